package ralvelin;

/**
 * Dashboard of the management login. The user picks one of the centres the login found
 * (glbObj.login_cid_lst, login_centrename_lst); the management screens then read its cid and
 * name from glbObj. The screens come back here with new Management_Default_page(), so the chosen
 * centre is kept in glbObj.
 */
public class Management_Default_page extends unit_dashboard
{
    public Management_Default_page()
    {
        super("MANAGEMENT DASHBOARD", "CENTRE", New_Login_TGDashboard.admin.glbObj.login_usrname);
        add_screen("FEE COLLECTION", () -> new Fee_collection());
        add_screen("INCOME AND EXPENSES", () -> new Income_expenses());
        add_screen("STAFF ATTENDANCE", () -> new MgmntStaffAttendence());
        add_screen("STUDENT ATTENDANCE", () -> new MgmntstudentAttendance());
        add_screen("STUDENT FILTER", () -> new Student_filter());
        add_screen("INVENTORY", () -> new Inventory_mgmt());
        add_screen("STAFF ATTENDANCE REPORT", () -> new Staff_attendance());
        // Both lists must be the same length and in step. glbObj.cid is the centre chosen before,
        // which is kept across returns to this page.
        load_units(admin.glbObj.login_cid_lst, admin.glbObj.login_centrename_lst, admin.glbObj.cid);
    }

    /**
     * The session of the chosen centre (index ind of the login's centre lists), as the
     * management screens read it.
     */
    protected void set_unit(int ind)
    {
        // ind indexes both login lists in step. cid and centrename_cur are set together because
        // the management screens read both.
        admin.glbObj.cid = admin.glbObj.login_cid_lst.get(ind).toString();
        admin.glbObj.centrename_cur = admin.glbObj.login_centrename_lst.get(ind).toString();
    }
}
