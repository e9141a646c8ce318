package ralvelin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.event.MouseEvent;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Arrays;
import java.util.List;
import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JTable;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import trueguidelibrary.TrueGuideLibrary;

/** Exam centre screens, opened from the exam centre login's EXAM module (the Exam_Center menu). */
public class ExamCenterTest {

    static Connection db;

    @BeforeClass
    public static void connect() throws Exception {
        DialogWatcher.start();
        db = DriverManager.getConnection(TrueGuideLibrary.setting("db.url", ""),
                TrueGuideLibrary.setting("db.user", "postgres"), TrueGuideLibrary.setting("db.password", ""));
        OmrTest.db = db;
        dropData();
    }

    static void dropData() throws Exception {
        exec("delete from trueguide_examcenter.ecinsttbl where instname like 'ECT%'");
        exec("delete from trueguide_examcenter.ectagtbl where tag like 'ECT%'");
        exec("delete from trueguide.examplacetbl where place like 'ECT%'");
        exec("delete from trueguide_examcenter.sytbl where syl_year like 'ECT%'");
        for (String t : new String[]{"tsubtopictbl", "topictbl", "subjecttbl"}) {
            exec("delete from trueguide_examcenter." + t + " where classid in (select classid from trueguide_examcenter.classtbl where class like 'ECT%')");
        }
        exec("delete from trueguide_examcenter.classtbl where class like 'ECT%'");
        exec("delete from trueguide_examcenter.tagbindtbl where tagid in (select tagid from trueguide_examcenter.tagtbl where tag like 'ECT%')");
        exec("delete from trueguide_examcenter.tagtbl where tag like 'ECT%'");
        exec("delete from trueguide.texamscheduletbl where examname like 'ECT%'");
        exec("delete from trueguide.tgformexamenrollmenttbl where examname like 'ECT%'");
        exec("delete from trueguide.examcentertbl where examcenter like 'ECT%'");
    }

    @AfterClass
    public static void disconnect() throws Exception {
        dropData();
        db.close();
        DialogWatcher.stop();
    }

    @After
    public void closeFrames() {
        Gui.closeAll();
    }

    static void exec(String sql, Object... args) throws Exception {
        OmrTest.exec(sql, args);
    }

    static List<String> rows(String sql, Object... args) throws Exception {
        return OmrTest.rows(sql, args);
    }

    /** Logs in on the exam centre tab, opens the EXAM module (the exam centre menu) and presses button. */
    static <T extends java.awt.Frame> T open(Class<T> screen, String button) {
        LoginTest.login("9000000006", "exam123", "login_mob5", "login_password6", "login6");
        Default_page page = Gui.showing(Default_page.class);
        assertNotNull("exam centre login: " + DialogWatcher.messages(), page);
        Gui.click(page, "mod_exam");
        Exam_Center menu = Gui.showing(Exam_Center.class);
        assertNotNull("exam centre menu", menu);
        AbstractButton b = OmrTest.find(menu, button);
        assertNotNull(button, b);
        Gui.edt(b::doClick);
        T s = Gui.showing(screen);
        assertNotNull(screen.getSimpleName(), s);
        return s;
    }

    static void type(Object s, String field, String text) {
        OmrTest.type(s, field, text);
    }

    static void select(Object s, String combo, String text) {
        OmrTest.select(s, combo, text);
    }

    /** Picks the main unit and then the sub unit in the screen's unit boxes. */
    static void units(Object s, String mainCombo, String subCombo) {
        if (((JComboBox) Gui.field(s, mainCombo)).isEnabled()) {
            select(s, mainCombo, "DEMO MAIN UNIT");
        }
        select(s, subCombo, "DEMO SCHOOL");
    }

    /** Selects the table row whose column col shows text, and clicks it as the user does. */
    static void pick(Object s, String table, int col, String text) {
        JTable t = Gui.field(s, table);
        Gui.edt(() -> {
            for (int r = 0; r < t.getRowCount(); r++) {
                if (text.equals(String.valueOf(t.getValueAt(r, col)))) {
                    t.setRowSelectionInterval(r, r);
                    for (java.awt.event.MouseListener l : t.getMouseListeners()) {
                        l.mouseClicked(new MouseEvent(t, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false));
                    }
                    return;
                }
            }
            throw new AssertionError(text + " not in " + table);
        });
    }

    static List<String> column(Object s, String table, int col) {
        JTable t = Gui.field(s, table);
        String[] out = new String[t.getRowCount()];
        for (int r = 0; r < out.length; r++) {
            out[r] = String.valueOf(t.getValueAt(r, col));
        }
        return Arrays.asList(out);
    }

    static void click(Object s, String button, String expected) {
        Gui.click(s, button);
        assertEquals(expected, DialogWatcher.last());
    }

    @Test
    public void menuOpensEveryScreenAndItsBackLinkReturns() {
        Exam_Center_Inst_Creation s = open(Exam_Center_Inst_Creation.class, "INSTITUTE CREATION");
        javax.swing.JLabel back = Gui.field(s, "jLabel1");
        Gui.edt(() -> back.getMouseListeners()[0].mouseClicked(new MouseEvent(back, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false)));
        Exam_Center menu = Gui.showing(Exam_Center.class);
        assertNotNull(menu);
        javax.swing.JPanel panel = Gui.field(menu, "screens_panel");
        assertEquals(21, panel.getComponentCount());
    }

    @Test
    public void instituteCreationAddsAndUpdatesInstitutes() throws Exception {
        Exam_Center_Inst_Creation s = open(Exam_Center_Inst_Creation.class, "INSTITUTE CREATION");
        type(s, "jTextField1", "ECT INST A");
        type(s, "jTextField2", "98765");
        click(s, "jButton2", "PLEASE ENTER 10 digit INSTITUTE WhatsApp Number");
        type(s, "jTextField2", "9876543210");
        click(s, "jButton2", "Sucess");
        type(s, "jTextField1", "ECT INST B");
        type(s, "jTextField2", "9876500000");
        click(s, "jButton2", "Sucess");
        assertTrue(column(s, "jTable1", 2).containsAll(Arrays.asList("ECT INST A", "ECT INST B")));
        pick(s, "jTable1", 2, "ECT INST B");
        type(s, "jTextField1", "ECT INST B2");
        click(s, "jButton1", "Sucess");
        assertEquals(Arrays.asList("ECT INST A|9876543210", "ECT INST B2|9876500000"),
                rows("select instname,whatsappno from trueguide_examcenter.ecinsttbl where instname like 'ECT%' order by instname"));
    }

    @Test
    public void tagCreationAddsTagsAndTagsAnInstitute() throws Exception {
        exec("insert into trueguide_examcenter.ecinsttbl (instname,whatsappno) values ('ECT TAGGED INST','9876543211')");
        Exam_Center_Tag_Creation s = open(Exam_Center_Tag_Creation.class, "TAG CREATION");
        click(s, "jButton2", "PLEASE ENTER TAG");
        type(s, "jTextField1", "ECT TAG ONE");
        click(s, "jButton2", "Sucess");
        type(s, "jTextField1", "ECT TAG TWO");
        click(s, "jButton2", "Sucess");
        click(s, "jButton2", "Failed - Duplicate Entry Not Allowed9");
        Gui.click(s, "jButton3");
        click(s, "jButton5", "Please Select Tag from below table");
        pick(s, "jTable2", 2, "ECT TAG TWO");
        pick(s, "jTable1", 2, "ECT TAGGED INST");
        click(s, "jButton5", "Sucess");
        assertEquals(Arrays.asList("ECT TAGGED INST|ECT TAG TWO"),
                rows("select instname,tag from trueguide_examcenter.ecinsttbl where instname like 'ECT TAG%'"));
        assertEquals(2, rows("select tag from trueguide_examcenter.ectagtbl where tag like 'ECT%'").size());
    }

    @Test
    public void placeCreationAddsPlacesYearsAndPath() throws Exception {
        List<String> paths = rows("select upurl,downurl from trueguide_examcenter.tpathtbl");
        Exam_Center_Place_Creation s = open(Exam_Center_Place_Creation.class, "PLACE / PATH CREATION");
        type(s, "jTextField1", "ECT PLACE ONE");
        select(s, "jComboBox9", "Select");
        click(s, "jButton2", "PLEASE SELECT THE SUB UNIT");
        units(s, "jComboBox10", "jComboBox9");
        click(s, "jButton2", "Sucess");
        type(s, "jTextField1", "ECT PLACE TWO");
        click(s, "jButton2", "Sucess");
        assertTrue(column(s, "jTable1", 2).containsAll(Arrays.asList("ECT PLACE ONE", "ECT PLACE TWO")));
        pick(s, "jTable1", 2, "ECT PLACE TWO");
        type(s, "jTextField1", "ECT PLACE 2");
        click(s, "jButton1", "Sucess");
        assertEquals(Arrays.asList("ECT PLACE 2|2|1", "ECT PLACE ONE|2|1"),
                rows("select place,instid,cid from trueguide.examplacetbl where place like 'ECT%' order by place"));

        type(s, "jTextField4", "ECT 2025");
        click(s, "jButton8", "Year Added Sucess");
        type(s, "jTextField4", "ECT 2026");
        click(s, "jButton8", "Year Added Sucess");
        pick(s, "jTable3", 2, "ECT 2026");
        type(s, "jTextField4", "ECT 2027");
        click(s, "jButton9", "Year Updated Sucess");
        pick(s, "jTable3", 2, "ECT 2025");
        click(s, "jButton7", "Year Deleted Sucess");
        assertEquals(Arrays.asList("ECT 2027"), rows("select syl_year from trueguide_examcenter.sytbl where syl_year like 'ECT%'"));

        exec("delete from trueguide_examcenter.tpathtbl");
        type(s, "jTextField2", "http://127.0.0.1:1/up");
        type(s, "jTextField3", "");
        click(s, "jButton4", "Please Enter Down Url");
        type(s, "jTextField3", "http://127.0.0.1:1/down");
        click(s, "jButton4", "Url Added Sucess");
        assertEquals(Arrays.asList("http://127.0.0.1:1/up|http://127.0.0.1:1/down"), rows("select upurl,downurl from trueguide_examcenter.tpathtbl"));
        exec("delete from trueguide_examcenter.tpathtbl");
        for (String p : paths) {
            String[] v = p.split("\\|", -1);
            exec("insert into trueguide_examcenter.tpathtbl (upurl,downurl) values (?,?)", v[0], v[1]);
        }
    }

    @Test
    public void subjectCreationBuildsClassSubjectTopicAndSubTopics() throws Exception {
        Exam_Center_Subject_Creation s = open(Exam_Center_Subject_Creation.class, "SUBJECT / TOPIC CREATION");
        type(s, "jTextField2", "ECT CLASS");
        click(s, "jButton2", "New Class Added Sucessfully  0");
        type(s, "jTextField2", "ECT CLASS");
        click(s, "jButton2", "Duplicate Entery Not Allowed  9");
        select(s, "jComboBox2", "ECT CLASS");
        type(s, "jTextField3", "ECT PHYSICS");
        click(s, "jButton4", "New Subject Added Sucessfully  0");
        select(s, "jComboBox3", "ECT PHYSICS");
        click(s, "jButton1", "Please Enter Topic Name");
        type(s, "jTextField1", "ECT OPTICS");
        click(s, "jButton1", "New Topic Added Sucessfully  0");
        select(s, "jComboBox4", "ECT OPTICS");
        type(s, "jTextField6", "ECT LENSES");
        type(s, "jTextField4", "http://127.0.0.1:1/lenses");
        type(s, "jTextField5", "NOTE 1");
        click(s, "jButton19", "New Sub-Topic Added Sucessfully  0");
        type(s, "jTextField6", "ECT MIRRORS");
        type(s, "jTextField4", "http://127.0.0.1:1/mirrors");
        click(s, "jButton19", "New Sub-Topic Added Sucessfully  0");
        assertEquals(Arrays.asList("ECT LENSES", "ECT MIRRORS"), column(s, "jTable2", 2));
        select(s, "jComboBox6", "ECT MIRRORS");
        type(s, "jTextField6", "ECT PRISMS");
        click(s, "jButton20", "Sub_Topic Updated Sucessfully  0");
        assertEquals(Arrays.asList("ECT CLASS|ECT PHYSICS|ECT OPTICS|ECT LENSES", "ECT CLASS|ECT PHYSICS|ECT OPTICS|ECT PRISMS"),
                rows("select class,subject,topic,subtopic from trueguide_examcenter.classtbl c,trueguide_examcenter.subjecttbl s,"
                        + "trueguide_examcenter.topictbl t,trueguide_examcenter.tsubtopictbl st where st.topicid=t.topicid and t.subid=s.subid"
                        + " and s.classid=c.classid and c.classid=st.classid and class='ECT CLASS' order by subtopic"));
    }

    @Test
    public void examScheduleTagsAreAddedAndBoundToSchedules() throws Exception {
        long ecid = OmrTest.id("insert into trueguide.examcentertbl (cid,examcenter,capacity) values (1,'ECT CENTRE','100') returning ecid");
        long exgfid = OmrTest.id("insert into trueguide.tgformexamenrollmenttbl (cid,examname,formlnk,sheet_id) values (1,'ECT EXAM','NA','NA') returning exgfid");
        for (String d : new String[]{"2025-01-10", "2025-01-11"}) {
            OmrTest.id("insert into trueguide.texamscheduletbl (batchid,exgfid,examname,ecid,examcenter,exmdate,stime,etime,tot_mrks,passing_mrks)"
                    + " values (1,?,'ECT EXAM',?,'ECT CENTRE',?,'10:00','12:00','100','35') returning exshedid", exgfid, ecid, d);
        }
        Exam_Center_Exam_Tag_Binding s = open(Exam_Center_Exam_Tag_Binding.class, "EXAM CREATION AND SCHEDULE");
        units(s, "jComboBox10", "jComboBox9");
        Gui.click(s, "jButton25");
        select(s, "jComboBox7", "ECT CENTRE");
        Gui.click(s, "jButton3");
        select(s, "jComboBox2", "ECT EXAM");
        Gui.click(s, "jButton5");
        assertEquals(Arrays.asList("10-01-2025", "11-01-2025"), column(s, "jTable2", 4));
        type(s, "jTextField6", "ect week one");
        click(s, "jButton8", "Tag Added Sucessfully0");
        type(s, "jTextField6", "ect week one");
        click(s, "jButton8", "Duplicate Entry Not Allwoed9");
        select(s, "jComboBox1", "ECT WEEK ONE");
        click(s, "jButton2", "Please Select Schedule");
        JTable t = Gui.field(s, "jTable2");
        Gui.edt(() -> t.setRowSelectionInterval(0, 1));
        click(s, "jButton2", "Tag Binded Sucessfully  0");
        assertEquals(Arrays.asList("ECT CENTRE|ECT WEEK ONE", "ECT CENTRE|ECT WEEK ONE"), column2(s));
        assertEquals(2, rows("select bindid from trueguide_examcenter.tagbindtbl b,trueguide_examcenter.tagtbl t where b.tagid=t.tagid and tag='ECT WEEK ONE'").size());
    }

    static List<String> column2(Object s) {
        List<String> c = column(s, "jTable3", 2), t = column(s, "jTable3", 6);
        String[] out = new String[c.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = c.get(i) + "|" + t.get(i);
        }
        return Arrays.asList(out);
    }
}
