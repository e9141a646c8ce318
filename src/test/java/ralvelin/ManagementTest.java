/*
 * Drives the management dashboard's screens against a live PostgreSQL database and checks the
 * figures they show. The class setup stores one connection on TeacherTest's shared field and
 * clears rows left by an earlier broken run. It then seeds a centre of its own (a main unit, a
 * school, inventory, fees, a student and staff punches) and starts the dialog watcher; the
 * teardown undoes these in reverse. Each test logs in through login, opens a screen by its
 * dashboard label and clicks its load button. It then compares table rows flattened by row or
 * names, and tests that insert rows of their own delete them in a finally block.
 */
package ralvelin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import javax.swing.JComboBox;
import javax.swing.JTable;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Screens of the management dashboard (management 9000000005), on a centre of their own (cid 917)
 * with a main unit 9171 and a school 9172.
 */
public class ManagementTest {

    /**
     * Local date as yyyy-MM-dd; the staff punches below are stamped with it, so tests that leave a
     * screen's dates untouched still find them.
     */
    static final String TODAY = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
    /**
     * Seed rows use keys in the 917xxx range so CLEAN can remove them by key; parents come first
     * (centre, units, management link, batch), then the rows that refer to them.
     */
    static final String[] DATA = {
        "insert into trueguide.tcentertbl (cid,cetername,status,hide) values (917,'TQ TRUST','1','0')",
        "insert into trueguide.pinsttbl (instid,instname,unittype,status,type,cid,management,icontype) values"
            + " (9171,'TQ MAIN UNIT','1','1','0',917,'1','NA'),(9172,'TQ SCHOOL','0','1','0',917,'1','NA')",
        "insert into trueguide.tmanagementtbl (cid,usrid,status) values (917,5,'1')",
        "insert into trueguide.tbatchtbl (batchid,instid,year,status) values (9171,9172,'2024-2025',2)",
        // the unit's inventory items, and an item of its mess (not inventory)
        "insert into trueguide.tmessitemdetailstbl (detailid,instid,price,deadstock,damage,prev) values"
            + " (917001,9171,100,0,0,'INVENTORY'),(917002,9171,50,1,0,'INVENTORY'),(917003,9171,70,0,0,'MESS')",
        "insert into trueguide.tstudfeestranstbl (sftransid,nonacademicinstid,instid,enttype,batchid,mode,feespaid) values"
            + " (917001,9171,9172,2,9171,'Online',1000),(917002,9171,9172,1,9171,'Cash',700)",
        "insert into trueguide.tusertbl (usrid,usrname,gender,status) values (917021,'TQ GIRL','FEMALE','1')",
        "insert into trueguide.tstudenttbl (studid,usrid,instid,classid,batchid,secdesc,rollno,status,ctype)"
            + " values (917021,917021,9172,1,9171,'A','1',1,'0')",
        "insert into trueguide.tinstincmliabilitytbl (iltid,instid,nonacademicinstid,enttype,batchid,mode,amount) values"
            + " (917001,9172,9171,1,9171,'Cash',400)",
        "insert into trueguide.tusertbl (usrid,usrname,status) values (917011,'TQ STAFF ONE','1'),(917012,'TQ STAFF TWO','1'),(917013,'TQ STAFF THREE','1')",
        "insert into trueguide.tteachertbl (teacherid,usrid,instid,status) values (917011,917011,9171,1),(917012,917012,9171,1)",
        // the staff's punches as the attendance device writes them (no screen does)
        "insert into trueguide.tacdmemployeeattendencetbl (aeaid,usrid,instid,attdate,status,leave) values"
            + " (917011,917011,9171,'" + TODAY + "','1',0),(917012,917012,9171,'" + TODAY + "','0',0)",
        // DEMO TEACHER's punched day as the attendance device writes it (no screen does): present 2024-07-01, in 09:00, out 17:00 UTC
        "insert into trueguide.tacdmemployeeattendencetbl (aeaid,usrid,instid,attdate,status,leave,leavetype,pattrn,flexible)"
            + " values (917014,2,1,'2024-07-01','1',0,'NA','-1','-1')",
        "insert into trueguide.tstafftripstbl (stid,aeaid,usrid,instid,epoch) values (917014,917014,2,1,1719824400),(917015,917014,2,1,1719853200)",
    };
    /**
     * Deletes every seeded key and also keys that single tests insert (fee row 917003, attendance
     * 917013), so a test whose own cleanup failed still leaves nothing after the class; dependants
     * are deleted before the rows they refer to, the reverse of DATA.
     */
    static final String[] CLEAN = {
        "delete from trueguide.tacdmemployeeattendencetbl where aeaid in (917011,917012)",
        "delete from trueguide.tacdmemployeeattendencetbl where aeaid in (917013,917014)",
        "delete from trueguide.tstafftripstbl where aeaid=917014",
        "delete from trueguide.tteachertbl where teacherid in (917011,917012,917013)",
        "delete from trueguide.tusertbl where usrid in (917011,917012,917013)",
        "delete from trueguide.tinstincmliabilitytbl where iltid=917001",
        "delete from trueguide.tstudenttbl where studid=917021",
        "delete from trueguide.tusertbl where usrid=917021",
        "delete from trueguide.tstudfeestranstbl where sftransid in (917001,917002,917003)",
        "delete from trueguide.tmessitemdetailstbl where detailid in (917001,917002,917003)",
        "delete from trueguide.tbatchtbl where batchid=9171",
        "delete from trueguide.tmanagementtbl where cid=917",
        "delete from trueguide.pinsttbl where cid=917",
        "delete from trueguide.tcentertbl where cid=917",
    };

    @BeforeClass
    public static void setUp() throws Exception {
        // Stored on TeacherTest.db because TeacherTest.sql runs its statements on that field.
        TeacherTest.db = DriverManager.getConnection(trueguidelibrary.TrueGuideLibrary.dbUrl(), "postgres", "");
        // CLEAN runs before DATA because a run that died before tearDown would leave rows whose
        // keys collide with DATA's inserts.
        TeacherTest.sql(CLEAN);
        TeacherTest.sql(DATA);
        // Started only after seeding, so the dialogs the tests read through last and messages come
        // from the screens.
        DialogWatcher.start();
    }

    @AfterClass
    public static void tearDown() throws Exception {
        // Reverse of setUp's order; the connection is closed last because CLEAN still needs it.
        DialogWatcher.stop();
        TeacherTest.sql(CLEAN);
        TeacherTest.db.close();
    }

    @After
    public void closeFrames() {
        // Closes every frame a test opened so the next test's login starts with no screen left
        // showing.
        Gui.closeAll();
    }

    /** Logs in on the management tab and picks a centre. */
    static Management_Default_page login(String centre) {
        // The mobile number and password are typed into the fields named by the last three
        // arguments, those of the fourth login tab.
        LoginTest.login("9000000005", "manage123", "login_mob4", "login_password4", "login4");
        Management_Default_page page = Gui.showing(Management_Default_page.class);
        // The collected dialog messages become the failure text, so a refused login shows its
        // reason instead of a bare null.
        assertNotNull(DialogWatcher.messages().toString(), page);
        JComboBox box = Gui.field(page, "unit_combo");
        // Changed on the Swing event thread; on a non-editable combo a name not in the list leaves
        // the selection unchanged, so the centre must match an item exactly.
        Gui.edt(() -> box.setSelectedItem(centre));
        return page;
    }

    /**
     * Joins one row's cells from column 1 onward with '|', skipping column 0; a null cell appends
     * as the text null. Every expected row string in this class has this shape.
     */
    static String row(JTable t, int row) {
        StringBuilder b = new StringBuilder();
        for (int c = 1; c < t.getColumnCount(); c++) {
            b.append(c > 1 ? "|" : "").append(t.getValueAt(row, c));
        }
        return b.toString();
    }

    @Test
    public void inventoryShowsEachUnitsItemsByState() {
        // Only the main unit has inventory rows, so exactly one table row is expected.
        Inventory_mgmt f = TeacherTest.open(login("TQ TRUST"), "INVENTORY", Inventory_mgmt.class);
        Gui.click(f, "jButton1");
        JTable t = Gui.field(f, "jTable1");
        assertEquals(1, t.getRowCount());
        // 2-150 is the two INVENTORY items, 100 + 50, with the MESS item of 70 left out; 1-50 is
        // the item with deadstock 1; damage is 0; 1-100 is what remains, 2 − 1 = 1 item worth 150
        // − 50 = 100.
        assertEquals("TQ MAIN UNIT|2-150|1-50|0|1-100", row(t, 0));
    }

    @Test
    public void inventoryOfACentreWithoutItemsSaysSo() {
        // The seed's own centre has no inventory rows, so the load ends in a dialog instead of a
        // table.
        Inventory_mgmt f = TeacherTest.open(login("DEMO EDUCATION TRUST"), "INVENTORY", Inventory_mgmt.class);
        Gui.click(f, "jButton1");
        assertEquals("No Data Found", DialogWatcher.last());
    }

    @Test
    public void feeCollectionShowsDemandCreditAndRemainder() {
        Fee_collection f = TeacherTest.open(login("TQ TRUST"), "FEE COLLECTION", Fee_collection.class);
        Gui.click(f, "jButton1");
        JTable t = Gui.field(f, "jTable1");
        assertEquals(1, t.getRowCount());
        // 1000.0 is the Online fee row with enttype 2 and 400.0 the Cash liability row; the
        // remainder 600.0 is 1000 − 400 and 60 % is 600 / 1000. The Cash fee row of 700 does not
        // appear on this screen.
        assertEquals("TQ MAIN UNIT|1000.0|400.0|0|400.0|600.0|60 %", row(t, 0));
    }

    /** A profile bound to the seed's student on the FINANCE screens: its demands (mode 'NA') are the main unit's demand. */
    @Test
    public void feeCollectionListsTheDemandOfAProfileBoundOnTheFinanceScreens() throws Exception {
        try {
            // Creates an 800 fee profile through the FINANCE screens and binds it to DEMO STUDENT
            // in 1ST STANDARD(A); the finance frames are closed before the management login.
            FeesTest.profile("MQ PROFILE", null, "MQ TUITION", "800");
            FeesTest.bind(FeesTest.searchSection("1ST STANDARD(A)", 1), "MQ PROFILE", "DEMO STUDENT");
            Gui.closeAll();
            Fee_collection f = TeacherTest.open(login("DEMO EDUCATION TRUST"), "FEE COLLECTION", Fee_collection.class);
            Gui.click(f, "jButton1");
            JTable t = Gui.field(f, "jTable1");
            assertEquals(DialogWatcher.messages().toString(), 1, t.getRowCount());
            // Nothing of the 800 is collected: collected 0.0, remainder 800.0, which is 100 % of
            // the demand.
            assertEquals("DEMO MAIN UNIT|800.0|0.0|0|0.0|800.0|100 %", row(t, 0));
        } finally {
            // Subquery for the test profile's id, reused by each delete; rows that point at the
            // profile go first, then the profile and its particulars.
            String prof = "(select profid from trueguide.tfeesprofiletbl where profile='MQ PROFILE')";
            TeacherTest.sql("delete from trueguide.tstudfeestranstbl where profid in " + prof, "delete from trueguide.tstudfeesprofiletbl where profid in " + prof,
                    "delete from trueguide.tstudfeestructuretbl where profid in " + prof, "delete from trueguide.tproffeestructuretbl where profid in " + prof,
                    "delete from trueguide.tfeesprofiletbl where profile='MQ PROFILE'", "delete from trueguide.pfeesreceiptparticularstbl where particulars='MQ TUITION'");
        }
    }

    @Test
    public void staffAttendanceCountsTheDaysPunches() {
        MgmntStaffAttendence f = TeacherTest.open(login("TQ TRUST"), "STAFF ATTENDANCE", MgmntStaffAttendence.class);
        Gui.click(f, "jButton1");
        JTable t = Gui.field(f, "jTable1");
        assertEquals(1, t.getRowCount());
        // 2 staff have teacher rows at the unit, one punched present and one absent; TQ STAFF
        // THREE has only a user row here and is not counted. Columns after the first six are not
        // checked.
        assertTrue(row(t, 0), row(t, 0).startsWith("TQ MAIN UNIT|2|1|1|0|0"));
    }

    /** The unit's PUNCHED list holds the staff present that day; TQ STAFF TWO, marked absent, is only unpunched. */
    @Test
    public void staffAttendancePunchedListHoldsPresentStaffOnly() {
        MgmntStaffAttendence f = TeacherTest.open(login("TQ TRUST"), "STAFF ATTENDANCE", MgmntStaffAttendence.class);
        Gui.click(f, "jButton1");
        TeacherTest.clickRow(f, "jTable1", 0);
        // jTable3 is read as the punched list and jTable4 as the unpunched one; each is expected
        // to hold one name.
        assertEquals("TQ STAFF ONE|TQ STAFF TWO", names(f, "jTable3") + "|" + names(f, "jTable4"));
    }

    /** SUBMIT on a staff member reports his punched day between the chosen dates. */
    @Test
    public void staffAttendanceSubmitReportsThePunchedDayBetweenTheDates() {
        MgmntStaffAttendence f = TeacherTest.open(login("DEMO EDUCATION TRUST"), "STAFF ATTENDANCE", MgmntStaffAttendence.class);
        // Every date chooser is set to the seeded punch day, so whatever range each one bounds
        // includes it.
        for (String d : new String[]{"jDateChooser1", "jDateChooser2", "jDateChooser3"}) {
            Gui.edt(() -> ((com.toedter.calendar.JDateChooser) Gui.field(f, d)).setDate(java.sql.Date.valueOf("2024-07-01")));
        }
        Gui.click(f, "jButton1");
        TeacherTest.clickRow(f, "jTable1", 0);
        assertEquals("DEMO TEACHER", names(f, "jTable3"));
        TeacherTest.clickRow(f, "jTable3", 0);
        Gui.click(f, "jButton4");
        // The two trips, epochs 1719824400 and 1719853200, are 28800 s apart, which is 8 hours: in
        // 09:00, out 17:00, worked 8.00.
        assertEquals(DialogWatcher.messages().toString(), "1|P|09:00|17:00|8.00", row((JTable) Gui.field(f, "jTable2"), 0));
    }

    /** A day with no attendance recorded shows no one present, not the figures of the day loaded before. */
    @Test
    public void studentAttendanceOfADayWithoutAttendanceShowsNoOnePresent() throws Exception {
        // TQ GIRL's punch today, as the attendance console writes it (no screen does)
        TeacherTest.sql("insert into trueguide.tconsoleattendencetbl (instid,studid,classid,secdesc,batchid,attdate,status) values (9172,917021,1,'A',9171,'" + TODAY + "','1')");
        try {
            MgmntstudentAttendance a = TeacherTest.open(login("TQ TRUST"), "STUDENT ATTENDANCE", MgmntstudentAttendance.class);
            Gui.click(a, "jButton1");
            JTable t = Gui.field(a, "jTable1");
            // The first figures are the school's one student and one present, from TQ GIRL's punch
            // today.
            assertTrue(row(t, 0), row(t, 0).startsWith("TQ SCHOOL|1|1|0|0"));
            // 86400000 ms is one day, so the second load asks for yesterday, which has no console
            // punch.
            Gui.edt(() -> ((com.toedter.calendar.JDateChooser) Gui.field(a, "jDateChooser2")).setDate(new java.util.Date(System.currentTimeMillis() - 86400000L)));
            Gui.click(a, "jButton1");
            // Present drops to 0 for yesterday instead of carrying over today's 1.
            assertEquals("TQ SCHOOL|1|0|0|1|NO", row(t, 0));
        } finally {
            TeacherTest.sql("delete from trueguide.tconsoleattendencetbl where studid=917021");
        }
    }

    @Test
    public void incomeAndExpensesShowEachUnitsIncome() {
        Income_expenses f = TeacherTest.open(login("TQ TRUST"), "INCOME AND EXPENSES", Income_expenses.class);
        Gui.click(f, "jButton3");
        // 700.0 is the Cash fee row with enttype 1; the other two columns stay 0.0 because the
        // seed has no enttype 0 row.
        assertEquals("TQ MAIN UNIT|700.0|0.0|0.0", row((JTable) Gui.field(f, "jTable1"), 0));
    }

    @Test
    public void incomeAndExpensesTotalLastMonthsExpensesAndReport() throws Exception {
        // An enttype 0 row of 250 dated the first day of last month; run on 15 March, it is dated
        // 1 February, so it lies in the previous month whatever today's day.
        TeacherTest.sql("insert into trueguide.tstudfeestranstbl (sftransid,nonacademicinstid,instid,enttype,batchid,mode,feespaid,transdate)"
                + " values (917003,9171,9172,0,9171,'Cash',250,date_trunc('month', current_date - interval '1 month'))");
        try {
            incomeAndExpenses();
        } finally {
            TeacherTest.sql("delete from trueguide.tstudfeestranstbl where sftransid=917003");
        }
    }

    private void incomeAndExpenses() throws Exception {
        Income_expenses f = TeacherTest.open(login("TQ TRUST"), "INCOME AND EXPENSES", Income_expenses.class);
        // These labels are filled when the screen opens, before any load: 700 income, and 250 in
        // both other labels from last month's row.
        assertEquals("700.0 250.0 250.0", ((javax.swing.JLabel) Gui.field(f, "jLabel10")).getText() + " "
                + ((javax.swing.JLabel) Gui.field(f, "jLabel18")).getText() + " " + ((javax.swing.JLabel) Gui.field(f, "jLabel11")).getText());
        Gui.click(f, "jButton3");
        // After the load the unit's row carries last month's 250 in both of its last two columns.
        assertEquals("TQ MAIN UNIT|700.0|250.0|250.0", row((JTable) Gui.field(f, "jTable1"), 0));
        assertEquals("1", ((javax.swing.JLabel) Gui.field(f, "jLabel8")).getText());
        Gui.click(f, "jButton7");
        // jButton7 writes the report under ManagementReport in the working directory.
        String html = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("ManagementReport", "Income Expenses.html")));
        assertTrue(html, html.contains("<td>1</td><td>TQ MAIN UNIT</TD><TD>700.0</TD><TD>250.0</TD><TD>250.0</TD>"));
        // With the date cleared, the next load is refused with a dialog instead of a table.
        Gui.edt(() -> ((com.toedter.calendar.JDateChooser) Gui.field(f, "jDateChooser1")).setDate(null));
        Gui.click(f, "jButton3");
        assertEquals("Please select the date", DialogWatcher.last());
    }

    /** The seed's centre: its units carry the management flag, so each management screen lists them. */
    @Test
    public void seedCentresUnitsAreListed() {
        // The seed centre's school and main unit show only zero counts, as this test adds nothing
        // to them.
        Student_filter f = TeacherTest.open(login("DEMO EDUCATION TRUST"), "STUDENT FILTER", Student_filter.class);
        Gui.click(f, "jButton3");
        assertEquals("DEMO SCHOOL|0|0|0|0|0", row((JTable) Gui.field(f, "jTable1"), 0));
        Gui.closeAll();
        Income_expenses i = TeacherTest.open(login("DEMO EDUCATION TRUST"), "INCOME AND EXPENSES", Income_expenses.class);
        Gui.click(i, "jButton3");
        assertEquals("DEMO MAIN UNIT|0.0|0.0|0.0", row((JTable) Gui.field(i, "jTable1"), 0));
    }

    @Test
    public void studentFilterAndAttendanceCountTheCentresStudents() {
        Student_filter f = TeacherTest.open(login("TQ TRUST"), "STUDENT FILTER", Student_filter.class);
        Gui.click(f, "jButton3");
        // The school's one student, TQ GIRL, is counted in the second column.
        assertEquals("TQ SCHOOL|0|1|0|0|0", row((JTable) Gui.field(f, "jTable1"), 0));
        Gui.closeAll();
        MgmntstudentAttendance a = TeacherTest.open(login("TQ TRUST"), "STUDENT ATTENDANCE", MgmntstudentAttendance.class);
        Gui.click(a, "jButton1");
        // With no console punch, the one student is counted in the fourth column and the last
        // column reads NO.
        assertEquals("TQ SCHOOL|1|0|0|1|NO", row((JTable) Gui.field(a, "jTable1"), 0));
    }

    /** Loaded twice, the report lists the unit once, and its one unit with students is 100 % utilizing. */
    @Test
    public void studentFilterReportShowsTheLastLoadOnly() throws Exception {
        Student_filter f = TeacherTest.open(login("TQ TRUST"), "STUDENT FILTER", Student_filter.class);
        // Loaded twice, so the report shows whether the second load replaced the first or was
        // appended to it.
        Gui.click(f, "jButton3");
        Gui.click(f, "jButton3");
        Gui.click(f, "jButton7");
        String html = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("ManagementReport", "Student Filter.html")));
        // TQ SCHOOL may occur at most once in the report, and its single unit with students reads
        // 1 (100 %).
        assertTrue(html, html.contains("<TD>1 (100 %)</TD>") && html.indexOf("TQ SCHOOL") == html.lastIndexOf("TQ SCHOOL"));
    }

    /**
     * Joins column 1 of every row with commas; an empty table gives an empty string.
     */
    static String names(Object screen, String table) {
        JTable t = Gui.field(screen, table);
        StringBuilder b = new StringBuilder();
        for (int r = 0; r < t.getRowCount(); r++) {
            b.append(r > 0 ? "," : "").append(t.getValueAt(r, 1));
        }
        return b.toString();
    }

    @Test
    public void staffAttendanceReportListsPunchedUnpunchedAndOnLeaveStaffApart() throws Exception {
        // TQ STAFF THREE gets a teacher row at the main unit and a leave day (leave 1, type CL)
        // for today.
        TeacherTest.sql("insert into trueguide.tteachertbl (teacherid,usrid,instid,status) values (917013,917013,9171,1)",
                // his leave day as the attendance device writes it
                "insert into trueguide.tacdmemployeeattendencetbl (aeaid,usrid,instid,attdate,status,leave,leavetype) values (917013,917013,9171,'" + TODAY + "','0',1,'CL')");
        try {
            Staff_attendance f = TeacherTest.open(login("TQ TRUST"), "STAFF ATTENDANCE REPORT", Staff_attendance.class);
            Gui.click(f, "jButton1");
            TeacherTest.clickRow(f, "jTable1", 0);
            Gui.click(f, "jButton3");
            Gui.click(f, "jButton2");
            Gui.click(f, "jButton5");
            // Punched, unpunched and on-leave lists in that order; TQ STAFF THREE, with status '0'
            // and leave 1, is expected in both the unpunched and the leave list.
            assertEquals("TQ STAFF ONE|TQ STAFF THREE,TQ STAFF TWO|TQ STAFF THREE", names(f, "jTable3") + "|" + names(f, "jTable4") + "|" + names(f, "jTable5"));
            TeacherTest.clickRow(f, "jTable3", 0);
            // Clicking a punched row copies that staff member's name into jLabel49.
            assertEquals("TQ STAFF ONE", ((javax.swing.JLabel) Gui.field(f, "jLabel49")).getText());
            Gui.click(f, "jButton4"); // the staff member's days read the selected row's usrid
        } finally {
            // Removes the leave day first, then the teacher row added here; his user row goes with
            // CLEAN.
            TeacherTest.sql("delete from trueguide.tacdmemployeeattendencetbl where aeaid=917013", "delete from trueguide.tteachertbl where teacherid=917013");
        }
    }

    /** STAFF ATTENDANCE REPORT of the main unit's first slot, every date set to the day, its staff listed. */
    private static Staff_attendance staffOfTheDay(String day) {
        Staff_attendance f = TeacherTest.open(login("DEMO EDUCATION TRUST"), "STAFF ATTENDANCE REPORT", Staff_attendance.class);
        for (String d : new String[]{"jDateChooser1", "jDateChooser2", "jDateChooser3"}) {
            // java.sql.Date.valueOf needs yyyy-mm-dd and throws IllegalArgumentException for any
            // other form.
            Gui.edt(() -> ((com.toedter.calendar.JDateChooser) Gui.field(f, d)).setDate(java.sql.Date.valueOf(day)));
        }
        Gui.click(f, "jButton1");
        TeacherTest.clickRow(f, "jTable1", 0);
        Gui.click(f, "jButton3");
        return f;
    }

    /** The seed's punched day of DEMO TEACHER on the main unit, in the slot he is bound to, is reported day by day. */
    @Test
    public void staffAttendanceSubmitReportsTheSeededStaffsPunchedDay() {
        // Loads the seed centre with every date on the seeded punch day, so DEMO TEACHER is the
        // one staff member listed.
        Staff_attendance f = staffOfTheDay("2024-07-01");
        assertEquals("DEMO TEACHER", names(f, "jTable3"));
        TeacherTest.clickRow(f, "jTable3", 0);
        Gui.click(f, "jButton4");
        assertEquals(DialogWatcher.messages().toString(), "1|P|09:00|17:00|8.00", row((JTable) Gui.field(f, "jTable2"), 0));
    }

    /** A day worked 8 hours 5 minutes reads 8.05 (hours.minutes); the average counts it as 8.08 hours. */
    @Test
    public void staffAttendanceReportReadsFiveMinutesPastTheHour() throws Exception {
        // DEMO TEACHER's day 2024-07-02, in 09:00, out 17:05 UTC, as the attendance device writes it (no screen does)
        TeacherTest.sql("insert into trueguide.tacdmemployeeattendencetbl (aeaid,usrid,instid,attdate,status,leave,leavetype,pattrn,flexible)"
                + " values (917016,2,1,'2024-07-02','1',0,'NA','-1','-1')",
                "insert into trueguide.tstafftripstbl (stid,aeaid,usrid,instid,epoch) values (917016,917016,2,1,1719910800),(917017,917016,2,1,1719939900)");
        try {
            Staff_attendance f = staffOfTheDay("2024-07-02");
            TeacherTest.clickRow(f, "jTable3", 0);
            Gui.click(f, "jButton4");
            // The trips, epochs 1719910800 and 1719939900, are 29100 s apart, which is 8 h 5 min,
            // read in hours.minutes as 8.05.
            assertEquals("2|P|09:00|17:05|8.05", row((JTable) Gui.field(f, "jTable2"), 0));
            // 29100 s is about 8.083 hours, and the label shows it to one decimal as 8.1.
            assertEquals("8.1", ((javax.swing.JLabel) Gui.field(f, "jLabel55")).getText());
        } finally {
            // Trips are deleted before the attendance row they point to.
            TeacherTest.sql("delete from trueguide.tstafftripstbl where aeaid=917016", "delete from trueguide.tacdmemployeeattendencetbl where aeaid=917016");
        }
    }
}
