/*
 * Swing screen that lists payment-gateway fee transactions for one sub unit over a chosen date
 * range. The constructor fills the main-unit combo from the shared admin.glbObj lists and
 * preselects the stored unit. The events that selection fires fill the sub-unit combo and the
 * linked_* lists from non_academic_unit_to_inst_details_map. Submit checks both combos and both
 * dates, builds a SQL string in admin.glbObj.tlvStr2 and calls admin.get_generic_ex. It then
 * copies six column lists from admin.glbObj.genMap into fields that add_into_table turns into
 * table rows. Both combos put "Select" at index 0, so combo index i maps to list index i - 1.
 */
package ralvelin;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import tgadminlibv2.TGAdminLib;

public class PaymentGatewayReports extends javax.swing.JFrame {

    /**
     * Read from New_Login_TGDashboard when the frame is built; its glbObj holds the unit lists,
     * selections, query text and results this screen reads and writes.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;
    /**
     * Parallel lists for the sub units of the selected main unit, set by
     * jComboBox10ActionPerformed; entry i belongs to jComboBox9 index i + 1.
     */
    public List linked_instid_lst = null;
    public List linked_instname_lst = null;
    public List linked_inst_cid_lst = null;
    public List linked_inst_stud_view_lst = null;

    /**
     * Parallel result columns filled by jButton1ActionPerformed from genMap; table row i takes
     * entry i of each list.
     */
    public List usrname_lst = null;
    public List secdesc_lst = null;
    public List amount_lst = null;
    public List mode_lst = null;
    public List transdate_lst = null;
    public List paygate_type_lst = null;

    public PaymentGatewayReports() {
        initComponents();
        Toolkit tk = Toolkit.getDefaultToolkit();
        Dimension dim = tk.getScreenSize();
        pack();
        setSize(dim.width, dim.height);
        setExtendedState(MAXIMIZED_BOTH);
        // Replaces the EXIT_ON_CLOSE set in initComponents, so the window's close button does
        // nothing and the back-arrow label is the way out.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setLocationRelativeTo(null);
        setVisible(true);

        // Rebuilding this combo fires its action listener. Adding "Select" to the now empty combo
        // selects it, so jComboBox10ActionPerformed runs with index 0 and gives the initially
        // empty jComboBox9 its "Select" entry.
        jComboBox10.removeAllItems();
        jComboBox10.addItem("Select");

        if (admin.glbObj.non_academic_instid_lst != null) {
            for (int x = 0; x < admin.glbObj.non_academic_instid_lst.size(); x++) {
                // Names are read at the same index as the id list, so the two lists must have
                // equal length.
                jComboBox10.addItem(admin.glbObj.non_academic_inst_name_lst.get(x).toString());
            }
        }

        if (admin.glbObj.non_academic_instid_lst != null) {
            // The + 1 skips "Select": unit 0 of the list is combo index 1. This selection fires
            // jComboBox10ActionPerformed, which fills jComboBox9 and the linked_* lists before the
            // checks below. The combo is then locked either way.
            jComboBox10.setSelectedIndex(admin.glbObj.monther_unit_ind + 1);
            jComboBox10.setEnabled(false);
        } else {
            jComboBox10.setSelectedIndex(0);
            jComboBox10.setEnabled(false);
        }

        // Non-null only if the selection above found a LinkedUnitsObj. With exactly one sub unit,
        // that unit is chosen and the combo locked; otherwise "Select" stays. Index 0 is valid
        // because the earlier events always leave "Select" in jComboBox9.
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

        // Reselects the sub-unit index stored by jComboBox9ActionPerformed, but only if it is not
        // -1 and still fits the combo's current item count.
        if (admin.glbObj.inst_combo != -1 && admin.glbObj.inst_combo < jComboBox9.getItemCount()) {
            jComboBox9.setSelectedIndex(admin.glbObj.inst_combo);
        }
        admin.glbObj.screenid = 124;
        populate_lang_map();
        admin.do_translate();
    }

    /**
     * Generated layout: unit combos on the top row, date choosers and Submit below them, then the
     * results table, all at fixed pixel positions inside a scroll pane.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jLabel18 = new javax.swing.JLabel();
        jSeparator1 = new javax.swing.JSeparator();
        jLabel1 = new javax.swing.JLabel();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jButton1 = new javax.swing.JButton();
        jDateChooser1 = new com.toedter.calendar.JDateChooser();
        jLabel4 = new javax.swing.JLabel();
        jDateChooser2 = new com.toedter.calendar.JDateChooser();
        jLabel5 = new javax.swing.JLabel();
        jLabel59 = new javax.swing.JLabel();
        jComboBox10 = new javax.swing.JComboBox<>();
        jLabel60 = new javax.swing.JLabel();
        jComboBox9 = new javax.swing.JComboBox<>();

        // Overridden by DO_NOTHING_ON_CLOSE in the constructor, which runs after this method.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(102, 102, 102));
        jPanel1.setMaximumSize(new java.awt.Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
        jPanel1.setPreferredSize(new java.awt.Dimension(1360, 720));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel18.setFont(new java.awt.Font("Arial Unicode MS", 1, 20)); // NOI18N
        jLabel18.setForeground(new java.awt.Color(240, 240, 240));
        jLabel18.setText("PAYMENT GATEWAY REPORTS");
        jPanel1.add(jLabel18, new org.netbeans.lib.awtextra.AbsoluteConstraints(480, 10, -1, 30));
        jPanel1.add(jSeparator1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 50, 1360, -1));

        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 50, -1));

        // Seven columns: a 1-based serial number, then the six query columns in select order. Rows
        // added by add_into_table must keep this shape.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]{

                },
                new String[]{
                    "Sr. No.", "Student Name", "Class", "Amount", "Mode", "Date", "PayGateway"
                }
        ));
        jScrollPane2.setViewportView(jTable1);

        jPanel1.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 150, 1270, 550));

        jButton1.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jButton1.setText("Submit");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(520, 110, 110, 30));
        jPanel1.add(jDateChooser1, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 110, 130, 30));

        jLabel4.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(255, 255, 255));
        jLabel4.setText("From Date:");
        jPanel1.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 110, 80, 30));
        jPanel1.add(jDateChooser2, new org.netbeans.lib.awtextra.AbsoluteConstraints(370, 110, 130, 30));

        jLabel5.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel5.setForeground(new java.awt.Color(255, 255, 255));
        jLabel5.setText("Till Date:");
        jPanel1.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(290, 110, 80, 30));

        jLabel59.setFont(new java.awt.Font("Arial Unicode MS", 0, 16)); // NOI18N
        jLabel59.setForeground(new java.awt.Color(255, 255, 255));
        jLabel59.setText("Main Unit:");
        jPanel1.add(jLabel59, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 60, 80, 30));

        // Starts with only "Select"; the constructor rebuilds the items from admin.glbObj.
        jComboBox10.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Select"}));
        jComboBox10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox10ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox10, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 60, 510, 30));

        jLabel60.setFont(new java.awt.Font("Arial Unicode MS", 0, 16)); // NOI18N
        jLabel60.setForeground(new java.awt.Color(255, 255, 255));
        jLabel60.setText("Sub Unit:");
        jPanel1.add(jLabel60, new org.netbeans.lib.awtextra.AbsoluteConstraints(650, 60, 70, 30));

        // No model is set, so this combo starts empty until jComboBox10's handler adds items.
        jComboBox9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox9ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox9, new org.netbeans.lib.awtextra.AbsoluteConstraints(720, 60, 600, 30));

        jScrollPane1.setViewportView(jPanel1);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addComponent(jScrollPane1, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 1360, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addComponent(jScrollPane1, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 720, Short.MAX_VALUE)
        );

        pack();
    }// </editor-fold>

    /**
     * Opens a new finance_feature_form and only hides this frame; the frame is not disposed.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {
        finance_feature_form obj = new finance_feature_form();
        obj.setVisible(true);
        this.setVisible(false);
    }

    /**
     * Checks, in order, the main unit, the sub unit and then the dates, returning with a dialog at
     * the first failure. The global instid and inst_name are written before the date check, so
     * they change even when a date is missing.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        String instid = "";
        int non_acm_ind = jComboBox10.getSelectedIndex();
        // -1 means nothing is selected and 0 is "Select"; both stop here.
        if (non_acm_ind == 0 || non_acm_ind == -1) {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE MAIN UNIT");
            return;
        }

        // Combo index 3, for example, reads list entry 2.
        admin.glbObj.non_academic_instid_cur = admin.glbObj.non_academic_instid_lst.get(non_acm_ind - 1).toString();

        int inst_ind = jComboBox9.getSelectedIndex();
        if (inst_ind == 0 || inst_ind == -1) {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE SUB UNIT");
            return;
        }

        // jComboBox9 has entries past "Select" only when linked_instid_lst was filled, so the list
        // is set whenever this line is reached.
        instid = linked_instid_lst.get(inst_ind - 1).toString();
        admin.glbObj.instid = instid;

        // The display name joins the main and sub unit names with "/".
        admin.glbObj.inst_name = admin.glbObj.non_academic_inst_name_lst.get(non_acm_ind - 1).toString() + "/" + linked_instname_lst.get(inst_ind - 1).toString();

        // Both bounds are inclusive (>= and <= in the query), so a one-day report uses the same
        // date in both choosers.
        DateFormat tdf = new SimpleDateFormat("yyyy-MM-dd");
        Date frm_dt = jDateChooser1.getDate();
        Date till_dt = jDateChooser2.getDate();

        if (frm_dt == null || till_dt == null) {
            JOptionPane.showMessageDialog(null, "Please Select the correct date range");
            return;
        }

        String frm_dt_str = tdf.format(frm_dt);
        String till_dt_str = tdf.format(till_dt);

        // Joins transaction, student and user rows on instid and usrid. Only rows with viapgt and
        // pgstat equal to '1' and pgtype other than 'NA' are kept. GROUP BY on all six selected
        // columns merges identical rows into one.
        admin.glbObj.tlvStr2 = "select usrname,tstudfeestranstbl.secdesc,feespaid,mode,transdate,pgtype"
                + " from trueguide.tstudfeestranstbl,trueguide.tstudenttbl,trueguide.tusertbl where "
                + " tstudfeestranstbl.instid='" + admin.glbObj.instid + "' and tstudfeestranstbl.instid=tstudenttbl.instid "
                + "and tstudfeestranstbl.usrid=tusertbl.usrid and "
                + "tstudfeestranstbl.usrid=tstudenttbl.usrid and transdate>='" + frm_dt_str + "' and transdate<='" + till_dt_str + "' "
                + "and viapgt='1' and pgtype!='NA' and pgstat='1'"
                + " group by usrname,tstudfeestranstbl.secdesc,feespaid,mode,transdate,pgtype";
        // After this call, admin.log.error_code signals failure and admin.glbObj.genMap holds the
        // result columns.
        admin.get_generic_ex("");

        // On error the old rows are removed first, so results of an earlier search are not left on
        // screen beside the error code.
        if (admin.log.error_code != 0) {
            DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
            int k = 0;
            // k stays 0, so row 0 is removed again and again until the model is empty.
            while (model.getRowCount() > 0) {
                model.removeRow(k);
            }
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        } else {
            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                return;
            }

            // genMap keys "1" to "6" are read in select-list order: name, section, amount, mode,
            // date, gateway type.
            usrname_lst = (List) admin.glbObj.genMap.get("1");
            secdesc_lst = (List) admin.glbObj.genMap.get("2");
            amount_lst = (List) admin.glbObj.genMap.get("3");
            mode_lst = (List) admin.glbObj.genMap.get("4");
            transdate_lst = (List) admin.glbObj.genMap.get("5");
            paygate_type_lst = (List) admin.glbObj.genMap.get("6");
            add_into_table();
        }
    }

    /**
     * Clears the table, then adds one row per entry of usrname_lst, numbered from 1. The other
     * five lists are read at the same index, so they must be at least as long. A null usrname_lst
     * leaves the table empty.
     */
    public void add_into_table() {
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        int k = 0;
        while (model.getRowCount() > 0) {
            model.removeRow(k);
        }
        for (int i = 0; usrname_lst != null && i < usrname_lst.size(); i++) {
            model.addRow(new Object[]{
                i + 1,
                usrname_lst.get(i).toString(),
                secdesc_lst.get(i).toString(),
                amount_lst.get(i).toString(),
                mode_lst.get(i).toString(),
                transdate_lst.get(i).toString(),
                paygate_type_lst.get(i).toString()
            });

        }
    }

    /**
     * Index 0 resets non_acm_inst_combo and leaves jComboBox9 with only "Select". Index -1, which
     * occurs while items are replaced, changes nothing.
     */
    private void jComboBox10ActionPerformed(java.awt.event.ActionEvent evt) {
        int ind = jComboBox10.getSelectedIndex();
        if (ind == 0) {
            admin.glbObj.non_acm_inst_combo = 0;
            jComboBox9.removeAllItems();
            jComboBox9.addItem("Select");
        }

        if (ind > 0) {
            String non_acm_instid = admin.glbObj.non_academic_instid_lst.get(ind - 1).toString();

            // The lookup key is the unit id, a dash and prev_cur; unit id "12" with prev_cur "2"
            // gives "12-2".
            LinkedUnitsObj obj = (LinkedUnitsObj) admin.glbObj.non_academic_unit_to_inst_details_map.get(non_acm_instid + "-" + admin.glbObj.prev_cur);
            if (obj != null) {
                linked_instid_lst = obj.LinkedInstid;
                linked_instname_lst = obj.LinkedInstNames;
                linked_inst_cid_lst = obj.LinkedInstCid;
                linked_inst_stud_view_lst = obj.LinkedInstStudView;

                // Items are rebuilt with "Select" first, so combo index i + 1 stays aligned with
                // list index i.
                jComboBox9.removeAllItems();
                jComboBox9.addItem("Select");

                for (int x = 0; x < linked_instid_lst.size(); x++) {
                    jComboBox9.addItem(linked_instname_lst.get(x).toString());
                }

            } else {

                jComboBox9.removeAllItems();
                jComboBox9.addItem("Select");

                // With no mapping both lists are cleared, and Submit then stops at the sub-unit
                // check because only "Select" remains.
                linked_instid_lst = null;
                linked_instname_lst = null;
            }

        }
    }

    /**
     * Stores a real sub-unit choice in inst_combo, which the constructor reads to reselect it. The
     * table is also cleared so rows from another sub unit are not shown.
     */
    private void jComboBox9ActionPerformed(java.awt.event.ActionEvent evt) {
        int ind = jComboBox9.getSelectedIndex();
        if (ind > 0) {
            admin.glbObj.inst_combo = ind;
        }
        DefaultTableModel model = null;
        model = (DefaultTableModel) jTable1.getModel();
        int k = 0;
        while (model.getRowCount() > 0) {
            model.removeRow(k);
        }
    }

    /**
     * Clears the shared label registry, then registers this screen's five labels and one button
     * under ids 1 to 6. The constructor calls admin.do_translate right after this.
     */
    private void populate_lang_map() {
        admin.glbObj.langObj.clear();
        admin.glbObj.langObjType.clear();

        admin.add_lable(1, jLabel18);
        admin.add_lable(2, jLabel59);
        admin.add_lable(3, jLabel60);
        admin.add_lable(4, jLabel4);
        admin.add_lable(5, jLabel5);
        admin.add_button(6, jButton1);
    }

    /**
     * Uses the Nimbus look and feel when it is installed; if setting it fails, the error is logged
     * and the default stays. The frame is then created on the event thread, and the constructor
     * already makes it visible.
     */
    public static void main(String args[]) {
        try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(PaymentGatewayReports.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(PaymentGatewayReports.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(PaymentGatewayReports.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(PaymentGatewayReports.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new PaymentGatewayReports().setVisible(true);
            }
        });
    }

    private javax.swing.JButton jButton1;
    private javax.swing.JComboBox<String> jComboBox10;
    private javax.swing.JComboBox<String> jComboBox9;
    private com.toedter.calendar.JDateChooser jDateChooser1;
    private com.toedter.calendar.JDateChooser jDateChooser2;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel59;
    private javax.swing.JLabel jLabel60;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JTable jTable1;
}
