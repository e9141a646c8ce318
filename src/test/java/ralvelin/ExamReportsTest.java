/*
 * Drives the comparative and cumulative exam report screens and the academic excellence analysis
 * over the seed that ExamTest builds. It reuses ExamTest's static SQL and Swing helpers and seeded
 * ids through the static import. Class setup and teardown hand off to ExamTest, so both classes
 * share one connection and the same EXMT rows. After each test an ExamTest instance closes the
 * windows and deletes the class's marks. Each test adds its own marks, questions or ranges, steps
 * a screen through its combos and buttons, then checks database rows or the HTML report the screen
 * wrote, read through report() and often flattened by text().
 */
package ralvelin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static ralvelin.ExamTest.*;

import javax.swing.JTable;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Comparative report's student forms and cumulative report's subject analysis, on ExamTest's data. */
public class ExamReportsTest {

    @BeforeClass
    public static void makeData() throws Exception {
        // The seed's ids land in ExamTest's static fields, which the tests here read as classid,
        // maths, stud1 and stud2.
        ExamTest.makeData();
    }

    @AfterClass
    public static void dropData() throws Exception {
        // This also closes the shared connection, so it can only run once every test of this class
        // is done.
        ExamTest.dropData();
    }

    @After
    public void closeFrames() throws Exception {
        // closeFrames is an instance method, so a throwaway ExamTest is made to call it; it also
        // deletes the class's marks, so marks set by one test never reach the next.
        new ExamTest().closeFrames();
    }

    /**
     * Only the selection changes and no mouse listener is told, unlike ExamTest.clickRow; it
     * serves buttons that read the selected row when pressed.
     */
    static void pick(Object s, String table, int row) {
        Gui.edt(() -> ((JTable) Gui.field(s, table)).setRowSelectionInterval(row, row));
    }

    /** Comparative report with section A's students and exams loaded. */
    static Comparative_Exam_Report comparative() {
        // "Exam Reports" opens the reports menu, and the second label opens this screen from it.
        Comparative_Exam_Report s = open(Comparative_Exam_Report.class, "Exam Reports", "Comparative Exam Report");
        // No year combo is passed, so the year comes from what jButton5 loads.
        unitYearClass(s, "jComboBox6", "jButton5", null, "EXMT CLASS(2024-2025)", "jComboBox3");
        select(s, "jComboBox9", "A");
        // Clicked in this order after the section is chosen; the tests then pick rows in jTable1
        // (students) and jTable2 (exams).
        Gui.click(s, "jButton8");
        Gui.click(s, "jButton16");
        return s;
    }

    /**
     * Tags become spaces before whitespace runs collapse, so cells stay apart: "<td>EXMT
     * MATHS</td><td>50</td>" becomes " EXMT MATHS 50 ", which is why expected strings are
     * single-spaced runs of cell texts.
     */
    static String text(String html) {
        return html.replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ");
    }

    /** Analyse grades each student's online score of the exam and each concept's score as whole percentages. */
    @Test
    public void academicExcellenceAnalysisGradesTheOnlineExam() throws Exception {
        // A second maths exam of section A with 4 total marks. It is removed in the finally block,
        // because marks() and the other tests' insert-selects pick up every exam of the class and
        // subject.
        long exam = id("insert into trueguide.texamtbl (instid,batchid,classid,secdesc,subid,examname,totmarks,exdate,status,online,ctype)"
                + " values (2,1,?,'A',?,'EXMT ONLINE TEST',4,'2024-06-02',1,'1','0') returning examid", classid, maths);
        // The finally block deletes every binding of the class, not just this one.
        exec("insert into trueguide.tteacherdcsstbl (instid,batchid,classid,secdesc,subid) values (2,1,?,'A',?)", classid, maths);
        // A single concept for all four questions, so the concept's score covers both students'
        // answers.
        long c = id("insert into trueguide.tsubindextbl (instid,classid,subid,subindexname) values (2,?,?,'EXMT ALGEBRA') returning subindexid", classid, maths);
        // Each row is a student, then the ansstat of question 1 and of question 2 on 1-mark
        // questions: 1,1 for the first student and 1,0 for the second.
        for (Object[] a : new Object[][]{{stud1, 1, 1}, {stud2, 1, 0}}) {
            for (int q = 0; q < 2; q++) {
                // A fresh question per answer, so the four answers point at four questions, all
                // under concept c.
                long oeq = id("insert into trueguide.tonlnexmqtbl (instid,classid,subid,subindexid,qs,marks) values (2,?,?,?,'EXMT Q',1) returning oeqid", classid, maths, c);
                exec("insert into trueguide.onlineexamanstbl (examid,oeqid,instid,batchid,classid,secdesc,studid,ansstat) values (?,?,2,1,?,'A',?,?)", exam, oeq, classid, a[0], a[q + 1]);
            }
        }
        try {
            AcademicExcelenceExamAnalysis s = open(AcademicExcelenceExamAnalysis.class, "Academic Excellence Exam Analysis");
            select(s, "jComboBox6", "DEMO SCHOOL");
            type(s, "jTextField3", "EXMT AXN");
            Gui.click(s, "jButton6");
            Gui.click(s, "jButton8");
            select(s, "jComboBox8", "EXMT AXN");
            // Two bands of scheme EXMT AXN, A for 75 to 100 and B for 0 to 74, each saved with
            // jButton9.
            for (String[] band : new String[][]{{"A", "75", "100"}, {"B", "0", "74"}}) {
                select(s, "jComboBox11", band[0]);
                type(s, "jTextField5", band[1]);
                type(s, "jTextField6", band[2]);
                Gui.click(s, "jButton9");
            }
            Gui.click(s, "jButton5");
            select(s, "jComboBox5", "2024-2025- LATEST BATCH");
            Gui.click(s, "jButton12");
            select(s, "jComboBox3", "EXMT CLASS(2024-2025)");
            Gui.click(s, "jButton17");
            select(s, "jComboBox9", "A");
            select(s, "jComboBox15", "EXMT MATHS");
            select(s, "jComboBox8", "EXMT AXN");
            select(s, "jComboBox4", "EXMT ONLINE TEST");
            Gui.click(s, "AxAnalyseButton");
            // The first student has 2 of 2 marks, giving 100 and band A. The second has 1 of 2,
            // giving 50 and band B. The concept holds 3 of the 4 marks, giving 75, the low bound
            // of band A.
            assertEquals("[" + stud1 + "|100|A, " + stud2 + "|50|B]", rows("select studid,perc,grade from trueguide.studexamaggrtbl where examid=? order by studid", exam).toString());
            assertEquals("[" + c + "|75|A]", rows("select subindexid,perc,grade from trueguide.subindexanalysistbl where examid=?", exam).toString());
        } finally { // the answers would join the comparative report's concepts
            // Children go first: answers, then the questions and concept they point to, then the
            // exam.
            exec("delete from trueguide.onlineexamanstbl where examid=?", exam);
            exec("delete from trueguide.tonlnexmqtbl where subindexid=?", c);
            exec("delete from trueguide.tsubindextbl where subindexid=?", c);
            exec("delete from trueguide.texamtbl where examid=?", exam);
            exec("delete from trueguide.tteacherdcsstbl where classid=?", classid);
        }
    }

    @Test
    public void form2OShowsTheStudentsOnlineScorePerConcept() throws Exception {
        // id() uses only the first row returned, so this is the seed's single maths exam of the
        // class.
        long exam = id("select examid from trueguide.texamtbl where classid=? and subid=?", classid, maths);
        // Each row is a concept name, a student, and the ansstat on a 2-mark question. Same-named
        // concepts are separate rows, yet the form is expected to list ALGEBRA once at 50%, (2 +
        // 0) of 4, and GEOMETRY at 100%, 2 of 2. The second student's answer stays out of the
        // first student's form.
        for (Object[] q : new Object[][]{{"EXMT ALGEBRA", stud1, 2}, {"EXMT ALGEBRA", stud1, 0}, {"EXMT GEOMETRY", stud1, 2}, {"EXMT GEOMETRY", stud2, 0}}) {
            long c = id("insert into trueguide.tsubindextbl (instid,classid,subid,subindexname) values (2,?,?,?) returning subindexid", classid, maths, q[0]);
            long oeq = id("insert into trueguide.tonlnexmqtbl (instid,classid,subid,subindexid,qs,marks) values (2,?,?,?,'EXMT Q',2) returning oeqid", classid, maths, c);
            exec("insert into trueguide.onlineexamanstbl (examid,oeqid,instid,batchid,classid,secdesc,studid,ansstat) values (?,?,2,1,?,'A',?,?)", exam, oeq, classid, q[1], q[2]);
        }
        Comparative_Exam_Report s = comparative();
        // Pressed before any student is picked, to check the prompt.
        Gui.click(s, "jButton9");
        assertEquals("Please Select a Student", DialogWatcher.last());
        // Row 0 of jTable1 is expected to be the first student, whose name heads the form.
        pick(s, "jTable1", 0);
        Gui.click(s, "jButton9");
        String r = report();
        assertTrue(r, r.contains("Form 2(O): Concept analysis report of <br><u>EXMT ASHA</u>")
                && r.contains("<td>EXMT ALGEBRA</td><td>50%</td></tr><tr><td>EXMT GEOMETRY</td><td>100%</td>"));
    }

    @Test
    public void form2KShowsTheStudentsMarksPerExamAndSubject() throws Exception {
        // Maths 40 and science 30, each out of the 50 that marks() writes, so the first student's
        // total reads 70/100. The second student's maths mark must not show in this form.
        marks(stud1, maths, 40);
        marks(stud1, science, 30);
        marks(stud2, maths, 10);
        Comparative_Exam_Report s = comparative();
        pick(s, "jTable1", 0);
        pick(s, "jTable2", 0);
        Gui.click(s, "jButton10");
        String r = text(report());
        assertTrue(r, r.contains("FORM 2(K): Individual Student Performance") && r.contains("Student Name: EXMT ASHA")
                && r.contains("Exams/Subjects EXMT MATHS EXMT SCIENCE Total EXMT UNIT TEST 40.0 / 50.0 30.0 / 50.0 70/100 "));
    }

    @Test
    public void form2MShowsTheStudentsExamsLiveClassesAndStudyMaterial() throws Exception {
        marks(stud1, maths, 40);
        // Two live class links and two maths documents, so both totals read 2.
        for (int i = 0; i < 2; i++) {
            exec("insert into trueguide.tliveconflinktbl (instid,batchid,classid,secdesc) values (2,1,?,'A')", classid);
            exec("insert into trueguide.syldatatbl (instid,classid,subid,fname) values (2,?,?,'exmt.pdf')", classid, maths);
        }
        // One attendance and one document view for the first student, giving 1 of 2, 50%, for
        // each.
        exec("insert into trueguide.tliveconfstudattendtbl (studid) values (?)", stud1);
        // dur 600 is shown as 10 minutes (600 / 60); endepch minus stepch is also 600.
        exec("insert into trueguide.tstudsyldocviewtbl (studid,dur,stepch,endepch) values (?,600,1000,1600)", stud1);
        Comparative_Exam_Report s = comparative();
        Gui.click(s, "jButton21");
        assertEquals("Please select a student", DialogWatcher.last());
        pick(s, "jTable1", 0);
        Gui.click(s, "jButton21");
        String r = text(report());
        // Total Exam=2 counts the seed's maths and science unit tests. Only maths has a mark, 40
        // of 50, which gives Attended=1, 50% and Aggregate 80.00%.
        assertTrue(r, r.contains("FORM 2(M): Online Presence Report of EXMT ASHA")
                && r.contains("EXAMINATION Total Exam=2, Attended=1, Attended Percentage=50%, Aggregate= 80.00% ")
                && r.contains("LIVE CLASSES Total Live Classes Conducted=2, Attended=1, Attended Percentage=50 % ")
                && r.contains("STUDY MATERIAL Total Docs uploaded=2, Just Clicked=0, Attended=1, Duration=10 Minutes, Percentage=50% "));
    }

    /** The two students' maths marks and a range scheme of 35 and above and below; the report screen at section A. */
    static Cumulative_Exam_Report cumulative(int mark1, int mark2) throws Exception {
        // marks() writes one row per exam of the class and subject, so any extra maths exam added
        // before this call gets the same marks.
        marks(stud1, maths, mark1);
        marks(stud2, maths, mark2);
        // Each call adds another 'exmt ranges' scheme; ExamTest.dropData removes them by that
        // name.
        long scheme = id("insert into trueguide.tmarksrangeschemetbl (strname,instid) values ('exmt ranges',2) returning strid");
        // Conditions use the TOTAL^op^value form that the grading scheme test also stores. With 40
        // and 30, one mark falls in each range.
        exec("insert into trueguide.tmarksrangestbl (strid,cond,instid) values (?,'TOTAL^>=^35',2), (?,'TOTAL^<^35',2)", scheme, scheme);
        exec("insert into trueguide.tteacherdcsstbl (instid,batchid,classid,secdesc,subid) values (2,1,?,'A',?)", classid, maths);
        Cumulative_Exam_Report s = open(Cumulative_Exam_Report.class, "Exam Reports", "Cumulative Exam Report");
        unitYearClass(s, "jComboBox6", "jButton5", null, "EXMT CLASS(2024-2025)", "jComboBox3");
        select(s, "jComboBox9", "A");
        return s;
    }

    /** The individual subject analysis of the first exam and subject listed, by the range scheme; the report's text. */
    static String subjectAnalysis(Cumulative_Exam_Report s) throws Exception {
        // Row 0 of each table is the first exam and the first subject listed.
        pick(s, "jTable1", 0);
        pick(s, "jTable2", 0);
        // jButton3, then the scheme in jComboBox2, then jButton2 load the ranges that jButton7
        // needs.
        Gui.click(s, "jButton3");
        select(s, "jComboBox2", "exmt ranges");
        Gui.click(s, "jButton2");
        Gui.click(s, "jButton7");
        return text(report());
    }

    @Test
    public void individualSubjectAnalysisCountsTheSectionsMarksPerRange() throws Exception {
        Cumulative_Exam_Report s = cumulative(40, 30);
        // The offline box is ticked before jButton16 loads the exams.
        Gui.click(s, "jCheckBox3");
        Gui.click(s, "jButton16");
        // jButton7 with no subject row picked is expected to prompt.
        Gui.click(s, "jButton7");
        assertEquals("Please select subject first", DialogWatcher.last());
        String r = subjectAnalysis(s);
        // With 40 and 30: one mark per range, total 2.0, topper 40.0.
        assertTrue(r, r.contains("Individual Subject Performance(Offline)") && r.contains("Exam Date: Sat, 01-Jun-2024 Total Appear: 2 Subject: EXMT MATHS")
                && r.contains("Marks Range 35 & above below 35 Total Topper Name & Marks Section A 1 1 2.0 EXMT ASHA - 40.0 "));
    }

    /** An assignment, ticked after the online box, is analysed on its own marks, subject-wise and cumulatively. */
    @Test
    public void assignmentIsAnalysedAfterTickingOnlineFirst() throws Exception {
        // Inserted before cumulative(45, 20), so marks() gives this exam 45 and 20 as well as the
        // unit test. Its totmarks of 50 match the 50 that marks() writes.
        exec("insert into trueguide.texamtbl (instid,batchid,classid,secdesc,subid,examname,totmarks,passingmarks,exdate,status,online,ctype)"
                + " values (2,1,?,'A',?,'EXMT ASSIGNMENT',50,'18','2024-06-03',1,2,'0')", classid, maths);
        try {
            Cumulative_Exam_Report s = cumulative(45, 20);
            Gui.click(s, "jCheckBox1");
            Gui.click(s, "jCheckBox2");
            Gui.click(s, "jButton16");
            String r = subjectAnalysis(s);
            // 45 falls in >= 35 and 20 in < 35, so the counts are 1 and 1 and the topper is 45.0.
            assertTrue(r, r.contains("Individual Subject Performance(ASSIGNMENT)") && r.contains("Exam Name: EXMT ASSIGNMENT")
                    && r.contains("Section A 1 1 2.0 EXMT ASHA - 45.0 "));
            // jButton15 runs the cumulative report on the ranges already loaded.
            Gui.click(s, "jButton15");
            r = text(report());
            assertTrue(r, r.contains("Cumulative Performance(ASSIGNMENT)") && r.contains("(High): TEST EXMT MATHS TOTAL EXMT ASSIGNMENT 45.0 "));
        } finally {
            // Its marks go with closeFrames' delete by class; only the exam row is removed here.
            exec("delete from trueguide.texamtbl where examname='EXMT ASSIGNMENT'");
        }
    }

    /** A range saved with '==' counts only the marks equal to its value. */
    @Test
    public void individualSubjectAnalysisCountsAnEqualsRangeOnlyForItsMark() throws Exception {
        // 40 and 30 on the seed's maths exam, entered through Add Marks Manually, whose window is
        // closed before the report opens.
        addMarks("40", "30");
        Gui.closeAll();
        // The same binding cumulative() adds, made here because that helper is not used.
        exec("insert into trueguide.tteacherdcsstbl (instid,batchid,classid,secdesc,subid) values (2,1,?,'A',?)", classid, maths);
        try {
            Cumulative_Exam_Report s = open(Cumulative_Exam_Report.class, "Exam Reports", "Cumulative Exam Report");
            unitYearClass(s, "jComboBox6", "jButton5", null, "EXMT CLASS(2024-2025)", "jComboBox3");
            select(s, "jComboBox9", "A");
            Gui.click(s, "jCheckBox3");
            Gui.click(s, "jButton16");
            Gui.click(s, "jButton3");
            // "add new", a name and jButton1 save a new range scheme, which is then chosen by that
            // name.
            select(s, "jComboBox2", "add new");
            type(s, "jTextField1", "exmt equal ranges");
            Gui.click(s, "jButton1");
            select(s, "jComboBox2", "exmt equal ranges");
            // Ranges '==' 40 and '<' 35, each saved with jButton11. 40 matches only the first and
            // 30 only the second, giving the expected 1 and 1.
            for (String[] range : new String[][]{{"==", "40"}, {"<", "35"}}) {
                select(s, "jComboBox4", range[0]);
                type(s, "jTextField5", range[1]);
                Gui.click(s, "jButton11");
            }
            pick(s, "jTable1", 0);
            pick(s, "jTable2", 0);
            Gui.click(s, "jButton7");
            String r = text(report());
            assertTrue(r, r.contains("Section A 1 1 2.0 EXMT ASHA - 40.0 "));
        } finally {
            // Ranges go first, since their strid is found through the scheme row deleted next.
            exec("delete from trueguide.tmarksrangestbl where strid in (select strid from trueguide.tmarksrangeschemetbl where strname='exmt equal ranges')");
            exec("delete from trueguide.tmarksrangeschemetbl where strname='exmt equal ranges'");
        }
    }
}
