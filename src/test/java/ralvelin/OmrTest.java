/*
 * Exercises the OMR menu's screens and checks their dialogs and the rows they write: the question
 * bank and its view, the OMR question paper, index creation, the snipping tool and the CO-PO
 * accreditation screens. makeData seeds one class under instid 2 and batch 1 with a section, two
 * subjects, three indexes and two subindexes. It keeps the generated keys in static fields that
 * tests bind into their queries, and dropData deletes by those keys after all tests. The id, rows
 * and exec helpers run parameterised SQL on the class's own connection; open, pickIndex, select,
 * type and fillQuestion drive the screens through Gui.
 */
package ralvelin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.text.JTextComponent;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import trueguidelibrary.TrueGuideLibrary;

/** Question bank, OMR question paper, index lists and accreditation (CO-PO), opened from the OMR menu. */
public class OmrTest {

    /**
     * Opened in makeData and closed in dropData; every test's queries and cleanup use it.
     */
    static Connection db;
    /**
     * Generated keys of the seeded class, its two subjects and its three indexes, set once in
     * makeData.
     */
    static long classid, sub1, sub2, idx1, idx2, idx3;

    @BeforeClass
    public static void makeData() throws Exception {
        DialogWatcher.start();
        db = DriverManager.getConnection(TrueGuideLibrary.setting("db.url", ""),
                TrueGuideLibrary.setting("db.user", "postgres"), TrueGuideLibrary.setting("db.password", ""));
        // Each insert returns its key, so the rows chain: the class id feeds the class-institution
        // row, the section row, the subjects and the indexes.
        classid = id("insert into trueguide.pclasstbl (classname,type) values ('OMRT CLASS','0') returning classid");
        id("insert into trueguide.tinstclasstbl (instid,batchid,classid,ctype,op,batch,atttype) values (2,1,?,'0','2','2024-2025','0') returning instclassid", classid);
        id("insert into trueguide.tclasectbl (instid,batchid,classid,secdesc,formed) values (2,1,?,'A','0') returning clasecid", classid);
        sub1 = subject("OMRT PHYSICS", 1);
        sub2 = subject("OMRT CHEMISTRY", 2);
        // Three OMRT PHYSICS indexes with srno 1 to 3, all visible and with co 'NA' until the
        // CO-PO tests tag them.
        idx1 = id("insert into trueguide.tindextbl (classid,subid,instid,indexname,srno,visible,co) values (?,?,2,'OMRT KINEMATICS',1,1,'NA') returning indexid", classid, sub1);
        idx2 = id("insert into trueguide.tindextbl (classid,subid,instid,indexname,srno,visible,co) values (?,?,2,'OMRT OPTICS',2,1,'NA') returning indexid", classid, sub1);
        idx3 = id("insert into trueguide.tindextbl (classid,subid,instid,indexname,srno,visible,co) values (?,?,2,'OMRT WAVES',3,1,'NA') returning indexid", classid, sub1);
        // Both subindexes hang off idx1, so dropData deletes subindexes for idx1 only.
        id("insert into trueguide.tsubindextbl (indexid,subindexname,srno) values (?,'OMRT VELOCITY',1) returning subindexid", idx1);
        id("insert into trueguide.tsubindextbl (indexid,subindexname,srno) values (?,'OMRT ACCELERATION',2) returning subindexid", idx1);
        // One student in section A, the single id Index Creation's section choice is checked
        // against.
        long usr = id("insert into trueguide.tusertbl (usrname) values ('OMRT STUDENT') returning usrid");
        id("insert into trueguide.tstudenttbl (usrid,classid,secdesc,instid,batchid,rollno) values (?,?,'A',2,1,'1') returning studid", usr, classid);
    }

    /**
     * Adds a subject to the class with ord fixing its order, then links it to institution 2 and to
     * section A of batch 1.
     */
    static long subject(String name, int ord) throws Exception {
        long s = id("insert into trueguide.psubtbl (classid,subname,subtype,ord) values (?,?,'0',?) returning subid", classid, name, ord);
        id("insert into trueguide.tinstdcstbl (instid,classid,subid) values (2,?,?) returning instdcsid", classid, s);
        id("insert into trueguide.tteacherdcsstbl (instid,batchid,classid,subid,secdesc) values (2,1,?,?,'A') returning teacherdcssid", classid, s);
        return s;
    }

    /**
     * Binds args to the ? marks in order, runs the statement as a query and returns the first
     * column of the first row as a long, so the statement must return a row, as an insert with a
     * returning clause does.
     */
    static long id(String sql, Object... args) throws Exception {
        try (PreparedStatement st = db.prepareStatement(sql)) {
            for (int i = 0; i < args.length; i++) {
                st.setObject(i + 1, args[i]);
            }
            try (ResultSet rs = st.executeQuery()) {
                rs.next();
                return rs.getLong(1);
            }
        }
    }

    /**
     * Each result row becomes its columns joined by '|' through getString, so SQL NULL reads as
     * the text null; tests compare the list's toString, e.g. [a|b, c|d].
     */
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

    /**
     * Binds args in order and runs an update whose row count is discarded.
     */
    static void exec(String sql, Object... args) throws Exception {
        try (PreparedStatement st = db.prepareStatement(sql)) {
            for (int i = 0; i < args.length; i++) {
                st.setObject(i + 1, args[i]);
            }
            st.executeUpdate();
        }
    }

    @AfterClass
    public static void dropData() throws Exception {
        // The pattern matches the mapping keys made for CO 91 and CO 92 by the CO-PO tests.
        exec("delete from trueguide.copotbl where key like '2-1-CO 9%'");
        exec("delete from trueguide.potbl where instid=2 and po like 'OMRT%'");
        // Questions and subindexes go before the indexes they point to.
        exec("delete from trueguide.tonlnexmqtbl where classid=?", classid);
        exec("delete from trueguide.tsubindextbl where indexid=?", idx1);
        exec("delete from trueguide.tindextbl where classid=?", classid);
        // The users are found through tstudenttbl, so this must run before the loop below deletes
        // the student rows.
        exec("delete from trueguide.tusertbl where usrid in (select usrid from trueguide.tstudenttbl where classid=?)", classid);
        // Remaining tables in dependant-to-parent order, ending with the class itself.
        for (String t : new String[]{"tstudenttbl", "tteacherdcsstbl", "tinstdcstbl", "psubtbl", "tclasectbl", "tinstclasstbl", "pclasstbl"}) {
            exec("delete from trueguide." + t + " where classid=?", classid);
        }
        db.close();
        DialogWatcher.stop();
    }

    @After
    public void closeFrames() {
        Gui.closeAll();
        // snips is static, so it is cleared to keep one test's snips out of the next.
        SnippingTool.snips.clear();
    }

    /** Logs in as the admin clerk, opens the OMR menu from the dashboard and presses the menu's button. */
    static <T extends Frame> T open(Class<T> screen, String... buttons) {
        // Every call logs in afresh; tests that open a second screen close all frames first.
        Default_page page = LoginTest.loginAdmin();
        Gui.click(page, "mod_omr");
        Frame menu = Gui.showing(omr_feature_form.class);
        for (String b : buttons) {
            JFrame m = (JFrame) menu;
            AbstractButton button = find(m, b);
            assertNotNull("menu button " + b, button);
            Gui.edt(button::doClick);
            // The Accreditation button opens a submenu, which becomes the frame searched for the
            // next button; any other button is expected to open the target screen.
            menu = b.equals("Accreditation") ? Gui.showing(Accreditation.class) : Gui.showing(screen);
        }
        assertNotNull(screen.getSimpleName(), menu);
        // Fails with the screen's name if the last click left no such frame showing.
        return screen.cast(menu);
    }

    /**
     * Depth-first search of a container tree for a button whose text equals name exactly; nested
     * containers, such as a frame's root pane, are searched in turn, and null means no match.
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

    /**
     * Picks the first item whose text contains the given text, so a short text such as A takes the
     * first item containing that letter; runs on the event thread and throws AssertionError when
     * nothing matches.
     */
    static void select(Object screen, String combo, String text) {
        JComboBox box = Gui.field(screen, combo);
        Gui.edt(() -> {
            for (int i = 0; i < box.getItemCount(); i++) {
                if (box.getItemAt(i).toString().contains(text)) {
                    box.setSelectedIndex(i);
                    return;
                }
            }
            throw new AssertionError(text + " not in " + combo);
        });
    }

    static void type(Object screen, String field, String text) {
        JTextComponent f = Gui.field(screen, field);
        Gui.edt(() -> f.setText(text));
    }

    /**
     * Only ever ticks; tests untick by calling setSelected(false) themselves.
     */
    static void check(Object screen, String box) {
        JCheckBox b = Gui.field(screen, box);
        Gui.edt(() -> b.setSelected(true));
    }

    /** Years (the latest year selects itself and loads the classes), class, subjects, subject, indexes. */
    static void pickIndex(Object screen, String subjectsButton, String indexesButton, String index) {
        Gui.click(screen, "jButton5");
        select(screen, "jComboBox3", "OMRT CLASS");
        Gui.click(screen, subjectsButton);
        select(screen, "jComboBox15", "OMRT PHYSICS");
        Gui.click(screen, indexesButton);
        // With null it stops after loading the indexes, leaving none chosen so a test can check
        // the missing-index dialog.
        if (index != null) {
            select(screen, "jComboBox16", index);
        }
    }

    static void fillQuestion(Object screen, String q, String... opts) {
        type(screen, "jTextArea1", q);
        // Options go to these fields in order, so option 3 lands in jTextField5 and option 4 in
        // jTextField4; at most four options fit.
        String[] fields = {"jTextField2", "jTextField3", "jTextField5", "jTextField4"};
        for (int i = 0; i < opts.length; i++) {
            type(screen, fields[i], opts[i]);
        }
    }

    /** The report a screen wrote under ./COReports (read, then removed). */
    static String report(String name) throws Exception {
        // Relative to the working directory; deleting the folder afterwards succeeds only once it
        // is empty.
        File f = new File("COReports", name);
        String html = new String(java.nio.file.Files.readAllBytes(f.toPath()), "UTF-8");
        f.delete();
        f.getParentFile().delete();
        return html;
    }

    @Test
    public void questionBankAddsObjectiveAndDescriptiveQuestions() throws Exception {
        Exam_Question_Bank s = open(Exam_Question_Bank.class, "Question Bank");
        pickIndex(s, "jButton13", "jButton14", null);
        // No index is picked yet, so the first refusal is for the index.
        Gui.click(s, "jButton7");
        assertEquals("Please Select Index", DialogWatcher.last());
        select(s, "jComboBox16", "OMRT KINEMATICS");
        fillQuestion(s, "Unit of force?", "Newton", "Joule", "Watt", "Pascal");
        type(s, "jTextArea2", "Force is measured in newton's");
        // Text and options are filled but no option is ticked, so this add is refused for the
        // correct option.
        Gui.click(s, "jButton7");
        assertEquals("Please Select Correct Option", DialogWatcher.last());
        check(s, "jCheckBox2");
        Gui.click(s, "jButton7");
        assertEquals("Question Added Sucessfully", DialogWatcher.last());
        // jCheckBox6 makes the next question descriptive: no options are given, and the emptied
        // solution is refused.
        check(s, "jCheckBox6");
        fillQuestion(s, "Define velocity.");
        type(s, "jTextArea2", "");
        Gui.click(s, "jButton7");
        assertEquals("Solution Text Or Image Is Must", DialogWatcher.last());
        type(s, "jTextArea2", "Rate of change of displacement");
        Gui.click(s, "jButton7");
        assertEquals("Question Added Sucessfully", DialogWatcher.last());
        // The objective question keeps its first two options, stores jCheckBox2 as answer 1 and
        // noop 0; the descriptive one has NA options, an empty answer and noop 1; both have qspath
        // NA.
        assertEquals("[Unit of force?|Newton|Joule|1|0|Force is measured in newton's|NA, "
                + "Define velocity.|NA|NA||1|Rate of change of displacement|NA]",
                rows("select qs,op1,op2,ans,noop,anstxt,qspath from trueguide.tonlnexmqtbl where indexid=? and subid=? and instid=2 order by oeqid",
                        idx1, sub1).toString());
    }

    /** The showing "Snipping Tool" frame that a question screen opens as it starts, or null. */
    static JFrame snipTool() {
        // An empty task on the event thread lets pending events run first, so a frame the screen
        // opened while starting is showing before the scan.
        Gui.edt(() -> { });
        for (Frame f : Frame.getFrames()) {
            if (f.isShowing() && "Snipping Tool".equals(f.getTitle())) {
                return (JFrame) f;
            }
        }
        return null;
    }

    /** The back links of the screens that open the Snipping Tool close it, so it covers no later screen. */
    @Test
    public void backLinkClosesTheSnippingTool() throws Exception {
        Exam_Question_Bank s = open(Exam_Question_Bank.class, "Question Bank");
        assertNotNull(snipTool());
        Gui.mouseClick(s, "jLabel1");
        assertNotNull(Gui.showing(omr_feature_form.class));
        assertNull(snipTool());
        // The exam centre's image-to-question-paper screen, opened through ExamCenterTest, is
        // checked the same way.
        Exam_Center_Img_To_QP e = ExamCenterTest.open(Exam_Center_Img_To_QP.class, "IMAGE TO QUESTION PAPER");
        assertNotNull(snipTool());
        Gui.mouseClick(e, "jLabel1");
        assertNotNull(Gui.showing(Exam_Center.class));
        assertNull(snipTool());
    }

    @Test
    public void snipFrameCutsScreenIntoQuestionImage() throws Exception {
        Exam_Question_Bank s = open(Exam_Question_Bank.class, "Question Bank");
        JFrame tool = snipTool();
        assertNotNull("the screen opens its snipping frame", tool);
        Gui.edt(find(tool, "Snip")::doClick);
        SnippingTool.SnipWindow w = Gui.showing(SnippingTool.SnipWindow.class);
        Component p = w.getContentPane();
        // Press at (20,30), drag and release at (140,90): the snip is 140 − 20 = 120 wide and 90 −
        // 30 = 60 high.
        int[][] drag = {{MouseEvent.MOUSE_PRESSED, 20, 30}, {MouseEvent.MOUSE_DRAGGED, 140, 90}, {MouseEvent.MOUSE_RELEASED, 140, 90}};
        for (int[] d : drag) {
            // Each event goes on the event thread straight to the content pane, with click count 1
            // and the left button.
            Gui.edt(() -> p.dispatchEvent(new MouseEvent(p, d[0], 0, 0, d[1], d[2], 1, false, MouseEvent.BUTTON1)));
        }
        assertEquals(1, SnippingTool.snips.size());
        assertEquals(120, SnippingTool.snips.get(0).getWidth());
        Gui.edt(find(tool, "Add Question")::doClick);
        // The dialog text is this prefix followed by the saved image's path, which is cut out
        // below.
        assertTrue(DialogWatcher.last(), DialogWatcher.last().startsWith("Image Copied Path===>>  "));
        File img = new File(DialogWatcher.last().substring("Image Copied Path===>>  ".length()));
        assertEquals(60, javax.imageio.ImageIO.read(img).getHeight());
        assertNotNull(((JLabel) Gui.field(s, "jLabel4")).getIcon());
        img.delete();
        Gui.edt(find(tool, "Combine Snips")::doClick);
        // Combining the single 60-high snip gives an image 60 high.
        assertEquals(60, SnippingTool.combinedImage.getHeight());
        Gui.edt(find(tool, "CLEAR CLIPBOARD")::doClick);
        // Clearing reports on the question bank's static messageLabel and empties snips.
        assertEquals("Clipboard cleared!", Exam_Question_Bank.messageLabel.getText());
        assertTrue(SnippingTool.snips.isEmpty());
        // Combine Snips wrote combined_snips.png in the working directory.
        new File("combined_snips.png").delete();
    }

    /** Question Bank adds a text question and an image question; the view shows each one's own texts. */
    @Test
    public void questionBankViewStepsThroughQuestionsOfIndex() throws Exception {
        // Paired with release in finally, so it is released even when an assertion fails.
        LocalStub.use();
        try {
            Exam_Question_Bank q = open(Exam_Question_Bank.class, "Question Bank");
            pickIndex(q, "jButton13", "jButton14", "OMRT WAVES");
            for (String[] t : new String[][]{{"OMRT first?", "a"}, {"OMRT figure?", "e"}}) {
                if (t[1].equals("e")) {
                    // Only the second question gets an image: a 30×20 image is put on the
                    // clipboard and pasted with jButton1, and the saved file is removed when the
                    // JVM exits.
                    SnippingTool.copyToClipboard(new java.awt.image.BufferedImage(30, 20, java.awt.image.BufferedImage.TYPE_INT_RGB));
                    Gui.click(q, "jButton1");
                    new File(DialogWatcher.last().substring("Image Copied Path===>>  ".length())).deleteOnExit();
                }
                fillQuestion(q, t[0], t[1], "b", "c", "d");
                type(q, "jTextArea2", "sol " + t[1]);
                // jCheckBox5 ticks the correct option, which the view later shows ticked again.
                check(q, "jCheckBox5");
                Gui.click(q, "jButton7");
                assertEquals("Question Added Sucessfully", DialogWatcher.last());
            }
            Exam_Question_Bank_View s = open(Exam_Question_Bank_View.class, "Question Bank View");
            pickIndex(s, "jButton13", "jButton14", "OMRT WAVES");
            Gui.click(s, "jButton7");
            // The first question of OMRT WAVES: its text, option 1 and solution.
            assertEquals("OMRT first?|a|sol a", texts(s));
            assertTrue(((JCheckBox) Gui.field(s, "jCheckBox5")).isSelected());
            Gui.mouseClick(s, "jLabel2");
            assertEquals("OMRT figure?|e|sol e", texts(s));
            // Icon width 30 shows the pasted image came back with the second question only.
            assertEquals(30, ((JLabel) Gui.field(s, "jLabel4")).getIcon().getIconWidth());
            Gui.mouseClick(s, "jLabel2");
            // Stepping past the second question reports the end of the list.
            assertEquals("No More Images", DialogWatcher.last());
        } finally {
            LocalStub.release();
        }
    }

    static String texts(Object s) {
        return ((JTextComponent) Gui.field(s, "jTextArea1")).getText() + "|" + ((JTextComponent) Gui.field(s, "jTextField2")).getText()
                + "|" + ((JTextComponent) Gui.field(s, "jTextArea2")).getText();
    }

    @Test
    public void omrQuestionPaperAddsQuestions() throws Exception {
        OMR_Create_QP s = open(OMR_Create_QP.class, "OMR Question Paper");
        pickIndex(s, "jButton13", "jButton14", "OMRT OPTICS");
        // Option 2 is empty, so the add is refused naming Option_2.
        fillQuestion(s, "OMRT lens?", "convex", "", "plane", "none");
        check(s, "jCheckBox5");
        Gui.click(s, "jButton7");
        assertEquals("Option_2 Text Or Image Is Must", DialogWatcher.last());
        type(s, "jTextField3", "concave");
        check(s, "jCheckBox5");
        Gui.click(s, "jButton7");
        assertEquals("Question Added Sucessfully", DialogWatcher.last());
        fillQuestion(s, "OMRT mirror?", "flat", "curved", "both", "none");
        check(s, "jCheckBox1");
        Gui.click(s, "jButton7");
        // Only objective rows (noop '0') of OPTICS starting OMRT; the expected answers show
        // jCheckBox5 stored as 3 and jCheckBox1 as 4.
        assertEquals("[OMRT lens?|concave|3, OMRT mirror?|curved|4]",
                rows("select qs,op2,ans from trueguide.tonlnexmqtbl where indexid=? and qs like 'OMRT %' and noop='0' order by oeqid", idx2).toString());
    }

    /** A correct option ticked and unticked again is no answer: Question Bank and OMR Question Paper refuse the question. */
    @Test
    public void untickedCorrectOptionIsNoAnswer() throws Exception {
        Exam_Question_Bank q = open(Exam_Question_Bank.class, "Question Bank");
        pickIndex(q, "jButton13", "jButton14", "OMRT OPTICS");
        fillQuestion(q, "Untick?", "a", "b", "c", "d");
        type(q, "jTextArea2", "sol");
        check(q, "jCheckBox2");
        // Ticked and then unticked on the event thread, so the screen sees an unticked box at
        // submit time.
        Gui.edt(() -> ((JCheckBox) Gui.field(q, "jCheckBox2")).setSelected(false));
        Gui.click(q, "jButton7");
        assertEquals("Please Select Correct Option", DialogWatcher.last());
        Gui.closeAll();
        OMR_Create_QP s = open(OMR_Create_QP.class, "OMR Question Paper");
        pickIndex(s, "jButton13", "jButton14", "OMRT OPTICS");
        fillQuestion(s, "Untick?", "a", "b", "c", "d");
        check(s, "jCheckBox5");
        Gui.edt(() -> ((JCheckBox) Gui.field(s, "jCheckBox5")).setSelected(false));
        Gui.click(s, "jButton7");
        assertEquals("Please Select Correct Option", DialogWatcher.last());
        // Neither screen stored the question.
        assertEquals("[]", rows("select oeqid from trueguide.tonlnexmqtbl where qs='Untick?'").toString());
    }

    /** The image pasted for one OMR question is not stored again with the next question, which has none. */
    @Test
    public void omrQuestionAfterAnImageQuestionHasNoImage() throws Exception {
        LocalStub.use();
        try {
            OMR_Create_QP s = open(OMR_Create_QP.class, "OMR Question Paper");
            pickIndex(s, "jButton13", "jButton14", "OMRT OPTICS");
            // The image is pasted once, before the first of the two questions.
            SnippingTool.copyToClipboard(new java.awt.image.BufferedImage(30, 20, java.awt.image.BufferedImage.TYPE_INT_RGB));
            Gui.click(s, "jButton1");
            new File(DialogWatcher.last().substring("Image Copied Path===>>  ".length())).deleteOnExit();
            for (String qs : new String[]{"Prism?", "Plain?"}) {
                fillQuestion(s, qs, "a", "b", "c", "d");
                check(s, "jCheckBox2");
                Gui.click(s, "jButton7");
                assertEquals("Question Added Sucessfully", DialogWatcher.last());
            }
            // qspath = 'NA' reads back through getString as f or t: Prism? keeps the image path,
            // Plain? has none.
            assertEquals("[Prism?|f, Plain?|t]",
                    rows("select qs,qspath='NA' from trueguide.tonlnexmqtbl where qs in ('Prism?','Plain?') order by oeqid").toString());
        } finally {
            LocalStub.release();
        }
    }

    @Test
    public void indexCreationListsSectionsSubjectsIndexesAndSubIndexes() {
        Index_Creation s = open(Index_Creation.class, "Index Creation");
        Gui.click(s, "jButton5");
        select(s, "jComboBox3", "OMRT CLASS");
        Gui.click(s, "jButton13");
        // No section chosen yet, so loading subjects is refused.
        assertEquals("Please select the class Section", DialogWatcher.last());
        select(s, "jComboBox9", "A");
        // Choosing section A loads its students; the one seeded student is the single id.
        assertEquals(1, New_Login_TGDashboard.admin.glbObj.studids_lst.size());
        Gui.click(s, "jButton13");
        // The class's two subjects are loaded, and the combo holds three items.
        assertEquals(3, ((JComboBox) Gui.field(s, "jComboBox15")).getItemCount());
        select(s, "jComboBox15", "OMRT PHYSICS");
        Gui.click(s, "jButton14");
        select(s, "jComboBox16", "OMRT KINEMATICS");
        Gui.click(s, "jButton15");
        JComboBox sub = Gui.field(s, "jComboBox17");
        // The subindex with srno 2, ACCELERATION, sits at index 2 of the list.
        assertEquals("OMRT ACCELERATION", sub.getItemAt(2));
    }

    @Test
    public void coPoCreationTagsCoAndKeepsPos() throws Exception {
        CO_PO_Creation s = open(CO_PO_Creation.class, "Accreditation", "CO-PO Creation");
        pickIndex(s, "jButton13", "jButton14", null);
        JTable idx = Gui.field(s, "jTable2");
        // All three seeded indexes are listed.
        assertEquals(3, idx.getRowCount());
        type(s, "jTextField4", "x");
        Gui.click(s, "jButton1");
        // The CO text must be numeric.
        assertEquals("Only Numbers Are Allowed in Co", DialogWatcher.last());
        type(s, "jTextField4", "91");
        // All three rows are selected, so one update tags each index with CO 91, the number
        // prefixed by CO.
        Gui.edt(() -> idx.setRowSelectionInterval(0, 2));
        Gui.click(s, "jButton1");
        assertEquals("Co Updated Sucessfully", DialogWatcher.last());
        assertEquals("[CO 91, CO 91, CO 91]", rows("select co from trueguide.tindextbl where classid=?", classid).toString());
        // Two POs, numbered 1 and 2, are added; the table lists the newest last, with its text in
        // column 2.
        for (String[] po : new String[][]{{"1", "OMRT apply knowledge"}, {"2", "OMRT solve problems"}}) {
            type(s, "jTextField2", po[0]);
            type(s, "jTextField1", po[1]);
            Gui.click(s, "jButton4");
            assertEquals("PO Added Sucessfully", DialogWatcher.last());
        }
        JTable pos = Gui.field(s, "jTable3");
        int row = pos.getRowCount() - 1;
        assertEquals("OMRT solve problems", pos.getValueAt(row, 2));
        Gui.edt(() -> pos.setRowSelectionInterval(row, row));
        type(s, "jTextField1", "OMRT design solutions");
        Gui.click(s, "jButton6");
        assertEquals("PO Updated Sucessfully", DialogWatcher.last());
        assertEquals("OMRT design solutions", pos.getValueAt(row, 2));
        // jButton2 shows the report in an HtmlEditorKitTest frame and writes PO_Define_report.html
        // under COReports.
        Gui.click(s, "jButton2");
        assertNotNull(Gui.showing(HtmlEditorKitTest.class));
        assertTrue(report("PO_Define_report.html").contains("<td>PO 2</td><td>OMRT design solutions</td>"));
        Gui.edt(() -> pos.setRowSelectionInterval(row, row));
        Gui.click(s, "jButton7");
        assertEquals("PO Deleted Sucessfully", DialogWatcher.last());
        // After PO 2 is deleted, only PO 1 remains among this test's POs.
        assertEquals("[PO 1|OMRT apply knowledge]", rows("select pono,po from trueguide.potbl where instid=2 and po like 'OMRT%'").toString());
    }

    @Test
    public void coPoMappingStoresPriorityAndShowsGrid() throws Exception {
        // idx2, OMRT OPTICS, is tagged CO 92 directly and a PO numbered PO 7 is inserted, giving
        // the mapping screen one of each to pair.
        exec("update trueguide.tindextbl set co='CO 92' where indexid=?", idx2);
        long po = id("insert into trueguide.potbl (po,instid,batchid,pono) values ('OMRT map po',2,1,'PO 7') returning poid");
        CO_PO_Mapping s = open(CO_PO_Mapping.class, "Accreditation", "CO-PO Mapping");
        Gui.click(s, "jButton1");
        Gui.click(s, "jButton3");
        select(s, "jComboBox1", "CO 92");
        Gui.click(s, "jButton4");
        // A CO with no PO chosen is refused.
        assertEquals("Please Select Po From Combo-Box", DialogWatcher.last());
        select(s, "jComboBox2", "OMRT map po");
        select(s, "jComboBox3", "MEDIUM");
        // Mapped first as MEDIUM, then as HIGH; one stored row holding HIGH shows that the second
        // mapping replaced the first instead of adding a row.
        Gui.click(s, "jButton4");
        select(s, "jComboBox3", "HIGH");
        Gui.click(s, "jButton4");
        assertEquals("CO-PO Mapped Sucesfully", DialogWatcher.last());
        assertEquals("[" + po + "|CO 92|HIGH]", rows("select poid,coid,priority from trueguide.copotbl where key like '2-1-CO 9%'").toString());
        JTable grid = Gui.field(s, "jTable1");
        // The grid's columns are named after each PO in upper case.
        int col = grid.getColumnModel().getColumnIndex("OMRT MAP PO");
        for (int r = 0; r < grid.getRowCount(); r++) {
            // Only the CO 92 row carries a priority; every other row reads NA.
            assertEquals(grid.getValueAt(r, 0).equals("CO 92") ? "HIGH" : "NA", grid.getValueAt(r, col));
        }
        Gui.click(s, "jButton2");
        assertTrue(report("COPO_MAPPING_report.html").contains("<td>CO 92</td>"));
        Gui.click(s, "jButton14");
        JTable idx = Gui.field(s, "jTable2");
        // jButton14 lists the indexes; the first row's column 3 reads OMRT OPTICS.
        assertEquals("OMRT OPTICS", idx.getValueAt(0, 3));
        // The PO inserted here is removed by poid; its mapping row goes in dropData by key.
        exec("delete from trueguide.potbl where poid=?", po);
    }
}
