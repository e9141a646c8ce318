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

    static Connection db;
    static long classid, maths, science, stud1, stud2;

    @BeforeClass
    public static void makeData() throws Exception {
        DialogWatcher.start();
        db = DriverManager.getConnection(TrueGuideLibrary.setting("db.url", ""),
                TrueGuideLibrary.setting("db.user", "postgres"), TrueGuideLibrary.setting("db.password", ""));
        dropData(false);
        classid = id("insert into trueguide.pclasstbl (classname,type,srno) values ('EXMT CLASS','0',90) returning classid");
        exec("insert into trueguide.tinstclasstbl (instid,batchid,classid,batch,ctype,op,atttype,visible) values (2,1,?,'2024-2025','0','2','0','1')", classid);
        exec("insert into trueguide.tclasectbl (instid,batchid,classid,batch,secdesc,ctype,visible,formed) values (2,1,?,'2024-2025','A',0,'1','0')", classid);
        maths = id("insert into trueguide.psubtbl (classid,subname,type,subtype,deptid,subjoin) values (?,'EXMT MATHS','0','0',-1,'-1') returning subid", classid);
        science = id("insert into trueguide.psubtbl (classid,subname,type,subtype,deptid,subjoin) values (?,'EXMT SCIENCE','0','0',-1,'-1') returning subid", classid);
        exec("insert into trueguide.tinstdcstbl (instid,classid,subid,subtype) values (2,?,?,'0')", classid, maths);
        for (long sub : new long[]{maths, science}) {
            exec("insert into trueguide.texamtbl (instid,batchid,classid,secdesc,subid,examname,totmarks,passingmarks,exdate,status,online,ctype)"
                    + " values (2,1,?,'A',?,'EXMT UNIT TEST',50,'18','2024-06-01',1,-1,'0')", classid, sub);
        }
        stud1 = student("EXMT ASHA", "1");
        stud2 = student("EXMT RAVI", "2");
    }

    static long student(String name, String rollno) throws Exception {
        long usr = id("insert into trueguide.tusertbl (usrname,mobno,status) values (?,?,'1') returning usrid", name, "80000000" + rollno);
        return id("insert into trueguide.tstudenttbl (usrid,instid,classid,batchid,batch,secdesc,subdiv,rollno,status,ctype,year)"
                + " values (?,2,?,1,'2024-2025','A','A',?,1,'0','2024-2025') returning studid", usr, classid, rollno);
    }

    @AfterClass
    public static void dropData() throws Exception {
        dropData(true);
    }

    static void dropData(boolean close) throws Exception {
        String cls = "(select classid from trueguide.pclasstbl where classname='EXMT CLASS')";
        exec("delete from trueguide.tusertbl where usrid in (select usrid from trueguide.tstudenttbl where classid in " + cls + ")");
        for (String t : new String[]{"tschemesubdivfacttbl", "tschemetbl", "tschemetblverstile", "tstudmarkstbl", "texamtbl", "tstudenttbl", "tinstdcstbl", "psubtbl", "tclasectbl", "tinstclasstbl", "pclasstbl"}) {
            exec("delete from trueguide." + t + " where classid in " + cls);
        }
        exec("delete from trueguide.tschemecondtbl where key in (select classid||'-1' from trueguide.pclasstbl where classname='EXMT CLASS')");
        exec("delete from trueguide.tgradestbl where gscid in (select gscid from trueguide.tgradeschemetbl where schemename like 'EXMT%')");
        exec("delete from trueguide.tgradeschemetbl where schemename like 'EXMT%'");
        if (close) {
            db.close();
            DialogWatcher.stop();
        }
    }

    static List<String> rows(String sql, Object... args) throws Exception {
        List<String> out = new ArrayList<String>();
        try (PreparedStatement st = db.prepareStatement(sql)) {
            for (int i = 0; i < args.length; i++) {
                st.setObject(i + 1, args[i]);
            }
            try (ResultSet rs = st.executeQuery()) {
                while (rs.next()) {
                    String r = "";
                    for (int c = 1; c <= rs.getMetaData().getColumnCount(); c++) {
                        r += (c > 1 ? "|" : "") + rs.getString(c);
                    }
                    out.add(r);
                }
            }
        }
        return out;
    }

    static long id(String sql, Object... args) throws Exception {
        return Long.parseLong(rows(sql, args).get(0));
    }

    static void exec(String sql, Object... args) throws Exception {
        try (PreparedStatement st = db.prepareStatement(sql)) {
            for (int i = 0; i < args.length; i++) {
                st.setObject(i + 1, args[i]);
            }
            st.executeUpdate();
        }
    }

    @After
    public void closeFrames() {
        Gui.closeAll();
    }

    /** Logs in as the admin clerk, opens the EXAM menu from the dashboard and presses the menu's buttons in turn. */
    static <T extends Frame> T open(Class<T> screen, String... buttons) {
        Default_page page = LoginTest.loginAdmin();
        Gui.click(page, "mod_exam");
        Frame menu = Gui.showing(exam_feature_form.class);
        for (String b : buttons) {
            AbstractButton button = find(menu, b);
            assertNotNull("menu button " + b, button);
            Gui.edt(button::doClick);
            menu = b.equals("Exam Reports") ? Gui.showing(New_Exams_Report.class) : Gui.showing(screen);
        }
        assertNotNull(screen.getSimpleName(), menu);
        return screen.cast(menu);
    }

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
        JComboBox box = Gui.field(screen, combo);
        Gui.edt(() -> {
            for (int i = 0; i < box.getItemCount(); i++) {
                if (box.getItemAt(i).toString().equals(text)) {
                    box.setSelectedIndex(i);
                    return;
                }
            }
            throw new AssertionError(text + " not in " + combo + " " + DialogWatcher.messages() + " " + items(box));
        });
    }

    static List<String> items(JComboBox box) {
        List<String> out = new ArrayList<String>();
        for (int i = 0; i < box.getItemCount(); i++) {
            out.add(String.valueOf(box.getItemAt(i)));
        }
        return out;
    }

    static void type(Object screen, String field, String text) {
        JTextComponent f = Gui.field(screen, field);
        Gui.edt(() -> f.setText(text));
    }

    /** Selects a table row and tells the table's mouse listeners of a click, as a mouse click on the row does. */
    static void clickRow(Object screen, String table, int row) {
        JTable t = Gui.field(screen, table);
        Gui.edt(() -> {
            t.setRowSelectionInterval(row, row);
            for (java.awt.event.MouseListener l : t.getMouseListeners()) {
                l.mouseClicked(new java.awt.event.MouseEvent(t, java.awt.event.MouseEvent.MOUSE_CLICKED, 0, 0, 0, 0, 1, false));
            }
        });
    }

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
        select(s, "jComboBox4", ">=");
        type(s, "jTextField5", "60");
        select(s, "jComboBox7", "<");
        type(s, "jTextField4", "75");
        type(s, "jTextField6", "B");
        Gui.click(s, "jButton9");
        assertEquals("[TOTAL^>=^60^AND^TOTAL^<^75|B|NA]", rows("select g.cond,g.grade,g.gremark from trueguide.tgradestbl g"
                + " join trueguide.tgradeschemetbl s on s.gscid=g.gscid where s.schemename='EXMT SCHEME' and s.instid=2 and s.gradetype='1'").toString());
        assertEquals("B", cell(s, "jTable3", 0, 1));
    }

    /** Loads the sub unit's latest year and the class (the screens' common first steps). */
    static void unitYearClass(Object s, String unit, String years, String year, String cls, String clsCombo) {
        select(s, unit, "DEMO SCHOOL");
        Gui.click(s, years);
        if (year != null) {
            select(s, year, "2024-2025- LATEST BATCH");
        }
        select(s, clsCombo, cls == null ? "EXMT CLASS" : cls);
    }

    @Test
    public void subjectIsMappedToTheClassAndNewSubjectNeedsPassword() throws Exception {
        New_Add_Subjects s = open(New_Add_Subjects.class, "Add Subjects");
        unitYearClass(s, "jComboBox9", "jButton17", null, null, "jComboBox1");
        Gui.click(s, "jButton5");
        select(s, "jComboBox3", "EXMT SCIENCE");
        Gui.click(s, "jButton3");
        assertEquals("Subject Added Successfully...", DialogWatcher.last());
        assertEquals("[2]", rows("select count(*) from trueguide.tinstdcstbl where instid=2 and classid=?", classid).toString());
        Gui.click(s, "jButton5");
        select(s, "jComboBox3", "Add New");
        type(s, "jTextField3", "EXMT ART");
        select(s, "jComboBox6", "THEORY");
        Gui.click(s, "jButton3");
        assertEquals("Please Enter Correct Password!!!", DialogWatcher.last());
        assertEquals("[0]", rows("select count(*) from trueguide.psubtbl where subname='EXMT ART'").toString());
    }

    @Test
    public void marksAreAddedManuallyAndCheckedAgainstTotal() throws Exception {
        Add_Marks_Mannually s = open(Add_Marks_Mannually.class, "Add Marks Manually");
        unitYearClass(s, "jComboBox9", "jButton17", "jComboBox6", "EXMT CLASS(2024-2025)", "jComboBox2");
        select(s, "jComboBox3", "A(2024-2025)");
        select(s, "jComboBox1", "EXMT UNIT TEST");
        select(s, "jComboBox4", "EXMT MATHS");
        clickRow(s, "jTable1", 1);
        type(s, "jTextField1", "60");
        Gui.click(s, "jButton4");
        assertEquals("obtained marks cannot be more than total  marks", DialogWatcher.last());
        type(s, "jTextField1", "40");
        Gui.click(s, "jButton4");
        assertEquals("Marks inserted successfully!!", DialogWatcher.last());
        assertEquals("[40|50|2|EXMT UNIT TEST]", rows("select marksobt,totmarks,resultstatus,examname from trueguide.tstudmarkstbl where studid=? and subid=?", stud2, maths).toString());
        assertEquals("[3]", rows("select distinct status from trueguide.texamtbl where classid=? and subid=?", classid, maths).toString());
    }

    @Test
    public void examSchemeIsCreatedOnceWithTheClassExams() throws Exception {
        Final_Exam_scheme_creation_versatile s = open(Final_Exam_scheme_creation_versatile.class, "Design Exam Schemes");
        unitYearClass(s, "jComboBox9", "jButton17", "jComboBox5", null, "jComboBox2");
        assertEquals("EXMT UNIT TEST", ((JTextComponent) Gui.field(s, "jTextField4")).getText());
        assertEquals("Subjects for this year Scheme not add please Add", DialogWatcher.last());
        Gui.click(s, "jButton13");
        Gui.edt(() -> ((JTable) Gui.field(s, "jTable3")).setRowSelectionInterval(0, 0));
        Gui.click(s, "jButton18");
        assertEquals("[-1|" + maths + "]", rows("select schemeid,subid from trueguide.tschemesubdivfacttbl where classid=?", classid).toString());
        assertEquals("Subjects Added", ((javax.swing.JLabel) Gui.field(s, "jLabel22")).getText());
        for (int i = 0; i < 2; i++) {
            Gui.click(s, "jButton2");
            Gui.click(s, "jButton1");
            select(s, "jComboBox3", "Other");
            type(s, "jTextField2", "exmt term1");
            type(s, "jTextField7", "100");
            Gui.click(s, "jButton3");
        }
        assertEquals("Duplicate Schemes not allowed...", DialogWatcher.last());
        assertEquals("[EXMT TERM1|EXMT UNIT TEST|100|2|1]", rows("select schemename,examname,schememarks,instid,batchid from trueguide.tschemetblverstile where classid=?", classid).toString());
    }

    @Test
    public void schemeSubjectFactorIsUpdatedFromGradingSchemes() throws Exception {
        long scheme = id("insert into trueguide.tschemetbl (instid,classid,batchid,schemename,examname) values (2,?,1,'EXMT TERM','EXMT UNIT TEST') returning schemeid", classid);
        for (long sub : new long[]{maths, science}) {
            exec("insert into trueguide.tschemesubdivfacttbl (schemeid,subid,classid,batchid,instid,factor,op) values (?,?,?,1,2,'1','div')", scheme, sub, classid);
        }
        designgradingschemes g = open(designgradingschemes.class, "Grading Schemes");
        Gui.click(g, "jButton13");
        scheme_subject_total_multiplier s = Gui.showing(scheme_subject_total_multiplier.class);
        unitYearClass(s, "jComboBox9", "jButton17", "jComboBox6", null, "jComboBox2");
        Gui.click(s, "jButton3");
        clickRow(s, "jTable2", 0);
        Gui.click(s, "jButton1");
        clickRow(s, "jTable1", 1);
        type(s, "jTextField1", "2x");
        Gui.click(s, "jButton2");
        assertEquals("Please Enter a valid factor", DialogWatcher.last());
        Gui.edt(() -> ((JComboBox) Gui.field(s, "jComboBox1")).setSelectedIndex(0));
        type(s, "jTextField1", "2");
        Gui.click(s, "jButton2");
        assertEquals("[1|div, 2|mult]", rows("select factor,op from trueguide.tschemesubdivfacttbl where schemeid=? order by subid", scheme).toString());
        assertEquals("mult 2", cell(s, "jTable1", 1, 2));
    }

    static void marks(long stud, long sub, int obt) throws Exception {
        exec("insert into trueguide.tstudmarkstbl (examid,studid,marksobt,totmarks,instid,classid,secdesc,subid,examname,batchid,rollno)"
                + " select examid,?,?,50,2,classid,'A',subid,examname,1,'1' from trueguide.texamtbl where classid=? and subid=?", stud, obt, classid, sub);
    }

    static String report() throws Exception {
        return new String(java.nio.file.Files.readAllBytes(new java.io.File(New_Login_TGDashboard.admin.glbObj.htmlPath.replace('\\', '/')).toPath()), "UTF-8");
    }

    /** Years, class, section, exams and students, then the html report of the exams picked in the table. */
    static String consolidated(javax.swing.JFrame s) throws Exception {
        select(s, "jComboBox6", "DEMO SCHOOL");
        Gui.click(s, "jButton5");
        select(s, "jComboBox5", "2024-2025- LATEST YEAR");
        select(s, "jComboBox3", "EXMT CLASS(2024-2025)");
        Gui.click(s, "jButton2");
        assertEquals("Please Load Students", DialogWatcher.last());
        select(s, "jComboBox9", "A");
        select(s, "jComboBox15", "EXMT MATHS");
        Gui.click(s, "jButton16");
        Gui.click(s, "jButton1");
        Gui.click(s, "jButton2");
        assertEquals("Please Select Exams From Above Table", DialogWatcher.last());
        Gui.edt(() -> ((JTable) Gui.field(s, "jTable1")).setRowSelectionInterval(0, 0));
        Gui.click(s, "jButton2");
        return report();
    }

    @Test
    public void consolidatedMarksReportsShowEachStudentsExamPercentage() throws Exception {
        marks(stud1, maths, 40);
        marks(stud2, maths, 30);
        String r = consolidated(open(Exam_Student_Performance.class, "Exams Consolidated Marks"));
        assertTrue(r, r.contains("<td>EXMT ASHA</td><td>80.00</td>") && r.contains("<td>EXMT RAVI</td><td>60.00</td>"));
        Gui.closeAll();
        r = consolidated(open(Exam_Student_Performance_New.class, "Exams Consolidated Marks New"));
        assertTrue(r, r.contains("EXMT ASHA") && r.contains("80") && r.contains("EXMT RAVI"));
    }

    @Test
    public void examReportsMenuOpensEachReportAndTheBackArrowReturnsToIt() throws Exception {
        Class[] screens = {Comparative_Exam_Report.class, Cumulative_Exam_Report.class, Institute_Goal_Setting_marks_card.class, Student_Goal_Setting_marks_card.class};
        String[] buttons = {"Comparative Exam Report", "Cumulative Exam Report", "Institute Goal Setting Marks Card", "Student Goal Setting Marks Card"};
        for (int i = 0; i < screens.length; i++) {
            Frame s = open(screens[i], "Exam Reports", buttons[i]);
            javax.swing.JLabel back = Gui.field(s, "jLabel1");
            Gui.edt(() -> {
                for (java.awt.event.MouseListener l : back.getMouseListeners()) {
                    l.mouseClicked(new java.awt.event.MouseEvent(back, java.awt.event.MouseEvent.MOUSE_CLICKED, 0, 0, 0, 0, 1, false));
                }
            });
            assertNotNull(buttons[i], Gui.showing(New_Exams_Report.class));
            Gui.closeAll();
        }
    }
}
