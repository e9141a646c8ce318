/*
 * Drives the teacher dashboard's Swing screens end to end against the PostgreSQL database and
 * checks both what the widgets show and the rows the screens write. Class setup runs CLEAN, then
 * DATA, starts DialogWatcher and allots MATHEMATICS to the teacher; class teardown undoes this in
 * reverse order over the one shared connection `db`. Each test logs in again through
 * `loginTeacher`, opens a screen with `open`, drives it with `select`, `text`, `clickRow` and
 * `Gui.click`, and then checks dialog text through DialogWatcher and table rows through `one`.
 * Frames are closed after every test. Tests that add bank or exam questions delete them in
 * `finally`, because other tests count those rows.
 */
package ralvelin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.text.JTextComponent;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Screens of the teacher dashboard (teacher 9000000002, teacherid 1 of unit 2, class 1 section 1ST STANDARD(A)), on the
 * seed's subject MATHEMATICS (allotted to the teacher on the faculty subject-allotment screen) and its exams, and on an
 * index and appraisal term of their own (ids 9170xx).
 */
public class TeacherTest {

    /**
     * Rows inserted once per class run. The timetable day is today's English short weekday name
     * from the "EE" pattern, so the class hour shows up on whatever day the tests run. The
     * appraisal rows are bound together by the shared id 917001: the profile, head, binding and
     * staff rows all point at each other, and the staff row ties the profile to usrid 2.
     */
    static final String[] DATA = {
        "insert into trueguide.tusertbl (usrid,usrname,mobno,fcontact,status) values (917001,'TQ STUDENT TWO','9170000001','9170000002','1')",
        "insert into trueguide.tstudenttbl (studid,usrid,instid,classid,batchid,batch,secdesc,rollno,status,ctype)"
            + " values (917001,917001,2,1,1,'2024-2025','1ST STANDARD(A)','2',1,'0')",
        "insert into trueguide.ttimetbl (timetblid,instid,teacherid,batchid,classid,secdesc,subid,ctype,day,status,stime,etime,minutes,div)"
            + " values (917001,2,1,1,1,'1ST STANDARD(A)',2,'0','" + new java.text.SimpleDateFormat("EE", java.util.Locale.ENGLISH).format(new java.util.Date())
            + "','1','09:00','09:45','45','NA')",
        "insert into trueguide.tindextbl (indexid,indexname,srno,visible,classid,subid,instid) values (917001,'TQ ALGEBRA',1,1,1,2,2)",
        "insert into trueguide.tsubindextbl (subindexid,indexid,subindexname,srno,visible,classid,subid,instid) values (917001,917001,'TQ Linear equations',1,1,1,2,2)",
        // the appraisal terms are kept in the main unit, where the seed has the teacher on the staff too
        "insert into trueguide.tapprsltermtbl (termid,term,instid,batchid,batch,sdate,edate,goallastdate,activestat)"
            + " values (917001,'TQ TERM',1,1,'2024-2025','2024-06-01','2099-03-31','2099-01-31','2')",
        "insert into trueguide.tapprslproftbl (pfid,profile,instid) values (917001,'TQ PROFILE',1)",
        "insert into trueguide.tapprslheadtbl (headid,head,instid) values (917001,'TQ TEACHING',1)",
        "insert into trueguide.tapprslprofileheadbinding (hpbindid,pfid,headid,instid) values (917001,917001,917001,1)",
        "insert into trueguide.tapprslprofstafftbl (profstafid,profid,usrid,instid) values (917001,917001,2,1)",
    };
    /**
     * Run both before DATA and after the tests. Running it first removes rows left by an earlier
     * run that stopped early, so DATA's fixed ids do not collide. Rows that name an id come before
     * the row holding that id, for example the subindex before index 917001 and the bindings
     * before profile and head 917001. The statements also clear marks of exam 1, questions of exam
     * 2 and the subject allotment for teacherid 1 and subid 2, which the tests themselves create.
     */
    static final String[] CLEAN = {
        "delete from trueguide.tstudmarkstbl where examid=1",
        "delete from trueguide.tattendencetbl where timetblid=917001",
        "delete from trueguide.tattendstat where timetblid=917001",
        "delete from trueguide.tsyllabusbindingtable where timetblid=917001",
        "delete from trueguide.tliveconflinktbl where timetblid=917001",
        "delete from trueguide.tonexmquestbl where examid=2",
        "delete from trueguide.tsubindextbl where subindexid=917001",
        "delete from trueguide.tonlnexmqtbl where indexid=917001",
        "delete from trueguide.tapprslstaffgoaltbl where termid=917001",
        "delete from trueguide.tapprslprofstafftbl where profstafid=917001",
        "delete from trueguide.tapprslprofileheadbinding where hpbindid=917001",
        "delete from trueguide.tapprslheadtbl where headid=917001",
        "delete from trueguide.tapprslproftbl where pfid=917001",
        "delete from trueguide.tapprsltermtbl where termid=917001",
        "delete from trueguide.ttimetbl where timetblid=917001",
        "delete from trueguide.tindextbl where indexid=917001",
        "delete from trueguide.tstudenttbl where studid=917001",
        "delete from trueguide.tusertbl where usrid=917001",
        "delete from trueguide.tteacherdcsstbl where teacherid=1 and subid=2",
    };

    /**
     * Opened in setUp and closed in tearDown; `sql` and `one` both depend on it being open.
     */
    static Connection db;

    @BeforeClass
    public static void setUp() throws Exception {
        db = DriverManager.getConnection(trueguidelibrary.TrueGuideLibrary.dbUrl(), "postgres", "");
        // CLEAN runs before DATA so that a rerun does not fail on duplicate ids.
        sql(CLEAN);
        sql(DATA);
        // Started before any screen opens, so that `last()` and `messages()` hold the dialogs the
        // screens raise.
        DialogWatcher.start();
        // The ADD MARKS, question bank and exam paper tests pick MATHEMATICS, which these screens
        // offer only after this allotment; the last CLEAN statement removes it again.
        FacultyTest.allotToDemoTeacher("MATHEMATICS");
    }

    @AfterClass
    public static void tearDown() throws Exception {
        // Teardown runs in the reverse order of setUp, and the connection is closed last because
        // CLEAN still needs it.
        DialogWatcher.stop();
        LocalStub.release();
        sql(CLEAN);
        db.close();
    }

    @After
    public void closeFrames() {
        // Each test logs in anew, so windows left from the previous test must not be found by
        // `Gui.showing`.
        Gui.closeAll();
    }

    /**
     * Runs the statements one after another on a single Statement. The first failing statement
     * throws, and the statements after it are not run.
     */
    static void sql(String... statements) throws Exception {
        try (Statement st = db.createStatement()) {
            for (String s : statements) {
                st.executeUpdate(s);
            }
        }
    }

    /**
     * Returns column 1 of the first row as text, or null when there is no row. The queries here
     * use count or string_agg, so they return one row. On no matching rows, count gives "0" and
     * string_agg gives null.
     */
    static String one(String query) throws Exception {
        try (Statement st = db.createStatement(); ResultSet rs = st.executeQuery(query)) {
            return rs.next() ? rs.getString(1) : null;
        }
    }

    /** Presses the dashboard button with this text and returns the screen it opens. */
    static <T extends JFrame> T open(JFrame dashboard, String text, Class<T> screen) {
        // Matches the button by its component name, not by its label. If no button has that name,
        // nothing is clicked and the assertion below fails, showing the dialogs seen so far.
        for (java.awt.Component c : ((javax.swing.JPanel) Gui.field(dashboard, "screens_panel")).getComponents()) {
            if (text.equals(c.getName())) {
                Gui.edt(((JButton) c)::doClick);
            }
        }
        // Whatever the click opened is looked up by class. The failure message includes the dialog
        // texts, so a refusal dialog explains a missing screen.
        T frame = Gui.showing(screen);
        assertNotNull(text + " opens " + screen.getSimpleName() + " " + DialogWatcher.messages(), frame);
        return frame;
    }

    /** Logs in on the teacher tab; the dashboard selects the teacher's only unit. */
    static Default_page_teacher loginTeacher() {
        // The last three arguments name the login screen's mobile field, password field and button
        // on the teacher tab.
        LoginTest.login("9000000002", "teacher123", "login_mob1", "login_password1", "login1");
        Default_page_teacher page = Gui.showing(Default_page_teacher.class);
        assertNotNull(DialogWatcher.messages().toString(), page);
        return page;
    }

    /**
     * The item is set through `Gui.edt`. On a non-editable JComboBox, an item that is not in the
     * list leaves the selection unchanged, so a wrong label only shows up as a later failed
     * assertion.
     */
    static void select(Object owner, String combo, Object item) {
        JComboBox box = Gui.field(owner, combo);
        Gui.edt(() -> box.setSelectedItem(item));
    }

    static void text(Object owner, String field, String value) {
        JTextComponent c = Gui.field(owner, field);
        Gui.edt(() -> c.setText(value));
    }

    /**
     * Selecting a row alone does not reach the screens' mouse listeners, so a MOUSE_CLICKED with
     * click count 1 is also dispatched. It lands one pixel inside the cell at that row and column
     * 0, and includes the cell spacing.
     */
    static void clickRow(Object owner, String table, int row) {
        JTable t = Gui.field(owner, table);
        Gui.edt(() -> {
            t.setRowSelectionInterval(row, row);
            java.awt.Rectangle r = t.getCellRect(row, 0, true);
            t.dispatchEvent(new java.awt.event.MouseEvent(t, java.awt.event.MouseEvent.MOUSE_CLICKED, 0, 0,
                    r.x + 1, r.y + 1, 1, false));
        });
    }

    @Test
    public void teacherEntersMarksOfAStudentForTheExam() throws Exception {
        // The dashboard must have set `from_feature` to "faculty_addmarks" when opening the
        // screen, which the next line checks.
        Faculty_Add_Marks f = open(loginTeacher(), "ADD MARKS", Faculty_Add_Marks.class);
        assertEquals("faculty_addmarks", New_Login_TGDashboard.admin.glbObj.from_feature);
        // Each combo choice is followed by a button click before the next combo is set, so the
        // picks go in this fixed order: class, section, exam, subject.
        select(f, "jComboBox1", "1ST STANDARD");
        Gui.click(f, "jButton6");
        select(f, "jComboBox3", "1ST STANDARD(A)(2024-2025)");
        Gui.click(f, "jButton2");
        select(f, "jComboBox2", "UNIT TEST 1");
        Gui.click(f, "jButton1");
        select(f, "jComboBox4", "MATHEMATICS");
        Gui.click(f, "jButton3");
        JTable t = Gui.field(f, "jTable1");
        // The two rows are the seed's student and TQ STUDENT TWO. Column 2 holds "NA" until marks
        // are entered.
        assertEquals(2, t.getRowCount());
        assertEquals("NA", t.getValueAt(0, 2));
        clickRow(f, "jTable1", 0);
        text(f, "jTextField1", "45");
        Gui.click(f, "jButton4");
        assertEquals("Marks inserted successfully!!", DialogWatcher.last());
        // perc holds hundredths of a percent of the marks obtained, as the admin's mark screens store it
        assertEquals("45/50/1/9000.0", one("select marksobt||'/'||totmarks||'/'||teacherid||'/'||perc from trueguide.tstudmarkstbl where examid=1 and studid=1"));
        // The table is reloaded after the insert, so row 0 now shows the saved 45.
        assertEquals("45", t.getValueAt(0, 2));

        // marks above the exam's total are refused
        clickRow(f, "jTable1", 1);
        // The exam total is 50, so 60 is refused. The count below confirms nothing was written for
        // studid 917001.
        text(f, "jTextField1", "60");
        Gui.click(f, "jButton4");
        assertEquals("obtained marks cannot be more than total  marks", DialogWatcher.last());
        assertEquals("0", one("select count(*) from trueguide.tstudmarkstbl where examid=1 and studid=917001"));
    }

    @Test
    public void addMarksAsksForTheExamBeforeTheSubjects() {
        Faculty_Add_Marks f = open(loginTeacher(), "ADD MARKS", Faculty_Add_Marks.class);
        select(f, "jComboBox1", "1ST STANDARD");
        Gui.click(f, "jButton6");
        select(f, "jComboBox3", "1ST STANDARD(A)(2024-2025)");
        // The section is chosen, but no exam; the subject load button is refused before anything
        // else happens.
        Gui.click(f, "jButton1");
        assertEquals("Please select the exam!", DialogWatcher.last());
    }

    @Test
    public void teacherSetsAppraisalGoalsForTheActiveTerm() throws Exception {
        Appraisal_Teacher f = open(loginTeacher(), "APPRAISAL GOALS", Appraisal_Teacher.class);
        JTable terms = Gui.field(f, "jTable4");
        // The appraisal term from DATA, which belongs to unit 1, still appears for this teacher.
        // Its end date is far ahead.
        assertEquals("TQ TERM", terms.getValueAt(0, 2));
        Gui.edt(() -> terms.setRowSelectionInterval(0, 0));
        JTable heads = Gui.field(f, "jTable6");
        Gui.edt(() -> heads.setRowSelectionInterval(0, 0));
        // The general goal is emptied first to hit the empty-goal check. The second click then
        // fills both text areas.
        text(f, "jTextArea1", "");
        Gui.click(f, "jButton4");
        assertEquals("Please Enter General Goal", DialogWatcher.last());
        text(f, "jTextArea1", "Finish the algebra unit");
        text(f, "jTextArea2", "Enter all marks in the program");
        Gui.click(f, "jButton4");
        // Checked among all dialog messages rather than only the last one.
        assertTrue(DialogWatcher.messages().contains("Goal Updated Sucessfully"));
        // The goal is saved under usrid 2, the user that DATA binds to TQ PROFILE, and the goals
        // table then shows that one row.
        assertEquals("Finish the algebra unit", one("select gengoal from trueguide.tapprslstaffgoaltbl where termid=917001 and usrid=2"));
        assertEquals(1, ((JTable) Gui.field(f, "jTable1")).getRowCount());
    }

    @Test
    public void teacherAddsQuestionsToAnIndexOfTheSubject() throws Exception {
        New_Teacher_Scholar_Data_Build b = open(loginTeacher(), "QUESTION BANK", New_Teacher_Scholar_Data_Build.class);
        select(b, "jComboBox4", "1ST STANDARD");
        select(b, "jComboBox1", "MATHEMATICS");
        JTree tree = Gui.field(b, "jTree1");
        // Selects the root's first child, the node for the first index of MATHEMATICS. The
        // questions added below carry indexid 917001, which shows that this node is TQ ALGEBRA.
        Gui.edt(() -> tree.setSelectionPath(new TreePath(((DefaultMutableTreeNode) ((DefaultMutableTreeNode) tree.getModel().getRoot()).getChildAt(0)).getPath())));
        Gui.click(b, "jButton1");
        Teacher_Question_Add q = Gui.showing(Teacher_Question_Add.class);
        assertNotNull(DialogWatcher.messages().toString(), q);
        text(q, "jTextArea1", "2 + 3 = ?");
        // The four options are 4, 5, empty and 6; the combo sets answer 2; jTextField5 appears to
        // hold the marks value.
        text(q, "jTextField1", "4");
        text(q, "jTextField2", "5");
        text(q, "jTextField3", "");
        text(q, "jTextField4", "6");
        select(q, "jComboBox1", "2");
        text(q, "jTextField5", "1");
        Gui.click(q, "jButton1");
        // The empty third option is refused while the question is an MCQ. Filling it with 7 lets
        // the same click save.
        assertEquals("IS MCQ But Options can not be empty", DialogWatcher.last());
        text(q, "jTextField3", "7");
        Gui.click(q, "jButton1");
        assertEquals("Question Added Successfully", DialogWatcher.last());
        // jCheckBox1 switches to a question without options. The stored row below shows noop 1 and
        // ans -1 for it, against noop 0 and ans 2 for the MCQ.
        Gui.click(q, "jCheckBox1");
        text(q, "jTextArea1", "Prove that a + b = b + a");
        text(q, "jTextField5", "5");
        Gui.click(q, "jButton1");
        // string_agg in oeqid order puts the MCQ first. Each part reads
        // question/noop/ans/indexid/teacherid, with teacherid 1 for the logged-in teacher.
        assertEquals("2 + 3 = ?/0/2/917001/1,Prove that a + b = b + a/1/-1/917001/1", one(
                "select string_agg(qs||'/'||noop||'/'||ans||'/'||indexid||'/'||teacherid, ',' order by oeqid) from trueguide.tonlnexmqtbl where subid=2 and indexid=917001"));

        // back on the question bank, both questions show under the index
        java.awt.event.MouseEvent click = new java.awt.event.MouseEvent(q, java.awt.event.MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false);
        // Clicking jLabel1 on the add screen brings back the question bank as a new frame.
        Gui.edt(() -> ((javax.swing.JLabel) Gui.field(q, "jLabel1")).dispatchEvent(click));
        New_Teacher_Scholar_Data_Build back = Gui.showing(New_Teacher_Scholar_Data_Build.class);
        // The new frame starts without the earlier picks, so class, subject and index are chosen
        // again before the rows are counted.
        select(back, "jComboBox4", "1ST STANDARD");
        select(back, "jComboBox1", "MATHEMATICS");
        JTree tree2 = Gui.field(back, "jTree1");
        Gui.edt(() -> tree2.setSelectionPath(new TreePath(((DefaultMutableTreeNode) ((DefaultMutableTreeNode) tree2.getModel().getRoot()).getChildAt(0)).getPath())));
        assertEquals(2, ((JTable) Gui.field(back, "jTable1")).getRowCount());
    }

    @Test
    public void teacherSeesTodaysClassesInTheTimeTable() {
        Faculty_View_Time_Table f = open(loginTeacher(), "TIME TABLE", Faculty_View_Time_Table.class);
        select(f, "jComboBox1", "1ST STANDARD");
        // Index 1 is the second entry of jComboBox3. `drp_down_action` is then called directly to
        // load the table for the chosen values.
        Gui.edt(() -> ((JComboBox) Gui.field(f, "jComboBox3")).setSelectedIndex(1));
        Gui.edt(f::drp_down_action);
        JTable t = Gui.field(f, "jTable1");
        assertEquals(1, t.getRowCount());
        // The stime '09:00' from DATA shows as "09:00 AM". "NOT TAKEN" holds because CLEAN removed
        // attendance rows for timetable 917001.
        assertEquals("09:00 AM 1ST STANDARD 1ST STANDARD(A) MATHEMATICS NOT TAKEN", t.getValueAt(0, 2) + " " + t.getValueAt(0, 4) + " "
                + t.getValueAt(0, 5) + " " + t.getValueAt(0, 6) + " " + t.getValueAt(0, 8));
    }

    /** Opens the time table on today's MATHEMATICS class of 1ST STANDARD(A) and clicks that class hour. */
    static Faculty_View_Time_Table todaysClass() {
        Faculty_View_Time_Table f = open(loginTeacher(), "TIME TABLE", Faculty_View_Time_Table.class);
        select(f, "jComboBox1", "1ST STANDARD");
        Gui.edt(() -> ((JComboBox) Gui.field(f, "jComboBox3")).setSelectedIndex(1));
        Gui.edt(f::drp_down_action);
        clickRow(f, "jTable1", 0);
        return f;
    }

    /** Takes today's attendance with TQ STUDENT TWO (second row) absent, then views it. */
    static Faculty_View_Time_Table attendanceWithSecondStudentAbsent() throws Exception {
        // Attendance rows are deleted first, so jButton1 acts as take-attendance instead of view.
        sql("delete from trueguide.tattendencetbl where timetblid=917001", "delete from trueguide.tattendstat where timetblid=917001");
        Faculty_View_Time_Table f = todaysClass();
        Gui.click(f, "jButton1");
        JTable t = Gui.field(f, "jTable2");
        // Row 0 is the seed's student. Row 1, the one selected, is saved as absent, as the status
        // 0 checked in the next test shows.
        assertEquals("TQ STUDENT TWO", t.getValueAt(1, 0));
        Gui.edt(() -> t.setRowSelectionInterval(1, 1));
        Gui.click(f, "jButton3");
        assertTrue(DialogWatcher.messages().contains("Attendence Successfully Taken"));
        // The row is clicked again so the screen reloads the hour; jButton1 then reads "View
        // Attendence" and opens the saved list.
        clickRow(f, "jTable1", 0);
        assertEquals("View Attendence", ((JButton) Gui.field(f, "jButton1")).getText());
        Gui.click(f, "jButton1");
        return f;
    }

    @Test
    public void teacherTakesAttendanceMarksAnAbsenteePresentAndDeletesIt() throws Exception {
        Faculty_View_Time_Table f = attendanceWithSecondStudentAbsent();
        // Each part is studid/status. Status 1 shows as P and status 0 as AB in column 2 of
        // jTable2.
        String q = "select string_agg(studid||'/'||status, ',' order by studid) from trueguide.tattendencetbl where timetblid=917001";
        assertEquals("1/1,917001/0", one(q));
        JTable t = Gui.field(f, "jTable2");
        assertEquals("P AB", t.getValueAt(0, 2) + " " + t.getValueAt(1, 2));
        Gui.edt(() -> t.setRowSelectionInterval(1, 1));
        // jButton6 turns the selected absentee to present. A second try on the same row is refused
        // with a message.
        Gui.click(f, "jButton6");
        assertEquals("1/1,917001/1", one(q));
        assertEquals("P", t.getValueAt(1, 2));
        Gui.edt(() -> t.setRowSelectionInterval(1, 1));
        Gui.click(f, "jButton6");
        assertEquals("Student is already marked present", DialogWatcher.last());
        // jButton8 removes every attendance row of the hour, which the count of 0 confirms.
        Gui.click(f, "jButton8");
        assertEquals("Attendence Deleted Successfully", DialogWatcher.last());
        assertEquals("0", one("select count(*) from trueguide.tattendencetbl where timetblid=917001"));
    }

    @Test
    public void absentStudentsFatherGetsTheTemplateSms() throws Exception {
        // With the stub in use, sent messages are appended to sms/sent.txt under `LocalStub.data`.
        // Lines already there are counted first so only this test's line is checked.
        LocalStub.use();
        java.nio.file.Path sent = LocalStub.data.resolve("sms/sent.txt");
        int before = java.nio.file.Files.exists(sent) ? java.nio.file.Files.readAllLines(sent).size() : 0;
        attendanceWithSecondStudentAbsent();
        Gui.closeAll(); // SEND SMS stays off after taking attendance: it is sent from the screen opened again
        Faculty_View_Time_Table f = todaysClass();
        Gui.click(f, "jButton1");
        assertEquals("AB", ((JTable) Gui.field(f, "jTable2")).getValueAt(1, 2));
        // jCheckBox23 is the "Send Absent SMS" box; the next test gets "Please Select Send Absent
        // SMS" when it is left unticked.
        Gui.click(f, "jCheckBox23");
        Gui.click(f, "jButton9");
        // The send is refused until jCheckBox27, contact 1, is ticked.
        assertTrue(DialogWatcher.last(), DialogWatcher.last().startsWith("Please Select contact 1"));
        Gui.click(f, "jCheckBox27");
        Gui.click(f, "jButton9"); // the password dialog is answered empty
        assertEquals("Please Enter Correct Password!!!", DialogWatcher.last());
        // The same button is clicked again, this time with the password typed into the dialog.
        AdmissionsTest.clickTypingPassword(f, "jButton9", "<ADMIN_PASSWORD>");
        assertEquals("ABSENT SMS SENT SUCCESSFULLY", DialogWatcher.last());
        java.util.List<String> lines = java.nio.file.Files.readAllLines(sent);
        assertEquals(before + 1, lines.size());
        // The number is fcontact of user 917001 from DATA, then a tab, then the message. The date
        // is today in dd-MM-yyyy form, and the times come from the timetable row.
        assertEquals("9170000002\tDear parent, TQ STUDENT TWO was absent for MATHEMATICS (09:00 AM to 09:45 AM) on " // the seed's template
                + new java.text.SimpleDateFormat("dd-MM-yyyy").format(new java.util.Date()) + ". DEMO SCHOOL", lines.get(before));
    }

    /** SEND SMS with "Send Absent SMS" left unticked sends nothing and says so. */
    @Test
    public void absentSmsIsNotSentWithSendAbsentSmsUnticked() throws Exception {
        LocalStub.use();
        java.nio.file.Path sent = LocalStub.data.resolve("sms/sent.txt");
        attendanceWithSecondStudentAbsent();
        Gui.closeAll();
        // Counted after attendance is taken, so only the SEND SMS click itself could add a line.
        int before = java.nio.file.Files.exists(sent) ? java.nio.file.Files.readAllLines(sent).size() : 0;
        Faculty_View_Time_Table f = todaysClass();
        Gui.click(f, "jButton1");
        Gui.click(f, "jCheckBox27");
        Gui.click(f, "jButton9");
        assertEquals("Please Select Send Absent SMS", DialogWatcher.last());
        assertEquals(before, java.nio.file.Files.exists(sent) ? java.nio.file.Files.readAllLines(sent).size() : 0);
    }

    @Test
    public void teacherBindsTodaysSyllabusToTheClassAndUnbindsIt() throws Exception {
        Faculty_View_Time_Table f = todaysClass();
        // The second entry of jComboBox8 is picked. Binding without a subindex is refused.
        Gui.edt(() -> ((JComboBox) Gui.field(f, "jComboBox8")).setSelectedIndex(1));
        Gui.click(f, "jButton11");
        assertEquals("Please Select the Subindex to Bind to the Class", DialogWatcher.last());
        // The combo shows the subindex in upper case, while the stored row keeps 'TQ Linear
        // equations' as DATA wrote it.
        select(f, "jComboBox7", "TQ LINEAR EQUATIONS");
        Gui.click(f, "jButton11");
        assertEquals("Syllabus binded Successfully", DialogWatcher.last());
        assertEquals("TQ ALGEBRA/TQ Linear equations/917001/1ST STANDARD(A)", one(
                "select indxtxt||'/'||subindxtxt||'/'||subindexid||'/'||secdesc from trueguide.tsyllabusbindingtable where timetblid=917001"));
        JComboBox bound = Gui.field(f, "jComboBox9");
        // Index 0 of jComboBox9 is taken by the first entry, so the bound subindex sits at index
        // 1. After unbinding, index 0 reads "No Syllabus Binded".
        assertEquals("TQ LINEAR EQUATIONS", bound.getItemAt(1));
        Gui.edt(() -> bound.setSelectedIndex(1));
        Gui.click(f, "jButton19");
        assertEquals("0", one("select count(*) from trueguide.tsyllabusbindingtable where timetblid=917001"));
        assertEquals("No Syllabus Binded", bound.getItemAt(0));
    }

    @Test
    public void teacherAddsTheLiveClassLink() throws Exception {
        Faculty_View_Time_Table f = todaysClass();
        // Opening the hour with no saved link raises this dialog during `todaysClass`.
        assertEquals("NO Link added for this class", DialogWatcher.last());
        text(f, "jTextField2", "");
        Gui.click(f, "jButton7");
        assertEquals("Plase add the link, it should not be empty", DialogWatcher.last());
        text(f, "jTextField2", "meet.example/tq-maths");
        Gui.click(f, "jButton7");
        assertTrue(DialogWatcher.messages().contains("Link added for this class"));
        assertEquals("https://meet.example/tq-maths", ((JTextComponent) Gui.field(f, "jTextField2")).getText());
        assertEquals("1/1ST STANDARD(A)/2", one("select teacherid||'/'||secdesc||'/'||subid from trueguide.tliveconflinktbl where timetblid=917001"));

        // the links from a date till today open the live class report, its counts from the class's students
        Gui.edt(() -> ((com.toedter.calendar.JDateChooser) Gui.field(f, "jDateChooser2")).setDate(new java.util.Date(System.currentTimeMillis() - 86400000L)));
        Gui.click(f, "jButton20");
        FacultyLiveConfLinkReport r = Gui.showing(FacultyLiveConfLinkReport.class);
        assertNotNull(DialogWatcher.messages().toString(), r);
        JTable t = Gui.field(r, "jTable2");
        assertEquals(1, t.getRowCount());
        assertEquals("09:00 DEMO TEACHER 1ST STANDARD 1ST STANDARD(A) MATHEMATICS", t.getValueAt(0, 2) + " " + t.getValueAt(0, 4) + " " + t.getValueAt(0, 5) + " "
                + t.getValueAt(0, 6) + " " + t.getValueAt(0, 7));
        Gui.click(r, "jButton1");
        // The report's last two counts are 2, matching the two students of 1ST STANDARD(A) from
        // the seed and DATA.
        assertEquals("0 2 2", t.getValueAt(0, 8) + " " + t.getValueAt(0, 9) + " " + t.getValueAt(0, 10));
    }

    /** Adds on OMR → Question Bank (1ST STANDARD, MATHEMATICS, TQ ALGEBRA) an image question "1 + 1 = ?" with text options. */
    static void bankImageQuestion() throws Exception {
        // Uses OmrTest's helpers on the OMR question bank screen. The combos go class, subject,
        // then index, each after a load button.
        Exam_Question_Bank q = OmrTest.open(Exam_Question_Bank.class, "Question Bank");
        Gui.click(q, "jButton5");
        OmrTest.select(q, "jComboBox3", "1ST STANDARD");
        Gui.click(q, "jButton13");
        OmrTest.select(q, "jComboBox15", "MATHEMATICS");
        Gui.click(q, "jButton14");
        OmrTest.select(q, "jComboBox16", "TQ ALGEBRA");
        // A blank 30 by 20 image is put on the clipboard, and jButton1 then saves it as the
        // question image.
        SnippingTool.copyToClipboard(new java.awt.image.BufferedImage(30, 20, java.awt.image.BufferedImage.TYPE_INT_RGB));
        Gui.click(q, "jButton1");
        // The dialog text is a fixed prefix followed by the saved file path. The prefix is cut
        // off, and the file is removed when the JVM exits.
        new java.io.File(DialogWatcher.last().substring("Image Copied Path===>>  ".length())).deleteOnExit();
        // Question text, then four option texts; "two" in jTextArea2 and the checkbox complete the
        // entry before jButton7 saves it.
        OmrTest.fillQuestion(q, "1 + 1 = ?", "1", "2", "3", "4");
        OmrTest.type(q, "jTextArea2", "two");
        OmrTest.check(q, "jCheckBox2");
        Gui.click(q, "jButton7");
    }

    /** An image question added on OMR → Question Bank (no marks written: the column's default 1) put into the online exam: VIEW totals 1. */
    @Test
    public void omrQuestionBankQuestionCountsOneMarkInTheExamPaper() throws Exception {
        // The `finally` deletes the exam and bank rows even on failure. Otherwise this question
        // would stay in the bank, and
        // `teacherPutsQuestionBankImagesIntoTheOnlineExamAndPrintsThem` expects exactly two bank
        // rows.
        LocalStub.use();
        try {
            bankImageQuestion();
            assertEquals("Question Added Sucessfully", DialogWatcher.last());
            Gui.closeAll();
            Teacher_examination_img f = examPaper();
            Gui.edt(() -> ((JTable) Gui.field(f, "jTable2")).setRowSelectionInterval(0, 0));
            Gui.click(f, "jButton1");
            assertEquals("Question added to exam Successfully", DialogWatcher.last());
            Gui.click(f, "jButton2");
            assertEquals(1, ((JTable) Gui.field(f, "jTable1")).getRowCount());
            // jLabel5 shows the exam's total marks: one question at the default 1 mark.
            assertEquals("1", ((javax.swing.JLabel) Gui.field(f, "jLabel5")).getText());
        } finally {
            sql("delete from trueguide.tonexmquestbl where examid=2", "delete from trueguide.tonlnexmqtbl where indexid=917001");
        }
    }

    /** A bank question whose image the file server no longer has, with text options (image paths 'NA'): listed, and shown without images. */
    @Test
    public void bankQuestionWithoutImagesIsListedAndShown() throws Exception {
        LocalStub.use();
        try {
            bankImageQuestion();
            Gui.closeAll();
            // The stored address of the question image. The part from "uploads/" on, with its
            // leading slash dropped by the +1, is the file's path under `LocalStub.data`.
            String img = one("select qspath from trueguide.tonlnexmqtbl where indexid=917001 and qspath!='NA'");
            java.nio.file.Files.delete(LocalStub.data.resolve(img.substring(img.indexOf("/uploads/") + 1)));
            Teacher_examination_img f = examPaper();
            assertEquals(1, ((JTable) Gui.field(f, "jTable2")).getRowCount());
            clickRow(f, "jTable2", 0);
            // The row is still listed, but with the file gone, clicking it leaves jLabel13 without
            // an icon.
            assertEquals(null, ((javax.swing.JLabel) Gui.field(f, "jLabel13")).getIcon());
        } finally {
            sql("delete from trueguide.tonlnexmqtbl where indexid=917001");
        }
    }

    /** The teacher's EXAM QUESTION PAPER on the seed's ONLINE TEST 1 (MATHEMATICS, 1ST STANDARD(A)), its question bank loaded. */
    static Teacher_examination_img examPaper() {
        // The combos go class, section, subject, exam; jButton4 then loads the bank questions of
        // that subject into jTable2.
        Teacher_examination_img f = open(loginTeacher(), "EXAM QUESTION PAPER", Teacher_examination_img.class);
        select(f, "jComboBox4", "1ST STANDARD");
        select(f, "jComboBox3", "1ST STANDARD(A)");
        select(f, "jComboBox1", "MATHEMATICS");
        select(f, "jComboBox2", "ONLINE TEST 1");
        Gui.click(f, "jButton4");
        return f;
    }

    /** A small PNG on the file server stand-in, as an uploaded question image is; returns its address. */
    static String image(String name) throws Exception {
        // Writes a blank 40 by 20 PNG under tq/ in the stub's data folder. The returned address is
        // `LocalStub.url` plus the same relative path.
        java.nio.file.Path p = LocalStub.data.resolve("tq/" + name);
        java.nio.file.Files.createDirectories(p.getParent());
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(40, 20, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", p.toFile());
        return LocalStub.url + "/tq/" + name;
    }

    @Test
    public void teacherPutsQuestionBankImagesIntoTheOnlineExamAndPrintsThem() throws Exception {
        LocalStub.use();
        // One question image and one option image, shared by both image questions inserted below.
        String q = image("q.png"), o = image("o.png");
        // two image questions and a text question (no image, its paths 'NA' as the QUESTION BANK saves them)
        sql("insert into trueguide.tonlnexmqtbl (oeqid,subid,classid,instid,qs,ans,marks,qspath,op1path,op2path,op3path,op4path) values"
                + " (917011,2,1,2,'Q1','1',1,'" + q + "','" + o + "','" + o + "','" + o + "','" + o + "'),"
                + " (917012,2,1,2,'Q2','2',2,'" + q + "','" + o + "','" + o + "','" + o + "','" + o + "'),"
                + " (917013,2,1,2,'Q3','-1',5,'NA','NA','NA','NA','NA')");
        try {
            Teacher_examination_img f = examPaper();
            JTable bank = Gui.field(f, "jTable2");
            // Three rows were inserted but two are listed: 917011 and 917012, as the added ids
            // below show. The 'NA' text question 917013 is not among them.
            assertEquals(2, bank.getRowCount());
            // With no row selected, adding is refused.
            Gui.click(f, "jButton1");
            assertEquals("Please select the the questions from table to add", DialogWatcher.last());
            Gui.edt(() -> bank.setRowSelectionInterval(0, 1));
            Gui.click(f, "jButton1");
            assertEquals("Question added to exam Successfully", DialogWatcher.last());
            // Both selected questions are stored for exam 2, section 1ST STANDARD(A) and batch 1.
            assertEquals("917011,917012", one("select string_agg(oeqid::text, ',' order by oeqid) from trueguide.tonexmquestbl where examid=2 and secdesc='1ST STANDARD(A)' and batchid=1"));
            Gui.click(f, "jButton2");
            JTable exam = Gui.field(f, "jTable1");
            assertEquals(2, exam.getRowCount());
            // The total is 1 + 2 = 3, the marks of 917011 and 917012.
            assertEquals("3", ((javax.swing.JLabel) Gui.field(f, "jLabel5")).getText());
            java.awt.event.MouseEvent click = new java.awt.event.MouseEvent(f, java.awt.event.MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false);
            // Clicking jLabel14 writes Question_report/Questions.html relative to the working
            // directory. The test checks that the file has the exam name, the question image tag
            // and "(2)".
            Gui.edt(() -> ((javax.swing.JLabel) Gui.field(f, "jLabel14")).dispatchEvent(click));
            String html = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("Question_report", "Questions.html")));
            assertTrue(html, html.contains("ONLINE TEST 1") && html.contains("<img src='" + q + "'") && html.contains("(2)"));

            // an answered question stays in the exam
            sql("insert into trueguide.onlineexamanstbl (examid,oeqid,studid,key) values (2,917011,1,'TQ-917011')");
            // Both exam rows are chosen for delete. 917011 has an answer row and is kept with a
            // message, while 917012 is removed, leaving one row.
            Gui.edt(() -> exam.setRowSelectionInterval(0, 1));
            Gui.click(f, "jButton3");
            assertTrue(DialogWatcher.messages().contains("Question No '1' can not be Deleted"));
            assertEquals("917011", one("select string_agg(oeqid::text, ',') from trueguide.tonexmquestbl where examid=2"));
            assertEquals(1, exam.getRowCount());
        } finally {
            // The answer row is deleted by its key, and all three bank rows are removed, even if
            // an assertion failed.
            sql("delete from trueguide.onlineexamanstbl where key='TQ-917011'", "delete from trueguide.tonlnexmqtbl where oeqid in (917011,917012,917013)");
        }
    }
}
