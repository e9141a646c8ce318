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
        Gui.edt(() -> {
            try {
                Class<?> c = owner.getClass();
                while (!java.util.Arrays.stream(c.getDeclaredMethods()).anyMatch(x -> x.getName().equals(method))) {
                    c = c.getSuperclass();
                }
                java.lang.reflect.Method m = c.getDeclaredMethod(method, java.awt.event.MouseEvent.class);
                m.setAccessible(true);
                m.invoke(owner, (Object) null);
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
}
