/*
 * Lets a user pick an institute (a main unit, then one of its linked sub units), a year, and a
 * class or section, and lists that group's active students with their mentors in a read-only
 * table. Each step turns its combo's index minus one into an index for parallel lists kept on the
 * shared admin.glbObj, so the steps must run in order: Load Years fills the batch lists, Load
 * Classes the class lists, and Load Students the student lists that the follow-up screens and
 * move_students read. Choosing a year clicks Load Classes by itself. Screens opened from here
 * share glbObj with this frame, and can_open's form_open flag lets only one of them be open at a
 * time. PROMOTE and DEMOTE write new student rows for the deployment batch, mark the old rows,
 * then reload the list.
 */
package ralvelin;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import tgadminlibv2.TGAdminLib;

/**
 * Student search of the ACADEMIC module (opened from acadmic_feature_form): lists the active students of a
 * year's class, or of one section, with each student's mentor, and opens the screens that work on that list
 * (AllotMentorToStudent, StudentInfoExtensiveReport, New_Bulk_Bind_Route_Stops_To_Students) and Redeployment on
 * the year's classes. After Redeployment's PROMOTE / DEMOTE STUDENTS (glbObj.dep_op "promote demote") it moves
 * the selected students of the chosen class into the deployment batch, as New_Redeployment does.
 */
public class Search_Student_academic extends javax.swing.JFrame {

    /**
     * Shared session object from the login screen. Its glbObj holds every selection and list
     * passed between this frame and the screens it opens. select_rows and non_select_p report
     * their outcome in admin.log.error_code: the handlers treat 0 as success and 2 as no rows
     * found.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;

    /**
     * Ids of the sub units linked to the chosen main unit, with their names at the same index in
     * linked_instname_lst. Entry x is item x + 1 of jComboBox9 because item 0 is "Select". Both
     * lists are replaced, or set to null, each time a main unit is chosen.
     */
    public List linked_instid_lst = null;
    public List linked_instname_lst = null;

    /**
     * Subject group of each loaded student, parallel to glbObj.studids_lst; move_students copies
     * it into the student's new row.
     */
    List subjgroup_lst = null;

    public Search_Student_academic() {
        // Must run first, because it creates every component the rest of the constructor touches.
        initComponents();
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension dim = toolkit.getScreenSize();
        // pack lays out the components first; the frame is then sized to the whole screen and
        // maximized.
        pack();
        setSize(dim.width, dim.height);
        setExtendedState(JFrame.MAXIMIZED_BOTH);
        // Replaces the EXIT_ON_CLOSE set in initComponents, so the window's close button does
        // nothing and the back arrow is the way out.
        setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        setLocationRelativeTo(null);
        // Clearing form_open lets a follow-up screen open again. Clearing studids_lst makes
        // can_open refuse until students are loaded on this frame.
        admin.glbObj.form_open = false;
        admin.glbObj.studids_lst = null;
        // PROMOTE and DEMOTE are visible only when the frame is opened for the promote/demote
        // operation; otherwise move_students can't be reached.
        boolean promote_mode = admin.glbObj.dep_op.equals("promote demote");
        jButton8.setVisible(promote_mode);
        jButton10.setVisible(promote_mode);

        // Item 0 is always "Select", so main unit x sits at index x + 1.
        jComboBox10.removeAllItems();
        jComboBox10.addItem("Select");
        if (admin.glbObj.non_academic_instid_lst != null) {
            for (int x = 0; x < admin.glbObj.non_academic_instid_lst.size(); x++) {
                jComboBox10.addItem(admin.glbObj.non_academic_inst_name_lst.get(x).toString());
            }
        }
        // Selecting an item fires jComboBox10's listener, which fills the sub unit combo and the
        // linked lists for that unit. For example, monther_unit_ind 2 selects item 3, which is the
        // unit at index 2 of non_academic_instid_lst. The combo is then locked, so the main unit
        // can't be changed on this screen.
        if (admin.glbObj.non_academic_instid_lst != null) {
            jComboBox10.setSelectedIndex(admin.glbObj.monther_unit_ind + 1);
        } else {
            jComboBox10.setSelectedIndex(0);
        }
        jComboBox10.setEnabled(false);
        // Runs after the listener has set linked_instid_lst. When the main unit has exactly one
        // sub unit, that sub unit is preselected and locked.
        if (linked_instid_lst != null && linked_instid_lst.size() == 1) {
            jComboBox9.setSelectedIndex(1);
            jComboBox9.setEnabled(false);
        } else {
            jComboBox9.setSelectedIndex(0);
        }
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jScrollPane2 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jPanel18 = new javax.swing.JPanel();
        jLabel12 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        jLabel59 = new javax.swing.JLabel();
        jComboBox10 = new javax.swing.JComboBox<>();
        jLabel61 = new javax.swing.JLabel();
        jComboBox9 = new javax.swing.JComboBox<>();
        jPanel3 = new javax.swing.JPanel();
        jButton17 = new javax.swing.JButton();
        jComboBox5 = new javax.swing.JComboBox<>();
        jButton6 = new javax.swing.JButton();
        jComboBox4 = new javax.swing.JComboBox<>();
        jButton7 = new javax.swing.JButton();
        jComboBox6 = new javax.swing.JComboBox<>();
        jButton9 = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jButton2 = new javax.swing.JButton();
        jButton3 = new javax.swing.JButton();
        jButton4 = new javax.swing.JButton();
        jButton5 = new javax.swing.JButton();
        jButton8 = new javax.swing.JButton();
        jButton10 = new javax.swing.JButton();

        // The constructor later replaces this with DO_NOTHING_ON_CLOSE.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(102, 102, 102));
        jPanel1.setMinimumSize(new java.awt.Dimension(1360, 760));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel18.setBackground(new java.awt.Color(102, 102, 102));
        jPanel18.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel12.setFont(new java.awt.Font("Lato", 1, 18)); // NOI18N
        jLabel12.setForeground(new java.awt.Color(255, 255, 255));
        jLabel12.setText("STUDENT SEARCH");
        jPanel18.add(jLabel12, new org.netbeans.lib.awtextra.AbsoluteConstraints(600, 0, 180, 20));

        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow new.png"))); // NOI18N
        jLabel1.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel18.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 60, 30));

        jPanel1.add(jPanel18, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 1360, 30));

        jLabel59.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jLabel59.setForeground(new java.awt.Color(255, 255, 255));
        jLabel59.setText("Main Unit:");
        jPanel1.add(jLabel59, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 30, 70, 30));

        jComboBox10.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        // Every combo starts with the "Select" placeholder at index 0. The handlers treat index 0
        // or -1 as nothing chosen, and otherwise subtract 1 to index their lists.
        jComboBox10.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select" }));
        jComboBox10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox10ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox10, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 30, 340, 30));

        jLabel61.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jLabel61.setForeground(new java.awt.Color(255, 255, 255));
        jLabel61.setText("Sub Unit:");
        jPanel1.add(jLabel61, new org.netbeans.lib.awtextra.AbsoluteConstraints(430, 30, 60, 30));

        jComboBox9.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jComboBox9.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select" }));
        jPanel1.add(jComboBox9, new org.netbeans.lib.awtextra.AbsoluteConstraints(500, 30, 810, 30));

        jPanel3.setBackground(new java.awt.Color(102, 102, 102));
        jPanel3.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton17.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jButton17.setText("Load Years");
        jButton17.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton17ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton17, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 120, 30));

        jComboBox5.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jComboBox5.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select" }));
        jComboBox5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox5ActionPerformed(evt);
            }
        });
        jPanel3.add(jComboBox5, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 10, 200, 30));

        jButton6.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jButton6.setText("Load Classes");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(350, 10, 130, 30));

        jComboBox4.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jComboBox4.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select" }));
        jPanel3.add(jComboBox4, new org.netbeans.lib.awtextra.AbsoluteConstraints(490, 10, 220, 30));

        jButton7.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jButton7.setText("Load Sections");
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(720, 10, 140, 30));

        jComboBox6.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jComboBox6.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select" }));
        jPanel3.add(jComboBox6, new org.netbeans.lib.awtextra.AbsoluteConstraints(870, 10, 160, 30));

        jButton9.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jButton9.setText("Load Students");
        jButton9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton9ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton9, new org.netbeans.lib.awtextra.AbsoluteConstraints(1040, 10, 150, 30));

        jPanel1.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 70, 1310, 50));

        jTable1.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        // Rows are added only by jButton9ActionPerformed, in the order of the glbObj student
        // lists, so row i describes student i. move_students relies on this to map selected rows
        // to student ids.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Roll No", "Name", "Section", "Mentor", "Status"
            }
        ) {
            // All five columns are read-only.
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jTable1.setRowHeight(22);
        jScrollPane1.setViewportView(jTable1);

        jPanel1.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 170, 1310, 490));

        jButton2.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jButton2.setText("Allot Mentor");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 130, 150, 30));

        jButton3.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jButton3.setText("Extensive Report");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 130, 170, 30));

        jButton4.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jButton4.setText("Bind Route Stops");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(350, 130, 170, 30));

        jButton5.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jButton5.setText("Batch Redeployment");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(530, 130, 190, 30));

        // Shown only in promote/demote mode (see the constructor), as is DEMOTE below.
        jButton8.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jButton8.setText("PROMOTE");
        jButton8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton8ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton8, new org.netbeans.lib.awtextra.AbsoluteConstraints(1010, 130, 150, 30));

        jButton10.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jButton10.setText("DEMOTE");
        jButton10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton10ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton10, new org.netbeans.lib.awtextra.AbsoluteConstraints(1170, 130, 150, 30));

        // The absolute-layout panel sits in a scroll pane, so parts beyond the window can be
        // scrolled to.
        jScrollPane2.setViewportView(jPanel1);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane2, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane2, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel1MouseClicked
        // A JLabel still receives clicks while disabled. This check, together with the disable
        // below, keeps a second click from opening another feature form.
        if (jLabel1.isEnabled()) {
            // Opens a fresh feature form and hides this frame without disposing of it.
            acadmic_feature_form obj = new acadmic_feature_form();
            obj.setVisible(true);
            setVisible(false);
            jLabel1.setEnabled(false);
        }
    }//GEN-LAST:event_jLabel1MouseClicked

    private void jComboBox10ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox10ActionPerformed
        // Index -1 (an empty combo) leaves the sub units as they are.
        int ind = jComboBox10.getSelectedIndex();
        if (ind == 0) {
            jComboBox9.removeAllItems();
            jComboBox9.addItem("Select");
        }
        if (ind > 0) {
            String non_acm_instid = admin.glbObj.non_academic_instid_lst.get(ind - 1).toString();
            // Linked sub units are looked up under the key "<main unit id>-<prev_cur>"; for
            // example, id "17" with prev_cur 1 gives "17-1". When there is no entry, the sub unit
            // combo keeps only "Select" and both linked lists become null.
            LinkedUnitsObj obj = (LinkedUnitsObj) admin.glbObj.non_academic_unit_to_inst_details_map.get(non_acm_instid + "-" + admin.glbObj.prev_cur);
            jComboBox9.removeAllItems();
            jComboBox9.addItem("Select");
            if (obj != null) {
                linked_instid_lst = obj.LinkedInstid;
                linked_instname_lst = obj.LinkedInstNames;
                for (int x = 0; x < linked_instid_lst.size(); x++) {
                    jComboBox9.addItem(linked_instname_lst.get(x).toString());
                }
            } else {
                linked_instid_lst = null;
                linked_instname_lst = null;
            }
        }
    }//GEN-LAST:event_jComboBox10ActionPerformed

    private void jButton17ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton17ActionPerformed
        // The main unit is checked before the sub unit, so non_academic_instid_cur is stored even
        // when the sub unit check then fails.
        int non_acm_ind = jComboBox10.getSelectedIndex();
        if (non_acm_ind == 0 || non_acm_ind == -1) {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE MAIN UNIT");
            return;
        }
        admin.glbObj.non_academic_instid_cur = admin.glbObj.non_academic_instid_lst.get(non_acm_ind - 1).toString();
        int inst_ind = jComboBox9.getSelectedIndex();
        if (inst_ind == 0 || inst_ind == -1) {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE SUB UNIT");
            return;
        }
        // instid becomes the sub unit's id, and every query from here on filters on it.
        admin.glbObj.instid = linked_instid_lst.get(inst_ind - 1).toString();
        admin.glbObj.inst_combo = inst_ind;
        // The display name joins the two choices as "main/sub".
        admin.glbObj.inst_name = admin.glbObj.non_academic_inst_name_lst.get(non_acm_ind - 1).toString() + "/" + linked_instname_lst.get(inst_ind - 1).toString();
        // Stored in glbObj as an SQL condition restricting tstudenttbl to this sub unit.
        admin.glbObj.gr_con = " tstudenttbl.instid in(" + admin.glbObj.instid + ")";
        // Newest batch first (srno descending). Row i becomes combo item i + 1 and index i of
        // batchid_lst and btc_year_lst.
        List<String[]> r = admin.select_rows("select batchid,status,year,prev from trueguide.tbatchtbl where instid=? order by srno desc", admin.glbObj.instid);
        // Error code 2 empties the year combo. Any other non-zero code returns and leaves the
        // previous years and batch lists in place.
        if (admin.log.error_code == 2) {
            jComboBox5.removeAllItems();
            jComboBox5.addItem("Select");
            JOptionPane.showMessageDialog(null, "NO YEARS FOUND, PLEASE CONTACT COORDINATOR...");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ERROR CODE:" + admin.log.error_code);
            return;
        }
        admin.glbObj.batchid_lst = new ArrayList();
        admin.glbObj.btc_year_lst = new ArrayList();
        jComboBox5.removeAllItems();
        jComboBox5.addItem("Select");
        for (int i = 0; i < r.size(); i++) {
            admin.glbObj.batchid_lst.add(r.get(i)[0]);
            admin.glbObj.btc_year_lst.add(r.get(i)[2]);
            // prev "1" takes precedence over status "2": a year with both is labelled only "- DATA
            // ENTRY", and a year with neither shows its plain name.
            if (r.get(i)[3].equals("1")) {
                jComboBox5.addItem(r.get(i)[2] + "- DATA ENTRY");
            } else if (r.get(i)[1].equals("2")) {
                jComboBox5.addItem(r.get(i)[2] + "- LATEST BATCH");
            } else {
                jComboBox5.addItem(r.get(i)[2]);
            }
        }
    }//GEN-LAST:event_jButton17ActionPerformed

    private void jComboBox5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox5ActionPerformed
        // Picking a real year loads its classes at once; doClick runs jButton6's handler
        // synchronously on the event thread.
        if (jComboBox5.getSelectedIndex() > 0) {
            jButton6.doClick();
        }
    }//GEN-LAST:event_jComboBox5ActionPerformed

    /** Loads the year's classes into the class combo and into the class lists that Redeployment reads. */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton6ActionPerformed
        int ind = jComboBox5.getSelectedIndex();
        if (ind == 0 || ind == -1) {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE YEAR");
            return;
        }
        // selected_batchid and batch_cur are set before the query, so they hold the chosen year
        // even when no classes are found.
        admin.glbObj.selected_batchid = admin.glbObj.batchid_lst.get(ind - 1).toString();
        admin.glbObj.batch_cur = admin.glbObj.btc_year_lst.get(ind - 1).toString();
        // Lists only classes with ctype '0', in pclasstbl.srno order.
        List<String[]> r = admin.select_rows("select tinstclasstbl.classid,classname,batchid,batch,atttype,ctype,op,pfromclassid,pfromclass,fromclassnext,frombatchid"
                + " from trueguide.pclasstbl,trueguide.tinstclasstbl where pclasstbl.classid=tinstclasstbl.classid and instid=? and batchid=? and ctype='0' order by pclasstbl.srno",
                admin.glbObj.instid, admin.glbObj.selected_batchid);
        if (admin.log.error_code == 2) {
            jComboBox4.removeAllItems();
            jComboBox4.addItem("Select");
            JOptionPane.showMessageDialog(null, "SORRY NO CLASS FOUND");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ERROR CODE:" + admin.log.error_code);
            return;
        }
        // Each list is created afresh and stored in glbObj in one step. cols[c] receives column c
        // of the select, so this array's order must match the select list exactly; adding or
        // moving a column on only one side shifts every list after it.
        List[] cols = {admin.glbObj.classid_lst = new ArrayList(), admin.glbObj.class_names_list = new ArrayList(), admin.glbObj.batch_id_lst = new ArrayList(),
            admin.glbObj.batch_name_lst = new ArrayList(), admin.glbObj.atttype_lst = new ArrayList(), admin.glbObj.dep_ctype_lst = new ArrayList(),
            admin.glbObj.op_lst = new ArrayList(), admin.glbObj.promote_from_lst = new ArrayList(), admin.glbObj.promote_from_class_lst = new ArrayList(),
            admin.glbObj.promote_from_next_class_lst = new ArrayList(), admin.glbObj.promote_from_batchid_lst = new ArrayList()};
        jComboBox4.removeAllItems();
        jComboBox4.addItem("Select");
        for (int i = 0; i < r.size(); i++) {
            for (int c = 0; c < cols.length; c++) {
                cols[c].add(r.get(i)[c]);
            }
            // Column 1 is the class name. Combo item i + 1 matches row i of every list above.
            jComboBox4.addItem(r.get(i)[1]);
        }
        // Maps every class of this institute, whatever its year or ctype, to its next class, in
        // two parallel lists.
        r = admin.select_rows("select classid,next from trueguide.pclasstbl where classid in(select classid from trueguide.tinstclasstbl where instid=?)", admin.glbObj.instid);
        admin.glbObj.pclass_id_lst = new ArrayList();
        admin.glbObj.pnext_classid_lst = new ArrayList();
        // A null result leaves both lists empty.
        for (int i = 0; r != null && i < r.size(); i++) {
            admin.glbObj.pclass_id_lst.add(r.get(i)[0]);
            admin.glbObj.pnext_classid_lst.add(r.get(i)[1]);
        }
    }//GEN-LAST:event_jButton6ActionPerformed

    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton7ActionPerformed
        int index = jComboBox4.getSelectedIndex();
        if (index == 0 || index == -1) {
            JOptionPane.showMessageDialog(null, "Please select the Class first");
            return;
        }
        // Sections are keyed by their description text. The class and batch are taken at the same
        // index from the lists filled by Load Classes.
        List<String[]> r = admin.select_rows("select secdesc from trueguide.tclasectbl where instid=? and classid=? and batchid=? order by secdesc",
                admin.glbObj.instid, admin.glbObj.classid_lst.get(index - 1), admin.glbObj.batch_id_lst.get(index - 1));
        // The section combo is reset before the result is checked, so any failure leaves only
        // "Select", which means a class-wide search.
        jComboBox6.removeAllItems();
        jComboBox6.addItem("Select");
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "NO SECTIONS FOUND");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ERROR CODE:" + admin.log.error_code);
            return;
        }
        for (int i = 0; i < r.size(); i++) {
            jComboBox6.addItem(r.get(i)[0]);
        }
    }//GEN-LAST:event_jButton7ActionPerformed

    /** Lists the active students of the chosen class (or section) with their mentors into the glbObj student lists. */
    private void jButton9ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton9ActionPerformed
        // The table and studids_lst are cleared first, so after any failure below the table is
        // empty and can_open refuses.
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        admin.glbObj.studids_lst = null;
        int class_ind = jComboBox4.getSelectedIndex();
        // Year and class are both required; a section is optional.
        if (jComboBox5.getSelectedIndex() <= 0 || class_ind <= 0) {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE YEAR AND THE CLASS");
            return;
        }
        admin.glbObj.classid_search = admin.glbObj.classid_lst.get(class_ind - 1).toString();
        admin.glbObj.batch_id = admin.glbObj.batch_id_lst.get(class_ind - 1).toString();
        // All three glbObj class-name fields receive the same selected name.
        admin.glbObj.class_name = admin.glbObj.classname_ctrlpnl = admin.glbObj.classname_search = jComboBox4.getSelectedItem().toString();
        int sec_ind = jComboBox6.getSelectedIndex();
        // Exactly one of the two search flags is true. Without a section, secid_search is "NA" and
        // the whole class is searched.
        admin.glbObj.sec_wise_search_rep = sec_ind > 0;
        admin.glbObj.class_wise_search_rep = !admin.glbObj.sec_wise_search_rep;
        admin.glbObj.search_stud_by = sec_ind > 0 ? "Section" : "Class";
        admin.glbObj.secdesc_ctrlpnl = admin.glbObj.secid_search = sec_ind > 0 ? jComboBox6.getSelectedItem().toString() : "NA";
        List params = new ArrayList();
        params.add(admin.glbObj.instid);
        params.add(admin.glbObj.classid_search);
        params.add(admin.glbObj.batch_id);
        // Bind values follow the placeholders in order. With section "A" chosen, fltr adds " and
        // secdesc=?" and params become instid, classid, batchid, "A"; with no section, only the
        // first three are bound.
        String fltr = "";
        if (sec_ind > 0) {
            fltr = " and secdesc=?";
            params.add(admin.glbObj.secid_search);
        }
        // Lists only students with status '1'. The left join keeps students with no mentor and
        // gives them mentor id -1 and name "-". Rows are ordered by section, then by name.
        List<String[]> r = admin.select_rows("select studid,tstudenttbl.usrid,tusertbl.usrname,rollno,secdesc,coalesce(mentorusrid,-1),coalesce(m.usrname,'-'),subjgroup"
                + " from trueguide.tstudenttbl join trueguide.tusertbl on tusertbl.usrid=tstudenttbl.usrid left join trueguide.tusertbl m on m.usrid=tstudenttbl.mentorusrid"
                + " where instid=? and classid=? and batchid=? and tstudenttbl.status='1'" + fltr + " order by secdesc,tusertbl.usrname", params.toArray());
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "Sorry No students Found!!! ");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Server Reply " + admin.log.error_code);
            return;
        }
        // cols[c] takes column c of the select. The unnamed list at index 6 absorbs the mentor
        // names, which only go to the table, and keeps subjgroup_lst aligned with column 7.
        List[] cols = {admin.glbObj.studids_lst = new ArrayList(), admin.glbObj.stud_userids_lst = new ArrayList(), admin.glbObj.username_lst = new ArrayList(),
            admin.glbObj.stud_rollno_lst = new ArrayList(), admin.glbObj.stud_secdesc_classwise_lst = new ArrayList(), admin.glbObj.mentorusrid_lst = new ArrayList(),
            new ArrayList(), subjgroup_lst = new ArrayList()};
        for (int i = 0; i < r.size(); i++) {
            for (int c = 0; c < cols.length; c++) {
                cols[c].add(r.get(i)[c]);
            }
            // Table columns: roll number (column 3), name (2), section (4), mentor name (6), and a
            // fixed "Active", since only active students were selected.
            model.addRow(new Object[]{r.get(i)[3], r.get(i)[2], r.get(i)[4], r.get(i)[6], "Active"});
        }
        admin.glbObj.total_students = r.size();
    }//GEN-LAST:event_jButton9ActionPerformed

    /** Opens a screen that works on the listed students, one at a time; false when none are listed or one is open. */
    private boolean can_open() {
        // Students must first be loaded with Load Students.
        if (admin.glbObj.studids_lst == null) {
            JOptionPane.showMessageDialog(null, "PLEASE LOAD THE STUDENTS");
            return false;
        }
        // form_open is a single flag in glbObj, so only one of the three screens can be open.
        // Within this class, only the constructor clears it.
        if (admin.glbObj.form_open) {
            JOptionPane.showMessageDialog(null, "Please Close Opened Form first..");
            return false;
        }
        // Set before returning true, so the caller's screen counts as open.
        admin.glbObj.form_open = true;
        return true;
    }

    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        if (can_open()) {
            // Each of the three screen buttons opens its screen only after can_open succeeds.
            new AllotMentorToStudent().setVisible(true);
        }
    }//GEN-LAST:event_jButton2ActionPerformed

    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
        if (can_open()) {
            new StudentInfoExtensiveReport().setVisible(true);
        }
    }//GEN-LAST:event_jButton3ActionPerformed

    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton4ActionPerformed
        if (can_open()) {
            new New_Bulk_Bind_Route_Stops_To_Students().setVisible(true);
        }
    }//GEN-LAST:event_jButton4ActionPerformed

    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton5ActionPerformed
        // More than the "Select" item means Load Classes has filled the glbObj class lists for the
        // chosen year.
        if (jComboBox4.getItemCount() <= 1) {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE YEAR");
            return;
        }
        // Hides this frame instead of disposing of it.
        Redeployment obj = new Redeployment();
        obj.setVisible(true);
        setVisible(false);
    }//GEN-LAST:event_jButton5ActionPerformed

    /** Moves the selected students of the class chosen in Redeployment into its deployment batch (New_Redeployment's SQL). */
    private void move_students(boolean promote) {
        // Selected table rows index straight into the student lists, because Load Students fills
        // both in the same order.
        int[] rows = jTable1.getSelectedRows();
        if (rows.length == 0 || admin.glbObj.studids_lst == null) {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE STUDENTS TO PROMOTE/DEMOTE");
            return;
        }
        // Refuses to move students loaded from any class other than the one chosen in Batch
        // Redeployment (demote_classid).
        if (!admin.glbObj.classid_search.equals(admin.glbObj.demote_classid)) {
            JOptionPane.showMessageDialog(null, "PLEASE LOAD THE STUDENTS OF THE CLASS SELECTED IN BATCH REDEPLOYMENT");
            return;
        }
        // Target class: a demotion, or a promotion when op is "2", uses demote_classid; any other
        // promotion uses promote_classid. For example, a promotion with op "1" goes to
        // promote_classid, and a demotion goes to demote_classid whatever op is.
        String classid = !promote || admin.glbObj.op.equals("2") ? admin.glbObj.demote_classid : admin.glbObj.promote_classid;
        for (int m = 0; m < rows.length; m++) {
            // Reset for each student, so a code left by an earlier call can't skip this student's
            // update.
            admin.log.error_code = 0;
            // A promotion out of the last class inserts no new row; the old row is only marked as
            // promoted.
            if (!(promote && admin.glbObj.last_class)) {
                // The new row goes into the deployment batch with the student's user id, section,
                // roll number and subject group unchanged.
                admin.non_select_p("insert into trueguide.tstudenttbl (usrid, instid, batchid, classid, secdesc, rollno, batch,subjgroup) values (?,?,?,?,?,?,?,?)",
                        admin.glbObj.stud_userids_lst.get(rows[m]), admin.glbObj.instid, admin.glbObj.deployment_batch_id, classid,
                        admin.glbObj.stud_secdesc_classwise_lst.get(rows[m]), admin.glbObj.stud_rollno_lst.get(rows[m]), admin.glbObj.deployment_batch_name, subjgroup_lst.get(rows[m]));
            }
            // The old row is marked only after the insert succeeded or was skipped: status "3"
            // when promoted and "2" when demoted, in the batch the students were loaded from.
            if (admin.log.error_code == 0) {
                admin.non_select_p("update trueguide.tstudenttbl set status=? where studid=? and batchid=?", promote ? "3" : "2", admin.glbObj.studids_lst.get(rows[m]), admin.glbObj.batch_id);
            }
            // The first failure stops the loop, and students handled before it stay moved.
            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "ERROR CODE:" + admin.log.error_code);
                return;
            }
        }
        JOptionPane.showMessageDialog(null, promote ? "STUDENTS PROMOTED" : "STUDENTS DEMOTED");
        // The reload lists only status '1' students, so the moved students drop out of the table.
        jButton9.doClick();
    }

    private void jButton8ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton8ActionPerformed
        move_students(true);
    }//GEN-LAST:event_jButton8ActionPerformed

    private void jButton10ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton10ActionPerformed
        move_students(false);
    }//GEN-LAST:event_jButton10ActionPerformed

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton10;
    /**
     * Button roles: jButton17 loads years, jButton6 classes, jButton7 sections and jButton9
     * students.
     */
    private javax.swing.JButton jButton17;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    private javax.swing.JButton jButton7;
    private javax.swing.JButton jButton8;
    private javax.swing.JButton jButton9;
    /**
     * Combo roles: jComboBox10 is the main unit, jComboBox9 the sub unit, jComboBox5 the year,
     * jComboBox4 the class and jComboBox6 the section.
     */
    private javax.swing.JComboBox jComboBox10;
    private javax.swing.JComboBox jComboBox4;
    private javax.swing.JComboBox jComboBox5;
    private javax.swing.JComboBox jComboBox6;
    private javax.swing.JComboBox jComboBox9;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel59;
    private javax.swing.JLabel jLabel61;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel18;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    /**
     * No row sorter is set on the table, so view row i stays model row i, which move_students
     * depends on.
     */
    private javax.swing.JTable jTable1;
    // End of variables declaration//GEN-END:variables
}
