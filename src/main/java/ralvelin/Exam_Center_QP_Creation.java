/*
 * Provides a Swing screen for managing the question-paper records of exam forms. It loads the list
 * of exams, lists the question papers for a chosen exam, and adds, edits, verifies, un-verifies
 * and deletes those papers. It also writes an HTML count report. Every database call goes through
 * the shared admin object: a query is placed in admin.glbObj.tlvStr2 or passed to non_select, and
 * the result is read afterwards from admin.log.error_code and, for selects, from
 * admin.glbObj.genMap. Loaded columns are kept in parallel list fields indexed by table row, or by
 * combo index minus one, so a load must run before any row-based handler.
 */
package ralvelin;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.net.URISyntaxException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.table.DefaultTableModel;

import tgadminlibv2.TGAdminGlobal;
import tgadminlibv2.TGAdminLib;

/**
 * Full-screen frame whose handlers often reach each other through programmatic doClick calls
 * instead of direct method calls. A reload started by another handler therefore runs the same
 * checks and shows the same message boxes as a user click on that button.
 */
public class Exam_Center_QP_Creation extends javax.swing.JFrame {

    /**
     * Session object taken from the login screen when this frame is built. Its query text, result
     * map and error code are shared, so every new query overwrites what the previous one left.
     * Each handler must read error_code and genMap right after its own call, before starting
     * another query.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;
    
    List ESID_Lst1               = null;
    List ExamCenter_lst1         = null;
    
    /**
     * Uploader used only by upload_image_aws. After uploadFile returns, its serverResponseCode and
     * visitPath hold the outcome of that latest upload and are read at once.
     */
    UploadToServer objj = new UploadToServer();
    
    List subid_lst               = null; 
    List subject_lst             = null; 
    List sub_topicid_lst         = null; 
    List sub_topic_lst           = null; 
    List Class_id_Lst            = null; 
    List Class_name_Lst          = null; 
    List topicid_lst             = null; 
    List topic_lst               = null; 
    List notes_lst               = null; 
    List sheetid_LSTT1           = null; 
    List sheet_LSTT1             = null; 
    List lnk_LSTT1               = null; 
    List exmtype_LSTT1           = null; 
    List level_LSTT1             = null; 
    List classid_LSTT1           = null; 
    List class_LSTT1             = null; 
    List subid_LSTT1             = null; 
    List subject_LSTT1           = null; 
    List topicid_LSTT1           = null; 
    List topic_LSTT1             = null; 
    List bindid_LSTT1            = null; 
    /**
     * The lists from oqplink_lst through vlink_LST hold the columns of the latest question-paper
     * load made by the Load Question Papers or Load All Question Papers handler. Entry i of each
     * list is row i of the table, and the update, verify, delete and report code relies on that
     * match.
     */
    List oqplink_lst             = null; 
    List qpid_lst                = null; 
    List qpcode_lst              = null; 
    List date_lst                = null; 
    List qplnk_lst               = null; 
    List examid_lst              = null; 
    List solnlnk_lst             = null; 
    List tot_qns_lst             = null; 
    List keyanslnk_lst           = null; 
    List verified_lst            = null; 
    List vlink_LST               = null; 
    List subtopic_LSTT           = null; 
    List subtopicid_LSTT         = null; 
    List sheetid_LSTT            = null; 
    List sheet_LSTT              = null; 
    List lnk_LSTT                = null; 
    List exmtype_LSTT            = null; 
    List level_LSTT              = null; 
    List classid_LSTT            = null; 
    List class_LSTT              = null; 
    List subid_LSTT              = null; 
    List subject_LSTT            = null; 
    List topicid_LSTT            = null; 
    List topic_LSTT              = null; 
    /**
     * Filled by the Load Exam handler in the select order exgfid, sheet_id, examname, formlnk.
     * Entry i belongs to combo item i+1, because item 0 is always the Select Exam placeholder.
     */
    List exgfid_Lst              = null; 
    List sheetid_Lst             = null; 
    List examname_Lst            = null; 
    List formlnk_Lst             = null; 
    
    public boolean class_wise_search= false;
    public boolean sec_wise_search = false;
    private HtmlEditorKitTest                    htmlPane;
    public List paret_stud_usrid_lst = null;
    public boolean parent_search = false;    
    List ESID_Lst                = null; 
    List ExamCenter_lst          = null; 
    Map<String,StudObj>   StudMap    = new TreeMap<String,StudObj>();  
    Map<String,StudObj>   StudComMap = new TreeMap<String,StudObj>();    
    public List linked_instid_lst        = null;
    public List linked_instname_lst      = null;
    public List linked_inst_cid_lst      = null;
    public List linked_inst_stud_view_lst= null;
    private New_Bulk_add_Journal_to_other_income_heads bind_journal;
    private New_Bulk_Bind_Route_Stops_To_Students       bind_stops;
    public List mapped_head_lst          = null;
    public List mapped_colum_lst         = null;    
    public List mapped_htype_lst         = null;    
    public List mapped_instid_lst        = null;
    List exshedid_lst1            = null;
    List exgfid_lst1              = null;
    List examname_lst1            = null;
    List ecid_lst1                = null;
    List examcenter_lst1          = null;
    List exmdate_lst1             = null;
    List stime_lst1               = null;
    List etime_lst1               = null;
    List tot_mrks_lst1            = null;
    List pass_mrks_lst1           = null;
    List zip_lnk_lst1             = null;
    List specificlnk_lst1         = null;
    
    public String stud_view_cur = "";
    public Map<String,List> vals = new HashMap<>();
    public DateFormat tdf = new SimpleDateFormat("yyyy-MM-dd");
        private int stud_act = 0, stud_inact = 0, stud_fail=0, stud_pass=0
       , stud_prom=0, stud_demo=0, stud_bloc=0, stud_readdm=0, stud_enroll=0;

    String set_allow_student_details_edit = "";
    String classid_promote = ""
       , batchid_promote = "";      

    boolean left_logo = true
          , right_logo = true;       

    
    /**
     * Builds the controls, sizes the frame to the screen and maximizes it. The close button does
     * nothing, so leaving goes through the back arrow, which resets the shared state.
     */
    public Exam_Center_QP_Creation() {
        initComponents();
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension dim   = toolkit.getScreenSize();
        pack();
        // pack runs first so the components are laid out at their preferred sizes. The frame is
        // then stretched to the full screen size and set to the maximized state.
        setSize(dim.width, dim.height);
        setExtendedState(JFrame.MAXIMIZED_BOTH);        
        this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        setLocationRelativeTo(null);


        
        // These shared flags in admin.glbObj are set each time the screen opens. The back arrow
        // turns stud_control_panel off again when leaving.
        admin.glbObj.oby_rollno     =false;
        admin.glbObj.oby_aplha       =false;
        admin.glbObj.manage_detaine_classes =false;
        admin.glbObj.latest_detained_classes=false;
        admin.glbObj.stud_control_panel =true;
        admin.glbObj.visible =true;
        

        // The group list is filled only if it has not been created yet. Opening the screen a
        // second time keeps the existing list and never adds the eight labels twice.
        if(admin.glbObj.pbgroup_lst == null)
        {
            admin.glbObj.pbgroup_lst = new ArrayList();
            admin.glbObj.pbgroup_lst.add("A+");
            admin.glbObj.pbgroup_lst.add("A-");
            admin.glbObj.pbgroup_lst.add("B-");
            admin.glbObj.pbgroup_lst.add("B+");
            admin.glbObj.pbgroup_lst.add("AB+");
            admin.glbObj.pbgroup_lst.add("AB-");
            admin.glbObj.pbgroup_lst.add("O+");
            admin.glbObj.pbgroup_lst.add("O-");            
        }
        
        // The screen id is set and the language maps are cleared before do_translate is called at
        // the end of the constructor.
        TGAdminGlobal.screenid = 21;
        populate_lang_map();

        // A programmatic click runs the Load Exam handler, so the combo box is already filled when
        // the window appears. If that load fails, its message box shows during construction and
        // the combo keeps only the placeholder.
        jButton3.doClick();
        admin.do_translate();
    }

    /**
     * Creates every control and places it at fixed pixel positions in an absolute layout inside a
     * scroll pane. Each button, the back and delete labels, the table and the combo box are wired
     * to their handlers here.
     */
    private void initComponents() {

        jScrollPane2 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jLabel61 = new javax.swing.JLabel();
        jSeparator2 = new javax.swing.JSeparator();
        jButton3 = new javax.swing.JButton();
        jComboBox6 = new javax.swing.JComboBox<>();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jLabel62 = new javax.swing.JLabel();
        jTextField3 = new javax.swing.JTextField();
        jButton5 = new javax.swing.JButton();
        jTextField1 = new javax.swing.JTextField();
        jButton6 = new javax.swing.JButton();
        jLabel64 = new javax.swing.JLabel();
        jLabel65 = new javax.swing.JLabel();
        jTextField2 = new javax.swing.JTextField();
        jButton7 = new javax.swing.JButton();
        jLabel66 = new javax.swing.JLabel();
        jTextField6 = new javax.swing.JTextField();
        jButton8 = new javax.swing.JButton();
        jTextField7 = new javax.swing.JTextField();
        jLabel67 = new javax.swing.JLabel();
        jButton15 = new javax.swing.JButton();
        jButton16 = new javax.swing.JButton();
        jButton9 = new javax.swing.JButton();
        jLabel69 = new javax.swing.JLabel();
        jTextField5 = new javax.swing.JTextField();
        jLabel2 = new javax.swing.JLabel();
        jLabel68 = new javax.swing.JLabel();
        jTextField8 = new javax.swing.JTextField();
        jCheckBox1 = new javax.swing.JCheckBox();

        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(153, 153, 255));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // The back-arrow label works as the navigation button through its mouse listener, not as a
        // real button.
        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 50, 40));

        jLabel61.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel61.setText("Solun Lnk");
        jPanel1.add(jLabel61, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 90, -1, 30));
        jPanel1.add(jSeparator2, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 42, 1360, -1));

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
        jComboBox6.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jComboBox6ItemStateChanged(evt);
            }
        });
        jPanel1.add(jComboBox6, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 50, 280, 30));

        // The table has eleven columns, and only V_Link at index 10 is editable. The row-click
        // handler copies cell values back into the text fields, so an edit typed into that cell
        // reaches the Vid_Lect field on the next click on the row.
        jTable2.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SL NO", "QPID", "QP_COde", "QP_LINK",   "SOLUTION LINK",    "Created Date", "Tot_Qns",       "keyAnsLnk", "Varification", "O_QP_Link",    "V_Link"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false, false, false, false, true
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
        // Widths are set only for columns 0, 1, 2 and 5. The guard skips this if the model has no
        // columns.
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

        jPanel1.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 250, 1350, -1));

        jLabel62.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel62.setText("Sheet Binding To Question Paper");
        jPanel1.add(jLabel62, new org.netbeans.lib.awtextra.AbsoluteConstraints(500, 0, 490, 20));
        jPanel1.add(jTextField3, new org.netbeans.lib.awtextra.AbsoluteConstraints(510, 50, 90, 30));

        jButton5.setText("Add Question Paper");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(490, 210, -1, 30));

        jPanel1.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(90, 90, 510, 30));

        jButton6.setText("Load Question Papers");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 210, -1, 30));

        jLabel64.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel64.setText("Que Count  : ");
        jPanel1.add(jLabel64, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, 50, 100, 30));

        jLabel65.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel65.setText("Q/P Lnk  : ");
        jPanel1.add(jLabel65, new org.netbeans.lib.awtextra.AbsoluteConstraints(810, 50, 80, 30));
        jPanel1.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(890, 50, 460, 30));

        jButton7.setText("Update Links");
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(650, 210, 140, 30));

        jLabel66.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel66.setText("Q/P Code  : ");
        jPanel1.add(jLabel66, new org.netbeans.lib.awtextra.AbsoluteConstraints(420, 50, -1, 30));
        jPanel1.add(jTextField6, new org.netbeans.lib.awtextra.AbsoluteConstraints(710, 50, 90, 30));

        jButton8.setText("Load All Question Papers");
        jButton8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton8ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton8, new org.netbeans.lib.awtextra.AbsoluteConstraints(290, 210, 190, 30));
        jPanel1.add(jTextField7, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 130, 1230, 30));

        jLabel67.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel67.setText("Key_Ans Lnk : ");
        jPanel1.add(jLabel67, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 130, 110, 30));

        jButton15.setText("Remove Varifiction");
        jButton15.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton15ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton15, new org.netbeans.lib.awtextra.AbsoluteConstraints(890, 210, -1, 30));

        jButton16.setText("Varify QP");
        jButton16.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton16ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton16, new org.netbeans.lib.awtextra.AbsoluteConstraints(800, 210, -1, 30));

        jButton9.setText("Get Count Report");
        jButton9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton9ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton9, new org.netbeans.lib.awtextra.AbsoluteConstraints(1040, 210, -1, 30));

        jLabel69.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel69.setText("Online Q/P Lnk  : ");
        jPanel1.add(jLabel69, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, 90, 130, 30));
        jPanel1.add(jTextField5, new org.netbeans.lib.awtextra.AbsoluteConstraints(740, 90, 610, 30));

        jLabel2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/delete1.png"))); // NOI18N
        jLabel2.setText("Delete QP");
        jLabel2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel2MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(1180, 210, -1, 30));

        jLabel68.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel68.setText("Vid_Lect Lnk : ");
        jPanel1.add(jLabel68, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 170, 110, 30));
        jPanel1.add(jTextField8, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 170, 1230, 30));

        // The Dummy check box chooses which set of rows both load handlers read: checked selects
        // dummy='1', unchecked selects dummy='-1'.
        jCheckBox1.setText("Dummy");
        jPanel1.add(jCheckBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 210, 100, -1));

        jScrollPane2.setViewportView(jPanel1);

        // The scroll pane fills the content pane. Because the panel inside uses fixed positions, a
        // smaller window scrolls instead of shrinking the controls.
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
    }//GEN-END:initComponents

    /**
     * Back navigation. It is refused while another form is open, and the label is disabled after
     * the first click so a double click cannot open two Exam_Center windows. It then clears the
     * shared lists and flags, shows Exam_Center and hides this frame without disposing it.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel1MouseClicked
        if(admin.glbObj.form_open==true)
        {
            JOptionPane.showMessageDialog(null,"Please close opened Form first.");
            return;
        }        
        if(jLabel1.isEnabled() == false)
            return;

        jLabel1.setEnabled(false);

        // These shared feature and panel values are emptied before the next screen is created.
        admin.glbObj.from_feature="";
        admin.glbObj.stud_control_panel = false;

        admin.glbObj.frm_feature = "";
        admin.glbObj.panel = "";
        clear_value();

        Exam_Center obj = new Exam_Center();
        obj.setVisible(true);
        this.setVisible(false);

    }//GEN-LAST:event_jLabel1MouseClicked

    /**
     * Refills the combo from the exam-form table, adding the placeholder first so combo index and
     * list index always differ by exactly one. Error code 101 is reported as no internet, 2 as no
     * data and any other non-zero value as failure. In each of those cases the combo has already
     * been cleared, but the lists keep their earlier contents.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
        
        jComboBox6.removeAllItems();
        jComboBox6.addItem("Select Exam");
        
        admin.glbObj.
        tlvStr2 = "select exgfid,sheet_id,examname,formlnk from trueguide.tgformexamenrollmenttbl ORDER BY examname"; 
        System.out.println("admin.glbObj.tlvStr2=="+admin.glbObj.tlvStr2);
        admin.
        get_generic_ex("");

        if(admin.log.error_code==101)
        {
            JOptionPane.showMessageDialog(null,"No Internet: "+admin.log.error_code);return;
        }
        else if(admin.log.error_code == 2)
        {
            JOptionPane.showMessageDialog(null,"Data Not Found"+admin.log.error_code);return;
        }         
        else if(admin.log.error_code != 0)
        {
            JOptionPane.showMessageDialog(null,"Failed"+admin.log.error_code);return;
        } 

        formlnk_Lst   = null;
        examname_Lst  = null;
        sheetid_Lst   = null;
        exgfid_Lst    = null;

        // genMap keys "1" to "4" follow the column order of the select above, so reordering the
        // selected columns would shift every list.
        exgfid_Lst              = (List)  admin.glbObj.genMap.get("1");
        sheetid_Lst             = (List)  admin.glbObj.genMap.get("2");
        examname_Lst            = (List)  admin.glbObj.genMap.get("3");
        formlnk_Lst             = (List)  admin.glbObj.genMap.get("4");                                

        // The loop is bounded by exgfid_Lst, and the other three lists come from the same result
        // with the same length. For example, with three exams, combo items 1 to 3 are added after
        // the placeholder.
        for(int i=0; i<exgfid_Lst.size(); i++)
        {
            jComboBox6.addItem(examname_Lst.get(i).toString());            
        }
    }//GEN-LAST:event_jButton3ActionPerformed

    /**
     * Uploads the file at path and returns the path the uploader reports. It returns "NA" after
     * showing a message when the response is not 200, or when the response is 200 but the reported
     * path is empty. Callers treat "NA" and an empty string alike as having no online paper.
     */
    private String upload_image_aws(String path)
    {
        objj.uploadFile(path);
        
        System.out.println("serverResponseCode====="+">"+objj.serverResponseCode);
        System.out.println("pilepath====="+">"+objj.visitPath);

        if(objj.serverResponseCode==200)
        {          
            if(objj.visitPath.isEmpty())
            {                   
                JOptionPane.showMessageDialog(null, "Please Enter Valid Book URL");
                return "NA";
            }
            else
            {
                
                return objj.visitPath;
            }
        }
        else
        {
            JOptionPane.showMessageDialog(null, "Image Not Uploaded Please Try Again");
            return "NA";
        }
    }
    
    /**
     * Adds a question paper for the selected exam. Checks run in a fixed order and stop at the
     * first failure: exam, Q/P code, online link, solution link, count, key-answer link and video
     * link. When the online link field is empty, the chosen file is uploaded first. A lookup on
     * the code then decides whether the insert runs.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton5ActionPerformed
        String  exgfid="",qp_code="",qplink="",center="",exm_date="",solnlink="",etime="",q="",count="";
        
        int row            = jComboBox6.getSelectedIndex();
        if(row<=0)
        {
            JOptionPane.showMessageDialog(null, "Please Select Exam From Combo-Box");
            return;
        } 
        // Combo index minus one maps back to the exam lists. For example, combo index 3 selects
        // exgfid_Lst.get(2).
        exgfid            = exgfid_Lst.get(row-1).toString();
       
        qp_code           = jTextField3.getText().toString().trim();
        if(qp_code.isEmpty())
        {
            JOptionPane.showMessageDialog(null, "Please Enter Q/P Code");
            return;
        }
       
        // An empty Q/P link is stored as "NA" here, whereas the update handler refuses an empty
        // one.
        qplink            = jTextField2.getText().toString().trim();
        if(qplink.isEmpty())
            qplink = "NA";

        String oqplink              = "NA";
        oqplink = jTextField5.getText().toString().trim();
        // A filled field is used as it is and no upload happens. After an upload, the returned
        // path, or "NA", is written back into the field, so the next click reuses that value
        // instead of asking for a file again.
        if(oqplink.isEmpty()==true)
        {
            // The dialog is modal, so the handler waits for the user's choice. The filter offers
            // the xls extension.
            JFileChooser fileChooser                     = new JFileChooser();
            FileNameExtensionFilter filter               = new FileNameExtensionFilter("Excel File Templates of TrueGuide","xls","Excels");
            fileChooser.setFileFilter(filter);

            int returnVal = fileChooser.showOpenDialog(Exam_Center_QP_Creation.this);        
            // a cancelled dialog leaves the link empty and is reported below
            if(returnVal == JFileChooser.APPROVE_OPTION && fileChooser.getSelectedFile() != null)
            {
                String excelfile_path = fileChooser.getSelectedFile().getAbsolutePath();
                oqplink = upload_image_aws(excelfile_path);  
                jTextField5.setText(oqplink);
            }
        }
        // The online link gates the rest of the form. When it is empty or "NA" in any letter case,
        // every remaining check is skipped and the not-uploaded message is shown.
        if(oqplink.isEmpty()==false && oqplink.equalsIgnoreCase("NA")==false)
        {        
            solnlink          = jTextField1.getText().toString().trim();
            if(solnlink.isEmpty())
            {
                JOptionPane.showMessageDialog(null, "Please Enter Solution Link");
                return;
            }
            
            // Count is read without trimming and parsed as an int. "40" gives 40, while " 40" or
            // "4o" is rejected with the not-a-number message.
            count = jTextField6.getText().toString();
            if(count.isEmpty())
            {
                JOptionPane.showMessageDialog(null, "Please Enter Count");
                return;
            }
            int cnt = 0;
            try
            {
                cnt = Integer.parseInt(count);
            }
            catch(Exception e)
            {
                JOptionPane.showMessageDialog(null, "Count is not Number");
                return;
            }
            
            String kalnk = jTextField7.getText().toString();
            if(kalnk.isEmpty())
            {
                JOptionPane.showMessageDialog(null, "Please Enter Key Answer Link");
                return;
            }
            
            // The key-answer link must contain the code followed by ".xls". For code QP12, a link
            // ending in "QP12.xls" passes and one naming "QP13.xls" is refused.
            String s = qp_code + ".xls";
            if(kalnk.contains(s)==false)
            {
                JOptionPane.showMessageDialog(null, "Please Key Answer Link is not Contain qpcode");
                return;            
            }        
            
            String vlink = jTextField8.getText().toString();
            if(vlink.isEmpty())
            {
                JOptionPane.showMessageDialog(null, "Please Enter Video Lecture Link");
                return;
            }
            
            // The duplicate check looks only at rows with dummy='-1'. Error code 0 means a row was
            // found, and 2 means none was. sql_text escapes the code, so Q'1 is sent as Q''1
            // inside the literal.
            admin.glbObj.tlvStr2 ="select qpcode from trueguide_examcenter.tqptable where qpcode='"+sql_text(qp_code)+"' and dummy='-1'"; 
            admin.
            get_generic_ex("");

            if(admin.log.error_code==101)
            {
                JOptionPane.showMessageDialog(null,"No Internet: "+admin.log.error_code);return;
            }
            else if(admin.log.error_code == 0)
            {
                // The code already exists in the non-dummy set, so nothing is inserted. The
                // handler then ends at the final check, because error_code is still 0.
                JOptionPane.showMessageDialog(null,"Insert Failed... "+qp_code +" this QP_CODE already exist in database");                
            } 
            else if(admin.log.error_code == 2)
            {                        
                JOptionPane.showMessageDialog(null,"Question Paper Added Sucessfully  "+admin.log.error_code);    
                // Neither dummy nor verified is in the column list, so the new row takes the
                // table's defaults for them. With on conflict do nothing, a code that already
                // exists in any dummy state inserts no row and raises no error.
                q = "insert into trueguide_examcenter.tqptable(qpcode,qplnk,examid,solnlnk,tot_qns,keyanslnk,oqplink,vlink) values('"+sql_text(qp_code)+"','"+sql_text(qplink)+"','"+sql_text(exgfid)+"','"+sql_text(solnlink)+"','"+cnt+"','"+sql_text(kalnk)+"','"+sql_text(oqplink)+"','"+sql_text(vlink)+"') on conflict(qpcode) do nothing"; 
                System.out.println("Q=="+q);
                admin.
                non_select(q);

                // From here on, error_code holds the insert's own result, replacing the lookup's
                // value of 2.
                if(admin.log.error_code==101)
                {
                    JOptionPane.showMessageDialog(null,"No Internet: "+admin.log.error_code);return;
                }
                else if(admin.log.error_code != 0)
                {
                    JOptionPane.showMessageDialog(null,"Error  "+admin.log.error_code);return;
                } 
                else if(admin.log.error_code == 0)
                {                        
                    JOptionPane.showMessageDialog(null,"Question Paper Added Sucessfully  "+admin.log.error_code);   
                    // Refreshes the table through the Load Question Papers handler. Because the
                    // Q/P Code field still holds the new code, that handler narrows the table to
                    // this paper under the same exam selection.
                    jButton6.doClick();
                    return;
                } 
            } 
            // Reached when the lookup found the code or returned a code other than 0, 2 or 101.
            // Only the second case shows an error here.
            if(admin.log.error_code != 0)
            {
                JOptionPane.showMessageDialog(null,"Error  "+admin.log.error_code);return;
            } 
        }
        else
        {
            // Reached when the field was empty and the file dialog was cancelled, or when the
            // upload returned "NA".
            JOptionPane.showMessageDialog(null, "Online QP Not Uploaded In AWS");
            return;                            
        }
    }//GEN-LAST:event_jButton5ActionPerformed

    /**
     * Clears the table, then reloads the papers of the selected exam with the newest qpid first.
     * The load is narrowed to the code in the Q/P Code field when that field is not empty. The
     * table stays empty if no exam is chosen or the query fails.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton6ActionPerformed
        DefaultTableModel     model1     = (DefaultTableModel) jTable2.getModel();
        while(model1.getRowCount() > 0)
            model1.removeRow(0);
        
        String fltr="",exgfid="";
        int row            = jComboBox6.getSelectedIndex();
        if(row<=0)
        {
            JOptionPane.showMessageDialog(null, "Please Select Exam");
            return;
        }    
        exgfid            = exgfid_Lst.get(row-1).toString();
        
        String qp_code = jTextField3.getText().toString().trim();
        if(qp_code.isEmpty())
        {
            fltr = "";
        }
        else
        {
            fltr = " and qpcode ='"+sql_text(qp_code)+"' ";                    
        }
        
        // dmy picks which set of rows is shown. The add handler's duplicate check sees only the
        // '-1' set.
        String dmy ="-1";
        if(jCheckBox1.isSelected())
           dmy ="1";
        
        admin.glbObj.
        tlvStr2 = " select qpid,qpcode,date,qplnk,examid,solnlnk,tot_qns,keyanslnk,verified,oqplink,vlink from trueguide_examcenter.tqptable where examid = "+exgfid+" and dummy='"+dmy+"'  "+fltr+" order by qpid desc "; 
        System.out.println("admin.glbObj.tlvStr2=="+admin.glbObj.tlvStr2);
        admin.
        get_generic_ex("");

        if(admin.log.error_code==101)
        {
            JOptionPane.showMessageDialog(null,"No Internet: "+admin.log.error_code);return;
        }
        else if(admin.log.error_code == 2)
        {          
            JOptionPane.showMessageDialog(null,"No Data Found  "+admin.log.error_code);             
            return;
        } 
        else if(admin.log.error_code != 0)
        {
            JOptionPane.showMessageDialog(null,"Error  "+admin.log.error_code);return;
        } 
            
        // The lists are reassigned only after a successful query. On any failure above, the old
        // lists remain while the table is already empty.
        vlink_LST             = null;
        oqplink_lst           = null;
        verified_lst          = null;
        keyanslnk_lst         = null;
        solnlnk_lst           = null;
        examid_lst            = null;
        qplnk_lst             = null;
        date_lst              = null;
        qpcode_lst            = null;
        qpid_lst              = null;

        // Keys "1" to "11" follow the select order. examid under key "5" is kept in a list but not
        // shown in the table, and the report uses it to look up the exam name.
        qpid_lst                = (List) admin.glbObj.genMap.get("1");
        qpcode_lst              = (List) admin.glbObj.genMap.get("2");
        date_lst                = (List) admin.glbObj.genMap.get("3");
        qplnk_lst               = (List) admin.glbObj.genMap.get("4");
        examid_lst              = (List) admin.glbObj.genMap.get("5");
        solnlnk_lst             = (List) admin.glbObj.genMap.get("6");
        tot_qns_lst             = (List) admin.glbObj.genMap.get("7");
        keyanslnk_lst           = (List) admin.glbObj.genMap.get("8");
        verified_lst            = (List) admin.glbObj.genMap.get("9");
        oqplink_lst             = (List) admin.glbObj.genMap.get("10");
        vlink_LST               = (List) admin.glbObj.genMap.get("11");
                
        String vari = "";
                                
        // A verified value of "0" shows as Un-Varified, and any other value shows as Varified. The
        // table's column order differs from the select: the date goes to column 5, after the Q/P
        // and solution links.
        for(int i=0; i<qpid_lst.size(); i++)
        {                         
            String s = verified_lst.get(i).toString();
            if(s.equalsIgnoreCase("0"))
            {
                vari = "Un-Varified";
            }   
            else
                vari = "Varified";
            
            model1.addRow(new Object[]
            {
                (i+1),
                qpid_lst.get(i).toString(),            
                qpcode_lst.get(i).toString(),            
                qplnk_lst.get(i).toString(),            
                solnlnk_lst.get(i).toString(),            
                date_lst.get(i).toString(),            
                tot_qns_lst.get(i).toString(),            
                keyanslnk_lst.get(i).toString(),            
                vari,            
                oqplink_lst.get(i).toString(),            
                vlink_LST.get(i).toString()
            });
        }                                    
    }//GEN-LAST:event_jButton6ActionPerformed

    /**
     * Overwrites the links, count and video link of the paper in the selected row, found through
     * qpid_lst at the selected row index. The Q/P Code field is used only to check the key-answer
     * link; the stored code is never changed here.
     */
    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton7ActionPerformed
        int row1 = jTable2.getSelectedRow();
        if(row1<0)
        {
            JOptionPane.showMessageDialog(null, "Plese Select Question Paper");
            return; 
        }
        // This works because rows are added in list order and no sorter is installed, so view row
        // n is entry n of every list.
        String qpid = qpid_lst.get(row1).toString();
        String  qplink="",solnlink="",q="",count="";
        
        qplink            = jTextField2.getText().toString().trim();
        if(qplink.isEmpty())
        {
            JOptionPane.showMessageDialog(null, "Please Enter Q/P Link");
            return;
        }
        
        solnlink          = jTextField1.getText().toString().trim();
        if(solnlink.isEmpty())
        {
            JOptionPane.showMessageDialog(null, "Please Enter Solution Link");
            return;
        }

        count = jTextField6.getText().toString();
        if(count.isEmpty())
        {
            JOptionPane.showMessageDialog(null, "Please Enter Count");
            return;
        }
        int cnt = 0;
        try
        {
            cnt = Integer.parseInt(count);
        }
        catch(Exception e)
        {
            JOptionPane.showMessageDialog(null, "Count is not Number");
            return;
        }

        // The online link follows the same rule as in Add Question Paper: an empty field opens the
        // file dialog and uploads the chosen file, and "NA" or empty blocks the update.
        String oqplink              = "NA";
        oqplink = jTextField5.getText().toString().trim();
        if(oqplink.isEmpty()==true)
        {
            JFileChooser fileChooser                     = new JFileChooser();
            FileNameExtensionFilter filter               = new FileNameExtensionFilter("Excel File Templates of TrueGuide","xls","Excels");
            fileChooser.setFileFilter(filter);

            int returnVal = fileChooser.showOpenDialog(Exam_Center_QP_Creation.this);        
            // a cancelled dialog leaves the link empty and is reported below
            if(returnVal == JFileChooser.APPROVE_OPTION && fileChooser.getSelectedFile() != null)
            {
                String excelfile_path = fileChooser.getSelectedFile().getAbsolutePath();
                oqplink = upload_image_aws(excelfile_path);  
                jTextField5.setText(oqplink);
            }
        }
        if(oqplink.isEmpty()==false && oqplink.equalsIgnoreCase("NA")==false)
        {    
            String kalnk = jTextField7.getText().toString();
            if(kalnk.isEmpty())
            {
                JOptionPane.showMessageDialog(null, "Please Enter Key Answer Link");
                return;
            }
    
            String qp_code = jTextField3.getText().toString().trim();
            if(qp_code.isEmpty())
            {
                JOptionPane.showMessageDialog(null, "Please Enter Q/P Code");
                return;
            }

            String s = qp_code + ".xls";
            if(kalnk.contains(s)==false)
            {
                JOptionPane.showMessageDialog(null, "Please Key Answer Link is not Contain qpcode");
                return;            
            }   
            
            String vlink = jTextField8.getText().toString();
            if(vlink.isEmpty())
            {
                JOptionPane.showMessageDialog(null, "Please Enter Video Lecture Link");
                return;
            }
            
            // Every text value goes through sql_text, while cnt is an int and is written as plain
            // digits. The row is matched by its qpid alone.
            q = "update trueguide_examcenter.tqptable set qplnk='"+sql_text(qplink)+"',solnlnk='"+sql_text(solnlink)+"',tot_qns='"+cnt+"',keyanslnk='"+sql_text(kalnk)+"',oqplink='"+sql_text(oqplink)+"',vlink='"+sql_text(vlink)+"' where qpid='"+sql_text(qpid)+"' ";
            System.out.println("Q=="+q);
            admin.
            non_select(q);

            if(admin.log.error_code==101)
            {
                JOptionPane.showMessageDialog(null,"No Internet: "+admin.log.error_code);return;
            }
            else if(admin.log.error_code != 0)
            {
                JOptionPane.showMessageDialog(null,"Error  "+admin.log.error_code);return;
            } 
            else if(admin.log.error_code == 0)
            {                        
                JOptionPane.showMessageDialog(null,"Question Paper Updated Sucessfully  "+admin.log.error_code);                
                // The reload shows the changed values. With the Q/P Code field filled, it narrows
                // the table to that code.
                jButton6.doClick();
                return;
            } 
        }
        else
        {
            JOptionPane.showMessageDialog(null, "Online QP Not Uploaded In AWS");
            return;                            
        }
    }//GEN-LAST:event_jButton7ActionPerformed

    /**
     * Copies the clicked paper into the edit fields so that Update Links starts from the stored
     * values. Code and count come from the lists; the rest come from table columns 3, 4, 7, 9 and
     * 10, which hold the Q/P, solution, key-answer, online and video links.
     */
    private void jTable2MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable2MouseClicked
        int row  = jTable2.getSelectedRow();
        if(row<0)
            return;
        
        jTextField3.setText(qpcode_lst.get(row).toString());
        jTextField6.setText(tot_qns_lst.get(row).toString());
        jTextField1.setText(jTable2.getValueAt(row, 4).toString());
        jTextField2.setText(jTable2.getValueAt(row, 3).toString());
        jTextField7.setText(jTable2.getValueAt(row, 7).toString());
        jTextField5.setText(jTable2.getValueAt(row, 9).toString());
        jTextField8.setText(jTable2.getValueAt(row, 10).toString());
    }//GEN-LAST:event_jTable2MouseClicked

    /**
     * Runs the same load as Load Question Papers, except that the exam is optional and the Q/P
     * Code field is ignored. With the placeholder selected, it lists the papers of every exam in
     * the chosen dummy set.
     */
    private void jButton8ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton8ActionPerformed
        DefaultTableModel     model1     = (DefaultTableModel) jTable2.getModel();
        while(model1.getRowCount() > 0)
            model1.removeRow(0);
        
        String fltr="",exgfid="";
        int row            = jComboBox6.getSelectedIndex();
        if(row<=0)
        {
            fltr = "";
        }    
        else
        {
            exgfid            = exgfid_Lst.get(row-1).toString();
            fltr = " and examid = '"+exgfid+"'";                    
        }
        
        String dmy ="-1";
        if(jCheckBox1.isSelected())
           dmy ="1";
        
        admin.glbObj.
        tlvStr2 = " select qpid,qpcode,date,qplnk,examid,solnlnk,tot_qns,keyanslnk,verified,oqplink,vlink from trueguide_examcenter.tqptable  where dummy='"+dmy+"' "+fltr+" order by qpid desc"; 
        System.out.println("admin.glbObj.tlvStr2=="+admin.glbObj.tlvStr2);
        admin.
        get_generic_ex("");

        if(admin.log.error_code==101)
        {
            JOptionPane.showMessageDialog(null,"No Internet: "+admin.log.error_code);return;
        }
        else if(admin.log.error_code == 2)
        {          
            JOptionPane.showMessageDialog(null,"No Data Found  "+admin.log.error_code);             
            return;
        } 
        else if(admin.log.error_code != 0)
        {
            JOptionPane.showMessageDialog(null,"Error  "+admin.log.error_code);return;
        } 
            
        vlink_LST             = null;
        oqplink_lst           = null;
        verified_lst          = null;
        keyanslnk_lst         = null;
        solnlnk_lst           = null;
        examid_lst            = null;
        qplnk_lst             = null;
        date_lst              = null;
        qpcode_lst            = null;
        qpid_lst              = null;

        qpid_lst                = (List) admin.glbObj.genMap.get("1");
        qpcode_lst              = (List) admin.glbObj.genMap.get("2");
        date_lst                = (List) admin.glbObj.genMap.get("3");
        qplnk_lst               = (List) admin.glbObj.genMap.get("4");
        examid_lst              = (List) admin.glbObj.genMap.get("5");
        solnlnk_lst             = (List) admin.glbObj.genMap.get("6");
        tot_qns_lst             = (List) admin.glbObj.genMap.get("7");
        keyanslnk_lst           = (List) admin.glbObj.genMap.get("8");
        verified_lst            = (List) admin.glbObj.genMap.get("9");
        oqplink_lst             = (List) admin.glbObj.genMap.get("10");
        vlink_LST               = (List) admin.glbObj.genMap.get("11");
                
        String vari = "";
                                
        for(int i=0; i<qpid_lst.size(); i++)
        {                         
            String s = verified_lst.get(i).toString();
            if(s.equalsIgnoreCase("0"))
            {
                vari = "Un-Varified";
            }   
            else
                vari = "Varified";
            
            model1.addRow(new Object[]
            {
                (i+1),
                qpid_lst.get(i).toString(),            
                qpcode_lst.get(i).toString(),            
                qplnk_lst.get(i).toString(),            
                solnlnk_lst.get(i).toString(),            
                date_lst.get(i).toString(),            
                tot_qns_lst.get(i).toString(),            
                keyanslnk_lst.get(i).toString(),            
                vari,            
                oqplink_lst.get(i).toString(),            
                vlink_LST.get(i).toString()
            });
        }                                   
    }//GEN-LAST:event_jButton8ActionPerformed

    /**
     * Marks every selected paper as verified. It joins one update per row into a single string and
     * sends it in one non_select call; for example, rows 0 and 2 give two statements separated by
     * "; ". The table is not reloaded, so its Varification column shows the old value until the
     * next load.
     */
    private void jButton16ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton16ActionPerformed
        String q = "";
        int []selectedRows = jTable2.getSelectedRows(); 
        
        if(selectedRows.length<=0)
        {
            JOptionPane.showMessageDialog(null, "Please Select Sheets");
            return;
        }  
        
        for(int i=0; i<selectedRows.length; i++)
        {
            String qpid = qpid_lst.get(selectedRows[i]).toString();
            
            q = q + "update trueguide_examcenter.tqptable set verified='1' where qpid='"+qpid+"'; " ;
        }
        // An empty selection returns above, so q always holds at least one statement at this
        // point.
        admin.
        non_select(q);

        if(admin.log.error_code==101)
        {
            JOptionPane.showMessageDialog(null,"No Internet: "+admin.log.error_code);return;
        }
        else if(admin.log.error_code != 0)
        {
            JOptionPane.showMessageDialog(null,"Error  "+admin.log.error_code);return;
        } 
        else if(admin.log.error_code == 0)
        {                        
            JOptionPane.showMessageDialog(null,"Varified Sucessfully "+admin.log.error_code); 
            return;            
        } 
    }//GEN-LAST:event_jButton16ActionPerformed

    /**
     * Builds the same batch as Verify QP but sets verified to '0'. It reuses the same success
     * message text, and it also leaves the table unchanged until the next load.
     */
    private void jButton15ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton15ActionPerformed
        String q = "";
        int []selectedRows = jTable2.getSelectedRows(); 
        
        if(selectedRows.length<=0)
        {
            JOptionPane.showMessageDialog(null, "Please Select Sheets");
            return;
        }  
        
        for(int i=0; i<selectedRows.length; i++)
        {
            String qpid = qpid_lst.get(selectedRows[i]).toString();
            
            q = q + "update trueguide_examcenter.tqptable set verified='0' where qpid='"+qpid+"'; " ;
        }
        admin.
        non_select(q);

        if(admin.log.error_code==101)
        {
            JOptionPane.showMessageDialog(null,"No Internet: "+admin.log.error_code);return;
        }
        else if(admin.log.error_code != 0)
        {
            JOptionPane.showMessageDialog(null,"Error  "+admin.log.error_code);return;
        } 
        else if(admin.log.error_code == 0)
        {                        
            JOptionPane.showMessageDialog(null,"Varified Sucessfully "+admin.log.error_code); 
            return;            
        } 
    }//GEN-LAST:event_jButton15ActionPerformed

    /**
     * Builds an HTML page listing each loaded paper with its exam name, links marked Added or NA,
     * online paper count and verified state. createReport writes the page as
     * Question_Paper_Count.html under ./COReports, and HtmlEditorKitTest then opens it.
     */
    private void jButton9ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton9ActionPerformed
       // The list of all papers is reloaded first so the report matches the current exam filter.
       // If that load fails, no report is built.
       jButton8.doClick();
       if(admin.log.error_code != 0)
           return;

       // Everything sits inside a div with id content, which the embedded save script converts to
       // a portrait A4 PDF. The PDF is named after the page file with .html removed, so here it is
       // Question_Paper_Count.pdf.
       String tableStr = "<div id=\"content\">\n" +
       "<script src=\"https://rawgit.com/eKoopmans/html2pdf/master/dist/html2pdf.bundle.js\"></script>\n" +
       "\n";
       tableStr += "\n" +
       "     \n" +
       "\n" +
       "    <!-- Button to trigger PDF creation and download -->\n" +
       "    <button onclick=\"saveAsPDF()\">Save as PDF</button>\n" +
       "\n" +
       "    <script>\n" +
       "        function saveAsPDF() {\n" +
       "            // Ensure html2pdf is available in this scope\n" +
       "            if (typeof html2pdf !== 'undefined') {\n" +
       "                // Get the element that you want to convert to PDF\n" +
       "                const content = document.getElementById('content');\n" +
           " const currentFilename = window.location.pathname.split('/').pop().replace('.html', '');\n" +
           "                // Configuration for html2pdf\n" +
           "                const options = {\n" +
           "                    margin: 10,\n" +
           "                    filename: `${currentFilename}.pdf`,\n" +
               "                    image: { type: 'jpeg', quality: 0.98 },\n" +
               "                    html2canvas: { scale: 2 },\n" +
               "                    jsPDF: { unit: 'mm', format: 'a4', orientation: 'portrait' }\n" +
               "                };\n" +
               "\n" +
               "                // Use html2pdf to create and save the PDF\n" +
               "                html2pdf().from(content).set(options).save();\n" +
               "            } else {\n" +
               "                console.error('html2pdf is not defined. Make sure the library is loaded.');\n" +
               "            }\n" +
                "        }\n" +
               "    </script>" ;

           tableStr += "<table align=\"center\"  style=\"width:75%\" border=\"1\">\n";
           tableStr += "<tr><th colspan=\"12\"><center>Question Paper Count Report</center></th></tr>";
           tableStr += "<tr><th>Sl No</th><th>EXAM</th><th>QP_ID</th><th>QP_CODE</th><th>QP_LINK</th><th>SOL_LINKS</th><th>KEY_ANS</th><th>O_QP_Cnt</th><th>VERIFIED</th></tr>\n";
           
           int cc = 0,sol_lnk_cnt = 0;
           String vari = "";
           String Exam = "";
           String Qplnk = "";
           String sollnk = "";
           // Rows follow the lists from the reload, newest qpid first, and cc is the 1-based row
           // number printed in the first cell.
           for(int j=0; j<qpid_lst.size(); j++)
           {
               cc++;               
               
               // A link equal to "NA" in any letter case prints as NA, and any other value prints
               // as Added, hyperlinked to the stored link.
               String sol = solnlnk_lst.get(j).toString();                      
               if(sol.equalsIgnoreCase("NA"))
               {
                   sollnk = "NA";
               }
               else
               {
                   sollnk = "Added";
               }               
               
               String s0 = qplnk_lst.get(j).toString();
               if(s0.equalsIgnoreCase("NA"))
               {
                   Qplnk = "NA";
               }   
               else
                   Qplnk = "Added";
               
               String s = verified_lst.get(j).toString();
               if(s.equalsIgnoreCase("0"))
               {
                   vari = "Un-Verified";
               }   
               else
                   vari = "Verified";
               
               // The exam name is found by position in the exam list loaded when the window
               // opened. An exam id missing from that list, such as one added since the list was
               // loaded, prints as NA.
               String exmid = examid_lst.get(j).toString();
               int index = exgfid_Lst.indexOf(exmid);
               if(index<0)               
               {
                   Exam = "NA";
               }   
               else
                   Exam = examname_Lst.get(index).toString();
               
               // online question paper links are stored joined by "<>"
               int Online_QP_Cnt = 0;
               // "NA" in any letter case counts as zero online papers.
               String oqp = oqplink_lst.get(j).toString();                      
               if(oqp.equalsIgnoreCase("NA"))
               {
                   Online_QP_Cnt = 0;
               }
               else
               {
                   // For example, "a<>b<>c" gives 3 and a single link without the separator gives
                   // 1. An empty string also gives 1, because split returns one empty element.
                   String[]slit = oqp.split("<>");
                   Online_QP_Cnt = slit.length;
               }               
               
               // Only the QP and solution cells are hyperlinks. The key-answer link is printed as
               // plain text, and the online papers appear only as a count.
               tableStr += "<tr><td>"+cc+"</td><td>"+Exam+"</td><td>"+qpid_lst.get(j).toString()+"</td><td>"+qpcode_lst.get(j).toString()+"</td><td><a href=\""+s0+"\">"+Qplnk+"</a></td><td><a href=\""+sol+"\">"+sollnk+"</td><td>"+keyanslnk_lst.get(j).toString()+"</td><td>"+Online_QP_Cnt+"</td><td>"+vari+"</td></tr>";
           }
           
           tableStr +="</table>"; 
           tableStr += "</div>";
           String fileName        = "Question_Paper_Count.html";
           // The same folder and file name are joined again below to open the page after it has
           // been written.
           admin.glbObj.filepath = "./COReports";

           admin.createReport(tableStr, fileName);

           try
           { 
               new HtmlEditorKitTest(admin.glbObj.filepath+"/"+fileName);           
           }
           catch (URISyntaxException ex)
           {
               // A failure to open the page is only logged; the report has already been passed to
               // createReport by then.
               Logger.getLogger(Exam_Center_QP_Creation.class.getName()).log(Level.SEVERE, null, ex);
           }  
    }//GEN-LAST:event_jButton9ActionPerformed

    /**
     * Deletes the paper in the selected row by its qpid, then reloads through Load Question
     * Papers. That reload needs an exam selected; otherwise it shows its Please Select Exam
     * message and leaves the table empty.
     */
    private void jLabel2MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel2MouseClicked
        int row1 = jTable2.getSelectedRow();
        if(row1<0)
        {
            JOptionPane.showMessageDialog(null, "Plese Select Question Paper");
            return; 
        }
        String qpid = qpid_lst.get(row1).toString();
        String q = "delete from trueguide_examcenter.tqptable where qpid='"+qpid+"' ";
        System.out.println("Q=="+q);
        admin.
        non_select(q);

        if(admin.log.error_code==101)
        {
            JOptionPane.showMessageDialog(null,"No Internet: "+admin.log.error_code);return;
        }
        else if(admin.log.error_code != 0)
        {
            JOptionPane.showMessageDialog(null,"Error  "+admin.log.error_code);return;
        } 
        else if(admin.log.error_code == 0)
        {                        
            JOptionPane.showMessageDialog(null,"Question Deleted Sucessfully  "+admin.log.error_code);                
            jButton6.doClick();
            return;
        }         
    }//GEN-LAST:event_jLabel2MouseClicked

    /**
     * Choosing a real exam loads its papers through Load All Question Papers. Returning to the
     * placeholder, or the reset done by Load Exam, does nothing because the index is then 0 or
     * less.
     */
    private void jComboBox6ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_jComboBox6ItemStateChanged
        if(jComboBox6.getSelectedIndex()<=0)
            return;
        
        jButton8.doClick();
    }//GEN-LAST:event_jComboBox6ItemStateChanged

        /**
         * Called once from the constructor, before do_translate runs.
         */
        private void populate_lang_map() {
        /*clears the language translation maps*/

        TGAdminGlobal.langObj.clear();
        TGAdminGlobal.langObjType.clear();
    }
    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel.
         */
        try {
            // Nimbus is used if it is installed. Any failure is logged, and the default look and
            // feel stays.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } 
        catch (ClassNotFoundException ex) 
        {
            java.util.logging.Logger.getLogger(Exam_Center_QP_Creation.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        catch (InstantiationException ex) 
        {
            java.util.logging.Logger.getLogger(Exam_Center_QP_Creation.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        catch (IllegalAccessException ex) 
        {
            java.util.logging.Logger.getLogger(Exam_Center_QP_Creation.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        catch (javax.swing.UnsupportedLookAndFeelException ex) 
        {
            java.util.logging.Logger.getLogger(Exam_Center_QP_Creation.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
           // The frame is built on the event dispatch thread. Its constructor loads the exam list,
           // so the first query also runs on that thread.
           public void run() {
               new Exam_Center_QP_Creation().setVisible(true
                       );
           }
       });
    }

    /**
     * Checks six tables in turn for any row of the student. A lookup that returns error code 0
     * means a row exists and returns false at once. Any other code moves on to the next table, and
     * true is returned only after all six lookups end without code 0.
     */
    private boolean isDeletable( String studid )
    {                
        boolean r = true;
        admin.glbObj.
        tlvStr2   = "select studid from trueguide.tstudmarkstbl where studid='"+studid+"'";
                                       
        admin.
        get_generic_ex("");

        if( admin.log.error_code == 0 )
            return false;
        
        admin.glbObj.
        tlvStr2   = "select studid from trueguide.tstudfeestranstbl where studid='"+studid+"' and del='0'";
                                       
        admin.
        get_generic_ex("");

        if( admin.log.error_code == 0 )
            return false;

        admin.glbObj.
        tlvStr2   = "select studid from trueguide.tattendencetbl where studid='"+studid+"'";
                                       
        admin.
        get_generic_ex("");

        if( admin.log.error_code == 0 )
            return false;

        admin.glbObj.
        tlvStr2   = "select studid from trueguide.onlineexamanstbl where studid='"+studid+"'";
                                       
        admin.
        get_generic_ex("");
            
        if( admin.log.error_code == 0 )
            return false;
            
        admin.glbObj.
        tlvStr2   = "select studid from trueguide.tliveconfstudattendtbl where studid='"+studid+"'";
                                       
        admin.
        get_generic_ex("");

        if( admin.log.error_code == 0 )
            return false;
            
        admin.glbObj.
        tlvStr2   = "select studid from trueguide.tconsoleattendencetbl where studid='"+studid+"'";
                                       
        admin.
        get_generic_ex("");
        
        if( admin.log.error_code == 0 )
            return false;
            
        return true;
    }

    /**
     * Deletes the student's rows from seven tables in a fixed order. Error code 101 stops the
     * sequence and returns false, leaving the earlier deletes in place. Any other error is reset
     * to 0, so the next delete still runs and the caller later sees 0.
     */
    private boolean ForcedDelete( String studid )
    {                
        boolean r       = true;
        String  query   = "";
        
        query           = "delete from trueguide.tstudmarkstbl where studid='"+studid+"'";
        admin.
        non_select(query);
        // Only code 101 stops the sequence; every other failure is cleared and the method
        // continues to the next table.
        if( admin.log.error_code == 101)
            return false;
        else if( admin.log.error_code != 0 )
            admin.log.error_code = 0;

        query           = "delete from trueguide.tstudfeestranstbl where studid='"+studid+"'";
        admin.
        non_select(query);
        if( admin.log.error_code == 101)
            return false;
        else if( admin.log.error_code != 0 )
            admin.log.error_code = 0;

       query           = "delete from trueguide.tinstincmliabilitytbl where studid='"+studid+"'";
        admin.
        non_select(query);
        if( admin.log.error_code == 101)
            return false;
        else if( admin.log.error_code != 0 )
            admin.log.error_code = 0;
        
        query           = "delete from trueguide.tattendencetbl where studid='"+studid+"'";
        admin.
        non_select(query);
        if( admin.log.error_code == 101)
            return false;
        else if( admin.log.error_code != 0 )
            admin.log.error_code = 0;

        query           = "delete from trueguide.onlineexamanstbl where studid='"+studid+"'";
        admin.
        non_select(query);
        if( admin.log.error_code == 101)
            return false;
        else if( admin.log.error_code != 0 )
            admin.log.error_code = 0;

        query           = "delete from trueguide.tliveconfstudattendtbl where studid='"+studid+"'";
        admin.
        non_select(query);
        if( admin.log.error_code == 101)
            return false;
        else if( admin.log.error_code != 0 )
            admin.log.error_code = 0;
        
        query           = "delete from trueguide.tconsoleattendencetbl where studid='"+studid+"'";
        admin.
        non_select(query);
        if( admin.log.error_code == 101)
            return false;
        else if( admin.log.error_code != 0 )
            admin.log.error_code = 0;

                
        return true;
    }

    /**
     * Deletes from five of the seven tables, leaving the fee transaction and liability tables
     * untouched. It resets every error code to 0 and returns true in every case.
     */
    private boolean ForcedDelete_2( String studid )
    {                
        boolean r       = true;
        String  query   = "";
        
        query           = "delete from trueguide.tstudmarkstbl where studid='"+studid+"'";
        admin.
        non_select(query);
        if( admin.log.error_code!= 0)
            admin.log.error_code = 0;
        
        query           = "delete from trueguide.tattendencetbl where studid='"+studid+"'";
        admin.
        non_select(query);
        if( admin.log.error_code!= 0)
            admin.log.error_code = 0;

        query           = "delete from trueguide.onlineexamanstbl where studid='"+studid+"'";
        admin.
        non_select(query);
        if( admin.log.error_code!= 0)
            admin.log.error_code = 0;
        
        query           = "delete from trueguide.tliveconfstudattendtbl where studid='"+studid+"'";
        admin.
        non_select(query);
        if( admin.log.error_code!= 0)
            admin.log.error_code = 0;
        
        query           = "delete from trueguide.tconsoleattendencetbl where studid='"+studid+"'";
        admin.
        non_select(query);
        if( admin.log.error_code!= 0)
            admin.log.error_code = 0;

        return true;
    }

    /**
     * Empties the shared student lists and the query text in admin.glbObj; the back arrow calls it
     * before the next screen opens. Each list must already exist, since clear is called on it
     * directly.
     */
    private void clear_value()
    {
        admin.glbObj.studids_lst
        .clear();
        admin.glbObj.remarks_lst
        .clear();        
        admin.glbObj.stud_userids_lst
        .clear();        
        admin.glbObj.stud_secdesc_classwise_lst
        .clear();        
        admin.glbObj.stud_rollno_lst
        .clear();        
        admin.glbObj.stud_status_lst
        .clear();        
        admin.glbObj.adm_status
        .clear();        
        admin.glbObj.afps_lst
        .clear();        
        admin.glbObj.username_lst
        .clear();        
        admin.glbObj.mobno_lst
        .clear();        
        admin.glbObj.adhar_lst
        .clear();        
        admin.glbObj.pwd_lst
        .clear();        
        admin.glbObj.contact_no_lst
        .clear();        
        admin.glbObj.stud_addrs_lst
        .clear();        
        admin.glbObj.dob_lst
        .clear();        
        admin.glbObj.mother_name_lst
        .clear();        
        admin.glbObj.stud_adm_no_lst
        .clear();        
        admin.glbObj.stud_sts_no_lst
        .clear();        
        admin.glbObj.stud_usn_no_lst
        .clear();        
        admin.glbObj.father_name_lst
        .clear();        
        admin.glbObj.father_contact
        .clear();       
        admin.glbObj.mother_contact
        .clear();        
        admin.glbObj.stud_caste_lst
        .clear();        
        admin.glbObj.stud_income_lst
        .clear();        
        admin.glbObj.stud_lastschl_lst
        .clear();        
        admin.glbObj.adm_date_lst
        .clear();        
        admin.glbObj.tlvStr2
                         ="";
        admin.glbObj.usr_lst
        .clear();        
        admin.glbObj.adm_date_lst
        .clear();        
        admin.glbObj.quota_lst
        .clear();        
        admin.glbObj.prevschname_lst
        .clear();        
    }
    
    /**
     * Removes every occurrence of each listed character; for example, "a_b@c" becomes "abc".
     * String.replace matches literal text, so the last three calls remove a backslash followed by
     * ?, $ or +.
     */
    public String replaceSpecial( String input )
    {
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
     * For example, "it's<tab>ok" becomes "itsok": the tab is below 32 and the quote is dropped.
     * Letters outside ASCII, such as accented ones, are removed as well.
     */
    private String clean_string( String sname )
    {
        int ln                  = sname.length();
        
        StringBuilder builder   = new StringBuilder();
        
        // keep printable ASCII except single quote and backtick
        for(int i=0; i<ln; i++)
        {
            char ch = sname.charAt(i);
        
            if ( ch >= 32 && ch <= 126 && ch!='\'' && ch!='`')        
                builder.append(ch);
        }
 
        return builder.toString();
        
    }

    /**
     * Doubles each single quote so the value can sit inside a quoted SQL literal; for example, Q'1
     * becomes Q''1. A null value would throw, and callers pass field text or list entries
     * converted with toString.
     */
    private String sql_text( String value )
    {
        return value.replace("'", "''");
    }

    // Variables declaration
    private javax.swing.JButton jButton15;
    private javax.swing.JButton jButton16;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    private javax.swing.JButton jButton7;
    private javax.swing.JButton jButton8;
    private javax.swing.JButton jButton9;
    private javax.swing.JCheckBox jCheckBox1;
    private javax.swing.JComboBox<String> jComboBox6;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel61;
    private javax.swing.JLabel jLabel62;
    private javax.swing.JLabel jLabel64;
    private javax.swing.JLabel jLabel65;
    private javax.swing.JLabel jLabel66;
    private javax.swing.JLabel jLabel67;
    private javax.swing.JLabel jLabel68;
    private javax.swing.JLabel jLabel69;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JSeparator jSeparator2;
    private javax.swing.JTable jTable2;
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTextField jTextField2;
    private javax.swing.JTextField jTextField3;
    private javax.swing.JTextField jTextField5;
    private javax.swing.JTextField jTextField6;
    private javax.swing.JTextField jTextField7;
    private javax.swing.JTextField jTextField8;
    // End of variables declaration
    
}
