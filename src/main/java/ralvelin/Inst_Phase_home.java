/*
 * Shows one institute's status, billing and module bindings in a full-screen Swing window, using
 * the admin library object already set up by the login screen. Every read follows the same steps:
 * a SQL string is put in admin.glbObj.tlvStr2, admin.get_generic_ex is called, and
 * admin.log.error_code is checked. The handlers treat 101 as no connection, 2 as no data and 0 as
 * success, and on success read each result column from admin.glbObj.genMap under "1", "2", … in
 * select-list order. Writes go through admin.non_select and are checked the same way. "Load Inst
 * Stat" must run before "Load Biling Info", because it fills headid_lst, and "Load Binded Modules"
 * must run before "Update RT Usage", because that handler maps selected table rows to Bindid_lst.
 */
package ralvelin;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.net.URISyntaxException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JScrollBar;
import javax.swing.table.DefaultTableModel;

import tgadminlibv2.TGAdminLib;

public class Inst_Phase_home extends javax.swing.JFrame {
    
    /**
     * Read from the static field when the frame is built, so every query here shares admin.glbObj
     * (tlvStr2, genMap) with the rest of the program; genMap is overwritten by each query and must
     * be read before the next one.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;
    /**
     * Parallel module columns filled by "Load Binded Modules": index i in each list describes row
     * i of jTable3, and Bindid_lst is what "Update RT Usage" uses to address the selected rows.
     */
    public List Bindid_lst = null;
    public List inst_modid_lst = null;
    public List inst_module_lst = null;
    public List inst_mod_srno_lst = null;
    public List inst_main_mod_lst = null;
    public List inst_def_phase_lst = null;
    public List usage_lst = null;
    
    public List linked_instid_lst = null;
    public List linked_instname_lst = null;
    public List linked_inst_cid_lst = null;
    public List linked_inst_stud_view_lst = null;
    
    public List modid_lst = null;
    public List module_lst = null;
    public List mod_srno_lst = null;
    public List main_mod_lst = null;
    public String sub_Instid_local = "";
    public String sub_Instid_ATP = "";
    String tot_mod_count = "";
    public boolean by_staff = false;
    public boolean all = false;
    
    
    /**
     * Institute and staff columns assigned from admin.glbObj in the constructor; the principal
     * report reads instid_lst, instname_lst, principal_Name_lst and principal_No_lst at the same
     * index, so they must have equal lengths.
     */
    List instid_lst = null;
    List instname_lst = null;
    List cid_lst = null;
    List center_lst = null;
    List principal_Name_lst = null;
    List principal_No_lst = null;
    List Staff_usrid_lst = null;
    List Staff_usrname_lst = null;
     
    
    
    /**
     * Billing-year columns filled by Load_Billing_Years; id_lst.get(k) belongs to combo item k+1,
     * because item 0 of jComboBox1 is the "Select Billing Year" prompt.
     */
    List id_lst = null;
    List year_lst = null;
    List sdate_lst = null;
    List edate_lst = null;
    
    /**
     * Bill heads bound to the current institute, filled by the "Load Inst Stat" handler;
     * headid_lst stays null until that query succeeds, and "Load Biling Info" refuses to run while
     * it is null.
     */
    List headid_lst = null;
    List billtype_lst = null;
    List head_lst = null;
    
    
    List demandid_Lstt = null;
    List biltype_Lstt = null;
    List studcnt_Lstt = null;
    List priceperstud_Lstt = null;
    List totamt_Lstt = null;
    List nextdate_Lstt = null;
    List extdays_Lstt = null;

    
    /**
     * Payment columns for one demand, filled by get_bill_details; every list is indexed by the
     * same payment row.
     */
    List payid_lst1=null;
    List date_lst1=null;
    List amount_lst1=null;
    List chqno_lst1=null;
    List txnno_lst1=null;
    List depac_lst1=null;
    List Totamt_lst1=null;
    List paytyp_lst1=null;
    List des_lst1=null;
    List rem_lst1=null;   
    List deduction_lst1 =null;
    List deduct_desc_lst1 =null;
    
    
    List id_Lstt = null;
    List instid_Lstt = null;
    List instname_Lstt = null;
    List mainmodid_Lstt = null;
    List submodid_Lstt = null;
    List usrid_Lstt = null;
    List usrname_Lstt = null;
    List inststf_Lstt = null;
    List inststafmob_Lstt = null;
    List phase_Lstt = null;
    
    List trndate_Lstt = null;
    List stime_Lstt = null;
    List etime_Lstt = null;
    List sepoch_Lstt = null;
    List eepoch_Lstt = null;
    List usage_Lstt = null;
    
    /**
     * Builds the components first, because every later step uses them. It then sizes the frame to
     * the screen and loads the institute lists and labels from admin.glbObj, so
     * New_Login_TGDashboard.admin must be set before this frame is created or the reads of
     * admin.glbObj throw NullPointerException.
     */
    public Inst_Phase_home() {
        initComponents();
        Toolkit toolkit =  Toolkit.getDefaultToolkit ();
         Dimension dim = toolkit.getScreenSize();
         // pack lays out the components once; the explicit screen size and then the maximized
         // state make the window cover the whole screen regardless of the packed size.
         this.pack();
         this.setSize(dim.width,dim.height);
        this.setExtendedState(JFrame.MAXIMIZED_BOTH);
        // Overrides the EXIT_ON_CLOSE set in initComponents, so the title-bar close button does
        // nothing and the program is not ended from this screen; the back arrow is the way out.
        this.setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        this.setLocationRelativeTo(null);
        
        // The unit increment of 50 makes mouse-wheel scrolling move faster; the viewport is reset
        // to (0,0) after the bar is pushed to its maximum, so the form opens scrolled to the
        // top-left.
        JScrollBar vertical = jScrollPane2.getVerticalScrollBar();
        vertical.setValue(vertical.getMaximum());
        vertical.setUnitIncrement(50);
        jScrollPane2.getViewport().setViewPosition(new Point(0,0));
        
        // These are plain reference assignments, so the fields point at the same list objects that
        // admin.glbObj holds.
        instid_lst = admin.glbObj.instid_lst;
        instname_lst = admin.glbObj.instname_lst;
        cid_lst = admin.glbObj.cid_lst;
        center_lst = admin.glbObj.center_lst;
        principal_Name_lst = admin.glbObj.principle_Cur_lst;
        principal_No_lst = admin.glbObj.principle_id_lst;
        Staff_usrid_lst = admin.glbObj.staff_usrid_lst;
        Staff_usrname_lst = admin.glbObj.staff_usrname_lst;
        jLabel64.setText(admin.glbObj.staff_name);
        jLabel79.setText(admin.glbObj.instname);
        // Runs during construction so the year combo is filled before any button can be pressed;
        // if the query fails, only the prompt item remains and "Load Biling Info" stops at its
        // index check.
        Load_Billing_Years();
    }

    
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jScrollPane2 = new javax.swing.JScrollPane();
        jPanel2 = new javax.swing.JPanel();
        jLabel44 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jSeparator1 = new javax.swing.JSeparator();
        jLabel60 = new javax.swing.JLabel();
        jButton1 = new javax.swing.JButton();
        jLabel61 = new javax.swing.JLabel();
        jLabel62 = new javax.swing.JLabel();
        jLabel63 = new javax.swing.JLabel();
        jLabel64 = new javax.swing.JLabel();
        jLabel65 = new javax.swing.JLabel();
        jLabel66 = new javax.swing.JLabel();
        jLabel68 = new javax.swing.JLabel();
        jLabel69 = new javax.swing.JLabel();
        jLabel70 = new javax.swing.JLabel();
        jComboBox1 = new javax.swing.JComboBox<>();
        jButton2 = new javax.swing.JButton();
        jLabel71 = new javax.swing.JLabel();
        jLabel72 = new javax.swing.JLabel();
        jLabel73 = new javax.swing.JLabel();
        jLabel74 = new javax.swing.JLabel();
        jLabel75 = new javax.swing.JLabel();
        jLabel76 = new javax.swing.JLabel();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jSeparator2 = new javax.swing.JSeparator();
        jButton3 = new javax.swing.JButton();
        jScrollPane4 = new javax.swing.JScrollPane();
        jTable3 = new javax.swing.JTable();
        jComboBox3 = new javax.swing.JComboBox<>();
        jButton6 = new javax.swing.JButton();
        jLabel77 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jTextField2 = new javax.swing.JTextField();
        jButton4 = new javax.swing.JButton();
        jLabel2 = new javax.swing.JLabel();
        jLabel67 = new javax.swing.JLabel();
        jLabel78 = new javax.swing.JLabel();
        jLabel79 = new javax.swing.JLabel();
        jLabel80 = new javax.swing.JLabel();

        // Replaced by DO_NOTHING_ON_CLOSE in the constructor right after this method returns.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jScrollPane2.setPreferredSize(new java.awt.Dimension(1322, 720));

        jPanel2.setBackground(new java.awt.Color(102, 102, 102));
        jPanel2.setForeground(new java.awt.Color(255, 255, 255));
        jPanel2.setMinimumSize(new java.awt.Dimension(100, 100));
        // The panel is taller than the 720-pixel preferred height of the outer scroll pane, so the
        // form scrolls vertically.
        jPanel2.setPreferredSize(new java.awt.Dimension(1320, 1100));
        // AbsoluteLayout places every component at the fixed x, y, width, height given in its
        // AbsoluteConstraints; a width or height of -1 uses the component's preferred size.
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel44.setText("-");
        jPanel2.add(jLabel44, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 890, -1, -1));

        jLabel6.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel6.setToolTipText("Back");
        jLabel6.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel6MouseClicked(evt);
            }
        });
        jPanel2.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 60, -1));
        jPanel2.add(jSeparator1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 50, 1360, -1));

        jLabel60.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel60.setForeground(new java.awt.Color(255, 255, 255));
        jLabel60.setText("NA");
        jPanel2.add(jLabel60, new org.netbeans.lib.awtextra.AbsoluteConstraints(900, 90, 310, 20));

        jButton1.setText("Load Inst Stat");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(1160, 10, -1, 30));

        jLabel61.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel61.setForeground(new java.awt.Color(255, 255, 255));
        jLabel61.setText("Principal Contact : ");
        jPanel2.add(jLabel61, new org.netbeans.lib.awtextra.AbsoluteConstraints(390, 180, 150, 30));

        jLabel62.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel62.setForeground(new java.awt.Color(255, 255, 255));
        jLabel62.setText("...");
        jPanel2.add(jLabel62, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 90, 660, 20));

        jLabel63.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel63.setForeground(new java.awt.Color(255, 255, 255));
        jLabel63.setText("...");
        jPanel2.add(jLabel63, new org.netbeans.lib.awtextra.AbsoluteConstraints(900, 60, 200, 20));

        jLabel64.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel64.setForeground(new java.awt.Color(255, 255, 255));
        jLabel64.setText("...");
        jPanel2.add(jLabel64, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 10, 250, 30));

        jLabel65.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel65.setForeground(new java.awt.Color(255, 255, 255));
        jLabel65.setText("Center");
        jPanel2.add(jLabel65, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 90, 90, 20));

        jLabel66.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel66.setForeground(new java.awt.Color(255, 255, 255));
        jLabel66.setText("...");
        jPanel2.add(jLabel66, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 60, 660, 20));

        jLabel68.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel68.setForeground(new java.awt.Color(255, 255, 255));
        jLabel68.setText("MOU STAT:");
        jPanel2.add(jLabel68, new org.netbeans.lib.awtextra.AbsoluteConstraints(800, 60, 90, 20));

        jLabel69.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel69.setForeground(new java.awt.Color(255, 255, 255));
        jLabel69.setText("Stud Count:");
        jPanel2.add(jLabel69, new org.netbeans.lib.awtextra.AbsoluteConstraints(1110, 60, 90, 20));

        jLabel70.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel70.setForeground(new java.awt.Color(255, 255, 255));
        jLabel70.setText("0");
        jPanel2.add(jLabel70, new org.netbeans.lib.awtextra.AbsoluteConstraints(1210, 60, 100, 20));

        // Index 0 is the prompt; Load_Billing_Years rebuilds this model and keeps the prompt at
        // index 0.
        jComboBox1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select Billing Year" }));
        jPanel2.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 120, 190, 30));

        jButton2.setText("Load Biling Info");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 120, -1, 30));

        jLabel71.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel71.setForeground(new java.awt.Color(255, 255, 255));
        jLabel71.setText("Mode:");
        jPanel2.add(jLabel71, new org.netbeans.lib.awtextra.AbsoluteConstraints(800, 90, 90, 20));

        jLabel72.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel72.setForeground(new java.awt.Color(255, 255, 255));
        jLabel72.setText("Tot_Stud Count Binded To Bill Head :");
        jPanel2.add(jLabel72, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 150, 370, 30));

        jLabel73.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel73.setForeground(new java.awt.Color(255, 255, 255));
        jLabel73.setText("Price Per Student :");
        jPanel2.add(jLabel73, new org.netbeans.lib.awtextra.AbsoluteConstraints(390, 150, 210, 30));

        jLabel74.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel74.setForeground(new java.awt.Color(255, 255, 255));
        jLabel74.setText("Tot Amount :");
        jPanel2.add(jLabel74, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, 150, 170, 30));

        jLabel75.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel75.setForeground(new java.awt.Color(255, 255, 255));
        jLabel75.setText("Next Date :");
        jPanel2.add(jLabel75, new org.netbeans.lib.awtextra.AbsoluteConstraints(790, 150, 190, 30));

        jLabel76.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel76.setForeground(new java.awt.Color(255, 255, 255));
        jLabel76.setText("Extended Days :");
        jPanel2.add(jLabel76, new org.netbeans.lib.awtextra.AbsoluteConstraints(990, 150, 200, 30));

        // Payment table for one demand; get_bill_details adds rows with 13 values in exactly this
        // column order.
        jTable2.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Sl No", "PayId", "Date", "Cheque No", "Pay Type", "TXN No", "Deposite AC/No", "Total Demand", "Inst wth deduction", "Deduction", "Tot Installment", "Remaining Demand", "DESC"
            }
        ) {
            // Every entry is false, so isCellEditable blocks editing of all payment cells.
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false, false, false, false, false, false, false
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
        jScrollPane3.setViewportView(jTable2);

        jPanel2.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 220, 1340, 120));
        jPanel2.add(jSeparator2, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 340, 1360, -1));

        jButton3.setText("Load Binded Modules");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 350, -1, 30));

        jTable3.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        // Module table; add_into_table2 fills the five columns in this order from the srno, main
        // module, module, phase and usage lists.
        jTable3.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Sr. No.", "Main Module", "Module", "Phase", "RT Usage"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jTable3.setRowHeight(22);
        jTable3.setRowMargin(2);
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
        // Column widths are applied only when the model has columns; the five-column model above
        // always passes this check.
        if (jTable3.getColumnModel().getColumnCount() > 0) {
            jTable3.getColumnModel().getColumn(0).setMinWidth(10);
            jTable3.getColumnModel().getColumn(0).setPreferredWidth(50);
            jTable3.getColumnModel().getColumn(0).setMaxWidth(50);
            jTable3.getColumnModel().getColumn(1).setMinWidth(20);
            jTable3.getColumnModel().getColumn(1).setPreferredWidth(175);
            jTable3.getColumnModel().getColumn(1).setMaxWidth(200);
            jTable3.getColumnModel().getColumn(3).setMinWidth(10);
            jTable3.getColumnModel().getColumn(3).setPreferredWidth(80);
            jTable3.getColumnModel().getColumn(3).setMaxWidth(80);
            jTable3.getColumnModel().getColumn(4).setMinWidth(10);
            jTable3.getColumnModel().getColumn(4).setPreferredWidth(70);
            jTable3.getColumnModel().getColumn(4).setMaxWidth(70);
        }

        jPanel2.add(jScrollPane4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 390, 1340, 400));

        // Index 0 is a prompt; the text of the chosen item, "YES" or "NO", is written unchanged
        // into the usage column.
        jComboBox3.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select RT Usage", "YES", "NO" }));
        jPanel2.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 350, 130, 30));

        jButton6.setText("Update RT Usage");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(330, 350, 140, 30));

        jLabel77.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel77.setForeground(new java.awt.Color(255, 255, 255));
        jLabel77.setText("Principal Name : ");
        jPanel2.add(jLabel77, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 180, 130, 30));
        // jTextField1 sits beside the "Principal Contact" label and jTextField2 beside "Principal
        // Name"; the update handler reads them in that sense.
        jPanel2.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(540, 180, 240, 30));
        jPanel2.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 180, 240, 30));

        jButton4.setText("Update Principal Details");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(790, 180, -1, 30));

        jLabel2.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(255, 255, 255));
        jLabel2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/html.png"))); // NOI18N
        jLabel2.setText("Principal List");
        jLabel2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel2MouseClicked(evt);
            }
        });
        jPanel2.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(970, 180, -1, 30));

        jLabel67.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel67.setForeground(new java.awt.Color(255, 255, 255));
        jLabel67.setText("Inst Name :");
        jPanel2.add(jLabel67, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 60, 90, 20));

        jLabel78.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel78.setForeground(new java.awt.Color(255, 255, 255));
        jLabel78.setText("TG STAFF : ");
        jPanel2.add(jLabel78, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 10, 100, 30));

        jLabel79.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel79.setForeground(new java.awt.Color(255, 255, 255));
        jLabel79.setText("...");
        jPanel2.add(jLabel79, new org.netbeans.lib.awtextra.AbsoluteConstraints(490, 10, 660, 30));

        jLabel80.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel80.setForeground(new java.awt.Color(255, 255, 255));
        jLabel80.setText("Sub Unit :");
        jPanel2.add(jLabel80, new org.netbeans.lib.awtextra.AbsoluteConstraints(410, 10, 80, 30));

        jScrollPane2.setViewportView(jPanel2);

        // The content pane holds only the outer scroll pane, which stretches to fill the window in
        // both directions.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane2, javax.swing.GroupLayout.DEFAULT_SIZE, 1360, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jScrollPane2, javax.swing.GroupLayout.DEFAULT_SIZE, 1155, Short.MAX_VALUE)
                .addGap(0, 0, 0))
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Clears glbObj.form_open and sets admin.log.Hostnames[0] back to glbObj.Inst_IP_Add before
     * hiding. The frame is only made invisible, not disposed, so its fields keep their loaded
     * values.
     */
    private void jLabel6MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel6MouseClicked
        
        admin.glbObj.form_open = false;
        admin.log.Hostnames[0] = admin.glbObj.Inst_IP_Add;
        this.setVisible(false);
    }//GEN-LAST:event_jLabel6MouseClicked

    /**
     * Runs three queries in turn: quotation count, bill heads and active student count. A 101
     * result stops the handler at once; any other non-zero code skips only that step's display and
     * the next query still runs. Each step reads genMap before the next query replaces it.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        String cid = admin.glbObj.cid;
        String instid = admin.glbObj.instid;
        
        admin.glbObj.tlvStr2 = "select Count(*) from trueguide.tquotattiontbl where cid = '"+cid+"'";
        admin.get_generic_ex("");
        if(admin.log.error_code == 101){
            JOptionPane.showMessageDialog(null,"No Internet Connection !!");
            return;
        }else if(admin.log.error_code == 0){
            // The count comes back as text, so a value of "0" means no quotation rows exist for
            // this cid and the label shows "MOU NOT DONE"; any other count shows "MOU DONE".
            String Mou_cnt = admin.glbObj.genMap.get("1").get(0).toString();
            if(Mou_cnt.equalsIgnoreCase("0")){
                    jLabel63.setText("MOU NOT DONE");
            }else{
                    jLabel63.setText("MOU DONE");
            }
        }
        
        // Joins bind, institute and bill-head tables to list every bill head bound to this
        // institute, with its bill type and head text.
        admin.glbObj.tlvStr2 = "select tbill_head_bind_tbl.headid,tbill_head_tbl.billtype,head from trueguide.tbill_head_bind_tbl,trueguide.pinsttbl,trueguide.tbill_head_tbl where pinsttbl.instid=tbill_head_bind_tbl.instid and tbill_head_bind_tbl.headid = tbill_head_tbl.headid and tbill_head_bind_tbl.instid = '"+instid+"'";
        admin.get_generic_ex("");
        if(admin.log.error_code == 101){
            JOptionPane.showMessageDialog(null,"No Internet Connection !!");
            return;
        }else if(admin.log.error_code == 0){
            // On a code of 2 this block is skipped, so headid_lst keeps its previous value, which
            // is null on a newly opened window.
            head_lst = null;
            billtype_lst = null;
            headid_lst = null;
            headid_lst =  (List) admin.glbObj.genMap.get("1");
            // Only the bill type of the first returned head is shown, even when several heads are
            // bound.
            String Bill_type = admin.glbObj.genMap.get("2").get(0).toString();
            head_lst = (List) admin.glbObj.genMap.get("3");
            jLabel60.setText(Bill_type);
        }
        
        // Counts students with status '1' whose batch belongs to this institute and has status
        // '2'.
        admin.glbObj.tlvStr2 = "select count(*) from trueguide.tstudenttbl where status = '1' and instid = '"+instid+"' and batchid in (select batchid from trueguide.tbatchtbl where instid = '"+instid+"' and status='2')";
        admin.get_generic_ex("");
        if(admin.log.error_code == 101){
            JOptionPane.showMessageDialog(null,"No Internet Connection !!");
            return;
        }else if(admin.log.error_code == 0){
            
            jLabel70.setText(admin.glbObj.genMap.get("1").get(0).toString());
        }
    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * Builds a quoted, comma-separated list of head ids for an IN clause, then loads the demand
     * for the chosen year and passes its id to get_bill_details. For example, headid_lst [7, 9]
     * gives '7','9'.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        if(headid_lst == null){
            JOptionPane.showMessageDialog(null,"Bill Head Not Found");
            return;
        }
        String head_ids = "";
        for(int i=0;i<headid_lst.size();i++){
            // The last id gets no trailing comma, so the clause ends as ('7','9') rather than
            // ('7','9',).
            if(i == headid_lst.size()-1){
                head_ids = head_ids + "'"+headid_lst.get(i).toString()+"'";
            }else{
                head_ids = head_ids + "'"+headid_lst.get(i).toString()+"',";
            }
        }
        // Index 0 is the prompt, so ind - 1 maps to id_lst: choosing the first real year (index 1)
        // uses id_lst.get(0).
        int  ind = jComboBox1.getSelectedIndex();
        if(ind <=0){
            JOptionPane.showMessageDialog(null,"Please Select Year");
            return;
        }
        
        
        String year_id = id_lst.get(ind-1).toString();
        System.out.println("head_ids=="+head_ids);
        admin.glbObj.tlvStr2 = "select demandid,biltype,studcnt,priceperstud,totamt,nextdate,extdays from trueguide.billheaddemandtbl where headid in ("+head_ids+") and yearid = '"+year_id+"'";
        System.out.println("admin.glbObj.tlvStr2="+admin.glbObj.tlvStr2);
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code);
            return;
        } else if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found" + admin.log.error_code);
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Error Code " + admin.log.error_code);
            return;
        } else if (admin.log.error_code == 0) {
            // Only the first demand row is read; column "2", the bill type, is selected but not
            // shown. The five labels are overwritten with this row's values.
            String demandid = admin.glbObj.genMap.get("1").get(0).toString();
            String studcnt = admin.glbObj.genMap.get("3").get(0).toString();
            String priceperstud = admin.glbObj.genMap.get("4").get(0).toString();
            String totamt = admin.glbObj.genMap.get("5").get(0).toString();
            String nextdate = admin.glbObj.genMap.get("6").get(0).toString(); 
            String extdays = admin.glbObj.genMap.get("7").get(0).toString(); 
            jLabel72.setText("Tot_Stud Count Binded To Bill Head : "+studcnt);
            jLabel73.setText("Price Per Student : "+priceperstud);
            jLabel74.setText("Tot Amount : "+ totamt);
            jLabel75.setText("Next Date : "+nextdate);
            jLabel76.setText("Extended Days : "+extdays);
            
            // Loads the payments of this demand into jTable2 after the labels are updated.
            get_bill_details(demandid);
        }
    }//GEN-LAST:event_jButton2ActionPerformed
    
    /**
     * Empties jTable2, loads all payments of one demand ordered by payid, and adds one row per
     * payment with sums worked out from the amount, demand total and deduction columns.
     */
    private void get_bill_details(String Demandid){
        DefaultTableModel model1 = (DefaultTableModel) jTable2.getModel();
        // Rows are cleared before the query, so a failed or empty query leaves an empty table
        // rather than the previous demand's payments.
        while (model1.getRowCount() > 0) {
            model1.removeRow(0);
        }
        
        admin.glbObj.tlvStr2 = "select payid,date,amount,chqno,txnno,depac,totamt,paytyp,des,rem,deduction,deduct_desc from trueguide.billheaddemandtbl,trueguide.tbillhedpaymenttbl where tbillhedpaymenttbl.demandid=billheaddemandtbl.demandid and tbillhedpaymenttbl.demandid='"+Demandid+"' order by payid";
        System.out.println("admin.glbObj.tlvStr2=="+admin.glbObj.tlvStr2);
        admin.get_generic_ex("");
        if(admin.log.error_code == 101){
            JOptionPane.showMessageDialog(null,"NO INTERNET Connection");
            return; 
        }else if(admin.log.error_code == 2){
            JOptionPane.showMessageDialog(null,"No Data Found");
            return; 
        }else if(admin.log.error_code != 0){
            JOptionPane.showMessageDialog(null,"Something Went Wrong");
            return;
        }   
           // Every list is reset before being reassigned from the new genMap.
           deduct_desc_lst1=null;deduction_lst1=null;rem_lst1=null;des_lst1=null;paytyp_lst1=null;
           Totamt_lst1=null;depac_lst1=null;txnno_lst1=null;chqno_lst1=null; amount_lst1=null;
        date_lst1=null; payid_lst1=null;
        
        
           payid_lst1 =  (List) admin.glbObj.genMap.get("1");
           date_lst1 = (List) admin.glbObj.genMap.get("2");
           amount_lst1 = (List)admin.glbObj.genMap.get("3");
           
           chqno_lst1 = (List) admin.glbObj.genMap.get("4");
           txnno_lst1 = (List) admin.glbObj.genMap.get("5");
           depac_lst1 = (List) admin.glbObj.genMap.get("6");
           Totamt_lst1 = (List) admin.glbObj.genMap.get("7");
           paytyp_lst1 = (List) admin.glbObj.genMap.get("8");
           
           des_lst1 = (List) admin.glbObj.genMap.get("9");
           rem_lst1 = (List) admin.glbObj.genMap.get("10");
           deduction_lst1 = (List) admin.glbObj.genMap.get("11");
           deduct_desc_lst1 = (List) admin.glbObj.genMap.get("12");
           
           
           float inst_without_deduction= 0;
           float Demand = 0;
           float deduction = 0;
           float inst_with_deduction = 0;
           float rem_amt = 0;
           
            // Each amount is parsed with Float.parseFloat, so a non-numeric value throws
            // NumberFormatException. For example, amount 1000, total 5000 and deduction 50 give
            // Demand 5000, Inst wth deduction 950, Deduction 50 and Tot Installment 1000. The
            // Remaining Demand column shows the stored rem value.
            for(int j=0;j<payid_lst1.size();j++){
                 inst_without_deduction = Float.parseFloat(amount_lst1.get(j).toString()) ;
                 Demand = Float.parseFloat(Totamt_lst1.get(j).toString()) ;
                 deduction = Float.parseFloat(deduction_lst1.get(j).toString()) ;
                 inst_with_deduction = inst_without_deduction - deduction;
                 rem_amt = Demand - inst_without_deduction;
                 // The first cell is j + 1, a 1-based serial number, followed by the payment
                 // fields in the same order as the jTable2 columns.
                 model1.addRow(new Object[] {
                (j + 1),payid_lst1.get(j).toString(),date_lst1.get(j).toString(),chqno_lst1.get(j).toString(),paytyp_lst1.get(j).toString(),
                txnno_lst1.get(j).toString(),depac_lst1.get(j).toString(),Demand,inst_with_deduction,deduction,inst_without_deduction,rem_lst1.get(j).toString(),des_lst1.get(j).toString() });                              
            }
    }
    
    private void jTable2MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable2MouseClicked
        
    }//GEN-LAST:event_jTable2MouseClicked

    /**
     * Loads every module bound to the current institute, ordered by main_module and then srno so
     * rows group by main module. The columns are kept in fields because the usage update maps
     * selected rows back to Bindid_lst.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
        String cid = admin.glbObj.cid;
        String instid = admin.glbObj.instid;
        
        admin.glbObj.tlvStr2 = "select bindid,instmoduletbl.modid,module,srno,main_module,def_phase,usage from trueguide.tgmodules,trueguide.instmoduletbl where instmoduletbl.modid=tgmodules.modid and instid = '"+instid+"' order by main_module,srno";
        admin.get_generic_ex("");
        if(admin.log.error_code == 101){
            // toastBox is set only on the no-connection path.
            admin.log.toastBox = true;
            JOptionPane.showMessageDialog(null,"No Internet Connection !!");
            return;
        }else if(admin.log.error_code != 0){
            JOptionPane.showMessageDialog(null,"Something Went Wrong !!");
            return;
        }else if(admin.log.error_code == 2){
            JOptionPane.showMessageDialog(null,"No Data Found ... ");
            return;
        }
        
           Bindid_lst = (List) admin.glbObj.genMap.get("1");
           inst_modid_lst = (List) admin.glbObj.genMap.get("2");
           inst_module_lst = (List) admin.glbObj.genMap.get("3");
           inst_mod_srno_lst =  (List) admin.glbObj.genMap.get("4");
           inst_main_mod_lst = (List) admin.glbObj.genMap.get("5");
           inst_def_phase_lst = (List) admin.glbObj.genMap.get("6");
           usage_lst = (List) admin.glbObj.genMap.get("7");
           
           add_into_table2();
    }//GEN-LAST:event_jButton3ActionPerformed
    
    /**
     * Rebuilds jTable3 from the module lists, one row per index, so table row i always matches
     * Bindid_lst.get(i) while the table is not re-sorted. When inst_modid_lst is null the loop
     * does not run and the table stays empty.
     */
    public void add_into_table2(){
        DefaultTableModel model = (DefaultTableModel) jTable3.getModel();
        while(model.getRowCount()>0){model.removeRow(0);}
        String count = "0";
        for (int i = 0; inst_modid_lst != null && i < inst_modid_lst.size(); i++) {
            model.addRow(new Object[]{(inst_mod_srno_lst.get(i).toString()),(inst_main_mod_lst.get(i).toString()), (inst_module_lst.get(i).toString()),
                (inst_def_phase_lst.get(i).toString()),(usage_lst.get(i).toString())});   
        }
    }
    
    private void jTable3MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable3MouseClicked
 
    }//GEN-LAST:event_jTable3MouseClicked

    private void jTable3KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTable3KeyPressed
       
    }//GEN-LAST:event_jTable3KeyPressed

    /**
     * Needs a YES or NO choice and at least one selected module row. It builds one string of
     * semicolon-separated UPDATE statements, one per selected row, and sends them in a single
     * non_select call. For example, rows {0, 2} with YES produce two updates, for
     * Bindid_lst.get(0) and Bindid_lst.get(2).
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton6ActionPerformed
        String usage = "";
        String q = "";
        int ind = jComboBox3.getSelectedIndex();
        if(ind <=0){
            JOptionPane.showMessageDialog(null,"Select RT Usage");
            return;
        }
        usage = jComboBox3.getSelectedItem().toString();
        
        // Rows can be selected only after "Load Binded Modules" filled the table, so Bindid_lst is
        // set whenever this array is non-empty.
        int rows[] = jTable3.getSelectedRows();
        if(rows.length <= 0){
            JOptionPane.showMessageDialog(null,"Please Select Module / modules");
            return;
        }
        
        
        for(int i=0;i<rows.length;i++){
            String bindid = Bindid_lst.get(rows[i]).toString();
            q += "update trueguide.instmoduletbl set usage = '"+usage+"' where bindid='"+bindid+"'; ";
        }
        System.out.println("q=="+q);
        admin.non_select(q);
        
        if(admin.log.error_code == 101){
            admin.log.toastBox = true;
            JOptionPane.showMessageDialog(null,"No Internet Connection !!");
            return;
        }else if(admin.log.error_code != 0){
            JOptionPane.showMessageDialog(null,"Something Went Wrong !!");
            return;
        }else if(admin.log.error_code == 0){
            JOptionPane.showMessageDialog(null,"Updated ... ");
            // Clicking "Load Binded Modules" programmatically reloads the table so the new usage
            // values show; this also clears the current selection.
            jButton3.doClick();
            return;
        }
    }//GEN-LAST:event_jButton6ActionPerformed

    /**
     * Writes an HTML table of every institute with its principal name and contact, then opens it.
     * Each row takes index i from the four parallel institute lists, with a 1-based serial number
     * in c. The title carries glbObj.staff_name.
     */
    private void jLabel2MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel2MouseClicked
        String tableStr = "";
        String tgstaff = admin.glbObj.staff_name;
            tableStr += "<table align=\"center\"  style=\"width:75%\" border=\"1\">\n<h2><center>Institute Principal Contact List - TG STAFF : "+tgstaff+"</center><h2><tr>";
            
        // With no institute list there is nothing to report; error_code is also reset to 0 on this
        // path.
        if(instid_lst == null){
            JOptionPane.showMessageDialog(null,"No Institute Found");
            admin.log.error_code = 0;
            return;
        }
            
                tableStr += "</tr><tr><th>SL NO : </th><th>INSTITUTE ID </th><th>INSTITUTE NAME </th><th>PRINCIPAL NAME </th><th>PRINCIPAL CONTACT </th></tr>";
        
            int c = 0;
            for (int i = 0; i < instid_lst.size(); i++) {
                c++;
                    tableStr += "</tr><tr><td>" + c + "</td><td>" + instid_lst.get(i).toString() + "</td><td>" + instname_lst.get(i).toString() + "</td><td>" + principal_Name_lst.get(i).toString()+ "</td><td>" + principal_No_lst.get(i).toString() + "</td></tr>";
            }
            String fileName = "Principal_Lst.html";
            // filepath and htmlPath are set on the shared glbObj before create_report_new is
            // called; the same directory plus fileName is then passed to HtmlEditorKitTest.
            admin.glbObj.filepath = ".\\Inst_Phase\\";
            admin.glbObj.htmlPath = admin.glbObj.filepath + fileName;
                admin.create_report_new(tableStr);

            try {
                new HtmlEditorKitTest(admin.glbObj.filepath + "/" + fileName);
            } catch (URISyntaxException ex) {
                Logger.getLogger(Inst_Phase_home.class.getName()).log(Level.SEVERE, null, ex);
            }
    }//GEN-LAST:event_jLabel2MouseClicked

    /**
     * Checks that both text fields, after trimming, are non-empty, then updates principal_Name and
     * principal_No of the current instid in one statement. The principal lists read by the report
     * are not changed by this handler.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton4ActionPerformed
        String cid = admin.glbObj.cid;
        String instid = admin.glbObj.instid;
        String inst = admin.glbObj.instname;
        String pname = jTextField2.getText().toString().trim();
        if(pname.isEmpty()){
            JOptionPane.showMessageDialog(null,"Please Enter Principal Name");
            return;
        }
        
        String pno = jTextField1.getText().toString().trim();
        if(pno.isEmpty()){
            JOptionPane.showMessageDialog(null,"Please Enter Principal Contact");
            return;
        }
        
        
        // quotes are doubled so the typed values stay inside the SQL literals
        String q = "update trueguide.pinsttbl set principal_Name='"+pname.replace("'", "''")+"',principal_No='"+pno.replace("'", "''")+"' where instid ='"+instid+"'";
        System.out.println("q=="+q);
        admin.non_select(q);
        
        if(admin.log.error_code == 101){
            admin.log.toastBox = true;
            JOptionPane.showMessageDialog(null,"No Internet Connection !!");
            return;
        }else if(admin.log.error_code != 0){
            JOptionPane.showMessageDialog(null,"Something Went Wrong !!");
            return;
        }else if(admin.log.error_code == 0){
            JOptionPane.showMessageDialog(null,"Updated ... ");
            return;
        }
    }//GEN-LAST:event_jButton4ActionPerformed

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
       // Selects the Nimbus look and feel when it is installed; otherwise the default stays, and
       // any failure is only logged.
       try {
        for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
            if ("Nimbus".equals(info.getName())) {
                javax.swing.UIManager.setLookAndFeel(info.getClassName());
                break;
            }
        }
    } catch (ClassNotFoundException ex) {
        java.util.logging.Logger.getLogger(Inst_Phase_home.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
    } catch (InstantiationException ex) {
        java.util.logging.Logger.getLogger(Inst_Phase_home.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
    } catch (IllegalAccessException ex) {
        java.util.logging.Logger.getLogger(Inst_Phase_home.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
    } catch (javax.swing.UnsupportedLookAndFeelException ex) {
        java.util.logging.Logger.getLogger(Inst_Phase_home.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
    }

        // The frame is created on the Swing event thread; its constructor still needs
        // New_Login_TGDashboard.admin to be set.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new Inst_Phase_home().setVisible(true);
            }
        });
    }
    /**
     * Clears jComboBox1, re-adds the prompt at index 0, then adds one item per billing year in
     * query order, so item k+1 matches id_lst.get(k). On any error code only the prompt remains.
     */
    private void Load_Billing_Years() {
       
        jComboBox1.removeAllItems();
        jComboBox1.addItem("Select Billing Year");
        admin.glbObj.tlvStr2 = "Select id,year,sdate,edate from trueguide.tbillyeartbl";
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code);
            return;
        } else if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found" + admin.log.error_code);
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Error Code " + admin.log.error_code);
            return;
        } else if (admin.log.error_code == 0) {
               // The four year lists are reset and then reassigned from the new genMap columns.
               edate_lst = null;
               sdate_lst = null;
               year_lst = null;
               id_lst = null;
                id_lst =  (List) admin.glbObj.genMap.get("1");
                year_lst = (List) admin.glbObj.genMap.get("2");
                sdate_lst = (List) admin.glbObj.genMap.get("3");
                edate_lst = (List) admin.glbObj.genMap.get("4");
                
                for(int j=0;j<id_lst.size();j++){
                    jComboBox1.addItem(year_lst.get(j).toString());
                }
            
        }
    }
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton6;
    /**
     * Billing-year selector; its index minus one indexes id_lst.
     */
    private javax.swing.JComboBox<String> jComboBox1;
    private javax.swing.JComboBox<String> jComboBox3;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel44;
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
    private javax.swing.JLabel jLabel70;
    private javax.swing.JLabel jLabel71;
    private javax.swing.JLabel jLabel72;
    private javax.swing.JLabel jLabel73;
    private javax.swing.JLabel jLabel74;
    private javax.swing.JLabel jLabel75;
    private javax.swing.JLabel jLabel76;
    private javax.swing.JLabel jLabel77;
    private javax.swing.JLabel jLabel78;
    private javax.swing.JLabel jLabel79;
    private javax.swing.JLabel jLabel80;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JScrollPane jScrollPane4;
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JSeparator jSeparator2;
    /**
     * jTable2 lists payments of one demand; jTable3 lists bound modules, row-aligned with
     * Bindid_lst.
     */
    private javax.swing.JTable jTable2;
    private javax.swing.JTable jTable3;
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTextField jTextField2;
    // End of variables declaration//GEN-END:variables
}
