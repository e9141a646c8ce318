package ralvelin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.JTextField;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import tgadminlibv2.TGAdminGlobal;
import trueguidelibrary.TrueGuideLibrary;

/**
 * The inventory, store and mess screens, each opened from its module's menu after the admin login,
 * on categories, items, orders and stock made here (named INVT...) in the admin's main unit.
 */
public class InventoryTest {

    static Connection db;
    static String unit;

    static String one(String sql) throws Exception {
        try (Statement st = db.createStatement(); ResultSet rs = st.executeQuery(sql)) {
            return rs.next() ? rs.getString(1) : null;
        }
    }

    static void exec(String sql) throws Exception {
        try (Statement st = db.createStatement()) {
            st.execute(sql);
        }
    }

    @BeforeClass
    public static void fixtures() throws Exception {
        db = DriverManager.getConnection(TrueGuideLibrary.setting("db.url", ""), TrueGuideLibrary.setting("db.user", "postgres"), "");
        DialogWatcher.start();
        LoginTest.loginAdmin();
        unit = New_Login_TGDashboard.admin.glbObj.non_academic_instid_lst.get(0).toString();
    }

    static void cleanUp() throws Exception {
        String items = "(select itemid from trueguide.titemtbl where itemname like 'INVT%')";
        String prs = "(select prpoid from trueguide.prpotbl where dsc like 'INVT%')";
        exec("delete from trueguide.titemdetailstbl where itemid in " + items);
        exec("delete from trueguide.tstocktbl where itemid in " + items + " or prpoid in " + prs);
        exec("delete from trueguide.popaymenttbl where prpoid in " + prs);
        exec("delete from trueguide.prpotbl where dsc like 'INVT%'");
        exec("delete from trueguide.titemtbl where itemname like 'INVT%'");
        exec("delete from trueguide.tinventcategorytbl where categoryname like 'INVT%'");
        exec("delete from trueguide.tadmincategorytbl where category like 'INVT%'");
        exec("delete from trueguide.thotelcategorytbl where category like 'INVT%'");
        String mess = "(select itemid from trueguide.tmessitemtbl where item like 'INVT%')";
        exec("delete from trueguide.tmessitemdetailstbl where itemid in " + mess);
        exec("delete from trueguide.tmessitemtranstbl where itemid in " + mess);
        exec("delete from trueguide.tmessitemtbl where item like 'INVT%'");
        exec("delete from trueguide.tmessitemcattbl where catname like 'INVT%'");
        exec("delete from trueguide.punittbl where unit like 'INVT%'");
        String orders = "(select doid from trueguide.tdotbl where hid=" + unit + " and (name like 'INVT%' or tagname like 'INVT%'))";
        String users = "(select usrid from trueguide.tusertbl where usrname like 'INVT%')";
        exec("delete from trueguide.tdoitemtbl where doid in " + orders + " or itemname like 'INVT%'");
        exec("delete from trueguide.userkhatatbl where usrid in " + users);
        exec("delete from trueguide.tdotbl where doid in " + orders + " or usrid in " + users);
        exec("delete from trueguide.gstconsumetbl where subtag like 'INVT%'");
        exec("delete from trueguide.gstschedtbl where tagname like 'INVT%'");
        exec("delete from trueguide.ttagstbl where tagname like 'INVT%'");
        exec("delete from trueguide.thotelcusttbl where usrid in " + users);
        exec("delete from trueguide.tteachertbl where usrid in " + users);
        exec("delete from trueguide.tstudenttbl where usrid in " + users);
        exec("delete from trueguide.tusertbl where usrname like 'INVT%'");
        exec("delete from trueguide.titempackagetbl where descrption like 'INVT%'");
        exec("delete from trueguide.pitemtbl where itemname like 'INVT%'");
        exec("delete from trueguide.pfoodcategorytbl where category like 'INVT%'");
        exec("delete from trueguide.tclerkmesstbl where mess like 'INVT%'");
        exec("delete from trueguide.pmesstbl where messid=9801");
        exec("delete from trueguide.tmessitemdetailstbl where itemid=-1 and id=-1 and vendor='-1' and instid=" + unit);
    }

    @AfterClass
    public static void done() throws Exception {
        DialogWatcher.stop();
        cleanUp();
        db.close();
    }

    @Before
    public void clearDialogsAndData() throws Exception {
        DialogWatcher.start();
        cleanUp();
        exec("insert into trueguide.punittbl(unit,multiplier) values('INVT Nos','1')");
    }

    @After
    public void closeFrames() {
        Gui.closeAll();
    }

    /** Logs in, opens the module's menu from the dashboard and presses the menu's button. */
    static <T extends JFrame> T open(String module, Class<? extends JFrame> menu, String button, Class<T> screen) {
        Default_page page = LoginTest.loginAdmin();
        Gui.click(page, "mod_" + module);
        JFrame m = Gui.showing(menu);
        assertNotNull(menu.getSimpleName(), m);
        AbstractButton b = find(m, button);
        assertNotNull("menu button " + button, b);
        Gui.edt(b::doClick);
        T s = Gui.showing(screen);
        assertNotNull(screen.getSimpleName() + " " + DialogWatcher.messages(), s);
        return s;
    }

    static AbstractButton find(Container c, String name) {
        for (Component child : c.getComponents()) {
            if (child instanceof AbstractButton && name.equals(child.getName())) {
                return (AbstractButton) child;
            }
            if (child instanceof Container) {
                AbstractButton b = find((Container) child, name);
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

    static void select(Object screen, String table, int row) {
        Gui.edt(() -> ((JTable) Gui.field(screen, table)).setRowSelectionInterval(row, row));
    }

    static void pick(Object screen, String combo, Object item) {
        Gui.edt(() -> ((JComboBox) Gui.field(screen, combo)).setSelectedItem(item));
    }

    static int rows(Object screen, String table) {
        return ((JTable) Gui.field(screen, table)).getRowCount();
    }

    /** Calls a screen's private mouse handler, e.g. mouse(frame, "jLabel5MouseClicked"). */
    static void mouse(Object owner, String method) {
        handler(owner, method, java.awt.event.MouseEvent.class, null);
    }

    /** Calls a screen's private handler of the given event type with the given event. */
    static void handler(Object owner, String method, Class<?> type, Object event) {
        Gui.edt(() -> {
            try {
                Class<?> c = owner.getClass();
                while (!java.util.Arrays.stream(c.getDeclaredMethods()).anyMatch(x -> x.getName().equals(method))) {
                    c = c.getSuperclass();
                }
                java.lang.reflect.Method m = c.getDeclaredMethod(method, type);
                m.setAccessible(true);
                m.invoke(owner, event);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(method, e);
            }
        });
    }

    static int row(Object screen, String table, int col, String value) {
        JTable t = Gui.field(screen, table);
        for (int i = 0; i < t.getRowCount(); i++) {
            if (value.equals(String.valueOf(t.getValueAt(i, col)))) {
                return i;
            }
        }
        throw new AssertionError(value + " not in " + table);
    }

    static TGAdminGlobal g() {
        return New_Login_TGDashboard.admin.glbObj;
    }

    @Test
    public void everyMenuButtonOpensItsScreenAndBackReturns() {
        String[][] menus = {
            {"inventory", "ITEM MANAGEMENT", "PURCHASE MANAGEMENT", "STOCK ITEM REPORTS", "MESS ITEM STOCK", "ITEM QR CODES", "STOCK REPORTS",
                "MENU CREATION", "ORDERS", "TAG ASSIGN", "CUSTOMER PAYMENTS"},
            {"mess", "MESS ITEM STOCK", "ITEM QR CODES", "STOCK REPORTS", "MESS STUDENT SEARCH"},
            {"store", "STORE ITEM PURCHASE", "STOCK REPORTS"}};
        Class<? extends JFrame>[] forms = new Class[]{inventory_feature_form.class, mess_feature_form.class, store_feature_form.class};
        for (int k = 0; k < menus.length; k++) {
            for (int i = 1; i < menus[k].length; i++) {
                Default_page page = LoginTest.loginAdmin();
                Gui.click(page, "mod_" + menus[k][0]);
                JFrame m = Gui.showing(forms[k]);
                AbstractButton b = find(m, menus[k][i]);
                assertNotNull(menus[k][i], b);
                Gui.edt(b::doClick);
                assertTrue(menus[k][i], !m.isShowing());
                Gui.closeAll();
            }
        }
    }

    @Test
    public void itemManagementAddsCategoriesAndItems() throws Exception {
        Item_Management s = open("inventory", inventory_feature_form.class, "ITEM MANAGEMENT", Item_Management.class);
        text(s, "jTextField1", "INVT Furniture");
        Gui.click(s, "jButton2");
        assertEquals("Category Added Sucessfully", DialogWatcher.last());
        text(s, "jTextField1", "invt furniture");
        Gui.click(s, "jButton2");
        assertEquals("Category Already Exists", DialogWatcher.last());
        String catid = one("select catid from trueguide.tinventcategorytbl where categoryname='INVT Furniture' and hid=" + unit);
        assertEquals(catid, one("select categoryid from trueguide.tadmincategorytbl where category='INVT Furniture'"));
        assertEquals(catid, one("select categoryid from trueguide.thotelcategorytbl where category='INVT Furniture'"));
        select(s, "jTable1", row(s, "jTable1", 1, "INVT Furniture"));
        Gui.click(s, "jButton3");
        text(s, "jTextField2", "INVT Chair");
        pick(s, "jComboBox1", "Non Consumable");
        text(s, "jTextField6", "abc");
        Gui.click(s, "jButton4");
        assertEquals("Cost Should be in Numbers", DialogWatcher.last());
        text(s, "jTextField6", "150");
        Gui.click(s, "jButton4");
        text(s, "jTextField2", "INVT Table");
        text(s, "jTextField6", "900");
        Gui.click(s, "jButton4");
        assertEquals("Item Added Sucessfully", DialogWatcher.last());
        assertEquals(2, rows(s, "jTable2"));
        assertEquals("2", one("select count(*) from trueguide.titemtbl where categoryid=" + catid + " and pitemid=itemid and type='Non Consumable'"));
    }

    /** A category, an item and a placed purchase request of the admin's unit; returns {catid, itemid, prpoid}. */
    static String[] stockFixture(String status) throws Exception {
        String cat = one("insert into trueguide.tinventcategorytbl(categoryname,hid) values('INVT Lab'," + unit + ") returning catid");
        exec("insert into trueguide.tadmincategorytbl(category,categoryid,hid) values('INVT Lab'," + cat + "," + unit + ")");
        exec("insert into trueguide.thotelcategorytbl(category,categoryid,hid,visible) values('INVT Lab'," + cat + "," + unit + ",'1')");
        String item = one("insert into trueguide.titemtbl(itemname,categoryid,hid,type,state,nature,mesure,itemcost) values('INVT Microscope',"
                + cat + "," + unit + ",'Non Consumable','NA','NA','Nos','100') returning itemid");
        exec("update trueguide.titemtbl set pitemid=itemid where itemid=" + item);
        String pr = one("insert into trueguide.prpotbl(hid,dsc,prdate,status,budget,realamt,vendorid) values(" + unit + ",'INVT Lab PR','2024-06-01','"
                + status + "','300','300'," + unit + ") returning prpoid");
        return new String[]{cat, item, pr};
    }

    @Test
    public void stockBuildingAddsStockAndItemDetailsAreRecorded() throws Exception {
        String[] f = stockFixture("2");
        Item_Management im = open("inventory", inventory_feature_form.class, "ITEM MANAGEMENT", Item_Management.class);
        mouse(im, "jLabel5MouseClicked");
        Item_Old_stock_buildV2 s = Gui.showing(Item_Old_stock_buildV2.class);
        Gui.click(s, "jButton7");
        pick(s, "jComboBox7", "INVT Lab");
        Gui.click(s, "jButton6");
        Gui.click(s, "jButton8");
        pick(s, "jComboBox3", "INVT Lab PR-2024-06-01");
        pick(s, "jComboBox2", "INVT Microscope");
        pick(s, "jComboBox1", "INVT Nos");
        text(s, "jTextField1", "3");
        text(s, "jTextField2", "100");
        Gui.click(s, "jButton1");
        assertEquals("Stack Updated Successfully ...", DialogWatcher.last());
        String stock = one("select stockid from trueguide.tstocktbl where prpoid=" + f[2] + " and itemid=" + f[1] + " and catid=" + f[0]);
        assertEquals("3", one("select count(*) from trueguide.titemdetailstbl where stockid=" + stock));
        Gui.click(s, "jButton3");
        Gui.click(s, "jButton4");
        Item_Stock_Details d = Gui.showing(Item_Stock_Details.class);
        assertNotNull(d);
        select(d, "jTable1", 0);
        mouse(d, "jTable1MouseClicked");
        assertEquals(3, rows(d, "jTable2"));
        Gui.edt(() -> ((JTable) Gui.field(d, "jTable2")).setRowSelectionInterval(0, 1));
        text(d, "jTextField1", "Olympus");
        text(d, "jTextField2", "Lab 2");
        pick(d, "jComboBox2", "Working");
        pick(d, "jComboBox3", "Used");
        Gui.click(d, "jButton1");
        assertEquals("Please Select Maintenance Required Or Not", DialogWatcher.last());
        pick(d, "jComboBox1", "No");
        Gui.edt(() -> ((JTable) Gui.field(d, "jTable2")).setRowSelectionInterval(0, 1));
        Gui.click(d, "jButton1");
        assertEquals("Item Details Updated Sucessfully", DialogWatcher.last());
        assertEquals("2", one("select count(*) from trueguide.titemdetailstbl where stockid=" + stock
                + " and brandname='Olympus' and location='Lab 2' and workingcond='Working' and usagestat='Used' and mentainance='0' and dop='01-01-1000'"));
    }

    @Test
    public void stockPaymentsPayAReceivedOrderUpToItsBalance() throws Exception {
        String[] f = stockFixture("3");
        exec("insert into trueguide.popaymenttbl(prpoid,vendorid,transamt,paymentdate,dsc,hid) values(" + f[2] + "," + unit + ",'300','2024-06-05','Item Received'," + unit + ")");
        purchase p = open("inventory", inventory_feature_form.class, "PURCHASE MANAGEMENT", purchase.class);
        Gui.click(p, "jButton14");
        Stock_payments s = Gui.showing(Stock_payments.class);
        int r = row(s, "jTable1", 1, "INVT Lab PR");
        assertEquals("300", String.valueOf(((JTable) Gui.field(s, "jTable1")).getValueAt(r, 6)));
        select(s, "jTable1", r);
        text(s, "jTextField1", "500");
        Gui.click(s, "jButton2");
        assertTrue(DialogWatcher.last().startsWith("Amount Should be More Than 0"));
        text(s, "jTextField1", "120");
        text(s, "jTextField2", "cheque 7");
        Gui.click(s, "jButton2");
        assertEquals("Payment Added Sucessfully", DialogWatcher.last());
        assertEquals("180", one("select sum(cast(transamt as numeric))::int from trueguide.popaymenttbl where prpoid=" + f[2]));
        assertEquals("Payment - cheque 7", one("select dsc from trueguide.popaymenttbl where transamt='-120.0'"));
        mouse(s, "jLabel1MouseClicked");
        assertNotNull(Gui.showing(purchase.class));
    }

    /** A mess or store item of the admin's unit with one purchase five days ago; returns its itemid. */
    static String messItem(String prev, String consumable, String name) throws Exception {
        exec("insert into trueguide.tmessitemcattbl(catname,consumable,instid,prev) values('INVT Grains','" + (consumable.equals("1") ? "1" : "2") + "'," + unit + ",'" + prev + "')");
        String item = one("insert into trueguide.tmessitemtbl(item,category,unit,consumable,instid,prev,sellable) values('" + name + "','INVT Grains','Kg','"
                + consumable + "'," + unit + ",'" + prev + "','0') returning itemid");
        exec("insert into trueguide.tmessitemtranstbl(itemid,date,enttype,qty,price,instid,billno,vendor,prev,osissue,onissue) values(" + item
                + ",current_date-5,'1',20,'30'," + unit + ",'B0','INVT Old Traders','" + prev + "','0','0')");
        return item;
    }

    @Test
    public void messItemStockPurchasesIssuesAndEditsItsEntries() throws Exception {
        String item = messItem("MESS", "1", "INVT Rice");
        Mess_Item_Stock_new s = open("mess", mess_feature_form.class, "MESS ITEM STOCK", Mess_Item_Stock_new.class);
        // the day as the date field shows it, so that its editor losing focus changes nothing
        Gui.edt(() -> ((com.toedter.calendar.JDateChooser) Gui.field(s, "jDateChooser1")).setDate(java.sql.Date.valueOf(java.time.LocalDate.now())));
        Gui.click(s, "jButton3");
        int r = row(s, "jTable1", 1, "INVT Rice");
        select(s, "jTable1", r);
        mouse(s, "jTable1MouseClicked");
        pick(s, "jComboBox1", "Add Other Vendor");
        text(s, "jTextField7", "INVT Traders");
        text(s, "jTextField2", "10");
        text(s, "jTextField3", "40");
        Gui.click(s, "jButton4");
        assertEquals("Please Enter billno", DialogWatcher.last());
        text(s, "jTextField4", "B1");
        select(s, "jTable1", r);
        Gui.click(s, "jButton4");
        assertEquals("Stock Inserted", DialogWatcher.last());
        assertEquals("1", one("select count(*) from trueguide.tmessitemtranstbl where itemid=" + item + " and enttype='1' and billno='B1' and qty=10 and date=current_date"));
        // issue 5 of the old stock at the rate of the earlier purchase
        Gui.click(s, "jButton3");
        select(s, "jTable1", row(s, "jTable1", 1, "INVT Rice"));
        Gui.click(s, "jButton5");
        select(s, "jTable2", 0);
        Gui.edt(() -> ((javax.swing.JCheckBox) Gui.field(s, "jCheckBox2")).setSelected(true));
        text(s, "jTextField5", "25");
        Gui.click(s, "jButton2");
        assertEquals("Existing Old Stock Iss Low", DialogWatcher.last());
        text(s, "jTextField5", "5");
        Gui.click(s, "jButton2");
        assertEquals("Item Added Sucessfully", DialogWatcher.last());
        assertEquals("5.0", one("select osissue from trueguide.tmessitemtranstbl where itemid=" + item + " and enttype='0'"));
        // edit: the purchase of today becomes 12 at 41, then the stock screen asks for a reload
        select(s, "jTable1", row(s, "jTable1", 1, "INVT Rice"));
        Gui.click(s, "jButton1");
        EditItemPurchaseIssue e = Gui.showing(EditItemPurchaseIssue.class);
        assertEquals(3, rows(e, "jTable1"));
        select(e, "jTable1", row(e, "jTable1", 5, "B1"));
        mouse(e, "jTable1MouseClicked");
        text(e, "jTextField3", "x");
        Gui.click(e, "jButton2");
        assertEquals("Quantity Should be a Number More Than 0", DialogWatcher.last());
        text(e, "jTextField3", "12");
        text(e, "jTextField4", "41");
        Gui.click(e, "jButton2");
        assertEquals("Entry Updated Sucessfully", DialogWatcher.last());
        assertEquals("41", one("select price from trueguide.tmessitemtranstbl where itemid=" + item + " and billno='B1' and qty=12"));
        select(e, "jTable1", row(e, "jTable1", 2, "Issue"));
        Gui.click(e, "jButton3");
        assertEquals("0", one("select count(*) from trueguide.tmessitemtranstbl where itemid=" + item + " and enttype='0'"));
        Gui.click(e, "jButton4");
        assertTrue(g().reload_items);
        Gui.click(s, "jButton2");
        assertEquals("Please Reload the items after edit", DialogWatcher.last());
    }

    @Test
    public void storeItemPurchaseWritesOneDetailRowPerUnitAndEditsKeepThemInStep() throws Exception {
        String item = messItem("STORE", "0", "INVT Bench");
        Store_Item_Purchase s = open("store", store_feature_form.class, "STORE ITEM PURCHASE", Store_Item_Purchase.class);
        Gui.click(s, "jButton3");
        int r = row(s, "jTable2", 1, "INVT Bench");
        select(s, "jTable2", r);
        Gui.edt(() -> ((com.toedter.calendar.JDateChooser) Gui.field(s, "jDateChooser1")).setDate(new java.util.Date()));
        pick(s, "jComboBox1", "Add Other Vendor");
        text(s, "jTextField7", "INVT Wood Works");
        text(s, "jTextField4", "S1");
        text(s, "jTextField2", "2");
        text(s, "jTextField3", "700");
        text(s, "jTextField5", "800");
        pick(s, "jComboBox3", "NATIVE STATE");
        pick(s, "jComboBox2", "18 %");
        Gui.click(s, "jButton4");
        String trans = one("select id from trueguide.tmessitemtranstbl where itemid=" + item + " and billno='S1'");
        assertNotNull(DialogWatcher.messages().toString(), trans);
        assertEquals("2", one("select count(*) from trueguide.tmessitemdetailstbl where id=" + trans));
        Gui.click(s, "jButton3");
        select(s, "jTable2", row(s, "jTable2", 1, "INVT Bench"));
        Gui.click(s, "jButton1");
        EditItemPurchaseIssue_Non_Consume e = Gui.showing(EditItemPurchaseIssue_Non_Consume.class);
        assertNotNull(DialogWatcher.messages().toString(), e);
        assertEquals(2, rows(e, "jTable1"));
        select(e, "jTable1", row(e, "jTable1", 5, "S1"));
        mouse(e, "jTable1MouseClicked");
        text(e, "jTextField4", "650");
        Gui.click(e, "jButton2");
        assertEquals("Entry Updated Sucessfully", DialogWatcher.last());
        assertEquals("2", one("select count(*) from trueguide.tmessitemdetailstbl where id=" + trans + " and price=650"));
        select(e, "jTable1", row(e, "jTable1", 5, "S1"));
        Gui.click(e, "jButton3");
        assertEquals("0", one("select count(*) from trueguide.tmessitemdetailstbl where id=" + trans));
        assertTrue(g().reload_items);
    }

    @Test
    public void purchaseRaisesAPurchaseRequest() throws Exception {
        purchase p = open("inventory", inventory_feature_form.class, "PURCHASE MANAGEMENT", purchase.class);
        Gui.edt(() -> ((com.toedter.calendar.JDateChooser) Gui.field(p, "jDate1")).setDate(java.sql.Date.valueOf("2024-07-01")));
        Gui.click(p, "jButton3");
        assertEquals("Please Enter Purchase Discription", DialogWatcher.last());
        text(p, "jTextField4", "INVT Chairs PR");
        Gui.click(p, "jButton3");
        assertEquals("2024-07-01", one("select prdate from trueguide.prpotbl where dsc='INVT Chairs PR' and hid=" + unit));
    }

    @Test
    public void stockReportCountsUnitsByUsageAndCategory() throws Exception {
        String[] f = stockFixture("3");
        String stock = one("insert into trueguide.tstocktbl(hid,prpoid,catid,itemid,quantity,cost) values(" + unit + "," + f[2] + "," + f[0] + "," + f[1] + ",'3','100') returning stockid");
        exec("insert into trueguide.titemdetailstbl(itemid,stockid,srno,key,usagestat) values(" + f[1] + "," + stock + ",1,'k1','Used'),("
                + f[1] + "," + stock + ",2,'k2','Used'),(" + f[1] + "," + stock + ",3,'k3','Unused')");
        Item_stock_ReportsV2 s = open("inventory", inventory_feature_form.class, "STOCK ITEM REPORTS", Item_stock_ReportsV2.class);
        Gui.click(s, "jButton4");
        String html = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(g().htmlPath)));
        assertTrue(html, html.contains("INVT Lab"));
        mouse(s, "jLabel14MouseClicked");
        assertNotNull(Gui.showing(inventory_feature_form.class));
    }

    static String today() {
        return java.time.LocalDate.now().toString();
    }

    static void date(Object screen, String chooser, java.time.LocalDate day) {
        Gui.edt(() -> ((com.toedter.calendar.JDateChooser) Gui.field(screen, chooser)).setDate(java.sql.Date.valueOf(day)));
    }

    /** A shop customer of the unit (a user, its mobile and a staff row); returns its usrid. */
    static String customer(String name, String mobno) throws Exception {
        String u = one("insert into trueguide.tusertbl(usrname,mobno,password,status) values('" + name + "','" + mobno + "','x','1') returning usrid");
        exec("insert into trueguide.tteachertbl(usrid,instid,status) values(" + u + "," + unit + ",1)");
        return u;
    }

    /** An order of today for the unit with two items (2 x 50 at 5+5 % GST, 1 x 30 with none); returns its doid. */
    static String order(String usrid, String amtrcvd) throws Exception {
        String d = one("insert into trueguide.tdotbl(hid,fid,dodate,status,usrid,name,contact,darea,tableno,seatno,vtype,amtrcvd,gstclaimstat,ordertype,docost,gst,"
                + "tagid,tagname,subtagid,subtag) values(" + unit + ",-1,'" + today() + "','0'," + usrid + ",'INVT Buyer','250','NA','4','2','','" + amtrcvd
                + "','0','0','130','10',-1,'NA',-1,'NA') returning doid");
        exec("insert into trueguide.tdoitemtbl(doid,itemid,quantity,itemname,pkgid,descrption,itemcost,cgst,sgst,gsttype,cgstamt,sgstamt,gstamt) values("
                + d + ",1,2,'INVT Tea',1,'CUP',50,'5','5','0','2.5','2.5','5'),(" + d + ",2,1,'INVT Bun',2,'ONE',30,'0','0','0','0','0','0')");
        return d;
    }

    @Test
    public void ordersPlaceAnOrderOfSearchedPackagesForACustomer() throws Exception {
        String cat = one("insert into trueguide.tinventcategorytbl(categoryname,hid) values('INVT Snacks'," + unit + ") returning catid");
        exec("insert into trueguide.thotelcategorytbl(category,categoryid,hid,visible) values('INVT Snacks'," + cat + "," + unit + ",'1')");
        String item = one("insert into trueguide.titemtbl(itemname,categoryid,hid,status,cgst,sgst,gsttype) values('INVT Dosa'," + cat + "," + unit + ",'1','2.5','2.5','0') returning itemid");
        exec("update trueguide.titemtbl set pitemid=itemid where itemid=" + item);
        exec("insert into trueguide.titempackagetbl(hid,pitemid,descrption,itemcost,status) values(" + unit + "," + item + ",'INVT PLAIN','40','1'),(" + unit + "," + item + ",'INVT MASALA','60','1')");
        String u = customer("INVT Ravi", "9000000981");
        Orders.items.clear(); // the package list is read once per start of the program
        Orders s = open("inventory", inventory_feature_form.class, "ORDERS", Orders.class);
        text(s, "jTextField10", "invt dosa");
        handler(s, "jTextField10KeyReleased", java.awt.event.KeyEvent.class,
                new java.awt.event.KeyEvent(s, java.awt.event.KeyEvent.KEY_RELEASED, 0, 0, java.awt.event.KeyEvent.VK_A, 'a'));
        assertEquals(2, rows(s, "jTable2"));
        select(s, "jTable2", row(s, "jTable2", 2, "INVT MASALA"));
        DialogWatcher.input("3");
        mouse(s, "jTable2MousePressed");
        Gui.click(s, "jButton6");
        assertEquals("Please Select Customer", DialogWatcher.last());
        pick(s, "jComboBox4", "Teacher");
        Gui.click(s, "jButton11");
        select(s, "jTable4", row(s, "jTable4", 1, "INVT Ravi"));
        Gui.click(s, "jButton6");
        assertTrue(DialogWatcher.messages().toString(), DialogWatcher.messages().contains("Order Placed Sucessfully"));
        String doid = one("select doid from trueguide.tdotbl where usrid=" + u + " and hid=" + unit + " and dodate='" + today() + "'");
        assertEquals("3:60:INVT MASALA", one("select quantity::int||':'||itemcost::int||':'||descrption from trueguide.tdoitemtbl where doid=" + doid));
        assertEquals("180.0,0.0", one("select string_agg(amount::text,',' order by khataid) from trueguide.userkhatatbl where orderid=" + doid));
        assertNotNull(Gui.showing(HtmlEditorKitTest.class));
    }

    @Test
    public void ordersPaymentsCloseAnOrderAndBookThePayment() throws Exception {
        String u = customer("INVT Buyer", "250");
        String doid = order(u, "0");
        Orders o = open("inventory", inventory_feature_form.class, "ORDERS", Orders.class);
        Gui.click(o, "jButton4");
        Orders_Payments s = Gui.showing(Orders_Payments.class);
        date(s, "jDate1", java.time.LocalDate.now());
        Gui.click(s, "jButton1");
        Gui.click(s, "jButton6");
        assertEquals("Please Select Order From Table", DialogWatcher.last());
        select(s, "jTable1", row(s, "jTable1", 0, "4"));
        Gui.click(s, "jButton2");
        assertEquals(2, rows(s, "jTable3"));
        DialogWatcher.input("250"); // the customer's mobile, then the amount paid
        Gui.click(s, "jButton6");
        assertTrue(DialogWatcher.messages().toString(), DialogWatcher.messages().contains("Order Placed Sucessfully"));
        assertEquals("4:1", one("select status||':'||amtrcvd from trueguide.tdotbl where doid=" + doid));
        assertEquals("-250.0", one("select amount from trueguide.userkhatatbl where orderid=" + doid + " and usrid=" + u + " and transtype='1'"));
    }

    @Test
    public void tagAssignTagsPaidOrdersAndSchedulesAndPaysTheirGst() throws Exception {
        String doid = order(customer("INVT Buyer", "250"), "1");
        Tag_Assign s = open("inventory", inventory_feature_form.class, "TAG ASSIGN", Tag_Assign.class);
        for (String d : new String[]{"jDate1", "jDate2", "jDate3"}) {
            date(s, d, java.time.LocalDate.now());
        }
        Gui.click(s, "jButton1");
        Gui.click(s, "jButton3");
        pick(s, "jComboBox1", "Add New Tag");
        Gui.click(s, "jButton4");
        assertEquals("Please Enter Tag Name", DialogWatcher.last());
        text(s, "jTextField1", "INVT GST Q1");
        Gui.click(s, "jButton4");
        assertEquals("New Tag inserted Sucessfully", DialogWatcher.last());
        pick(s, "jComboBox1", "INVT GST Q1");
        select(s, "jTable1", row(s, "jTable1", 2, "130"));
        Gui.click(s, "jButton5");
        assertEquals("Tag Assigned Sucessfully", DialogWatcher.last());
        assertEquals("INVT GST Q1", one("select tagname from trueguide.tdotbl where doid=" + doid));
        Gui.click(s, "jButton8");
        select(s, "jTable3", row(s, "jTable3", 1, "INVT GST Q1"));
        Gui.click(s, "jButton9");
        assertEquals("Tag Scheduled Sccessfully...", DialogWatcher.last());
        Gui.click(s, "jButton11");
        assertEquals("Please Load Schedules Before Payment", DialogWatcher.last());
        Gui.click(s, "jButton10");
        select(s, "jTable3", row(s, "jTable3", 1, "INVT GST Q1-" + today() + "-" + today()));
        Gui.click(s, "jButton11");
        assertEquals("Scheduled Payment Added Sucessfully", DialogWatcher.last());
        assertEquals("1:10", one("select gstclaimstat||':'||c.transamt from trueguide.tdotbl d,trueguide.gstconsumetbl c where c.subtagid=d.subtagid and doid=" + doid));
    }

    @Test
    public void customerPaymentsListTheKhataAndAddAnAdvance() throws Exception {
        String u = customer("INVT Buyer", "250");
        exec("insert into trueguide.userkhatatbl(orderid,usrid,tdate,hid,vtype,transtype,dsc,amount) values(-1," + u + ",'" + today() + "'," + unit + ",'','0','Total Order Ammount',300)");
        Customer_payments s = open("inventory", inventory_feature_form.class, "CUSTOMER PAYMENTS", Customer_payments.class);
        text(s, "jTextField2", "250");
        Gui.click(s, "jButton2");
        assertEquals(2, rows(s, "jTable2"));
        pick(s, "jComboBox4", "Teacher");
        date(s, "jDate2", java.time.LocalDate.now());
        pick(s, "jComboBox1", "PART PAYMENT");
        Gui.click(s, "jButton3");
        assertEquals("Please Select The Order From Above Table", DialogWatcher.last());
        Gui.click(s, "jButton4");
        pick(s, "jComboBox1", "ADVANCE");
        text(s, "jTextField1", "100");
        text(s, "jTextField3", "INVT advance");
        Gui.click(s, "jButton3");
        assertEquals("Amount added Sucessfully...", DialogWatcher.last());
        assertEquals("200", one("select sum(amount)::int from trueguide.userkhatatbl where usrid=" + u + " and hid=" + unit));
        assertEquals(3, rows(s, "jTable2"));
        assertEquals("1", one("select custtype from trueguide.thotelcusttbl where usrid=" + u + " and hid=" + unit));
    }

    @Test
    public void menuCreationAddsMasterCategoriesItemsAndPackagesToTheShop() throws Exception {
        String cat = one("insert into trueguide.pfoodcategorytbl(category,vtype) values('INVT Snacks',''),('INVT Drinks','') returning categoryid");
        exec("insert into trueguide.pitemtbl(catid,itemname) values(" + cat + ",'INVT Samosa'),(" + cat + ",'INVT Vada')");
        MenuCreation s = open("inventory", inventory_feature_form.class, "MENU CREATION", MenuCreation.class);
        Gui.click(s, "jButton8");
        pick(s, "jComboBox1", "INVT Snacks");
        Gui.click(s, "jButton1");
        assertEquals(cat, one("select categoryid from trueguide.thotelcategorytbl where category='INVT Snacks' and hid=" + unit));
        select(s, "jTable1", row(s, "jTable1", 1, "INVT Snacks"));
        Gui.click(s, "jButton2");
        pick(s, "jComboBox2", "INVT Vada");
        Gui.click(s, "jButton9");
        assertEquals("New Item Inserted Sucessfully", DialogWatcher.last());
        select(s, "jTable2", row(s, "jTable2", 1, "INVT Vada"));
        text(s, "jTextField1", "invt plate");
        text(s, "jTextField2", "30");
        text(s, "jTextField3", "2");
        Gui.click(s, "jButton6");
        assertEquals("Please Select Unit", DialogWatcher.last());
        pick(s, "jComboBox4", "INVT Nos");
        Gui.click(s, "jButton6");
        assertEquals("Package Inserted Sucessfully", DialogWatcher.last());
        assertEquals("30:2.0:1", one("select p.itemcost||':'||qty||':'||p.status from trueguide.titempackagetbl p,trueguide.pitemtbl m where p.pitemid=m.itemid"
                + " and m.itemname='INVT Vada' and descrption='INVT PLATE' and hid=" + unit));
        assertEquals(1, rows(s, "jTable3"));
    }

    @Test
    public void messStudentSearchFindsTheMessStudentsAndOpensTheirFeeScreen() throws Exception {
        exec("insert into trueguide.pmesstbl(messid) values(9801)");
        exec("insert into trueguide.tclerkmesstbl(clerkid,maininstid,mess,messid) select clerkrid," + unit + ",'INVT MESS',9801 from trueguide.tclerktbl c,trueguide.tusertbl u"
                + " where c.usrid=u.usrid and u.mobno='9000000001'");
        exec("insert into trueguide.tusertbl(usrname,mobno,password,status) values('INVT PUPIL','9000000982','x','1')");
        exec("insert into trueguide.tstudenttbl(usrid,instid,classid,batchid,batch,secdesc,rollno,status,ctype,nonacademicinstid,messid)"
                + " select usrid,2,1,1,'2024-2025','A','3',1,'0'," + unit + ",9801 from trueguide.tusertbl where mobno='9000000982'");
        Search_Student_Mess1 s = open("mess", mess_feature_form.class, "MESS STUDENT SEARCH", Search_Student_Mess1.class);
        Gui.click(s, "jButton17");
        pick(s, "jComboBox5", "2024-2025- LATEST BATCH");
        pick(s, "jComboBox4", "1ST STANDARD");
        Gui.click(s, "jButton9");
        assertEquals(1, rows(s, "jTable1"));
        Gui.click(s, "jButton2");
        assertEquals("Please select the student from the table", DialogWatcher.last());
        select(s, "jTable1", 0);
        Gui.click(s, "jButton2");
        assertNotNull(DialogWatcher.messages().toString(), Gui.showing(New_Student_All_Fee_Collection_Details_Optimized_latest_hostel.class));
        assertEquals("INVT PUPIL", g().ctrl_user_name);
        assertEquals("9801", g().selected_hostelid);
    }

    @Test
    public void qrCodesAreMadeForNewStockThroughTheLocalServerMap() throws Exception {
        Inventory_Item_QR_COde_Generation s = open("inventory", inventory_feature_form.class, "ITEM QR CODES", Inventory_Item_QR_COde_Generation.class);
        text(s, "jTextField1", "two");
        Gui.click(s, "jButton1");
        assertEquals("Please Enter Quantity In Numbers", DialogWatcher.last());
        text(s, "jTextField1", "2");
        Gui.click(s, "jButton1");
        assertEquals(2, rows(s, "jTable1"));
        Gui.edt(() -> ((JTable) Gui.field(s, "jTable1")).setRowSelectionInterval(0, 1));
        text(s, "jTextField11", "2");
        text(s, "jTextField9", "1");
        text(s, "jTextField10", "1");
        mouse(s, "jLabel2MouseClicked");
        String html = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(g().htmlPath)));
        String ids = one("select string_agg(detailid::text,',' order by detailid) from trueguide.tmessitemdetailstbl where itemid=-1 and instid=" + unit);
        for (String id : ids.split(",")) {
            assertTrue(html, html.contains("http://" + TrueGuideLibrary.setting("map.api.qrserver.com", "") + "/v1/create-qr-code/?data=" + id + "&"));
        }
        assertTrue(html, !html.contains("qrserver.com") && !html.contains("googleapis"));
    }

    @Test
    public void stockReportShowsThePurchasesOfTheChosenItemsBetweenTwoDates() throws Exception {
        messItem("INVENTORY", "0", "INVT Projector");
        Inventory_Item_Stock_Non_Report s = open("inventory", inventory_feature_form.class, "STOCK REPORTS", Inventory_Item_Stock_Non_Report.class);
        Gui.click(s, "jButton12");
        assertEquals("Please Select Start Date", DialogWatcher.last());
        date(s, "jDateChooser3", java.time.LocalDate.now().minusDays(10));
        date(s, "jDateChooser4", java.time.LocalDate.now());
        Gui.click(s, "jButton12");
        assertEquals("Please Select Item", DialogWatcher.last());
        select(s, "jTable1", row(s, "jTable1", 2, "INVT Projector"));
        Gui.click(s, "jButton12");
        String html = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(g().htmlPath)));
        assertTrue(html, html.contains("INVT Projector") && html.contains("INVT Old Traders") && html.contains("600"));
    }
}
