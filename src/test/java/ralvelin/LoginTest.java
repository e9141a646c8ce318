/*
 * Checks the login screen's tabs against the seeded database. Each test builds
 * New_Login_TGDashboard on the event thread, types a mobile number and password into one tab's
 * fields, presses that tab's button, and expects the matching dashboard frame or a refusal
 * message. For most tabs the fields and button share a numeric suffix, so a helper builds their
 * names from it. Further tests go on into the dashboards and put changed rows and settings back in
 * finally blocks. loginAdmin is also how InstituteTest reaches Default_page.
 */
package ralvelin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import javax.swing.JTextField;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The program's start: each login tab against the seed reaches its dashboard. */
public class LoginTest {

    @BeforeClass
    public static void watchDialogs() {
        // Dialogs are watched once for the whole class, not restarted for each test.
        DialogWatcher.start();
    }

    @AfterClass
    public static void stopWatching() {
        DialogWatcher.stop();
    }

    @After
    public void closeFrames() {
        // Frames are closed after each test, so a dashboard left by one test does not count for
        // the next.
        Gui.closeAll();
    }

    /** Opens the login screen as main does, fills one tab's fields and presses its button. */
    static New_Login_TGDashboard login(String mob, String pwd, String mobField, String pwdField, String button) {
        // A one-element array lets the lambda running on the event thread hand back the screen it
        // builds, since a lambda cannot assign a local variable.
        New_Login_TGDashboard[] screen = new New_Login_TGDashboard[1];
        Gui.edt(() -> {
            screen[0] = new New_Login_TGDashboard();
            screen[0].setVisible(true);
            ((JTextField) Gui.field(screen[0], mobField)).setText(mob);
            ((JTextField) Gui.field(screen[0], pwdField)).setText(pwd);
        });
        // The button is pressed after the edt block returns, once the fields are filled.
        Gui.click(screen[0], button);
        return screen[0];
    }

    /** Logs in on the admin staff tab as the seed's clerk. */
    static Default_page loginAdmin() {
        // The seed's admin clerk, on the tab whose names carry no suffix.
        login("9000000001", "admin123", "login_mob", "login_password", "login");
        Default_page page = Gui.showing(Default_page.class);
        assertNotNull("admin login reaches Default_page: " + DialogWatcher.messages(), page);
        return page;
    }

    private static <T extends Frame> void reaches(Class<T> dashboard, String mob, String pwd, String tab) {
        // The suffix is appended to all three names: tab "1" gives login_mob1, login_password1 and
        // login1.
        login(mob, pwd, "login_mob" + tab, "login_password" + tab, "login" + tab);
        assertNotNull(dashboard.getSimpleName() + " " + DialogWatcher.messages(), Gui.showing(dashboard));
    }

    @Test
    public void adminStaffTabReachesDashboardWithPrivileges() {
        loginAdmin();
        String unit = New_Login_TGDashboard.admin.glbObj.non_academic_instid_lst.get(0).toString();
        // The first non-academic unit's privilege list must hold 12 entries.
        assertEquals(12, ((java.util.List) New_Login_TGDashboard.admin.glbObj.main_unit_prev_map.get(unit)).size());
    }

    @Test
    public void teacherTabReachesTeacherDashboard() {
        reaches(Default_page_teacher.class, "9000000002", "teacher123", "1");
        assertEquals(1, New_Login_TGDashboard.admin.glbObj.teacherid_lst.size());
    }

    @Test
    public void studentTabReachesStudentDashboard() {
        reaches(Default_page_student.class, "9000000003", "student123", "2");
    }

    @Test
    public void principalTabReachesDashboard() {
        reaches(Default_page.class, "9000000004", "principal123", "3");
    }

    @Test
    public void managementTabReachesManagementDashboard() {
        reaches(Management_Default_page.class, "9000000005", "manage123", "4");
    }

    @Test
    public void examCentreTabReachesDashboardAsExamCentre() {
        // This tab's names do not share one suffix (login_mob5 with login_password6 and login6),
        // so login is called directly.
        login("9000000006", "exam123", "login_mob5", "login_password6", "login6");
        assertNotNull(DialogWatcher.messages().toString(), Gui.showing(Default_page.class));
        assertTrue(New_Login_TGDashboard.admin.glbObj.exam_center);
    }

    @Test
    public void wrongPasswordAndEmptyLoginIdAreRefused() {
        // Each attempt opens a fresh login screen, and the last dialog message is checked after
        // each.
        login("9000000001", "nope", "login_mob", "login_password", "login");
        assertEquals("WRONG PASSWORD", DialogWatcher.last());
        login("", "admin123", "login_mob", "login_password", "login");
        assertEquals("ENTER LOGIN_ID!!!", DialogWatcher.last());
        login("8999999999", "admin123", "login_mob", "login_password", "login");
        assertEquals("SORRY, THIS LOGIN_ID DOES NOT EXIST", DialogWatcher.last());
        // A teacher's credentials entered on the student tab are refused.
        login("9000000002", "teacher123", "login_mob2", "login_password2", "login2");
        assertEquals("Sorry you are not registered as student", DialogWatcher.last());
    }

    /** A screen that throws while it is built (here: the server drops) leaves the menu's buttons working. */
    @Test
    public void menuStillOpensAScreenAfterOneFailedToOpen() throws Exception {
        Gui.click(loginAdmin(), "mod_academic");
        acadmic_feature_form menu = Gui.showing(acadmic_feature_form.class);
        javax.swing.AbstractButton faculty = AdmissionsTest.button(menu, "Faculty");
        // Port 1 on the local host gives a database that cannot be reached. A one-second connect
        // timeout keeps the failure quick.
        String dead = "jdbc:postgresql://127.0.0.1:1/none";
        LocalStub.use("db.url", dead, "db.127.0.0.1:5432", dead, "db.connect_timeout", "1");
        try {
            // The click must throw IllegalStateException. If it returns, the AssertionError thrown
            // next is not caught by that catch and fails the test.
            Gui.edt(faculty::doClick);
            throw new AssertionError("Faculty opened without its server");
        } catch (IllegalStateException thrown) {
            assertTrue(Gui.showing(New_Faculty_Search.class) == null);
        } finally {
            // Puts the earlier settings back before the second click, so the menu reaches the real
            // database.
            LocalStub.release();
        }
        // The same button, pressed again, must now open the screen.
        Gui.edt(faculty::doClick);
        assertNotNull(DialogWatcher.messages().toString(), Gui.showing(New_Faculty_Search.class));
    }

    @Test
    public void moduleButtonOpensItsMenuWithTheSessionSet() {
        Default_page page = loginAdmin();
        Gui.click(page, "mod_finance");
        assertNotNull(Gui.showing(finance_feature_form.class));
        tgadminlibv2.TGAdminGlobal g = New_Login_TGDashboard.admin.glbObj;
        // Pressing the module button sets these session fields from the first entries of the login
        // lists.
        assertEquals("FINANCE", g.prev_cur);
        assertEquals(g.non_academic_instid_lst.get(0), g.non_academic_instid_cur);
        assertEquals(g.non_academic_clerkid_lst.get(0), g.login_clerkid);
        assertEquals("DEMO MAIN UNIT", g.login_mother_instname);
    }

    @Test
    public void studentSeesTheTimeTableOfTheirSectionOnly() {
        tgadminlibv2.TGAdminLib db = new tgadminlibv2.TGAdminLib();
        String sub = "2"; // the seed's MATHEMATICS of the class
        try {
            // Two rows are for section A and one for section B. The student is expected to see
            // only A's two.
            for (String[] p : new String[][]{{"MON", "09:00", "1ST STANDARD(A)"}, {"TUE", "10:00", "1ST STANDARD(A)"}, {"MON", "11:00", "1ST STANDARD(B)"}}) {
                db.non_select_p("insert into trueguide.ttimetbl(instid,classid,batchid,ctype,day,stime,etime,subid,subtype,secdesc,status)"
                        + " values (2,1,1,'0',?,?,'12:00',?,'0',?,'1')", p[0], p[1], sub, p[2]);
            }
            reaches(Default_page_student.class, "9000000003", "student123", "2");
            // jPanel6 opens the student's time table.
            Gui.mouseClick(Gui.showing(Default_page_student.class), "jPanel6");
            javax.swing.JTable table = Gui.field(Gui.showing(New_Stud_Time_Table.class), "jTable1");
            assertEquals(2, table.getRowCount());
            assertEquals("MON", table.getValueAt(0, 1));
            assertEquals("MATHEMATICS", table.getValueAt(1, 4));
        } finally {
            // Removes the inserted rows by their subject and their 12:00 end time, even when an
            // assertion failed.
            db.non_select_p("delete from trueguide.ttimetbl where subid=? and etime='12:00'", sub);
            db.log.disconnect_connection();
        }
    }

    @Test
    public void studentChangesLoginIdOnlyWithTheOldPasswordAndAFreeId() {
        tgadminlibv2.TGAdminLib db = new tgadminlibv2.TGAdminLib();
        try {
            reaches(Default_page_student.class, "9000000003", "student123", "2");
            Gui.mouseClick(Gui.showing(Default_page_student.class), "jLabel4");
            Change_loginid_pwd form = Gui.showing(Change_loginid_pwd.class);
            // Three tries: a wrong old password, an id the admin already uses, then a free id that
            // is accepted.
            String[][] tries = {{"nope", "9000000093", "WRONG OLD PASSWORD"},
                {"student123", "9000000001", "SORRY, THIS LOGIN_ID ALREADY EXISTS"},
                {"student123", "9000000093", "LOGIN_ID AND PASSWORD UPDATED"}};
            for (String[] t : tries) {
                Gui.edt(() -> {
                    ((JTextField) Gui.field(form, "old_password")).setText(t[0]);
                    ((JTextField) Gui.field(form, "new_loginid")).setText(t[1]);
                });
                Gui.click(form, "update");
                assertEquals(t[2], DialogWatcher.last());
            }
            // The new id must log in with the unchanged password.
            reaches(Default_page_student.class, "9000000093", "student123", "2");
        } finally {
            // Puts the seed's login id back for user 3, so later tests can still log in as the
            // student.
            db.non_select_p("update trueguide.tusertbl set mobno='9000000003' where usrid=3");
            db.log.disconnect_connection();
        }
    }
}
