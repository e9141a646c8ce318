/*
 * JUnit tests that drive the admissions screens through Swing: enquiries, online form settings and
 * response sync, admission confirmation, TC/LC registers and books, enquiry QR pages, website
 * pages and certificate content. Each test opens its screen through open, which logs in and
 * presses an ACADEMIC menu button, then fills fields by name through Gui, presses buttons and
 * checks the messages captured by DialogWatcher and rows read back with sql and one. Every row,
 * form and file the tests make carries the NAME prefix, so setUp can remove them by that prefix;
 * it runs before the class, again in tearDown, and at the start of googleFormsNoneYetNoErrorCode.
 * State shared between tests is the database, the DialogWatcher message list, files in the working
 * directory and under LocalStub.data, and any frames still open, which closeFrames disposes after
 * each test.
 */
package ralvelin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Date;
import java.util.List;
import java.util.Map;
import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.toedter.calendar.JDateChooser;
import fileFormatUtil.fileFormatUtil_2;

/** The admissions part: enquiries, online-form settings and sync, certificate and LC/TC books. */
public class AdmissionsTest {

    /**
     * Prefix of every name, tag and sheet the tests create, so cleanup can match their rows with
     * like NAME% and leave other data alone.
     */
    static final String NAME = "ADMTEST";

    @BeforeClass
    public static void setUp() throws Exception {
        // LocalStub is started before any screen opens, so the calls the screens make go to it.
        LocalStub.use();
        // The two host names are pointed at LocalStub; the first seven characters of LocalStub.url
        // are dropped, and only what follows them is given as the target.
        LocalStub.use("map.api.qrserver.com", LocalStub.url.substring(7), "map.ajax.googleapis.com", LocalStub.url.substring(7));
        // The watcher is started before any screen opens, so every message dialog shown during the
        // tests is recorded and answered.
        DialogWatcher.start();
        // Deletes run child tables first: rows that point at a format, enquiry, user or form are
        // removed before the rows they point at.
        sql("delete from trueguide.tlctcadmserialtbl where tag like ?", NAME + "%");
        sql("delete from trueguide.tcertificatedescpttbl where formatid in (select formatid from trueguide.tcertificateformattbl where format=?)", NAME);
        sql("delete from trueguide.tcertificateformattbl where format=?", NAME);
        sql("delete from trueguide.ttcreqtbl where gentclcno like ?", NAME + "%");
        sql("delete from trueguide.tstudinfotbl where name like ?", NAME + "%");
        sql("delete from trueguide.webpathtbl where intname like ?", NAME + "%");
        // The three dependent tables are cleared before tusertbl because each subquery finds its
        // usrids through tusertbl; deleting tusertbl first would leave those rows unmatched.
        for (String t : new String[]{"tstudinfotbl", "tstudenttbl", "tteachertbl", "tusertbl"}) {
            sql("delete from trueguide." + t + " where usrid in (select usrid from trueguide.tusertbl where usrname like ?)", NAME + "%");
        }
        // Batches that name one of the test forms in gformadm are reset before the forms go; enqid
        // is cast to text because gformadm is compared as text.
        sql("update trueguide.tbatchtbl set gformadm=null where gformadm in (select enqid::text from trueguide.google_enquiry_tbl where sheet_name like ?)", NAME + "%");
        // Follow-ups are found through their enquiry's student name, so they must be deleted while
        // the enquiries still exist.
        sql("delete from trueguide.tenqfollowuptbl where enquiryid in (select enquiryid from trueguide.tenquirytbl where studname like ?)", NAME + "%");
        sql("delete from trueguide.tenquirytbl where studname like ?", NAME + "%");
        String id;
        // Each pass takes one remaining test form and removes its response table and link rows
        // before the form itself; the loop ends when one finds no test form left. Long.parseLong
        // makes sure only a number is put into the drop statement's table name.
        while ((id = one("select enqid::text from trueguide.google_enquiry_tbl where sheet_name like ?", NAME + "%")) != null) {
            sql("drop table if exists trueguide.enquiry" + Long.parseLong(id));
            sql("delete from trueguide.tgformtomaininstidtbl where enqid=?::bigint", id);
            sql("delete from trueguide.tsheetidtoinsttbl where enqid=?::bigint", id);
            sql("delete from trueguide.google_enquiry_tbl where enqid=?::bigint", id);
        }
    }

    @AfterClass
    public static void tearDown() throws Exception {
        // Reuses setUp, so everything the run created is removed; setUp also starts LocalStub and
        // the watcher again, which are then stopped and released.
        setUp();
        DialogWatcher.stop();
        LocalStub.release();
    }

    @After
    public void closeFrames() {
        // Runs after each test so no frame of one test is still showing when the next test looks
        // for its screen.
        Gui.closeAll();
    }

    // ------------------------------------------------------------------ helpers

    static final trueguidelibrary.TrueGuideLibrary DB = new trueguidelibrary.TrueGuideLibrary();

    /**
     * Every helper asks the library for its connection through here; the connection is never
     * closed by these helpers.
     */
    static Connection db() throws Exception {
        return DB.getConnection();
    }

    /**
     * Binds the arguments in order to the 1-based placeholders with setObject and returns the
     * update count; the statement is closed by try-with-resources. For example sql("delete ...
     * where tag like ?", NAME + "%") removes every row whose tag starts with the prefix.
     */
    static int sql(String q, Object... p) throws Exception {
        try (PreparedStatement ps = db().prepareStatement(q)) {
            for (int i = 0; i < p.length; i++) {
                ps.setObject(i + 1, p[i]);
            }
            return ps.executeUpdate();
        }
    }

    /**
     * Returns column 1 of the first row as a string, or null when the query gives no rows; later
     * rows are ignored. Tests use the null result to check that a row does not exist.
     */
    static String one(String q, Object... p) throws Exception {
        try (PreparedStatement ps = db().prepareStatement(q)) {
            for (int i = 0; i < p.length; i++) {
                ps.setObject(i + 1, p[i]);
            }
            try (ResultSet rs = ps.executeQuery()) {
                return rs.next() ? rs.getString(1) : null;
            }
        }
    }

    /** Logs in as the seed's clerk, picks the main unit and opens the ACADEMIC menu. */
    static acadmic_feature_form academicMenu() {
        // Each call logs in again, so every screen is opened from a fresh dashboard.
        Default_page page = LoginTest.loginAdmin();
        // Index 1 picks the second entry of the unit combo; the change is made on the event
        // thread.
        Gui.edt(() -> ((JComboBox) Gui.field(page, "main_unit_combo")).setSelectedIndex(1));
        Gui.click(page, "mod_academic");
        acadmic_feature_form menu = Gui.showing(acadmic_feature_form.class);
        // The recorded dialog messages are put into the failure text, so a failed login or menu
        // shows why.
        assertNotNull("academic menu " + DialogWatcher.messages(), menu);
        return menu;
    }

    /** Presses the menu button with that text and gives the screen it opens. */
    static <T extends java.awt.Frame> T open(String text, Class<T> screen) {
        // A new academic menu is opened on every call, so open can be used many times in one test.
        acadmic_feature_form menu = academicMenu();
        AbstractButton b = button(menu, text);
        assertNotNull("menu button " + text, b);
        Gui.edt(b::doClick);
        T f = Gui.showing(screen);
        assertNotNull(screen.getSimpleName() + " " + DialogWatcher.messages(), f);
        return f;
    }

    /**
     * Depth-first search in component order; the first button whose text equals the given text
     * wins, and null means none matches. A button is compared before its own children are
     * searched.
     */
    static AbstractButton button(Container c, String text) {
        for (Component k : c.getComponents()) {
            if (k instanceof AbstractButton && text.equals(((AbstractButton) k).getText())) {
                return (AbstractButton) k;
            }
            if (k instanceof Container) {
                AbstractButton b = button((Container) k, text);
                if (b != null) {
                    return b;
                }
            }
        }
        return null;
    }

    static void text(Object screen, String field, String value) {
        // Swing components are changed only on the event thread, through Gui.edt.
        Gui.edt(() -> ((JTextField) Gui.field(screen, field)).setText(value));
    }

    /**
     * An Integer selects by index, anything else selects by item; so pick(f, c, 1) chooses the
     * second entry while pick(f, c, "COLD") chooses the item equal to "COLD".
     */
    static void pick(Object screen, String combo, Object item) {
        Gui.edt(() -> {
            JComboBox c = Gui.field(screen, combo);
            if (item instanceof Integer) {
                c.setSelectedIndex((Integer) item);
            } else {
                c.setSelectedItem(item);
            }
        });
    }

    /**
     * Sets the chooser's date on the event thread, as the other field helpers do.
     */
    static void date(Object screen, String chooser, Date d) {
        Gui.edt(() -> ((JDateChooser) Gui.field(screen, chooser)).setDate(d));
    }

    /** Answers the next file chooser that opens with the given file (a watcher thread approves it). */
    static void chooseFile(File f) {
        // The thread must be started before the click that opens the chooser, because that click
        // does not return while the chooser is open. It polls up to 200 times, 50 ms apart, so it
        // gives up after about ten seconds.
        Thread t = new Thread(() -> {
            for (int i = 0; i < 200; i++) {
                for (Window w : Window.getWindows()) {
                    // Only showing windows are searched, so a chooser left hidden in an old window
                    // is not answered.
                    JFileChooser fc = w.isShowing() ? find(w) : null;
                    if (fc != null) {
                        // The file is set and approved on the event thread; a chooser that allows
                        // several files also gets it as a one-element array.
                        SwingUtilities.invokeLater(() -> {
                            fc.setSelectedFile(f);
                            if (fc.isMultiSelectionEnabled()) {
                                fc.setSelectedFiles(new File[]{f});
                            }
                            fc.approveSelection();
                        });
                        // Stops after the first chooser found, so one call answers exactly one
                        // chooser.
                        return;
                    }
                }
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    return;
                }
            }
        });
        // A daemon thread that never finds a chooser cannot keep the JVM running.
        t.setDaemon(true);
        t.start();
    }

    /**
     * Same depth-first walk as button, returning the first JFileChooser found or null.
     */
    static JFileChooser find(Container c) {
        for (Component k : c.getComponents()) {
            if (k instanceof JFileChooser) {
                return (JFileChooser) k;
            }
            if (k instanceof Container) {
                JFileChooser f = find((Container) k);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** Opens Enquiry_Form from Enquiry_Search's New button, fills it and saves. */
    static void newEnquiry(Enquiry_Search s, String name, String mob, String stat) {
        // jButton2 of the search screen opens the form, which is then found among the showing
        // frames.
        Gui.click(s, "jButton2");
        Enquiry_Form f = Gui.showing(Enquiry_Form.class);
        assertNotNull(f);
        text(f, "jTextField1", name);
        text(f, "jTextField2", mob);
        // Gender is chosen by item; the course combo is set by index 1, which the first test shows
        // is stored as PRIMARY.
        pick(f, "jComboBox1", "FEMALE");
        pick(f, "jComboBox3", 1);
        pick(f, "jComboBox2", stat);
        // Today's date is used for the form's date chooser, then jButton1 saves.
        date(f, "jDateChooser2", new Date());
        Gui.click(f, "jButton1");
    }

    /**
     * Looks only at column 1 and matches by substring, so the first row whose text contains the
     * name is returned; -1 when none does.
     */
    static int rowOf(JTable t, String name) {
        for (int r = 0; r < t.getRowCount(); r++) {
            if (String.valueOf(t.getValueAt(r, 1)).contains(name)) {
                return r;
            }
        }
        return -1;
    }

    // ------------------------------------------------------------------ enquiries

    /** New enquiries through Enquiry_Form, listed by Search, edited, followed up and deleted. */
    @Test
    public void enquiryAddSearchEditFollowUpDelete() throws Exception {
        // The cid of the logged-in admin is read after open, since open is what logs in.
        Enquiry_Search s = open("Admission Enquiries", Enquiry_Search.class);
        String cid = New_Login_TGDashboard.admin.glbObj.cid;
        // The first enquiry's success message is checked right after its save.
        newEnquiry(s, NAME + " ONE", "9876543210", "HOT");
        assertEquals("Enquiry added successfully", DialogWatcher.last());
        // The second mobile number has a space in it; the count below shows it is saved as well.
        newEnquiry(s, NAME + " TWO", "98765 43211", "WARM");
        assertEquals("2", one("select count(*) from trueguide.tenquirytbl where cid::text=? and studname in (?,?)", cid, NAME + " ONE", NAME + " TWO"));
        // Course index 1 on the form is stored as PRIMARY.
        assertEquals("PRIMARY", one("select coarsename from trueguide.tenquirytbl where studname=?", NAME + " ONE"));

        // jCheckBox2 is ticked before jButton9 loads the list; the list is then searched for the
        // second enquiry.
        Gui.edt(() -> ((javax.swing.JCheckBox) Gui.field(s, "jCheckBox2")).setSelected(true));
        Gui.click(s, "jButton9");
        JTable t = Gui.field(s, "jTable1");
        int r = rowOf(t, NAME + " TWO");
        assertTrue("listed", r >= 0);

        // Selecting the row and pressing jButton5 opens the form filled with that enquiry, as the
        // name check shows.
        Gui.edt(() -> t.setRowSelectionInterval(r, r));
        Gui.click(s, "jButton5");
        Enquiry_Form f = Gui.showing(Enquiry_Form.class);
        assertEquals(NAME + " TWO", ((JTextField) Gui.field(f, "jTextField1")).getText());
        // Changing only the status and saving must update the existing row rather than add one.
        pick(f, "jComboBox2", "COLD");
        Gui.click(f, "jButton1");
        assertEquals("Enquiry updated successfully", DialogWatcher.last());
        assertEquals("COLD", one("select enqstat from trueguide.tenquirytbl where studname=?", NAME + " TWO"));

        // The list is reloaded after the edit and the row looked up again, since its position may
        // have changed.
        Gui.click(s, "jButton9");
        int r2 = rowOf(t, NAME + " TWO");
        Gui.edt(() -> t.setRowSelectionInterval(r2, r2));
        // The table's last mouse listener is called directly with a one-click event, as a user
        // click on the selected row would do, before the follow-up fields are filled.
        Gui.edt(() -> ((java.awt.event.MouseListener) t.getMouseListeners()[t.getMouseListeners().length - 1])
                .mouseClicked(new java.awt.event.MouseEvent(t, 0, 0, 0, 1, 1, 1, false)));
        // The follow-up sets the status to CLOSED; the assertions below check both the follow-up
        // details and the enquiry's new status.
        pick(s, "jComboBox1", "CLOSED");
        pick(s, "jComboBox3", 1);
        date(s, "jDateChooser4", new Date());
        Gui.edt(() -> ((javax.swing.JTextArea) Gui.field(s, "jTextArea1")).setText("CALLED BACK"));
        Gui.click(s, "jButton7");
        // Checks the newest recorded message, the one shown by the follow-up save.
        assertEquals("Follow up added successfully", DialogWatcher.messages().get(DialogWatcher.messages().size() - 1));
        assertEquals("CALLED BACK", one("select details from trueguide.tenqfollowuptbl f, trueguide.tenquirytbl e where f.enquiryid=e.enquiryid and e.studname=?", NAME + " TWO"));
        assertEquals("CLOSED", one("select enqstat from trueguide.tenquirytbl where studname=?", NAME + " TWO"));

        // The first enquiry's row is looked up in the same reloaded table before deleting it.
        int r3 = rowOf(t, NAME + " ONE");
        Gui.edt(() -> t.setRowSelectionInterval(r3, r3));
        Gui.click(s, "jButton16");
        // contains is used, so other messages shown around the delete do not matter; the row must
        // be gone afterwards.
        assertTrue(DialogWatcher.messages().contains("Enquiry deleted successfully"));
        assertNull(one("select enquiryid from trueguide.tenquirytbl where studname=?", NAME + " ONE"));
    }

    /** Enquiry_Form refuses a short contact number and a missing course, and saves nothing. */
    @Test
    public void enquiryFormChecksContactAndCourse() throws Exception {
        Enquiry_Search s = open("Admission Enquiries", Enquiry_Search.class);
        // A five-digit number is refused first; the form stays open for the next try.
        newEnquiry(s, NAME + " BAD", "12345", "HOT");
        assertEquals("Please enter a contact no. of at least 10 digits", DialogWatcher.last());
        Enquiry_Form f = Gui.showing(Enquiry_Form.class);
        // With a valid number but course index 0, the save is refused for the missing course.
        text(f, "jTextField2", "9876543299");
        pick(f, "jComboBox3", 0);
        Gui.click(f, "jButton1");
        assertEquals("Please select the coarse", DialogWatcher.last());
        // Neither refused save may leave a row behind.
        assertNull(one("select enquiryid from trueguide.tenquirytbl where studname=?", NAME + " BAD"));
    }

    /** The enquiry Excel template is written, filled, and imported as enquiries. */
    @Test
    public void enquiryExcelTemplateAndImport() throws Exception {
        // chooseFile is armed before jButton15, whose save dialog would otherwise wait for a user.
        Enquiry_Search s = open("Admission Enquiries", Enquiry_Search.class);
        File xls = File.createTempFile("enq", ".xls");
        chooseFile(xls);
        Gui.click(s, "jButton15");
        assertEquals("Excel Sheet created successfully!!!", DialogWatcher.last());
        // The written template is read back; its keys are the column headers, in the order checked
        // below.
        Map<String, List> cols = fileFormatUtil_2.readExcel(xls.getAbsolutePath());
        assertEquals("[1_studentname, 2_dob, 3_gender, 4_studentcontact, 5_nextfollowdt, 6_enqstat, 7_remark, 8_course]", cols.keySet().toString());

        // The first course of the admin's enquiry stream list is used, so the first row names a
        // real course.
        String course = New_Login_TGDashboard.admin.glbObj.enq_stream_lst.get(0).toString();
        // The two rows are turned into eight column lists: vals[c] holds column c of both rows,
        // for example vals[0] holds both names.
        List[] vals = new List[8];
        String[][] rows = {{NAME + " XL1", "NA", "MALE", "9876500001", "NA", "HOT", "FIRST", course},
            {NAME + " XL2", "NA", "FEMALE", "9876500002", "NA", "WARM", "SECOND", "NA"}};
        for (int c = 0; c < 8; c++) {
            vals[c] = new java.util.ArrayList();
            for (String[] row : rows) {
                vals[c].add(row[c]);
            }
        }
        // The filled columns are written over the template under the same headers, then the same
        // file is given to the import button.
        fileFormatUtil_2.exportToExcel(xls.getAbsolutePath(), fileFormatUtil_2.createExcelHeader2(cols.keySet().toArray(new String[0]), vals));
        chooseFile(xls);
        Gui.click(s, "jButton14");
        assertEquals(" Excel Sheet Imported Successfully... ", DialogWatcher.last());
        assertEquals("2", one("select count(*) from trueguide.tenquirytbl where studname like ?", NAME + " XL%"));
        // Ordered by name, the row that names a real course gets instid 2 and the row with course
        // NA gets -1.
        assertEquals("2|-1", one("select string_agg(instid::text, '|' order by studname) from trueguide.tenquirytbl where studname like ?", NAME + " XL%"));
        // The temporary workbook is removed once the import is checked.
        xls.delete();
    }

    // ------------------------------------------------------------------ online forms

    static void clickLabel(Object screen, String label) {
        // These labels act as buttons through their mouse listeners, so each listener receives a
        // MOUSE_CLICKED event with a click count of 1 on the event thread.
        javax.swing.JLabel l = Gui.field(screen, label);
        Gui.edt(() -> {
            for (java.awt.event.MouseListener m : l.getMouseListeners()) {
                m.mouseClicked(new java.awt.event.MouseEvent(l, java.awt.event.MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false));
            }
        });
    }

    /**
     * Two form responses whose fields follow the header that form writes: timestamp, email, name,
     * mobile, course and date of birth; the students are NAME KIRAN and NAME LEENA.
     */
    static final String ROWS = "12/12/2026 10:00:00,a@x.example," + NAME + " KIRAN,9000033333,DEMO SCHOOL,05/20/2015\n"
            + "12/12/2026 10:05:00,b@x.example," + NAME + " LEENA,9000044444,DEMO SCHOOL,06/21/2015\n";

    /**
     * A form of that type added on the settings screen and attached there to the main unit, to the sub unit
     * (form filter DEMO SCHOOL) and to its year; its responses (csv rows) put on the stand-in.
     */
    static String form(String name, String ftype, String csv) throws Exception {
        // Same as the four-argument form with the year the other tests expect.
        return form(name, ftype, csv, "2024-2025");
    }

    /**
     * The settings screen is driven step by step: add the form, attach it to the main unit, attach
     * the sub unit, set the form filter, then attach the year; each step's message is checked
     * before the next.
     */
    static String form(String name, String ftype, String csv, String year) throws Exception {
        OnlineAdmissionsAndEnquirySettings st = open("Online Admission & Enquiry Settings", OnlineAdmissionsAndEnquirySettings.class);
        // jButton2 loads the existing forms into jComboBox2, which then offers Add New.
        Gui.click(st, "jButton2");
        pick(st, "jComboBox2", "Add New");
        pick(st, "jComboBox6", ftype);
        // The sheet id is the name with an S in front; the same S prefix is used for the csv
        // folder below.
        text(st, "jTextField2", "S" + name);
        text(st, "jTextField1", name);
        text(st, "jTextField3", "https://forms.example/" + name);
        Gui.click(st, "jButton1");
        assertEquals("Form Details Added Successfully, Now attach institution to form", DialogWatcher.last());
        String enqid = one("select enqid::text from trueguide.google_enquiry_tbl where sheet_name=?", name);
        // Adding a form creates its response table, named enquiry followed by the form's enqid.
        assertEquals("trueguide.enquiry" + enqid, one("select tblname from trueguide.google_enquiry_tbl where enqid=?::bigint", enqid));
        pick(st, "jComboBox4", name);
        Gui.click(st, "jButton10");
        // Index 1 picks the main unit to attach the form to.
        pick(st, "jComboBox5", 1);
        Gui.click(st, "jButton9");
        assertEquals("Google form attached to main unit successfully", DialogWatcher.last());
        pick(st, "jComboBox2", name);
        Gui.click(st, "jButton5");
        // Index 1 picks the sub unit; afterwards its row in jTable1 is selected for the filter and
        // the year.
        pick(st, "jComboBox1", 1);
        Gui.click(st, "jButton4");
        assertEquals("Institute Attached Successfully", DialogWatcher.last());
        JTable units = Gui.field(st, "jTable1");
        Gui.edt(() -> units.setRowSelectionInterval(0, 0));
        // The filter text matches the course field of the csv rows.
        text(st, "jTextField4", "DEMO SCHOOL");
        Gui.click(st, "jButton6");
        // The row is selected again before jButton8, which loads the years for the chosen year
        // combo.
        Gui.edt(() -> units.setRowSelectionInterval(0, 0));
        Gui.click(st, "jButton8");
        pick(st, "jComboBox3", year);
        Gui.click(st, "jButton7");
        assertEquals("Year attached successfully to google form", DialogWatcher.messages().get(DialogWatcher.messages().size() - 1));
        java.nio.file.Path f = LocalStub.data.resolve("google/sheets/S" + name + "/" + name + ".csv");
        java.nio.file.Files.createDirectories(f.getParent());
        java.nio.file.Files.write(f, ("Timestamp,Email Address,name,mobno,coarse,dob\n" + csv).getBytes());
        // Closes the settings screen so the caller's next open finds its own screen.
        Gui.closeAll();
        return enqid;
    }

    /** A form's responses sync in once; editing the form saves its new link and reports no failure. */
    @Test
    public void googleFormSyncOnceAndEdit() throws Exception {
        String enqid = form(NAME + "_FORM", "STUDENT", ROWS);
        EnquiryAdmissionLeadGenerationGoogleFrom g = open("Online Admissions (Google Form)", EnquiryAdmissionLeadGenerationGoogleFrom.class);
        Gui.click(g, "jButton2");
        pick(g, "jComboBox2", NAME + "_FORM");
        // jLabel22 syncs the selected form's responses from LocalStub into its response table.
        clickLabel(g, "jLabel22");
        assertTrue(DialogWatcher.messages().toString(), DialogWatcher.messages().contains("Queries Sync Successfull"));
        // A second sync must add nothing: the table still holds exactly the two csv rows.
        clickLabel(g, "jLabel22");
        assertEquals("2", one("select count(*) from trueguide.enquiry" + Long.parseLong(enqid)));
        Gui.closeAll();

        OnlineAdmissionsAndEnquirySettings st = open("Online Admission & Enquiry Settings", OnlineAdmissionsAndEnquirySettings.class);
        Gui.click(st, "jButton2");
        pick(st, "jComboBox2", NAME + "_FORM");
        text(st, "jTextField3", "https://forms.example/edited");
        // Messages recorded before the save are skipped, so the check below sees only what this
        // save shows.
        int before = DialogWatcher.messages().size();
        Gui.click(st, "jButton1");
        // Exactly one message may follow an edit, with no error after it.
        assertEquals("[Form Details Added Successfully]", DialogWatcher.messages().subList(before, DialogWatcher.messages().size()).toString());
        assertEquals("https://forms.example/edited", one("select formlink from trueguide.google_enquiry_tbl where enqid=?::bigint", enqid));
    }

    /** With no forms yet, loading the settings screen's forms offers Add New and shows no error code. */
    @Test
    public void googleFormsNoneYetNoErrorCode() throws Exception {
        // Removes the test forms left by earlier tests, then skips the test when cid 1 still has
        // other forms.
        setUp();
        org.junit.Assume.assumeTrue("0".equals(one("select count(*) from trueguide.google_enquiry_tbl where cid=1")));
        OnlineAdmissionsAndEnquirySettings st = open("Online Admission & Enquiry Settings", OnlineAdmissionsAndEnquirySettings.class);
        int before = DialogWatcher.messages().size();
        Gui.click(st, "jButton2");
        // Loading the forms of an empty list must show no message at all.
        assertEquals("[]", DialogWatcher.messages().subList(before, DialogWatcher.messages().size()).toString());
        // Index 1 of jComboBox2 must be Add New.
        assertEquals("Add New", ((JComboBox) Gui.field(st, "jComboBox2")).getItemAt(1));
    }

    /** Ticks search by name, types the name and searches: the screen lists that one response. */
    static void searchByName(Object screen, String name) {
        // jCheckBox3 turns on the name search; the name is typed in lower case, so the one-row
        // result shows the search ignores case.
        Gui.click(screen, "jCheckBox3");
        text(screen, "jTextField1", name);
        Gui.click(screen, "jButton1");
        JTable t = Gui.field(screen, "jTable1");
        assertEquals(DialogWatcher.messages().toString(), 1, t.getRowCount());
        assertTrue(rowOf(t, NAME + " KIRAN") >= 0);
    }

    // ------------------------------------------------------------------ staff forms, admission from a synced enquiry

    /** The staff-entry admissions screen syncs its STAFF form's responses, lists them and finds one by name. */
    @Test
    public void staffEntryFormSyncAndSearch() throws Exception {
        // The form is of type STAFF, so it is the one the staff-entry screen works with.
        String id = form(NAME + "_STAFF", "STAFF", ROWS);
        EnquiryAdmissionLeadGenerationGoogleFromStaff g = open("Online Admissions (Staff Entry)", EnquiryAdmissionLeadGenerationGoogleFromStaff.class);
        Gui.click(g, "jButton2");
        pick(g, "jComboBox2", NAME + "_STAFF");
        clickLabel(g, "jLabel22");
        assertEquals("Queries Sync Successfull", DialogWatcher.messages().get(DialogWatcher.messages().size() - 1));
        assertEquals("2", one("select count(*) from trueguide.enquiry" + Long.parseLong(id)));
        // Both synced responses are listed before the search narrows them to one.
        assertEquals(2, ((JTable) Gui.field(g, "jTable1")).getRowCount());
        searchByName(g, "kiran");
    }

    /** The staff enquiries and onboarding screen syncs a STUDENT form; the admission is then confirmed from it. */
    @Test
    public void onboardingSyncAndConfirmAdmission() throws Exception {
        // The form is synced on the onboarding screen and then used on the google-form admissions
        // screen for the admission.
        String id = form(NAME + "_ONB", "STUDENT", ROWS);
        StaffenquiriesandboardingGoogleForm g = open("Staff Enquiries and Onboarding", StaffenquiriesandboardingGoogleForm.class);
        Gui.click(g, "jButton2");
        pick(g, "jComboBox2", NAME + "_ONB");
        clickLabel(g, "jLabel22");
        assertTrue(DialogWatcher.messages().toString(), DialogWatcher.messages().contains("Queries Sync Successfull"));
        assertEquals("2", one("select count(*) from trueguide.enquiry" + Long.parseLong(id)));
        searchByName(g, "kiran");
        Gui.closeAll();

        EnquiryAdmissionLeadGenerationGoogleFrom e = open("Online Admissions (Google Form)", EnquiryAdmissionLeadGenerationGoogleFrom.class);
        Gui.click(e, "jButton2");
        pick(e, "jComboBox2", NAME + "_ONB");
        searchByName(e, "kiran");
        // jCheckBox3 is clicked again to turn the name search off, so jButton9 lists all
        // responses.
        Gui.click(e, "jCheckBox3");
        Gui.click(e, "jButton9");
        JTable t = Gui.field(e, "jTable1");
        int r = rowOf(t, NAME + " KIRAN");
        assertTrue("listed", r >= 0);
        Gui.edt(() -> t.setRowSelectionInterval(r, r));
        // jLabel2 opens the confirm-admission screen for the selected response.
        clickLabel(e, "jLabel2");
        VerifyDataAndConfirmAdmission v = Gui.showing(VerifyDataAndConfirmAdmission.class);
        assertNotNull(DialogWatcher.messages().toString(), v);
        // Confirming before a class is chosen is refused; then index 1 picks a class and today's
        // date is set.
        clickLabel(v, "jLabel3");
        assertEquals("Please select the class", DialogWatcher.last());
        pick(v, "jComboBox7", 1);
        date(v, "jDateChooser1", new Date());
        clickLabel(v, "jLabel3");
        assertTrue(DialogWatcher.messages().toString(), DialogWatcher.messages().contains("Student created successfully!!"));
        String usrid = one("select usrid::text from trueguide.tusertbl where usrname=?", NAME + " KIRAN");
        // The csv's month/day/year date of birth is stored as year-month-day on the new user.
        assertEquals("2015-05-20", one("select dob from trueguide.tusertbl where usrid=?::bigint", usrid));
        // The student is placed in class 1 of the sub unit, instid 2.
        assertEquals("1", one("select classid::text from trueguide.tstudenttbl where usrid=?::bigint and instid=2", usrid));
        // The response row gets admstat 1 once the admission is confirmed.
        assertEquals("1", one("select admstat::text from trueguide.enquiry" + Long.parseLong(id) + " where usrid=?::bigint", usrid));
        clickLabel(v, "jLabel6");
        Gui.closeAll();

        // the admission form printed for the admitted student is listed on the admission-form register
        book("AF", NAME + "AF");
        e = open("Online Admissions (Google Form)", EnquiryAdmissionLeadGenerationGoogleFrom.class);
        Gui.click(e, "jButton2");
        pick(e, "jComboBox2", NAME + "_ONB");
        Gui.click(e, "jButton9");
        JTable t2 = Gui.field(e, "jTable1");
        int r2 = rowOf(t2, NAME + " KIRAN");
        Gui.edt(() -> t2.setRowSelectionInterval(r2, r2));
        clickLabel(e, "jLabel2");
        Gui.click(Gui.showing(VerifyDataAndConfirmAdmission.class), "jButton5");
        // jButton5 writes the admission form into Admission_Form in the working directory, which
        // is removed here.
        org.apache.commons.io.FileUtils.deleteDirectory(new File("Admission_Form"));
        // The number is the book tag followed by its counter, 1 for the first form; studid is
        // stored as -1.
        assertEquals("AF|-1", one("select certtype||'|'||studid from trueguide.ttcreqtbl where gentclcno=?", NAME + "AF1"));
        Gui.closeAll();
        JTable reg = register("ADMISSION");
        assertEquals(1, reg.getRowCount());
        assertEquals(NAME + "AF1", String.valueOf(reg.getValueAt(0, 1)));
    }

    /** With Confirmed Admissions ticked, searching the onboarding screen by name lists no pending response. */
    @Test
    public void onboardingSearchByNameOfConfirmedListsNoPendingResponse() throws Exception {
        // A fresh form with the same two responses, none of them admitted yet.
        form(NAME + "_OBC", "STUDENT", ROWS);
        StaffenquiriesandboardingGoogleForm g = open("Staff Enquiries and Onboarding", StaffenquiriesandboardingGoogleForm.class);
        Gui.click(g, "jButton2");
        pick(g, "jComboBox2", NAME + "_OBC");
        clickLabel(g, "jLabel22");
        // jCheckBox1 limits the list to confirmed admissions, so a name search for a pending
        // response finds nothing.
        Gui.click(g, "jCheckBox1");
        Gui.click(g, "jCheckBox3");
        text(g, "jTextField1", "kiran");
        Gui.click(g, "jButton1");
        assertEquals("Sorry No student Found!!! ", DialogWatcher.last());
        assertEquals(0, ((JTable) Gui.field(g, "jTable1")).getRowCount());
    }

    /** Students NAME+" "+names[k] (mobile 900005000k) of a form with that year, synced and admitted into that class on the confirm-admission screen. */
    static void admit(String year, String klass, String... names) throws Exception {
        // The form is named after the first student; student k gets mobile 900005000 followed by
        // k, so three names give numbers ending 0, 1 and 2.
        String csv = "", form = NAME + "_" + names[0];
        for (int k = 0; k < names.length; k++) {
            csv += "12/12/2026 10:00:00,a@x.example," + NAME + " " + names[k] + ",900005000" + k + ",DEMO SCHOOL,05/20/2015\n";
        }
        form(form, "STUDENT", csv, year);
        // For each name the google-form screen is opened, synced and listed again before that
        // student's row is picked.
        for (String n : names) {
            EnquiryAdmissionLeadGenerationGoogleFrom e = open("Online Admissions (Google Form)", EnquiryAdmissionLeadGenerationGoogleFrom.class);
            Gui.click(e, "jButton2");
            pick(e, "jComboBox2", form);
            clickLabel(e, "jLabel22");
            Gui.click(e, "jButton9");
            JTable t = Gui.field(e, "jTable1");
            int r = rowOf(t, NAME + " " + n);
            Gui.edt(() -> t.setRowSelectionInterval(r, r));
            clickLabel(e, "jLabel2");
            VerifyDataAndConfirmAdmission v = Gui.showing(VerifyDataAndConfirmAdmission.class);
            // The class is picked by its text, and the admission dated today.
            pick(v, "jComboBox7", klass);
            date(v, "jDateChooser1", new Date());
            int before = DialogWatcher.messages().size();
            clickLabel(v, "jLabel3");
            // Only the messages shown by this confirm are searched for the success text.
            assertTrue(DialogWatcher.messages().toString(), DialogWatcher.messages().subList(before, DialogWatcher.messages().size()).contains("Student created successfully!!"));
            Gui.closeAll();
        }
    }

    /** The admitted student joins the seeded section (VerifyDataAndConfirmAdmission names it "<class>(A)"): the finance search and marks entry list him. */
    @Test
    public void admittedStudentIsFoundInTheFinanceSearchAndMarksEntry() throws Exception {
        // The student is admitted into 1ST STANDARD, which the finance search then finds as its
        // section 1ST STANDARD(A).
        admit("2024-2025", "1ST STANDARD", "MEERA");
        Search_Student_finance f = FeesTest.searchSection("1ST STANDARD(A)", 2);
        assertEquals("1ST STANDARD(A)", ((JComboBox) Gui.field(f, "jComboBox6")).getSelectedItem());
        FeesTest.rowWith(FeesTest.table(f), 2, NAME + " MEERA");
        Gui.closeAll();
        // The marks entry screen's first row must be the admitted student.
        assertEquals(NAME + " MEERA", ExamTest.cell(ExamTest.unitTest1(), "jTable1", 0, 0).trim());
    }

    /** The TC register lists the seed's TC request of DEMO STUDENT (made by a certificate screen that is not here). */
    @Test
    public void tcRegisterListsTheSeedsTcRequest() {
        // jComboBox1 set to TC and the latest year show the seed's request, numbered TC1.
        JTable reg = register("TC");
        assertEquals(1, reg.getRowCount());
        assertEquals("TC1", String.valueOf(reg.getValueAt(0, 1)));
    }

    /** With no year picked, the TC register of a date range lists the seed's TC request, issued 2025-03-31. */
    @Test
    public void tcRegisterByDateRangeListsTheSeedsTcRequest() {
        Issuetcreg g = open("TC/LC Issue Register", Issuetcreg.class);
        // Index 1 picks the sub unit; jComboBox5 at index 0 leaves the year unpicked, so the date
        // choosers set the range.
        pick(g, "jComboBox9", 1);
        pick(g, "jComboBox1", "TC");
        pick(g, "jComboBox5", 0);
        // The range is chosen to enclose the seed request's issue date.
        date(g, "jDateChooser1", java.sql.Date.valueOf("2025-03-01"));
        date(g, "jDateChooser2", java.sql.Date.valueOf("2025-04-30"));
        Gui.click(g, "jButton1");
        JTable reg = Gui.field(g, "jTable1");
        assertEquals(DialogWatcher.messages().toString(), 1, reg.getRowCount());
        assertEquals("TC1", String.valueOf(reg.getValueAt(0, 1)));
    }

    /** The TC/LC Issue Register of the sub unit's latest year for a report type, loaded. */
    static JTable register(String type) {
        // Index 1 of jComboBox9 picks the sub unit, index 1 of jComboBox5 its year; jButton1 loads
        // the table for the chosen type.
        Issuetcreg g = open("TC/LC Issue Register", Issuetcreg.class);
        pick(g, "jComboBox9", 1);
        pick(g, "jComboBox1", type);
        pick(g, "jComboBox5", 1);
        Gui.click(g, "jButton1");
        return Gui.field(g, "jTable1");
    }

    // ------------------------------------------------------------------ QR codes and website

    /** The enquiry QR page is written for the sub unit, its picture fetched from the stand-in. */
    @Test
    public void enquiryQrCodePage() throws Exception {
        QR_CODE_Enquiry q = open("Enquiry QR Codes", QR_CODE_Enquiry.class);
        // Index 1 picks the sub unit; jLabel3 writes the QR page into ./QRCODE. in the working
        // directory.
        pick(q, "jComboBox9", 1);
        clickLabel(q, "jLabel3");
        String page = new String(java.nio.file.Files.readAllBytes(new File("./QRCODE./Enqury_QR_Codes.html").toPath()));
        // The picture link goes to LocalStub with data Enquiry-2, the 2 matching the sub unit's
        // instid used elsewhere in these tests.
        assertTrue(page, page.contains("DEMO SCHOOL") && page.contains(LocalStub.url + "/v1/create-qr-code/?data=Enquiry-2"));
        assertTrue(!page.contains("api.qrserver.com"));
        // LocalStub.qr(page) must give text starting with Enquiry-2.
        assertTrue(LocalStub.qr(page), LocalStub.qr(page).startsWith("Enquiry-2"));
        // The written QR folder is removed after the checks.
        org.apache.commons.io.FileUtils.deleteDirectory(new File("./QRCODE."));
    }

    /** A website path is made on the stand-in and stored; without a default path nothing is made. */
    @Test
    public void websitePathOnStandIn() throws Exception {
        Website_Settings w = open("Website Settings", Website_Settings.class);
        text(w, "jTextField1", NAME + "SITE");
        text(w, "jTextField3", NAME + "EXT");
        // Without a default path chosen, the add is refused with a message.
        Gui.click(w, "jButton3");
        assertEquals("Select Default Path", DialogWatcher.last());
        pick(w, "jComboBox1", "INTERNAL");
        Gui.click(w, "jButton3");
        assertEquals("Path Added Sucessfull0", DialogWatcher.last());
        // After the add the site folder exists under LocalStub.data as site/schools/<name>.
        assertTrue(java.nio.file.Files.isDirectory(LocalStub.data.resolve("site/schools/" + NAME + "SITE")));
        // The add leaves blank.txt in the working directory, which is removed here.
        new File("blank.txt").delete();
        // The stored path joins schools and the site name with a #.
        assertEquals("schools#" + NAME + "SITE", one("select intpath from trueguide.webpathtbl where instid=1 and intname=?", NAME + "SITE"));
    }

    /** Makes an internal website path on Website Settings (the screen left open). */
    static Website_Settings path(String name) {
        // Same steps as websitePathOnStandIn with the INTERNAL default path; the screen stays open
        // for the caller.
        Website_Settings w = open("Website Settings", Website_Settings.class);
        text(w, "jTextField1", name);
        text(w, "jTextField3", name + "EXT");
        pick(w, "jComboBox1", "INTERNAL");
        Gui.click(w, "jButton3");
        assertEquals("Path Added Sucessfull0", DialogWatcher.last());
        new File("blank.txt").delete();
        return w;
    }

    /** Loads the screen's paths and selects the one of that name. */
    static void pickPath(Object screen, String name) {
        // jButton1 loads the paths; column 5 is compared exactly with the name, and an
        // AssertionError is thrown when no row matches.
        Gui.click(screen, "jButton1");
        JTable t = Gui.field(screen, "jTable1");
        for (int r = 0; r < t.getRowCount(); r++) {
            if (name.equals(t.getValueAt(r, 5))) {
                int row = r;
                Gui.edt(() -> t.setRowSelectionInterval(row, row));
                return;
            }
        }
        throw new AssertionError(name + " not listed");
    }

    /** A template folder templates/NAME holding those pages, each "page=content". */
    static File template(String... pages) throws Exception {
        // Each page is split at its first '=': "index.html=<p>x</p>" writes a file index.html
        // holding <p>x</p>; later '=' signs stay in the content.
        File tpl = new File("templates/" + NAME);
        tpl.mkdirs();
        for (String p : pages) {
            java.nio.file.Files.write(new File(tpl, p.substring(0, p.indexOf('='))).toPath(), p.substring(p.indexOf('=') + 1).getBytes());
        }
        return tpl;
    }

    /**
     * Removes the templates, the site folder in both given and lower case, and then site itself,
     * which File.delete removes only when empty.
     */
    static void dropSite(String name) throws Exception {
        org.apache.commons.io.FileUtils.deleteDirectory(new File("templates"));
        org.apache.commons.io.FileUtils.deleteDirectory(new File("site/" + name));
        org.apache.commons.io.FileUtils.deleteDirectory(new File("site/" + name.toLowerCase()));
        new File("site").delete();
    }

    /**
     * Reads what a site upload stored under LocalStub.data in site/schools.
     */
    static String stored(String file) throws Exception {
        return new String(java.nio.file.Files.readAllBytes(LocalStub.data.resolve("site/schools/" + file)));
    }

    /** The home page is built from the template and the picked scroll image; Deploy uploads that page again. */
    @Test
    public void websiteHomePageBuiltAndDeployed() throws Exception {
        // The template holds the slider and description placeholders that the build replaces.
        template("index.html=<script>__index__slider_images__</script><p>__desc__</p>");
        try {
            Website_Settings w = path(NAME + "HP");
            Gui.closeAll();
            // The screen is reopened, so the new path is loaded from the database by pickPath.
            w = open("Website Settings", Website_Settings.class);
            pickPath(w, NAME + "HP");
            File img = File.createTempFile("scroll", ".png");
            // chooseFile answers the image chooser opened by jButton6.
            chooseFile(img);
            Gui.click(w, "jButton6");
            assertEquals("Image Added Sucessfully0", DialogWatcher.messages().get(DialogWatcher.messages().size() - 1));
            JTable images = Gui.field(w, "jTable2");
            // The first uploaded image is selected so the build uses it as the scroll image.
            Gui.edt(() -> images.setRowSelectionInterval(0, 0));
            text(w, "jTextField6", "WELCOME");
            pick(w, "jComboBox2", NAME);
            Gui.click(w, "jButton11");
            String page = stored(NAME + "HP/index.html");
            // The slider placeholder becomes an images array of uploaded picture links on
            // LocalStub, and the description placeholder becomes WELCOME.
            assertTrue(page, page.startsWith("<script>var images = [\"" + LocalStub.url + "/uploads/") && page.endsWith("];</script><p>WELCOME</p>"));
            // The stored page is deleted, so the equality after jButton5 can only hold if Deploy
            // uploads it again.
            java.nio.file.Files.delete(LocalStub.data.resolve("site/schools/" + NAME + "HP/index.html"));
            Gui.click(w, "jButton5");
            assertEquals(page, stored(NAME + "HP/index.html"));
            img.delete();
        } finally {
            // Runs even when an assertion fails, so the template and site folders never outlive
            // the test.
            dropSite(NAME + "HP");
        }
    }

    /** Website Student Pages with the new site path picked and the institute chosen. */
    private static Website_Settings_Student studentPages(String site) throws Exception {
        // The path is made first, then the screen reopened so it lists the new path.
        path(site);
        Gui.closeAll();
        Website_Settings_Student w = open("Website Student Pages", Website_Settings_Student.class);
        pickPath(w, site);
        pick(w, "jComboBox2", NAME);
        return w;
    }

    /** The student pages (the class list and each class's students) and the enquiry page are made from the chosen template and stored on the stand-in. */
    @Test
    public void websiteStudentPages() throws Exception {
        template("students.html=<script>__classes__</script>", "enquiry.html=<script>__classes__</script>", "results.html=<script>__classes__</script>");
        try {
            Website_Settings_Student w = studentPages(NAME + "ST");
            Gui.click(w, "jButton3");
            // The class list of the students page holds the sub unit DEMO SCHOOL.
            assertEquals("<script>var classes = [\"DEMO SCHOOL\"];</script>", stored(NAME + "ST/students.html"));
            // The sub unit's page name is its name in lower case without spaces, demoschool.html,
            // and lists its class 1ST STANDARD-1.
            assertTrue(stored(NAME + "ST/demoschool.html"), stored(NAME + "ST/demoschool.html").contains("1ST STANDARD-1"));
            assertTrue(stored(NAME + "ST/1ststandard-1.html").contains("Student List"));
            Gui.click(w, "jButton5");
            // jButton5 builds the enquiry page, whose classes entry gets -enquiry appended.
            assertEquals("<script>var classes = [\"DEMO SCHOOL-enquiry\"];</script>", stored(NAME + "ST/enquiry.html"));
        } finally {
            dropSite(NAME + "ST");
        }
    }

    /** A template without the students page uploads no empty institute page over the site's. */
    @Test
    public void websiteStudentPagesOfATemplateWithoutThemUploadNoEmptyPage() throws Exception {
        template("enquiry.html=<script>__classes__</script>");
        try {
            Website_Settings_Student w = studentPages(NAME + "NS");
            Gui.click(w, "jButton3");
            // With only enquiry.html in the template, pressing jButton3 must store no
            // demoschool.html page.
            assertTrue(!java.nio.file.Files.exists(LocalStub.data.resolve("site/schools/" + NAME + "NS/demoschool.html")));
        } finally {
            dropSite(NAME + "NS");
        }
    }

    /** The teachers page is made from the chosen template with the sub unit's staff (added on Faculty) picked in the side table. */
    @Test
    public void websiteTeachersPage() throws Exception {
        template("teachers.html=<script>__teachers__images__ __teachers__names__ __teachers__desc__</script>");
        try {
            New_Faculty_Search s = FacultyTest.faculty();
            for (String t : new String[]{"A", "B", "C"}) {
                Gui.click(s, "jButton12");
                // The mobile ends in the letter's code modulo 10: A is 65 giving 5, B is 66 giving
                // 6, C is 67 giving 7.
                FacultyTest.saveForm(NAME + " STAFF " + t, "960000000" + t.charAt(0) % 10, "Teacher");
            }
            Gui.closeAll();
            path(NAME + "TE");
            Gui.closeAll();
            Website_Settings_Teacher w = open("Website Teacher Pages", Website_Settings_Teacher.class);
            pickPath(w, NAME + "TE");
            JTable staff = Gui.field(w, "jTable3");
            // All three staff must be listed in jTable3; only A and B are then selected.
            int a = rowOf(staff, NAME + " STAFF A"), b = rowOf(staff, NAME + " STAFF B");
            assertTrue(a >= 0 && b >= 0 && rowOf(staff, NAME + " STAFF C") >= 0);
            Gui.edt(() -> staff.setRowSelectionInterval(a, a));
            Gui.edt(() -> staff.addRowSelectionInterval(b, b));
            pick(w, "jComboBox2", NAME);
            Gui.click(w, "jButton11");
            String page = stored(NAME + "TE/teachers.html");
            // The names array holds A and B in that order, and C must not appear anywhere in the
            // page.
            assertTrue(page, page.contains("var names = [\"" + NAME + " STAFF A\",\"" + NAME + " STAFF B\"];") && !page.contains("STAFF C"));
        } finally {
            dropSite(NAME + "TE");
        }
    }

    // ------------------------------------------------------------------ certificates

    /** A certificate format is added for the sub unit and its content written. */
    @Test
    public void certificateFormatAndContent() throws Exception {
        studyCertificateContentPrepopulate c = open("Certificate Content", studyCertificateContentPrepopulate.class);
        // Index 1 picks the sub unit and index 1 the certificate type, which the query below reads
        // as study.
        pick(c, "jComboBox9", 1);
        pick(c, "jComboBox1", 1);
        pick(c, "jComboBox2", "Add New");
        text(c, "jTextField1", NAME);
        Gui.click(c, "jButton3");
        assertEquals("Format added successfully", DialogWatcher.messages().get(DialogWatcher.messages().size() - 1));
        pick(c, "jComboBox2", NAME);
        // Picking the new format loads its content, and it has none yet.
        assertEquals("Sorry format content not found", DialogWatcher.last());
        Gui.click(c, "jButton2");
        // Saving with an empty description is refused.
        assertEquals("Please enter the description.", DialogWatcher.last());
        Gui.edt(() -> ((javax.swing.JTextArea) Gui.field(c, "jTextArea1")).setText("THIS IS TO CERTIFY THAT _name_ STUDIES HERE"));
        Gui.click(c, "jButton2");
        assertEquals("Content Added successfully", DialogWatcher.last());
        // The description is stored for the new format with certtype study and instid 2.
        assertEquals("THIS IS TO CERTIFY THAT _name_ STUDIES HERE", one("select description from trueguide.tcertificatedescpttbl d, trueguide.tcertificateformattbl f "
                + "where d.formatid=f.formatid and f.format=? and d.certtype='study' and d.instid=2", NAME));
    }

    /** Presses the button while each password field that shows gets the given text (the dialog watcher answers the dialogs). */
    static void clickTypingPassword(Object screen, String button, String pw) {
        // Listens to hierarchy events, which a password field gets when it is added or shown, and
        // types the text into it.
        java.awt.event.AWTEventListener typePassword = e -> {
            if (e.getSource() instanceof javax.swing.JPasswordField) {
                ((javax.swing.JPasswordField) e.getSource()).setText(pw);
            }
        };
        java.awt.Toolkit.getDefaultToolkit().addAWTEventListener(typePassword, java.awt.AWTEvent.HIERARCHY_EVENT_MASK);
        try {
            Gui.click(screen, button);
        } finally {
            // The listener is removed in finally, so later tests never get text typed into their
            // password fields.
            java.awt.Toolkit.getDefaultToolkit().removeAWTEventListener(typePassword);
        }
    }

    /** Presses the button and answers its password dialog with the given text (the dialog watcher is paused meanwhile). */
    static void password(Object screen, String button, String pw) throws Exception {
        // The watcher is stopped so it does not answer the password dialog itself; the short sleep
        // lets it finish.
        DialogWatcher.stop();
        Thread.sleep(200);
        AbstractButton b = Gui.field(screen, button);
        // invokeLater is used because the click does not return while the modal password dialog is
        // open.
        SwingUtilities.invokeLater(b::doClick);
        javax.swing.JPasswordField[] f = new javax.swing.JPasswordField[1];
        // Polls up to 100 times, 50 ms apart, for a showing window that holds a password field.
        for (int i = 0; i < 100 && f[0] == null; i++) {
            Thread.sleep(50);
            Gui.edt(() -> {
                for (Window w : Window.getWindows()) {
                    f[0] = w.isShowing() && f[0] == null ? first(w, javax.swing.JPasswordField.class) : f[0];
                    if (f[0] != null) {
                        f[0].setText(pw);
                        // The option pane's value is set to OK and its window disposed, so the
                        // dialog's caller goes on as if OK had been pressed.
                        first(w, javax.swing.JOptionPane.class).setValue(javax.swing.JOptionPane.OK_OPTION);
                        w.dispose();
                        return;
                    }
                }
            });
        }
        // The watcher restarts, and the wait plus an empty event-thread task lets the message
        // after the password be recorded before the caller checks it.
        DialogWatcher.start();
        Thread.sleep(500);
        Gui.edt(() -> { });
    }

    /**
     * Depth-first search for the first component of that type, in component order; null when there
     * is none.
     */
    static <T> T first(Container c, Class<T> type) {
        for (Component k : c.getComponents()) {
            if (type.isInstance(k)) {
                return type.cast(k);
            }
            T f = k instanceof Container ? first((Container) k, type) : null;
            if (f != null) {
                return f;
            }
        }
        return null;
    }

    /** Adds a book of that certificate type for the sub unit's year on LC/TC Book Settings. */
    static LCTCBookSettings book(String type, String tag) {
        LCTCBookSettings b = open("LC/TC Book Settings", LCTCBookSettings.class);
        // Index 1 picks the sub unit and index 1 its year; jComboBox1 picks the certificate type
        // by text.
        pick(b, "jComboBox9", 1);
        pick(b, "jComboBox5", 1);
        pick(b, "jComboBox1", type);
        text(b, "jTextField2", tag);
        Gui.click(b, "jButton1");
        assertEquals("Reciept Book Type Added Successfully", DialogWatcher.last());
        return b;
    }

    /** An LC book is added for the year; its continuous counter needs the password. */
    @Test
    public void lcBookAndCounter() throws Exception {
        LCTCBookSettings b = book("LC", NAME);
        // The book row belongs to instid 2 and batchid 1, the sub unit and its year.
        assertEquals("2/1", one("select instid||'/'||batchid from trueguide.tlctcadmserialtbl where tag=? and certtype='LC'", NAME));
        pick(b, "jComboBox1", "LC");
        // A wrong password is refused with a message.
        password(b, "jButton2", "WRONG");
        assertEquals("Please Enter Correct Password!!!", DialogWatcher.last());
        password(b, "jButton2", "<PASSWORD>");
        // After the correct password the book row's cid reads 1.
        assertEquals("1", one("select cid::text from trueguide.tlctcadmserialtbl where tag=?", NAME));
    }
}
