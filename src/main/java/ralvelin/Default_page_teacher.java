package ralvelin;

/**
 * Dashboard of the teacher login. The teacher picks one of the units the login found
 * (glbObj.teacherid_lst, teacher_instid_lst, teacher_instname_lst); the teacher screens then read
 * that unit and the teacher's id from glbObj. The screens come back here with
 * new Default_page_teacher(), so the chosen unit is kept in glbObj.
 */
public class Default_page_teacher extends unit_dashboard
{
    public Default_page_teacher()
    {
        // The user name shown on the dashboard comes from the teacher login.
        super("TEACHER DASHBOARD", "UNIT", New_Login_TGDashboard.admin.glbObj.ctrl_teacher_user_name);
        add_screen("APPRAISAL GOALS", () -> new Appraisal_Teacher());
        // from_feature is set before Faculty_Add_Marks is built, so the new screen already sees
        // "faculty_addmarks".
        add_screen("ADD MARKS", () -> { admin.glbObj.from_feature="faculty_addmarks"; return new Faculty_Add_Marks(); });
        add_screen("TIME TABLE", () -> new Faculty_View_Time_Table());
        add_screen("QUESTION BANK", () -> new New_Teacher_Scholar_Data_Build());
        add_screen("EXAM QUESTION PAPER", () -> new Teacher_examination_img());
        // teacherid_cur is set by set_unit, so when a screen comes back here it holds the unit
        // chosen last time.
        load_units(admin.glbObj.teacherid_lst, admin.glbObj.teacher_instname_lst, admin.glbObj.teacherid_cur);
    }

    /**
     * The session of the teacher in the chosen unit (index ind of the login's teacher lists), as
     * the teacher screens read it.
     */
    protected void set_unit(int ind)
    {
        String teacherid = admin.glbObj.teacherid_lst.get(ind).toString();
        admin.glbObj.intent = "teacher";
        admin.glbObj.teacherid_cur = teacherid;
        admin.glbObj.teacherid_ctrlpnl = teacherid;
        // The same login user id is used for every unit; only the teacher id and the unit change
        // per choice.
        admin.glbObj.ctrl_teacher_userid = admin.glbObj.login_usrid;
        admin.glbObj.instid = admin.glbObj.teacher_instid_lst.get(ind).toString();
        admin.glbObj.inst_name = admin.glbObj.teacher_instname_lst.get(ind).toString();
        // inst_name and instname always carry the same name, because screens read one or the
        // other.
        admin.glbObj.instname = admin.glbObj.inst_name;
        admin.glbObj.cid = unit_cid(admin.glbObj.instid);
    }

    /**
     * The cid of a unit, "-1" when it cannot be read.
     */
    private String unit_cid(String instid)
    {
        java.util.List<String[]> r = admin.select_rows("select cid from trueguide.pinsttbl where instid=?", instid);
        // A null or empty result gives "-1". Otherwise the value is the first column of the first
        // row.
        return r==null || r.isEmpty() ? "-1" : r.get(0)[0];
    }
}
