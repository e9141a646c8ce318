/*
 * Edits the opening figures of each finance year for one non-academic unit: the cash opening
 * balance and date range of the year, the opening amount and debit/credit side of each manually
 * entered P&L and balance-sheet head, and the opening balance of each bank account. The
 * constructor fixes the unit and loads its bank accounts. "Load Academic Years" fills the year
 * table. Clicking a year fills the year editor and reloads the three head/bank tables, and
 * clicking a row in those tables arms its save button as ADD or UPDATE. Every save writes through
 * admin.non_select and then reloads the affected table. Rows are matched to data only by position,
 * so each table's rows must stay in the order of the parallel lists built with it.
 */
package ralvelin;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import tgadminlibv2.TGAdminLib;

/**
 * A full-screen frame whose handlers share state through fields and through the admin object. The
 * year table must be loaded before any other save, because every save reads the year id from
 * noti_batchid_lst at the year table's selected row.
 */
public class Add_Opening_Balance_And_Periods extends javax.swing.JFrame {

/**
 * Every query in this class goes through the same channel: the SQL text is put in
 * admin.glbObj.tlvStr2, and get_generic_ex runs it. Each selected column comes back as a List in
 * admin.glbObj.genMap under "1", "2", ... in select order, and the outcome code is left in
 * admin.log.error_code. Writes go through admin.non_select, which also reports through error_code.
 */
public TGAdminLib admin = New_Login_TGDashboard.admin;
private HtmlEditorKitTest htmlPane;
    List sum_credit_lst = new ArrayList();
    List sum_debit_lst = new ArrayList();
    public String rep_classname = "";
    public String rep_batchname = "";
    public String tableStr_new = "";
    public String rep_instname = "";
    DecimalFormat df = new DecimalFormat("0.00");
    public List linked_instid_lst = null;
    public List linked_instname_lst = null;
    public List linked_inst_cid_lst = null;
    public List hostel_id_lst = null;
    public List hostel_lst = null;
    public String other_unitid_cur = "";
    public String Stream = ""; 
    public String non_acm_instid = "";
    /**
     * Set once a navigation target frame has been created, so that a second back click cannot open
     * another copy of it.
     */
    public boolean form_open = false;
    SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd"); 
    SimpleDateFormat output = new SimpleDateFormat("dd-MM-yyyy"); 
    /**
     * These lists run parallel to admin.glbObj.noti_batchid_lst, from the select in
     * jButton18ActionPerformed. Index k of each list describes the year shown in row k of jTable1.
     */
    public List from_dt_lst =null;
    public List till_dt_lst =null;
    public List opening_balance_lst =null;
    public List opening_balance_bank_lst =null;
    /**
     * Only the year save assigns this field. The row-click and head/bank save handlers use local
     * variables of the same name instead.
     */
    public String batchid_cur = "";
    public String batch_stat = "";
    public String year_cur = "";
    /**
     * These hold the raw database strings of the year row last clicked. The dates are in
     * yyyy-MM-dd form, or "NA"/"None" when unset. The balance is "NA" when unset.
     */
    public String from_dt_cur = "";
    public String till_dt_cur = "";
    public String opening_bal_cur = "";
    public String selected_manual_head = "";
    public String selected_manual_headid = "";
    /**
     * Written into the openingbalbannk column by the year save, alongside the cash opening
     * balance.
     */
    public String opening_balance_bank ="";
    public List added_headid_lst = null;
    /**
     * The manual P&L heads of the unit, in the order of jTable2's rows. Row i of jTable2 is index
     * i of these three lists.
     */
    public List manual_pandl_headid_lst = null;
    public List manual_pandl_goes_to_lst = null;
    public List manual_pandl_head_lst = null;
    /**
     * Saved P&L head amounts for the selected year. They are matched to the manual head list by
     * head name, not by id.
     */
    public List added_head_lst = null;
    public List added_enttype_lst = null;
    public List added_head_amount_lst = null;
    public List added_head_goes_to_lst = null;
    /**
     * The balance-sheet counterparts of the P&L head lists, parallel to jTable3's rows in
     * subcat-then-head order.
     */
    public List manual_bl_goesto_lst = null;
    public List manual_bl_sub_cat_lst = null;
    public List manual_bl_headid_lst = null;
    public List manual_bl_head_lst = null;
    /**
     * Saved balance-sheet head amounts for the selected year. Like the P&L ones, they are looked
     * up by head name.
     */
    public List added_bl_head_lst = null;
    public List added_bl_enttype_lst = null;
    public List added_bl_head_amount_lst = null;
    public List added_bl_goes_to_lst = null;
    /**
     * The unit's bank accounts from get_bank_details. get_bank_balance builds one jTable4 row per
     * index of these lists, so row r of jTable4 is account r here.
     */
    public List instbankid_lst= null;
    public List bank_lst= null;
    public List accnt_lst= null;
    public List ifsc_lst= null;
    /**
     * The saved bank opening balances for the selected year. The two lists are parallel, and they
     * are searched by bank id rather than by row.
     */
    public List bal_instbnkid_lst= null;
    public List bal_opening_bal_lst= null;
    
    /**
     * Creates new form Add_Opening_Balance_And_Periods
     */
    public Add_Opening_Balance_And_Periods() {
      
        // initComponents must run first, because everything below reads or changes the generated
        // components.
        initComponents();        
        Toolkit toolkit = Toolkit.getDefaultToolkit(); 
        Dimension dim = toolkit.getScreenSize();
        // The frame is packed and then stretched to the full screen size. Maximising afterwards
        // also keeps it filling the screen on platforms that honour the extended state.
        pack();
        setSize(dim.width, dim.height);
        setExtendedState(Add_Opening_Balance_And_Periods.MAXIMIZED_BOTH);
        
        // The generated model already holds "Select". It is cleared and re-added so that index 0
        // is always the placeholder and unit x of the list sits at combo index x + 1.
        jComboBox11.removeAllItems();
        jComboBox11.addItem("Select");
            
         if(admin.glbObj.non_academic_instid_lst!=null)
        {
            for(int x=0;x<admin.glbObj.non_academic_instid_lst.size();x++)
            {
                 // Names are read from a second list at the same index as the id list. The two
                 // unit lists must therefore have equal length, or this get throws.
                 jComboBox11.addItem(admin.glbObj.non_academic_inst_name_lst.get(x).toString());
            }
            
        
        }
        
        if(admin.glbObj.non_academic_instid_lst!=null)
        {
          // monther_unit_ind is an index into the unit list, so +1 skips the placeholder. For
          // example, 0 selects combo index 1, the first unit. Changing the selection fires the
          // combo's action listener, which sets non_acm_instid. That must happen before
          // get_bank_details runs below. The combo is then locked so that the unit cannot change.
          jComboBox11.setSelectedIndex(admin.glbObj.monther_unit_ind+1);
          jComboBox11.setEnabled(false);
        }
        else
        {
          // Without units only the placeholder exists, so non_acm_instid stays empty, and the bank
          // query below searches for an empty unit id.
          jComboBox11.setSelectedIndex(0);
          jComboBox11.setEnabled(false);
        }
    
        
// Loads the bank account lists once for the whole life of the frame. Later year clicks reuse them
// to build the bank table.
get_bank_details();    
    
        
     // The screen id is set and the component map is filled before do_translate runs, so that
     // translation has the components of this screen to work on.
     admin.glbObj.screenid =135;
     this.populate_lang_map();
     admin.do_translate();
        
    }
    
        /**
         * Reads every bank account of the unit by joining the bank table with its details table on
         * both the unit id and the bank id. The results become four parallel lists: id, bank name,
         * account number and IFSC code. The lists are assigned before the error checks, so they
         * always take whatever genMap now holds.
         */
        public void get_bank_details()
        {   
            
          admin.glbObj.tlvStr2 = "select tinstbanktbl.instbnkid,bankname,accntno,ifsccode from trueguide.tinstbanktbl,trueguide.tinstbankdetailstbl where tinstbanktbl.instid='"+non_acm_instid+"' and tinstbanktbl.instid=tinstbankdetailstbl.instid and tinstbanktbl.instbnkid=tinstbankdetailstbl.instbnkid";
          admin.get_generic_ex("");
        
           instbankid_lst =(List)admin.glbObj.genMap.get("1");
           bank_lst =(List)admin.glbObj.genMap.get("2");
           accnt_lst =(List)admin.glbObj.genMap.get("3");
           ifsc_lst =(List)admin.glbObj.genMap.get("4");
         
           
           // Code 101 is reported as a connection failure and reset to 0, so that the next query
           // starts clean.
           if(admin.log.error_code==101)
            {
      JOptionPane.showMessageDialog(null,"Server unreachable plz check internet connection");
      admin.log.error_code=0;
      return ;
            }
           
          // Code 2 is the code this class treats as "no rows found", as its messages show. Here it
          // means the unit has no bank accounts, and the bank table will later show no rows.
          if(admin.log.error_code==2)
            {
                JOptionPane.showMessageDialog(null,"Bank details not found");
       return ;
                                   
            }
        
        }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel2 = new javax.swing.JPanel();
        jLabel8 = new javax.swing.JLabel();
        jPanel5 = new javax.swing.JPanel();
        jLabel59 = new javax.swing.JLabel();
        jComboBox11 = new javax.swing.JComboBox<>();
        jButton18 = new javax.swing.JButton();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jPanel1 = new javax.swing.JPanel();
        jLabel3 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jLabel7 = new javax.swing.JLabel();
        jButton1 = new javax.swing.JButton();
        jDateChooser6 = new com.toedter.calendar.JDateChooser();
        jDateChooser7 = new com.toedter.calendar.JDateChooser();
        jLabel23 = new javax.swing.JLabel();
        jLabel24 = new javax.swing.JLabel();
        jPanel3 = new javax.swing.JPanel();
        jLabel5 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jLabel12 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();
        jCheckBox1 = new javax.swing.JCheckBox();
        jCheckBox2 = new javax.swing.JCheckBox();
        jLabel14 = new javax.swing.JLabel();
        jTextField2 = new javax.swing.JTextField();
        jButton2 = new javax.swing.JButton();
        jLabel15 = new javax.swing.JLabel();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jLabel11 = new javax.swing.JLabel();
        jLabel16 = new javax.swing.JLabel();
        jPanel6 = new javax.swing.JPanel();
        jLabel17 = new javax.swing.JLabel();
        jLabel18 = new javax.swing.JLabel();
        jLabel19 = new javax.swing.JLabel();
        jLabel20 = new javax.swing.JLabel();
        jCheckBox3 = new javax.swing.JCheckBox();
        jCheckBox4 = new javax.swing.JCheckBox();
        jLabel21 = new javax.swing.JLabel();
        jTextField3 = new javax.swing.JTextField();
        jButton3 = new javax.swing.JButton();
        jLabel22 = new javax.swing.JLabel();
        jScrollPane4 = new javax.swing.JScrollPane();
        jTable3 = new javax.swing.JTable();
        jLabel9 = new javax.swing.JLabel();
        jScrollPane5 = new javax.swing.JScrollPane();
        jTable4 = new javax.swing.JTable();
        jLabel6 = new javax.swing.JLabel();
        jTextField5 = new javax.swing.JTextField();
        jButton4 = new javax.swing.JButton();
        jLabel25 = new javax.swing.JLabel();

        // Closing this window ends the whole application, not just the frame. The back arrow is
        // the way to leave the screen while keeping the program running.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jScrollPane1.setPreferredSize(new java.awt.Dimension(1360, 720));

        jPanel2.setBackground(new java.awt.Color(102, 102, 102));
        jPanel2.setMinimumSize(new java.awt.Dimension(27, 27));
        jPanel2.setPreferredSize(new java.awt.Dimension(1360, 720));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel8.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel8.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel8MouseClicked(evt);
            }
        });
        jPanel2.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 50, 50));

        jPanel5.setBackground(new java.awt.Color(102, 102, 102));
        jPanel5.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel5.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel59.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel59.setForeground(new java.awt.Color(255, 255, 255));
        jLabel59.setText("Main Unit:");
        jPanel5.add(jLabel59, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 160, 30));

        jComboBox11.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jComboBox11.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[] { "Select" }));
        jComboBox11.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox11ActionPerformed(evt);
            }
        });
        jPanel5.add(jComboBox11, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 10, 810, 30));

        jPanel2.add(jPanel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 10, 1220, 50));

        jButton18.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton18.setText("Load Academic Years");
        jButton18.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton18ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton18, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 60, -1, 30));

        // The table is read-only, because canEdit is false for every column. Values are changed
        // only through the editor panel on the right and its SUBMIT button.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Year", "Opening Bal(Cash)", "From Date", "Till Date"
            }
        ) {
            // One flag per column. The array length must match the column count, or isCellEditable
            // will index out of range.
            boolean[] canEdit = new boolean [] {
                false, false, false, false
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

        jPanel2.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 100, 370, 140));

        jPanel1.setBackground(new java.awt.Color(102, 102, 102));
        jPanel1.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel3.setForeground(new java.awt.Color(255, 255, 255));
        jLabel3.setText("-");
        jPanel1.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 20, 150, 24));

        jLabel4.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(255, 255, 255));
        jLabel4.setText("TILL DATE:");
        jPanel1.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 130, 100, 30));

        jTextField1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField1ActionPerformed(evt);
            }
        });
        jPanel1.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 50, 200, 30));

        jLabel7.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jLabel7.setForeground(new java.awt.Color(255, 255, 255));
        jLabel7.setText("FROM DATE:");
        jPanel1.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 90, 100, 30));

        jButton1.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jButton1.setText("SUBMIT");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(310, 130, 140, 30));

        // The choosers show dates as dd-MM-yyyy. The save handler converts them to yyyy-MM-dd
        // before writing, and the row-click handler parses the stored yyyy-MM-dd strings back into
        // dates.
        jDateChooser6.setDateFormatString("dd-MM-yyyy");
        jPanel1.add(jDateChooser6, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 90, 140, 30));

        jDateChooser7.setDateFormatString("dd-MM-yyyy");
        jPanel1.add(jDateChooser7, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 130, 140, 30));

        jLabel23.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jLabel23.setForeground(new java.awt.Color(255, 255, 255));
        jLabel23.setText("OPENING BALANCE (CASH):");
        jPanel1.add(jLabel23, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 50, 170, 30));

        jLabel24.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jLabel24.setForeground(new java.awt.Color(255, 255, 255));
        jLabel24.setText("ACADEMIC YEAR:");
        jPanel1.add(jLabel24, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 20, 100, 24));

        jPanel2.add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(810, 70, 460, 190));

        jPanel3.setBackground(new java.awt.Color(102, 102, 102));
        jPanel3.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel5.setForeground(new java.awt.Color(255, 255, 255));
        jLabel5.setText("-");
        jPanel3.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 40, 160, 24));

        jLabel10.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jLabel10.setForeground(new java.awt.Color(255, 255, 255));
        jLabel10.setText("Amount:");
        jPanel3.add(jLabel10, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 120, 100, 30));

        jLabel12.setForeground(new java.awt.Color(255, 255, 255));
        jLabel12.setText("-");
        jPanel3.add(jLabel12, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 10, 100, 24));

        jLabel13.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jLabel13.setForeground(new java.awt.Color(255, 255, 255));
        jLabel13.setText("Selected Head:");
        jPanel3.add(jLabel13, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 40, 100, 24));

        jCheckBox1.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox1.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jCheckBox1.setForeground(new java.awt.Color(255, 255, 255));
        // jCheckBox1 is the Dr. box and jCheckBox2 is the Cr. box, although the Cr. box sits first
        // on screen. The save handler maps Dr. to enttype "0" and Cr. to "1".
        jCheckBox1.setText("Dr.");
        jPanel3.add(jCheckBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 80, 120, 30));

        jCheckBox2.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox2.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jCheckBox2.setForeground(new java.awt.Color(255, 255, 255));
        jCheckBox2.setText("Cr.");
        jPanel3.add(jCheckBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 80, 120, 30));

        jLabel14.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jLabel14.setForeground(new java.awt.Color(255, 255, 255));
        jLabel14.setText("Entry Type:");
        jPanel3.add(jLabel14, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 80, 100, 30));

        jPanel3.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 120, 160, 30));

        // The save button starts as "-". A row click relabels it ADD or UPDATE, and the save
        // handler chooses between insert and update by this text, rejecting anything else.
        jButton2.setText("-");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 160, 160, 30));

        jLabel15.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jLabel15.setForeground(new java.awt.Color(255, 255, 255));
        jLabel15.setText("ACADEMIC YEAR:");
        jPanel3.add(jLabel15, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 10, 100, 24));

        jPanel2.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(780, 270, 490, 200));

        jTable2.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "P&L Manual Heads", "Entry Type", "Amount"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jTable2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable2MouseClicked(evt);
            }
        });
        // Any key pressed in the P&L table resets its editor panel to a blank ADD state.
        jTable2.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTable2KeyPressed(evt);
            }
        });
        jScrollPane3.setViewportView(jTable2);

        jPanel2.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 270, 700, 200));

        jLabel11.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jLabel11.setForeground(new java.awt.Color(255, 255, 255));
        jLabel11.setText("BALANCE SHEET Manual Heads:");
        jPanel2.add(jLabel11, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 470, 210, 24));

        jLabel16.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jLabel16.setForeground(new java.awt.Color(255, 255, 255));
        jLabel16.setText("P&L Manual Heads:");
        jPanel2.add(jLabel16, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 240, 170, 24));

        jPanel6.setBackground(new java.awt.Color(102, 102, 102));
        jPanel6.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jPanel6.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel17.setForeground(new java.awt.Color(255, 255, 255));
        jLabel17.setText("-");
        jPanel6.add(jLabel17, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 40, 160, 24));

        jLabel18.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jLabel18.setForeground(new java.awt.Color(255, 255, 255));
        jLabel18.setText("Amount:");
        jPanel6.add(jLabel18, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 120, 100, 30));

        jLabel19.setForeground(new java.awt.Color(255, 255, 255));
        jLabel19.setText("-");
        jPanel6.add(jLabel19, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 10, 100, 24));

        jLabel20.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jLabel20.setForeground(new java.awt.Color(255, 255, 255));
        jLabel20.setText("Selected Head:");
        jPanel6.add(jLabel20, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 40, 100, 24));

        jCheckBox3.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox3.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jCheckBox3.setForeground(new java.awt.Color(255, 255, 255));
        // jCheckBox3 is Dr. ("0") and jCheckBox4 is Cr. ("1") for the balance-sheet panel,
        // mirroring jCheckBox1 and jCheckBox2 in the P&L panel.
        jCheckBox3.setText("Dr.");
        jPanel6.add(jCheckBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 80, 120, 30));

        jCheckBox4.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox4.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jCheckBox4.setForeground(new java.awt.Color(255, 255, 255));
        jCheckBox4.setText("Cr.");
        jPanel6.add(jCheckBox4, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 80, 120, 30));

        jLabel21.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jLabel21.setForeground(new java.awt.Color(255, 255, 255));
        jLabel21.setText("Entry Type:");
        jPanel6.add(jLabel21, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 80, 100, 30));

        jPanel6.add(jTextField3, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 120, 160, 30));

        jButton3.setText("-");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel6.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 160, 160, 30));

        jLabel22.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jLabel22.setForeground(new java.awt.Color(255, 255, 255));
        jLabel22.setText("ACADEMIC YEAR:");
        jPanel6.add(jLabel22, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 10, 100, 24));

        jPanel2.add(jPanel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(780, 500, 490, 200));

        jTable3.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "BALANCE SHEET Manual Heads", "Category", "Entry Type", "Amount"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jTable3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable3MouseClicked(evt);
            }
        });
        jTable3.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTable3KeyPressed(evt);
            }
        });
        jScrollPane4.setViewportView(jTable3);

        jPanel2.add(jScrollPane4, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 500, 700, 200));

        jLabel9.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jLabel9.setForeground(new java.awt.Color(255, 255, 255));
        jLabel9.setText("-");
        jPanel2.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(550, 70, 100, 24));

        jTable4.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Bank", "Acnt No", "Opening Bal"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false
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
        if (jTable4.getColumnModel().getColumnCount() > 0) {
            jTable4.getColumnModel().getColumn(0).setResizable(false);
        }

        jPanel2.add(jScrollPane5, new org.netbeans.lib.awtextra.AbsoluteConstraints(440, 100, 230, 140));

        jLabel6.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jLabel6.setForeground(new java.awt.Color(255, 255, 255));
        jLabel6.setText("<html>OPENING BALANCE (BANK)</html>");
        jPanel2.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(680, 100, 120, 50));

        jPanel2.add(jTextField5, new org.netbeans.lib.awtextra.AbsoluteConstraints(680, 160, 120, 30));

        // The bank save button starts as "-" and goes back to "-" after each save. A bank row must
        // be clicked again before another save.
        jButton4.setText("-");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(680, 200, 120, 30));

        jLabel25.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jLabel25.setForeground(new java.awt.Color(255, 255, 255));
        jLabel25.setText("ACADEMIC YEAR:");
        jPanel2.add(jLabel25, new org.netbeans.lib.awtextra.AbsoluteConstraints(440, 70, 100, 24));

        jScrollPane1.setViewportView(jPanel2);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 732, Short.MAX_VALUE)
                .addGap(0, 0, 0))
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Loads all finance years of the unit into jTable1 and into the shared year lists. It is also
     * re-run by the year save to refresh the table.
     */
    private void jButton18ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton18ActionPerformed
        
        int inst_ind = jComboBox11.getSelectedIndex();
        // Index 0 is the placeholder and -1 means nothing is selected. Either way there is no unit
        // to query.
        if (inst_ind == 0 || inst_ind == -1)
          {
          JOptionPane.showMessageDialog(null,"Please Select the institution");
          return ;
          }          
        
        // Ordering by srno fixes the row order. Every later handler relies on row k of jTable1
        // matching index k of the lists built here.
        admin.glbObj.tlvStr2 ="select batchid,status,year,frmdt,tlldt,openingbalance from trueguide.tbatchtbl where instid='"+non_acm_instid+"' and yrtype='FINANCE' order by srno";
            
            admin.get_generic_ex("");
            
        // When no years exist, the table and every year list are cleared, so that later clicks
        // cannot act on years left over from an earlier load.
        if(admin.log.error_code==2)
         {
            
            DefaultTableModel model = (DefaultTableModel)jTable1.getModel();
            while (model.getRowCount() > 0)
            {
                model.removeRow(0);
            }
         
            admin.glbObj.noti_batchid_lst = null;
            admin.glbObj.status_lst = null;
            admin.glbObj.btc_year_lst = null;
            from_dt_lst = null;
            till_dt_lst = null;
            opening_balance_lst = null;
            opening_balance_bank_lst = null;
       
       JOptionPane.showMessageDialog(null,"NO ACADEMIC YEARS FOUND");

       return ;
        
        }   
            
            
           if(admin.log.error_code!=0)
         {
      JOptionPane.showMessageDialog(null,"ERROR CODE:"+admin.log.error_code);
      return ;
        }   
        
         // The six select columns map in order to the id, status, year, from-date, till-date and
         // opening-balance lists.
         admin.glbObj.noti_batchid_lst =(List)admin.glbObj.genMap.get("1");
         admin.glbObj.status_lst =(List)admin.glbObj.genMap.get("2");
         admin.glbObj.btc_year_lst =(List)admin.glbObj.genMap.get("3");
         from_dt_lst =(List)admin.glbObj.genMap.get("4");
         till_dt_lst =(List)admin.glbObj.genMap.get("5");
         opening_balance_lst =(List)admin.glbObj.genMap.get("6");
         
          // The same id list is published under several names in glbObj. They are shared
          // references, not copies, so they all change together.
          admin.glbObj.batchid_lst_opt  = admin.glbObj.noti_batchid_lst;
          admin.glbObj.batchid_batchname  = admin.glbObj.noti_batchid_lst;
          admin.glbObj.batchid_lst  = admin.glbObj.noti_batchid_lst;
         
          admin.glbObj.noti_batch_stats_lst = admin.glbObj.status_lst;
          admin.glbObj.noti_btc_year_lst = admin.glbObj.btc_year_lst;

            DefaultTableModel model = (DefaultTableModel)jTable1.getModel();
            while (model.getRowCount() > 0)
            {
                model.removeRow(0);
            }
          
             String year_stat = "";
              String status = "";
              String year = "";
              String frm_dt = "";
              String till_dt = "";
              String opening_balance = "";
            // The null test is part of the loop condition. A null id list therefore yields an
            // empty table instead of an exception.
            for(int k=0;admin.glbObj.noti_batchid_lst !=null && k<admin.glbObj.noti_batchid_lst.size();k++)
             {
          
               status = admin.glbObj.status_lst.get(k).toString();
               year = admin.glbObj.btc_year_lst.get(k).toString();
               frm_dt = from_dt_lst.get(k).toString();
               till_dt = till_dt_lst.get(k).toString();
               opening_balance = opening_balance_lst.get(k).toString();
               year_stat ="";
               // Status "2" marks the current year. For example, a year value Y with status "2" is
               // shown as "Y-LATEST". The suffix is only for display, and the lists keep the plain
               // year.
               if(status.equalsIgnoreCase("2"))
                {
                    year_stat ="-LATEST";
                }
                
    model.addRow(new Object[]{year+year_stat,opening_balance,frm_dt,till_dt});  
               
            }   
           
    }//GEN-LAST:event_jButton18ActionPerformed

    /**
     * Handles the back arrow. Disabling the label first makes repeated clicks return at once. The
     * target screen depends on admin.glbObj.intent, and for other intents on prev_cur.
     */
    private void jLabel8MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel8MouseClicked
       
        if(!jLabel8.isEnabled())
        {
            return ;
        }
        
        jLabel8.setEnabled(false);
        
         // For COORDINATOR the default page opens. Otherwise only a previous screen of FINANCE
         // leads anywhere. For any other value nothing opens, and the label stays disabled.
         if(admin.glbObj.intent.equalsIgnoreCase("COORDINATOR"))
          {
          if(form_open==false)    
          {
           form_open=true; 
          
           Default_page obj = new Default_page();
           obj.setVisible(true);
           this.setVisible(false);
           
          }
          
          }
         else
          {
          if(admin.glbObj.prev_cur.equalsIgnoreCase("FINANCE"))
          {
          if(form_open==false)    
          { 
          
           form_open =true;
           finance_feature_form obj = new finance_feature_form();
           obj.setVisible(true);
           this.setVisible(false);
           
        }
        
        }
        } 
    }//GEN-LAST:event_jLabel8MouseClicked

    /**
     * Maps the combo selection to the unit id used by every query. Index -1 matches neither branch
     * and changes nothing.
     */
    private void jComboBox11ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox11ActionPerformed

       int ind = jComboBox11.getSelectedIndex();
         
         if (ind == 0)
         {
               
              admin.glbObj.non_acm_inst_combo =0;
         }
        if (ind > 0)
         {
           // Combo index ind corresponds to unit list index ind - 1, because of the placeholder.
           // For example, index 3 reads list entry 2.
           non_acm_instid = admin.glbObj.non_academic_instid_lst.get(ind - 1).toString();
           
           
         }   
        
    }//GEN-LAST:event_jComboBox11ActionPerformed

    /**
     * Loads the clicked year into the year editor. It then reloads the P&L head, balance-sheet
     * head and bank balance tables for that year, in that order.
     */
    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable1MouseClicked
        
        // The selected row is used directly as a list index. This works because jTable1 is never
        // sorted and its rows were built in list order.
        int r=jTable1.getSelectedRow();
        
         batch_stat = admin.glbObj.status_lst.get(r).toString();
         year_cur = admin.glbObj.btc_year_lst.get(r).toString();
         from_dt_cur = from_dt_lst.get(r).toString();
         till_dt_cur = till_dt_lst.get(r).toString();
         opening_bal_cur = opening_balance_lst.get(r).toString();
         // A local variable, so the field of the same name is not updated by a row click. Only the
         // year save sets the field.
         String batchid_cur = admin.glbObj.noti_batchid_lst.get(r).toString();
     
             // The year is copied to the labels of all four editor areas, so each panel shows
             // which year its saves target.
             jLabel3.setText(year_cur);
             jLabel12.setText(year_cur);
             jLabel19.setText(year_cur);
             jLabel9.setText(year_cur);
      // "NA" is the stored marker for an unset balance. It is shown as an empty field so that
      // SUBMIT's empty check forces the user to enter a value.
      if(opening_bal_cur.equalsIgnoreCase("NA"))     
       {
       jTextField1.setText("");
       }
       else
        {
       jTextField1.setText(opening_bal_cur);
        }
       
   Date transaction_date = null;

          
          // Both choosers are cleared first. A year without stored dates then shows empty choosers
          // instead of the dates of the previous row.
          jDateChooser6.setDate(null);
          jDateChooser7.setDate(null);
               
           // "NA" and "None" both mean no date stored. Only other values are parsed as yyyy-MM-dd.
           // For example, a stored "2024-04-01" is parsed and then shown as 01-04-2024 by the
           // chooser.
           if(!from_dt_cur.equalsIgnoreCase("NA") && !from_dt_cur.equalsIgnoreCase("None"))
             {
           System.out.println("from_dt_cur======"+from_dt_cur); 
          
           SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd");     
          try {
              transaction_date = formatter1.parse(from_dt_cur);
             } catch (ParseException ex) { 
            JOptionPane.showMessageDialog(null,"Invalid Date Format");
              // Returning here on a bad date also skips loading the three tables below, so they
              // keep the previous year's rows.
              return;
            }
    
                
                 jDateChooser6.setDate(transaction_date);
              
           }
           
           
          if(!till_dt_cur.equalsIgnoreCase("NA") && !till_dt_cur.equalsIgnoreCase("None"))
             {
          
           SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd");     
          try {
              transaction_date = formatter1.parse(till_dt_cur);
             } catch (ParseException ex) { 
            JOptionPane.showMessageDialog(null,"Invalid Date Format");
              return;
            }
    
                
                 jDateChooser7.setDate(transaction_date);
              
           }
     
       // These three run after the year fields are set. Each one clears and refills its own table,
       // so each table always reflects the clicked year.
       this.get_manual_p_l_heads(batchid_cur);   
       this.get_balance_sheet_heads(batchid_cur); 
       this.get_bank_balance(batchid_cur); 
    }//GEN-LAST:event_jTable1MouseClicked
    
    /**
     * Rebuilds jTable4 for one year by listing every known bank account with its saved opening
     * balance for that year, or "NA" if none is saved.
     */
    public void get_bank_balance(String batchid_cur)
    {
     DefaultTableModel model = (DefaultTableModel)jTable4.getModel();
        while (model.getRowCount() > 0)
        {
                model.removeRow(0);
        }
       
          
          // The code is reset before the query, so that a code left by an earlier call cannot be
          // mistaken for this query's result.
          admin.log.error_code=0;
          admin.glbObj.tlvStr2="select instbnkid,openingbal from trueguide.tinstbankbalancetbl where instid='"+non_acm_instid+"' and batchid='"+batchid_cur+"'";
          admin.get_generic_ex("");
          bal_instbnkid_lst =(List)admin.glbObj.genMap.get("1");
          bal_opening_bal_lst =(List)admin.glbObj.genMap.get("2");
          
          // Code 2 here only means no balances are saved yet for this year. That is normal, so it
          // is cleared, and every account then shows "NA".
          if(admin.log.error_code==2)
            {
                admin.log.error_code=0;
              
            }
           
          if(admin.log.error_code!=0)
            {
     
            JOptionPane.showMessageDialog(null,admin.log.error_code); 
            return ;
            }
     
         String instbankid_cur ="";
         String bank_cur ="";
         String acnt_cur ="";
         int bank_ind =-1;
         String bal ="";
        // The loop runs over the account list, not the balance list. The row order therefore
        // follows instbankid_lst, and jTable4MouseClicked and jButton4ActionPerformed can index
        // that list by row.
        for (int j = 0; instbankid_lst != null && j < instbankid_lst.size(); j++)
        {
           instbankid_cur = instbankid_lst.get(j).toString(); 
           bank_cur = bank_lst.get(j).toString(); 
           acnt_cur = accnt_lst.get(j).toString(); 
           bank_ind = -1;
           if(bal_instbnkid_lst!=null)
           {
            // indexOf compares with equals, so the id from both queries must have the same string
            // form. For example, accounts [a1, a2] with a balance saved only for a2 give rows
            // a1/"NA" and a2/its balance.
            bank_ind = bal_instbnkid_lst.indexOf(instbankid_cur);
           }
           if(bank_ind==-1)
           {
            model.addRow(new Object[]{bank_cur,acnt_cur,"NA"}); 
           }
            if (bank_ind > -1)
            {
            bal = bal_opening_bal_lst.get(bank_ind).toString(); 
             model.addRow(new Object[]{bank_cur,acnt_cur, bal}); 
            }
            
        }
        
     }
    
    /**
     * Rebuilds jTable3 for one year. It lists each manual head of the unit whose goesto is BALANCE
     * SHEET or PB, with its saved side and amount for the year, or "NA" when nothing is saved.
     */
    public void get_balance_sheet_heads(String batchid_cur)
    {
    
      DefaultTableModel model = (DefaultTableModel)jTable3.getModel();
      
      while (model.getRowCount() > 0)
      {
            model.removeRow(0);
      }
       
        // Ordering by subcat and then head fixes jTable3's row order, which the balance-sheet
        // click and save handlers rely on when they index these lists by row.
        admin.glbObj.tlvStr2="select  ihid,head,subcat,goesto from trueguide.tinstincmheadstbl where instid='"+non_acm_instid+"' and goesto in ('BALANCE SHEET','PB') and manual='1' order by subcat,head";
        
        admin.get_generic_ex("");
        manual_bl_headid_lst =(List)admin.glbObj.genMap.get("1");
        manual_bl_head_lst =(List)admin.glbObj.genMap.get("2");
        manual_bl_sub_cat_lst =(List)admin.glbObj.genMap.get("3");
        manual_bl_goesto_lst =(List)admin.glbObj.genMap.get("4");
     
       // With no manual balance-sheet heads mapped there is nothing to list. The table stays
       // empty, and the saved amounts query is skipped.
       if(admin.log.error_code==2)
       {
      
      while (model.getRowCount() > 0)
        {
                model.removeRow(0);
        }
      JOptionPane.showMessageDialog(null,"No Manual heads for BALANCE SHEET mapped");

       return ;
         }
        
        // Saved amounts for the year are fetched separately and joined in memory. A head with no
        // saved row simply keeps "NA".
        admin.glbObj.tlvStr2="select head,enttype,amount,goesto from trueguide.tmanualheadbalancetbl where instid='"+non_acm_instid+"' and batchid='"+batchid_cur+"' and goesto in ('BALANCE SHEET','PB')";
        
          admin.get_generic_ex("");
          // No saved rows is the normal state for a new year. Code 2 is cleared so that it does
          // not linger for the next call.
          if(admin.log.error_code==2)
            {
                admin.log.error_code=0;
              
            }
            
          added_bl_head_lst = (List)admin.glbObj.genMap.get("1");
          added_bl_enttype_lst = (List)admin.glbObj.genMap.get("2");
          added_bl_head_amount_lst = (List)admin.glbObj.genMap.get("3");
          added_bl_goes_to_lst = (List)admin.glbObj.genMap.get("4");            
         
         String manual_bl_head ="";
         String enttype = "NA";
         String amount_cur = "NA";
         String cat ="";
          for(int i=0;manual_bl_headid_lst !=null && i<manual_bl_headid_lst.size();i++)
          {
            // Both values are reset on every pass. Without this, a head with no saved row would
            // inherit the previous head's side and amount.
            enttype = "NA";
            amount_cur = "NA";
            manual_bl_head = manual_bl_head_lst.get(i).toString();
            cat = manual_bl_sub_cat_lst.get(i).toString();
            int manual_ind =-1;
             if(added_bl_head_lst !=null)
             {
               // The match is by head name. If the saved table held the same name twice, indexOf
               // returns the first occurrence only.
               manual_ind  = added_bl_head_lst.indexOf(manual_bl_head);
               
                 if(manual_ind>-1)
                 {
                   enttype = added_bl_enttype_lst.get(manual_ind).toString();
                   amount_cur = added_bl_head_amount_lst.get(manual_ind).toString();
                 }
                 
             }
             // Stored side codes are "1" for credit and "0" for debit, matching what the save
             // handlers write. Any other value, including "NA", is shown unchanged.
             if(enttype.equalsIgnoreCase("1"))
            {
              enttype ="Cr."; 

            }
            if(enttype.equalsIgnoreCase("0"))
            {
              enttype ="Dr."; 

            }
            
         
            model.addRow(new Object[]{manual_bl_head,cat,enttype,amount_cur}); 

          }
    
    }
    
    /**
     * Rebuilds jTable2 for one year in the same way as the balance-sheet loader, but for heads
     * whose goesto is P&L or PB, ordered by head name only.
     */
    public void get_manual_p_l_heads(String batchid_cur)
    {
    
      DefaultTableModel model = (DefaultTableModel)jTable2.getModel();
      
      while (model.getRowCount() > 0)
      {
            model.removeRow(0);
      }
       
        // PB heads are listed both here and in the balance-sheet table. The year's saved row for
        // such a head is matched by name in each table.
        admin.glbObj.tlvStr2="select  ihid,head,goesto from trueguide.tinstincmheadstbl where instid='"+non_acm_instid+"' and goesto in('P&L','PB') and manual='1' order by head ASC";
        
        admin.get_generic_ex("");
        manual_pandl_headid_lst =(List)admin.glbObj.genMap.get("1");
        manual_pandl_head_lst =(List)admin.glbObj.genMap.get("2");
        manual_pandl_goes_to_lst =(List)admin.glbObj.genMap.get("3");
     
       // With no manual P&L heads mapped, the table stays empty and the saved amounts query is
       // skipped.
       if(admin.log.error_code==2)
       {
      
      while (model.getRowCount() > 0)
        {
                model.removeRow(0);
        }
      JOptionPane.showMessageDialog(null,"No Manual heads for P&L mapped");

       return ;
         }
        
        // Fetches the year's saved P&L and PB head amounts. They are matched to the head list
        // below by name.
        admin.glbObj.tlvStr2="select head,enttype,amount,goesto from trueguide.tmanualheadbalancetbl where instid='"+non_acm_instid+"' and batchid='"+batchid_cur+"' and goesto in('P&L','PB')";
        
          admin.get_generic_ex("");
          if(admin.log.error_code==2)
            {
                admin.log.error_code=0;
              
            }
            
          added_head_lst = (List)admin.glbObj.genMap.get("1");
          added_enttype_lst = (List)admin.glbObj.genMap.get("2");
          added_head_amount_lst = (List)admin.glbObj.genMap.get("3");
          added_head_goes_to_lst = (List)admin.glbObj.genMap.get("4");            
         
         String manual_pandl_head ="";
         String enttype = "NA";
         String amount_cur = "NA";
          for(int i=0;manual_pandl_headid_lst !=null && i<manual_pandl_headid_lst.size();i++)
          {
            // Reset per head, so that an unsaved head shows "NA" rather than the previous head's
            // values.
            enttype = "NA";
            amount_cur = "NA";
            manual_pandl_head = manual_pandl_head_lst.get(i).toString();
            
            int manual_ind =-1;
             if(added_head_lst !=null)
             {
               manual_ind  = added_head_lst.indexOf(manual_pandl_head);
               
                 if(manual_ind>-1)
                 {
                   enttype = added_enttype_lst.get(manual_ind).toString();
                   amount_cur = added_head_amount_lst.get(manual_ind).toString();
                 }
                 
             }
             // For example, a saved enttype "0" with amount "500" is shown as Dr. and 500. A head
             // with no saved row is shown as NA and NA.
             if(enttype.equalsIgnoreCase("1"))
            {
              enttype ="Cr."; 

            }
            if(enttype.equalsIgnoreCase("0"))
            {
              enttype ="Dr."; 

            }
            
         
            model.addRow(new Object[]{manual_pandl_head,enttype,amount_cur}); 

          }
    
    }

    /**
     * Saves the cash opening balance and date range of the selected year. It then reloads the year
     * table by clicking "Load Academic Years".
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        
        int inst_ind = jComboBox11.getSelectedIndex();
        if (inst_ind == 0 || inst_ind == -1)
          {
          JOptionPane.showMessageDialog(null,"Please Select the institution");
          return ;
          }   
         int r = jTable1.getSelectedRow();
         
         if(r==-1)
         {
          JOptionPane.showMessageDialog(null,"Please select the year");
          return ;
         }
         // The year id comes from the selected row of jTable1. It is stored in the field as well
         // as used in the update below.
         batchid_cur = admin.glbObj.noti_batchid_lst.get(r).toString();
         opening_bal_cur = jTextField1.getText().toString();
         
         if(opening_bal_cur.length()==0)
         {
          JOptionPane.showMessageDialog(null,"Please Enter the Opening balance (Cash)");
          return ;
         }
         try{
         // Used only as a numeric check. The text is written to the database exactly as typed, not
         // as the parsed float.
         Float.parseFloat(opening_bal_cur);
         }catch(NumberFormatException e)
         {
          JOptionPane.showMessageDialog(null,"Invalid Amount Opening balance (Cash)");
          return ;
         }  
         java.util.Date frm_dt = jDateChooser6.getDate();
         
          if(frm_dt==null)
         {
          JOptionPane.showMessageDialog(null,"Please Enter the From Date");
          return ;
         }
         java.util.Date till_dt = jDateChooser7.getDate();
         
          if(till_dt==null)
         {
          JOptionPane.showMessageDialog(null,"Please Enter the Till Date");
          return ;
         }
          // The chooser dates are formatted back to yyyy-MM-dd, the same form the row-click
          // handler parses. For example, a chosen 01-04-2024 is written as 2024-04-01.
          java.text.DateFormat tdf = new java.text.SimpleDateFormat("yyyy-MM-dd");
          String fromdt_str=tdf.format(frm_dt);
          tdf = new java.text.SimpleDateFormat("yyyy-MM-dd");
          String tilldt_str=tdf.format(till_dt);
          // The update is keyed by year id, unit id and the FINANCE year type. It changes only the
          // year row that the year table lists.
          String query = "update trueguide.tbatchtbl set frmdt='"+fromdt_str+"',tlldt='"+tilldt_str+"',openingbalance='"+opening_bal_cur+"',openingbalbannk='"+opening_balance_bank+"' where batchid='"+batchid_cur+"' and instid='"+non_acm_instid+"' and yrtype='FINANCE'";
          
          admin.non_select(query);
          
          if(admin.log.error_code!=0)
         {
      JOptionPane.showMessageDialog(null,"ErrorCode:"+admin.log.error_code);
      return ;
        }   
         // The year editor is cleared after a successful write, so that a second SUBMIT needs
         // fresh input.
         jLabel3.setText("-");
         jTextField1.setText("");
         jDateChooser6.setDate(null);
         jDateChooser7.setDate(null);
         
         // doClick runs the load handler at once. Rebuilding the table model also clears the year
         // selection.
         this.jButton18.doClick();
        
    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * Fills the P&L editor panel from the clicked head. If the head already has a saved row for
     * the year, its side and amount are shown and the button becomes UPDATE. Otherwise the panel
     * is blanked and the button becomes ADD.
     */
    private void jTable2MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable2MouseClicked
        this.selected_manual_head ="";
        this.selected_manual_headid ="";
        
        int r = jTable2.getSelectedRow();
        // The row is the list index, because jTable2 rows were built in the order of
        // manual_pandl_head_lst.
        String head = manual_pandl_head_lst.get(r).toString();
        jLabel5.setText(head);
      
          if(added_head_lst !=null)
          {
            
           int manual_ind = added_head_lst.indexOf(head);
               if(manual_ind>-1)
               {
                   String enttype = added_enttype_lst.get(manual_ind).toString();
                   String amount_cur = added_head_amount_lst.get(manual_ind).toString();
                   
                   // Saved "0" ticks Dr. (jCheckBox1) and saved "1" ticks Cr. (jCheckBox2).
                   // Ticking one box unticks the other, so the save's rule of exactly one box is
                   // met.
                   if(enttype.equalsIgnoreCase("0"))
                     {
                   jCheckBox2.setSelected(false);
                   jCheckBox1.setSelected(true);
                       }
                   
                    if(enttype.equalsIgnoreCase("1"))
                     {
                   jCheckBox2.setSelected(true);
                   jCheckBox1.setSelected(false);
                       }
                   
                   jTextField2.setText(amount_cur);
                   jButton2.setText("UPDATE");
               }
               else
               {
                   jCheckBox2.setSelected(false);
                   jCheckBox1.setSelected(false);
                   jTextField2.setText("");
                   jButton2.setText("ADD");
                   this.selected_manual_head ="";
                   this.selected_manual_headid ="";
               }
          
          }
          else
          {
           jCheckBox2.setSelected(false);
           jCheckBox1.setSelected(false);
           jTextField2.setText("");
           jButton2.setText("ADD");
           this.selected_manual_head ="";
           this.selected_manual_headid ="";
          
          }
      
    }//GEN-LAST:event_jTable2MouseClicked

    /**
     * Saves one P&L head's opening side and amount for the selected year. It inserts or updates
     * depending on the button text set by the last row click, then reloads jTable2.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
       
        int r1 = jTable1.getSelectedRow();
         
         if(r1==-1)
         {
          JOptionPane.showMessageDialog(null,"Please select the year");
          return ;
         }
         String batchid_cur = admin.glbObj.noti_batchid_lst.get(r1).toString();
        int r2 = jTable2.getSelectedRow();
         
         if(r2==-1)
         {
          JOptionPane.showMessageDialog(null,"Please select the head");
          return ;
         }
        // Id, name and goesto are all read at the selected row's index in the P&L head lists, the
        // same order in which jTable2 was built.
        String headid =  manual_pandl_headid_lst.get(r2).toString();
        String head_cur =  manual_pandl_head_lst.get(r2).toString();
        String gto =  manual_pandl_goes_to_lst.get(r2).toString();
        // stored goesto values use "&" in place of " and "
        gto = gto.replace(" and ", "&");
        // Each single quote is doubled so that it stays inside its SQL string literal. For
        // example, a head named Rent's becomes Rent''s.
        gto = gto.replace("'", "''");
        head_cur = head_cur.replace("'", "''");
        headid = headid.replace("'", "''");
        
        if(!jCheckBox2.isSelected() && !jCheckBox1.isSelected())
        {
         JOptionPane.showMessageDialog(null,"Please Select entry type");
         return ;
        }
        // Exactly one of Dr. and Cr. must be ticked. Neither or both is rejected before anything
        // is written.
        if(jCheckBox2.isSelected() && jCheckBox1.isSelected())
        {
         JOptionPane.showMessageDialog(null,"Not Allowed");
         return ;
        }

        String enttype = "";
        // Cr. is stored as "1" and Dr. as "0", the codes that get_manual_p_l_heads turns back into
        // labels.
        if(jCheckBox2.isSelected())
        {
          enttype = "1";
        }
        if(jCheckBox1.isSelected())
        {
          enttype = "0";
        }
        
        
        String amount = jTextField2.getText().trim().toString();
  
        if(amount.length()==0)
        {
         JOptionPane.showMessageDialog(null,"Please Enter the amount");
         return ;
        }
        amount = amount.replace("'", "''");
        
        String op = jButton2.getText().toString();
       
        String query ="";
        // UPDATE finds the saved row by unit, year, head name and goesto. ADD also stores the head
        // id.
        if(op.equalsIgnoreCase("UPDATE"))
        {
       query = "update trueguide.tmanualheadbalancetbl set enttype='"+enttype+"',amount='"+amount+"' where instid='"+non_acm_instid+"' and batchid='"+batchid_cur+"' and head='"+head_cur+"' and goesto='"+gto+"'";
    
        
        }
        else if(op.equalsIgnoreCase("ADD"))
        {
   
   query = "insert into trueguide.tmanualheadbalancetbl (goesto,head,enttype,amount,instid,batchid,headid) values ('"+gto+"','"+head_cur+"','"+enttype+"','"+amount+"','"+non_acm_instid+"','"+batchid_cur+"','"+headid+"')";
        
        }
        else
        {
         // The button still reads "-" when no head row has been clicked since load, and that is
         // refused here.
         JOptionPane.showMessageDialog(null,"Not Allowed");
         return ;
        }
        admin.non_select(query);
        
      if(admin.log.error_code!=0)
       {
      JOptionPane.showMessageDialog(null,"ErrorCode:"+admin.log.error_code);
      return ;
        }   
    
    // Reloading refreshes both the table and the saved-amount lists. A following click on the same
    // head therefore sees the new saved row.
    this.get_manual_p_l_heads(batchid_cur);  
    }//GEN-LAST:event_jButton2ActionPerformed

    /**
     * Clearing the selection with the panel reset means a save now stops at "Please select the
     * head". The selected-head label keeps its old text.
     */
    private void jTable2KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTable2KeyPressed
      this.jTable2.clearSelection();
      jCheckBox2.setSelected(false);
      jCheckBox1.setSelected(false);
      jTextField2.setText("");
      jButton2.setText("ADD");
      
    }//GEN-LAST:event_jTable2KeyPressed

    /**
     * The balance-sheet twin of the P&L save. It uses jTable3, the balance-sheet head lists,
     * jCheckBox3/jCheckBox4 and jTextField3, and then reloads jTable3.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
        int r1 = jTable1.getSelectedRow();
         
         if(r1==-1)
         {
          JOptionPane.showMessageDialog(null,"Please select the year");
          return ;
         }
         String batchid_cur = admin.glbObj.noti_batchid_lst.get(r1).toString();
        int r2 = jTable3.getSelectedRow();
         
         if(r2==-1)
         {
          JOptionPane.showMessageDialog(null,"Please select the head");
          return ;
         }
        String headid =  manual_bl_headid_lst.get(r2).toString();
        String head_cur =  manual_bl_head_lst.get(r2).toString();
        String gto =  manual_bl_goesto_lst.get(r2).toString();
        // goesto is rewritten and quote-escaped in the same way as in the P&L save, so the stored
        // value matches what that handler writes.
        gto = gto.replace(" and ", "&");
        gto = gto.replace("'", "''");
        head_cur = head_cur.replace("'", "''");
        headid = headid.replace("'", "''");
        
        if(!jCheckBox4.isSelected() && !jCheckBox3.isSelected())
        {
         JOptionPane.showMessageDialog(null,"Please Select entry type");
         return ;
        }
        if(jCheckBox4.isSelected() && jCheckBox3.isSelected())
        {
         JOptionPane.showMessageDialog(null,"Not Allowed");
         return ;
        }

        String enttype = "";
        // Cr. (jCheckBox4) is stored as "1" and Dr. (jCheckBox3) as "0", the codes
        // get_balance_sheet_heads turns back into labels.
        if(jCheckBox4.isSelected())
        {
          enttype = "1";
        }
        if(jCheckBox3.isSelected())
        {
          enttype = "0";
        }
        
        
        String amount = jTextField3.getText().trim().toString();
  
        if(amount.length()==0)
        {
         JOptionPane.showMessageDialog(null,"Please Enter the amount");
         return ;
        }
        amount = amount.replace("'", "''");
        
        String op = jButton3.getText().toString();
       
        String query ="";
        // The write is chosen by the button text that jTable3MouseClicked set. UPDATE targets the
        // row with the same unit, year, head and goesto.
        if(op.equalsIgnoreCase("UPDATE"))
        {
       query = "update trueguide.tmanualheadbalancetbl set enttype='"+enttype+"',amount='"+amount+"' where instid='"+non_acm_instid+"' and batchid='"+batchid_cur+"' and head='"+head_cur+"' and goesto='"+gto+"'";
    
        
        }
        else if(op.equalsIgnoreCase("ADD"))
        {
   
   query = "insert into trueguide.tmanualheadbalancetbl (goesto,head,enttype,amount,instid,batchid,headid) values ('"+gto+"','"+head_cur+"','"+enttype+"','"+amount+"','"+non_acm_instid+"','"+batchid_cur+"','"+headid+"')";
        
        }
        else
        {
         JOptionPane.showMessageDialog(null,"Not Allowed");
         return ;
        }
        admin.non_select(query);
        
      if(admin.log.error_code!=0)
       {
      JOptionPane.showMessageDialog(null,"ErrorCode:"+admin.log.error_code);
      return ;
        }   
    this.get_balance_sheet_heads(batchid_cur);  
    }//GEN-LAST:event_jButton3ActionPerformed

    /**
     * Fills the balance-sheet editor panel from the clicked head's saved row, if any. The button
     * becomes UPDATE when a saved row exists and ADD when it does not.
     */
    private void jTable3MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable3MouseClicked
        
        int r = jTable3.getSelectedRow();
        String head = manual_bl_head_lst.get(r).toString();
        jLabel17.setText(head);
      
          if(added_bl_head_lst !=null)
          {
            
           // The lookup is by head name in the year's saved balance-sheet rows, as loaded by the
           // last get_balance_sheet_heads call.
           int manual_ind = added_bl_head_lst.indexOf(head);
               if(manual_ind>-1)
               {
                   String enttype = added_bl_enttype_lst.get(manual_ind).toString();
                   String amount_cur = added_bl_head_amount_lst.get(manual_ind).toString();
                   
                   if(enttype.equalsIgnoreCase("0"))
                     {
                   jCheckBox4.setSelected(false);
                   jCheckBox3.setSelected(true);
                       }
                   
                    if(enttype.equalsIgnoreCase("1"))
                     {
                   jCheckBox4.setSelected(true);
                   jCheckBox3.setSelected(false);
                       }
                   
                   jTextField3.setText(amount_cur);
                   jButton3.setText("UPDATE");
               }
               else
               {
                   jCheckBox4.setSelected(false);
                   jCheckBox3.setSelected(false);
                   jTextField3.setText("");
                   jButton3.setText("ADD");
                   
               }
          
          }
          else
          {
           jCheckBox4.setSelected(false);
           jCheckBox3.setSelected(false);
           jTextField3.setText("");
           jButton3.setText("ADD");
          
          }
        
    }//GEN-LAST:event_jTable3MouseClicked

    /**
     * Any key in jTable3 drops the selection and resets the balance-sheet panel to a blank ADD
     * state.
     */
    private void jTable3KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTable3KeyPressed
     this.jTable3.clearSelection();
      jCheckBox4.setSelected(false);
      jCheckBox3.setSelected(false);
      jTextField3.setText("");
      jButton3.setText("ADD");
      
    }//GEN-LAST:event_jTable3KeyPressed

    /**
     * Pressing Enter in the cash opening balance field has no effect. Saving happens only through
     * SUBMIT.
     */
    private void jTextField1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextField1ActionPerformed
        
        
    }//GEN-LAST:event_jTextField1ActionPerformed

    /**
     * Prepares the bank balance editor for the clicked account. If a balance is already saved for
     * the year, it is shown and the button becomes UPDATE. Otherwise the field is cleared and the
     * button becomes ADD.
     */
    private void jTable4MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable4MouseClicked
       int r = jTable4.getSelectedRow();
        
      // Row r maps to instbankid_lst[r], because get_bank_balance adds one row per account in that
      // list's order.
      String instbankid_cur = instbankid_lst.get(r).toString(); 
      int ind =-1;
      if(bal_instbnkid_lst!=null)
      {
      ind = bal_instbnkid_lst.indexOf(instbankid_cur); 
      }
      if(ind==-1)
      {
       jTextField5.setText(""); 
       jButton4.setText("ADD"); 
      }
      else
      {
      String bal = bal_opening_bal_lst.get(ind).toString(); 
      jTextField5.setText(bal); 
      jButton4.setText("UPDATE");
      }
       
    }//GEN-LAST:event_jTable4MouseClicked

    /**
     * Saves one bank account's opening balance for the selected year. It inserts or updates by the
     * button text, reloads jTable4, and then disarms the button.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton4ActionPerformed
      int batch_row = jTable1.getSelectedRow();
         
         if(batch_row==-1)
         {
          JOptionPane.showMessageDialog(null,"Select year");
          return ;
         }
         String batchid_cur = admin.glbObj.noti_batchid_lst.get(batch_row).toString();
         String query = "";
         int r = jTable4.getSelectedRow();
         // The bank id is taken from the account list at jTable4's selected row, the same mapping
         // the click handler uses.
         String auto = instbankid_lst.get(r).toString(); 
         String op = jButton4.getText().toString();

         String obal = jTextField5.getText().trim().toString();
         if(obal.length()==0)
         {
          JOptionPane.showMessageDialog(null,"Please enter the opening balance");
          return ;
         }
         
         try{
         // Numeric check only. The trimmed text is stored as typed.
         Float.parseFloat(obal);
         }catch(NumberFormatException e)
         {
          JOptionPane.showMessageDialog(null,"Invalid Amount opening balance (Bank)");
          return ;
         }   
         if(op.equalsIgnoreCase("ADD"))
         {
        // ADD creates the balance row for the triple of bank, year and unit. UPDATE changes the
        // opening balance of that same triple.
        query = "insert into trueguide.tinstbankbalancetbl(instbnkid,batchid,instid,openingbal) values('"+auto+"','"+batchid_cur+"','"+non_acm_instid+"','"+obal+"')";
            
         }
        else if(op.equalsIgnoreCase("UPDATE"))
          {
        query = "update trueguide.tinstbankbalancetbl set openingbal='"+obal+"' where batchid='"+batchid_cur+"' and instid='"+non_acm_instid+"' and instbnkid='"+auto+"'";
        
        }
       else 
        {  
           // A "-" label, left after a previous save or before any row click, is refused here.
           JOptionPane.showMessageDialog(null,"Invalid operation");
           return;
         }  
           admin.non_select(query);  
        
           if(admin.log.error_code!=0)
            {
                JOptionPane.showMessageDialog(null,"ErrorCode:"+admin.log.error_code);
                return ;
             } 
         
          // Reloading rebuilds jTable4 and the balance lists, so a following row click sees the
          // value just saved.
          this.get_bank_balance(batchid_cur);
          jTextField5.setText("");
          // Putting the button back to "-" forces a new row click before the next bank save.
          jButton4.setText("-");
        
    }//GEN-LAST:event_jButton4ActionPerformed
    
    /**
     * Rebuilds admin's component map for this screen. Both maps are cleared first, so components
     * from a previous screen do not remain. Each component is then registered under a fixed
     * numeric key, from 1 to 21. Only the components listed here are added.
     */
    private void populate_lang_map()
    {
        
        admin.glbObj.langObj.clear();
        admin.glbObj.langObjType.clear();
        admin.add_lable(1, jLabel59);
        admin.add_button(2, jButton18);
        admin.add_lable(3, jLabel16);
        admin.add_lable(4, jLabel11);
        admin.add_lable(5, jLabel9);
        admin.add_lable(6, jLabel6);
        admin.add_lable(7, jLabel7);
        admin.add_lable(8, jLabel4);
        admin.add_button(9, jButton1);
        admin.add_lable(10, jLabel15);
        admin.add_lable(11, jLabel13);
        admin.add_lable(12, jLabel14);
        admin.add_checkbox(13, jCheckBox2);
        admin.add_checkbox(14, jCheckBox1);
        admin.add_lable(15, jLabel10);
        admin.add_lable(16, jLabel22);
        admin.add_lable(17, jLabel20);
        admin.add_lable(18, jLabel21);
        admin.add_checkbox(19, jCheckBox4);
        admin.add_checkbox(20, jCheckBox3);
        admin.add_lable(21, jLabel18);
                
    }
    
    
    /**
     * Stand-alone entry point. It applies the Nimbus look and feel when it is installed, then
     * creates and shows the frame on the event dispatch thread.
     */
    public static void main(String args[]) {
        
        /* Set the Nimbus look and feel */
       
        try {
            // The first look and feel named Nimbus is applied. If none matches, the default one
            // stays.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            // Look-and-feel failures are only logged. The frame still opens with the default look.
            java.util.logging.Logger.getLogger(Add_Opening_Balance_And_Periods.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Add_Opening_Balance_And_Periods.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Add_Opening_Balance_And_Periods.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Add_Opening_Balance_And_Periods.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        
        // The frame is built on the event dispatch thread, as Swing requires. Its field
        // initialisers read the shared admin object from New_Login_TGDashboard.admin at that
        // point.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new Add_Opening_Balance_And_Periods().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton18;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JCheckBox jCheckBox1;
    private javax.swing.JCheckBox jCheckBox2;
    private javax.swing.JCheckBox jCheckBox3;
    private javax.swing.JCheckBox jCheckBox4;
    /**
     * The unit chooser. Index 0 is the "Select" placeholder, and index i > 0 is unit i - 1 of
     * admin.glbObj.non_academic_instid_lst.
     */
    private javax.swing.JComboBox jComboBox11;
    private com.toedter.calendar.JDateChooser jDateChooser6;
    private com.toedter.calendar.JDateChooser jDateChooser7;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel19;
    private javax.swing.JLabel jLabel20;
    private javax.swing.JLabel jLabel21;
    private javax.swing.JLabel jLabel22;
    private javax.swing.JLabel jLabel23;
    private javax.swing.JLabel jLabel24;
    private javax.swing.JLabel jLabel25;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel59;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JPanel jPanel6;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JScrollPane jScrollPane4;
    private javax.swing.JScrollPane jScrollPane5;
    /**
     * The year table. Its rows must stay in list order, because every handler reads the year id at
     * the selected row of jTable1.
     */
    private javax.swing.JTable jTable1;
    private javax.swing.JTable jTable2;
    private javax.swing.JTable jTable3;
    /**
     * The bank balance table. It holds one row per account in instbankid_lst, showing "NA" where
     * no balance is saved for the year.
     */
    private javax.swing.JTable jTable4;
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTextField jTextField2;
    private javax.swing.JTextField jTextField3;
    /**
     * The bank opening balance input. It is filled by a jTable4 row click and read by the bank
     * save.
     */
    private javax.swing.JTextField jTextField5;
    // End of variables declaration//GEN-END:variables
}
