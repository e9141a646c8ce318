package ralvelin;

/**
 * Menu of the HOSTEL module: one button for each of its screens, each opening its
 * screen and hiding the menu. Opened from Default_page, which sets glbObj.prev_cur to HOSTEL and the main unit.
 */
public class hostel_feature_form extends module_feature_form
{
    public hostel_feature_form()
    {
        super("HOSTEL", Default_page::new);
        // The hostel, library and mess menus share this screen and the heads screen below.
        add_screen("OTHER INCOME / EXPENSE", New_Insnt_Other_Income_Expense_Optimized_hostel_And_Other::new);
        add_screen("Income / Expense Heads", Map_Expense_Income_heads::new);
        add_screen("STUDENT SEARCH", Search_Student_hostel::new);
        add_screen("ROOM ALLOTMENT", Hostel_Room_Allotment::new);
        add_screen("HOSTEL WINGS AND ROOMS", HotelCreateEntities::new);
        add_screen("TAKE ATTENDANCE", HostelTakeAttendance::new);
        // "ATTENDANCE AND REPORTS" and "ATTENDANCE REPORTS" are different screens.
        add_screen("ATTENDANCE AND REPORTS", NewHostelTakeAttendence::new);
        add_screen("ATTENDANCE REPORTS", Hostel_Attendence::new);
    }
}
