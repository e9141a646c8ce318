/*
 * Runs a Swing screen that binds answer keys to the question papers of scheduled exams. The user
 * works through a chain of selections. The main unit fills the sub-unit combo, Load Centers and
 * Load Exam fill the center and exam combos, and the schedule type loads matching schedules into
 * the top table. A schedule row then loads its question paper into the middle table, and the key
 * answers for that paper fill the bottom table. Every load handler puts a query in
 * admin.glbObj.tlvStr2, calls admin.get_generic_ex and copies the genMap columns into parallel
 * list fields, which later handlers index by combo position minus one or by table row. Answers are
 * imported from a four-column spreadsheet made by the template button, cleaned and upserted in one
 * batch, and selected key rows can be deleted.
 */
package ralvelin;

import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.table.DefaultTableModel;

import jxl.write.WriteException;

import tgadminlibv2.TGAdminLib;

/**
 * Exam_Center_KEY_ANS_BINDING - Bind question papers and answer keys
 */
public class Exam_Center_KEY_ANS_BINDING extends javax.swing.JFrame {

    //Glob Declaration
    public TGAdminLib admin = New_Login_TGDashboard.admin;
    private HtmlEditorKitTest htmlPane;
    /**
     * Parallel lists for the question paper loaded by jButton6ActionPerformed, one list per
     * selected column. Index i in every list belongs to row i of jTable2, and jButton5, jButton7,
     * jButton4 and jTable2MouseClicked all index these lists with the selected jTable2 row.
     */
    public List paret_stud_usrid_lst = null;
    public List qpid_lst = null;
    public List qpcode_lst = null;
    public List date_lst = null;
    public List qplnk_lst = null;
    public List examid_lst = null;
    public List solnlnk_lst = null;
    public List tot_qns_lst = null;
    public List keyanslnk_lst = null;
    public List verified_lst = null;
    /**
     * Key answer columns loaded by jButton1ActionPerformed, in the same order as the rows of
     * jTable3. jButton3ActionPerformed reads keyid_LSTT at the selected jTable3 row indices, so
     * the table and these lists must be refreshed together.
     */
    List keyid_LSTT = null;
    List qno_LSTT = null;
    List ans_LSTT = null;
    List marks_LSTT = null;
    List concept_LSTT = null;
    public boolean parent_search = false;
    List ESID_Lst = null;
    List ExamCenter_lst = null;
    /**
     * Sub-unit data copied from the LinkedUnitsObj chosen in jComboBox10ActionPerformed. Entry i
     * matches item i+1 of jComboBox9, because item 0 is the "Select" placeholder.
     */
    public List linked_instid_lst = null;
    public List linked_instname_lst = null;
    public List linked_inst_cid_lst = null;
    public List linked_inst_stud_view_lst = null;

    /**
     * Schedule columns loaded by jButton13ActionPerformed, where entry i is row i of jTable5.
     * qpid_lst1 is what jButton1 and jButton6 read to find the question paper of the selected
     * schedule row.
     */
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
    List qpid_lst1 = null;
    /**
     * Set from linked_inst_stud_view_lst whenever a sub unit is picked in jComboBox9.
     */
    public String stud_view_cur = "";
    public java.text.DateFormat tdf = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Exam center ids and names from jButton25ActionPerformed. ESID_Lst1 entry i is the id of
     * jComboBox7 item i+1, which jButton13ActionPerformed relies on.
     */
    List ESID_Lst1 = null;
    List ExamCenter_lst1 = null;
    /**
     * Exam form columns from jButton26ActionPerformed. Entry i belongs to jComboBox1 item i+1, so
     * exgfid_Lst and examname_Lst are indexed with the exam combo index minus one.
     */
    List exgfid_Lst = null;
    List sheetid_Lst = null;
    List examname_Lst = null;
    List formlnk_Lst = null;

    //Constructor
    public Exam_Center_KEY_ANS_BINDING() {
        // Must run first: every combo and table used below is created inside initComponents.
        initComponents();

        java.awt.Toolkit toolkit = java.awt.Toolkit.getDefaultToolkit();
        Dimension dim = toolkit.getScreenSize();
        // pack computes the preferred layout, the frame is then sized to the full screen and
        // finally maximized, so the window covers the screen even where maximizing is not
        // supported.
        this.pack();
        this.setSize(dim.width, dim.height);

        this.setExtendedState(Frame.MAXIMIZED_BOTH);
        this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        this.setLocationRelativeTo(null);

        // These flags live on the shared glbObj, so setting them here changes what other screens
        // read afterwards. They are reset each time this frame is constructed.
        admin.glbObj.oby_rollno = false;
        admin.glbObj.oby_aplha = false;
        admin.glbObj.manage_detaine_classes = false;
        admin.glbObj.latest_detained_classes = false;
        this.admin.glbObj.stud_control_panel = true;
        admin.glbObj.visible = true;

        // Rebuilds the main-unit combo from the global non-academic lists, with the placeholder at
        // index 0. Item x+1 therefore shows the name of non_academic_instid_lst entry x.
        jComboBox10.removeAllItems();
        jComboBox10.addItem("Select");
        if (admin.glbObj.non_academic_instid_lst != null) {
            for (int x = 0; x < admin.glbObj.non_academic_instid_lst.size(); x++) {
                jComboBox10.addItem(admin.glbObj.non_academic_inst_name_lst.get(x).toString());
            }
        }
        if (admin.glbObj.non_academic_instid_lst != null) {
            // Selecting an index fires the combo's action listener, so jComboBox10ActionPerformed
            // runs here and fills jComboBox9 and the linked_* lists before the checks below read
            // them. Example: monther_unit_ind 0 selects item 1, the first instid. The combo is
            // then disabled, so the main unit cannot be changed on this screen.
            jComboBox10.setSelectedIndex(admin.glbObj.monther_unit_ind + 1);
            jComboBox10.setEnabled(false);
        } else {
            // With no global list, only the placeholder exists. The action event for index 0
            // empties jComboBox9 back to its single "Select" item.
            jComboBox10.setSelectedIndex(0);
            jComboBox10.setEnabled(false);
        }
        // linked_instid_lst now holds whatever the jComboBox10 selection above produced. When
        // there is exactly one sub unit, it is preselected as item 1 and locked; otherwise the
        // placeholder stays selected.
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
        // inst_combo holds the sub-unit index last chosen in jComboBox9ActionPerformed, so a
        // reopened screen restores that choice; -1 means no earlier choice. The stored index must
        // be below jComboBox9's item count, or setSelectedIndex throws.
        if (admin.glbObj.inst_combo != -1) {
            jComboBox9.setSelectedIndex(admin.glbObj.inst_combo);
        }
        // Seeds the shared blood-group list only when it is null, so a list already set elsewhere
        // is kept as is.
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
        // The screen id is assigned before do_translate is called, so that call runs with this
        // screen's id in glbObj.
        admin.glbObj.screenid = 21;
        populate_lang_map();
        admin.do_translate();
    }

    /**
     * This method is called from within the constructor to initialize the form.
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
        jLabel59 = new javax.swing.JLabel();
        jLabel61 = new javax.swing.JLabel();
        jSeparator2 = new javax.swing.JSeparator();
        jButton25 = new javax.swing.JButton();
        jComboBox7 = new javax.swing.JComboBox<>();
        jButton26 = new javax.swing.JButton();
        jComboBox1 = new javax.swing.JComboBox<>();
        jButton13 = new javax.swing.JButton();
        jScrollPane6 = new javax.swing.JScrollPane();
        jTable5 = new javax.swing.JTable();
        jSeparator3 = new javax.swing.JSeparator();
        jButton2 = new javax.swing.JButton();
        jButton5 = new javax.swing.JButton();
        jScrollPane4 = new javax.swing.JScrollPane();
        jTable3 = new javax.swing.JTable();
        jButton1 = new javax.swing.JButton();
        jButton3 = new javax.swing.JButton();
        jComboBox2 = new javax.swing.JComboBox<>();
        jSeparator4 = new javax.swing.JSeparator();
        jButton6 = new javax.swing.JButton();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jButton4 = new javax.swing.JButton();
        jButton7 = new javax.swing.JButton();
        jLabel2 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();

        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(153, 153, 255));
        // Absolute layout: each component is placed at fixed x, y, width and height values. A
        // width or height of -1 keeps the component's preferred size.
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 50, 40));

        jComboBox9.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        // Every selection combo starts with a placeholder at index 0, and the handlers treat index
        // 0 as "nothing chosen". They subtract one to reach the matching list entry.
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

        jLabel60.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel60.setForeground(new java.awt.Color(255, 255, 255));
        jLabel60.setText("Sub Unit:");
        jPanel1.add(jLabel60, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, 50, 70, 30));
        jPanel1.add(jSeparator1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 80, 1360, -1));

        jLabel59.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel59.setForeground(new java.awt.Color(255, 255, 255));
        jLabel59.setText("Main Unit:");
        jPanel1.add(jLabel59, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 50, 80, 30));

        jLabel61.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel61.setForeground(new java.awt.Color(255, 255, 255));
        jLabel61.setText("Key Answer Binding");
        jPanel1.add(jLabel61, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, 0, 330, 40));
        jPanel1.add(jSeparator2, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 40, 1360, -1));

        jButton25.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jButton25.setText("Load Centers");
        jButton25.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton25ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton25, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 90, 130, 30));

        jComboBox7.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jComboBox7.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Select Exam Center"}));
        // An item listener, not an action listener. Changing the center fires
        // jComboBox7ItemStateChanged, which reloads the exam combo.
        jComboBox7.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jComboBox7ItemStateChanged(evt);
            }
        });
        jPanel1.add(jComboBox7, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 90, 440, 30));

        jButton26.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jButton26.setText("Load Exam");
        jButton26.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton26ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton26, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, 90, 130, 30));

        jComboBox1.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jComboBox1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Select Exam"}));
        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(750, 90, 530, 30));

        jButton13.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jButton13.setText("LOAD SCHEDULE ");
        jButton13.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton13ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton13, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 130, 160, 30));

        jTable5.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]{},
                new String[]{
                    "SL NO", "SCHEDULE ID", "EXAM NAME", "EXAM CENTER", "EXAM DATE", "START TIME", "END TIME", "TOT MRKS", "PASS MRKS", "QPID"
                }
        ) {
            // All cells are read-only, and no row sorter is installed. A view row index therefore
            // equals the model row index, which is also the index into the list fields the table
            // was filled from.
            boolean[] canEdit = new boolean[]{
                false, false, false, false, false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit[columnIndex];
            }
        });
        jTable5.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable5MouseClicked(evt);
            }
        });
        jScrollPane6.setViewportView(jTable5);

        jPanel1.add(jScrollPane6, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 170, 1350, 120));
        jPanel1.add(jSeparator3, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 430, 1360, -1));

        jButton2.setText("Create Answer Excel Sheet");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 440, -1, 30));

        jButton5.setText("Import Answer Excel Sheet And Save To Data BAse");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 440, 360, 30));

        jTable3.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]{},
                new String[]{
                    "SL NO", "KEY_ID", "Q_NO", "ANSWERS", "Marks", "CONCEPTS"
                }
        ) {
            boolean[] canEdit = new boolean[]{
                false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit[columnIndex];
            }
        });
        jScrollPane4.setViewportView(jTable3);

        jPanel1.add(jScrollPane4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 480, 1340, 300));

        jButton1.setText("Load Key Answers");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(580, 440, -1, 30));

        jButton3.setText("Delete Key_Answer");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(730, 440, -1, 30));

        // Index 0 is the header text. Index 1 maps to offline (online='0') in
        // jButton13ActionPerformed, and every higher index, including the blank item 3, maps to
        // online='1'.
        jComboBox2.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"SCHEDULE TYPE", "OFFLINE", "ONLINE", " "}));
        jComboBox2.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jComboBox2ItemStateChanged(evt);
            }
        });
        jPanel1.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 130, 150, 30));
        jPanel1.add(jSeparator4, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 300, 1360, -1));

        jButton6.setText("Load Question Paper Details");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 310, -1, -1));

        jTable2.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]{},
                new String[]{
                    "SL NO", "QPID", "QP_COde", "QP_LINK", "SOLUTION LINK", "Created Date", "Tot Que", "Key_Ans", "Varification"
                }
        ) {
            boolean[] canEdit = new boolean[]{
                false, false, false, false, false, false, false, false, false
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

        jPanel1.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 350, 1350, 70));

        jButton4.setText("view Solution Link");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(340, 310, -1, -1));

        jButton7.setText("view QP Link");
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(220, 310, -1, -1));

        jLabel2.setText("Key Answer Link : ");
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(490, 310, -1, 30));

        jPanel1.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(600, 310, 750, 30));

        // The whole fixed-position panel sits in a scroll pane, so on screens smaller than the
        // layout the content scrolls instead of being cut off.
        jScrollPane2.setViewportView(jPanel1);

        // GroupLayout makes the scroll pane fill the content pane in both directions, stretching
        // vertically from 937 pixels up to any height.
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

    private void jLabel1MouseClicked(MouseEvent evt) {//GEN-FIRST:event_jLabel1MouseClicked
        // Back arrow. With intent "Evluation" the screen is only hidden, returning to whatever
        // window is still showing. In every other case a new Exam_Center window is opened before
        // this one hides.
        if (admin.glbObj.intent.equalsIgnoreCase("Evluation")) {
            this.setVisible(false);
        } else {
            Exam_Center obj = new Exam_Center();
            obj.setVisible(true);
            this.setVisible(false);
        }
    }//GEN-LAST:event_jLabel1MouseClicked

    private void jComboBox9ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jComboBox9ActionPerformed
        // Index 0 is the placeholder, and -1 occurs while the combo is emptied, so neither one
        // changes state.
        int ind = jComboBox9.getSelectedIndex();
        if (ind > 0) {
            // Stored globally so the constructor can restore this choice the next time the screen
            // opens.
            admin.glbObj.inst_combo = ind;
            // Item ind corresponds to list entry ind-1 because of the placeholder. Example: the
            // second sub unit (item 2) reads linked_inst_stud_view_lst entry 1.
            stud_view_cur = linked_inst_stud_view_lst.get(ind - 1).toString();
            if (stud_view_cur.equalsIgnoreCase("0") || stud_view_cur.equalsIgnoreCase("1")) {
            }
        }
    }//GEN-LAST:event_jComboBox9ActionPerformed


    private void jComboBox10ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jComboBox10ActionPerformed
        // gr_con is reset to its prefix on every event, so repeated selections rebuild the
        // condition instead of appending to an older one.
        admin.glbObj.gr_con = " tstudenttbl.instid in(";
        int ind = jComboBox10.getSelectedIndex();
        // Choosing the placeholder empties the sub-unit combo but leaves the linked_* lists as
        // they were.
        if (ind == 0) {
            jComboBox9.removeAllItems();
            jComboBox9.addItem("Select");

        }
        if (ind > 0) {
            String non_acm_instid = admin.glbObj.non_academic_instid_lst.get(ind - 1).toString();
            // Linked sub units are looked up by the main unit's instid joined with a hyphen to
            // glbObj.prev_cur. A null result means nothing is allotted, which is handled in the
            // else branch.
            LinkedUnitsObj obj = (LinkedUnitsObj) admin.glbObj.non_academic_unit_to_inst_details_map.get(non_acm_instid + "-" + admin.glbObj.prev_cur);
            if (obj != null) {
                linked_instid_lst = obj.LinkedInstid;
                linked_instname_lst = obj.LinkedInstNames;
                linked_inst_cid_lst = obj.LinkedInstCid;
                linked_inst_stud_view_lst = obj.LinkedInstStudView;
                jComboBox9.removeAllItems();
                jComboBox9.addItem("Select");
                // Fills the sub-unit combo and appends each instid to gr_con, with a comma before
                // all but the first. Example: linked ids 5 and 9 give " tstudenttbl.instid
                // in(5,9)".
                for (int x = 0; x < linked_instid_lst.size(); x++) {
                    jComboBox9.addItem(linked_instname_lst.get(x).toString());
                    if (x == 0) {
                        admin.glbObj.gr_con += linked_instid_lst.get(x).toString();
                    } else {
                        admin.glbObj.gr_con += "," + linked_instid_lst.get(x).toString();
                    }
                }
                admin.glbObj.gr_con += ")";
            } else {
                // With no allotment, the combo and the id/name lists are cleared, so the load
                // buttons report "PLEASE SELECT THE SUB UNIT" until another main unit is chosen.
                // The cid and student-view lists are not cleared.
                jComboBox9.removeAllItems();
                jComboBox9.addItem("Select");
                linked_instid_lst = null;
                linked_instname_lst = null;
                JOptionPane.showMessageDialog(null, "No, Institution Operation Allotted To You, Please Contact Main Admin..");
            }

        }


    }//GEN-LAST:event_jComboBox10ActionPerformed

    private void jButton25ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton25ActionPerformed
        // The center combo is emptied first, so a failed load leaves only the placeholder visible.
        jComboBox7.removeAllItems();
        jComboBox7.addItem("Select Exam Center");

        int inst_ind = jComboBox9.getSelectedIndex();
        // Index 0 is the placeholder and -1 means an empty combo. Any other index picks linked_*
        // entry inst_ind-1.
        if ((inst_ind != 0 && inst_ind != -1)) {
            // Writes the chosen sub unit's instid and cid into the shared glbObj before querying.
            // Centers are filtered by that cid.
            admin.glbObj.instid = linked_instid_lst.get(inst_ind - 1).toString();
            admin.glbObj.linked_inst_cid_cur = linked_inst_cid_lst.get(inst_ind - 1).toString();

            admin.glbObj.tlvStr2 = "select ecid,examcenter from trueguide.examcentertbl where cid='" + admin.glbObj.linked_inst_cid_cur + "'";
            // get_generic_ex runs the query in tlvStr2 and leaves its status in
            // admin.log.error_code. The checks below treat 101 as no connection, 2 as no rows and
            // any other non-zero code as failure, and each of them returns before genMap is read.
            admin.get_generic_ex("");

            //Error Checking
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
            ExamCenter_lst1 = null;
            ESID_Lst1 = null;
            // genMap holds one list per selected column, keyed by the column's 1-based position as
            // a string: "1" is ecid and "2" is examcenter. Both lists therefore have the same
            // length.
            ESID_Lst1 = (List) admin.glbObj.genMap.get("1");
            ExamCenter_lst1 = (List) admin.glbObj.genMap.get("2");
            // Adding items while the placeholder stays selected does not change the selection, so
            // this loop does not trigger the exam reload in jComboBox7ItemStateChanged.
            for (int i = 0; i < ESID_Lst1.size(); i++) {
                jComboBox7.addItem(ExamCenter_lst1.get(i).toString());
            }

        } else {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE SUB UNIT");

        }


    }//GEN-LAST:event_jButton25ActionPerformed

    private void jButton26ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton26ActionPerformed
        // Rebuilt from scratch on every call, including the calls made through
        // jComboBox7ItemStateChanged. The exam list depends only on the sub unit's cid, not on the
        // chosen center.
        jComboBox1.removeAllItems();
        jComboBox1.addItem("Select Exam");
        int inst_ind = jComboBox9.getSelectedIndex();
        if ((inst_ind != 0 && inst_ind != -1)) {
            admin.glbObj.instid = linked_instid_lst.get(inst_ind - 1).toString();
            admin.glbObj.linked_inst_cid_cur = linked_inst_cid_lst.get(inst_ind - 1).toString();

            // Column order fixes the genMap keys read below: "1" is exgfid, "2" sheet_id, "3"
            // examname and "4" formlnk.
            admin.glbObj.tlvStr2 = "select exgfid,sheet_id,examname,formlnk from trueguide.tgformexamenrollmenttbl where cid='" + admin.glbObj.linked_inst_cid_cur + "'";
            admin.get_generic_ex("");

            //Error Checking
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
            formlnk_Lst = null;
            examname_Lst = null;
            sheetid_Lst = null;
            exgfid_Lst = null;

            exgfid_Lst = (List) admin.glbObj.genMap.get("1");
            sheetid_Lst = (List) admin.glbObj.genMap.get("2");
            examname_Lst = (List) admin.glbObj.genMap.get("3");
            formlnk_Lst = (List) admin.glbObj.genMap.get("4");

            // Exam names are added in list order, so jComboBox1 item i+1 is exgfid_Lst entry i.
            for (int i = 0; i < exgfid_Lst.size(); i++) {
                jComboBox1.addItem(examname_Lst.get(i).toString());
            }

        } else {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE SUB UNIT");

        }
    }//GEN-LAST:event_jButton26ActionPerformed

    private void jComboBox1ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jComboBox1ActionPerformed

    }//GEN-LAST:event_jComboBox1ActionPerformed

    private void jButton13ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton13ActionPerformed
        DefaultTableModel model = (DefaultTableModel) jTable5.getModel();
        // Clears the table before validation, so a rejected selection also leaves the schedule
        // table empty.
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        String exgfid = "";
        String exam = "";
        String ecid = "";
        String center = "";
        String exm_date = "";

        String stime = "";
        String etime = "";
        String q = "";

        String Exam_name = "";
        String Exam_Date = "";

        int row = jComboBox1.getSelectedIndex();

        // The checks run in a fixed order (exam, then center, then schedule type), and the first
        // missing choice stops the load with its own message.
        if (row <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Exam From Above Combo-Box");
            return;
        }

        // The exam combo index minus one picks the exam form id. This requires that Load Exam ran
        // with the current sub unit.
        Exam_name = examname_Lst.get(row - 1).toString();
        exgfid = exgfid_Lst.get(row - 1).toString();
        int ind = jComboBox7.getSelectedIndex();
        if (ind <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Exam Center");
            return;
        } else {
            // The center id comes from the list filled by Load Centers, so centers must be loaded
            // before any schedule can be fetched.
            ecid = ESID_Lst1.get(ind - 1).toString();
        }
        int indo = jComboBox2.getSelectedIndex();
        if (indo <= 0) {
            JOptionPane.showMessageDialog(null, "Select Exam Type");
            return;
        }
        String ShedType = "0";
        // Schedule type index 1 gives online='0'. Index 2 or 3 gives online='1'.
        if (indo == 1) {
            ShedType = "0";//OFFLINE EXAM
        } else {
            ShedType = "1";//ONLINE EXAM
        }

        // Schedules are filtered by batch, exam form, center and online flag, newest exam date
        // first. The eleven selected columns become genMap keys "1" to "11" in this order.
        admin.glbObj.tlvStr2 = "select exshedid,exgfid,examname,ecid,examcenter,exmdate,stime,etime,tot_mrks,passing_mrks,qpid from trueguide.texamscheduletbl"
                + " where batchid='" + admin.glbObj.batch_id + "' and exgfid='" + exgfid + "' and ecid='" + ecid + "' and online='" + ShedType + "' order by exmdate desc";

        admin.get_generic_ex("");

        //Error Checking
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
        qpid_lst1 = null;
        pass_mrks_lst1 = null;
        tot_mrks_lst1 = null;
        etime_lst1 = null;
        stime_lst1 = null;
        exmdate_lst1 = null;
        examcenter_lst1 = null;
        ecid_lst1 = null;
        examname_lst1 = null;
        exgfid_lst1 = null;
        exshedid_lst1 = null;

        // Kept as fields because later handlers index them by jTable5 row. qpid_lst1 in particular
        // feeds jButton1ActionPerformed and jButton6ActionPerformed.
        exshedid_lst1 = (List) admin.glbObj.genMap.get("1");
        exgfid_lst1 = (List) admin.glbObj.genMap.get("2");
        examname_lst1 = (List) admin.glbObj.genMap.get("3");
        ecid_lst1 = (List) admin.glbObj.genMap.get("4");
        examcenter_lst1 = (List) admin.glbObj.genMap.get("5");
        exmdate_lst1 = (List) admin.glbObj.genMap.get("6");
        stime_lst1 = (List) admin.glbObj.genMap.get("7");
        etime_lst1 = (List) admin.glbObj.genMap.get("8");
        tot_mrks_lst1 = (List) admin.glbObj.genMap.get("9");
        pass_mrks_lst1 = (List) admin.glbObj.genMap.get("10");
        qpid_lst1 = (List) admin.glbObj.genMap.get("11");
        String date_s = "";
        String Exm_Date = "";
        // Stored dates in yyyy-MM-dd form are shown as dd-MM-yyyy. parse reads from the start of
        // the string and ignores trailing text, so a value carrying a time part is still
        // converted.
        SimpleDateFormat dt = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat dt1 = new SimpleDateFormat("dd-MM-yyyy");
        for (int i = 0; i < exshedid_lst1.size(); i++) {
            date_s = exmdate_lst1.get(i).toString();
            try {
                Date date = dt.parse(date_s);
                Exm_Date = dt1.format(date);
            } catch (Exception e) {
                // A value that cannot be parsed is shown unchanged instead of aborting the whole
                // table fill.
                Exm_Date = date_s;
            }
            // Row i is built from entry i of each list. The exam form id and center id are kept in
            // the lists but not shown.
            model.addRow(new Object[]{
                i + 1, exshedid_lst1.get(i).toString(), examname_lst1.get(i).toString().toUpperCase(), examcenter_lst1.get(i).toString(), Exm_Date, stime_lst1.get(i).toString(), etime_lst1.get(i).toString(),
                tot_mrks_lst1.get(i).toString(), pass_mrks_lst1.get(i).toString(), qpid_lst1.get(i).toString()
            });
        }
    }//GEN-LAST:event_jButton13ActionPerformed

    private void jButton2ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        javax.swing.JFileChooser fileChooser = null;
        // Writes an empty answer template whose header names are the column keys that
        // jButton5ActionPerformed reads back. The two methods must keep these names identical.
        fileChooser = new javax.swing.JFileChooser();

        FileNameExtensionFilter filter = new FileNameExtensionFilter("Excel File Templates of TrueGuide", "xls", "Excels");

        fileChooser.setFileFilter(filter);
        // Proposes a default file name, which the user may change in the dialog.
        fileChooser.setSelectedFile(new File("Create_OMR_Answer.xls"));
        int result = fileChooser.showSaveDialog(this);
        // Only an explicit cancel stops here. Any other dialog result goes on to use the selected
        // file.
        if (result == javax.swing.JFileChooser.CANCEL_OPTION) {
            return;
        }
        String excelfile_tosave = fileChooser.getSelectedFile().getAbsolutePath();
        admin.log.println("excelfile_tosave=====" + excelfile_tosave);

        String[] hdr = null;
        // The numeric prefixes fix the column order. The reader looks columns up by these exact
        // names, for example "2_ANSWER".
        hdr = new String[4];
        hdr[0] = "1_Q_No";
        hdr[1] = "2_ANSWER";
        hdr[2] = "3_Marks";
        hdr[3] = "4_Concept";

        // createExcelHeader turns the header names into the name-to-column map that exportToExcel
        // writes.
        Map<String, List> createExcelHeader1 = admin.excel.createExcelHeader(hdr);
        try {
            admin.excel.exportToExcel(excelfile_tosave, createExcelHeader1);
        } catch (IOException ex) {
        } catch (WriteException ex) {
        }

        hdr = null;
        JOptionPane.showMessageDialog(null, "Excel Sheet created successfully!!!");


    }//GEN-LAST:event_jButton2ActionPerformed

    private void jButton5ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton5ActionPerformed
        String qpid = "";
        String Exam_name = "";
        String Exam_date = "";
        // The target question paper is the row selected in jTable2, so Load Question Paper Details
        // must have run first.
        int row1 = jTable2.getSelectedRow();
        if (row1 < 0) {
            JOptionPane.showMessageDialog(null, "Plese Select Quetion Paper");
            return;
        }
        // The selected jTable2 row indexes qpid_lst, which was filled in the same order as the
        // table rows.
        qpid = qpid_lst.get(row1).toString();
        keyanslnk_lst.get(row1).toString();
        // A qpid of "-1" marks a schedule that has no question paper attached, so nothing is
        // imported for it.
        if (qpid.equalsIgnoreCase("-1")) {
            JOptionPane.showMessageDialog(null, "Question Paper Not Yet Binded To Schedule");
            return;
        }

        JFileChooser fileChooser = new JFileChooser();
        FileNameExtensionFilter filter = new FileNameExtensionFilter("Excel File Templates of TrueGuide", "xls", "Excels");

        fileChooser.setFileFilter(filter);
        // Any result other than approval, whether cancel or error, ends the import before the file
        // is read.
        if (fileChooser.showOpenDialog(this) != JFileChooser.APPROVE_OPTION) {
            return;
        }
        String excelfile_path = fileChooser.getSelectedFile().getAbsolutePath();
        admin.log.println("excelfile_path=======" + excelfile_path);

        List qno_lstt1 = null;
        List Answer_lstt1 = null;
        List Marks_lstt1 = null;
        List Concept_lstt1 = null;

        /*
         import from excel file and fill data in the local list
         */
        Map<String, List> readExcelMap = admin.excel.readExcel(excelfile_path);
        // Columns are fetched by their header names. A null list means that column was not found
        // or held no data, which the next check rejects before any row is read.
        qno_lstt1 = admin.excel.getListByName(readExcelMap, "1_Q_No");
        Answer_lstt1 = admin.excel.getListByName(readExcelMap, "2_ANSWER");
        Marks_lstt1 = admin.excel.getListByName(readExcelMap, "3_Marks");
        Concept_lstt1 = admin.excel.getListByName(readExcelMap, "4_Concept");

        if (qno_lstt1 == null || Answer_lstt1 == null || Marks_lstt1 == null || Concept_lstt1 == null) {

            JOptionPane.showMessageDialog(null, "Complete Empty column detected, if data not present, please follow the help section default values \n"
                    + " and make sure no empty column and row present during excel import");
            return;
        }
        // all columns must have the same length before rows are validated
        if (!(qno_lstt1.size() == Answer_lstt1.size() && Answer_lstt1.size() == Marks_lstt1.size() && Marks_lstt1.size() == Concept_lstt1.size())) {
            JOptionPane.showMessageDialog(null, "Columns have different number of rows, please make sure no empty column and row present during excel import");
            return;
        }
        {
            // Every cell of every row is cleaned and must be non-empty. The first bad cell stops
            // the whole import, so no partial batch is ever built.
            for (int x = 0; x < qno_lstt1.size(); x++) {
                String sname = qno_lstt1.get(x).toString().trim();
                sname = clean_string(sname);
                if (sname.length() == 0) {
                    // The row shown is x+2 because spreadsheet row 1 holds the headers and
                    // counting starts at 1. Example: list index 0 is reported as row 2.
                    JOptionPane.showMessageDialog(null, "Empty Question Number not allowed, check row===" + (x + 2) + " and column === 1 ");
                    return;
                }

                String ans = Answer_lstt1.get(x).toString().trim();
                ans = clean_string(ans);
                if (ans.length() == 0) {
                    JOptionPane.showMessageDialog(null, "Empty Answer not allowed, check row===" + (x + 2) + " and column === 1 ");
                    return;
                }

                String mrks = Marks_lstt1.get(x).toString().trim();
                mrks = clean_string(mrks);
                if (mrks.length() == 0) {
                    JOptionPane.showMessageDialog(null, "Empty Marks not allowed, check row===" + (x + 2) + " and column === 1 ");
                    return;
                }

                String cnpt = Concept_lstt1.get(x).toString().trim();
                cnpt = clean_string(cnpt);
                if (cnpt.length() == 0) {
                    JOptionPane.showMessageDialog(null, "Empty Concepts not allowed, check row===" + (x + 2) + " and column === 1 ");
                    return;
                }
            }
        }

        /*
         create querry for Answer  details bulk upload
         */
        String q = "";
        for (int i = 0; i < qno_lstt1.size(); i++) {
            // Values are cleaned a second time, as in the validation loop, and backslashes are
            // removed, so only printable ASCII without quotes, backticks or backslashes reaches
            // the statement text.
            String Q_NO = clean_string(qno_lstt1.get(i).toString().trim()).replace("\\", "");
            String ANS = clean_string(Answer_lstt1.get(i).toString().trim()).replace("\\", "");
            String MRKS = clean_string(Marks_lstt1.get(i).toString().trim()).replace("\\", "");
            String CNCPT = clean_string(Concept_lstt1.get(i).toString().trim()).replace("\\", "");
            // Each row becomes an insert with exmshedid '-1' for this qpid. Because of the
            // conflict target (exmshedid, qno, qpid), re-importing a question number overwrites
            // its answer, marks and concept instead of adding a second row.
            q += "insert into trueguide_examcenter.keyanstbl(exmshedid,qpid,qno,ans,marks,concept) values('-1','" + qpid + "','" + Q_NO + "','" + ANS + "','" + MRKS + "','" + CNCPT + "') "
                    + "on conflict (exmshedid,qno,qpid) do update  set ans='" + ANS + "',marks='" + MRKS + "',concept='" + CNCPT + "'; ";
        }
        q.replace("'", "");
        System.out.println("q==" + q);
        // All statements are sent in one non_select call. Success is judged by a single error code
        // for the whole batch.
        admin.non_select(q);
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code);
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Failed" + admin.log.error_code);
            return;

        } else if (admin.log.error_code == 0) {
            JOptionPane.showMessageDialog(null, "Sucess");
            // Refreshes the key answer table. jButton1 reads the schedule selected in jTable5, not
            // the jTable2 row used for this import.
            jButton1.doClick();

        }
    }//GEN-LAST:event_jButton5ActionPerformed

    private void jButton1ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        DefaultTableModel model1 = (DefaultTableModel) jTable3.getModel();
        // The table is cleared before any check, so a failed load leaves it empty instead of
        // showing another paper's answers.
        while (model1.getRowCount() > 0) {
            model1.removeRow(0);
        }
        String qpid = "";
        String Exam_name = "";
        String Exam_date = "";
        // Answers follow the schedule row selected in jTable5, whose qpid was stored in qpid_lst1
        // by jButton13ActionPerformed.
        int row1 = jTable5.getSelectedRow();
        if (row1 < 0) {
            JOptionPane.showMessageDialog(null, "Plese Select Scheduled Exam");
            return;
        }
        qpid = qpid_lst1.get(row1).toString();
        if (qpid.equalsIgnoreCase("-1")) {
            JOptionPane.showMessageDialog(null, "Question Paper Not Yet Binded To Schedule");
            return;
        }

        // Selects keys by qpid only, so every key row of that paper is shown whatever its
        // exmshedid. The five columns map to genMap keys "1" to "5".
        admin.glbObj.tlvStr2 = "select keyid,qno,ans,marks,concept from trueguide_examcenter.keyanstbl where qpid='" + qpid + "'";
        admin.get_generic_ex("");

        //Error Checking
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code);
            return;
        } else if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found " + admin.log.error_code);
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Failed" + admin.log.error_code);
            return;

        }
        concept_LSTT = null;
        marks_LSTT = null;
        ans_LSTT = null;
        qno_LSTT = null;
        keyid_LSTT = null;

        keyid_LSTT = (List) admin.glbObj.genMap.get("1");
        qno_LSTT = (List) admin.glbObj.genMap.get("2");
        ans_LSTT = (List) admin.glbObj.genMap.get("3");
        marks_LSTT = (List) admin.glbObj.genMap.get("4");
        concept_LSTT = (List) admin.glbObj.genMap.get("5");

        // The null check guards an absent first column. Rows are added in list order, so jTable3
        // row i matches keyid_LSTT entry i for deletion.
        for (int i = 0; keyid_LSTT != null && i < keyid_LSTT.size(); i++) {
            model1.addRow(new Object[]{
                (i + 1), keyid_LSTT.get(i).toString(), qno_LSTT.get(i).toString(), ans_LSTT.get(i).toString(), marks_LSTT.get(i).toString(), concept_LSTT.get(i).toString()
            });
        }
    }//GEN-LAST:event_jButton1ActionPerformed

    private void jButton3ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
        int selectedRows[] = jTable3.getSelectedRows();

        // getSelectedRows returns an empty array when nothing is selected, which stops the delete
        // here.
        if (selectedRows.length <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Enrolled Students" + admin.log.error_code);
            return;
        }

        String q = "";
        for (int i = 0; i < selectedRows.length; i++) {
            // Selected view rows index keyid_LSTT directly; this holds because jTable3 has no
            // sorter and was filled in list order.
            String key_id = keyid_LSTT.get(selectedRows[i]).toString().toUpperCase();
            q += "delete from trueguide_examcenter.keyanstbl where keyid='" + key_id + "'; ";

        }

        // One delete per selected key, all sent in a single non_select call.
        admin.non_select(q);
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code);
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Failed" + admin.log.error_code);
            return;

        } else if (admin.log.error_code == 0) {
            JOptionPane.showMessageDialog(null, "KEY ANSWER ADDED SUCESSFULLY");
            // Reloads jTable3 from the database so its rows and keyid_LSTT match again after the
            // delete.
            jButton1.doClick();

        }
    }//GEN-LAST:event_jButton3ActionPerformed

    private void jButton6ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton6ActionPerformed
        // The question paper table is cleared before validation, so a failed load leaves it empty.
        DefaultTableModel model1 = (DefaultTableModel) jTable2.getModel();
        while (model1.getRowCount() > 0) {
            model1.removeRow(0);
        }
        String qpid = "";
        String Exam_name = "";
        String Exam_date = "";
        // The paper comes from the qpid of the selected schedule row in jTable5.
        // jTable5MouseClicked triggers this load on each click.
        int row1 = jTable5.getSelectedRow();
        if (row1 < 0) {
            JOptionPane.showMessageDialog(null, "Plese Select Scheduled Exam");
            return;
        }
        qpid = qpid_lst1.get(row1).toString();
        if (qpid.equalsIgnoreCase("-1")) {
            JOptionPane.showMessageDialog(null, "Question Paper Not Yet Binded To Schedule");
            return;
        }
        // Selects the paper by qpid among rows with dummy='-1'. The nine columns map to genMap
        // keys "1" to "9" in this order.
        admin.glbObj.tlvStr2 = " select qpid,qpcode,date,qplnk,examid,solnlnk,tot_qns,keyanslnk,verified from trueguide_examcenter.tqptable where dummy='-1'"
                + "and qpid = '" + qpid + "' ";
        System.out.println("admin.glbObj.tlvStr2==" + admin.glbObj.tlvStr2);

        admin.get_generic_ex("");

        //Error Checking
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code);
            return;
        } else if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found  " + admin.log.error_code);
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Error  " + admin.log.error_code);
            return;

        }

        verified_lst = null;
        keyanslnk_lst = null;
        tot_qns_lst = null;
        solnlnk_lst = null;
        examid_lst = null;
        qplnk_lst = null;
        date_lst = null;
        qpcode_lst = null;
        qpid_lst = null;

        // Kept as fields because the import, link and table-click handlers later index them by
        // jTable2 row.
        qpid_lst = (List) admin.glbObj.genMap.get("1");
        qpcode_lst = (List) admin.glbObj.genMap.get("2");
        date_lst = (List) admin.glbObj.genMap.get("3");
        qplnk_lst = (List) admin.glbObj.genMap.get("4");
        examid_lst = (List) admin.glbObj.genMap.get("5");
        solnlnk_lst = (List) admin.glbObj.genMap.get("6");
        tot_qns_lst = (List) admin.glbObj.genMap.get("7");
        keyanslnk_lst = (List) admin.glbObj.genMap.get("8");
        verified_lst = (List) admin.glbObj.genMap.get("9");

        String vari = "";
        // The verified value "0" is shown as "Un-Varified", and any other value as "Varified".
        for (int i = 0; i < qpid_lst.size(); i++) {
            String s = verified_lst.get(i).toString();
            if (s.equalsIgnoreCase("0")) {

                vari = "Un-Varified";
            } else {
                vari = "Varified";
            }

            model1.addRow(new Object[]{
                (i + 1), qpid_lst.get(i).toString(), qpcode_lst.get(i).toString(), qplnk_lst.get(i).toString(), solnlnk_lst.get(i).toString(), date_lst.get(i).toString(), tot_qns_lst.get(i).toString(),
                keyanslnk_lst.get(i).toString(), vari
            });
        }
    }//GEN-LAST:event_jButton6ActionPerformed

    private void jTable2MouseClicked(MouseEvent evt) {//GEN-FIRST:event_jTable2MouseClicked
        // A click on a paper row shows its key answer link in the text field, then reloads the
        // answers through jButton1.
        int row = jTable2.getSelectedRow();
        if (row >= 0) {
            jTextField1.setText(keyanslnk_lst.get(row).toString());
            jButton1.doClick();
        }
    }//GEN-LAST:event_jTable2MouseClicked

    private void jButton7ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton7ActionPerformed
        int row = jTable2.getSelectedRow();
        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Question Paper From Below Table");
            return;
        }
        // The link is taken from qplnk_lst at the selected jTable2 row. Only spaces are
        // percent-encoded before URI.create; no other character is changed.
        String url = "" + qplnk_lst.get(row).toString();
        url = url.replace(" ", "%20");
        try {
            // Opens the link in the system's default browser through the Desktop API.
            Desktop.getDesktop().browse(URI.create(url));

        } catch (IOException ex) {
            // An IOException from browse is shown to the user and its message is printed, and the
            // screen stays open.
            JOptionPane.showMessageDialog(null, "jAVA Can't convert your url to uri");
            System.out.println(ex.getMessage());
        }
    }//GEN-LAST:event_jButton7ActionPerformed

    private void jButton4ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton4ActionPerformed
        int row = jTable2.getSelectedRow();
        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Question Paper From Below Table");
            return;
        }
        // Same as the QP link handler, but reads the solution link from solnlnk_lst at the
        // selected row.
        String url = "" + solnlnk_lst.get(row).toString();
        url = url.replace(" ", "%20");
        try {
            Desktop.getDesktop().browse(URI.create(url));

        } catch (IOException ex) {
            JOptionPane.showMessageDialog(null, "jAVA Can't convert your url to uri");
            System.out.println(ex.getMessage());
        }
    }//GEN-LAST:event_jButton4ActionPerformed

    private void jComboBox7ItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_jComboBox7ItemStateChanged
        // Item events arrive for both deselection and selection, so one change of center can run
        // the exam reload more than once. The check only skips the placeholder at index 0.
        if (jComboBox7.getSelectedIndex() != 0) {
            jButton26.doClick();
        }
    }//GEN-LAST:event_jComboBox7ItemStateChanged

    private void jComboBox2ItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_jComboBox2ItemStateChanged
        // Choosing a schedule type loads schedules straight away. Index 0, the header text, is
        // skipped, and jButton13 repeats its own checks for the exam and center.
        if (jComboBox2.getSelectedIndex() != 0) {
            jButton13.doClick();
        }
    }//GEN-LAST:event_jComboBox2ItemStateChanged

    private void jTable5MouseClicked(MouseEvent evt) {//GEN-FIRST:event_jTable5MouseClicked
        // Clicking a schedule row loads its question paper details into jTable2.
        if (jTable5.getSelectedRow() >= 0) {
            jButton6.doClick();
        }
    }//GEN-LAST:event_jTable5MouseClicked
    /**
     * Keeps characters from space through tilde. Example: for "Q'1" followed by a tab, Q (81) is
     * kept, the apostrophe is dropped, 1 is kept and the tab (9) is dropped, giving "Q1". An empty
     * input returns an empty string.
     */
    private String clean_string(String sname) {
        int ln = sname.length();
        StringBuilder sb = new StringBuilder();
        for (int ix = 0; ix < ln; ix++) {
            char ch = sname.charAt(ix);
            int ach = (int) ch;
            // keep printable ASCII only, without quote characters
            if (ach >= 32 && ach <= 126) {
                if (ch != '\'' && ch != '`') {
                    sb.append(ch);
                }
            }
        }
        return sb.toString();
    }

    private void populate_lang_map() {

    }


    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton13;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton25;
    private javax.swing.JButton jButton26;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    private javax.swing.JButton jButton7;
    private javax.swing.JComboBox<String> jComboBox1;
    private javax.swing.JComboBox jComboBox10;
    private javax.swing.JComboBox<String> jComboBox2;
    private javax.swing.JComboBox<String> jComboBox7;
    private javax.swing.JComboBox jComboBox9;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel59;
    private javax.swing.JLabel jLabel60;
    private javax.swing.JLabel jLabel61;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JScrollPane jScrollPane4;
    private javax.swing.JScrollPane jScrollPane6;
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JSeparator jSeparator2;
    private javax.swing.JSeparator jSeparator3;
    private javax.swing.JSeparator jSeparator4;
    private javax.swing.JTable jTable2;
    private javax.swing.JTable jTable3;
    private javax.swing.JTable jTable5;
    private javax.swing.JTextField jTextField1;
    // End of variables declaration//GEN-END:variables


    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        try {
            // Uses the Nimbus look and feel if it is installed. Otherwise the loop ends without a
            // change and the default look and feel stays.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            // A failure to switch look and feel is only logged, and the form still opens with the
            // default look.
            java.util.logging.Logger.getLogger(Exam_Center_KEY_ANS_BINDING.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Exam_Center_KEY_ANS_BINDING.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Exam_Center_KEY_ANS_BINDING.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Exam_Center_KEY_ANS_BINDING.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            // The frame is created and shown on the Swing event thread, as Swing requires.
            public void run() {
                new Exam_Center_KEY_ANS_BINDING().setVisible(true);
            }
        });
    }

}
