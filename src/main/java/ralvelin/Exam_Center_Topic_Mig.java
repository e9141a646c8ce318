/*
 * Swing screen for moving exam-centre sub topics from one topic to another, and for moving whole
 * topics with their sub topics to a different class and subject. The upper area chains buttons and
 * combos: class, then subject, then old topic, then that topic's sub topics in the left table,
 * plus a new topic from the same subject; the migrate button rewrites the topic id of the selected
 * sub topics and refreshes both tables. The lower area loads a source class, subject and topic
 * table and a target class and subject, then updates the selected topics. Every database call goes
 * through the shared admin object: the query goes into admin.glbObj.tlvStr2, results come back as
 * column lists in admin.glbObj.genMap, and status is read from admin.log.error_code. Each load
 * overwrites parallel id/name lists that later handlers index into, so the buttons must be used
 * top to bottom.
 */
package ralvelin;

import java.awt.Dimension;
import java.text.DateFormat;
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
 * Most state is pairs of parallel lists copied from the last query result: index i of an id list
 * and of its name list describe the same row, and combo entry i+1 or table row i shows that row,
 * because each combo starts with one placeholder entry.
 */
public class Exam_Center_Topic_Mig extends javax.swing.JFrame {

    /**
     * Taken from the login screen's static field when the frame is created; the constructor reads
     * admin.glbObj right away, so that static must be set before this frame is built.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;
    public boolean class_wise_search = false;
    public boolean sec_wise_search = false;
    /**
     * Topics of the lower source subject; index i matches row i of jTable1, which is how the move
     * button turns selected rows into topic ids.
     */
    List topicid_lst1 = null;
    List topic_lst1 = null;
    /**
     * Subjects for the lower source class combo (jComboBox7), filled by the lower Load Subject
     * button and used by Load Old Topic below it.
     */
    List subid_lst1 = null;
    List subject_lst1 = null;
    /**
     * Subjects of the lower target class (jComboBox11); the move button writes the selected one as
     * the topics' new subid.
     */
    List subid_lst2 = null;
    List subject_lst2 = null;

    /**
     * Classes for the lower source combo (jComboBox6), filled by jButton14 and indexed by
     * jButton15.
     */
    List Class_id_Lst1 = null;
    List Class_name_Lst1 = null;
    /**
     * Classes for the lower target combo (jComboBox8); its selection becomes the new classid in
     * the move update.
     */
    List Class_id_Lst2 = null;
    List Class_name_Lst2 = null;

    /**
     * Subjects of the upper class, shared by the old topic loader (jButton13) and the new topic
     * loader (jButton17), so both topic lists come from the same subject.
     */
    List subid_lst = null;
    List subject_lst = null;
    /**
     * Classes behind the upper class combo (jComboBox2), filled by jButton11.
     */
    List Class_id_Lst = null;
    List Class_name_Lst = null;
    /**
     * Old topics behind jComboBox4; the sub topic loader and the migrated table loader both read
     * it through the combo's selected index.
     */
    List topicid_lst = null;
    List topic_lst = null;
    /**
     * Target topics behind jComboBox5; the migrate button takes the new topic id from here.
     */
    List new_topicid_lst = null;
    List new_topic_lst = null;
    /**
     * Sub topics of the selected old topic, in the same order as the rows of jTable2, so a
     * selected table row index is also an index into this list.
     */
    List sub_topicid_lst = null;
    List sub_topic_lst = null;
    /**
     * Link and notes columns of the same sub topic rows; they run parallel to sub_topicid_lst.
     */
    List sub_topicid_lnk_lst = null;
    List sub_topicid_notes_lst = null;

    List ESID_Lst1 = null;
    List ExamCenter_lst1 = null;
    List exgfid_Lst = null;
    List sheetid_Lst = null;
    List examname_Lst = null;
    List formlnk_Lst = null;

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
    List bindid_lstt = null;
    List subtopicid_lstt = null;
    List exmshedid_lstt = null;
    List subtopic_lstt = null;
    List topic_lstt = null;
    List subject_lstt = null;
    List class_lstt = null;

    private HtmlEditorKitTest htmlPane;

    public List paret_stud_usrid_lst = null;
    public boolean parent_search = false;

    List ESID_Lst = null;
    List ExamCenter_lst = null;

    Map<String, StudObj> StudMap = new TreeMap<String, StudObj>();
    Map<String, StudObj> StudComMap = new TreeMap<String, StudObj>();
    /**
     * Parallel lists copied from a LinkedUnitsObj when a main unit is chosen in jComboBox10; entry
     * x+1 of the sub unit combo jComboBox9 shows linked_instname_lst at x.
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
    /**
     * Holds the view value of the sub unit last chosen in jComboBox9, read from
     * linked_inst_stud_view_lst.
     */
    public String stud_view_cur = "";
    public Map<String, List> vals = new HashMap<String, List>();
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
     * Builds the widgets, sizes the frame to the screen, resets shared flags and preselects the
     * main and sub unit combos from the shared state before translation runs.
     */
    public Exam_Center_Topic_Mig() {
        initComponents();
        java.awt.Toolkit toolkit = java.awt.Toolkit.getDefaultToolkit();
        Dimension dim = toolkit.getScreenSize();
        pack();
        // pack lays out the components first; the explicit screen size and then the maximized
        // state make the frame fill the display.
        setSize(dim.width, dim.height);
        setExtendedState(MAXIMIZED_BOTH);
        // The window's close button is ignored, so this frame is left only through the back arrow
        // or the Class & Subject Creation label, both of which open another frame and hide this
        // one.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        this.setLocationRelativeTo(null);
        // Shared flags are reset each time the screen opens so settings from an earlier screen do
        // not carry over.
        admin.glbObj.oby_rollno = false;
        admin.glbObj.oby_aplha = false;

        admin.glbObj.manage_detaine_classes = false;
        admin.glbObj.latest_detained_classes = false;

        admin.glbObj.stud_control_panel = true;
        admin.glbObj.visible = true;
        // Rebuilds the main unit combo from the shared non-academic unit lists; the name at x is
        // shown at combo index x+1, after the "Select" placeholder.
        jComboBox10.removeAllItems();
        jComboBox10.addItem("Select");
        if (admin.glbObj.non_academic_instid_lst != null) {

            for (int x = 0; x < admin.glbObj.non_academic_instid_lst.size(); x++) {
                jComboBox10.addItem(admin.glbObj.non_academic_inst_name_lst.get(x).toString());
            }
        }

        if (admin.glbObj.non_academic_instid_lst != null) {
            // setSelectedIndex fires the combo's action listener, so jComboBox10ActionPerformed
            // runs here and fills the sub unit combo and linked lists before the checks below.
            // Example: monther_unit_ind 0 selects index 1, the first unit.
            jComboBox10.setSelectedIndex(admin.glbObj.monther_unit_ind + 1);
            jComboBox10.setEnabled(false);
        } else {
            jComboBox10.setSelectedIndex(0);
            jComboBox10.setEnabled(false);
        }

        // linked_instid_lst is read after the main unit handler above has set it; with exactly one
        // linked institution that entry is selected at index 1 and the combo is locked.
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
        // A sub unit index saved earlier by jComboBox9ActionPerformed overrides the default; -1
        // leaves the choice made above.
        if (admin.glbObj.inst_combo != -1) {
            jComboBox9.setSelectedIndex(admin.glbObj.inst_combo);
        }
        // Fills the shared list with eight default labels only when no other screen has created
        // it, so a list already built elsewhere is kept as is.
        if (admin.glbObj.pbgroup_lst == null) {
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
        // Records this screen's id in the shared object before the language map is reset and
        // do_translate is called.
        admin.glbObj.screenid = 21;
        populate_lang_map();
        admin.do_translate();
    }

    /**
     * Creates every widget, wires each listener to its handler method and places everything on an
     * absolute-layout panel inside a scroll pane.
     */
    private void initComponents() {

        jScrollPane2 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jComboBox9 = new javax.swing.JComboBox<>();
        jComboBox10 = new javax.swing.JComboBox();
        jLabel60 = new javax.swing.JLabel();
        jSeparator1 = new javax.swing.JSeparator();
        jLabel59 = new javax.swing.JLabel();
        jSeparator2 = new javax.swing.JSeparator();
        jLabel61 = new javax.swing.JLabel();
        jButton11 = new javax.swing.JButton();
        jButton12 = new javax.swing.JButton();
        jButton13 = new javax.swing.JButton();
        jButton18 = new javax.swing.JButton();
        jComboBox4 = new javax.swing.JComboBox<>();
        jComboBox3 = new javax.swing.JComboBox<>();
        jComboBox2 = new javax.swing.JComboBox<>();
        jButton20 = new javax.swing.JButton();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jButton17 = new javax.swing.JButton();
        jComboBox5 = new javax.swing.JComboBox<>();
        jScrollPane4 = new javax.swing.JScrollPane();
        jTable3 = new javax.swing.JTable();
        jSeparator3 = new javax.swing.JSeparator();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jButton14 = new javax.swing.JButton();
        jComboBox6 = new javax.swing.JComboBox<>();
        jButton15 = new javax.swing.JButton();
        jComboBox7 = new javax.swing.JComboBox<>();
        jButton16 = new javax.swing.JButton();
        jButton19 = new javax.swing.JButton();
        jComboBox8 = new javax.swing.JComboBox<>();
        jButton1 = new javax.swing.JButton();
        jButton21 = new javax.swing.JButton();
        jComboBox11 = new javax.swing.JComboBox<>();
        jLabel2 = new javax.swing.JLabel();

        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);

        // AbsoluteLayout places each component at fixed x, y, width and height, so moving a widget
        // means editing its constraint numbers.
        jPanel1.setBackground(new java.awt.Color(153, 153, 255));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // The back arrow is a clickable label, not a button; its handler checks isEnabled itself
        // to block repeat clicks.
        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 50, 40));

        jComboBox9.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jComboBox9.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Select"}));
        jComboBox9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox9ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox9, new org.netbeans.lib.awtextra.AbsoluteConstraints(680, 50, 600, 30));

        jComboBox10.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jComboBox10.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Select"}));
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
        jPanel1.add(jButton11, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 100, 150, 30));

        jButton12.setText("Load Subject");
        jButton12.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton12ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton12, new org.netbeans.lib.awtextra.AbsoluteConstraints(620, 100, 150, 30));

        jButton13.setText("Load Old Topic");
        jButton13.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton13ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton13, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 140, 150, 30));

        jButton18.setText("Load Old Sub Topic");
        jButton18.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton18ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton18, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 180, 150, 30));

        jComboBox4.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Select Topic"}));
        jComboBox4.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jComboBox4ItemStateChanged(evt);
            }
        });
        jPanel1.add(jComboBox4, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 140, 380, 30));

        jComboBox3.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Select Subject"}));
        jComboBox3.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jComboBox3ItemStateChanged(evt);
            }
        });
        jPanel1.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(780, 100, 380, 30));

        jComboBox2.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Select Class"}));
        jComboBox2.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jComboBox2ItemStateChanged(evt);
            }
        });
        jPanel1.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 100, 380, 30));

        jButton20.setText("Migrate Sub Topics To New Topic");
        jButton20.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton20ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton20, new org.netbeans.lib.awtextra.AbsoluteConstraints(490, 180, 240, 30));

        // Left sub topic table: three read-only columns, filled by Load Old Sub Topic; multi-row
        // selection here picks the sub topics to migrate.
        jTable2.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]{

                },
                new String[]{
                    "SL NO", "Sub_Topic_ID", "Sub_Topic Old"
                }
        ) {

            boolean[] canEdit = new boolean[]{
                false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit[columnIndex];
            }
        });
        jTable2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable2MouseClicked(evt);
            }
        });
        jScrollPane3.setViewportView(jTable2);
        // The serial and id columns are held between 50 and 100 pixels so the remaining width goes
        // to the sub topic name.
        if (jTable2.getColumnModel().getColumnCount() > 0) {
            jTable2.getColumnModel().getColumn(0).setMinWidth(50);
            jTable2.getColumnModel().getColumn(0).setPreferredWidth(100);
            jTable2.getColumnModel().getColumn(0).setMaxWidth(100);
            jTable2.getColumnModel().getColumn(1).setMinWidth(50);
            jTable2.getColumnModel().getColumn(1).setPreferredWidth(100);
            jTable2.getColumnModel().getColumn(1).setMaxWidth(100);
        }

        jPanel1.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 220, 570, 190));

        jButton17.setText("Load New Topic");
        jButton17.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton17ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton17, new org.netbeans.lib.awtextra.AbsoluteConstraints(620, 140, 150, 30));

        jComboBox5.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Select Topic"}));
        jComboBox5.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jComboBox5ItemStateChanged(evt);
            }
        });
        jPanel1.add(jComboBox5, new org.netbeans.lib.awtextra.AbsoluteConstraints(780, 140, 380, 30));

        // Right table lists the sub topics now bound to the new topic after a migration; like the
        // left table, no cell can be edited.
        jTable3.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]{

                },
                new String[]{
                    "SL NO", "Sub_Topic_ID", "Sub_Topic Migrated"
                }
        ) {

            boolean[] canEdit = new boolean[]{
                false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit[columnIndex];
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
            jTable3.getColumnModel().getColumn(0).setPreferredWidth(100);
            jTable3.getColumnModel().getColumn(0).setMaxWidth(100);
            jTable3.getColumnModel().getColumn(1).setMinWidth(50);
            jTable3.getColumnModel().getColumn(1).setPreferredWidth(100);
            jTable3.getColumnModel().getColumn(1).setMaxWidth(100);
        }

        jPanel1.add(jScrollPane4, new org.netbeans.lib.awtextra.AbsoluteConstraints(640, 220, 570, 190));
        jPanel1.add(jSeparator3, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 420, 1360, -1));

        // Lower table of source topics; its selected rows, mapped through topicid_lst1, are the
        // topics the move button updates.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]{

                },
                new String[]{
                    "SL NO", "Topic Id", "Topic"
                }
        ) {

            boolean[] canEdit = new boolean[]{
                false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit[columnIndex];
            }
        });
        jScrollPane1.setViewportView(jTable1);
        if (jTable1.getColumnModel().getColumnCount() > 0) {
            jTable1.getColumnModel().getColumn(0).setPreferredWidth(40);
            jTable1.getColumnModel().getColumn(1).setPreferredWidth(40);
            jTable1.getColumnModel().getColumn(2).setPreferredWidth(350);
        }

        jPanel1.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 550, 600, 240));

        jButton14.setText("Load Class");
        jButton14.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton14ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton14, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 430, 150, 30));

        jComboBox6.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Select Class"}));
        jComboBox6.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jComboBox6ItemStateChanged(evt);
            }
        });
        jPanel1.add(jComboBox6, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 430, 380, 30));

        jButton15.setText("Load Subject");
        jButton15.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton15ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton15, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 470, 150, 30));

        jComboBox7.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Select Subject"}));
        jComboBox7.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jComboBox7ItemStateChanged(evt);
            }
        });
        jPanel1.add(jComboBox7, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 470, 380, 30));

        jButton16.setText("Load Old Topic");
        jButton16.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton16ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton16, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 510, 150, 30));

        jButton19.setText("Load Class");
        jButton19.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton19ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton19, new org.netbeans.lib.awtextra.AbsoluteConstraints(580, 430, 150, 30));

        jComboBox8.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Select Class"}));
        jComboBox8.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jComboBox8ItemStateChanged(evt);
            }
        });
        jPanel1.add(jComboBox8, new org.netbeans.lib.awtextra.AbsoluteConstraints(740, 430, 380, 30));

        jButton1.setFont(new java.awt.Font("Times New Roman", 1, 18)); // NOI18N
        jButton1.setText("Move Selected Topics and Sub_Topics To Above Seleted Class");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        // A width and height of -1 in AbsoluteConstraints let the button take its preferred size,
        // which fits its long label.
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(580, 510, -1, -1));

        jButton21.setText("Load Subject");
        jButton21.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton21ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton21, new org.netbeans.lib.awtextra.AbsoluteConstraints(580, 470, 150, 30));

        jComboBox11.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Select Subject"}));
        jComboBox11.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jComboBox11ItemStateChanged(evt);
            }
        });
        jPanel1.add(jComboBox11, new org.netbeans.lib.awtextra.AbsoluteConstraints(740, 470, 380, 30));

        jLabel2.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(255, 255, 255));
        jLabel2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/bill_link.png"))); // NOI18N
        jLabel2.setText("Class & Subject Creation");
        jLabel2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel2MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(1130, 440, -1, 40));

        // The whole fixed-size panel sits in a scroll pane so parts beyond a small screen can
        // still be reached.
        jScrollPane2.setViewportView(jPanel1);

        // GroupLayout only stretches the scroll pane to fill the frame, with a default height of
        // 937 that may grow without limit.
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

    /**
     * Back navigation: returns to Exam_Center after clearing shared student lists.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel1MouseClicked
        // While another form is marked open in the shared state, navigation is refused with a
        // message.
        if (admin.glbObj.form_open) {

            JOptionPane.showMessageDialog(null, "Please close opened Form first.");
            return;
        }

        // The label is disabled on the first click, so a second click arriving before the frame is
        // hidden returns here instead of opening a second Exam_Center.
        if (!jLabel1.isEnabled()) {
            return;
        }
        jLabel1.setEnabled(false);
        admin.glbObj.from_feature = "";
        admin.glbObj.stud_control_panel = false;
        admin.glbObj.frm_feature = "";
        admin.glbObj.panel = "";
        // clear_value empties the shared lists before the next screen is built.
        clear_value();
        Exam_Center obj = new Exam_Center();
        obj.setVisible(true);
        this.setVisible(false);
    }//GEN-LAST:event_jLabel1MouseClicked

    /**
     * Records the chosen sub unit so the constructor can restore it, and picks that unit's view
     * value; index 0 is the placeholder and changes nothing.
     */
    private void jComboBox9ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox9ActionPerformed
        int ind = jComboBox9.getSelectedIndex();
        if (ind > 0) {
            admin.glbObj.inst_combo = ind;
            // Combo index ind maps to list index ind-1; the list must already have been filled by
            // the main unit handler.
            stud_view_cur = linked_inst_stud_view_lst.get(ind - 1).toString();
            if (stud_view_cur.equalsIgnoreCase("0") || stud_view_cur.equalsIgnoreCase("1")) {
            }
        }
    }//GEN-LAST:event_jComboBox9ActionPerformed

    /**
     * Rebuilds the sub unit combo for the chosen main unit and builds the shared gr_con filter
     * from its linked institution ids.
     */
    private void jComboBox10ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox10ActionPerformed
        // gr_con is reset to the opening text on every call so ids from a previous unit are not
        // kept.
        admin.glbObj.gr_con = " tstudenttbl.instid in(";
        int ind = jComboBox10.getSelectedIndex();
        // Choosing the placeholder empties the sub unit combo down to its own placeholder.
        if (ind == 0) {
            jComboBox9.removeAllItems();
            jComboBox9.addItem("Select");
        }
        if (ind > 0) {
            String non_acm_instid = admin.glbObj.non_academic_instid_lst.get(ind - 1).toString();

            // Unit details are looked up under the key unit id + "-" + admin.glbObj.prev_cur; for
            // unit id 12 the key starts with "12-".
            LinkedUnitsObj obj = (LinkedUnitsObj) admin.glbObj.non_academic_unit_to_inst_details_map.get(non_acm_instid + "-" + admin.glbObj.prev_cur);
            if (obj != null) {
                linked_instid_lst = obj.LinkedInstid;
                linked_instname_lst = obj.LinkedInstNames;
                linked_inst_cid_lst = obj.LinkedInstCid;
                linked_inst_stud_view_lst = obj.LinkedInstStudView;
                jComboBox9.removeAllItems();
                jComboBox9.addItem("Select");
                for (int x = 0; x < linked_instid_lst.size(); x++) {
                    jComboBox9.addItem(linked_instname_lst.get(x).toString());
                    if (x == 0) {
                        // The first id is appended without a comma and later ones with a leading
                        // comma, giving a plain comma-separated list.
                        admin.glbObj.gr_con = (new StringBuilder()).append(admin.glbObj.gr_con).append(linked_instid_lst.get(x).toString()).toString();
                    } else {
                        admin.glbObj.gr_con = (new StringBuilder()).append(admin.glbObj.gr_con).append(",").append(linked_instid_lst.get(x).toString()).toString();
                    }
                }

                // Closing the list: ids 5 and 7 produce " tstudenttbl.instid in(5,7)".
                admin.glbObj.gr_con = (new StringBuilder()).append(admin.glbObj.gr_con).append(")").toString();
            } else {
                // With no details for this unit the sub unit combo and linked lists are cleared
                // and the user is told no institution is assigned.
                jComboBox9.removeAllItems();
                jComboBox9.addItem("Select");
                linked_instid_lst = null;
                linked_instname_lst = null;
                JOptionPane.showMessageDialog(null, "No, Institution Operation Allotted To You, Please Contact Main Admin..");
            }

        }
    }//GEN-LAST:event_jComboBox10ActionPerformed

    /**
     * Upper Load Class: queries all classes and refills jComboBox2; Load Subject depends on the
     * lists stored here.
     */
    private void jButton11ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton11ActionPerformed
        jComboBox2.removeAllItems();
        jComboBox2.addItem("Select Class");
        // Queries run by placing the SQL in tlvStr2 and calling get_generic_ex; results and status
        // come back through shared fields, not a return value.
        admin.glbObj.tlvStr2 = "select classid,class from trueguide.classtbl";
        admin.get_generic_ex("");
        // Status codes are tested in order: 101 is reported as no internet, 2 as no rows, any
        // other nonzero as failure; only 0 reaches the result lists.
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
        Class_name_Lst = null;
        Class_id_Lst = null;
        // genMap holds one list per selected column, keyed "1", "2" and so on in select order, so
        // "1" is classid and "2" is class here.
        Class_id_Lst = (List) admin.glbObj.genMap.get("1");
        Class_name_Lst = (List) admin.glbObj.genMap.get("2");

        // Class names are added after the placeholder, so class i appears at combo index i+1.
        for (int i = 0; i < Class_id_Lst.size(); i++) {
            jComboBox2.addItem(Class_name_Lst.get(i).toString());
        }

    }//GEN-LAST:event_jButton11ActionPerformed

    /**
     * Upper Load Subject: loads the subjects of the class chosen in jComboBox2, so Load Class must
     * have run first.
     */
    private void jButton12ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton12ActionPerformed
        jComboBox3.removeAllItems();
        jComboBox3.addItem("Select Class");
        String clsid = "";
        int row = jComboBox2.getSelectedIndex();
        if (row <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Class From Combo Box");
            return;
        }
        // Combo index row maps to Class_id_Lst at row-1; for example the third class listed (index
        // 3) uses list entry 2.
        clsid = Class_id_Lst.get(row - 1).toString();
        admin.glbObj.tlvStr2 = "select subid,subject from trueguide.subjecttbl where classid='" + clsid + "' ";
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
        subject_lst = null;
        subid_lst = null;
        subid_lst = (List) admin.glbObj.genMap.get("1");
        subject_lst = (List) admin.glbObj.genMap.get("2");
        for (int i = 0; i < subid_lst.size(); i++) {
            jComboBox3.addItem(subject_lst.get(i).toString());
        }

    }//GEN-LAST:event_jButton12ActionPerformed

    /**
     * Load Old Topic: fills jComboBox4 with the topics of the subject chosen in jComboBox3;
     * topicid_lst keeps the ids in the same order.
     */
    private void jButton13ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton13ActionPerformed
        jComboBox4.removeAllItems();
        jComboBox4.addItem("Select Old Topic");
        String subid = "";
        int row1 = jComboBox3.getSelectedIndex();
        if (row1 <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Subject From Combo Box");
            return;
        }
        // The subject id comes from subid_lst, which only holds data after the upper Load Subject
        // has run.
        subid = subid_lst.get(row1 - 1).toString();
        admin.glbObj.tlvStr2 = "select topicid,topic from trueguide.topictbl where subid='" + subid + "' ";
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
        topic_lst = null;
        topicid_lst = null;
        topicid_lst = (List) admin.glbObj.genMap.get("1");
        topic_lst = (List) admin.glbObj.genMap.get("2");
        for (int i = 0; i < topicid_lst.size(); i++) {
            jComboBox4.addItem(topic_lst.get(i).toString());
        }
    }//GEN-LAST:event_jButton13ActionPerformed

    /**
     * Load Old Sub Topic: lists the sub topics of the old topic in the left table and stores their
     * ids for the migrate button.
     */
    private void jButton18ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton18ActionPerformed
        DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
        // Rows are removed before the topic check, so the table is left empty even when the
        // handler returns early.
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        int row2 = jComboBox4.getSelectedIndex();
        if (row2 <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Topic From Combo Box");
            return;
        }
        String topicid = topicid_lst.get(row2 - 1).toString();
        // Sub topics are read from trueguide_examcenter.tsubtopictbl; the same table is updated by
        // the migrate button.
        admin.glbObj.tlvStr2 = "select subtopicid,subtopic,link,notes from trueguide_examcenter.tsubtopictbl where topicid='" + topicid + "' ";
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code);
            return;
        } else if (admin.log.error_code == 2) {
            // Code 2 here means the topic has no sub topics, which the message reports as nothing
            // to migrate.
            JOptionPane.showMessageDialog(null, "Nothing to Migrate" + admin.log.error_code);
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Failed" + admin.log.error_code);
            return;
        }
        sub_topicid_notes_lst = null;
        sub_topicid_lnk_lst = null;
        sub_topic_lst = null;
        sub_topicid_lst = null;
        sub_topicid_lst = (List) admin.glbObj.genMap.get("1");
        sub_topic_lst = (List) admin.glbObj.genMap.get("2");
        sub_topicid_lnk_lst = (List) admin.glbObj.genMap.get("3");
        sub_topicid_notes_lst = (List) admin.glbObj.genMap.get("4");
        for (int i = 0; i < sub_topicid_lst.size(); i++) {
            // Five values are passed but DefaultTableModel trims each row to its three columns, so
            // link and notes reach the lists but are not shown.
            model.addRow(new Object[]{(i + 1), sub_topicid_lst.get(i).toString(), sub_topic_lst.get(i).toString(), sub_topicid_lnk_lst.get(i).toString(), sub_topicid_notes_lst.get(i).toString()});

        }

    }//GEN-LAST:event_jButton18ActionPerformed

    private void jComboBox4ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_jComboBox4ItemStateChanged
    }//GEN-LAST:event_jComboBox4ItemStateChanged

    private void jComboBox3ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_jComboBox3ItemStateChanged
    }//GEN-LAST:event_jComboBox3ItemStateChanged

    private void jComboBox2ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_jComboBox2ItemStateChanged
    }//GEN-LAST:event_jComboBox2ItemStateChanged

    private void jTable2MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable2MouseClicked

    }//GEN-LAST:event_jTable2MouseClicked

    /**
     * Migrate: moves the selected sub topics of the old topic to the new topic chosen in
     * jComboBox5, then reloads both sub topic tables.
     */
    private void jButton20ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton20ActionPerformed

        int roww = jComboBox4.getSelectedIndex();
        if (roww <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Topic From Combo Box");
            return;
        }
        String topicid = topicid_lst.get(roww - 1).toString();
        // Selected row numbers are used directly as indexes into sub_topicid_lst, which relies on
        // rows having been added in list order by Load Old Sub Topic.
        int[] selectedRows = jTable2.getSelectedRows();
        if (selectedRows.length <= 0) {
            JOptionPane.showMessageDialog(null, "No Subtopic Selected to Migrate" + admin.log.error_code);
            return;
        }
        // The new topic must come from Load New Topic; its combo index minus one gives the entry
        // in new_topicid_lst.
        int row2 = jComboBox5.getSelectedIndex();
        if (row2 <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select New Topic From Right Side Combo Box");
            return;
        }
        String new_topicid = new_topicid_lst.get(row2 - 1).toString();

        String q = "";
        // Each selected sub topic adds three updates: its row in tsubtopictbl, its question bank
        // rows and its sheet rows all get the new topic id. Two selected rows give six statements.
        for (int i = 0; i < selectedRows.length; i++) {
            String sub_topic_id = sub_topicid_lst.get(selectedRows[i]).toString();

            q = q + "update trueguide_examcenter.tsubtopictbl set topicid='" + new_topicid + "' where subtopicid='" + sub_topic_id + "';"
                    + " update trueguide_examcenter.quebanktbl set topicid='" + new_topicid + "' where subtopicid='" + sub_topic_id + "';"
                    + "update trueguide.sheettbl set topicid='" + new_topicid + "' where subtopicid='" + sub_topic_id + "';";

        }
        // The whole statement batch goes to the server in one non_select call, and one status code
        // covers all of it.
        admin.non_select(q);
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code);
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Error  " + admin.log.error_code);
            return;
        }
        JOptionPane.showMessageDialog(null, "Sub_Topic Updated Sucessfully  " + admin.log.error_code);
        // The right table is reloaded first, then Load Old Sub Topic is clicked to refresh the
        // left table; if every sub topic was moved, that reload shows "Nothing to Migrate" and
        // leaves the left table empty.
        load_migrated_sub_topics(new_topicid);
        jButton18.doClick();

    }//GEN-LAST:event_jButton20ActionPerformed

    /**
     * Load New Topic: reads topics of the same upper subject (jComboBox3), so a sub topic can only
     * be moved to a topic of that subject, the old topic included.
     */
    private void jButton17ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton17ActionPerformed
        jComboBox5.removeAllItems();
        jComboBox5.addItem("Select New Topic");
        String subid = "";
        int row1 = jComboBox3.getSelectedIndex();
        if (row1 <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Subject From Combo Box");
            return;
        }
        subid = subid_lst.get(row1 - 1).toString();
        admin.glbObj.tlvStr2 = "select topicid,topic from trueguide.topictbl where subid='" + subid + "' ";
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
        new_topic_lst = null;
        new_topicid_lst = null;
        new_topicid_lst = (List) admin.glbObj.genMap.get("1");
        new_topic_lst = (List) admin.glbObj.genMap.get("2");
        for (int i = 0; i < new_topicid_lst.size(); i++) {
            jComboBox5.addItem(new_topic_lst.get(i).toString());
        }

    }//GEN-LAST:event_jButton17ActionPerformed

    private void jComboBox5ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_jComboBox5ItemStateChanged
    }//GEN-LAST:event_jComboBox5ItemStateChanged

    private void jTable3MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable3MouseClicked
    }//GEN-LAST:event_jTable3MouseClicked

    /**
     * Lower Load Class for the source side: fills jComboBox6 and Class_id_Lst1; the query text is
     * also printed to standard output.
     */
    private void jButton14ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton14ActionPerformed
        jComboBox6.removeAllItems();
        jComboBox6.addItem("Select Class");
        admin.glbObj.tlvStr2 = "select classid,class from trueguide.classtbl";
        System.out.println("admin.glbObj.tlvStr2==" + admin.glbObj.tlvStr2);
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
        Class_name_Lst1 = null;
        Class_id_Lst1 = null;
        Class_id_Lst1 = (List) admin.glbObj.genMap.get("1");
        Class_name_Lst1 = (List) admin.glbObj.genMap.get("2");

        for (int i = 0; i < Class_id_Lst1.size(); i++) {
            jComboBox6.addItem(Class_name_Lst1.get(i).toString());
        }

    }//GEN-LAST:event_jButton14ActionPerformed

    private void jComboBox6ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_jComboBox6ItemStateChanged
    }//GEN-LAST:event_jComboBox6ItemStateChanged

    /**
     * Lower source Load Subject: needs a class from jComboBox6 and fills jComboBox7 and
     * subid_lst1.
     */
    private void jButton15ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton15ActionPerformed
        jComboBox7.removeAllItems();
        jComboBox7.addItem("Select Class");
        String clsid = "";
        int row = jComboBox6.getSelectedIndex();
        if (row <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Class From Combo Box");
            return;
        }
        // Index row-1 maps the combo choice to its class id, skipping the placeholder.
        clsid = Class_id_Lst1.get(row - 1).toString();
        admin.glbObj.tlvStr2 = "select subid,subject from trueguide.subjecttbl where classid='" + clsid + "' ";
        System.out.println("admin.glbObj.tlvStr2==" + admin.glbObj.tlvStr2);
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
        subject_lst1 = null;
        subid_lst1 = null;
        subid_lst1 = (List) admin.glbObj.genMap.get("1");
        subject_lst1 = (List) admin.glbObj.genMap.get("2");
        for (int i = 0; i < subid_lst1.size(); i++) {
            jComboBox7.addItem(subject_lst1.get(i).toString());
        }

    }//GEN-LAST:event_jButton15ActionPerformed

    private void jComboBox7ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_jComboBox7ItemStateChanged
    }//GEN-LAST:event_jComboBox7ItemStateChanged

    /**
     * Lower Load Old Topic: lists the source subject's topics in jTable1 and keeps their ids in
     * topicid_lst1 in row order.
     */
    private void jButton16ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton16ActionPerformed
        // The table is emptied before validation, so an early return still leaves it cleared.
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        String subid = "";
        int row1 = jComboBox7.getSelectedIndex();
        if (row1 <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Subject From Combo Box");
            return;
        }
        subid = subid_lst1.get(row1 - 1).toString();
        admin.glbObj.tlvStr2 = "select topicid,topic from trueguide.topictbl where subid='" + subid + "' ";
        System.out.println("admin.glbObj.tlvStr2==" + admin.glbObj.tlvStr2);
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
        topic_lst1 = null;
        topicid_lst1 = null;
        topicid_lst1 = (List) admin.glbObj.genMap.get("1");
        topic_lst1 = (List) admin.glbObj.genMap.get("2");
        for (int i = 0; i < topicid_lst1.size(); i++) {
            // Column values are serial number from 1, topic id and topic name, matching the three
            // columns of jTable1.
            model.addRow(new Object[]{(i + 1), topicid_lst1.get(i).toString(), topic_lst1.get(i).toString()});
        }

    }//GEN-LAST:event_jButton16ActionPerformed

    /**
     * Lower Load Class for the target side: fills jComboBox8 and Class_id_Lst2, which the move
     * button reads.
     */
    private void jButton19ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton19ActionPerformed
        jComboBox8.removeAllItems();
        jComboBox8.addItem("Select Class");
        admin.glbObj.tlvStr2 = "select classid,class from trueguide.classtbl";
        System.out.println("admin.glbObj.tlvStr2==" + admin.glbObj.tlvStr2);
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
        Class_name_Lst2 = null;
        Class_id_Lst2 = null;
        Class_id_Lst2 = (List) admin.glbObj.genMap.get("1");
        Class_name_Lst2 = (List) admin.glbObj.genMap.get("2");

        for (int i = 0; i < Class_id_Lst2.size(); i++) {
            jComboBox8.addItem(Class_name_Lst2.get(i).toString());
        }

    }//GEN-LAST:event_jButton19ActionPerformed

    private void jComboBox8ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_jComboBox8ItemStateChanged
    }//GEN-LAST:event_jComboBox8ItemStateChanged

    /**
     * Target Load Subject: lists the subjects of the class chosen in jComboBox8, filling
     * jComboBox11 and subid_lst2.
     */
    private void jButton21ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton21ActionPerformed
        jComboBox11.removeAllItems();
        jComboBox11.addItem("Select Class");
        String clsid = "";
        int row = jComboBox8.getSelectedIndex();
        if (row <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Class From Combo Box");
            return;
        }
        clsid = Class_id_Lst2.get(row - 1).toString();
        admin.glbObj.tlvStr2 = "select subid,subject from trueguide.subjecttbl where classid='" + clsid + "' ";
        System.out.println("admin.glbObj.tlvStr2==" + admin.glbObj.tlvStr2);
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
        subject_lst2 = null;
        subid_lst2 = null;
        subid_lst2 = (List) admin.glbObj.genMap.get("1");
        subject_lst2 = (List) admin.glbObj.genMap.get("2");
        for (int i = 0; i < subid_lst2.size(); i++) {
            jComboBox11.addItem(subject_lst2.get(i).toString());
        }

    }//GEN-LAST:event_jButton21ActionPerformed

    private void jComboBox11ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_jComboBox11ItemStateChanged
    }//GEN-LAST:event_jComboBox11ItemStateChanged

    /**
     * Move: assigns the target class and subject to every topic selected in jTable1 and to all sub
     * topics of those topics, then reloads the source topic table.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        String clsid = "";
        int row = jComboBox8.getSelectedIndex();
        if (row <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Class From Combo Box");
            return;
        }
        // Class and subject come from the target combos, so both target Load buttons must have run
        // before this.
        clsid = Class_id_Lst2.get(row - 1).toString();
        String subid = "";
        int row1 = jComboBox11.getSelectedIndex();
        if (row1 <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Subject From Combo Box");
            return;
        }
        subid = subid_lst2.get(row1 - 1).toString();
        int[] roww = jTable1.getSelectedRows();
        if (roww.length <= 0) {
            JOptionPane.showMessageDialog(null, "Select Topic From Below Table");
            return;
        }
        // Selected rows map to topicid_lst1 by row index and are joined with commas; rows 0 and 2
        // with ids 12 and 19 give "12,19" for the IN list.
        String topicid = topicid_lst1.get(roww[0]).toString();
        for (int i = 1; i < roww.length; i++) {
            topicid = topicid + "," + topicid_lst1.get(roww[i]).toString();
        }
        // Two updates share the same IN list: one on trueguide_examcenter.topictbl and one on its
        // tsubtopictbl, so topics and their sub topics get the same classid and subid.
        String q = "update trueguide_examcenter.topictbl set classid='" + clsid + "', subid='" + subid + "' where topicid in (" + topicid + ");"
                + "update trueguide_examcenter.tsubtopictbl set classid='" + clsid + "',subid='" + subid + "' where topicid in (" + topicid + ");";
        System.out.println("q==" + q);
        // Both statements are sent in one non_select call and share one status code.
        admin.non_select(q);
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code);
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Error  " + admin.log.error_code);
            return;
        }
        JOptionPane.showMessageDialog(null, "Topic Updated Sucessfully  " + admin.log.error_code);
        // Clicking Load Old Topic reruns the query for the source subject still selected in
        // jComboBox7, so the table shows that subject's current topics.
        jButton16.doClick();

    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * Opens the class and subject creation screen with the shared intent set to "temp", and hides
     * this frame instead of disposing it.
     */
    private void jLabel2MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel2MouseClicked
        admin.glbObj.intent = "temp";
        Exam_Center_Subject_Creation obj = new Exam_Center_Subject_Creation();
        obj.setVisible(true);
        this.setVisible(false);
    }//GEN-LAST:event_jLabel2MouseClicked

    /**
     * Empties both shared language maps; nothing is added to them here before the constructor
     * calls do_translate.
     */
    private void populate_lang_map() {
        admin.glbObj.langObj.clear();
        admin.glbObj.langObjType.clear();
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        try {
            // Nimbus is used when installed; if setting it fails, the exception is logged and
            // Swing keeps its default look and feel.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(Exam_Center_Topic_Mig.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Exam_Center_Topic_Mig.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Exam_Center_Topic_Mig.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Exam_Center_Topic_Mig.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // The frame is built on the event dispatch thread; its constructor still needs
                // New_Login_TGDashboard.admin to be set.
                new Exam_Center_Topic_Mig().setVisible(true);
            }
        });
    }

    /**
     * Returns false as soon as any of six student tables has a row for the student, and true when
     * none do. A status of 0 means rows were found; any nonzero status, including 101, is treated
     * as no rows and the next table is checked.
     */
    private boolean isDeletable(String studid) {
        boolean r = true;
        admin.glbObj.tlvStr2 = "select studid from trueguide.tstudmarkstbl where studid='" + studid + "'";
        admin.get_generic_ex("");
        if (admin.log.error_code == 0) {
            return false;
        }

        // Fee transactions count only when del is '0', so rows marked otherwise do not block
        // deletion.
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
     * Deletes a student's rows from seven tables in a fixed order. Status 101 stops at once and
     * returns false, leaving earlier deletes done; any other error is reset to 0 and the next
     * delete still runs; true means every step finished without 101.
     */
    private boolean ForcedDelete(String studid) {
        boolean r = true;
        String query = "";
        query = "delete from trueguide.tstudmarkstbl where studid='" + studid + "'";
        admin.non_select(query);
        if (admin.log.error_code == 101) {

            return false;
        } else if (admin.log.error_code != 0) {
            admin.log.error_code = 0;
        }
        query = "delete from trueguide.tstudfeestranstbl where studid='" + studid + "'";
        admin.non_select(query);
        if (admin.log.error_code == 101) {

            return false;
        } else if (admin.log.error_code != 0) {
            admin.log.error_code = 0;
        }
        // This table is deleted here but is not among the tables checked by isDeletable.
        query = "delete from trueguide.tinstincmliabilitytbl where studid='" + studid + "'";
        admin.non_select(query);
        if (admin.log.error_code == 101) {

            return false;
        } else if (admin.log.error_code != 0) {
            admin.log.error_code = 0;
        }
        query = "delete from trueguide.tattendencetbl where studid='" + studid + "'";
        admin.non_select(query);
        if (admin.log.error_code == 101) {

            return false;
        } else if (admin.log.error_code != 0) {
            admin.log.error_code = 0;
        }
        query = "delete from trueguide.onlineexamanstbl where studid='" + studid + "'";
        admin.non_select(query);
        if (admin.log.error_code == 101) {

            return false;
        } else if (admin.log.error_code != 0) {
            admin.log.error_code = 0;
        }
        query = "delete from trueguide.tliveconfstudattendtbl where studid='" + studid + "'";
        admin.non_select(query);
        if (admin.log.error_code == 101) {

            return false;
        } else if (admin.log.error_code != 0) {
            admin.log.error_code = 0;
        }
        query = "delete from trueguide.tconsoleattendencetbl where studid='" + studid + "'";
        admin.non_select(query);
        if (admin.log.error_code == 101) {

            return false;
        } else if (admin.log.error_code != 0) {
            admin.log.error_code = 0;
        }
        return true;
    }

    /**
     * Deletes the student's rows from five tables, leaving the fee and liability tables untouched.
     * Every nonzero status, 101 included, is reset to 0 and the next delete runs, so the method
     * returns true whatever happens.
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
     * Empties the shared student lists and the query string in admin.glbObj before another screen
     * opens; each list must already exist, since clear is called on it directly.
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
     * String.replace matches text literally, not as a regular expression; for example "a_b&c'd"
     * becomes "abcd".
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
     * Keeps only printable ASCII from space (32) to tilde (126), dropping the single quote (39)
     * and backtick (96); a tab or any non-ASCII letter is also removed. Example: "O'Ne`il\tX"
     * becomes "ONeilX".
     */
    private String clean_string(String sname) {
        int ln = sname.length();
        StringBuilder builder = new StringBuilder();

        for (int i = 0; i < ln; i++) {
            char charAt = sname.charAt(i);
            if ((charAt >= 32 && charAt <= 126) && (charAt != 39 && charAt != 96)) {
                builder.append(charAt);
            }
        }

        return builder.toString();
    }

    // Shows the sub topics now bound to the given topic in the right-hand table
    private void load_migrated_sub_topics(String new_topicid) {
        // The right table is cleared first; rows are then filled for the topic id passed in, not
        // for the topic chosen in the combo.
        DefaultTableModel model = (DefaultTableModel) jTable3.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        // The old topic must still be selected in jComboBox4, or the method stops before querying.
        int row2 = jComboBox4.getSelectedIndex();
        if (row2 <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Topic From Combo Box");
            return;
        }
        topicid_lst.get(row2 - 1).toString();
        // Queries the same sub topic table as Load Old Sub Topic, but filtered by the new topic
        // id.
        admin.glbObj.tlvStr2 = "select subtopicid,subtopic,link,notes from trueguide_examcenter.tsubtopictbl where topicid='" + new_topicid + "' ";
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
        // Local lists shadow the fields of the same names, so this reload does not replace the
        // list behind the left table that the migrate button indexes into.
        List sub_topicid_lst = null;
        List sub_topic_lst = null;
        List sub_topicid_lnk_lst = null;
        List sub_topicid_notes_lst = null;
        sub_topicid_lst = (List) admin.glbObj.genMap.get("1");
        sub_topic_lst = (List) admin.glbObj.genMap.get("2");
        sub_topicid_lnk_lst = (List) admin.glbObj.genMap.get("3");
        sub_topicid_notes_lst = (List) admin.glbObj.genMap.get("4");
        for (int i = 0; i < sub_topicid_lst.size(); i++) {
            // As in the left table, the model keeps only the first three values of each row.
            model.addRow(new Object[]{(i + 1), sub_topicid_lst.get(i).toString(), sub_topic_lst.get(i).toString(), sub_topicid_lnk_lst.get(i).toString(), sub_topicid_notes_lst.get(i).toString()});
        }
    }

    // Variables declaration - do not modify
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton11;
    private javax.swing.JButton jButton12;
    private javax.swing.JButton jButton13;
    private javax.swing.JButton jButton14;
    private javax.swing.JButton jButton15;
    private javax.swing.JButton jButton16;
    private javax.swing.JButton jButton17;
    private javax.swing.JButton jButton18;
    private javax.swing.JButton jButton19;
    private javax.swing.JButton jButton20;
    private javax.swing.JButton jButton21;
    private javax.swing.JComboBox jComboBox10;
    private javax.swing.JComboBox<String> jComboBox11;
    private javax.swing.JComboBox<String> jComboBox2;
    private javax.swing.JComboBox<String> jComboBox3;
    private javax.swing.JComboBox<String> jComboBox4;
    private javax.swing.JComboBox<String> jComboBox5;
    private javax.swing.JComboBox<String> jComboBox6;
    private javax.swing.JComboBox<String> jComboBox7;
    private javax.swing.JComboBox<String> jComboBox8;
    private javax.swing.JComboBox jComboBox9;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel59;
    private javax.swing.JLabel jLabel60;
    private javax.swing.JLabel jLabel61;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JScrollPane jScrollPane4;
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JSeparator jSeparator2;
    private javax.swing.JSeparator jSeparator3;
    private javax.swing.JTable jTable1;
    private javax.swing.JTable jTable2;
    private javax.swing.JTable jTable3;
    // End of variables declaration//GEN-END:variables
}
