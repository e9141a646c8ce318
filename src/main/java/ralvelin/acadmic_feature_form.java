/*
 * Builds the ACADEMIC menu by handing module_feature_form its title and a Supplier for
 * Default_page as the back target. It then registers one button per screen, and the buttons fill
 * the three-column grid in the order of these calls. Each screen is passed as a Supplier, so no
 * screen frame is built until its button is clicked.
 */
package ralvelin;

/**
 * Menu of the ACADEMIC module: one button for each of its screens, each opening its
 * screen and hiding the menu. Opened from Default_page, which sets glbObj.prev_cur to ACADEMIC and the main unit.
 */
public class acadmic_feature_form extends module_feature_form
{
    public acadmic_feature_form()
    {
        super("ACADEMIC", Default_page::new);
        // Sets the enquiry fields in admin.glbObj before building Enquiry_Search, so they are
        // already set when its constructor runs; the other buttons here open their screens without
        // touching shared state.
        add_screen("Admission Enquiries", () -> { admin.glbObj.enq_su = true; admin.glbObj.support_usrid = "-1"; admin.glbObj.support_usrname = "SUPER USER"; return new Enquiry_Search(); });
        add_screen("Online Admissions (Google Form)", EnquiryAdmissionLeadGenerationGoogleFrom::new);
        add_screen("Online Admissions (Staff Entry)", EnquiryAdmissionLeadGenerationGoogleFromStaff::new);
        add_screen("Staff Enquiries and Onboarding", StaffenquiriesandboardingGoogleForm::new);
        add_screen("Enquiry QR Codes", QR_CODE_Enquiry::new);
        add_screen("Online Admission & Enquiry Settings", OnlineAdmissionsAndEnquirySettings::new);
        add_screen("Website Settings", Website_Settings::new);
        add_screen("Website Student Pages", Website_Settings_Student::new);
        add_screen("Website Teacher Pages", Website_Settings_Teacher::new);
        add_screen("Certificate Content", studyCertificateContentPrepopulate::new);
        add_screen("LC/TC Book Settings", LCTCBookSettings::new);
        add_screen("TC/LC Issue Register", Issuetcreg::new);
        add_screen("Faculty", New_Faculty_Search::new);
        add_screen("Redeployment", New_Redeployment::new);
        add_screen("Student Search", Search_Student_academic::new);
        add_screen("Create Groups", New_Create_Groups::new);
        add_screen("Student Home Work", Student_Home_Work::new);
        add_screen("Bus Routes", New_Create_Bus_Route::new);
        add_screen("STUDENT REPORTS", New_Student_Reports::new);
        // New_Add_Subjects is also a button of the EXAM menu; each click builds a new instance.
        add_screen("Add Subjects", New_Add_Subjects::new);
    }
}
