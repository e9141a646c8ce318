/*
 * Swing screen for university exam question papers: the user picks a main unit and a linked sub
 * unit, loads its classes and active exams, views each subject's exam schedule, lists the papers
 * uploaded for a schedule, and downloads or deletes one. Every lookup goes through the shared
 * admin object: a handler puts SQL into glbObj.tlvStr2, calls get_generic_ex, checks
 * log.error_code and copies the columns from genMap into parallel lists held in fields. Handlers
 * depend on state left by earlier ones, both in those fields and in glbObj (instid, inst_type,
 * uniid), so they work in this order: sub unit, LOAD CLASS, class choice (which loads exams), exam
 * choice, LOAD SCHEDULED EXAM, a click on a schedule row, LOAD ALL QUESTION PAPERS, then DOWNLOAD
 * or DELETE. A download is allowed only once the server clock has passed the paper's stored time
 * and two authenticator users have entered their passwords.
 */
package ralvelin;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.File;
import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableModel;

import tgadminlibv2.TGAdminLib;

import trueguidelibrary.TrueGuideLibrary;

/**
 * Result lists filled by one query are parallel: element i of each describes the same database
 * row. The lists initialised to null stay null until their query first succeeds.
 */
public class University_paper_download extends javax.swing.JFrame {

    /**
     * Shared admin object read from the static field of New_Login_TGDashboard when the frame is
     * built. Its glbObj carries the query text, the results and the selection state that every
     * handler here reads and writes, including values already present when the frame opens, such
     * as the unit lists and inst_combo.
     */
    TGAdminLib admin = New_Login_TGDashboard.admin;
    /**
     * Subject ids and names of the selected class in subid order, filled by LOAD SCHEDULED EXAM.
     * jTable3 gets one row per element in the same order, which is what lets jTable3MouseClicked
     * use a table row number as an index into this list.
     */
    private List subid_lst = null;
    private List subname_lst = null;
    private List uniid_lst = null;
    private List uninam_lst = null;
    private List stat_lst = null;
    private List epry_lst = null;
    private List typeid_lst = null;
    private List typename_lst = null;
    private List groupid_lst2 = null;
    private List groupname_lst2 = null;
    private List uniid_lst2 = null;
    private List insttypeid_lst2 = null;
    private List insttypename_lst2 = null;
    private List remark_lst2 = null;
    private List adminid_lst1 = null;
    private List usrid_lst1 = null;
    private List usrname_lst1 = null;
    private List uniid_lst1 = null;
    private List remark_lst1 = null;
    private List status_lst1 = null;
    private List contactno_lst1 = null;
    private List classid_lst = null;
    private List classname_lst = null;
    private List instid_lst3 = null;
    private List instname_lst3 = null;
    private List status_lst3 = null;
    /**
     * Server path of the paper last chosen for download.
     */
    private String path1 = "";
    private String usrid = "";
    /**
     * Selection state copied from one schedule row by jTable3MouseClicked. classid, subid and
     * exmschid feed the question paper query of LOAD ALL QUESTION PAPERS and stay empty strings
     * until a scheduled row has been clicked.
     */
    private String uniexid = "";
    private String exmschid = "";
    private String classid = "";
    private String subid = "";
    private String sepoch = "";
    /**
     * Schedule rows for the chosen class and exam, one list per selected column in query order.
     * qpcnt_lsts holds the per-schedule paper count from the subquery, and subjects are matched to
     * these rows through subid_lstS.
     */
    private List exmschduleid_lsts = null;
    private List uniexamid_lsts = null;
    private List classid_lstS = null;
    private List subid_lstS = null;
    private List stime_lstS = null;
    private List etime_lstS = null;
    private List date_lstS = null;
    private List totmarks_lsts = null;
    private List pasmarks_lsts = null;
    private List uniid_lsts = null;
    private List qpcnt_lsts = null;
    private List exmschduleid_lstt = new ArrayList();
    private List uniexamid_lstt = new ArrayList();
    private List classid_lstt = new ArrayList();
    private List subid_lstt = new ArrayList();
    private List stime_lstt = new ArrayList();
    private List etime_lstt = new ArrayList();
    private List date_lstt = new ArrayList();
    private List totmarks_lstt = new ArrayList();
    private List pasmarks_lstt = new ArrayList();
    private List uniid_lstt = new ArrayList();
    private List qpcnt_lstt = new ArrayList();
    /**
     * Authenticator columns read by DOWNLOAD: mobno_lst1 supplies the names shown in the password
     * prompts and pswd_lst the values the typed passwords must match.
     */
    private List mobno_lst1 = null;
    private List pswd_lst = null;
    /**
     * Active exams from LOAD CURRENT EXAM; element i belongs to jComboBox3 index i + 1 because
     * index 0 is the placeholder.
     */
    private List uniexamid_lst = null;
    private List examanem_lst = null;
    /**
     * Question papers of the clicked schedule from LOAD ALL QUESTION PAPERS. Element i is row i of
     * jTable4, which DOWNLOAD and DELETE rely on when they turn the selected row into a qpid, a
     * path or a download time.
     */
    private List qpid_lst = null;
    private List fname_lst = null;
    private List fpath_lst = null;
    private List downepoch_lst = null;
    /**
     * Sub units linked to the chosen main unit, copied from a LinkedUnitsObj by
     * jComboBox10ActionPerformed; element i matches jComboBox9 index i + 1.
     */
    public List linked_instid_lst = null;
    public List linked_instname_lst = null;
    public List linked_inst_cid_lst = null;
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton10;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    private javax.swing.JButton jButton7;
    private javax.swing.JButton jButton9;
    private javax.swing.JComboBox jComboBox10;
    private javax.swing.JComboBox<String> jComboBox2;
    private javax.swing.JComboBox<String> jComboBox3;
    private javax.swing.JComboBox jComboBox9;
    private javax.swing.JLabel jLabel58;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel60;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JScrollPane jScrollPane4;
    private javax.swing.JTable jTable3;
    private javax.swing.JTable jTable4;

    /**
     * Sizes the frame to the whole screen, fills the unit combos from glbObj and restores the
     * previous sub unit selection.
     */
    public University_paper_download() {
        initComponents();
        Toolkit tk = Toolkit.getDefaultToolkit();
        Dimension dim = tk.getScreenSize();
        this.pack();
        this.setSize(new Dimension(dim.width, dim.height));
        setExtendedState(JFrame.MAXIMIZED_BOTH);
        // Runs after initComponents, so it replaces the EXIT_ON_CLOSE set there: the window close
        // button does nothing and the back arrow is the way to leave this screen.
        this.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        this.setLocationRelativeTo(null);
        Date date = new Date();
        DateFormat tformat = new SimpleDateFormat("HH:mm");
        String stime_str = tformat.format(date);
        Date stime = null, d1 = null;
        try {
            stime = new SimpleDateFormat("HH:mm").parse(stime_str);
        } catch (ParseException ex) {
            Logger.getLogger(University_paper_download.class.getName()).log(Level.SEVERE, null, ex);
        }
        // Index 0 is the placeholder, so unit x of non_academic_inst_name_lst lands at combo index
        // x + 1. Adding the first item to the emptied combo selects it and fires
        // jComboBox10ActionPerformed with index 0, which resets jComboBox9.
        jComboBox10.removeAllItems();
        jComboBox10.addItem("Select");
        if (admin.glbObj.non_academic_instid_lst != null) {
            for (int x = 0; x < admin.glbObj.non_academic_instid_lst.size(); x++) {
                jComboBox10.addItem(admin.glbObj.non_academic_inst_name_lst.get(x).toString());
            }
        }

        // Adding 1 to monther_unit_ind skips the placeholder; a value of 0 selects the first unit
        // at index 1. The selection fires jComboBox10ActionPerformed, which fills
        // linked_instid_lst and jComboBox9, and the combo is then locked so the main unit cannot
        // change on this screen.
        if (admin.glbObj.non_academic_instid_lst != null) {
            jComboBox10.setSelectedIndex(admin.glbObj.monther_unit_ind + 1);
            jComboBox10.setEnabled(false);
        } else {
            jComboBox10.setSelectedIndex(0);
            jComboBox10.setEnabled(false);
        }
        // linked_instid_lst is only non-null here because the selection above ran
        // jComboBox10ActionPerformed. With exactly one linked sub unit it is preselected and
        // locked, and that selection runs jComboBox9ActionPerformed, which sets the current
        // instid.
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

        // inst_combo is the sub unit index saved by jComboBox9ActionPerformed when a sub unit was
        // last picked, with -1 treated as none; restoring it reselects that sub unit when the
        // screen is opened again.
        if (admin.glbObj.inst_combo != -1) {
            jComboBox9.setSelectedIndex(admin.glbObj.inst_combo);
        }
        // With both a saved year and a saved sub unit, LOAD CLASS is clicked programmatically so
        // the class combo is filled without user action.
        if (admin.glbObj.year_combo != -1 && admin.glbObj.inst_combo != -1) {
            jButton1.doClick();
        }

        // Sets the screen id in glbObj, then registers the translatable labels and buttons and
        // calls do_translate.
        admin.glbObj.screenid = 52;
        populate_lang_map();
        admin.do_translate();
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jPanel2 = new javax.swing.JPanel();
        jLabel6 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jButton5 = new javax.swing.JButton();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable3 = new javax.swing.JTable();
        jButton1 = new javax.swing.JButton();
        jComboBox2 = new javax.swing.JComboBox<>();
        jButton6 = new javax.swing.JButton();
        jComboBox3 = new javax.swing.JComboBox<>();
        jButton7 = new javax.swing.JButton();
        jScrollPane4 = new javax.swing.JScrollPane();
        jTable4 = new javax.swing.JTable();
        jButton9 = new javax.swing.JButton();
        jButton10 = new javax.swing.JButton();
        jComboBox9 = new javax.swing.JComboBox<>();
        jLabel60 = new javax.swing.JLabel();
        jComboBox10 = new javax.swing.JComboBox<>();
        jLabel58 = new javax.swing.JLabel();

        // Overridden by the constructor's DO_NOTHING_ON_CLOSE, which is set after this method
        // returns.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setBackground(new java.awt.Color(102, 102, 255));
        jScrollPane1.setPreferredSize(new java.awt.Dimension(1360, 720));

        jPanel1.setBackground(new java.awt.Color(102, 102, 102));
        jPanel1.setMinimumSize(new java.awt.Dimension(27, 27));
        jPanel1.setPreferredSize(new java.awt.Dimension(1360, 760));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel2.setBackground(new java.awt.Color(102, 102, 102));
        jPanel2.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel6.setFont(new java.awt.Font("Arial Unicode MS", 1, 24)); // NOI18N
        jLabel6.setForeground(new java.awt.Color(255, 255, 255));
        jLabel6.setText("UNIVERSITY EXAMS PAPER DOWNLOAD");
        jPanel2.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(480, 0, -1, 50));

        // The icon is loaded from the classpath resource /img/Back Arrow.png; clicking it runs
        // jLabel7MouseClicked to leave the screen.
        jLabel7.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel7.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel7MouseClicked(evt);
            }
        });
        jPanel2.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, -1, -1));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 1330, 50));

        jButton5.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jButton5.setText("LOAD SCHEDULED EXAM");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(760, 180, 220, 30));

        jTable3.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]{},
                new String[]{
                    "SL NO ", "SUBJECT", "DATE", "S_TIME", "E_TIME", "TOT_MARKS", "PAS_MARKS", "Q.P COUNT"
                }
        ) {
            // Only column 6, PAS_MARKS, is editable; edits stay in the table model because no
            // handler in this class reads cells of jTable3 back.
            boolean[] canEdit = new boolean[]{
                false, false, false, false, false, false, true, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit[columnIndex];
            }
        });
        // A row click records the subject's schedule ids through jTable3MouseClicked; LOAD ALL
        // QUESTION PAPERS depends on that click.
        jTable3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable3MouseClicked(evt);
            }
        });
        jScrollPane3.setViewportView(jTable3);

        jPanel1.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 220, 1220, 240));

        jButton1.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jButton1.setText("LOAD CLASS");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 130, 190, 30));

        jComboBox2.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        // Index 0 stays the SELECT CLASS placeholder; handlers treat any index of 0 or less as no
        // class chosen and subtract 1 to index classid_lst.
        jComboBox2.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"SELECT CLASS"}));
        // Picking a class runs jComboBox2ActionPerformed, which loads the active exams and clears
        // the schedule table.
        jComboBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(240, 130, 240, 30));

        jButton6.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jButton6.setText("LOAD CURRENT  EXAM ");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 180, -1, 30));

        jComboBox3.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jComboBox3.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"SELECT EXAM"}));
        jPanel1.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(240, 180, 430, 30));

        jButton7.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jButton7.setText("LOAD ALL QUESTION PAPERS");
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 480, -1, 30));

        jTable4.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]{},
                new String[]{
                    "SL NO ", "FILE NAME ", "PATH", "DOWNLOAD TIME"
                }
        ) {
            // Every column is read-only; the table only displays the qpid-aligned lists.
            boolean[] canEdit = new boolean[]{
                false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit[columnIndex];
            }
        });
        jScrollPane4.setViewportView(jTable4);

        jPanel1.add(jScrollPane4, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 520, 950, 220));

        jButton9.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jButton9.setText("DOWNLOAD");
        jButton9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton9ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton9, new org.netbeans.lib.awtextra.AbsoluteConstraints(1010, 520, 180, 30));

        jButton10.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jButton10.setText("DELETE QUESTION PAPER");
        jButton10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton10ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton10, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 480, 220, 30));

        jComboBox9.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jComboBox9.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Select"}));
        // Fires on user picks and also on programmatic changes, such as the selections made in the
        // constructor and the refills done by jComboBox10ActionPerformed.
        jComboBox9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox9ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox9, new org.netbeans.lib.awtextra.AbsoluteConstraints(700, 70, 490, 30));

        jLabel60.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel60.setForeground(new java.awt.Color(255, 255, 255));
        jLabel60.setText("Sub Unit:");
        jPanel1.add(jLabel60, new org.netbeans.lib.awtextra.AbsoluteConstraints(620, 70, 70, 30));

        jComboBox10.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jComboBox10.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Select"}));
        // Selecting a main unit refills the sub unit combo through jComboBox10ActionPerformed.
        jComboBox10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox10ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox10, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 70, 450, 30));

        jLabel58.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel58.setForeground(new java.awt.Color(255, 255, 255));
        jLabel58.setText("Main Unit:");
        jPanel1.add(jLabel58, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 70, 80, 30));

        jScrollPane1.setViewportView(jPanel1);

        // The scroll pane fills the whole content pane, so the fixed-size panel can be scrolled
        // when the window is smaller than it.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Opens a new exam_feature_form and hides this frame; setVisible(false) keeps this frame and
     * its loaded lists in memory rather than disposing them.
     */
    private void jLabel7MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel7MouseClicked
        exam_feature_form obj = new exam_feature_form();
        obj.setVisible(true);
        this.setVisible(false);
    }//GEN-LAST:event_jLabel7MouseClicked

    /**
     * Builds jTable3 with one row per subject of the chosen class for the chosen exam. It runs two
     * queries, the subjects of the class and the schedule rows of the class and exam, then merges
     * them so a subject without a schedule row shows NA in every other column.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton5ActionPerformed
        String typeid = "";
        String clsid = "";
        String uniexamid = "";
        // The table is emptied first so each early return below leaves it blank rather than
        // showing rows from an earlier class or exam.
        DefaultTableModel model1 = (DefaultTableModel) jTable3.getModel();
        while (model1.getRowCount() > 0) {
            model1.removeRow(0);
        }
        int ind = jComboBox2.getSelectedIndex();
        if (ind <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Class");
            return;
        }
        // Combo index 1 maps to classid_lst index 0 because of the placeholder; the third class,
        // at combo index 3, reads classid_lst.get(2).
        clsid = classid_lst.get(ind - 1).toString();
        admin.glbObj.tlvStr2 = "select subid,subname from trueguide.psubtbl where classid='"
                + clsid + "' order by subid";
        // Each query here puts its SQL into glbObj.tlvStr2 and calls get_generic_ex;
        // log.error_code is then checked, with 101 reported as no connection and 2 as nothing
        // found, and column n of the select is read from genMap under key "n".
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection");
            return;
        } else if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Subject Found");
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Error Code: " + admin.log.error_code);
            return;
        } else if (admin.log.error_code == 0) {
            subname_lst = null;
            subid_lst = null;
            subid_lst = (List) admin.glbObj.genMap.get("1");
            subname_lst = (List) admin.glbObj.genMap.get("2");
            // The exam check comes after the subject query, so a missing exam is reported only
            // once the subjects have loaded; the table stays empty in that case.
            int indx = jComboBox3.getSelectedIndex();
            if (indx <= 0) {
                JOptionPane.showMessageDialog(null, "Please Select Exam");
                return;
            }
            uniexamid = uniexamid_lst.get(indx - 1).toString();
            // The correlated subquery counts the papers in tuniexamqptbl for the same subject and
            // schedule; it is column 11 and fills the Q.P COUNT cell.
            admin.glbObj.tlvStr2 = "select  exmschduleid,uniexamid,classid,subid,stime,"
                    + "etime,date,totmarks,pasmarks,uniid,(select count(*) from trueguide.tuniexamqptbl "
                    + "where tuniexamqptbl.subid=examscheduletbl.subid and tuniexamqptbl.exmschduleid=examscheduletbl.exmschduleid "
                    + "and tuniexamqptbl.classid='"
                    + clsid + "' and uniid ='" + admin.glbObj.uniid + "') from trueguide.examscheduletbl where classid='"
                    + clsid + "' and uniid ='"
                    + admin.glbObj.uniid + "' and uniexamid='" + uniexamid + "' order by subid";
            admin.get_generic_ex("");
            uniid_lsts = null;
            pasmarks_lsts = null;
            totmarks_lsts = null;
            date_lstS = null;
            etime_lstS = null;
            stime_lstS = null;
            subid_lstS = null;
            classid_lstS = null;
            uniexamid_lsts = null;
            exmschduleid_lsts = null;
            // The lists are taken from genMap before error_code is checked; within this method
            // only the 0 branch below reads them.
            exmschduleid_lsts = (List) (admin.glbObj.genMap.get("1"));
            uniexamid_lsts = (List) (admin.glbObj.genMap.get("2"));
            classid_lstS = (List) (admin.glbObj.genMap.get("3"));
            subid_lstS = (List) (admin.glbObj.genMap.get("4"));
            stime_lstS = (List) (admin.glbObj.genMap.get("5"));
            etime_lstS = (List) (admin.glbObj.genMap.get("6"));
            date_lstS = (List) (admin.glbObj.genMap.get("7"));
            totmarks_lsts = (List) (admin.glbObj.genMap.get("8"));
            pasmarks_lsts = (List) (admin.glbObj.genMap.get("9"));
            uniid_lsts = (List) (admin.glbObj.genMap.get("10"));
            qpcnt_lsts = (List) (admin.glbObj.genMap.get("11"));
            // A code other than 101, 2 or 0 matches none of the branches, so the table stays empty
            // and no message is shown.
            if (admin.log.error_code == 101) {
                JOptionPane.showMessageDialog(null, "No Internet Connection");
                return;
            } else if (admin.log.error_code == 2) {
                // no exam scheduled yet: list every subject without schedule details
                for (int i = 0; i < subid_lst.size(); i++) {
                    String subid = subid_lst.get(i).toString();
                    model1.addRow(new Object[]{
                        i + 1, subname_lst.get(i).toString(), "NA", "NA", "NA",
                        "NA", "NA", "NA"
                    });
                }
                return;
            } else if (admin.log.error_code == 0) {
                // Rows follow subid_lst order, not schedule order, and the number i + 1 counts
                // subjects; jTable3MouseClicked relies on this row-to-subject alignment.
                String stime = "";
                String etime = "";
                for (int i = 0; i < subid_lst.size(); i++) {
                    String subid = subid_lst.get(i).toString();
                    // Matching uses equals on the string form of the subject id, so only the first
                    // schedule row of a subject is used; -1 means the exam has no schedule for
                    // that subject and gives an NA row.
                    int inde = subid_lstS.indexOf(subid);
                    if (inde == -1) {
                        model1.addRow(new Object[]{
                            i + 1, subname_lst.get(i).toString(), "NA", "NA", "NA",
                            "NA", "NA", "NA"
                        });
                    } else {
                        // stime and etime hold epoch milliseconds as text and are shown as HH:mm
                        // in the default time zone; with the zone at UTC, 3600000 shows as 01:00.
                        Date date = new Date(Long.parseLong(stime_lstS.get(inde).toString()));
                        DateFormat format = new SimpleDateFormat("HH:mm");
                        format.setTimeZone(TimeZone.getDefault());
                        stime = format.format(date);

                        Date date1 = new Date(Long.parseLong(etime_lstS.get(inde).toString()));
                        format.setTimeZone(TimeZone.getDefault());
                        etime = format.format(date1);
                        // The date column shows the stored date text unchanged, and the marks and
                        // paper count come from the same schedule index inde.
                        model1.addRow(new Object[]{
                            i + 1, subname_lst.get(i).toString(),
                            date_lstS.get(inde).toString(),
                            stime, etime, totmarks_lsts.get(inde).toString(),
                            pasmarks_lsts.get(inde).toString(), qpcnt_lsts.get(inde).toString()
                        });

                    }

                }
            }
        }

    }//GEN-LAST:event_jButton5ActionPerformed

    /**
     * Resolves the institution type and university id of the chosen sub unit, stores them in
     * glbObj for the exam, schedule, paper and authenticator queries, then lists the classes of
     * that type in jComboBox2. LOAD CURRENT EXAM and LOAD SCHEDULED EXAM read inst_type and uniid,
     * so this runs before them.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        // admin.glbObj.instid itself was set by jComboBox9ActionPerformed; this check only makes
        // sure a sub unit is chosen.
        int ind = jComboBox9.getSelectedIndex();
        if (ind <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Sub Unit");
            return;
        }
        admin.glbObj.tlvStr2 = "select type, uniid from trueguide.pinsttbl "
                + "where instid='" + admin.glbObj.instid + "'";
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection");
            return;
        } else if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found");
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Error Code: " + admin.log.error_code);
            return;
        }
        // Only the first returned row supplies type and uniid; any further rows are ignored.
        admin.glbObj.inst_type = (((ArrayList) admin.glbObj.genMap.get("1")).get(0)).toString();
        admin.glbObj.uniid = (((ArrayList) admin.glbObj.genMap.get("2")).get(0)).toString();
        admin.glbObj.tlvStr2 = "select classid,classname from trueguide.pclasstbl "
                + "where type='"
                + admin.glbObj.inst_type + "' ";
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection");
            return;
        } else if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found");
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Error Code: " + admin.log.error_code);
            return;
        } else if (admin.log.error_code == 0) {
            classname_lst = null;
            classid_lst = null;
            classid_lst = (List) admin.glbObj.genMap.get("1");
            classname_lst = (List) admin.glbObj.genMap.get("2");
            // Refilling the class combo selects the placeholder and fires
            // jComboBox2ActionPerformed with index 0, which only clears jTable3 and does not load
            // exams.
            jComboBox2.removeAllItems();
            jComboBox2.addItem("SELECT CLASS");
            for (int i = 0; i < classid_lst.size(); i++) {
                jComboBox2.addItem(classname_lst.get(i).toString());
            }
        }
    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * Fills jComboBox3 with the exams whose status is '1' for the current institution type and
     * university id. The combo is reset before the checks, so any failure leaves only the
     * placeholder.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton6ActionPerformed
        jComboBox3.removeAllItems();
        jComboBox3.addItem("SELECT EXAM");
        int ind = jComboBox9.getSelectedIndex();
        if (ind <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Sub Unit");
            return;
        }
        ind = jComboBox2.getSelectedIndex();
        if (ind <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Class");
            return;
        }
        // inst_type and uniid are the ones stored by the last LOAD CLASS, so the exam list follows
        // the sub unit for which LOAD CLASS last ran.
        admin.glbObj.tlvStr2 = "select uniexamid,examanem from trueguide.tuniversityexamtbl "
                + "where insttype='" + admin.glbObj.inst_type + "' and "
                + "status='1' and uniid='" + admin.glbObj.uniid + "'";
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        } else if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "Active Exams Not Found");
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Error Code: " + admin.log.error_code);
            return;
        } else if (admin.log.error_code == 0) {
            examanem_lst = null;
            uniexamid_lst = null;
            uniexamid_lst = (List) admin.glbObj.genMap.get("1");
            examanem_lst = (List) admin.glbObj.genMap.get("2");
            for (int i = 0; i < uniexamid_lst.size(); i++) {
                jComboBox3.addItem(examanem_lst.get(i).toString());
            }
        }
    }//GEN-LAST:event_jButton6ActionPerformed

    /**
     * Lists the question papers of the schedule recorded by the last click on jTable3. The
     * selected row number is only checked to be non-negative; the ids in the query come from the
     * classid, subid and exmschid fields set by jTable3MouseClicked.
     */
    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton7ActionPerformed
        DefaultTableModel model1 = (DefaultTableModel) jTable4.getModel();
        // Cleared first so an error or an empty result leaves no papers from an earlier schedule
        // on screen.
        while (model1.getRowCount() > 0) {
            model1.removeRow(0);
        }
        int row = jTable3.getSelectedRow();
        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Select Scheduled Exam");
            return;
        }
        admin.glbObj.tlvStr2 = "select qpid,fname,fpath,downepoch from trueguide.tuniexamqptbl "
                + "where classid='" + classid + "' and subid='" + subid + "' and "
                + "exmschduleid='" + exmschid + "' and uniid='" + admin.glbObj.uniid + "'";
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        } else if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "Question Paper Not Fond For Selected Criteria");
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong");
            return;
        }
        downepoch_lst = null;
        fpath_lst = null;
        fname_lst = null;
        qpid_lst = null;
        qpid_lst = (List) admin.glbObj.genMap.get("1");
        fname_lst = (List) admin.glbObj.genMap.get("2");
        fpath_lst = (List) admin.glbObj.genMap.get("3");
        downepoch_lst = (List) admin.glbObj.genMap.get("4");
        String stime = "";
        // downepoch is epoch milliseconds; at UTC, 86400000 shows as 02-01-1970 00:00. The same
        // value is the earliest time DOWNLOAD accepts for that paper.
        for (int i = 0; i < qpid_lst.size(); i++) {
            Date date = new Date(Long.parseLong(downepoch_lst.get(i).toString()));
            DateFormat format = new SimpleDateFormat("dd-MM-yyyy HH:mm");
            format.setTimeZone(TimeZone.getDefault());
            stime = format.format(date);
            model1.addRow(new Object[]{
                i + 1, fname_lst.get(i).toString(), fpath_lst.get(i).toString(),
                stime
            });
        }
    }//GEN-LAST:event_jButton7ActionPerformed

    /**
     * Maps the clicked table row to its subject through subid_lst, whose order
     * jButton5ActionPerformed used for the rows, then finds that subject's schedule row with
     * indexOf.
     */
    private void jTable3MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable3MouseClicked
        int row = jTable3.getSelectedRow();
        String main_subid = subid_lst.get(row).toString();
        int subind = subid_lstS.indexOf(main_subid);
        // No schedule for this subject: LOAD ALL QUESTION PAPERS is disabled and the selection
        // fields keep the values of the last scheduled row clicked.
        if (subind == -1) {
            jButton7.setEnabled(false);
        } else {
            jButton7.setEnabled(true);
            // All five values come from the same index subind, so they describe one schedule row.
            exmschid = exmschduleid_lsts.get(subind).toString();
            uniexid = uniexamid_lsts.get(subind).toString();
            classid = classid_lstS.get(subind).toString();
            subid = subid_lstS.get(subind).toString();
            sepoch = stime_lstS.get(subind).toString();
            System.out.println("exmschid=" + exmschid);
        }
    }//GEN-LAST:event_jTable3MouseClicked

    /**
     * Deletes the paper behind the selected jTable4 row by its qpid through admin.non_select.
     * jTable4 is not reloaded here, so the deleted paper stays listed until LOAD ALL QUESTION
     * PAPERS runs again.
     */
    private void jButton10ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton10ActionPerformed
        String q = "";
        String qpid = "";
        int row = jTable4.getSelectedRow();
        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Question Paper");
            return;
        }
        // Row r of jTable4 is element r of qpid_lst because both were built in the same loop, and
        // no row sorter is set on the table to reorder them.
        qpid = qpid_lst.get(row).toString();
        q = "delete from trueguide.tuniexamqptbl where qpid='" + qpid + "'";
        admin.non_select(q);
        // 101 returns after its own message; 0 shows success, and any other code reaches the
        // generic database message.
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if (admin.log.error_code == 0) {
            JOptionPane.showMessageDialog(null, "Document Deleted Sucessfully");
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went wrong with db...");
            return;
        }
    }//GEN-LAST:event_jButton10ActionPerformed

    /**
     * Downloads the selected paper and opens it. It needs at least two authenticator users for the
     * university, refuses before the paper's download time, asks for both users' passwords in
     * turn, and only then fetches the file into a qp_mgmt folder and opens it through the Windows
     * shell.
     */
    private void jButton9ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton9ActionPerformed
        String q = "";
        String qpid = "";
        int row = jTable4.getSelectedRow();
        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Question Paper");
            return;
        }
        String otp1 = "";
        String otp2 = "";
        String pswd1 = "";
        String pswd2 = "";
        String mobno1 = "";
        String mobno2 = "";
        String lgn1 = "";
        String lgn2 = "";
        String con_otp1 = "";
        String con_otp2 = "";
        String con_pswd1 = "";
        String con_pswd2 = "";
        int min = 0;
        // Authenticator users of the current university joined with their user rows; columns 1 to
        // 7 land in the lists below in this order.
        admin.glbObj.tlvStr2 = "select uaid,tuniauthonticatortbl.usrid,usrname,uniid,contactno,mobno,password from trueguide.tusertbl,"
                + "trueguide.tuniauthonticatortbl "
                + "where tuniauthonticatortbl.usrid=tusertbl.usrid and "
                + "uniid='" + admin.glbObj.uniid + "' ";
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        } else if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found");
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Error Code: " + admin.log.error_code);
            return;
        }
        contactno_lst1 = null;
        mobno_lst1 = null;
        remark_lst1 = null;
        uniid_lst1 = null;
        usrname_lst1 = null;
        usrid_lst1 = null;
        adminid_lst1 = null;
        adminid_lst1 = (List) admin.glbObj.genMap.get("1");
        usrid_lst1 = (List) admin.glbObj.genMap.get("2");
        usrname_lst1 = (List) admin.glbObj.genMap.get("3");
        uniid_lst1 = (List) admin.glbObj.genMap.get("4");
        contactno_lst1 = (List) admin.glbObj.genMap.get("5");
        mobno_lst1 = (List) admin.glbObj.genMap.get("6");
        pswd_lst = (List) admin.glbObj.genMap.get("7");
        // Two rows are needed because two separate password confirmations follow; with 0 or 1 row
        // the download stops here.
        if (pswd_lst.size() <= 1) {
            JOptionPane.showMessageDialog(null, "Minimum 2 Authontication Users Are Required ");
            return;
        }
        // The first two rows returned supply the two users: row 0's password is checked first, row
        // 1's second.
        pswd1 = pswd_lst.get(0).toString();
        pswd2 = pswd_lst.get(1).toString();
        mobno1 = contactno_lst1.get(0).toString();
        mobno2 = contactno_lst1.get(1).toString();
        otp1 = TrueGuideLibrary.getRandomNum(4);
        System.out.println("otp1 = " + otp1);
        otp2 = TrueGuideLibrary.getRandomNum(4);
        System.out.println("otp2 = " + otp2);

        // The mobno column of each row is shown in the prompt so each user knows whose password is
        // being asked for.
        lgn1 = mobno_lst1.get(0).toString();
        lgn2 = mobno_lst1.get(1).toString();
        admin.glbObj.tlvStr = "";
        admin.glbObj.tlvStr2 = "";
        try {
            // Fetches the server clock into glbObj.server_epoch, which the release check below
            // compares with the paper's time; an IOException is only logged.
            admin.get_epoch_from_server();
        } catch (IOException ex) {
            Logger.getLogger(University_paper_download.class.getName()).log(Level.SEVERE, null, ex);
        }
        // server epoch is in seconds, the stored download epoch in milliseconds
        long server_time = (Long.parseLong(admin.glbObj.server_epoch)) * 1000;
        System.out.println("serv_time===" + admin.glbObj.server_epoch);
        long download_time = Long.parseLong(downepoch_lst.get(row).toString());
        System.out.println("downtime===" + download_time);

        // The download is refused while the paper's stored time is still in the future. Integer
        // division truncates: 150000 ms ahead gives 150 seconds and shows 2 minutes remaining.
        if (download_time > server_time) {
            long time_diff = ((download_time - server_time) / 1000) / 60;
            JOptionPane.showMessageDialog(null, time_diff + " minutes remaining to download");
            return;
        }
        // showInputDialog returns null on cancel, so a cancel and an empty entry both stop the
        // download before any comparison.
        con_pswd1 = JOptionPane.showInputDialog(this, "Please Enter Password Of " + lgn1);
        if (con_pswd1 == null || con_pswd1.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Password Confermation Is Must !!!");
            return;
        }
        // The typed text must equal row 0's stored password exactly, case included; the second
        // prompt appears only after this one passes.
        if (!(con_pswd1.equals(pswd1))) {
            JOptionPane.showMessageDialog(null, "PASSWORD Mis-Match !!!");
            return;
        }
        con_pswd2 = JOptionPane.showInputDialog(this, "Please Enter Password Of " + lgn2);
        if (con_pswd2 == null || con_pswd2.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Password Confermation Is Must !!!");
            return;
        }
        if (!(con_pswd2.equals(pswd2))) {
            JOptionPane.showMessageDialog(null, "PASSWORD Mis-Match !!!");
            return;
        }
        path1 = fpath_lst.get(row).toString();
        // The local target keeps only the last element of the server path; for a path ending in
        // qp1.pdf the target becomes \qp_mgmt\qp1.pdf.
        String local = "\\qp_mgmt\\";
        File f = null;
        File downL = null;
        f = new File(path1);
        local = local + f.getName();
        System.out.println("File name is===" + local);
        try {
            // Download_File returns the saved File; a null result, including the one left when an
            // IOException is caught, ends with the failure message.
            downL = admin.Download_File(path1, local);
        } catch (IOException ex) {
            Logger.getLogger(University_paper_download.class.getName()).log(Level.SEVERE, null, ex);
        }
        if (downL == null) {
            JOptionPane.showMessageDialog(null, "Unable to download question paper");
            return;
        }
        // The absolute path is split into folder and file name and rejoined with a backslash for
        // the shell command.
        String filepath = downL.getAbsolutePath();
        Path pathToFile = Paths.get(filepath);
        String parent_path = pathToFile.getParent().toString();
        String file_path = pathToFile.getFileName().toString();
        // cmd /c start opens the file with its associated program; the empty quoted argument fills
        // the window-title slot, without which start would take the quoted file path as the title.
        String[] cmd = {"cmd", "/c", "start", "\"\"", "\"" + parent_path + "\\" + file_path + "\""};
        try {
            // A failure to launch is only printed; the downloaded file stays where it was saved.
            Runtime.getRuntime().exec(cmd);
        } catch (IOException ex) {
            ex.printStackTrace();
            System.out.println("unable to open Report");
        }
        System.out.println("New file path==========" + filepath);
    }//GEN-LAST:event_jButton9ActionPerformed

    /**
     * Stores the chosen sub unit in glbObj: inst_combo so the constructor can restore it later,
     * instid and temp_instid_stud_search for later queries, and inst_name. Index ind - 1 reads the
     * linked lists because of the placeholder.
     */
    private void jComboBox9ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox9ActionPerformed
        int ind = jComboBox9.getSelectedIndex();
        if (ind > 0) {
            admin.glbObj.inst_combo = ind;
            admin.glbObj.instid = linked_instid_lst.get(ind - 1).toString();
            admin.glbObj.temp_instid_stud_search = admin.glbObj.instid;
            admin.glbObj.inst_name = linked_instname_lst.get(ind - 1).toString();
        }
        // jTable3 is cleared on every change, including a switch back to the placeholder, so rows
        // from the previous sub unit do not remain.
        DefaultTableModel model = (DefaultTableModel) jTable3.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
    }//GEN-LAST:event_jComboBox9ActionPerformed

    /**
     * Refills the sub unit combo for the chosen main unit. Choosing the placeholder, or a unit
     * without a LinkedUnitsObj, leaves only Select in jComboBox9.
     */
    private void jComboBox10ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox10ActionPerformed
        int ind = jComboBox10.getSelectedIndex();
        if (ind == 0) {
            jComboBox9.removeAllItems();
            jComboBox9.addItem("Select");
        }
        if (ind > 0) {
            String non_acm_instid = admin.glbObj.non_academic_instid_lst.get(ind - 1).toString();
            // The map key joins the unit id and prev_cur with a dash, so an id of 15 with prev_cur
            // 0 looks up "15-0". A missing entry gives null and takes the else branch.
            LinkedUnitsObj obj = (LinkedUnitsObj) admin.glbObj.non_academic_unit_to_inst_details_map.get(non_acm_instid + "-" + admin.glbObj.prev_cur);
            if (obj != null) {
                linked_instid_lst = obj.LinkedInstid;
                linked_instname_lst = obj.LinkedInstNames;
                linked_inst_cid_lst = obj.LinkedInstCid;
                jComboBox9.removeAllItems();
                jComboBox9.addItem("Select");
                // Each linked name goes to index x + 1, matching element x of linked_instid_lst as
                // jComboBox9ActionPerformed expects.
                for (int x = 0; x < linked_instid_lst.size(); x++) {
                    jComboBox9.addItem(linked_instname_lst.get(x).toString());
                }
            } else {
                jComboBox9.removeAllItems();
                jComboBox9.addItem("Select");
                // With the lists null, the constructor falls back to the placeholder when this
                // runs during construction.
                linked_instid_lst = null;
                linked_instname_lst = null;
                JOptionPane.showMessageDialog(null, "No, Institution Operation Allotted To You, Please Contact Main Admin..");
            }
        }
    }//GEN-LAST:event_jComboBox10ActionPerformed

    /**
     * Choosing a real class triggers LOAD CURRENT EXAM, so the exam combo always follows the
     * class; the schedule table is cleared either way.
     */
    private void jComboBox2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox2ActionPerformed
        int ind = jComboBox2.getSelectedIndex();
        if (ind > 0) {
            // doClick runs the button's listener at once, so the exams are loaded before the table
            // below is cleared.
            jButton6.doClick();
        }
        DefaultTableModel model = (DefaultTableModel) jTable3.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
    }//GEN-LAST:event_jComboBox2ActionPerformed

    /**
     * Clears the shared translation registries and registers this screen's three labels under keys
     * 1 to 3 and its six buttons under keys 4 to 9; the constructor calls it just before
     * do_translate.
     */
    private void populate_lang_map() {
        admin.glbObj.langObj.clear();
        admin.glbObj.langObjType.clear();
        admin.add_lable(1, jLabel6);
        admin.add_lable(2, jLabel58);
        admin.add_lable(3, jLabel60);

        admin.add_button(4, jButton1);
        admin.add_button(5, jButton6);
        admin.add_button(6, jButton5);
        admin.add_button(7, jButton7);
        admin.add_button(8, jButton10);
        admin.add_button(9, jButton9);
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /*
         * Set the Nimbus look and feel
         */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        try {
            // Switches to the Nimbus look and feel when it is installed; otherwise the default
            // stays, and any failure is only logged.
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(University_paper_download.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(University_paper_download.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(University_paper_download.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(University_paper_download.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /*
         * Create and display the form
         */
        java.awt.EventQueue.invokeLater(new Runnable() {
            // The frame is created on the event dispatch thread. Its constructor reads
            // New_Login_TGDashboard.admin through the field initialiser, so this launch relies on
            // that field having been set.
            public void run() {
                new University_paper_download().setVisible(true);
            }
        });
    }

    private void get_epoch_from_server() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
