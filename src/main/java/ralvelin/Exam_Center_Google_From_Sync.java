/*
 * Drives an exam-centre screen that lists the Google Forms registered for the logged-in central
 * unit, pulls a chosen form's latest submissions into the exam-centre user table, and shows the
 * registered users in a table, optionally filtered by registration date. Every database call goes
 * through the shared admin object. The SQL text is placed in admin.glbObj.tlvStr2, rows come back
 * in admin.glbObj.genMap keyed "1", "2", … by select-column position, and the outcome is read from
 * admin.log.error_code. "Load Google Forms" must run first, because it fills both the combo box
 * and form_enqid_lst, which the sync and "Load Students" actions index into. The class also holds
 * helpers for upserting student info rows, checking and forcing deletion of student records, and
 * building an HTML letterhead.
 */
package ralvelin;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.nio.file.Paths;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

/**
 * Full-screen frame for one central unit. Navigation back goes through the arrow label, since the
 * window's close button is set to do nothing.
 */
public class Exam_Center_Google_From_Sync extends javax.swing.JFrame {

    /**
     * Shared session object taken from the login dashboard when the frame is built. All queries,
     * result lists and error codes in this class pass through it, so a call overwrites the results
     * of the previous one.
     */
    public tgadminlibv2.TGAdminLib admin = New_Login_TGDashboard.admin;

    public boolean class_wise_search = false;
    private HtmlEditorKitTest htmlPane = null;
    public boolean parent_search = false;

    Map<String, StudObj> StudMap = new TreeMap<>();
    Map<String, StudObj> StudComMap = new TreeMap<>();
    public java.util.List linked_instid_lst = null;
    public java.util.List linked_instname_lst = null;
    public java.util.List linked_inst_cid_lst = null;
    public java.util.List linked_inst_stud_view_lst = null;
    private ralvelin.New_Bulk_add_Journal_to_other_income_heads bind_journal;
    private ralvelin.New_Bulk_Bind_Route_Stops_To_Students bind_stops;
    public java.util.List mapped_head_lst = null;
    public java.util.List mapped_colum_lst = null;
    public java.util.List mapped_htype_lst = null;
    public java.util.List mapped_instid_lst = null;
    public java.util.Map<String, List> vals = new HashMap<String, List>();
    /**
     * Formats dates as yyyy-MM-dd for the regdate filter, while the date choosers show dd-MM-yyyy
     * to the user.
     */
    public DateFormat tdf = new SimpleDateFormat("yyyy-MM-dd");
    private int stud_act = 0;
    private int stud_inact = 0;
    private int stud_fail = 0;
    private int stud_pass = 0;
    private int stud_prom = 0;
    private int stud_demo = 0;
    private int stud_bloc = 0;
    private int stud_readdm = 0;
    private int stud_enroll = 0;
    String set_allow_student_details_edit = "";
    String centername_cur = "";
    String classid_promote = "";
    String batchid_promote = "";
 /**
  * Control whether get_header_2 emits the society logo cell on the left and the institute logo
  * cell on the right; both start as true.
  */
 boolean left_logo = true;
    boolean right_logo = true;
 public java.util.List attached_instname = null;
    /**
     * Parallel lists filled by jButton2ActionPerformed from one query. Entry i belongs to combo
     * box item i + 1, because item 0 is the "Select Google form" placeholder.
     */
    public java.util.List form_enqid_lst = null;
   public java.util.List form_sheet_id_lst = null;
   public java.util.List form_sheetname_lst = null;
   public java.util.List formlink_lst = null;
   /**
    * Institutes attached to the selected form, with their form filters. They are refilled each
    * time a real form is chosen in the combo box.
    */
   public java.util.List attached_instid_lst = null;
    public java.util.List attached_formfilter_lst = null;
    
   /**
    * The lists from coarse through admdt are parallel columns read by add_into_table_2. Each one
    * it reads must hold at least as many entries as name, or the row loop throws an index error.
    */
   public java.util.List  coarse           =null;         
  public java.util.List  admclassid_lst   =null;   

            public java.util.List  queryid_lst   =null;   
  public java.util.List  usrid_lst   =null;   
  public java.util.List  femail_id   =null;   
  public java.util.List  name                 =null;         
  public java.util.List  mobno                =null;         
  public java.util.List  aadhar               =null;         
  public java.util.List  prsntstreet           =null;       
  public java.util.List  dob                  =null;         
  public java.util.List  mthrname             =null;         
  public java.util.List  stsno                =null;         
  public java.util.List  usnno                =null;         
  public java.util.List  fthrname             =null;         
  public java.util.List  fmobno               =null;         
  public java.util.List  mmobno               =null;         
  public java.util.List  caste                =null;         
  public java.util.List  prevschool           =null;         
  public java.util.List  gender               =null;         
  public java.util.List  bldgrp               =null;         
  public java.util.List  category             =null;         
  public java.util.List  religion             =null;         
  public java.util.List  handicap             =null;         
  public java.util.List  orphan               =null;         
  public java.util.List  singlemother         =null;         
  public java.util.List  ews                  =null;         
  public java.util.List  singlegirlchild      =null;         
  public java.util.List  pob                  =null;         
  public java.util.List  subjgroup            =null;         
  public java.util.List  email                =null;         
  public java.util.List  admitingstd          =null;         
  public java.util.List  nationality          =null;         
  public java.util.List  doa                  =null;         
  public java.util.List  pan                  =null;         
  public java.util.List  lstyearperc          =null;         
  public java.util.List  lstsubstudied        =null;         
  public java.util.List  knowhow              =null;         
  public java.util.List  whythisinst          =null;         
  public java.util.List  athrperson           =null;         
  public java.util.List  rteno                =null;         
  public java.util.List  isrte                =null;         
  public java.util.List  handicaptype         =null;         
  public java.util.List  martstatus           =null;         
  public java.util.List  queryrtype           =null;         
  public java.util.List  admstat              =null;         
  public java.util.List  admdt                =null;     
  public java.util.List classid_lst = null;
    public java.util.List classname_lst = null;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton9;
    private javax.swing.JCheckBox jCheckBox4;
    private javax.swing.JComboBox<String> jComboBox2;
    private com.toedter.calendar.JDateChooser jDateChooser1;
    private com.toedter.calendar.JDateChooser jDateChooser2;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel20;
    private javax.swing.JLabel jLabel22;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel60;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JPanel jPanel1;

    private javax.swing.JPanel jPanel3;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JTable jTable1;

    /**
     * Creates new form Exam_Center_Google_From_Sync
     */
    public Exam_Center_Google_From_Sync() {

        // Builds the widgets, then sizes the frame to the screen and maximizes it. The close
        // operation is set again after pack so the window ignores its close button.
        initComponents();

        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension dim = toolkit.getScreenSize();

        pack();
        this.setSize(dim.width, dim.height);
        this.setExtendedState(javax.swing.JFrame.MAXIMIZED_BOTH);
        this.setDefaultCloseOperation(javax.swing.JFrame.DO_NOTHING_ON_CLOSE);
        this.setLocationRelativeTo(null);

        // Clears both ordering flags so any earlier screen's choice does not carry over;
        // jButton9ActionPerformed sets them again before each load.
        admin.glbObj.oby_rollno = false;
        admin.glbObj.oby_aplha = false;

        // The Alphabetical box is forced on and locked, so jButton9ActionPerformed always takes
        // the branch that sets oby_aplha to true.
        jCheckBox4.setSelected(true);
        jCheckBox4.setEnabled(false);
        {
            // A cid of "-1" means no central unit is attached. The constructor returns here before
            // the date choosers are filled, so both stay empty and a later load runs with no date
            // filter.
            if (admin.glbObj.cid.equalsIgnoreCase("-1")) {
                javax.swing.JOptionPane.showMessageDialog(null, "Central Unit Non Attached!! Please Contact Orchid Labs");
                return;
            }
            admin.glbObj.tlvStr2 = "select cetername from trueguide.tcentertbl where cid='" + admin.glbObj.cid + "' and status='1'";
            admin.get_generic_ex("");
            if (admin.log.error_code != 0) {
                javax.swing.JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                return;
            }
            // Takes the first row of the first selected column, the centre name, and shows it in
            // place of the placeholder header label.
            centername_cur = admin.glbObj.genMap.get("1").get(0).toString();
            jLabel60.setText(centername_cur);

            Date today_date = new Date();
            Calendar cal = new GregorianCalendar();
            cal.setTime(today_date);
            // Subtracting 30 days makes the default range the last 30 days. If today is day 40 of
            // the year, the start date becomes day 10 and the end date stays today.
            cal.add(Calendar.DATE, -30); //minus number would decrement the days
            Date before30 = cal.getTime();
            
            jDateChooser1.setDate(before30);
            jDateChooser2.setDate(today_date);
        }

    }

    /**
     * Rebuilds the table from the global search_stud_* lists that a student search fills. The row
     * count comes from search_stud_usrid_lst, and each other list is read at the same index.
     */
    public void add_into_search_table() {
        DefaultTableModel model = null;
        model = (DefaultTableModel) jTable1.getModel();

        // Removing row 0 until none remain empties the model before the new rows go in, so
        // repeated calls do not stack results.
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }

        //add into table
        String status = "";
        String ctype = "";
        for (int i = 0; i < admin.glbObj.search_stud_usrid_lst.size(); i++) {
            status = admin.glbObj.search_stud_status_lst.get(i).toString();
            // Status codes 0 to 7 become labels; any other value is shown as stored. For example,
            // "5" becomes "Passed".
            if (status.equals("0")) {
                status = "InActive";
            }
            if (status.equals("1")) {
                status = "Active";
            }
            if (status.equals("2")) {
                status = "Demoted";
            }
            if (status.equals("3")) {
                status = "Promoted";
            }
            if (status.equals("4")) {
                status = "Readmission";
            }
            if (status.equals("5")) {
                status = "Passed";
            }
            if (status.equals("6")) {
                status = "Failed";
            }
            if (status.equals("7")) {
                status = "Enrolled";
            }

            if (admin.glbObj.search_ctype.equals("1")) {
                ctype = "DETAINED";
            }
            if (admin.glbObj.search_ctype.equals("0")) {
                ctype = "REGULAR";
            }
            String reason = "";
            // A reason stored as the text "None" or "null" is hidden. Any other reason is wrapped
            // in brackets and appended to the status, so status "6" with reason "Absent" shows as
            // "Failed(Absent)".
            if (admin.glbObj.search_stud_reason_lst.get(i).toString().equals("None") || admin.glbObj.search_stud_reason_lst.get(i).toString().equals("null")) {

                reason = "";

            } else {
                reason = "(" + admin.glbObj.search_stud_reason_lst.get(i).toString() + ")";
            }

            // Fourteen values per row, in this order. The class name is the same global
            // classname_ctrlpnl for every row rather than a per-student value.
            model.addRow(new Object[]{
                admin.glbObj.search_stud_rollno_lst.get(i).toString(),
                admin.glbObj.search_stud_usrname_lst.get(i).toString(),
                admin.glbObj.search_stud_dob_lst.get(i).toString(),
                admin.glbObj.search_stud_admno_lst.get(i).toString(),
                admin.glbObj.search_stud_stsno_lst.get(i).toString(),
                admin.glbObj.search_stud_mothername_lst.get(i).toString(),
                admin.glbObj.search_stud_adhar_lst.get(i).toString(),
                admin.glbObj.search_stud_contact_lst.get(i).toString(),
                admin.glbObj.classname_ctrlpnl,
                admin.glbObj.search_stud_secdesc_lst.get(i).toString(),
                status + reason,
                admin.glbObj.search_stud_batch_lst.get(i).toString(),
                admin.glbObj.search_stud_psngyear_lst.get(i).toString(),
                admin.glbObj.search_stud_remark_lst.get(i).toString(),});
        }

    }

    /**
     * Generated layout. It places a fixed-position panel inside an outer scroll pane, so the
     * 1330-pixel-wide controls can be scrolled on smaller screens. It wires each control to its
     * handler method.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jScrollPane2 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jLabel1 = new javax.swing.JLabel();
        jPanel3 = new javax.swing.JPanel();
        jButton2 = new javax.swing.JButton();
        jComboBox2 = new javax.swing.JComboBox<>();
        jLabel22 = new javax.swing.JLabel();
        jLabel20 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jDateChooser1 = new com.toedter.calendar.JDateChooser();
        jLabel7 = new javax.swing.JLabel();
        jDateChooser2 = new com.toedter.calendar.JDateChooser();
        jCheckBox4 = new javax.swing.JCheckBox();
        jButton9 = new javax.swing.JButton();
        jLabel60 = new javax.swing.JLabel();

        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(102, 102, 102));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jTable1.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        // Twelve read-only columns. canEdit holds one false per column, and isCellEditable indexes
        // it by column, so the lengths must stay equal if columns are added.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
                new Object [][] {

                },
                new String [] {
                    "Sr No.", "Name", "Gender", "MOBNO", "Contact", "Father Contact", "ADDRESS", "EDU DESC", "EXAM", "INST NAME", "INST_ID", "PERCENTAGE"
                }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jTable1.setRowHeight(24);
        jTable1.setRowMargin(2);
        jTable1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable1MouseClicked(evt);
            }
        });
        jTable1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTable1KeyPressed(evt);
            }
        });
        jScrollPane1.setViewportView(jTable1);
        // Column 0 holds the serial number and is kept narrow. Column 1 holds the name and is
        // given at least 300 pixels.
        if (jTable1.getColumnModel().getColumnCount() > 0) {
            jTable1.getColumnModel().getColumn(0).setMinWidth(20);
            jTable1.getColumnModel().getColumn(0).setMaxWidth(50);
            jTable1.getColumnModel().getColumn(1).setMinWidth(300);
        }

        jPanel1.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 150, 1340, 630));

        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 60, 60));

        jPanel3.setBackground(new java.awt.Color(102, 102, 102));
        jPanel3.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // Must be pressed before any form can be chosen, because it fills the combo box and
        // form_enqid_lst.
        jButton2.setText("Load Google Forms");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 20, 130, 30));

        jComboBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });
        jPanel3.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 20, 210, 30));

        jLabel22.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel22.setForeground(new java.awt.Color(255, 255, 255));
        jLabel22.setText("SYNC");
        // Text label "SYNC" that syncs at once without asking. The icon label beside it does the
        // same after a confirmation dialog.
        jLabel22.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel22MouseClicked(evt);
            }
        });
        jPanel3.add(jLabel22, new org.netbeans.lib.awtextra.AbsoluteConstraints(440, 10, 80, 40));

        jLabel20.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/available_updates_40px.png"))); // NOI18N
        jLabel20.setMinimumSize(new java.awt.Dimension(30, 30));
        jLabel20.setPreferredSize(new java.awt.Dimension(40, 32));
        jLabel20.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel20MouseClicked(evt);
            }
        });
        jPanel3.add(jLabel20, new org.netbeans.lib.awtextra.AbsoluteConstraints(390, 10, 40, 40));

        jLabel6.setFont(new java.awt.Font("Lato", 0, 13)); // NOI18N
        jLabel6.setForeground(new java.awt.Color(255, 255, 255));
        jLabel6.setText("Queries From Date:");
        jPanel3.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(520, 20, 120, 30));

        jDateChooser1.setBackground(new java.awt.Color(0, 0, 51));
        // The choosers display dd-MM-yyyy. The query reformats the chosen dates through tdf, so
        // the display format can change without affecting the filter.
        jDateChooser1.setDateFormatString("dd-MM-yyyy");
        jPanel3.add(jDateChooser1, new org.netbeans.lib.awtextra.AbsoluteConstraints(650, 20, 130, 30));

        jLabel7.setFont(new java.awt.Font("Lato", 0, 13)); // NOI18N
        jLabel7.setForeground(new java.awt.Color(255, 255, 255));
        jLabel7.setText("Till Date:");
        jPanel3.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(800, 20, 60, 30));

        jDateChooser2.setBackground(new java.awt.Color(0, 0, 51));
        jDateChooser2.setDateFormatString("dd-MM-yyyy");
        jPanel3.add(jDateChooser2, new org.netbeans.lib.awtextra.AbsoluteConstraints(860, 20, 130, 30));

        jCheckBox4.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox4.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jCheckBox4.setForeground(new java.awt.Color(255, 255, 255));
        jCheckBox4.setText("Alphabetical");
        jCheckBox4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox4ActionPerformed(evt);
            }
        });
        jPanel3.add(jCheckBox4, new org.netbeans.lib.awtextra.AbsoluteConstraints(1000, 20, 120, 30));

        jButton9.setFont(new java.awt.Font("Lato", 1, 15)); // NOI18N
        jButton9.setText("Load Students");
        jButton9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton9ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton9, new org.netbeans.lib.awtextra.AbsoluteConstraints(1130, 20, 160, 30));

        jPanel1.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 70, 1330, 70));

        jLabel60.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jLabel60.setForeground(new java.awt.Color(255, 255, 255));
        // Placeholder text, replaced by the centre name in the constructor unless the unit check
        // returns early.
        jLabel60.setText("NEME OF THE CENTRAL UNIT");
        jPanel1.add(jLabel60, new org.netbeans.lib.awtextra.AbsoluteConstraints(90, 10, 710, 40));

        jScrollPane2.setViewportView(jPanel1);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane2, javax.swing.GroupLayout.DEFAULT_SIZE, 1362, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane2, javax.swing.GroupLayout.DEFAULT_SIZE, 937, Short.MAX_VALUE)
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Builds an SQL condition fragment in admin.glbObj.condition_tuple from entries shaped
     * "(classid,batchid)". For ["(12,5)", "(13,6)"] it yields " and ((classid='12' and
     * batchid='5')or (classid='13' and batchid='6'));". An empty list leaves only ");".
     */
    public void form_tuple(java.util.List batchidclassidlst) {
        String[] tuple;
        String classid_batchid;
        admin.glbObj.condition_tuple = "";
        for (int i = 0; i < batchidclassidlst.size(); i++) {
            classid_batchid = batchidclassidlst.get(i).toString();
            // Splitting on the comma gives two parts. The opening bracket is stripped from the
            // first and the closing bracket from the second, so each entry needs exactly one
            // comma.
            tuple = classid_batchid.split(",");
            // Only the first entry opens the outer bracket group with " and ((". Later entries
            // join with "or", and the group is closed once after the loop.
            if (i == 0) {
                admin.glbObj.condition_tuple = admin.glbObj.condition_tuple + " and ((classid='" + tuple[0].replace("(", "") + "' and batchid='" + tuple[1].replace(")", "") + "')";
            }
            if (i > 0) {
                admin.glbObj.condition_tuple = admin.glbObj.condition_tuple + "or (classid='" + tuple[0].replace("(", "") + "' and batchid='" + tuple[1].replace(")", "") + "')";
            }
        }
        admin.glbObj.condition_tuple = admin.glbObj.condition_tuple + ");";
    }

    /**
     * Back arrow. It refuses while another form is marked open, clears the shared feature flags
     * and lists, opens the exam centre screen and hides this one.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {
        if (admin.glbObj.form_open) {
            javax.swing.JOptionPane.showMessageDialog(null, "Please close opened Form first.");
            return;
        }

        // The label is disabled on the first accepted click, so a second click that arrives before
        // the frame hides returns here and does not open a second screen.
        if (jLabel1.isEnabled() == false) {
            return;
        }
        jLabel1.setEnabled(false);

        // Empties the feature and panel markers in the shared global object so the next screen
        // does not see this screen's context.
        admin.glbObj.from_feature = "";
        admin.glbObj.stud_control_panel = false;
        admin.glbObj.frm_feature = "";

        admin.glbObj.panel = "";

        clear_value();
        ralvelin.Exam_Center obj = new ralvelin.Exam_Center();
        obj.setVisible(true);
        this.setVisible(false);
    }

    /**
     * Clicking a row shows the selection in black. A key press in jTable1KeyPressed switches back
     * to light grey and clears it.
     */
    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {
        jTable1.setSelectionBackground(Color.black);

    }

    /**
     * Any key press drops the selection and resets the shared selected-row index to -1.
     */
    private void jTable1KeyPressed(java.awt.event.KeyEvent evt) {
        admin.glbObj.student_search_table_indx = -1;
        jTable1.setSelectionBackground(Color.LIGHT_GRAY);
        jTable1.clearSelection();
    }

    /**
     * Loads the selected form's registered users into the table, filtered by regdate when both
     * dates are set.
     */
    private void jButton9ActionPerformed(java.awt.event.ActionEvent evt) {
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        // The table is emptied first, so even when the open-form check below returns, the old rows
        // are already gone.
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        
    String cond="";

        if (admin.glbObj.form_open) {
            javax.swing.JOptionPane.showMessageDialog(null, "Please close opened Form first..");
            return;
        }

        if (jCheckBox4.isSelected()) {
            admin.glbObj.oby_rollno = false;
            admin.glbObj.oby_aplha = true;
        } else {
            admin.glbObj.oby_rollno = false;
            admin.glbObj.oby_aplha = false;
        }

      

        // Index 0 is the placeholder and -1 means nothing is selected; both are rejected.
        // Otherwise index n maps to form_enqid_lst entry n - 1.
        int gform_ind = jComboBox2.getSelectedIndex();
        if (gform_ind <= 0) {
            javax.swing.JOptionPane.showMessageDialog(null, "Please Select Google form");
            return;
        }

        String form_enq_id_cur = form_enqid_lst.get(gform_ind - 1).toString();

        Date from_dt = jDateChooser1.getDate();
        Date till_dt = jDateChooser2.getDate();
        
          // The date filter needs both dates or neither. One date alone, or a start after the end,
          // is rejected. With neither, cond stays empty and every row for the form is loaded.
          if (from_dt!= null && till_dt==null) {
                    javax.swing.JOptionPane.showMessageDialog(null, "Invalid Date");
                    return;
                }

                if (from_dt==null && till_dt!=null)  {
                    javax.swing.JOptionPane.showMessageDialog(null, "Invalid Date");
                    return;
                }
                if (from_dt!=null && till_dt!=null)  {
                if (from_dt.after(till_dt)) {
                    javax.swing.JOptionPane.showMessageDialog(null, "Invalid Date");
                    return;
                }
            
                // Both bounds are inclusive and written as yyyy-MM-dd strings. A range of
                // 01-03-2024 to 31-03-2024 in the choosers becomes regdate >= '2024-03-01' and
                // regdate <= '2024-03-31'.
                cond = cond + " and regdate >= '" + tdf.format(from_dt) + "' and regdate <= '" + tdf.format(till_dt) + "'";
                }

        admin.log.error_code = 0;
        // Fourteen columns are selected. Their positions 1 to 14 are the genMap keys read below,
        // so changing the column order here requires changing those keys too.
        admin.glbObj.tlvStr2 = "select usrname,gender,mobno,contactno,password,fcontact,address,edudesc,exam,instname,instid,perc,query,refcode from trueguide_examcenter.tusertbl where enqid='" + form_enq_id_cur + "' " + cond;
        admin.get_generic_ex("");

        // Error code 2 is treated as "no rows", as the message shows. The shared lists are cleared
        // along with the table.
        if (admin.log.error_code == 2) {
            clear_value();
            while (model.getRowCount() > 0) {
                model.removeRow(0);
            }

            javax.swing.JOptionPane.showMessageDialog(null, "Sorry No students Found!!! ");
            return;
        }
        // Error code 101 is treated as a lost connection. Any other non-zero code is shown as a
        // number.
        if (admin.log.error_code == 101) {
            javax.swing.JOptionPane.showMessageDialog(null, "Please Check the Internet Connection!!!");
            return;
        }
        if (admin.log.error_code != 0) {
            javax.swing.JOptionPane.showMessageDialog(null, "ERROR CODE: " + admin.log.error_code);
            return;
        }

        List usrname_Lst = null;
        List gender_Lst = null;
        List mobno_Lst = null;
        List contactno_Lst = null;
        List password_Lst = null;
        List fcontact_Lst = null;
        List address_Lst = null;
        List edudesc_Lst = null;
        List exam_Lst = null;
        List instname_Lst = null;
        List instid_Lst = null;
        List perc_Lst = null;
        List query_Lst = null;
        List refcode_Lst = null;
        refcode_Lst=null;
        query_Lst=null;
        perc_Lst=null;
        instid_Lst=null;
        instname_Lst=null;
        exam_Lst=null;
        edudesc_Lst=null;
        address_Lst=null;
        fcontact_Lst=null;
        password_Lst=null;
        contactno_Lst=null;
        mobno_Lst=null;
        gender_Lst=null;
           usrname_Lst=null;
        
        // Each genMap entry is one column's values, all of the same length. The row loop is
        // bounded by the usrname list and reads the others at the same index.
        usrname_Lst = ((java.util.List) admin.glbObj.genMap.get("1"));
        gender_Lst = ((java.util.List) admin.glbObj.genMap.get("2"));
        mobno_Lst = ((java.util.List) admin.glbObj.genMap.get("3"));
        contactno_Lst = ((java.util.List) admin.glbObj.genMap.get("4"));
        password_Lst = ((java.util.List) admin.glbObj.genMap.get("5"));
        fcontact_Lst = ((java.util.List) admin.glbObj.genMap.get("6"));
        address_Lst = ((java.util.List) admin.glbObj.genMap.get("7"));
        edudesc_Lst = ((java.util.List) admin.glbObj.genMap.get("8"));
        exam_Lst = ((java.util.List) admin.glbObj.genMap.get("9"));
        instname_Lst = ((java.util.List) admin.glbObj.genMap.get("10"));
        instid_Lst = ((java.util.List) admin.glbObj.genMap.get("11"));
        perc_Lst = ((java.util.List) admin.glbObj.genMap.get("12"));
        query_Lst = ((java.util.List) admin.glbObj.genMap.get("13"));
        refcode_Lst = ((java.util.List) admin.glbObj.genMap.get("14"));
        for (int i = 0;
                i < usrname_Lst.size();
                i++) {
            // Twelve values per row, matching the twelve table columns. The first is a running
            // serial number starting at 1, not a stored id.
            model.addRow(new Object[]{i + 1, usrname_Lst.get(i).toString(), gender_Lst.get(i).toString(), mobno_Lst.get(i).toString(), contactno_Lst.get(i).toString(),
                fcontact_Lst.get(i).toString(), address_Lst.get(i).toString(), edudesc_Lst.get(i).toString(), exam_Lst.get(i).toString(), instname_Lst.get(i).toString(), instid_Lst.get(i).toString(), perc_Lst.get(i).toString(),});
        }
    }

    public void get_mapped_admission_form_heads_gform() {
    }

    /**
     * Rebuilds the table from the admission lists, one row per entry in name. Names and father
     * names are upper-cased, and the admission status code is turned into a word.
     */
    public void add_into_table_2() {

        System.out.println("admitingstd===" + admitingstd);

        // Records the size of the global studids_lst as the total student count, independent of
        // how many rows are added below.
        admin.glbObj.total_students = admin.glbObj.studids_lst.size();
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }

        //add into table
        String status = "";

        String Name;
        String femailid_cur;
        String Gender = "";
        String DOB;
        String Contact;

        String Father = "";
        String FatherContact = "";
        String coarse_cur="";
        
        String Class;
        String Querytype;
        String AdmStatus;
        String ConfirmDate;
        String admclassid_cur;
        int size = name.size();
        for (int i = 0; i < size; i++) {

            Name=name.get(i).toString();
            femailid_cur = femail_id.get(i).toString();

            Gender = gender.get(i).toString();
            DOB = dob.get(i).toString();

            Contact = mobno.get(i).toString();

            Father = fthrname.get(i).toString();
            FatherContact = fmobno.get(i).toString();
            
            coarse_cur=coarse.get(i).toString();
            
            Class = admitingstd.get(i).toString();
           Querytype = queryrtype.get(i).toString();
           AdmStatus = admstat.get(i).toString();
            ConfirmDate = admdt.get(i).toString();
            admclassid_cur= admclassid_lst.get(i).toString();
            
            System.out.println("Class=="+Class);
            // Admission status "-1" shows as Pending and "1" as Confirmed; any other value is
            // shown as stored.
            if (AdmStatus.equalsIgnoreCase("-1")) {
                AdmStatus="Pending";
            }
            if (AdmStatus.equalsIgnoreCase("1")) {
                AdmStatus="Confirmed";
            }
            model.addRow(new Object[]{
                (i + 1),
                Name.toUpperCase(),
                femailid_cur,
                Gender,
                DOB,
                Contact,
                Father.toUpperCase(),
                FatherContact,
                coarse_cur,
                Class,
                Querytype,
                AdmStatus,
                ConfirmDate,
                admclassid_cur,});

        }

    }


    private void jCheckBox4ActionPerformed(java.awt.event.ActionEvent evt) {

    }

    /**
     * The process working directory as an absolute, normalized path. The logo paths in
     * get_header_2 are built from it.
     */
    String getCwd() {
        return Paths.get(".").toAbsolutePath().normalize().toString();
    }

    /**
     * Builds an HTML letterhead table from the institute details in the global object: an optional
     * logo on each side, with name, affiliation, address and contact lines in the middle.
     */
    public String get_header_2() {
        String html = "";
        html = html + "<table align=\"center\" border=\"0px\" style=\"width:980px\">\n";
        html = html + "<tbody><tr>\n";
        // The society logo is read from images\soclogo\logo.png under the working directory. The
        // backslash separators make it a Windows-style path.
        String socicon_path = getCwd() + "\\images\\soclogo\\logo.png";

        if(left_logo){
            html = html + "<td><img  src=\"" + (socicon_path) + "\" alt=\"Upload Society Logo\" style=\"width:100px; height:100px;\"></td>\n";
        }
        html = html + "<td style=\"width:650px\"><table align=\"center\" border=\"0px\">\n";
        html = html + "<tbody>\n";
        html = html + "<tr><td align=\"center\"><span style=\"font-size:16px;\"><b>" + admin.glbObj.socity_name + "'s,</b></span></td></tr>\n";
        // The institute name is upper-cased before " CBSE" is removed, so "green valley cbse"
        // becomes "GREEN VALLEY".
        html = html + "<tr><td align=\"center\"><span style=\"font-size:30px; font-family:sans-serif;\"><b>" + admin.glbObj.inst_name.toUpperCase().replace(" CBSE", "") + "</b></span></td></tr>\n";
        // The affiliation line is left out when the value is "NA" in any letter case.
        if (!admin.glbObj.inst_affiliationTo.equalsIgnoreCase("NA")) {
            html = html + "<tr><td align=\"center\"><span style=\"font-size:18px;\">(" + admin.glbObj.inst_affiliationTo + ")</span></td></tr>\n";
        }
        html = html + "<tr><td align=\"center\"><span style=\"font-size:16px;\">" + admin.glbObj.inst_address + "</span></td></tr>\n";
        String website_str = "";
        // With the website set to "NA", website_str stays empty, and the contact line reads
        // "Email: x |  | Ph:y" with an empty middle section.
        if (!admin.glbObj.inst_website.equalsIgnoreCase("NA")) {
            website_str = " Website:" + admin.glbObj.inst_website;
        }

        html = html + "<tr align=\"center\"><span style=\"font-size:18px;\"><td>Email: " + admin.glbObj.inst_email_and_website + " | " + website_str + " | Ph:" + admin.glbObj.inst_contact + "</td></tr>\n";
        html = html + "</tbody></table></td>\n";
        // The institute logo path includes the institute id as a folder, so each institute has its
        // own images\logo\<instid>\logo.png.
        String insticon_path = getCwd() + "\\images\\logo\\" + admin.glbObj.instid + "\\logo.png";

        if(right_logo){
            html = html + "<td><img src=\"" + (insticon_path) + "\"  alt=\"Upload Institute Logo\" style=\"width:100px; height:100px;\"></td>\n";
        }
        html = html + "</tr></tbody></table>";
        return html;
    }

    /**
     * Reloads the list of Google Forms tied to this central unit and the exam-centre user table.
     * It resets the combo box to just the placeholder, then adds one sheet name per form.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {
        jComboBox2.removeAllItems();
        // The placeholder takes index 0, so every form shifts by one. That shift is why the
        // handlers subtract 1 from the selected index.
        jComboBox2.addItem("Select Google form");
        form_enqid_lst = null;
        form_sheet_id_lst = null;
        form_sheetname_lst = null;
        formlink_lst = null;

        // Result columns 1 to 4 (enqid, sheet_id, sheet_name, formlink) become the four parallel
        // form lists below.
        admin.glbObj.tlvStr2 = "select enqid,sheet_id,sheet_name,formlink from trueguide.google_enquiry_tbl where cid='" + admin.glbObj.cid +"' and tblname='trueguide_examcenter.tusertbl'";
        admin.get_generic_ex_2("");
      
        if (admin.log.error_code != 0) {
            javax.swing.JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }

        form_enqid_lst = (java.util.List) admin.glbObj.genMap.get("1");
        form_sheet_id_lst = (java.util.List) admin.glbObj.genMap.get("2");
        form_sheetname_lst = (java.util.List) admin.glbObj.genMap.get("3");
        formlink_lst = (java.util.List) admin.glbObj.genMap.get("4");

        // The null check lets the loop add nothing when the query returned no list for enqid.
        for (int i = 0; form_enqid_lst != null && i < form_enqid_lst.size(); i++) {

            jComboBox2.addItem(form_sheetname_lst.get(i).toString());

        }
    }

    /**
     * Syncs the selected form's submissions after a yes/no confirmation, then reloads the table by
     * clicking Load Students.
     */
    private void jLabel20MouseClicked(java.awt.event.MouseEvent evt) {
        
        int gform_ind = jComboBox2.getSelectedIndex();
        if (gform_ind <= 0) {
            javax.swing.JOptionPane.showMessageDialog(null, "Please Select Google form");
            return;
        }

        String form_enq_id_cur = form_enqid_lst.get(gform_ind - 1).toString();

        int dialogButton = JOptionPane.YES_NO_OPTION;
        int dialogResult = JOptionPane.showConfirmDialog(this, "DO YOU REALLY WANT TO UPDATE LATEST DATA FROM FORMS?",
                "SYNC UPDATED DATA FROM FORMS", dialogButton);
        if (dialogResult == JOptionPane.YES_OPTION) {

            // On a non-zero error code the method shows the code and returns before the success
            // message and the reload.
            admin.sync_google_form_admission_enquiries(form_enq_id_cur);
            if (admin.log.error_code != 0) {
                javax.swing.JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                return;
            }
            javax.swing.JOptionPane.showMessageDialog(null, "Queries Sync Successfull");
            // doClick runs jButton9ActionPerformed, so the current date range and form selection
            // decide what is shown after the sync.
            jButton9.doClick();
        }

    }

    /**
     * Same sync and reload as jLabel20MouseClicked, but it starts straight away without asking for
     * confirmation.
     */
    private void jLabel22MouseClicked(java.awt.event.MouseEvent evt) {
        int gform_ind = jComboBox2.getSelectedIndex();
        if (gform_ind <= 0) {
            javax.swing.JOptionPane.showMessageDialog(null, "Please Select Google form");
            return;
        }

        String form_enq_id_cur = form_enqid_lst.get(gform_ind - 1).toString();
        admin.sync_google_form_admission_enquiries(form_enq_id_cur);
        if (admin.log.error_code != 0) {
            javax.swing.JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }
        javax.swing.JOptionPane.showMessageDialog(null, "Queries Sync Successfull");
        jButton9.doClick();


    }

    /**
     * On choosing a real form, loads the institutes attached to it, with their form filters and
     * names, for this central unit.
     */
    private void jComboBox2ActionPerformed(java.awt.event.ActionEvent evt) {
     int ind = jComboBox2.getSelectedIndex();
        String form_enq_id_cur = null;
        // Indexes below 1 are skipped. This covers the placeholder and the events fired while
        // jButton2ActionPerformed empties and refills the combo box.
        if (ind > 0) {
            form_enq_id_cur = form_enqid_lst.get(ind - 1).toString();
            attached_instid_lst = null;
            attached_formfilter_lst = null;
            admin.glbObj.tlvStr2 = "select tsheetidtoinsttbl.instid,formfilter,instname from trueguide.tsheetidtoinsttbl,trueguide.pinsttbl where tsheetidtoinsttbl.instid=pinsttbl.instid and pinsttbl.cid='" + admin.glbObj.cid + "' and enqid='" + form_enq_id_cur + "'";
            admin.get_generic_ex("");
            // The three lists are taken from genMap before the error code is checked.
            attached_instid_lst = (java.util.List) admin.glbObj.genMap.get("1");
            attached_formfilter_lst = (java.util.List) admin.glbObj.genMap.get("2");
            attached_instname = (java.util.List) admin.glbObj.genMap.get("3");

            // Error code 2 means no institute is attached to the form. The table is emptied and
            // the user is told that an attachment and matching form filter are needed.
            if (admin.log.error_code == 2) {
                DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
                while (model.getRowCount() > 0) {
                    model.removeRow(0);
                }
                javax.swing.JOptionPane.showMessageDialog(null, "Atleast one institute must be Attach to the form and include that as a filter in google form");
                return;
            }
            if (admin.log.error_code != 0) {
                javax.swing.JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                return;
            }

        }
    }

 /**
  * Writes one student-info row keyed by studid, instid and usrid. It inserts when check_if_exists
  * reports no row and updates otherwise. Each value is placed inside single quotes in the SQL
  * text.
  */
 private void insert_student_adm_records(String studname,
      String fthrname,
      String mthrname,
      String dob,
      String age,
      String gender,
      String religion,
      String stud_caste,
      String stud_sub_caste,
      String fthr_caste,
      String mthr_caste,
      String categry,
      String blood_group,
      String adm_cls,
      String mthr_tongue,
      String prev_sch_name,
      String stud_dist,
      String stud_citys,
      String address,
      String stud_mob_no,
      String email,
      String fthr_mob_no,
      String mthr_mob_no,
      String bank_ac_no,
      String ifsc,
      String land_localty,
      String handicap,
      String adm_rte, 
      String fthr_adhr_no,
      String mthr_adhr_no,
      String age_approx, String adhr_UID_no, String urban_rural, String fthr_sub_caste, String mthr_sub_caste, String belong_bpl, String bpl_no, String Special, String laxmi_bond, String bmtc_reqmt, String Semester, String Stream, String medium_inst, String Section, String Language, String prv_sch_state,String tc_date, String tc_no, String prv_sch_type, String prv_sch_pincode, String prv_sch_dist, String prv_sch_taluk, String prv_sch_city, String prv_schs, String stud_pin_code, String fthr_email, String mthr_email, 
      String instid,
      String studid,
      String usrid
 ) {

        boolean ret=check_if_exists(studid,instid);
        String q="";
                if (ret==false) {
                    // The column list and the values list run in the same order as the parameters,
                    // ending with instid, studid and usrid. A new column must be added at the same
                    // position in both.
                    q="insert into trueguide.tstudinfotbl (name,fthrname,mthrname,dob,age,gender,religion,caste,subcaste,fcaste,mcaste,category,bldgrp,admitingstd,mthrtng,prevschool,prmntdist,prmntcity,prmntarea,mobno,email,fmobno,mmobno,acctno,ifsc,prmntlandmrk,handicap,rte,fthradrhno,mthradrhno,ageapprotn,adhruidno,urbanrural,fthrsubcaste,mthrsubcaste,belongtobpl,bplcardno,special,bhagyalaxmibond,bmtcreqmt,semester,stream,mediumofinst,section,language,prvschstate,tcdate,tcno,prvschtype,prvschpincode,prvschdist,prvschtluk,prvschcity,prvschs,studpincode,fthremail,mthremail,instid,studid,usrid)values "
                            + "('"+studname+"','"+fthrname+"','"+mthrname+"','"+dob+"','"+age+"','"+gender+"','"+religion+"','"+stud_caste+"','"+stud_sub_caste+"','"+fthr_caste+"','"+mthr_caste+"','"+categry+"','"+blood_group+"','"+adm_cls+"','"+mthr_tongue+"','"+prev_sch_name+"','"+stud_dist+"','"+stud_citys+"','"+address+"','"+stud_mob_no+"','"+email+"','"+fthr_mob_no+"','"+mthr_mob_no+"','"+bank_ac_no+"','"+ifsc+"','"+land_localty+"','"+handicap+"','"+adm_rte+"','"+fthr_adhr_no+"','"+mthr_adhr_no+"','"+age_approx+"','"+adhr_UID_no+"','"+urban_rural+"','"+fthr_sub_caste+"','"+mthr_sub_caste+"','"+belong_bpl+"','"+bpl_no+"','"+Special+"','"+laxmi_bond+"','"+bmtc_reqmt+"','"+Semester+"','"+Stream+"','"+medium_inst+"','"+Section+"','"+Language+"','"+prv_sch_state+"','"+tc_date+"','"+tc_no+"','"+prv_sch_type+"','"+prv_sch_pincode+"','"+prv_sch_dist+"','"+prv_sch_taluk+"','"+prv_sch_city+"','"+prv_schs+"','"+stud_pin_code+"','"+fthr_email+"','"+mthr_email+"','"+instid+"','"+studid+"','"+usrid+"')";
                } else {
                    // The update sets every info column but leaves instid, studid and usrid as
                    // they are, since those three select the row.
                    q="update trueguide.tstudinfotbl set  name='"+studname+"',fthrname='"+fthrname+"',mthrname='"+mthrname+"',dob='"+dob+"',age='"+age+"',gender='"+gender+"',religion='"+religion+"',caste='"+stud_caste+"',subcaste='"+stud_sub_caste+"',fcaste='"+fthr_caste+"',mcaste='"+mthr_caste+"',category='"+categry+"',bldgrp='"+blood_group+"',admitingstd='"+adm_cls+"',mthrtng='"+mthr_tongue+"',prevschool='"+prev_sch_name+"',prmntdist='"+stud_dist+"',prmntcity='"+stud_citys+"',prmntarea='"+address+"',mobno='"+stud_mob_no+"',email='"+email+"',fmobno='"+fthr_mob_no+"',mmobno='"+mthr_mob_no+"',acctno='"+bank_ac_no+"',ifsc='"+ifsc+"',prmntlandmrk='"+land_localty+"',handicap='"+handicap+"',rte='"+adm_rte+"',fthradrhno='"+fthr_adhr_no+"',mthradrhno='"+mthr_adhr_no+"',ageapprotn='"+age_approx+"',adhruidno='"+adhr_UID_no+"',urbanrural='"+urban_rural+"',fthrsubcaste='"+fthr_sub_caste+"',mthrsubcaste='"+mthr_sub_caste+"',belongtobpl='"+belong_bpl+"',bplcardno='"+bpl_no+"',special='"+Special+"',bhagyalaxmibond='"+laxmi_bond+"',bmtcreqmt='"+bmtc_reqmt+"',semester='"+Semester+"',stream='"+Stream+"',mediumofinst='"+medium_inst+"',section='"+Section+"',language='"+Language+"',prvschstate='"+prv_sch_state+"',tcdate='"+tc_date+"',tcno='"+tc_no+"',prvschtype='"+prv_sch_type+"',prvschpincode='"+prv_sch_pincode+"',prvschdist='"+prv_sch_dist+"',prvschtluk='"+prv_sch_taluk+"',prvschcity='"+prv_sch_city+"',prvschs='"+prv_schs+"',studpincode='"+stud_pin_code+"',fthremail='"+fthr_email+"',mthremail='"+mthr_email+"' where studid='"+studid+"' and instid='"+instid+"' and usrid='"+usrid+"'";
    }
                // Runs whichever statement was built; the insert and update branches share this
                // one call.
                admin.non_select(q);

        }



/**
 * Reports whether an info row exists for the student in the institute, by joining the student
 * table and the info table on studid.
 */
private boolean check_if_exists(String studid, String instid) {
       boolean check=false;
       admin.glbObj.tlvStr2="select classid,secdesc,batchid from trueguide.tstudenttbl,trueguide.tstudinfotbl where tstudinfotbl.studid=tstudenttbl.studid and tstudinfotbl.instid='"+instid+"' and tstudinfotbl.studid='"+studid+"'";
       admin.get_generic_ex("");
       // Only error code 2, no rows, gives false. Any other code, including a failed query, gives
       // true and so leads insert_student_adm_records to update.
       if (admin.log.error_code==2) {
           return false;
       } 
        return true;
   }
    
    

    
       /**
        * Returns an HTML snippet containing a jQuery script include, a small script, an input
        * element and a 125×125 image. The image's source is the QR-code service URL passed through
        * mapUrl with data appended unchanged.
        */
       public String generate_qr_code_book(String data) {
      String str="";
        str = str+"<script src=\"http://ajax.googleapis.com/ajax/libs/jquery/1.11.2/jquery.min.js\"></script> ";
        str = str+"<script type=\"text/javascript\"> ";
        str = str+"function generateBarCode() ";
        str = str+"{ ";
        str = str+"var nric = $('#text').val(); ";
        str = str+"} ";
        str = str+" </script>";

        //Textbox
        str = str+" <type=\"text\"";
        str = str+"style=\"Width:40%\"";
        str = str+" onblur='generateBarCode();'/>";   //This event handler calls the JS function

        //Image
        str = str+" <img id='barcode'";
        // data is added right after "data=" with no encoding. The &amp; entity in the attribute is
        // read by HTML parsers as the & before the size parameter.
        str = str+" src=\""+trueguidelibrary.TrueGuideLibrary.mapUrl("https://api.qrserver.com/v1/create-qr-code/?data=")+data+"&amp;size=1000x1000\"";
        str = str+" alt=\"\"";
        str = str+" title=\"HELLO\"";
        str = str+" width=\"125\"";
        str = str+" height=\"125\"/>";



       return str;
   }
    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel. */
        try {
            // Uses the Nimbus look and feel when it is installed and otherwise keeps the default.
            // Any of the four setup exceptions is logged and startup continues.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(Exam_Center_Google_From_Sync.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Exam_Center_Google_From_Sync.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Exam_Center_Google_From_Sync.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Exam_Center_Google_From_Sync.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            // The frame is built on the Swing event thread, so the constructor's queries also run
            // there.
            public void run() {
                new Exam_Center_Google_From_Sync().setVisible(true);
            }
        });
    }

    /**
     * Returns false as soon as any of six tables (marks, undeleted fee transactions, attendance,
     * online exam answers, live conference attendance, console attendance) has a row for the
     * student. Otherwise it returns true.
     */
    private boolean isDeletable(String studid) {

        boolean r = true;
        admin.glbObj.tlvStr2 = "select studid from trueguide.tstudmarkstbl where studid='" + studid + "'";
        admin.get_generic_ex("");
        // Error code 0 means the query found rows. Any non-zero code, whether no rows or a
        // failure, counts as nothing found, and the next table is checked.
        if (admin.log.error_code == 0) {
            return false;
        }
        // Only fee transactions with del='0' block deletion; rows already flagged as deleted are
        // ignored.
        admin.glbObj.tlvStr2 = "select studid from trueguide.tstudfeestranstbl where studid='" + studid + "' and del='0'";
        admin.get_generic_ex("");
        if (admin.log.error_code == 0) {
            return false;
        }

        admin.glbObj.tlvStr2 = "select studid from trueguide.tattendencetbl where studid='" + studid + "'";
        admin.get_generic_ex("");
        if (admin.log.error_code == 0) {
            return false;
        }

        admin.glbObj.tlvStr2 = "select studid from trueguide.onlineexamanstbl where studid='" + studid + "'";
        admin.get_generic_ex("");
        if (admin.log.error_code == 0) {
            return false;
        }

        admin.glbObj.tlvStr2 = "select studid from trueguide.tliveconfstudattendtbl where studid='" + studid + "'";
        admin.get_generic_ex("");
        if (admin.log.error_code == 0) {
            return false;
        }

        admin.glbObj.tlvStr2 = "select studid from trueguide.tconsoleattendencetbl where studid='" + studid + "'";
        admin.get_generic_ex("");
        if (admin.log.error_code == 0) {
            return false;
        }

        return true;
    }

    /**
     * Deletes the student's rows from seven dependent tables in turn. It stops with false only on
     * error 101; any other error is reset to 0 and the next delete still runs. It returns true
     * after all seven.
     */
    private boolean ForcedDelete(String studid) {

        boolean r = true;
        String query = "";

        query = "delete from trueguide.tstudmarkstbl where studid='" + studid + "'";
        admin.non_select(query);
        // Code 101 ends the sequence, so deletes that already ran stay done and the later ones are
        // not attempted.
        if (admin.log.error_code == 101) {
            return false;
        }
        // Resetting the code keeps a failure in one table from being reported by the next call's
        // checks.
        if (admin.log.error_code != 0) {
            admin.log.error_code = 0;
        }

        query = "delete from trueguide.tstudfeestranstbl where studid='" + studid + "'";
        admin.non_select(query);
        if (admin.log.error_code == 101) {
            return false;
        }
        if (admin.log.error_code != 0) {
            admin.log.error_code = 0;
        }

        query = "delete from trueguide.tinstincmliabilitytbl where studid='" + studid + "'";
        admin.non_select(query);
        if (admin.log.error_code == 101) {
            return false;
        }
        if (admin.log.error_code != 0) {
            admin.log.error_code = 0;
        }

        query = "delete from trueguide.tattendencetbl where studid='" + studid + "'";
        admin.non_select(query);
        if (admin.log.error_code == 101) {
            return false;
        }
        if (admin.log.error_code != 0) {
            admin.log.error_code = 0;
        }

        query = "delete from trueguide.onlineexamanstbl where studid='" + studid + "'";
        admin.non_select(query);
        if (admin.log.error_code == 101) {
            return false;
        }
        if (admin.log.error_code != 0) {
            admin.log.error_code = 0;
        }
        query = "delete from trueguide.tliveconfstudattendtbl where studid='" + studid + "'";
        admin.non_select(query);
        if (admin.log.error_code == 101) {
            return false;
        }
        if (admin.log.error_code != 0) {
            admin.log.error_code = 0;
        }
        query = "delete from trueguide.tconsoleattendencetbl where studid='" + studid + "'";
        admin.non_select(query);
        if (admin.log.error_code == 101) {
            return false;
        }
        if (admin.log.error_code != 0) {
            admin.log.error_code = 0;
        }

        return true;
    }

    /**
     * Deletes from five of the tables ForcedDelete covers, leaving out fee transactions and income
     * liabilities. Every error is reset and ignored, and the result is always true.
     */
    private boolean ForcedDelete_2(String studid) {

        boolean r = true;
        String query = "";

        query = "delete from trueguide.tstudmarkstbl where studid='" + studid + "'";
        admin.non_select(query);
        if (admin.log.error_code != 0) {
            admin.log.error_code = 0;
        }

        query = "delete from trueguide.tattendencetbl where studid='" + studid + "'";
        admin.non_select(query);
        if (admin.log.error_code != 0) {
            admin.log.error_code = 0;
        }

        query = "delete from trueguide.onlineexamanstbl where studid='" + studid + "'";
        admin.non_select(query);
        if (admin.log.error_code != 0) {
            admin.log.error_code = 0;
        }
        query = "delete from trueguide.tliveconfstudattendtbl where studid='" + studid + "'";
        admin.non_select(query);
        if (admin.log.error_code != 0) {
            admin.log.error_code = 0;
        }
        query = "delete from trueguide.tconsoleattendencetbl where studid='" + studid + "'";
        admin.non_select(query);
        if (admin.log.error_code != 0) {
            admin.log.error_code = 0;
        }

        return true;
    }

    /**
     * Empties the shared student lists in the global object and blanks the query text, so the next
     * screen or query does not see this screen's rows. Each list must already exist, since clear
     * is called on it directly.
     */
    private void clear_value() {

        admin.glbObj.studids_lst.clear();
        admin.glbObj.remarks_lst.clear();
        admin.glbObj.stud_userids_lst.clear();
        admin.glbObj.stud_secdesc_classwise_lst.clear();

        admin.glbObj.stud_rollno_lst.clear();
        admin.glbObj.stud_status_lst.clear();
        admin.glbObj.adm_status.clear();

        admin.glbObj.afps_lst.clear();

        admin.glbObj.username_lst.clear();
        admin.glbObj.mobno_lst.clear();
        admin.glbObj.adhar_lst.clear();
        admin.glbObj.pwd_lst.clear();
        admin.glbObj.contact_no_lst.clear();
        admin.glbObj.stud_addrs_lst.clear();
        admin.glbObj.dob_lst.clear();

        admin.glbObj.mother_name_lst.clear();
        admin.glbObj.stud_adm_no_lst.clear();
        admin.glbObj.stud_sts_no_lst.clear();
        admin.glbObj.stud_usn_no_lst.clear();
        admin.glbObj.father_name_lst.clear();
        admin.glbObj.father_contact.clear();
        admin.glbObj.mother_contact.clear();

        admin.glbObj.stud_caste_lst.clear();
        admin.glbObj.stud_income_lst.clear();
        admin.glbObj.stud_lastschl_lst.clear();

        admin.glbObj.adm_date_lst.clear();

        admin.glbObj.tlvStr2 = "";
        admin.glbObj.usr_lst.clear();

        admin.glbObj.adm_date_lst.clear();
        admin.glbObj.quota_lst.clear();

        admin.glbObj.prevschname_lst.clear();

    }

    /**
     * Removes every _, &, ^, ', =, @, ?, $ and + from the text, so "a_b@c" becomes "abc". Other
     * characters, spaces included, are kept.
     */
    public String replaceSpecial(String input) {
        input = input.replace("_", "");
        input = input.replace("&", "");
        input = input.replace("^", "");
        input = input.replace("'", "");
        input = input.replace("=", "");
        input = input.replace("@", "");
        input = input.replace("?", "");
        input = input.replace("$", "");
        input = input.replace("+", "");
        return input;
    }
    
   
    /**
     * Builds a copy containing only printable ASCII characters, 32 to 126. Character 39, the
     * single quote, and 96, the backtick, are also dropped.
     */
    private String clean_string(String sname) {
        char ch;
        int i, ln;
        StringBuilder builder;

        ln = sname.length();
        builder = new StringBuilder();

        // keep printable ASCII only, without single quote and backtick
        for (i = 0; i < ln; i++) {

            ch = sname.charAt(i);
            // For "O'Neil<tab>X", the quote (39) and the tab (9) are dropped, giving "ONeilX". A
            // character outside ASCII, such as an accented letter, is dropped too.
            if (ch >= 32 && ch <= 126 && ch != 39 && ch != 96) {
                builder.append(ch);
            }
        }
        return (builder).toString();
    }
}
