/*
 * Shows a day-by-day credit and debit summary for one ledger head, writes it out as an HTML
 * report, and lets the user add or delete the date ranges that divide a finance year. Read queries
 * all work the same way: the SQL is placed in admin.glbObj.tlvStr2, get_generic_ex runs it, and
 * the columns come back as lists in genMap under the keys "1", "2" and so on; several handlers
 * treat admin.log.error_code 2 as an empty result. Selections cascade in order: main unit, sub
 * unit, year, month range, then ledger head. Choosing a head runs Load Details, which fills the
 * table and the html field that REPORT saves and opens.
 */
package ralvelin;

import com.toedter.calendar.JDateChooser;

import java.awt.Dimension;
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
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import tgadminlibv2.TGAdminLib;

/**
 * A window whose state lives in public list fields and in the shared admin object, so handlers
 * depend on earlier selections having filled those lists.
 */
public class LedgerPostingReport extends javax.swing.JFrame {

    /**
     * Taken from the login screen's static field when the window is built; queries, query results
     * and values shared with other screens all pass through it.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;
    public List lock_lst = null;
    public List pfperc_lst = null;
    public List ctc_ctcid_lst = null;
    public List esiperc_lst = null;
    public List pt_lst = null;
    public List slabid_lst = null;
    public List slabcond_lst = null;

    public List basicdaeq_lst = null;
    public List hraperc_lst = null;
    /**
     * lpid_lst, fromdt_lst, tilldt_lst and ttdays are parallel lists from the ledger period query,
     * so index i in each describes the same period; range combo index i+1 maps to list index i,
     * because "By All Ranges" takes index 0.
     */
    public List lpid_lst = null;
    public List fromdt_lst = null;
    public List tilldt_lst = null;
    /**
     * Holds each period as "from TO till" text, in the same form as the range combo items; Add
     * Period compares against it to refuse a duplicate range.
     */
    public List period_lst = null;
    public List ttdays = null;
    public List prof_usrid_lst = null;
    public List prof_payprofid_lst = null;
    public List prof_profile_lst = null;
    public List ctc_usrid_lst = null;
    public List ctc_ctc_lst = null;
    public List oentry_lst = null;
    /**
     * linked_instid_lst, linked_instname_lst and linked_inst_cid_lst are parallel lists copied
     * from the main unit's LinkedUnitsObj; sub unit combo index k maps to list index k-1.
     */
    public List linked_instid_lst = null;
    public List linked_instname_lst = null;
    /**
     * Distinct head names for the current main unit, loaded by Get Ledger Heads in the same order
     * as the head combo items after "Select".
     */
    public List ledger_heads = null;
    public List linked_inst_cid_lst = null;
    public List sftransid = null;
    public List rcpt_no = null;
    Map<java.util.Date, Map<String, expEarning>> dist = new TreeMap<java.util.Date, Map<String, expEarning>>();
    public float sum_credit = 0;
    public float back_sum_credit = 0;
    public float sum_debit = 0;
    public float back_sum_debit = 0;
    /**
     * Formats amounts with exactly two decimals, so 1234.5 is shown as "1234.50" and 0 as "0.00".
     */
    DecimalFormat dff = new DecimalFormat("0.00");
    public String basePath = "";
    public String htmlPath = "";
    public String filepath = "";
    /**
     * The text of the last period added. The range reloads try to select it again; setSelectedItem
     * on a non-editable combo ignores text that is not an item, so an empty or deleted period
     * leaves "By All Ranges" selected.
     */
    public String period_str = "";
    private HtmlEditorKitTest htmlPane;

    public List adm_fee_transid_lst = null;
    public List adm_fee_usrname_lst = null;
    public List oth_fee_transid_lst = null;
    public List oth_fee_usrname_lst = null;
    public List adm_fee_secdesc_lst = null;
    public boolean display_names = false;
    /**
     * Parses database dates such as "2024-04-02"; output below turns the same date into
     * "02-04-2024" for the table, which the row-click handler parses back.
     */
    SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd");///Input date format
    SimpleDateFormat output = new SimpleDateFormat("dd-MM-yyyy");///Output date format
    /**
     * batchid_lst, year_lst and status_lst are parallel lists from the finance-year query; year
     * combo index i+1 maps to list index i.
     */
    public List batchid_lst = null;
    public List year_lst = null;
    public List status_lst = null;
    /**
     * The ranges that Load Details will report on, filled on each run with either every defined
     * period or the single range in the two ledger-book date choosers; both lists grow together
     * and are read by the same index.
     */
    public List fromdt_lst_range = null;
    public List tilldt_lst_range = null;

    /**
     * The order matters: components are built, sized and shown, the unit combos are filled and
     * preselected (their listeners fill dependent combos as a side effect), years are loaded, and
     * the labels are translated last.
     */
    public LedgerPostingReport() {
        initComponents();
        java.awt.Toolkit toolkit = java.awt.Toolkit.getDefaultToolkit();
        Dimension dim = toolkit.getScreenSize();
        // pack lays the components out first; setSize then stretches the frame to the full screen,
        // and the maximized state keeps it that way.
        this.pack();
        this.setSize(dim.width, dim.height);
        this.setExtendedState(MAXIMIZED_BOTH);

        // Runs after initComponents, so it replaces the EXIT_ON_CLOSE set there; the window's
        // close box does nothing and the back arrow is the way out.
        this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        this.setLocationRelativeTo(null);
        this.setVisible(true);

        // Main unit names are added in list order after "Select", so main unit combo index x+1
        // matches non_academic_instid_lst index x.
        jComboBox10.removeAllItems();
        jComboBox10.addItem("Select");
        if (admin.glbObj.non_academic_instid_lst != null) {
            for (int x = 0; x < admin.glbObj.non_academic_instid_lst.size(); x++) {
                jComboBox10.addItem(admin.glbObj.non_academic_inst_name_lst.get(x).toString());
            }
        }

        if (admin.glbObj.non_academic_instid_lst != null) {
            // The +1 skips "Select". Changing the selection fires jComboBox10ActionPerformed,
            // which fills the sub unit combo and linked_instid_lst before the checks below read
            // them.
            jComboBox10.setSelectedIndex(admin.glbObj.monther_unit_ind + 1);
            jComboBox10.setEnabled(false);
        } else {
            jComboBox10.setSelectedIndex(0);
            jComboBox10.setEnabled(false);
        }
        // A main unit with exactly one linked sub unit has that sub unit selected and locked; with
        // several, the combo stays on "Select", meaning all sub units.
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

        // inst_combo keeps the sub unit index last chosen on this screen
        // (jComboBox9ActionPerformed stores it), so reopening the window restores that choice and
        // overrides the default above.
        if (admin.glbObj.inst_combo != -1) {
            jComboBox9.setSelectedIndex(admin.glbObj.inst_combo);
        }

        // Runs the Years handler right away, so the year combo is filled and the latest year
        // selected, which in turn loads that year's month ranges.
        jButton17.doClick();
        admin.glbObj.screenid = 131;
        // The components must be registered before do_translate runs, because the translation
        // applies to the registered components.
        populate_lang_map();
        admin.do_translate();
        
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {

        jPanel1 = new JPanel();
        jScrollPane3 = new JScrollPane();
        jScrollPane1 = new JScrollPane();
        jPanel2 = new JPanel();
        jLabel18 = new JLabel();
        jSeparator1 = new JSeparator();
        jLabel1 = new JLabel();
        jLabel59 = new JLabel();
        jComboBox10 = new JComboBox<>();
        jLabel60 = new JLabel();
        jComboBox9 = new JComboBox<>();
        jScrollPane2 = new JScrollPane();
        jTable1 = new JTable();
        jPanel3 = new JPanel();
        jLabel4 = new JLabel();
        jComboBox3 = new JComboBox<>();
        jLabel9 = new JLabel();
        jButton1 = new JButton();
        jButton2 = new JButton();
        fromdt1 = new JDateChooser();
        fromdt2 = new JDateChooser();
        jLabel17 = new JLabel();
        jLabel20 = new JLabel();
        jButton17 = new JButton();
        jComboBox7 = new JComboBox<>();
        fromdt = new JDateChooser();
        tilldt = new JDateChooser();
        jButton4 = new JButton();
        jLabel16 = new JLabel();
        jComboBox1 = new JComboBox<>();
        jScrollPane4 = new JScrollPane();
        jTable2 = new JTable();
        jLabel7 = new JLabel();
        jButton3 = new JButton();
        jLabel19 = new JLabel();
        jLabel21 = new JLabel();
        jButton5 = new JButton();

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
                jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGap(0, 100, Short.MAX_VALUE)
        );
        jPanel1Layout.setVerticalGroup(
                jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGap(0, 100, Short.MAX_VALUE)
        );

        // This close operation is replaced by DO_NOTHING_ON_CLOSE in the constructor, which runs
        // after this method.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel2.setBackground(new java.awt.Color(102, 102, 102));
        jPanel2.setPreferredSize(new java.awt.Dimension(1364, 720));
        // AbsoluteLayout places every component at the fixed x, y, width and height given in its
        // constraints; a value of -1 keeps the preferred size.
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel18.setFont(new java.awt.Font("Arial Unicode MS", 1, 20)); // NOI18N
        jLabel18.setForeground(new java.awt.Color(240, 240, 240));
        jLabel18.setText("LEDGER REPORT");
        jPanel2.add(jLabel18, new org.netbeans.lib.awtextra.AbsoluteConstraints(590, 10, -1, 30));
        jPanel2.add(jSeparator1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 50, 1360, -1));

        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel2.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 50, -1));

        jLabel59.setFont(new java.awt.Font("Arial Unicode MS", 0, 16)); // NOI18N
        jLabel59.setForeground(new java.awt.Color(255, 255, 255));
        jLabel59.setText("Main Unit:");
        jPanel2.add(jLabel59, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 60, 80, 30));

        jComboBox10.setModel(new DefaultComboBoxModel<>(new String[] { "Select" }));
        jComboBox10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox10ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox10, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 60, 510, 30));

        jLabel60.setFont(new java.awt.Font("Arial Unicode MS", 0, 16)); // NOI18N
        jLabel60.setForeground(new java.awt.Color(255, 255, 255));
        jLabel60.setText("Sub Unit:");
        jPanel2.add(jLabel60, new org.netbeans.lib.awtextra.AbsoluteConstraints(650, 60, 70, 30));

        jComboBox9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox9ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox9, new org.netbeans.lib.awtextra.AbsoluteConstraints(720, 60, 620, 30));

        // The ledger table's seven columns match the seven values each added row carries. Rows
        // hold display strings, and day rows start with a dd-MM-yyyy date that the click handler
        // reads back.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
                 new Object [][] {

                 },
                 new String [] {
                         "Date", "Particular", "C.F.", "Credit", "Debit", "DT./CR", "Balance"
                 }
                 ){
            // types and canEdit are indexed by column number, so they must keep one entry per
            // header column.
            Class[] types = new Class [] {
                    Object.class, Object.class, Object.class, Integer.class, Integer.class, Object.class,Object.class
            };
            boolean[] canEdit = new boolean [] {
                    false, false, false, false, false, false, false
            };

            public Class getColumnClass(int columnIndex) {
                return types [columnIndex];
            }

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        // A click on a day row loads the individual entries for that date into the side table.
        jTable1.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                jTable1MouseClicked(evt);
            }
        });
        jScrollPane2.setViewportView(jTable1);

        jPanel2.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 210, 1050, 490));

        jPanel3.setBackground(new java.awt.Color(102, 102, 102));
        jPanel3.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel4.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(255, 255, 255));
        jLabel4.setText("<html><u>LEDGER BOOK</u></html>");
        jPanel3.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 120, 30));

        jComboBox3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox3ActionPerformed(evt);
            }
        });
        jPanel3.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(960, 10, 260, 30));

        jLabel9.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel9.setForeground(new java.awt.Color(255, 255, 255));
        jLabel9.setText("Range");
        jPanel3.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 10, 210, 30));

        jButton1.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jButton1.setText("Load Details");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(1230, 10, 90, 30));

        jButton2.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jButton2.setText("Get Legder Heads");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(830, 10, 120, 30));

        // fromdt1 and fromdt2 hold the report range. The range combo fills or clears them, and
        // Load Details reports all ranges when both are empty.
        fromdt1.setDateFormatString("dd-MM-yyyy");
        fromdt1.setFont(new java.awt.Font("Tahoma", 0, 14));
        jPanel3.add(fromdt1, new org.netbeans.lib.awtextra.AbsoluteConstraints(450, 10, 140, 30));

        fromdt2.setDateFormatString("dd-MM-yyyy");
        fromdt2.setFont(new java.awt.Font("Tahoma", 0, 14));
        jPanel3.add(fromdt2, new org.netbeans.lib.awtextra.AbsoluteConstraints(670, 10, 150, 30));

        jLabel17.setBackground(new java.awt.Color(0, 0, 0));
        jLabel17.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel17.setForeground(new java.awt.Color(255, 255, 255));
        jLabel17.setText("From Date:");
        jPanel3.add(jLabel17, new org.netbeans.lib.awtextra.AbsoluteConstraints(370, 10, 70, 30));

        jLabel20.setBackground(new java.awt.Color(0, 0, 0));
        jLabel20.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel20.setForeground(new java.awt.Color(255, 255, 255));
        jLabel20.setText("Till Date:");
        jPanel3.add(jLabel20, new org.netbeans.lib.awtextra.AbsoluteConstraints(600, 10, 60, 30));

        jPanel2.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 150, 1330, 50));

        jButton17.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton17.setText("Years");
        // The Years button is also clicked from the constructor; it reloads the finance years of
        // the selected main unit.
        jButton17.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton17ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton17, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 110, 70, 30));

        jComboBox7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox7ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox7, new org.netbeans.lib.awtextra.AbsoluteConstraints(90, 110, 160, 30));

        // fromdt and tilldt are the inputs for a new period and are read only by Add Period; they
        // are separate from the report range choosers.
        fromdt.setDateFormatString("dd-MM-yyyy");
        fromdt.setFont(new java.awt.Font("Tahoma", 1, 14));
        jPanel2.add(fromdt, new org.netbeans.lib.awtextra.AbsoluteConstraints(320, 110, 150, 30));

        tilldt.setDateFormatString("dd-MM-yyyy");
        tilldt.setFont(new java.awt.Font("Tahoma", 1, 14));
        jPanel2.add(tilldt, new org.netbeans.lib.awtextra.AbsoluteConstraints(550, 110, 150, 30));

        jButton4.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jButton4.setText("Add Period");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(710, 110, 110, 30));

        jLabel16.setBackground(new java.awt.Color(0, 0, 0));
        jLabel16.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel16.setForeground(new java.awt.Color(255, 255, 255));
        jLabel16.setText("Month Ranges:");
        jPanel2.add(jLabel16, new org.netbeans.lib.awtextra.AbsoluteConstraints(830, 110, 100, 30));

        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(930, 110, 310, 30));

        // The side table lists one row per payer for the clicked date, with the amount under Cr.
        // or Dr., followed by a TOTAL row.
        jTable2.setModel(new javax.swing.table.DefaultTableModel(
                 new Object [][] {

                 },
                 new String [] {
                         "Name", "Cr.", "Dr."
                 }
                 ){
            Class[] types = new Class [] {
                    Object.class, Integer.class, Integer.class
            };
            boolean[] canEdit = new boolean [] {
                    false, false, false
            };

            public Class getColumnClass(int columnIndex) {
                return types [columnIndex];
            }

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane4.setViewportView(jTable2);
        jPanel2.add(jScrollPane4, new org.netbeans.lib.awtextra.AbsoluteConstraints(1070, 280, 260, -1));

        jLabel7.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel7.setForeground(new java.awt.Color(255, 255, 255));
        jLabel7.setText("More Details:");
        jPanel2.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(1070, 240, 240, 30));

        jButton3.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jButton3.setText("DELETE ");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(1251, 110, 90, 30));

        jLabel19.setBackground(new java.awt.Color(0, 0, 0));
        jLabel19.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel19.setForeground(new java.awt.Color(255, 255, 255));
        jLabel19.setText("From Date:");
        jPanel2.add(jLabel19, new org.netbeans.lib.awtextra.AbsoluteConstraints(250, 110, 70, 30));

        jLabel21.setBackground(new java.awt.Color(0, 0, 0));
        jLabel21.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel21.setForeground(new java.awt.Color(255, 255, 255));
        jLabel21.setText("Till Date:");
        jPanel2.add(jLabel21, new org.netbeans.lib.awtextra.AbsoluteConstraints(480, 110, 60, 30));

        // REPORT saves whatever html Load Details last built; selecting a head re-enables it, and
        // choosing "Select" disables it.
        jButton5.setText("REPORT");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(1070, 200, 170, 40));

        // jPanel2 is wrapped in two scroll panes so the fixed-size layout can be scrolled on
        // screens smaller than its preferred size.
        jScrollPane1.setViewportView(jPanel2);

        jScrollPane3.setViewportView(jScrollPane1);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jScrollPane3, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 1366, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jScrollPane3, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 722, Short.MAX_VALUE)
        );

        pack();
    }

    /**
     * When the screen was opened from the cash book (from_feature "CashBook"), it clears that flag
     * and just hides, returning to the caller; otherwise it opens a new finance feature form
     * first. In both cases this window is hidden, not disposed.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {
        if(admin.glbObj.from_feature.equalsIgnoreCase("CashBook")){
            admin.glbObj.from_feature = "";
            this.setVisible(false);
        }else{
             finance_feature_form obj = new finance_feature_form();
            obj.setVisible(true);
            this.setVisible(false);
        }
    }

    /**
     * Index 0 resets the sub units to "Select" only; any other index loads the LinkedUnitsObj
     * stored under the key "instid-prev_cur" and rebuilds the sub unit combo from it.
     */
    private void jComboBox10ActionPerformed(java.awt.event.ActionEvent evt) {

        int ind = jComboBox10.getSelectedIndex();

         if(ind == 0){
            admin.glbObj.non_acm_inst_combo = 0;
            jComboBox9.removeAllItems();
            jComboBox9.addItem("Select");
            }
            if (ind > 0 ) {
            String non_acm_instid = admin.glbObj.non_academic_instid_lst.get(ind - 1).toString();

            // The main unit id comes from index ind-1 because "Select" occupies index 0 of the
            // combo.
            LinkedUnitsObj obj = (LinkedUnitsObj) admin.glbObj.non_academic_unit_to_inst_details_map.get(non_acm_instid + "-" + admin.glbObj.prev_cur);
            if (obj != null) {
                linked_instid_lst = obj.LinkedInstid;
                linked_instname_lst = obj.LinkedInstNames;
                linked_inst_cid_lst = obj.LinkedInstCid;
                jComboBox9.removeAllItems();
                jComboBox9.addItem("Select");
                for (int x = 0; x < linked_instid_lst.size(); x++) {
                    jComboBox9.addItem(linked_instname_lst.get(x).toString());

                }
            } else {
                // With no linked-unit record for this main unit, the id and name lists become
                // null; Load Details then builds its filter from the main unit alone.
                jComboBox9.removeAllItems();
                jComboBox9.addItem("Select");

                linked_instid_lst = null;
                linked_instname_lst = null;

            }
        }

}

    /**
     * Only a real sub unit is remembered for the next visit. The ledger table is cleared because
     * its rows were built for the previous sub unit filter.
     */
    private void jComboBox9ActionPerformed(java.awt.event.ActionEvent evt) {
        int ind = jComboBox9.getSelectedIndex();
        if (ind > 0) {
            
            admin.glbObj.inst_combo = ind;
        }
        DefaultTableModel model = null;
        model = (DefaultTableModel) jTable1.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
    }

    /**
     * Loads the main unit's finance years, marks the row whose status is "2" with "-LATEST", and
     * selects it. For example, years 2022 and 2023 with statuses "1" and "2" give the items
     * Select, 2022, 2023-LATEST, and index 1+1=2 is selected.
     */
    private void jButton17ActionPerformed(java.awt.event.ActionEvent evt) {
        
        int non_acm_ind = jComboBox10.getSelectedIndex();
        if(non_acm_ind == 0 || non_acm_ind == -1){
         JOptionPane.showMessageDialog(null, "PLEASE SELECT THE MAIN UNIT");
         return;
         }
        // Sets the shared current main unit id, which this and later queries embed.
        admin.glbObj.non_academic_instid_cur = admin.glbObj.non_academic_instid_lst.get(non_acm_ind - 1).toString();
        
        batchid_lst = null;
        year_lst = null;
        status_lst = null;
        
        admin.glbObj.tlvStr2 = "select  batchid,year,status from trueguide.tbatchtbl where "
                + "instid='" + admin.glbObj.non_academic_instid_cur + "' and yrtype='FINANCE'";
        admin.get_generic_ex("");
        // Any nonzero code, including 2, stops here, so a main unit with no finance years leaves
        // the year combo unchanged.
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong");
            return;
        }
        batchid_lst = (List) admin.glbObj.genMap.get("1");
        year_lst = (List) admin.glbObj.genMap.get("2");
        status_lst = (List) admin.glbObj.genMap.get("3");

        // Rebuilding the combo fires jComboBox7ActionPerformed for each selection change; the
        // final setSelectedIndex below is the one that loads month ranges.
        jComboBox7.removeAllItems();
        jComboBox7.addItem("Select");
        String stat = "";
        for (int m = 0; m < batchid_lst.size(); m++) {
            stat = status_lst.get(m).toString();
            if (stat.equalsIgnoreCase("2")) {
                jComboBox7.addItem(year_lst.get(m).toString() + "-LATEST");
            } else {
                jComboBox7.addItem(year_lst.get(m).toString());
            }
        }

        int indl = status_lst.indexOf("2");
        if (indl == -1) {
            JOptionPane.showMessageDialog(null, "FATAL: there should be atleast one latest year");
            return;
        }
        // Selecting the latest year fires jComboBox7ActionPerformed, which loads that year's
        // periods into the range combo.
        jComboBox7.setSelectedIndex(indl + 1);

    }

    /**
     * "Select" or an empty combo clears the ranges; a real year loads its ledger periods. Either
     * way the ledger table is emptied because the year changed.
     */
    private void jComboBox7ActionPerformed(java.awt.event.ActionEvent evt) {
        int index = jComboBox7.getSelectedIndex();
        String batchid_cur = "";
        if (index <= 0) {
            jComboBox1.removeAllItems();
        } else {
            batchid_cur = batchid_lst.get(index - 1).toString();
            get_month_ranges_period(batchid_cur);
        }


        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
    }

    /**
     * Loads the ledger periods of the given year for the current main unit into the parallel
     * period lists and the range combo, with "By All Ranges" always first.
     */
    public void get_month_ranges_period(String batchid_cur) {
        
        int non_acm_ind = jComboBox10.getSelectedIndex();
        if(non_acm_ind == 0 || non_acm_ind == -1){
         JOptionPane.showMessageDialog(null, "PLEASE SELECT THE MAIN UNIT");
         return;
         }
        admin.glbObj.non_academic_instid_cur = admin.glbObj.non_academic_instid_lst.get(non_acm_ind - 1).toString();
        
        // clear_lst empties the old list objects in place; the fields are then pointed at the new
        // genMap lists below.
        clear_lst(lpid_lst);
        clear_lst(fromdt_lst);
        clear_lst(tilldt_lst);
        clear_lst(ttdays);
        clear_lst(period_lst);
        
        admin.glbObj.tlvStr2 = "select lpid,fromdt,tilldt,ttdays from trueguide.tledgerperiodtbl where instid='" + admin.glbObj.non_academic_instid_cur + "' and batchid='" + batchid_cur + "' order by lpid";
        admin.get_generic_ex("");
        lpid_lst = (List) admin.glbObj.genMap.get("1");
        fromdt_lst = (List) admin.glbObj.genMap.get("2");
        tilldt_lst = (List) admin.glbObj.genMap.get("3");
        ttdays = (List) admin.glbObj.genMap.get("4");
        // Code 2 is handled as "no periods": the combo keeps only "By All Ranges", and the period
        // lists hold whatever genMap returned.
        if (admin.log.error_code == 2) {
            jComboBox1.removeAllItems();
            jComboBox1.addItem("By All Ranges");
            JOptionPane.showMessageDialog(null, "Ledger months not Defined");
            return;
        }
        period_lst = new ArrayList<>();
        jComboBox1.removeAllItems();
        jComboBox1.addItem("By All Ranges");
        // Each item is "from TO till" built from the stored text dates, matching the period_str
        // form so that duplicate checks and reselection compare equal strings.
        for (int i = 0; i < lpid_lst.size(); i++) {
            period_lst.add((fromdt_lst.get(i).toString() + " TO " + tilldt_lst.get(i).toString()));
            jComboBox1.addItem(fromdt_lst.get(i).toString() + " TO " + tilldt_lst.get(i).toString());
        }
        // The first addItem already selected "By All Ranges"; this only moves the selection if
        // period_str matches an item, and each change fires jComboBox1ActionPerformed.
        jComboBox1.setSelectedItem(period_str);
    }

    /**
     * Setting lst to null affects only the local parameter; the caller's field still points at the
     * emptied list until it is reassigned.
     */
    private void clear_lst(List lst) {
        if (lst != null) {
            lst.clear();
            lst = null;
        }
    }

    /**
     * Adds a period for the selected year, refusing a range already in period_lst, storing its
     * inclusive day count, and then reloading the ranges so the new one is selected.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {
        //Add period

        int index = jComboBox7.getSelectedIndex();
        if (index <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Year");
            return;
        }
        String batchid_cur = batchid_lst.get(index - 1).toString();

        java.util.Date from_date = fromdt.getDate();
        if (from_date == null) {
            JOptionPane.showMessageDialog(null, "Please select from date");
            return;
        }

        java.util.Date till_date = tilldt.getDate();
        if (till_date == null) {
            JOptionPane.showMessageDialog(null, "Please select till date");
            return;
        }
        SimpleDateFormat myformat = new SimpleDateFormat("dd-MM-yyyy");////input date format
        // Both dates are stored as dd-MM-yyyy text; jComboBox1ActionPerformed and Load Details
        // parse them back with the same pattern.
        String fdate = myformat.format(from_date);
        String tdate = myformat.format(till_date);

        period_str = fdate + " TO " + tdate;

        if (period_lst != null) {
            int ind = period_lst.indexOf(period_str);
            if (ind > -1) {
                JOptionPane.showMessageDialog(null, "Salary Period Already Exist");
                return;
            }
        }
        // Parsing the formatted strings drops the time of day, so the difference divides into
        // whole days; 01-04-2024 to 30-04-2024 gives 29, and the +1 below makes the count
        // inclusive, 30.
        int daysBetween = 0;
        try {
            java.util.Date dateBefore = myformat.parse(fdate);
            java.util.Date dateAfter = myformat.parse(tdate);
            long difference = dateAfter.getTime() - dateBefore.getTime();
            daysBetween = (int) (difference / (1000 * 60 * 60 * 24));
        } catch (Exception e) {
            e.printStackTrace();
        }
        daysBetween = daysBetween + 1;

        // The insert uses non_academic_instid_cur as last set by the handlers that read the main
        // unit combo.
        String query = "insert into trueguide.tledgerperiodtbl(fromdt,tilldt,instid,ttdays,batchid) values('" + fdate + "','" + tdate + "','" + admin.glbObj.non_academic_instid_cur + "','" + daysBetween + "','" + batchid_cur + "')";
        admin.non_select(query);
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong");
            return;
        }
        JOptionPane.showMessageDialog(null, "Salary Period added Successfully");
        // Reloading sets the range combo to period_str, the period just added, which also copies
        // its dates into the report range choosers.
        get_sal_period(batchid_cur);
    }

    /**
     * Same as get_month_ranges_period, except that it clears the shared error code before querying
     * and uses different messages; Add Period and Delete call this one.
     */
    public void get_sal_period(String batchid_cur) {
        
        int non_acm_ind = jComboBox10.getSelectedIndex();
        if(non_acm_ind == 0 || non_acm_ind == -1){
         JOptionPane.showMessageDialog(null, "PLEASE SELECT THE MAIN UNIT");
         return;
         }
        admin.glbObj.non_academic_instid_cur = admin.glbObj.non_academic_instid_lst.get(non_acm_ind - 1).toString();
        
        
        clear_lst(lpid_lst);
        clear_lst(fromdt_lst);
        clear_lst(tilldt_lst);
        clear_lst(ttdays);
        clear_lst(period_lst);
        // Resets the code so that only this query's outcome decides the "no periods" branch below.
        admin.log.error_code = 0;
        admin.glbObj.tlvStr2 = "select lpid,fromdt,tilldt,ttdays from trueguide.tledgerperiodtbl where instid='" + admin.glbObj.non_academic_instid_cur + "' and batchid='" + batchid_cur + "' order by lpid";
        admin.get_generic_ex("");
        lpid_lst = (List) admin.glbObj.genMap.get("1");
        fromdt_lst = (List) admin.glbObj.genMap.get("2");
        tilldt_lst = (List) admin.glbObj.genMap.get("3");
        ttdays = (List) admin.glbObj.genMap.get("4");
        if (admin.log.error_code == 2) {
            jComboBox1.removeAllItems();
            jComboBox1.addItem("By All Ranges");
            JOptionPane.showMessageDialog(null, "No Salary Periods Defined");
            return;
        }
        period_lst = new ArrayList<>();
        jComboBox1.removeAllItems();
        jComboBox1.addItem("By All Ranges");
        System.out.println("lpid_lst==" + lpid_lst);
        for (int i = 0; i < lpid_lst.size(); i++) {
            period_lst.add((fromdt_lst.get(i).toString() + " TO " + tilldt_lst.get(i).toString()));
            jComboBox1.addItem(fromdt_lst.get(i).toString() + " TO " + tilldt_lst.get(i).toString());
        }
        jComboBox1.setSelectedItem(period_str);
    }

    /**
     * Every range change empties the ledger table. Index 0 clears both report date choosers so
     * Load Details falls back to all ranges; a real range copies its stored dates into them, and
     * the Range label shows "-".
     */
    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {

        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }

        int ind = jComboBox1.getSelectedIndex();
        if (ind == 0) {
            jLabel9.setText(jComboBox1.getSelectedItem().toString());
            fromdt1.setDate(null);
            fromdt2.setDate(null);
        }

        if (ind > 0) {

            // Range combo index ind maps to list index ind-1. A removeAllItems on the combo gives
            // index -1, which matches neither branch.
            String frm_dt = fromdt_lst.get(ind - 1).toString();
            String tll_dt = tilldt_lst.get(ind - 1).toString();
            Date startdate = null;
            Date enddate = null;
            try {
                startdate = new SimpleDateFormat("dd-MM-yyyy").parse(frm_dt);
            } catch (ParseException ex) {
                Logger.getLogger(LedgerPostingReport.class.getName()).log(Level.SEVERE, null, ex);
            }
            try {
                enddate = new SimpleDateFormat("dd-MM-yyyy").parse(tll_dt);
            } catch (ParseException ex) {
                Logger.getLogger(LedgerPostingReport.class.getName()).log(Level.SEVERE, null, ex);
            }
            fromdt1.setDate(startdate);
            fromdt2.setDate(enddate);
            jLabel9.setText("-");

        }
    }

    /**
     * The normalized absolute working directory, used as the base of the local logo file paths.
     */
    String getCwd() {
        return Paths.get(".").toAbsolutePath().normalize().toString();
    }
    /**
     * Built by Load Details and read by REPORT; each Load Details run replaces it from scratch.
     */
    String html = "";

    /**
     * Builds the filter and the report header, then for each range queries per-day credit and
     * debit sums for the chosen head, adding a table row and an HTML row per day and a TOTAL row
     * per range.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//load details

            jButton5.setEnabled(true);

        // Both range lists are created or emptied together, so they always have equal lengths.
        if(fromdt_lst_range != null){
        fromdt_lst_range.clear();
        tilldt_lst_range.clear();
        }else{
        fromdt_lst_range = new ArrayList<>();
        tilldt_lst_range = new ArrayList<>();
        }
        int ind = jComboBox3.getSelectedIndex();
        if (ind <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select the ledger head");
            return;
        }
        // Each single quote is doubled so the name can sit inside a quoted SQL literal, so "Dean's
        // Fund" becomes "Dean''s Fund".
        String ledger_head = jComboBox3.getSelectedItem().toString().replace("'", "''");

        int non_acm_ind = jComboBox10.getSelectedIndex();
        if(non_acm_ind == 0 || non_acm_ind == -1){
         JOptionPane.showMessageDialog(null, "PLEASE SELECT THE MAIN UNIT");
         return;
         }
        admin.glbObj.non_academic_instid_cur = admin.glbObj.non_academic_instid_lst.get(non_acm_ind - 1).toString();
        
        System.out.println("fromdt1.getDate()" + fromdt1.getDate());
        System.out.println("");
        // With both choosers empty, every defined period is reported in order; with exactly one
        // empty, the range is rejected, and so is a start after the end.
        if(fromdt1.getDate() == null && fromdt2.getDate() == null){
       if(lpid_lst == null || lpid_lst != null && lpid_lst.size() == 0)
       {
       JOptionPane.showMessageDialog(null, "Please Add The Month Ranges");
       return;
       }
       
       // Copies the stored period dates as text; they are parsed with dd-MM-yyyy inside the range
       // loop below.
       for(int k = 0;k<lpid_lst.size();k++){
       fromdt_lst_range.add(fromdt_lst.get(k).toString());
       tilldt_lst_range.add(tilldt_lst.get(k).toString());
       }
        }else{
        if(fromdt1.getDate() == null || fromdt2.getDate() == null) {
        JOptionPane.showMessageDialog(null, "Invalid Date rannge**");
        return;
        }
        if(fromdt1.getDate().after(fromdt2.getDate())){
        JOptionPane.showMessageDialog(null, "Invalid Date rannge*");
        return;
        }
        SimpleDateFormat myformat = new SimpleDateFormat("dd-MM-yyyy");////input date format
        String fdate = myformat.format(fromdt1.getDate());
        String fdate2 = myformat.format(fromdt2.getDate());
        fromdt_lst_range.add(fdate);
        tilldt_lst_range.add(fdate2);
        }
        
        
       
        
        // restrict entries to the selected sub unit(s) and the main unit itself
        boolean by_all_subunits = false;
        // condition2 filters income/liability rows to the main unit's own entries plus its linked
        // sub units. With main unit M and sub units A and B it becomes " and
        // ((nonacademicinstid='M' and instid='A') or (nonacademicinstid='M' and instid='B') or
        // (instid='M' and nonacademicinstid='M'))", with the columns qualified by table. condition
        // builds the same shape with tstudfeestranstbl columns.
        int inst_ind = jComboBox9.getSelectedIndex();
        String condition = " and (";
        String condition2 = " and (";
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
                // With no linked sub units, only entries where both ids equal the main unit are
                // kept.
                condition = condition + "tstudfeestranstbl.instid='" + admin.glbObj.non_academic_instid_cur + "' and nonacademicinstid='" + admin.glbObj.non_academic_instid_cur + "')";
                condition2 = condition2 + "tinstincmliabilitytbl.instid='" + admin.glbObj.non_academic_instid_cur + "' and tinstincmliabilitytbl.nonacademicinstid='" + admin.glbObj.non_academic_instid_cur + "')";
            }

        }

        // For a chosen sub unit, its id, cid and name are published in glbObj for the header and
        // logo code, and the filter keeps that sub unit plus the main unit's own entries.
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

        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }


        // The unit whose logos are used: the chosen sub unit, or the main unit when all sub units
        // are included.
        String repinstid = "";
        if (jComboBox9.getSelectedIndex() > 0) {
            repinstid = admin.glbObj.instid;
        } else {
            repinstid = admin.glbObj.non_academic_instid_cur;
        }

        //file paths
        admin.get_logo_links(repinstid);
       
       // For a sub unit, the society header comes from get_socity_header_details and then
       // inst_name is set to the main unit's display name, which the title row below prints; for
       // the main unit, get_header_2 reads the header fields from the institute table.
       if (jComboBox9.getSelectedIndex() > 0) {
                    admin.get_socity_header_details();
                    admin.glbObj.inst_name = jComboBox10.getSelectedItem().toString();
                } else {
                    //inst data for non academic
                    get_header_2();
                }
        
        html = "<html><body>";
        html = html + "<table border=\"0\" align=\"center\"; style=\"width: 1000px; border-collapse:collapse;\"><tbody><tr>";

        //get left logo
        File f;

        // A society logo saved under the working directory is used if that file exists; otherwise
        // the link set by get_logo_links is used.
        String socicon_path = getCwd() + "\\images\\soclogo\\" + repinstid + "\\logo.png";
        f = new File(socicon_path);
        if (f.exists() && !f.isDirectory()) {
            html = html + "<td align=\"left\"><img  src=\"" + socicon_path + "\" alt=\"Upload Society Logo\" style=\"width:100px; height:100px;\"></td>";
        } else {
            html = html + "<td><img src=\"" + admin.glbObj.left_logo_link + "\"  alt=\"Upload Institute Logo\" style=\"width:100px; height:100px;\"></td>\n";
        }

        //get header
        html = html + "<td align=\"center\">";

        // The society name line is left out when cid is "-1".
        if (!(admin.glbObj.cid.equalsIgnoreCase("-1"))) {
            html = html + "<center><p><span style=\"font-size:24px;\"><b>" + admin.glbObj.socity_name + "'s</b></span></p></center>";
        }

        if (jComboBox9.getSelectedIndex() > 0) {//linked unit
            html = html + "<center><p><span style=\"font-size:30px;\"><b>" + admin.glbObj.inst_name + "</b></span></p></center>";
        } else {//non academic unit
            
            html = html + "<center><p><span style=\"font-size:30px;\"><b>" + jComboBox10.getSelectedItem().toString() + "</b></span></p></center>";

        }

        // The year text includes the "-LATEST" suffix when the latest year is selected, and the
        // period is the range combo item, such as "By All Ranges".
        html = html + "<center><p><span style=\"font-size:30px;\"><b>LEDGER HEAD: " + jComboBox3.getSelectedItem().toString() + "(" + jComboBox7.getSelectedItem().toString() + ")</b></span></p></center>";
        html = html + "<center><p><span style=\"font-size:24px;\"><b>PERIOD: " + jComboBox1.getSelectedItem().toString() + "</b></span></p></center>";
        html = html + "</td>";

        //Get right logo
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

        html = html + "</tr></tbody></table>";
        html = html + "<br>";

        html = html + "<table border=\"1\" align=\"center\" style=\"width: 1000px; font-family: lato; font-size:18px; border-collapse:collapse;\">";
        html = html + "<tbody>";

        //header for body
        html = html + "<tr style=\"font-weight:bold\">";
        html = html + "<th> <style=\"max-width:90px\" style=\"min-width:90px\" align=\"center\"><span style=\"font-size:20px;\">DATE</th>";
        html = html + "<th> <style=\"max-width:90px\" style=\"min-width:90px\" align=\"center\"><span style=\"font-size:20px;\">PARTICULAR</th>";
        html = html + "<th> <style=\"max-width:90px\" style=\"min-width:90px\" align=\"center\"><span style=\"font-size:20px;\">C.F.</th>";
        html = html + "<th> <style=\"max-width:90px\" style=\"min-width:90px\" align=\"center\"><span style=\"font-size:20px;\">Cr</th>";
        html = html + "<th> <style=\"max-width:90px\" style=\"min-width:90px\" align=\"center\"><span style=\"font-size:20px;\">Dr.</th>";
        html = html + "<th> <style=\"max-width:90px\" style=\"min-width:90px\" align=\"center\"><span style=\"font-size:20px;\">DT./R</th>";
        html = html + "<th> <style=\"max-width:90px\" style=\"min-width:90px\" align=\"center\"><span style=\"font-size:20px;\">BALANCE</th>";
        html = html + "</tr>";
        
        // Each range gets its own block of day rows and TOTAL row; the shared frm_dt and tll_dt
        // hold the range being processed.
        for(int z = 0;z<fromdt_lst_range.size();z++){
        admin.glbObj.frm_dt = fromdt_lst_range.get(z).toString();
        admin.glbObj.tll_dt = tilldt_lst_range.get(z).toString();


        java.util.Date startdate = null;
        java.util.Date enddate = null;
        try {
            startdate = new SimpleDateFormat("dd-MM-yyyy").parse(admin.glbObj.frm_dt);
        } catch (ParseException ex) {
            Logger.getLogger(LedgerPostingReport.class.getName()).log(Level.SEVERE, null, ex);
        }
        try {
            enddate = new SimpleDateFormat("dd-MM-yyyy").parse(admin.glbObj.tll_dt);
        } catch (ParseException ex) {
            Logger.getLogger(LedgerPostingReport.class.getName()).log(Level.SEVERE, null, ex);
        }

        // Grouping by entry type and date gives at most one summed row per type per day, excluding
        // CONCESSION entries and rows with del other than '0'. Dates are sent in yyyy-MM-dd form,
        // and both ends of the range are inclusive.
        admin.glbObj.tlvStr2 = "select sum(tinstincmliabilitytbl.amount),enttype,dt from trueguide.tinstincmliabilitytbl "
                + "where dt>='" + input.format(startdate) + "' and dt<='" + input.format(enddate) + "' and tinstincmliabilitytbl.mode!='CONCESSION' "
                + " and head='" + ledger_head + "' and tinstincmliabilitytbl.payroll='-1' "
                + condition2 + " and del='0' group by enttype,dt order by dt asc";

        admin.get_generic_ex("");
        List sum_amnt_lst = (List) admin.glbObj.genMap.get("1");
        List enttype_lst = (List) admin.glbObj.genMap.get("2");
        List dt_lst = (List) admin.glbObj.genMap.get("3");
        // Code 2 means this range has no entries; it is reset so later checks are not affected,
        // and the range adds no rows, not even a TOTAL row.
        if (admin.log.error_code == 2) {
            admin.log.error_code = 0;
        } else {
            
            //unique dts
            HashSet<String> hset = new HashSet<String>(dt_lst);
            ArrayList<String> distinct_dts = new ArrayList<String>(hset);
            Collections.sort(distinct_dts);

            // The totals restart for each range, so each range's TOTAL row covers only its own
            // days.
            float tot_cr = 0;
            float tot_dr = 0;
            for (int i = 0; i < distinct_dts.size(); i++) {
                String dt = distinct_dts.get(i).toString();

                String cr_amount = "0";
                String dr_amount = "0";
                String disp_dt = "";

                java.util.Date dateValue = null;
                try {
                    dateValue = input.parse(dt); //parsing input
                } catch (ParseException ex) {
                    JOptionPane.showMessageDialog(null, "Invalid date format");
                    Logger.getLogger(LedgerPostingReport.class.getName()).log(Level.SEVERE, null, ex);
                    return;
                }
                disp_dt = output.format(dateValue); //format output

                //get_credit
                for (int j = 0; j < dt_lst.size(); j++) {
                    if (dt.equalsIgnoreCase(dt_lst.get(j).toString())) {
                        if (enttype_lst.get(j).toString().equalsIgnoreCase("1")) {//credit
                            tot_cr = tot_cr + Float.parseFloat(sum_amnt_lst.get(j).toString());
                            cr_amount = sum_amnt_lst.get(j).toString();
                        }
                    }
                }

                //get_debit
                for (int j = 0; j < dt_lst.size(); j++) {
                    if (dt.equalsIgnoreCase(dt_lst.get(j).toString())) {
                        if (enttype_lst.get(j).toString().equalsIgnoreCase("0")) {//debit
                            tot_dr = tot_dr + Float.parseFloat(sum_amnt_lst.get(j).toString());
                            dr_amount = sum_amnt_lst.get(j).toString();
                        }//if check for entry type
                    }
                }
                // The first cell is the dd-MM-yyyy date that jTable1MouseClicked parses back to
                // query that day's entries; the "-" cells are placeholders.
                model.addRow(new Object[]{disp_dt, "-", "-", dff.format(Float.parseFloat(cr_amount)), dff.format(Float.parseFloat(dr_amount)), "-", "-"});

                html = html + "<tr>";
                html = html + "<td align=\"center\"> <style=\"max-width:90px\" style=\"min-width:90px\" ><span style=\"font-size:20px;\">" + disp_dt + "</td>";
                html = html + "<td> <style=\"max-width:90px\" style=\"min-width:90px\" align=\"center\"><span style=\"font-size:20px;\">-</td>";
                html = html + "<td> <style=\"max-width:90px\" style=\"min-width:90px\" align=\"center\"><span style=\"font-size:20px;\">-</td>";
                html = html + "<td align=\"right\"> <style=\"max-width:90px\" style=\"min-width:90px\" align=\"center\"><span style=\"font-size:20px;\">" + dff.format(Float.parseFloat(cr_amount)) + "</td>";
                html = html + "<td align=\"right\"> <style=\"max-width:90px\" style=\"min-width:90px\" align=\"center\"><span style=\"font-size:20px;\">" + dff.format(Float.parseFloat(dr_amount)) + "</td>";
                html = html + "<td> <style=\"max-width:90px\" style=\"min-width:90px\" align=\"center\"><span style=\"font-size:20px;\">-</td>";
                html = html + "<td> <style=\"max-width:90px\" style=\"min-width:90px\" align=\"center\"><span style=\"font-size:20px;\">-</td>";
                html = html + "</tr>";

            }

            // The TOTAL label is wrapped in HTML bold tags; the click handler skips this row
            // because its text contains "TOTAL".
            model.addRow(new Object[]{"<html><b>TOTAL</b></html>", "<html><b>-</html></b>", "<html><b>-</html></b>", "<html><b>" + dff.format(tot_cr) + "</html></b>", "<html><b>" + dff.format(tot_dr) + "</html></b>", "<html><b>-</html></b>", "<html><b>-</html></b>"});

                //total row
                html = html + "<tr style=\"font-weight:bold\">";
                html = html + "<td align=\"center\"> <style=\"max-width:90px\" style=\"min-width:90px\" align=\"center\"><span style=\"font-size:20px;\">TOTAL</td>";
                html = html + "<td> <style=\"max-width:90px\" style=\"min-width:90px\" align=\"center\"><span style=\"font-size:20px;\">-</td>";
                html = html + "<td> <style=\"max-width:90px\" style=\"min-width:90px\" align=\"center\"><span style=\"font-size:20px;\">-</td>";
                html = html + "<td align=\"right\"> <style=\"max-width:90px\" style=\"min-width:90px\" align=\"center\"><span style=\"font-size:20px;\">" + dff.format(tot_cr) + "</td>";
                html = html + "<td align=\"right\"> <style=\"max-width:90px\" style=\"min-width:90px\" align=\"center\"><span style=\"font-size:20px;\">" + dff.format(tot_dr) + "</td>";
                html = html + "<td> <style=\"max-width:90px\" style=\"min-width:90px\" align=\"center\"><span style=\"font-size:20px;\">-</td>";
                html = html + "<td> <style=\"max-width:90px\" style=\"min-width:90px\" align=\"center\"><span style=\"font-size:20px;\">-</td>";
                html = html + "</tr>";
        }
        }
        // The table and document are closed only after all ranges, so html holds one table
        // covering every range.
        html = html + "</tbody>";
        html = html + "</table>";
        html = html + "</body></html>";
        
        
    }

    /**
     * Lists the distinct heads used by the main unit, either as its own unit or as the parent of
     * entries, where payroll is '-1' and del is '0', sorted by name.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//get ledger heads

        int non_acm_ind = jComboBox10.getSelectedIndex();
        if(non_acm_ind == 0 || non_acm_ind == -1){
         JOptionPane.showMessageDialog(null, "PLEASE SELECT THE MAIN UNIT");
         return;
        }
        admin.glbObj.non_academic_instid_cur = admin.glbObj.non_academic_instid_lst.get(non_acm_ind - 1).toString();

        admin.glbObj.tlvStr2 = "select distinct(head) from trueguide.tinstincmliabilitytbl where payroll='-1' and del='0' and (instid='"+admin.glbObj.non_academic_instid_cur+"' or  nonacademicinstid='"+admin.glbObj.non_academic_instid_cur+"') order by head";
        admin.get_generic_ex("");
        ledger_heads = (List) admin.glbObj.genMap.get("1");
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }

        // Adding "Select" to the empty combo selects it, which fires jComboBox3ActionPerformed and
        // disables REPORT until a head is chosen.
        jComboBox3.removeAllItems();
        jComboBox3.addItem("Select");
        for (int i = 0; ledger_heads != null && i < ledger_heads.size(); i++) {
            jComboBox3.addItem(ledger_heads.get(i).toString());
        }
        
    }

    /**
     * Choosing a head immediately runs Load Details and enables REPORT; "Select" leaves the table
     * empty and REPORT disabled.
     */
    private void jComboBox3ActionPerformed(java.awt.event.ActionEvent evt) {

        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        
        int ind = jComboBox3.getSelectedIndex();
        if(ind <= 0){
        jButton5.setEnabled(false);
        }else{
        jButton1.doClick();
        jButton5.setEnabled(true);
        }
    }

    /**
     * For a day row, lists every entry of the chosen head on that date, first those with a
     * free-text payer, then those linked to a user, each under Cr. or Dr., with totals; clicking a
     * TOTAL or "-" row clears the side table and the selection.
     */
    private void jTable1MouseClicked(MouseEvent evt) {
        int r = jTable1.getSelectedRow();
        String dt = jTable1.getValueAt(r, 0).toString();
        if (dt.equalsIgnoreCase("-") == false && dt.toUpperCase().contains("TOTAL") == false) {

            Date date1 = null;
            try {
                // The date cell is dd-MM-yyyy text written by Load Details and is turned back into
                // the yyyy-MM-dd form the queries use.
                date1 = new SimpleDateFormat("dd-MM-yyyy").parse(dt);
            } catch (ParseException ex) {
                Logger.getLogger(LedgerPostingReport.class.getName()).log(Level.SEVERE, null, ex);
                JOptionPane.showMessageDialog(null, "Invalid date format");
                return;
            }
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            dt = dateFormat.format(date1);

            int ind = jComboBox3.getSelectedIndex();
            if (ind <= 0) {
                JOptionPane.showMessageDialog(null, "Please Select the ledger head");
                return;
            }
            String ledger_head = jComboBox3.getSelectedItem().toString().replace("'", "''");
            
            int non_acm_ind = jComboBox10.getSelectedIndex();
            if(non_acm_ind == 0 || non_acm_ind == -1){
             JOptionPane.showMessageDialog(null, "PLEASE SELECT THE MAIN UNIT");
             return;
            }
            admin.glbObj.non_academic_instid_cur = admin.glbObj.non_academic_instid_lst.get(non_acm_ind - 1).toString();
            
            // The unit filter is built the same way as in Load Details, so the entries listed here
            // add up to that day's row; both copies must change together.
            boolean by_all_subunits = false;
        int inst_ind = jComboBox9.getSelectedIndex();
        String condition = " and (";
        String condition2 = " and (";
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
                condition = condition + "tstudfeestranstbl.instid='" + admin.glbObj.non_academic_instid_cur + "' and nonacademicinstid='" + admin.glbObj.non_academic_instid_cur + "')";
                condition2 = condition2 + "tinstincmliabilitytbl.instid='" + admin.glbObj.non_academic_instid_cur + "' and tinstincmliabilitytbl.nonacademicinstid='" + admin.glbObj.non_academic_instid_cur + "')";
            }

        }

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


            

            DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
            while (model.getRowCount() > 0) {
                model.removeRow(0);
            }

            // Entries with no user id carry the payer name in othpayer.
            admin.glbObj.tlvStr2 = "select othpayer,amount,enttype from trueguide.tinstincmliabilitytbl where dt='" + dt + "'  and tinstincmliabilitytbl.mode!='CONCESSION'  and head='" + ledger_head + "' and tinstincmliabilitytbl.payroll='-1' and del='0' and usrid is null " + condition2;

            admin.get_generic_ex("");
            List other_payer_lst = (List) admin.glbObj.genMap.get("1");
            List other_amount_lst = (List) admin.glbObj.genMap.get("2");
            List other_enttype_lst = (List) admin.glbObj.genMap.get("3");
            // Code 2 means no such entries; it is cleared so that only real failures stop the
            // method.
            if (admin.log.error_code == 2) {
                admin.log.error_code = 0;
            }
            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                return;
            }

            // Entries with a user id are joined to the user table to show the user name.
            admin.glbObj.tlvStr2 = "select usrname,amount,enttype from trueguide.tinstincmliabilitytbl,trueguide.tusertbl where dt='" + dt + "'  and tinstincmliabilitytbl.usrid=tusertbl.usrid "
                    + "and tinstincmliabilitytbl.mode!='CONCESSION'  and head='" + ledger_head + "' and tinstincmliabilitytbl.payroll='-1' and del='0' and  tinstincmliabilitytbl.usrid is not null  " + condition2;

            admin.get_generic_ex("");
            List user_payer_lst = (List) admin.glbObj.genMap.get("1");
            List user_amount_lst = (List) admin.glbObj.genMap.get("2");
            List user_enttype_lst = (List) admin.glbObj.genMap.get("3");

            if (admin.log.error_code == 2) {
                admin.log.error_code = 0;
            }

            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                return;
            }
            float tot_cr = 0;
            float tot_dr = 0;
            
            
            
            //display other payers
            for (int i = 0; other_payer_lst != null && i < other_payer_lst.size(); i++) {
                String etype = other_enttype_lst.get(i).toString();

                if (etype.equalsIgnoreCase("0")) {//debit
                    tot_dr = tot_dr + Float.parseFloat(other_amount_lst.get(i).toString());
                    model.addRow(new Object[]{other_payer_lst.get(i).toString(), "-", dff.format(Float.parseFloat(other_amount_lst.get(i).toString()))});
                }

                if (etype.equalsIgnoreCase("1")) {//credit
                    tot_cr = tot_cr + Float.parseFloat(other_amount_lst.get(i).toString());
                    model.addRow(new Object[]{other_payer_lst.get(i).toString(), dff.format(Float.parseFloat(other_amount_lst.get(i).toString())), "-"});
                }
            }

            //display user payers
            for (int i = 0; user_payer_lst != null && i < user_payer_lst.size(); i++) {
                String etype = user_enttype_lst.get(i).toString();

                if (etype.equalsIgnoreCase("0")) {//debit
                    tot_dr = tot_dr + Float.parseFloat(user_amount_lst.get(i).toString());
                    model.addRow(new Object[]{user_payer_lst.get(i).toString(), "-", dff.format(Float.parseFloat(user_amount_lst.get(i).toString()))});
                }

                if (etype.equalsIgnoreCase("1")) {//credit
                    tot_cr = tot_cr + Float.parseFloat(user_amount_lst.get(i).toString());
                    model.addRow(new Object[]{user_payer_lst.get(i).toString(), dff.format(Float.parseFloat(user_amount_lst.get(i).toString())), "-"});
                }
            }
            // A TOTAL row is added when either query returned a list; the message below appears
            // only when both lists are null.
            if (user_payer_lst != null || other_payer_lst != null) {
                model.addRow(new Object[]{"TOTAL", dff.format(tot_cr), dff.format(tot_dr)});
            }
            if (user_payer_lst == null && other_payer_lst == null) {
                JOptionPane.showMessageDialog(null, "FATAL");
            }
        }else{
        DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
            while (model.getRowCount() > 0) {
                model.removeRow(0);
            }
            jTable1.clearSelection();
        
        }
    }

    /**
     * Deletes the period selected in the range combo, after checking that a year and a real range
     * are chosen, then reloads the year's periods.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {
        int index = jComboBox7.getSelectedIndex();
        if (index <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Year");
            return;
        }
        String batchid_cur = batchid_lst.get(index - 1).toString();

        int ind = jComboBox1.getSelectedIndex();
        if (ind <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select the ledger period");
            return;
        }
        // Range index ind maps to lpid_lst index ind-1, which holds the row id of that period.
        String lpid_cur = lpid_lst.get(ind - 1).toString();

        String query = "delete from trueguide.tledgerperiodtbl where lpid='" + lpid_cur + "'";
        admin.non_select(query);
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }
        // After reloading, the range combo selects period_str if it is still listed, otherwise "By
        // All Ranges".
        get_sal_period(batchid_cur);
    }

    /**
     * Writes the html from the last Load Details to ./FeeReport/ and opens it in a viewer window.
     * The file name comes from the head with "/" replaced by a space and "\" removed, so
     * "Fees/Misc" gives "LEDGER_REP_Fees Misc.html".
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {
    String fnme = jComboBox3.getSelectedItem().toString().replace("/", " ").replace("\\", ""); 
    String fileName = "LEDGER_REP_" + fnme + ".html";
    admin.glbObj.filepath = "./FeeReport/";
    // The shared htmlPath is set before create_report_new and is also passed to the viewer, so
    // both refer to the same file.
    admin.glbObj.htmlPath = admin.glbObj.filepath + fileName;

    admin.create_report_new(html);///create report in  folder

    try {
        HtmlEditorKitTest obj = new HtmlEditorKitTest(admin.glbObj.htmlPath); ///load file on screen
    } catch (URISyntaxException ex) {
        Logger.getLogger(SMS_Reports.class.getName()).log(Level.SEVERE, null, ex);
    }

    }

    /**
     * Copies the main unit's header fields from the first row of the institute query into glbObj;
     * each column list is read at index 0, so the query must return a row.
     */
    public void get_header_2() {
        admin.glbObj.tlvStr2 = "select societyname,address,email,contact,stream, dise, regno, website, affiliatedto, area from trueguide.pinsttbl where instid='" + admin.glbObj.non_academic_instid_cur + "'";
        admin.get_generic_ex("");
        admin.glbObj.socity_name = ((ArrayList) admin.glbObj.genMap.get("1")).get(0).toString();
        admin.glbObj.inst_address = ((ArrayList) admin.glbObj.genMap.get("2")).get(0).toString();
        // The email column is stored in inst_email_and_website, and the website column separately
        // in inst_website.
        admin.glbObj.inst_email_and_website = ((ArrayList) admin.glbObj.genMap.get("3")).get(0).toString();
        admin.glbObj.inst_contact = ((ArrayList) admin.glbObj.genMap.get("4")).get(0).toString();
        admin.glbObj.inst_stream = ((ArrayList) admin.glbObj.genMap.get("5")).get(0).toString();
        admin.glbObj.inst_dise = ((ArrayList) admin.glbObj.genMap.get("6")).get(0).toString();
        admin.glbObj.inst_regno = ((ArrayList) admin.glbObj.genMap.get("7")).get(0).toString();
        admin.glbObj.inst_website = ((ArrayList) admin.glbObj.genMap.get("8")).get(0).toString();
        admin.glbObj.inst_affiliationTo = ((ArrayList) admin.glbObj.genMap.get("9")).get(0).toString();
        admin.glbObj.inst_Place = ((ArrayList) admin.glbObj.genMap.get("10")).get(0).toString();
    }
    /**
     * Clears the shared translation maps and registers this screen's labels and buttons under
     * numeric keys; do_translate in the constructor works on what is registered here.
     */
    private void populate_lang_map(){
     admin.glbObj.langObj.clear();
         admin.glbObj.langObjType.clear();
         
        admin.add_lable(1, jLabel18);
        admin.add_lable(2, jLabel59);
        admin.add_lable(3, jLabel60);
        admin.add_button(4, jButton17);
        admin.add_lable(5, jLabel19);
        admin.add_lable(6, jLabel21);
        
        admin.add_button(7, jButton4);
        admin.add_lable(8, jLabel16);
        admin.add_button(9, jButton3);
        admin.add_lable(10, jLabel4);
        admin.add_lable(11, jLabel9);
        admin.add_lable(12, jLabel17);
        admin.add_lable(13, jLabel20);
       
        admin.add_button(14, jButton2);
        admin.add_button(15, jButton1);
        admin.add_lable(16, jLabel7);
        
    }

    /**
     * Uses the Nimbus look and feel when it is installed and keeps the default otherwise, then
     * builds the window on the event thread; the constructor already makes it visible.
     */
    public static void main(String args[]) {
        try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(LedgerPostingReport.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(LedgerPostingReport.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(LedgerPostingReport.class.getName()).log(Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            Logger.getLogger(LedgerPostingReport.class.getName()).log(Level.SEVERE, null, ex);
        }

        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new LedgerPostingReport().setVisible(true);
            }
        });
    }

    /**
     * Generated component fields. jComboBox10 is the main unit, jComboBox9 the sub unit,
     * jComboBox7 the year, jComboBox1 the month range and jComboBox3 the ledger head; jTable1 is
     * the day table and jTable2 the per-entry side table.
     */
    private JDateChooser fromdt;
    private JDateChooser fromdt1;
    private JDateChooser fromdt2;
    private JButton jButton1;
    private JButton jButton17;
    private JButton jButton2;
    private JButton jButton3;
    private JButton jButton4;
    private JButton jButton5;
    private JComboBox jComboBox1;
    private JComboBox jComboBox10;
    private JComboBox<String> jComboBox3;
    private JComboBox jComboBox7;
    private JComboBox jComboBox9;
    private JLabel jLabel1;
    private JLabel jLabel16;
    private JLabel jLabel17;
    private JLabel jLabel18;
    private JLabel jLabel19;
    private JLabel jLabel20;
    private JLabel jLabel21;
    private JLabel jLabel4;
    private JLabel jLabel59;
    private JLabel jLabel60;
    private JLabel jLabel7;
    private JLabel jLabel9;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    private JScrollPane jScrollPane3;
    private JScrollPane jScrollPane4;
    private JSeparator jSeparator1;
    private JTable jTable1;
    private JTable jTable2;
    private JDateChooser tilldt;

}
