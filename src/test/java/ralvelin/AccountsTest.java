/*
 * Drives the FINANCE screens through their Swing fields, looked up by name, and checks both what
 * the screens show and the rows they leave in the database. setUp opens a JDBC connection and
 * removes rows marked 'ACC '. It then seeds four heads, logs in as admin and makes sure the
 * 2024-25 finance year exists. Next it makes three other-income entries, a 1000 cash opening
 * balance and a 600 fee collection, and later assertions are sums of these (1000 + 500 - 200 =
 * 1300). Tests that change shared state, such as the opening balance, LATEST status or moved
 * batchids, put it back in finally blocks. Every test ends with all frames but Default_page
 * disposed, so the next one starts again from the logged-in page.
 */
package ralvelin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import javax.swing.JCheckBox;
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
 * Accounts part: years, opening balances, heads and the account books and reports of the FINANCE
 * menu, as the admin clerk on the seed's main unit 1. Data: the main unit's finance year 2024-25 (the
 * seed's neutral year, categorised on the years screen) with the seed's bank account, three entries of the
 * other-income screen (a receipt, a payment and a capital receipt) and the seed's student's tagged fee
 * collected on the fee screen (FeesTest's helpers).
 */
public class AccountsTest {

    /**
     * One connection shared by every test and helper: opened in setUp (or by financeYear if still
     * null) and closed in tearDown after the final cleanUp.
     */
    static Connection db;
    /**
     * The finance year's batchid, DEMO BANK's instbnkid, and the sftransids of the hall-rent
     * receipt and the repairs payment; all are strings because they are spliced straight into SQL
     * text.
     */
    static String year, bank, receipt, payment;

    /**
     * Runs one statement and ignores any result; used by setup, cleanUp and the finally blocks
     * that restore shared rows.
     */
    static void exec(String sql) throws Exception {
        try (Statement st = db.createStatement()) {
            st.execute(sql);
        }
    }

    /**
     * Returns column 1 of the first row as text, or null when there is no row; financeYear and
     * hrmsYear use the null to decide whether the year still has to be made on screen.
     */
    static String one(String sql) throws Exception {
        try (Statement st = db.createStatement(); ResultSet rs = st.executeQuery(sql)) {
            return rs.next() ? rs.getString(1) : null;
        }
    }

    /**
     * The main unit's finance year 2024-25 (2024-04-01 to 2025-03-31): the seed's neutral year, categorised
     * on the menu's Finance / HRMS Years the first time; its batchid.
     */
    static String financeYear() throws Exception {
        // Opens the connection itself if it is called before setUp has set db.
        if (db == null) {
            db = DriverManager.getConnection(trueguidelibrary.TrueGuideLibrary.dbUrl(), "postgres", "");
        }
        // Matches only unit 1's 2024-25 FINANCE row, so the same query serves as the existence
        // check, the base of the later assertion and the returned value.
        String sql = "select batchid from trueguide.tbatchtbl where instid=1 and year='2024-25' and yrtype='FINANCE'";
        if (one(sql) == null) {
            Manage_Finance_Hrms_years s = FeesTest.menu("Finance / HRMS Years", Manage_Finance_Hrms_years.class);
            Gui.click(s, "jButton18");
            clickRow(s, "jTable2", 1, "2024-25");
            check(s, "jCheckBox3", true);
            check(s, "jCheckBox4", true);
            date(s, "jDateChooser6", "2024-04-01");
            date(s, "jDateChooser7", "2025-03-31");
            Gui.click(s, "jButton5");
            // With jCheckBox3 and jCheckBox4 both ticked the save must be refused with this
            // message; it is then repeated with only jCheckBox3 ticked.
            assertEquals("Please select the single module", DialogWatcher.last());
            check(s, "jCheckBox4", false);
            text(s, "jTextField5", "1");
            Gui.click(s, "jButton5");
            // The saved row must carry the chosen dates and srno 1, the value typed into
            // jTextField5.
            assertNotNull(one(sql + " and frmdt='2024-04-01' and tlldt='2025-03-31' and srno=1"));
        }
        // Read again so the batchid comes back the same way whether the year was just made or
        // already existed.
        return one(sql);
    }

    /** The year's cash opening balance, saved on the menu's Opening Balances. */
    static void openingBalance(String amount) {
        // The amount is typed unchecked and nothing is asserted, so callers can pass "-500" or
        // "0"; a refused amount shows up only as a dialog message.
        Add_Opening_Balance_And_Periods s = FeesTest.menu("Opening Balances", Add_Opening_Balance_And_Periods.class);
        Gui.click(s, "jButton18");
        clickRow(s, "jTable1", 0, "2024-25");
        text(s, "jTextField1", amount);
        Gui.click(s, "jButton1");
    }

    @BeforeClass
    public static void setUp() throws Exception {
        // Uses the URL TrueGuideLibrary.dbUrl() resolves from Hostnames[0], so these queries read
        // the database the settings point to.
        db = DriverManager.getConnection(trueguidelibrary.TrueGuideLibrary.dbUrl(), "postgres", "");
        // Runs before any seeding so rows left by an aborted earlier run cannot duplicate the
        // fixtures, for example giving one() an old receipt instead of the new one.
        cleanUp();
        // The seed's bank account; the opening-balance and balance-sheet tests filter
        // tinstbankbalancetbl by this id.
        bank = one("select instbnkid from trueguide.tinstbanktbl where bankname='DEMO BANK'");
        // Four heads for unit 1: ACC HALL RENT and ACC REPAIRS (manual '-1') are used by the
        // other-income entries, while ACC DONATION (a P&L income head) and ACC CAPITAL (a BALANCE
        // SHEET liability) have manual '1' and are used by the opening-balance and balance-sheet
        // tests.
        exec("insert into trueguide.tinstincmheadstbl(instid,cid,head,descr,type,goesto,manual,subcat,showinstudapp,visible,headid,chead,cehid) values"
                + " (1,1,'ACC HALL RENT','NA','0','P&L','-1','INCOME','-1','1',-1,'NA',-1),(1,1,'ACC REPAIRS','NA','0','P&L','-1','EXPENSE','-1','1',-1,'NA',-1),"
                + " (1,1,'ACC DONATION','NA','0','P&L','1','INCOME','-1','1',-1,'NA',-1),(1,1,'ACC CAPITAL','NA','0','BALANCE SHEET','1','LIABILITY','-1','1',-1,'NA',-1)");
        // Started before login so that messages shown during login and setup are already recorded
        // for last() and messages().
        DialogWatcher.start();
        Default_page page = LoginTest.loginAdmin();
        // The combo is set directly on the event thread; the assertion after the module click
        // confirms through prev_cur that FINANCE is now the current module.
        Gui.edt(() -> ((JComboBox) Gui.field(page, "main_unit_combo")).setSelectedIndex(1));
        Gui.click(page, "mod_finance");
        assertEquals("FINANCE", New_Login_TGDashboard.admin.glbObj.prev_cur);
        // The year has to exist before the entries and the opening balance, which are both filed
        // under it.
        year = financeYear();
        New_Insnt_Other_Income_Expense_Optimized_finance oi = FeesTest.menu("OTHER INCOME / EXPENSE", New_Insnt_Other_Income_Expense_Optimized_finance.class);
        // Dated 10, 11 and 12 January 2025. The first two are cash and give the 1000 + 500 - 200 =
        // 1300 closing of the cash reports; the capital receipt goes in by NEFT.
        FeesTest.entry(oi, "ACC PAYER", "ACC HALL RENT", "Income", "500", "Cash", "2025-01-10");
        FeesTest.entry(oi, "ACC PLUMBER", "ACC REPAIRS", "Expense", "200", "Cash", "2025-01-11");
        FeesTest.entry(oi, "ACC TRUSTEE", "ACC CAPITAL", "Income", "2000", "NEFT", "2025-01-12");
        // Looked up by payer name, which stays unique because cleanUp deletes every transaction
        // whose othpayer starts with 'ACC '.
        receipt = one("select sftransid from trueguide.tstudfeestranstbl where othpayer='ACC PAYER'");
        payment = one("select sftransid from trueguide.tstudfeestranstbl where othpayer='ACC PLUMBER'");
        // 1000 is the baseline the cash reports assume; any test that changes it sets 1000 again,
        // either before reading or in finally.
        openingBalance("1000");
        // the seed's student's fee under the fee tag "ACC TAG", paid in the sub unit on 2025-01-20
        FeesTest.profile("ACC PROFILE", "ACC TAG", "ACC TUITION", "900", "ACC LAB", "100");
        // The profile has two particulars (900 and 100) under ACC TAG and is bound to DEMO STUDENT
        // of the section; the 600 cash collected on 2025-01-20 is what the tagwise register must
        // list.
        FeesTest.bind(FeesTest.searchSection("1ST STANDARD(A)", 1), "ACC PROFILE", "DEMO STUDENT");
        FeesTest.receiptBook();
        FeesTest.collect(FeesTest.feeScreen(FeesTest.searchSection("1ST STANDARD(A)", 1), "DEMO STUDENT"), "600", "Cash", "2025-01-20");
    }

    /**
     * Order matters: liability rows are removed before the transactions they point to, because
     * once those are gone the subqueries would no longer find them; likewise ledger periods go
     * before their 'ACC ' years.
     */
    static void cleanUp() throws Exception {
        exec("delete from trueguide.tinstincmliabilitytbl where transid in (select sftransid from trueguide.tstudfeestranstbl where remark like 'ACC %' or othpayer like 'ACC %')");
        exec("delete from trueguide.tstudfeestranstbl where remark like 'ACC %' or othpayer like 'ACC %'");
        exec("delete from trueguide.tledgerperiodtbl where batchid in (select batchid from trueguide.tbatchtbl where year like 'ACC %')");
        exec("delete from trueguide.tmanualheadbalancetbl where head like 'ACC %'");
        // Removes every balance of DEMO BANK, not only those made here, so the bank starts with no
        // opening balance in each run.
        exec("delete from trueguide.tinstbankbalancetbl where instbnkid in (select instbnkid from trueguide.tinstbanktbl where bankname='DEMO BANK')");
        exec("delete from trueguide.tinstincmheadstbl where head like 'ACC %'");
        exec("delete from trueguide.tincomeheadstbl where headname like 'ACC %'");
        exec("delete from trueguide.tholidays where dsc like 'ACC %'");
        // This also drops the HRMS year 'ACC HR 2024' and any 'ACC FIN' year, so the next line
        // clears the links the 2024-25 year kept to them.
        exec("delete from trueguide.tbatchtbl where year like 'ACC %'");
        exec("update trueguide.tbatchtbl set convto=null,convtobatchid=null,confrombatchid=null where instid=1 and year='2024-25'");
        String prof = "(select profid from trueguide.tfeesprofiletbl where profile='ACC PROFILE')";
        // Also catches the fee collection through studid 1 and its date 2025-01-20, because that
        // transaction carries no 'ACC ' remark or payer to match.
        exec("delete from trueguide.tinstincmliabilitytbl where profid in " + prof + " or transid in (select sftransid from trueguide.tstudfeestranstbl where studid=1 and transdate='2025-01-20')");
        exec("delete from trueguide.tstudfeestranstbl where profid in " + prof + " or (studid=1 and transdate='2025-01-20')");
        exec("delete from trueguide.tstudfeesprofiletbl where profile='ACC PROFILE'");
        exec("delete from trueguide.tstudfeestructuretbl where particulars like 'ACC %'");
        exec("delete from trueguide.tproffeestructuretbl where particular like 'ACC %'");
        exec("delete from trueguide.tfeesprofiletbl where profile='ACC PROFILE'");
        exec("delete from trueguide.pfeesreceiptparticularstbl where particulars like 'ACC %'");
        exec("delete from trueguide.tfeeparticulartagtbl where tag='ACC TAG'");
    }

    @AfterClass
    public static void tearDown() throws Exception {
        // The watcher is stopped and the screens closed before cleanUp, and db is closed last
        // because cleanUp still runs through it.
        DialogWatcher.stop();
        Gui.closeAll();
        cleanUp();
        db.close();
    }

    @Before
    public void watch() {
        // Restarted before each test because withPassword stops it and starts it again, and a
        // failing test could leave it off.
        DialogWatcher.start();
    }

    @After
    public void hideScreens() {
        // Runs on the event thread; Default_page is kept because every test opens its screen from
        // the single login done in setUp.
        Gui.edt(() -> {
            for (java.awt.Frame f : java.awt.Frame.getFrames()) {
                if (!(f instanceof Default_page)) {
                    f.dispose();
                }
            }
        });
    }

    /**
     * Each setter runs on the event thread; a field that is not of the cast type fails there with
     * a ClassCastException.
     */
    static void text(Object owner, String field, String value) {
        Gui.edt(() -> ((JTextComponent) Gui.field(owner, field)).setText(value));
    }

    static void check(Object owner, String box, boolean on) {
        Gui.edt(() -> ((JCheckBox) Gui.field(owner, box)).setSelected(on));
    }

    static String label(Object owner, String name) {
        return ((JLabel) Gui.field(owner, name)).getText();
    }

    static void date(Object owner, String chooser, String ymd) throws Exception {
        // Parsed in the calling thread so that a malformed date throws from the test itself rather
        // than inside the event-thread task.
        java.util.Date d = new java.text.SimpleDateFormat("yyyy-MM-dd").parse(ymd);
        Gui.edt(() -> ((com.toedter.calendar.JDateChooser) Gui.field(owner, chooser)).setDate(d));
    }

    static void pick(Object owner, String combo, Object item) {
        Gui.edt(() -> ((JComboBox) Gui.field(owner, combo)).setSelectedItem(item));
    }

    /** Selects the row of table whose column col reads value, and clicks it as the user does. */
    static void clickRow(Object owner, String table, int col, String value) {
        Gui.edt(() -> {
            JTable t = Gui.field(owner, table);
            int r = rowWith(t, col, value);
            t.setRowSelectionInterval(r, r);
            java.awt.Rectangle cell = t.getCellRect(r, col, true);
            java.awt.event.MouseEvent e = new java.awt.event.MouseEvent(t, java.awt.event.MouseEvent.MOUSE_CLICKED,
                    System.currentTimeMillis(), 0, cell.x + 1, cell.y + 1, 1, false, java.awt.event.MouseEvent.BUTTON1);
            for (java.awt.event.MouseListener l : t.getMouseListeners()) {
                // Only listener classes from the ralvelin package receive the event, so the
                // screen's own handlers run once while Swing's built-in table listeners are passed
                // over.
                if (l.getClass().getName().startsWith("ralvelin.")) {
                    l.mouseClicked(e);
                }
            }
        });
    }

    /**
     * Matching is by prefix of String.valueOf, so a null cell reads "null" and "2024-25" also
     * matches a row showing "2024-25-LATEST"; the first such row wins.
     */
    static int rowWith(JTable t, int col, String value) {
        for (int r = 0; r < t.getRowCount(); r++) {
            if (String.valueOf(t.getValueAt(r, col)).startsWith(value)) {
                return r;
            }
        }
        // The failure message carries every recorded dialog, so a missing row shows what the
        // screen reported instead.
        throw new AssertionError(value + " not in table: " + DialogWatcher.messages());
    }

    /**
     * Reads the whole file as UTF-8; callers pass glbObj.htmlPath after a print button has written
     * the report there.
     */
    static String html(String path) throws Exception {
        return new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(path)), "UTF-8");
    }

    /** The HRMS year ACC HR 2024, converted from the finance year on the years screen once; its batchid. */
    static String hrmsYear() throws Exception {
        // The HRMS year is made only once per class run and stays until cleanUp deletes 'ACC '
        // years; if conversion fails, null comes back and callers assert on it.
        String hr = one("select batchid from trueguide.tbatchtbl where year='ACC HR 2024' and yrtype='HRMS' and instid=1");
        if (hr == null) {
            Manage_Finance_Hrms_years s = FeesTest.menu("Finance / HRMS Years", Manage_Finance_Hrms_years.class);
            Gui.click(s, "jButton18");
            sel(s, "jTable1", "2024-25");
            check(s, "jCheckBox1", true);
            text(s, "jTextField2", "ACC HR 2024");
            Gui.click(s, "jButton1");
            hr = one("select batchid from trueguide.tbatchtbl where year='ACC HR 2024' and yrtype='HRMS' and instid=1");
        }
        return hr;
    }

    @Test
    public void financeYearIsConvertedToHrmsAndMadeLatest() throws Exception {
        String hr = hrmsYear();
        assertNotNull(hr);
        // In PostgreSQL || with a null gives null, so if either link column is unset one() returns
        // null and the comparison fails.
        assertEquals("HRMS|" + hr, one("select convto||'|'||convtobatchid from trueguide.tbatchtbl where batchid=" + year));
        Manage_Finance_Hrms_years s = FeesTest.menu("Finance / HRMS Years", Manage_Finance_Hrms_years.class);
        Gui.click(s, "jButton18");
        sel(s, "jTable5", "ACC HR 2024");
        // Make Latest demotes the unit's other HRMS years: put back those of others afterwards
        String latest = one("select string_agg(batchid::text, ',') from trueguide.tbatchtbl where instid=1 and yrtype='HRMS' and status=2");
        try {
            Gui.click(s, "jButton9");
            assertEquals("2", one("select status from trueguide.tbatchtbl where batchid=" + hr));
            JTable hrms = Gui.field(s, "jTable5");
            // Column 7 of jTable5 reads "LATEST" once the row's status is 2.
            assertEquals("LATEST", hrms.getValueAt(rowWith(hrms, 1, "ACC HR 2024"), 7));
        } finally {
            // Runs even when an assertion fails: the new year goes back to status 1 and the years
            // that were LATEST before go back to 2.
            exec("update trueguide.tbatchtbl set status=1 where batchid=" + hr);
            if (latest != null) {
                exec("update trueguide.tbatchtbl set status=2 where batchid in (" + latest + ")");
            }
        }
        // the back link returns to the FINANCE menu
        Gui.edt(() -> {
            JLabel back = Gui.field(s, "jLabel8");
            for (java.awt.event.MouseListener l : back.getMouseListeners()) {
                // Every mouse listener of jLabel8 gets the click directly, without the package
                // filter clickRow applies.
                l.mouseClicked(new java.awt.event.MouseEvent(back, java.awt.event.MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false));
            }
        });
        assertNotNull(Gui.showing(finance_feature_form.class));
    }

    @Test
    public void openingBalancesOfYearHeadsAndBankAreSaved() throws Exception {
        Add_Opening_Balance_And_Periods s = FeesTest.menu("Opening Balances", Add_Opening_Balance_And_Periods.class);
        Gui.click(s, "jButton18");
        clickRow(s, "jTable1", 0, "2024-25");
        // Shows the 1000 saved by setUp, read back for the chosen year.
        assertEquals("1000", ((JTextComponent) Gui.field(s, "jTextField1")).getText());
        // The letters O in "12OO" make the amount invalid, so nothing may be saved and the message
        // below must appear.
        text(s, "jTextField1", "12OO");
        Gui.click(s, "jButton1");
        assertEquals("Invalid Amount Opening balance (Cash)", DialogWatcher.last());
        text(s, "jTextField1", "1200");
        Gui.click(s, "jButton1");
        // The test leaves 1200 saved; the cash-report tests set 1000 again before they read, so
        // their sums stay 1300.
        assertEquals("1200|2024-04-01|2025-03-31", one("select openingbalance||'|'||frmdt||'|'||tlldt from trueguide.tbatchtbl where batchid=" + year));
        // a manual P&L head (credit) and a manual balance sheet head (debit) for the year
        clickRow(s, "jTable1", 0, "2024-25");
        clickRow(s, "jTable2", 0, "ACC DONATION");
        check(s, "jCheckBox2", true);
        text(s, "jTextField2", "300");
        Gui.click(s, "jButton2");
        clickRow(s, "jTable3", 0, "ACC CAPITAL");
        check(s, "jCheckBox3", true);
        text(s, "jTextField3", "5000");
        Gui.click(s, "jButton3");
        assertEquals("1|300", one("select enttype||'|'||amount from trueguide.tmanualheadbalancetbl where head='ACC DONATION' and batchid=" + year));
        // Ticking jCheckBox2 for the P&L head stored enttype 1, which jTable2 shows as "Cr.";
        // ticking jCheckBox3 for the balance sheet head stored enttype 0.
        assertEquals("0|5000", one("select enttype||'|'||amount from trueguide.tmanualheadbalancetbl where head='ACC CAPITAL' and batchid=" + year));
        JTable pl = Gui.field(s, "jTable2");
        assertEquals("Cr.", pl.getValueAt(rowWith(pl, 0, "ACC DONATION"), 1));
        // the bank account's opening balance, added and then updated
        clickRow(s, "jTable4", 0, "DEMO BANK");
        text(s, "jTextField5", "700");
        Gui.click(s, "jButton4");
        clickRow(s, "jTable4", 0, "DEMO BANK");
        // Clicking the bank row again after the first save switches jButton4 to UPDATE.
        assertEquals("UPDATE", ((javax.swing.JButton) Gui.field(s, "jButton4")).getText());
        text(s, "jTextField5", "750");
        Gui.click(s, "jButton4");
        // string_agg over every row of the bank and year must be "750" alone; a second inserted
        // row would read "700,750".
        assertEquals("750", one("select string_agg(openingbal, ',') from trueguide.tinstbankbalancetbl where instbnkid=" + bank + " and batchid=" + year));
        // it opens the bank's Receipts And Payments
        RecieptsAndPaymentsReport rp = FeesTest.menu("Receipts And Payments", RecieptsAndPaymentsReport.class);
        pick(rp, "jComboBox2", "2024-25");
        pick(rp, "jComboBox1", "Bank");
        Gui.click(rp, "jButton5");
        clickRow(rp, "jTable4", 0, "DEMO BANK");
        Gui.click(rp, "jButton6");
        date(rp, "jDateChooser2", "2025-01-15");
        Gui.click(rp, "jButton1");
        // The expected text copies the cell exactly, tags in their odd order included, so any
        // change to the cell markup breaks the match.
        assertEquals("<html><b>750.00</html></b>", cell(rp, "jTable1", 1, "<html><b>*To Opening Balance"));
    }

    /** Clicks a button whose job asks for the admin password, typing pw into the password dialog. */
    static java.util.List<String> withPassword(Object owner, String button, String pw) throws Exception {
        java.util.List<String> said = java.util.Collections.synchronizedList(new java.util.ArrayList<String>());
        DialogWatcher.stop();
        Thread.sleep(200);
        // A one-element array because the lambda cannot assign a local variable; the thread's loop
        // ends once this is set after the click returns.
        boolean[] done = new boolean[1];
        Thread t = new Thread(() -> {
            while (!done[0]) {
                try {
                    javax.swing.SwingUtilities.invokeAndWait(() -> {
                        for (java.awt.Window w : java.awt.Window.getWindows()) {
                            if (!(w instanceof javax.swing.JDialog) || !w.isShowing()) {
                                continue;
                            }
                            javax.swing.JOptionPane p = (javax.swing.JOptionPane) ((javax.swing.JDialog) w).getContentPane().getComponent(0);
                            if (p.getMessage() instanceof javax.swing.JPasswordField) {
                                ((javax.swing.JPasswordField) p.getMessage()).setText(pw);
                            } else {
                                said.add(String.valueOf(p.getMessage()));
                            }
                            p.setValue(javax.swing.JOptionPane.OK_OPTION);
                            w.dispose();
                        }
                    });
                    Thread.sleep(50);
                } catch (Exception e) {
                    return;
                }
            }
        });
        t.start();
        try {
            Gui.click(owner, button);
        } finally {
            done[0] = true;
            t.join();
            DialogWatcher.start();
        }
        return said;
    }

    @Test
    public void centralHeadIsAddedMappedClassedAndUnmapped() throws Exception {
        Map_Expense_Income_heads s = FeesTest.menu("Income / Expense Heads", Map_Expense_Income_heads.class);
        Gui.edt(() -> ((JComboBox) Gui.field(s, "jComboBox2")).setSelectedIndex(1));
        Gui.click(s, "jButton1");
        pick(s, "jComboBox1", "Add New");
        text(s, "jTextField2", "acc lab fees");
        text(s, "jTextField1", "LABORATORY");
        Gui.click(s, "jButton5");
        // Without withPassword the add is refused with this message; with principal123 typed, the
        // only other message is the success text.
        assertEquals("Entered wrong password", DialogWatcher.last());
        assertEquals("[Center head added successfully]", withPassword(s, "jButton5", "principal123").toString());
        // The lower-case name typed is stored upper-cased, with headtype 0 and cid 1.
        assertEquals("LABORATORY|0|1", one("select descr||'|'||headtype||'|'||cid from trueguide.tincomeheadstbl where headname='ACC LAB FEES'"));
        pick(s, "jComboBox1", "ACC LAB FEES");
        Gui.click(s, "jButton2");
        // Clicking jButton2 after choosing the head puts it into unit 1's table, carrying its
        // description over.
        assertEquals("LABORATORY", one("select descr from trueguide.tinstincmheadstbl where head='ACC LAB FEES' and instid=1"));
        // classed as a manual P&L head, on the centre's head and the unit's mapped head
        clickRow(s, "jTable2", 0, "ACC LAB FEES");
        pick(s, "jComboBox3", "P&L");
        check(s, "jCheckBox1", true);
        Gui.click(s, "jButton6");
        assertEquals("Updated Successfully", DialogWatcher.last());
        assertEquals("P&L|1", one("select goesto||'|'||manual from trueguide.tincomeheadstbl where headname='ACC LAB FEES'"));
        // The P&L choice and the manual flag must reach both the central head and the unit's
        // mapped copy.
        assertEquals("P&L|1", one("select goesto||'|'||manual from trueguide.tinstincmheadstbl where head='ACC LAB FEES'"));
        // shown in the student app, then unmapped (hidden)
        clickRow(s, "jTable1", 0, "ACC LAB FEES");
        check(s, "jCheckBox2", true);
        Gui.click(s, "jButton7");
        clickRow(s, "jTable1", 0, "ACC LAB FEES");
        Gui.click(s, "jButton9");
        assertEquals("Info. updated successfully", DialogWatcher.last());
        // showinstudapp 1 comes from the jCheckBox2 update and visible 0 from jButton9 on the same
        // row.
        assertEquals("1|0", one("select showinstudapp||'|'||visible from trueguide.tinstincmheadstbl where head='ACC LAB FEES'"));
        Gui.edt(() -> ((JComboBox) Gui.field(s, "jComboBox2")).setSelectedIndex(0));
        Gui.click(s, "jButton4");
        // With the unit combo back at index 0, jButton4 must be refused with this message.
        assertEquals("Please Select the institution or non academic unit", DialogWatcher.last());
    }

    @Test
    public void cashBookListsTheYearsEntriesWithBalancesAndPrints() throws Exception {
        openingBalance("1000");
        NewCashbook2 s = FeesTest.menu("Cash Book", NewCashbook2.class);
        pick(s, "jComboBox2", "2024-25");
        pick(s, "jComboBox1", "Cash");
        Gui.click(s, "jButton1");
        // Asking for the book before jButton5 and jButton6 have filled the year start and opening
        // balance is refused.
        assertEquals("Invalid Total Opening balance", DialogWatcher.last());
        Gui.click(s, "jButton5");
        assertEquals("2024-04-01", label(s, "jLabel7"));
        Gui.click(s, "jButton6");
        assertEquals("1000", label(s, "jLabel8"));
        // The end date of 2025-01-15 takes in the cash entries of the 10th and the 11th.
        date(s, "jDateChooser2", "2025-01-15");
        Gui.click(s, "jButton1");
        JTable t = Gui.field(s, "jTable1");
        // Column 5 holds receipts and column 6 payments; the rows are found by amount because
        // their position depends on the book's layout.
        int in = rowWith(t, 5, "500.00"), out = rowWith(t, 6, "200.00");
        // the income under its head, not "By None" (the other-income's distribution row takes profid -1)
        assertEquals("By  ACC HALL RENT  500.0 Narration:ACC HALL RENT", t.getValueAt(in, 4));
        assertEquals("500.00", t.getValueAt(in, 5));
        assertEquals("Payment", t.getValueAt(out, 2));
        assertEquals("200.00", t.getValueAt(out, 6));
        // the closing balance of the last day: 1000 + 500 - 200
        assertEquals("<html><b>1300.00</html></b>", t.getValueAt(t.getRowCount() - 2, 6));
        Gui.click(s, "jButton2");
        HtmlEditorKitTest shown = Gui.showing(HtmlEditorKitTest.class);
        assertNotNull(shown);
        String book = html(New_Login_TGDashboard.admin.glbObj.htmlPath);
        assertTrue(book.contains("ACC HALL RENT") && book.contains("ACC REPAIRS"));
        // jButton2 must show the HtmlEditorKitTest view with a file listing both heads, and
        // jButton3 must open the Ledger Report screen.
        Gui.click(s, "jButton3");
        assertNotNull(Gui.showing(LedgerPostingReport.class));
    }

    @Test
    public void cashBookCarriesAnOverdrawnOpeningBalance() throws Exception {
        openingBalance("-500");
        try {
            NewCashbook2 s = FeesTest.menu("Cash Book", NewCashbook2.class);
            pick(s, "jComboBox2", "2024-25");
            pick(s, "jComboBox1", "Cash");
            Gui.click(s, "jButton5");
            Gui.click(s, "jButton6");
            date(s, "jDateChooser2", "2025-01-15");
            Gui.click(s, "jButton1");
            JTable t = Gui.field(s, "jTable1");
            // Row 0, column 5 carries the negative opening balance with a "T:" prefix.
            assertEquals("<html><b>T:-500.00</b></html>", t.getValueAt(0, 5));
            // -500 + 500 - 200: the last day closes 200 overdrawn, carried on the credit side
            assertEquals("200.00 Dr.", label(s, "jLabel68"));
            assertEquals("<html><b>200.00</html></b>", t.getValueAt(t.getRowCount() - 2, 5));
        } finally {
            // Puts the 1000 baseline back even when an assertion fails, so later cash sums are not
            // off by 1500.
            openingBalance("1000");
        }
    }

    @Test
    public void ledgerPeriodsAreAddedAndAHeadsLedgerIsListedAndPrinted() throws Exception {
        // the year categorised FINANCE on the years screen opens as the latest year (no "FATAL: ... latest year")
        LedgerPostingReport s = FeesTest.menu("Ledger Report", LedgerPostingReport.class);
        // The message is the recorded dialog list, so a failure shows any error the screen raised
        // while opening.
        assertEquals(DialogWatcher.messages().toString(), "2024-25-LATEST", ((JComboBox) Gui.field(s, "jComboBox7")).getSelectedItem());
        date(s, "fromdt", "2025-01-01");
        date(s, "tilldt", "2025-01-31");
        Gui.click(s, "jButton4");
        assertEquals("Salary Period added Successfully", DialogWatcher.last());
        // The period is stored as dd-MM-yyyy with ttdays 31, counting both ends of 1 to 31
        // January.
        assertEquals("01-01-2025|31-01-2025|31", one("select fromdt||'|'||tilldt||'|'||ttdays from trueguide.tledgerperiodtbl where batchid=" + year));
        Gui.click(s, "jButton4");
        assertEquals("Salary Period Already Exist", DialogWatcher.last());
        Gui.click(s, "jButton2");
        pick(s, "jComboBox3", "ACC HALL RENT");
        JTable t = Gui.field(s, "jTable1");
        assertEquals("10-01-2025", t.getValueAt(0, 0));
        assertEquals("500.00", t.getValueAt(0, 3));
        // Clicking the 10-01-2025 ledger row fills jTable2 with that entry's payer.
        clickRow(s, "jTable1", 0, "10-01-2025");
        JTable payers = Gui.field(s, "jTable2");
        assertEquals("ACC PAYER", payers.getValueAt(0, 0));
        Gui.click(s, "jButton5");
        assertTrue(html(New_Login_TGDashboard.admin.glbObj.htmlPath).contains("LEDGER HEAD: ACC HALL RENT"));
        // the period deleted again
        pick(s, "jComboBox1", "01-01-2025 TO 31-01-2025");
        // cleanUp removes periods only of 'ACC ' years, so this delete is what takes the 2024-25
        // period away again, and the count of 0 assumes the year had no other period.
        Gui.click(s, "jButton3");
        assertEquals("0", one("select count(*) from trueguide.tledgerperiodtbl where batchid=" + year));
    }

    /**
     * Column col of the first row whose column 0 starts with first, as text.
     */
    static String cell(Object owner, String table, int col, String first) {
        JTable t = Gui.field(owner, table);
        return String.valueOf(t.getValueAt(rowWith(t, 0, first), col));
    }

    @Test
    public void profitAndLossSumsTheYearsPAndLHeads() throws Exception {
        // Replaces any balance earlier tests left for ACC DONATION with exactly one credit of 300,
        // so the result does not depend on test order.
        exec("delete from trueguide.tmanualheadbalancetbl where head='ACC DONATION'");
        exec("insert into trueguide.tmanualheadbalancetbl(goesto,head,enttype,amount,instid,batchid) values ('P&L','ACC DONATION','1','300',1," + year + ")");
        ProfitAndLossReport s = FeesTest.menu("Profit And Loss", ProfitAndLossReport.class);
        pick(s, "jComboBox2", "2024-25");
        Gui.click(s, "jButton5");
        Gui.click(s, "jButton6");
        // A date before the year's start of 2024-04-01 is refused with the message below.
        date(s, "jDateChooser2", "2024-03-01");
        Gui.click(s, "jButton1");
        assertEquals("Please Select the correct date range", DialogWatcher.last());
        date(s, "jDateChooser2", "2025-01-31");
        Gui.click(s, "jButton1");
        assertEquals("500.00", cell(s, "jTable1", 1, "ACC HALL RENT"));
        assertEquals("200.00", cell(s, "jTable1", 2, "ACC REPAIRS"));
        assertEquals("300.00", cell(s, "jTable1", 1, "ACC DONATION"));
        // Profit 600 = income 500 + donation 300 - repairs 200.
        assertEquals("<html><b>600.00</html></b>", cell(s, "jTable1", 2, "<html><b>By Profit & Loss"));
        Gui.click(s, "jButton2");
        assertTrue(html(New_Login_TGDashboard.admin.glbObj.htmlPath).contains("ACC HALL RENT"));
    }

    @Test
    public void receiptsAndPaymentsCarryTheOpeningToTheClosingBalance() throws Exception {
        openingBalance("1000");
        RecieptsAndPaymentsReport s = FeesTest.menu("Receipts And Payments", RecieptsAndPaymentsReport.class);
        pick(s, "jComboBox2", "2024-25");
        Gui.click(s, "jButton1");
        // Asking before the Cash mode and the year's start and opening are loaded is refused.
        assertEquals("Invalid Total Opening balance", DialogWatcher.last());
        pick(s, "jComboBox1", "Cash");
        Gui.click(s, "jButton5");
        Gui.click(s, "jButton6");
        date(s, "jDateChooser2", "2025-01-15");
        Gui.click(s, "jButton1");
        assertEquals("<html><b>1000.00</html></b>", cell(s, "jTable1", 1, "<html><b>*To Opening Balance"));
        assertEquals("500.00", cell(s, "jTable1", 1, "ACC HALL RENT"));
        // Closing 1300 = opening 1000 + 500 receipt - 200 payment up to 2025-01-15.
        assertEquals("<html><b>1300.00</html></b>", cell(s, "jTable1", 2, "<html><b>By Closing Balance"));
        Gui.click(s, "jButton2");
        assertTrue(html(New_Login_TGDashboard.admin.glbObj.htmlPath).contains("ACC REPAIRS"));
    }

    @Test
    public void receiptsAndPaymentsRollAZeroOpeningBalanceForward() throws Exception {
        openingBalance("0");
        try {
            RecieptsAndPaymentsReport s = FeesTest.menu("Receipts And Payments", RecieptsAndPaymentsReport.class);
            pick(s, "jComboBox2", "2024-25");
            pick(s, "jComboBox1", "Cash");
            Gui.click(s, "jButton5");
            Gui.click(s, "jButton6");
            // This is the only report check here that moves the start date, so the entries before
            // it roll into the opening balance.
            date(s, "jDateChooser1", "2025-01-11");
            date(s, "jDateChooser2", "2025-01-15");
            Gui.click(s, "jButton1");
            // the receipt of 2025-01-10 opens the period; the payment of 2025-01-11 leaves 300
            assertEquals("<html><b>500.00</html></b>", cell(s, "jTable1", 1, "<html><b>*To Opening Balance"));
            assertEquals("<html><b>300.00</html></b>", cell(s, "jTable1", 2, "<html><b>By Closing Balance"));
        } finally {
            openingBalance("1000");
        }
    }

    /** The balance sheet of 2024-25 with its RP and P&L balances and values got, as the clerk does. */
    static RPBalsheetNew balanceSheet() {
        RPBalsheetNew s = FeesTest.menu("Balance Sheet", RPBalsheetNew.class);
        pick(s, "jComboBox2", "2024-25");
        Gui.click(s, "jButton1");
        assertEquals("Invalid Total Opening balance", DialogWatcher.last());
        for (String b : new String[]{"jButton5", "jButton6", "jButton1", "jButton7", "jButton3"}) {
            Gui.click(s, b);
        }
        return s;
    }

    @Test
    public void balanceSheetMergesCashInHandAndTheProfitOfTheYear() throws Exception {
        openingBalance("1000");
        // Bank balances and all manual 'ACC ' head balances are removed so only the entries, the
        // fee and the 1000 cash count; the profit is then 500 - 200 = 300.
        exec("delete from trueguide.tinstbankbalancetbl where instbnkid=" + bank);
        exec("delete from trueguide.tmanualheadbalancetbl where head like 'ACC %'");
        RPBalsheetNew s = balanceSheet();
        // cash in hand: 1000 + 500 - 200 + 2000 (capital, bank) + 600 (a sub unit's fee)
        assertEquals("3900.00", cell(s, "jTable1", 4, "CASH IN HAND 2024-25"));
        assertEquals("300.00", cell(s, "jTable2", 4, "PROFIT&LOSS A/C 2024-25"));
        Gui.click(s, "jButton4");
        assertTrue(html(New_Login_TGDashboard.admin.glbObj.htmlPath).contains("BALANCE SHEET"));
    }

    @Test
    public void balanceSheetTakesALossOfTheYearOffTheLiabilities() throws Exception {
        openingBalance("1000");
        exec("delete from trueguide.tinstbankbalancetbl where instbnkid=" + bank);
        exec("delete from trueguide.tmanualheadbalancetbl where head like 'ACC %'");
        // a manual P&L debit of 1000 for the year: 500 - 200 - 1000 is a loss of 700
        Add_Opening_Balance_And_Periods ob = FeesTest.menu("Opening Balances", Add_Opening_Balance_And_Periods.class);
        Gui.click(ob, "jButton18");
        clickRow(ob, "jTable1", 0, "2024-25");
        clickRow(ob, "jTable2", 0, "ACC DONATION");
        // Unticking jCheckBox2 and ticking jCheckBox1 saves the donation as a debit of 1000,
        // against the credit used elsewhere.
        check(ob, "jCheckBox2", false);
        check(ob, "jCheckBox1", true);
        text(ob, "jTextField2", "1000");
        Gui.click(ob, "jButton2");
        try {
            RPBalsheetNew s = balanceSheet();
            assertEquals("-700.00", cell(s, "jTable2", 4, "PROFIT&LOSS A/C 2024-25"));
            Gui.click(s, "jButton8");
            String pl = html(New_Login_TGDashboard.admin.glbObj.htmlPath).replaceAll("<[^>]*>", " ");
            // The tags are replaced by spaces and (?s) lets the pattern cross line breaks; the
            // loss must appear on the report as a positive 700.00 after "By Profit & Loss".
            assertTrue(pl, pl.matches("(?s).*By Profit & Loss\\s+700\\.00\\s.*"));
        } finally {
            // Clears the 1000 debit even on failure so that later P&L sums do not carry it.
            exec("delete from trueguide.tmanualheadbalancetbl where head like 'ACC %'");
        }
    }

    @Test
    public void tagwiseRegisterListsTheTagsFeesOfADay() throws Exception {
        TagwiseHeadwiseTransReport s = FeesTest.menu("Tagwise Headwise Register", TagwiseHeadwiseTransReport.class);
        Gui.click(s, "jButton3");
        pick(s, "jComboBox1", "ACC TAG");
        // The two rows are the tag's two particulars, ACC TUITION and ACC LAB.
        assertEquals(2, ((JTable) Gui.field(s, "jTable2")).getRowCount());
        date(s, "jDateChooser1", "2025-01-20");
        // An end date before the start date is refused with the message below.
        date(s, "jDateChooser2", "2025-01-01");
        Gui.click(s, "jButton4");
        assertEquals("Please Select the correct date range", DialogWatcher.last());
        date(s, "jDateChooser2", "2025-01-31");
        Gui.click(s, "jButton4");
        clickRow(s, "jTable1", 0, "2025-01-20");
        Gui.click(s, "jButton1");
        String reg = html(New_Login_TGDashboard.admin.glbObj.htmlPath).replaceAll("<[^>]*>", " ");
        // The register must name the student and the 600 paid on 2025-01-20 in the form "600.0/-".
        assertTrue(reg, reg.contains("DEMO STUDENT") && reg.contains("600.0/-"));
    }

    @Test
    public void balanceSheetIntermediateAndPAndLReportsAreWritten() throws Exception {
        openingBalance("1000");
        RPBalsheetNew s = balanceSheet();
        Gui.click(s, "jButton9");
        String rep = html(New_Login_TGDashboard.admin.glbObj.htmlPath);
        // The title's range runs from the first entry, on 10-01-2025, to the fee collected on
        // 20-01-2025.
        assertTrue(rep.contains("INTERMEDIATE BALANCE SHEET FROM 10-01-2025 To 20-01-2025") && rep.contains("CASH IN HAND 2024-25"));
        Gui.click(s, "jButton8");
        // jButton8 writes the P&L report to a file whose path ends in PANDL.html and which lists
        // the heads of the year.
        assertTrue(New_Login_TGDashboard.admin.glbObj.htmlPath.endsWith("PANDL.html") && html(New_Login_TGDashboard.admin.glbObj.htmlPath).contains("ACC HALL RENT"));
        date(s, "jDateChooser2", "2024-03-01");
        Gui.click(s, "jButton9");
        assertEquals("Please Select the correct date range", DialogWatcher.last());
    }

    /**
     * Selects the row whose column 1 starts with year but fires no listeners, unlike clickRow;
     * used where a button reads the current selection.
     */
    static void sel(Object owner, String table, String year) {
        Gui.edt(() -> {
            JTable t = Gui.field(owner, table);
            int r = rowWith(t, 1, year);
            t.setRowSelectionInterval(r, r);
        });
    }

    @Test
    public void hrmsYearIsConvertedToFinanceTakingTheUnitsOtherIncome() throws Exception {
        String hry = hrmsYear();
        String keep = " from trueguide.%s where instid=1 and nonacademicinstid=1 and oentry='1' and payroll='-1'";
        // Records the id and batchid of unit 1's other-income rows from both tables before the
        // conversion moves them. Liability ids are stored negated so they cannot clash with
        // transaction ids in the shared id column. The temp table lives only in db's session.
        exec("create temp table acc_keep as select sftransid id,batchid" + String.format(keep, "tstudfeestranstbl") + " union all select -iltid,batchid" + String.format(keep, "tinstincmliabilitytbl"));
        try {
            Manage_Finance_Hrms_years s = FeesTest.menu("Finance / HRMS Years", Manage_Finance_Hrms_years.class);
            Gui.click(s, "jButton18");
            sel(s, "jTable5", "ACC HR 2024");
            check(s, "jCheckBox2", true);
            text(s, "jTextField3", "2024-25");
            Gui.click(s, "jButton3");
            // A finance year may not take an existing name, so 2024-25 is refused; 'ACC FIN 2040'
            // is removed again by cleanUp.
            assertEquals("Year already exist with this name", DialogWatcher.last());
            text(s, "jTextField3", "ACC FIN 2040");
            Gui.click(s, "jButton3");
            // The new year must be a FINANCE year of unit 1 with status 1 whose confrombatchid
            // points back to the HRMS year.
            String fin = one("select batchid from trueguide.tbatchtbl where instid=1 and year='ACC FIN 2040' and yrtype='FINANCE' and status=1 and confrombatchid=" + hry);
            assertEquals("FINANCE|" + fin, one("select convto||'|'||convtobatchid from trueguide.tbatchtbl where batchid=" + hry));
            // only the converted year's entries move: the receipt of the finance year 2024-25 stays there
            assertEquals(year + "|" + year, one("select t.batchid||'|'||l.batchid from trueguide.tstudfeestranstbl t join trueguide.tinstincmliabilitytbl l on l.transid=t.sftransid where sftransid=" + receipt));
            // Convert Data moves again what was entered in the HRMS year since
            exec("update trueguide.tstudfeestranstbl set batchid=" + hry + " where sftransid=" + payment);
            Gui.click(s, "jButton18");
            sel(s, "jTable5", "ACC HR 2024");
            Gui.click(s, "jButton6");
            // After the payment is filed under the HRMS year, Convert Data must move it to the
            // converted finance year.
            assertEquals(fin, one("select batchid from trueguide.tstudfeestranstbl where sftransid=" + payment));
        } finally {
            // Restores every recorded batchid whether or not the test passed, then drops the temp
            // table so that the session stays clear.
            exec("update trueguide.tstudfeestranstbl t set batchid=k.batchid from acc_keep k where t.sftransid=k.id");
            exec("update trueguide.tinstincmliabilitytbl t set batchid=k.batchid from acc_keep k where t.iltid=-k.id");
            exec("drop table acc_keep");
        }
    }

    @Test
    public void financeYearsHrmsDataMovesToItsHrmsYearAndMakeNormalDropsLatest() throws Exception {
        String hry = hrmsYear();
        // The holiday is filed under the finance year, and its 'ACC ' description lets cleanUp
        // remove it.
        exec("insert into trueguide.tholidays(instid,batchid,dsc,dt) values (1," + year + ",'ACC HOLI','2024-08-15')");
        Manage_Finance_Hrms_years s = FeesTest.menu("Finance / HRMS Years", Manage_Finance_Hrms_years.class);
        Gui.click(s, "jButton18");
        sel(s, "jTable1", "2024-25");
        Gui.click(s, "jButton7");
        // jButton7 on the finance year must move its holiday to the linked HRMS year and set that
        // year's confrombatchid to the finance year.
        assertEquals(hry, one("select batchid from trueguide.tholidays where dsc='ACC HOLI'"));
        assertEquals(year, one("select confrombatchid from trueguide.tbatchtbl where batchid=" + hry));
        String latest = one("select string_agg(batchid::text, ',') from trueguide.tbatchtbl where instid=1 and yrtype='FINANCE' and status=2");
        try {
            sel(s, "jTable1", "2024-25");
            Gui.click(s, "jButton8");
            assertEquals("0", one("select count(*) from trueguide.tbatchtbl where instid=1 and yrtype='FINANCE' and status=2"));
            JTable t = Gui.field(s, "jTable1");
            // After jButton8 the row's column 7 shows status 1 and no FINANCE year of unit 1 is
            // LATEST; the finally block restores those that were.
            assertEquals("1", t.getValueAt(rowWith(t, 1, "2024-25"), 7));
        } finally {
            if (latest != null) {
                exec("update trueguide.tbatchtbl set status=2 where batchid in (" + latest + ")");
            }
        }
    }

    @Test
    public void cashBookOpensTheEditScreenOfTheChosenEntry() throws Exception {
        openingBalance("1000");
        NewCashbook2 s = FeesTest.menu("Cash Book", NewCashbook2.class);
        pick(s, "jComboBox2", "2024-25");
        pick(s, "jComboBox1", "Cash");
        Gui.click(s, "jButton5");
        Gui.click(s, "jButton6");
        date(s, "jDateChooser2", "2025-01-31");
        Gui.click(s, "jButton1");
        Gui.click(s, "jButton4");
        // Without a selected row jButton4 is refused with this message.
        assertEquals("Please Select an entry from table", DialogWatcher.last());
        // Column 5 holds the 500.00 of the hall-rent receipt, which is the only cash receipt of
        // that amount in January.
        clickRow(s, "jTable1", 5, "500.00");
        Gui.click(s, "jButton4");
        assertNotNull(DialogWatcher.messages().toString(), Gui.showing(Edit_Transaction_Details_Latest_OtherIncome.class));
        // The edit screen is fed through glbObj: the receipt's id, its amount, its payer and the
        // "CashBook" origin.
        assertEquals(receipt + "|500|ACC PAYER|CashBook", New_Login_TGDashboard.admin.glbObj.sftransid_cur + "|" + New_Login_TGDashboard.admin.glbObj.feespaid_cur + "|" + New_Login_TGDashboard.admin.glbObj.icm_other_payer_name_cur + "|" + New_Login_TGDashboard.admin.glbObj.from_feature);
    }

    @Test
    public void tagHeadRenameIsRefusedWithAWrongPassword() throws Exception {
        TagwiseHeadwiseTransReport s = FeesTest.menu("Tagwise Headwise Register", TagwiseHeadwiseTransReport.class);
        Gui.click(s, "jButton3");
        pick(s, "jComboBox1", "ACC TAG");
        pick(s, "jComboBox2", "ACC LAB");
        Gui.click(s, "jButton2");
        // A merge is refused while the institution combo is not at its first entry; jComboBox9 is
        // then reset and the list reloaded.
        assertEquals("Not Allowed, Please Please Keep institution drop down to Select", DialogWatcher.last());
        Gui.edt(() -> ((JComboBox) Gui.field(s, "jComboBox9")).setSelectedIndex(0));
        Gui.click(s, "jButton3");
        pick(s, "jComboBox1", "ACC TAG");
        pick(s, "jComboBox2", "ACC LAB");
        Gui.click(s, "jButton2");
        assertEquals("Please select the destination head(Merge To)", DialogWatcher.last());
        pick(s, "jComboBox3", "ACC TUITION");
        java.util.List<String> said = withPassword(s, "jButton2", "wrong");
        // The last message is checked, since others may be shown before the password is judged.
        assertEquals(said.toString(), "Entered wrong password", said.get(said.size() - 1));
        // Both particulars are still under ACC TAG, so the refused merge changed nothing.
        assertEquals("ACC LAB,ACC TUITION", one("select string_agg(particulars, ',' order by particulars) from trueguide.tstudfeestructuretbl where tag='ACC TAG'"));
    }
}
