package ralvelin;

/**
 * Menu of the PLACEMENT module: one button for each of its screens, each opening its
 * screen and hiding the menu. Opened from Default_page, which sets glbObj.prev_cur to PLACEMENT and the main unit.
 */
public class placement_feature_form extends module_feature_form
{
    public placement_feature_form()
    {
        super("PLACEMENT", Default_page::new);
        // The lambda acts like the constructor references below: each call builds a new screen
        // object, and none is reused between openings.
        add_screen("ACTIVITIES", () -> new activities_feature_form());
        add_screen("ALUMNI", ALLUMINIIACREATION::new);
        add_screen("STUDENT ACTIVITIES", Activities::new);
        add_screen("JOB DRIVES", New_Jobdrive::new);
        add_screen("JOB POSTING", new_job_posting::new);
        add_screen("PROJECTS", projects::new);
    }
}
