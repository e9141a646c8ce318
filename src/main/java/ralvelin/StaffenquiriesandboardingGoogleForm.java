/*
 * Shows, filters and reports the rows that online enquiry and admission forms have stored in
 * per-form database tables, and hands a chosen row to the admission-confirmation window. The user
 * loads the forms list, picks a form (which loads its attached institutes as course filters),
 * optionally loads classes, then loads or searches rows. Each database step writes SQL into
 * admin.glbObj.tlvStr2, runs it through admin, and reads column lists from glbObj.genMap and the
 * status from admin.log.error_code. Combo boxes start with a placeholder, so selected index i maps
 * to element i-1 of the matching parallel list.
 */
package ralvelin;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.net.URISyntaxException;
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
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import tgadminlibv2.TGAdminLib;

public class StaffenquiriesandboardingGoogleForm extends javax.swing.JFrame {
     
    /**
     * Shared library handle, read from the login screen's static field when this frame is built.
     * Every database step here uses one protocol: put SQL text in glbObj.tlvStr2, call
     * get_generic_ex or a variant, then check log.error_code. The handlers treat 0 as rows found,
     * 2 as no rows and 101 as a connection failure. Results come back in glbObj.genMap, whose keys
     * "1", "2", ... are the 1-based positions of the selected columns, each mapped to a list with
     * one value per row.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;
    public boolean class_wise_search = false;
     private HtmlEditorKitTest htmlPane;
    public boolean parent_search=false;
    Map<String, StudObj> StudMap = new TreeMap<>();
    Map<String, StudObj> StudComMap = new TreeMap<>();
    public List linked_instid_lst=null;
    public List linked_instname_lst=null;
     public List linked_inst_cid_lst=null;
    public List linked_inst_stud_view_lst=null;
    private New_Bulk_add_Journal_to_other_income_heads bind_journal;
    private New_Bulk_Bind_Route_Stops_To_Students bind_stops;
    public List mapped_head_lst=null;
    public List mapped_colum_lst=null;
    public List mapped_htype_lst=null;
    public List mapped_instid_lst=null;
    
    public Map<String, List> vals = new HashMap<String, List>();
    
    /**
     * Turns the two date-chooser values into yyyy-MM-dd strings for the SQL date bounds. This is
     * separate from the dd-MM-yyyy pattern the choosers display, so the on-screen format can
     * change without affecting the queries.
     */
    public DateFormat tdf = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Per-status tallies. add_into_table_2 prints them as the entries after the total in the count
     * combo jComboBox3, in the order active, inactive, blocked, promoted, demoted, readmission,
     * passed, failed, enrolled.
     */
    private  int stud_act=0;
    private int stud_inact=0;
    private int stud_fail=0;
    private int stud_pass=0;
    private int stud_prom=0;
    private int stud_demo=0;
    private int stud_bloc=0;
    private int stud_readdm=0;
    private int stud_enroll=0;
    String set_allow_student_details_edit="";
    /**
     * Name of the central unit, read by the constructor. It is shown in jLabel60 and used as the
     * heading of the QR-code page.
     */
    String centername_cur="";
    String classid_promote="";
    String batchid_promote="";;
    /**
     * Decide whether get_header_2 emits the left (society) logo cell and the right (institute)
     * logo cell.
     */
    boolean left_logo=true;
    boolean right_logo=true;
    /**
     * Parallel lists for the forms loaded by jButton2. Entry i describes the form shown at index
     * i+1 of jComboBox2: its enqid, sheet id, sheet name, form link and the name of the table that
     * stores its rows. All five are replaced together on each reload.
     */
    public List form_enqid_lst = null;
    public List form_sheet_id_lst = null;
    public List form_sheetname_lst = null;
    public List formlink_lst = null;
    public List formtblname_lst = null;
    /**
     * Parallel lists for the institutes attached to the selected form. Entry i is the course shown
     * at index i+1 of jComboBox7, with its instid, the filter text stored in the rows' coarse
     * column, and the institute name.
     */
    public List attached_instid_lst = null;
    public List attached_formfilter_lst = null;
    public List attached_instname=null;
    /**
     * Row lists. Those assigned in read_form_rows hold one value per row of the last load or
     * search, in the order the rows appear in jTable1, so one table row index picks the same
     * response in every list.
     */
    public List coarse=null;
    public List admclassid_lst=null;
    public List queryid_lst=null;
    public List usrid_lst=null;
    public List femail_id=null;
    public List name=null;
    public List mobno=null;
    public List aadhar=null;
    public List prsntstreet=null;
    public List dob=null;
    public List mthrname=null;
    public List stsno=null;
    public List usnno=null;
    public List fthrname=null;
    public List fmobno=null;
    public List mmobno=null;
    public List caste=null;
    public List prevschool=null;
    public List gender=null;
    public List bldgrp=null;
    public List category=null;
    public List religion=null;
    public List handicap=null;
    public List orphan=null;
    public List singlemother=null;
    public List ews=null;
    public List singlegirlchild=null;
    public List pob=null;
    public List subjgroup=null;
    public List email=null;
    public List admitingstd=null;
    public List nationality=null;
    public List doa=null;
    public List pan=null;
    public List lstyearperc=null;
    public List lstsubstudied=null;
    public List knowhow;
    public List whythisinst=null;
    public List athrperson;
    public List rteno=null;
    public List isrte=null;
    public List handicaptype=null;
    public List martstatus=null;
    public List queryrtype=null;
    public List admstat=null;
    public List admdt=null;
    /**
     * Class ids and names for the institute behind the chosen course, loaded by jButton3. Entry i
     * is the class shown at index i+1 of jComboBox4.
     */
    public List classid_lst=null;
    public List classname_lst=null;
    /**
     * Creates new form StaffenquiriesandboardingGoogleForm
     */
    public StaffenquiriesandboardingGoogleForm() {
        // The components must exist before anything below touches them.
        initComponents();
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension dim = toolkit.getScreenSize();
          // pack() works out preferred sizes first. The frame is then sized to the full screen and
          // maximized.
          this.pack();
        this.setSize(dim.width, dim.height);
       
        this.setExtendedState(JFrame.MAXIMIZED_BOTH); 
        // Closing the window does nothing. The screen is left through the back-arrow label, which
        // also resets shared state.
        this.setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        this.setLocationRelativeTo(null);
        
        // The class filter stays off until "Confirmed Admissions" is ticked, because only that
        // filter reads it. The "Select" item added here is the placeholder that later
        // setSelectedIndex(0) calls rely on.
        jButton3.setEnabled(false);
        jComboBox4.removeAllItems();
        jComboBox4.addItem("Select");
        jComboBox4.setEnabled(false);
        
        // Edit Query and Report become usable only after a row is clicked or a load succeeds. This
        // keeps the report from running before the row lists are filled.
        jButton19.setEnabled(false);
        jLabel4.setText(admin.glbObj.login_mother_instname);
        jButton11.setEnabled(false);
        // The ordering flags are shared globals. They are reset here and set again by each load or
        // search.
        admin.glbObj.oby_rollno = false;
        admin.glbObj.oby_aplha = false;
        
        // Name search stays disabled until the BY NAME box is ticked.
        jTextField1.setEnabled(false);
        jButton1.setEnabled(false);
        
        // Alphabetical order is forced on and locked, so every load and search ends with "order by
        // name ASC".
        jCheckBox4.setSelected(true);
        jCheckBox4.setEnabled(false);
        // A cid of "-1" stops setup here. The center-name label and both date choosers then keep
        // their defaults.
        if (admin.glbObj.cid.equalsIgnoreCase("-1")) {
            JOptionPane.showMessageDialog(null, "Central Unit Non Attached!! Please Contact Northwind Systems");
            return;
        }
        
        // Reads the central unit's name. genMap "1" is the first selected column, and get(0) is
        // its first row.
        admin.glbObj.tlvStr2="select cetername from trueguide.tcentertbl where cid='"+admin.glbObj.cid+"' and status='1'";
        admin.get_generic_ex("");
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }
        // Assumes the query returned at least one row whenever the error code is 0.
        centername_cur=admin.glbObj.genMap.get("1").get(0).toString();
        jLabel60.setText(centername_cur);
        
        
        // Default query window runs from 30 days before now until now. Calendar does the
        // subtraction, so month lengths are handled. Either chooser can still be changed or
        // cleared before loading.
        Date today_date=new Date();
        Calendar cal = new GregorianCalendar();
        cal.setTime(today_date);
        cal.add(Calendar.DAY_OF_MONTH, -30);
        Date before30=cal.getTime();
        
        jDateChooser1.setDate(before30);
        jDateChooser2.setDate(today_date);
        
    }
    
    /**
     * Fills jTable1 from the glbObj.search_stud_* lists, one row per entry of
     * search_stud_usrid_lst. Every list read below must be at least that long, or get(i) throws.
     */
    public void add_into_search_table() {
       
        DefaultTableModel model = null;
        model = (DefaultTableModel) jTable1.getModel();
        // Row 0 is removed until the model is empty, which clears the table before it is refilled.
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        String status = "";
        String ctype="";
        for (int i = 0; i < admin.glbObj.search_stud_usrid_lst.size(); i++) {
            // Numeric status codes become labels through separate if tests. No label is itself a
            // digit, so at most one test matches. A code outside "0" to "7" is shown exactly as
            // stored.
            status = admin.glbObj.search_stud_status_lst.get(i).toString();
             if(status.equals("0")){
                status="InActive";
            }  
            if(status.equals("1")){
                status="Active";
            }  
            if(status.equals("2")){
                status="Demoted";
            }  
            if(status.equals("3")){
                status="Promoted";
            }  
             if(status.equals("4")){
                status="Readmission";
            } 
            if(status.equals("5")){
                status="Passed";
            } 
            if(status.equals("6")){
                status="Failed";
            } 
             if(status.equals("7")){
                status="Enrolled";
            } 
             if(admin.glbObj.search_ctype.equals("1")){
                ctype="DETAINED";
            } if(admin.glbObj.search_ctype.equals("0")){
                ctype="REGULAR";
            }
            String reason = "";
           
            // The reason is appended in parentheses unless it is the text "None" or "null". For
            // example, status "3" with reason "TC" shows "Promoted(TC)".
            if (!(admin.glbObj.search_stud_reason_lst.get(i).toString().equals("None"))&& !(admin.glbObj.search_stud_reason_lst.get(i).toString().equals("null"))) {
                reason = "(" + admin.glbObj.search_stud_reason_lst.get(i).toString() + ")";
            } else {
                reason = "";
            }            

            // The class column takes the single classname_ctrlpnl value for every row, not a value
            // from a per-row list.
            model.addRow(new Object[]{admin.glbObj.search_stud_rollno_lst.get(i).toString(),admin.glbObj.search_stud_usrname_lst.get(i).toString(),admin.glbObj.search_stud_dob_lst.get(i).toString(),admin.glbObj.search_stud_admno_lst.get(i).toString(),admin.glbObj.search_stud_stsno_lst.get(i).toString(),admin.glbObj.search_stud_mothername_lst.get(i).toString(),admin.glbObj.search_stud_adhar_lst.get(i).toString(),admin.glbObj.search_stud_contact_lst.get(i).toString(),admin.glbObj.classname_ctrlpnl,admin.glbObj.search_stud_secdesc_lst.get(i).toString(),status+reason,admin.glbObj.search_stud_batch_lst.get(i).toString(),admin.glbObj.search_stud_psngyear_lst.get(i).toString(),admin.glbObj.search_stud_remark_lst.get(i).toString()});

        }

    }
    
    /**
     * This method is called from within the constructor to initialize the form.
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
        jComboBox6 = new javax.swing.JComboBox<>();
        jComboBox11 = new javax.swing.JComboBox();
        jComboBox7 = new javax.swing.JComboBox<>();
        jPanel2 = new javax.swing.JPanel();
        jCheckBox1 = new javax.swing.JCheckBox();
        jButton3 = new javax.swing.JButton();
        jComboBox4 = new javax.swing.JComboBox<>();
        jCheckBox2 = new javax.swing.JCheckBox();
        jLabel8 = new javax.swing.JLabel();
        jPanel5 = new javax.swing.JPanel();
        jTextField1 = new javax.swing.JTextField();
        jButton1 = new javax.swing.JButton();
        jCheckBox3 = new javax.swing.JCheckBox();
        jButton9 = new javax.swing.JButton();
        jCheckBox4 = new javax.swing.JCheckBox();
        jButton11 = new javax.swing.JButton();
        jButton19 = new javax.swing.JButton();
        jButton20 = new javax.swing.JButton();
        jButton28 = new javax.swing.JButton();
        jLabel60 = new javax.swing.JLabel();
        jComboBox1 = new javax.swing.JComboBox<>();
        jDateChooser1 = new com.toedter.calendar.JDateChooser();
        jDateChooser2 = new com.toedter.calendar.JDateChooser();
        jLabel5 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jButton18 = new javax.swing.JButton();
        jComboBox3 = new javax.swing.JComboBox();
        jLabel20 = new javax.swing.JLabel();
        jLabel22 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jComboBox5 = new javax.swing.JComboBox<>();

        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(102, 102, 102));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jTable1.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        // Fourteen columns, matching the fourteen values add_into_table_2 writes per row. canEdit
        // is indexed by column number, and every entry is false, so all cells are read-only.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Sr No.", "Name", "EmailId(f)", "Gender", "DOB", "Contact", "Father", "Father Contact", "Coarse", "form Class", "Query Type", "Adm Status", "Confirm Date", "Admiited Class"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false, false, false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jTable1.setRowHeight(24);
        jTable1.setRowMargin(2);
        // A click enables Edit Query. A key press (below) clears the selection and resets
        // student_search_table_indx to -1.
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
        // Column 0 holds a short serial number and is kept narrow. Column 1 (name) gets a wide
        // minimum width.
        if (jTable1.getColumnModel().getColumnCount() > 0) {
            jTable1.getColumnModel().getColumn(0).setMinWidth(20);
            jTable1.getColumnModel().getColumn(0).setMaxWidth(50);
            jTable1.getColumnModel().getColumn(1).setMinWidth(300);
        }

        jPanel1.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 290, 1340, 590));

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

        // Start of the workflow: the forms list must be loaded before any other action can pick a
        // form.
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

        // Index 0 means no query-type filter. Any other item is compared as literal text with
        // queryrtype.
        jComboBox6.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "BY ALL QUERY", "ADMISSION", "ENQUIRY" }));
        jPanel3.add(jComboBox6, new org.netbeans.lib.awtextra.AbsoluteConstraints(1030, 20, 140, 30));

        jComboBox11.setFont(new java.awt.Font("Lato", 0, 13)); // NOI18N
        // Index 0 means all genders. Any other item is matched case-insensitively against the
        // gender column.
        jComboBox11.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "BY ALL GENDER", "MALE", "FEMALE", "OTHER" }));
        jPanel3.add(jComboBox11, new org.netbeans.lib.awtextra.AbsoluteConstraints(1190, 20, 140, 30));
        jPanel3.add(jComboBox7, new org.netbeans.lib.awtextra.AbsoluteConstraints(440, 20, 170, 30));

        jPanel2.setBackground(new java.awt.Color(0, 204, 102));
        jPanel2.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jCheckBox1.setBackground(new java.awt.Color(0, 204, 102));
        jCheckBox1.setForeground(new java.awt.Color(255, 255, 255));
        jCheckBox1.setText("<html>Confirmed Admissions<html>");
        jCheckBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox1ActionPerformed(evt);
            }
        });
        jPanel2.add(jCheckBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 100, 40));

        // Disabled until Confirmed Admissions is ticked. That checkbox's handler also clicks this
        // button.
        jButton3.setText("Load Classes");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 20, -1, 30));

        jComboBox4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox4ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox4, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 20, 140, 30));

        jCheckBox2.setBackground(new java.awt.Color(0, 204, 102));
        jCheckBox2.setForeground(new java.awt.Color(255, 255, 255));
        jCheckBox2.setText("Not Confm.");
        jCheckBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox2ActionPerformed(evt);
            }
        });
        jPanel2.add(jCheckBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 40, 110, 30));

        jPanel3.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(650, 0, 370, 70));

        jLabel8.setFont(new java.awt.Font("Lato", 0, 13)); // NOI18N
        jLabel8.setForeground(new java.awt.Color(255, 255, 255));
        jLabel8.setText("Course:");
        jPanel3.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(380, 20, 60, 30));

        jPanel1.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 70, 1340, 70));

        jPanel5.setBackground(new java.awt.Color(102, 102, 102));
        jPanel5.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel5.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jTextField1.setFont(new java.awt.Font("Lato", 0, 13)); // NOI18N
        // Placeholder text. The BY NAME handler clears it when search mode starts.
        jTextField1.setText("Enter student name to search");
        jTextField1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField1ActionPerformed(evt);
            }
        });
        jPanel5.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(128, 10, 250, 30));

        jButton1.setFont(new java.awt.Font("Lato", 0, 13)); // NOI18N
        jButton1.setText("Search");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel5.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(390, 10, 116, 30));

        jCheckBox3.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox3.setFont(new java.awt.Font("Lato", 0, 13)); // NOI18N
        jCheckBox3.setForeground(new java.awt.Color(255, 255, 255));
        jCheckBox3.setText("BY NAME");
        jCheckBox3.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
        jCheckBox3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox3ActionPerformed(evt);
            }
        });
        jPanel5.add(jCheckBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(8, 9, 102, 30));

        jPanel1.add(jPanel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 190, 520, 50));

        jButton9.setFont(new java.awt.Font("Lato", 1, 15)); // NOI18N
        jButton9.setText("Load Students");
        jButton9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton9ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton9, new org.netbeans.lib.awtextra.AbsoluteConstraints(880, 150, 160, 30));

        jCheckBox4.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox4.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jCheckBox4.setForeground(new java.awt.Color(255, 255, 255));
        jCheckBox4.setText("Alph.");
        jCheckBox4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox4ActionPerformed(evt);
            }
        });
        jPanel1.add(jCheckBox4, new org.netbeans.lib.awtextra.AbsoluteConstraints(809, 150, -1, 30));

        jButton11.setFont(new java.awt.Font("Lato", 0, 13)); // NOI18N
        jButton11.setText("Report");
        jButton11.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton11ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton11, new org.netbeans.lib.awtextra.AbsoluteConstraints(690, 250, 120, 30));

        jButton19.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jButton19.setText("Edit Query");
        jButton19.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton19ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton19, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 250, 120, 30));

        jButton20.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jButton20.setText("Create query");
        jButton20.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton20ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton20, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 250, 140, 30));

        jButton28.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jButton28.setText("Delete Query");
        jButton28.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton28ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton28, new org.netbeans.lib.awtextra.AbsoluteConstraints(1140, 890, 210, 30));

        jLabel60.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jLabel60.setForeground(new java.awt.Color(255, 255, 255));
        jLabel60.setText("NEME OF THE CENTRAL UNIT");
        jPanel1.add(jLabel60, new org.netbeans.lib.awtextra.AbsoluteConstraints(90, 0, 710, 20));

        jComboBox1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "yyyy-MM-dd", "MM-dd-yyyy", "dd MMMM yyyy", "By All Heads", "By Subject Groups" }));
        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(550, 250, 130, 30));

        jDateChooser1.setBackground(new java.awt.Color(0, 0, 51));
        jDateChooser1.setDateFormatString("dd-MM-yyyy");
        jPanel1.add(jDateChooser1, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 150, 130, 30));

        jDateChooser2.setBackground(new java.awt.Color(0, 0, 51));
        jDateChooser2.setDateFormatString("dd-MM-yyyy");
        jPanel1.add(jDateChooser2, new org.netbeans.lib.awtextra.AbsoluteConstraints(350, 150, 130, 30));

        jLabel5.setFont(new java.awt.Font("Lato", 0, 13)); // NOI18N
        jLabel5.setForeground(new java.awt.Color(255, 255, 255));
        jLabel5.setText("Opted for Hostel:");
        jPanel1.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(510, 150, 100, 30));

        jLabel6.setFont(new java.awt.Font("Lato", 0, 13)); // NOI18N
        jLabel6.setForeground(new java.awt.Color(255, 255, 255));
        jLabel6.setText("Queries From Date:");
        jPanel1.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 150, 120, 30));

        jButton18.setFont(new java.awt.Font("Lato", 0, 13)); // NOI18N
        jButton18.setText("SEND SMS");
        jButton18.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton18ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton18, new org.netbeans.lib.awtextra.AbsoluteConstraints(300, 250, -1, 30));

        jComboBox3.setFont(new java.awt.Font("Lato", 0, 13)); // NOI18N
        jComboBox3.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "Student total count" }));
        jPanel1.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(540, 200, 300, 30));

        jLabel20.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/available_updates_40px.png"))); // NOI18N
        jLabel20.setMinimumSize(new java.awt.Dimension(30, 30));
        jLabel20.setPreferredSize(new java.awt.Dimension(40, 32));
        jLabel20.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel20MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel20, new org.netbeans.lib.awtextra.AbsoluteConstraints(1060, 140, -1, 40));

        jLabel22.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel22.setForeground(new java.awt.Color(255, 255, 255));
        jLabel22.setText("Sync Queries");
        jLabel22.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel22MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel22, new org.netbeans.lib.awtextra.AbsoluteConstraints(1100, 140, 90, 40));

        jLabel2.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(255, 255, 255));
        jLabel2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/verify.png"))); // NOI18N
        jLabel2.setText("<html>Verify Data And Confirm Admission</html>");
        jLabel2.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jLabel2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel2MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(1070, 190, 220, 90));

        jLabel3.setFont(new java.awt.Font("Lato", 0, 13)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(255, 255, 255));
        jLabel3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/qr_code_30px.png"))); // NOI18N
        jLabel3.setText("<html>GEN.  FORM QR CODE</html>");
        jLabel3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel3MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(1210, 140, 130, 40));

        jLabel7.setFont(new java.awt.Font("Lato", 0, 13)); // NOI18N
        jLabel7.setForeground(new java.awt.Color(255, 255, 255));
        jLabel7.setText("Till Date:");
        jPanel1.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(290, 150, 60, 30));

        jLabel4.setFont(new java.awt.Font("Lato", 1, 13)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(255, 255, 255));
        jLabel4.setText("Name of Main unit");
        jPanel1.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(90, 30, 860, 30));

        jLabel9.setFont(new java.awt.Font("Lato", 0, 13)); // NOI18N
        jLabel9.setForeground(new java.awt.Color(255, 255, 255));
        jLabel9.setText("Select Date format:");
        jPanel1.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(420, 250, 120, 30));

        // Hostel filter. Index 0 means no filter; YES or NO is matched case-insensitively against
        // optingforhostel, and the report header prints the chosen value.
        jComboBox5.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select", "YES", "NO" }));
        jPanel1.add(jComboBox5, new org.netbeans.lib.awtextra.AbsoluteConstraints(620, 150, 170, 30));

        jScrollPane2.setViewportView(jPanel1);

        // The whole absolute-layout panel sits inside jScrollPane2, so on smaller screens its
        // fixed positions scroll rather than shrink.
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
    
    
    // Builds an SQL condition matching any of the given "(classid,batchid)" pairs
    public void form_tuple(List batchidclassidlst) {
        // The shared condition is reset on each call. The first pair opens an outer parenthesis,
        // later pairs are joined with "or", and the final ");" closes it. For example, ["(5,2)",
        // "(7,3)"] gives " and ((classid='5' and batchid='2')or (classid='7' and batchid='3'));".
        // An empty list leaves only ");".
        admin.glbObj.condition_tuple = "";
        for (int i = 0; i < batchidclassidlst.size(); i++) {
            String classid_batchid = batchidclassidlst.get(i).toString();
            // Each element must look like "(classid,batchid)". The split gives "(5" and "2)", and
            // the replace calls strip the parentheses. An element without a comma makes tuple[1]
            // throw ArrayIndexOutOfBoundsException.
            String[] tuple = classid_batchid.split(",");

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
     * Returns to the academic feature screen. Blocked while a window opened by the confirm action
     * is still marked open.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel1MouseClicked
        if(admin.glbObj.form_open){
            JOptionPane.showMessageDialog(null, "Please close opened Form first.");
            return;
        }
        // The label disables itself on the first click. A second queued click then returns here
        // instead of opening a second screen.
        if (jLabel1.isEnabled() == false) {
            return;
        }
        jLabel1.setEnabled(false);
        // Navigation globals and shared student lists are cleared before the next screen is shown.
        // This frame is hidden, not disposed.
        admin.glbObj.from_feature = "";
        admin.glbObj.stud_control_panel = false;
        admin.glbObj.frm_feature = "";
        admin.glbObj.panel = "";
        
        clear_value();
        acadmic_feature_form obj = new acadmic_feature_form();
        obj.setVisible(true);
        this.setVisible(false);
    }//GEN-LAST:event_jLabel1MouseClicked

    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable1MouseClicked
        jTable1.setSelectionBackground(Color.black);
        jButton19.setEnabled(true);

    }//GEN-LAST:event_jTable1MouseClicked

    /**
     * Any key press drops the selection. Actions that need a selected row, such as confirm and
     * delete, then ask for one again.
     */
    private void jTable1KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTable1KeyPressed
        admin.glbObj.student_search_table_indx = -1;
        jTable1.setSelectionBackground(Color.LIGHT_GRAY);
        jTable1.clearSelection();
    }//GEN-LAST:event_jTable1KeyPressed

    /**
     * Loads the selected form's rows with all active filters and shows them. Each filter appends
     * an "and ..." clause to cond, and cond follows the enqid test in the WHERE clause.
     */
    private void jButton9ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton9ActionPerformed
        String cond="";
        if(admin.glbObj.form_open){
            JOptionPane.showMessageDialog(null, "Please close opened Form first..");
             return;
        }
      
        // oby_rollno is cleared in both branches. Only oby_aplha changes the query, by adding the
        // name ordering.
        if (jCheckBox4.isSelected()) {
            admin.glbObj.oby_rollno = false;
            admin.glbObj.oby_aplha = true;
        } else {
            admin.glbObj.oby_rollno = false;
            admin.glbObj.oby_aplha = false;
        }
        
        // Index 0 is the "Select Google form" placeholder, so the form's data sits at index
        // gform_ind-1 of the parallel form lists.
        int gform_ind=jComboBox2.getSelectedIndex();
        if(gform_ind<=0){
             JOptionPane.showMessageDialog(null, "Please Select Google form");
            return;
        }
        String form_sheet_id_cur=form_enqid_lst.get(gform_ind-1).toString();
        // ftablename is the table holding this form's rows. It is stored globally and spliced into
        // the FROM clause.
        admin.glbObj.ftablename=formtblname_lst.get(gform_ind-1).toString();
        // Confirmed rows have admstat '1'. The class filter applies only in this branch, using the
        // class combo index minus one for its placeholder.
        if(jCheckBox1.isSelected()){
            cond=cond+" and admstat='1'";
            int class_ind=jComboBox4.getSelectedIndex();
            if(class_ind>0){
                String seleted_classid=classid_lst.get(class_ind-1).toString();
                cond=cond+" and admclassid='"+seleted_classid+"'";
            }
        }
        // Pending rows have admstat '-1'. The two checkbox handlers clear each other, so normally
        // only one of these clauses is added.
        if(jCheckBox2.isSelected()){
            cond=cond+" and admstat='-1'";
        }
        int course_ind=jComboBox7.getSelectedIndex();
        if(course_ind>0){
            // The course filter compares coarse with the attached institute's filter text, which
            // is the value the form stores for that course.
            String instname_filter=attached_formfilter_lst.get(course_ind-1).toString();
            cond=cond+" and coarse='"+instname_filter+"'";
        }
        int gender_ind=jComboBox11.getSelectedIndex();
        if(gender_ind>0){
            String gender_cur=jComboBox11.getSelectedItem().toString();
            cond=cond+" and LOWER(gender)=LOWER('"+gender_cur+"')";
        }
        // Hostel filter. The name search handler does not add this clause; only this load does.
        int hst_ind=jComboBox5.getSelectedIndex();
        if(hst_ind>0){
            String opt_hstl=jComboBox5.getSelectedItem().toString();
            cond=cond+" and LOWER(optingforhostel)=LOWER('"+opt_hstl+"')";
        }
        if(jComboBox6.getSelectedIndex()>0){
            String qtype=jComboBox6.getSelectedItem().toString();
            cond=cond+" and queryrtype='"+qtype+"'";
            
        }
        
        // The two dates must be both set or both empty. Both empty means no date filter. From may
        // equal till, which selects a single day, but may not be later than it.
        Date from_dt=jDateChooser1.getDate();
        Date till_dt=jDateChooser2.getDate(); 
        if(from_dt!=null && till_dt==null){
            JOptionPane.showMessageDialog(null, "Invalid Date");
            return;
        }
        if(from_dt==null && till_dt!=null){
            JOptionPane.showMessageDialog(null, "Invalid Date");
            return;
        }
         if(from_dt!=null && till_dt!=null){
             if(from_dt.after(till_dt)){
                JOptionPane.showMessageDialog(null, "Invalid Date");
                return;
             }
            // Both bounds are inclusive and compare only the date part of the row timestamp. Both
            // are formatted by tdf.
            cond=cond+ " and timestamp::date>='"+tdf.format(from_dt)+"' and timestamp::date<='"+tdf.format(till_dt)+"'";
         }
        
        // Cleared so that a code left over from an earlier call cannot be mistaken for this
        // query's result.
        admin.log.error_code = 0;
         if (admin.glbObj.oby_aplha ) {
                  admin.glbObj.tlvStr2 = "select name,email_address,gender,dob,mobno,fthrname,fmobno,coarse,admitingstd,queryrtype,admstat,admdt,usrid,queryid,admclassid from "+admin.glbObj.ftablename+" where enqid='" + form_sheet_id_cur + "' "+cond+" order by name ASC";
          } else {
                     admin.glbObj.tlvStr2 = "select name,email_address,gender,dob,mobno,fthrname,fmobno,coarse,admitingstd,queryrtype,admstat,admdt,usrid,queryid,admclassid from "+admin.glbObj.ftablename+" where enqid='" + form_sheet_id_cur + "' "+cond;
          }
        
        admin.get_generic_ex("");
        
        // Copies the result columns into the row lists. This happens before the status checks
        // below.
        read_form_rows();
        
        
        
        // Code 2 means no rows. The global lists and the table are cleared so that no stale rows
        // remain selectable.
        if (admin.log.error_code == 2) {
            clear_value();
            DefaultTableModel model = null;
            model = (DefaultTableModel) jTable1.getModel();
            while (model.getRowCount() > 0) {
                model.removeRow(0);
            }
            JOptionPane.showMessageDialog(null, "Sorry No students Found!!! ");
            return;
        }
        
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "Please Check the Internet Connection!!!");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ERROR CODE: " + admin.log.error_code);
            return;
        }

         
        // Only a successful load fills the table and enables Report and Edit Query.
        add_into_table_2();
        jButton11.setEnabled(true);        
        jButton19.setEnabled(true);
        
    }//GEN-LAST:event_jButton9ActionPerformed

    public void get_mapped_admission_form_heads_gform(){
        
    }

    /** The lists of the form responses that the last query read (the columns of Load Students). */
    private void read_form_rows() {
        // Keys follow the select list of the load and search queries: 1 name, 2 email_address, and
        // so on up to 15 admclassid. If those select columns are reordered, these lines must be
        // reordered too, or values land in the wrong lists.
        name                    =(List) admin.glbObj.genMap.get("1");
        femail_id               =(List) admin.glbObj.genMap.get("2");
        gender                  =(List) admin.glbObj.genMap.get("3");
        dob                     =(List) admin.glbObj.genMap.get("4");
        mobno                   =(List) admin.glbObj.genMap.get("5");
        fthrname                =(List) admin.glbObj.genMap.get("6");
        fmobno                  = (List) admin.glbObj.genMap.get("7");
        coarse                  = (List) admin.glbObj.genMap.get("8");
        admitingstd             =(List) admin.glbObj.genMap.get("9");
        queryrtype              =(List) admin.glbObj.genMap.get("10");
        admstat                 = (List) admin.glbObj.genMap.get("11");
        admdt                   = (List) admin.glbObj.genMap.get("12");
        usrid_lst            = (List) admin.glbObj.genMap.get("13");
        queryid_lst            = (List) admin.glbObj.genMap.get("14");
        admclassid_lst           = (List) admin.glbObj.genMap.get("15");
    }

    /**
     * Rebuilds jTable1 from the row lists, then refreshes the count combo.
     */
    public void add_into_table_2() {
        System.out.println("admitingstd==="+admitingstd);
        // total_students is taken from a global list, not from this result set.
        admin.glbObj.total_students = admin.glbObj.studids_lst.size();
        DefaultTableModel model = null;
        model = (DefaultTableModel) jTable1.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        String status = "";
        // The row count comes from name. Every other list is read at the same index, so all
        // fifteen must be at least that long.
        int size=name.size();
        for (int i = 0; i < size ; i++) {
           String Name=name.get(i).toString();
           String femailid_cur=femail_id.get(i).toString();
           String Gender =gender.get(i).toString();
           String DOB=dob.get(i).toString();
           String Contact=mobno.get(i).toString();
           String Father=fthrname.get(i).toString();
           String FatherContact=fmobno.get(i).toString();
           String coarse_cur=coarse.get(i).toString();
           String Class=admitingstd.get(i).toString();
           String Querytype=queryrtype.get(i).toString();
           String AdmStatus=admstat.get(i).toString();
           String ConfirmDate=admdt.get(i).toString();
           String admclassid_cur=admclassid_lst.get(i).toString();
           
           System.out.println("Class=="+Class);
           // admstat "-1" shows as Pending and "1" as Confirmed. Any other value is shown as
           // stored.
           if(AdmStatus.equalsIgnoreCase("-1")){
               AdmStatus="Pending";
           }
           if(AdmStatus.equalsIgnoreCase("1")){
               AdmStatus="Confirmed";
           }

            // Column 0 is a 1-based serial number, not a database id. Names are upper-cased only
            // for display. The last column shows admclassid.
            model.addRow(new Object[] {(i+1),Name.toUpperCase(),femailid_cur,Gender,DOB,Contact,Father.toUpperCase(),FatherContact,coarse_cur,Class,Querytype,AdmStatus,ConfirmDate,admclassid_cur});

        }
        
        // The first count entry is the row count of this result. The remaining entries come from
        // the stud_* tallies.
        jComboBox3.removeAllItems();
        jComboBox3.addItem("Student total Count: "+size);
        jComboBox3.addItem("Active Count: "+stud_act);
        jComboBox3.addItem("InActive Count: "+stud_inact);
        jComboBox3.addItem("Blocked Count: "+stud_bloc);
        jComboBox3.addItem("Promote Count: "+stud_prom);
        jComboBox3.addItem("Demote Count: "+stud_demo);
        jComboBox3.addItem("Readmission Count: "+stud_readdm);
        jComboBox3.addItem("Passed Count: "+stud_pass);
        jComboBox3.addItem("Failed Count: "+stud_fail);
        jComboBox3.addItem("Enrolled Count: "+stud_enroll);

        
    }

    /**
     * Switches between browsing and name search. Ticking enables the search field and button,
     * clears the placeholder and disables Load Students. Unticking reverses this and restores the
     * placeholder text.
     */
    private void jCheckBox3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox3ActionPerformed
        if (jCheckBox3.isSelected()) {
            jTextField1.setEnabled(true);
            jButton1.setEnabled(true);
            jButton9.setEnabled(false);
            jTextField1.setText("");
        }
        if (jCheckBox3.isSelected() == false) {
            jTextField1.setEnabled(false);
            jButton1.setEnabled(false);
            jButton9.setEnabled(true);
            jTextField1.setText("Enter Student Name to Search");
        }
    }//GEN-LAST:event_jCheckBox3ActionPerformed

    /**
     * Name search over the selected form's rows. It uses the same filters as Load Students except
     * hostel, which this query does not add.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        String cond="";
         if(admin.glbObj.form_open){
            JOptionPane.showMessageDialog(null, "Please close opened Form first..");
             return;
        }
      
        if (jCheckBox4.isSelected()) {
            admin.glbObj.oby_rollno = false;
            admin.glbObj.oby_aplha = true;
        } else {
            admin.glbObj.oby_rollno = false;
            admin.glbObj.oby_aplha = false;
        }
        
         int gform_ind=jComboBox2.getSelectedIndex();
        if(gform_ind<=0){
            JOptionPane.showMessageDialog(null, "Please Select Google form");
            return;
        }
        String form_sheet_id_cur=form_enqid_lst.get(gform_ind-1).toString();
        admin.glbObj.ftablename=formtblname_lst.get(gform_ind-1).toString();
        
        if(jCheckBox1.isSelected()){
            cond=cond+" and admstat='1'";
            int class_ind=jComboBox4.getSelectedIndex();
            if(class_ind>0){
                String seleted_classid=classid_lst.get(class_ind-1).toString();
                cond=cond+" and admclassid='"+seleted_classid+"'";
            }
        }
        if(jCheckBox2.isSelected()){
            cond=cond+" and admstat='-1'";
        }
        int course_ind=jComboBox7.getSelectedIndex();
        if(course_ind>0){
            String instname_filter=attached_formfilter_lst.get(course_ind-1).toString();
            cond=cond+" and coarse='"+instname_filter+"'";
        }
        int gender_ind=jComboBox11.getSelectedIndex();
        if(gender_ind>0){
            String gender_cur=jComboBox11.getSelectedItem().toString();
            cond=cond+" and LOWER(gender)=LOWER('"+gender_cur+"')";
        }
          if(jComboBox6.getSelectedIndex()>0){
            String qtype=jComboBox6.getSelectedItem().toString();
            cond=cond+" and queryrtype='"+qtype+"'";
            
        }
        
         Date from_dt=jDateChooser1.getDate();
        Date till_dt=jDateChooser2.getDate(); 
        if(from_dt!=null && till_dt==null){
            JOptionPane.showMessageDialog(null, "Invalid Date");
            return;
        }
        if(from_dt==null && till_dt!=null){
            JOptionPane.showMessageDialog(null, "Invalid Date");
            return;
        }
         if(from_dt!=null && till_dt!=null){
             if(from_dt.after(till_dt)){
                JOptionPane.showMessageDialog(null, "Invalid Date");
                return;
             }
            cond=cond+ " and timestamp::date>='"+tdf.format(from_dt)+"' and timestamp::date<='"+tdf.format(till_dt)+"'";
         }
        
        // The pattern is checked only after the filters, so a blank name is reported after any
        // form or date error.
        admin.glbObj.search_pattern=jTextField1.getText().toString();
        
        if(admin.glbObj.search_pattern.trim().length()==0){
            JOptionPane.showMessageDialog(null,"Please enter the student name!!!");
            return;
        }
        
        if (admin.glbObj.oby_aplha ) {
            // The name must contain the pattern anywhere, ignoring case. Single quotes are doubled
            // first, so "d'souza" becomes '%d''souza%' in the SQL.
            admin.glbObj.tlvStr2 = "select name,email_address,gender,dob,mobno,fthrname,fmobno,coarse,admitingstd,queryrtype,admstat,admdt,usrid,queryid,admclassid "
                    + "from "+admin.glbObj.ftablename+" where (UPPER(name) like UPPER('%" + admin.glbObj.search_pattern.replace("'", "''") + "%')) and enqid='" + form_sheet_id_cur + "' "+cond+" order by name ASC";
        } else {
            admin.glbObj.tlvStr2 = "select name,email_address,gender,dob,mobno,fthrname,fmobno,coarse,admitingstd,queryrtype,admstat,admdt,usrid,queryid,admclassid "
                    + "from "+admin.glbObj.ftablename+" where (UPPER(name) like UPPER('%" + admin.glbObj.search_pattern.replace("'", "''") + "%')) and enqid='" + form_sheet_id_cur + "' "+cond;
        }
        
        admin.get_generic_ex("");
        // Code 2 is handled before read_form_rows. On no rows, the row lists keep their previous
        // contents while the table is emptied.
        if (admin.log.error_code == 2) {
            clear_value();
            DefaultTableModel model = null;
            model = (DefaultTableModel) jTable1.getModel();
            while (model.getRowCount() > 0) {
                model.removeRow(0);
            }
            JOptionPane.showMessageDialog(null, "Sorry No student Found!!! ");
            return;
        }
       
        read_form_rows();
        
        if (admin.log.error_code == 2) {
            DefaultTableModel model = null;
            model = (DefaultTableModel) jTable1.getModel();
            while (model.getRowCount() > 0) {
                model.removeRow(0);
            }
            JOptionPane.showMessageDialog(null, "Sorry No students found!!! ");
            return;
        }

        if (admin.glbObj.dep_op.equals("promote demote")) {

        }
        
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if (admin.log.error_code != 0) {
             if (admin.glbObj.oby_rollno) {
                    JOptionPane.showMessageDialog(null, "To Make Students Order By Roll No. Please assign roll no to all the student!!!");
                    return;
                }
            JOptionPane.showMessageDialog(null, "ERROR CODE: " + admin.log.error_code);
            return;
        }
        
       
        add_into_table_2();
        jButton11.setEnabled(true);
        jButton19.setEnabled(true);
    }//GEN-LAST:event_jButton1ActionPerformed

    private void jTextField1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextField1ActionPerformed
        
    }//GEN-LAST:event_jTextField1ActionPerformed

    private void jCheckBox4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox4ActionPerformed
       
    }//GEN-LAST:event_jCheckBox4ActionPerformed

    /**
     * Builds an HTML report of the rows currently loaded and opens it. The button is enabled only
     * after a load or search succeeds, so the row lists are filled when this runs.
     */
    private void jButton11ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton11ActionPerformed

        Date dat = new Date();
        String tableStr = "<html><body>";
        tableStr +=   "<div style=\"border: 1px solid black\">";
        tableStr += "<center><p><span style=\"font-size:20px;\">"+admin.glbObj.inst_name+"</span></p></center>";
        tableStr += "<center><p><span style=\"font-size:20px;\"> FORM 3B - Students Online Enquiry and Admissions Report</span></p></center>";
        tableStr += "<center><p><span style=\"font-size:18px;\">Date :" +dat.toString()+ "</p></center>";
        // The hostel line appears only when a hostel filter is chosen.
        if(jComboBox5.getSelectedIndex()>0){
            tableStr += "<table border=\"0\" align=\"center\" style=\"width: 1000px;\">";
            tableStr +="<tbody>";
            tableStr += "<tr><td span style=\"font-size:18px;\" align=\"left\">Opted for hostel facility: "+jComboBox5.getSelectedItem().toString()+ "</span></td></tr>";
            tableStr +="</tbody></table>";
        }
        tableStr += "</div><br><table border=\"1\" align=\"center\" style=\"width: 100%; font-family: lato; font-size:16px; border-collapse:collapse;\">";
        tableStr += "<tbody>";
        // row starts as the header row and gains one table row per loaded entry, in list order.
        String row="<tr><th>SrNo</th><td>QUERY</th><TH>ADM STAT</TH><TH>ADM DATE</TH><th>Student Name</th><th>GENDER</th><th>Contact</th><th>DOB</th><th>Father</th><th>Father Contact</th><TH>COARSE</TH><TH>EMAIL</TH></tr>";
        admin.glbObj.total_students = admin.glbObj.studids_lst.size();
        String status = "";
        // Each report row reads eleven row lists at the same index, so they must all be as long as
        // name.
        int size=name.size();
        String defdob="yyyy-MM-dd";
        String dob_format=jComboBox1.getSelectedItem().toString();
            for(int i=0;i<size;i++){
                String cur_name_cur=name.get(i).toString();
                String cur_mobno=mobno.get(i).toString();
                String cur_dob=dob.get(i).toString();

                String cur_fthrname=fthrname.get(i).toString();
                String cur_fmobno=fmobno.get(i).toString();
                
                String cur_gender=gender.get(i).toString();
                String coarse_cur=coarse.get(i).toString();
                String cur_email=femail_id.get(i).toString();
                String cur_admstat=admstat.get(i).toString();
                String cur_admdt=admdt.get(i).toString();
                String cur_admclass=admitingstd.get(i).toString();
                
                // Only admstat "1" prints as CONFIRMED. Every other value, including pending,
                // prints NA.
                String adm_stat="NA";
                if(cur_admstat.equalsIgnoreCase("1")){
                    adm_stat="CONFIRMED";
                }
                
           String qtype=queryrtype.get(i).toString();
            row+="<tr><td>"+(i+1)+"</td><td>"+qtype+"</td><TD>"+adm_stat+"</TD><TD>"+cur_admdt+"</TD><td>"+cur_name_cur+"</td><td>"+cur_gender+"</td><td>"+cur_mobno+"</td><td>"+cur_dob+"</td><td>"+cur_fthrname+"</td><td>"+cur_fmobno+"</td><td>"+coarse_cur+"</td><td>"+cur_email+"</td></tr>";
   
            }

        tableStr += row + "</tbody></table></body></html>";
        String fileName = "OnlineAdmissionsEnquiryReport.html";
        // The output path is relative to the working directory. create_report_new writes tableStr
        // to htmlPath, and the viewer below opens that same path.
        admin.glbObj.filepath = "./stud_reports./";
        admin.glbObj.htmlPath = admin.glbObj.filepath + fileName;        
        //create report new creates the html file with arguments passed 
        admin.create_report_new(tableStr);
       
        try {
            new HtmlEditorKitTest(admin.glbObj.htmlPath);
        } catch (URISyntaxException ex) {
        }
    }//GEN-LAST:event_jButton11ActionPerformed
   /**
    * Absolute, normalized path of the working directory. get_header_2 uses it to build logo file
    * paths.
    */
   String getCwd() {
        return Paths.get(".")
                .toAbsolutePath()
                .normalize()
                .toString();
    }

    /**
     * Builds a header table with optional logos on both sides. The middle holds the society name,
     * institute name, affiliation, address and contact line, all read from glbObj fields.
     */
    public String get_header_2() {

        String html = "";
        html += "<table align=\"center\" border=\"0px\" style=\"width:980px\">\n";
        html += "<tbody><tr>\n";
        // Paths use backslash separators under the working directory. The institute logo lives in
        // a folder named after instid.
        String socicon_path = getCwd() + "\\images\\soclogo\\logo.png";
        if (left_logo) {
            html += "<td><img  src=\"" + socicon_path + "\" alt=\"Upload Society Logo\" style=\"width:100px; height:100px;\"></td>\n";
        }
        html += "<td style=\"width:650px\"><table align=\"center\" border=\"0px\">\n";
        html += "<tbody>\n";
        html += "<tr><td align=\"center\"><span style=\"font-size:16px;\"><b>"+admin.glbObj.socity_name+"'s,</b></span></td></tr>\n";
        // The institute name is upper-cased before " CBSE" is removed, so "Abc Cbse" becomes
        // "ABC".
        html += "<tr><td align=\"center\"><span style=\"font-size:30px; font-family:sans-serif;\"><b>"+admin.glbObj.inst_name.toUpperCase().replace(" CBSE", "")+"</b></span></td></tr>\n";
        // The affiliation line and the website text are skipped when their value is "NA". The
        // contact line still prints its separators with an empty website part.
        if (!(admin.glbObj.inst_affiliationTo.equalsIgnoreCase("NA"))) {
            html += "<tr><td align=\"center\"><span style=\"font-size:18px;\">(" + admin.glbObj.inst_affiliationTo + ")" + "</span></td></tr>\n";
        }
        html += "<tr><td align=\"center\"><span style=\"font-size:16px;\">"+admin.glbObj.inst_address+"</span></td></tr>\n";
         String website_str="";
        if (!(admin.glbObj.inst_website.equalsIgnoreCase("NA"))) {
            website_str=" Website:"+admin.glbObj.inst_website;
        }
        html += "<tr align=\"center\"><span style=\"font-size:18px;\"><td>Email: "+admin.glbObj.inst_email_and_website+" | "+website_str+" | Ph:"+admin.glbObj.inst_contact+"</td></tr>\n";

        html += "</tbody></table></td>\n";

        String insticon_path = getCwd() + "\\images\\logo\\" + admin.glbObj.instid + "\\logo.png";
        if (right_logo) {
            html += "<td><img src=\"" + insticon_path + "\"  alt=\"Upload Institute Logo\" style=\"width:100px; height:100px;\"></td>\n";
        }
        html += "</tr></tbody></table>";
        return html;
    }
    private void jButton20ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton20ActionPerformed
        JOptionPane.showMessageDialog(null, "Not Allowed");

       
    }//GEN-LAST:event_jButton20ActionPerformed

    private void jButton19ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton19ActionPerformed
        JOptionPane.showMessageDialog(null, "Not Allowed");
        
  
    }//GEN-LAST:event_jButton19ActionPerformed
 private void jButton28ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton28ActionPerformed
        int row = jTable1.getSelectedRow();
        if (row == -1) {
            JOptionPane.showMessageDialog(null, "Please select the student from the table");
            return;
        }
     


    }//GEN-LAST:event_jButton28ActionPerformed

    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox1ActionPerformed
        
    }//GEN-LAST:event_jComboBox1ActionPerformed

    private void jButton18ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton18ActionPerformed
        JOptionPane.showMessageDialog(null,"Feature under progress");
    }//GEN-LAST:event_jButton18ActionPerformed

    /**
     * Reloads the forms for the current central unit and main institute, limited to forms of type
     * STUDENT.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
          // Adding the placeholder to the emptied combo selects it. That runs jComboBox2's
          // handler, which resets the course combo.
          jComboBox2.removeAllItems();
        jComboBox2.addItem("Select Google form");
        // The lists are nulled first, so after a failed query they stay null and no stale form can
        // be chosen.
        form_enqid_lst = null;
        form_sheet_id_lst = null;
        form_sheetname_lst = null;
        formlink_lst = null;
        formtblname_lst = null;

        admin.glbObj.tlvStr2 = "select google_enquiry_tbl.enqid,sheet_id,sheet_name,formlink,tblname from trueguide.google_enquiry_tbl,trueguide.tgformtomaininstidtbl where google_enquiry_tbl.cid='" + admin.glbObj.cid + "' and maininstid='"+admin.glbObj.non_academic_instid_cur+"' "
                + "and google_enquiry_tbl.enqid=tgformtomaininstidtbl.enqid and ftype='STUDENT'";

        // A non-zero code stops here, leaving only the placeholder in the combo.
        admin.get_generic_ex_2("");
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }
        form_enqid_lst = (List) admin.glbObj.genMap.get("1");
        form_sheet_id_lst = (List) admin.glbObj.genMap.get("2");
        form_sheetname_lst = (List) admin.glbObj.genMap.get("3");
        formlink_lst = (List) admin.glbObj.genMap.get("4");
        formtblname_lst = (List) admin.glbObj.genMap.get("5");
        // The null check also covers a result with no rows.
        for (int i = 0; form_enqid_lst != null && i < form_enqid_lst.size(); i++) {
            jComboBox2.addItem(form_sheetname_lst.get(i).toString());
        }
    }//GEN-LAST:event_jButton2ActionPerformed

    /**
     * Asks for confirmation, then pulls new responses for the selected form through
     * sync_google_form_admission_enquiries and reloads by clicking Load Students. doClick does
     * nothing while that button is disabled in name-search mode, so the table then stays as it
     * was.
     */
    private void jLabel20MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel20MouseClicked
        int gform_ind = jComboBox2.getSelectedIndex();
        if (gform_ind <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Google form");
            return;
        }
        String form_enq_id_cur = form_enqid_lst.get(gform_ind - 1).toString();
        int dialogButton = JOptionPane.YES_NO_OPTION;
        int dialogResult = JOptionPane.showConfirmDialog(this, "DO YOU REALLY WANT TO UPDATE LATEST DATA FROM FORMS?",
                "SYNC UPDATED DATA FROM FORMS", dialogButton);
        if (dialogResult == JOptionPane.YES_OPTION) {
            admin.sync_google_form_admission_enquiries(form_enq_id_cur);
            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                return;
            }
            JOptionPane.showMessageDialog(null, "Queries Sync Successfull");
            jButton9.doClick();
        } else {
        }
        
    }//GEN-LAST:event_jLabel20MouseClicked

    /**
     * Same sync as the icon next to it, but without the confirmation dialog.
     */
    private void jLabel22MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel22MouseClicked
         int gform_ind = jComboBox2.getSelectedIndex();
        if (gform_ind <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Google form");
            return;
        }
        String form_enq_id_cur = form_enqid_lst.get(gform_ind - 1).toString();
        
            admin.sync_google_form_admission_enquiries(form_enq_id_cur);
            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                return;
            }
            JOptionPane.showMessageDialog(null, "Queries Sync Successfull");
            jButton9.doClick();

    }//GEN-LAST:event_jLabel22MouseClicked

    /**
     * Writes an HTML page with the center name, a QR image that encodes the selected form's link,
     * and an instruction line, then opens it.
     */
    private void jLabel3MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel3MouseClicked
        int gform_ind = jComboBox2.getSelectedIndex();
        if (gform_ind <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Google form");
            return;
        }
            // formlink_lst comes from the same forms load as the combo, so the combo index minus
            // one picks the matching link.
            String form_link_cur=formlink_lst.get(gform_ind-1).toString();
            String data="";
            String tableStr = "";

            tableStr += "<html><body>";

            tableStr += "<table border=\"0\" align=\"center\" style=\"width: 50%px; font-family: lato; font-size:16px; border-collapse:collapse;\">";
            tableStr += "<tbody>";
            
            tableStr += "<TR><TD align=\"center\"><Strong><span style=\"font-size:30px;\">"+centername_cur+"'s</TD></TR>";
            
            tableStr += "<TR><TD align=\"center\"><Strong><span style=\"font-size:15px;\">";
            tableStr += "<BR></BR>";
            tableStr += "<BR></BR>";
            tableStr += "<BR></BR>";
            tableStr += "<BR></BR>";
            
            // generate_qr_code_book returns markup whose image address carries the form link as
            // its data parameter.
            tableStr += generate_qr_code_book(form_link_cur);
            
            tableStr += "<BR></BR>";
            tableStr += "<BR></BR>";
            tableStr += "<BR></BR>";
            tableStr += "<BR></BR>";
            
            tableStr += "</TD></TR>";

          
            tableStr += "<TR><TD align=\"center\"><Strong><span style=\"font-size:25px;\">TRUEGUIDE ACADEMIC MANAGEMENT SYSTEM</TR></TD>";

            tableStr += "</tbody></table>";
            tableStr += "<br><br><br><table border=\"0\" align=\"center\" style=\"width: 50%; font-family: lato; font-size:16px; border-collapse:collapse;\"><tbody>";
            tableStr += "<tr><td align=\"center\"><Strong><b>Scan This QR CODE to fill your Admission and Enquiry Details as prescribed by your institute</td></tr>";
            tableStr += "</tbody></table>";
            tableStr += "</body></html>";
            // The file name includes linked_instname, so each institute gets its own file,
            // rewritten on each run.
            String fileName = "QR_Code_For_Online_Enquiry_Admissions_" + admin.glbObj.linked_instname + ".html";
            admin.glbObj.filepath = "./attendance_reports./";
            admin.glbObj.htmlPath = admin.glbObj.filepath + fileName;
            admin.create_report_new(tableStr);

            try {
                new HtmlEditorKitTest(admin.glbObj.htmlPath);
            } catch (URISyntaxException exm) {
                Logger.getLogger(SMS_Reports.class.getName()).log(Level.SEVERE, null, exm);
            }
    }//GEN-LAST:event_jLabel3MouseClicked

    /**
     * Hands the selected response to the confirm-admission window through glbObj fields. Table row
     * r indexes the row lists directly. This works because rows are added in list order and
     * jTable1 has no sorter.
     */
    private void jLabel2MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel2MouseClicked
        int r=jTable1.getSelectedRow();
        if(r==-1){
            JOptionPane.showMessageDialog(null, "Please select the query");
            return;
        }
        
        // The row's admission date, user id, query id, admitted class id, email and form class
        // name become the current values that the confirm window reads.
        admin.glbObj.admt_dt_cur=admdt.get(r).toString();
        admin.glbObj.admt_usrid_cur=usrid_lst.get(r).toString();
        admin.glbObj.form_query_id_cur=queryid_lst.get(r).toString();
        admin.glbObj.admclassid_cur=admclassid_lst.get(r).toString();
        admin.glbObj.femail_id_cur=femail_id.get(r).toString();
         admin.glbObj.form_classname_cur=admitingstd.get(r).toString();
        String coarse_cur=coarse.get(r).toString();
        System.out.println("attached_formfilter_lst===="+attached_formfilter_lst);
        System.out.println("coarse_cur===="+coarse_cur);
        System.out.println("attached_instid_lst===="+attached_instid_lst);
       
        // The row's course text is mapped back to its institute by an exact indexOf match in the
        // attached filter list. The lists must therefore come from the same form selection as the
        // loaded rows.
        int inst_ind= attached_formfilter_lst.indexOf(coarse_cur);
        if(inst_ind==-1){
            JOptionPane.showMessageDialog(null,"Invalid Course");
            return;
        }
        admin.glbObj.form_instid=attached_instid_lst.get(inst_ind).toString();
        admin.glbObj.form_instname=attached_instname.get(inst_ind).toString();
        
        // form_open is set before the window opens and stays true until other code clears it.
        // While it is true, back, load, search and a second confirm all refuse to run.
        if(admin.glbObj.form_open==false ){
              admin.glbObj.form_open=true;
       
            admin.log.error_code=0;
            VerifyDataAndConfirmAdmission obj = new VerifyDataAndConfirmAdmission();
            obj.setVisible(true);
        }
        else{
            JOptionPane.showMessageDialog(null, "Please close opened Form first..");
            return;
        }
     
        
    }//GEN-LAST:event_jLabel2MouseClicked

    /**
     * Runs on every selection change of the form combo, including changes caused by removeAllItems
     * and addItem. The course combo is always rebuilt starting with its placeholder.
     */
    private void jComboBox2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox2ActionPerformed
        int ind=jComboBox2.getSelectedIndex();
        if(ind<=0){
            jComboBox7.removeAllItems();
            jComboBox7.addItem("Select");
        }
        else{
            jComboBox7.removeAllItems();
            jComboBox7.addItem("Select");

            String form_enq_id_cur=form_enqid_lst.get(ind-1).toString();
            // The attached lists are replaced before the query runs. genMap's lists are stored
            // before the error check.
            attached_instid_lst=null;
            attached_formfilter_lst=null;
            admin.glbObj.tlvStr2="select tsheetidtoinsttbl.instid,formfilter,instname from trueguide.tsheetidtoinsttbl,trueguide.pinsttbl where tsheetidtoinsttbl.instid=pinsttbl.instid and pinsttbl.cid='"+admin.glbObj.cid+"' and enqid='"+form_enq_id_cur+"'";
            admin.get_generic_ex("");
            attached_instid_lst=(List) admin.glbObj.genMap.get("1"); 
            attached_formfilter_lst=(List) admin.glbObj.genMap.get("2");  
            attached_instname=(List) admin.glbObj.genMap.get("3"); 
            // Code 2 means no institute is attached to this form. The table is cleared, and the
            // course combo keeps only its placeholder.
            if (admin.log.error_code == 2) {
                DefaultTableModel model = null;
                model = (DefaultTableModel) jTable1.getModel();
                while (model.getRowCount() > 0) {
                    model.removeRow(0);
                }
                JOptionPane.showMessageDialog(null, "Atleast one institute must be Attach to the form and include that as a filter in google form");
                return;
            }
            
            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                return;
            }
            // Courses are added in the order of attached_instid_lst, so the course index minus one
            // picks the matching instid, filter text and name.
            for(int i=0;attached_instid_lst!=null && i<attached_instid_lst.size();i++){
                 jComboBox7.addItem(attached_formfilter_lst.get(i).toString());
            }
        }
    }//GEN-LAST:event_jComboBox2ActionPerformed

    /**
     * Loads the classes of the institute behind the selected course into the class combo.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
        int gform_ind = jComboBox2.getSelectedIndex();
        if (gform_ind <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Google form");
            return;
        }
        String form_enqid_cur=form_enqid_lst.get(gform_ind-1).toString();
        
        int coarse_ind=jComboBox7.getSelectedIndex();
        // Without a course, the class filter is switched off and reset to its placeholder.
        // setSelectedIndex(0) relies on the "Select" item added in the constructor.
        if (coarse_ind <= 0) {
            jButton3.setEnabled(false);
            jComboBox4.setSelectedIndex(0);
            jComboBox4.setEnabled(false);
            return;
        }
        
        // The course combo index also indexes attached_instid_lst, because both lists were filled
        // in the same order.
        String attached_instid_cur=attached_instid_lst.get(coarse_ind-1).toString();
        
        // Distinct class ids, ordered by their serial number, taken by joining the institute-class
        // link table with the class table.
        admin.glbObj.tlvStr2 = "select distinct(tinstclasstbl.classid),classname,srno from trueguide.tinstclasstbl,trueguide.pclasstbl where instid='"+attached_instid_cur+"' and tinstclasstbl.classid=pclasstbl.classid order by srno";
        admin.get_generic_ex("");
        classid_lst=(List) admin.glbObj.genMap.get("1");
        classname_lst=(List) admin.glbObj.genMap.get("2");
         if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                return;
          }
         // The class combo is rebuilt only on success. Load Students reads classid_lst at the
         // class combo index minus one.
         jComboBox4.removeAllItems();
         jComboBox4.addItem("Select");
         for(int i=0;classid_lst!=null && i<classid_lst.size();i++){
             jComboBox4.addItem(classname_lst.get(i).toString());
         }
         
    }//GEN-LAST:event_jButton3ActionPerformed

    /**
     * Ticking Confirmed Admissions clears Pending, enables the class filter and loads classes at
     * once. jButton3 must be enabled before doClick, because a disabled button ignores doClick.
     */
    private void jCheckBox1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox1ActionPerformed
        if(jCheckBox1.isSelected()){
            jCheckBox2.setSelected(false);
            jButton3.setEnabled(true);
            jComboBox4.setEnabled(true);
            jButton3.doClick();
        }else{
            jButton3.setEnabled(false);
            jComboBox4.setSelectedIndex(0);
            jComboBox4.setEnabled(false);
        }
    }//GEN-LAST:event_jCheckBox1ActionPerformed

    private void jComboBox4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox4ActionPerformed
       
    }//GEN-LAST:event_jComboBox4ActionPerformed

    /**
     * setSelected does not fire jCheckBox1's action listener, so the class combo stays enabled.
     * The class filter is ignored anyway, since only the Confirmed branch reads it.
     */
    private void jCheckBox2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox2ActionPerformed
        jCheckBox1.setSelected(false);
        
    }//GEN-LAST:event_jCheckBox2ActionPerformed

    /**
     * Writes one student's admission details into the student info table. Every value is escaped,
     * check_if_exists decides between insert and update, and the statement runs through
     * non_select.
     */
    private void insert_student_adm_records(String studname, String fthrname, String mthrname, String dob, String age, String gender, 
            String religion, String stud_caste, String stud_sub_caste, String fthr_caste, String mthr_caste, String categry, 
            String blood_group, String adm_cls, String mthr_tongue, String prev_sch_name, String stud_dist, String stud_citys, 
            String address, String stud_mob_no, String email, String fthr_mob_no, String mthr_mob_no, String bank_ac_no, String ifsc, 
            String land_localty, String handicap, String adm_rte, String fthr_adhr_no, String mthr_adhr_no, String age_approx,
            String adhr_UID_no, String urban_rural, String fthr_sub_caste, String mthr_sub_caste, String belong_bpl, String bpl_no, 
            String Special, String laxmi_bond, String bmtc_reqmt, String Semester, String Stream, String medium_inst, String Section, 
            String Language, String prv_sch_state, String tc_date, String tc_no, String prv_sch_type, String prv_sch_pincode, 
            String prv_sch_dist, String prv_sch_taluk, String prv_sch_city, String prv_schs, String stud_pin_code, String fthr_email, 
            String mthr_email, String instid, String studid, String usrid) {

        // Each value passes through sql_literal, so embedded quotes are doubled and a null
        // argument becomes the text "null".
        studname = sql_literal(studname);
        fthrname = sql_literal(fthrname);
        mthrname = sql_literal(mthrname);
        dob = sql_literal(dob);
        age = sql_literal(age);
        gender = sql_literal(gender);
        religion = sql_literal(religion);
        stud_caste = sql_literal(stud_caste);
        stud_sub_caste = sql_literal(stud_sub_caste);
        fthr_caste = sql_literal(fthr_caste);
        mthr_caste = sql_literal(mthr_caste);
        categry = sql_literal(categry);
        blood_group = sql_literal(blood_group);
        adm_cls = sql_literal(adm_cls);
        mthr_tongue = sql_literal(mthr_tongue);
        prev_sch_name = sql_literal(prev_sch_name);
        stud_dist = sql_literal(stud_dist);
        stud_citys = sql_literal(stud_citys);
        address = sql_literal(address);
        stud_mob_no = sql_literal(stud_mob_no);
        email = sql_literal(email);
        fthr_mob_no = sql_literal(fthr_mob_no);
        mthr_mob_no = sql_literal(mthr_mob_no);
        bank_ac_no = sql_literal(bank_ac_no);
        ifsc = sql_literal(ifsc);
        land_localty = sql_literal(land_localty);
        handicap = sql_literal(handicap);
        adm_rte = sql_literal(adm_rte);
        fthr_adhr_no = sql_literal(fthr_adhr_no);
        mthr_adhr_no = sql_literal(mthr_adhr_no);
        age_approx = sql_literal(age_approx);
        adhr_UID_no = sql_literal(adhr_UID_no);
        urban_rural = sql_literal(urban_rural);
        fthr_sub_caste = sql_literal(fthr_sub_caste);
        mthr_sub_caste = sql_literal(mthr_sub_caste);
        belong_bpl = sql_literal(belong_bpl);
        bpl_no = sql_literal(bpl_no);
        Special = sql_literal(Special);
        laxmi_bond = sql_literal(laxmi_bond);
        bmtc_reqmt = sql_literal(bmtc_reqmt);
        Semester = sql_literal(Semester);
        Stream = sql_literal(Stream);
        medium_inst = sql_literal(medium_inst);
        Section = sql_literal(Section);
        Language = sql_literal(Language);
        prv_sch_state = sql_literal(prv_sch_state);
        tc_date = sql_literal(tc_date);
        tc_no = sql_literal(tc_no);
        prv_sch_type = sql_literal(prv_sch_type);
        prv_sch_pincode = sql_literal(prv_sch_pincode);
        prv_sch_dist = sql_literal(prv_sch_dist);
        prv_sch_taluk = sql_literal(prv_sch_taluk);
        prv_sch_city = sql_literal(prv_sch_city);
        prv_schs = sql_literal(prv_schs);
        stud_pin_code = sql_literal(stud_pin_code);
        fthr_email = sql_literal(fthr_email);
        mthr_email = sql_literal(mthr_email);
        instid = sql_literal(instid);
        studid = sql_literal(studid);
        usrid = sql_literal(usrid);

        // check_if_exists returns false only when its query reports no rows. Any other result
        // leads to the update branch.
        boolean ret=check_if_exists(studid, instid);
        String q="";
        if(ret==false){
            q="insert into trueguide.tstudinfotbl (name,fthrname,mthrname,dob,age,gender,religion,"
                + "caste,subcaste,fcaste,mcaste,category,bldgrp,admitingstd,mthrtng,prevschool,prmntdist,prmntcity,"
                + "prmntarea,mobno,email,fmobno,mmobno,acctno,ifsc,"
                + "prmntlandmrk,handicap,rte,"
                + "fthradrhno,mthradrhno,ageapprotn,adhruidno,urbanrural,fthrsubcaste,mthrsubcaste,belongtobpl,bplcardno,"
                + "special,bhagyalaxmibond,bmtcreqmt,semester,stream,mediumofinst,section,"
                + "language,prvschstate,tcdate,tcno,prvschtype,prvschpincode,prvschdist,"
                + "prvschtluk,prvschcity,prvschs,studpincode,fthremail,mthremail,instid,studid,usrid)"
                + "values ('" + studname + "','" + fthrname + "','" + mthrname + "','" + dob + "','" + age + "',"
                + "'" + gender + "','" + religion + "','" + stud_caste + "','" + stud_sub_caste + "','" + fthr_caste + "',"
                + "'" + mthr_caste + "','" + categry + "','" + blood_group + "','" + adm_cls + "','" + mthr_tongue + "',"
                + "'" + prev_sch_name + "','" + stud_dist + "','" + stud_citys + "',"
                + "'" + address + "','" + stud_mob_no + "','" + email + "','" + fthr_mob_no + "',"
                + "'" + mthr_mob_no + "','" + bank_ac_no + "','" + ifsc + "',"
                + "'" + land_localty + "','" + handicap + "','" + adm_rte + "',"
                + "'" + fthr_adhr_no + "','" + mthr_adhr_no + "','" + age_approx + "','" + adhr_UID_no+ "','" + urban_rural + "'," + "'" + fthr_sub_caste + "',"
                + "'" + mthr_sub_caste + "','" + belong_bpl + "','" + bpl_no + "'," + "'" + Special + "','" + laxmi_bond + "',"
                + "'" + bmtc_reqmt + "','" + Semester + "','" + Stream + "','" + medium_inst + "',"
                + "'" + Section + "','" + Language + "','" + prv_sch_state + "','" + tc_date + "',"
                + "'" + tc_no + "','" + prv_sch_type + "','" + prv_sch_pincode + "',"
                + "'" + prv_sch_dist + "','" + prv_sch_taluk + "','" + prv_sch_city + "','" + prv_schs + "',"
                + "'" + stud_pin_code + "','" + fthr_email + "','" + mthr_email + "','"+instid+"','"+studid+"','"+usrid+"')";
                 
        }
        else{
          // The update matches on studid, instid and usrid together and leaves those three columns
          // unchanged. The insert sets all three.
          q="update trueguide.tstudinfotbl set  name='" + studname + "',"
                + "fthrname='" + fthrname + "',"
                + "mthrname='" + mthrname + "',"
                + "dob='" + dob + "',"
                + "age='" + age + "',"
                + "gender='" + gender + "',"
                + "religion='" + religion + "',"
                + "caste='" + stud_caste + "',"
                + "subcaste='" + stud_sub_caste + "',"
                + "fcaste='" + fthr_caste + "',"
                + "mcaste='" + mthr_caste + "',"
                + "category='" + categry + "',"
                + "bldgrp='" + blood_group + "',"
                + "admitingstd='" + adm_cls + "',"
                + "mthrtng='" + mthr_tongue + "',"
                + "prevschool='" + prev_sch_name + "',"
                + "prmntdist='" + stud_dist + "',"
                + "prmntcity='" + stud_citys + "',"
                + "prmntarea='" + address + "',"
                + "mobno='" + stud_mob_no + "',"
                + "email='" + email + "',"
                + "fmobno='" + fthr_mob_no + "',"
                + "mmobno='" + mthr_mob_no + "',"
                + "acctno='" + bank_ac_no + "',"
                + "ifsc='" + ifsc + "',"
                + "prmntlandmrk='" + land_localty + "',"
                + "handicap='" + handicap + "',"
                + "rte='" + adm_rte + "',"
                + "fthradrhno='" + fthr_adhr_no + "',"
                + "mthradrhno='" + mthr_adhr_no + "',"
                + "ageapprotn='" + age_approx + "',"
                + "adhruidno='" + adhr_UID_no + "',"
                + "urbanrural='" + urban_rural + "',"
                + "fthrsubcaste='" + fthr_sub_caste + "',"
                + "mthrsubcaste='" + mthr_sub_caste + "',"
                + "belongtobpl='" + belong_bpl + "',"
                + "bplcardno='" + bpl_no + "',"
                + "special='" + Special + "',"
                + "bhagyalaxmibond='" + laxmi_bond + "',"
                + "bmtcreqmt='" + bmtc_reqmt + "',"
                + "semester='" + Semester + "',"
                + "stream='" + Stream + "',"
                + "mediumofinst='" + medium_inst + "',"
                + "section='" + Section + "',"
                + "language='" + Language + "',"
                + "prvschstate='" + prv_sch_state + "',"
                + "tcdate='" + tc_date + "',"
                + "tcno='" + tc_no + "',"
                + "prvschtype='" + prv_sch_type + "',"
                + "prvschpincode='" + prv_sch_pincode + "',"
                + "prvschdist='" + prv_sch_dist + "',"
                + "prvschtluk='" + prv_sch_taluk + "',"
                + "prvschcity='" + prv_sch_city + "',"
                + "prvschs='" + prv_schs + "',"
                + "studpincode='" + stud_pin_code + "',"
                + "fthremail='" + fthr_email + "',"
                + "mthremail='" + mthr_email + "'"
                + " where studid='" + studid + "' and instid='"+instid+"' and usrid='"+usrid+"'";
                
        }
        // The outcome stays in admin.log.error_code for the caller to check.
        admin.non_select(q);
    }

    /**
     * String.valueOf turns null into "null". Each single quote is doubled, so "O'Neil" becomes
     * "O''Neil".
     */
    private String sql_literal(String value) {
        return String.valueOf(value).replace("'", "''");
    }

    /**
     * Looks for a joined student and info row with this studid and instid. Only error code 2 (no
     * rows) gives false; success and every other code give true.
     */
    private boolean check_if_exists(String studid, String instid) {
        boolean check=false;
        admin.glbObj.tlvStr2="select classid,secdesc,batchid from trueguide.tstudenttbl,trueguide.tstudinfotbl where "
                +"tstudinfotbl.studid=tstudenttbl.studid and tstudinfotbl.instid='"+instid+"' and tstudinfotbl.studid='"+studid+"'";
         admin.get_generic_ex("");
          if (admin.log.error_code == 2) {
              return false;
          }
        return true;
    }
  
    /**
     * Returns HTML for a QR image: a small script block with a jQuery include, then an img tag.
     * The image address is a public QR-code service URL passed through mapUrl, with the data
     * string appended after "data=". The size parameter asks for a 1000x1000 image, drawn at
     * 125x125.
     */
    public String generate_qr_code_book(String data) {
        String str = "";
        str += "<script src=\"http://ajax.googleapis.com/ajax/libs/jquery/1.11.2/jquery.min.js\"></script> ";
        str += "<script type=\"text/javascript\"> ";
        str += "function generateBarCode() ";
        str += "{ ";
        str += "var nric = $('#text').val(); ";
        str += "} ";
        str += " </script>";
        str += " <type=\"text\"";
        str += "style=\"Width:40%\"";
        str += " onblur='generateBarCode();'/>";
        str += " <img id='barcode'";
        str += " src=\"" + trueguidelibrary.TrueGuideLibrary.mapUrl("https://api.qrserver.com/v1/create-qr-code/?data=") + data + "&amp;size=1000x1000\"";
        str += " alt=\"\"";
        str += " title=\"HELLO\"";
        str += " width=\"125\"";
        str += " height=\"125\"/>";
        return str;
    }
    
    /**
     * Stand-alone launcher. It applies Nimbus when that look and feel is installed and otherwise
     * keeps the default, logging any failure. The frame is built on the event dispatch thread. The
     * admin field initializer reads New_Login_TGDashboard.admin, so that must already be set.
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        try {
          for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
            if ("Nimbus".equals(info.getName())) {
              javax.swing.UIManager.setLookAndFeel(info.getClassName());
              break;
            }
          }
        }
         catch (ClassNotFoundException ex) {
          Logger.getLogger(StaffenquiriesandboardingGoogleForm.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
          Logger.getLogger(StaffenquiriesandboardingGoogleForm.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
          Logger.getLogger(StaffenquiriesandboardingGoogleForm.class.getName()).log(Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
          Logger.getLogger(StaffenquiriesandboardingGoogleForm.class.getName()).log(Level.SEVERE, null, ex);
        }
        //</editor-fold>
        /* Create and display the form */
        
          java.awt.EventQueue.invokeLater(new Runnable() {
          public void run() {
            new StaffenquiriesandboardingGoogleForm().setVisible(true);
          }
        });
        
    }

    /**
     * Reports whether a student has no dependent rows. Six tables are checked in turn, and the
     * first query that returns rows (code 0) gives false. Any other code, including 2 for no rows
     * and any error, moves on, so true means none of the six returned rows.
     */
    private boolean isDeletable(String studid) {
          boolean r=true;
          admin.glbObj.tlvStr2="select studid from trueguide.tstudmarkstbl where studid='"+studid+"'";
          admin.get_generic_ex("");
          if (admin.log.error_code == 0) {
              return false;
          }
          
          admin.glbObj.tlvStr2="select studid from trueguide.tstudfeestranstbl where studid='"+studid+"' and del='0'";
          admin.get_generic_ex("");
          if (admin.log.error_code == 0) {
              return false;
          }
          admin.glbObj.tlvStr2="select studid from trueguide.tattendencetbl where studid='"+studid+"'";
          admin.get_generic_ex("");
          if (admin.log.error_code == 0) {
              return false;
          }
          
           admin.glbObj.tlvStr2="select studid from trueguide.onlineexamanstbl where studid='"+studid+"'";
          admin.get_generic_ex("");
          if (admin.log.error_code == 0) {
              return false;
          }
          
           admin.glbObj.tlvStr2="select studid from trueguide.tliveconfstudattendtbl where studid='"+studid+"'";
          admin.get_generic_ex("");
          if (admin.log.error_code == 0) {
              return false;
          }
          
          admin.glbObj.tlvStr2="select studid from trueguide.tconsoleattendencetbl where studid='"+studid+"'";
          admin.get_generic_ex("");
          if (admin.log.error_code == 0) {
              return false;
          }
          
        
        return true;
    }
    /**
     * Deletes the student's rows from seven tables in a fixed order. Code 101 stops at once with
     * false, and deletes already run stay done. Any other error is reset to 0 and the next table
     * is tried, so true means no connection failure was seen.
     */
    private boolean ForcedDelete(String studid) {
         boolean r=true;
         String query="";
          query="delete from trueguide.tstudmarkstbl where studid='"+studid+"'";
          admin.non_select(query);
           if (admin.log.error_code== 101) {
              return false;
          }
          if (admin.log.error_code != 0) {
              admin.log.error_code=0;
          }
          
          query="delete from trueguide.tstudfeestranstbl where studid='"+studid+"'";
          admin.non_select(query);
          if (admin.log.error_code== 101) {
              return false;
          }
          if (admin.log.error_code != 0) {
              admin.log.error_code=0;
          }
          
          query="delete from trueguide.tinstincmliabilitytbl where studid='"+studid+"'";
          admin.non_select(query);
          if (admin.log.error_code== 101) {
              return false;
          }
          if (admin.log.error_code != 0) {
              admin.log.error_code=0;
          }
          
          query="delete from trueguide.tattendencetbl where studid='"+studid+"'";
          admin.non_select(query);
          if (admin.log.error_code== 101) {
              return false;
          }
          if (admin.log.error_code != 0) {
              admin.log.error_code=0;
          }
           query="delete from trueguide.onlineexamanstbl where studid='"+studid+"'";
          admin.non_select(query);
          if (admin.log.error_code== 101) {
              return false;
          }
          if (admin.log.error_code != 0) {
              admin.log.error_code=0;
          }
          
           query="delete from trueguide.tliveconfstudattendtbl where studid='"+studid+"'";
          admin.non_select(query);
          if (admin.log.error_code== 101) {
              return false;
          }
          if (admin.log.error_code != 0) {
              admin.log.error_code=0;
          }
          
           query="delete from trueguide.tconsoleattendencetbl where studid='"+studid+"'";
          admin.non_select(query);
          if (admin.log.error_code== 101) {
              return false;
          }
          if (admin.log.error_code != 0) {
              admin.log.error_code=0;
          }
          
        return true;
    }
    
    /**
     * Works like ForcedDelete but over five tables, leaving the fee-transaction and liability
     * tables untouched. Every error is reset and the loop continues, so it returns true in all
     * cases.
     */
    private boolean ForcedDelete_2(String studid) {
         boolean r=true;
         String query="";
          query="delete from trueguide.tstudmarkstbl where studid='"+studid+"'";
          admin.non_select(query);
          if (admin.log.error_code != 0) {
              admin.log.error_code=0;
          }
         
          query="delete from trueguide.tattendencetbl where studid='"+studid+"'";
          admin.non_select(query);
          if (admin.log.error_code != 0) {
              admin.log.error_code=0;
          }
           query="delete from trueguide.onlineexamanstbl where studid='"+studid+"'";
          admin.non_select(query);
          if (admin.log.error_code != 0) {
              admin.log.error_code=0;
          }
           query="delete from trueguide.tliveconfstudattendtbl where studid='"+studid+"'";
          admin.non_select(query);
          if (admin.log.error_code != 0) {
              admin.log.error_code=0;
          }
           query="delete from trueguide.tconsoleattendencetbl where studid='"+studid+"'";
          admin.non_select(query);
          if (admin.log.error_code != 0) {
              admin.log.error_code=0;
          }
          
        return true;
    }

    /**
     * Empties the shared global lists used by the student screens and blanks tlvStr2. Each list
     * must already exist, since clear is called on it directly.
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
            admin.glbObj.mobno_lst.clear();  admin.glbObj.adhar_lst.clear();  admin.glbObj.pwd_lst.clear();
            admin.glbObj.contact_no_lst.clear();  admin.glbObj.stud_addrs_lst.clear();  admin.glbObj.dob_lst.clear(); 
            admin.glbObj.mother_name_lst.clear(); admin.glbObj.stud_adm_no_lst.clear();  admin.glbObj.stud_sts_no_lst.clear();    
            admin.glbObj.stud_usn_no_lst.clear(); 
           admin.glbObj.father_name_lst.clear();  admin.glbObj.father_contact.clear();  
           admin.glbObj.mother_contact.clear();   admin.glbObj.stud_caste_lst.clear();
           admin.glbObj.stud_income_lst.clear(); admin.glbObj.stud_lastschl_lst.clear(); admin.glbObj.adm_date_lst.clear();
           admin.glbObj.tlvStr2="";    admin.glbObj.usr_lst.clear();  admin.glbObj.adm_date_lst.clear(); admin.glbObj.quota_lst.clear(); admin.glbObj.prevschname_lst.clear();
            
    }
    
    
    /**
     * Removes every _, &, ^, ', = and @ character. For example, "o'neil_x@y" becomes "oneilxy".
     */
    public String replaceSpecial(String input) {        
        input = input.replace("_", ""); 
        input = input.replace("&", "");
        input = input.replace("^", "");
        input = input.replace("'", "");
        input = input.replace("=", "");
        input = input.replace("@", "");
        input = input.replace("\\?", "");
        input = input.replace("\\$", "");
        input = input.replace("\\+", "");
        
        return input;
    }
     /**
      * Keeps only printable ASCII from space to tilde, and also drops single quotes and backticks.
      * Control characters and anything above tilde are removed, so "Ré'n`e" becomes "Rne".
      */
     private String clean_string(String sname) {
        int ln = sname.length();
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < ln; i++) {
            char charAt = sname.charAt(i);
            if (charAt < ' ' || charAt > '~' || charAt == '\'' || charAt == '`') {
                // ignore characters we don't want
            } else {
                builder.append(charAt);
            }
        }
        return builder.toString();
    }
     
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton11;
    private javax.swing.JButton jButton18;
    private javax.swing.JButton jButton19;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton20;
    private javax.swing.JButton jButton28;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton9;
    private javax.swing.JCheckBox jCheckBox1;
    private javax.swing.JCheckBox jCheckBox2;
    private javax.swing.JCheckBox jCheckBox3;
    private javax.swing.JCheckBox jCheckBox4;
    private javax.swing.JComboBox<String> jComboBox1;
    private javax.swing.JComboBox jComboBox11;
    private javax.swing.JComboBox<String> jComboBox2;
    private javax.swing.JComboBox jComboBox3;
    private javax.swing.JComboBox<String> jComboBox4;
    private javax.swing.JComboBox<String> jComboBox5;
    private javax.swing.JComboBox<String> jComboBox6;
    private javax.swing.JComboBox<String> jComboBox7;
    private com.toedter.calendar.JDateChooser jDateChooser1;
    private com.toedter.calendar.JDateChooser jDateChooser2;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel20;
    private javax.swing.JLabel jLabel22;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel60;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JTable jTable1;
    private javax.swing.JTextField jTextField1;
    // End of variables declaration//GEN-END:variables

 
    
}
