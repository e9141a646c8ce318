package ralvelin;

/**
 * Menu of the EXAM module: one button for each of its screens, each opening its
 * screen and hiding the menu. Opened from Default_page, which sets glbObj.prev_cur to EXAM and the main unit.
 */
public class exam_feature_form extends module_feature_form
{
    public exam_feature_form()
    {
        // Back opens a new Default_page. Buttons follow the order of the calls below.
        super("EXAM", Default_page::new);
        // This is also on the ACADEMIC menu and opens the same New_Add_Subjects screen.
        add_screen("Add Subjects", New_Add_Subjects::new);
        add_screen("Student Subject Groups", CreateStudentsSubjectGroup::new);
        add_screen("Design Exam Schemes", Final_Exam_scheme_creation_versatile::new);
        add_screen("Grading Schemes", designgradingschemes::new);
        add_screen("Add Marks", New_Add_Marks::new);
        add_screen("Add Marks Manually", Add_Marks_Mannually::new);
        add_screen("Exam Remarks", Add_Exam_Remarks::new);
        add_screen("Question Paper Print", Question_Paper_Print::new);
        add_screen("University Paper Download", University_paper_download::new);
        add_screen("Exams Consolidated Marks", Exam_Student_Performance::new);
        add_screen("Exams Consolidated Marks New", Exam_Student_Performance_New::new);
        add_screen("Academic Excellence Exam Analysis", AcademicExcelenceExamAnalysis::new);
        add_screen("Academic Excellence Mentors", AcademicEX_mentor_assign::new);
        add_screen("Exam Reports", New_Exams_Report::new);
    }
}
