package ralvelin;

/**
 * Menu of the LIBRARY module: one button for each of its screens, each opening its
 * screen and hiding the menu. Opened from Default_page, which sets glbObj.prev_cur to LIBRARY and the main unit.
 */
public class library_feature_form extends module_feature_form
{
    public library_feature_form()
    {
        super("LIBRARY", Default_page::new);
        // This screen is shared with the hostel and mess menus.
        add_screen("OTHER INCOME / EXPENSE", New_Insnt_Other_Income_Expense_Optimized_hostel_And_Other::new);
        add_screen("Income / Expense Heads", Map_Expense_Income_heads::new);
        add_screen("STUDENT SEARCH", Search_Student_Library::new);
        // Staff search sits next to student search here only.
        add_screen("STAFF SEARCH", Search_Staff_Library::new);
        add_screen("ATTENDANCE", Library_stud_staf_attendance::new);
        add_screen("DIGITAL LIBRARY", Library_Digital_Library::new);
        add_screen("BOOKS", Library_Books::new);
    }
}
