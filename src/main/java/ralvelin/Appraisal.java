/*
 * Runs a full-screen Swing form that sets up staff appraisal data for one main unit: profiles, the
 * staff bound to each profile, heads and their bindings to profiles, terms for HRMS batches, and
 * managers for a head-profile binding. Most handlers follow one path. They take the unit id from
 * jComboBox2, where index k maps to non_academic_instid_lst entry k-1. They then build a SQL
 * string and send it through the shared admin object, with tlvStr2 and get_generic_ex for reads
 * and non_select for writes. Each checks admin.log.error_code and copies result columns from
 * genMap into parallel list fields and a table. A table row index is used directly as an index
 * into its lists, so both must come from the same load. Each write handler ends by calling doClick
 * on the matching load button, and several loads need an earlier selection in jTable3 or jTable6.
 */
package ralvelin;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import tgadminlibv2.TGAdminGlobal;
import tgadminlibv2.TGAdminLib;

public class Appraisal extends javax.swing.JFrame {
   /**
    * Copied from the static admin field of New_Login_TGDashboard when this frame is constructed.
    * Every query, error code, shared list and translation call on this screen goes through this
    * object, and the constructor dereferences it at once, so the login screen has to have set it
    * before this frame is built.
    */
   public TGAdminLib admin = New_Login_TGDashboard.admin;

    private HtmlEditorKitTest htmlPane;
    /**
     * Moment of construction. The constructor formats it to yyyy-MM-dd text in Sys_Date and parses
     * that back into SysDate, which keeps only the day at midnight. For example, 14:35 on some day
     * becomes 00:00 of the same day.
     */
    Date Sys_date = new Date();
    Date SysDate = null;
    Date curDate = null;
    String Sys_Date = "";
    /**
     * yyyy-MM-dd is the form of every date written to or parsed from the database here. The three
     * date choosers and the term table show dd-MM-yyyy, so jButton3 and jTable4MouseClicked
     * convert between the two forms.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Set by get_edit_permission from the unit's allowedit row; it starts false.
     */
    boolean allow_edit_to_staff = false;

    String auth_pw = null;
    boolean auto_HR_detect = false;
    
    /**
     * Parallel lists filled by jButton13 from the profile query. Index i of each belongs to row i
     * of jTable3, and the bind, update and binding-load handlers read pfid_lst at the selected
     * jTable3 row.
     */
    List pfid_lst=null;
    List profile_lst=null;
    List status_lst=null;
     
    /**
     * Parallel columns of the staff query in jButton10, kept in select order from genMap key "1"
     * (contact_lst) to key "51" (emp_cat_lst). Index i of each list is row i of jTable1, which
     * jButton15 uses to find the usrid of a selected staff row.
     */
    List contact_lst=null;
    List dob_lst=null;
    List age_lst=null;
    List gender_lst=null;
    List spousename_lst=null;
    List address_lst=null;
    List maritalstat_lst=null;
    List uanno_lst=null;
    List esnno_lst=null;
    List qual_lst=null;
    List netexm_lst=null;
    List fdp_lst=null;
    List stat_lst=null;
    List usrname_lst=null;
    List usrid_lst=null;
    List loginId_lst=null;
    List password_lst=null;
    List add_qual_lst=null;
    List nconf_lst=null;
    List inconf_lst=null;
    List npaper_lst=null;
    List intpaper_lst=null;
    List active_memeber_lst=null;
    List passion_mem_lst=null;
    List awards_lst=null;
    List acadmic_exp_lst1=null;
    List ind_exp_lst1=null;
    List pan_lst1=null;
    List dl_lst1=null;
    List adhar_lst1=null;
    List bank_lst=null;
    List bankactno_lst=null;
    List caste_lst=null;
    List religion_lst=null;
    List category_lst=null;
    List bgroup_lst=null;
    List jdate_lst=null;
    List post_lst=null;
    List staff_type_lst=null;
    List this_exp_lst=null;
    List empcode_lst=null;
    List exit_dt_lst=null;
    List dept_lst=null;
    List employment_type_lst=null;
    List exit_reason_lst=null;
    List qual_lst2=null;
    List phy_handi_lst=null;
    List nostdbasicda_lst=null;
    List newbasicda_lst=null;
    List noesi_lst=null;
    List emp_cat_lst=null;
    /**
     * Filled by jButton12 for the staff bound to the selected profile. Index i matches row i of
     * jTable2, and the unbind, inactive and activate handlers read profstafid_lst at the selected
     * jTable2 rows.
     */
    List profstafid_lst=null;
    List Usrname_lst=null;
    List Userid_lst=null;
    List Stafftype_lst=null;
    List Present_lst=null;
    
    
    /**
     * Active CTC rows of the unit, loaded right after the staff query; add_into_table looks a
     * staff member up here by usrid.
     */
    List ctc_usrid_lst=null;
    List ctc_ctc_lst=null;
    
    
    /**
     * Term columns from jButton3, in query order and aligned with jTable4 rows.
     * jTable4MouseClicked and the term update and in-activate handlers read them at the selected
     * row.
     */
    List termid_lst=null;
    List term_lst=null;
    List batchid_lst=null;
    List batch_lst=null;
    List sdate_lst=null;
    List edate_lst=null;
    List goallastdate_lst=null;
    List activestat_lst=null;
    
    /**
     * Head ids and names from jButton4, aligned with jTable5 rows; the head update and bind
     * handlers read headid_lst at the selected rows.
     */
    List headid_lst=null;
    List head_lst=null;
    
    /**
     * Head-profile binding columns from jButton6, aligned with jTable6 rows. The unbind,
     * assign-manager and load-managers handlers take the binding, profile and head ids from the
     * selected jTable6 row.
     */
    List hpbindid_lst1=null;
    List pfid_lst1=null;
    List headid_lst1=null;
    List profile_lst1=null;
    List head_lst1=null;
    
     /**
      * User search results from jButton9. Entry i of these lists is item i+1 of jComboBox3,
      * because item 0 is the "Select User" placeholder.
      */
     List usrid_LsT=null;
    List usrname_LsT=null;
    List mobno_LsT=null;
    List contactno_LsT=null;
    
    /**
     * Manager rows from jButton17 for the binding selected in jTable6, aligned with jTable7 rows.
     */
    List managerid_lst=null;
    List manageruid_lst=null;
    List manager_lst=null;

  


    public  Appraisal() {

        // Must run first, since every later step reads or fills the components it creates.
        initComponents();
        Toolkit toolkit=Toolkit.getDefaultToolkit();
        Dimension dim=toolkit.getScreenSize();
        
        // pack sizes the frame to its layout; setSize then stretches it to the screen size, and
        // the maximized state keeps it covering the screen.
        pack();
        setSize(dim.width,dim.height);
        setExtendedState(JFrame.MAXIMIZED_BOTH);
        // Runs after initComponents and so replaces the EXIT_ON_CLOSE set there; closing the
        // window neither exits nor hides it. The back arrow and the goal approval label are the
        // shown ways to move to another frame.
        setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        
        setLocationRelativeTo(null);
       
      
        
        // Format and parse with the same yyyy-MM-dd pattern so SysDate is today at midnight; a
        // parse failure is only logged.
        Sys_Date=simpleDateFormat.format(Sys_date);
        try {
            SysDate = simpleDateFormat.parse(Sys_Date);
        } catch (ParseException ex) {
            Logger.getLogger(Appraisal.class.getName()).log(Level.SEVERE, null, ex);
        }

        // Fetches post and department names into admin.glbObj, but only for a list that is still
        // null.
        get_post_dept();
        // Item 0 is the "Select" placeholder, so the unit at list index k sits at combo index k+1,
        // and every handler subtracts 1 from the selected index to get the unit id. The loop takes
        // its count from the id list while reading the name list, so both lists need the same
        // length.
        jComboBox2.removeAllItems();
        jComboBox2.addItem("Select");
        if(admin.glbObj.non_academic_instid_lst!=null){
            for(int x=0;x<admin.glbObj.non_academic_instid_lst.size();x++){
                jComboBox2.addItem(admin.glbObj.non_academic_inst_name_lst.get(x).toString());
            }
        }
        // Starts with no faculty chosen: the shared index is reset to -1 and jTable1 selection is
        // cleared together.
        admin.glbObj.faculty_table_indx=-1;
        jTable1.clearSelection();
        
       
          
       
       
       // Selects the unit stored in monther_unit_ind, shifted by one for the placeholder. For
       // example, 0 selects the first unit at index 1, and -1 selects "Select", after which every
       // unit-dependent handler stops with "Please Select the Main unit". Disabling the combo
       // fixes the unit for the life of this frame.
       jComboBox2.setSelectedIndex(admin.glbObj.monther_unit_ind+1);
        jComboBox2.setEnabled(false);
        // Has to follow the selection above, because it reads the selected unit to query the edit
        // flag.
        get_edit_permission();
       
       // Sets the global screen id to 164 and registers this screen's components in the shared
       // language maps before do_translate, which takes no arguments, is called.
       TGAdminGlobal.screenid=164;
       populate_lang_map();
       admin.do_translate();
      
    }

  
    /**
     * Builds every component on one absolute-layout panel placed inside a scroll pane. Each
     * listener only forwards to a handler of this class, and each table model fixes its column
     * headers and which cells accept edits.
     */
    private void initComponents() {

        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jPanel11 = new javax.swing.JPanel();
        jComboBox2 = new javax.swing.JComboBox<>();
        jCheckBox2 = new javax.swing.JCheckBox();
        jButton10 = new javax.swing.JButton();
        jComboBox12 = new javax.swing.JComboBox<>();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jLabel53 = new javax.swing.JLabel();
        jSeparator1 = new javax.swing.JSeparator();
        jLabel54 = new javax.swing.JLabel();
        jPanel12 = new javax.swing.JPanel();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jButton12 = new javax.swing.JButton();
        jButton18 = new javax.swing.JButton();
        jButton19 = new javax.swing.JButton();
        jButton20 = new javax.swing.JButton();
        jDateChooser2 = new com.toedter.calendar.JDateChooser();
        jLabel55 = new javax.swing.JLabel();
        jLabel59 = new javax.swing.JLabel();
        jTextField2 = new javax.swing.JTextField();
        jButton13 = new javax.swing.JButton();
        jScrollPane4 = new javax.swing.JScrollPane();
        jTable3 = new javax.swing.JTable();
        jButton14 = new javax.swing.JButton();
        jButton15 = new javax.swing.JButton();
        jButton1 = new javax.swing.JButton();
        jCheckBox1 = new javax.swing.JCheckBox();
        jSeparator2 = new javax.swing.JSeparator();
        jButton2 = new javax.swing.JButton();
        jComboBox1 = new javax.swing.JComboBox<>();
        jLabel60 = new javax.swing.JLabel();
        jDateChooser3 = new com.toedter.calendar.JDateChooser();
        jLabel62 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jLabel63 = new javax.swing.JLabel();
        jLabel64 = new javax.swing.JLabel();
        jLabel65 = new javax.swing.JLabel();
        jButton3 = new javax.swing.JButton();
        jScrollPane5 = new javax.swing.JScrollPane();
        jTable4 = new javax.swing.JTable();
        jLabel58 = new javax.swing.JLabel();
        jScrollPane6 = new javax.swing.JScrollPane();
        jTable5 = new javax.swing.JTable();
        jTextField3 = new javax.swing.JTextField();
        jLabel67 = new javax.swing.JLabel();
        jButton4 = new javax.swing.JButton();
        jLabel68 = new javax.swing.JLabel();
        jSeparator4 = new javax.swing.JSeparator();
        jButton5 = new javax.swing.JButton();
        jScrollPane7 = new javax.swing.JScrollPane();
        jTable6 = new javax.swing.JTable();
        jButton6 = new javax.swing.JButton();
        jButton7 = new javax.swing.JButton();
        jLabel69 = new javax.swing.JLabel();
        jDateChooser4 = new com.toedter.calendar.JDateChooser();
        jButton8 = new javax.swing.JButton();
        jLabel70 = new javax.swing.JLabel();
        jLabel71 = new javax.swing.JLabel();
        jTextField4 = new javax.swing.JTextField();
        jButton9 = new javax.swing.JButton();
        jComboBox3 = new javax.swing.JComboBox<>();
        jButton11 = new javax.swing.JButton();
        jButton16 = new javax.swing.JButton();
        jButton17 = new javax.swing.JButton();
        jScrollPane8 = new javax.swing.JScrollPane();
        jTable7 = new javax.swing.JTable();
        jLabel72 = new javax.swing.JLabel();
        jLabel56 = new javax.swing.JLabel();

        // The constructor later replaces this with DO_NOTHING_ON_CLOSE.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(102, 102, 102));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // Icons are loaded from /img on the classpath; getResource returns null for a missing
        // file, and ImageIcon then fails while the frame is being built.
        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 50, 40));

        jPanel11.setBackground(new java.awt.Color(102, 102, 102));
        jPanel11.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED, new java.awt.Color(0, 0, 0), new java.awt.Color(0, 0, 0), new java.awt.Color(204, 204, 204), new java.awt.Color(153, 153, 153)));
        jPanel11.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jComboBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });
        jPanel11.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 10, 260, 30));

        jCheckBox2.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox2.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jCheckBox2.setForeground(new java.awt.Color(255, 255, 255));
        jCheckBox2.setText("INACTIVE");
        jCheckBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox2ActionPerformed(evt);
            }
        });
        jPanel11.add(jCheckBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, 90, 30));

        jButton10.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton10.setText("Load All Staff");
        jButton10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton10ActionPerformed(evt);
            }
        });
        jPanel11.add(jButton10, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 50, 130, 30));

        // Index 0 "ALL" adds no filter; indexes 1 to 3 become employmenttype 0 to 2 in jButton10.
        // For example, "PERMANENT" at index 2 filters on employmenttype=1.
        jComboBox12.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "ALL", "TEMPORARY", "PERMANENT", "AIDED" }));
        jPanel11.add(jComboBox12, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 50, 90, 30));

        jTable1.setBackground(new java.awt.Color(204, 204, 255));
        jTable1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Sl No", "Faculty Name", "Faculty Type"
            }
        ) {
            // All three columns are read-only; rows are added only by add_into_table.
            boolean[] canEdit = new boolean [] {
                false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        // JTable allows multi-row selection by default, which jButton15 uses to bind several staff
        // members in one action.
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
        jScrollPane2.setViewportView(jTable1);

        jPanel11.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 90, 330, 310));

        jLabel53.setFont(new java.awt.Font("Arial Unicode MS", 0, 16)); // NOI18N
        jLabel53.setForeground(new java.awt.Color(255, 255, 255));
        jLabel53.setText("Main Unit:");
        jPanel11.add(jLabel53, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 70, 30));

        jPanel1.add(jPanel11, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 40, 350, 410));
        jPanel1.add(jSeparator1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 38, 1360, -1));

        jLabel54.setFont(new java.awt.Font("Arial Unicode MS", 1, 18)); // NOI18N
        jLabel54.setForeground(new java.awt.Color(255, 255, 255));
        jLabel54.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/goal.png"))); // NOI18N
        jLabel54.setText("Staff Goal Approval");
        jLabel54.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel54MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel54, new org.netbeans.lib.awtextra.AbsoluteConstraints(810, 40, 200, 40));

        jPanel12.setBackground(new java.awt.Color(102, 102, 102));
        jPanel12.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED, new java.awt.Color(0, 0, 0), new java.awt.Color(0, 0, 0), new java.awt.Color(204, 204, 204), new java.awt.Color(153, 153, 153)));
        jPanel12.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jTable2.setBackground(new java.awt.Color(204, 204, 255));
        jTable2.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        // The fourth column shows the binding's own status from tapprslprofstafftbl, not the staff
        // status shown in jTable1.
        jTable2.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Sl No", "Faculty Name", "Faculty Type", "Present"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false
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
        jTable2.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTable2KeyPressed(evt);
            }
        });
        jScrollPane3.setViewportView(jTable2);

        jPanel12.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 90, 320, 310));

        jButton12.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton12.setText("Load Binded Staff");
        jButton12.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton12ActionPerformed(evt);
            }
        });
        jPanel12.add(jButton12, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 140, 30));

        jButton18.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton18.setText("Unbind Staff");
        jButton18.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton18ActionPerformed(evt);
            }
        });
        jPanel12.add(jButton18, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 10, 140, 30));

        jButton19.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton19.setText("InActive Profile Staff");
        jButton19.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton19ActionPerformed(evt);
            }
        });
        jPanel12.add(jButton19, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 50, 160, 30));

        jButton20.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton20.setText("Activate Profile Staff");
        jButton20.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton20ActionPerformed(evt);
            }
        });
        jPanel12.add(jButton20, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, 160, 30));

        jPanel1.add(jPanel12, new org.netbeans.lib.awtextra.AbsoluteConstraints(1020, 40, 340, 410));

        jDateChooser2.setBackground(new java.awt.Color(0, 0, 51));
        // The choosers display dd-MM-yyyy; handlers convert their Date values with
        // simpleDateFormat before saving.
        jDateChooser2.setDateFormatString("dd-MM-yyyy");
        jPanel1.add(jDateChooser2, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 780, 140, 30));

        jLabel55.setFont(new java.awt.Font("Arial Unicode MS", 1, 24)); // NOI18N
        jLabel55.setForeground(new java.awt.Color(255, 255, 255));
        jLabel55.setText("APPRAISAL");
        jPanel1.add(jLabel55, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, 0, 140, 40));

        jLabel59.setFont(new java.awt.Font("Arial Unicode MS", 0, 16)); // NOI18N
        jLabel59.setForeground(new java.awt.Color(255, 255, 255));
        jLabel59.setText("Enter Head : ");
        jPanel1.add(jLabel59, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 460, 80, 30));
        jPanel1.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(410, 70, 320, 30));

        jButton13.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton13.setText("Load ");
        jButton13.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton13ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton13, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 120, -1, 30));

        // Filled by jButton13. The selected row index picks the profile id out of pfid_lst for the
        // bind, update and binding-load handlers.
        jTable3.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Sl No", "Profile Id", "Profile Name", "Status"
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
        jScrollPane4.setViewportView(jTable3);

        jPanel1.add(jScrollPane4, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 160, 650, 290));

        jButton14.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton14.setText("Add ");
        jButton14.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton14ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton14, new org.netbeans.lib.awtextra.AbsoluteConstraints(440, 120, -1, 30));

        jButton15.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton15.setText("Bind Staff To Profile");
        jButton15.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton15ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton15, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, 120, 170, 30));

        jButton1.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jButton1.setText("Update");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(520, 120, -1, 30));

        jCheckBox1.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox1.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jCheckBox1.setForeground(new java.awt.Color(255, 255, 255));
        jCheckBox1.setText(" Active Profile");
        jCheckBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox1ActionPerformed(evt);
            }
        });
        jPanel1.add(jCheckBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(740, 70, -1, 30));

        jSeparator2.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(0, 0, 0), 1, true));
        jPanel1.add(jSeparator2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 698, 1350, -1));

        jButton2.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton2.setText("Load Batches");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 740, -1, 30));

        jComboBox1.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jComboBox1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select Batch" }));
        jPanel1.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 740, 220, 30));

        jLabel60.setFont(new java.awt.Font("Arial Unicode MS", 0, 16)); // NOI18N
        jLabel60.setForeground(new java.awt.Color(255, 255, 255));
        jLabel60.setText("S_Date :");
        jPanel1.add(jLabel60, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 780, 60, 30));

        jDateChooser3.setBackground(new java.awt.Color(0, 0, 51));
        jDateChooser3.setDateFormatString("dd-MM-yyyy");
        jPanel1.add(jDateChooser3, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 780, 140, 30));

        jLabel62.setFont(new java.awt.Font("Arial Unicode MS", 0, 16)); // NOI18N
        jLabel62.setForeground(new java.awt.Color(255, 255, 255));
        jLabel62.setText("E_Date :");
        jPanel1.add(jLabel62, new org.netbeans.lib.awtextra.AbsoluteConstraints(220, 780, 60, 30));

        jTextField1.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jPanel1.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(420, 740, 280, 30));

        jLabel63.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel63.setForeground(new java.awt.Color(255, 255, 255));
        jLabel63.setText("Mobile Number :");
        jPanel1.add(jLabel63, new org.netbeans.lib.awtextra.AbsoluteConstraints(710, 740, 100, 30));

        jLabel64.setFont(new java.awt.Font("Arial Unicode MS", 0, 16)); // NOI18N
        jLabel64.setForeground(new java.awt.Color(255, 255, 255));
        jLabel64.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/plus.png"))); // NOI18N
        jLabel64.setText("Add");
        jLabel64.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel64MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel64, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 820, 50, 20));

        jLabel65.setFont(new java.awt.Font("Arial Unicode MS", 0, 16)); // NOI18N
        jLabel65.setForeground(new java.awt.Color(255, 255, 255));
        jLabel65.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/update.png"))); // NOI18N
        jLabel65.setText("Update");
        jLabel65.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel65MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel65, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 820, 70, 20));

        jButton3.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jButton3.setText("Load Terms");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 820, -1, -1));

        jTable4.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Sl No", "Term Id", "Term Name", "Year", "S_Date", "E_Date", "L_Date", "Stat"
            }
        ) {
            // Only the L_Date cell is editable. The handlers that save terms read the dates from
            // the three choosers, not from table cells.
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, true, false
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

        jPanel1.add(jScrollPane5, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 850, 690, 140));

        jLabel58.setFont(new java.awt.Font("Arial Unicode MS", 0, 16)); // NOI18N
        jLabel58.setForeground(new java.awt.Color(255, 255, 255));
        jLabel58.setText("Term Creation");
        jPanel1.add(jLabel58, new org.netbeans.lib.awtextra.AbsoluteConstraints(260, 700, 100, 30));

        // Filled by jButton4; selecting rows picks head ids for the rename and bind handlers.
        jTable5.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Sl No", "Head Id", "Head"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane6.setViewportView(jTable5);

        jPanel1.add(jScrollPane6, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 500, 690, 190));

        jTextField3.setFont(new java.awt.Font("Times New Roman", 0, 16)); // NOI18N
        jPanel1.add(jTextField3, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 460, 200, 30));

        jLabel67.setFont(new java.awt.Font("Arial Unicode MS", 0, 16)); // NOI18N
        jLabel67.setForeground(new java.awt.Color(255, 255, 255));
        jLabel67.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/plus.png"))); // NOI18N
        jLabel67.setText("Add");
        jLabel67.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel67MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel67, new org.netbeans.lib.awtextra.AbsoluteConstraints(290, 460, 50, 30));

        jButton4.setFont(new java.awt.Font("Arial Unicode MS", 0, 16)); // NOI18N
        jButton4.setText("Load Heads");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(440, 460, -1, -1));

        jLabel68.setFont(new java.awt.Font("Arial Unicode MS", 0, 16)); // NOI18N
        jLabel68.setForeground(new java.awt.Color(255, 255, 255));
        jLabel68.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/update.png"))); // NOI18N
        jLabel68.setText("Update");
        jLabel68.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel68MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel68, new org.netbeans.lib.awtextra.AbsoluteConstraints(350, 460, 70, 30));

        jSeparator4.setOrientation(javax.swing.SwingConstants.VERTICAL);
        jPanel1.add(jSeparator4, new org.netbeans.lib.awtextra.AbsoluteConstraints(702, 450, 10, 560));

        jButton5.setFont(new java.awt.Font("Arial Unicode MS", 0, 16)); // NOI18N
        jButton5.setText("Bind Heads To Profile");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(790, 120, -1, 30));

        // Filled by jButton6. The Bindid, HeadId and Prof Id cells mirror hpbindid_lst1,
        // headid_lst1 and pfid_lst1 at the same row.
        jTable6.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Sl No", "Bindid", "HeadId", "Head", "Prof Id", "Profile"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane7.setViewportView(jTable6);

        jPanel1.add(jScrollPane7, new org.netbeans.lib.awtextra.AbsoluteConstraints(710, 500, 650, 190));

        jButton6.setFont(new java.awt.Font("Arial Unicode MS", 0, 16)); // NOI18N
        jButton6.setText("Load Head Binding");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(710, 460, -1, 30));

        jButton7.setFont(new java.awt.Font("Arial Unicode MS", 0, 16)); // NOI18N
        jButton7.setText("UnBind Head From Profile");
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(870, 460, -1, 30));

        jLabel69.setFont(new java.awt.Font("Arial Unicode MS", 0, 16)); // NOI18N
        jLabel69.setForeground(new java.awt.Color(255, 255, 255));
        jLabel69.setText("Goal Set Last Date");
        jPanel1.add(jLabel69, new org.netbeans.lib.awtextra.AbsoluteConstraints(430, 780, 120, 30));

        jDateChooser4.setBackground(new java.awt.Color(0, 0, 51));
        jDateChooser4.setDateFormatString("dd-MM-yyyy");
        jPanel1.add(jDateChooser4, new org.netbeans.lib.awtextra.AbsoluteConstraints(550, 780, 140, 30));

        jButton8.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jButton8.setText("InActive Term");
        jButton8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton8ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton8, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 820, 140, -1));

        jLabel70.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel70.setForeground(new java.awt.Color(255, 255, 255));
        jLabel70.setText("TERM :");
        jPanel1.add(jLabel70, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 740, 60, 30));

        jLabel71.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel71.setForeground(new java.awt.Color(255, 255, 255));
        jLabel71.setText("Assign Manager");
        jPanel1.add(jLabel71, new org.netbeans.lib.awtextra.AbsoluteConstraints(1000, 700, 100, 30));
        jPanel1.add(jTextField4, new org.netbeans.lib.awtextra.AbsoluteConstraints(810, 740, 140, 30));

        jButton9.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jButton9.setText("Search User");
        jButton9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton9ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton9, new org.netbeans.lib.awtextra.AbsoluteConstraints(960, 740, -1, 30));

        // Placeholder at index 0; jButton9 refills the combo with search results after it.
        jComboBox3.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select User" }));
        jPanel1.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(1080, 740, 280, 30));

        jButton11.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jButton11.setText("Update Manager To Head");
        jButton11.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton11ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton11, new org.netbeans.lib.awtextra.AbsoluteConstraints(840, 780, -1, -1));

        jButton16.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jButton16.setText("Delete Manager");
        jPanel1.add(jButton16, new org.netbeans.lib.awtextra.AbsoluteConstraints(1030, 780, -1, -1));

        jButton17.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jButton17.setText("Load Managers");
        jButton17.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton17ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton17, new org.netbeans.lib.awtextra.AbsoluteConstraints(710, 780, -1, -1));

        // Filled by jButton17 with the managers of the binding selected in jTable6.
        jTable7.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Sl No", "Manager_Id", "UserId", "Name"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane8.setViewportView(jTable7);

        jPanel1.add(jScrollPane8, new org.netbeans.lib.awtextra.AbsoluteConstraints(710, 820, 650, 170));

        jLabel72.setFont(new java.awt.Font("Arial Unicode MS", 0, 16)); // NOI18N
        jLabel72.setForeground(new java.awt.Color(255, 255, 255));
        jLabel72.setText("Profile :");
        jPanel1.add(jLabel72, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 70, 50, 30));

        jLabel56.setFont(new java.awt.Font("Arial Unicode MS", 1, 18)); // NOI18N
        jLabel56.setForeground(new java.awt.Color(255, 255, 255));
        jLabel56.setText("Profile Creation");
        jPanel1.add(jLabel56, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 40, 130, 30));

        jScrollPane1.setViewportView(jPanel1);

        // The scroll pane fills the content pane, so the fixed absolute positions inside jPanel1
        // can be scrolled when the screen is smaller than the panel.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 1382, Short.MAX_VALUE)
                .addGap(0, 0, 0))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 970, Short.MAX_VALUE)
                .addGap(0, 0, 0))
        );

        // The constructor packs again afterwards and then resizes the frame to the screen.
        pack();
    }

    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {
        // The label disables itself on the first click so repeated clicks are ignored. Nothing
        // re-enables it here, so when prev_cur is anything but HRMS (case-insensitive) the label
        // stays disabled and the frame stays in place.
        if(jLabel1.isEnabled()==false)return;
        jLabel1.setEnabled(false);

        if (admin.glbObj.prev_cur.equalsIgnoreCase("HRMS")) {
            // Opens the HRMS feature form and hides this frame with setVisible(false) rather than
            // disposing it.
            hrms_feature_form obj = new hrms_feature_form();
            obj.setVisible(true);
            this.setVisible(false);
        }
    }
   

    /**
     * Rebuilds jTable1 from the staff lists loaded by jButton10, one row per usrid_lst entry, in
     * list order. jButton15 relies on this order to map a selected row back to usrid_lst. Every
     * list read inside the loop needs at least as many entries as usrid_lst.
     */
    public void add_into_table(){
        
         DefaultTableModel model = (DefaultTableModel)this.jTable1.getModel();
          // Removing row 0 until none remain empties the model; every loader on this screen starts
          // this way.
          while(model.getRowCount()>0){
              model.removeRow(0);
          }
        String status="";
        String ftype="";
        String clstcr="";
        for(int i=0;i<usrid_lst.size();i++){
                    
                    
                    if(stat_lst.get(i).toString().equals("1")){
                        status="Active";
                    }
                    if(stat_lst.get(i).toString().equals("0")){
                        status="InActive";
                    }
                    if(stat_lst.equals("-1")){
                        status="Blocked";
                    }
                    System.out.println("staff_type_lst=="+staff_type_lst.get(i).toString());
                    // Staff type code 0 shows Teaching, 1 shows Non-Teaching, and the text None
                    // shows None, compared case-insensitively.
                    if(staff_type_lst.get(i).toString().equalsIgnoreCase("0")){
                        ftype="Teaching";
                    }
                    if(staff_type_lst.get(i).toString().equalsIgnoreCase("1")){
                        ftype="Non-Teaching";
                    }
                    if(staff_type_lst.get(i).toString().equalsIgnoreCase("None")){
                        ftype="None";
                    }
                    
                    String active_gross="NA";
                    if(ctc_usrid_lst!=null){
                       int ind=ctc_usrid_lst.indexOf(usrid_lst.get(i).toString());
                       if(ind>-1){
                           active_gross=ctc_ctc_lst.get(ind).toString();
                       }
                    }
                    
                    String noesi=noesi_lst.get(i).toString();
                    if(noesi.equalsIgnoreCase("0"))noesi="NO";
                    if(noesi.equalsIgnoreCase("1"))noesi="YES";
                    
                    
                    // Only the serial number, the upper-cased name and the staff type reach the
                    // table. For example, usrname "abc" at list index 0 becomes row "1, ABC".
                    model.addRow(new Object[]{
                        (i+1),
                        usrname_lst.get(i).toString().toUpperCase(),
                        ftype,
                    });
        }
        

    }
    
    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {
        // A click paints the selection black, and a key press in jTable1KeyPressed switches it
        // back to light gray.
        jTable1.setSelectionBackground(Color.BLACK);
    }

    private void jTable1KeyPressed(java.awt.event.KeyEvent evt) {
      jTable1.setSelectionBackground(Color.lightGray);
      // Any key press clears the teacher fields kept in admin.glbObj and resets faculty_table_indx
      // to -1, the same reset the constructor performs.
      admin.glbObj.teacherid_ctrlpnl="";
      admin.glbObj.ctrl_teacher_userid="";
      admin.glbObj.ctrl_teacher_user_name="";
      admin.glbObj.ctrl_teacher_contact_no="";
      admin.glbObj.cntrl_teacher_mobno="";
      admin.glbObj.teacher_ctrl_pan="";
      admin.glbObj.teacher_ctrl_dl="";
      admin.glbObj.teacher_ctrl_adhar="";
      admin.glbObj.teacher_ctrl_password="";
      admin.glbObj.faculty_table_indx=-1;

    }

    /**
     * Loads the unit's staff, filtered by employment type and by active or inactive status, then
     * the unit's active CTC rows, and rebuilds jTable1.
     */
    private void jButton10ActionPerformed(java.awt.event.ActionEvent evt) {
        
        int munit_ind = jComboBox2.getSelectedIndex();
        if (munit_ind == -1 || munit_ind == 0) {
            JOptionPane.showMessageDialog(null, "Please Select the Main unit");
            return;
        }
        
        
        String filter="";
        int ind=jComboBox12.getSelectedIndex();
        if(ind>0){
            // For example, "AIDED" at index 3 appends " and employmenttype=2" to the query.
            filter=" and employmenttype="+(ind-1);
        }
        
        String staff_status="1";
        // The INACTIVE checkbox switches the query from status 1 staff to status 0 staff.
        if(jCheckBox2.isSelected())staff_status="0";
          
        String instid = admin.glbObj.non_academic_instid_lst.get(munit_ind - 1).toString();
             // Joins user and teacher rows on usrid and orders by name, so jTable1 lists staff
             // alphabetically. The 51 selected columns are read back from genMap keys "1" to "51"
             // in this order.
             admin.glbObj.tlvStr2="select contactno,dob,age,gender,spousename,address,maritalstatus,uanno1,esnno1,qualification1, netexam1,fdp1,tteachertbl.status,usrname,tteachertbl.usrid,mobno,password,tusertbl.add_qual,tusertbl.nconf,tusertbl.inconf,tusertbl.npaper,tusertbl.intpaper,tusertbl.active_memeber,tusertbl.passion_mem, tusertbl.awards,acadmic_exp,indus_exp,pan,dl,adhar,bank,bankactno,caste,religion, category, bgroup,joiningdate,postname,stafftype,experienceyears,tteachertbl.empcode,exitdt,tteachertbl.dept,employmenttype, exitreason, qualification2,handicap,nostdbasicda,newbasicda,noesi,empcat  from trueguide.tusertbl,trueguide.tteachertbl where instid='"+instid+"'  and tteachertbl.status='"+staff_status+"' and tteachertbl.usrid=tusertbl.usrid "+filter+" order by usrname";
             admin.get_generic_ex("");
             
             
             // All staff lists are nulled and reassigned together, so no column from an earlier
             // load sits next to new ones. The error code is checked only after the reassignment.
             emp_cat_lst=null;
            
             noesi_lst=null;
             
             newbasicda_lst=null;
        
             nostdbasicda_lst=null;
        
             phy_handi_lst=null;
            
           qual_lst2=null;
        
           exit_reason_lst=null;
                
           employment_type_lst=null;
               
           dept_lst=null;
        
           exit_dt_lst=null;
                
           empcode_lst=null;
               
           this_exp_lst=null;
                
           staff_type_lst=null;
                
           post_lst=null;
                
           jdate_lst=null;
                
           bgroup_lst=null;
                
           category_lst=null;
                
          religion_lst=null;
                
        caste_lst=null;
                
        bankactno_lst=null;
                
        bank_lst=null;
                
        adhar_lst1=null;
                
        dl_lst1=null;
                
        pan_lst1=null;
                
        ind_exp_lst1=null;
                
        acadmic_exp_lst1=null;
                
        awards_lst=null;
                
        passion_mem_lst=null;
                
        active_memeber_lst=null;
                
        intpaper_lst=null;
                
        npaper_lst=null;
                
        inconf_lst=null;
                
        nconf_lst=null;
                
        add_qual_lst=null;
                
        password_lst=null;
                
        loginId_lst=null;
                
        usrid_lst=null;
                
        usrname_lst=null;
                
        stat_lst=null;
                
        fdp_lst=null;
                
        netexm_lst=null;
                
        qual_lst=null;
                
        esnno_lst=null;
                
        uanno_lst=null;
                
        maritalstat_lst=null;
                
        address_lst=null;
                
        spousename_lst=null;
        gender_lst=null;
        age_lst=null;
        dob_lst=null;
        contact_lst=null;
        
        


        // Keys are 1-based column positions of the select above. For example, key 1 is contactno,
        // key 15 is usrid and key 51 is empcat.
        contact_lst=(List)admin.glbObj.genMap.get("1");
        dob_lst=(List)admin.glbObj.genMap.get("2");
        age_lst=(List)admin.glbObj.genMap.get("3");
        gender_lst=(List)admin.glbObj.genMap.get("4");
        spousename_lst=(List)admin.glbObj.genMap.get("5");
        address_lst=(List)admin.glbObj.genMap.get("6");
        maritalstat_lst=(List)admin.glbObj.genMap.get("7");
        uanno_lst=(List)admin.glbObj.genMap.get("8");
        esnno_lst=(List)admin.glbObj.genMap.get("9");
        qual_lst=(List)admin.glbObj.genMap.get("10");
        netexm_lst=(List)admin.glbObj.genMap.get("11");
        fdp_lst=(List)admin.glbObj.genMap.get("12");
        stat_lst=(List)admin.glbObj.genMap.get("13");
        usrname_lst=(List)admin.glbObj.genMap.get("14");
        usrid_lst=(List)admin.glbObj.genMap.get("15");
        // mobno, the 16th column, is kept in loginId_lst.
        loginId_lst=(List)admin.glbObj.genMap.get("16");
        password_lst=(List)admin.glbObj.genMap.get("17");
        add_qual_lst=(List)admin.glbObj.genMap.get("18");
        nconf_lst=(List)admin.glbObj.genMap.get("19");
        inconf_lst=(List)admin.glbObj.genMap.get("20");
        npaper_lst=(List)admin.glbObj.genMap.get("21");
        intpaper_lst=(List)admin.glbObj.genMap.get("22");
        active_memeber_lst=(List)admin.glbObj.genMap.get("23");
        passion_mem_lst=(List)admin.glbObj.genMap.get("24");
        awards_lst=(List)admin.glbObj.genMap.get("25");
        acadmic_exp_lst1=(List)admin.glbObj.genMap.get("26");
        ind_exp_lst1=(List)admin.glbObj.genMap.get("27");
        pan_lst1=(List)admin.glbObj.genMap.get("28");
        dl_lst1=(List)admin.glbObj.genMap.get("29");
        adhar_lst1=(List)admin.glbObj.genMap.get("30");
        bank_lst=(List)admin.glbObj.genMap.get("31");
        bankactno_lst=(List)admin.glbObj.genMap.get("32");
        caste_lst=(List)admin.glbObj.genMap.get("33");
        religion_lst=(List)admin.glbObj.genMap.get("34");
        category_lst=(List)admin.glbObj.genMap.get("35");
        bgroup_lst=(List)admin.glbObj.genMap.get("36");
        jdate_lst=(List)admin.glbObj.genMap.get("37");
        post_lst=(List)admin.glbObj.genMap.get("38");
        staff_type_lst=(List)admin.glbObj.genMap.get("39");
        this_exp_lst=(List)admin.glbObj.genMap.get("40");
        empcode_lst=(List)admin.glbObj.genMap.get("41");
        exit_dt_lst=(List)admin.glbObj.genMap.get("42");
        dept_lst=(List)admin.glbObj.genMap.get("43");
        //employmenttype
        employment_type_lst=(List)admin.glbObj.genMap.get("44");
        exit_reason_lst=(List)admin.glbObj.genMap.get("45");
        qual_lst2=(List)admin.glbObj.genMap.get("46");
        phy_handi_lst=(List)admin.glbObj.genMap.get("47");
        nostdbasicda_lst=(List)admin.glbObj.genMap.get("48");
        newbasicda_lst=(List)admin.glbObj.genMap.get("49");
        noesi_lst=(List)admin.glbObj.genMap.get("50");
        emp_cat_lst=(List)admin.glbObj.genMap.get("51");
        
        
         // Code 2 is treated as no staff: the table is emptied and a message is shown. Any other
         // nonzero code stops the handler with that code shown.
         if(admin.log.error_code==2){
             DefaultTableModel model = (DefaultTableModel)this.jTable1.getModel();
          while(model.getRowCount()>0){
              model.removeRow(0);
          }
             JOptionPane.showMessageDialog(null,"No faculty found in this institution...");
             return;
         }
         if(admin.log.error_code!=0){
             JOptionPane.showMessageDialog(null,"ERROR CODE: "+admin.log.error_code);
             return;
         }
         
          // The CTC query is not limited by employment type or staff status; add_into_table
          // matches its rows to staff by usrid.
          admin.glbObj.tlvStr2="select usrid,ctc from trueguide.tteacherctctbl where instid='"+instid+"' and status='1'";
          admin.get_generic_ex("");
          ctc_ctc_lst=null;
          ctc_usrid_lst=null;
          ctc_usrid_lst=(List)admin.glbObj.genMap.get("1");
          ctc_ctc_lst=(List)admin.glbObj.genMap.get("2");
         // Having no active CTC rows is not an error here: code 2 is reset to 0 so the staff table
         // is still built.
         if(admin.log.error_code==2){
             admin.log.error_code=0;
         }
         if(admin.log.error_code!=0){
             JOptionPane.showMessageDialog(null,"ErrorCode:"+admin.log.error_code);
             return;
         }
         add_into_table();

    }

    private void jComboBox2ActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void jCheckBox2ActionPerformed(java.awt.event.ActionEvent evt) {
          // Toggling INACTIVE only empties jTable1. The staff lists keep the previous load until
          // Load All Staff is pressed again.
          DefaultTableModel model = (DefaultTableModel)this.jTable1.getModel();
          while(model.getRowCount()>0){
              model.removeRow(0);
          }
    }

    private void jTable2MouseClicked(java.awt.event.MouseEvent evt) {
        
    }

    private void jTable2KeyPressed(java.awt.event.KeyEvent evt) {
    
    }

    /**
     * Loads every appraisal profile of the main unit into jTable3 with its id, name and status.
     */
    private void jButton13ActionPerformed(java.awt.event.ActionEvent evt) {
         // The table is emptied before the unit check, so any failed load leaves it empty.
         DefaultTableModel model = (DefaultTableModel)this.jTable3.getModel();
          while(model.getRowCount()>0){
              model.removeRow(0);
          }
         
         int munit_ind=jComboBox2.getSelectedIndex();
         if(munit_ind==-1||munit_ind==0){
             JOptionPane.showMessageDialog(null,"Please Select the Main unit");
             return;
         }
         String instid=admin.glbObj.non_academic_instid_lst.get(munit_ind-1).toString();
         
          admin.glbObj.tlvStr2=" select pfid,profile,status from trueguide.tapprslproftbl where instid='"+instid+"'";
          admin.get_generic_ex("");
          
          // This screen reads code 101 as no internet, 2 as no rows and any other nonzero code as
          // a plain error.
          if(admin.log.error_code==101){
         JOptionPane.showMessageDialog(null,"No Internet "+admin.log.error_code);
         return;
         }
         if(admin.log.error_code==2){
             JOptionPane.showMessageDialog(null,"No Data Found: "+admin.log.error_code);
             return;
         }
          if(admin.log.error_code!=0){
             JOptionPane.showMessageDialog(null,"ERROR CODE: "+admin.log.error_code);
             return;
         }
         status_lst=null;
         profile_lst=null;
         pfid_lst=null;
         pfid_lst=(List)admin.glbObj.genMap.get("1");
         profile_lst=(List)admin.glbObj.genMap.get("2");
         status_lst=(List)admin.glbObj.genMap.get("3");
         
         String stat="";
         for(int i=0;i<pfid_lst.size();i++){
             
                  
                    
                    
                    // Status "1" shows Active Profile; any other value shows In-Active Profile.
                    if(status_lst.get(i).toString().equalsIgnoreCase("1")){
                        stat="Active Profile";
                    }
                   else{
                        stat="In-Active Profile";
                   }
          
                  
                    model.addRow(new Object[]{
                        (i+1),
                        pfid_lst.get(i).toString(),
                        profile_lst.get(i).toString(),
                        stat
                        
                    });
        }
        
        
        
    }

    /**
     * Inserts a new profile for the unit from the Profile field and the Active Profile checkbox,
     * then reloads the profile table.
     */
    private void jButton14ActionPerformed(java.awt.event.ActionEvent evt) {
        
          String Date="";
          String stm="";
          String etm="";
          String mname="";
          String activ="";
          String disc="";
          String note="";
          String action="";
          String adj="";
          String nxt="";
          String q="";
          
           int munit_ind=jComboBox2.getSelectedIndex();
         if(munit_ind==-1||munit_ind==0){
             JOptionPane.showMessageDialog(null,"Please Select the Main unit");
             return;
         }
         String instid=admin.glbObj.non_academic_instid_lst.get(munit_ind-1).toString();
         
          
         mname=jTextField2.getText().toString().trim();
         if(mname.isEmpty()==true){
              JOptionPane.showMessageDialog(null,"Please Enter Profile Name");
              return;
         }
          
          if(jCheckBox1.isSelected()==true){
              activ="1";
          }
          else{
              activ="0";
          }
          
                 // Single quotes in the name are doubled to stay inside the SQL literal; for
                 // example, Dean's becomes Dean''s. The status is 1 when Active Profile is ticked
                 // and 0 otherwise.
                 q="insert into trueguide.tapprslproftbl (profile,instid,status) values('"+mname.replace("'", "''")+"','"+instid+"','"+activ+"')";
          
          admin.non_select(q);
           if(admin.log.error_code==101){
                 JOptionPane.showMessageDialog(null, "No Internet "+admin.log.error_code);
                  return;
             }
           // Code 9 from the insert is reported as a profile that already exists.
           if(admin.log.error_code==9){
                 JOptionPane.showMessageDialog(null, "Profile Alresy Exist"+admin.log.error_code);
                  return;
             }
                if(admin.log.error_code!=0){
                 JOptionPane.showMessageDialog(null, "ERROR CODE: "+admin.log.error_code);
                  return;
             }
                
                JOptionPane.showMessageDialog(null, "Profile Added Sucessfully ");
                // doClick runs jButton13's handler on this thread before returning, so jTable3 and
                // pfid_lst are refreshed at once.
                jButton13.doClick();
                
                
        
    }

    /**
     * Binds each staff row selected in jTable1 to the profile selected in jTable3, one insert per
     * staff member.
     */
    private void jButton15ActionPerformed(java.awt.event.ActionEvent evt) {
      
           int munit_ind=jComboBox2.getSelectedIndex();
         if(munit_ind==-1||munit_ind==0){
             JOptionPane.showMessageDialog(null,"Please Select the Main unit");
             return;
         }
         String instid=admin.glbObj.non_academic_instid_lst.get(munit_ind-1).toString();
         
         String profid="";
         int row=jTable3.getSelectedRow();
         // A null pfid_lst means profiles were never loaded; row below 0 means no profile is
         // selected.
         if(row<0||pfid_lst==null){
             JOptionPane.showMessageDialog(null, "Please Select Profile");
             return;
         }
         profid=pfid_lst.get(row).toString();

        int[] rows = jTable1.getSelectedRows();
        if(rows.length==0)
        {
            JOptionPane.showMessageDialog(null,"Please Select Staff From Table");
            return;
        }
        
        // For example, selected rows {0, 2} insert the usrids at usrid_lst indexes 0 and 2.
        // Inserts run one at a time, and the first failing insert stops the loop with its code
        // while earlier inserts remain.
        for (int i = 0; usrid_lst!=null && i < rows.length; i++) {
        String usrid_cur = usrid_lst.get(rows[i]).toString();
        String query = "insert into trueguide.tapprslprofstafftbl(profid,usrid,instid)  values('"+profid+"','"+usrid_cur+"','"+instid+"')";
        admin.non_select(query);
        if(admin.log.error_code!=0)
        {
        JOptionPane.showMessageDialog(null,"ErrorCode:"+admin.log.error_code);
        return;
        }

        }    
        
        JOptionPane.showMessageDialog(null,"Staff Binded Sucessfully");
        // Reloads bound staff for the same profile, which is still selected in jTable3.
        jButton12.doClick();
              
    }

    /**
     * Updates the name and status of the profile selected in jTable3 from the Profile field and
     * the checkbox.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
          String pfid="";
          String Date="";
          String stm="";
          String etm="";
          String mname="";
          String activ="";
          String disc="";
          String note="";
          String action="";
          String adj="";
          String nxt="";
          String q="";

          // The profile id comes from pfid_lst at the selected row. Selecting a row does not fill
          // the name field, so whatever is typed replaces the stored name.
          int row=jTable3.getSelectedRow();
          if(row<0||pfid_lst==null){
              JOptionPane.showMessageDialog(null, "Please Select Profile");
              return;
          }
          pfid=pfid_lst.get(row).toString();
          
          mname=jTextField2.getText().toString().trim();
         if(mname.isEmpty()==true){
              JOptionPane.showMessageDialog(null,"Please Enter Profile Name");
              return;
         }
          
          if(jCheckBox1.isSelected()==true){
              activ="1";
          }
          else{
              activ="0";
          }
          
                 q="update trueguide.tapprslproftbl  set profile='"+mname.replace("'", "''")+"',status='"+activ+"' where pfid='"+pfid+"'";
          
          admin.non_select(q);
           if(admin.log.error_code==101){
                 JOptionPane.showMessageDialog(null, "No Internet "+admin.log.error_code);
                  return;
             }
           // Code 9 from the update is reported as a clash with an existing profile name.
           if(admin.log.error_code==9){
                 JOptionPane.showMessageDialog(null, "Profile Alresy Exist"+admin.log.error_code);
                  return;
             }
                if(admin.log.error_code!=0){
                 JOptionPane.showMessageDialog(null, "ERROR CODE: "+admin.log.error_code);
                  return;
             }
                
                JOptionPane.showMessageDialog(null, "Profile Updated Sucessfully ");
                jButton13.doClick();
                
                
          
          
    }

    private void jTable3MouseClicked(java.awt.event.MouseEvent evt) {
          Date curDate=null;
                 
                 
         int row=jTable3.getSelectedRow();
         if(row<0)return;
         
        // Selecting a profile only clears the term start-date chooser; the profile name field and
        // checkbox keep what was typed.
        jDateChooser2.setDate(null);
         
    }

    /**
     * Deletes the bindings behind the rows selected in jTable2, one delete per profstafid.
     */
    private void jButton18ActionPerformed(java.awt.event.ActionEvent evt) {
         // profstafid_lst is set only by a bound-staff load that passed its error checks.
         if(profstafid_lst==null){
             JOptionPane.showMessageDialog(null, "Please Load Binded Staff To verify");
             return;
         }
         
        int[] rows = jTable2.getSelectedRows();
        if(rows.length==0)
        {
            JOptionPane.showMessageDialog(null,"Please Select Staff From Table");
            return;
        }
        
        for (int i = 0; profstafid_lst!=null && i < rows.length; i++) {
        // Row i of jTable2 matches profstafid_lst index i, because jButton12 adds rows in list
        // order. The first failing delete stops the loop, and earlier deletes remain.
        String profstafid_cur = profstafid_lst.get(rows[i]).toString();
        String query = "delete from trueguide.tapprslprofstafftbl where profstafid='"+profstafid_cur+"'";
        admin.non_select(query);
        if(admin.log.error_code!=0)
        {
        JOptionPane.showMessageDialog(null,"ErrorCode:"+admin.log.error_code);
        return;
        }

        }    
        
        JOptionPane.showMessageDialog(null,"Staff UN-Binded Sucessfully");
        // Reloads bound staff, which needs the same profile still selected in jTable3.
        jButton12.doClick();
        
    }

    /**
     * Loads the staff bound to the selected profile within the main unit into jTable2, ordered by
     * name.
     */
    private void jButton12ActionPerformed(java.awt.event.ActionEvent evt) {
          DefaultTableModel model = (DefaultTableModel)this.jTable2.getModel();
          while(model.getRowCount()>0){
              model.removeRow(0);
          }
          String meetid="";
        
          String Date="";
          String stm="";
          String etm="";
          String mname="";
          String activ="";
          String disc="";
          String note="";
          String action="";
          String adj="";
          String nxt="";
          String q="";
          
          int row=jTable3.getSelectedRow();
          if(row<0||pfid_lst==null){
              JOptionPane.showMessageDialog(null, "Please Select Profile");
              return;
          }
         // Also stores the profile id in glbObj.Meeting_ID, and below the unit id in
         // glbObj.instid. Both are fields of the shared admin object, not of this frame.
         admin.glbObj.Meeting_ID= meetid=pfid_lst.get(row).toString();
         
         int munit_ind=jComboBox2.getSelectedIndex();
         if(munit_ind==-1||munit_ind==0){
             JOptionPane.showMessageDialog(null,"Please Select the Main unit");
             return;
         }
         String instid=admin.glbObj.non_academic_instid_lst.get(munit_ind-1).toString();
         admin.glbObj.instid=instid;
         
         
          // Joins on both usrid and instid, so a binding appears only while its user has a teacher
          // row in the same unit. The fifth column is the binding's own status.
          admin.glbObj.tlvStr2="  select profstafid,usrname,tapprslprofstafftbl.usrid,stafftype,tapprslprofstafftbl.status from trueguide.tteachertbl,trueguide.tusertbl,trueguide.tapprslprofstafftbl where tteachertbl.usrid=tapprslprofstafftbl.usrid and tteachertbl.instid=tapprslprofstafftbl.instid and tapprslprofstafftbl.usrid=tusertbl.usrid and tapprslprofstafftbl.instid='"+instid+"' and profid='"+meetid+"' order by usrname";
          admin.get_generic_ex("");
          
          if(admin.log.error_code==101){
         JOptionPane.showMessageDialog(null,"No Internet "+admin.log.error_code);
         return;
         }
         if(admin.log.error_code==2){
             JOptionPane.showMessageDialog(null,"No Data Found: "+admin.log.error_code);
             return;
         }
          if(admin.log.error_code!=0){
             JOptionPane.showMessageDialog(null,"ERROR CODE: "+admin.log.error_code);
             return;
         }
         
         Present_lst=null;
         Stafftype_lst=null;
         Userid_lst=null;
         Usrname_lst=null;
         profstafid_lst=null;
         profstafid_lst=(List)admin.glbObj.genMap.get("1");
         
         Usrname_lst=(List)admin.glbObj.genMap.get("2");
         Userid_lst=(List)admin.glbObj.genMap.get("3");
         Stafftype_lst=(List)admin.glbObj.genMap.get("4");
         Present_lst=(List)admin.glbObj.genMap.get("5");
         
        
         String ftype="";
         String att="";
         for(int i=0;i<profstafid_lst.size();i++){
             
                // Same staff type mapping as add_into_table: 0 Teaching, 1 Non-Teaching, None
                // stays None.
                if(Stafftype_lst.get(i).toString().equalsIgnoreCase("0")){
                 ftype="Teaching";
                }
                if(Stafftype_lst.get(i).toString().equalsIgnoreCase("1")){
                 ftype="Non-Teaching";
                }
                if(Stafftype_lst.get(i).toString().equalsIgnoreCase("None")){
                    ftype="None";
                }
                
                // Binding status 1 shows Active and anything else In-Active; for example, status 0
                // set by jButton19 shows In-Active.
                if(Present_lst.get(i).toString().equalsIgnoreCase("1")){
                    att="Active";
                }
                else{
                    att="In-Active";
                }
                
    
                    model.addRow(new Object[]{
                        (i+1),
                        Usrname_lst.get(i).toString(),
                        ftype,
                        att
                        
                    }); 
         }
        
    }

    /**
     * Sets status '0' on each selected binding, marking the staff member inactive in the profile
     * while keeping the binding row.
     */
    private void jButton19ActionPerformed(java.awt.event.ActionEvent evt) {
     
        if(profstafid_lst==null){
             JOptionPane.showMessageDialog(null, "Please Load Binded Staff To verify");
             return;
         }
         
        int[] rows = jTable2.getSelectedRows();
        if(rows.length==0)
        {
            JOptionPane.showMessageDialog(null,"Please Select Staff From Table");
            return;
        }
        
        for (int i = 0; profstafid_lst!=null && i < rows.length; i++) {
        String profstafid_cur = profstafid_lst.get(rows[i]).toString();
        // One update per selected binding; the first failure stops the loop and earlier updates
        // remain.
        String query = "update trueguide.tapprslprofstafftbl set status = '0' where profstafid='"+profstafid_cur+"'";
        admin.non_select(query);
        if(admin.log.error_code!=0)
        {
        JOptionPane.showMessageDialog(null,"ErrorCode:"+admin.log.error_code);
        return;
        }

        }    
        
        JOptionPane.showMessageDialog(null,"Staff InActived Sucessfully");
        jButton12.doClick();
        
    }

    /**
     * Sets status '1' on each selected binding, undoing jButton19 without creating new rows.
     */
    private void jButton20ActionPerformed(java.awt.event.ActionEvent evt) {
        
        if(profstafid_lst==null){
             JOptionPane.showMessageDialog(null, "Please Load Binded Staff To verify");
             return;
         }
         
        int[] rows = jTable2.getSelectedRows();
        if(rows.length==0)
        {
            JOptionPane.showMessageDialog(null,"Please Select Staff From Table");
            return;
        }
        
        for (int i = 0; profstafid_lst!=null && i < rows.length; i++) {
        String profstafid_cur = profstafid_lst.get(rows[i]).toString();
        String query = "update trueguide.tapprslprofstafftbl set status = '1' where profstafid='"+profstafid_cur+"'";
        admin.non_select(query);
        if(admin.log.error_code!=0)
        {
        JOptionPane.showMessageDialog(null,"ErrorCode:"+admin.log.error_code);
        return;
        }

        }    
        
        JOptionPane.showMessageDialog(null,"Staff Actived Sucessfully");
        jButton12.doClick();
        
    }

    /**
     * Loads the unit's HRMS batches whose status is 2 into jComboBox1.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {
        
        int munit_ind=jComboBox2.getSelectedIndex();
         if(munit_ind==-1||munit_ind==0){
             JOptionPane.showMessageDialog(null,"Please Select the Main unit");
             return;
         }
         String instid=admin.glbObj.non_academic_instid_lst.get(munit_ind-1).toString();
         // Six columns are selected, but only the first three (batch id, status and year) are read
         // back.
         admin.glbObj.tlvStr2="select batchid,status,year,frmdt,tlldt,openingbalance from trueguide.tbatchtbl where instid='"+instid+"' and status='2' and yrtype='HRMS'";
         admin.get_generic_ex("");
         if(admin.log.error_code==101){
             JOptionPane.showMessageDialog(null, "No Internet Connection"+admin.log.error_code);
             return;
         }
         if(admin.log.error_code==2){
             JOptionPane.showMessageDialog(null, "No Data Found"+admin.log.error_code);
             return;
         }
          if(admin.log.error_code!=0){
             JOptionPane.showMessageDialog(null, "ErrorCode:"+admin.log.error_code);
             return;
         }
          // The chained assignment nulls all three lists before they are refilled. They are fields
          // of admin.glbObj, so jLabel64 reads the batch from them, not from this frame.
          admin.glbObj.noti_batchid_lst=admin.glbObj.btc_year_lst=admin.glbObj.status_lst=null;
          admin.glbObj.noti_batchid_lst=(List)admin.glbObj.genMap.get("1");
          admin.glbObj.status_lst=(List)admin.glbObj.genMap.get("2");
          admin.glbObj.btc_year_lst=(List)admin.glbObj.genMap.get("3");
          
          jComboBox1.removeAllItems();
          jComboBox1.addItem("Select Batch");
          // Combo index k maps to list index k-1; for example, the year at combo index 2 has its
          // batchid at noti_batchid_lst index 1.
          for(int i=0;i<admin.glbObj.noti_batchid_lst.size();i++){
              jComboBox1.addItem(admin.glbObj.btc_year_lst.get(i).toString());
          }
                 

    }

    /**
     * Creates a term for the selected batch. It first checks that the batch has no term marked
     * active, then that today lies within the term and that the goal-setting last date lies within
     * it too.
     */
    private void jLabel64MouseClicked(java.awt.event.MouseEvent evt) {
          String S_Date="";
          String E_Date="";
          String L_Date="";
          
          String batchid="";
          String batch="";
          String term="";
          String Today="";
          
          int munit_ind=jComboBox2.getSelectedIndex();
         if(munit_ind==-1||munit_ind==0){
             JOptionPane.showMessageDialog(null,"Please Select the Main unit");
             return;
         }
         String instid=admin.glbObj.non_academic_instid_lst.get(munit_ind-1).toString();
         
         int indd = this.jComboBox1.getSelectedIndex();
        if (indd <= 0) {
            JOptionPane.showMessageDialog(null, "Select Batch (Year)");
            return;
        }
        
       
        // Batch id and year text come from the shared lists filled by jButton2, so batches must be
        // loaded before a term is added.
        batchid = admin.glbObj.noti_batchid_lst.get(indd - 1).toString();
        batch = admin.glbObj.btc_year_lst.get(indd - 1).toString();
        
        // This check queries the server before any date is validated; a false result blocks
        // creation with the message below.
        boolean isactive=isactive_term( instid,  batchid);
        if (isactive==false) {
            JOptionPane.showMessageDialog(null, "Before Adding New Term Please In-Active All Terms");
            return;
        }
        
                
        Date d0=new Date();
        Today=simpleDateFormat.format(d0);
        
        Date d1 = jDateChooser2.getDate();
        if (d1 == null) {
            JOptionPane.showMessageDialog(null, "Select Start Date");
            return;
        }
        
        S_Date = simpleDateFormat.format(d1);
        
        Date d2 = jDateChooser3.getDate();
        
        if (d2 == null) {
            JOptionPane.showMessageDialog(null, "Select End Date");
            return;
        }
        E_Date = simpleDateFormat.format(d2);
        
        // d0 is the current moment. A term whose end is already past is rejected, and so is one
        // whose start is still ahead. For example, with a start on day 1, an end on day 30 and
        // today on day 15, the term passes; with today on day 31, the first check fails.
        if(d0.after(d2)){
             JOptionPane.showMessageDialog(null, "End Date Is Over,Can't Create Old Date Term");
            return;
        }
        if(d0.before(d1)){
             JOptionPane.showMessageDialog(null, "Advance Terms Can't Be Created");
            return;
        }
        
        Date d3 = jDateChooser4.getDate();
        if (d3 == null) {
            JOptionPane.showMessageDialog(null, "Select End Date");
            return;
        }
        L_Date = simpleDateFormat.format(d3);
        
        // The goal last date must be on or before the end date and on or after the start date. For
        // example, with start day 1 and end day 30, a last date of day 10 passes, day 31 fails
        // this check and the day before the start fails the next one.
        if(d2.before(d3))
        {
           JOptionPane.showMessageDialog(null, "Goal Setting Last Date Must Between In Term Dates");
            return; 
        }
        
        if(d1.after(d3)){
           JOptionPane.showMessageDialog(null, "Goal Setting Last Date Must Between In Term Dates");
            return; 
        }
         
         
         
         // The term name is checked for emptiness without being trimmed.
         term=this.jTextField1.getText().toString();
         
        if(term.isEmpty()==true){
          JOptionPane.showMessageDialog(null, "Please Enetr New Term Name");
            return;  
        }
        
        // Stores the batch id and the batch year text alongside the three yyyy-MM-dd dates, with
        // quotes in the term name doubled. activestat is not among the inserted columns.
        String q="insert into trueguide.tapprsltermtbl(instid,term,batchid,batch,sdate,edate,goallastdate) values('"+instid+"','"+term.replace("'", "''")+"','"+batchid+"','"+batch+"','"+S_Date+"','"+E_Date+"','"+L_Date+"')";
        admin.non_select(q);
        if(admin.log.error_code==101){
            JOptionPane.showMessageDialog(null, "No Internet Connection"+admin.log.error_code);
            return;
        }
        // Code 9 from the insert is reported as a term that already exists.
        if(admin.log.error_code==9){
            JOptionPane.showMessageDialog(null, "Term Already Exist"+admin.log.error_code);
            return;
        }
         if(admin.log.error_code!=0){
             JOptionPane.showMessageDialog(null, "ErrorCode:"+admin.log.error_code);
             return;
         }
         
         JOptionPane.showMessageDialog(null, "New Term Added Sucessfully"+admin.log.error_code);
         // Reloads the term table so the new term and its lists appear.
         jButton3.doClick();
         
          
    }

    /**
     * Loads every term of the unit, across all batches, into jTable4 and its parallel lists.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {
        DefaultTableModel model = (DefaultTableModel)this.jTable4.getModel();
          while(model.getRowCount()>0){
              model.removeRow(0);
          }
          
          int munit_ind=jComboBox2.getSelectedIndex();
         if(munit_ind==-1||munit_ind==0){
             JOptionPane.showMessageDialog(null,"Please Select the Main unit");
             return;
         }
         String instid=admin.glbObj.non_academic_instid_lst.get(munit_ind-1).toString();
         
         admin.glbObj.tlvStr2="select termid,term,batchid,batch,sdate,edate,goallastdate,activestat from trueguide.tapprsltermtbl where instid='"+instid+"'";
         admin.get_generic_ex("");
          if(admin.log.error_code==101){
            JOptionPane.showMessageDialog(null, "No Internet Connection"+admin.log.error_code);
            return;
        }
        if(admin.log.error_code==2){
            JOptionPane.showMessageDialog(null, "No Data Found"+admin.log.error_code);
            return;
        }
         if(admin.log.error_code!=0){
             JOptionPane.showMessageDialog(null, "ErrorCode:"+admin.log.error_code);
             return;
         }
         
         activestat_lst=null;
         edate_lst=null;
         sdate_lst=null;
         batch_lst=null;
         batchid_lst=null;
         term_lst=null;
         termid_lst=null;
         goallastdate_lst=null;
         
         termid_lst=(List)admin.glbObj.genMap.get("1");
         term_lst=(List)admin.glbObj.genMap.get("2");
         batchid_lst=(List)admin.glbObj.genMap.get("3");
         batch_lst=(List)admin.glbObj.genMap.get("4");
         sdate_lst=(List)admin.glbObj.genMap.get("5");
         edate_lst=(List)admin.glbObj.genMap.get("6");
         goallastdate_lst=(List)admin.glbObj.genMap.get("7");
         activestat_lst=(List)admin.glbObj.genMap.get("8");
         
         // sdf turns stored yyyy-MM-dd text into dd-MM-yyyy for display, so a stored value with
         // month 06 and day 01 appears as 01-06 followed by the year.
         SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
         Date d1=null;
         Date d2=null;
         Date d3=null;
         String sd="";
         String ed="";
         String ld="";
         String as="";
         
         for(int i=0;i<termid_lst.size();i++){
             try {
                 // Stored dates are parsed with the yyyy-MM-dd formatter. A failure is logged and
                 // the row is still added.
                 d1 = simpleDateFormat.parse(sdate_lst.get(i).toString());
                 d2 = simpleDateFormat.parse(edate_lst.get(i).toString());
                 d3 = simpleDateFormat.parse(goallastdate_lst.get(i).toString());
                 sd = sdf.format(d1);
                 ed = sdf.format(d2);
                 ld = sdf.format(d3);
             } catch (ParseException ex) {
                 Logger.getLogger(Appraisal.class.getName()).log(Level.SEVERE, null, ex);
             }
             
             // activestat 1 marks an in-activated term
             if(activestat_lst.get(i).toString().equalsIgnoreCase("1")){
                 as="In-Active";
             }
             else{
                 as="Active";
             }
             
             // Rows follow the order of the query result, which has no ORDER BY, and the term
             // lists share that order, so the selected row index stays valid for them.
             model.addRow(new Object[]{
                 (i+1),
                 termid_lst.get(i).toString(),
                 term_lst.get(i).toString(),
                 batch_lst.get(i).toString(),
                 sd,
                 ed,
                 ld,
                 as
             });
         }
    }

    private void jTable4MouseClicked(java.awt.event.MouseEvent evt) {
        Date d1=null;
        Date d2=null;
        Date d3=null;
        
        // Copies the selected term's dates into the three choosers and its name into the term
        // field, so jLabel65 starts from the stored values.
        int row=this.jTable4.getSelectedRow();
        if(row<0)return;
        
        try {
            // All three dates are parsed before any chooser is set, so if one fails to parse, none
            // of the choosers change. The name field is still set below.
            d1 = simpleDateFormat.parse(sdate_lst.get(row).toString());
            d2 = simpleDateFormat.parse(edate_lst.get(row).toString());
            d3 = simpleDateFormat.parse(goallastdate_lst.get(row).toString());
            jDateChooser2.setDate(d1);
            jDateChooser3.setDate(d2);
            jDateChooser4.setDate(d3);
        } catch (ParseException ex) {
            Logger.getLogger(Appraisal.class.getName()).log(Level.SEVERE, null, ex);
        }
        
        jTextField1.setText(term_lst.get(row).toString());
    }

    /**
     * Updates the name and dates of the term selected in jTable4 from the term field and the three
     * choosers.
     */
    private void jLabel65MouseClicked(java.awt.event.MouseEvent evt) {
      
          String S_Date="";
          String E_Date="";
          
          
          String batchid="";
          String batch="";
          String term="";
          String L_Date="";
          String termid="";
          
          int row=this.jTable4.getSelectedRow();
         if(row<0){
             JOptionPane.showMessageDialog(null,"Please Select Term");
             return;
         }
          // The term id comes from termid_lst at the selected row; the batch of the term is not
          // changed.
          termid=termid_lst.get(row).toString();
          Date d1 = jDateChooser2.getDate();
        if (d1 == null) {
            JOptionPane.showMessageDialog(null, "Select Start Date");
            return;
        }
        
        S_Date = simpleDateFormat.format(d1);
        
        Date d2 = jDateChooser3.getDate();
        
        if (d2 == null) {
            JOptionPane.showMessageDialog(null, "Select End Date");
            return;
        }
        E_Date = simpleDateFormat.format(d2);
        
        Date d3 = jDateChooser4.getDate();
        if (d3 == null) {
            JOptionPane.showMessageDialog(null, "Select End Date");
            return;
        }
        L_Date = simpleDateFormat.format(d3);
        
        // Only the presence of the three dates and the name is checked here; none of the date
        // comparisons made when adding a term are applied.
        term=this.jTextField1.getText().toString();
         
        if(term.isEmpty()==true){
          JOptionPane.showMessageDialog(null, "Please Enetr New Term Name");
            return;  
        }
        
        // Single quotes in the name are doubled as in the insert, and all three dates are written
        // in yyyy-MM-dd.
        String q="update trueguide.tapprsltermtbl set term='"+term.replace("'", "''")+"',sdate='"+S_Date+"',edate='"+E_Date+"',goallastdate='"+L_Date+"' where termid='"+termid+"'";
        admin.non_select(q);
        if(admin.log.error_code==101){
            JOptionPane.showMessageDialog(null, "No Internet Connection"+admin.log.error_code);
            return;
        }
        if(admin.log.error_code==9){
            JOptionPane.showMessageDialog(null, "Term Already Exist"+admin.log.error_code);
            return;
        }
         if(admin.log.error_code!=0){
             JOptionPane.showMessageDialog(null, "ErrorCode:"+admin.log.error_code);
             return;
         }
         
         JOptionPane.showMessageDialog(null, "Term Updated Sucessfully"+admin.log.error_code);
         jButton3.doClick();
    }

    /**
     * Adds a head for the unit from the trimmed text of jTextField3, then reloads heads.
     */
    private void jLabel67MouseClicked(java.awt.event.MouseEvent evt) {
         String Head="";
         String q="";
         int munit_ind=jComboBox2.getSelectedIndex();
         if(munit_ind==-1||munit_ind==0){
             JOptionPane.showMessageDialog(null,"Please Select the Main unit");
             return;
         }
         String instid=admin.glbObj.non_academic_instid_lst.get(munit_ind-1).toString();
         
         Head=this.jTextField3.getText().toString().trim();
         if(Head.isEmpty()==true){
             JOptionPane.showMessageDialog(null, "Head Name Is Empty");
             return;
         }
         // Quotes in the name are doubled; code 9 from the insert is shown as a head that already
         // exists.
         q="insert into trueguide.tapprslheadtbl(head,instid) values('"+Head.replace("'", "''")+"','"+instid+"')";
         admin.non_select(q);
          if(admin.log.error_code==101){
            JOptionPane.showMessageDialog(null, "No Internet Connection"+admin.log.error_code);
            return;
        }
        if(admin.log.error_code==9){
            JOptionPane.showMessageDialog(null, "Head Already Exist"+admin.log.error_code);
            return;
        }
         if(admin.log.error_code!=0){
             JOptionPane.showMessageDialog(null, "ErrorCode:"+admin.log.error_code);
             return;
         }
         
         JOptionPane.showMessageDialog(null, "Head Added Sucessfully");
         jButton4.doClick();
         
    }

    /**
     * Loads the unit's heads into jTable5 in query order, keeping their ids in headid_lst.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {
        DefaultTableModel model = (DefaultTableModel)this.jTable5.getModel();
          while(model.getRowCount()>0){
              model.removeRow(0);
          }
          int munit_ind=jComboBox2.getSelectedIndex();
         if(munit_ind==-1||munit_ind==0){
             JOptionPane.showMessageDialog(null,"Please Select the Main unit");
             return;
         }
         String instid=admin.glbObj.non_academic_instid_lst.get(munit_ind-1).toString();
         
         admin.glbObj.tlvStr2="select headid,head from trueguide.tapprslheadtbl where instid='"+instid+"'";
         admin.get_generic_ex("");
          if(admin.log.error_code==101){
            JOptionPane.showMessageDialog(null, "No Internet Connection"+admin.log.error_code);
            return;
        }
        if(admin.log.error_code==2){
            JOptionPane.showMessageDialog(null, "No Data Found"+admin.log.error_code);
            return;
        }
         if(admin.log.error_code!=0){
             JOptionPane.showMessageDialog(null, "ErrorCode:"+admin.log.error_code);
             return;
         }
         
         head_lst=null;
         headid_lst=null;
         headid_lst=(List)admin.glbObj.genMap.get("1");
         head_lst=(List)admin.glbObj.genMap.get("2");
         
         for(int i=0;i<headid_lst.size();i++){
             model.addRow(new Object[]{
                 i+1,
                 headid_lst.get(i).toString(),
                 head_lst.get(i).toString()
             });
         }
         
         

    }

    private void jLabel68MouseClicked(java.awt.event.MouseEvent evt) {
         String Head="";
         String headid="";
         String q="";
         
         int row=this.jTable5.getSelectedRow();
         if(row<0){
             
             JOptionPane.showMessageDialog(null, "Please Slect Head From Below Table");
             return;
         }
        // The head id comes from headid_lst at the selected jTable5 row. The new name is whatever
        // jTextField3 holds, because selecting a row does not fill it.
        headid= headid_lst.get(row).toString();
        
        
         Head=this.jTextField3.getText().toString().trim();
         if(Head.isEmpty()==true){
             JOptionPane.showMessageDialog(null, "Head Name Is Empty");
             return;
         }
         // Renames the head by id; code 9 is reported as a clash with an existing head name.
         q="update trueguide.tapprslheadtbl set head='"+Head.replace("'", "''")+"' where headid='"+headid+"'";
         
         admin.non_select(q);
          if(admin.log.error_code==101){
            JOptionPane.showMessageDialog(null, "No Internet Connection"+admin.log.error_code);
            return;
        }
        if(admin.log.error_code==9){
            JOptionPane.showMessageDialog(null, "Head Already Exist"+admin.log.error_code);
            return;
        }
         if(admin.log.error_code!=0){
             JOptionPane.showMessageDialog(null, "ErrorCode:"+admin.log.error_code);
             return;
         }
         
         JOptionPane.showMessageDialog(null, "Head Updated Sucessfully");
         jButton4.doClick();
         
    }

    /**
     * Binds each head selected in jTable5 to the profile selected in jTable3, with one insert per
     * head into the binding table.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {
        
         String profid = "";

            int munit_ind = jComboBox2.getSelectedIndex();
            if (munit_ind == -1 || munit_ind == 0) {
                JOptionPane.showMessageDialog(null, "Please Select the Main unit");
                return;
            }
            String instid = admin.glbObj.non_academic_instid_lst.get(munit_ind - 1).toString();

            int row = jTable3.getSelectedRow();
            if (row < 0 || pfid_lst == null) {
                JOptionPane.showMessageDialog(null, "Please Select Profile");
                return;
            }
            profid = pfid_lst.get(row).toString();

            int[] rows = jTable5.getSelectedRows();
            if (rows.length == 0) {
                JOptionPane.showMessageDialog(null, "Please Select Heads From Table");
                return;
            }

            for (int i = 0; headid_lst != null && i < rows.length; i++) {
                // usrid_cur holds a head id here. For example, selected rows {1, 3} bind
                // headid_lst entries 1 and 3 to the same pfid. The first failing insert stops the
                // loop, and earlier bindings remain.
                String usrid_cur = headid_lst.get(rows[i]).toString();
                String query = "insert into trueguide.tapprslprofileheadbinding (pfid,headid,instid)  values('" + profid + "','" + usrid_cur + "','" + instid + "')";
                admin.non_select(query);
                if (admin.log.error_code != 0) {
                    JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                    return;
                }

            }

            JOptionPane.showMessageDialog(null, "Head Binded Sucessfully");
            // Reloads the bindings for the same profile, still selected in jTable3.
            jButton6.doClick();
        
    }

    /**
     * Loads the head bindings of the profile selected in jTable3, within the unit, joined with
     * profile and head names.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {
          String profid = "";
           DefaultTableModel model = (DefaultTableModel)this.jTable6.getModel();
          while(model.getRowCount()>0){
              model.removeRow(0);
          }
            int row = jTable3.getSelectedRow();
            if(row<0){
                JOptionPane.showMessageDialog(null, "Please Select Profile");
                return;
            }
             profid = pfid_lst.get(row).toString();

            int munit_ind = jComboBox2.getSelectedIndex();
            if (munit_ind == -1 || munit_ind == 0) {
                JOptionPane.showMessageDialog(null, "Please Select the Main unit");
                return;
            }
            String instid = admin.glbObj.non_academic_instid_lst.get(munit_ind - 1).toString();
            // Stores the unit id in the shared glbObj.instid, as jButton12 does.
            admin.glbObj.instid = instid;

              
            // The columns are binding id, profile id, head id, profile name and head name, read
            // back in that order. The table shows the head before the profile.
            admin.glbObj.tlvStr2="select hpbindid,tapprslprofileheadbinding.pfid,tapprslprofileheadbinding.headid,profile,head from trueguide.tapprslprofileheadbinding,trueguide.tapprslproftbl,trueguide.tapprslheadtbl where tapprslprofileheadbinding.pfid=tapprslproftbl.pfid and tapprslprofileheadbinding.headid=tapprslheadtbl.headid and tapprslprofileheadbinding.pfid='"+profid+"' and tapprslprofileheadbinding.instid='"+instid+"'";
            admin.get_generic_ex("");
            
            
            
          if(admin.log.error_code==101){
            JOptionPane.showMessageDialog(null, "No Internet Connection"+admin.log.error_code);
            return;
        }
        if(admin.log.error_code==2){
            JOptionPane.showMessageDialog(null, "No Data Found"+admin.log.error_code);
            return;
        }
         if(admin.log.error_code!=0){
             JOptionPane.showMessageDialog(null, "ErrorCode:"+admin.log.error_code);
             return;
         }
         
         head_lst1=null;
         profile_lst1=null;
         headid_lst1=null;
         pfid_lst1=null;
         hpbindid_lst1=null;
         
         // These lists feed jButton7, jButton11 and jButton17 through the row selected in jTable6.
         hpbindid_lst1=(List)admin.glbObj.genMap.get("1");
         pfid_lst1=(List)admin.glbObj.genMap.get("2");
         headid_lst1=(List)admin.glbObj.genMap.get("3");
         profile_lst1=(List)admin.glbObj.genMap.get("4");
         head_lst1=(List)admin.glbObj.genMap.get("5");
        
         for(int i=0;i<hpbindid_lst1.size();i++){
             model.addRow(new Object[]{
                 i+1,
                         hpbindid_lst1.get(i).toString(),
                         headid_lst1.get(i).toString(),
                         head_lst1.get(i).toString(),
                         pfid_lst1.get(i).toString(),
                         profile_lst1.get(i).toString()
             });
         }

    }

    /**
     * Deletes the binding selected in jTable6 by its hpbindid, then reloads the binding table.
     */
    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {
       
          String q="";
          String bindid="";
          
          int row=this.jTable6.getSelectedRow();
          if(row<0){
          JOptionPane.showMessageDialog(null, "Please Select Binded Head From Below Table"+admin.log.error_code);
          return;
          }
          // The binding id comes from hpbindid_lst1 at the selected row; this handler changes no
          // manager rows.
          bindid=hpbindid_lst1.get(row).toString();
          
          q="delete from trueguide.tapprslprofileheadbinding where hpbindid='"+bindid+"'";
          admin.non_select(q);
          if(admin.log.error_code==101){
                JOptionPane.showMessageDialog(null, "No Internet Connection"+admin.log.error_code);
                return;
            }
         
                if(admin.log.error_code!=0){
                    JOptionPane.showMessageDialog(null, "ErrorCode:"+admin.log.error_code);
                    return;
                }

                JOptionPane.showMessageDialog(null, "Un Binded Sucessfully");
                jButton6.doClick();
    }

    /**
     * Sets activestat to '1' on the term selected in jTable4, then reloads terms so the Stat
     * column changes.
     */
    private void jButton8ActionPerformed(java.awt.event.ActionEvent evt) {
          String S_Date="";
          String E_Date="";
          
          
          String batchid="";
          String batch="";
          String term="";
          String L_Date="";
          String termid="";
          
          int row=this.jTable4.getSelectedRow();
         if(row<0){
             JOptionPane.showMessageDialog(null,"Please Select Term");
             return;
         }
          termid=termid_lst.get(row).toString();
        
        
        // Code 9 on this update is shown with the same message as a duplicate term.
        String q="update trueguide.tapprsltermtbl set activestat='1' where termid='"+termid+"'";
        admin.non_select(q);
        if(admin.log.error_code==101){
            JOptionPane.showMessageDialog(null, "No Internet Connection"+admin.log.error_code);
            return;
        }
        if(admin.log.error_code==9){
            JOptionPane.showMessageDialog(null, "Term Already Exist"+admin.log.error_code);
            return;
        }
         if(admin.log.error_code!=0){
             JOptionPane.showMessageDialog(null, "ErrorCode:"+admin.log.error_code);
             return;
         }
         
         JOptionPane.showMessageDialog(null, "Term In-Activated"+admin.log.error_code);
         jButton3.doClick();
    }

    /**
     * Searches users by mobile number or name and fills jComboBox3 with "name-mobile" entries.
     */
    private void jButton9ActionPerformed(java.awt.event.ActionEvent evt) {
        this.jComboBox3.removeAllItems();
        jComboBox3.addItem("Select User");
         String mobno="";
          // The combo is reset before validation, so a failed search leaves only the placeholder.
          mobno=jTextField4.getText().toString();
          if(mobno.isEmpty()==true){
              JOptionPane.showMessageDialog(null, "Please Enter Mobile Number"+admin.log.error_code);
              return;
          }
         
        // ilike is PostgreSQL's case-insensitive LIKE. The text is wrapped in % on both sides, so
        // entering 98 matches any mobile number or name that contains 98. The search is not
        // limited to the main unit.
        admin.glbObj.tlvStr2 = "select usrid,usrname,mobno,contactno from trueguide.tusertbl where mobno ilike '%" + mobno.replace("'", "''") + "%' or usrname ilike '%"+mobno.replace("'", "''")+"%'";
        admin.get_generic_ex("");
         
         if(admin.log.error_code==101){
            JOptionPane.showMessageDialog(null, "No Internet Connection"+admin.log.error_code);
            return;
        }
        if(admin.log.error_code==2){
            JOptionPane.showMessageDialog(null, "User Not Found"+admin.log.error_code);
            return;
        }
         if(admin.log.error_code!=0){
             JOptionPane.showMessageDialog(null, "ErrorCode:"+admin.log.error_code);
             return;
         }
         
         contactno_LsT=null;
         mobno_LsT=null;
         usrname_LsT=null;
         usrid_LsT=null;
         
         usrid_LsT=(List)admin.glbObj.genMap.get("1");
         usrname_LsT=(List)admin.glbObj.genMap.get("2");
         mobno_LsT=(List)admin.glbObj.genMap.get("3");
         contactno_LsT=(List)admin.glbObj.genMap.get("4");
         
         // Index k of the combo maps to usrid_LsT index k-1; item 0 stays the placeholder.
         jComboBox3.removeAllItems();
         jComboBox3.addItem("Select User");
         for(int i=0;i<usrid_LsT.size();i++){
             jComboBox3.addItem(usrname_LsT.get(i).toString()+"-"+mobno_LsT.get(i).toString());
             
         }
        
        
         

    }

    /**
     * Assigns the user chosen in jComboBox3 as manager for the head and profile of the binding
     * selected in jTable6, then reloads the managers.
     */
    private void jButton11ActionPerformed(java.awt.event.ActionEvent evt) {
          
          String usrid="";
          String pfid="";
          String headid="";
          String q="";
          String bindid="";
          
          int munit_ind=jComboBox2.getSelectedIndex();
         if(munit_ind==-1||munit_ind==0){
             JOptionPane.showMessageDialog(null,"Please Select the Main unit");
             return;
         }
         String instid=admin.glbObj.non_academic_instid_lst.get(munit_ind-1).toString();
         admin.glbObj.instid=instid;  
         
         int row=this.jTable6.getSelectedRow();
         if(row<0){
         JOptionPane.showMessageDialog(null, "Please Select Binded Head From Below Table"+admin.log.error_code);
           return;
         }
         // The profile and head ids come from the binding lists at the selected jTable6 row, so
         // bindings must be loaded and a row selected.
         bindid=hpbindid_lst1.get(row).toString();
         pfid=pfid_lst1.get(row).toString();
         headid=headid_lst1.get(row).toString();
          
          
         int ind=this.jComboBox3.getSelectedIndex();
         if(ind<=0){
             JOptionPane.showMessageDialog(null, "Please Select User From Above Combo=Box");
             return;
         }
         // For example, combo index 1 gives usrid_LsT index 0, the first search result.
         usrid=usrid_LsT.get(ind-1).toString();
         
        q="insert into trueguide.tapprslmanagertbl (userid,headid,pfid,instid) values('"+usrid+"','"+headid+"','"+pfid+"','"+instid+"')";
                
          admin.non_select(q);
          if(admin.log.error_code==101){
                JOptionPane.showMessageDialog(null, "No Internet Connection"+admin.log.error_code);
                return;
            }
         // Code 9 is reported as an assignment that already exists for this user, head and
         // profile.
         if(admin.log.error_code==9){
                JOptionPane.showMessageDialog(null, "Duplicate Entry Not Allowed"+admin.log.error_code);
                return;
         }
                if(admin.log.error_code!=0){
                    JOptionPane.showMessageDialog(null, "ErrorCode:"+admin.log.error_code);
                    return;
                }

                JOptionPane.showMessageDialog(null, "Manager Assigned Sucessfully"+admin.log.error_code);
                jButton17.doClick();

        
    }

    /**
     * Lists the managers assigned to the head and profile of the binding selected in jTable6,
     * within the unit, with their user names.
     */
    private void jButton17ActionPerformed(java.awt.event.ActionEvent evt) {
        DefaultTableModel model = (DefaultTableModel)this.jTable7.getModel();
          while(model.getRowCount()>0){
              model.removeRow(0);
          }
          String usrid="";
          String pfid="";
          String headid="";
          String q="";
          String bindid="";
          
          int munit_ind=jComboBox2.getSelectedIndex();
         if(munit_ind==-1||munit_ind==0){
             JOptionPane.showMessageDialog(null,"Please Select the Main unit");
             return;
         }
         String instid=admin.glbObj.non_academic_instid_lst.get(munit_ind-1).toString();
         admin.glbObj.instid=instid;   
          
         int row=this.jTable6.getSelectedRow();
         if(row<0){
         JOptionPane.showMessageDialog(null, "Please Select Binded Head From Below Table"+admin.log.error_code);
           return;
         }
         bindid=hpbindid_lst1.get(row).toString();
         pfid=pfid_lst1.get(row).toString();
         headid=headid_lst1.get(row).toString();
         
         
         
         // Joins manager rows to the user table on userid to get names, filtering by head id,
         // profile id and unit id from the current selection.
         admin.glbObj.tlvStr2=" select managerid,tapprslmanagertbl.userid,usrname from trueguide.tusertbl,trueguide.tapprslmanagertbl where tapprslmanagertbl.userid=tusertbl.usrid and headid='"+headid+"' and pfid='"+pfid+"' and instid='"+instid+"'";
         admin.get_generic_ex("");
         // Code 2 shows no data; any other nonzero code, including 101, falls to the generic error
         // message.
         if(admin.log.error_code==2){
             JOptionPane.showMessageDialog(null, "No Data Found"+admin.log.error_code);
             return;
         }
         if(admin.log.error_code!=0){
             JOptionPane.showMessageDialog(null, "ErrorCode:"+admin.log.error_code);
             return;
         }
        
         manager_lst=null;
         manageruid_lst=null;
         managerid_lst=null;
         
         managerid_lst=(List)admin.glbObj.genMap.get("1");
         manageruid_lst=(List)admin.glbObj.genMap.get("2");
         manager_lst=(List)admin.glbObj.genMap.get("3");
         
         for(int i=0;i<managerid_lst.size();i++){
             model.addRow(new Object[]{
               i+1,
                       managerid_lst.get(i).toString(),
                       manageruid_lst.get(i).toString(),
                       manager_lst.get(i).toString()
             });
         }

    }

    private void jLabel54MouseClicked(java.awt.event.MouseEvent evt) {
         // Opens the goal approval frame and hides this one with setVisible(false), so this frame
         // keeps its loaded state.
         Appraisal_Approvals obj=new Appraisal_Approvals();
         obj.setVisible(true);
         this.setVisible(false);
    }

    private void jCheckBox1ActionPerformed(java.awt.event.ActionEvent evt) {
        
    }

    /**
     * Clears the shared static language maps, then registers 39 labels, checkboxes and buttons of
     * this screen under ids 1 to 39, using one typed add call per kind. The constructor calls
     * admin.do_translate right after this.
     */
    private void populate_lang_map() {
        TGAdminGlobal.langObj.clear();
        TGAdminGlobal.langObjType.clear();

        admin.add_lable(1, jLabel55);
        admin.add_lable(2, jLabel53);
        admin.add_checkbox(3, jCheckBox2);
        admin.add_button(4, jButton10);
        admin.add_lable(5, jLabel56);
        admin.add_lable(6, jLabel72);
        admin.add_lable(7, jLabel54);
        admin.add_checkbox(8, jCheckBox1);
        admin.add_button(9, jButton13);
        admin.add_button(10, jButton14);
        admin.add_button(11, jButton1);
        admin.add_button(12, jButton15);
        admin.add_button(13, jButton5);
        admin.add_button(14, jButton12);
        admin.add_button(15, jButton18);
        admin.add_button(16, jButton20);
        admin.add_button(17, jButton19);
        admin.add_lable(18, jLabel59);
        admin.add_lable(19, jLabel67);
        admin.add_lable(20, jLabel68);
        admin.add_button(21, jButton4);
        admin.add_button(22, jButton6);
        admin.add_button(23, jButton7);
        admin.add_lable(24, jLabel58);
        admin.add_button(25, jButton2);
        admin.add_lable(26, jLabel70);
        admin.add_lable(27, jLabel60);
        admin.add_lable(28, jLabel62);
        admin.add_lable(29, jLabel69);
        admin.add_button(30, jButton3);
        admin.add_lable(31, jLabel64);
        admin.add_lable(32, jLabel65);
        admin.add_button(33, jButton8);
        admin.add_lable(34, jLabel71);
        admin.add_lable(35, jLabel63);
        admin.add_button(36, jButton9);
        admin.add_button(37, jButton17);
        admin.add_button(38, jButton11);
        admin.add_button(39, jButton16);
        
        
        
    }

    /**
     * Starts this frame on its own: it uses Nimbus when that look and feel is installed and
     * otherwise keeps the default, and a failure to set it is only logged. The constructor still
     * needs New_Login_TGDashboard.admin set, because it reads admin at once.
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
            Logger.getLogger(Appraisal.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(Appraisal.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(Appraisal.class.getName()).log(Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            Logger.getLogger(Appraisal.class.getName()).log(Level.SEVERE, null, ex);
        }

        // The frame is created and shown on the event dispatch thread.
        java.awt.EventQueue.invokeLater(new Runnable() {

            public void run() {
                new Appraisal().setVisible(true);
            }
        });
    }

    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton10;
    private javax.swing.JButton jButton11;
    private javax.swing.JButton jButton12;
    private javax.swing.JButton jButton13;
    private javax.swing.JButton jButton14;
    private javax.swing.JButton jButton15;
    private javax.swing.JButton jButton16;
    private javax.swing.JButton jButton17;
    private javax.swing.JButton jButton18;
    private javax.swing.JButton jButton19;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton20;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    private javax.swing.JButton jButton7;
    private javax.swing.JButton jButton8;
    private javax.swing.JButton jButton9;
    private javax.swing.JCheckBox jCheckBox1;
    private javax.swing.JCheckBox jCheckBox2;
    private javax.swing.JComboBox<String> jComboBox1;
    private javax.swing.JComboBox jComboBox12;
    private javax.swing.JComboBox jComboBox2;
    private javax.swing.JComboBox<String> jComboBox3;
    private com.toedter.calendar.JDateChooser jDateChooser2;
    private com.toedter.calendar.JDateChooser jDateChooser3;
    private com.toedter.calendar.JDateChooser jDateChooser4;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel53;
    private javax.swing.JLabel jLabel54;
    private javax.swing.JLabel jLabel55;
    private javax.swing.JLabel jLabel56;
    private javax.swing.JLabel jLabel58;
    private javax.swing.JLabel jLabel59;
    private javax.swing.JLabel jLabel60;
    private javax.swing.JLabel jLabel62;
    private javax.swing.JLabel jLabel63;
    private javax.swing.JLabel jLabel64;
    private javax.swing.JLabel jLabel65;
    private javax.swing.JLabel jLabel67;
    private javax.swing.JLabel jLabel68;
    private javax.swing.JLabel jLabel69;
    private javax.swing.JLabel jLabel70;
    private javax.swing.JLabel jLabel71;
    private javax.swing.JLabel jLabel72;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel11;
    private javax.swing.JPanel jPanel12;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JScrollPane jScrollPane4;
    private javax.swing.JScrollPane jScrollPane5;
    private javax.swing.JScrollPane jScrollPane6;
    private javax.swing.JScrollPane jScrollPane7;
    private javax.swing.JScrollPane jScrollPane8;
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JSeparator jSeparator2;
    private javax.swing.JSeparator jSeparator4;
    private javax.swing.JTable jTable1;
    private javax.swing.JTable jTable2;
    private javax.swing.JTable jTable3;
    private javax.swing.JTable jTable4;
    private javax.swing.JTable jTable5;
    private javax.swing.JTable jTable6;
    private javax.swing.JTable jTable7;
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTextField jTextField2;
    private javax.swing.JTextField jTextField3;
    private javax.swing.JTextField jTextField4;

    // End of variables declaration                   

    public void get_post_dept() {
        // Each list is queried only while its admin.glbObj field is null, so later calls reuse the
        // stored list. On an error the code is shown and the method returns with that list still
        // null, so the next call queries again.
        if (admin.glbObj.ppost_lst == null) {
            admin.glbObj.tlvStr2 = "select postname from trueguide.tstaffposttbl";
            admin.get_generic_ex("");
            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                return;
            }

            admin.glbObj.ppost_lst = (List) admin.glbObj.genMap.get("1");
        }

        if (admin.glbObj.pdept_lst == null) {
            admin.glbObj.tlvStr2 = "select dpt from trueguide.tstaffdpttbl";
            admin.get_generic_ex("");
            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                return;
            }
            admin.glbObj.pdept_lst = (List) admin.glbObj.genMap.get("1");
        }

    }

    private void get_edit_permission() {
        // Reads the unit's allowedit flag. With no row (code 2) staff editing is allowed; with
        // value "1" it is not; any other value leaves the field as it was.
        int munit_ind = jComboBox2.getSelectedIndex();
        if (munit_ind == -1 || munit_ind == 0) {
            JOptionPane.showMessageDialog(null, "Please Select the Main unit");
            return;
        }
        String instid = admin.glbObj.non_academic_instid_lst.get(munit_ind - 1).toString();

        admin.glbObj.tlvStr2 = "select allowedit from trueguide.tstaffdetailsupdate where nainstid='" + instid + "'";
        admin.get_generic_ex("");
        if (admin.log.error_code == 2) {
            allow_edit_to_staff = true;
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }

        // Only the first row of the first column is read.
        String val = admin.glbObj.genMap.get("1").get(0).toString();
        if (val.equalsIgnoreCase("1")) {
            allow_edit_to_staff = false;
        }

    }

    /**
     * Treats the given date-time as wall time in the JVM default zone and returns the time of day
     * of the same instant in UTC, dropping the date. For example, 10:30 in a zone at UTC+05:30
     * gives 05:00.
     */
    public static LocalTime getCurrentUtcTime(LocalDateTime ldt) {
        ZonedDateTime ldtZoned = ldt.atZone(ZoneId.systemDefault());
        ZonedDateTime utcZoned = ldtZoned.withZoneSameInstant(ZoneId.of("UTC"));
        return utcZoned.toLocalTime();
    }
    
    
    // true only when the batch has no active term (query returns no rows)
    private  boolean isactive_term(String instid,String batchid){
        // ret starts false, and each check below reassigns it; only the last check, code 2, sets
        // it true.
        boolean ret=false;
        // Looks up terms of this batch in the unit whose activestat is '2'.
        admin.glbObj.tlvStr2="select termid,term,batchid,batch,sdate,edate from trueguide.tapprsltermtbl where instid='"+instid+"' and batchid='"+batchid+"' and activestat='2'";
         admin.get_generic_ex("");
         // A connection failure shows its own message and still returns false, so jLabel64 then
         // also shows its message about in-activating terms.
         if(admin.log.error_code==101){
            JOptionPane.showMessageDialog(null, "No Internet Connection"+admin.log.error_code);
             ret=false;
          }
        if(admin.log.error_code!=0){
            ret=false;
          }
        if(admin.log.error_code==0){
            ret=false;
          }
        if(admin.log.error_code==2){
            ret=true;
          }
         return ret;
        
        
    
    }
    
   
}
