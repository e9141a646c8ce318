/*
 * Drives the inventory, store and mess screens through their own buttons and checks the rows they
 * write through a JDBC connection of its own. Before every test, cleanUp deletes the rows named
 * INVT, the seed items' purchase and issue rows and the SAMOSA and SNACKS copies, so each test
 * starts from the same seed. Each screen is reached through open, which logs in, presses the
 * module's dashboard button and then the menu button, and hands back the frame that appears. The
 * helpers text, select, pick, mouse and handler set named components or call private handlers on
 * the event dispatch thread, and DialogWatcher supplies the dialog texts and the typed answers.
 * Helpers such as deskRequest, menu, order and pay build on one another in a fixed order, so later
 * tests reuse the state the earlier steps leave.
 */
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

    /**
     * Opened once in fixtures and closed last in done; one and exec share it to set up and check
     * rows outside the screens.
     */
    static Connection db;
    /**
     * The id of the admin's first non-academic institution, as text, spliced into SQL as the hid
     * or instid of the rows made and deleted here.
     */
    static String unit;

    /**
     * Returns the first column of the first row as text, or null when the query yields no row; any
     * later rows are ignored. With "insert ... returning" it hands back the new key, as customer
     * does.
     */
    static String one(String sql) throws Exception {
        try (Statement st = db.createStatement(); ResultSet rs = st.executeQuery(sql)) {
            return rs.next() ? rs.getString(1) : null;
        }
    }

    /**
     * Runs any statement and ignores its result; used for the deletes, updates and inserts whose
     * effect is checked later through one.
     */
    static void exec(String sql) throws Exception {
        try (Statement st = db.createStatement()) {
            st.execute(sql);
        }
    }

    /**
     * Runs once before every test: connects, starts the dialog watcher before the first login so
     * dialogs raised during login are caught, then reads the unit.
     */
    @BeforeClass
    public static void fixtures() throws Exception {
        // The URL and user come from settings, with the user defaulting to postgres, and the
        // password is empty.
        db = DriverManager.getConnection(TrueGuideLibrary.setting("db.url", ""), TrueGuideLibrary.setting("db.user", "postgres"), "");
        DialogWatcher.start();
        LoginTest.loginAdmin();
        // The list is read only after login, because it is the login that fills the admin's global
        // object; an empty list makes get(0) throw and so fails the whole class.
        unit = New_Login_TGDashboard.admin.glbObj.non_academic_instid_lst.get(0).toString();
    }

    /**
     * Deletes children before the rows they point at. Several steps select through subqueries on
     * tables emptied later (items, prs, users, orders), so moving a parent delete earlier would
     * empty its subquery and leave the children behind.
     */
    static void cleanUp() throws Exception {
        // Every INVT item, plus the SAMOSA that Menu Creation copies into this unit; the hid test
        // keeps the SAMOSA rows of other units.
        String items = "(select itemid from trueguide.titemtbl where itemname like 'INVT%' or (itemname='SAMOSA' and hid=" + unit + "))";
        // The purchase requests raised by raise, all of which have a description starting with
        // INVT.
        String prs = "(select prpoid from trueguide.prpotbl where dsc like 'INVT%')";
        exec("delete from trueguide.titemdetailstbl where itemid in " + items);
        // Stock rows are reached both by item and by purchase request, because stock building ties
        // one to the other.
        exec("delete from trueguide.tstocktbl where itemid in " + items + " or prpoid in " + prs);
        exec("delete from trueguide.popaymenttbl where prpoid in " + prs);
        exec("delete from trueguide.prpovendtbl where prpoid in " + prs);
        exec("delete from trueguide.prpotbl where dsc like 'INVT%'");
        // Packages are found through the items' pitemid, so this has to run before the items
        // themselves are deleted on the next step.
        exec("delete from trueguide.titempackagetbl where pitemid in (select pitemid from trueguide.titemtbl where itemid in " + items + ")");
        exec("delete from trueguide.titemtbl where itemid in " + items);
        exec("delete from trueguide.tinventcategorytbl where categoryname like 'INVT%'");
        exec("delete from trueguide.tadmincategorytbl where category like 'INVT%'");
        // SNACKS is removed only for this unit, as it is copied here by menu.
        exec("delete from trueguide.thotelcategorytbl where category like 'INVT%' or (category='SNACKS' and hid=" + unit + ")");
        // the purchases and issues of the seed's mess and store items
        exec("delete from trueguide.tmessitemdetailstbl where itemid in (1,2,3) or (itemid=-1 and id=-1 and vendor='-1' and instid=" + unit + ")");
        // The tests treat itemid 1 as RICE and 2 as BENCH, so this clears every purchase, issue
        // and edit those tests leave behind.
        exec("delete from trueguide.tmessitemtranstbl where itemid in (1,2,3)");
        String users = "(select usrid from trueguide.tusertbl where usrname like 'INVT%')";
        // Orders of this unit placed for the customers made here, or tagged on Tag Assign with an
        // INVT tag.
        String orders = "(select doid from trueguide.tdotbl where hid=" + unit + " and (usrid in " + users + " or tagname like 'INVT%'))";
        // Order lines and khata entries go before the orders whose ids they carry.
        exec("delete from trueguide.tdoitemtbl where doid in " + orders);
        exec("delete from trueguide.userkhatatbl where usrid in " + users);
        exec("delete from trueguide.tdotbl where doid in " + orders);
        exec("delete from trueguide.gstconsumetbl where subtag like 'INVT%'");
        exec("delete from trueguide.gstschedtbl where tagname like 'INVT%'");
        exec("delete from trueguide.ttagstbl where tagname like 'INVT%'");
        exec("delete from trueguide.thotelcusttbl where usrid in " + users);
        exec("delete from trueguide.tteachertbl where usrid in " + users);
        exec("delete from trueguide.tusertbl where usrname like 'INVT%'");
        // Undoes the mess binding of the mess student test by setting every student bound to mess
        // 1 back to -1.
        exec("update trueguide.tstudenttbl set messid=-1 where messid=1");
    }

    /**
     * Stops the watcher, removes this class's rows so the database is back at its seed, and closes
     * the connection last because cleanUp still needs it.
     */
    @AfterClass
    public static void done() throws Exception {
        DialogWatcher.stop();
        cleanUp();
        db.close();
    }

    @Before
    public void clearDialogsAndData() throws Exception {
        // The watcher is started again for each test, and cleanUp runs before the test rather than
        // after it, so a test that failed halfway still leaves the next one a clean start.
        DialogWatcher.start();
        cleanUp();
        purchase.items.clear(); // the item lists are read once per start of the program
        // Orders keeps its item list in a static field as well, so it is cleared for the same
        // reason as purchase.items.
        Orders.items.clear();
    }

    @After
    public void closeFrames() {
        // Closes every frame so that Gui.showing in the next test finds only the screens that test
        // opened.
        Gui.closeAll();
    }

    /** Logs in, opens the module's menu from the dashboard and presses the menu's button. */
    static <T extends JFrame> T open(String module, Class<? extends JFrame> menu, String button, Class<T> screen) {
        // Logs in afresh for each screen; the dashboard's module buttons are named "mod_" plus the
        // module, for example mod_store.
        Default_page page = LoginTest.loginAdmin();
        Gui.click(page, "mod_" + module);
        JFrame m = Gui.showing(menu);
        // Fails, with the menu class's name as the message, when the module button did not bring
        // up the expected menu.
        assertNotNull(menu.getSimpleName(), m);
        AbstractButton b = find(m, button);
        assertNotNull("menu button " + button, b);
        // The click runs on the event dispatch thread, where Swing expects its components to be
        // used.
        Gui.edt(b::doClick);
        T s = Gui.showing(screen);
        // The watcher's messages are added to the failure text, so an error dialog shown instead
        // of the screen explains the failure.
        assertNotNull(screen.getSimpleName() + " " + DialogWatcher.messages(), s);
        return s;
    }

    /**
     * Depth-first search through the container tree for a button whose component name equals name.
     * A nested container is searched before its later siblings, the first match wins, and null
     * comes back when there is none; components without a name never match.
     */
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
        // Gets the screen's component of that field name through Gui.field and casts it; a field
        // of any other type throws ClassCastException. setText fires no key events, which is why
        // search and deskRequest call the key handler themselves.
        Gui.edt(() -> ((JTextField) Gui.field(screen, field)).setText(value));
    }

    static void select(Object screen, String table, int row) {
        // Selects exactly one row, by its view index, the same index that row returns.
        Gui.edt(() -> ((JTable) Gui.field(screen, table)).setRowSelectionInterval(row, row));
    }

    static void pick(Object screen, String combo, Object item) {
        // In a combo box that is not editable, an item missing from the list leaves the selection
        // as it was, so a wrong label shows up only in a later check.
        Gui.edt(() -> ((JComboBox) Gui.field(screen, combo)).setSelectedItem(item));
    }

    static int rows(Object screen, String table) {
        // Counts the rows in view, which excludes any rows a sorter has filtered out.
        return ((JTable) Gui.field(screen, table)).getRowCount();
    }

    /** Calls a screen's private mouse handler, e.g. mouse(frame, "jLabel5MouseClicked"). */
    static void mouse(Object owner, String method) {
        // The handler is passed a null event, so only handlers that never read their event can be
        // driven this way.
        handler(owner, method, java.awt.event.MouseEvent.class, null);
    }

    /** Calls a screen's private handler of the given event type with the given event. */
    static void handler(Object owner, String method, Class<?> type, Object event) {
        Gui.edt(() -> {
            try {
                Class<?> c = owner.getClass();
                // Walks up from the runtime class until one declares a method of that name with
                // any parameters, so handlers inherited from a superclass are found too.
                while (!java.util.Arrays.stream(c.getDeclaredMethods()).anyMatch(x -> x.getName().equals(method))) {
                    c = c.getSuperclass();
                }
                // Then takes the overload that has the one given parameter type; makes it
                // accessible because the screens' handlers are private.
                java.lang.reflect.Method m = c.getDeclaredMethod(method, type);
                m.setAccessible(true);
                m.invoke(owner, event);
            } catch (ReflectiveOperationException e) {
                // Lookup failures, and exceptions thrown inside the handler (which arrive wrapped
                // in InvocationTargetException), surface as IllegalStateException named after the
                // method.
                throw new IllegalStateException(method, e);
            }
        });
    }

    /**
     * Returns the view index of the first row whose cell in column col reads as value. Cells are
     * compared through String.valueOf, so a null cell reads as "null" and a number reads as its
     * toString; if no row matches, the test fails with an AssertionError.
     */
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
        // The admin's global object; the tests read the report path htmlPath and flags such as
        // reload_items from it.
        return New_Login_TGDashboard.admin.glbObj;
    }

    @Test
    public void everyMenuButtonOpensItsScreen() {
        // Each row holds the module, its menu class, then pairs of a button label and the screen
        // class it must open; the store row of six entries, for example, is walked with i = 2 and
        // i = 4.
        Object[][] menus = {
            {"inventory", inventory_feature_form.class, "ITEM MANAGEMENT", Item_Management.class, "PURCHASE MANAGEMENT", purchase.class,
                "STOCK ITEM REPORTS", Item_stock_ReportsV2.class, "MESS ITEM STOCK", Mess_Item_Stock_new.class,
                "ITEM QR CODES", Inventory_Item_QR_COde_Generation.class, "STOCK REPORTS", Inventory_Item_Stock_Non_Report.class,
                "MENU CREATION", MenuCreation.class, "ORDERS", Orders.class, "TAG ASSIGN", Tag_Assign.class, "CUSTOMER PAYMENTS", Customer_payments.class},
            {"mess", mess_feature_form.class, "MESS ITEM STOCK", Mess_Item_Stock_new.class, "ITEM QR CODES", Inventory_Item_QR_COde_Generation.class,
                "STOCK REPORTS", Inventory_Item_Stock_Non_Report.class, "MESS STUDENT SEARCH", Search_Student_Mess1.class},
            {"store", store_feature_form.class, "STORE ITEM PURCHASE", Store_Item_Purchase.class, "STOCK REPORTS", Inventory_Item_Stock_Non_Report.class}};
        for (Object[] m : menus) {
            for (int i = 2; i < m.length; i += 2) {
                JFrame s = open((String) m[0], (Class<JFrame>) m[1], (String) m[i], (Class<JFrame>) m[i + 1]);
                // After a button is pressed, the menu frame must no longer be showing and only the
                // new screen is left on display.
                assertTrue(m[i] + " opens its screen only", Gui.showing((Class<JFrame>) m[1]) == null && s.isShowing());
                // Closing everything makes the next pair start again from the login in open.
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
        // The same name in lower case is refused, so the duplicate check ignores case.
        text(s, "jTextField1", "invt furniture");
        Gui.click(s, "jButton2");
        assertEquals("Category Already Exists", DialogWatcher.last());
        // Adding a category writes it to three tables under one id, and all three must agree.
        String catid = one("select catid from trueguide.tinventcategorytbl where categoryname='INVT Furniture' and hid=" + unit);
        assertEquals(catid, one("select categoryid from trueguide.tadmincategorytbl where category='INVT Furniture'"));
        assertEquals(catid, one("select categoryid from trueguide.thotelcategorytbl where category='INVT Furniture'"));
        // Column 1 of the category table holds the name; selecting it and pressing jButton3 sets
        // the category that the items below are added to.
        select(s, "jTable1", row(s, "jTable1", 1, "INVT Furniture"));
        Gui.click(s, "jButton3");
        text(s, "jTextField2", "INVT Chair");
        pick(s, "jComboBox1", "Non Consumable");
        // A cost that is not a number is refused before anything is written.
        text(s, "jTextField6", "abc");
        Gui.click(s, "jButton4");
        assertEquals("Cost Should be in Numbers", DialogWatcher.last());
        text(s, "jTextField6", "150");
        // INVT Chair is added at 150 without a check of the message; INVT Table then confirms the
        // message, and the count that follows covers both items.
        Gui.click(s, "jButton4");
        text(s, "jTextField2", "INVT Table");
        text(s, "jTextField6", "900");
        Gui.click(s, "jButton4");
        assertEquals("Item Added Sucessfully", DialogWatcher.last());
        assertEquals(2, rows(s, "jTable2"));
        // Counts the items of the category whose pitemid equals their own itemid, that is, items
        // that are their own parent item.
        assertEquals("2", one("select count(*) from trueguide.titemtbl where categoryid=" + catid + " and pitemid=itemid and type='Non Consumable'"));
    }

    /** Adds the category and a non consumable item of it (cost 250) on Item Management, opened from the menu. */
    static Item_Management item(String cat, String item) {
        // Serves as the shared setup for the purchase, stock and Orders tests; the category is
        // added without a check, and the item's message must be the success one.
        Item_Management s = open("inventory", inventory_feature_form.class, "ITEM MANAGEMENT", Item_Management.class);
        text(s, "jTextField1", cat);
        Gui.click(s, "jButton2");
        // The category row is found by its name in column 1 and chosen with jButton3 before the
        // item's fields are filled.
        select(s, "jTable1", row(s, "jTable1", 1, cat));
        Gui.click(s, "jButton3");
        text(s, "jTextField2", item);
        pick(s, "jComboBox1", "Non Consumable");
        text(s, "jTextField6", "250");
        Gui.click(s, "jButton4");
        assertEquals("Item Added Sucessfully", DialogWatcher.last());
        return s;
    }

    /** Raises a purchase request of today on the purchase screen, opened from the menu. */
    static purchase raise(String desc) {
        purchase p = open("inventory", inventory_feature_form.class, "PURCHASE MANAGEMENT", purchase.class);
        // The request is dated today, which is what makes request's reload of the day find it.
        date(p, "jDate1", java.time.LocalDate.now());
        text(p, "jTextField4", desc);
        Gui.click(p, "jButton3");
        // The check looks for the message among all messages, not only the last one, since another
        // dialog may follow it.
        assertTrue(DialogWatcher.messages().toString(), DialogWatcher.messages().contains("Purchase Request Placed Sucessfully"));
        return p;
    }

    /** Reloads the requests of the day and chooses one. */
    static void request(purchase p, String desc) {
        // Reloads the day's requests; the row is then found by its description in column 1.
        Gui.click(p, "jButton1");
        select(p, "jTable1", row(p, "jTable1", 1, desc));
        // Selecting a row fires no mouse event, so the screen's click handler is called directly
        // to load the chosen request.
        mouse(p, "jTable1MouseClicked");
    }

    /** A new request INVT Desks PR with the item INVT Desk found by its name and picked in Nos, ready to bind. */
    private purchase deskRequest() throws Exception {
        item("INVT Furniture", "INVT Desk");
        Gui.closeAll();
        purchase p = raise("INVT Desks PR");
        request(p, "INVT Desks PR");
        // The item's name is typed in lower case, so the search below has to ignore case to find
        // INVT Desk.
        text(p, "jTextField10", "invt desk");
        // setText fires no key events, so the key-released handler that runs the search is called
        // with a made-up event whose source is the purchase screen.
        handler(p, "jTextField10KeyReleased", java.awt.event.KeyEvent.class,
                new java.awt.event.KeyEvent(p, java.awt.event.KeyEvent.KEY_RELEASED, 0, 0, java.awt.event.KeyEvent.VK_K, 'k'));
        // The first search result, INVT Desk, is taken as the item to bind.
        select(p, "jTable2", 0);
        pick(p, "jComboBox1", "Nos");
        return p;
    }

    @Test
    public void purchaseRequestIsApprovedQuotedOrderedReceivedAndPaid() throws Exception {
        purchase p = deskRequest();
        String pr = one("select prpoid from trueguide.prpotbl where dsc='INVT Desks PR' and hid=" + unit);
        // Binding 4 Nos at 250 gives a budget of 4 × 250 = 1000.0, which the request row then
        // holds.
        text(p, "jTextField3", "4");
        text(p, "jTextField1", "250");
        Gui.click(p, "jButton6");
        assertEquals("New item inserted sucessfully", DialogWatcher.last());
        assertEquals("1000.0", one("select budget from trueguide.prpotbl where prpoid=" + pr));
        // The vendors of DEMO CITY are loaded with jButton10; trying to assign one before approval
        // is refused.
        pick(p, "jComboBox4", "DEMO CITY");
        Gui.click(p, "jButton10");
        select(p, "jTable3", 0);
        Gui.click(p, "jButton8");
        assertEquals("Please Approve The Request to Assign Vendor", DialogWatcher.last());
        Gui.click(p, "jButton9");
        assertEquals("Order Approved Sucessfully", DialogWatcher.last());
        // After approval the request is loaded again before a vendor from the seed, DEMO TRADERS,
        // is found in column 0 and assigned.
        request(p, "INVT Desks PR");
        Gui.click(p, "jButton10");
        select(p, "jTable3", row(p, "jTable3", 0, "DEMO TRADERS"));
        Gui.click(p, "jButton8");
        assertEquals("Vendor Assigned To Purchase Request", DialogWatcher.last());
        Gui.click(p, "jButton11");
        select(p, "jTable3", 0);
        // The invoice amount is 1180, and the input dialog that follows is answered with 180,
        // which the row keeps as its GST.
        text(p, "jTextField2", "1180");
        DialogWatcher.input("180");
        Gui.click(p, "jButton7");
        assertEquals("Invoice Amount Updated  sucessfully", DialogWatcher.last());
        // Receiving is refused while the order has not been placed.
        Gui.click(p, "jButton15");
        assertEquals("Place The Order Before Recive", DialogWatcher.last());
        Gui.click(p, "jButton11");
        select(p, "jTable3", 0);
        Gui.click(p, "jButton4");
        assertTrue(DialogWatcher.messages().toString(), DialogWatcher.messages().contains("Order Placed Sucessfully..."));
        // After the order is placed the row holds status 2, amount 1180.0, GST 180.0 and remaining
        // 1000.0.
        assertEquals("2:1180.0:180.0:1000.0", one("select status||':'||realamt||':'||gst||':'||remaining from trueguide.prpotbl where prpoid=" + pr));
        request(p, "INVT Desks PR");
        Gui.click(p, "jButton15");
        assertEquals("Order Recived Sucessfully", DialogWatcher.last());
        // Receiving books the invoice amount of 1180.0 as a transaction for vendor 1, the vendor
        // that was assigned.
        assertEquals("1180.0", one("select transamt from trueguide.popaymenttbl where prpoid=" + pr + " and vendorid=1"));
        Gui.click(p, "jButton14");
        Stock_payments s = Gui.showing(Stock_payments.class);
        int r = row(s, "jTable1", 1, "INVT Desks PR");
        select(s, "jTable1", r);
        // 2000, more than the 1180 owed, is refused.
        text(s, "jTextField1", "2000");
        Gui.click(s, "jButton2");
        assertTrue(DialogWatcher.last().startsWith("Amount Should be More Than 0"));
        text(s, "jTextField1", "500");
        text(s, "jTextField2", "cheque 7");
        Gui.click(s, "jButton2");
        assertEquals("Payment Added Sucessfully", DialogWatcher.last());
        // Payments are stored as negative amounts, so 1180 + (-500) = 680; the next check finds
        // the -500.0 row with "Payment - " before the note.
        assertEquals("680", one("select sum(cast(transamt as numeric))::int from trueguide.popaymenttbl where prpoid=" + pr));
        assertEquals("Payment - cheque 7", one("select dsc from trueguide.popaymenttbl where prpoid=" + pr + " and transamt='-500.0'"));
        // jLabel1 leads back to the purchase screen.
        mouse(s, "jLabel1MouseClicked");
        assertNotNull(Gui.showing(purchase.class));
    }

    @Test
    public void purchaseBudgetAddsUpTheItemsBoundOneAfterAnother() throws Exception {
        purchase p = deskRequest();
        text(p, "jTextField1", "250");
        // The same item bound twice, 4 then 2 at 250, adds up to 1000 + 500 = 1500 rather than
        // replacing the first amount.
        for (String qty : new String[]{"4", "2"}) {
            text(p, "jTextField3", qty);
            Gui.click(p, "jButton6");
        }
        assertEquals("1500.0", one("select budget from trueguide.prpotbl where dsc='INVT Desks PR' and hid=" + unit));
    }

    @Test
    public void stockBuildingAddsStockWhoseDetailsAreRecordedAndReported() throws Exception {
        // The request is raised first so the stock screen's request list has an entry for it; the
        // purchase screen is closed before Item Management opens.
        raise("INVT Lab PR");
        Gui.closeAll();
        Item_Management im = item("INVT Lab", "INVT Microscope");
        // jLabel5 on Item Management opens the stock building screen.
        mouse(im, "jLabel5MouseClicked");
        Item_Old_stock_buildV2 s = Gui.showing(Item_Old_stock_buildV2.class);
        Gui.click(s, "jButton7");
        pick(s, "jComboBox7", "INVT Lab");
        Gui.click(s, "jButton6");
        Gui.click(s, "jButton8");
        // Requests are listed as the description, a dash and the request's ISO date, here today.
        pick(s, "jComboBox3", "INVT Lab PR-" + today());
        pick(s, "jComboBox2", "INVT Microscope");
        pick(s, "jComboBox1", "Nos");
        // 3 Nos at 100 each.
        text(s, "jTextField1", "3");
        text(s, "jTextField2", "100");
        Gui.click(s, "jButton1");
        assertEquals("Stack Updated Successfully ...", DialogWatcher.last());
        String stock = one("select stockid from trueguide.tstocktbl s,trueguide.titemtbl i where s.itemid=i.itemid and itemname='INVT Microscope' and prpoid="
                + "(select prpoid from trueguide.prpotbl where dsc='INVT Lab PR')");
        // Stock building writes one detail row per unit bought, so 3 rows for this stock.
        assertEquals("3", one("select count(*) from trueguide.titemdetailstbl where stockid=" + stock));
        Gui.click(s, "jButton3");
        Gui.click(s, "jButton4");
        Item_Stock_Details d = Gui.showing(Item_Stock_Details.class);
        assertNotNull(d);
        select(d, "jTable1", 0);
        mouse(d, "jTable1MouseClicked");
        assertEquals(3, rows(d, "jTable2"));
        // Two of the three units are chosen, so the update below must touch exactly two rows.
        Gui.edt(() -> ((JTable) Gui.field(d, "jTable2")).setRowSelectionInterval(0, 1));
        text(d, "jTextField1", "Olympus");
        text(d, "jTextField2", "Lab 2");
        pick(d, "jComboBox2", "Working");
        pick(d, "jComboBox3", "Used");
        // Without the maintenance choice the update is refused.
        Gui.click(d, "jButton1");
        assertEquals("Please Select Maintenance Required Or Not", DialogWatcher.last());
        pick(d, "jComboBox1", "No");
        Gui.edt(() -> ((JTable) Gui.field(d, "jTable2")).setRowSelectionInterval(0, 1));
        Gui.click(d, "jButton1");
        assertEquals("Item Details Updated Sucessfully", DialogWatcher.last());
        // The count must be 2, the rows selected: maintenance "No" is stored as '0', and the query
        // also requires a dop of '01-01-1000'.
        assertEquals("2", one("select count(*) from trueguide.titemdetailstbl where stockid=" + stock
                + " and brandname='Olympus' and location='Lab 2' and workingcond='Working' and usagestat='Used' and mentainance='0' and dop='01-01-1000'"));
        Gui.closeAll();
        Item_stock_ReportsV2 r = open("inventory", inventory_feature_form.class, "STOCK ITEM REPORTS", Item_stock_ReportsV2.class);
        Gui.click(r, "jButton4");
        // The report is written as HTML to the file at htmlPath, and the check reads that file
        // back.
        String html = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(g().htmlPath)));
        assertTrue(html, html.contains("INVT Lab"));
        // jLabel14 leads back to the inventory menu.
        mouse(r, "jLabel14MouseClicked");
        assertNotNull(Gui.showing(inventory_feature_form.class));
    }

    /** Buys qty of the mess item RICE at rate from a new vendor on the day; returns the screen's answer. */
    static String messBuy(Mess_Item_Stock_new s, java.time.LocalDate day, String vendor, String bill, String qty, String rate) {
        // Delegates with the item RICE.
        return messBuy(s, "RICE", day, vendor, bill, qty, rate);
    }

    /** Buys qty of the mess item at rate from a new vendor on the day; returns the screen's answer. */
    static String messBuy(Mess_Item_Stock_new s, String item, java.time.LocalDate day, String vendor, String bill, String qty, String rate) {
        // the day as the date field shows it, so that its editor losing focus changes nothing
        date(s, "jDateChooser1", day);
        // jButton3 loads the items; the item row is found by its name in column 1, and its click
        // handler is called to load it.
        Gui.click(s, "jButton3");
        int r = row(s, "jTable1", 1, item);
        select(s, "jTable1", r);
        mouse(s, "jTable1MouseClicked");
        // Picking "Add Other Vendor" is what makes the new vendor's name in jTextField7 count.
        pick(s, "jComboBox1", "Add Other Vendor");
        text(s, "jTextField7", vendor);
        text(s, "jTextField2", qty);
        text(s, "jTextField3", rate);
        text(s, "jTextField4", bill);
        // The item row is selected again just before saving.
        select(s, "jTable1", r);
        Gui.click(s, "jButton4");
        // Returns the last dialog text, so callers compare the screen's own answer, success or
        // refusal.
        return DialogWatcher.last();
    }

    @Test
    public void messItemStockPurchasesIssuesAndEditsItsEntries() throws Exception {
        Mess_Item_Stock_new s = open("mess", mess_feature_form.class, "MESS ITEM STOCK", Mess_Item_Stock_new.class);
        // Old stock: 20 RICE at 30, bought five days before today.
        assertEquals("Stock Inserted", messBuy(s, java.time.LocalDate.now().minusDays(5), "INVT Old Traders", "B0", "20", "30"));
        // An empty bill number is refused before the valid purchase on the next step.
        assertEquals("Please Enter billno", messBuy(s, java.time.LocalDate.now(), "INVT Traders", "", "10", "40"));
        assertEquals("Stock Inserted", messBuy(s, java.time.LocalDate.now(), "INVT Traders", "B1", "10", "40"));
        // Purchases are stored with enttype '1', along with the bill, the quantity and the day.
        assertEquals("1", one("select count(*) from trueguide.tmessitemtranstbl where itemid=1 and enttype='1' and billno='B1' and qty=10 and date=current_date"));
        // issue 5 of the old stock at the rate of the earlier purchase
        Gui.click(s, "jButton3");
        select(s, "jTable1", row(s, "jTable1", 1, "RICE"));
        Gui.click(s, "jButton5");
        select(s, "jTable2", 0);
        // Ticking jCheckBox2 makes the issue draw on the old stock at its earlier purchase rate.
        Gui.edt(() -> ((javax.swing.JCheckBox) Gui.field(s, "jCheckBox2")).setSelected(true));
        // 25 is more than the 20 of old stock and is refused; 5 is then accepted and stored as
        // osissue 5.0 on an enttype '0' row.
        text(s, "jTextField5", "25");
        Gui.click(s, "jButton2");
        assertEquals("Existing Old Stock Iss Low", DialogWatcher.last());
        text(s, "jTextField5", "5");
        Gui.click(s, "jButton2");
        assertEquals("Item Added Sucessfully", DialogWatcher.last());
        assertEquals("5.0", one("select osissue from trueguide.tmessitemtranstbl where itemid=1 and enttype='0'"));
        // edit: the purchase of today becomes 12 at 41, then the stock screen asks for a reload
        select(s, "jTable1", row(s, "jTable1", 1, "RICE"));
        Gui.click(s, "jButton1");
        EditItemPurchaseIssue e = Gui.showing(EditItemPurchaseIssue.class);
        // The edit screen lists the three entries: the two purchases and the issue.
        assertEquals(3, rows(e, "jTable1"));
        // Column 5 holds the bill number; its click handler loads the entry into the fields.
        select(e, "jTable1", row(e, "jTable1", 5, "B1"));
        mouse(e, "jTable1MouseClicked");
        // A quantity of "x" is refused; 12 at 41 is then saved, and the check finds price 41 on
        // the row with quantity 12.
        text(e, "jTextField3", "x");
        Gui.click(e, "jButton2");
        assertEquals("Quantity Should be a Number More Than 0", DialogWatcher.last());
        text(e, "jTextField3", "12");
        text(e, "jTextField4", "41");
        Gui.click(e, "jButton2");
        assertEquals("Entry Updated Sucessfully", DialogWatcher.last());
        assertEquals("41", one("select price from trueguide.tmessitemtranstbl where itemid=1 and billno='B1' and qty=12"));
        // The issue row is found by "Issue" in column 2 and deleted, which leaves no enttype '0'
        // row for RICE.
        select(e, "jTable1", row(e, "jTable1", 2, "Issue"));
        Gui.click(e, "jButton3");
        assertEquals("0", one("select count(*) from trueguide.tmessitemtranstbl where itemid=1 and enttype='0'"));
        // jButton4 sets the global reload_items flag, and the stock screen then refuses to issue
        // until the items are reloaded.
        Gui.click(e, "jButton4");
        assertTrue(g().reload_items);
        Gui.click(s, "jButton2");
        assertEquals("Please Reload the items after edit", DialogWatcher.last());
    }

    @Test
    public void messIssueOfAnotherItemTakesNoRateSetForTheFirst() throws Exception {
        Mess_Item_Stock_new s = open("mess", mess_feature_form.class, "MESS ITEM STOCK", Mess_Item_Stock_new.class);
        assertEquals("Stock Inserted", messBuy(s, java.time.LocalDate.now().minusDays(5), "INVT Old Traders", "B0", "20", "30"));
        // Both RICE and DAL get 20 units of old stock, at 30 and 90.
        assertEquals("Stock Inserted", messBuy(s, "DAL", java.time.LocalDate.now().minusDays(5), "INVT Old Traders", "B2", "20", "90"));
        // today: RICE's purchase rate set for the old stock, then 5 of DAL's old stock issued
        date(s, "jDateChooser1", java.time.LocalDate.now());
        Gui.click(s, "jButton3");
        // RICE is loaded and its old-stock rate chosen with the checkbox; then DAL is loaded and 5
        // of it issued.
        select(s, "jTable1", row(s, "jTable1", 1, "RICE"));
        mouse(s, "jTable1MouseClicked");
        Gui.click(s, "jButton5");
        select(s, "jTable2", 0);
        Gui.edt(() -> ((javax.swing.JCheckBox) Gui.field(s, "jCheckBox2")).setSelected(true));
        select(s, "jTable1", row(s, "jTable1", 1, "DAL"));
        mouse(s, "jTable1MouseClicked");
        text(s, "jTextField5", "5");
        Gui.click(s, "jButton2");
        // The rate set for RICE does not carry over to DAL: the issue is refused and no issue row
        // is written for DAL.
        assertEquals("Please Set Old Stock Rates", DialogWatcher.last());
        assertEquals("0", one("select count(*) from trueguide.tmessitemtranstbl t,trueguide.tmessitemtbl i where t.itemid=i.itemid and item='DAL' and enttype='0'"));
    }

    @Test
    public void messItemStockRefusesAPurchasePriceThatIsNoNumber() throws Exception {
        Mess_Item_Stock_new s = open("mess", mess_feature_form.class, "MESS ITEM STOCK", Mess_Item_Stock_new.class);
        // The price "4O" holds a letter and so is not a number; the purchase is refused and no row
        // with bill B9 is written.
        assertEquals("Quantity and Price Should be in Numbers", messBuy(s, java.time.LocalDate.now(), "INVT Traders", "B9", "10", "4O"));
        assertEquals("0", one("select count(*) from trueguide.tmessitemtranstbl where itemid=1 and billno='B9'"));
    }

    /** Buys two of the store's BENCH at 700 (selling 800, 18 % GST) from a new vendor today; returns the purchase's id. */
    static String storeBuy(Store_Item_Purchase s) throws Exception {
        // jButton3 loads the store items, and BENCH is chosen by its name in column 1.
        Gui.click(s, "jButton3");
        select(s, "jTable2", row(s, "jTable2", 1, "BENCH"));
        // Sets the chooser straight to the current moment, not through date.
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
        // The new transaction row of itemid 2 with bill S1; if it is missing, the failure lists
        // the dialogs shown.
        String trans = one("select id from trueguide.tmessitemtranstbl where itemid=2 and billno='S1'");
        assertNotNull(DialogWatcher.messages().toString(), trans);
        return trans;
    }

    @Test
    public void storeItemPurchaseWritesOneDetailRowPerUnitAndEditsKeepThemInStep() throws Exception {
        String trans = storeBuy(open("store", store_feature_form.class, "STORE ITEM PURCHASE", Store_Item_Purchase.class));
        Store_Item_Purchase s = Gui.showing(Store_Item_Purchase.class);
        // A store purchase of 2 units writes 2 detail rows under its transaction id.
        assertEquals("2", one("select count(*) from trueguide.tmessitemdetailstbl where id=" + trans));
        Gui.click(s, "jButton3");
        select(s, "jTable2", row(s, "jTable2", 1, "BENCH"));
        Gui.click(s, "jButton1");
        EditItemPurchaseIssue_Non_Consume e = Gui.showing(EditItemPurchaseIssue_Non_Consume.class);
        assertNotNull(DialogWatcher.messages().toString(), e);
        // The edit screen lists the single purchase, found by bill S1 in column 5 and loaded
        // through its click handler.
        assertEquals(1, rows(e, "jTable1"));
        select(e, "jTable1", row(e, "jTable1", 5, "S1"));
        mouse(e, "jTable1MouseClicked");
        // Changing the price to 650 has to reach both detail rows of the purchase.
        text(e, "jTextField4", "650");
        Gui.click(e, "jButton2");
        assertEquals("Entry Updated Sucessfully", DialogWatcher.last());
        assertEquals("2", one("select count(*) from trueguide.tmessitemdetailstbl where id=" + trans + " and price=650"));
        select(e, "jTable1", row(e, "jTable1", 5, "S1"));
        // Deleting the entry removes its detail rows as well, and sets the reload flag.
        Gui.click(e, "jButton3");
        assertEquals("0", one("select count(*) from trueguide.tmessitemdetailstbl where id=" + trans));
        assertTrue(g().reload_items);
    }

    @Test
    public void stockReportShowsThePurchasesOfTheChosenItemsBetweenTwoDates() throws Exception {
        storeBuy(open("store", store_feature_form.class, "STORE ITEM PURCHASE", Store_Item_Purchase.class));
        Gui.closeAll();
        Inventory_Item_Stock_Non_Report s = open("store", store_feature_form.class, "STOCK REPORTS", Inventory_Item_Stock_Non_Report.class);
        // The report is refused first for want of a start date, then for want of an item.
        Gui.click(s, "jButton12");
        assertEquals("Please Select Start Date", DialogWatcher.last());
        date(s, "jDateChooser3", java.time.LocalDate.now().minusDays(10));
        date(s, "jDateChooser4", java.time.LocalDate.now());
        Gui.click(s, "jButton12");
        assertEquals("Please Select Item", DialogWatcher.last());
        // On this screen column 2 holds the item name.
        select(s, "jTable1", row(s, "jTable1", 2, "BENCH"));
        Gui.click(s, "jButton12");
        String html = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(g().htmlPath)));
        // The report shows the vendor in upper case and 1400 = 2 × 700 as the purchase amount.
        assertTrue(html, html.contains("BENCH") && html.contains("INVT WOOD WORKS") && html.contains("1400"));
    }

    @Test
    public void gstReportTakesTheRatesShareOfTheSales() throws Exception {
        storeBuy(open("store", store_feature_form.class, "STORE ITEM PURCHASE", Store_Item_Purchase.class));
        // the two benches sold at 800: no screen here sells, the sale is marked by the shop's till outside this program
        exec("update trueguide.tmessitemdetailstbl set sold='1' where itemid=2 and instid=" + unit);
        Gui.closeAll();
        Inventory_Item_Stock_Non_Report s = open("store", store_feature_form.class, "STOCK REPORTS", Inventory_Item_Stock_Non_Report.class);
        // Both dates are today, the day of the purchase.
        date(s, "jDateChooser3", java.time.LocalDate.now());
        date(s, "jDateChooser4", java.time.LocalDate.now());
        Gui.click(s, "jButton10");
        // Backslashes in the path are turned into forward slashes before the file is read.
        String html = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(g().htmlPath.replace('\\', '/'))));
        // 18 % of 1600, half of it each as CGST and SGST
        assertTrue(html, html.contains("<td>288.00</td><td>144.00</td><td>144.00</td>"));
    }

    @Test
    public void allItemsDetailedReportListsTheItemsBeforeAnyPurchase() throws Exception {
        Inventory_Item_Stock_Non_Report s = open("store", store_feature_form.class, "STOCK REPORTS", Inventory_Item_Stock_Non_Report.class);
        // jButton1 builds the report of all items, which already has a BENCH heading with no
        // purchase made, and shows it in the HtmlEditorKitTest frame.
        Gui.click(s, "jButton1");
        String html = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(g().htmlPath)));
        assertTrue(html, html.contains("<th>BENCH</th>") && Gui.showing(HtmlEditorKitTest.class) != null);
    }

    static String today() {
        // LocalDate.toString gives the ISO form year-month-day, which is how the screens' labels
        // show the day.
        return java.time.LocalDate.now().toString();
    }

    static void date(Object screen, String chooser, java.time.LocalDate day) {
        // The day becomes a java.sql.Date at local midnight, which the date chooser takes as a
        // java.util.Date.
        Gui.edt(() -> ((com.toedter.calendar.JDateChooser) Gui.field(screen, chooser)).setDate(java.sql.Date.valueOf(day)));
    }

    /** Copies the master SNACKS and SAMOSA to the shop and gives SAMOSA the package INVT PLATE (30 for 2 Nos) on Menu Creation. */
    static MenuCreation menu() {
        MenuCreation s = open("inventory", inventory_feature_form.class, "MENU CREATION", MenuCreation.class);
        // jButton8 then jButton1 copy the chosen master category into the shop; the copied SNACKS
        // is then picked in jTable1 so its master items can be added.
        Gui.click(s, "jButton8");
        pick(s, "jComboBox1", "SNACKS");
        Gui.click(s, "jButton1");
        select(s, "jTable1", row(s, "jTable1", 1, "SNACKS"));
        Gui.click(s, "jButton2");
        pick(s, "jComboBox2", "SAMOSA");
        Gui.click(s, "jButton9");
        assertEquals("New Item Inserted Sucessfully", DialogWatcher.last());
        select(s, "jTable2", row(s, "jTable2", 1, "SAMOSA"));
        // The name is typed in lower case; the checks find it stored as INVT PLATE.
        text(s, "jTextField1", "invt plate");
        text(s, "jTextField2", "30");
        text(s, "jTextField3", "2");
        // A package without a unit is refused; with Nos picked it is saved as 30 for 2.
        Gui.click(s, "jButton6");
        assertEquals("Please Select Unit", DialogWatcher.last());
        pick(s, "jComboBox4", "Nos");
        Gui.click(s, "jButton6");
        assertEquals("Package Inserted Sucessfully", DialogWatcher.last());
        return s;
    }

    @Test
    public void menuCreationAddsMasterCategoriesItemsAndPackagesToTheShop() throws Exception {
        MenuCreation s = menu();
        // The copied SNACKS keeps the master category id 1 in this unit.
        assertEquals("1", one("select categoryid from trueguide.thotelcategorytbl where category='SNACKS' and hid=" + unit));
        // The unit's package of the master SAMOSA holds cost 30, quantity 2.0 and status 1.
        assertEquals("30:2.0:1", one("select p.itemcost||':'||qty||':'||p.status from trueguide.titempackagetbl p,trueguide.pitemtbl m where p.pitemid=m.itemid"
                + " and m.itemname='SAMOSA' and descrption='INVT PLATE' and hid=" + unit));
        // jTable3 then lists the one package of the selected item.
        assertEquals(1, rows(s, "jTable3"));
    }

    @Test
    public void menuCreationKeepsThePackageWhenTheDeleteQuestionIsClosed() throws Exception {
        MenuCreation s = menu();
        select(s, "jTable3", 0);
        // The delete question is answered with CLOSED_OPTION, as if its window were closed, and
        // the package must stay.
        DialogWatcher.answer(javax.swing.JOptionPane.CLOSED_OPTION);
        Gui.click(s, "jButton5");
        assertEquals("1", one("select count(*) from trueguide.titempackagetbl where descrption='INVT PLATE'"));
    }

    /** A shop customer: a staff member of the unit, as the HR screens make one; returns its usrid. */
    static String customer(String name, String mobno) throws Exception {
        // Writes the user and the staff row directly; name and mobile are spliced into the SQL,
        // and the new usrid comes back through one.
        String u = one("insert into trueguide.tusertbl(usrname,mobno,password,status) values('" + name + "','" + mobno + "','x','1') returning usrid");
        exec("insert into trueguide.tteachertbl(usrid,instid,status) values(" + u + "," + unit + ",1)");
        return u;
    }

    /** Places an order of 3 INVT PLATE of SAMOSA (90) for the customer on Orders, after Menu Creation made the package; returns the Orders screen. */
    static Orders order(String customer) {
        menu();
        Gui.closeAll();
        Orders s = open("inventory", inventory_feature_form.class, "ORDERS", Orders.class);
        // Searching "samosa" lists its packages, and 3 INVT PLATE at 30 each gives the order's 90.
        search(s, "samosa");
        add(s, "3");
        Gui.click(s, "jButton6");
        // Placing the order with no customer chosen is refused.
        assertEquals("Please Select Customer", DialogWatcher.last());
        // The Teacher list is loaded with jButton11, and the customer is found by name in column
        // 1.
        pick(s, "jComboBox4", "Teacher");
        Gui.click(s, "jButton11");
        select(s, "jTable4", row(s, "jTable4", 1, customer));
        Gui.click(s, "jButton6");
        assertTrue(DialogWatcher.messages().toString(), DialogWatcher.messages().contains("Order Placed Sucessfully"));
        return s;
    }

    /** Types the text into the Orders item search, as its packages are looked up on each key. */
    static void search(Orders s, String item) {
        // The package lookup runs in the key handler, so after setText a key-released event is
        // passed to it directly.
        text(s, "jTextField10", item);
        handler(s, "jTextField10KeyReleased", java.awt.event.KeyEvent.class,
                new java.awt.event.KeyEvent(s, java.awt.event.KeyEvent.KEY_RELEASED, 0, 0, java.awt.event.KeyEvent.VK_A, 'a'));
    }

    /** Adds the given quantity of the searched INVT PLATE to the Orders cart. */
    static void add(Orders s, String qty) {
        // The package is found by its description in column 2; the quantity is queued before the
        // press handler asks for it.
        select(s, "jTable2", row(s, "jTable2", 2, "INVT PLATE"));
        DialogWatcher.input(qty);
        mouse(s, "jTable2MousePressed");
    }

    /** The quantities of the customer's orders, in order of placing, each order's items joined by '+'. */
    static String quantities(String usrid) throws Exception {
        // One string per customer: orders joined by '|' in doid order, and each order's quantities
        // by '+'. "3|1" means two orders of one line each, 3 then 1; "3+2" would be one order of
        // two lines. The casts turn 3.0 into "3", and a customer without orders gives null.
        return one("select string_agg(q,'|' order by doid) from (select doid,string_agg(quantity::int::text,'+' order by doitemid) q"
                + " from trueguide.tdoitemtbl where doid in (select doid from trueguide.tdotbl where usrid=" + usrid + ") group by doid) o");
    }

    @Test
    public void ordersPlaceOnlyTheCartShownInASecondOrderAfterTheCartIsCleared() throws Exception {
        String u = customer("INVT Ravi", "9000000981");
        Orders s = order("INVT Ravi");
        // After the first order the cart takes 2, jButton3 clears it, and 1 is added, so the
        // second order must hold only the 1 and the result is "3|1".
        add(s, "2");
        Gui.click(s, "jButton3");
        add(s, "1");
        Gui.click(s, "jButton6");
        assertEquals("3|1", quantities(u));
    }

    @Test
    public void ordersRemoveTheSelectedItemOfASortedCart() throws Exception {
        String u = customer("INVT Ravi", "9000000981");
        Orders s = order("INVT Ravi");
        add(s, "2");
        add(s, "1");
        JTable cart = Gui.field(s, "jTable3");
        // Sorting on column 3 puts the 1 in view row 0, so removing that row must remove the 1 and
        // keep the 2, giving "3|2".
        Gui.edt(() -> cart.getRowSorter().toggleSortOrder(3)); // by quantity: 1 before 2
        select(s, "jTable3", 0);
        Gui.click(s, "jButton5");
        Gui.click(s, "jButton6");
        assertEquals("3|2", quantities(u));
    }

    /** Showing an order's items in the cart table takes the cart's items out of the next order; removing a row of that order keeps the item added below it. */
    @Test
    public void ordersLeaveOutTheCartItemsHiddenByShowingAnOrder() throws Exception {
        String u = customer("INVT Ravi", "9000000981");
        Orders s = order("INVT Ravi");
        add(s, "2");
        // Loading the orders and clicking the first shows its items in the cart table, which hides
        // the 2 that was in the cart.
        Gui.click(s, "jButton1");
        select(s, "jTable1", 0);
        mouse(s, "jTable1MouseClicked");
        add(s, "1");
        select(s, "jTable3", 0); // the shown order's row
        Gui.click(s, "jButton5");
        Gui.click(s, "jButton6");
        // The second order holds only the 1 added after the shown order, so the result is "3|1".
        assertEquals("3|1", quantities(u));
    }

    /** Ctrl and a search result's number add that result once, to the Orders screen showing (here one reopened from the payments). */
    @Test
    public void ordersAddTheSearchResultOfCtrlAndItsNumberOnce() throws Exception {
        String u = customer("INVT Ravi", "9000000981");
        Orders first = order("INVT Ravi");
        // Going from Orders to its payments screen and back gives a new Orders screen.
        Gui.click(first, "jButton4");
        Gui.click(Gui.showing(Orders_Payments.class), "jButton4");
        Orders s = Gui.showing(Orders.class);
        search(s, "samosa");
        // The quantity 2 is queued before the keystroke that asks for it.
        DialogWatcher.input("2");
        Component f = Gui.field(s, "jTextField10");
        // Ctrl+1 is sent through the keyboard focus manager, as a real keystroke would be, with
        // the search field as its source.
        Gui.edt(() -> java.awt.KeyboardFocusManager.getCurrentKeyboardFocusManager().dispatchEvent(new java.awt.event.KeyEvent(f,
                java.awt.event.KeyEvent.KEY_PRESSED, 0, java.awt.event.InputEvent.CTRL_DOWN_MASK, java.awt.event.KeyEvent.VK_1, '1')));
        pick(s, "jComboBox4", "Teacher");
        Gui.click(s, "jButton11");
        select(s, "jTable4", row(s, "jTable4", 1, "INVT Ravi"));
        Gui.click(s, "jButton6");
        assertEquals("3|2", quantities(u));
        // The cart of the first Orders screen, now hidden, stays empty.
        assertEquals(0, rows(first, "jTable3")); // the hidden screen took nothing
    }

    /** The Search button lists the packages of the items it finds (here one of Item Management, packed on Menu Creation), and a click on one puts it in the cart. */
    @Test
    public void ordersCartTakesAPackageFoundWithTheSearchButton() {
        item("INVT Furniture", "INVT Desk");
        Gui.closeAll();
        MenuCreation m = open("inventory", inventory_feature_form.class, "MENU CREATION", MenuCreation.class);
        Gui.click(m, "jButton8");
        // The category and item are chosen on Menu Creation, and the package INVT BOX is added at
        // 100 for 1 Nos.
        select(m, "jTable1", row(m, "jTable1", 1, "INVT Furniture"));
        Gui.click(m, "jButton2");
        select(m, "jTable2", row(m, "jTable2", 1, "INVT Desk"));
        text(m, "jTextField1", "invt box");
        text(m, "jTextField2", "100");
        text(m, "jTextField3", "1");
        pick(m, "jComboBox4", "Nos");
        Gui.click(m, "jButton6");
        assertEquals("Package Inserted Sucessfully", DialogWatcher.last());
        Gui.closeAll();
        Orders s = open("inventory", inventory_feature_form.class, "ORDERS", Orders.class);
        text(s, "jTextField10", "desk");
        // Here the search runs from jButton2 after typing, not from the key handler.
        Gui.click(s, "jButton2");
        select(s, "jTable2", row(s, "jTable2", 2, "INVT BOX"));
        DialogWatcher.input("1");
        mouse(s, "jTable2MousePressed");
        // The cart's label joins the item, the category and the package.
        assertEquals("INVT Desk INVT Furniture - INVT BOX", ((JTable) Gui.field(s, "jTable3")).getValueAt(0, 1));
    }

    /** A package priced NA on Menu Creation is offered on Orders at no price, not at the price of the package read before it. */
    @Test
    public void ordersOfferAPackagePricedNaAtNoPrice() {
        MenuCreation m = menu();
        text(m, "jTextField1", "invt tray");
        text(m, "jTextField2", "NA");
        Gui.click(m, "jButton6");
        assertEquals("Package Inserted Sucessfully", DialogWatcher.last());
        Gui.closeAll();
        Orders s = open("inventory", inventory_feature_form.class, "ORDERS", Orders.class);
        search(s, "samosa");
        assertEquals(0.0, ((JTable) Gui.field(s, "jTable2")).getValueAt(row(s, "jTable2", 2, "INVT TRAY"), 3));
    }

    @Test
    public void ordersPlaceAnOrderOfSearchedPackagesForACustomer() throws Exception {
        String u = customer("INVT Ravi", "9000000981");
        order("INVT Ravi");
        // The order is found by customer, unit and today's date.
        String doid = one("select doid from trueguide.tdotbl where usrid=" + u + " and hid=" + unit + " and dodate='" + today() + "'");
        // One line: 3 of INVT PLATE at 30.
        assertEquals("3:30:INVT PLATE", one("select quantity::int||':'||itemcost::int||':'||descrption from trueguide.tdoitemtbl where doid=" + doid));
        // Placing the order writes two khata entries, 90.0 then 0.0.
        assertEquals("90.0,0.0", one("select string_agg(amount::text,',' order by khataid) from trueguide.userkhatatbl where orderid=" + doid));
        assertNotNull(Gui.showing(HtmlEditorKitTest.class));
    }

    /** Orders' Teacher customers are the main unit's staff: the seed's DEMO TEACHER is listed from the start. */
    @Test
    public void ordersListTheSeedsTeacherAmongTheStaff() {
        Orders s = open("inventory", inventory_feature_form.class, "ORDERS", Orders.class);
        pick(s, "jComboBox4", "Teacher");
        Gui.click(s, "jButton11");
        // Column 2 holds the staff member's mobile number.
        assertEquals("9000000002", ((JTable) Gui.field(s, "jTable4")).getValueAt(row(s, "jTable4", 1, "DEMO TEACHER"), 2));
    }

    /** Orders_Payments, opened from Orders, with the items of the first order of today loaded. */
    static Orders_Payments payments(Orders o) {
        Gui.click(o, "jButton4");
        Orders_Payments s = Gui.showing(Orders_Payments.class);
        // Today's orders are loaded, and without a selected order the payment is refused.
        date(s, "jDate1", java.time.LocalDate.now());
        Gui.click(s, "jButton1");
        Gui.click(s, "jButton6");
        assertEquals("Please Select Order From Table", DialogWatcher.last());
        select(s, "jTable1", 0);
        // jButton2 loads the selected order's items, here its single line.
        Gui.click(s, "jButton2");
        assertEquals(1, rows(s, "jTable3"));
        return s;
    }

    /** Pays the customer's order of today in full on Orders_Payments (the customer's mobile is the amount, 90), which shows the receipt. */
    static void pay(Orders o) throws Exception {
        Orders_Payments s = payments(o);
        DialogWatcher.input("90"); // the customer's mobile, then the amount paid
        Gui.click(s, "jButton6");
        assertTrue(DialogWatcher.messages().toString(), DialogWatcher.messages().contains("Order Placed Sucessfully"));
        // The receipt path is read from Orders_Payments.hotel's global object, not from g().
        String html = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(Orders_Payments.hotel.glbObj.htmlPath)));
        assertTrue(html, html.contains("RECEIPT") && html.contains("SAMOSA SNACKS") && Gui.showing(HtmlEditorKitTest.class) != null);
    }

    @Test
    public void ordersPaymentsCloseAnOrderAndBookThePayment() throws Exception {
        // The mobile is "90", so the single answer 90 matches the customer and pays the total.
        String u = customer("INVT Buyer", "90");
        Orders o = order("INVT Buyer");
        // a first payment, for a mobile number no one has, whose new customer's name is cancelled
        Orders_Payments s = payments(o);
        // 77 is a mobile no customer has, so the screen goes on to ask for a new customer's name.
        DialogWatcher.input("77");
        java.awt.event.AWTEventListener cancelName = e -> {
            // When the name prompt appears, its answer is set to null, as if it were cancelled.
            if (e.getSource() instanceof javax.swing.JOptionPane && "Enter Customer Name".equals(((javax.swing.JOptionPane) e.getSource()).getMessage())) {
                DialogWatcher.input(null);
            }
        };
        java.awt.Toolkit.getDefaultToolkit().addAWTEventListener(cancelName, java.awt.AWTEvent.HIERARCHY_EVENT_MASK);
        try {
            Gui.click(s, "jButton6");
        } finally {
            // The listener is removed in finally, so later dialogs are left alone even if the
            // click fails.
            java.awt.Toolkit.getDefaultToolkit().removeAWTEventListener(cancelName);
        }
        assertEquals("Customer Name Can't be Empty", DialogWatcher.last());
        // The refused payment leaves the order at status 0.
        assertEquals("0", one("select status from trueguide.tdotbl where usrid=" + u));
        // "90 Rs" is not a number and is refused, and the order keeps its two khata entries.
        DialogWatcher.input("90 Rs"); // an amount typed with its currency: nothing is booked
        Gui.click(s, "jButton6");
        assertEquals("Paid Ammount Should be in Numbers", DialogWatcher.last());
        assertEquals("2", one("select count(*) from trueguide.userkhatatbl where orderid=(select doid from trueguide.tdotbl where usrid=" + u + ")"));
        pay(o);
        String doid = one("select doid from trueguide.tdotbl where usrid=" + u);
        // Paid in full, the order has status 4 and amtrcvd 1.
        assertEquals("4:1", one("select status||':'||amtrcvd from trueguide.tdotbl where doid=" + doid));
        // The payment is booked as -90 with transtype '1'.
        assertEquals("-90", one("select sum(amount)::int from trueguide.userkhatatbl where orderid=" + doid + " and usrid=" + u + " and transtype='1'"));
    }

    /** Orders_Payments books an order only with its own items loaded, removes the selected row of its sorted item table, and lists no order of a day without any. */
    @Test
    public void ordersPaymentsWorkOnTheSelectedOrderAndItsItems() throws Exception {
        String u = customer("INVT Buyer", "90");
        Orders o = order("INVT Buyer");
        add(o, "2");
        add(o, "5");
        // A second order of 2 + 5 = 7 plates; column 2 of the order list holds 3 for the first and
        // 7 for the second.
        Gui.click(o, "jButton6"); // a second order, of 2 and 5 plates
        Gui.click(o, "jButton4");
        Orders_Payments s = Gui.showing(Orders_Payments.class);
        date(s, "jDate1", java.time.LocalDate.now());
        Gui.click(s, "jButton1");
        select(s, "jTable1", row(s, "jTable1", 2, "3"));
        Gui.click(s, "jButton2");
        // The items of the order with 3 are loaded, then the order with 7 is selected; paying it
        // without loading its items is refused, and both orders stay at status 0.
        select(s, "jTable1", row(s, "jTable1", 2, "7"));
        DialogWatcher.input("90");
        Gui.click(s, "jButton6");
        assertEquals("Please Load Items For Selected Order", DialogWatcher.last());
        assertEquals("0|0", one("select string_agg(status,'|') from trueguide.tdotbl where usrid=" + u));
        Gui.click(s, "jButton2");
        JTable items = Gui.field(s, "jTable3");
        Gui.edt(() -> {
            items.getRowSorter().toggleSortOrder(3);
            // Two toggles give a descending sort, so view row 0 is the 5; removing it leaves the 2
            // first.
            items.getRowSorter().toggleSortOrder(3); // by quantity, 5 before 2
        });
        select(s, "jTable3", 0);
        Gui.click(s, "jButton5");
        assertEquals("2", items.getValueAt(0, 3));
        // Yesterday has no orders, so the screen reports none and empties its table.
        date(s, "jDate1", java.time.LocalDate.now().minusDays(1));
        Gui.click(s, "jButton1");
        assertEquals("No Orders Found", DialogWatcher.last());
        assertEquals(0, rows(s, "jTable1"));
    }

    @Test
    public void ordersPaymentsBookTheOrdersTotalAndNothingRemainsWhenPaidInFull() throws Exception {
        String u = customer("INVT Buyer", "90");
        pay(order("INVT Buyer"));
        String doid = one("select doid from trueguide.tdotbl where usrid=" + u);
        // the totals booked by Orders and then by Orders_Payments: 3 plates at 30
        assertEquals("90,90", one("select string_agg(amount::int::text,',' order by khataid) from trueguide.userkhatatbl where orderid=" + doid + " and transtype='0'"));
        String html = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(Orders_Payments.hotel.glbObj.htmlPath)));
        // The receipt shows a remaining amount of 0.0.
        assertTrue(html, html.contains("Remaining Amount<center></td> <td>0.0 </td>"));
    }

    @Test
    public void tagAssignTagsPaidOrdersAndSchedulesAndPaysTheirGst() throws Exception {
        String u = customer("INVT Buyer", "90");
        pay(order("INVT Buyer"));
        String doid = one("select doid from trueguide.tdotbl where usrid=" + u);
        Gui.closeAll();
        Tag_Assign s = open("inventory", inventory_feature_form.class, "TAG ASSIGN", Tag_Assign.class);
        // The three date choosers are all set to today, the day the order was paid.
        for (String d : new String[]{"jDate1", "jDate2", "jDate3"}) {
            date(s, d, java.time.LocalDate.now());
        }
        // Orders are loaded before the tags; the next test loads them the other way round.
        Gui.click(s, "jButton1");
        Gui.click(s, "jButton3");
        pick(s, "jComboBox1", "Add New Tag");
        // A new tag without a name is refused.
        Gui.click(s, "jButton4");
        assertEquals("Please Enter Tag Name", DialogWatcher.last());
        text(s, "jTextField1", "INVT GST Q1");
        Gui.click(s, "jButton4");
        assertEquals("New Tag inserted Sucessfully", DialogWatcher.last());
        pick(s, "jComboBox1", "INVT GST Q1");
        select(s, "jTable1", 0);
        Gui.click(s, "jButton5");
        assertEquals("Tag Assigned Sucessfully", DialogWatcher.last());
        assertEquals("INVT GST Q1", one("select tagname from trueguide.tdotbl where doid=" + doid));
        // The tags are loaded, the new tag is picked by name in column 1, and jButton9 schedules
        // it.
        Gui.click(s, "jButton8");
        select(s, "jTable3", row(s, "jTable3", 1, "INVT GST Q1"));
        Gui.click(s, "jButton9");
        assertEquals("Tag Scheduled Sccessfully...", DialogWatcher.last());
        // Payment is refused until the schedules are loaded; a schedule is listed as the tag's
        // name, a dash, the start day, a dash and the end day.
        Gui.click(s, "jButton11");
        assertEquals("Please Load Schedules Before Payment", DialogWatcher.last());
        Gui.click(s, "jButton10");
        select(s, "jTable3", row(s, "jTable3", 1, "INVT GST Q1-" + today() + "-" + today()));
        Gui.click(s, "jButton11");
        assertEquals("Scheduled Payment Added Sucessfully", DialogWatcher.last());
        // The order has gstclaimstat 1, and its GST consume row has transamt 0.
        assertEquals("1:0", one("select gstclaimstat||':'||c.transamt from trueguide.tdotbl d,trueguide.gstconsumetbl c where c.subtagid=d.subtagid and doid=" + doid));
    }

    @Test
    public void tagAssignWritesThePickedTagWhenTheOrdersAreLoadedAfterTheTags() throws Exception {
        String u = customer("INVT Buyer", "90");
        pay(order("INVT Buyer"));
        Gui.closeAll();
        Tag_Assign s = open("inventory", inventory_feature_form.class, "TAG ASSIGN", Tag_Assign.class);
        date(s, "jDate1", java.time.LocalDate.now());
        date(s, "jDate2", java.time.LocalDate.now());
        Gui.click(s, "jButton3");
        pick(s, "jComboBox1", "Add New Tag");
        text(s, "jTextField1", "INVT GST Q2");
        Gui.click(s, "jButton4");
        // The tags are loaded first and the orders after them, and the tag picked last must still
        // be the one written to the order.
        Gui.click(s, "jButton1");
        pick(s, "jComboBox1", "INVT GST Q2");
        select(s, "jTable1", 0);
        Gui.click(s, "jButton5");
        assertEquals("INVT GST Q2", one("select tagname from trueguide.tdotbl where usrid=" + u));
    }

    @Test
    public void customerPaymentsListTheKhataAndAddAnAdvance() throws Exception {
        String u = customer("INVT Buyer", "250");
        order("INVT Buyer");
        Gui.closeAll();
        Customer_payments s = open("inventory", inventory_feature_form.class, "CUSTOMER PAYMENTS", Customer_payments.class);
        // Searching the mobile 250 lists three khata rows.
        text(s, "jTextField2", "250");
        Gui.click(s, "jButton2");
        assertEquals(3, rows(s, "jTable2"));
        pick(s, "jComboBox4", "Teacher");
        date(s, "jDate2", java.time.LocalDate.now());
        pick(s, "jComboBox1", "PART PAYMENT");
        // A part payment with no order selected is refused.
        Gui.click(s, "jButton3");
        assertEquals("Please Select The Order From Above Table", DialogWatcher.last());
        Gui.click(s, "jButton4");
        pick(s, "jComboBox1", "ADVANCE");
        // An advance of 100 against the 90 owed leaves a sum of 90 - 100 = -10.
        text(s, "jTextField1", "100");
        text(s, "jTextField3", "INVT advance");
        Gui.click(s, "jButton3");
        assertEquals("Amount added Sucessfully...", DialogWatcher.last());
        assertEquals("-10", one("select sum(amount)::int from trueguide.userkhatatbl where usrid=" + u + " and hid=" + unit));
        assertEquals(4, rows(s, "jTable2"));
        // The customer is now recorded with custtype 1 in this unit.
        assertEquals("1", one("select custtype from trueguide.thotelcusttbl where usrid=" + u + " and hid=" + unit));
    }

    @Test
    public void messStudentsAreBoundToTheMessFoundByItsSearchAndOpenTheirFeeScreen() throws Exception {
        Search_Student_Mess1 s = open("mess", mess_feature_form.class, "MESS STUDENT SEARCH", Search_Student_Mess1.class);
        // The seed's DEMO MESS is chosen from the start.
        assertEquals("DEMO MESS", ((JComboBox) Gui.field(s, "jComboBox3")).getSelectedItem());
        pick(s, "jComboBox3", "Select"); // every student of the class, bound or not
        Gui.click(s, "jButton17");
        pick(s, "jComboBox5", "2024-2025- LATEST BATCH");
        pick(s, "jComboBox4", "1ST STANDARD");
        Gui.click(s, "jButton9");
        int r = row(s, "jTable1", 0, "DEMO STUDENT");
        // The fee screen is refused first with no row selected, then for a student not bound to
        // any mess.
        Gui.click(s, "jButton2");
        assertEquals("Please select the student from the table", DialogWatcher.last());
        select(s, "jTable1", r);
        Gui.click(s, "jButton2");
        assertEquals("Please Bind The Student to the mess first", DialogWatcher.last());
        pick(s, "jComboBox3", "DEMO MESS");
        select(s, "jTable1", r);
        // With DEMO MESS picked, the student is bound, which sets messid 1; cleanUp resets it to
        // -1.
        Gui.click(s, "jButton11");
        assertEquals("1", one("select messid from trueguide.tstudenttbl where studid=1"));
        // The table then lists the single student.
        assertEquals(1, rows(s, "jTable1"));
        select(s, "jTable1", 0);
        Gui.click(s, "jButton2");
        // The fee screen opens, and the student's name and hostel id are set in the global object.
        assertNotNull(DialogWatcher.messages().toString(), Gui.showing(New_Student_All_Fee_Collection_Details_Optimized_latest_hostel.class));
        assertEquals("DEMO STUDENT", g().ctrl_user_name);
        assertEquals("1", g().selected_hostelid);
    }

    @Test
    public void qrCodesAreMadeForNewStockThroughTheLocalServerMap() throws Exception {
        Inventory_Item_QR_COde_Generation s = open("inventory", inventory_feature_form.class, "ITEM QR CODES", Inventory_Item_QR_COde_Generation.class);
        text(s, "jTextField1", "two");
        Gui.click(s, "jButton1");
        // "two" is refused; 2 then makes two rows, whose columns 5 and 6 read Good Condition and
        // Active Stock.
        assertEquals("Please Enter Quantity In Numbers", DialogWatcher.last());
        text(s, "jTextField1", "2");
        Gui.click(s, "jButton1");
        assertEquals(2, rows(s, "jTable1"));
        JTable made = Gui.field(s, "jTable1");
        assertEquals("Good Condition|Active Stock", made.getValueAt(0, 5) + "|" + made.getValueAt(0, 6));
        Gui.edt(() -> ((JTable) Gui.field(s, "jTable1")).setRowSelectionInterval(0, 1));
        // With both rows selected and the three fields filled, jLabel2 writes the QR codes to the
        // HTML file.
        text(s, "jTextField11", "2");
        text(s, "jTextField9", "1");
        text(s, "jTextField10", "1");
        mouse(s, "jLabel2MouseClicked");
        String html = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(g().htmlPath)));
        // The detail ids of the itemid -1 rows this unit got for the generated stock, in ascending
        // order.
        String ids = one("select string_agg(detailid::text,',' order by detailid) from trueguide.tmessitemdetailstbl where itemid=-1 and instid=" + unit);
        for (String id : ids.split(",")) {
            // Each id must appear as the data of a QR link to the host named by the
            // map.api.qrserver.com setting.
            assertTrue(html, html.contains("http://" + TrueGuideLibrary.setting("map.api.qrserver.com", "") + "/v1/create-qr-code/?data=" + id + "&"));
        }
        // No link may point at either public service named here, so the codes are made only
        // through the mapped host.
        assertTrue(html, !html.contains("qrserver.com") && !html.contains("googleapis"));
    }

}
