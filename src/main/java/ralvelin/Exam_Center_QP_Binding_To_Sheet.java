/*
 * Swing screen that binds sub-topics to the question papers of an exam, then lists, unbinds and
 * annotates those bindings and marks papers verified or unverified. Each action builds an SQL
 * string and hands it to the shared admin object, whose results come back as column-ordered lists
 * in genMap. Those lists are kept in parallel fields, so a combo index minus one, or a table row
 * index, points into the matching list. The operator loads an exam and its question papers, walks
 * the class, subject, topic and sub-topic cascade, and then binds. Helpers for checking or
 * deleting a student's records and for stripping characters from strings sit alongside.
 */
package ralvelin;

import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.IOException;
import java.net.URI;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.JOptionPane;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.table.DefaultTableModel;

import tgadminlibv2.TGAdminLib;

/**
 * Full-screen frame whose state lives in the parallel lists below; none of them is filled until
 * the matching Load button runs, so handlers that index them rely on the buttons having been
 * pressed in cascade order.
 */
public class Exam_Center_QP_Binding_To_Sheet extends javax.swing.JFrame {
/**
 * Taken from the login screen's static field when the frame is built. Every query in this class
 * goes through it: the SQL is put in glbObj.tlvStr2 or passed to non_select, and the outcome is
 * read back from log.error_code and glbObj.genMap.
 */
public TGAdminLib admin=New_Login_TGDashboard.admin;
List ESID_Lst1 = null,ExamCenter_lst1 = null;
List subid_lst = null,subject_lst = null,sub_topicid_lst = null,sub_topic_lst = null,Class_id_Lst = null,Class_name_Lst = null;
/**
 * Parallel result lists, one per selected column. Element i of every list in a group describes the
 * same database row, so each group is replaced together after a successful query and indexed with
 * the same i.
 */
List topicid_lst = null,topic_lst = null,notes_lst = null,sheetid_LSTT1 =null,sheet_LSTT1 = null,lnk_LSTT1 = null,exmtype_LSTT1 = null,level_LSTT1 = null;
List classid_LSTT1  = null,class_LSTT1 = null,subid_LSTT1 = null,subject_LSTT1 = null,topicid_LSTT1 = null,topic_LSTT1 = null,bindid_LSTT1 = null,sutopicid_LSTT1 = null;
List subtopic_LSTT1 = null,qpid_lst = null,qpcode_lst = null,date_lst = null,qplnk_lst = null,examid_lst = null,solnlnk_lst = null,tot_qns_lst = null;
List keyanslnk_lst = null,verified_lst = null , subtopic_LSTT = null,subtopicid_LSTT = null , sheetid_LSTT = null,sheet_LSTT = null,lnk_LSTT = null;
List exmtype_LSTT = null,level_LSTT = null,classid_LSTT = null,class_LSTT = null,subid_LSTT = null,subject_LSTT = null,topicid_LSTT = null,topic_LSTT = null;
List exgfid_Lst = null,sheetid_Lst = null,examname_Lst = null,formlnk_Lst = null;
public boolean class_wise_search = false, sec_wise_search = false;
private HtmlEditorKitTest htmlPane;
public List paret_stud_usrid_lst = null;
public boolean parent_search = false;
List ESID_Lst = null;
List ExamCenter_lst = null;
Map<String,StudObj> StudMap = new TreeMap<String,StudObj>();
Map<String,StudObj> StudComMap = new TreeMap<String,StudObj>();
public List linked_instid_lst = null,linked_instname_lst = null, linked_inst_cid_lst = null,linked_inst_stud_view_lst = null;
private New_Bulk_add_Journal_to_other_income_heads bind_journal;
private New_Bulk_Bind_Route_Stops_To_Students bind_stops;
public List mapped_head_lst = null,mapped_colum_lst = null,mapped_htype_lst = null,mapped_instid_lst = null;
List exshedid_lst1 = null,exgfid_lst1 = null,examname_lst1 = null,ecid_lst1 = null,examcenter_lst1 = null,exmdate_lst1 = null;
List stime_lst1 = null,etime_lst1 = null,tot_mrks_lst1 = null,pass_mrks_lst1 = null,zip_lnk_lst1 = null,specificlnk_lst1 = null;
public String stud_view_cur = "";
public Map<String,List> vals = new HashMap<String, List>();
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
String classid_promote = "";
String batchid_promote = "";
boolean left_logo = true;
boolean right_logo = true;
/**
 * True while jTable1 shows sheets loaded by Load Sheets, and false after Load Sub Topic has put
 * sub-topics there. Binding, link display and View Sheet read it to decide which list a jTable1
 * row index refers to.
 */
boolean tbl1_sheets = false;

    /**
     * Sets up the window and the shared global flags this screen expects, then runs translation
     * last, after the language maps have been cleared.
     */
    public Exam_Center_QP_Binding_To_Sheet() {
        initComponents();

        Toolkit toolkit =  Toolkit.getDefaultToolkit ();
        Dimension dim = toolkit.getScreenSize();
        // pack lays out the components first. The explicit screen-sized setSize and the maximized
        // state then give the frame the whole display, with the scroll pane absorbing any
        // overflow.
        this.pack();
        this.setSize(dim.width,dim.height);
        this.setExtendedState(this.MAXIMIZED_BOTH);
        // The window's close button does nothing. Leaving the screen is only possible through the
        // back-arrow label, which also resets the shared flags.
        this.setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        this.setLocationRelativeTo(null);
     
        admin.glbObj.oby_rollno = false;
        admin.glbObj.oby_aplha = false;
        admin.glbObj.manage_detaine_classes = false;
        admin.glbObj.latest_detained_classes = false;
        admin.glbObj.stud_control_panel = true;
        admin.glbObj.visible = true;
        // The blood-group list lives on the shared global object, so it is created and filled
        // once. Any later screen that finds it non-null reuses the same eight entries instead of
        // adding duplicates.
        if(admin.glbObj.pbgroup_lst == null){
            admin.glbObj.pbgroup_lst = new ArrayList<String>();
            admin.glbObj.pbgroup_lst.add("A+");
            admin.glbObj.pbgroup_lst.add("A-");
            admin.glbObj.pbgroup_lst.add("B-");
            admin.glbObj.pbgroup_lst.add("B+");
            admin.glbObj.pbgroup_lst.add("AB+");
            admin.glbObj.pbgroup_lst.add("AB-");
            admin.glbObj.pbgroup_lst.add("O+");
            admin.glbObj.pbgroup_lst.add("O-");

        }
        // The screen id is set before translation so that do_translate runs with this screen's id,
        // after populate_lang_map has emptied both language maps.
        admin.glbObj.screenid =21;
        populate_lang_map();
        admin.do_translate();
        
        
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">                          
    private void initComponents() {

        jScrollPane2 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jSeparator2 = new javax.swing.JSeparator();
        jComboBox1 = new javax.swing.JComboBox<>();
        jComboBox2 = new javax.swing.JComboBox<>();
        jComboBox3 = new javax.swing.JComboBox<>();
        jComboBox4 = new javax.swing.JComboBox<>();
        jButton11 = new javax.swing.JButton();
        jButton12 = new javax.swing.JButton();
        jButton13 = new javax.swing.JButton();
        jComboBox5 = new javax.swing.JComboBox<>();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jButton14 = new javax.swing.JButton();
        jButton3 = new javax.swing.JButton();
        jComboBox6 = new javax.swing.JComboBox<>();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jButton1 = new javax.swing.JButton();
        jButton2 = new javax.swing.JButton();
        jScrollPane4 = new javax.swing.JScrollPane();
        jTable3 = new javax.swing.JTable();
        jButton4 = new javax.swing.JButton();
        jLabel62 = new javax.swing.JLabel();
        jTextField3 = new javax.swing.JTextField();
        jButton9 = new javax.swing.JButton();
        jTextField4 = new javax.swing.JTextField();
        jButton10 = new javax.swing.JButton();
        jButton18 = new javax.swing.JButton();
        jComboBox9 = new javax.swing.JComboBox<>();
        jTextField5 = new javax.swing.JTextField();
        jLabel63 = new javax.swing.JLabel();
        jButton6 = new javax.swing.JButton();
        jLabel64 = new javax.swing.JLabel();
        jLabel66 = new javax.swing.JLabel();
        jTextField6 = new javax.swing.JTextField();
        jButton8 = new javax.swing.JButton();
        jButton15 = new javax.swing.JButton();
        jButton16 = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(153, 153, 255));
        // AbsoluteLayout places every component at fixed pixel coordinates. Moving one widget
        // means editing its AbsoluteConstraints, because nothing reflows.
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 50, 40));
        jPanel1.add(jSeparator2, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 42, 1360, -1));

        jComboBox1.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        // Load Sheets compares the selected text with "Select Level" and inserts any other entry,
        // such as "Level 2", verbatim into the SQL. Renaming these strings changes the filter
        // values and the placeholder check.
        jComboBox1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select Level", "Level 1", "Level 2", "Level 3", "Level 4" }));
        jPanel1.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(640, 390, -1, 30));

        jComboBox2.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jComboBox2.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select Class" }));
        jComboBox2.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jComboBox2ItemStateChanged(evt);
            }
        });
        jPanel1.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 350, 310, 30));

        jComboBox3.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jComboBox3.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select Subject" }));
        jComboBox3.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jComboBox3ItemStateChanged(evt);
            }
        });
        jPanel1.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(590, 350, 290, 30));

        jComboBox4.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jComboBox4.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select Topic" }));
        jComboBox4.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jComboBox4ItemStateChanged(evt);
            }
        });
        jPanel1.add(jComboBox4, new org.netbeans.lib.awtextra.AbsoluteConstraints(1010, 350, 340, 30));

        jButton11.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jButton11.setText("Load Class");
        jButton11.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton11ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton11, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 350, 110, 30));

        jButton12.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jButton12.setText("Load Subject");
        jButton12.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton12ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton12, new org.netbeans.lib.awtextra.AbsoluteConstraints(460, 350, -1, 30));

        jButton13.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jButton13.setText("Load Topic");
        jButton13.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton13ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton13, new org.netbeans.lib.awtextra.AbsoluteConstraints(890, 350, 110, 30));

        jComboBox5.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        // As with the level combo, the placeholder is detected by its exact text. Every other
        // entry is sent literally as the exmtype filter value.
        jComboBox5.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select Exam Type", "NEET", "CET", "JEE", "AIEEE" }));
        jPanel1.add(jComboBox5, new org.netbeans.lib.awtextra.AbsoluteConstraints(460, 390, 170, 30));

        // Only three columns exist. When Load Sheets adds ten-value rows, DefaultTableModel trims
        // each row to the column count, so only the serial number, the sheet id and the sheet name
        // are shown.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                 "SL NO", "Sub_topic_id", "Sub Topic"
            }
        ) {
            // All cells are read-only, so clicks only select rows. The handlers then map the
            // selected row index straight into the backing lists.
            boolean[] canEdit = new boolean [] {
                false, false, false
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
        jScrollPane1.setViewportView(jTable1);
        // Widths are applied only when the model actually has columns, guarding the getColumn
        // calls.
        if (jTable1.getColumnModel().getColumnCount() > 0) {
            jTable1.getColumnModel().getColumn(0).setMinWidth(50);
            jTable1.getColumnModel().getColumn(0).setPreferredWidth(75);
            jTable1.getColumnModel().getColumn(0).setMaxWidth(125);
            jTable1.getColumnModel().getColumn(1).setMinWidth(100);
            jTable1.getColumnModel().getColumn(1).setPreferredWidth(75);
            jTable1.getColumnModel().getColumn(1).setMaxWidth(150);
        }

        jPanel1.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 430, 1350, 140));

        jButton14.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jButton14.setText("Load Sheets");
        jButton14.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton14ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton14, new org.netbeans.lib.awtextra.AbsoluteConstraints(760, 390, -1, 30));

        jButton3.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jButton3.setText("Load Exam");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, -1, 30));

        jComboBox6.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jComboBox6.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select Exam" }));
        jPanel1.add(jComboBox6, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 50, 280, 30));

        // Nine columns exist. Load Question Papers supplies seven values per row, which leaves the
        // key-answer link and verification columns empty; Load All Question Papers fills all nine.
        jTable2.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SL NO", "QPID", "QP_COde", "QP_LINK", "SOLUTION LINK", "Created Date", "Tot_Qns", "keyAnsLnk", "Varification"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false, false, false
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
        if (jTable2.getColumnModel().getColumnCount() > 0) {
            jTable2.getColumnModel().getColumn(0).setMinWidth(150);
            jTable2.getColumnModel().getColumn(0).setPreferredWidth(50);
            jTable2.getColumnModel().getColumn(0).setMaxWidth(200);
            jTable2.getColumnModel().getColumn(1).setMinWidth(100);
            jTable2.getColumnModel().getColumn(1).setPreferredWidth(50);
            jTable2.getColumnModel().getColumn(1).setMaxWidth(150);
            jTable2.getColumnModel().getColumn(2).setMinWidth(250);
            jTable2.getColumnModel().getColumn(2).setPreferredWidth(200);
            jTable2.getColumnModel().getColumn(2).setMaxWidth(300);
            jTable2.getColumnModel().getColumn(5).setMinWidth(150);
            jTable2.getColumnModel().getColumn(5).setPreferredWidth(100);
            jTable2.getColumnModel().getColumn(5).setMaxWidth(200);
        }

        jPanel1.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 130, 1350, 210));

        jButton1.setFont(new java.awt.Font("Times New Roman", 1, 18)); // NOI18N
        jButton1.setText("Load Binded Study Material ");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 580, 260, -1));

        jButton2.setFont(new java.awt.Font("Times New Roman", 1, 18)); // NOI18N
        jButton2.setText("UN-Bind Sylabus ");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(1030, 580, 180, -1));

        // Rows come only from Load Binded Study Material. Row i corresponds to element i of
        // bindid_LSTT1 and notes_lst.
        jTable3.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SL NO", "SUBOPIC ID", "SUB TOPIC", "TOPIC", "CLASS", "SUBJECT", "NOTE"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false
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
        if (jTable3.getColumnModel().getColumnCount() > 0) {
            jTable3.getColumnModel().getColumn(0).setMinWidth(50);
            jTable3.getColumnModel().getColumn(0).setPreferredWidth(75);
            jTable3.getColumnModel().getColumn(0).setMaxWidth(100);
            jTable3.getColumnModel().getColumn(1).setMinWidth(50);
            jTable3.getColumnModel().getColumn(1).setPreferredWidth(75);
            jTable3.getColumnModel().getColumn(1).setMaxWidth(100);
        }

        jPanel1.add(jScrollPane4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 620, 1350, 180));

        jButton4.setFont(new java.awt.Font("Times New Roman", 1, 18)); // NOI18N
        jButton4.setText("Bind Sylabus To Question Paper");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(720, 580, -1, -1));

        jLabel62.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel62.setText("Sheet Binding To Question Paper");
        jPanel1.add(jLabel62, new org.netbeans.lib.awtextra.AbsoluteConstraints(500, 0, 490, 20));
        // Shared text field. It filters Load Question Papers by question-paper code, receives the
        // code when a paper row is clicked, receives a binding's note when a binding row is
        // clicked, and supplies the new text for Update Note.
        jPanel1.add(jTextField3, new org.netbeans.lib.awtextra.AbsoluteConstraints(510, 50, 90, 30));

        jButton9.setFont(new java.awt.Font("Times New Roman", 1, 18)); // NOI18N
        jButton9.setText("Update Note");
        jButton9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton9ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton9, new org.netbeans.lib.awtextra.AbsoluteConstraints(1220, 580, 130, -1));
        // Shows the link of the clicked jTable1 row while sheets are loaded, and is blanked while
        // sub-topics are shown.
        jPanel1.add(jTextField4, new org.netbeans.lib.awtextra.AbsoluteConstraints(910, 390, 300, 30));

        jButton10.setText("View Sheet");
        jButton10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton10ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton10, new org.netbeans.lib.awtextra.AbsoluteConstraints(1220, 390, -1, 30));

        jButton18.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton18.setText("Load Sub Topic");
        jButton18.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton18ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton18, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 390, -1, 30));

        jComboBox9.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jComboBox9.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select Sub Topic" }));
        jComboBox9.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jComboBox9ItemStateChanged(evt);
            }
        });
        jPanel1.add(jComboBox9, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 390, 310, 30));
        // The note written into every binding created by the next bind action. It is replaced by
        // "NA" when left empty.
        jPanel1.add(jTextField5, new org.netbeans.lib.awtextra.AbsoluteConstraints(330, 580, 380, 30));

        jLabel63.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel63.setText("Note :");
        jPanel1.add(jLabel63, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 580, -1, 30));

        jButton6.setText("Load Question Papers");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 90, -1, 30));

        jLabel64.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel64.setText("Que Count  : ");
        jPanel1.add(jLabel64, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, 50, 100, 30));

        jLabel66.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel66.setText("Q/P Code  : ");
        jPanel1.add(jLabel66, new org.netbeans.lib.awtextra.AbsoluteConstraints(420, 50, -1, 30));
        // Display only: receives the question count of the clicked paper row and is not read back
        // by any handler.
        jPanel1.add(jTextField6, new org.netbeans.lib.awtextra.AbsoluteConstraints(710, 50, 90, 30));

        jButton8.setText("Load All Question Papers");
        jButton8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton8ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton8, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 90, 190, 30));

        jButton15.setText("Remove Varifiction");
        jButton15.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton15ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton15, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 90, -1, 30));

        jButton16.setText("Varify QP");
        jButton16.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton16ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton16, new org.netbeans.lib.awtextra.AbsoluteConstraints(380, 90, -1, 30));

        // jPanel1 is the scroll pane's view, so the absolutely placed content can be scrolled when
        // the window is smaller than the layout.
        jScrollPane2.setViewportView(jPanel1);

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
    }// </editor-fold>                        

    /**
     * Back navigation to the Exam_Center screen. It is blocked while another form is flagged open,
     * because leaving would otherwise reset shared state that form still uses.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {                                     
        if(admin.glbObj.form_open){
       JOptionPane.showMessageDialog(null,"Please close opened Form first.");
       return;
   }
    // Disabling the label before doing the work makes a second click, arriving before the screen
    // is hidden, return at once instead of opening Exam_Center twice.
    if(!jLabel1.isEnabled()) return;
    jLabel1.setEnabled(false);
    admin.glbObj.from_feature = "";
    admin.glbObj.stud_control_panel = false;
   admin.glbObj.frm_feature = "";
   admin.glbObj.panel ="";
   // Empties the shared student lists and tlvStr2 so the next screen starts from clean global
   // state. This screen is then only hidden, not disposed.
   clear_value();
   

        Exam_Center obj = new Exam_Center();
        obj.setVisible(true);
        this.setVisible(false);
    }                                    

    /**
     * Loads the subjects of the class chosen in jComboBox2 into jComboBox3. The combo is cleared
     * first, so a failed query leaves only the placeholder at index 0.
     */
    private void jButton12ActionPerformed(java.awt.event.ActionEvent evt) {                                          

        jComboBox3.removeAllItems();
        jComboBox3.addItem("Select Class");
        String clsid="";

        // Index 0 is the placeholder and -1 means nothing is selected; both are rejected. A real
        // entry at index n maps to Class_id_Lst element n-1, so picking index 3 reads element 2.
        int row = jComboBox2.getSelectedIndex();
        if(row <= 0){
            JOptionPane.showMessageDialog(null,"Please Select Class From Combo Box");
            return;
        }else{
            clsid = Class_id_Lst.get(row-1).toString();
        }

        // Sent through the shared admin object. Results come back in genMap as lists keyed "1",
        // "2" and so on, in the order of the selected columns.
        admin.glbObj.tlvStr2="select subid,subject from trueguide.subjecttbl where classid='"+clsid+"' ";

        admin.get_generic_ex("");

        // The checks run from most to least specific: 101 is reported as no connection, 2 as no
        // rows, and any other non-zero code as a generic failure. The result lists are only read
        // once the code is 0.
        if(admin.log.error_code==101){
            JOptionPane.showMessageDialog(null,"No Internet: "+admin.log.error_code);
            return;
        }
        if(admin.log.error_code==2){
            JOptionPane.showMessageDialog(null,"Data Not Found"+admin.log.error_code);
            return;
        }
        if(admin.log.error_code!=0){
            JOptionPane.showMessageDialog(null,"Failed"+admin.log.error_code);
            return;
        }

        subject_lst=null;
        subid_lst = null;
        // subid_lst and subject_lst are both taken from the same result, so index i in each refers
        // to the same subject. That keeps combo index i+1 aligned with element i for Load Topic
        // and Load Sheets.
        subid_lst = (List)admin.glbObj.genMap.get("1");
        subject_lst = (List)admin.glbObj.genMap.get("2");
        for(int i = 0;i< subid_lst.size(); i++){
            jComboBox3.addItem(subject_lst.get(i).toString());
        }
    }                                         

    /**
     * Fills the class combo from classtbl with no filter. Class_id_Lst is then replaced, and all
     * later class lookups index into it with the combo position minus one.
     */
    private void jButton11ActionPerformed(java.awt.event.ActionEvent evt) {                                          

        jComboBox2.removeAllItems();
        jComboBox2.addItem("Select Class");

        admin.glbObj.tlvStr2="select classid,class from trueguide.classtbl";


        admin.get_generic_ex("");

        if(admin.log.error_code==101){
            JOptionPane.showMessageDialog(null,"No Internet: "+admin.log.error_code);
            return;
        }
        if(admin.log.error_code==2){
            JOptionPane.showMessageDialog(null,"Data Not Found"+admin.log.error_code);
            return;
        }
        if(admin.log.error_code!=0){
            JOptionPane.showMessageDialog(null,"Failed"+admin.log.error_code);
            return;
        }

        Class_name_Lst=null;
        Class_id_Lst = null;
        // Both lists are replaced only on success. After an error, the cleared combo and the old
        // lists still agree, because only the placeholder remains selectable.
        Class_id_Lst = (List)admin.glbObj.genMap.get("1");
        Class_name_Lst = (List)admin.glbObj.genMap.get("2");
        for(int i = 0;i< Class_id_Lst.size(); i++){
            jComboBox2.addItem(Class_name_Lst.get(i).toString());
        }
    }                                         

    /**
     * Loads the topics of the subject chosen in jComboBox3, using the same placeholder rule: index
     * n maps to subid_lst element n-1. The result then feeds Load Sub Topic and the topic filter
     * of Load Sheets.
     */
    private void jButton13ActionPerformed(java.awt.event.ActionEvent evt) {                                          

        jComboBox4.removeAllItems();
        jComboBox4.addItem("Select Class");
        String subid="";

        int row1 = jComboBox3.getSelectedIndex();
        if(row1 <= 0){
            JOptionPane.showMessageDialog(null,"Please Select Subject From Combo Box");
            return;
        }else{
            subid = subid_lst.get(row1-1).toString();

        }

        admin.glbObj.tlvStr2="select topicid,topic from trueguide.topictbl where subid='"+subid+"' ";

        admin.get_generic_ex("");

        if(admin.log.error_code==101){
            JOptionPane.showMessageDialog(null,"No Internet: "+admin.log.error_code);
            return;
        }
        if(admin.log.error_code==2){
            JOptionPane.showMessageDialog(null,"Data Not Found"+admin.log.error_code);
            return;
        }
        if(admin.log.error_code!=0){
            JOptionPane.showMessageDialog(null,"Failed"+admin.log.error_code);
            return;
        }

        topic_lst=null;
        topicid_lst = null;
        topicid_lst = (List)admin.glbObj.genMap.get("1");
        topic_lst = (List)admin.glbObj.genMap.get("2");
        for(int i = 0;i< topicid_lst.size(); i++){
            jComboBox4.addItem(topic_lst.get(i).toString());
        }

    
    
    }                                         

    /**
     * Selection changes in this combo trigger no loading. Dependent data is fetched only when the
     * operator presses the matching Load button.
     */
    private void jComboBox2ItemStateChanged(java.awt.event.ItemEvent evt) {                                            
        
    }                                           

    private void jComboBox3ItemStateChanged(java.awt.event.ItemEvent evt) {                                            
        
    }                                           

    private void jComboBox4ItemStateChanged(java.awt.event.ItemEvent evt) {                                            
    }                                           

    /**
     * Lists sheets in jTable1, narrowed by whichever of class, subject, topic, sub-topic, exam
     * type and level are chosen; choosing none lists every sheet that joins to all four lookup
     * tables. On success it sets tbl1_sheets, so later row clicks resolve through the sheet lists.
     */
    private void jButton14ActionPerformed(java.awt.event.ActionEvent evt) {                                          

          DefaultTableModel model1 = (DefaultTableModel) jTable1.getModel();
        while (model1.getRowCount() > 0) {
            model1.removeRow(0);
        }
        String q ="";

        String clsid = "", subid = "", topicid = "" , exmtype = "", level = "", sheet= "",url = "",fltr="";
        // Each chosen criterion appends one "and" clause to fltr. With class id 7 and exam type
        // NEET chosen, fltr ends up as " and sheettbl.classid='7' and exmtype='NEET' ". The first
        // clause carries a leading space and every clause a trailing one, so any combination
        // concatenates into valid SQL.
        int row = jComboBox2.getSelectedIndex();
        if(row <= 0){
           fltr= "";
        }else{
            clsid = Class_id_Lst.get(row-1).toString();
            fltr += " and sheettbl.classid='"+clsid+"' ";
            
        }

        int row1 = jComboBox3.getSelectedIndex();
        if(row1 <= 0){
           fltr+="";
        }else{
            subid = subid_lst.get(row1-1).toString();
            fltr += "and sheettbl.subid='"+subid+"' ";
            
        }

        int row2 = jComboBox4.getSelectedIndex();
        if(row2 <= 0){
           fltr += "";
        }else{
            topicid = topicid_lst.get(row2-1).toString();
            fltr+= "and sheettbl.topicid='"+topicid+"' ";
            
        }

        String subtopicid = "";
        int roww1 = jComboBox9.getSelectedIndex();
        if(roww1 <= 0){
          fltr += "";
        }else{
            // sub_topicid_lst exists only after Load Sub Topic has run; the sub-topic combo stays
            // at its placeholder until then, so this branch is reached only when that list is
            // filled.
            subtopicid = sub_topicid_lst.get(roww1-1).toString();
            fltr+= "and sheettbl.subtopicid='"+subtopicid+"' ";
            
        }

        // Exam type and level are matched by their visible text rather than by index, so the
        // placeholder strings must match the ones defined in initComponents exactly.
        exmtype = jComboBox5.getSelectedItem().toString().trim();
        if(exmtype.equalsIgnoreCase("Select Exam Type")){
             fltr +="";
        }else{
            fltr += "and exmtype='"+exmtype+"' ";
        }

        level = jComboBox1.getSelectedItem().toString().trim();
        if(level.equalsIgnoreCase("Select Level")){
            fltr+= "";
        }else{
            fltr +="and level='"+level+"' ";
        }
            // The inner joins with classtbl, subjecttbl, topictbl and tsubtopictbl drop any sheet
            // whose class, subject, topic or sub-topic row is missing from those tables.
            admin.glbObj.tlvStr2="select sheetid,sheet,lnk,exmtype,level,sheettbl.classid,class,sheettbl.subid,subject,"
                                + "sheettbl.topicid,topic,sheettbl.subtopicid,subtopic from trueguide_examcenter.sheettbl,trueguide_examcenter.topictbl,"
                                + "trueguide_examcenter.subjecttbl,trueguide_examcenter.classtbl,trueguide_examcenter.tsubtopictbl "
                                + "where sheettbl.classid=classtbl.classid and sheettbl.subid=subjecttbl.subid and sheettbl.topicid=topictbl.topicid "
                                + "and sheettbl.subtopicid=tsubtopictbl.subtopicid "
                                +""+fltr;
                System.out.println("admin.glbObj.tlvStr2=="+admin.glbObj.tlvStr2);
                admin.get_generic_ex("");

                if(admin.log.error_code==101){
                    JOptionPane.showMessageDialog(null,"No Internet: "+admin.log.error_code);
                    return;
                }
                if(admin.log.error_code==2){
                    JOptionPane.showMessageDialog(null,"Data Not Found"+admin.log.error_code);
                    return;
                }
                if(admin.log.error_code!=0){
                    JOptionPane.showMessageDialog(null,"Failed"+admin.log.error_code);
                    return;
                }

            
                topic_LSTT = null;
                topicid_LSTT = null;
                subject_LSTT = null;
                subid_LSTT = null;
                class_LSTT = null;
                classid_LSTT = null;
                level_LSTT = null;
                exmtype_LSTT = null;
                lnk_LSTT = null;
                sheet_LSTT = null;
                sheetid_LSTT = null;
                subtopicid_LSTT = null;
                subtopic_LSTT = null;
                
                // Thirteen columns map to genMap keys "1" to "13" in select order. Key 12, the
                // sheet's sub-topic id, is the value used when binding selected sheets.
                sheetid_LSTT = (List)admin.glbObj.genMap.get("1");
                sheet_LSTT = (List)admin.glbObj.genMap.get("2");
                lnk_LSTT = (List)admin.glbObj.genMap.get("3");
                exmtype_LSTT = (List)admin.glbObj.genMap.get("4");
                level_LSTT = (List)admin.glbObj.genMap.get("5");
                classid_LSTT = (List)admin.glbObj.genMap.get("6");
                class_LSTT = (List)admin.glbObj.genMap.get("7");
                subid_LSTT = (List)admin.glbObj.genMap.get("8");
                subject_LSTT = (List)admin.glbObj.genMap.get("9");
                topicid_LSTT = (List)admin.glbObj.genMap.get("10");
                topic_LSTT = (List)admin.glbObj.genMap.get("11");
                subtopicid_LSTT = (List)admin.glbObj.genMap.get("12");
                subtopic_LSTT = (List)admin.glbObj.genMap.get("13");
                // Set only after every list has been replaced, so a failed query leaves the
                // previous flag and lists in agreement.
                tbl1_sheets = true;
           
                // Row i is built from element i of each list, which is what lets jTable1 row
                // indexes be used directly against the sheet lists afterwards.
                for (int i = 0; i < sheetid_LSTT.size(); i++) {
                    model1.addRow(new Object[]
                    {
                        (i + 1),
                        sheetid_LSTT.get(i).toString(),
                        sheet_LSTT.get(i).toString(),
                        lnk_LSTT.get(i).toString(),
                        exmtype_LSTT.get(i).toString(),
                        class_LSTT.get(i).toString(),
                        subject_LSTT.get(i).toString(),
                        topic_LSTT.get(i).toString(),
                        subtopic_LSTT.get(i).toString(),
                        level_LSTT.get(i).toString(),

                    });
                }
          
    }                                         

    /**
     * Binds each row selected in jTable1 to the paper selected in jTable2, under the exam selected
     * in jComboBox6. It inserts one sheetbindtbl row per selected row, then refreshes the bindings
     * table.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {                                          
         int[] selectedRows = jTable1.getSelectedRows();

            if (selectedRows.length <= 0) {
                JOptionPane.showMessageDialog(null, "Please Select sub_Index");
                return;
            }
            
            // The exam id comes from exgfid_Lst at the combo index minus one, so Load Exam must
            // have run. The schedule and center ids are fixed at "-1" for every binding created
            // here.
            int row = jComboBox6.getSelectedIndex();
             if(row <= 0){
               JOptionPane.showMessageDialog(null,"Please Select Exam From Combo-Box");
                 return;
             }else{
                  String exgfid = exgfid_Lst.get(row-1).toString(); 
                 String ecid = "-1",exmshudid = "-1";
                 
                 int row1 = jTable2.getSelectedRow();
                 if(row1 < 0){
                     JOptionPane.showMessageDialog(null,"Plese Select Question Paper");
                     return;
                 }
                // A jTable2 row index maps straight into qpid_lst, which holds the paper ids of
                // whichever paper loader ran last.
                String qpid = qpid_lst.get(row1).toString();
                 
                String q = "";
                 String sheetid = "";
                String note = jTextField5.getText().toString().trim();
                // An empty note is stored as "NA". Any single quote is then doubled, so a note
                // such as it's becomes it''s inside the SQL literal.
                if(note.isEmpty()){
                    note = "NA";
                }
                // quotes in the note must not break the SQL literal
                note = note.replace("'", "''");
                for(int i=0; i< selectedRows.length; i++){
                    // When jTable1 shows sheets, the selected row's sub-topic id comes from the
                    // sheet lists. When it shows sub-topics, the id is that row's own sub-topic
                    // id. Either way, a sub-topic id is what gets stored.
                    sheetid = (tbl1_sheets ? subtopicid_LSTT : sub_topicid_lst).get(selectedRows[i]).toString();
                    
                    // "on conflict(qpid,sutopicid) do nothing" makes a repeat bind silent. Two
                    // selected sheets sharing sub-topic 12 produce one binding, and binding a
                    // sub-topic already bound to the paper inserts nothing.
                    q = "insert into trueguide_examcenter.sheetbindtbl (sutopicid,shedid,exmid,centerid,notes,qpid)"
                                    + " values ('"+sheetid+"','"+exmshudid+"','"+exgfid+"','"+ecid+"','"+note+"','"+qpid+"') on conflict(qpid,sutopicid) do nothing ";
                   
                    System.out.println("q=="+q);
                    // Rows are inserted one statement at a time, so an error midway returns after
                    // the earlier rows have already been stored.
                    admin.non_select(q);
        
                    
                     if (admin.log.error_code == 101) {
                                JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code);
                                 return;
                            }
                if (admin.log.error_code != 0) {
                    JOptionPane.showMessageDialog(null, "Error  " + admin.log.error_code);
                    return;
                }
                }
                JOptionPane.showMessageDialog(null, "Sheets are binded to Question Paper " + admin.log.error_code);
                
                    // Clicking the load button programmatically reruns its handler, so jTable3 and
                    // bindid_LSTT1 show the bindings just created.
                    jButton1.doClick();
             }

            
    }                                        

    /**
     * Lists every binding of the paper selected in jTable2 in jTable3, joining each binding's
     * sub-topic to its topic, class and subject. The table is cleared first, so a query with no
     * rows leaves it empty.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {                                         

                DefaultTableModel model1 = (DefaultTableModel) jTable3.getModel();
        while (model1.getRowCount() > 0) {
            model1.removeRow(0);
        }

        int row1 = jTable2.getSelectedRow();
                 if(row1 < 0){
                     JOptionPane.showMessageDialog(null,"Plese Select Question Paper");
                     return;
                 }
                String qpid = qpid_lst.get(row1).toString();

        // Bindings are matched to tsubtopictbl through sutopicid, so a binding whose sub-topic row
        // has been removed does not appear here and cannot be unbound from this screen.
        admin.glbObj.tlvStr2="select bindid,sheetbindtbl.sutopicid,subtopic,tsubtopictbl.classid,class,tsubtopictbl.subid,subject,"
                + "tsubtopictbl.topicid,topic,"
                + "sheetbindtbl.notes from trueguide_examcenter.sheetbindtbl,trueguide_examcenter.tsubtopictbl,"
                + "trueguide_examcenter.topictbl,trueguide_examcenter.subjecttbl,trueguide_examcenter.classtbl "
                + "where tsubtopictbl.classid=classtbl.classid and tsubtopictbl.subid=subjecttbl.subid "
                + "and tsubtopictbl.topicid=topictbl.topicid "
                + "and tsubtopictbl.subtopicid=sheetbindtbl.sutopicid "
                + "and qpid='"+qpid+"'";
                System.out.println("admin.glbObj.tlvStr2=="+admin.glbObj.tlvStr2);
                admin.get_generic_ex("");
                if(admin.log.error_code==101){
                    JOptionPane.showMessageDialog(null,"No Internet: "+admin.log.error_code);
                    return;
                }
                // On "no rows" the table stays empty while bindid_LSTT1 keeps its older contents.
                // This is harmless only because an empty table offers no row that unbind or note
                // update could index.
                if(admin.log.error_code==2){
                    JOptionPane.showMessageDialog(null,"Data Not Found"+admin.log.error_code);
                    return;
                }
                if(admin.log.error_code!=0){
                    JOptionPane.showMessageDialog(null,"Failed"+admin.log.error_code);
                    return;
                }

                bindid_LSTT1 = null;
                topic_LSTT1 = null;
                topicid_LSTT1 = null;
                subject_LSTT1 = null;
                subid_LSTT1 = null;
                class_LSTT1 = null;
                classid_LSTT1 = null;
                level_LSTT1 = null;
                exmtype_LSTT1 = null;
                lnk_LSTT1 = null;
                sheet_LSTT1 = null;
                sheetid_LSTT1 = null;
                notes_lst = null;
                subtopic_LSTT1 = null;
                sutopicid_LSTT1 = null;

                // The ten selected columns map to keys "1" to "10". bindid_LSTT1 (key 1) and
                // notes_lst (key 10) are the lists that unbind, note update and row clicks index
                // by jTable3 row.
                bindid_LSTT1 = (List)admin.glbObj.genMap.get("1");
                sutopicid_LSTT1 = (List)admin.glbObj.genMap.get("2");
                subtopic_LSTT1 = (List)admin.glbObj.genMap.get("3");
                classid_LSTT1 = (List)admin.glbObj.genMap.get("4");
                class_LSTT1 = (List)admin.glbObj.genMap.get("5");
                subid_LSTT1 = (List)admin.glbObj.genMap.get("6");
                subject_LSTT1 = (List)admin.glbObj.genMap.get("7");
                topicid_LSTT1 = (List)admin.glbObj.genMap.get("8");
                topic_LSTT1 = (List)admin.glbObj.genMap.get("9");
                notes_lst=(List)admin.glbObj.genMap.get("10");

                for (int i = 0; i < bindid_LSTT1.size(); i++) {
                    model1.addRow(new Object[]
                    {
                        (i + 1),
                        sutopicid_LSTT1.get(i).toString(),
                        subtopic_LSTT1.get(i).toString(),
                        topic_LSTT1.get(i).toString(),
                        class_LSTT1.get(i).toString(),
                        subject_LSTT1.get(i).toString(),
                        notes_lst.get(i).toString(),

                    });
                }
    
        
    }                                        

    /**
     * Deletes the selected bindings by bindid. Row indexes resolve through bindid_LSTT1, which
     * must come from the same load that filled jTable3.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {                                         

        int[] selectedRows = jTable3.getSelectedRows();

            if (selectedRows.length <= 0) {
                JOptionPane.showMessageDialog(null, "Please Select Sheets");
                return;
            }

            // Each delete is a separate statement, so an error stops the loop with the earlier
            // bindings already removed. The table is refreshed only on full success.
            for (int i = 0; i < selectedRows.length; i++) {
                String bindid = bindid_LSTT1.get(selectedRows[i]).toString();
                String q = "delete from trueguide_examcenter.sheetbindtbl where bindid='"+bindid+"'";

                admin.non_select(q);
                if (admin.log.error_code == 101) {
                    JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code);
                    return;
                }
                if (admin.log.error_code != 0) {
                    JOptionPane.showMessageDialog(null, "Error  " + admin.log.error_code);
                    return;
                }
            }
            JOptionPane.showMessageDialog(null, "Sheets are Un-binded Sucessfully" + admin.log.error_code);
                    jButton1.doClick();
                
    
        
    }                                        

    /**
     * Rewrites the note of a single binding: the first selected jTable3 row, even when several are
     * selected.
     */
    private void jButton9ActionPerformed(java.awt.event.ActionEvent evt) {                                         

                String bindid = "";
                int row = jTable3.getSelectedRow();
                if (row < 0) {
                    JOptionPane.showMessageDialog(null, "Please Select Binding From Below Table");
                    return;
                } else {
                    bindid = bindid_LSTT1.get(row).toString();
                }
                // The new note is read from the shared field beside the Q/P Code label; clicking a
                // jTable3 row has already placed that binding's current note there. Empty text is
                // refused rather than stored.
                String note = jTextField3.getText().toString().trim();
                 if (note.isEmpty()) {
                    JOptionPane.showMessageDialog(null, "Please Enter Note");
                    return;
                }
    
                // quotes in the note must not break the SQL literal
                String q = "update trueguide_examcenter.sheetbindtbl set notes='"+note.replace("'", "''")+"' where bindid='"+bindid+"' ";
                        
                    admin.non_select(q);
                if (admin.log.error_code == 101) {
                    JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code);
                    return;
                }
                if (admin.log.error_code != 0) {
                    JOptionPane.showMessageDialog(null, "Error  " + admin.log.error_code);
                    return;
                }
                // Reaching this check means the code is 0, since every non-zero code has already
                // returned. The message and the refresh of jTable3 therefore always follow a
                // successful update.
                if (admin.log.error_code == 0) {
                    JOptionPane.showMessageDialog(null, "Note Updated Sucessfully");
                    jButton1.doClick();
                }
    
        
    }                                        

    /**
     * Shows the clicked row's link only while jTable1 holds sheets, because lnk_LSTT lines up with
     * sheet rows and not with sub-topic rows.
     */
    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {                                     
      int selectedRow = jTable1.getSelectedRow();
        if (selectedRow >= 0) {
            jTextField4.setText(tbl1_sheets ? lnk_LSTT.get(selectedRow).toString() : "");
        }

    
        
    }                                    

    private void jTable3MouseClicked(java.awt.event.MouseEvent evt) {                                     
        
       int selectedRow = jTable3.getSelectedRow();
        if (selectedRow >= 0) {
            // Copies the binding's note into the shared field, ready for Update Note. This also
            // overwrites any paper code typed there for Load Question Papers.
            jTextField3.setText(notes_lst.get(selectedRow).toString());
        }
        
    }                                    

    /**
     * Opens the selected sheet's link in the system browser. It requires a selected row and
     * tbl1_sheets, since links exist only for sheet rows.
     */
    private void jButton10ActionPerformed(java.awt.event.ActionEvent evt) {                                          

    int row = jTable1.getSelectedRow();
                if (row < 0 || !tbl1_sheets) {
                    JOptionPane.showMessageDialog(null, "Please Select Sheet From Below Table");
                    return;
                }

        String url = ""+lnk_LSTT.get(row).toString();
         // URI.create rejects spaces, so each one is percent-encoded first: "a b.pdf" becomes
         // "a%20b.pdf". Other characters are passed through unchanged.
         url = url.replace(" ","%20");
        try {
            // Desktop.browse hands the URI to the platform's default browser. An IOException from
            // that call is reported in a dialog.
            Desktop.getDesktop().browse(URI.create(url));
        } catch (IOException e) {
            JOptionPane.showMessageDialog(null,"jAVA Can't convert your url to uri");
           System.out.println(e.getMessage());
        }
    
        
    }                                         
      /**
       * Loads the sub-topics of the selected topic into both jComboBox9 and jTable1, switching
       * jTable1 into sub-topic mode for binding.
       */
      private void jButton18ActionPerformed(java.awt.event.ActionEvent evt) {                                          

        jComboBox9.removeAllItems();
        jComboBox9.addItem("Select Sub-Topic");
        // The flag is cleared and jTable1 emptied before the topic check and the query. Even a
        // failed load therefore leaves the table empty and in sub-topic mode, so no stale sheet
        // row can be bound.
        tbl1_sheets = false;

          DefaultTableModel model1 = (DefaultTableModel) jTable1.getModel();
        while (model1.getRowCount() > 0) {
            model1.removeRow(0);
        }

        String topicid="";
        
        int row2 = jComboBox4.getSelectedIndex();
        if(row2 <= 0){
            JOptionPane.showMessageDialog(null,"Please Select Topic From Combo Box");
            return;
        }else{
            topicid = topicid_lst.get(row2-1).toString();

        }
       
        admin.glbObj.tlvStr2="select subtopicid,subtopic from trueguide_examcenter.tsubtopictbl where topicid='"+topicid+"' ";

        admin.get_generic_ex("");

        if(admin.log.error_code==101){
            JOptionPane.showMessageDialog(null,"No Internet: "+admin.log.error_code);
            return;
        }
        if(admin.log.error_code==2){
            JOptionPane.showMessageDialog(null,"Data Not Found"+admin.log.error_code);
            return;
        }
        if(admin.log.error_code!=0){
            JOptionPane.showMessageDialog(null,"Failed"+admin.log.error_code);
            return;
        }

        sub_topic_lst=null;
        sub_topicid_lst = null;
        // sub_topicid_lst backs both the combo, at index minus one, and jTable1, at row index.
        // Load Sheets uses it for the sub-topic filter, and binding uses it while tbl1_sheets is
        // false.
        sub_topicid_lst = (List)admin.glbObj.genMap.get("1");
        sub_topic_lst = (List)admin.glbObj.genMap.get("2");
        for(int i = 0;i< sub_topicid_lst.size(); i++){
            jComboBox9.addItem(sub_topic_lst.get(i).toString());
        }

        // Each row supplies exactly the three values jTable1 has columns for: serial number,
        // sub-topic id and sub-topic name.
        for (int i = 0; i < sub_topicid_lst.size(); i++) {
                    model1.addRow(new Object[]
                    {
                        (i + 1),
                        sub_topicid_lst.get(i).toString(),
                        sub_topic_lst.get(i).toString(),
                       

                    });
                }

    
        
    }                                         

    private void jComboBox9ItemStateChanged(java.awt.event.ItemEvent evt) {                                            
    }                                           

    /**
     * Fills the exam combo, sorted by exam name. exgfid_Lst then holds the exam ids that the paper
     * loaders and binding read at combo index minus one.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {                                         

        
        jComboBox6.removeAllItems();
        jComboBox6.addItem("Select Exam");
        
        admin.glbObj.tlvStr2="select exgfid,sheet_id,examname,formlnk from trueguide.tgformexamenrollmenttbl ORDER BY examname";

        System.out.println("admin.glbObj.tlvStr2=="+admin.glbObj.tlvStr2);
        admin.get_generic_ex("");

        if(admin.log.error_code==101){
            JOptionPane.showMessageDialog(null,"No Internet: "+admin.log.error_code);
            return;
        }
        if(admin.log.error_code==2){
            JOptionPane.showMessageDialog(null,"Data Not Found"+admin.log.error_code);
            return;
        }
        if(admin.log.error_code!=0){
            JOptionPane.showMessageDialog(null,"Failed"+admin.log.error_code);
            return;
        }

        formlnk_Lst=null;
        examname_Lst = null;
        sheetid_Lst = null;
        exgfid_Lst = null;

        // Only exgfid_Lst and examname_Lst are read later in this class. The sheet id and form
        // link lists are stored alongside in the same order.
        exgfid_Lst = (List)admin.glbObj.genMap.get("1");
        sheetid_Lst = (List)admin.glbObj.genMap.get("2");
        examname_Lst = (List)admin.glbObj.genMap.get("3");
        formlnk_Lst = (List)admin.glbObj.genMap.get("4");

        for(int i = 0;i< exgfid_Lst.size(); i++){
            jComboBox6.addItem(examname_Lst.get(i).toString());
        }
        
    }                                        

    /**
     * Lists the selected exam's papers in jTable2, newest first by qpid, optionally narrowed to
     * one code typed in jTextField3. It replaces qpid_lst and the other paper lists but not
     * keyanslnk_lst or verified_lst.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {                                         

        DefaultTableModel model1 = (DefaultTableModel) jTable2.getModel();
        while (model1.getRowCount() > 0) {
            model1.removeRow(0);
        }
        String fltr = "";
        String exgfid = "";
        // An exam must be selected, whatever the dialog text says. Its id is placed unquoted in
        // the WHERE clause.
        int row = jComboBox6.getSelectedIndex();
        if(row <= 0){
           JOptionPane.showMessageDialog(null,"Please Enter Q/P Code");
            return;
        }else{
             exgfid = exgfid_Lst.get(row-1).toString();
            
           
        }
        // The filter text comes from the field that row clicks also fill. After a paper row click
        // it holds that paper's code, and after a binding row click it holds a note, which then
        // becomes the code filter.
        String qp_code = jTextField3.getText().toString().trim();
        if(qp_code.isEmpty()){
            fltr = "";
        }else{
            // quotes in the code must not break the SQL literal
            fltr = " and qpcode ='"+qp_code.replace("'", "''")+"' ";
        }
        

            
             // Both paper loaders restrict rows to dummy='-1' and order by qpid descending, so row
             // 0 is always the highest qpid that matches.
             admin.glbObj.tlvStr2 = " select qpid,qpcode,date,qplnk,examid,solnlnk,tot_qns from trueguide_examcenter.tqptable "
                                    + "where examid = "+exgfid+" and dummy='-1' "+fltr+""
                                    + " order by qpid desc";

                System.out.println("admin.glbObj.tlvStr2=="+admin.glbObj.tlvStr2);
                admin.get_generic_ex("");

                if(admin.log.error_code==101){
                    JOptionPane.showMessageDialog(null,"No Internet: "+admin.log.error_code);
                    return;
                }
                if(admin.log.error_code==2){
                    JOptionPane.showMessageDialog(null,"No Data Found  "+admin.log.error_code);
                    return;
                }
                if(admin.log.error_code!=0){
                    JOptionPane.showMessageDialog(null,"Error  "+admin.log.error_code);
                    return;
                }

                solnlnk_lst = null;
                examid_lst = null;
                qplnk_lst = null;
                date_lst = null;
                qpcode_lst = null;
                qpid_lst = null;
                
                qpid_lst = (List)admin.glbObj.genMap.get("1");
                qpcode_lst = (List)admin.glbObj.genMap.get("2");
                date_lst = (List)admin.glbObj.genMap.get("3");
                qplnk_lst = (List)admin.glbObj.genMap.get("4");
                examid_lst = (List)admin.glbObj.genMap.get("5");
                solnlnk_lst = (List)admin.glbObj.genMap.get("6");
                tot_qns_lst = (List)admin.glbObj.genMap.get("7");

                // Seven values per row: serial number, id, code, paper link, solution link, date
                // and question count. The last two columns of jTable2 stay empty in this mode.
                for (int i = 0; i < qpid_lst.size(); i++) {
                    model1.addRow(new Object[]
                    {
                        (i + 1),
                        qpid_lst.get(i).toString(),
                        qpcode_lst.get(i).toString(),
                        qplnk_lst.get(i).toString(),
                        solnlnk_lst.get(i).toString(),
                        date_lst.get(i).toString(),
                        tot_qns_lst.get(i).toString(),

                    });
                }
    
        
    }                                        

    /**
     * Copies the clicked paper's code and question count into the two header fields. The row index
     * maps directly into qpcode_lst and tot_qns_lst from the last paper load.
     */
    private void jTable2MouseClicked(java.awt.event.MouseEvent evt) {                                     
      int row = jTable2.getSelectedRow();
        if (row < 0) {
            return;
        }
        jTextField3.setText(qpcode_lst.get(row).toString());
        jTextField6.setText(tot_qns_lst.get(row).toString());
    }                                    

    /**
     * Lists every paper of the selected exam, ignoring the code field. Unlike Load Question
     * Papers, it also fetches the key-answer link and verification flag and fills all nine
     * columns.
     */
    private void jButton8ActionPerformed(java.awt.event.ActionEvent evt) {                                         
       DefaultTableModel model1 = (DefaultTableModel) jTable2.getModel();
        while (model1.getRowCount() > 0) {
            model1.removeRow(0);
        }

        // fltr is never assigned here, so the query always covers all papers of the exam.
        String fltr = "";
        String exgfid = "";
        int row = jComboBox6.getSelectedIndex();
        if(row <= 0){
           JOptionPane.showMessageDialog(null,"Please Select Exam");
            return;
        }else{
             exgfid = exgfid_Lst.get(row-1).toString();
              
           
        }
      admin.glbObj.tlvStr2 = " select qpid,qpcode,date,qplnk,examid,solnlnk,tot_qns,keyanslnk,verified from trueguide_examcenter.tqptable where examid = "+exgfid+" "
                        + "and dummy='-1' "+fltr+" order by qpid desc";

                System.out.println("admin.glbObj.tlvStr2=="+admin.glbObj.tlvStr2);
                admin.get_generic_ex("");

                if(admin.log.error_code==101){
                    JOptionPane.showMessageDialog(null,"No Internet: "+admin.log.error_code);
                    return;
                }
                if(admin.log.error_code==2){
                    JOptionPane.showMessageDialog(null,"No Data Found  "+admin.log.error_code);
                    return;
                }
                if(admin.log.error_code!=0){
                    JOptionPane.showMessageDialog(null,"Error  "+admin.log.error_code);
                    return;
                }

                verified_lst = null;
                keyanslnk_lst = null;
                solnlnk_lst = null;
                examid_lst = null;
                qplnk_lst = null;
                date_lst = null;
                qpcode_lst = null;
                qpid_lst = null;
                
                qpid_lst = (List)admin.glbObj.genMap.get("1");
                qpcode_lst = (List)admin.glbObj.genMap.get("2");
                date_lst = (List)admin.glbObj.genMap.get("3");
                qplnk_lst = (List)admin.glbObj.genMap.get("4");
                examid_lst = (List)admin.glbObj.genMap.get("5");
                solnlnk_lst = (List)admin.glbObj.genMap.get("6");
                tot_qns_lst = (List)admin.glbObj.genMap.get("7");
                keyanslnk_lst = (List)admin.glbObj.genMap.get("8");
                verified_lst = (List)admin.glbObj.genMap.get("9");
                // A verified value of exactly "0", case-insensitive, shows as "Un-Varified". Any
                // other value, such as "1", shows as "Varified".
                String vari = "";
                for (int i = 0; i < qpid_lst.size(); i++) {
                    String s = verified_lst.get(i).toString();
                    if(s.equalsIgnoreCase("0")){
                      vari = "Un-Varified";
                    }else{
                      vari = "Varified";
                    }
                    model1.addRow(new Object[]
                    {
                        (i + 1),
                        qpid_lst.get(i).toString(),
                        qpcode_lst.get(i).toString(),
                        qplnk_lst.get(i).toString(),
                        solnlnk_lst.get(i).toString(),
                        date_lst.get(i).toString(),
                        tot_qns_lst.get(i).toString(),
                        keyanslnk_lst.get(i).toString(),
                         vari,
                    });
                }
    
        
    }                                        

    /**
     * Sets verified to '1' for every selected paper in a single call. The table is not reloaded,
     * so the verification column changes only after Load All Question Papers is run again.
     */
    private void jButton16ActionPerformed(java.awt.event.ActionEvent evt) {                                          

        String q = "";
         int[] selectedRows = jTable2.getSelectedRows();

            if (selectedRows.length <= 0) {
                JOptionPane.showMessageDialog(null, "Please Select Sheets");
                return;
            }

            for (int i = 0; i < selectedRows.length; i++) {
                String qpid = "";
                 qpid = qpid_lst.get(selectedRows[i]).toString();
                // Statements are concatenated with "; ". Selecting papers 5 and 9 yields "update
                // ... where qpid='5'; update ... where qpid='9'; ", sent to non_select as one
                // string, so both succeed or report through a single error code.
                q += "update trueguide_examcenter.tqptable set verified='1' where qpid='"+qpid+"'; ";

            }
                    
         admin.non_select(q);
                if (admin.log.error_code == 101) {
                    JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code);
                    return;
                }
                if (admin.log.error_code != 0) {
                    JOptionPane.showMessageDialog(null, "Error  " + admin.log.error_code);
                    return;
                }
                // Only reached with code 0, since every non-zero code has returned above; the
                // message always reports success.
                if (admin.log.error_code == 0) {
                    JOptionPane.showMessageDialog(null, "Varified Sucessfully " + admin.log.error_code);
                   return;
                }
        
    }                                         

    /**
     * Mirror of Varify QP: sets verified to '0' for each selected paper through one concatenated
     * statement string. It shows the same success text and does not refresh jTable2.
     */
    private void jButton15ActionPerformed(java.awt.event.ActionEvent evt) {                                          
        String q = "";
         int[] selectedRows = jTable2.getSelectedRows();

            if (selectedRows.length <= 0) {
                JOptionPane.showMessageDialog(null, "Please Select Sheets");
                return;
            }

            for (int i = 0; i < selectedRows.length; i++) {
                String qpid = "";
                 qpid = qpid_lst.get(selectedRows[i]).toString();
                // Row indexes resolve through qpid_lst, so the selection must come from the paper
                // load that last filled it.
                q += "update trueguide_examcenter.tqptable set verified='0' where qpid='"+qpid+"'; ";

            }

                
         admin.non_select(q);
                if (admin.log.error_code == 101) {
                    JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code);
                    return;
                }
                if (admin.log.error_code != 0) {
                    JOptionPane.showMessageDialog(null, "Error  " + admin.log.error_code);
                    return;
                }
                if (admin.log.error_code == 0) {
                    JOptionPane.showMessageDialog(null, "Varified Sucessfully " + admin.log.error_code);
                   return;
                }
    }                                         

  
   /**
    * Clears both shared language maps and adds nothing back, so do_translate in the constructor
    * starts from empty maps for this screen.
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
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        try {
            // Picks the Nimbus look and feel when it is installed; otherwise the default stays.
            // Any failure is logged and the form still opens.
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(Exam_Center_QP_Binding_To_Sheet.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Exam_Center_QP_Binding_To_Sheet.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Exam_Center_QP_Binding_To_Sheet.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Exam_Center_QP_Binding_To_Sheet.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            // The frame is created and shown on the Swing event thread, as Swing components
            // require.
            public void run() {
                new Exam_Center_QP_Binding_To_Sheet().setVisible(true);
            }
        });
    }

    /**
     * Returns false as soon as any of six tables has a row for the student, signalled by error
     * code 0; true means none of the lookups came back with code 0. Any non-zero code, whatever
     * its cause, lets the check move on to the next table.
     */
    private boolean  isDeletable(String studid){
        boolean r = true;
          admin.glbObj.tlvStr2="select studid from trueguide.tstudmarkstbl where studid='"+studid+"'";
          admin.get_generic_ex("");
          if(admin.log.error_code==0)return false;

          admin.glbObj.tlvStr2="select studid from trueguide.tstudfeestranstbl where studid='"+studid+"' and del='0'";
          admin.get_generic_ex("");
          if(admin.log.error_code==0)return false;

          admin.glbObj.tlvStr2="select studid from trueguide.tattendencetbl where studid='"+studid+"'";
          admin.get_generic_ex("");
          if(admin.log.error_code==0)return false;

          admin.glbObj.tlvStr2="select studid from trueguide.onlineexamanstbl where studid='"+studid+"'";
          admin.get_generic_ex("");
          if(admin.log.error_code==0)return false;

          admin.glbObj.tlvStr2="select studid from trueguide.tliveconfstudattendtbl where studid='"+studid+"'";
          admin.get_generic_ex("");
          if(admin.log.error_code==0)return false;

          admin.glbObj.tlvStr2="select studid from trueguide.tconsoleattendencetbl where studid='"+studid+"'";
          admin.get_generic_ex("");
          if(admin.log.error_code==0)return false;
          return true;
    }

    /**
     * Deletes the student's rows from seven tables in turn. Only code 101 stops it and returns
     * false. Any other error is reset to 0 so the next delete proceeds, and the method returns
     * true once all seven have run.
     */
    private boolean ForcedDelete(String studid){
        boolean r = true;
        String query= "";
          query= "delete from trueguide.tstudmarkstbl where studid='"+studid+"'";
        admin.non_select(query);
        if(admin.log.error_code==101)
           { r = false; return r;}
        // Resetting the shared code keeps a failure, such as a table with no matching rows, from
        // making the next step's check or the caller see a stale error.
        if(admin.log.error_code!=0){
            admin.log.error_code = 0;
         }
          query= "delete from trueguide.tstudfeestranstbl where studid='"+studid+"'";
        admin.non_select(query);
        if(admin.log.error_code==101)
           { r = false; return r;}
        if(admin.log.error_code!=0){
            admin.log.error_code = 0;
         }
          query= "delete from trueguide.tinstincmliabilitytbl where studid='"+studid+"'";
        admin.non_select(query);
        if(admin.log.error_code==101)
           { r = false; return r;}
        if(admin.log.error_code!=0){
            admin.log.error_code = 0;
         }
          query= "delete from trueguide.tattendencetbl where studid='"+studid+"'";
        admin.non_select(query);
        if(admin.log.error_code==101)
           { r = false; return r;}
        if(admin.log.error_code!=0){
            admin.log.error_code = 0;
         }
          query= "delete from trueguide.onlineexamanstbl where studid='"+studid+"'";
        admin.non_select(query);
        if(admin.log.error_code==101)
           { r = false; return r;}
        if(admin.log.error_code!=0){
            admin.log.error_code = 0;
         }
          query= "delete from trueguide.tliveconfstudattendtbl where studid='"+studid+"'";
        admin.non_select(query);
        if(admin.log.error_code==101)
           { r = false; return r;}
        if(admin.log.error_code!=0){
            admin.log.error_code = 0;
         }
          query= "delete from trueguide.tconsoleattendencetbl where studid='"+studid+"'";
        admin.non_select(query);
        if(admin.log.error_code==101)
           { r = false; return r;}
        if(admin.log.error_code!=0){
            admin.log.error_code = 0;
         }

          return true;
    }

    /**
     * Narrower variant: deletes from five of those tables, leaving fee transactions and
     * liabilities alone. It resets every error code, including 101, and returns true in every
     * case.
     */
    private boolean  ForcedDelete_2(String studid){
        boolean r = true;
        String query= "";
          query= "delete from trueguide.tstudmarkstbl where studid='"+studid+"'";
        admin.non_select(query);
        if(admin.log.error_code!=0){
            admin.log.error_code = 0;
         }
          query= "delete from trueguide.tattendencetbl where studid='"+studid+"'";
        admin.non_select(query);
        if(admin.log.error_code!=0){
            admin.log.error_code = 0;
         }
          query= "delete from trueguide.onlineexamanstbl where studid='"+studid+"'";
        admin.non_select(query);
        if(admin.log.error_code!=0){
            admin.log.error_code = 0;
         }
          query= "delete from trueguide.tliveconfstudattendtbl where studid='"+studid+"'";
        admin.non_select(query);
        if(admin.log.error_code!=0){
            admin.log.error_code = 0;
         }
          query= "delete from trueguide.tconsoleattendencetbl where studid='"+studid+"'";
        admin.non_select(query);
        if(admin.log.error_code!=0){
            admin.log.error_code = 0;
         }
        
          return true;
    }


    /**
     * Empties the shared student lists on the global object and blanks tlvStr2, so the next screen
     * does not inherit this session's data or last query.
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
  admin.glbObj.tlvStr2="";
  admin.glbObj.usr_lst.clear();
  admin.glbObj.adm_date_lst.clear();
  admin.glbObj.quota_lst.clear();
  admin.glbObj.prevschname_lst.clear();
  
  }
    /**
     * Removes underscore, ampersand, caret, single quote, equals and at-sign characters wherever
     * they occur. For example, "O'Neil_1@x" becomes "ONeil1x".
     */
    public String replaceSpecial(String input) {
       input = input.replace("_","");
       input = input.replace("&","");
       input = input.replace("^","");
       input = input.replace("'","");
       input = input.replace("=","");
       input = input.replace("@","");
       input = input.replace("\\?","");
       input = input.replace("\\$", "");
       input = input.replace("\\+", "");
       return input;
      }

    /**
     * Keeps only printable ASCII characters, 0x20 to 0x7E, and drops single quotes and backticks
     * as well. Tabs, newlines and non-ASCII letters are removed, so "Ré'sumé\n" becomes "Rsum",
     * and an empty input gives an empty string.
     */
    private  String clean_string(String sname){
    StringBuilder sb = new StringBuilder();
    int ln = sname.length();
    for(int i = 0;i<ln;i++){
        char c = sname.charAt(i);
        if(c >= 0x20 && c <= 0x7E && c != '\'' && c != '`' ) sb.append(c);
    }
    return sb.toString();
    }

    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton10;
    private javax.swing.JButton jButton11;
    private javax.swing.JButton jButton12;
    private javax.swing.JButton jButton13;
    private javax.swing.JButton jButton14;
    private javax.swing.JButton jButton15;
    private javax.swing.JButton jButton16;
    private javax.swing.JButton jButton18;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton6;
    private javax.swing.JButton jButton8;
    private javax.swing.JButton jButton9;
    private javax.swing.JComboBox<String> jComboBox1;
    private javax.swing.JComboBox<String> jComboBox2;
    private javax.swing.JComboBox<String> jComboBox3;
    private javax.swing.JComboBox<String> jComboBox4;
    private javax.swing.JComboBox<String> jComboBox5;
    private javax.swing.JComboBox<String> jComboBox6;
    private javax.swing.JComboBox<String> jComboBox9;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel62;
    private javax.swing.JLabel jLabel63;
    private javax.swing.JLabel jLabel64;
    private javax.swing.JLabel jLabel66;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JScrollPane jScrollPane4;
    private javax.swing.JSeparator jSeparator2;
    /**
     * The three tables are filled only by the Load handlers. Their row order matches the backing
     * lists because no sorter is installed, which is what keeps selection indexes valid.
     */
    private javax.swing.JTable jTable1;
    private javax.swing.JTable jTable2;
    private javax.swing.JTable jTable3;
    private javax.swing.JTextField jTextField3;
    private javax.swing.JTextField jTextField4;
    private javax.swing.JTextField jTextField5;
    private javax.swing.JTextField jTextField6;
    // End of variables declaration
}
