package ralvelin;

import com.toedter.calendar.JDateChooser;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.net.URISyntaxException;
import java.nio.file.Paths;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.table.DefaultTableModel;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

import tgadminlibv2.TGAdminGlobal;
import tgadminlibv2.TGAdminLib;

/**
 * One frame instance keeps every intermediate list as a public field; each handler overwrites only
 * the lists it uses, so results of an earlier run stay readable by later handlers until they are
 * replaced.
 */
public class RPBalsheetNew extends javax.swing.JFrame {
    /**
     * Shared library object read from New_Login_TGDashboard when this frame is built, so that
     * object must already be set. Every query in this class goes through its glbObj.tlvStr2,
     * get_generic_ex, genMap and log.error_code, and the handlers also write the current unit,
     * dates and names into its glbObj.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;
    /**
     * Distinct heads from tinstincmliabilitytbl for the main unit, loaded by GET RP BALANCE
     * regardless of date; each one becomes a candidate row of the RP computation, in head order.
     */
    public List ledger_heads = null;
    public List oentry_lst = null;
    /**
     * Parallel lists of the selected main unit's linked sub units (ids, names, cids), filled by
     * jComboBox10ActionPerformed. Entry i matches jComboBox9 item i+1, because item 0 is the
     * 'Select' placeholder.
     */
    public List linked_instid_lst = null;
    public List linked_instname_lst = null;
    public List linked_inst_cid_lst = null;
    public List sftransid = null;
    public List rcpt_no = null;
    /**
     * Map keyed by date (a TreeMap, so its keys iterate in ascending order) to per-date maps keyed
     * by transaction id; ManageDistribution searches it in that order.
     */
    Map<Date, Map<String, expEarning>> dist = new TreeMap<Date, Map<String, expEarning>>();  
    /**
     * Parallel result columns of the grouped period query in GET RP BALANCE: head, summed amount
     * and enttype, with one row per head and enttype pair. The pivot loops take enttype '1' as the
     * credit or receipt side and '0' as the debit or payment side.
     */
    public List head_lst = null;
    public List sum_amnt_lst = null;
    public List enttype_lst = null;
    /**
     * Running credit and debit totals. The compute handlers first fill them with pre-period fee
     * sums, then add_into_table or the report methods restart them from the opening balance and
     * add each head's amounts before balancing.
     */
    public double sum_credit = 0;
    /**
     * Copies of sum_credit and sum_debit saved just before the RP and P&L methods reset the
     * running totals; they are taken only when od_equals is false.
     */
    public double back_sum_credit = 0;
    public double sum_debit = 0;
    public double back_sum_debit = 0;
    /**
     * Two-decimal formatter used for every amount shown in tables, labels and HTML; for example,
     * 1234.5 becomes '1234.50' and 7 becomes '7.00'.
     */
    DecimalFormat dff = new DecimalFormat("0.00");
    public String basePath = "";
    public String htmlPath = "";
    public String filepath = "";    
    private HtmlEditorKitTest htmlPane;
    public List adm_fee_transid_lst=null;
    public List adm_fee_usrname_lst=null;
    public List oth_fee_transid_lst=null;
    public List oth_fee_usrname_lst = null;
    public List adm_fee_secdesc_lst=null;
    /**
     * Copied from the Display Names check box at the start of each compute run.
     */
    public boolean display_names = false;
    /**
     * Pattern pair for the stored year-month-day form and the displayed day-month-year form of a
     * date.
     */
    SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat output = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Year start and end read by the OB button from tbatchtbl as strings; the OB handler treats
     * 'NA' and 'None' as no date.
     */
    public String frm_dt_cur = "";
    public String till_dt_cur = "";
    /**
     * Total opening balance as a decimal string, set by Get Total Opening Balance for the chosen
     * mode and parsed by add_into_table and create_cashbook_report_html.
     */
    public String openning_balance_cur = "";
    /**
     * True when the opening-balance date in jLabel7 equals the chosen from date. In that case no
     * pre-period roll-forward is added to the opening balance.
     */
    public boolean od_equals = false;
    /**
     * Set by the two report buttons before they click a compute button; the compute handler then
     * writes an HTML report instead of updating its label, and it resets the flag so the next
     * direct click only updates the screen.
     */
    public boolean print_rep = false;
    /**
     * Parallel columns of the main unit's FINANCE rows in tbatchtbl; entry i matches jComboBox2
     * item i+1, after the 'Select Year' placeholder. prev_lst holds each year's predecessor batch
     * id, which the balance sheet uses for its previous-year column.
     */
    public List year_lst = null;
    public List status_lst = null;
    public List batchid_lst = null;
    public List prev_lst = null;
    /**
     * Bank opening balances for the selected year from tinstbankbalancetbl, as parallel instbnkid
     * and amount lists; in All mode, Get Total Opening Balance sums every amount in
     * bal_opening_bal_lst.
     */
    public List bal_instbnkid_lst = null;
    public List bal_opening_bal_lst = null;
    /**
     * Cash opening balance string from tbatchtbl.openingbalance, shown in jLabel10 and added to
     * the bank total in All mode.
     */
    public String openning_balance_cash = "";
    /**
     * Parallel columns of the main unit's bank accounts, in query order, which get_bank_balance
     * turns into jTable4 rows.
     */
    public List instbankid_lst = null;
    public List bank_lst = null;
    public List accnt_lst = null;
    public List ifsc_lst = null;
    /**
     * Bank part of the opening balance as a string, for example '1500.5', shown in jLabel11.
     */
    public String opening_balance_bank = "";
    /**
     * SQL fragments built by Get Total Opening Balance in Bank mode from the selected jTable4
     * rows. bank_cond filters by bankname and accountno, bank_cond_2 qualifies the same columns
     * with tinstincmliabilitytbl, and both are appended with ' and ' to the Bank-mode RP queries.
     */
    public String bank_cond = "";
    public String bank_cond_2 = "";
    /**
     * Heads whose goesto is 'BALANCE SHEET', with their subcategory, which decides the side:
     * 'LIABILITY' rows go to jTable2 and 'ASSEST' rows go to jTable1.
     */
    public List bal_head_lst = null;
    public List bal_subcat_lst = null;
    /**
     * Manual head balances of the previous year (head, enttype, amount) loaded by the
     * balance-sheet handler, plus the matched heads and amounts it keeps below for lookups by
     * head.
     */
    public List added_head_lst, added_enttype_lst = new ArrayList();
    public List added_head_amount_lst = new ArrayList();
    public List new_added_head_lst = new ArrayList();
    public List new_add_head_amount_lst = new ArrayList();
    /**
     * Manual P&L head rows of the selected year; GET P&L BALANCE appends them to the period lists
     * so they are counted like transaction totals.
     */
    public List pl_added_head_lst = new ArrayList();
    public List pl_added_enttype_lst = new ArrayList();
    public List pl_added_head_amount_lst = new ArrayList();
    /**
     * Period totals per balance-sheet head and enttype, and the pivoted form built from them: one
     * entry per head, with its credit amount in the cr list and its debit amount in the dr list at
     * the same index.
     */
    public List dist_head_lst = null;
    public List dist_head_amount_lst = null;
    public List dist_enttype_lst = null;
    public List new_dist_head_lst = new ArrayList();
    public List new_dist_head_amount_lst_cr = new ArrayList();
    public List new_dist_head_amount_lst_dr = new ArrayList();
    /**
     * P&L counterparts of ledger_heads, head_lst, sum_amnt_lst and enttype_lst, restricted to
     * heads whose goesto is 'P&L'.
     */
    public List pl_ledger_heads = null;
    public List pl_head_lst = null;
    public List pl_sum_amnt_lst = null;
    public List pl_enttype_lst = null;
    /**
     * HTML fragments built by the balance-sheet handler. The ext pair carries all five columns for
     * the intermediate report, and the plain pair carries only head and total for the merged
     * report; each starts empty on every run.
     */
    public String asset_ext_html_tbl = "";
    public String lblt_ext_html_tbl = "";
    public String asset_html_tbl = "";
    public String lblt_html_tbl = "";
    /**
     * Rows written to each HTML side, including fixed rows such as opening balance, cash in hand
     * and the P&L row. Their difference decides how many blank padding rows the shorter side
     * receives.
     */
    public int total_asset_head_count = 0;
    public int total_lblt_head_count = 0;
    
    /**
     * Builds the controls and shows the frame maximized, then fills and locks the main-unit combo
     * from glbObj, preselects the sub unit and loads the finance years.
     */
    public RPBalsheetNew() {
        initComponents();       
        
        // The window is sized to the full screen after pack and then maximized; the 1400 by 1000
        // panel sits inside a scroll pane, so whatever does not fit can be scrolled.
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension dim = toolkit.getScreenSize();
        pack();
        setSize(dim.width, dim.height);
        setExtendedState(JFrame.MAXIMIZED_BOTH);
        // Replaces the EXIT_ON_CLOSE set in initComponents, so the window's close control does
        // nothing; the user leaves through the back arrow, which hides this frame.
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        setLocationRelativeTo(null);
        setVisible(true);
        
        // The placeholder becomes the selected item here, which fires jComboBox10ActionPerformed
        // and resets the sub-unit combo to 'Select'.
        jComboBox10.removeAllItems();        
        jComboBox10.addItem("Select");
        
        // Item positions follow non_academic_inst_name_lst, so combo index i+1 maps to
        // non_academic_instid_lst entry i; every handler relies on that offset, and the two lists
        // must have the same length.
        if (admin.glbObj.non_academic_instid_lst != null) {
            for (int x = 0; x < admin.glbObj.non_academic_instid_lst.size(); x++) {
                jComboBox10.addItem(admin.glbObj.non_academic_inst_name_lst.get(x).toString());
            }
        }
        
        if (admin.glbObj.non_academic_instid_lst != null) {
            // Selecting the stored unit (offset by one for the placeholder) fires
            // jComboBox10ActionPerformed, which fills jComboBox9 and linked_instid_lst; the check
            // below relies on that having run. The combo is then locked, so the main unit cannot
            // change on this screen.
            jComboBox10.setSelectedIndex(admin.glbObj.monther_unit_ind + 1);
            jComboBox10.setEnabled(false);
        } else {
            jComboBox10.setSelectedIndex(0);
            jComboBox10.setEnabled(false);
        }
        
        // A main unit with exactly one sub unit gets that sub unit selected and locked.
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
        
        // Restores the sub-unit index remembered in glbObj.inst_combo by
        // jComboBox9ActionPerformed, overriding the choice above; -1 means nothing was remembered.
        if (admin.glbObj.inst_combo != -1) {
            jComboBox9.setSelectedIndex(admin.glbObj.inst_combo);
        }
        // Years are loaded only after the main unit is selected, because get_academic_years reads
        // jComboBox10's selection.
        get_academic_years();
    }
    
    /**
     * Queries the FINANCE rows of tbatchtbl for the selected main unit, fills the year combo and
     * its parallel lists, preselects a year, and then applies screen translations. Error code 2 is
     * reported as no years, and any other non-zero code is shown and stops the method.
     */
    public void get_academic_years() {
        int non_acm_ind = jComboBox10.getSelectedIndex();
        
        if (non_acm_ind == 0 || non_acm_ind == -1) {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE MAIN UNIT");
            return;
        }
        
        // Index minus one skips the 'Select' item; the id is also published in glbObj for later
        // queries.
        admin.glbObj.non_academic_instid_cur = admin.glbObj.non_academic_instid_lst.get(non_acm_ind-1).toString();        
        // Cleared first so that a code left by an earlier call cannot be mistaken for this query's
        // result.
        admin.log.error_code = 0;
        admin.glbObj.tlvStr2 = "select year,status,batchid,prev from trueguide.tbatchtbl where instid='"+admin.glbObj.non_academic_instid_cur+"' and yrtype='FINANCE'";
        // Runs the query held in tlvStr2; the lines below read the result from genMap and the
        // status from log.error_code.
        admin.get_generic_ex("");
        
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No years for main unit , please create");
            return;
        }
        
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:"+admin.log.error_code);
            return;
        }
        
        // genMap keys '1' to '4' are the selected columns in order, each a list with one entry per
        // row.
        year_lst = (List) admin.glbObj.genMap.get("1");
        status_lst = (List) admin.glbObj.genMap.get("2");
        batchid_lst = (List) admin.glbObj.genMap.get("3");
        prev_lst = (List) admin.glbObj.genMap.get("4");
        
        jComboBox2.removeAllItems();
        jComboBox2.addItem("Select Year");
        
        // The loop tolerates a null list; with no years the combo keeps only the placeholder.
        for (int i=0;year_lst!=null&&i<year_lst.size();i++) {
            jComboBox2.addItem(year_lst.get(i).toString());
        }
        // Preselects the first year whose status is '2', shifted by one for the placeholder; for
        // example, statuses ['1','2','2'] select combo index 2. With no such year the placeholder
        // stays selected, and the OB button will ask for a year.
        int latest_ind = status_lst.indexOf("2");
        
        if (latest_ind > -1) {
            jComboBox2.setSelectedIndex(latest_ind+1);
        }
        // Sets the global screen id, then registers this screen's controls and translates them
        // through the shared library.
        TGAdminGlobal.screenid = 132;
        populate_lang_map();
        admin.do_translate();
    }
    
    /**
     * Creates every control, places it at absolute coordinates on a 1400 by 1000 panel inside a
     * scroll pane, and wires each listener to a named handler; labels that later hold computed
     * values start as '-'. The EXIT_ON_CLOSE set here is replaced by the constructor afterwards.
     */
    private void initComponents() {
        jScrollPane2 = new JScrollPane();
        jPanel1 = new JPanel();
        jLabel1 = new JLabel();
        jLabel18 = new JLabel();
        jComboBox10 = new JComboBox<>();
        jLabel59 = new JLabel();
        jLabel60 = new JLabel();
        jComboBox9 = new JComboBox<>();
        jComboBox1 = new JComboBox<>();
        jLabel5 = new JLabel();
        jDateChooser1 = new JDateChooser();
        jLabel6 = new JLabel();
        jDateChooser2 = new JDateChooser();
        jButton1 = new JButton();
        jButton2 = new JButton();
        jLabel7 = new JLabel();
        jCheckBox4 = new JCheckBox();
        jLabel8 = new JLabel();
        jButton5 = new JButton();
        jLabel9 = new JLabel();
        jComboBox2 = new JComboBox<>();
        jLabel61 = new JLabel();
        jScrollPane5 = new JScrollPane();
        jTable4 = new JTable();
        jLabel10 = new JLabel();
        jLabel13 = new JLabel();
        jLabel14 = new JLabel();
        jLabel11 = new JLabel();
        jButton6 = new JButton();
        jLabel12 = new JLabel();
        jSeparator1 = new JSeparator();
        jLabel15 = new JLabel();
        jLabel16 = new JLabel();
        jSeparator2 = new JSeparator();
        jButton3 = new JButton();
        jScrollPane1 = new JScrollPane();
        jTable1 = new JTable();
        jScrollPane3 = new JScrollPane();
        jTable2 = new JTable();
        jButton4 = new JButton();
        jLabel17 = new JLabel();
        jLabel19 = new JLabel();
        jButton7 = new JButton();
        jLabel20 = new JLabel();
        jLabel21 = new JLabel();
        jButton8 = new JButton();
        jButton9 = new JButton();

        //======== this ========
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

        //======== jPanel1 ========
        {
            jPanel1.setBackground(new Color(102, 102, 102));
            jPanel1.setMinimumSize(new Dimension(1400, 1000));
            jPanel1.setPreferredSize(new Dimension(1400, 1000));
            // AbsoluteConstraints take x, y, width and height; a width or height of -1 keeps the
            // component's preferred size.
            jPanel1.setLayout(new AbsoluteLayout());

            //---- jLabel1 ----
            jLabel1.setIcon(new ImageIcon(getClass().getResource("/img/Back Arrow.png")));
            // Back arrow: a click hides this frame and opens the finance feature screen.
            jLabel1.addMouseListener(new MouseAdapter() {
                @Override
                public void mouseClicked(MouseEvent e) {
                    jLabel1MouseClicked(e);
                }
            });
            jPanel1.add(jLabel1, new AbsoluteConstraints(0, 0, 50, -1));

            //---- jLabel18 ----
            jLabel18.setFont(new Font("Arial Unicode MS", Font.BOLD, 12));
            jLabel18.setForeground(new Color(240, 240, 240));
            // The HTML text renders the title underlined.
            jLabel18.setText("<html><u>BALANCE SHEET</u></html>");
            jPanel1.add(jLabel18, new AbsoluteConstraints(620, 0, -1, 20));

            //---- jComboBox10 ----
            jComboBox10.setModel(new DefaultComboBoxModel<>(new String[] {
                "Select"
            }));
            jComboBox10.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    jComboBox10ActionPerformed(e);
                }
            });
            jPanel1.add(jComboBox10, new AbsoluteConstraints(130, 20, 510, 30));

            //---- jLabel59 ----
            jLabel59.setFont(new Font("Arial Unicode MS", Font.PLAIN, 16));
            jLabel59.setForeground(new Color(255, 255, 255));
            jLabel59.setText("Main Unit:");
            jPanel1.add(jLabel59, new AbsoluteConstraints(50, 20, 80, 30));

            //---- jLabel60 ----
            jLabel60.setFont(new Font("Arial Unicode MS", Font.PLAIN, 16));
            jLabel60.setForeground(new Color(255, 255, 255));
            jLabel60.setText("Sub Unit:");
            jPanel1.add(jLabel60, new AbsoluteConstraints(650, 20, 70, 30));

            //---- jComboBox9 ----
            jComboBox9.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    jComboBox9ActionPerformed(e);
                }
            });
            // Starts with no items; jComboBox10ActionPerformed fills it with 'Select' and the
            // linked sub-unit names, and item 0 means all sub units.
            jPanel1.add(jComboBox9, new AbsoluteConstraints(720, 20, 720, 30));

            //---- jComboBox1 ----
            jComboBox1.setModel(new DefaultComboBoxModel<>(new String[] {
                "All",
                "Cash",
                "Bank"
            }));
            // Mode indexes 0, 1 and 2 (All, Cash, Bank) choose the query variants in the compute
            // handlers, while the OB and opening-balance handlers compare the item text instead.
            // Every change resets the value labels through jComboBox1ActionPerformed.
            jComboBox1.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    jComboBox1ActionPerformed(e);
                }
            });
            jPanel1.add(jComboBox1, new AbsoluteConstraints(220, 60, 70, 30));

            //---- jLabel5 ----
            jLabel5.setFont(new Font("Arial Unicode MS", Font.PLAIN, 14));
            jLabel5.setForeground(new Color(255, 255, 255));
            jLabel5.setText("Date:");
            jPanel1.add(jLabel5, new AbsoluteConstraints(830, 60, 40, 30));

            //---- jDateChooser1 ----
            jDateChooser1.setDateFormatString("dd-MM-yyyy");
            // Both date choosers display day-month-year; the handlers reformat the chosen dates to
            // year-month-day for the queries.
            jPanel1.add(jDateChooser1, new AbsoluteConstraints(880, 60, 120, 30));

            //---- jLabel6 ----
            jLabel6.setFont(new Font("Arial Unicode MS", Font.PLAIN, 14));
            jLabel6.setForeground(new Color(255, 255, 255));
            jLabel6.setText("Date:");
            jPanel1.add(jLabel6, new AbsoluteConstraints(1010, 60, 40, 30));

            //---- jDateChooser2 ----
            jDateChooser2.setDateFormatString("dd-MM-yyyy");
            jPanel1.add(jDateChooser2, new AbsoluteConstraints(1060, 60, 120, 30));

            //---- jButton1 ----
            jButton1.setFont(new Font("Arial Unicode MS", Font.PLAIN, 11));
            // GET RP BALANCE computes the RP balance into jLabel13; RP REPORT reuses it to write
            // RP.html.
            jButton1.setText("GET RP BALANCE");
            jButton1.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    jButton1ActionPerformed(e);
                }
            });
            jPanel1.add(jButton1, new AbsoluteConstraints(10, 190, 170, 30));

            //---- jButton2 ----
            jButton2.setFont(new Font("Arial Unicode MS", Font.PLAIN, 11));
            jButton2.setText("RP REPORT");
            jButton2.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    jButton2ActionPerformed(e);
                }
            });
            jPanel1.add(jButton2, new AbsoluteConstraints(450, 190, 130, 30));

            //---- jLabel7 ----
            jLabel7.setFont(new Font("Arial Unicode MS", Font.PLAIN, 14));
            // Holds the year start date from the OB button in year-month-day form; '-' means OB
            // has not run since the mode last changed.
            jLabel7.setForeground(new Color(255, 255, 255));
            jLabel7.setText("-");
            jPanel1.add(jLabel7, new AbsoluteConstraints(810, 140, 90, 30));

            //---- jCheckBox4 ----
            jCheckBox4.setBackground(new Color(102, 102, 102));
            jCheckBox4.setFont(new Font("Arial Unicode MS", Font.PLAIN, 11));
            jCheckBox4.setForeground(new Color(255, 255, 255));
            // Read at the start of each compute run into display_names.
            jCheckBox4.setText("<html>Display Names</html>");
            jPanel1.add(jCheckBox4, new AbsoluteConstraints(1180, 60, 70, 30));

            //---- jLabel8 ----
            jLabel8.setFont(new Font("Lato", Font.PLAIN, 14));
            // Total opening balance written by Get Total Opening Balance. The RP and P&L handlers
            // refuse to run while it shows '-', and the balance sheet parses it for the
            // opening-balance row.
            jLabel8.setForeground(new Color(255, 255, 255));
            jLabel8.setText("-");
            jPanel1.add(jLabel8, new AbsoluteConstraints(1100, 140, 100, 30));

            //---- jButton5 ----
            jButton5.setFont(new Font("Arial Unicode MS", Font.PLAIN, 11));
            // OB loads the year's date range and opening balances; it has to run before Get Total
            // Opening Balance.
            jButton5.setText("OB");
            jButton5.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    jButton5ActionPerformed(e);
                }
            });
            jPanel1.add(jButton5, new AbsoluteConstraints(300, 60, -1, 30));

            //---- jLabel9 ----
            jLabel9.setFont(new Font("Arial Unicode MS", Font.PLAIN, 14));
            jLabel9.setForeground(new Color(255, 255, 255));
            jLabel9.setText("Mode:");
            jPanel1.add(jLabel9, new AbsoluteConstraints(170, 60, 50, 30));

            //---- jComboBox2 ----
            jComboBox2.setModel(new DefaultComboBoxModel<>(new String[] {
                "Select Year"
            }));
            jComboBox2.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    jComboBox2ActionPerformed(e);
                }
            });
            jPanel1.add(jComboBox2, new AbsoluteConstraints(50, 60, 110, 30));

            //---- jLabel61 ----
            jLabel61.setFont(new Font("Arial Unicode MS", Font.PLAIN, 14));
            jLabel61.setForeground(new Color(255, 255, 255));
            jLabel61.setText("Year:");
            jPanel1.add(jLabel61, new AbsoluteConstraints(10, 60, 40, 30));

            //======== jScrollPane5 ========
            {

                //---- jTable4 ----
                jTable4.setModel(new DefaultTableModel(
                    new Object[][] {
                    },
                    new String[] {
                        "Bank", "Acnt No", "Opening Bal"
                    }
                ) {
                    // All three bank columns are read-only; rows can still be selected, which Bank
                    // mode in Get Total Opening Balance depends on.
                    boolean[] canEdit = new boolean[] {
                        false, false, false
                    };

                    @Override
                    public boolean isCellEditable(int rowIndex, int columnIndex) {
                        return canEdit[columnIndex];
                    }
                });
                jTable4.addMouseListener(new MouseAdapter() {
                    @Override
                    public void mouseClicked(MouseEvent e) {
                        jTable4MouseClicked(e);
                    }
                });
                jScrollPane5.setViewportView(jTable4);
            }
            jPanel1.add(jScrollPane5, new AbsoluteConstraints(360, 60, 260, 110));

            //---- jLabel10 ----
            jLabel10.setFont(new Font("Arial Unicode MS", Font.PLAIN, 14));
            // Cash opening balance, or '-' in Bank mode.
            jLabel10.setForeground(new Color(255, 255, 255));
            jLabel10.setText("-");
            jPanel1.add(jLabel10, new AbsoluteConstraints(740, 60, 80, 30));

            //---- jLabel13 ----
            jLabel13.setFont(new Font("Arial Unicode MS", Font.BOLD, 12));
            // RP balance written by add_into_table; the balance sheet parses it as the
            // cash-in-hand amount.
            jLabel13.setForeground(new Color(255, 255, 255));
            jLabel13.setText("-");
            jPanel1.add(jLabel13, new AbsoluteConstraints(290, 190, 150, 30));

            //---- jLabel14 ----
            jLabel14.setFont(new Font("Arial Unicode MS", Font.PLAIN, 12));
            jLabel14.setForeground(new Color(255, 255, 255));
            jLabel14.setText("Bank Balance:");
            jPanel1.add(jLabel14, new AbsoluteConstraints(630, 100, 90, 30));

            //---- jLabel11 ----
            jLabel11.setFont(new Font("Arial Unicode MS", Font.PLAIN, 12));
            // Bank opening balance written by Get Total Opening Balance.
            jLabel11.setForeground(new Color(255, 255, 255));
            jLabel11.setText("-");
            jPanel1.add(jLabel11, new AbsoluteConstraints(740, 100, 160, 30));

            //---- jButton6 ----
            jButton6.setText("Get Total Opening Balance");
            // Get Total Opening Balance combines the cash and bank figures for the chosen mode
            // into jLabel8.
            jButton6.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    jButton6ActionPerformed(e);
                }
            });
            jPanel1.add(jButton6, new AbsoluteConstraints(630, 140, 170, 30));

            //---- jLabel12 ----
            jLabel12.setFont(new Font("Arial Unicode MS", Font.PLAIN, 14));
            jLabel12.setForeground(new Color(255, 255, 255));
            jLabel12.setText("Total Opening Balnce:");
            jPanel1.add(jLabel12, new AbsoluteConstraints(920, 140, 160, 30));
            jPanel1.add(jSeparator1, new AbsoluteConstraints(0, 228, 1550, -1));

            //---- jLabel15 ----
            jLabel15.setFont(new Font("Arial Unicode MS", Font.PLAIN, 12));
            jLabel15.setForeground(new Color(255, 255, 255));
            jLabel15.setText("Cash In Hand:");
            jPanel1.add(jLabel15, new AbsoluteConstraints(630, 60, 90, 30));

            //---- jLabel16 ----
            jLabel16.setFont(new Font("Arial Unicode MS", Font.PLAIN, 12));
            jLabel16.setForeground(new Color(255, 255, 255));
            // Caption over the asset table stating the formula the balance sheet uses for asset
            // totals.
            jLabel16.setText("Total=Asset+Payment-Reciept");
            jPanel1.add(jLabel16, new AbsoluteConstraints(650, 250, 260, 30));
            jPanel1.add(jSeparator2, new AbsoluteConstraints(0, 182, 1550, -1));

            //---- jButton3 ----
            jButton3.setText("GET BALANCE SHEET VALUES");
            // GET BALANCE SHEET VALUES fills both tables; GET P&L BALANCE and GET RP BALANCE must
            // have run first.
            jButton3.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    jButton3ActionPerformed(e);
                }
            });
            jPanel1.add(jButton3, new AbsoluteConstraints(20, 250, 220, 30));

            //======== jScrollPane1 ========
            {

                //---- jTable1 ----
                jTable1.setModel(new DefaultTableModel(
                    new Object[][] {
                    },
                    new String[] {
                    }
                ));
                // Asset table; its model is replaced with a five-column one on each balance-sheet
                // run.
                jScrollPane1.setViewportView(jTable1);
            }
            jPanel1.add(jScrollPane1, new AbsoluteConstraints(640, 290, 580, 580));

            //======== jScrollPane3 ========
            {

                //---- jTable2 ----
                jTable2.setModel(new DefaultTableModel(
                    new Object[][] {
                    },
                    new String[] {
                    }
                ));
                // Liability table; its model is replaced on each balance-sheet run in the same
                // way.
                jScrollPane3.setViewportView(jTable2);
            }
            jPanel1.add(jScrollPane3, new AbsoluteConstraints(20, 290, 610, 580));

            //---- jButton4 ----
            jButton4.setText("<HTML><B>MERGE AND GENERATE BALANCE SHEET</B></HTML>");
            // Merge button: writes the two-column balance sheet from the plain fragments.
            jButton4.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    jButton4ActionPerformed(e);
                }
            });
            jPanel1.add(jButton4, new AbsoluteConstraints(1270, 500, 130, 90));

            //---- jLabel17 ----
            jLabel17.setFont(new Font("Arial Unicode MS", Font.PLAIN, 12));
            // P&L balance written by add_into_table_2, signed so that it is negative when debits
            // exceed credits. GET BALANCE SHEET VALUES requires it and adds it as a liability row.
            jLabel17.setForeground(new Color(255, 255, 255));
            jLabel17.setText("-");
            jPanel1.add(jLabel17, new AbsoluteConstraints(990, 190, 200, 30));

            //---- jLabel19 ----
            jLabel19.setFont(new Font("Arial Unicode MS", Font.PLAIN, 12));
            jLabel19.setForeground(new Color(255, 255, 255));
            // Caption over the liability table matching its total formula.
            jLabel19.setText("Total=Liability+Reciept-Payment");
            jPanel1.add(jLabel19, new AbsoluteConstraints(290, 250, 180, 30));

            //---- jButton7 ----
            jButton7.setText("GET P&L BALANCE");
            // GET P&L BALANCE computes the signed P&L balance into jLabel17; P&L REPORT reuses it
            // to write PANDL.html.
            jButton7.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    jButton7ActionPerformed(e);
                }
            });
            jPanel1.add(jButton7, new AbsoluteConstraints(670, 190, 190, 30));

            //---- jLabel20 ----
            jLabel20.setFont(new Font("Arial Unicode MS", Font.PLAIN, 12));
            jLabel20.setForeground(new Color(255, 255, 255));
            jLabel20.setText("RP BALANCE:");
            jPanel1.add(jLabel20, new AbsoluteConstraints(190, 190, 90, 30));

            //---- jLabel21 ----
            jLabel21.setFont(new Font("Arial Unicode MS", Font.PLAIN, 12));
            jLabel21.setForeground(new Color(255, 255, 255));
            jLabel21.setText("P&L BALANCE:");
            jPanel1.add(jLabel21, new AbsoluteConstraints(870, 190, 110, 30));

            //---- jButton8 ----
            jButton8.setText("P&L REPORT");
            jButton8.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    jButton8ActionPerformed(e);
                }
            });
            jPanel1.add(jButton8, new AbsoluteConstraints(1200, 190, 120, 30));

            //---- jButton9 ----
            jButton9.setText("GET BALANCE SHEET INTERMEDIAT REPORT");
            // Writes the five-column intermediate report from the fragments of the last
            // balance-sheet run.
            jButton9.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    jButton9ActionPerformed(e);
                }
            });
            jPanel1.add(jButton9, new AbsoluteConstraints(950, 250, 260, 30));
        }
        // The panel is the scroll pane's view, and the GroupLayout stretches the scroll pane over
        // the whole content pane in both directions.
        jScrollPane2.setViewportView(jPanel1);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jScrollPane2, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 1552, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jScrollPane2, GroupLayout.Alignment.TRAILING)
        );
        pack();
    }

    /**
     * Sets print_rep, then doClick runs jButton1ActionPerformed synchronously, which writes the RP
     * report and clears the flag; if its checks fail, it also clears the flag.
     */
    private void jButton2ActionPerformed(ActionEvent evt) {
        this.print_rep = true;
        this.jButton1.doClick();
    }

    /**
     * Computes the RP balance for the chosen mode, unit scope and date range. Pre-period fee sums
     * go into sum_credit and sum_debit, period totals per head go into head_lst, sum_amnt_lst and
     * enttype_lst, and then add_into_table writes jLabel13 or, with print_rep set,
     * create_cashbook_report_html writes RP.html.
     */
    private void jButton1ActionPerformed(ActionEvent evt) {
        // '-' means Get Total Opening Balance has not run since the mode last changed. print_rep
        // is cleared so that a failed report click does not turn the next plain click into a
        // report.
        if (this.jLabel8.getText().trim().toString().equalsIgnoreCase("-")) {
            this.print_rep = false;
            JOptionPane.showMessageDialog(null, "Invalid Total Opening balance");
            return;
        }
        if (this.jLabel7.getText().trim().toString().equalsIgnoreCase("-")) {
            this.print_rep = false;
            JOptionPane.showMessageDialog(null, "Please click OB button to get initial opening balance and accounting year date range");
            return;
        }
        if (!this.print_rep) {
            this.print_rep = false;
        }
        // Sums restart at zero on every run; only the pre-period step below adds to them before
        // add_into_table takes over.
        this.sum_credit = 0.0;
        this.sum_debit = 0.0;
        if (this.jCheckBox4.isSelected()) {
            this.display_names = true;
        } else {
            this.display_names = false;
        }
        this.sftransid = null;
        List transdate = null;
        List remark = null;
        List feespaid = null;
        List enttype = null;
        List transid = null;
        List amount = null;
        List head = null;
        List head2 = null;
        List profid = null;
        this.rcpt_no = null;
        int non_acm_ind = this.jComboBox10.getSelectedIndex();
        if (non_acm_ind == 0 || non_acm_ind == -1) {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE MAIN UNIT");
            return;
        }
        
        this.admin.glbObj.non_academic_instid_cur = this.admin.glbObj.non_academic_instid_lst.get(non_acm_ind - 1).toString();
        // Every non-deleted, non-payroll head posted for the main unit, as either instid or
        // nonacademicinstid and regardless of date; these are the rows the RP balance iterates.
        this.admin.glbObj.tlvStr2 = "select distinct(head) from trueguide.tinstincmliabilitytbl where payroll='-1' and del='0' and (instid='"+this.admin.glbObj.non_academic_instid_cur+"' or  nonacademicinstid='"+this.admin.glbObj.non_academic_instid_cur+"') order by head";
        this.admin.get_generic_ex("");
        this.ledger_heads = (List) this.admin.glbObj.genMap.get("1");
        if (this.admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:"+this.admin.log.error_code);
            return;
        }
        // Builds two OR-joined scope filters: condition for tstudfeestranstbl and condition2 for
        // tinstincmliabilitytbl. With no sub unit chosen and linked units A and B of main unit M,
        // condition2 becomes ' and ((nonacademicinstid='M' and instid='A') or
        // (nonacademicinstid='M' and instid='B') or (instid='M' and nonacademicinstid='M'))', with
        // table prefixes, so rows of every sub unit plus the main unit's own rows match.
        boolean by_all_subunits = false;
        int inst_ind = this.jComboBox9.getSelectedIndex();
        String condition = " and (";
        String condition2 = " and (";
        if (inst_ind == 0 || inst_ind == -1) {
            by_all_subunits = true;
            if (this.linked_instid_lst != null && this.linked_instid_lst.size() > 0) {
                for (int n = 0; n < this.linked_instid_lst.size(); n++) {
                    String instid_cur = this.linked_instid_lst.get(n).toString();
                    // The first term has no leading ' or '; later terms are joined with it, and
                    // the main unit's own term closes both open parentheses.
                    if (n == 0) {
                        condition = condition + "(nonacademicinstid='"+this.admin.glbObj.non_academic_instid_cur+"' and tstudfeestranstbl.instid='"+instid_cur+"')";
                        condition2 = condition2 + "(tinstincmliabilitytbl.nonacademicinstid='"+this.admin.glbObj.non_academic_instid_cur+"' and tinstincmliabilitytbl.instid='"+instid_cur+"')";
                        continue;
                    }
                    condition = condition + " or (nonacademicinstid='"+this.admin.glbObj.non_academic_instid_cur+"' and tstudfeestranstbl.instid='"+instid_cur+"')";
                    condition2 = condition2 + " or (tinstincmliabilitytbl.nonacademicinstid='"+this.admin.glbObj.non_academic_instid_cur+"' and tinstincmliabilitytbl.instid='"+instid_cur+"')";
                }
                condition = condition + " or (tstudfeestranstbl.instid='"+this.admin.glbObj.non_academic_instid_cur+"' and nonacademicinstid='"+this.admin.glbObj.non_academic_instid_cur+"'))";
                condition2 = condition2 + " or (tinstincmliabilitytbl.instid='"+this.admin.glbObj.non_academic_instid_cur+"' and tinstincmliabilitytbl.nonacademicinstid='"+this.admin.glbObj.non_academic_instid_cur+"'))";
            } else {
                condition = condition + "tstudfeestranstbl.instid='"+this.admin.glbObj.non_academic_instid_cur+"' and nonacademicinstid='"+this.admin.glbObj.non_academic_instid_cur+"')";
                condition2 = condition2 + "tinstincmliabilitytbl.instid='"+this.admin.glbObj.non_academic_instid_cur+"' and tinstincmliabilitytbl.nonacademicinstid='"+this.admin.glbObj.non_academic_instid_cur+"')";
            }
        }
        // One sub unit chosen: jComboBox9 index minus one selects from the linked lists, which
        // jComboBox10ActionPerformed has filled whenever the index is above zero. The sub unit's
        // id and name are also published in glbObj, where the report methods read them for the
        // logo path and title.
        if (!by_all_subunits) {
            this.admin.glbObj.instid = this.linked_instid_lst.get(inst_ind - 1).toString();
            this.admin.glbObj.linked_inst_cid_cur = this.linked_inst_cid_lst.get(inst_ind - 1).toString();
            this.admin.glbObj.inst_name = this.linked_instname_lst.get(inst_ind - 1).toString();
            this.admin.glbObj.linked_instname = this.linked_instname_lst.get(inst_ind - 1).toString();
            condition = condition + "(nonacademicinstid='"+this.admin.glbObj.non_academic_instid_cur+"' and tstudfeestranstbl.instid='"+this.admin.glbObj.instid+"')";
            condition = condition + " or (tstudfeestranstbl.instid='"+this.admin.glbObj.non_academic_instid_cur+"' and nonacademicinstid='"+this.admin.glbObj.non_academic_instid_cur+"'))";
            condition2 = condition2 + "(tinstincmliabilitytbl.nonacademicinstid='"+this.admin.glbObj.non_academic_instid_cur+"' and tinstincmliabilitytbl.instid='"+this.admin.glbObj.instid+"')";
            condition2 = condition2 + " or (tinstincmliabilitytbl.instid='"+this.admin.glbObj.non_academic_instid_cur+"' and tinstincmliabilitytbl.nonacademicinstid='"+this.admin.glbObj.non_academic_instid_cur+"'))";
        }
        DateFormat tdf = new SimpleDateFormat("yyyy-MM-dd");
        Date frm_dt = this.jDateChooser1.getDate();
        Date till_dt = this.jDateChooser2.getDate();
        // Both choosers must hold dates; otherwise the method ends with the date-range message
        // after this block.
        if (frm_dt != null && till_dt != null) {
            if (till_dt.before(frm_dt)) {
                JOptionPane.showMessageDialog(null, "Please Select the correct date range");
                return;
            }
            // Year-month-day strings compare in the same order as the dates, which the SQL range
            // tests on transdate and dt rely on. They are also kept in glbObj.frm_dt and tll_dt,
            // which the balance-sheet query reuses.
            String frm_dt_str = tdf.format(frm_dt);
            this.admin.glbObj.frm_dt = frm_dt_str;
            String till_dt_str = tdf.format(till_dt);
            this.admin.glbObj.tll_dt = till_dt_str;
            // jLabel7 holds the year start in year-month-day form from the OB button; the '-'
            // check above keeps the placeholder out, and any other non-date text lands in the
            // catch.
            String open_bal_dt_str = this.jLabel7.getText().toString();
            Date o_dt = null;
            try {
                o_dt = new SimpleDateFormat("yyyy-MM-dd").parse(open_bal_dt_str);
            }
            catch (ParseException ex) {
                Logger.getLogger(RPBalsheetNew.class.getName()).log(Level.SEVERE, null, ex);
                JOptionPane.showMessageDialog(null, "Invalid Date Format");
                return;
            }
            int payment_mode_ind = this.jComboBox1.getSelectedIndex();
            // A from date earlier than the year start is rejected.
            if (o_dt.after(frm_dt)) {
                JOptionPane.showMessageDialog(null, "Invalid Date please check");
                return;
            }
            // Equal dates mean nothing lies between the year start and the from date, so no
            // roll-forward is needed.
            if (o_dt.equals(frm_dt)) {
                this.od_equals = true;
            }
            // From date after the year start: fee rows from the year start up to the day before
            // the from date (transdate below frm_dt) are summed, with receipts (enttype '1') going
            // into sum_credit and payments (enttype '0') into sum_debit, so the opening balance
            // can be carried forward to the from date. Concession rows are excluded in every mode.
            if (o_dt.before(frm_dt)) {
                this.od_equals = false;
                this.admin.glbObj.opening_balance = true;
                this.admin.glbObj.entry_type = "1";
                this.admin.glbObj.particular = "admfee";
                // Mode 0 takes every payment mode, mode 1 only Cash, and mode 2 every non-cash
                // row, restricted further by bank_cond from the selected bank accounts.
                if (payment_mode_ind == 0) {
                    this.admin.glbObj.tlvStr2 = "select sum(feespaid) from trueguide.tstudfeestranstbl where  enttype='"+this.admin.glbObj.entry_type+"' and transdate<'"+this.admin.glbObj.frm_dt+"' and transdate>='"+open_bal_dt_str+"'  and mode!='CONCESSION'  and lentry='1' and payroll='-1' and del='0' "+condition;
                }
                if (payment_mode_ind == 1) {
                    this.admin.glbObj.tlvStr2 = "select sum(feespaid) from trueguide.tstudfeestranstbl where enttype='"+this.admin.glbObj.entry_type+"' and transdate<'"+this.admin.glbObj.frm_dt+"' and transdate>='"+open_bal_dt_str+"' and mode='Cash' and mode!='CONCESSION'  and lentry='1' and payroll='-1' and del='0' "+condition;
                }
                if (payment_mode_ind == 2) {
                    this.admin.glbObj.tlvStr2 = "select sum(feespaid) from trueguide.tstudfeestranstbl where  enttype='"+this.admin.glbObj.entry_type+"' and transdate<'"+this.admin.glbObj.frm_dt+"' and transdate>='"+open_bal_dt_str+"' and mode!='Cash' and mode!='CONCESSION' and lentry='1' and payroll='-1' and del='0' "+condition+" and "+this.bank_cond;
                }
                this.admin.get_generic_ex("");
                // The aggregate returns one row; 'None' or 'null' means there was nothing to sum
                // and counts as zero, and any other value must parse as a double.
                this.admin.glbObj.sum_amount = ((ArrayList)this.admin.glbObj.genMap.get("1")).get(0).toString();
                if (this.admin.glbObj.sum_amount.equals("None") || this.admin.glbObj.sum_amount.equals("null")) {
                    this.admin.glbObj.sum_amount = "0";
                } else {
                    this.sum_credit += Double.parseDouble(this.admin.glbObj.sum_amount);
                }
                // Same query again for the payment side, with enttype '0'.
                this.admin.glbObj.entry_type = "0";
                this.admin.glbObj.particular = "admfee";
                if (payment_mode_ind == 0) {
                    this.admin.glbObj.tlvStr2 = "select sum(feespaid) from trueguide.tstudfeestranstbl where  enttype='"+this.admin.glbObj.entry_type+"' and transdate<'"+this.admin.glbObj.frm_dt+"' and transdate>='"+open_bal_dt_str+"'  and mode!='CONCESSION' and lentry='1' and payroll='-1' and del='0' "+condition;
                }
                if (payment_mode_ind == 1) {
                    this.admin.glbObj.tlvStr2 = "select sum(feespaid) from trueguide.tstudfeestranstbl where  enttype='"+this.admin.glbObj.entry_type+"' and transdate<'"+this.admin.glbObj.frm_dt+"' and transdate>='"+open_bal_dt_str+"' and mode='Cash' and mode!='CONCESSION' and lentry='1' and payroll='-1' and del='0' "+condition;
                }
                if (payment_mode_ind == 2) {
                    this.admin.glbObj.tlvStr2 = "select sum(feespaid) from trueguide.tstudfeestranstbl where  enttype='"+this.admin.glbObj.entry_type+"' and transdate<'"+this.admin.glbObj.frm_dt+"' and transdate>='"+open_bal_dt_str+"' and mode!='Cash' and mode!='CONCESSION' and  lentry='1' and payroll='-1' and del='0' "+condition+" and "+this.bank_cond;
                }
                this.admin.get_generic_ex("");
                this.admin.glbObj.sum_amount = ((ArrayList)this.admin.glbObj.genMap.get("1")).get(0).toString();
                if (this.admin.glbObj.sum_amount.equals("None") || this.admin.glbObj.sum_amount.equals("null")) {
                    this.admin.glbObj.sum_amount = "0";
                } else {
                    this.sum_debit += Double.parseDouble(this.admin.glbObj.sum_amount);
                }
            }
            // Period totals in the inclusive range from date to till date, grouped by head and
            // enttype, with the same mode rules applied to tinstincmliabilitytbl; bank_cond_2 is
            // the table-qualified bank filter.
            if (payment_mode_ind == 0) {
                this.admin.glbObj.tlvStr2 = "select tinstincmliabilitytbl.head,sum(tinstincmliabilitytbl.amount),enttype from trueguide.tinstincmliabilitytbl where dt>='"+this.admin.glbObj.frm_dt+"' and dt<='"+this.admin.glbObj.tll_dt+"' and tinstincmliabilitytbl.mode!='CONCESSION' and  tinstincmliabilitytbl.payroll='-1' and del='0' "+condition2+" group by tinstincmliabilitytbl.head,enttype";
            }
            if (payment_mode_ind == 1) {
                this.admin.glbObj.tlvStr2 = "select tinstincmliabilitytbl.head,sum(tinstincmliabilitytbl.amount),enttype from trueguide.tinstincmliabilitytbl where  dt>='"+this.admin.glbObj.frm_dt+"' and dt<='"+this.admin.glbObj.tll_dt+"' and tinstincmliabilitytbl.mode='Cash' and tinstincmliabilitytbl.mode!='CONCESSION' and tinstincmliabilitytbl.payroll='-1' and del='0' "+condition2+" group by tinstincmliabilitytbl.head,enttype";
            }
            if (payment_mode_ind == 2) {
                this.admin.glbObj.tlvStr2 = "select tinstincmliabilitytbl.head,sum(tinstincmliabilitytbl.amount),enttype from trueguide.tinstincmliabilitytbl where dt>='"+this.admin.glbObj.frm_dt+"' and dt<='"+this.admin.glbObj.tll_dt+"' and tinstincmliabilitytbl.mode!='Cash' and tinstincmliabilitytbl.mode!='CONCESSION' and tinstincmliabilitytbl.payroll='-1' and del='0' "+condition2+" and "+this.bank_cond_2+" group by tinstincmliabilitytbl.head,enttype";
            }
            this.admin.get_generic_ex("");
            this.head_lst = (List)this.admin.glbObj.genMap.get("1");
            this.sum_amnt_lst = (List)this.admin.glbObj.genMap.get("2");
            this.enttype_lst = (List)this.admin.glbObj.genMap.get("3");
            // print_rep chooses exactly one of the two outputs: the label update or the RP HTML
            // report.
            if (!this.print_rep) {
                this.add_into_table();
            }
            if (this.print_rep) {
                this.create_cashbook_report_html();
            }
            // Cleared on success as well, so only a report-button click produces a report.
            this.print_rep = false;
            return;
        }
        JOptionPane.showMessageDialog(null, "Please Select the correct date range");
    }

    /**
     * Remembers a real sub-unit choice in glbObj.inst_combo, which the constructor restores next
     * time; the placeholder (index 0) and the empty state (-1) are never stored.
     */
    private void jComboBox9ActionPerformed(ActionEvent evt) {
        int ind = this.jComboBox9.getSelectedIndex();
        if (ind > 0) {
            this.admin.glbObj.inst_combo = ind;
        }
    }

    /**
     * Reloads the sub-unit combo for the chosen main unit. The linked lists come from
     * non_academic_unit_to_inst_details_map under the key '<main unit id>-<glbObj.prev_cur>'; with
     * no entry the combo keeps only 'Select', and the id and name lists become null.
     */
    private void jComboBox10ActionPerformed(ActionEvent evt) {
        int ind = this.jComboBox10.getSelectedIndex();
        if (ind == 0) {
            this.admin.glbObj.non_acm_inst_combo = 0;
            this.jComboBox9.removeAllItems();
            this.jComboBox9.addItem("Select");
        }
        if (ind > 0) {
            String non_acm_instid = this.admin.glbObj.non_academic_instid_lst.get(ind - 1).toString();
            LinkedUnitsObj obj = (LinkedUnitsObj)this.admin.glbObj.non_academic_unit_to_inst_details_map.get(non_acm_instid+"-"+this.admin.glbObj.prev_cur);
            if (obj != null) {
                this.linked_instid_lst = obj.LinkedInstid;
                this.linked_instname_lst = obj.LinkedInstNames;
                this.linked_inst_cid_lst = obj.LinkedInstCid;
                // Items are re-added in list order, so combo index i+1 stays aligned with list
                // entry i.
                this.jComboBox9.removeAllItems();
                this.jComboBox9.addItem("Select");
                for (int x = 0; x < this.linked_instid_lst.size(); x++) {
                    this.jComboBox9.addItem(this.linked_instname_lst.get(x).toString());
                }
            } else {
                this.jComboBox9.removeAllItems();
                this.jComboBox9.addItem("Select");
                this.linked_instid_lst = null;
                this.linked_instname_lst = null;
            }
        }
    }

    /**
     * Goes back to the finance feature screen after clearing glbObj.from_feature; this frame is
     * only hidden, not disposed.
     */
    private void jLabel1MouseClicked(MouseEvent evt) {
        this.admin.glbObj.from_feature = "";
        finance_feature_form obj = new finance_feature_form();
        obj.setVisible(true);
        this.setVisible(false);
    }

    /**
     * OB button: loads the selected year's start, end and cash opening balance from tbatchtbl and
     * shows them, loads bank balances in All and Bank modes, and sets the date choosers to the
     * year range. That range is narrowed to the first and last fee transaction inside the year
     * when both exist.
     */
    private void jButton5ActionPerformed(ActionEvent evt) {
        int non_acm_ind = this.jComboBox10.getSelectedIndex();
        if (non_acm_ind == 0 || non_acm_ind == -1) {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE MAIN UNIT");
            return;
        }
        
        this.admin.glbObj.non_academic_instid_cur = this.admin.glbObj.non_academic_instid_lst.get(non_acm_ind - 1).toString();
        int batchid_ind = this.jComboBox2.getSelectedIndex();
        if (batchid_ind <= 0) {
            JOptionPane.showMessageDialog(null, "Please select the year");
            return;
        }
        // Combo index minus one selects the batch id, as with every year lookup.
        String selected_batchid = this.batchid_lst.get(batchid_ind - 1).toString();
        this.admin.glbObj.tlvStr2 = "select frmdt,tlldt,openingbalance from trueguide.tbatchtbl where instid='"+this.admin.glbObj.non_academic_instid_cur+"' and batchid='"+selected_batchid+"' and yrtype='FINANCE'";
        this.admin.get_generic_ex("");
        // On a failed lookup both choosers are emptied and disabled, so every later compute click
        // ends with the date-range message.
        if (this.admin.log.error_code != 0) {
            this.jDateChooser1.setDate(null);
            this.jDateChooser1.setEnabled(false);
            this.jDateChooser2.setDate(null);
            this.jDateChooser2.setEnabled(false);
            JOptionPane.showMessageDialog(null, "ErrorCode:"+this.admin.log.error_code);
            return;
        }
        // The year start feeds jLabel7, which the compute handlers later parse as the
        // opening-balance date.
        this.frm_dt_cur = ((ArrayList)this.admin.glbObj.genMap.get("1")).get(0).toString();
        this.till_dt_cur = ((ArrayList)this.admin.glbObj.genMap.get("2")).get(0).toString();
        this.openning_balance_cash = ((ArrayList)this.admin.glbObj.genMap.get("3")).get(0).toString();
        this.jLabel10.setText(this.openning_balance_cash);
        this.jLabel7.setText(this.frm_dt_cur);
        // In Bank mode the cash balance is not part of the opening balance, so its label shows
        // '-'.
        if (this.jComboBox1.getSelectedItem().toString().equalsIgnoreCase("Bank")) {
            this.jLabel10.setText("-");
        }
        // Cash mode skips the bank lookup, leaving jTable4 as it was.
        if (this.jComboBox1.getSelectedItem().toString().equalsIgnoreCase("All") || this.jComboBox1.getSelectedItem().toString().equalsIgnoreCase("Bank")) {
            this.get_bank_balance(selected_batchid);
        }
        // The choosers are cleared first, so a year whose dates are 'NA' or 'None' leaves them
        // empty rather than showing an earlier range.
        this.jDateChooser1.setDate(null);
        this.jDateChooser2.setDate(null);
        Date transaction_date = null;
        if (!(this.frm_dt_cur.equalsIgnoreCase("NA") || this.frm_dt_cur.equalsIgnoreCase("None"))) {
            try {
                transaction_date = new SimpleDateFormat("yyyy-MM-dd").parse(this.frm_dt_cur);
            }
            catch (ParseException ex) {
                JOptionPane.showMessageDialog(null, "Invalid Date Format");
                return;
            }
            this.jDateChooser1.setDate(transaction_date);
        }
        if (!(this.till_dt_cur.equalsIgnoreCase("NA") || this.till_dt_cur.equalsIgnoreCase("None"))) {
            try {
                transaction_date = new SimpleDateFormat("yyyy-MM-dd").parse(this.till_dt_cur);
            }
            catch (ParseException ex) {
                JOptionPane.showMessageDialog(null, "Invalid Date Format");
                return;
            }
            this.jDateChooser2.setDate(transaction_date);
        }
        this.admin.log.error_code = 0;
        String min_dt_str = "";
        String max_dt_str = "";
        // Only when both year dates are known: finds the min and max transdate of the main unit's
        // FINANCE fee rows (enttype <= '1', non-payroll, not deleted) inside the year.
        if (!(this.frm_dt_cur.equalsIgnoreCase("NA") || this.frm_dt_cur.equalsIgnoreCase("None") || this.till_dt_cur.equalsIgnoreCase("NA") || this.till_dt_cur.equalsIgnoreCase("None"))) {
            this.admin.glbObj.tlvStr2 = "select min(transdate) from trueguide.tstudfeestranstbl where nonacademicinstid='"+this.admin.glbObj.non_academic_instid_cur+"' and prev='FINANCE' and enttype<='1' and payroll='-1' and del='0' and transdate>='"+this.frm_dt_cur+"' and transdate<='"+this.till_dt_cur+"'";
            this.admin.get_generic_ex("");
            if (this.admin.log.error_code == 0) {
                min_dt_str = ((ArrayList)this.admin.glbObj.genMap.get("1")).get(0).toString();
            }
            // Any failure, including error code 2, is absorbed: the code is reset and the matching
            // string stays empty.
            if (this.admin.log.error_code == 2) {
                this.admin.log.error_code = 0;
            }
            if (this.admin.log.error_code != 0) {
                this.admin.log.error_code = 0;
            }
            this.admin.log.error_code = 0;
            this.admin.glbObj.tlvStr2 = "select max(transdate) from trueguide.tstudfeestranstbl where nonacademicinstid='"+this.admin.glbObj.non_academic_instid_cur+"' and prev='FINANCE' and enttype<='1' and payroll='-1' and del='0' and transdate>='"+this.frm_dt_cur+"' and transdate<='"+this.till_dt_cur+"'";
            this.admin.get_generic_ex("");
            if (this.admin.log.error_code == 0) {
                max_dt_str = ((ArrayList)this.admin.glbObj.genMap.get("1")).get(0).toString();
            }
            if (this.admin.log.error_code == 2) {
                this.admin.log.error_code = 0;
            }
            if (this.admin.log.error_code != 0) {
                this.admin.log.error_code = 0;
            }
        }
        // The year range set above is narrowed only when both bounds were found. A value that is
        // not a year-month-day date makes the parse fail and a dialog appear, and the choosers
        // keep whatever was set before that parse.
        if (min_dt_str.length() > 0 && max_dt_str.length() > 0) {
            try {
                transaction_date = new SimpleDateFormat("yyyy-MM-dd").parse(min_dt_str);
            }
            catch (ParseException ex) {
                JOptionPane.showMessageDialog(null, "Invalid Date Format");
                return;
            }
            this.jDateChooser1.setDate(transaction_date);
            try {
                transaction_date = new SimpleDateFormat("yyyy-MM-dd").parse(max_dt_str);
            }
            catch (ParseException ex) {
                JOptionPane.showMessageDialog(null, "Invalid Date Format");
                return;
            }
            this.jDateChooser2.setDate(transaction_date);
        }
    }

    /**
     * Fills jTable4 with each bank account of the main unit and its opening balance for
     * batchid_cur, using 0 when the balance table has no row for that account; it also keeps the
     * bank and balance lists for Get Total Opening Balance.
     */
    public void get_bank_balance(String batchid_cur) {
        this.admin.glbObj.tlvStr2 = "select tinstbanktbl.instbnkid,bankname,accntno,ifsccode from trueguide.tinstbanktbl,trueguide.tinstbankdetailstbl where tinstbanktbl.instid='"+this.admin.glbObj.non_academic_instid_cur+"' and tinstbanktbl.instid=tinstbankdetailstbl.instid and tinstbanktbl.instbnkid=tinstbankdetailstbl.instbnkid";
        this.admin.get_generic_ex("");
        this.instbankid_lst = (List)this.admin.glbObj.genMap.get("1");
        this.bank_lst = (List)this.admin.glbObj.genMap.get("2");
        this.accnt_lst = (List)this.admin.glbObj.genMap.get("3");
        this.ifsc_lst = (List)this.admin.glbObj.genMap.get("4");
        // Code 101 is reported as the server being unreachable and then cleared, and code 2 is
        // reported as no bank details. Both return before the table is cleared, so earlier rows
        // stay visible.
        if (this.admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "Server unreachable plz check internet connection");
            this.admin.log.error_code = 0;
            return;
        }
        if (this.admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "Bank details not found");
            return;
        }
        DefaultTableModel model = (DefaultTableModel)this.jTable4.getModel();
        // Rows are removed from the front until none remain.
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        this.admin.log.error_code = 0;
        this.admin.glbObj.tlvStr2 = "select instbnkid,openingbal from trueguide.tinstbankbalancetbl where instid='"+this.admin.glbObj.non_academic_instid_cur+"' and batchid='"+batchid_cur+"'";
        this.admin.get_generic_ex("");
        this.bal_instbnkid_lst = (List)this.admin.glbObj.genMap.get("1");
        this.bal_opening_bal_lst = (List)this.admin.glbObj.genMap.get("2");
        // Missing balance rows are not an error here; each affected account then shows 0.
        if (this.admin.log.error_code == 2) {
            this.admin.log.error_code = 0;
        }
        if (this.admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, this.admin.log.error_code);
            return;
        }
        // Matches accounts to balances by instbnkid and adds exactly one row per account. For
        // example, accounts X and Y with a balance row only for Y give the rows (X, 0) and (Y, its
        // balance).
        for (int j=0;this.instbankid_lst!=null&&j<this.instbankid_lst.size();j++) {
            String instbankid_cur = this.instbankid_lst.get(j).toString();
            String bank_cur = this.bank_lst.get(j).toString();
            String acnt_cur = this.accnt_lst.get(j).toString();
            int bank_ind = -1;
            if (this.bal_instbnkid_lst != null) {
                bank_ind = this.bal_instbnkid_lst.indexOf(instbankid_cur);
            }
            if (bank_ind == -1) {
                model.addRow(new Object[]{bank_cur, acnt_cur, 0});
            }
            if (bank_ind <= -1) continue;
            String bal = this.bal_opening_bal_lst.get(bank_ind).toString();
            model.addRow(new Object[]{bank_cur, acnt_cur, bal});
        }
    }

    /**
     * Changing the year needs no action here; the OB and balance-sheet handlers read the selection
     * when clicked.
     */
    private void jComboBox2ActionPerformed(ActionEvent evt) {
    }

    /**
     * Clicks need no handling; Get Total Opening Balance reads the selected rows when it runs.
     */
    private void jTable4MouseClicked(MouseEvent evt) {
    }

    /**
     * Combines cash and bank opening balances according to the mode and writes the result to
     * jLabel8, which unlocks the compute handlers. In Bank mode it also builds bank_cond and
     * bank_cond_2 from the selected jTable4 rows.
     */
    private void jButton6ActionPerformed(ActionEvent evt) {
        if (this.jComboBox1.getSelectedItem().toString().equalsIgnoreCase("All")) {
            double bank_bal = 0.0;
            // All mode sums every loaded bank balance from the list, not the table rows; for
            // example, balances '1200.5' and '300' with cash '5000' give bank '1500.5' and a total
            // of '6500.5'. Every one of these strings must parse as a double.
            for (int i=0;this.bal_instbnkid_lst!=null&&i<this.bal_instbnkid_lst.size();i++) {
                bank_bal = bank_bal + Double.parseDouble(this.bal_opening_bal_lst.get(i).toString());
            }
            this.opening_balance_bank = bank_bal + "";
            this.jLabel11.setText(this.opening_balance_bank);
            this.openning_balance_cur = Double.parseDouble(this.openning_balance_cash) + Double.parseDouble(this.opening_balance_bank) + "";
        }
        // Cash mode takes the cash figure unchanged.
        if (this.jComboBox1.getSelectedItem().toString().equalsIgnoreCase("Cash")) {
            this.openning_balance_cur = this.openning_balance_cash;
        }
        if (this.jComboBox1.getSelectedItem().toString().equalsIgnoreCase("Bank")) {
            // Bank mode starts both filters empty and requires at least one selected account row.
            this.bank_cond = "";
            this.bank_cond_2 = "";
            int[] rows = this.jTable4.getSelectedRows();
            if (rows.length == 0) {
                JOptionPane.showMessageDialog(null, "Please select bank account");
                return;
            }
            double bank_bal = 0.0;
            // Sums the balance column of the selected rows and builds one bankname/accountno term
            // per row. For rows (A, 1) and (B, 2), bank_cond ends as '((bankname='A' and
            // accountno='1') or (bankname='B' and accountno='2'))'; the empty check gives the
            // first term its extra opening '('.
            for (int i = 0; i < rows.length; ++i) {
                String col = this.jTable4.getValueAt(rows[i], 2).toString();
                bank_bal = bank_bal + Double.parseDouble(col);
                if (this.bank_cond.length() == 0) {
                    bank_cond_2 += "((tinstincmliabilitytbl.bankname='" + this.jTable4.getValueAt(rows[i], 0).toString() + "' and tinstincmliabilitytbl.accountno='" + this.jTable4.getValueAt(rows[i], 1).toString() + "')";
                    bank_cond += "((bankname='" + this.jTable4.getValueAt(rows[i], 0).toString() + "' and accountno='" + this.jTable4.getValueAt(rows[i], 1).toString() + "')";
                    continue;
                }
                bank_cond_2 += (" or (tinstincmliabilitytbl.bankname='" + this.jTable4.getValueAt(rows[i], 0).toString() + "' and tinstincmliabilitytbl.accountno='" + this.jTable4.getValueAt(rows[i], 1).toString() + "')");
                bank_cond += (" or (bankname='" + this.jTable4.getValueAt(rows[i], 0).toString() + "' and accountno='" + this.jTable4.getValueAt(rows[i], 1).toString() + "')");
            }
            // The closing ')' matches the extra '(' opened by the first term.
            if (this.bank_cond.length() > 0) {
                bank_cond += ")";
                bank_cond_2 += ")";
            }
            this.opening_balance_bank = bank_bal + "";
            this.jLabel11.setText(this.opening_balance_bank);
            this.openning_balance_cur = this.opening_balance_bank;
        }
        // jLabel8 now holds the figure that the compute handlers check and that the balance sheet
        // shows as its opening balance.
        this.jLabel8.setText(this.openning_balance_cur);
    }

    /**
     * Changing the mode invalidates the loaded opening figures and dates, so every value label
     * returns to '-' and both choosers are cleared; OB and Get Total Opening Balance must run
     * again before computing.
     */
    private void jComboBox1ActionPerformed(ActionEvent evt) {
        this.jLabel10.setText("-");
        this.jLabel11.setText("-");
        this.jLabel7.setText("-");
        this.jLabel8.setText("-");
        this.jDateChooser1.setDate(null);
        this.jDateChooser2.setDate(null);
    }

    /**
     * Builds both balance-sheet tables and the four HTML fragments. For each balance-sheet head it
     * combines the previous year's manual balance with this period's receipts and payments, adds
     * the P&L balance to liabilities and the opening balance and RP cash in hand to assets, and
     * pads the HTML sides to equal length. It relies on the dates stored in glbObj by the last
     * compute run and on numbers in jLabel8, jLabel13 and jLabel17.
     */
    private void jButton3ActionPerformed(ActionEvent evt) {
        // jLabel17 holds '-' until GET P&L BALANCE has run, and that run also stores the date
        // range used by the period query below.
        if (this.jLabel17.getText().trim().equalsIgnoreCase("-")) {
            JOptionPane.showMessageDialog(null, "Please click GET P&L BALANCE first");
            return;
        }
        
        // Counters and fragments restart empty so that a second run does not append to the first.
        this.total_asset_head_count = 0;
        this.total_lblt_head_count = 0;
        this.lblt_ext_html_tbl = "";
        this.lblt_html_tbl = "";
        this.asset_ext_html_tbl = "";
        this.asset_html_tbl = "";
        int non_acm_ind = this.jComboBox10.getSelectedIndex();
        if (non_acm_ind == 0 || non_acm_ind == -1) {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE MAIN UNIT");
            return;
        }
        
        this.admin.glbObj.non_academic_instid_cur = this.admin.glbObj.non_academic_instid_lst.get(non_acm_ind-1).toString();        
        int batchid_ind = this.jComboBox2.getSelectedIndex();        
        if (batchid_ind <= 0) {
            JOptionPane.showMessageDialog(null, "Please select the year");
            return;
        }
        String batchid_cur =  this.batchid_lst.get(batchid_ind-1).toString();
        String year = this.year_lst.get(batchid_ind-1).toString();        
        // The year's predecessor batch id; its manual head balances form the previous-year column.
        String prev_batchid = this.prev_lst.get(batchid_ind-1).toString();
        
        // Same scope filters as in the RP handler; only condition2 is used below.
        boolean by_all_subunits = false;
        int inst_ind = this.jComboBox9.getSelectedIndex();
        String condition = " and (";
        String condition2 = " and (";
        if (inst_ind == 0 || inst_ind == -1) {
            by_all_subunits = true;
            if (this.linked_instid_lst != null && this.linked_instid_lst.size() > 0) {
                for (int n = 0; n < this.linked_instid_lst.size(); n++) {
                    String instid_cur = this.linked_instid_lst.get(n).toString();
                    if (n == 0) {
                        condition = condition + "(nonacademicinstid='"+this.admin.glbObj.non_academic_instid_cur+"' and tstudfeestranstbl.instid='"+instid_cur+"')";
                        condition2 = condition2 + "(tinstincmliabilitytbl.nonacademicinstid='"+this.admin.glbObj.non_academic_instid_cur+"' and tinstincmliabilitytbl.instid='"+instid_cur+"')";
                        continue;
                    }
                    condition = condition + " or (nonacademicinstid='"+this.admin.glbObj.non_academic_instid_cur+"' and tstudfeestranstbl.instid='"+instid_cur+"')";
                    condition2 = condition2 + " or (tinstincmliabilitytbl.nonacademicinstid='"+this.admin.glbObj.non_academic_instid_cur+"' and tinstincmliabilitytbl.instid='"+instid_cur+"')";
                }
                condition = condition + " or (tstudfeestranstbl.instid='"+this.admin.glbObj.non_academic_instid_cur+"' and nonacademicinstid='"+this.admin.glbObj.non_academic_instid_cur+"'))";
                condition2 = condition2 + " or (tinstincmliabilitytbl.instid='"+this.admin.glbObj.non_academic_instid_cur+"' and tinstincmliabilitytbl.nonacademicinstid='"+this.admin.glbObj.non_academic_instid_cur+"'))";
            } else {
                condition = condition + "tstudfeestranstbl.instid='"+this.admin.glbObj.non_academic_instid_cur+"' and nonacademicinstid='"+this.admin.glbObj.non_academic_instid_cur+"')";
                condition2 = condition2 + "tinstincmliabilitytbl.instid='"+this.admin.glbObj.non_academic_instid_cur+"' and tinstincmliabilitytbl.nonacademicinstid='"+this.admin.glbObj.non_academic_instid_cur+"')";
            }
        }
        if (!by_all_subunits) {
            this.admin.glbObj.instid = this.linked_instid_lst.get(inst_ind - 1).toString();
            this.admin.glbObj.linked_inst_cid_cur = this.linked_inst_cid_lst.get(inst_ind - 1).toString();
            this.admin.glbObj.inst_name = this.linked_instname_lst.get(inst_ind - 1).toString();
            this.admin.glbObj.linked_instname = this.linked_instname_lst.get(inst_ind - 1).toString();
            condition = condition + "(nonacademicinstid='"+this.admin.glbObj.non_academic_instid_cur+"' and tstudfeestranstbl.instid='"+this.admin.glbObj.instid+"')";
            condition = condition + " or (tstudfeestranstbl.instid='"+this.admin.glbObj.non_academic_instid_cur+"' and nonacademicinstid='"+this.admin.glbObj.non_academic_instid_cur+"'))";
            condition2 = condition2 + "(tinstincmliabilitytbl.nonacademicinstid='"+this.admin.glbObj.non_academic_instid_cur+"' and tinstincmliabilitytbl.instid='"+this.admin.glbObj.instid+"')";
            condition2 = condition2 + " or (tinstincmliabilitytbl.instid='"+this.admin.glbObj.non_academic_instid_cur+"' and tinstincmliabilitytbl.nonacademicinstid='"+this.admin.glbObj.non_academic_instid_cur+"'))";
        }
        
        // '0' or 'None' means no predecessor has been assigned to the year, so the method stops.
        if (prev_batchid.equalsIgnoreCase("0") || prev_batchid.equalsIgnoreCase("None")) {
            JOptionPane.showMessageDialog(null, "Please assign year sequencing");
            return;
        }
        
        // "-1": the year has no previous year (as Manage_Finance_Hrms_years writes it)
        String prev_year = "-";
        if (!prev_batchid.equals("-1")) {
        this.admin.glbObj.tlvStr2 = "select year from trueguide.tbatchtbl where batchid='"+prev_batchid+"' and yrtype='FINANCE'";        
        this.admin.get_generic_ex("");
        
        if (this.admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:"+this.admin.log.error_code);
            return;
        }
        
        // The previous year's name becomes the second column header; for a year without a
        // predecessor it stays '-'.
        prev_year = ((ArrayList)this.admin.glbObj.genMap.get("1")).get(0).toString();
        }
        
        // Heads mapped to the balance sheet, with their subcategory; error code 2 is reported as
        // no heads mapped.
        this.admin.glbObj.tlvStr2 = "select head,subcat from trueguide.tinstincmheadstbl where instid='"+this.admin.glbObj.non_academic_instid_cur+"' and goesto='BALANCE SHEET' order by head";
        this.admin.get_generic_ex("");
        this.bal_head_lst = (List)this.admin.glbObj.genMap.get("1");
        this.bal_subcat_lst = (List)this.admin.glbObj.genMap.get("2");
        
        if (this.admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "Please Map Balance sheet heads");
            return;
        }        
        
        if (this.admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:"+this.admin.log.error_code);
            return;
        }
        
        // Columns: head, previous-year balance, receipts (-R) and payments (-P) for the selected
        // year, and total.
        DefaultTableModel tableModel = new DefaultTableModel();
        tableModel.addColumn("LIABILITY");
        tableModel.addColumn(prev_year);
        tableModel.addColumn(year + "-R");
        tableModel.addColumn(year + "-P");
        tableModel.addColumn("TOTAL");
        this.jTable2.setModel(tableModel);
        // The ext fragment opens with all five column headers; the plain fragment below has only
        // head and total.
        this.lblt_ext_html_tbl = this.lblt_ext_html_tbl + "<table border=\"1\" align=\"center\" style=\"width: 500px; font-family: lato; font-size:14px; border-collapse:collapse;\">" + "<tbody>" + "<tr><td align=\"center\" style=\"font-size:16px;\"><b>LIABILITY<b></td>" + "<td align=\"center\" style=\"font-size:16px;\"><b>" + prev_year + "</b></td>" + "<td align=\"center\" style=\"font-size:16px;\"><b>" + year + "-R" + "</b></td>" + "<td align=\"center\" style=\"font-size:16px;\"><b>" + year + "-P" + "</b></td>" + "<td align=\"center\" style=\"font-size:16px;\"><b>TOTAL</b></td>" + "</tr>";
        this.lblt_html_tbl = this.lblt_html_tbl + "<table border=\"1\" align=\"center\" style=\"width: 500px; font-family: lato; font-size:14px; border-collapse:collapse;\">" + "<tbody>" + "<tr><td align=\"center\" style=\"font-size:16px;\"><b>LIABILITY<b></td>" + "<td align=\"center\" style=\"font-size:16px;\"><b>TOTAL</b></td>" + "</tr>";
        DefaultTableModel tableModel1 = new DefaultTableModel();
        tableModel1.addColumn("ASSET");
        tableModel1.addColumn(prev_year);
        tableModel1.addColumn(year + "-R");
        tableModel1.addColumn(year + "-P");
        tableModel1.addColumn("TOTAL");
        this.jTable1.setModel(tableModel1);
        this.asset_ext_html_tbl = this.asset_ext_html_tbl + "<table border=\"1\" align=\"center\" style=\"width: 500px; font-family: lato; font-size:14px; border-collapse:collapse;\">" + "<tbody>" + "<tr><td align=\"center\" style=\"font-size:16px;\"><b>ASSET</b></td>" + "<td align=\"center\" style=\"font-size:16px;\"><b>" + prev_year + "</b></td>" + "<td align=\"center\" style=\"font-size:16px;\"><b>" + year + "-R" + "</b></td>" + "<td align=\"center\" style=\"font-size:16px;\"><b>" + year + "-P" + "</b></td>" + "<td align=\"center\" style=\"font-size:16px;\"><b>TOTAL</b></td>" + "</tr>";
        this.asset_html_tbl = this.asset_html_tbl + "<table border=\"1\" align=\"center\" style=\"width: 500px; font-family: lato; font-size:14px; border-collapse:collapse;\">" + "<tbody>" + "<tr><td align=\"center\" style=\"font-size:16px;\"><b>ASSET</b></td>" + "<td align=\"center\" style=\"font-size:16px;\"><b>TOTAL</b></td>" + "</tr>";
                
        // Manual balances of the previous batch with goesto 'BALANCE SHEET' or 'PB'. Code 2 is
        // allowed here and may leave the lists null, which the loops below tolerate.
        this.admin.glbObj.tlvStr2 = "select head,enttype,amount from trueguide.tmanualheadbalancetbl where instid='"+this.admin.glbObj.non_academic_instid_cur+"' and batchid='"+prev_batchid+"' and goesto in ('BALANCE SHEET','PB')";
        this.admin.get_generic_ex("");
        if (this.admin.log.error_code == 2) {
            this.admin.log.error_code = 0;
        }
        this.added_head_lst = (List)this.admin.glbObj.genMap.get("1");
        this.added_enttype_lst = (List)this.admin.glbObj.genMap.get("2");
        this.added_head_amount_lst = (List)this.admin.glbObj.genMap.get("3");
        // Cleared rather than replaced, so these lists exist even when no manual rows were found.
        this.new_added_head_lst.clear();
        this.new_add_head_amount_lst.clear();
        
        // For each balance-sheet head present among the manual rows, keeps the amount of its last
        // matching row, because the inner loop does not stop at the first match. Heads are
        // compared case-insensitively, and enttype is ignored.
        for (int i=0;this.bal_head_lst!=null&&i<this.bal_head_lst.size();i++) {
            
            boolean found = false;
            String head = this.bal_head_lst.get(i).toString();
            String cr = "0";
            String dr = "0";
            
            for (int j=0;this.added_head_lst!=null&&j<this.added_head_lst.size();j++) {
                
                String itr_head = this.added_head_lst.get(j).toString();
                String itr_enttype = this.added_enttype_lst.get(j).toString();
                String itr_head_amount = this.added_head_amount_lst.get(j).toString();
                
                if (head.equalsIgnoreCase(itr_head)) {
                    found = true;
                    cr = itr_head_amount;
                }
            }
            if (found) {
                this.new_added_head_lst.add(head);
                Double amnt = Double.parseDouble(cr);
                
                this.new_add_head_amount_lst.add(amnt);
            }
        }
        
        // Period receipts and payments per balance-sheet head within the stored from and till
        // dates and the chosen scope, grouped by head and enttype; unlike the RP query, it ignores
        // the payment mode.
        this.admin.glbObj.tlvStr2 = "select tinstincmliabilitytbl.head,sum(tinstincmliabilitytbl.amount),enttype from trueguide.tinstincmliabilitytbl,trueguide.tinstincmheadstbl where tinstincmheadstbl.head=tinstincmliabilitytbl.head and tinstincmliabilitytbl.instid=tinstincmheadstbl.instid and goesto='BALANCE SHEET' and dt>='"+this.admin.glbObj.frm_dt+"' and dt<='"+this.admin.glbObj.tll_dt+"' and tinstincmliabilitytbl.mode!='CONCESSION' and  tinstincmliabilitytbl.payroll='-1' and del='0' "+condition2+" group by tinstincmliabilitytbl.head,enttype";
        this.admin.get_generic_ex("");
        
        if (this.admin.log.error_code != 0) { 
            JOptionPane.showMessageDialog(null, "ErrorCode:"+this.admin.log.error_code);
            return;
        }
        
        this.dist_head_lst = (List)this.admin.glbObj.genMap.get("1");
        this.dist_head_amount_lst = (List)this.admin.glbObj.genMap.get("2");
        this.dist_enttype_lst = (List)this.admin.glbObj.genMap.get("3");
        this.new_dist_head_lst.clear();
        this.new_dist_head_amount_lst_cr.clear();
        this.new_dist_head_amount_lst_dr.clear();
                
        // Pivots the grouped rows into one entry per head: the enttype '1' amount goes into the cr
        // list and the '0' amount into the dr list, with '0' where a side is absent. For example,
        // rows (Loan, 500, '1') and (Loan, 200, '0') give Loan cr '500' and dr '200'; heads with
        // no rows are skipped.
        for (int i=0;this.bal_head_lst!=null&&i<this.bal_head_lst.size();i++) {
            boolean found = false;
            String head = this.bal_head_lst.get(i).toString();
            String cr = "0";
            String dr = "0";
            for (int j=0;this.dist_head_lst!=null&&j<this.dist_head_lst.size();j++) {
                String itr_head = this.dist_head_lst.get(j).toString();
                String itr_head_enttype = this.dist_enttype_lst.get(j).toString();
                String itr_head_amount = this.dist_head_amount_lst.get(j).toString();
                if (head.equalsIgnoreCase(itr_head) && itr_head_enttype.equalsIgnoreCase("1")) {
                    found = true;
                    cr = itr_head_amount;
                }
                if (!(head.equalsIgnoreCase(itr_head) && itr_head_enttype.equalsIgnoreCase("0"))) continue;
                found = true;
                dr = itr_head_amount;
            }
            if (!found) continue;
            // Writes a trace line to standard output for each head kept.
            System.out.println("in here");
            this.new_dist_head_lst.add(head);
            this.new_dist_head_amount_lst_cr.add(cr);
            this.new_dist_head_amount_lst_dr.add(dr);
        }
        
        DefaultTableModel model = (DefaultTableModel) this.jTable2.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        // One array is reused for every row: addRow copies its values into a new row, and the
        // model trims that row to its five columns, so the spare slots are never shown.
        Object[] obj_arr = new Object[50];
        double lblt_tot_last_year = 0.0;
        double lblt_tot_rcpt_latest = 0.0;
        double lblt_tot_paymnt_latest = 0.0;
        double lblt_tot_total = 0.0;
        
        for (int i=0;this.bal_head_lst!=null&&i<this.bal_head_lst.size();i++) {
            String head = this.bal_head_lst.get(i).toString();
            String cat = this.bal_subcat_lst.get(i).toString();
            obj_arr[0] = head;
            // Only 'LIABILITY' heads go on this side, in head order.
            if (cat.equalsIgnoreCase("LIABILITY")) {
                
                this.total_lblt_head_count++;
                // Each liability head opens a row in both fragments; the ext row then gets the
                // previous, receipt and payment cells before the total.
                this.lblt_ext_html_tbl = this.lblt_ext_html_tbl + "<tr><td>" + head + "</td>";
                this.lblt_html_tbl = this.lblt_html_tbl + "<tr><td>" + head + "</td>";
                String amount = "0";
                String cr_amount = "0";
                String dr_amount = "0";
                // Heads without a manual balance or period rows fall back to '0' in the affected
                // columns.
                int ind = this.new_added_head_lst.indexOf(head);
                if (ind > -1) {
                    amount = this.new_add_head_amount_lst.get(ind).toString();
                }
                obj_arr[1] = this.dff.format(Double.parseDouble(amount));
                this.lblt_ext_html_tbl = this.lblt_ext_html_tbl + "<td align=\"right\">" + this.dff.format(Double.parseDouble(amount)) + "</td>";
                lblt_tot_last_year += Double.parseDouble(amount);
                
                ind = this.new_dist_head_lst.indexOf(head);
                if (ind > -1) {
                    cr_amount = this.new_dist_head_amount_lst_cr.get(ind).toString();
                    dr_amount = this.new_dist_head_amount_lst_dr.get(ind).toString();
                }
                obj_arr[2] = this.dff.format(Double.parseDouble(cr_amount));
                this.lblt_ext_html_tbl = this.lblt_ext_html_tbl + "<td align=\"right\">" + this.dff.format(Double.parseDouble(cr_amount)) + "</td>";
                obj_arr[3] = this.dff.format(Double.parseDouble(dr_amount));
                this.lblt_ext_html_tbl = this.lblt_ext_html_tbl + "<td align=\"right\">" + this.dff.format(Double.parseDouble(dr_amount)) + "</td>";
                lblt_tot_rcpt_latest += Double.parseDouble(cr_amount);
                lblt_tot_paymnt_latest += Double.parseDouble(dr_amount);
                
                // Liability total = previous balance + receipts - payments; for example, 1000 +
                // 500 - 200 gives '1300.00'.
                double total = Double.parseDouble(amount) + Double.parseDouble(cr_amount) - Double.parseDouble(dr_amount);
                lblt_tot_total += total;
                obj_arr[4] = this.dff.format(total);
                this.lblt_ext_html_tbl = this.lblt_ext_html_tbl + "<td align=\"right\">" + this.dff.format(total) + "</td></tr>";
                this.lblt_html_tbl = this.lblt_html_tbl + "<td align=\"right\">" + this.dff.format(total) + "</td></tr>";
                model.addRow(obj_arr);
            }
        }
        
        // P&L row: only its total column carries jLabel17's value, so it adds to the overall total
        // but not to the previous-year, receipt or payment sums.
        obj_arr[0] = "PROFIT&LOSS A/C " + this.jComboBox2.getSelectedItem().toString();
        obj_arr[1] = "-";
        obj_arr[2] = "-";
        obj_arr[3] = "-";
        obj_arr[4] = this.dff.format(Double.parseDouble(this.jLabel17.getText().toString()));
        model.addRow(obj_arr);
        this.total_lblt_head_count++;
        this.lblt_ext_html_tbl = this.lblt_ext_html_tbl + "<tr><td>" + "PROFIT&LOSS A/C " + this.jComboBox2.getSelectedItem().toString() + "</td>";
        this.lblt_ext_html_tbl = this.lblt_ext_html_tbl + "<td align=\"right\">" + "" + "</td>";
        this.lblt_ext_html_tbl = this.lblt_ext_html_tbl + "<td align=\"right\">" + "" + "</td>";
        this.lblt_ext_html_tbl = this.lblt_ext_html_tbl + "<td align=\"right\">" + "" + "</td>";
        this.lblt_ext_html_tbl = this.lblt_ext_html_tbl + "<td align=\"right\">" + this.dff.format(Double.parseDouble(this.jLabel17.getText().toString())) + "</td></tr>";
        this.lblt_html_tbl = this.lblt_html_tbl + "<tr><td>" + "PROFIT&LOSS A/C " + this.jComboBox2.getSelectedItem().toString() + "</td>" + "<td align=\"right\">" + this.dff.format(Double.parseDouble(this.jLabel17.getText().toString())) + "</td></tr>";
        lblt_tot_total += Double.parseDouble(this.jLabel17.getText().toString());
        
        // Totals row for the on-screen table; the matching HTML totals are appended after the
        // padding.
        obj_arr[0] = "TOTAL";
        obj_arr[1] = this.dff.format(lblt_tot_last_year);
        obj_arr[2] = this.dff.format(lblt_tot_rcpt_latest);
        obj_arr[3] = this.dff.format(lblt_tot_paymnt_latest);
        obj_arr[4] = this.dff.format(lblt_tot_total);        
        model.addRow(obj_arr);
        
        // The asset table is cleared and filled in the same way.
        DefaultTableModel model1 = (DefaultTableModel) this.jTable1.getModel();
        while (model1.getRowCount() > 0) {
            model1.removeRow(0);
        }
        
        Object[] obj_arr1 = new Object[50];
        double asst_tot_last_year = 0.0;
        double asst_tot_rcpt_latest = 0.0;
        double asst_tot_paymnt_latest = 0.0;
        double asst_tot_total = 0.0;
        
        // Opening balance row from jLabel8: it is counted in the previous-year sum only and
        // written to the ext fragment only.
        obj_arr1[0] = "OPENING BALANCE";
        obj_arr1[1] = this.dff.format(Double.parseDouble(this.jLabel8.getText().toString()));
        obj_arr1[2] = "-";
        obj_arr1[3] = "-";
        obj_arr1[4] = "-";
        this.total_asset_head_count++;
        asst_tot_last_year += Double.parseDouble(this.jLabel8.getText().toString());
        model1.addRow(obj_arr1);
        this.asset_ext_html_tbl = this.asset_ext_html_tbl + "<tr><td>" + "OPENING BALANCE" + "</td>";
        this.asset_ext_html_tbl = this.asset_ext_html_tbl + "<td align=\"right\">" + this.dff.format(Double.parseDouble(this.jLabel8.getText().toString())) + "</td>";
        this.asset_ext_html_tbl = this.asset_ext_html_tbl + "<td align=\"right\">" + "" + "</td>";
        this.asset_ext_html_tbl = this.asset_ext_html_tbl + "<td align=\"right\">" + "" + "</td>";
        this.asset_ext_html_tbl = this.asset_ext_html_tbl + "<td align=\"right\">" + "" + "</td></tr>";
        
        // Cash in hand from jLabel13, the RP balance, placed in both the payment and total
        // columns. GET RP BALANCE must have run, because the label's initial '-' would not parse.
        obj_arr1[0] = "CASH IN HAND " + this.jComboBox2.getSelectedItem().toString();
        obj_arr1[1] = "-";
        obj_arr1[2] = "-";
        obj_arr1[3] = this.dff.format(Double.parseDouble(this.jLabel13.getText().toString()));
        obj_arr1[4] = this.dff.format(Double.parseDouble(this.jLabel13.getText().toString()));
        this.total_asset_head_count++;
        asst_tot_paymnt_latest += Double.parseDouble(this.jLabel13.getText().toString());
        asst_tot_total += Double.parseDouble(this.jLabel13.getText().toString());
        model1.addRow(obj_arr1);
        this.asset_ext_html_tbl = this.asset_ext_html_tbl + "<tr><td>" + "CASH IN HAND " + this.jComboBox2.getSelectedItem().toString()  + "</td>";
        this.asset_html_tbl = this.asset_html_tbl + "<tr><td>" + "CASH IN HAND " + this.jComboBox2.getSelectedItem().toString() + "</td>";
        this.asset_ext_html_tbl = this.asset_ext_html_tbl + "<td align=\"right\">" + "" + "</td>";
        this.asset_ext_html_tbl = this.asset_ext_html_tbl + "<td align=\"right\">" + "" + "</td>";
        this.asset_ext_html_tbl = this.asset_ext_html_tbl + "<td align=\"right\">" + this.dff.format(Double.parseDouble(this.jLabel13.getText().toString())) + "</td>";
        this.asset_ext_html_tbl = this.asset_ext_html_tbl + "<td align=\"right\">" + this.dff.format(Double.parseDouble(this.jLabel13.getText().toString())) + "</td></tr>";
        this.asset_html_tbl = this.asset_html_tbl + "<td align=\"right\">" + this.dff.format(Double.parseDouble(this.jLabel13.getText().toString())) + "</td></tr>";
        
        for (int i=0;this.bal_head_lst!=null&&i<this.bal_head_lst.size();i++) {
            String head = this.bal_head_lst.get(i).toString();
            String cat = this.bal_subcat_lst.get(i).toString();
            obj_arr1[0] = head;
            // Only heads whose subcategory is 'ASSEST', in any case, go on this side.
            if (cat.equalsIgnoreCase("ASSEST")) {
                this.total_asset_head_count++;
                this.asset_ext_html_tbl = this.asset_ext_html_tbl + "<tr><td>" + head + "</td>";
                this.asset_html_tbl = this.asset_html_tbl + "<tr><td>" + head + "</td>";
                String amount = "0";
                String cr_amount = "0";
                String dr_amount = "0";
                int ind = this.new_added_head_lst.indexOf(head);
                if (ind > -1) {
                    amount = this.new_add_head_amount_lst.get(ind).toString();
                }
                obj_arr1[1] = this.dff.format(Double.parseDouble(amount));
                this.asset_ext_html_tbl = this.asset_ext_html_tbl + "<td align=\"right\">" + this.dff.format(Double.parseDouble(amount)) + "</td>";
                asst_tot_last_year += Double.parseDouble(amount);
                
                ind = this.new_dist_head_lst.indexOf(head);
                if (ind > -1) {
                    cr_amount = this.new_dist_head_amount_lst_cr.get(ind).toString();
                    dr_amount = this.new_dist_head_amount_lst_dr.get(ind).toString();
                }
                obj_arr1[2] = this.dff.format(Double.parseDouble(cr_amount));
                this.asset_ext_html_tbl = this.asset_ext_html_tbl + "<td align=\"right\">" + this.dff.format(Double.parseDouble(cr_amount)) + "</td>";
                obj_arr1[3] = this.dff.format(Double.parseDouble(dr_amount));
                this.asset_ext_html_tbl = this.asset_ext_html_tbl + "<td align=\"right\">" + this.dff.format(Double.parseDouble(dr_amount)) + "</td>";
                asst_tot_rcpt_latest += Double.parseDouble(cr_amount);
                asst_tot_paymnt_latest += Double.parseDouble(dr_amount);
                // Asset total = previous balance + payments - receipts, the reverse of the
                // liability side; for example, 1000 + 800 - 300 gives '1500.00'.
                double total = Double.parseDouble(amount) + Double.parseDouble(dr_amount) - Double.parseDouble(cr_amount);
                asst_tot_total += total;
                obj_arr1[4] = this.dff.format(total);
                this.asset_ext_html_tbl = this.asset_ext_html_tbl + "<td align=\"right\">" + this.dff.format(total) + "</td>";
                this.asset_html_tbl = this.asset_html_tbl + "<td align=\"right\">" + this.dff.format(total) + "</td>";
                model1.addRow(obj_arr1);
            }
        }
        
        obj_arr1[0] = "TOTAL";
        obj_arr1[1] = this.dff.format(asst_tot_last_year);
        obj_arr1[2] = this.dff.format(asst_tot_rcpt_latest);
        obj_arr1[3] = this.dff.format(asst_tot_paymnt_latest);
        obj_arr1[4] = this.dff.format(asst_tot_total);
        model1.addRow(obj_arr1);
        
        // Pad the shorter side so both HTML tables have the same number of rows
        int diff_lblt_head_count = 0;
        // Counts include the fixed rows on each side. For example, 5 asset rows against 3
        // liability rows add 2 blank rows to both liability fragments, so their TOTAL rows line
        // up.
        int diff_asset_head_count = 0;
        if (this.total_asset_head_count > this.total_lblt_head_count) {
            diff_lblt_head_count = this.total_asset_head_count - this.total_lblt_head_count;
        }
        if (this.total_lblt_head_count > this.total_asset_head_count) {
            diff_asset_head_count = this.total_lblt_head_count - this.total_asset_head_count;
        }
        if (diff_lblt_head_count > 0) {
            for (int p=0;p<diff_lblt_head_count;p++) this.lblt_ext_html_tbl = this.lblt_ext_html_tbl + "<tr><td>" + "&nbsp" + "</td>" + "<td>" + "" + "</td>" + "<td>" + "" + "</td>" + "<td>" + "" + "</td>" + "<td>" + "" + "</td></tr>";
        }
        // After padding, the ext liability fragment closes with its four-figure TOTAL row, while
        // the plain one carries only the overall total.
        this.lblt_ext_html_tbl = this.lblt_ext_html_tbl + "<tr><td align=\"center\" style=\"font-size:16px;\"><b>TOTAL</b></td>";
        this.lblt_ext_html_tbl = this.lblt_ext_html_tbl + "<td align=\"right\"><b>" + this.dff.format(lblt_tot_last_year) + "</b></td>";
        this.lblt_ext_html_tbl = this.lblt_ext_html_tbl + "<td align=\"right\"><b>" + this.dff.format(lblt_tot_rcpt_latest) + "</b></td>";
        this.lblt_ext_html_tbl = this.lblt_ext_html_tbl + "<td align=\"right\"><b>" + this.dff.format(lblt_tot_paymnt_latest) + "</b></td>";
        this.lblt_ext_html_tbl = this.lblt_ext_html_tbl + "<td align=\"right\"><b>" + this.dff.format(lblt_tot_total) + "</b></td></tr></tbody></table>";
        if (diff_lblt_head_count > 0) {
            for (int p=0;p<diff_lblt_head_count;p++) this.lblt_html_tbl = this.lblt_html_tbl + "<tr><td>" + "&nbsp" + "</td>" + "<td>" + "" + "</td></tr>";
        }
        this.lblt_html_tbl = this.lblt_html_tbl + "<tr><td align=\"center\" style=\"font-size:16px;\"><b>TOTAL</b></td>";
        this.lblt_html_tbl = this.lblt_html_tbl + "<td align=\"right\"><b>" + this.dff.format(lblt_tot_total) + "</b></td></tr></tbody></table>";
        if (diff_asset_head_count > 0) {
            for (int p=0;p<diff_asset_head_count;p++) this.asset_ext_html_tbl = this.asset_ext_html_tbl + "<tr><td>" + "" + "</td>" + "<td>" + "" + "</td>" + "<td>" + "" + "</td>" + "<td>" + "" + "</td>" + "<td>" + "" + "</td></tr>";
        }
        this.asset_ext_html_tbl = this.asset_ext_html_tbl + "<tr><td align=\"center\" style=\"font-size:16px;\"><b>TOTAL</b></td>";
        this.asset_ext_html_tbl = this.asset_ext_html_tbl + "<td align=\"right\"><b>" + this.dff.format(asst_tot_last_year) + "</b></td>";
        this.asset_ext_html_tbl = this.asset_ext_html_tbl + "<td align=\"right\"><b>" + this.dff.format(asst_tot_rcpt_latest) + "</b></td>";
        this.asset_ext_html_tbl = this.asset_ext_html_tbl + "<td align=\"right\"><b>" + this.dff.format(asst_tot_paymnt_latest) + "</b></td>";
        this.asset_ext_html_tbl = this.asset_ext_html_tbl + "<td align=\"right\"><b>" + this.dff.format(asst_tot_total) + "</b></td></tr></tbody></table>";
        if (diff_asset_head_count > 0) {
            for (int p=0;p<diff_asset_head_count;p++) this.asset_html_tbl = this.asset_html_tbl + "<tr><td>" + "&nbsp" + "</td>" + "<td>" + "" + "</td></tr>";
        }
        // The plain asset fragment has no opening-balance row although the count includes one, so
        // this single blank row makes its length match the count.
        this.asset_html_tbl = this.asset_html_tbl + "<tr><td>" + "&nbsp" + "</td>" + "<td>" + "" + "</td></tr>";
        this.asset_html_tbl = this.asset_html_tbl + "<tr><td align=\"center\" style=\"font-size:16px;\"><b>TOTAL</b></td>";
        this.asset_html_tbl = this.asset_html_tbl + "<td align=\"right\"><b>" + this.dff.format(asst_tot_total) + "</b></td></tr></tbody></table>";
    }

    /**
     * Computes the P&L balance the way GET RP BALANCE computes the RP balance, but over heads
     * whose goesto is 'P&L', with the selected year's manual P&L rows appended to the period
     * totals. add_into_table_2 then sets jLabel17 or, with print_rep set,
     * create_cashbook_report_html_2 writes PANDL.html.
     */
    private void jButton7ActionPerformed(ActionEvent evt) {
        // Fresh lists on each run, because manual rows are appended to the period lists later.
        this.pl_added_head_lst = new ArrayList();
        this.pl_added_enttype_lst = new ArrayList();
        this.pl_added_head_amount_lst = new ArrayList();
        
        this.pl_head_lst = new ArrayList();
        this.pl_sum_amnt_lst = new ArrayList();
        this.pl_enttype_lst = new ArrayList();
        this.pl_ledger_heads = new ArrayList();
        
        if (this.jLabel8.getText().trim().toString().equalsIgnoreCase("-")) {
            this.print_rep = false;
            JOptionPane.showMessageDialog(null, "Invalid Total Opening balance");
            return;
        }
        if (this.jLabel7.getText().trim().toString().equalsIgnoreCase("-")) {
            this.print_rep = false;
            JOptionPane.showMessageDialog(null, "Please click OB button to get initial opening balance and accounting year date range");
            return;
        }
        if (!this.print_rep) {
            this.print_rep = false;
        }
        this.sum_credit = 0.0;
        this.sum_debit = 0.0;
        if (this.jCheckBox4.isSelected()) {
            this.display_names = true;
        } else {
            this.display_names = false;
        }
        this.sftransid = null;
        List transdate = null;
        List remark = null;
        List feespaid = null;
        List enttype = null;
        List transid = null;
        List amount = null;
        List head = null;
        List head2 = null;
        List profid = null;
        this.rcpt_no = null;

        int non_acm_ind = this.jComboBox10.getSelectedIndex();
        if (non_acm_ind == 0 || non_acm_ind == -1) {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE MAIN UNIT");
            return;
        }
        
        this.admin.glbObj.non_academic_instid_cur = this.admin.glbObj.non_academic_instid_lst.get(non_acm_ind - 1).toString();        
        // P&L heads: distinct heads from the join with tinstincmheadstbl where goesto is 'P&L',
        // for the main unit as instid or nonacademicinstid.
        this.admin.glbObj.tlvStr2 = "select distinct(tinstincmliabilitytbl.head) from trueguide.tinstincmliabilitytbl,trueguide.tinstincmheadstbl where tinstincmheadstbl.head=tinstincmliabilitytbl.head and goesto='P&L' and payroll='-1' and del='0' and (tinstincmliabilitytbl.instid='"+this.admin.glbObj.non_academic_instid_cur+"' or  tinstincmliabilitytbl.nonacademicinstid='"+this.admin.glbObj.non_academic_instid_cur+"')   order by tinstincmliabilitytbl.head";
        this.admin.get_generic_ex("");
        this.pl_ledger_heads = (List) this.admin.glbObj.genMap.get("1");
        if (this.admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:"+this.admin.log.error_code);
            return;
        }
        
        boolean by_all_subunits = false;
        int inst_ind = this.jComboBox9.getSelectedIndex();
        String condition = " and (";
        String condition2 = " and (";
        if (inst_ind == 0 || inst_ind == -1) {
            by_all_subunits = true;
            if (this.linked_instid_lst != null && this.linked_instid_lst.size() > 0) {
                for (int n = 0; n < this.linked_instid_lst.size(); n++) {
                    String instid_cur = this.linked_instid_lst.get(n).toString();
                    if (n == 0) {
                        condition = condition + "(nonacademicinstid='"+this.admin.glbObj.non_academic_instid_cur+"' and tstudfeestranstbl.instid='"+instid_cur+"')";
                        condition2 = condition2 + "(tinstincmliabilitytbl.nonacademicinstid='"+this.admin.glbObj.non_academic_instid_cur+"' and tinstincmliabilitytbl.instid='"+instid_cur+"')";
                        continue;
                    }
                    condition = condition + " or (nonacademicinstid='"+this.admin.glbObj.non_academic_instid_cur+"' and tstudfeestranstbl.instid='"+instid_cur+"')";
                    condition2 = condition2 + " or (tinstincmliabilitytbl.nonacademicinstid='"+this.admin.glbObj.non_academic_instid_cur+"' and tinstincmliabilitytbl.instid='"+instid_cur+"')";
                }
                condition = condition + " or (tstudfeestranstbl.instid='"+this.admin.glbObj.non_academic_instid_cur+"' and nonacademicinstid='"+this.admin.glbObj.non_academic_instid_cur+"'))";
                condition2 = condition2 + " or (tinstincmliabilitytbl.instid='"+this.admin.glbObj.non_academic_instid_cur+"' and tinstincmliabilitytbl.nonacademicinstid='"+this.admin.glbObj.non_academic_instid_cur+"'))";
            } else {
                condition = condition + "tstudfeestranstbl.instid='"+this.admin.glbObj.non_academic_instid_cur+"' and nonacademicinstid='"+this.admin.glbObj.non_academic_instid_cur+"')";
                condition2 = condition2 + "tinstincmliabilitytbl.instid='"+this.admin.glbObj.non_academic_instid_cur+"' and tinstincmliabilitytbl.nonacademicinstid='"+this.admin.glbObj.non_academic_instid_cur+"')";
            }
        }
        // Same sub-unit publishing into glbObj as in the RP handler.
        if (!by_all_subunits) {
            this.admin.glbObj.instid = this.linked_instid_lst.get(inst_ind - 1).toString();
            this.admin.glbObj.linked_inst_cid_cur = this.linked_inst_cid_lst.get(inst_ind - 1).toString();
            this.admin.glbObj.inst_name = this.linked_instname_lst.get(inst_ind - 1).toString();
            this.admin.glbObj.linked_instname = this.linked_instname_lst.get(inst_ind - 1).toString();
            condition = condition + "(nonacademicinstid='"+this.admin.glbObj.non_academic_instid_cur+"' and tstudfeestranstbl.instid='"+this.admin.glbObj.instid+"')";
            condition = condition + " or (tstudfeestranstbl.instid='"+this.admin.glbObj.non_academic_instid_cur+"' and nonacademicinstid='"+this.admin.glbObj.non_academic_instid_cur+"'))";
            condition2 = condition2 + "(tinstincmliabilitytbl.nonacademicinstid='"+this.admin.glbObj.non_academic_instid_cur+"' and tinstincmliabilitytbl.instid='"+this.admin.glbObj.instid+"')";
            condition2 = condition2 + " or (tinstincmliabilitytbl.instid='"+this.admin.glbObj.non_academic_instid_cur+"' and tinstincmliabilitytbl.nonacademicinstid='"+this.admin.glbObj.non_academic_instid_cur+"'))";
        }
        DateFormat tdf = new SimpleDateFormat("yyyy-MM-dd");
        Date frm_dt = this.jDateChooser1.getDate();
        Date till_dt = this.jDateChooser2.getDate();
        // Same date checks as the RP handler: both dates set, till not before from, and year start
        // not after from.
        if (frm_dt != null && till_dt != null) {
            if (till_dt.before(frm_dt)) {
                JOptionPane.showMessageDialog(null, "Please Select the correct date range");
                return;
            }
            String frm_dt_str = tdf.format(frm_dt);
            this.admin.glbObj.frm_dt = frm_dt_str;
            String till_dt_str = tdf.format(till_dt);
            this.admin.glbObj.tll_dt = till_dt_str;
            String open_bal_dt_str = this.jLabel7.getText().toString();
            Date o_dt = null;
            try {
                o_dt = new SimpleDateFormat("yyyy-MM-dd").parse(open_bal_dt_str);
            }
            catch (ParseException ex) {
                Logger.getLogger(ProfitAndLossReport.class.getName()).log(Level.SEVERE, null, ex);
                JOptionPane.showMessageDialog(null, "Invalid Date Format");
                return;
            }
            int payment_mode_ind = this.jComboBox1.getSelectedIndex();
            
            if (o_dt.after(frm_dt)) {
                JOptionPane.showMessageDialog(null, "Invalid Date please check");
                return;
            }
            
            if (o_dt.equals(frm_dt)) {
                this.od_equals = true;
            }
            
            // Pre-period fee sums as in the RP handler; here Bank mode adds no bank_cond, and the
            // P&L methods save these sums in back_sum_credit and back_sum_debit before restarting
            // from zero.
            if (o_dt.before(frm_dt)) {
                this.od_equals = false;
                this.admin.glbObj.opening_balance = true;
                this.admin.glbObj.entry_type = "1";
                this.admin.glbObj.particular = "admfee";
                if (payment_mode_ind == 0) {
                    this.admin.glbObj.tlvStr2 = "select sum(feespaid) from trueguide.tstudfeestranstbl where  enttype='"+this.admin.glbObj.entry_type+"' and transdate<'"+this.admin.glbObj.frm_dt+"' and transdate>='"+open_bal_dt_str+"'  and mode!='CONCESSION'  and lentry='1' and payroll='-1' and del='0' "+condition;
                }
                if (payment_mode_ind == 1) {
                    this.admin.glbObj.tlvStr2 = "select sum(feespaid) from trueguide.tstudfeestranstbl where enttype='"+this.admin.glbObj.entry_type+"' and transdate<'"+this.admin.glbObj.frm_dt+"' and transdate>='"+open_bal_dt_str+"' and mode='Cash' and mode!='CONCESSION'  and lentry='1' and payroll='-1' and del='0' "+condition;
                }
                if (payment_mode_ind == 2) {
                    this.admin.glbObj.tlvStr2 = "select sum(feespaid) from trueguide.tstudfeestranstbl where  enttype='"+this.admin.glbObj.entry_type+"' and transdate<'"+this.admin.glbObj.frm_dt+"' and transdate>='"+open_bal_dt_str+"' and mode!='Cash' and mode!='CONCESSION' and lentry='1' and payroll='-1' and del='0' "+condition;
                }
                this.admin.get_generic_ex("");
                
                // Again, 'None' or 'null' means nothing was summed and counts as zero.
                this.admin.glbObj.sum_amount = ((ArrayList)this.admin.glbObj.genMap.get("1")).get(0).toString();
                if (this.admin.glbObj.sum_amount.equals("None") || this.admin.glbObj.sum_amount.equals("null")) {
                    this.admin.glbObj.sum_amount = "0";
                } else {
                    this.sum_credit += Double.parseDouble(this.admin.glbObj.sum_amount);
                }
                this.admin.glbObj.entry_type = "0";
                this.admin.glbObj.particular = "admfee";
                if (payment_mode_ind == 0) {
                    this.admin.glbObj.tlvStr2 = "select sum(feespaid) from trueguide.tstudfeestranstbl where  enttype='"+this.admin.glbObj.entry_type+"' and transdate<'"+this.admin.glbObj.frm_dt+"' and transdate>='"+open_bal_dt_str+"'  and mode!='CONCESSION' and lentry='1' and payroll='-1' and del='0' "+condition;
                }
                if (payment_mode_ind == 1) {
                    this.admin.glbObj.tlvStr2 = "select sum(feespaid) from trueguide.tstudfeestranstbl where  enttype='"+this.admin.glbObj.entry_type+"' and transdate<'"+this.admin.glbObj.frm_dt+"' and transdate>='"+open_bal_dt_str+"' and mode='Cash' and mode!='CONCESSION' and lentry='1' and payroll='-1' and del='0' "+condition;
                }
                if (payment_mode_ind == 2) {
                    this.admin.glbObj.tlvStr2 = "select sum(feespaid) from trueguide.tstudfeestranstbl where  enttype='"+this.admin.glbObj.entry_type+"' and transdate<'"+this.admin.glbObj.frm_dt+"' and transdate>='"+open_bal_dt_str+"' and mode!='Cash' and mode!='CONCESSION' and  lentry='1' and payroll='-1' and del='0' "+condition;
                }
                this.admin.get_generic_ex("");
                this.admin.glbObj.sum_amount = ((ArrayList)this.admin.glbObj.genMap.get("1")).get(0).toString();
                if (this.admin.glbObj.sum_amount.equals("None") || this.admin.glbObj.sum_amount.equals("null")) {
                    this.admin.glbObj.sum_amount = "0";
                } else {
                    this.sum_debit += Double.parseDouble(this.admin.glbObj.sum_amount);
                }
            }
            // Same grouped period query as in the RP handler, again with no bank-account filter in
            // mode 2.
            if (payment_mode_ind == 0) {
                this.admin.glbObj.tlvStr2 = "select tinstincmliabilitytbl.head,sum(tinstincmliabilitytbl.amount),enttype from trueguide.tinstincmliabilitytbl where dt>='"+this.admin.glbObj.frm_dt+"' and dt<='"+this.admin.glbObj.tll_dt+"' and tinstincmliabilitytbl.mode!='CONCESSION' and  tinstincmliabilitytbl.payroll='-1' and del='0' "+condition2+" group by tinstincmliabilitytbl.head,enttype";
            }
            if (payment_mode_ind == 1) {
                this.admin.glbObj.tlvStr2 = "select tinstincmliabilitytbl.head,sum(tinstincmliabilitytbl.amount),enttype from trueguide.tinstincmliabilitytbl where  dt>='"+this.admin.glbObj.frm_dt+"' and dt<='"+this.admin.glbObj.tll_dt+"' and tinstincmliabilitytbl.mode='Cash' and tinstincmliabilitytbl.mode!='CONCESSION' and tinstincmliabilitytbl.payroll='-1' and del='0' "+condition2+" group by tinstincmliabilitytbl.head,enttype";
            }
            if (payment_mode_ind == 2) {
                this.admin.glbObj.tlvStr2 = "select tinstincmliabilitytbl.head,sum(tinstincmliabilitytbl.amount),enttype from trueguide.tinstincmliabilitytbl where dt>='"+this.admin.glbObj.frm_dt+"' and dt<='"+this.admin.glbObj.tll_dt+"' and tinstincmliabilitytbl.mode!='Cash' and tinstincmliabilitytbl.mode!='CONCESSION' and tinstincmliabilitytbl.payroll='-1' and del='0' "+condition2+" group by tinstincmliabilitytbl.head,enttype";
            }
            this.admin.get_generic_ex("");
            this.pl_head_lst = (List)this.admin.glbObj.genMap.get("1");
            this.pl_sum_amnt_lst = (List)this.admin.glbObj.genMap.get("2");
            this.pl_enttype_lst = (List)this.admin.glbObj.genMap.get("3");
            
            // The year is checked only here, after the period queries; it selects which year's
            // manual rows are loaded.
            int batchid_ind = this.jComboBox2.getSelectedIndex();
            if (batchid_ind <= 0) {
                JOptionPane.showMessageDialog(null, "Please select the year");
                return;
            }
            String selected_batchid = this.batchid_lst.get(batchid_ind - 1).toString();
            
            // Manual rows of the selected year with goesto 'P&L' or 'PB'; code 2 means there are
            // none.
            this.admin.glbObj.tlvStr2 = "select head,enttype,amount from trueguide.tmanualheadbalancetbl where instid='"+this.admin.glbObj.non_academic_instid_cur+"' and batchid='"+selected_batchid+"' and goesto in ('P&L','PB')";
            this.admin.get_generic_ex("");
            
            if (this.admin.log.error_code == 2) {
                this.admin.log.error_code = 0;
            }
            
            this.pl_added_head_lst = (List)this.admin.glbObj.genMap.get("1");
            this.pl_added_enttype_lst = (List)this.admin.glbObj.genMap.get("2");
            this.pl_added_head_amount_lst = (List)this.admin.glbObj.genMap.get("3");
            
            // Each manual row is appended as if it were a grouped period row, and its head joins
            // pl_ledger_heads so it gets a row even without transactions. Because the pivot keeps
            // the last matching row, a manual amount replaces a period amount of the same head and
            // enttype: period Rent '0' 400 followed by manual Rent '0' 100 gives a debit of 100.
            if (this.pl_added_head_lst != null) {
                for (int w=0;w<this.pl_added_head_lst.size();w++) {
                    this.pl_head_lst.add(this.pl_added_head_lst.get(w).toString());
                    this.pl_sum_amnt_lst.add(this.pl_added_head_amount_lst.get(w).toString());
                    this.pl_enttype_lst.add(this.pl_added_enttype_lst.get(w).toString());
                    this.pl_ledger_heads.add(this.pl_added_head_lst.get(w).toString());
                }
            }
            if (!this.print_rep) {
                this.add_into_table_2();
            }
            if (this.print_rep) {
                this.create_cashbook_report_html_2();
            }
            this.print_rep = false;
            return;
        }
        JOptionPane.showMessageDialog(null, "Please Select the correct date range");
    }

    /**
     * Report variant of GET P&L BALANCE: sets print_rep and clicks that button, so PANDL.html is
     * written instead of jLabel17.
     */
    private void jButton8ActionPerformed(ActionEvent evt) {
        this.print_rep = true;
        this.jButton7.doClick();
    }

    /**
     * Writes the five-column balance sheet from the ext fragments to
     * balance_sheet_intermediate_report.html under a logo and title header. GET BALANCE SHEET
     * VALUES must have filled the fragments first; before that they are empty strings.
     */
    private void jButton9ActionPerformed(ActionEvent evt) {
        
        String frm_dt_str = "NA";
        String till_dt_str = "NA";
        
        String repinstid = "";
        repinstid = this.admin.glbObj.non_academic_instid_cur;
        // Called with the main unit id before the fallback links left_logo_link and
        // right_logo_link are read below.
        this.admin.get_logo_links(repinstid);
        // Loads the main unit's header details, including socity_name, which is shown in the
        // title.
        this.get_header_2();
        
        String html = "";
        html = "<html><body>";
        
        Date frm_dt = this.jDateChooser1.getDate();
        Date till_dt = this.jDateChooser2.getDate();
        
        if (frm_dt != null && till_dt != null) {
            if (till_dt.before(frm_dt)) {
                JOptionPane.showMessageDialog(null, "Please Select the correct date range");
                return;
            }
            DateFormat tdf = new SimpleDateFormat("yyyy-MM-dd");
            frm_dt_str = tdf.format(frm_dt);
            till_dt_str = tdf.format(till_dt);
            // Header table: left logo, centred titles, right logo.
            html = html + "<table border=\"0\" align=\"center\"; style=\"width: 1000px; border-collapse:collapse;\">" + "<tbody>" + "<tr>";
            
            File f = null;
            // Left logo: a local logo.png under images\soclogo\<main unit id> in the working
            // directory, used only when it exists as a regular file; otherwise left_logo_link is
            // used.
            String socicon_path = this.getCwd()+"\\images\\soclogo\\"+repinstid+"\\logo.png";
            f = new File(socicon_path);
            
            if (f.exists() && !f.isDirectory()) {
                html = html + "<td align=\"left\">" + "<img  src=\"" + socicon_path + "\" alt=\"Upload Society Logo\" style=\"width:100px; height:100px;\">" + "</td>";
            } else {
                html = html + "<td>" + "<img src=\"" + this.admin.glbObj.left_logo_link + "\"  alt=\"Upload Institute Logo\" style=\"width:100px; height:100px;\">" + "</td>\n";
            }
            
            html = html + "<td align=\"center\">";
            // A cid of '-1' leaves out the society name line.
            if (!this.admin.glbObj.cid.equalsIgnoreCase("-1")) {
                html = html + "<center><p><span style=\"font-size:24px;\"><b>" + this.admin.glbObj.socity_name + "</b></span></p></center>";
            }            
            
            // With a sub unit chosen, the title shows glbObj.inst_name, which the compute handlers
            // set to the sub unit's name; otherwise it shows the main unit's combo text.
            if (this.jComboBox9.getSelectedIndex() > 0) {
                html = html + "<center><p><span style=\"font-size:30px;\"><b>" + this.admin.glbObj.inst_name + "</b></span></p></center>";
            } else {
                html = html + "<center><p><span style=\"font-size:30px;\"><b>" + this.jComboBox10.getSelectedItem().toString() + "</b></span></p></center>";
            }
            
            DateFormat df3 = new SimpleDateFormat("dd-MM-yyyy");
            // The title shows the chosen range in day-month-year form.
            html = html + "<center><p><span style=\"font-size:24px;\"><b>" + "INTERMEDIATE BALANCE SHEET FROM " + df3.format(frm_dt) + " To " + df3.format(till_dt) + "</b></span></p></center>";
            html = html + "</td>";
            
            String insticon_path = "";
            // Right logo from images\logo\<sub unit id or main unit id>, with right_logo_link as
            // the fallback.
            if (this.jComboBox9.getSelectedIndex() > 0){
                insticon_path = this.getCwd()+"\\images\\logo\\"+this.admin.glbObj.instid+"\\logo.png";
            } else {
                insticon_path = this.getCwd()+"\\images\\logo\\"+this.admin.glbObj.non_academic_instid_cur+"\\logo.png";
            }
            f = new File(insticon_path);
            
            if (f.exists() && !f.isDirectory()) {                
                html = html + "<td align=\"right\">"+"<img src=\""+insticon_path+"\"  alt=\"Upload Institute Logo\" style=\"width:100px; height:100px;\">"+"</td>";
            } else {
                html = html + "<td>"+"<img src=\""+this.admin.glbObj.right_logo_link+"\"  alt=\"Upload Institute Logo\" style=\"width:100px; height:100px;\">"+"</td>\n";
            }
            
            html = html + "</tr></tbody></table>";
            html = html + "<br>";
            html = html + "<table border=\"1\" align=\"center\" style=\"width: 1000px; font-family: lato; font-size:18px; border-collapse:collapse;\">";
            html = html + "<tbody>";
            // One outer row places the liability fragment on the left and the asset fragment on
            // the right; the earlier padding keeps their TOTAL rows aligned.
            html = html + "<tr style=\"font-weight:bold\">" + "<td style=\"vertical-align: top; margin: 10px; padding: 5px;\">" + this.lblt_ext_html_tbl + "</td>" + "<td style=\"vertical-align: top; margin: 10px; padding: 5px;\">" + this.asset_ext_html_tbl + "</td>" + "</tr>";
            html = html + "</tbody>";
            html = html + "</table>";
            html = html + "</body></html>";
            
            String fileName = "balance_sheet_intermediate_report.html";
            // Relative output folder, resolved against the working directory; htmlPath is set
            // before create_report_new is called with the page, and the same path is then given to
            // HtmlEditorKitTest.
            this.admin.glbObj.filepath = "./FeeReport/";
            this.admin.glbObj.htmlPath = this.admin.glbObj.filepath + fileName;
            this.admin.create_report_new(html);
            
            try {                
                // The viewer is built from the file path; its URISyntaxException is only logged.
                new HtmlEditorKitTest(this.admin.glbObj.htmlPath);
            } catch (URISyntaxException exm) {
                Logger.getLogger(SMS_Reports.class.getName()).log(Level.SEVERE, null, exm);
            }
            return;
        }
        JOptionPane.showMessageDialog(null, "Please Select the correct date range");
    }

    /**
     * Same header and layout as the intermediate report, but with the plain fragments (head and
     * total only) and the title 'BALANCE SHEET FROM', written to balance_sheet_report.html.
     */
    private void jButton4ActionPerformed(ActionEvent evt) {
        
        String frm_dt_str = "NA";
        String till_dt_str = "NA";
        
        String repinstid = "";
        repinstid = this.admin.glbObj.non_academic_instid_cur;
        this.admin.get_logo_links(repinstid);
        this.get_header_2();
        
        String html = "";
        html = "<html><body>";
        
        Date frm_dt = this.jDateChooser1.getDate();
        Date till_dt = this.jDateChooser2.getDate();
        
        if (frm_dt != null && till_dt != null) {
            if (till_dt.before(frm_dt)) {
                JOptionPane.showMessageDialog(null, "Please Select the correct date range");
                return;
            }
            DateFormat tdf = new SimpleDateFormat("yyyy-MM-dd");
            frm_dt_str = tdf.format(frm_dt);
            till_dt_str = tdf.format(till_dt);
            html = html + "<table border=\"0\" align=\"center\"; style=\"width: 1000px; border-collapse:collapse;\">" + "<tbody>" + "<tr>";
            
            File f = null;
            String socicon_path = this.getCwd()+"\\images\\soclogo\\"+repinstid+"\\logo.png";
            f = new File(socicon_path);
            
            if (f.exists() && !f.isDirectory()) {
                html = html + "<td align=\"left\">" + "<img  src=\"" + socicon_path + "\" alt=\"Upload Society Logo\" style=\"width:100px; height:100px;\">" + "</td>";
            } else {
                html = html + "<td>" + "<img src=\"" + this.admin.glbObj.left_logo_link + "\"  alt=\"Upload Institute Logo\" style=\"width:100px; height:100px;\">" + "</td>\n";
            }
            
            html = html + "<td align=\"center\">";
            if (!this.admin.glbObj.cid.equalsIgnoreCase("-1")) {
                html = html + "<center><p><span style=\"font-size:24px;\"><b>" + this.admin.glbObj.socity_name + "</b></span></p></center>";
            }            
            
            if (this.jComboBox9.getSelectedIndex() > 0) {
                html = html + "<center><p><span style=\"font-size:30px;\"><b>" + this.admin.glbObj.inst_name + "</b></span></p></center>";
            } else {
                html = html + "<center><p><span style=\"font-size:30px;\"><b>" + this.jComboBox10.getSelectedItem().toString() + "</b></span></p></center>";
            }
            
            DateFormat df3 = new SimpleDateFormat("dd-MM-yyyy");
            html = html + "<center><p><span style=\"font-size:24px;\"><b>" + "BALANCE SHEET FROM " + df3.format(frm_dt) + " To " + df3.format(till_dt) + "</b></span></p></center>";
            html = html + "</td>";
            
            String insticon_path = "";
            if (this.jComboBox9.getSelectedIndex() > 0){
                insticon_path = this.getCwd()+"\\images\\logo\\"+this.admin.glbObj.instid+"\\logo.png";
            } else {
                insticon_path = this.getCwd()+"\\images\\logo\\"+this.admin.glbObj.non_academic_instid_cur+"\\logo.png";
            }
            f = new File(insticon_path);
            
            if (f.exists() && !f.isDirectory()) {                
                html = html + "<td align=\"right\">"+"<img src=\""+insticon_path+"\"  alt=\"Upload Institute Logo\" style=\"width:100px; height:100px;\">"+"</td>";
            } else {
                html = html + "<td>"+"<img src=\""+this.admin.glbObj.right_logo_link+"\"  alt=\"Upload Institute Logo\" style=\"width:100px; height:100px;\">"+"</td>\n";
            }
            
            html = html + "</tr></tbody></table>";
            html = html + "<br>";
            html = html + "<table border=\"1\" align=\"center\" style=\"width: 1000px; font-family: lato; font-size:18px; border-collapse:collapse;\">";
            html = html + "<tbody>";
            // Plain fragments: the liabilities include the P&L row, and the assets include cash in
            // hand but no opening-balance row.
            html = html + "<tr style=\"font-weight:bold\">" + "<td style=\"vertical-align: top; margin: 10px; padding: 5px;\">" + this.lblt_html_tbl + "</td>" + "<td style=\"vertical-align: top; margin: 10px; padding: 5px;\">" + this.asset_html_tbl + "</td>" + "</tr>";
            html = html + "</tbody>";
            html = html + "</table>";
            html = html + "</body></html>";
            
            String fileName = "balance_sheet_report.html";
            this.admin.glbObj.filepath = "./FeeReport/";
            this.admin.glbObj.htmlPath = this.admin.glbObj.filepath + fileName;
            this.admin.create_report_new(html);
            
            try {
                new HtmlEditorKitTest(this.admin.glbObj.htmlPath);
            } catch (URISyntaxException exm) {
                Logger.getLogger(SMS_Reports.class.getName()).log(Level.SEVERE, null, exm);
            }
            return;
        }
        JOptionPane.showMessageDialog(null, "Please Select the correct date range");
    }

    /**
     * Writes the P&L report to PANDL.html: a header, one row per P&L head with non-zero amounts,
     * totals, and a balancing 'By Profit & Loss' row that makes both grand totals equal. It reads
     * pl_ledger_heads and the pl_ lists filled by GET P&L BALANCE.
     */
    public void create_cashbook_report_html_2() {
        
        String html = "";
        double opening_balance = 0.0;
        String opening_balance_str = "";
        String frm_dt_str = "NA";
        String till_dt_str = "NA";
        
        String repinstid = "";
        // Logos come from the sub unit when one is chosen, and from the main unit otherwise.
        if (this.jComboBox9.getSelectedIndex() > 0) {
            repinstid = this.admin.glbObj.instid;
        } else {
            repinstid = this.admin.glbObj.non_academic_instid_cur;
        }
        this.admin.get_logo_links(repinstid);
        
        // With a sub unit chosen, header details come from get_socity_header_details and inst_name
        // is overwritten with the main unit's combo text, so the sub-unit title line below also
        // prints the main unit's name.
        if (this.jComboBox9.getSelectedIndex() > 0) {
            this.admin.get_socity_header_details();
            this.admin.glbObj.inst_name = this.jComboBox10.getSelectedItem().toString();
        } else {
            this.get_header_2();
        }
        
        html = "<html><body>";
        Date frm_dt = this.jDateChooser1.getDate();
        Date till_dt = this.jDateChooser2.getDate();
        // Both dates are required; the title range comes from the choosers.
        if (frm_dt != null && till_dt != null) {
            if (till_dt.before(frm_dt)) {
                JOptionPane.showMessageDialog(null, "Please Select the correct date range");
                return;
            }
            DateFormat tdf = new SimpleDateFormat("yyyy-MM-dd");
            frm_dt_str = tdf.format(frm_dt);
            till_dt_str = tdf.format(till_dt);
            html = html + "<table border=\"0\" align=\"center\"; style=\"width: 1000px; border-collapse:collapse;\">" + "<tbody>" + "<tr>";
            
            File f = null;
            String socicon_path = this.getCwd()+"\\images\\soclogo\\"+repinstid+"\\logo.png";
            f = new File(socicon_path);
            if (f.exists() && !f.isDirectory()) {
                html = html + "<td align=\"left\">" + "<img  src=\"" + socicon_path + "\" alt=\"Upload Society Logo\" style=\"width:100px; height:100px;\">" + "</td>";
            } else {
                html = html + "<td>" + "<img src=\"" + this.admin.glbObj.left_logo_link + "\"  alt=\"Upload Institute Logo\" style=\"width:100px; height:100px;\">" + "</td>\n";
            }
            
            html = html + "<td align=\"center\">";
            if (!this.admin.glbObj.cid.equalsIgnoreCase("-1")) {
                html = html + "<center><p><span style=\"font-size:24px;\"><b>" + this.admin.glbObj.socity_name + "</b></span></p></center>";
            }            
            
            if (this.jComboBox9.getSelectedIndex() > 0) {
                html = html + "<center><p><span style=\"font-size:30px;\"><b>" + this.admin.glbObj.inst_name + "</b></span></p></center>";
            } else {
                html = html + "<center><p><span style=\"font-size:30px;\"><b>" + this.jComboBox10.getSelectedItem().toString() + "</b></span></p></center>";
            }
            
            DateFormat df3 = new SimpleDateFormat("dd-MM-yyyy");
            html = html + "<center><p><span style=\"font-size:24px;\"><b>" + "PROFIT AND LOSS REPORT FROM " + df3.format(frm_dt) + " To " + df3.format(till_dt) + "</b></span></p></center>";
            html = html + "</td>";
            
            String insticon_path = "";
            if (this.jComboBox9.getSelectedIndex() > 0){
                insticon_path = this.getCwd()+"\\images\\logo\\"+this.admin.glbObj.instid+"\\logo.png";
            } else {
                insticon_path = this.getCwd()+"\\images\\logo\\"+this.admin.glbObj.non_academic_instid_cur+"\\logo.png";
            }
            f = new File(insticon_path);
            if (f.exists() && !f.isDirectory()) {
                html = html + "<td align=\"right\">" + "<img src=\"" + insticon_path + "\"  alt=\"Upload Institute Logo\" style=\"width:100px; height:100px;\">" + "</td>";
            } else {
                html = html + "<td>" + "<img src=\"" + this.admin.glbObj.right_logo_link + "\"  alt=\"Upload Institute Logo\" style=\"width:100px; height:100px;\">" + "</td>\n";
            }
            
            html = html + "</tr></tbody></table>";
            html = html + "<br>";
            html = html + "<table border=\"1\" align=\"center\" style=\"width: 1000px; font-family: lato; font-size:18px; border-collapse:collapse;\">";
            html = html + "<tbody>";
            html = html + "<tr style=\"font-weight:bold\">";
            html = html + "<th>" + " <style=\"max-width:90px\" style=\"min-width:90px\" align=\"center\"><span style=\"font-size:20px;\">S.NO.</th>";
            html = html + "<th <style=\"max-width:90px\" style=\"min-width:90px\" align=\"center\"><span style=\"font-size:20px;\">HEAD</th>";
            html = html + "<th <style=\"max-width:90px\" style=\"min-width:90px\" align=\"center\"><span style=\"font-size:20px;\">PROFIT</th>";
            html = html + "<th <style=\"max-width:90px\" style=\"min-width:90px\" align=\"center\"><span style=\"font-size:20px;\">LOSS</th>";
            html = html + "</tr>";
            
            // Serial numbers for the S.NO. column; rows skipped for zero amounts take no number.
            int counter = 1;
            // The pre-period sums are saved before being discarded below.
            if (!this.od_equals) {
                this.back_sum_credit = this.sum_credit;
                this.back_sum_debit = this.sum_debit;
            }
            // The P&L opening amount is fixed at zero, so both sums restart at zero and the
            // pre-period sums do not enter the report.
            double opening_bal_amnt = 0.0;
            if (opening_bal_amnt > 0.0) {
                if (!this.od_equals) {
                    opening_balance = opening_bal_amnt + (this.sum_credit - this.sum_debit);
                } else {
                    opening_balance = opening_bal_amnt;
                }
                this.sum_debit = 0.0;
                this.sum_credit = opening_balance;
            } else if (opening_bal_amnt == 0.0) {
                opening_balance = 0.0;
                this.sum_debit = 0.0;
                this.sum_credit = 0.0;
            }
            // For each head, the last matching enttype '1' row gives the profit amount and the
            // last '0' row gives the loss amount. Both add to the running sums, and a head whose
            // two amounts are zero gets no HTML row.
            for (int i=0;this.pl_ledger_heads!=null&&i<this.pl_ledger_heads.size();i++) {
                String ledger_head_cur = this.pl_ledger_heads.get(i).toString();                
                String cr_amnt = "0";
                String dr_amnt_cur = "0";
                for (int j=0;this.pl_head_lst!=null&&j<this.pl_head_lst.size();j++) {
                    String itr_head_cur = this.pl_head_lst.get(j).toString();
                    String itr_amnt = this.pl_sum_amnt_lst.get(j).toString();
                    String itr_enttype = this.pl_enttype_lst.get(j).toString();
                    if (itr_head_cur.equalsIgnoreCase(ledger_head_cur) && itr_enttype.equalsIgnoreCase("1")) {
                        cr_amnt = itr_amnt;
                    }
                    if (!(itr_head_cur.equalsIgnoreCase(ledger_head_cur) && itr_enttype.equalsIgnoreCase("0"))) continue;
                    dr_amnt_cur = itr_amnt;
                }
                this.sum_credit += Double.parseDouble(cr_amnt);
                this.sum_debit += Double.parseDouble(dr_amnt_cur);
                
                if (Double.parseDouble(dr_amnt_cur) == 0 && Double.parseDouble(cr_amnt) == 0) {
                    continue;
                }
                html = html + "<tr>" + "<td align=\"center\">" + counter++ + "</td>" + "<td>" + ledger_head_cur + "</td>" + "<td align=\"right\">" + this.dff.format(Double.parseDouble(cr_amnt)) + "</td>" + "<td align=\"right\">" + this.dff.format(Double.parseDouble(dr_amnt_cur)) + "</td></tr>";
            }
            html = html + "<tr style=\"font-weight:bold\">" + "<td align=\"center\">" + counter++ + "</td>" + "<td>" + "TOTAL" + "</td>" + "<td align=\"right\">" + this.dff.format(this.sum_credit) + "</td>" + "<td align=\"right\">" + this.dff.format(this.sum_debit) + "</td></tr>";
            
            // Balancing: with credits of 9000 and debits of 7000, the difference of 2000 appears
            // in the loss column as 'By Profit & Loss' and is added to the debits, so both grand
            // totals read 9000.00. When debits exceed credits the difference goes to the profit
            // column instead; equal sums add no rows and reset both totals to zero.
            if (this.sum_debit < this.sum_credit) {
                opening_balance = this.sum_credit - this.sum_debit;
                opening_balance_str = "credit";
                this.sum_debit += opening_balance;
                html = html + "<tr style=\"font-weight:bold\">" + "<td align=\"center\">" + counter++ + "</td>" + "<td>" + "By Profit & Loss" + "</td>" + "<td>" + "-" + "</td>" + "<td align=\"right\">" + this.dff.format(opening_balance) + "</td></tr>";
                html = html + "<tr style=\"font-weight:bold\">" + "<td>" + "</td>" + "<td>" + "GRAND TOTAL" + "</td>" + "<td align=\"right\">" + this.dff.format(this.sum_credit) + "</td><td align=\"right\">" + this.dff.format(this.sum_debit) + "</td></tr>";
            } else if (this.sum_debit > this.sum_credit) {
                opening_balance = this.sum_debit - this.sum_credit;
                opening_balance_str = "debit";
                this.sum_credit += opening_balance;
                html = html + "<tr style=\"font-weight:bold\">" + "<td align=\"center\">" + counter++ + "</td>" + "<td>" + "By Profit & Loss" + "</td>" + "<td align=\"right\">" + this.dff.format(opening_balance) + "</td>" + "<td align=\"center\">" + "-" + "</td></tr>";
                html = html + "<tr style=\"font-weight:bold\">" + "<td align=\"center\">" + counter++ + "</td>" + "<td>" + "</td>" + "<td>" + "GRAND TOTAL" + "</td>" + "<td align=\"right\">" + this.dff.format(this.sum_credit) + "</td>" + "<td align=\"right\">" + this.dff.format(this.sum_debit) + "</td></tr>";
            } else if (this.sum_debit == this.sum_credit) {
                opening_balance_str = "";
                opening_balance = 0.0;
                this.sum_debit = 0.0;
                this.sum_credit = 0.0;
            }
            
            html = html + "</tbody>";
            html = html + "</table>";
            html = html + "</body></html>";
            
            String fileName = "PANDL.html";
            this.admin.glbObj.filepath = "./FeeReport/";
            this.admin.glbObj.htmlPath = this.admin.glbObj.filepath + fileName;
            this.admin.create_report_new(html);
            
            try {
                new HtmlEditorKitTest(this.admin.glbObj.htmlPath);
            } catch (URISyntaxException exm) {
                Logger.getLogger(SMS_Reports.class.getName()).log(Level.SEVERE, null, exm);
            }
            return;
        }
        JOptionPane.showMessageDialog(null, "Please Select the correct date range");
    }

    /**
     * Screen variant of the P&L computation: the same sums as create_cashbook_report_html_2
     * without HTML, ending with the signed balance in jLabel17, which the balance sheet requires.
     */
    public void add_into_table_2() {
        // Debug print of the RP head list to standard output.
        System.out.println("head_lst===" + this.head_lst);
        String dt = "";
        String partiulars = "";
        String trans_name_cur = "";
        String secdesc_cur = "";
        String vtype = "";
        String amount = "";
        String enttype = "";
        String vno = "";
        String onenty_cur = "";        
        double opening_balance = 0.0;
        boolean op_balance = false;
        String opening_balance_str = "";
        
        if (!this.od_equals) {
            this.back_sum_credit = this.sum_credit;
            this.back_sum_debit = this.sum_debit;
        }
        
        // Fixed at zero, so the branch below restarts both sums at zero on every call.
        double opening_bal_amnt = 0.0;
        
        if (opening_bal_amnt > 0.0) {
            if (!this.od_equals) {
                opening_balance = opening_bal_amnt + (this.sum_credit - this.sum_debit);
            } else {
                opening_balance = opening_bal_amnt;
            }
            this.sum_debit = 0.0;
            this.sum_credit = opening_balance;
        } else if (opening_bal_amnt == 0.0) {
            opening_balance = 0.0;
            this.sum_debit = 0.0;
            this.sum_credit = 0.0;
        }
        
        // Per-head pivot as in the report method: the last matching '1' row is the credit, the
        // last '0' row is the debit, and both are added to the running sums.
        for (int i=0;this.pl_ledger_heads!=null&&i<this.pl_ledger_heads.size();i++) {
            String ledger_head_cur = this.pl_ledger_heads.get(i).toString();
            String cr_amnt = "0";
            String dr_amnt_cur = "0";
            for (int j=0;this.pl_head_lst!=null&&j<this.pl_head_lst.size();j++) {
                String itr_head_cur = this.pl_head_lst.get(j).toString();
                String itr_amnt = this.pl_sum_amnt_lst.get(j).toString();
                String itr_enttype = this.pl_enttype_lst.get(j).toString();
                if (itr_head_cur.equalsIgnoreCase(ledger_head_cur) && itr_enttype.equalsIgnoreCase("1")) {
                    cr_amnt = itr_amnt;
                }
                if (!(itr_head_cur.equalsIgnoreCase(ledger_head_cur) && itr_enttype.equalsIgnoreCase("0"))) continue;
                dr_amnt_cur = itr_amnt;
            }
            this.sum_credit += Double.parseDouble(cr_amnt);
            this.sum_debit += Double.parseDouble(dr_amnt_cur);
            if (Double.parseDouble(dr_amnt_cur) == 0 && Double.parseDouble(cr_amnt) == 0) {
                continue;
            }
        }
        // Signed result: credits of 9000 and debits of 7000 show '2000.00', credits of 4000 and
        // debits of 6500 show '-2500.00', and equal sums show '0.00'. The balance sheet adds this
        // signed value to its liability total.
        if (this.sum_debit < this.sum_credit) {
            opening_balance = this.sum_credit - this.sum_debit;
            opening_balance_str = "credit";
            this.sum_debit += opening_balance;
            this.jLabel17.setText(this.dff.format(opening_balance));
        } else if (this.sum_debit > this.sum_credit) {
            opening_balance = this.sum_debit - this.sum_credit;
            opening_balance_str = "debit";
            this.sum_credit += opening_balance;
            this.jLabel17.setText(this.dff.format(-opening_balance));
        } else if (this.sum_debit == this.sum_credit) {
            opening_balance_str = "";
            opening_balance = 0.0;
            this.sum_debit = 0.0;
            this.sum_credit = 0.0;
            this.jLabel17.setText(this.dff.format(0));
        }
    }

    /**
     * Reads the main unit's pinsttbl row and copies its ten columns, in select order, into glbObj
     * header fields used by the report headers; each value is the first row of its column.
     */
    public void get_header_2() {
        this.admin.glbObj.tlvStr2 = "select societyname,address,email,contact,stream, dise, regno, website, affiliatedto, area from trueguide.pinsttbl where instid='"+this.admin.glbObj.non_academic_instid_cur+"'";
        this.admin.get_generic_ex("");
        this.admin.glbObj.socity_name = ((ArrayList)this.admin.glbObj.genMap.get("1")).get(0).toString();
        this.admin.glbObj.inst_address = ((ArrayList)this.admin.glbObj.genMap.get("2")).get(0).toString();
        this.admin.glbObj.inst_email_and_website = ((ArrayList)this.admin.glbObj.genMap.get("3")).get(0).toString();
        this.admin.glbObj.inst_contact = ((ArrayList)this.admin.glbObj.genMap.get("4")).get(0).toString();
        this.admin.glbObj.inst_stream = ((ArrayList)this.admin.glbObj.genMap.get("5")).get(0).toString();
        this.admin.glbObj.inst_dise = ((ArrayList)this.admin.glbObj.genMap.get("6")).get(0).toString();
        this.admin.glbObj.inst_regno = ((ArrayList)this.admin.glbObj.genMap.get("7")).get(0).toString();
        this.admin.glbObj.inst_website = ((ArrayList)this.admin.glbObj.genMap.get("8")).get(0).toString();
        this.admin.glbObj.inst_affiliationTo = ((ArrayList)this.admin.glbObj.genMap.get("9")).get(0).toString();
        this.admin.glbObj.inst_Place = ((ArrayList)this.admin.glbObj.genMap.get("10")).get(0).toString();
    }

    /**
     * Writes the receipts-and-payments report to RP.html: a header, an opening balance row, one
     * row per ledger head with non-zero amounts, totals, and a balancing 'By Closing Balance' row.
     * The figures follow the same steps as add_into_table, so the report and jLabel13 agree for
     * the same inputs.
     */
    public void create_cashbook_report_html() {
        String html = "";
        double opening_balance = 0.0;
        String opening_balance_str = "";
        String frm_dt_str = "NA";
        String till_dt_str = "NA";
        
        // Same header-detail choice as the P&L report: with a sub unit chosen, inst_name is
        // overwritten with the main unit's combo text.
        if (this.jComboBox9.getSelectedIndex() > 0) {
            this.admin.get_socity_header_details();
            this.admin.glbObj.inst_name = this.jComboBox10.getSelectedItem().toString();
        } else {
            this.get_header_2();
        }
        html = "<html><body>";
        Date frm_dt = this.jDateChooser1.getDate();
        Date till_dt = this.jDateChooser2.getDate();
        if (frm_dt != null && till_dt != null) {
            if (till_dt.before(frm_dt)) {
                JOptionPane.showMessageDialog(null, "Please Select the correct date range");
                return;
            }
            DateFormat tdf = new SimpleDateFormat("yyyy-MM-dd");
            frm_dt_str = tdf.format(frm_dt);
            till_dt_str = tdf.format(till_dt);
            html = html + "<table border=\"0\" align=\"center\"; style=\"width: 1000px; border-collapse:collapse;\">" + "<tbody>" + "<tr>";
            // Here both logo paths are used exactly as built, with no fallback link.
            String socicon_path = this.getCwd()+"\\images\\soclogo\\logo.png";
            html = html + "<td align=\"left\">" + "<img  src=\"" + socicon_path + "\" alt=\"Upload Society Logo\" style=\"width:100px; height:100px;\">" + "</td>";
            
            html = html + "<td align=\"center\">";
            if (!this.admin.glbObj.cid.equalsIgnoreCase("-1")) {
                html = html + "<center><p><span style=\"font-size:24px;\"><b>" + this.admin.glbObj.socity_name + "</b></span></p></center>";
            }            
            
            if (this.jComboBox9.getSelectedIndex() > 0) {
                html = html + "<center><p><span style=\"font-size:30px;\"><b>" + this.admin.glbObj.inst_name + "</b></span></p></center>";
            } else {
                html = html + "<center><p><span style=\"font-size:30px;\"><b>" + this.jComboBox10.getSelectedItem().toString() + "</b></span></p></center>";
            }
            
            DateFormat df3 = new SimpleDateFormat("dd-MM-yyyy");
            html = html + "<center><p><span style=\"font-size:24px;\"><b>" + "RECEIPTS AND PAYMENTS REPORT FROM " + df3.format(frm_dt) + " To " + df3.format(till_dt) + "</b></span></p></center>";
            html = html + "</td>";
            
            String insticon_path = "";
            if (this.jComboBox9.getSelectedIndex() > 0){
                insticon_path = this.getCwd()+"\\images\\logo\\"+this.admin.glbObj.instid+"\\logo.png";
            } else {
                insticon_path = this.getCwd()+"\\images\\logo\\"+this.admin.glbObj.non_academic_instid_cur+"\\logo.png";
            }
            
            html = html + "<td align=\"right\">" + "<img src=\"" + insticon_path + "\"  alt=\"Upload Institute Logo\" style=\"width:100px; height:100px;\">" + "</td>";
            html = html + "</tr></tbody></table>";
            html = html + "<br>";
            html = html + "<table border=\"1\" align=\"center\" style=\"width: 1000px; font-family: lato; font-size:18px; border-collapse:collapse;\">";
            html = html + "<tbody>";
            html = html + "<tr style=\"font-weight:bold\">";
            html = html + "<th>" + " <style=\"max-width:90px\" style=\"min-width:90px\" align=\"center\"><span style=\"font-size:20px;\">S.NO.</th>";
            html = html + "<th>" + " <style=\"max-width:90px\" style=\"min-width:90px\" align=\"center\"><span style=\"font-size:20px;\">HEAD</th>";
            html = html + "<th>" + " <style=\"max-width:90px\" style=\"min-width:90px\" align=\"center\"><span style=\"font-size:20px;\">RECEIPTS</th>";
            html = html + "<th>" + " <style=\"max-width:90px\" style=\"min-width:90px\" align=\"center\"><span style=\"font-size:20px;\">PAYMENTS</th>";
            html = html + "</tr>";
            int counter = 1;
            if (!this.od_equals) {
                this.back_sum_credit = this.sum_credit;
                this.back_sum_debit = this.sum_debit;
            }
            
            // Opening balance roll-forward: with openning_balance_cur 10000 and pre-period
            // receipts of 3000 and payments of 1000, the receipts column starts with '*To Opening
            // Balance' 12000.00 and sum_credit starts at 12000. When od_equals is true the stored
            // figure is used unchanged. A negative opening figure matches neither branch, so the
            // pre-period sums stay in place and no opening row is written.
            double opening_bal_amnt = Double.parseDouble(this.openning_balance_cur);
            if (opening_bal_amnt > 0.0) {
                if (!this.od_equals) {
                    opening_balance = opening_bal_amnt + (this.sum_credit - this.sum_debit);
                } else {
                    opening_balance = opening_bal_amnt;
                }
                this.sum_debit = 0.0;
                this.sum_credit = opening_balance;
                html = html + "<tr style=\"font-weight:bold\">" + "<td align=\"center\">" + counter++ + "</td>" + "<td>" + "*To Opening Balance" + "</td>" + "<td align=\"right\">" + this.dff.format(opening_balance) + "</td>" + "<td align=\"center\">" + "-" + "</td></tr>";
            } else if (opening_bal_amnt == 0.0) {
                opening_balance = 0.0;
                this.sum_debit = 0.0;
                this.sum_credit = 0.0;
            }
            // Heads with zero receipts and payments get no row, but their zero amounts are still
            // added.
            for (int i = 0; this.ledger_heads != null && i < this.ledger_heads.size(); ++i) {
                String ledger_head_cur = this.ledger_heads.get(i).toString();
                String cr_amnt = "0";
                String dr_amnt_cur = "0";
                for (int j = 0; this.head_lst != null && j < this.head_lst.size(); ++j) {
                    String itr_head_cur = this.head_lst.get(j).toString();
                    String itr_amnt = this.sum_amnt_lst.get(j).toString();
                    String itr_enttype = this.enttype_lst.get(j).toString();
                    if (itr_head_cur.equalsIgnoreCase(ledger_head_cur) && itr_enttype.equalsIgnoreCase("1")) {
                        cr_amnt = itr_amnt;
                    }
                    if (!(itr_head_cur.equalsIgnoreCase(ledger_head_cur) && itr_enttype.equalsIgnoreCase("0"))) continue;
                    dr_amnt_cur = itr_amnt;
                }
                this.sum_credit += Double.parseDouble(cr_amnt);
                this.sum_debit += Double.parseDouble(dr_amnt_cur);
                if (Double.parseDouble(dr_amnt_cur) == 0 && Double.parseDouble(cr_amnt) == 0) {
                    continue;
                }
                html = html + "<tr>" + "<td align=\"center\">" + counter++ + "</td>" + "<td>" + ledger_head_cur + "</td>" + "<td align=\"right\">" + this.dff.format(Double.parseDouble(cr_amnt)) + "</td>" + "<td align=\"right\">" + this.dff.format(Double.parseDouble(dr_amnt_cur)) + "</td></tr>";
            }
            html = html + "<tr style=\"font-weight:bold\">" + "<td align=\"center\">" + counter++ + "</td>" + "<td>" + "TOTAL" + "</td>" + "<td align=\"right\">" + this.dff.format(this.sum_credit) + "</td>" + "<td align=\"right\">" + this.dff.format(this.sum_debit) + "</td></tr>";
            
            // The closing balance is the difference that makes both sides equal: more receipts put
            // it in the payments column, more payments put it in the receipts column, and a grand
            // total row follows. Equal sums write neither row.
            if (this.sum_debit < this.sum_credit) {
                opening_balance = this.sum_credit - this.sum_debit;
                opening_balance_str = "credit";
                this.sum_debit += opening_balance;
                html = html + "<tr style=\"font-weight:bold\">" + "<td align=\"center\">" + counter++ + "</td>" + "<td>" + "By Closing Balance" + "</td>" + "<td>" + "-" + "</td>" + "<td align=\"right\">" + this.dff.format(opening_balance) + "</td></tr>";
                html = html + "<tr style=\"font-weight:bold\">" + "<td align=\"center\">" + counter++ + "</td>" + "<td>" + "GRAND TOTAL" + "</td>" + "<td align=\"right\">" + this.dff.format(this.sum_credit) + "</td><td align=\"right\">" + this.dff.format(this.sum_debit) + "</td></tr>";
            } else if (this.sum_debit > this.sum_credit) {
                opening_balance = this.sum_debit - this.sum_credit;
                opening_balance_str = "debit";
                this.sum_credit += opening_balance;
                html = html + "<tr style=\"font-weight:bold\">" + "<td align=\"center\">" + counter++ + "</td>" + "<td>" + "By Closing Balance" + "</td>" + "<td align=\"right\">" + this.dff.format(opening_balance) + "</td>" + "<td align=\"center\">" + "-" + "</td></tr>";
                html = html + "<tr style=\"font-weight:bold\">" + "<td align=\"center\">" + counter++ + "</td>" + "<td>" + "GRAND TOTAL" + "</td>" + "<td align=\"right\">" + this.dff.format(this.sum_credit) + "</td>" + "<td align=\"right\">" + this.dff.format(this.sum_debit) + "</td></tr>";
            } else if (this.sum_debit == this.sum_credit) {
                opening_balance_str = "";
                opening_balance = 0.0;
                this.sum_debit = 0.0;
                this.sum_credit = 0.0;
            }
            
            html = html + "</tbody>";
            html = html + "</table>";
            html = html + "</body></html>";
            
            String fileName = "RP.html";
            this.admin.glbObj.filepath = "./FeeReport/";
            this.admin.glbObj.htmlPath = this.admin.glbObj.filepath + fileName;
            // The fixed file name puts this report at ./FeeReport/RP.html.
            this.admin.create_report_new(html);
            
            try {
                new HtmlEditorKitTest(this.admin.glbObj.htmlPath);
            } catch (URISyntaxException exm) {
                Logger.getLogger(SMS_Reports.class.getName()).log(Level.SEVERE, null, exm);
            }
            return;
        }
        JOptionPane.showMessageDialog(null, "Please Select the correct date range");
    }

    /**
     * Absolute, normalized form of the working directory, used as the base for the local logo
     * paths.
     */
    String getCwd() {
        return Paths.get(".").toAbsolutePath().normalize().toString();
    }

    /**
     * Computes the RP balance for the screen: it starts sum_credit from the opening balance
     * carried to the from date, adds every ledger head's receipts and payments, and writes the
     * unsigned difference to jLabel13, which the balance sheet uses as cash in hand.
     */
    public void add_into_table() {
        String dt = "";
        String partiulars = "";
        String trans_name_cur = "";
        String secdesc_cur = "";
        String vtype = "";
        String amount = "";
        String enttype = "";
        String vno = "";
        String onenty_cur = "";
        double opening_balance = 0.0;
        boolean op_balance = false;
        String opening_balance_str = "";
        
        if (!this.od_equals) {
            this.back_sum_credit = this.sum_credit;
            this.back_sum_debit = this.sum_debit;
        }
        // Same roll-forward as the RP report; openning_balance_cur must hold a number, set by Get
        // Total Opening Balance.
        double opening_bal_amnt = Double.parseDouble(this.openning_balance_cur);
        if (opening_bal_amnt > 0.0) {
            if (!this.od_equals) {
                opening_balance = opening_bal_amnt + (this.sum_credit - this.sum_debit);
            } else {
                opening_balance = opening_bal_amnt;
            }
            this.sum_debit = 0.0;
            this.sum_credit = opening_balance;
        } else if (opening_bal_amnt == 0.0) {
            opening_balance = 0.0;
            this.sum_debit = 0.0;
            this.sum_credit = 0.0;
        }
        for (int i = 0; this.ledger_heads != null && i < this.ledger_heads.size(); ++i) {
            String ledger_head_cur = this.ledger_heads.get(i).toString();
            String cr_amnt = "0";
            String dr_amnt_cur = "0";
            for (int j = 0; this.head_lst != null && j < this.head_lst.size(); ++j) {
                String itr_head_cur = this.head_lst.get(j).toString();
                String itr_amnt = this.sum_amnt_lst.get(j).toString();
                String itr_enttype = this.enttype_lst.get(j).toString();
                if (itr_head_cur.equalsIgnoreCase(ledger_head_cur) && itr_enttype.equalsIgnoreCase("1")) {
                    cr_amnt = itr_amnt;
                }
                if (!(itr_head_cur.equalsIgnoreCase(ledger_head_cur) && itr_enttype.equalsIgnoreCase("0"))) continue;
                dr_amnt_cur = itr_amnt;
            }
            this.sum_credit += Double.parseDouble(cr_amnt);
            this.sum_debit += Double.parseDouble(dr_amnt_cur);
            if (Double.parseDouble(dr_amnt_cur) == 0 && Double.parseDouble(cr_amnt) == 0) {
                continue;
            }
        }
        // Both branches write the positive difference: sum_credit 17000 and sum_debit 8000 give
        // '9000.00', the reverse gives the same text, and equal sums give '0.00'.
        if (this.sum_debit < this.sum_credit) {
            opening_balance = this.sum_credit - this.sum_debit;
            opening_balance_str = "credit";
            this.sum_debit += opening_balance;
            this.jLabel13.setText(this.dff.format(opening_balance));
        } else if (this.sum_debit > this.sum_credit) {
            opening_balance = this.sum_debit - this.sum_credit;
            opening_balance_str = "debit";
            this.sum_credit += opening_balance;
            this.jLabel13.setText(this.dff.format(opening_balance));
        } else if (this.sum_debit == this.sum_credit) {
            opening_balance_str = "";
            opening_balance = 0.0;
            this.sum_debit = 0.0;
            this.sum_credit = 0.0;
            this.jLabel13.setText(this.dff.format(0));
        }
    }

    /**
     * Adds a transDist record with amount_cur and head_cur to the expEarning entry of transaction
     * trid, searching the dates in ascending order and stopping at the first date that holds trid;
     * an unknown trid changes nothing.
     */
    private void ManageDistribution(String trid, double amount_cur, String head_cur) {
        transDist obj = null;
        for (Map.Entry<Date, Map<String, expEarning>> entry : this.dist.entrySet()) {
            Map<String, expEarning> exp = null;
            exp = entry.getValue();
            expEarning expObj = exp.get(trid);
            if (expObj == null) continue;
            // Prints trace lines to standard output with the date found and the new list size.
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
     * Clears the global translation registries and registers this screen's title, unit captions,
     * OB button, year-start label, mode and date captions, Display Names box and the two RP
     * buttons under keys 1 to 11, in that order, for admin.do_translate.
     */
    private void populate_lang_map() {
        TGAdminGlobal.langObj.clear();
        TGAdminGlobal.langObjType.clear();
        this.admin.add_lable(1, this.jLabel18);
        this.admin.add_lable(2, this.jLabel59);
        this.admin.add_lable(3, this.jLabel60);
        this.admin.add_button(4, this.jButton5);
        this.admin.add_lable(5, this.jLabel7);
        this.admin.add_lable(6, this.jLabel9);
        this.admin.add_lable(7, this.jLabel5);
        this.admin.add_lable(8, this.jLabel6);
        this.admin.add_checkbox(9, this.jCheckBox4);
        this.admin.add_button(10, this.jButton1);
        this.admin.add_button(11, this.jButton2);
    }

    /**
     * Standalone entry point: picks Nimbus when it is installed, otherwise keeps the default look
     * and logs any failure, then builds the frame on the event thread; the constructor already
     * shows the frame, so setVisible here repeats that.
     */
    public static void main(String[] args) {
        try {
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if (!"Nimbus".equals(info.getName())) continue;
                UIManager.setLookAndFeel(info.getClassName());
                break;
            }
        }
        catch (ClassNotFoundException ex) {
            Logger.getLogger(RPBalsheetNew.class.getName()).log(Level.SEVERE, null, ex);
        }
        catch (InstantiationException ex) {
            Logger.getLogger(RPBalsheetNew.class.getName()).log(Level.SEVERE, null, ex);
        }
        catch (IllegalAccessException ex) {
            Logger.getLogger(RPBalsheetNew.class.getName()).log(Level.SEVERE, null, ex);
        }
        catch (UnsupportedLookAndFeelException ex) {
            Logger.getLogger(RPBalsheetNew.class.getName()).log(Level.SEVERE, null, ex);
        }
        EventQueue.invokeLater(new Runnable(){

            @Override
            public void run() {
                new RPBalsheetNew().setVisible(true);
            }
        });
    }

    /**
     * Controls created in initComponents. Several labels double as state read by the handlers:
     * jLabel7 holds the year start, jLabel8 the total opening balance, jLabel10 cash, jLabel11
     * bank, jLabel13 the RP balance and jLabel17 the P&L balance.
     */
    private JButton jButton1;
    private JButton jButton2;
    private JButton jButton3;
    private JButton jButton4;
    private JButton jButton5;
    private JButton jButton6;
    private JButton jButton7;
    private JButton jButton8;
    private JButton jButton9;
    private JCheckBox jCheckBox4;
    /**
     * Mode combo: All, Cash or Bank.
     */
    private JComboBox jComboBox1;
    /**
     * Main units; locked by the constructor.
     */
    private JComboBox jComboBox10;
    /**
     * Finance years, with item i+1 matching year_lst entry i.
     */
    private JComboBox<String> jComboBox2;
    /**
     * Sub units of the main unit, where item 0 means all of them.
     */
    private JComboBox jComboBox9;
    /**
     * From and till dates for every computation and report.
     */
    private JDateChooser jDateChooser1;
    private JDateChooser jDateChooser2;
    private JLabel jLabel1;
    private JLabel jLabel10;
    private JLabel jLabel11;
    private JLabel jLabel12;
    private JLabel jLabel13;
    private JLabel jLabel14;
    private JLabel jLabel15;
    private JLabel jLabel16;
    private JLabel jLabel17;
    private JLabel jLabel18;
    private JLabel jLabel19;
    private JLabel jLabel20;
    private JLabel jLabel21;
    private JLabel jLabel5;
    private JLabel jLabel59;
    private JLabel jLabel6;
    private JLabel jLabel60;
    private JLabel jLabel61;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel9;
    private JPanel jPanel1;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    private JScrollPane jScrollPane3;
    private JScrollPane jScrollPane5;
    private JSeparator jSeparator1;
    private JSeparator jSeparator2;
    /**
     * Asset table (jTable1), liability table (jTable2) and bank account table (jTable4).
     */
    private JTable jTable1;
    private JTable jTable2;
    private JTable jTable4;
}
