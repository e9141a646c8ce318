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
 * HR, payroll and placement part, as the admin clerk on the seed's main unit 1, each screen opened from
 * its menu button. Data (all named "HRT ..."): the HRMS year "HRT 2031-32" of the main unit with one
 * salary period and two salary journal entries of the seed's teacher (BASIC+DA 1000, HRA 500).
 */
public class HrmsTest {

    static Connection db;
    static tgadminlibv2.TGAdminLib admin;
    static String year, period;

    static void exec(String sql) throws Exception {
        try (Statement st = db.createStatement()) {
            st.execute(sql);
        }
    }

    static String one(String sql) throws Exception {
        try (Statement st = db.createStatement(); ResultSet rs = st.executeQuery(sql)) {
            return rs.next() ? rs.getString(1) : null;
        }
    }

    static String journal(String head, String amount) throws Exception {
        return one("insert into trueguide.tstudfeestranstbl(instid,nonacademicinstid,batchid,usrid,payerid,spid,transdate,feespaid,enttype,head,remark,mode,payroll,oentry,lentry,prev,payertype,prchg,prcchrg)"
                + " values (1,1," + year + ",2,2," + period + ",'2031-05-31'," + amount + ",4,'" + head + "','HRT SALARY','NA','1','1','1','HRMS','STAFF','0',0) returning sftransid");
    }

    @BeforeClass
    public static void setUp() throws Exception {
        db = DriverManager.getConnection(trueguidelibrary.TrueGuideLibrary.dbUrl(), "postgres", "");
        cleanUp();
        year = one("insert into trueguide.tbatchtbl(instid,year,status,prev,next,srno,yrtype) values (1,'HRT 2031-32',1,-1,-1,1,'HRMS') returning batchid");
        period = one("insert into trueguide.tsalperiodtbl(instid,batchid,fromdt,tilldt,ttdays,alias) values (1," + year + ",'2031-05-01','2031-05-31','31','HRT MAY') returning spid");
        journal("BASIC+DA", "1000");
        journal("HRA", "500");
        exec("insert into trueguide.tsalarypartculartbl(particular,type,percstat,stdval) values ('HRT BASIC+DA','0','1','50'),('HRT PF','1','1','12')");
        exec("insert into trueguide.tsecttbl(sectorname) values ('HRT IT')");
        String sector = one("select sectorid from trueguide.tsecttbl where sectorname='HRT IT'");
        exec("insert into trueguide.tdomaintbl(domainname,sectorid) values ('HRT SOFTWARE'," + sector + ")");
        String domain = one("select did from trueguide.tdomaintbl where domainname='HRT SOFTWARE'");
        exec("insert into trueguide.tcorporatetbl(corname,sectorid,domainid,instid) values ('HRT SOFT LTD'," + sector + "," + domain + ",2)");
        DialogWatcher.start();
        Default_page page = LoginTest.loginAdmin();
        Gui.edt(() -> ((JComboBox) Gui.field(page, "main_unit_combo")).setSelectedIndex(1));
        Gui.click(page, "mod_hrms");
        admin = New_Login_TGDashboard.admin;
        assertEquals("HRMS", admin.glbObj.prev_cur);
    }

    static void cleanUp() throws Exception {
        exec("delete from trueguide.tinstincmliabilitytbl where batchid in (select batchid from trueguide.tbatchtbl where year='HRT 2031-32')");
        exec("delete from trueguide.tstudfeestranstbl where batchid in (select batchid from trueguide.tbatchtbl where year='HRT 2031-32')");
        exec("delete from trueguide.tsalperiodtbl where alias='HRT MAY'");
        exec("delete from trueguide.tbatchtbl where year='HRT 2031-32'");
        exec("delete from trueguide.tsalarypartculartbl where particular like 'HRT %'");
        exec("delete from trueguide.tpayrollprofiletbl where profile like 'HRT %'");
        exec("delete from trueguide.tapprslproftbl where profile like 'HRT %'");
        exec("delete from trueguide.casecattbl where cat like 'HRT %'");
        exec("delete from trueguide.tsubheadactivity where activitysubhead like 'HRT %'");
        exec("delete from trueguide.tactivitytbl where activityhead like 'HRT %'");
        exec("delete from trueguide.tjobpostingtbl where title like 'HRT %'");
        exec("delete from trueguide.tcorporatetbl where corname like 'HRT %'");
        exec("delete from trueguide.tdomaintbl where domainname like 'HRT %'");
        exec("delete from trueguide.tsecttbl where sectorname like 'HRT %'");
    }

    @AfterClass
    public static void tearDown() throws Exception {
        DialogWatcher.stop();
        Gui.closeAll();
        cleanUp();
        db.close();
    }

    @Before
    public void watch() {
        DialogWatcher.start();
        admin.glbObj.prev_cur = "HRMS";
        Gui.edt(() -> {
            for (Frame f : Frame.getFrames()) {
                if (!(f instanceof Default_page)) {
                    f.dispose();
                }
            }
        });
    }

    static JButton button(Container c, String name) {
        for (Component k : c.getComponents()) {
            if (k instanceof JButton && name.equals(k.getName())) {
                return (JButton) k;
            }
            if (k instanceof Container) {
                JButton b = button((Container) k, name);
                if (b != null) {
                    return b;
                }
            }
        }
        return null;
    }

    /** Opens the menu as its parent does and presses its button text; returns the screen shown. */
    static <T extends Frame> T open(java.util.function.Supplier<module_feature_form> menu, String text, Class<T> screen) {
        module_feature_form[] m = new module_feature_form[1];
        Gui.edt(() -> {
            m[0] = menu.get();
            m[0].setVisible(true);
        });
        JButton b = button(m[0], text);
        assertNotNull("menu button " + text, b);
        Gui.edt(b::doClick);
        T t = Gui.showing(screen);
        assertNotNull(screen.getSimpleName() + " " + DialogWatcher.messages(), t);
        return t;
    }

    static void pick(Object owner, String combo, Object item) {
        Gui.edt(() -> ((JComboBox) Gui.field(owner, combo)).setSelectedItem(item));
    }

    static void text(Object owner, String field, String value) {
        Gui.edt(() -> ((JTextComponent) Gui.field(owner, field)).setText(value));
    }

    static void date(Object owner, String field, String ymd) {
        Gui.edt(() -> ((com.toedter.calendar.JDateChooser) Gui.field(owner, field)).setDate(java.sql.Date.valueOf(ymd)));
    }

    /** NewPaySalaries with the HRT year loaded and both journal entries of all staff and periods listed. */
    static NewPaySalaries paySalaries() {
        NewPaySalaries s = open(hrms_feature_form::new, "PAY SALARIES", NewPaySalaries.class);
        Gui.click(s, "jButton17");
        pick(s, "jComboBox7", "HRT 2031-32");
        Gui.click(s, "jButton2");
        pick(s, "jComboBox1", "All");
        pick(s, "jComboBox3", "All");
        Gui.click(s, "jButton1");
        JTable t = Gui.field(s, "jTable4");
        assertEquals(2, t.getRowCount());
        Gui.edt(() -> t.setRowSelectionInterval(0, 1));
        Gui.edt(() -> ((JCheckBox) Gui.field(s, "jCheckBox1")).setSelected(true));
        Gui.click(s, "jButton16");
        return s;
    }

    @Test
    public void paySalaryDebitIsDistributedOverSelectedEntries() throws Exception {
        paySalaries();
        New_Add_Cr_Dr_Jr add = Gui.showing(New_Add_Cr_Dr_Jr.class);
        assertNotNull(DialogWatcher.messages().toString(), add);
        assertEquals("1500.0", ((JTextComponent) Gui.field(add, "jTextField1")).getText());
        date(add, "jDateChooser1", "2031-06-01");
        text(add, "jTextField1", "1200");
        pick(add, "jComboBox1", "Cash");
        Gui.click(add, "jButton1");
        assertEquals("Entry added successfully", DialogWatcher.last());
        String pay = one("select sftransid from trueguide.tstudfeestranstbl where batchid=" + year + " and enttype=0 and payroll='1' and lentry='1' and feespaid=1200");
        assertNotNull(pay);
        assertEquals("1000,200", one("select string_agg(amount::int::text, ',' order by amount desc) from trueguide.tinstincmliabilitytbl where transid=" + pay + " and payroll='1' and enttype=0"));
        // back on NewPaySalaries, the payment lists with its distributed amount
        NewPaySalaries again = Gui.showing(NewPaySalaries.class);
        assertNotNull(again);
        Gui.click(again, "jButton17");
        pick(again, "jComboBox7", "HRT 2031-32");
        Gui.click(again, "jButton2");
        JTable paid = Gui.field(again, "jTable2");
        assertEquals(1, paid.getRowCount());
        assertEquals("1200.0", paid.getValueAt(0, 12).toString());
        exec("delete from trueguide.tinstincmliabilitytbl where transid=" + pay);
        exec("delete from trueguide.tstudfeestranstbl where sftransid=" + pay);
    }

    @Test
    public void payMoreThanTheSelectedEntriesOweIsRefused() throws Exception {
        paySalaries();
        New_Add_Cr_Dr_Jr add = Gui.showing(New_Add_Cr_Dr_Jr.class);
        date(add, "jDateChooser1", "2031-06-01");
        text(add, "jTextField1", "1600");
        pick(add, "jComboBox1", "Cash");
        Gui.click(add, "jButton1");
        assertTrue(DialogWatcher.last(), DialogWatcher.last().startsWith("Sorry amount is more than the remaining amount 1500"));
        text(add, "jTextField1", "abc");
        Gui.click(add, "jButton1");
        assertEquals("Please Enter valid amount", DialogWatcher.last());
        assertEquals("0", one("select count(*) from trueguide.tstudfeestranstbl where batchid=" + year + " and enttype=0"));
    }

    @Test
    public void additionsDeductionsBooksOneDeductionPerPeriod() throws Exception {
        // the staff member and salary period the payroll screen hands over
        admin.glbObj.staff_usrid = "2";
        admin.glbObj.staff_name = "DEMO TEACHER";
        admin.glbObj.spid_cur = period;
        admin.glbObj.att_batchid = year;
        admin.glbObj.sabid = "-1";
        admin.glbObj.ctcid = "-1";
        admin.glbObj.slotid_cur = "-1";
        NewAdditionsDeductions s = open(hrms_feature_form::new, "ADDITIONS AND DEDUCTIONS", NewAdditionsDeductions.class);
        pick(s, "jComboBox1", "FINE/DAMAGE/LOSS");
        date(s, "jDateChooser1", "2031-05-20");
        text(s, "jTextField1", "300");
        text(s, "jTextField2", "HRT BROKEN CHAIR");
        Gui.click(s, "jButton1");
        assertEquals("300", one("select amount::int from trueguide.tinstincmliabilitytbl where payerid=2 and spid=" + period + " and head='FINE/DAMAGE/LOSS' and enttype=1"));
        text(s, "jTextField1", "100");
        Gui.click(s, "jButton1");
        assertTrue(DialogWatcher.last(), DialogWatcher.last().contains("already added"));
        assertEquals("1", one("select count(*) from trueguide.tinstincmliabilitytbl where spid=" + period + " and head='FINE/DAMAGE/LOSS'"));
    }

    @Test
    public void appraisalAddsProfileOnceAndListsIt() throws Exception {
        Appraisal s = open(hrms_feature_form::new, "APPRAISAL", Appraisal.class);
        text(s, "jTextField2", "HRT TEACHING STAFF");
        Gui.click(s, "jButton14");
        assertEquals("Profile Added Sucessfully ", DialogWatcher.last());
        assertEquals("1", one("select count(*) from trueguide.tapprslproftbl where instid=1 and profile='HRT TEACHING STAFF'"));
        Gui.click(s, "jButton14");
        assertTrue(DialogWatcher.last(), DialogWatcher.last().startsWith("Profile Alresy Exist"));
        JTable t = Gui.field(s, "jTable3");
        boolean listed = false;
        for (int r = 0; r < t.getRowCount(); r++) {
            listed |= "HRT TEACHING STAFF".equals(t.getValueAt(r, 2));
        }
        assertTrue(listed);
    }

    @Test
    public void salaryProfileIsCreatedForTheUnit() throws Exception {
        New_Staff_Salary_Profile s = open(hrms_feature_form::new, "SALARY PROFILES", New_Staff_Salary_Profile.class);
        JTable std = Gui.field(s, "jTable1");
        assertTrue(std.getRowCount() >= 2);
        text(s, "jTextField3", "HRT GRADE A");
        Gui.click(s, "jButton5");
        assertEquals("0", one("select freezstat from trueguide.tpayrollprofiletbl where instid=1 and profile='HRT GRADE A'"));
    }

    @Test
    public void recordCategoryIsAddedOnce() throws Exception {
        Record_Management s = open(hrms_feature_form::new, "RECORD MANAGEMENT", Record_Management.class);
        text(s, "jTextField7", "HRT LEGAL");
        Gui.click(s, "jButton12");
        assertEquals("New Category Added Sucessfully", DialogWatcher.last());
        Gui.click(s, "jButton12");
        assertEquals("Duplicate Entry Not Allowed", DialogWatcher.last());
        assertEquals("1", one("select count(*) from trueguide.casecattbl where instid=1 and cat='HRT LEGAL'"));
    }

    @Test
    public void jobIsPostedForTheSubUnitsCorporate() throws Exception {
        admin.glbObj.prev_cur = "PLACEMENT";
        new_job_posting s = open(placement_feature_form::new, "JOB POSTING", new_job_posting.class);
        pick(s, "jComboBox11", "DEMO SCHOOL");
        Gui.click(s, "jButton8");
        pick(s, "jComboBox1", "HRT IT");
        pick(s, "jComboBox2", "HRT SOFTWARE");
        Gui.click(s, "jButton2");
        pick(s, "jComboBox3", "HRT SOFT LTD");
        pick(s, "jComboBox4", "Internship");
        text(s, "jTextField1", "HRT java intern");
        text(s, "jTextArea1", "writes code");
        text(s, "jTextField2", "10000");
        Gui.click(s, "jButton3");
        assertEquals("criteria Is Important", DialogWatcher.last());
        text(s, "jTextField3", "BSC");
        Gui.click(s, "jButton3");
        assertEquals("1", one("select count(*) from trueguide.tjobpostingtbl where instid=2 and title='HRT JAVA INTERN' and opp='Internship' and status='1'"));
    }

    @Test
    public void activityAndItsSubActivityAreCreatedOnce() throws Exception {
        admin.glbObj.prev_cur = "PLACEMENT";
        Activities s = open(placement_feature_form::new, "STUDENT ACTIVITIES", Activities.class);
        pick(s, "jComboBox11", "DEMO SCHOOL");
        Gui.click(s, "jButton4");
        pick(s, "jComboBox2", "ADD NEW");
        text(s, "jTextField1", "HRT sports day");
        Gui.click(s, "jButton2");
        assertEquals("Activity Created Successfully..HRT SPORTS DAY", DialogWatcher.last());
        pick(s, "jComboBox2", "HRT SPORTS DAY");
        Gui.click(s, "jButton5");
        for (int i = 0; i < 2; i++) {
            pick(s, "jComboBox3", "ADD NEW");
            text(s, "jTextField1", "HRT relay race");
            Gui.click(s, "jButton2");
        }
        assertEquals("Failed! Looks Like Duplicate", DialogWatcher.last());
        assertTrue(DialogWatcher.messages().contains("Subactivity Created Successfully: HRT RELAY RACE"));
        assertEquals("1", one("select count(*) from trueguide.tsubheadactivity s join trueguide.tactivitytbl a on a.actid=s.actid where a.instid=2 and activityhead='HRT SPORTS DAY' and activitysubhead='HRT RELAY RACE'"));
    }
}
