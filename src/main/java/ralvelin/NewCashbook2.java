/*
 * Builds a cash and bank book for one main unit, an optional sub-unit and a date range, shown
 * either as rows in jTable1 or as an HTML report. The OB button loads the financial year's dates
 * and cash opening balance and, in All or Bank mode, the bank-account table. Get Total Opening
 * Balance combines these into jLabel8, and Load Details will not run while jLabel7 or jLabel8
 * still shows "-". Load Details runs its queries through the shared admin object, whose tlvStr2,
 * genMap and log.error_code carry every query, and groups the returned rows into the date-sorted
 * dist map. add_into_table or create_cashbook_report_html then walks dist one date at a time and
 * carries each day's closing balance forward as the next day's opening balance.
 */
package ralvelin;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.File;
import java.net.URISyntaxException;
import java.nio.file.Paths;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import tgadminlibv2.RecieptBookObj;
import tgadminlibv2.TGAdminLib;

/**
 * Every query follows one pattern. A method sets admin.glbObj.tlvStr2, calls get_generic_ex, reads
 * the result columns from genMap by the 1-based string keys "1", "2", … in select order, and
 * checks admin.log.error_code. The code treats code 2 as an empty result, not as a failure. Each
 * result is read into fields or locals straight after its call, before the next query runs.
 */
public class NewCashbook2 extends javax.swing.JFrame {

    /**
     * The shared TGAdminLib is taken from the login screen's static field when this frame is
     * constructed. Its glbObj also carries selections such as inst_combo, instid, frm_dt and
     * tll_dt out to the edit and ledger screens opened from here.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;
    /**
     * Parallel lists filled from query columns. Index i of sftransid, rcpt_no, oentry_lst,
     * icm_manual_rcptno_lst, contra_lst and mode_lst all describe the same transaction row. The
     * linked_* lists describe the same sub-unit, in jComboBox9 order shifted by one for its
     * "Select" entry.
     */
    public List mode_lst = null, contra_lst = null, dist_transid_lst = null, dist_amount_lst = null, icm_manual_rcptno_lst = null, oentry_lst = null, linked_instid_lst = null, linked_instname_lst = null, linked_inst_cid_lst = null, sftransid = null, rcpt_no = null;
    /**
     * Transactions grouped by date. The outer TreeMap keeps dates ascending, which is the order
     * the book prints. Each inner map is keyed "<sftransid>-income" and sorted as strings, so
     * within one day "10-income" comes before "9-income".
     */
    Map<Date, Map<String, expEarning>> dist = new TreeMap<Date, Map<String, expEarning>>();
    /**
     * Running totals. The sum_* values first hold the transactions between the financial-year
     * start and the day before the chosen range, split into Cash and every other mode. The
     * rendering methods then reuse them as per-day column totals. back_sum_* keep the pre-range
     * totals before those are overwritten.
     */
    public double sum_credit = 0, back_sum_credit = 0, sum_credit_cash = 0.0D, sum_credit_bank = 0.0D, sum_debit_cash = 0.0D, sum_debit_bank = 0.0D, sum_debit = 0, back_sum_debit = 0;
    /**
     * Every printed amount uses two fixed decimals: 1234.5 becomes "1234.50" and 7 becomes "7.00".
     */
    DecimalFormat dff = new DecimalFormat("0.00");
    public String basePath = "", htmlPath = "", filepath = "";
    private HtmlEditorKitTest htmlPane;
    public List adm_fee_transid_lst = null, adm_fee_usrname_lst = null, oth_fee_transid_lst = null, oth_fee_usrname_lst = null, adm_fee_secdesc_lst;
    public boolean display_names = false;
    SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat output = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Opening balances are kept as strings because they come from query text and labels.
     * opening_balance_bank starts at "0" so it still parses when no bank figure has been loaded,
     * as in Cash mode.
     */
    public String frm_dt_cur = "", till_dt_cur = "", openning_balance_cur = "", openning_balance_cash = "", opening_balance_bank = "0";
    /**
     * od_equals is true when the range starts exactly on the financial-year start, so no pre-range
     * movements are added to the opening balance. print_rep switches one Load Details run from
     * table rows to the HTML report.
     */
    public boolean od_equals = false, print_rep = false;
    /**
     * year_lst, status_lst and batchid_lst are parallel columns of the finance-year query.
     * jComboBox2 index i+1 selects element i of each.
     */
    public List year_lst = null, status_lst = null, batchid_lst = null, inst_bank_id_lst = new ArrayList<>(), inst_bank_name_lst = new ArrayList<>();
    public Map<String, List> accont_lst_map = new HashMap<>();
    public Map<String, List> bank_bal_map = new HashMap<>();
    /**
     * bal_* hold per-account opening balances for the chosen batch. instbankid_lst, bank_lst,
     * accnt_lst and ifsc_lst describe each account of the main unit, in the order of the rows
     * shown in jTable4.
     */
    public List bal_instbnkid_lst = null, bal_opening_bal_lst = null, instbankid_lst = null, bank_lst = null, accnt_lst = null, ifsc_lst = null;
    /**
     * SQL fragments built by jButton6ActionPerformed in Bank mode to limit rows to the selected
     * accounts. bank_cond uses unqualified column names for the single-table queries. bank_cond_2
     * qualifies them with tinstincmliabilitytbl for the join query.
     */
    public String bank_cond = "", bank_cond_2 = "";
    /**
     * Receipt-book columns shown in jTable3. irbid_lst holds the book ids used in the rcpttypeauto
     * filter, book_enttype holds "1" or "0", year_tag_lst holds the tag appended to each label,
     * and unit_type_lst marks main-unit ("1") or sub-unit ("0") books.
     */
    public List irbid_lst = null, year_tag_lst = null, year_status_lst = null, book_enttype = null, unit_type_lst = null;

    /**
     * Lays out, maximizes and shows the frame, then fills the main-unit combo and selects the unit
     * recorded in glbObj. The selection calls fire the combo listeners synchronously. As a result
     * jComboBox10's handler loads the sub-units, and jComboBox9's handler loads the receipt books,
     * before get_academic_years reads the main-unit selection.
     */
    public NewCashbook2() {
        initComponents();
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension dim = toolkit.getScreenSize();
        pack();
        // Sizes the frame to the whole screen. setExtendedState then maximizes it as well, so the
        // packed size has no lasting effect.
        setSize(dim.width, dim.height);
        setExtendedState(MAXIMIZED_BOTH);
        // Replaces the EXIT_ON_CLOSE set in initComponents, so the window's close button neither
        // exits nor hides it. Leaving the screen goes through the back arrow.
        setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        setLocationRelativeTo(null);
        setVisible(true);
        // Set before any combo selection, so that jComboBox9ActionPerformed loads receipt books
        // into jTable3 when it fires.
        admin.glbObj.versatile_books = true;
        // Emptying and refilling the combo fires jComboBox10ActionPerformed. Because "Select" sits
        // at index 0, combo entry x+1 maps to element x of non_academic_instid_lst.
        jComboBox10.removeAllItems();
        jComboBox10.addItem("Select");
        if (admin.glbObj.non_academic_instid_lst != null) {
            for (int x = 0; x < admin.glbObj.non_academic_instid_lst.size(); x++) {
                jComboBox10.addItem(admin.glbObj.non_academic_inst_name_lst.get(x).toString());
            }
        }
        if (admin.glbObj.non_academic_instid_lst != null) {
            // monther_unit_ind is a 0-based index into non_academic_instid_lst, hence the +1 for
            // "Select". The call fires jComboBox10ActionPerformed, which sets linked_instid_lst
            // and refills jComboBox9 before the check below runs. The combo is then locked, so the
            // main unit cannot change on this screen.
            jComboBox10.setSelectedIndex(admin.glbObj.monther_unit_ind + 1);
            jComboBox10.setEnabled(false);
        } else {
            jComboBox10.setSelectedIndex(0);
            jComboBox10.setEnabled(false);
        }
        // With exactly one linked sub-unit, that unit is selected and locked. Otherwise "Select"
        // stays chosen, which Load Details reads as all sub-units together.
        if (linked_instid_lst != null) {
            if (linked_instid_lst.size() == 1) {
                jComboBox9.setSelectedIndex(1);
                jComboBox9.setEnabled(false);
            } else {
                jComboBox9.setSelectedIndex(0);
            }
        } else {
            jComboBox9.setSelectedIndex(0);
        }
        // Restores the sub-unit picked on an earlier visit. jComboBox9ActionPerformed stores that
        // index in inst_combo whenever a sub-unit is chosen, and this selection fires it again so
        // the books reload.
        if (admin.glbObj.inst_combo != -1) {
            jComboBox9.setSelectedIndex(admin.glbObj.inst_combo);
        }
        get_academic_years();
    }

    /**
     * Loads the FINANCE-type years of the selected main unit, with their status and batch id, into
     * jComboBox2. It preselects a year and registers this screen's labels for translation. It
     * returns early with a message when no main unit is selected or the query fails.
     */
    public void get_academic_years() {
        int non_acm_ind = jComboBox10.getSelectedIndex();
        // Index 0 is "Select" and -1 means nothing is selected; in both cases the main unit stays
        // unset.
        if (non_acm_ind != 0 && non_acm_ind != -1) {
            admin.glbObj.non_academic_instid_cur = admin.glbObj.non_academic_instid_lst.get(non_acm_ind - 1).toString();
            // Cleared before the query so that a code left by an earlier call is not read as this
            // query's result.
            admin.log.error_code = 0;
            admin.glbObj.tlvStr2 = "select year,status,batchid from trueguide.tbatchtbl where instid='" + admin.glbObj.non_academic_instid_cur + "' and yrtype='FINANCE'";
            admin.get_generic_ex("");
            // Error code 2, an empty result, is reported as the unit having no years.
            if (admin.log.error_code == 2) {
                JOptionPane.showMessageDialog(null, "No years for main unit , please create");
                return;
            }
            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                return;
            }
            year_lst = admin.glbObj.genMap.get("1");
            status_lst = admin.glbObj.genMap.get("2");
            batchid_lst = admin.glbObj.genMap.get("3");
            jComboBox2.removeAllItems();
            jComboBox2.addItem("Select Year");
            // The list starts with "Select Year", which keeps jComboBox2 index i+1 aligned with
            // element i of year_lst, status_lst and batchid_lst.
            for (int i = 0; (year_lst != null) && i < year_lst.size(); i++) {
                jComboBox2.addItem(year_lst.get(i).toString());
            }
            // Preselects the first year whose status is "2"; if no year has that status, "Select
            // Year" stays chosen. For example, statuses ["1","2","2"] select combo index 2.
            int latest_ind = status_lst.indexOf("2");
            if (latest_ind > -1) {
                jComboBox2.setSelectedIndex(latest_ind + 1);
            }
            // The screen id chooses which translation set populate_lang_map and do_translate apply
            // to the registered components.
            admin.glbObj.screenid = 130;
            populate_lang_map();
            admin.do_translate();
            return;
        }
        JOptionPane.showMessageDialog(null, "PLEASE SELECT THE MAIN UNIT");
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jScrollPane2 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jLabel18 = new javax.swing.JLabel();
        jComboBox10 = new javax.swing.JComboBox<>();
        jLabel59 = new javax.swing.JLabel();
        jComboBox9 = new javax.swing.JComboBox<>();
        jLabel4 = new javax.swing.JLabel();
        jComboBox1 = new javax.swing.JComboBox<>();
        jLabel5 = new javax.swing.JLabel();
        jDateChooser1 = new com.toedter.calendar.JDateChooser();
        jLabel6 = new javax.swing.JLabel();
        jDateChooser2 = new com.toedter.calendar.JDateChooser();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jButton1 = new javax.swing.JButton();
        jButton2 = new javax.swing.JButton();
        jLabel7 = new javax.swing.JLabel();
        jCheckBox1 = new javax.swing.JCheckBox();
        jLabel2 = new javax.swing.JLabel();
        jCheckBox2 = new javax.swing.JCheckBox();
        jCheckBox3 = new javax.swing.JCheckBox();
        jCheckBox4 = new javax.swing.JCheckBox();
        jButton4 = new javax.swing.JButton();
        jScrollPane4 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jLabel8 = new javax.swing.JLabel();
        jButton3 = new javax.swing.JButton();
        jButton5 = new javax.swing.JButton();
        jLabel9 = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();
        jLabel60 = new javax.swing.JLabel();
        jLabel62 = new javax.swing.JLabel();
        jLabel63 = new javax.swing.JLabel();
        jLabel64 = new javax.swing.JLabel();
        jLabel65 = new javax.swing.JLabel();
        jLabel66 = new javax.swing.JLabel();
        jLabel67 = new javax.swing.JLabel();
        jLabel68 = new javax.swing.JLabel();
        jLabel61 = new javax.swing.JLabel();
        jPanel3 = new javax.swing.JPanel();
        jLabel69 = new javax.swing.JLabel();
        jLabel70 = new javax.swing.JLabel();
        jLabel71 = new javax.swing.JLabel();
        jComboBox2 = new javax.swing.JComboBox<>();
        jLabel72 = new javax.swing.JLabel();
        jScrollPane5 = new javax.swing.JScrollPane();
        jTable4 = new javax.swing.JTable();
        jLabel10 = new javax.swing.JLabel();
        jLabel11 = new javax.swing.JLabel();
        jLabel12 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();
        jLabel14 = new javax.swing.JLabel();
        jButton6 = new javax.swing.JButton();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable3 = new javax.swing.JTable();

        // The constructor changes this to DO_NOTHING_ON_CLOSE after initComponents returns.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        // jPanel1 uses absolute positions at a fixed 1400x1000 size and sits inside the
        // jScrollPane2 viewport, so it scrolls on smaller screens.
        jPanel1.setBackground(new java.awt.Color(102, 102, 102));
        jPanel1.setMinimumSize(new java.awt.Dimension(1400, 1000));
        jPanel1.setPreferredSize(new java.awt.Dimension(1400, 1000));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // The icon is loaded from the classpath. Clicking it returns to the finance feature
        // screen.
        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 50, -1));

        jLabel18.setFont(new java.awt.Font("Arial Unicode MS", 1, 12)); // NOI18N
        jLabel18.setForeground(new java.awt.Color(240, 240, 240));
        jLabel18.setText("<html><u>CASH BOOK</u></html>");
        jPanel1.add(jLabel18, new org.netbeans.lib.awtextra.AbsoluteConstraints(650, 0, 80, 20));

        // Starts with only "Select"; the constructor refills it with the main units.
        jComboBox10.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Select"}));
        jComboBox10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox10ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox10, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 20, 510, 30));

        jLabel59.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel59.setForeground(new java.awt.Color(255, 255, 255));
        jLabel59.setText("Year:");
        jPanel1.add(jLabel59, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 60, 40, 30));

        // Sub-unit combo. Index 0 ("Select") means all sub-units of the main unit, and index n
        // picks element n-1 of linked_instid_lst.
        jComboBox9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox9ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox9, new org.netbeans.lib.awtextra.AbsoluteConstraints(730, 20, 710, 30));

        jLabel4.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(255, 255, 255));
        jLabel4.setText("Distributions:");
        jPanel1.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(1210, 430, 150, 30));

        // Indexes 0, 1 and 2 (All, Cash, Bank) are the payment_mode_ind values that choose the
        // query variant in Load Details.
        jComboBox1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"All", "Cash", "Bank"}));
        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(230, 60, 70, 30));

        jLabel5.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel5.setForeground(new java.awt.Color(255, 255, 255));
        jLabel5.setText("Date:");
        jPanel1.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(840, 60, 40, 30));

        // Both date choosers display dd-MM-yyyy, while the code formats their dates as yyyy-MM-dd
        // for SQL.
        jDateChooser1.setDateFormatString("dd-MM-yyyy");
        jDateChooser1.setFont(new java.awt.Font("Tahoma", 1, 10)); // NOI18N
        jPanel1.add(jDateChooser1, new org.netbeans.lib.awtextra.AbsoluteConstraints(880, 60, 130, 30));

        jLabel6.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel6.setForeground(new java.awt.Color(255, 255, 255));
        jLabel6.setText("Date:");
        jPanel1.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(1010, 60, 40, 30));

        jDateChooser2.setDateFormatString("dd-MM-yyyy");
        jDateChooser2.setFont(new java.awt.Font("Tahoma", 1, 10)); // NOI18N
        jPanel1.add(jDateChooser2, new org.netbeans.lib.awtextra.AbsoluteConstraints(1050, 60, 130, 30));

        // Eleven columns. The last one holds the tuple that the click and edit handlers read;
        // opening, total and closing rows leave it null.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]{},
                new String[]{
                    "Vno", "Date", "Vtype", "Mode*", "Particulars", "Credit", "Debit", "Cash Bal.*", "Bank Bal.*", "Dist Amount", "Tuple(Ignore)"
                }
        ) {
            // Declaring Credit and Debit as Integer gives them JTable's right-aligned number
            // renderer, which shows the formatted strings stored there as text.
            Class[] types = new Class[]{
                String.class, String.class, String.class, Object.class, String.class, Integer.class, Integer.class, Object.class, Object.class, String.class, String.class
            };
            // Every cell is read-only. Changes to a transaction go through the Edit Transaction
            // screen.
            boolean[] canEdit = new boolean[]{
                false, false, false, false, false, false, false, false, false, false, false
            };

            public Class getColumnClass(int columnIndex) {
                return types[columnIndex];
            }

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit[columnIndex];
            }
        });
        // A click shows the clicked transaction's distribution heads in jTable2.
        jTable1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable1MouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(jTable1);
        // Width limits keep the narrow columns compact. The tuple column is pinned to 20 pixels,
        // so its bookkeeping value is barely visible.
        if (jTable1.getColumnModel().getColumnCount() > 0) {
            jTable1.getColumnModel().getColumn(0).setMinWidth(20);
            jTable1.getColumnModel().getColumn(0).setMaxWidth(70);
            jTable1.getColumnModel().getColumn(1).setMinWidth(50);
            jTable1.getColumnModel().getColumn(1).setMaxWidth(130);
            jTable1.getColumnModel().getColumn(2).setMinWidth(20);
            jTable1.getColumnModel().getColumn(2).setMaxWidth(70);
            jTable1.getColumnModel().getColumn(3).setMinWidth(20);
            jTable1.getColumnModel().getColumn(3).setMaxWidth(70);
            jTable1.getColumnModel().getColumn(5).setMinWidth(50);
            jTable1.getColumnModel().getColumn(5).setMaxWidth(130);
            jTable1.getColumnModel().getColumn(6).setMinWidth(50);
            jTable1.getColumnModel().getColumn(6).setMaxWidth(150);
            jTable1.getColumnModel().getColumn(7).setMinWidth(50);
            jTable1.getColumnModel().getColumn(7).setMaxWidth(130);
            jTable1.getColumnModel().getColumn(8).setMinWidth(50);
            jTable1.getColumnModel().getColumn(8).setMaxWidth(130);
            jTable1.getColumnModel().getColumn(9).setMinWidth(50);
            jTable1.getColumnModel().getColumn(9).setMaxWidth(130);
            jTable1.getColumnModel().getColumn(10).setMinWidth(20);
            jTable1.getColumnModel().getColumn(10).setMaxWidth(20);
        }

        jPanel1.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 200, 1180, 750));

        jButton1.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jButton1.setText("Load Details");
        // Load Details rebuilds the book for the current selections.
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(1250, 60, 100, 30));

        jButton2.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jButton2.setText("REPORT");
        // REPORT runs the same load but writes HTML instead of table rows.
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(1360, 60, 80, 30));

        jLabel7.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel7.setForeground(new java.awt.Color(255, 255, 255));
        jLabel7.setText("-");
        // Shows the financial-year start date (yyyy-MM-dd) set by the OB button. "-" means it is
        // not loaded, and Load Details refuses to run while it shows "-".
        jPanel1.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(830, 140, 90, 30));

        jCheckBox1.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox1.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jCheckBox1.setForeground(new java.awt.Color(255, 255, 255));
        jCheckBox1.setText("Bank Deposit");
        jPanel1.add(jCheckBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 960, 130, 30));

        jLabel2.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(255, 255, 255));
        jLabel2.setText("Amount In hand");
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(24, 960, 160, 30));

        jCheckBox2.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox2.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jCheckBox2.setForeground(new java.awt.Color(255, 255, 255));
        jCheckBox2.setText("Withdrawl");
        jPanel1.add(jCheckBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 960, 110, 30));

        jCheckBox3.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox3.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jCheckBox3.setForeground(new java.awt.Color(255, 255, 255));
        jCheckBox3.setText("Cash Deposit");
        jPanel1.add(jCheckBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(320, 960, 130, 30));

        jCheckBox4.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox4.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jCheckBox4.setForeground(new java.awt.Color(255, 255, 255));
        jCheckBox4.setText("<html>Display Names</html>");
        // When ticked, Load Details puts the payer name and section before the distribution heads
        // in Particulars.
        jPanel1.add(jCheckBox4, new org.netbeans.lib.awtextra.AbsoluteConstraints(1180, 60, 70, 30));

        jButton4.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jButton4.setText("Edit Transaction");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        // Opens the edit screen for the transaction in the selected row.
        jPanel1.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(1210, 390, 210, 40));

        // Distribution heads and amounts of the row last clicked in jTable1.
        jTable2.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]{},
                new String[]{
                    "Head", "Amount"
                }
        ) {
            boolean[] canEdit = new boolean[]{
                false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit[columnIndex];
            }
        });
        jScrollPane4.setViewportView(jTable2);

        jPanel1.add(jScrollPane4, new org.netbeans.lib.awtextra.AbsoluteConstraints(1210, 470, 210, 340));

        jLabel8.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jLabel8.setForeground(new java.awt.Color(255, 255, 255));
        jLabel8.setText("-");
        // Total opening balance set by Get Total Opening Balance; while it shows "-", Load Details
        // will not run.
        jPanel1.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(1110, 140, 90, 30));

        jButton3.setText("LEDGER BOOK");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        // LEDGER BOOK opens the ledger posting report.
        jPanel1.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(1220, 630, 200, 30));

        jButton5.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jButton5.setText("OB");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        // OB loads the year's date range and cash opening balance.
        jPanel1.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(310, 60, 50, 30));

        jLabel9.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel9.setForeground(new java.awt.Color(255, 255, 255));
        jLabel9.setText("-");
        // Cash opening balance of the chosen year, or "-" in Bank mode.
        jPanel1.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(750, 60, 80, 30));

        jPanel2.setBackground(new java.awt.Color(102, 102, 102));
        jPanel2.setBorder(javax.swing.BorderFactory.createEtchedBorder());

        jLabel60.setFont(new java.awt.Font("Arial Unicode MS", 0, 16)); // NOI18N
        jLabel60.setForeground(new java.awt.Color(255, 255, 255));
        jLabel60.setText("Sum Credit");

        jLabel62.setFont(new java.awt.Font("Times New Roman", 0, 16)); // NOI18N
        jLabel62.setForeground(new java.awt.Color(255, 255, 255));
        // jLabel62 and jLabel63 show the credit and debit totals of the listed transactions only,
        // without the opening or closing balance rows.
        jLabel62.setText("-");

        jLabel63.setFont(new java.awt.Font("Times New Roman", 0, 16)); // NOI18N
        jLabel63.setForeground(new java.awt.Color(255, 255, 255));
        jLabel63.setText("-");

        jLabel64.setFont(new java.awt.Font("Arial Unicode MS", 0, 16)); // NOI18N
        jLabel64.setForeground(new java.awt.Color(255, 255, 255));
        jLabel64.setText("Sum Debit");

        jLabel65.setFont(new java.awt.Font("Arial Unicode MS", 0, 16)); // NOI18N
        jLabel65.setForeground(new java.awt.Color(255, 255, 255));
        jLabel65.setText("Opening Balance:");

        jLabel66.setFont(new java.awt.Font("Times New Roman", 0, 16)); // NOI18N
        jLabel66.setForeground(new java.awt.Color(255, 255, 255));
        // jLabel66 shows the period opening balance with a Cr. or Dr. suffix. jLabel68 shows the
        // last closing balance computed.
        jLabel66.setText("-");

        jLabel67.setFont(new java.awt.Font("Arial Unicode MS", 0, 16)); // NOI18N
        jLabel67.setForeground(new java.awt.Color(255, 255, 255));
        jLabel67.setText("Closing Balance:");

        jLabel68.setFont(new java.awt.Font("Times New Roman", 0, 16)); // NOI18N
        jLabel68.setForeground(new java.awt.Color(255, 255, 255));
        jLabel68.setText("-");

        // GroupLayout stacks the summary labels from top to bottom: opening balance, sum credit,
        // sum debit, closing balance, each title followed by its value.
        javax.swing.GroupLayout jPanel2Layout = new javax.swing.GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
                jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(jLabel64, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jLabel60, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(jPanel2Layout.createSequentialGroup()
                        .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING, false)
                                .addComponent(jLabel63, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(jLabel68, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(jLabel67, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, 205, Short.MAX_VALUE))
                        .addGap(0, 10, Short.MAX_VALUE))
                .addGroup(jPanel2Layout.createSequentialGroup()
                        .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                .addGroup(jPanel2Layout.createSequentialGroup()
                                        .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING, false)
                                                .addComponent(jLabel66, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                .addComponent(jLabel65, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, 205, Short.MAX_VALUE))
                                        .addGap(0, 0, Short.MAX_VALUE))
                                .addComponent(jLabel62, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addContainerGap())
        );
        jPanel2Layout.setVerticalGroup(
                jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(jPanel2Layout.createSequentialGroup()
                        .addComponent(jLabel65)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jLabel66)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jLabel60)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jLabel62)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(jLabel64)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jLabel63)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jLabel67)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jLabel68)
                        .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(1210, 160, 210, 220));

        jLabel61.setFont(new java.awt.Font("Arial Unicode MS", 0, 16)); // NOI18N
        jLabel61.setForeground(new java.awt.Color(255, 255, 255));
        jLabel61.setText("Sub Unit:");
        jPanel1.add(jLabel61, new org.netbeans.lib.awtextra.AbsoluteConstraints(660, 20, 70, 30));

        jPanel3.setBackground(new java.awt.Color(102, 102, 102));
        jPanel3.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel69.setFont(new java.awt.Font("Times New Roman", 0, 16)); // NOI18N
        jLabel69.setForeground(new java.awt.Color(255, 255, 255));
        jLabel69.setText("-");
        // jLabel69 shows the undistributed debit total and jLabel71 the undistributed credit
        // total, that is, transaction amounts not yet covered by distribution entries.
        jPanel3.add(jLabel69, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 90, 150, -1));

        jLabel70.setFont(new java.awt.Font("Arial Unicode MS", 0, 16)); // NOI18N
        jLabel70.setForeground(new java.awt.Color(255, 255, 255));
        jLabel70.setText("Undistrbuted Amount:");
        jPanel3.add(jLabel70, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 150, -1));

        jLabel71.setFont(new java.awt.Font("Times New Roman", 0, 16)); // NOI18N
        jLabel71.setForeground(new java.awt.Color(255, 255, 255));
        jLabel71.setText("-");
        jPanel3.add(jLabel71, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, 150, -1));

        jPanel1.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(1210, 820, 210, 130));

        // Year combo filled by get_academic_years. Its index minus one selects the batch id the OB
        // button uses.
        jComboBox2.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Select Year"}));
        jComboBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 60, 110, 30));

        jLabel72.setFont(new java.awt.Font("Arial Unicode MS", 0, 16)); // NOI18N
        jLabel72.setForeground(new java.awt.Color(255, 255, 255));
        jLabel72.setText("Main Unit:");
        jPanel1.add(jLabel72, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 20, 80, 30));

        // Bank accounts of the main unit with their opening balance for the chosen year. In Bank
        // mode, the selected rows decide which accounts are included.
        jTable4.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]{},
                new String[]{
                    "Bank", "Acnt No", "Opening Bal"
                }
        ) {
            boolean[] canEdit = new boolean[]{
                false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit[columnIndex];
            }
        });
        jTable4.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable4MouseClicked(evt);
            }
        });
        jScrollPane5.setViewportView(jTable4);

        jPanel1.add(jScrollPane5, new org.netbeans.lib.awtextra.AbsoluteConstraints(370, 60, 260, 130));

        jLabel10.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel10.setForeground(new java.awt.Color(255, 255, 255));
        jLabel10.setText("Total Opening Balnce:");
        jPanel1.add(jLabel10, new org.netbeans.lib.awtextra.AbsoluteConstraints(940, 140, 160, 30));

        jLabel11.setFont(new java.awt.Font("Arial Unicode MS", 0, 12)); // NOI18N
        jLabel11.setForeground(new java.awt.Color(255, 255, 255));
        jLabel11.setText("-");
        // jLabel11 shows the bank opening total set by Get Total Opening Balance.
        jPanel1.add(jLabel11, new org.netbeans.lib.awtextra.AbsoluteConstraints(750, 100, 160, 30));

        jLabel12.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel12.setForeground(new java.awt.Color(255, 255, 255));
        jLabel12.setText("Mode:");
        jPanel1.add(jLabel12, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 60, 50, 30));

        jLabel13.setFont(new java.awt.Font("Arial Unicode MS", 0, 12)); // NOI18N
        jLabel13.setForeground(new java.awt.Color(255, 255, 255));
        jLabel13.setText("Cash In Hand:");
        jPanel1.add(jLabel13, new org.netbeans.lib.awtextra.AbsoluteConstraints(640, 60, 90, 30));

        jLabel14.setFont(new java.awt.Font("Arial Unicode MS", 0, 12)); // NOI18N
        jLabel14.setForeground(new java.awt.Color(255, 255, 255));
        jLabel14.setText("Bank Balance:");
        jPanel1.add(jLabel14, new org.netbeans.lib.awtextra.AbsoluteConstraints(640, 100, 90, 30));

        // Combines the cash and bank opening balances for the current mode into jLabel8.
        jButton6.setText("Get Total Opening Balance");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(640, 140, 170, 30));

        // Receipt books of the selected unit. Selecting rows limits Load Details to those books;
        // with no rows selected, every book is included.
        jTable3.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]{},
                new String[]{
                    "UID", "Book"
                }
        ) {
            boolean[] canEdit = new boolean[]{
                false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit[columnIndex];
            }
        });
        jScrollPane3.setViewportView(jTable3);
        if (jTable3.getColumnModel().getColumnCount() > 0) {
            jTable3.getColumnModel().getColumn(1).setResizable(false);
        }

        jPanel1.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 100, 340, 90));

        // Makes jPanel1 the scroll pane's viewport, so the whole fixed-size panel can be scrolled.
        jScrollPane2.setViewportView(jPanel1);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(jScrollPane2, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 1552, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(jScrollPane2, javax.swing.GroupLayout.Alignment.TRAILING)
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * doClick runs jButton1ActionPerformed on this thread before returning. print_rep is therefore
     * still true when that method chooses between table and report, and the method sets it back to
     * false after rendering.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        print_rep = true;
        jButton1.doClick();
    }//GEN-LAST:event_jButton2ActionPerformed

    /**
     * Validates the selections, builds the unit, receipt-book and date filters, and, when the
     * range starts after the financial-year start, totals the pre-range cash and bank movements.
     * It then loads the range's transactions into dist, attaches each one's distribution heads,
     * and loads payer names and per-transaction distributed sums. Finally it fills jTable1, or
     * writes the HTML report when print_rep is set.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        // Old rows are removed first, so a validation failure below leaves an empty table rather
        // than an outdated book.
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        // Only Get Total Opening Balance sets jLabel8, and changing the mode resets it to "-".
        // This check therefore forces that button to be pressed for the current mode. In Bank mode
        // it also guarantees that bank_cond names at least one account.
        if (jLabel8.getText().trim().toString().equalsIgnoreCase("-")) {
            print_rep = false;
            JOptionPane.showMessageDialog(null, "Invalid Total Opening balance");
            return;
        }
        if (jLabel7.getText().trim().toString().equalsIgnoreCase("-")) {
            print_rep = false;
            JOptionPane.showMessageDialog(null, "Please click OB button to get initial opening balance and accounting yeat date range");
            return;
        }
        if (!print_rep) {
            print_rep = false;
        }
        // All totals restart at zero on each run, because the pre-range queries below add into
        // them.
        sum_credit_cash = 0.0D;
        sum_debit_cash = 0.0D;
        sum_credit_bank = 0.0D;
        sum_debit_bank = 0.0D;
        sum_credit = 0.0D;
        sum_debit = 0.0D;
        if (jCheckBox4.isSelected()) {
            display_names = true;
        } else {
            display_names = false;
        }
        sftransid = null;
        List transdate = null, remark = null, feespaid = null, enttype = null, transid = null, amount = null, head = null, head2 = null, profid = null;
        rcpt_no = null;
        //Load Debit , Credit Transactions 
        int non_acm_ind = jComboBox10.getSelectedIndex();
        // A main unit must be chosen; its id comes from the combo index minus one.
        if (non_acm_ind == 0 || non_acm_ind == -1) {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE MAIN UNIT");
            return;
        }
        admin.glbObj.non_academic_instid_cur = admin.glbObj.non_academic_instid_lst.get(non_acm_ind - 1).toString();
        //Load Fee Payment
        boolean by_all_subunits = false;
        int inst_ind = jComboBox9.getSelectedIndex();
        // condition limits tstudfeestranstbl rows to the chosen units, condition2 does the same
        // for tinstincmliabilitytbl in the join, and condition3 optionally limits rows to the
        // selected receipt books. condition and condition2 start with " and (", so they can follow
        // the other WHERE clauses.
        String condition = " and (", condition2 = " and (", condition3 = "";
        // With no sub-unit chosen, every linked sub-unit is OR-ed together, plus the rows booked
        // on the main unit itself. Example: main unit M with sub-units A and B gives " and
        // ((nonacademicinstid='M' and tstudfeestranstbl.instid='A') or (nonacademicinstid='M' and
        // tstudfeestranstbl.instid='B') or (tstudfeestranstbl.instid='M' and
        // nonacademicinstid='M'))".
        if (inst_ind == 0 || inst_ind == -1) {
            by_all_subunits = true;
            if (linked_instid_lst != null && linked_instid_lst.size() > 0) {
                for (int n = 0; n < linked_instid_lst.size(); n++) {
                    String instid_cur = linked_instid_lst.get(n).toString();
                    if (n == 0) {
                        condition += "(nonacademicinstid='" + admin.glbObj.non_academic_instid_cur + "' and tstudfeestranstbl.instid='" + instid_cur + "')";
                        condition2 += "(tinstincmliabilitytbl.nonacademicinstid='" + admin.glbObj.non_academic_instid_cur + "' and tinstincmliabilitytbl.instid='" + instid_cur + "')";
                    } else {
                        condition += " or (nonacademicinstid='" + admin.glbObj.non_academic_instid_cur + "' and tstudfeestranstbl.instid='" + instid_cur + "')";
                        condition2 += " or (tinstincmliabilitytbl.nonacademicinstid='" + admin.glbObj.non_academic_instid_cur + "' and tinstincmliabilitytbl.instid='" + instid_cur + "')";
                    }
                }
                condition += " or (tstudfeestranstbl.instid='" + admin.glbObj.non_academic_instid_cur + "' and nonacademicinstid='" + admin.glbObj.non_academic_instid_cur + "'))";
                condition2 += " or (tinstincmliabilitytbl.instid='" + admin.glbObj.non_academic_instid_cur + "' and tinstincmliabilitytbl.nonacademicinstid='" + admin.glbObj.non_academic_instid_cur + "'))";
            } else {
                // Without linked sub-units, only rows whose instid and nonacademicinstid are both
                // the main unit match.
                condition += "tstudfeestranstbl.instid='" + admin.glbObj.non_academic_instid_cur + "' and nonacademicinstid='" + admin.glbObj.non_academic_instid_cur + "')";
                condition2 += "tinstincmliabilitytbl.instid='" + admin.glbObj.non_academic_instid_cur + "' and tinstincmliabilitytbl.nonacademicinstid='" + admin.glbObj.non_academic_instid_cur + "')";
            }
        }
        // A chosen sub-unit still brings in the main unit's own rows. Its id, cid and name are
        // stored in glbObj, where the report header reads instid.
        if (!by_all_subunits) {
            admin.glbObj.instid = linked_instid_lst.get(inst_ind - 1).toString();
            admin.glbObj.linked_inst_cid_cur = linked_inst_cid_lst.get(inst_ind - 1).toString();
            admin.glbObj.inst_name = linked_instname_lst.get(inst_ind - 1).toString();
            admin.glbObj.linked_instname = linked_instname_lst.get(inst_ind - 1).toString();
            condition += "(nonacademicinstid='" + admin.glbObj.non_academic_instid_cur + "' and tstudfeestranstbl.instid='" + admin.glbObj.instid + "')";
            condition += " or (tstudfeestranstbl.instid='" + admin.glbObj.non_academic_instid_cur + "' and nonacademicinstid='" + admin.glbObj.non_academic_instid_cur + "'))";
            condition2 += "(tinstincmliabilitytbl.nonacademicinstid='" + admin.glbObj.non_academic_instid_cur + "' and tinstincmliabilitytbl.instid='" + admin.glbObj.instid + "')";
            condition2 += " or (tinstincmliabilitytbl.instid='" + admin.glbObj.non_academic_instid_cur + "' and tinstincmliabilitytbl.nonacademicinstid='" + admin.glbObj.non_academic_instid_cur + "'))";
        }
        // Selected receipt books become an IN list over rcpttypeauto, quoted through sqlText.
        // Example: rows with UIDs 12 and 15 give " and rcpttypeauto in('12','15')". With no
        // selection, condition3 stays empty and all books are included.
        int[] rcpt_rows = jTable3.getSelectedRows();
        if (rcpt_rows.length > 0) {
            for (int rcpt = 0; rcpt < rcpt_rows.length; rcpt++) {
                if (rcpt == 0) {
                    condition3 += " and rcpttypeauto in('" + sqlText(jTable3.getValueAt(rcpt_rows[rcpt], 0)) + "'";
                }
                if (rcpt > 0) {
                    condition3 += ",'" + sqlText(jTable3.getValueAt(rcpt_rows[rcpt], 0)) + "'";
                }
            }
            if (condition3.length() > 0) {
                condition3 += ")";
            }
        }
        System.out.println("condition3=====" + condition3);
        // The chosen dates are formatted as yyyy-MM-dd, stored in glbObj.frm_dt and glbObj.tll_dt,
        // and compared against transdate in every query below.
        DateFormat tdf = new SimpleDateFormat("yyyy-MM-dd");
        Date frm_dt = jDateChooser1.getDate(), till_dt = jDateChooser2.getDate();
        if (frm_dt == null || till_dt == null) {
            JOptionPane.showMessageDialog(null, "Please Select the correct date range");
            return;
        }
        if (till_dt.before(frm_dt)) {
            JOptionPane.showMessageDialog(null, "Please Select the correct date range");
            return;
        }
        String frm_dt_str = tdf.format(frm_dt);
        admin.glbObj.frm_dt = frm_dt_str;
        String till_dt_str = tdf.format(till_dt);
        admin.glbObj.tll_dt = till_dt_str;

        // jLabel7 holds the financial-year start set by the OB button. "NA" or "None" there fails
        // to parse, which leaves o_dt null and stops the load with a message.
        String open_bal_dt_str = jLabel7.getText().toString();
        Date o_dt = null;
        try {
            o_dt = new SimpleDateFormat("yyyy-MM-dd").parse(open_bal_dt_str);
        } catch (ParseException ex) {
            Logger.getLogger(NewCashbook2.class.getName()).log(Level.SEVERE, null, ex);
        }
        if (o_dt == null) {
            JOptionPane.showMessageDialog(null, "Opening balance not added");
            return;
        }

        int payment_mode_ind = jComboBox1.getSelectedIndex();
        // The range must not start before the opening-balance date, because the balance at frm_dt
        // is built forward from that date.
        if (o_dt.after(frm_dt)) {
            JOptionPane.showMessageDialog(null, "Invalid Date please check");
            return;
        }
        // Date.equals compares milliseconds, so this holds when the chooser carries the midnight
        // value parsed by the OB button.
        if (o_dt.equals(frm_dt)) {
            od_equals = true;
        }
        // When the range starts later, transactions from the opening-balance date up to the day
        // before frm_dt are summed per mode, so the rendering methods can add them to the opening
        // balance. If the user picked that same calendar day with a time of day, this branch runs
        // anyway, but the range "transdate >= day and < same day" is empty and the sums stay zero.
        if (o_dt.before(frm_dt)) {
            od_equals = false;
            //Get CR OBAL
            admin.glbObj.opening_balance = true;
            admin.glbObj.entry_type = "1";//for cash and bank total both
            admin.glbObj.particular = "admfee";
            // Entry type "1" rows are the credit side. Mode 0 takes every mode except CONCESSION,
            // mode 1 only Cash, and mode 2 every other mode limited to the selected accounts
            // through bank_cond. All three variants group by mode so that cash and non-cash totals
            // can be split below.
            if (payment_mode_ind == 0) {
                admin.glbObj.tlvStr2 = "select sum(feespaid),mode from trueguide.tstudfeestranstbl where  enttype='" + admin.glbObj.entry_type + "' and transdate<'" + admin.glbObj.frm_dt + "' and transdate>='" + open_bal_dt_str + "'  and mode!='CONCESSION'  and lentry='1' and payroll='-1' and del='0' " + condition + condition3 + " group by mode";
            }
            if (payment_mode_ind == 1) {
                admin.glbObj.tlvStr2 = "select sum(feespaid),mode from trueguide.tstudfeestranstbl where enttype='" + admin.glbObj.entry_type + "' and transdate<'" + admin.glbObj.frm_dt + "' and transdate>='" + open_bal_dt_str + "' and mode='Cash' and mode!='CONCESSION'  and lentry='1' and payroll='-1' and del='0' " + condition + condition3 + " group by mode";
            }
            if (payment_mode_ind == 2) {
                admin.glbObj.tlvStr2 = "select sum(feespaid),mode from trueguide.tstudfeestranstbl where  enttype='" + admin.glbObj.entry_type + "' and transdate<'" + admin.glbObj.frm_dt + "' and transdate>='" + open_bal_dt_str + "' and mode!='Cash' and mode!='CONCESSION' and lentry='1' and payroll='-1' and del='0' " + condition + condition3 + " and " + bank_cond + " group by mode";
            }
            admin.get_generic_ex("");
            // An empty result is not an error here. The code is cleared so it does not linger into
            // later checks.
            if (admin.log.error_code == 2) {
                admin.log.error_code = 0;
            }
            List sum_amount = admin.glbObj.genMap.get("1");
            List sum_mode = admin.glbObj.genMap.get("2");
            if (sum_amount == null) {
                sum_credit_cash = 0.0;
                sum_credit_bank = 0.0;
            } else {
                // Rows whose mode is Cash, in any letter case, go to cash and all others to bank.
                // Example: (2000, Cash), (500, Cheque) and (300, NEFT) give sum_credit_cash 2000,
                // sum_credit_bank 800 and sum_credit 2800.
                for (int i = 0; i < sum_amount.size(); i++) {
                    if (sum_mode.get(i).toString().equalsIgnoreCase("Cash")) {
                        sum_credit_cash += Double.parseDouble(sum_amount.get(i).toString());
                    }
                    if (!sum_mode.get(i).toString().equalsIgnoreCase("Cash")) {
                        sum_credit_bank += Double.parseDouble(sum_amount.get(i).toString());
                    }
                }
                sum_credit = sum_credit_cash + sum_credit_bank;
            }
            /// get debit
            admin.glbObj.entry_type = "0";//for cash and bank total both
            admin.glbObj.particular = "admfee";
            // The same three variants for entry type "0", the debit side.
            if (payment_mode_ind == 0) {
                admin.glbObj.tlvStr2 = "select sum(feespaid),mode from trueguide.tstudfeestranstbl where  enttype='" + admin.glbObj.entry_type + "' and transdate<'" + admin.glbObj.frm_dt + "' and transdate>='" + open_bal_dt_str + "'  and mode!='CONCESSION' and lentry='1' and payroll='-1' and del='0' " + condition + condition3 + " group by mode";
            }
            if (payment_mode_ind == 1) {
                admin.glbObj.tlvStr2 = "select sum(feespaid),mode from trueguide.tstudfeestranstbl where  enttype='" + admin.glbObj.entry_type + "' and transdate<'" + admin.glbObj.frm_dt + "' and transdate>='" + open_bal_dt_str + "' and mode='Cash' and mode!='CONCESSION' and lentry='1' and payroll='-1' and del='0' " + condition + condition3 + " group by mode";
            }
            if (payment_mode_ind == 2) {
                admin.glbObj.tlvStr2 = "select sum(feespaid),mode from trueguide.tstudfeestranstbl where  enttype='" + admin.glbObj.entry_type + "' and transdate<'" + admin.glbObj.frm_dt + "' and transdate>='" + open_bal_dt_str + "' and mode!='Cash' and mode!='CONCESSION' and  lentry='1' and payroll='-1' and del='0' " + condition + condition3 + " and " + bank_cond + " group by mode";
            }
            admin.get_generic_ex("");
            if (admin.log.error_code == 2) {
                admin.log.error_code = 0;
            }
            sum_amount = admin.glbObj.genMap.get("1");
            sum_mode = admin.glbObj.genMap.get("2");
            if (sum_amount == null) {
                sum_debit_cash = 0.0;
                sum_debit_bank = 0.0;
            } else {
                // Debits split the same way, and sum_debit is their total.
                for (int i = 0; i < sum_amount.size(); i++) {
                    if (sum_mode.get(i).toString().equalsIgnoreCase("Cash")) {
                        sum_debit_cash += Double.parseDouble(sum_amount.get(i).toString());
                    }
                    if (!sum_mode.get(i).toString().equalsIgnoreCase("Cash")) {
                        sum_debit_bank += Double.parseDouble(sum_amount.get(i).toString());
                    }
                }
                sum_debit = sum_debit_cash + sum_debit_bank;
            }
        }
        // Main load: every receipt and payment (enttype '0' or '1') in the chosen range except
        // concessions, using the same unit, book and mode filters. The ten columns arrive under
        // genMap keys "1" to "10" in select order.
        if (payment_mode_ind == 0) {
            admin.glbObj.tlvStr2 = "select sftransid,transdate,remark,feespaid,enttype,rcptno,oentry,manualrcptno,contra,mode from trueguide.tstudfeestranstbl where  enttype<='1' and  mode!='CONCESSION' and transdate>='" + admin.glbObj.frm_dt + "' and transdate<='" + admin.glbObj.tll_dt + "' and lentry='1' and payroll='-1' and del='0' " + condition + condition3;
        }
        if (payment_mode_ind == 1) {
            admin.glbObj.tlvStr2 = "select sftransid,transdate,remark,feespaid,enttype,rcptno,oentry,manualrcptno,contra,mode from trueguide.tstudfeestranstbl where enttype<='1' and mode='Cash'  and  mode!='CONCESSION' and transdate>='" + admin.glbObj.frm_dt + "' and transdate<='" + admin.glbObj.tll_dt + "' and lentry='1' and payroll='-1' and del='0' " + condition + condition3;
        }
        if (payment_mode_ind == 2) {
            admin.glbObj.tlvStr2 = "select sftransid,transdate,remark,feespaid,enttype,rcptno,oentry,manualrcptno,contra,mode from trueguide.tstudfeestranstbl where enttype<='1' and mode!='Cash'  and mode!='CONCESSION' and transdate>='" + admin.glbObj.frm_dt + "' and transdate<='" + admin.glbObj.tll_dt + "' and  lentry='1' and payroll='-1' and del='0' " + condition + condition3 + " and " + bank_cond;
        }

        admin.get_generic_ex("");
        // An empty result means no transactions in range, so the lists are cleared and the error
        // code is reset.
        if (admin.log.error_code == 2) {
            sftransid = null;
            transdate = null;
            remark = null;
            feespaid = null;
            enttype = null;
            rcpt_no = null;
            oentry_lst = null;
            icm_manual_rcptno_lst = null;
            contra_lst = null;
            mode_lst = null;
            admin.log.error_code = 0;
        }
        sftransid = admin.glbObj.genMap.get("1");
        transdate = admin.glbObj.genMap.get("2");
        remark = admin.glbObj.genMap.get("3");
        feespaid = admin.glbObj.genMap.get("4");
        enttype = admin.glbObj.genMap.get("5");
        rcpt_no = admin.glbObj.genMap.get("6");
        oentry_lst = admin.glbObj.genMap.get("7");
        icm_manual_rcptno_lst = admin.glbObj.genMap.get("8");
        contra_lst = admin.glbObj.genMap.get("9");
        mode_lst = admin.glbObj.genMap.get("10");
        int i = 0, sftransid_cur = 0;
        Date transdate_cur = null;
        String remark_cur = "", secdesc_cur = "", mode_cur;
        double feespaid_cur = 0.0D, process_fees = 0.0D;
        int enttype_cur = 0, usrid_cur = 0, transid_cur = 0;
        double amount_cur = 0;
        String head_cur = "", head2_cur = "", profid_cur = "";
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        //For distribution vars
        Map<String, expEarning> obj = null;
        expEarning expObj = null;
        // A fresh map for each run, so dates from an earlier load never mix into this one.
        dist = new TreeMap<Date, Map<String, expEarning>>();
        dist.clear();
        //Load Fee Payments 
        if (sftransid != null) {
            // The loop stops at the shortest of the five main lists, so a short column cannot be
            // indexed past its end. contra and mode are read at the same index.
            for (i = 0; (i < sftransid.size()) && i < transdate.size() && i < remark.size() && i < feespaid.size() && i < enttype.size(); i++) {
                obj = null;
                obj = new TreeMap<String, expEarning>();
                // Each row becomes one entry under its transaction date, keyed
                // "<sftransid>-income"; id 57 goes to dist[date]["57-income"]. An entry that
                // already exists is overwritten field by field, and its distribution list is reset
                // rather than extended.
                sftransid_cur = Integer.parseInt(sftransid.get(i).toString());
                try {
                    // Dates arrive as yyyy-MM-dd text and parse to midnight, so all rows of one
                    // day share a single dist key.
                    transdate_cur = formatter.parse(transdate.get(i).toString());
                } catch (ParseException ex) {
                    Logger.getLogger(NewCashbook2.class.getName()).log(Level.SEVERE, null, ex);
                }
                if (admin.glbObj.more_info) {
                    remark_cur = remark.get(i).toString();
                } else {
                    remark_cur = remark.get(i).toString();
                }
                enttype_cur = Integer.parseInt(enttype.get(i).toString());
                feespaid_cur = Double.parseDouble(feespaid.get(i).toString());
                String contra_cur = contra_lst.get(i).toString();
                mode_cur = mode_lst.get(i).toString();
                obj = dist.get(transdate_cur);
                if (obj == null) {
                    obj = new TreeMap<String, expEarning>();
                }
                expObj = obj.get(sftransid_cur + "-income");
                if (expObj == null) {
                    expObj = new expEarning();
                }
                expObj.amount = feespaid_cur;
                expObj.desc = remark_cur;
                // The distribution list starts empty here; ManageDistribution fills it after all
                // rows are grouped.
                expObj.transDist.clear();
                expObj.enttype = enttype_cur;
                expObj.tds = 0.0D;
                expObj.processing_fees = process_fees;
                expObj.transid = sftransid_cur;
                expObj.contra = contra_cur;
                expObj.mode = mode_cur;
                obj.put(sftransid_cur + "-income", expObj);
                dist.put(transdate_cur, obj);
            }
            //Distribution details
            if (payment_mode_ind == 0) {
                // Loads the distribution rows in the range, joined to their non-deleted fee
                // transactions and ordered by transid, so each transaction's heads are attached in
                // a stable order. Mode 2 uses bank_cond_2 because the column names must carry the
                // table name in this join.
                admin.glbObj.tlvStr2 = "select tinstincmliabilitytbl.transid,tinstincmliabilitytbl.amount,tinstincmliabilitytbl.particular,tinstincmliabilitytbl.head,tinstincmliabilitytbl.profid from trueguide.tinstincmliabilitytbl,trueguide.tstudfeestranstbl where dt>='" + admin.glbObj.frm_dt + "' and dt<='" + admin.glbObj.tll_dt + "' and tinstincmliabilitytbl.mode!='CONCESSION' and tstudfeestranstbl.sftransid=tinstincmliabilitytbl.transid and tinstincmliabilitytbl.payroll='-1' and tinstincmliabilitytbl.del='0' and tstudfeestranstbl.del='0' " + condition2 + condition3 + " order by transid";
            }
            if (payment_mode_ind == 1) {
                admin.glbObj.tlvStr2 = "select tinstincmliabilitytbl.transid,tinstincmliabilitytbl.amount,tinstincmliabilitytbl.particular,tinstincmliabilitytbl.head,tinstincmliabilitytbl.profid from trueguide.tinstincmliabilitytbl,trueguide.tstudfeestranstbl where  dt>='" + admin.glbObj.frm_dt + "' and dt<='" + admin.glbObj.tll_dt + "' and tinstincmliabilitytbl.mode='Cash' and tinstincmliabilitytbl.mode!='CONCESSION' and tstudfeestranstbl.sftransid=tinstincmliabilitytbl.transid and tinstincmliabilitytbl.payroll='-1' and tinstincmliabilitytbl.del='0' and tstudfeestranstbl.del='0' " + condition2 + condition3 + " order by transid";
            }
            if (payment_mode_ind == 2) {
                admin.glbObj.tlvStr2 = "select tinstincmliabilitytbl.transid,tinstincmliabilitytbl.amount,tinstincmliabilitytbl.particular,tinstincmliabilitytbl.head,tinstincmliabilitytbl.profid from trueguide.tinstincmliabilitytbl,trueguide.tstudfeestranstbl where dt>='" + admin.glbObj.frm_dt + "' and dt<='" + admin.glbObj.tll_dt + "' and tinstincmliabilitytbl.mode!='Cash' and tinstincmliabilitytbl.mode!='CONCESSION'  and tstudfeestranstbl.sftransid=tinstincmliabilitytbl.transid and tinstincmliabilitytbl.payroll='-1' and tinstincmliabilitytbl.del='0' and tstudfeestranstbl.del='0' " + condition2 + condition3 + " and " + bank_cond_2 + " order by transid";
            }
            admin.get_generic_ex("");
            transid = admin.glbObj.genMap.get("1");
            amount = admin.glbObj.genMap.get("2");
            head = admin.glbObj.genMap.get("3");
            head2 = admin.glbObj.genMap.get("4");
            profid = admin.glbObj.genMap.get("5");
            transDist tr = null;
            Map<String, expEarning> distObj = null;
            // genMap column 3 is particular, held in head, and column 4 is the head column, held
            // in head2. The particular is the default label; rows whose profid is "-1" use the
            // head column instead.
            for (i = 0; transid != null && i < transid.size() && i < amount.size() && i < head.size(); i++) {
                transid_cur = Integer.parseInt(transid.get(i).toString());
                amount_cur = Double.parseDouble(amount.get(i).toString());
                head_cur = head.get(i).toString();
                head2_cur = head2.get(i).toString();
                profid_cur = profid.get(i).toString();
                if (profid_cur.equalsIgnoreCase("-1")) {
                    head_cur = head2_cur;
                }
                // Adds this head and amount to the matching dist entry. Rows whose transaction is
                // not in dist are ignored.
                ManageDistribution(transid_cur + "-income", amount_cur, head_cur);
            }
        }
        //end here Load Fee Payments
        //Payer names for entries linked to users
        if (payment_mode_ind == 0) {
            // Payer names for user-linked transactions (oentry '0'): the join with tusertbl gives
            // usrname and secdesc, listed by sftransid for lookup during rendering.
            admin.glbObj.tlvStr2 = "select sftransid,usrname,secdesc from trueguide.tstudfeestranstbl,trueguide.tusertbl where  enttype<='1' and  mode!='CONCESSION' and transdate>='" + admin.glbObj.frm_dt + "' and transdate<='" + admin.glbObj.tll_dt + "' and lentry='1' and payroll='-1' and oentry='0' and tstudfeestranstbl.usrid=tusertbl.usrid and del='0' " + condition + condition3 + "  order by sftransid";
        }
        if (payment_mode_ind == 1) {
            admin.glbObj.tlvStr2 = "select sftransid,usrname,secdesc from trueguide.tstudfeestranstbl,trueguide.tusertbl where enttype<='1' and mode='Cash'  and  mode!='CONCESSION' and transdate>='" + admin.glbObj.frm_dt + "' and transdate<='" + admin.glbObj.tll_dt + "' and lentry='1' and payroll='-1' and oentry='0' and tstudfeestranstbl.usrid=tusertbl.usrid and del='0' " + condition + condition3 + "  order by sftransid";
        }
        if (payment_mode_ind == 2) {
            admin.glbObj.tlvStr2 = "select sftransid,usrname,secdesc from trueguide.tstudfeestranstbl,trueguide.tusertbl where enttype<='1' and mode!='Cash'  and mode!='CONCESSION' and transdate>='" + admin.glbObj.frm_dt + "' and transdate<='" + admin.glbObj.tll_dt + "' and  lentry='1' and payroll='-1' and oentry='0' and tstudfeestranstbl.usrid=tusertbl.usrid and del='0' " + condition + condition3 + " and " + bank_cond + " order by sftransid";
        }
        admin.get_generic_ex("");
        adm_fee_transid_lst = admin.glbObj.genMap.get("1");
        adm_fee_usrname_lst = admin.glbObj.genMap.get("2");
        adm_fee_secdesc_lst = admin.glbObj.genMap.get("3");
        //Payer names for other payer entries
        if (payment_mode_ind == 0) {
            // Names for other-payer transactions (oentry '1') come from the othpayer column of the
            // transaction row itself.
            admin.glbObj.tlvStr2 = "select sftransid,othpayer from trueguide.tstudfeestranstbl where  enttype<='1' and  mode!='CONCESSION' and transdate>='" + admin.glbObj.frm_dt + "' and transdate<='" + admin.glbObj.tll_dt + "' and lentry='1' and payroll='-1' and oentry='1' and del='0' " + condition + condition3 + " order by sftransid";
        }
        if (payment_mode_ind == 1) {
            admin.glbObj.tlvStr2 = "select sftransid,othpayer from trueguide.tstudfeestranstbl where enttype<='1' and mode='Cash'  and  mode!='CONCESSION' and transdate>='" + admin.glbObj.frm_dt + "' and transdate<='" + admin.glbObj.tll_dt + "' and lentry='1' and payroll='-1' and oentry='1' and del='0' " + condition + condition3 + " order by sftransid";
        }
        if (payment_mode_ind == 2) {
            admin.glbObj.tlvStr2 = "select sftransid,othpayer from trueguide.tstudfeestranstbl where enttype<='1' and mode!='Cash'  and mode!='CONCESSION' and transdate>='" + admin.glbObj.frm_dt + "' and transdate<='" + admin.glbObj.tll_dt + "' and  lentry='1' and payroll='-1' and oentry='1' and del='0' " + condition + condition3 + " and " + bank_cond + " order by sftransid";
        }
        admin.get_generic_ex("");
        oth_fee_transid_lst = admin.glbObj.genMap.get("1");
        oth_fee_usrname_lst = admin.glbObj.genMap.get("2");
        //Distributed amount per transaction
        admin.glbObj.tlvStr2 = "select sum(amount),transid from trueguide.tinstincmliabilitytbl  where enttype<='1' and  dt>='" + admin.glbObj.frm_dt + "' and dt<='" + admin.glbObj.tll_dt + "' and tinstincmliabilitytbl.mode!='CONCESSION' and tinstincmliabilitytbl.payroll='-1' and del='0' " + condition2 + " group by transid";
        admin.get_generic_ex_2("");
        if (admin.log.error_code == 2) {
            admin.log.error_code = 0;
        }
        // Any error other than an empty result stops here, before anything is rendered.
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }
        dist_amount_lst = admin.glbObj.genMap.get("1");
        dist_transid_lst = admin.glbObj.genMap.get("2");
        // Each run produces one output: the table, or the HTML report when started from REPORT.
        if (!print_rep) {
            add_into_table();
        }
        if (print_rep) {
            create_cashbook_report_html();
        }
        print_rep = false;
    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * Remembers the chosen sub-unit index for later visits and, when book loading is on, lists the
     * books for that sub-unit or for the main unit. The book table is rebuilt, so earlier book
     * selections are lost. The cash book table is cleared because it no longer matches the
     * selection. Index -1, fired while the combo is being emptied, loads no books.
     */
    private void jComboBox9ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox9ActionPerformed
        int ind = jComboBox9.getSelectedIndex();
        if (ind > 0) {
            admin.glbObj.inst_combo = ind;
            if (admin.glbObj.versatile_books) {
                //Get books for sub unit
                String subunitid = linked_instid_lst.get(ind - 1).toString();
                get_sub_unit_books(subunitid);
            }
        }
        if (ind == 0) {
            if (admin.glbObj.versatile_books) {
                //Get books for main unit
                get_main_rcpt_books();
            }
        }
        DefaultTableModel model = null;
        model = (DefaultTableModel) jTable1.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
    }//GEN-LAST:event_jComboBox9ActionPerformed

    /**
     * Lists the main unit's receipt books, then those of the given sub-unit, in jTable3, labelled
     * M- or S- and (R) or (P). Keys of the main-unit map are compared, up to their first "-", with
     * the main unit id. Keys of the sub-unit map are compared with "<subunitid>/<mainunitid>".
     */
    public void get_sub_unit_books(String subunitid) {
        // Fresh lists on each call, so books of a previously selected unit do not remain.
        irbid_lst = new ArrayList<>();
        year_tag_lst = new ArrayList<>();
        year_status_lst = new ArrayList<>();
        book_enttype = new ArrayList<>();
        unit_type_lst = new ArrayList<>();
        int non_acm_ind = jComboBox10.getSelectedIndex();
        if (non_acm_ind == 0 || non_acm_ind == -1) {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE MAIN UNIT");
            return;
        }
        admin.glbObj.non_academic_instid_cur = admin.glbObj.non_academic_instid_lst.get(non_acm_ind - 1).toString();
        for (Map.Entry<String, RecieptBookObj> entry : admin.glbObj.RecieptBookMapMainUnit.entrySet()) {
            String k = entry.getKey();
            RecieptBookObj val = entry.getValue();
            String[] sp = k.split("-");
            if (sp[0].toString().equalsIgnoreCase(admin.glbObj.non_academic_instid_cur) && val != null) {
                // Reciept_auto, Reciept_enttype and Reciept_book_tag are read at the same index,
                // so the three lists run in parallel.
                for (int x = 0; x < val.Reciept_auto.size(); x++) {
                    book_enttype.add(val.Reciept_enttype.get(x).toString());
                    irbid_lst.add(val.Reciept_auto.get(x).toString());
                    year_tag_lst.add(val.Reciept_book_tag.get(x).toString());
                    unit_type_lst.add("1");
                }
            }
        }
        for (Map.Entry<String, RecieptBookObj> entry : admin.glbObj.RecieptBookMapSubUnit.entrySet()) {
            String k = entry.getKey();
            RecieptBookObj val = entry.getValue();
            String[] sp = k.split("-");
            if (sp[0].toString().equalsIgnoreCase(subunitid + "/" + admin.glbObj.non_academic_instid_cur) && val != null) {
                for (int x = 0; x < val.Reciept_auto.size(); x++) {
                    book_enttype.add(val.Reciept_enttype.get(x).toString());
                    irbid_lst.add(val.Reciept_auto.get(x).toString());
                    year_tag_lst.add(val.Reciept_book_tag.get(x).toString());
                    unit_type_lst.add("0");
                }
            }
        }
        DefaultTableModel model = null;
        model = (DefaultTableModel) jTable3.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        // Each label combines unit type, entry type and tag. A sub-unit book with entry type "0"
        // and tag T shows as "S-(P)T"; a main-unit book with entry type "1" shows as "M-(R)T".
        for (int i = 0; (irbid_lst != null) && i < irbid_lst.size(); i++) {
            String etype = book_enttype.get(i).toString();
            if (etype.equalsIgnoreCase("1")) {
                etype = "(R)";
            }
            if (etype.equalsIgnoreCase("0")) {
                etype = "(P)";
            }
            String utype = unit_type_lst.get(i).toString();
            if (utype.equalsIgnoreCase("1")) {
                utype = "M-";
            }
            if (utype.equalsIgnoreCase("0")) {
                utype = "S-";
            }
            Object[] row = new Object[]{irbid_lst.get(i).toString(), utype + etype + year_tag_lst.get(i).toString()};
            model.addRow(row);
        }
    }

    /**
     * Lists only the main unit's receipt books in jTable3, each label starting with M- followed by
     * (R) or (P) and the book tag.
     */
    public void get_main_rcpt_books() {
        irbid_lst = new ArrayList<>();
        year_tag_lst = new ArrayList<>();
        year_lst = new ArrayList<>();
        year_status_lst = new ArrayList<>();
        book_enttype = new ArrayList<>();
        int non_acm_ind = jComboBox10.getSelectedIndex();
        if (non_acm_ind == 0 || non_acm_ind == -1) {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE MAIN UNIT");
            return;
        }
        admin.glbObj.non_academic_instid_cur = admin.glbObj.non_academic_instid_lst.get(non_acm_ind - 1).toString();
        boolean main_unit_exist = false;
        for (Map.Entry<String, RecieptBookObj> entry : admin.glbObj.RecieptBookMapMainUnit.entrySet()) {
            String k = entry.getKey();
            RecieptBookObj val = entry.getValue();
            String[] sp = k.split("-");
            if (sp[0].toString().equalsIgnoreCase(admin.glbObj.non_academic_instid_cur) && val != null) {
                for (int x = 0; x < val.Reciept_auto.size(); x++) {
                    book_enttype.add(val.Reciept_enttype.get(x).toString());
                    irbid_lst.add(val.Reciept_auto.get(x).toString());
                    year_tag_lst.add(val.Reciept_book_tag.get(x).toString());
                }
            }
        }
        DefaultTableModel model = null;
        model = (DefaultTableModel) jTable3.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        for (int i = 0; (irbid_lst != null) && i < irbid_lst.size(); i++) {
            String etype = book_enttype.get(i).toString();
            if (etype.equalsIgnoreCase("1")) {
                etype = "M-(R)";
            }
            if (etype.equalsIgnoreCase("0")) {
                etype = "M-(P)";
            }
            // Column 0 holds the book id that Load Details puts into the rcpttypeauto filter.
            Object[] row = new Object[]{irbid_lst.get(i).toString(), etype + year_tag_lst.get(i).toString()};
            model.addRow(row);
        }
    }

    /**
     * Loads the sub-units linked to the chosen main unit from
     * non_academic_unit_to_inst_details_map, keyed "<mainunitid>-<prev_cur>", and refills
     * jComboBox9 with their names. Refilling jComboBox9 fires its own handler, which rebuilds the
     * receipt-book table.
     */
    private void jComboBox10ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox10ActionPerformed
        int ind = jComboBox10.getSelectedIndex();
        // Going back to "Select" empties the sub-unit combo down to its placeholder.
        if (ind == 0) {
            admin.glbObj.non_acm_inst_combo = 0;
            jComboBox9.removeAllItems();
            jComboBox9.addItem("Select");
        }
        if (ind > 0) {
            String non_acm_instid = admin.glbObj.non_academic_instid_lst.get(ind - 1).toString();
            LinkedUnitsObj obj = (LinkedUnitsObj) admin.glbObj.non_academic_unit_to_inst_details_map.get(non_acm_instid + "-" + admin.glbObj.prev_cur);
            if (obj != null) {
                linked_instid_lst = obj.LinkedInstid;
                linked_instname_lst = obj.LinkedInstNames;
                linked_inst_cid_lst = obj.LinkedInstCid;
                jComboBox9.removeAllItems();
                jComboBox9.addItem("Select");
                // Names are added in LinkedInstid order, so jComboBox9 index n+1 maps to element n
                // of each linked list.
                for (int x = 0; x < linked_instid_lst.size(); x++) {
                    jComboBox9.addItem(linked_instname_lst.get(x).toString());
                }
            } else {
                jComboBox9.removeAllItems();
                jComboBox9.addItem("Select");
                linked_instid_lst = null;
                linked_instname_lst = null;
            }
        }
    }//GEN-LAST:event_jComboBox10ActionPerformed

    /**
     * Clears from_feature, opens the finance feature screen and hides this frame. The frame is
     * hidden, not disposed.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel1MouseClicked
        admin.glbObj.from_feature = "";
        finance_feature_form obj = new finance_feature_form();
        obj.setVisible(true);
        setVisible(false);
    }//GEN-LAST:event_jLabel1MouseClicked

    /**
     * Shows the distribution heads of the clicked transaction in jTable2. Opening, total and
     * closing rows were added with ten values, and DefaultTableModel pads them with null in the
     * eleventh column, so clicking them does nothing.
     */
    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable1MouseClicked
        int r = jTable1.getSelectedRow();
        // tuple column holds "oentry-transid"
        if (jTable1.getValueAt(r, 10) == null) {
            return;
        }
        String col = jTable1.getValueAt(r, 10).toString();
        if (col.equalsIgnoreCase("-")) {
            DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
            while (model.getRowCount() > 0) {
                model.removeRow(0);
            }
            jTable1.clearSelection();
            return;
        }
        DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
        String[] tuples = col.split("-");
        // The tuple splits on "-": "1-57" gives tp "1" and transid "57". Only the id is used for
        // the lookup.
        String transid = tuples[1], tp = tuples[0];
        // Loads every distribution row of the transaction. An empty result (code 2) clears the
        // table and reports that no distribution exists.
        admin.glbObj.tlvStr2 = "select head,amount,particular from trueguide.tinstincmliabilitytbl where transid='" + sqlText(transid) + "'";
        admin.get_generic_ex("");
        if (admin.log.error_code == 2) {
            while (model.getRowCount() > 0) {
                model.removeRow(0);
            }
            JOptionPane.showMessageDialog(null, "Distributions not done");
            return;
        }
        List head_lst = admin.glbObj.genMap.get("1"), amount_lst = admin.glbObj.genMap.get("2"), particular_lst = admin.glbObj.genMap.get("3");
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        for (int i = 0; i < head_lst.size(); i++) {
            String disp_head = "";
            String head_cur = head_lst.get(i).toString(), particular = particular_lst.get(i).toString(), amount = amount_lst.get(i).toString();
            // Rows whose head is PROFILE show their particular instead of that generic head name.
            if (head_cur.equalsIgnoreCase("PROFILE")) {
                disp_head = particular;
            } else {
                disp_head = head_cur;
            }
            Object[] row = new Object[]{disp_head, amount};
            model.addRow(row);
        }
    }//GEN-LAST:event_jTable1MouseClicked

    /**
     * Opens the matching edit screen for the selected transaction, choosing by the first part of
     * the tuple. "0" loads a user-linked transaction's 27 columns into glbObj for
     * Edit_Transaction_Details_Latest. "1" loads an other-payer transaction's 23 columns for the
     * other-income editor.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton4ActionPerformed
        int r = jTable1.getSelectedRow();
        if (r == -1) {
            JOptionPane.showMessageDialog(null, "Please Select an entry from table");
            return;
        }
        if (jTable1.getValueAt(r, 10) == null) {
            JOptionPane.showMessageDialog(null, "Not Allowed");
            DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
            while (model.getRowCount() > 0) {
                model.removeRow(0);
            }
            jTable1.clearSelection();
            return;
        }
        String col = jTable1.getValueAt(r, 10).toString();
        if (col.equalsIgnoreCase("-")) {
            DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
            while (model.getRowCount() > 0) {
                model.removeRow(0);
            }
            jTable1.clearSelection();
            return;
        }
        DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
        String[] tuples = col.split("-");
        String transid = tuples[1], tp = tuples[0];
        if (tp.equalsIgnoreCase("0")) {
            admin.glbObj.other_income = false;
            admin.glbObj.tlvStr2 = "select sftransid,feespaid,transdate,mode,scholarship,scholtype,bankname,dddate,accountno,ifsccode,remark,checkno,ddno,checkdate,schid,chalanno,enttype,payerbank,manualrcptno,transno,studid,nonacademicinstid,instid,batchid,usrid,classid,secdesc from trueguide.tstudfeestranstbl where sftransid='" + sqlText(transid) + "'";
            admin.get_generic_ex("");
            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                return;
            }
            // The query selects by sftransid, so only the first row of each column is read.
            admin.glbObj.sftransid_cur = admin.glbObj.genMap.get("1").get(0).toString();
            admin.glbObj.feespaid_cur = admin.glbObj.genMap.get("2").get(0).toString();
            admin.glbObj.transdate_cur = admin.glbObj.genMap.get("3").get(0).toString();
            admin.glbObj.mode_cur = admin.glbObj.genMap.get("4").get(0).toString();
            admin.glbObj.scholarshp_cur = admin.glbObj.genMap.get("5").get(0).toString();
            admin.glbObj.scholartype_cur = admin.glbObj.genMap.get("6").get(0).toString();
            admin.glbObj.bankname_cur = admin.glbObj.genMap.get("7").get(0).toString();
            admin.glbObj.dddate_cur = admin.glbObj.genMap.get("8").get(0).toString();
            admin.glbObj.bnk_account_cur = admin.glbObj.genMap.get("9").get(0).toString();
            admin.glbObj.ifsc_code_cur = admin.glbObj.genMap.get("10").get(0).toString();
            admin.glbObj.trans_remark = admin.glbObj.genMap.get("11").get(0).toString();
            admin.glbObj.checkno_cur = admin.glbObj.genMap.get("12").get(0).toString();
            admin.glbObj.ddno_cur = admin.glbObj.genMap.get("13").get(0).toString();
            admin.glbObj.checkdate_cur = admin.glbObj.genMap.get("14").get(0).toString();
            admin.glbObj.scholid_cur = admin.glbObj.genMap.get("15").get(0).toString();
            admin.glbObj.chlno_cur = admin.glbObj.genMap.get("16").get(0).toString();
            admin.glbObj.reversed_cur = "0";
            admin.glbObj.enttype_cur = admin.glbObj.genMap.get("17").get(0).toString();
            admin.glbObj.icm_payer_bank_cur = admin.glbObj.genMap.get("18").get(0).toString();
            admin.glbObj.icm_manual_rcptno_cur = admin.glbObj.genMap.get("19").get(0).toString();
            admin.glbObj.icm_transno_cur = admin.glbObj.genMap.get("20").get(0).toString();
            admin.glbObj.edit_studid_cur = admin.glbObj.genMap.get("21").get(0).toString();
            admin.glbObj.edit_nonacademicinstid = admin.glbObj.genMap.get("22").get(0).toString();
            admin.glbObj.edit_instid = admin.glbObj.genMap.get("23").get(0).toString();
            admin.glbObj.edit_batchid = admin.glbObj.genMap.get("24").get(0).toString();
            admin.glbObj.edit_usrid_cur = admin.glbObj.genMap.get("25").get(0).toString();
            admin.glbObj.edit_classid = admin.glbObj.genMap.get("26").get(0).toString();
            admin.glbObj.edit_secdesc = admin.glbObj.genMap.get("27").get(0).toString();
            admin.glbObj.other_income = false;
        }
        // Other-payer transactions carry cid, othpayer and payerid instead of the student, class
        // and section ids read in the branch above.
        if (tp.equalsIgnoreCase("1")) {
            admin.glbObj.tlvStr2 = "select sftransid,feespaid,transdate,mode,bankname,dddate,accountno,ifsccode,remark,checkno,ddno,checkdate,chalanno,enttype,payerbank,manualrcptno,transno,cid,batchid,instid,nonacademicinstid,othpayer,payerid from trueguide.tstudfeestranstbl where sftransid='" + sqlText(transid) + "'";
            admin.get_generic_ex("");
            admin.glbObj.sftransid_cur = admin.glbObj.genMap.get("1").get(0).toString();
            admin.glbObj.feespaid_cur = admin.glbObj.genMap.get("2").get(0).toString();
            admin.glbObj.transdate_cur = admin.glbObj.genMap.get("3").get(0).toString();
            admin.glbObj.mode_cur = admin.glbObj.genMap.get("4").get(0).toString();
            admin.glbObj.bankname_cur = admin.glbObj.genMap.get("5").get(0).toString();
            admin.glbObj.dddate_cur = admin.glbObj.genMap.get("6").get(0).toString();
            admin.glbObj.bnk_account_cur = admin.glbObj.genMap.get("7").get(0).toString();
            admin.glbObj.ifsc_code_cur = admin.glbObj.genMap.get("8").get(0).toString();
            admin.glbObj.trans_remark = admin.glbObj.genMap.get("9").get(0).toString();
            admin.glbObj.checkno_cur = admin.glbObj.genMap.get("10").get(0).toString();
            admin.glbObj.ddno_cur = admin.glbObj.genMap.get("11").get(0).toString();
            admin.glbObj.checkdate_cur = admin.glbObj.genMap.get("12").get(0).toString();
            admin.glbObj.chlno_cur = admin.glbObj.genMap.get("13").get(0).toString();
            admin.glbObj.reversed_cur = "0";
            admin.glbObj.enttype_cur = admin.glbObj.genMap.get("14").get(0).toString();
            admin.glbObj.icm_payer_bank_cur = admin.glbObj.genMap.get("15").get(0).toString();
            admin.glbObj.icm_manual_rcptno_cur = admin.glbObj.genMap.get("16").get(0).toString();
            admin.glbObj.icm_transno_cur = admin.glbObj.genMap.get("17").get(0).toString();
            admin.glbObj.edit_inst_cid_cur = admin.glbObj.genMap.get("18").get(0).toString();
            admin.glbObj.edit_batchid = admin.glbObj.genMap.get("19").get(0).toString();
            admin.glbObj.edit_instid = admin.glbObj.genMap.get("20").get(0).toString();
            admin.glbObj.edit_nonacademicinstid = admin.glbObj.genMap.get("21").get(0).toString();
            admin.glbObj.icm_other_payer_name_cur = admin.glbObj.genMap.get("22").get(0).toString();
            admin.glbObj.edit_payer_id = admin.glbObj.genMap.get("23").get(0).toString();
            admin.glbObj.other_income = true;
        }
        // from_feature tells the opened screen which screen started it.
        admin.glbObj.from_feature = "CashBook";
        if (!admin.glbObj.other_income) {
            Edit_Transaction_Details_Latest obj = new Edit_Transaction_Details_Latest();
            obj.setVisible(true);
        } else {
            Edit_Transaction_Details_Latest_OtherIncome obj = new Edit_Transaction_Details_Latest_OtherIncome();
            obj.setVisible(true);
        }

    }//GEN-LAST:event_jButton4ActionPerformed

    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
        // Marks CashBook as the caller before opening the ledger posting report.
        admin.glbObj.from_feature = "CashBook";
        LedgerPostingReport obj = new LedgerPostingReport();
        obj.setVisible(true);
    }//GEN-LAST:event_jButton3ActionPerformed

    /**
     * OB button: reads the chosen year's start date, end date and cash opening balance from
     * tbatchtbl, shows them, loads bank balances in All and Bank modes, and presets the date
     * choosers. The range starts as the whole year. It is then narrowed to the first and last
     * transaction dates found in the year, when both exist.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton5ActionPerformed
        int non_acm_ind = jComboBox10.getSelectedIndex();
        if (non_acm_ind == 0 || non_acm_ind == -1) {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE MAIN UNIT");
            return;
        }
        admin.glbObj.non_academic_instid_cur = admin.glbObj.non_academic_instid_lst.get(non_acm_ind - 1).toString();
        int batchid_ind = jComboBox2.getSelectedIndex();
        // Index 0 is "Select Year", so index n maps to element n-1 of batchid_lst.
        if (batchid_ind <= 0) {
            JOptionPane.showMessageDialog(null, "Please select the year");
            return;
        }
        String selected_batchid = batchid_lst.get(batchid_ind - 1).toString();
        admin.glbObj.tlvStr2 = "select frmdt,tlldt,openingbalance  from trueguide.tbatchtbl where instid='" + admin.glbObj.non_academic_instid_cur + "' and batchid='" + selected_batchid + "' and yrtype='FINANCE'";
        admin.get_generic_ex("");
        // On failure both date choosers are emptied and disabled, so Load Details cannot proceed
        // with a stale range.
        if (admin.log.error_code != 0) {
            jDateChooser1.setDate(null);
            jDateChooser1.setEnabled(false);
            jDateChooser2.setDate(null);
            jDateChooser2.setEnabled(false);
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }
        // Only the first row is read, since instid and batchid together identify one year.
        frm_dt_cur = admin.glbObj.genMap.get("1").get(0).toString();
        till_dt_cur = admin.glbObj.genMap.get("2").get(0).toString();
        openning_balance_cash = admin.glbObj.genMap.get("3").get(0).toString();
        // A balance stored as NA or None counts as zero, so the later parseDouble calls succeed.
        if (openning_balance_cash.equalsIgnoreCase("NA") || openning_balance_cash.equalsIgnoreCase("None")) {
            openning_balance_cash = "0";
        }
        jLabel9.setText(openning_balance_cash);
        // jLabel7 receives the raw start date, which Load Details parses as yyyy-MM-dd to anchor
        // the opening balance.
        jLabel7.setText(frm_dt_cur);
        // In Bank mode the cash figure is hidden, and Get Total Opening Balance then uses only the
        // selected accounts.
        if (jComboBox1.getSelectedItem().toString().equalsIgnoreCase("Bank")) {
            jLabel9.setText("-");
        }
        if (jComboBox1.getSelectedItem().toString().equalsIgnoreCase("All") || jComboBox1.getSelectedItem().toString().equalsIgnoreCase("Bank")) {
            get_bank_balance(selected_batchid);
        }
        // Both dates are cleared first, so a year with NA dates leaves the choosers empty instead
        // of showing the previous year's range.
        jDateChooser1.setDate(null);
        jDateChooser2.setDate(null);
        Date transaction_date = null;
        if (!frm_dt_cur.equalsIgnoreCase("NA") && !frm_dt_cur.equalsIgnoreCase("None")) {
            try {
                transaction_date = new SimpleDateFormat("yyyy-MM-dd").parse(frm_dt_cur);
            } catch (ParseException ex) {
                JOptionPane.showMessageDialog(null, "Invalid Date Format");
                return;
            }
            jDateChooser1.setDate(transaction_date);
        }
        if (!till_dt_cur.equalsIgnoreCase("NA") && !till_dt_cur.equalsIgnoreCase("None")) {
            try {
                transaction_date = new SimpleDateFormat("yyyy-MM-dd").parse(till_dt_cur);
            } catch (ParseException ex) {
                JOptionPane.showMessageDialog(null, "Invalid Date Format");
                return;
            }
            jDateChooser2.setDate(transaction_date);
        }
        admin.log.error_code = 0;
        String min_dt_str = "", max_dt_str = "";
        // Runs only with a full date range. The earliest and latest FINANCE transaction dates of
        // the main unit within the year replace the year's bounds in the choosers. A failure in
        // these queries is not critical and leaves the year's bounds in place.
        if (!frm_dt_cur.equalsIgnoreCase("NA") && !frm_dt_cur.equalsIgnoreCase("None") && !till_dt_cur.equalsIgnoreCase("NA") && !till_dt_cur.equalsIgnoreCase("None")) {
            admin.glbObj.tlvStr2 = "select min(transdate) from trueguide.tstudfeestranstbl where nonacademicinstid='" + admin.glbObj.non_academic_instid_cur + "' and prev='FINANCE' and enttype<='1' and payroll='-1' and del='0' and transdate>='" + frm_dt_cur + "' and transdate<='" + till_dt_cur + "'";
            admin.get_generic_ex("");
            if (admin.log.error_code == 0) {
                min_dt_str = admin.glbObj.genMap.get("1").get(0).toString();
            }
            if (admin.log.error_code == 2) {
                admin.log.error_code = 0;
            }
            if (admin.log.error_code != 0) {
                //Non critical error
                admin.log.error_code = 0;
            }
            admin.log.error_code = 0;
            admin.glbObj.tlvStr2 = "select max(transdate) from trueguide.tstudfeestranstbl where nonacademicinstid='" + admin.glbObj.non_academic_instid_cur + "' and prev='FINANCE' and enttype<='1' and payroll='-1' and del='0' and transdate>='" + frm_dt_cur + "' and transdate<='" + till_dt_cur + "'";
            admin.get_generic_ex("");
            if (admin.log.error_code == 0) {
                max_dt_str = admin.glbObj.genMap.get("1").get(0).toString();
            }
            if (admin.log.error_code == 2) {
                admin.log.error_code = 0;
            }
            if (admin.log.error_code != 0) {
                //Non critical error
                admin.log.error_code = 0;
            }
        }
        // Both bounds must be present; with only one, the year's range set above stays.
        if (min_dt_str.length() > 0 && max_dt_str.length() > 0) {
            try {
                transaction_date = new SimpleDateFormat("yyyy-MM-dd").parse(min_dt_str);
            } catch (ParseException ex) {
                JOptionPane.showMessageDialog(null, "Invalid Date Format");
                return;
            }
            jDateChooser1.setDate(transaction_date);
            try {
                transaction_date = new SimpleDateFormat("yyyy-MM-dd").parse(max_dt_str);
            } catch (ParseException ex) {
                JOptionPane.showMessageDialog(null, "Invalid Date Format");
                return;
            }
            jDateChooser2.setDate(transaction_date);
        }
    }//GEN-LAST:event_jButton5ActionPerformed

    /**
     * Fills jTable4 with each bank account of the main unit and its opening balance for the given
     * batch. Accounts come from tinstbanktbl joined with tinstbankdetailstbl. Balances come from
     * tinstbankbalancetbl and are matched to accounts by instbnkid, and an account with no balance
     * row shows 0.
     */
    public void get_bank_balance(String batchid_cur) {
        admin.glbObj.tlvStr2 = "select tinstbanktbl.instbnkid,bankname,accntno,ifsccode from trueguide.tinstbanktbl,trueguide.tinstbankdetailstbl where tinstbanktbl.instid='" + admin.glbObj.non_academic_instid_cur + "' and tinstbanktbl.instid=tinstbankdetailstbl.instid and tinstbanktbl.instbnkid=tinstbankdetailstbl.instbnkid";
        admin.get_generic_ex("");
        instbankid_lst = admin.glbObj.genMap.get("1");
        bank_lst = admin.glbObj.genMap.get("2");
        accnt_lst = admin.glbObj.genMap.get("3");
        ifsc_lst = admin.glbObj.genMap.get("4");
        // Code 101 is reported as an unreachable server and then cleared. Code 2 means no accounts
        // and leaves the table as it was.
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "Server unreachable plz check internet connection");
            admin.log.error_code = 0;
            return;
        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "Bank details not found");
            return;
        }
        DefaultTableModel model = (DefaultTableModel) jTable4.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        admin.log.error_code = 0;
        admin.glbObj.tlvStr2 = "select instbnkid,openingbal from trueguide.tinstbankbalancetbl where instid='" + admin.glbObj.non_academic_instid_cur + "' and batchid='" + batchid_cur + "'";
        admin.get_generic_ex("");
        bal_instbnkid_lst = admin.glbObj.genMap.get("1");
        bal_opening_bal_lst = admin.glbObj.genMap.get("2");
        // Having no balance rows is acceptable; every account then shows 0.
        if (admin.log.error_code == 2) {
            admin.log.error_code = 0;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, admin.log.error_code);
            return;
        }
        for (int j = 0; instbankid_lst != null && j < instbankid_lst.size(); j++) {
            String instbankid_cur = instbankid_lst.get(j).toString();
            String bank_cur = bank_lst.get(j).toString();
            String acnt_cur = accnt_lst.get(j).toString();
            int bank_ind = -1;
            if (bal_instbnkid_lst != null) {
                // indexOf matches with equals, so the ids from the two queries must agree in type
                // and text. Example: accounts 7 and 9 with balance rows [(9, 1500)] produce one
                // row with 0 for account 7 and one row with 1500 for account 9.
                bank_ind = bal_instbnkid_lst.indexOf(instbankid_cur);
            }
            if (bank_ind == -1) {
                model.addRow(new Object[]{bank_cur, acnt_cur, 0});
            }
            if (bank_ind > -1) {
                String bal = bal_opening_bal_lst.get(bank_ind).toString();
                model.addRow(new Object[]{bank_cur, acnt_cur, bal});
            }
        }
    }

    /**
     * Choosing a year does nothing by itself; the OB button reads the selection when it is
     * pressed.
     */
    private void jComboBox2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox2ActionPerformed
    }//GEN-LAST:event_jComboBox2ActionPerformed

    /**
     * Changing the mode invalidates everything computed for the old mode, so the table, the
     * balance labels and both dates are reset. The "-" in jLabel7 and jLabel8 keeps Load Details
     * blocked until OB and Get Total Opening Balance are pressed again.
     */
    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox1ActionPerformed
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        jLabel9.setText("-");
        jLabel11.setText("-");
        jLabel7.setText("-");
        jLabel66.setText("-");
        jLabel62.setText("-");
        jLabel63.setText("-");
        jLabel68.setText("-");
        jLabel8.setText("-");
        jDateChooser1.setDate(null);
        jDateChooser2.setDate(null);
    }//GEN-LAST:event_jComboBox1ActionPerformed

    private void jTable4MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable4MouseClicked
    }//GEN-LAST:event_jTable4MouseClicked

    /**
     * Turns the loaded opening figures into openning_balance_cur for the chosen mode and shows the
     * result in jLabel8, which unblocks Load Details. All adds the cash balance to every account's
     * balance for the year, Cash uses the cash balance alone, and Bank sums only the selected
     * accounts and builds the matching SQL filters.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton6ActionPerformed
        if (jComboBox1.getSelectedItem().toString().equalsIgnoreCase("All")) {
            double bank_bal = 0.0D;
            // Sums every balance row of the batch, whatever rows are selected in jTable4.
            for (int i = 0; (bal_instbnkid_lst != null) && i < bal_instbnkid_lst.size(); i++) {
                bank_bal += Double.parseDouble(bal_opening_bal_lst.get(i).toString());
            }
            opening_balance_bank = bank_bal + "";
            jLabel11.setText(opening_balance_bank);
            // Double arithmetic, so the result is a string such as "1500.0".
            openning_balance_cur = Double.parseDouble(openning_balance_cash) + Double.parseDouble(opening_balance_bank) + "";
        }
        if (jComboBox1.getSelectedItem().toString().equalsIgnoreCase("Cash")) {
            openning_balance_cur = openning_balance_cash;
        }
        if (jComboBox1.getSelectedItem().toString().equalsIgnoreCase("Bank")) {
            bank_cond = "";
            bank_cond_2 = "";
            // Bank mode needs at least one selected account; otherwise nothing is set and Load
            // Details stays blocked.
            int[] rows = jTable4.getSelectedRows();
            if (rows.length == 0) {
                JOptionPane.showMessageDialog(null, "Please select bank account");
                return;
            }
            double bank_bal = 0.0D;
            // Each selected row adds its balance and one bank-and-account pair to both filters.
            // Example: rows (BankX, 111, 1000) and (BankY, 222, 500) give bank_bal 1500.0 and
            // bank_cond "((bankname='BankX' and accountno='111') or (bankname='BankY' and
            // accountno='222'))".
            for (int i = 0; i < rows.length; i++) {
                String col = jTable4.getValueAt(rows[i], 2).toString();
                bank_bal += Double.parseDouble(col);
                if (bank_cond.length() == 0) {
                    bank_cond_2 += "((tinstincmliabilitytbl.bankname='" + sqlText(jTable4.getValueAt(rows[i], 0).toString()) + "' and tinstincmliabilitytbl.accountno='" + sqlText(jTable4.getValueAt(rows[i], 1).toString()) + "')";
                    bank_cond += "((bankname='" + sqlText(jTable4.getValueAt(rows[i], 0).toString()) + "' and accountno='" + sqlText(jTable4.getValueAt(rows[i], 1).toString()) + "')";
                } else {
                    bank_cond_2 += " or (tinstincmliabilitytbl.bankname='" + sqlText(jTable4.getValueAt(rows[i], 0).toString()) + "' and tinstincmliabilitytbl.accountno='" + sqlText(jTable4.getValueAt(rows[i], 1).toString()) + "')";
                    bank_cond += " or (bankname='" + sqlText(jTable4.getValueAt(rows[i], 0).toString()) + "' and accountno='" + sqlText(jTable4.getValueAt(rows[i], 1).toString()) + "')";
                }
            }
            // The closing parenthesis pairs with the "((" opened for the first account.
            if (bank_cond.length() > 0) {
                bank_cond += ")";
                bank_cond_2 += ")";
            }
            opening_balance_bank = bank_bal + "";
            jLabel11.setText(opening_balance_bank);
            // In Bank mode the total opening balance is the selected accounts' sum alone, with no
            // cash part.
            openning_balance_cur = opening_balance_bank;
        }
        jLabel8.setText(openning_balance_cur);
    }//GEN-LAST:event_jButton6ActionPerformed

    /**
     * Writes the cash book as an HTML file and opens it in a viewer. It relies on Load Details
     * having filled dist, the sum_* totals, od_equals and the payer lists in the same run, and
     * jButton1ActionPerformed is its only caller. The body mirrors add_into_table: an opening row,
     * each day's transactions, day totals, and a closing balance that opens the next day, with one
     * combined credit/debit pair instead of cash and bank splits.
     */
    public void create_cashbook_report_html() {
        String html = "";
        String frm_dt_str = "NA";
        String till_dt_str = "NA";
        String repinstid = "";
        // With a sub-unit chosen, the report is headed by that unit. Otherwise it is headed by the
        // main unit, whose header fields get_header_2 loads.
        if (jComboBox9.getSelectedIndex() > 0) {
            repinstid = admin.glbObj.instid;
        } else {
            repinstid = admin.glbObj.non_academic_instid_cur;
        }
        admin.get_logo_links(repinstid);
        if (jComboBox9.getSelectedIndex() > 0) {
            admin.get_socity_header_details();
            // inst_name is overwritten with the main unit's name after the society header is
            // loaded.
            admin.glbObj.inst_name = jComboBox10.getSelectedItem().toString();
        } else {
            get_header_2();
        }

        html = "<html><body>";
        Date frm_dt = jDateChooser1.getDate(), till_dt = jDateChooser2.getDate();
        if (frm_dt == null || till_dt == null) {
            JOptionPane.showMessageDialog(null, "Please Select the correct date range");
            return;
        }
        if (till_dt.before(frm_dt)) {
            JOptionPane.showMessageDialog(null, "Please Select the correct date range");
            return;
        }
        DateFormat tdf = new SimpleDateFormat("yyyy-MM-dd");
        frm_dt_str = tdf.format(frm_dt);
        till_dt_str = tdf.format(till_dt);

        html += "<table border=\"0\" align=\"center\"; style=\"width: 1000px; border-collapse:collapse;\"><tbody><tr>";

        File f = null;
        //Get Socicon
        String socicon_path = getCwd() + "\\images\\soclogo\\" + repinstid + "\\logo.png";
        // Logos are looked up under the working directory using Windows separators. When the file
        // is missing, the link returned by get_logo_links is used instead.
        f = new File(socicon_path);
        if (f.exists() && !f.isDirectory()) {
            html += "<td align=\"left\"><img  src=\"" + socicon_path + "\" alt=\"Upload Society Logo\" style=\"width:100px; height:100px;\"></td>";
        } else {
            html += "<td><img src=\"" + admin.glbObj.left_logo_link + "\"  alt=\"Upload Institute Logo\" style=\"width:100px; height:100px;\"></td>\n";
        }

        html += "<td align=\"center\">";
        // The society name line is printed only when cid is not "-1".
        if (!admin.glbObj.cid.equalsIgnoreCase("-1")) {
            html += "<center><p><span style=\"font-size:14px;\"><b>" + admin.glbObj.socity_name + "</b></span></p></center>";
        }
        if (jComboBox9.getSelectedIndex() > 0) {
            html += "<center><p><span style=\"font-size:18px;\"><b>" + admin.glbObj.inst_name + "</b></span></p></center>";
        } else {
            html += "<center><p><span style=\"font-size:18px;\"><b>" + jComboBox10.getSelectedItem().toString() + "</b></span></p></center>";
        }
        DateFormat df3 = new SimpleDateFormat("dd-MM-yyyy");
        html += "<center><p><span style=\"font-size:16px;\"><b>Cash Book From " + df3.format(frm_dt) + " To " + df3.format(till_dt) + "</b></span></p></center>";
        html += "</td>";

        //Get institute logo, else the default logo link
        String insticon_path = "";
        if (jComboBox9.getSelectedIndex() > 0) {
            insticon_path = (getCwd() + "\\images\\logo\\" + admin.glbObj.instid + "\\" + "logo.png");
        } else {
            insticon_path = (getCwd() + "\\images\\logo\\" + admin.glbObj.non_academic_instid_cur + "\\" + "logo.png");
        }
        f = new File(insticon_path);
        if (f.exists() && !f.isDirectory()) {
            html += "<td align=\"right\"><img src=\"" + insticon_path + "\"  alt=\"Upload Institute Logo\" style=\"width:100px; height:100px;\"></td>";
        } else {
            html += "<td><img src=\"" + admin.glbObj.right_logo_link + "\"  alt=\"Upload Institute Logo\" style=\"width:100px; height:100px;\"></td>\n";
        }
        html += "</tr></tbody></table>";
        html += "<br>";
        // Report table columns: Date, Particulars, Vch Type, Vch No, Credit, Debit.
        html += "<table border=\"1\" align=\"center\" style=\"width: 1000px; font-family: lato; font-size:14px; border-collapse:collapse;\">";
        html += "<tbody>";
        html += "<tr style=\"font-weight:bold\">";
        html += "<th style=\"min-width:90px\" align=\"center\"><span style=\"font-size:15px;\">Date</th>";
        html += "<th <style=\"max-width:90px\" style=\"min-width:90px\" align=\"center\"><span style=\"font-size:15px;\">Particulars</th>";
        html += "<th <style=\"max-width:90px\" style=\"min-width:90px\" align=\"center\"><span style=\"font-size:15px;\">Vch Type</th>";
        html += "<th <style=\"max-width:90px\" style=\"min-width:90px\" align=\"center\"><span style=\"font-size:15px;\">Vch No</th>";
        html += "<th <style=\"max-width:90px\" style=\"min-width:90px\" align=\"center\"><span style=\"font-size:15px;\">Credit</th>";
        html += "<th style=\"max-width:90px\" style=\"min-width:90px\" align=\"center\"><span style=\"font-size:15px;\">Debit</th>";
        html += "</tr>";
        String dt = "", partiulars = "", vtype = "", amount = "", enttype = "", vno = "", onenty_cur = "", trans_name_cur = "", secdesc_cur = "";
        Map<String, expEarning> exp1 = null;
        double opening_balance = 0.0D;
        boolean op_balance = false;
        String opening_balance_str = "", disp_date = "";
        // With no transactions in the range, a single opening row is still printed. Its figure is
        // the year's opening balance plus pre-range credits minus pre-range debits, or the plain
        // figure when the range starts on the year start. Example: opening 1000, with 300 credit
        // and 100 debit before the range, gives 1200.
        if (dist.size() == 0) {
            if (!od_equals) {
                back_sum_credit = sum_credit;
                back_sum_debit = sum_debit;
            }
            double opening_bal_amnt = Double.parseDouble(openning_balance_cur);
            if (opening_bal_amnt > 0.0D) {
                if (!od_equals) {
                    opening_balance = (opening_bal_amnt + (sum_credit - sum_debit));
                } else {
                    opening_balance = opening_bal_amnt;
                }
                // The opening balance goes on the credit side and debits restart at zero, so the
                // first day's totals build on it.
                sum_debit = 0;
                sum_credit = opening_balance;
                jLabel66.setText(dff.format(opening_balance) + " Dr.");
                html += "<TR style=\"font-weight:bold\"><TD align=\"center\"><span style=\"font-size:15px;\">" + disp_date + "</span></TD><TD align=\"left\"><span style=\"font-size:15px;\">*To Opening Balance</span></TD><TD align=\"center\"><span style=\"font-size:15px;\">-</span></TD><TD align=\"center\"><span style=\"font-size:15px;\">-</span></TD><TD align=\"right\"><span style=\"font-size:15px;\">" + dff.format(opening_balance) + "</span></TD><TD align=\"center\"><span style=\"font-size:15px;\">-</span></TD></TR>";
            } else {
                if (!od_equals) {
                    opening_balance = (opening_bal_amnt + (sum_credit - sum_debit));
                } else {
                    opening_balance = opening_bal_amnt;
                }
                sum_debit = 0;
                sum_credit = opening_balance;
                jLabel66.setText(dff.format(opening_balance) + " Dr.");
                html += "<TR style=\"font-weight:bold\"><TD align=\"center\"><span style=\"font-size:15px;\">" + disp_date + "</span></TD><TD align=\"left\"><span style=\"font-size:15px;\">*To Opening Balance</span></TD><TD align=\"center\"><span style=\"font-size:15px;\">-</span></TD><TD align=\"center\"><span style=\"font-size:15px;\">-</span></TD><TD align=\"right\"><span style=\"font-size:15px;\">" + dff.format(opening_balance) + "</span></TD><TD align=\"center\"><span style=\"font-size:15px;\">-</span></TD></TR>";
            }
        }
        disp_date = "";
        double credit_trans_sum = 0.0D, debit_trans_sum = 0.0D;
        // Walks the dates in ascending order. Each key is turned into Date.toString() text and
        // parsed back so it can be printed as dd-MM-yyyy; if that parse fails, the raw text is
        // shown.
        for (Map.Entry<Date, Map<String, expEarning>> entry : dist.entrySet()) {
            dt = entry.getKey() + "";
            Date transactiondate = null;
            boolean excep = false;
            try {
                transactiondate = new SimpleDateFormat("E MMM dd HH:mm:ss Z yyyy").parse(dt);
            } catch (ParseException ex) {
                excep = true;
                Logger.getLogger(NewCashbook2.class.getName()).log(Level.SEVERE, null, ex);
                disp_date = dt;
            }
            if (!excep) {
                DateFormat df = new SimpleDateFormat("dd-MM-yyyy");
                disp_date = df.format(transactiondate);
            }
            int z = 0;
            // From the second date on, the totals restart and the previous day's closing balance
            // reopens on its side. A credit-side balance goes to the Credit column and a
            // debit-side one to Debit. A zero carry adds no row, so that date is not printed.
            if (op_balance) {
                sum_credit = 0.0D;
                sum_debit = 0.0D;
                if (opening_balance != 0.0D) {
                    if (opening_balance_str.equals("credit")) {
                        html += "<TR style=\"font-weight:bold\"><TD align=\"center\"><span style=\"font-size:15px;\">" + disp_date + "</span></TD><TD align=\"left\"><span style=\"font-size:15px;\">To Opening Balance</span></TD><TD align=\"center\"><span style=\"font-size:15px;\">-</span></TD><TD align=\"center\"><span style=\"font-size:15px;\">-</span></TD><TD align=\"right\"><span style=\"font-size:15px;\">" + dff.format(opening_balance) + "</span></TD><TD align=\"center\"><span style=\"font-size:15px;\">-</span></TD></TR>";
                        sum_credit += opening_balance;

                    }
                    if (opening_balance_str.equals("debit")) {
                        html += "<TR style=\"font-weight:bold\"><TD align=\"center\"><span style=\"font-size:15px;\">" + disp_date + "</span></TD><TD align=\"left\"><span style=\"font-size:15px;\">To Opening Balance</span></TD><TD align=\"center\"><span style=\"font-size:15px;\">-</span></TD><TD align=\"center\"><span style=\"font-size:15px;\">-</span></TD><TD align=\"center\"><span style=\"font-size:15px;\">-</span></TD><TD align=\"right\"><span style=\"font-size:15px;\">" + dff.format(opening_balance) + "</span></TD></TR>";
                        sum_debit += opening_balance;
                    }
                    dt = "";
                    disp_date = "";
                }
            }
            // First date only: computes the period opening balance as in the empty case and prints
            // it as the first row, marked with an asterisk.
            if (!op_balance) {
                if (!od_equals) {
                    back_sum_credit = sum_credit;
                    back_sum_debit = sum_debit;
                }
                double opening_bal_amnt = Double.parseDouble(openning_balance_cur);
                if (opening_bal_amnt > 0.0D) {
                    if (!od_equals) {
                        opening_balance = (opening_bal_amnt + (sum_credit - sum_debit));
                    } else {
                        opening_balance = opening_bal_amnt;
                    }
                    sum_debit = 0;
                    sum_credit = opening_balance;
                    html += "<TR style=\"font-weight:bold\"><TD align=\"center\"><span style=\"font-size:15px;\">" + disp_date + "</span></TD><TD align=\"left\"><span style=\"font-size:15px;\">*To Opening Balance</span></TD><TD align=\"center\"><span style=\"font-size:15px;\">-</span></TD><TD align=\"center\"><span style=\"font-size:15px;\">-</span></TD><TD align=\"right\"><span style=\"font-size:15px;\">" + dff.format(opening_balance) + "</span></TD><TD align=\"center\"><span style=\"font-size:15px;\">-</span></TD></TR>";
                } else {
                    if (!od_equals) {
                        opening_balance = (opening_bal_amnt + (sum_credit - sum_debit));
                    } else {
                        opening_balance = opening_bal_amnt;
                    }
                    sum_debit = 0;
                    sum_credit = opening_balance;
                    html += "<TR style=\"font-weight:bold\"><TD align=\"center\"><span style=\"font-size:15px;\">" + disp_date + "</span></TD><TD align=\"left\"><span style=\"font-size:15px;\">*To Opening Balance</span></TD><TD align=\"center\"><span style=\"font-size:15px;\">-</span></TD><TD align=\"center\"><span style=\"font-size:15px;\">-</span></TD><TD align=\"right\"><span style=\"font-size:15px;\">" + dff.format(opening_balance) + "</span></TD><TD align=\"center\"><span style=\"font-size:15px;\">-</span></TD></TR>";
                }
            }
            exp1 = entry.getValue();
            // One row per transaction. The voucher number is the receipt number, replaced by the
            // manual receipt number plus "*" when that is not NA, or the bare id when the id is
            // not in sftransid. The payer name comes from the other-payer or user lists according
            // to oentry, and becomes AMBIGOUS when no name row matches.
            for (Map.Entry<String, expEarning> entry2 : exp1.entrySet()) {
                partiulars = "";
                trans_name_cur = "";
                secdesc_cur = "";
                vno = entry2.getKey();
                String utid = entry2.getKey().toString().split("-")[0];
                int indxx = sftransid.indexOf(utid);
                if (indxx == -1) {
                    vno = utid;
                } else {
                    String manual_rcpt_no = icm_manual_rcptno_lst.get(indxx).toString();
                    vno = rcpt_no.get(indxx).toString();
                    if (!manual_rcpt_no.equalsIgnoreCase("NA")) {
                        vno = manual_rcpt_no + "*";
                    }
                    onenty_cur = oentry_lst.get(indxx).toString();
                    if (onenty_cur.equalsIgnoreCase("1")) {
                        int indxxx = oth_fee_transid_lst.indexOf(utid);
                        if (indxxx == -1) {
                            trans_name_cur = "AMBIGOUS";
                        } else {
                            trans_name_cur = oth_fee_usrname_lst.get(indxxx).toString();
                        }
                    }
                    if (onenty_cur.equalsIgnoreCase("0")) {
                        int indxxx = adm_fee_transid_lst.indexOf(utid);
                        if (indxxx == -1) {
                            trans_name_cur = "AMBIGOUS";
                        } else {
                            trans_name_cur = adm_fee_usrname_lst.get(indxxx).toString();
                            secdesc_cur = adm_fee_secdesc_lst.get(indxxx).toString();
                        }
                    }
                }
                expEarning expobj = entry2.getValue();
                enttype = expobj.enttype + "";
                // Entry type 1 is a receipt on the credit side; any other type is a payment.
                if (enttype.equals("1")) {
                    vtype = "Reciept";
                } else {
                    vtype = "Payment";
                }
                amount = expobj.amount + "";
                List dist = expobj.transDist;
                transDist dist2 = null;
                // Particulars begin with "By" for receipts and "To" for payments, only when
                // distribution heads exist, and then list each head with its amount.
                if (dist.size() > 0) {
                    if (enttype.equals("1")) {
                        partiulars += "By ";
                    }
                    if (enttype.equals("0")) {
                        partiulars += "To ";
                    }
                }
                if (!display_names) {
                    partiulars += "<b>";
                    for (int i = 0; i < dist.size(); i++) {
                        dist2 = (transDist) dist.get(i);
                        partiulars += " " + dist2.head + "\t" + dist2.amount;
                    }
                    partiulars += "</b>";
                }
                if (display_names) {
                    partiulars += "<b>" + trans_name_cur + "/" + secdesc_cur + "</b>";
                    partiulars += "<br><b>";
                    for (int i = 0; i < dist.size(); i++) {
                        dist2 = (transDist) dist.get(i);
                        partiulars += " " + dist2.head + "\t" + dist2.amount;
                    }
                    partiulars += "</b>";
                }
                if (z > 0) {
                    dt = "";
                }
                // Each row ends with the transaction's remark as its narration.
                partiulars += "<br>" + "Narration:" + expobj.desc;
                // Payments go to the Debit column and receipts to Credit, and each adds to that
                // day's running total.
                if (enttype.equals("0")) {
                    if (opening_balance == 0.0D && !op_balance) {
                        html += "<TR><TD align=\"center\"><span style=\"font-size:15px;\"></span></TD><TD align=\"left\"><span style=\"font-size:15px;\">" + partiulars + "</span></TD><TD align=\"center\"><span style=\"font-size:15px;\">" + vtype + "</span></TD><TD align=\"center\"><span style=\"font-size:15px;\">" + vno + "</span></TD><TD align=\"center\"><span style=\"font-size:15px;\">-</span></TD><TD align=\"right\"><span style=\"font-size:15px;\">" + dff.format(Double.parseDouble(amount)) + "</span></TD></TR>";
                    } else {
                        html += "<TR><TD align=\"center\"><span style=\"font-size:15px;\"></span></TD><TD align=\"left\"><span style=\"font-size:15px;\">" + partiulars + "</span></TD><TD align=\"center\"><span style=\"font-size:15px;\">" + vtype + "</span></TD><TD align=\"center\"><span style=\"font-size:15px;\">" + vno + "</span></TD><TD align=\"center\"><span style=\"font-size:15px;\">-</span></TD><TD align=\"right\"><span style=\"font-size:15px;\">" + dff.format(Double.parseDouble(amount)) + "</span></TD></TR>";
                    }
                    sum_debit += Double.parseDouble(amount);
                }
                if (enttype.equals("1")) {
                    if (opening_balance == 0.0D && !op_balance) {
                        html += "<TR><TD align=\"center\"><span style=\"font-size:15px;\"></span></TD><TD align=\"left\"><span style=\"font-size:15px;\">" + partiulars + "</span></TD><TD align=\"center\"><span style=\"font-size:15px;\">" + vtype + "</span></TD><TD align=\"center\"><span style=\"font-size:15px;\">" + vno + "</span></TD><TD align=\"right\"><span style=\"font-size:15px;\">" + dff.format(Double.parseDouble(amount)) + "</span></TD><TD align=\"center\"><span style=\"font-size:15px;\">-</span></TD></TR>";
                    } else {
                        html += "<TR><TD align=\"center\"><span style=\"font-size:15px;\"></span></TD><TD align=\"left\"><span style=\"font-size:15px;\">" + partiulars + "</span></TD><TD align=\"center\"><span style=\"font-size:15px;\">" + vtype + "</span></TD><TD align=\"center\"><span style=\"font-size:15px;\">" + vno + "</span></TD><TD align=\"right\"><span style=\"font-size:15px;\">" + dff.format(Double.parseDouble(amount)) + "</span></TD><TD align=\"center\"><span style=\"font-size:15px;\">-</span></TD></TR>";
                    }
                    sum_credit += Double.parseDouble(amount);
                }
                z++;
            }
            // Prints the day's total row, then the balancing entry. Example: opening 1200 on
            // credit plus receipts of 500 gives credit 1700; payments of 400 give debit 400. The
            // closing balance of 1300 then goes on the debit side, both columns show 1700, and
            // 1300 opens the next date on the credit side.
            html += "<TR style=\"font-weight:bold\"><TD align=\"center\"><span style=\"font-size:15px;\"></span></TD><TD align=\"center\"><span style=\"font-size:15px;\"></span></TD><TD align=\"center\"><span style=\"font-size:15px;\"></span></TD><TD align=\"center\"><span style=\"font-size:15px;\"></span></TD><TD align=\"right\"><span style=\"font-size:15px;\">" + dff.format(sum_credit) + "</span></TD><TD align=\"right\"><span style=\"font-size:15px;\">" + dff.format(sum_debit) + "</span></TD></TR>";
            if (sum_debit < sum_credit) {
                opening_balance = (sum_credit - sum_debit);
                opening_balance_str = "credit";
                sum_debit += opening_balance;
                html += "<TR style=\"font-weight:bold\"><TD align=\"center\"><span style=\"font-size:15px;\">-</span></TD><TD align=\"center\"><span style=\"font-size:15px;\"></span></TD><TD align=\"left\"><span style=\"font-size:15px;\">By Closing Balance</span></TD><TD align=\"center\"><span style=\"font-size:15px;\"></span></TD><TD align=\"center\"><span style=\"font-size:15px;\"></span></TD><TD align=\"right\"><span style=\"font-size:15px;\">" + dff.format(opening_balance) + "</span></TD></TR>";
                html += "<TR style=\"font-weight:bold\"><TD align=\"center\"><span style=\"font-size:15px;\"></span></TD><TD align=\"center\"><span style=\"font-size:15px;\"></span></TD><TD align=\"center\"><span style=\"font-size:15px;\"></span></TD><TD align=\"center\"><span style=\"font-size:15px;\"></span></TD><TD align=\"right\"><span style=\"font-size:15px;\">" + dff.format(sum_credit) + "</span></TD><TD align=\"right\"><span style=\"font-size:15px;\">" + dff.format(sum_debit) + "</span></TD></TR>";
            } else if (sum_debit > sum_credit) {
                opening_balance = (sum_debit - sum_credit);
                opening_balance_str = "debit";
                sum_credit += opening_balance;
                html += "<TR style=\"font-weight:bold\"><TD align=\"center\"><span style=\"font-size:15px;\">-</span></TD><TD align=\"center\"><span style=\"font-size:15px;\"></span></TD><TD align=\"left\"><span style=\"font-size:15px;\">By Closing Balance</span></TD><TD align=\"center\"><span style=\"font-size:15px;\"></span></TD><TD align=\"right\"><span style=\"font-size:15px;\">" + dff.format(opening_balance) + "</span></TD><TD align=\"center\"><span style=\"font-size:15px;\">-</span></TD></TR>";
                html += "<TR style=\"font-weight:bold\"><TD align=\"center\"><span style=\"font-size:15px;\"></span></TD><TD align=\"center\"><span style=\"font-size:15px;\"></span></TD><TD align=\"center\"><span style=\"font-size:15px;\"></span></TD><TD align=\"center\"><span style=\"font-size:15px;\"></span></TD><TD align=\"right\"><span style=\"font-size:15px;\">" + dff.format(sum_credit) + "</span></TD><TD align=\"right\"><span style=\"font-size:15px;\">" + dff.format(sum_debit) + "</span></TD></TR>";
            } else if (sum_debit == sum_credit) {
                opening_balance_str = "";;
                opening_balance = 0;
                sum_debit = 0;
                sum_credit = 0;
            }
            // Marks the first-date opening computation as done, so later dates take the carry
            // branch.
            op_balance = true;
        }
        html += "</tbody>";
        html += "</table>";

        html += "</body></html>";
        // The page is written through create_report_new to ./FeeReport/Cash_Bank_Book.html and
        // then opened in HtmlEditorKitTest.
        String fileName = "Cash_Bank_Book.html";
        admin.glbObj.filepath = "./FeeReport/";
        admin.glbObj.htmlPath = admin.glbObj.filepath + fileName;
        admin.create_report_new(html);
        try {
            new HtmlEditorKitTest(admin.glbObj.htmlPath);
        } catch (URISyntaxException exm) {
            Logger.getLogger(SMS_Reports.class.getName()).log(Level.SEVERE, null, exm);
        }
    }

    /**
     * Loads the main unit's society and contact details from pinsttbl into glbObj for the report
     * header when no sub-unit is chosen. Only the first row is read.
     */
    public void get_header_2() {

        admin.glbObj.tlvStr2 = "select societyname,address,email,contact,stream, dise, regno, website, affiliatedto, area from trueguide.pinsttbl where instid='" + admin.glbObj.non_academic_instid_cur + "'";
        admin.get_generic_ex("");
        admin.glbObj.socity_name = admin.glbObj.genMap.get("1").get(0).toString();
        admin.glbObj.inst_address = admin.glbObj.genMap.get("2").get(0).toString();
        admin.glbObj.inst_email_and_website = admin.glbObj.genMap.get("3").get(0).toString();
        admin.glbObj.inst_contact = admin.glbObj.genMap.get("4").get(0).toString();
        admin.glbObj.inst_stream = admin.glbObj.genMap.get("5").get(0).toString();
        admin.glbObj.inst_dise = admin.glbObj.genMap.get("6").get(0).toString();
        admin.glbObj.inst_regno = admin.glbObj.genMap.get("7").get(0).toString();
        admin.glbObj.inst_website = admin.glbObj.genMap.get("8").get(0).toString();
        admin.glbObj.inst_affiliationTo = admin.glbObj.genMap.get("9").get(0).toString();
        admin.glbObj.inst_Place = admin.glbObj.genMap.get("10").get(0).toString();

    }

    /**
     * Absolute, normalized working directory, used as the base for the logo paths.
     */
    String getCwd() {
        return Paths.get(".").toAbsolutePath().normalize().toString();
    }

    /**
     * Escapes a value for single-quoted SQL text by doubling each quote, so O'Brien becomes
     * O''Brien. A null value becomes the text null.
     */
    private String sqlText(Object value) {
        return String.valueOf(value).replace("'", "''");
    }

    /**
     * Fills jTable1 from dist: an opening row, then for each date its transactions, a total row
     * and a closing row whose balance opens the next date. Unlike the report, it splits the
     * opening balance into cash and bank and shows the mode, the distributed amount and the tuple
     * the click handlers read. Partly distributed rows are red and contra entries blue. The
     * summary labels are filled at the end.
     */
    public void add_into_table() {
        String dt = "", partiulars = "", trans_name_cur = "", secdesc_cur = "", vtype = "", amount = "", mode = "", enttype = "", contra_cur = "", vno = "", onenty_cur = "";
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        double opening_balance = 0.0D, opening_balance_cash = 0.0, opening_balance_bank = 0.0;
        Map<String, expEarning> exp1 = null;
        boolean op_balance = false;
        String opening_balance_str = "", disp_date = "";
        // With no transactions, only the opening row is shown, computed separately for the total,
        // cash and bank. Example with a later range start: cash opening 500, plus pre-range cash
        // credits of 2000, minus cash debits of 300, gives 2200 cash.
        if (dist.size() == 0) {
            if (!od_equals) {
                back_sum_credit = sum_credit;
                back_sum_debit = sum_debit;
            }
            double opening_bal_amnt = Double.parseDouble(openning_balance_cur);
            double opening_bal_amnt_cash = Double.parseDouble(openning_balance_cash), opening_bal_amnt_bank = Double.parseDouble(this.opening_balance_bank);
            if (opening_bal_amnt > 0.0D) {
                if (!od_equals) {
                    opening_balance = (opening_bal_amnt + (sum_credit - sum_debit));
                    opening_balance_cash = (opening_bal_amnt_cash + (sum_credit_cash - sum_debit_cash));
                    opening_balance_bank = (opening_bal_amnt_bank + (sum_credit_bank - sum_debit_bank));
                } else {
                    opening_balance = opening_bal_amnt;
                    opening_balance_cash = opening_bal_amnt_cash;
                    opening_balance_bank = opening_bal_amnt_bank;
                }
                sum_debit = 0;
                // The opening balance, including its cash and bank parts, sits on the credit side
                // so the following totals build on it.
                sum_credit = opening_balance;
                sum_credit_cash = opening_balance_cash;
                sum_credit_bank = opening_balance_bank;
                jLabel66.setText(dff.format(opening_balance) + " Dr.");
                // Ten values for an eleven-column model. DefaultTableModel pads the last column
                // with null, which the click and edit handlers treat as not a transaction.
                Object[] row = new Object[]{"<html><b>-</html></b>", "<html><b>" + disp_date + "</b></html>", "<html><b>-</html></b>", "*_", "<html><b>**To Opening Balance</b></html>", "<html><b>T:" + dff.format(opening_balance) + "</html></b>", "<html><b>-</html></b>", "<html><b>Cash: " + dff.format(opening_balance_cash) + "</b></html>", "<html><b>Bank: " + dff.format(opening_balance_bank) + "</b></html>", "<html><b>-</html></b>"};
                model.addRow(row);
            } else {
                if (!od_equals) {
                    opening_balance = (opening_bal_amnt + (sum_credit - sum_debit));
                    opening_balance_cash = (opening_bal_amnt_cash + (sum_credit_cash - sum_debit_cash));
                    opening_balance_bank = (opening_bal_amnt_bank + (sum_credit_bank - sum_debit_bank));
                } else {
                    opening_balance = opening_bal_amnt;
                    opening_balance_cash = opening_bal_amnt_cash;
                    opening_balance_bank = opening_bal_amnt_bank;
                }
                sum_debit = 0;
                sum_credit = opening_balance;
                sum_credit_cash = opening_balance_cash;
                sum_credit_bank = opening_balance_bank;
                jLabel66.setText(dff.format(opening_balance) + " Dr.");
                Object[] row = new Object[]{"<html><b>-</html></b>", "<html><b>" + disp_date + "</b></html>", "<html><b>-</html></b>", "*_", "<html><b>**To Opening Balance</b></html>", "<html><b>T:" + dff.format(opening_balance) + "</html></b>", "<html><b>-</html></b>", "<html><b>Cash: " + dff.format(opening_balance_cash) + "</b></html>", "<br><html><b>Bank: " + dff.format(opening_balance_bank) + "</b></html>", "<html><b>-</html></b>"};
                model.addRow(row);
            }
        }
        double credit_trans_sum = 0.0D, debit_trans_sum = 0.0D, tot_undist_amount_cr = 0.0D, tot_undist_amount_dr = 0.0D;
        for (Map.Entry<Date, Map<String, expEarning>> entry : dist.entrySet()) {
            dt = entry.getKey() + "";
            Date transactiondate = null;
            boolean excep = false;
            try {
                transactiondate = new SimpleDateFormat("E MMM dd HH:mm:ss Z yyyy").parse(dt);
            } catch (ParseException ex) {
                excep = true;
                Logger.getLogger(NewCashbook2.class.getName()).log(Level.SEVERE, null, ex);
                disp_date = dt;
            }
            if (!excep) {
                DateFormat df = new SimpleDateFormat("dd-MM-yyyy");
                disp_date = df.format(transactiondate);
            }
            int z = 0;
            // From the second date on, every total restarts and the carried balance reopens on its
            // side, with the cash and bank parts placed in the matching credit or debit split.
            if (op_balance) {
                sum_credit = 0.0D;
                sum_debit = 0.0D;
                sum_credit_bank = 0.0D;
                sum_credit_cash = 0.0D;
                sum_debit_cash = 0.0D;
                sum_debit_bank = 0.0D;
                if (opening_balance != 0.0D) {
                    if (opening_balance_str.equals("credit")) {
                        sum_credit_cash = opening_balance_cash;
                        sum_credit_bank = opening_balance_bank;
                        model.addRow(new Object[]{"<html><b>-</html></b>", "<html><b>" + disp_date + "</html></b>", "<html><b>-</html></b>", "*_", "<html><b>To Opening Balance</html></b>", "<html><b>T:" + dff.format(opening_balance) + "</b></html>", "<html><b>-</b></html>", "<html><b>Cash:" + dff.format(opening_balance_cash) + "</b></html>", "<html><b>Bank:" + dff.format(opening_balance_bank) + "</b></html>", "<html><b>-</html></b>"});
                        sum_credit += opening_balance;
                    }
                    if (opening_balance_str.equals("debit")) {
                        sum_debit_cash = opening_balance_cash;
                        sum_debit_bank = opening_balance_bank;
                        model.addRow(new Object[]{"<html><b>-</html></b>", "<html><b>" + disp_date + "</html></b>", "<html><b>-</html></b>", "*_", "<html><b>To Opening Balance</html></b>", "<html><b>-</html></b>", "<html><b>T:" + dff.format(opening_balance) + "</b></html>", "<html><b>Cash:" + dff.format(opening_balance_cash) + "</b></html>", "<html><b>Bank:" + dff.format(opening_balance_bank) + "</b></html><br>", "-"});
                        sum_debit += opening_balance;
                    }
                    dt = "";
                }
            }
            // First date only: the period opening balance with its cash and bank parts, as in the
            // empty case. jLabel66 shows it with Cr. when the year's opening balance is positive,
            // and with Dr. otherwise.
            if (!op_balance) {
                if (!od_equals) {
                    back_sum_credit = sum_credit;
                    back_sum_debit = sum_debit;
                }
                double opening_bal_amnt = Double.parseDouble(openning_balance_cur);
                double opening_bal_amnt_cash = Double.parseDouble(openning_balance_cash), opening_bal_amnt_bank = Double.parseDouble(this.opening_balance_bank);
                if (opening_bal_amnt > 0.0D) {
                    if (!od_equals) {
                        opening_balance = (opening_bal_amnt + (sum_credit - sum_debit));
                        opening_balance_cash = (opening_bal_amnt_cash + (sum_credit_cash - sum_debit_cash));
                        opening_balance_bank = (opening_bal_amnt_bank + (sum_credit_bank - sum_debit_bank));
                    } else {
                        opening_balance = opening_bal_amnt;
                        opening_balance_cash = opening_bal_amnt_cash;
                        opening_balance_bank = opening_bal_amnt_bank;
                    }
                    sum_debit = 0;
                    sum_credit = opening_balance;
                    sum_credit_cash = opening_balance_cash;
                    sum_credit_bank = opening_balance_bank;
                    jLabel66.setText(dff.format(opening_balance) + " Cr.");
                    Object[] row = new Object[]{"<html><b>-</html></b>", "<html><b>" + disp_date + "</b></html>", "<html><b>-</html></b>", "*_", "<html><b>**To Opening Balance</b></html>", "<html><b>T:" + dff.format(opening_balance) + "</b></html>", "<html><b>-</html></b>", "<html><b>Cash: " + dff.format(opening_balance_cash) + "</b></html>", "<html><b>Bank: " + dff.format(opening_balance_bank) + "</b></html>", "<html><b>-</html></b>"};
                    model.addRow(row);
                } else {
                    if (!od_equals) {
                        opening_balance = (opening_bal_amnt + (sum_credit - sum_debit));
                        opening_balance_cash = (opening_bal_amnt_cash + (sum_credit_cash - sum_debit_cash));
                        opening_balance_bank = (opening_bal_amnt_bank + (sum_credit_bank - sum_debit_bank));
                    } else {
                        opening_balance = opening_bal_amnt;
                        opening_balance_cash = opening_bal_amnt_cash;
                        opening_balance_bank = opening_bal_amnt_bank;
                    }
                    sum_debit = 0;
                    sum_credit = opening_balance;
                    sum_credit_cash = opening_balance_cash;
                    sum_credit_bank = opening_balance_bank;
                    jLabel66.setText(dff.format(opening_balance) + " Dr.");
                    Object[] row = new Object[]{"<html><b>-</html></b>", "<html><b>" + disp_date + "</b></html>", "<html><b>-</html></b>", "*_", "<html><b>**To Opening Balance</b></html>", "<html><b>T:" + dff.format(opening_balance) + "</b></html>", "<html><b>-</html></b>", "<html><b>Cash: " + dff.format(opening_balance_cash) + "</b></html>", "<html><b>Bank: " + dff.format(opening_balance_bank) + "</b></html>", "<html><b>-</html></b>"};
                    model.addRow(row);
                }
            }
            exp1 = entry.getValue();
            // One row per transaction. Voucher number, payer name and distributed sum are all
            // looked up by the id before "-income".
            for (Map.Entry<String, expEarning> entry2 : exp1.entrySet()) {
                partiulars = "";
                trans_name_cur = "";
                secdesc_cur = "";
                mode = "";
                int dist_ind = -1;
                String dist_amnt = "0";
                vno = entry2.getKey();
                String utid = entry2.getKey().toString().split("-")[0];
                int indxx = sftransid.indexOf(utid);
                if (indxx == -1) {
                    vno = utid;
                } else {
                    String manual_rcpt_no = icm_manual_rcptno_lst.get(indxx).toString();
                    vno = rcpt_no.get(indxx).toString();
                    if (!manual_rcpt_no.equalsIgnoreCase("NA")) {
                        vno = manual_rcpt_no + "*";
                    }
                    onenty_cur = oentry_lst.get(indxx).toString();
                    if (onenty_cur.equalsIgnoreCase("1")) {
                        int indxxx = oth_fee_transid_lst.indexOf(utid);
                        if (indxxx == -1) {
                            trans_name_cur = "AMBIGOUS";
                        } else {
                            trans_name_cur = oth_fee_usrname_lst.get(indxxx).toString();
                        }
                    }
                    if (onenty_cur.equalsIgnoreCase("0")) {
                        int indxxx = adm_fee_transid_lst.indexOf(utid);
                        if (indxxx == -1) {
                            trans_name_cur = "AMBIGOUS*";
                        } else {
                            trans_name_cur = adm_fee_usrname_lst.get(indxxx).toString();
                            secdesc_cur = adm_fee_secdesc_lst.get(indxxx).toString();
                        }
                    }
                    // The distributed sum stays "0" when the id has no distribution rows.
                    if (dist_transid_lst != null) {
                        dist_ind = dist_transid_lst.indexOf(utid);
                        if (dist_ind > -1) {
                            dist_amnt = dist_amount_lst.get(dist_ind).toString();
                        }
                    }
                }
                expEarning expobj = entry2.getValue();
                enttype = expobj.enttype + "";
                if (enttype.equals("1")) {
                    vtype = "Reciept";
                } else {
                    vtype = "Payment";
                }
                amount = expobj.amount + "";
                contra_cur = expobj.contra;
                mode = expobj.mode;
                List dist = expobj.transDist;
                transDist dist2 = null;
                if (dist.size() > 0) {
                    if (enttype.equals("1")) {
                        partiulars += "By ";
                    }
                    if (enttype.equals("0")) {
                        partiulars += "To ";
                    }
                }
                // Without names, Particulars lists each head and amount. With names, it first
                // shows the payer and section joined by "/", then the heads.
                if (!display_names) {
                    for (int i = 0; i < dist.size(); i++) {
                        dist2 = (transDist) dist.get(i);
                        partiulars += " " + dist2.head + "  " + dist2.amount;
                    }
                }
                if (display_names) {
                    partiulars += trans_name_cur + "/" + secdesc_cur;
                    partiulars += "  ";
                    for (int i = 0; i < dist.size(); i++) {
                        dist2 = (transDist) dist.get(i);
                        partiulars += " " + dist2.head + " " + dist2.amount;
                    }
                    partiulars += " ";
                }
                // Only opening rows carry a date; transaction rows leave it blank.
                dt = "";
                disp_date = "";
                partiulars += " Narration:" + expobj.desc;
                String dist_txt = "";

                // Compares the distributed sum with the amount. If it is less, the cell shows the
                // sum followed by "**" and the difference is added to the undistributed credit or
                // debit total: 1000 received with 600 distributed shows "600**" and adds 400 on
                // credit. If equal, the cell shows "full". If more, it stays empty.
                if (Double.parseDouble(dist_amnt) < Double.parseDouble(amount)) {
                    dist_txt = dist_amnt + "**";
                    if (enttype.equals("1")) {
                        tot_undist_amount_cr += Double.parseDouble(amount) - Double.parseDouble(dist_amnt);
                    }
                    if (enttype.equals("0")) {
                        tot_undist_amount_dr += Double.parseDouble(amount) - Double.parseDouble(dist_amnt);
                    }
                }
                if (Double.parseDouble(dist_amnt) == Double.parseDouble(amount)) {
                    dist_txt = "full";
                }
                // Payments fill the Debit column. Styling depends on whether the distribution is
                // partial (red) and whether the entry is a contra ("1", blue). The last cell joins
                // oentry and the id for the click and edit handlers.
                if (enttype.equals("0")) {
                    if (opening_balance == 0.0D && !op_balance) {
                        if (dist_txt.contains("**")) {
                            if (contra_cur.equalsIgnoreCase("1")) {
                                model.addRow(new Object[]{"<html><font color=\"Red\"><b>" + vno + "</b></font></html>", "<html><font color=\"Blue\"><b>" + disp_date + "</b></font></html>", "<html><font color=\"Red\"><b>" + vtype + "</b></font></html>", mode, "<html><font color=\"Blue\"><b>" + partiulars + "</b></font></html>", "-", "<html><font color=\"Red\"><b>" + dff.format(Double.parseDouble(amount)) + "</b></font></html>", "*_", "*_", "<html><font color=\"Red\"><b>" + dist_txt + "</b></font></html>", onenty_cur + "-" + utid});
                            } else {
                                model.addRow(new Object[]{"<html><font color=\"Red\"><b>" + vno + "</b></font></html>", "<html><font color=\"Red\"><b>" + disp_date + "</b></font></html>", "<html><font color=\"Red\"><b>" + vtype + "</b></font></html>", mode, "<html><font color=\"Red\"><b>" + partiulars + "</b></font></html>", "-", "<html><font color=\"Red\"><b>" + dff.format(Double.parseDouble(amount)) + "</b></font></html>", "*_", "*_", "<html><font color=\"Red\"><b>" + dist_txt + "</b></font></html>", onenty_cur + "-" + utid});
                            }
                        } else if (contra_cur.equalsIgnoreCase("1")) {
                            model.addRow(new Object[]{"<html><font color=\"Blue\"><b>" + vno + "</b></font></html>", "<html><font color=\"Blue\"><b>" + disp_date, "<html><font color=\"Blue\"><b>" + vtype + "</b></font></html>", mode, "<html><font color=\"Blue\"><b>" + partiulars + "</b></font></html>", "<html><font color=\"Blue\"><b>-</b></font></html>", "<html><font color=\"Blue\"><b>" + dff.format(Double.parseDouble(amount)) + "</b></font></html>", "*_", "*_", "<html><font color=\"Blue\"><b>" + dist_txt + "</b></font></html>", onenty_cur + "-" + utid});
                        } else {
                            model.addRow(new Object[]{vno, disp_date, vtype, mode, partiulars, "-", dff.format(Double.parseDouble(amount)), "*_", "*_", dist_txt, onenty_cur + "-" + utid});
                        }
                    } else {
                        if (dist_txt.contains("**")) {
                            if (contra_cur.equalsIgnoreCase("1")) {
                                model.addRow(new Object[]{"<html><font color=\"Red\"><b>" + vno + "</b></font></html>", "<html><font color=\"Blue\"><b>" + disp_date + "</b></font></html>", "<html><font color=\"Red\"><b>" + vtype + "</b></font></html>", mode, "<html><font color=\"Blue\"><b>" + partiulars + "</b></font></html>", "-", "<html><font color=\"Red\"><b>" + dff.format(Double.parseDouble(amount)) + "</b></font></html>", "*_", "*_", "<html><font color=\"Red\"><b>" + dist_txt + "</b></font></html>", onenty_cur + "-" + utid});
                            } else {
                                model.addRow(new Object[]{"<html><font color=\"Red\"><b>" + vno + "</b></font></html>", "<html><font color=\"Red\"><b>" + disp_date + "</b></font></html>", "<html><font color=\"Red\"><b>" + vtype + "</b></font></html>", mode, "<html><font color=\"Red\"><b>" + partiulars + "</b></font></html>", "-", "<html><font color=\"Red\"><b>" + dff.format(Double.parseDouble(amount)) + "</b></font></html>", "*_", "*_", "<html><font color=\"Red\"><b>" + dist_txt + "</b></font></html>", onenty_cur + "-" + utid});
                            }
                        } else if (contra_cur.equalsIgnoreCase("1")) {
                            model.addRow(new Object[]{"<html><font color=\"Blue\"><b>" + vno + "</b></font></html>", "<html><font color=\"Blue\"><b>" + disp_date + "</b></font></html>", "<html><font color=\"Blue\"><b>" + vtype + "</b></font></html>", mode, "<html><font color=\"Blue\"><b>" + partiulars + "</b></font></html>", "<html><font color=\"Blue\"><b>-</b></font></html>", "<html><font color=\"Blue\"><b>" + dff.format(Double.parseDouble(amount)) + "</b></font></html>", "*_", "*_", "<html><font color=\"Blue\"><b>" + dist_txt + "</b></font></html>", onenty_cur + "-" + utid});
                        } else {
                            model.addRow(new Object[]{vno, disp_date, vtype, mode, partiulars, "-", dff.format(Double.parseDouble(amount)), "*_", "*_", dist_txt, onenty_cur + "-" + utid});
                        }
                    }
                    // debit_trans_sum counts transactions only, so it leaves out the carried
                    // balances that sum_debit includes.
                    sum_debit += Double.parseDouble(amount);
                    debit_trans_sum += Double.parseDouble(amount);
                }
                // Receipts fill the Credit column, styled by the same rules.
                if (enttype.equals("1")) {
                    if (opening_balance == 0.0D && !op_balance) {
                        if (dist_txt.contains("**")) {
                            if (contra_cur.equalsIgnoreCase("1")) {
                                model.addRow(new Object[]{"<html><font color=\"Red\"><b>" + vno + "</b></font></html>", "<html><font color=\"Blue\"><b>" + disp_date + "</b></font></html>", "<html><font color=\"Red\"><b>" + vtype + "</b></font></html>", mode, "<html><font color=\"Blue\"><b>" + partiulars + "</b></font></html>", "<html><font color=\"Red\"><b>" + dff.format(Double.parseDouble(amount)) + "</b></font></html>", "-", "*_", "*_", "<html><font color=\"Red\"><b>" + dist_txt + "</b></font></html>", onenty_cur + "-" + utid});
                            } else {
                                model.addRow(new Object[]{"<html><font color=\"Red\"><b>" + vno + "</b></font></html>", "<html><font color=\"Red\"><b>" + disp_date + "</b></font></html>", "<html><font color=\"Red\"><b>" + vtype + "</b></font></html>", mode, "<html><font color=\"Red\"><b>" + partiulars + "</b></font></html>", "<html><font color=\"Red\"><b>" + dff.format(Double.parseDouble(amount)) + "</b></font></html>", "-", "*_", "*_", "<html><font color=\"Red\"><b>" + dist_txt + "</b></font></html>", onenty_cur + "-" + utid});
                            }
                        } else if (contra_cur.equalsIgnoreCase("1")) {
                            model.addRow(new Object[]{"<html><font color=\"Blue\"><b>" + vno + "</b></font></html>", "<html><font color=\"Blue\"><b>" + disp_date + "</b></font></html>", "<html><font color=\"Blue\"><b>" + vtype + "</b></font></html>", mode, "<html><font color=\"Blue\"><b>" + partiulars + "</b></font></html>", "<html><font color=\"Blue\"><b>" + dff.format(Double.parseDouble(amount)) + "</b></font></html>", "<html><font color=\"Blue\"><b>-</b></font></html>", "*_", "*_", "<html><font color=\"Blue\"><b>" + dist_txt + "</b></font></html>", onenty_cur + "-" + utid});
                        } else {
                            model.addRow(new Object[]{vno, disp_date, vtype, mode, partiulars, dff.format(Double.parseDouble(amount)), "-", "*_", "*_", dist_txt, onenty_cur + "-" + utid});
                        }
                    } else {
                        if (dist_txt.contains("**")) {
                            if (contra_cur.equalsIgnoreCase("1")) {
                                model.addRow(new Object[]{"<html><font color=\"Red\"><b>" + vno + "</b></font></html>", "<html><font color=\"Blue\"><b>" + disp_date + "</b></font></html>", "<html><font color=\"Red\"><b>" + vtype + "</b></font></html>", mode, "<html><font color=\"Blue\"><b>" + partiulars + "</b></font></html>", "<html><font color=\"Red\"><b>" + dff.format(Double.parseDouble(amount)) + "</b></font></html>", "-", "*_", "*_", "<html><font color=\"Red\"><b>" + dist_txt + "</b></font></html>", onenty_cur + "-" + utid});
                            } else {
                                model.addRow(new Object[]{"<html><font color=\"Red\"><b>" + vno + "</b></font></html>", "<html><font color=\"Red\"><b>" + disp_date + "</b></font></html>", "<html><font color=\"Red\"><b>" + vtype + "</b></font></html>", mode, "<html><font color=\"Red\"><b>" + partiulars + "</b></font></html>", "<html><font color=\"Red\"><b>" + dff.format(Double.parseDouble(amount)) + "</b></font></html>", "-", "*_", "*_", "<html><font color=\"Red\"><b>" + dist_txt + "</b></font></html>", onenty_cur + "-" + utid});
                            }
                        } else if (contra_cur.equalsIgnoreCase("1")) {
                            model.addRow(new Object[]{"<html><font color=\"Blue\"><b>" + vno + "</b></font></html>", "<html><font color=\"Blue\"><b>" + disp_date + "</b></font></html>", "<html><font color=\"Blue\"><b>" + vtype + "</b></font></html>", mode, "<html><font color=\"Blue\"><b>" + partiulars + "</b></font></html>", "<html><font color=\"Blue\"><b>" + dff.format(Double.parseDouble(amount)) + "</b></font></html>", "<html><font color=\"Blue\"><b>-</b></font></html>", "*_", "*_", "<html><font color=\"Blue\"><b>" + dist_txt + "</b></font></html>", onenty_cur + "-" + utid});
                        } else {
                            model.addRow(new Object[]{vno, disp_date, vtype, mode, partiulars, dff.format(Double.parseDouble(amount)), "-", "*_", "*_", dist_txt, onenty_cur + "-" + utid});
                        }
                    }
                    sum_credit += Double.parseDouble(amount);
                    credit_trans_sum += Double.parseDouble(amount);
                }
                z++;
            }
            // Day total row; its cash and bank cells hold the "*_" placeholder, as transaction
            // rows do.
            model.addRow(new Object[]{"<html><b>-</html></b>", "<html><b>-</html></b>", "<html><b>-</html></b>", "*_", "<html><b>-</html></b>", "<html><b>" + dff.format(sum_credit) + "</html></b>", "<html><b>" + dff.format(sum_debit) + "</html></b>", "*_", "*_", "<html><b>-</html></b>"});
            // Balances the day: the smaller side receives the difference as "By Closing Balance",
            // which becomes the next date's opening. Example: credit 1700 and debit 400 give a
            // closing balance of 1300 Cr., debit rises to 1700, and the next date opens with 1300
            // on the credit side.
            if (sum_debit < sum_credit) {
                opening_balance = (sum_credit - sum_debit);
                opening_balance_str = "credit";
                sum_debit += opening_balance;
                jLabel68.setText(dff.format(opening_balance) + " Cr.");
                model.addRow(new Object[]{"<html><b>-</html></b>", "<html><b>-</html></b>", "<html><b>-</html></b>", "*_", "<html><b>By Closing Balance<html></b>", "<html><b>-</html></b>", "<html><b>" + dff.format(opening_balance) + "</html></b>", "*_", "*_", "<html><b>-</html></b>"});
                model.addRow(new Object[]{"<html><b>-</html></b>", "<html><b>-</html></b>", "<html><b>-</html></b>", "*_", "<html><b>-</html></b>", "<html><b>" + dff.format(sum_credit) + "</html></b>", "<html><b>" + dff.format(sum_debit) + "</html></b>", "*_", "*_", "<html><b>-</html></b>"});
            } else if (sum_debit > sum_credit) {
                opening_balance = (sum_debit - sum_credit);
                opening_balance_str = "debit";
                sum_credit += opening_balance;
                jLabel68.setText(dff.format(opening_balance) + " Dr.");
                model.addRow(new Object[]{"<html><b>-</html></b>", "<html><b>-</html></b>", "<html><b>-</html></b>", "*_", "<html><b>By Closing Balance</html></b>", "<html><b>" + dff.format(opening_balance) + "</html></b>", "<html><b>-</html></b>", "*_", "*_", "<html><b>-</html></b>"});
                model.addRow(new Object[]{"<html><b>-</html></b>", "<html><b>-</html></b>", "<html><b>-</html></b>", "*_", "<html><b>-</html></b>", "<html><b>" + dff.format(sum_credit) + "</html></b>", "<html><b>" + dff.format(sum_debit) + "</html></b>", "*_", "*_", "<html><b>-</html></b>"});
            } else if (sum_debit == sum_credit) {
                opening_balance_str = "";;
                opening_balance = 0;
                sum_debit = 0;
                sum_credit = 0;
            }
            op_balance = true;
        }
        // Summary labels: credit and debit totals of transactions only, and the undistributed
        // amounts summed over all dates.
        jLabel62.setText(dff.format(credit_trans_sum) + "");
        jLabel63.setText(dff.format(debit_trans_sum) + "");
        jLabel71.setText(tot_undist_amount_cr + " Cr");
        jLabel69.setText(tot_undist_amount_dr + "Dr");
    }

    /**
     * Appends a head and amount to the distribution list of the dist entry keyed trid. Every date
     * is searched because only the key is known. One transDist object is made per call, and since
     * each transaction id sits under a single date it is normally added once.
     */
    private void ManageDistribution(String trid, double amount_cur, String head_cur) {
        transDist obj = null;
        obj = new transDist();
        Map<String, expEarning> exp = null;
        expEarning expObj = null;
        for (Map.Entry<Date, Map<String, expEarning>> entry : dist.entrySet()) {
            exp = entry.getValue();
            expObj = exp.get(trid);
            if (expObj == null) {
                continue;
            }
            obj.amount = +amount_cur;
            obj.head = head_cur;
            expObj.transDist.add(obj);
        }
    }

    /**
     * Registers this screen's translatable components under fixed ids after clearing the previous
     * screen's entries. admin.do_translate then applies the texts chosen for screenid 130.
     */
    private void populate_lang_map() {
        admin.glbObj.langObj.clear();
        admin.glbObj.langObjType.clear();

        admin.add_lable(1, jLabel18);
        admin.add_lable(2, jLabel72);
        admin.add_lable(3, jLabel61);
        admin.add_lable(4, jLabel59);
        admin.add_button(5, jButton5);
        admin.add_lable(6, jLabel7);
        admin.add_lable(7, jLabel9);
        admin.add_lable(8, jLabel5);
        admin.add_lable(9, jLabel6);
        admin.add_checkbox(10, jCheckBox4);
        admin.add_button(11, jButton1);
        admin.add_button(12, jButton2);
        admin.add_lable(13, jLabel65);
        admin.add_lable(14, jLabel60);
        admin.add_lable(15, jLabel64);
        admin.add_lable(16, jLabel67);
        admin.add_button(17, jButton4);
        admin.add_lable(18, jLabel4);
        admin.add_lable(19, jLabel70);
        admin.add_lable(20, jLabel2);
        admin.add_checkbox(21, jCheckBox2);
        admin.add_checkbox(22, jCheckBox3);
        admin.add_checkbox(23, jCheckBox1);

    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel. */
        try {
            // Switches to Nimbus when it is installed. Otherwise the default look and feel stays
            // and the exception is only logged.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(NewCashbook2.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(NewCashbook2.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(NewCashbook2.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(NewCashbook2.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            // Built on the event thread. The constructor already shows the frame, so this
            // setVisible(true) repeats it.
            public void run() {
                new NewCashbook2().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    private javax.swing.JCheckBox jCheckBox1;
    private javax.swing.JCheckBox jCheckBox2;
    private javax.swing.JCheckBox jCheckBox3;
    private javax.swing.JCheckBox jCheckBox4;
    /**
     * Payment mode: All, Cash or Bank, read by index in Load Details and by text in the OB and
     * total buttons.
     */
    private javax.swing.JComboBox jComboBox1;
    /**
     * Main-unit combo, locked after the constructor selects the unit.
     */
    private javax.swing.JComboBox jComboBox10;
    private javax.swing.JComboBox<String> jComboBox2;
    /**
     * Sub-unit combo; its selection sets the unit filter and the receipt-book list.
     */
    private javax.swing.JComboBox jComboBox9;
    /**
     * Range start; it must not fall before the opening-balance date in jLabel7.
     */
    private com.toedter.calendar.JDateChooser jDateChooser1;
    /**
     * Range end; it must not fall before the range start.
     */
    private com.toedter.calendar.JDateChooser jDateChooser2;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel59;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel60;
    private javax.swing.JLabel jLabel61;
    private javax.swing.JLabel jLabel62;
    private javax.swing.JLabel jLabel63;
    private javax.swing.JLabel jLabel64;
    private javax.swing.JLabel jLabel65;
    private javax.swing.JLabel jLabel66;
    private javax.swing.JLabel jLabel67;
    private javax.swing.JLabel jLabel68;
    private javax.swing.JLabel jLabel69;
    /**
     * Financial-year start date; "-" blocks Load Details.
     */
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel70;
    private javax.swing.JLabel jLabel71;
    private javax.swing.JLabel jLabel72;
    /**
     * Total opening balance; "-" blocks Load Details.
     */
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JScrollPane jScrollPane4;
    private javax.swing.JScrollPane jScrollPane5;
    /**
     * Cash book rows built by add_into_table.
     */
    private javax.swing.JTable jTable1;
    private javax.swing.JTable jTable2;
    /**
     * Receipt books; their selected rows filter Load Details.
     */
    private javax.swing.JTable jTable3;
    /**
     * Bank accounts; their selected rows define the Bank-mode filters.
     */
    private javax.swing.JTable jTable4;
    // End of variables declaration//GEN-END:variables
}
