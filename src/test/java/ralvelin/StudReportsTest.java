/*
 * Drives the student reports menu and its seven report screens through the program's own Swing
 * forms, then checks the HTML report file, table contents or shared global lists each action
 * leaves behind. The class-level setup logs in once, clears and re-inserts the 98xx seed rows and
 * binds the logged-in clerk to the test library. Each test opens the menu through menu() and
 * open(), drives the screen with pick(), date(), mouse() and clickRow(), and reads results through
 * report(), said() and rowWith(). The admin handle, the seeded rows and the dialog log are shared
 * by all tests, so CLEAN must cover every row a test adds.
 */
package ralvelin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Date;
import java.util.List;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import tgadminlibv2.TGAdminLib;

/**
 * The student reports menu and its seven report screens, reached from the login and the ACADEMIC menu. The data is
 * made on the program's screens, on the seed's class, student, exams and lent book, except the library and category
 * reports' own class, students and library rows (ids 98xx) and a second subject (Add Subjects adds a new one only with a password).
 */
public class StudReportsTest {

    /**
     * Shared program handle used by sql() and report(); menu() reassigns it because navigation
     * logs in again and New_Login_TGDashboard.admin can then be a different object.
     */
    static TGAdminLib admin;

    /**
     * Rows with ids 98xx in batch 2090-2091, so they cannot clash with the seed's 2024-2025 data.
     * The library attendance tests depend on the counts here: the first student's lending bind has
     * two attendance days, the second student's has one, and the staff bind (isstf '1') has one.
     */
    static final String[] DATA = {
        "insert into trueguide.tbatchtbl (batchid,instid,year,status,prev,next,srno) values (9801,2,'2090-2091',2,-1,-1,9801)",
        "insert into trueguide.pclasstbl (classid,classname,srno) values (9801,'SR CLASS',9801)",
        "insert into trueguide.tinstclasstbl (instclassid,instid,classid,batchid,batch,ctype,op,instbatchid) values (9801,2,9801,9801,'2090-2091','0','2',9801)",
        "insert into trueguide.tclasectbl (clasecid,instid,classid,batchid,batch,secdesc,ctype,formed) values (9801,2,9801,9801,'2090-2091','SRA',0,'0')",
        "insert into trueguide.tusertbl (usrid,usrname,fathername,dob,fcontact,street,mobno,contactno) values"
            + " (9801,'SR ANU','SR FATHER ONE','2080-01-01','9000009801','FIRST STREET','9000009801','9000009801'),"
            + " (9802,'SR BALU','SR FATHER TWO','2080-02-02','9000009802','SECOND STREET','9000009802','9000009802'),"
            + " (9803,'SR LIBRARIAN','NA','NA','NA','NA','9000009803','9000009803')",
        "insert into trueguide.tstudenttbl (studid,usrid,instid,classid,batchid,batch,secdesc,rollno,status,ctype,usnno) values"
            + " (9801,9801,2,9801,9801,'2090-2091','SRA','1',1,'0','USN1'), (9802,9802,2,9801,9801,'2090-2091','SRA','2',1,'0','USN2')",
        "insert into trueguide.tstudinfotbl (studid,usrid,instid,gender,caste,category,loan,handicap,acctno,ifsc) values"
            + " (9801,9801,2,'Male','CASTE A','GM',1,'0','111','IFSC1'), (9802,9802,2,'Female','CASTE B','OBC',0,'0','222','IFSC2')",
        "insert into trueguide.plibrarytbl (libid) values (9801)",
        "insert into trueguide.tbookcategorytbl (tbookcatid,bookcategoryname,libid) values (9801,'SR FICTION',9801),(9802,'SR SCIENCE',9801)",
        "insert into trueguide.tuniquebooktbl (ubookid,instid,libid,tbookcatid,ebook,bname,author,publisher,price,accno) values"
            + " (9801,1,9801,9801,'0','SR NOVEL','AUTHOR ONE','PUB','100','ACC1'), (9802,1,9801,9802,'0','SR PHYSICS','AUTHOR TWO','PUB','200','ACC2')",
        "insert into trueguide.tstudlibbindtbl (bindid,usrid,instid,libid,isstf,date,bookname,author,issuedate,duedate,returndate,fine) values"
            + " (9801,9801,2,9801,'0','2090-06-01','SR NOVEL','AUTHOR ONE','2090-06-01','2090-06-10','Not Returned',0),"
            + " (9802,9802,2,9801,'0','2090-06-01','SR PHYSICS','AUTHOR TWO','2090-06-02','2090-06-12','2090-06-20',15),"
            + " (9803,9803,2,9801,'1','2090-06-01','NA','NA','2090-06-01','2090-06-01','NA',0)",
        "insert into trueguide.tbookborrowtbl (bindid,libid,status,userid) values (9802,9801,'1',9802)",
        "insert into trueguide.tlibraryatttbl (attid,attdate,bindid,isstaf,libid) values"
            + " (9801,'2090-06-01',9801,'-1',9801),(9802,'2090-06-02',9801,'-1',9801),(9803,'2090-06-01',9802,'-1',9801),(9804,'2090-06-01',9803,'1',9801)",
    };

    /** A second subject of the seed's class (Add Subjects adds new ones only with a password). */
    static final String[] EXAMS = {
        "insert into trueguide.psubtbl (subid,classid,subname,type,subtype,deptid,subjoin,isgrade) values (9811,1,'SRG MATHS','0','0',-1,'-1','0')",
    };

    /**
     * Deletes everything DATA and EXAMS insert, plus the rows the tests create through the
     * screens: the seed student's exam-1 marks, the SRG index and sub-index, the subject
     * allotment, and notifications whose text starts with SR NOTE. It runs before DATA as well as
     * after the tests, so leftover rows from an aborted run cannot collide on ids.
     */
    static final String[] CLEAN = {
        "delete from trueguide.tbatchtbl where batchid=9801", "delete from trueguide.pclasstbl where classid=9801",
        "delete from trueguide.tinstclasstbl where instclassid=9801", "delete from trueguide.tclasectbl where clasecid=9801",
        "delete from trueguide.tusertbl where usrid between 9801 and 9803", "delete from trueguide.tstudenttbl where studid in (9801,9802)",
        "delete from trueguide.tstudinfotbl where studid in (9801,9802)",
        "delete from trueguide.plibrarytbl where libid=9801", "delete from trueguide.tclerklibrarytbl where libid=9801",
        "delete from trueguide.tbookcategorytbl where libid=9801", "delete from trueguide.tuniquebooktbl where libid=9801",
        "delete from trueguide.tstudlibbindtbl where libid=9801", "delete from trueguide.tbookborrowtbl where libid=9801",
        "delete from trueguide.tlibraryatttbl where libid=9801",
        "delete from trueguide.tstudmarkstbl where examid=1 and studid=1",
        "delete from trueguide.syldatatbl where subid=9811", "delete from trueguide.tsubindextbl where subindexname like 'SRG%'",
        "delete from trueguide.tindextbl where indexname like 'SRG%'", "delete from trueguide.tteacherdcsstbl where subid=9811",
        "delete from trueguide.tinstdcstbl where subid=9811", "delete from trueguide.psubtbl where subid=9811",
        "delete from trueguide.tacademicnotificationtbl where info like 'SR NOTE%'",
    };

    @BeforeClass
    public static void loginAndMakeData() {
        // The dialog log is started before login, so said() can read every message the screens
        // show from here on.
        DialogWatcher.start();
        LoginTest.loginAdmin();
        admin = New_Login_TGDashboard.admin;
        // Clearing first makes the insert asserts in sql() meaningful even after a run that never
        // reached dropData.
        sql(CLEAN);
        sql(DATA);
        sql(EXAMS);
        // The clerk id is known only after login, so this binding of the clerk to library 9801
        // cannot live in DATA. It is what makes SR LIBRARY appear in the library combo of
        // Library_Reports.
        sql("insert into trueguide.tclerklibrarytbl (clerkid,libid,library,maininstid) values (" + admin.glbObj.login_clerkid + ",9801,'SR LIBRARY',1)");
    }

    @AfterClass
    public static void dropData() {
        // Released before cleanup and before the dialog log stops, so nothing after the last test
        // still routes through it.
        LocalStub.release();
        sql(CLEAN);
        DialogWatcher.stop();
    }

    @After
    public void closeFrames() {
        // Closing all frames after each test keeps Gui.showing in the next test from finding a
        // screen left open by an earlier one.
        Gui.closeAll();
    }

    /**
     * Runs each statement in order and stops at the first failure. A failing insert would leave
     * later asserts checking missing data.
     */
    static void sql(String... stmts) {
        for (String s : stmts) {
            admin.non_select(s);
            // Deletes are allowed to report an error, because CLEAN also runs against a database
            // where the rows or tables it names may not exist.
            assertTrue(s + " -> " + admin.log.error_code, admin.log.error_code == 0 || s.startsWith("delete"));
        }
    }

    /** Logs in, opens ACADEMIC and its STUDENT REPORTS menu, and picks the sub unit. */
    static New_Student_Reports menu() {
        // Opens the menu and picks the sub unit DEMO SCHOOL, which sets the institute every report
        // query uses.
        New_Student_Reports m = AdmissionsTest.open("STUDENT REPORTS", New_Student_Reports.class);
        AdmissionsTest.pick(m, "jComboBox9", "DEMO SCHOOL");
        // Re-read after the menu opens, because the login inside AdmissionsTest.open can replace
        // the dashboard's admin object.
        admin = New_Login_TGDashboard.admin;
        // The 98xx rows are inserted with instid 2, so every later report on them relies on the
        // sub unit mapping to this id.
        assertEquals("2", admin.glbObj.instid);
        return m;
    }

    static <T extends java.awt.Frame> T open(String button, Class<T> screen) {
        // Each call builds a fresh menu, so a test may call open() several times after
        // Gui.closeAll() without any prior navigation state.
        Gui.click(menu(), button);
        T s = Gui.showing(screen);
        assertNotNull(screen.getSimpleName(), s);
        return s;
    }

    /**
     * Selects the first combo item whose text starts with the given prefix. A prefix such as 1ST
     * STANDARD therefore picks whichever matching item comes first in the list.
     */
    static void pick(Object screen, String combo, String text) {
        JComboBox c = Gui.field(screen, combo);
        Gui.edt(() -> {
            for (int i = 0; i < c.getItemCount(); i++) {
                // toString() is called on every item, so a null item in the combo throws here
                // rather than being skipped.
                if (c.getItemAt(i).toString().startsWith(text)) {
                    c.setSelectedIndex(i);
                    return;
                }
            }
            // Thrown on the event thread, with the combo's items included, so a failed pick shows
            // what the screen actually loaded.
            throw new AssertionError(text + " not in " + combo + " " + ExamTest.items(c));
        });
    }

    static void date(Object screen, String chooser, String ymd) {
        com.toedter.calendar.JDateChooser d = Gui.field(screen, chooser);
        // java.sql.Date.valueOf accepts only yyyy-[m]m-[d]d text and throws
        // IllegalArgumentException for anything else, so callers pass ISO dates.
        Gui.edt(() -> d.setDate(java.sql.Date.valueOf(ymd)));
    }

    static String report() throws Exception {
        // Each report action writes its HTML to the path in glbObj.htmlPath. Backslashes are
        // turned into slashes so a Windows-style stored path still resolves, and every call
        // re-reads the file, so it reflects the most recent report.
        return new String(Files.readAllBytes(new File(admin.glbObj.htmlPath.replace('\\', '/')).toPath()), StandardCharsets.UTF_8);
    }

    /** Calls a screen's private mouse handler (its back arrow). */
    static void mouse(Object screen, String method) {
        // Runs on the event thread like a real click. Reflection is needed because the generated
        // handlers are private.
        Gui.edt(() -> {
            try {
                java.lang.reflect.Method m = screen.getClass().getDeclaredMethod(method, java.awt.event.MouseEvent.class);
                m.setAccessible(true);
                // Passes a null event, so this only works for handlers that never read their
                // MouseEvent argument.
                m.invoke(screen, (Object) null);
            } catch (ReflectiveOperationException e) {
                // Reflection failures are rethrown unchecked because the lambda given to Gui.edt
                // cannot throw checked exceptions.
                throw new IllegalStateException(method, e);
            }
        });
    }

    static String said() {
        // String.valueOf turns a null last message into the text "null", so an equality assert
        // fails with a readable value instead of throwing.
        return String.valueOf(DialogWatcher.last());
    }

    @Test
    public void menuBacklinksReturnToMenu() {
        // The teacher monitoring screen's back label must reopen the reports menu.
        Teachers_Detailed_Monitoring_Report t = open("jButton7", Teachers_Detailed_Monitoring_Report.class);
        mouse(t, "jLabel5MouseClicked");
        assertNotNull(Gui.showing(New_Student_Reports.class));
        Gui.closeAll();
        Library_Reports l = open("jButton3", Library_Reports.class);
        // Opening Library_Reports switches the global intent to "1". Going back must restore
        // "ADMIN" and must not leave the library feature form showing.
        assertEquals("1", admin.glbObj.intent);
        mouse(l, "jLabel2MouseClicked");
        assertNotNull(Gui.showing(New_Student_Reports.class));
        assertEquals(null, Gui.showing(library_feature_form.class));
        assertEquals("ADMIN", admin.glbObj.intent);
    }

    /** The first row with a cell holding that text. */
    static int rowWith(JTable t, String text) {
        // Scans row by row and cell by cell with substring matching, returning the first row that
        // has a match anywhere. The order of columns does not matter.
        for (int r = 0; r < t.getRowCount(); r++) {
            for (int c = 0; c < t.getColumnCount(); c++) {
                if (String.valueOf(t.getValueAt(r, c)).contains(text)) {
                    return r;
                }
            }
        }
        // The dialog messages are included because an empty table usually means the screen showed
        // a prompt or an error instead of loading.
        throw new AssertionError(text + " not listed " + DialogWatcher.messages());
    }

    /** Enters the seed student's marks (class 1ST STANDARD, section 1ST STANDARD(A)) on Add Marks Manually of the EXAM menu. */
    static void marks(String exam, String subject, int obt) {
        // The combos are filled in dependency order: unit, year and class, then section, exam and
        // subject. Each selection loads the next combo's items.
        Add_Marks_Mannually s = ExamTest.open(Add_Marks_Mannually.class, "Add Marks Manually");
        ExamTest.unitYearClass(s, "jComboBox9", "jButton17", "jComboBox6", "1ST STANDARD(2024-2025)", "jComboBox2");
        ExamTest.select(s, "jComboBox3", "1ST STANDARD(A)(2024-2025)");
        ExamTest.select(s, "jComboBox1", exam);
        ExamTest.select(s, "jComboBox4", subject);
        // A student row must be clicked before the marks field applies to that student.
        ExamTest.clickRow(s, "jTable1", rowWith(Gui.field(s, "jTable1"), "DEMO STUDENT"));
        ExamTest.type(s, "jTextField1", String.valueOf(obt));
        Gui.click(s, "jButton4");
        // The marks row written here is removed by CLEAN's examid=1, studid=1 delete.
        assertEquals("Marks inserted successfully!!", said());
        Gui.closeAll();
    }

    /** When nobody failed the exam, its fail aggregate is 0 (not the pass aggregate) and no aggregate is NaN. */
    @Test
    public void classGoalCardWhenNobodyFailed() throws Exception {
        // With exactly one student and one entered mark, no student can be in the failed group,
        // which is the case this test covers.
        marks("UNIT TEST 1", "MATHEMATICS", 40);
        Class_Goal_Setting_marks_card c = open("jButton1", Class_Goal_Setting_marks_card.class);
        Gui.click(c, "jButton17");
        pick(c, "jComboBox5", "2024-2025");
        pick(c, "jComboBox4", "1ST STANDARD");
        // Clicking load before a section is chosen must stop with the section prompt. The same
        // button is clicked again once the section is set.
        Gui.click(c, "jButton1");
        assertEquals("Please Select the SECTION", said());
        pick(c, "jComboBox2", "1ST STANDARD(A)");
        Gui.click(c, "jButton1");
        JTable t = Gui.field(c, "jTable1");
        int r = rowWith(t, "UNIT TEST 1");
        // The exam row must be selected, because the report button builds the marks card for the
        // selected exam.
        Gui.edt(() -> t.setRowSelectionInterval(r, r));
        Gui.click(c, "jButton2");
        String rep = report();
        assertTrue(rep, rep.contains("CLASSWISE GOAL SETTING MARKS CARD") && rep.contains("<th>MATHEMATICS</th>"));
        String row = rep.substring(rep.indexOf("<tr><th>UNIT TEST 1</th>"));
        // Replacing every td tag with | and splitting on runs of | leaves the th cell at index 0
        // and one value per td after it. Index 2 is not checked.
        String[] cells = row.substring(0, row.indexOf("</tr>")).replaceAll("</?td>", "|").split("\\|+");
        assertEquals(row, "80.00%|80.00%|0%|0%", cells[1] + "|" + cells[3] + "|" + cells[4] + "|" + cells[5]); // aggregate, pass agg., fail count, fail agg.
        // Only this exam's row is searched for NaN; the text after its </tr> is cut off first.
        assertTrue(row, !row.substring(0, row.indexOf("</tr>")).contains("NaN"));
        String sub = rep.substring(rep.indexOf("<tr><th>MATHEMATICS</th>"));
        assertTrue(sub, sub.startsWith("<tr><th>MATHEMATICS</th><td>80.00%</td><td>100%</td>")); // the one student passed its one exam
    }

    @Test
    public void documentRequestsApprovedAndListed() throws Exception {
        // Earlier requests by user 3 are removed so the later query sees exactly the two
        // certificates made here.
        sql("delete from trueguide.tdocreqtbl where usrid=3");
        Document_Reports d = open("jButton2", Document_Reports.class);
        Gui.click(d, "jButton5");
        pick(d, "jComboBox2", "2024-2025");
        pick(d, "jComboBox3", "1ST STANDARD");
        pick(d, "jComboBox9", "1ST STANDARD(A)");
        Gui.click(d, "jButton8");
        JTable t = Gui.field(d, "jTable1");
        // Approving with no row selected must give the student prompt before anything is saved.
        Gui.click(d, "jButton4");
        assertEquals("Select The Student From Below Table", said());
        int r = rowWith(t, "DEMO STUDENT");
        Gui.edt(() -> t.setRowSelectionInterval(r, r));
        pick(d, "jComboBox1", "STUDY CERTIFICATE");
        // With a student and a document type chosen but no issue date, approval must stop at the
        // date prompt.
        Gui.click(d, "jButton4");
        assertEquals("Please Select Issue Date", said());
        date(d, "DOA", "2024-06-15");
        Gui.click(d, "jButton4");
        // The last entry of the full message list is read here, instead of said(), to get the
        // message shown after the approval.
        assertEquals("Request Approved", DialogWatcher.messages().get(DialogWatcher.messages().size() - 1));
        // The student row is selected again before the second request. The issue date chosen
        // earlier stays set, so no date prompt is expected.
        Gui.edt(() -> t.setRowSelectionInterval(r, r));
        pick(d, "jComboBox1", "TRANSFER CERTIFICATE");
        Gui.click(d, "jButton4");
        // Ordering by doctype makes the list order fixed, so the whole list can be compared as one
        // string.
        admin.glbObj.tlvStr2 = "select doctype,date from trueguide.tdocreqtbl where usrid=3 order by doctype";
        admin.get_generic_ex("");
        assertEquals("[STUDY CERTIFICATE, TRANSFER CERTIFICATE]", admin.glbObj.genMap.get("1").toString());
        JTable status = Gui.field(d, "jTable2");
        int s = rowWith(status, "TRANSFER CERTIFICATE");
        // The status table lists the new request with the student's name in column 1.
        assertEquals("DEMO STUDENT", status.getValueAt(s, 1));
    }

    @Test
    public void libraryBookAndLendingReports() throws Exception {
        Library_Reports l = open("jButton3", Library_Reports.class);
        // The due-date report needs a library, so with none picked it must stop at the prompt.
        mouse(l, "jLabel6MouseClicked");
        assertEquals("Please Select Library", said());
        pick(l, "jComboBox3", "SR LIBRARY");
        mouse(l, "jLabel7MouseClicked");
        // Fine report: only the second lending has a fine (15) and a return date, so the book SR
        // PHYSICS and 15.0 must both appear.
        assertTrue(report(), report().contains("STUDENT FINE REPORT") && report().contains("SR PHYSICS") && report().contains("15.0"));
        mouse(l, "jLabel3MouseClicked");
        assertTrue(report(), report().contains("SR FICTION") && report().contains("SR NOVEL") && report().contains("SR PHYSICS"));
        mouse(l, "jLabel8MouseClicked");
        // Category counts: each seeded category holds one book, so SR SCIENCE shows 1 and the
        // library total is 2.
        assertTrue(report(), report().contains("<td>SR SCIENCE</td><td>1</td>") && report().contains("Total Book Count </td><td> 2 "));
        Gui.click(l, "jButton1");
        pick(l, "jComboBox4", "SR SCIENCE");
        mouse(l, "jLabel9MouseClicked");
        // Filtering by SR SCIENCE must keep its one book and drop the fiction title.
        assertTrue(report(), report().contains("Total Book Count : 1") && report().contains("SR PHYSICS") && !report().contains("SR NOVEL"));
    }

    /** The seed's lending, DEMO READER lent to DEMO STUDENT and not returned, on the due date and without-fine reports. */
    @Test
    public void libraryNotReturnedBookOfTheSeedIsReported() throws Exception {
        Library_Reports l = open("jButton3", Library_Reports.class);
        // Uses the seed's own library, whose unreturned lending must appear on both the due-date
        // report and the without-fine report.
        pick(l, "jComboBox3", "DEMO LIBRARY");
        mouse(l, "jLabel6MouseClicked");
        assertTrue(report(), report().contains("Student Duedate Report") && report().contains("DEMO READER") && report().contains("DEMO STUDENT"));
        mouse(l, "jLabel10MouseClicked");
        assertTrue(report(), report().contains("WITHOUT FINE") && report().contains("DEMO READER") && report().contains("DEMO STUDENT"));
    }

    /** After a report of another library, the due date report of DEMO LIBRARY for the dates around the seed's due date. */
    @Test
    public void libraryDueDateReportBetweenDatesIsOfTheChosenLibrary() throws Exception {
        Library_Reports l = open("jButton3", Library_Reports.class);
        pick(l, "jComboBox3", "SR LIBRARY");
        // A report is run on SR LIBRARY first, so a due-date report that reused the previous
        // library would not contain the expected reader.
        mouse(l, "jLabel7MouseClicked");
        pick(l, "jComboBox3", "DEMO LIBRARY");
        // The date range brackets the seed lending's due date, so the reader is listed only if the
        // range filter and the newly chosen library are both applied.
        date(l, "jDateChooser1", "2024-07-01");
        date(l, "jDateChooser2", "2024-07-31");
        mouse(l, "jLabel6MouseClicked");
        assertTrue(report(), report().contains("Student Duedate Report") && report().contains("DEMO READER"));
    }

    @Test
    public void libraryAttendanceReports() throws Exception {
        Library_Reports l = open("jButton3", Library_Reports.class);
        pick(l, "jComboBox3", "SR LIBRARY");
        // Loads the library's members into the student combo, which is expected to hold three
        // entries.
        Gui.click(l, "jButton2");
        JComboBox students = Gui.field(l, "jComboBox1");
        assertEquals(3, students.getItemCount());
        Gui.click(l, "jButton6");
        // Requesting a student attendance report with none picked must prompt.
        assertEquals("Please Select Student", said());
        pick(l, "jComboBox1", "SR ANU - SRA");
        date(l, "jDateChooser1", "2090-06-01");
        date(l, "jDateChooser2", "2090-06-03");
        Gui.click(l, "jButton6");
        // Over the three chosen days, the first student has attendance rows on the first two days
        // only, so the third day is reported Absent.
        assertTrue(report(), report().contains("<td>01-06-2090</td><td>Present</td>") && report().contains("<td>03-06-2090</td><td>Absent</td>"));
        Gui.click(l, "jButton7");
        // The daily summary counts the two students' bindings: both have attendance on the first
        // day (2 / 2 next to 0 / 2), and only the first student on the second day (1 / 2).
        assertTrue(report(), report().contains("<td>01-06-2090</td><td>2 / 2</td><td>0 / 2</td>") && report().contains("<td>02-06-2090</td><td>1 / 2</td>"));
        Gui.click(l, "jButton4");
        pick(l, "jComboBox2", "SR LIBRARIAN - DEMO SCHOOL");
        Gui.click(l, "jButton3");
        // The staff member's single attendance row makes the first day Present and the second day
        // Absent.
        assertTrue(report(), report().contains("<td>01-06-2090</td><td>Present</td>") && report().contains("<td>02-06-2090</td><td>Absent</td>"));
        Gui.click(l, "jButton5");
        // The staff summary divides by the one staff binding; days with no staff rows are expected
        // to show Not Taken.
        assertTrue(report(), report().contains("<td>01-06-2090</td><td>1 / 1</td><td>0 / 1</td>") && report().contains("Not Taken"));
    }

    @Test
    public void studentCategoryFiltersAndSummaries() throws Exception {
        New_Student_Categories_Reports c = open("jButton4", New_Student_Categories_Reports.class);
        Gui.click(c, "jButton17");
        // Selects the 98xx batch, so only the seeded class and its two students are in scope.
        pick(c, "jComboBox6", "2090-2091");
        Gui.click(c, "jButton3");
        // Filtering before a class is picked must prompt for the class.
        assertEquals("Please select the Class", said());
        Gui.click(c, "jButton6");
        pick(c, "jComboBox1", "SR CLASS(2090-2091)");
        pick(c, "jComboBox5", "Female");
        Gui.click(c, "jButton3");
        // The gender filter Female leaves only the second seeded student, whose category is OBC.
        // The results land in the shared glbObj lists rather than only on screen.
        assertEquals("[SR BALU]", admin.glbObj.usrname_lst.toString());
        assertEquals("[OBC]", admin.glbObj.category_lst.toString());
        Gui.click(c, "jButton2");
        // This button lists the class again, so both students are back in the shared list.
        assertEquals(2, admin.glbObj.usrname_lst.size());
        Gui.click(c, "jButton4");
        // The summary counts 2 students in SR CLASS and lists both castes. The \r\n between cells
        // is part of the expected HTML.
        assertTrue(report(), report().contains("<tr><td>SR CLASS</td>\r\n<td>2</td>") && report().contains("CASTE A") && report().contains("CASTE B"));
        assertTrue(report(), report().contains("Female") && report().contains("Male") && report().contains("Form 1G"));
        Gui.click(c, "jButton7");
        // Only the first student has loan=1, so the loan listing holds that student alone.
        assertTrue(report(), report().contains("Loan Listing") && report().contains("<td>SR ANU</td>") && !report().contains("SR BALU"));
    }

    @Test
    public void studentIdCardsOfSection() throws Exception {
        New_Student_ID_Cards c = open("jButton5", New_Student_ID_Cards.class);
        pick(c, "jComboBox5", "2024-2025");
        pick(c, "jComboBox4", "1ST STANDARD");
        Gui.click(c, "jButton1");
        assertEquals("Please select the section", said());
        // The report file is read straight after the section pick with no further click, so
        // choosing the section alone is expected to generate the ID cards.
        pick(c, "jComboBox6", "1ST STANDARD(A)");
        String r = report();
        assertTrue(r, r.contains("Student Name:DEMO STUDENT") && r.contains("DEMO SCHOOL"));
    }

    /**
     * Selecting the row alone does not run the table's click handlers, so every MouseListener gets
     * a synthetic one-click event inside the first cell of that row.
     */
    static void clickRow(JTable t, int row) {
        Gui.edt(() -> {
            t.setRowSelectionInterval(row, row);
            java.awt.Rectangle cell = t.getCellRect(row, 0, true);
            for (java.awt.event.MouseListener m : t.getMouseListeners()) {
                // The event uses id 0, time 0 and no modifiers. Only listeners that read the
                // source, the point or the click count see meaningful values.
                m.mouseClicked(new java.awt.event.MouseEvent(t, 0, 0, 0, cell.x + 1, cell.y + 1, 1, false));
            }
        });
    }

    /**
     * Two messages sent through the SMS gateway (PostLib, as the program sends them), then on SMS_Reports: the
     * gateway's reports listed, today's picked, downloaded and loaded.
     */
    static SMS_Reports smsStats() throws Exception {
        // The two messages are sent after LocalStub.use(), and the gateway's report is expected to
        // list both numbers.
        LocalStub.use();
        assertTrue(postlib.PostLib.send_sms_get("", "KEY", "SENDER", "9000009801", "SR NOTE one", "T1").startsWith("OK"));
        assertTrue(postlib.PostLib.send_sms_get("", "KEY", "SENDER", "9000009802", "SR NOTE two", "T1").startsWith("OK"));
        SMS_Reports s = open("jButton6", SMS_Reports.class);
        Gui.click(s, "jButton1");
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // The report file path is cwd/sms_reports/2/rep_<today>_sms.txt, where 2 is the institute
        // id. Its position in sms_filenames is the table row to click.
        int row = admin.glbObj.sms_filenames.indexOf(admin.getCwd() + "/sms_reports/2/rep_" + today + "_sms.txt");
        assertTrue(admin.glbObj.sms_filenames.toString(), row >= 0);
        Gui.click(s, "jButton2");
        // Downloading with no report row chosen must prompt for the date type.
        assertEquals("Please select the report date type", said());
        clickRow(Gui.field(s, "jTable1"), row);
        // The click handler copies the chosen row's date into sms_file_date, which the download
        // then uses.
        assertEquals(today, admin.glbObj.sms_file_date);
        Gui.click(s, "jButton2");
        assertEquals("rep_" + today + "_sms.txt downloaded successfully @ ./sms_reports/2/rep_" + today + "_sms.txt", said());
        return s;
    }

    static List<String> column(JTable t, int col) {
        // String.valueOf keeps null cells as the text "null", so the list always has one entry per
        // row.
        List<String> out = new java.util.ArrayList<String>();
        for (int r = 0; r < t.getRowCount(); r++) {
            out.add(String.valueOf(t.getValueAt(r, col)));
        }
        return out;
    }

    @Test
    public void smsReportsListTheMessagesSent() throws Exception {
        try {
            List<String> numbers = column(Gui.field(smsStats(), "jTable2"), 0);
            assertTrue(numbers.toString(), numbers.containsAll(java.util.Arrays.asList("Mobile Number: 9000009801", "Mobile Number: 9000009802")));
        } finally {
            // The downloaded reports are removed even if the assert fails, so a later smsStats run
            // starts from an empty folder.
            org.apache.commons.io.FileUtils.deleteDirectory(new File(admin.getCwd() + "/sms_reports/2"));
        }
    }

    @Test
    public void smsStatsSavedAsExcelSheet() throws Exception {
        File xls = File.createTempFile("smsstats", ".xls");
        // The save dialog is modal and would block the click. This listener answers it as soon as
        // it opens, choosing the temp file.
        java.awt.event.AWTEventListener save = e -> { // picks the file in the save dialog
            // Only dialogs whose first content component is a JFileChooser are handled; other
            // windows opening during the test are ignored.
            if (e.getID() == java.awt.event.WindowEvent.WINDOW_OPENED && e.getSource() instanceof javax.swing.JDialog
                    && ((javax.swing.JDialog) e.getSource()).getContentPane().getComponent(0) instanceof javax.swing.JFileChooser) {
                javax.swing.JFileChooser c = (javax.swing.JFileChooser) ((javax.swing.JDialog) e.getSource()).getContentPane().getComponent(0);
                c.setSelectedFile(xls);
                c.approveSelection();
            }
        };
        try {
            SMS_Reports s = smsStats();
            int rows = ((JTable) Gui.field(s, "jTable2")).getRowCount();
            // The listener is registered only after smsStats, so file dialogs opened before the
            // export are not answered by it.
            java.awt.Toolkit.getDefaultToolkit().addAWTEventListener(save, java.awt.AWTEvent.WINDOW_EVENT_MASK);
            Gui.click(s, "jButton4");
            assertEquals("Excel Sheet Created Successfully!!!", said());
            jxl.Sheet sheet = jxl.Workbook.getWorkbook(xls).getSheet(0);
            // The sheet has one header row plus one row per table row, so the last data row's
            // index equals the table's row count.
            assertEquals(rows + 1, sheet.getRows());
            assertEquals("1_Mobile_No|2_SenderID|6_Msg", sheet.getCell(0, 0).getContents() + "|" + sheet.getCell(1, 0).getContents() + "|" + sheet.getCell(5, 0).getContents());
            assertTrue(sheet.getCell(1, rows).getContents(), sheet.getCell(1, rows).getContents().startsWith("Sent Date: "));
        } finally {
            // Removing the listener in finally keeps it from answering file dialogs in later
            // tests.
            java.awt.Toolkit.getDefaultToolkit().removeAWTEventListener(save);
            org.apache.commons.io.FileUtils.deleteDirectory(new File(admin.getCwd() + "/sms_reports/2"));
            xls.delete();
        }
    }

    @Test
    public void smsStatsSaveCancelledLeavesTheFile() throws Exception {
        File xls = File.createTempFile("smsstats", ".xls");
        // Known content is written first, so an unchanged file proves the cancel skipped the
        // export.
        Files.write(xls.toPath(), "kept".getBytes(StandardCharsets.UTF_8));
        java.awt.event.AWTEventListener cancel = e -> { // clicks the file in the save dialog, then Cancel
            if (e.getID() == java.awt.event.WindowEvent.WINDOW_OPENED && e.getSource() instanceof javax.swing.JDialog
                    && ((javax.swing.JDialog) e.getSource()).getContentPane().getComponent(0) instanceof javax.swing.JFileChooser) {
                javax.swing.JFileChooser c = (javax.swing.JFileChooser) ((javax.swing.JDialog) e.getSource()).getContentPane().getComponent(0);
                c.setSelectedFile(xls);
                // The file is selected before cancelSelection, so a save that ignored the cancel
                // would overwrite this exact file.
                c.cancelSelection();
            }
        };
        try {
            SMS_Reports s = smsStats();
            java.awt.Toolkit.getDefaultToolkit().addAWTEventListener(cancel, java.awt.AWTEvent.WINDOW_EVENT_MASK);
            Gui.click(s, "jButton4");
            assertEquals("kept", new String(Files.readAllBytes(xls.toPath()), StandardCharsets.UTF_8));
        } finally {
            java.awt.Toolkit.getDefaultToolkit().removeAWTEventListener(cancel);
            org.apache.commons.io.FileUtils.deleteDirectory(new File(admin.getCwd() + "/sms_reports/2"));
            xls.delete();
        }
    }

    /**
     * SRG MATHS added to the seed's class on Add Subjects (EXAM menu) and allotted to DEMO TEACHER for section 1ST STANDARD(A), an
     * index and sub-index made for it on Study Material (Faculty → the teacher's operations), and a material link added to that
     * sub-index by the teacher on the teacher dashboard's QUESTION BANK, as the program makes them.
     */
    static void studyMaterial(String link) throws Exception {
        New_Add_Subjects a = ExamTest.open(New_Add_Subjects.class, "Add Subjects");
        // Adds SRG MATHS, inserted by EXAMS with subid 9811, to the seed's class. CLEAN removes
        // it, its allotment and its study data by that id.
        ExamTest.unitYearClass(a, "jComboBox9", "jButton17", null, "1ST STANDARD", "jComboBox1");
        Gui.click(a, "jButton5");
        ExamTest.select(a, "jComboBox3", "SRG MATHS");
        Gui.click(a, "jButton3");
        assertEquals("Subject Added Successfully...", said());
        Gui.closeAll();
        FacultyTest.allotToDemoTeacher("SRG MATHS");
        New_Faculty_Search s = FacultyTest.faculty();
        Gui.click(s, "jButton10");
        FacultyTest.select(s, "DEMO TEACHER");
        // Operation 4 of the faculty operations is expected to open Upload_Study_Material.
        FacultyTest.operation(s, 4);
        Upload_Study_Material u = Gui.showing(Upload_Study_Material.class);
        AdmissionsTest.pick(u, "jComboBox6", "DEMO SCHOOL");
        Gui.click(u, "jButton5");
        // The class combo is picked by position: one more than class id 1's place in classid_lst.
        AdmissionsTest.pick(u, "jComboBox3", New_Login_TGDashboard.admin.glbObj.classid_lst.indexOf("1") + 1);
        Gui.click(u, "jButton13");
        AdmissionsTest.pick(u, "jComboBox15", "SRG MATHS");
        AdmissionsTest.text(u, "jTextField2", "srg unit");
        // The index is saved first, because the sub-index combo lists only saved indexes.
        Gui.click(u, "jButton4");
        AdmissionsTest.pick(u, "jComboBox16", "SRG UNIT");
        AdmissionsTest.text(u, "jTextField3", "srg part");
        Gui.click(u, "jButton6");
        assertEquals("New Sub-Index Added Sucessfully", said());
        Gui.closeAll();
        // The material is added as the teacher, on the teacher dashboard, so the content report
        // later finds it under that teacher.
        New_Teacher_Scholar_Data_Build b = TeacherTest.open(TeacherTest.loginTeacher(), "QUESTION BANK", New_Teacher_Scholar_Data_Build.class);
        TeacherTest.select(b, "jComboBox4", "1ST STANDARD");
        TeacherTest.select(b, "jComboBox1", "SRG MATHS");
        javax.swing.JTree tree = Gui.field(b, "jTree1");
        // Selects the first child of the first child of the tree root, the one index and its one
        // sub-index made above, which the link is then added to.
        Gui.edt(() -> tree.setSelectionPath(new javax.swing.tree.TreePath(((javax.swing.tree.DefaultMutableTreeNode) ((javax.swing.tree.DefaultMutableTreeNode) tree.getModel().getRoot()).getChildAt(0).getChildAt(0)).getPath())));
        TeacherTest.text(b, "jTextField3", link);
        Gui.click(b, "jButton14");
        Gui.closeAll();
    }

    /** The class's content report lists the uploaded material; a notification sent to the teacher is listed. */
    @Test
    public void teacherContentReportAndNotifications() throws Exception {
        // The material file is written under LocalStub.data before the link is added, so the
        // viewer opened later has content to show.
        LocalStub.use();
        Files.write(LocalStub.data.resolve("srg-chapter.html"), "SR CHAPTER ONE".getBytes(StandardCharsets.UTF_8));
        String file = "https://cdn.example/srg-chapter.html";
        studyMaterial(file);
        Teachers_Detailed_Monitoring_Report t = open("jButton7", Teachers_Detailed_Monitoring_Report.class);
        Gui.click(t, "jButton12");
        pick(t, "jComboBox3", "1ST STANDARD");
        Gui.click(t, "jButton15");
        pick(t, "jComboBox6", "DEMO TEACHER");
        Gui.click(t, "jButton2");
        JTable table = Gui.field(t, "jTable1");
        // The row holding the link is found now and reused later, because the same table is also
        // used for the notifications list.
        int r = rowWith(table, file);
        Gui.click(t, "jButton3");
        assertTrue(report(), report().contains(file));
        Gui.click(t, "jButton1");
        // Opening a document with no row selected must prompt before the viewer is shown.
        assertEquals("Plese select the document from Table", said());
        clickRow(table, r);
        Gui.click(t, "jButton1");
        HtmlEditorKitTest shown = Gui.showing(HtmlEditorKitTest.class);
        assertNotNull("the material opened", shown);
        Gui.click(t, "jButton5");
        // Sending with an empty message must prompt.
        assertEquals("Please Enter the message", said());
        Gui.edt(() -> Gui.<javax.swing.JTextArea>field(t, "jTextArea1").setText("SR NOTE one"));
        Gui.click(t, "jButton5");
        // The message text starts with SR NOTE, so CLEAN's notification delete removes it after
        // the run.
        assertEquals(" Sent Successfully...", said());
        Gui.click(t, "jButton6");
        // The notifications list reuses jTable1; the message just sent is expected in row 0, with
        // the teacher in column 1 and the text in column 2.
        assertEquals("SR NOTE one", table.getValueAt(0, 2));
        assertEquals("DEMO TEACHER", table.getValueAt(0, 1));
    }
}
