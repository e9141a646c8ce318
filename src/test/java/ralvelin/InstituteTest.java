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
import tgadminlibv2.TGAdminLib;
import trueguidelibrary.TrueGuideLibrary;

/**
 * The institute set-up screens (privileges, customisation, phases, billing), each opened from the
 * admin dashboard as its button does, on units, staff and modules made here (named INSTT...).
 */
public class InstituteTest {

    static Connection db;
    static String rmtCid, unitA, unitB, staff, mod1;
    static String[] hosts;
    static String mainCid;

    static String one(String sql) throws Exception {
        try (Statement st = db.createStatement(); ResultSet rs = st.executeQuery(sql)) {
            return rs.next() ? rs.getString(1) : null;
        }
    }

    static void exec(String sql) throws Exception {
        try (Statement st = db.createStatement()) {
            st.execute(sql);
        }
    }

    @BeforeClass
    public static void fixtures() throws Exception {
        db = DriverManager.getConnection(TrueGuideLibrary.setting("db.url", ""), TrueGuideLibrary.setting("db.user", "postgres"), "");
        cleanUp();
        DialogWatcher.start();
        LoginTest.loginAdmin();
        TGAdminLib admin = New_Login_TGDashboard.admin;
        hosts = TrueGuideLibrary.Hostnames.clone();
        mainCid = admin.glbObj.cid;
        // the central server's centre of the admin's unit (here the same database)
        rmtCid = one("insert into trueguide.tcentertbl(cetername,rmt_cid,rmt_ip,hide) values('INSTT Centre','" + admin.glbObj.cid + "','127.0.0.1','-1') returning cid");
        unitA = one("insert into trueguide.pinsttbl(instname,cid,unittype,principal_Name,principal_No,tagid) values('INSTT Unit A'," + rmtCid + ",'0','P A','111','-1') returning instid");
        unitB = one("insert into trueguide.pinsttbl(instname,cid,unittype,principal_Name,principal_No,tagid) values('INSTT Unit B'," + rmtCid + ",'0','P B','222','-1') returning instid");
        staff = one("insert into trueguide.tgresourseusertbl(usrname) values('INSTT Staff') returning usrid");
        exec("insert into trueguide.tgresourseusertbl(usrname) values('INSTT Dev')");
        exec("insert into trueguide.tgresoursetbl(usrid,status,stafftype) values(" + staff + ",'1','SUPPORT')");
        exec("insert into trueguide.tgresoursetbl(usrid,status,stafftype) select usrid,'1','DEV' from trueguide.tgresourseusertbl where usrname='INSTT Dev'");
        exec("insert into trueguide.tgstaffinstidtbl(usrid,instid) values(" + staff + "," + unitA + "),(" + staff + "," + unitB + ")");
        mod1 = one("insert into trueguide.tgmodules(module,srno,main_module,def_phase) values('INSTT Mod 1',1,'ACADEMIC','PHASE-1') returning modid");
        one("insert into trueguide.tgmodules(module,srno,main_module,def_phase) values('INSTT Mod 2',2,'ACADEMIC','PHASE-2') returning modid");
        // unit B has module 1 and one pending training of it
        String bind = one("insert into trueguide.instmoduletbl(instid,modid,usage) values(" + unitB + "," + mod1 + ",'NO') returning bindid");
        exec("insert into trueguide.insttrainingstbl(instid,mainmodid,submodid,usrid,inststf,inststafmob,phase,trndate,stime,etime,sepoch,eepoch,usage,bindid,status) values("
                + unitB + ",'ACADEMIC'," + mod1 + "," + staff + ",'Asha','9000022222','PHASE-1',to_char(now(),'YYYY-MM-DD'),'10:00','11:00',1,2,'NO'," + bind + ",'0')");
    }

    static void cleanUp() throws Exception {
        String units = "(select instid from trueguide.pinsttbl where instname like 'INSTT%')";
        String heads = "(select headid from trueguide.tbill_head_tbl where head like 'INSTT%')";
        exec("delete from trueguide.tbillhedpaymenttbl where demandid in (select demandid from trueguide.billheaddemandtbl where headid in " + heads + ")");
        exec("delete from trueguide.billheaddemandtbl where headid in " + heads);
        exec("delete from trueguide.tbill_head_bind_tbl where headid in " + heads);
        exec("delete from trueguide.tbill_head_tbl where head like 'INSTT%'");
        exec("delete from trueguide.tbillyeartbl where year like 'INSTT%'");
        exec("delete from trueguide.tefforttbl where instid in " + units);
        exec("delete from trueguide.insttrainingstbl where instid in " + units);
        exec("delete from trueguide.instmoduletbl where instid in " + units);
        exec("delete from trueguide.tgmodules where module like 'INSTT%'");
        exec("delete from trueguide.tgstaffinstidtbl where instid in " + units);
        exec("delete from trueguide.tgresoursetbl where usrid in (select usrid from trueguide.tgresourseusertbl where usrname like 'INSTT%')");
        exec("delete from trueguide.tgresourseusertbl where usrname like 'INSTT%'");
        exec("delete from trueguide.tgcustomizationtbl where descr like 'INSTT%'");
        exec("delete from trueguide.pinsttbl where instname like 'INSTT%'");
        exec("delete from trueguide.tagtbl where tag like 'INSTT%'");
        exec("delete from trueguide.tcentertbl where cetername like 'INSTT%'");
        exec("delete from trueguide.tprivlgtbl where clerkid in (select clerkrid from trueguide.tclerktbl where usrid in (select usrid from trueguide.tusertbl where mobno like '77000000%'))");
        exec("delete from trueguide.tclerktbl where usrid in (select usrid from trueguide.tusertbl where mobno like '77000000%')");
        exec("delete from trueguide.tusertbl where mobno like '77000000%'");
    }

    @AfterClass
    public static void tearDown() throws Exception {
        DialogWatcher.stop();
        Gui.closeAll();
        cleanUp();
        db.close();
    }

    @Before
    public void dashboard() {
        // Default_page sets these for the chosen main unit
        New_Login_TGDashboard.admin.glbObj.cid = mainCid;
        New_Login_TGDashboard.admin.glbObj.CID_At_Cur_SERVER = mainCid;
        // as the back links leave it: on the institute server
        TrueGuideLibrary.Hostnames = hosts.clone();
        DialogWatcher.start();
    }

    @After
    public void hideScreens() {
        Gui.edt(() -> {
            for (java.awt.Frame f : java.awt.Frame.getFrames()) {
                if (!(f instanceof Default_page)) {
                    f.dispose();
                }
            }
        });
    }

    /** Opens a screen as its dashboard button does: new X().setVisible(true). */
    static <T extends JFrame> T open(java.util.function.Supplier<T> screen) {
        Object[] s = new Object[1];
        Gui.edt(() -> {
            s[0] = screen.get();
            ((JFrame) s[0]).setVisible(true);
        });
        @SuppressWarnings("unchecked")
        T t = (T) s[0];
        return t;
    }

    static void text(Object owner, String field, String value) {
        Gui.edt(() -> ((JTextComponent) Gui.field(owner, field)).setText(value));
    }

    static void pick(Object owner, String combo, Object item) {
        Gui.edt(() -> ((JComboBox) Gui.field(owner, combo)).setSelectedItem(item));
    }

    static void row(Object owner, String table, int from, int to) {
        Gui.edt(() -> ((JTable) Gui.field(owner, table)).setRowSelectionInterval(from, to));
    }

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

    @Test
    public void assignPrivilegeAddsAdminAndPrivilege() throws Exception {
        Assign_privilege s = open(Assign_privilege::new);
        Gui.click(s, "jButton5");
        assertEquals("Please Enter Mobile Number", DialogWatcher.last());
        text(s, "jTextField3", "7700000001");
        text(s, "jTextField4", "INSTT Admin");
        Gui.click(s, "jButton5");
        assertEquals("New Admin Created Successfully", DialogWatcher.last());
        Gui.click(s, "jButton5");
        assertEquals("User Already Exist", DialogWatcher.last());
        Gui.click(s, "jButton6");
        row(s, "jTable2", rowOf(s, "jTable2", 3, "7700000001"), rowOf(s, "jTable2", 3, "7700000001"));
        pick(s, "jComboBox3", "LIBRARY");
        Gui.click(s, "jButton2");
        assertEquals("Previlege Assigned Successfully", DialogWatcher.last());
        assertEquals("LIBRARY", one("select privilege from trueguide.tprivlgtbl p,trueguide.tclerktbl c,trueguide.tusertbl u "
                + "where p.clerkid=c.clerkrid and c.usrid=u.usrid and u.mobno='7700000001'"));
    }

    @Test
    public void customisationRequestIsAddedUpdatedAndDeleted() throws Exception {
        Inst_Customization s = open(Inst_Customization::new);
        Gui.click(s, "jButton3");
        assertEquals("Please Enter the customization details", DialogWatcher.last());
        text(s, "jTextArea2", "INSTT report in Kannada");
        Gui.click(s, "jButton3");
        assertEquals("Details Added Suceessfully", DialogWatcher.last());
        assertEquals(rmtCid, one("select cid from trueguide.tgcustomizationtbl where descr='INSTT report in Kannada'"));
        row(s, "jTable1", rowOf(s, "jTable1", 2, "INSTT report in Kannada"), rowOf(s, "jTable1", 2, "INSTT report in Kannada"));
        text(s, "jTextArea2", "INSTT report in Hindi");
        Gui.click(s, "jButton4");
        assertEquals("Desc Updated Suceessfully", DialogWatcher.last());
        row(s, "jTable1", rowOf(s, "jTable1", 2, "INSTT report in Hindi"), rowOf(s, "jTable1", 2, "INSTT report in Hindi"));
        Gui.click(s, "jButton1");
        assertEquals("0", one("select count(*) from trueguide.tgcustomizationtbl where descr like 'INSTT%'"));
    }

    @Test
    public void phaseAssigningBindsModulesAndSchedulesTrainings() throws Exception {
        Inst_Phase phase = open(Inst_Phase::new);
        Gui.click(phase, "jButton4");
        Inst_Phase_Assigning s = Gui.showing(Inst_Phase_Assigning.class);
        assertNotNull(s);
        pick(s, "jComboBox9", "INSTT Unit A");
        pick(s, "jComboBox1", "ACADEMIC");
        Gui.click(s, "jButton1");
        int r1 = rowOf(s, "jTable1", 2, "INSTT Mod 1"), r2 = rowOf(s, "jTable1", 2, "INSTT Mod 2");
        row(s, "jTable1", Math.min(r1, r2), Math.max(r1, r2));
        Gui.click(s, "jButton2");
        assertEquals("2 Modules Assigned", DialogWatcher.last());
        assertEquals("2", one("select count(*) from trueguide.instmoduletbl where instid=" + unitA));
        row(s, "jTable1", r1, r1);
        pick(s, "jComboBox2", "INSTT Staff");
        text(s, "jTextField1", "Ravi");
        text(s, "jTextField2", "9000011111");
        date(s, "dob5", new Date());
        text(s, "jTextField3", "10:00");
        text(s, "jTextField4", "9:00");
        Gui.click(s, "jButton4");
        assertEquals("To Time Should Be After From Time", DialogWatcher.last());
        text(s, "jTextField4", "11:30");
        Gui.click(s, "jButton4");
        assertEquals("1 Trainings Assigned", DialogWatcher.last());
        assertEquals("PHASE-1", one("select phase from trueguide.insttrainingstbl where instid=" + unitA + " and submodid::text='" + mod1 + "'"));
        // back on Inst_Phase the training is listed for the unit
        Gui.edt(() -> ((java.awt.Component) Gui.field(s, "jLabel6")).dispatchEvent(click((java.awt.Component) Gui.field(s, "jLabel6"))));
        phase = Gui.showing(Inst_Phase.class);
        pick(phase, "jComboBox9", "INSTT Unit A");
        Gui.click(phase, "jButton5");
        assertEquals(1, ((JTable) Gui.field(phase, "jTable1")).getRowCount());
    }

    static java.awt.event.MouseEvent click(java.awt.Component c) {
        return new java.awt.event.MouseEvent(c, java.awt.event.MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false);
    }

    /** Phase home of the staff opens the unit's home and efforts screens over itself. */
    static Inst_Phase_home1 phaseHome(String unit) {
        Inst_Phase_home1 h = open(Inst_Phase_home1::new);
        pick(h, "jComboBox2", "INSTT Staff");
        int r = rowOf(h, "jTable1", 1, unit);
        row(h, "jTable1", r, r);
        Gui.edt(() -> Gui.<JTable>field(h, "jTable1").dispatchEvent(click(Gui.field(h, "jTable1"))));
        return h;
    }

    @Test
    public void unitHomeUpdatesPrincipalAndModuleUsage() throws Exception {
        Inst_Phase_home1 h = phaseHome("INSTT Unit B");
        assertEquals(2, Gui.<JTable>field(h, "jTable1").getRowCount());
        Gui.click(h, "jButton1");
        Inst_Phase_home s = Gui.showing(Inst_Phase_home.class);
        text(s, "jTextField2", "New Principal");
        Gui.click(s, "jButton4");
        assertEquals("Please Enter Principal Contact", DialogWatcher.last());
        text(s, "jTextField1", "9888");
        Gui.click(s, "jButton4");
        assertEquals("New Principal", one("select principal_name from trueguide.pinsttbl where instid=" + unitB));
        Gui.click(s, "jButton3");
        row(s, "jTable3", 0, 0);
        pick(s, "jComboBox3", "YES");
        Gui.click(s, "jButton6");
        assertEquals("YES", one("select usage from trueguide.instmoduletbl where instid=" + unitB));
        assertEquals("YES", Gui.<JTable>field(s, "jTable3").getValueAt(0, 4));
    }

    @Test
    public void effortsAreAddedOnTheCentralServerAndTrainingMarkedDone() throws Exception {
        Inst_Phase_home1 h = phaseHome("INSTT Unit B");
        Gui.click(h, "jButton2");
        Inst_Phase_Efforts s = Gui.showing(Inst_Phase_Efforts.class);
        Gui.click(s, "jButton3");
        // the central server address of the code resolves through the settings to this machine
        assertEquals("203.0.113.10:3333", TrueGuideLibrary.Hostnames[0]);
        assertTrue(TrueGuideLibrary.dbUrl().startsWith("jdbc:postgresql://127.0.0.1"));
        Gui.click(s, "jButton1");
        assertEquals("SELECT SUB MODULE", DialogWatcher.last());
        row(s, "jTable2", 0, 0);
        text(s, "jTextField1", "Explained fee heads");
        Gui.click(s, "jButton1");
        assertEquals("Explained fee heads", one("select remark from trueguide.tefforttbl where instid=" + unitB));
        Gui.click(s, "jButton2");
        row(s, "jTable1", 0, 0);
        Gui.edt(() -> Gui.<JComboBox>field(s, "jComboBox4").setSelectedIndex(2));
        Gui.click(s, "jButton5");
        assertEquals("Status Updated", DialogWatcher.last());
        assertEquals("1", one("select status from trueguide.insttrainingstbl where instid=" + unitB));
        Gui.edt(() -> Gui.<java.awt.Component>field(s, "jLabel6").dispatchEvent(click(Gui.field(s, "jLabel6"))));
        assertEquals(null, Gui.showing(Inst_Phase_Efforts.class));
        assertEquals("127.0.0.1:5432", TrueGuideLibrary.Hostnames[0]);
    }

    @Test
    public void tagsAreAddedBoundAndOnlyDeletedWhenFree() throws Exception {
        Inst_Phase_home1 h = open(Inst_Phase_home1::new);
        Gui.click(h, "jButton3");
        Inst_Phase_Needs s = Gui.showing(Inst_Phase_Needs.class);
        text(s, "jTextField1", "INSTT Gold");
        Gui.click(s, "jButton3");
        assertEquals("Tag Added Sucessfull ", DialogWatcher.last());
        Gui.click(s, "jButton1");
        int r = rowOf(s, "jTable1", 1, "INSTT Unit A");
        row(s, "jTable1", r, r);
        pick(s, "jComboBox1", "INSTT Gold");
        Gui.click(s, "jButton6");
        assertEquals(1, Gui.<JTable>field(s, "jTable1").getRowCount());
        Gui.click(s, "jButton2");
        assertEquals("Cant Delete selected Tag, it is binded to 1 institutes", DialogWatcher.last());
        row(s, "jTable1", 0, 0);
        Gui.click(s, "jButton7");
        assertEquals("-1", one("select tagid from trueguide.pinsttbl where instid=" + unitA));
        pick(s, "jComboBox1", "INSTT Gold");
        Gui.click(s, "jButton2");
        assertTrue(DialogWatcher.messages().contains("Tag Deleted Sucessfull "));
        Gui.edt(() -> Gui.<java.awt.Component>field(s, "jLabel6").dispatchEvent(click(Gui.field(s, "jLabel6"))));
        assertNotNull(Gui.showing(Inst_Phase_home1.class));
    }

    static void press(Object owner, String label) {
        Gui.edt(() -> Gui.<java.awt.Component>field(owner, label).dispatchEvent(click(Gui.field(owner, label))));
    }

    static Date days(int n) {
        return new Date(System.currentTimeMillis() + n * 86400000L);
    }

    @Test
    public void billingYearAndHeadAreMadeAndInstitutesBound() throws Exception {
        Inst_Billing_Home home = open(Inst_Billing_Home::new);
        assertEquals(rmtCid, New_Login_TGDashboard.admin.glbObj.rmt_cid);
        text(home, "jTextField1", "INSTT 2026-27");
        date(home, "jDateChooser1", days(0));
        date(home, "jDateChooser2", days(-1));
        Gui.click(home, "jButton2");
        assertEquals("End Date Should Be After Start Date", DialogWatcher.last());
        date(home, "jDateChooser2", days(365));
        Gui.click(home, "jButton2");
        assertEquals("1", one("select count(*) from trueguide.tbillyeartbl where year='INSTT 2026-27'"));
        press(home, "jLabel43");
        Inst_Billing_Head_Creation_Mapping s = Gui.showing(Inst_Billing_Head_Creation_Mapping.class);
        pick(s, "jComboBox1", "ONE TIME PAYMENT");
        text(s, "jTextField1", "INSTT Setup Fee");
        Gui.click(s, "jButton2");
        assertEquals("Head Added Sucessfully", DialogWatcher.last());
        Gui.click(s, "jButton4");
        row(s, "jTable2", 0, 1);
        int r = rowOf(s, "jTable1", 2, "INSTT Setup Fee");
        row(s, "jTable1", r, r);
        Gui.click(s, "jButton5");
        assertEquals("2 Institutes Binded, 0 Already Binded", DialogWatcher.last());
        assertEquals("2", one("select count(*) from trueguide.tbill_head_bind_tbl b,trueguide.tbill_head_tbl h where b.headid=h.headid and head='INSTT Setup Fee' and cid=" + rmtCid));
        press(s, "jLabel1");
        press(Gui.showing(Inst_Billing_Home.class), "jLabel1");
        assertNotNull(Gui.showing(Default_page.class));
        assertEquals("127.0.0.1:5432", TrueGuideLibrary.Hostnames[0]);
        assertEquals("ADMIN", New_Login_TGDashboard.admin.glbObj.intent);
    }

    @Test
    public void demandIsRaisedPaidInPartAndReportedOverdue() throws Exception {
        String head = one("insert into trueguide.tbill_head_tbl(cid,head,billtype,status) values(" + rmtCid + ",'INSTT AMC','ONE TIME PAYMENT','1') returning headid");
        exec("insert into trueguide.tbill_head_bind_tbl(headid,instid) values(" + head + "," + unitA + ")");
        exec("insert into trueguide.tbillyeartbl(year,sdate,edate) values('INSTT Y1','2026-04-01','2027-03-31')");
        press(open(Inst_Billing_Home::new), "jLabel42");
        Inst_Billing_Demand_Creation d = Gui.showing(Inst_Billing_Demand_Creation.class);
        Gui.click(d, "jButton1");
        pick(d, "jComboBox2", "INSTT AMC");
        Gui.click(d, "jButton3");
        assertEquals(1, Gui.<JTable>field(d, "jTable3").getRowCount());
        int y = rowOf(d, "jTable4", 2, "INSTT Y1");
        row(d, "jTable4", y, y);
        text(d, "jTextField1", "abc");
        Gui.click(d, "jButton5");
        assertEquals("Amount should be in numbers", DialogWatcher.last());
        text(d, "jTextField1", "50000");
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
        Gui.click(a, "jButton3");
        assertEquals("Amount Exceeds Remaining Demand : 50000.0", DialogWatcher.last());
        text(a, "jTextField1", "20000");
        Gui.click(a, "jButton3");
        assertEquals("Payment Added Sucessfully", DialogWatcher.last());
        assertEquals("30000.0", one("select rem from trueguide.tbillhedpaymenttbl p,trueguide.billheaddemandtbl d where p.demandid=d.demandid and headid=" + head));
        press(a, "jLabel45");
        Inst_Billing_Bill_Reports s = Gui.showing(Inst_Billing_Bill_Reports.class);
        Gui.click(s, "jButton1");
        int r = rowOf(s, "jTable1", 1, "INSTT AMC");
        JTable t = Gui.field(s, "jTable1");
        assertEquals("INSTT Unit A", t.getValueAt(r, 2));
        assertEquals("20000.0", t.getValueAt(r, 5));
        assertEquals("OVERDUE", t.getValueAt(r, 11));
        press(s, "jLabel2");
        assertTrue(new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("Inst_Billing", "Bill_Report.html"))).contains("OVERDUE"));
    }
}
