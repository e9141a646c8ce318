package ralvelin;

/**
 * Menu of the OMR module: one button for each of its screens, each opening its
 * screen and hiding the menu. Opened from Default_page, which sets glbObj.prev_cur to OMR and the main unit.
 */
public class omr_feature_form extends module_feature_form
{
    public omr_feature_form()
    {
        super("OMR", Default_page::new);
        // Each constructor reference runs its constructor on every call, so every opening builds a
        // new screen and none is shared.
        add_screen("Question Bank", Exam_Question_Bank::new);
        add_screen("Question Bank View", Exam_Question_Bank_View::new);
        add_screen("Index Creation", Index_Creation::new);
        add_screen("OMR Question Paper", OMR_Create_QP::new);
        add_screen("Accreditation", Accreditation::new);
    }
}
