package ralvelin;

/**
 * Menu of the HRMS module: one button for each of its screens, each opening its
 * screen and hiding the menu. Opened from Default_page, which sets glbObj.prev_cur to HRMS and the main unit.
 */
public class hrms_feature_form extends module_feature_form
{
    public hrms_feature_form()
    {
        // Back opens a new Default_page. Buttons are laid out three per row in this order.
        super("HRMS", Default_page::new);
        add_screen("APPRAISAL", Appraisal::new);
        add_screen("APPRAISAL APPROVALS", Appraisal_Approvals::new);
        add_screen("RECORD MANAGEMENT", Record_Management::new);
        add_screen("SALARY PROFILES", New_Staff_Salary_Profile::new);
        add_screen("PAY SALARIES", NewPaySalaries::new);
        add_screen("LEAVE ENCASHMENT", Leave_Encashment::new);
    }
}
