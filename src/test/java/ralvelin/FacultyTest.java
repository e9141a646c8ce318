/*
 * Drives the faculty, route, group, home work, promotion and study material screens end to end
 * against the trueguide database, then checks the rows they write with plain SQL. Each test opens
 * a screen through the AdmissionsTest helpers and works its components by field name through Gui.
 * DialogWatcher records every message box, so tests can assert on message text. Test rows are
 * marked by names starting with FACT and by mobile numbers sharing one prefix. clean deletes all
 * such rows before the class, before each test and after the class, so no test sees another's
 * leftovers. Tests that route network calls through LocalStub release it in a finally block.
 */
package ralvelin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import javax.swing.JComboBox;
import javax.swing.JPasswordField;
import javax.swing.JTable;
import javax.swing.JTextField;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The faculty part: faculty search and form, app access, class teacher, time table, bus routes. */
public class FacultyTest {

    /**
     * Mobile numbers of the two faculty that addTwo creates; both match the prefix that clean
     * deletes users by.
     */
    static final String MOB1 = "9700000001", MOB2 = "9700000002";

    /**
     * Runs once before any test: the watcher starts first so every message box shown during the
     * class is recorded.
     */
    @BeforeClass
    public static void setUp() throws Exception {
        DialogWatcher.start();
        // Clears rows left by an earlier run that stopped before its own cleanup.
        clean();
    }

    /**
     * Runs once after all tests: the data is removed first and the watcher is stopped last.
     */
    @AfterClass
    public static void tearDown() throws Exception {
        clean();
        DialogWatcher.stop();
    }

    /**
     * One library instance for the whole class; sql and one both take their connection from its
     * getConnection.
     */
    static final trueguidelibrary.TrueGuideLibrary DB = new trueguidelibrary.TrueGuideLibrary();

    /**
     * Runs a statement that has no parameters, so callers concatenate any values into the text.
     * Only the Statement is closed afterwards, not the connection.
     */
    static void sql(String q) throws Exception {
        try (java.sql.Statement st = DB.getConnection().createStatement()) {
            st.executeUpdate(q);
        }
    }

    /**
     * Returns column 1 of the first result row as a string, or null when there is no row. For
     * example, one("select usrid ... where mobno=?", MOB1) binds MOB1 to the first placeholder.
     * Insert statements ending in "returning" also go through here to fetch the generated id.
     */
    static String one(String q, Object... p) throws Exception {
        try (java.sql.PreparedStatement ps = DB.getConnection().prepareStatement(q)) {
            // JDBC parameters are numbered from 1, so p[0] fills the first placeholder.
            for (int i = 0; i < p.length; i++) {
                ps.setObject(i + 1, p[i]);
            }
            try (java.sql.ResultSet rs = ps.executeQuery()) {
                // Only the first row is read; any further rows are ignored.
                return rs.next() ? rs.getString(1) : null;
            }
        }
    }

    /**
     * Deletes every row the tests can create, children before parents: route, info and student
     * rows before their users, class links before classes, syllabus data before sub-indexes and
     * indexes, and teacher links and time table rows before teachers. The user prefix also covers
     * the student numbers that earlierYear makes.
     */
    static void clean() throws Exception {
        // A subquery text that is spliced into several deletes. Users themselves are deleted only
        // at 68, after every table that finds its rows through them.
        String users = "(select usrid from trueguide.tusertbl where mobno like '97000000%')";
        sql("delete from trueguide.tstudentroutetbl where usrid in " + users);
        sql("delete from trueguide.tstudinfotbl where usrid in " + users);
        sql("delete from trueguide.tstudenttbl where usrid in " + users);
        // Institution-class links go before the FACT classes they point to.
        sql("delete from trueguide.tinstclasstbl where classid in (select classid from trueguide.pclasstbl where classname like 'FACT%')");
        sql("delete from trueguide.pclasstbl where classname like 'FACT%'");
        // The indx column is compared as text, so indexid is cast before the match.
        sql("delete from trueguide.syldatatbl where indx in (select indexid::text from trueguide.tindextbl where indexname like 'FACT%')");
        sql("delete from trueguide.tsubindextbl where subindexname like 'FACT%'");
        sql("delete from trueguide.tindextbl where indexname like 'FACT%'");
        sql("delete from trueguide.tmanagementtbl where usrid in " + users);
        // The teacher link and time table rows are found through the teacher ids, so both go
        // before the teacher rows are deleted at 67.
        sql("delete from trueguide.tteacherdcsstbl where teacherid in (select teacherid from trueguide.tteachertbl where usrid in " + users + ")");
        sql("delete from trueguide.ttimetbl where teacherid in (select teacherid from trueguide.tteachertbl where usrid in " + users + ")");
        sql("delete from trueguide.tteachertbl where usrid in " + users);
        sql("delete from trueguide.tusertbl where mobno like '97000000%'");
        // Stops are deleted before the routes they belong to. Both are matched by the FACT marker,
        // not by user.
        sql("delete from trueguide.troutestoptbl where stop like 'FACT%'");
        sql("delete from trueguide.troutetbl where tripfrom like 'FACT%'");
        sql("delete from trueguide.tdriverroutetbl where tripfrom like 'FACT%'");
        sql("delete from trueguide.tbustbl where busnum like 'FACT%'");
        // Subjects named FACT are removed only after their teacher, time table and institution
        // links are gone.
        String subs = "(select subid from trueguide.psubtbl where subname like 'FACT%')";
        sql("delete from trueguide.tteacherdcsstbl where subid in " + subs);
        sql("delete from trueguide.ttimetbl where subid in " + subs);
        sql("delete from trueguide.tinstdcstbl where subid in " + subs);
        sql("delete from trueguide.psubtbl where subname like 'FACT%'");
        sql("delete from trueguide.tstudhwtbl where fname like 'FACT%'");
        // Only divisions starting with FACTG are removed, which covers the names
        // groupsAreCreatedOnceWithPlainNames creates.
        sql("delete from trueguide.tsecdivisiontbl where division like 'FACTG%'");
    }

    /** A subject of the seed's class in the sub unit, as the subjects screen adds it. */
    static String subject(String name) throws Exception {
        // Adds the subject to class 1 and reads its id back by name. This relies on clean having
        // removed any earlier subject with the same name.
        sql("insert into trueguide.psubtbl (classid,subname,subtype,type) values (1,'" + name + "','0','0')");
        String id = one("select subid from trueguide.psubtbl where subname=?", name);
        // Binds the new subject id to class 1 of institution 2, then returns the id as text for
        // splicing into SQL.
        sql("insert into trueguide.tinstdcstbl (classid,instid,subid,subtype,weekclasses) values (1,2," + id + ",0,'4')");
        return id;
    }

    /**
     * Selects rows from through to, both ends included, on the event thread; the table is found by
     * its field name.
     */
    static void rows(Object screen, String table, int from, int to) {
        Gui.edt(() -> ((JTable) Gui.field(screen, table)).setRowSelectionInterval(from, to));
    }

    /**
     * Runs before every test as well, so rows from a failed test don't reach the next one.
     */
    @org.junit.Before
    public void cleanData() throws Exception {
        clean();
    }

    /** Clicks a form's BACK label. */
    static void back(Object form) {
        // Runs on the event thread, as the label's click handler expects. Any reflection failure
        // becomes an unchecked exception there.
        Gui.edt(() -> {
            try {
                // getDeclaredMethod finds only a method declared by the form's own class. The
                // handler is private, so setAccessible is needed before invoking it.
                java.lang.reflect.Method m = form.getClass().getDeclaredMethod("backMouseClicked", java.awt.event.MouseEvent.class);
                m.setAccessible(true);
                // The null is cast to Object so it is passed as the single event argument, rather
                // than as a null argument array.
                m.invoke(form, (Object) null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /**
     * Closes every frame after each test, so Gui.showing in the next test finds only that test's
     * windows.
     */
    @After
    public void closeFrames() {
        Gui.closeAll();
    }

    /** Opens Faculty from the ACADEMIC menu and picks the seed's sub unit. */
    static New_Faculty_Search faculty() {
        New_Faculty_Search s = AdmissionsTest.open("Faculty", New_Faculty_Search.class);
        // Picks the sub unit by the text shown in the combo; the database checks later use instid
        // 2 for the rows made here.
        AdmissionsTest.pick(s, "jComboBox9", "DEMO SCHOOL");
        return s;
    }

    /** Fills and saves the open faculty form. */
    static void saveForm(String name, String mob, String post) {
        // Expects the form to be open already, after jButton12 (new) or jButton13 (edit). The
        // failure message includes the dialogs shown, which tells why the form didn't open.
        Teaching_Faculty_Configure f = Gui.showing(Teaching_Faculty_Configure.class);
        assertNotNull("faculty form " + DialogWatcher.messages(), f);
        AdmissionsTest.text(f, "name", name);
        AdmissionsTest.text(f, "mobno", mob);
        AdmissionsTest.text(f, "designation", post);
        Gui.click(f, "save");
    }

    /**
     * Scans column 1 of jTable1 for an exact, case-sensitive name match. Returns the first
     * matching row, or -1 when no row matches.
     */
    static int row(New_Faculty_Search s, String name) {
        JTable t = Gui.field(s, "jTable1");
        for (int i = 0; i < t.getRowCount(); i++) {
            if (name.equals(t.getValueAt(i, 1))) {
                return i;
            }
        }
        return -1;
    }

    static void select(New_Faculty_Search s, String name) {
        int r = row(s, name);
        // Fails with the faculty name in the message when the row is missing, instead of failing
        // with an out-of-range selection.
        assertTrue(name + " listed", r >= 0);
        Gui.edt(() -> ((JTable) Gui.field(s, "jTable1")).setRowSelectionInterval(r, r));
    }

    /**
     * Each jButton12 click opens a fresh form, which saveForm fills and saves. jButton10 then
     * lists the faculty, so both new names can be found by row.
     */
    static void addTwo(New_Faculty_Search s) {
        Gui.click(s, "jButton12");
        saveForm("FACT ONE", MOB1, "Lecturer");
        Gui.click(s, "jButton12");
        saveForm("FACT TWO", MOB2, "Teacher");
        Gui.click(s, "jButton10");
    }

    /**
     * Adds two faculty and checks the post stored for FACT ONE. It then edits FACT ONE through the
     * prefilled form and checks that the new designation reaches the user row and that the update
     * is announced.
     */
    @Test
    public void addsLoadsAndEditsFaculty() throws Exception {
        New_Faculty_Search s = faculty();
        addTwo(s);
        assertTrue(DialogWatcher.messages().toString(), row(s, "FACT ONE") >= 0 && row(s, "FACT TWO") >= 0);
        // The post is read from the teacher row of unit 2, joined to the user by mobile number.
        assertEquals("Lecturer", one("select postname from trueguide.tteachertbl t,trueguide.tusertbl u where t.usrid=u.usrid and mobno=? and instid=2", MOB1));
        select(s, "FACT ONE");
        // jButton13 opens the form for the selected row, and the test checks that the form shows
        // that faculty's mobile number.
        Gui.click(s, "jButton13");
        Teaching_Faculty_Configure f = Gui.showing(Teaching_Faculty_Configure.class);
        assertEquals(MOB1, ((JTextField) Gui.field(f, "mobno")).getText());
        AdmissionsTest.text(f, "designation", "Professor");
        Gui.click(f, "save");
        // The edited designation is checked in postname1 of the user table, not in the teacher
        // table.
        assertEquals("Professor", one("select postname1 from trueguide.tusertbl where mobno=?", MOB1));
        assertTrue(DialogWatcher.messages().contains("FACULTY UPDATED SUCCESSFULLY"));
    }

    /** The faculty QR page's picture comes from the local stand-in and holds the faculty's user id. */
    @Test
    public void facultyQrCodeHoldsTheUserId() throws Exception {
        // Sends calls to the QR host to LocalStub's address for the length of the test.
        LocalStub.use();
        LocalStub.use("map.api.qrserver.com", LocalStub.url.substring(7));
        try {
            New_Faculty_Search s = faculty();
            // jButton10 lists the unit's faculty, so the seed's DEMO TEACHER can be selected.
            Gui.click(s, "jButton10");
            select(s, "DEMO TEACHER");
            Gui.mouseClick(s, "jLabel4");
            // The click writes QR_Codes.html into a QRCODE. folder under the working directory.
            // LocalStub.qr reads the value held in the page's picture.
            String page = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("QRCODE.", "QR_Codes.html")));
            assertEquals("2", LocalStub.qr(page));
        } finally {
            // Releases the redirect even when an assertion fails, so later tests reach the normal
            // hosts.
            LocalStub.release();
        }
    }

    /**
     * Checks two refusals: a five-digit mobile number, and a second faculty in the same unit with
     * a mobile number already used there.
     */
    @Test
    public void formRefusesBadMobileAndDuplicateInUnit() throws Exception {
        New_Faculty_Search s = faculty();
        Gui.click(s, "jButton12");
        saveForm("FACT BAD", "12345", "Teacher");
        assertTrue(DialogWatcher.messages().contains("ENTER A VALID 10 DIGIT MOBILE NO"));
        // The refused form stays open, so its BACK handler is called before addTwo opens new
        // forms.
        back(Gui.showing(Teaching_Faculty_Configure.class));
        addTwo(s);
        Gui.click(s, "jButton12");
        saveForm("FACT AGAIN", MOB1, "Teacher");
        assertTrue(DialogWatcher.messages().contains("FACULTY WITH THIS MOBILE NO ALREADY EXISTS IN THIS UNIT"));
        // The duplicate attempt must not add a user, so exactly one user row holds MOB1.
        assertEquals("1", one("select count(*) from trueguide.tusertbl where mobno=?", MOB1));
    }

    /** The update sheet, as a user fills it for FACT ONE (a Lecturer), imported with Import. */
    @Test
    public void updateSheetKeepsThePostAndTheTypedBirthDate() throws Exception {
        // Imports a one-row update sheet for FACT ONE and checks that the typed birth date is
        // stored. The sheet has no post column, so the stored Lecturer post must stay as it was.
        New_Faculty_Search s = faculty();
        addTwo(s);
        String[] hdr = {"1_FACULTY_NAME", "2_DOB", "3_SPOUSE_FATHER_NAME", "4_CONTACTNO", "5_ADDRESS", "6_ESI", "7_UAN", "8_AADHAR_NO",
            "9_PAN_NO", "9a_DRIVING_LIC", "9b_PROFE_QUALIFI", "9c_NET_SET_STATUS", "9d_FACLTY_DP_COUNT", "9e_QUALIFICATION",
            "9f_ACADEMIC_EXP_COUNT", "9g_INDUST_EXP_COUNT", "9h_GENDER", "9i_RELIGION", "9j_CATEGORY", "9k_CASTE", "9l_BLOOD_GROUP",
            "9m_MARITAL_STATUS", "9n_PHD_STATUS", "9o_USRID"};
        // The last cell is FACT ONE's user id read from the database, so the imported row updates
        // that user.
        String[] row = {"FACT ONE", "1990-05-12", "NA", "NA", "NA", "NA", "NA", "NA", "NA", "NA", "NA", "NA", "NA", "NA", "NA", "NA",
            "MALE", "NA", "NA", "NA", "NA", "SINGLE", "NO", one("select usrid from trueguide.tusertbl where mobno=?", MOB1)};
        // Each column is a list holding its single data value. A raw List array is used because
        // Java can't create an array of a generic type.
        java.util.List[] cols = new java.util.List[hdr.length];
        for (int i = 0; i < hdr.length; i++) {
            cols[i] = new java.util.ArrayList<Object>(java.util.Collections.singletonList(row[i]));
        }
        // A temporary .xls file, deleted in the finally block whether or not the import succeeds.
        java.io.File xls = java.io.File.createTempFile("factupdate", ".xls");
        try {
            fileFormatUtil.fileFormatUtil_2.exportToExcel(xls.getPath(), fileFormatUtil.fileFormatUtil_2.createExcelHeader2(hdr, cols));
            // The file is chosen before jButton24 is clicked; the import then reads it.
            AdmissionsTest.chooseFile(xls);
            Gui.click(s, "jButton24");
            // The last message must be the success text; on failure all messages are shown.
            assertEquals(DialogWatcher.messages().toString(), "Excel Sheet Imported Successfully", DialogWatcher.last());
            String q = "select %s from trueguide.tteachertbl t,trueguide.tusertbl u where t.usrid=u.usrid and mobno=?";
            assertEquals("Lecturer", one(String.format(q, "postname"), MOB1));
            assertEquals("1990-05-12", one(String.format(q, "dob"), MOB1));
        } finally {
            xls.delete();
        }
    }

    /**
     * A two-letter search is refused with a message. The lower-case "fact two" then lists exactly
     * one row, so the search ignores case and doesn't match FACT ONE.
     */
    @Test
    public void searchNeedsThreeLettersAndFindsByName() {
        New_Faculty_Search s = faculty();
        addTwo(s);
        AdmissionsTest.text(s, "jTextField1", "FA");
        Gui.click(s, "jButton1");
        assertTrue(DialogWatcher.messages().contains("Search String should be atleast 3 characters long"));
        AdmissionsTest.text(s, "jTextField1", "fact two");
        Gui.click(s, "jButton1");
        assertEquals(1, ((JTable) Gui.field(s, "jTable1")).getRowCount());
    }

    /**
     * jButton15 sets FACT TWO's teacher status to 0, and jButton14 sets it back to 1.
     */
    @Test
    public void deactivatesAndActivatesFaculty() throws Exception {
        New_Faculty_Search s = faculty();
        addTwo(s);
        select(s, "FACT TWO");
        Gui.click(s, "jButton15");
        assertEquals("0", one("select t.status from trueguide.tteachertbl t,trueguide.tusertbl u where t.usrid=u.usrid and mobno=?", MOB2));
        // The checkbox is ticked before the reload, and the test then expects FACT TWO to be
        // listed again even though its status is 0.
        Gui.edt(() -> ((javax.swing.JCheckBox) Gui.field(s, "jCheckBox1")).setSelected(true));
        Gui.click(s, "jButton10");
        select(s, "FACT TWO");
        Gui.click(s, "jButton14");
        assertEquals("1", one("select t.status from trueguide.tteachertbl t,trueguide.tusertbl u where t.usrid=u.usrid and mobno=?", MOB2));
    }

    /** Picks an operation for the selected faculty and presses SUBMIT, as the screen's user does. */
    static void operation(New_Faculty_Search s, int op) {
        // op is the index in the operation combo. The tests show 1 opens the time table, 2 the
        // class teacher form, 3 subject allotment, 4 study material, 5 app access, 6 the automatic
        // time table and 7 bus driver binding.
        AdmissionsTest.pick(s, "jComboBox1", op);
        Gui.click(s, "jButton2");
    }

    /** The subject of section 1ST STANDARD(A) allotted to DEMO TEACHER on Faculty → subject allotment. */
    static void allotToDemoTeacher(String subject) {
        New_Faculty_Search s = faculty();
        // DEMO TEACHER can be selected only after jButton10 lists the faculty.
        Gui.click(s, "jButton10");
        select(s, "DEMO TEACHER");
        operation(s, 3);
        New_Faculty_Subject_Allotment al = Gui.showing(New_Faculty_Subject_Allotment.class);
        // jButton17 loads the form's choices. Then the first class entry and the first section row
        // are picked.
        Gui.click(al, "jButton17");
        AdmissionsTest.pick(al, "jComboBox1", 1);
        rows(al, "jTable3", 0, 0);
        // The subject row is found by its text, so this works whatever the row order.
        int sub = StudReportsTest.rowWith(Gui.field(al, "jTable1"), subject);
        rows(al, "jTable1", sub, sub);
        Gui.click(al, "jButton2");
        // Closes every frame, so callers start from a fresh Faculty screen.
        Gui.closeAll();
    }

    /**
     * Opening app access with no faculty selected is refused. For FACT ONE, revoking before any
     * grant is refused, a grant writes status 1 for cid 1, and a revoke sets that same row to 0
     * rather than deleting it.
     */
    @Test
    public void appAccessGrantsAndRevokesManagementLogin() throws Exception {
        New_Faculty_Search s = faculty();
        addTwo(s);
        operation(s, 5);
        assertTrue(DialogWatcher.messages().contains("Please Select A Faculty"));
        select(s, "FACT ONE");
        operation(s, 5);
        Management_module_assign m = Gui.showing(Management_module_assign.class);
        assertNotNull(m);
        Gui.click(m, "revoke");
        assertTrue(DialogWatcher.messages().contains("NO MANAGEMENT ACCESS TO REVOKE"));
        Gui.click(m, "grant");
        String q = "select m.status from trueguide.tmanagementtbl m,trueguide.tusertbl u where m.usrid=u.usrid and mobno=? and cid=1";
        assertEquals("1", one(q, MOB1));
        // After the grant, the form's table lists exactly one access row.
        assertEquals(1, ((JTable) Gui.field(m, "jTable1")).getRowCount());
        Gui.click(m, "revoke");
        assertEquals("0", one(q, MOB1));
        back(m);
        // The global form_open flag must be false once the form's BACK handler has run.
        assertTrue(!New_Login_TGDashboard.admin.glbObj.form_open);
    }

    /**
     * While the automatic time table form is open, opening the manual time table is refused with a
     * message, and no second form appears.
     */
    @Test
    public void operationsOpenTheirFormsOneAtATime() {
        New_Faculty_Search s = faculty();
        addTwo(s);
        select(s, "FACT ONE");
        operation(s, 6);
        assertNotNull(Gui.showing(New_Faculty_Add_Time_Table_Auto.class));
        operation(s, 1);
        assertTrue(DialogWatcher.messages().contains("Please Close Opened Form first.."));
        assertNull(Gui.showing(New_Faculty_Add_Time_Table.class));
    }

    /**
     * A route whose from and to points are the same is refused. Then FACT TOWN and FACT VILLAGE
     * routes, both to FACT SCHOOL, are saved under instid 1, and a stop with cost 500 is added to
     * the FACT TOWN route.
     */
    @Test
    public void busRouteAndStopAreCreated() throws Exception {
        New_Create_Bus_Route r = AdmissionsTest.open("Bus Routes", New_Create_Bus_Route.class);
        AdmissionsTest.text(r, "jTextField31", "FACT TOWN");
        AdmissionsTest.text(r, "jTextField32", "FACT TOWN");
        AdmissionsTest.text(r, "jTextField3", "12");
        Gui.click(r, "jButton15");
        assertTrue(DialogWatcher.messages().contains("from and to pick/drop  point cannot be same..."));
        AdmissionsTest.text(r, "jTextField32", "FACT SCHOOL");
        Gui.click(r, "jButton15");
        AdmissionsTest.text(r, "jTextField31", "FACT VILLAGE");
        AdmissionsTest.text(r, "jTextField32", "FACT SCHOOL");
        AdmissionsTest.text(r, "jTextField3", "20");
        Gui.click(r, "jButton15");
        assertEquals("2", one("select count(*) from trueguide.troutetbl where tripfrom like 'FACT%' and instid=1"));
        JTable routes = Gui.field(r, "jTable1");
        // The table order of the two routes isn't fixed, so the row is chosen by checking the text
        // of row 0. i is set once because the lambda needs it effectively final.
        int i = "FACT TOWN".equals(routes.getValueAt(0, 0)) ? 0 : 1;
        Gui.edt(() -> routes.setRowSelectionInterval(i, i));
        AdmissionsTest.text(r, "jTextField1", "FACT STOP");
        AdmissionsTest.text(r, "jTextField2", "500");
        AdmissionsTest.text(r, "jTextField4", "3");
        Gui.click(r, "jButton3");
        assertEquals("500", one("select cost from trueguide.troutestoptbl s,trueguide.troutetbl r where s.routid=r.routid and tripfrom='FACT TOWN'"));
    }

    /**
     * Deletes the FACT TOWN route through its clicked table row, and checks both the database and
     * the table.
     */
    @Test
    public void routeIsDeletedFromItsRow() throws Exception {
        New_Create_Bus_Route r = AdmissionsTest.open("Bus Routes", New_Create_Bus_Route.class);
        AdmissionsTest.text(r, "jTextField31", "FACT TOWN");
        AdmissionsTest.text(r, "jTextField32", "FACT SCHOOL");
        AdmissionsTest.text(r, "jTextField3", "12");
        Gui.click(r, "jButton15");
        JTable routes = Gui.field(r, "jTable1");
        // The row count is taken before deleting, so the table is expected to shrink by exactly
        // one.
        int n = routes.getRowCount();
        TeacherTest.clickRow(r, "jTable1", StudReportsTest.rowWith(routes, "FACT TOWN"));
        Gui.click(r, "jButton1");
        assertEquals("0", one("select count(*) from trueguide.troutetbl where tripfrom='FACT TOWN'"));
        assertEquals(n - 1, routes.getRowCount());
    }

    /**
     * Registering FACT ONE as class teacher fails while no teacher link row exists for the class.
     * Once a link row is inserted for section 1ST STANDARD(A), the same click sets classteacher to
     * 1.
     */
    @Test
    public void classTeacherNeedsASubjectRowThenRegisters() throws Exception {
        New_Faculty_Search s = faculty();
        addTwo(s);
        select(s, "FACT ONE");
        operation(s, 2);
        Add_Class_Teacher c = Gui.showing(Add_Class_Teacher.class);
        assertNotNull(c);
        Gui.click(c, "jButton17");
        AdmissionsTest.pick(c, "jComboBox4", 1);
        AdmissionsTest.pick(c, "jComboBox1", 1);
        AdmissionsTest.pick(c, "jComboBox3", 1);
        // jButton3 is clicked after the three combos are picked and before the first registration
        // attempt with jButton1.
        Gui.click(c, "jButton3");
        Gui.click(c, "jButton1");
        assertTrue(DialogWatcher.messages().toString(), DialogWatcher.messages().contains("Update Failed.. This teacher is not joined with any subject to this Class!!"));
        String tid = one("select teacherid from trueguide.tteachertbl t,trueguide.tusertbl u where t.usrid=u.usrid and mobno=?", MOB1);
        // Inserted directly without a subid, which is enough for the second registration to
        // succeed.
        sql("insert into trueguide.tteacherdcsstbl (instid,batchid,classid,secdesc,teacherid,subtype,ctype,visible) values (2,1,1,'1ST STANDARD(A)'," + tid + ",'0','0','1')");
        Gui.click(c, "jButton1");
        assertEquals("1", one("select classteacher from trueguide.tteacherdcsstbl where teacherid=" + tid));
    }

    /**
     * The route is inserted directly under instid 1. Opening the driver form first reports that
     * nothing is bound. The bus at combo index 1 and the first route row are then bound. Saving
     * without a date is refused, and with today's date the binding is stored and listed.
     */
    @Test
    public void busAndRouteAreBoundToDriver() throws Exception {
        sql("insert into trueguide.troutetbl (tripfrom,tripto,instid,distancetofro) values ('FACT TOWN','FACT SCHOOL',1,12)");
        New_Faculty_Search s = faculty();
        addTwo(s);
        select(s, "FACT ONE");
        operation(s, 7);
        New_Assign_Bus_Driver d = Gui.showing(New_Assign_Bus_Driver.class);
        assertTrue(DialogWatcher.messages().contains("No route and bus binded to the driver"));
        Gui.click(d, "jButton15");
        Gui.click(d, "jButton16");
        AdmissionsTest.pick(d, "jComboBox1", 1);
        TeacherTest.clickRow(d, "jTable2", 0);
        Gui.click(d, "jButton17");
        assertTrue(DialogWatcher.messages().contains("Please Enter Date"));
        AdmissionsTest.date(d, "jDateChooser3", new java.util.Date());
        Gui.click(d, "jButton17");
        // The expected bus number is the one at combo index 1.
        assertEquals("KA01 B 0001", one("select busnum from trueguide.tdriverroutetbl r,trueguide.tusertbl u where r.usrid=u.usrid and mobno=? and tripfrom='FACT TOWN'", MOB1));
        assertEquals(1, ((JTable) Gui.field(d, "jTable1")).getRowCount());
    }

    /**
     * Binds a bus and route to FACT ONE the same way as the previous test, then unbinds the first
     * bound row with jButton1. No binding row or table row must remain.
     */
    @Test
    public void driverRouteIsUnbound() throws Exception {
        sql("insert into trueguide.troutetbl (tripfrom,tripto,instid,distancetofro) values ('FACT TOWN','FACT SCHOOL',1,12)");
        New_Faculty_Search s = faculty();
        addTwo(s);
        select(s, "FACT ONE");
        operation(s, 7);
        New_Assign_Bus_Driver d = Gui.showing(New_Assign_Bus_Driver.class);
        Gui.click(d, "jButton15");
        Gui.click(d, "jButton16");
        AdmissionsTest.pick(d, "jComboBox1", 1);
        TeacherTest.clickRow(d, "jTable2", 0);
        AdmissionsTest.date(d, "jDateChooser3", new java.util.Date());
        Gui.click(d, "jButton17");
        // Row 0 of jTable1 is the binding just made, since clean removed all others.
        TeacherTest.clickRow(d, "jTable1", 0);
        Gui.click(d, "jButton1");
        assertEquals("0", one("select count(*) from trueguide.tdriverroutetbl r,trueguide.tusertbl u where r.usrid=u.usrid and mobno=?", MOB1));
        assertEquals(0, ((JTable) Gui.field(d, "jTable1")).getRowCount());
    }

    /**
     * Submitting before a section is chosen is refused. Then both subjects of section 1ST
     * STANDARD(A), the seed's MATHEMATICS and the added FACT SCIENCE, are allotted to FACT ONE.
     */
    @Test
    public void subjectsAreAllottedToFacultyPerSection() throws Exception {
        String maths = "2"; // the seed's MATHEMATICS
        // The added subject gives jTable1 a second row, so rows 0 to 1 cover both subjects.
        subject("FACT SCIENCE");
        New_Faculty_Search s = faculty();
        addTwo(s);
        select(s, "FACT ONE");
        operation(s, 3);
        New_Faculty_Subject_Allotment a = Gui.showing(New_Faculty_Subject_Allotment.class);
        Gui.click(a, "jButton17");
        AdmissionsTest.pick(a, "jComboBox1", 1);
        Gui.click(a, "jButton2");
        assertTrue(DialogWatcher.messages().toString(), DialogWatcher.messages().contains("Please select Section"));
        rows(a, "jTable3", 0, 0);
        rows(a, "jTable1", 0, 1);
        Gui.click(a, "jButton2");
        // A second submit of the same selection must not add rows: the count of visible links
        // stays 2.
        Gui.click(a, "jButton2");
        String q = "select count(*) from trueguide.tteacherdcsstbl d,trueguide.tteachertbl t,trueguide.tusertbl u where d.teacherid=t.teacherid and t.usrid=u.usrid and mobno=? and secdesc='1ST STANDARD(A)' and visible='1'";
        assertEquals("2", one(q, MOB1));
        assertEquals("1", one(q + " and subid=" + maths, MOB1));
    }

    /**
     * Allots both subjects of the same section to FACT ONE, switches the form to FACT TWO and
     * allots them again, then unbinds a row of the bound list. Afterwards each faculty still
     * counts two link rows, counted with no visibility filter.
     */
    @Test
    public void unBindAfterSwitchingFacultyLeavesTheOtherFacultysSubjects() throws Exception {
        subject("FACT SCIENCE");
        New_Faculty_Search s = faculty();
        addTwo(s);
        select(s, "FACT ONE");
        operation(s, 3);
        New_Faculty_Subject_Allotment a = Gui.showing(New_Faculty_Subject_Allotment.class);
        Gui.click(a, "jButton17");
        AdmissionsTest.pick(a, "jComboBox1", 1);
        rows(a, "jTable3", 0, 0);
        rows(a, "jTable1", 0, 1);
        Gui.click(a, "jButton2");
        // jLabel10 moves the form to the next faculty; the global ctrl_teacher_user_name shows
        // which faculty the form now works on.
        Gui.mouseClick(a, "jLabel10");
        assertEquals("FACT TWO", New_Login_TGDashboard.admin.glbObj.ctrl_teacher_user_name);
        rows(a, "jTable3", 0, 0);
        rows(a, "jTable1", 0, 1);
        Gui.click(a, "jButton2");
        // jButton4 lists the bound subjects. Row 0 is clicked, then jLabel4 and jButton3 do the
        // unbind.
        Gui.click(a, "jButton4");
        TeacherTest.clickRow(a, "jTable2", 0);
        Gui.mouseClick(a, "jLabel4");
        Gui.click(a, "jButton3");
        String q = "select count(*) from trueguide.tteacherdcsstbl d,trueguide.tteachertbl t,trueguide.tusertbl u where d.teacherid=t.teacherid and t.usrid=u.usrid and mobno=?";
        assertEquals("2", one(q, MOB1));
        assertEquals("2", one(q, MOB2));
    }

    /**
     * A subject link is inserted for FACT ONE, and one 45-minute Tuesday class is added for it.
     * Saving without the checkbox ticked is refused. The print must then show the class with its
     * times in 12-hour form.
     */
    @Test
    public void timeTableClassIsAddedForAJoinedSubject() throws Exception {
        String sub = "2"; // the seed's MATHEMATICS
        New_Faculty_Search s = faculty();
        addTwo(s);
        String tid = one("select teacherid from trueguide.tteachertbl t,trueguide.tusertbl u where t.usrid=u.usrid and mobno=?", MOB1);
        sql("insert into trueguide.tteacherdcsstbl (instid,batchid,classid,secdesc,teacherid,subid,subtype,ctype,visible) values (2,1,1,'1ST STANDARD(A)'," + tid + "," + sub + ",'0','0','1')");
        select(s, "FACT ONE");
        operation(s, 1);
        New_Faculty_Add_Time_Table t = Gui.showing(New_Faculty_Add_Time_Table.class);
        // Each button loads the choices for the next combo, so the clicks must go in this order:
        // class, then section, then subject.
        Gui.click(t, "jButton17");
        Gui.click(t, "jButton6");
        AdmissionsTest.pick(t, "jComboBox1", 1);
        Gui.click(t, "jButton9");
        AdmissionsTest.pick(t, "jComboBox3", 1);
        Gui.click(t, "jButton10");
        AdmissionsTest.pick(t, "jComboBox4", 1);
        Gui.click(t, "jButton12");
        AdmissionsTest.pick(t, "jComboBox2", "Tue");
        AdmissionsTest.text(t, "jTextField1", "45");
        Gui.click(t, "jButton8");
        assertTrue(DialogWatcher.messages().contains("Please Tick CheckBox..."));
        Gui.click(t, "jCheckBox1");
        Gui.click(t, "jButton8");
        assertTrue(DialogWatcher.messages().toString(), DialogWatcher.messages().contains("Time Table Added Successfully..."));
        assertEquals("45", one("select minutes from trueguide.ttimetbl where teacherid=" + tid + " and day='Tue' and subid=" + sub + " and secdesc='1ST STANDARD(A)'"));
        assertEquals(1, ((JTable) Gui.field(t, "jTable1")).getRowCount());

        // the print shows the class's times, in the time table report folder
        java.nio.file.Path print = java.nio.file.Paths.get("COReports", "FACT ONE_Time Table.html");
        // The print is deleted first, so reading it proves that this click wrote it.
        java.nio.file.Files.deleteIfExists(print);
        // The start and end times are read as one space-joined string. This relies on neither time
        // containing a space.
        String[] time = one("select stime||' '||etime from trueguide.ttimetbl where teacherid=" + tid).split(" ");
        // The times are parsed as HH:mm and written as hh:mm:ss a. For example, 14:05 becomes
        // 02:05:00 followed by the afternoon marker. parse ignores any text after the minutes.
        java.text.SimpleDateFormat in = new java.text.SimpleDateFormat("HH:mm"), out = new java.text.SimpleDateFormat("hh:mm:ss a");
        Gui.click(t, "jButton1");
        String html = new String(java.nio.file.Files.readAllBytes(print));
        assertTrue(html, html.contains("<td>Tue</td><td>" + out.format(in.parse(time[0])) + " To " + out.format(in.parse(time[1])) + " - MATHEMATICS </td>"));
    }

    /** A section named alike in two classes prints as two time tables, each under its class. */
    @Test
    public void timeTablePrintKeepsAlikeSectionsOfTwoClassesApart() throws Exception {
        // FACT ENGLISH is given to class 2, so FACT ONE teaches a section named A in two classes:
        // class 1 with subject 2, and class 2 with FACT ENGLISH.
        sql("insert into trueguide.psubtbl (classid,subname,subtype,type) values (2,'FACT ENGLISH','0','0')");
        String english = one("select subid from trueguide.psubtbl where subname='FACT ENGLISH'");
        New_Faculty_Search s = faculty();
        addTwo(s);
        String tid = one("select teacherid from trueguide.tteachertbl t,trueguide.tusertbl u where t.usrid=u.usrid and mobno=?", MOB1);
        // Each string holds a class id and a subject id, split apart to build one link row.
        for (String cs : new String[] {"1,2", "2," + english}) {
            String[] c = cs.split(",");
            sql("insert into trueguide.tteacherdcsstbl (instid,batchid,classid,secdesc,teacherid,subid,subtype,ctype,visible) values (2,1," + c[0] + ",'A'," + tid + "," + c[1] + ",'0','0','1')");
        }
        select(s, "FACT ONE");
        operation(s, 1);
        New_Faculty_Add_Time_Table t = Gui.showing(New_Faculty_Add_Time_Table.class);
        Gui.click(t, "jButton17");
        Gui.click(t, "jButton6");
        // Picks class 1 and then class 2 in the first combo, adding a Tuesday class for one and a
        // Wednesday class for the other.
        for (int c = 1; c <= 2; c++) {
            AdmissionsTest.pick(t, "jComboBox1", c);
            Gui.click(t, "jButton9");
            AdmissionsTest.pick(t, "jComboBox3", 1);
            Gui.click(t, "jButton10");
            AdmissionsTest.pick(t, "jComboBox4", 1);
            Gui.click(t, "jButton12");
            AdmissionsTest.pick(t, "jComboBox2", c == 1 ? "Tue" : "Wed");
            AdmissionsTest.text(t, "jTextField1", "45");
            Gui.click(t, "jCheckBox1");
            Gui.click(t, "jButton8");
        }
        // Both saves must succeed, leaving two time table rows for the teacher.
        assertEquals(DialogWatcher.messages().toString(), "2", one("select count(*) from trueguide.ttimetbl where teacherid=" + tid));
        java.nio.file.Path print = java.nio.file.Paths.get("COReports", "FACT ONE_Time Table.html");
        Gui.click(t, "jButton1");
        String html = new String(java.nio.file.Files.readAllBytes(print));
        // Each section must print under its own class heading rather than being merged as a single
        // A.
        assertTrue(html, html.contains("<td>1ST STANDARD - A</td>") && html.contains("<td>2ND STANDARD - A</td>"));
        // and so on the automatic time table's print
        java.nio.file.Files.delete(print);
        // jLabel2 leaves the manual form, and operation 6 then opens the automatic form, which
        // must print both headings too.
        Gui.mouseClick(t, "jLabel2");
        operation(s, 6);
        New_Faculty_Add_Time_Table_Auto a = Gui.showing(New_Faculty_Add_Time_Table_Auto.class);
        Gui.click(a, "jButton17");
        Gui.click(a, "jButton1");
        html = new String(java.nio.file.Files.readAllBytes(print));
        assertTrue(html, html.contains("<td>1ST STANDARD - A</td>") && html.contains("<td>2ND STANDARD - A</td>"));
    }

    /**
     * Two home work files are inserted for the seed's student 1 on one date. Listing them without
     * a date is refused. With the date, both are listed.
     */
    @Test
    public void homeWorkOfAStudentIsListedForADate() throws Exception {
        for (String f : new String[] {"FACT HW1.pdf", "FACT HW2.pdf"}) {
            // the student's home work as the student app uploads it (no screen does)
            sql("insert into trueguide.tstudhwtbl (batchid,classid,corrected,fname,hwdt,instid,secdesc,studid,subid,usrid) values (1,1,'0','" + f + "','2025-01-10',2,'1ST STANDARD(A)',1,2,3)");
        }
        Student_Home_Work h = AdmissionsTest.open("Student Home Work", Student_Home_Work.class);
        AdmissionsTest.pick(h, "jComboBox9", "DEMO SCHOOL");
        Gui.click(h, "jButton17");
        AdmissionsTest.pick(h, "jComboBox5", 1);
        Gui.click(h, "jButton6");
        AdmissionsTest.pick(h, "jComboBox4", 1);
        Gui.click(h, "jButton7");
        AdmissionsTest.pick(h, "jComboBox6", 1);
        Gui.click(h, "jButton9");
        // The seed student's table row is found by looking up id "1" in the global student id
        // list, which lists ids in table order.
        int seed = New_Login_TGDashboard.admin.glbObj.studids_lst.indexOf("1");
        rows(h, "jTable1", seed, seed);
        Gui.click(h, "jButton1");
        assertTrue(DialogWatcher.messages().contains("Please Select HomeWork Date!!! "));
        AdmissionsTest.date(h, "jDate1", new java.text.SimpleDateFormat("yyyy-MM-dd").parse("2025-01-10"));
        Gui.click(h, "jButton1");
        assertEquals(DialogWatcher.messages().toString(), 2, ((JTable) Gui.field(h, "jTable2")).getRowCount());
    }

    /**
     * Four names are typed in turn. The hyphenated one is refused, a later one is reported as a
     * duplicate, and exactly FACTG1 and FACTG2 remain for unit 2, class 1.
     */
    @Test
    public void groupsAreCreatedOnceWithPlainNames() throws Exception {
        New_Create_Groups g = AdmissionsTest.open("Create Groups", New_Create_Groups.class);
        AdmissionsTest.pick(g, "jComboBox9", "DEMO SCHOOL");
        Gui.click(g, "jButton17");
        AdmissionsTest.pick(g, "jComboBox6", 1);
        Gui.click(g, "jButton4");
        AdmissionsTest.pick(g, "jComboBox2", 1);
        for (String d : new String[] {"FACTG-1", "factg1", "FACTG2", "FACTG1"}) {
            AdmissionsTest.text(g, "jTextField1", d);
            Gui.click(g, "jButton9");
        }
        java.util.List<String> m = DialogWatcher.messages();
        assertTrue(m.toString(), m.contains("Only letters and digits are accepted for the Sub Division...") && m.contains("Duplicate Division Name Found!!!!!"));
        // The names are aggregated in sorted order, so the result doesn't depend on the order of
        // the inserts.
        assertEquals("FACTG1,FACTG2", one("select string_agg(division,',' order by division) from trueguide.tsecdivisiontbl where division like 'FACTG%' and instid=2 and classid=1"));
    }

    /**
     * Classes FACT A and FACT B (A's next) in the seed's earlier year 2023-2024 (batch 3): no screen makes a class.
     */
    static String[] classes() throws Exception {
        // FACT B is inserted first, so FACT A can store B's id as its next class. The returning
        // clause gives the new id through one.
        String b = one("insert into trueguide.pclasstbl (classname,next,type) values ('FACT B','-1','0') returning classid");
        String a = one("insert into trueguide.pclasstbl (classname,next,type) values ('FACT A',?,'0') returning classid", b);
        for (String c : new String[] {a, b}) {
            // Links both classes to institution 2 under batch 3, and returns the batch id and the
            // two class ids in that order.
            sql("insert into trueguide.tinstclasstbl (instid,batchid,classid,ctype,batch) values (2,3," + c + ",'0','2023-2024')");
        }
        return new String[] {"3", a, b};
    }

    /** The classes above and two students of FACT A. */
    static String[] earlierYear() throws Exception {
        // ids[1] is FACT A, the class the students join.
        String[] ids = classes();
        for (int k = 1; k <= 2; k++) {
            // Each mobile number ends in the loop digit k, so both match clean's prefix and the
            // single-character wildcard in STUDS.
            String u = one("insert into trueguide.tusertbl (usrname,mobno) values ('FACT STUD" + k + "','970000002" + k + "') returning usrid");
            sql("insert into trueguide.tstudenttbl (usrid,instid,batchid,classid,secdesc,rollno,batch,status,ctype) values (" + u + ",2,3," + ids[1] + ",'A','" + k + "','2023-2024',1,'0')");
        }
        return ids;
    }

    /**
     * Two students admitted into the seed's 1ST STANDARD of 2023-2024 on the admission screens; one is promoted into 2ND STANDARD
     * of 2024-2025, then taken BACK from the same screen: he is in the earlier year already, so no record is added.
     */
    @Test
    public void studentIsPromotedToTheNextClassOfTheLatestYear() throws Exception {
        // AdmissionsTest.setUp is run again in the finally block, so the admission data is reset
        // even if an assertion fails.
        AdmissionsTest.setUp();
        try {
            AdmissionsTest.admit("2023-2024", "1ST STANDARD", "ASHA", "BINU");
            New_Redeployment r = AdmissionsTest.open("Redeployment", New_Redeployment.class);
            AdmissionsTest.pick(r, "jComboBox9", "DEMO SCHOOL");
            Gui.click(r, "jButton3");
            // Loading with no transfer operation ticked is refused. jCheckBox2 picks one, and the
            // load is clicked again.
            assertTrue(DialogWatcher.messages().contains("PLEASE SELECT THE STUDENT TRANSFER OPERATION"));
            Gui.click(r, "jCheckBox2");
            Gui.click(r, "jButton3");
            AdmissionsTest.pick(r, "jComboBox2", "1ST STANDARD");
            // Picking 1ST STANDARD shows its next class, 2ND STANDARD, in jLabel7.
            assertEquals("2ND STANDARD", ((javax.swing.JLabel) Gui.field(r, "jLabel7")).getText());
            AdmissionsTest.pick(r, "jComboBox1", "2ND STANDARD(A)");
            rows(r, "jTable1", 0, 0);
            Gui.click(r, "jButton1");
            assertTrue(DialogWatcher.messages().contains("PLEASE SELECT THE OPERATION YOU WANT TO PERFORM PROMOTE/DEMOTE/DELAYED RESULT"));
            // Promoting without choosing promote, demote or delayed result is refused. The row is
            // selected again after jCheckBox4, before the second submit.
            Gui.click(r, "jCheckBox4");
            rows(r, "jTable1", 0, 0);
            Gui.click(r, "jButton1");
            // Each student row becomes batch:class:status:section, ordered by user name and then
            // student id. So the expected text holds the promoted student's old row, his new row,
            // and the other student's row.
            String q = "select string_agg(batchid||':'||classid||':'||s.status||':'||secdesc, ',' order by usrname, studid)"
                    + " from trueguide.tstudenttbl s,trueguide.tusertbl u where s.usrid=u.usrid and usrname like 'ADMTEST%'";
            String promoted = "3:1:3:1ST STANDARD(A),1:2:1:2ND STANDARD(A),3:1:1:1ST STANDARD(A)";
            assertEquals(promoted, one(q));
            assertEquals("Active", ((JTable) Gui.field(r, "jTable2")).getValueAt(0, 3));
            assertEquals("Promoted", ((JTable) Gui.field(r, "jTable1")).getValueAt(0, 3));

            // Taking back works from the latest year's 2ND STANDARD, and the label now shows 1ST
            // STANDARD as the target.
            Gui.click(r, "jCheckBox1");
            AdmissionsTest.pick(r, "jComboBox5", "2024-2025- LATEST BATCH");
            Gui.click(r, "jButton3");
            AdmissionsTest.pick(r, "jComboBox2", "2ND STANDARD");
            assertEquals("1ST STANDARD", ((javax.swing.JLabel) Gui.field(r, "jLabel7")).getText());
            assertEquals("Taken back", ((JTable) Gui.field(r, "jTable1")).getValueAt(0, 3));
            Gui.click(r, "jButton1");
            // The student is already in the earlier year, so the rows are unchanged and both
            // students are listed.
            assertEquals(promoted, one(q));
            assertEquals(2, ((JTable) Gui.field(r, "jTable2")).getRowCount());
        } finally {
            AdmissionsTest.setUp();
            LocalStub.release();
        }
    }

    /** Opens Student Search from the ACADEMIC menu and lists the students of a class of the earlier year. */
    static Search_Student_academic search(String klass) {
        return list(AdmissionsTest.open("Student Search", Search_Student_academic.class), klass);
    }

    /**
     * Always lists DEMO SCHOOL's 2023-2024 year. jButton17 loads the choices and jButton9 lists
     * the class. The same screen is returned, so a screen reopened elsewhere can be listed again.
     */
    static Search_Student_academic list(Search_Student_academic s, String klass) {
        AdmissionsTest.pick(s, "jComboBox9", "DEMO SCHOOL");
        Gui.click(s, "jButton17");
        AdmissionsTest.pick(s, "jComboBox5", "2023-2024");
        AdmissionsTest.pick(s, "jComboBox4", klass);
        Gui.click(s, "jButton9");
        return s;
    }

    /**
     * A format template: %s is replaced by a column expression. The underscore matches exactly one
     * final digit, so only earlierYear's two students count, and ordering by mobno puts FACT STUD1
     * first.
     */
    static final String STUDS = "select string_agg(%s, ',' order by mobno, studid) from trueguide.tstudenttbl s,trueguide.tusertbl u where s.usrid=u.usrid and mobno like '970000002_'";

    /**
     * Both FACT A students are offered to DEMO TEACHER. Allotting the first sets its mentor and
     * moves it to the allotted table, and unbinding it returns both to no mentor.
     */
    @Test
    public void mentorIsAllottedToAStudentOfTheSearchAndUnbound() throws Exception {
        earlierYear();
        Search_Student_academic s = search("FACT A");
        assertEquals(2, ((JTable) Gui.field(s, "jTable1")).getRowCount());
        Gui.click(s, "jButton2");
        AllotMentorToStudent a = Gui.showing(AllotMentorToStudent.class);
        AdmissionsTest.pick(a, "jComboBox1", "DEMO TEACHER");
        assertEquals(2, ((JTable) Gui.field(a, "jTable3")).getRowCount());
        rows(a, "jTable3", 0, 0);
        Gui.click(a, "jButton6");
        // coalesce shows a missing mentor as -1, so "2,-1" means only the first student has mentor
        // 2.
        String q = String.format(STUDS, "coalesce(mentorusrid,-1)::text");
        assertEquals("2,-1", one(q));
        assertEquals(1, ((JTable) Gui.field(a, "jTable2")).getRowCount());
        rows(a, "jTable2", 0, 0);
        Gui.click(a, "jButton2");
        assertEquals("-1,-1", one(q));
        assertEquals(2, ((JTable) Gui.field(a, "jTable3")).getRowCount());
    }

    /**
     * Father names are added for both students. The first two of the report's three heads are
     * chosen. The printed page must show a student's name, father name and class.
     */
    @Test
    public void extensiveReportListsTheChosenHeadsOfTheClass() throws Exception {
        earlierYear();
        for (int k = 1; k <= 2; k++) {
            sql("insert into trueguide.tstudinfotbl (usrid,instid,name,fthrname) select usrid,2,usrname,'FACT FATHER" + k + "' from trueguide.tusertbl where mobno='970000002" + k + "'");
        }
        Search_Student_academic s = search("FACT A");
        Gui.click(s, "jButton3");
        StudentInfoExtensiveReport r = Gui.showing(StudentInfoExtensiveReport.class);
        assertEquals(3, ((JTable) Gui.field(r, "jTable1")).getRowCount());
        rows(r, "jTable1", 0, 1);
        Gui.click(r, "jButton3");
        // The report is written to Admission_status_report.html in a stud_reports. folder under
        // the working directory.
        String html = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("stud_reports.", "Admission_status_report.html")));
        assertTrue(html, html.contains("<td>FACT STUD2</td><td>FACT FATHER2</td><td>FACT A</td>") && html.contains("Class: FACT A"));
    }

    /**
     * A route with one stop costing 500 is inserted under instid 1. The stop is then bound to the
     * first FACT A student from the bulk binding screen.
     */
    @Test
    public void routeStopIsBoundToAStudentOfTheSearch() throws Exception {
        earlierYear();
        String rout = one("insert into trueguide.troutetbl (tripfrom,tripto,instid,distancetofro) values ('FACT TOWN','FACT SCHOOL',1,12) returning routid");
        sql("insert into trueguide.troutestoptbl (routid,stop,cost,instid) values (" + rout + ",'FACT STOP','500',1)");
        Search_Student_academic s = search("FACT A");
        Gui.click(s, "jButton4");
        New_Bulk_Bind_Route_Stops_To_Students b = Gui.showing(New_Bulk_Bind_Route_Stops_To_Students.class);
        assertEquals(2, ((JTable) Gui.field(b, "jTable3")).getRowCount());
        Gui.click(b, "jButton1");
        // The route combo shows from->to, and the stop combo shows the stop name with its cost in
        // brackets.
        AdmissionsTest.pick(b, "jComboBox1", "FACT TOWN->FACT SCHOOL");
        Gui.click(b, "jButton7");
        AdmissionsTest.pick(b, "jComboBox3", "FACT STOP[500]");
        rows(b, "jTable3", 0, 0);
        Gui.click(b, "jButton6");
        // classid_search is parsed to a long so it binds as a number, not as text.
        assertEquals("FACT STOP/500", one("select stop||'/'||cost from trueguide.tstudentroutetbl r,trueguide.tusertbl u where r.usrid=u.usrid and mobno='9700000021' and classid=?", Long.parseLong(New_Login_TGDashboard.admin.glbObj.classid_search)));
        assertEquals(1, ((JTable) Gui.field(b, "jTable2")).getRowCount());
    }

    /** Two students admitted into the seed's 1ST STANDARD of 2023-2024 on the admission screens (the form's year); one is promoted into 2ND STANDARD, one demoted, into the latest year. */
    @Test
    public void batchRedeploymentPromotesAndDemotesFromTheStudentSearch() throws Exception {
        // Admission data is reset before and after, the same way as in the promotion test.
        AdmissionsTest.setUp();
        try {
            AdmissionsTest.admit("2023-2024", "1ST STANDARD", "ASHA", "BINU");
            Search_Student_academic s = search("1ST STANDARD");
            Gui.click(s, "jButton5");
            Redeployment r = Gui.showing(Redeployment.class);
            AdmissionsTest.pick(r, "jComboBox9", "DEMO SCHOOL");
            Gui.mouseClick(r, "jLabel4");
            // jLabel8 must show the latest year, which is the target of the moves.
            assertEquals("2024-2025", ((javax.swing.JLabel) Gui.field(r, "jLabel8")).getText());
            AdmissionsTest.pick(r, "jComboBox2", "1ST STANDARD(2023-2024)");
            Gui.click(r, "jButton3");
            // jLabel2 returns to the academic feature form, whose Student Search button reopens
            // the search screen, which is then listed again.
            Gui.mouseClick(r, "jLabel2");
            Gui.edt(AdmissionsTest.button(Gui.showing(acadmic_feature_form.class), "Student Search")::doClick);
            s = list(Gui.showing(Search_Student_academic.class), "1ST STANDARD");
            Gui.click(s, "jButton8");
            // Moving with no student selected is refused with this exact message.
            assertEquals("PLEASE SELECT THE STUDENTS TO PROMOTE/DEMOTE", DialogWatcher.last());
            rows(s, "jTable1", 0, 0);
            Gui.click(s, "jButton8");
            // After one student is moved with jButton8, only the other is still listed, and
            // jButton10 then moves that one.
            assertEquals(1, ((JTable) Gui.field(s, "jTable1")).getRowCount());
            rows(s, "jTable1", 0, 0);
            Gui.click(s, "jButton10");
            // Rows are batch:class:status, ordered by user name and then student id, so each
            // student contributes the old row and the new one.
            assertEquals("3:1:3,1:2:1,3:1:2,1:1:1", one("select string_agg(batchid||':'||classid||':'||s.status, ',' order by usrname, studid)"
                    + " from trueguide.tstudenttbl s,trueguide.tusertbl u where s.usrid=u.usrid and usrname like 'ADMTEST%'"));
        } finally {
            AdmissionsTest.setUp();
            LocalStub.release();
        }
    }

    /**
     * Uploading before an index is chosen is refused. A typed index and sub-index are then created
     * and shown in upper case. A small file is uploaded under them and stored through LocalStub.
     */
    @Test
    public void studyMaterialIsUploadedUnderANewIndexAndSubIndex() throws Exception {
        LocalStub.use();
        try {
            New_Faculty_Search s = faculty();
            addTwo(s);
            select(s, "FACT ONE");
            operation(s, 4);
            Upload_Study_Material u = Gui.showing(Upload_Study_Material.class);
            AdmissionsTest.pick(u, "jComboBox6", "DEMO SCHOOL");
            Gui.click(u, "jButton5");
            // The combo index is one more than the position of class id 1 in the global
            // classid_lst.
            AdmissionsTest.pick(u, "jComboBox3", New_Login_TGDashboard.admin.glbObj.classid_lst.indexOf("1") + 1);
            Gui.click(u, "jButton13");
            AdmissionsTest.pick(u, "jComboBox15", "MATHEMATICS");
            Gui.click(u, "jButton1");
            assertTrue(DialogWatcher.messages().contains("Please select Index first.."));
            AdmissionsTest.text(u, "jTextField2", "fact unit");
            Gui.click(u, "jButton4");
            AdmissionsTest.pick(u, "jComboBox16", "FACT UNIT");
            AdmissionsTest.text(u, "jTextField3", "fact part");
            Gui.click(u, "jButton6");
            AdmissionsTest.pick(u, "jComboBox17", "FACT PART");
            // The file holds the text "notes" and is removed when the JVM exits.
            java.io.File f = java.io.File.createTempFile("fact_notes", ".pdf");
            f.deleteOnExit();
            java.nio.file.Files.write(f.toPath(), "notes".getBytes());
            AdmissionsTest.chooseFile(f);
            Gui.click(u, "jButton1");
            String path = one("select fname from trueguide.syldatatbl d,trueguide.tsubindextbl x where d.subindexid=x.subindexid and subindexname='FACT PART'");
            // The stored name must start with LocalStub.url and end with the file's name.
            assertTrue(DialogWatcher.messages().toString(), path != null && path.startsWith(LocalStub.url) && path.endsWith(f.getName()));
            // The part after the address and one separator character is resolved under
            // LocalStub.data, and that file must hold the same text.
            assertEquals("notes", new String(java.nio.file.Files.readAllBytes(LocalStub.data.resolve(path.substring(LocalStub.url.length() + 1)))));
            assertEquals(1, ((JTable) Gui.field(u, "jTable1")).getRowCount());
        } finally {
            // Released even when an assertion fails, so later tests don't use LocalStub.
            LocalStub.release();
        }
    }
}
