package ralvelin;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import tgadminlibv2.TGAdminLib;

/**
 * When the user navigates back, this frame is hidden rather than disposed, and its lists hold
 * whatever the last successful load of each kind returned.
 */
public class Exam_Center_Exam_Tag_Binding extends javax.swing.JFrame {

    /**
     * Read from the login dashboard's static field, so the glbObj flags and lists changed here are
     * the same objects seen by any other code holding that field; it must already be set before
     * this frame is built.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;
    /**
     * ESID_Lst1 and ExamCenter_lst1 hold exam center ids and names from Load Exam Centers and line
     * up with jComboBox7 after its placeholder; bindid_lst1 and the B-prefixed lists hold the
     * bound-schedule load, with entry i belonging to jTable3 row i.
     */
    List ESID_Lst1 = null, ExamCenter_lst1 = null, bindid_lst1 = null, Bexshedid_lst1 = null, Bexgfid_lst1 = null, Bexamname_lst1 = null, Becid_lst1 = null, Bexamcenter_lst1 = null, Bexmdate_lst1 = null, Bstime_lst1 = null, Betime_lst1 = null, Btag_lst1 = null;
    /**
     * tagid_lst and tag_lst come from the tag load and line up with jComboBox1 after its
     * placeholder; exgfid_Lst, sheetid_Lst, examname_Lst and formlnk_Lst come from Load Exams and
     * line up with jComboBox2.
     */
    List tagid_lst = null, tag_lst = null, exgfid_Lst = null, sheetid_Lst = null, examname_Lst = null, formlnk_Lst = null;
    public boolean class_wise_search = false, sec_wise_search = false;
    private HtmlEditorKitTest htmlPane;
    public List paret_stud_usrid_lst = null;
    public boolean parent_search = false;
    List ESID_Lst = null, ExamCenter_lst = null;
    Map<String, StudObj> StudMap = new TreeMap<String, StudObj>();
    Map<String, StudObj> StudComMap = new TreeMap<String, StudObj>();
    public List linked_instid_lst = null, linked_instname_lst = null, linked_inst_cid_lst = null, linked_inst_stud_view_lst = null;
    private New_Bulk_add_Journal_to_other_income_heads bind_journal;
    private New_Bulk_Bind_Route_Stops_To_Students bind_stops;
    public List mapped_head_lst = null;
    public List mapped_colum_lst = null;
    public List mapped_htype_lst = null;
    public List mapped_instid_lst = null;

    /**
     * Schedule columns from the LOAD SCHEDULE query, one entry per jTable2 row in the same order;
     * binding reads exshedid_lst1 by the selected row index.
     */
    List exshedid_lst1 = null, exgfid_lst1 = null, examname_lst1 = null, ecid_lst1 = null, examcenter_lst1 = null,
            exmdate_lst1 = null, stime_lst1 = null, etime_lst1 = null, tot_mrks_lst1 = null, pass_mrks_lst1 = null;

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
     * Builds the form, maximises it and sets global screen flags, then selects the main unit from
     * global state; that selection fills the sub-unit combo before the sub-unit choice below is
     * made.
     */
    public Exam_Center_Exam_Tag_Binding() {
        initComponents();
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension dim = toolkit.getScreenSize();
        // pack runs before setSize, so the screen size becomes the frame size; MAXIMIZED_BOTH then
        // asks for a full-screen window.
        pack();
        setSize(dim.width, dim.height);
        setExtendedState(MAXIMIZED_BOTH);
        // The window close button does nothing; the back arrow is the only exit, and it clears the
        // global student lists before switching screens.
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        setLocationRelativeTo(null);
        // Global flags read elsewhere: roll-number and alphabetic ordering are off, detained-class
        // handling is off, and the student control panel is marked active until the back arrow
        // resets it.
        admin.glbObj.oby_rollno = false;
        admin.glbObj.oby_aplha = false;
        admin.glbObj.manage_detaine_classes = false;
        admin.glbObj.latest_detained_classes = false;
        admin.glbObj.stud_control_panel = true;
        admin.glbObj.visible = true;
        // Adding the first item to an emptied combo selects it, which fires jComboBox10's action
        // handler with index 0 and resets jComboBox9 to its placeholder.
        jComboBox10.removeAllItems();
        jComboBox10.addItem("Select");
        // Item x+1 of the combo is the name at x in non_academic_inst_name_lst, which pairs with
        // the id at x in non_academic_instid_lst.
        if (admin.glbObj.non_academic_instid_lst != null) {
            for (int x = 0; x < admin.glbObj.non_academic_instid_lst.size(); x++) {
                jComboBox10.addItem(admin.glbObj.non_academic_inst_name_lst.get(x).toString());
            }
        }

        if (admin.glbObj.non_academic_instid_lst != null) {
            // monther_unit_ind is a zero-based list index, so +1 skips the placeholder; for
            // example, index 0 selects item 1. Selecting fires the handler that fills jComboBox9
            // and gr_con, and the combo is then locked so the main unit cannot change on this
            // screen.
            jComboBox10.setSelectedIndex(admin.glbObj.monther_unit_ind + 1);
            jComboBox10.setEnabled(false);
        } else {
            // With no main-unit list, the placeholder stays selected and locked, so the sub-unit
            // combo keeps only its placeholder.
            jComboBox10.setSelectedIndex(0);
            jComboBox10.setEnabled(false);
        }

        // linked_instid_lst was set by jComboBox10's handler during the selection above. With
        // exactly one linked sub unit, that unit is chosen and locked; otherwise the placeholder
        // stays selected.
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
        // A sub-unit index stored from an earlier visit overrides the choice above, and -1 means
        // none is stored. The stored index must still fit the freshly filled combo, or
        // setSelectedIndex throws IllegalArgumentException.
        if (admin.glbObj.inst_combo != -1) {
            jComboBox9.setSelectedIndex(admin.glbObj.inst_combo);
        }
        // Blood-group choices are seeded only when no list exists yet, so a list already set
        // elsewhere is kept unchanged.
        if (admin.glbObj.pbgroup_lst == null) {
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
        // The language maps are emptied by populate_lang_map just before do_translate is called
        // for this screen id.
        admin.glbObj.screenid = 21;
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
        jLabel59 = new javax.swing.JLabel();
        jButton3 = new javax.swing.JButton();
        jLabel61 = new javax.swing.JLabel();
        jSeparator2 = new javax.swing.JSeparator();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jLabel6 = new javax.swing.JLabel();
        jButton5 = new javax.swing.JButton();
        jTextField6 = new javax.swing.JTextField();
        jButton6 = new javax.swing.JButton();
        jComboBox1 = new javax.swing.JComboBox<>();
        jButton7 = new javax.swing.JButton();
        jButton8 = new javax.swing.JButton();
        jButton9 = new javax.swing.JButton();
        jComboBox2 = new javax.swing.JComboBox<>();
        jButton25 = new javax.swing.JButton();
        jComboBox7 = new javax.swing.JComboBox<>();
        jButton10 = new javax.swing.JButton();
        jScrollPane4 = new javax.swing.JScrollPane();
        jTable3 = new javax.swing.JTable();
        jButton1 = new javax.swing.JButton();
        jButton2 = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(153, 153, 255));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        // Clicking the back-arrow label is the way out of this screen; see jLabel1MouseClicked.
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 60, 50));

        // Sub-unit combo. Its items are replaced by jComboBox10's handler with the names of the
        // linked institutions.
        jComboBox9.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jComboBox9.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select" }));
        jComboBox9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox9ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox9, new org.netbeans.lib.awtextra.AbsoluteConstraints(680, 60, 600, 30));

        // Main-unit combo, filled and locked in the constructor.
        jComboBox10.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jComboBox10.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select" }));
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

        jLabel59.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel59.setForeground(new java.awt.Color(255, 255, 255));
        jLabel59.setText("Main Unit:");
        jPanel1.add(jLabel59, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 60, 80, 30));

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

        // Schedule table filled by LOAD SCHEDULE. Column 1 shows the schedule id that binding
        // uses.
        jTable2.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SL NO", "SCHEDULE ID", "EXAM NAME", "EXAM CENTER", "EXAM DATE", "START TIME", "END TIME", "TOT MRKS", "PASS MRKS"
            }
        ) {
            // Editability is looked up by column index; every entry is false, so no cell can be
            // edited in place.
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane3.setViewportView(jTable2);
        // The guard keeps the width settings from reaching into an empty column model.
        if (jTable2.getColumnModel().getColumnCount() > 0) {
            jTable2.getColumnModel().getColumn(0).setMinWidth(80);
            jTable2.getColumnModel().getColumn(0).setPreferredWidth(60);
            jTable2.getColumnModel().getColumn(0).setMaxWidth(100);
            jTable2.getColumnModel().getColumn(1).setMinWidth(60);
            jTable2.getColumnModel().getColumn(1).setPreferredWidth(60);
            jTable2.getColumnModel().getColumn(1).setMaxWidth(100);
            jTable2.getColumnModel().getColumn(1).setHeaderValue("SCHEDULE ID");
            jTable2.getColumnModel().getColumn(8).setMinWidth(50);
            jTable2.getColumnModel().getColumn(8).setPreferredWidth(70);
            jTable2.getColumnModel().getColumn(8).setMaxWidth(100);
            jTable2.getColumnModel().getColumn(8).setHeaderValue("PASS MRKS");
        }

        jPanel1.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 140, 1340, 180));

        jLabel6.setFont(new java.awt.Font("Arial Unicode MS", 0, 13)); // NOI18N
        jLabel6.setForeground(new java.awt.Color(255, 255, 255));
        jLabel6.setText("Enter Tag Name : ");
        jPanel1.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(460, 330, 110, 30));

        jButton5.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jButton5.setText("LOAD SCHEDULE ");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(1030, 100, 160, 30));
        jPanel1.add(jTextField6, new org.netbeans.lib.awtextra.AbsoluteConstraints(570, 330, 250, 30));

        jButton6.setText("Load Tags");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 330, 100, 30));

        // The placeholder text is replaced by "Select Tag" when tags load. An item listener, not
        // an action listener, keeps the tag text field in step with the selection.
        jComboBox1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "SELECT TAG" }));
        // An ItemListener fires once for the deselected item and once for the selected item, so
        // the handler runs twice per change. Both runs read the current selection, so the result
        // is the same.
        jComboBox1.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jComboBox1ItemStateChanged(evt);
            }
        });
        jPanel1.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 330, 320, 30));

        jButton7.setText("DELETE TAG");
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(1040, 330, 110, 30));

        jButton8.setText("ADD TAG");
        jButton8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton8ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton8, new org.netbeans.lib.awtextra.AbsoluteConstraints(830, 330, -1, 30));

        jButton9.setText("UPDATE TAG");
        jButton9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton9ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton9, new org.netbeans.lib.awtextra.AbsoluteConstraints(920, 330, -1, 30));

        // Exam combo, filled by Load Exams in the order of exgfid_Lst.
        jComboBox2.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select Exam" }));
        jPanel1.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 100, 470, 30));

        jButton25.setFont(new java.awt.Font("Tahoma", 1, 13)); // NOI18N
        jButton25.setText("Load Exam Centers");
        jButton25.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton25ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton25, new org.netbeans.lib.awtextra.AbsoluteConstraints(600, 100, 160, 30));

        jComboBox7.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        // Exam center combo, filled by Load Exam Centers and aligned with ESID_Lst1.
        jComboBox7.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select Exam Center" }));
        jPanel1.add(jComboBox7, new org.netbeans.lib.awtextra.AbsoluteConstraints(780, 100, 230, 30));

        jButton10.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jButton10.setText("LOAD TAG BINDED SCHEDULE ");
        jButton10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton10ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton10, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 370, 270, 30));

        // Bound-schedule table with one row per binding of the selected tag; its row order matches
        // bindid_lst1, which unbind uses.
        jTable3.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SL NO", "EXAM NAME", "EXAM CENTER", "EXAM DATE", "START TIME", "END TIME", "TAG"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane4.setViewportView(jTable3);
        if (jTable3.getColumnModel().getColumnCount() > 0) {
            jTable3.getColumnModel().getColumn(0).setMinWidth(80);
            jTable3.getColumnModel().getColumn(0).setPreferredWidth(60);
            jTable3.getColumnModel().getColumn(0).setMaxWidth(100);
        }

        jPanel1.add(jScrollPane4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 410, 1340, 180));

        jButton1.setText("Un-Bind Tag");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(400, 370, -1, 30));

        // Bind applies the selected tag to rows selected in jTable2, while Un-Bind removes the
        // bindings selected in jTable3.
        jButton2.setText("Bind Tag");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(300, 370, -1, 30));

        // The whole absolute-layout panel sits in a scroll pane, so components at fixed positions
        // stay reachable in a smaller window.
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

    /**
     * Leaves this screen for the exam-center screen, but refuses while another form is flagged
     * open.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel1MouseClicked
        if (admin.glbObj.form_open) {
            JOptionPane.showMessageDialog(null, "Please close opened Form first.");
            return;
        }
        // A click that arrives after the label was disabled below returns here, so a double click
        // does not open two screens.
        if (!jLabel1.isEnabled()) {
            return;
        }

        jLabel1.setEnabled(false);
        // Resetting the feature, panel and control-panel flags and clearing the global student
        // lists keeps stale values from reaching the next screen.
        admin.glbObj.from_feature = "";
        admin.glbObj.stud_control_panel = false;
        admin.glbObj.frm_feature = "";
        admin.glbObj.panel = "";
        clear_value();
        // A new exam-center frame is created on every click; this one is only hidden.
        Exam_Center obj = new Exam_Center();
        obj.setVisible(true);
        this.setVisible(false);
    }//GEN-LAST:event_jLabel1MouseClicked
    /**
     * View flag of the last chosen sub unit, taken from linked_inst_stud_view_lst; it stays empty
     * until a sub unit is selected.
     */
    public String stud_view_cur = "";

    /**
     * Stores the chosen sub-unit index in global state, so the constructor can restore it on the
     * next visit, and reads that sub unit's view flag.
     */
    private void jComboBox9ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox9ActionPerformed
        int ind = jComboBox9.getSelectedIndex();
        // Index 0 is the placeholder and -1 occurs while the combo is emptied, so both are
        // skipped; any other index maps to list entry ind-1.
        if (ind > 0) {
            admin.glbObj.inst_combo = ind;

            stud_view_cur = linked_inst_stud_view_lst.get(ind - 1).toString();
            if (stud_view_cur.equalsIgnoreCase("0")) {
            } else if (stud_view_cur.equalsIgnoreCase("1")) {
            }
        }


    }//GEN-LAST:event_jComboBox9ActionPerformed

    /**
     * Rebuilds the sub-unit combo and the global student filter gr_con from the linked-unit
     * details of the chosen main unit.
     */
    private void jComboBox10ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox10ActionPerformed
        // gr_con restarts on every call and is completed with the id list and a closing bracket
        // only when linked units are found.
        admin.glbObj.gr_con = " tstudenttbl.instid in(";

        int ind = jComboBox10.getSelectedIndex();
        // With the placeholder chosen, the sub-unit combo is reset to its placeholder alone.
        if (ind == 0) {
            jComboBox9.removeAllItems();
            jComboBox9.addItem("Select");
        }
        if (ind > 0) {
            // ind-1 because item 0 is the placeholder; this is the same list that filled the combo
            // in the constructor.
            String non_acm_instid = admin.glbObj.non_academic_instid_lst.get(ind - 1).toString();
            // Details are looked up by the main-unit id joined to prev_cur with a hyphen, so one
            // main unit can map to different linked sets for different prev_cur values.
            LinkedUnitsObj obj = (LinkedUnitsObj) admin.glbObj.non_academic_unit_to_inst_details_map.get(non_acm_instid + "-" + admin.glbObj.prev_cur);
            if (obj != null) {
                linked_instid_lst = obj.LinkedInstid;
                linked_instname_lst = obj.LinkedInstNames;
                linked_inst_cid_lst = obj.LinkedInstCid;
                linked_inst_stud_view_lst = obj.LinkedInstStudView;
                // Clearing and refilling fires jComboBox9's action handler, but that handler
                // ignores indexes 0 and -1, so inst_combo is left alone.
                jComboBox9.removeAllItems();
                jComboBox9.addItem("Select");
                // Builds a comma-separated id list; for linked ids 4 and 7, gr_con becomes "
                // tstudenttbl.instid in(4,7)".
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
                // With no details for this main unit, the sub-unit lists are cleared and the combo
                // keeps only its placeholder, so later loads stop at their sub-unit check.
                jComboBox9.removeAllItems();
                jComboBox9.addItem("Select");
                linked_instid_lst = null;
                linked_instname_lst = null;
                JOptionPane.showMessageDialog(null, "No, Institution Operation Allotted To You, Please Contact Main Admin..");
            }
        }
    }//GEN-LAST:event_jComboBox10ActionPerformed

    /**
     * Loads the exams enrolled under the selected sub unit's cid into jComboBox2.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
        // The exam combo is reset first, so a failed or empty query leaves only the placeholder
        // while the previous exam lists stay in memory.
        jComboBox2.removeAllItems();
        jComboBox2.addItem("Select Exam");
        int inst_ind = jComboBox9.getSelectedIndex();
        if (inst_ind == 0 || inst_ind == -1) {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE SUB UNIT");
            return;
        }
        // The selected sub unit becomes the global instid and current cid; Load Exam Centers sets
        // the same pair.
        admin.glbObj.instid = linked_instid_lst.get(inst_ind - 1).toString();
        admin.glbObj.linked_inst_cid_cur = linked_inst_cid_lst.get(inst_ind - 1).toString();
        // Columns come back in genMap under keys "1" to "4" in select order: exgfid, sheet_id,
        // examname, formlnk.
        String q = "select exgfid,sheet_id,examname,formlnk from trueguide.tgformexamenrollmenttbl where cid='" + admin.glbObj.linked_inst_cid_cur + "'";
        admin.glbObj.tlvStr2 = q;
        admin.get_generic_ex("");
        // The same checks follow every query here: 101 shows a no-internet message, 2 shows no
        // data, and any other nonzero code shows a failure. Each one returns before the lists are
        // replaced.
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
        // Lists are read straight after the query because the next get_generic_ex call replaces
        // genMap.
        exgfid_Lst = (List) admin.glbObj.genMap.get("1");
        sheetid_Lst = (List) admin.glbObj.genMap.get("2");
        examname_Lst = (List) admin.glbObj.genMap.get("3");
        formlnk_Lst = (List) admin.glbObj.genMap.get("4");

        // Combo item i+1 is exam i, which matches the indd-1 lookup in the schedule and
        // bound-schedule loads.
        for (int i = 0; i < exgfid_Lst.size(); i++) {
            jComboBox2.addItem(examname_Lst.get(i).toString());
        }
    }//GEN-LAST:event_jButton3ActionPerformed

    /**
     * Fills jTable2 with the schedules of the selected exam and exam center, ordered by exam date.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton5ActionPerformed
        DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
        // Rows are removed from the top until none remain, so any early return below leaves the
        // table empty.
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        String exgfid = "", exam = "", ecid = "", center = "";
        String exm_date = "", stime = "", etime = "";
        String q = "";

        int indd = jComboBox2.getSelectedIndex();
        if (indd <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Exam");
            return;
        } else {
            // indd is at least 1 here, so indd-1 is a valid index into exgfid_Lst as long as Load
            // Exams filled the combo.
            exgfid = exgfid_Lst.get(indd - 1).toString();
        }

        int ind = jComboBox7.getSelectedIndex();
        if (ind <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Exam Center");
            return;
        } else {
            // ecid comes from ESID_Lst1, so Load Exam Centers must have filled jComboBox7 for the
            // current sub unit.
            ecid = ESID_Lst1.get(ind - 1).toString();
        }

        // The ten selected columns map to genMap keys "1" to "10" in this order.
        q = "select exshedid,exgfid,examname,ecid,examcenter,exmdate,stime,etime,tot_mrks,passing_mrks from trueguide.texamscheduletbl where exgfid='" + exgfid + "' and ecid='" + ecid + "' order by exmdate";

        admin.glbObj.tlvStr2 = q;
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

        String date_s = "", Exm_Date = "";
        // Dates arrive as year-month-day text and are shown as day-month-year; any value that does
        // not parse is shown unchanged.
        SimpleDateFormat dt = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat dt1 = new SimpleDateFormat("dd-MM-yyyy");
        for (int i = 0; i < exshedid_lst1.size(); i++) {
            date_s = exmdate_lst1.get(i).toString();
            try {
                Date date = dt.parse(date_s);
                Exm_Date = dt1.format(date);
            } catch (Exception e) {
                Exm_Date = date_s;
            }
            // Row i holds list entry i and shows i+1 as its serial number; this order lets binding
            // map a selected row straight back to exshedid_lst1.
            model.addRow(new Object[]{i + 1, exshedid_lst1.get(i).toString(), examname_lst1.get(i).toString().toUpperCase(), examcenter_lst1.get(i).toString(), Exm_Date, stime_lst1.get(i).toString(), etime_lst1.get(i).toString(), tot_mrks_lst1.get(i).toString(), pass_mrks_lst1.get(i).toString()});
        }
    }//GEN-LAST:event_jButton5ActionPerformed

    /**
     * Inserts a new tag from the text field and then reloads the tag combo.
     */
    private void jButton8ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton8ActionPerformed
        // Tags are stored upper-cased and trimmed, so " abc " and "ABC" produce the same tag text.
        String tag = jTextField6.getText().toUpperCase().trim();
        if (tag.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please Enter Tag Name");
            return;
        }

        // Single quotes are doubled to keep the SQL literal whole; for example, IT'S is sent as
        // 'IT''S'.
        String q = "insert into trueguide_examcenter.tagtbl(tag) values('" + tag.replace("'", "''") + "')";
        admin.non_select(q);
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No0 Internect Connection" + admin.log.error_code);
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Duplicate Entry Not Allwoed" + admin.log.error_code);
            return;
        }
        JOptionPane.showMessageDialog(null, "Tag Added Sucessfully" + admin.log.error_code);
        // doClick runs the tag load synchronously, refreshing tagid_lst and the combo so the combo
        // indexes match the stored tags again.
        jButton6.doClick();

    }//GEN-LAST:event_jButton8ActionPerformed

    /**
     * Loads every tag into jComboBox1 and the parallel id and name lists.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton6ActionPerformed
        // Emptying and refilling the combo fires its item listener with the placeholder selected,
        // which clears the tag text field after each add, update or delete.
        jComboBox1.removeAllItems();
        jComboBox1.addItem("Select Tag");

        String q = "select tagid,tag from trueguide_examcenter.tagtbl";
        admin.glbObj.tlvStr2 = q;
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
        tag_lst = null;
        tagid_lst = null;
        // Key "1" holds tag ids and key "2" holds tag names, in select order.
        tagid_lst = (List) admin.glbObj.genMap.get("1");
        tag_lst = (List) admin.glbObj.genMap.get("2");
        for (int i = 0; i < tagid_lst.size(); i++) {
            jComboBox1.addItem(tag_lst.get(i).toString());
        }

    }//GEN-LAST:event_jButton6ActionPerformed

    /**
     * Copies the selected tag name into the text field so it can be edited for update; the
     * placeholder or an empty combo (index -1) clears the field.
     */
    private void jComboBox1ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_jComboBox1ItemStateChanged
        int i = jComboBox1.getSelectedIndex();
        if (i <= 0) {
            jTextField6.setText("");
        } else {
            jTextField6.setText(tag_lst.get(i - 1).toString());
        }
    }//GEN-LAST:event_jComboBox1ItemStateChanged

    /**
     * Renames the tag selected in the combo to the upper-cased, trimmed text of the field, then
     * reloads the tags.
     */
    private void jButton9ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton9ActionPerformed
        String tagid = "";
        int i = jComboBox1.getSelectedIndex();
        if (i <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Tag From Side Combo_box" + admin.log.error_code);
            return;
        } else {
            // The tag id comes from the combo selection, not the text, so editing the text and
            // pressing update renames that tag.
            tagid = tagid_lst.get(i - 1).toString();
        }
        String tag = jTextField6.getText().toUpperCase().trim();
        if (tag.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please Enter Tag Name");
            return;
        }

        // Quotes in the new name are doubled in the same way as in add; the tagid comes from the
        // loaded list.
        String q = "update trueguide_examcenter.tagtbl set tag = '" + tag.replace("'", "''") + "' where tagid='" + tagid + "'";
        admin.non_select(q);
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No0 Internect Connection" + admin.log.error_code);
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Duplicate Entry Not Allwoed" + admin.log.error_code);
            return;
        }
        JOptionPane.showMessageDialog(null, "Tag Updated Sucessfully" + admin.log.error_code);
        jButton6.doClick();
    }//GEN-LAST:event_jButton9ActionPerformed

    /**
     * Deletes the selected tag only when no binding row refers to it.
     */
    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton7ActionPerformed
        String tagid = "";
        int i = jComboBox1.getSelectedIndex();
        if (i <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Tag From Side Combo_box" + admin.log.error_code);
            return;
        } else {
            tagid = tagid_lst.get(i - 1).toString();
        }

        // count(*) comes back as text under key "1".
        String q = "select count(*) from trueguide_examcenter.tagbindtbl where tagid='" + tagid + "'";
        admin.glbObj.tlvStr2 = q;
        admin.get_generic_ex("");
        String count = "0";
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No0 Internect Connection" + admin.log.error_code);
            return;
        } else if (admin.log.error_code == 2) {
            // Error 2 (no rows) is treated as zero bindings.
            count = "0";
        } else if (admin.log.error_code == 0) {
            // genMap values are lists; get(0) is the single count row.
            count = admin.glbObj.genMap.get("1").get(0).toString();
        }
        int counts = 0;
        try {
            // A count that is not numeric stops the delete with a message.
            counts = Integer.parseInt(count);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Number Parsing Error" + admin.log.error_code);
            return;
        }
        // a tag still used by an exam schedule must not be deleted
        if (counts > 0) {
            JOptionPane.showMessageDialog(null, "Can't Delete Binded To Exam" + admin.log.error_code);
            return;
        }
        // Reached only with zero bindings; afterwards the tag load rebuilds the combo.
        q = "delete from trueguide_examcenter.tagtbl where tagid='" + tagid + "'";
        admin.non_select(q);
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No0 Internect Connection" + admin.log.error_code);
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Duplicate Entry Not Allwoed" + admin.log.error_code);
            return;
        }
        JOptionPane.showMessageDialog(null, "Tag Deleted Sucessfully" + admin.log.error_code);
        jButton6.doClick();

    }//GEN-LAST:event_jButton7ActionPerformed

    /**
     * Loads the exam centers of the selected sub unit's cid into jComboBox7 and ESID_Lst1.
     */
    private void jButton25ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton25ActionPerformed
        jComboBox7.removeAllItems();
        jComboBox7.addItem("Select Exam Center");
        int inst_ind = jComboBox9.getSelectedIndex();
        if (inst_ind == 0 || inst_ind == -1) {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE SUB UNIT");
            return;
        }
        // Sets the same global instid and cid as Load Exams, so either button fixes the current
        // sub unit.
        admin.glbObj.instid = linked_instid_lst.get(inst_ind - 1).toString();
        admin.glbObj.linked_inst_cid_cur = linked_inst_cid_lst.get(inst_ind - 1).toString();
        String q = "select ecid,examcenter from trueguide.examcentertbl where cid='" + admin.glbObj.linked_inst_cid_cur + "'";
        admin.glbObj.tlvStr2 = q;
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
        ExamCenter_lst1 = null;
        ESID_Lst1 = null;
        // ESID_Lst1 entry i is the id of combo item i+1, as LOAD SCHEDULE and the bound load
        // expect.
        ESID_Lst1 = (List) admin.glbObj.genMap.get("1");
        ExamCenter_lst1 = (List) admin.glbObj.genMap.get("2");

        for (int i = 0; i < ESID_Lst1.size(); i++) {
            jComboBox7.addItem(ExamCenter_lst1.get(i).toString());
        }

    }//GEN-LAST:event_jButton25ActionPerformed

    /**
     * Shows every schedule bound to the selected tag in jTable3. An exam, an exam center and a tag
     * must all be selected, but the query itself filters on tag id alone.
     */
    private void jButton10ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton10ActionPerformed
        DefaultTableModel model = (DefaultTableModel) jTable3.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        String exgfid = "", exam = "", ecid = "", center = "";
        String exm_date = "", stime = "", etime = "";
        String q = "";

        int indd = jComboBox2.getSelectedIndex();
        if (indd <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Exam");
            return;
        } else {
            exgfid = exgfid_Lst.get(indd - 1).toString();
        }

        int ind = jComboBox7.getSelectedIndex();
        if (ind <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Exam Center");
            return;
        } else {
            ecid = ESID_Lst1.get(ind - 1).toString();
        }

        String tagid = "";
        int ii = jComboBox1.getSelectedIndex();
        if (ii <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Tag From Side Combo_box" + admin.log.error_code);
            return;
        } else {
            tagid = tagid_lst.get(ii - 1).toString();
        }

        // Joins the tag, schedule and binding tables on tagid and on scheduleid = exshedid; bindid
        // is column "1", so unbind can delete by it.
        q = "select bindid,exshedid,exgfid,examname,ecid,examcenter,exmdate,stime,etime,tag from trueguide_examcenter.tagtbl,trueguide_examcenter.texamscheduletbl,trueguide_examcenter.tagbindtbl where tagbindtbl.tagid=tagtbl.tagid and tagbindtbl.scheduleid=texamscheduletbl.exshedid and tagbindtbl.tagid='" + tagid + "'";

        admin.glbObj.tlvStr2 = q;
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

        Btag_lst1 = null;
        Betime_lst1 = null;
        Bstime_lst1 = null;
        Bexmdate_lst1 = null;
        Bexamcenter_lst1 = null;
        Becid_lst1 = null;
        Bexamname_lst1 = null;
        Bexgfid_lst1 = null;
        Bexshedid_lst1 = null;
        bindid_lst1 = null;

        // Entry i of bindid_lst1 belongs to jTable3 row i, because rows are added in list order
        // below.
        bindid_lst1 = (List) admin.glbObj.genMap.get("1");
        Bexshedid_lst1 = (List) admin.glbObj.genMap.get("2");
        Bexgfid_lst1 = (List) admin.glbObj.genMap.get("3");
        Bexamname_lst1 = (List) admin.glbObj.genMap.get("4");
        Becid_lst1 = (List) admin.glbObj.genMap.get("5");
        Bexamcenter_lst1 = (List) admin.glbObj.genMap.get("6");
        Bexmdate_lst1 = (List) admin.glbObj.genMap.get("7");
        Bstime_lst1 = (List) admin.glbObj.genMap.get("8");
        Betime_lst1 = (List) admin.glbObj.genMap.get("9");
        Btag_lst1 = (List) admin.glbObj.genMap.get("10");

        String date_s = "", Exm_Date = "";
        SimpleDateFormat dt = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat dt1 = new SimpleDateFormat("dd-MM-yyyy");
        // Dates are reformatted the same way as in LOAD SCHEDULE.
        for (int i = 0; i < Bexshedid_lst1.size(); i++) {
            date_s = Bexmdate_lst1.get(i).toString();
            try {
                Date date = dt.parse(date_s);
                Exm_Date = dt1.format(date);
            } catch (Exception e) {
                Exm_Date = date_s;
            }
            model.addRow(new Object[]{i + 1, Bexamname_lst1.get(i).toString().toUpperCase(), Bexamcenter_lst1.get(i).toString(), Exm_Date, Bstime_lst1.get(i).toString(), Betime_lst1.get(i).toString(), Btag_lst1.get(i).toString()});
        }
    }//GEN-LAST:event_jButton10ActionPerformed

    /**
     * Binds the selected tag to each schedule row selected in jTable2, sending all the inserts in
     * one statement string.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        String q = "";
        // getSelectedRows returns view indexes. These equal exshedid_lst1 indexes because rows are
        // added in list order and no sorter is set on this table.
        int selectedRows[] = jTable2.getSelectedRows();
        if (selectedRows.length <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Schedule");
            return;
        }
        String tagid = "";
        int ii = jComboBox1.getSelectedIndex();
        if (ii <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Tag From Side Combo_box" + admin.log.error_code);
            return;
        } else {
            tagid = tagid_lst.get(ii - 1).toString();
        }

        // Selecting rows 0 and 2 appends two insert statements, each ending in "; ", for
        // exshedid_lst1 entries 0 and 2.
        for (int i = 0; i < selectedRows.length; i++) {
            String exshedid = exshedid_lst1.get(selectedRows[i]).toString();
            q += "insert into trueguide_examcenter.tagbindtbl(tagid,scheduleid)values('" + tagid + "','" + exshedid + "'); ";
        }

        // One non_select call carries every insert, and its single error code stands for the whole
        // batch.
        admin.non_select(q);
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code);
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Error  " + admin.log.error_code);
            return;
        }
        JOptionPane.showMessageDialog(null, "Tag Binded Sucessfully  " + admin.log.error_code);
        // The refresh runs the bound load, which shows its own message unless an exam, an exam
        // center and a tag are all still selected.
        jButton10.doClick();

    }//GEN-LAST:event_jButton2ActionPerformed

    /**
     * Removes the bindings selected in jTable3, matching rows to bindid_lst1 by index.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        String q = "";
        int selectedRows[] = jTable3.getSelectedRows();
        if (selectedRows.length <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Schedule From Below");
            return;
        }

        // Selecting rows 1 and 3 appends two delete statements, for bindid_lst1 entries 1 and 3,
        // sent in one call.
        for (int i = 0; i < selectedRows.length; i++) {
            String bindid = bindid_lst1.get(selectedRows[i]).toString();
            q += "delete from  trueguide_examcenter.tagbindtbl  where bindid='" + bindid + "'; ";
        }

        admin.non_select(q);
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code);
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Error  " + admin.log.error_code);
            return;
        }
        JOptionPane.showMessageDialog(null, "Tag Un-Binded Sucessfully  " + admin.log.error_code);
        // Reloads the bound table so that its rows and bindid_lst1 line up again after the delete.
        jButton10.doClick();

    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * Empties both global language maps and adds nothing, so the constructor's translate call runs
     * with empty maps.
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
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel. */
        try {
            // The loop stops at the first installed look and feel named Nimbus; if none matches,
            // the default stays.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            // Each look-and-feel failure is only logged, and the frame still opens with the
            // default look.
            java.util.logging.Logger.getLogger(Exam_Center_Exam_Tag_Binding.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Exam_Center_Exam_Tag_Binding.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Exam_Center_Exam_Tag_Binding.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Exam_Center_Exam_Tag_Binding.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new Exam_Center_Exam_Tag_Binding().setVisible(true);
            }
        });
    }

    /**
     * Reports whether a student id has no rows in the marks, fee-transaction, attendance,
     * online-exam-answer, live-conference-attendance and console-attendance tables, checked in
     * that order. The first query that returns code 0 (rows found) gives false. Every other code,
     * including 2 for no data, moves on, and true comes only after all six are checked.
     */
    private boolean isDeletable(String studid) {
        boolean r = true;

        String q = "select studid from trueguide.tstudmarkstbl where studid='" + studid + "'";
        admin.glbObj.tlvStr2 = q;
        admin.get_generic_ex("");
        if (admin.log.error_code == 0) {
            return false;
        }

        // Fee transactions count only when del is '0', so rows with any other del value do not
        // block deletion.
        q = "select studid from trueguide.tstudfeestranstbl where studid='" + studid + "' and del='0'";
        admin.glbObj.tlvStr2 = q;
        admin.get_generic_ex("");
        if (admin.log.error_code == 0) {
            return false;
        }

        q = "select studid from trueguide.tattendencetbl where studid='" + studid + "'";
        admin.glbObj.tlvStr2 = q;
        admin.get_generic_ex("");
        if (admin.log.error_code == 0) {
            return false;
        }

        q = "select studid from trueguide.onlineexamanstbl where studid='" + studid + "'";
        admin.glbObj.tlvStr2 = q;
        admin.get_generic_ex("");
        if (admin.log.error_code == 0) {
            return false;
        }

        q = "select studid from trueguide.tliveconfstudattendtbl where studid='" + studid + "'";
        admin.glbObj.tlvStr2 = q;
        admin.get_generic_ex("");
        if (admin.log.error_code == 0) {
            return false;
        }

        q = "select studid from trueguide.tconsoleattendencetbl where studid='" + studid + "'";
        admin.glbObj.tlvStr2 = q;
        admin.get_generic_ex("");
        if (admin.log.error_code == 0) {
            return false;
        }

        return true;
    }

    /**
     * Deletes a student's rows from seven tables in a fixed order. Code 101 stops at once with
     * false, while any other error is reset to 0 so the next delete still runs; true means every
     * step finished without a 101.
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

        // Income-liability rows are removed here, a table that isDeletable does not check.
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
     * Works like ForcedDelete but over five tables, leaving fee transactions and income
     * liabilities untouched. Every error code, 101 included, is reset to 0, so it always returns
     * true.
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
     * Empties the shared student lists and the pending query text in glbObj before this screen is
     * left. Each list must already exist, because clear is called on it directly.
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
     * Removes underscores, ampersands, carets, apostrophes, equals signs and at-signs.
     * String.replace matches literally, so for example "A_B@C" becomes "ABC".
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
     * Keeps only printable ASCII, codes 32 to 126, and also drops the apostrophe and backtick; for
     * example, "it's" becomes "its" and a tab (code 9) is dropped. A null argument throws at
     * length().
     */
    private String clean_string(String sname) {
        int ln = sname.length();
        StringBuilder builder = new StringBuilder();

        int i, charAt;
        for (i = 0; i < ln; ++i) {
            charAt = sname.charAt(i);
            if (charAt >= 32 && charAt <= 126 && charAt != '\'' && charAt != '`') {
                builder.append((char) charAt);
            }
        }
        return builder.toString();
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton10;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton25;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    private javax.swing.JButton jButton7;
    private javax.swing.JButton jButton8;
    private javax.swing.JButton jButton9;
    /**
     * Tag combo; item n maps to tagid_lst and tag_lst at n-1.
     */
    private javax.swing.JComboBox<String> jComboBox1;
    private javax.swing.JComboBox jComboBox10;
    private javax.swing.JComboBox<String> jComboBox2;
    private javax.swing.JComboBox<String> jComboBox7;
    /**
     * Sub-unit combo, raw-typed; its items are the linked institution names added by jComboBox10's
     * handler.
     */
    private javax.swing.JComboBox jComboBox9;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel59;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel60;
    private javax.swing.JLabel jLabel61;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JScrollPane jScrollPane4;
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JSeparator jSeparator2;
    /**
     * Upper table of schedules to bind; its rows follow exshedid_lst1.
     */
    private javax.swing.JTable jTable2;
    /**
     * Lower table of bound schedules; its rows follow bindid_lst1.
     */
    private javax.swing.JTable jTable3;
    private javax.swing.JTextField jTextField6;
    // End of variables declaration//GEN-END:variables
}
