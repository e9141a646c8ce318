package ralvelin;

/**
 * Accreditation menu: the course outcome (CO) and program outcome (PO) screens, each opening its
 * screen and hiding the menu. Opened from omr_feature_form; CO_PO_Creation and CO_PO_Mapping come back here.
 */
public class Accreditation extends module_feature_form
{
    public Accreditation()
    {
        super("Accreditation", omr_feature_form::new);
        // Each screen is passed as a constructor reference, so the frame can be built when its
        // button is used rather than here.
        add_screen("CO-PO Creation", CO_PO_Creation::new);
        add_screen("CO-PO Mapping", CO_PO_Mapping::new);
    }
}
