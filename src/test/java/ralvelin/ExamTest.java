/*
 * Seeds an EXMT class with section A, two subjects, one unit test per subject and two students. It
 * then drives the EXAM menu's screens against that seed and checks the rows they write or the HTML
 * report they leave. Static state carries everything: one JDBC connection and the seeded ids.
 * rows, id and exec use these for SQL, while open, select, type, clickRow and cell drive the Swing
 * screens. makeData must run before any helper, since db is set there. closeFrames after each test
 * and dropData at the end remove what tests add, by class or by EXMT names; ExamReportsTest reuses
 * all of this.
 */
package ralvelin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Frame;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.text.JTextComponent;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import trueguidelibrary.TrueGuideLibrary;

/** Exams, marks, grading and exam reports, opened from the EXAM menu. Data is named EXMT and removed after. */
public class ExamTest {

    /**
     * Opened in makeData and closed only by dropData(true); every SQL helper uses it.
     */
    static Connection db;
    /**
     * Keys returned by the seed inserts, used in queries and in expected rows such as "[" + stud2
     * + "|-1|1|-100]".
     */
    static long classid, maths, science, stud1, stud2;

    @BeforeClass
    public static void makeData() throws Exception {
        // Started here and stopped in dropData(true); tests read dialog texts from it through
        // last() and messages().
        DialogWatcher.start();
        // Url, user and password are each read through TrueGuideLibrary.setting, each call given a
        // fallback value.
        db = DriverManager.getConnection(TrueGuideLibrary.setting("db.url", ""),
                TrueGuideLibrary.setting("db.user", "postgres"), TrueGuideLibrary.setting("db.password", ""));
        // Clears EXMT rows left by an earlier run without closing the connection, so the inserts
        // below do not meet rows of the same names.
        dropData(false);
        // insert ... returning yields one row holding the new key, which id() parses.
        classid = id("insert into trueguide.pclasstbl (classname,type,srno) values ('EXMT CLASS','0',90) returning classid");
        // The class gets batch '2024-2025', and tests select it as "EXMT CLASS(2024-2025)".
        exec("insert into trueguide.tinstclasstbl (instid,batchid,classid,batch,ctype,op,atttype,visible) values (2,1,?,'2024-2025','0','2','0','1')", classid);
        exec("insert into trueguide.tclasectbl (instid,batchid,classid,batch,secdesc,ctype,visible,formed) values (2,1,?,'2024-2025','A',0,'1','0')", classid);
        maths = id("insert into trueguide.psubtbl (classid,subname,type,subtype,deptid,subjoin,isgrade) values (?,'EXMT MATHS','0','0',-1,'-1','0') returning subid", classid);
        science = id("insert into trueguide.psubtbl (classid,subname,type,subtype,deptid,subjoin,isgrade) values (?,'EXMT SCIENCE','0','0',-1,'-1','0') returning subid", classid);
        // Only maths is mapped in tinstdcstbl. Science is left out so the Add Subjects test can
        // map it and count 2, and the subject group test maps it itself.
        exec("insert into trueguide.tinstdcstbl (instid,classid,subid,subtype) values (2,?,?,'0')", classid, maths);
        // One EXMT UNIT TEST per subject, 50 marks, passing '18'; marks() and the reports find
        // these rows by class and subject.
        for (long sub : new long[]{maths, science}) {
            exec("insert into trueguide.texamtbl (instid,batchid,classid,secdesc,subid,examname,totmarks,passingmarks,exdate,status,online,ctype)"
                    + " values (2,1,?,'A',?,'EXMT UNIT TEST',50,'18','2024-06-01',1,-1,'0')", classid, sub);
        }
        // Roll numbers 1 and 2, matching the order the tests' expected rows list the two students
        // in.
        stud1 = student("EXMT ASHA", "1");
        stud2 = student("EXMT RAVI", "2");
    }

    /**
     * Makes a user row, then a student row of section A linked to it, and returns the student id.
     */
    static long student(String name, String rollno) throws Exception {
        // The mobile number ends with the roll number, e.g. "800000001" for roll 1.
        long usr = id("insert into trueguide.tusertbl (usrname,mobno,status) values (?,?,'1') returning usrid", name, "80000000" + rollno);
        return id("insert into trueguide.tstudenttbl (usrid,instid,classid,batchid,batch,secdesc,subdiv,rollno,status,ctype,year)"
                + " values (?,2,?,1,'2024-2025','A','A',?,1,'0','2024-2025') returning studid", usr, classid, rollno);
    }

    @AfterClass
    public static void dropData() throws Exception {
        // The same clean-up as at start-up, plus closing the connection and the watcher.
        dropData(true);
    }

    /**
     * Each delete finds its rows by the class's name or by EXMT names, not by the ids in the
     * static fields, so rows left by an earlier run are found too.
     */
    static void dropData(boolean close) throws Exception {
        String cls = "(select classid from trueguide.pclasstbl where classname='EXMT CLASS')";
        // Users go before students, because the subquery finds them through tstudenttbl. The same
        // holds for attendance and document views, which are keyed by studid.
        exec("delete from trueguide.tusertbl where usrid in (select usrid from trueguide.tstudenttbl where classid in " + cls + ")");
        exec("delete from trueguide.tliveconfstudattendtbl where studid in (select studid from trueguide.tstudenttbl where classid in " + cls + ")");
        exec("delete from trueguide.tstudsyldocviewtbl where studid in (select studid from trueguide.tstudenttbl where classid in " + cls + ")");
        // Children come before their parents, and pclasstbl is last. Every delete finds the class
        // through pclasstbl, so removing it earlier would leave the later deletes matching
        // nothing.
        for (String t : new String[]{"studexamaggrtbl", "subindexanalysistbl", "studsubindexanalysistbl", "tliveconflinktbl", "syldatatbl", "tsubindextbl", "tstudsubjgroupstbl", "tsubjectinnergrouptbl", "tstudentexamremarktbl", "tteacherdcsstbl", "onlineexamanstbl", "tonlnexmqtbl", "tschemesubdivfacttbl", "tschemetbl", "tschemetblverstile", "tstudmarkstbl", "texamtbl", "tstudenttbl", "tinstdcstbl", "psubtbl", "tclasectbl", "tinstclasstbl", "pclasstbl"}) {
            exec("delete from trueguide." + t + " where classid in " + cls);
        }
        // Scheme conditions are keyed by the class id followed by '-1', e.g. "57-1" for class 57.
        exec("delete from trueguide.tschemecondtbl where key in (select classid||'-1' from trueguide.pclasstbl where classname='EXMT CLASS')");
        // Grades go before their schemes, since the grade rows are found through the scheme names;
        // analysis tuples below follow the same order.
        exec("delete from trueguide.tgradestbl where gscid in (select gscid from trueguide.tgradeschemetbl where schemename like 'EXMT%')");
        exec("delete from trueguide.tgradeschemetbl where schemename like 'EXMT%'");
        exec("delete from trueguide.pexamremarktbl where remark like 'EXMT%'");
        exec("delete from trueguide.analysechemetuples where schemeid in (select schemeid from trueguide.analyseschemetbl where schname like 'EXMT%')");
        exec("delete from trueguide.analyseschemetbl where schname like 'EXMT%'");
        // Range rows go before their scheme; every 'exmt ranges' scheme a test added is removed
        // here.
        exec("delete from trueguide.tmarksrangestbl where strid in (select strid from trueguide.tmarksrangeschemetbl where strname='exmt ranges')");
        exec("delete from trueguide.tmarksrangeschemetbl where strname='exmt ranges'");
        dropTestRows();
        // Only the final teardown closes the connection; the start-up call passes false and keeps
        // using it.
        if (close) {
            db.close();
            DialogWatcher.stop();
        }
    }

    /**
     * Each result row becomes one string with its columns joined by "|", e.g. "40|50|2|EXMT UNIT
     * TEST"; tests compare the list's toString.
     */
    static List<String> rows(String sql, Object... args) throws Exception {
        List<String> out = new ArrayList<String>();
        try (PreparedStatement st = db.prepareStatement(sql)) {
            // Arguments bind in order to the ? placeholders from index 1. setObject lets a long,
            // int or String pass as is.
            for (int i = 0; i < args.length; i++) {
                st.setObject(i + 1, args[i]);
            }
            // executeQuery also serves insert ... returning, which returns a result set.
            try (ResultSet rs = st.executeQuery()) {
                while (rs.next()) {
                    String r = "";
                    for (int c = 1; c <= rs.getMetaData().getColumnCount(); c++) {
                        // A SQL null becomes the text "null" through string concatenation; only
                        // columns after the first get a "|" in front.
                        r += (c > 1 ? "|" : "") + rs.getString(c);
                    }
                    out.add(r);
                }
            }
        }
        // Empty when no row matches.
        return out;
    }

    /**
     * Parses the first row's whole string, so the query must return one numeric column. With no
     * row, get(0) throws IndexOutOfBoundsException; any further rows are ignored.
     */
    static long id(String sql, Object... args) throws Exception {
        return Long.parseLong(rows(sql, args).get(0));
    }

    /**
     * For statements with no result set; the update count is not used.
     */
    static void exec(String sql, Object... args) throws Exception {
        try (PreparedStatement st = db.prepareStatement(sql)) {
            for (int i = 0; i < args.length; i++) {
                st.setObject(i + 1, args[i]);
            }
            st.executeUpdate();
        }
    }

    /** Drops a test's university exam (uniid 990) and users EXMT FAC... / EXMT AUTH... */
    static void dropTestRows() throws Exception {
        // The university exam's child tables go first and the exam rows last; 990 matches the ids
        // uniPapers writes.
        for (String t : new String[]{"tuniauthonticatortbl", "tuniexamqptbl", "examscheduletbl", "tuniversityexamtbl"}) {
            exec("delete from trueguide." + t + " where uniid=990");
        }
        // Clears the link only while it still points at 990, so any other value on institute 2
        // stays.
        exec("update trueguide.pinsttbl set uniid=null where instid=2 and uniid=990");
        // Users made by faculty() and by the download test carry these name prefixes, so only such
        // names are removed.
        String users = "(select usrid from trueguide.tusertbl where usrname like 'EXMT FAC%' or usrname like 'EXMT AUTH%')";
        // Subject bindings, then teachers, then users, because each delete finds its rows through
        // the table deleted after it.
        exec("delete from trueguide.tteacherdcsstbl where teacherid in (select teacherid from trueguide.tteachertbl where usrid in " + users + ")");
        exec("delete from trueguide.tteachertbl where usrid in " + users);
        exec("delete from trueguide.tusertbl where usrid in " + users);
    }

    @After
    public void closeFrames() throws Exception {
        // Windows go first, then data a test may have written: the class's marks and every mark on
        // the seed's exam 1.
        Gui.closeAll();
        exec("delete from trueguide.tstudmarkstbl where classid=? or examid=1", classid);
        // Entering marks raises an exam's status (to 3 in
        // marksAreAddedManuallyAndCheckedAgainstTotal), so the seed's exam 1 is set back to 1 for
        // the next test.
        exec("update trueguide.texamtbl set status=1 where examid=1");
        // Run after each test as well, so a failed test's university rows and EXMT FAC/AUTH users
        // do not reach the next one.
        dropTestRows();
    }

    /** Logs in as the admin clerk, opens the EXAM menu from the dashboard and presses the menu's buttons in turn. */
    static <T extends Frame> T open(Class<T> screen, String... buttons) {
        // Each call logs in afresh, so a test may call open more than once.
        Default_page page = LoginTest.loginAdmin();
        Gui.click(page, "mod_exam");
        // The menu frame shown after the EXAM module button is the search root for the first
        // label.
        Frame menu = Gui.showing(exam_feature_form.class);
        for (String b : buttons) {
            // Buttons are matched by their visible text, not by field name.
            AbstractButton button = find(menu, b);
            assertNotNull("menu button " + b, button);
            Gui.edt(button::doClick);
            // After "Exam Reports" the next root is the reports menu; after any other label it is
            // the requested screen. So ("Exam Reports", "Comparative Exam Report") clicks two
            // buttons and ends on the report, while a one-label call ends after one.
            menu = b.equals("Exam Reports") ? Gui.showing(New_Exams_Report.class) : Gui.showing(screen);
        }
        // Null here means the screen did not show.
        assertNotNull(screen.getSimpleName(), menu);
        // cast throws ClassCastException if the frame is not of the requested class.
        return screen.cast(menu);
    }

    /**
     * Depth-first search returning the first button whose text equals name. A button is also a
     * container, but it is compared before its children are searched. Returns null when nothing
     * matches, which open asserts against.
     */
    static AbstractButton find(java.awt.Container c, String name) {
        for (Component child : c.getComponents()) {
            if (child instanceof AbstractButton && name.equals(((AbstractButton) child).getText())) {
                return (AbstractButton) child;
            }
            if (child instanceof java.awt.Container) {
                AbstractButton b = find((java.awt.Container) child, name);
                if (b != null) {
                    return b;
                }
            }
        }
        return null;
    }

    static void select(Object screen, String combo, String text) {
        // Gui.field gets the component by its field name, e.g. "jComboBox9".
        JComboBox box = Gui.field(screen, combo);
        Gui.edt(() -> {
            for (int i = 0; i < box.getItemCount(); i++) {
                // The match is on toString, exact and case-sensitive, so items are written as the
                // screen lists them, e.g. "2024-2025- LATEST BATCH".
                if (box.getItemAt(i).toString().equals(text)) {
                    // setSelectedIndex fires the combo's action and item listeners, as a user's
                    // choice does.
                    box.setSelectedIndex(i);
                    return;
                }
            }
            // The message carries the dialogs so far and the combo's items, so a failed pick shows
            // what the screen offered.
            throw new AssertionError(text + " not in " + combo + " " + DialogWatcher.messages() + " " + items(box));
        });
    }

    static List<String> items(JComboBox box) {
        List<String> out = new ArrayList<String>();
        for (int i = 0; i < box.getItemCount(); i++) {
            // String.valueOf keeps a null item as "null" instead of throwing.
            out.add(String.valueOf(box.getItemAt(i)));
        }
        return out;
    }

    static void type(Object screen, String field, String text) {
        JTextComponent f = Gui.field(screen, field);
        // setText replaces the whole text but sends no key events, so key listeners do not run
        // (remarkPickedBySearch sends one itself).
        Gui.edt(() -> f.setText(text));
    }

    /** Selects a table row and tells the table's mouse listeners of a click, as a mouse click on the row does. */
    static void clickRow(Object screen, String table, int row) {
        JTable t = Gui.field(screen, table);
        Gui.edt(() -> {
            // The selection is set first, so listeners that read the selected row see this one.
            t.setRowSelectionInterval(row, row);
            // The event point is the top-left corner of the row's column 0 cell.
            java.awt.Rectangle at = t.getCellRect(row, 0, true);
            for (java.awt.event.MouseListener l : t.getMouseListeners()) {
                // Listeners are called directly with a click count of 1; nothing is posted to the
                // event queue.
                l.mouseClicked(new java.awt.event.MouseEvent(t, java.awt.event.MouseEvent.MOUSE_CLICKED, 0, 0, at.x, at.y, 1, false));
            }
        });
    }

    /**
     * String.valueOf turns a null cell into "null".
     */
    static String cell(Object screen, String table, int row, int col) {
        JTable t = Gui.field(screen, table);
        return String.valueOf(t.getValueAt(row, col));
    }

    @Test
    public void gradingSchemeIsCreatedAndGetsGrades() throws Exception {
        designgradingschemes s = open(designgradingschemes.class, "Grading Schemes");
        select(s, "jComboBox9", "DEMO SCHOOL");
        type(s, "jTextField3", "EXMT SCHEME");
        Gui.click(s, "jButton4");
        select(s, "jComboBox5", "EXMT SCHEME");
        // Two bounds, >= 60 and < 75, which the stored condition joins with AND.
        select(s, "jComboBox4", ">=");
        type(s, "jTextField5", "60");
        select(s, "jComboBox7", "<");
        type(s, "jTextField4", "75");
        type(s, "jTextField6", "B");
        Gui.click(s, "jButton9");
        // No remark is typed, and the grade row is expected with NA.
        assertEquals("[TOTAL^>=^60^AND^TOTAL^<^75|B|NA]", rows("select g.cond,g.grade,g.gremark from trueguide.tgradestbl g"
                + " join trueguide.tgradeschemetbl s on s.gscid=g.gscid where s.schemename='EXMT SCHEME' and s.instid=2 and s.gradetype='1'").toString());
        // The screen's grade table shows B in column 1 of row 0.
        assertEquals("B", cell(s, "jTable3", 0, 1));
    }

    /** Loads the sub unit's latest year and the class (the screens' common first steps). */
    static void unitYearClass(Object s, String unit, String years, String year, String cls, String clsCombo) {
        // The unit comes first, then the years button, before the year and class combos are used.
        select(s, unit, "DEMO SCHOOL");
        Gui.click(s, years);
        // Null for screens where the years button's load is enough, e.g. Add Subjects.
        if (year != null) {
            select(s, year, "2024-2025- LATEST BATCH");
        }
        // A null class means the plain "EXMT CLASS"; screens that list the batch get "EXMT
        // CLASS(2024-2025)".
        select(s, clsCombo, cls == null ? "EXMT CLASS" : cls);
    }

    @Test
    public void subjectIsMappedToTheClassAndNewSubjectNeedsPassword() throws Exception {
        New_Add_Subjects s = open(New_Add_Subjects.class, "Add Subjects");
        unitYearClass(s, "jComboBox9", "jButton17", null, null, "jComboBox1");
        // jButton5, then a subject, then jButton3 maps an existing subject to the class.
        Gui.click(s, "jButton5");
        select(s, "jComboBox3", "EXMT SCIENCE");
        Gui.click(s, "jButton3");
        assertEquals("Subject Added Successfully...", DialogWatcher.last());
        // 2 = maths from the seed plus science mapped here.
        assertEquals("[2]", rows("select count(*) from trueguide.tinstdcstbl where instid=2 and classid=?", classid).toString());
        Gui.click(s, "jButton5");
        // A new subject with a name and type is expected to ask for a password. With none given,
        // the screen refuses and psubtbl has no such row.
        select(s, "jComboBox3", "Add New");
        type(s, "jTextField3", "EXMT ART");
        select(s, "jComboBox6", "THEORY");
        Gui.click(s, "jButton3");
        assertEquals("Please Enter Correct Password!!!", DialogWatcher.last());
        assertEquals("[0]", rows("select count(*) from trueguide.psubtbl where subname='EXMT ART'").toString());
    }

    /** A subject added on Add Subjects (its password, set in the settings, given) and mapped to the class is core: Noncore? "No" (psubtbl.isgrade defaults to '0'). */
    @Test
    public void subjectAddedOnAddSubjectsIsNotGraded() throws Exception {
        New_Add_Subjects s = open(New_Add_Subjects.class, "Add Subjects");
        unitYearClass(s, "jComboBox9", "jButton17", null, null, "jComboBox1");
        Gui.click(s, "jButton5");
        select(s, "jComboBox3", "Add New");
        type(s, "jTextField3", "EXMT DRAWING");
        select(s, "jComboBox6", "THEORY");
        // The password is set in the stub before saving; the finally block releases it even when
        // an assertion fails.
        LocalStub.use("auth.subject_add.password", "EXMT PASS");
        try {
            AdmissionsTest.password(s, "jButton3", "EXMT PASS");
            assertEquals("Subject Added Successfully please map it to institution", DialogWatcher.last());
            // Then the new subject is mapped like an existing one.
            Gui.click(s, "jButton5");
            select(s, "jComboBox3", "EXMT DRAWING");
            Gui.click(s, "jButton3");
            JTable t = Gui.field(s, "jTable1");
            List<String> subjects = new ArrayList<String>();
            for (int r = 0; r < t.getRowCount(); r++) {
                // Name and column 3, the Noncore column, of each row.
                subjects.add(cell(s, "jTable1", r, 0) + "|" + cell(s, "jTable1", r, 3));
            }
            assertTrue(subjects.toString(), subjects.contains("EXMT DRAWING|No"));
        } finally {
            LocalStub.release();
            // The mapping goes first, since it is found through the subject's name.
            exec("delete from trueguide.tinstdcstbl where subid in (select subid from trueguide.psubtbl where subname='EXMT DRAWING')");
            exec("delete from trueguide.psubtbl where subname='EXMT DRAWING'");
        }
    }

    /** Add Marks Manually on the class's maths exam: marks[r] typed for the student of row r and added. */
    static Add_Marks_Mannually addMarks(String... marks) {
        return addMarks("EXMT CLASS", "A", "EXMT UNIT TEST", "EXMT MATHS", marks);
    }

    /** The same on the seed's class exam UNIT TEST 1 (section 1ST STANDARD(A), MATHEMATICS). */
    static Add_Marks_Mannually unitTest1(String... marks) {
        return addMarks("1ST STANDARD", "1ST STANDARD(A)", "UNIT TEST 1", "MATHEMATICS", marks);
    }

    /**
     * Marks must not outnumber the table's rows, since row r is clicked for each marks[r].
     */
    static Add_Marks_Mannually addMarks(String cls, String sec, String exam, String sub, String... marks) {
        Add_Marks_Mannually s = open(Add_Marks_Mannually.class, "Add Marks Manually");
        // Class and section names carry the batch, e.g. "EXMT CLASS(2024-2025)".
        unitYearClass(s, "jComboBox9", "jButton17", "jComboBox6", cls + "(2024-2025)", "jComboBox2");
        select(s, "jComboBox3", sec + "(2024-2025)");
        select(s, "jComboBox1", exam);
        select(s, "jComboBox4", sub);
        // Row r is clicked, given marks[r], and added with jButton4. addMarks("40", "AB") gives
        // the first listed student 40 and the second AB.
        for (int r = 0; r < marks.length; r++) {
            clickRow(s, "jTable1", r);
            type(s, "jTextField1", marks[r]);
            Gui.click(s, "jButton4");
        }
        return s;
    }

    @Test
    public void marksAreAddedManuallyAndCheckedAgainstTotal() throws Exception {
        // 35 for the first row is accepted, but 60 exceeds the 50 total and is refused.
        Add_Marks_Mannually s = addMarks("35", "60");
        assertEquals("obtained marks cannot be more than total  marks", DialogWatcher.last());
        // Row 1 is still selected from the last clickRow, so the retyped 40 goes to the second
        // student.
        type(s, "jTextField1", "40");
        Gui.click(s, "jButton4");
        assertEquals("Marks inserted successfully!!", DialogWatcher.last());
        // 40 of 50 clears the passing mark of 18 and is stored with resultstatus 2.
        assertEquals("[40|50|2|EXMT UNIT TEST]", rows("select marksobt,totmarks,resultstatus,examname from trueguide.tstudmarkstbl where studid=? and subid=?", stud2, maths).toString());
        // Entering marks moves the maths exam's status from the seeded 1 to 3.
        assertEquals("[3]", rows("select distinct status from trueguide.texamtbl where classid=? and subid=?", classid, maths).toString());
    }

    /** The seed's written class exam is listed on Add Marks Manually and DEMO STUDENT's mark is entered on it. */
    @Test
    public void seededExamTakesTheSeededStudentsMarks() throws Exception {
        Add_Marks_Mannually s = unitTest1("40");
        assertEquals("Marks inserted successfully!!", DialogWatcher.last());
        // Column 0 is trimmed of padding; column 2 shows the entered mark.
        assertEquals("DEMO STUDENT|40", cell(s, "jTable1", 0, 0).trim() + "|" + cell(s, "jTable1", 0, 2));
        assertEquals("[40|50|UNIT TEST 1]", rows("select marksobt,totmarks,examname from trueguide.tstudmarkstbl where studid=1 and examid=1").toString());
    }

    /** An absent mark (AB, -1) fails UNIT TEST 1 (pass 18); corrected to 35 with Edit ticked, the update writes the status that passes. */
    @Test
    public void correctedMarkRewritesItsResultStatus() throws Exception {
        Add_Marks_Mannually s = unitTest1("AB");
        String q = "select marksobt,resultstatus from trueguide.tstudmarkstbl where studid=1 and examid=1";
        // AB is stored as -1 with resultstatus 1.
        assertEquals("[-1|1]", rows(q).toString());
        clickRow(s, "jTable1", 0);
        // Edit is ticked so that jButton4 rewrites the row, which the "updated" message confirms.
        Gui.click(s, "jCheckBox1");
        type(s, "jTextField1", "35");
        Gui.click(s, "jButton4");
        assertEquals("Marks updated successfully!!", DialogWatcher.last());
        // 35 clears the passing mark of 18, so resultstatus becomes 2.
        assertEquals("[35|2]", rows(q).toString());
    }

    /** Consolidated Marks New names DEMO STUDENT without a surname "None" (tstudinfotbl.surname defaults to ''); the seed's class shows by its plain name (op '2'). */
    @Test
    public void consolidatedMarksNewNamesTheSeededStudentWithoutNone() throws Exception {
        // Gives the seeded student a mark so the report has a row; its window is closed before the
        // report screen opens.
        unitTest1("40");
        Gui.closeAll();
        Exam_Student_Performance_New s = open(Exam_Student_Performance_New.class, "Exams Consolidated Marks New");
        String r = consolidated(s, "1ST STANDARD", "1ST STANDARD(A)", "MATHEMATICS");
        assertEquals("DEMO STUDENT", cell(s, "jTable2", 0, 3).trim());
        Gui.click(s, "jButton4");
        // 40 of 50 shows as 80.00. The second button's report is checked too, and neither may
        // contain "None".
        assertTrue(r, r.contains("DEMO STUDENT</td><td>80.00</td>") && report().contains("DEMO STUDENT</td>") && !(r + report()).contains("None"));
    }

    /** The stored percentage is the marks obtained over the total, in the hundredths New_Add_Marks stores; an absentee's is -100. */
    @Test
    public void manualMarkStoresThePercentageOfTheMarksObtained() throws Exception {
        addMarks("40", "AB");
        // 40 / 50 * 10000 = 8000.0; the absentee is stored as -100.
        assertEquals("[" + stud1 + "|8000.0, " + stud2 + "|-100]", rows("select studid,perc from trueguide.tstudmarkstbl where classid=? and subid=? order by studid", classid, maths).toString());
    }

    /** A new mark is unfrozen (freez '-1'), so one click of Freez Marks freezes it. */
    @Test
    public void newMarkIsUnfrozenAndFreezesWithOneClick() throws Exception {
        Add_Marks_Mannually s = addMarks("35");
        // An inserted mark has freez -1, and column 5 shows "-".
        assertEquals("[-1]", rows("select freez from trueguide.tstudmarkstbl where studid=? and subid=?", stud1, maths).toString());
        assertEquals("-", cell(s, "jTable1", 0, 5));
        clickRow(s, "jTable1", 0);
        // With the unfrozen row clicked, the button reads "Freez Marks".
        assertEquals("Freez Marks", ((AbstractButton) Gui.field(s, "jButton8")).getText());
        Gui.click(s, "jButton8");
        // After one click the row is frozen: freez 1 and "YES" in column 5.
        assertEquals("[1]", rows("select freez from trueguide.tstudmarkstbl where studid=? and subid=?", stud1, maths).toString());
        assertEquals("YES", cell(s, "jTable1", 0, 5));
    }

    /** Design Exam Schemes with the class's subject added to the year's schemes and scheme EXMT TERM1 of the class exam. */
    static Final_Exam_scheme_creation_versatile designedScheme() throws Exception {
        // Removes scheme rows left by earlier tests, because dropData runs only at the end of the
        // class; without this a second call would meet the duplicate check.
        for (String t : new String[]{"tschemetblverstile", "tschemesubdivfacttbl"}) {
            exec("delete from trueguide." + t + " where classid=?", classid);
        }
        Final_Exam_scheme_creation_versatile s = open(Final_Exam_scheme_creation_versatile.class, "Design Exam Schemes");
        unitYearClass(s, "jComboBox9", "jButton17", "jComboBox5", null, "jComboBox2");
        // As soon as the class is chosen, its exam fills jTextField4 and the missing scheme
        // subjects are reported.
        assertEquals("EXMT UNIT TEST", ((JTextComponent) Gui.field(s, "jTextField4")).getText());
        assertEquals("Subjects for this year Scheme not add please Add", DialogWatcher.last());
        // jButton13 lists subjects, row 0 is picked, and jButton18 adds it to the year's scheme
        // subjects.
        Gui.click(s, "jButton13");
        Gui.edt(() -> ((JTable) Gui.field(s, "jTable3")).setRowSelectionInterval(0, 0));
        Gui.click(s, "jButton18");
        addTerm1(s);
        return s;
    }

    /**
     * Category Other, name "exmt term1" and 100 marks, saved with jButton3; calling it twice for
     * one class is refused as a duplicate.
     */
    static void addTerm1(Final_Exam_scheme_creation_versatile s) {
        Gui.click(s, "jButton2");
        Gui.click(s, "jButton1");
        select(s, "jComboBox3", "Other");
        type(s, "jTextField2", "exmt term1");
        type(s, "jTextField7", "100");
        Gui.click(s, "jButton3");
    }

    @Test
    public void examSchemeIsCreatedOnceWithTheClassExams() throws Exception {
        Final_Exam_scheme_creation_versatile s = designedScheme();
        // The subject row is stored with schemeid -1.
        assertEquals("[-1|" + maths + "]", rows("select schemeid,subid from trueguide.tschemesubdivfacttbl where classid=?", classid).toString());
        assertEquals("Subjects Added", ((javax.swing.JLabel) Gui.field(s, "jLabel22")).getText());
        addTerm1(s);
        // The same name again is refused, leaving one scheme row.
        assertEquals("Duplicate Schemes not allowed...", DialogWatcher.last());
        // The typed name is stored upper-cased, with the class's exam and 100 marks.
        assertEquals("[EXMT TERM1|EXMT UNIT TEST|100|2|1]", rows("select schemename,examname,schememarks,instid,batchid from trueguide.tschemetblverstile where classid=?", classid).toString());
    }

    /** The multiplier lists the schemes Design Exam Schemes made and sets the factor of the class's scheme subjects. */
    @Test
    public void schemeSubjectFactorIsUpdatedFromGradingSchemes() throws Exception {
        designedScheme();
        designgradingschemes g = open(designgradingschemes.class, "Grading Schemes");
        // jButton13 on Grading Schemes opens the multiplier screen.
        Gui.click(g, "jButton13");
        scheme_subject_total_multiplier s = Gui.showing(scheme_subject_total_multiplier.class);
        unitYearClass(s, "jComboBox9", "jButton17", "jComboBox6", null, "jComboBox2");
        // jButton3 lists the schemes; row 0 and jButton1 then list that scheme's subjects.
        Gui.click(s, "jButton3");
        assertEquals("EXMT TERM1", cell(s, "jTable2", 0, 0));
        clickRow(s, "jTable2", 0);
        Gui.click(s, "jButton1");
        assertEquals("EXMT MATHS", cell(s, "jTable1", 0, 1));
        clickRow(s, "jTable1", 0);
        // "2x" is refused as not numeric.
        type(s, "jTextField1", "2x");
        Gui.click(s, "jButton2");
        assertEquals("Please Enter a valid factor", DialogWatcher.last());
        // Index 0 of jComboBox1 is the operation stored as 'mult'.
        Gui.edt(() -> ((JComboBox) Gui.field(s, "jComboBox1")).setSelectedIndex(0));
        type(s, "jTextField1", "2");
        Gui.click(s, "jButton2");
        // The factor is saved on the subject's row (schemeid -1), and the table shows operation
        // and factor together.
        assertEquals("[-1|2|mult]", rows("select schemeid,factor,op from trueguide.tschemesubdivfacttbl where classid=?", classid).toString());
        assertEquals("mult 2", cell(s, "jTable1", 0, 2));
    }

    /**
     * The insert ... select makes one marks row per exam of this class and subject. totmarks is
     * always 50 and rollno '1' whatever the exam or student, so 40 shows as 40.0 / 50.0.
     */
    static void marks(long stud, long sub, int obt) throws Exception {
        exec("insert into trueguide.tstudmarkstbl (examid,studid,marksobt,totmarks,instid,classid,secdesc,subid,examname,batchid,rollno)"
                + " select examid,?,?,50,2,classid,'A',subid,examname,1,'1' from trueguide.texamtbl where classid=? and subid=?", stud, obt, classid, sub);
    }

    /**
     * Reads the admin session's htmlPath, the file the report screens write, with backslashes
     * turned into forward slashes. The whole file is read as UTF-8.
     */
    static String report() throws Exception {
        return new String(java.nio.file.Files.readAllBytes(new java.io.File(New_Login_TGDashboard.admin.glbObj.htmlPath.replace('\\', '/')).toPath()), "UTF-8");
    }

    /** Years, class, section, exams and students, then the html report of the exams picked in the table. */
    static String consolidated(javax.swing.JFrame s) throws Exception {
        // The seed's class, section A and maths.
        return consolidated(s, "EXMT CLASS", "A", "EXMT MATHS");
    }

    static String consolidated(javax.swing.JFrame s, String cls, String sec, String sub) throws Exception {
        select(s, "jComboBox6", "DEMO SCHOOL");
        // The years button, then the year item; the class combo lists classes with their batch.
        Gui.click(s, "jButton5");
        select(s, "jComboBox5", "2024-2025- LATEST YEAR");
        select(s, "jComboBox3", cls + "(2024-2025)");
        // Pressed before the students load, to check the first prompt.
        Gui.click(s, "jButton2");
        assertEquals("Please Load Students", DialogWatcher.last());
        select(s, "jComboBox9", sec);
        select(s, "jComboBox15", sub);
        // jButton16 and jButton1 fill the tables; jButton2 with no exam selected then gives the
        // second prompt.
        Gui.click(s, "jButton16");
        Gui.click(s, "jButton1");
        Gui.click(s, "jButton2");
        assertEquals("Please Select Exams From Above Table", DialogWatcher.last());
        // Row 0 of the exam table is picked before the report button.
        Gui.edt(() -> ((JTable) Gui.field(s, "jTable1")).setRowSelectionInterval(0, 0));
        Gui.click(s, "jButton2");
        return report();
    }

    @Test
    public void consolidatedMarksReportShowsEachStudentsExamPercentage() throws Exception {
        marks(stud1, maths, 40);
        marks(stud2, maths, 30);
        String r = consolidated(open(Exam_Student_Performance.class, "Exams Consolidated Marks"));
        // 40 / 50 = 80.00 and 30 / 50 = 60.00.
        assertTrue(r, r.contains("<td>EXMT ASHA</td><td>80.00</td>") && r.contains("<td>EXMT RAVI</td><td>60.00</td>"));
    }

    /** The new report sums only core subjects' marks (psubtbl.isgrade '0', set as Add Subjects' update sets it). */
    @Test
    public void consolidatedMarksNewReportShowsEachStudentsExamPercentage() throws Exception {
        marks(stud1, maths, 40);
        marks(stud2, maths, 30);
        String r = consolidated(open(Exam_Student_Performance_New.class, "Exams Consolidated Marks New"));
        assertTrue(r, r.contains("<td>EXMT ASHA</td><td>80.00</td>") && r.contains("<td>EXMT RAVI</td><td>60.00</td>"));
    }

    /** The CSV of one subject's marks (its subid filter qualified, as the rank report's is), written whole before its upload. */
    @Test
    public void consolidatedMarksNewCsvListsEachStudentsExamPercentageAndIsUploaded() throws Exception {
        marks(stud1, maths, 40);
        marks(stud2, maths, 30);
        LocalStub.use();
        try {
            Exam_Student_Performance_New s = open(Exam_Student_Performance_New.class, "Exams Consolidated Marks New");
            consolidated(s);
            // The old file is removed so only a file written in this run can pass.
            java.io.File csv = new java.io.File("csv_files", "EXMT CLASS_ResultComparison.csv");
            csv.delete();
            Gui.click(s, "jButton3");
            // Looked for among all messages, not only the last.
            assertTrue(DialogWatcher.messages().toString(), DialogWatcher.messages().contains("CSV File Created Successfully"));
            // A header of serial number, name and one column per exam, then one line per student
            // with the percentage.
            String want = "SL NO,Student Name,EXMT UNIT TEST\n1,EXMT ASHA,80.00\n2,EXMT RAVI,60.00\n";
            assertEquals(want, new String(java.nio.file.Files.readAllBytes(csv.toPath()), "UTF-8"));
            // The same bytes are expected in the stub's site/stud_perf folder.
            assertEquals(want, new String(java.nio.file.Files.readAllBytes(LocalStub.data.resolve("site/stud_perf/" + csv.getName())), "UTF-8"));
            // The csv, its _upload.txt and the folder; File.delete on a folder succeeds only when
            // the folder is empty.
            for (java.io.File f : new java.io.File[]{csv, new java.io.File("csv_files", csv.getName() + "_upload.txt"), csv.getParentFile()}) {
                f.delete();
            }
        } finally {
            LocalStub.release();
        }
    }

    @Test
    public void examReportsMenuOpensEachReportAndTheBackArrowReturnsToIt() throws Exception {
        Class[] screens = {Comparative_Exam_Report.class, Cumulative_Exam_Report.class, Institute_Goal_Setting_marks_card.class, Student_Goal_Setting_marks_card.class};
        String[] buttons = {"Comparative Exam Report", "Cumulative Exam Report", "Institute Goal Setting Marks Card", "Student Goal Setting Marks Card"};
        for (int i = 0; i < screens.length; i++) {
            Frame s = open(screens[i], "Exam Reports", buttons[i]);
            javax.swing.JLabel back = Gui.field(s, "jLabel1");
            Gui.edt(() -> {
                // The back arrow is a label, so its mouse listeners are called directly with a
                // single click.
                for (java.awt.event.MouseListener l : back.getMouseListeners()) {
                    l.mouseClicked(new java.awt.event.MouseEvent(back, java.awt.event.MouseEvent.MOUSE_CLICKED, 0, 0, 0, 0, 1, false));
                }
            });
            assertNotNull(buttons[i], Gui.showing(New_Exams_Report.class));
            // Closed before the next screen, so each one starts from a fresh login and menu.
            Gui.closeAll();
        }
    }

    @Test
    public void subjectGroupIsCreatedOnceFromTheSelectedSubjects() throws Exception {
        // Science is mapped here so both subjects are listed.
        exec("insert into trueguide.tinstdcstbl (instid,classid,subid,subtype) values (2,?,?,'0')", classid, science);
        CreateStudentsSubjectGroup s = open(CreateStudentsSubjectGroup.class, "Student Subject Groups");
        unitYearClass(s, "jComboBox9", "jButton17", null, null, "jComboBox4");
        // Rows 0 and 1 select both subjects.
        Gui.edt(() -> ((JTable) Gui.field(s, "jTable3")).setRowSelectionInterval(0, 1));
        type(s, "jTextField3", "1");
        type(s, "jTextField1", "EXMT SCIENCE GROUP");
        Gui.click(s, "jButton23");
        // Saved twice; the second save is refused as a duplicate name.
        Gui.click(s, "jButton23");
        assertEquals("Duplicate names not allowed", DialogWatcher.last());
        // One row, with ids and names joined by '-' and srno 1.
        assertEquals("[EXMT SCIENCE GROUP|" + maths + "-" + science + "|EXMT MATHS-EXMT SCIENCE|1]",
                rows("select sgroup,subids,subnames,srno from trueguide.tstudsubjgroupstbl where classid=?", classid).toString());
        assertEquals("EXMT MATHS-EXMT SCIENCE", cell(s, "jTable1", 0, 2));
    }

    /** A tag lists the class's subjects tagged with it, on choosing the class and after a new tag is made. */
    @Test
    public void subjectTagShowsTheSubjectsItTags() throws Exception {
        exec("insert into trueguide.tsubjectinnergrouptbl (instid,classid,groupname) values (2,?,'EXMT A')", classid);
        // Maths is tagged EXMT A before the screen opens, so the tag table shows it as soon as the
        // class is chosen.
        exec("update trueguide.tinstdcstbl set subjgroupinner='EXMT A' where classid=? and subid=?", classid, maths);
        CreateStudentsSubjectGroup s = open(CreateStudentsSubjectGroup.class, "Student Subject Groups");
        unitYearClass(s, "jComboBox9", "jButton17", null, null, "jComboBox4");
        assertEquals("EXMT A|EXMT MATHS", cell(s, "jTable2", 0, 0) + "|" + cell(s, "jTable2", 0, 1));
        Gui.edt(() -> ((JTable) Gui.field(s, "jTable3")).setRowSelectionInterval(0, 0));
        // Row 0's subject is read, so the expectation does not depend on which subject lists
        // first.
        String tagged = cell(s, "jTable3", 0, 0);
        type(s, "jTextField2", "EXMT B");
        Gui.click(s, "jButton24");
        // The new tag EXMT B lands in row 1 of the tag table, with that subject.
        assertEquals("EXMT B|" + tagged, cell(s, "jTable2", 1, 0) + "|" + cell(s, "jTable2", 1, 1));
    }

    @Test
    public void remarkIsAddedAndAttachedToTheSelectedStudent() throws Exception {
        Add_Exam_Remarks s = open(Add_Exam_Remarks.class, "Exam Remarks");
        unitYearClass(s, "jComboBox9", "jButton17", "jComboBox6", "EXMT CLASS(2024-2025)", "jComboBox2");
        select(s, "jComboBox3", "A(2024-2025)");
        // jButton3 loads the section's students.
        Gui.click(s, "jButton3");
        select(s, "jComboBox1", "Add New");
        type(s, "jTextField1", "exmt good work");
        Gui.click(s, "jButton1");
        // The typed remark is listed upper-cased.
        select(s, "jComboBox1", "EXMT GOOD WORK");
        // Attaching with no student chosen prompts.
        Gui.click(s, "jButton2");
        assertEquals("Please select the student", DialogWatcher.last());
        // Row 1 is the second student, whose id the row check expects.
        clickRow(s, "jTable1", 1);
        select(s, "jComboBox1", "EXMT GOOD WORK");
        Gui.click(s, "jButton2");
        assertEquals("Remark Added Successfully", DialogWatcher.last());
        // One attachment, with institute 2 and batch 1.
        assertEquals("[" + stud2 + "|EXMT GOOD WORK|2|1]", rows("select r.studid,p.remark,r.instid,r.batchid from trueguide.tstudentexamremarktbl r"
                + " join trueguide.pexamremarktbl p on p.erid=r.erid where r.classid=?", classid).toString());
    }

    /** Update Remark after a search rewrites the remark that the search picked. */
    @Test
    public void remarkPickedBySearchIsTheOneUpdated() throws Exception {
        Add_Exam_Remarks s = open(Add_Exam_Remarks.class, "Exam Remarks");
        select(s, "jComboBox9", "DEMO SCHOOL");
        // Two remarks saved as new ones.
        for (String r : new String[]{"exmt alpha", "exmt beta"}) {
            select(s, "jComboBox1", "Add New");
            type(s, "jTextField1", r);
            Gui.click(s, "jButton1");
        }
        JTextComponent f = Gui.field(s, "jTextField2");
        Gui.edt(() -> {
            f.setText("exmt b");
            // After the full text is set, key listeners are called directly with a released 'b',
            // as typing the last letter would.
            for (java.awt.event.KeyListener l : f.getKeyListeners()) {
                l.keyReleased(new java.awt.event.KeyEvent(f, java.awt.event.KeyEvent.KEY_RELEASED, 0, 0, java.awt.event.KeyEvent.VK_B, 'b'));
            }
        });
        // "exmt b" picks EXMT BETA, not EXMT ALPHA.
        assertEquals("EXMT BETA", ((JComboBox) Gui.field(s, "jComboBox1")).getSelectedItem());
        type(s, "jTextField1", "exmt beta two");
        Gui.click(s, "jButton1");
        // Two rows: beta was rewritten, not added as a third row, and alpha is unchanged.
        assertEquals("[EXMT ALPHA, EXMT BETA TWO]", rows("select remark from trueguide.pexamremarktbl where remark like 'EXMT%' order by remark").toString());
    }

    @Test
    public void marksSheetIsCreatedThenImportedWithAbsentees() throws Exception {
        New_Add_Marks s = open(New_Add_Marks.class, "Add Marks");
        select(s, "jComboBox9", "DEMO SCHOOL");
        select(s, "jComboBox1", "EXMT CLASS(2024-2025)");
        Gui.click(s, "jButton4");
        select(s, "jComboBox3", "A(2024-2025)");
        select(s, "jComboBox5", "EXMT UNIT TEST");
        Gui.click(s, "jButton1");
        // Creating the sheet first needs the student order box ticked.
        assertEquals("Please select how students should appear in excel sheet", DialogWatcher.last());
        Gui.click(s, "jCheckBox6");
        java.io.File xls = java.io.File.createTempFile("exmt", ".xls");
        // The temp file is handed over before the click that asks for a file.
        AdmissionsTest.chooseFile(xls);
        Gui.click(s, "jButton1");
        assertEquals("Excel Sheet Created Successfully!!!", DialogWatcher.last());
        tgadminlibv2.TGAdminLib.Excel excel = New_Login_TGDashboard.admin.excel;
        Map<String, List> sheet = excel.readExcel(xls.getPath());
        // The roll numbers, the second name, and the science column filled with -1 for each
        // student.
        assertEquals("[1, 2][EXMT RAVI][-1, -1]", excel.getListByName(sheet, "1_Roll_No") + "" + excel.getListByName(sheet, "2_Name").subList(1, 2) + excel.getListByName(sheet, "EXMT SCIENCE"));
        // The maths column gets 45 for roll 1 and AB for roll 2, then the sheet is written back.
        sheet.put("EXMT MATHS", java.util.Arrays.asList("45", "AB"));
        excel.exportToExcel(xls.getPath(), sheet);
        AdmissionsTest.chooseFile(xls);
        Gui.click(s, "jButton3");
        assertEquals(" Excel Sheet Imported Successfully... ", DialogWatcher.last());
        // 45 passes with perc 45 / 50 * 10000 = 9000.0; AB becomes -1 with resultstatus 1 and perc
        // -100.
        assertEquals("[" + stud1 + "|45|2|9000.0, " + stud2 + "|-1|1|-100]", rows("select studid,marksobt,resultstatus,perc from trueguide.tstudmarkstbl where classid=? order by studid", classid).toString());
        xls.delete();
    }

    @Test
    public void questionPaperIsGeneratedFromTheSelectedOnlineQuestions() throws Exception {
        exec("insert into trueguide.tteacherdcsstbl (instid,batchid,classid,secdesc,subid) values (2,1,?,'A',?)", classid, maths);
        for (String q : new String[]{"EXMT 2+2", "EXMT 3x3", "EXMT 5-1"}) {
            // Three questions with the same four options.
            exec("insert into trueguide.tonlnexmqtbl (instid,classid,subid,qs,op1,op2,op3,op4) values (2,?,?,?,'4','9','6','1')", classid, maths, q);
        }
        Question_Paper_Print s = open(Question_Paper_Print.class, "Question Paper Print");
        unitYearClass(s, "jComboBox6", "jButton5", null, "EXMT CLASS(2024-2025)", "jComboBox3");
        select(s, "jComboBox9", "A");
        select(s, "jComboBox5", "EXMT MATHS");
        Gui.click(s, "jCheckBox1");
        Gui.click(s, "jButton1");
        // Rows 1 and 2 are the second and third questions.
        Gui.edt(() -> ((JTable) Gui.field(s, "jTable1")).setRowSelectionInterval(1, 2));
        Gui.click(s, "jButton2");
        assertEquals("Please enter exam name and time", DialogWatcher.last());
        type(s, "exam_name", "exmt weekly test");
        type(s, "time_text", "1 hour");
        Gui.click(s, "jButton2");
        String r = report();
        // The two picked questions are numbered 1) and 2), the first question is left out, and the
        // exam name is shown upper-cased.
        assertTrue(r, r.contains("EXMT WEEKLY TEST") && r.contains("1) EXMT 3x3") && r.contains("2) EXMT 5-1") && !r.contains("EXMT 2+2"));
    }

    /** A university exam of the class with two papers (the second opens in two hours), listed by the screen. */
    static University_paper_download uniPapers() throws Exception {
        // the university's rows, as the university writes them (no screen does)
        exec("update trueguide.pinsttbl set uniid=990 where instid=2");
        // The exam id links to the schedule row below, and both carry uniid 990 for the clean-up.
        exec("insert into trueguide.tuniversityexamtbl (uniexamid,examanem,insttype,status,uniid) values (9901,'EXMT UNI SEM1','0','1',990)");
        exec("insert into trueguide.examscheduletbl (exmschduleid,uniexamid,classid,subid,stime,etime,date,totmarks,pasmarks,uniid)"
                + " values (9902,9901,?,?,'1730448000000','1730458800000','2024-11-01','100','35',990)", classid, maths);
        // Two papers on schedule 9902: 9903 with a fixed downepoch and 9904 with one 7200000 ms
        // after now.
        for (long qp : new long[]{9903, 9904}) {
            exec("insert into trueguide.tuniexamqptbl (qpid,classid,subid,exmschduleid,uniid,fname,fpath,downepoch) values (?,?,?,9902,990,?,?,?)", qp, classid, maths,
                    "exmt" + qp + ".pdf", "qp/exmt" + qp + ".pdf", qp == 9903 ? 1730440000000L : System.currentTimeMillis() + 7200000);
        }
        University_paper_download s = open(University_paper_download.class, "University Paper Download");
        select(s, "jComboBox9", "DEMO SCHOOL");
        Gui.click(s, "jButton1");
        select(s, "jComboBox2", "EXMT CLASS");
        Gui.click(s, "jButton6");
        select(s, "jComboBox3", "EXMT UNI SEM1");
        Gui.click(s, "jButton5");
        // Row 0 shows date, totmarks and pasmarks in columns 2, 5 and 6, and 2 in column 7.
        assertEquals("2024-11-01|100|35|2", cell(s, "jTable3", 0, 2) + "|" + cell(s, "jTable3", 0, 5) + "|" + cell(s, "jTable3", 0, 6) + "|" + cell(s, "jTable3", 0, 7));
        Gui.click(s, "jButton7");
        // Listing papers needs a schedule row clicked first.
        assertEquals("Select Scheduled Exam", DialogWatcher.last());
        clickRow(s, "jTable3", 0);
        Gui.click(s, "jButton7");
        // Row 1 of the paper table is 9904.
        assertEquals("exmt9904.pdf", cell(s, "jTable4", 1, 1));
        return s;
    }

    @Test
    public void universityQuestionPaperOfAScheduledSubjectIsListedAndDeleted() throws Exception {
        University_paper_download s = uniPapers();
        Gui.edt(() -> ((JTable) Gui.field(s, "jTable4")).setRowSelectionInterval(0, 0));
        Gui.click(s, "jButton10");
        assertEquals("Document Deleted Sucessfully", DialogWatcher.last());
        // With row 0, 9903, deleted, only 9904 is left.
        assertEquals("[9904]", rows("select qpid from trueguide.tuniexamqptbl where uniid=990").toString());
    }

    /** Download asks both authenticators' passwords (the screen sends no OTP) and fetches the paper from the file server. */
    @Test
    public void universityPaperIsDownloadedOnceItOpensAndBothAuthenticatorsConfirm() throws Exception {
        LocalStub.use();
        // paper sits under the stub's data at 9903's fpath; got is where the download is expected.
        java.nio.file.Path paper = LocalStub.data.resolve("qp/exmt9903.pdf"), got = java.nio.file.Paths.get("qp_mgmt/exmt9903.pdf");
        java.nio.file.Files.createDirectories(paper.getParent());
        java.nio.file.Files.write(paper, "%PDF exmt paper".getBytes());
        // Two authenticators of uniid 990 share the password 'exmt key'; their names start with
        // EXMT AUTH so dropTestRows removes them.
        for (String mob : new String[]{"8000000094", "8000000095"}) {
            long usr = id("insert into trueguide.tusertbl (usrname,mobno,password,contactno,status) values (?,?,'exmt key',?,'1') returning usrid", "EXMT AUTH " + mob, mob, "7" + mob);
            exec("insert into trueguide.tuniauthonticatortbl (uniid,usrid) values (990,?)", usr);
        }
        try {
            University_paper_download s = uniPapers();
            Gui.edt(() -> ((JTable) Gui.field(s, "jTable4")).setRowSelectionInterval(1, 1));
            Gui.click(s, "jButton9");
            // 7200000 ms is 120 minutes; some time passes before the click, so 119 and 120 are
            // both accepted.
            assertTrue(DialogWatcher.last(), DialogWatcher.last().matches("1(19|20) minutes remaining to download"));
            Gui.edt(() -> ((JTable) Gui.field(s, "jTable4")).setRowSelectionInterval(0, 0));
            // Every password prompt is answered with this text; the wrong one stops at the
            // mismatch.
            DialogWatcher.input("exmt lock");
            Gui.click(s, "jButton9");
            assertEquals("PASSWORD Mis-Match !!!", DialogWatcher.last());
            DialogWatcher.input("exmt key");
            Gui.click(s, "jButton9");
            List<String> m = DialogWatcher.messages();
            // The last two messages are the prompts, one per authenticator's mobile number.
            assertEquals("[Please Enter Password Of 8000000094, Please Enter Password Of 8000000095]", m.subList(m.size() - 2, m.size()).toString());
            assertEquals("%PDF exmt paper", new String(java.nio.file.Files.readAllBytes(got)));
        } finally {
            // The answer is cleared and the stub released even on failure, and the downloaded file
            // and its folder are removed.
            DialogWatcher.input(null);
            LocalStub.release();
            java.nio.file.Files.deleteIfExists(got);
            java.nio.file.Files.deleteIfExists(got.getParent());
        }
    }

    /** The seed's sub unit has student view '0': the screen warns, and its years button still loads the school's students into the student table. */
    @Test
    public void mentorScreenLoadsTheSectionsStudentsOfTheSchoolView() throws Exception {
        AcademicEX_mentor_assign s = openMentor("0"); // the seed's value
        select(s, "jComboBox7", "DEMO SCHOOL");
        // The warning appears as soon as the unit is chosen.
        assertEquals("Invalid Student View", DialogWatcher.last());
        Gui.click(s, "jButton17");
        select(s, "jComboBox4", "EXMT CLASS");
        select(s, "jComboBox6", "A");
        Gui.click(s, "jButton9");
        JTable t = Gui.field(s, "jTable2");
        List<String> rows = new ArrayList<String>();
        for (int r = 0; r < t.getRowCount(); r++) {
            // Columns 1, 4 and 5: name, section and roll number.
            rows.add(cell(s, "jTable2", r, 1) + "|" + cell(s, "jTable2", r, 4) + "|" + cell(s, "jTable2", r, 5));
        }
        assertEquals("[EXMT ASHA|A|1, EXMT RAVI|A|2]", rows.toString());
        assertEquals(0, ((JTable) Gui.field(s, "jTable1")).getRowCount());
    }

    @Test
    public void mentorScreenSearchesTheSectionsStudentsByName() throws Exception {
        AcademicEX_mentor_assign s = openMentor("0");
        select(s, "jComboBox7", "DEMO SCHOOL");
        Gui.click(s, "jButton17");
        select(s, "jComboBox4", "EXMT CLASS");
        select(s, "jComboBox6", "A");
        Gui.click(s, "jCheckBox3");
        // Lowercase "ravi" is expected to find the second student.
        type(s, "jTextField2", "ravi");
        Gui.click(s, "jButton2");
        JTable t = Gui.field(s, "jTable2");
        // The failure text carries any dialog the search raised.
        assertEquals(DialogWatcher.messages().toString(), 1, t.getRowCount());
        assertEquals("EXMT RAVI", cell(s, "jTable2", 0, 1));
    }

    /**
     * Password 'x' and status 1. The name must begin with EXMT FAC for dropTestRows to remove the
     * teacher and user.
     */
    static long faculty(String name, String mob) throws Exception {
        long usr = id("insert into trueguide.tusertbl (usrname,mobno,password,status) values (?,?,'x','1') returning usrid", name, mob);
        return id("insert into trueguide.tteachertbl (usrid,instid,status,stafftype,classteacher) values (?,2,1,'0','0') returning teacherid", usr);
    }

    /** Names 'Load All Faculty' lists (active; inactive with INACTIVE ticked). */
    static List<String> facultyNames(AcademicEX_mentor_assign s) {
        // jButton10 reloads on every call, so later calls see changes made since.
        Gui.click(s, "jButton10");
        JTable t = Gui.field(s, "jTable1");
        List<String> names = new ArrayList<String>();
        for (int r = 0; r < t.getRowCount(); r++) {
            names.add(String.valueOf(t.getValueAt(r, 1)));
        }
        return names;
    }

    /** Opens the mentor screen with the sub unit's EXAM student view v for this login (put back after). */
    static AcademicEX_mentor_assign openMentor(String v) throws Exception {
        // The privilege row of this login's EXAM view for institute 2.
        String view = " where clerkid=1 and instid=2 and privilege='EXAM'";
        // The old value is read first so it can be put back.
        String was = rows("select studview from trueguide.tprivinsttbl" + view).get(0);
        exec("update trueguide.tprivinsttbl set studview=?" + view, v);
        try {
            return open(AcademicEX_mentor_assign.class, "Academic Excellence Mentors");
        } finally {
            // Restored as soon as open returns, so only what the screen reads while opening sees
            // v.
            exec("update trueguide.tprivinsttbl set studview=?" + view, was);
        }
    }

    /** The mentor screen of a school with the batch-wise student view ('1'), the faculty's row chosen. */
    static AcademicEX_mentor_assign mentorScreenWith(String name) throws Exception {
        AcademicEX_mentor_assign s = openMentor("1");
        select(s, "jComboBox7", "DEMO SCHOOL");
        // The row index comes from the list just loaded.
        clickRow(s, "jTable1", facultyNames(s).indexOf(name));
        return s;
    }

    @Test
    public void facultyIsDisabledThenEnabledAgain() throws Exception {
        long tid = faculty("EXMT FACULTY ONE", "8000000091");
        AcademicEX_mentor_assign s = mentorScreenWith("EXMT FACULTY ONE");
        // jButton15 disables: status 0, and the name leaves the active list.
        Gui.click(s, "jButton15");
        assertEquals("[0]", rows("select status from trueguide.tteachertbl where teacherid=?", tid).toString());
        assertTrue(!facultyNames(s).contains("EXMT FACULTY ONE"));
        // With INACTIVE ticked, the faculty is listed again and jButton14 enables it.
        Gui.click(s, "jCheckBox1");
        clickRow(s, "jTable1", facultyNames(s).indexOf("EXMT FACULTY ONE"));
        Gui.click(s, "jButton14");
        assertEquals("[1]", rows("select status from trueguide.tteachertbl where teacherid=?", tid).toString());
        // With the box still ticked, only inactive faculty are listed, so the re-enabled one is
        // missing.
        assertTrue(!facultyNames(s).contains("EXMT FACULTY ONE"));
    }

    @Test
    public void facultyIsDeletedUnlessBoundToASubject() throws Exception {
        long bound = faculty("EXMT FACULTY BOUND", "8000000092");
        long free = faculty("EXMT FACULTY FREE", "8000000093");
        exec("insert into trueguide.tteacherdcsstbl (instid,batchid,classid,secdesc,subid,teacherid) values (2,1,?,'A',?,?)", classid, maths, bound);
        AcademicEX_mentor_assign s = mentorScreenWith("EXMT FACULTY BOUND");
        Gui.click(s, "jButton6");
        // Delete is refused, counting the one binding.
        assertEquals("Delete Failed, as Record Found for that Faculty, Please make him/her Disable \n\nSubject Bindings:1", DialogWatcher.last());
        clickRow(s, "jTable1", facultyNames(s).indexOf("EXMT FACULTY FREE"));
        Gui.click(s, "jButton6");
        assertEquals("Deleted Success ", DialogWatcher.last());
        // Only the bound faculty remains.
        assertEquals("[" + bound + "]", rows("select teacherid from trueguide.tteachertbl where teacherid in (?,?)", bound, free).toString());
    }

    /** Each faculty row shows its status and class-teacher flag under those headings. */
    @Test
    public void mentorScreenShowsEachFacultysStatusUnderItsHeading() throws Exception {
        faculty("EXMT FACULTY ONE", "8000000091");
        AcademicEX_mentor_assign s = mentorScreenWith("EXMT FACULTY ONE");
        int r = facultyNames(s).indexOf("EXMT FACULTY ONE");
        // Columns 4 and 5 hold status and class-teacher flag.
        assertEquals("Active|No", cell(s, "jTable1", r, 4) + "|" + cell(s, "jTable1", r, 5));
    }

    /** Load Exams before the section's subjects are loaded runs the all-subjects query (pexamtbl has no exams here) instead of failing. */
    @Test
    public void consolidatedMarksNewLoadsExamsBeforeSubjects() throws Exception {
        Exam_Student_Performance_New s = open(Exam_Student_Performance_New.class, "Exams Consolidated Marks New");
        select(s, "jComboBox6", "DEMO SCHOOL");
        Gui.click(s, "jButton5");
        select(s, "jComboBox5", "2024-2025- LATEST YEAR");
        select(s, "jComboBox3", "1ST STANDARD(2024-2025)");
        Gui.click(s, "jButton16");
        assertEquals("Please Select CLass And Subject Details To get Exams", DialogWatcher.last());
    }

    @Test
    public void analysisSchemeIsAddedOnceAndGetsAGradeBand() throws Exception {
        AcademicExcelenceExamAnalysis s = open(AcademicExcelenceExamAnalysis.class, "Academic Excellence Exam Analysis");
        select(s, "jComboBox6", "DEMO SCHOOL");
        type(s, "jTextField3", "EXMT AX");
        Gui.click(s, "jButton6");
        assertEquals(" EXMT AX Added Sucessfully.. ", DialogWatcher.last());
        Gui.click(s, "jButton6");
        // The same name a second time is refused.
        assertEquals(" EXMT AX Scheme Name Already Exists ", DialogWatcher.last());
        Gui.click(s, "jButton8");
        select(s, "jComboBox8", "EXMT AX");
        select(s, "jComboBox11", "A");
        type(s, "jTextField5", "75");
        type(s, "jTextField6", "100");
        Gui.click(s, "jButton9");
        assertEquals(" Added Sucessfully.. ", DialogWatcher.last());
        Gui.click(s, "LoadGradeButton");
        assertEquals("75|100|A", cell(s, "GradeTable", 0, 0) + "|" + cell(s, "GradeTable", 0, 1) + "|" + cell(s, "GradeTable", 0, 2));
        assertEquals("[A|75|100|2]", rows("select t.grade,t.low,t.high,t.instid from trueguide.analysechemetuples t join trueguide.analyseschemetbl s"
                + " on s.schemeid=t.schemeid where s.schname='EXMT AX'").toString());
    }

    /** An absentee's mark (-1, entered as AB) counts in neither the class aggregate nor the fail aggregate. */
    @Test
    public void instituteGoalSettingMarksCardShowsTheClassAggregateWithoutAbsentees() throws Exception {
        addMarks("40", "AB");
        Institute_Goal_Setting_marks_card s = open(Institute_Goal_Setting_marks_card.class, "Exam Reports", "Institute Goal Setting Marks Card");
        select(s, "jComboBox9", "DEMO SCHOOL");
        Gui.click(s, "jButton17");
        select(s, "jComboBox5", "2024-2025- LATEST BATCH");
        // "4O" with a letter O is refused as not numeric.
        type(s, "jTextField1", "4O");
        Gui.click(s, "jButton2");
        assertEquals("Please enter numeric critical percentages!!", DialogWatcher.last());
        type(s, "jTextField1", "45");
        Gui.click(s, "jButton2");
        String r = report();
        // 80.00% is 40 / 50 with the absentee left out.
        assertTrue(r, r.contains("<tr><th>EXMT CLASS</th><td>80.00%</td><td>100.00%</td><td>80.00%</td><td>0.00%</td><td>0%</td>"));
    }

    @Test
    public void studentGoalSettingMarksCardShowsTheSelectedStudentsSubjects() throws Exception {
        marks(stud1, maths, 40);
        marks(stud2, maths, 30);
        Student_Goal_Setting_marks_card s = open(Student_Goal_Setting_marks_card.class, "Exam Reports", "Student Goal Setting Marks Card");
        unitYearClass(s, "jComboBox9", "jButton17", "jComboBox5", null, "jComboBox4");
        select(s, "jComboBox2", "A");
        Gui.click(s, "jButton1");
        Gui.click(s, "jButton2");
        assertEquals("Please Select Student ", DialogWatcher.last());
        // Row 0 is the first student.
        Gui.edt(() -> ((JTable) Gui.field(s, "jTable1")).setRowSelectionInterval(0, 0));
        Gui.click(s, "jButton2");
        String r = report();
        // 40 / 50 = 80.00, and the second student must not appear.
        assertTrue(r, r.contains("EXMT ASHA") && r.contains("<td>EXMT MATHS</td>") && r.contains("80.00") && !r.contains("EXMT RAVI"));
    }

    /** EXMT RAVI was absent (AB) for the science paper: his overall aggregate is his maths percentage, not halved by the paper he did not sit. */
    @Test
    public void studentGoalSettingMarksCardAveragesOnlyThePapersTheStudentSat() throws Exception {
        // Science gets 45 and AB through the explicit overload.
        addMarks("EXMT CLASS", "A", "EXMT UNIT TEST", "EXMT SCIENCE", new String[]{"45", "AB"});
        Gui.closeAll();
        // Maths gets 40 and 30.
        addMarks("40", "30");
        Gui.closeAll();
        Student_Goal_Setting_marks_card s = open(Student_Goal_Setting_marks_card.class, "Exam Reports", "Student Goal Setting Marks Card");
        unitYearClass(s, "jComboBox9", "jButton17", "jComboBox5", null, "jComboBox4");
        select(s, "jComboBox2", "A");
        Gui.click(s, "jButton1");
        // Row 1 is the second student.
        Gui.edt(() -> ((JTable) Gui.field(s, "jTable1")).setRowSelectionInterval(1, 1));
        Gui.click(s, "jButton2");
        String r = report();
        // Maths 30 / 50 = 60.00%; averaging in the absent science paper would halve it to 30.00.
        assertTrue(r, r.contains("EXMT RAVI") && r.contains("<td>60.00 %</td></tr></table>"));
    }

    /** Form 1(F): each subject's online exam aggregate, a whole percentage. */
    @Test
    public void comparativeReportShowsTheOnlineExamAggregatePerSubject() throws Exception {
        // One 2-mark question.
        long q = id("insert into trueguide.tonlnexmqtbl (instid,classid,subid,qs,marks) values (2,?,?,'EXMT Q',2) returning oeqid", classid, maths);
        for (Object[] a : new Object[][]{{stud1, 2}, {stud2, 0}}) {
            // One answer row per maths exam of the class: ansstat 2 for the first student, 0 for
            // the second.
            exec("insert into trueguide.onlineexamanstbl (examid,oeqid,instid,batchid,classid,secdesc,studid,ansstat)"
                    + " select examid,?,2,1,classid,'A',?,? from trueguide.texamtbl where classid=? and subid=?", q, a[0], a[1], classid, maths);
        }
        Comparative_Exam_Report s = open(Comparative_Exam_Report.class, "Exam Reports", "Comparative Exam Report");
        unitYearClass(s, "jComboBox6", "jButton5", null, "EXMT CLASS(2024-2025)", "jComboBox3");
        // Without the online box, the report is refused with a prompt.
        Gui.click(s, "jButton6");
        assertEquals("Please Select Online Exams CheckBox!!", DialogWatcher.last());
        Gui.click(s, "jCheckBox1");
        Gui.click(s, "jButton6");
        String r = report();
        // (2 + 0) of (2 + 2) = 50. Science has no answers and is not listed.
        assertTrue(r, r.contains("<tr><td>EXMT MATHS</td><td>50</td><td>EXMT UNIT TEST</td></tr>") && !r.contains("EXMT SCIENCE"));
    }

    @Test
    public void cumulativeReportShowsTheSelectedExamsMarks() throws Exception {
        marks(stud1, maths, 40);
        marks(stud2, maths, 30);
        String r = cumulative();
        // Average 35.0 = (40 + 30) / 2, high 40.0, low 30.0.
        assertTrue(r, r.contains("Average): TEST EXMT MATHS TOTAL EXMT UNIT TEST 35.0 35.0 ") && r.contains("(High): TEST EXMT MATHS TOTAL EXMT UNIT TEST 40.0 ")
                && r.contains("(Low): TEST EXMT MATHS TOTAL EXMT UNIT TEST 30.0 "));
    }

    /** An absentee (-1, entered as AB) counts in neither the average nor the low mark. */
    @Test
    public void cumulativeReportLeavesAbsenteesOut() throws Exception {
        addMarks("45", "AB");
        String r = cumulative();
        // With the absentee left out, both average and low are 45.0; counting -1 would give an
        // average of 22.0 and a low of -1.0.
        assertTrue(r, r.contains("Average): TEST EXMT MATHS TOTAL EXMT UNIT TEST 45.0 45.0 ") && r.contains("(Low): TEST EXMT MATHS TOTAL EXMT UNIT TEST 45.0 45.0 "));
    }

    /** The examwise cumulative report of the class exam's maths marks, as text. */
    static String cumulative() throws Exception {
        // A single range, TOTAL >= 0, so every present mark falls in it.
        long scheme = id("insert into trueguide.tmarksrangeschemetbl (strname,instid) values ('exmt ranges',2) returning strid");
        exec("insert into trueguide.tmarksrangestbl (strid,cond,instid) values (?,'TOTAL^>=^0',2)", scheme);
        exec("insert into trueguide.tteacherdcsstbl (instid,batchid,classid,secdesc,subid) values (2,1,?,'A',?)", classid, maths);
        Cumulative_Exam_Report s = open(Cumulative_Exam_Report.class, "Exam Reports", "Cumulative Exam Report");
        unitYearClass(s, "jComboBox6", "jButton5", null, "EXMT CLASS(2024-2025)", "jComboBox3");
        select(s, "jComboBox9", "A");
        Gui.click(s, "jCheckBox3");
        Gui.click(s, "jButton16");
        // Row 0 of the exam table.
        Gui.edt(() -> ((JTable) Gui.field(s, "jTable2")).setRowSelectionInterval(0, 0));
        Gui.click(s, "jButton15");
        // The report before any ranges are loaded is refused.
        assertEquals("Please load mark ranges", DialogWatcher.last());
        Gui.click(s, "jButton3");
        select(s, "jComboBox2", "exmt ranges");
        Gui.click(s, "jButton2");
        Gui.click(s, "jButton15");
        // Tags become spaces and whitespace collapses, as in ExamReportsTest.text.
        return report().replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ");
    }
}
