package ralvelin;

/**
 * Menu of the SPORTS module: one button for each of its screens, each opening its
 * screen and hiding the menu. Opened from Default_page, which sets glbObj.prev_cur to SPORTS and the main unit.
 */
public class sports_feature_form extends module_feature_form
{
    public sports_feature_form()
    {
        super("SPORTS", Default_page::new);
        // Each constructor reference runs its constructor again on every call, so a screen is
        // never reused between openings.
        add_screen("OTHER INCOME / EXPENSE", New_Insnt_Other_Income_Expense_Optimized_hostel_And_Other::new);
        add_screen("STUDENT SEARCH", Search_Student_sports::new);
        add_screen("SPORTS AND CATEGORIES", SportsCreateEntities::new);
    }
}
