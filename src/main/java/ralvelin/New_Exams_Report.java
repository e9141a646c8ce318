package ralvelin;

/**
 * The exam reports menu of the exam module: one button for each exam report screen, each of which
 * comes back here through its back arrow. Opened from exam_feature_form; its back link returns there.
 */
public class New_Exams_Report extends module_feature_form
{
    public New_Exams_Report()
    {
        // Screens are passed as constructor references, not instances, so none of them is built
        // while this menu is created.
        super("EXAM REPORTS", exam_feature_form::new);
        add_screen("Comparative Exam Report", Comparative_Exam_Report::new);
        add_screen("Cumulative Exam Report", Cumulative_Exam_Report::new);
        add_screen("Institute Goal Setting Marks Card", Institute_Goal_Setting_marks_card::new);
        add_screen("Student Goal Setting Marks Card", Student_Goal_Setting_marks_card::new);
    }
}
