/*
 * Drives the HR, payroll and placement screens end to end and checks the database rows and
 * messages they leave behind. Each test logs in through open, which clicks the dashboard module
 * and the menu buttons and returns the screen. It then fills fields with pick, text and date,
 * presses buttons through Gui, and asserts on DialogWatcher's recorded messages and on SQL read
 * back through one. Rows the tests make carry the "HRT" prefix or the seed year's batchid, so
 * cleanUp can remove them before and after the class. The shared connection, the admin library
 * handle and the seed year's batchid and period are static fields that all tests use.
 */
package ralvelin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.text.JTextComponent;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * HR, payroll and placement part, as the admin clerk on the seed's main unit 1, each screen reached by logging in
 * and clicking the module on the dashboard and the menu's buttons; placement uses the seed's masters. HR uses the seed's
 * HRMS year "2024-25 HRMS" of the main unit (batchid 4) with DEMO TEACHER's salary period JUN-2024 (spid 1), its salary
 * journal (BASIC+DA 13000, HRA 5200, PF 3120 of a gross of 26000), his EL/CL allotment and the slot. Data made here is
 * named "HRT ...".
 */
public class HrmsTest {

    /**
     * Opened once in setUp and closed in tearDown; exec and one each open and close their own
     * Statement on it.
     */
    static Connection db;
    /**
     * Set by open from the dashboard's static field after each login; the report test reads its
     * htmlPath to find the written HTML file.
     */
    static tgadminlibv2.TGAdminLib admin;
    /**
     * Kept as strings because they are only concatenated into SQL, for example "where batchid=" +
     * year gives "where batchid=4".
     */
    static final String year = "4", period = "1";

    /**
     * Runs one statement of any kind and discards its result, closing the Statement even when
     * execution throws.
     */
    static void exec(String sql) throws Exception {
        try (Statement st = db.createStatement()) {
            st.execute(sql);
        }
    }

    /**
     * Returns column 1 of the first row as text, or null when there is no row. Tests also pass it
     * "insert ... returning id" statements, which PostgreSQL answers with a one-row result, to
     * capture generated keys.
     */
    static String one(String sql) throws Exception {
        try (Statement st = db.createStatement(); ResultSet rs = st.executeQuery(sql)) {
            return rs.next() ? rs.getString(1) : null;
        }
    }

    /**
     * Cleans first so that rows left by an earlier, aborted run do not turn the tests' "added"
     * messages into duplicate refusals.
     */
    @BeforeClass
    public static void setUp() throws Exception {
        db = DriverManager.getConnection(trueguidelibrary.TrueGuideLibrary.dbUrl(), "postgres", "");
        cleanUp();
    }

    /**
     * prof is a subselect suffix that finds the ids of HRT appraisal profiles; yr restricts a
     * table to the seed HRMS year. The yr deletes remove every row of that year in those tables,
     * not only HRT ones, so payments, liabilities and encashments made by any test are removed.
     */
    static void cleanUp() throws Exception {
        String prof = " in (select pfid from trueguide.tapprslproftbl where profile like 'HRT %')", yr = " where batchid=" + year;
        // Child tables come before their parents because each child delete finds its rows through
        // a subselect on the parent's HRT name. If the parent went first, the subselect would find
        // nothing and the children would stay. allmtbl is also matched on contact number, because
        // the alumnus made from the seed's student keeps the student's name rather than an HRT
        // one.
        String[] del = {"tapprslstaffgoaltbl where pfid" + prof, "tapprslmanagertbl where pfid" + prof, "tapprslprofileheadbinding where pfid" + prof,
            "tapprslprofstafftbl where profid" + prof, "tapprslheadtbl where head like 'HRT %'", "tapprsltermtbl where term like 'HRT %'",
            "tleaveencashmenttbl" + yr, "tfullelencashmenttbl" + yr, "tinstincmliabilitytbl" + yr, "tstudfeestranstbl" + yr + " and enttype!=4",
            "allmtbl where name like 'HRT %' or contactno='8000000002'", "tusertbl where usrname like 'HRT %'",
            "tstudjobdrivetbl where driveid in (select driveid from trueguide.tjobdrivetbl where drivename like 'HRT %')", "tjobdrivetbl where drivename like 'HRT %'",
            "studprojectstbl where prjid in (select prjid from trueguide.projectstbl where title like 'HRT %')", "projectstbl where title like 'HRT %'",
            "tdailyactivities where actid in (select actid from trueguide.tactivitytbl where activityhead like 'HRT %')",
            "tactunittbl where tactid in (select tactid from trueguide.ttactivitytbl where typename like 'HRT %')", "ttactivitytbl where typename like 'HRT %'",
            "tpayrollprofiletbl where profile like 'HRT %'", "tapprslproftbl where profile like 'HRT %'",
            "casecattbl where cat like 'HRT %'", "tsubheadactivity where activitysubhead like 'HRT %'", "tactivitytbl where activityhead like 'HRT %'",
            "tjobskilltbl where jobid in (select jobid from trueguide.tjobpostingtbl where title like 'HRT %')", "tjobpostingtbl where title like 'HRT %'"};
        // Every entry is a table name plus its where clause, prefixed here with the schema and
        // "delete from".
        for (String d : del) {
            exec("delete from trueguide." + d);
        }
        // Runs after the batch-year deletes so that the seed year's next and status are reset
        // last.
        dropNextYear();
    }

    /** Drops the next HRMS years made here (HRT ...) with their allotments; the seed's year is the latest again with no next. */
    static void dropNextYear() throws Exception {
        // Allotments of the HRT years go before the years themselves, because their batchids are
        // found through those year rows.
        exec("delete from trueguide.tteacherleavetbl where batchid in (select batchid from trueguide.tbatchtbl where year like 'HRT %')");
        exec("delete from trueguide.tbatchtbl where year like 'HRT %'");
        // Points the seed year back to no next year and restores its status to 2; the tests on the
        // next year expect this starting state.
        exec("update trueguide.tbatchtbl set next=-1,status=2 where batchid=" + year);
    }

    /**
     * Stops the watcher and closes all frames before cleanUp, so no screen is left open while its
     * rows are deleted.
     */
    @AfterClass
    public static void tearDown() throws Exception {
        DialogWatcher.stop();
        Gui.closeAll();
        cleanUp();
        db.close();
    }

    /**
     * Runs before every test: the watcher records the messages of this test, and closing all
     * frames makes open start again from the login screen.
     */
    @Before
    public void watch() {
        DialogWatcher.start();
        Gui.closeAll();
    }

    /**
     * Depth-first search of the component tree for a JButton whose component name, not its text,
     * equals name. Because JButton is itself a Container, the search also descends into buttons.
     */
    static JButton button(Container c, String name) {
        for (Component k : c.getComponents()) {
            if (k instanceof JButton && name.equals(k.getName())) {
                return (JButton) k;
            }
            // The first match found in a nested container is returned at once, so earlier siblings
            // win over later ones.
            if (k instanceof Container) {
                JButton b = button((Container) k, name);
                if (b != null) {
                    return b;
                }
            }
        }
        // Returned when nothing under c matches; open turns this into an assertion failure that
        // names the missing button.
        return null;
    }

    /** Logs in, clicks the module on the dashboard and the menus' buttons named in turn; returns the screen shown. */
    static <T extends Frame> T open(String module, Class<T> screen, String... menu) {
        // Each call logs in again, so a test that opens a second screen starts a fresh session.
        Default_page page = LoginTest.loginAdmin();
        // Taken from the dashboard after login, because the report test needs the library's
        // htmlPath.
        admin = New_Login_TGDashboard.admin;
        // module is the field name of the dashboard button, for example "mod_hrms".
        Gui.click(page, module);
        for (String text : menu) {
            // Looks only in the newest showing module_feature_form. When a menu button opens a
            // further menu form, as "ACTIVITIES" does, the next name is searched in that newer
            // form.
            JButton b = button(Gui.showing(module_feature_form.class), text);
            assertNotNull("menu button " + text, b);
            Gui.edt(b::doClick);
        }
        // Gui.showing returns the newest showing frame of that class, so a screen left open
        // earlier does not hide the new one. The failure message lists the dialog messages
        // recorded so far.
        T t = Gui.showing(screen);
        assertNotNull(screen.getSimpleName() + " " + DialogWatcher.messages(), t);
        return t;
    }

    /**
     * setSelectedItem on a non-editable JComboBox leaves the selection unchanged when the item is
     * not in the list. A pick made before its list is filled therefore fails silently, and the
     * test's later assertions catch it.
     */
    static void pick(Object owner, String combo, Object item) {
        Gui.edt(() -> ((JComboBox) Gui.field(owner, combo)).setSelectedItem(item));
    }

    /**
     * Works for both text fields and text areas, since both are JTextComponent.
     */
    static void text(Object owner, String field, String value) {
        Gui.edt(() -> ((JTextComponent) Gui.field(owner, field)).setText(value));
    }

    /**
     * ymd must be yyyy-mm-dd, as java.sql.Date.valueOf requires; otherwise it throws
     * IllegalArgumentException before the chooser is touched.
     */
    static void date(Object owner, String field, String ymd) {
        Gui.edt(() -> ((com.toedter.calendar.JDateChooser) Gui.field(owner, field)).setDate(java.sql.Date.valueOf(ymd)));
    }

    /** Selects the first row of t whose column col shows value, and returns it. */
    static int select(JTable t, int col, String value) {
        // Rows are view rows, so the returned index can be passed straight to getValueAt.
        for (int r = 0; r < t.getRowCount(); r++) {
            // Cells are compared through String.valueOf, so numbers must be given as they print,
            // for example "14.0", and a null cell only matches "null".
            if (value.equals(String.valueOf(t.getValueAt(r, col)))) {
                // A final copy of the loop index, because the lambda cannot capture r.
                int row = r;
                Gui.edt(() -> t.setRowSelectionInterval(row, row));
                return r;
            }
        }
        // Fails the test with the missing value instead of returning -1.
        throw new AssertionError(value + " not listed");
    }

    /** Clicks a label that acts as a button (its mouse listener). */
    static void clickLabel(Object owner, String name) {
        clicks(owner, name, 1);
    }

    /**
     * clicks is the event's click count, for example 2 to make a table react as to a double click.
     */
    static void clicks(Object owner, String name, int clicks) {
        Component l = Gui.field(owner, name);
        // dispatchEvent sends the event through the component's own event processing rather than
        // calling its listeners directly. Listeners that check getClickCount therefore see the
        // given count.
        Gui.edt(() -> l.dispatchEvent(new java.awt.event.MouseEvent(l, java.awt.event.MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, clicks, false)));
    }

    /** NewPaySalaries with the seed's HRMS year loaded and its three journal entries of the staff member (or All) listed for all periods. */
    static NewPaySalaries journals(String staff) {
        // The button clicks and picks come in this order because each pick needs the list that the
        // click before it is expected to fill.
        NewPaySalaries s = open("mod_hrms", NewPaySalaries.class, "PAY SALARIES");
        Gui.click(s, "jButton17");
        pick(s, "jComboBox7", "2024-25 HRMS-LATEST");
        Gui.click(s, "jButton2");
        pick(s, "jComboBox1", "All");
        pick(s, "jComboBox3", staff);
        Gui.click(s, "jButton1");
        // The three rows are the BASIC+DA, HRA and PF entries of the class comment; later helpers
        // rely on this row order.
        assertEquals(3, ((JTable) Gui.field(s, "jTable4")).getRowCount());
        return s;
    }

    /** NewPaySalaries with the BASIC+DA and HRA journal entries selected for auto-distribution and "Add Dr." pressed. */
    static NewPaySalaries paySalaries() {
        // Lists the entries of all staff, so row 0 is BASIC+DA and row 1 is HRA.
        NewPaySalaries s = journals("All");
        JTable t = Gui.field(s, "jTable4");
        // Selects the first two rows, the 13000 and 5200 entries, so the debit can be spread over
        // both.
        Gui.edt(() -> t.setRowSelectionInterval(0, 1));
        // The check box is set before "Add Dr." is pressed, so the debit form opens with the
        // selected entries' total.
        Gui.edt(() -> ((JCheckBox) Gui.field(s, "jCheckBox1")).setSelected(true));
        Gui.click(s, "jButton16");
        return s;
    }

    @Test
    public void paySalaryDebitIsDistributedOverSelectedEntries() throws Exception {
        paySalaries();
        New_Add_Cr_Dr_Jr add = Gui.showing(New_Add_Cr_Dr_Jr.class);
        assertNotNull(DialogWatcher.messages().toString(), add);
        assertEquals("18200.0", ((JTextComponent) Gui.field(add, "jTextField1")).getText());
        date(add, "jDateChooser1", "2024-07-01");
        text(add, "jTextField1", "15000");
        pick(add, "jComboBox1", "Cash");
        Gui.click(add, "jButton1");
        assertEquals("Entry added successfully", DialogWatcher.last());
        // payroll and lentry are stored as text '1', so the query quotes them; enttype 0 marks the
        // payment row.
        String pay = one("select sftransid from trueguide.tstudfeestranstbl where batchid=" + year + " and enttype=0 and payroll='1' and lentry='1' and feespaid=15000");
        assertNotNull(pay);
        assertEquals("13000,2000", one("select string_agg(amount::int::text, ',' order by amount desc) from trueguide.tinstincmliabilitytbl where transid=" + pay + " and payroll='1' and enttype=0"));
        // back on NewPaySalaries, the payment lists with its distributed amount
        NewPaySalaries again = Gui.showing(NewPaySalaries.class);
        assertNotNull(again);
        // The year is loaded again so that the paid table is filled afresh after the payment.
        Gui.click(again, "jButton17");
        pick(again, "jComboBox7", "2024-25 HRMS-LATEST");
        Gui.click(again, "jButton2");
        JTable paid = Gui.field(again, "jTable2");
        assertEquals(1, paid.getRowCount());
        // Column 12 of the paid table is expected to show the amount as a double, "15000.0".
        assertEquals("15000.0", paid.getValueAt(0, 12).toString());
        // The liability rows go before the payment row because they are found through its id.
        exec("delete from trueguide.tinstincmliabilitytbl where transid=" + pay);
        exec("delete from trueguide.tstudfeestranstbl where sftransid=" + pay);
    }

    @Test
    public void payMoreThanTheSelectedEntriesOweIsRefused() throws Exception {
        paySalaries();
        New_Add_Cr_Dr_Jr add = Gui.showing(New_Add_Cr_Dr_Jr.class);
        date(add, "jDateChooser1", "2024-07-01");
        text(add, "jTextField1", "18300");
        pick(add, "jComboBox1", "Cash");
        Gui.click(add, "jButton1");
        assertTrue(DialogWatcher.last(), DialogWatcher.last().startsWith("Sorry amount is more than the remaining amount 18200"));
        text(add, "jTextField1", "abc");
        Gui.click(add, "jButton1");
        assertEquals("Please Enter valid amount", DialogWatcher.last());
        assertEquals("0", one("select count(*) from trueguide.tstudfeestranstbl where batchid=" + year + " and enttype=0"));
    }

    @Test
    public void additionsDeductionsOpenForAJournalEntrysStaffAndPeriodAndBookOneDeductionPerPeriod() throws Exception {
        NewPaySalaries p = journals("DEMO TEACHER");
        select(Gui.field(p, "jTable4"), 0, "HRA");
        clicks(p, "jTable4", 2);
        NewAdditionsDeductions s = Gui.showing(NewAdditionsDeductions.class);
        assertNotNull(DialogWatcher.messages().toString(), s);
        assertEquals("DEMO TEACHER|01-06-2024 TO 30-06-2024", ((javax.swing.JLabel) Gui.field(s, "jLabel22")).getText() + "|" + ((javax.swing.JLabel) Gui.field(s, "jLabel20")).getText());
        pick(s, "jComboBox1", "FINE/DAMAGE/LOSS");
        date(s, "jDateChooser1", "2024-06-20");
        text(s, "jTextField1", "300");
        text(s, "jTextField2", "HRT BROKEN CHAIR");
        Gui.click(s, "jButton1");
        // payerid 2 is the seed teacher's user id, as used elsewhere in this class; enttype 1
        // marks the deduction.
        assertEquals("300", one("select amount::int from trueguide.tinstincmliabilitytbl where payerid=2 and spid=" + period + " and head='FINE/DAMAGE/LOSS' and enttype=1"));
        // A second fine for the same period is refused even with a different amount, and the count
        // stays at one.
        text(s, "jTextField1", "100");
        Gui.click(s, "jButton1");
        assertTrue(DialogWatcher.last(), DialogWatcher.last().contains("already added"));
        assertEquals("1", one("select count(*) from trueguide.tinstincmliabilitytbl where spid=" + period + " and head='FINE/DAMAGE/LOSS'"));
    }

    @Test
    public void appraisalAddsProfileOnceAndListsIt() throws Exception {
        Appraisal s = open("mod_hrms", Appraisal.class, "APPRAISAL");
        text(s, "jTextField2", "HRT TEACHING STAFF");
        Gui.click(s, "jButton14");
        assertEquals("Profile Added Sucessfully ", DialogWatcher.last());
        assertEquals("1", one("select count(*) from trueguide.tapprslproftbl where instid=1 and profile='HRT TEACHING STAFF'"));
        Gui.click(s, "jButton14");
        assertTrue(DialogWatcher.last(), DialogWatcher.last().startsWith("Profile Alresy Exist"));
        JTable t = Gui.field(s, "jTable3");
        boolean listed = false;
        for (int r = 0; r < t.getRowCount(); r++) {
            // Any matching row sets listed; cells are compared with equals, so a non-String cell
            // never matches.
            listed |= "HRT TEACHING STAFF".equals(t.getValueAt(r, 2));
        }
        assertTrue(listed);
    }

    @Test
    public void salaryProfileIsCreatedForTheUnitAndDeletedWhileNoStaffHoldsIt() throws Exception {
        New_Staff_Salary_Profile s = open("mod_hrms", New_Staff_Salary_Profile.class, "SALARY PROFILES");
        JTable std = Gui.field(s, "jTable1");
        assertTrue(std.getRowCount() >= 2);
        text(s, "jTextField3", "HRT GRADE A");
        Gui.click(s, "jButton5");
        assertEquals("0", one("select freezstat from trueguide.tpayrollprofiletbl where instid=1 and profile='HRT GRADE A'"));
        pick(s, "jComboBox1", "HRT GRADE A");
        Gui.click(s, "jButton14");
        assertEquals(DialogWatcher.messages().toString(), "0", one("select count(*) from trueguide.tpayrollprofiletbl where profile='HRT GRADE A'"));
    }

    @Test
    public void recordCategoryIsAddedOnce() throws Exception {
        Record_Management s = open("mod_hrms", Record_Management.class, "RECORD MANAGEMENT");
        text(s, "jTextField7", "HRT LEGAL");
        Gui.click(s, "jButton12");
        assertEquals("New Category Added Sucessfully", DialogWatcher.last());
        Gui.click(s, "jButton12");
        assertEquals("Duplicate Entry Not Allowed", DialogWatcher.last());
        assertEquals("1", one("select count(*) from trueguide.casecattbl where instid=1 and cat='HRT LEGAL'"));
    }

    /** new_job_posting with an internship of the given title posted (with the criteria given) at the sub unit's corporate. */
    static new_job_posting postJob(String title, String criteria) {
        // DEMO SCHOOL is the sub unit, stored as instid 2 in the assertions that follow.
        new_job_posting s = open("mod_placement", new_job_posting.class, "JOB POSTING");
        pick(s, "jComboBox11", "DEMO SCHOOL");
        Gui.click(s, "jButton8");
        pick(s, "jComboBox1", "IT");
        pick(s, "jComboBox2", "SOFTWARE");
        Gui.click(s, "jButton2");
        pick(s, "jComboBox3", "DEMO SOFTWARE LTD");
        pick(s, "jComboBox4", "Internship");
        // The title is given in lower case; the assertions expect it stored in upper case.
        text(s, "jTextField1", title);
        text(s, "jTextArea1", "writes code");
        text(s, "jTextField2", "10000");
        text(s, "jTextField3", criteria);
        Gui.click(s, "jButton3");
        return s;
    }

    @Test
    public void jobIsPostedForTheSubUnitsCorporate() throws Exception {
        new_job_posting s = postJob("HRT java intern", "");
        assertEquals("criteria Is Important", DialogWatcher.last());
        text(s, "jTextField3", "BSC");
        Gui.click(s, "jButton3");
        assertEquals("1", one("select count(*) from trueguide.tjobpostingtbl where instid=2 and title='HRT JAVA INTERN' and opp='Internship' and status='1'"));
    }

    @Test
    public void aSkillIsBoundToAJobAndTheBindingRemoved() throws Exception {
        new_job_posting s = postJob("HRT skill job", "BSC");
        select(Gui.field(s, "jTable1"), 4, "HRT SKILL JOB");
        Gui.click(s, "jButton5");
        select(Gui.field(s, "jTable2"), 3, "COMMUNICATION");
        Gui.click(s, "jButton7");
        Gui.click(s, "jButton7");
        assertEquals("Already Binded.. ", DialogWatcher.last());
        assertEquals("1", one("select count(*) from trueguide.tjobskilltbl k join trueguide.tjobpostingtbl j on j.jobid=k.jobid where j.title='HRT SKILL JOB'"));
        Gui.click(s, "jButton10");
        JTable bound = Gui.field(s, "jTable3");
        select(bound, 1, "HRT SKILL JOB");
        Gui.click(s, "jButton11");
        // The table's row count is read here and placed in the SQL text, so one assertion compares
        // "db count|table rows" against "0|0".
        assertEquals(DialogWatcher.messages().toString(), "0|0", one("select count(*)||'|'||" + bound.getRowCount() + " from trueguide.tjobskilltbl k join trueguide.tjobpostingtbl j on j.jobid=k.jobid where j.title='HRT SKILL JOB'"));
    }

    /** Activities of the sub unit with the activity and its sub-activity created there and selected. */
    static Activities activity(String head, String subhead) {
        // Creates the head and the sub-head in turn, each through its list's "ADD NEW" entry, the
        // name field and jButton2.
        Activities s = open("mod_placement", Activities.class, "STUDENT ACTIVITIES");
        pick(s, "jComboBox11", "DEMO SCHOOL");
        Gui.click(s, "jButton4");
        pick(s, "jComboBox2", "ADD NEW");
        text(s, "jTextField1", head);
        Gui.click(s, "jButton2");
        // The new entry is listed in upper case, so the upper-cased name is picked to select it.
        pick(s, "jComboBox2", head.toUpperCase());
        pick(s, "jComboBox3", "ADD NEW");
        text(s, "jTextField1", subhead);
        Gui.click(s, "jButton2");
        pick(s, "jComboBox3", subhead.toUpperCase());
        return s;
    }

    @Test
    public void activityAndItsSubActivityAreCreatedOnce() throws Exception {
        Activities s = activity("HRT sports day", "HRT relay race");
        pick(s, "jComboBox3", "ADD NEW");
        text(s, "jTextField1", "HRT relay race");
        Gui.click(s, "jButton2");
        assertEquals("Failed! Looks Like Duplicate", DialogWatcher.last());
        assertTrue(DialogWatcher.messages().containsAll(java.util.Arrays.asList("Activity Created Successfully..HRT SPORTS DAY", "Subactivity Created Successfully: HRT RELAY RACE")));
        assertEquals("1", one("select count(*) from trueguide.tsubheadactivity s join trueguide.tactivitytbl a on a.actid=s.actid where a.instid=2 and activityhead='HRT SPORTS DAY' and activitysubhead='HRT RELAY RACE'"));
    }

    @Test
    public void dailyActivityIsPostedEditedEnrolsAStudentOfTheSeedsSectionAndIsDeleted() throws Exception {
        Activities s = activity("HRT quiz", "HRT round one");
        date(s, "jDateChooser1", "2031-05-20");
        text(s, "jTextArea1", "hall a");
        Gui.click(s, "jButton6");
        assertEquals("Sucess Posted ", DialogWatcher.last());
        // dact is the posted row's id, found through the activity head; later queries use it.
        String dact = one("select d.dact from trueguide.tdailyactivities d join trueguide.tactivitytbl a on a.actid=d.actid where a.activityhead='HRT QUIZ'");
        JTable daily = Gui.field(s, "jTable3");
        // The posted details are listed as "HALL A", but after the update the row is found as
        // "hall b", the text that was saved.
        select(daily, 5, "HALL A");
        text(s, "jTextArea1", "hall b");
        Gui.click(s, "jButton14");
        assertEquals("Information Updated Successfully", DialogWatcher.last());
        assertEquals("hall b", one("select dtls from trueguide.tdailyactivities where dact=" + dact));
        // the seed's student, through year, class and section
        Gui.click(s, "jButton10");
        pick(s, "jComboBox8", "2024-2025- LATEST BATCH");
        pick(s, "jComboBox7", "1ST STANDARD(2024-2025)");
        pick(s, "jComboBox9", "1ST STANDARD(A)");
        Gui.click(s, "jButton11");
        assertEquals(DialogWatcher.messages().toString(), "1ST STANDARD(A)", ((JComboBox) Gui.field(s, "jComboBox9")).getSelectedItem());
        // Column 1 of jTable2 holds the student's name; the enrolment query then expects studid 1.
        select(Gui.field(s, "jTable2"), 1, "DEMO STUDENT");
        // The daily row is selected again before enrolling, since enrolment applies to the
        // selected daily activity.
        select(daily, 5, "hall b");
        text(s, "jTextField4", "first prize");
        Gui.click(s, "jButton16");
        assertEquals(DialogWatcher.messages().toString(), "Success...", DialogWatcher.last());
        assertEquals("1|first prize", one("select studid||'|'||remark from trueguide.tdailyactivitiesstud where dact=" + dact));
        JTable enrolled = Gui.field(s, "jTable1");
        assertEquals("DEMO STUDENT|first prize", enrolled.getValueAt(0, 1) + "|" + enrolled.getValueAt(0, 3));
        select(daily, 5, "hall b");
        Gui.click(s, "jButton19");
        // Deleting the daily activity must remove both its row and its table line.
        assertEquals("0|0", one("select count(*)||'|'||" + daily.getRowCount() + " from trueguide.tdailyactivities where dact=" + dact));
        // cleanUp has no entry for enrolments, so this test removes the row for its own dact.
        exec("delete from trueguide.tdailyactivitiesstud where dact=" + dact);
    }

    @Test
    public void appraisalManagerApprovesAndUnApprovesAStaffGoal() throws Exception {
        String pf = one("insert into trueguide.tapprslproftbl(profile,instid,status) values ('HRT GOAL PROFILE',1,'0') returning pfid");
        String head = one("insert into trueguide.tapprslheadtbl(head,instid) values ('HRT RESEARCH',1) returning headid");
        String bind = one("insert into trueguide.tapprslprofileheadbinding(pfid,headid,instid) values (" + pf + "," + head + ",1) returning hpbindid");
        String term = one("insert into trueguide.tapprsltermtbl(instid,term,batchid,batch,sdate,edate,goallastdate) values (1,'HRT TERM A'," + year + ",'2024-25 HRMS','2024-04-01','2025-03-31','2024-05-01') returning termid");
        exec("insert into trueguide.tapprslmanagertbl(userid,headid,pfid,instid) values (1," + head + "," + pf + ",1)");
        exec("insert into trueguide.tapprslprofstafftbl(instid,profid,status,usrid) values (1," + pf + ",'1',2)");
        String goal = one("insert into trueguide.tapprslstaffgoaltbl(date,gengoal,swgoal,headbindid,headid,instid,pfid,remark,status,termid,usrid,mdate,manager,musrid) values ('2024-04-10','HRT two papers','use the portal'," + bind + "," + head + ",1," + pf + ",'NA','0'," + term + ",2,'0001-01-01','NA',-1) returning goalid");
        Appraisal_Approvals s = open("mod_hrms", Appraisal_Approvals.class, "APPRAISAL APPROVALS");
        // Drills down from term to head to staff, each selection followed by the button that loads
        // the next table.
        select(Gui.field(s, "jTable4"), 2, "HRT TERM A");
        Gui.click(s, "jButton6");
        select(Gui.field(s, "jTable6"), 3, "HRT RESEARCH");
        Gui.click(s, "jButton12");
        select(Gui.field(s, "jTable2"), 1, "DEMO TEACHER");
        Gui.click(s, "jButton2");
        JTable goals = Gui.field(s, "jTable1");
        // select returns the goal's row, and column 10 is expected to read "NA" before approval.
        assertEquals("NA", goals.getValueAt(select(goals, 1, goal), 10));
        Gui.click(s, "jButton3");
        // Approving without a remark is refused, and the status stays unchanged.
        assertEquals("Please Enter Remark", DialogWatcher.last());
        text(s, "jTextArea3", "HRT well set");
        Gui.click(s, "jButton3");
        assertEquals("Approval Sucess", DialogWatcher.last());
        // After approval the goal holds status 1, the approving user 1, that user's name and
        // today's date. LocalDate prints as yyyy-mm-dd, the form PostgreSQL gives for a date
        // column.
        assertEquals("1|1|ADMIN CLERK|" + java.time.LocalDate.now(), one("select concat_ws('|',status,musrid,manager,mdate) from trueguide.tapprslstaffgoaltbl where goalid=" + goal));
        assertEquals("Approved By Manager", goals.getValueAt(0, 7));
        select(goals, 1, goal);
        // The goal is selected again and rejected, which sets its status back to 0.
        Gui.click(s, "jButton1");
        assertEquals("Approval Rejected", DialogWatcher.last());
        assertEquals("0", one("select status from trueguide.tapprslstaffgoaltbl where goalid=" + goal));
    }

    @Test
    public void appraisalHeadIsAddedOnceBoundToAProfileAndGivenAManager() throws Exception {
        exec("insert into trueguide.tapprslproftbl(profile,instid,status) values ('HRT HEAD PROFILE',1,'0')");
        Appraisal s = open("mod_hrms", Appraisal.class, "APPRAISAL");
        text(s, "jTextField3", "HRT TEACHING QUALITY");
        clickLabel(s, "jLabel67");
        assertEquals("Head Added Sucessfully", DialogWatcher.last());
        clickLabel(s, "jLabel67");
        assertTrue(DialogWatcher.last(), DialogWatcher.last().startsWith("Head Already Exist"));
        Gui.click(s, "jButton13");
        select(Gui.field(s, "jTable3"), 2, "HRT HEAD PROFILE");
        select(Gui.field(s, "jTable5"), 2, "HRT TEACHING QUALITY");
        Gui.click(s, "jButton5");
        assertEquals("Head Binded Sucessfully", DialogWatcher.last());
        select(Gui.field(s, "jTable6"), 3, "HRT TEACHING QUALITY");
        text(s, "jTextField4", "9000000002");
        // Searching by the mobile number fills the manager list with an entry of the form
        // "name-mobile".
        Gui.click(s, "jButton9");
        pick(s, "jComboBox3", "DEMO TEACHER-9000000002");
        Gui.click(s, "jButton11");
        assertTrue(DialogWatcher.last(), DialogWatcher.last().startsWith("Manager Assigned Sucessfully"));
        Gui.click(s, "jButton11");
        assertTrue(DialogWatcher.last(), DialogWatcher.last().startsWith("Duplicate Entry Not Allowed"));
        assertEquals("DEMO TEACHER", ((JTable) Gui.field(s, "jTable7")).getValueAt(0, 3));
        // The manager row holds user 2, the seed teacher.
        assertEquals("2", one("select m.userid from trueguide.tapprslmanagertbl m join trueguide.tapprslheadtbl h on h.headid=m.headid where h.head='HRT TEACHING QUALITY'"));
    }

    @Test
    public void appraisalTermIsCreatedForTheLatestYearWithinItsDates() throws Exception {
        java.time.LocalDate today = java.time.LocalDate.now();
        Appraisal s = open("mod_hrms", Appraisal.class, "APPRAISAL");
        Gui.click(s, "jButton2");
        pick(s, "jComboBox1", "2024-25 HRMS");
        text(s, "jTextField1", "HRT TERM 1");
        date(s, "jDateChooser2", today.plusDays(1).toString());
        date(s, "jDateChooser3", today.plusDays(60).toString());
        date(s, "jDateChooser4", today.plusDays(10).toString());
        clickLabel(s, "jLabel64");
        assertEquals("Advance Terms Can't Be Created", DialogWatcher.last());
        date(s, "jDateChooser2", today.minusDays(1).toString());
        clickLabel(s, "jLabel64");
        // Checked among all recorded messages rather than as the last one, so a later message does
        // not hide it.
        assertTrue(DialogWatcher.last(), DialogWatcher.messages().contains("New Term Added Sucessfully0"));
        assertEquals(today.minusDays(1) + "|" + today.plusDays(10), one("select sdate||'|'||goallastdate from trueguide.tapprsltermtbl where instid=1 and batchid=" + year + " and term='HRT TERM 1'"));
        select(Gui.field(s, "jTable4"), 2, "HRT TERM 1");
        text(s, "jTextField1", "HRT TERM 2"); // the new term is active: no second one until it is in-activated
        clickLabel(s, "jLabel64");
        assertEquals("Before Adding New Term Please In-Active All Terms", DialogWatcher.last());
    }

    @Test
    public void leaveEncashmentAppliesForHalfTheBalanceAtTheSlabsBasic() throws Exception {
        Leave_Encashment s = encashment();
        JTable t = Gui.field(s, "jTable2");
        int r = select(t, 0, "DEMO TEACHER");
        assertEquals("13000|14.0", t.getValueAt(r, 4) + "|" + t.getValueAt(r, 5));
        Gui.edt(t::clearSelection);
        Gui.click(s, "jButton2");
        assertEquals("Please Select Employees", DialogWatcher.last());
        select(t, 0, "DEMO TEACHER");
        Gui.click(s, "jButton2");
        assertEquals("Leave Encashment Applied Successfully", DialogWatcher.last());
        assertEquals("7.0|3500.0|0", one("select concat_ws('|',encashmentleavecount,encashmentamount,enstatus) from trueguide.tleaveencashmenttbl where instid=1 and usrid=2 and batchid=" + year));
        r = select(t, 0, "DEMO TEACHER");
        // Columns 6, 8 and 10 of the refreshed row show applied, status and encashed days.
        assertEquals("YES|Pending|7.0", t.getValueAt(r, 6) + "|" + t.getValueAt(r, 8) + "|" + t.getValueAt(r, 10));
    }

    @Test
    public void leaveEncashmentCreatesTheNextYearOnce() throws Exception {
        Leave_Encashment s = open("mod_hrms", Leave_Encashment.class, "LEAVE ENCASHMENT");
        Gui.click(s, "jButton4");
        Gui.click(s, "jButton5");
        Gui.click(s, "jButton6");
        assertEquals("Please Enter the next year", DialogWatcher.last());
        try {
            String next = nextYear(s, "HRT 2025-26");
            assertEquals("1|" + year + "|0|HRMS", one("select concat_ws('|',status,prev,next,yrtype) from trueguide.tbatchtbl where instid=1 and year='HRT 2025-26' and batchid=" + next));
            assertEquals("HRT 2025-26", ((javax.swing.JLabel) Gui.field(s, "jLabel55")).getText());
            assertTrue(!((JButton) Gui.field(s, "jButton6")).isEnabled());
        } finally {
            // Runs even when an assertion fails, so the seed year is left with no next year for
            // the other tests.
            dropNextYear();
        }
    }

    @Test
    public void alumnusIsCreatedAsANewUserOfTheSubUnitAndFromAStudentOfTheSeedsSection() throws Exception {
        ALLUMINIIACREATION s = open("mod_placement", ALLUMINIIACREATION.class, "ALUMNI");
        Gui.click(s, "jButton4");
        pick(s, "jComboBox1", "DEMO SOFTWARE LTD");
        Gui.click(s, "jButton6");
        pick(s, "jComboBox4", "IT");
        Gui.click(s, "jButton7");
        pick(s, "jComboBox5", "SOFTWARE");
        text(s, "jTextField2", "8000000001");
        Gui.click(s, "jButton1");
        assertEquals("Please enter Student Name", DialogWatcher.last());
        text(s, "jTextField1", "HRT old boy");
        Gui.click(s, "jButton1");
        assertEquals("inserted successfull", DialogWatcher.last());
        // The name is stored in upper case, the mobile number on the user row and the unit as
        // instid 2.
        assertEquals("HRT OLD BOY|8000000001|2", one("select concat_ws('|',a.name,u.mobno,a.instid) from trueguide.allmtbl a join trueguide.tusertbl u on u.usrid=a.usrid where a.name='HRT OLD BOY'"));
        select(Gui.field(s, "jTable2"), 0, "HRT OLD BOY");
        // the seed's student, found through year, class and section, becomes an alumnus as the user he is
        Gui.click(s, "jButton5");
        pick(s, "jComboBox2", "2024-2025- LATEST BATCH");
        pick(s, "jComboBox3", "1ST STANDARD(2024-2025)");
        pick(s, "jComboBox9", "1ST STANDARD(A)");
        Gui.click(s, "jButton2");
        select(Gui.field(s, "jTable1"), 2, "DEMO STUDENT");
        // A single click on the chosen student's row, sent through clicks, is expected to fill the
        // form from that student.
        clicks(s, "jTable1", 1);
        text(s, "jTextField2", "8000000002");
        Gui.click(s, "jButton1");
        assertEquals("inserted successfull", DialogWatcher.last());
        // This alumnus keeps the student's name and user id 3, which is why cleanUp also deletes
        // by this contact number.
        assertEquals("DEMO STUDENT|3", one("select name||'|'||usrid from trueguide.allmtbl where contactno='8000000002'"));
    }

    @Test
    public void jobDriveIsCreatedForTheSelectedJobAndBindsAStudentOfTheSeedsSection() throws Exception {
        postJob("HRT drive job", "BSC");
        String job = one("select jobid from trueguide.tjobpostingtbl where title='HRT DRIVE JOB'");
        New_Jobdrive s = open("mod_placement", New_Jobdrive.class, "JOB DRIVES");
        Gui.click(s, "jButton8");
        pick(s, "jComboBox1", "IT");
        pick(s, "jComboBox2", "SOFTWARE");
        Gui.click(s, "jButton2");
        pick(s, "jComboBox3", "DEMO SOFTWARE LTD");
        Gui.click(s, "jButton4");
        // The job is found by its id in column 0, read from the database just after posting.
        select(Gui.field(s, "jTable1"), 0, job);
        date(s, "jDateChooser3", "2032-02-01");
        Gui.click(s, "jButton5");
        assertEquals("Please Enter Job Drive Name", DialogWatcher.last());
        text(s, "jTextField1", "HRT campus drive");
        Gui.click(s, "jButton5");
        assertEquals("Inserted successfully", DialogWatcher.last());
        // The drive keeps the job, the date given and instid 2.
        assertEquals(job + "|2032-02-01|2", one("select concat_ws('|',jobid,drivedate,instid) from trueguide.tjobdrivetbl where drivename='HRT CAMPUS DRIVE'"));
        Gui.click(s, "jButton11");
        select(Gui.field(s, "jTable2"), 1, "HRT CAMPUS DRIVE");
        // the seed's student, through year, class and section, is bound to the drive
        Gui.click(s, "jButton6");
        pick(s, "jComboBox4", "2024-2025- LATEST BATCH");
        Gui.click(s, "jButton13");
        pick(s, "jComboBox6", "1ST STANDARD(2024-2025)");
        Gui.click(s, "jButton17");
        pick(s, "jComboBox9", "1ST STANDARD(A)");
        Gui.click(s, "jButton9");
        select(Gui.field(s, "jTable3"), 1, "DEMO STUDENT");
        Gui.click(s, "jButton10");
        assertEquals(DialogWatcher.messages().toString(), "Binded Successfully!", DialogWatcher.last());
        // The binding holds studid 1, the seed's student.
        assertEquals("1", one("select s.studid from trueguide.tstudjobdrivetbl s join trueguide.tjobdrivetbl d on d.driveid=s.driveid where d.drivename='HRT CAMPUS DRIVE'"));
    }

    @Test
    public void projectIsCreatedForTheSubUnitAndAssignedToAStudentOfTheSeedsSection() throws Exception {
        projects s = open("mod_placement", projects.class, "PROJECTS");
        Gui.click(s, "jButton8");
        pick(s, "jComboBox1", "IT");
        pick(s, "jComboBox2", "SOFTWARE");
        text(s, "jTextArea1", "a timetable solver");
        text(s, "jTextField2", "schools");
        pick(s, "jComboBox6", "Research");
        Gui.click(s, "jButton2");
        assertEquals("Please Provide Project Title", DialogWatcher.last());
        text(s, "jTextField1", "HRT smart timetable");
        Gui.click(s, "jButton2");
        assertEquals("Created Sucesss.. ", DialogWatcher.last());
        assertEquals("2|SCHOOLS|Research", one("select concat_ws('|',instid,practical,nature) from trueguide.projectstbl where title='HRT SMART TIMETABLE'"));
        // select finds the project's row by title in column 3, and column 2 of that row is
        // expected to show the chosen sub-category.
        assertEquals("SOFTWARE", ((JTable) Gui.field(s, "jTable1")).getValueAt(select(Gui.field(s, "jTable1"), 3, "HRT SMART TIMETABLE"), 2));
        // assigned to the seed's student, found through year, class and section, with the teacher as guide
        Gui.click(s, "jButton5");
        pick(s, "jComboBox4", "2024-2025- LATEST BATCH");
        pick(s, "jComboBox3", "1ST STANDARD(2024-2025)");
        pick(s, "jComboBox9", "1ST STANDARD(A)");
        Gui.click(s, "jButton4");
        select(Gui.field(s, "jTable2"), 2, "DEMO STUDENT");
        date(s, "jDateChooser3", "2032-01-01");
        date(s, "jDateChooser4", "2032-03-31");
        Gui.click(s, "jButton10");
        pick(s, "jComboBox5", "DEMO TEACHER");
        Gui.click(s, "jButton11");
        assertEquals(DialogWatcher.messages().toString(), "Project Assigned ", DialogWatcher.last());
        Gui.click(s, "jButton13");
        assertEquals("HRT SMART TIMETABLE", ((JTable) Gui.field(s, "jTable3")).getValueAt(0, 1));
    }

    @Test
    public void activityTypeIsAddedOnceAndAssignedToTheUnit() throws Exception {
        create_and_manage_activity s = open("mod_placement", create_and_manage_activity.class, "ACTIVITIES", "CREATE AND MANAGE ACTIVITY");
        // the unit list starts on "Select", and says so when the screen opens
        assertEquals("[PLEASE SELECT THE MAIN UNIT]", DialogWatcher.messages().toString());
        // The sql Date is wrapped in a java.util.Date so that its toString gives the long form,
        // such as "Tue May 20 00:00:00 ... 2031", rather than "2031-05-20". The dt column is
        // expected to hold that long form.
        java.util.Date day = new java.util.Date(java.sql.Date.valueOf("2031-05-20").getTime());
        com.toedter.calendar.JDateChooser when = Gui.field(s, "jDateChooser1");
        for (int i = 0; i < 2; i++) {
            // Index 1 is the first unit after the "Select" entry.
            Gui.edt(() -> ((JComboBox) Gui.field(s, "jComboBox1")).setSelectedIndex(1));
            pick(s, "jComboBox2", "CULTURAL");
            pick(s, "jComboBox3", "DANCE");
            pick(s, "jComboBox4", "On schedule");
            assertTrue(when.isEnabled()); // the date is asked for a scheduled activity
            Gui.edt(() -> when.setDate(day));
            pick(s, "jComboBox5", "STUDENTS");
            text(s, "jTextField2", "HRT ANNUAL DAY");
            Gui.click(s, "jButton5");
        }
        assertTrue(DialogWatcher.messages().contains("New typename Added Sucessfully"));
        assertEquals("Duplicate Entry Not Allowed", DialogWatcher.last());
        select(Gui.field(s, "jTable2"), 2, "HRT ANNUAL DAY");
        Gui.click(s, "jButton6");
        assertEquals("Assigned Sucessfully", DialogWatcher.last());
        // cid and the unit's instid are both expected to be 1.
        assertEquals("On schedule|" + day + "|STUDENTS|1|1", one("select concat_ws('|',t.freq,t.dt,t.atype,t.cid,u.instid) from trueguide.ttactivitytbl t join trueguide.tactunittbl u on u.tactid=t.tactid where t.typename='HRT ANNUAL DAY'"));
        select(Gui.field(s, "jTable1"), 3, "HRT ANNUAL DAY");
    }

    @Test
    public void twoActivityTypesAreAssignedOneAfterTheOther() throws Exception {
        create_and_manage_activity s = open("mod_placement", create_and_manage_activity.class, "ACTIVITIES", "CREATE AND MANAGE ACTIVITY");
        String[] names = {"HRT SPORTS DAY", "HRT SCIENCE DAY"};
        for (String name : names) {
            Gui.edt(() -> ((JComboBox) Gui.field(s, "jComboBox1")).setSelectedIndex(1));
            pick(s, "jComboBox2", "CULTURAL");
            pick(s, "jComboBox3", "DANCE");
            pick(s, "jComboBox4", "MONTHLY");
            pick(s, "jComboBox5", "STUDENTS");
            text(s, "jTextField2", name);
            Gui.click(s, "jButton5");
        }
        for (String name : names) {
            select(Gui.field(s, "jTable2"), 2, name);
            Gui.click(s, "jButton6");
        }
        assertEquals("2", one("select count(distinct t.typename) from trueguide.ttactivitytbl t join trueguide.tactunittbl u on u.tactid=t.tactid where t.typename like 'HRT S%DAY'"));
    }

    /** Makes the next HRMS year, named name, of the seed's year on Leave_Encashment (its year loaded); returns its batchid. */
    static String nextYear(Leave_Encashment s, String name) throws Exception {
        // jButton5 precedes typing the name and jButton6 creates the year. The new batchid is read
        // back from the seed year's next column.
        Gui.click(s, "jButton5");
        text(s, "jTextField1", name);
        Gui.click(s, "jButton6");
        assertEquals("Next year created successfully", DialogWatcher.last());
        return one("select next from trueguide.tbatchtbl where batchid=" + year);
    }

    @Test
    public void theNextYearIsMarkedLatestAndEveryOtherYearOfTheUnitNot() throws Exception {
        java.util.Map<String, String> saved = new java.util.HashMap<>();
        try (Statement st = db.createStatement(); ResultSet rs = st.executeQuery("select batchid,status from trueguide.tbatchtbl where instid=1 and yrtype='HRMS'")) {
            while (rs.next()) {
                saved.put(rs.getString(1), rs.getString(2));
            }
        }
        try {
            Leave_Encashment s = open("mod_hrms", Leave_Encashment.class, "LEAVE ENCASHMENT");
            Gui.click(s, "jButton4");
            Gui.click(s, "jButton7");
            assertEquals("Not Allowed", DialogWatcher.last());
            String next = nextYear(s, "HRT LATEST");
            assertEquals("HRT LATEST", ((javax.swing.JLabel) Gui.field(s, "jLabel55")).getText());
            Gui.click(s, "jButton7");
            assertEquals("Year updated as latest year", DialogWatcher.last());
            // The inner select gives the new year's status, and min and max over the other years
            // give "1|1" only when every one of them is 1.
            assertEquals("2|1|1", one("select concat_ws('|',(select status from trueguide.tbatchtbl where batchid=" + next + "),min(status),max(status)) from trueguide.tbatchtbl where instid=1 and yrtype='HRMS' and batchid!=" + next));
            assertTrue(!((JButton) Gui.field(s, "jButton7")).isEnabled());
        } finally {
            // Restores the saved statuses before dropNextYear, which then still resets the seed
            // year to status 2 with no next.
            for (java.util.Map.Entry<String, String> e : saved.entrySet()) {
                exec("update trueguide.tbatchtbl set status='" + e.getValue() + "' where batchid=" + e.getKey());
            }
            dropNextYear();
        }
    }

    @Test
    public void fixedLeavesPlusTheCarryForwardAreAllottedForTheNextYear() throws Exception {
        // With no encashment of the seed year, the teacher's whole 14-day EL balance is carried
        // forward. The expected EL of 29.0 equals 15 plus 14; CL is expected at 12.
        exec("delete from trueguide.tleaveencashmenttbl where batchid=" + year);
        try {
            Leave_Encashment s = encashment();
            String next = nextYear(s, "HRT ALLOT");
            Gui.click(s, "jCheckBox3");
            Gui.click(s, "jButton5");
            // the allotment is written by the library; the result is then shown with notepad.exe, which fails on Linux
            Gui.click(s, "jButton3");
            assertEquals("Leave Alloted Successfully", DialogWatcher.last());
            assertEquals("CL:12,EL:29.0", one("select string_agg(leavetype||':'||totalleaves, ',' order by leavetype) from trueguide.tteacherleavetbl where usrid=2 and instid=1 and batchid=" + next));
        } finally {
            dropNextYear();
            // The two text files are written to the working directory, so they are deleted here
            // whatever the outcome.
            for (String f : new String[]{"__staff__leave_allot.txt", "__staff__leave_allot_result.txt"}) {
                new java.io.File(f).delete();
            }
        }
    }

    @Test
    public void appraisalLoadBindedStaffWithNoProfileSelectedAsksForOne() throws Exception {
        Appraisal s = open("mod_hrms", Appraisal.class, "APPRAISAL");
        Gui.click(s, "jButton13");
        Gui.click(s, "jButton12");
        assertEquals("Please Select Profile", DialogWatcher.last());
    }

    @Test
    public void appraisalProfileAndTermAreUpdated() throws Exception {
        String pf = one("insert into trueguide.tapprslproftbl(profile,instid,status) values ('HRT OLD PROFILE',1,'0') returning pfid");
        exec("insert into trueguide.tapprsltermtbl(instid,term,batchid,batch,sdate,edate,goallastdate,activestat) values (1,'HRT TERM U'," + year + ",'2024-25 HRMS','2024-04-01','2025-03-31','2024-05-01','0')");
        Appraisal s = open("mod_hrms", Appraisal.class, "APPRAISAL");
        Gui.click(s, "jButton13");
        select(Gui.field(s, "jTable3"), 2, "HRT OLD PROFILE");
        Gui.click(s, "jButton1");
        assertEquals("Please Enter Profile Name", DialogWatcher.last());
        text(s, "jTextField2", "HRT NEW PROFILE");
        Gui.edt(() -> ((JCheckBox) Gui.field(s, "jCheckBox1")).setSelected(true));
        Gui.click(s, "jButton1");
        assertEquals("Profile Updated Sucessfully ", DialogWatcher.last());
        assertEquals("HRT NEW PROFILE|1", one("select profile||'|'||status from trueguide.tapprslproftbl where pfid=" + pf));
        Gui.click(s, "jButton3");
        JTable terms = Gui.field(s, "jTable4");
        clickLabel(s, "jLabel65");
        assertEquals("Please Select Term", DialogWatcher.last());
        select(terms, 2, "HRT TERM U");
        text(s, "jTextField1", "HRT TERM V");
        date(s, "jDateChooser2", "2024-04-02");
        date(s, "jDateChooser3", "2025-03-30");
        date(s, "jDateChooser4", "2024-05-02");
        clickLabel(s, "jLabel65");
        assertEquals("Term Updated Sucessfully0", DialogWatcher.last());
        assertEquals("2024-04-02|2025-03-30|2024-05-02", one("select concat_ws('|',sdate,edate,goallastdate) from trueguide.tapprsltermtbl where term='HRT TERM V'"));
        // The renamed term must be listed under its new name, or select fails.
        select(terms, 2, "HRT TERM V");
    }

    @Test
    public void appraisalHeadIsRenamedAndUnboundFromItsProfile() throws Exception {
        String pf = one("insert into trueguide.tapprslproftbl(profile,instid,status) values ('HRT UNBIND PROFILE',1,'1') returning pfid");
        String head = one("insert into trueguide.tapprslheadtbl(head,instid) values ('HRT PUNCTUALITY',1) returning headid");
        exec("insert into trueguide.tapprslprofileheadbinding(pfid,headid,instid) values (" + pf + "," + head + ",1)");
        Appraisal s = open("mod_hrms", Appraisal.class, "APPRAISAL");
        Gui.click(s, "jButton4");
        select(Gui.field(s, "jTable5"), 2, "HRT PUNCTUALITY");
        text(s, "jTextField3", "HRT DISCIPLINE");
        clickLabel(s, "jLabel68");
        assertEquals("Head Updated Sucessfully", DialogWatcher.last());
        assertEquals("HRT DISCIPLINE", one("select head from trueguide.tapprslheadtbl where headid=" + head));
        Gui.click(s, "jButton13");
        select(Gui.field(s, "jTable3"), 2, "HRT UNBIND PROFILE");
        Gui.click(s, "jButton6");
        JTable bound = Gui.field(s, "jTable6");
        Gui.click(s, "jButton7");
        assertTrue(DialogWatcher.last(), DialogWatcher.last().startsWith("Please Select Binded Head"));
        select(bound, 3, "HRT DISCIPLINE");
        Gui.click(s, "jButton7");
        assertTrue(DialogWatcher.messages().contains("Un Binded Sucessfully"));
        assertEquals("0|0", one("select count(*)||'|'||" + bound.getRowCount() + " from trueguide.tapprslprofileheadbinding where pfid=" + pf));
    }

    /** Leave_Encashment with the staff of the seed's HRMS year listed: the teacher has 15 EL alloted, 1 spent. */
    static Leave_Encashment encashment() throws Exception {
        // The latest year must already be selected when the screen's year list is loaded. The date
        // 2025-03-31 is set before listing the staff.
        Leave_Encashment s = open("mod_hrms", Leave_Encashment.class, "LEAVE ENCASHMENT");
        Gui.click(s, "jButton4");
        assertEquals("2024-25 HRMS-LATEST", ((JComboBox) Gui.field(s, "jComboBox3")).getSelectedItem());
        date(s, "jDateChooser3", "2025-03-31");
        Gui.click(s, "jButton10");
        return s;
    }

    @Test
    public void fullELIsEncashedMarkedProcessedKeptAndReported() throws Exception {
        Leave_Encashment s = encashment();
        JTable t = Gui.field(s, "jTable2");
        try {
            select(t, 0, "DEMO TEACHER");
            Gui.edt(() -> ((JCheckBox) Gui.field(s, "jCheckBox1")).setSelected(true));
            Gui.click(s, "jButton11");
            int r = select(t, 0, "DEMO TEACHER");
            assertEquals("YES", t.getValueAt(r, 11));
            Gui.click(s, "jButton2");
            select(t, 0, "DEMO TEACHER");
            Gui.click(s, "jButton9");
            assertEquals("14.0|7000.0|1", one("select concat_ws('|',encashmentleavecount,encashmentamount,enstatus) from trueguide.tleaveencashmenttbl where instid=1 and usrid=2 and batchid=" + year));
            select(t, 0, "DEMO TEACHER");
            // A delete on the processed application leaves it in place: the row still shows
            // "Processed", with 0.0 in column 10.
            Gui.click(s, "jButton1"); // a processed application is not deleted
            r = select(t, 0, "DEMO TEACHER");
            assertEquals("Processed|0.0", t.getValueAt(r, 8) + "|" + t.getValueAt(r, 10));
            Gui.edt(t::clearSelection);
            Gui.click(s, "jButton9");
            assertEquals("Please Select Employees", DialogWatcher.last());
            Gui.click(s, "jButton8");
            // The report is read from the path the library holds and is expected to list the year
            // and the processed 7000.0.
            String rep = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(admin.glbObj.htmlPath)), "UTF-8");
            assertTrue(rep, rep.contains("LEAVE ENCASHMENT FOR THE YEAR - 2024-25 HRMS") && rep.contains("<td align=\"center\">Processed</td><td align=\"right\">7000.0</td>"));
        } finally {
            // Removes the encashment rows here as well, since other tests expect none for the seed
            // year.
            exec("delete from trueguide.tleaveencashmenttbl where batchid=" + year);
            exec("delete from trueguide.tfullelencashmenttbl where batchid=" + year);
        }
    }

    @Test
    public void appraisalStaffIsBoundInactivatedAndUnboundAndATermInactivated() throws Exception {
        String pf = one("insert into trueguide.tapprslproftbl(profile,instid,status) values ('HRT BIND PROFILE',1,'1') returning pfid");
        exec("insert into trueguide.tapprsltermtbl(instid,term,batchid,batch,sdate,edate,goallastdate,activestat) values (1,'HRT TERM B'," + year + ",'2024-25 HRMS','2024-04-01','2025-03-31','2024-05-01','0')");
        Appraisal s = open("mod_hrms", Appraisal.class, "APPRAISAL");
        Gui.click(s, "jButton13");
        select(Gui.field(s, "jTable3"), 2, "HRT BIND PROFILE");
        Gui.click(s, "jButton10");
        Gui.click(s, "jButton15");
        assertEquals("Please Select Staff From Table", DialogWatcher.last());
        select(Gui.field(s, "jTable1"), 1, "DEMO TEACHER");
        Gui.click(s, "jButton15");
        assertEquals(DialogWatcher.messages().toString(), "Staff Binded Sucessfully", DialogWatcher.last());
        JTable bound = Gui.field(s, "jTable2");
        // Each step is a button name, then the expected stored status and the status shown in the
        // table.
        String[][] steps = {{"jButton20", "1", "Active"}, {"jButton19", "0", "In-Active"}};
        for (String[] st : steps) {
            select(bound, 1, "DEMO TEACHER");
            Gui.click(s, st[0]);
            assertEquals(st[1], one("select status from trueguide.tapprslprofstafftbl where usrid=2 and profid=" + pf));
            assertEquals(st[2], bound.getValueAt(0, 3));
        }
        select(bound, 1, "DEMO TEACHER");
        Gui.click(s, "jButton18");
        assertEquals("0", one("select count(*) from trueguide.tapprslprofstafftbl where profid=" + pf));
        Gui.click(s, "jButton3");
        JTable terms = Gui.field(s, "jTable4");
        Gui.edt(terms::clearSelection);
        Gui.click(s, "jButton8");
        assertEquals("Please Select Term", DialogWatcher.last());
        select(terms, 2, "HRT TERM B");
        Gui.click(s, "jButton8");
        // The term was inserted with activestat '0' and is expected at '1', shown as In-Active.
        assertEquals("1", one("select activestat from trueguide.tapprsltermtbl where term='HRT TERM B'"));
        assertEquals("In-Active", terms.getValueAt(select(terms, 2, "HRT TERM B"), 7));
    }

    @Test
    public void elToAllotIsWorkedOutOverTheLockedPeriodsOnceTheNextYearExists() throws Exception {
        try {
            Leave_Encashment s = encashment();
            Gui.click(s, "jCheckBox2");
            Gui.click(s, "jButton5");
            assertTrue(!((JButton) Gui.field(s, "jButton12")).isEnabled());
            nextYear(s, "HRT NEXT");
            Gui.click(s, "jButton12");
            JTable t = Gui.field(s, "jTable2");
            assertEquals(DialogWatcher.messages().toString(), "0", String.valueOf(t.getValueAt(select(t, 0, "DEMO TEACHER"), 12)));
        } finally {
            dropNextYear();
        }
    }
}
