package ralvelin;

/**
 * Menu of the activities of the units, a part of the PLACEMENT module: one button for each of its
 * screens, each opening its screen and hiding the menu. Opened from placement_feature_form; the
 * session is the one Default_page set for PLACEMENT.
 */
public class activities_feature_form extends module_feature_form
{
    public activities_feature_form()
    {
        // Back returns to the placement menu, not to Default_page.
        super("ACTIVITIES", placement_feature_form::new);
        add_screen("CREATE AND MANAGE ACTIVITY", create_and_manage_activity::new);
    }
}
