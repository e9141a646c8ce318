/*
 * Swing screen for keeping a four-level catalogue (class, subject, topic, sub-topic) and for
 * binding sub-topics to exam schedules. Every load button follows the same path: it puts a select
 * in admin.glbObj.tlvStr2, runs admin.get_generic_ex, checks admin.log.error_code, then copies the
 * result columns out of admin.glbObj.genMap into parallel lists and fills a combo box or table.
 * Each combo keeps a placeholder at index 0, so a selection at combo index n maps to list position
 * n-1, while table rows map one to one. Add, update and delete handlers run admin.non_select and
 * then call doClick on the matching load button, which reloads that level. The levels must be
 * loaded top-down, and so must the lower panel: sub unit, then centers and exams, then schedule,
 * then bindings, because each step reads the lists the step above it filled.
 */
package ralvelin;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import tgadminlibv2.TGAdminLib;

/**
 * A full-screen JFrame. Its handlers keep no connection or cursor of their own: every query and
 * every cross-screen flag goes through the shared admin object.
 */
public class Exam_Center_Subject_Creation extends javax.swing.JFrame {
    /**
     * Read once from the static field when the frame is built. If that field is still null, the
     * constructor's first admin.glbObj access throws NullPointerException.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;
    public boolean class_wise_search = false;
    public boolean sec_wise_search = false;
    /**
     * Subject ids and names, filled together by jButton12ActionPerformed. Position i in each list
     * is the same database row and matches jComboBox3 index i+1.
     */
    List subid_lst=null;
    List subject_lst=null;
    /**
     * Class ids and names, filled by jButton11ActionPerformed and indexed from jComboBox2. The
     * subject, topic and sub-topic handlers read the class id from here, so Load Class has to run
     * first.
     */
    List Class_id_Lst=null ;
    List Class_name_Lst=null;
    
    /**
     * Topic ids and names from jButton13ActionPerformed, matching jComboBox4 index i+1.
     */
    List topicid_lst=null;
    List topic_lst=null;
    
    /**
     * Four parallel columns of the sub-topic query (id, name, key-answer link, notes) from
     * jButton18ActionPerformed. They match jComboBox6 index i+1 and also jTable2 row i, because
     * both are filled in the same loop.
     */
    List sub_topicid_lst=null;
    List sub_topic_lst=null;
    List sub_topicid_lnk_lst=null;
    List sub_topicid_notes_lst=null;
    
    /**
     * Exam center ids and names from jButton25ActionPerformed. The four lists after them hold exam
     * id, sheet id, exam name and form link from jButton26ActionPerformed, all indexed by combo
     * position minus one.
     */
    List ESID_Lst1=null;
    List ExamCenter_lst1=null;
    List exgfid_Lst=null;
    List sheetid_Lst=null;
    List examname_Lst=null;
    List formlnk_Lst=null;
    
    /**
     * Ten parallel columns of the exam schedule query from jButton14ActionPerformed. Row i of
     * jTable5 is position i here, which is how the bind and load-binding handlers find the
     * schedule id of the selected row.
     */
    List exshedid_lst1=null;
    List exgfid_lst1=null;
    List examname_lst1=null;
    List ecid_lst1=null;
    List examcenter_lst1=null;
    List exmdate_lst1=null;
    List stime_lst1=null;
    List etime_lst1=null;
    List tot_mrks_lst1=null;
    List pass_mrks_lst1=null;
    
    /**
     * Binding rows from jButton3ActionPerformed, in jTable1 row order. bindid_lstt supplies the
     * keys that jButton16ActionPerformed deletes.
     */
    List bindid_lstt=null;
    List subtopicid_lstt=null;
    List exmshedid_lstt=null;
    List subtopic_lstt=null;
    List topic_lstt=null;
    List subject_lstt=null;
    List class_lstt=null;
     
    private HtmlEditorKitTest htmlPane;
    public List paret_stud_usrid_lst = null;
    public boolean parent_search = false;
     List ESID_Lst=null;
     List ExamCenter_lst=null;
    
    Map <String,StudObj> StudMap = new TreeMap<String,StudObj>();
    Map <String,StudObj> StudComMap = new TreeMap<String,StudObj>();
    /**
     * Sub-unit lists copied from the LinkedUnitsObj that jComboBox10ActionPerformed finds for the
     * chosen main unit. Position i in each list describes jComboBox9 entry i+1.
     */
    public List linked_instid_lst = null;
    public List linked_instname_lst = null;
    public List linked_inst_cid_lst = null;
    public List linked_inst_stud_view_lst = null;
    private New_Bulk_add_Journal_to_other_income_heads bind_journal;
    private New_Bulk_Bind_Route_Stops_To_Students bind_stops;
    public List mapped_head_lst = null,mapped_colum_lst = null, mapped_htype_lst = null,mapped_instid_lst = null;
    /**
     * Holds the student-view value of the sub unit last chosen in jComboBox9. The combo handler
     * sets it from linked_inst_stud_view_lst.
     */
    public String stud_view_cur = "";
    public Map<String,List> vals = new HashMap<String,List>();
    public java.text.DateFormat tdf = new java.text.SimpleDateFormat("yyyy-MM-dd");
    private int stud_act=0,stud_inact=0,stud_fail=0,stud_pass=0 ,stud_prom = 0, stud_demo = 0, stud_bloc = 0, stud_readdm = 0,stud_enroll = 0;
    String set_allow_student_details_edit = "";
    String classid_promote = "";
    String batchid_promote = "";
    boolean left_logo = true;
    boolean right_logo = true;
 
    /**
     * Builds the widgets, then seeds the main-unit and sub-unit combos from the shared admin
     * state. The order matters: selecting in jComboBox10 fires its action listener, and that
     * listener fills jComboBox9 and the linked lists that the later branches read.
     */
    public Exam_Center_Subject_Creation() {
        initComponents();
        
        
        // pack lays out the components first; the frame is then stretched to the full screen size
        // and maximised.
        java.awt.Toolkit toolkit = java.awt.Toolkit.getDefaultToolkit();
        java.awt.Dimension dim = toolkit.getScreenSize();
        this.pack();
        this.setSize(dim.width, dim.height);
        this.setExtendedState(this.MAXIMIZED_BOTH);
        // The window's close button does nothing. The back-arrow label is the way off this screen,
        // and it also clears the shared student lists.
        this.setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        this.setLocationRelativeTo(null);
        
        // Resets global ordering and detained-class flags and marks the student control panel as
        // open. Other screens read these on the shared glbObj.
        admin.glbObj.oby_rollno = false;
        admin.glbObj.oby_aplha = false;
        admin.glbObj.manage_detaine_classes = false;
        admin.glbObj.latest_detained_classes = false;
        admin.glbObj.stud_control_panel = true;     
        admin.glbObj.visible = true;
       
        // removeAllItems and addItem fire the combo's action listener with index 0, which resets
        // jComboBox9 to only "Select". The unit names are then appended in the same order as
        // non_academic_instid_lst.
        jComboBox10.removeAllItems();
        jComboBox10.addItem("Select");
        if(admin.glbObj.non_academic_instid_lst != null){
            for(int x=0; x<admin.glbObj.non_academic_instid_lst.size(); x++){
                jComboBox10.addItem(admin.glbObj.non_academic_inst_name_lst.get(x).toString());
            }
        }

        
        // monther_unit_ind is a list position, so +1 skips the placeholder: a value of 0 selects
        // the first real unit at combo index 1. The selection fires jComboBox10ActionPerformed,
        // which loads the sub units. The combo is then locked so the main unit cannot change on
        // this screen.
        if(admin.glbObj.non_academic_instid_lst != null){
            jComboBox10.setSelectedIndex(admin.glbObj.monther_unit_ind+1);
            jComboBox10.setEnabled(false);
        }else{
            jComboBox10.setSelectedIndex(0);
            jComboBox10.setEnabled(false);
        }    
        
        // linked_instid_lst is only non-null here if the jComboBox10 listener above found units.
        // With exactly one sub unit, index 1 is picked and the combo is locked; with several, the
        // user chooses.
        if(linked_instid_lst != null){
            if(linked_instid_lst.size() == 1){
                jComboBox9.setSelectedIndex(1);
                jComboBox9.setEnabled(false);
            }else{
                jComboBox9.setSelectedIndex(0);
            }
        }else{
            jComboBox9.setSelectedIndex(0);
        }
        
        // A sub-unit index kept from an earlier visit (inst_combo is not -1) overrides the choice
        // above. It assumes the combo still holds at least that many entries, or setSelectedIndex
        // throws IllegalArgumentException.
        if(admin.glbObj.inst_combo != -1){
            jComboBox9.setSelectedIndex(admin.glbObj.inst_combo);
        }     
        
        
        // Fills the shared group list with eight fixed labels only when nothing has set it yet, so
        // a list built elsewhere is kept.
        if(admin.glbObj.pbgroup_lst == null){
           admin.glbObj.pbgroup_lst = new ArrayList<String>();
           admin.glbObj.pbgroup_lst.add("A+");  admin.glbObj.pbgroup_lst.add("A-");
           admin.glbObj.pbgroup_lst.add("B-");  admin.glbObj.pbgroup_lst.add("B+");
           admin.glbObj.pbgroup_lst.add("AB+");  admin.glbObj.pbgroup_lst.add("AB-");
           admin.glbObj.pbgroup_lst.add("O+");  admin.glbObj.pbgroup_lst.add("O-");     
        }  
        // The four delete buttons (class, subject, topic, sub-topic, by the texts set in
        // initComponents) start disabled. Nothing in this class turns them back on.
        jButton10.setEnabled(false);
        jButton9.setEnabled(false);
        jButton8.setEnabled(false);
        jButton21.setEnabled(false);
        
        // The screen id is set before the language maps are cleared and do_translate runs, so the
        // translation step works with this screen's id and empty maps.
        admin.glbObj.screenid = 21;
        populate_lang_map();
        admin.do_translate();     
    }

     /**
      * Builds the whole widget tree. Every control sits on jPanel1 at fixed pixel coordinates
      * through AbsoluteLayout, and that panel is wrapped in jScrollPane2 so it can scroll when the
      * window is smaller than the layout.
      */
     private void initComponents() {

        jScrollPane2 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jComboBox9 = new javax.swing.JComboBox<>();
        jComboBox10 = new javax.swing.JComboBox<>();
        jLabel60 = new javax.swing.JLabel();
        jSeparator1 = new javax.swing.JSeparator();
        jLabel59 = new javax.swing.JLabel();
        jSeparator2 = new javax.swing.JSeparator();
        jLabel61 = new javax.swing.JLabel();
        jButton11 = new javax.swing.JButton();
        jButton12 = new javax.swing.JButton();
        jButton13 = new javax.swing.JButton();
        jButton18 = new javax.swing.JButton();
        jComboBox6 = new javax.swing.JComboBox<>();
        jComboBox4 = new javax.swing.JComboBox<>();
        jComboBox3 = new javax.swing.JComboBox<>();
        jComboBox2 = new javax.swing.JComboBox<>();
        jLabel67 = new javax.swing.JLabel();
        jLabel68 = new javax.swing.JLabel();
        jLabel69 = new javax.swing.JLabel();
        jLabel70 = new javax.swing.JLabel();
        jTextField6 = new javax.swing.JTextField();
        jTextField1 = new javax.swing.JTextField();
        jTextField3 = new javax.swing.JTextField();
        jTextField2 = new javax.swing.JTextField();
        jButton2 = new javax.swing.JButton();
        jButton4 = new javax.swing.JButton();
        jButton1 = new javax.swing.JButton();
        jButton19 = new javax.swing.JButton();
        jButton20 = new javax.swing.JButton();
        jButton5 = new javax.swing.JButton();
        jButton21 = new javax.swing.JButton();
        jButton8 = new javax.swing.JButton();
        jButton9 = new javax.swing.JButton();
        jButton10 = new javax.swing.JButton();
        jButton7 = new javax.swing.JButton();
        jButton6 = new javax.swing.JButton();
        jButton25 = new javax.swing.JButton();
        jComboBox7 = new javax.swing.JComboBox<>();
        jButton26 = new javax.swing.JButton();
        jComboBox1 = new javax.swing.JComboBox<>();
        jButton14 = new javax.swing.JButton();
        jScrollPane6 = new javax.swing.JScrollPane();
        jTable5 = new javax.swing.JTable();
        jSeparator3 = new javax.swing.JSeparator();
        jButton3 = new javax.swing.JButton();
        jButton15 = new javax.swing.JButton();
        jButton16 = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jLabel71 = new javax.swing.JLabel();
        jTextField4 = new javax.swing.JTextField();
        jLabel72 = new javax.swing.JLabel();
        jTextField5 = new javax.swing.JTextField();
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(153, 153, 255));
        // AbsoluteConstraints take x, y, width, height; a width of -1 means preferred size. Moving
        // a control means editing its four numbers here.
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 50, 40));

        jComboBox9.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        // The sub-unit combo starts with only the placeholder. Real entries arrive from
        // jComboBox10ActionPerformed.
        jComboBox9.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select" }));
        jComboBox9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox9ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox9, new org.netbeans.lib.awtextra.AbsoluteConstraints(680, 50, 600, 30));

        jComboBox10.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jComboBox10.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "Select" }));
        jComboBox10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox10ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox10, new org.netbeans.lib.awtextra.AbsoluteConstraints(90, 50, 500, 30));

        jLabel60.setFont(new java.awt.Font("Arial Unicode MS", 1, 18)); // NOI18N
        jLabel60.setForeground(new java.awt.Color(255, 255, 255));
        jLabel60.setText("TOPIC BINDING TO EXAM");
        jPanel1.add(jLabel60, new org.netbeans.lib.awtextra.AbsoluteConstraints(570, 0, 260, 30));
        jPanel1.add(jSeparator1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 90, 1360, -1));

        jLabel59.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel59.setForeground(new java.awt.Color(255, 255, 255));
        jLabel59.setText("Main Unit:");
        jPanel1.add(jLabel59, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 50, 80, 30));
        jPanel1.add(jSeparator2, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 42, 1360, -1));

        jLabel61.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel61.setForeground(new java.awt.Color(255, 255, 255));
        jLabel61.setText("Sub Unit:");
        jPanel1.add(jLabel61, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, 50, 70, 30));

        jButton11.setText("Load Class");
        jButton11.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton11ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton11, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 100, 110, 30));

        jButton12.setText("Load Subject");
        jButton12.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton12ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton12, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 140, -1, 30));

        jButton13.setText("Load Topic");
        jButton13.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton13ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton13, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 180, 110, 30));

        jButton18.setText("Load Sub Topic");
        jButton18.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton18ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton18, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 220, 110, 30));

        // Item listeners fire twice per change, once for the deselected item and once for the
        // selected one. The handlers read the current selected index rather than the event, so
        // both calls end in the same text-field state.
        jComboBox6.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select Sub Topic" }));
        jComboBox6.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jComboBox6ItemStateChanged(evt);
            }
        });
        jPanel1.add(jComboBox6, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 220, 380, 30));

        jComboBox4.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select Topic" }));
        jComboBox4.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jComboBox4ItemStateChanged(evt);
            }
        });
        jPanel1.add(jComboBox4, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 180, 380, 30));

        jComboBox3.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select Subject" }));
        jComboBox3.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jComboBox3ItemStateChanged(evt);
            }
        });
        jPanel1.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 140, 380, 30));

        jComboBox2.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select Class" }));
        jComboBox2.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jComboBox2ItemStateChanged(evt);
            }
        });
        jPanel1.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 100, 380, 30));

        jLabel67.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel67.setText("Enter Class Name : ");
        jPanel1.add(jLabel67, new org.netbeans.lib.awtextra.AbsoluteConstraints(530, 100, 160, 30));

        jLabel68.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel68.setText("Enter Subject Name : ");
        jPanel1.add(jLabel68, new org.netbeans.lib.awtextra.AbsoluteConstraints(530, 140, 160, 30));

        jLabel69.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel69.setText("Enter Topic Name : ");
        jPanel1.add(jLabel69, new org.netbeans.lib.awtextra.AbsoluteConstraints(530, 180, 160, 30));

        jLabel70.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel70.setText("Enter SubTopic KeyAns Link :");
        jPanel1.add(jLabel70, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 260, 220, 30));
        jPanel1.add(jTextField6, new org.netbeans.lib.awtextra.AbsoluteConstraints(700, 220, 650, 30));
        jPanel1.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(700, 180, 270, 30));
        jPanel1.add(jTextField3, new org.netbeans.lib.awtextra.AbsoluteConstraints(700, 140, 270, 30));
        jPanel1.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(700, 100, 270, 30));

        jButton2.setText("Add Class");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(980, 100, 100, 30));

        jButton4.setText("Add Subject");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(980, 140, -1, 30));

        jButton1.setText("Add Topic");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(980, 180, 100, 30));

        jButton19.setText("Add sub-Topic");
        jButton19.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton19ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton19, new org.netbeans.lib.awtextra.AbsoluteConstraints(910, 300, 130, 30));

        jButton20.setText("Update Sub-Topic ");
        jButton20.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton20ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton20, new org.netbeans.lib.awtextra.AbsoluteConstraints(1050, 300, 150, 30));

        jButton5.setText("Update Topic ");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(1100, 180, 120, 30));

        jButton21.setText("Delte Sub-Topic");
        jButton21.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton21ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton21, new org.netbeans.lib.awtextra.AbsoluteConstraints(1210, 300, 140, 30));

        jButton8.setText("Delte Topic");
        jButton8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton8ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton8, new org.netbeans.lib.awtextra.AbsoluteConstraints(1230, 180, 120, 30));

        jButton9.setText("Delete Subject");
        jButton9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton9ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton9, new org.netbeans.lib.awtextra.AbsoluteConstraints(1230, 140, -1, 30));

        jButton10.setText(" Delete Class");
        jButton10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton10ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton10, new org.netbeans.lib.awtextra.AbsoluteConstraints(1230, 100, 120, 30));

        jButton7.setText("Update Class");
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(1100, 100, 120, 30));

        jButton6.setText("Update Subject");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(1100, 140, -1, 30));

        jButton25.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jButton25.setText("Load Centers");
        jButton25.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton25ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton25, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 410, 130, 30));

        jComboBox7.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jComboBox7.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "Select Exam Center" }));
        jPanel1.add(jComboBox7, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 410, 500, 30));

        jButton26.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jButton26.setText("Load Exam");
        jButton26.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton26ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton26, new org.netbeans.lib.awtextra.AbsoluteConstraints(660, 410, 130, 30));

        jComboBox1.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jComboBox1.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "Select Exam" }));
        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(800, 410, 330, 30));

        jButton14.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jButton14.setText("LOAD SCHEDULE ");
        jButton14.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton14ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton14, new org.netbeans.lib.awtextra.AbsoluteConstraints(1140, 410, 160, 30));

        jTable5.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SL NO", "SCHEDULE ID", "EXAM NAME", "EXAM CENTER", "EXAM DATE", "START TIME", "END TIME", "TOT MRKS", "PASS MRKS"
            }
        ) {
            // No schedule cell can be edited, so the table only serves row selection for binding.
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane6.setViewportView(jTable5);

        jPanel1.add(jScrollPane6, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 450, 1290, 120));
        jPanel1.add(jSeparator3, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 396, 1360, -1));

        jButton3.setText("Load Binded Topics");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 580, -1, -1));

        jButton15.setText("Bind Topic To Exam Schedule");
        jButton15.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton15ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton15, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 580, -1, -1));

        jButton16.setText("Un-Bind Topic To Exam Schedule");
        jButton16.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton16ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton16, new org.netbeans.lib.awtextra.AbsoluteConstraints(390, 580, -1, -1));

        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SL NO", "ID", "Class", "Subject", "Topic", "SubTopic"
            }
        ) {
            // Only the serial-number column is editable. Changing it alters nothing stored,
            // because unbinding reads ids from bindid_lstt by row index, not from cell values.
            boolean[] canEdit = new boolean [] {
                true, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane1.setViewportView(jTable1);

        jPanel1.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 610, 1300, 160));

        jTable2.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SL NO", "Sub_Topic_ID", "Sub_Topic", "Link", "Notes"
            }
        ) {
            // Sub-topic cells are read-only; clicking a row copies its values into the edit fields
            // through jTable2MouseClicked.
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false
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
        // The guard avoids an index error if the model had no columns. The serial and id columns
        // are held between 50 and 100 pixels, so the name, link and notes columns take the
        // remaining width.
        if (jTable2.getColumnModel().getColumnCount() > 0) {
            jTable2.getColumnModel().getColumn(0).setMinWidth(50);
            jTable2.getColumnModel().getColumn(0).setPreferredWidth(100);
            jTable2.getColumnModel().getColumn(0).setMaxWidth(100);
            jTable2.getColumnModel().getColumn(1).setMinWidth(50);
            jTable2.getColumnModel().getColumn(1).setPreferredWidth(100);
            jTable2.getColumnModel().getColumn(1).setMaxWidth(100);
        }

        jPanel1.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 290, 890, 100));

        jLabel71.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel71.setText("Enter Sub_Topic Name : ");
        jPanel1.add(jLabel71, new org.netbeans.lib.awtextra.AbsoluteConstraints(530, 220, 160, 30));
        jPanel1.add(jTextField4, new org.netbeans.lib.awtextra.AbsoluteConstraints(230, 260, 450, 30));

        jLabel72.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel72.setText("Enter SubTopic Notes Link :");
        jPanel1.add(jLabel72, new org.netbeans.lib.awtextra.AbsoluteConstraints(690, 260, 210, 30));
        jPanel1.add(jTextField5, new org.netbeans.lib.awtextra.AbsoluteConstraints(900, 260, 450, 30));

        jScrollPane2.setViewportView(jPanel1);

        // The content pane holds only the scroll pane, stretched on both axes. 937 is its default
        // height before the constructor resizes the frame.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane2)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane2, javax.swing.GroupLayout.DEFAULT_SIZE, 937, Short.MAX_VALUE)
        );

        pack();
    }

    /**
     * Back-arrow handler. It refuses to leave while another form is open, then clears the shared
     * student lists and opens the next screen.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {
        if(admin.glbObj.form_open){
            JOptionPane.showMessageDialog(null,"Please close opened Form first.");
            return;
        }
        // The label is disabled on the first accepted click. A second click queued before the
        // frame hides returns here and cannot open a second target screen.
        if(!jLabel1.isEnabled())
            return;
        
        jLabel1.setEnabled(false);
        admin.glbObj.from_feature = "";
        admin.glbObj.stud_control_panel = false;
        admin.glbObj.frm_feature ="";
        admin.glbObj.panel = "";        
        clear_value();
        // intent selects the destination. Only the exact value "temp", compared
        // case-insensitively, goes to Exam_Center_Topic_Mig; any other value opens Exam_Center.
        if (admin.glbObj.intent.equalsIgnoreCase("temp")) {
            Exam_Center_Topic_Mig obj = new Exam_Center_Topic_Mig();
            obj.setVisible(true);
            this.setVisible(false);
        } else {
            Exam_Center obj = new Exam_Center();
            obj.setVisible(true);
            this.setVisible(false);
        }
    }

    /**
     * Records the chosen sub-unit index for reuse by the constructor on a later visit. It also
     * keeps that unit's student-view value. Index 0 (placeholder) and -1 (empty combo) change
     * nothing.
     */
    private void jComboBox9ActionPerformed(java.awt.event.ActionEvent evt) {
        int ind = jComboBox9.getSelectedIndex();
        if(ind > 0){
            admin.glbObj.inst_combo = ind;
            // linked_inst_stud_view_lst is indexed from 0 while combo entries start at 1, so sub
            // unit 3 in the combo reads position 2.
            stud_view_cur = linked_inst_stud_view_lst.get(ind-1).toString();
            if(stud_view_cur.equalsIgnoreCase("0") || stud_view_cur.equalsIgnoreCase("1")){
            }
        }                                 
        
    }                                        

    private void jComboBox10ActionPerformed(java.awt.event.ActionEvent evt) {                                            
        // gr_con is rebuilt from its opening fragment on every selection, so an earlier unit's ids
        // never carry over.
        admin.glbObj.gr_con  = " tstudenttbl.instid in(";
        int ind = jComboBox10.getSelectedIndex();
        if(ind == 0){
            jComboBox9.removeAllItems();
            jComboBox9.addItem("Select");
        }
        if(ind > 0){
            String non_acm_instid = admin.glbObj.non_academic_instid_lst.get(ind-1).toString();
            // Sub-unit details are keyed by the main-unit id, a hyphen, and prev_cur. A unit whose
            // id has no entry for the current prev_cur value counts as having no sub units.
            LinkedUnitsObj obj = (LinkedUnitsObj) admin.glbObj.non_academic_unit_to_inst_details_map.get(non_acm_instid+"-"+admin.glbObj.prev_cur);
            if(obj != null){
                linked_instid_lst = obj.LinkedInstid;
                linked_instname_lst = obj.LinkedInstNames;
                linked_inst_cid_lst = obj.LinkedInstCid;
                linked_inst_stud_view_lst = obj.LinkedInstStudView;

                jComboBox9.removeAllItems();
                jComboBox9.addItem("Select");
                // The loop fills the combo and extends gr_con in the same pass. For linked ids 11
                // and 12 the result is " tstudenttbl.instid in(11,12)": the first id is added
                // without a comma and every later one with one.
                for(int x=0; x<linked_instid_lst.size(); x++){
                    jComboBox9.addItem(linked_instname_lst.get(x).toString());
                    if(x == 0){
                        admin.glbObj.gr_con = admin.glbObj.gr_con  + linked_instid_lst.get(x).toString();    
                    }else{
                        admin.glbObj.gr_con = admin.glbObj.gr_con  + "," + linked_instid_lst.get(x).toString();    
                    }                                
                }
                admin.glbObj.gr_con = admin.glbObj.gr_con + ")";
            }else{
                // The combo is reset and the linked id and name lists are cleared, so the centre
                // and exam loaders cannot pick up a previous unit's ids.
                jComboBox9.removeAllItems();
                jComboBox9.addItem("Select");
                linked_instid_lst = null;
                linked_instname_lst = null;
                JOptionPane.showMessageDialog(null,"No, Institution Operation Allotted To You, Please Contact Main Admin..");
            }            
        }

     
    }                                           

    /**
     * Loads every class, with no filter, into jComboBox2. The combo is emptied before the query,
     * so a failed load leaves only the placeholder.
     */
    private void jButton11ActionPerformed(java.awt.event.ActionEvent evt) {                                          
     jComboBox2.removeAllItems();
        jComboBox2.addItem("Select Class");
        admin.glbObj.tlvStr2 = "select classid,class from trueguide.classtbl";
        admin.get_generic_ex("");        
        // The same ladder is used after every select in this class: 101 is reported as no
        // connection, 2 as no rows, and any other non-zero code as a failure. Each one returns
        // before genMap is read, so the lists keep their previous contents.
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code);
            return;
        } else if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "Data Not Found" + admin.log.error_code);
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Failed" + admin.log.error_code);
            return;
        }
        Class_name_Lst=null;
        Class_id_Lst=null;
        // genMap keys are the 1-based positions of the columns in the select list, so "1" is
        // classid and "2" is class.
        Class_id_Lst=(List) admin.glbObj.genMap.get("1");
        Class_name_Lst=(List) admin.glbObj.genMap.get("2");
        
        // Names are appended after the placeholder, so class list position i lands at combo index
        // i+1. jComboBox2ItemStateChanged relies on this when it reads Class_name_Lst.get(i-1).
        for(int i=0; i<Class_id_Lst.size(); i++){
            jComboBox2.addItem(Class_name_Lst.get(i).toString());
        }
    }                                         

    /**
     * Loads the subjects of the selected class. Index 0 or -1 stops with a prompt, and any other
     * index depends on Class_id_Lst from the last Load Class.
     */
    private void jButton12ActionPerformed(java.awt.event.ActionEvent evt) {                                          
        jComboBox3.removeAllItems();
        jComboBox3.addItem("Select Class");
        String clsid="";
        int row=jComboBox2.getSelectedIndex();
        if(row<=0){
            JOptionPane.showMessageDialog(null, "Please Select Class From Combo Box");
            return;
        }
        // Combo index minus one gives the list position: choosing the second class (index 2) reads
        // Class_id_Lst position 1.
        clsid=Class_id_Lst.get(row-1).toString();
        admin.glbObj.tlvStr2 = "select subid,subject from trueguide.subjecttbl where classid='"+clsid+"' ";
        admin.get_generic_ex("");        
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code);
            return;
        } else if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "Data Not Found" + admin.log.error_code);
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Failed" + admin.log.error_code);
            return;
        }
        subject_lst=null;
        subid_lst=null;
        subid_lst=(List) admin.glbObj.genMap.get("1");
        subject_lst=(List) admin.glbObj.genMap.get("2");
        
        for(int i=0; i<subid_lst.size(); i++){
            jComboBox3.addItem(subject_lst.get(i).toString());
        }
    }                                         

    /**
     * Loads the topics of the selected subject into jComboBox4. It needs subid_lst from a prior
     * Load Subject.
     */
    private void jButton13ActionPerformed(java.awt.event.ActionEvent evt) {                                          
       jComboBox4.removeAllItems();
        jComboBox4.addItem("Select Topic");
        String subid="";
        int row1=jComboBox3.getSelectedIndex();
        if(row1<=0){
            JOptionPane.showMessageDialog(null, "Please Select Subject From Combo Box");
            return;
        }
        subid=subid_lst.get(row1-1).toString();
        admin.glbObj.tlvStr2 = "select topicid,topic from trueguide.topictbl where subid='"+subid+"' ";
        admin.get_generic_ex("");        
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code);
            return;
        } else if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "Data Not Found" + admin.log.error_code);
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Failed" + admin.log.error_code);
            return;
        }
        topic_lst=null;
        topicid_lst=null;
        topicid_lst=(List) admin.glbObj.genMap.get("1");
        topic_lst=(List) admin.glbObj.genMap.get("2");
        
        for(int i=0; i<topicid_lst.size(); i++){
            jComboBox4.addItem(topic_lst.get(i).toString());
        }
    }                                         

    /**
     * Clears the sub-topic combo and the jTable2 rows before checking the topic selection. A
     * missing selection or a failed query therefore leaves both empty rather than showing another
     * topic's sub-topics.
     */
    private void jButton18ActionPerformed(java.awt.event.ActionEvent evt) {                                          
      jComboBox6.removeAllItems();
        jComboBox6.addItem("Select Sub-Topic");
        DefaultTableModel model=(DefaultTableModel) jTable2.getModel();
        while(model.getRowCount()>0){
            model.removeRow(0);
        }
        int row2=jComboBox4.getSelectedIndex();
        if(row2<=0){
            JOptionPane.showMessageDialog(null, "Please Select Topic From Combo Box");
            return;
        }
        String topicid=topicid_lst.get(row2-1).toString();
        // Link and notes are read along with the id and name, so one query feeds the combo, the
        // table and the edit fields.
        admin.glbObj.tlvStr2 = "select subtopicid,subtopic,link,notes from trueguide_examcenter.tsubtopictbl where topicid='"+topicid+"' ";
        admin.get_generic_ex("");        
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code);
            return;
        } else if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "Data Not Found" + admin.log.error_code);
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Failed" + admin.log.error_code);
            return;
        }
        sub_topicid_notes_lst=null;
        sub_topicid_lnk_lst=null;
        sub_topic_lst=null;
        sub_topicid_lst=null;
        sub_topicid_lst=(List) admin.glbObj.genMap.get("1");
        sub_topic_lst=(List) admin.glbObj.genMap.get("2");
        sub_topicid_lnk_lst=(List) admin.glbObj.genMap.get("3");
        sub_topicid_notes_lst=(List) admin.glbObj.genMap.get("4");
        
        // Combo entry i+1 and table row i come from the same list position, so later handlers can
        // use either index source against the same lists.
        for(int i=0; i<sub_topicid_lst.size(); i++){
            jComboBox6.addItem(sub_topic_lst.get(i).toString());
            model.addRow(new Object[]{i+1,
                                  sub_topicid_lst.get(i).toString(),
                                  sub_topic_lst.get(i).toString(),
                                  sub_topicid_lnk_lst.get(i).toString(),
            sub_topicid_notes_lst.get(i).toString()});
        }
    }                                         

    /**
     * Selecting a sub-topic fills the name, key-answer link and notes fields from its list
     * position. Choosing entry 2 reads position 1; the placeholder blanks the name and link
     * fields.
     */
    private void jComboBox6ItemStateChanged(java.awt.event.ItemEvent evt) {                                            
        int i=jComboBox6.getSelectedIndex();
        if(i<=0 ){
            jTextField6.setText("");
            jTextField4.setText("");
            
        }else{
            jTextField6.setText(sub_topic_lst.get(i-1).toString());
            jTextField4.setText(sub_topicid_lnk_lst.get(i-1).toString());
            jTextField5.setText(sub_topicid_notes_lst.get(i-1).toString());
        }
    }                                           

    /**
     * Copies the chosen topic name into the edit field so Update Topic starts from the stored
     * text.
     */
    private void jComboBox4ItemStateChanged(java.awt.event.ItemEvent evt) {                                            
      int i=jComboBox4.getSelectedIndex();
        if(i<=0 ){
            jTextField1.setText("");
        }else{
            jTextField1.setText(topic_lst.get(i-1).toString());
        }
    }                                           

    /**
     * Copies the chosen subject name into jTextField3, which the add and update subject handlers
     * read.
     */
    private void jComboBox3ItemStateChanged(java.awt.event.ItemEvent evt) {                                            
         int i=jComboBox3.getSelectedIndex();
        if(i<=0 ){
            jTextField3.setText("");
        }else{
            jTextField3.setText(subject_lst.get(i-1).toString());
        }
    }                                           

    /**
     * Copies the chosen class name into jTextField2, which Add Class and Update Class read.
     */
    private void jComboBox2ItemStateChanged(java.awt.event.ItemEvent evt) {                                            
         int i=jComboBox2.getSelectedIndex();
        if(i<=0 ){
            jTextField2.setText("");
        }else{
            jTextField2.setText(Class_name_Lst.get(i-1).toString());
        }
    }                                           

    /**
     * Inserts a class named from jTextField2. The name is trimmed and each apostrophe doubled so
     * it can sit inside a quoted SQL literal; for example Kid's Lab becomes Kid''s Lab.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {                                         
       String cls_name=jTextField2.getText().toString().trim().replace("'", "''");
        if(cls_name.isEmpty()){
            JOptionPane.showMessageDialog(null, "Please Enter Class Name");
            return;
        }
        String q="insert into trueguide.classtbl(class) values('"+cls_name+"')";
        admin.non_select(q);
        // After non_select, 101 is reported as no connection and every other non-zero code is
        // shown as a duplicate entry.
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code);
            return;
        }else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Duplicate Entery Not Allowed  " + admin.log.error_code);
            return;
        } 
        JOptionPane.showMessageDialog(null, "New Class Added Sucessfully  " + admin.log.error_code);
        // doClick runs the Load Class handler on this thread, so the combo is rebuilt from the
        // database and its selection returns to the placeholder.
        jButton11.doClick();
    }                                        

    /**
     * Adds a subject under the class selected in jComboBox2, using the text in jTextField3. It
     * then reloads subjects for that class.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {                                         
       String clsid="";
       int row=jComboBox2.getSelectedIndex();
        if(row<=0){
            JOptionPane.showMessageDialog(null, "Please Select Class From Combo Box");
            return;
        }
        clsid=Class_id_Lst.get(row-1).toString();
        String sub_name=jTextField3.getText().toString().trim().replace("'", "''");
        if(sub_name.isEmpty()){
            JOptionPane.showMessageDialog(null, "Please Enter Subject Name");
            return;
        }
        String q="insert into trueguide.subjecttbl(subject,classid) values('"+sub_name+"','"+clsid+"')";
        admin.non_select(q);        
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code);
            return;
        }else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Duplicate Not Allowed  " + admin.log.error_code);
            return;
        } 
        JOptionPane.showMessageDialog(null, "New Subject Added Sucessfully  " + admin.log.error_code);
        jButton12.doClick();
        
    }                                        

    /**
     * A new topic row stores both the class id and the subject id. That is why the class and the
     * subject combo must both hold a real selection before the insert.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {                                         
       String clsid="";
       int row=jComboBox2.getSelectedIndex();
        if(row<=0){
            JOptionPane.showMessageDialog(null, "Please Select Class From Combo Box");
            return;
        }
        clsid=Class_id_Lst.get(row-1).toString();
        
        String subid="";
        int row1=jComboBox3.getSelectedIndex();
        if(row1<=0){
            JOptionPane.showMessageDialog(null, "Please Select Subject From Combo Box");
            return;
        }
        subid=subid_lst.get(row1-1).toString();
        
        String topic=jTextField1.getText().toString().trim().replace("'", "''");
        if(topic.isEmpty()){
            JOptionPane.showMessageDialog(null, "Please Enter Topic Name");
            return;
        }
        String q="insert into trueguide.topictbl(topic,classid,subid) values('"+topic+"','"+clsid+"','"+subid+"')";
        admin.non_select(q); 
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code);
            return;
        }else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Duplicate Topic Not Allowed" + admin.log.error_code);
            return;
        } 
        JOptionPane.showMessageDialog(null, "New Topic Added Sucessfully  " + admin.log.error_code);
        jButton13.doClick();
    }                                        

    /**
     * Inserts a sub-topic under the selected class, subject and topic. The name and key-answer
     * link must be non-empty; the notes text is stored as entered, with apostrophes doubled.
     */
    private void jButton19ActionPerformed(java.awt.event.ActionEvent evt) {                                          
        String clsid="";
       int row=jComboBox2.getSelectedIndex();
        if(row<=0){
            JOptionPane.showMessageDialog(null, "Please Select Class From Combo Box");
            return;
        }
        clsid=Class_id_Lst.get(row-1).toString();
        
        String subid="";
        int row1=jComboBox3.getSelectedIndex();
        if(row1<=0){
            JOptionPane.showMessageDialog(null, "Please Select Subject From Combo Box");
            return;
        }
        subid=subid_lst.get(row1-1).toString();
        
         int row2=jComboBox4.getSelectedIndex();
        if(row2<=0){
            JOptionPane.showMessageDialog(null, "Please Select Topic From Combo Box");
            return;
        }
        String topicid=topicid_lst.get(row2-1).toString();
        
        String subtopic=jTextField6.getText().toString().trim().replace("'", "''");
        if(subtopic.isEmpty()){
            JOptionPane.showMessageDialog(null, "Please Enter sub-Topic Name");
            return;
        }
        String link=jTextField4.getText().toString().trim().replace("'", "''");
        if(link.isEmpty()){
            JOptionPane.showMessageDialog(null, "Please Enter sub-Topic Link");
            return;
        }
        String notes=jTextField5.getText().toString().trim().replace("'", "''");
        if(link.isEmpty()){
            JOptionPane.showMessageDialog(null, "Please Enter sub-Topic Link");
            return;
        }
        String q="insert into trueguide_examcenter.tsubtopictbl(subtopic,topicid,classid,subid,link,notes) values('"+subtopic+"','"+topicid+"','"+clsid+"','"+subid+"','"+link+"','"+notes+"')";
        admin.non_select(q); 
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code);
            return;
        }else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Duplicate Topic Not Allowed" + admin.log.error_code);
            return;
        } 
        JOptionPane.showMessageDialog(null, "New Sub-Topic Added Sucessfully  " + admin.log.error_code);
        jButton18.doClick();
    }                                         

    /**
     * Finds the sub-topic to update from the combo if it holds a real entry, otherwise from the
     * selected jTable2 row. Combo index 3 and table row 2 both read position 2, because the table
     * has no placeholder row.
     */
    private void jButton20ActionPerformed(java.awt.event.ActionEvent evt) {                                          
       String subtopicid="";        
        int row1=jComboBox6.getSelectedIndex();
        if(row1<=0){
            int row=jTable2.getSelectedRow();
            if(row<0){
                JOptionPane.showMessageDialog(null, "Please Sub-Topic Name");
                return;
            }
            subtopicid=sub_topicid_lst.get(row).toString();
        }else{
            subtopicid=sub_topicid_lst.get(row1-1).toString();
        }
        String subtopic=jTextField6.getText().toString().trim().replace("'", "''");
        if(subtopic.isEmpty()){
            JOptionPane.showMessageDialog(null, "Please Enter Sub-Topic Name");
            return;
        }
        String link=jTextField4.getText().toString().trim().replace("'", "''");
        if(link.isEmpty()){
            JOptionPane.showMessageDialog(null, "Please Enter sub-Topic Link");
            return;
        }
        String notes=jTextField5.getText().toString().trim().replace("'", "''");
        if(link.isEmpty()){
            JOptionPane.showMessageDialog(null, "Please Enter sub-Topic Link");
            return;
        }
        String q="update trueguide.tsubtopictbl set subtopic='"+subtopic+"',link='"+link+"',notes='"+notes+"' where subtopicid='"+subtopicid+"' ";
        admin.non_select(q);        
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code);
            return;
        }else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Error  " + admin.log.error_code);
            return;
        } 
        JOptionPane.showMessageDialog(null, "Sub_Topic Updated Sucessfully  " + admin.log.error_code);
        jButton18.doClick();
    }                                         

    /**
     * Renames the topic selected in jComboBox4 to the text in jTextField1 and reloads topics,
     * which resets the selection.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {                                         
       String topicid="";
        int row1=jComboBox4.getSelectedIndex();
        if(row1<=0){
            JOptionPane.showMessageDialog(null, "Please Select Subject From Combo Box");
            return;
        }
        topicid=topicid_lst.get(row1-1).toString();
        String topic=jTextField1.getText().toString().trim().replace("'", "''");
        if(topic.isEmpty()){
            JOptionPane.showMessageDialog(null, "Please Enter Topic Name");
            return;
        }
        String q="update trueguide.topictbl set topic='"+topic+"' where topicid='"+topicid+"' ";
        admin.non_select(q);        
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code);
            return;
        }else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Error  " + admin.log.error_code);
            return;
        } 
        JOptionPane.showMessageDialog(null, "Topic Updated Sucessfully  " + admin.log.error_code);
        jButton13.doClick();
    }                                        

    /**
     * Deletes the sub-topic chosen in jComboBox6. Unlike the update handler, a selected table row
     * alone is not accepted here.
     */
    private void jButton21ActionPerformed(java.awt.event.ActionEvent evt) {                                          
     String subtopicid="";
        int row1=jComboBox6.getSelectedIndex();
        if(row1<=0){
            JOptionPane.showMessageDialog(null, "Please Select Sub_topic From Combo Box");
            return;
        }
        subtopicid=sub_topicid_lst.get(row1-1).toString();
        String q="delete from trueguide.tsubtopictbl where subtopicid='"+subtopicid+"' ";
        admin.non_select(q);        
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code);
            return;
        }else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Error  " + admin.log.error_code);
            return;
        } 
        JOptionPane.showMessageDialog(null, "Sub_Topic Deleted Sucessfully  " + admin.log.error_code);
        jButton18.doClick();
    }                                         

    /**
     * Deletes the topic chosen in jComboBox4 by its id, then reloads the topic list for the
     * current subject.
     */
    private void jButton8ActionPerformed(java.awt.event.ActionEvent evt) {                                         
     String topicid="";
        int row1=jComboBox4.getSelectedIndex();
        if(row1<=0){
            JOptionPane.showMessageDialog(null, "Please Select Subject From Combo Box");
            return;
        }
        topicid=topicid_lst.get(row1-1).toString();
        String q="delete from trueguide.topictbl where topicid='"+topicid+"' ";
        admin.non_select(q);        
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code);
            return;
        }else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Error  " + admin.log.error_code);
            return;
        } 
        JOptionPane.showMessageDialog(null, "Topic Deleted Sucessfully  " + admin.log.error_code);
        jButton13.doClick();
    }                                        

    /**
     * Deletes the subject chosen in jComboBox3, then reloads subjects of the class still selected
     * in jComboBox2.
     */
    private void jButton9ActionPerformed(java.awt.event.ActionEvent evt) {                                         
       String subid="";
       int row=jComboBox3.getSelectedIndex();
        if(row<=0){
            JOptionPane.showMessageDialog(null, "Please Select Subject From Combo Box");
            return;
        }
        subid=subid_lst.get(row-1).toString();
        String q="delete from trueguide.subjecttbl  where subid='"+subid+"'";
        admin.non_select(q);        
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code);
            return;
        }else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Error  " + admin.log.error_code);
            return;
        } 
        JOptionPane.showMessageDialog(null, "Subject Deleted Sucessfully  " + admin.log.error_code);
        jButton12.doClick();
    }                                        

    /**
     * Deletes the class chosen in jComboBox2. Any non-zero code other than 101 reuses the
     * duplicate-entry message.
     */
    private void jButton10ActionPerformed(java.awt.event.ActionEvent evt) {                                          
      String clsid="";
       int row=jComboBox2.getSelectedIndex();
        if(row<=0){
            JOptionPane.showMessageDialog(null, "Please Select Class From Combo Box");
            return;
        }
        clsid=Class_id_Lst.get(row-1).toString();
        String q="delete from trueguide.classtbl where classid='"+clsid+"' ";
        admin.non_select(q);        
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code);
            return;
        }else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Duplicate Entery Not Allowed  " + admin.log.error_code);
            return;
        } 
        JOptionPane.showMessageDialog(null, "Class Deleted Sucessfully  " + admin.log.error_code);
        jButton11.doClick();
    }                                         

    /**
     * Renames the selected class to the text in jTextField2 and reloads classes. A non-zero result
     * other than 101 is shown as a duplicate entry.
     */
    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {                                         
     String clsid="";
       int row=jComboBox2.getSelectedIndex();
        if(row<=0){
            JOptionPane.showMessageDialog(null, "Please Select Class From Combo Box");
            return;
        }
        clsid=Class_id_Lst.get(row-1).toString();
        String cls_name=jTextField2.getText().toString().trim().replace("'", "''");
        if(cls_name.isEmpty()){
            JOptionPane.showMessageDialog(null, "Please Enter Class Name");
            return;
        }
        String q="update trueguide.classtbl set class='"+cls_name+"' where classid='"+clsid+"' ";
        admin.non_select(q);        
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code);
            return;
        }else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Duplicate Entery Not Allowed  " + admin.log.error_code);
            return;
        } 
        JOptionPane.showMessageDialog(null, "Class Updated Sucessfully  " + admin.log.error_code);
        jButton11.doClick();
    }                                        

    /**
     * Renames the selected subject to the text in jTextField3 and reloads subjects.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {                                         
       String subid="";
       int row=jComboBox3.getSelectedIndex();
        if(row<=0){
            JOptionPane.showMessageDialog(null, "Please Select Subject From Combo Box");
            return;
        }
        subid=subid_lst.get(row-1).toString();
        String sub_name=jTextField3.getText().toString().trim().replace("'", "''");
        if(sub_name.isEmpty()){
            JOptionPane.showMessageDialog(null, "Please Enter Subject Name");
            return;
        }
        String q="update trueguide.subjecttbl set subject='"+sub_name+"' where subid='"+subid+"'";
        admin.non_select(q);        
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code);
            return;
        }else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Error  " + admin.log.error_code);
            return;
        } 
        JOptionPane.showMessageDialog(null, "Subject Updated Sucessfully  " + admin.log.error_code);
        jButton12.doClick();
    }                                        

    /**
     * Loads the exam centers of the chosen sub unit. getSelectedIndex is -1 for an empty combo and
     * 0 for the placeholder, and both lead to the prompt.
     */
    private void jButton25ActionPerformed(java.awt.event.ActionEvent evt) {                                          
     jComboBox7.removeAllItems();
     jComboBox7.addItem("Select Exam Center");
     
     int inst_ind = jComboBox9.getSelectedIndex();
     if(inst_ind != 0 && inst_ind != -1){
        // Stores the chosen sub unit's institution id and cid on the shared glbObj before
        // querying. The centers are then filtered by that cid; Load Exam overwrites the same two
        // fields for the same selection.
        admin.glbObj.instid            = linked_instid_lst.get(inst_ind-1).toString();
        admin.glbObj.linked_inst_cid_cur = linked_inst_cid_lst.get(inst_ind-1).toString();
        admin.glbObj.tlvStr2      = "select ecid,examcenter from trueguide.examcentertbl where cid='"+admin.glbObj.linked_inst_cid_cur+"'";
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code);
        } else if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "Data Not Found" + admin.log.error_code);
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Failed" + admin.log.error_code);
        } else {
                ExamCenter_lst1 = null;
                ESID_Lst1 = null;

                ESID_Lst1 = (List) admin.glbObj.genMap.get("1");
                ExamCenter_lst1 = (List) admin.glbObj.genMap.get("2");

                // Center names follow the placeholder, so center i is combo index i+1, which
                // jButton14ActionPerformed maps back through ESID_Lst1.
                for(int i = 0; i < ESID_Lst1.size();i++){
                    jComboBox7.addItem(ExamCenter_lst1.get(i).toString());
                }
        }            
       
        
    }else{
     JOptionPane.showMessageDialog(null,"PLEASE SELECT THE SUB UNIT");
     }
    }                                         

    /**
     * Loads the exam forms of the chosen sub unit's cid into jComboBox1. Exam ids and names are
     * kept in parallel so the schedule loader can find an exam id from the selected name.
     */
    private void jButton26ActionPerformed(java.awt.event.ActionEvent evt) {                                          
       jComboBox1.removeAllItems();
       jComboBox1.addItem("Select Exam");
       
       int inst_ind = jComboBox9.getSelectedIndex();
    if(inst_ind != 0 && inst_ind != -1){
       admin.glbObj.instid              = linked_instid_lst.get(inst_ind-1).toString();
       admin.glbObj.linked_inst_cid_cur = linked_inst_cid_lst.get(inst_ind-1).toString();
       admin.glbObj.tlvStr2          = "select exgfid,sheet_id,examname,formlnk from trueguide.tgformexamenrollmenttbl where cid='"+admin.glbObj.linked_inst_cid_cur+"'";
       admin.get_generic_ex("");

       if(admin.log.error_code==101){
       JOptionPane.showMessageDialog(null,"No Internet: "+admin.log.error_code);
           return; 
       }else if (admin.log.error_code == 2) {
           JOptionPane.showMessageDialog(null, "Data Not Found" + admin.log.error_code);
           return;
         }else if (admin.log.error_code != 0) {
             JOptionPane.showMessageDialog(null, "Failed" + admin.log.error_code);
             return;
         }
    
        formlnk_Lst=null;
        examname_Lst=null;
        sheetid_Lst=null;
        exgfid_Lst=null;
        
        
        // Column order in the select fixes these keys: exgfid is "1", sheet_id "2", examname "3",
        // formlnk "4".
        exgfid_Lst=(List)admin.glbObj.genMap.get("1");
        sheetid_Lst=(List)admin.glbObj.genMap.get("2");
        examname_Lst=(List)admin.glbObj.genMap.get("3");
        formlnk_Lst=(List)admin.glbObj.genMap.get("4");
        
        for(int i=0;i<exgfid_Lst.size();i++){       
            jComboBox1.addItem(examname_Lst.get(i).toString());
        }
    }else{
     JOptionPane.showMessageDialog(null,"PLEASE SELECT THE SUB UNIT");
     }

    }                                         

    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {                                           
       
    }                                          

    /**
     * Shows the schedule rows for the chosen exam and center. The table is cleared first, so a
     * failed or empty query leaves no rows from an earlier load.
     */
    private void jButton14ActionPerformed(java.awt.event.ActionEvent evt) {                                          
        DefaultTableModel model=(DefaultTableModel) jTable5.getModel();
        while(model.getRowCount()>0){
            model.removeRow(0);
        }
        String exgfid="";
        String exam="";
        String ecid="";        
        String center="";        
        String exm_date="";        
        String stime="";        
        String etime="";        
        String q="";
        String Exam_name="",Exam_Date="";
        
        int row=jComboBox1.getSelectedIndex();
        if(row<=0){
            JOptionPane.showMessageDialog(null,"Please Select Exam From Above Combo-Box");
            return;
        }
        // Both lookups subtract one for the placeholder. The exam id comes from the list filled by
        // Load Exam and the center id from the list filled by Load Centers.
        Exam_name=examname_Lst.get(row-1).toString();
        exgfid=exgfid_Lst.get(row-1).toString();
        
        
        int ind = jComboBox7.getSelectedIndex();
        if(ind <= 0){
            JOptionPane.showMessageDialog(null,"Please Select Exam Center");
            return;
        }
        ecid = ESID_Lst1.get(ind-1).toString();

        // The batch comes from glbObj.batch_id set elsewhere. Rows are sorted by exam date, and
        // the binding handlers depend on that row order.
        admin.glbObj.tlvStr2 = "select exshedid,exgfid,examname,ecid,examcenter,exmdate,stime,etime,tot_mrks,passing_mrks from trueguide.texamscheduletbl where  batchid='"+admin.glbObj.batch_id+"' and  exgfid='"+exgfid+"' and ecid='"+ecid+"' order by exmdate";
        admin.get_generic_ex("");        
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code);
            return;
        } else if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "Data Not Found" + admin.log.error_code);
            // When no schedule rows are found, the Add Subject button is enabled before returning.
            jButton4.setEnabled(true);
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Failed" + admin.log.error_code);
            return;
        }
        pass_mrks_lst1=null;      
        tot_mrks_lst1=null;      
        etime_lst1=null;      
        stime_lst1=null;      
        exmdate_lst1=null;      
        examcenter_lst1=null;      
        ecid_lst1=null;      
        examname_lst1=null;      
        exgfid_lst1=null;      
        exshedid_lst1=null;  
        
        exshedid_lst1=(List)admin.glbObj.genMap.get("1");
        exgfid_lst1=(List)admin.glbObj.genMap.get("2");
        examname_lst1=(List)admin.glbObj.genMap.get("3");
        ecid_lst1=(List)admin.glbObj.genMap.get("4");
        examcenter_lst1=(List)admin.glbObj.genMap.get("5");
        exmdate_lst1=(List)admin.glbObj.genMap.get("6");
        stime_lst1=(List)admin.glbObj.genMap.get("7");
        etime_lst1=(List)admin.glbObj.genMap.get("8");
        tot_mrks_lst1=(List)admin.glbObj.genMap.get("9");
        pass_mrks_lst1=(List)admin.glbObj.genMap.get("10");
        
        String date_s = "";
        String Exm_Date = "";
        // Dates arrive as yyyy-MM-dd and are shown as dd-MM-yyyy with the same digits reordered. A
        // value that does not parse is shown unchanged, so one bad date does not stop the table
        // from loading.
        SimpleDateFormat dt=new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat dt1=new SimpleDateFormat("dd-MM-yyyy");
         
        for(int i=0; i<exshedid_lst1.size(); i++){       
                date_s = exmdate_lst1.get(i).toString();
                try{
                    java.util.Date date = dt.parse(date_s);
                    Exm_Date = dt1.format(date);
                }catch(Exception e){Exm_Date = date_s;}
                
            // Only the exam name is upper-cased; the other cells are shown as returned.
            model.addRow(new Object[]{i+1,
                                  exshedid_lst1.get(i).toString(),
                                  examname_lst1.get(i).toString().toUpperCase(),
                                  examcenter_lst1.get(i).toString(),
                                  Exm_Date,
                                  stime_lst1.get(i).toString(),
                                  etime_lst1.get(i).toString(),
                                  tot_mrks_lst1.get(i).toString(),
                                  pass_mrks_lst1.get(i).toString()});
        }
      
    }                                         

    /**
     * Binds each sub-topic row selected in jTable2 to the one schedule row selected in jTable5,
     * then reloads the binding table.
     */
    private void jButton15ActionPerformed(java.awt.event.ActionEvent evt) {                                          
        String q="";
       int [] selectedRows=jTable2.getSelectedRows();
        if(selectedRows.length <= 0){
            JOptionPane.showMessageDialog(null,"Please Select Sub_topics");
            return;
        }        
        
      int row1=jTable5.getSelectedRow();
        if(row1 < 0){
            JOptionPane.showMessageDialog(null,"Plese Select Scheduled Exam");
            return;
        }
        // The table's row index is used directly as the list position. The two match because
        // jButton14ActionPerformed adds one row per list position, in order, and the table is not
        // sorted.
        String exmshudid=exshedid_lst1.get(row1).toString();
        for(int i = 0;i < selectedRows.length;i++){
        
            String stopicid=sub_topicid_lst.get(selectedRows[i]).toString();
        // All inserts are joined into one string and sent in a single non_select call. Selecting
        // sub-topic rows 0 and 2 yields two statements. on conflict do nothing makes the database
        // skip a row that would break a unique constraint, so binding an already-bound pair is not
        // reported as an error.
        q=q+"insert into trueguide_examcenter.examsylabusbindingtbl(exmshedid,subtopicid) values('"+exmshudid+"','"+stopicid+"') on conflict do nothing; ";
        }
        admin.non_select(q);       
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code);
            return;
        }else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Error  " + admin.log.error_code);
            return;
        } 
        JOptionPane.showMessageDialog(null, "Topic Binded Sucessfully  " + admin.log.error_code);
        jButton3.doClick();
    }                                         

    /**
     * Lists the sub-topics bound to the schedule selected in jTable5. The binding table is cleared
     * first, so a failed query leaves it empty.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        DefaultTableModel model=(DefaultTableModel) jTable1.getModel();
        while(model.getRowCount()>0){
            model.removeRow(0);
        }
    int row1=jTable5.getSelectedRow();
        if(row1<0){
            JOptionPane.showMessageDialog(null,"Plese Select Scheduled Exam");
            return;
        }
        String exmshudid=exshedid_lst1.get(row1).toString();
        // The join walks from each binding to its sub-topic, then to that sub-topic's topic,
        // subject and class. A binding whose sub-topic lacks any of those rows does not appear.
        admin.glbObj.tlvStr2 = "select bindid,examsylabusbindingtbl.subtopicid,examsylabusbindingtbl.exmshedid,subtopic,topic,subject,class from trueguide_examcenter.classtbl,trueguide_examcenter.topictbl,trueguide_examcenter.tsubtopictbl,trueguide_examcenter.examsylabusbindingtbl,trueguide_examcenter.subjecttbl where tsubtopictbl.subtopicid=examsylabusbindingtbl.subtopicid and tsubtopictbl.topicid=topictbl.topicid and subjecttbl.subid=tsubtopictbl.subid and classtbl.classid=tsubtopictbl.classid and exmshedid='"+exmshudid+"'";
        admin.get_generic_ex("");        
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code);
            return;
        } else if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "Data Not Found" + admin.log.error_code);
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Failed" + admin.log.error_code);
            return;
        }
        class_lstt=null;
        subject_lstt=null;
        topic_lstt=null;
        subtopic_lstt=null;
        exmshedid_lstt=null;
        subtopicid_lstt=null;
        bindid_lstt=null;
        bindid_lstt=(List) admin.glbObj.genMap.get("1");
        subtopicid_lstt=(List) admin.glbObj.genMap.get("2");
        exmshedid_lstt=(List) admin.glbObj.genMap.get("3");
        subtopic_lstt=(List) admin.glbObj.genMap.get("4");
        topic_lstt=(List) admin.glbObj.genMap.get("5");
        subject_lstt=(List) admin.glbObj.genMap.get("6");
        class_lstt=(List) admin.glbObj.genMap.get("7");
        
        // Row i shows the binding id from position i of bindid_lstt, which is what the unbind
        // handler reads for that row.
        for(int i=0; i<bindid_lstt.size(); i++){       
            
            model.addRow(new Object[]{i+1,
                                  bindid_lstt.get(i).toString(),
                                  class_lstt.get(i).toString().toUpperCase(),
                                  subject_lstt.get(i).toString(),
                                  topic_lstt.get(i).toString(),
                                  subtopic_lstt.get(i).toString()});
        }
        
    }                                        

    /**
     * Deletes each binding selected in jTable1 by its bindid and reloads the table. All the
     * deletes go to the database as one joined statement string.
     */
    private void jButton16ActionPerformed(java.awt.event.ActionEvent evt) {                                          
      String q="";
       int [] selectedRows=jTable1.getSelectedRows();
        if(selectedRows.length <= 0){
            JOptionPane.showMessageDialog(null,"Please Select Binded Sub_topics from Below Table");
            return;
        }        
        
        for(int i = 0;i < selectedRows.length;i++){
        
        String bindid=bindid_lstt.get(selectedRows[i]).toString();
        // Row numbers index bindid_lstt directly; selecting rows 1 and 3 deletes the bindings at
        // positions 1 and 3 of the last load.
        q=q+"delete from  trueguide_examcenter.examsylabusbindingtbl where bindid='"+bindid+"'; ";
        }
        admin.non_select(q);       
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code);
            return;
        }else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Error  " + admin.log.error_code);
            return;
        } 
        JOptionPane.showMessageDialog(null, "Topic Unbinded Sucessfully  " + admin.log.error_code);
        jButton3.doClick();
    }                                         

    /**
     * A table click copies the clicked row's name, link and notes into the edit fields. The row
     * index reads the sub-topic lists directly, with no placeholder offset.
     */
    private void jTable2MouseClicked(java.awt.event.MouseEvent evt) {                                     
         int i=jTable2.getSelectedRow();
        if(i<0 ){
            jTextField6.setText("");
            jTextField4.setText("");
            
        }else{
             jTextField6.setText(sub_topic_lst.get(i).toString());
            jTextField4.setText(sub_topicid_lnk_lst.get(i).toString());
            jTextField5.setText(sub_topicid_notes_lst.get(i).toString());
        }
       }                                    

    /**
     * Empties both shared language maps, so the do_translate call that follows in the constructor
     * starts from empty maps.
     */
    private void populate_lang_map(){
        admin.glbObj.langObj.clear();
        admin.glbObj.langObjType.clear();
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        try {
            // Uses the Nimbus look and feel when the platform has it. If setting it fails, each
            // exception is logged and the default look stays.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(Exam_Center_Subject_Creation.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Exam_Center_Subject_Creation.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Exam_Center_Subject_Creation.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Exam_Center_Subject_Creation.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            // The frame is built on the event dispatch thread, as Swing requires for creating
            // components.
            public void run() {
                new Exam_Center_Subject_Creation().setVisible(true);
            }
        });
    }

    /**
     * Returns false as soon as any of six student tables has a row for the id. With
     * get_generic_ex, error_code 0 means the select returned rows. A student is reported deletable
     * only when every query returns a non-zero code.
     */
    private boolean isDeletable(String studid) {
        boolean r = true;
        admin.glbObj.tlvStr2 = "select studid from trueguide.tstudmarkstbl where studid='"+studid+"'";
        admin.get_generic_ex("");
        if (admin.log.error_code == 0) {
            return false;
        }
        admin.glbObj.tlvStr2 = "select studid from trueguide.tstudfeestranstbl where studid='"+studid+"' and del='0'";
        admin.get_generic_ex("");
        if (admin.log.error_code == 0) {
            return false;
        }

        admin.glbObj.tlvStr2 = "select studid from trueguide.tattendencetbl where studid='"+studid+"'";
        admin.get_generic_ex("");
        if (admin.log.error_code == 0) {
            return false;
        }
        admin.glbObj.tlvStr2 = "select studid from trueguide.onlineexamanstbl where studid='"+studid+"'";
        admin.get_generic_ex("");
        if (admin.log.error_code == 0) {
            return false;
        }
        admin.glbObj.tlvStr2 = "select studid from trueguide.tliveconfstudattendtbl where studid='"+studid+"'";
        admin.get_generic_ex("");
        if (admin.log.error_code == 0) {
            return false;
        }
        admin.glbObj.tlvStr2 = "select studid from trueguide.tconsoleattendencetbl where studid='"+studid+"'";
        admin.get_generic_ex("");
        if (admin.log.error_code == 0) {
            return false;
        }
        return true;
    }

    /**
     * Deletes the student's rows from seven tables in turn. A 101 code stops it at once with
     * false, leaving the earlier deletes done. Any other non-zero code is reset to 0, so the next
     * delete still runs and the method returns true.
     */
    private boolean ForcedDelete(String studid) {
        boolean r = true;
        String query = "";

        query = "delete from trueguide.tstudmarkstbl where studid='"+studid+"'";
        admin.non_select(query);
        if (admin.log.error_code == 101) {
            return false;
        } else if (admin.log.error_code != 0) {
            admin.log.error_code = 0;
        }

        query = "delete from trueguide.tstudfeestranstbl where studid='"+studid+"'";
        admin.non_select(query);
        if (admin.log.error_code == 101) {
            return false;
        } else if (admin.log.error_code != 0) {
            admin.log.error_code = 0;
        }
        query = "delete from trueguide.tinstincmliabilitytbl where studid='"+studid+"'";
        admin.non_select(query);
        if (admin.log.error_code == 101) {
            return false;
        } else if (admin.log.error_code != 0) {
            admin.log.error_code = 0;
        }

        query = "delete from trueguide.tattendencetbl where studid='"+studid+"'";
        admin.non_select(query);
        if (admin.log.error_code == 101) {
            return false;
        } else if (admin.log.error_code != 0) {
            admin.log.error_code = 0;
        }

        query = "delete from trueguide.onlineexamanstbl where studid='"+studid+"'";
        admin.non_select(query);
        if (admin.log.error_code == 101) {
            return false;
        } else if (admin.log.error_code != 0) {
            admin.log.error_code = 0;
        }

        query = "delete from trueguide.tliveconfstudattendtbl where studid='"+studid+"'";
        admin.non_select(query);
        if (admin.log.error_code == 101) {
            return false;
        } else if (admin.log.error_code != 0) {
            admin.log.error_code = 0;
        }

        query = "delete from trueguide.tconsoleattendencetbl where studid='"+studid+"'";
        admin.non_select(query);
        if (admin.log.error_code == 101) {
            return false;
        } else if (admin.log.error_code != 0) {
            admin.log.error_code = 0;
        }
        return true;
    }

    /**
     * Runs five of the same deletes but resets every non-zero code, including 101, so all five are
     * attempted and the result is always true.
     */
    private boolean ForcedDelete_2(String studid) {
        boolean r = true;
        String query = "";

        query = "delete from trueguide.tstudmarkstbl where studid='"+studid+"'";
        admin.non_select(query);
        if (admin.log.error_code != 0) {
            admin.log.error_code = 0;
        }

        query = "delete from trueguide.tattendencetbl where studid='"+studid+"'";
        admin.non_select(query);
        if (admin.log.error_code != 0) {
            admin.log.error_code = 0;
        }

        query = "delete from trueguide.onlineexamanstbl where studid='"+studid+"'";
        admin.non_select(query);
        if (admin.log.error_code != 0) {
            admin.log.error_code = 0;
        }

        query = "delete from trueguide.tliveconfstudattendtbl where studid='"+studid+"'";
        admin.non_select(query);
        if (admin.log.error_code != 0) {
            admin.log.error_code = 0;
        }

        query = "delete from trueguide.tconsoleattendencetbl where studid='"+studid+"'";
        admin.non_select(query);
        if (admin.log.error_code != 0) {
            admin.log.error_code = 0;
        }
        return true;
    }

    /**
     * Empties the shared student-detail lists on glbObj when leaving the screen. Each list must
     * already exist, since clear on a null field throws NullPointerException.
     */
    private void clear_value(){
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
        // Blanking the shared query string means the next screen cannot rerun this screen's last
        // select by accident.
        admin.glbObj.tlvStr2 = "";
        admin.glbObj.usr_lst.clear();
        admin.glbObj.adm_date_lst.clear();
        admin.glbObj.quota_lst.clear();
        admin.glbObj.prevschname_lst.clear();
    }

    /**
     * Strips a fixed set of characters and returns the rest. replace matches its argument
     * literally, so "a_b@c" comes back as "abc".
     */
    public String replaceSpecial(String input){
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
     * Keeps only printable ASCII (codes 32 to 126) and drops the apostrophe (39) and the backtick
     * as well. For example, a name containing a tab and an apostrophe, such as it's followed by a
     * tab and ok, returns "itsok".
     */
    private String clean_string(String sname) {
        int ln = sname.length();
        char c;
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < ln; i++) {
            c = sname.charAt(i);
            // Characters in this branch are skipped. Every other character is appended in its
            // original order.
            if (c < 32 || c > 126 || c == 39 || c == '`') {
            } else {
                builder.append(c);
            }
        }
        return builder.toString();
    }

    // Variables declaration - do not modify                     
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton10;
    private javax.swing.JButton jButton11;
    private javax.swing.JButton jButton12;
    private javax.swing.JButton jButton13;
    private javax.swing.JButton jButton14;
    private javax.swing.JButton jButton15;
    private javax.swing.JButton jButton16;
    private javax.swing.JButton jButton18;
    private javax.swing.JButton jButton19;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton20;
    private javax.swing.JButton jButton21;
    private javax.swing.JButton jButton25;
    private javax.swing.JButton jButton26;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    private javax.swing.JButton jButton7;
    private javax.swing.JButton jButton8;
    private javax.swing.JButton jButton9;
    private javax.swing.JComboBox<String> jComboBox1;
    private javax.swing.JComboBox jComboBox10;
    private javax.swing.JComboBox<String> jComboBox2;
    private javax.swing.JComboBox<String> jComboBox3;
    private javax.swing.JComboBox<String> jComboBox4;
    private javax.swing.JComboBox<String> jComboBox6;
    private javax.swing.JComboBox<String> jComboBox7;
    private javax.swing.JComboBox jComboBox9;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel59;
    private javax.swing.JLabel jLabel60;
    private javax.swing.JLabel jLabel61;
    private javax.swing.JLabel jLabel67;
    private javax.swing.JLabel jLabel68;
    private javax.swing.JLabel jLabel69;
    private javax.swing.JLabel jLabel70;
    private javax.swing.JLabel jLabel71;
    private javax.swing.JLabel jLabel72;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JScrollPane jScrollPane6;
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JSeparator jSeparator2;
    private javax.swing.JSeparator jSeparator3;
    private javax.swing.JTable jTable1;
    private javax.swing.JTable jTable2;
    private javax.swing.JTable jTable5;
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTextField jTextField2;
    private javax.swing.JTextField jTextField3;
    private javax.swing.JTextField jTextField4;
    private javax.swing.JTextField jTextField5;
    private javax.swing.JTextField jTextField6;
    // End of variables declaration                   
}
