/*
 * Shows a full-screen register of issued leaving, transfer and admission-form certificates for one
 * sub unit. It filters the register by academic year or by issue-date range and can print it as an
 * HTML report. The constructor fills the main-unit combo from shared admin state and locks it.
 * Choosing a main unit fills the sub-unit combo from a linked-units map, and choosing a sub unit
 * clicks the Years button, which loads that unit's batches into the year combo. Load builds a
 * query, keeps each result column in a parallel list and copies the rows into the table. Print
 * Report renders those same lists, so it always reflects the last successful Load.
 */
package ralvelin;

import com.toedter.calendar.JDateChooser;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.net.URISyntaxException;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableModel;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

import tgadminlibv2.TGAdminLib;

public class Issuetcreg extends javax.swing.JFrame {

    /**
     * Taken from the login screen's static field when the frame is built. Every query, its result
     * map, the error code and the ids shared with other screens pass through this object.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;
    /**
     * These four lists are parallel and describe the sub units of the selected main unit, so entry
     * x in each list is the same unit. They are filled by jComboBox10ActionPerformed, and sub-unit
     * combo index x+1 maps to entry x because index 0 is "Select".
     */
    public List linked_instid_lst = null;
    public List linked_instname_lst = null;
    public List linked_inst_cid_lst = null;
    public List linked_inst_stud_view_lst = null;
    public List dist_transid_lst = null;
    public List dist_particular_lst = null;
    public List dist_amount_lst = null;
    /**
     * Result columns of the last Load query, in select order, where index i across all ten lists
     * is one register row. They stay null until Load runs, and add_into_table and Print Report
     * both treat null as "no rows".
     */
    public List gentclcno_lst = null;
    public List reqdt_lst = null;
    public List gendt_lst = null;
    public List admsnno_lst = null;
    public List rollno_lst = null;
    public List doa_lst = null;
    public List name_lst = null;
    public List fname_lst = null;
    public List dob_lst = null;
    public List secdesc_lst = null;

    /**
     * Formats the chosen dates as yyyy-MM-dd for the SQL text. Formatting drops the time of day
     * that a date chooser may carry, so the range filter compares whole days.
     */
    SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat output = new SimpleDateFormat("dd-MM-yyyy");
    DecimalFormat dff = new DecimalFormat("0.00");

    public Issuetcreg() {
        initComponents();
        java.awt.Toolkit toolkit = java.awt.Toolkit.getDefaultToolkit();
        Dimension dim = toolkit.getScreenSize();

        this.pack();
        this.setSize(dim.width, dim.height);
        this.setExtendedState(MAXIMIZED_BOTH);
        this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        this.setLocationRelativeTo(null);
        this.setVisible(true);

        // Clearing first and adding "Select" keeps combo index equal to list index + 1, an offset
        // that every handler below subtracts.
        jComboBox10.removeAllItems();
        jComboBox10.addItem("Select");
        if (admin.glbObj.non_academic_instid_lst != null) {
            for (int x = 0; x < admin.glbObj.non_academic_instid_lst.size(); x++) {
                // The names come from a list parallel to the id list, so item x+1 shows the name
                // of id x.
                jComboBox10.addItem((admin.glbObj.non_academic_inst_name_lst.get(x)).toString());
            }
        }
        if (admin.glbObj.non_academic_instid_lst != null) {
            // monther_unit_ind is a list index, so the +1 skips "Select". setSelectedIndex fires
            // jComboBox10ActionPerformed, which fills linked_instid_lst and the sub-unit combo
            // before the check below reads them.
            jComboBox10.setSelectedIndex(admin.glbObj.monther_unit_ind + 1);
            jComboBox10.setEnabled(false);
        } else {
            // With no main units, the combo stays on "Select" and is disabled, so Load and Years
            // both stop at their first check.
            jComboBox10.setSelectedIndex(0);
            jComboBox10.setEnabled(false);

        }

        // Runs after the main-unit handler has filled the linked lists. With exactly one sub unit
        // it is selected and locked, which fires jComboBox9ActionPerformed and so loads the years
        // at once.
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
        // inst_combo holds the sub-unit index chosen the last time (set in
        // jComboBox9ActionPerformed), so reopening the screen restores it; -1 means nothing was
        // chosen.
        if (admin.glbObj.inst_combo != -1) {
            jComboBox9.setSelectedIndex(admin.glbObj.inst_combo);
        }

        // Must follow initComponents, because populate_lang_map registers the label and button
        // objects that do_translate then relabels.
        admin.glbObj.screenid = 32;
        populate_lang_map();

        admin.do_translate();
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jPanel1 = new JPanel();
        jScrollPane3 = new JScrollPane();
        jScrollPane1 = new JScrollPane();
        jPanel2 = new JPanel();
        jLabel18 = new JLabel();
        jSeparator1 = new JSeparator();
        jLabel1 = new JLabel();
        jButton1 = new JButton();
        jDateChooser2 = new JDateChooser();
        jDateChooser1 = new JDateChooser();
        jScrollPane2 = new JScrollPane();
        jTable1 = new JTable();
        jLabel9 = new JLabel();
        jLabel10 = new JLabel();
        jComboBox5 = new JComboBox<>();
        jButton17 = new JButton();
        jLabel58 = new JLabel();
        jComboBox10 = new JComboBox<>();
        jLabel60 = new JLabel();
        jComboBox9 = new JComboBox<>();
        jLabel11 = new JLabel();
        jComboBox1 = new JComboBox<>();
        jButton2 = new JButton();
        jComboBox2 = new JComboBox<>();
        jLabel4 = new JLabel();
        jButton3 = new JButton();

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 100, Short.MAX_VALUE)
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 100, Short.MAX_VALUE)
        );

        // The constructor later replaces this with DO_NOTHING_ON_CLOSE, so closing the window does
        // nothing and the back arrow is the way out.
        setDefaultCloseOperation(EXIT_ON_CLOSE);

        jPanel2.setBackground(new Color(102, 102, 102));
        jPanel2.setPreferredSize(new Dimension(1364, 720));
        // Children are placed at fixed pixel positions inside a 1364x720 panel; the scroll panes
        // below let a smaller screen reach them.
        jPanel2.setLayout(new AbsoluteLayout());

        jLabel18.setFont(new Font("Arial Unicode MS", 1, 20)); // NOI18N
        jLabel18.setForeground(new Color(240, 240, 240));
        jLabel18.setText("TC/LC ISSUE REGISTER");
        jPanel2.add(jLabel18, new AbsoluteConstraints(590, 10, -1, 30));
        jPanel2.add(jSeparator1, new AbsoluteConstraints(0, 50, 1360, -1));

        jLabel1.setIcon(new ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel1.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel2.add(jLabel1, new AbsoluteConstraints(0, 0, 50, -1));

        jButton1.setFont(new Font("Arial Unicode MS", 0, 11)); // NOI18N
        jButton1.setText("Load");
        jButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton1, new AbsoluteConstraints(920, 110, 120, 30));

        jDateChooser2.setDateFormatString("dd-MM-yyyy");
        jPanel2.add(jDateChooser2, new AbsoluteConstraints(560, 110, 130, 30));

        jDateChooser1.setDateFormatString("dd-MM-yyyy");
        jPanel2.add(jDateChooser1, new AbsoluteConstraints(360, 110, 130, 30));

        // Eleven columns in the same order as the query's select list, with a leading serial
        // number. canEdit makes every cell read-only.
        jTable1.setModel(new DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Sr. No.", "TC No", "Apply Date", "Issue Date", "Adm. No", "Role No.", "Admission Date", "Student Name", "Father Name", "DOB", "Section"
            }
        ) {
            Class[] types = new Class [] {
                Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Integer.class, Integer.class, Integer.class
            };
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false, false, false, false, false
            };

            public Class getColumnClass(int columnIndex) {
                return types [columnIndex];
            }

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane2.setViewportView(jTable1);

        jPanel2.add(jScrollPane2, new AbsoluteConstraints(10, 190, 1330, 510));

        jLabel9.setFont(new Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel9.setForeground(new Color(255, 255, 255));
        jLabel9.setText("From Date:");
        jPanel2.add(jLabel9, new AbsoluteConstraints(280, 110, 80, 30));

        jLabel10.setFont(new Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel10.setForeground(new Color(255, 255, 255));
        jLabel10.setText("Certificate Type:");
        jPanel2.add(jLabel10, new AbsoluteConstraints(700, 110, 110, 30));

        jComboBox5.setFont(new Font("Lato", 0, 13)); // NOI18N
        jComboBox5.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jComboBox5ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox5, new AbsoluteConstraints(120, 110, 150, 30));

        jButton17.setFont(new Font("Arial Unicode MS", 0, 13)); // NOI18N
        jButton17.setText("Years");
        jButton17.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton17ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton17, new AbsoluteConstraints(10, 110, 100, 30));

        jLabel58.setFont(new Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel58.setForeground(new Color(255, 255, 255));
        jLabel58.setText("Main Unit:");
        jPanel2.add(jLabel58, new AbsoluteConstraints(40, 60, 80, 30));

        jComboBox10.setFont(new Font("Lato", 0, 14)); // NOI18N
        jComboBox10.setModel(new DefaultComboBoxModel<>(new String[] { "Select" }));
        jComboBox10.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jComboBox10ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox10, new AbsoluteConstraints(130, 60, 500, 30));

        jLabel60.setFont(new Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel60.setForeground(new Color(255, 255, 255));
        jLabel60.setText("Sub Unit:");
        jPanel2.add(jLabel60, new AbsoluteConstraints(650, 60, 70, 30));

        jComboBox9.setFont(new Font("Lato", 0, 14)); // NOI18N
        jComboBox9.setModel(new DefaultComboBoxModel<>(new String[] { "Select" }));
        jComboBox9.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jComboBox9ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox9, new AbsoluteConstraints(720, 60, 600, 30));

        jLabel11.setFont(new Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel11.setForeground(new Color(255, 255, 255));
        jLabel11.setText("Till Date:");
        jPanel2.add(jLabel11, new AbsoluteConstraints(500, 110, 60, 30));

        // The item text doubles as the certtype filter in Load. Index 0, "Select", is rejected
        // there.
        jComboBox1.setModel(new DefaultComboBoxModel<>(new String[] { "Select", "LC", "TC", "ADMISSION" }));
        jPanel2.add(jComboBox1, new AbsoluteConstraints(820, 110, 90, 30));

        jButton2.setFont(new Font("Arial Unicode MS", 0, 11)); // NOI18N
        jButton2.setText("Print Report");
        jButton2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton2, new AbsoluteConstraints(1250, 110, 90, 30));

        // Display format for dates in the printed report only. The first entry is the stored
        // format, so choosing it skips every conversion in Print Report.
        jComboBox2.setModel(new DefaultComboBoxModel<>(new String[] { "yyyy-MM-dd", "MM-dd-yyyy", "dd MMMM yyyy" }));
        jComboBox2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox2, new AbsoluteConstraints(1110, 110, 130, 30));

        jLabel4.setFont(new Font("Arial Unicode MS", 0, 13)); // NOI18N
        jLabel4.setForeground(new Color(255, 255, 255));
        jLabel4.setText("dt format:");
        jPanel2.add(jLabel4, new AbsoluteConstraints(1050, 110, 60, 30));

        jButton3.setText("GENERATE INDIDUAL STUDENT REPORT");
        jPanel2.add(jButton3, new AbsoluteConstraints(10, 150, 240, 30));

        // The absolute-layout panel sits inside two nested scroll panes, and the outer one fills
        // the content pane through the GroupLayout below.
        jScrollPane1.setViewportView(jPanel2);

        jScrollPane3.setViewportView(jScrollPane1);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane3, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 1366, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane3, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 722, Short.MAX_VALUE)
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Opens the academic feature form and hides this frame with setVisible(false) instead of
     * disposing it.
     */
    private void jLabel1MouseClicked(MouseEvent evt) {//GEN-FIRST:event_jLabel1MouseClicked
        acadmic_feature_form obj = new acadmic_feature_form();
        obj.setVisible(true);
        this.setVisible(false);
    }//GEN-LAST:event_jLabel1MouseClicked

    /**
     * Validates in a fixed order (main unit, sub unit, report type) and stops at the first failure
     * with a dialog. Each combo index is reduced by 1 to index its parallel list.
     */
    private void jButton1ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        int non_acm_ind = jComboBox10.getSelectedIndex();
        if (non_acm_ind == 0 || non_acm_ind == -1) {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE MAIN UNIT");
            return;
        }
        // Stored in shared state, where get_header_2 reads it for its query.
        admin.glbObj.non_academic_instid_cur = (admin.glbObj.non_academic_instid_lst.get(non_acm_ind - 1)).toString();
        int inst_ind = jComboBox9.getSelectedIndex();
        if (inst_ind == 0 || inst_ind == -1) {
            JOptionPane.showMessageDialog(null, "Please select institution");
            return;
        }
        // Copied into shared state because Print Report later reads inst_name and cid from glbObj,
        // not from the combos.
        admin.glbObj.instid = (linked_instid_lst.get(inst_ind - 1)).toString();
        admin.glbObj.cid = (linked_inst_cid_lst.get(inst_ind - 1)).toString();
        admin.glbObj.inst_name = (linked_instname_lst.get(inst_ind - 1)).toString();

        // A value of 0 is "Select" and -1 means no selection, so both are refused.
        int tp_ind = jComboBox1.getSelectedIndex();
        if (tp_ind <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Report Type");
            return;
        }
        // The item text is the certtype, as the certificate books name it (LC, TC).
        String tp = jComboBox1.getSelectedItem().toString();
        // admission forms are written as certtype 'AF', with no student (VerifyDataAndConfirmAdmission)
        if (tp.equals("ADMISSION")) {
            tp = "AF";
        }

        // A chosen year (index > 0) takes priority, and the date pickers are then ignored;
        // jComboBox5ActionPerformed has already cleared and disabled them in that case.
        int year_ind = jComboBox5.getSelectedIndex();
        if (year_ind > 0) {
            // batchid_lst was filled by the Years button in the same order as the year combo,
            // after its "Select" entry.
            String batchid_cur = (admin.glbObj.batchid_lst.get(year_ind - 1)).toString();
            // Left joins keep certificate rows that have no matching student info or student
            // record. coalesce makes a missing role count as student. Only status '1' rows for
            // this unit, batch and certtype are kept, and the group by collapses duplicate rows
            // the joins may produce.
            admin.glbObj.tlvStr2 = "select gentclcno,reqdt,gendt,admsnno,rollno,doa,name,fthrname,dob,ttcreqtbl.secdesc from trueguide.ttcreqtbl left join trueguide.tstudinfotbl on ttcreqtbl.usrid=tstudinfotbl.usrid and tstudinfotbl.instid=ttcreqtbl.instid left join trueguide.tstudenttbl on tstudenttbl.studid=ttcreqtbl.studid where "
                    + "ttcreqtbl.instid='" + admin.glbObj.instid + "' and ttcreqtbl.batchid='" + batchid_cur + "' and "
                    + "certtype='" + tp + "' and coalesce(role,'student')='student' and ttcreqtbl.status='1' group by gentclcno,reqdt,gendt,admsnno,rollno,doa,name,fthrname,dob,ttcreqtbl.secdesc order by gentclcno,gendt desc";
        } else {

            // Both dates are needed in date mode. The after() test allows equal dates, so picking
            // the same day twice lists that one day, because both bounds are inclusive.
            if (jDateChooser1.getDate() == null || jDateChooser2.getDate() == null) {
                JOptionPane.showMessageDialog(null, "Please select date range");
                return;
            } else if (jDateChooser1.getDate().after(jDateChooser2.getDate())) {
                JOptionPane.showMessageDialog(null, "Invalid date range");
                return;
            }

            // Same select, joins and grouping as the year query, but filtered on gendt between the
            // two formatted dates instead of on a batch.
            admin.glbObj.tlvStr2 = "select gentclcno,reqdt,gendt,admsnno,rollno,doa,name,fthrname,dob,ttcreqtbl.secdesc from trueguide.ttcreqtbl left join trueguide.tstudinfotbl on ttcreqtbl.usrid=tstudinfotbl.usrid and tstudinfotbl.instid=ttcreqtbl.instid left join trueguide.tstudenttbl on tstudenttbl.studid=ttcreqtbl.studid where "
                    + "ttcreqtbl.instid='" + admin.glbObj.instid + "'  and "
                    + "certtype='" + tp + "' and coalesce(role,'student')='student' and ttcreqtbl.status='1' and "
                    + "(gendt>='" + input.format(jDateChooser1.getDate()) + "' and gendt<='" + input.format(jDateChooser2.getDate()) + "') group by gentclcno,reqdt,gendt,admsnno,rollno,doa,name,fthrname,dob,ttcreqtbl.secdesc order by gentclcno,gendt desc";

        }

        // The admin object runs the query held in tlvStr2. Columns are then read back from genMap
        // by their 1-based position as a string, so "1" is gentclcno and "10" is secdesc.
        admin.get_generic_ex("");
        gentclcno_lst = (List) admin.glbObj.genMap.get("1");
        reqdt_lst = (List) admin.glbObj.genMap.get("2");
        gendt_lst = (List) admin.glbObj.genMap.get("3");
        admsnno_lst = (List) admin.glbObj.genMap.get("4");
        rollno_lst = (List) admin.glbObj.genMap.get("5");
        doa_lst = (List) admin.glbObj.genMap.get("6");
        name_lst = (List) admin.glbObj.genMap.get("7");
        fname_lst = (List) admin.glbObj.genMap.get("8");
        dob_lst = (List) admin.glbObj.genMap.get("9");
        secdesc_lst = (List) admin.glbObj.genMap.get("10");
        
         // On a nonzero error code add_into_table is skipped, so the table keeps whatever rows it
         // showed before.
         if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }
         
        add_into_table();

    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * Runs on every change of the year combo, including when the Years button repopulates and
     * preselects it. Any shown rows are cleared so they never stay next to a different filter.
     */
    private void jComboBox5ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jComboBox5ActionPerformed
        DefaultTableModel model = null;
        model = (DefaultTableModel) jTable1.getModel();

        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }

        int ind = jComboBox5.getSelectedIndex();
        // "Select" or no selection switches to date mode. A real year clears and disables both
        // pickers, which matches Load ignoring them in year mode.
        if (ind <= 0) {
            jDateChooser1.setEnabled(true);
            jDateChooser2.setEnabled(true);
        } else {
            jDateChooser1.setDate(null);
            jDateChooser2.setDate(null);
            jDateChooser1.setEnabled(false);
            jDateChooser2.setEnabled(false);
        }
    }//GEN-LAST:event_jComboBox5ActionPerformed

    /**
     * Repeats Load's main-unit and sub-unit checks, then publishes the chosen sub unit's id, cid
     * and name to shared state before querying its batches.
     */
    private void jButton17ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton17ActionPerformed
        int non_acm_ind = jComboBox10.getSelectedIndex();
        if (non_acm_ind == 0 || non_acm_ind == -1) {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE MAIN UNIT");
            return;
        }
        admin.glbObj.non_academic_instid_cur = (admin.glbObj.non_academic_instid_lst.get(non_acm_ind - 1)).toString();

        int inst_ind = jComboBox9.getSelectedIndex();
        if (inst_ind == 0 || inst_ind == -1) {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE SUB UNIT");
            return;
        }
        admin.glbObj.instid = (linked_instid_lst.get(inst_ind - 1)).toString();
        admin.glbObj.linked_inst_cid_cur = (linked_inst_cid_lst.get(inst_ind - 1)).toString();
        admin.glbObj.inst_name = (linked_instname_lst.get(inst_ind - 1)).toString();
        admin.glbObj.linked_instname = admin.glbObj.inst_name;
        // Rows come back ordered by srno descending, and year combo index i+1 maps to batchid_lst
        // index i.
        admin.glbObj.tlvStr2 = "select batchid,status,year,prev,next from trueguide.tbatchtbl where instid=" + admin.glbObj.instid + " order by srno desc ";
        admin.get_generic_ex("");
        admin.glbObj.batchid_lst = (List) admin.glbObj.genMap.get("1");
        admin.glbObj.status_lst = (List) admin.glbObj.genMap.get("2");
        admin.glbObj.btc_year_lst = (List) admin.glbObj.genMap.get("3");
        admin.glbObj.prevbatch_lst = (List) admin.glbObj.genMap.get("4");
        admin.glbObj.next_batchid_lst = (List) admin.glbObj.genMap.get("5");

        // Error code 2 is handled as "no rows". The year combo is reset to just "Select", and date
        // mode stays available.
        if (admin.log.error_code == 2) {
            jComboBox5.removeAllItems();
            jComboBox5.addItem("Select");
            JOptionPane.showMessageDialog(null, "NO ACADEMIC YEARS FOUND");
            return;
        }
        if (admin.log.error_code != 0) {

            JOptionPane.showMessageDialog(null, "ERROR CODE: " + admin.log.error_code);
            return;
        }
        jComboBox5.removeAllItems();
        jComboBox5.addItem("Select");
        // A batch with prev "1" is labelled DATA ENTRY; otherwise status "2" is labelled LATEST
        // BATCH and preselected. For example, rows A (status 2) and B (status 1) give items
        // Select, "A- LATEST BATCH", "B", with index 1 selected. If several rows have status 2,
        // the last one stays selected.
        for (int i = 0; i < admin.glbObj.batchid_lst.size(); i++) {

            if ((admin.glbObj.prevbatch_lst.get(i)).toString().equals("1")) {
                jComboBox5.addItem((admin.glbObj.btc_year_lst.get(i)).toString() + "- DATA ENTRY");
            } else {
                if ((admin.glbObj.status_lst.get(i)).toString().equals("2")) {
                    jComboBox5.addItem((admin.glbObj.btc_year_lst.get(i)).toString() + "- LATEST BATCH");
                    // Selecting fires jComboBox5ActionPerformed, which disables the date pickers.
                    jComboBox5.setSelectedIndex(i + 1);
                } else {
                    jComboBox5.addItem((admin.glbObj.btc_year_lst.get(i)).toString());
                }
            }
        }
    }//GEN-LAST:event_jButton17ActionPerformed

    /**
     * Index 0 empties the sub-unit combo down to "Select". A real unit looks up its linked sub
     * units under the key "<instid>-<prev_cur>", so id 15 with prev_cur 0 uses "15-0".
     */
    private void jComboBox10ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jComboBox10ActionPerformed
        int ind = jComboBox10.getSelectedIndex();
        if (ind == 0) {
            jComboBox9.removeAllItems();
            jComboBox9.addItem("Select");
        }

        if (ind > 0) {
            String non_acm_instid = (admin.glbObj.non_academic_instid_lst.get(ind - 1)).toString();
            LinkedUnitsObj obj = (LinkedUnitsObj) admin.glbObj.non_academic_unit_to_inst_details_map.get((non_acm_instid + "-" + admin.glbObj.prev_cur));
            // A hit replaces all four linked lists and refills the combo in list order. A miss
            // clears the combo, nulls the id and name lists, and tells the user no unit is
            // assigned.
            if (obj != null) {
                this.linked_instid_lst = obj.LinkedInstid;
                this.linked_instname_lst = obj.LinkedInstNames;
                this.linked_inst_cid_lst = obj.LinkedInstCid;
                this.linked_inst_stud_view_lst = obj.LinkedInstStudView;
                jComboBox9.removeAllItems();
                jComboBox9.addItem("Select");
                for (int x = 0; x < this.linked_instid_lst.size(); x++) {
                    jComboBox9.addItem((this.linked_instname_lst.get(x)).toString());
                }
            } else {
                jComboBox9.removeAllItems();
                jComboBox9.addItem("Select");
                this.linked_instid_lst = null;
                this.linked_instname_lst = null;
                JOptionPane.showMessageDialog(null, "No, Institution Operation Allotted To You, Please Contact Main Admin..");
            }
        }
    }//GEN-LAST:event_jComboBox10ActionPerformed

    /**
     * A real choice is remembered in inst_combo for the next time the screen opens, and doClick
     * runs the Years handler synchronously to load that unit's batches.
     */
    private void jComboBox9ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jComboBox9ActionPerformed
        int ind = jComboBox9.getSelectedIndex();
        if (ind > 0) {
            admin.glbObj.inst_combo = ind;

            jButton17.doClick();
        }

        // The table is cleared even for index 0 or -1, which also occurs while the combo is being
        // emptied and refilled.
        DefaultTableModel model = null;
        model = (DefaultTableModel) jTable1.getModel();

        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
    }//GEN-LAST:event_jComboBox9ActionPerformed

    /**
     * Renders the rows from the last Load into HTML. If Load has never filled the lists, the null
     * check in the loop yields a header-only table.
     */
    private void jButton2ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        String defdob = "yyyy-MM-dd";
        String dobf = jComboBox2.getSelectedItem().toString();

        // The society name printed just below is read from glbObj after this call.
        admin.get_socity_header_details();
        String tableStr = "<html><body>";

        tableStr += "<div style=\"border: 1px solid black; font-family:lato;\">";
        // A cid of "-1" leaves out the society line, so only the unit name heads the report.
        if (!admin.glbObj.cid.equalsIgnoreCase("-1")) {
            tableStr += "<center><p><span style=\"font-size:14px;\"><b>" + admin.glbObj.socity_name + "</b></span></p></center>";
        }
        tableStr += "<center><p><span style=\"font-size:18px;\"><b>" + admin.glbObj.inst_name + "</b></span></p></center>";

        // The title uses the type selected at print time, lowercased, so LC prints "lc". ADMISSION
        // is the exception and becomes the upper-case "ADMISSION FORM".
        String tp = jComboBox1.getSelectedItem().toString().toLowerCase();
        if (tp.equalsIgnoreCase("ADMISSION")) {
            tp = "ADMISSION FORM";
        }

        tableStr += "<center><p><span style=\"font-size:16px;\">" + tp + " Issues Register</span></p></center>";
        tableStr += "</div><br>";

        tableStr += "<table border=\"1\" align=\"center\" style=\"width: 100%; font-family: lato; font-size:16px; border-collapse:collapse;\"><tbody>";
        tableStr += "<tr><th>Sr. No.</th><th>TC/LC No</th><th>Apply Date</th><th>Issue Date</th><th>Adm No</th><th>Roll No</th><th>Admission Date</th><th>Student Name</th><th>Father Name</th><th>DOB</th><th>Section</th></tr>";

        for (int i = 0; gentclcno_lst != null && i < gentclcno_lst.size(); i++) {

            String reqdt_str = (reqdt_lst.get(i)).toString();
            String gendt_str = (gendt_lst.get(i)).toString();
            String doa_str = (doa_lst.get(i)).toString();
            String dob_str = (dob_lst.get(i)).toString();

            // Dates are stored as yyyy-MM-dd; reformat them when another display format is chosen
            String dt = "";
            // The four date columns are each converted the same way. A stored yyyy-MM-dd value is
            // parsed and reformatted with the chosen pattern, so with "dd MMMM yyyy" the month
            // prints as its full name. A value that fails to parse, such as empty or non-date
            // text, is printed unchanged.
            if (!dobf.equalsIgnoreCase(defdob)) {
                SimpleDateFormat sdfcon = new SimpleDateFormat(defdob);
                String dob_cur = "";
                Date stud_dob_dt = null;
                try {

                    Date date1 = new SimpleDateFormat("yyyy-MM-dd").parse(reqdt_str);
                    System.out.println("date1==" + date1);
                    DateFormat dfcon = new SimpleDateFormat(dobf);
                    reqdt_str = dfcon.format(date1);
                } catch (Exception e) {

                }
            }
            
            
            
            if (!dobf.equalsIgnoreCase(defdob)) {
                try {

                    Date date1 = new SimpleDateFormat("yyyy-MM-dd").parse(gendt_str);
                    System.out.println("date1==" + date1);
                    DateFormat dfcon = new SimpleDateFormat(dobf);
                    gendt_str = dfcon.format(date1);
                } catch (Exception e) {
                    System.out.println("e===" + e);

                }
            }
            
            
            if (!dobf.equalsIgnoreCase(defdob)) {
                try {

                    Date date1 = new SimpleDateFormat("yyyy-MM-dd").parse(doa_str);
                    System.out.println("date1==" + date1);
                    DateFormat dfcon = new SimpleDateFormat(dobf);
                    doa_str = dfcon.format(date1);
                } catch (Exception e) {
                    System.out.println("e===" + e);

                }
            }
            
            
            if (!dobf.equalsIgnoreCase(defdob)) {
                try {

                    Date date1 = new SimpleDateFormat("yyyy-MM-dd").parse(dob_str);
                    System.out.println("date1==" + date1);
                    DateFormat dfcon = new SimpleDateFormat(dobf);
                    dob_str = dfcon.format(date1);
                } catch (Exception e) {
                    System.out.println("e===" + e);

                }
            }

            
            
            
            
            // The serial number is 1-based. The non-date columns are printed with plain toString
            // and no escaping.
            tableStr += "<tr><td>" + (i + 1) + "</td><td>" + gentclcno_lst.get(i).toString() + "</td><td>" + reqdt_str + "</td><td>" + gendt_str + "</td><td>" + admsnno_lst.get(i).toString() + "</td><td>" + rollno_lst.get(i).toString() + "</td><td>" + doa_str + "</td><td>" + name_lst.get(i).toString() + "</td><td>" + fname_lst.get(i).toString() + "</td><td>" + dob_str + "</td><td>" + secdesc_lst.get(i).toString() + "</td></tr>";
        }

        tableStr += "</tbody></table>";

        tableStr += "</body></html>";

        // The file name is fixed, so each print writes to the same path under ./FeeReport/ and
        // replaces the previous report there.
        String fileName = "";
        fileName = "TC_LC_ISSUE_REG.html";
        admin.glbObj.filepath = "./FeeReport/";
        admin.glbObj.htmlPath = admin.glbObj.filepath + fileName;
        admin.create_report_new(tableStr);
        try {
            // Constructed with the path of the report just written. A URISyntaxException is only
            // logged, after the file has already been created.
            HtmlEditorKitTest obj = new HtmlEditorKitTest(admin.glbObj.htmlPath);
        } catch (URISyntaxException exm) {
            Logger.getLogger(SMS_Reports.class.getName()).log(Level.SEVERE, null, exm);
        }
    }//GEN-LAST:event_jButton2ActionPerformed

    /**
     * Has no effect when the choice changes; Print Report reads the combo each time it runs.
     */
    private void jComboBox2ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jComboBox2ActionPerformed
    }//GEN-LAST:event_jComboBox2ActionPerformed

    /**
     * Loads society and unit header fields for non_academic_instid_cur into shared state. Each
     * field is taken from row 0 of its column, so at least one row must come back or get(0)
     * throws.
     */
    public void get_header_2() {
        admin.glbObj.tlvStr2 = "select societyname,address,email,contact,stream, dise, regno, website, affiliatedto, area from trueguide.pinsttbl where instid='" + admin.glbObj.non_academic_instid_cur + "'";
        admin.get_generic_ex("");
        admin.glbObj.socity_name = admin.glbObj.genMap.get("1").get(0).toString();
        admin.glbObj.inst_address = admin.glbObj.genMap.get("2").get(0).toString();
        admin.glbObj.inst_email_and_website = admin.glbObj.genMap.get("3").get(0).toString();
        admin.glbObj.inst_contact = admin.glbObj.genMap.get("4").get(0).toString();

        admin.glbObj.inst_stream = admin.glbObj.genMap.get("5").get(0).toString();
        admin.glbObj.inst_dise = admin.glbObj.genMap.get("6").get(0).toString();
        admin.glbObj.inst_regno = admin.glbObj.genMap.get("7").get(0).toString();
        admin.glbObj.inst_website = admin.glbObj.genMap.get("8").get(0).toString();
        admin.glbObj.inst_affiliationTo = admin.glbObj.genMap.get("9").get(0).toString();
        admin.glbObj.inst_Place = admin.glbObj.genMap.get("10").get(0).toString();
    }

    /**
     * Replaces every table row with one row per index of gentclcno_lst. The other nine lists must
     * be at least as long, or get(i) throws partway through filling.
     */
    public void add_into_table() {
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }

        for (int i = 0; gentclcno_lst != null && i < gentclcno_lst.size(); i++) {
            model.addRow(new Object[]{(i + 1), gentclcno_lst.get(i).toString(), reqdt_lst.get(i).toString(), gendt_lst.get(i).toString(), admsnno_lst.get(i).toString(), rollno_lst.get(i).toString(), doa_lst.get(i).toString(), name_lst.get(i).toString(), fname_lst.get(i).toString(), dob_lst.get(i).toString(), secdesc_lst.get(i).toString()});
        }

    }

    /**
     * Clears the shared translation maps and registers this screen's components by number.
     * do_translate then works only on these entries.
     */
    private void populate_lang_map() {

        admin.glbObj.langObj.clear();
        admin.glbObj.langObjType.clear();

        admin.add_lable(1, jLabel18);
        admin.add_lable(2, jLabel58);
        admin.add_lable(3, jLabel60);
        admin.add_button(4, jButton17);
        admin.add_lable(5, jLabel9);
        admin.add_lable(6, jLabel11);
        admin.add_lable(7, jLabel10);
        admin.add_button(8, jButton1);
        admin.add_lable(9, jLabel4);
        admin.add_button(10, jButton2);
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel. */
        try {
            // Uses Nimbus when it is installed; otherwise the default look and feel stays, and a
            // failure is only logged.
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(Issuetcreg.class
                    .getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Issuetcreg.class
                    .getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Issuetcreg.class
                    .getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Issuetcreg.class
                    .getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            // Builds the frame on the event dispatch thread, and the constructor itself already
            // shows it maximised.
            public void run() {
                new Issuetcreg().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JButton jButton1;
    /**
     * The Years button. It is clicked from code by jComboBox9ActionPerformed as well as by the
     * user.
     */
    private JButton jButton17;
    private JButton jButton2;
    private JButton jButton3;
    private JComboBox<String> jComboBox1;
    /**
     * The main-unit combo. It is filled and disabled in the constructor, and its index minus 1
     * indexes non_academic_instid_lst.
     */
    private JComboBox jComboBox10;
    private JComboBox<String> jComboBox2;
    /**
     * The academic-year combo. Index i+1 maps to glbObj.batchid_lst entry i, and any index above 0
     * switches Load to year mode.
     */
    private JComboBox jComboBox5;
    /**
     * The sub-unit combo. Index x+1 maps to entry x of the linked_* lists.
     */
    private JComboBox jComboBox9;
    /**
     * The From and Till pickers (jDateChooser1 and jDateChooser2) form the inclusive issue-date
     * range used by Load only when no year is chosen.
     */
    private JDateChooser jDateChooser1;
    private JDateChooser jDateChooser2;
    private JLabel jLabel1;
    private JLabel jLabel10;
    private JLabel jLabel11;
    private JLabel jLabel18;
    private JLabel jLabel4;
    private JLabel jLabel58;
    private JLabel jLabel60;
    private JLabel jLabel9;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    private JScrollPane jScrollPane3;
    private JSeparator jSeparator1;
    private JTable jTable1;
    // End of variables declaration//GEN-END:variables
}
