/*
 * Swing window in which a logged-in teacher browses their timetable for one class and section (or
 * practical division), attaches and opens live-class links, binds syllabus subindexes to a class
 * hour, and takes, views, edits, deletes and texts absentees about attendance. Nearly all state
 * lives in the shared admin.glbObj object. Choosing a class loads its sections. Choosing a section
 * resets the day selector, whose listener runs drp_down_action to fill the timetable table.
 * Clicking a row copies that row's ids into glbObj for every later button. Reads go through
 * tlvStr2 and get_generic_ex, which return columns in genMap keyed "1", "2", ….
 */
package ralvelin;

import java.awt.Color;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.KeyListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.table.DefaultTableModel;

import postlib.PostLib;
import postlib.SMSNameSpace;

import tgadminlibv2.TGAdminLib;

public class Faculty_View_Time_Table extends javax.swing.JFrame {

      /**
       * Shared TGAdminLib instance taken from New_Login_TGDashboard.admin when the form is built.
       * Every query string, result map, error code and session value used here lives on it. Values
       * this window writes into admin.glbObj (classid, batch_id, tt_* fields, report lists) are
       * therefore what the other windows sharing that object will read next.
       */
      public TGAdminLib admin = New_Login_TGDashboard.admin;
    private  HtmlEditorKitTest htmlPane;
    /**
     * Display name of the class picked in jComboBox1, copied from acdm_yr_classname_lst in the
     * class handler.
     */
    public String classname ="";
    public String subject ="";
    public String subid_cur="";
    /**
     * Count of rows in tconsoleattendstattbl for the shown date, kept as text. It is set only in
     * daily mode ("1") by drp_down_action. The value "0" means attendance not taken yet;
     * add_into_table turns any other value into TAKEN in the status column.
     */
    public String att_cnt ="";
    /**
     * Set by the Get Link handler. It is true when no link row exists for the selected class hour
     * on sysDate, and also after a connection failure; it is false once a link was read. Add Link
     * uses it to choose between INSERT and UPDATE, so Get Link must have run for the currently
     * selected row first.
     */
    public boolean no_link=false;
    /**
     * Recomputed from the Roll No. Wise checkbox each time jButton1 runs. True orders the student
     * query by user name. False orders by roll number cast to integer, and also drops students
     * whose roll number is 'NA'.
     */
    public boolean aphabetical=true;
    /**
     * Parallel lists filled by load_index_subindex from tindextbl in srno order. Entry i describes
     * jComboBox8 item i+1, because item 0 of that combo is the prompt; the index handlers subtract
     * one before reading.
     */
    public List indexid_lst = null;
    public List indexname_lst = null;
    public List ind_srno_lst = null;
    /**
     * All visible subindexes of the selected subject, parallel by position. subind_indexid_lst
     * holds each subindex's parent index id, which jComboBox8ActionPerformed compares to pick the
     * subindexes of one index.
     */
    public List subind_indexid_lst = null;
    public List subindexid_lst = null;
    public List subindexname_lst = null;
    public List subind_srno_lst=null;
    
    
     /**
      * Flag declared for the form; nothing shown here reads or writes it after initialisation.
      */
     public boolean fisrt_time =true;
     /**
      * Filled together from one query in jButton18ActionPerformed, so position i in every list
      * describes the same student. That handler walks stud_id_lst and reads the name and roll
      * number at the same index.
      */
     public List rollno_lst=null;
     public List stud_usrid_lst =null;
     public List stud_id_lst =null;
     public List usrname_lst =null;
      public List stud_stat_lst =null;
     /**
      * View-mode lists: jButton1ActionPerformed replaces them with genMap lists when it shows
      * saved attendance, so positions line up with jTable2 rows. Mark Present, Mark Absent and the
      * SMS sender index them by table row or by position found through studusrid_lst.
      */
     public List studusrid_lst = new ArrayList();
     public List contactno_lst = new ArrayList();
     public List conattserial_lst = new ArrayList();
     public List console_status_taken = new ArrayList();
    public List attserial_lst = new ArrayList();
    public List status_taken = new ArrayList();
    public List studusrname_lst = new ArrayList();
    /**
     * Take-mode lists: roll number, user id, student id, name and three fbmsgtkn values, one entry
     * per student in the same order. Any removal has to hit every one of them at the same index,
     * otherwise jTable2 rows and the values Take Attendance reads for a selected row drift apart.
     * StudIds1_marks and rollnolist_marks are reused by view mode.
     */
    public List rollnolist_marks = new ArrayList();
    public List stud_usrid_lst_attndnce = new ArrayList();
    public List StudIds1_marks = new ArrayList();
    public List att_usrname_lst = new ArrayList();
    public List fbmsgtkn_lst = new ArrayList();
    public List fbmsgtkn2_lst = new ArrayList();
    public List fbmsgtkn3_lst = new ArrayList();
    
    /**
     * Rows from tliveconfstudattendtbl for the selected class hour on sysDate. The live report
     * looks each student id up in view_studid_lst and reads login time and count at the found
     * index. They may be null when no row exists; the report handles that by marking everyone
     * absent.
     */
    public List view_studid_lst = null;
    public List view_time_lst = null;
    public List view_cnt_lst =null;
    
    /**
     * Student, father and mother contact numbers aligned with att_usrname_lst in take mode.
     * fcontact_lst and mcontact_lst are also reassigned in view mode, where they align with
     * studusrname_lst instead.
     */
    public List stud_contactno_lst = new ArrayList();
    public List fcontact_lst = new ArrayList();
    public List mcontact_lst = new ArrayList();
    
    /**
     * Subindexes of the currently chosen index only, in the same order as jComboBox7 minus its
     * prompt entry. They are rebuilt on every jComboBox8 change and read by the Bind Syllabus
     * handler with idx-1.
     */
    public List new_subindexid_lst = new ArrayList();
    public List new_indexid_lst = new ArrayList();
    public List new_index_lst = new ArrayList();
    public List new_subindex_lst = new ArrayList();
    
    /**
     * Syllabus bindings of the selected class hour on sysDate. bind_id_lst holds the sylauto keys
     * that Unbind deletes by, matched to jComboBox9 item i+1.
     */
    public List bind_id_lst = null;
    public List binded_subindex_lst = null;
    public List binded_index_lst = null;
    public List binded_subindexid_lst = null;
    
    /**
     * Timetable ids that already have a tattendstat row on the shown date, in per-class mode
     * ("0"). It is null when nothing was taken or the mode is daily. add_into_table and
     * jTable1MouseClicked test membership to show TAKEN and to switch jButton1 between Take and
     * View.
     */
    public List att_ttid_lst = null;
    /**
     * yyyy-MM-dd date that attendance is taken, viewed, edited and deleted for. Today's view sets
     * it to admin.glbObj.date and Past Date to the chosen day; Tomorrow and Full Week leave the
     * previous value in place.
     */
    public String view_att_date = "";
      
    /**
     * Teacher ids flagged classteacher='1' for the chosen class and section. It is loaded only in
     * daily mode by the section handler. drp_down_action enables jButton1 only when
     * teacherid_ctrlpnl is found in this list.
     */
    public List rcv_teacherid_lst = null;
   
    SimpleDateFormat sdf1=new SimpleDateFormat("hh:mm");
    Date std;
    Date std1;
    SimpleDateFormat edf1=new SimpleDateFormat("hh:mm");
    Date etd;
    int shour=0;
    int sminute=0;
    int set_minutes=0;
    int ehour=0;
    int eminute=0;
    boolean checked;
    String mintxt = "";
    Date fromtime_to_comp=null;
    Date tilltime_to_comp = null;
    
    /**
     * 60 seconds × 1000 = 60000 milliseconds.
     */
    static final long ONE_MINUTE_IN_MILLIS=60000;//millisecs
    
    
    public String qfromtime = "";
    public String qtilltime = "";
    KeyListener mKeyListener;
    String stime = "";
    
    /**
     * English three-letter weekday of the machine date, such as "Mon". Today's view filters
     * timetable rows with it, and Go Live and Bind Syllabus compare it with the selected row's
     * day.
     */
    public String Today_Day = "";
    /**
     * Set by get_tomorrow_date_day and get_past_day before the Tomorrow and Past Date queries that
     * filter on them.
     */
    public String tomorrow_day = "";
    public String Past_Day ="";
    
    /**
     * "0" puts jButton1 and Take Attendance into take mode and "1" into view mode. drp_down_action
     * (daily mode) and jTable1MouseClicked (per-class mode) set it. Take Attendance refuses to run
     * while it is "1".
     */
    public String sstat="";
    private boolean form_open= false;
    
    /**
     * User ids of absent students for the SMS sender. View mode rebuilds it from status "0" rows,
     * and Take Attendance rebuilds it from the selected rows. The class, section and jButton1
     * handlers clear it first so a new selection never reuses old ids.
     */
    public List abscent_usrid_lst_sms = new ArrayList();
    
    /**
     * 12-hour start and end of the selected class hour, for example "02:30 PM". Per-class SMS
     * joins them as "start to end" for the duration text.
     */
    public String class_st_time ="";
    public String class_end_time ="";
    
    
    
    /**
     * The constructor reads session values that must already be on admin.glbObj: inst_name,
     * ctrl_teacher_user_name, instid and teacherid_ctrlpnl. Each construction re-initialises
     * several shared flags.
     */
    public Faculty_View_Time_Table() {
        initComponents();
        
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension dim = toolkit.getScreenSize();
        pack();
        // Size comes from the screen dimensions after pack(), then the frame is maximised.
        setSize(dim.width, dim.height);
        setExtendedState(MAXIMIZED_BOTH);
        // Runs after initComponents, so it replaces the EXIT_ON_CLOSE set there. Closing the
        // window does nothing; leaving goes through the back arrow label.
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        setLocationRelativeTo(null);
        
        // Take, Delete, Mark Present and Mark Absent stay disabled until jButton1 has loaded
        // students.
        jButton3.setEnabled(false);
        jButton8.setEnabled(false);
        jButton6.setEnabled(false);
        jButton2.setEnabled(false);
        // Any property change on the chooser's editor clears the student table. A non-null date
        // also selects entry 3 (Past Date) of jComboBox10, whose action listener then runs
        // drp_down_action with that date. When drp_down_action clears the chooser, this listener
        // fires again but only empties jTable2.
        jDateChooser2.getDateEditor().addPropertyChangeListener(
            new PropertyChangeListener() {
                @Override
                public void propertyChange(PropertyChangeEvent e) {
                    DefaultTableModel model1 = (DefaultTableModel) jTable2.getModel();
                    while (model1.getRowCount() > 0) {
                         model1.removeRow(0);
                    }
                    Date dt = jDateChooser2.getDate();
                    if(dt != null){
                       jComboBox10.setSelectedIndex(3); 
                    }
                }
        });
        
     
        
        // Lets ADD TIME-TABLE open its form; that handler sets the flag back to true.
        admin.glbObj.form_open = false;
        
        
        jTextField2.setToolTipText("Please use ctrl+V to paste the link in text box");
        // The link field stays disabled until Get Link runs for a selected class hour.
        jTextField2.setEnabled(false);
       
         
        jLabel12.setText(admin.glbObj.inst_name);
        
        // Resets shared flags that another window may have left set. The Practical checkbox starts
        // unselected, which matches practical=false.
        admin.glbObj.practical = false;
        admin.glbObj.class_type_cur = "0";
        jComboBox3.setEnabled(true);
        jButton5.setEnabled(false);
        
        jLabel11.setText(admin.glbObj.ctrl_teacher_user_name);
        
        admin.glbObj.visible = true;
       
        admin.glbObj.stud_control_panel = true;

       
         Calendar cal = Calendar.getInstance();
        Date date = new java.util.Date();
        // Format "EE" with Locale.ENGLISH gives the short day name, for example "Tue". Timetable
        // rows store days in that form for the day='…' filters to match.
        Today_Day = new SimpleDateFormat("EE", Locale.ENGLISH).format(date.getTime());
         SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        // Today in yyyy-MM-dd from the machine clock. Today's view, consent and link queries use
        // it, and it is the upper bound for Past Date. sysDate comes separately from
        // set_system_date_and_time.
        admin.glbObj.date = formatter.format(date);
        
        
        admin.set_system_date_and_time();
        // sysDate is what Add Link, Go Live, bindings and the live report key on.
        jLabel10.setText("Your System Date: "+admin.glbObj.sysDate);
       
        // load_batch runs first because load_classes filters by admin.glbObj.batch_id, which
        // load_batch sets.
        load_batch();
        load_classes();
    }
    
/**
 * Picks the absence template by attendance type. Daily ("1") uses "STUDENT ABSENT" and clears and
 * disables the institution name field. Per-class ("0") uses the subject-class template and
 * prefills that field with sms_instname. A return of "Err" shows the error code and stops.
 * Otherwise jLabel3 gets the returned value, and jLabel6 shows the first template with "-apos-"
 * restored to apostrophes, wrapped in html so the label wraps.
 */
public  void get_sms_tmplate_api_key(){
     admin.log.error_code = 0;
     String ret = "";
     if(admin.glbObj.atttype.equalsIgnoreCase("1")){
     ret = admin.set_sms_template("STUDENT ABSENT",admin.glbObj.instid);
     jTextField1.setText("");
     jTextField1.setEnabled(false);
     }
     if(admin.glbObj.atttype.equalsIgnoreCase("0")){
     ret = admin.set_sms_template("STUDENT ABSENT SUBJECT CLASS",admin.glbObj.instid);
     jTextField1.setText(admin.glbObj.sms_instname);
     }
              
     // When atttype is neither "0" nor "1", ret stays "" and this check passes.
     if(ret.equalsIgnoreCase("Err")){
       JOptionPane.showMessageDialog(null,"ErrorCode:"+admin.log.error_code );
       return ;
     }
     jLabel3.setText(ret);
     // set_sms_template fills template_lst; index 0 is the template shown and later sent.
     String tmplt =admin.glbObj.template_lst.get(0).toString().replace("-apos-", "'");
     jLabel6.setText("<html>"+tmplt+"</html>");
   }
 
  
    
/**
 * Generated layout. jPanel1 uses absolute positions inside jScrollPane1, and every listener
 * forwards to a named handler below.
 */
@SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();
        jComboBox7 = new javax.swing.JComboBox<>();
        jButton11 = new javax.swing.JButton();
        jComboBox8 = new javax.swing.JComboBox<>();
        jButton19 = new javax.swing.JButton();
        jComboBox9 = new javax.swing.JComboBox<>();
        jPanel3 = new javax.swing.JPanel();
        jComboBox1 = new javax.swing.JComboBox<>();
        jComboBox3 = new javax.swing.JComboBox<>();
        jCheckBox3 = new javax.swing.JCheckBox();
        jLabel4 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();
        jLabel11 = new javax.swing.JLabel();
        jButton13 = new javax.swing.JButton();
        jLabel17 = new javax.swing.JLabel();
        jButton4 = new javax.swing.JButton();
        jTextField2 = new javax.swing.JTextField();
        jButton5 = new javax.swing.JButton();
        jButton7 = new javax.swing.JButton();
        jLabel12 = new javax.swing.JLabel();
        jComboBox10 = new javax.swing.JComboBox<>();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jButton18 = new javax.swing.JButton();
        jButton20 = new javax.swing.JButton();
        jLabel10 = new javax.swing.JLabel();
        jButton1 = new javax.swing.JButton();
        jDateChooser2 = new com.toedter.calendar.JDateChooser();
        jCheckBox2 = new javax.swing.JCheckBox();
        jLabel14 = new javax.swing.JLabel();
        jLabel15 = new javax.swing.JLabel();
        jPanel4 = new javax.swing.JPanel();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jLabel16 = new javax.swing.JLabel();
        jButton2 = new javax.swing.JButton();
        jButton3 = new javax.swing.JButton();
        jButton6 = new javax.swing.JButton();
        jButton8 = new javax.swing.JButton();
        jButton9 = new javax.swing.JButton();
        jTextField1 = new javax.swing.JTextField();
        jPanel5 = new javax.swing.JPanel();
        jCheckBox23 = new javax.swing.JCheckBox();
        jCheckBox26 = new javax.swing.JCheckBox();
        jCheckBox27 = new javax.swing.JCheckBox();
        jCheckBox28 = new javax.swing.JCheckBox();
        jLabel6 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();

        // Overridden by the constructor's DO_NOTHING_ON_CLOSE.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jScrollPane1.setPreferredSize(new java.awt.Dimension(1360, 720));

        jPanel1.setBackground(new java.awt.Color(102, 102, 102));
        jPanel1.setMinimumSize(new java.awt.Dimension(1350, 930));
        jPanel1.setPreferredSize(new java.awt.Dimension(1350, 930));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(255, 255, 255));
        jLabel1.setText("Faculty Time Table");
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(810, 10, 180, 30));

        jLabel2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel2.setToolTipText("Back");
        jLabel2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel2MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, -1, 50));

        jPanel2.setBackground(new java.awt.Color(102, 102, 102));
        jPanel2.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jComboBox7.setFont(new java.awt.Font("Segoe UI", 0, 15)); // NOI18N
        // Item 0 is a prompt, so the handlers read new_subindexid_lst at index idx-1.
        jComboBox7.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select Subindex to Bind the Syllabus to class" }));
        jPanel2.add(jComboBox7, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 120, 670, 33));

        jButton11.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jButton11.setText("Bind Syllabus");
        jButton11.setPreferredSize(new java.awt.Dimension(87, 33));
        jButton11.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton11ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton11, new org.netbeans.lib.awtextra.AbsoluteConstraints(720, 120, 150, -1));

        jComboBox8.setFont(new java.awt.Font("Segoe UI", 0, 15)); // NOI18N
        // Item 0 is a prompt; changing the selection fires jComboBox8ActionPerformed, which
        // rebuilds jComboBox7.
        jComboBox8.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select the Index to Load the Subindex" }));
        jComboBox8.setPreferredSize(new java.awt.Dimension(530, 33));
        jComboBox8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox8ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox8, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 70, 670, -1));

        jButton19.setText("Unbind");
        jButton19.setPreferredSize(new java.awt.Dimension(71, 30));
        jButton19.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton19ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton19, new org.netbeans.lib.awtextra.AbsoluteConstraints(720, 20, 150, -1));

        jComboBox9.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        // Shows bindings; load_syllabus_binded replaces this prompt with "No Syllabus Binded" when
        // none exist.
        jComboBox9.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "View binded Syllabus" }));
        jComboBox9.setPreferredSize(new java.awt.Dimension(64, 30));
        jPanel2.add(jComboBox9, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 20, 670, -1));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 530, 940, 160));

        jPanel3.setBackground(new java.awt.Color(102, 102, 102));
        jPanel3.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jComboBox1.setFont(new java.awt.Font("Segoe UI", 0, 16)); // NOI18N
        // Class selector. Index i>0 maps to classid_lst entry i-1 filled by load_classes.
        jComboBox1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select" }));
        jComboBox1.setMinimumSize(new java.awt.Dimension(0, 33));
        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        jPanel3.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 80, 218, 30));

        jComboBox3.setFont(new java.awt.Font("Segoe UI", 0, 16)); // NOI18N
        // Section or division selector, depending on the Practical checkbox at the time the class
        // was chosen.
        jComboBox3.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select" }));
        jComboBox3.setMinimumSize(new java.awt.Dimension(0, 33));
        jComboBox3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox3ActionPerformed(evt);
            }
        });
        jPanel3.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(490, 80, 218, 30));

        jCheckBox3.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox3.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jCheckBox3.setForeground(new java.awt.Color(255, 255, 255));
        jCheckBox3.setText("Practical ");
        jCheckBox3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox3ActionPerformed(evt);
            }
        });
        jPanel3.add(jCheckBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 80, -1, 30));

        jLabel4.setFont(new java.awt.Font("Segoe UI", 1, 14)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(255, 255, 255));
        jLabel4.setText("CLASS :");
        jPanel3.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 80, 80, 30));

        jLabel5.setFont(new java.awt.Font("Segoe UI", 1, 14)); // NOI18N
        jLabel5.setForeground(new java.awt.Color(255, 255, 255));
        jLabel5.setText("SECTION :");
        jPanel3.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(400, 80, 80, 30));

        jLabel13.setFont(new java.awt.Font("Tahoma", 1, 13)); // NOI18N
        jLabel13.setForeground(new java.awt.Color(255, 255, 255));
        jLabel13.setText("YEAR:");
        jPanel3.add(jLabel13, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 10, 310, 30));

        jLabel11.setFont(new java.awt.Font("Segoe UI", 1, 16)); // NOI18N
        jLabel11.setForeground(new java.awt.Color(255, 255, 255));
        jLabel11.setText("--");
        jPanel3.add(jLabel11, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 40, 300, 30));

        jButton13.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jButton13.setText("ADD TIME-TABLE");
        jButton13.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton13ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton13, new org.netbeans.lib.awtextra.AbsoluteConstraints(730, 70, 190, 40));

        jLabel17.setFont(new java.awt.Font("Tahoma", 1, 13)); // NOI18N
        jLabel17.setForeground(new java.awt.Color(255, 255, 255));
        jLabel17.setText("Faculty Name: ");
        jPanel3.add(jLabel17, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, -1, 30));

        jPanel1.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 50, 940, 120));

        jButton4.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jButton4.setText("Get Link");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 260, 110, 30));

        jTextField2.setText("Please use ctrl+V to paste the link in text box");
        jTextField2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTextField2MouseClicked(evt);
            }
        });
        jTextField2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField2ActionPerformed(evt);
            }
        });
        jPanel1.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 260, 450, 30));

        jButton5.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jButton5.setText("Go Live");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(730, 260, 90, 30));

        jButton7.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jButton7.setText("Add Link");
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, 260, 100, 30));

        jLabel12.setFont(new java.awt.Font("Tahoma", 1, 13)); // NOI18N
        jLabel12.setForeground(new java.awt.Color(255, 255, 255));
        jLabel12.setText("Instname");
        jPanel1.add(jLabel12, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 10, 670, 30));

        // Entry order is relied on. Index 0 is Today's, 1 Tomorrows, 2 Full Week and 3 Past Date.
        // drp_down_action, add_into_table, Go Live, jButton1 and the SMS sender branch on these
        // numbers.
        jComboBox10.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Today's", "Tomorrows", "Full Week", "Past Date" }));
        jComboBox10.setPreferredSize(new java.awt.Dimension(220, 30));
        jComboBox10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox10ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox10, new org.netbeans.lib.awtextra.AbsoluteConstraints(220, 220, 270, 33));

        jTable1.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Sr.No.", "Day", "Start Time", "End Time", "Class", "Section/Division", "Subject", "Link Added", "Attendence Status"
            }
        ) {
            // Every cell is read-only; the table is used only for row selection.
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jTable1.setRowHeight(22);
        jTable1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable1MouseClicked(evt);
            }
        });
        jScrollPane2.setViewportView(jTable1);
        if (jTable1.getColumnModel().getColumnCount() > 0) {
            jTable1.getColumnModel().getColumn(0).setMinWidth(30);
            jTable1.getColumnModel().getColumn(0).setMaxWidth(50);
        }

        jPanel1.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 300, 800, 220));

        jButton18.setText("<html>Get Live Class Attendence Report</html>");
        jButton18.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton18ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton18, new org.netbeans.lib.awtextra.AbsoluteConstraints(840, 350, 120, 60));

        jButton20.setText("<html>Live Class Links Report</html>");
        jButton20.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton20ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton20, new org.netbeans.lib.awtextra.AbsoluteConstraints(840, 520, 120, 60));

        jLabel10.setFont(new java.awt.Font("Tahoma", 1, 13)); // NOI18N
        jLabel10.setForeground(new java.awt.Color(255, 255, 255));
        jLabel10.setText("-");
        jPanel1.add(jLabel10, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 180, 300, 30));

        jButton1.setText("<html>Add Physical Class Attendance</html>");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(840, 450, 120, 60));

        // Only the display is dd-MM-yyyy. The code reads getDate() and reformats it to yyyy-MM-dd
        // for queries.
        jDateChooser2.setDateFormatString("dd-MM-yyyy");
        jDateChooser2.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jPanel1.add(jDateChooser2, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 220, 170, 30));

        jCheckBox2.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox2.setForeground(new java.awt.Color(255, 255, 255));
        jCheckBox2.setText("Roll No. Wise");
        jCheckBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox2ActionPerformed(evt);
            }
        });
        jPanel1.add(jCheckBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(840, 310, -1, -1));

        jLabel14.setFont(new java.awt.Font("Tahoma", 1, 13)); // NOI18N
        jLabel14.setForeground(new java.awt.Color(255, 255, 255));
        jLabel14.setText("Day");
        jPanel1.add(jLabel14, new org.netbeans.lib.awtextra.AbsoluteConstraints(520, 220, 110, 30));

        jLabel15.setFont(new java.awt.Font("Tahoma", 1, 13)); // NOI18N
        jLabel15.setForeground(new java.awt.Color(255, 255, 255));
        jLabel15.setText("Attendence Type:");
        jPanel1.add(jLabel15, new org.netbeans.lib.awtextra.AbsoluteConstraints(840, 420, 130, 30));

        jPanel4.setBackground(new java.awt.Color(102, 102, 102));
        jPanel4.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jPanel4.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jTable2.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Student Name", "Roll No", "Status", "Con1", "Con2", "Con3"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane3.setViewportView(jTable2);
        if (jTable2.getColumnModel().getColumnCount() > 0) {
            jTable2.getColumnModel().getColumn(0).setMinWidth(150);
        }

        jPanel4.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 40, 430, 500));

        jLabel16.setFont(new java.awt.Font("Tahoma", 1, 13)); // NOI18N
        jLabel16.setForeground(new java.awt.Color(255, 255, 255));
        jLabel16.setText("Abscent Nos.");
        jPanel4.add(jLabel16, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 360, 30));

        jButton2.setText("MARK ABSCENT");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 580, 160, -1));

        jButton3.setText("TAKE ATTENDENCE");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 550, 160, -1));

        jButton6.setText("MARK PRESENT");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 580, 160, -1));

        jButton8.setText("Delete Attendence");
        jButton8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton8ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton8, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 550, 160, -1));

        jButton9.setText("SEND SMS");
        jButton9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton9ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton9, new org.netbeans.lib.awtextra.AbsoluteConstraints(340, 610, 110, 30));
        jPanel4.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 610, 310, 30));

        jPanel1.add(jPanel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(980, 50, 450, 640));

        jPanel5.setBackground(new java.awt.Color(102, 102, 102));
        jPanel5.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jPanel5.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jCheckBox23.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox23.setFont(new java.awt.Font("Arial Unicode MS", 1, 10)); // NOI18N
        jCheckBox23.setForeground(new java.awt.Color(255, 255, 255));
        // Master switch for SEND SMS. jCheckBox26, 27 and 28 choose the student, father and mother
        // numbers respectively.
        jCheckBox23.setText("Send Absent SMS");
        jCheckBox23.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox23ActionPerformed(evt);
            }
        });
        jPanel5.add(jCheckBox23, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 130, 20));

        jCheckBox26.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox26.setForeground(new java.awt.Color(255, 255, 255));
        jCheckBox26.setText("1");
        jPanel5.add(jCheckBox26, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 10, 40, 20));

        jCheckBox27.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox27.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jCheckBox27.setForeground(new java.awt.Color(255, 255, 255));
        jCheckBox27.setText("2");
        jPanel5.add(jCheckBox27, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 10, 40, 20));

        jCheckBox28.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox28.setForeground(new java.awt.Color(255, 255, 255));
        jCheckBox28.setText("3");
        jPanel5.add(jCheckBox28, new org.netbeans.lib.awtextra.AbsoluteConstraints(220, 10, 40, 20));

        jLabel6.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jLabel6.setForeground(new java.awt.Color(255, 255, 255));
        jLabel6.setText("Template Text");
        jPanel5.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 30, 740, 40));

        jLabel3.setFont(new java.awt.Font("Segoe UI", 3, 14)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(255, 255, 255));
        jLabel3.setText("-");
        jPanel5.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(300, 0, 450, 30));

        jPanel1.add(jPanel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(590, 690, 770, 80));

        jLabel7.setFont(new java.awt.Font("Segoe UI", 3, 14)); // NOI18N
        jLabel7.setForeground(new java.awt.Color(255, 255, 255));
        // Roll No. Wise (jCheckBox2) switches this default off for jButton1.
        jLabel7.setText("<html>Default Student order is Alphabetical in Report and Taking Attendance</html>");
        jPanel1.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(840, 190, 130, 110));

        jScrollPane1.setViewportView(jPanel1);

        // The scroll pane fills the content pane both ways with no gaps.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 1459, Short.MAX_VALUE)
                .addGap(0, 0, 0))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 783, Short.MAX_VALUE)
                .addGap(0, 0, 0))
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Add Link needs a selected class hour and a non-empty link. It updates or inserts the
     * tliveconflinktbl row whose key is the timetable id joined to sysDate.
     */
    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton7ActionPerformed
        
        
        int row = jTable1.getSelectedRow();
        if(row == -1){
         JOptionPane.showMessageDialog(null, "Please Select the Class hour from below table First, for todays day "+Today_Day);
        return;
        }
        
        admin.log.error_code = 0;
        // A link of only spaces trims to empty and is rejected.
        String link =  jTextField2.getText().toString().trim();
        if(link.length() == 0){
        JOptionPane.showMessageDialog(null, "Plase add the link, it should not be empty");
        return;
        }
        
        if(!(link.contains("http://") || link.contains("https://"))){
          link = "https://" + link;
        }
        // escape quotes so the link cannot break out of the SQL literal
        link = link.replace("'", "''");
        
         // Refreshes sysDate before the key is built. tlvStr and tlvStr2 are cleared so
         // get_epoch_from_server starts from empty request strings.
         admin.set_system_date_and_time();
        admin.glbObj.tlvStr2 = "" ;
       admin.glbObj.tlvStr = "" ;
       
        
         
        try{      
         // On IOException only the stack trace is printed, and server_epoch keeps whatever value
         // it had before.
         admin.get_epoch_from_server();
     }catch(IOException e){
           e.printStackTrace();
         }
     
     // For timetable id 42 the key is "42-" followed by the yyyy-MM-dd sysDate. Go Live builds the
     // same key to find this row.
     String key = admin.glbObj.tt_timetblid+"-"+admin.glbObj.sysDate;
     String query = "" ;
       String conf_stime = admin.glbObj.time_table_stime;
        
        // Joins sysDate with the row's "HH:mm" start. A 09:00 class gives today at 09:00 local
        // time.
        SimpleDateFormat myformat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date = null;
        try {
            date = myformat.parse(admin.glbObj.sysDate + " " + conf_stime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
         // getTime() is milliseconds since the epoch; that value is stored as livetime on insert.
         long epoch = date.getTime();
          
          String auto_go_live_epoch = epoch+"";
         
     // When a link row already exists, only link and linktime (server epoch) change. Otherwise a
     // full row is inserted with section, division, subject, teacher, batch and class type taken
     // from the clicked row and selections.
     if(!no_link){
         query = "update trueguide.tliveconflinktbl set link='"+link+"',linktime='"+admin.glbObj.server_epoch+"' where key='"+key+"'";
     }else{
         // practical is set false, so the first branch always runs; the two INSERT strings are
         // identical.
         admin.glbObj.practical = false;
         if(admin.glbObj.practical == false){
          query = "insert into trueguide.tliveconflinktbl(timetblid,instid,classid,secdesc,subid,sbdate,teacherid,batchid,ctype,link,linktime,key,livetime, div, embedinapp)"
                  + " values('"+admin.glbObj.tt_timetblid+"','"+admin.glbObj.instid+"','"+admin.glbObj.tt_classid+"','"+admin.glbObj.tt_section+"','"+admin.glbObj.cncpt_subid+"','"+admin.glbObj.sysDate+"','"+admin.glbObj.teacherid_ctrlpnl+"','"+admin.glbObj.batch_id+"','"+admin.glbObj.class_type_cur+"','"+link+"','"+admin.glbObj.server_epoch+"','"+key+"', '"+auto_go_live_epoch+"', '"+admin.glbObj.division+"', '0')";
       }else{
           query = "insert into trueguide.tliveconflinktbl(timetblid,instid,classid,secdesc,subid,sbdate,teacherid,batchid,ctype,link,linktime,key,livetime, div, embedinapp)"
                   + " values('"+admin.glbObj.tt_timetblid+"','"+admin.glbObj.instid+"','"+admin.glbObj.tt_classid+"','"+admin.glbObj.tt_section+"','"+admin.glbObj.cncpt_subid+"','"+admin.glbObj.sysDate+"','"+admin.glbObj.teacherid_ctrlpnl+"','"+admin.glbObj.batch_id+"','"+admin.glbObj.class_type_cur+"','"+link+"','"+admin.glbObj.server_epoch+"','"+key+"', '"+auto_go_live_epoch+"', '"+admin.glbObj.division+"', '0')";
            
       }
     }
     // non_select runs the statement and reports through admin.log.error_code.
     admin.non_select(query);
     // Every non-zero code, including 101, shows the link message and stops here.
     if(admin.log.error_code != 0){
     JOptionPane.showMessageDialog(null, "Something went wrong, please check your link present or not in class > Click On Get Link");
     return;
     }else if(admin.log.error_code == 101){
     JOptionPane.showMessageDialog(null, "Please check internet Connection");
     return;
     }
     // After success, clicking Get Link re-reads the stored link, sets no_link false and enables
     // Go Live.
     JOptionPane.showMessageDialog(null, "Link added for this class");
     jButton4.doClick();
    }//GEN-LAST:event_jButton7ActionPerformed

    /**
     * Go Live is allowed only for Today's view, a selected row whose day is today, and a non-empty
     * link, with machine and server dates equal. It bumps the row's counter and opens the link.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton5ActionPerformed
        
       
        admin.set_system_date_and_time();
        
        // Any index above 0 (Tomorrows, Full Week, Past Date) is refused.
        int tod_ind = jComboBox10.getSelectedIndex();
        if(tod_ind > 0){
         JOptionPane.showMessageDialog(null,"You can go live for Todays Classes Only");
        return;
        }
        String key =  admin.glbObj.tt_timetblid+"-"+admin.glbObj.sysDate;
        int row = jTable1.getSelectedRow();
        if(row == -1){
         JOptionPane.showMessageDialog(null, "Please Select the Class hour from below table first");
        return;
        }
        
        // days_cur comes from the clicked row, so a row for another weekday is refused even in
        // Today's view.
        if(!Today_Day.equalsIgnoreCase(admin.glbObj.days_cur)){
            JOptionPane.showMessageDialog(null,"You can go live for Todays Classes Only");
        return;
        }
        
        String url = jTextField2.getText().toString().trim();
        if(url.length() == 0){
        JOptionPane.showMessageDialog(null, "Please Enter the Link");
        return;
        }
        admin.glbObj.tlvStr2 = "" ;
       admin.glbObj.tlvStr = "" ;
         try{
            
             admin.get_epoch_from_server();
         }catch(IOException ex){
             Logger.getLogger(Faculty_View_Time_Table.class.getName()).log(Level.SEVERE, null, ex);
         }
         
         // server_epoch is in seconds and is multiplied by 1000 for Date. Formatted in the default
         // zone as yyyy-MM-dd, it must equal sysDate, so a machine date off by one day blocks
         // going live.
         Date date1 = new java.util.Date(Long.parseLong(admin.glbObj.server_epoch)*1000L); 
         DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
         format.setTimeZone(TimeZone.getDefault());
          String serv_date = format.format(date1);
          if(!serv_date.equalsIgnoreCase(admin.glbObj.sysDate)){
           JOptionPane.showMessageDialog(null, "Make sure your system date is :"+ serv_date);
           return;
          }
         
         
         
        // cnt is read through a subquery on the same key and written back plus one. livetime
        // becomes the server epoch in seconds. The result is not checked before the browser opens.
        String query = "update trueguide.tliveconflinktbl set cnt=(select cnt from trueguide.tliveconflinktbl where key='"+key+"')+1,livetime='"+admin.glbObj.server_epoch+"' where key='"+key+"'";
        
        admin.non_select(query);
        try {
            // Opens the text currently in the link field, not the stored value, in the default
            // browser.
            Desktop.getDesktop().browse(URI.create(url));
        } catch (IOException e) {
            System.out.println(e.getMessage());
        }
        
    }//GEN-LAST:event_jButton5ActionPerformed

    /**
     * Get Link loads the stored link for the selected class hour on sysDate into the field and
     * records in no_link whether one exists. jTable1MouseClicked triggers it on every row click.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton4ActionPerformed
        int row = jTable1.getSelectedRow();
        if(row == -1){
         JOptionPane.showMessageDialog(null, "Please Select the Class hour first from below table");
        return;
        }
        // The field is cleared and enabled so a link can be pasted even when none is stored.
        jTextField2.setText("");
        jTextField2.setEnabled(true);
        admin.set_system_date_and_time();
        admin.glbObj.tlvStr2 = "select link from trueguide.tliveconflinktbl where timetblid='"+admin.glbObj.tt_timetblid+"' and sbdate='"+admin.glbObj.sysDate+"'";
        admin.get_generic_ex("");
        
      // 101 is treated as no connection and 2 as no row. Both leave no_link true so Add Link
      // inserts, and both restore the placeholder text.
      if(admin.log.error_code == 101){
       no_link = true;
       jTextField2.setText("Please use ctrl+V to paste the link in text box");
       JOptionPane.showMessageDialog(null, "No Internet Connection.");
       return;
      }else if(admin.log.error_code == 2){
         no_link = true;
         jTextField2.setText("Please use ctrl+V to paste the link in text box");
         JOptionPane.showMessageDialog(null, "NO Link added for this class");
         return;
      }
      no_link  = false;
      // Only the first returned link is shown. Go Live becomes available once a link was found.
      String link = admin.glbObj.genMap.get("1").get(0).toString();
      jTextField2.setText(link);
      jButton5.setEnabled(true);
    }//GEN-LAST:event_jButton4ActionPerformed

    /**
     * Sets the shared practical flag and renames the second selector's label. The flag is read
     * when a class and then a section are chosen, so toggling it afterwards only matters on the
     * next selection.
     */
    private void jCheckBox3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox3ActionPerformed
        if( jCheckBox3.isSelected()){
        admin.glbObj.practical = true;
        jLabel5.setText("DIVISION");
           
        }if(!jCheckBox3.isSelected()){
        admin.glbObj.practical = false;
        jLabel5.setText("SECTION");
        
        }
       
    }//GEN-LAST:event_jCheckBox3ActionPerformed

    /**
     * Section or division handler. It stores the choice in glbObj, sets the attendance-type label,
     * and in non-practical mode loads the SMS template and, for daily mode, the class-teacher
     * list. It finishes by reloading today's timetable.
     */
    private void jComboBox3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox3ActionPerformed
        
        // Old absentees, buttons and both tables are reset so nothing from a previous section
        // survives.
        abscent_usrid_lst_sms.clear();
        jButton3.setEnabled(false);
        jButton6.setEnabled(false);
        jButton2.setEnabled(false);
        DefaultTableModel model1 = (DefaultTableModel)jTable2.getModel();
        while (model1.getRowCount() > 0) {
            model1.removeRow(0);
        }
        DefaultTableModel model = (DefaultTableModel)jTable1.getModel(); 
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        
        jLabel15.setText("-");
        
        // Index ind-1 reads sec_id_lst, which the class handler filled; index 0 is "Select".
        int ind = jComboBox3.getSelectedIndex();
       if(ind > 0){
         if(!admin.glbObj.practical){
           
             // section and tt_section both get the chosen value. division becomes "NA" so later
             // division filters match rows that store NA.
             admin.glbObj.tt_section = admin.glbObj.section = admin.glbObj.sec_id_lst.get(ind-1).toString();
             admin.glbObj.division = "NA";
            
             if(admin.glbObj.atttype.equalsIgnoreCase("0")){
              get_sms_tmplate_api_key();
             
              jLabel15.setText("CLASSWISE");
              
              // In per-class mode jButton1 stays disabled until a timetable row is clicked, which
              // sets it to Take or View.
              jButton1.setText("-");
              jButton1.setEnabled(false);
             }             
              if(admin.glbObj.atttype.equalsIgnoreCase("1")){
               jLabel15.setText("DAILY ONCE");
               get_sms_tmplate_api_key();
              
               admin.log.error_code = 0;
               
               // Finds who is class teacher for this class and section in the current batch;
               // drp_down_action checks teacherid_ctrlpnl against the result.
               admin.glbObj.tlvStr2 = "select teacherid from trueguide.tteacherdcsstbl where classid='"+admin.glbObj.classid+"' and secdesc='"+admin.glbObj.tt_section+"' and classteacher='1' and instid='"+admin.glbObj.instid+"' and batchid='"+admin.glbObj.batch_id+"'";
               admin.get_generic_ex("");
               
                // No class teacher row disables jButton1 with that text. rcv_teacherid_lst keeps
                // its earlier value.
                if(admin.log.error_code == 2){
                  jButton1.setText("Not A Class Teacher");
                  jButton1.setEnabled(false);
                 }
                 if(admin.log.error_code == 101){
                  JOptionPane.showMessageDialog(null,"ErrorCode:"+admin.log.error_code );
                  return;
                }
                if(admin.log.error_code == 0){
                 rcv_teacherid_lst = (List)admin.glbObj.genMap.get("1");
                }
                
              }
         }
        
        // Practical selections store the division, and section and tt_section become "NA" for the
        // section-based queries.
        if(admin.glbObj.practical){
             admin.glbObj.division = admin.glbObj.sec_id_lst.get(ind-1).toString();
             admin.glbObj.section = admin.glbObj.tt_section = "NA";
             
             if(admin.glbObj.atttype.equalsIgnoreCase("0")){
              jLabel15.setText("CLASSWISE");
              jButton1.setText("-");
              jButton1.setEnabled(false);
             }             
              if(admin.glbObj.atttype.equalsIgnoreCase("1")){
               jLabel15.setText("DAILY ONCE");
              }
         } 
          // JComboBox fires its action listener even when the same index is selected again. This
          // therefore always runs drp_down_action for today's classes.
          jComboBox10.setSelectedIndex(0);
        }
       
        
       
    }//GEN-LAST:event_jComboBox3ActionPerformed

    /**
     * Class handler. It copies the chosen class's id, name, class type and attendance type into
     * glbObj from the load_classes lists, then loads that teacher's sections (or divisions in
     * practical mode) into jComboBox3.
     */
    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox1ActionPerformed
        abscent_usrid_lst_sms.clear();
        jButton3.setEnabled(false);
        jButton6.setEnabled(false);
        jButton2.setEnabled(false);
        DefaultTableModel model1 = (DefaultTableModel)jTable2.getModel();
        while (model1.getRowCount() > 0) {
            model1.removeRow(0);
        }
        DefaultTableModel model = (DefaultTableModel)jTable1.getModel(); 
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        int ind = jComboBox1.getSelectedIndex();
        if(ind > 0){
        // Clears any selected row and link state so no earlier class hour stays selected.
        jTable1.clearSelection();
        clear_table_and_link_comp();
        admin.glbObj.classid = admin.glbObj.classid_lst.get(ind-1).toString();
        classname = admin.glbObj.acdm_yr_classname_lst.get(ind-1).toString();
        admin.glbObj.class_type_cur = admin.glbObj.acdm_yr_ctype_lst.get(ind-1).toString();
        admin.glbObj.atttype = admin.glbObj.att_type_lst.get(ind-1).toString();
        admin.glbObj.tt_classid = admin.glbObj.classid;
        // Non-practical lists distinct sections from subtype '0', ctype '0' rows. Practical lists
        // distinct visible divisions of subtype '1' matching the class type.
        if(!admin.glbObj.practical){
         admin.glbObj.tlvStr2 = "select distinct (secdesc), batch from trueguide.tteacherdcsstbl where instid='"+admin.glbObj.instid+"' and batchid='"+admin.glbObj.batch_id+"' and classid='"+admin.glbObj.classid+"' and teacherid='"+admin.glbObj.teacherid_ctrlpnl+"'  and subtype='0' and ctype ='0' and tteacherdcsstbl.batchid='"+admin.glbObj.batch_id+"'";
        }
        else{
          admin.glbObj.tlvStr2 = "select distinct (division), batch from trueguide.tteacherdcsstbl where instid='"+admin.glbObj.instid+"' and batchid='"+admin.glbObj.batch_id+"' and classid='"+admin.glbObj.classid+"' and teacherid='"+admin.glbObj.teacherid_ctrlpnl+"' and visible='1' and subtype='1' and ctype='"+admin.glbObj.class_type_cur+"' and tteacherdcsstbl.batchid='"+admin.glbObj.batch_id+"'"; 
        
        }
        admin.get_generic_ex("");
        if(admin.log.error_code == 101){
          JOptionPane.showMessageDialog(null,"No Internet Connection... Please Check the Internet Connection!!!");
          return ;
        }
        // No sections or divisions leaves only "Select" in jComboBox3, with a message naming which
        // was missing.
        if(admin.log.error_code == 2){
         jComboBox3.removeAllItems();
         jComboBox3.addItem("Select");
         if(!admin.glbObj.practical){
          JOptionPane.showMessageDialog(null,"No Section Found");
         }else{
           JOptionPane.showMessageDialog(null,"No Divisions Found");
         }
         return;
        }
        // Column 1 is the section or division and column 2 is the batch label. A section "A" with
        // batch "B1" appears as "A(B1)".
        admin.glbObj.sec_id_lst = (List)admin.glbObj.genMap.get("1");
        admin.glbObj.sec_desc_batch_lst = (List)admin.glbObj.genMap.get("2");
          jComboBox3.removeAllItems();
          jComboBox3.addItem("Select");
          for(int i=0;admin.glbObj.sec_id_lst != null && i<admin.glbObj.sec_id_lst.size();i++){
              jComboBox3.addItem(admin.glbObj.sec_id_lst.get(i).toString()+"("+ admin.glbObj.sec_desc_batch_lst.get(i).toString()+")");
         }
        }else{
        jComboBox3.removeAllItems();
        jComboBox3.addItem("Select");
        jLabel15.setText("-");
        }
    }//GEN-LAST:event_jComboBox1ActionPerformed

    /**
     * Unbind needs a chosen binding in jComboBox9. It deletes that binding by its sylauto key,
     * then reloads the list.
     */
    private void jButton19ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton19ActionPerformed
        int ind = jComboBox9.getSelectedIndex();
         if(ind <= 0) {
         JOptionPane.showMessageDialog(null, "Please Select the Subindex to Unbind");
         return;
         }
         // Entry ind-1 of bind_id_lst matches jComboBox9 item ind, because item 0 is the prompt.
         String q = "delete from trueguide.tsyllabusbindingtable where sylauto = '"+bind_id_lst.get(ind-1).toString()+"'";
         admin.non_select(q);
         if(admin.log.error_code != 0){
         JOptionPane.showMessageDialog(null, "ERROR CODE:"+admin.log.error_code);
         return;
         }
         load_syllabus_binded();
    }//GEN-LAST:event_jButton19ActionPerformed

    /**
     * Rebuilds jComboBox7 and the new_* lists with the subindexes whose parent is the chosen
     * index. The prompt leaves everything empty.
     */
    private void jComboBox8ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox8ActionPerformed
       
        jComboBox7.removeAllItems();
        jComboBox7.addItem("Select Subindex to Bind the Syllabus to class");
        new_subindexid_lst.clear();
        new_subindex_lst.clear();
        int ind = jComboBox8.getSelectedIndex();
        if(ind <= 0){
         return;   
        }
      
        System.out.println("ind"+ind);
        String indexname_cur = indexname_lst.get(ind-1).toString();
        String index_id_cur = indexid_lst.get(ind-1).toString();
        System.out.println("indexid=="+index_id_cur );
        // Suppose index id 3 is chosen and the subindexes are (3,a), (4,b), (3,c). jComboBox7 then
        // shows A and C, and new_subindexid_lst holds the ids of a and c in that order.
        if(subind_indexid_lst != null){
         for(int j=0;j<subind_indexid_lst.size();j++){
          String subindexid_cur = subindexid_lst.get(j).toString();
          String subind_indexid_cur = subind_indexid_lst.get(j).toString();
          System.out.println("subindexid=="+subind_indexid_cur );
          String subindexname_cur =subindexname_lst.get(j).toString();
            if(subind_indexid_cur.equalsIgnoreCase(index_id_cur ) ){
             jComboBox7.addItem(subindexname_cur.toUpperCase());
             new_subindexid_lst.add(subindexid_cur);
             new_subindex_lst.add(subindexname_cur);
            }
         }
         }
    }//GEN-LAST:event_jComboBox8ActionPerformed

    /**
     * Bind Syllabus attaches the chosen index and subindex to the selected class hour for sysDate.
     * It requires a today's-day row, agreeing server and machine dates, and both selections.
     */
    private void jButton11ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton11ActionPerformed
        admin.set_system_date_and_time();
        if(!Today_Day.equalsIgnoreCase(admin.glbObj.days_cur)){
         JOptionPane.showMessageDialog(null, "You can bind syllabus for "+Today_Day+" Day (today)");
         return;
       }
        
         try{      
         admin.get_epoch_from_server();
     }catch(IOException ex){
           Logger.getLogger(Faculty_View_Time_Table.class.getName()).log(Level.SEVERE, null, ex);
         }
     
         // Server epoch seconds ×1000, formatted yyyy-MM-dd in the default zone, must equal
         // sysDate, as in Go Live.
         Date date1 = new java.util.Date(Long.parseLong(admin.glbObj.server_epoch)*1000L); 
         DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
         format.setTimeZone(TimeZone.getDefault());
          String serv_date = format.format(date1);
          if(!serv_date.equalsIgnoreCase(admin.glbObj.sysDate)){
           JOptionPane.showMessageDialog(null, "Make sure your system date is :"+ serv_date);
           return;
          }
       
        
        int ind = jComboBox8.getSelectedIndex();
        if(ind <= 0){
         JOptionPane.showMessageDialog(null, "Please select the Index to Load Subindex then Bind to class");
         return;   
        }
        String indexname_cur = indexname_lst.get(ind-1).toString();
        String index_id_cur = indexid_lst.get(ind-1).toString();
        
        
        int idx = jComboBox7.getSelectedIndex();
         if(idx <= 0){
         JOptionPane.showMessageDialog(null, "Please Select the Subindex to Bind to the Class");
         return;
         }
         
        // idx-1 matches the order in which jComboBox8ActionPerformed filled new_subindexid_lst.
        String subindexid = new_subindexid_lst.get(idx-1).toString();
        String subindexname = new_subindex_lst.get(idx-1).toString();
        
        // tt_table_indx is set by a row click or load_syllabus_binded and is -1 when no row is
        // selected.
        if(admin.glbObj.tt_table_indx == -1){
         JOptionPane.showMessageDialog(null, "Please Select the Time table from below table To Bind Syllabus");
         return;
        }
       // Index and subindex names and ids pass through sql_literal, which doubles single quotes.
       // Division comes from the clicked row's tt_division.
       String q = "insert into trueguide.tsyllabusbindingtable(timetblid,indxtxt,subindxtxt,instid,classid,secdesc,subid,sbdate,teacherid,batchid,subindexid,indexid,div) values('"+admin.glbObj.tt_timetblid+"','"+sql_literal(indexname_cur)+"','"+sql_literal(subindexname)+"','"+admin.glbObj.instid+"','"+admin.glbObj.tt_classid+"','"+admin.glbObj.tt_section+"','"+admin.glbObj.cncpt_subid+"','"+admin.glbObj.sysDate+"','"+admin.glbObj.teacherid_ctrlpnl+"','"+admin.glbObj.batch_id+"','"+sql_literal(subindexid)+"','"+sql_literal(index_id_cur)+"','"+admin.glbObj.tt_division+"')";
        admin.non_select(q);
        if(admin.log.error_code == 0){
          JOptionPane.showMessageDialog(null, "Syllabus binded Successfully");  
        }
        if(admin.log.error_code != 0){
          JOptionPane.showMessageDialog(null, "ERROR CODE:"+admin.log.error_code);
          return;
        }
        // Reloads jComboBox9 so the new binding appears.
        load_syllabus_binded();
    }//GEN-LAST:event_jButton11ActionPerformed

    /**
     * Builds an HTML report of the selected class hour's live-class attendance on sysDate. Every
     * student of the class and section is listed as present, with login time and in/out count, or
     * absent, then the report is opened.
     */
    private void jButton18ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton18ActionPerformed
        int row = jTable1.getSelectedRow();
        if(row < 0){
         JOptionPane.showMessageDialog(null, "Please select the class from table");
         return;
        }
         String sub_cur = admin.glbObj.subname_lst.get(row).toString();
         admin.set_system_date_and_time();
         
         // Class type "0" lists every student. Type "1" adds tstudenttbl.status='7' to the filter.
         // Both sort by user name.
         if(admin.glbObj.class_type_cur.equals("0")){
         admin.glbObj.tlvStr2 = "select rollno,tstudenttbl.usrid,studid,tusertbl.usrname,tstudenttbl.status from trueguide.tstudenttbl,trueguide.tusertbl where instid='"+admin.glbObj.instid+"' and classid='"+admin.glbObj.tt_classid+"' and secdesc='"+admin.glbObj.tt_section+"' and batchid='"+admin.glbObj.batch_id+"' and ctype='"+admin.glbObj.class_type_cur+"'  and tstudenttbl.usrid=tusertbl.usrid order by usrname ASC";
         }
         if(admin.glbObj.class_type_cur.equals("1")){
         admin.glbObj.tlvStr2 = "select rollno,tstudenttbl.usrid,studid,tusertbl.usrname,tstudenttbl.status from trueguide.tstudenttbl,trueguide.tusertbl where instid='"+admin.glbObj.instid+"' and classid='"+admin.glbObj.tt_classid+"' and secdesc='"+admin.glbObj.tt_section+"' and batchid='"+admin.glbObj.batch_id+"' and ctype='"+admin.glbObj.class_type_cur+"' and tstudenttbl.status='7' and tstudenttbl.usrid=tusertbl.usrid order by usrname ASC";
         }
         
         admin.get_generic_ex("");
         
         if(admin.log.error_code == 2 ){
          JOptionPane.showMessageDialog(null, "No data found");
          return;
         }
        
          rollno_lst       = (List)admin.glbObj.genMap.get("1");
          stud_usrid_lst   = (List)admin.glbObj.genMap.get("2");
          stud_id_lst      = (List)admin.glbObj.genMap.get("3");
          usrname_lst      = (List)admin.glbObj.genMap.get("4");
          stud_stat_lst    = (List)admin.glbObj.genMap.get("5");
          
          // Code 2 (nobody joined) is cleared so the report still lists everyone as absent.
          admin.glbObj.tlvStr2 = "select studid,livetime,cnt from trueguide.tliveconfstudattendtbl where timetblid='"+admin.glbObj.tt_timetblid+"' and sbdate='"+admin.glbObj.sysDate+"'";
          admin.get_generic_ex("");
          
          
          if(admin.log.error_code == 2){
           admin.log.error_code = 0;
          }
          
           view_studid_lst = (List)admin.glbObj.genMap.get("1");
           view_time_lst = (List)admin.glbObj.genMap.get("2");
           view_cnt_lst  = (List)admin.glbObj.genMap.get("3");
           
           
          String tableStr =  "<html><body>";
        tableStr = tableStr  + "<div style=\"border: 1px solid black\">";
        tableStr = tableStr  + "<center><p><span style=\"font-size:20px;\">" + admin.glbObj.inst_name + "</span></p></center>";
        tableStr = tableStr  + "<center><p><span style=\"font-size:20px;\"> Online Class Attendance </span></p></center>";
        tableStr = tableStr  + "<center><p><span style=\"font-size:18px;\">Date :" + admin.glbObj.sysDate.toString() + "</span></p></center>";
        tableStr =  tableStr + "<table border=\"0\" align=\"center\" style=\"width: 1000px;\">";
        tableStr =  tableStr + "<tbody>";
        tableStr =  tableStr + "</tbody>";
        tableStr =  tableStr + "</table>";
        tableStr =  tableStr + "</div><br>";
        tableStr =  tableStr + "<table border=\"1\" align=\"center\" style=\"width: 1000px;\">";
        tableStr =  tableStr + "<tbody>";
        tableStr =  tableStr + "<tr><td>STUDENT NAME</td><td>ROLL NO</td><td>LOGIN DATE/TIME</td><td>CLASS IN/OUT COUNT</td></tr>";
         String tbrow = "";
         tbrow = "<tr>";
         String dt = "";
         String dur = "";
         String seen_stat = "";
         
        // Student ids are matched as strings with indexOf. A match takes the login time and count
        // at that index; otherwise the row shows "-", "0" and [ABSCENT].
        for(int i=0;i<stud_id_lst.size();i++){
          String count = "";
         String studid = stud_id_lst.get(i).toString();
         if(view_studid_lst != null){
          int stud_ind = view_studid_lst.indexOf(studid);
              if(stud_ind > -1){
              dt = view_time_lst.get(stud_ind).toString();
              dur = view_cnt_lst.get(stud_ind).toString();
               seen_stat ="[PRESENT]";
               // livetime is epoch seconds; ×1000 gives a Date printed as dd-MM-yyyy(HH:mm) in the
               // default zone.
               Date date = new java.util.Date(Long.parseLong(dt)*1000L); 
                   SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy(HH:mm)");
                   format.setTimeZone(TimeZone.getDefault());
                   dt = format.format(date);
              }else{
                   dt ="-";
                   dur = "0";
                   seen_stat ="[ABSCENT]";
               }
         }else{
             dt ="-";
             dur = "0";
              seen_stat ="[ABSCENT]";
         }
         
         // Cells follow the header order: name, roll number, login time, count with status.
         tbrow = tbrow+"<td>"+usrname_lst.get(i).toString()+"</td><td>"+rollno_lst.get(i).toString()+"</td><td>"+ dt +"</td><td>"+dur+seen_stat+"</td>";
         tbrow = tbrow + "</tr>";
        }
         tbrow = tbrow + "</table></body></html>";
         tableStr = tableStr +tbrow; 
         // Always the same file under ./reports/, so each run replaces the previous report before
         // HtmlEditorKitTest opens it.
         String fileName = "headwise_fee_report.html";
          admin.glbObj.filepath = "./reports/";
          admin.glbObj.htmlPath = admin.glbObj.filepath+fileName;
          admin.create_report_new(tableStr);
          try {
            new HtmlEditorKitTest(admin.glbObj.htmlPath);
            } catch (URISyntaxException ex) {
                Logger.getLogger(SMS_Reports.class.getName()).log(Level.SEVERE, null, ex);
            }
    }//GEN-LAST:event_jButton18ActionPerformed

    /** Opens FacultyLiveConfLinkReport on the teacher's live classes from the chosen date till today. */
    private void jButton20ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton20ActionPerformed
        // A start date is required; today is the end of the range.
        Date dt = jDateChooser2.getDate();
        if(dt == null){
            JOptionPane.showMessageDialog(null, "Please select the date");
            return;
        }
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        // The dates go both to stdt/etdt and to date/todate in glbObj. That overwrites the values
        // Today's and Tomorrow's views use until those views set them again.
        admin.glbObj.stdt = admin.glbObj.date = formatter.format(dt);
        admin.glbObj.etdt = admin.glbObj.todate = formatter.format(new Date());
        // select_rows binds the five ? values in order: institution, teacher, batch, from date, to
        // date. The joins resolve timetable times, user, class and subject names, and rows come
        // back ordered by date, then start time.
        List<String[]> r = admin.select_rows("select l.lvlid,l.sbdate,t.stime,t.etime,u.usrname,c.classname,l.secdesc,s.subname,l.link,l.classid,l.timetblid,u.usrid,l.subid,l.teacherid"
                + " from trueguide.tliveconflinktbl l join trueguide.ttimetbl t on t.timetblid=l.timetblid join trueguide.pclasstbl c on c.classid=l.classid join trueguide.psubtbl s on s.subid=l.subid"
                + " join trueguide.tteachertbl tt on tt.teacherid=l.teacherid join trueguide.tusertbl u on u.usrid=tt.usrid"
                + " where l.instid=? and l.teacherid=? and l.batchid=? and l.sbdate between ? and ? order by l.sbdate,t.stime",
                admin.glbObj.instid, admin.glbObj.teacherid_ctrlpnl, admin.glbObj.batch_id, admin.glbObj.date, admin.glbObj.todate);
        if(admin.log.error_code == 2){
            JOptionPane.showMessageDialog(null, "No live classes found");
            return;
        }
        if(admin.log.error_code != 0){
            JOptionPane.showMessageDialog(null, "ERROR CODE:"+admin.log.error_code);
            return;
        }
        // Each report list is replaced with a new empty list. cols[c] receives select column c, so
        // this array must keep the select order: lvlid to liveid, down to l.teacherid to
        // TeacherID_Cur_lst.
        List[] cols = {admin.glbObj.liveid = new ArrayList(), admin.glbObj.sbdate = new ArrayList(), admin.glbObj.stime = new ArrayList(), admin.glbObj.etime = new ArrayList(),
            admin.glbObj.usrname = new ArrayList(), admin.glbObj.classname_rep = new ArrayList(), admin.glbObj.secdesc_rep = new ArrayList(), admin.glbObj.subname_rep = new ArrayList(),
            admin.glbObj.link = new ArrayList(), admin.glbObj.classid_rprt = new ArrayList(), admin.glbObj.timetblid_rep = new ArrayList(), admin.glbObj.user_id_lst = new ArrayList(),
            admin.glbObj.subid_lst = new ArrayList(), admin.glbObj.TeacherID_Cur_lst = new ArrayList()};
        for(int i=0;i<r.size();i++){
            for(int c=0;c<cols.length;c++){
                cols[c].add(r.get(i)[c]);
            }
        }
        // FacultyLiveConfLinkReport reads the lists just filled on admin.glbObj.
        new FacultyLiveConfLinkReport().setVisible(true);
    }//GEN-LAST:event_jButton20ActionPerformed

    /**
     * Clicking a timetable row copies that row's id, times, class, section, division, subject and
     * day from the drp_down_action lists into glbObj. It then refreshes link, bindings and
     * syllabus, and in per-class mode sets jButton1 to Take or View.
     */
    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable1MouseClicked
        jButton3.setEnabled(false);
        jButton6.setEnabled(false);
        jButton2.setEnabled(false);
        
        DefaultTableModel model1 = (DefaultTableModel)jTable2.getModel();
        while (model1.getRowCount() > 0) {
            model1.removeRow(0);
        }
        
        jButton3.setEnabled(false);
        jButton6.setEnabled(false);
        jButton2.setEnabled(false);
       
        // Row index from the click point. It indexes every parallel list drp_down_action stored,
        // which add_into_table used in the same order.
        admin.glbObj.tt_table_indx = jTable1.rowAtPoint(evt.getPoint());
        admin.glbObj.time_table_stime = admin.glbObj.startTime.get(admin.glbObj.tt_table_indx).toString();
        admin.glbObj.time_table_etime = admin.glbObj.endTime.get(admin.glbObj.tt_table_indx).toString();
        admin.glbObj.tt_timetblid = admin.glbObj.timetblid.get(admin.glbObj.tt_table_indx).toString();
        admin.glbObj.tt_classid = admin.glbObj.tt_classid_lst.get(admin.glbObj.tt_table_indx).toString();
        admin.glbObj.tt_section = admin.glbObj.tt_sec_lst.get(admin.glbObj.tt_table_indx).toString();
       // "None" from the timetable becomes "NA", the value the attendance and binding tables are
       // filtered with.
       if(admin.glbObj.tt_section.equalsIgnoreCase("None") ){
           admin.glbObj.tt_section = "NA";
       }
       admin.glbObj.tt_division = admin.glbObj.tt_div_lst.get(admin.glbObj.tt_table_indx).toString();
       if(admin.glbObj.tt_division.equalsIgnoreCase("None") ){
           admin.glbObj.tt_division = "NA";
       }
        admin.glbObj.cncpt_subid = admin.glbObj.tt_sub_id_lst.get(admin.glbObj.tt_table_indx).toString();
        admin.glbObj.cncpt_subname = admin.glbObj.subname_lst.get(admin.glbObj.tt_table_indx).toString();
        admin.glbObj.days_cur = admin.glbObj.day_lst.get(admin.glbObj.tt_table_indx).toString();
        
         class_st_time ="" ;
         class_end_time ="";

        Date start_time=null;
       Date end_time=null;
        SimpleDateFormat displayFormat = new SimpleDateFormat("hh:mm a");
        try {
             // Stored 24-hour "14:30" is parsed and shown as "02:30 PM" for the SMS duration text.
             start_time = new SimpleDateFormat("HH:mm").parse(admin.glbObj.startTime.get(admin.glbObj.tt_table_indx).toString()); 
            } catch (ParseException e) {
              e.printStackTrace();
             }
            try {
             end_time = new SimpleDateFormat("HH:mm").parse(admin.glbObj.endTime.get(admin.glbObj.tt_table_indx).toString());
             } catch (ParseException e) {
            e.printStackTrace();
         }
            class_st_time = displayFormat.format(start_time);
            class_end_time = displayFormat.format(end_time);
            
        jTable1.setSelectionBackground(Color.BLACK);
        
        jTextField2.setText("");
        jButton5.setEnabled(false);
        // Get Link runs for this row and sets no_link. Bindings and the index list then load for
        // this class hour and subject.
        jButton4.doClick();
        load_syllabus_binded();
        load_index_subindex();
        

        // In per-class mode jButton1 becomes View when this timetable id is in att_ttid_lst,
        // otherwise Take; sstat follows as "1" or "0".
        if(admin.glbObj.atttype.equalsIgnoreCase("0")){
            System.out.println("admin.glbObj.atttype=="+admin.glbObj.atttype);
             if(att_ttid_lst != null){
               int ind = att_ttid_lst.indexOf(admin.glbObj.tt_timetblid);
                  if(ind > -1){
                      jButton1.setEnabled(true);
                      jButton1.setText("View Attendence");
                       sstat = "1";
                  }else{
                      jButton1.setEnabled(true);
                      jButton1.setText("Take Attendence");
                      sstat = "0";
                   }
              }else{
                      jButton1.setEnabled(true);
                      jButton1.setText("Take Attendence");
                      sstat = "0";
           }
            
         } 
        
    }//GEN-LAST:event_jTable1MouseClicked

    /**
     * form_open on admin.glbObj lets only one add form be open; the add form is expected to clear
     * it.
     */
    private void jButton13ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton13ActionPerformed
        if (admin.glbObj.form_open == true) {
         JOptionPane.showMessageDialog(null,"Please Close Opened Form first..");
          return;
        }
       if (admin.glbObj.form_open == false) {
         admin.glbObj.form_open = true;
         New_Faculty_Add_Time_Table obj = new New_Faculty_Add_Time_Table();
         obj.setVisible(true);
        }
        
    }//GEN-LAST:event_jButton13ActionPerformed

    private void jLabel2MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel2MouseClicked
        if(!jLabel2.isEnabled()){
         return;
        }
       
       // Only a "teacher" intent returns to the teacher home page and hides this window; any other
       // intent leaves the click with no effect.
       if(admin.glbObj.intent.equals("teacher")){
        admin.glbObj.from_feature = "";
        Default_page_teacher obj = new Default_page_teacher();
        obj.setVisible(true);
        setVisible(false);
       }
       
    }//GEN-LAST:event_jLabel2MouseClicked

    private void jComboBox10ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox10ActionPerformed
       drp_down_action();
    }//GEN-LAST:event_jComboBox10ActionPerformed

    /**
     * Central loader behind the day selector. It needs a class and a section, clears both tables,
     * and builds filters from class and section or division. It then queries timetable rows for
     * today, tomorrow, the whole week or a past date, plus links, consents and attendance state
     * for the chosen day, and finally fills jTable1 through add_into_table.
     */
    public void drp_down_action(){
        System.out.println("in here+++++++++++++");
      int classind = jComboBox1.getSelectedIndex();
      if(classind <= 0){
      JOptionPane.showMessageDialog(null, "Please Select the Class");
      return;
      }
       int secind = jComboBox3.getSelectedIndex();
       if(secind <= 0){
          if( admin.glbObj.practical){
           JOptionPane.showMessageDialog(null, "Please Select the devision");
          }if(!admin.glbObj.practical){
           JOptionPane.showMessageDialog(null, "Please Select the section");
          }
        return;
       }
       jButton8.setEnabled(false);
      DefaultTableModel model1 = (DefaultTableModel)jTable2.getModel();
        while (model1.getRowCount() > 0) {
            model1.removeRow(0);
        }
       // Per-class mode leaves jButton1 disabled until a row click sets it.
       if(admin.glbObj.atttype.equalsIgnoreCase("0")){
         jButton1.setText("-");
         jButton1.setEnabled(false);
       }
       
       DefaultTableModel model = (DefaultTableModel)jTable1.getModel(); 
       while (model.getRowCount() > 0) {
         model.removeRow(0);
        }
       String filter = "";
       String filter1 = "";
       int ind = jComboBox1.getSelectedIndex();
       if(ind > 0){
        // For class 7 and section A, filter becomes " and ttimetbl.classid=7 and
        // ttimetbl.secdesc='A'" and filter1 ends as "and secdesc='A'"; practical uses div and the
        // division value instead.
        filter = " and ttimetbl.classid="+admin.glbObj.classid;
        filter1 = " and classid="+admin.glbObj.classid;
        ind = jComboBox3.getSelectedIndex();
        if(ind > 0){
        if(admin.glbObj.practical){
            filter += " and ttimetbl.div='"+admin.glbObj.division+"'";
           filter1 = "and div='"+admin.glbObj.division+"'";
         }else{
          filter += " and ttimetbl.secdesc='"+admin.glbObj.section+"'";
          filter1 = "and secdesc='"+admin.glbObj.section+"'";
         }
         ind = jComboBox10.getSelectedIndex();
          if(ind == 0){
            // Clearing the chooser fires its property listener, which only empties jTable2 because
            // the date is null.
            jDateChooser2.setDate(null);
            jLabel14.setText(Today_Day);
            view_att_date = admin.glbObj.date;
            // Regular rows (status '1') for today's weekday plus extra rows (status '0') dated
            // today on that weekday, for this teacher, batch and class type '0', ordered by start
            // and end time.
            admin.glbObj.tlvStr2 = "select timetblid,stime,etime,ttimetbl.classid,secdesc,ttimetbl.subid,status,minutes,subname,psubtbl.subtype,div, day from trueguide.ttimetbl,trueguide.psubtbl where ttimetbl.subid=psubtbl.subid and instid='"+admin.glbObj.instid+"' "+filter+" and teacherid='"+admin.glbObj.teacherid_ctrlpnl+"' and batchid='"+admin.glbObj.batch_id+"' and ctype='0' and ((day='"+Today_Day+"' and status='1') or (extrdate='"+admin.glbObj.date+"' and day='"+Today_Day+"' and status='0')) order by stime,etime";
            admin.get_generic_ex("");
            // Timetable columns go to glbObj lists by position. Column 10 (subtype) is not kept.
            admin.glbObj.timetblid = (List)admin.glbObj.genMap.get("1");
            admin.glbObj.startTime = (List)admin.glbObj.genMap.get("2");
            admin.glbObj.endTime = (List)admin.glbObj.genMap.get("3");
            
            admin.glbObj.tt_classid_lst = (List)admin.glbObj.genMap.get("4");
            admin.glbObj.tt_sec_lst = (List)admin.glbObj.genMap.get("5");
            admin.glbObj.tt_sub_id_lst = (List)admin.glbObj.genMap.get("6");
            admin.glbObj.tt_status_lst = (List)admin.glbObj.genMap.get("7");
            admin.glbObj.tt_minutes_lst = (List)admin.glbObj.genMap.get("8");
            admin.glbObj.subname_lst = (List)admin.glbObj.genMap.get("9");
          
            admin.glbObj.tt_div_lst = (List)admin.glbObj.genMap.get("11");
            admin.glbObj.day_lst = (List)admin.glbObj.genMap.get("12");
            if(admin.log.error_code == 101){
             JOptionPane.showMessageDialog(null, "Please Check the Internet Connection!!!");
             return;
            }
            // With no rows, per-class mode stops. Daily mode clears the code and continues,
            // because the daily attendance button does not depend on timetable rows.
            if(admin.log.error_code == 2){
                 if(!admin.glbObj.atttype.equalsIgnoreCase("1")){
                  JOptionPane.showMessageDialog(null, "No Time-table Found, Please add using < ADD TIME-TABLE > feature");
                  return;
                 }
                  admin.log.error_code = 0;
             }
            
            // Approved consent rows for today and this teacher are kept in consent_subject,
            // consent_subid and consent_ttimetblid.
            admin.glbObj.tlvStr2 = "select subject, subid, timetblid from trueguide.tconsenttbl where status='1' and condate='"+admin.glbObj.date+"' and instid='"+admin.glbObj.instid+"' "+filter1+" and conteacherid='"+admin.glbObj.teacherid_ctrlpnl+"'";
            admin.get_generic_ex("");
            admin.glbObj.consent_subject = (List) admin.glbObj.genMap.get("1");
            admin.glbObj.consent_subid = (List) admin.glbObj.genMap.get("2");
            admin.glbObj.consent_ttimetblid = (List) admin.glbObj.genMap.get("3");

            // One count query per timetable row, so att_status_lst entry i belongs to timetblid
            // entry i.
            admin.glbObj.att_status_lst = new ArrayList();
            for (int i = 0; admin.glbObj.timetblid != null && i < admin.glbObj.timetblid.size(); i++) {
                String timetblid = admin.glbObj.timetblid.get(i).toString();
                admin.glbObj.tlvStr2 = "select count(*) from trueguide.tattendstat where instid='"+admin.glbObj.instid+"' "+filter1+" and attdate='"+admin.glbObj.date+"' and teacherid='"+admin.glbObj.teacherid_ctrlpnl+"' and timetblid='"+timetblid+"' and batchid='"+admin.glbObj.batch_id+"' and ctype='0'";
                admin.get_generic_ex("");
                admin.glbObj.att_status_lst.add(admin.glbObj.genMap.get("1").get(0).toString());
            }
            
            // Today's live-link rows; add_into_table shows "Link Added" for timetable ids found in
            // tt_ids_lst.
            admin.glbObj.tlvStr2 = "select timetblid,link,embedinapp,lvlid from trueguide.tliveconflinktbl where instid='"+admin.glbObj.instid+"' and sbdate='"+admin.glbObj.date+"' and teacherid='"+admin.glbObj.teacherid_ctrlpnl+"' and batchid='"+admin.glbObj.batch_id+"' and ctype='0'";
            admin.get_generic_ex("");
            admin.glbObj.tt_ids_lst = (List)admin.glbObj.genMap.get("1");
            admin.glbObj.link = (List)admin.glbObj.genMap.get("2");
            admin.glbObj.liveid = (List)admin.glbObj.genMap.get("4");
            
             // Both markers are reset so a class with no records never shows another class's
             // state.
             att_ttid_lst = null;
             att_cnt = "0";
             // Per-class mode collects the timetable ids with attendance status rows today for
             // this class and section or division; code 2 just means none.
             if(admin.glbObj.atttype.equalsIgnoreCase("0")){
                 if(!admin.glbObj.practical){
                 admin.glbObj.tlvStr2 = "select timetblid from trueguide.tattendstat where instid='"+admin.glbObj.instid+"' and classid='"+admin.glbObj.classid+"' and secdesc='"+admin.glbObj.section+"' and attdate='"+admin.glbObj.date+"' and teacherid='"+admin.glbObj.teacherid_ctrlpnl+"' and batchid='"+admin.glbObj.batch_id+"' and ctype='0'";
                 }if( admin.glbObj.practical){
                 admin.glbObj.tlvStr2 = "select timetblid from trueguide.tattendstat where instid='"+admin.glbObj.instid+"' and classid='"+admin.glbObj.classid+"' and div='"+admin.glbObj.division+"' and attdate='"+admin.glbObj.date+"' and teacherid='"+admin.glbObj.teacherid_ctrlpnl+"'  and batchid='"+admin.glbObj.batch_id+"' and ctype='0'";
                 }
                 admin.get_generic_ex("");
                  
                     if(admin.log.error_code == 2){
                     admin.log.error_code = 0;
                     }
                    att_ttid_lst = (List)admin.glbObj.genMap.get("1");
             }
        
              // Daily mode counts today's consolidated status rows for the class and section or
              // division; code 2 means a count of "0".
              if(admin.glbObj.atttype.equalsIgnoreCase("1")){
                  admin.log.error_code = 0;
                 if(!admin.glbObj.practical){
                 admin.glbObj.tlvStr2 = "select count(*) from trueguide.tconsoleattendstattbl where instid='"+admin.glbObj.instid+"' and classid='"+admin.glbObj.classid+"' and secdesc='"+admin.glbObj.section+"' and attdate='"+admin.glbObj.date+"' and batchid='"+admin.glbObj.batch_id+"' and ctype='0'";
                 }if( admin.glbObj.practical){
                 admin.glbObj.tlvStr2 = "select count(*) from trueguide.tconsoleattendstattbl where instid='"+admin.glbObj.instid+"' and classid='"+admin.glbObj.classid+"' and div='"+admin.glbObj.division+"' and attdate='"+admin.glbObj.date+"' and batchid='"+admin.glbObj.batch_id+"' and ctype='0'";
                 }
                 
                 admin.get_generic_ex("");
                  if(admin.log.error_code == 0){
                   att_cnt = admin.glbObj.genMap.get("1").get(0).toString();
                  }
                  if(admin.log.error_code == 2){
                   admin.log.error_code = 0;
                   att_cnt = "0";
                  }
                  // Not taken: a listed class teacher gets Take Attendence (sstat "0"). Anyone
                  // else gets a disabled "Not A Classteacher", and the return skips
                  // add_into_table, so jTable1 stays empty.
                  if(att_cnt.equalsIgnoreCase("0")){
                   //take attendence
                   if(rcv_teacherid_lst != null){
                    int index = rcv_teacherid_lst.indexOf(admin.glbObj.teacherid_ctrlpnl);
                    if(index > -1){
                     jButton1.setEnabled(true);
                     jButton1.setText("Take Attendence");
                     sstat = "0";
                    }
                    if(index == -1){
                     jButton1.setEnabled(false);
                     jButton1.setText("Not A Classteacher");
                     return;
                    }
                }else{
                    jButton1.setEnabled(false);
                    jButton1.setText("Not A Classteacher");
                    return;
                } 
                }
                  // Already taken: a listed class teacher gets View Attendence (sstat "1"); others
                  // return early as above.
                  if(att_cnt.length() != 0 && !att_cnt.equalsIgnoreCase("0")){
                     if(rcv_teacherid_lst != null){
                      int index = rcv_teacherid_lst.indexOf(admin.glbObj.teacherid_ctrlpnl);
                      if(index > -1){
                       jButton1.setEnabled(true);
                       jButton1.setText("View Attendence");
                       sstat ="1";
                      }if(index == -1){
                        jButton1.setEnabled(false);
                        jButton1.setText("Not A Classteacher");
                         return;
                      }
                      
                     }else{
                        jButton1.setEnabled(false);
                        jButton1.setText("Not A Classteacher");
                        return;
                     }
                  }          
              }
              System.out.println("ind===="+ind);
          }
                else{
                  // Tomorrow: get_tomorrow_date_day sets todate and tomorrow_day, and the query
                  // matches regular rows for that weekday plus extra rows dated tomorrow.
                  if (ind == 1){
                    System.out.println("ind===="+ind);
                    jDateChooser2.setDate(null);
                    get_tomorrow_date_day();
                    admin.glbObj.tlvStr2 = "select timetblid,stime,etime,ttimetbl.classid,secdesc,ttimetbl.subid,status,minutes,subname,psubtbl.subtype,div, day from trueguide.ttimetbl,trueguide.psubtbl where ttimetbl.subid=psubtbl.subid and instid='"+admin.glbObj.instid+"' "+filter+" and teacherid='"+admin.glbObj.teacherid_ctrlpnl+"' and batchid='"+admin.glbObj.batch_id+"' and ctype='0' and ((day='"+tomorrow_day+"' and status='1') or (extrdate='"+admin.glbObj.todate+"' and day='"+tomorrow_day+"' and status='0')) order by stime,etime";
                    admin.get_generic_ex("");
                    admin.glbObj.timetblid = (List)admin.glbObj.genMap.get("1");
                    admin.glbObj.startTime = (List)admin.glbObj.genMap.get("2");
                    admin.glbObj.endTime = (List)admin.glbObj.genMap.get("3");

                    admin.glbObj.tt_classid_lst = (List)admin.glbObj.genMap.get("4");
                    admin.glbObj.tt_sec_lst = (List)admin.glbObj.genMap.get("5");
                    admin.glbObj.tt_sub_id_lst = (List)admin.glbObj.genMap.get("6");
                    admin.glbObj.tt_status_lst = (List)admin.glbObj.genMap.get("7");
                    admin.glbObj.tt_minutes_lst = (List)admin.glbObj.genMap.get("8");
                    admin.glbObj.subname_lst = (List)admin.glbObj.genMap.get("9");

                    admin.glbObj.tt_div_lst = (List)admin.glbObj.genMap.get("11");
                    admin.glbObj.day_lst = (List)admin.glbObj.genMap.get("12");
                    if(admin.log.error_code == 101){
                     JOptionPane.showMessageDialog(null, "Please Check the Internet Connection!!!");
                     return;
                    }
                    if(admin.log.error_code == 2){
                     JOptionPane.showMessageDialog(null, "No Time-table Found, Please add using 'ADD TIME-TABLE' feature");
                     return;
                    }
                    
                   // The link lookup keeps admin.glbObj.date (today) as sbdate.
                   admin.glbObj.tlvStr2 = "select timetblid,link,embedinapp,lvlid from trueguide.tliveconflinktbl where instid='"+admin.glbObj.instid+"' and sbdate='"+admin.glbObj.date+"' and teacherid='"+admin.glbObj.teacherid_ctrlpnl+"' and batchid='"+admin.glbObj.batch_id+"' and ctype='0'";
                   admin.get_generic_ex("");
                         admin.glbObj.tt_ids_lst = (List)admin.glbObj.genMap.get("1");
                         admin.glbObj.link = (List)admin.glbObj.genMap.get("2");
                         admin.glbObj.liveid = (List)admin.glbObj.genMap.get("4");

                  }else{
                    // Full Week lists every regular row ordered by day, start and end. No link or
                    // attendance lookups run, so add_into_table shows "-" in both columns.
                    if (ind == 2){
                     System.out.println("ind===="+ind);
                     jLabel14.setText("-");
                     admin.glbObj.tlvStr2 = "select timetblid,stime,etime,ttimetbl.classid,secdesc,ttimetbl.subid,status,minutes,subname,psubtbl.subtype,div, day from trueguide.ttimetbl,trueguide.psubtbl where ttimetbl.subid=psubtbl.subid and instid='"+admin.glbObj.instid+"' "+filter+" and teacherid='"+admin.glbObj.teacherid_ctrlpnl+"' and batchid='"+admin.glbObj.batch_id+"' and ctype='0' and status='1' order by day, stime,etime";
                     admin.get_generic_ex("");
                     admin.glbObj.timetblid = (List)admin.glbObj.genMap.get("1");
                     admin.glbObj.startTime = (List)admin.glbObj.genMap.get("2");
                     admin.glbObj.endTime = (List)admin.glbObj.genMap.get("3");

                     admin.glbObj.tt_classid_lst = (List)admin.glbObj.genMap.get("4");
                     admin.glbObj.tt_sec_lst = (List)admin.glbObj.genMap.get("5");
                     admin.glbObj.tt_sub_id_lst = (List)admin.glbObj.genMap.get("6");
                     admin.glbObj.tt_status_lst = (List)admin.glbObj.genMap.get("7");
                     admin.glbObj.tt_minutes_lst = (List)admin.glbObj.genMap.get("8");
                     admin.glbObj.subname_lst = (List)admin.glbObj.genMap.get("9");

                     admin.glbObj.tt_div_lst = (List)admin.glbObj.genMap.get("11");
                     admin.glbObj.day_lst = (List)admin.glbObj.genMap.get("12");
                     if(admin.log.error_code == 101){
                      JOptionPane.showMessageDialog(null, "Please Check the Internet Connection!!!");
                      return;
                      }
                     if(admin.log.error_code == 2){
                     JOptionPane.showMessageDialog(null, "No Time-table Found, Please add using 'ADD TIME-TABLE' feature");
                     return; 
                      } 
                   }else{
                     // Past Date requires a chooser date, and that date must come before today.
                     if (ind == 3){
                       System.out.println("ind===="+ind);
                     Date past_date = jDateChooser2.getDate();
                     SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                     if(past_date == null){
                       JOptionPane.showMessageDialog(null, "Please Select Past Date");
                       return;
                      }
                       Date present_date= null; 
                       try {
                           present_date = df.parse(admin.glbObj.date);
                       } catch (ParseException ex) {
                           Logger.getLogger(Faculty_View_Time_Table.class.getName()).log(Level.SEVERE, null, ex);
                       }
                      
                       // present_date is midnight of admin.glbObj.date. Any time on an earlier day
                       // passes, while a chosen date on or after that midnight is refused.
                       if(! present_date.after(past_date)){
                        JOptionPane.showMessageDialog(null, "Please Select Date Before "+admin.glbObj.date);
                       return;
                      }
                     
                     get_past_day(past_date);
                     SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                     String paste_dt_str =  formatter.format(past_date);
                     // Attendance for this view is read and written under the chosen day's
                     // yyyy-MM-dd.
                     view_att_date = paste_dt_str;
                     
                      // Same shape as the Today query, using Past_Day and the chosen date for
                      // extra classes.
                      admin.glbObj.tlvStr2 = "select timetblid,stime,etime,ttimetbl.classid,secdesc,ttimetbl.subid,status,minutes,subname,psubtbl.subtype,div, day from trueguide.ttimetbl,trueguide.psubtbl where ttimetbl.subid=psubtbl.subid and instid='"+admin.glbObj.instid+"' "+filter+" and teacherid='"+admin.glbObj.teacherid_ctrlpnl+"' and batchid='"+admin.glbObj.batch_id+"' and ctype='0' and ((day='"+Past_Day+"' and status='1') or (extrdate='"+paste_dt_str+"' and day='"+Past_Day+"' and status='0')) order by stime,etime";
                      admin.get_generic_ex("");
                      admin.glbObj.timetblid = (List)admin.glbObj.genMap.get("1");
                      admin.glbObj.startTime = (List)admin.glbObj.genMap.get("2");
                      admin.glbObj.endTime = (List)admin.glbObj.genMap.get("3");

                      admin.glbObj.tt_classid_lst = (List)admin.glbObj.genMap.get("4");
                      admin.glbObj.tt_sec_lst = (List)admin.glbObj.genMap.get("5");
                      admin.glbObj.tt_sub_id_lst = (List)admin.glbObj.genMap.get("6");
                      admin.glbObj.tt_status_lst = (List)admin.glbObj.genMap.get("7");
                      admin.glbObj.tt_minutes_lst = (List)admin.glbObj.genMap.get("8");
                      admin.glbObj.subname_lst = (List)admin.glbObj.genMap.get("9");

                      admin.glbObj.tt_div_lst = (List)admin.glbObj.genMap.get("11");
                      admin.glbObj.day_lst = (List)admin.glbObj.genMap.get("12");
                      if(admin.log.error_code == 101){
                       JOptionPane.showMessageDialog(null, "Please Check the Internet Connection!!!");
                       return;
                      }
                      if(admin.log.error_code == 2){
                        if(!admin.glbObj.atttype.equalsIgnoreCase("1")){
                         JOptionPane.showMessageDialog(null, "No Time-table Found, Please add using < ADD TIME-TABLE > feature");
                         return;
                        }
                         admin.log.error_code = 0;
                      }
                      
                     // The link lookup still uses admin.glbObj.date (today), as in the Tomorrow
                     // branch.
                     admin.glbObj.tlvStr2 = "select timetblid,link,embedinapp,lvlid from trueguide.tliveconflinktbl where instid='"+admin.glbObj.instid+"' and sbdate='"+admin.glbObj.date+"' and teacherid='"+admin.glbObj.teacherid_ctrlpnl+"' and batchid='"+admin.glbObj.batch_id+"' and ctype='0'";
                     admin.get_generic_ex("");
                     admin.glbObj.tt_ids_lst = (List)admin.glbObj.genMap.get("1");
                     admin.glbObj.link = (List)admin.glbObj.genMap.get("2");
                     admin.glbObj.liveid = (List)admin.glbObj.genMap.get("4");
            
                     // Attendance state is computed for the past date exactly as for today, using
                     // paste_dt_str in place of today's date.
                     att_ttid_lst = null;
                     att_cnt = "0";
                     if(admin.glbObj.atttype.equalsIgnoreCase("0")){
                      if(!admin.glbObj.practical){
                      admin.glbObj.tlvStr2 = "select timetblid from trueguide.tattendstat where instid='"+admin.glbObj.instid+"' and classid='"+admin.glbObj.classid+"' and secdesc='"+admin.glbObj.section+"' and attdate='"+paste_dt_str+"' and teacherid='"+admin.glbObj.teacherid_ctrlpnl+"' and batchid='"+admin.glbObj.batch_id+"' and ctype='0'";
                     }if( admin.glbObj.practical){
                      admin.glbObj.tlvStr2 = "select timetblid from trueguide.tattendstat where instid='"+admin.glbObj.instid+"' and classid='"+admin.glbObj.classid+"' and div='"+admin.glbObj.division+"' and attdate='"+paste_dt_str+"' and teacherid='"+admin.glbObj.teacherid_ctrlpnl+"'  and batchid='"+admin.glbObj.batch_id+"' and ctype='0'";
                     }
                      admin.get_generic_ex("");
                  
                       if(admin.log.error_code == 2){
                        admin.log.error_code = 0;
                       }
                      att_ttid_lst = (List)admin.glbObj.genMap.get("1");
                     }
                     System.out.println("admin.glbObj.atttype=="+admin.glbObj.atttype);
                     if(admin.glbObj.atttype.equalsIgnoreCase("1")){
                        admin.log.error_code = 0;
                      if(!admin.glbObj.practical){
                       admin.glbObj.tlvStr2 = "select count(*) from trueguide.tconsoleattendstattbl where instid='"+admin.glbObj.instid+"' and classid='"+admin.glbObj.classid+"' and secdesc='"+admin.glbObj.section+"' and attdate='"+paste_dt_str+"' and batchid='"+admin.glbObj.batch_id+"' and ctype='0'";
                      }if( admin.glbObj.practical){
                       admin.glbObj.tlvStr2 = "select count(*) from trueguide.tconsoleattendstattbl where instid='"+admin.glbObj.instid+"' and classid='"+admin.glbObj.classid+"' and div='"+admin.glbObj.division+"' and attdate='"+paste_dt_str+"' and batchid='"+admin.glbObj.batch_id+"' and ctype='0'";
                      }
                      admin.get_generic_ex("");
                       if(admin.log.error_code == 0){
                        att_cnt = admin.glbObj.genMap.get("1").get(0).toString();
                       }
                       if(admin.log.error_code == 2){
                       admin.log.error_code = 0;
                       att_cnt = "0";
                  }
                  if(att_cnt.equalsIgnoreCase("0")){
                   //take attendence
                   if(rcv_teacherid_lst != null){
                    int index = rcv_teacherid_lst.indexOf(admin.glbObj.teacherid_ctrlpnl);
                    if(index > -1){
                     jButton1.setEnabled(true);
                     jButton1.setText("Take Attendence");
                     // Past-date daily view also controls SEND SMS: disabled while attendance is
                     // not taken, enabled once it is.
                     jButton9.setEnabled(false);
                     sstat = "0";
                    }
                    if(index == -1){
                     jButton1.setEnabled(false);
                     jButton1.setText("Not A Classteacher");
                     return;
                    }
                }else{
                    jButton1.setEnabled(false);
                    jButton1.setText("Not A Classteacher");
                    return;
                } 
                }
                  if(att_cnt.length() != 0 && !att_cnt.equalsIgnoreCase("0")){
                     if(rcv_teacherid_lst != null){
                      int index = rcv_teacherid_lst.indexOf(admin.glbObj.teacherid_ctrlpnl);
                      if(index > -1){
                       jButton1.setEnabled(true);
                       jButton1.setText("View Attendence");
                       jButton9.setEnabled(true);
                       sstat ="1";
                      }if(index == -1){
                        jButton1.setEnabled(false);
                        jButton1.setText("Not A Classteacher");
                         return;
                      }
                      
                     }else{
                        jButton1.setEnabled(false);
                        jButton1.setText("Not A Classteacher");
                        return;
                     }
                  }          
              }
             }
            }
           }
     }
      //add into jtable
      add_into_table();
    }else{
         if( admin.glbObj.practical){
           JOptionPane.showMessageDialog(null, "Please Select the devision");
         }if(!admin.glbObj.practical){
           JOptionPane.showMessageDialog(null, "Please Select the section");
         }
         return;
     }
        }else{
            JOptionPane.showMessageDialog(null, "Please Select the class");
            return;
      }
    }
    /**
     * jButton1 loads students into jTable2. With sstat "0" it lists the roster for taking
     * attendance; with "1" it loads the saved attendance with statuses and gathers absentees for
     * SMS.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
       abscent_usrid_lst_sms.clear();
       
       int classind = jComboBox1.getSelectedIndex();
      if(classind <= 0){
      JOptionPane.showMessageDialog(null, "Please Select the Class");
      return;
      }
       int secind = jComboBox3.getSelectedIndex();
       if(secind <= 0){
          if( admin.glbObj.practical){
           JOptionPane.showMessageDialog(null, "Please Select the devision");
          }if(!admin.glbObj.practical){
           JOptionPane.showMessageDialog(null, "Please Select the section");
          }
        return;
       }
       // Roll No. Wise checked means roll-number order.
       if(jCheckBox2.isSelected()){
        aphabetical = false;
       }else{
        aphabetical = true;
       }
       
       
       // Tomorrows and Full Week are refused; Today's and Past Date are allowed.
       int tod_ind = jComboBox10.getSelectedIndex();
       if(tod_ind == 1 || tod_ind ==2){
         JOptionPane.showMessageDialog(null, "You can not add attendance for future class");
         return;
         
       }
      
      String filter = "";
        if(admin.glbObj.tt_section.equalsIgnoreCase("NA")){
         filter =" and subdiv='"+admin.glbObj.tt_division+"'";
        }else{
            filter =" and secdesc='"+admin.glbObj.tt_section+"'";
        }
      
        
      // The lists can be null after view mode assigned genMap lists, so they are recreated when
      // rollnolist_marks is null and cleared otherwise.
      if(rollnolist_marks == null){
      rollnolist_marks = new ArrayList();
      stud_usrid_lst_attndnce = new ArrayList();
      StudIds1_marks = new ArrayList();
      att_usrname_lst = new ArrayList();
      fbmsgtkn_lst = new ArrayList();
      fbmsgtkn2_lst= new ArrayList();
      fbmsgtkn3_lst = new ArrayList();
      }else{
       rollnolist_marks.clear();
       stud_usrid_lst_attndnce.clear();
       StudIds1_marks.clear();
       att_usrname_lst.clear();
       fbmsgtkn_lst.clear();
       fbmsgtkn2_lst.clear();
       fbmsgtkn3_lst.clear();
      
      }
     if(sstat.equalsIgnoreCase("0")){
       // Daily mode loads active students (status '1', ctype '0') by section, or by subdiv for
       // practical, in the chosen order.
       if(admin.glbObj.atttype.equals("1")){
        if(!admin.glbObj.practical){
            if(!aphabetical){
            admin.glbObj.tlvStr2 = "select rollno,tstudenttbl.usrid,studid,tusertbl.usrname,fbmsgtkn,fbmsgtkn2,fbmsgtkn3,contactno,fcontact,mcontact from trueguide.tstudenttbl,trueguide.tusertbl where instid='"+admin.glbObj.instid+"' and classid='"+admin.glbObj.classid+"' and secdesc='"+admin.glbObj.section+"' and batchid='"+admin.glbObj.batch_id+"' and ctype='0' and tstudenttbl.status='1' and tstudenttbl.usrid=tusertbl.usrid and rollno!='NA' order by cast(rollno as integer)";
          }else{
             admin.glbObj.tlvStr2 = "select rollno,tstudenttbl.usrid,studid,tusertbl.usrname,fbmsgtkn,fbmsgtkn2,fbmsgtkn3,contactno,fcontact,mcontact from trueguide.tstudenttbl,trueguide.tusertbl where instid='"+admin.glbObj.instid+"' and classid='"+admin.glbObj.classid+"' and secdesc='"+admin.glbObj.section+"' and batchid='"+admin.glbObj.batch_id+"' and ctype='0' and tstudenttbl.status='1' and tstudenttbl.usrid=tusertbl.usrid  order by tusertbl.usrname";
           
          }
              } if (admin.glbObj.practical){ 
            if(!aphabetical){
                admin.glbObj.tlvStr2 = "select rollno,tstudenttbl.usrid,studid,tusertbl.usrname,fbmsgtkn,fbmsgtkn2,fbmsgtkn3,contactno,fcontact,mcontact from trueguide.tstudenttbl,trueguide.tusertbl where instid='"+admin.glbObj.instid+"' and classid='"+admin.glbObj.classid+"' and subdiv='"+admin.glbObj.division+"' and batchid='"+admin.glbObj.batch_id+"' and ctype='0' and tstudenttbl.status='1' and tstudenttbl.usrid=tusertbl.usrid and rollno!='NA' order by cast(rollno as integer)";
           }else{
             admin.glbObj.tlvStr2 = "select rollno,tstudenttbl.usrid,studid,tusertbl.usrname,fbmsgtkn,fbmsgtkn2,fbmsgtkn3,contactno,fcontact,mcontact from trueguide.tstudenttbl,trueguide.tusertbl where instid='"+admin.glbObj.instid+"' and classid='"+admin.glbObj.classid+"' and subdiv='"+admin.glbObj.division+"' and batchid='"+admin.glbObj.batch_id+"' and ctype='0' and tstudenttbl.status='1' and tstudenttbl.usrid=tusertbl.usrid  order by tusertbl.usrname";
           }
         }
        }
         if(admin.glbObj.atttype.equals("0")){
            if(!admin.glbObj.practical){
                if(!aphabetical){
               admin.glbObj.tlvStr2 = "select rollno,tstudenttbl.usrid,studid,tusertbl.usrname,fbmsgtkn,fbmsgtkn2,fbmsgtkn3,contactno,fcontact,mcontact from trueguide.tstudenttbl,trueguide.tusertbl where instid='"+admin.glbObj.instid+"' and classid='"+admin.glbObj.classid+"' and secdesc='"+admin.glbObj.section+"' and batchid='"+admin.glbObj.batch_id+"' and ctype='0' and tstudenttbl.status='1' and tstudenttbl.usrid=tusertbl.usrid and rollno!='NA' order by cast(rollno as integer)";
                  }if(aphabetical){
                admin.glbObj.tlvStr2 = "select rollno,tstudenttbl.usrid,studid,tusertbl.usrname,fbmsgtkn,fbmsgtkn2,fbmsgtkn3,contactno,fcontact,mcontact from trueguide.tstudenttbl,trueguide.tusertbl where instid='"+admin.glbObj.instid+"' and classid='"+admin.glbObj.classid+"' and secdesc='"+admin.glbObj.section+"' and batchid='"+admin.glbObj.batch_id+"' and ctype='0' and tstudenttbl.status='1' and tstudenttbl.usrid=tusertbl.usrid  order by usrname ASC";
               }
            } if (admin.glbObj.practical){ 
               if(!aphabetical){
                admin.glbObj.tlvStr2 = "select rollno,tstudenttbl.usrid,tstudenttbl.studid,tusertbl.usrname,fbmsgtkn,fbmsgtkn2,fbmsgtkn3,contactno,fcontact,mcontact from trueguide.tstudenttbl,trueguide.tusertbl where instid='"+admin.glbObj.instid+"' and classid='"+admin.glbObj.classid+"' and subdiv='"+admin.glbObj.division+"' and batchid='"+admin.glbObj.batch_id+"' and ctype='0' and tstudenttbl.status='1' and tstudenttbl.usrid=tusertbl.usrid and rollno!='NA' order by cast(rollno as integer)";
               }else{
                   admin.glbObj.tlvStr2 = "select rollno,tstudenttbl.usrid,tstudenttbl.studid,tusertbl.usrname,fbmsgtkn,fbmsgtkn2,fbmsgtkn3,contactno,fcontact,mcontact from trueguide.tstudenttbl,trueguide.tusertbl where instid='"+admin.glbObj.instid+"' and classid='"+admin.glbObj.classid+"' and subdiv='"+admin.glbObj.division+"' and batchid='"+admin.glbObj.batch_id+"' and ctype='0' and tstudenttbl.status='1' and tstudenttbl.usrid=tusertbl.usrid  order by usrname ASC";
               }
             }
           }
         // Columns come back as roll number, user id, student id, name, three tokens, then
         // student, father and mother contacts.
         admin.get_generic_ex("");
         // With no students every take-mode list is emptied before the message, so Take Attendance
         // cannot use stale rows.
         if(admin.log.error_code == 2){
          rollnolist_marks.clear();
          stud_usrid_lst_attndnce.clear();
          StudIds1_marks.clear();
          att_usrname_lst.clear();
          fbmsgtkn_lst.clear();
          fbmsgtkn2_lst.clear();
          fbmsgtkn3_lst.clear();
          stud_contactno_lst.clear();
          fcontact_lst.clear();
          mcontact_lst.clear();
          JOptionPane.showMessageDialog(null, "No Students Found or Roll nos Not alloted , Please contact ur admin");
          return;
         }
         if(admin.log.error_code != 0){
          JOptionPane.showMessageDialog(null, "Errorcode:"+admin.log.error_code);
          return;
         }
        rollnolist_marks = (List)admin.glbObj.genMap.get("1");
        stud_usrid_lst_attndnce   = (List)admin.glbObj.genMap.get("2");
        StudIds1_marks = (List)admin.glbObj.genMap.get("3");
        att_usrname_lst   = (List)admin.glbObj.genMap.get("4");
        fbmsgtkn_lst   = (List)admin.glbObj.genMap.get("5");
        fbmsgtkn2_lst  = (List)admin.glbObj.genMap.get("6");
        fbmsgtkn3_lst  = (List)admin.glbObj.genMap.get("7");
        stud_contactno_lst = (List)admin.glbObj.genMap.get("8");
        fcontact_lst  =  (List)admin.glbObj.genMap.get("9");
        mcontact_lst  = (List)admin.glbObj.genMap.get("10");
        
        
        // Per-class mode removes each student whose id tstudsubtbl returns for this subject. With
        // StudIds1_marks [11,12,13] and a returned 12, position 1 goes from all ten lists, leaving
        // 11 and 13 aligned.
        if(admin.glbObj.atttype.equals("0")){
         
          if(!admin.glbObj.practical){
           admin.glbObj.tlvStr2 = "select studid from trueguide.tstudsubtbl where instid='"+admin.glbObj.instid+"' and classid='"+admin.glbObj.classid+"' and secdesc='"+admin.glbObj.section+"' and subid='"+admin.glbObj.cncpt_subid+"' and batchid='"+admin.glbObj.batch_id+"' and ctype='0'";
          }if(admin.glbObj.practical){
          admin.glbObj.tlvStr2 = "select studid from trueguide.tstudsubtbl  where instid='"+admin.glbObj.instid+"' and classid='"+admin.glbObj.classid+"' and subid='"+admin.glbObj.cncpt_subid+"' and batchid='"+admin.glbObj.batch_id+"' and ctype='0'";
           }
          admin.get_generic_ex("");
           admin.glbObj.tstudid_lst = (List)admin.glbObj.genMap.get("1");
          if(admin.log.error_code == 2){
              admin.log.error_code = 0;
          }
          if(admin.log.error_code != 0){
            JOptionPane.showMessageDialog(null, "ErrorCode:"+admin.log.error_code);
            return;
        }
          if(admin.glbObj.tstudid_lst != null){
              for(int i=0;i<admin.glbObj.tstudid_lst.size();i++){
                int index1 = StudIds1_marks.indexOf(admin.glbObj.tstudid_lst.get(i).toString());
                 if(index1 > -1){
                   rollnolist_marks.remove(index1);
                   StudIds1_marks.remove(index1);
                   stud_usrid_lst_attndnce.remove(index1);
                   att_usrname_lst.remove(index1);
                   fbmsgtkn_lst.remove(index1);
                   fbmsgtkn2_lst.remove(index1);
                   fbmsgtkn3_lst.remove(index1);
                   stud_contactno_lst.remove(index1);
                   fcontact_lst.remove(index1);
                   mcontact_lst.remove(index1);
                 }
               }
          }
        }
         // Rows are added in list order, so a jTable2 row index is also the list index Take
         // Attendance reads.
         add_into_table_2();
         
         // In take mode only Take Attendance is enabled; Mark Present and Mark Absent wait for
         // view mode.
         jButton3.setEnabled(true);
         jButton6.setEnabled(false);
         jButton2.setEnabled(false);
       }
       // view attendence
       if(sstat.equalsIgnoreCase("1")){
           if(admin.glbObj.atttype.equalsIgnoreCase("0")){
           String str = "";
           boolean found = true;
           // Subject-student rows for this class, section and subject; code 2 only means none.
           admin.glbObj.tlvStr2 = "select studid from trueguide.tstudsubtbl where instid='"+admin.glbObj.instid+"' and classid='"+admin.glbObj.classid+"' and secdesc='"+admin.glbObj.section+"' and subid='"+admin.glbObj.cncpt_subid+"' and batchid='"+admin.glbObj.batch_id+"' and ctype='0'";
           admin.get_generic_ex("");
           if(admin.log.error_code == 2){
           found = false;
           admin.log.error_code = 0;
           }
           if(admin.log.error_code != 0){
           JOptionPane.showMessageDialog(null, "ErrorCode:"+admin.log.error_code);
           return;                
           }
           admin.glbObj.tstudid_lst = (List)admin.glbObj.genMap.get("1");
                  
           attserial_lst.clear();
           status_taken.clear();
           StudIds1_marks.clear();
           rollnolist_marks.clear();
           studusrname_lst.clear();
           
           // Saved rows for this class hour and view_att_date, with contacts, ordered by user
           // name.
           admin.glbObj.tlvStr2 = "select  tattendencetbl.attserial,tattendencetbl.status,tattendencetbl.studid,tattendencetbl.rollno,tusertbl.usrname,tusertbl.usrid,contactno,fcontact,mcontact from trueguide.tattendencetbl,trueguide.tusertbl,trueguide.tstudenttbl where tattendencetbl.timetblid='"+admin.glbObj.tt_timetblid+"' and tattendencetbl.attdate='"+view_att_date+"'  and tattendencetbl.instid='"+admin.glbObj.instid+"' and tstudenttbl.usrid=tusertbl.usrid and tattendencetbl.studid=tstudenttbl.studid and tstudenttbl.batchid='"+admin.glbObj.batch_id+"' order by tusertbl.usrname";
           admin.get_generic_ex("");
           
           attserial_lst = (List)admin.glbObj.genMap.get("1");
           status_taken = (List)admin.glbObj.genMap.get("2");
           StudIds1_marks = (List)admin.glbObj.genMap.get("3");
           rollnolist_marks = (List)admin.glbObj.genMap.get("4");
           studusrname_lst = (List)admin.glbObj.genMap.get("5");
           studusrid_lst = (List)admin.glbObj.genMap.get("6");
           contactno_lst = (List)admin.glbObj.genMap.get("7");
           fcontact_lst = (List)admin.glbObj.genMap.get("8");
           mcontact_lst = (List)admin.glbObj.genMap.get("9");
           
           abscent_usrid_lst_sms.clear();
           
           // The same subject-based removal as take mode, applied to all nine view lists at one
           // index.
           if(admin.glbObj.tstudid_lst != null){
              for(int i=0;i<admin.glbObj.tstudid_lst.size();i++){
                int index1 = StudIds1_marks.indexOf(admin.glbObj.tstudid_lst.get(i).toString());
                 if(index1 > -1){
                   attserial_lst.remove(index1);
                   status_taken.remove(index1);
                   rollnolist_marks.remove(index1);
                   StudIds1_marks.remove(index1);
                   studusrname_lst.remove(index1);
                   studusrid_lst.remove(index1);
                   contactno_lst.remove(index1);
                   fcontact_lst.remove(index1);
                   mcontact_lst.remove(index1);
                 }
               }
          }
          
           // Status "0" rows become SMS recipients, stored by user id.
           for(int t=0;t<studusrid_lst.size(); t++){
                 String suid = studusrid_lst.get(t).toString();
                 String stat = status_taken.get(t).toString();
                 if(stat.equalsIgnoreCase("0")){
                    abscent_usrid_lst_sms.add(suid);
                 }
               }
           
           // Delete Attendence becomes available once saved rows are shown.
           jButton8.setEnabled(true);
           add_into_table_view_att();
           
             }
           
           // Daily view enables SEND SMS and loads consolidated rows for the date instead of
           // per-hour rows.
           if(admin.glbObj.atttype.equalsIgnoreCase("1")){
              jButton9.setEnabled(true);
               String str = "";
            
            // conattserial_lst can be null after an earlier genMap assignment, so it is either
            // cleared or recreated.
            if(conattserial_lst != null){
            conattserial_lst.clear();
            console_status_taken.clear();
            StudIds1_marks.clear();
            rollnolist_marks.clear();
            studusrname_lst.clear();
            }else{
             conattserial_lst = new ArrayList();
             console_status_taken = new ArrayList();
             StudIds1_marks = new ArrayList();
             rollnolist_marks = new ArrayList();
             studusrname_lst = new ArrayList();
             
            }
            if(!admin.glbObj.practical){
               // Section rows filter tconsoleattendencetbl by secdesc; the practical query filters
               // by div.
               admin.glbObj.tlvStr2 = "select  tconsoleattendencetbl.conattserail,tconsoleattendencetbl.status,tconsoleattendencetbl.studid,tconsoleattendencetbl.rollno,tusertbl.usrname,tusertbl.usrid,contactno,fcontact,mcontact from trueguide.tconsoleattendencetbl,trueguide.tusertbl,trueguide.tstudenttbl where tconsoleattendencetbl.instid='"+admin.glbObj.instid+"' and tconsoleattendencetbl.classid='"+admin.glbObj.classid+"' and tconsoleattendencetbl.secdesc='"+admin.glbObj.section+"' and tconsoleattendencetbl.attdate='"+view_att_date+"' and tstudenttbl.batchid='"+admin.glbObj.batch_id+"'  and tstudenttbl.usrid=tusertbl.usrid and tconsoleattendencetbl.studid=tstudenttbl.studid order by tusertbl.usrname";
            }
            if( admin.glbObj.practical){
               admin.glbObj.tlvStr2 = "select  tconsoleattendencetbl.conattserail,tconsoleattendencetbl.status,tconsoleattendencetbl.studid,tconsoleattendencetbl.rollno,tusertbl.usrname,tusertbl.usrid,contactno,fcontact,mcontact from trueguide.tconsoleattendencetbl,trueguide.tusertbl,trueguide.tstudenttbl where tconsoleattendencetbl.instid='"+admin.glbObj.instid+"' and tconsoleattendencetbl.classid='"+admin.glbObj.classid+"' and tconsoleattendencetbl.div='"+admin.glbObj.division+"' and tconsoleattendencetbl.attdate='"+view_att_date+"' and tstudenttbl.batchid='"+admin.glbObj.batch_id+"' and tstudenttbl.usrid=tusertbl.usrid and tconsoleattendencetbl.studid=tstudenttbl.studid order by tusertbl.usrname";
            }
               admin.get_generic_ex("");
               
            conattserial_lst = (List)admin.glbObj.genMap.get("1");
            console_status_taken = (List)admin.glbObj.genMap.get("2");
            StudIds1_marks = (List)admin.glbObj.genMap.get("3");
            rollnolist_marks = (List)admin.glbObj.genMap.get("4");
            studusrname_lst = (List)admin.glbObj.genMap.get("5");
            studusrid_lst = (List)admin.glbObj.genMap.get("6");
            contactno_lst = (List)admin.glbObj.genMap.get("7");
            fcontact_lst = (List)admin.glbObj.genMap.get("8");
            mcontact_lst = (List)admin.glbObj.genMap.get("9");
            abscent_usrid_lst_sms.clear();
            
            
             // Status "0" rows again provide the SMS recipients.
             for(int t=0;t<studusrid_lst.size(); t++){
                 String suid = studusrid_lst.get(t).toString();
                 String stat = console_status_taken.get(t).toString();
                 if(stat.equalsIgnoreCase("0")){
                    abscent_usrid_lst_sms.add(suid);
                 }
            }
             
              jButton8.setEnabled(true);
            add_into_table_view_att_console();
           }
           // In view mode Take is disabled and the single-student Present and Absent edits are
           // enabled.
           jButton3.setEnabled(false);
           jButton6.setEnabled(true);
           jButton2.setEnabled(true);
      }
    }//GEN-LAST:event_jButton1ActionPerformed
    /**
     * Redraws jTable2 from view-mode lists. Status 1 shows "P" and 0 shows "AB"; a row with any
     * other status is not added.
     */
    public void add_into_table_view_att(){
     DefaultTableModel model = (DefaultTableModel)jTable2.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
     for(int i=0;i<StudIds1_marks.size();i++){
      // parseInt throws NumberFormatException on a non-numeric status.
      int status = Integer.parseInt(status_taken.get(i).toString());
      if(status == 1){
       model.addRow(new Object[]{
             studusrname_lst.get(i).toString(),rollnolist_marks.get(i).toString(),"P", contactno_lst.get(i).toString(),fcontact_lst.get(i).toString(),mcontact_lst.get(i).toString()
       });
      }else
        if(status == 0){
         model.addRow(new Object[]{
              studusrname_lst.get(i).toString(),rollnolist_marks.get(i).toString(),"AB", contactno_lst.get(i).toString(),fcontact_lst.get(i).toString(),mcontact_lst.get(i).toString()
     });
    }
    }
   }
    
   /**
    * Same as add_into_table_view_att for consolidated rows, and it tolerates a null
    * StudIds1_marks.
    */
   public void add_into_table_view_att_console(){
     DefaultTableModel model = (DefaultTableModel)jTable2.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
     for(int i=0;StudIds1_marks != null && i<StudIds1_marks.size();i++){
      int status = Integer.parseInt(console_status_taken.get(i).toString());
      if(status == 1){
       model.addRow(new Object[]{
             studusrname_lst.get(i).toString(),rollnolist_marks.get(i).toString(),"P", contactno_lst.get(i).toString(),fcontact_lst.get(i).toString(),mcontact_lst.get(i).toString()
       });
      }else
        if(status == 0){
         model.addRow(new Object[]{
              studusrname_lst.get(i).toString(),rollnolist_marks.get(i).toString(),"AB", contactno_lst.get(i).toString(),fcontact_lst.get(i).toString(),mcontact_lst.get(i).toString()
     });
    }
    }
   }
 
    /**
     * Take-mode redraw. Status is "-", and row i shows list entry i.
     */
    public void add_into_table_2(){
     DefaultTableModel model = (DefaultTableModel)jTable2.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
     for(int i=0;i<StudIds1_marks.size();i++){
       model.addRow(new Object[]{
             att_usrname_lst.get(i).toString(),rollnolist_marks.get(i).toString(),"-", stud_contactno_lst.get(i).toString(), fcontact_lst.get(i).toString(),mcontact_lst.get(i).toString()
   });
     }
    }
    /**
     * Clicking clears the field only while it still shows the placeholder, so a real link is never
     * wiped.
     */
    private void jTextField2MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTextField2MouseClicked
       String text = jTextField2.getText();
       String default_text = "Please use ctrl+V to paste the link in text box";
        if(text.equalsIgnoreCase(default_text)){
          jTextField2.setText("");
        }
    }//GEN-LAST:event_jTextField2MouseClicked

    private void jCheckBox2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox2ActionPerformed
       
    }//GEN-LAST:event_jCheckBox2ActionPerformed

    /**
     * Take Attendance records the students selected in jTable2 as absent and the rest as present
     * for the class hour and view_att_date. It then reloads the timetable and, when allowed,
     * switches to view mode.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
        if(sstat.equalsIgnoreCase("1")){
        JOptionPane.showMessageDialog(null, "Attendance already taken");
        return ;
        }
        
        List abscent_numbers_lst = new ArrayList();
        List abscent_studids_lst = new ArrayList();
        List abscent_usrid_lst = new ArrayList();
        // abscent_usrid_lst_sms is rebuilt so SEND SMS targets the students just marked absent.
        abscent_usrid_lst_sms = new ArrayList();
        
        List abscent_stud_token_lst = new ArrayList();
        List abscent_stud_token2_lst = new ArrayList();
        List abscent_stud_token3_lst = new ArrayList();
        
        // Selected rows are absentees. Their indices read the take-mode lists, which
        // add_into_table_2 laid out in the same order.
        int[] rows = jTable2.getSelectedRows();
        for(int q=0;q<rows.length; q++){
            abscent_numbers_lst.add(rollnolist_marks.get(rows[q]).toString());
            abscent_studids_lst.add(StudIds1_marks.get(rows[q]).toString());
            abscent_usrid_lst.add(stud_usrid_lst_attndnce.get(rows[q]).toString());
            abscent_usrid_lst_sms.add(stud_usrid_lst_attndnce.get(rows[q]).toString());
            abscent_stud_token_lst.add(fbmsgtkn_lst.get(rows[q]).toString());
            abscent_stud_token2_lst.add(fbmsgtkn2_lst.get(rows[q]).toString());
            abscent_stud_token3_lst.add(fbmsgtkn3_lst.get(rows[q]).toString());
            
        }
          
        String rollbuff = "";
        String studidbuff = "";
        String Roll_takeAttendence = "";
        String attrollno_cur = "";
       
        // With selected roll numbers 5 and 12 and student ids 31 and 40, rollbuff is "5,12" and
        // studidbuff is "31,40".
        for(int i=0;i<abscent_numbers_lst.size();i++){
            if (i == 0) {
                rollbuff = rollbuff + abscent_numbers_lst.get(i).toString();
                studidbuff = studidbuff + abscent_studids_lst.get(i).toString();
            }
            if (i > 0) {
                rollbuff = rollbuff + "," + abscent_numbers_lst.get(i).toString();
                studidbuff = studidbuff + "," + abscent_studids_lst.get(i).toString();
            }
        }
        
        jLabel16.setText(rollbuff);
        
        // With nothing selected, both fields become "0".
        if (rollbuff.length() == 0 && studidbuff.length()== 0) {
              Roll_takeAttendence = "0";
              attrollno_cur = "0";
        }
        
        if (rollbuff.length() > 0 && studidbuff.length() > 0) {
            Roll_takeAttendence = studidbuff;
            attrollno_cur = rollbuff;
        }
        if (admin.glbObj.atttype.equals("0")) {
           admin.log.error_code = 0;
            if (admin.glbObj.practical == true) {
                // Fields separated by "#": timetable id, absent student ids, date, absent rolls,
                // subject, institution, class, division, teacher, batch, then a trailing "0"; the
                // request type is 251.
                admin.glbObj.tlvStr = admin.glbObj.tt_timetblid + "#" + Roll_takeAttendence + "#" + view_att_date + "#" + attrollno_cur + "#" + admin.glbObj.cncpt_subid + "#" + admin.glbObj.instid + "#" + admin.glbObj.classid + "#" + admin.glbObj.division + "#" + admin.glbObj.teacherid_ctrlpnl + "#" + admin.glbObj.batch_id + "#0" ;
                admin.glbObj.req_type = 251;
                // skip_comp is true only for this call and reset afterwards. An IOException is
                // only printed, and error_code then decides.
                admin.log.skip_comp = true;
                try {
                    admin.do_all_network();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                admin.log.skip_comp = false;
                if (admin.log.error_code != 0) {
                    JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                    return;
                }
            }
            
            if (admin.glbObj.practical == false) {
               // Section version of the same payload, with section in place of division and
               // request type 225.
               admin.glbObj.tlvStr = admin.glbObj.tt_timetblid + "#" + Roll_takeAttendence + "#" + view_att_date + "#" + attrollno_cur + "#" + admin.glbObj.cncpt_subid+ "#" + admin.glbObj.instid + "#" + admin.glbObj.classid + "#" + admin.glbObj.section + "#" + admin.glbObj.teacherid_ctrlpnl + "#" + admin.glbObj.batch_id + "#0";
               admin.glbObj.req_type = 225;
                admin.log.skip_comp = true;
                try {
                    admin.do_all_network();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                admin.log.skip_comp = false;
                if (admin.log.error_code != 0) {
                    JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                    return;
                }
            }
        }
        if (admin.glbObj.atttype.equals("1")) {
         admin.log.error_code = 0;
            if (admin.glbObj.practical == false) {
                System.out.println("in consolidated section");
               admin.log.error_code = 0;
               // Daily payload has no timetable id or subject: absent ids, date, rolls,
               // institution, class, section, teacher, batch, "0", sent as request type 229.
               admin.glbObj.tlvStr = Roll_takeAttendence + "#" + view_att_date + "#" + attrollno_cur + "#" + admin.glbObj.instid + "#" + admin.glbObj.classid + "#" + admin.glbObj.section + "#" + admin.glbObj.teacherid_ctrlpnl + "#" + admin.glbObj.batch_id + "#0";
               admin.glbObj.req_type = 229;
               admin.log.skip_comp = true;
                try {
                    admin.do_all_network();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                admin.log.skip_comp = false;
               if (admin.log.error_code != 0) {
                    JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                    return;
                }
            }
           // Daily attendance for a practical division is refused without any request.
           if (admin.glbObj.practical == true) {
              JOptionPane.showMessageDialog(null, "Not Allowed");
               return;
           }
        }
       JOptionPane.showMessageDialog(null, "Attendence Successfully Taken");
       
      DefaultTableModel model = (DefaultTableModel)jTable2.getModel();
       while (model.getRowCount() > 0) {
         model.removeRow(0);
        }
      // Reselecting the same index fires jComboBox10's listener, so drp_down_action runs; it is
      // then called once more directly.
      int ind = jComboBox10.getSelectedIndex();
        jComboBox10.setSelectedIndex(ind);
       jButton1.setEnabled(true);
       jButton1.setText("-");
       jButton9.setEnabled(false);
       // jButton1 ends up disabled here; drp_down_action may enable it again.
       jButton1.setEnabled(false);
       drp_down_action();
       
      // doClick has effect only when drp_down_action left jButton1 enabled. In daily mode it then
      // shows View Attendence and the saved rows appear.
      jButton1.doClick();   
       
       
    }//GEN-LAST:event_jButton3ActionPerformed
    
  /**
   * Builds the per-class absence SMS from the template and sends it to each ticked, non-empty,
   * non-"NA" contact. It fills student name, date, subject, class time range and institution name.
   */
  public  void send_sms_2(String student_name,String stud_contact_cur,String father_contact_cur,String mother_contact_cur,String tdt,String subject,String class_dur,String instname_sms){
        
        SMSNameSpace name_space_obj =   PostLib.get_name_space_obj();
       
        // A name longer than 30 characters is cut to the text before its first space; a
        // 35-character name "ABC DEF…" becomes "ABC".
        if(student_name.length() > 30){
             String parts[] = student_name.split(" ");
              name_space_obj.stud_name=  parts[0];
         }else{
              name_space_obj.stud_name = student_name;
         }
       
    
         name_space_obj.today_dt = tdt;
         System.out.println("subject===+"+subject);
         name_space_obj.stud_subject = subject;
         name_space_obj.class_dur_fromto = class_dur;
         name_space_obj.stud_instname = instname_sms;
        
        // The template's "-apos-" markers become apostrophes before PostLib fills the placeholders
        // from name_space_obj.
        String msg =  PostLib.format_template(admin.glbObj.template.replace("-apos-", "'"),name_space_obj);
        
        // Student, father and mother numbers each get their own send when the matching checkbox is
        // ticked.
        if(jCheckBox26.isSelected() && 
        !stud_contact_cur.isEmpty() && !stud_contact_cur.equalsIgnoreCase("NA") ) {
              String no = stud_contact_cur;
              PostLib.send_sms_get("", admin.glbObj.smsapikey, admin.glbObj.sms_sender_id_1, no, msg, admin.glbObj.template_id);
           }
         if(jCheckBox27.isSelected() && 
        !father_contact_cur.isEmpty() && !father_contact_cur.equalsIgnoreCase("NA") ) {
              String no = father_contact_cur;
              PostLib.send_sms_get("", admin.glbObj.smsapikey, admin.glbObj.sms_sender_id_1, no, msg, admin.glbObj.template_id);
           }
         if(jCheckBox28.isSelected() && 
        !mother_contact_cur.isEmpty() && !mother_contact_cur.equalsIgnoreCase("NA") ) {
              String no = mother_contact_cur ;
              PostLib.send_sms_get("", admin.glbObj.smsapikey, admin.glbObj.sms_sender_id_1, no, msg, admin.glbObj.template_id);
           }
    }
  
    /**
     * Daily absence SMS: same rules as send_sms_2, but only student name and date are filled.
     */
    public void send_sms(String student_name,String stud_contact_cur,String father_contact_cur,String mother_contact_cur,String tdt){
        SMSNameSpace name_space_obj =   PostLib.get_name_space_obj();
        if(student_name.length() > 30){
             String parts[] = student_name.split(" ");
              name_space_obj.stud_name=  parts[0];
         }else{
              name_space_obj.stud_name = student_name;
         }
         name_space_obj.today_dt = tdt;
        
        String msg =  PostLib.format_template(admin.glbObj.template.replace("-apos-", "'"),name_space_obj);
        
        if(jCheckBox26.isSelected() && 
        !stud_contact_cur.isEmpty() && !stud_contact_cur.equalsIgnoreCase("NA") ) {
              String no = stud_contact_cur;
              PostLib.send_sms_get("", admin.glbObj.smsapikey, admin.glbObj.sms_sender_id_1, no, msg, admin.glbObj.template_id);
           }
         if(jCheckBox27.isSelected() && 
        !father_contact_cur.isEmpty() && !father_contact_cur.equalsIgnoreCase("NA") ) {
              String no = father_contact_cur;
              PostLib.send_sms_get("", admin.glbObj.smsapikey, admin.glbObj.sms_sender_id_1, no, msg, admin.glbObj.template_id);
           }
         if(jCheckBox28.isSelected() && 
        !mother_contact_cur.isEmpty() && !mother_contact_cur.equalsIgnoreCase("NA") ) {
              String no = mother_contact_cur ;
              PostLib.send_sms_get("", admin.glbObj.smsapikey, admin.glbObj.sms_sender_id_1, no, msg, admin.glbObj.template_id);
           }
    }
    /**
     * Mark Present sets one selected student to status '1' in the table matching the attendance
     * type, then reloads the view.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton6ActionPerformed
       int r = jTable2.getSelectedRow();
       if(r == -1){
        JOptionPane.showMessageDialog(null, "Please Select a student from table");
       return;
       }
      if(admin.glbObj.atttype.equalsIgnoreCase("0")){
        // Row r reads status_taken and StudIds1_marks, the lists view mode built jTable2 from.
        String stat = status_taken.get(r).toString();
        
         if(stat.equalsIgnoreCase("1")){
          JOptionPane.showMessageDialog(null, "Student is already marked present");
          return;
        }
        String studid = StudIds1_marks.get(r).toString();
        // Per-class rows are matched by timetable id, student, date and class type '0'.
        String query = "update trueguide.tattendencetbl set status='1' where timetblid = '"+admin.glbObj.tt_timetblid+"' and studid ='" + studid + "' and attdate ='"+view_att_date+"' and ctype='0'";
        admin.non_select(query);
        if (admin.log.error_code == 101) {
          JOptionPane.showMessageDialog(null,"ErrorCode:"+admin.log.error_code );
          return;
        }
        if(admin.log.error_code != 0){
            JOptionPane.showMessageDialog(null,"ErrorCode:"+admin.log.error_code );
            return;
        }
       JOptionPane.showMessageDialog(null, "MARKED PRESENT");
      }
      
      if(admin.glbObj.atttype.equalsIgnoreCase("1")){
        String stat = console_status_taken.get(r).toString();
         if(stat.equalsIgnoreCase("1")){
          JOptionPane.showMessageDialog(null, "Student is already marked present");
          return;
        }
        String studid = StudIds1_marks.get(r).toString();
        // Daily rows are matched by student, date, batch and class type '0'.
        String query = "update trueguide.tconsoleattendencetbl set status='1' where studid='"+studid+"' and attdate='"+view_att_date+"' and batchid='"+admin.glbObj.batch_id+"' and ctype='0'";
        admin.non_select(query);
        if (admin.log.error_code == 101) {
          JOptionPane.showMessageDialog(null,"ErrorCode:"+admin.log.error_code );
          return;
        }
        if(admin.log.error_code != 0){
            JOptionPane.showMessageDialog(null,"ErrorCode:"+admin.log.error_code );
            return;
        }
       JOptionPane.showMessageDialog(null, "MARKED PRESENT");
      }
      
      // Re-running jButton1 in view mode reloads rows, statuses and SMS recipients.
      jButton1.doClick();
        
    }//GEN-LAST:event_jButton6ActionPerformed

    /**
     * Mark Absent mirrors Mark Present: status '0' for the selected student, refused when already
     * absent, then the view reloads.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
     int r = jTable2.getSelectedRow();
      if(r == -1){
        JOptionPane.showMessageDialog(null, "Please Select a student from table");
        return;
      }
      if(admin.glbObj.atttype.equalsIgnoreCase("0")){
        String stat = status_taken.get(r).toString();
        if(stat.equalsIgnoreCase("0")){
          JOptionPane.showMessageDialog(null, "Student is already marked absent");
          return;
        }
        String studid = StudIds1_marks.get(r).toString();
        String query = "update trueguide.tattendencetbl set status='0' where timetblid = '"+admin.glbObj.tt_timetblid+"' and studid ='" + studid + "' and attdate ='"+view_att_date+"' and ctype='0'";
        admin.non_select(query);
        if (admin.log.error_code == 101) {
          JOptionPane.showMessageDialog(null,"ErrorCode:"+admin.log.error_code );
          return;
        }
        if(admin.log.error_code != 0){
            JOptionPane.showMessageDialog(null,"ErrorCode:"+admin.log.error_code );
            return;
        }
       JOptionPane.showMessageDialog(null, "MARKED ABSENT");
     }
      if(admin.glbObj.atttype.equalsIgnoreCase("1")){
       String stat = console_status_taken.get(r).toString();
        if(stat.equalsIgnoreCase("0")){
          JOptionPane.showMessageDialog(null, "Student is already marked absent");
          return;
        }
        String studid = StudIds1_marks.get(r).toString();
        String query = "update trueguide.tconsoleattendencetbl set status='0' where studid='"+studid+"' and attdate='"+view_att_date+"' and batchid='"+admin.glbObj.batch_id+"' and ctype='0'";
        admin.non_select(query);
        if (admin.log.error_code == 101) {
          JOptionPane.showMessageDialog(null,"ErrorCode:"+admin.log.error_code );
          return;
        }
        if(admin.log.error_code != 0){
            JOptionPane.showMessageDialog(null,"ErrorCode:"+admin.log.error_code );
            return;
        }
       JOptionPane.showMessageDialog(null, "MARKED ABSENT");
      }
     jButton1.doClick();
        
    }//GEN-LAST:event_jButton2ActionPerformed

    private void jTextField2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextField2ActionPerformed
    }//GEN-LAST:event_jTextField2ActionPerformed

    /**
     * After a Yes, deletes the shown attendance, first the status rows and then the per-student
     * rows, so a failure on the first statement leaves the per-student rows untouched.
     */
    private void jButton8ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton8ActionPerformed
         
        int dialogButton = JOptionPane.YES_NO_OPTION;
        int dialogResult = JOptionPane.showConfirmDialog(this, "Do you really want to delete attendence","ATTENDECE DELETE", dialogButton);

            if (dialogResult == JOptionPane.YES_OPTION) {
              if(admin.glbObj.atttype.equals("0")){
               if (!admin.glbObj.practical) {
                   // Per-class deletes are limited to this timetable id and teacher on
                   // view_att_date; per-student rows are limited by class hour, date, class and
                   // section.
                   String query = "delete from trueguide.tattendstat where instid='" + admin.glbObj.instid + "' and classid='" +admin.glbObj.classid + "' and secdesc='" + admin.glbObj.section + "' and attdate='" + view_att_date + "' and batchid='" + admin.glbObj.batch_id + "' and ctype='0' and timetblid='"+admin.glbObj.tt_timetblid+"' and teacherid='"+admin.glbObj.teacherid_ctrlpnl+"'";
                    admin.non_select(query);
                if (admin.log.error_code != 0) {
                  JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                   return;
                }
                query = "delete from trueguide.tattendencetbl where timetblid='"+admin.glbObj.tt_timetblid+"' and attdate='"+view_att_date+"' and instid='" + admin.glbObj.instid + "' and classid='" + admin.glbObj.classid + "' and secdesc='" + admin.glbObj.section + "' and batchid='" + admin.glbObj.batch_id + "'";
                admin.non_select(query);
                if (admin.log.error_code != 0) {
                    JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                    return;
                }
        }
        // Practical per-class deletes use div in place of secdesc.
        if(admin.glbObj.practical){
                String query = "delete from trueguide.tattendstat where instid='" + admin.glbObj.instid + "' and classid='" + admin.glbObj.classid + "' and div ='" + admin.glbObj.division + "' and attdate='" + view_att_date + "' and batchid='" + admin.glbObj.batch_id + "' and ctype='0' and timetblid='"+admin.glbObj.tt_timetblid+"' and teacherid='"+admin.glbObj.teacherid_ctrlpnl+"'";
                admin.non_select(query);
                if (admin.log.error_code != 0) {
                    JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                    return;
                }
                query = "delete from trueguide.tattendencetbl where timetblid='"+admin.glbObj.tt_timetblid+"' and attdate='"+view_att_date+"' and instid='" + admin.glbObj.instid + "' and classid='" + admin.glbObj.classid + "' and div='" + admin.glbObj.division + "' and batchid='" + admin.glbObj.batch_id + "'";  
                admin.non_select(query);
               if (admin.log.error_code != 0) {
                  JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                  return;
               }
            }
           // Reselecting the same section fires jComboBox3's listener, which clears both tables
           // and reselects Today's view.
           int ind = jComboBox3.getSelectedIndex();
           jComboBox3.setSelectedIndex(ind);
           JOptionPane.showMessageDialog(null, "Attendence Deleted Successfully");
           jButton9.setEnabled(false);
           
         }
          if(admin.glbObj.atttype.equals("1")){
              if (!admin.glbObj.practical) {
                  // Daily deletes clear the whole class and section for that date, without a
                  // timetable or teacher filter.
                  String query = "delete from trueguide.tconsoleattendstattbl where instid='" + admin.glbObj.instid + "' and classid='" + admin.glbObj.classid + "' and secdesc='" + admin.glbObj.section + "' and attdate='" + view_att_date + "' and batchid='" + admin.glbObj.batch_id + "' and ctype='0'";
                  admin.non_select(query);
                  if (admin.log.error_code != 0) {
                     JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                     return;
                  }
                  query = "delete from trueguide.tconsoleattendencetbl where instid='" + admin.glbObj.instid + "' and classid='"   + admin.glbObj.classid     + "' and secdesc='" + admin.glbObj.section + "' and attdate='"   + view_att_date  + "' and batchid='"   + admin.glbObj.batch_id + "'";
                  admin.non_select(query);
                  if (admin.log.error_code != 0) {
                   JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                   return;
                }
            }
            if (admin.glbObj.practical) {
              String query = "delete from trueguide.tconsoleattendstattbl where instid='"   + admin.glbObj.instid   + "' and classid='"+admin.glbObj.classid+ "' and div='"     + admin.glbObj.division   + "' and attdate='" + view_att_date + "' and batchid='" + admin.glbObj.batch_id + "' and ctype='0'";
              admin.non_select(query);
              if (admin.log.error_code != 0) {
                  JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                  return;
              }
              query = "delete from trueguide.tconsoleattendencetbl where instid='"+admin.glbObj.instid+"' and classid='"+admin.glbObj.classid+"' and div='"+admin.glbObj.division+"' and tconsoleattendencetbl.attdate='"+view_att_date+"' and batchid='"+admin.glbObj.batch_id +"'";
              admin.non_select(query);
              if (admin.log.error_code != 0) {
               JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
               return;
              }
            }
    
           int ind = jComboBox3.getSelectedIndex();
           jComboBox3.setSelectedIndex(ind);
           JOptionPane.showMessageDialog(null, "Attendence Deleted Successfully");
           jButton9.setEnabled(false);
         }
         // Nothing is left to delete until jButton1 shows saved rows again.
         jButton8.setEnabled(false);
        }
    }//GEN-LAST:event_jButton8ActionPerformed

    private void jCheckBox23ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox23ActionPerformed
     
    }//GEN-LAST:event_jCheckBox23ActionPerformed

    /**
     * SEND SMS needs the master checkbox, at least one absentee, a contact checkbox, a loaded
     * template id and the password. It then texts each absentee found in the view lists using the
     * daily or per-class template.
     */
    private void jButton9ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton9ActionPerformed
    
        String instname_sms = "";
        if(jCheckBox23.isSelected()){
           
            if(abscent_usrid_lst_sms.size() == 0){
                    JOptionPane.showMessageDialog(null,"Sorry no Absent students found to send sms");
                    return;
                  }
           if(!jCheckBox26.isSelected() &&
              !jCheckBox27.isSelected() &&
              !jCheckBox28.isSelected() ){
                    JOptionPane.showMessageDialog(null,"Please Select contact 1: (Student Contact) or Contact 2: (Father Contact) or Contact 3:(Mother Contact)");
                    return;
              }
           // template_id_lst is null until a template has been loaded for this institution.
           if(admin.glbObj.template_id_lst == null){
             JOptionPane.showMessageDialog(null,"Template not added please contact Acme Labs");
             return; 
              }
           
           // The first template id and text are the ones sent.
           admin.glbObj.template_id = admin.glbObj.template_id_lst.get(0).toString();
           admin.glbObj.template = admin.glbObj.template_lst.get(0).toString().replace("-apos--","'");
            
           if (admin.glbObj.atttype.equalsIgnoreCase("0")) {
               
                // An empty field falls back to admin.glbObj.instname. A 31-character name is
                // refused before any SMS goes out.
                instname_sms = jTextField1.getText().toString();
                if (instname_sms.length() == 0) {
                instname_sms = admin.glbObj.instname;
                }
               if (instname_sms.length() > 30) {
               JOptionPane.showMessageDialog(null,"SMS cannot be sent!! Sorry Institution name in sms should be maximum 30 characters");
               return;
               }
            }
            int type = JOptionPane.OK_CANCEL_OPTION;
            JPasswordField pf = new JPasswordField();
            // The password is typed into a JPasswordField inside a confirm dialog; Cancel stops.
            int dialogResult = JOptionPane.showConfirmDialog (null, pf, "Enter Passowrd", type);
            boolean ID_correct = false;

            if(dialogResult != JOptionPane.OK_OPTION){
               return;
            }

            String password = new String(pf.getPassword());
           // The typed text must equal this fixed string exactly.
           if("<ADMIN_PASSWORD>".equals(password)) {
             ID_correct = true;
           }else{
              JOptionPane.showMessageDialog(null,"Please Enter Correct Password!!!");
             return;
           }

          if(!ID_correct){
            return;
           }
        }else{
            JOptionPane.showMessageDialog(null,"Please Select Send Absent SMS");
            return;
        }
        
         for(int i=0;i<abscent_usrid_lst_sms.size(); i++){
            String usrid_cur = abscent_usrid_lst_sms.get(i).toString();
            // Absentee user ids are looked up in studusrid_lst; ids not found there are skipped.
            int ind = studusrid_lst.indexOf(usrid_cur); 
            if(ind > -1){
             String student_name = studusrname_lst.get(ind).toString();
             String stud_contact_cur = contactno_lst.get(ind).toString();
             String father_contact_cur =  fcontact_lst.get(ind).toString();
             String mother_contact_cur = mcontact_lst.get(ind).toString();
             
             Date dt = null;
             // Today's view puts the current date in the message, Past Date the chooser date, both
             // as dd-MM-yyyy.
             if(jComboBox10.getSelectedIndex() == 0){
               dt = new Date();
             }if(jComboBox10.getSelectedIndex() == 3){
               dt = jDateChooser2.getDate();
             }
             DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
             String tdt = dateFormat.format(dt);
           
            // Daily mode sends the short template; per-class adds subject, "start to end" time and
            // institution name.
            if(admin.glbObj.atttype.equalsIgnoreCase("1")){
             send_sms(student_name,stud_contact_cur,father_contact_cur,mother_contact_cur,tdt);
            }
            if (admin.glbObj.atttype.equalsIgnoreCase("0")) {
               String class_dur = class_st_time+" to " +class_end_time;
               send_sms_2(student_name,stud_contact_cur,father_contact_cur,mother_contact_cur,tdt,admin.glbObj.cncpt_subname,class_dur,instname_sms);
            }
           }
         }
        // This message shows once the loop ends; PostLib results are not inspected.
        JOptionPane.showMessageDialog(null,"ABSENT SMS SENT SUCCESSFULLY");
    }//GEN-LAST:event_jButton9ActionPerformed
    
   /**
    * Doubles every single quote for use inside a quoted SQL literal: it's becomes it''s.
    */
   private static String sql_literal(String value){
       return value.replace("'", "''");
   }

   /**
    * Empties the timetable table, clears the link field and disables Go Live until a new link is
    * read.
    */
   public void clear_table_and_link_comp(){
    DefaultTableModel model = (DefaultTableModel)jTable1.getModel(); 
      while (model.getRowCount() > 0) {
       model.removeRow(0);
    }
     jTextField2.setText("");
    jButton5.setEnabled(false);
    }   
   
  /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        try {
            // Uses Nimbus when installed; otherwise the default look and feel stays.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(Faculty_View_Time_Table.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Faculty_View_Time_Table.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Faculty_View_Time_Table.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Faculty_View_Time_Table.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // Builds the form on the event dispatch thread.
                new Faculty_View_Time_Table().setVisible(true);
            }
        });
    }
    
  /**
   * Loads the selected subject's visible indexes and subindexes in srno order and fills jComboBox8
   * with index names in upper case.
   */
  private void load_index_subindex() {
        // Class, subject and institution ids are placed unquoted, as numbers.
        admin.glbObj.tlvStr2 = "select indexid,indexname,srno From trueguide.tindextbl where  visible=1 and  classid=" + admin.glbObj.tt_classid + " and subid=" + admin.glbObj.cncpt_subid + " and instid=" + admin.glbObj.instid + " order by srno";
        admin.get_generic_ex("");
         // With no indexes, the combo keeps only its prompt and the lists become null, so
         // jComboBox8ActionPerformed adds nothing.
         if(admin.log.error_code == 2){
           jComboBox8.removeAllItems();
           jComboBox8.addItem("Select the Index to Load the Subindex");
            indexid_lst = null;
            indexname_lst = null;
            ind_srno_lst = null;
            subindexid_lst = null;
            subindexname_lst = null;
             JOptionPane.showMessageDialog(null, "Syllabus not created"+" for "+admin.glbObj.cncpt_subname);
            return;
          }
        indexid_lst = (List) admin.glbObj.genMap.get("1");
        indexname_lst = (List) admin.glbObj.genMap.get("2");
        ind_srno_lst = (List) admin.glbObj.genMap.get("3");
        
        admin.glbObj.tlvStr2 = "select indexid,subindexid,subindexname,srno From trueguide.tsubindextbl where   visible=1  and  classid=" + admin.glbObj.tt_classid + " and subid=" + admin.glbObj.cncpt_subid + " and instid=" + admin.glbObj.instid + " order by srno";
        admin.get_generic_ex("");
         // A subject with indexes but no subindexes is allowed; code 2 is cleared.
         if(admin.log.error_code == 2){
        admin.log.error_code = 0;
        }
        subind_indexid_lst = (List) admin.glbObj.genMap.get("1");
        subindexid_lst = (List) admin.glbObj.genMap.get("2");
        subindexname_lst = (List) admin.glbObj.genMap.get("3");
        subind_srno_lst = (List) admin.glbObj.genMap.get("4");
        
        
        jComboBox8.removeAllItems();
        jComboBox8.addItem("Select the Index to Load the Subindex");
        
            for (int i = 0; indexid_lst != null && i < indexid_lst.size(); i++) {
                jComboBox8.addItem(indexname_lst.get(i).toString().toUpperCase());
            }
        
    }
  
   /**
    * Reloads the bindings of the selected class hour for sysDate into jComboBox9. It re-reads the
    * selected row, so it also refreshes tt_table_indx and tt_timetblid.
    */
   private void load_syllabus_binded() {
         admin.glbObj.tt_table_indx  = jTable1.getSelectedRow();
        if(admin.glbObj.tt_table_indx == -1){
         JOptionPane.showMessageDialog(null, "Please Select the Class hour table first");
         return;
         }
        admin.glbObj.tt_timetblid = admin.glbObj.timetblid.get(admin.glbObj.tt_table_indx).toString();
        // Matches institution, timetable id, class, section, subject, teacher, sysDate and
        // division from the clicked row.
        admin.glbObj.tlvStr2 = "select sylauto,indxtxt,subindxtxt,sbdate,subindexid,indexid from trueguide.tsyllabusbindingtable,trueguide.ttimetbl,trueguide.psubtbl where tsyllabusbindingtable.instid='" + admin.glbObj.instid + "' and tsyllabusbindingtable.timetblid='"+admin.glbObj.tt_timetblid+"' and tsyllabusbindingtable.classid='" + admin.glbObj.tt_classid + "' and tsyllabusbindingtable.secdesc='" + admin.glbObj.tt_section + "' and tsyllabusbindingtable.subid='" + admin.glbObj.cncpt_subid + "' and tsyllabusbindingtable.teacherid='" + admin.glbObj.teacherid_ctrlpnl + "' and sbdate='"+admin.glbObj.sysDate+"' and tsyllabusbindingtable.div='"+admin.glbObj.tt_division+"' and tsyllabusbindingtable.timetblid=ttimetbl.timetblid and tsyllabusbindingtable.subid=psubtbl.subid order by sbdate";
        admin.get_generic_ex("");
        bind_id_lst  = (List) admin.glbObj.genMap.get("1");
        binded_index_lst = (List) admin.glbObj.genMap.get("2");
        binded_subindex_lst = (List) admin.glbObj.genMap.get("3");
         // No bindings leaves "No Syllabus Binded" as the only entry, so Unbind finds no index
         // above 0.
         if(admin.log.error_code == 2){
           jComboBox9.removeAllItems();
           jComboBox9.addItem("No Syllabus Binded");
        
           return;
        }
        // Code 9 is reported to the user; other non-zero codes fall through to the rebuild.
        if(admin.log.error_code == 9){
          JOptionPane.showMessageDialog(null,"ERROR CODE:"+admin.log.error_code);
         return;
        }
         jComboBox9.removeAllItems();
         jComboBox9.addItem("View binded Syllabus");
        for (int i = 0; bind_id_lst != null && i < bind_id_lst.size(); i++) {
           jComboBox9.addItem(binded_subindex_lst.get(i).toString().toUpperCase());
        }
    }
   
   /**
    * Finds the batch of this institution with status '2' and stores its id, status and year.
    * Without one, the day selector is disabled.
    */
   private void load_batch(){
     
        admin.glbObj.tlvStr2 = "select batchid,status,year from trueguide.tbatchtbl where instid="+admin.glbObj.instid+" and status='2'";
        
       admin.get_generic_ex("");
       if(admin.log.error_code == 2){
          jLabel13.setText("YEAR NOT FOUND");
          jComboBox10.setEnabled(false);
          JOptionPane.showMessageDialog(null, "Sorry you are not joined to any Batches in this institution");
          return;
        }
       // Only the first returned batch is used.
       admin.glbObj.batch_id = admin.glbObj.genMap.get("1").get(0).toString();
       admin.glbObj.status = admin.glbObj.genMap.get("2").get(0).toString();
       admin.glbObj.year = admin.glbObj.genMap.get("3").get(0).toString();
       jLabel13.setText("YEAR: "+admin.glbObj.year);
       
   }
   
 
   /**
    * Lists the teacher's visible classes in this batch with class type and attendance type.
    * jComboBox1 item i+1 then matches entry i of the four lists.
    */
   private void load_classes(){
      admin.glbObj.tlvStr2 = "select distinct(tteacherdcsstbl.classid),pclasstbl.classname, ctype, atttype from trueguide.tteacherdcsstbl,trueguide.pclasstbl where instid='"+admin.glbObj.instid+"' and teacherid='"+admin.glbObj.teacherid_ctrlpnl+"' and visible='1' and pclasstbl.classid=tteacherdcsstbl.classid and tteacherdcsstbl.batchid='"+admin.glbObj.batch_id+"' order by tteacherdcsstbl.classid";
        admin.get_generic_ex("");

        admin.glbObj.classid_lst = (List)admin.glbObj.genMap.get("1");
        admin.glbObj.acdm_yr_classname_lst = (List)admin.glbObj.genMap.get("2");
        admin.glbObj.acdm_yr_ctype_lst = (List)admin.glbObj.genMap.get("3");
        admin.glbObj.att_type_lst = (List)admin.glbObj.genMap.get("4");
            // No classes leaves only "Select".
            if(admin.log.error_code == 2){
            jComboBox1.removeAllItems();
            jComboBox1.addItem("Select");
            
            JOptionPane.showMessageDialog(null, "Sorry you are not joined to any classes in this institution");
            return;
            }

         jComboBox1.removeAllItems();
         jComboBox1.addItem("Select");
        for(int i=0;admin.glbObj.classid_lst != null && i<admin.glbObj.classid_lst.size();i++){
           jComboBox1.addItem(admin.glbObj.acdm_yr_classname_lst.get(i).toString());
        }
    
   }
   
   /**
    * Draws jTable1 from the timetable lists drp_down_action stored. Each row gets 12-hour times,
    * the class name, section or division, link state and attendance state.
    */
   public void add_into_table(){
       DefaultTableModel model = (DefaultTableModel)jTable1.getModel(); 
     while (model.getRowCount() > 0) {
       model.removeRow(0);
    }
     Date start_time=null;
     Date end_time=null;
     SimpleDateFormat displayFormat = new SimpleDateFormat("hh:mm a");
      for(int i=0;admin.glbObj.timetblid != null && i<admin.glbObj.timetblid.size();i++){
          String ttid_cur = admin.glbObj.timetblid.get(i).toString();
          
         try {
             start_time = new SimpleDateFormat("HH:mm").parse(admin.glbObj.startTime.get(i).toString());
         } catch (ParseException e) {
            e.printStackTrace();
          }
         try {
            end_time = new SimpleDateFormat("HH:mm").parse(admin.glbObj.endTime.get(i).toString());
          } catch (ParseException e) {
            e.printStackTrace();
       }

          String sec_div = "";
           // "NA" or "None" as section shows the division instead.
           if (admin.glbObj.tt_sec_lst.get(i).toString().equalsIgnoreCase("NA") || admin.glbObj.tt_sec_lst.get(i).toString().equalsIgnoreCase("None")) {
            sec_div =  admin.glbObj.tt_div_lst.get(i).toString();
              
          }
          else {
           sec_div = admin.glbObj.tt_sec_lst.get(i).toString();
          }
           int ind = jComboBox10.getSelectedIndex();
           String link_added = "-";
          // "Link Added" shows for Today's, Tomorrows and Past Date when the timetable id is in
          // tt_ids_lst; Full Week always shows "-".
          if(ind == 0 || ind ==  1 || ind == 3){
           String tt_id = admin.glbObj.timetblid.get(i).toString();
           
           if(admin.glbObj.tt_ids_lst != null){
               int tt_indx = admin.glbObj.tt_ids_lst.indexOf(tt_id);
               if(tt_indx != -1){
                 link_added = "Link Added";
               }
           }
          
         }
          String cls_id = admin.glbObj.tt_classid_lst.get(i).toString();
          // The class name comes through classid_lst. An id not found there shows a message and
          // stops, keeping the rows already added.
          int cls_ind  = admin.glbObj.classid_lst.indexOf(cls_id);
          if(cls_ind == -1){
          JOptionPane.showMessageDialog(null,"Something Went Wrong");
         return; 
          }
          String class_name = admin.glbObj.acdm_yr_classname_lst.get(cls_ind).toString();
          
          String att_stat = "-";
          // Attendance state shows only for Today's and Past Date. Per-class mode tests
          // att_ttid_lst; daily mode uses att_cnt for every row alike.
          if(jComboBox10.getSelectedIndex() ==  0 || jComboBox10.getSelectedIndex() ==  3){
              if(admin.glbObj.atttype.equalsIgnoreCase("0")){
                if(att_ttid_lst != null){
                 if(att_ttid_lst.indexOf(ttid_cur) > -1){
                   att_stat = "TAKEN";
                 }else{
                   att_stat = "NOT TAKEN";
                 }
                }else{
                   att_stat = "NOT TAKEN";
                }
             }
           if(admin.glbObj.atttype.equalsIgnoreCase("1")){
            if(att_cnt.equalsIgnoreCase("0")){
              att_stat = "NOT TAKEN";
            }else{
              att_stat = "TAKEN";
            }
          }
        }
          // Sr.No. is 1-based, so the first row shows 1.
          model.addRow(new Object[]{
          (i+1),admin.glbObj.day_lst.get(i).toString(),displayFormat.format(start_time),displayFormat.format(end_time),class_name,sec_div,admin.glbObj.subname_lst.get(i).toString(),link_added,att_stat
          });
      }
   }
    /**
     * Adds one calendar day, rolling over months and years: the last day of a year gives the first
     * day of the next. It stores the yyyy-MM-dd date in todate and the short day name for the
     * Tomorrow query.
     */
    private  void get_tomorrow_date_day(){
      Calendar calendar = Calendar.getInstance();
      Date date = calendar.getTime();

      calendar.setTime(date);
      calendar.add(Calendar.DAY_OF_YEAR,1);
      Date tomorrow = calendar.getTime();

      SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
      admin.glbObj.todate = formatter.format(tomorrow);
      tomorrow_day = new SimpleDateFormat("EE", Locale.ENGLISH).format(tomorrow.getTime());
      jLabel14.setText(tomorrow_day);
    }
    
 /**
  * Stores the chosen date's English short day name in Past_Day and shows it in the day label.
  */
 private void get_past_day(Date past_date){
      Calendar cal = Calendar.getInstance();
       cal.setTime(past_date);
       Date dt= cal.getTime();
      
      Past_Day = new SimpleDateFormat("EE", Locale.ENGLISH).format(past_date.getTime());
      jLabel14.setText(Past_Day);
    }


    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton11;
    private javax.swing.JButton jButton13;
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
    private javax.swing.JCheckBox jCheckBox2;
    private javax.swing.JCheckBox jCheckBox23;
    private javax.swing.JCheckBox jCheckBox26;
    private javax.swing.JCheckBox jCheckBox27;
    private javax.swing.JCheckBox jCheckBox28;
    private javax.swing.JCheckBox jCheckBox3;
    private javax.swing.JComboBox<String> jComboBox1;
    /**
     * Day selector; its entry order is fixed in initComponents and relied on by index.
     */
    private javax.swing.JComboBox jComboBox10;
    private javax.swing.JComboBox<String> jComboBox3;
    private javax.swing.JComboBox jComboBox7;
    private javax.swing.JComboBox jComboBox8;
    private javax.swing.JComboBox jComboBox9;
    /**
     * Past-date picker; its property listener switches the day selector to Past Date.
     */
    private com.toedter.calendar.JDateChooser jDateChooser2;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    /**
     * Timetable table; row i matches entry i of the glbObj timetable lists.
     */
    private javax.swing.JTable jTable1;
    /**
     * Student table; row i matches entry i of whichever take-mode or view-mode lists last filled
     * it.
     */
    private javax.swing.JTable jTable2;
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTextField jTextField2;
    // End of variables declaration//GEN-END:variables
}
