/*
 * Builds and maintains billing demands for one bill head at a time, keyed by head and billing
 * year, in three sections for the one-time payment, annual maintenance and per-year-per-student
 * bill types. Billing years load when the frame opens; Load Heads fills the head combo, and the
 * chosen head drives the institute list and each section's load, upsert, extend-days, next-date
 * and delete actions. All SQL runs through the shared admin object, with results read from
 * glbObj.genMap and status from log.error_code. Loaded rows sit in parallel list fields indexed by
 * table row, and each successful write reloads its section.
 */
package ralvelin;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import tgadminlibv2.TGAdminLib;

/**
 * Screen state is the Swing widgets plus the list fields below. Each handler reads glbObj.genMap
 * and log.error_code right after its own query and copies the column lists into fields before it
 * makes another call. For example, jButton3ActionPerformed copies the bind lists out before its
 * loop calls get_rmt_instid and get_stud_Count, which run queries of their own.
 */
public class Inst_Billing_Demand_Creation extends javax.swing.JFrame {

    /**
     * This is the login screen's static instance, not a copy, so state set through it (host list,
     * intent, head lists, language maps) stays on that shared object after this frame is hidden.
     * This class treats log.error_code 0 as success, 2 as no rows and 101 as no connection, and
     * shows any other non-zero code as a generic failure.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;

    
    /**
     * Billing years from jButton7ActionPerformed, parallel by index: entry j of each list is row j
     * of the years table. The upserts turn the selected years-table row into a year id through
     * id_lst, and the demand loaders map each demand's yearid back to a year label with
     * id_lst.indexOf. These lists must therefore be loaded before either kind of handler runs,
     * which the constructor does.
     */
    List id_lst = null,year_lst = null,sdate_lst = null,edate_lst = null;
    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Parses the yyyy-MM-dd nextdate strings of a clicked demand row back into a Date for that
     * section's date chooser. A string in another shape throws ParseException, which the row
     * handlers log, and the chooser keeps the date it had.
     */
    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    /**
     * Bound institutes of the selected head, from jButton3ActionPerformed; index i matches row i
     * of the institutes table. bindid_lst serves only as the loop bound there.
     */
    List bindid_lst = null,Bind_instid_lst = null,Bind_instname_lst = null;
    UploadToServer objj = new UploadToServer();
    
    public List itemid_Lst = null,item_Lst = null,ct_Lst = null,unit_Lst = null;
    public List os_rate_lst = null,os_itemid_lst = null,os_date_lst = null,os_enttype_lst = null,os_qty_lst = null;
    public List os_price_lst = null,os_instid_lst = null,os_billno_lst = null,os_vendor_lst = null,os_epoch_lst = null,os_osissue_lst = null,os_onissue_lst = null;
    public List ns_id_lst = null,ns_itemid_lst = null,ns_date_lst = null,ns_enttype_lst = null,ns_qty_lst = null;
    public List ns_price_lst = null,ns_instid_lst = null,ns_billno_lst = null,ns_vendor_lst = null,ns_epoch_lst = null,ns_osissue_lst = null,ns_onissue_lst = null;
    public List old_stk_itmid_lst = null, old_stk_avg_price_lst = null;
    public List retLst = null;
    
    public List All_itemid_Lst = null,All_item_Lst = null;
    public List cat_lst = null,catid_lst = null,catname_lst = null;
    public List main_headid_lst = null,main_head_lst = null,cur_mehtid_lst = null,cur_head_lst = null ,cur_mehid_lst= null,cur_amount_lst = null;
    public List msscid_lst = null,studcount_lst = null,staffcount_lst = null,spid_lst = null,spname_lst = null,logolink_lst = null,status_lst = null;
    public List sub_catid_lst = null, sub_cat_lst = null;
    
    
    List rmt_instid_Lst = null,rmt_instname_Lst = null,rmt_inst_rmt_Lst = null;
    public List linked_instid_lst = new ArrayList();
    public List linked_instname_lst = new ArrayList();
    
    
    public String Itemid = "";
    /**
     * Turns a date-chooser Date into the yyyy-MM-dd text written to nextdate, the same pattern
     * formatter uses to read it back on a row click.
     */
    SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat output = new SimpleDateFormat("dd-MM-yyyy");
    
    public Map<String, Mess_report_catwiseObj> MessCatwiseMap = new HashMap<String, Mess_report_catwiseObj>();
    
    String sel_date = "";
    DecimalFormat df = new DecimalFormat();
    
    public Map<String, messInvtObj> MessInvtMap = new HashMap<String, messInvtObj>();
    
    
    /**
     * Last-date column of each section's demands, kept apart per section: 1 for one-time, 2 for
     * annual maintenance, 3 for per-year-per-student.
     */
    List lastdate1_lst = null,lastdate2_lst = null,lastdate3_lst = null;
    /**
     * Demand columns for the one-time and per-year-per-student sections. Both loaders fill these
     * same fields, so each load replaces what the other stored. nextdate_lst, extdays_lst and
     * dmd_stat_lst are also written by the annual loader, so these three hold the rows of
     * whichever section loaded last.
     */
    List demandid_lst = null,biltype_lst = null,totamt_lst = null,yearid_lst = null,studcnt_lst = null,priceperstud_lst = null,nextdate_lst = null,extdays_lst = null,dmd_stat_lst = null;
    /**
     * Annual-maintenance demand columns, suffix 1, filled only by jButton8ActionPerformed. The
     * annual extend, next-date and delete handlers take the demand id from demandid_lst1 at the
     * selected annual-table row.
     */
    List demandid_lst1 = null,biltype_lst1 = null,totamt_lst1 = null,yearid_lst1 = null,amcprec_lst1 = null,amcamt_lst1 = null,frstpay_lst1 = null;
    
    
    /**
     * Builds the widgets, fills the screen, connects to the RMT_IP_ID host and loads the billing
     * years, so the frame is usable as soon as it returns. The order matters: the widgets must
     * exist before the check boxes are set and before jButton7 is clicked, and the reconnect comes
     * before the click that runs the year query.
     */
    public Inst_Billing_Demand_Creation() {
        initComponents();
        Toolkit tk = Toolkit.getDefaultToolkit();
        Dimension dim = tk.getScreenSize();
        // pack() settles the layout at preferred sizes before the frame is stretched to the full
        // screen size and maximised.
        this.pack();
        setSize(dim.width, dim.height);
        setExtendedState(JFrame.MAXIMIZED_BOTH);
        // Replaces the EXIT_ON_CLOSE set inside initComponents, which ran earlier. Closing the
        // window therefore does nothing; the screen is left through the back arrow or the
        // navigation labels, which hide it rather than dispose it.
        setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        setLocationRelativeTo(null);
        this.setVisible(true);
        // Screen id 15 is stored and the language maps are emptied before do_translate is called,
        // so both are already in place when it runs.
        admin.glbObj.screenid = 15;
        populate_lang_map();
        admin.do_translate();
        // Points the single-entry host list at RMT_IP_ID and reconnects, so the year query that
        // follows and the head queries go to that host. The two lookup helpers switch this list
        // later, and jButton3ActionPerformed sets it back after its loop.
        admin.log.Hostnames = new String[1];
        admin.log.Hostnames[0] = admin.glbObj.RMT_IP_ID;
        disconnect_and_connect();
        
        // All three Active Stat boxes start ticked, so a first save marks the demand active
        // (dmd_stat '1'). For one-time and annual saves a ticked box also prepends the
        // dmd_stat='0' reset for that head and year. Clicking a demand row sets the box from that
        // row's stored status.
        jCheckBox2.setSelected(true);
        jCheckBox3.setSelected(true);
        jCheckBox1.setSelected(true);
        
        
        // Loads the billing years into the years table and into id_lst and year_lst. The demand
        // loaders and upserts depend on these lists, so this click comes last in the constructor,
        // after the widgets and the connection exist.
        jButton7.doClick();

    }

    /**
     * Builds the widget tree with fixed pixel positions: jPanel5 holds the controls, inside
     * jPanel4, inside jPanel2, which is the scrolled view of jScrollPane1, the only child of the
     * content pane. Each button, label, table and date chooser is wired by an anonymous listener
     * to a private handler further down.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">                          
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel2 = new javax.swing.JPanel();
        jSeparator1 = new javax.swing.JSeparator();
        jLabel1 = new javax.swing.JLabel();
        jSeparator2 = new javax.swing.JSeparator();
        jPanel4 = new javax.swing.JPanel();
        jPanel5 = new javax.swing.JPanel();
        jButton1 = new javax.swing.JButton();
        jButton3 = new javax.swing.JButton();
        jScrollPane4 = new javax.swing.JScrollPane();
        jTable3 = new javax.swing.JTable();
        jComboBox1 = new javax.swing.JComboBox<>();
        jComboBox2 = new javax.swing.JComboBox<>();
        jScrollPane5 = new javax.swing.JScrollPane();
        jTable4 = new javax.swing.JTable();
        jButton7 = new javax.swing.JButton();
        jSeparator4 = new javax.swing.JSeparator();
        jSeparator5 = new javax.swing.JSeparator();
        jLabel6 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jButton6 = new javax.swing.JButton();
        jButton5 = new javax.swing.JButton();
        jLabel31 = new javax.swing.JLabel();
        jTextField2 = new javax.swing.JTextField();
        jLabel33 = new javax.swing.JLabel();
        jTextField3 = new javax.swing.JTextField();
        jLabel32 = new javax.swing.JLabel();
        jButton8 = new javax.swing.JButton();
        jButton9 = new javax.swing.JButton();
        jScrollPane6 = new javax.swing.JScrollPane();
        jTable5 = new javax.swing.JTable();
        jScrollPane7 = new javax.swing.JScrollPane();
        jTable6 = new javax.swing.JTable();
        jTextField4 = new javax.swing.JTextField();
        jLabel35 = new javax.swing.JLabel();
        jTextField5 = new javax.swing.JTextField();
        jButton10 = new javax.swing.JButton();
        jButton11 = new javax.swing.JButton();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jSeparator6 = new javax.swing.JSeparator();
        jSeparator7 = new javax.swing.JSeparator();
        jLabel30 = new javax.swing.JLabel();
        jTextField6 = new javax.swing.JTextField();
        jLabel34 = new javax.swing.JLabel();
        jLabel36 = new javax.swing.JLabel();
        jLabel37 = new javax.swing.JLabel();
        jTextField7 = new javax.swing.JTextField();
        jButton2 = new javax.swing.JButton();
        jLabel38 = new javax.swing.JLabel();
        jTextField8 = new javax.swing.JTextField();
        jButton4 = new javax.swing.JButton();
        jLabel41 = new javax.swing.JLabel();
        jTextField9 = new javax.swing.JTextField();
        jButton12 = new javax.swing.JButton();
        jLabel46 = new javax.swing.JLabel();
        jDateChooser4 = new com.toedter.calendar.JDateChooser();
        jDateChooser6 = new com.toedter.calendar.JDateChooser();
        jLabel48 = new javax.swing.JLabel();
        jDateChooser7 = new com.toedter.calendar.JDateChooser();
        jLabel49 = new javax.swing.JLabel();
        jCheckBox1 = new javax.swing.JCheckBox();
        jCheckBox2 = new javax.swing.JCheckBox();
        jCheckBox3 = new javax.swing.JCheckBox();
        jLabel2 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        jButton13 = new javax.swing.JButton();
        jButton14 = new javax.swing.JButton();
        jButton15 = new javax.swing.JButton();
        jLabel22 = new javax.swing.JLabel();
        jSeparator3 = new javax.swing.JSeparator();
        jLabel42 = new javax.swing.JLabel();
        jLabel43 = new javax.swing.JLabel();
        jLabel44 = new javax.swing.JLabel();
        jLabel45 = new javax.swing.JLabel();

        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 100, Short.MAX_VALUE)
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 100, Short.MAX_VALUE)
        );

        // Overridden by DO_NOTHING_ON_CLOSE in the constructor, which runs after this method.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel2.setBackground(new java.awt.Color(102, 102, 102));
        jPanel2.setMinimumSize(new java.awt.Dimension(1350, 930));
        jPanel2.setPreferredSize(new java.awt.Dimension(1350, 930));
        // AbsoluteLayout places each child at the x, y, width and height given in its
        // AbsoluteConstraints; -1 for a width or height means the child's preferred size.
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());
        jPanel2.add(jSeparator1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 46, 1500, -1));

        // Back arrow; its click handler picks the screen to return to from glbObj.intent.
        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel2.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 50, 50));
        jPanel2.add(jSeparator2, new org.netbeans.lib.awtextra.AbsoluteConstraints(730, 520, -1, -1));

        jPanel4.setBackground(new java.awt.Color(0, 102, 102));
        jPanel4.setBorder(javax.swing.BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.RAISED, new java.awt.Color(0, 0, 204), new java.awt.Color(0, 0, 204)));
        jPanel4.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel5.setBackground(new java.awt.Color(102, 102, 102));
        jPanel5.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel5.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton1.setText("Load Heads");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel5.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 10, -1, 30));

        jButton3.setText("Load Binded Institutes");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel5.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, 160, 30));

        // Bound-institutes table. jButton3ActionPerformed fills it with one row per institute
        // bound to the selected head, showing that institute's active-student count.
        jTable3.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SL NO", "INST ID", "INSTITUTE", "Stud Count"
            }
        ) {
            // canEdit is indexed by column; every entry here is false, so this table is read-only
            // and its rows can only be selected.
            boolean[] canEdit = new boolean [] {
                false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane4.setViewportView(jTable3);
        if (jTable3.getColumnModel().getColumnCount() > 0) {
            jTable3.getColumnModel().getColumn(0).setMinWidth(40);
            jTable3.getColumnModel().getColumn(0).setPreferredWidth(80);
            jTable3.getColumnModel().getColumn(0).setMaxWidth(100);
            jTable3.getColumnModel().getColumn(1).setMinWidth(50);
            jTable3.getColumnModel().getColumn(1).setPreferredWidth(80);
            jTable3.getColumnModel().getColumn(1).setMaxWidth(100);
            jTable3.getColumnModel().getColumn(3).setMinWidth(50);
            jTable3.getColumnModel().getColumn(3).setPreferredWidth(100);
            jTable3.getColumnModel().getColumn(3).setMaxWidth(150);
        }

        jPanel5.add(jScrollPane4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 90, 820, 120));

        jComboBox1.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        // Index 0 is a placeholder. The text of any other item is used verbatim as the billtype
        // filter in jButton1ActionPerformed, and jComboBox2's handler selects a head's stored type
        // here by its text. The three sections compare a head's type case-insensitively against
        // these spellings, including ANNUAL MENTAINANCE. Because the combo is not editable, a
        // stored type missing from this list leaves the current selection unchanged.
        jComboBox1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "SELECT BILL TYPE", "TRAIL", "ONE TIME PAYMENT", "ANNUAL MENTAINANCE", "PER YEAR PER STUDENT" }));
        jPanel5.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 190, 30));

        // Index 0 is a placeholder. jButton1ActionPerformed rebuilds the list with "Select Head"
        // at 0 and head i at index i+1, so every handler subtracts 1 from the selected index to
        // reach the head lists, and a result below 0 means no head is chosen.
        jComboBox2.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select Bill Head" }));
        jComboBox2.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jComboBox2ItemStateChanged(evt);
            }
        });
        jPanel5.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(320, 10, 510, 30));

        // Billing-years table; row j shows entry j of id_lst, year_lst, sdate_lst and edate_lst.
        // The upserts read its selected row as the year to save the demand under.
        jTable4.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Sl No", "Year_ID", "Year", "Sdate", "Edate"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jTable4.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable4MouseClicked(evt);
            }
        });
        jScrollPane5.setViewportView(jTable4);

        jPanel5.add(jScrollPane5, new org.netbeans.lib.awtextra.AbsoluteConstraints(840, 50, 520, 160));

        // Also clicked from code at the end of the constructor to fill this table on open.
        jButton7.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton7.setText("Load Billing Years");
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel5.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(850, 10, 170, 30));
        jPanel5.add(jSeparator4, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 220, 1360, -1));
        jPanel5.add(jSeparator5, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 242, 1360, -1));

        jLabel6.setBackground(new java.awt.Color(102, 102, 102));
        jLabel6.setFont(new java.awt.Font("Lato", 1, 18)); // NOI18N
        jLabel6.setForeground(new java.awt.Color(255, 255, 255));
        jLabel6.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel6.setText("One Time Payment");
        // Column headings for the three sections: one-time payment on the left (x up to about
        // 400), annual maintenance in the middle (420 to 870) and per-year-per-student on the
        // right (from 900). Each section has its own payment fields, next-date chooser,
        // extend-days field, Active Stat box, delete label, demand table and load/upsert buttons.
        jPanel5.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 220, 380, 20));

        jLabel7.setBackground(new java.awt.Color(102, 102, 102));
        jLabel7.setFont(new java.awt.Font("Lato", 1, 24)); // NOI18N
        jLabel7.setForeground(new java.awt.Color(255, 255, 255));
        jLabel7.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel7.setText("Annual Maintenance");
        jPanel5.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(430, 220, 430, 20));

        jLabel4.setBackground(new java.awt.Color(102, 102, 102));
        jLabel4.setFont(new java.awt.Font("Lato", 1, 24)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(255, 255, 255));
        jLabel4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel4.setText("Per Year Per Student");
        jPanel5.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(950, 220, 380, 20));
        jPanel5.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 250, 270, 30));

        // Load Demand and Upsert Demend of the one-time section. The annual and per-student pairs
        // follow the same pattern at x 420/740 and 900/1160.
        jButton6.setText("Load Demand");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel5.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 370, 130, 30));

        jButton5.setText("Upsert Demend");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel5.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 370, 130, 30));

        jLabel31.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel31.setForeground(new java.awt.Color(255, 255, 255));
        jLabel31.setText("Total Student Count : ");
        jPanel5.add(jLabel31, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 50, 160, 30));
        jPanel5.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(530, 250, 120, 30));

        jLabel33.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel33.setForeground(new java.awt.Color(255, 255, 255));
        jLabel33.setText("AMC PERC : ");
        jPanel5.add(jLabel33, new org.netbeans.lib.awtextra.AbsoluteConstraints(660, 250, 90, 30));
        jPanel5.add(jTextField3, new org.netbeans.lib.awtextra.AbsoluteConstraints(750, 250, 60, 30));

        jLabel32.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel32.setForeground(new java.awt.Color(255, 255, 255));
        jLabel32.setText(" % ");
        jPanel5.add(jLabel32, new org.netbeans.lib.awtextra.AbsoluteConstraints(810, 250, 30, 30));

        jButton8.setText("Load Demand");
        jButton8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton8ActionPerformed(evt);
            }
        });
        jPanel5.add(jButton8, new org.netbeans.lib.awtextra.AbsoluteConstraints(420, 370, 130, 30));

        jButton9.setText("Upsert Demend");
        jButton9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton9ActionPerformed(evt);
            }
        });
        jPanel5.add(jButton9, new org.netbeans.lib.awtextra.AbsoluteConstraints(740, 370, 130, 30));

        // Annual-maintenance demands, filled by jButton8ActionPerformed. LD, ND and EXT show
        // lastdate, nextdate and extdays of each demand, and Payment shows the stored totamt.
        jTable5.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Sl No", "1st Payment", "AMC %  ", "Year", "Payment", "LD", "ND", "EXT"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jTable5.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable5MouseClicked(evt);
            }
        });
        jScrollPane6.setViewportView(jTable5);
        if (jTable5.getColumnModel().getColumnCount() > 0) {
            jTable5.getColumnModel().getColumn(5).setMinWidth(40);
            jTable5.getColumnModel().getColumn(5).setPreferredWidth(80);
            jTable5.getColumnModel().getColumn(5).setMaxWidth(100);
        }

        jPanel5.add(jScrollPane6, new org.netbeans.lib.awtextra.AbsoluteConstraints(420, 410, 450, 320));

        // One-time demands, filled by jButton6ActionPerformed. Column 1 holds the demand id, which
        // the one-time extend-days, next-date and delete handlers read straight from the table
        // instead of from a list.
        jTable6.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Sl No", "Demand_id", "Year", "Payment", "LD", "ND", "EXT"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jTable6.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable6MouseClicked(evt);
            }
        });
        jScrollPane7.setViewportView(jTable6);
        if (jTable6.getColumnModel().getColumnCount() > 0) {
            jTable6.getColumnModel().getColumn(4).setMinWidth(40);
            jTable6.getColumnModel().getColumn(4).setPreferredWidth(80);
            jTable6.getColumnModel().getColumn(4).setMaxWidth(100);
        }

        jPanel5.add(jScrollPane7, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 410, 390, 320));
        jPanel5.add(jTextField4, new org.netbeans.lib.awtextra.AbsoluteConstraints(1240, 250, 130, 30));

        jLabel35.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel35.setForeground(new java.awt.Color(255, 255, 255));
        jLabel35.setText("Price Per Stud : ");
        jPanel5.add(jLabel35, new org.netbeans.lib.awtextra.AbsoluteConstraints(1130, 250, 110, 30));
        jPanel5.add(jTextField5, new org.netbeans.lib.awtextra.AbsoluteConstraints(1020, 250, 90, 30));

        jButton10.setText("Load Demand");
        jButton10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton10ActionPerformed(evt);
            }
        });
        jPanel5.add(jButton10, new org.netbeans.lib.awtextra.AbsoluteConstraints(900, 370, 130, 30));

        jButton11.setText("Upsert Demend");
        jButton11.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton11ActionPerformed(evt);
            }
        });
        jPanel5.add(jButton11, new org.netbeans.lib.awtextra.AbsoluteConstraints(1160, 370, 130, 30));

        // Per-year-per-student demands, filled by jButton10ActionPerformed. Payment is the stored
        // totamt, the student count times the price per student at the time of saving.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SL No", "Year", "Stud Count", "price/stud", "Payment", "LD", "ND", "EXT"
            }
        ) {
            // Column 6 (ND) is the only editable cell among the tables on this screen. Next-date
            // changes for this section are saved from jDateChooser7 by jButton13ActionPerformed,
            // not from this cell.
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, true, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jTable1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable1MouseClicked(evt);
            }
        });
        jScrollPane2.setViewportView(jTable1);
        if (jTable1.getColumnModel().getColumnCount() > 0) {
            jTable1.getColumnModel().getColumn(5).setMinWidth(40);
            jTable1.getColumnModel().getColumn(5).setPreferredWidth(80);
            jTable1.getColumnModel().getColumn(5).setMaxWidth(100);
        }

        jPanel5.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(900, 410, 480, 320));

        jSeparator6.setOrientation(javax.swing.SwingConstants.VERTICAL);
        jPanel5.add(jSeparator6, new org.netbeans.lib.awtextra.AbsoluteConstraints(408, 220, -1, 520));

        jSeparator7.setOrientation(javax.swing.SwingConstants.VERTICAL);
        jPanel5.add(jSeparator7, new org.netbeans.lib.awtextra.AbsoluteConstraints(880, 220, 10, 520));

        jLabel30.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel30.setForeground(new java.awt.Color(255, 255, 255));
        jLabel30.setText("Student Count : ");
        jPanel5.add(jLabel30, new org.netbeans.lib.awtextra.AbsoluteConstraints(900, 250, 120, 30));
        jPanel5.add(jTextField6, new org.netbeans.lib.awtextra.AbsoluteConstraints(350, 50, 90, 30));

        jLabel34.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel34.setForeground(new java.awt.Color(255, 255, 255));
        jLabel34.setText("1st Payment : ");
        jPanel5.add(jLabel34, new org.netbeans.lib.awtextra.AbsoluteConstraints(420, 250, 100, 30));

        jLabel36.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel36.setForeground(new java.awt.Color(255, 255, 255));
        jLabel36.setText("Extend Days : ");
        jPanel5.add(jLabel36, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 320, 100, 40));

        jLabel37.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel37.setForeground(new java.awt.Color(255, 255, 255));
        jLabel37.setText("Payment : ");
        jPanel5.add(jLabel37, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 250, 80, 30));
        jPanel5.add(jTextField7, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 330, 50, 30));

        jButton2.setText("Update Extend days");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel5.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 330, 150, 30));

        jLabel38.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel38.setForeground(new java.awt.Color(255, 255, 255));
        jLabel38.setText("Extend Days : ");
        jPanel5.add(jLabel38, new org.netbeans.lib.awtextra.AbsoluteConstraints(420, 330, 100, 30));
        jPanel5.add(jTextField8, new org.netbeans.lib.awtextra.AbsoluteConstraints(530, 330, 80, 30));

        jButton4.setText("Update Extend days");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel5.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(620, 330, -1, 30));

        jLabel41.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel41.setForeground(new java.awt.Color(255, 255, 255));
        jLabel41.setText("Extend Days : ");
        jPanel5.add(jLabel41, new org.netbeans.lib.awtextra.AbsoluteConstraints(900, 330, 100, 30));
        jPanel5.add(jTextField9, new org.netbeans.lib.awtextra.AbsoluteConstraints(1010, 330, 80, 30));

        jButton12.setText("Update Extend days");
        jButton12.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton12ActionPerformed(evt);
            }
        });
        jPanel5.add(jButton12, new org.netbeans.lib.awtextra.AbsoluteConstraints(1100, 330, -1, 30));

        jLabel46.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel46.setForeground(new java.awt.Color(255, 255, 255));
        jLabel46.setText("Nxt Pay Date :");
        jPanel5.add(jLabel46, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 290, 110, 30));

        jDateChooser4.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(153, 153, 255), 1, true));
        // Shows dates day first. Handlers convert the chosen Date with input to yyyy-MM-dd before
        // putting it into SQL, so this display pattern never reaches the database.
        jDateChooser4.setDateFormatString("dd-MM-yyyy");
        jDateChooser4.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jDateChooser4MouseClicked(evt);
            }
        });
        jPanel5.add(jDateChooser4, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 290, 140, 30));

        jDateChooser6.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(153, 153, 255), 1, true));
        jDateChooser6.setDateFormatString("dd-MM-yyyy");
        jDateChooser6.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jDateChooser6MouseClicked(evt);
            }
        });
        jPanel5.add(jDateChooser6, new org.netbeans.lib.awtextra.AbsoluteConstraints(530, 290, 140, 30));

        jLabel48.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel48.setForeground(new java.awt.Color(255, 255, 255));
        jLabel48.setText("Nxt Pay Date :");
        jPanel5.add(jLabel48, new org.netbeans.lib.awtextra.AbsoluteConstraints(420, 290, 100, 30));

        jDateChooser7.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(153, 153, 255), 1, true));
        jDateChooser7.setDateFormatString("dd-MM-yyyy");
        jDateChooser7.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jDateChooser7MouseClicked(evt);
            }
        });
        jPanel5.add(jDateChooser7, new org.netbeans.lib.awtextra.AbsoluteConstraints(1050, 290, 140, 30));

        jLabel49.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel49.setForeground(new java.awt.Color(255, 255, 255));
        jLabel49.setText("Next Payment Date :");
        jPanel5.add(jLabel49, new org.netbeans.lib.awtextra.AbsoluteConstraints(900, 290, 150, 30));

        // Active Stat box for the per-year-per-student section. jCheckBox2 (x 160) belongs to the
        // one-time section and jCheckBox3 (x 590) to annual maintenance.
        jCheckBox1.setText("Active Stat");
        jPanel5.add(jCheckBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(1050, 370, -1, 30));

        jCheckBox2.setText("Active Stat");
        jPanel5.add(jCheckBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 370, -1, 30));

        jCheckBox3.setText("Active Stat");
        jPanel5.add(jCheckBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(590, 370, -1, 30));

        jLabel2.setForeground(new java.awt.Color(255, 255, 255));
        jLabel2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/delete1.png"))); // NOI18N
        jLabel2.setText("Delete");
        jLabel2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel2MouseClicked(evt);
            }
        });
        jPanel5.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(1250, 330, 60, 30));

        jLabel3.setForeground(new java.awt.Color(255, 255, 255));
        jLabel3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/delete1.png"))); // NOI18N
        jLabel3.setText("Delete");
        jLabel3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel3MouseClicked(evt);
            }
        });
        jPanel5.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(340, 330, 60, 30));

        jLabel5.setForeground(new java.awt.Color(255, 255, 255));
        jLabel5.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/delete1.png"))); // NOI18N
        jLabel5.setText("Delete");
        jLabel5.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel5MouseClicked(evt);
            }
        });
        jPanel5.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(770, 330, 60, 30));

        jButton13.setText("Update Nex Date");
        jButton13.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton13ActionPerformed(evt);
            }
        });
        jPanel5.add(jButton13, new org.netbeans.lib.awtextra.AbsoluteConstraints(1200, 290, 130, 30));

        jButton14.setText("Update Next Date");
        jButton14.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton14ActionPerformed(evt);
            }
        });
        jPanel5.add(jButton14, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 290, 140, 30));

        jButton15.setText("Update Nex Date");
        jButton15.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton15ActionPerformed(evt);
            }
        });
        jPanel5.add(jButton15, new org.netbeans.lib.awtextra.AbsoluteConstraints(680, 290, 180, 30));

        // jPanel5, 1470 wide, sits inside jPanel4, which sits inside jPanel2. jPanel2's preferred
        // size is fixed at 1350 by 930, and it is the view of jScrollPane1.
        jPanel4.add(jPanel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 1470, 740));

        jPanel2.add(jPanel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 60, 1490, 760));

        jLabel22.setFont(new java.awt.Font("Arial Unicode MS", 1, 20)); // NOI18N
        jLabel22.setForeground(new java.awt.Color(255, 255, 255));
        jLabel22.setText("Bill Demand Creation");
        jPanel2.add(jLabel22, new org.netbeans.lib.awtextra.AbsoluteConstraints(590, 0, -1, 40));
        jPanel2.add(jSeparator3, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 46, 1460, -1));

        jLabel42.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel42.setForeground(new java.awt.Color(255, 255, 255));
        jLabel42.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/bill_link.png"))); // NOI18N
        jLabel42.setText("Bill Home");
        jLabel42.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel42MouseClicked(evt);
            }
        });
        jPanel2.add(jLabel42, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 10, -1, 30));

        jLabel43.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel43.setForeground(new java.awt.Color(255, 255, 255));
        jLabel43.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/bill_link.png"))); // NOI18N
        jLabel43.setText("Billing Heads");
        jLabel43.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel43MouseClicked(evt);
            }
        });
        jPanel2.add(jLabel43, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 10, -1, 30));

        jLabel44.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel44.setForeground(new java.awt.Color(255, 255, 255));
        jLabel44.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/bill_link.png"))); // NOI18N
        jLabel44.setText("Bill Adding");
        jLabel44.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel44MouseClicked(evt);
            }
        });
        jPanel2.add(jLabel44, new org.netbeans.lib.awtextra.AbsoluteConstraints(310, 10, -1, 30));

        jLabel45.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel45.setForeground(new java.awt.Color(255, 255, 255));
        jLabel45.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/bill_link.png"))); // NOI18N
        jLabel45.setText("Bill Reports");
        jLabel45.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel45MouseClicked(evt);
            }
        });
        jPanel2.add(jLabel45, new org.netbeans.lib.awtextra.AbsoluteConstraints(430, 10, -1, 30));

        jScrollPane1.setViewportView(jPanel2);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 1526, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 823, Short.MAX_VALUE)
                .addGap(4, 4, 4))
        );

        // Packs to preferred sizes; the constructor then resizes the frame to the screen and
        // maximises it.
        pack();
    }// </editor-fold>                        

    /**
     * Back arrow: opens the screen named by glbObj.intent and hides this one. Values 1, 2, 4 and 5
     * each map to one screen. Any other value, including the "3" that this screen's own navigation
     * labels store, leaves this frame showing. A new instance of the target screen is built on
     * each click.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {                                     
        if(admin.glbObj.intent.equalsIgnoreCase("1")){
            Inst_Billing_Home obj = new Inst_Billing_Home();
            obj.setVisible(true);
            this.setVisible(false);
        }
        if(admin.glbObj.intent.equalsIgnoreCase("2")){
            Inst_Billing_Head_Creation_Mapping obj = new Inst_Billing_Head_Creation_Mapping();
            obj.setVisible(true);
            this.setVisible(false);
        }
       
        if(admin.glbObj.intent.equalsIgnoreCase("4")){
            Inst_Billing_Bill_Adding obj = new Inst_Billing_Bill_Adding();
            obj.setVisible(true);
            this.setVisible(false);
        }
        if(admin.glbObj.intent.equalsIgnoreCase("5")){
            Inst_Billing_Bill_Reports obj = new Inst_Billing_Bill_Reports();
            obj.setVisible(true);
            this.setVisible(false);
        }
    }                                    

    /**
     * Load Heads: resets the head combo and every per-head widget, then lists the heads of the
     * current rmt_cid, narrowed to the chosen bill type when one is selected. The heads go into
     * four shared glbObj lists, which later handlers index by the combo position minus one.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        // Rebuilding from empty fires item events while the selection is -1 or 0, which
        // jComboBox2ItemStateChanged ignores. After this the placeholder sits at index 0.
        jComboBox2.removeAllItems();
        jComboBox2.addItem("Select Head");
        // Clears the tables, fields and dates of the previous head, so no leftover rows are shown
        // against the new head lists.
        clear_all();
        
        String fltr = "";
        int ind = jComboBox1.getSelectedIndex();
        // Index 0 is the SELECT BILL TYPE placeholder, so it and an empty selection both mean no
        // filter. Picking TRAIL, for example, appends  and billtype = 'TRAIL' to the query.
        if (ind <= 0) {
            fltr = "";
        } else {
            String Bill_type = jComboBox1.getSelectedItem().toString();
            fltr = " and billtype = '" + Bill_type + "'";
        }
        
        
        admin.glbObj.tlvStr2 = "select headid,head,billtype,status from trueguide.tbill_head_tbl where cid = '" + admin.glbObj.rmt_cid + "' " + fltr + "";
        System.out.println("q=="+admin.glbObj.tlvStr2);
        
        // Runs the query in tlvStr2. The checks below go from specific to general: 101 and 2 get
        // their own messages, then any other non-zero code is reported, so the success block runs
        // only on 0.
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection!!!");
            return;
        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "Heads Not Found" + admin.log.error_code);
            return;
        }
        
         if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }
        if (admin.log.error_code == 0) {
            admin.glbObj.Bill_head_Status_lst = null;
            admin.glbObj.Bill_head_bill_type_lst = null;
            admin.glbObj.Bill_head_lst = null;
            admin.glbObj.Bill_headid_lst = null;
            
            // genMap keys are the select-list positions as strings: "1" headid, "2" head, "3"
            // billtype, "4" status. The four lists are parallel.
            admin.glbObj.Bill_headid_lst = (List) admin.glbObj.genMap.get("1");
            admin.glbObj.Bill_head_lst = (List) admin.glbObj.genMap.get("2");
            admin.glbObj.Bill_head_bill_type_lst = (List) admin.glbObj.genMap.get("3");
            admin.glbObj.Bill_head_Status_lst = (List) admin.glbObj.genMap.get("4");
            
            String stat = "";
            // Head i becomes combo item i+1, after the placeholder.
            for(int i=0;i<admin.glbObj.Bill_headid_lst.size();i++){
                jComboBox2.addItem(admin.glbObj.Bill_head_lst.get(i).toString());
            }
        }
    }                                        

    /**
     * Load Binded Institutes: lists the institutes bound to the selected head, looks up each one's
     * active-student count and writes the total into both student-count fields. Each institute may
     * switch the connection between the RMT_IP_ID and Inst_IP_Add hosts, costing up to two
     * reconnects and two queries, so 5 bound institutes can make 10 reconnects.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        DefaultTableModel model1 = (DefaultTableModel) jTable3.getModel();
        while (model1.getRowCount() > 0) {
            model1.removeRow(0);
        }
        String head_Id = "",Inst_Id = "";
        String q = "";
        
        
        
        // The placeholder is at 0, so combo index 3 is entry 2 of Bill_headid_lst. A value of -1
        // here means the placeholder or nothing is selected.
        int row = jComboBox2.getSelectedIndex()-1;
        if(row<0){
            JOptionPane.showMessageDialog(null, "Please Select Head From Above Combo-Box");
            return;
        }
        head_Id = admin.glbObj.Bill_headid_lst.get(row).toString();
        
        
        // Joins the bind table to pinsttbl to get each bound institute's name. The columns come
        // back as "1" bindid, "2" instid, "3" instname.
        admin.glbObj.tlvStr2 = "select bindid,tbill_head_bind_tbl.instid,instname from trueguide.tbill_head_bind_tbl,trueguide.pinsttbl where pinsttbl.instid=tbill_head_bind_tbl.instid and headid = '" + head_Id + "'";
        System.out.println("q=="+admin.glbObj.tlvStr2);
        
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection!!!");
            return;
        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "Heads Not Found" + admin.log.error_code);
            return;
        }
        
         if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }
        if (admin.log.error_code == 0) {
            bindid_lst = null;
            Bind_instid_lst = null;
            Bind_instname_lst = null;
            
            bindid_lst = (List) admin.glbObj.genMap.get("1");
            Bind_instid_lst = (List) admin.glbObj.genMap.get("2");
            Bind_instname_lst = (List) admin.glbObj.genMap.get("3");
             
            // std_cnt is a float running total of the per-institute counts, and stud_count is set
            // again for each institute.
            String stud_count = "0";
            float std_cnt = 0;
            for(int i=0;i<bindid_lst.size();i++){
                // Maps the bound instid to its inst_rmt_instid on the RMT_IP_ID host. A result of
                // -1 means the lookup found nothing or failed, and that institute counts as 0
                // students. Otherwise its count is taken on the Inst_IP_Add host for the returned
                // id.
                String rmt_instid = get_rmt_instid(Bind_instid_lst.get(i).toString());
                if (rmt_instid.equalsIgnoreCase("-1")) {
                   stud_count = "0";
                } else {
                   stud_count = get_stud_Count(rmt_instid); 
                } 
                // The helper returns the count as text. parseInt needs whole-number text, which a
                // count(*) result gives, and the fallback "0" also parses.
                std_cnt = std_cnt+Integer.parseInt(stud_count);
                model1.addRow(new Object[]{i+1,Bind_instid_lst.get(i).toString(),Bind_instname_lst.get(i).toString(),stud_count});
            }
            // A float total prints with a decimal part, so 42 + 83 gives "125.0", which the
            // replace turns into "125" for the text fields.
            String std_CNT = std_cnt+"";
            std_CNT = std_CNT.replace(".0", "");
            // The same total goes to jTextField6, which the one-time and annual upserts read, and
            // to jTextField5, which the per-student upsert reads.
            jTextField6.setText(std_CNT);
            jTextField5.setText(std_CNT);
        }
        
        // Puts the host list back to RMT_IP_ID after the helpers may have left it at Inst_IP_Add;
        // no reconnect is made here.
        admin.log.Hostnames = new String[1];
        admin.log.Hostnames[0] = admin.glbObj.RMT_IP_ID;
    }                                        

    private void jTable4MouseClicked(java.awt.event.MouseEvent evt) {                                     
        
    }                                    

    /**
     * Load Billing Years: replaces the years table and the four year lists with the rows of the
     * billing-year table.
     */
    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        DefaultTableModel model1 = (DefaultTableModel) jTable4.getModel();
        while (model1.getRowCount() > 0) {
            model1.removeRow(0);
        }
        admin.glbObj.tlvStr2 = "Select id,year,sdate,edate from trueguide.tbillyeartbl";
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code);
            return;
        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found" + admin.log.error_code);
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Error Code " + admin.log.error_code);
            return;
        }
        if (admin.log.error_code == 0) {
            edate_lst = null;
            sdate_lst = null;
            year_lst = null;
            id_lst = null;
            // Columns "1" to "4" are id, year, sdate and edate.
            id_lst = (List) admin.glbObj.genMap.get("1");
            year_lst = (List) admin.glbObj.genMap.get("2");
            sdate_lst = (List) admin.glbObj.genMap.get("3");
            edate_lst = (List) admin.glbObj.genMap.get("4");
            
            for (int j = 0; j < id_lst.size(); j++) {
                

                // Row j of the table is index j of the lists. The upserts rely on this match when
                // they read the selected year row.
                model1.addRow(new Object[]{j + 1, id_lst.get(j).toString(), year_lst.get(j).toString(), sdate_lst.get(j).toString(), edate_lst.get(j).toString()});
            }
        }
    }                                        

    /**
     * Load Demand for one-time payments. It requires a selected head whose stored bill type is ONE
     * TIME PAYMENT, then shows every demand of that head with its year label, amount, last date,
     * next date and extra days.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        DefaultTableModel model1 = (DefaultTableModel) jTable6.getModel();
        while (model1.getRowCount() > 0) {
            model1.removeRow(0);
        }
        int row = jComboBox2.getSelectedIndex()-1;
        if(row<0){
            JOptionPane.showMessageDialog(null, "Please Select Head From Above Combo-Box");
            return;
        }
        String headid = admin.glbObj.Bill_headid_lst.get(row).toString();
        String biltype = admin.glbObj.Bill_head_bill_type_lst.get(row).toString();
        if(!biltype.equalsIgnoreCase("ONE TIME PAYMENT")){
            JOptionPane.showMessageDialog(null, "Bill Type Is "+biltype+" Please Enter Details In Respected Demand Column");
            return;
        }
        // Demand ids descend, so row 0 has the highest demand id.
        admin.glbObj.tlvStr2 = "select demandid,biltype,totamt,yearid,lastdate,nextdate,extdays,dmd_stat from trueguide.billheaddemandtbl where headid='"+headid+"' order by demandid desc ";
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong");
            return;
        }
       
            lastdate1_lst = null;
            yearid_lst = null;
            totamt_lst = null;
            biltype_lst = null;
            demandid_lst = null;
            dmd_stat_lst = null;
            extdays_lst = null;
            nextdate_lst = null;
        
            // Columns "1" to "8" map to demandid, biltype, totamt, yearid, lastdate, nextdate,
            // extdays and dmd_stat. The one-time row handlers read them by the row of the one-time
            // table.
            demandid_lst = (List) admin.glbObj.genMap.get("1");
            biltype_lst = (List) admin.glbObj.genMap.get("2");
            totamt_lst = (List) admin.glbObj.genMap.get("3");
            yearid_lst = (List) admin.glbObj.genMap.get("4");
            lastdate1_lst = (List) admin.glbObj.genMap.get("5");
            nextdate_lst = (List) admin.glbObj.genMap.get("6");
            extdays_lst = (List) admin.glbObj.genMap.get("7");
            dmd_stat_lst = (List) admin.glbObj.genMap.get("8");

        String year = "";
        for (int j = 0; j < demandid_lst.size(); j++) {
                // Looks up the demand's yearid among the loaded billing-year ids to get the year
                // label shown in the row.
                int indexOf = id_lst.indexOf(yearid_lst.get(j).toString());
                
                if (indexOf >= 0) {
                    year = year_lst.get(indexOf).toString();
                }
                model1.addRow(new Object[]{j + 1, demandid_lst.get(j).toString(), year, totamt_lst.get(j).toString(), lastdate1_lst.get(j).toString(), nextdate_lst.get(j).toString(), extdays_lst.get(j).toString()});
            }
    }                                        

    /**
     * Upsert for one-time payments. It checks the head, bill type, amount, year row, student count
     * and next date in that order, and stops if any payment exists against a demand of this head
     * and year. Otherwise it inserts or overwrites the one demand for that head and year. Each
     * failed check shows a message and returns before anything is written.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        
        float amount = 0;
        String yearid = "",headid = "" , biltype = "";
        String q = "",q1 = "";
        String active_stat = "";
        String old_stat = "";
        
        int row = jComboBox2.getSelectedIndex()-1;
        if(row<0){
            JOptionPane.showMessageDialog(null, "Please Select Head From Above Combo-Box");
            return;
        }
        headid = admin.glbObj.Bill_headid_lst.get(row).toString();
        biltype = admin.glbObj.Bill_head_bill_type_lst.get(row).toString();
        if(!biltype.equalsIgnoreCase("ONE TIME PAYMENT")){
            JOptionPane.showMessageDialog(null, "Bill Type Is "+biltype+" Please Enter Details In Respected Column");
            return;
        }
        
        // jTextField1 holds the amount; clicking a one-time row fills it with that demand's
        // totamt.
        String amt = jTextField1.getText().toString();
        if(amt.isEmpty()){
            JOptionPane.showMessageDialog(null, "Please Enter Amount");
            return;
        }
        // Float.parseFloat accepts forms such as 1500, 1500.50 or 1.5e3. Anything else, including
        // thousands separators as in 1,500, shows the numbers message.
        try{
            amount = Float.parseFloat(amt);
        }catch(Exception e){
            JOptionPane.showMessageDialog(null, "Amount should be in numbers");
            return;
        }
       
        
        // The selected years-table row is used directly as the id_lst index, so a year must be
        // selected in the years table; clicking a demand row does not choose one.
        int ind = jTable4.getSelectedRow();
        if(ind<0){
            JOptionPane.showMessageDialog(null, "Please Select Year From Above Table");
            return;
        }
        yearid = id_lst.get(ind).toString();
        
        // quotes are doubled so the typed count cannot break out of the SQL literal
        String Stud_count = jTextField6.getText().toString().replace("'", "''");
        if(Stud_count.isEmpty() &&Stud_count.isEmpty()){
            JOptionPane.showMessageDialog(null, "Please Load Institutes");
            return;
        }
        
        // jDateChooser4 holds the one-time next date. It is empty after Load Heads and filled when
        // a one-time row is clicked.
        Date nd = jDateChooser4.getDate();
        if(nd==null){
            JOptionPane.showMessageDialog(null, "Please Select Next Date");
            return;
        }
        // input gives yyyy-MM-dd, the form written to nextdate.
        String Next_Date = input.format(nd);
        
       
        
        
        // Counts payment rows for any demand of this head and year; a non-zero count stops the
        // upsert.
        admin.glbObj.tlvStr2 = "select count(*) from  trueguide.tbillhedpaymenttbl where demandid in (select demandid from trueguide.billheaddemandtbl where headid='"+headid+"' and yearid ='"+yearid+"') ";
        System.out.println("admin.glbObj.tlvStr2=="+admin.glbObj.tlvStr2);
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong");
            return;
        }
       // count(*) returns one row, so the value is element 0 of column "1"; its toString() is
       // compared with "0".
       String count = admin.glbObj.genMap.get("1").get(0).toString();
       if(!count.equalsIgnoreCase("0")){    
            JOptionPane.showMessageDialog(null, "Can't Update... Transactions Found Againest selected head and Bill_year ");
            return;
       }
        
        
        
        // A ticked Active Stat stores dmd_stat '1' and prepends an update that sets dmd_stat '0'
        // for the same head and year. Both statements are sent together in one non_select call,
        // with the update first.
        if(jCheckBox2.isSelected()){
            active_stat = "1";
            
            q1 = "update trueguide.billheaddemandtbl set dmd_stat='0' where headid='"+headid+"' and yearid ='"+yearid+"'; ";
        }else{
            active_stat = "0";
        }
        
        // ON CONFLICT (headid, yearid) needs a unique index or constraint on those two columns.
        // With it, saving again for the same head and year overwrites totamt, studcnt, nextdate
        // and dmd_stat instead of adding a row. The float is concatenated as Java prints it, so a
        // typed 1500 is sent as '1500.0'.
        q = q1+" insert into trueguide.billheaddemandtbl (headid,yearid,biltype,totamt,studcnt,nextdate,dmd_stat) values('"+headid+"','"+yearid+"','"+biltype+"','"+amount+"','"+Stud_count+"','"+Next_Date+"','"+active_stat+"') on conflict(headid, yearid) do update set totamt='"+amount+"',studcnt='"+Stud_count+"',nextdate='"+Next_Date+"',dmd_stat='"+active_stat+"'";
        System.out.println("q=="+q);
        
        admin.non_select(q);
        
        if(admin.log.error_code==101){
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        }
        if(admin.log.error_code!=0){
            JOptionPane.showMessageDialog(null, "Something Went Wrong");
            return;
        }
        JOptionPane.showMessageDialog(null, "Demand Updated Sucessfully");
        // Reloads the one-time table so it shows the stored row.
        jButton6.doClick();
        
    }                                        

    /**
     * Load Demand for annual maintenance. It requires an ANNUAL MENTAINANCE head, then fills the
     * annual table and the suffix-1 lists in descending demand id, and prefills the first-payment
     * and percentage fields from row 0.
     */
    private void jButton8ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        DefaultTableModel model1 = (DefaultTableModel) jTable5.getModel();
        while (model1.getRowCount() > 0) {
            model1.removeRow(0);
        }
        
        int row = jComboBox2.getSelectedIndex()-1;
        if(row<0){
            JOptionPane.showMessageDialog(null, "Please Select Head From Above Combo-Box");
            return;
        }
        String headid = admin.glbObj.Bill_headid_lst.get(row).toString();
        String biltype = admin.glbObj.Bill_head_bill_type_lst.get(row).toString();
        if(!biltype.equalsIgnoreCase("ANNUAL MENTAINANCE")){
            JOptionPane.showMessageDialog(null, "Bill Type Is "+biltype+" Please Enter Details In Respected Column");
            return;
        }
        
        admin.glbObj.tlvStr2 = "select demandid,biltype,totamt,yearid,amcprec,amcamt,frstpay,lastdate,nextdate,extdays,dmd_stat from trueguide.billheaddemandtbl where headid='"+headid+"' order by demandid desc ";
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        }
        // No demand exists yet, so the first-payment and percentage fields are enabled for the
        // first entry.
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found");
            jTextField2.setEnabled(true);
            jTextField3.setEnabled(true);
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong");
            return;
        }
       
            lastdate2_lst = null;
            frstpay_lst1 = null;
            amcamt_lst1 = null;
            amcprec_lst1 = null;
            yearid_lst1 = null;
            totamt_lst1 = null;
            biltype_lst1 = null;
            demandid_lst1 = null;
            dmd_stat_lst = null;
            extdays_lst = null;
            nextdate_lst = null;
        
            // Columns "1" to "11" map to demandid, biltype, totamt, yearid, amcprec, amcamt,
            // frstpay, lastdate, nextdate, extdays and dmd_stat.
            demandid_lst1 = (List) admin.glbObj.genMap.get("1");
            biltype_lst1 = (List) admin.glbObj.genMap.get("2");
            totamt_lst1 = (List) admin.glbObj.genMap.get("3");
            yearid_lst1 = (List) admin.glbObj.genMap.get("4");
            amcprec_lst1 = (List) admin.glbObj.genMap.get("5");
            amcamt_lst1 = (List) admin.glbObj.genMap.get("6");
            frstpay_lst1 = (List) admin.glbObj.genMap.get("7");
            lastdate2_lst = (List) admin.glbObj.genMap.get("8");
            nextdate_lst = (List) admin.glbObj.genMap.get("9");
            extdays_lst = (List) admin.glbObj.genMap.get("10");
            dmd_stat_lst = (List) admin.glbObj.genMap.get("11");

            // With demand ids descending, row 0 is the demand with the highest id, so its first
            // payment and AMC percentage prefill the form for the next save.
            jTextField2.setText(frstpay_lst1.get(0).toString());
            jTextField3.setText(amcprec_lst1.get(0).toString());
            
        String year = "";
        for (int j = 0; j < demandid_lst1.size(); j++) {
                int indexOf = id_lst.indexOf(yearid_lst1.get(j).toString());
                
                if (indexOf >= 0) {
                    year = year_lst.get(indexOf).toString();
                }
                model1.addRow(new Object[]{j + 1,frstpay_lst1.get(j).toString(), amcprec_lst1.get(j).toString(), year,totamt_lst1.get(j).toString(), lastdate2_lst.get(j).toString(), nextdate_lst.get(j).toString(), extdays_lst.get(j).toString()});
            }
    }                                        

    /**
     * Upsert for annual maintenance. It takes the first payment and AMC percentage and derives
     * this year's amount from how many demands the head already has. It writes that amount under
     * the selected year unless payments exist against that head and year.
     */
    private void jButton9ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        
        float amount = 0,perc = 0;
        float tot_amount = 0;
        String yearid = "",headid = "" , biltype = "";
        String q = "";
        
        int row = jComboBox2.getSelectedIndex()-1;
        if(row<0){
            JOptionPane.showMessageDialog(null, "Please Select Head From Above Combo-Box");
            return;
        }
        headid = admin.glbObj.Bill_headid_lst.get(row).toString();
        biltype = admin.glbObj.Bill_head_bill_type_lst.get(row).toString();
        if(!biltype.equalsIgnoreCase("ANNUAL MENTAINANCE")){
            JOptionPane.showMessageDialog(null, "Bill Type Is "+biltype+" Please Enter Details In Respected Column");
            return;
        }
        
        String amt = jTextField2.getText().toString();
        if(amt.isEmpty()){
            JOptionPane.showMessageDialog(null, "Please Enter Amount");
            return;
        }
        try{
            amount = Float.parseFloat(amt);
        }catch(Exception e){
            JOptionPane.showMessageDialog(null, "Amount should be in numbers");
            return;
        }
        
        String perce = jTextField3.getText().toString();
        // Every % sign is stripped, so 18% and 18 both parse to 18.0. An input made only of %
        // becomes empty and gets the percentage message.
        perce = perce.replace("%","");
        if(perce.isEmpty()){
            JOptionPane.showMessageDialog(null, "Please Enter Percentage");
            return;
        }
        try{
            perc = Float.parseFloat(perce);
        }catch(Exception e){
            JOptionPane.showMessageDialog(null, "Percentage should be in numbers");
            return;
        }
        
        // first demand for the head takes the full amount, later ones the AMC share
        admin.get_generic_ex_p("select count(*) from trueguide.billheaddemandtbl where headid=?", headid);
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong");
            return;
        }
        // dmd_count counts the head's demands over all years. At 0, a first payment of 50000
        // becomes a totamt of 50000.0. Otherwise 50000 at 18 gives 50000 × 0.18 = 9000.0.
        String dmd_count = admin.glbObj.genMap.get("1").get(0).toString();
        if(dmd_count.equalsIgnoreCase("0")){
            tot_amount = amount;
        }else{
            // "#.00" rounds the share to two decimals before it is parsed back. For example, 10001
            // at 15 gives about 1500.15 as a float, formatted "1500.15" and parsed back.
            DecimalFormat df = new DecimalFormat("#.00");  
            tot_amount = (amount*(perc/100));
            tot_amount = Float.valueOf(df.format(tot_amount));
        }
        
        
        // The year is checked only after the demand-count query has run; that query does not
        // depend on the year.
        int ind = jTable4.getSelectedRow();
        if(ind<0){
            JOptionPane.showMessageDialog(null, "Please Select Year From Above Table");
            return;
        }
        yearid = id_lst.get(ind).toString();
        
        // quotes are doubled so the typed count cannot break out of the SQL literal
        String Stud_count = jTextField6.getText().toString().replace("'", "''");
        if(Stud_count.isEmpty()){
            JOptionPane.showMessageDialog(null, "Please Load Institutes");
            return;
        }
        
        Date nd = jDateChooser6.getDate();
        if(nd==null){
            JOptionPane.showMessageDialog(null, "Please Select Next Date");
            return;
        }
        String Next_Date = input.format(nd);
        
        
        // Same payment check as the one-time upsert: any payment against a demand of this head and
        // year stops the save.
        admin.glbObj.tlvStr2 = "select count(*) from  trueguide.tbillhedpaymenttbl where demandid in (select demandid from trueguide.billheaddemandtbl where headid='"+headid+"' and yearid ='"+yearid+"') ";
        System.out.println("admin.glbObj.tlvStr2=="+admin.glbObj.tlvStr2);
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong");
            return;
        }
       String count = admin.glbObj.genMap.get("1").get(0).toString();
       if(!count.equalsIgnoreCase("0")){    
            JOptionPane.showMessageDialog(null, "Can't Update... Transactions Found Againest selected head and Bill_year ");
            return;
       }
        
       String q1 = "";
       String active_stat = "";
       String old_stat = "";
        // Same status handling as the one-time section, driven by jCheckBox3.
        if(jCheckBox3.isSelected()){
            active_stat = "1";
            
            q1 = "update trueguide.billheaddemandtbl set dmd_stat='0' where headid='"+headid+"' and yearid ='"+yearid+"'; ";
        }else{
            active_stat = "0";
        }
        // totamt and amcamt both get the derived total, frstpay gets the typed amount and amcprec
        // the percentage. With 50000 at 18 on a head that already has demands, the row gets totamt
        // and amcamt 9000.0, frstpay 50000.0 and amcprec 18.0. The conflict clause overwrites all
        // of them for an existing head and year.
        q = q1+" insert into trueguide.billheaddemandtbl (headid,yearid,biltype,totamt,amcprec,amcamt,frstpay,studcnt,nextdate,dmd_stat) values('"+headid+"','"+yearid+"','"+biltype+"','"+tot_amount+"','"+perc+"','"+tot_amount+"','"+amount+"','"+Stud_count+"','"+Next_Date+"','"+active_stat+"') on conflict(headid, yearid) do update set totamt='"+tot_amount+"',amcprec='"+perc+"',amcamt='"+tot_amount+"',frstpay='"+amount+"',studcnt='"+Stud_count+"',nextdate='"+Next_Date+"',dmd_stat='"+active_stat+"'";
        System.out.println("q=="+q);
        
        admin.non_select(q);
        
        if(admin.log.error_code==101){
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        }
        if(admin.log.error_code!=0){
            JOptionPane.showMessageDialog(null, "Something Went Wrong");
            return;
        }
        JOptionPane.showMessageDialog(null, "Demand Updated Sucessfully");
        // Reloads the annual table and refreshes the prefilled first payment and percentage.
        jButton8.doClick();
        
    }                                        

    /**
     * Load Demand for per-year-per-student. It requires a PER YEAR PER STUDENT head and fills the
     * right-hand table and the shared demand lists in descending demand id, with year label,
     * student count, price per student and stored total.
     */
    private void jButton10ActionPerformed(java.awt.event.ActionEvent evt) {                                          
         DefaultTableModel model1 = (DefaultTableModel) jTable1.getModel();
        while (model1.getRowCount() > 0) {
            model1.removeRow(0);
        }
        
        int row = jComboBox2.getSelectedIndex()-1;
        if(row<0){
            JOptionPane.showMessageDialog(null, "Please Select Head From Above Combo-Box");
            return;
        }
        String headid = admin.glbObj.Bill_headid_lst.get(row).toString();
        String biltype = admin.glbObj.Bill_head_bill_type_lst.get(row).toString();
        if(!biltype.equalsIgnoreCase("PER YEAR PER STUDENT")){
            JOptionPane.showMessageDialog(null, "Bill Type Is "+biltype+" Please Enter Details In Respected Column");
            return;
        }
        
        admin.glbObj.tlvStr2 = "select demandid,biltype,totamt,yearid,studcnt,priceperstud,lastdate,nextdate,extdays,dmd_stat from trueguide.billheaddemandtbl where headid='"+headid+"' order by demandid desc ";
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found");
            jTextField2.setEnabled(true);
            jTextField3.setEnabled(true);
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong");
            return;
        }
       
            
            dmd_stat_lst = null;
            lastdate3_lst = null;
            priceperstud_lst = null;
            studcnt_lst = null;
            yearid_lst = null;
            totamt_lst = null;
            biltype_lst = null;
            demandid_lst = null;
            extdays_lst = null;
            nextdate_lst = null;
        
            // Columns "1" to "10" map to demandid, biltype, totamt, yearid, studcnt, priceperstud,
            // lastdate, nextdate, extdays and dmd_stat. These reuse the one-time lists, so the
            // lists hold only one of the two sections at a time.
            demandid_lst = (List) admin.glbObj.genMap.get("1");
            biltype_lst = (List) admin.glbObj.genMap.get("2");
            totamt_lst = (List) admin.glbObj.genMap.get("3");
            yearid_lst = (List) admin.glbObj.genMap.get("4");
            studcnt_lst = (List) admin.glbObj.genMap.get("5");
            priceperstud_lst = (List) admin.glbObj.genMap.get("6");
            lastdate3_lst = (List) admin.glbObj.genMap.get("7");
            nextdate_lst = (List) admin.glbObj.genMap.get("8");
            extdays_lst = (List) admin.glbObj.genMap.get("9");
            dmd_stat_lst = (List) admin.glbObj.genMap.get("10");

            
            
        String year = "";
        for (int j = 0; j < demandid_lst.size(); j++) {
                int indexOf = id_lst.indexOf(yearid_lst.get(j).toString());
                
                if (indexOf >= 0) {
                    year = year_lst.get(indexOf).toString();
                }
                model1.addRow(new Object[]{j + 1,year,studcnt_lst.get(j).toString(),priceperstud_lst.get(j).toString(),totamt_lst.get(j).toString(),lastdate3_lst.get(j).toString(), nextdate_lst.get(j).toString(), extdays_lst.get(j).toString()});
            }
    }                                         

    /**
     * Upsert for per-year-per-student. The total is the student count times the price per student,
     * written under the selected year with jDateChooser7's date and jCheckBox1's status.
     */
    private void jButton11ActionPerformed(java.awt.event.ActionEvent evt) {                                          
        float PRICE_PER_STUD = 0,STUD_CNT = 0;
        float tot_amount = 0;
        String yearid = "",headid = "" , biltype = "";
        String q = "";
        
        int row = jComboBox2.getSelectedIndex()-1;
        if(row<0){
            JOptionPane.showMessageDialog(null, "Please Select Head From Above Combo-Box");
            return;
        }
        headid = admin.glbObj.Bill_headid_lst.get(row).toString();
        biltype = admin.glbObj.Bill_head_bill_type_lst.get(row).toString();
        if(!biltype.equalsIgnoreCase("PER YEAR PER STUDENT")){
            JOptionPane.showMessageDialog(null, "Bill Type Is "+biltype+" Please Enter Details In Respected Column");
            return;
        }
        
        // jTextField4 holds the price per student; clicking a per-student row refills it.
        String price_per_student = jTextField4.getText().toString();
        if(price_per_student.isEmpty()){
            JOptionPane.showMessageDialog(null, "Please Enter Amount");
            return;
        }
        try{
            PRICE_PER_STUD = Float.parseFloat(price_per_student);
        }catch(Exception e){
            JOptionPane.showMessageDialog(null, "Amount should be in numbers");
            return;
        }
        
        // jTextField5 is filled by Load Binded Institutes with the summed count, or by a row click
        // with the stored studcnt, and can be edited by hand. The text is sent as typed in
        // studcnt, while its parsed value feeds the total.
        String Stud_count = jTextField5.getText().toString();
        if(Stud_count.isEmpty()){
            JOptionPane.showMessageDialog(null, "Please Load Student Count");
            return;
        }
        try{
            STUD_CNT = Float.parseFloat(Stud_count);
        }catch(Exception e){
            JOptionPane.showMessageDialog(null, "Student Count should be in numbers");
            return;
        }
        
        // For example, 125 students at 300.0 gives a total of 37500.0.
        tot_amount = STUD_CNT*PRICE_PER_STUD;
        
       
        int ind = jTable4.getSelectedRow();
        if(ind<0){
            JOptionPane.showMessageDialog(null, "Please Select Year From Above Table");
            return;
        }
        yearid = id_lst.get(ind).toString();
        
       
        
        
        Date nd = jDateChooser7.getDate();
        if(nd==null){
            JOptionPane.showMessageDialog(null, "Please Select Next Date");
            return;
        }
        String Next_Date = input.format(nd);
        
       
       String q1 = "";
       String active_stat = "";
       String old_stat = "";
       // jCheckBox1 sets dmd_stat; this section sends no status-reset statement before its upsert.
       if(jCheckBox1.isSelected()){
            active_stat = "1";
        }else{
            active_stat = "0";
        }
        // Same conflict rule as the other upserts: one row per head and year, overwritten on a
        // repeat save. priceperstud is stored alongside the count and the total.
        q = " insert into trueguide.billheaddemandtbl (headid,yearid,biltype,totamt,studcnt,priceperstud,nextdate,dmd_stat) values('"+headid+"','"+yearid+"','"+biltype+"','"+tot_amount+"','"+Stud_count+"','"+PRICE_PER_STUD+"','"+Next_Date+"','"+active_stat+"') on conflict(headid, yearid) do update set totamt='"+tot_amount+"',studcnt='"+Stud_count+"',priceperstud='"+PRICE_PER_STUD+"',nextdate='"+Next_Date+"',dmd_stat='"+active_stat+"'";
        System.out.println("q=="+q);
        
        admin.non_select(q);
        
        if(admin.log.error_code==101){
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        }
        if(admin.log.error_code!=0){
            JOptionPane.showMessageDialog(null, "Something Went Wrong");
            return;
        }
        JOptionPane.showMessageDialog(null, "Demand Updated Sucessfully");
        // Reloads the per-student table so it shows the stored row.
        jButton10.doClick();
        
    }                                         

    /**
     * Copies the clicked one-time demand into the one-time form: extra days, amount, status box
     * and next date, read from the lists at this table's row.
     */
    private void jTable6MouseClicked(java.awt.event.MouseEvent evt) {                                     
        int row = jTable6.getSelectedRow();
        if(row<0){
            return;
        }
        jTextField7.setText(extdays_lst.get(row).toString());
        jTextField1.setText(totamt_lst.get(row).toString());
        if(dmd_stat_lst.get(row).toString().equalsIgnoreCase("1")){
            jCheckBox2.setSelected(true);
        }else{
            jCheckBox2.setSelected(false);
        }
        
        // nextdate is parsed with formatter's yyyy-MM-dd; a value in another form is logged, and
        // jDateChooser4 keeps its previous date.
        String edateInString = nextdate_lst.get(row).toString();
        try {
            Date edate = formatter.parse(edateInString);
            jDateChooser4.setDate(edate);
        } catch (ParseException ex) {
            Logger.getLogger(Inst_Billing_Head_Creation_Mapping.class.getName()).log(Level.SEVERE, null, ex);
        }
        
    }                                    

    /**
     * Keeps the bill-type combo in step with the chosen head. Index 0 (placeholder) and -1 (during
     * a rebuild) are ignored; otherwise the stored type of head ind-1 is selected by its text.
     * jComboBox1 has no listener, so this reloads nothing, and the new filter applies on the next
     * Load Heads.
     */
    private void jComboBox2ItemStateChanged(java.awt.event.ItemEvent evt) {                                            
        int ind = jComboBox2.getSelectedIndex();
        if(ind<=0){
            return;
        }
        jComboBox1.setSelectedItem(admin.glbObj.Bill_head_bill_type_lst.get(ind-1).toString());
        
    }                                           

    /**
     * Sets the extra days of the selected one-time demand, then reloads the one-time table.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        int row = jTable6.getSelectedRow();
        if(row<0){
            JOptionPane.showMessageDialog(null, "Please Select Demand From Below Table");
            return;
        }
        // The id is read from the Demand_id column of the selected row.
        String dmandid = jTable6.getValueAt(row, 1).toString();
        String dys = jTextField7.getText().toString().trim();
        if(dys.isEmpty()){
            JOptionPane.showMessageDialog(null, "Please Enter Days To be Added");
            return;
        }
        int days = 0;
        try{
            // parseInt accepts an optional sign and digits only: 7 passes, while 7.5 or "7 days"
            // shows the numbers message.
            days = Integer.parseInt(dys);
        }catch(Exception e){
             JOptionPane.showMessageDialog(null, "Days Should Be In Numbers");
            return;
        }
        
        
        // extdays is replaced by the typed number, not increased by it: a demand with 10 and an
        // entry of 5 ends with 5.
        String q = "update trueguide.billheaddemandtbl set extdays = '"+days+"' where demandid='"+dmandid+"'";
        System.out.println("q=="+q);
        admin.non_select(q);
        
        if(admin.log.error_code==101){
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        }
        if(admin.log.error_code!=0){
            JOptionPane.showMessageDialog(null, "Something Went Wrong");
            return;
        }
        JOptionPane.showMessageDialog(null, "Demand Updated Sucessfully");
        jButton6.doClick();
        
    }                                        

    /**
     * Same extend action for the annual table, with the id taken from demandid_lst1 at the
     * selected annual row.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        int row = jTable5.getSelectedRow();
        if(row<0){
            JOptionPane.showMessageDialog(null, "Please Select Demand From Below Table");
            return;
        }
        String dmandid = demandid_lst1.get(row).toString();
        String dys = jTextField8.getText().toString().trim();
        if(dys.isEmpty()){
            JOptionPane.showMessageDialog(null, "Please Enter Days To be Added");
            return;
        }
        int days = 0;
        try{
            days = Integer.parseInt(dys);
        }catch(Exception e){
             JOptionPane.showMessageDialog(null, "Days Should Be In Numbers");
            return;
        }
        
        
        String q = "update trueguide.billheaddemandtbl set extdays = '"+days+"' where demandid='"+dmandid+"'";
        System.out.println("q=="+q);
        admin.non_select(q);
        
        if(admin.log.error_code==101){
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        }
        if(admin.log.error_code!=0){
            JOptionPane.showMessageDialog(null, "Something Went Wrong");
            return;
        }
        JOptionPane.showMessageDialog(null, "Demand Updated Sucessfully");
        jButton8.doClick();
        
    }                                        

    /**
     * Same extend action for the per-student table. The id comes from demandid_lst at the selected
     * per-student row, which holds per-student ids when jButton10ActionPerformed was the last of
     * the two loaders sharing that list to run.
     */
    private void jButton12ActionPerformed(java.awt.event.ActionEvent evt) {                                          
        int row = jTable1.getSelectedRow();
        if(row<0){
            JOptionPane.showMessageDialog(null, "Please Select Demand From Below Table");
            return;
        }
        String dmandid = demandid_lst.get(row).toString();
        String dys = jTextField9.getText().toString().trim();
        if(dys.isEmpty()){
            JOptionPane.showMessageDialog(null, "Please Enter Days To be Added");
            return;
        }
        int days = 0;
        try{
            days = Integer.parseInt(dys);
        }catch(Exception e){
             JOptionPane.showMessageDialog(null, "Days Should Be In Numbers");
            return;
        }
        
        
        String q = "update trueguide.billheaddemandtbl set extdays = '"+days+"' where demandid='"+dmandid+"'";
        System.out.println("q=="+q);
        admin.non_select(q);
        
        if(admin.log.error_code==101){
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        }
        if(admin.log.error_code!=0){
            JOptionPane.showMessageDialog(null, "Something Went Wrong");
            return;
        }
        JOptionPane.showMessageDialog(null, "Demand Updated Sucessfully");
        jButton10.doClick();
        
    }                                         

    /**
     * Navigation labels store intent "3", open the target screen and hide this one; a new target
     * frame is built on each click.
     */
    private void jLabel42MouseClicked(java.awt.event.MouseEvent evt) {                                      
        admin.glbObj.intent = "3";
        Inst_Billing_Home obj = new Inst_Billing_Home();
        obj.setVisible(true);
        this.setVisible(false);
    }                                     

    /**
     * Same pattern, opening the billing-heads screen.
     */
    private void jLabel43MouseClicked(java.awt.event.MouseEvent evt) {                                      
        admin.glbObj.intent = "3";
        Inst_Billing_Head_Creation_Mapping obj = new Inst_Billing_Head_Creation_Mapping();
        obj.setVisible(true);
        this.setVisible(false);
    }                                     

    /**
     * Same pattern, opening the bill-adding screen.
     */
    private void jLabel44MouseClicked(java.awt.event.MouseEvent evt) {                                      
        admin.glbObj.intent = "3";
        Inst_Billing_Bill_Adding obj = new Inst_Billing_Bill_Adding();
        obj.setVisible(true);
        this.setVisible(false);
    }                                     

    /**
     * Same pattern, opening the bill-reports screen.
     */
    private void jLabel45MouseClicked(java.awt.event.MouseEvent evt) {                                      
        admin.glbObj.intent = "3";
        Inst_Billing_Bill_Reports obj = new Inst_Billing_Bill_Reports();
        obj.setVisible(true);
        this.setVisible(false);
    }                                     

    private void jDateChooser4MouseClicked(java.awt.event.MouseEvent evt) {                                           
        
    }                                          

    private void jDateChooser6MouseClicked(java.awt.event.MouseEvent evt) {                                           
        
    }                                          

    private void jDateChooser7MouseClicked(java.awt.event.MouseEvent evt) {                                           
        
    }                                          

    /**
     * Copies the clicked annual demand into the annual form: extra days, first payment, AMC
     * percentage, status box and next date.
     */
    private void jTable5MouseClicked(java.awt.event.MouseEvent evt) {                                     
        int row = jTable5.getSelectedRow();
        if(row<0){
            return;
        }
        jTextField8.setText(extdays_lst.get(row).toString());
        jTextField2.setText(frstpay_lst1.get(row).toString());
        jTextField3.setText(amcprec_lst1.get(row).toString());
        if(dmd_stat_lst.get(row).toString().equalsIgnoreCase("1")){
            jCheckBox3.setSelected(true);
        }else{
            jCheckBox3.setSelected(false);
        }
        
        String edateInString = nextdate_lst.get(row).toString();
        try {
            Date edate = formatter.parse(edateInString);
            jDateChooser6.setDate(edate);
        } catch (ParseException ex) {
            Logger.getLogger(Inst_Billing_Head_Creation_Mapping.class.getName()).log(Level.SEVERE, null, ex);
        }
        
    }                                    

    /**
     * Copies the clicked per-student demand into the right-hand form. The stored studcnt written
     * to jTextField5 replaces the total from Load Binded Institutes, so a following upsert uses
     * the stored count unless it is edited.
     */
    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {                                     
        int row = jTable1.getSelectedRow();
        if(row<0){
            return;
        }
        jTextField5.setText(studcnt_lst.get(row).toString());
        jTextField4.setText(priceperstud_lst.get(row).toString());
        jTextField9.setText(extdays_lst.get(row).toString());
        if(dmd_stat_lst.get(row).toString().equalsIgnoreCase("1")){
            jCheckBox1.setSelected(true);
        }else{
            jCheckBox1.setSelected(false);
        }
        
        String edateInString = nextdate_lst.get(row).toString();
        try {
            Date edate = formatter.parse(edateInString);
            jDateChooser7.setDate(edate);
        } catch (ParseException ex) {
            Logger.getLogger(Inst_Billing_Head_Creation_Mapping.class.getName()).log(Level.SEVERE, null, ex);
        }
    }                                    

    /**
     * Deletes the selected one-time demand after checking that no payment row refers to it. A
     * demand with payments stays, and a message says why.
     */
    private void jLabel3MouseClicked(java.awt.event.MouseEvent evt) {                                     
        int row = jTable6.getSelectedRow();
        if(row<0){
            JOptionPane.showMessageDialog(null, "Please Select Demand From Below Table");
            return;
        }
        String dmandid = jTable6.getValueAt(row, 1).toString();
        
        // Checks the single selected demand id, where the upserts check every demand of a head and
        // year.
        admin.glbObj.tlvStr2 = "select count(*) from  trueguide.tbillhedpaymenttbl where demandid='"+dmandid+"' ";
        System.out.println("admin.glbObj.tlvStr2=="+admin.glbObj.tlvStr2);
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong");
            return;
        }
       String count = admin.glbObj.genMap.get("1").get(0).toString();
       if(!count.equalsIgnoreCase("0")){    
            JOptionPane.showMessageDialog(null, "Can't Delete... Transactions Found Againest selected Demand ");
            return;
       }
        
        
        // Reached only when the payment count is 0; afterwards the one-time table is reloaded.
        String q = "delete from trueguide.billheaddemandtbl  where demandid='"+dmandid+"'";
        System.out.println("q=="+q);
        
        admin.non_select(q);
        
        if(admin.log.error_code==101){
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        }
        if(admin.log.error_code!=0){
            JOptionPane.showMessageDialog(null, "Something Went Wrong");
            return;
        }
        
        JOptionPane.showMessageDialog(null, "Demand Deleted Sucessfully");
        jButton6.doClick();
    }                                    

    /**
     * Same check and delete for the annual table, with the id taken from demandid_lst1.
     */
    private void jLabel5MouseClicked(java.awt.event.MouseEvent evt) {                                     
        int row = jTable5.getSelectedRow();
        if(row<0){
            JOptionPane.showMessageDialog(null, "Please Select Demand From Below Table");
            return;
        }
        String dmandid = demandid_lst1.get(row).toString();
        
        admin.glbObj.tlvStr2 = "select count(*) from  trueguide.tbillhedpaymenttbl where demandid='"+dmandid+"' ";
        System.out.println("admin.glbObj.tlvStr2=="+admin.glbObj.tlvStr2);
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong");
            return;
        }
       String count = admin.glbObj.genMap.get("1").get(0).toString();
       if(!count.equalsIgnoreCase("0")){    
            JOptionPane.showMessageDialog(null, "Can't Delete... Transactions Found Againest selected Demand ");
            return;
       }
        
        
        String q = "delete from trueguide.billheaddemandtbl  where demandid='"+dmandid+"'";
        System.out.println("q=="+q);
        
        admin.non_select(q);
        
        if(admin.log.error_code==101){
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        }
        if(admin.log.error_code!=0){
            JOptionPane.showMessageDialog(null, "Something Went Wrong");
            return;
        }
        
        JOptionPane.showMessageDialog(null, "Demand Updated Sucessfully");
        jButton8.doClick();
        
    }                                    

    /**
     * Same check and delete for the per-student table, with the id taken from demandid_lst.
     */
    private void jLabel2MouseClicked(java.awt.event.MouseEvent evt) {                                     
        int row = jTable1.getSelectedRow();
        if(row<0){
            JOptionPane.showMessageDialog(null, "Please Select Demand From Below Table");
            return;
        }
        String dmandid = demandid_lst.get(row).toString();
        
        admin.glbObj.tlvStr2 = "select count(*) from  trueguide.tbillhedpaymenttbl where demandid='"+dmandid+"' ";
        System.out.println("admin.glbObj.tlvStr2=="+admin.glbObj.tlvStr2);
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong");
            return;
        }
       String count = admin.glbObj.genMap.get("1").get(0).toString();
       if(!count.equalsIgnoreCase("0")){    
            JOptionPane.showMessageDialog(null, "Can't Delete... Transactions Found Againest selected Demand ");
            return;
       }
        
        
        String q = "delete from trueguide.billheaddemandtbl  where demandid='"+dmandid+"'";
        System.out.println("q=="+q);
        
        admin.non_select(q);
        
        if(admin.log.error_code==101){
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        }
        if(admin.log.error_code!=0){
            JOptionPane.showMessageDialog(null, "Something Went Wrong");
            return;
        }
        
        JOptionPane.showMessageDialog(null, "Demand Updated Sucessfully");
        jButton10.doClick();
    }                                    

    /**
     * Saves jDateChooser7's date as the nextdate of the selected per-student demand and reloads
     * that table; no other column changes.
     */
    private void jButton13ActionPerformed(java.awt.event.ActionEvent evt) {                                          
        int row = jTable1.getSelectedRow();
        if(row<0){
            JOptionPane.showMessageDialog(null, "Please Select Demand From Below Table");
            return;
        }
        String dmandid = demandid_lst.get(row).toString();
        Date nd = jDateChooser7.getDate();
        if(nd==null){
            JOptionPane.showMessageDialog(null, "Please Select Next Date");
            return;
        }
        String Next_Date = input.format(nd);

        String q = "update trueguide.billheaddemandtbl set nextdate = '"+Next_Date+"' where demandid='"+dmandid+"'";
        System.out.println("q=="+q);
        admin.non_select(q);
        
        if(admin.log.error_code==101){
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        }
        if(admin.log.error_code!=0){
            JOptionPane.showMessageDialog(null, "Something Went Wrong");
            return;
        }
        JOptionPane.showMessageDialog(null, "Date Updated Sucessfully");
        jButton10.doClick();
        
    }                                         

    /**
     * Same next-date update for the annual table, using jDateChooser6 and the id from
     * demandid_lst1.
     */
    private void jButton15ActionPerformed(java.awt.event.ActionEvent evt) {                                          
        int row = jTable5.getSelectedRow();
        if(row<0){
            JOptionPane.showMessageDialog(null, "Please Select Demand From Below Table");
            return;
        }
        String dmandid = demandid_lst1.get(row).toString();
        Date nd = jDateChooser6.getDate();
        if(nd==null){
            JOptionPane.showMessageDialog(null, "Please Select Next Date");
            return;
        }
        String Next_Date = input.format(nd);

        String q = "update trueguide.billheaddemandtbl set nextdate = '"+Next_Date+"' where demandid='"+dmandid+"'";
        System.out.println("q=="+q);
        admin.non_select(q);
        
        if(admin.log.error_code==101){
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        }
        if(admin.log.error_code!=0){
            JOptionPane.showMessageDialog(null, "Something Went Wrong");
            return;
        }
        JOptionPane.showMessageDialog(null, "Date Updated Sucessfully");
        jButton8.doClick();
        
    }                                         

    /**
     * Same next-date update for the one-time table, using jDateChooser4 and the id from the
     * table's Demand_id column.
     */
    private void jButton14ActionPerformed(java.awt.event.ActionEvent evt) {                                          
        int row = jTable6.getSelectedRow();
        if(row<0){
            JOptionPane.showMessageDialog(null, "Please Select Demand From Below Table");
            return;
        }
        String dmandid = jTable6.getValueAt(row, 1).toString();
        Date nd = jDateChooser4.getDate();
        if(nd==null){
            JOptionPane.showMessageDialog(null, "Please Select Next Date");
            return;
        }
        String Next_Date = input.format(nd);

        String q = "update trueguide.billheaddemandtbl set nextdate = '"+Next_Date+"' where demandid='"+dmandid+"'";
        System.out.println("q=="+q);
        admin.non_select(q);
        
        if(admin.log.error_code==101){
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        }
        if(admin.log.error_code!=0){
            JOptionPane.showMessageDialog(null, "Something Went Wrong");
            return;
        }
        JOptionPane.showMessageDialog(null, "Date Updated Sucessfully");
        jButton6.doClick();
        
    }                                         

    /**
     * Empties the shared language maps; the constructor calls do_translate right after, and
     * nothing is added to the maps here.
     */
    private void populate_lang_map() {
        admin.glbObj.langObj.clear();
        admin.glbObj.langObjType.clear();
    }

    //********* Common functions *********//
    public void disconnect_and_connect() {
        // Reopens the connection for the hosts in admin.log.Hostnames, so callers set that list
        // first. async_on and dont_disconnect are lowered for the switch and raised again at the
        // end, and redirection is true only while disconnecting. The constructor and both lookup
        // helpers call it whenever they change hosts.
        admin.log.async_on = false;
        admin.log.dont_disconnect = false;
        admin.log.redirection = true;
        admin.log.disconnect_connection();
        admin.log.redirection = false;
        admin.log.connect();
        admin.log.async_on = true;
        admin.log.dont_disconnect = true;
    }

    /**
     * Returns, as text, the number of students of instid with status '1' in that institute's
     * batches with status '2', queried on the Inst_IP_Add host. Any failure returns "0", with a
     * dialog only for code 101, so an unreachable institute adds 0 to the total and the loop
     * carries on.
     */
    private String get_stud_Count(String instid) {

        // Switches the host list to Inst_IP_Add and reconnects before querying; the connection is
        // still on that host when the method returns.
        admin.log.Hostnames = new String[1];
        admin.log.Hostnames[0] = admin.glbObj.Inst_IP_Add;

        disconnect_and_connect();

        String ret_val = "0";

        admin.glbObj.tlvStr2 = "select count(*) from trueguide.tstudenttbl where instid = '" + instid + "' and status='1' and batchid in (select batchid from trueguide.tbatchtbl where status='2' and instid = '" + instid + "')";
        System.out.println("admin.glbObj.tlvStr2==" + admin.glbObj.tlvStr2);
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return ret_val;
        }
        if (admin.log.error_code == 2) {
            return ret_val;
        }
        if (admin.log.error_code != 0) {
            return ret_val;
        }

        // count(*) gives one row, and element 0 of column "1" is the count.
        ret_val = admin.glbObj.genMap.get("1").get(0).toString();

        return ret_val;
    }
    
    /**
     * Returns pinsttbl.inst_rmt_instid for the given instid from the RMT_IP_ID host, or "-1" when
     * the query fails or finds no row; the caller counts -1 as zero students. It reconnects first
     * because get_stud_Count may have left the connection on Inst_IP_Add.
     */
    private String get_rmt_instid(String instid) {
        String ret_value = "-1";
        
        admin.log.Hostnames = new String[1];
        admin.log.Hostnames[0] = admin.glbObj.RMT_IP_ID;
        
        disconnect_and_connect();
                
        admin.glbObj.tlvStr2 = "select inst_rmt_instid from trueguide.pinsttbl where instid='"+instid+"'";
        
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return ret_value;
        }
        if (admin.log.error_code == 2) {
            return ret_value;
        }
        if (admin.log.error_code != 0) {
            return ret_value;
        }
        
        // Only the first row is used; if instid matched more than one row, the others are ignored.
        ret_value = admin.glbObj.genMap.get("1").get(0).toString();
        
        return ret_value;
    }
    
    /**
     * Empties the institutes table and the three demand tables, and blanks all nine text fields
     * and the three date choosers. The years table is kept, since years do not depend on the head,
     * and the list fields keep their contents until the next load replaces them.
     */
    private void clear_all() {
        
        DefaultTableModel model4 = (DefaultTableModel) jTable3.getModel();
        while (model4.getRowCount() > 0) {
            model4.removeRow(0);
        }
        DefaultTableModel model5 = (DefaultTableModel) jTable6.getModel();
        while (model5.getRowCount() > 0) {
            model5.removeRow(0);
        }
        DefaultTableModel model6 = (DefaultTableModel) jTable5.getModel();
        while (model6.getRowCount() > 0) {
            model6.removeRow(0);
        }
        DefaultTableModel model7 = (DefaultTableModel) jTable1.getModel();
        while (model7.getRowCount() > 0) {
            model7.removeRow(0);
        }
        
        jTextField6.setText("");
        jTextField1.setText("");
        jTextField2.setText("");
        jTextField3.setText("");
        jTextField5.setText("");
        jTextField4.setText("");
        jTextField7.setText("");
        jTextField8.setText("");
        jTextField9.setText("");
        jDateChooser7.setDate(null);
        jDateChooser6.setDate(null);
        jDateChooser4.setDate(null);
        
    }
    
    
    //*****javax Swing ****//
    private javax.swing.JButton jButton1;
    /**
     * Load and upsert pairs: 6/5 one-time, 8/9 annual, 10/11 per-student. Extend days is 2/4/12
     * and next date is 14/15/13, in that same section order; 1 loads heads, 3 loads institutes and
     * 7 loads years.
     */
    private javax.swing.JButton jButton10;
    private javax.swing.JButton jButton11;
    private javax.swing.JButton jButton12;
    private javax.swing.JButton jButton13;
    private javax.swing.JButton jButton14;
    private javax.swing.JButton jButton15;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    private javax.swing.JButton jButton7;
    private javax.swing.JButton jButton8;
    private javax.swing.JButton jButton9;
    /**
     * Active Stat boxes: jCheckBox1 per-student, jCheckBox2 one-time, jCheckBox3 annual.
     */
    private javax.swing.JCheckBox jCheckBox1;
    private javax.swing.JCheckBox jCheckBox2;
    private javax.swing.JCheckBox jCheckBox3;
    /**
     * jComboBox1 is the bill-type filter with its placeholder at 0; jComboBox2 lists heads with a
     * placeholder at 0 and head i at i+1.
     */
    private javax.swing.JComboBox<String> jComboBox1;
    private javax.swing.JComboBox<String> jComboBox2;
    /**
     * Next-date choosers: 4 for one-time, 6 for annual, 7 for per-student.
     */
    private com.toedter.calendar.JDateChooser jDateChooser4;
    private com.toedter.calendar.JDateChooser jDateChooser6;
    private com.toedter.calendar.JDateChooser jDateChooser7;
    /**
     * jLabel1 is the back arrow; jLabel2, jLabel3 and jLabel5 are the delete links of the
     * per-student, one-time and annual sections; jLabel42 to jLabel45 are the navigation links.
     */
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel22;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel30;
    private javax.swing.JLabel jLabel31;
    private javax.swing.JLabel jLabel32;
    private javax.swing.JLabel jLabel33;
    private javax.swing.JLabel jLabel34;
    private javax.swing.JLabel jLabel35;
    private javax.swing.JLabel jLabel36;
    private javax.swing.JLabel jLabel37;
    private javax.swing.JLabel jLabel38;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel41;
    private javax.swing.JLabel jLabel42;
    private javax.swing.JLabel jLabel43;
    private javax.swing.JLabel jLabel44;
    private javax.swing.JLabel jLabel45;
    private javax.swing.JLabel jLabel46;
    private javax.swing.JLabel jLabel48;
    private javax.swing.JLabel jLabel49;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane4;
    private javax.swing.JScrollPane jScrollPane5;
    private javax.swing.JScrollPane jScrollPane6;
    private javax.swing.JScrollPane jScrollPane7;
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JSeparator jSeparator2;
    private javax.swing.JSeparator jSeparator3;
    private javax.swing.JSeparator jSeparator4;
    private javax.swing.JSeparator jSeparator5;
    private javax.swing.JSeparator jSeparator6;
    private javax.swing.JSeparator jSeparator7;
    /**
     * jTable1 per-student demands, jTable3 bound institutes, jTable4 billing years, jTable5 annual
     * demands, jTable6 one-time demands.
     */
    private javax.swing.JTable jTable1;
    private javax.swing.JTable jTable3;
    private javax.swing.JTable jTable4;
    private javax.swing.JTable jTable5;
    private javax.swing.JTable jTable6;
    /**
     * Text fields: 1 one-time amount, 2 annual first payment, 3 AMC percentage, 4 price per
     * student, 5 per-student count, 6 total student count, and 7, 8 and 9 extra days for the
     * one-time, annual and per-student sections.
     */
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTextField jTextField2;
    private javax.swing.JTextField jTextField3;
    private javax.swing.JTextField jTextField4;
    private javax.swing.JTextField jTextField5;
    private javax.swing.JTextField jTextField6;
    private javax.swing.JTextField jTextField7;
    private javax.swing.JTextField jTextField8;
    private javax.swing.JTextField jTextField9;
    // End of variables declaration                   
    
}
