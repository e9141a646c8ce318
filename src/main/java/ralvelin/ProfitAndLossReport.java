/*
 * Shows a profit and loss statement for one main unit, either for one linked sub unit or for all
 * of them, as a Swing table or as an HTML report. The constructor fills the main unit combo from
 * the shared admin.glbObj lists and calls get_academic_years. The OB button
 * (jButton5ActionPerformed) then loads the chosen finance year's dates, opening balances, bank
 * rows and manual heads. Load Details (jButton1ActionPerformed) queries the per-head sums and
 * hands them to add_into_table, or to create_cashbook_report_html when REPORT set print_rep. Every
 * query is put in admin.glbObj.tlvStr2 and run by admin.get_generic_ex; results come back in
 * genMap as lists keyed "1", "2", … by column, with status in admin.log.error_code.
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
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import tgadminlibv2.TGAdminGlobal;
import tgadminlibv2.TGAdminLib;

/**
 * Frame whose public fields carry state between the button handlers. OB must run before Load
 * Details, because Load reads the opening date that OB writes into jLabel7.
 */
public class ProfitAndLossReport extends javax.swing.JFrame {

    /**
     * Taken from New_Login_TGDashboard.admin when the frame is built, so this is a reference to
     * that same object. Fields written to admin.glbObj here, such as non_academic_instid_cur,
     * instid and inst_combo, can be seen by other screens that use it.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;
    /**
     * Distinct P&L head names for the selected main unit, queried on each Load Details. Manual
     * heads from OB are appended to it. The rows of both the table and the HTML report follow this
     * list's order, so a head not in it never gets a row.
     */
    public List ledger_heads = null;
    public List oentry_lst = null;
    /**
     * linked_instid_lst, linked_instname_lst and linked_inst_cid_lst are parallel lists taken from
     * the LinkedUnitsObj of the selected main unit. Item k of jComboBox9 matches entry k-1,
     * because index 0 holds "Select".
     */
    public List linked_instid_lst = null;
    public List linked_instname_lst = null;
    public List linked_inst_cid_lst = null;
    public List sftransid = null;
    public List rcpt_no = null;
    /**
     * A TreeMap keyed by Date, so ManageDistribution visits dates in ascending order. Each date
     * maps a transaction id to its expEarning.
     */
    java.util.Map<Date, java.util.Map<String, expEarning>> dist = new java.util.TreeMap<>();
    public List head_lst = null;
    /**
     * sum_amnt_lst and enttype_lst run parallel to head_lst. Row j gives a head, its summed amount
     * for the range, and its entry type: "1" goes to the Profit column and "0" to the Loss column.
     */
    public List sum_amnt_lst = null;
    public List enttype_lst = null;
    /**
     * sum_credit and sum_debit first hold the pre-range totals that Load Details adds up.
     * add_into_table and create_cashbook_report_html then reset them and add up each head, and the
     * balancing step changes them again.
     */
    public double sum_credit = 0;
    /**
     * back_sum_credit and back_sum_debit keep the pre-range totals. They are copied only when the
     * opening date is before the range start (od_equals false), just before the totals are reset.
     */
    public double back_sum_credit = 0;
    public double sum_debit = 0;
    public double back_sum_debit = 0;
    /**
     * Formats amounts with exactly two decimals, e.g. 1500 gives "1500.00" and 0.5 gives "0.50".
     */
    DecimalFormat dff = new DecimalFormat("0.00");
    public String basePath = "";
    public String htmlPath = "";
    public String filepath = "";
    private HtmlEditorKitTest htmlPane;
    public List adm_fee_transid_lst = null;
    public List adm_fee_usrname_lst = null;
    public List oth_fee_transid_lst = null;
    public List oth_fee_usrname_lst = null;
    public List adm_fee_secdesc_lst = null;
    /**
     * Copied from the "Display Names" check box at the start of every Load Details.
     */
    public boolean display_names = false;
    /**
     * input reads the yyyy-MM-dd form the queries use, and output writes the dd-MM-yyyy form the
     * date choosers show.
     */
    SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat output = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * frm_dt_cur and till_dt_cur hold the selected finance year's bounds as returned by the year
     * query. Values of "NA" or "None" are treated as no date.
     */
    public String frm_dt_cur = "";
    public String till_dt_cur = "";
    /**
     * Total opening balance worked out by jButton6ActionPerformed for the current mode and shown
     * in jLabel8.
     */
    public String openning_balance_cur = "";
    /**
     * True when the opening date in jLabel7 equals the range start, so no pre-range transactions
     * exist. Load Details sets it on every run that gets past the date checks.
     */
    public boolean od_equals = false;
    /**
     * Set by REPORT before it clicks Load Details, so that the loaded figures go to the HTML
     * report instead of the table. Load Details clears it at the end.
     */
    public boolean print_rep = false;
    /**
     * Manual head balances for the chosen year, loaded by OB. added_head_lst, added_enttype_lst
     * and added_head_amount_lst are parallel and are appended to the query results on each Load
     * Details.
     */
    public List added_head_lst = null;
    public List added_enttype_lst = null;
    public List added_head_amount_lst = null;
    /**
     * year_lst, status_lst and batchid_lst are parallel rows of the main unit's finance years.
     * jComboBox2 item k matches entry k-1.
     */
    public List year_lst = null;
    public List status_lst = null;
    public List batchid_lst = null;
    /**
     * bal_instbnkid_lst and bal_opening_bal_lst are parallel: each bank id stored for the year
     * with its opening balance. get_bank_balance matches them to bank rows by id.
     */
    public List bal_instbnkid_lst = null;
    public List bal_opening_bal_lst = null;
    /**
     * Cash opening balance text from the year row. It stays "" until OB runs, and
     * jButton6ActionPerformed parses it in "All" mode.
     */
    public String openning_balance_cash = "";
    /**
     * instbankid_lst, bank_lst, accnt_lst and ifsc_lst are parallel rows of the main unit's bank
     * accounts, read by get_bank_balance.
     */
    public List instbankid_lst = null;
    public List bank_lst = null;
    public List accnt_lst = null;
    public List ifsc_lst = null;
    public String opening_balance_bank = "";
    /**
     * SQL fragments built in Bank mode from the rows selected in jTable4. With two rows selected,
     * bank_cond is "((bankname='X' and accountno='1') or (bankname='Y' and accountno='2'))".
     * bank_cond_2 is the same but with names qualified by tinstincmliabilitytbl.
     */
    public String bank_cond = "";
    public String bank_cond_2 = "";

    /**
     * Builds the controls, fills the frame to the screen, picks the main unit and sub unit from
     * the shared state, then loads the finance years.
     */
    public ProfitAndLossReport() {
        initComponents();

        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension dim = toolkit.getScreenSize();
        this.pack();
        // Sizes the frame to the full screen and also asks for the maximized state, so it covers
        // the screen even on platforms that ignore one of the two.
        this.setSize(dim.width, dim.height);
        this.setExtendedState(MAXIMIZED_BOTH);
        // Replaces the EXIT_ON_CLOSE set in initComponents. The window close button then does
        // nothing, and the back arrow label is the way out of this screen.
        this.setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        this.setLocationRelativeTo(null);
        this.setVisible(true);

        // Item 0 is the "Select" placeholder. The loop runs over the size of
        // non_academic_instid_lst but reads non_academic_inst_name_lst, so the two lists must be
        // the same length.
        jComboBox10.removeAllItems();
        jComboBox10.addItem("Select");

        if (admin.glbObj.non_academic_instid_lst != null) {
            for (int x = 0; x < admin.glbObj.non_academic_instid_lst.size(); x++) {
                jComboBox10.addItem(admin.glbObj.non_academic_inst_name_lst.get(x).toString());

            }
        }

        if (admin.glbObj.non_academic_instid_lst != null) {
            // monther_unit_ind + 1 skips the placeholder. Changing the selection fires
            // jComboBox10ActionPerformed, which fills jComboBox9 and the linked_* lists before the
            // check below. The combo is then locked, so this screen always works on that one main
            // unit.
            jComboBox10.setSelectedIndex(admin.glbObj.monther_unit_ind + 1);
            jComboBox10.setEnabled(false);
        } else {
            jComboBox10.setSelectedIndex(0);
            jComboBox10.setEnabled(false);
        }

        // With exactly one linked sub unit, that unit (index 1) is chosen and locked. With several
        // units or none, the placeholder stays, which means all sub units.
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

        // inst_combo holds the sub unit index stored by jComboBox9ActionPerformed, and -1 means
        // none is stored. It overrides the default choice above.
        if (admin.glbObj.inst_combo != -1) {
            jComboBox9.setSelectedIndex(admin.glbObj.inst_combo);
        }
        get_academic_years();
    }

    /**
     * Reads the main unit's FINANCE years into the year lists, fills jComboBox2 and selects the
     * year marked with status "2". It then registers this screen's labels for translation and
     * applies them.
     */
    public void get_academic_years() {

        int non_acm_ind = jComboBox10.getSelectedIndex();
        if (non_acm_ind == 0 || non_acm_ind == -1) {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE MAIN UNIT");
            return;
        }
        // Combo index minus one gives the position in non_academic_instid_lst, e.g. index 3 is
        // entry 2.
        admin.glbObj.non_academic_instid_cur = admin.glbObj.non_academic_instid_lst.get(non_acm_ind - 1).toString();

        // error_code is cleared before the query and read after it. 2 is reported as no finance
        // years for the unit, and any other nonzero value is shown as a raw code.
        admin.log.error_code = 0;
        admin.glbObj.tlvStr2 = "select year,status,batchid from trueguide.tbatchtbl where instid='" + admin.glbObj.non_academic_instid_cur + "' and yrtype='FINANCE'";
        admin.get_generic_ex("");

        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No years for main unit , please create");

            return;
        }

        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }

        // genMap key "1" holds the first selected column (year), "2" the status and "3" the batch
        // id, one entry per row.
        year_lst = (List) admin.glbObj.genMap.get("1");
        status_lst = (List) admin.glbObj.genMap.get("2");
        batchid_lst = (List) admin.glbObj.genMap.get("3");

        jComboBox2.removeAllItems();
        jComboBox2.addItem("Select Year");
        for (int i = 0; (year_lst != null) && (i < year_lst.size()); i++) {
            jComboBox2.addItem(year_lst.get(i).toString());
        }

        // indexOf takes the first year whose status is "2", and +1 skips the "Select Year"
        // placeholder. If no year has that status, the placeholder stays selected.
        int latest_ind = status_lst.indexOf("2");
        if (latest_ind > -1) {
            jComboBox2.setSelectedIndex(latest_ind + 1);
        }

        // The screen id is set first, then populate_lang_map registers the controls, then
        // do_translate applies the texts. populate_lang_map must come before do_translate.
        TGAdminGlobal.screenid = 133;
        populate_lang_map();
        admin.do_translate();

    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jScrollPane2 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jLabel18 = new javax.swing.JLabel();
        jComboBox10 = new javax.swing.JComboBox<>();
        jLabel59 = new javax.swing.JLabel();
        jLabel60 = new javax.swing.JLabel();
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
        jScrollPane4 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jLabel8 = new javax.swing.JLabel();
        jButton5 = new javax.swing.JButton();
        jLabel9 = new javax.swing.JLabel();
        jLabel61 = new javax.swing.JLabel();
        jComboBox2 = new javax.swing.JComboBox<>();
        jScrollPane5 = new javax.swing.JScrollPane();
        jTable4 = new javax.swing.JTable();
        jLabel13 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jLabel14 = new javax.swing.JLabel();
        jLabel11 = new javax.swing.JLabel();
        jButton6 = new javax.swing.JButton();
        jLabel12 = new javax.swing.JLabel();

        // The constructor replaces this after initComponents returns.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(102, 102, 102));
        jPanel1.setMinimumSize(new java.awt.Dimension(1400, 1000));
        jPanel1.setPreferredSize(new java.awt.Dimension(1400, 1000));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 50, -1));

        jLabel18.setFont(new java.awt.Font("Arial Unicode MS", 1, 12)); // NOI18N
        jLabel18.setForeground(new java.awt.Color(240, 240, 240));
        jLabel18.setText("<html><u>PROFIT AND LOSS</u></html>");
        jPanel1.add(jLabel18, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, 0, -1, 20));

        jComboBox10.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Select"}));
        jComboBox10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox10ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox10, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 20, 510, 30));

        jLabel59.setFont(new java.awt.Font("Arial Unicode MS", 0, 16)); // NOI18N
        jLabel59.setForeground(new java.awt.Color(255, 255, 255));
        jLabel59.setText("Main Unit:");
        jPanel1.add(jLabel59, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 20, 80, 30));

        jLabel60.setFont(new java.awt.Font("Arial Unicode MS", 0, 16)); // NOI18N
        jLabel60.setForeground(new java.awt.Color(255, 255, 255));
        jLabel60.setText("Sub Unit:");
        jPanel1.add(jLabel60, new org.netbeans.lib.awtextra.AbsoluteConstraints(650, 20, 70, 30));

        jComboBox9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox9ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox9, new org.netbeans.lib.awtextra.AbsoluteConstraints(720, 20, 730, 30));

        jLabel4.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(255, 255, 255));
        jLabel4.setText("Distributions:");
        jPanel1.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(1220, 230, 150, 30));

        // The order matters: Load Details treats index 0 as All, 1 as Cash and 2 as Bank when it
        // builds its mode filters.
        jComboBox1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"All", "Cash", "Bank"}));
        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(220, 60, 70, 30));

        jLabel5.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel5.setForeground(new java.awt.Color(255, 255, 255));
        jLabel5.setText("Date:");
        jPanel1.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(830, 60, 40, 30));

        // The choosers show dd-MM-yyyy. Load Details and the report format the picked Date again
        // as yyyy-MM-dd for the queries.
        jDateChooser1.setDateFormatString("dd-MM-yyyy");
        jPanel1.add(jDateChooser1, new org.netbeans.lib.awtextra.AbsoluteConstraints(880, 60, 120, 30));

        jLabel6.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel6.setForeground(new java.awt.Color(255, 255, 255));
        jLabel6.setText("Date:");
        jPanel1.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(1010, 60, 40, 30));

        jDateChooser2.setDateFormatString("dd-MM-yyyy");
        jPanel1.add(jDateChooser2, new org.netbeans.lib.awtextra.AbsoluteConstraints(1050, 60, 120, 30));

        // Read-only result table. Column 1 takes entry type "1" amounts (profit) and column 2
        // takes type "0" amounts (loss). Rows are added as formatted strings and bold HTML totals.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]{

                },
                new String[]{
                    "Head", "Profit", "Loss"
                }
        ) {
            Class[] types = new Class[]{
                java.lang.Object.class, java.lang.Integer.class, java.lang.Integer.class
            };
            boolean[] canEdit = new boolean[]{
                false, false, false
            };

            public Class getColumnClass(int columnIndex) {
                return types[columnIndex];
            }

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit[columnIndex];
            }
        });
        jTable1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable1MouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(jTable1);
        // Keeps the two amount columns narrow so that the head column gets the remaining width.
        if (jTable1.getColumnModel().getColumnCount() > 0) {
            jTable1.getColumnModel().getColumn(1).setMinWidth(100);
            jTable1.getColumnModel().getColumn(1).setMaxWidth(150);
            jTable1.getColumnModel().getColumn(2).setMinWidth(100);
            jTable1.getColumnModel().getColumn(2).setMaxWidth(130);
        }

        jPanel1.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 180, 1180, 770));

        jButton1.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jButton1.setText("Load Details");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(1250, 60, 100, 30));

        jButton2.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jButton2.setText("REPORT");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(1360, 60, 90, 30));

        jLabel7.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel7.setForeground(new java.awt.Color(255, 255, 255));
        // Shows the finance year start date as written by OB (yyyy-MM-dd). Load Details parses
        // this text as the opening date, so while it shows "-" Load stops with "Invalid Date
        // Format".
        jLabel7.setText("-");
        jPanel1.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(810, 140, 110, 30));

        jCheckBox1.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox1.setForeground(new java.awt.Color(255, 255, 255));
        jCheckBox1.setText("Bank Deposit");
        jPanel1.add(jCheckBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 960, 130, 30));

        jLabel2.setForeground(new java.awt.Color(255, 255, 255));
        jLabel2.setText("Amount In hand");
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(24, 960, 160, 30));

        jCheckBox2.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox2.setForeground(new java.awt.Color(255, 255, 255));
        jCheckBox2.setText("Withdrawl");
        jPanel1.add(jCheckBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 960, 110, 30));

        jCheckBox3.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox3.setForeground(new java.awt.Color(255, 255, 255));
        jCheckBox3.setText("Cash Deposit");
        jPanel1.add(jCheckBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(320, 960, 130, 30));

        jCheckBox4.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox4.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jCheckBox4.setForeground(new java.awt.Color(255, 255, 255));
        jCheckBox4.setText("<html>Display Names</html>");
        jPanel1.add(jCheckBox4, new org.netbeans.lib.awtextra.AbsoluteConstraints(1180, 60, 70, 30));

        jTable2.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]{

                },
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

        jPanel1.add(jScrollPane4, new org.netbeans.lib.awtextra.AbsoluteConstraints(1220, 270, 210, 470));

        jLabel8.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jLabel8.setForeground(new java.awt.Color(255, 255, 255));
        // Shows the total opening balance worked out by jButton6ActionPerformed.
        jLabel8.setText("-");
        jPanel1.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(1100, 140, 110, 30));

        jButton5.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jButton5.setText("OB");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(300, 60, -1, 30));

        jLabel9.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel9.setForeground(new java.awt.Color(255, 255, 255));
        jLabel9.setText("Mode:");
        jPanel1.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 60, 40, 30));

        jLabel61.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel61.setForeground(new java.awt.Color(255, 255, 255));
        jLabel61.setText("Year:");
        jPanel1.add(jLabel61, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 60, 50, 30));

        jComboBox2.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Select Year"}));
        jComboBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 60, 100, 30));

        // One row per bank account of the main unit, filled by get_bank_balance. In Bank mode,
        // jButton6ActionPerformed reads column 0 (bank), column 1 (account number) and column 2
        // (opening balance) from each selected row.
        jTable4.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]{

                },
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

        jPanel1.add(jScrollPane5, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 60, 260, 110));

        jLabel13.setFont(new java.awt.Font("Arial Unicode MS", 0, 12)); // NOI18N
        jLabel13.setForeground(new java.awt.Color(255, 255, 255));
        jLabel13.setText("Cash In Hand:");
        jPanel1.add(jLabel13, new org.netbeans.lib.awtextra.AbsoluteConstraints(630, 60, 90, 30));

        jLabel10.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel10.setForeground(new java.awt.Color(255, 255, 255));
        // Cash in hand label: the year's cash opening balance, or "-" in Bank mode or after the
        // mode changes.
        jLabel10.setText("-");
        jPanel1.add(jLabel10, new org.netbeans.lib.awtextra.AbsoluteConstraints(740, 60, 80, 30));

        jLabel14.setFont(new java.awt.Font("Arial Unicode MS", 0, 12)); // NOI18N
        jLabel14.setForeground(new java.awt.Color(255, 255, 255));
        jLabel14.setText("Bank Balance:");
        jPanel1.add(jLabel14, new org.netbeans.lib.awtextra.AbsoluteConstraints(630, 100, 90, 30));

        jLabel11.setFont(new java.awt.Font("Arial Unicode MS", 0, 12)); // NOI18N
        jLabel11.setForeground(new java.awt.Color(255, 255, 255));
        // Bank balance label, set by jButton6ActionPerformed.
        jLabel11.setText("-");
        jPanel1.add(jLabel11, new org.netbeans.lib.awtextra.AbsoluteConstraints(740, 100, 160, 30));

        jButton6.setText("Get Total Opening Balance");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(630, 140, 170, 30));

        jLabel12.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel12.setForeground(new java.awt.Color(255, 255, 255));
        jLabel12.setText("Total Opening Balnce:");
        jPanel1.add(jLabel12, new org.netbeans.lib.awtextra.AbsoluteConstraints(930, 140, 150, 30));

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
     * doClick runs jButton1ActionPerformed at once on the same thread. The flag is therefore seen
     * by that call, which also clears it after writing the report.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        print_rep = true;
        jButton1.doClick();
    }//GEN-LAST:event_jButton2ActionPerformed

    /**
     * Loads the P&L figures for the chosen range. It fetches the P&L ledger heads, builds the unit
     * filters, adds up the fee transactions between the opening date and the range start, queries
     * the per-head sums for the range, appends the manual heads, and then fills the table or
     * writes the report.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        if (!print_rep) {
            print_rep = false;
        }

        // Cleared so that the pre-range sums below start from zero on each load.
        sum_credit = 0;
        sum_debit = 0;

        if (jCheckBox4.isSelected()) {
            display_names = true;
        } else {
            display_names = false;
        }

        sftransid = null;
        List transdate = null;
        List remark = null;
        List feespaid = null;
        List enttype = null;
        List transid = null;
        List amount = null;
        List head = null;
        List head2 = null;
        List profid = null;
        rcpt_no = null;

        int non_acm_ind = jComboBox10.getSelectedIndex();
        if (non_acm_ind == 0 || non_acm_ind == -1) {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE MAIN UNIT");
            return;
        }
        admin.glbObj.non_academic_instid_cur = admin.glbObj.non_academic_instid_lst.get(non_acm_ind - 1).toString();

        // Distinct heads that appear in the liability table and whose head row goes to 'P&L', with
        // payroll '-1' and del '0', and that belong to the main unit either as instid or as
        // nonacademicinstid. ledger_heads is read before error_code is checked.
        admin.glbObj.tlvStr2 = "select distinct(tinstincmliabilitytbl.head) from trueguide.tinstincmliabilitytbl,trueguide.tinstincmheadstbl where tinstincmheadstbl.head=tinstincmliabilitytbl.head and goesto='P&L' and payroll='-1' and del='0' and (tinstincmliabilitytbl.instid='" + admin.glbObj.non_academic_instid_cur + "' or  tinstincmliabilitytbl.nonacademicinstid='" + admin.glbObj.non_academic_instid_cur + "')   order by tinstincmliabilitytbl.head";
        admin.get_generic_ex("");
        ledger_heads = (List) admin.glbObj.genMap.get("1");
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }

        // condition filters tstudfeestranstbl and condition2 filters tinstincmliabilitytbl. Both
        // open with " and (", and each branch below must close that bracket.
        boolean by_all_subunits = false;
        int inst_ind = jComboBox9.getSelectedIndex();
        String condition = " and (";
        String condition2 = " and (";

        // No sub unit chosen means every linked unit. With linked ids A, B and main unit M,
        // condition becomes " and ((nonacademicinstid='M' and tstudfeestranstbl.instid='A') or
        // (nonacademicinstid='M' and tstudfeestranstbl.instid='B') or
        // (tstudfeestranstbl.instid='M' and nonacademicinstid='M'))". The last clause adds the
        // main unit's own rows.
        if (inst_ind == 0 || inst_ind == -1) {
            by_all_subunits = true;
            if (linked_instid_lst != null && linked_instid_lst.size() > 0) {
                for (int n = 0; n < linked_instid_lst.size(); n++) {
                    String instid_cur = linked_instid_lst.get(n).toString();

                    if (n == 0) {
                        condition = condition + "(nonacademicinstid='" + admin.glbObj.non_academic_instid_cur + "' and tstudfeestranstbl.instid='" + instid_cur + "')";
                        condition2 = condition2 + "(tinstincmliabilitytbl.nonacademicinstid='" + admin.glbObj.non_academic_instid_cur + "' and tinstincmliabilitytbl.instid='" + instid_cur + "')";

                    } else {
                        condition = condition + " or (nonacademicinstid='" + admin.glbObj.non_academic_instid_cur + "' and tstudfeestranstbl.instid='" + instid_cur + "')";
                        condition2 = condition2 + " or (tinstincmliabilitytbl.nonacademicinstid='" + admin.glbObj.non_academic_instid_cur + "' and tinstincmliabilitytbl.instid='" + instid_cur + "')";
                    }
                }
                condition = condition + " or (tstudfeestranstbl.instid='" + admin.glbObj.non_academic_instid_cur + "' and nonacademicinstid='" + admin.glbObj.non_academic_instid_cur + "'))";
                condition2 = condition2 + " or (tinstincmliabilitytbl.instid='" + admin.glbObj.non_academic_instid_cur + "' and tinstincmliabilitytbl.nonacademicinstid='" + admin.glbObj.non_academic_instid_cur + "'))";
            } else {
                // No linked units, so only the main unit's own rows match: " and
                // (tstudfeestranstbl.instid='M' and nonacademicinstid='M')".
                condition = condition + "tstudfeestranstbl.instid='" + admin.glbObj.non_academic_instid_cur + "' and nonacademicinstid='" + admin.glbObj.non_academic_instid_cur + "')";
                condition2 = condition2 + "tinstincmliabilitytbl.instid='" + admin.glbObj.non_academic_instid_cur + "' and tinstincmliabilitytbl.nonacademicinstid='" + admin.glbObj.non_academic_instid_cur + "')";

            }
        }

        // One sub unit chosen: combo index minus one picks it from the linked lists. Its id and
        // name are stored in admin.glbObj, where create_cashbook_report_html reads them for the
        // logo path and title. The filter matches that sub unit plus the main unit's own rows.
        if (by_all_subunits == false) {
            admin.glbObj.instid = linked_instid_lst.get(inst_ind - 1).toString();
            admin.glbObj.linked_inst_cid_cur = linked_inst_cid_lst.get(inst_ind - 1).toString();
            admin.glbObj.inst_name = linked_instname_lst.get(inst_ind - 1).toString();
            admin.glbObj.linked_instname = linked_instname_lst.get(inst_ind - 1).toString();
            condition = condition + "(nonacademicinstid='" + admin.glbObj.non_academic_instid_cur + "' and tstudfeestranstbl.instid='" + admin.glbObj.instid + "')";
            condition = condition + " or (tstudfeestranstbl.instid='" + admin.glbObj.non_academic_instid_cur + "' and nonacademicinstid='" + admin.glbObj.non_academic_instid_cur + "'))";

            condition2 = condition2 + "(tinstincmliabilitytbl.nonacademicinstid='" + admin.glbObj.non_academic_instid_cur + "' and tinstincmliabilitytbl.instid='" + admin.glbObj.instid + "')";
            condition2 = condition2 + " or (tinstincmliabilitytbl.instid='" + admin.glbObj.non_academic_instid_cur + "' and tinstincmliabilitytbl.nonacademicinstid='" + admin.glbObj.non_academic_instid_cur + "'))";

        }
        // yyyy-MM-dd is the form the queries compare against transdate and dt.
        DateFormat tdf = new SimpleDateFormat("yyyy-MM-dd");
        Date frm_dt = jDateChooser1.getDate();
        Date till_dt = jDateChooser2.getDate();
        if (frm_dt == null || till_dt == null) {
            JOptionPane.showMessageDialog(null, "Please Select the correct date range");
            return;
        }

        // A range whose end is before its start is rejected. A one-day range (equal dates) is
        // allowed.
        if (till_dt.before(frm_dt)) {
            JOptionPane.showMessageDialog(null, "Please Select the correct date range");
            return;
        }
        String frm_dt_str = tdf.format(frm_dt);
        admin.glbObj.frm_dt = frm_dt_str;
        String till_dt_str = tdf.format(till_dt);
        admin.glbObj.tll_dt = till_dt_str;
        // The opening date comes from the jLabel7 text that OB wrote, not from the choosers.
        String open_bal_dt_str = jLabel7.getText().toString();
        Date o_dt = null;
        try {
            o_dt = new SimpleDateFormat("yyyy-MM-dd").parse(open_bal_dt_str);
        } catch (ParseException ex) {
            Logger.getLogger(ProfitAndLossReport.class.getName()).log(Level.SEVERE, null, ex);
            JOptionPane.showMessageDialog(null, "Invalid Date Format");
            return;
        }
        int payment_mode_ind = jComboBox1.getSelectedIndex();

        // The opening date may not be after the range start. The equal and before cases below set
        // od_equals one way or the other.
        if (o_dt.after(frm_dt)) {
            JOptionPane.showMessageDialog(null, "Invalid Date please check");
            return;
        }
        if (o_dt.equals(frm_dt)) {
            od_equals = true;
        }
        // When the range starts after the opening date, the fee transactions with opening date <=
        // transdate < range start are added up: entry type "1" goes into sum_credit and "0" into
        // sum_debit. Concession rows are always left out.
        if (o_dt.before(frm_dt)) {
            od_equals = false;
            admin.glbObj.opening_balance = true;
            admin.glbObj.entry_type = "1";
            admin.glbObj.particular = "admfee";
            // Mode filters: All keeps any mode but CONCESSION, Cash needs mode 'Cash', and Bank
            // keeps every mode except Cash and CONCESSION. The same pattern repeats in each query
            // below.
            if (payment_mode_ind == 0) {  // All
                admin.glbObj.tlvStr2 = "select sum(feespaid) from trueguide.tstudfeestranstbl where  enttype='" + admin.glbObj.entry_type + "' and transdate<'" + admin.glbObj.frm_dt + "' and transdate>='" + open_bal_dt_str + "'  and mode!='CONCESSION'  and lentry='1' and payroll='-1' and del='0' " + condition;
            }
            if (payment_mode_ind == 1) {  // Cash
                admin.glbObj.tlvStr2 = "select sum(feespaid) from trueguide.tstudfeestranstbl where enttype='" + admin.glbObj.entry_type + "' and transdate<'" + admin.glbObj.frm_dt + "' and transdate>='" + open_bal_dt_str + "' and mode='Cash' and mode!='CONCESSION'  and lentry='1' and payroll='-1' and del='0' " + condition;
            }
            if (payment_mode_ind == 2) {  // Bank
                admin.glbObj.tlvStr2 = "select sum(feespaid) from trueguide.tstudfeestranstbl where  enttype='" + admin.glbObj.entry_type + "' and transdate<'" + admin.glbObj.frm_dt + "' and transdate>='" + open_bal_dt_str + "' and mode!='Cash' and mode!='CONCESSION' and lentry='1' and payroll='-1' and del='0' " + condition;
            }
            admin.get_generic_ex("");
            // sum() gives a single row, so item 0 of column "1" is the total. The text "None" or
            // "null" (no matching rows) counts as zero and leaves sum_credit as it was.
            admin.glbObj.sum_amount = ((java.util.ArrayList) admin.glbObj.genMap.get("1")).get(0).toString();
            if (!admin.glbObj.sum_amount.equals("None") && !admin.glbObj.sum_amount.equals("null")) {
                sum_credit = sum_credit + Double.parseDouble(admin.glbObj.sum_amount);
            } else {
                admin.glbObj.sum_amount = "0";
            }
            // Second pass, same filters, for entry type "0", added into sum_debit.
            admin.glbObj.entry_type = "0";
            admin.glbObj.particular = "admfee";
            if (payment_mode_ind == 0) { // All
                admin.glbObj.tlvStr2 = "select sum(feespaid) from trueguide.tstudfeestranstbl where  enttype='" + admin.glbObj.entry_type + "' and transdate<'" + admin.glbObj.frm_dt + "' and transdate>='" + open_bal_dt_str + "'  and mode!='CONCESSION' and lentry='1' and payroll='-1' and del='0' " + condition;
            }
            if (payment_mode_ind == 1) { // Cash
                admin.glbObj.tlvStr2 = "select sum(feespaid) from trueguide.tstudfeestranstbl where  enttype='" + admin.glbObj.entry_type + "' and transdate<'" + admin.glbObj.frm_dt + "' and transdate>='" + open_bal_dt_str + "' and mode='Cash' and mode!='CONCESSION' and lentry='1' and payroll='-1' and del='0' " + condition;
            }
            if (payment_mode_ind == 2) { // Bank
                admin.glbObj.tlvStr2 = "select sum(feespaid) from trueguide.tstudfeestranstbl where  enttype='" + admin.glbObj.entry_type + "' and transdate<'" + admin.glbObj.frm_dt + "' and transdate>='" + open_bal_dt_str + "' and mode!='Cash' and mode!='CONCESSION' and  lentry='1' and payroll='-1' and del='0' " + condition;
            }
            admin.get_generic_ex("");
            admin.glbObj.sum_amount = ((java.util.ArrayList) admin.glbObj.genMap.get("1")).get(0).toString();

            if (!admin.glbObj.sum_amount.equals("None") && !admin.glbObj.sum_amount.equals("null")) {
                sum_debit = sum_debit + Double.parseDouble(admin.glbObj.sum_amount);
            } else {
                admin.glbObj.sum_amount = "0";
            }
        }

        // One row per (head, entry type) pair, with the amount summed over the inclusive range dt
        // from..till and the same mode filter as above. For example, a head with both profit and
        // loss entries gives two rows.
        if (payment_mode_ind == 0) {    // All
            admin.glbObj.tlvStr2 = "select tinstincmliabilitytbl.head,sum(tinstincmliabilitytbl.amount),enttype from trueguide.tinstincmliabilitytbl where dt>='" + admin.glbObj.frm_dt + "' and dt<='" + admin.glbObj.tll_dt + "' and tinstincmliabilitytbl.mode!='CONCESSION' and  tinstincmliabilitytbl.payroll='-1' and del='0' " + condition2 + " group by tinstincmliabilitytbl.head,enttype";
        }
        if (payment_mode_ind == 1) { // Cash
            admin.glbObj.tlvStr2 = "select tinstincmliabilitytbl.head,sum(tinstincmliabilitytbl.amount),enttype from trueguide.tinstincmliabilitytbl where  dt>='" + admin.glbObj.frm_dt + "' and dt<='" + admin.glbObj.tll_dt + "' and tinstincmliabilitytbl.mode='Cash' and tinstincmliabilitytbl.mode!='CONCESSION' and tinstincmliabilitytbl.payroll='-1' and del='0' " + condition2 + " group by tinstincmliabilitytbl.head,enttype";
        }
        if (payment_mode_ind == 2) { //  bank
            admin.glbObj.tlvStr2 = "select tinstincmliabilitytbl.head,sum(tinstincmliabilitytbl.amount),enttype from trueguide.tinstincmliabilitytbl where dt>='" + admin.glbObj.frm_dt + "' and dt<='" + admin.glbObj.tll_dt + "' and tinstincmliabilitytbl.mode!='Cash' and tinstincmliabilitytbl.mode!='CONCESSION' and tinstincmliabilitytbl.payroll='-1' and del='0' " + condition2 + " group by tinstincmliabilitytbl.head,enttype";
        }

        admin.get_generic_ex("");
        head_lst = (List) admin.glbObj.genMap.get("1");
        sum_amnt_lst = (List) admin.glbObj.genMap.get("2");
        enttype_lst = (List) admin.glbObj.genMap.get("3");

        // Manual heads become extra rows in the parallel lists, and their names are added to
        // ledger_heads so that the table and report loops give them a line.
        if (added_head_lst != null) {
            for (int w = 0; w < added_head_lst.size(); w++) {
                head_lst.add(added_head_lst.get(w).toString());
                sum_amnt_lst.add(added_head_amount_lst.get(w).toString());
                enttype_lst.add(added_enttype_lst.get(w).toString());
                ledger_heads.add(added_head_lst.get(w).toString());
            }
        }

        // Only one output is made per click: the table for Load Details, or the HTML file for
        // REPORT.
        if (!print_rep) {
            add_into_table();
        }

        if (print_rep) {
            create_cashbook_report_html();
        }
        // Cleared so that the next plain Load Details fills the table again.
        print_rep = false;
    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * Stores a real sub unit choice (index > 0) in the shared state for the next time this screen
     * opens, and empties the result table so that figures for the previous sub unit are not left
     * on show.
     */
    private void jComboBox9ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox9ActionPerformed

        int ind = jComboBox9.getSelectedIndex();
        if (ind > 0) {
            admin.glbObj.inst_combo = ind;
        }

        DefaultTableModel model = null;
        model = (DefaultTableModel) jTable1.getModel();

        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }

    }//GEN-LAST:event_jComboBox9ActionPerformed

    /**
     * Refills the sub unit combo for the chosen main unit. Index 0 resets to the placeholder only.
     */
    private void jComboBox10ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox10ActionPerformed

        int ind = jComboBox10.getSelectedIndex();
        if (ind == 0) {
            admin.glbObj.non_acm_inst_combo = 0;
            jComboBox9.removeAllItems();
            jComboBox9.addItem("Select");
        }
        if (ind > 0) {
            String non_acm_instid = admin.glbObj.non_academic_instid_lst.get(ind - 1).toString();
            // The linked units are looked up under the key "<main unit id>-<prev_cur>". If no
            // entry exists, the combo shows only "Select" and the id and name lists become null,
            // so Load Details uses only the main unit's own rows.
            LinkedUnitsObj obj = (LinkedUnitsObj) admin.glbObj.non_academic_unit_to_inst_details_map.get(non_acm_instid + "-" + admin.glbObj.prev_cur);
            if (obj != null) {
                linked_instid_lst = obj.LinkedInstid;
                linked_instname_lst = obj.LinkedInstNames;
                linked_inst_cid_lst = obj.LinkedInstCid;

                jComboBox9.removeAllItems();
                jComboBox9.addItem("Select");
                // Placeholder first, so item k of jComboBox9 matches entry k-1 of the linked
                // lists, as Load Details expects.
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
     * Back arrow: clears from_feature and opens a new finance_feature_form. This frame is hidden
     * rather than disposed.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel1MouseClicked
        admin.glbObj.from_feature = "";
        finance_feature_form obj = new finance_feature_form();
        obj.setVisible(true);
        this.setVisible(false);

    }//GEN-LAST:event_jLabel1MouseClicked

    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable1MouseClicked

    }//GEN-LAST:event_jTable1MouseClicked

    /**
     * OB button. Loads the chosen finance year's bounds and cash opening balance, fills the bank
     * table, sets the choosers to the first and last transaction dates inside the year, and
     * fetches the manual head balances that Load Details appends.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton5ActionPerformed
        int non_acm_ind = jComboBox10.getSelectedIndex();
        if (non_acm_ind == 0 || non_acm_ind == -1) {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE MAIN UNIT");
            return;
        }
        admin.glbObj.non_academic_instid_cur = admin.glbObj.non_academic_instid_lst.get(non_acm_ind - 1).toString();

        // Index 0 is the "Select Year" placeholder, so a real year is needed before batchid_lst is
        // read at index minus one.
        int batchid_ind = jComboBox2.getSelectedIndex();
        if (batchid_ind <= 0) {
            JOptionPane.showMessageDialog(null, "Please select the year");
            return;
        }
        String selected_batchid = batchid_lst.get(batchid_ind - 1).toString();
        admin.glbObj.tlvStr2 = "select frmdt,tlldt,openingbalance,batchid from trueguide.tbatchtbl where instid='" + admin.glbObj.non_academic_instid_cur + "' and batchid='" + selected_batchid + "' and yrtype='FINANCE'";
        admin.get_generic_ex("");
        // If the year row cannot be read, the choosers are cleared and disabled so no range can be
        // picked for a year that failed to load.
        if (admin.log.error_code != 0) {
            jDateChooser1.setDate(null);
            jDateChooser1.setEnabled(false);
            jDateChooser2.setDate(null);
            jDateChooser2.setEnabled(false);
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }

        // One year row is expected, so item 0 of each column is used: start date, end date, cash
        // opening balance.
        frm_dt_cur = ((java.util.ArrayList) admin.glbObj.genMap.get("1")).get(0).toString();
        till_dt_cur = ((java.util.ArrayList) admin.glbObj.genMap.get("2")).get(0).toString();
        openning_balance_cash = ((java.util.ArrayList) admin.glbObj.genMap.get("3")).get(0).toString();
        jLabel10.setText(openning_balance_cash);
        // The raw start date goes into jLabel7. Load Details later parses this text as yyyy-MM-dd
        // for the opening date.
        jLabel7.setText(frm_dt_cur);
        // In Bank mode the cash label shows "-", but openning_balance_cash still holds the value.
        if (jComboBox1.getSelectedItem().toString().equalsIgnoreCase("Bank")) {
            jLabel10.setText("-"); // cash in hand
        }

        // Bank balances matter only when the mode includes bank money, so Cash mode skips that
        // query.
        if (jComboBox1.getSelectedItem().toString().equalsIgnoreCase("All") || jComboBox1.getSelectedItem().toString().equalsIgnoreCase("Bank")) {
            get_bank_balance(selected_batchid);
        }

        // The choosers are cleared first so that a bound of "NA" or "None" leaves that chooser
        // empty instead of keeping an older date.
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

        // get min and max transdates
        admin.log.error_code = 0;
        String min_dt_str = "";
        String max_dt_str = "";
        admin.glbObj.tlvStr2 = "select min(transdate) from trueguide.tstudfeestranstbl where nonacademicinstid='" + admin.glbObj.non_academic_instid_cur + "' and prev='FINANCE' and enttype<='1' and payroll='-1' and del='0' and transdate>='" + frm_dt_cur + "' and transdate<='" + till_dt_cur + "'";
        admin.get_generic_ex("");
        if (admin.log.error_code == 0) {
            min_dt_str = ((java.util.ArrayList) admin.glbObj.genMap.get("1")).get(0).toString();
        }
        if (admin.log.error_code == 2) {
            admin.log.error_code = 0;
        }

        if (admin.log.error_code != 0) {
            admin.log.error_code = 0;
        }

        admin.log.error_code = 0;
        admin.glbObj.tlvStr2 = "select max(transdate) from trueguide.tstudfeestranstbl where nonacademicinstid='" + admin.glbObj.non_academic_instid_cur + "' and prev='FINANCE' and enttype<='1' and payroll='-1' and del='0' and transdate>='" + frm_dt_cur + "' and transdate<='" + till_dt_cur + "'";
        admin.get_generic_ex("");
        if (admin.log.error_code == 0) {
            max_dt_str = ((java.util.ArrayList) admin.glbObj.genMap.get("1")).get(0).toString();
        }
        if (admin.log.error_code == 2) {
            admin.log.error_code = 0;
        }

        if (admin.log.error_code != 0) {
            admin.log.error_code = 0;
        }

        // The choosers are reset only when both queries gave text. If that text is not a
        // yyyy-MM-dd date, the message is shown and the method returns before the manual heads are
        // loaded.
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

        // other than main heads
        admin.glbObj.tlvStr2 = "select head,enttype,amount from trueguide.tmanualheadbalancetbl where instid='" + admin.glbObj.non_academic_instid_cur + "' and batchid='" + selected_batchid + "' and goesto in ('P&L','PB')";
        admin.get_generic_ex("");
        if (admin.log.error_code == 2) {
            admin.log.error_code = 0;

        }

        added_head_lst = (List) admin.glbObj.genMap.get("1");
        added_enttype_lst = (List) admin.glbObj.genMap.get("2");
        added_head_amount_lst = (List) admin.glbObj.genMap.get("3");
    }//GEN-LAST:event_jButton5ActionPerformed

    /**
     * Fills jTable4 with one row per bank account of the main unit, showing the opening balance
     * stored for batchid_cur, or 0 when none is stored. The balance lists are kept in fields for
     * jButton6ActionPerformed.
     */
    public void get_bank_balance(String batchid_cur) {

        // get bank details
        admin.glbObj.tlvStr2 = "select tinstbanktbl.instbnkid,bankname,accntno,ifsccode from trueguide.tinstbanktbl,trueguide.tinstbankdetailstbl where tinstbanktbl.instid='" + admin.glbObj.non_academic_instid_cur + "' and tinstbanktbl.instid=tinstbankdetailstbl.instid and tinstbanktbl.instbnkid=tinstbankdetailstbl.instbnkid";
        admin.get_generic_ex("");
        instbankid_lst = (java.util.List) admin.glbObj.genMap.get("1");
        bank_lst = (java.util.List) admin.glbObj.genMap.get("2");
        accnt_lst = (java.util.List) admin.glbObj.genMap.get("3");
        ifsc_lst = (java.util.List) admin.glbObj.genMap.get("4");
        // 101 is reported as an unreachable server and cleared. 2 is reported as no bank details,
        // and in that case the table keeps its previous rows.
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
        // Balances stored for this year. A code of 2 (none stored) is cleared so that every bank
        // row shows 0 instead of stopping.
        admin.glbObj.tlvStr2 = "select instbnkid,openingbal from trueguide.tinstbankbalancetbl where instid='" + admin.glbObj.non_academic_instid_cur + "' and batchid='" + batchid_cur + "'";
        admin.get_generic_ex("");
        bal_instbnkid_lst = (List) admin.glbObj.genMap.get("1");
        bal_opening_bal_lst = (List) admin.glbObj.genMap.get("2");

        if (admin.log.error_code == 2) {
            admin.log.error_code = 0;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, admin.log.error_code);
            return;
        }

        // Each account is matched to its balance by instbnkid, and indexOf takes the first match.
        // For example, accounts b1, b2 with a stored balance only for b2 give rows (b1, 0) and
        // (b2, its balance).
        for (int j = 0; (instbankid_lst != null) && (j < instbankid_lst.size()); j++) {
            String instbankid_cur = instbankid_lst.get(j).toString();
            String bank_cur = bank_lst.get(j).toString();
            String acnt_cur = accnt_lst.get(j).toString();

            int bank_ind = -1;
            if (bal_instbnkid_lst != null) {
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

    private void jComboBox2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox2ActionPerformed

    }//GEN-LAST:event_jComboBox2ActionPerformed

    private void jTable4MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable4MouseClicked
    }//GEN-LAST:event_jTable4MouseClicked

    /**
     * Works out the total opening balance for the chosen mode and shows it in jLabel8. In Bank
     * mode it also builds the bank_cond fragments from the selected accounts.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton6ActionPerformed
        if (jComboBox1.getSelectedItem().toString().equalsIgnoreCase("All")) {
            // All mode adds every stored bank balance, whatever is selected in jTable4, to the
            // cash balance. For example, cash "1000" with banks 250.5 and 749.5 gives bank 1000.0
            // and a total of "2000.0". OB must run first: openning_balance_cash starts as "",
            // which Double.parseDouble rejects.
            double bank_bal = 0.0;
            for (int i = 0; (bal_instbnkid_lst != null) && (i < bal_instbnkid_lst.size()); i++) {
                bank_bal = bank_bal + Double.parseDouble(bal_opening_bal_lst.get(i).toString());
            }
            opening_balance_bank = bank_bal + "";
            jLabel11.setText(opening_balance_bank);
            openning_balance_cur = Double.parseDouble(openning_balance_cash) + Double.parseDouble(opening_balance_bank) + "";
        }
        // Cash mode uses the year's cash opening balance as it stands.
        if (jComboBox1.getSelectedItem().toString().equalsIgnoreCase("Cash")) {
            openning_balance_cur = openning_balance_cash;
        }

        // Bank mode adds up only the selected jTable4 rows, so at least one account must be
        // selected.
        if (jComboBox1.getSelectedItem().toString().equalsIgnoreCase("Bank")) {
            bank_cond = "";
            bank_cond_2 = "";
            int rows[] = jTable4.getSelectedRows();
            if (rows.length == 0) {
                JOptionPane.showMessageDialog(null, "Please select bank account");
                return;
            }
            double bank_bal = 0.0;

            for (int i = 0; i < rows.length; i++) {
                // Column 2 holds either the Integer 0 or the stored text. toString gives a number
                // string in both cases, e.g. "0" or "5000.00".
                String col = jTable4.getValueAt(rows[i], 2).toString();
                bank_bal = bank_bal + Double.parseDouble(col);
                // The first selected row opens the double bracket and the following rows add " or
                // (...)". The closing ")" is appended only after the loop, and only when some row
                // was seen.
                if (bank_cond.length() == 0) {
                    bank_cond_2 = bank_cond_2 + "((tinstincmliabilitytbl.bankname='" + jTable4.getValueAt(rows[i], 0).toString() + "' and tinstincmliabilitytbl.accountno='" + jTable4.getValueAt(rows[i], 1).toString() + "')";
                    bank_cond = bank_cond + "((bankname='" + jTable4.getValueAt(rows[i], 0).toString() + "' and accountno='" + jTable4.getValueAt(rows[i], 1).toString() + "')";
                } else {
                    bank_cond_2 = bank_cond_2 + " or (tinstincmliabilitytbl.bankname='" + jTable4.getValueAt(rows[i], 0).toString() + "' and tinstincmliabilitytbl.accountno='" + jTable4.getValueAt(rows[i], 1).toString() + "')";
                    bank_cond = bank_cond + " or (bankname='" + jTable4.getValueAt(rows[i], 0).toString() + "' and accountno='" + jTable4.getValueAt(rows[i], 1).toString() + "')";
                }
            }
            if (bank_cond.length() > 0) {
                bank_cond = bank_cond + ")";
                bank_cond_2 = bank_cond_2 + ")";
            }
            opening_balance_bank = bank_bal + "";
            jLabel11.setText(opening_balance_bank);
            openning_balance_cur = opening_balance_bank;
        }

        jLabel8.setText(openning_balance_cur);
    }//GEN-LAST:event_jButton6ActionPerformed

    /**
     * Changing the mode clears the results, balance labels, opening date and range. With jLabel7
     * back at "-", OB must run again before Load Details will get past the opening date check.
     */
    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox1ActionPerformed

        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        jLabel10.setText("-");// cash in hand
        jLabel11.setText("-");// bank balance
        jLabel7.setText("-");
        jLabel8.setText("-"); //total opening balance

        jDateChooser1.setDate(null);
        jDateChooser2.setDate(null);

    }//GEN-LAST:event_jComboBox1ActionPerformed

    /**
     * Reads the main unit's header row into admin.glbObj for the report heading. The genMap keys
     * follow the column order of the select, so the two must change together.
     */
    public void get_header_2() {

        admin.glbObj.tlvStr2 = "select societyname,address,email,contact,stream, dise, regno, website, affiliatedto, area from trueguide.pinsttbl where instid='" + admin.glbObj.non_academic_instid_cur + "'";
        admin.get_generic_ex("");
        admin.glbObj.socity_name = ((java.util.ArrayList) admin.glbObj.genMap.get("1")).get(0).toString();
        admin.glbObj.inst_address = ((java.util.ArrayList) admin.glbObj.genMap.get("2")).get(0).toString();
        admin.glbObj.inst_email_and_website = ((java.util.ArrayList) admin.glbObj.genMap.get("3")).get(0).toString();
        admin.glbObj.inst_contact = ((java.util.ArrayList) admin.glbObj.genMap.get("4")).get(0).toString();
        admin.glbObj.inst_stream = ((java.util.ArrayList) admin.glbObj.genMap.get("5")).get(0).toString();
        admin.glbObj.inst_dise = ((java.util.ArrayList) admin.glbObj.genMap.get("6")).get(0).toString();
        admin.glbObj.inst_regno = ((java.util.ArrayList) admin.glbObj.genMap.get("7")).get(0).toString();
        admin.glbObj.inst_website = ((java.util.ArrayList) admin.glbObj.genMap.get("8")).get(0).toString();
        admin.glbObj.inst_affiliationTo = ((java.util.ArrayList) admin.glbObj.genMap.get("9")).get(0).toString();
        admin.glbObj.inst_Place = ((java.util.ArrayList) admin.glbObj.genMap.get("10")).get(0).toString();
    }

    /**
     * Writes the P&L as HTML to ./FeeReport/PANDLMAIN.html and opens it. The page has a heading
     * table with logos and the unit title, then one row per head with a non-zero amount, a TOTAL
     * row and, when the sides differ, a balancing row and a GRAND TOTAL.
     */
    public void create_cashbook_report_html() {
        String html = "";

        double opening_balance = 0.0;
        String opening_balance_str = "";

        String frm_dt_str = "NA";
        String till_dt_str = "NA";

        String repinstid = "";
        // Logos and heading come from the chosen sub unit, or from the main unit when "Select" is
        // showing.
        if (jComboBox9.getSelectedIndex() > 0) {
            repinstid = admin.glbObj.instid;
        } else {
            repinstid = admin.glbObj.non_academic_instid_cur;
        }

        // Fills left_logo_link and right_logo_link, which are used below when no local logo file
        // exists.
        admin.get_logo_links(repinstid);

        // header
        if (jComboBox9.getSelectedIndex() > 0) {
            // With a sub unit, the society header comes from admin.get_socity_header_details and
            // the main unit name is kept in inst_name. Otherwise get_header_2 reads the main
            // unit's own row.
            admin.get_socity_header_details();
            admin.glbObj.inst_name = jComboBox10.getSelectedItem().toString();
        } else {
            get_header_2();
        }

        html = "<html><body>";

        // The range is checked again because this method builds the title from the chooser dates
        // directly.
        Date frm_dt = jDateChooser1.getDate();
        Date till_dt = jDateChooser2.getDate();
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

        // report heading
        html = html + "<table border=\"0\" align=\"center\";"
                + " style=\"width: 1000px;"
                + " border-collapse:collapse;\">"
                + "<tbody>"
                + "<tr>";

        File f = null;
        // A logo file under the working directory is preferred, and the path is built with
        // backslashes. If the file is missing, the remote left logo link is used.
        String socicon_path = getCwd() + "\\images\\soclogo\\" + repinstid + "\\logo.png";

        f = new File(socicon_path);
        if (f.exists() && !f.isDirectory()) {
            html = html + "<td align=\"left\"><img  src=\"" + socicon_path + "\" alt=\"Upload Society Logo\" style=\"width:100px; height:100px;\"></td>";
        } else {
            html = html + "<td><img src=\"" + admin.glbObj.left_logo_link + "\"  alt=\"Upload Institute Logo\" style=\"width:100px; height:100px;\"></td>\n";

        }

        html = html + "<td align=\"center\">";

        // The society name line is left out when cid is "-1".
        if (!admin.glbObj.cid.equalsIgnoreCase("-1")) {
            html = html + "<center><p><span style=\"font-size:24px;\"><b>" + admin.glbObj.socity_name + "</b></span></p></center>";
        }

        if (jComboBox9.getSelectedIndex() > 0) {
            html = html + "<center><p><span style=\"font-size:30px;\"><b>" + admin.glbObj.inst_name + "</b></span></p></center>";
        } else {
            html = html + "<center><p><span style=\"font-size:30px;\"><b>" + jComboBox10.getSelectedItem().toString() + "</b></span></p></center>";
        }

        DateFormat df3 = new SimpleDateFormat("dd-MM-yyyy");
        // The title shows the range as dd-MM-yyyy, unlike the yyyy-MM-dd used in the queries.
        html = html + "<center><p><span style=\"font-size:24px;\"><b>" + "PROFIT AND LOSS REPORT FROM " + df3.format(frm_dt) + " To " + df3.format(till_dt) + "</b></span></p></center>";
        html = html + "</td>";

        String insticon_path = "";
        if (jComboBox9.getSelectedIndex() > 0) {
            insticon_path = getCwd() + "\\images\\logo\\" + admin.glbObj.instid + "\\logo.png";
        } else {
            insticon_path = getCwd() + "\\images\\logo\\" + admin.glbObj.non_academic_instid_cur + "\\logo.png";
        }
        f = new File(insticon_path);

        if (f.exists() && !f.isDirectory()) {
            html = html + "<td align=\"right\"><img src=\"" + insticon_path + "\"  alt=\"Upload Institute Logo\" style=\"width:100px; height:100px;\"></td>";
        } else {
            html = html + "<td><img src=\"" + admin.glbObj.right_logo_link + "\"  alt=\"Upload Institute Logo\" style=\"width:100px; height:100px;\"></td>\n";
        }

        html = html + "</tr>"
                + "</tbody>"
                + "</table>";

        // html table header  
        html = html + "<br>";
        // Four columns: serial number, head, profit (type "1") and loss (type "0").
        html = html + "<table border=\"1\" align=\"center\" style=\"width: 1000px; font-family: lato; font-size:18px; border-collapse:collapse;\">";
        html = html + "<tbody>"; // start

        // head
        html = html + "<tr style=\"font-weight:bold\">";
        html = html + "<th> <style=\"max-width:90px\" style=\"min-width:90px\" align=\"center\"><span style=\"font-size:20px;\">S.NO.</th>";
        html = html + "<th <style=\"max-width:90px\" style=\"min-width:90px\" align=\"center\"><span style=\"font-size:20px;\">HEAD</th>";
        html = html + "<th <style=\"max-width:90px\" style=\"min-width:90px\" align=\"center\"><span style=\"font-size:20px;\">PROFIT</th>";
        html = html + "<th <style=\"max-width:90px\" style=\"min-width:90px\" align=\"center\"><span style=\"font-size:20px;\">LOSS</th>";
        html = html + "</tr>";

        int counter = 1;

        // Before the reset below, the pre-range totals from Load Details are saved when the
        // opening date is before the range start.
        if (od_equals == false) {
            back_sum_credit = sum_credit;
            back_sum_debit = sum_debit;
        }

        // opening balance
        double opening_bal_amnt = 0;

        if (opening_bal_amnt > 0) {
            // sum up right side for difference
            if (od_equals == false) {
                opening_balance = opening_bal_amnt + (sum_credit - sum_debit);
            } else {
                opening_balance = opening_bal_amnt;
            }

            sum_debit = 0;
            sum_credit = opening_balance;
        } else if (opening_bal_amnt == 0) {
            opening_balance = 0;
            sum_debit = 0;
            sum_credit = 0;
        }

        // For each ledger head, every result row is scanned; if two rows share a head and type,
        // the later one wins. For example, rows (Rent, 500, "0") and (Fees, 1200, "1") with heads
        // [Fees, Rent] give Fees 1200.00 profit and Rent 500.00 loss.
        for (int i = 0; (ledger_heads != null) && (i < ledger_heads.size()); i++) {
            String ledger_head_cur = ledger_heads.get(i).toString();
            String cr_amnt = "0";
            String dr_amnt_cur = "0";
            // iterate

            for (int j = 0; (head_lst != null) && (j < head_lst.size()); j++) {

                String itr_head_cur = head_lst.get(j).toString();
                String itr_amnt = sum_amnt_lst.get(j).toString();
                String itr_enttype = enttype_lst.get(j).toString();

                if (itr_head_cur.equalsIgnoreCase(ledger_head_cur) && itr_enttype.equalsIgnoreCase("1")) {
                    cr_amnt = itr_amnt;
                }

                if (itr_head_cur.equalsIgnoreCase(ledger_head_cur) && itr_enttype.equalsIgnoreCase("0")) {
                    dr_amnt_cur = itr_amnt;
                }
            }

            // Every head counts toward the totals, but a head whose two amounts are both zero gets
            // no row, and the counter numbers printed rows only.
            sum_credit = sum_credit + Double.parseDouble(cr_amnt);
            sum_debit = sum_debit + Double.parseDouble(dr_amnt_cur);
            if (Double.parseDouble(dr_amnt_cur) != 0 || Double.parseDouble(cr_amnt) != 0) {
                html = html + "<tr><td align=\"center\">" + counter++ + "</td><td>" + ledger_head_cur + "</td><td align=\"right\">" + dff.format(Double.parseDouble(cr_amnt)) + "</td><td align=\"right\">" + dff.format(Double.parseDouble(dr_amnt_cur)) + "</td></tr>";
            }

        }

        html = html + "<tr style=\"font-weight:bold\"><td align=\"center\">" + counter++ + "</td><td>TOTAL</td><td align=\"right\">" + dff.format(sum_credit) + "</td><td align=\"right\">" + dff.format(sum_debit) + "</td></tr>";

        // Profit side larger: the difference is put on the loss side as "By Profit & Loss" so that
        // the grand totals match. For example, 1200 against 500 gives 700.00, and GRAND TOTAL
        // shows 1200.00 on both sides.
        if (sum_debit < sum_credit) {
            opening_balance = sum_credit - sum_debit;
            opening_balance_str = "credit";
            sum_debit = sum_debit + opening_balance;
            html = html + "<tr style=\"font-weight:bold\"><td align=\"center\">" + counter++ + "</td><td>By Profit & Loss</td><td>-</td><td align=\"right\">" + dff.format(opening_balance) + "</td></tr>";
            html = html + "<tr style=\"font-weight:bold\"><td></td><td>GRAND TOTAL</td><td align=\"right\">" + dff.format(sum_credit) + "</td><td align=\"right\">" + dff.format(sum_debit) + "</td></tr>";
        } else if (sum_debit > sum_credit) {
            opening_balance = sum_debit - sum_credit;
            opening_balance_str = "debit";
            sum_credit = sum_credit + opening_balance;// if debit diff add to right side
            html = html + "<tr style=\"font-weight:bold\"><td align=\"center\">" + counter++ + "</td><td>By Profit & Loss</td><td align=\"right\">" + dff.format(opening_balance) + "</td><td align=\"center\">-</td></tr>";
            html = html + "<tr style=\"font-weight:bold\"><td align=\"center\">" + counter++ + "</td><td>GRAND TOTAL</td><td align=\"right\">" + dff.format(sum_credit) + "</td><td align=\"right\">" + dff.format(sum_debit) + "</td></tr>";
        } else if (sum_debit == sum_credit) {
            opening_balance_str = "";
            opening_balance = 0;
            sum_debit = 0;
            sum_credit = 0;
        }
        // html table footer  
        html = html + "</tbody>";
        html = html + "</table>";
        html = html + "</body></html>";

        // The file name is fixed, so each report replaces the previous one. The path is relative
        // to the working directory.
        String fileName = "PANDLMAIN.html";
        admin.glbObj.filepath = "./FeeReport/";
        admin.glbObj.htmlPath = admin.glbObj.filepath + fileName;

        // The finished markup is handed to create_report_new, which is expected to write it to
        // glbObj.htmlPath before the viewer opens that path.
        admin.create_report_new(html);

        //Display html in new window
        try {
            // Opens the written file in a viewer window. A bad path is only logged, so no message
            // is shown to the user.
            new HtmlEditorKitTest(admin.glbObj.htmlPath);
        } catch (URISyntaxException exm) {
            java.util.logging.Logger.getLogger(SMS_Reports.class.getName()).log(Level.SEVERE, null, exm);
        }
    }

    /**
     * Absolute, normalized form of the process working directory. The logo paths are built from
     * it.
     */
    String getCwd() {
        return Paths.get(".").toAbsolutePath().normalize().toString();
    }

    /**
     * Fills jTable1 with the same per-head figures and balancing rows as
     * create_cashbook_report_html. The two loops must stay in step so that the screen and the
     * report agree.
     */
    public void add_into_table() {
        System.out.println("head_lst===" + head_lst);
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        String dt = "";
        String partiulars = "";
        String trans_name_cur = "";
        String secdesc_cur = "";
        String vtype = "";
        String amount = "";
        String enttype = "";
        String vno = "";
        String onenty_cur = "";

        // The table is emptied first so that repeated loads do not stack rows.
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }

        double opening_balance = 0.0;
        boolean op_balance = false;
        String opening_balance_str = "";

        // Same handling of the opening balance as in the report: pre-range totals are saved, and
        // the zero opening amount resets both totals before the heads are added.
        if (od_equals == false) {
            back_sum_credit = sum_credit;
            back_sum_debit = sum_debit;
        }

        // opening balance
        double opening_bal_amnt = 0;

        if (opening_bal_amnt > 0) {
            // sum up right side for difference
            if (od_equals == false) {
                opening_balance = opening_bal_amnt + (sum_credit - sum_debit);
            } else {
                opening_balance = opening_bal_amnt;
            }

            sum_debit = 0;
            sum_credit = opening_balance;
        } else if (opening_bal_amnt == 0) {
            opening_balance = 0;
            sum_debit = 0;
            sum_credit = 0;
        }

        // Same head matching as in the report: the last row for each head and type wins, and
        // zero-amount heads are skipped while still counting toward the totals.
        for (int i = 0; (ledger_heads != null) && (i < ledger_heads.size()); i++) {
            String ledger_head_cur = ledger_heads.get(i).toString();
            String cr_amnt = "0";
            String dr_amnt_cur = "0";
            // iterate

            for (int j = 0; (head_lst != null) && (j < head_lst.size()); j++) {

                String itr_head_cur = head_lst.get(j).toString();
                String itr_amnt = sum_amnt_lst.get(j).toString();
                String itr_enttype = enttype_lst.get(j).toString();

                if (itr_head_cur.equalsIgnoreCase(ledger_head_cur) && itr_enttype.equalsIgnoreCase("1")) {
                    cr_amnt = itr_amnt;
                }

                if (itr_head_cur.equalsIgnoreCase(ledger_head_cur) && itr_enttype.equalsIgnoreCase("0")) {
                    dr_amnt_cur = itr_amnt;
                }
            }

            sum_credit = sum_credit + Double.parseDouble(cr_amnt);
            sum_debit = sum_debit + Double.parseDouble(dr_amnt_cur);
            if (Double.parseDouble(dr_amnt_cur) != 0 || Double.parseDouble(cr_amnt) != 0) {
                model.addRow(new Object[]{ledger_head_cur, dff.format(Double.parseDouble(cr_amnt)), dff.format(Double.parseDouble(dr_amnt_cur))});
            }

        }

        // Totals row. Cells are wrapped in HTML so the table shows them in bold, and the head cell
        // is "-" because there is no serial column.
        model.addRow(new Object[]{"<html><b>-</html></b>", "<html><b>" + dff.format(sum_credit) + "</html></b>", "<html><b>" + dff.format(sum_debit) + "</html></b>"});
        // Balancing rows as in the report: the smaller side gets the difference as "By Profit &
        // Loss", followed by a row with the equal totals. For example, 1200 profit against 500
        // loss adds 700.00 under Loss.
        if (sum_debit < sum_credit) {
            opening_balance = sum_credit - sum_debit;
            opening_balance_str = "credit";
            sum_debit = sum_debit + opening_balance;
            model.addRow(new Object[]{"<html><b>By Profit & Loss</html></b>", "<html><b>-</html></b>", "<html><b>" + dff.format(opening_balance) + "</html></b>"});
            model.addRow(new Object[]{"<html><b>-</html></b>", "<html><b>" + dff.format(sum_credit) + "</html></b>", "<html><b>" + dff.format(sum_debit) + "</html></b>"});
        } else if (sum_debit > sum_credit) {
            opening_balance = sum_debit - sum_credit;
            opening_balance_str = "debit";
            sum_credit = sum_credit + opening_balance;// if debit diff add to right side
            model.addRow(new Object[]{"<html><b>By Profit & Loss</html></b>", "<html><b>" + dff.format(opening_balance) + "</html></b>", "<html><b>-</html></b>"});
            model.addRow(new Object[]{"<html><b>-</html></b>", "<html><b>" + dff.format(sum_credit) + "</html></b>", "<html><b>" + dff.format(sum_debit) + "</html></b>"});
        } else if (sum_debit == sum_credit) {
            opening_balance_str = "";
            opening_balance = 0;
            sum_debit = 0;
            sum_credit = 0;
        }

    }

    /**
     * Adds a transDist with the given amount and head to the expEarning for trid on the earliest
     * date in dist that holds that id, then stops. If no date holds trid, nothing changes.
     */
    private void ManageDistribution(String trid, double amount_cur, String head_cur) {

        transDist obj = null;
        for (java.util.Map.Entry<Date, java.util.Map<String, expEarning>> entry : dist.entrySet()) {
            Map<String, expEarning> exp = null;
            exp = entry.getValue();

            expEarning expObj = exp.get(trid);
            if (expObj == null) {
                continue;
            }

            System.out.println("Found " + trid + " On Date=" + entry.getKey());
            obj = new transDist();
            obj.amount = amount_cur;
            obj.head = head_cur;

            expObj.transDist.add(obj);
            System.out.println("Distribution Add List=" + expObj.transDist.size());
            return;
        }
    }

    /**
     * Clears the shared translation maps and registers this screen's labels, buttons and check box
     * under ids 1 to 12. get_academic_years sets screen id 133 before calling this and runs
     * do_translate afterwards.
     */
    private void populate_lang_map() {
        TGAdminGlobal.langObj.clear();
        TGAdminGlobal.langObjType.clear();

        admin.add_lable(1, jLabel18);
        admin.add_lable(2, jLabel59);
        admin.add_lable(3, jLabel60);

        admin.add_button(4, jButton5);
        admin.add_lable(5, jLabel7);
        admin.add_lable(6, jLabel9);
        admin.add_lable(7, jLabel5);
        admin.add_lable(8, jLabel6);

        admin.add_checkbox(9, jCheckBox4);
        admin.add_button(10, jButton1);
        admin.add_button(11, jButton2);
        admin.add_lable(12, jLabel4);

    }

    /**
     * Standalone start: uses the Nimbus look and feel when it is installed, otherwise the default,
     * and logs any failure to set it. The frame is created on the event thread, and its
     * constructor already makes it visible.
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(ProfitAndLossReport.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(ProfitAndLossReport.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(ProfitAndLossReport.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(ProfitAndLossReport.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new ProfitAndLossReport().setVisible(true);
            }
        });
    }
     // Declaration of variables

    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    private javax.swing.JCheckBox jCheckBox1;
    private javax.swing.JCheckBox jCheckBox2;
    private javax.swing.JCheckBox jCheckBox3;
    private javax.swing.JCheckBox jCheckBox4;
    private javax.swing.JComboBox jComboBox1;
    private javax.swing.JComboBox jComboBox10;
    private javax.swing.JComboBox<String> jComboBox2;
    private javax.swing.JComboBox jComboBox9;
    private com.toedter.calendar.JDateChooser jDateChooser1;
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
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane4;
    private javax.swing.JScrollPane jScrollPane5;
    private javax.swing.JTable jTable1;
    private javax.swing.JTable jTable2;
    private javax.swing.JTable jTable4;
    // End of variables declaration//GEN-END:variables
}
