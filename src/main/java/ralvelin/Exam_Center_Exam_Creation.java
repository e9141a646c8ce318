/*
 * Runs one maximised window where the user picks a sub unit and then adds and lists exams, exam
 * centres and schedules. The locked unit combo fills the sub unit combo from a map held in glbObj.
 * sub_unit() then stores the chosen sub unit's ids, and every exam and centre query is keyed by
 * that cid. Loading a table also keeps id and name lists whose index equals the table row. Add
 * Schedule reads the selected rows of both tables through those lists, so exams and centres must
 * be loaded before a schedule can be added. All SQL goes through admin with parameters, and done()
 * turns admin.log.error_code into a message and a success flag.
 */
package ralvelin;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.text.SimpleDateFormat;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import tgadminlibv2.TGAdminLib;

/**
 * Creates and lists the exams (tgformexamenrollmenttbl) and exam centres (examcentertbl) of the
 * chosen sub unit, and the schedules (texamscheduletbl) of an exam at a centre under the session's
 * batch, as the exam centre's other screens read them.
 */
public class Exam_Center_Exam_Creation extends javax.swing.JFrame {

    public TGAdminLib admin = New_Login_TGDashboard.admin;
    /**
     * Parallel lists for the sub units of the chosen unit: entry x of each describes sub unit x,
     * shown at jComboBox9 index x+1.
     */
    public List linked_instid_lst = null, linked_instname_lst = null, linked_inst_cid_lst = null;
    /**
     * Parallel to the rows of jTable1 (exam ids and names) and jTable2 (centre ids and names); Add
     * Schedule reads them by selected row.
     */
    List exgfid_Lst = null, examname_Lst = null, ESID_Lst = null, ExamCenter_lst = null;

    public Exam_Center_Exam_Creation() {
        initComponents();
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension dim = toolkit.getScreenSize();
        this.pack();
        this.setSize(dim.width, dim.height);
        this.setExtendedState(JFrame.MAXIMIZED_BOTH);
        // The window's close button does nothing, so the back arrow is the only way to leave this
        // screen.
        this.setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        this.setLocationRelativeTo(null);
        // Adding the first item to an empty combo selects it and fires the action listener, which
        // resets jComboBox9 to "Select".
        jComboBox10.removeAllItems();
        jComboBox10.addItem("Select");
        if (admin.glbObj.non_academic_instid_lst != null) {
            for (int x = 0; x < admin.glbObj.non_academic_instid_lst.size(); x++) {
                jComboBox10.addItem(admin.glbObj.non_academic_inst_name_lst.get(x).toString());
            }
            // monther_unit_ind is a 0-based list index, so +1 skips "Select"; the selection change
            // fires the listener, which fills jComboBox9 and sets linked_instid_lst before the
            // check below.
            jComboBox10.setSelectedIndex(admin.glbObj.monther_unit_ind + 1);
        }
        jComboBox10.setEnabled(false);
        // With exactly one sub unit, it is selected and locked so the user need not pick it.
        if (linked_instid_lst != null && linked_instid_lst.size() == 1) {
            jComboBox9.setSelectedIndex(1);
            jComboBox9.setEnabled(false);
        }
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jScrollPane4 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jLabel61 = new javax.swing.JLabel();
        jSeparator2 = new javax.swing.JSeparator();
        jComboBox10 = new javax.swing.JComboBox<>();
        jComboBox9 = new javax.swing.JComboBox<>();
        jLabel2 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jLabel3 = new javax.swing.JLabel();
        jTextField2 = new javax.swing.JTextField();
        jLabel4 = new javax.swing.JLabel();
        jTextField3 = new javax.swing.JTextField();
        jButton1 = new javax.swing.JButton();
        jButton2 = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jLabel5 = new javax.swing.JLabel();
        jTextField4 = new javax.swing.JTextField();
        jLabel6 = new javax.swing.JLabel();
        jTextField5 = new javax.swing.JTextField();
        jButton3 = new javax.swing.JButton();
        jButton4 = new javax.swing.JButton();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jLabel7 = new javax.swing.JLabel();
        jDateChooser1 = new com.toedter.calendar.JDateChooser();
        jLabel8 = new javax.swing.JLabel();
        jTextField6 = new javax.swing.JTextField();
        jLabel9 = new javax.swing.JLabel();
        jTextField7 = new javax.swing.JTextField();
        jLabel10 = new javax.swing.JLabel();
        jTextField8 = new javax.swing.JTextField();
        jLabel11 = new javax.swing.JLabel();
        jTextField9 = new javax.swing.JTextField();
        jComboBox1 = new javax.swing.JComboBox<>();
        jButton5 = new javax.swing.JButton();
        jButton6 = new javax.swing.JButton();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable3 = new javax.swing.JTable();

        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(153, 153, 255));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 60, 60));

        jLabel61.setFont(new java.awt.Font("Arial Unicode MS", 1, 18)); // NOI18N
        jLabel61.setForeground(new java.awt.Color(255, 255, 255));
        jLabel61.setText("EXAM CREATION AND SCHEDULE");
        jPanel1.add(jLabel61, new org.netbeans.lib.awtextra.AbsoluteConstraints(530, 0, 370, 60));
        jPanel1.add(jSeparator2, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 60, 1360, -1));

        jComboBox10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox10ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox10, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 70, 400, 30));

        jComboBox9.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select" }));
        jPanel1.add(jComboBox9, new org.netbeans.lib.awtextra.AbsoluteConstraints(420, 70, 400, 30));

        jLabel2.setForeground(new java.awt.Color(255, 255, 255));
        jLabel2.setText("Exam Name :");
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 110, 90, 30));
        jPanel1.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 110, 150, 30));

        jLabel3.setForeground(new java.awt.Color(255, 255, 255));
        jLabel3.setText("Form Link :");
        jPanel1.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(260, 110, 80, 30));
        jPanel1.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(340, 110, 120, 30));

        jLabel4.setForeground(new java.awt.Color(255, 255, 255));
        jLabel4.setText("Sheet Id :");
        jPanel1.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 110, 70, 30));
        jPanel1.add(jTextField3, new org.netbeans.lib.awtextra.AbsoluteConstraints(540, 110, 130, 30));

        jButton1.setText("Add Exam");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 150, -1, 30));

        jButton2.setText("Load Exams");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 150, -1, 30));

        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Sl No", "Exam Id", "Exam Name", "Form Link", "Sheet Id"
            }
        ) {
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return false;
            }
        });
        jScrollPane1.setViewportView(jTable1);

        jPanel1.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 190, 660, 200));

        jLabel5.setForeground(new java.awt.Color(255, 255, 255));
        jLabel5.setText("Exam Center :");
        jPanel1.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(690, 110, 100, 30));
        jPanel1.add(jTextField4, new org.netbeans.lib.awtextra.AbsoluteConstraints(790, 110, 250, 30));

        jLabel6.setForeground(new java.awt.Color(255, 255, 255));
        jLabel6.setText("Capacity :");
        jPanel1.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(1050, 110, 70, 30));
        jPanel1.add(jTextField5, new org.netbeans.lib.awtextra.AbsoluteConstraints(1120, 110, 230, 30));

        jButton3.setText("Add Exam Center");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(690, 150, -1, 30));

        jButton4.setText("Load Exam Centers");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(840, 150, -1, 30));

        jTable2.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Sl No", "Center Id", "Exam Center", "Capacity"
            }
        ) {
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return false;
            }
        });
        jScrollPane2.setViewportView(jTable2);

        jPanel1.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(690, 190, 660, 200));

        jLabel7.setForeground(new java.awt.Color(255, 255, 255));
        jLabel7.setText("Exam Date :");
        jPanel1.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 400, 90, 30));

        jDateChooser1.setDateFormatString("dd-MM-yyyy");
        jPanel1.add(jDateChooser1, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 400, 140, 30));

        jLabel8.setForeground(new java.awt.Color(255, 255, 255));
        jLabel8.setText("Start Time :");
        jPanel1.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(250, 400, 85, 30));

        jTextField6.setText("10:00");
        jPanel1.add(jTextField6, new org.netbeans.lib.awtextra.AbsoluteConstraints(335, 400, 65, 30));

        jLabel9.setForeground(new java.awt.Color(255, 255, 255));
        jLabel9.setText("End Time :");
        jPanel1.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(410, 400, 80, 30));

        jTextField7.setText("12:00");
        jPanel1.add(jTextField7, new org.netbeans.lib.awtextra.AbsoluteConstraints(490, 400, 65, 30));

        jLabel10.setForeground(new java.awt.Color(255, 255, 255));
        jLabel10.setText("Total Marks :");
        jPanel1.add(jLabel10, new org.netbeans.lib.awtextra.AbsoluteConstraints(565, 400, 95, 30));
        jPanel1.add(jTextField8, new org.netbeans.lib.awtextra.AbsoluteConstraints(660, 400, 60, 30));

        jLabel11.setForeground(new java.awt.Color(255, 255, 255));
        jLabel11.setText("Passing Marks :");
        jPanel1.add(jLabel11, new org.netbeans.lib.awtextra.AbsoluteConstraints(730, 400, 115, 30));
        jPanel1.add(jTextField9, new org.netbeans.lib.awtextra.AbsoluteConstraints(845, 400, 60, 30));

        jComboBox1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select Exam Type", "OFFLINE", "ONLINE" }));
        jPanel1.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(915, 400, 150, 30));

        jButton5.setText("Add Schedule");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(1075, 400, -1, 30));

        jButton6.setText("Load Schedules");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(1200, 400, -1, 30));

        jTable3.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Sl No", "Schedule Id", "Exam Name", "Exam Center", "Exam Date", "Start Time", "End Time", "Total Marks", "Passing Marks", "Exam Type"
            }
        ) {
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return false;
            }
        });
        jScrollPane3.setViewportView(jTable3);

        jPanel1.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 440, 1340, 300));

        jScrollPane4.setViewportView(jPanel1);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane4)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane4, javax.swing.GroupLayout.DEFAULT_SIZE, 937, Short.MAX_VALUE)
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel1MouseClicked
        // The form_open flag in glbObj blocks leaving while it is set.
        if (admin.glbObj.form_open) {
            JOptionPane.showMessageDialog(null, "Please close opened Form first.");
            return;
        }
        // Disabling the arrow on the first click stops a quick second click from opening a second
        // menu.
        if (!jLabel1.isEnabled()) {
            return;
        }
        jLabel1.setEnabled(false);
        Exam_Center obj = new Exam_Center();
        obj.setVisible(true);
        // The frame is hidden, not disposed.
        this.setVisible(false);
    }//GEN-LAST:event_jLabel1MouseClicked

    private void jComboBox10ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox10ActionPerformed
        // Rebuilt on every change, so sub units of a previously chosen unit never remain.
        jComboBox9.removeAllItems();
        jComboBox9.addItem("Select");
        int ind = jComboBox10.getSelectedIndex();
        if (ind > 0) {
            String non_acm_instid = admin.glbObj.non_academic_instid_lst.get(ind - 1).toString();
            // The key is the unit id, a hyphen and glbObj.prev_cur; a unit id 12 with prev_cur P
            // looks up "12-P".
            LinkedUnitsObj obj = (LinkedUnitsObj) admin.glbObj.non_academic_unit_to_inst_details_map.get(non_acm_instid + "-" + admin.glbObj.prev_cur);
            if (obj == null) {
                // With no entry the list is cleared and the combo holds only "Select", so
                // sub_unit() refuses before it would read the null list.
                linked_instid_lst = null;
                JOptionPane.showMessageDialog(null, "No, Institution Operation Allotted To You, Please Contact Main Admin..");
                return;
            }
            linked_instid_lst = obj.LinkedInstid;
            linked_instname_lst = obj.LinkedInstNames;
            linked_inst_cid_lst = obj.LinkedInstCid;
            for (int x = 0; x < linked_instid_lst.size(); x++) {
                jComboBox9.addItem(linked_instname_lst.get(x).toString());
            }
        }
    }//GEN-LAST:event_jComboBox10ActionPerformed

    /** Sets the sub unit's cid, under which the exams and centres are kept; false when none is chosen. */
    private boolean sub_unit() {
        // Index i maps to list entry i-1 because of the "Select" entry at 0.
        int inst_ind = jComboBox9.getSelectedIndex();
        if (inst_ind <= 0) {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE SUB UNIT");
            return false;
        }
        // Both values go into glbObj; the exam and centre queries on this screen key on
        // linked_inst_cid_cur.
        admin.glbObj.instid = linked_instid_lst.get(inst_ind - 1).toString();
        admin.glbObj.linked_inst_cid_cur = linked_inst_cid_lst.get(inst_ind - 1).toString();
        return true;
    }

    /** Shows the error of the last query; true when there is none. */
    private boolean done(String what) {
        // Codes are tested in this order, and only 0 counts as success; an empty message makes a
        // success silent, which is what load() uses.
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code);
        } else if (admin.log.error_code == 9) {
            // The inserts here add no row when the name already exists under the cid; error code 9
            // is shown to the user as a duplicate.
            JOptionPane.showMessageDialog(null, "Duplicate Entry Not Allowed" + admin.log.error_code);
        } else if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "Data Not Found" + admin.log.error_code);
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Failed" + admin.log.error_code);
        } else if (!what.isEmpty()) {
            JOptionPane.showMessageDialog(null, what);
        }
        return admin.log.error_code == 0;
    }

    private static String or_na(String s) {
        // Empty optional fields are stored as the text NA.
        return s.isEmpty() ? "NA" : s;
    }

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        String exam = jTextField1.getText().trim();
        // The sub unit is checked before the name, so its message comes first when both are
        // missing.
        if (!sub_unit()) {
            return;
        }
        if (exam.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please Enter Exam Name");
            return;
        }
        // Inserts only when no exam with the same name exists under this cid; adding the same name
        // twice to one sub unit inserts nothing the second time.
        admin.non_select_p("insert into trueguide.tgformexamenrollmenttbl (cid,examname,formlnk,sheet_id) select ?,?,?,? where not exists"
                + " (select 1 from trueguide.tgformexamenrollmenttbl where cid=? and examname=?)", admin.glbObj.linked_inst_cid_cur, exam,
                or_na(jTextField2.getText().trim()), or_na(jTextField3.getText().trim()), admin.glbObj.linked_inst_cid_cur, exam);
        if (done("Exam Added Sucessfully")) {
            // On success, clicking Load Exams re-runs sub_unit() and the load, so the table and
            // lists show the new exam.
            jButton2.doClick();
        }
    }//GEN-LAST:event_jButton1ActionPerformed

    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        // Cleared first so a failed load cannot leave ids from an earlier sub unit behind.
        exgfid_Lst = null;
        if (sub_unit() && load(jTable1, "select exgfid,examname,formlnk,sheet_id from trueguide.tgformexamenrollmenttbl where cid=? order by examname",
                admin.glbObj.linked_inst_cid_cur)) {
            // genMap keys "1", "2" and so on hold the select's columns in order, so key 1 is
            // exgfid and key 2 is examname; they are read right after the load.
            exgfid_Lst = (List) admin.glbObj.genMap.get("1");
            examname_Lst = (List) admin.glbObj.genMap.get("2");
        }
    }//GEN-LAST:event_jButton2ActionPerformed

    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
        String center = jTextField4.getText().trim();
        String capacity = jTextField5.getText().trim();
        if (!sub_unit()) {
            return;
        }
        if (center.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please Enter Exam Center");
            return;
        }
        // Digits only, so "0" passes while "", "-5" and "10.5" fail.
        if (!capacity.matches("[0-9]+")) {
            JOptionPane.showMessageDialog(null, "Please Enter Valid Capacity");
            return;
        }
        // The same not-exists guard as for exams, keyed on cid and centre name.
        admin.non_select_p("insert into trueguide.examcentertbl (cid,examcenter,capacity) select ?,?,? where not exists"
                + " (select 1 from trueguide.examcentertbl where cid=? and examcenter=?)", admin.glbObj.linked_inst_cid_cur, center, capacity,
                admin.glbObj.linked_inst_cid_cur, center);
        if (done("Exam Center Added Sucessfully")) {
            jButton4.doClick();
        }
    }//GEN-LAST:event_jButton3ActionPerformed

    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton4ActionPerformed
        ESID_Lst = null;
        if (sub_unit() && load(jTable2, "select ecid,examcenter,capacity from trueguide.examcentertbl where cid=? order by examcenter",
                admin.glbObj.linked_inst_cid_cur)) {
            // Key 1 is ecid and key 2 is examcenter, matching the select's column order.
            ESID_Lst = (List) admin.glbObj.genMap.get("1");
            ExamCenter_lst = (List) admin.glbObj.genMap.get("2");
        }
    }//GEN-LAST:event_jButton4ActionPerformed

    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton5ActionPerformed
        // load() clears a table before querying, so a failed load leaves no rows to select and the
        // list lookups below are reached only with loaded lists.
        int row = jTable1.getSelectedRow();
        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Exam From Exam Table");
            return;
        }
        int row2 = jTable2.getSelectedRow();
        if (row2 < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Exam Center From Exam Center Table");
            return;
        }
        if (jDateChooser1.getDate() == null) {
            JOptionPane.showMessageDialog(null, "Please Select Exam Date");
            return;
        }
        String stime = jTextField6.getText().trim(), etime = jTextField7.getText().trim();
        // Only emptiness is checked; the 10:00 and 12:00 defaults go in as typed text.
        if (stime.isEmpty() || etime.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please Enter Start Time and End Time");
            return;
        }
        String tot = jTextField8.getText().trim(), pass = jTextField9.getText().trim();
        if (!tot.matches("[0-9]+") || !pass.matches("[0-9]+")) {
            JOptionPane.showMessageDialog(null, "Please Enter Valid Marks");
            return;
        }
        // Index 1 is OFFLINE and index 2 is ONLINE; they are stored in the online column as "0"
        // and "1".
        int type = jComboBox1.getSelectedIndex();
        if (type <= 0) {
            JOptionPane.showMessageDialog(null, "Select Exam Type");
            return;
        }
        // Stored as yyyy-MM-dd; Load Schedules converts it back to dd-MM-yyyy for display.
        String exmdate = new SimpleDateFormat("yyyy-MM-dd").format(jDateChooser1.getDate());
        // Row indices from the two tables pick the exam and centre ids and names, and the schedule
        // is filed under the session's batch_id; qpid and dqpid are written as -1.
        admin.non_select_p("insert into trueguide.texamscheduletbl (batchid,exgfid,examname,ecid,examcenter,exmdate,stime,etime,tot_mrks,passing_mrks,online,qpid,dqpid)"
                + " values (?,?,?,?,?,?,?,?,?,?,?,-1,-1)", admin.glbObj.batch_id, exgfid_Lst.get(row).toString(), examname_Lst.get(row).toString(),
                ESID_Lst.get(row2).toString(), ExamCenter_lst.get(row2).toString(), exmdate, stime, etime, tot, pass, type == 1 ? "0" : "1");
        if (done("Schedule Added Sucessfully")) {
            jButton6.doClick();
        }
    }//GEN-LAST:event_jButton5ActionPerformed

    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton6ActionPerformed
        // Lists only the schedules of the selected exam within the session's batch_id, across all
        // centres.
        int row = jTable1.getSelectedRow();
        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Exam From Exam Table");
            return;
        }
        // The select returns nine columns for the table's nine after Sl No; online '1' shows as
        // ONLINE and any other value as OFFLINE.
        load(jTable3, "select exshedid,examname,examcenter,to_char(to_date(exmdate,'yyyy-MM-dd'),'dd-MM-yyyy'),stime,etime,tot_mrks,passing_mrks,"
                + "case when online='1' then 'ONLINE' else 'OFFLINE' end from trueguide.texamscheduletbl where batchid=? and exgfid=? order by exmdate,exshedid",
                admin.glbObj.batch_id, exgfid_Lst.get(row).toString());
    }//GEN-LAST:event_jButton6ActionPerformed

    /** Shows the rows of the select in the table after a serial number; false when there are none or it failed. */
    private boolean load(javax.swing.JTable table, String sql, Object... params) {
        DefaultTableModel model = (DefaultTableModel) table.getModel();
        // Rows are cleared before the query, so a failure leaves an empty table rather than stale
        // rows.
        model.setRowCount(0);
        admin.get_generic_ex_p(sql, params);
        if (!done("")) {
            return false;
        }
        // Recs holds the row count of the last get_generic_ex_p call.
        for (int i = 0; i < admin.glbObj.Recs; i++) {
            Object[] r = new Object[model.getColumnCount()];
            r[0] = i + 1;
            // Column c of the table reads genMap key c, so the select must return exactly one
            // column fewer than the table; jTable2 has 4 columns, so keys 1 to 3 give ecid,
            // examcenter and capacity.
            for (int c = 1; c < r.length; c++) {
                r[c] = ((List) admin.glbObj.genMap.get(String.valueOf(c))).get(i).toString();
            }
            model.addRow(r);
        }
        return true;
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    private javax.swing.JComboBox<String> jComboBox1;
    private javax.swing.JComboBox<String> jComboBox10;
    private javax.swing.JComboBox<String> jComboBox9;
    private com.toedter.calendar.JDateChooser jDateChooser1;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel61;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JScrollPane jScrollPane4;
    private javax.swing.JSeparator jSeparator2;
    private javax.swing.JTable jTable1;
    private javax.swing.JTable jTable2;
    private javax.swing.JTable jTable3;
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTextField jTextField2;
    private javax.swing.JTextField jTextField3;
    private javax.swing.JTextField jTextField4;
    private javax.swing.JTextField jTextField5;
    private javax.swing.JTextField jTextField6;
    private javax.swing.JTextField jTextField7;
    private javax.swing.JTextField jTextField8;
    private javax.swing.JTextField jTextField9;
    // End of variables declaration//GEN-END:variables
}
