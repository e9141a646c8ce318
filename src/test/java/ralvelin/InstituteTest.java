/*
 * Drives the institute set-up screens end to end against a live database. Each test logs in as the
 * admin, opens a screen from the dashboard, fills fields and presses buttons through the Gui
 * helpers, then checks the dialog text that DialogWatcher records and the rows written to the
 * trueguide tables. Class setup opens one shared JDBC connection and deletes rows left by earlier
 * runs, found by the INSTT prefix or the test mobile prefix. Class teardown deletes them again.
 * After each test all frames are closed and the Hostnames array is restored, because some screens
 * switch it. Static helpers chain screens together so tests can share their navigation steps.
 */
package ralvelin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Date;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import trueguidelibrary.TrueGuideLibrary;

/**
 * The institute set-up screens (privileges, customisation, phases, billing), each opened with the admin
 * dashboard's button as the user clicks it, on the seed's centre registration, support staff and modules
 * (the central server's rows, here in the same database) and on rows the screens make (named INSTT...).
 */
public class InstituteTest {

    /**
     * Combo boxes and table rows are matched against these exact texts, so they must equal the
     * seeded unit's and support staff's names.
     */
    static final String UNIT = "DEMO SCHOOL", STAFF = "DEMO SUPPORT";
    /**
     * One connection is shared by every test and helper. It is opened in fixtures and closed in
     * tearDown, so one and exec work only between those two.
     */
    static Connection db;
    /**
     * The Hostnames entries as they stand right after setup. They are kept as a private copy, so
     * screens that write into the live array cannot change it.
     */
    static String[] hosts;

    /**
     * Returns the first column of the first row as text, or null when no row matches. Any further
     * rows are ignored, and a count(*) comes back as a string such as "0".
     */
    static String one(String sql) throws Exception {
        try (Statement st = db.createStatement(); ResultSet rs = st.executeQuery(sql)) {
            return rs.next() ? rs.getString(1) : null;
        }
    }

    /**
     * Runs any statement and ignores its result. The statement is closed by try-with-resources
     * even when execute throws.
     */
    static void exec(String sql) throws Exception {
        try (Statement st = db.createStatement()) {
            st.execute(sql);
        }
    }

    @BeforeClass
    public static void fixtures() throws Exception {
        // The URL and user come from the library's settings, and the password is empty.
        db = DriverManager.getConnection(TrueGuideLibrary.setting("db.url", ""), TrueGuideLibrary.setting("db.user", "postgres"), "");
        // Runs before any test, so rows left by an aborted earlier run cannot trigger "already
        // exists" refusals or duplicate heads.
        cleanUp();
        // Cloned so that later writes into TrueGuideLibrary.Hostnames do not reach the saved copy.
        hosts = TrueGuideLibrary.Hostnames.clone();
    }

    static void cleanUp() throws Exception {
        // This subquery text is reused by the three deletes that follow. It selects the ids of the
        // heads the tests made.
        String heads = "(select headid from trueguide.tbill_head_tbl where head like 'INSTT%')";
        // Payments are found through demands, and demands through heads. Deleting children first
        // keeps each subquery able to find its rows: if the heads went first, these deletes would
        // match nothing.
        exec("delete from trueguide.tbillhedpaymenttbl where demandid in (select demandid from trueguide.billheaddemandtbl where headid in " + heads + ")");
        exec("delete from trueguide.billheaddemandtbl where headid in " + heads);
        exec("delete from trueguide.tbill_head_bind_tbl where headid in " + heads);
        exec("delete from trueguide.tbill_head_tbl where head like 'INSTT%'");
        exec("delete from trueguide.tbillyeartbl where year like 'INSTT%'");
        exec("delete from trueguide.tgcustomizationtbl where descr like 'INSTT%'");
        exec("delete from trueguide.tagtbl where tag like 'INSTT%'");
        // Same child-to-parent order as for billing: privileges are found through clerks, and
        // clerks through the test users, so users are deleted last.
        exec("delete from trueguide.tprivlgtbl where clerkid in (select clerkrid from trueguide.tclerktbl where usrid in (select usrid from trueguide.tusertbl where mobno like '77000000%'))");
        exec("delete from trueguide.tclerktbl where usrid in (select usrid from trueguide.tusertbl where mobno like '77000000%')");
        exec("delete from trueguide.tusertbl where mobno like '77000000%'");
    }

    @AfterClass
    public static void tearDown() throws Exception {
        DialogWatcher.stop();
        Gui.closeAll();
        // Removes every row the tests made once the last test has run, before the shared
        // connection closes.
        cleanUp();
        db.close();
    }

    @Before
    public void watch() {
        // Started before each test, because the assertions on DialogWatcher.last() read the
        // messages shown during that test.
        DialogWatcher.start();
    }

    @After
    public void closeFrames() {
        Gui.closeAll();
        // A fresh clone is taken each time, so the saved copy itself is never handed out and
        // changed.
        TrueGuideLibrary.Hostnames = hosts.clone(); // the institute server, as the screens' back links leave it
    }

    /**
     * Logs in as the admin and presses the dashboard's button with this text, which must be shown whole
     * with its label readable; returns the screen it opens.
     */
    static <T extends JFrame> T dash(String text, Class<T> screen) {
        // Logs in afresh on every call, so each test starts from a new Default_page.
        Default_page page = LoginTest.loginAdmin();
        // Buttons are found by component name, not by their label. If no button carries the name,
        // nothing is clicked and the assertNotNull below fails, listing the dialog messages.
        for (java.awt.Component c : Gui.<java.awt.Container>field(page, "unit_panel").getComponents()) {
            if (text.equals(c.getName())) {
                javax.swing.JButton b = (javax.swing.JButton) c;
                // The visible rectangle equals the button's full size only when no part of it is
                // clipped by its parent.
                assertEquals(text + " shown whole", new java.awt.Rectangle(b.getSize()), b.getVisibleRect());
                java.awt.Insets in = b.getInsets();
                // The label's pixel width plus the left and right insets must fit in the button.
                // For example, a 100-pixel label with 8-pixel insets needs a width of at least
                // 116.
                assertTrue(text + " readable", b.getFontMetrics(b.getFont()).stringWidth(text) + in.left + in.right <= b.getWidth());
                Gui.edt(b::doClick);
            }
        }
        // If the screen did not open, the failure message carries the dialog texts so the refusal
        // can be seen.
        T t = Gui.showing(screen);
        assertNotNull(text + " opens " + screen.getSimpleName() + " " + DialogWatcher.messages(), t);
        return t;
    }

    static void text(Object owner, String field, String value) {
        Gui.edt(() -> ((JTextComponent) Gui.field(owner, field)).setText(value));
    }

    /**
     * On a non-editable JComboBox an item not in its list leaves the selection unchanged, so a
     * misspelt name silently keeps the old choice.
     */
    static void pick(Object owner, String combo, Object item) {
        Gui.edt(() -> ((JComboBox) Gui.field(owner, combo)).setSelectedItem(item));
    }

    /**
     * Both bounds are inclusive. Callers pass the same index twice to select a single row.
     */
    static void row(Object owner, String table, int from, int to) {
        Gui.edt(() -> ((JTable) Gui.field(owner, table)).setRowSelectionInterval(from, to));
    }

    /**
     * Compares String.valueOf of each cell, so a number cell 5 matches "5" and an empty cell
     * matches "null". The first matching row wins, and an AssertionError is thrown when none
     * matches.
     */
    static int rowOf(Object owner, String table, int col, String value) {
        JTable t = Gui.field(owner, table);
        for (int r = 0; r < t.getRowCount(); r++) {
            if (value.equals(String.valueOf(t.getValueAt(r, col)))) {
                return r;
            }
        }
        throw new AssertionError(value + " not in " + table);
    }

    static void date(Object owner, String chooser, Date d) {
        Gui.edt(() -> ((com.toedter.calendar.JDateChooser) Gui.field(owner, chooser)).setDate(d));
    }

    /** Selects a row and clicks it, as the user does. */
    static void clickRow(Object owner, String table, int r) {
        // The row is selected before the mouse click, so the click handler finds it selected, as
        // after a real click.
        row(owner, table, r, r);
        Gui.mouseClick(owner, table);
    }

    static void press(Object owner, String label) {
        Gui.mouseClick(owner, label);
    }

    static Date days(int n) {
        // The L makes the product long, so large n cannot overflow int. days(365) adds
        // 31,536,000,000 ms, and negative n gives past dates. Days are fixed 24-hour spans.
        return new Date(System.currentTimeMillis() + n * 86400000L);
    }

    @Test
    public void assignPrivilegeAddsAdminAndPrivilege() throws Exception {
        Assign_privilege s = dash("Assign Privilege", Assign_privilege.class);
        // Pressed first with empty fields to check the missing-mobile refusal.
        Gui.click(s, "jButton5");
        assertEquals("Please Enter Mobile Number", DialogWatcher.last());
        text(s, "jTextField3", "7700000001");
        text(s, "jTextField4", "INSTT Admin");
        Gui.click(s, "jButton5");
        assertEquals("New Admin Created Successfully", DialogWatcher.last());
        // A second press with the same fields checks that a duplicate user is refused.
        Gui.click(s, "jButton5");
        assertEquals("User Already Exist", DialogWatcher.last());
        Gui.click(s, "jButton6");
        // The new user's row is found by its mobile number in column 3, so its position in the
        // table does not matter.
        row(s, "jTable2", rowOf(s, "jTable2", 3, "7700000001"), rowOf(s, "jTable2", 3, "7700000001"));
        pick(s, "jComboBox3", "LIBRARY");
        Gui.click(s, "jButton2");
        assertEquals("Previlege Assigned Successfully", DialogWatcher.last());
        // Reads the stored privilege through the clerk and user rows that belong to the test
        // mobile.
        assertEquals("LIBRARY", one("select privilege from trueguide.tprivlgtbl p,trueguide.tclerktbl c,trueguide.tusertbl u "
                + "where p.clerkid=c.clerkrid and c.usrid=u.usrid and u.mobno='7700000001'"));
    }

    @Test
    public void customisationRequestIsAddedUpdatedAndDeleted() throws Exception {
        Inst_Customization s = dash("Customisation", Inst_Customization.class);
        // Pressed with an empty text area to check the refusal first.
        Gui.click(s, "jButton3");
        assertEquals("Please Enter the customization details", DialogWatcher.last());
        text(s, "jTextArea2", "INSTT report in Kannada");
        Gui.click(s, "jButton3");
        assertEquals("Details Added Suceessfully", DialogWatcher.last());
        // the centre's id on the central server, from its registration
        assertEquals(one("select cid from trueguide.tcentertbl where rmt_cid=1"), one("select cid from trueguide.tgcustomizationtbl where descr='INSTT report in Kannada'"));
        // The added row is selected by its text in column 2, and the new text in the area then
        // replaces it through jButton4.
        row(s, "jTable1", rowOf(s, "jTable1", 2, "INSTT report in Kannada"), rowOf(s, "jTable1", 2, "INSTT report in Kannada"));
        text(s, "jTextArea2", "INSTT report in Hindi");
        Gui.click(s, "jButton4");
        assertEquals("Desc Updated Suceessfully", DialogWatcher.last());
        row(s, "jTable1", rowOf(s, "jTable1", 2, "INSTT report in Hindi"), rowOf(s, "jTable1", 2, "INSTT report in Hindi"));
        // The deletion is checked through the database count, not a dialog.
        Gui.click(s, "jButton1");
        assertEquals("0", one("select count(*) from trueguide.tgcustomizationtbl where descr like 'INSTT%'"));
    }

    /**
     * From Institute Phases to Inst_Phase_Assigning: binds the module to the unit and schedules a training
     * of it with the support staff, from 10:00 to the given time.
     */
    static Inst_Phase_Assigning train(String main, String module, String to) {
        // jButton4 on Inst_Phase leads on to Inst_Phase_Assigning.
        Gui.click(dash("Institute Phases", Inst_Phase.class), "jButton4");
        Inst_Phase_Assigning s = Gui.showing(Inst_Phase_Assigning.class);
        pick(s, "jComboBox9", UNIT);
        pick(s, "jComboBox1", main);
        // Loads the modules of the chosen main module for the unit, so the module's row can be
        // found in jTable1.
        Gui.click(s, "jButton1");
        row(s, "jTable1", rowOf(s, "jTable1", 2, module), rowOf(s, "jTable1", 2, module));
        Gui.click(s, "jButton2");
        // The row is looked up again rather than reused, so a reordering after the assign does not
        // select the wrong row.
        row(s, "jTable1", rowOf(s, "jTable1", 2, module), rowOf(s, "jTable1", 2, module));
        pick(s, "jComboBox2", STAFF);
        text(s, "jTextField1", "Ravi");
        text(s, "jTextField2", "9000011111");
        // The training is dated today.
        date(s, "dob5", new Date());
        text(s, "jTextField3", "10:00");
        text(s, "jTextField4", to);
        // No assertion here: callers check the dialogs, so a caller passing an end time before
        // 10:00 meets the refusal.
        Gui.click(s, "jButton4");
        return s;
    }

    @Test
    public void phaseAssigningBindsModulesAndSchedulesTrainings() throws Exception {
        // "9:00" is before the fixed "10:00" start, so the schedule is refused while the module
        // binding still succeeds.
        Inst_Phase_Assigning s = train("FINANCE", "FEES", "9:00");
        // Checked through the whole message list, since the later refusal is the last message.
        assertTrue(DialogWatcher.messages().contains("1 Modules Assigned"));
        assertEquals("To Time Should Be After From Time", DialogWatcher.last());
        text(s, "jTextField4", "11:30");
        Gui.click(s, "jButton4");
        assertEquals("1 Trainings Assigned", DialogWatcher.last());
        // Both ids are cast to text before the join.
        assertEquals("PHASE-1", one("select phase from trueguide.insttrainingstbl t,trueguide.tgmodules m where t.submodid::text=m.modid::text and module='FEES'"));
        // back on Inst_Phase the training is listed for the unit
        press(s, "jLabel6");
        Inst_Phase phase = Gui.showing(Inst_Phase.class);
        pick(phase, "jComboBox9", UNIT);
        Gui.click(phase, "jButton5");
        // rowOf throws when the phase is missing, so this line is itself the assertion.
        rowOf(phase, "jTable1", 4, "PHASE-1");
    }

    @Test
    public void institutePhasesWithNoSupportStaffSaysSoAndOpens() throws Exception {
        exec("update trueguide.tgresoursetbl set status='0' where stafftype='SUPPORT'"); // the central server has none
        // The finally block restores the support staff even when an assertion fails, so the other
        // tests still find STAFF.
        try {
            // The screen must still open despite the warning.
            assertNotNull(dash("Institute Phases", Inst_Phase.class));
            assertEquals("Please Add staff", DialogWatcher.last());
        } finally {
            exec("update trueguide.tgresoursetbl set status='1' where stafftype='SUPPORT'");
        }
    }

    /** Phase Home: picks the support staff and clicks the unit in their list. */
    static Inst_Phase_home1 phaseHome() {
        Inst_Phase_home1 h = dash("Phase Home", Inst_Phase_home1.class);
        pick(h, "jComboBox2", STAFF);
        // A mouse click is used instead of a plain selection, so the unit's click handler runs.
        clickRow(h, "jTable1", rowOf(h, "jTable1", 1, UNIT));
        return h;
    }

    @Test
    public void unitHomeUpdatesPrincipalAndModuleUsage() throws Exception {
        // Trains first, so ADMISSIONS is bound to the unit and appears in the module table.
        train("ACADEMIC", "ADMISSIONS", "11:00");
        Gui.click(phaseHome(), "jButton1");
        Inst_Phase_home s = Gui.showing(Inst_Phase_home.class);
        text(s, "jTextField2", "New Principal");
        // Only the name is filled, so the missing contact is refused.
        Gui.click(s, "jButton4");
        assertEquals("Please Enter Principal Contact", DialogWatcher.last());
        text(s, "jTextField1", "9888");
        Gui.click(s, "jButton4");
        // The new name is read back from the unit's row by its name.
        assertEquals("New Principal", one("select principal_name from trueguide.pinsttbl where instname='" + UNIT + "'"));
        Gui.click(s, "jButton3");
        // The row is found by module name in column 2, and the usage combo is then applied with
        // jButton6.
        int r = rowOf(s, "jTable3", 2, "ADMISSIONS");
        row(s, "jTable3", r, r);
        pick(s, "jComboBox3", "YES");
        Gui.click(s, "jButton6");
        assertEquals("YES", one("select usage from trueguide.instmoduletbl i,trueguide.tgmodules m where i.modid=m.modid and module='ADMISSIONS'"));
        // The table is also expected to show the new usage in column 4 after the update.
        assertEquals("YES", Gui.<JTable>field(s, "jTable3").getValueAt(rowOf(s, "jTable3", 2, "ADMISSIONS"), 4));
    }

    @Test
    public void effortsAreAddedOnTheCentralServerAndTrainingMarkedDone() throws Exception {
        train("ACADEMIC", "ADMISSIONS", "11:00");
        // The count is taken before the update, so the check below needs just one more done row,
        // whatever the seed holds.
        String done = one("select count(*) from trueguide.insttrainingstbl where status='1'");
        Gui.click(phaseHome(), "jButton2");
        Inst_Phase_Efforts s = Gui.showing(Inst_Phase_Efforts.class);
        // jButton3 switches the screens to the central server, as the assertions that follow show.
        Gui.click(s, "jButton3");
        // the central server address of the code resolves through the settings to this machine
        assertEquals("203.0.113.10:3333", TrueGuideLibrary.Hostnames[0]);
        assertTrue(TrueGuideLibrary.dbUrl().startsWith("jdbc:postgresql://127.0.0.1"));
        // Pressed with no submodule selected, to check the refusal.
        Gui.click(s, "jButton1");
        assertEquals("SELECT SUB MODULE", DialogWatcher.last());
        row(s, "jTable2", rowOf(s, "jTable2", 1, "ADMISSIONS"), rowOf(s, "jTable2", 1, "ADMISSIONS"));
        text(s, "jTextField1", "INSTT Explained fee heads");
        Gui.click(s, "jButton1");
        assertEquals("1", one("select count(*) from trueguide.tefforttbl where remark='INSTT Explained fee heads'"));
        Gui.click(s, "jButton2");
        // The pending training is found by its status text in column 9.
        row(s, "jTable1", rowOf(s, "jTable1", 9, "Pending"), rowOf(s, "jTable1", 9, "Pending"));
        // The status is chosen by index, not by text.
        Gui.edt(() -> Gui.<JComboBox>field(s, "jComboBox4").setSelectedIndex(2));
        Gui.click(s, "jButton5");
        assertEquals("Status Updated", DialogWatcher.last());
        assertEquals(Integer.parseInt(done) + 1, Integer.parseInt(one("select count(*) from trueguide.insttrainingstbl where status='1'")));
        // Leaving through the back link closes the efforts screen and puts the first host entry
        // back to the local database.
        press(s, "jLabel6");
        assertEquals(null, Gui.showing(Inst_Phase_Efforts.class));
        assertEquals("127.0.0.1:5432", TrueGuideLibrary.Hostnames[0]);
    }

    @Test
    public void tagsAreAddedBoundToAClickedUnitAndOnlyDeletedWhenFree() throws Exception {
        Gui.click(dash("Phase Home", Inst_Phase_home1.class), "jButton3");
        Inst_Phase_Needs s = Gui.showing(Inst_Phase_Needs.class);
        text(s, "jTextField1", "INSTT Gold");
        // Adds the tag before the unit list is loaded with jButton1.
        Gui.click(s, "jButton3");
        assertEquals("Tag Added Sucessfull ", DialogWatcher.last());
        Gui.click(s, "jButton1");
        clickRow(s, "jTable1", rowOf(s, "jTable1", 1, UNIT));
        pick(s, "jComboBox1", "INSTT Gold");
        // Binds the chosen tag to the clicked unit. The table then holds only the one row.
        Gui.click(s, "jButton6");
        assertEquals(1, Gui.<JTable>field(s, "jTable1").getRowCount());
        // Deleting a tag still bound to a unit is refused with the number of units that use it.
        Gui.click(s, "jButton2");
        assertEquals("Cant Delete selected Tag, it is binded to 1 institutes", DialogWatcher.last());
        clickRow(s, "jTable1", 0);
        // Unbinds the clicked row, which stores -1 as the unit's tag id.
        Gui.click(s, "jButton7");
        assertEquals("-1", one("select tagid from trueguide.pinsttbl where instname='" + UNIT + "'"));
        pick(s, "jComboBox1", "INSTT Gold");
        Gui.click(s, "jButton2");
        // Checked through the whole message list, in case the screen shows more dialogs after the
        // delete.
        assertTrue(DialogWatcher.messages().contains("Tag Deleted Sucessfull "));
        // The back link leads to Phase Home.
        press(s, "jLabel6");
        assertNotNull(Gui.showing(Inst_Phase_home1.class));
    }

    @Test
    public void subUnitsAreListedBeforeAnyTagExists() throws Exception {
        Gui.click(dash("Phase Home", Inst_Phase_home1.class), "jButton3");
        Inst_Phase_Needs s = Gui.showing(Inst_Phase_Needs.class);
        // Opening the screen reports that no tags are found.
        assertEquals("No Tags Found !!", DialogWatcher.last());
        Gui.click(s, "jButton1");
        // Column 5 shows NA for a unit without a tag.
        assertEquals("NA", Gui.<JTable>field(s, "jTable1").getValueAt(rowOf(s, "jTable1", 1, UNIT), 5));
    }

    /** On Billing: makes the year and a one-time head, and binds the unit to the head. */
    static Inst_Billing_Head_Creation_Mapping head(Inst_Billing_Home home, String year, String head) {
        text(home, "jTextField1", year);
        date(home, "jDateChooser1", days(0));
        date(home, "jDateChooser2", days(365));
        // Creates the year from the text and the two dates, a year apart.
        Gui.click(home, "jButton2");
        // jLabel43 leads to the heads screen.
        press(home, "jLabel43");
        Inst_Billing_Head_Creation_Mapping s = Gui.showing(Inst_Billing_Head_Creation_Mapping.class);
        bind(s, "ONE TIME PAYMENT", head);
        return s;
    }

    /** On Inst_Billing_Head_Creation_Mapping: makes a head of the bill type and binds the unit to it. */
    static void bind(Inst_Billing_Head_Creation_Mapping s, String type, String head) {
        pick(s, "jComboBox1", type);
        text(s, "jTextField1", head);
        // Adds the head under the chosen bill type.
        Gui.click(s, "jButton2");
        assertEquals("Head Added Sucessfully", DialogWatcher.last());
        // Lists the institutes so the unit can be selected next to the head.
        Gui.click(s, "jButton4");
        row(s, "jTable2", rowOf(s, "jTable2", 2, UNIT), rowOf(s, "jTable2", 2, UNIT));
        row(s, "jTable1", rowOf(s, "jTable1", 2, head), rowOf(s, "jTable1", 2, head));
        // Binds without an assertion. Callers check the "Institutes Binded" message where they
        // need it.
        Gui.click(s, "jButton5");
    }

    /** From the heads screen through Billing Home to Demand Creation, with the heads loaded. */
    static Inst_Billing_Demand_Creation demands(Inst_Billing_Head_Creation_Mapping s) {
        // Goes back through Billing Home, because Demand Creation is reached only from there.
        press(s, "jLabel1");
        press(Gui.showing(Inst_Billing_Home.class), "jLabel42");
        Inst_Billing_Demand_Creation d = Gui.showing(Inst_Billing_Demand_Creation.class);
        // Loads the heads into jComboBox2, so the picks that follow can find them.
        Gui.click(d, "jButton1");
        return d;
    }

    /** On Demand Creation: picks the head, loads its institutes and selects the year. */
    static void headAndYear(Inst_Billing_Demand_Creation d, String head, String year) {
        pick(d, "jComboBox2", head);
        // Loads the institutes of the chosen head. The year row is then found by its text in
        // column 2.
        Gui.click(d, "jButton3");
        int y = rowOf(d, "jTable4", 2, year);
        row(d, "jTable4", y, y);
    }

    /** Upserts the annual maintenance demand of the head picked: full amount, AMC percent, next date in 30 days. */
    static void amc(Inst_Billing_Demand_Creation d, String amount, String perc) {
        text(d, "jTextField2", amount);
        text(d, "jTextField3", perc);
        // The next maintenance date is set 30 days ahead.
        date(d, "jDateChooser6", days(30));
        Gui.click(d, "jButton9");
        assertEquals("Demand Updated Sucessfully", DialogWatcher.last());
    }

    static String demand(String head) throws Exception {
        // PostgreSQL's concat_ws joins frstpay and totamt with '|' and skips nulls, so
        // "10000.0|1000.0" has both values while a missing first payment gives just the total. The
        // result is null when the head has no demand.
        return one("select concat_ws('|',frstpay,totamt) from trueguide.billheaddemandtbl d,trueguide.tbill_head_tbl h where d.headid=h.headid and head='" + head + "'");
    }

    @Test
    public void billingYearAndHeadAreMadeAndInstitutesBound() throws Exception {
        Inst_Billing_Home home = dash("Billing", Inst_Billing_Home.class);
        // The session's rmt_cid must equal the cid of the centre registered with rmt_cid 1.
        assertEquals(one("select cid from trueguide.tcentertbl where rmt_cid=1"), New_Login_TGDashboard.admin.glbObj.rmt_cid);
        text(home, "jTextField1", "INSTT 2026-27");
        date(home, "jDateChooser1", days(0));
        // The end date is a day before the start, so the save is refused.
        date(home, "jDateChooser2", days(-1));
        Gui.click(home, "jButton2");
        assertEquals("End Date Should Be After Start Date", DialogWatcher.last());
        // head reuses the same year text, now with valid dates.
        Inst_Billing_Head_Creation_Mapping s = head(home, "INSTT 2026-27", "INSTT Setup Fee");
        assertEquals("1 Institutes Binded, 0 Already Binded", DialogWatcher.last());
        assertEquals("1", one("select count(*) from trueguide.tbillyeartbl where year='INSTT 2026-27'"));
        assertEquals("1", one("select count(*) from trueguide.tbill_head_bind_tbl b,trueguide.tbill_head_tbl h where b.headid=h.headid and head='INSTT Setup Fee'"));
        // Two back links lead to the dashboard, and then the host entry and intent are checked as
        // they stand there.
        press(s, "jLabel1");
        press(Gui.showing(Inst_Billing_Home.class), "jLabel1");
        assertNotNull(Gui.showing(Default_page.class));
        assertEquals("127.0.0.1:5432", TrueGuideLibrary.Hostnames[0]);
        assertEquals("ADMIN", New_Login_TGDashboard.admin.glbObj.intent);
    }

    @Test
    public void demandIsRaisedPaidInPartAndReportedOverdue() throws Exception {
        // Makes the year and head, then returns to Billing Home through jLabel1.
        press(head(dash("Billing", Inst_Billing_Home.class), "INSTT Y1", "INSTT AMC"), "jLabel1");
        press(Gui.showing(Inst_Billing_Home.class), "jLabel42");
        Inst_Billing_Demand_Creation d = Gui.showing(Inst_Billing_Demand_Creation.class);
        Gui.click(d, "jButton1");
        pick(d, "jComboBox2", "INSTT AMC");
        Gui.click(d, "jButton3");
        // Only the unit is bound to this head, so one institute row is listed.
        assertEquals(1, Gui.<JTable>field(d, "jTable3").getRowCount());
        int y = rowOf(d, "jTable4", 2, "INSTT Y1");
        row(d, "jTable4", y, y);
        // Non-numeric text is refused before a valid amount is entered.
        text(d, "jTextField1", "abc");
        Gui.click(d, "jButton5");
        assertEquals("Amount should be in numbers", DialogWatcher.last());
        text(d, "jTextField1", "50000");
        // The due date is ten days in the past, so the report later marks the demand OVERDUE.
        date(d, "jDateChooser4", days(-10));
        Gui.click(d, "jButton5");
        assertEquals("Demand Updated Sucessfully", DialogWatcher.last());
        press(d, "jLabel44");
        Inst_Billing_Bill_Adding a = Gui.showing(Inst_Billing_Bill_Adding.class);
        pick(a, "jComboBox1", "INSTT AMC");
        Gui.click(a, "jButton2");
        row(a, "jTable1", 0, 0);
        pick(a, "jComboBox2", "CHEQUE");
        text(a, "jTextField1", "60000");
        // 60000 is more than the 50000 demand, so it is refused with the remaining amount.
        Gui.click(a, "jButton3");
        assertEquals("Amount Exceeds Remaining Demand : 50000.0", DialogWatcher.last());
        // 20000 is accepted, leaving 50000 − 20000 = 30000 as the remainder checked below.
        text(a, "jTextField1", "20000");
        Gui.click(a, "jButton3");
        assertEquals("Payment Added Sucessfully", DialogWatcher.last());
        assertEquals("30000.0", one("select rem from trueguide.tbillhedpaymenttbl p,trueguide.billheaddemandtbl d,trueguide.tbill_head_tbl h where p.demandid=d.demandid and d.headid=h.headid and head='INSTT AMC'"));
        press(a, "jLabel45");
        Inst_Billing_Bill_Reports s = Gui.showing(Inst_Billing_Bill_Reports.class);
        Gui.click(s, "jButton1");
        int r = rowOf(s, "jTable1", 1, "INSTT AMC");
        JTable t = Gui.field(s, "jTable1");
        assertEquals(UNIT, t.getValueAt(r, 2));
        // Column 5 holds the amount paid, and column 11 the due state.
        assertEquals("20000.0", t.getValueAt(r, 5));
        assertEquals("OVERDUE", t.getValueAt(r, 11));
        press(s, "jLabel2");
        // jLabel2 writes the report to Inst_Billing/Bill_Report.html, relative to the working
        // directory, and the file must carry the state too.
        assertTrue(new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("Inst_Billing", "Bill_Report.html"))).contains("OVERDUE"));
    }

    @Test
    public void demandDueTodayIsReportedDue() throws Exception {
        Inst_Billing_Demand_Creation d = demands(head(dash("Billing", Inst_Billing_Home.class), "INSTT Y4", "INSTT Due Today"));
        headAndYear(d, "INSTT Due Today", "INSTT Y4");
        text(d, "jTextField1", "8000");
        // A due date of today is reported as DUE, not OVERDUE.
        date(d, "jDateChooser4", days(0));
        Gui.click(d, "jButton5");
        assertEquals("Demand Updated Sucessfully", DialogWatcher.last());
        press(d, "jLabel45");
        Inst_Billing_Bill_Reports s = Gui.showing(Inst_Billing_Bill_Reports.class);
        Gui.click(s, "jButton1");
        assertEquals("DUE", Gui.<JTable>field(s, "jTable1").getValueAt(rowOf(s, "jTable1", 1, "INSTT Due Today"), 11));
    }

    @Test
    public void oneTimeDemandIsDeletedAfterAnotherHeadsDemandsAreLoaded() throws Exception {
        Inst_Billing_Head_Creation_Mapping s = head(dash("Billing", Inst_Billing_Home.class), "INSTT Y2", "INSTT Setup Fee 2");
        // A second head of another bill type is made on the same screen.
        bind(s, "PER YEAR PER STUDENT", "INSTT Per Student");
        Inst_Billing_Demand_Creation d = demands(s);
        headAndYear(d, "INSTT Setup Fee 2", "INSTT Y2");
        text(d, "jTextField1", "5000");
        date(d, "jDateChooser4", days(30));
        // Saves the one-time demand of 5000 before the other head is picked.
        Gui.click(d, "jButton5");
        pick(d, "jComboBox2", "INSTT Per Student");
        // The per-student values 100 and 10 lead to the total 1000.0 checked at the end, which is
        // 100 × 10.
        text(d, "jTextField4", "100");
        text(d, "jTextField5", "10");
        date(d, "jDateChooser7", days(30));
        Gui.click(d, "jButton11");
        assertEquals("Demand Updated Sucessfully", DialogWatcher.last());
        // Row 0 of jTable6 is deleted through jLabel3. The checks show the one-time head's demand
        // goes and the per-student one stays.
        row(d, "jTable6", 0, 0);
        press(d, "jLabel3");
        assertTrue(DialogWatcher.messages().toString(), DialogWatcher.messages().contains("Demand Deleted Sucessfully"));
        assertEquals(null, demand("INSTT Setup Fee 2"));
        assertEquals("1000.0", demand("INSTT Per Student")); // no first payment: the total alone
    }

    @Test
    public void maintenanceDemandClickedKeepsItsFirstPaymentOnUpsert() throws Exception {
        Inst_Billing_Head_Creation_Mapping s = head(dash("Billing", Inst_Billing_Home.class), "INSTT Y3", "INSTT Setup Fee 3");
        bind(s, "ANNUAL MENTAINANCE", "INSTT Maintenance");
        Inst_Billing_Demand_Creation d = demands(s);
        headAndYear(d, "INSTT Maintenance", "INSTT Y3");
        // The first upsert stores the full 10000 as both the first payment and the total.
        amc(d, "10000", "10");
        assertEquals("10000.0|10000.0", demand("INSTT Maintenance"));
        // A second upsert keeps the first payment and sets the total to 10% of 10000, which is
        // 1000.
        amc(d, "10000", "10");
        assertEquals("10000.0|1000.0", demand("INSTT Maintenance"));
        // Upserting again after clicking the demand's row leaves both values unchanged.
        clickRow(d, "jTable5", 0);
        Gui.click(d, "jButton9");
        assertEquals("10000.0|1000.0", demand("INSTT Maintenance"));
    }

    @Test
    public void firstMaintenanceDemandOfAHeadTakesTheFullAmountAfterAnotherHeadsWereLoaded() throws Exception {
        Inst_Billing_Head_Creation_Mapping s = head(dash("Billing", Inst_Billing_Home.class), "INSTT Y5", "INSTT Setup Fee 5");
        bind(s, "ANNUAL MENTAINANCE", "INSTT Maintenance A");
        bind(s, "ANNUAL MENTAINANCE", "INSTT Maintenance B");
        Inst_Billing_Demand_Creation d = demands(s);
        headAndYear(d, "INSTT Maintenance A", "INSTT Y5");
        // Head A's demand is made first, so head B's screen state follows a head that already has
        // one.
        amc(d, "10000", "10");
        headAndYear(d, "INSTT Maintenance B", "INSTT Y5");
        // B has no demand yet, so jButton8 finds no data.
        Gui.click(d, "jButton8");
        assertEquals("No Data Found", DialogWatcher.last());
        // B's first upsert takes the full 20000 for both values, not 10% of it, even though A's
        // data was loaded before.
        amc(d, "20000", "10");
        assertEquals("20000.0|20000.0", demand("INSTT Maintenance B"));
    }
}
