/*
 * Full-screen search window that lists the students bound to one hostel wing of the chosen main
 * unit and sub unit, and hands a chosen row to the hostel fee screen. The constructor fills the
 * main-unit combo from global lists. Selecting an item cascades through jComboBox10ActionPerformed
 * into the sub-unit combo, and the constructor then loads the wings. load_students fills a set of
 * parallel lists whose index i is table row i. The Fee handler reads a row back out of those lists
 * into admin.glbObj. The expected order is units chosen, optionally Load Classes, Load Students or
 * Search, select a row, then Fee; loaded_units stops Fee from using rows loaded for other units.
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
 * Student search of the HOSTEL module (opened from hostel_feature_form, and by the back link of
 * Hostel_Student_First_Page): lists the students bound to a hostel wing of the sub unit
 * (tstudhostelbindtbl), by name or all of them, optionally of one class; opens the chosen student's
 * hostel fee screen, and the binding screen Hostel_Student_First_Page.
 */
public class Search_Student_hostel extends javax.swing.JFrame {

    /**
     * Shared admin object taken from the login screen's static field; every query and every glbObj
     * value set here goes through it, so screens opened later see the values.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;

    public boolean hostel_info = false;

    /**
     * Sub units of the current main unit, copied from a LinkedUnitsObj; entry i matches jComboBox9
     * item i+1 because item 0 is "Select".
     */
    public List linked_instid_lst = null;
    public List linked_instname_lst = null;
    public List linked_inst_cid_lst = null;

    /**
     * Wing ids and names in parallel; entry i matches jComboBox3 item i+1.
     */
    public List hostel_id_lst = null;
    public List hostel_lst = null;

    /**
     * Parallel lists filled by load_students, one entry per result row; entry i belongs to table
     * row i, and the Fee handler relies on that match.
     */
    List studids_lst = null;
    List remarks_lst = null;
    List stud_userids_lst = null;
    List stud_secdesc_classwise_lst = null;
    List stud_rollno_lst = null;
    List stud_status_lst = null;
    List adm_status = null;
    List username_lst = null;
    List contact_no_lst = null;
    List dob_lst = null;
    List mother_name_lst = null;
    List stud_usn_no_lst = null;
    List father_name_lst = null;
    List father_contact = null;
    List student_hostid_lst = null;
    List Bindid_Lst = null;
    List room_lst = null;
    /**
     * Class ids of the jComboBox2 items, offset by one for "Select".
     */
    List classid_lst = null;
    /**
     * Key "mainunit-subunit" of the units the current table was loaded for; set only after a
     * successful load.
     */
    String loaded_units = null;

    /**
     * Builds the form, maximises it, then selects the main unit, which triggers the sub-unit
     * cascade, and loads the wings.
     */
    public Search_Student_hostel() {
        initComponents();
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension dim = toolkit.getScreenSize();
        pack();
        setSize(dim.width, dim.height);
        setExtendedState(JFrame.MAXIMIZED_BOTH);
        // initComponents ran first and set EXIT_ON_CLOSE; this replaces it, so the window's close
        // button does nothing and the user leaves by the back link or the bind button.
        setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        setLocationRelativeTo(null);
        setVisible(true);
        admin.glbObj.oby_rollno = false;
        admin.glbObj.oby_aplha = false;
        admin.glbObj.form_open = false;
        admin.glbObj.stud_control_panel = true;
        admin.glbObj.visible = true;

        // On an empty combo, addItem selects the first item and fires the listener with index 0,
        // which resets jComboBox9 to just "Select".
        jComboBox10.removeAllItems();
        jComboBox10.addItem("Select");
        // Names are read from non_academic_inst_name_lst at the same index, so the two global
        // lists must have equal length.
        if (admin.glbObj.non_academic_instid_lst != null) {
            for (int x = 0; x < admin.glbObj.non_academic_instid_lst.size(); x++) {
                jComboBox10.addItem(admin.glbObj.non_academic_inst_name_lst.get(x).toString());
            }
        }
        if (admin.glbObj.non_academic_instid_lst != null) {
            // setSelectedIndex fires jComboBox10ActionPerformed, which fills jComboBox9 and the
            // linked_* lists before the check below. For example, monther_unit_ind 0 selects item
            // 1, the first main unit. The combo is then disabled, so the main unit is fixed on
            // this screen.
            jComboBox10.setSelectedIndex(admin.glbObj.monther_unit_ind + 1);
            jComboBox10.setEnabled(false);
        } else {
            jComboBox10.setSelectedIndex(0);
            jComboBox10.setEnabled(false);
        }
        // With exactly one sub unit, item 1 is that unit and the combo is locked. Otherwise, or
        // when no LinkedUnitsObj was found, the user must pick from "Select".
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
        get_hostels();
    }

    /**
     * Loads the wings of centre cid, ordered by name. error_code 2 means none were found: the Fee
     * button is disabled and the lists keep their old values. Any other non-zero code only shows
     * the code.
     */
    public void get_hostels() {
        // the hostels (wings) of the centre, as the hostel screens list them
        List<String[]> r = admin.select_rows("select hwid,wingname from trueguide.thostelwingtbl where cid=? order by wingname", admin.glbObj.cid);
        if (admin.log.error_code == 2) {
            hostel_info = false;
            jButton2.setEnabled(false);
            JOptionPane.showMessageDialog(null, "No Wings Found Please Create");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }
        hostel_info = true;
        hostel_id_lst = new ArrayList();
        hostel_lst = new ArrayList();
        jComboBox3.removeAllItems();
        jComboBox3.addItem("Select");
        for (int m = 0; m < r.size(); m++) {
            hostel_id_lst.add(r.get(m)[0]);
            hostel_lst.add(r.get(m)[1]);
            jComboBox3.addItem(r.get(m)[1]);
        }
        // Index 1 is the first wing after "Select", so one is always preselected after a
        // successful load.
        jComboBox3.setSelectedIndex(1);
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jScrollPane2 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jPanel5 = new javax.swing.JPanel();
        jTextField1 = new javax.swing.JTextField();
        jButton1 = new javax.swing.JButton();
        jLabel58 = new javax.swing.JLabel();
        jComboBox2 = new javax.swing.JComboBox<>();
        jButton4 = new javax.swing.JButton();
        jSeparator1 = new javax.swing.JSeparator();
        jButton2 = new javax.swing.JButton();
        jComboBox9 = new javax.swing.JComboBox<>();
        jComboBox10 = new javax.swing.JComboBox<>();
        jLabel60 = new javax.swing.JLabel();
        jPanel18 = new javax.swing.JPanel();
        jLabel12 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        jLabel59 = new javax.swing.JLabel();
        jLabel61 = new javax.swing.JLabel();
        jComboBox3 = new javax.swing.JComboBox<>();
        jButton12 = new javax.swing.JButton();
        jScrollPane4 = new javax.swing.JScrollPane();
        jTable3 = new javax.swing.JTable();
        jButton3 = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(102, 102, 102));
        jPanel1.setMinimumSize(new java.awt.Dimension(1360, 760));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel5.setBackground(new java.awt.Color(102, 102, 102));
        jPanel5.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel5.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());
        jPanel5.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(710, 10, 430, 30));

        jButton1.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jButton1.setText("Search");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel5.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(1150, 10, 150, 30));

        jLabel58.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jLabel58.setForeground(new java.awt.Color(255, 255, 255));
        jLabel58.setText("Enter Student Name:");
        jPanel5.add(jLabel58, new org.netbeans.lib.awtextra.AbsoluteConstraints(570, 10, 140, 30));

        jComboBox2.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jPanel5.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 10, 380, 30));

        jButton4.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jButton4.setText("Load Classes");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel5.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 140, 30));

        jSeparator1.setOrientation(javax.swing.SwingConstants.VERTICAL);
        jPanel5.add(jSeparator1, new org.netbeans.lib.awtextra.AbsoluteConstraints(550, 0, 10, 50));

        jPanel1.add(jPanel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 70, 1310, 50));

        jButton2.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jButton2.setText("Fee");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(700, 130, 80, 30));

        jComboBox9.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jComboBox9.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select" }));
        jPanel1.add(jComboBox9, new org.netbeans.lib.awtextra.AbsoluteConstraints(500, 30, 810, 30));

        jComboBox10.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jComboBox10.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select" }));
        jComboBox10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox10ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox10, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 30, 340, 30));

        jLabel60.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jLabel60.setForeground(new java.awt.Color(255, 255, 255));
        jLabel60.setText("Hostel");
        jPanel1.add(jLabel60, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 130, 60, 30));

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

        jLabel61.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jLabel61.setForeground(new java.awt.Color(255, 255, 255));
        jLabel61.setText("Sub Unit:");
        jPanel1.add(jLabel61, new org.netbeans.lib.awtextra.AbsoluteConstraints(430, 30, 60, 30));

        jComboBox3.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jComboBox3.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select" }));
        jPanel1.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 130, 440, 30));

        jButton12.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jButton12.setText("Load  Students");
        jButton12.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton12ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton12, new org.netbeans.lib.awtextra.AbsoluteConstraints(520, 130, 160, 30));

        jTable3.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        // Fifteen read-only columns; load_students adds each row's values in exactly this column
        // order.
        jTable3.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SL NO", "Name", "Section", "DOB", "Student Contact", "Father Name", "Mother Name", "Father Contact", "Roll No", "Reg No", "Remark", "Admission Status", "Status", "Hostel", "Room"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false, false, false, false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jTable3.setRowHeight(22);
        jTable3.setRowMargin(2);
        jScrollPane4.setViewportView(jTable3);

        jPanel1.add(jScrollPane4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 170, 1370, 490));

        jButton3.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jButton3.setText("Bind And UnBind Students");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(790, 130, -1, 30));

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

    /**
     * Opens hostel_feature_form and hides this window. The label is disabled after the first
     * click, and the isEnabled check stops a second click from opening another form.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel1MouseClicked
        if (jLabel1.isEnabled()) {
            hostel_feature_form obj = new hostel_feature_form();
            obj.setVisible(true);
            setVisible(false);
            jLabel1.setEnabled(false);
        }
    }//GEN-LAST:event_jLabel1MouseClicked

    /** Checks the main unit and the sub unit and makes them current; false (after a message) when one is not chosen. */
    private boolean select_units() {
        int non_acm_ind = jComboBox10.getSelectedIndex();
        if (non_acm_ind == 0 || non_acm_ind == -1) {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE MAIN UNIT");
            return false;
        }
        // Combo indexes are one past the list index because of "Select"; for example, combo index
        // 2 reads list entry 1.
        admin.glbObj.non_academic_instid_cur = admin.glbObj.non_academic_instid_lst.get(non_acm_ind - 1).toString();
        admin.glbObj.non_acm_inst_combo = non_acm_ind;
        int inst_ind = jComboBox9.getSelectedIndex();
        if (inst_ind == 0 || inst_ind == -1) {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE SUB UNIT");
            return false;
        }
        // jComboBox9 only has items past "Select" when jComboBox10ActionPerformed filled
        // linked_instid_lst at the same time, so the index stays within the list.
        admin.glbObj.instid = linked_instid_lst.get(inst_ind - 1).toString();
        admin.glbObj.inst_combo = inst_ind;
        // The display name is built as "main unit name/sub unit name".
        admin.glbObj.inst_name = admin.glbObj.non_academic_inst_name_lst.get(non_acm_ind - 1).toString() + "/" + linked_instname_lst.get(inst_ind - 1).toString();
        return true;
    }

    /**
     * Load Classes: lists the classes linked to the current sub unit through tinstclasstbl, each
     * class once, ordered by name.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton4ActionPerformed
        if (!select_units()) {
            return;
        }
        List<String[]> r = admin.select_rows("select classid,classname from trueguide.pclasstbl where classid in("
                + "select distinct(classid) from trueguide.tinstclasstbl where instid=?) order by classname", admin.glbObj.instid);
        // When no classes are found the combo is reset to just "Select", so an older class list
        // cannot be used as a filter.
        if (admin.log.error_code == 2) {
            jComboBox2.removeAllItems();
            jComboBox2.addItem("Select");
            JOptionPane.showMessageDialog(null, "NO CLASSES ATTACHED TO THIS BATCH");
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ERROR CODE:" + admin.log.error_code);
            return;
        }
        // classid_lst is rebuilt on each successful load, in step with the combo items.
        classid_lst = new ArrayList();
        jComboBox2.removeAllItems();
        jComboBox2.addItem("Select");
        for (int i = 0; i < r.size(); i++) {
            classid_lst.add(r.get(i)[0]);
            jComboBox2.addItem(r.get(i)[1]);
        }
    }//GEN-LAST:event_jButton4ActionPerformed

    /** Lists the active students bound to the chosen hostel, those whose name or reg no holds name_part when it is not null. */
    private void load_students(String name_part) {
        DefaultTableModel model = (DefaultTableModel) jTable3.getModel();
        // The table and studids_lst are cleared before validating, so a failed or empty search
        // leaves no row that the Fee handler could read.
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        studids_lst = null;
        if (!select_units()) {
            return;
        }
        int host_ind = jComboBox3.getSelectedIndex();
        if (host_ind == -1 || host_ind == 0) {
            JOptionPane.showMessageDialog(null, "Please select the Hostel");
            return;
        }
        // The values must follow the order of the ? placeholders: bind instid, main instid and
        // hostid, then the optional class id, then the two name patterns.
        List params = new ArrayList();
        params.add(admin.glbObj.instid);
        params.add(admin.glbObj.non_academic_instid_cur);
        params.add(hostel_id_lst.get(host_ind - 1).toString());
        String fltr = "";
        int index = jComboBox2.getSelectedIndex();
        // Index 0 ("Select") and -1 leave out the class filter, so students of all classes are
        // listed.
        if (index > 0) {
            fltr += " and tstudenttbl.classid=?";
            params.add(classid_lst.get(index - 1).toString());
        }
        // The caller has already upper-cased name_part, and it is matched against upper() of the
        // name and of the reg no. For example, "RAM" becomes "%RAM%", which matches a name
        // containing "ram" anywhere.
        if (name_part != null) {
            fltr += " and (upper(usrname) like ? or upper(usnno) like ?)";
            params.add("%" + name_part + "%");
            params.add("%" + name_part + "%");
        }
        // Keeps only bindings with status '1' and students with status '1'. The left join on rooms
        // shows '-' when no room is assigned. The query returns seventeen columns whose order the
        // cols array below follows.
        List<String[]> r = admin.select_rows("select studid,tstudenttbl.remark,tstudenttbl.usrid,secdesc,rollno,tstudenttbl.status,admstat,usrname,contactno,dob,mothername,usnno,"
                + "fathername,fcontact,tstudhostelbindtbl.hostid,bindid,coalesce(room,'-') from trueguide.tstudenttbl,trueguide.tusertbl,trueguide.tstudhostelbindtbl"
                + " left join trueguide.thostelwingroomtbl on thostelwingroomtbl.hrid=tstudhostelbindtbl.roomid"
                + " where tstudhostelbindtbl.instid=? and tstudhostelbindtbl.maininstid=? and tstudhostelbindtbl.hostid=? and tstudhostelbindtbl.status='1'"
                + " and tstudhostelbindtbl.usrid=tstudenttbl.usrid and tstudhostelbindtbl.instid=tstudenttbl.instid and tstudenttbl.status='1' and tstudenttbl.usrid=tusertbl.usrid"
                + fltr + " order by secdesc,usrname", params.toArray());
        // error_code 101 is reported as no connection and 2 as no rows; any other non-zero code is
        // shown as a server reply.
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "Sorry No students Found!!! ");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Server Reply " + admin.log.error_code);
            return;
        }
        // Recorded only after a successful query, for the Fee handler to compare against the
        // current unit selection.
        loaded_units = admin.glbObj.non_academic_instid_cur + "-" + admin.glbObj.instid;
        studids_lst = new ArrayList();
        remarks_lst = new ArrayList();
        stud_userids_lst = new ArrayList();
        stud_secdesc_classwise_lst = new ArrayList();
        stud_rollno_lst = new ArrayList();
        stud_status_lst = new ArrayList();
        adm_status = new ArrayList();
        username_lst = new ArrayList();
        contact_no_lst = new ArrayList();
        dob_lst = new ArrayList();
        mother_name_lst = new ArrayList();
        stud_usn_no_lst = new ArrayList();
        father_name_lst = new ArrayList();
        father_contact = new ArrayList();
        student_hostid_lst = new ArrayList();
        Bindid_Lst = new ArrayList();
        room_lst = new ArrayList();
        // Kept in the same order as the select columns, so cols[c] receives column c of each row;
        // adding a column needs a change in both places.
        List[] cols = {studids_lst, remarks_lst, stud_userids_lst, stud_secdesc_classwise_lst, stud_rollno_lst, stud_status_lst, adm_status, username_lst,
            contact_no_lst, dob_lst, mother_name_lst, stud_usn_no_lst, father_name_lst, father_contact, student_hostid_lst, Bindid_Lst, room_lst};
        for (int i = 0; i < r.size(); i++) {
            for (int c = 0; c < cols.length; c++) {
                cols[c].add(r.get(i)[c]);
            }
        }
        // Every row has the hostid of the chosen wing, so that wing's combo name fills the Hostel
        // column for all rows.
        String hostname = jComboBox3.getSelectedItem().toString();
        for (int i = 0; i < studids_lst.size(); i++) {
            // Flag "1" maps to Active or Confirmed, and anything else to the other text; because
            // the query keeps only student status '1', the Status column reads Active for every
            // row.
            String status = stud_status_lst.get(i).toString().equals("1") ? "Active" : "InActive";
            String admission_status = adm_status.get(i).toString().equals("1") ? "Confirmed" : "Not Confirmed";
            model.addRow(new Object[]{i + 1, username_lst.get(i).toString(), stud_secdesc_classwise_lst.get(i).toString(), dob_lst.get(i).toString(),
                contact_no_lst.get(i).toString(), father_name_lst.get(i).toString(), mother_name_lst.get(i).toString(), father_contact.get(i).toString(),
                stud_rollno_lst.get(i).toString(), stud_usn_no_lst.get(i).toString(), remarks_lst.get(i).toString(), admission_status, status, hostname,
                room_lst.get(i).toString()});
        }
    }

    /**
     * Search: the trimmed, upper-cased text is passed to load_students. Empty text is rejected
     * here because a null argument would list all students instead.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        String search_val = jTextField1.getText().trim().toUpperCase();
        if (search_val.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please Enter Searching Name");
            return;
        }
        load_students(search_val);
    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * Lists every student bound to the chosen wing, with only the optional class filter applied.
     */
    private void jButton12ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton12ActionPerformed
        load_students(null);
    }//GEN-LAST:event_jButton12ActionPerformed

    /**
     * An index of 0 clears the sub units. An index above 0 looks up the sub units under the key
     * "mainid-prev_cur". The index -1, seen while the combo is emptied, changes nothing.
     */
    private void jComboBox10ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox10ActionPerformed
        int ind = jComboBox10.getSelectedIndex();
        if (ind == 0) {
            admin.glbObj.non_acm_inst_combo = 0;
            jComboBox9.removeAllItems();
            jComboBox9.addItem("Select");
        }
        if (ind > 0) {
            String non_acm_instid = admin.glbObj.non_academic_instid_lst.get(ind - 1).toString();
            admin.glbObj.non_academic_instid_cur = non_acm_instid;
            LinkedUnitsObj obj = (LinkedUnitsObj) admin.glbObj.non_academic_unit_to_inst_details_map.get(non_acm_instid + "-" + admin.glbObj.prev_cur);
            jComboBox9.removeAllItems();
            jComboBox9.addItem("Select");
            if (obj != null) {
                linked_instid_lst = obj.LinkedInstid;
                linked_instname_lst = obj.LinkedInstNames;
                linked_inst_cid_lst = obj.LinkedInstCid;
                for (int x = 0; x < linked_instid_lst.size(); x++) {
                    jComboBox9.addItem(linked_instname_lst.get(x).toString());
                }
            } else {
                // With no linked units, jComboBox9 keeps only "Select", so select_units will
                // refuse to go on.
                linked_instid_lst = null;
                linked_instname_lst = null;
            }
        }
    }//GEN-LAST:event_jComboBox10ActionPerformed

    /**
     * Fee: needs chosen units, a selected table row, and a table loaded for those same units. It
     * copies that row's values into glbObj and then opens the hostel fee screen.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        if (!select_units()) {
            return;
        }
        int row = jTable3.getSelectedRow();
        if (row == -1 || studids_lst == null) {
            JOptionPane.showMessageDialog(null, "Please select the student from the table");
            return;
        }
        // Stops the table rows from being read against a unit selection made after they were
        // loaded.
        if (!(admin.glbObj.non_academic_instid_cur + "-" + admin.glbObj.instid).equals(loaded_units)) {
            JOptionPane.showMessageDialog(null, "Please load the students of the selected sub unit");
            return;
        }
        admin.glbObj.studid_ctrlpnl = studids_lst.get(row).toString();
        admin.glbObj.rollno_ctrlpnl = stud_rollno_lst.get(row).toString();
        admin.glbObj.ctrl_userid = stud_userids_lst.get(row).toString();
        admin.glbObj.ctrl_user_name = username_lst.get(row).toString();
        admin.glbObj.ctrl_status = stud_status_lst.get(row).toString();
        admin.glbObj.stud_remark = remarks_lst.get(row).toString();
        admin.glbObj.ctrl_stud_adm_status = adm_status.get(row).toString();
        admin.glbObj.secdesc_ctrlpnl = admin.glbObj.secid_search = stud_secdesc_classwise_lst.get(row).toString();
        admin.glbObj.selected_hostelid = student_hostid_lst.get(row).toString();
        // The student's hostel is looked up by id, so hostel_combo is that wing's combo position,
        // which is one past the list index.
        int host_ind = hostel_id_lst.indexOf(admin.glbObj.selected_hostelid);
        admin.glbObj.selected_hostelname = hostel_lst.get(host_ind).toString();
        admin.glbObj.hostel_combo = host_ind + 1;
        // These are set on glbObj before the fee screen is built; this window stays visible behind
        // it.
        admin.glbObj.fee_op = true;
        admin.glbObj.frm_feature = "Student_Search";
        New_Student_All_Fee_Collection_Details_Optimized_latest_hostel obj = new New_Student_All_Fee_Collection_Details_Optimized_latest_hostel();
        obj.setVisible(true);
    }//GEN-LAST:event_jButton2ActionPerformed

    /**
     * Opens the binding screen and hides this one.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
        Hostel_Student_First_Page obj = new Hostel_Student_First_Page();
        obj.setVisible(true);
        setVisible(false);
    }//GEN-LAST:event_jButton3ActionPerformed

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton12;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JComboBox jComboBox10;
    private javax.swing.JComboBox jComboBox2;
    private javax.swing.JComboBox jComboBox3;
    private javax.swing.JComboBox jComboBox9;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel58;
    private javax.swing.JLabel jLabel59;
    private javax.swing.JLabel jLabel60;
    private javax.swing.JLabel jLabel61;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel18;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane4;
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JTable jTable3;
    private javax.swing.JTextField jTextField1;
    // End of variables declaration//GEN-END:variables
}
