/*
 * Shows a Swing window that moves student enrollment rows between two academic years of one sub
 * unit, either promoting chosen students forward into the newest year or copying a class back into
 * the year before. Every database read goes through the shared admin object: a handler puts SQL in
 * admin.glbObj.tlvStr2, calls get_generic_ex, and then reads column lists from admin.glbObj.genMap
 * under keys "1", "2", and so on, keeping them as parallel lists in fields. The user works in
 * order: tick an operation checkbox, which loads the years; press Select Class; pick a class,
 * which loads both tables and the section list; then press Transfer. Transfer writes insert and
 * update statements to upload.txt, sends them through admin.upload_and_exec2, opens the returned
 * file in notepad, and reloads the tables.
 */
package ralvelin;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import tgadminlibv2.TGAdminLib;

/**
 * Keeps all state for one redeployment session in instance fields that the event handlers share,
 * so a handler only sees correct values when the earlier steps have run first.
 */
public class New_Redeployment extends javax.swing.JFrame {
/**
 * Taken from the login form's static field when the form is built; every query in this class
 * overwrites admin.glbObj.genMap, so lists must be read out right after each get_generic_ex call.
 */
public TGAdminLib admin = New_Login_TGDashboard.admin;    
/**
 * Sub units linked to the chosen main unit, filled by jComboBox10ActionPerformed; jComboBox9 item
 * k maps to list index k-1 because item 0 is the "Select" placeholder.
 */
public List linked_instid_lst = null;
public List linked_instname_lst = null;
public List linked_inst_cid_lst = null;

    /**
     * Parallel class lists from the Select Class query; index i of each list is one class, and
     * next_classid_lst holds the class that follows it, or "-1" for a class whose students pass
     * out.
     */
    List classid_lst = null;
    List classname_lst = null;
    List next_classid_lst = null;
    /**
     * Set only by the two operation checkbox handlers; the year combo, class combo and Transfer
     * handlers branch on it with a case-insensitive compare.
     */
    String operation = ""; // promote, back
    
    /**
     * In promote mode latest is the year whose status is "2" and prev is that year's predecessor,
     * so students go from prev to latest; in back mode latest is the year picked in jComboBox5 and
     * prev is its predecessor, so students go from latest to prev.
     */
    String latest_batchid = "";
    String latest_batchname = "";
    String prev_batchid = "";
    String prev_batchname = "";
    
    /**
     * Promote mode sets prev_classid to the chosen class and next_classid to the class that
     * follows it; back mode sets next_classid to the chosen class and prev_classid to the class
     * that leads into it.
     */
    String next_classid = "";
    String next_classname = "";
    String prev_classid = "";
    String prev_classname = "";
    
    /**
     * Students of next_classid in latest_batchid, one row per index across all these lists;
     * next_stud_subjgroup_lst is only refreshed by load_student_latest, not by
     * load_student_latest_back.
     */
    List next_stud_subjgroup_lst = null;
    List next_studid_lst = null;
    List next_stud_usrid_lst = null;
    List next_stud_secdesc_lst = null;
    List next_stud_rollno_lst = null;
    List next_stud_status_lst = null;
    List next_stud_usrname_lst =null;
    
    
    /**
     * Students of prev_classid in prev_batchid; in promote mode jTable1 is filled from these lists
     * in the same order, so a selected table row index is also the list index Transfer uses.
     */
    List prev_stud_subj_group_lst = null;
    List prev_studid_lst = null;
    List prev_stud_usrid_lst = null;
    List prev_stud_secdesc_lst = null;
    List prev_stud_rollno_lst = null;
    List prev_stud_status_lst = null;
    List prev_stud_usrname_lst =null;
    /**
     * Creates new form New_Redeployment
     */
    public New_Redeployment() {
        // Components are null until initComponents runs, so it must come before any call below
        // that touches a combo or checkbox.
        initComponents();
        Toolkit toolkit = Toolkit.getDefaultToolkit ();
        Dimension dim = toolkit.getScreenSize();
        // pack lays out the generated form, then the window is sized to the full screen and
        // maximized.
        pack();
        setSize(dim.width, dim.height);
        setExtendedState(MAXIMIZED_BOTH);
        // Called after initComponents, so this replaces its EXIT_ON_CLOSE; the window close box
        // then does nothing and the back arrow label is the way out.
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        setLocationRelativeTo(null);
        setVisible(true);
        // Stays disabled until the Promote checkbox handler enables it, since only the promote
        // path reads it.
        jCheckBox6.setEnabled(false);
        
        // Rebuilds the main unit combo so that item x+1 matches index x of
        // non_academic_instid_lst.
        jComboBox10.removeAllItems();
        jComboBox10.addItem("Select");
        
        if (admin.glbObj.non_academic_instid_lst != null) {
            for (int x = 0; x < admin.glbObj.non_academic_instid_lst.size(); x++) 
            {
                // Names are read by the index of the id list, so both global lists must have the
                // same length.
                jComboBox10.addItem(admin.glbObj.non_academic_inst_name_lst.get(x).toString());
            }
        }
        
        if (admin.glbObj.non_academic_instid_lst != null) {
            // Selecting an item fires jComboBox10ActionPerformed, which fills the sub unit combo
            // and linked lists; the +1 skips "Select", so a monther_unit_ind of 0 selects item 1.
            jComboBox10.setSelectedIndex(admin.glbObj.monther_unit_ind + 1);
            // The main unit is fixed by global state, so the combo is locked in both branches.
            jComboBox10.setEnabled(false);
        } else {
            jComboBox10.setSelectedIndex(0);
            jComboBox10.setEnabled(false);
        }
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
    }

    
    
    /** This method is called from within the constructor to
     * initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jLabel2 = new javax.swing.JLabel();
        jSeparator1 = new javax.swing.JSeparator();
        jLabel13 = new javax.swing.JLabel();
        jLabel58 = new javax.swing.JLabel();
        jComboBox10 = new javax.swing.JComboBox<>();
        jLabel60 = new javax.swing.JLabel();
        jComboBox9 = new javax.swing.JComboBox<>();
        jButton17 = new javax.swing.JButton();
        jComboBox5 = new javax.swing.JComboBox<>();
        jCheckBox1 = new javax.swing.JCheckBox();
        jCheckBox2 = new javax.swing.JCheckBox();
        jLabel1 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jComboBox2 = new javax.swing.JComboBox<>();
        jLabel4 = new javax.swing.JLabel();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jButton1 = new javax.swing.JButton();
        jPanel2 = new javax.swing.JPanel();
        jLabel8 = new javax.swing.JLabel();
        jButton3 = new javax.swing.JButton();
        jLabel6 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jCheckBox3 = new javax.swing.JCheckBox();
        jCheckBox4 = new javax.swing.JCheckBox();
        jCheckBox5 = new javax.swing.JCheckBox();
        jCheckBox6 = new javax.swing.JCheckBox();
        jLabel5 = new javax.swing.JLabel();
        jComboBox1 = new javax.swing.JComboBox<>();

        // Overridden by the constructor's DO_NOTHING_ON_CLOSE, which runs after this method.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jScrollPane1.setBackground(new java.awt.Color(102, 102, 102));

        jPanel1.setBackground(new java.awt.Color(102, 102, 102));
        jPanel1.setMinimumSize(new java.awt.Dimension(1400, 780));
        jPanel1.setPreferredSize(new java.awt.Dimension(1500, 800));
        // AbsoluteLayout places each component at the fixed pixel box given in its
        // AbsoluteConstraints.
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel2MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 60, 49));
        jPanel1.add(jSeparator1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 50, 1350, 10));

        jLabel13.setFont(new java.awt.Font("Lato", 1, 18)); // NOI18N
        jLabel13.setForeground(new java.awt.Color(255, 255, 255));
        jLabel13.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel13.setText("Redeployment");
        jPanel1.add(jLabel13, new org.netbeans.lib.awtextra.AbsoluteConstraints(540, 0, 295, 50));

        jLabel58.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jLabel58.setForeground(new java.awt.Color(255, 255, 255));
        jLabel58.setText("Main Unit:");
        jPanel1.add(jLabel58, new org.netbeans.lib.awtextra.AbsoluteConstraints(90, 70, 80, 30));

        jComboBox10.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        // Every selection combo starts with a single "Select" item, and the handlers treat index 0
        // as no choice.
        jComboBox10.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select" }));
        jComboBox10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox10ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox10, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 70, 460, 30));

        jLabel60.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jLabel60.setForeground(new java.awt.Color(255, 255, 255));
        jLabel60.setText("Sub Unit:");
        jPanel1.add(jLabel60, new org.netbeans.lib.awtextra.AbsoluteConstraints(660, 70, 70, 30));

        jComboBox9.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jComboBox9.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select" }));
        jComboBox9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox9ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox9, new org.netbeans.lib.awtextra.AbsoluteConstraints(730, 70, 620, 30));

        jButton17.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jButton17.setText("Load Academic Years");
        jButton17.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton17ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton17, new org.netbeans.lib.awtextra.AbsoluteConstraints(500, 210, 180, 30));

        jComboBox5.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jComboBox5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox5ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox5, new org.netbeans.lib.awtextra.AbsoluteConstraints(700, 210, 190, 30));

        jCheckBox1.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox1.setFont(new java.awt.Font("Lato", 0, 13)); // NOI18N
        jCheckBox1.setForeground(new java.awt.Color(255, 255, 255));
        jCheckBox1.setText("Take students to previous academic year");
        jCheckBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox1ActionPerformed(evt);
            }
        });
        jPanel1.add(jCheckBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(630, 130, -1, -1));

        jCheckBox2.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox2.setFont(new java.awt.Font("Lato", 0, 13)); // NOI18N
        jCheckBox2.setForeground(new java.awt.Color(255, 255, 255));
        jCheckBox2.setText("Promote students to next academic year");
        jCheckBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox2ActionPerformed(evt);
            }
        });
        jPanel1.add(jCheckBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(920, 130, -1, -1));

        jLabel1.setFont(new java.awt.Font("Lato", 0, 13)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(255, 255, 255));
        jLabel1.setText("<html>Note: the below checkbox is applcable only if current acadeic year is not yet finished(result) but admissions for next academic year started(fee collection)");
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(910, 350, 110, 200));

        jLabel3.setFont(new java.awt.Font("Lato", 0, 13)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(255, 255, 255));
        jLabel3.setText("Academic Year Student Going to transfer");
        jPanel1.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(1020, 180, 250, 30));

        jComboBox2.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jComboBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(700, 260, 190, 30));

        jLabel4.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(255, 255, 255));
        jLabel4.setText("Transfer to class >>");
        jPanel1.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(900, 260, -1, 30));

        jTable1.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        // Source table with five columns; rows added by load_student_prev carry five values in the
        // same order.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Roll No", "Name", "Section", "Status", "Subgroup"
            }
        ) {
            // All columns are read-only; rows can only be selected, which is how Transfer learns
            // the chosen students.
            boolean[] canEdit = new boolean [] {
                false, false, false, false,  false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jTable1.setRowHeight(22);
        jTable1.setRowMargin(2);
        jScrollPane2.setViewportView(jTable1);

        jPanel1.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(430, 340, 470, 420));

        jTable2.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        // Target table with four columns; DefaultTableModel trims a longer row to the column
        // count, so the fifth value load_student_latest passes is not shown here.
        jTable2.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Roll No", "Name", "Section", "Status"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jTable2.setRowHeight(22);
        jTable2.setRowMargin(2);
        jScrollPane3.setViewportView(jTable2);

        // A width of -1 lets AbsoluteLayout use the scroll pane's preferred width.
        jPanel1.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(1030, 340, -1, 410));

        jButton1.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jButton1.setText("Transfer");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(910, 640, 110, 30));

        jPanel2.setBackground(new java.awt.Color(102, 102, 102));
        jPanel2.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(255, 255, 255)));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel8.setFont(new java.awt.Font("Lato", 0, 16)); // NOI18N
        jLabel8.setForeground(new java.awt.Color(255, 255, 255));
        // The instruction text describes the promote and back flows that jButton1ActionPerformed
        // writes out as SQL.
        jLabel8.setText("<html> <b><u>Instructions to read before redeployment</u></b><br>  1. Make sure you contacted your institute Anthropic Team Member or you should know the correct process for redeployment.<br>  2. You can perform two operations <br> &ensp;    a. Promoting students to next class<br> &ensp;    b. Adding previous year student data<br> <br> <u><b>  A. Promote Students :-</u></b><br>  1. You can take only Active students to next academic year<br>  2. While transfer select students and operation you want to perform Promote/Demote/Delayed Result<br> &ensp; 2a. In promote > Selected students will be promoted to next class/semester in next (latest) Academic year.<br> &ensp; 2b. In demote > Selected students will be demoted to same class/semister in next (latest) Academic year.<br> &ensp; 2c. In delayed result > Selected students will be promoted to same class/semister in next (latest) Academic year. <br> <br>   <u><b>B. Adding previous batch students :-</u></b><br>  1. You can take students back till last second class/semister as you are going to create students in first class/semister.<br>  2. Before taking students to back make sure you select the student which are not going to transfer in the previous batch.<br>  3. Selected students will not be transfered to previous batch ( as they will be considered as that year new admission).<br>  4. Non-selected students will be transferred to previous batch.<br>  </html>");
        jLabel8.setVerticalAlignment(javax.swing.SwingConstants.TOP);
        jLabel8.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
        jPanel2.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 400, 670));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 110, 410, 680));

        jButton3.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jButton3.setText("Select Class >");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(500, 260, 180, 30));

        jLabel6.setFont(new java.awt.Font("Lato", 1, 15)); // NOI18N
        jLabel6.setForeground(new java.awt.Color(255, 255, 255));
        jLabel6.setText("--");
        jLabel6.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel1.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(1030, 210, 230, 30));

        jLabel7.setFont(new java.awt.Font("Lato", 1, 15)); // NOI18N
        jLabel7.setForeground(new java.awt.Color(255, 255, 255));
        jLabel7.setText("--");
        jLabel7.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.LOWERED));
        jPanel1.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(1030, 260, 230, 30));

        jCheckBox3.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox3.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jCheckBox3.setForeground(new java.awt.Color(255, 255, 255));
        jCheckBox3.setText("Delayed Result");
        jCheckBox3.setToolTipText("This operation used in case when you don't want to change the status of student to demoted insted it will be promoted only and he/she will be taken to same class in next academic year.");
        jCheckBox3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox3ActionPerformed(evt);
            }
        });
        jPanel1.add(jCheckBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(770, 300, -1, -1));

        jCheckBox4.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox4.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jCheckBox4.setForeground(new java.awt.Color(255, 255, 255));
        jCheckBox4.setText("Promote");
        jCheckBox4.setToolTipText("By selecting student select this checkbox for promote student to next class in new axademic year with status changed to promote.");
        jCheckBox4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox4ActionPerformed(evt);
            }
        });
        jPanel1.add(jCheckBox4, new org.netbeans.lib.awtextra.AbsoluteConstraints(530, 300, -1, -1));

        jCheckBox5.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox5.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jCheckBox5.setForeground(new java.awt.Color(255, 255, 255));
        jCheckBox5.setText("Demote");
        jCheckBox5.setToolTipText("By selecting student select this checkbox for demote student to same class in next axademic year with status changed to demote.");
        jCheckBox5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox5ActionPerformed(evt);
            }
        });
        jPanel1.add(jCheckBox5, new org.netbeans.lib.awtextra.AbsoluteConstraints(650, 300, -1, -1));

        // Honoured only in the promote operation, where a ticked box skips the status update on
        // the old-year rows.
        jCheckBox6.setText("Keep Students Active");
        jPanel1.add(jCheckBox6, new org.netbeans.lib.awtextra.AbsoluteConstraints(900, 560, 130, 30));

        jLabel5.setFont(new java.awt.Font("Lato", 0, 13)); // NOI18N
        jLabel5.setForeground(new java.awt.Color(255, 255, 255));
        jLabel5.setText("Selected operation academic year");
        jPanel1.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(710, 180, 210, 30));

        // Section combo filled by get_devisions_to_promote; if no section is picked, each student
        // keeps their own section.
        jPanel1.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(910, 600, 110, 30));

        jScrollPane1.setViewportView(jPanel1);

        // The whole absolute-layout panel sits in a scroll pane that stretches to fill the content
        // pane.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 1360, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 720, Short.MAX_VALUE)
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Disabling the label first makes a second click return early, so only one feature form is
     * opened per visit.
     */
    private void jLabel2MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel2MouseClicked
        if(jLabel2.isEnabled() == false)
            return;
        jLabel2.setEnabled(false);
        acadmic_feature_form obj = new acadmic_feature_form();
        obj.setVisible(true);
        // The window is hidden, not disposed, and from_feature is cleared in the shared global
        // object.
        setVisible(false);
        admin.glbObj.from_feature = "";
        
    }//GEN-LAST:event_jLabel2MouseClicked

    /**
     * Runs on every programmatic or user change of the main unit, including the one fired from the
     * constructor.
     */
    private void jComboBox10ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox10ActionPerformed
        int ind = jComboBox10.getSelectedIndex();
        // Index 0 means no main unit, so the sub unit combo goes back to the placeholder only.
        if (ind == 0) {
            admin.glbObj.non_acm_inst_combo = 0;
            jComboBox9.removeAllItems();
            jComboBox9.addItem("Select");
        }
        if (ind > 0) {
            String non_acm_instid = admin.glbObj.non_academic_instid_lst.get(ind - 1).toString();
            // The map key is the main unit id, a hyphen, then the value of admin.glbObj.prev_cur;
            // a missing key takes the else branch.
            LinkedUnitsObj obj = (LinkedUnitsObj) admin.glbObj.non_academic_unit_to_inst_details_map.get(non_acm_instid + "-" + admin.glbObj.prev_cur);
            if (obj != null) {
                // The three linked lists come from the same LinkedUnitsObj, so jComboBox9 item k
                // lines up with index k-1 in each of them.
                linked_instid_lst = obj.LinkedInstid;
                linked_instname_lst = obj.LinkedInstNames;
                linked_inst_cid_lst = obj.LinkedInstCid;
                jComboBox9.removeAllItems();
                jComboBox9.addItem("Select");
                for (int x = 0; x < linked_instid_lst.size(); x++) 
                {
                    jComboBox9.addItem(linked_instname_lst.get(x).toString());
                }
                
            } else {
                // With no mapping the sub unit combo keeps only "Select", so the later handlers
                // stop at their sub unit check.
                jComboBox9.removeAllItems();
                jComboBox9.addItem("Select");
                linked_instid_lst = null;
                linked_instname_lst = null;
            }
        }
    }//GEN-LAST:event_jComboBox10ActionPerformed

    /**
     * Nothing happens on sub unit change; the selection is read when a button is pressed.
     */
    private void jComboBox9ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox9ActionPerformed
    }//GEN-LAST:event_jComboBox9ActionPerformed

    /**
     * Also run through doClick by both operation checkbox handlers, so the year lists are reloaded
     * each time an operation is ticked.
     */
    private void jButton17ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton17ActionPerformed
        // Checks run in this order: operation, main unit, sub unit; the first failure shows a
        // message and stops.
        if(!jCheckBox1.isSelected() && !jCheckBox2.isSelected()){
            JOptionPane.showMessageDialog(null,"PLEASE SELECT THE STUDENT TRANSFER OPERATION");
            return;
        }
        int non_acm_ind = jComboBox10.getSelectedIndex();
        if(non_acm_ind==0 || non_acm_ind==-1){
            JOptionPane.showMessageDialog(null,"PLEASE SELECT THE MAIN UNIT");
            return;        
        }
        // Index non_acm_ind-1 skips the placeholder; the id is stored globally as the current main
        // unit.
        admin.glbObj.non_academic_instid_cur = admin.glbObj.non_academic_instid_lst.get(non_acm_ind-1).toString();
        int inst_ind = jComboBox9.getSelectedIndex();
        if(inst_ind==0 || inst_ind==-1){
            JOptionPane.showMessageDialog(null,"PLEASE SELECT THE SUB UNIT");
            return;        
        }
        // These globals identify the sub unit for every later query and SQL statement built by
        // this form.
        admin.glbObj.instid = linked_instid_lst.get(inst_ind-1).toString();
        admin.glbObj.linked_inst_cid_cur = linked_inst_cid_lst.get(inst_ind-1).toString();
        admin.glbObj.inst_name = linked_instname_lst.get(inst_ind-1).toString();
        admin.glbObj.linked_instname  = admin.glbObj.inst_name;
        //LOAD ACADEMIC YEARS
        admin.glbObj.tlvStr2 = "select batchid, status, year, prev, next from trueguide.tbatchtbl where instid="+admin.glbObj.instid+" order by srno desc";
        // get_generic_ex runs the query in tlvStr2 and leaves each selected column as a list in
        // genMap, keyed by its position from "1".
        admin.get_generic_ex("");
        // The five year lists are stored in the shared global object and read back by the year
        // combo and promote checkbox handlers.
        admin.glbObj.batchid_lst= (List)admin.glbObj.genMap.get("1");
        admin.glbObj.status_lst= (List)admin.glbObj.genMap.get("2");
        admin.glbObj.btc_year_lst= (List)admin.glbObj.genMap.get("3");
        admin.glbObj.prevbatch_lst= (List)admin.glbObj.genMap.get("4");
        admin.glbObj.next_batchid_lst= (List)admin.glbObj.genMap.get("5");
        // An error code of 2 is handled as an empty result, clearing the year combo; any other
        // non-zero code is shown raw.
        if(admin.log.error_code==2)
        {
            jComboBox5.removeAllItems();
            jComboBox5.addItem("Select");
            JOptionPane.showMessageDialog(null,"NO ACADEMIC YEARS FOUND");
            return;
        }
        else if(admin.log.error_code!=0)
        {
            JOptionPane.showMessageDialog(null,"ERROR CODE:"+admin.log.error_code);
            return;
        }
        jComboBox5.removeAllItems();
        jComboBox5.addItem("Select");
        // Year combo item i+1 corresponds to list index i, which jComboBox5ActionPerformed and the
        // promote handler both rely on.
        for(int i=0;admin.glbObj.batchid_lst!= null && i<admin.glbObj.batchid_lst.size();i++)
        {
            // A row whose prev column is "1" gets its plain year even if its status is "2";
            // otherwise a status of "2" adds the suffix, so a year Y with status "2" shows as "Y-
            // LATEST BATCH".
            if(admin.glbObj.prevbatch_lst.get(i).toString().equals("1")){
                jComboBox5.addItem(admin.glbObj.btc_year_lst.get(i).toString());
            }
            else if(admin.glbObj.status_lst.get(i).toString().equals("2")){
                jComboBox5.addItem(admin.glbObj.btc_year_lst.get(i).toString()+"- LATEST BATCH");
            }
            else{
                jComboBox5.addItem(admin.glbObj.btc_year_lst.get(i).toString());
            }
        }
    }//GEN-LAST:event_jButton17ActionPerformed

    /**
     * Every year change clears both tables, so old student rows never stay visible against a
     * different year.
     */
    private void jComboBox5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox5ActionPerformed
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        DefaultTableModel model2 =(DefaultTableModel)  jTable2.getModel();
        while (model.getRowCount() > 0) {
                model.removeRow(0);
        }
        while (model2.getRowCount() > 0) {
            model2.removeRow(0);
        }
        int ind = jComboBox5.getSelectedIndex();
        // In promote mode the year fields are set by jCheckBox2ActionPerformed, so only back mode
        // reads the selection here.
        if(ind >0){
            if(operation.equalsIgnoreCase("back")){
                // The picked year becomes latest and its prev column names the year the students
                // will be copied into.
                latest_batchid = admin.glbObj.batchid_lst.get(ind-1).toString();
                latest_batchname = admin.glbObj.btc_year_lst.get(ind-1).toString();
                prev_batchid = admin.glbObj.prevbatch_lst.get(ind-1).toString();
                // A prev value of "0" is rejected; resetting to index 0 fires this handler again,
                // which only clears the tables.
                if(prev_batchid.equalsIgnoreCase("0")){
                    jComboBox5.setSelectedIndex(0);
                    JOptionPane.showMessageDialog(null,"You can not take student back for last academic year, please create one more previous academic year.");
                    return;
                }
                else{
                    // The predecessor is found by id among the loaded years, and its name goes to
                    // jLabel6.
                    int prev_ind = admin.glbObj.batchid_lst.indexOf(prev_batchid);
                    prev_batchname = admin.glbObj.btc_year_lst.get(prev_ind).toString();
                    jLabel6.setText(prev_batchname);
                }
            }
        }
    }//GEN-LAST:event_jComboBox5ActionPerformed

    /**
     * Ticking promote unticks the back box, so at most one operation is selected.
     */
    private void jCheckBox2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox2ActionPerformed
        jCheckBox1.setSelected(false);
        jCheckBox5.setEnabled(true);
        jCheckBox4.setEnabled(true);
        jCheckBox3.setEnabled(true);
        jLabel6.setText("");
        jLabel7.setText("");
        jComboBox1.removeAllItems();
        if(jCheckBox2.isSelected() ){
            operation = "promote";
            // doClick runs jButton17ActionPerformed at once on this thread, so the year lists read
            // below are fresh if its checks passed.
            jButton17.doClick();
                // The first row with status "2" is taken as the year to promote into; with none,
                // or no lists, the box is unticked and the flow stops.
                int ind = admin.glbObj.status_lst == null ? -1 : admin.glbObj.status_lst.indexOf("2");
                if(ind == -1) {
                    jCheckBox2.setSelected(false);
                    jComboBox2.removeAllItems();
                    jComboBox2.addItem("Select");
                    return;
                }
                latest_batchid = admin.glbObj.batchid_lst.get(ind).toString();
                latest_batchname = admin.glbObj.btc_year_lst.get(ind).toString();
                jLabel6.setText(latest_batchname);
                // The latest year's prev column gives the source year, which must be among the
                // loaded years or the box is unticked.
                prev_batchid = admin.glbObj.prevbatch_lst.get(ind).toString();
                int prev_ind = admin.glbObj.batchid_lst.indexOf(prev_batchid);
                if(prev_ind == -1) {
                    jCheckBox2.setSelected(false);
                    jComboBox2.removeAllItems();
                    jComboBox2.addItem("Select");
                    return;
                }
                prev_batchname = admin.glbObj.btc_year_lst.get(prev_ind).toString();
                // Selects the source year in the combo (list index plus one) and locks it, so the
                // user cannot pick a different source.
                jComboBox5.setSelectedIndex(prev_ind+1);
                jComboBox5.setEnabled(false);
        }
        // The class combo is reset so a class must be loaded again for the new operation.
        jComboBox2.removeAllItems();
        jComboBox2.addItem("Select");
        
    }//GEN-LAST:event_jCheckBox2ActionPerformed

    /**
     * Back mode keeps the three operation boxes disabled, since the back transfer does not read
     * them.
     */
    private void jCheckBox1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox1ActionPerformed
        jCheckBox2.setSelected(false);
        jCheckBox5.setEnabled(false);
        jCheckBox4.setEnabled(false);
        jCheckBox3.setEnabled(false);
        jLabel6.setText("");
        jLabel7.setText("");
        jComboBox1.removeAllItems();
        if(jCheckBox1.isSelected() ){
            operation = "back";
            jButton17.doClick();
            // The year combo is unlocked here because back mode lets the user choose the year, and
            // the batch fields are set when it changes.
            jComboBox5.setEnabled(true);
            jComboBox2.removeAllItems();
            jComboBox2.addItem("Select");
        }
        
    }//GEN-LAST:event_jCheckBox1ActionPerformed

    /**
     * Same checks as Load Academic Years, plus a picked year, before the class list is fetched.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
        if(!jCheckBox1.isSelected() && !jCheckBox2.isSelected()){
           JOptionPane.showMessageDialog(null,"PLEASE SELECT THE STUDENT TRANSFER OPERATION");
           return;
        }
        int non_acm_ind = jComboBox10.getSelectedIndex();
        if(non_acm_ind==0 || non_acm_ind==-1){
           JOptionPane.showMessageDialog(null,"PLEASE SELECT THE MAIN UNIT");
           return;        
        }
        int inst_ind = jComboBox9.getSelectedIndex();
        if(inst_ind==0 || inst_ind==-1){
           JOptionPane.showMessageDialog(null,"PLEASE SELECT THE SUB UNIT");
           return;        
        }
        int ind = jComboBox5.getSelectedIndex();
        if(ind ==0 || ind==-1){
            JOptionPane.showMessageDialog(null,"PLEASE SELECT THE ACADEMIC YEAR");
            return;
        }
        // Classes are read for prev_batchid, ordered by class id; values are passed through
        // escapeQuotes so a quote inside an id stays inside its string literal.
        admin.glbObj.tlvStr2 = "select classname, pclasstbl.classid, pclasstbl.next from trueguide.pclasstbl, trueguide.tinstclasstbl where pclasstbl.classid = tinstclasstbl.classid and instid='"+escapeQuotes(admin.glbObj.instid)+"' and batchid='"+escapeQuotes(prev_batchid)+"' and ctype='0' order by pclasstbl.classid";
        admin.get_generic_ex("");
        classname_lst = (List)admin.glbObj.genMap.get("1");
        classid_lst = (List)admin.glbObj.genMap.get("2");
        next_classid_lst = (List)admin.glbObj.genMap.get("3");
        // An error code of 2 means no classes were found and leaves only the placeholder.
        if(admin.log.error_code==2)
        {
            jComboBox2.removeAllItems();
            jComboBox2.addItem("Select");
            JOptionPane.showMessageDialog(null,"SORRY NO CLASS FOUND");
            return;
        }
        else if(admin.log.error_code!=0)
        {
            JOptionPane.showMessageDialog(null,"ERROR CODE:"+admin.log.error_code);
            return;
        }
        jComboBox2.removeAllItems();
        jComboBox2.addItem("Select");
        // Class combo item i+1 corresponds to index i of the three class lists.
        for(int i=0;i<classid_lst.size();i++) {
            jComboBox2.addItem(classname_lst.get(i).toString());
        }
    }//GEN-LAST:event_jButton3ActionPerformed

    /**
     * Sets the class pair and loads both tables and sections for the chosen class, according to
     * the current operation.
     */
    private void jComboBox2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox2ActionPerformed
        int ind = jComboBox2.getSelectedIndex();
        if(ind>0){
            if(operation.equalsIgnoreCase("promote"))
            {
                // Promote: the picked class is the source and its next column is the target class.
                prev_classid = classid_lst.get(ind-1).toString();
                prev_classname = classname_lst.get(ind-1).toString();
                next_classid    = next_classid_lst.get(ind-1).toString();
                // A next value of "-1" means the class's students pass out, so there is no target
                // class or section, and only the source table is filled.
                if(next_classid.equalsIgnoreCase("-1")){
                    // last class: students pass out, so only the previous class is loaded
                    jLabel7.setText("Passed from Institute");
                    jComboBox1.removeAllItems();
                    load_student_prev();
                    DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
                    while (model.getRowCount() > 0) {
                        model.removeRow(0);
                    }
                    return;
                }
                // The target's name is found by looking up its id among the same class list; the
                // target must also be a class of the source year.
                int next_ind = classid_lst.indexOf(next_classid);
                next_classname = classname_lst.get(next_ind).toString();
                jLabel7.setText(next_classname);
                // Sections are read for the target class in the latest year, then the target and
                // source tables are loaded.
                get_devisions_to_promote(next_classid,latest_batchid);
                load_student_latest();
                load_student_prev();
            }
            else if(operation.equalsIgnoreCase("back")){
                // Back: the picked class is the one in the latest year, and its predecessor is the
                // class whose next column equals it; with classes A→B→C, picking B finds A, so
                // students of B in the latest year are copied into A of the previous year.
                next_classid = classid_lst.get(ind-1).toString();
                next_classname = classname_lst.get(ind-1).toString();
                int next_class_ind = next_classid_lst.indexOf(next_classid);
                // No class points to the picked one, so it is a first class and the message
                // refuses it.
                if(next_class_ind==-1){
                    JOptionPane.showMessageDialog(null,"You can not take back from this class as they are new adminssions of that academic year. Now, please create passed out students from Student Search in last class/year");
                    return;
                }
                prev_classid = classid_lst.get(next_class_ind).toString();
                prev_classname = classname_lst.get(next_class_ind).toString();
                jLabel7.setText(prev_classname);
                get_devisions_to_promote(prev_classid,latest_batchid);
                // The previous-year list must be loaded first, because load_student_latest_back
                // marks a student as "Taken back" by looking up their user id in it.
                load_student_prev_back();
                load_student_latest_back();
            }            
        }
        
    }//GEN-LAST:event_jComboBox2ActionPerformed

    /**
     * Fills jComboBox1 with "Select" and the section names of one class in one year; with no
     * sections the error code 2 is cleared and the combo is left empty, so Transfer keeps each
     * student's own section.
     */
    public void get_devisions_to_promote(String classid, String latest_batchid)
    {
        jComboBox1.removeAllItems();
        // Resetting first keeps a code left over from an earlier query from being taken as this
        // query's result.
        admin.log.error_code = 0;
        admin.glbObj.tlvStr2 = "select secdesc from trueguide.tclasectbl where instid='"+escapeQuotes(admin.glbObj.instid)+"' and classid='"+escapeQuotes(classid)+"' and batchid='"+escapeQuotes(latest_batchid)+"'";
        admin.get_generic_ex("");
        if(admin.log.error_code == 0)
        {
            List secdesc_lst = (List)admin.glbObj.genMap.get("1");
            jComboBox1.addItem("Select");
            for(int i=0;secdesc_lst!=null && i<secdesc_lst.size();i++)
            {
                jComboBox1.addItem(secdesc_lst.get(i).toString());
            }
        }
        // An empty section list is not an error here.
        if(admin.log.error_code==2)
            admin.log.error_code = 0;
                    
        if(admin.log.error_code!=0)
        {
            JOptionPane.showMessageDialog(null,"ErrorCode:"+admin.log.error_code);
            return;
        }
    }
    
    /**
     * Writes the SQL for the chosen operation to upload.txt, uploads and runs it, then reloads the
     * tables.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        if(!jCheckBox1.isSelected() && !jCheckBox2.isSelected()){
           JOptionPane.showMessageDialog(null,"PLEASE SELECT THE STUDENT TRANSFER OPERATION");
           return;
        }
        int non_acm_ind = jComboBox10.getSelectedIndex();
        if(non_acm_ind==0 || non_acm_ind==-1){
           JOptionPane.showMessageDialog(null,"PLEASE SELECT THE MAIN UNIT");
           return;        
        }
        int inst_ind = jComboBox9.getSelectedIndex();
        if(inst_ind==0 || inst_ind==-1){
           JOptionPane.showMessageDialog(null,"PLEASE SELECT THE SUB UNIT");
           return;        
        }
        int batch_ind = jComboBox5.getSelectedIndex();
        if(batch_ind ==0 || batch_ind==-1){
            JOptionPane.showMessageDialog(null,"PLEASE SELECT THE ACADEMIC YEAR");
            return;
        }
        // An index of 0 or -1 leaves the "NA" marker, which makes every student keep their own
        // section; any real pick moves all chosen students into that section.
        int sec_ind = jComboBox1.getSelectedIndex();
        String secdesc_cur = "NA";
        if(sec_ind>0)
            secdesc_cur = jComboBox1.getSelectedItem().toString();
        if(operation.equalsIgnoreCase("promote")){
                // The three operation checkboxes clear each other, so at most one is ticked and
                // exactly one of the message and statement branches below applies.
                if(!jCheckBox3.isSelected() && !jCheckBox4.isSelected() && !jCheckBox5.isSelected()){
                    JOptionPane.showMessageDialog(null,"PLEASE SELECT THE OPERATION YOU WANT TO PERFORM PROMOTE/DEMOTE/DELAYED RESULT");
           return;
                }
                // Row indices from jTable1 equal indices into the prev_stud lists because
                // load_student_prev adds rows in list order and the table has no sorter.
                int rows[] = jTable1.getSelectedRows();
                if(rows.length==0){
                    JOptionPane.showMessageDialog(null,"PLEASE SELECT THE STUDENTS TO PROMOTE/DEMOTE/DELAYED RESULT");
                    return ;
                }
                // promote and delayed result mark the old record as promoted (status 3), demote marks it as demoted (status 2)
                int dialogButton = JOptionPane.YES_NO_OPTION;
                String message="";
                if(jCheckBox4.isSelected() && !jCheckBox3.isSelected() && !jCheckBox5.isSelected())
                    message = "<html>Please confirm All selected (Active) students will be <b>promted to next class of new academic year</b></html>.";
                if(!jCheckBox4.isSelected() && !jCheckBox3.isSelected() && jCheckBox5.isSelected())
                    message = "<html>Please confirm All selected (Active) students will be <b>demoted to same class of new academic year</b></html>.";               
                if(!jCheckBox4.isSelected() && jCheckBox3.isSelected() && !jCheckBox5.isSelected())
                    message = "<html>Please confirm All selected (Active) students will get <b>promted to same class of new academic year</b></html>."; 
                int dialogResult = JOptionPane.showConfirmDialog (this, message,"CONFIRM TRANSFER",dialogButton);

                  if(dialogResult != JOptionPane.YES_OPTION){
                    return;
                  }

        // The file is written in the working directory and deleted first, so it holds only this
        // run's statements, each ending in CR LF.
        String fileUpload="upload.txt";
        OutputStream os = null;
        File f;
        try {
            f = new File(fileUpload);
            if (f.exists())
                 f.delete();
            os = new FileOutputStream(f);
            // Boxed Integers are stored, and indexOf(i) autoboxes i, so the lookup matches by
            // value.
            List indices = new ArrayList();
            for(int i=0; rows!=null && i<rows.length;i++)
             {
              indices.add(rows[i]);
             }
            String stud_usrid ="";
            String stud_secdesc ="";
            String stud_rollno = "";
            String studid = "";
            String subject_group_cur = "";
            int tot_students= prev_studid_lst.size()-1;
            int start = 0;
            // Every source student is visited; a student whose status is not "1" (Active) is
            // skipped even when their row is selected.
            for(int i=0; prev_studid_lst!=null && i< prev_studid_lst.size();i++){
              //for status if not active skip
              String stud_status = prev_stud_status_lst.get(i).toString();
              if(!stud_status.equalsIgnoreCase("1")) 
                  continue;
              int ind =indices.indexOf(i);
              if(ind>-1){
                // Promote: a new row in the latest year and target class, then the old row is set
                // to status "3" unless Keep Students Active is ticked.
                if(jCheckBox4.isSelected() && !jCheckBox3.isSelected() && !jCheckBox5.isSelected()){
                    stud_usrid = prev_stud_usrid_lst.get(i).toString();
                    stud_rollno = prev_stud_rollno_lst.get(i).toString();
                    if(secdesc_cur.equalsIgnoreCase("NA"))
                        stud_secdesc = prev_stud_secdesc_lst.get(i).toString();
                    else
                        stud_secdesc = secdesc_cur;
                    studid = prev_studid_lst.get(i).toString();
                    subject_group_cur = prev_stud_subj_group_lst.get(i).toString();
                    String query = "";
                    // For a passing-out class next_classid is "-1", so no new row is written and
                    // only the status update is emitted.
                    if(!next_classid.equalsIgnoreCase("-1")) {
                        query = "insert into trueguide.tstudenttbl (usrid, instid, batchid, classid, secdesc, rollno, batch,subjgroup) values ('"+escapeQuotes(stud_usrid)+"', '"+escapeQuotes(admin.glbObj.instid)+"', '"+escapeQuotes(latest_batchid)+"', '"+escapeQuotes(next_classid)+"', '"+escapeQuotes(stud_secdesc)+"', '"+escapeQuotes(stud_rollno)+"', '"+escapeQuotes(latest_batchname)+"','"+escapeQuotes(subject_group_cur)+"') \r\n"; 
                        os.write(query.getBytes(), 0, query.length());
                    }
                    if(!jCheckBox6.isSelected()) {
                        query = "update trueguide.tstudenttbl set status='3' where studid='"+escapeQuotes(studid)+"' and batchid='"+escapeQuotes(prev_batchid)+"' \r\n";
                        os.write(query.getBytes(), 0, query.length());
                    }
                }
                 // Demote: a new row in the same class of the latest year, and the old row is set
                 // to status "2".
                 if(!jCheckBox4.isSelected() && !jCheckBox3.isSelected() && jCheckBox5.isSelected()){
                   stud_usrid = prev_stud_usrid_lst.get(i).toString();
                    stud_rollno = prev_stud_rollno_lst.get(i).toString();
                    if(secdesc_cur.equalsIgnoreCase("NA"))
                        stud_secdesc = prev_stud_secdesc_lst.get(i).toString();
                    else
                        stud_secdesc = secdesc_cur;
                    studid = prev_studid_lst.get(i).toString();
                    subject_group_cur = prev_stud_subj_group_lst.get(i).toString();
                    String query = "insert into trueguide.tstudenttbl (usrid, instid, batchid, classid, secdesc, rollno, batch,subjgroup) values ('"+escapeQuotes(stud_usrid)+"', '"+escapeQuotes(admin.glbObj.instid)+"', '"+escapeQuotes(latest_batchid)+"', '"+escapeQuotes(prev_classid)+"', '"+escapeQuotes(stud_secdesc)+"', '"+escapeQuotes(stud_rollno)+"', '"+escapeQuotes(latest_batchname)+"','"+escapeQuotes(subject_group_cur)+"')\r\n";
                    os.write(query.getBytes(), 0, query.length());
                    query = "update trueguide.tstudenttbl set status='2' where studid='"+escapeQuotes(studid)+"' and batchid='"+escapeQuotes(prev_batchid)+"'\r\n";
                    os.write(query.getBytes(), 0, query.length());
                }
                // Delayed result: a new row in the same class like demote, but the old row is set
                // to status "3" like promote.
                if(!jCheckBox4.isSelected() && jCheckBox3.isSelected() && !jCheckBox5.isSelected()){
                    stud_usrid = prev_stud_usrid_lst.get(i).toString();
                    stud_rollno = prev_stud_rollno_lst.get(i).toString();
                    if(secdesc_cur.equalsIgnoreCase("NA"))
                        stud_secdesc = prev_stud_secdesc_lst.get(i).toString();
                    else
                        stud_secdesc = secdesc_cur;
                    studid = prev_studid_lst.get(i).toString();
                    subject_group_cur = prev_stud_subj_group_lst.get(i).toString();
                    String query = "insert into trueguide.tstudenttbl (usrid, instid, batchid, classid, secdesc, rollno, batch,subjgroup) values ('"+escapeQuotes(stud_usrid)+"', '"+escapeQuotes(admin.glbObj.instid)+"', '"+escapeQuotes(latest_batchid)+"', '"+escapeQuotes(prev_classid)+"', '"+escapeQuotes(stud_secdesc)+"', '"+escapeQuotes(stud_rollno)+"', '"+escapeQuotes(latest_batchname)+"','"+escapeQuotes(subject_group_cur)+"')\r\n"; 
                    os.write(query.getBytes(), 0, query.length());
                    query = "update trueguide.tstudenttbl set status='3' where studid='"+escapeQuotes(studid)+"' and batchid='"+escapeQuotes(prev_batchid)+"'\r\n";
                    os.write(query.getBytes(), 0, query.length());
                }
              }
           }
        } catch (IOException e) {
              e.printStackTrace();
            }
        finally
        {
            try{
                os.close();
            } catch(IOException e) {
                e.printStackTrace();
          }
        }
            // The statements are sent and run by the admin library, which returns a result file;
            // code 101 is shown as no connection, and codes 0 and 8 both continue.
            File upload_and_exec = admin.upload_and_exec2(fileUpload);
            if(admin.log.error_code==101) {
                JOptionPane.showMessageDialog(null,"No Internet Connection... Please Check the Internet Connection!!!");
                return;
            }
            else if(admin.log.error_code!=0 && admin.log.error_code!=8)
            {
                  int line = 0;
                  String msg = "Excel Sheet format Error ";
                  JOptionPane.showMessageDialog(null,msg);
                  return;
            }
        try 
        {
            // Opens the returned file with notepad.exe so the user can see the result; a launch
            // failure is only logged.
            Runtime.getRuntime().exec("notepad.exe "+upload_and_exec.getAbsolutePath());	
        }
        catch (IOException ex) 
        {
            Logger.getLogger(New_Redeployment.class.getName()).log(Level.SEVERE, null, ex);
        }
        // Reloading shows the new statuses in jTable1 and the new rows in jTable2.
        load_student_latest();
        load_student_prev();
    }
    else if(operation.equalsIgnoreCase("back")){
       // In back mode jTable1 lists the latest-year class, so selected rows are the students to
       // leave out.
       int rows[] = jTable1.getSelectedRows();
       int dialogButton = JOptionPane.YES_NO_OPTION;
       int dialogResult = JOptionPane.showConfirmDialog (this, "<html>Please confirm <b>All unselected(Active/Promoted) students will get transferred to previous academic year and action will not be performed on selected students as they consided as new adminssion of that year</b></html>.","CONFIRM TRANSFER",dialogButton);

        if(dialogResult != JOptionPane.YES_OPTION){
           return;
        }

        String fileUpload="upload.txt";
        OutputStream os = null;
        File f;
        try {
                    f = new File(fileUpload);
                    if (f.exists())
                        f.delete();
                    os = new FileOutputStream(f);
                    List demot_indices = new ArrayList();
                    for(int i=0; i<rows.length;i++) {
                       demot_indices.add(rows[i]);
                    }
                    String stud_usrid ="";
                    String stud_secdesc ="";
                    String stud_rollno = "";
                    String studid = "";
                    int tot_students= next_stud_usrid_lst != null ? next_stud_usrid_lst.size()-1 : -1;
                    int start = 0;
                    // Each latest-year student not yet in the previous-year class and not selected
                    // gets a new previous-year row.
                    for(int i=0; next_stud_usrid_lst!=null && i< next_stud_usrid_lst.size();i++) {
                            
                            //already present in the previous batch, skip
                            if(prev_stud_usrid_lst!=null) {
                                String cur_usrid = next_stud_usrid_lst.get(i).toString();
                                int usrid_ind =prev_stud_usrid_lst.indexOf(cur_usrid);
                                if(usrid_ind>-1)
                                    continue;
                              }
                            int ind =demot_indices.indexOf(i);
                            // Unselected students are copied into the previous year and class with
                            // status "3"; the latest-year rows are left as they are.
                            if(ind==-1) {
                                    System.out.println("student to transfer to previous batch=="+next_stud_usrname_lst.get(i).toString());
                                    stud_usrid = next_stud_usrid_lst.get(i).toString();
                                    stud_rollno = next_stud_rollno_lst.get(i).toString();
                                    if(secdesc_cur.equalsIgnoreCase("NA"))
                                        stud_secdesc = next_stud_secdesc_lst.get(i).toString();
                                    else
                                        stud_secdesc = secdesc_cur;
                                    studid = next_studid_lst.get(i).toString();
                                    // The back insert writes no subject group, unlike the promote
                                    // inserts.
                                    String query = "insert into trueguide.tstudenttbl (usrid, instid, batchid, classid, secdesc, rollno, batch, status) values ('"+escapeQuotes(stud_usrid)+"', '"+escapeQuotes(admin.glbObj.instid)+"', '"+escapeQuotes(prev_batchid)+"', '"+escapeQuotes(prev_classid)+"', '"+escapeQuotes(stud_secdesc)+"', '"+escapeQuotes(stud_rollno)+"', '"+escapeQuotes(prev_batchname)+"', '3') \r\n"; 
                                    os.write(query.getBytes(), 0, query.length());
                            }
                    }
            } catch (IOException e) {
                    e.printStackTrace();
            }
            finally
            {
                try{
                        os.close();
                } catch(IOException e) {
                    e.printStackTrace();
              }
            }
            File upload_and_exec = admin.upload_and_exec2(fileUpload);
            if(admin.log.error_code==101) {
                JOptionPane.showMessageDialog(null,"No Internet Connection... Please Check the Internet Connection!!!");
                return;
            }
            else if(admin.log.error_code!=0 && admin.log.error_code!=8)
            {
                  int line = 0;
                  String msg = "Excel Sheet format Error ";
                  JOptionPane.showMessageDialog(null,msg);
                  return;
            }
            try 
            {
                Runtime.getRuntime().exec("notepad.exe "+upload_and_exec.getAbsolutePath());	
            }
                catch (IOException ex) 
            {
                Logger.getLogger(New_Redeployment.class.getName()).log(Level.SEVERE, null, ex);
            }
            // Previous year first, so the "Taken back" labels in jTable1 use the list just written
            // to.
            load_student_prev_back();
            load_student_latest_back();
        }
        
    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * Promote clears the other two operations and enables Keep Students Active, which only promote
     * reads.
     */
    private void jCheckBox4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox4ActionPerformed
        jCheckBox5.setSelected(false);
        jCheckBox3.setSelected(false);
        jCheckBox6.setEnabled(true);
    }//GEN-LAST:event_jCheckBox4ActionPerformed

    /**
     * Demote clears the other two operations; Keep Students Active is disabled because the demote
     * branch always updates the status.
     */
    private void jCheckBox5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox5ActionPerformed
        jCheckBox4.setSelected(false);
        jCheckBox3.setSelected(false);
        jCheckBox6.setEnabled(false);
    }//GEN-LAST:event_jCheckBox5ActionPerformed

    /**
     * Delayed result clears the other two operations and disables Keep Students Active, as in
     * demote.
     */
    private void jCheckBox3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox3ActionPerformed
        jCheckBox5.setSelected(false);
        jCheckBox4.setSelected(false);
        jCheckBox6.setEnabled(false);
    }//GEN-LAST:event_jCheckBox3ActionPerformed

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel. */
        try {
            // Uses Nimbus if it is installed and otherwise keeps the default look and feel; a
            // failure is only logged.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(New_Redeployment.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(New_Redeployment.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(New_Redeployment.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(New_Redeployment.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // The constructor reads admin.glbObj, so New_Login_TGDashboard.admin must already
                // be set when the form is built this way.
                new New_Redeployment().setVisible(true);
            }
        });
    }

    /**
     * Doubles each single quote so the value stays inside a SQL string literal, e.g. ab'c becomes
     * ab''c; a null value returns null.
     */
    private static String escapeQuotes(Object value) {
        return value == null ? null : value.toString().replace("'", "''");
    }

    /**
     * Loads target-class students of the latest year into the next_stud lists and jTable2, ordered
     * by section; only status values above '0' are returned.
     */
    private void load_student_latest(){
        admin.glbObj.tlvStr2 = "select studid, tusertbl.usrid, secdesc, rollno, tstudenttbl.status, usrname,subjgroup from trueguide.tstudenttbl, trueguide.tusertbl where instid='"+escapeQuotes(admin.glbObj.instid)+"' and classid='"+escapeQuotes(next_classid)+"' and batchid='"+escapeQuotes(latest_batchid)+"' and ctype='0' and tstudenttbl.status > '0' and tstudenttbl.usrid=tusertbl.usrid order  by secdesc ASC";
        admin.get_generic_ex("");
        // genMap keys follow the column order of the select, so "1" is studid and "7" is
        // subjgroup.
        next_studid_lst = (List)admin.glbObj.genMap.get("1");
        next_stud_usrid_lst = (List)admin.glbObj.genMap.get("2");
        next_stud_secdesc_lst = (List)admin.glbObj.genMap.get("3");
        next_stud_rollno_lst = (List)admin.glbObj.genMap.get("4");
        next_stud_status_lst = (List)admin.glbObj.genMap.get("5");
        next_stud_usrname_lst = (List)admin.glbObj.genMap.get("6");
        next_stud_subjgroup_lst = (List)admin.glbObj.genMap.get("7");
        // Clearing first means an empty result leaves an empty table.
        DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        String status = "";
        for(int i=0; next_stud_usrid_lst!=null && i< next_stud_usrid_lst.size();i++){
            // Codes 1, 2 and 3 become Active, Demoted and Promoted; any other code is shown as is.
            status = next_stud_status_lst.get(i).toString();
            if(status.equalsIgnoreCase("1"))
                status= "Active";
            else if (status.equalsIgnoreCase("2"))
                status = "Demoted";
            else if (status.equalsIgnoreCase("3"))
                status = "Promoted";
            model.addRow(new Object[]{next_stud_rollno_lst.get(i), next_stud_usrname_lst.get(i),next_stud_secdesc_lst.get(i),status,next_stud_subjgroup_lst.get(i)});
        }
    }
    
    /**
     * Loads source-class students of the previous year into the prev_stud lists and jTable1,
     * ordered by section then name; Transfer depends on this row order.
     */
    private void load_student_prev(){
        admin.glbObj.tlvStr2 = "select studid, tusertbl.usrid, secdesc, rollno, tstudenttbl.status, usrname,subjgroup from trueguide.tstudenttbl, trueguide.tusertbl where instid='"+escapeQuotes(admin.glbObj.instid)+"' and classid='"+escapeQuotes(prev_classid)+"' and batchid='"+escapeQuotes(prev_batchid)+"' and ctype='0' and tstudenttbl.status > '0' and tstudenttbl.usrid=tusertbl.usrid order by secdesc,usrname ASC";
        admin.get_generic_ex("");
        prev_studid_lst = (List)admin.glbObj.genMap.get("1");
        prev_stud_usrid_lst = (List)admin.glbObj.genMap.get("2");
        prev_stud_secdesc_lst = (List)admin.glbObj.genMap.get("3");
        prev_stud_rollno_lst = (List)admin.glbObj.genMap.get("4");
        prev_stud_status_lst = (List)admin.glbObj.genMap.get("5");
        prev_stud_usrname_lst = (List)admin.glbObj.genMap.get("6");
        // Each entry is the subject group the promote inserts copy into the new row.
        prev_stud_subj_group_lst = (List)admin.glbObj.genMap.get("7");   //subject group ids
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        String status = "";
        for(int i=0; prev_stud_usrid_lst!=null && i< prev_stud_usrid_lst.size();i++)
        {
            status = prev_stud_status_lst.get(i).toString();
            if(status.equalsIgnoreCase("1"))
                status= "Active";
            else if (status.equalsIgnoreCase("2"))
                status = "Demoted";
            else if (status.equalsIgnoreCase("3"))
                status = "Promoted";
            model.addRow(new Object[]{prev_stud_rollno_lst.get(i), prev_stud_usrname_lst.get(i),prev_stud_secdesc_lst.get(i),status,prev_stud_subj_group_lst.get(i)});
        }
    }
    
    /**
     * Back mode: loads the chosen class of the latest year into the next_stud lists and shows it
     * in jTable1, the table the user selects from.
     */
    private void load_student_latest_back(){
        admin.glbObj.tlvStr2 = "select studid, tusertbl.usrid, secdesc, rollno, tstudenttbl.status, usrname from trueguide.tstudenttbl, trueguide.tusertbl where instid='"+escapeQuotes(admin.glbObj.instid)+"' and classid='"+escapeQuotes(next_classid)+"' and batchid='"+escapeQuotes(latest_batchid)+"' and ctype='0' and tstudenttbl.status > '0' and tstudenttbl.usrid=tusertbl.usrid order by secdesc,usrname ASC";
        admin.get_generic_ex("");
        next_studid_lst = (List)admin.glbObj.genMap.get("1");
        next_stud_usrid_lst = (List)admin.glbObj.genMap.get("2");
        next_stud_secdesc_lst = (List)admin.glbObj.genMap.get("3");
        next_stud_rollno_lst = (List)admin.glbObj.genMap.get("4");
        next_stud_status_lst = (List)admin.glbObj.genMap.get("5");
        next_stud_usrname_lst = (List)admin.glbObj.genMap.get("6");
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        String status = "";
        for(int i=0; next_stud_usrid_lst!=null && i< next_stud_usrid_lst.size();i++){
            status = "";
            // A student whose user id is already in the previous-year class is shown as "Taken
            // back" instead of their status.
            if(prev_stud_usrid_lst!=null){
                String cur_usrid = next_stud_usrid_lst.get(i).toString();
                int usrid_ind =prev_stud_usrid_lst.indexOf(cur_usrid);
                if(usrid_ind>-1)
                    status = "Taken back";
                else {
                    status = next_stud_status_lst.get(i).toString();
                    if(status.equalsIgnoreCase("1"))
                        status= "Active";
                    else if (status.equalsIgnoreCase("2"))
                        status = "Demoted";
                    else if (status.equalsIgnoreCase("3"))
                        status = "Promoted";
                }
            }
            else {
                status = next_stud_status_lst.get(i).toString();
                if(status.equalsIgnoreCase("1"))
                    status= "Active";
                else if (status.equalsIgnoreCase("2"))
                    status = "Demoted";
                else if (status.equalsIgnoreCase("3"))
                    status = "Promoted";
            }
            // Four values go into a five-column table, so the Subgroup column is left empty for
            // these rows.
            model.addRow(new Object[]{next_stud_rollno_lst.get(i), next_stud_usrname_lst.get(i),next_stud_secdesc_lst.get(i),status});
        }
    }
    
    /**
     * Back mode: loads the target class of the previous year into the prev_stud lists and jTable2,
     * without subject groups.
     */
    private void load_student_prev_back(){
        admin.glbObj.tlvStr2 = "select studid, tusertbl.usrid, secdesc, rollno, tstudenttbl.status, usrname from trueguide.tstudenttbl, trueguide.tusertbl where instid='"+escapeQuotes(admin.glbObj.instid)+"' and classid='"+escapeQuotes(prev_classid)+"' and batchid='"+escapeQuotes(prev_batchid)+"' and ctype='0' and tstudenttbl.status > '0' and tstudenttbl.usrid=tusertbl.usrid order by secdesc,usrname ASC";
        admin.get_generic_ex("");
        prev_studid_lst = (List)admin.glbObj.genMap.get("1");
        prev_stud_usrid_lst = (List)admin.glbObj.genMap.get("2");
        prev_stud_secdesc_lst = (List)admin.glbObj.genMap.get("3");
        prev_stud_rollno_lst = (List)admin.glbObj.genMap.get("4");
        prev_stud_status_lst = (List)admin.glbObj.genMap.get("5");
        prev_stud_usrname_lst = (List)admin.glbObj.genMap.get("6");
        DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        String status = "";
        for(int i=0; prev_stud_usrid_lst!=null && i< prev_stud_usrid_lst.size();i++)
        {
            status = prev_stud_status_lst.get(i).toString();
            if(status.equalsIgnoreCase("1"))
                status= "Active";
            else if (status.equalsIgnoreCase("2"))
                status = "Demoted";
            else if (status.equalsIgnoreCase("3"))
                status = "Promoted";
            model.addRow(new Object[]{prev_stud_rollno_lst.get(i), prev_stud_usrname_lst.get(i),prev_stud_secdesc_lst.get(i),status});
        }
    }
    // Variables declaration//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton17;
    private javax.swing.JButton jButton3;
    private javax.swing.JCheckBox jCheckBox1;
    private javax.swing.JCheckBox jCheckBox2;
    private javax.swing.JCheckBox jCheckBox3;
    private javax.swing.JCheckBox jCheckBox4;
    private javax.swing.JCheckBox jCheckBox5;
    private javax.swing.JCheckBox jCheckBox6;
    /**
     * Section combo; its items come from get_devisions_to_promote.
     */
    private javax.swing.JComboBox<String> jComboBox1;
    /**
     * Main unit combo; item k matches index k-1 of non_academic_instid_lst.
     */
    private javax.swing.JComboBox jComboBox10;
    /**
     * Class combo; item k matches index k-1 of the class lists.
     */
    private javax.swing.JComboBox jComboBox2;
    /**
     * Year combo; item k matches index k-1 of the year lists in admin.glbObj.
     */
    private javax.swing.JComboBox jComboBox5;
    /**
     * Sub unit combo; item k matches index k-1 of the linked lists.
     */
    private javax.swing.JComboBox jComboBox9;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel58;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel60;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JSeparator jSeparator1;
    /**
     * Table the user selects students from in both operations.
     */
    private javax.swing.JTable jTable1;
    /**
     * Read-only view of the other year's class.
     */
    private javax.swing.JTable jTable2;
    // End of variables declaration//GEN-END:variables
}
