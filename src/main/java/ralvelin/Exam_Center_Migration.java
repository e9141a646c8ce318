/*
 * Provides a full-screen Swing form that copies one exam schedule's dependent data onto another
 * schedule. The user picks a sub unit, then on each half loads exam centres, exams and schedules
 * through admin.get_generic_ex. The results arrive in admin.glbObj.genMap and are kept in parallel
 * field lists, indexed like the combo boxes (minus the placeholder row) and the tables. The
 * migrate button takes the selected upper-table row as source and lower-table row as target. It
 * then copies answer keys, syllabus bindings, sheet bindings and finally the schedule links,
 * stopping after any step that step_failed reports as failed.
 */
package ralvelin;

import java.awt.Dimension;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import tgadminlibv2.TGAdminLib;

/**
 * The upper half (jComboBox7, jComboBox1, jTable5) describes the source schedule and the lower
 * half (jComboBox8, jComboBox2, jTable6) the target. Both halves use the sub unit chosen in
 * jComboBox9, so source and target always belong to the same linked institution.
 */
public class Exam_Center_Migration extends javax.swing.JFrame {

    /**
     * Copied from New_Login_TGDashboard.admin when the frame is built, so that static must already
     * be set; the constructor dereferences admin.glbObj immediately and would throw
     * NullPointerException otherwise.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;
    /**
     * Target-side exam centres: ESID_Lst2 holds ecid values and ExamCenter_lst2 the names, in the
     * same order. jComboBox8 index i+1 maps to list index i because index 0 is the placeholder.
     */
    List ESID_Lst2 = null;
    List ExamCenter_lst2 = null;

    /**
     * Target-side exam list from the enrollment table, filled by jButton28ActionPerformed;
     * jComboBox2 index i+1 maps to index i of each list.
     */
    List exgfid_Lst2 = null;
    List sheetid_Lst2 = null;   
    List examname_Lst2 = null;
    List formlnk_Lst2 = null;
    
    
    
    
    /**
     * Target-side schedule columns filled by jButton14ActionPerformed; list index i is the same
     * record as row i of jTable6, which jButton1ActionPerformed relies on.
     */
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
    
    /**
     * Source schedule's specificlnk and ziplnk columns, filled by jButton13ActionPerformed and
     * aligned with exshedid_lst1 and jTable5 rows; the migrate step writes them onto the target
     * schedule.
     */
    List specificlnk_lst = null;
    List ziplnk_lst =null;
    
    private HtmlEditorKitTest htmlPane;
    public List paret_stud_usrid_lst = null;
    /**
     * Answer-key columns read by load_Add_key_answer for the source schedule, in the order keyid,
     * qno, ans, marks, concept.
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
     * Parallel lists taken from the LinkedUnitsObj of the chosen main unit by
     * jComboBox10ActionPerformed; jComboBox9 index i+1 maps to index i of each.
     */
    public List linked_instid_lst = null;
    public List linked_instname_lst = null;
    public List linked_inst_cid_lst = null;
    public List linked_inst_stud_view_lst = null;
    /**
     * Source-side schedule columns filled by jButton13ActionPerformed; index i matches row i of
     * jTable5.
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
    
    /**
     * Value from linked_inst_stud_view_lst for the sub unit most recently chosen in jComboBox9.
     */
    public String stud_view_cur = "";
    public DateFormat tdf = new SimpleDateFormat("yyyy-MM-dd");
    
    
    /**
     * Source-side exam centres: ecid values and names in the same order; jComboBox7 index i+1 maps
     * to list index i.
     */
    List ESID_Lst1 = null;
    List ExamCenter_lst1 = null;
    
    /**
     * Source-side exam ids and sheet ids from the enrollment table, filled by
     * jButton26ActionPerformed.
     */
    List exgfid_Lst = null;
    List sheetid_Lst = null;
    
    
    /**
     * Source-side exam names and form links, aligned with exgfid_Lst; jComboBox1 shows
     * examname_Lst in the same order.
     */
    List examname_Lst = null;
    List formlnk_Lst = null;
   
    /**
     * Creates new form Exam_Center_Migration
     */
    public Exam_Center_Migration() {
        // Components must exist before the combo boxes below are filled and selected.
        initComponents();
        java.awt.Toolkit toolkit = java.awt.Toolkit.getDefaultToolkit();
        Dimension dim = toolkit.getScreenSize();

        // pack() computes the preferred layout first; the frame is then stretched to the screen
        // size and maximized.
        pack();
        setSize(dim.width, dim.height);
        setExtendedState(this.MAXIMIZED_BOTH);

        // disable close operations
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setLocationRelativeTo(null);

        // These flags live on the shared admin.glbObj and are overwritten every time this frame is
        // constructed.
        admin.glbObj.oby_rollno = false;
        admin.glbObj.oby_aplha = false;
        admin.glbObj.manage_detaine_classes = false;
        admin.glbObj.latest_detained_classes = false;
        admin.glbObj.stud_control_panel = true;
        admin.glbObj.visible = true;
        // The main-unit combo is rebuilt from the shared institution-name list, with "Select" at
        // index 0 so unit x sits at index x+1.
        jComboBox10.removeAllItems();
        jComboBox10.addItem("Select");
        if(admin.glbObj.non_academic_instid_lst != null)
        {
            for(int x=0 ; x<admin.glbObj.non_academic_instid_lst.size() ; x++)
            {
                jComboBox10.addItem(admin.glbObj.non_academic_inst_name_lst.get(x).toString());
            }
        }
        if(admin.glbObj.non_academic_instid_lst != null)
        {
            // monther_unit_ind is a list index, so +1 skips the placeholder; for example 0 selects
            // the first unit at combo index 1. Setting the index fires the combo's action
            // listener, which runs jComboBox10ActionPerformed and fills the sub-unit combo. The
            // combo is then locked so the user cannot switch main units here.
            jComboBox10.setSelectedIndex(admin.glbObj.monther_unit_ind + 1);
            jComboBox10.setEnabled(false);
        }
        else
        {
            jComboBox10.setSelectedIndex(0);
            jComboBox10.setEnabled(false);
        }

        
        // linked_instid_lst is set only by jComboBox10ActionPerformed, triggered by the selection
        // above. When exactly one sub unit is linked it is selected at index 1 and the combo is
        // locked.
        if(linked_instid_lst != null)
        {
            if(linked_instid_lst.size() ==1)
            {
                jComboBox9.setSelectedIndex(1);
                jComboBox9.setEnabled(false);
            }
            else
            {   
                jComboBox9.setSelectedIndex(0);
            }
        }
        else
        {
            jComboBox9.setSelectedIndex(0);
        }
        
        // inst_combo holds the sub-unit index last chosen in jComboBox9, with -1 meaning none.
        // When set, it overrides the default chosen just above.
        if (admin.glbObj.inst_combo != -1) {
            jComboBox9.setSelectedIndex(admin.glbObj.inst_combo);
        }

        // The group list is created with its eight labels only when no earlier screen has already
        // filled it, so an existing list is kept as is.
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

        // screenid is set before the translation step so do_translate runs against this screen's
        // id.
        admin.glbObj.screenid = 21;
        populate_lang_map();
        admin.do_translate();
        
    }


    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated
    // Code">//GEN-BEGIN:initComponents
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
        jLabel62 = new javax.swing.JLabel();
        jLabel63 = new javax.swing.JLabel();
        jButton27 = new javax.swing.JButton();
        jComboBox8 = new javax.swing.JComboBox<>();
        jButton28 = new javax.swing.JButton();
        jComboBox2 = new javax.swing.JComboBox<>();
        jButton14 = new javax.swing.JButton();
        jScrollPane7 = new javax.swing.JScrollPane();
        jTable6 = new javax.swing.JTable();
        jSeparator4 = new javax.swing.JSeparator();
        jButton1 = new javax.swing.JButton();

        // The window ignores the close button; leaving the screen goes through the back-arrow
        // label instead.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(153, 153, 255));
        // AbsoluteLayout places every component at fixed pixel coordinates given in each
        // AbsoluteConstraints (x, y, width, height).
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        // Clicking the back arrow returns to the Exam_Center screen.
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 50, 40));

        jComboBox9.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        // Both unit combos start with only the "Select" placeholder, so every handler treats index
        // 0 as no selection and subtracts 1 to reach the backing list.
        jComboBox9.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select" }));
        jComboBox9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox9ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox9, new org.netbeans.lib.awtextra.AbsoluteConstraints(680, 50, 600, 30));

        jComboBox10.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jComboBox10.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select" }));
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
        jLabel61.setText("MIGRATION TO");
        jPanel1.add(jLabel61, new org.netbeans.lib.awtextra.AbsoluteConstraints(530, 300, 150, 30));
        jPanel1.add(jSeparator2, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 40, 1360, -1));

        jButton25.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jButton25.setText("Load Centers");
        jButton25.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton25ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton25, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 120, 130, 30));

        jComboBox7.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        // The placeholder at index 0 keeps the combo aligned one ahead of ESID_Lst1.
        jComboBox7.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select Exam Center" }));
        jPanel1.add(jComboBox7, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 120, 430, 30));

        jButton26.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jButton26.setText("Load Exam");
        jButton26.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton26ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton26, new org.netbeans.lib.awtextra.AbsoluteConstraints(590, 120, 130, 30));

        jComboBox1.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jComboBox1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select Exam" }));
        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(730, 120, 460, 30));

        jButton13.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jButton13.setText("LOAD SCHEDULE ");
        jButton13.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton13ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton13, new org.netbeans.lib.awtextra.AbsoluteConstraints(1200, 120, 160, 30));

        // Nine read-only columns whose order matches the Object[] rows built in
        // jButton13ActionPerformed; isCellEditable returns false for every column.
        jTable5.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SL NO", "SCHEDULE ID", "EXAM NAME", "EXAM CENTER", "EXAM DATE", "START TIME", "END TIME", "TOT MRKS", "PASS MRKS"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane6.setViewportView(jTable5);

        jPanel1.add(jScrollPane6, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 160, 1350, 120));
        jPanel1.add(jSeparator3, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 290, 1360, -1));

        jLabel62.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel62.setForeground(new java.awt.Color(255, 255, 255));
        jLabel62.setText("EXAM DATA MIGRATION");
        jPanel1.add(jLabel62, new org.netbeans.lib.awtextra.AbsoluteConstraints(530, 0, 190, 30));

        jLabel63.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel63.setForeground(new java.awt.Color(255, 255, 255));
        jLabel63.setText("MIGRATION FROM");
        jPanel1.add(jLabel63, new org.netbeans.lib.awtextra.AbsoluteConstraints(530, 80, 150, 30));

        jButton27.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jButton27.setText("Load Centers");
        jButton27.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton27ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton27, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 340, 130, 30));

        jComboBox8.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jComboBox8.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select Exam Center" }));
        jPanel1.add(jComboBox8, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 340, 430, 30));

        jButton28.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jButton28.setText("Load Exam");
        jButton28.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton28ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton28, new org.netbeans.lib.awtextra.AbsoluteConstraints(590, 340, 130, 30));

        jComboBox2.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jComboBox2.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select Exam" }));
        jComboBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(730, 340, 460, 30));

        jButton14.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jButton14.setText("LOAD SCHEDULE ");
        jButton14.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton14ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton14, new org.netbeans.lib.awtextra.AbsoluteConstraints(1200, 340, 160, 30));

        // Same nine-column read-only model as the source table, filled by
        // jButton14ActionPerformed.
        jTable6.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SL NO", "SCHEDULE ID", "EXAM NAME", "EXAM CENTER", "EXAM DATE", "START TIME", "END TIME", "TOT MRKS", "PASS MRKS"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane7.setViewportView(jTable6);

        jPanel1.add(jScrollPane7, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 380, 1350, 120));
        jPanel1.add(jSeparator4, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 510, 1360, -1));

        jButton1.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jButton1.setText("MIGRATE ALL DATA");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        // Starts the four-step copy in jButton1ActionPerformed.
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(540, 530, -1, -1));

        // The absolutely positioned panel is wrapped in a scroll pane so parts beyond the visible
        // window can still be reached by scrolling.
        jScrollPane2.setViewportView(jPanel1);

        // The scroll pane fills the content pane both ways, with 937 pixels as its preferred
        // height.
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
     * Opens a fresh Exam_Center frame and hides this one; the frame is hidden, not disposed, so
     * its fields stay in memory.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {
        Exam_Center obj = new Exam_Center();
        obj.setVisible(true);
        this.setVisible(false);
    }

    /**
     * Stores the chosen sub-unit index in the shared inst_combo so the constructor can restore it
     * next time.
     */
    private void jComboBox9ActionPerformed(java.awt.event.ActionEvent evt) {
        int ind = jComboBox9.getSelectedIndex();

        // Index 0 (placeholder) and -1 (emptied combo) are ignored, so refilling the combo does
        // not overwrite inst_combo or stud_view_cur.
        if (ind > 0) {
            admin.glbObj.inst_combo = ind;
            stud_view_cur = linked_inst_stud_view_lst.get(ind - 1).toString();
            if (stud_view_cur.equalsIgnoreCase("0") || stud_view_cur.equalsIgnoreCase("1")) {
            }
        }
    }

    private void jComboBox10ActionPerformed(java.awt.event.ActionEvent evt) {
        // gr_con is restarted on every call and completed below into an IN list. For example,
        // linked ids 7 and 9 produce " tstudenttbl.instid in(7,9)".
        admin.glbObj.gr_con = " tstudenttbl.instid in(";
        int ind = jComboBox10.getSelectedIndex();
        if(ind == 0)
        {
            jComboBox9.removeAllItems();
            jComboBox9.addItem("Select");
        }
        if(ind >0 )
        {
            // ind-1 converts the combo index back to a list index.
            String non_acm_instid = admin.glbObj.non_academic_instid_lst.get(ind-1).toString();
            // The lookup key joins the main-unit id and prev_cur with a hyphen, so id 12 with
            // prev_cur X looks up "12-X".
            LinkedUnitsObj obj = (LinkedUnitsObj)admin.glbObj.non_academic_unit_to_inst_details_map.get(non_acm_instid+"-"+admin.glbObj.prev_cur);
            if(obj != null)
            {
                linked_instid_lst = obj.LinkedInstid;
                linked_instname_lst = obj.LinkedInstNames;
                linked_inst_cid_lst = obj.LinkedInstCid;
                linked_inst_stud_view_lst = obj.LinkedInstStudView;
                jComboBox9.removeAllItems();
                jComboBox9.addItem("Select");
                // Each linked institution is added to the combo and to gr_con; the first id is
                // written without a leading comma and later ones with one.
                for (int x = 0; x < linked_instid_lst.size(); x++) {
                    jComboBox9.addItem(linked_instname_lst.get(x).toString());
                    if (x == 0) {
                        admin.glbObj.gr_con += linked_instid_lst.get(x).toString();
                    } else {
                        admin.glbObj.gr_con += ("," + linked_instid_lst.get(x).toString());
                    }
                }
                admin.glbObj.gr_con += ")";
            }
            else
            {
                // With no linked units for this main unit, the sub-unit combo is left with only
                // its placeholder and the user is told to contact the main admin.
                jComboBox9.removeAllItems();
                jComboBox9.addItem("Select");
                linked_instid_lst = null;
                linked_instname_lst = null;
                JOptionPane.showMessageDialog(null, "No, Institution Operation Allotted To You, Please Contact Main Admin..");
            }
        }
    }

    /**
     * Loads the source-side exam centres for the selected sub unit's cid into jComboBox7.
     */
    private void jButton25ActionPerformed(java.awt.event.ActionEvent evt) {
        // The combo is reset before any check, so a rejected or failed load leaves only the
        // placeholder and no stale centre can be picked.
        jComboBox7.removeAllItems();
        jComboBox7.addItem("Select Exam Center");
        
        int inst_ind = jComboBox9.getSelectedIndex();
        // -1 covers an empty combo and 0 the placeholder; either way there is no sub unit to
        // query.
        if(inst_ind == 0 || inst_ind == -1)
        {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE SUB UNIT");
            return;
        }
        // Writes the selected sub unit's instid and cid into the shared admin.glbObj before
        // querying, so later handlers and other screens see this choice.
        admin.glbObj.instid = linked_instid_lst.get(inst_ind-1).toString();
        admin.glbObj.linked_inst_cid_cur = linked_inst_cid_lst.get(inst_ind - 1).toString();
        // get_generic_ex runs the SQL held in tlvStr2. The code then reads each result column from
        // genMap under its 1-based position as a string key.
        admin.glbObj.tlvStr2 = "select ecid,examcenter from trueguide.examcentertbl where cid='" +admin.glbObj.linked_inst_cid_cur+"'";
        admin.get_generic_ex("");
        // Codes used throughout this form are 101 for no network, 2 for no rows, and any other
        // non-zero code for failure. Only 0 goes on to read genMap.
        if(admin.log.error_code == 101)
        {
            JOptionPane.showMessageDialog(null, "No Internet: "+admin.log.error_code);
            return;
        }
        
        else if(admin.log.error_code == 2)
        {
            JOptionPane.showMessageDialog(null, "Data Not Found"+admin.log.error_code);
            return;
        }
        else if(admin.log.error_code !=0)
        {
            JOptionPane.showMessageDialog(null, "Failed"+admin.log.error_code);
            return;
        }
        else
        {
            //ecid,examcenter (ESID_Lst1,ExamCenter_lst1)
            ExamCenter_lst1 = null;
            ESID_Lst1 = null;
            // Column 1 (ecid) and column 2 (examcenter) arrive as parallel lists of equal length;
            // names go into the combo in the same order.
            ESID_Lst1 = (List) admin.glbObj.genMap.get("1");
            ExamCenter_lst1 = (List) admin.glbObj.genMap.get("2");
            
            for(int i=0;i<ESID_Lst1.size();i++)
            {
                jComboBox7.addItem(ExamCenter_lst1.get(i).toString());
            }
            
        }
    }

    

    /**
     * Loads the source-side exams enrolled for the selected sub unit's cid into jComboBox1, with
     * the same sub-unit check and error handling as the centre loader.
     */
    private void jButton26ActionPerformed(java.awt.event.ActionEvent evt) {
        jComboBox1.removeAllItems();
        jComboBox1.addItem("Select Exam");
        
        int inst_ind = jComboBox9.getSelectedIndex();
        if(inst_ind == 0 || inst_ind == -1)
        {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE SUB UNIT");
            return;
        }
        admin.glbObj.instid = linked_instid_lst.get(inst_ind-1).toString();
        admin.glbObj.linked_inst_cid_cur = linked_inst_cid_lst.get(inst_ind - 1).toString();
        admin.glbObj.tlvStr2 = "select exgfid,sheet_id,examname,formlnk from trueguide.tgformexamenrollmenttbl where cid='" +admin.glbObj.linked_inst_cid_cur+"'";
        admin.get_generic_ex("");
        if(admin.log.error_code == 101)
        {
            JOptionPane.showMessageDialog(null, "No Internet: "+admin.log.error_code);
            return;
        }
        else if(admin.log.error_code == 2)
        {
            JOptionPane.showMessageDialog(null, "Data Not Found"+admin.log.error_code);
            return;
        }
        else if(admin.log.error_code !=0)
        {
            JOptionPane.showMessageDialog(null, "Failed"+admin.log.error_code);
            return;
        }
        else
        {
            formlnk_Lst = null;
            examname_Lst = null;
            sheetid_Lst = null;
            exgfid_Lst = null;
            // The four columns come back in select order: exgfid, sheet_id, examname, formlnk.
            exgfid_Lst = (List) admin.glbObj.genMap.get("1");
            sheetid_Lst = (List) admin.glbObj.genMap.get("2");
            examname_Lst = (List) admin.glbObj.genMap.get("3");
            formlnk_Lst = (List) admin.glbObj.genMap.get("4");
            for(int i=0;i<exgfid_Lst.size();i++)
            {
                jComboBox1.addItem(examname_Lst.get(i).toString());
            }
            
            
        }
    }

    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {
        
    }

    /**
     * Lists the schedules of the exam chosen in jComboBox1 at the centre chosen in jComboBox7,
     * filling jTable5 and the _lst1 fields the migrate button reads.
     */
    private void jButton13ActionPerformed(java.awt.event.ActionEvent evt) {
        DefaultTableModel model = (DefaultTableModel) jTable5.getModel();
        // The table is emptied first, so any early return below leaves it blank rather than
        // showing rows from another exam.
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
        if(row <= 0)
        {
            JOptionPane.showMessageDialog(null, "Please Select Exam From Above Combo-Box");
            return;
        }
        // row-1 maps the combo index past the placeholder; exam index 3, for example, reads list
        // entry 2.
        Exam_name= examname_Lst.get(row-1).toString();
        exgfid =exgfid_Lst.get(row-1).toString();
        
        int ind = jComboBox7.getSelectedIndex();
        if(ind <= 0)
        {
            JOptionPane.showMessageDialog(null, "Please Select Exam Center");
            return;
        }
        // The centre id comes from ESID_Lst1, so the centres must have been loaded before this
        // runs.
        ecid = ESID_Lst1.get(ind - 1).toString();
        // Unlike the target query, this one also fetches specificlnk and ziplnk (columns 11 and
        // 12) for copying. It has no ORDER BY, so rows appear in whatever order the query returns,
        // and table row i is always list index i.
        admin.glbObj.tlvStr2 = "select exshedid,exgfid,examname,ecid,examcenter,exmdate,stime,etime,tot_mrks,passing_mrks,specificlnk,ziplnk from trueguide.texamscheduletbl where exgfid='" +exgfid+"' and ecid='"+ecid+"'";
        admin.get_generic_ex("");
        if(admin.log.error_code == 101)
        {
            JOptionPane.showMessageDialog(null, "No Internet: "+admin.log.error_code);
            return;
        }
        else if(admin.log.error_code == 2)
        {
            JOptionPane.showMessageDialog(null, "Data Not Found"+admin.log.error_code);
            return;
        }
        else if(admin.log.error_code !=0)
        {
            JOptionPane.showMessageDialog(null, "Failed"+admin.log.error_code);
            return;
        }
        else
        {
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
            
            // Kept aligned with exshedid_lst1 so the selected jTable5 row finds its own links.
            specificlnk_lst = (List) admin.glbObj.genMap.get("11");
            ziplnk_lst =  (List) admin.glbObj.genMap.get("12");
            
            
            String date_s = "";
            String Exm_Date = "";
            // Stored dates in yyyy-MM-dd form are shown as dd-MM-yyyy; dt parses and dt1 formats.
            SimpleDateFormat dt = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat dt1 = new SimpleDateFormat("dd-MM-yyyy");
            for(int i=0;i<exshedid_lst1.size();i++)
            {
                date_s = exmdate_lst1.get(i).toString();
                try{
                    Date date = dt.parse(date_s);
                    Exm_Date = dt1.format(date).toString();
                }
                catch(Exception e)
                {
                    Exm_Date = date_s;
                }
                // SL NO is 1-based while list indexes are 0-based; the exam name is upper-cased
                // for display only.
                model.addRow(new Object[]{
                i + 1,
                exshedid_lst1.get(i).toString(),
                examname_lst1.get(i).toString().toUpperCase(),
                examcenter_lst1.get(i).toString(),
                Exm_Date,
                stime_lst1.get(i).toString(),
                etime_lst1.get(i).toString(),
                tot_mrks_lst1.get(i).toString(),
                pass_mrks_lst1.get(i).toString()
                
                });
            }
            
        }
    }

    /**
     * Target-side copy of the centre loader: same sub-unit check and query, but it fills
     * jComboBox8 and ESID_Lst2.
     */
    private void jButton27ActionPerformed(java.awt.event.ActionEvent evt) {
        jComboBox8.removeAllItems();
        jComboBox8.addItem("Select Exam Center");
        
        int inst_ind = jComboBox9.getSelectedIndex();
        if(inst_ind == 0 || inst_ind == -1)
        {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE SUB UNIT");
            return;
        }
        admin.glbObj.instid = linked_instid_lst.get(inst_ind-1).toString();
        admin.glbObj.linked_inst_cid_cur = linked_inst_cid_lst.get(inst_ind - 1).toString();
        admin.glbObj.tlvStr2 = "select ecid,examcenter from trueguide.examcentertbl where cid='" +admin.glbObj.linked_inst_cid_cur+"'";
        admin.get_generic_ex("");
        if(admin.log.error_code == 101)
        {
            JOptionPane.showMessageDialog(null, "No Internet: "+admin.log.error_code);
            return;
        }
        
        else if(admin.log.error_code == 2)
        {
            JOptionPane.showMessageDialog(null, "Data Not Found"+admin.log.error_code);
            return;
        }
        else if(admin.log.error_code !=0)
        {
            JOptionPane.showMessageDialog(null, "Failed"+admin.log.error_code);
            return;
        }
        else
        {
            //ecid,examcenter (ESID_Lst2,ExamCenter_lst2)
            ExamCenter_lst2 = null;
            ESID_Lst2 = null;
            ESID_Lst2 = (List) admin.glbObj.genMap.get("1");
            ExamCenter_lst2 = (List) admin.glbObj.genMap.get("2");
            
            for(int i=0;i<ESID_Lst2.size();i++)
            {
                jComboBox8.addItem(ExamCenter_lst2.get(i).toString());
            }
            
        }
    }

    /**
     * Target-side copy of the exam loader, filling jComboBox2 and the _Lst2 lists.
     */
    private void jButton28ActionPerformed(java.awt.event.ActionEvent evt) {
        jComboBox2.removeAllItems();
        jComboBox2.addItem("Select Exam");
        
        int inst_ind = jComboBox9.getSelectedIndex();
        if(inst_ind == 0 || inst_ind == -1)
        {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE SUB UNIT");
            return;
        }
        admin.glbObj.instid = linked_instid_lst.get(inst_ind-1).toString();
        admin.glbObj.linked_inst_cid_cur = linked_inst_cid_lst.get(inst_ind - 1).toString();
        admin.glbObj.tlvStr2 = "select exgfid,sheet_id,examname,formlnk from trueguide.tgformexamenrollmenttbl where cid='" +admin.glbObj.linked_inst_cid_cur+"'";
        admin.get_generic_ex("");
        if(admin.log.error_code == 101)
        {
            JOptionPane.showMessageDialog(null, "No Internet: "+admin.log.error_code);
            return;
        }
        else if(admin.log.error_code == 2)
        {
            JOptionPane.showMessageDialog(null, "Data Not Found"+admin.log.error_code);
            return;
        }
        else if(admin.log.error_code !=0)
        {
            JOptionPane.showMessageDialog(null, "Failed"+admin.log.error_code);
            return;
        }
        else
        {
            formlnk_Lst2 = null;
            examname_Lst2 = null;
            sheetid_Lst2 = null;
            exgfid_Lst2 = null;
            exgfid_Lst2 = (List) admin.glbObj.genMap.get("1");
            sheetid_Lst2 = (List) admin.glbObj.genMap.get("2");
            examname_Lst2 = (List) admin.glbObj.genMap.get("3");
            formlnk_Lst2 = (List) admin.glbObj.genMap.get("4");
            for(int i=0;i<exgfid_Lst2.size();i++)
            {
                jComboBox2.addItem(examname_Lst2.get(i).toString());
            }
            
            
        }
    }

    private void jComboBox2ActionPerformed(java.awt.event.ActionEvent evt) {
        
    }

    /**
     * Lists the target schedules for the exam in jComboBox2 at the centre in jComboBox8 into
     * jTable6, filling the _lst2 fields.
     */
    private void jButton14ActionPerformed(java.awt.event.ActionEvent evt) {
        DefaultTableModel model = (DefaultTableModel) jTable6.getModel();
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
        
        int row = jComboBox2.getSelectedIndex();
        if(row <= 0)
        {
            JOptionPane.showMessageDialog(null, "Please Select Exam From Above Combo-Box");
            return;
        }
        Exam_name= examname_Lst2.get(row-1).toString();
        exgfid =exgfid_Lst2.get(row-1).toString();
        
        int ind = jComboBox8.getSelectedIndex();
        if(ind <= 0)
        {
            JOptionPane.showMessageDialog(null, "Please Select Exam Center");
            return;
        }
        ecid = ESID_Lst2.get(ind - 1).toString();
        // Rows are ordered by exmdate, and the loop below keeps table row i equal to list index i.
        // Links are not fetched, because the target's links are overwritten during migration.
        admin.glbObj.tlvStr2 = "select exshedid,exgfid,examname,ecid,examcenter,exmdate,stime,etime,tot_mrks,passing_mrks from trueguide.texamscheduletbl where exgfid='" +exgfid+"' and ecid='"+ecid+"' order by exmdate";
        admin.get_generic_ex("");
        if(admin.log.error_code == 101)
        {
            JOptionPane.showMessageDialog(null, "No Internet: "+admin.log.error_code);
            return;
        }
        else if(admin.log.error_code == 2)
        {
            JOptionPane.showMessageDialog(null, "Data Not Found"+admin.log.error_code);
            return;
        }
        else if(admin.log.error_code !=0)
        {
            JOptionPane.showMessageDialog(null, "Failed"+admin.log.error_code);
            return;
        }
        else
        {
            pass_mrks_lst2 = null;
            tot_mrks_lst2 = null;
            etime_lst2 = null;
            stime_lst2 = null;
            exmdate_lst2 = null;
            examcenter_lst2 = null;
            ecid_lst2 = null;
            examname_lst2 = null;
            exgfid_lst2 = null;
            exshedid_lst2 = null;
            exshedid_lst2 = (List) admin.glbObj.genMap.get("1");
            exgfid_lst2 = (List) admin.glbObj.genMap.get("2");
            examname_lst2 = (List) admin.glbObj.genMap.get("3");
            ecid_lst2 = (List) admin.glbObj.genMap.get("4");
            examcenter_lst2 = (List) admin.glbObj.genMap.get("5");
            
            exmdate_lst2 = (List) admin.glbObj.genMap.get("6");
            stime_lst2 = (List) admin.glbObj.genMap.get("7");
            etime_lst2 = (List) admin.glbObj.genMap.get("8");
            tot_mrks_lst2 = (List) admin.glbObj.genMap.get("9");
            pass_mrks_lst2 = (List) admin.glbObj.genMap.get("10");
            
            
            String date_s = "";
            String Exm_Date = "";
            SimpleDateFormat dt = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat dt1 = new SimpleDateFormat("dd-MM-yyyy");
            for(int i=0;i<exshedid_lst2.size();i++)
            {
                date_s = exmdate_lst2.get(i).toString();
                try{
                    Date date = dt.parse(date_s);
                    Exm_Date = dt1.format(date).toString();
                }
                catch(Exception e)
                {
                    Exm_Date = date_s;
                }
                model.addRow(new Object[]{
                i + 1,
                exshedid_lst2.get(i).toString(),
                examname_lst2.get(i).toString().toUpperCase(),
                examcenter_lst2.get(i).toString(),
                Exm_Date,
                stime_lst2.get(i).toString(),
                etime_lst2.get(i).toString(),
                tot_mrks_lst2.get(i).toString(),
                pass_mrks_lst2.get(i).toString()
                
                });
            }
            
        }
    }

    /**
     * Copies everything attached to the selected source schedule onto the selected target
     * schedule. Both target combos and both table rows must be selected, and both schedule tables
     * must have been loaded.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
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
        int r = jComboBox2.getSelectedIndex();
        if (r <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Exam From Above Combo-Box");
            return;
        }
        
        // exgfid and ecid come from the current target combo selections, not from the selected
        // jTable6 row, and are used only by load_Add_Sheets.
        exgfid = exgfid_Lst2.get(r - 1).toString();

        int ind = jComboBox8.getSelectedIndex();
        if (ind <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Exam Center");
            return;
        }
        ecid = ESID_Lst2.get(ind - 1).toString();
        
        String from_exmshudid = "";
        String to_exmshudid = "";
        
        int row1 = jTable5.getSelectedRow();
        if(row1 < 0)
        {
            JOptionPane.showMessageDialog(null, "Plese Select From_Scheduled Exam");
            return;
        }
        // jTable5 has no sorter, so its selected view row is also the list index; row 2, for
        // example, reads the third schedule id and its zip and specific links.
        from_exmshudid = exshedid_lst1.get(row1).toString();
        String zp_lnk =  ziplnk_lst.get(row1).toString();
        String specificlnk = specificlnk_lst.get(row1).toString();
        
        
        int row = jTable6.getSelectedRow();
        if(row < 0)
        {
            JOptionPane.showMessageDialog(null, "Plese Select To_Scheduled Exam");
            return;
        }
        to_exmshudid = exshedid_lst2.get(row).toString();
         
        // The steps run in this order, and each one is checked by step_failed before the next
        // starts, so a network loss or failure stops the chain. The link update runs last and is
        // the only step that reports success.
        load_Add_key_answer(from_exmshudid,to_exmshudid);
        if(step_failed()) return;
        load_Add_Topic_Subtopic(from_exmshudid,to_exmshudid);
        if(step_failed()) return;
        
        load_Add_Sheets(from_exmshudid,to_exmshudid,exgfid,ecid);
        if(step_failed()) return;
        update_com_lnk_and_spc_lnk(to_exmshudid,zp_lnk,specificlnk);
    }

    /**
     * Returns false for 0 and for 2, so a source schedule with no rows for one step still lets the
     * later steps run. For 101 it returns true without a dialog, because the step has already
     * shown "No Internet". Any other code shows "Failed" plus the code and returns true.
     */
    private boolean step_failed() {
        int ec = admin.log.error_code;
        if(ec == 0 || ec == 2)
            return false;
        if(ec != 101)
            JOptionPane.showMessageDialog(null, "Failed"+ec);
        return true;
    }

    /**
     * Keeps only printable ASCII characters 32 to 126 and drops single quotes and backticks; for
     * example "a'b`c" followed by a tab becomes "abc".
     */
    private String clean_string(String sname) {
        int ln = sname.length();
        StringBuilder builder = new StringBuilder();
        for(int i=0;i<ln;i++)
        {
            char ch = sname.charAt(i);
            if(ch >= 32 && ch <= 126)
            {
                if(ch == '\'' || ch == '`')
                    continue;
                builder.append(ch);
            }
        }
        return builder.toString();
    }

    /**
     * Doubles single quotes for use inside an SQL string literal: "it's" becomes "it''s". A null
     * argument throws NullPointerException.
     */
    private String escape_sql(String val) {
        return val.replace("'", "''");
    }

    private void populate_lang_map()
    {
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        // <editor-fold defaultstate="collapsed" desc=" Look and feel setting
        // code (optional) ">
        try {
            // Picks Nimbus if it is installed and otherwise keeps the default look and feel; any
            // failure is only logged.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(Exam_Center_Migration.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Exam_Center_Migration.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Exam_Center_Migration.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Exam_Center_Migration.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        // </editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            // The frame is created on the event dispatch thread, as Swing requires.
            public void run() {
                new Exam_Center_Migration().setVisible(true);
            }
        });
    }
    
    
    /**
     * Copies every answer-key row of the source schedule onto the target schedule in one batched
     * statement.
     */
    private void load_Add_key_answer(String exmshudid,String to_exmshudid){
        // concept_LSTT,marks_LSTT,ans_LSTT,qno_LSTT,keyid_LSTT
        admin.glbObj.tlvStr2 ="select keyid,qno,ans,marks,concept from trueguide_examcenter.keyanstbl where exmshedid='"+ exmshudid+"'";
        // The fields are cleared after the query and before the error check, so any failure leaves
        // them null rather than holding another schedule's keys.
        admin.get_generic_ex("");
        keyid_LSTT = null;
        qno_LSTT = null;
        ans_LSTT = null;
        marks_LSTT = null;
        concept_LSTT = null;
        
        if(admin.log.error_code == 101)
        {
            JOptionPane.showMessageDialog(null, "No Internet: "+admin.log.error_code);
            return;
        }
        else if(admin.log.error_code == 0)
        {
            // keyid is read but not inserted; the loop uses it only for the row count.
            keyid_LSTT = (List) admin.glbObj.genMap.get("1");
            qno_LSTT = (List) admin.glbObj.genMap.get("2");
            ans_LSTT = (List) admin.glbObj.genMap.get("3");
            marks_LSTT = (List) admin.glbObj.genMap.get("4");
            concept_LSTT = (List) admin.glbObj.genMap.get("5");
            
            
            String q = "";
            for(int i=0;i<keyid_LSTT.size();i++)
            {
                String qno_v = escape_sql(qno_LSTT.get(i).toString());
                String ans_v = escape_sql(ans_LSTT.get(i).toString());
                String marks_v = escape_sql(marks_LSTT.get(i).toString());
                String concept_v = escape_sql(concept_LSTT.get(i).toString());
                // Each row becomes an upsert whose values all pass through escape_sql. A target
                // row with a conflicting key has ans, marks and concept overwritten, so running
                // the migration twice updates rows instead of duplicating them. Statements are
                // joined with semicolons into one string.
                q += "insert into trueguide_examcenter.keyanstbl(exmshedid,qno,ans,marks,concept) values('"+escape_sql(to_exmshudid)+"','"+qno_v+"','"+ans_v+"','"+marks_v+"','"+concept_v+"') on conflict (exmshedid,qno,qpid) do update  set ans='"+ans_v+"',marks='"+marks_v+"',concept='"+concept_v+"';";
            }
            // The whole batch goes to the server in a single non_select call, and its error code
            // is what step_failed checks.
            admin.non_select(q);
            if(admin.log.error_code == 101)
            {
                JOptionPane.showMessageDialog(null, "No Internet: "+admin.log.error_code);
                return;
            }
            
        }
    }
    /**
     * Copies the source schedule's syllabus bindings (subtopic ids) onto the target schedule.
     */
    private void load_Add_Topic_Subtopic(String exmshudid,String to_exmshudid){
        // The inner joins return only bindings whose subtopic has matching topic, subject and
        // class rows, so other bindings are not copied. Only the subtopicid column is used below.
        admin.glbObj.tlvStr2 ="select bindid,examsylabusbindingtbl.subtopicid,examsylabusbindingtbl.exmshedid,subtopic,topic,subject,class from "
                + "trueguide_examcenter.classtbl,trueguide_examcenter.topictbl,trueguide_examcenter.tsubtopictbl,"
                + "trueguide_examcenter.examsylabusbindingtbl,trueguide_examcenter.subjecttbl where"
                + " tsubtopictbl.subtopicid=examsylabusbindingtbl.subtopicid and tsubtopictbl.topicid=topictbl.topicid "
                + "and subjecttbl.subid=tsubtopictbl.subid and classtbl.classid=tsubtopictbl.classid "
                + "and exmshedid='"+exmshudid+"'";
        admin.get_generic_ex("");
        if(admin.log.error_code == 101)
        {
            JOptionPane.showMessageDialog(null, "No Internet: "+admin.log.error_code);
            return;
        }
        else if(admin.log.error_code == 0)
        {
            List bindid_lstt = null;
            List subtopicid_lstt = null;
            List exmshedid_lstt = null;
            List subtopic_lstt = null;
            List topic_lstt = null;
            List subject_lstt = null;
            List class_lstt = null;
            
            class_lstt = null;
            subject_lstt = null;
            topic_lstt = null;
            subtopic_lstt = null;
            exmshedid_lstt = null;
            subtopicid_lstt = null;
            bindid_lstt = null;
            
            
            bindid_lstt = (List) admin.glbObj.genMap.get("1");
            subtopicid_lstt = (List) admin.glbObj.genMap.get("2");
            exmshedid_lstt = (List) admin.glbObj.genMap.get("3");
            subtopic_lstt = (List) admin.glbObj.genMap.get("4");
            topic_lstt = (List) admin.glbObj.genMap.get("5");
            subject_lstt = (List) admin.glbObj.genMap.get("6");
            class_lstt = (List) admin.glbObj.genMap.get("7");
            
            String q = "";
            for(int i=0;i<bindid_lstt.size();i++)
            {
                String sub_topic_id = subtopicid_lstt.get(i).toString();
                // "on conflict do nothing" makes a binding that already exists on the target be
                // skipped instead of failing the batch.
                q += "insert into trueguide_examcenter.examsylabusbindingtbl(exmshedid,subtopicid) values('"+escape_sql(to_exmshudid)+"','"+escape_sql(sub_topic_id)+"') on conflict do nothing; ";
            }
            admin.non_select(q);
            if(admin.log.error_code == 101)
            {
                JOptionPane.showMessageDialog(null, "No Internet: "+admin.log.error_code);
                return;
            }
            
        }
        
    }
    
    /**
     * Copies the source schedule's sheet bindings, attaching each sheet to the target schedule
     * together with the target exam id and centre id.
     */
    private void load_Add_Sheets(String exmshudid,String to_exmshudid,String exgfid,String ecid){
        // Reads the bindings from trueguide_examcenter.sheetbindtbl using the source schedule id;
        // the inserts below write to trueguide.sheetbindtbl.
        admin.glbObj.tlvStr2 ="select bindid,sheetid from trueguide_examcenter.sheetbindtbl where shedid='"+exmshudid+"'";
        // Prints the generated query to standard output.
        System.out.println("admin.glbObj.tlvStr2=="+admin.glbObj.tlvStr2);
        admin.get_generic_ex("");
        if(admin.log.error_code == 101)
        {
            JOptionPane.showMessageDialog(null, "No Internet: "+admin.log.error_code);
            return;
        }
        else if(admin.log.error_code == 0)
        {
            List bindid_lst = null;
            List sheetid_lst = null;
            sheetid_lst = null;
            bindid_lst = null;
            bindid_lst = (List) admin.glbObj.genMap.get("1");
            sheetid_lst = (List) admin.glbObj.genMap.get("2");
            String q = "";
            for(int i=0;i<bindid_lst.size();i++)
            {
                 String sheetid = sheetid_lst.get(i).toString();
                // Plain inserts with no conflict clause, one per source sheet, all with escaped
                // values.
                q += "insert into trueguide.sheetbindtbl (sheetid,shedid,exmid,centerid) values ('"+escape_sql(sheetid)+"','"+escape_sql(to_exmshudid)+"','"+escape_sql(exgfid)+"','"+escape_sql(ecid)+"');";
            }
            admin.non_select(q);
            
            if(admin.log.error_code == 101)
            {
                JOptionPane.showMessageDialog(null, "No Internet: "+admin.log.error_code);
                return;
            }
            
            
            
            
        }
        
        
    }
    /**
     * Final step: writes the source schedule's zip and specific links onto the target schedule.
     * This is the only place that reports "Migration Sucess", and it does so only when the update
     * returns code 0.
     */
    private void update_com_lnk_and_spc_lnk(String to_exmshudid,String zp_lnk,String specificlnk){
        String q="update trueguide_examcenter.texamscheduletbl set ziplnk='"+escape_sql(zp_lnk)+"',specificlnk='"+escape_sql(specificlnk)+"' where exshedid='"+escape_sql(to_exmshudid)+"'";
        admin.non_select(q);
        if(admin.log.error_code == 101)
        {
            JOptionPane.showMessageDialog(null, "No Internet: "+admin.log.error_code);
            return;
        }
        else if(admin.log.error_code == 0)
        {
            JOptionPane.showMessageDialog(null, "Migration Sucess");
            return;
        }
        
    }
    
    
    

    // Variables declaration//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton13;
    private javax.swing.JButton jButton14;
    private javax.swing.JButton jButton25;
    private javax.swing.JButton jButton26;
    private javax.swing.JButton jButton27;
    private javax.swing.JButton jButton28;
    private javax.swing.JComboBox<String> jComboBox1;
    private javax.swing.JComboBox jComboBox10;
    private javax.swing.JComboBox<String> jComboBox2;
    private javax.swing.JComboBox<String> jComboBox7;
    private javax.swing.JComboBox<String> jComboBox8;
    private javax.swing.JComboBox jComboBox9;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel59;
    private javax.swing.JLabel jLabel60;
    private javax.swing.JLabel jLabel61;
    private javax.swing.JLabel jLabel62;
    private javax.swing.JLabel jLabel63;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane6;
    private javax.swing.JScrollPane jScrollPane7;
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JSeparator jSeparator2;
    private javax.swing.JSeparator jSeparator3;
    private javax.swing.JSeparator jSeparator4;
    private javax.swing.JTable jTable5;
    private javax.swing.JTable jTable6;
    // End of variables declaration//GEN-END:variables
}
