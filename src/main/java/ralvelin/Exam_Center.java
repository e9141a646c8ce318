/*
 * Builds the exam centre menu by registering twenty-two titled screen factories with
 * module_feature_form, the first argument being the menu title and the second the Default_page
 * factory.
 */
package ralvelin;

/**
 * Menu of the exam centre: one button for each Exam_Center_* screen, which come back here; the back
 * arrow returns to Default_page. Opened from Default_page's EXAM module for an exam centre login
 * (glbObj.exam_center), which sets glbObj.prev_cur to EXAM and the main unit.
 */
public class Exam_Center extends module_feature_form
{
    public Exam_Center()
    {
        // Passes Default_page::new as a factory, so no Default_page is built when this menu opens.
        super("EXAM CENTER", Default_page::new);
        // Each lambda only names a constructor, so no screen is created here; a screen is built
        // only when the base class calls the lambda, and registration order follows these lines.
        add_screen("INSTITUTE CREATION", () -> new Exam_Center_Inst_Creation());
        add_screen("PLACE / PATH CREATION", () -> new Exam_Center_Place_Creation());
        add_screen("TAG CREATION", () -> new Exam_Center_Tag_Creation());
        add_screen("SUBJECT / TOPIC CREATION", () -> new Exam_Center_Subject_Creation());
        add_screen("TOPIC MIGRATION", () -> new Exam_Center_Topic_Mig());
        add_screen("EXAM CREATION AND SCHEDULE", () -> new Exam_Center_Exam_Creation());
        add_screen("EXAM TAG BINDING", () -> new Exam_Center_Exam_Tag_Binding());
        add_screen("QUESTION PAPER CREATION", () -> new Exam_Center_QP_Creation());
        add_screen("IMAGE TO QUESTION PAPER", () -> new Exam_Center_Img_To_QP());
        add_screen("SYLLABUS TO QUESTION PAPER", () -> new Exam_Center_Sylabuss_to_QP());
        add_screen("QP BINDING TO SHEET", () -> new Exam_Center_QP_Binding_To_Sheet());
        add_screen("KEY ANSWER BINDING", () -> new Exam_Center_KEY_ANS_BINDING());
        add_screen("QP SCHEDULE BINDING", () -> new Exam_Center_QP_Shedule_BINDING());
        add_screen("DYNAMIC QP SCHEDULE BINDING", () -> new Exam_Center_Dynamic_QP_Shedule_BINDING());
        add_screen("SCHEDULE GROUPING", () -> new Exam_Center_Schedule_Groupping());
        add_screen("QR CODE / VIDEO LINK", () -> new Exam_Center_QR_CODE_Vlink());
        add_screen("DYNAMIC OPCODE QR CODE", () -> new Exam_Center_QR_CODE_Dynamic_OpCode());
        add_screen("MIGRATION", () -> new Exam_Center_Migration());
        add_screen("SEND NOTIFICATION", () -> new Exam_Center_Send_MC_NOTIFICATION());
        add_screen("STUDENT PERFORMANCE", () -> new Exam_Center_Student_Performance());
        add_screen("NEET SEARCH", () -> new Exam_Center_NEET_Search());
        add_screen("GOOGLE FORM SYNC", () -> new Exam_Center_Google_From_Sync());
    }
}
