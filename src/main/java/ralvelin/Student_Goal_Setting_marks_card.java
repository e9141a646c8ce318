/*
 * Swing window that lets a user pick a main unit, sub unit, academic year, class and section,
 * lists that class's students with their aggregates, and builds an HTML goal-setting marks card
 * for one selected student. The selections cascade: each combo box or button fills the next list
 * and stores the chosen ids in the shared admin.glbObj state, which later queries read. Each query
 * is placed in admin.glbObj.tlvStr2 and run by admin.get_generic_ex, and its result columns are
 * read from admin.glbObj.genMap under the keys "1", "2" and so on, in select order. The marks card
 * loads subject, concept and exam percentages into the table1 and table2 maps and sorts each
 * concept against the student's below and above critical values. It then writes HTML tables and
 * bar charts to a file that HtmlEditorKitTest opens. Load Students must run before the marks card,
 * because the threshold lookups read the lists it fills.
 */
package ralvelin;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.net.URISyntaxException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.border.BevelBorder;
import javax.swing.table.DefaultTableModel;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

import tgadminlibv2.TGAdminLib;

public class Student_Goal_Setting_marks_card extends javax.swing.JFrame {

    /**
     * Taken from New_Login_TGDashboard's static admin when the window is built. Every query,
     * global selection (instid, batch_id, classid_cncp) and report helper in this class goes
     * through this object.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;
    /**
     * Section names from the last Load Section query. jComboBox2 lists them after its "ALL
     * Sections" entry, so combo index n maps to list index n - 1.
     */
    private List secdsc_lst = null;
    /**
     * Parallel lists filled by Load Students from genMap columns 1 to 7. Index i of each list
     * describes the same student, and get_critical_per searches studid_lst to find that index.
     */
    private List studid_lst = null;
    private List studname_lst = null;
    private List stud_roll_lst = null;
    private List section_lst = null;
    /**
     * The three aggregate lists hold the overall percentage and the below and above critical
     * values for each student, all as database strings. The critical values are later parsed with
     * Double.parseDouble.
     */
    private List agg_mrks_lst = null;
    private List blw_agg_mrks_lst = null;
    private List abv_agg_mrks_lst = null;
    private List OBJ_BCCAgg_lst = null;
    private List teacher_name_lst = null;
    private List all_exm_lst = null;
    private List all_exm_avg_lst = null;
    private List BL_agg_lst = null;
    private List BL_cnt_lst = null;
    private List BL_cnpt_agg_lst = null;
    private List BL_obj_agg_lst = null;
    private List subname_lst1 = null;
    private List studentid_lst = null;
    private List aggre_lst = null;
    private List examname_lst = null;
    private List examname_lst1 = null;
    private String Exmgrd = "";
    private String Exm_bccp_grd = "";
    private String Exm_accp_grd = "";
    private String bccpcnt_grd = "";
    private String accp_cnt_grd = "";
    private String bccp_cnt_grd = "";
    private String OBJ_BCCA_count_grd = "";
    private String OBJ_ACCA_count_grd = "";
    private String OBJ_BCCA_grd = "";
    private String OBJ_ACCA_grd = "";
    private String OBJ_OverAll_grd = "";
    private String seriousness = "";
    private String BL_OvrAL_grd = "";
    private String BL_cnt_grd = "";
    private String BL_cnpt_agg_grd = "";
    private String BL_obj_agg_grd = "";
    private String concept_BCCAgg_grd = "";
    private String agg = "";
    /**
     * Not read or written by any method shown here.
     */
    private int ABV_COUNT = 0;
    private int BLW_COUNT = 0;
    /**
     * Suffix for chart div ids and JavaScript function names. getConceptTableHtml and getchart
     * each increase it once per chart they emit, so every chart on a page gets its own id. Nothing
     * resets it, so the numbering keeps growing across reports made from the same window.
     */
    private int chartIndex = 0;
    private int chartB = 0;
    private List blw_cnpt_lst = null;
    private List subname_lst = null;
    private List abv_cnpt_lst = null;
    private List cnpt_cnt_lst = null;
    /**
     * Not read or written by any method shown here.
     */
    private String studid_cur = "";
    private String studname_cur = "";
    private String stud_roll_cur = "";
    private String section_cur = "";
    private String agg_mrks_cur = "";
    private String abv_agg_mrks_cur = "";
    private String blw_agg_mrks_cur = "";
    /**
     * concepts receives the concept (sub-index) names from the concept query in
     * jButton2ActionPerformed. PopulateTable1Map reads it by the same row index as the other lists
     * it is given.
     */
    private List<String> Exms = null;
    private List<String> concepts = null;
    private List<String> objectives = null;
    private List<String> OBJ_BCCA_lst = null;
    private List<String> OBJ_ACCA_lst = null;
    private List<String> Exms1 = null;
    private List<String> concepts1 = null;
    private List<String> objectives1 = null;
    private String concet_overall_grd = "";
    private String concept_BCCA_grd = "";
    private String concept_ACCA_grd = "";
    private String concept_BCCA__count_grd = "";
    private String concept_ACCA_count_grd = "";
    private List<String> cnpt_overall_lst = null;
    private List<String> cnpt_BCCA_lst = null;
    private List<String> cnpt_ACCA_lst = null;
    private List<String> concept_BCCA__count_grd_lst = null;
    private List<String> cnpt_ACCA_count_lst = null;
    private List<String> cnpt_overAll_count_lst = null;
    private List percentage_lst = null;
    private List concept_name_lst = null;
    private List sub_name_lst = null;
    private List agg_lst = null;
    private List subid_lst = null;
    /**
     * Student id -> subject name -> table1Obj, which holds the subject aggregate plus the concepts
     * sorted into below-critical, above-critical and border lists with their counts. The outer
     * TreeMap makes the report visit students in string order of their ids. Cleared at the start
     * of each marks card.
     */
    Map<String, Map<String, table1Obj>> table1 = new TreeMap<>();
    /**
     * Student id -> exam name -> subject name -> subMarks holding that exam's percentage in that
     * subject. The inner maps are HashMaps built by populateTable2.
     */
    Map<String, Map<String, Map<String, subMarks>>> table2 = new TreeMap<>();
    /**
     * Per-subject running total and count of exam percentages for the student currently being
     * written. The report loop clears it once per student and reads it for the subject-wise
     * aggregate row.
     */
    Map<String, subObjj> SubMap = new HashMap<>();
    /**
     * Set by get_critical_per for one student: the below and above critical values as strings
     * (empty if the student is not in studid_lst), plus that student's name and roll number. Each
     * call overwrites all of them, so their value always reflects the last student looked up.
     */
    private String stud_bc = "";
    private String stud_name = "";
    private String stud_ac = "";
    private String stud_roll = "";
    /**
     * Counter of report rows written, reset at the start of each marks card and only incremented
     * after that.
     */
    private int lines;
    /**
     * Sub units linked to the chosen main unit, filled by jComboBox10ActionPerformed from a
     * LinkedUnitsObj. Index i of each list matches jComboBox9 index i + 1, because "Select" sits
     * at index 0.
     */
    public List linked_instid_lst = null;
    public List linked_instname_lst = null;
    public List linked_inst_cid_lst = null;

    public Student_Goal_Setting_marks_card() {

        // The components must exist before the lines below set their text and selection. The close
        // operation set later in this constructor replaces the EXIT_ON_CLOSE that initComponents
        // sets, because it runs afterwards.
        initComponents();
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension dim = toolkit.getScreenSize();
        this.pack();
        this.setSize(dim.width, dim.height);
        this.setExtendedState(javax.swing.JFrame.MAXIMIZED_BOTH);
        this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        this.setLocationRelativeTo(null);
        this.setVisible(true);

        // Default thresholds: 45 for the below-critical percent and 65 for the above-critical
        // percent. Load Students reads both fields.
        jTextField1.setText("45");
        jTextField4.setText("65");
        // The main-unit combo is rebuilt as "Select" followed by the unit names, so unit x of
        // non_academic_inst_name_lst sits at combo index x + 1.
        jComboBox10.removeAllItems();
        jComboBox10.addItem("Select");
        if (admin.glbObj.non_academic_instid_lst != null) {
            for (int x = 0; x < admin.glbObj.non_academic_instid_lst.size(); x++) {
                jComboBox10.addItem(admin.glbObj.non_academic_inst_name_lst.get(x).toString());
            }
        }
        if (admin.glbObj.non_academic_instid_lst != null) {
            // The + 1 skips the "Select" entry. Changing the selection fires jComboBox10's action
            // listener, which fills jComboBox9 and linked_instid_lst. That is why the sub-unit
            // check below can find a non-null list. The main unit is then locked.
            jComboBox10.setSelectedIndex(admin.glbObj.monther_unit_ind + 1);
            jComboBox10.setEnabled(false);
        } else {
            jComboBox10.setSelectedIndex(0);
            jComboBox10.setEnabled(false);
        }
        if (linked_instid_lst != null) {
            // With exactly one linked sub unit, it is preselected at index 1 (just after "Select")
            // and the combo is locked. Otherwise the user must choose a sub unit.
            if (linked_instid_lst.size() == 1) {
                jComboBox9.setSelectedIndex(1);
                jComboBox9.setEnabled(false);
            } else {
                jComboBox9.setSelectedIndex(0);
            }
        } else {
            jComboBox9.setSelectedIndex(0);
        }
        System.out.println("admin.glbObj.instid=" + admin.glbObj.instid);
        System.out.println("admin.glbObj.inst_name=" + admin.glbObj.inst_name);

        // The screen id has to be set and the labels registered by populate_lang_map before
        // admin.do_translate() runs, so that translation applies to this screen's components.
        admin.glbObj.screenid = 151;
        populate_lang_map();
        admin.do_translate();

    }

    /**
     * Generated layout: all controls sit in jPanel2 with absolute positions, and jPanel2 and the
     * title row are placed by GroupLayout inside jPanel1, which scrolls in jScrollPane1.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jScrollPane1 = new JScrollPane();
        jPanel1 = new JPanel();
        jPanel2 = new JPanel();
        jComboBox2 = new JComboBox<String>();
        jButton8 = new JButton();
        jTextField1 = new JTextField();
        jLabel3 = new JLabel();
        jLabel5 = new JLabel();
        jTextField4 = new JTextField();
        jCheckBox1 = new JCheckBox();
        jButton1 = new JButton();
        jScrollPane2 = new JScrollPane();
        jTable1 = new JTable();
        jButton2 = new JButton();
        jButton17 = new JButton();
        jComboBox5 = new JComboBox<String>();
        jButton6 = new JButton();
        jComboBox4 = new JComboBox<String>();
        jLabel58 = new JLabel();
        jComboBox10 = new JComboBox<String>();
        jLabel60 = new JLabel();
        jComboBox9 = new JComboBox<String>();
        jLabel1 = new JLabel();
        jLabel6 = new JLabel();

        // The constructor replaces this with DO_NOTHING_ON_CLOSE after initComponents returns. The
        // back-arrow label is the shown way out of the window.
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

        jScrollPane1.setPreferredSize(new Dimension(1360, 720));

        jPanel1.setBackground(new Color(102, 102, 102));
        jPanel1.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        jPanel1.setForeground(new Color(102, 102, 102));

        jPanel2.setBackground(new Color(102, 102, 102));
        jPanel2.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        jPanel2.setLayout(new AbsoluteLayout());

        jComboBox2.setFont(new Font("Lato", 0, 14)); // NOI18N
        jComboBox2.setModel(new DefaultComboBoxModel<String>(new String[]{"Select"}));
        jComboBox2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox2, new AbsoluteConstraints(920, 70, 180, 30));

        jButton8.setFont(new Font("Arial Unicode MS", 1, 14)); // NOI18N
        jButton8.setText("Load Section");
        jButton8.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton8ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton8, new AbsoluteConstraints(760, 70, 150, 30));

        jTextField1.setFont(new Font("Lato", 0, 15)); // NOI18N
        jPanel2.add(jTextField1, new AbsoluteConstraints(140, 120, 80, 30));

        jLabel3.setFont(new Font("Arial Unicode MS", 0, 15)); // NOI18N
        jLabel3.setForeground(new Color(255, 255, 255));
        jLabel3.setText("Above Critcal % :");
        jPanel2.add(jLabel3, new AbsoluteConstraints(250, 120, 120, 30));

        jLabel5.setFont(new Font("Arial Unicode MS", 0, 15)); // NOI18N
        jLabel5.setForeground(new Color(255, 255, 255));
        jLabel5.setText("Below Critcal % :");
        jPanel2.add(jLabel5, new AbsoluteConstraints(20, 120, 120, 30));

        jTextField4.setFont(new Font("Lato", 0, 15)); // NOI18N
        jPanel2.add(jTextField4, new AbsoluteConstraints(370, 120, 80, 30));

        jCheckBox1.setBackground(new Color(102, 102, 102));
        jCheckBox1.setFont(new Font("Arial Unicode MS", 0, 15)); // NOI18N
        jCheckBox1.setForeground(new Color(255, 255, 255));
        jCheckBox1.setText("Include read me block");
        jPanel2.add(jCheckBox1, new AbsoluteConstraints(450, 170, -1, 30));

        jButton1.setFont(new Font("Arial Unicode MS", 1, 14)); // NOI18N
        jButton1.setText("Load Students");
        jButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton1, new AbsoluteConstraints(20, 170, 150, 30));

        jTable1.setFont(new Font("Lato", 0, 14)); // NOI18N
        // Column order matters: jButton2ActionPerformed reads the student id from column 7 and the
        // counsellor name from column 8 of the selected row.
        jTable1.setModel(new DefaultTableModel(
                new Object[][]{

                },
                new String[]{
                        "SLNo", "Name", "Roll no", "Section", "Over all aggr %", "Below critical agg %", "Above critical agg %", "StudID", "Counsellor name"
                }
        ) {
            // Every column is marked non-editable, so the table only displays the loaded students
            // and their values cannot be changed in place.
            boolean[] canEdit = new boolean[]{
                    false, false, false, false, false, false, false, false, false
            };

            @Override
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit[columnIndex];
            }
        });
        jTable1.setRowHeight(22);
        jTable1.setRowMargin(2);
        jScrollPane2.setViewportView(jTable1);
        // Keeps the serial-number column narrow, between 40 and 80 pixels wide.
        if (jTable1.getColumnModel().getColumnCount() > 0) {
            jTable1.getColumnModel().getColumn(0).setMinWidth(40);
            jTable1.getColumnModel().getColumn(0).setPreferredWidth(50);
            jTable1.getColumnModel().getColumn(0).setMaxWidth(80);
        }

        jPanel2.add(jScrollPane2, new AbsoluteConstraints(20, 220, 1400, 450));

        jButton2.setFont(new Font("Arial Unicode MS", 1, 14)); // NOI18N
        jButton2.setText("Form 2(N) - Get Marks Card");
        jButton2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton2, new AbsoluteConstraints(190, 170, 240, 30));

        jButton17.setFont(new Font("Arial Unicode MS", 1, 14)); // NOI18N
        jButton17.setText("Load Academic Years");
        jButton17.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton17ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton17, new AbsoluteConstraints(20, 70, 190, 30));

        jComboBox5.setFont(new Font("Lato", 0, 14)); // NOI18N
        jComboBox5.setModel(new DefaultComboBoxModel<String>(new String[]{"Select"}));
        jComboBox5.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jComboBox5ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox5, new AbsoluteConstraints(220, 70, 170, 30));

        jButton6.setFont(new Font("Arial Unicode MS", 1, 14)); // NOI18N
        jButton6.setText("Load Classes");
        jButton6.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton6, new AbsoluteConstraints(410, 70, 140, 30));

        jComboBox4.setFont(new Font("Lato", 0, 14)); // NOI18N
        jComboBox4.setModel(new DefaultComboBoxModel<String>(new String[]{"Select"}));
        jComboBox4.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jComboBox4ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox4, new AbsoluteConstraints(560, 70, 180, 30));

        jLabel58.setFont(new Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel58.setForeground(new Color(255, 255, 255));
        jLabel58.setText("Main Unit:");
        jPanel2.add(jLabel58, new AbsoluteConstraints(20, 20, 80, 30));

        jComboBox10.setFont(new Font("Lato", 1, 14)); // NOI18N
        jComboBox10.setModel(new DefaultComboBoxModel<String>(new String[]{"Select"}));
        jComboBox10.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jComboBox10ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox10, new AbsoluteConstraints(100, 20, 540, 30));

        jLabel60.setFont(new Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel60.setForeground(new Color(255, 255, 255));
        jLabel60.setText("Sub Unit:");
        jPanel2.add(jLabel60, new AbsoluteConstraints(660, 20, 70, 30));

        jComboBox9.setFont(new Font("Lato", 1, 14)); // NOI18N
        jComboBox9.setModel(new DefaultComboBoxModel<String>(new String[]{"Select"}));
        jComboBox9.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jComboBox9ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox9, new AbsoluteConstraints(730, 20, 610, 30));

        // The back-arrow icon is loaded from the classpath resource /img/Back Arrow.png, and
        // clicking it runs jLabel1MouseClicked.
        jLabel1.setIcon(new ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel1.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });

        jLabel6.setBackground(new Color(255, 255, 255));
        jLabel6.setFont(new Font("Arial Unicode MS", 1, 24)); // NOI18N
        jLabel6.setForeground(new Color(255, 255, 255));
        jLabel6.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel6.setText("Student Goal Setting Marks Card");

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
                jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(jPanel1Layout.createSequentialGroup().addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addComponent(jPanel2, GroupLayout.PREFERRED_SIZE, 1430, GroupLayout.PREFERRED_SIZE).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addGroup(jPanel1Layout.createSequentialGroup().addComponent(jLabel1, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addComponent(jLabel6, GroupLayout.PREFERRED_SIZE, 450, GroupLayout.PREFERRED_SIZE).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanel1Layout.setVerticalGroup(
                jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(jPanel1Layout.createSequentialGroup().addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.TRAILING).addComponent(jLabel1, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE).addComponent(jLabel6, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE)).addGap(8, 8, 8).addComponent(jPanel2, GroupLayout.PREFERRED_SIZE, 690, GroupLayout.PREFERRED_SIZE))
        );

        jScrollPane1.setViewportView(jPanel1);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup().addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addGap(0, 0, 0))
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup().addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addGap(0, 0, 0))
        );

        this.pack();
    }// </editor-fold>//GEN-END:initComponents

    private void jLabel1MouseClicked(MouseEvent evt) {//GEN-FIRST:event_jLabel1MouseClicked
        // The label is disabled on the first click, so a quick second click returns here and does
        // not open a second report window.
        if (!jLabel1.isEnabled()) {
            return;
        }
        jLabel1.setEnabled(false);
        // Opens the New_Exams_Report window and hides this one. This window is hidden, not
        // disposed.
        New_Exams_Report obj = new New_Exams_Report();
        obj.setVisible(true);
        setVisible(false);
    }//GEN-LAST:event_jLabel1MouseClicked

    private void jComboBox2ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jComboBox2ActionPerformed
    }//GEN-LAST:event_jComboBox2ActionPerformed

    private void jButton8ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton8ActionPerformed
        // The combo is cleared and "ALL Sections" is put at index 0 before the class check, so
        // even an early return leaves that entry in place. Load Students treats index 0 as "no
        // section filter".
        jComboBox2.removeAllItems();
        jComboBox2.addItem("ALL Sections");
        int cls = jComboBox4.getSelectedIndex();
        if (cls == -1 || cls == 0) {
            JOptionPane.showMessageDialog(null, "Please Select the Class First");
            return;
        }
        // cls - 1 skips the "Select" entry of the class combo. The chosen class id is stored in
        // the shared classid_cncp, which Load Students and the marks card queries also use.
        admin.glbObj.classid_cncp = admin.glbObj.acdm_yr_classid_lst.get(cls - 1).toString();
        admin.glbObj.tlvStr2 = "select secdesc from trueguide.tclasectbl where instid='" + admin.glbObj.instid + "' "
                + "and classid='" + admin.glbObj.classid_cncp + "' and batchid='" + admin.glbObj.batch_id + "' ";
        admin.get_generic_ex("");
        // A 101 result only shows a message and does not return. With code 2 (no rows) the section
        // list stays null and only "ALL Sections" is shown.
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
        }
        secdsc_lst = null;
        if (admin.log.error_code != 2) {
            secdsc_lst = (List) admin.glbObj.genMap.get("1");
            for (int i = 0; i < secdsc_lst.size(); i++) {
                jComboBox2.addItem(secdsc_lst.get(i).toString());
            }
        }
    }//GEN-LAST:event_jButton8ActionPerformed

    private void jButton1ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        // filter is either empty (for "ALL Sections" or nothing selected) or an extra "and
        // secdesc='...'" clause added to the student subquery. quoteLiteral doubles any quote in
        // the section name.
        String filter = "";
        int cls = jComboBox4.getSelectedIndex();
        if (cls == -1 || cls == 0) {
            JOptionPane.showMessageDialog(null, "Please Select the Class First");
            return;
        }
        admin.glbObj.classid_cncp = admin.glbObj.acdm_yr_classid_lst.get(cls - 1).toString();
        int sec = jComboBox2.getSelectedIndex();
        if (sec <= 0) {
            filter += "";
        } else {
            String secdesc = jComboBox2.getSelectedItem().toString().trim();
            filter += "and secdesc='" + quoteLiteral(secdesc) + "' ";
        }
        int blw = 0, abv = 0;
        // Both threshold fields must be non-blank, or both factors fall back to 1.
        // Integer.parseInt throws NumberFormatException for text that is not a whole number, such
        // as "45.5".
        if (!jTextField1.getText().toString().trim().equalsIgnoreCase("") && !jTextField4.getText().toString().trim().equalsIgnoreCase("")) {
            blw = Integer.parseInt(jTextField1.getText().toString().trim());
            abv = Integer.parseInt(jTextField4.getText().toString().trim());
        } else {
            blw = 1;
            abv = 1;
        }
        // Loads the counsellor data that admin.get_couname uses below to turn each couid into a
        // name.
        admin.load_counsellor(admin.glbObj.instid);
        // Columns: student id, name, roll number, section, overall percentage
        // 100*sum(marksobt)/sum(totmarks), the same ratio scaled by blw and by abv, and counsellor
        // id. The critical values therefore depend on each student's own aggregate. For example,
        // 300 of 500 marks with blw 45 and abv 65 gives 60.00, 27.00 and 39.00. Only students with
        // status 1 are listed, ordered by name.
        admin.glbObj.tlvStr2 = "select tstudenttbl.studid,usrname,rollno,secdesc,(select round((100*sum(marksobt))/sum(totmarks),2) from trueguide.tstudmarkstbl where instid='" + admin.glbObj.instid + "'"
                + "  and classid='" + admin.glbObj.classid_cncp + "' and batchid='" + admin.glbObj.batch_id + "' and studid=tstudenttbl.studid),"
                + "(select round(('" + blw + "'*sum(marksobt))/sum(totmarks),2) from trueguide.tstudmarkstbl where instid='" + admin.glbObj.instid + "'"
                + "  and classid='" + admin.glbObj.classid_cncp + "' and batchid='" + admin.glbObj.batch_id + "' and studid=tstudenttbl.studid),"
                + "(select round(('" + abv + "'*sum(marksobt))/sum(totmarks),2) from trueguide.tstudmarkstbl where instid='" + admin.glbObj.instid + "'"
                + "  and classid='" + admin.glbObj.classid_cncp + "' and batchid='" + admin.glbObj.batch_id + "' and studid=tstudenttbl.studid),couid from "
                + "trueguide.tusertbl,trueguide.tstudenttbl where tusertbl.usrid in "
                + "(select usrid from trueguide.tstudenttbl where instid='" + admin.glbObj.instid + "' and classid='" + admin.glbObj.classid_cncp + "'"
                + " and batchid='" + admin.glbObj.batch_id + "' " + filter + " ) and tusertbl.usrid=tstudenttbl.usrid and tstudenttbl.status=1 order by usrname";
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
        }
        List cou_lst = null;
        // All student lists are reset first. If the query returns no rows (code 2) they stay null
        // and the table keeps its previous rows.
        blw_agg_mrks_lst = null;
        abv_agg_mrks_lst = null;
        agg_mrks_lst = null;
        section_lst = null;
        stud_roll_lst = null;
        studname_lst = null;
        studid_lst = null;
        if (admin.log.error_code != 2) {
            studid_lst = (List) admin.glbObj.genMap.get("1");
            studname_lst = (List) admin.glbObj.genMap.get("2");
            stud_roll_lst = (List) admin.glbObj.genMap.get("3");
            section_lst = (List) admin.glbObj.genMap.get("4");
            agg_mrks_lst = (List) admin.glbObj.genMap.get("5");
            blw_agg_mrks_lst = (List) admin.glbObj.genMap.get("6");
            abv_agg_mrks_lst = (List) admin.glbObj.genMap.get("7");
            cou_lst = (List) admin.glbObj.genMap.get("8");
            // Existing rows are removed one at a time from the model before the new students are
            // added. Serial numbers start at 1.
            jTable1.removeAll();
            DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
            while (model.getRowCount() > 0) {
                model.removeRow(0);
            }
            for (int i = 0; i < studid_lst.size(); i++) {
                model.addRow(new Object[]{
                        i + 1,
                        studname_lst.get(i).toString(),
                        stud_roll_lst.get(i).toString(),
                        section_lst.get(i).toString(),
                        agg_mrks_lst.get(i).toString() + " %",
                        blw_agg_mrks_lst.get(i).toString() + " %",
                        abv_agg_mrks_lst.get(i).toString() + " %",
                        studid_lst.get(i).toString(),
                        admin.get_couname(cou_lst.get(i).toString())
                });
            }
        }

    }//GEN-LAST:event_jButton1ActionPerformed

    private void jButton2ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        // Only the lead selected row (getSelectedRow) decides which student the card is built for.
        // The student id is read back from hidden-purpose column 7, not from the lists, so the row
        // order in the table does not matter.
        int[] k = jTable1.getSelectedRows();
        int idx = jTable1.getSelectedRow();
        if (idx < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Student ");
            return;
        }
        String studid_sel = jTable1.getValueAt(idx, 7).toString();
        String counsellor = jTable1.getValueAt(idx, 8).toString();
        get_stud_filter(k);
        jTextField1.getText();
        jTextField4.getText();
        // Per-subject aggregate for the selected student across all exams of the chosen class and
        // batch. Rows with negative marksobt are left out. Columns: subject name, student id,
        // percentage.
        admin.glbObj.tlvStr2 = " select psubtbl.subname,studid,round(100*sum(marksobt)/sum(totmarks),2) from trueguide.psubtbl,trueguide.tstudmarkstbl where psubtbl.subid=tstudmarkstbl.subid and psubtbl.classid=tstudmarkstbl.classid  and  instid='" + admin.glbObj.instid + "' and "
                + "tstudmarkstbl.classid='" + admin.glbObj.classid_cncp + "' and batchid='" + admin.glbObj.batch_id + "' "
                + "and studid='" + quoteLiteral(studid_sel) + "' and marksobt>=0 group by psubtbl.subname,tstudmarkstbl.subid,studid order by studid,psubtbl.subname ";
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        }
        List subname = (List) admin.glbObj.genMap.get("1");
        List studids = (List) admin.glbObj.genMap.get("2");
        List agg_lst = (List) admin.glbObj.genMap.get("3");
        // Both maps are emptied so that only this student's data from the queries below is in the
        // report.
        table1.clear();
        table2.clear();
        // In "agg" mode PopulateTable1Map only records each subject's overall aggregate in table1.
        PopulateTable1Map(studids, subname, agg_lst, "agg", 0.0);

        // Of the three strings assigned to tlvStr2 below, only the last one is in place when
        // get_generic_ex runs.
        admin.glbObj.cust_count = 700;
        admin.glbObj.tlvStr2 = "select subname,studentid,round((sum(obtainedmrks)*100) /sum(allotedmrks),2),subindexname,count(*) from trueguide.studqmrkstbl,trueguide.psubtbl,trueguide.tsubindextbl "
                + "where studqmrkstbl.subid=psubtbl.subid and subindexid=subindex and studqmrkstbl.instid='" + admin.glbObj.instid + "' and clssid='" + admin.glbObj.classid_cncp + "' "
                + "and batid='" + admin.glbObj.batch_id + "' group by studentid, studqmrkstbl.subid,subname,subindexname";
        admin.glbObj.tlvStr2 = " select psubtbl.subname,onlineexamanstbl.studid,(100*sum(ansstat))/sum(tonlnexmqtbl.marks),concat(subname,'-',subindexname),count(*) "
                + "From trueguide.tsubindextbl,trueguide.pclasstbl,trueguide.psubtbl,trueguide.texamtbl,trueguide.tonlnexmqtbl,trueguide.onlineexamanstbl "
                + "where pclasstbl.classid=tonlnexmqtbl.classid  and   texamtbl.instid=tonlnexmqtbl.instid "
                + "and texamtbl.examid=onlineexamanstbl.examid and  onlineexamanstbl.oeqid=tonlnexmqtbl.oeqid "
                + "and onlineexamanstbl.instid=tonlnexmqtbl.instid and texamtbl.instid=onlineexamanstbl.instid "
                + "and onlineexamanstbl.batchid=texamtbl.batchid  and onlineexamanstbl.classid=texamtbl.classid "
                + "and psubtbl.subid=texamtbl.subid and    onlineexamanstbl.instid='" + admin.glbObj.instid + "'"
                + "   and online != 2 and tsubindextbl.subindexid=tonlnexmqtbl.subindexid "
                + "and tsubindextbl.instid=onlineexamanstbl.instid and onlineexamanstbl.classid='" + admin.glbObj.classid_cncp + "'"
                + "  and  onlineexamanstbl.batchid='" + admin.glbObj.batch_id + "'"
                + "   group by subindexname,subname,onlineexamanstbl.studid "
                + "order by subname,subindexname";
        // Concept-wise percentage for the selected student from online exam answers:
        // 100*sum(ansstat)/sum(question marks), grouped by subject and sub-index (concept),
        // excluding exams with online = 2. Columns: subject, student id, percentage, concept name,
        // answer count.
        admin.glbObj.tlvStr2 = " select psubtbl.subname,onlineexamanstbl.studid,(100*sum(ansstat))/sum(tonlnexmqtbl.marks),subindexname,count(*) "
                + "From trueguide.tsubindextbl,trueguide.pclasstbl,trueguide.psubtbl,trueguide.texamtbl,trueguide.tonlnexmqtbl,trueguide.onlineexamanstbl "
                + "where  onlineexamanstbl.studid='" + quoteLiteral(studid_sel) + "' and pclasstbl.classid=tonlnexmqtbl.classid  and   texamtbl.instid=tonlnexmqtbl.instid "
                + "and texamtbl.examid=onlineexamanstbl.examid and  onlineexamanstbl.oeqid=tonlnexmqtbl.oeqid "
                + "and onlineexamanstbl.instid=tonlnexmqtbl.instid and texamtbl.instid=onlineexamanstbl.instid "
                + "and onlineexamanstbl.batchid=texamtbl.batchid  and onlineexamanstbl.classid=texamtbl.classid "
                + "and psubtbl.subid=texamtbl.subid and    onlineexamanstbl.instid='" + admin.glbObj.instid + "'"
                + "   and online != 2 and tsubindextbl.subindexid=tonlnexmqtbl.subindexid "
                + "and tsubindextbl.instid=onlineexamanstbl.instid and onlineexamanstbl.classid='" + admin.glbObj.classid_cncp + "'"
                + "  and  onlineexamanstbl.batchid='" + admin.glbObj.batch_id + "'"
                + "   group by subindexname,subname,onlineexamanstbl.studid "
                + "order by subname,subindexname";
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        }
        // When no concept rows come back, a message is shown but the card is still built. The null
        // lists that follow make PopulateTable1Map skip concept sorting.
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "Teachers have not binded any Concepts .. ");
        }
        subname = (List) admin.glbObj.genMap.get("1");
        studids = (List) admin.glbObj.genMap.get("2");
        agg_lst = (List) admin.glbObj.genMap.get("3");
        // concepts must be set before the PopulateTable1Map call below, which reads it by the same
        // row index as subname, studids and agg_lst.
        concepts = (List) admin.glbObj.genMap.get("4");
        cnpt_cnt_lst = (List) admin.glbObj.genMap.get("5");

        // "cirtical" (spelled exactly as PopulateTable1Map tests it) sorts each concept into
        // below, above or border for its subject. It uses get_critical_per, which needs studid_lst
        // from Load Students.
        PopulateTable1Map(studids, subname, agg_lst, "cirtical", 0.0);
        // Distinct subject names of the class. They set the rows and columns of every per-subject
        // table in the card, in the order the query returns them.
        admin.glbObj.tlvStr2 = "select distinct (psubtbl.subname) from trueguide.psubtbl,trueguide.tstudmarkstbl where "
                + " psubtbl.subid=tstudmarkstbl.subid  and tstudmarkstbl.classid=psubtbl.classid   and instid='" + admin.glbObj.instid + "' and tstudmarkstbl.classid='" + admin.glbObj.classid_cncp + "'"
                + " and batchid='" + admin.glbObj.batch_id + "'";
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        }
        subname_lst = null;
        subname_lst = (List) admin.glbObj.genMap.get("1");

        admin.glbObj.tlvStr2 = "select subname,studid,round((sum(marksobt)*100) /sum(totmarks),2),examname from trueguide.tstudmarkstbl where"
                + " instid='" + admin.glbObj.instid + "' and classid='" + admin.glbObj.classid_cncp + "' and batchid='" + admin.glbObj.batch_id + "' group by examname,subname,studid order by studid,subname ";
        // Per-exam, per-subject percentage for the selected student, ignoring negative marks.
        // Columns: subject, student id, percentage, exam name. No rows means the student wrote no
        // exam, and the method stops before any HTML is made.
        admin.glbObj.tlvStr2 = "select psubtbl.subname,studid,round(100*sum(marksobt)/sum(totmarks),2),examname from trueguide.psubtbl,"
                + "trueguide.tstudmarkstbl where psubtbl.subid=tstudmarkstbl.subid   and  instid='" + admin.glbObj.instid + "'"
                + " and tstudmarkstbl.classid='" + admin.glbObj.classid_cncp + "' and batchid='" + admin.glbObj.batch_id + "' and tstudmarkstbl.classid=psubtbl.classid  "
                + "and studid='" + quoteLiteral(studid_sel) + "'"
                + " and marksobt>=0 group by psubtbl.subname,psubtbl.subid,studid,examname order by studid,subname,examname  ";
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "This Student has not given any Exam  ");
            return;
        }
        examname_lst = null;
        aggre_lst = null;
        studentid_lst = null;
        subname_lst1 = null;
        if (admin.log.error_code != 2) {
            subname_lst1 = (List) admin.glbObj.genMap.get("1");
            studentid_lst = (List) admin.glbObj.genMap.get("2");
            aggre_lst = (List) admin.glbObj.genMap.get("3");
            examname_lst = (List) admin.glbObj.genMap.get("4");
        }

        // Distinct exam names of the class. They set the row order of the exam table. Exams the
        // student has no marks in are skipped there.
        admin.glbObj.tlvStr2 = "select distinct(examname) from trueguide.tstudmarkstbl where instid='" + admin.glbObj.instid + "' and classid='" + admin.glbObj.classid_cncp + "' and batchid='" + admin.glbObj.batch_id + "' ";
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        }
        examname_lst1 = null;
        examname_lst1 = (List) admin.glbObj.genMap.get("1");

        if (subname_lst1 == null && studentid_lst == null && aggre_lst == null && examname_lst1 == null) {

        } else {
            populateTable2(studentid_lst, examname_lst, subname_lst1, aggre_lst);
        }
        // The two dump calls only print both maps to standard output.
        dumpTable1();
        dumpTable2();
        String s = "";
        lines = 0;
        Date date = new Date();

        String form_name = "Form 2(N): Student Goal Setting";
        admin.get_socity_header_details();
        String tableStr = "<html><body>";

        tableStr += "<div style=\"border: 1px solid black\">";
        // A cid of "-1" means no society line is printed above the institution name.
        if (!admin.glbObj.cid.equalsIgnoreCase("-1")) {
            tableStr += "<center><p><span style=\"font-size:16px;\"><b>" + admin.glbObj.socity_name + "'S</b></span></p></center>";
        }
        tableStr += "<center><p><span style=\"font-size:20px;\"><b>" + admin.glbObj.inst_name + "</b></span></p></center>";
        tableStr += "<center><p><span style=\"font-size:18px;\">" + form_name + " </span></p></center>";
        tableStr += "<table border=\"0\" align=\"center\" style=\"width: 1000px;\">";
        tableStr += "<tbody>";
        tableStr += "<tr><td><span style=\"font-size:18px;\" align=\"left\">BATCH: " + admin.glbObj.batch_cur + "</span></td><td><span style=\"font-size:18px;\">DATE :" + date + "</span></td></tr>";
        tableStr += "</tbody>";
        tableStr += "</table>";
        tableStr += "</div><br>";
        // One block per student in table1. Because every query above is filtered to the selected
        // student, this is normally a single block. get_critical_per fills stud_ac, stud_bc,
        // stud_name and stud_roll for the header and for the cell colours further down.
        for (Map.Entry<String, Map<String, table1Obj>> entry : table1.entrySet()) {
            get_critical_per(entry.getKey());
            tableStr += "<table align=\"center\"><tr><td style=\"width:25%\">ACC</td><td style=\"width:25%\">" + this.stud_ac + "</td><td style=\"width:25%\">BCC</td><td style=\"width:25%\">" + this.stud_bc + "</td></tr>";
            tableStr += "<tr><td>Counsellor Name</td><td>" + counsellor + "</td></tr>";
            tableStr += "</table>";
            tableStr += "<br><table border=\"1\" align=\"center\">";
            String studid = entry.getKey();
            tableStr += "<th style=\"width:25%\">Name</th><th style=\"width:25%\">Roll No</th><tr><td style=\"width:25%\" align=\"center\">" + stud_name + "</td >"
                    + "<td style=\"width:25%\" align=\"center\">" + stud_roll + "</td></tr>";
            lines += 2;
            tableStr += "</table><br><table border=\"1\" align=\"center\"><tr>";
            tableStr += "<th>Subject Name</th><th>Over All Aggregate percentage</th><th>Conceptwise Below Critical Count percentage</th><th>Conceptwise Above Critical count percentage</th><th>Conceptwise Border Line count percentage</th></tr>";
            lines++;
            for (int i = 0; i < subname_lst.size(); i++) {
                tableStr += "<tr>";
                tableStr += "<td>" + subname_lst.get(i).toString() + "</td>";
                Map<String, table1Obj> value = entry.getValue();
                if (value != null) {
                    s = subname_lst.get(i).toString();
                    table1Obj get = value.get(s);
                    System.out.println("S::" + s + " get=" + get);
                    if (get != null) {
                        // Each count is turned into a share of the subject's concepts and cut to a
                        // whole percent. For example, 3 below-critical concepts out of 8 gives
                        // 300/8 = 37.5, which shows as 37 %.
                        tableStr += "<td>" + get.Aggregate + " % </td><td>" + (int) ((get.count_bc * 100) / get.tot_concepts) + " %</td>"
                                + "<td>" + (int) ((get.count_ac * 100) / get.tot_concepts) + " %</td><td>" + (int) ((get.count_brd * 100) / get.tot_concepts) + " %</td></tr>";
                        System.out.println("Key = " + entry.getKey());
                        tableStr += "</tr>";
                        lines++;
                    }
                }
            }
            tableStr += "</table><br>";
            // Second table set: one table per subject listing the concepts in each band with a bar
            // chart. getConceptTableHtml returns an empty string for a band with no concepts,
            // which leaves that cell blank.
            for (int i = 0; i < subname_lst.size(); i++) {
                tableStr += "<table border=\"1\" align=\"center\" >";
                tableStr += "<tr><th style=\"width:10%\" align=\"center\">Subject Name</th><th style=\"width:30%\">Concepts Below Critical Line &emsp;&emsp;&emsp;&emsp;&emsp;&emsp;Percentage </th><th style=\"width:30%\">Concepts Above Critical Line &emsp;&emsp;&emsp;&emsp;&emsp;&emsp;Percentage </th><th style=\"width:30%\">Concepts In Border Band      &emsp;&emsp;&emsp;&emsp;&emsp;&emsp;Percentage </th></tr>";
                tableStr = tableStr + "<tr>";
                lines++;
                tableStr = tableStr + "<td style=\"width:10%\" align=\"center\">" + subname_lst.get(i).toString() + "</td>";
                Map<String, table1Obj> value = entry.getValue();
                if (value != null) {
                    s = subname_lst.get(i).toString();
                    table1Obj get = value.get(s);
                    System.out.println("S::" + s + " get=" + get);
                    if (get != null) {
                        tableStr = tableStr + "<td style=\"width:30%\">" + getConceptTableHtml(get.bc_concepts, get.bc_agg, "Below Critical") + " </td>"
                                + "<td style=\"width:30%\">" + getConceptTableHtml(get.ac_concepts, get.ac_agg, "Above Critical") + " </td>"
                                + "<td style=\"width:30%\">" + getConceptTableHtml(get.brd_concepts, get.brd_agg, "Border Line") + " </td></tr>";
                        System.out.println("Key = " + entry.getKey());
                        tableStr += "</tr></table>";
                        tableStr += admin.get_bage_break();
                    }
                }
            }
            // SubMap is cleared for each student so that subject totals do not carry over. A
            // student with no exam-wise marks gets no exam table and no charts.
            Map<String, Map<String, subMarks>> examMap = table2.get(studid);
            SubMap.clear();
            if (examMap == null) {
                continue;
            }
            tableStr += "<table  border=\"1\" align=\"center\"><th>ExName/SubName</th>";
            for (int i = 0; i < subname_lst.size(); i++) {
                tableStr += "<th>" + subname_lst.get(i).toString() + "</th>";
            }
            DecimalFormat df = new DecimalFormat("0.00");
            tableStr += "<th>Aggeregate </th>";
            List exwiseagg = new ArrayList();
            exwiseagg.clear();
            for (int i = 0; i < examname_lst1.size(); i++) {
                Map<String, subMarks> subMap = examMap.get(examname_lst1.get(i).toString());
                if (subMap == null) {
                    continue;
                }
                tableStr += "<tr align=\"center\"><td style=\"width:10%\" >" + examname_lst1.get(i).toString() + "</td>";
                // aggp sums this exam's subject percentages, and cnt counts only the subjects the
                // student actually has, so a missing subject adds 0 to the sum but not to the
                // count.
                double aggp = 0, agg = 0;
                double cnt = 0;
                String color = "";
                for (int j = 0; j < subname_lst.size(); j++) {
                    subMarks get = subMap.get(subname_lst.get(j).toString());
                    agg = 0;
                    if (get == null) {
                        agg = 0;
                    } else {
                        cnt++;
                        agg = get.Percentage;
                    }
                    aggp += agg;
                    // Records the exam's percentage in the per-subject totals. The first time a
                    // subject is seen, its entry starts with this agg and a count of 0 or 1. After
                    // that, only subjects present in this exam add to tot and cnt.
                    subObjj obj = SubMap.get(subname_lst.get(j).toString());
                    if (obj == null) {
                        obj = new subObjj();
                        obj.tot = agg;
                        obj.cnt = get == null ? 0 : 1;
                    } else if (get != null) {
                        obj.tot += agg;
                        obj.cnt++;
                    }
                    SubMap.put(subname_lst.get(j).toString(), obj);
                    // Cell colour by the student's own critical values. For example, with bc 27
                    // and ac 39: 25 is red, 40 is green and 30 is yellow. A subject missing from
                    // the exam shows 0 and is coloured red.
                    if (agg <= Double.parseDouble(stud_bc)) {
                        color = "<font color=\"red\">";
                    } else if (agg >= Double.parseDouble(stud_ac)) {
                        color = "<font color=\"green\">";
                    } else {
                        color = "<font color=\"yellow\">";
                    }
                    tableStr += "<td style=\"width:25%\"><b>" + color + agg + "%</font></b></td>";
                }
                // Exam aggregate is the mean over the subjects present. For example, 60, missing
                // and 80 gives (60 + 0 + 80) / 2 = 70.
                tableStr += "<td style=\"width:25%\">" + aggp / cnt + " %</td>";
                // Collected in exam-table row order for the exam-wise chart.
                exwiseagg.add(aggp / cnt);
                tableStr += "</tr>";
            }
            tableStr += "<tr align=\"center\"><td>Subjectwise Aggregate</td>";
            double totm = 0;
            int cnt = 0;
            List subwiseagg = new ArrayList();
            subwiseagg.clear();
            for (int i = 0; i < subname_lst.size(); i++) {
                subObjj get = SubMap.get(subname_lst.get(i).toString());
                // Mean of the subject's exam percentages, or 0 when the subject appears in no exam
                // the student wrote.
                double sagg = get.cnt == 0 ? 0 : get.tot / get.cnt;
                tableStr += "<td>" + df.format(sagg) + " %</td>";
                totm += get.tot;
                cnt += get.cnt;
                subwiseagg.add(df.format(sagg));
            }
            // Overall figure: all exam-subject percentages pooled over their total count. For
            // example, 70 + 50 + 90 over 3 cells gives 70.00, which is not the same as averaging
            // the subject means.
            tableStr += "<td>" + df.format(totm / cnt) + " %</td></tr>";
            tableStr += "</table>";
            tableStr += admin.get_bage_break();
            tableStr += "<table border=\"1\" align=\"center\"><th style=\"width:400px\">Exam Wise</th><th style=\"width:400px\">Subject Wise</th>";
            // Two bar charts side by side. getchart takes the values and the label list in that
            // order.
            tableStr = tableStr + "<tr align=\"center\"><td style=\"width:400px\">" + getchart(exwiseagg, examname_lst1, "Examwise Aggregate Graphical Report") + "</td>"
                    + "<td style=\"width:400px\">" + getchart(subwiseagg, subname_lst, "Subjectwise Aggregate Graphical Report") + "</td></tr>";
            tableStr += "</table>";
        }
        tableStr += "</body></html>";
        String fileName = "Student_goal_setting.html";
        // The card is written under ./Students_Goal_Setting./ with a fixed file name, so each new
        // card replaces the previous file. htmlPath is what create_report_new and
        // HtmlEditorKitTest use.
        admin.glbObj.filepath = "./Students_Goal_Setting./";
        admin.glbObj.htmlPath = admin.glbObj.filepath + fileName;
        admin.create_report_new(tableStr);
        try {
            // Constructing HtmlEditorKitTest with the path is what shows the report. The object
            // itself is not kept.
            HtmlEditorKitTest obj = new HtmlEditorKitTest(admin.glbObj.htmlPath);
        } catch (URISyntaxException ex) {
            Logger.getLogger(SMS_Reports.class.getName()).log(Level.SEVERE, null, ex);
        }

    }//GEN-LAST:event_jButton2ActionPerformed

    private void jButton17ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton17ActionPerformed
        // The main-unit index minus 1 gives non_academic_instid_cur. Both combos must be past
        // "Select" before any query runs.
        int non_acm_ind = jComboBox10.getSelectedIndex();
        if (non_acm_ind == 0 || non_acm_ind == -1) {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE MAIN UNIT");
            return;
        } else {
            admin.glbObj.non_academic_instid_cur = admin.glbObj.non_academic_instid_lst.get(non_acm_ind - 1).toString();
        }
        int inst_ind = jComboBox9.getSelectedIndex();
        if (inst_ind == 0 || inst_ind == -1) {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE SUB UNIT");
            return;
        } else {
            // Choosing the sub unit switches the shared instid and inst_name, which all later
            // queries and the report header use.
            admin.glbObj.instid = linked_instid_lst.get(inst_ind - 1).toString();
            admin.glbObj.linked_inst_cid_cur = linked_inst_cid_lst.get(inst_ind - 1).toString();
            admin.glbObj.inst_name = linked_instname_lst.get(inst_ind - 1).toString();
            admin.glbObj.linked_instname = linked_instname_lst.get(inst_ind - 1).toString();
        }
        // Academic years of the chosen institution, newest first by srno. Columns: batch id,
        // status, year, prev, next.
        admin.glbObj.tlvStr2 = "select batchid,status,year,prev,next from trueguide.tbatchtbl where instid="
                + "" + admin.glbObj.instid + " order by srno desc ";
        admin.get_generic_ex("");
        if (admin.log.error_code == 2) {
            jComboBox5.removeAllItems();
            jComboBox5.addItem("Select");
            JOptionPane.showMessageDialog(null, "NO ACADEMIC YEARS FOUND");
            return;
        }
        // Any code other than 0 or 2 stops here and shows the raw error number.
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ERROR CODE:" + admin.log.error_code);
            return;
        }
        admin.glbObj.noti_batchid_lst = (List) admin.glbObj.genMap.get("1");
        admin.glbObj.status_lst = (List) admin.glbObj.genMap.get("2");
        admin.glbObj.btc_year_lst = (List) admin.glbObj.genMap.get("3");
        admin.glbObj.prevbatch_lst = (List) admin.glbObj.genMap.get("4");
        admin.glbObj.next_batchid_lst = (List) admin.glbObj.genMap.get("5");
        // These globals all end up pointing at the same list object as noti_batchid_lst.
        // jButton6ActionPerformed reads batchid_lst by year-combo index minus 1.
        admin.glbObj.batchid_lst_opt = admin.glbObj.batchid_batchname = admin.glbObj.batchid_lst = admin.glbObj.noti_batchid_lst;
        admin.glbObj.noti_batch_stats_lst = admin.glbObj.status_lst;
        admin.glbObj.noti_btc_year_lst = admin.glbObj.btc_year_lst;
        jComboBox5.removeAllItems();
        jComboBox5.addItem("Select");
        for (int i = 0; i < admin.glbObj.batchid_lst.size(); i++) {
            // The year label gets a suffix: " DATA ENTRY" when prev is "1", otherwise " LATEST
            // BATCH" when status is "2". The prev test is checked first, so a batch matching both
            // shows DATA ENTRY.
            if (admin.glbObj.prevbatch_lst.get(i).toString().equals("1")) {
                jComboBox5.addItem(admin.glbObj.btc_year_lst.get(i).toString() + "- DATA ENTRY");
            } else if (admin.glbObj.status_lst.get(i).toString().equals("2")) {
                jComboBox5.addItem(admin.glbObj.btc_year_lst.get(i).toString() + "- LATEST BATCH");
            } else {
                jComboBox5.addItem(admin.glbObj.btc_year_lst.get(i).toString());
            }
        }

    }//GEN-LAST:event_jButton17ActionPerformed

    private void jComboBox5ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jComboBox5ActionPerformed
        int ind = jComboBox5.getSelectedIndex();
        // Picking a real year (index above 0) loads its classes at once by clicking Load Classes.
        if (ind > 0) {
            jButton6.doClick();
        }
    }//GEN-LAST:event_jComboBox5ActionPerformed

    private void jButton6ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton6ActionPerformed
        int ind = jComboBox5.getSelectedIndex();
        if (ind == 0 || ind == -1) {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE YEAR");
        } else {
            // ind - 1 skips "Select". The batch is stored both as selected_batchid and as batch_id
            // (used by the student and marks queries), and its year as batch_cur (printed in the
            // report header).
            admin.glbObj.selected_batchid = admin.glbObj.batchid_lst.get(ind - 1).toString();
            admin.glbObj.batch_id = admin.glbObj.selected_batchid;
            admin.glbObj.batch_cur = admin.glbObj.btc_year_lst.get(ind - 1).toString();
            // Classes of type 0 for this institution and batch, ordered by class id. The lists
            // below take genMap columns by position, so adding or moving a selected column changes
            // which global each one gets.
            admin.glbObj.tlvStr2 = "select batchid,classname,instclassid,instid,tinstclasstbl.classid,atttype,visible,"
                    + "batch,op,pfromclassid,pfromclass,tinstclasstbl.next,fromclassnext,ctype,prevbatch,frombatchid,"
                    + "formed,instbatch,instbatchid,acdtfrom,acdttill,intake From trueguide.pclasstbl,trueguide.tinstclasstbl where "
                    + "pclasstbl.classid=tinstclasstbl.classid and   instid='" + admin.glbObj.instid + "' and batchid='" + admin.glbObj.selected_batchid + "' and ctype='0' order by pclasstbl.classid";
            admin.get_generic_ex("");
            admin.glbObj.acdm_yr_batchid_lst = (List) admin.glbObj.genMap.get("1");
            // instclassid_lst is first set to the class-name column here and then set to column 3
            // on the next line.
            admin.glbObj.classname_lst = admin.glbObj.acdm_yr_classname_lst = admin.glbObj.batch_classname_lst = admin.glbObj.instclassid_lst = (List) admin.glbObj.genMap.get("2");
            admin.glbObj.instclassid_lst = (List) admin.glbObj.genMap.get("3");
            // Column 5 is the class id. acdm_yr_classid_lst is what Load Section and Load Students
            // index with class-combo index minus 1.
            admin.glbObj.class_id_lst = admin.glbObj.classid_lst1 = admin.glbObj.acdm_yr_classid_lst = (List) admin.glbObj.genMap.get("5"); // classid
            admin.glbObj.acdm_year_atttype_lst = (List) admin.glbObj.genMap.get("6");
            admin.glbObj.acdm_year_batch_lst = admin.glbObj.batch_batch_lst = (List) admin.glbObj.genMap.get("8");
            admin.glbObj.acdm_yr_ctype_lst = (List) admin.glbObj.genMap.get("14");
            admin.glbObj.acdm_year_instbatch_lst = admin.glbObj.instbatch_batchname_lst = (List) admin.glbObj.genMap.get("18");
            admin.glbObj.acdm_year_instbatchid_lst = admin.glbObj.batch_instbatch_lst = admin.glbObj.instbatch_batchid_lst = (List) admin.glbObj.genMap.get("19");
            admin.glbObj.batch_acdtfrom_lst = (List) admin.glbObj.genMap.get("20");
            admin.glbObj.batch_acdttill_lst = (List) admin.glbObj.genMap.get("21");
            admin.glbObj.batch_class_intake_lst = (List) admin.glbObj.genMap.get("22");
            // The globals above are assigned before the error check, so after a failed query they
            // hold whatever genMap returned.
            if (admin.log.error_code == 2) {
                jComboBox2.removeAllItems();
                jComboBox4.removeAllItems();
                jComboBox4.addItem("Select");
                JOptionPane.showMessageDialog(null, "SORRY NO CLASS FOUND");
                return;
            }
            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "ERROR CODE:" + admin.log.error_code);
                return;
            }
            jComboBox2.removeAllItems();
            jComboBox4.removeAllItems();
            jComboBox4.addItem("Select");
            for (int i = 0; i < admin.glbObj.acdm_yr_classid_lst.size(); i++) {
                jComboBox4.addItem(admin.glbObj.acdm_yr_classname_lst.get(i).toString());
            }
        }
    }//GEN-LAST:event_jButton6ActionPerformed

    private void jComboBox4ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jComboBox4ActionPerformed
        int ind = jComboBox4.getSelectedIndex();
        // Picking a real class loads its sections at once by clicking Load Section.
        if (ind > 0) {
            jButton8.doClick();
        }
    }//GEN-LAST:event_jComboBox4ActionPerformed

    private void jComboBox10ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jComboBox10ActionPerformed
        int ind = jComboBox10.getSelectedIndex();
        // Going back to "Select" resets non_acm_inst_combo and empties the sub-unit list.
        if (ind == 0) {
            admin.glbObj.non_acm_inst_combo = 0;
            jComboBox9.removeAllItems();
            jComboBox9.addItem("Select");
        }
        if (ind > 0) {
            String non_acm_instid = admin.glbObj.non_academic_instid_lst.get(ind - 1).toString();
            // Linked sub units are looked up by the key "<main unit id>-<prev_cur>". For example,
            // unit id 7 with prev_cur 1 gives "7-1". No entry means no sub unit is allotted, and
            // only "Select" is shown.
            LinkedUnitsObj obj = (LinkedUnitsObj) admin.glbObj.non_academic_unit_to_inst_details_map.get(non_acm_instid + "-" + admin.glbObj.prev_cur);
            if (obj != null) {
                linked_instid_lst = obj.LinkedInstid;
                linked_instname_lst = obj.LinkedInstNames;
                linked_inst_cid_lst = obj.LinkedInstCid;
                jComboBox9.removeAllItems();
                jComboBox9.addItem("Select");
                for (int x = 0; x < linked_instid_lst.size(); x++) {
                    jComboBox9.addItem(linked_instname_lst.get(x).toString());
                }
            } else {
                jComboBox9.removeAllItems();
                jComboBox9.addItem("Select");
                JOptionPane.showMessageDialog(null, "No, Institution Operation Allotted To You, Please Contact Main Admin..");
            }
        }
    }//GEN-LAST:event_jComboBox10ActionPerformed

    private void jComboBox9ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jComboBox9ActionPerformed

    }//GEN-LAST:event_jComboBox9ActionPerformed
    /**
     * Runs the given query and renders columns 1 (percentage) and 2 (concept name) as a two-column
     * HTML table. The rows stop at the shorter of the two lists. It returns an empty string for a
     * 101 or other error and a "No Concepts Found" heading when there are no rows. It also leaves
     * the lists in the percentage_lst and concept_name_lst fields.
     */
    String getConceptHtmlTable(String q) {
        String htmlStrRet = "<table >";
        admin.glbObj.tlvStr2 = q;
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return "";
        }
        if (admin.log.error_code == 2) {
            return "<center><h3>No Concepts Found</h3></center>";
        }
        if (admin.log.error_code != 0) {
            return "";
        }
        percentage_lst = (List) admin.glbObj.genMap.get("1");
        concept_name_lst = (List) admin.glbObj.genMap.get("2");
        htmlStrRet = htmlStrRet + "<tr><th>Percentage</th>";
        htmlStrRet += "<th>Concept Name</th></tr>";
        for (int i = 0; i < percentage_lst.size() && i < concept_name_lst.size(); i++) {
            htmlStrRet = htmlStrRet + "<tr><td>" + percentage_lst.get(i).toString()
                    + "</td><td>" + concept_name_lst.get(i).toString() + "<td></tr>";
        }
        htmlStrRet += "</table>";
        return htmlStrRet;
    }

    /**
     * Runs the given query and renders roll number, name and percentage (columns 1 to 3) as HTML
     * table rows. Any non-zero code, including 2 for no rows, returns an empty string. The local
     * lists hide the fields of the same names.
     */
    String getStudNameHtmlTable(String q) {
        String htmlStrRet = "<table >";
        List R_no_lst = null;
        List stud_name_lst = null;
        List percentage_lst = null;
        admin.glbObj.tlvStr2 = q;
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return "";
        }

        if (admin.log.error_code != 0) {
            return "";
        }
        R_no_lst = (List) admin.glbObj.genMap.get("1");
        stud_name_lst = (List) admin.glbObj.genMap.get("2");
        percentage_lst = (List) admin.glbObj.genMap.get("3");
        htmlStrRet += "<tr><th>RollNo</th><th>Name</th><th>Obtained Percentage</th></tr>";
        for (int i = 0; i < R_no_lst.size() && i < stud_name_lst.size(); i++) {
            htmlStrRet = htmlStrRet + "<tr><td>" + R_no_lst.get(i).toString()
                    + "</td><td>" + stud_name_lst.get(i).toString()
                    + "</td><td>" + percentage_lst.get(i).toString() + "</td></tr>";
        }
        htmlStrRet += "</table>";
        return htmlStrRet;
    }

    private void populate_lang_map() {
        // The translation maps are cleared before this screen's controls are registered, so
        // controls registered for an earlier screen are dropped. The numbers are the keys passed
        // to add_lable, add_button and add_checkbox.
        admin.glbObj.langObj.clear();
        admin.glbObj.langObjType.clear();
        admin.add_lable(1, jLabel6);  // Title
        admin.add_lable(2, jLabel58); // Main Unit
        admin.add_lable(3, jLabel60); // Sub Unit

        admin.add_button(4, jButton17);  // Load Academic Years
        admin.add_button(5, jButton6);   // Load Classes
        admin.add_button(6, jButton8);   // Load Section

        admin.add_lable(7, jLabel5);  // Below Critical Percentage
        admin.add_lable(8, jLabel3);  // Above Critical Percentage

        admin.add_button(9, jButton1);   // Load Students
        admin.add_button(10, jButton2);  // Get Marks Card

        admin.add_checkbox(11, jCheckBox1); // Include Read Me block
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        // Uses the Nimbus look and feel when it is installed. If it is missing, the default stays,
        // and any failure is only logged.
        try {
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(Student_Goal_Setting_marks_card.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(Student_Goal_Setting_marks_card.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(Student_Goal_Setting_marks_card.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnsupportedLookAndFeelException ex) {
            Logger.getLogger(Student_Goal_Setting_marks_card.class.getName()).log(Level.SEVERE, null, ex);
        }
        EventQueue.invokeLater(new Runnable() {

            @Override
            public void run() {
                // The frame is built on the event thread. The constructor already makes it
                // visible, so the extra setVisible call has no further effect.
                new Student_Goal_Setting_marks_card().setVisible(true);
            }
        });
    }

    /**
     * Turns admin.log.error_code into a message: 0 gives "", 2 gives "NO_DATA", and any other code
     * gives "System Error". For 101 the no-internet text is set first and then replaced by "System
     * Error", because 101 is neither 2 nor 0.
     */
    private String HandleError() {
        String msg = "";
        if (admin.log.error_code == 101) {
            msg = "NO INTERNET Connection";
        }
        if (admin.log.error_code == 2 || admin.log.error_code == 0) {

        } else {
            msg = "System Error";
        }
        if (admin.log.error_code == 2) {
            msg = "NO_DATA";
        }
        return msg;
    }

    /**
     * Runs the query and prints it to the console. It returns 0 in every branch and does not read
     * a count from genMap. For errors other than no data, it first shows HandleError's message.
     */
    private int get_count(String tlvStr2) {
        admin.glbObj.tlvStr2 = tlvStr2;
        admin.get_generic_ex("");

        System.out.println("Queryyyy  === === === " + admin.glbObj.tlvStr2);
        String errmsg = "";
        errmsg = HandleError();
        if (errmsg.equals("NO_DATA") || errmsg.isEmpty()) {
            return 0;
        } else {
            JOptionPane.showMessageDialog(null, errmsg);
            return 0;
        }
    }

    /**
     * ip must have the form "grade-percent-count/total". For example, "B+-55-12/40" splits into
     * "B+", "55" and "12/40", and split1[0] is "12". Grades A or A+ give 1, B+ gives 2, B gives 3,
     * C or F give 4, and anything else gives 0. The matching sentence is stored in the seriousness
     * field. Fewer than three parts throws ArrayIndexOutOfBoundsException.
     */
    int getSeriousness(String ip, String type) {
        int retVal = 0;
        String ret = "<table>";
        String[] split = ip.split("-");
        String grade = split[0];
        String per = split[1];
        String countRatio = split[2];
        String[] split1 = countRatio.split("/");

        if ((grade.equalsIgnoreCase("A") || (grade.equalsIgnoreCase("A+")))) {
            ret = ret + "<tr><td> PERFORMANCE IS :GOOD Because " + countRatio + " Fall into this Section , Hence Focus on "
                    + split1[0] + type + " Students In the List given Below";
            retVal = 1;
        } else if (grade.equalsIgnoreCase("B+")) {
            ret += "<tr><td> PERFORMANCE IS :AVERAGE Because " + countRatio + " Fall into this Section , Hence Its Important to Focus on "+split1[0] + type+" Students In the List given Below";
            retVal = 2;
        } else if (grade.equalsIgnoreCase("B")) {
            ret += "<tr><td> PERFORMANCE IS :BAD Because " + countRatio + " Fall into this Section , Hence Its Critical to Focus on "+split1[0] + type+" Students In the List given Below";
            retVal = 3;
        } else if ((grade.equalsIgnoreCase("C") || grade.equalsIgnoreCase("F"))) {
            ret += "<tr><td> PERFORMANCE IS :WORST Because " + countRatio + " Fall into this Section , Hence Its Very Very Critical to Focus on "+split1[0] + type+" Students In the List given Below";
            retVal = 4;
        }

        seriousness = ret + "</table>";
        return retVal;
    }

    /**
     * Returns an empty string whatever rows are passed in.
     */
    private String get_stud_filter(int[] k) {

        return "";
    }

    /**
     * Doubles each single quote so the value can sit inside a quoted SQL string. For example, a'b
     * becomes a''b. A null value gives an empty string.
     */
    private static String quoteLiteral(String value) {
        return value == null ? "" : value.replace("'", "''");
    }

    /**
     * Merges one query result into table1. studids, subname and agg_lst (and, in "cirtical" mode,
     * the concepts field) are parallel lists read at the same index. A null studids list makes the
     * loop run zero times. Existing student and subject entries are reused, so the "agg" pass and
     * the concept pass fill the same table1Obj. The cp argument is not read.
     */
    private void PopulateTable1Map(List studids, List subname, List agg_lst, String agg, double cp) {
        Map<String, table1Obj> obj = null;
        table1Obj valObj = null;
        for (int i = 0; studids != null && i < studids.size(); i++) {
            obj = table1.get(studids.get(i).toString());
            if (obj == null) {
                obj = new TreeMap<>();
                obj.clear();
            }
            valObj = obj.get(subname.get(i).toString());
            if (valObj == null) {
                valObj = new table1Obj();
                valObj.bc_concepts.clear();
            }
            // The match ignores case. "agg" stores the subject's overall aggregate, and "cirtical"
            // sorts one concept row. Any other value only adds an empty entry.
            if (agg.equalsIgnoreCase("agg")) {
                valObj.Aggregate = Double.parseDouble(agg_lst.get(i).toString());
            }
            if (agg.equalsIgnoreCase("cirtical")) {
                // Looks up this row's student thresholds. A student not found in studid_lst leaves
                // them empty, and the row is then skipped without being added to table1.
                get_critical_per(studids.get(i).toString());
                if (stud_bc.isEmpty() || stud_ac.isEmpty()) {
                    continue;
                }
                double aggv = Double.parseDouble(agg_lst.get(i).toString()), bc = 0, ac = 0;
                if (stud_bc != null) {
                    bc = Double.parseDouble(stud_bc);
                }
                if (stud_ac != null) {
                    ac = Double.parseDouble(stud_ac);
                }
                valObj.myac = ac;
                valObj.mybc = bc;
                System.out.println("For aggv=" + aggv + " Student =" + studids.get(i).toString() + " bc=" + bc + " stud_ac=" + ac + " " + this.concepts.get(i).toString());
                // classify the concept as below critical, above critical or in the border band
                if (aggv <= bc) {
                    valObj.count_bc++;
                    valObj.bc_concepts.add(this.concepts.get(i).toString());
                    valObj.bc_agg.add(aggv);
                } else if (aggv >= ac) {
                    valObj.count_ac++;
                    valObj.ac_concepts.add(this.concepts.get(i).toString());
                    valObj.ac_agg.add(aggv);
                } else if (aggv > bc && aggv < ac) {
                    valObj.count_brd++;
                    valObj.brd_concepts.add(this.concepts.get(i).toString());
                    valObj.brd_agg.add(aggv);
                }
                valObj.tot_concepts++;
                System.out.println("valObj.bc_concepts=" + valObj.bc_concepts);
                System.out.println("valObj.ac_concepts=" + valObj.ac_concepts);
                System.out.println("valObj.brd_concepts=" + valObj.brd_concepts);
            }
            // Put back every time, because a newly created inner map or table1Obj is not yet in
            // table1.
            obj.put(subname.get(i).toString(), valObj);
            table1.put(studids.get(i).toString(), obj);
        }
    }

    /**
     * Prints every student and subject entry of table1 with its aggregate, counts, concept lists
     * and thresholds to standard output. It does not change the map.
     */
    private void dumpTable1() {
        for (Map.Entry<String, Map<String, table1Obj>> entry : table1.entrySet()) {
            Map<String, table1Obj> value = entry.getValue();
            System.out.println("Key = " + entry.getKey());
            for (Map.Entry<String, table1Obj> entry2 : value.entrySet()) {
                String sub = entry2.getKey();
                table1Obj obj = entry2.getValue();
                System.out.println("Sub=" + sub + " Agg=" + obj.Aggregate);
                System.out.println("BC=" + obj.count_bc + " AC=" + obj.count_ac + " " + obj.tot_concepts);
                System.out.println("AGG AC=" + obj.ac_agg + " AGG BC=" + obj.bc_agg);
                System.out.println("AC Concepts=" + obj.ac_concepts + " BC=" + obj.bc_concepts);
                System.out.println("valObj.myac=" + obj.myac + " valObj.mybc" + obj.mybc);
            }
        }
    }

    private void get_critical_per(String studid) {
        // Both thresholds are cleared first, so a student id missing from studid_lst leaves them
        // empty, which PopulateTable1Map tests for. Name and roll number are not cleared and keep
        // the last match. studid_lst must already be loaded by Load Students.
        this.stud_ac = "";
        this.stud_bc = "";
        for (int i = 0; i < studid_lst.size(); i++) {
            if (studid_lst.get(i).toString().equals(studid)) {
                this.stud_bc = blw_agg_mrks_lst.get(i).toString();
                this.stud_ac = abv_agg_mrks_lst.get(i).toString();
                this.stud_name = studname_lst.get(i).toString();
                this.stud_roll = stud_roll_lst.get(i).toString();
                break;
            }
        }
    }

    /**
     * Renders one band's concepts and percentages as rows, then adds a bar chart from
     * admin.get_2d_bar1 placed in a uniquely numbered div. bc_concepts and bc_agg are parallel
     * lists. An empty or null list returns "" and uses no chart number.
     */
    private String getConceptTableHtml(List bc_concepts, List bc_agg, String hdr) {
        String ret = "<table>";
        String div = "";
        String fn = "";
        String js = "";
        int i, ht = 0;
        if (bc_concepts != null && bc_concepts.size() > 0) {
            hdr += " Graphical Report";
            for (i = 0; i < bc_concepts.size(); i++) {
                ret = ret + "<tr align=\"center\" ><td >" + bc_concepts.get(i).toString() + "</td><td>" + bc_agg.get(i).toString() + " %</td></tr>";
            }
            System.out.println("A======" + chartIndex + " \nB========" + chartB);
            ret += "<tr><td colspan=\"2\">";
            div = "chart_div" + chartIndex;
            System.out.println("chart_div==========================================" + div);
            fn = "drawMultSeries" + chartIndex;
            // The chart height grows by 80 pixels per concept. For example, 3 concepts gives 240.
            ht = 80 * bc_concepts.size();
            js = admin.get_2d_bar1(bc_concepts, bc_agg, hdr, "PERCENTAGE", "Names of Concepts", fn, div, ht);
            ret += js + "   \n <div id=\"" + div + "\" ></div>  ";
            chartIndex++;
            ret += "</td></tr></table><br>";
            return ret;
        }
        return "";
    }

    /**
     * Builds table2 from parallel lists: each row i sets the percentage for student, exam and
     * subject at that index. A later row with the same three keys replaces the earlier value.
     * Nothing is added when examname_lst is null.
     */
    private void populateTable2(List studids, List examname_lst, List subname_lst1, List aggre_lst) {
        Map<String, Map<String, subMarks>> map1 = null;
        Map<String, subMarks> map2 = null;
        subMarks valObj = null;
        for (int i = 0; examname_lst != null && i < studids.size(); i++) {
            map1 = table2.get(studids.get(i).toString());
            if (map1 == null) {
                map1 = new HashMap<>();
                map1.clear();
            }
            map2 = map1.get(examname_lst.get(i).toString());
            if (map2 == null) {
                map2 = new HashMap<>();
                map2.clear();
            }
            valObj = map2.get(subname_lst1.get(i).toString());
            if (valObj == null) {
                valObj = new subMarks();
            }
            valObj.Percentage = Double.parseDouble(aggre_lst.get(i).toString());
            map2.put(subname_lst1.get(i).toString(), valObj);
            map1.put(examname_lst.get(i).toString(), map2);
            table2.put(studids.get(i).toString(), map1);
        }
    }

    /**
     * Prints every student, exam and subject percentage in table2 to standard output, without
     * changing it.
     */
    private void dumpTable2() {
        for (Map.Entry<String, Map<String, Map<String, subMarks>>> entry : table2.entrySet()) {
            Map<String, Map<String, subMarks>> val = entry.getValue();
            String studid = entry.getKey();
            System.out.println("For  this Student ID============================================================================" + studid);
            for (Map.Entry<String, Map<String, subMarks>> entry2 : val.entrySet()) {
                Map<String, subMarks> subject_map = entry2.getValue();
                String examname = entry2.getKey();
                System.out.println("For this Exam============================================================================================== " + examname);
                for (Map.Entry<String, subMarks> entry3 : subject_map.entrySet()) {
                    String subname = entry3.getKey();
                    subMarks obj = entry3.getValue();
                    System.out.println("Sub================================================================================================" + subname);
                    System.out.println("Agg================================================================================================" + obj.Percentage);

                }

            }
        }
    }

    /**
     * Builds one bar chart from aggregate_lst with obj_lst as the labels. The axis label is "Name
     * of Exams" only when hdr is exactly the exam-wise title (ignoring case), and "Name of
     * Subjects" otherwise. The height is 80 pixels per value. An empty or null list returns "" and
     * leaves chartIndex unchanged.
     */
    private String getchart(List aggregate_lst, List obj_lst, String hdr) {
        String ret = "";
        String object = "";
        if (hdr.equalsIgnoreCase("Examwise Aggregate Graphical Report")) {
            object = "Name of Exams";
        } else {
            object = "Name of Subjects";
        }
        String div = "";
        String fn = "";
        String js = "";
        int i, ht = 0;
        if (aggregate_lst != null && aggregate_lst.size() > 0) {
            div = "chart_div" + chartIndex;
            System.out.println("chart_div==========================================" + div);
            fn = "drawMultSeries" + chartIndex;
            ht = 80 * aggregate_lst.size();
            js = admin.get_2d_bar1(obj_lst, aggregate_lst, hdr, "PERCENTAGE", object, fn, div, ht);
            ret += js + "   \n <div id=\"" + div + "\" ></div>  ";
            chartIndex++;
            return ret;
        }
        return "";
    }

    private JButton jButton1;
    private JButton jButton17;
    private JButton jButton2;
    private JButton jButton6;
    private JButton jButton8;
    private JCheckBox jCheckBox1;
    private JComboBox jComboBox10;
    private JComboBox<String> jComboBox2;
    private JComboBox<String> jComboBox4;
    private JComboBox jComboBox5;
    private JComboBox jComboBox9;
    private JLabel jLabel1;
    private JLabel jLabel3;
    private JLabel jLabel5;
    private JLabel jLabel58;
    private JLabel jLabel6;
    private JLabel jLabel60;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    private JTable jTable1;
    /**
     * jTextField1 holds the below-critical percent and jTextField4 the above-critical percent, as
     * the side-by-side labels in initComponents show. Load Students reads both.
     */
    private JTextField jTextField1;
    private JTextField jTextField4;

}
