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

    static final String NAME = "ADMTEST";

    @BeforeClass
    public static void setUp() throws Exception {
        LocalStub.use();
        DialogWatcher.start();
        sql("delete from trueguide.tenqfollowuptbl where enquiryid in (select enquiryid from trueguide.tenquirytbl where studname like ?)", NAME + "%");
        sql("delete from trueguide.tenquirytbl where studname like ?", NAME + "%");
        String id;
        while ((id = one("select enqid::text from trueguide.google_enquiry_tbl where sheet_name like ?", NAME + "%")) != null) {
            sql("drop table if exists trueguide.enquiry" + Long.parseLong(id));
            sql("delete from trueguide.tgformtomaininstidtbl where enqid=?::bigint", id);
            sql("delete from trueguide.tsheetidtoinsttbl where enqid=?::bigint", id);
            sql("delete from trueguide.google_enquiry_tbl where enqid=?::bigint", id);
        }
    }

    @AfterClass
    public static void tearDown() throws Exception {
        setUp();
        DialogWatcher.stop();
        LocalStub.release();
    }

    @After
    public void closeFrames() {
        Gui.closeAll();
    }

    // ------------------------------------------------------------------ helpers

    static final trueguidelibrary.TrueGuideLibrary DB = new trueguidelibrary.TrueGuideLibrary();

    static Connection db() throws Exception {
        return DB.getConnection();
    }

    static int sql(String q, Object... p) throws Exception {
        try (PreparedStatement ps = db().prepareStatement(q)) {
            for (int i = 0; i < p.length; i++) {
                ps.setObject(i + 1, p[i]);
            }
            return ps.executeUpdate();
        }
    }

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
        Default_page page = LoginTest.loginAdmin();
        Gui.edt(() -> ((JComboBox) Gui.field(page, "main_unit_combo")).setSelectedIndex(1));
        Gui.click(page, "mod_academic");
        acadmic_feature_form menu = Gui.showing(acadmic_feature_form.class);
        assertNotNull("academic menu " + DialogWatcher.messages(), menu);
        return menu;
    }

    /** Presses the menu button with that text and gives the screen it opens. */
    static <T extends java.awt.Frame> T open(String text, Class<T> screen) {
        acadmic_feature_form menu = academicMenu();
        AbstractButton b = button(menu, text);
        assertNotNull("menu button " + text, b);
        Gui.edt(b::doClick);
        T f = Gui.showing(screen);
        assertNotNull(screen.getSimpleName() + " " + DialogWatcher.messages(), f);
        return f;
    }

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
        Gui.edt(() -> ((JTextField) Gui.field(screen, field)).setText(value));
    }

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

    static void date(Object screen, String chooser, Date d) {
        Gui.edt(() -> ((JDateChooser) Gui.field(screen, chooser)).setDate(d));
    }

    /** Answers the next file chooser that opens with the given file (a watcher thread approves it). */
    static void chooseFile(File f) {
        Thread t = new Thread(() -> {
            for (int i = 0; i < 200; i++) {
                for (Window w : Window.getWindows()) {
                    JFileChooser fc = w.isShowing() ? find(w) : null;
                    if (fc != null) {
                        SwingUtilities.invokeLater(() -> {
                            fc.setSelectedFile(f);
                            fc.approveSelection();
                        });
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
        t.setDaemon(true);
        t.start();
    }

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
        Gui.click(s, "jButton2");
        Enquiry_Form f = Gui.showing(Enquiry_Form.class);
        assertNotNull(f);
        text(f, "jTextField1", name);
        text(f, "jTextField2", mob);
        pick(f, "jComboBox1", "FEMALE");
        pick(f, "jComboBox3", 1);
        pick(f, "jComboBox2", stat);
        date(f, "jDateChooser2", new Date());
        Gui.click(f, "jButton1");
    }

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
        Enquiry_Search s = open("Admission Enquiries", Enquiry_Search.class);
        String cid = New_Login_TGDashboard.admin.glbObj.cid;
        newEnquiry(s, NAME + " ONE", "9876543210", "HOT");
        assertEquals("Enquiry added successfully", DialogWatcher.last());
        newEnquiry(s, NAME + " TWO", "98765 43211", "WARM");
        assertEquals("2", one("select count(*) from trueguide.tenquirytbl where cid::text=? and studname in (?,?)", cid, NAME + " ONE", NAME + " TWO"));

        Gui.edt(() -> ((javax.swing.JCheckBox) Gui.field(s, "jCheckBox2")).setSelected(true));
        Gui.click(s, "jButton9");
        JTable t = Gui.field(s, "jTable1");
        int r = rowOf(t, NAME + " TWO");
        assertTrue("listed", r >= 0);

        Gui.edt(() -> t.setRowSelectionInterval(r, r));
        Gui.click(s, "jButton5");
        Enquiry_Form f = Gui.showing(Enquiry_Form.class);
        assertEquals(NAME + " TWO", ((JTextField) Gui.field(f, "jTextField1")).getText());
        pick(f, "jComboBox2", "COLD");
        Gui.click(f, "jButton1");
        assertEquals("Enquiry updated successfully", DialogWatcher.last());
        assertEquals("COLD", one("select enqstat from trueguide.tenquirytbl where studname=?", NAME + " TWO"));

        Gui.click(s, "jButton9");
        int r2 = rowOf(t, NAME + " TWO");
        Gui.edt(() -> t.setRowSelectionInterval(r2, r2));
        Gui.edt(() -> ((java.awt.event.MouseListener) t.getMouseListeners()[t.getMouseListeners().length - 1])
                .mouseClicked(new java.awt.event.MouseEvent(t, 0, 0, 0, 1, 1, 1, false)));
        pick(s, "jComboBox1", "CLOSED");
        pick(s, "jComboBox3", 1);
        date(s, "jDateChooser4", new Date());
        Gui.edt(() -> ((javax.swing.JTextArea) Gui.field(s, "jTextArea1")).setText("CALLED BACK"));
        Gui.click(s, "jButton7");
        assertEquals("Follow up added successfully", DialogWatcher.messages().get(DialogWatcher.messages().size() - 1));
        assertEquals("CALLED BACK", one("select details from trueguide.tenqfollowuptbl f, trueguide.tenquirytbl e where f.enquiryid=e.enquiryid and e.studname=?", NAME + " TWO"));
        assertEquals("CLOSED", one("select enqstat from trueguide.tenquirytbl where studname=?", NAME + " TWO"));

        int r3 = rowOf(t, NAME + " ONE");
        Gui.edt(() -> t.setRowSelectionInterval(r3, r3));
        Gui.click(s, "jButton16");
        assertTrue(DialogWatcher.messages().contains("Enquiry deleted successfully"));
        assertNull(one("select enquiryid from trueguide.tenquirytbl where studname=?", NAME + " ONE"));
    }

    /** Enquiry_Form refuses a short contact number and a missing course, and saves nothing. */
    @Test
    public void enquiryFormChecksContactAndCourse() throws Exception {
        Enquiry_Search s = open("Admission Enquiries", Enquiry_Search.class);
        newEnquiry(s, NAME + " BAD", "12345", "HOT");
        assertEquals("Please enter a contact no. of at least 10 digits", DialogWatcher.last());
        Enquiry_Form f = Gui.showing(Enquiry_Form.class);
        text(f, "jTextField2", "9876543299");
        pick(f, "jComboBox3", 0);
        Gui.click(f, "jButton1");
        assertEquals("Please select the coarse", DialogWatcher.last());
        assertNull(one("select enquiryid from trueguide.tenquirytbl where studname=?", NAME + " BAD"));
    }

    /** The enquiry Excel template is written, filled, and imported as enquiries. */
    @Test
    public void enquiryExcelTemplateAndImport() throws Exception {
        Enquiry_Search s = open("Admission Enquiries", Enquiry_Search.class);
        File xls = File.createTempFile("enq", ".xls");
        chooseFile(xls);
        Gui.click(s, "jButton15");
        assertEquals("Excel Sheet created successfully!!!", DialogWatcher.last());
        Map<String, List> cols = fileFormatUtil_2.readExcel(xls.getAbsolutePath());
        assertEquals("[1_studentname, 2_dob, 3_gender, 4_studentcontact, 5_nextfollowdt, 6_enqstat, 7_remark, 8_course]", cols.keySet().toString());

        String course = New_Login_TGDashboard.admin.glbObj.enq_stream_lst.get(0).toString();
        List[] vals = new List[8];
        String[][] rows = {{NAME + " XL1", "NA", "MALE", "9876500001", "NA", "HOT", "FIRST", course},
            {NAME + " XL2", "NA", "FEMALE", "9876500002", "NA", "WARM", "SECOND", "NA"}};
        for (int c = 0; c < 8; c++) {
            vals[c] = new java.util.ArrayList();
            for (String[] row : rows) {
                vals[c].add(row[c]);
            }
        }
        fileFormatUtil_2.exportToExcel(xls.getAbsolutePath(), fileFormatUtil_2.createExcelHeader2(cols.keySet().toArray(new String[0]), vals));
        chooseFile(xls);
        Gui.click(s, "jButton14");
        assertEquals(" Excel Sheet Imported Successfully... ", DialogWatcher.last());
        assertEquals("2", one("select count(*) from trueguide.tenquirytbl where studname like ?", NAME + " XL%"));
        assertEquals("-1", one("select instid::text from trueguide.tenquirytbl where studname=?", NAME + " XL2"));
        xls.delete();
    }

    // ------------------------------------------------------------------ online forms

    static void clickLabel(Object screen, String label) {
        javax.swing.JLabel l = Gui.field(screen, label);
        Gui.edt(() -> {
            for (java.awt.event.MouseListener m : l.getMouseListeners()) {
                m.mouseClicked(new java.awt.event.MouseEvent(l, java.awt.event.MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false));
            }
        });
    }

    /** A Google form is added and attached to the main and sub unit; its responses sync in once. */
    @Test
    public void googleFormAddAttachAndSync() throws Exception {
        OnlineAdmissionsAndEnquirySettings st = open("Online Admission & Enquiry Settings", OnlineAdmissionsAndEnquirySettings.class);
        Gui.click(st, "jButton2");
        pick(st, "jComboBox2", "Add New");
        pick(st, "jComboBox6", "STUDENT");
        text(st, "jTextField2", "SHEETADM1");
        text(st, "jTextField1", NAME + "_FORM");
        text(st, "jTextField3", "https://forms.example/adm");
        Gui.click(st, "jButton1");
        assertEquals("Form Details Added Successfully, Now attach institution to form", DialogWatcher.last());
        String enqid = one("select enqid::text from trueguide.google_enquiry_tbl where sheet_name=?", NAME + "_FORM");
        assertEquals("trueguide.enquiry" + enqid, one("select tblname from trueguide.google_enquiry_tbl where enqid=?::bigint", enqid));

        Gui.click(st, "jButton2");
        pick(st, "jComboBox4", NAME + "_FORM");
        Gui.click(st, "jButton10");
        pick(st, "jComboBox5", 1);
        Gui.click(st, "jButton9");
        assertEquals("Google form attached to main unit successfully", DialogWatcher.last());
        pick(st, "jComboBox2", NAME + "_FORM");
        Gui.click(st, "jButton5");
        pick(st, "jComboBox1", 1);
        Gui.click(st, "jButton4");
        assertEquals("Institute Attached Successfully", DialogWatcher.last());
        Gui.click(st, "jButton4");
        assertEquals("This institution already added as a formfilter", DialogWatcher.last());

        java.nio.file.Path csv = LocalStub.data.resolve("google/sheets/SHEETADM1/" + NAME + "_FORM.csv");
        java.nio.file.Files.createDirectories(csv.getParent());
        java.nio.file.Files.write(csv, ("Timestamp,Email Address,name,mobno\n"
                + "12/12/2026 10:00:00,a@x.example,ADM ONE,9000011111\n"
                + "12/12/2026 10:05:00,b@x.example,ADM TWO,9000022222\n").getBytes());
        Gui.closeAll();
        EnquiryAdmissionLeadGenerationGoogleFrom g = open("Online Admissions (Google Form)", EnquiryAdmissionLeadGenerationGoogleFrom.class);
        Gui.click(g, "jButton2");
        pick(g, "jComboBox2", NAME + "_FORM");
        clickLabel(g, "jLabel22");
        assertTrue(DialogWatcher.messages().toString(), DialogWatcher.messages().contains("Queries Sync Successfull"));
        clickLabel(g, "jLabel22");
        assertEquals("2", one("select count(*) from trueguide.enquiry" + Long.parseLong(enqid)));
    }
}
