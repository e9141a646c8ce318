/*
 * Drives the finance screens end to end through their Swing components and checks what they write
 * by querying the database over JDBC. Class setup deletes every row tagged FZ, seeds two students
 * in section FZ plus two income heads, and enters the finance module; class teardown deletes the
 * same rows again before closing the shared connection. The helpers profile, bind, receiptBook and
 * entries each query the database first and build their data on the screens only when it is
 * missing. Tests can therefore reuse data another test already made, in any order. Every test
 * restarts DialogWatcher, and afterwards every frame except the login page is disposed.
 */
package ralvelin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.text.JTextComponent;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Fees part: the student fee screen and the other-income screen with their edit screens, and the
 * loan and scholarship screens, reached from the FINANCE menu's student search as the admin clerk.
 * Data: section FZ of the seed's class (two students) in the seed's sub unit 2, main unit 1; the
 * main unit's finance year 2024-25 (AccountsTest.financeYear); payments, entries, profiles and
 * books made on the screens.
 */
public class FeesTest {

    /**
     * The one connection shared by every helper and by AccountsTest; it is opened lazily by db()
     * and closed in tearDown.
     */
    static Connection db;
    /**
     * The studid keys returned by the inserts in setUp, concatenated into later queries to pick
     * out one student's rows.
     */
    static String stud1, stud2;

    /** The test database (also for AccountsTest, which makes its fee data with the helpers here). */
    static Connection db() throws Exception {
        // A connection closed by an earlier teardown is replaced rather than reused, so a second
        // test class sharing this field still gets a live one.
        if (db == null || db.isClosed()) {
            db = DriverManager.getConnection(trueguidelibrary.TrueGuideLibrary.dbUrl(), "postgres", "");
        }
        return db;
    }

    /**
     * Runs one statement and ignores any result; the statement is closed even when execution
     * throws.
     */
    static void exec(String sql) throws Exception {
        try (Statement st = db().createStatement()) {
            st.execute(sql);
        }
    }

    /**
     * Returns the first column of the first row as text, or null when there is no row; an
     * aggregate such as min() over no rows still returns one row, whose value is null, so callers
     * get null for that case too, while count(*) gives "0".
     */
    static String one(String sql) throws Exception {
        try (Statement st = db().createStatement(); ResultSet rs = st.executeQuery(sql)) {
            return rs.next() ? rs.getString(1) : null;
        }
    }

    @BeforeClass
    public static void setUp() throws Exception {
        // Leftovers of an earlier failed run are removed first, so counts such as "2" below are
        // not inflated by duplicate FZ rows.
        cleanUp();
        // The returning clause lets one() capture the generated key; both mobile numbers share the
        // prefix 77900000, which cleanUp matches to delete them.
        String u1 = one("insert into trueguide.tusertbl(usrname,mobno,password,status) values ('FEES STUDENT ONE','7790000001','x','1') returning usrid");
        String u2 = one("insert into trueguide.tusertbl(usrname,mobno,password,status) values ('FEES STUDENT TWO','7790000002','x','1') returning usrid");
        // Section FZ is created in sub unit 2, class 1, batch 1; every student, demand and
        // transaction of the tests is tied to it through secdesc, which cleanUp keys on.
        exec("insert into trueguide.tclasectbl(instid,classid,batchid,batch,secdesc,ctype,visible) values (2,1,1,'2024-2025','FZ',0,'1')");
        // The new studid comes back as text and is spliced into the info insert and into later
        // queries.
        stud1 = one("insert into trueguide.tstudenttbl(usrid,instid,classid,batchid,secdesc,rollno,status,ctype,nonacademicinstid) values (" + u1 + ",2,1,1,'FZ','901',1,'0',1) returning studid");
        stud2 = one("insert into trueguide.tstudenttbl(usrid,instid,classid,batchid,secdesc,rollno,status,ctype,nonacademicinstid) values (" + u2 + ",2,1,1,'FZ','902',1,'0',1) returning studid");
        // One info row per student, keyed by both usrid and studid so the search screens can show
        // the names.
        exec("insert into trueguide.tstudinfotbl(usrid,instid,studid,name,surname,doa,quota) values (" + u1 + ",2," + stud1 + ",'FEES STUDENT ONE','ONE','2024-06-01','NA'),(" + u2 + ",2," + stud2 + ",'FEES STUDENT TWO','TWO','2024-06-01','NA')");
        // The heads belong to the main unit (instid 1) and start with "FZ ", which is what cleanUp
        // deletes by.
        exec("insert into trueguide.tinstincmheadstbl(instid,head,headid,chead,cehid) values (1,'FZ BUS FEE',-1,'NA',-1),(1,'FZ LAB FEE',-1,'NA',-1)");
        // The watcher is started before the first screen opens, so dialogs raised during setup are
        // handled like those of the tests.
        DialogWatcher.start();
        // Main unit index 1 is chosen before the finance button, and the assertion on prev_cur
        // confirms the module actually switched.
        Default_page page = LoginTest.loginAdmin();
        Gui.edt(() -> ((JComboBox) Gui.field(page, "main_unit_combo")).setSelectedIndex(1));
        Gui.click(page, "mod_finance");
        assertEquals("FINANCE", New_Login_TGDashboard.admin.glbObj.prev_cur);
        // The main unit's finance year is created last; the other-income entries later need a
        // finance year whose period holds their dates.
        AccountsTest.financeYear();
    }

    /**
     * Rows are deleted children first: each subquery on tstudfeestranstbl, tstudenttbl or tusertbl
     * must still find its parent rows, so a dependent table is always cleared before the table its
     * subquery reads.
     */
    static void cleanUp() throws Exception {
        exec("delete from trueguide.tproffeestructuretbl where particular like 'FZ %'");
        exec("delete from trueguide.tstudfeesprofiletbl where profile like 'FZ %'");
        exec("delete from trueguide.tstudfeestructuretbl where secdesc='FZ'");
        exec("delete from trueguide.tfeesprofiletbl where profile like 'FZ %'");
        exec("delete from trueguide.pfeesreceiptparticularstbl where particulars like 'FZ %'");
        exec("delete from trueguide.tinstincmheadstbl where head like 'FZ %'");
        exec("delete from trueguide.tinstrecieptbookstbl where rcptbook like 'FZ %'");
        exec("delete from trueguide.tbatchtbl where year like 'FZ-%'");
        // Liability rows of other-income entries are found through their transactions, so they go
        // before the next line removes those transactions.
        exec("delete from trueguide.tinstincmliabilitytbl where transid in (select sftransid from trueguide.tstudfeestranstbl where othpayer like 'FZ %')");
        exec("delete from trueguide.tstudfeestranstbl where othpayer like 'FZ %'");
        // Loans and scholarships are found through the FZ students, so these two deletes must
        // precede the student delete further down.
        exec("delete from trueguide.tstudloantbl where studid in (select studid from trueguide.tstudenttbl where secdesc='FZ')");
        exec("delete from trueguide.tscholarshiptbl where studid in (select studid from trueguide.tstudenttbl where secdesc='FZ')");
        // The liability rows of payments and demands go before the FZ transactions for the same
        // reason as the other-income rows above.
        exec("delete from trueguide.tinstincmliabilitytbl where transid in (select sftransid from trueguide.tstudfeestranstbl where secdesc='FZ')");
        exec("delete from trueguide.tstudfeestranstbl where secdesc='FZ'");
        // Info rows are matched through the users' mobile prefix, so they go before the users
        // themselves.
        exec("delete from trueguide.tstudinfotbl where usrid in (select usrid from trueguide.tusertbl where mobno like '77900000%')");
        exec("delete from trueguide.tstudenttbl where secdesc='FZ'");
        exec("delete from trueguide.tclasectbl where secdesc='FZ'");
        exec("delete from trueguide.tusertbl where mobno like '77900000%'");
    }

    /**
     * Dialogs stop being watched and screens closed before the data is removed; cleanUp still
     * needs the connection, so it is closed last.
     */
    @AfterClass
    public static void tearDown() throws Exception {
        DialogWatcher.stop();
        Gui.closeAll();
        cleanUp();
        db.close();
    }

    @Before
    public void watch() {
        // Restarted before each test, since withPassword stops the watcher while it answers
        // dialogs itself.
        DialogWatcher.start();
    }

    @After
    public void hideScreens() {
        // Every frame but the login page is disposed, so the next test reaches its screen again
        // through the menus from a single open page.
        Gui.edt(() -> {
            for (java.awt.Frame f : java.awt.Frame.getFrames()) {
                if (!(f instanceof Default_page)) {
                    f.dispose();
                }
            }
        });
    }

    static void pick(Object owner, String combo, Object item) {
        // For a non-editable combo, an item missing from its list leaves the selection unchanged
        // instead of failing here.
        Gui.edt(() -> ((JComboBox) Gui.field(owner, combo)).setSelectedItem(item));
    }

    static void text(Object owner, String field, String value) {
        Gui.edt(() -> ((JTextComponent) Gui.field(owner, field)).setText(value));
    }

    static void row(Object owner, String table, int r) {
        // Selects exactly one row; a row outside the table makes setRowSelectionInterval throw.
        Gui.edt(() -> ((JTable) Gui.field(owner, table)).setRowSelectionInterval(r, r));
    }

    /**
     * Each screen's main table is the component named jTable1.
     */
    static JTable table(Object owner) {
        return Gui.field(owner, "jTable1");
    }

    /** A generated component of the screen class that declares it (for the screens that extend another). */
    @SuppressWarnings("unchecked")
    static <T> T field(Class<?> declarer, Object owner, String name) throws Exception {
        // getDeclaredField looks only in the given class, not its superclasses, so passing the
        // superclass reaches a component declared there, as the scholarship binding screen needs.
        java.lang.reflect.Field f = declarer.getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(owner);
    }

    static void date(Object owner, String chooser, String ymd) throws Exception {
        // The text is parsed outside the Gui.edt call, so a malformed date throws ParseException
        // straight to the caller; the result is midnight of that day in the default time zone.
        java.util.Date d = new java.text.SimpleDateFormat("yyyy-MM-dd").parse(ymd);
        Gui.edt(() -> ((com.toedter.calendar.JDateChooser) Gui.field(owner, chooser)).setDate(d));
    }

    /** The FINANCE student search with section FZ loaded, as the menu opens it. */
    static Search_Student_finance searchSection() {
        // Section FZ must list exactly the two students seeded in setUp.
        return searchSection("FZ", 2);
    }

    /**
     * Sets the search filters in order, type, year, class and section, then searches and checks
     * the row count; the dialog messages are the failure text, so a refusal shows why the list
     * came out short.
     */
    static Search_Student_finance searchSection(String section, int students) {
        Search_Student_finance s = menu("STUDENT SEARCH", Search_Student_finance.class);
        Gui.edt(() -> ((JComboBox) Gui.field(s, "jComboBox9")).setSelectedIndex(1));
        Gui.edt(() -> {
            JComboBox years = Gui.field(s, "jComboBox5");
            // The loop does not stop at a match, so when several years start with the same prefix
            // the last one stays selected, unlike pickStarting, which takes the first.
            for (int i = 0; i < years.getItemCount(); i++) {
                if (years.getItemAt(i).toString().startsWith("2024-2025")) {
                    years.setSelectedIndex(i);
                }
            }
        });
        pick(s, "jComboBox4", "1ST STANDARD");
        pick(s, "jComboBox6", section);
        Gui.click(s, "jButton9");
        assertEquals(DialogWatcher.messages().toString(), students, table(s).getRowCount());
        return s;
    }

    /** Opens the FINANCE menu and presses its button for a screen, as the clerk does. */
    static <T extends JFrame> T menu(String button, Class<T> screen) {
        // Every screen is reached the same way: the admin page, main unit index 1, the finance
        // module, then the feature form's button.
        Default_page page = LoginTest.loginAdmin();
        Gui.edt(() -> ((JComboBox) Gui.field(page, "main_unit_combo")).setSelectedIndex(1));
        Gui.click(page, "mod_finance");
        finance_feature_form m = Gui.showing(finance_feature_form.class);
        Gui.edt(() -> {
            // All buttons in the form's component tree are searched; each whose text equals the
            // label is clicked, so two equally labelled buttons would both be pressed.
            for (javax.swing.JButton b : find(m.getContentPane(), javax.swing.JButton.class)) {
                if (button.equals(b.getText())) {
                    b.doClick();
                }
            }
        });
        // Fails with the recorded messages when the screen never shows, such as when the click
        // raised an error dialog instead.
        T t = Gui.showing(screen);
        assertNotNull(DialogWatcher.messages().toString(), t);
        return t;
    }

    /**
     * Depth-first over the whole tree: a component that matches and is also a container is added
     * and then searched as well, so nested matches follow their parent in the list.
     */
    static <C> java.util.List<C> find(java.awt.Container c, Class<C> type) {
        java.util.List<C> all = new java.util.ArrayList<>();
        for (java.awt.Component k : c.getComponents()) {
            if (type.isInstance(k)) {
                all.add(type.cast(k));
            }
            if (k instanceof java.awt.Container) {
                all.addAll(find((java.awt.Container) k, type));
            }
        }
        return all;
    }

    /** A mouse click on a component (labels used as buttons), or on a table row. */
    static void mouse(Object owner, String name, int row) {
        Gui.edt(() -> {
            // A click at one pixel inside the component is enough for listeners that react to any
            // click, such as the labels used as buttons.
            javax.swing.JComponent c = Gui.field(owner, name);
            java.awt.Point p = new java.awt.Point(1, 1);
            if (c instanceof JTable) {
                // For a table the click lands one pixel inside the row's first cell, and the row
                // is also selected, so handlers reading the cell under the point or the selection
                // both see the same row.
                java.awt.Rectangle r = ((JTable) c).getCellRect(row, 0, true);
                p = new java.awt.Point(r.x + 1, r.y + 1);
                ((JTable) c).setRowSelectionInterval(row, row);
            }
            // The event goes straight to the component, so its listeners run during this call
            // rather than later from the event queue.
            c.dispatchEvent(new java.awt.event.MouseEvent(c, java.awt.event.MouseEvent.MOUSE_CLICKED, 0, 0, p.x, p.y, 1, false));
        });
    }

    static void pickStarting(Object owner, String combo, String prefix) {
        Gui.edt(() -> {
            // Takes the first item whose text starts with the prefix; String.valueOf also covers
            // null items without throwing.
            JComboBox b = Gui.field(owner, combo);
            for (int i = 0; i < b.getItemCount(); i++) {
                if (String.valueOf(b.getItemAt(i)).startsWith(prefix)) {
                    b.setSelectedIndex(i);
                    return;
                }
            }
            // Reached only when no item matched, so a missing year shows which combo lacked it.
            throw new AssertionError(prefix + " not in " + combo);
        });
    }

    static int rowWith(JTable t, int col, String value) {
        // Cells are compared by their text, so a numeric cell matches by its rendered form, such
        // as "300.00", and an empty cell as "null"; the first matching row wins.
        for (int r = 0; r < t.getRowCount(); r++) {
            if (value.equals(String.valueOf(t.getValueAt(r, col)))) {
                return r;
            }
        }
        throw new AssertionError(value + " not in table");
    }

    /** A fee profile of the sub unit's class priced, tagged (tag, if not null) and frozen on the fee profile screens, once; its profid. */
    static String profile(String name, String tag, String... partsAndAmounts) throws Exception {
        // A frozen profile with this name is reused as it stands; its particulars and amounts are
        // not checked again.
        String profid = one("select profid from trueguide.tfeesprofiletbl where profile='" + name + "' and freezstat='1'");
        // At most two passes: pass 0 only adds the particulars, pass 1 builds, prices and freezes
        // the profile. When the profile is still not frozen afterwards the loop ends on the pass
        // limit and null is returned.
        for (int pass = 0; profid == null && pass < 2; pass++) {
            New_Admission_Fees_Profiles p = profilesScreen();
            if (pass == 0) { // new particulars first; the screen lists them when opened again
                // The varargs alternate name and amount; for "FZ ROOM","3000","FZ FOOD","2000"
                // this adds two particulars, and with no varargs nothing is added and an empty
                // profile is built.
                for (int i = 0; i < partsAndAmounts.length; i += 2) {
                    text(p, "jTextField2", partsAndAmounts[i]);
                    Gui.click(p, "jButton1");
                }
                continue;
            }
            // Creates the profile by name, selects it and, through jCheckBox1, shows the
            // particulars to choose from.
            text(p, "jTextField3", name);
            Gui.click(p, "jButton5");
            pick(p, "jComboBox1", name);
            Gui.click(p, "jCheckBox1");
            JTable parts = table(p);
            // Only the named particulars end up selected, whatever the screen selected on its own.
            Gui.edt(() -> parts.clearSelection());
            for (int i = 0; i < partsAndAmounts.length; i += 2) {
                int r = rowWith(parts, 0, partsAndAmounts[i]);
                // r is a fresh local on each pass of the loop, so the lambda captures the row of
                // this particular.
                Gui.edt(() -> parts.addRowSelectionInterval(r, r));
            }
            // Loads the selected particulars into jTable2, whose column 1 holds each particular's
            // name.
            Gui.click(p, "jButton8");
            for (int i = 0; i < partsAndAmounts.length; i += 2) {
                // Each particular's row is clicked, its amount typed and applied one at a time;
                // with 3000 and 2000 the profile totals 5000.
                mouse(p, "jTable2", rowWith(Gui.field(p, "jTable2"), 1, partsAndAmounts[i]));
                text(p, "jTextField4", partsAndAmounts[i + 1]);
                Gui.click(p, "jButton6");
            }
            // Saves the applied costs before the optional tag and the freeze.
            Gui.click(p, "jButton12");
            if (tag != null) { // the profile's particulars, loaded again, take the tag
                // The screen is opened afresh, so p now refers to the new instance and every later
                // step, the freeze included, acts on it.
                p = profilesScreen();
                pick(p, "jComboBox1", name);
                Gui.click(p, "jButton8");
                Gui.click(p, "jButton19");
                text(p, "jTextField1", tag);
                Gui.click(p, "jButton18");
                pick(p, "jComboBox4", tag);
                JTable cost = Gui.field(p, "jTable2");
                // Every cost row gets the tag at once.
                Gui.edt(() -> cost.setRowSelectionInterval(0, cost.getRowCount() - 1));
                Gui.click(p, "jButton16");
            }
            // Freezing sets what the query below looks for; a profile that did not freeze leaves
            // profid null and sends the loop round again.
            Gui.click(p, "jButton11");
            profid = one("select profid from trueguide.tfeesprofiletbl where profile='" + name + "' and freezstat='1'");
        }
        return profid;
    }

    /** The fee profiles of the class 1ST STANDARD of 2024-2025, opened from FEE PROFILE TYPES. */
    static New_Admission_Fees_Profiles profilesScreen() {
        // Class and year must be chosen on the types screen before the label opens the profiles
        // screen for them.
        New_Fees_Profile_Types types = menu("FEE PROFILE TYPES", New_Fees_Profile_Types.class);
        pickStarting(types, "jComboBox5", "2024-2025");
        pick(types, "jComboBox4", "1ST STANDARD");
        mouse(types, "jLabel5", 0);
        New_Admission_Fees_Profiles p = Gui.showing(New_Admission_Fees_Profiles.class);
        assertNotNull(DialogWatcher.messages().toString(), p);
        return p;
    }

    /** The hostel profile (FZ ROOM 3000, FZ FOOD 2000) bound on the bind screen to a student of FZ, with its demands of 2024-06-15. */
    static New_Bulk_Bind_Fee_Profiles bind(String student) throws Exception {
        // The profile is ensured first, so its total of 3000 plus 2000 is the 5000 demand the fee
        // test expects.
        profile("FZ HOSTEL PROFILE", null, "FZ ROOM", "3000", "FZ FOOD", "2000");
        return bind(searchSection(), "FZ HOSTEL PROFILE", student);
    }

    /** A profile bound on the bind screen (from the student search s) to a student not bound yet, with its demands of 2024-06-15. */
    static New_Bulk_Bind_Fee_Profiles bind(Search_Student_finance s, String profile, String student) throws Exception {
        // jTable3 lists the students not bound yet, names in column 0; only the matching row is
        // bound, then the demands are dated and uploaded.
        Gui.click(s, "jButton18");
        New_Bulk_Bind_Fee_Profiles bind = Gui.showing(New_Bulk_Bind_Fee_Profiles.class);
        assertNotNull(DialogWatcher.messages().toString(), bind);
        JTable unbound = Gui.field(bind, "jTable3");
        for (int r = 0; r < unbound.getRowCount(); r++) {
            // A student already bound is no longer in jTable3, so nothing is done and the screen
            // is returned as is; a repeated call therefore neither binds nor demands twice.
            if (student.equals(unbound.getValueAt(r, 0))) {
                pick(bind, "jComboBox1", profile);
                row(bind, "jTable3", r);
                Gui.click(bind, "jButton6");
                date(bind, "jDateChooser3", "2024-06-15");
                Gui.click(bind, "jButton3");
                break;
            }
        }
        return bind;
    }

    /** The first receipt book of the sub unit's year 2024-2025, added on RECEIPT BOOK SETTINGS if it has none; its irbid. */
    static String receiptBook() throws Exception {
        // Only books of sub unit 2, batch 1 and entry type '1' count; min() gives null when there
        // are none, which triggers adding one.
        String sql = "select min(irbid) from trueguide.tinstrecieptbookstbl where instid=2 and batchid=1 and enttype='1'";
        if (one(sql) == null) {
            RecieptBookSettings rb = menu("RECEIPT BOOK SETTINGS", RecieptBookSettings.class);
            // The book form is opened, its year chosen and the name and tag typed before saving.
            Gui.click(rb, "jButton17");
            pickStarting(rb, "jComboBox5", "2024-2025");
            text(rb, "jTextField1", "FZ FEES BOOK");
            text(rb, "jTextField2", "FZF");
            Gui.click(rb, "jButton1");
        }
        // Queried again rather than assumed, so a save that failed returns null to the caller.
        return one(sql);
    }

    /** The FINANCE fee screen of a student of section FZ, opened from the student search. */
    static New_Student_All_Fee_Collection_Details_Optimized_latest_finance feeScreen(String student) {
        return feeScreen(searchSection(), student);
    }

    static New_Student_All_Fee_Collection_Details_Optimized_latest_finance feeScreen(Search_Student_finance s, String student) {
        // Column 2 of the search table holds the student's name; the row must be selected before
        // jButton2 opens that student's fee screen.
        row(s, "jTable1", rowWith(table(s), 2, student));
        Gui.click(s, "jButton2");
        New_Student_All_Fee_Collection_Details_Optimized_latest_finance fees = Gui.showing(New_Student_All_Fee_Collection_Details_Optimized_latest_finance.class);
        assertNotNull(DialogWatcher.messages().toString(), fees);
        return fees;
    }

    static void collect(Object fees, String amount, String mode, String ymd) throws Exception {
        // The amount is typed as text, so tests can pass a value with letters in it to reach the
        // screen's number check.
        text(fees, "jTextField1", amount);
        pick(fees, "jComboBox1", mode);
        date(fees, "jDateChooser1", ymd);
        Gui.click(fees, "jButton3");
    }

    /** Adds an other-income (or expense) entry on the OTHER INCOME / EXPENSE screen. */
    /** The edit screen (its type) of the payer's entry of the day, opened from the other income/expense list of that day. */
    static <T extends java.awt.Frame> T editEntry(Object oi, String payer, String ymd, Class<T> screen) throws Exception {
        // From and till are both set to one day, so the list after jButton2 holds only that day's
        // entries; the payer's row is found in column 2 and must be selected before jButton1 opens
        // the edit screen.
        date(oi, "jDateChooser1", ymd);
        date(oi, "jDateChooser2", ymd);
        Gui.click(oi, "jButton2");
        row(oi, "jTable1", rowWith(table(oi), 2, payer));
        Gui.click(oi, "jButton1");
        // The caller names the edit screen's class, since each entry screen opens its own kind.
        T edit = Gui.showing(screen);
        assertNotNull(DialogWatcher.messages().toString(), edit);
        return edit;
    }

    static void entry(Object oi, String payer, String head, String type, String amount, String mode, String ymd) throws Exception {
        // The fields are filled in the screen's order and saved with jButton3; a refused value
        // leaves a message in DialogWatcher.last().
        text(oi, "jTextField1", payer);
        pick(oi, "jComboBox1", head);
        pick(oi, "jComboBox2", type);
        text(oi, "jTextField2", amount);
        pick(oi, "jComboBox3", mode);
        date(oi, "jDateChooser3", ymd);
        Gui.click(oi, "jButton3");
    }

    /** FZ CANTEEN's 300 and FZ PLUMBER's 120 under FZ LAB FEE on 2024-06-01, added on the screen once; the screen. */
    static New_Insnt_Other_Income_Expense_Optimized_finance entries() throws Exception {
        New_Insnt_Other_Income_Expense_Optimized_finance oi = menu("OTHER INCOME / EXPENSE", New_Insnt_Other_Income_Expense_Optimized_finance.class);
        // Either payer name counts, because the edit test renames FZ CANTEEN to FZ STAFF CANTEEN;
        // matching only the old name would add the pair again on a later call and double the
        // listed rows.
        if (one("select sftransid from trueguide.tstudfeestranstbl where othpayer in ('FZ CANTEEN','FZ STAFF CANTEEN')") == null) {
            // An income of 300 and an expense of 120 under one head give a net of 180, as the
            // listing and report tests check.
            entry(oi, "FZ CANTEEN", "FZ LAB FEE", "Income", "300", "Cash", "2024-06-01");
            entry(oi, "FZ PLUMBER", "FZ LAB FEE", "Expense", "120", "Cash", "2024-06-01");
        }
        return oi;
    }

    @Test
    public void feeIsCollectedWithTheBooksNumberDistributedOverTheDemandsAndEdited() throws Exception {
        // The student is bound to the hostel profile, with demands of 3000 and 2000, before the
        // fee screen is opened, so the screen lists them.
        bind("FEES STUDENT ONE");
        String book = receiptBook();
        New_Student_All_Fee_Collection_Details_Optimized_latest_finance fees = feeScreen("FEES STUDENT ONE");
        // the demands of the bind screen are listed (the library writes them with lentry '1')
        assertTrue(((JLabel) Gui.field(fees, "jLabel6")).getText(), ((JLabel) Gui.field(fees, "jLabel6")).getText().startsWith("Demand: 5000.00"));
        // The amount uses letter O in place of zero and must be refused before the mode check.
        collect(fees, "35OO", "Cash", "2024-06-20");
        assertEquals("Please enter the amount in numbers", DialogWatcher.last());
        // "Select" is the mode combo's unset entry and must be refused like a missing mode.
        collect(fees, "3500", "Select", "2024-06-20");
        assertEquals("Please Select Mode of Payment...", DialogWatcher.last());
        collect(fees, "3500", "Cash", "2024-06-20");
        // The newest payment (enttype 1) of student one is the one just collected.
        String pay = one("select max(sftransid) from trueguide.tstudfeestranstbl where studid=" + stud1 + " and enttype=1");
        // The book's counter after the collection equals the receipt number given to this payment,
        // so the message must end with it.
        String count = one("select count from trueguide.tinstrecieptbookstbl where irbid=" + book);
        assertTrue(DialogWatcher.last(), DialogWatcher.last().startsWith("Fee collected, Receipt No: ") && DialogWatcher.last().endsWith(count));
        // The payment records its book's irbid as rcpttypeauto and the counter as rcptno, is
        // marked lentry 1 and names FINANCE as the screen it came from.
        assertEquals("3500|Cash|2024-06-20|" + book + "|" + count + "|1|FINANCE", one("select concat_ws('|',feespaid,mode,transdate,rcpttypeauto,rcptno,lentry,prev) from trueguide.tstudfeestranstbl where sftransid=" + pay));
        // the payment is spread over both demands, none beyond what it demands
        assertEquals("2|true", one("select count(*)||'|'||(sum(l.amount)=3500) from trueguide.tinstincmliabilitytbl l join trueguide.tstudfeestranstbl d on d.sftransid=l.jtransid"
                + " where l.transid=" + pay + " and l.amount<=d.feespaid and d.enttype=3 and l.head='PROFILE'"));
        // a demand is not a payment: refused; the payment opens in the edit screen with its distribution
        row(fees, "jTable1", rowWith(table(fees), 2, "Demand"));
        // A demand row is found by the text in column 2.
        Gui.click(fees, "jButton1");
        assertEquals("Not Allowed, only a payment or a refund can be edited", DialogWatcher.last());
        JTable t = table(fees);
        // The screen's sftransid_lst is read by row index, so the row whose id matches the payment
        // is selected.
        for (int r = 0; r < t.getRowCount(); r++) {
            if (pay.equals(fees.sftransid_lst.get(r))) {
                row(fees, "jTable1", r);
            }
        }
        Gui.click(fees, "jButton1");
        Edit_Transaction_Details_Latest edit = Gui.showing(Edit_Transaction_Details_Latest.class);
        assertNotNull(DialogWatcher.messages().toString(), edit);
        // The two rows are the payment's two distribution rows checked above.
        assertEquals(2, ((JTable) Gui.field(edit, "jTable1")).getRowCount());
        text(edit, "jTextField4", "FIRST TERM PAID");
        Gui.click(edit, "jButton1");
        assertEquals("FIRST TERM PAID", one("select remark from trueguide.tstudfeestranstbl where sftransid=" + pay));
        assertNotNull("Save returns to the fee screen", Gui.showing(New_Student_All_Fee_Collection_Details_Optimized_latest_finance.class));
    }

    @Test
    public void financeSearchListsTheSeedsStudentAsAdmitted() {
        // The seed's own section lists exactly one student, with no dialog raised along the way.
        Search_Student_finance s = searchSection("1ST STANDARD(A)", 1);
        assertEquals("DEMO STUDENT", table(s).getValueAt(0, 2));
        assertTrue(DialogWatcher.messages().toString(), DialogWatcher.messages().isEmpty());
    }

    @Test
    public void otherIncomeIsAddedUnderAHeadInTheYearOfItsDate() throws Exception {
        New_Insnt_Other_Income_Expense_Optimized_finance oi = menu("OTHER INCOME / EXPENSE", New_Insnt_Other_Income_Expense_Optimized_finance.class);
        // Each refusal is checked in turn: an empty payer, an amount with a letter O, and a date
        // outside every finance year of the main unit.
        entry(oi, "", "FZ BUS FEE", "Income", "50", "Cash", "2024-06-03");
        assertEquals("Please enter the payer name", DialogWatcher.last());
        entry(oi, "FZ DONOR", "FZ BUS FEE", "Income", "5O", "Cash", "2024-06-03");
        assertEquals("Please enter the amount in numbers", DialogWatcher.last());
        entry(oi, "FZ DONOR", "FZ BUS FEE", "Income", "50", "Cash", "2030-06-03");
        assertEquals("No finance year of the main unit holds this date, please set the year's period", DialogWatcher.last());
        entry(oi, "FZ DONOR", "FZ BUS FEE", "Income", "50", "Cash", "2024-06-03");
        assertTrue(DialogWatcher.last(), DialogWatcher.last().startsWith("Entry added, Receipt No: "));
        // Only the accepted entry reaches the database, so exactly one row has this payer.
        String id = one("select sftransid from trueguide.tstudfeestranstbl where othpayer='FZ DONOR'");
        // The batch of the main unit's finance year, which the entry must be filed under.
        String year = one("select batchid from trueguide.tbatchtbl where instid=1 and year='2024-25' and yrtype='FINANCE'");
        // Instid and nonacademicinstid are both the main unit, enttype 1 is income, and oentry and
        // lentry are both 1.
        assertEquals("1|1|" + year + "|50|1|Cash|1|1", one("select concat_ws('|',instid,nonacademicinstid,batchid,feespaid,enttype,mode,oentry,lentry) from trueguide.tstudfeestranstbl where sftransid=" + id));
        // One liability row carries the head, the full amount, the payer, payertype ALL and the
        // same finance year.
        assertEquals("FZ BUS FEE|50|1|FZ DONOR|ALL|" + year, one("select concat_ws('|',head,amount,oentry,othpayer,payertype,batchid) from trueguide.tinstincmliabilitytbl where transid=" + id));
        // Listing the entry's day shows the donor as the first row.
        date(oi, "jDateChooser1", "2024-06-03");
        date(oi, "jDateChooser2", "2024-06-03");
        Gui.click(oi, "jButton2");
        assertEquals("FZ DONOR", table(oi).getValueAt(0, 2));
    }

    @Test
    public void otherIncomeScreenListsDatesRangeAndEditsAnEntry() throws Exception {
        // The entries helper guarantees the income of 300 and the expense of 120.
        New_Insnt_Other_Income_Expense_Optimized_finance oi = entries();
        // A from date after the till date must be refused before any listing.
        date(oi, "jDateChooser1", "2024-06-02");
        date(oi, "jDateChooser2", "2024-06-01");
        Gui.click(oi, "jButton2");
        assertEquals("Till date must not be before the from date", DialogWatcher.last());
        // Setting from back to the till date lists that one day, which holds both entries.
        date(oi, "jDateChooser1", "2024-06-01");
        Gui.click(oi, "jButton2");
        assertEquals(2, table(oi).getRowCount());
        // The net is the income minus the expense: 300 - 120 = 180.00.
        assertTrue(((JLabel) Gui.field(oi, "jLabel6")).getText().contains("Net: 180.00"));
        // The income's id is read before the rename, under either of its possible payer names.
        String income = one("select sftransid from trueguide.tstudfeestranstbl where othpayer in ('FZ CANTEEN','FZ STAFF CANTEEN')");
        // The income row is found by its amount in column 6.
        row(oi, "jTable1", rowWith(table(oi), 6, "300.00"));
        Gui.click(oi, "jButton1");
        Edit_Transaction_Details_Latest_OtherIncome edit = Gui.showing(Edit_Transaction_Details_Latest_OtherIncome.class);
        assertNotNull(DialogWatcher.messages().toString(), edit);
        // Renaming the payer on the edit screen must rewrite the transaction and all of its
        // liability rows.
        text(edit, "jTextField5", "FZ STAFF CANTEEN");
        Gui.click(edit, "jButton1");
        assertEquals("FZ STAFF CANTEEN", one("select othpayer from trueguide.tstudfeestranstbl where sftransid=" + income));
        // string_agg of distinct names returns a single name only when every liability row carries
        // the new payer.
        assertEquals("FZ STAFF CANTEEN", one("select string_agg(distinct othpayer, ',') from trueguide.tinstincmliabilitytbl where transid=" + income));
        assertNotNull("Save returns to the other-income screen", Gui.showing(New_Insnt_Other_Income_Expense_Optimized_finance.class));
    }

    @Test
    public void distributionOfAnEntryWhosePayerNameHasAnApostropheIsAddedAgain() throws Exception {
        New_Insnt_Other_Income_Expense_Optimized_finance oi = menu("OTHER INCOME / EXPENSE", New_Insnt_Other_Income_Expense_Optimized_finance.class);
        // An apostrophe in the payer name exercises the screens' SQL; the test's own query doubles
        // it to match.
        entry(oi, "FZ O'BRIEN", "FZ BUS FEE", "Income", "80", "Cash", "2024-06-04");
        String id = one("select sftransid from trueguide.tstudfeestranstbl where othpayer='FZ O''BRIEN'");
        Edit_Transaction_Details_Latest_OtherIncome edit = editEntry(oi, "FZ O'BRIEN", "2024-06-04", Edit_Transaction_Details_Latest_OtherIncome.class);
        // the entry's distribution removed, then given again under its head
        row(edit, "jTable1", 0);
        // Removing the selected distribution leaves the entry with no liability rows at all.
        Gui.click(edit, "jButton4");
        assertEquals("0", one("select count(*) from trueguide.tinstincmliabilitytbl where transid=" + id));
        // The distribution is given again under its head, for the full 80.
        pick(edit, "jComboBox4", "FZ BUS FEE");
        text(edit, "jTextField1", "80");
        Gui.click(edit, "jButton2");
        // The new row must keep the payer with its apostrophe intact.
        assertEquals("FZ BUS FEE|80|FZ O'BRIEN", one("select concat_ws('|',head,amount,othpayer) from trueguide.tinstincmliabilitytbl where transid=" + id));
    }

    @Test
    public void paidAmountOfAHostelEntryIsCheckedAgainstItsDistribution() throws Exception {
        // The hostel module is reached like menu() does for finance, with the hostel feature
        // form's button labelled for other income.
        Default_page page = LoginTest.loginAdmin();
        Gui.edt(() -> ((JComboBox) Gui.field(page, "main_unit_combo")).setSelectedIndex(1));
        Gui.click(page, "mod_hostel");
        hostel_feature_form m = Gui.showing(hostel_feature_form.class);
        Gui.edt(() -> find(m.getContentPane(), javax.swing.JButton.class).stream().filter(b -> "OTHER INCOME / EXPENSE".equals(b.getText())).forEach(b -> b.doClick()));
        New_Insnt_Other_Income_Expense_Optimized_hostel_And_Other oi = Gui.showing(New_Insnt_Other_Income_Expense_Optimized_hostel_And_Other.class);
        entry(oi, "FZ HOSTELLER", "FZ BUS FEE", "Income", "50", "Cash", "2024-06-05");
        String id = one("select sftransid from trueguide.tstudfeestranstbl where othpayer='FZ HOSTELLER'");
        // The hostel screen opens its own edit screen class.
        Edit_Transaction_Details edit = editEntry(oi, "FZ HOSTELLER", "2024-06-05", Edit_Transaction_Details.class);
        // the new paid amount may not fall below the 50 distributed under the head
        text(edit, "jTextField3", "30");
        Gui.click(edit, "jButton5");
        Gui.click(edit, "jButton3");
        Gui.click(edit, "jButton5");
        assertEquals("Sorry the amount is less than total distribution amount", DialogWatcher.last());
        assertEquals("50", one("select feespaid from trueguide.tstudfeestranstbl where sftransid=" + id));
    }

    /** Binds the loan type, dated 2024-07-01, to both students of the section on the loans' bulk binding screen. */
    private static Student_Bulk_Bind_Loan_types bindLoan(Student_Loan_Adding loans, String type) throws Exception {
        // Both seeded students, rows 0 and 1, are bound to the typed loan type with one
        // application date.
        Gui.click(loans, "jButton7");
        Student_Bulk_Bind_Loan_types bind = Gui.showing(Student_Bulk_Bind_Loan_types.class);
        text(bind, "jTextField1", type);
        date(bind, "jDateChooser1", "2024-07-01");
        Gui.edt(() -> table(bind).setRowSelectionInterval(0, 1));
        Gui.click(bind, "jButton1");
        return bind;
    }

    @Test
    public void loansAreBoundToTheSectionAndEditedOneByOne() throws Exception {
        Search_Student_finance s = searchSection();
        Gui.click(s, "jButton19");
        Student_Loan_Adding loans = Gui.showing(Student_Loan_Adding.class);
        assertNotNull(DialogWatcher.messages().toString(), loans);
        Student_Bulk_Bind_Loan_types bind = bindLoan(loans, "EDUCATION LOAN");
        // The date is stored as text with slashes, so the query matches that form.
        assertEquals("2", one("select count(*) from trueguide.tstudloantbl where loantype='EDUCATION LOAN' and secdesc='FZ' and appdate='2024/07/01'"));
        // Binding the same type to the same students again binds none, so a student never gets the
        // type twice.
        Gui.edt(() -> table(bind).setRowSelectionInterval(0, 1));
        Gui.click(bind, "jButton1");
        assertTrue(DialogWatcher.last(), DialogWatcher.last().startsWith("LOAN bound to 0 student(s)"));
        // jButton3 lists the section's loans, one per student, names in column 1.
        Gui.click(loans, "jButton3");
        assertEquals(2, table(loans).getRowCount());
        row(loans, "jTable1", rowWith(table(loans), 1, "FEES STUDENT TWO"));
        Gui.click(loans, "jButton4");
        Student_Individual_Loan_Entry entry = Gui.showing(Student_Individual_Loan_Entry.class);
        assertNotNull(DialogWatcher.messages().toString(), entry);
        // A sanction amount with a letter O must be refused; only the numeric one is saved, on
        // student two's own loan row.
        text(entry, "jTextField2", "5OOO");
        Gui.click(entry, "jButton1");
        assertEquals("Please enter the sanction amount in numbers", DialogWatcher.last());
        text(entry, "jTextField2", "50000");
        Gui.click(entry, "jButton1");
        assertEquals("50000", one("select sancamount from trueguide.tstudloantbl where studid=" + stud2));
        assertNotNull("Save returns to the loans", Gui.showing(Student_Loan_Adding.class));
    }

    /** The loans' sheet, its rows sorted the other way round by the clerk, updates each student's own loan. */
    @Test
    public void loanSheetWithItsRowsReorderedUpdatesEachStudentsLoan() throws Exception {
        // The section search opens the loans screen, and the sheet's type is bound to both
        // students before listing.
        Gui.click(searchSection(), "jButton19");
        Student_Loan_Adding loans = Gui.showing(Student_Loan_Adding.class);
        bindLoan(loans, "FZ SHEET LOAN");
        Gui.click(loans, "jButton3");
        // The exported sheet goes to a temporary file, chosen through the file dialog helper
        // before export and again before import.
        java.io.File xls = java.io.File.createTempFile("fz_loans", ".xls");
        xls.deleteOnExit();
        AdmissionsTest.chooseFile(xls);
        Gui.click(loans, "jButton1");
        tgadminlibv2.TGAdminLib.Excel excel = New_Login_TGDashboard.admin.excel;
        // The sheet is a map from column key to that column's values; reversing every list keeps
        // the rows aligned while flipping their order.
        java.util.Map<String, java.util.List> sheet = excel.readExcel(xls.getPath());
        sheet.values().forEach(java.util.Collections::reverse);
        for (int r = 0; r < 2; r++) {
            // Amounts are set by each row's student name, not by position, so the import is
            // checked to key each row on its own student.
            sheet.get("7_sanctionAmount").set(r, sheet.get("1_studentname").get(r).equals("FEES STUDENT ONE") ? "1000" : "2000");
        }
        excel.exportToExcel(xls.getPath(), sheet);
        AdmissionsTest.chooseFile(xls);
        Gui.click(loans, "jButton2");
        // One thousand must land on student one's loan and 2000 on student two's, whatever the row
        // order in the file.
        assertEquals(DialogWatcher.messages().toString(), "1000|2000",
                one("select string_agg(sancamount, '|' order by studid) from trueguide.tstudloantbl where loantype='FZ SHEET LOAN'"));
        // The sheet's loans are removed here, so listings of the section's loans in other tests
        // see only their own rows.
        exec("delete from trueguide.tstudloantbl where loantype='FZ SHEET LOAN'");
    }

    @Test
    public void scholarshipsAreBoundAddedAndEdited() throws Exception {
        Search_Student_finance s = searchSection();
        // With no student selected on the search, jButton20 opens the section's scholarships.
        Gui.click(s, "jButton20");
        Student_Scholarship sch = Gui.showing(Student_Scholarship.class);
        assertNotNull(DialogWatcher.messages().toString(), sch);
        Gui.click(sch, "jButton7");
        Student_Bulk_Bind_Scholarship_types bind = Gui.showing(Student_Bulk_Bind_Scholarship_types.class);
        // The scholarship binding screen's components are declared in the loan binding screen
        // class, so they are read through that class.
        Class<?> c = Student_Bulk_Bind_Loan_types.class;
        JTextComponent type = field(c, bind, "jTextField1");
        com.toedter.calendar.JDateChooser applied = field(c, bind, "jDateChooser1");
        JTable students = field(c, bind, "jTable1");
        javax.swing.JButton bind_button = field(c, bind, "jButton1");
        // Only row 0 is selected, so exactly one scholarship of the type is bound.
        Gui.edt(() -> {
            type.setText("MERIT");
            applied.setDate(new java.util.Date());
            students.setRowSelectionInterval(0, 0);
        });
        Gui.edt(bind_button::doClick);
        assertEquals("1", one("select count(*) from trueguide.tscholarshiptbl where schtype='MERIT' and secdesc='FZ'"));
        Gui.click(sch, "jButton3");
        row(sch, "jTable1", 0);
        Gui.click(sch, "jButton4");
        New_Student_Scholarship_Entry entry = Gui.showing(New_Student_Scholarship_Entry.class);
        assertNotNull(DialogWatcher.messages().toString(), entry);
        Gui.edt(() -> ((javax.swing.JCheckBox) Gui.field(entry, "jCheckBox1")).setSelected(true));
        date(entry, "jDateChooser2", "2024-07-10");
        // A fractional amount must be refused as not a whole number.
        text(entry, "jTextField2", "2500.50");
        Gui.click(entry, "jButton1");
        assertEquals("Please enter the sanction amount in whole numbers", DialogWatcher.last());
        text(entry, "jTextField2", "2500");
        Gui.click(entry, "jButton1");
        assertEquals("2500", one("select remamount from trueguide.tscholarshiptbl where schtype='MERIT' and secdesc='FZ'"));
        assertNotNull("Save returns to the section's scholarships", Gui.showing(Student_Scholarship.class));
        // one student's scholarships: a new one added for that student
        Gui.edt(() -> s.setVisible(true));
        row(s, "jTable1", rowWith(table(s), 2, "FEES STUDENT TWO"));
        // With a student row selected, the same button opens that student's scholarship details
        // instead of the section list.
        Gui.click(s, "jButton20");
        New_Student_Scholarship_Details det = Gui.showing(New_Student_Scholarship_Details.class);
        assertNotNull(DialogWatcher.messages().toString(), det);
        Gui.click(det, "jButton2");
        New_Student_Scholarship_Entry add = Gui.showing(New_Student_Scholarship_Entry.class);
        text(add, "jTextField1", "SPORTS QUOTA");
        date(add, "jDateChooser1", "2024-07-03");
        // The new scholarship, with its type and date, is added for the selected student only.
        Gui.click(add, "jButton1");
        assertEquals("1", one("select count(*) from trueguide.tscholarshiptbl where schtype='SPORTS QUOTA' and studid=" + stud2));
        assertNotNull(Gui.showing(New_Student_Scholarship_Details.class));
    }
    @Test
    public void aScholarshipNotSanctionedIsNotDispersed() throws Exception {
        Search_Student_finance s = searchSection();
        row(s, "jTable1", rowWith(table(s), 2, "FEES STUDENT ONE"));
        // Opens student one's own scholarship details, as the other scholarship test does for
        // student two.
        Gui.click(s, "jButton20");
        New_Student_Scholarship_Details det = Gui.showing(New_Student_Scholarship_Details.class);
        assertNotNull(DialogWatcher.messages().toString(), det);
        Gui.click(det, "jButton2");
        New_Student_Scholarship_Entry add = Gui.showing(New_Student_Scholarship_Entry.class);
        text(add, "jTextField1", "FZ NEED BASED");
        date(add, "jDateChooser1", "2024-07-04");
        Gui.click(add, "jButton1");
        try { // the section's scholarship list of the other test starts with its own
            New_Student_Scholarship_Details back = Gui.showing(New_Student_Scholarship_Details.class);
            assertNotNull(DialogWatcher.messages().toString(), back);
            row(back, "jTable1", rowWith(table(back), 1, "FZ NEED BASED"));
            // Dispersing a scholarship that was never sanctioned is refused and leaves its
            // dispersal status and amount at 0.
            Gui.click(back, "jButton5");
            assertEquals("Scholarship is not sanctioned yet.", DialogWatcher.last());
            assertEquals("0|0", one("select dispersestatus||'|'||dispamount from trueguide.tscholarshiptbl where schtype='FZ NEED BASED' and studid=" + stud1));
        } finally {
            // Removed even when an assertion fails, so the other test's section list does not
            // include it.
            exec("delete from trueguide.tscholarshiptbl where schtype='FZ NEED BASED'");
        }
    }

    @Test
    public void feeProfileIsBuiltPricedFrozenAndTyped() throws Exception {
        // Builds a profile step by step on the screens, without the profile() helper, to check
        // each refusal on the way.
        New_Fees_Profile_Types types = menu("FEE PROFILE TYPES", New_Fees_Profile_Types.class);
        pickStarting(types, "jComboBox5", "2024-2025");
        pick(types, "jComboBox4", "1ST STANDARD");
        mouse(types, "jLabel5", 0);
        New_Admission_Fees_Profiles p = Gui.showing(New_Admission_Fees_Profiles.class);
        assertNotNull(DialogWatcher.messages().toString(), p);
        for (String part : new String[]{"FZ TUITION", "FZ BUS"}) {
            text(p, "jTextField2", part);
            Gui.click(p, "jButton1");
        }
        // Both new particulars are stored for sub unit 2, class 1.
        assertEquals("2", one("select count(*) from trueguide.pfeesreceiptparticularstbl where instid=2 and classid=1 and particulars in ('FZ TUITION','FZ BUS')"));
        // back to the profile types and in again, as the clerk does to start profiles on new particulars
        mouse(p, "jLabel1", 0);
        types = Gui.showing(New_Fees_Profile_Types.class);
        pickStarting(types, "jComboBox5", "2024-2025");
        pick(types, "jComboBox4", "1ST STANDARD");
        mouse(types, "jLabel5", 0);
        p = Gui.showing(New_Admission_Fees_Profiles.class);
        // Creating a profile with no name must be refused.
        Gui.click(p, "jButton5");
        assertEquals("Please provide the profile name!!", DialogWatcher.last());
        text(p, "jTextField3", "FZ GENERAL");
        Gui.click(p, "jButton5");
        assertEquals("Profile Created...", DialogWatcher.last());
        pick(p, "jComboBox1", "FZ GENERAL");
        // only the two particulars of this test go into the profile
        Gui.click(p, "jCheckBox1");
        JTable parts = table(p);
        Gui.edt(() -> {
            parts.clearSelection();
            parts.addRowSelectionInterval(rowWith(parts, 0, "FZ BUS"), rowWith(parts, 0, "FZ BUS"));
            parts.addRowSelectionInterval(rowWith(parts, 0, "FZ TUITION"), rowWith(parts, 0, "FZ TUITION"));
        });
        Gui.click(p, "jButton8");
        JTable cost = Gui.field(p, "jTable2");
        assertEquals(2, cost.getRowCount());
        mouse(p, "jTable2", rowWith(cost, 1, "FZ TUITION"));
        // An amount with two dots is not a number and must be refused.
        text(p, "jTextField4", "12.5.0");
        Gui.click(p, "jButton6");
        assertEquals("Invalid Value", DialogWatcher.last());
        text(p, "jTextField4", "5000");
        Gui.click(p, "jButton6");
        mouse(p, "jTable2", rowWith(cost, 1, "FZ BUS"));
        text(p, "jTextField4", "1500");
        Gui.click(p, "jButton6");
        Gui.click(p, "jButton12");
        assertEquals("Cost to the particulars added successfully", DialogWatcher.last());
        String profid = one("select profid from trueguide.tfeesprofiletbl where profile='FZ GENERAL' and status='1'");
        // The saved costs add up: 5000 + 1500 = 6500.
        assertEquals("6500", one("select sum(amount::numeric) from trueguide.tproffeestructuretbl where profid=" + profid));
        Gui.click(p, "jButton11");
        assertEquals("1", one("select freezstat from trueguide.tfeesprofiletbl where profid=" + profid));
        // The profile type is set after freezing and stored on the profile row.
        pick(p, "jComboBox2", "Management");
        Gui.click(p, "jButton13");
        assertEquals("Management", one("select proftype from trueguide.tfeesprofiletbl where profid=" + profid));
        // The profile combo must offer more than its placeholder after the type change.
        assertTrue(DialogWatcher.messages().toString(), ((JComboBox) Gui.field(p, "jComboBox1")).getItemCount() > 1);
        // a particular of the frozen profile is renamed only with its password as set, letter case included
        pick(p, "jComboBox1", "FZ GENERAL");
        Gui.click(p, "jButton8");
        mouse(p, "jTable2", rowWith(cost, 1, "FZ BUS"));
        text(p, "jTextField6", "FZ VAN");
        // A wrong password must refuse the rename, leaving the particular priced at 1500 still
        // named FZ BUS.
        AdmissionsTest.clickTypingPassword(p, "jButton21", "change_me_finance_password");
        assertEquals("Entered wrong password", DialogWatcher.last());
        assertEquals("FZ BUS", one("select particular from trueguide.tproffeestructuretbl where profid=" + profid + " and amount::numeric=1500"));
    }

    static void noWaitBox() throws Exception {
        // After a short wait for the screen to close it, no visible dialog titled Please Wait may
        // remain.
        Thread.sleep(300);
        for (java.awt.Window w : java.awt.Window.getWindows()) {
            assertTrue(!(w instanceof javax.swing.JDialog && w.isShowing() && "Please Wait".equals(((javax.swing.JDialog) w).getTitle())));
        }
    }

    @Test
    public void profilePricedOnTheScreenIsBoundWithDemandsAndUnbound() throws Exception {
        // The hostel profile is ensured, and a profile built with no particulars at all is frozen
        // for the refusal at the end.
        String prof = profile("FZ HOSTEL PROFILE", null, "FZ ROOM", "3000", "FZ FOOD", "2000");
        // a profile frozen with its cost applied to none of its particulars: it has none
        profile("FZ EMPTY PROFILE", null);
        New_Admission_Fees_Profiles p = profilesScreen();
        pick(p, "jComboBox1", "FZ EMPTY PROFILE");
        Gui.click(p, "jButton8");
        Gui.click(p, "jButton11");
        Search_Student_finance s = searchSection();
        Gui.click(s, "jButton18");
        New_Bulk_Bind_Fee_Profiles bind = Gui.showing(New_Bulk_Bind_Fee_Profiles.class);
        assertNotNull(DialogWatcher.messages().toString(), bind);
        JTable unbound = Gui.field(bind, "jTable3");
        // Student two is located in the unbound list by name in column 0.
        int two = rowWith(unbound, 0, "FEES STUDENT TWO");
        row(bind, "jTable3", two);
        Gui.click(bind, "jButton6");
        // Binding without choosing a profile must be refused.
        assertEquals("Please select the profile to bind", DialogWatcher.last());
        pick(bind, "jComboBox1", "FZ HOSTEL PROFILE");
        // a particular left with no priority makes the bind fail: the Please Wait box closes all the same
        exec("update trueguide.tproffeestructuretbl set priority=null where profid=" + prof + " and particular='FZ FOOD'");
        try {
            row(bind, "jTable3", two);
            Gui.click(bind, "jButton6");
            assertEquals("Excel Sheet format Error ", DialogWatcher.last());
        } finally {
            exec("update trueguide.tproffeestructuretbl set priority=-1 where profid=" + prof);
        }
        noWaitBox();
        // The row is looked up again rather than reusing the earlier index.
        row(bind, "jTable3", rowWith(unbound, 0, "FEES STUDENT TWO"));
        Gui.click(bind, "jButton6");
        // After the bind the student has one profile row, and its structure copies the profile's
        // 3000 and 2000.
        assertEquals("1", one("select count(*) from trueguide.tstudfeesprofiletbl where profid=" + prof + " and studid=" + stud2));
        assertEquals("5000", one("select sum(amount::numeric) from trueguide.tstudfeestructuretbl where profid=" + prof + " and studid=" + stud2));
        date(bind, "jDateChooser3", "2024-06-15");
        // a demand amount that is not a number makes the demand upload fail: the Please Wait box closes as well
        String food = " where profid=" + prof + " and studid=" + stud2 + " and particulars='FZ FOOD'";
        // A non-numeric amount on one of the student's rows breaks the demand upload; the amount
        // is restored to 2000 in any case.
        exec("update trueguide.tstudfeestructuretbl set amount='x'" + food);
        try {
            Gui.click(bind, "jButton3");
            assertEquals("Excel Sheet format Error ", DialogWatcher.last());
        } finally {
            exec("update trueguide.tstudfeestructuretbl set amount='2000'" + food);
        }
        noWaitBox();
        Gui.click(bind, "jButton3");
        // The demands (enttype 3) sum to the profile's 5000, and every one of them is marked
        // lentry 1.
        assertEquals("5000|1", one("select sum(feespaid)||'|'||min(lentry) from trueguide.tstudfeestranstbl where profid=" + prof + " and enttype=3 and studid=" + stud2));
        JTable bound = Gui.field(bind, "jTable2");
        row(bind, "jTable2", rowWith(bound, 0, "FEES STUDENT TWO"));
        // Unbinding from the bound list in jTable2 removes the student's profile row.
        Gui.click(bind, "jButton2");
        assertEquals("0", one("select count(*) from trueguide.tstudfeesprofiletbl where profid=" + prof + " and studid=" + stud2));
        // the profile with no particulars is refused, its Please Wait box closed, nothing bound
        pick(bind, "jComboBox1", "FZ EMPTY PROFILE");
        row(bind, "jTable3", rowWith(unbound, 0, "FEES STUDENT TWO"));
        Gui.click(bind, "jButton6");
        assertEquals("NO FEE PARTICULARS FOUND!!", DialogWatcher.last());
        noWaitBox();
        // After the refusal the student has no profile of any kind.
        assertEquals("0", one("select count(*) from trueguide.tstudfeesprofiletbl where studid=" + stud2));
        // the window's close button leaves the program running, the screen open for its back arrow
        Gui.edt(() -> bind.dispatchEvent(new java.awt.event.WindowEvent(bind, java.awt.event.WindowEvent.WINDOW_CLOSING)));
        assertTrue(bind.isShowing() && s.isShowing());
    }

    @Test
    public void journalsAreAddedToTheSectionUnderAnIncomeHeadAndRemoved() throws Exception {
        Search_Student_finance s = searchSection();
        // jButton32 opens the bulk journal screen for the section.
        Gui.click(s, "jButton32");
        New_Bulk_add_Journal_to_other_income_heads j = Gui.showing(New_Bulk_add_Journal_to_other_income_heads.class);
        assertNotNull(DialogWatcher.messages().toString(), j);
        Gui.click(j, "jButton6");
        assertEquals("Please select the income head", DialogWatcher.last());
        pick(j, "jComboBox1", "FZ BUS FEE");
        date(j, "jDateChooser3", "2024-06-20");
        text(j, "jTextField2", "750");
        JTable students = Gui.field(j, "jTable3");
        // Both students are selected, so the 750 is added twice: 2 × 750 = 1500 under the head as
        // enttype 2.
        Gui.edt(() -> students.setRowSelectionInterval(0, 1));
        Gui.click(j, "jButton6");
        assertEquals(" Student Binded Successfully..... ", DialogWatcher.last());
        assertEquals("1500", one("select sum(feespaid) from trueguide.tstudfeestranstbl where head='FZ BUS FEE' and enttype=2 and secdesc='FZ' and transdate='2024-06-20'"));
        JTable bound = Gui.field(j, "jTable2");
        assertEquals(2, bound.getRowCount());
        Gui.edt(() -> bound.setRowSelectionInterval(0, 0));
        // Removing the first bound row leaves one journal in the database and one row in jTable2.
        Gui.click(j, "jButton2");
        assertEquals("1", one("select count(*) from trueguide.tstudfeestranstbl where head='FZ BUS FEE' and enttype=2 and secdesc='FZ'"));
        assertEquals(1, bound.getRowCount());
    }
    /** Runs r with the dialogs answered here: a password prompt gets pw, every message is recorded. */
    static java.util.List<String> withPassword(String pw, Runnable r) {
        // The messages come back in the order they appeared, the password prompt first.
        java.util.List<String> seen = new java.util.ArrayList<>();
        // The watcher is stopped so only this timer answers dialogs while r runs; the finally
        // block starts it again even when r throws.
        DialogWatcher.stop();
        // Every 20 ms, on the Swing thread, each visible dialog holding an option pane gets its
        // password fields filled, its message recorded, OK set and the dialog disposed, which lets
        // the code that opened it continue.
        javax.swing.Timer answer = new javax.swing.Timer(20, e -> {
            for (java.awt.Window w : java.awt.Window.getWindows()) {
                if (w instanceof javax.swing.JDialog && w.isShowing() && !find((java.awt.Container) w, javax.swing.JOptionPane.class).isEmpty()) {
                    javax.swing.JOptionPane pane = find((java.awt.Container) w, javax.swing.JOptionPane.class).get(0);
                    find(pane, javax.swing.JPasswordField.class).forEach(f -> f.setText(pw));
                    seen.add(String.valueOf(pane.getMessage()));
                    pane.setValue(javax.swing.JOptionPane.OK_OPTION);
                    w.dispose();
                }
            }
        });
        Gui.edt(answer::start);
        try {
            // Timer events still fire while a modal dialog opened by r is blocking, so the dialogs
            // r raises are answered before r returns.
            Gui.edt(r);
        } finally {
            Gui.edt(answer::stop);
            DialogWatcher.start();
        }
        return seen;
    }

    @Test
    public void otherIncomeReportOfAHeadAndItsLedgerCorrection() throws Exception {
        entries();
        New_Other_Income_Fee_Collection_Report rep = menu("OTHER INCOME REPORT", New_Other_Income_Fee_Collection_Report.class);
        // The head is picked before the year, so the first report request is refused for the
        // missing year.
        Gui.click(rep, "jButton9");
        pick(rep, "jComboBox2", "FZ LAB FEE");
        Gui.click(rep, "jButton8");
        assertEquals("Please Select Academic year", DialogWatcher.last());
        Gui.click(rep, "jButton18");
        pickStarting(rep, "jComboBox5", "2024-25");
        date(rep, "jDateChooser3", "2024-05-01");
        date(rep, "jDateChooser2", "2024-06-30");
        Gui.click(rep, "jButton8");
        // Backslashes become slashes, so a path written with Windows separators still opens on any
        // system.
        String html = new String(java.nio.file.Files.readAllBytes(new java.io.File(New_Login_TGDashboard.admin.glbObj.htmlPath.replace('\\', '/')).toPath()));
        // The report must show the head's income of 300, expense of 120 and net of 180.
        assertTrue(html, html.contains("FZ LAB FEE REPORT") && html.contains("300.00") && html.contains("120.00") && html.contains("180.00"));
        // the ledger correction: the head's entries, one moved to another head
        mouse(rep, "jLabel151", 0);
        New_Other_Income_Transaction_ledger_correction c = Gui.showing(New_Other_Income_Transaction_ledger_correction.class);
        assertNotNull(DialogWatcher.messages().toString(), c);
        Gui.click(c, "jButton18");
        pickStarting(c, "jComboBox5", "2024-25");
        Gui.click(c, "jButton9");
        pick(c, "jComboBox3", "FZ LAB FEE");
        // Both entries under the head are listed, payers in column 3.
        Gui.click(c, "jButton8");
        JTable t = table(c);
        assertEquals(2, t.getRowCount());
        int plumber = rowWith(t, 3, "FZ PLUMBER");
        // The plumber's row is selected again after each head pick, so each button press acts on
        // it.
        row(c, "jTable1", plumber);
        pick(c, "jComboBox2", "FZ LAB FEE");
        row(c, "jTable1", plumber);
        Gui.click(c, "jButton1");
        // Moving an entry to the head it already has must be refused.
        assertEquals("Not Allowed u can migrate to same head choose different migrate head", DialogWatcher.last());
        pick(c, "jComboBox2", "FZ BUS FEE");
        row(c, "jTable1", plumber);
        // The second recorded message, the one after the password prompt, must be the
        // wrong-password refusal.
        assertEquals("[Entered wrong password]", withPassword("nope", () -> Gui.click(c, "jButton1")).subList(1, 2).toString());
        java.util.List<String> said = withPassword("principal123", () -> Gui.click(c, "jButton1"));
        assertTrue(said.toString(), said.get(1).startsWith("Migration from FZ LAB FEE to FZ BUS FEE"));
        // The correct password moves the expense's liability row to the other head, and the list
        // drops it from two rows to one.
        assertEquals("FZ PLUMBER", one("select othpayer from trueguide.tinstincmliabilitytbl where head='FZ BUS FEE' and enttype=0"));
        assertEquals(1, t.getRowCount());
    }
    @Test
    public void receiptBooksOfTheSubUnitYearAreAddedAndRenamed() throws Exception {
        RecieptBookSettings rb = menu("RECEIPT BOOK SETTINGS", RecieptBookSettings.class);
        // Saving before any book name is typed must be refused.
        Gui.click(rb, "jButton17");
        pickStarting(rb, "jComboBox5", "2024-2025");
        Gui.click(rb, "jButton1");
        assertEquals("Please select the reciept book type", DialogWatcher.last());
        for (String book : new String[]{"FZ COUNTER", "FZ BANK"}) {
            text(rb, "jTextField1", book);
            text(rb, "jTextField2", "FZ");
            Gui.click(rb, "jButton1");
            assertEquals("Reciept Book Type Added Successfully", DialogWatcher.last());
        }
        // Both books are added to sub unit 2's year 2024-2025.
        assertEquals("2", one("select count(*) from trueguide.tinstrecieptbookstbl where rcptbook in ('FZ COUNTER','FZ BANK') and instid=2 and batchid=1"));
        // Picking an existing book makes the same button update it rather than add a new one.
        pick(rb, "jComboBox1", "FZ BANK");
        text(rb, "jTextField2", "FZB");
        Gui.click(rb, "jButton1");
        assertEquals("Reciept Book Details updated Successfully", DialogWatcher.last());
        assertEquals("FZB", one("select tag from trueguide.tinstrecieptbookstbl where rcptbook='FZ BANK' and instid=2 and batchid=1 and enttype='1'"));
    }

    @Test
    public void paymentGatewayReportListsGatewayPaymentsInTheRange() throws Exception {
        // two payments collected on the fee screens, marked as the gateway marks the ones it takes
        receiptBook();
        for (String[] p : new String[][]{{"FEES STUDENT ONE", "400", "UPI"}, {"FEES STUDENT TWO", "650", "CARD"}}) {
            collect(feeScreen(p[0]), p[1], "UPI", "2024-07-05");
            // Each payment is picked out by section, amount and date and marked as taken through
            // the gateway with its channel; for example the 650 is marked CARD.
            exec("update trueguide.tstudfeestranstbl set viapgt='1',pgstat='1',pgtype='" + p[2] + "' where secdesc='FZ' and feespaid=" + p[1] + " and transdate='2024-07-05'");
        }
        PaymentGatewayReports pg = menu("PAYMENT GATEWAY REPORTS", PaymentGatewayReports.class);
        Gui.click(pg, "jButton1");
        // Searching with no dates set must be refused.
        assertEquals("Please Select the correct date range", DialogWatcher.last());
        date(pg, "jDateChooser1", "2024-07-01");
        date(pg, "jDateChooser2", "2024-07-31");
        Gui.click(pg, "jButton1");
        JTable t = table(pg);
        assertEquals(DialogWatcher.messages().toString(), 2, t.getRowCount());
        // The CARD row, found in column 6, must show the 650 paid in column 3.
        assertEquals("650", String.valueOf(t.getValueAt(rowWith(t, 6, "CARD"), 3)));
    }
    @Test
    public void versatileReceiptBooksAreAddedToTheMainUnitYear() throws Exception {
        RecieptBookSettingsVersatile rb = menu("RECEIPT BOOK SETTINGS VERSATILE", RecieptBookSettingsVersatile.class);
        // Clicking the main unit's year in the table is what selects it for the new books.
        mouse(rb, "jTable1", rowWith(table(rb), 1, "2024-25-LATEST"));
        Gui.click(rb, "jButton1");
        assertEquals("Please select the reciept book type", DialogWatcher.last());
        for (String book : new String[]{"FZ MAIN BOOK", "FZ SECOND BOOK"}) {
            text(rb, "jTextField1", book);
            Gui.click(rb, "jButton1");
            assertEquals("Reciept Book Type Added Successfully", DialogWatcher.last());
        }
        // The books are filed under main unit 1 with no sub unit (-1).
        assertEquals("2", one("select count(*) from trueguide.tinstrecieptbookstbl where rcptbook like 'FZ %' and maininstid=1 and subinstid=-1 and enttype='1'"));
    }

    @Test
    public void versatilePeriodsAreSetAndOldBooksTakeTheUnitsSettings() throws Exception {
        // A main-unit finance year and a sub-unit year are inserted with no period, and two books
        // carry only an instid.
        exec("insert into trueguide.tbatchtbl(instid,year,yrtype,status,prev,srno,frmdt,tlldt) values (1,'FZ-2023','FINANCE','1','-1',98,'NA','NA'),(2,'FZ-SUB','NA','1','-1',97,'NA','NA')");
        exec("insert into trueguide.tinstrecieptbookstbl(instid,rcptbook,enttype,tag,count) values (1,'FZ OLD MAIN','1','NA','0'),(2,'FZ OLD SUB','1','NA','0')");
        RecieptBookSettingsVersatile rb = menu("RECEIPT BOOK SETTINGS VERSATILE", RecieptBookSettingsVersatile.class);
        // The first period overlaps the main unit's existing finance year and must be refused; the
        // second is new and must raise no message at all.
        for (String[] p : new String[][]{{"2024-04-01", "2025-03-31", "This period already exists"}, {"2023-04-01", "2024-03-31", null}}) {
            // The watcher is started again on each pass, and the second pass expects
            // DialogWatcher.last() to be null.
            DialogWatcher.start();
            row(rb, "jTable1", rowWith(table(rb), 1, "FZ-2023"));
            date(rb, "jDateChooser8", p[0]);
            date(rb, "jDateChooser9", p[1]);
            text(rb, "jTextField6", "5");
            Gui.click(rb, "jButton7");
            assertEquals(p[2], DialogWatcher.last());
        }
        // Only the accepted period is stored, along with its serial number of 5.
        assertEquals("2023-04-01|2024-03-31|5", one("select concat_ws('|',frmdt,tlldt,srno) from trueguide.tbatchtbl where year='FZ-2023'"));
        // Index 1 of jComboBox9 switches to the sub unit's years, listed in jTable2.
        Gui.edt(() -> ((JComboBox) Gui.field(rb, "jComboBox9")).setSelectedIndex(1));
        JTable sub = Gui.field(rb, "jTable2");
        row(rb, "jTable2", rowWith(sub, 1, "FZ-SUB"));
        // Going on without a period assigned must be refused.
        Gui.click(rb, "jButton3");
        assertEquals("Sorry the period assignment is mandatory", DialogWatcher.last());
        row(rb, "jTable2", rowWith(sub, 1, "FZ-SUB"));
        date(rb, "jDateChooser6", "2024-06-01");
        date(rb, "jDateChooser7", "2025-05-31");
        text(rb, "jTextField5", "3");
        // The sub year's period and serial number of 3 are saved with jButton2.
        Gui.click(rb, "jButton2");
        assertEquals("2024-06-01|2025-05-31|3", one("select concat_ws('|',frmdt,tlldt,srno) from trueguide.tbatchtbl where year='FZ-SUB'"));
        // the units' books kept under instid alone take the unit settings of the chosen side
        row(rb, "jTable2", rowWith(sub, 1, "FZ-SUB"));
        Gui.click(rb, "jButton3");
        row(rb, "jTable1", rowWith(table(rb), 1, "2024-25-LATEST"));
        Gui.click(rb, "jButton4");
        // The old main book takes main unit 1 with no sub unit (-1), and the old sub book takes
        // main unit 1 with sub unit 2.
        assertEquals("FZ OLD MAIN|1|-1,FZ OLD SUB|1|2", one("select string_agg(concat_ws('|',rcptbook,maininstid,subinstid), ',' order by rcptbook) from trueguide.tinstrecieptbookstbl where rcptbook like 'FZ OLD %'"));
        exec("delete from trueguide.tinstrecieptbookstbl where rcptbook like 'FZ OLD %'");
    }
}
