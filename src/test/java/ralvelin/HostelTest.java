/*
 * Drives the hostel, library and sports screens through their Swing components against a live
 * PostgreSQL database, and checks both the dialog texts the screens raise and the rows they write.
 * Each test logs in as admin, opens a module menu from the default page and presses a menu button
 * by its text to reach a screen, then fills fields, picks combo items and table rows, and clicks
 * buttons, all addressed by component field name. Results are read back with count and string_agg
 * queries. The database is the shared state: a class-wide setup adds a second student to the
 * seed's class, test data carries an HTEST prefix or fixed mobile numbers, and cleanUp deletes it
 * after every test and around the whole class.
 */
package ralvelin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The hostel, library and sports modules, opened from their menus after the admin login: hostel wings
 * and rooms, binding students to a room, the hostel and library student searches and their fee screen,
 * sports and their categories.
 */
public class HostelTest {

    /**
     * Name of the class-wide second student; the name searches type "htest" and expect exactly
     * this one row, so the name must keep that prefix.
     */
    private static final String PUPIL = "HTEST PUPIL";
    /** Students of the seed's class (other tests may add some while these run). */
    private static final String CLASS_COUNT = "select count(*) from trueguide.tstudenttbl where instid=2 and classid=1 and batchid=1 and ctype='0'";

    /**
     * Runs once for the class: the dialog watcher is started before any screen opens, then
     * leftovers matching the test markers are removed before the pupil is inserted.
     */
    @BeforeClass
    public static void setUp() throws Exception {
        DialogWatcher.start();
        // Cleaning first, with the pupil included, keeps the inserts below from adding a second
        // user with the same mobile number.
        cleanUp(true);
        // a second student in the seed's section, so that every list has two items
        sql("insert into trueguide.tusertbl(usrname,mobno,password,contactno,status) values('" + PUPIL + "','9000000993','x','9000000993','1');"
                + "insert into trueguide.tstudenttbl(usrid,instid,classid,batchid,batch,secdesc,rollno,status,ctype,nonacademicinstid)"
                + " select usrid,2,1,1,'2024-2025','1ST STANDARD(A)','2',1,'0',1 from trueguide.tusertbl where mobno='9000000993'");
    }

    @AfterClass
    public static void tearDown() throws Exception {
        // The pupil is removed here, and only here, since each test's cleanUp(false) leaves it for
        // the next test; the watcher stops last.
        cleanUp(true);
        DialogWatcher.stop();
    }

    @After
    public void closeFrames() throws Exception {
        // Frames are closed before the rows they show are deleted; cleanUp(false) keeps the
        // class-wide pupil.
        Gui.closeAll();
        cleanUp(false);
    }

    /** Removes the test's data, the second student too when pupil. */
    private static void cleanUp(boolean pupil) throws Exception {
        // One multi-statement string, ordered children before parents: attendance, bindings and
        // rooms go before their wings, categories before their sports, teacher rows before their
        // users, and the pupil's student row before its user row. Library attendance for library 1
        // is cleared whatever its rows hold, and the pupil's fee transactions go on every call,
        // even when the pupil itself stays.
        sql("delete from trueguide.dliblnktbl where title like 'HTEST%';delete from trueguide.dlibleaftbl where leafename like 'HTEST%';"
                + "delete from trueguide.psubtbl where subname like 'HTEST%';"
                + "delete from trueguide.thostelstudattendencetbl where hwid in (select hwid from trueguide.thostelwingtbl where wingname like 'HTEST%');"
                + "delete from trueguide.tlibraryatttbl where libid=1;delete from trueguide.tuniquebooktbl where bname like 'HTEST%';"
                + "delete from trueguide.tstudfeestranstbl where usrid in (select usrid from trueguide.tusertbl where mobno='9000000993');"
                + "delete from trueguide.tteachertbl where usrid in (select usrid from trueguide.tusertbl where mobno in ('9000000994','9000000995'));"
                + "delete from trueguide.tusertbl where mobno in ('9000000994','9000000995');"
                + "delete from trueguide.tstudhostelbindtbl where hostid in (select hwid from trueguide.thostelwingtbl where wingname like 'HTEST%');"
                + "delete from trueguide.thostelwingroomtbl where hwid in (select hwid from trueguide.thostelwingtbl where wingname like 'HTEST%');"
                + "delete from trueguide.thostelwingtbl where wingname like 'HTEST%';"
                + "delete from trueguide.tsportcattbl where sportid in (select sportid from trueguide.tsportstbl where sportname like 'HTEST%');"
                + "delete from trueguide.tsportstbl where sportname like 'HTEST%';"
                + "delete from trueguide.tstudlibbindtbl where libid=1 and bindid<>1;" // the seed's lending (bindid 1) stays
                + (pupil ? "delete from trueguide.tstudenttbl where usrid in (select usrid from trueguide.tusertbl where mobno='9000000993');"
                + "delete from trueguide.tusertbl where mobno='9000000993'" : ""));
    }

    private static Connection db() throws Exception {
        // A new connection per call; URL, user and password come from TrueGuideLibrary.setting,
        // whose second argument is the value used when no setting is given.
        return java.sql.DriverManager.getConnection(trueguidelibrary.TrueGuideLibrary.setting("db.url", "jdbc:postgresql://127.0.0.1:5432/tgerp"),
                trueguidelibrary.TrueGuideLibrary.setting("db.user", "postgres"), trueguidelibrary.TrueGuideLibrary.setting("db.password", ""));
    }

    private static void sql(String s) throws Exception {
        // Both resources close at the end of the block, and JDBC connections start in auto-commit,
        // so every statement of the string is committed before the call returns.
        try (Connection c = db(); Statement st = c.createStatement()) {
            // execute runs the whole semicolon-separated string; the PostgreSQL driver accepts
            // several statements in one call.
            st.execute(s);
        }
    }

    private static String one(String q) throws Exception {
        try (Connection c = db(); Statement st = c.createStatement(); ResultSet rs = st.executeQuery(q)) {
            // First column of the first row as text, or null when the query returns no rows.
            // Counts therefore come back as strings such as "2", which is why the tests compare
            // them with String.valueOf of an int.
            return rs.next() ? rs.getString(1) : null;
        }
    }

    /** Logs in, opens the module's menu from Default_page and presses the menu's button named text. */
    private static <T extends Frame> T open(String module, Class<? extends Frame> menuType, String text, Class<T> screen) {
        // Every call logs in again, so each screen a test reaches sits on a fresh Default_page.
        Default_page page = LoginTest.loginAdmin();
        Gui.click(page, module);
        Frame menu = Gui.showing(menuType);
        assertNotNull(menuType.getSimpleName(), menu);
        JPanel buttons = Gui.field(menu, "screens_panel");
        // Every child of screens_panel is cast to JButton, so the panel may hold only buttons.
        // Every button whose text matches is clicked, and if none matches no click happens.
        for (java.awt.Component b : buttons.getComponents()) {
            if (text.equals(((JButton) b).getText())) {
                Gui.edt(((JButton) b)::doClick);
            }
        }
        T s = Gui.showing(screen);
        // The failure message carries the dialog texts collected so far, which shows why a screen
        // did not appear, for example a refusal raised while it was opening.
        assertNotNull(screen.getSimpleName() + " " + DialogWatcher.messages(), s);
        return s;
    }

    private static void text(Object screen, String field, String value) {
        Gui.edt(() -> ((JTextField) Gui.field(screen, field)).setText(value));
    }

    private static void select(Object screen, String combo, Object item) {
        // For a non-editable JComboBox, setSelectedItem with an item not in its list leaves the
        // selection as it was, so a misspelt or not yet loaded item fails silently here.
        Gui.edt(() -> ((JComboBox) Gui.field(screen, combo)).setSelectedItem(item));
    }

    private static void selectRows(Object screen, String table, int from, int to) {
        // JTable.setRowSelectionInterval throws IllegalArgumentException for an index outside the
        // table, so a -1 from a row search fails at this point.
        Gui.edt(() -> ((JTable) Gui.field(screen, table)).setRowSelectionInterval(from, to));
    }

    private static int rows(Object screen, String table) {
        return ((JTable) Gui.field(screen, table)).getRowCount();
    }

    /** Loads the seed's class of the latest year into the screen's student table (Load Years, year, class, Load Students). */
    private static void loadClass(Frame s) {
        // The order matters: the year combo has no items until the years are loaded, and students
        // load for whatever year and class are picked, so each select depends on the step before
        // it.
        Gui.click(s, "jButton17");
        select(s, "jComboBox5", "2024-2025- LATEST BATCH");
        select(s, "jComboBox4", "1ST STANDARD");
        Gui.click(s, "jButton9");
    }

    private static void makeWingsAndRooms(HotelCreateEntities s) {
        // Both wings go through the same name field and add button, one after the other.
        for (String w : new String[]{"HTEST WING A", "HTEST WING B"}) {
            text(s, "jTextField1", w);
            Gui.click(s, "jButton1");
        }
        // Wing A must be picked before the rooms are added. R1 gets capacity 2 and R2 capacity 1,
        // and the allotment tests rely on those bed counts.
        select(s, "jComboBox1", "HTEST WING A");
        text(s, "jTextField2", "R1");
        text(s, "jTextField4", "2");
        Gui.click(s, "jButton4");
        text(s, "jTextField2", "R2");
        text(s, "jTextField4", "1");
        Gui.click(s, "jButton4");
    }

    @Test
    public void wingsAndRoomsAreCreatedAndDuplicatesOrBadCapacityRefused() throws Exception {
        HotelCreateEntities s = open("mod_hostel", hostel_feature_form.class, "HOSTEL WINGS AND ROOMS", HotelCreateEntities.class);
        makeWingsAndRooms(s);
        assertEquals("2", one("select count(*) from trueguide.thostelwingtbl where wingname like 'HTEST%'"));
        // Ordered by room, the rooms and capacities of wing A read "R1:2,R2:1".
        assertEquals("R1:2,R2:1", one("select string_agg(room||':'||capacity,',' order by room) from trueguide.thostelwingroomtbl r,trueguide.thostelwingtbl w where r.hwid=w.hwid and wingname='HTEST WING A'"));
        // A lower-case copy of an existing wing name is refused, so the duplicate check ignores
        // case.
        text(s, "jTextField1", "htest wing a");
        Gui.click(s, "jButton1");
        assertEquals("Duplicate wing name not allowed", DialogWatcher.last());
        text(s, "jTextField2", "R3");
        text(s, "jTextField4", "two");
        Gui.click(s, "jButton4");
        assertEquals("Capacity must be integer", DialogWatcher.last());
        // Neither refused entry adds a row, so the table still shows the two rows it had before
        // them.
        assertEquals(2, rows(s, "jTable2"));
    }

    @Test
    public void studentsBoundToARoomAreFoundByTheHostelSearchAndOpenTheirFeeScreen() throws Exception {
        FeesTest.receiptBook(); // the sub unit's receipt book, made on FINANCE's RECEIPT BOOK SETTINGS
        // Closes whatever receiptBook left open before open logs in again.
        Gui.closeAll();
        makeWingsAndRooms(open("mod_hostel", hostel_feature_form.class, "HOSTEL WINGS AND ROOMS", HotelCreateEntities.class));
        Gui.closeAll();
        Search_Student_hostel search = open("mod_hostel", hostel_feature_form.class, "STUDENT SEARCH", Search_Student_hostel.class);
        // jButton3 on the hostel search opens the binding screen, which is taken from the showing
        // frames rather than returned.
        Gui.click(search, "jButton3");
        Hostel_Student_First_Page bind = Gui.showing(Hostel_Student_First_Page.class);
        assertNotNull(bind);
        loadClass(bind);
        int n = rows(bind, "jTable1");
        // The table must list every student of the seed's class, the pupil included; the count is
        // read live because other tests may add students.
        assertEquals(one(CLASS_COUNT), String.valueOf(n));
        select(bind, "jComboBox11", "HTEST WING A");
        Gui.click(bind, "jButton11");
        // Binding with a wing but no room is refused with this message.
        assertEquals("Please Select the Room/Dormitory", DialogWatcher.last());
        select(bind, "jComboBox12", "R1");
        // All n loaded students are selected and bound to R1 in one press.
        selectRows(bind, "jTable1", 0, n - 1);
        Gui.click(bind, "jButton11");
        // Active bindings (status '1') in room R1, joined on both room and wing, must equal the
        // number of students selected.
        assertEquals(String.valueOf(n), one("select count(*) from trueguide.tstudhostelbindtbl b,trueguide.thostelwingroomtbl r where b.roomid=r.hrid and r.room='R1' and b.status='1' and b.hostid=r.hwid"));
        assertEquals(n, rows(bind, "jTable3"));

        // back to the search, which lists the bound students and finds one by name
        Gui.edt(() -> {
            try {
                java.lang.reflect.Method m = Hostel_Student_First_Page.class.getDeclaredMethod("jLabel1MouseClicked", java.awt.event.MouseEvent.class);
                m.setAccessible(true);
                m.invoke(bind, (Object) null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
        // The search variable now points to the search frame that the label click showed.
        search = Gui.showing(Search_Student_hostel.class);
        select(search, "jComboBox3", "HTEST WING A");
        Gui.click(search, "jButton12");
        // Filtering on wing A with jButton12 lists every student bound above.
        assertEquals(n, rows(search, "jTable3"));
        // Column 14 of the search table holds the room; row 0 is checked.
        assertEquals("R1", ((JTable) Gui.field(search, "jTable3")).getValueAt(0, 14));
        Gui.click(search, "jButton2");
        // Asking for the fee screen with no row selected is refused.
        assertEquals("Please select the student from the table", DialogWatcher.last());
        text(search, "jTextField1", "htest");
        Gui.click(search, "jButton1");
        // The lower-case "htest" finds the upper-case PUPIL, so the name search ignores case and
        // matches no other student of the class.
        assertEquals(1, rows(search, "jTable3"));
        assertEquals(PUPIL, ((JTable) Gui.field(search, "jTable3")).getValueAt(0, 1));
        selectRows(search, "jTable3", 0, 0);
        Gui.click(search, "jButton2");
        New_Student_All_Fee_Collection_Details_Optimized_latest_hostel fees = Gui.showing(New_Student_All_Fee_Collection_Details_Optimized_latest_hostel.class);
        assertNotNull(fees);
        // Collects 700 in cash on the pupil's fee screen; the fee row written is then found by the
        // pupil's mobile number and that amount.
        FeesTest.collect(fees, "700", "Cash", "2024-06-25");
        assertTrue(DialogWatcher.last(), DialogWatcher.last().startsWith("Fee collected, Receipt No: "));
        // The stored prev column of that payment must be HOSTEL.
        assertEquals("HOSTEL", one("select t.prev from trueguide.tstudfeestranstbl t,trueguide.tusertbl u where t.usrid=u.usrid and u.mobno='9000000993' and t.feespaid=700"));
        text(search, "jTextField1", "nobody such");
        Gui.click(search, "jButton1");
        // A name with no match raises this message; the table is not checked afterwards.
        assertEquals("Sorry No students Found!!! ", DialogWatcher.last());
    }

    /** Wings and rooms made on HOSTEL WINGS AND ROOMS, then ROOM ALLOTMENT with the class's students loaded. */
    static Hostel_Room_Allotment allotment() throws Exception {
        // Creates the two wings and their rooms, then opens ROOM ALLOTMENT in a fresh login with
        // the class's students already loaded.
        makeWingsAndRooms(open("mod_hostel", hostel_feature_form.class, "HOSTEL WINGS AND ROOMS", HotelCreateEntities.class));
        Gui.closeAll();
        Hostel_Room_Allotment s = open("mod_hostel", hostel_feature_form.class, "ROOM ALLOTMENT", Hostel_Room_Allotment.class);
        loadClass(s);
        return s;
    }

    @Test
    public void roomAllotmentRefusesMoreStudentsThanFreeBeds() throws Exception {
        Hostel_Room_Allotment s = allotment();
        // The allotment screen loads the same students as the class count query.
        assertEquals(one(CLASS_COUNT), String.valueOf(rows(s, "jTable1")));
        select(s, "jComboBox11", "HTEST WING A");
        // jTable2 lists the rooms of the picked wing; the assertion below keeps a -1 from reaching
        // selectRows.
        int r2 = rowWith(s, "jTable2", "R2");
        assertTrue("room R2 listed", r2 >= 0);
        selectRows(s, "jTable2", r2, r2);
        selectRows(s, "jTable1", 0, 1);
        // Two students for R2, which holds one bed, are refused with a message that carries the
        // free bed count.
        Gui.click(s, "jButton11");
        assertEquals("Only 1 Beds are Available in selected Room ", DialogWatcher.last());
        // With only one student selected, the same press binds, and R2 ends with exactly one
        // active binding.
        selectRows(s, "jTable1", 0, 0);
        Gui.click(s, "jButton11");
        assertEquals("1", one("select count(*) from trueguide.tstudhostelbindtbl b,trueguide.thostelwingroomtbl r where b.roomid=r.hrid and r.room='R2' and b.status='1'"));
    }

    /** The last row of the table that shows value in some column, or -1. */
    private static int rowWith(Object screen, String table, String value) {
        // Scans every cell and overwrites row on each match, so the last matching row wins: with
        // "R1" in rows 0 and 3 the result is 3. Cells pass through String.valueOf, so a null cell
        // compares as the text "null".
        JTable t = Gui.field(screen, table);
        int row = -1;
        for (int i = 0; i < t.getRowCount(); i++) {
            for (int c = 0; c < t.getColumnCount(); c++) {
                row = value.equals(String.valueOf(t.getValueAt(i, c))) ? i : row;
            }
        }
        return row;
    }

    @Test
    public void bindingAStudentAgainToARoomTheyHadLeavesThemBoundThere() throws Exception {
        makeWingsAndRooms(open("mod_hostel", hostel_feature_form.class, "HOSTEL WINGS AND ROOMS", HotelCreateEntities.class));
        Gui.closeAll();
        Gui.click(open("mod_hostel", hostel_feature_form.class, "STUDENT SEARCH", Search_Student_hostel.class), "jButton3");
        Hostel_Student_First_Page bind = Gui.showing(Hostel_Student_First_Page.class);
        loadClass(bind);
        // stud_userids_lst is a global list the bind screen fills when loadClass runs; index 0 is
        // taken as the user id of the first loaded student, the one that row 0 selects below.
        Object usrid = New_Login_TGDashboard.admin.glbObj.stud_userids_lst.get(0);
        select(bind, "jComboBox11", "HTEST WING A");
        // Lists the rooms of this student's active bindings: "R1" means exactly one active
        // binding, while a leftover binding would show as a second room in the list.
        String active = "select string_agg(room,',') from trueguide.tstudhostelbindtbl b,trueguide.thostelwingroomtbl r where b.roomid=r.hrid and b.status='1' and b.usrid=" + usrid;
        // R1, then R2, then R1 again: after each bind the student must be active only in the room
        // just picked, so every new binding ends the previous one.
        for (String room : new String[]{"R1", "R2", "R1"}) {
            select(bind, "jComboBox12", room);
            selectRows(bind, "jTable1", 0, 0);
            Gui.click(bind, "jButton11");
            assertEquals(room, one(active));
        }
        Gui.closeAll();
        Hostel_Room_Allotment s = open("mod_hostel", hostel_feature_form.class, "ROOM ALLOTMENT", Hostel_Room_Allotment.class);
        loadClass(s);
        select(s, "jComboBox11", "HTEST WING A");
        // The allotment screen reloads the class, and indexOf finds the same student's position in
        // the global list again; that position is then used as the table row.
        int r1 = rowWith(s, "jTable2", "R1"), me = New_Login_TGDashboard.admin.glbObj.stud_userids_lst.indexOf(usrid);
        selectRows(s, "jTable2", r1, r1);
        selectRows(s, "jTable1", me, me);
        // Allotting the student to R1, where they are already bound, must still leave a single
        // active binding there.
        Gui.click(s, "jButton11");
        assertEquals("R1", one(active));
    }

    @Test
    public void roomAllotmentCountsAndListsOnlyTheActiveBindingsOfARoom() throws Exception {
        Hostel_Room_Allotment s = allotment();
        select(s, "jComboBox11", "HTEST WING A");
        // Read after allotment() loaded the class, so index 0 is the first student in the table.
        Object usrid = New_Login_TGDashboard.admin.glbObj.stud_userids_lst.get(0);
        int r1 = rowWith(s, "jTable2", "R1"), r2 = rowWith(s, "jTable2", "R2");
        // Each move is {room row, last student row}. First R1 with rows 0 to 1 (both students, two
        // beds), then R2 with row 0 (one bed), then R1 with row 0 again.
        for (int[] move : new int[][]{{r1, 1}, {r2, 0}, {r1, 0}}) { // both to R1 (2 beds), the first to R2 and back
            selectRows(s, "jTable2", move[0], move[0]);
            // jButton12 lists the active bindings of the selected room in jTable3 before each
            // bind.
            Gui.click(s, "jButton12");
            // Expected listings, move by move: R1 is empty at first (0), R2 is empty (0), and R1
            // on the way back holds only the second student (1). Only the last move has room R1
            // with end row 0, hence the condition.
            assertEquals(move[0] == r1 && move[1] == 0 ? 1 : 0, rows(s, "jTable3"));
            selectRows(s, "jTable1", 0, move[1]);
            Gui.click(s, "jButton11");
        }
        assertEquals(DialogWatcher.messages().toString(), "R1", one("select string_agg(room,',') from trueguide.tstudhostelbindtbl b,trueguide.thostelwingroomtbl r where b.roomid=r.hrid and b.status='1' and b.usrid=" + usrid));
        // After the first student returns, R1 lists both students again, so the move to R2 ended
        // their R1 binding and the return started a new one.
        assertEquals(2, rows(s, "jTable3"));
    }

    @Test
    public void digitalLibraryMaterialIsUploadedToTheFileServerAndStored() throws Exception {
        // LocalStub stands in as the file server for this test; release sits in finally so it runs
        // even when an assertion fails.
        LocalStub.use();
        try {
            // The subject is inserted directly for class 1, so the screen's subject combo can
            // offer it once the class is picked.
            sql("insert into trueguide.psubtbl(classid,subname) values(1,'HTEST SUBJECT')");
            Library_Digital_Library s = open("mod_library", library_feature_form.class, "DIGITAL LIBRARY", Library_Digital_Library.class);
            Gui.click(s, "jButton1");
            select(s, "jComboBox2", "1ST STANDARD");
            Gui.click(s, "jButton5");
            select(s, "jComboBox3", "HTEST SUBJECT");
            text(s, "jTextField5", "HTEST TOPIC");
            // jButton18 adds the topic HTEST TOPIC; its row in jTable3 is selected before the link
            // is added under it.
            Gui.click(s, "jButton18");
            selectRows(s, "jTable3", 0, 0);
            text(s, "jTextField1", "HTEST NOTES");
            // The temporary file is created inside the stub's data directory and holds a short PDF
            // header as its whole content.
            java.io.File f = java.io.File.createTempFile("htest", ".pdf", LocalStub.data.toFile());
            java.nio.file.Files.write(f.toPath(), "%PDF-1.4 HTEST".getBytes());
            AdmissionsTest.chooseFile(f);
            Gui.click(s, "jButton3");
            assertEquals("New Link Added Sucessfully", DialogWatcher.last());
            // The link row must carry the topic leaf's lid and subid, class 1, status 1 and dltype
            // 0; both sides are built as one slash-joined string so a single assertion checks
            // every column.
            assertEquals(one("select lid||'/1/'||subid||'/1/0' from trueguide.dlibleaftbl where leafename='HTEST TOPIC'"),
                    one("select lid||'/'||classid||'/'||subid||'/'||status||'/'||dltype from trueguide.dliblnktbl where title='HTEST NOTES'"));
            String link = one("select link from trueguide.dliblnktbl where title='HTEST NOTES'");
            // The stored link must point at the stub's uploads path, and the file read back from
            // that link must match the bytes written.
            assertTrue(link, link.startsWith(LocalStub.url + "/uploads/"));
            try (java.io.InputStream in = new java.net.URL(link).openStream()) {
                assertEquals("%PDF-1.4 HTEST", new String(in.readAllBytes()));
            }
            // The new link shows in jTable1, with the title in column 2.
            assertEquals("HTEST NOTES", ((JTable) Gui.field(s, "jTable1")).getValueAt(0, 2));
        } finally {
            LocalStub.release();
        }
    }

    /** Binds the students of the seed's class to the seed's library on the library student search's bind screen; returns it. */
    private static Library_Student_First_Page bindToLibrary() {
        Search_Student_Library search = open("mod_library", library_feature_form.class, "STUDENT SEARCH", Search_Student_Library.class);
        Gui.click(search, "jButton3");
        Library_Student_First_Page s = Gui.showing(Library_Student_First_Page.class);
        loadClass(s);
        // Every loaded student is selected, and the selection is not renewed before the second
        // press, so the refused first attempt must leave the rows selected.
        int n = rows(s, "jTable1");
        selectRows(s, "jTable1", 0, n - 1);
        Gui.click(s, "jButton11");
        // Binding without a library is refused with this message.
        assertEquals("Please select the Library to bind", DialogWatcher.last());
        select(s, "jComboBox3", "DEMO LIBRARY");
        Gui.click(s, "jButton11");
        return s;
    }

    /**
     * Counts the rows whose cell in column col equals value; as in rowWith, a null cell counts as
     * the text "null".
     */
    private static int count(Object screen, String table, int col, String value) {
        JTable t = Gui.field(screen, table);
        int n = 0;
        for (int i = 0; i < t.getRowCount(); i++) {
            n += value.equals(String.valueOf(t.getValueAt(i, col))) ? 1 : 0;
        }
        return n;
    }

    @Test
    public void libraryStudentSearchFindsBoundStudentsAndOpensTheirFeeScreen() throws Exception {
        bindToLibrary();
        Gui.closeAll();
        Search_Student_Library s = open("mod_library", library_feature_form.class, "STUDENT SEARCH", Search_Student_Library.class);
        // jButton12 lists the library's bound students, including bindings left by other tests and
        // the seed's lending.
        Gui.click(s, "jButton12");
        // Expected: library 1 bindings whose student row has status '1'.
        assertEquals(one("select count(*) from trueguide.tstudlibbindtbl b,trueguide.tstudenttbl s where b.libid=1 and b.usrid=s.usrid and s.status='1'"),
                String.valueOf(rows(s, "jTable3")));
        text(s, "jTextField1", "htest");
        Gui.click(s, "jButton1");
        assertEquals(1, rows(s, "jTable3"));
        selectRows(s, "jTable3", 0, 0);
        Gui.click(s, "jButton2");
        // The library search opens the same fee screen class as the hostel search.
        assertNotNull(DialogWatcher.messages().toString(), Gui.showing(New_Student_All_Fee_Collection_Details_Optimized_latest_hostel.class));
        assertEquals(PUPIL, New_Login_TGDashboard.admin.glbObj.ctrl_user_name);
        // The globals show the pupil as the picked user and library 1 in selected_hostelid.
        assertEquals("1", New_Login_TGDashboard.admin.glbObj.selected_hostelid);
    }

    @Test
    public void sportsAndTheirCategoriesAreCreated() throws Exception {
        SportsCreateEntities s = open("mod_sports", sports_feature_form.class, "SPORTS AND CATEGORIES", SportsCreateEntities.class);
        // Both sports are added through the same name field and button.
        for (String w : new String[]{"HTEST CRICKET", "HTEST CHESS"}) {
            text(s, "jTextField1", w);
            Gui.click(s, "jButton1");
        }
        assertEquals("2", one("select count(*) from trueguide.tsportstbl where sportname like 'HTEST%'"));
        select(s, "jComboBox1", "HTEST CHESS");
        text(s, "jTextField2", "UNDER 14");
        Gui.click(s, "jButton4");
        // The category is stored against the sport picked in jComboBox1.
        assertEquals("UNDER 14", one("select category from trueguide.tsportcattbl c,trueguide.tsportstbl s where c.sportid=s.sportid and sportname='HTEST CHESS'"));
        text(s, "jTextField2", "under 14");
        Gui.click(s, "jButton4");
        // A lower-case copy of an existing category of the same sport is refused with the text
        // this screen shows.
        assertEquals("Duplicate room name not allowed", DialogWatcher.last());
    }

    /** A sport made on SPORTS AND CATEGORIES, with the category UNDER 14. */
    private static SportsCreateEntities sportWithCategory(String sport) throws Exception {
        SportsCreateEntities s = open("mod_sports", sports_feature_form.class, "SPORTS AND CATEGORIES", SportsCreateEntities.class);
        text(s, "jTextField1", sport);
        Gui.click(s, "jButton1");
        // The new sport is picked from the combo before the category is added to it.
        select(s, "jComboBox1", sport);
        text(s, "jTextField2", "UNDER 14");
        Gui.click(s, "jButton4");
        return s;
    }

    @Test
    public void aSportThatHasCategoriesIsNotDeleted() throws Exception {
        SportsCreateEntities s = sportWithCategory("HTEST CHESS");
        // InventoryTest.row finds the sport's row by its name in column 0.
        int r = InventoryTest.row(s, "jTable1", 0, "HTEST CHESS");
        selectRows(s, "jTable1", r, r);
        Gui.click(s, "jButton3");
        // The delete is refused while the sport still has a category, and its row stays in the
        // table.
        assertEquals("Sorry Cant Delete!!", DialogWatcher.last());
        assertEquals("1", one("select count(*) from trueguide.tsportstbl where sportname='HTEST CHESS'"));
    }

    @Test
    public void attendanceIsTakenForTheStudentsBoundToARoomAndShownByTheOtherScreens() throws Exception {
        makeWingsAndRooms(open("mod_hostel", hostel_feature_form.class, "HOSTEL WINGS AND ROOMS", HotelCreateEntities.class));
        Gui.closeAll();
        // every student of the class to R1 of wing A, then the first moves to R2: R1 keeps the others
        Gui.click(open("mod_hostel", hostel_feature_form.class, "STUDENT SEARCH", Search_Student_hostel.class), "jButton3");
        Hostel_Student_First_Page bind = Gui.showing(Hostel_Student_First_Page.class);
        loadClass(bind);
        select(bind, "jComboBox11", "HTEST WING A");
        select(bind, "jComboBox12", "R1");
        // All loaded rows are selected and bound to R1 together.
        selectRows(bind, "jTable1", 0, rows(bind, "jTable1") - 1);
        Gui.click(bind, "jButton11");
        select(bind, "jComboBox12", "R2");
        selectRows(bind, "jTable1", 0, 0);
        // Only row 0 goes to R2, so R1 keeps the other students.
        Gui.click(bind, "jButton11");
        Gui.closeAll();
        // Students expected in R1: the class count less the one moved to R2; for example a count
        // of 3 gives "2".
        String n = String.valueOf(Integer.parseInt(one(CLASS_COUNT)) - 1);
        HotelCreateEntities wings = open("mod_hostel", hostel_feature_form.class, "HOSTEL WINGS AND ROOMS", HotelCreateEntities.class);
        // Column 1 of the wings table is compared with the full class count, and exactly one wing
        // row must show it.
        assertEquals(1, count(wings, "jTable1", 1, one(CLASS_COUNT))); // the wing's students, in either room
        Gui.closeAll();
        for (Class<? extends Frame> type : new Class[]{NewHostelTakeAttendence.class, HostelTakeAttendance.class, Hostel_Attendence.class}) {
            // Maps each screen class to the text of its menu button.
            String text = type == NewHostelTakeAttendence.class ? "ATTENDANCE AND REPORTS" : type == HostelTakeAttendance.class ? "TAKE ATTENDANCE" : "ATTENDANCE REPORTS";
            Frame s = open("mod_hostel", hostel_feature_form.class, text, type);
            // The same room-wise steps as roomWiseOfR1; load it before checking the button text.
            Gui.click(s, "jCheckBox1");
            select(s, "jComboBox5", "HTEST WING A");
            select(s, "jComboBox7", "R1");
            JButton b = Gui.field(s, "jButton3");
            // The screen opened by ATTENDANCE AND REPORTS labels jButton3 LOAD STUDENTS, and the
            // other two label it VIEW STUDENTS.
            assertEquals(type == NewHostelTakeAttendence.class ? "LOAD STUDENTS" : "VIEW STUDENTS", b.getText());
            Gui.click(s, "jButton3");
            // Each screen lists exactly the students still bound to R1.
            assertEquals(DialogWatcher.messages().toString(), Integer.parseInt(n), rows(s, "jTable3"));
            if (type == NewHostelTakeAttendence.class) {
                // After loading, jButton3 takes attendance: the selected row is stored with status
                // 0 and the others with status 1.
                selectRows(s, "jTable3", 0, 0);
                Gui.click(s, "jButton3");
                // Expected counts per status for today in R1 of wing A. With n "2": "0:1,1:1";
                // with n "1" the only student is the selected one, so just "0:1".
                assertEquals("0:1" + (n.equals("1") ? "" : ",1:" + (Integer.parseInt(n) - 1)), one("select string_agg(status||':'||c,',' order by status) from (select status,count(*) c"
                        + " from trueguide.thostelstudattendencetbl a,trueguide.thostelwingroomtbl r where a.hrid=r.hrid and room='R1' and dt=current_date"
                        + " and a.hwid=(select hwid from trueguide.thostelwingtbl where wingname='HTEST WING A') group by status) x"));
            }
            Gui.closeAll();
        }
    }

    /** Binds the row-th student of the class (STUDENT SEARCH, bind screen) to room R1 of wing A. */
    private static void bindToR1(int row) {
        // Fresh search and bind screen on each call, with the class reloaded; row is an index into
        // the loaded class table.
        Gui.click(open("mod_hostel", hostel_feature_form.class, "STUDENT SEARCH", Search_Student_hostel.class), "jButton3");
        Hostel_Student_First_Page bind = Gui.showing(Hostel_Student_First_Page.class);
        loadClass(bind);
        select(bind, "jComboBox11", "HTEST WING A");
        select(bind, "jComboBox12", "R1");
        selectRows(bind, "jTable1", row, row);
        Gui.click(bind, "jButton11");
        // Closed afterwards so the caller's next open starts from no frames.
        Gui.closeAll();
    }

    /** ATTENDANCE AND REPORTS room-wise for R1 of wing A, its LOAD or VIEW STUDENTS button pressed. */
    private static NewHostelTakeAttendence attendanceOfR1() {
        return roomWiseOfR1("ATTENDANCE AND REPORTS", NewHostelTakeAttendence.class);
    }

    /** The hostel menu's attendance screen (button text) room-wise for R1 of wing A, its LOAD or VIEW STUDENTS button pressed. */
    private static <T extends Frame> T roomWiseOfR1(String text, Class<T> screen) {
        // jCheckBox1 is ticked before the wing and room are picked, and jButton3 loads the room's
        // students.
        T s = open("mod_hostel", hostel_feature_form.class, text, screen);
        Gui.click(s, "jCheckBox1");
        select(s, "jComboBox5", "HTEST WING A");
        select(s, "jComboBox7", "R1");
        Gui.click(s, "jButton3");
        return s;
    }

    @Test
    public void markingAStudentWithNoAttendanceRecordLeavesTheOtherStudentsRecord() throws Exception {
        makeWingsAndRooms(open("mod_hostel", hostel_feature_form.class, "HOSTEL WINGS AND ROOMS", HotelCreateEntities.class));
        Gui.closeAll();
        bindToR1(0);
        NewHostelTakeAttendence s = attendanceOfR1();
        selectRows(s, "jTable3", 0, 0);
        // The only student in R1 is selected, which stores them as absent with status 0.
        Gui.click(s, "jButton3"); // TAKE ATTENDANCE: the one student of R1 absent
        Gui.closeAll();
        bindToR1(1); // a second student, with no attendance record today
        // Today's statuses in wing A joined in one string; "0" means exactly one record, the first
        // student's absence.
        String stored = "select string_agg(status,',') from trueguide.thostelstudattendencetbl a,trueguide.thostelwingtbl w where a.hwid=w.hwid and wingname='HTEST WING A' and dt=current_date";
        // Both screens are checked against the same records within one test, one after the other.
        for (Class<? extends Frame> type : new Class[]{NewHostelTakeAttendence.class, Hostel_Attendence.class}) { // and ATTENDANCE REPORTS on the same records
            Frame f = roomWiseOfR1(type == Hostel_Attendence.class ? "ATTENDANCE REPORTS" : "ATTENDANCE AND REPORTS", type);
            // Both students of R1 are listed, the new one with no record.
            assertEquals(2, rows(f, "jTable3"));
            assertEquals("0", one(stored));
            for (String status : new String[]{"ABSENT", "NA"}) {
                // Picks the row whose column 4 shows the status (row 0 if it matches, else row 1)
                // and clicks it; ABSENT comes first, so the NA student, who has no record, is the
                // one left selected.
                int r = ((JTable) Gui.field(f, "jTable3")).getValueAt(0, 4).equals(status) ? 0 : 1;
                selectRows(f, "jTable3", r, r);
                Gui.mouseClick(f, "jTable3");
            }
            Gui.click(f, "jButton8"); // present, with the student who has no record selected
            // Still "0": the absent record is unchanged and no record is added for the selected
            // student.
            assertEquals("0", one(stored));
            Gui.closeAll();
        }
    }

    @Test
    public void takeAttendanceAsksForTheTypeWhenItIsUntickedBeforeLoading() throws Exception {
        makeWingsAndRooms(open("mod_hostel", hostel_feature_form.class, "HOSTEL WINGS AND ROOMS", HotelCreateEntities.class));
        Gui.closeAll();
        HostelTakeAttendance s = open("mod_hostel", hostel_feature_form.class, "TAKE ATTENDANCE", HostelTakeAttendance.class);
        // The first click ticks the box so the wing and room combos can be used; the second click
        // unticks it.
        Gui.click(s, "jCheckBox1");
        select(s, "jComboBox5", "HTEST WING A");
        select(s, "jComboBox7", "R1");
        Gui.click(s, "jCheckBox1");
        Gui.click(s, "jButton3");
        // Loading with the box unticked is refused with this message.
        assertEquals("Please Select the type of attendence", DialogWatcher.last());
    }

    /** ATTENDANCE REPORTS room-wise for R1 of wing A, with one student bound to R1, its LOAD STUDENTS pressed. */
    private static Hostel_Attendence reportsOfR1() {
        makeWingsAndRooms(open("mod_hostel", hostel_feature_form.class, "HOSTEL WINGS AND ROOMS", HotelCreateEntities.class));
        Gui.closeAll();
        // Binds the first student of the class to R1 before the report screen opens.
        bindToR1(0);
        return roomWiseOfR1("ATTENDANCE REPORTS", Hostel_Attendence.class);
    }

    @Test
    public void puttingTheCaretInTheDateFieldKeepsTheLoadedRoom() throws Exception {
        Hostel_Attendence s = reportsOfR1();
        // The one bound student is listed after loading.
        assertEquals(1, rows(s, "jTable3"));
        // The date chooser's editor text component is reached through
        // getDateEditor().getUiComponent().
        JTextField date = (JTextField) ((com.toedter.calendar.JDateChooser) Gui.field(s, "jDateChooser6")).getDateEditor().getUiComponent();
        Gui.edt(() -> date.setCaretPosition(1)); // as a click into the field does; the date stays
        assertEquals(1, rows(s, "jTable3"));
        // After loading, the same button reads TAKE ATTENDANCE and stays so after the caret moves.
        assertEquals("TAKE ATTENDANCE", ((JButton) Gui.field(s, "jButton3")).getText());
    }

    @Test
    public void attendanceTakenOnTheReportsScreenIsKeyedByItsDay() throws Exception {
        Hostel_Attendence s = reportsOfR1();
        selectRows(s, "jTable3", 0, 0);
        // Pressing TAKE ATTENDANCE with the row selected stores one record for wing A.
        Gui.click(s, "jButton3");
        // The record's key must be hwid/hrid/studid/date in YYYY-MM-DD form.
        assertEquals("1", one("select count(*) from trueguide.thostelstudattendencetbl a,trueguide.thostelwingtbl w where a.hwid=w.hwid and wingname='HTEST WING A'"
                + " and key=a.hwid||'/'||a.hrid||'/'||a.studid||'/'||to_char(dt,'YYYY-MM-DD')"));
        // the absent student away for a sport: the wing reports of the day count them under Sports, not Leave
        selectRows(s, "jTable3", 0, 0);
        Gui.mouseClick(s, "jTable3");
        // The absence reason is set to SPORT and saved with jButton5; jCheckBox9 is then ticked
        // before the reports are made.
        select(s, "jComboBox3", "SPORT");
        Gui.click(s, "jButton5");
        Gui.click(s, "jCheckBox9");
        // Each pair is {report type, first cell of the expected row}: the room report row is R1
        // and the consolidated one is the wing.
        for (String[] report : new String[][]{{"All", "R1"}, {"All Consolidated", "HTEST WING A"}}) { // its row: present, leave, sports, sick, total
            select(s, "jComboBox6", report[0]);
            // The second entry of jComboBox2 is picked by index, not by text.
            Gui.edt(() -> ((JComboBox) Gui.field(s, "jComboBox2")).setSelectedIndex(1));
            Gui.click(s, "jButton1");
            // jButton1 writes the report to the file named by htmlPath, which is read back as
            // text.
            String html = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(New_Login_TGDashboard.admin.glbObj.htmlPath)));
            // The expected row counts the one student under sports and gives a total of 1.
            assertTrue(html, html.contains("<td>" + report[1] + "</td><td>0</td><td>0</td><td>1</td><td>0</td><td>1</td>"));
        }
    }

    @Test
    public void studentsAreBoundToALibraryAndUnbound() throws Exception {
        Library_Student_First_Page s = bindToLibrary();
        int n = rows(s, "jTable1");
        // Student bindings only: isstf other than '1'.
        String bound = "select count(*) from trueguide.tstudlibbindtbl where libid=1 and isstf!='1'";
        // The count includes every student loaded, the seed's lending student included.
        assertEquals(String.valueOf(n), one(bound));
        assertEquals(n, rows(s, "jTable3"));
        int pupil = InventoryTest.row(s, "jTable3", 1, PUPIL); // not the seed's DEMO STUDENT, whose binding has a book lent
        selectRows(s, "jTable3", pupil, pupil);
        // jButton5 unbinds the selected row; both the table and the stored count drop by one.
        Gui.click(s, "jButton5");
        assertEquals(String.valueOf(n - 1), one(bound));
        assertEquals(n - 1, rows(s, "jTable3"));
    }

    /** Two staff members of the main unit, HTEST STAFF A and B. */
    private static void staff() throws Exception {
        // Two staff users in main unit 1; the number ending in 4 becomes STAFF A and the other
        // STAFF B.
        for (String m : new String[]{"9000000994", "9000000995"}) {
            sql("insert into trueguide.tusertbl(usrname,mobno,password,contactno,status) values('HTEST STAFF " + (m.endsWith("4") ? "A" : "B") + "','" + m + "','x','" + m + "','1');"
                    + "insert into trueguide.tteachertbl(usrid,instid,status) select usrid,1,'1' from trueguide.tusertbl where mobno='" + m + "'");
        }
    }

    /** Binds HTEST STAFF A and B to the seed's library on the staff search; returns it. */
    private static Search_Staff_Library bindStaff() throws Exception {
        staff();
        Search_Staff_Library s = open("mod_library", library_feature_form.class, "STAFF SEARCH", Search_Staff_Library.class);
        select(s, "jComboBox3", "DEMO LIBRARY");
        // Binding before any staff member is picked is refused; jButton1 then loads the staff into
        // jComboBox1.
        Gui.click(s, "jButton2");
        assertEquals("Please Select Staff From Above Combo-Box", DialogWatcher.last());
        Gui.click(s, "jButton1");
        for (String name : new String[]{"HTEST STAFF A", "HTEST STAFF B"}) {
            select(s, "jComboBox1", name);
            Gui.click(s, "jButton2");
            // Each bind is confirmed by its own message.
            assertEquals("Staff Binded Sucessfully", DialogWatcher.last());
        }
        return s;
    }

    /** The library's staff search lists the main unit's staff: the seed's DEMO TEACHER, bound to the library. */
    @Test
    public void libraryStaffSearchListsTheSeedsTeacher() throws Exception {
        Search_Staff_Library s = open("mod_library", library_feature_form.class, "STAFF SEARCH", Search_Staff_Library.class);
        select(s, "jComboBox3", "DEMO LIBRARY");
        // jButton1 loads the unit's staff into the combo, which the seed's teacher must be part
        // of.
        Gui.click(s, "jButton1");
        select(s, "jComboBox1", "DEMO TEACHER");
        Gui.click(s, "jButton2");
        assertEquals("Staff Binded Sucessfully", DialogWatcher.last());
        // Row 0 of the bound table shows the name in column 1 and the unit in column 3.
        assertEquals("DEMO TEACHER/DEMO MAIN UNIT", ((JTable) Gui.field(s, "jTable3")).getValueAt(0, 1) + "/" + ((JTable) Gui.field(s, "jTable3")).getValueAt(0, 3));
    }

    @Test
    public void staffAreBoundToALibraryAndUnbound() throws Exception {
        Search_Staff_Library s = bindStaff();
        // Staff bindings only: isstf '1'.
        String bound = "select count(*) from trueguide.tstudlibbindtbl where libid=1 and isstf='1'";
        assertEquals("2", one(bound));
        assertEquals(2, rows(s, "jTable3"));
        selectRows(s, "jTable3", 0, 0);
        // jButton3 unbinds the selected staff row; the stored count and the table drop from 2 to
        // 1.
        Gui.click(s, "jButton3");
        assertEquals("1", one(bound));
        assertEquals(1, rows(s, "jTable3"));
    }

    @Test
    public void libraryAttendanceMarksStudentsAndStaffPresentAndAbsent() throws Exception {
        bindToLibrary();
        Gui.closeAll();
        bindStaff();
        Gui.closeAll();
        Library_stud_staf_attendance s = open("mod_library", library_feature_form.class, "ATTENDANCE", Library_stud_staf_attendance.class);
        select(s, "jComboBox5", "DEMO LIBRARY");
        // Marking attendance with no student row selected is refused.
        Gui.click(s, "jButton3");
        assertEquals("Please Select Student From Below Table", DialogWatcher.last());
        text(s, "jTextField1", "htest");
        Gui.click(s, "jButton1");
        // The name search narrows the student table to the pupil.
        assertEquals(1, rows(s, "jTable2"));
        selectRows(s, "jTable2", 0, 0);
        Gui.click(s, "jButton3");
        // Column 4 of the student table shows the attendance state.
        assertEquals(1, count(s, "jTable2", 4, "Present"));
        // Today's attendance of library 1, stored as YYYY-MM-DD text; isstaf '-1' marks students
        // and '1' marks staff.
        String present = "select count(*) from trueguide.tlibraryatttbl where libid=1 and attdate=to_char(current_date,'YYYY-MM-DD') and isstaf=";
        assertEquals("1", one(present + "'-1'"));
        JTable t = Gui.field(s, "jTable2");
        // The row now showing Present is chosen, and jButton2 marks it absent, which removes the
        // student's record.
        int row = "Present".equals(t.getValueAt(0, 4)) ? 0 : 1;
        selectRows(s, "jTable2", row, row);
        Gui.click(s, "jButton2");
        assertEquals("0", one(present + "'-1'"));
        Gui.click(s, "jButton4");
        // jButton4 lists the two bound staff members in jTable3.
        assertEquals(2, rows(s, "jTable3"));
        selectRows(s, "jTable3", 1, 1);
        Gui.click(s, "jButton6");
        assertEquals("1", one(present + "'1'"));
        // jButton6 marks the second staff member present; column 5 of the staff table shows the
        // state.
        assertEquals(1, count(s, "jTable3", 5, "Present"));
    }

    @Test
    public void studentsAreBoundToASportAndCategory() throws Exception {
        sportWithCategory("HTEST CRICKET");
        Gui.closeAll();
        Search_Student_sports s = open("mod_sports", sports_feature_form.class, "STUDENT SEARCH", Search_Student_sports.class);
        loadClass(s);
        JTable t = Gui.field(s, "jTable1");
        int row = -1;
        // The same last-match scan as rowWith, but with a direct equals, so a null cell never
        // matches; -1 if the pupil is not listed.
        for (int i = 0; i < t.getRowCount(); i++) {
            for (int c = 0; c < t.getColumnCount(); c++) {
                row = PUPIL.equals(t.getValueAt(i, c)) ? i : row;
            }
        }
        selectRows(s, "jTable1", row, row);
        Gui.click(s, "jButton11");
        // Binding without a sport is refused with this message.
        assertEquals("Please Select the hostel wing to bind", DialogWatcher.last());
        select(s, "jComboBox3", "HTEST CRICKET");
        select(s, "jComboBox7", "UNDER 14");
        // The row is selected again before the second press.
        selectRows(s, "jTable1", row, row);
        Gui.click(s, "jButton11");
        // The pupil's student row must reference the picked sport and category.
        assertEquals("HTEST CRICKET/UNDER 14", one("select p.sportname||'/'||c.category from trueguide.tstudenttbl s,trueguide.tusertbl u,trueguide.tsportstbl p,trueguide.tsportcattbl c"
                + " where s.usrid=u.usrid and mobno='9000000993' and s.sportid=p.sportid and s.sportcatid=c.sportcatid"));
    }

    /** The sports search by name: refused without year and class, then the class's students, then those of a sport. */
    @Test
    public void sportsNameSearchNeedsTheClassAndKeepsToTheSportPicked() throws Exception {
        sportWithCategory("HTEST CRICKET");
        Gui.closeAll();
        Search_Student_sports s = open("mod_sports", sports_feature_form.class, "STUDENT SEARCH", Search_Student_sports.class);
        text(s, "jTextField1", "htest");
        Gui.click(s, "jButton1");
        // A name search before any year and class are picked is refused.
        assertEquals("Please select the batch and class!!!", DialogWatcher.last());
        Gui.click(s, "jButton17");
        select(s, "jComboBox5", "2024-2025- LATEST BATCH");
        select(s, "jComboBox4", "1ST STANDARD");
        Gui.click(s, "jButton1");
        // With the class loaded, "htest" finds only the pupil.
        assertEquals(DialogWatcher.messages().toString(), 1, rows(s, "jTable1"));
        select(s, "jComboBox3", "HTEST CRICKET");
        Gui.click(s, "jButton1");
        // With a sport picked, the search keeps to that sport's students; the pupil is not bound
        // to it here, so nothing is found.
        assertEquals("No data found!!", DialogWatcher.last());
    }

    @Test
    public void booksAreAddedToACategoryOfTheLibraryAndUpdatedFromItsBookList() throws Exception {
        Library_Books list = open("mod_library", library_feature_form.class, "BOOKS", Library_Books.class);
        select(list, "jComboBox1", "DEMO LIBRARY");
        Gui.click(list, "jButton2");
        // Adding a book needs a category as well as the library; jButton2 then opens the add form.
        assertEquals("Please Select Library and Category", DialogWatcher.last());
        select(list, "jComboBox2", "GENERAL");
        Gui.click(list, "jButton2");
        library_new_book_add_update form = Gui.showing(library_new_book_add_update.class);
        // Accession date and bill date, set through InventoryTest.date.
        InventoryTest.date(form, "jDateChooser3", java.time.LocalDate.of(2024, 6, 1));
        InventoryTest.date(form, "jDateChooser5", java.time.LocalDate.of(2024, 6, 2));
        text(form, "jTextField10", "HT-1");
        text(form, "jTextField8", "HTEST AUTHOR");
        text(form, "jTextField11", "HTEST TITLE");
        text(form, "jTextField9", "HTEST PRESS");
        text(form, "jTextField7", "350");
        Gui.click(form, "jButton10");
        assertEquals("New Added Sucessfully... ", DialogWatcher.last());
        // Expected stored row: category 1, library 1, unit 1, key HT-1-1, accession date as
        // dd-MM-yyyy text, and price 350.
        assertEquals("1/1/1/HT-1-1/01-06-2024/350", one("select tbookcatid||'/'||libid||'/'||instid||'/'||key||'/'||accdt||'/'||price from trueguide.tuniquebooktbl where bname='HTEST TITLE'"));
        Gui.click(form, "jButton10");
        // Saving the same form again is refused, so no second row is written.
        assertEquals("Book Already Exist ", DialogWatcher.last());
        Gui.closeAll();

        Library_Books books = open("mod_library", library_feature_form.class, "BOOKS", Library_Books.class);
        select(books, "jComboBox1", "DEMO LIBRARY");
        select(books, "jComboBox2", "GENERAL");
        Gui.click(books, "jButton1");
        // The category's list holds the new book and the seed's DEMO READER.
        assertEquals(2, rows(books, "jTable1")); // and the seed's DEMO READER
        Gui.click(books, "jButton3");
        // Editing with no row selected is refused.
        assertEquals("Please Select the Book from the table", DialogWatcher.last());
        // Finds the book by its title in column 1.
        int book = InventoryTest.row(books, "jTable1", 1, "HTEST TITLE");
        selectRows(books, "jTable1", book, book);
        Gui.click(books, "jButton3");
        library_new_book_add_update edit = Gui.showing(library_new_book_add_update.class);
        assertEquals("HTEST AUTHOR", ((JTextField) Gui.field(edit, "jTextField8")).getText());
        // The edit form comes filled from the stored row, date included.
        assertEquals(java.sql.Date.valueOf("2024-06-01"), ((com.toedter.calendar.JDateChooser) Gui.field(edit, "jDateChooser3")).getDate());
        text(edit, "jTextField7", "400");
        Gui.click(edit, "jButton9");
        assertEquals("Book Details Updated Sucessfully... ", DialogWatcher.last());
        // count(*) over () must be 1, so the update changed the one row in place: new price 400
        // with both dates kept.
        assertEquals("1:400:01-06-2024:02-06-2024", one("select count(*) over ()||':'||price||':'||accdt||':'||billdt from trueguide.tuniquebooktbl where bname='HTEST TITLE'"));
        // the book is in the library reports (STUDENT REPORTS, the sub unit picked), with the seed's DEMO READER
        Gui.closeAll();
        // Reaches Library_Reports from the student reports menu through StudReportsTest.
        Library_Reports rep = StudReportsTest.open("jButton3", Library_Reports.class);
        StudReportsTest.pick(rep, "jComboBox3", "DEMO LIBRARY");
        StudReportsTest.mouse(rep, "jLabel3MouseClicked");
        // The book list report of DEMO LIBRARY must name the new book.
        assertTrue(DialogWatcher.messages().toString(), StudReportsTest.report().contains("HTEST TITLE"));
        StudReportsTest.mouse(rep, "jLabel8MouseClicked");
        // The category summary counts two books under GENERAL.
        assertTrue(StudReportsTest.report(), StudReportsTest.report().contains("<td>GENERAL</td><td>2</td>"));
        // No assertion follows these two steps, so they fail the test only if they throw, which
        // JUnit reports as a failure.
        Gui.click(rep, "jButton1");
        StudReportsTest.pick(rep, "jComboBox4", "GENERAL");
    }
}
