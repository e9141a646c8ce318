/*
 * Tests the exam centre screens end to end. Tests log in as the exam centre user, open a screen
 * from the exam menu, fill fields and click buttons through Gui, then check the dialog text
 * recorded by DialogWatcher, table contents and database rows. Class setup starts the local stub
 * and the dialog watcher and opens one JDBC connection shared with OmrTest. All test data carries
 * an ECT prefix, so dropData can remove it before the class, after each test and at the end.
 * Static helpers such as exam, qps, subject, topic and marks build the data a test needs, through
 * the screens or by direct inserts, and ExamCenterReportsTest reuses them.
 */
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

    /**
     * Shared with OmrTest, whose exec, rows and id helpers run the queries of these tests.
     */
    static Connection db;

    @BeforeClass
    public static void connect() throws Exception {
        // Put in place first, so the screens opened later reach it.
        LocalStub.use();
        // Started before any screen opens, so no modal dialog blocks a test.
        DialogWatcher.start();
        // Connection settings come from TrueGuideLibrary.setting, with postgres as the default
        // user and empty strings as the other defaults.
        db = DriverManager.getConnection(TrueGuideLibrary.setting("db.url", ""),
                TrueGuideLibrary.setting("db.user", "postgres"), TrueGuideLibrary.setting("db.password", ""));
        // OmrTest's helpers run their SQL on this same connection.
        OmrTest.db = db;
        // Clears ECT rows left by an earlier aborted run.
        dropData();
    }

    /**
     * Deletes every row the tests make, each found by an ECT prefix. Rows chosen through a
     * subquery on another table are deleted before that table's own ECT rows. Once those rows go,
     * the subquery would find nothing and the dependent rows would stay.
     */
    static void dropData() throws Exception {
        // Tables with an ECT-named column of their own, one statement each. sheetbindtbl comes
        // first, while the question papers its subquery reads still exist.
        for (String d : new String[]{"sheetbindtbl where qpid in (select qpid from trueguide_examcenter.tqptable where qpcode like 'ECT%')",
            "sheettbl where sheet like 'ECT%'", "vurltbl where title like 'ECT%'", "qrcodetbl where qrname like 'ECT%'", "types where type like 'ECT%'",
            "sch_insttbl where opcode like 'ECT%'", "quebanktbl where tag like 'ECT%'"}) {
            exec("delete from trueguide_examcenter." + d);
        }
        exec("delete from trueguide.tsheetidtoinsttbl where enqid in (select enqid from trueguide.google_enquiry_tbl where sheet_name like 'ECT%')");
        exec("delete from trueguide.google_enquiry_tbl where sheet_name like 'ECT%'");
        exec("delete from trueguide_examcenter.tgrpbindtbl where grpid in (select grpid from trueguide_examcenter.tgrptbl where grpname like 'ECT%')");
        exec("delete from trueguide_examcenter.tgrptbl where grpname like 'ECT%'");
        exec("delete from trueguide_examcenter.ecusertbl where instid in (select instid from trueguide_examcenter.ecinsttbl where instname like 'ECT%')");
        exec("delete from trueguide_examcenter.ecinsttbl where instname like 'ECT%'");
        exec("delete from trueguide_examcenter.ectagtbl where tag like 'ECT%'");
        exec("delete from trueguide.examplacetbl where place like 'ECT%'");
        exec("delete from trueguide_examcenter.sytbl where syl_year like 'ECT%'");
        // Sub-topics, topics and subjects of the ECT classes are deleted before the classes
        // themselves, for the same reason.
        for (String t : new String[]{"tsubtopictbl", "topictbl", "subjecttbl"}) {
            exec("delete from trueguide_examcenter." + t + " where classid in (select classid from trueguide_examcenter.classtbl where class like 'ECT%')");
        }
        exec("delete from trueguide_examcenter.classtbl where class like 'ECT%'");
        exec("delete from trueguide_examcenter.tstudmarkscardtbl where usrid in (select usrid from trueguide_examcenter.tusertbl where usrname like 'ECT%')");
        exec("delete from trueguide_examcenter.tusertbl where usrname like 'ECT%'");
        exec("delete from trueguide_examcenter.tagbindtbl where tagid in (select tagid from trueguide_examcenter.tagtbl where tag like 'ECT%')");
        exec("delete from trueguide_examcenter.tagtbl where tag like 'ECT%'");
        exec("delete from trueguide_examcenter.keyanstbl where qpid in (select qpid from trueguide_examcenter.tqptable where qpcode like 'ECT%')");
        // Dummy_ECT codes are the papers the dynamic binding screen makes from an ECT paper.
        exec("delete from trueguide_examcenter.tqptable where qpcode like 'ECT%' or qpcode like 'Dummy_ECT%'");
        exec("delete from trueguide_examcenter.tqnpaper where qname like 'ECT%'");
        exec("delete from trueguide_examcenter.keyanstbl where concept like 'ECT%'");
        exec("delete from trueguide_examcenter.examsylabusbindingtbl where exmshedid in (select exshedid from trueguide.texamscheduletbl where examname like 'ECT%')");
        exec("delete from trueguide.texamscheduletbl where examname like 'ECT%'");
        exec("delete from trueguide.tgformexamenrollmenttbl where examname like 'ECT%'");
        exec("delete from trueguide.examcentertbl where examcenter like 'ECT%'");
    }

    @AfterClass
    public static void disconnect() throws Exception {
        // Runs while the connection is still open. The watcher is stopped and the stub released
        // only after the database work ends.
        dropData();
        db.close();
        DialogWatcher.stop();
        LocalStub.release();
    }

    @After
    public void closeFrames() throws Exception {
        // Every test then starts with no open frames and no ECT rows.
        Gui.closeAll();
        dropData();
    }

    static void exec(String sql, Object... args) throws Exception {
        OmrTest.exec(sql, args);
    }

    static List<String> rows(String sql, Object... args) throws Exception {
        return OmrTest.rows(sql, args);
    }

    /** Logs in on the exam centre tab, opens the EXAM module (the exam centre menu) and presses button. */
    static <T extends java.awt.Frame> T open(Class<T> screen, String button) {
        // The exam centre login uses fixed credentials and the login form's component names,
        // passed as LoginTest.login takes them.
        LoginTest.login("9000000006", "exam123", "login_mob5", "login_password6", "login6");
        // A null page means the login failed; the recorded dialogs go into the failure message to
        // show why.
        Default_page page = Gui.showing(Default_page.class);
        assertNotNull("exam centre login: " + DialogWatcher.messages(), page);
        Gui.click(page, "mod_exam");
        Exam_Center menu = Gui.showing(Exam_Center.class);
        assertNotNull("exam centre menu", menu);
        // The menu button is looked up by the caption given.
        AbstractButton b = OmrTest.find(menu, button);
        assertNotNull(button, b);
        // Pressed on the event thread with doClick, which fires the button's action listeners as a
        // user click would.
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
        // The main unit box is set only when it is enabled. When it is disabled, the screen keeps
        // its own main unit and only the sub unit is chosen.
        if (((JComboBox) Gui.field(s, mainCombo)).isEnabled()) {
            select(s, mainCombo, "DEMO MAIN UNIT");
        }
        select(s, subCombo, "DEMO SCHOOL");
    }

    /** Selects the table row whose column col shows text, and clicks it as the user does. */
    static void pick(Object s, String table, int col, String text) {
        JTable t = Gui.field(s, table);
        Gui.edt(() -> {
            // Scans every row of column col and compares the cell's text form, so numbers match
            // their string; an id 42 matches "42".
            for (int r = 0; r < t.getRowCount(); r++) {
                if (text.equals(String.valueOf(t.getValueAt(r, col)))) {
                    // The row is selected before the listeners run, so handlers that read the
                    // selected row see it. Each mouse listener is called directly with a one-click
                    // event at 0,0.
                    t.setRowSelectionInterval(r, r);
                    for (java.awt.event.MouseListener l : t.getMouseListeners()) {
                        l.mouseClicked(new MouseEvent(t, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false));
                    }
                    // Only the first matching row is clicked.
                    return;
                }
            }
            // Reached only when no row matches.
            throw new AssertionError(text + " not in " + table);
        });
    }

    static List<String> column(Object s, String table, int col) {
        JTable t = Gui.field(s, table);
        // Cells are read with String.valueOf, so a null cell gives "null". The list has one entry
        // per row and is empty when the table is.
        String[] out = new String[t.getRowCount()];
        for (int r = 0; r < out.length; r++) {
            out[r] = String.valueOf(t.getValueAt(r, col));
        }
        return Arrays.asList(out);
    }

    /**
     * Compares the newest recorded dialog text, so the expected message must be the last one
     * raised. A click that shows no dialog leaves an older message in place and fails.
     */
    static void click(Object s, String button, String expected) {
        Gui.click(s, button);
        assertEquals(expected, DialogWatcher.last());
    }

    @Test
    public void menuOpensEveryScreenAndItsBackLinkReturns() {
        Exam_Center_Inst_Creation s = open(Exam_Center_Inst_Creation.class, "INSTITUTE CREATION");
        javax.swing.JLabel back = Gui.field(s, "jLabel1");
        // Calls the back label's first mouse listener directly; the menu must then be showing
        // again.
        Gui.edt(() -> back.getMouseListeners()[0].mouseClicked(new MouseEvent(back, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false)));
        Exam_Center menu = Gui.showing(Exam_Center.class);
        assertNotNull(menu);
        javax.swing.JPanel panel = Gui.field(menu, "screens_panel");
        assertEquals(22, panel.getComponentCount());
    }

    @Test
    public void instituteCreationAddsAndUpdatesInstitutes() throws Exception {
        Exam_Center_Inst_Creation s = open(Exam_Center_Inst_Creation.class, "INSTITUTE CREATION");
        type(s, "jTextField1", "ECT INST A");
        // A five-digit institute number is rejected; ten digits are accepted.
        type(s, "jTextField2", "98765");
        click(s, "jButton2", "PLEASE ENTER 10 digit INSTITUTE WhatsApp Number");
        type(s, "jTextField2", "9876543210");
        click(s, "jButton2", "Sucess");
        type(s, "jTextField1", "ECT INST B");
        type(s, "jTextField2", "9876500000");
        click(s, "jButton2", "Sucess");
        assertTrue(column(s, "jTable1", 2).containsAll(Arrays.asList("ECT INST A", "ECT INST B")));
        // Picking B loads it into the fields. Editing the name and pressing jButton1 updates that
        // row, which keeps its number.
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
        // The field still holds ECT TAG TWO, so the third add is a duplicate and is refused.
        click(s, "jButton2", "Failed - Duplicate Entry Not Allowed9");
        Gui.click(s, "jButton3");
        click(s, "jButton5", "Please Select Tag from below table");
        // A tag from jTable2 and an institute from jTable1 must both be picked before jButton5
        // tags the institute.
        pick(s, "jTable2", 2, "ECT TAG TWO");
        pick(s, "jTable1", 2, "ECT TAGGED INST");
        click(s, "jButton5", "Sucess");
        assertEquals(Arrays.asList("ECT TAGGED INST|ECT TAG TWO"),
                rows("select instname,tag from trueguide_examcenter.ecinsttbl where instname like 'ECT TAG%'"));
        // Both tags exist, but only one is attached to the institute.
        assertEquals(2, rows("select tag from trueguide_examcenter.ectagtbl where tag like 'ECT%'").size());
    }

    @Test
    public void placeCreationAddsPlacesYearsAndPath() throws Exception {
        // Saved first, because the test empties the path table and must put the rows back.
        List<String> paths = rows("select upurl,downurl from trueguide_examcenter.tpathtbl");
        Exam_Center_Place_Creation s = open(Exam_Center_Place_Creation.class, "PLACE / PATH CREATION");
        type(s, "jTextField1", "ECT PLACE ONE");
        // Choosing Select clears the sub unit, so the add is refused until units picks one.
        select(s, "jComboBox9", "Select");
        click(s, "jButton2", "PLEASE SELECT THE SUB UNIT");
        units(s, "jComboBox10", "jComboBox9");
        // Once the units are set the first place is added, and the second add reuses them.
        click(s, "jButton2", "Sucess");
        type(s, "jTextField1", "ECT PLACE TWO");
        click(s, "jButton2", "Sucess");
        assertTrue(column(s, "jTable1", 2).containsAll(Arrays.asList("ECT PLACE ONE", "ECT PLACE TWO")));
        pick(s, "jTable1", 2, "ECT PLACE TWO");
        type(s, "jTextField1", "ECT PLACE 2");
        click(s, "jButton1", "Sucess");
        // Both places are stored with instid 2 and cid 1, the values the chosen units give. The
        // renamed place now sorts as ECT PLACE 2.
        assertEquals(Arrays.asList("ECT PLACE 2|2|1", "ECT PLACE ONE|2|1"),
                rows("select place,instid,cid from trueguide.examplacetbl where place like 'ECT%' order by place"));

        type(s, "jTextField4", "ECT 2025");
        click(s, "jButton8", "Year Added Sucess");
        type(s, "jTextField4", "ECT 2026");
        click(s, "jButton8", "Year Added Sucess");
        // Picking the second year and typing a third renames it. Deleting the first year then
        // leaves only the renamed one.
        pick(s, "jTable3", 2, "ECT 2026");
        type(s, "jTextField4", "ECT 2027");
        click(s, "jButton9", "Year Updated Sucess");
        pick(s, "jTable3", 2, "ECT 2025");
        click(s, "jButton7", "Year Deleted Sucess");
        assertEquals(Arrays.asList("ECT 2027"), rows("select syl_year from trueguide_examcenter.sytbl where syl_year like 'ECT%'"));

        // The whole table is emptied, so the single row added here is the only one checked.
        exec("delete from trueguide_examcenter.tpathtbl");
        type(s, "jTextField2", "http://127.0.0.1:1/up");
        type(s, "jTextField3", "");
        // An empty down URL is refused.
        click(s, "jButton4", "Please Enter Down Url");
        type(s, "jTextField3", "http://127.0.0.1:1/down");
        click(s, "jButton4", "Url Added Sucess");
        assertEquals(Arrays.asList("http://127.0.0.1:1/up|http://127.0.0.1:1/down"), rows("select upurl,downurl from trueguide_examcenter.tpathtbl"));
        exec("delete from trueguide_examcenter.tpathtbl");
        for (String p : paths) {
            // rows returns each row's columns joined by "|". The -1 limit keeps an empty trailing
            // value, so v[1] exists even when downurl is empty; "a|" gives {"a", ""}.
            String[] v = p.split("\\|", -1);
            exec("insert into trueguide_examcenter.tpathtbl (upurl,downurl) values (?,?)", v[0], v[1]);
        }
    }

    @Test
    public void subjectCreationBuildsClassSubjectTopicAndSubTopics() throws Exception {
        Exam_Center_Subject_Creation s = open(Exam_Center_Subject_Creation.class, "SUBJECT / TOPIC CREATION");
        type(s, "jTextField2", "ECT CLASS");
        // The expected texts include the trailing number and spacing the screen prints.
        click(s, "jButton2", "New Class Added Sucessfully  0");
        type(s, "jTextField2", "ECT CLASS");
        // The same class name given again is refused.
        click(s, "jButton2", "Duplicate Entery Not Allowed  9");
        select(s, "jComboBox2", "ECT CLASS");
        type(s, "jTextField3", "ECT PHYSICS");
        click(s, "jButton4", "New Subject Added Sucessfully  0");
        select(s, "jComboBox3", "ECT PHYSICS");
        // The topic name is still empty here, so the add is refused.
        click(s, "jButton1", "Please Enter Topic Name");
        type(s, "jTextField1", "ECT OPTICS");
        click(s, "jButton1", "New Topic Added Sucessfully  0");
        select(s, "jComboBox4", "ECT OPTICS");
        type(s, "jTextField6", "ECT LENSES");
        type(s, "jTextField4", "http://127.0.0.1:1/lenses");
        type(s, "jTextField5", "NOTE 1");
        // The second sub-topic leaves the notes field as the first one set it.
        click(s, "jButton19", "New Sub-Topic Added Sucessfully  0");
        type(s, "jTextField6", "ECT MIRRORS");
        type(s, "jTextField4", "http://127.0.0.1:1/mirrors");
        click(s, "jButton19", "New Sub-Topic Added Sucessfully  0");
        assertEquals(Arrays.asList("ECT LENSES", "ECT MIRRORS"), column(s, "jTable2", 2));
        // Picking ECT MIRRORS in the sub-topic box selects it for the rename to ECT PRISMS.
        select(s, "jComboBox6", "ECT MIRRORS");
        type(s, "jTextField6", "ECT PRISMS");
        click(s, "jButton20", "Sub_Topic Updated Sucessfully  0");
        // The join links each sub-topic back through its topic and subject to the class, and
        // requires the sub-topic's own classid to match.
        assertEquals(Arrays.asList("ECT CLASS|ECT PHYSICS|ECT OPTICS|ECT LENSES", "ECT CLASS|ECT PHYSICS|ECT OPTICS|ECT PRISMS"),
                rows("select class,subject,topic,subtopic from trueguide_examcenter.classtbl c,trueguide_examcenter.subjecttbl s,"
                        + "trueguide_examcenter.topictbl t,trueguide_examcenter.tsubtopictbl st where st.topicid=t.topicid and t.subid=s.subid"
                        + " and s.classid=c.classid and c.classid=st.classid and class='ECT CLASS' order by subtopic"));
    }

    @Test
    public void examScheduleTagsAreAddedAndBoundToSchedules() throws Exception {
        // An offline exam with two schedule dates, held at the ECT CENTRE that exam() creates.
        exam("ECT EXAM", "0", "2025-01-10", "2025-01-11");
        Exam_Center_Exam_Tag_Binding s = open(Exam_Center_Exam_Tag_Binding.class, "EXAM TAG BINDING");
        units(s, "jComboBox10", "jComboBox9");
        // Each load button fills the combo picked next; the schedules of ECT EXAM at ECT CENTRE
        // are then loaded into jTable2.
        Gui.click(s, "jButton25");
        select(s, "jComboBox7", "ECT CENTRE");
        Gui.click(s, "jButton3");
        select(s, "jComboBox2", "ECT EXAM");
        Gui.click(s, "jButton5");
        // Dates entered year first are listed day first, one row per schedule.
        assertEquals(Arrays.asList("10-01-2025", "11-01-2025"), column(s, "jTable2", 4));
        // The tag is typed in lower case. The combo later lists it upper-cased, and a second add
        // of the same text counts as a duplicate.
        type(s, "jTextField6", "ect week one");
        click(s, "jButton8", "Tag Added Sucessfully0");
        type(s, "jTextField6", "ect week one");
        click(s, "jButton8", "Duplicate Entry Not Allwoed9");
        select(s, "jComboBox1", "ECT WEEK ONE");
        click(s, "jButton2", "Please Select Schedule");
        JTable t = Gui.field(s, "jTable2");
        // Binding needs a selected schedule; rows 0 to 1 select both.
        Gui.edt(() -> t.setRowSelectionInterval(0, 1));
        click(s, "jButton2", "Tag Binded Sucessfully  0");
        // jTable3 then shows both schedules, each with the centre and the tag.
        assertEquals(Arrays.asList("ECT CENTRE|ECT WEEK ONE", "ECT CENTRE|ECT WEEK ONE"), column2(s));
        assertEquals(2, rows("select bindid from trueguide_examcenter.tagbindtbl b,trueguide_examcenter.tagtbl t where b.tagid=t.tagid and tag='ECT WEEK ONE'").size());
    }

    @Test
    public void aTagBoundToSchedulesIsNotDeleted() throws Exception {
        // One schedule is enough; it is bound to the tag before the delete is tried.
        exam("ECT TD EXAM", "0", "2025-01-12");
        Exam_Center_Exam_Tag_Binding s = open(Exam_Center_Exam_Tag_Binding.class, "EXAM TAG BINDING");
        units(s, "jComboBox10", "jComboBox9");
        steps(s, "jButton25", "jComboBox7", "ECT CENTRE", "jButton3", "jComboBox2", "ECT TD EXAM");
        Gui.click(s, "jButton5");
        type(s, "jTextField6", "ect bound tag");
        click(s, "jButton8", "Tag Added Sucessfully0");
        select(s, "jComboBox1", "ECT BOUND TAG");
        selectRows(s, "jTable2", 0, 0);
        click(s, "jButton2", "Tag Binded Sucessfully  0");
        // The bound tag survives the delete, so the join still returns it.
        click(s, "jButton7", "Can't Delete Binded To Exam0");
        assertEquals(Arrays.asList("ECT BOUND TAG"), rows("select tag from trueguide_examcenter.tagtbl t,trueguide_examcenter.tagbindtbl b where b.tagid=t.tagid and tag like 'ECT%'"));
    }

    static List<String> column2(Object s) {
        // Pairs columns 2 and 6 of jTable3, which the tag binding test reads as the centre and the
        // bound tag.
        return pairs(s, "jTable3", 2, 6);
    }

    static List<String> pairs(Object s, String table, int a, int b) {
        // Both columns come from the same table, so they have the same length. Each row's values
        // are joined with "|"; "A" and "B" give "A|B".
        List<String> c = column(s, table, a), t = column(s, table, b);
        String[] out = new String[c.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = c.get(i) + "|" + t.get(i);
        }
        return Arrays.asList(out);
    }

    @Test
    public void examCreationAddsExamsCentresAndSchedulesOfTheBatch() throws Exception {
        Exam_Center_Exam_Creation s = open(Exam_Center_Exam_Creation.class, "EXAM CREATION AND SCHEDULE");
        units(s, "jComboBox10", "jComboBox9");
        // The screen's checks run in order: exam name and capacity, then, for a schedule, the exam
        // row, centre row, date, valid marks and exam type. Each is tried missing or invalid
        // before it is given.
        click(s, "jButton1", "Please Enter Exam Name");
        type(s, "jTextField1", "ECT NEW EXAM");
        type(s, "jTextField2", "http://127.0.0.1:1/form");
        click(s, "jButton1", "Exam Added Sucessfully");
        click(s, "jButton1", "Duplicate Entry Not Allowed9");
        type(s, "jTextField4", "ECT HALL");
        // A word for the capacity is refused, as the word pass is later refused for marks.
        type(s, "jTextField5", "sixty");
        click(s, "jButton3", "Please Enter Valid Capacity");
        type(s, "jTextField5", "60");
        click(s, "jButton3", "Exam Center Added Sucessfully");
        click(s, "jButton5", "Please Select Exam From Exam Table");
        pick(s, "jTable1", 2, "ECT NEW EXAM");
        click(s, "jButton5", "Please Select Exam Center From Exam Center Table");
        pick(s, "jTable2", 2, "ECT HALL");
        click(s, "jButton5", "Please Select Exam Date");
        day(s, "2025-09-01");
        type(s, "jTextField8", "100");
        type(s, "jTextField9", "pass");
        click(s, "jButton5", "Please Enter Valid Marks");
        type(s, "jTextField9", "40");
        click(s, "jButton5", "Select Exam Type");
        select(s, "jComboBox1", "ONLINE");
        click(s, "jButton5", "Schedule Added Sucessfully");
        // Columns 4 and 9 of the schedule table show the date in day-first form and the exam mode.
        assertEquals(Arrays.asList("01-09-2025|ONLINE"), pairs(s, "jTable3", 4, 9));
        // The joined row shows batch and cid 1, NA as sheet id, and times 10:00 to 12:00 that the
        // test never typed. It also shows online as 1 and qpid -1, since no paper is bound yet.
        assertEquals(Arrays.asList("1|1|ECT NEW EXAM|http://127.0.0.1:1/form|NA|ECT HALL|60|2025-09-01|10:00|12:00|100|40|1|-1"),
                rows("select batchid,e.cid,s.examname,formlnk,sheet_id,s.examcenter,capacity,exmdate,stime,etime,tot_mrks,passing_mrks,online,qpid"
                        + " from trueguide.texamscheduletbl s,trueguide.tgformexamenrollmenttbl e,trueguide.examcentertbl c where s.exgfid=e.exgfid and s.ecid=c.ecid and e.cid=c.cid"
                        + " and s.examname='ECT NEW EXAM'"));
    }

    static void day(Object s, String date) throws Exception {
        // SimpleDateFormat parses the text as local midnight of that day; the date is then set on
        // the chooser on the event thread.
        java.util.Date d = new java.text.SimpleDateFormat("yyyy-MM-dd").parse(date);
        Gui.edt(() -> Gui.<com.toedter.calendar.JDateChooser>field(s, "jDateChooser1").setDate(d));
    }

    /**
     * Makes the exam, the centre ECT CENTRE and a schedule of the exam there on each date (online "1", else offline)
     * with the exam creation screen; returns {exgfid, ecid, exshedid of each date}.
     */
    static long[] exam(String name, String online, String... dates) throws Exception {
        // With no dates, only the exam and the centre are made, and the returned array holds just
        // those two ids.
        Exam_Center_Exam_Creation s = open(Exam_Center_Exam_Creation.class, "EXAM CREATION AND SCHEDULE");
        units(s, "jComboBox10", "jComboBox9");
        type(s, "jTextField1", name);
        click(s, "jButton1", "Exam Added Sucessfully");
        type(s, "jTextField4", "ECT CENTRE");
        type(s, "jTextField5", "100");
        Gui.click(s, "jButton3");
        pick(s, "jTable1", 2, name);
        pick(s, "jTable2", 2, "ECT CENTRE");
        type(s, "jTextField8", "100");
        type(s, "jTextField9", "35");
        select(s, "jComboBox1", "1".equals(online) ? "ONLINE" : "OFFLINE");
        // Two leading slots hold the exam and centre ids, so two dates give four entries: exgfid,
        // ecid and the two schedule ids.
        long[] ids = new long[dates.length + 2];
        for (int i = 0; i < dates.length; i++) {
            day(s, dates[i]);
            click(s, "jButton5", "Schedule Added Sucessfully");
            // The largest exshedid of the exam is taken as the schedule just added.
            ids[i + 2] = OmrTest.id("select max(exshedid) from trueguide.texamscheduletbl where examname=?", name);
        }
        // Frames are closed before returning, so callers open their own screen from a fresh login.
        Gui.closeAll();
        ids[0] = OmrTest.id("select exgfid from trueguide.tgformexamenrollmenttbl where examname=?", name);
        ids[1] = OmrTest.id("select ecid from trueguide.examcentertbl where examcenter='ECT CENTRE'");
        return ids;
    }

    /** Picks the exam in the question paper screen and fills the paper's links and question count. */
    static void links(Object s, String exam) {
        steps(s, "jButton3", "jComboBox6", exam);
        // 30 goes into jTextField6 and later shows as the paper's tot_qns.
        String[][] f = {{"jTextField5", "http://127.0.0.1:1/oqp"}, {"jTextField1", "http://127.0.0.1:1/sol"}, {"jTextField6", "30"},
            {"jTextField8", "http://127.0.0.1:1/vid"}};
        for (String[] v : f) {
            type(s, v[0], v[1]);
        }
    }

    /** Adds question papers of the exam with the question paper screen, verifying the paper verify (null: none); returns their ids. */
    static long[] qps(String exam, String verify, String... codes) throws Exception {
        Exam_Center_QP_Creation s = open(Exam_Center_QP_Creation.class, "QUESTION PAPER CREATION");
        // links picks the exam and fills the links and the question count that every paper added
        // below shares.
        links(s, exam);
        long[] ids = new long[codes.length];
        for (int i = 0; i < codes.length; i++) {
            type(s, "jTextField3", codes[i]);
            // The key answer link must contain the paper code, so it is built from the code; a
            // link naming another code is refused.
            type(s, "jTextField7", "http://127.0.0.1:1/" + codes[i] + ".xls");
            click(s, "jButton5", "Question Paper Added Sucessfully  0");
            ids[i] = OmrTest.id("select qpid from trueguide_examcenter.tqptable where qpcode=?", codes[i]);
        }
        if (verify != null) {
            type(s, "jTextField3", "");
            Gui.click(s, "jButton6");
            // The row of verify is found by its code in column 2. Both indexes are the same, so
            // one row is selected.
            selectRows(s, "jTable2", column(s, "jTable2", 2).indexOf(verify), column(s, "jTable2", 2).indexOf(verify));
            click(s, "jButton16", "Varified Sucessfully 0");
        }
        Gui.closeAll();
        return ids;
    }

    @Test
    public void qpCreationAddsVerifiesQuestionPapers() throws Exception {
        exam("ECT QP EXAM", "0");
        Exam_Center_QP_Creation s = open(Exam_Center_QP_Creation.class, "QUESTION PAPER CREATION");
        links(s, "ECT QP EXAM");
        type(s, "jTextField3", "ECTQP1");
        type(s, "jTextField7", "http://127.0.0.1:1/ECTQP2.xls");
        // The code is ECTQP1 but the link names ECTQP2, so the add is refused.
        click(s, "jButton5", "Please Key Answer Link is not Contain qpcode");
        for (String c : new String[]{"ECTQP1", "ECTQP2"}) {
            type(s, "jTextField3", c);
            type(s, "jTextField7", "http://127.0.0.1:1/" + c + ".xls");
            click(s, "jButton5", "Question Paper Added Sucessfully  0");
        }
        // The field still holds ECTQP2 after the loop, so a third add fails as a duplicate.
        click(s, "jButton5", "Insert Failed... ECTQP2 this QP_CODE already exist in database");
        type(s, "jTextField3", "");
        Gui.click(s, "jButton6");
        // Papers are listed newest first, so row 1 is ECTQP1, the one verified next.
        assertEquals(Arrays.asList("ECTQP2", "ECTQP1"), column(s, "jTable2", 2));
        assertEquals(Arrays.asList("Un-Varified", "Un-Varified"), column(s, "jTable2", 8));
        JTable t = Gui.field(s, "jTable2");
        Gui.edt(() -> t.setRowSelectionInterval(1, 1));
        // Only the selected ECTQP1 becomes verified; ECTQP2 keeps 0, and both have 30 questions.
        click(s, "jButton16", "Varified Sucessfully 0");
        assertEquals(Arrays.asList("ECTQP1|1|30", "ECTQP2|0|30"),
                rows("select qpcode,verified,tot_qns from trueguide_examcenter.tqptable where qpcode like 'ECTQP%' order by qpcode"));
    }

    @Test
    public void qpCountReportIsWrittenUnderTheWorkingDirectory() throws Exception {
        // A root-level copy is checked as well, to show the report went under COReports in the
        // working directory and not to the file system root. Both files are deleted first, so
        // stale files prove nothing.
        java.io.File root = new java.io.File("/Question_Paper_Count.html"), f = new java.io.File("COReports/Question_Paper_Count.html");
        root.delete();
        f.delete();
        exam("ECT CNT EXAM", "0");
        // One paper is enough for the count report to have data.
        qps("ECT CNT EXAM", null, "ECTCNT1");
        Gui.click(open(Exam_Center_QP_Creation.class, "QUESTION PAPER CREATION"), "jButton9");
        // Files.readString throws if the report is missing, so that case also fails the test.
        assertTrue(!root.exists() && java.nio.file.Files.readString(f.toPath()).contains("ECTCNT1"));
    }

    @Test
    public void qpCountReportOfAnExamWithNoPapersStopsAtNoData() throws Exception {
        exam("ECT NOQP EXAM", "0");
        Exam_Center_QP_Creation s = open(Exam_Center_QP_Creation.class, "QUESTION PAPER CREATION");
        steps(s, "jButton3", "jComboBox6", "ECT NOQP EXAM");
        click(s, "jButton9", "No Data Found  2");
    }

    /** Presses each load button and picks text in the combo it fills (triplets button, combo, text). */
    static void steps(Object s, String... v) {
        // v is read in triplets, so its length must be a multiple of three. Each button is clicked
        // before its combo is set, because the click fills the combo.
        for (int i = 0; i < v.length; i += 3) {
            Gui.click(s, v[i]);
            select(s, v[i + 1], v[i + 2]);
        }
    }

    static void selectRows(Object s, String table, int from, int to) {
        JTable t = Gui.field(s, table);
        // Selection runs on the event thread; from and to must be valid row indexes and are
        // inclusive.
        Gui.edt(() -> t.setRowSelectionInterval(from, to));
    }

    @Test
    public void qpScheduleBindingBindsVerifiedPaperToSchedules() throws Exception {
        long[] e = exam("ECT BIND EXAM", "0", "2025-02-01", "2025-02-02");
        // Only ECTB1 is verified; qp is its id, since it is the first code given.
        long ex = e[0], s1 = e[2], s2 = e[3], qp = qps("ECT BIND EXAM", "ECTB1", "ECTB1", "ECTB2")[0];
        Exam_Center_QP_Shedule_BINDING s = open(Exam_Center_QP_Shedule_BINDING.class, "QP SCHEDULE BINDING");
        steps(s, "jButton3", "jComboBox6", "ECT BIND EXAM");
        // The exam's papers are listed newest first.
        assertEquals(Arrays.asList("ECTB2", "ECTB1"), column(s, "jTable2", 2));
        select(s, "jComboBox8", "OFFLINE");
        // Choosing OFFLINE lists the exam's two schedules, latest date first.
        assertEquals(Arrays.asList("02-02-2025", "01-02-2025"), column(s, "jTable5", 4));
        selectRows(s, "jTable5", 0, 1);
        selectRows(s, "jTable2", 0, 0);
        // Row 0 of the paper table is ECTB2, which is unverified, so binding is refused.
        click(s, "jButton1", "Question Paper Not Varified");
        pick(s, "jTable2", 2, "ECTB1");
        click(s, "jButton1", "Question Paper Binded Sucessfully 0");
        // Both selected schedules are bound, giving two rows in jTable6.
        assertEquals(2, Gui.<JTable>field(s, "jTable6").getRowCount());
        selectRows(s, "jTable6", 1, 1);
        click(s, "jButton2", "Unbinded Sucessfully");
        // Row 1 of jTable6 is the second schedule. After it is unbound, s2 shows qpid -1 while s1
        // keeps qp.
        assertEquals(Arrays.asList(s1 + "|" + qp, s2 + "|-1"),
                rows("select exshedid,qpid from trueguide.texamscheduletbl where exgfid=? order by exshedid", ex));
    }

    @Test
    public void dynamicQpBindingMakesDummyPaperAndBindsIt() throws Exception {
        long[] e = exam("ECT DYN EXAM", "1", "2025-03-01");
        long ex = e[0], s1 = e[2];
        // a paper as the online exam server writes it (no screen does)
        long dq = OmrTest.id("insert into trueguide_examcenter.tqnpaper (qname,qpcode,instid,freez,r,w) values ('ECT dummy paper','DQ1',2,'0','4','1') returning qnpid");
        Exam_Center_Dynamic_QP_Shedule_BINDING s = open(Exam_Center_Dynamic_QP_Shedule_BINDING.class, "DYNAMIC QP SCHEDULE BINDING");
        steps(s, "jButton3", "jComboBox6", "ECT DYN EXAM");
        // Loading with no dynamic paper id typed is refused.
        click(s, "jButton6", "Please Enter Dynamic QPID");
        type(s, "jTextField3", String.valueOf(dq));
        Gui.click(s, "jButton6");
        selectRows(s, "jTable1", 0, 0);
        // Adding the selected paper makes a dummy question paper from it; adding it again is
        // refused because its code already exists.
        click(s, "jButton4", "Question Paper Added Sucessfully  0");
        selectRows(s, "jTable1", 0, 0);
        click(s, "jButton4", "Insert Failed... Dummy_ECT__paper this QP_CODE already exist in database");
        Gui.click(s, "jButton5");
        assertEquals(Arrays.asList("Dummy_ECT__paper"), column(s, "jTable2", 3));
        select(s, "jComboBox8", "ONLINE");
        selectRows(s, "jTable5", 0, 0);
        selectRows(s, "jTable2", 0, 0);
        click(s, "jButton1", "Question Paper Binded Sucessfully 0");
        // The schedule's paper is the dummy one, which records dq as dqpid and is marked dummy and
        // verified.
        assertEquals(Arrays.asList(s1 + "|" + dq + "|1|1"), rows("select exshedid,s.dqpid,dummy,verified from trueguide.texamscheduletbl s,"
                + "trueguide_examcenter.tqptable q where s.qpid=q.qpid and exgfid=?", ex));
    }

    @Test
    public void keyAnswersAreImportedFromExcelForTheBoundPaper() throws Exception {
        exam("ECT KEY EXAM", "0", "2025-04-01", "2025-04-02");
        // ECTK1 is made and verified, then bound to the first offline schedule only.
        long qp = qps("ECT KEY EXAM", "ECTK1", "ECTK1")[0];
        Exam_Center_QP_Shedule_BINDING b = open(Exam_Center_QP_Shedule_BINDING.class, "QP SCHEDULE BINDING");
        steps(b, "jButton3", "jComboBox6", "ECT KEY EXAM");
        // OFFLINE matches the mode exam() was given, so its schedules are listed.
        select(b, "jComboBox8", "OFFLINE");
        selectRows(b, "jTable5", 0, 0);
        pick(b, "jTable2", 2, "ECTK1");
        click(b, "jButton1", "Question Paper Binded Sucessfully 0");
        Gui.closeAll();
        java.io.File f = java.io.File.createTempFile("ectkey", ".xls");
        // A jxl sheet with a header row and two answer rows; each row holds question number,
        // answer, marks and concept as text cells.
        jxl.write.WritableWorkbook wb = jxl.Workbook.createWorkbook(f);
        jxl.write.WritableSheet sh = wb.createSheet("Sheet1", 0);
        String[][] cells = {{"1_Q_No", "2_ANSWER", "3_Marks", "4_Concept"}, {"1", "A", "4", "Optics"}, {"2", "C", "4", "Waves"}};
        for (int r = 0; r < cells.length; r++) {
            for (int c = 0; c < 4; c++) {
                sh.addCell(new jxl.write.Label(c, r, cells[r][c]));
            }
        }
        // write followed by close flushes the workbook to the file before the screen reads it.
        wb.write();
        wb.close();
        Exam_Center_KEY_ANS_BINDING s = open(Exam_Center_KEY_ANS_BINDING.class, "KEY ANSWER BINDING");
        units(s, "jComboBox10", "jComboBox9");
        steps(s, "jButton25", "jComboBox7", "ECT CENTRE");
        select(s, "jComboBox1", "ECT KEY EXAM");
        select(s, "jComboBox2", "OFFLINE");
        // Row 1 is the schedule without a paper, so importing keys for it is refused.
        selectRows(s, "jTable5", 1, 1);
        click(s, "jButton6", "Question Paper Not Yet Binded To Schedule");
        selectRows(s, "jTable5", 0, 0);
        Gui.click(s, "jButton6");
        selectRows(s, "jTable2", 0, 0);
        // The chosen file is set before the click that asks for one.
        AdmissionsTest.chooseFile(f);
        click(s, "jButton5", "Sucess");
        assertEquals(Arrays.asList("1", "2"), column(s, "jTable3", 2));
        // Keys are stored for the paper, with exmshedid -1 rather than a schedule id.
        assertEquals(Arrays.asList("-1|1|A|4|Optics", "-1|2|C|4|Waves"),
                rows("select exmshedid,qno,ans,marks,concept from trueguide_examcenter.keyanstbl where qpid=? order by qno", qp));
        f.delete();
    }

    @Test
    public void scheduleGroupingAddsGroupsAndBindsSchedules() throws Exception {
        exec("insert into trueguide_examcenter.ecinsttbl (instname,whatsappno) values ('ECT GRP INST','9876543212')");
        // Index 3 is the second schedule's id, the one left bound at the end.
        long s2 = exam("ECT GRP EXAM", "0", "2025-05-01", "2025-05-02")[3];
        Exam_Center_Schedule_Groupping s = open(Exam_Center_Schedule_Groupping.class, "SCHEDULE GROUPING");
        // The group's institute is chosen before any group is added.
        steps(s, "jButton12", "jComboBox3", "ECT GRP INST");
        click(s, "jButton5", "Enter Group Name");
        for (String g : new String[]{"ECT GROUP A", "ECT GROUP B"}) {
            type(s, "jTextField1", g);
            click(s, "jButton5", "Group Added Sucessfully");
        }
        type(s, "jTextField1", "");
        Gui.click(s, "jButton6");
        assertEquals(Arrays.asList("ECT GROUP A", "ECT GROUP B"), column(s, "jTable2", 2));
        selectRows(s, "jTable2", 0, 0);
        // With group A selected, the exam and centre are chosen so their schedules are listed.
        steps(s, "jButton3", "jComboBox6", "ECT GRP EXAM", "jButton25", "jComboBox7", "ECT CENTRE");
        select(s, "jComboBox8", "OFFLINE");
        selectRows(s, "jTable5", 0, 1);
        // Group A is bound to both selected schedules. Unbinding row 0 of jTable6 removes the
        // first, leaving s2.
        click(s, "jButton1", "Group Binded Sucessfully 0");
        assertEquals(2, Gui.<JTable>field(s, "jTable6").getRowCount());
        selectRows(s, "jTable6", 0, 0);
        click(s, "jButton2", "Unbinded Sucessfully");
        assertEquals(Arrays.asList("ECT GROUP A|" + s2), rows("select grpname,shedid from trueguide_examcenter.tgrptbl g,"
                + "trueguide_examcenter.tgrpbindtbl b where g.grpid=b.grpid and grpname like 'ECT%'"));
    }

    /** A class with one subject (returns {classid, subid}). */
    static long[] subject(String cls, String sub) throws Exception {
        long c = OmrTest.id("insert into trueguide_examcenter.classtbl (class) values (?) returning classid", cls);
        return new long[]{c, OmrTest.id("insert into trueguide_examcenter.subjecttbl (classid,subject) values (?,?) returning subid", c, sub)};
    }

    /** A student of the exam centre with a marks card for the schedule and subject. */
    static long marks(String name, String mob, long shed, long subid, String link, double perc) throws Exception {
        // Every student made here is in institute ECT INST. The marks card stores the link plus
        // .html as htmllnk, the link as base_url, and perc as both obtained marks and percentage.
        long u = OmrTest.id("insert into trueguide_examcenter.tusertbl (usrname,mobno,instname) values (?,?,'ECT INST') returning usrid", name, mob);
        // the student and the marks card as the online exam server writes them (no screen does)
        OmrTest.id("insert into trueguide_examcenter.tstudmarkscardtbl (usrid,examshedid,subid,htmllnk,base_url,obt_mrks,obt_perc,exam,instid,examid)"
                + " values (?,?,?,?,?,?,?,'ECT',2,(select exgfid from trueguide.texamscheduletbl where exshedid=?)) returning id", u, shed, subid, link + ".html", link, perc, perc, shed);
        return u;
    }

    @Test
    public void notificationSendsResultSmsToStudentsWithLinks() throws Exception {
        long[] cs = subject("ECT SMS CLASS", "ECT SMS SUB");
        long shed = exam("ECT SMS EXAM", "0", "2025-06-01")[2];
        marks("ECT SMS ONE", "9876500001", shed, cs[1], "http://r.example/1", 80);
        // One student has a five-digit mobile and the third has NA as link; the sent file lists
        // only the first student, so both are left out.
        marks("ECT SMS TWO", "98765", shed, cs[1], "http://r.example/2", 60);
        marks("ECT SMS THREE", "9876500003", shed, cs[1], "NA", 40);
        java.nio.file.Path sent = LocalStub.data.resolve("sms/sent.txt");
        // The stub's sent file is removed first, so only this test's messages are read.
        java.nio.file.Files.deleteIfExists(sent);
        Exam_Center_Send_MC_NOTIFICATION s = open(Exam_Center_Send_MC_NOTIFICATION.class, "SEND NOTIFICATION");
        // Class, subject, exam and centre are each loaded and picked in turn before jButton5 loads
        // the exam's schedules.
        steps(s, "jButton11", "jComboBox2", "ECT SMS CLASS", "jButton12", "jComboBox3", "ECT SMS SUB", "jButton3", "jComboBox6", "ECT SMS EXAM",
                "jButton25", "jComboBox7", "ECT CENTRE");
        Gui.click(s, "jButton5");
        selectRows(s, "jTable2", 0, 0);
        Gui.click(s, "jButton1");
        assertEquals(Arrays.asList("ECT SMS ONE", "ECT SMS TWO", "ECT SMS THREE"), column(s, "jTable1", 3));
        // Sending with no students selected is refused.
        click(s, "jButton2", "Please Select Students");
        selectRows(s, "jTable1", 0, 2);
        click(s, "jButton2", "SMS SUBMITED TO VENDOR SUCESSFULLY");
        // Each sent line is the mobile, a tab, then the result text with the exam name and link.
        assertEquals(Arrays.asList("9876500001\tResult of ECT SMS EXAM: http://r.example/1"), java.nio.file.Files.readAllLines(sent));
    }

    @Test
    public void studentPerformanceListsBestScoresAboveTheMarkAndReportsAStudentWithNoRank() throws Exception {
        long[] cs = subject("ECT PERF CLASS", "ECT PERF SUB");
        long[] e = exam("ECT PERF EXAM", "0", "2025-07-01");
        long ex = e[0], shed = e[2];
        long u = marks("ECT PERF ONE", "9876500011", shed, cs[1], "NA", 55);
        // A second, higher card for the same student, so the best of 55 and 72 is the one listed.
        OmrTest.id("insert into trueguide_examcenter.tstudmarkscardtbl (usrid,examshedid,subid,obt_mrks,obt_perc,instid,examid) values (?,?,?,72,72,2,?) returning id", u, shed, cs[1], ex);
        marks("ECT PERF TWO", "9876500012", shed, cs[1], "NA", 61);
        marks("ECT PERF THREE", "9876500013", shed, cs[1], "NA", 30);
        Exam_Center_Student_Performance s = open(Exam_Center_Student_Performance.class, "STUDENT PERFORMANCE");
        units(s, "jComboBox10", "jComboBox9");
        steps(s, "jButton3", "jComboBox5", "ECT PERF EXAM");
        type(s, "jTextField1", "fifty");
        // A word for the mark is refused.
        click(s, "jButton1", "Please Enter Valid Marks");
        type(s, "jTextField1", "50");
        Gui.click(s, "jButton1");
        // Sorted because the table order is not asserted; THREE, at 30, is below the mark of 50
        // and absent.
        List<String> best = pairs(s, "jTable2", 2, 4);
        java.util.Collections.sort(best);
        assertEquals(Arrays.asList("ECT PERF ONE|72.0", "ECT PERF TWO|61"), best);
        // the student's enrolment at another exam centre institute (from outside the program): no rank in the card's institute
        exec("insert into trueguide_examcenter.ecinsttbl (instid,instname,whatsappno) values (90001,'ECT PERF INST','9876543216')");
        exec("insert into trueguide_examcenter.ecusertbl (instid,usrid) values (90001,?)", u);
        steps(s, "jButton11", "jComboBox2", "ECT PERF CLASS", "jButton13", "jComboBox1", "ECT PERF SUB");
        int r = column(s, "jTable2", 2).indexOf("ECT PERF ONE");
        selectRows(s, "jTable2", r, r);
        Gui.click(s, "jButton2");
        // The report has a fixed file name under the program's filepath value, with backslashes
        // turned to slashes.
        java.nio.file.Path p = java.nio.file.Paths.get(New_Login_TGDashboard.admin.glbObj.filepath.replace('\\', '/'), "Student-Summary_report_1.html");
        String html = new String(java.nio.file.Files.readAllBytes(p), "UTF-8");
        java.nio.file.Files.delete(p);
        // The percentage cell shows 72 % and the rank cells show NA.
        assertTrue(html, html.contains("72 %</td>") && html.contains("<td>NA</td><td>NA</td></tr>"));
    }

    @Test
    public void studentPerformanceReportOfTwoStudentsHeadsEachOnce() throws Exception {
        long[] cs = subject("ECT PR2 CLASS", "ECT PR2 SUB");
        long shed = exam("ECT PR2 EXAM", "0", "2025-07-02")[2];
        // the students' enrolment at an exam centre institute (from outside the program)
        exec("insert into trueguide_examcenter.ecinsttbl (instid,instname,whatsappno) values (90002,'ECT PR2 INST','9876543217')");
        for (String[] st : new String[][]{{"ECT PR2 ONE", "9876500031", "70"}, {"ECT PR2 TWO", "9876500032", "65"}}) {
            exec("insert into trueguide_examcenter.ecusertbl (instid,usrid) values (90002,?)", marks(st[0], st[1], shed, cs[1], "NA", Double.parseDouble(st[2])));
        }
        Exam_Center_Student_Performance s = open(Exam_Center_Student_Performance.class, "STUDENT PERFORMANCE");
        units(s, "jComboBox10", "jComboBox9");
        steps(s, "jButton3", "jComboBox5", "ECT PR2 EXAM");
        type(s, "jTextField1", "50");
        Gui.click(s, "jButton1");
        steps(s, "jButton11", "jComboBox2", "ECT PR2 CLASS", "jButton13", "jComboBox1", "ECT PR2 SUB");
        // Rows 0 and 1 select both students for one report.
        selectRows(s, "jTable2", 0, 1);
        Gui.click(s, "jButton2");
        java.nio.file.Path p = java.nio.file.Paths.get(New_Login_TGDashboard.admin.glbObj.filepath.replace('\\', '/'), "Student-Summary_report_1.html");
        String html = new String(java.nio.file.Files.readAllBytes(p), "UTF-8");
        java.nio.file.Files.delete(p);
        // Splitting on the heading with limit -1 gives one more part than there are matches. A
        // text with two headings splits into three parts, giving 2.
        assertEquals(2, html.split("<th>Roll No</th>", -1).length - 1);
    }

    /** A topic of the subject with the given sub-topics (returns the topic id). */
    static long topic(long[] cs, String name, String... subs) throws Exception {
        // Sub-topics get NA for link and notes and share the topic's class and subject.
        long t = OmrTest.id("insert into trueguide_examcenter.topictbl (classid,subid,topic) values (?,?,?) returning topicid", cs[0], cs[1], name);
        for (String st : subs) {
            OmrTest.id("insert into trueguide_examcenter.tsubtopictbl (classid,subid,topicid,subtopic,link,notes) values (?,?,?,?,'NA','NA') returning subtopicid", cs[0], cs[1], t, st);
        }
        return t;
    }

    @Test
    public void migrationCopiesKeysSyllabusAndLinksToAnotherSchedule() throws Exception {
        long[] cs = subject("ECT MIG CLASS", "ECT MIG SUB");
        topic(cs, "ECT MIG TOPIC", "ECT MIG ST");
        long[] e = exam("ECT MIG EXAM", "0", "2025-08-01", "2025-08-02");
        long from = e[2], to = e[3];
        // Only the from schedule gets links, keys and syllabus, so anything found on the to
        // schedule was copied.
        exec("update trueguide.texamscheduletbl set ziplnk='http://z.example/1.zip',specificlnk='http://z.example/s' where exshedid=?", from);
        exec("insert into trueguide_examcenter.keyanstbl (exmshedid,qno,ans,marks,concept) values (?,'1','B','4','ECT C1'),(?,'2','D','4','ECT C2')", from, from);
        exec("insert into trueguide_examcenter.examsylabusbindingtbl (exmshedid,subtopicid) select ?,subtopicid from trueguide_examcenter.tsubtopictbl where subtopic='ECT MIG ST'", from);
        Exam_Center_Migration s = open(Exam_Center_Migration.class, "MIGRATION");
        units(s, "jComboBox10", "jComboBox9");
        steps(s, "jButton25", "jComboBox7", "ECT CENTRE", "jButton26", "jComboBox1", "ECT MIG EXAM", "jButton27", "jComboBox8", "ECT CENTRE",
                "jButton28", "jComboBox2", "ECT MIG EXAM");
        Gui.click(s, "jButton13");
        Gui.click(s, "jButton14");
        // Schedules are picked by id in column 1; without a to schedule the migration is refused.
        pick(s, "jTable5", 1, String.valueOf(from));
        click(s, "jButton1", "Plese Select To_Scheduled Exam");
        pick(s, "jTable6", 1, String.valueOf(to));
        click(s, "jButton1", "Migration Sucess");
        assertEquals(Arrays.asList("1|B|ECT C1", "2|D|ECT C2"), rows("select qno,ans,concept from trueguide_examcenter.keyanstbl where exmshedid=? order by qno", to));
        // The to schedule now has the sub-topic binding and the zip link of the from schedule.
        assertEquals(Arrays.asList("ECT MIG ST|http://z.example/1.zip"), rows("select subtopic,ziplnk from trueguide_examcenter.examsylabusbindingtbl b,"
                + "trueguide_examcenter.tsubtopictbl t,trueguide.texamscheduletbl s where b.subtopicid=t.subtopicid and exmshedid=exshedid and exshedid=?", to));
    }

    @Test
    public void topicMigrationMovesSubTopicsAndTopics() throws Exception {
        long[] cs = subject("ECT TM CLASS", "ECT TM SUB"), cs2 = subject("ECT TM CLASS2", "ECT TM SUB2");
        topic(cs, "ECT TM OLD", "ECT TM ST1", "ECT TM ST2");
        long nt = topic(cs, "ECT TM NEW");
        Exam_Center_Topic_Mig s = open(Exam_Center_Topic_Mig.class, "TOPIC MIGRATION");
        steps(s, "jButton11", "jComboBox2", "ECT TM CLASS", "jButton12", "jComboBox3", "ECT TM SUB", "jButton13", "jComboBox4", "ECT TM OLD",
                "jButton17", "jComboBox5", "ECT TM NEW");
        // Loads the old topic's sub-topics; migrating with none picked is refused.
        Gui.click(s, "jButton18");
        click(s, "jButton20", "No Subtopic Selected to Migrate0");
        pick(s, "jTable2", 2, "ECT TM ST2");
        click(s, "jButton20", "Sub_Topic Updated Sucessfully  0");
        // Only the picked ST2 moves to the new topic.
        assertEquals(Arrays.asList("ECT TM ST1|ECT TM OLD", "ECT TM ST2|ECT TM NEW"), rows("select subtopic,topic from trueguide_examcenter.tsubtopictbl s,"
                + "trueguide_examcenter.topictbl t where s.topicid=t.topicid and subtopic like 'ECT TM%' order by subtopic"));
        // The second half chooses a source class and subject and a target class and subject, then
        // lists the source's topics.
        steps(s, "jButton14", "jComboBox6", "ECT TM CLASS", "jButton15", "jComboBox7", "ECT TM SUB", "jButton19", "jComboBox8", "ECT TM CLASS2",
                "jButton21", "jComboBox11", "ECT TM SUB2");
        Gui.click(s, "jButton16");
        pick(s, "jTable1", 2, "ECT TM NEW");
        click(s, "jButton1", "Topic Updated Sucessfully  0");
        // The moved topic and its sub-topic both carry class 2's ids: classid and subid of the
        // topic, and subid of the sub-topic.
        assertEquals(Arrays.asList(cs2[0] + "|" + cs2[1] + "|" + cs2[1]), rows("select t.classid,t.subid,s.subid from trueguide_examcenter.topictbl t,"
                + "trueguide_examcenter.tsubtopictbl s where s.topicid=t.topicid and t.topicid=?", nt));
    }

    @Test
    public void topicMigrationMovesEverySelectedTopic() throws Exception {
        long[] cs = subject("ECT TMM CLASS", "ECT TMM SUB"), cs2 = subject("ECT TMM CLASS2", "ECT TMM SUB2");
        topic(cs, "ECT TMM ONE", "ECT TMM ST1");
        topic(cs, "ECT TMM TWO", "ECT TMM ST2");
        Exam_Center_Topic_Mig s = open(Exam_Center_Topic_Mig.class, "TOPIC MIGRATION");
        steps(s, "jButton14", "jComboBox6", "ECT TMM CLASS", "jButton15", "jComboBox7", "ECT TMM SUB", "jButton19", "jComboBox8", "ECT TMM CLASS2",
                "jButton21", "jComboBox11", "ECT TMM SUB2");
        Gui.click(s, "jButton16");
        // Both topics are selected and moved by one click.
        selectRows(s, "jTable1", 0, 1);
        Gui.click(s, "jButton1");
        assertTrue(DialogWatcher.messages().contains("Topic Updated Sucessfully  0"));
        String moved = cs2[0] + "|" + cs2[1];
        // Two topics and two sub-topics, with union all keeping duplicates, give four identical
        // rows.
        assertEquals(Arrays.asList(moved, moved, moved, moved), rows("select t.classid,t.subid from trueguide_examcenter.topictbl t where topic like 'ECT TMM%'"
                + " union all select s.classid,s.subid from trueguide_examcenter.tsubtopictbl s where subtopic like 'ECT TMM%'"));
    }

    static void check(Object s, String box, boolean on) {
        javax.swing.JCheckBox c = Gui.field(s, box);
        // Set on the event thread; setSelected fires item and change events, not an action event.
        Gui.edt(() -> c.setSelected(on));
    }

    @Test
    public void neetSearchFiltersAllotmentsByYearCategoryAndRank() throws Exception {
        Exam_Center_NEET_Search s = open(Exam_Center_NEET_Search.class, "NEET SEARCH");
        select(s, "jComboBox5", "NEET");
        // A search without a year is refused.
        click(s, "jButton2", "Please Select Year");
        steps(s, "jButton3", "jComboBox3", "2024");
        Gui.click(s, "jButton4");
        // The categories list GM then SC; row 0, GM, is selected next.
        assertEquals(Arrays.asList("GM", "SC"), column(s, "jTable4", 1));
        selectRows(s, "jTable4", 0, 0);
        type(s, "jTextField2", "1000a");
        // A rank containing a letter is refused.
        click(s, "jButton2", "Please Enter Rank In Numbers");
        type(s, "jTextField2", "1000");
        check(s, "jCheckBox1", true);
        Gui.click(s, "jButton2");
        // Ticked, the list shows the college at rank 900, at or under 1000; unticked, it shows the
        // one at 1500, above it.
        assertEquals(Arrays.asList("GOVT MEDICAL COLLEGE A|900"), pairs(s, "jTable2", 1, 2));
        check(s, "jCheckBox1", false);
        // The unticked search runs again on the same year, category and rank.
        Gui.click(s, "jButton2");
        assertEquals(Arrays.asList("GOVT MEDICAL COLLEGE B|1500"), pairs(s, "jTable2", 1, 2));
    }

    @Test
    public void googleFormSyncAddsEachResponseOfAnExamCentreFormOnce() throws Exception {
        // The form is set up in the admissions settings screen as an exam centre form and attached
        // to an institute; enq is its enquiry row for the user table.
        OnlineAdmissionsAndEnquirySettings st = AdmissionsTest.open("Online Admission & Enquiry Settings", OnlineAdmissionsAndEnquirySettings.class);
        Gui.click(st, "jButton2");
        select(st, "jComboBox2", "Add New");
        select(st, "jComboBox6", "EXAM CENTER");
        type(st, "jTextField2", "ECTSHEET");
        type(st, "jTextField1", "ECT Form");
        type(st, "jTextField3", "https://forms.example/ect");
        click(st, "jButton1", "Form Details Added Successfully, Now attach institution to form");
        select(st, "jComboBox2", "ECT Form");
        Gui.click(st, "jButton5");
        AdmissionsTest.pick(st, "jComboBox1", 1);
        click(st, "jButton4", "Institute Attached Successfully");
        long enq = OmrTest.id("select enqid from trueguide.google_enquiry_tbl where sheet_name='ECT Form' and tblname='trueguide_examcenter.tusertbl'");
        Gui.closeAll();
        // The responses are written as a CSV under the stub's data folder, at the sheet id and
        // form name entered above.
        java.nio.file.Path csv = LocalStub.data.resolve("google/sheets/ECTSHEET/ECT Form.csv");
        java.nio.file.Files.createDirectories(csv.getParent());
        java.nio.file.Files.write(csv, Arrays.asList("Timestamp,usrname,gender,mobno,exam,perc",
                "1/2/2025 10:00:00,ECT GF ONE,M,9876500021,NEET,81", "1/2/2025 10:05:00,ECT GF TWO,F,9876500022,CET,77"));
        Exam_Center_Google_From_Sync s = open(Exam_Center_Google_From_Sync.class, "GOOGLE FORM SYNC");
        Gui.mouseClick(s, "jLabel22");
        // Syncing with no form chosen is refused.
        assertEquals("Please Select Google form", DialogWatcher.last());
        steps(s, "jButton2", "jComboBox2", "ECT Form");
        // Synced twice, yet each response row still appears once, both in the table and in the
        // user table.
        for (int i = 0; i < 2; i++) {
            Gui.mouseClick(s, "jLabel22");
            assertEquals("Queries Sync Successfull", DialogWatcher.last());
        }
        // Columns 1 and 3 show the name and the mobile from the CSV.
        assertEquals(Arrays.asList("ECT GF ONE|9876500021", "ECT GF TWO|9876500022"), pairs(s, "jTable1", 1, 3));
        assertEquals(Arrays.asList("ECT GF ONE|NEET|81", "ECT GF TWO|CET|77"),
                rows("select usrname,exam,perc from trueguide_examcenter.tusertbl where enqid=? order by usrname", enq));
    }

    @Test
    public void syllabusToQpListsPapersOfATopicAndTheirTopics() throws Exception {
        long[] cs = subject("ECT SYL CLASS", "ECT SYL SUB");
        long t = topic(cs, "ECT SYL TOPIC", "ECT SYL ST1", "ECT SYL ST2");
        // qps makes two papers for the exam without verifying either; qp is ECTS1's id.
        long ex = exam("ECT SYL EXAM", "0")[0], qp = qps("ECT SYL EXAM", null, "ECTS1", "ECTS2")[0];
        // Binds every sub-topic of the topic to the first paper only, with -1 for schedule and
        // centre.
        exec("insert into trueguide_examcenter.sheetbindtbl (sutopicid,qpid,exmid,shedid,centerid,notes) select subtopicid,?,?,-1,-1,'NA'"
                + " from trueguide_examcenter.tsubtopictbl where topicid=?", qp, ex, t);
        Exam_Center_Sylabuss_to_QP s = open(Exam_Center_Sylabuss_to_QP.class, "SYLLABUS TO QUESTION PAPER");
        steps(s, "jButton11", "jComboBox2", "ECT SYL CLASS", "jButton12", "jComboBox3", "ECT SYL SUB", "jButton13", "jComboBox4", "ECT SYL TOPIC");
        Gui.click(s, "jButton6");
        // Only ECTS1 has bindings for the topic, so ECTS2 is not listed.
        assertEquals(Arrays.asList("ECTS1"), column(s, "jTable2", 2));
        click(s, "jButton1", "Plese Select Question Paper");
        pick(s, "jTable2", 2, "ECTS1");
        // Picking the paper lists its bound subject and topic in jTable3.
        assertEquals(Arrays.asList("ECT SYL SUB|ECT SYL TOPIC"), pairs(s, "jTable3", 2, 3));
    }

    @Test
    public void qpBindingBindsSubTopicsAndFindsSheets() throws Exception {
        long[] cs = subject("ECT QB CLASS", "ECT QB SUB");
        topic(cs, "ECT QB TOPIC", "ECT QB ST1", "ECT QB ST2");
        exam("ECT QB EXAM", "0");
        long qp = qps("ECT QB EXAM", null, "ECTQB1")[0];
        Exam_Center_QP_Binding_To_Sheet s = open(Exam_Center_QP_Binding_To_Sheet.class, "QP BINDING TO SHEET");
        steps(s, "jButton11", "jComboBox2", "ECT QB CLASS", "jButton12", "jComboBox3", "ECT QB SUB", "jButton13", "jComboBox4", "ECT QB TOPIC",
                "jButton3", "jComboBox6", "ECT QB EXAM");
        // jButton18 is expected to list the topic's sub-topics and jButton6 the exam's papers,
        // which the picks below rely on.
        Gui.click(s, "jButton18");
        Gui.click(s, "jButton6");
        pick(s, "jTable2", 2, "ECTQB1");
        // Binding without any sub-topics selected is refused.
        click(s, "jButton4", "Please Select sub_Index");
        selectRows(s, "jTable1", 0, 1);
        type(s, "jTextField5", "read twice");
        click(s, "jButton4", "Sheets are binded to Question Paper 0");
        assertEquals(Arrays.asList("ECT QB ST1", "ECT QB ST2"), column(s, "jTable3", 2));
        selectRows(s, "jTable3", 0, 0);
        // Unbinding row 0 leaves ST2 bound, with the note.
        click(s, "jButton2", "Sheets are Un-binded Sucessfully0");
        assertEquals(Arrays.asList("ECT QB ST2|read twice"), rows("select subtopic,b.notes from trueguide_examcenter.sheetbindtbl b,"
                + "trueguide_examcenter.tsubtopictbl t where b.sutopicid=t.subtopicid and qpid=?", qp));
        // a study sheet comes from outside the program (no screen writes sheettbl)
        exec("insert into trueguide_examcenter.sheettbl (sheet,lnk,exmtype,level,classid,subid,topicid,subtopicid) select 'ECT SHEET',"
                + "'http://127.0.0.1:1/s.pdf','NEET','Level 1',classid,subid,topicid,subtopicid from trueguide_examcenter.tsubtopictbl where subtopic='ECT QB ST1'");
        // Choosing the exam type and pressing jButton14 lists the matching sheets, including the
        // one inserted for ST1.
        select(s, "jComboBox5", "NEET");
        Gui.click(s, "jButton14");
        pick(s, "jTable1", 2, "ECT SHEET");
        // Clicking a sheet row puts its link into jTextField4.
        assertEquals("http://127.0.0.1:1/s.pdf", Gui.<javax.swing.JTextField>field(s, "jTextField4").getText());
    }

    @Test
    public void qpBindingSubTopicRowClickShowsNoSheetLink() throws Exception {
        topic(subject("ECT QS CLASS", "ECT QS SUB"), "ECT QS TOPIC", "ECT QS ST1");
        Exam_Center_QP_Binding_To_Sheet s = open(Exam_Center_QP_Binding_To_Sheet.class, "QP BINDING TO SHEET");
        steps(s, "jButton11", "jComboBox2", "ECT QS CLASS", "jButton12", "jComboBox3", "ECT QS SUB", "jButton13", "jComboBox4", "ECT QS TOPIC");
        Gui.click(s, "jButton18");
        pick(s, "jTable1", 2, "ECT QS ST1");
        // A sub-topic row has no sheet link, so the field stays empty.
        assertEquals("", Gui.<javax.swing.JTextField>field(s, "jTextField4").getText());
    }

    @Test
    public void videoLinkScreenAddsTypeQrCodeAndUrl() throws Exception {
        topic(subject("ECT QR CLASS", "ECT QR SUB"), "ECT QR TOPIC");
        exec("insert into trueguide_examcenter.ectagtbl (tag) values ('ECT QR TAG')");
        Exam_Center_QR_CODE_Vlink s = open(Exam_Center_QR_CODE_Vlink.class, "QR CODE / VIDEO LINK");
        select(s, "jComboBox2", "ECT QR CLASS");
        select(s, "jComboBox3", "ECT QR SUB");
        select(s, "jComboBox4", "ECT QR TOPIC");
        type(s, "jTextField2", "ECT VIDEO");
        // Adds the video type, then a QR code, which is refused until it has a name.
        click(s, "jButton7", "Added Sucess");
        click(s, "jButton9", "Please Enter QRCode Name");
        type(s, "jTextField3", "ECT QR ONE");
        click(s, "jButton9", "Added Sucess");
        // Loads the tags and picks ECT QR TAG, then the status list and Active, which is stored as
        // status 1.
        steps(s, "jButton15", "jComboBox8", "ECT QR TAG", "jButton6", "jComboBox1", "Active");
        pick(s, "jTable2", 2, "ECT QR ONE");
        pick(s, "jTable3", 2, "ECT VIDEO");
        select(s, "jComboBox5", "ENGLISH");
        type(s, "jTextField1", "http://127.0.0.1:1/v1");
        type(s, "jTextField4", "ECT LESSON 1");
        click(s, "jButton3", "Added Sucess");
        assertEquals(Arrays.asList("ECT QR ONE|http://127.0.0.1:1/v1"), pairs(s, "jTable1", 3, 4));
        // The join checks the URL row's topic, status 1, language, type and tag.
        assertEquals(Arrays.asList("ECT QR TOPIC|1|ENGLISH|ECT VIDEO|ECT QR TAG"), rows("select topic,status,language,type,tag from trueguide_examcenter.vurltbl v,"
                + "trueguide_examcenter.qrcodetbl q,trueguide_examcenter.topictbl t,trueguide_examcenter.types y where v.qrid=q.qrid and q.topicid=t.topicid and v.typeid=y.typeid"));
    }

    @Test
    public void dynamicOpcodeAddsOneScheduleForSeveralClassesAndAnEditKeepsItsTimes() throws Exception {
        exec("insert into trueguide_examcenter.ecinsttbl (instname,whatsappno) values ('ECT OP INST','9876543213')");
        // Two classes, each with a subject of the same name.
        long c1 = subject("ECT OP CLASS1", "ECT OP SUB")[0], c2 = subject("ECT OP CLASS2", "ECT OP SUB")[0];
        Exam_Center_QR_CODE_Dynamic_OpCode s = open(Exam_Center_QR_CODE_Dynamic_OpCode.class, "DYNAMIC OPCODE QR CODE");
        steps(s, "jButton8", "jComboBox9", "ECT OP INST");
        check(s, "jCheckBox1", true);
        // Adding with no classes selected is refused.
        click(s, "jButton2", "Please Select Classes From Side Table Box");
        List<String> names = column(s, "jTable4", 2);
        // The range from CLASS1 to CLASS2 selects both classes.
        selectRows(s, "jTable4", names.indexOf("ECT OP CLASS1"), names.indexOf("ECT OP CLASS2"));
        opcode(s, "ECT77");
        // A second add with the same code for the same classes is refused as a key conflict.
        click(s, "jButton2", "Primari Key Conflict (opcode, instid, classid) Are Same");
        assertEquals(Arrays.asList("ECT OP CLASS1,ECT OP CLASS2"), column(s, "jTable1", 3));
        // One row covers both classes: classid holds both ids comma-joined, qpid is -1 and
        // duration 90. 10.00 AM to 1.00 PM gives 3 hours, 10800 seconds, and the url ends in a
        // .gif under uploads.
        assertEquals(Arrays.asList("-1|" + c1 + "," + c2 + "|90|10800|t"), rows("select qpid,classid,dur,edepoch-stepoch,url like 'http%/uploads/%.gif'"
                + " from trueguide_examcenter.sch_insttbl where opcode='ECT77'"));
        List<String> times = rows("select stepoch,edepoch from trueguide_examcenter.sch_insttbl where opcode='ECT77'");
        pick(s, "jTable1", 3, "ECT OP CLASS1,ECT OP CLASS2");
        click(s, "jButton4", "updated Sucessfully");
        // Saving the entry without changing any field must leave stepoch and edepoch as they were.
        assertEquals("an untouched edit keeps the times", times, rows("select stepoch,edepoch from trueguide_examcenter.sch_insttbl where opcode='ECT77'"));
    }

    @Test
    public void dynamicOpcodeEntryOfSeveralClassesSelectsThemAllForUpdate() throws Exception {
        exec("insert into trueguide_examcenter.ecinsttbl (instname,whatsappno) values ('ECT OPM INST','9876543214')");
        long c1 = subject("ECT OPM CLASS1", "ECT OPM SUB")[0], c2 = subject("ECT OPM CLASS2", "ECT OPM SUB")[0];
        Exam_Center_QR_CODE_Dynamic_OpCode s = open(Exam_Center_QR_CODE_Dynamic_OpCode.class, "DYNAMIC OPCODE QR CODE");
        steps(s, "jButton8", "jComboBox9", "ECT OPM INST");
        check(s, "jCheckBox1", true);
        List<String> names = column(s, "jTable4", 2);
        selectRows(s, "jTable4", names.indexOf("ECT OPM CLASS1"), names.indexOf("ECT OPM CLASS2"));
        opcode(s, "ECT78");
        // The side table is narrowed to CLASS1 before the entry is picked. Picking the entry must
        // select both its classes again, since the update keeps both ids.
        selectRows(s, "jTable4", names.indexOf("ECT OPM CLASS1"), names.indexOf("ECT OPM CLASS1"));
        pick(s, "jTable1", 3, "ECT OPM CLASS1,ECT OPM CLASS2");
        click(s, "jButton4", "updated Sucessfully");
        assertEquals(Arrays.asList(c1 + "," + c2), rows("select classid from trueguide_examcenter.sch_insttbl where opcode='ECT78'"));
    }

    /** Adds a schedule of the code for the classes chosen in the dynamic opcode screen: today 10.00 AM to 1.00 PM, 90 minutes, a GIF. */
    static void opcode(Object s, String code) throws Exception {
        // Both dates are today, so the stored times fall on the current day.
        java.util.Date day = new java.util.Date();
        for (String d : new String[]{"dob5", "dob6"}) {
            Gui.edt(() -> Gui.<com.toedter.calendar.JDateChooser>field(s, d).setDate(day));
        }
        // Duration 90, start 10.00, end 1.00 and the code; PM is then set in jComboBox8.
        String[][] f = {{"jTextField1", "90"}, {"jTextField3", "10.00"}, {"jTextField4", "1.00"}, {"jTextField2", code}};
        for (String[] v : f) {
            type(s, v[0], v[1]);
        }
        select(s, "jComboBox8", "PM");
        java.io.File gif = java.io.File.createTempFile("ectop", ".gif");
        // A 4 by 4 picture written as a real GIF through ImageIO and chosen as the file before
        // jButton2 asks for one; finally deletes it whether or not the add succeeds.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(4, 4, java.awt.image.BufferedImage.TYPE_INT_RGB), "gif", gif);
        AdmissionsTest.chooseFile(gif);
        try {
            click(s, "jButton2", "Added Sucessfully");
        } finally {
            gif.delete();
        }
    }

    @Test
    public void imageToQpAddsQuestionAndSolutionImagesFromTheClipboard() throws Exception {
        topic(subject("ECT IQ CLASS", "ECT IQ SUB"), "ECT IQ TOPIC", "ECT IQ ST");
        exec("insert into trueguide_examcenter.sytbl (syl_year) values ('ECT 2030')");
        exec("insert into trueguide_examcenter.ectagtbl (tag) values ('ECT IQ TAG')");
        // The static qbid is cleared so no earlier test's value reaches the screen.
        Exam_Center_Img_To_QP.qbid = "";
        Exam_Center_Img_To_QP s = open(Exam_Center_Img_To_QP.class, "IMAGE TO QUESTION PAPER");
        steps(s, "jButton11", "jComboBox2", "ECT IQ CLASS", "jButton12", "jComboBox3", "ECT IQ SUB", "jButton13", "jComboBox4", "ECT IQ TOPIC",
                "jButton18", "jComboBox9", "ECT IQ ST", "jButton15", "jComboBox8", "ECT IQ TAG", "jButton6", "jComboBox5", "ECT 2030");
        select(s, "jComboBox7", "EASY");
        select(s, "jComboBox6", "NEET");
        type(s, "jTextField1", "");
        // With the marks field empty, the add stops at the QBID NOt Found message.
        click(s, "jButton1", "QBID NOt Found");
        type(s, "jTextField1", "4");
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(20, 10, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.datatransfer.Transferable tr = new java.awt.datatransfer.Transferable() {
            public java.awt.datatransfer.DataFlavor[] getTransferDataFlavors() {
                return new java.awt.datatransfer.DataFlavor[]{java.awt.datatransfer.DataFlavor.imageFlavor};
            }

            public boolean isDataFlavorSupported(java.awt.datatransfer.DataFlavor fl) {
                // Unlike copyImage, this transferable accepts only the image flavor.
                return java.awt.datatransfer.DataFlavor.imageFlavor.equals(fl);
            }

            public Object getTransferData(java.awt.datatransfer.DataFlavor fl) {
                return img;
            }
        };
        java.util.List<String> files = new java.util.ArrayList<>();
        // Each button reads the clipboard, jButton1 into que_path and jButton2 into sol_path; the
        // picture is put back on the clipboard before each one.
        for (String[] b : new String[][]{{"jButton1", "que_path"}, {"jButton2", "sol_path"}}) {
            Gui.edt(() -> java.awt.Toolkit.getDefaultToolkit().getSystemClipboard().setContents(tr, null));
            Gui.click(s, b[0]);
            assertTrue(DialogWatcher.last(), DialogWatcher.last().startsWith("Image Copied Path"));
            files.add(Gui.field(s, b[1]));
        }
        select(s, "jComboBox1", "1");
        // The finally block removes both local images even if the add fails.
        try {
            click(s, "jButton3", "Question Added Sucessfully");
        } finally {
            for (String f : files) {
                java.nio.file.Files.deleteIfExists(java.nio.file.Paths.get(f));
            }
        }
        // The added question is the only row of jTable1.
        assertEquals(1, Gui.<JTable>field(s, "jTable1").getRowCount());
        List<String> q = rows("select question,solution,rans,marks,level,type from trueguide_examcenter.quebanktbl where tag='ECT IQ TAG'");
        assertEquals(1, q.size());
        // The row must hold http URLs of a Question_Q png and a Solution_sol png, then rans 1,
        // marks 4, EASY and the exam type.
        assertTrue(q.get(0), q.get(0).matches("http\\S+Question_Q\\d+\\.png\\|http\\S+Solution_sol\\d+\\.png\\|1\\|4\\|EASY\\|NEET"));
        // Both report date choosers are set to today, so the report's range covers the day the
        // question was added.
        Gui.edt(() -> {
            Gui.<com.toedter.calendar.JDateChooser>field(s, "jDateChooser1").setDate(new java.util.Date());
            Gui.<com.toedter.calendar.JDateChooser>field(s, "jDateChooser2").setDate(new java.util.Date());
        });
        String r = ExamCenterReportsTest.report(s, "jLabel7");
        // The report heading and topic show that the question was listed.
        assertTrue(r, r.contains("<th>EXAM CENTRE</th>") && r.contains("ECT IQ TOPIC"));
    }
}
