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

    private static final String PUPIL = "HTEST PUPIL";
    /** Students of the seed's class (other tests may add some while these run). */
    private static final String CLASS_COUNT = "select count(*) from trueguide.tstudenttbl where instid=2 and classid=1 and batchid=1 and ctype='0'";

    @BeforeClass
    public static void setUp() throws Exception {
        DialogWatcher.start();
        cleanUp();
        // a second student in the seed's section, so that every list has two items
        sql("insert into trueguide.tusertbl(usrname,mobno,password,contactno,status) values('" + PUPIL + "','9000000993','x','9000000993','1');"
                + "insert into trueguide.tstudenttbl(usrid,instid,classid,batchid,batch,secdesc,rollno,status,ctype,nonacademicinstid)"
                + " select usrid,2,1,1,'2024-2025','A','2',1,'0',1 from trueguide.tusertbl where mobno='9000000993'");
    }

    @AfterClass
    public static void tearDown() throws Exception {
        cleanUp();
        DialogWatcher.stop();
    }

    @After
    public void closeFrames() {
        Gui.closeAll();
    }

    private static void cleanUp() throws Exception {
        sql("delete from trueguide.tstudhostelbindtbl where hostid in (select hwid from trueguide.thostelwingtbl where wingname like 'HTEST%');"
                + "delete from trueguide.thostelwingroomtbl where hwid in (select hwid from trueguide.thostelwingtbl where wingname like 'HTEST%');"
                + "delete from trueguide.thostelwingtbl where wingname like 'HTEST%';"
                + "delete from trueguide.tsportcattbl where sportid in (select sportid from trueguide.tsportstbl where sportname like 'HTEST%');"
                + "delete from trueguide.tsportstbl where sportname like 'HTEST%';"
                + "delete from trueguide.tstudlibbindtbl where libid=990;"
                + "delete from trueguide.tclerklibrarytbl where libid=990;"
                + "delete from trueguide.plibrarytbl where libid=990;"
                + "delete from trueguide.tstudenttbl where usrid in (select usrid from trueguide.tusertbl where mobno='9000000993');"
                + "delete from trueguide.tusertbl where mobno='9000000993'");
    }

    private static Connection db() throws Exception {
        return java.sql.DriverManager.getConnection(trueguidelibrary.TrueGuideLibrary.setting("db.url", "jdbc:postgresql://127.0.0.1:5432/tgerp"),
                trueguidelibrary.TrueGuideLibrary.setting("db.user", "postgres"), trueguidelibrary.TrueGuideLibrary.setting("db.password", ""));
    }

    private static void sql(String s) throws Exception {
        try (Connection c = db(); Statement st = c.createStatement()) {
            st.execute(s);
        }
    }

    private static String one(String q) throws Exception {
        try (Connection c = db(); Statement st = c.createStatement(); ResultSet rs = st.executeQuery(q)) {
            return rs.next() ? rs.getString(1) : null;
        }
    }

    /** Logs in, opens the module's menu from Default_page and presses the menu's button named text. */
    private static <T extends Frame> T open(String module, Class<? extends Frame> menuType, String text, Class<T> screen) {
        Default_page page = LoginTest.loginAdmin();
        Gui.click(page, module);
        Frame menu = Gui.showing(menuType);
        assertNotNull(menuType.getSimpleName(), menu);
        JPanel buttons = Gui.field(menu, "screens_panel");
        for (java.awt.Component b : buttons.getComponents()) {
            if (text.equals(((JButton) b).getText())) {
                Gui.edt(((JButton) b)::doClick);
            }
        }
        T s = Gui.showing(screen);
        assertNotNull(screen.getSimpleName() + " " + DialogWatcher.messages(), s);
        return s;
    }

    private static void text(Object screen, String field, String value) {
        Gui.edt(() -> ((JTextField) Gui.field(screen, field)).setText(value));
    }

    private static void select(Object screen, String combo, Object item) {
        Gui.edt(() -> ((JComboBox) Gui.field(screen, combo)).setSelectedItem(item));
    }

    private static void selectRows(Object screen, String table, int from, int to) {
        Gui.edt(() -> ((JTable) Gui.field(screen, table)).setRowSelectionInterval(from, to));
    }

    private static int rows(Object screen, String table) {
        return ((JTable) Gui.field(screen, table)).getRowCount();
    }

    /** Loads the seed's class of the latest year into the screen's student table (Load Years, year, class, Load Students). */
    private static void loadClass(Frame s) {
        Gui.click(s, "jButton17");
        select(s, "jComboBox5", "2024-2025- LATEST BATCH");
        select(s, "jComboBox4", "1ST STANDARD");
        Gui.click(s, "jButton9");
    }

    private static void makeWingsAndRooms(HotelCreateEntities s) {
        for (String w : new String[]{"HTEST WING A", "HTEST WING B"}) {
            text(s, "jTextField1", w);
            Gui.click(s, "jButton1");
        }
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
        assertEquals("R1:2,R2:1", one("select string_agg(room||':'||capacity,',' order by room) from trueguide.thostelwingroomtbl r,trueguide.thostelwingtbl w where r.hwid=w.hwid and wingname='HTEST WING A'"));
        text(s, "jTextField1", "htest wing a");
        Gui.click(s, "jButton1");
        assertEquals("Duplicate wing name not allowed", DialogWatcher.last());
        text(s, "jTextField2", "R3");
        text(s, "jTextField4", "two");
        Gui.click(s, "jButton4");
        assertEquals("Capacity must be integer", DialogWatcher.last());
        assertEquals(2, rows(s, "jTable2"));
    }

    @Test
    public void studentsBoundToARoomAreFoundByTheHostelSearchAndOpenTheirFeeScreen() throws Exception {
        makeWingsAndRooms(open("mod_hostel", hostel_feature_form.class, "HOSTEL WINGS AND ROOMS", HotelCreateEntities.class));
        Gui.closeAll();
        Search_Student_hostel search = open("mod_hostel", hostel_feature_form.class, "STUDENT SEARCH", Search_Student_hostel.class);
        Gui.click(search, "jButton3");
        Hostel_Student_First_Page bind = Gui.showing(Hostel_Student_First_Page.class);
        assertNotNull(bind);
        loadClass(bind);
        int n = rows(bind, "jTable1");
        assertEquals(one(CLASS_COUNT), String.valueOf(n));
        select(bind, "jComboBox11", "HTEST WING A");
        Gui.click(bind, "jButton11");
        assertEquals("Please Select the Room/Dormitory", DialogWatcher.last());
        select(bind, "jComboBox12", "R1");
        selectRows(bind, "jTable1", 0, n - 1);
        Gui.click(bind, "jButton11");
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
        search = Gui.showing(Search_Student_hostel.class);
        select(search, "jComboBox3", "HTEST WING A");
        Gui.click(search, "jButton12");
        assertEquals(n, rows(search, "jTable3"));
        assertEquals("R1", ((JTable) Gui.field(search, "jTable3")).getValueAt(0, 14));
        Gui.click(search, "jButton2");
        assertEquals("Please select the student from the table", DialogWatcher.last());
        text(search, "jTextField1", "htest");
        Gui.click(search, "jButton1");
        assertEquals(1, rows(search, "jTable3"));
        assertEquals(PUPIL, ((JTable) Gui.field(search, "jTable3")).getValueAt(0, 1));
        selectRows(search, "jTable3", 0, 0);
        Gui.click(search, "jButton2");
        assertNotNull(Gui.showing(New_Student_All_Fee_Collection_Details_Optimized_latest_hostel.class));
        assertEquals(one("select studid from trueguide.tstudenttbl s,trueguide.tusertbl u where s.usrid=u.usrid and mobno='9000000993'"),
                New_Login_TGDashboard.admin.glbObj.studid_ctrlpnl);
        assertEquals("HOSTEL", New_Login_TGDashboard.admin.glbObj.prev_cur);
        text(search, "jTextField1", "nobody such");
        Gui.click(search, "jButton1");
        assertEquals("Sorry No students Found!!! ", DialogWatcher.last());
    }

    @Test
    public void roomAllotmentRefusesMoreStudentsThanFreeBeds() throws Exception {
        makeWingsAndRooms(open("mod_hostel", hostel_feature_form.class, "HOSTEL WINGS AND ROOMS", HotelCreateEntities.class));
        Gui.closeAll();
        Hostel_Room_Allotment s = open("mod_hostel", hostel_feature_form.class, "ROOM ALLOTMENT", Hostel_Room_Allotment.class);
        loadClass(s);
        assertEquals(one(CLASS_COUNT), String.valueOf(rows(s, "jTable1")));
        select(s, "jComboBox11", "HTEST WING A");
        JTable roomsTable = Gui.field(s, "jTable2");
        int r2 = -1;
        for (int i = 0; i < roomsTable.getRowCount(); i++) {
            for (int c = 0; c < roomsTable.getColumnCount(); c++) {
                if ("R2".equals(String.valueOf(roomsTable.getValueAt(i, c)))) {
                    r2 = i;
                }
            }
        }
        assertTrue("room R2 listed", r2 >= 0);
        selectRows(s, "jTable2", r2, r2);
        selectRows(s, "jTable1", 0, 1);
        Gui.click(s, "jButton11");
        assertEquals("Only 1 Beds are Available in selected Room ", DialogWatcher.last());
        selectRows(s, "jTable1", 0, 0);
        Gui.click(s, "jButton11");
        assertEquals("1", one("select count(*) from trueguide.tstudhostelbindtbl b,trueguide.thostelwingroomtbl r where b.roomid=r.hrid and r.room='R2' and b.status='1'"));
    }

    @Test
    public void libraryStudentSearchFindsBoundStudentsAndOpensTheirFeeScreen() throws Exception {
        sql("insert into trueguide.plibrarytbl(libid) values(990);"
                + "insert into trueguide.tclerklibrarytbl(clerkid,libid,library,maininstid) values(1,990,'HTEST LIBRARY',1);"
                + "insert into trueguide.tstudlibbindtbl(usrid,libid,instid,maininstid) select usrid,990,2,1 from trueguide.tstudenttbl where instid=2 and classid=1");
        Search_Student_Library s = open("mod_library", library_feature_form.class, "STUDENT SEARCH", Search_Student_Library.class);
        Gui.click(s, "jButton12");
        assertEquals(one("select count(*) from trueguide.tstudlibbindtbl b,trueguide.tstudenttbl s where b.libid=990 and b.usrid=s.usrid and s.status='1'"),
                String.valueOf(rows(s, "jTable3")));
        text(s, "jTextField1", "htest");
        Gui.click(s, "jButton1");
        assertEquals(1, rows(s, "jTable3"));
        selectRows(s, "jTable3", 0, 0);
        Gui.click(s, "jButton2");
        assertNotNull(DialogWatcher.messages().toString(), Gui.showing(New_Student_All_Fee_Collection_Details_Optimized_latest_hostel.class));
        assertEquals(PUPIL, New_Login_TGDashboard.admin.glbObj.ctrl_user_name);
        assertEquals("990", New_Login_TGDashboard.admin.glbObj.selected_hostelid);
    }

    @Test
    public void sportsAndTheirCategoriesAreCreated() throws Exception {
        SportsCreateEntities s = open("mod_sports", sports_feature_form.class, "SPORTS AND CATEGORIES", SportsCreateEntities.class);
        for (String w : new String[]{"HTEST CRICKET", "HTEST CHESS"}) {
            text(s, "jTextField1", w);
            Gui.click(s, "jButton1");
        }
        assertEquals("2", one("select count(*) from trueguide.tsportstbl where sportname like 'HTEST%'"));
        select(s, "jComboBox1", "HTEST CHESS");
        text(s, "jTextField2", "UNDER 14");
        Gui.click(s, "jButton4");
        assertEquals("UNDER 14", one("select category from trueguide.tsportcattbl c,trueguide.tsportstbl s where c.sportid=s.sportid and sportname='HTEST CHESS'"));
        text(s, "jTextField2", "under 14");
        Gui.click(s, "jButton4");
        assertEquals("Duplicate room name not allowed", DialogWatcher.last());
    }
}
