/*
 * Lists exam-center students who scored above a typed threshold in a chosen exam, and builds HTML
 * reports from them. The main-unit combo fills the sub-unit combo from a global map, Load Exams
 * fills the exam combo, and Load Student Marks fills the table and RepMap with each student's best
 * score. The list report reads RepMap. The performance report takes the selected table rows plus
 * the class and subject combos, lists every exam per student with ranks from getRank, getRank1 and
 * get_rank_number, and adds charts. Every query runs through the shared admin object, whose query
 * string, result map and error code each call overwrites, so results are read right after their
 * own call.
 */
package ralvelin;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.net.URISyntaxException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import tgadminlibv2.TGAdminGlobal;
import tgadminlibv2.TGAdminLib;

public class Exam_Center_Student_Performance extends javax.swing.JFrame {

    /**
     * Shared with the login screen. Each query here sets glbObj.tlvStr2, calls get_generic_ex,
     * checks log.error_code (101 is treated as no connection, 2 as no rows, any other non-zero as
     * failure), then reads result columns from glbObj.genMap under keys "1", "2", … in select-list
     * order.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;

    List ESID_Lst2 = null;
List ExamCenter_lst2 = null;

    List usrid_Listt = null;
    List usrname_Listt = null;
    List mobno_Listt = null;
    List perc_Listt = null;
    
    
    
    /**
     * Filled by get_urls from the first row of tpathtbl; they stay empty strings until that runs.
     */
    String up_url = "";
    String down_url = "";
    String base_url = "";

    /**
     * Filled by Load Class as parallel lists: entry i belongs to class combo index i+1, because
     * index 0 is the placeholder.
     */
    List Class_id_Lst = null;
    List Class_name_Lst = null;
    List qpid_lst = null;
    List qpcode_lst = null;
    List date_lst = null;
    List qplnk_lst = null;
    List examid_lst = null;
    List solnlnk_lst = null;
    List qpid_lst2 = null;
    List exshedid_lst2 = null;
    List exgfid_lst2 = null;
    List examname_lst2 = null;
    List ecid_lst2 = null;
    List examcenter_lst2 = null;
    List exmdate_lst2 = null;
    List stime_lst2 = null;
    List etime_lst2 = null;
    List tot_mrks_lst2 = null;
    List pass_mrks_lst2 = null;
    List Tag_id_Lst = null;
    List Tag_name_Lst = null;
    List ESID_Lst1 = null;
    List ExamCenter_lst1 = null;
    List instid_lst = null;
    List instname_lst = null;
    
    UploadToServer objj = new UploadToServer();
    
    /**
     * Filled by Load Subject; the performance report reads subid_Lstt at the subject combo index
     * minus one.
     */
    List subid_Lstt = null;
    List subject_Lstt = null;
    List htmllnk_lst = null;
    List  mobno_lst = null;
    List id_lst = null;
    List usrid_lst = null;
    List usrname_lst = null;
    List exam_lst = null;
    List center_lst = null;
    List pos_mrks_lst = null;
    List neg_mrks_lst = null;
    List obt_mrks_lst = null;
    List obt_perc_lst = null;
    List pos_que_cnt_lst = null;
    List neg_que_cnt_lst = null;
    List att_que_cnt_lst = null;
    List unatt_que_cnt_lst = null;
    List examshedid_lst = null;
    List instid_lst1 = null;
    List instname_lst1 = null;
    /**
     * Filled by Load Exams as parallel lists; exgfid_Lst at i is the exam id used by Load Student
     * Marks for exam combo index i+1.
     */
    List exgfid_Lst = null;
    List sheetid_Lst = null;
    List examname_Lst = null;
    List formlnk_Lst = null;
    public boolean class_wise_search = false;
    public boolean sec_wise_search = false;

    private HtmlEditorKitTest htmlPane;
    int UPLOAD = 0;
    int UPLOAD1 = 0;
    int Best_stud = 0;

    /**
     * Result columns of the per-student exam query in the performance report, replaced for each
     * selected student in turn.
     */
    List id_LSTT = null;

    List exam_LSTT = null;
    List center_LSTT = null;
    List pos_mrks_LSTT = null;
    List neg_mrks_LSTT = null;
    List obt_mrks_LSTT = null;
    List obt_perc_LSTT = null;
    List pos_que_cnt_LSTT = null;
    List neg_que_cnt_LSTT = null;
    List att_que_cnt_LSTT = null;
    List unatt_que_cnt_LSTT = null;
    List examshedid_LSTT = null;
    List instid_LSTT = null;
    List instname_LSTT = null;

    List exmdate_LSTT = null;

    TreeMap<String, Omr_Obj> RankMAp = new TreeMap<>();

    /**
     * Only incremented, five times per student in the performance report, and kept across clicks,
     * so every chart div id and draw-function name in one report file differs from all others.
     */
    int chartCounter = 1;

    public List paret_stud_usrid_lst = null;

    public boolean parent_search = false;

    List ESID_Lst = null;
List ExamCenter_lst = null;

    Map<String, StudObj> StudMap = new TreeMap<>();
    Map<String, StudObj> StudComMap = new TreeMap<>();

    /**
     * Set together by the main-unit handler from a LinkedUnitsObj; entry i matches sub-unit combo
     * index i+1.
     */
    public List linked_instid_lst = null;
    public List linked_instname_lst = null;
    public List linked_inst_cid_lst = null;
    public List linked_inst_stud_view_lst = null;

    private New_Bulk_add_Journal_to_other_income_heads bind_journal;
    private New_Bulk_Bind_Route_Stops_To_Students bind_stops;
    public List mapped_head_lst = null;
    public List mapped_colum_lst = null;
    public List mapped_htype_lst = null;
    public List mapped_instid_lst = null;

    List exshedid_lst1 = null;
    List exgfid_lst1 = null;
    List examname_lst1 = null;
    List ecid_lst1 = null;
    List examcenter_lst1 = null;
    List exmdate_lst1 = null;
    List stime_lst1 = null;
    List etime_lst1 = null;
    List tot_mrks_lst1 = null;
    List pass_mrks_lst1 = null;

    public String stud_view_cur = "";

    public Map<String, List> vals = new HashMap<>();

    public DateFormat tdf = new SimpleDateFormat("yyyy-MM-dd");

    private int stud_act = 0, stud_inact = 0, stud_fail = 0, stud_pass = 0, stud_prom = 0, stud_demo = 0,
            stud_bloc = 0, stud_readdm = 0, stud_enroll = 0;

    String set_allow_student_details_edit = "";

    String classid_promote = "";
    String batchid_promote = "";
    boolean left_logo = true;
    boolean right_logo = true;

    /**
     * Maps "usrid-usrname-mobno-instid" to that student's best score as text. As a TreeMap it
     * yields keys in text order, so usrid "10" comes before "9". Load Student Marks fills it and
     * the list report reads it, so the report always reflects the last load.
     */
    Map<String, String> RepMap = new TreeMap<>();

    /**
     * Creates new form Exam_Center_Student_Performance
     */
    public Exam_Center_Student_Performance() {
        // Components must exist before the sizing and combo work below touches them.
        initComponents();
        Toolkit toolkit = Toolkit.getDefaultToolkit();

        Dimension dim = toolkit.getScreenSize();
        pack();

        // After packing, the frame is stretched to the screen size and then maximized.
        setSize(dim.width, dim.height);
        setExtendedState(JFrame.MAXIMIZED_BOTH);

        // The window close button does nothing; leaving this screen goes through the back-arrow
        // handler, which clears shared state first.
        setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        setLocationRelativeTo(null);

        admin.glbObj.oby_rollno = false;
        admin.glbObj.oby_aplha = false;
        admin.glbObj.manage_detaine_classes = false;
        admin.glbObj.latest_detained_classes = false;

        admin.glbObj.stud_control_panel = true;
        admin.glbObj.visible = true;

        // Adding "Select" to the emptied combo makes it the selection and fires
        // jComboBox10ActionPerformed with index 0, which resets the sub-unit combo.
        jComboBox10.removeAllItems();

        jComboBox10.addItem("Select");

        // Names are added in the order of non_academic_inst_name_lst, which is indexed in step
        // with the id list.
        if (admin.glbObj.non_academic_instid_lst != null) {
            for (int x = 0; x < admin.glbObj.non_academic_instid_lst.size(); x++) {
                jComboBox10.addItem(admin.glbObj.non_academic_inst_name_lst.get(x).toString());
            }
        }
        if (admin.glbObj.non_academic_instid_lst != null) {
            // The +1 skips the placeholder, so monther_unit_ind 0 selects entry 1. That selection
            // fires jComboBox10ActionPerformed, which fills the linked lists and the sub-unit
            // combo. The combo is then locked to that unit.
            jComboBox10.setSelectedIndex(admin.glbObj.monther_unit_ind + 1);
            jComboBox10.setEnabled(false);
        } else {
            jComboBox10.setSelectedIndex(0);
            jComboBox10.setEnabled(false);

        }

        // This check relies on the lists that the main-unit handler just filled; a single linked
        // institution is picked and locked at once.
        if (linked_instid_lst != null) {
            if (linked_instid_lst.size() == 1) {
                jComboBox9.setSelectedIndex(1);
                jComboBox9.setEnabled(false);

            } else {
                jComboBox9.setSelectedIndex(0);
            }
        } else {
            jComboBox9.setSelectedIndex(0);
        }

        // Restores the sub-unit chosen earlier in the session, which jComboBox9ActionPerformed
        // saved. It overrides the choice made just above.
        if (admin.glbObj.inst_combo != -1) {
            jComboBox9.setSelectedIndex(admin.glbObj.inst_combo);
        }
        // A default blood-group list is set up only while the global list is still null, so a list
        // built elsewhere is kept.
        if (admin.glbObj.pbgroup_lst == null) {
            admin.glbObj.pbgroup_lst = new ArrayList<>();
            admin.glbObj.pbgroup_lst.add("A+");
            admin.glbObj.pbgroup_lst.add("A-");
            admin.glbObj.pbgroup_lst.add("B-");
            admin.glbObj.pbgroup_lst.add("B+");
            admin.glbObj.pbgroup_lst.add("AB+");
            admin.glbObj.pbgroup_lst.add("AB-");
            admin.glbObj.pbgroup_lst.add("O+");
            admin.glbObj.pbgroup_lst.add("O-");

        }

        // The screen id is set and this frame's widgets are registered before do_translate runs,
        // so translation applies to them.
        TGAdminGlobal.screenid = 21;
        populate_lang_map();
        admin.do_translate();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jScrollPane2 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jComboBox9 = new javax.swing.JComboBox<>();
        jComboBox10 = new javax.swing.JComboBox<>();
        jLabel60 = new javax.swing.JLabel();
        jSeparator1 = new javax.swing.JSeparator();
        jButton3 = new javax.swing.JButton();
        jLabel61 = new javax.swing.JLabel();
        jSeparator2 = new javax.swing.JSeparator();
        jButton1 = new javax.swing.JButton();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jLabel62 = new javax.swing.JLabel();
        jComboBox5 = new javax.swing.JComboBox<>();
        jTextField1 = new javax.swing.JTextField();
        jLabel66 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jButton2 = new javax.swing.JButton();
        jButton11 = new javax.swing.JButton();
        jComboBox2 = new javax.swing.JComboBox<>();
        jButton13 = new javax.swing.JButton();
        jComboBox1 = new javax.swing.JComboBox<>();
        jCheckBox1 = new javax.swing.JCheckBox();

        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(153, 153, 255));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // Back arrow; its click handler returns to the exam-center screen.
        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 60, 50));

        jComboBox9.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jComboBox9.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select" }));
        // Selecting a sub-unit records its index and student-view flag.
        jComboBox9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox9ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox9, new org.netbeans.lib.awtextra.AbsoluteConstraints(680, 60, 600, 30));

        jComboBox10.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jComboBox10.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select" }));
        // Selecting a main unit loads its linked sub-units and builds the institution filter.
        jComboBox10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox10ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox10, new org.netbeans.lib.awtextra.AbsoluteConstraints(90, 60, 500, 30));

        jLabel60.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel60.setForeground(new java.awt.Color(255, 255, 255));
        jLabel60.setText("Sub Unit:");
        jPanel1.add(jLabel60, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, 60, 70, 30));
        jPanel1.add(jSeparator1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 92, 1360, -1));

        jButton3.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jButton3.setText("Load Exams");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 100, -1, 30));

        jLabel61.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel61.setForeground(new java.awt.Color(255, 255, 255));
        jLabel61.setText("EXAM CREATION AND SCHEDULE");
        jPanel1.add(jLabel61, new org.netbeans.lib.awtextra.AbsoluteConstraints(530, 20, 330, 30));
        jPanel1.add(jSeparator2, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 50, 1360, -1));

        jButton1.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jButton1.setText("Load Student Marks");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(760, 100, 190, 30));

        // Six read-only columns. Column 4 holds marks or percentage, depending on the checkbox
        // when the data was loaded. Column 5 holds the institution id that the performance report
        // uses for the own-institution rank.
        jTable2.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SL_No", "Usrid", "Name", "Mobno", "Obt Marks", "Inst_Id"
            }
        ) {
            // All false, so rows cannot be edited in place; the table changes only through
            // reloads.
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane3.setViewportView(jTable2);
        if (jTable2.getColumnModel().getColumnCount() > 0) {
            jTable2.getColumnModel().getColumn(0).setMinWidth(20);
            jTable2.getColumnModel().getColumn(0).setPreferredWidth(50);
            jTable2.getColumnModel().getColumn(0).setMaxWidth(80);
            jTable2.getColumnModel().getColumn(1).setMinWidth(40);
            jTable2.getColumnModel().getColumn(1).setPreferredWidth(80);
            jTable2.getColumnModel().getColumn(1).setMaxWidth(120);
            jTable2.getColumnModel().getColumn(3).setMinWidth(50);
            jTable2.getColumnModel().getColumn(3).setPreferredWidth(150);
            jTable2.getColumnModel().getColumn(3).setMaxWidth(175);
            jTable2.getColumnModel().getColumn(4).setMinWidth(50);
            jTable2.getColumnModel().getColumn(4).setPreferredWidth(100);
            jTable2.getColumnModel().getColumn(4).setMaxWidth(120);
            jTable2.getColumnModel().getColumn(5).setMinWidth(20);
            jTable2.getColumnModel().getColumn(5).setPreferredWidth(40);
            jTable2.getColumnModel().getColumn(5).setMaxWidth(65);
        }

        jPanel1.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 140, 720, 430));

        jLabel62.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel62.setForeground(new java.awt.Color(255, 255, 255));
        jLabel62.setText("Main Unit:");
        jPanel1.add(jLabel62, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 60, 80, 30));

        jComboBox5.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jComboBox5.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select Exam" }));
        jComboBox5.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jComboBox5ItemStateChanged(evt);
            }
        });
        jComboBox5.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jComboBox5KeyPressed(evt);
            }
        });
        jPanel1.add(jComboBox5, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 100, 320, 30));
        jPanel1.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(680, 100, 70, 30));

        jLabel66.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel66.setText("Marks");
        jPanel1.add(jLabel66, new org.netbeans.lib.awtextra.AbsoluteConstraints(630, 100, -1, 30));

        jLabel2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/html.png"))); // NOI18N
        jLabel2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel2MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(1090, 100, 40, 50));

        jButton2.setText("Get Performance Report");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(810, 250, 190, 30));

        jButton11.setText("Load Class");
        jButton11.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton11ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton11, new org.netbeans.lib.awtextra.AbsoluteConstraints(740, 160, 150, 30));

        jComboBox2.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select Class" }));
        // Choosing a class loads its subjects by clicking Load Subject.
        jComboBox2.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jComboBox2ItemStateChanged(evt);
            }
        });
        jPanel1.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(900, 160, 230, 30));

        jButton13.setText("Load Subject");
        jButton13.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton13ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton13, new org.netbeans.lib.awtextra.AbsoluteConstraints(740, 200, 150, 30));

        jComboBox1.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jComboBox1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "SELECT SUBJECT" }));
        jComboBox1.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jComboBox1ItemStateChanged(evt);
            }
        });
        jPanel1.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(900, 200, 230, 30));

        jCheckBox1.setText("Average Percentage");
        // Switches the screen between a marks threshold and a percentage threshold.
        jCheckBox1.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jCheckBox1ItemStateChanged(evt);
            }
        });
        jPanel1.add(jCheckBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(480, 100, -1, 30));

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
    }// </editor-fold>//GEN-END:initComponents

    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel1MouseClicked

        // Refuses to leave while another form is flagged open.
        if (admin.glbObj.form_open) {
            JOptionPane.showMessageDialog(null, "Please close opened Form first.");
            return;
        }
        
        // The label is disabled on the first click, so repeated clicks return here and only one
        // Exam_Center frame opens.
        if (!jLabel1.isEnabled()) {
            return;
        }
        jLabel1.setEnabled(false);

        // Global feature and panel markers are blanked so the next screen does not inherit them.
        admin.glbObj.from_feature = "";

        admin.glbObj.stud_control_panel = false;
        admin.glbObj.frm_feature = "";
        admin.glbObj.panel = "";

        // Shared student lists are emptied before the next screen starts using them.
        clear_value();

        // The new screen is shown and this frame is only hidden, not disposed.
        Exam_Center obj = new Exam_Center();
        obj.setVisible(true);
        setVisible(false);


    }//GEN-LAST:event_jLabel1MouseClicked

    private void jComboBox9ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox9ActionPerformed
        // Index 0 is the placeholder and -1 means an empty combo; both are ignored, which also
        // covers the events fired while the combo is refilled.
        int ind = jComboBox9.getSelectedIndex();
        
        if (ind > 0) {
            // The index is saved globally so a later instance of this screen can restore it in its
            // constructor; ind-1 maps past the placeholder into the linked lists.
            admin.glbObj.inst_combo = ind;
            stud_view_cur = linked_inst_stud_view_lst.get(ind - 1).toString();
            if (stud_view_cur.equalsIgnoreCase("0") || stud_view_cur.equalsIgnoreCase("1")) {
            }

        }

    }//GEN-LAST:event_jComboBox9ActionPerformed

    private void jComboBox10ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox10ActionPerformed

        // The filter is rebuilt from its prefix on each call. With linked ids 3, 5 and 9 it ends
        // as " tstudenttbl.instid in(3,5,9)".
        admin.glbObj.gr_con = " tstudenttbl.instid in(";
        int ind = jComboBox10.getSelectedIndex();

        // Choosing the placeholder empties the sub-unit combo down to its own placeholder.
        if (ind == 0) {
            jComboBox9.removeAllItems();
            jComboBox9.addItem("Select");
        }
        if (ind > 0) {

            String non_acm_instid = admin.glbObj.non_academic_instid_lst.get(ind - 1).toString();
            // The lookup key joins the unit id and prev_cur with "-". A missing entry means no
            // institutions are linked to the user for this unit.
            LinkedUnitsObj obj = (LinkedUnitsObj) admin.glbObj.non_academic_unit_to_inst_details_map.get(non_acm_instid + "-" + admin.glbObj.prev_cur);

            if (obj != null) {
                linked_instid_lst = obj.LinkedInstid;
                linked_instname_lst = obj.LinkedInstNames;
                linked_inst_cid_lst = obj.LinkedInstCid;
                linked_inst_stud_view_lst = obj.LinkedInstStudView;

                // Refilling fires jComboBox9ActionPerformed with index 0, which does nothing.
                jComboBox9.removeAllItems();

                jComboBox9.addItem("Select");
                for (int x = 0; x < linked_instid_lst.size(); x++) {
                    jComboBox9.addItem(linked_instname_lst.get(x).toString());

                    // The first id goes in without a comma and each later one gets a leading
                    // comma.
                    if (x == 0) {
                        admin.glbObj.gr_con += linked_instid_lst.get(x).toString();
                    } else {
                        admin.glbObj.gr_con += "," + linked_instid_lst.get(x).toString();
                    }
                }
                admin.glbObj.gr_con += ")";
            } else {
                // With no linked units, the sub-unit combo and lists are cleared so later handlers
                // see null lists.
                jComboBox9.removeAllItems();
                jComboBox9.addItem("Select");
                linked_instid_lst = null;
                linked_instname_lst = null;
                JOptionPane.showMessageDialog(null, "No, Institution Operation Allotted To You, Please Contact Main Admin..");
            }
        }

    }//GEN-LAST:event_jComboBox10ActionPerformed

    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
        // The exam combo is reset before validation, so a failed load leaves only the placeholder
        // and Load Student Marks then stops at its exam check.
        jComboBox5.removeAllItems();
        jComboBox5.addItem("Select Exam");
        int inst_ind = jComboBox9.getSelectedIndex();
        // -1 covers an empty combo and 0 the placeholder.
        if (inst_ind != 0 && inst_ind != -1) {
            
            // The chosen institution becomes the global current instid, and its cid selects the
            // enrolled form exams.
            admin.glbObj.instid = linked_instid_lst.get((inst_ind - 1)).toString();
            admin.glbObj.linked_inst_cid_cur = linked_inst_cid_lst.get((inst_ind - 1)).toString();

            admin.glbObj.tlvStr2 = "select exgfid,sheet_id,examname,formlnk from trueguide.tgformexamenrollmenttbl where cid='" + admin.glbObj.linked_inst_cid_cur + "'";
            admin.get_generic_ex("");

            // The error checks run in order: 101, then 2, then any other non-zero code. Each
            // returns before the exam lists are replaced.
            if (admin.log.error_code == 101) {
                JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code);

                return;
            }
            if (admin.log.error_code == 2) {
                JOptionPane.showMessageDialog(null, "Data Not Found" + admin.log.error_code);

                return;
            }
            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Failed" + admin.log.error_code);
                return;
            }
            formlnk_Lst = null;
            examname_Lst = null;
            sheetid_Lst = null;
            exgfid_Lst = null;

            // Columns come back in select order: exgfid, sheet_id, examname, formlnk.
            exgfid_Lst = (List) admin.glbObj.genMap.get("1");
            sheetid_Lst = (List) admin.glbObj.genMap.get("2");
            examname_Lst = (List) admin.glbObj.genMap.get("3");
            formlnk_Lst = (List) admin.glbObj.genMap.get("4");
              // Combo entry i+1 shows examname i, keeping the exam combo aligned with exgfid_Lst.
              for (int i = 0; i < exgfid_Lst.size(); i++) {
                jComboBox5.addItem(examname_Lst.get(i).toString());
            }      
        } else {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE SUB UNIT");
        }
    }//GEN-LAST:event_jButton3ActionPerformed

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
        // The table is emptied first, so any early return below leaves it blank. RepMap still
        // holds the previous load until it is cleared further down, but the list report refuses an
        // empty table.
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
                String fltr = "";
        String marks = jTextField1.getText().toString();
        if(marks.isEmpty()) {
        JOptionPane.showMessageDialog(null, "Please Enter Marks");
        return;
        }
        // marks goes straight into the query, so only numbers are accepted
        try {
            Float.parseFloat(marks);
        } catch (NumberFormatException ex) {
            JOptionPane.showMessageDialog(null, "Please Enter Valid Marks");
            return;
        }
        
        String ExamId = "";
        String subid = "";

        // Index 0 is "Select Exam"; otherwise row-1 indexes exgfid_Lst from the last Load Exams.
        int row = jComboBox5.getSelectedIndex();
        if (row > 0) {
            ExamId = exgfid_Lst.get(row - 1).toString();
        } else {
            JOptionPane.showMessageDialog(null, "Please Select Exam");
            return;
        }
       // The checkbox picks obt_perc or obt_mrks. The comparison is strict, so with 40 typed a
       // score of exactly 40 is left out. Group by collapses identical rows, but one student can
       // still come back with several scores.
       if(jCheckBox1.isSelected()){
       admin.glbObj.tlvStr2 = "select usrname,tstudmarkscardtbl.usrid,obt_perc,mobno,tstudmarkscardtbl.instid from trueguide_examcenter.tusertbl,trueguide_examcenter.tstudmarkscardtbl where tusertbl.usrid = tstudmarkscardtbl.usrid and obt_perc > "+marks+" and examid='" + ExamId + "' group by usrname,tstudmarkscardtbl.usrid,obt_perc,mobno,tstudmarkscardtbl.instid";
           
       } else {
         admin.glbObj.tlvStr2 = "select usrname,tstudmarkscardtbl.usrid,obt_mrks,mobno,tstudmarkscardtbl.instid from trueguide_examcenter.tusertbl,trueguide_examcenter.tstudmarkscardtbl where tusertbl.usrid = tstudmarkscardtbl.usrid and obt_mrks > "+marks+" and examid='" + ExamId + "' group by usrname,tstudmarkscardtbl.usrid,obt_mrks,mobno,tstudmarkscardtbl.instid";
           
       }           
        System.out.println("admin.glbObj.tlvStr2===" + admin.glbObj.tlvStr2);
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code);

            return;
        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "Data Not Found" + admin.log.error_code);

            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Failed" + admin.log.error_code);
            return;
        }
        List mobno_Lst = null;
        List usrname_Lst = null;
        List usrid_Lst = null;
        List obt_mrks_Lst = null;
        List instid_Lst = null;

        obt_mrks_Lst = null;

        usrid_Lst = null;

        usrname_Lst = null;

        mobno_Lst = null;

        // Columns arrive as 1 usrname, 2 usrid, 3 score, 4 mobno, 5 instid, the order of the
        // select list above.
        usrname_Lst = (List) admin.glbObj.genMap.get("1");

        usrid_Lst = (List) admin.glbObj.genMap.get("2");

        obt_mrks_Lst = (List) admin.glbObj.genMap.get("3");

        mobno_Lst = (List) admin.glbObj.genMap.get("4");

        instid_Lst = (List) admin.glbObj.genMap.get("5");

        // keep only the highest marks per student
        RepMap.clear();
        for (int i = 0; i < mobno_Lst.size(); i++) {
            String usrid = usrid_Lst.get(i).toString();
            String usrname = usrname_Lst.get(i).toString();
            String mobno = mobno_Lst.get(i).toString();
            String instid = instid_Lst.get(i).toString();

            // One key per student and institution, for example "7-name-900-3"; every row for that
            // student lands on the same entry.
            String key = usrid + "-" + usrname + "-" + mobno + "-" + instid;
            String mrks_val = RepMap.get(key);
            if (mrks_val != null && !mrks_val.isEmpty() ) {
                float Marks_Value = Float.parseFloat(mrks_val);
                float obt_mrks = Float.parseFloat(obt_mrks_Lst.get(i).toString());
                // With rows 40 then 55.5 for the same key, the entry goes from "40" to "55.5". A
                // replaced value is a float's text, so 55 would be stored as "55.0", while an
                // untouched first value keeps the database text.
                if (obt_mrks > Marks_Value) {
                    mrks_val = obt_mrks + "";
                }
            } else {
                mrks_val = obt_mrks_Lst.get(i).toString();
            }
            RepMap.put(key, mrks_val);
        }
        // Serial numbers restart at 1 and follow RepMap's key order, not the query order.
        int c = 0;
        for (Map.Entry<String, String> entry : RepMap.entrySet()) {
            String key = entry.getKey();
            String Obt_Marks = entry.getValue();
            // The key is split back on "-" into usrid, name, mobno and instid for the table
            // columns.
            String[] usrdta = key.split("-");
            String usrid = usrdta[0];
            String usrname = usrdta[1];
            String  mobno = usrdta[2];
            String instid = usrdta[3];
            c++;
            model.addRow(new Object[]{c, usrid, usrname, mobno, Obt_Marks, instid});
        }

    }//GEN-LAST:event_jButton1ActionPerformed

    private void jComboBox5KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jComboBox5KeyPressed

    }//GEN-LAST:event_jComboBox5KeyPressed

    private void jComboBox5ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_jComboBox5ItemStateChanged

    }//GEN-LAST:event_jComboBox5ItemStateChanged

    private void jLabel2MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel2MouseClicked
        int cnt = jTable2.getRowCount();

        // The report is built from RepMap, but only while the table shows a load, so a cleared
        // table blocks it.
        if(cnt <=0){
        JOptionPane.showMessageDialog(null, "Please Load Student in Below Table");
        return;
        }
        // The threshold text is required again because it appears in the title and file name; it
        // is not rechecked as a number here.
        String marks = jTextField1.getText().toString();
        if(marks.isEmpty()) {
        JOptionPane.showMessageDialog(null, "Please Enter Marks");
        return;
        }
       
        // Opens div#content and adds the html2pdf script with a button that saves that div as a
        // portrait A4 PDF named after the page file. The div is closed after the table.
        String exam_detail_str = "<div id=\"content\">\n"
                + "<script src=\"https://rawgit.com/eKoopmans/html2pdf/master/dist/html2pdf.bundle.js\"></script>\n\n\n     \n\n    <!-- Button to trigger PDF creation and download -->\n    <button onclick=\"saveAsPDF()\">Save as PDF</button>\n\n    <script>\n        function saveAsPDF() {\n            // Ensure html2pdf is available in this scope\n            if (typeof html2pdf !== 'undefined') {\n                // Get the element that you want to convert to PDF\n                const content = document.getElementById('content');\n "
                + "const currentFilename = window.location.pathname.split('/').pop().replace('.html', '');\n"
                + "                // Configuration for html2pdf\n                const options = {\n"
                + "                    margin: 10,\n                    filename: `${currentFilename}.pdf`,\n                    image: { type: 'jpeg', quality: 0.98 },\n                    html2canvas: { scale: 2 },\n                    jsPDF: { unit: 'mm', format: 'a4', orientation: 'portrait' }\n                };\n\n                // Use html2pdf to create and save the PDF\n                html2pdf().from(content).set(options).save();\n            } else {\n                console.error('html2pdf is not defined. Make sure the library is loaded.');\n            }\n        }\n    </script>";

        String img_htmlStr = "";
        
        // The suffix follows the checkbox state at report time, which may differ from the state
        // when the marks were loaded.
        if(jCheckBox1.isSelected()){
            marks = marks+" PPERC";
        } else {
            marks = marks+" MARKS";
        }

        
        // With 50 typed and the box unchecked, the heading reads "STUDENT LIST ABOVE 50 MARKS".
        String tableStr = ""
                + img_htmlStr
                + "<br><br><center><b><h1> STUDENT LIST ABOVE " + marks + " </b></h1></center>"
                + exam_detail_str+"<table align=\"center\"  style=\"width:75%\" border=\"1\">\n"
                + "<tr>\n"
                + "<th>SL No</th>\n"
                + "<th>USRID</th>\n"
                + "<th>NAME</th>\n"
                + "<th>MOB NO</th>\n";
        // The score column header is also chosen from the current checkbox state.
        if(jCheckBox1.isSelected()){
            tableStr = tableStr
                + "<th>OBTAINED  PERC </th>\n";
        } else {
            tableStr = tableStr
                + "<th>OBTAINED  MARKS </th>\n";
        }
        tableStr = tableStr +  "  </tr>\n";

        // Rows come from RepMap in the same key order as the on-screen table.
        int c = 0;
        for (Map.Entry<String, String> entry : RepMap.entrySet()) {
            String key = entry.getKey();
            String Obt_Marks = entry.getValue();
            String[] usrdta = key.split("-");
            String usrid = usrdta[0];
            String usrname = usrdta[1];
            String  mobno = usrdta[2];
            c++;
            tableStr = tableStr + "</tr>\n<td>" + c + "</td><td>" + usrid + "</td><td>" + usrname + "</td><td>" + mobno + "</td>";
            // Percentages get a non-breaking space and % sign; marks are written bare.
            if(jCheckBox1.isSelected()){
                tableStr = tableStr + "<td>" + Obt_Marks + "&nbsp;%</td></tr>";
            } else {
                tableStr = tableStr + "<td>" + Obt_Marks + " </td></tr>";
            }
        }
        tableStr = tableStr + "  </table><br></div>\n";
        // With 50 typed and the box unchecked, the name becomes "STUDENT_LIST_ABOVE_50
        // MARKS_MARKS.html", space included.
        String fileName =  "STUDENT_LIST_ABOVE_"+marks+"_MARKS.html";
        
        // The file is written under the working directory's Stude_OMR_Report folder and then
        // opened in HtmlEditorKitTest by its full path.
        admin.glbObj.filepath = admin.getCwd() + "/Stude_OMR_Report";
        admin.createReport(tableStr, fileName);
        try {
            new HtmlEditorKitTest(admin.glbObj.filepath + "/" + fileName);
        } catch (URISyntaxException ex) {
            Logger.getLogger(Exam_Center_Student_Performance.class.getName()).log(Level.SEVERE, null, ex);
        }

    }//GEN-LAST:event_jLabel2MouseClicked

    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
                String Roll_No ="";
        
                String tableStr = "";
        // Three choices are required in turn before any query runs: at least one table row, a
        // subject and a class.
        int[] rows = jTable2.getSelectedRows();
        if (rows.length == 0) {
            JOptionPane.showMessageDialog(null, "Please Select Student" + admin.log.error_code);
            return;
        }
        int selectedIndex = jComboBox1.getSelectedIndex();
        if (selectedIndex <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Subject");
            return;
        }
        // The subject id comes from the last Load Subject, offset past the placeholder.
        String subid = subid_Lstt.get(selectedIndex - 1).toString();
        
        int row = jComboBox2.getSelectedIndex();
        if (row <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Class From Combo Box");
            return;
        }

        String clsid = Class_id_Lst.get(row - 1).toString();
        // Only the class name is printed in the report; the query filters by subject alone.
        String Class1 = Class_name_Lst.get(row - 1).toString();
        String exam_detail_str = "<div id=\"content\">\n"
                + "<script src=\"https://rawgit.com/eKoopmans/html2pdf/master/dist/html2pdf.bundle.js\"></script>\n\n\n     \n\n    <!-- Button to trigger PDF creation and download -->\n    <button onclick=\"saveAsPDF()\">Save as PDF</button>\n\n    <script>\n        function saveAsPDF() {\n            // Ensure html2pdf is available in this scope\n            if (typeof html2pdf !== 'undefined') {\n                // Get the element that you want to convert to PDF\n                const content = document.getElementById('content');\n "
                + "const currentFilename = window.location.pathname.split('/').pop().replace('.html', '');\n"
                + "                // Configuration for html2pdf\n                const options = {\n"
                + "                    margin: 10,\n                    filename: `${currentFilename}.pdf`,\n                    image: { type: 'jpeg', quality: 0.98 },\n                    html2canvas: { scale: 2 },\n                    jsPDF: { unit: 'mm', format: 'a4', orientation: 'portrait' }\n                };\n\n                // Use html2pdf to create and save the PDF\n                html2pdf().from(content).set(options).save();\n            } else {\n                console.error('html2pdf is not defined. Make sure the library is loaded.');\n            }\n        }\n    </script>";

        // Each selected student adds a section to the same tableStr, and one file is written after
        // the loop.
        for (int i = 0; i < rows.length; i++) {
            String usrid = "";
            String usrname = "";
            String mobno = "";
            String instid = "";
            

            // Table column 1 is the user id, and it doubles as the roll number shown in the
            // report.
            Roll_No = usrid = jTable2.getValueAt(rows[i], 1).toString();

            usrname = jTable2.getValueAt(rows[i], 2).toString();
            mobno = jTable2.getValueAt(rows[i], 3).toString();
            // Column 5, the institution id, limits the own-institution rank in getRank.
            instid = jTable2.getValueAt(rows[i], 5).toString();

        // Fetches every exam the student sat in the chosen subject, joined to the schedule for its
        // date, oldest first.
        admin.glbObj.tlvStr2 = "select id,tstudmarkscardtbl.exam,center,pos_mrks,neg_mrks,obt_mrks,obt_perc,pos_que_cnt,neg_que_cnt,"
                + "att_que_cnt,unatt_que_cnt,tstudmarkscardtbl.examshedid,exmdate from trueguide_examcenter.tusertbl,trueguide_examcenter.tstudmarkscardtbl,"
                + "trueguide_examcenter.ecinsttbl,trueguide_examcenter.ecusertbl,trueguide_examcenter.texamscheduletbl where ecusertbl.usrid=tstudmarkscardtbl.usrid "
                + "and tusertbl.usrid=tstudmarkscardtbl.usrid  and ecinsttbl.instid=ecusertbl.instid "
                + "and tstudmarkscardtbl.usrid='"+usrid+"' and tstudmarkscardtbl.subid='"+subid+"' "
                + "and exshedid=examshedid group by id,tstudmarkscardtbl.exam,center,pos_mrks,neg_mrks,obt_mrks,obt_perc,"
                + "pos_que_cnt,neg_que_cnt,att_que_cnt,unatt_que_cnt,tstudmarkscardtbl.examshedid,exmdate order by exmdate";
         System.out.println("admin.glbObj.tlvStr2===" + admin.glbObj.tlvStr2);
            admin.get_generic_ex("");
            System.out.println(" admin.log.error_code==" + admin.log.error_code);
        // A lost connection aborts the whole report and no file is written. Other non-zero codes,
        // such as no rows, skip this student silently.
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code);

            return;
        }
        if (admin.log.error_code == 0) {

            exmdate_LSTT = null;
            examshedid_LSTT = null;
            unatt_que_cnt_LSTT = null;
            att_que_cnt_LSTT = null;
            neg_que_cnt_LSTT = null;
            pos_que_cnt_LSTT = null;
            obt_perc_LSTT = null;
            obt_mrks_LSTT = null;
            neg_mrks_LSTT = null;
            pos_mrks_LSTT = null;
            center_LSTT = null;
            exam_LSTT = null;
            id_LSTT = null;
           
            // Keys "1" to "13" follow the select list: id, exam, center, pos/neg marks, obtained
            // marks, percentage, four question counts, schedule id, date.
            id_LSTT = (List) admin.glbObj.genMap.get("1");
            exam_LSTT = (List) admin.glbObj.genMap.get("2");
            center_LSTT = (List) admin.glbObj.genMap.get("3");
            pos_mrks_LSTT = (List) admin.glbObj.genMap.get("4");
            neg_mrks_LSTT = (List) admin.glbObj.genMap.get("5");
            obt_mrks_LSTT = (List) admin.glbObj.genMap.get("6");
            obt_perc_LSTT = (List) admin.glbObj.genMap.get("7");
            pos_que_cnt_LSTT = (List) admin.glbObj.genMap.get("8");
            neg_que_cnt_LSTT = (List) admin.glbObj.genMap.get("9");
            att_que_cnt_LSTT = (List) admin.glbObj.genMap.get("10");
            unatt_que_cnt_LSTT = (List) admin.glbObj.genMap.get("11");
            examshedid_LSTT = (List) admin.glbObj.genMap.get("12");
            exmdate_LSTT = (List) admin.glbObj.genMap.get("13");
            System.out.println(" id_LSTT==" + id_LSTT);
            // Header table with roll number, name and class name, placed after the PDF script
            // block.
            String student_detail_str = exam_detail_str + "<br><table align=\"center\"  style=\"width:75%\" border=\"1\">"
                    + "<tr>\n"
                    + "<th>Roll No</th>\n"
                    + "<td>" + usrid + "</td>\n"
                    + "<th>Student Name</th>\n"
                    + "<td>" + usrname + "</td>\n"
                    + "<th>Class</th>\n"
                    + "<td>" + Class1 + "</td>";
            String img_htmlStr = "";

            tableStr = tableStr
                    + img_htmlStr
                    + "<br><br><center><b><h1> Student Summary Report -T</b></h1></center>"
                    + student_detail_str
                    +"<table align=\"center\"  style=\"width:75%\" border=\"1\">\n"
                    + "<tr>\n"
                    + "<th>SL No</th>\n"
                    + "<th>EXAM NAME</th>\n"
                    + "<th>CENTER</th>\n"
                    + "<th>DATE</th>\n"
                    + "<th>Pos MARKS </th>\n"
                    + "<th>Neg  MARKS </th>\n"
                    + "<th>TOT MARKS OBTAINED </th>\n"
                    + "<th>PERC </th>\n"
                    + "<th>Pos ANSWERS </th>\n"
                    + "<th>Neg  ANSWER </th>\n"
                    + "<th>ATTEMPTED QUESTIONS </th>\n"
                    + "<th>UN-ATTEMPTED QUESTIONS </th>\n"
                    + "<th>Rank Across All Inst </th>\n"
                    + "<th>Rank Across Self Inst </th>\n"
                    + "  </tr>\n";

            int c1 = 0;

            // Walks the date-ordered rows from last to first, so the newest exam is listed first,
            // while c1 still numbers from 1.
            for (int j = (id_LSTT.size() - 1); j >= 0; j--) {
                c1++;

                String exam = exam_LSTT.get(j).toString();
                String sheduleid = examshedid_LSTT.get(j).toString();
                // getRank returns "self#all", for example "2#5". It returns "" when its first
                // query fails, which gives "NA" in both rank columns.
                String rank_no = getRank(usrid, Class1, exam, sheduleid, instid, subid, examshedid_LSTT);
                System.out.println("rank_no == "+rank_no);
                // The -1 limit keeps trailing empty strings, so "3#" splits into "3" and "" rather
                // than just "3"; "" (no rank found) has no second part.
                String[] splt = rank_no.split("#", -1); 
                // The part before '#' is the rank within the student's own institution; an empty
                // part is shown as "NA".
                String self_inst = splt[0];
                if(self_inst.isEmpty()){
                self_inst = "NA";    
                }
                String all_inst = splt.length > 1 ? splt[1] : "";
                if(all_inst.isEmpty()){
                all_inst = "NA";    
                }
                // The all-institution rank fills the "Rank Across All Inst" column and the
                // own-institution rank fills the next one.
                tableStr = tableStr + "<tr><td>" + c1 + "</td><td>" + exam_LSTT.get(j).toString() + "</td><td>" + center_LSTT.get(j).toString() + "</td><td>" + exmdate_LSTT.get(j).toString() + "</td><td>"
                        + pos_mrks_LSTT.get(j).toString() + "</td><td>" + neg_mrks_LSTT.get(j).toString() + "</td><td>" + obt_mrks_LSTT.get(j).toString() + " </td><td>" + obt_perc_LSTT.get(j).toString() + " %</td><td>" + pos_que_cnt_LSTT.get(j).toString()
                        + "</td><td>" + neg_que_cnt_LSTT.get(j).toString() + "</td><td>" + att_que_cnt_LSTT.get(j).toString() + "</td><td>" + unatt_que_cnt_LSTT.get(j).toString() + "</td><td>"+all_inst+"</td><td>"+self_inst+"</td></tr>\n";

            

            }

            // Each chart gets a fresh counter value, so its div id and draw function stay unique
            // when several students share one file.
            chartCounter++;

            String div = "";
            String fn = "";
            String js = "";
            int ht = 0;
            div = "chart_div" + chartCounter;
            fn = "drawMultSeries" + chartCounter;
            // The chart height grows 80 units per exam date, so 4 exams give 320.
            ht = 80 * exmdate_LSTT.size();
            String object = "Stud_report";
            // The same div id goes to get_2d_bar1 and into the div placed after the returned
            // script, which pairs each chart with its container. The four charts plot attempted,
            // unattempted, positive and negative counts by date.
            js = admin.get_2d_bar1(exmdate_LSTT, att_que_cnt_LSTT, "ATTEMPTED", "PERCENTAGE", object, fn, div, ht);
            chartCounter++;
            String div1 = "chart_div" + chartCounter;
            String fn1 = "drawMultSeries" + chartCounter;
            int ht10 = 80 * exmdate_LSTT.size();
            String js1 = admin.get_2d_bar1(exmdate_LSTT, unatt_que_cnt_LSTT, "UN-ATTEMPTED", "PERCENTAGE", object, fn1, div1, ht10);

            chartCounter++;
            String div2 = "chart_div" + chartCounter;
            String fn2 = "drawMultSeries" + chartCounter;
            int ht2 = 80 * exmdate_LSTT.size();
            String js2 = admin.get_2d_bar1(exmdate_LSTT, pos_que_cnt_LSTT, "Pos", "PERCENTAGE", object, fn2, div2, ht2);
            chartCounter++;
            String div3 = "chart_div" + chartCounter;
            String fn3 = "drawMultSeries" + chartCounter;
            int ht3 = 80 * exmdate_LSTT.size();
            String js3 = admin.get_2d_bar1(exmdate_LSTT, neg_que_cnt_LSTT, "Neg ", "PERCENTAGE", object, fn3, div3, ht3);

            chartCounter++;
            tableStr = tableStr + "<table align=\"center\"  style=\"width:75%\" border=\"1\">"
                    + "<tr><th colspan=\"2\"><center>ATTEMPTED AND UN-ATTEMPTED Graphical Reports</center></th></tr>"
                    + "<tr><th><center>ATTEMPTED Answers Graphical Reports</center></th><th><center>UN-ATTEMPTED Answers Graphical Reports</center></th></tr>"
                    + "<tr><td width=\"500px\">" + js + "    <div id=" + div + "></div></td><td width=\"500px\">" + js1 + "    <div id=" + div1 + "></div></td></tr>"
                    + "</table><br>";
            // Forces a printed page break between the two chart tables.
            tableStr = tableStr + "<div style=\"page-break-after: always;\"></div>";
            tableStr = tableStr + "<table align=\"center\"  style=\"width:75%\" border=\"1\">"
                    + "<tr><th colspan=\"2\"><center>Pos AND Neg  Graphical Reports</center></th></tr>"
                    + "<tr><th><center>Pos Answers Graphical Reports</center></th><th><center>Neg  Answers Graphical Reports</center></th></tr>"
                    + "<tr><td width=\"500px\">" + js2 + "    <div id=" + div2 + "></div></td><td width=\"500px\">" + js3 + "    <div id=" + div3 + "></div></td></tr>"
                    + "</table><br>";

            tableStr = tableStr + "</table></div>";

        }
        }
       
     // The file name is the same on every run, so each report is written under one fixed name.
     String fileName = "Student-Summary_report_1.html";

        admin.glbObj.filepath = admin.getCwd() + "/Stude_OMR_Report";
        // This second assignment is the path createReport and the viewer receive: the working
        // directory plus "\Stude_Smry_Report".
        admin.glbObj.filepath = admin.getCwd() + "\\Stude_Smry_Report";
        System.out.println("admin.glbObj.filepath===" + admin.glbObj.filepath);
        // A file is written even when every student was skipped, leaving only an empty body.
        admin.createReport(tableStr, fileName);
        try {
            new HtmlEditorKitTest(admin.glbObj.filepath + "/" + fileName);
        } catch (URISyntaxException ex) {
            Logger.getLogger(Exam_Center_Student_Performance.class.getName()).log(Level.SEVERE, null, ex);
        }
    }//GEN-LAST:event_jButton2ActionPerformed

    /**
     * Ranks one student for one exam schedule and subject, first among the students of instid,
     * then across all institutions through getRank1. It returns "self#all", or "" after showing a
     * message when its own query fails.
     */
    private String getRank(String usrid, String Class, String exam, String sheduleid, String instid, String subid, List examshedid_LSTT1) {
        String ret_val = "";

        // The schedule id goes into the in() list unquoted here, while getRank1 quotes it.
        String fltr = "and tstudmarkscardtbl.examshedid in(" + sheduleid + ")";
        admin.glbObj.tlvStr2 = "select tstudmarkscardtbl.usrid,usrname,tstudmarkscardtbl.exam,center,pos_mrks,neg_mrks,obt_mrks,obt_perc,pos_que_cnt,neg_que_cnt,"
                + "att_que_cnt,unatt_que_cnt,examshedid,ecinsttbl.instid,ecinsttbl.instname,mobno,htmllnk from trueguide_examcenter.tusertbl,trueguide_examcenter.tstudmarkscardtbl,"
                + "trueguide_examcenter.ecinsttbl,trueguide_examcenter.ecusertbl where ecusertbl.usrid=tstudmarkscardtbl.usrid "
                + "and tusertbl.usrid=tstudmarkscardtbl.usrid  and ecinsttbl.instid=ecusertbl.instid "
                + fltr
                + " and  subid='" + subid + "' and ecusertbl.instid=" + instid + "  ";
        System.out.println("admin.glbObj.tlvStr2==" + admin.glbObj.tlvStr2);
        admin.get_generic_ex("");

        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code);

            return "";
        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "Data Not Found" + admin.log.error_code);

            return "";
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Failed" + admin.log.error_code);
            return "";
        }
        List roll_noo_lst = new ArrayList();
        List Name_lst = new ArrayList();
        List obt_Marks_lst = new ArrayList();
        List ngtv_Marks_lst = new ArrayList();
        List tot_obt_Marks_lst = new ArrayList();
        List rev_order_obt_Marks_lst = new ArrayList();
        List perc_lst = new ArrayList();
        List crct_ans_lst = new ArrayList();
        List wrng_ans_lst = new ArrayList();
        List attmpt_que_lst = new ArrayList();
        List unattmpt_que_lst = new ArrayList();
        List Instname_lst = new ArrayList();

        List roll_noo_lst1 = new ArrayList();
        List Name_lst1 = new ArrayList();
        List obt_Marks_lst1 = new ArrayList();
        List ngtv_Marks_lst1 = new ArrayList();
        List tot_obt_Marks_lst1 = new ArrayList();
        List rev_order_obt_Marks_lst1 = new ArrayList();
        List perc_lst1 = new ArrayList();
        List crct_ans_lst1 = new ArrayList();
        List wrng_ans_lst1 = new ArrayList();
        List attmpt_que_lst1 = new ArrayList();
        List unattmpt_que_lst1 = new ArrayList();
        List Instname_lst1 = new ArrayList();
        // Each column is read by key position. Key "7" is the seventh selected column, obt_mrks,
        // so the ranking sorts on that value after stripping any "%".
        roll_noo_lst1 = (List) admin.glbObj.genMap.get("1");
        Name_lst1 = (List) admin.glbObj.genMap.get("2");
        obt_Marks_lst1 = (List) admin.glbObj.genMap.get("3");
        ngtv_Marks_lst1 = (List) admin.glbObj.genMap.get("4");
        tot_obt_Marks_lst1 = (List) admin.glbObj.genMap.get("5");
        rev_order_obt_Marks_lst1 = (List) admin.glbObj.genMap.get("6");
        perc_lst1 = (List) admin.glbObj.genMap.get("7");
        crct_ans_lst1 = (List) admin.glbObj.genMap.get("8");
        wrng_ans_lst1 = (List) admin.glbObj.genMap.get("9");
        attmpt_que_lst1 = (List) admin.glbObj.genMap.get("10");
        unattmpt_que_lst1 = (List) admin.glbObj.genMap.get("11");
        Instname_lst1 = (List) admin.glbObj.genMap.get("12");
        for (int i = 0; i < roll_noo_lst1.size(); i++) {

            String rollNo = roll_noo_lst1.get(i).toString();

            String name = Name_lst1.get(i).toString();
            String obt_Marks = obt_Marks_lst1.get(i).toString();
            String ngtv_Marks = ngtv_Marks_lst1.get(i).toString();
            String tot_obt_Marks = tot_obt_Marks_lst1.get(i).toString();
            // The value is parsed once into a Float and added to two lists: one that gets sorted
            // and one that keeps row order.
            Float perc = Float.parseFloat(perc_lst1.get(i).toString().replace("%", ""));
            String crct_ans = crct_ans_lst1.get(i).toString();
            String wrng_ans = wrng_ans_lst1.get(i).toString();
            String attmpt_que = attmpt_que_lst1.get(i).toString();
            String unattmpt_que = unattmpt_que_lst1.get(i).toString();
            String instname = Instname_lst1.get(i).toString();

            roll_noo_lst.add(rollNo);

            Name_lst.add(name);
            obt_Marks_lst.add(obt_Marks);
            ngtv_Marks_lst.add(ngtv_Marks);
            tot_obt_Marks_lst.add(tot_obt_Marks);
            rev_order_obt_Marks_lst.add(perc);
            perc_lst.add(perc);
            crct_ans_lst.add(crct_ans);
            wrng_ans_lst.add(wrng_ans);
            attmpt_que_lst.add(attmpt_que);
            unattmpt_que_lst.add(unattmpt_que);
            Instname_lst.add(instname);

        }
        System.out.println("rev_order_obt_Marks_lst==" + rev_order_obt_Marks_lst);

        // Sorts the copy from highest to lowest, so [55, 70, 70] becomes [70, 70, 55].
        Collections.sort(rev_order_obt_Marks_lst, Collections.reverseOrder());

        System.out.println("rev_order_obt_Marks_lst==" + rev_order_obt_Marks_lst);
        List nroll_noo_lst = new ArrayList();
        List nName_lst = new ArrayList();
        List nobt_Marks_lst = new ArrayList();
        List nngtv_Marks_lst = new ArrayList();
        List ntot_obt_Marks_lst = new ArrayList();

        List nperc_lst = new ArrayList();
        List ncrct_ans_lst = new ArrayList();
        List nwrng_ans_lst = new ArrayList();
        List nattmpt_que_lst = new ArrayList();
        List nunattmpt_que_lst = new ArrayList();
        List nunInst_lst = new ArrayList();

        // rebuild the lists in descending score order
        for (int i = 0; i < rev_order_obt_Marks_lst.size(); i++) {
            float perc = Float.parseFloat(rev_order_obt_Marks_lst.get(i).toString());
            // indexOf finds the first remaining equal Float. Removing that entry below keeps all
            // lists aligned and lets a tied score find the next student. With scores a=55, b=70,
            // c=70 the order comes out b, c, a.
            int indexOf = perc_lst.indexOf(perc);

            nroll_noo_lst.add(roll_noo_lst.get(indexOf).toString());

            nName_lst.add(Name_lst.get(indexOf).toString());

            nobt_Marks_lst.add(obt_Marks_lst.get(indexOf).toString());
            nngtv_Marks_lst.add(ngtv_Marks_lst.get(indexOf).toString());
            ntot_obt_Marks_lst.add(tot_obt_Marks_lst.get(indexOf).toString());

            nperc_lst.add(perc_lst.get(indexOf).toString());
            ncrct_ans_lst.add(crct_ans_lst.get(indexOf).toString());
            nwrng_ans_lst.add(wrng_ans_lst.get(indexOf).toString());
            nattmpt_que_lst.add(attmpt_que_lst.get(indexOf).toString());
            nunattmpt_que_lst.add(unattmpt_que_lst.get(indexOf).toString());
            nunInst_lst.add(Instname_lst.get(indexOf).toString());
            roll_noo_lst.remove(indexOf);

            Name_lst.remove(indexOf);
            obt_Marks_lst.remove(indexOf);
            ngtv_Marks_lst.remove(indexOf);
            tot_obt_Marks_lst.remove(indexOf);
            perc_lst.remove(indexOf);
            crct_ans_lst.remove(indexOf);
            wrng_ans_lst.remove(indexOf);
            attmpt_que_lst.remove(indexOf);
            unattmpt_que_lst.remove(indexOf);
            Instname_lst.remove(indexOf);

        }
        String rankk ="";
        // The own-institution rank has to be worked out before getRank1 runs its own query through
        // the shared result map.
        rankk = get_rank_number(usrid, nroll_noo_lst, nperc_lst);

            float curMarks = 0;
            float prev_marks = 0;
            int rank = 0;
            int prev_rank = 0;
            int c = 0;
            
        // The all-institution rank for the same schedule and subject, without an institution
        // filter.
        String all_inst = getRank1(usrid,instid,subid,sheduleid);
        // An empty rank on either side leaves that side blank, for example "3#", which the report
        // turns into "NA".
        ret_val = rankk +"#"+ all_inst;
        System.out.println("ret_val _ fnl===" + ret_val);
        return ret_val;

    }
    
    /**
     * Same ranking as getRank but over every institution's students for the schedule and subject.
     * It returns the rank text, or "" on query failure or when the student is not found.
     */
    private String getRank1(String usrid, String instid, String subid, String sheduleid) {
        String ids ="";
        String fltr = "";
        // Here the schedule id is quoted inside in().
        fltr = "and tstudmarkscardtbl.examshedid in('" + sheduleid + "')";
        
        String ret_val = "";

        admin.glbObj.tlvStr2 = "select tstudmarkscardtbl.usrid,usrname,tstudmarkscardtbl.exam,center,pos_mrks,neg_mrks,obt_mrks,obt_perc,pos_que_cnt,neg_que_cnt,"
                + "att_que_cnt,unatt_que_cnt,examshedid,ecinsttbl.instid,ecinsttbl.instname,mobno,htmllnk from trueguide_examcenter.tusertbl,trueguide_examcenter.tstudmarkscardtbl,"
                + "trueguide_examcenter.ecinsttbl,trueguide_examcenter.ecusertbl where ecusertbl.usrid=tstudmarkscardtbl.usrid "
                + "and tusertbl.usrid=tstudmarkscardtbl.usrid  and ecinsttbl.instid=ecusertbl.instid "
                + fltr
                + " and  subid='" + subid + "' ";
        System.out.println("admin.glbObj.tlvStr2==" + admin.glbObj.tlvStr2);
        admin.get_generic_ex("");

        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code);

            return "";
        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "Data Not Found" + admin.log.error_code);

            return "";
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Failed" + admin.log.error_code);
            return "";
        }
        List roll_noo_lst = new ArrayList();
        List Name_lst = new ArrayList();
        List obt_Marks_lst = new ArrayList();
        List ngtv_Marks_lst = new ArrayList();
        List tot_obt_Marks_lst = new ArrayList();
        List rev_order_obt_Marks_lst = new ArrayList();
        List perc_lst = new ArrayList();
        List crct_ans_lst = new ArrayList();
        List wrng_ans_lst = new ArrayList();
        List attmpt_que_lst = new ArrayList();
        List unattmpt_que_lst = new ArrayList();
        List Instname_lst = new ArrayList();

        List roll_noo_lst1 = new ArrayList();
        List Name_lst1 = new ArrayList();
        List obt_Marks_lst1 = new ArrayList();
        List ngtv_Marks_lst1 = new ArrayList();
        List tot_obt_Marks_lst1 = new ArrayList();
        List rev_order_obt_Marks_lst1 = new ArrayList();
        List perc_lst1 = new ArrayList();
        List crct_ans_lst1 = new ArrayList();
        List wrng_ans_lst1 = new ArrayList();
        List attmpt_que_lst1 = new ArrayList();
        List unattmpt_que_lst1 = new ArrayList();
        List Instname_lst1 = new ArrayList();
        roll_noo_lst1 = (List) admin.glbObj.genMap.get("1");
        Name_lst1 = (List) admin.glbObj.genMap.get("2");
        obt_Marks_lst1 = (List) admin.glbObj.genMap.get("3");
        ngtv_Marks_lst1 = (List) admin.glbObj.genMap.get("4");
        tot_obt_Marks_lst1 = (List) admin.glbObj.genMap.get("5");
        rev_order_obt_Marks_lst1 = (List) admin.glbObj.genMap.get("6");
        perc_lst1 = (List) admin.glbObj.genMap.get("7");
        crct_ans_lst1 = (List) admin.glbObj.genMap.get("8");
        wrng_ans_lst1 = (List) admin.glbObj.genMap.get("9");
        attmpt_que_lst1 = (List) admin.glbObj.genMap.get("10");
        unattmpt_que_lst1 = (List) admin.glbObj.genMap.get("11");
        Instname_lst1 = (List) admin.glbObj.genMap.get("12");
        // Rows are copied in query order, the score stripped of "%" and parsed, exactly as in
        // getRank.
        for (int i = 0; i < roll_noo_lst1.size(); i++) {

            String rollNo = roll_noo_lst1.get(i).toString();

            String name = Name_lst1.get(i).toString();
            String obt_Marks = obt_Marks_lst1.get(i).toString();
            String ngtv_Marks = ngtv_Marks_lst1.get(i).toString();
            String tot_obt_Marks = tot_obt_Marks_lst1.get(i).toString();
            Float perc = Float.parseFloat(perc_lst1.get(i).toString().replace("%", ""));
            String crct_ans = crct_ans_lst1.get(i).toString();
            String wrng_ans = wrng_ans_lst1.get(i).toString();
            String attmpt_que = attmpt_que_lst1.get(i).toString();
            String unattmpt_que = unattmpt_que_lst1.get(i).toString();
            String instname = Instname_lst1.get(i).toString();

            roll_noo_lst.add(rollNo);

            Name_lst.add(name);
            obt_Marks_lst.add(obt_Marks);
            ngtv_Marks_lst.add(ngtv_Marks);
            tot_obt_Marks_lst.add(tot_obt_Marks);
            rev_order_obt_Marks_lst.add(perc);
            perc_lst.add(perc);
            crct_ans_lst.add(crct_ans);
            wrng_ans_lst.add(wrng_ans);
            attmpt_que_lst.add(attmpt_que);
            unattmpt_que_lst.add(unattmpt_que);
            Instname_lst.add(instname);

        }
        System.out.println("rev_order_obt_Marks_lst==" + rev_order_obt_Marks_lst);

        // Highest score first; ties stay next to each other for the rebuild below.
        Collections.sort(rev_order_obt_Marks_lst, Collections.reverseOrder());

        System.out.println("rev_order_obt_Marks_lst==" + rev_order_obt_Marks_lst);
        List nroll_noo_lst = new ArrayList();
        List nName_lst = new ArrayList();
        List nobt_Marks_lst = new ArrayList();
        List nngtv_Marks_lst = new ArrayList();
        List ntot_obt_Marks_lst = new ArrayList();

        List nperc_lst = new ArrayList();
        List ncrct_ans_lst = new ArrayList();
        List nwrng_ans_lst = new ArrayList();
        List nattmpt_que_lst = new ArrayList();
        List nunattmpt_que_lst = new ArrayList();
        List nunInst_lst = new ArrayList();

        // rebuild the lists in descending score order
        for (int i = 0; i < rev_order_obt_Marks_lst.size(); i++) {
            float perc = Float.parseFloat(rev_order_obt_Marks_lst.get(i).toString());
            // The first remaining equal score is taken and then removed, so tied students come out
            // in query order.
            int indexOf = perc_lst.indexOf(perc);

            nroll_noo_lst.add(roll_noo_lst.get(indexOf).toString());

            nName_lst.add(Name_lst.get(indexOf).toString());

            nobt_Marks_lst.add(obt_Marks_lst.get(indexOf).toString());
            nngtv_Marks_lst.add(ngtv_Marks_lst.get(indexOf).toString());
            ntot_obt_Marks_lst.add(tot_obt_Marks_lst.get(indexOf).toString());

            nperc_lst.add(perc_lst.get(indexOf).toString());
            ncrct_ans_lst.add(crct_ans_lst.get(indexOf).toString());
            nwrng_ans_lst.add(wrng_ans_lst.get(indexOf).toString());
            nattmpt_que_lst.add(attmpt_que_lst.get(indexOf).toString());
            nunattmpt_que_lst.add(unattmpt_que_lst.get(indexOf).toString());
            nunInst_lst.add(Instname_lst.get(indexOf).toString());
            roll_noo_lst.remove(indexOf);

            Name_lst.remove(indexOf);
            obt_Marks_lst.remove(indexOf);
            ngtv_Marks_lst.remove(indexOf);
            tot_obt_Marks_lst.remove(indexOf);
            perc_lst.remove(indexOf);
            crct_ans_lst.remove(indexOf);
            wrng_ans_lst.remove(indexOf);
            attmpt_que_lst.remove(indexOf);
            unattmpt_que_lst.remove(indexOf);
            Instname_lst.remove(indexOf);

        }
        // Looks up the student in the rebuilt descending lists.
        ret_val = get_rank_number(usrid, nroll_noo_lst, nperc_lst);

        return ret_val;

    }
    
   // dense ranking: equal scores share a rank
   private String get_rank_number(String usrid, List nroll_noo_lst, List nperc_lst) {
        // c counts distinct scores seen so far, and prev_rank remembers the rank that c gave to
        // the previous score.
        float curMarks = 0;
        float prev_marks = 0;
        int rank = 0;
        int prev_rank = 0;
        int c = 0;
         String ret_val = "";
        for (int i = 0; i < nroll_noo_lst.size(); i++) {
            String ROLL_NO = nroll_noo_lst.get(i).toString();
            System.out.println("ROLL_NO==" + ROLL_NO);
            System.out.println("usrid==" + usrid);

            String Inst = "";

            int c1 = i + 1;

            c++;

            curMarks = Float.parseFloat(nperc_lst.get(i).toString());

            // A previous score of 0 starts a new rank. With [90, 90, 80] the ranks are 1, 1, 2.
            // Once the previous score is 0, each row takes the running count, so [50, 0, 0] gives
            // 1, 2, 3.
            if (prev_marks == 0) {
                rank = c;
            } else if (curMarks == prev_marks) {
                rank = prev_rank;
                // A tie reuses the previous rank and takes back the count step, so the next lower
                // score gets the next consecutive rank.
                c--;
            } else {
                rank = c;
            }
            System.out.println("rank==" + rank);
            prev_marks = Float.parseFloat(nperc_lst.get(i).toString());
            prev_rank = c;

            // The user id is matched ignoring case. The loop stops at the first match; if none
            // matches, the result stays "".
            if (ROLL_NO.equalsIgnoreCase(usrid)) {
                ret_val = rank + "";

                break;
            }
        }
           return ret_val;
    }
   
    private void jButton11ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton11ActionPerformed
                jComboBox2.removeAllItems();
        jComboBox2.addItem("Select Class");

        

        // Loads every class, with no institution filter.
        admin.glbObj.tlvStr2 = "select classid,class from trueguide.classtbl";
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code);

            return;
        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "Data Not Found" + admin.log.error_code);

            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Failed" + admin.log.error_code);
            return;
        }
        Class_name_Lst = null;
        Class_id_Lst = null;
        
        // Class ids and names are parallel; entry i becomes class combo index i+1.
        Class_id_Lst = (List) admin.glbObj.genMap.get("1");
        Class_name_Lst = (List) admin.glbObj.genMap.get("2");
        
        for (int i = 0; i < Class_id_Lst.size(); i++) {
            jComboBox2.addItem(Class_name_Lst.get(i).toString());
        }
        
    }//GEN-LAST:event_jButton11ActionPerformed

    private void jComboBox2ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_jComboBox2ItemStateChanged
         // The placeholder does nothing; a real class triggers Load Subject through a programmatic
         // click.
         if (jComboBox2.getSelectedIndex() <= 0) {
            return;
        }

        jButton13.doClick();
    }//GEN-LAST:event_jComboBox2ItemStateChanged

    private void jButton13ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton13ActionPerformed
        jComboBox1.removeAllItems();
        // Index 0 is the placeholder whatever it reads; subjects start at index 1.
        jComboBox1.addItem("Select Class");

        
        String clsid = "";
        String Class = "";

        // Load Subject needs a class from the class combo, offset past its placeholder.
        int row = jComboBox2.getSelectedIndex();
        if (row > 0) {
            clsid = Class_id_Lst.get(row - 1).toString();
            Class = Class_name_Lst.get(row - 1).toString();

        } else {
            JOptionPane.showMessageDialog(null, "Please Select Class From Combo Box");
            return;
        }
        // Subjects of the chosen class fill subid_Lstt, which the performance report reads.
        admin.glbObj.tlvStr2 = "select subid,subject from trueguide.subjecttbl where classid='" + clsid + "' ";
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code);

            return;
        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "Data Not Found" + admin.log.error_code);

            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Failed" + admin.log.error_code);
            return;
        }
        subject_Lstt = null;
        subid_Lstt = null;
        
        subid_Lstt = (List) admin.glbObj.genMap.get("1");
        subject_Lstt = (List) admin.glbObj.genMap.get("2");
        
        
        for (int i = 0; i < subid_Lstt.size(); i++) {
            jComboBox1.addItem(subject_Lstt.get(i).toString());
        }
    }//GEN-LAST:event_jButton13ActionPerformed

    private void jComboBox1ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_jComboBox1ItemStateChanged
        if (jComboBox1.getSelectedIndex() <= 0) {
            return;
        }
    }//GEN-LAST:event_jComboBox1ItemStateChanged

    private void jCheckBox1ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_jCheckBox1ItemStateChanged

        // Only the field label and the column 4 header change. Rows already loaded keep the values
        // of their own load until Load Student Marks runs again.
        if (jCheckBox1.isSelected()) {
            jLabel66.setText("Perc");
            JTableHeader th = jTable2.getTableHeader();
            TableColumnModel tcm = th.getColumnModel();
            // The header text is set on the column model and the header repainted, since the table
            // model's column names are fixed at creation.
            TableColumn tc = tcm.getColumn(4);
            tc.setHeaderValue("Perc");
            th.repaint();

        } else {
            jLabel66.setText("Marks");
            JTableHeader th = jTable2.getTableHeader();
            TableColumnModel tcm = th.getColumnModel();
            TableColumn tc = tcm.getColumn(4);
            tc.setHeaderValue("Marks");
            th.repaint();
            
        }

    }//GEN-LAST:event_jCheckBox1ItemStateChanged

    private void populate_lang_map() {

        // Clears the global translation registries, then registers this screen's label and button
        // under text ids 2 and 8 for the do_translate call that follows in the constructor.
        TGAdminGlobal.langObj.clear();
        TGAdminGlobal.langObjType.clear();

        admin.add_lable(2, jLabel60);

        admin.add_button(8, jButton1);

    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        try {
            // Uses Nimbus if installed; any failure is logged and the default look and feel stays.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(Exam_Center_Student_Performance.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Exam_Center_Student_Performance.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Exam_Center_Student_Performance.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Exam_Center_Student_Performance.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new Exam_Center_Student_Performance().setVisible(true);
            }
        });
    }
    /**
     * Returns false as soon as any of six tables has a row for the student; error code 0 is read
     * as rows found. Any non-zero code, not only no rows, moves on to the next table.
     */
    private boolean isDeletable(String studid) {
        boolean r = true;

        //tstudmarkstbl
        admin.glbObj.tlvStr2 = "select studid from trueguide.tstudmarkstbl where studid='" + studid + "'";
        admin.get_generic_ex("");
        if (admin.log.error_code == 0) {
            return false;
        }
        //tstudfeestranstbl
        admin.glbObj.tlvStr2 = "select studid from trueguide.tstudfeestranstbl where studid='" + studid + "' and del='0'";
        admin.get_generic_ex("");
        if (admin.log.error_code == 0) {
            return false;
        }
        //tattendencetbl
        admin.glbObj.tlvStr2 = "select studid from trueguide.tattendencetbl where studid='" + studid + "'";
        admin.get_generic_ex("");
        if (admin.log.error_code == 0) {
            return false;
        }
        //onlineexamanstbl
        admin.glbObj.tlvStr2 = "select studid from trueguide.onlineexamanstbl where studid='" + studid + "'";
        admin.get_generic_ex("");
        if (admin.log.error_code == 0) {
            return false;
        }
        //tliveconfstudattendtbl
        admin.glbObj.tlvStr2 = "select studid from trueguide.tliveconfstudattendtbl where studid='" + studid + "'";
        admin.get_generic_ex("");
        if (admin.log.error_code == 0) {
            return false;
        }
        //tconsoleattendencetbl
        admin.glbObj.tlvStr2 = "select studid from trueguide.tconsoleattendencetbl where studid='" + studid + "'";
        admin.get_generic_ex("");
        if (admin.log.error_code == 0) {
            return false;
        }

        return true;
    }

    /**
     * Deletes the student's rows from seven tables in a fixed order. A lost connection (101) stops
     * and returns false, with the earlier deletes already run. Other errors are reset to 0 so the
     * next delete starts clean.
     */
    private boolean ForcedDelete(String studid) {
        boolean r = true;
        String query = "";
        //tstudmarkstbl
        query = "delete from trueguide.tstudmarkstbl where studid='" + studid + "'";
        admin.non_select(query);
        if (admin.log.error_code == 101) {
            return false;
        }
        if (admin.log.error_code != 0) {
            admin.log.error_code = 0;
        }
        //tstudfeestranstbl
        query = "delete from trueguide.tstudfeestranstbl where studid='" + studid + "'";
        admin.non_select(query);
        if (admin.log.error_code == 101) {
            return false;
        }
        if (admin.log.error_code != 0) {
            admin.log.error_code = 0;
        }
        //tinstincmliabilitytbl
        query = "delete from trueguide.tinstincmliabilitytbl where studid='" + studid + "'";
        admin.non_select(query);
        if (admin.log.error_code == 101) {
            return false;
        }
        if (admin.log.error_code != 0) {
            admin.log.error_code = 0;
        }
        //tattendencetbl
        query = "delete from trueguide.tattendencetbl where studid='" + studid + "'";
        admin.non_select(query);
        if (admin.log.error_code == 101) {
            return false;
        }
        if (admin.log.error_code != 0) {
            admin.log.error_code = 0;
        }
        //onlineexamanstbl
        query = "delete from trueguide.onlineexamanstbl where studid='" + studid + "'";
        admin.non_select(query);
        if (admin.log.error_code == 101) {
            return false;
        }
        if (admin.log.error_code != 0) {
            admin.log.error_code = 0;
        }
        //tliveconfstudattendtbl
        query = "delete from trueguide.tliveconfstudattendtbl where studid='" + studid + "'";
        admin.non_select(query);
        if (admin.log.error_code == 101) {
            return false;
        }
        if (admin.log.error_code != 0) {
            admin.log.error_code = 0;
        }
        //tconsoleattendencetbl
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
     * Deletes from five tables, leaving fee transactions and income liabilities. Every error code
     * is reset and it returns true in every case.
     */
    private boolean ForcedDelete_2(String studid) {
        boolean r = true;
        String query = "";
        //tstudmarkstbl
        query = "delete from trueguide.tstudmarkstbl where studid='" + studid + "'";
        admin.non_select(query);
        if (admin.log.error_code != 0) {
            admin.log.error_code = 0;
        }
        //tattendencetbl
        query = "delete from trueguide.tattendencetbl where studid='" + studid + "'";
        admin.non_select(query);
        if (admin.log.error_code != 0) {
            admin.log.error_code = 0;
        }
        //onlineexamanstbl
        query = "delete from trueguide.onlineexamanstbl where studid='" + studid + "'";
        admin.non_select(query);
        if (admin.log.error_code != 0) {
            admin.log.error_code = 0;
        }
        //tliveconfstudattendtbl
        query = "delete from trueguide.tliveconfstudattendtbl where studid='" + studid + "'";
        admin.non_select(query);
        if (admin.log.error_code != 0) {
            admin.log.error_code = 0;
        }
        //tconsoleattendencetbl
        query = "delete from trueguide.tconsoleattendencetbl where studid='" + studid + "'";
        admin.non_select(query);
        if (admin.log.error_code != 0) {
            admin.log.error_code = 0;
        }
        return true;
    }
/**
 * Empties the shared student lists and the query string before another screen reuses them; each
 * list must already exist.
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
     * Strips nine characters wherever they appear, so "a_b&c=d" becomes "abcd".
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
     * Drops control characters, non-ASCII characters, single quotes and backticks, so "Ra'vi"
     * followed by a tab becomes "Ravi".
     */
    private String clean_string(String sname) {
        int ln = sname.length();
        StringBuilder sbdr = new StringBuilder();

        // keep printable ASCII only, without quotes and backticks
        for (int i = 0; i < ln; i++) {
            char ch = sname.charAt(i);
            if (ch < 32 || ch > 126 || ch == '\'' || ch == '`') {
                continue;
            }
            sbdr.append(ch);
        }
        return sbdr.toString();
    }
    
     /**
      * Reads the upload, download and base URLs from the first row of tpathtbl. On any error a
      * message is shown and the previous values stay.
      */
     private void get_urls() {
        admin.glbObj.tlvStr2 = "select id,upurl,downurl,baseurl from trueguide_examcenter.tpathtbl";
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code);

            return;
        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "Data Not Found" + admin.log.error_code);

            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Failed" + admin.log.error_code);
            return;
        }
        List id_lst = null;
        List upurl_lst = null;
        List downurl_lst = null;
        List baseurl_lst = null;
        id_lst = (List) admin.glbObj.genMap.get("1");
        upurl_lst = (List) admin.glbObj.genMap.get("2");
        downurl_lst = (List) admin.glbObj.genMap.get("3");
        baseurl_lst = (List) admin.glbObj.genMap.get("4");

        // Only row 0 is used; other rows are ignored.
        up_url = upurl_lst.get(0).toString();
        down_url = downurl_lst.get(0).toString();
        base_url = baseurl_lst.get(0).toString();

    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton11;
    private javax.swing.JButton jButton13;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    /**
     * Chooses between the percentage and the marks threshold for the query, the table header and
     * the report labels.
     */
    private javax.swing.JCheckBox jCheckBox1;
    private javax.swing.JComboBox<String> jComboBox1;
    /**
     * Main-unit combo: placeholder, then one entry per non-academic institution.
     */
    private javax.swing.JComboBox jComboBox10;
    private javax.swing.JComboBox<String> jComboBox2;
    /**
     * Exam combo: placeholder, then one entry per exam from the last Load Exams.
     */
    private javax.swing.JComboBox<String> jComboBox5;
    /**
     * Sub-unit combo: placeholder, then the linked institutions of the chosen main unit.
     */
    private javax.swing.JComboBox jComboBox9;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel60;
    private javax.swing.JLabel jLabel61;
    private javax.swing.JLabel jLabel62;
    private javax.swing.JLabel jLabel66;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JSeparator jSeparator2;
    /**
     * Student table, filled by Load Student Marks; its selected rows drive the performance report.
     */
    private javax.swing.JTable jTable2;
    /**
     * Threshold field, required and checked as a number before the marks query.
     */
    private javax.swing.JTextField jTextField1;
    // End of variables declaration//GEN-END:variables
}
