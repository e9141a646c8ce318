/*
 * Builds a classwise goal-setting marks report for one class section. The user picks a main unit,
 * sub unit, academic year, class and section, loads per-exam aggregates into the table, selects
 * exam rows and generates an HTML report with tables and bar charts. Each load step stores its
 * choice in the shared admin.glbObj (instid, batch_id, classid_cncp), and the next step's SQL
 * reads those values, so the buttons are meant to be used top to bottom; picking a year or class
 * in its combo clicks the next load button. Every query is put in admin.glbObj.tlvStr2, run with
 * admin.get_generic_ex, and its columns are read back from admin.glbObj.genMap by 1-based position
 * as a string key, with error_code 2 handled as an empty result. The report step splits student
 * aggregates into below-critical, border-line and above-critical bands using the two percentage
 * fields, per exam and per subject, and helpers hand their results back through instance fields
 * such as cntper, aggr, linectr and lineAgg.
 */
package ralvelin;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.net.URISyntaxException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import tgadminlibv2.TGAdminGlobal;
import tgadminlibv2.TGAdminLib;

public class Class_Goal_Setting_marks_card extends javax.swing.JFrame {

    /**
     * Shared handle taken from the login screen's static field. Its glbObj carries the chosen
     * institute, batch and class ids between handlers, plus the query text and the result map for
     * every database call, so each query replaces the genMap left by the previous one and its
     * lists must be read before the next query runs.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;
    /**
     * exam_lst, section_lst and agg_mrks_lst are the three columns of the Load Exams query, kept
     * in the same order as the jTable1 rows built from them; Get Marks Card uses selected table
     * row indices directly as indices into these lists.
     */
    private List exam_lst = null;
    private List section_lst = null;
    private List agg_mrks_lst = null;
    private List abv_agg_mrks_lst = null;
    private List blw_agg_mrks_lst = null;
    private List secdsc_lst = null;
    private List All_stud_lst = null;
    /**
     * Columns of the grouped pass/fail query: one row per exam and resultstatus, with its row
     * count and rounded aggregate, aligned by index; get_res_stat scans them together.
     */
    private List aggpf_lst = null;
    private List res_cnt_lst = null;
    private List resstat_lst = null;
    private List examname_lst = null;
    /**
     * The bc, ac and br lists hold one row per exam and student whose aggregate lies below the
     * lower threshold, above the upper one, or between them inclusive; names and aggregates share
     * an index.
     */
    private List bcexmagg_lst = null;
    private List bcexamname_lst = null;
    private List acexmagg_lst = null;
    private List acexamname_lst = null;
    private List brexmagg_lst = null;
    private List brexamname_lst = null;
    /**
     * Subject counterparts of the exam lists above, produced by the same kinds of queries grouped
     * by the subject expression instead of the exam expression.
     */
    private List sub_agg_mrks_lst = null;
    private List sub_nameaa_lst = null;
    private List sub_aggpf_lst = null;
    private List sub_res_cnt_lst = null;
    private List sub_resstat_lst = null;
    private List subname_lst = null;
    private List sub_All_stud_lst = null;
    private List sub_bl_agg_lst = null;
    private List bl_subname_lst = null;
    private List bc_sub_agg_lst = null;
    private List bc_sub_name_lst = null;
    private List ac_sub_agg_lst = null;
    private List ac_sub_name_lst = null;

    private String Exmgrd = "";
    /**
     * SQL expression used as the exam column in the report queries. Load Exams sets it to the
     * plain examname once a section is chosen, so the names these queries return match the
     * exam_lst entries they are compared with. subName plays the same role for subjects.
     */
    private String exname = "";
    private String subName = "";
    /**
     * Extra WHERE text that begins with "and" and is appended after the batch condition. Load
     * Exams sets it to the chosen section, so Load Exams and most report queries are limited to
     * that section; it stays empty until then.
     */
    private String filter = "";
    /**
     * resultstatus values compared as text in get_res_stat: rows matching pass feed the Pass
     * columns and rows matching fail feed the Fail columns.
     */
    private String pass = "2";
    private String fail = "1";
    /**
     * Refilled on each report run from the selected table rows: exam names and their aggregates at
     * the same index, used as chart labels and values.
     */
    List selected_exms_lst = new ArrayList();
    List selected_agrt_lst = new ArrayList();
    /**
     * Per-exam result lists built in the report loop. Each gets one string per selected exam, in
     * selected_exms_lst order, so it can be charted against those names; they are cleared at the
     * start of every run.
     */
    List bcline_cnt_lst = new ArrayList();
    List bcline_agg_lst = new ArrayList();
    List acline_cnt_lst = new ArrayList();
    List acline_agg_lst = new ArrayList();
    List brline_cnt_lst = new ArrayList();
    List brline_agg_lst = new ArrayList();
    List pass_cnt_lst = new ArrayList();
    List fail_cnt_lst = new ArrayList();
    List fail_agg_lst = new ArrayList();
    List pass_agg_lst = new ArrayList();
    /**
     * Per-subject result lists, one entry per name in the run's subnames list, in that order.
     */
    List sub_agg_lst = new ArrayList();
    List sub_pass_cnt_lst = new ArrayList();
    List sub_pass_agg_lst = new ArrayList();
    List sub_fail_cnt_lst = new ArrayList();
    List sub_fail_agg_lst = new ArrayList();
    List sub_bcline_cnt_lst = new ArrayList();
    List sub_bcline_agg_lst = new ArrayList();
    List sub_acline_agg_lst = new ArrayList();
    List sub_brlne_cnt_lst = new ArrayList();
    List sub_brline_agg_lst = new ArrayList();
    List sub_brline_cnt_lst = new ArrayList();
    List sub_acline_cnt_lst = new ArrayList();
    /**
     * Suffix for chart div ids and drawing function names. Get_chart increments it after each
     * chart and nothing resets it, so ids stay distinct within a page even across repeated runs in
     * the same window.
     */
    private int chartIndex = 0;
    private int ABV_COUNT = 0;
    /**
     * studentTotal is the denominator for count percentages in get_res_stat and is rescaled
     * between the exam and subject loops; studentTotalBase keeps the raw student count of the
     * section.
     */
    private int studentTotal = 0;
    private int studentTotalBase = 0;
    /**
     * cnt, cntper and aggr are outputs of get_res_stat, and linectr and lineAgg are outputs of
     * get_critical_cnt_agg. Callers copy them right after each call, because the next call resets
     * them.
     */
    private int cnt = 0;
    private int agg = 0;
    private int cntper = 0;
    private int linectr = 0;
    double lineAgg = 0;
    /**
     * Ids, names and cids of the sub units linked to the chosen main unit. Index x matches
     * jComboBox9 item x + 1 because of the "Select" entry; jComboBox10ActionPerformed fills them.
     */
    public List linked_instid_lst = null;
    public List linked_instname_lst = null;
    public List linked_inst_cid_lst = null;

    private String studid_cur = "";
    /**
     * OR-joined (examname, secdesc) condition built from the selected table rows and wrapped in
     * parentheses, so it can be ANDed into the report queries.
     */
    private String exmfltr = "";
    private String aggr = "";

    /**
     * Creates new form Class_Goal_Setting_marks_card
     */
    public Class_Goal_Setting_marks_card() {

        initComponents();

        // To Maximize the window
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension dim = toolkit.getScreenSize();
        // pack lays the components out at their preferred sizes first; setSize then stretches the
        // frame to the screen size, and the extended state maximizes it.
        pack();
        setSize(dim.width, dim.height);
        setExtendedState(JFrame.MAXIMIZED_BOTH);

        // Runs after initComponents, so it replaces the EXIT_ON_CLOSE set there; the window's
        // close button then does nothing, and the back-arrow label handler is what hides this
        // screen.
        setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        setLocationRelativeTo(null);
        setVisible(true);
        admin.glbObj.visible = true;

        // Rebuilds the main-unit combo: item 0 is "Select" and item x + 1 is
        // non_academic_inst_name_lst[x], the offset that Load Academic Years undoes with
        // non_acm_ind - 1.
        jComboBox10.removeAllItems();
        jComboBox10.addItem("Select");

        if (admin.glbObj.non_academic_instid_lst != null) {
            for (int x = 0; x < admin.glbObj.non_academic_instid_lst.size(); x++) {
                jComboBox10.addItem(admin.glbObj.non_academic_inst_name_lst.get(x).toString());
            }
        }
        if (admin.glbObj.non_academic_instid_lst != null) {
            // Setting the index fires jComboBox10ActionPerformed, which fills linked_instid_lst
            // and the sub-unit combo for that main unit, so the check below sees its result.
            // monther_unit_ind is a 0-based list index, hence the + 1 for "Select". The combo is
            // then locked to that unit.
            jComboBox10.setSelectedIndex(admin.glbObj.monther_unit_ind + 1);    //For Main Unit
            jComboBox10.setEnabled(false);
        } else {
            jComboBox10.setSelectedIndex(0);
            jComboBox10.setEnabled(false);
        }

        // With exactly one linked sub unit, that unit is chosen and locked; otherwise the user
        // picks. If the main-unit handler found no linked units, the lists stay null and the combo
        // stays at "Select".
        if (linked_instid_lst != null) {    //For Sub Unit
            if (linked_instid_lst.size() == 1) {
                jComboBox9.setSelectedIndex(1);
                jComboBox9.setEnabled(false);
            } else {
                jComboBox9.setSelectedIndex(0);
            }
        } else {
            jComboBox9.setSelectedIndex(0);
        }
        // Default thresholds are 45 for below-critical and 65 for above-critical, so a student
        // aggregate of 50 falls in the border-line band.
        jTextField1.setText("45");
        jTextField4.setText("65");

        TGAdminGlobal.screenid = 145;
        // Registers this screen's widgets in the language maps before admin.do_translate() is
        // called.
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

        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jPanel2 = new javax.swing.JPanel();
        jButton17 = new javax.swing.JButton();
        jComboBox5 = new javax.swing.JComboBox<>();
        jButton6 = new javax.swing.JButton();
        jComboBox4 = new javax.swing.JComboBox<>();
        jComboBox2 = new javax.swing.JComboBox<>();
        jButton8 = new javax.swing.JButton();
        jTextField1 = new javax.swing.JTextField();
        jLabel3 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        jTextField4 = new javax.swing.JTextField();
        jCheckBox1 = new javax.swing.JCheckBox();
        jButton2 = new javax.swing.JButton();
        jButton1 = new javax.swing.JButton();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jLabel58 = new javax.swing.JLabel();
        jComboBox10 = new javax.swing.JComboBox();
        jLabel60 = new javax.swing.JLabel();
        jComboBox9 = new javax.swing.JComboBox();
        jLabel1 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();

        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jScrollPane1.setBackground(new java.awt.Color(102, 102, 102));
        jScrollPane1.setPreferredSize(new java.awt.Dimension(1360, 720));

        jPanel1.setBackground(new java.awt.Color(102, 102, 102));
        jPanel1.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel1.setForeground(new java.awt.Color(0, 153, 153));
        jPanel1.setMinimumSize(new java.awt.Dimension(27, 27));
        jPanel1.setPreferredSize(new java.awt.Dimension(1360, 720));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel2.setBackground(new java.awt.Color(102, 102, 102));
        jPanel2.setBorder(javax.swing.BorderFactory.createCompoundBorder(
            javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED),
            new javax.swing.border.MatteBorder(null)));
jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

jButton17.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
jButton17.setText("Load Academic Years");
jButton17.addActionListener(new java.awt.event.ActionListener() {
    public void actionPerformed(java.awt.event.ActionEvent evt) {
        jButton17ActionPerformed(evt);
    }
});
jPanel2.add(jButton17, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 60, 190, 30));

jComboBox5.addActionListener(new java.awt.event.ActionListener() {
    public void actionPerformed(java.awt.event.ActionEvent evt) {
        jComboBox5ActionPerformed(evt);
    }
});
jPanel2.add(jComboBox5, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 60, 160, 30));

jButton6.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
jButton6.setText("Load Classes");
jButton6.addActionListener(new java.awt.event.ActionListener() {
    public void actionPerformed(java.awt.event.ActionEvent evt) {
        jButton6ActionPerformed(evt);
    }
});
jPanel2.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(450, 60, 180, 30));

jComboBox4.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jComboBox4.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jComboBox4MouseClicked(evt);
            }
        });
        jComboBox4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox4ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox4, new org.netbeans.lib.awtextra.AbsoluteConstraints(640, 60, 180, 30));

        jComboBox2.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jComboBox2.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "SELECT" }));
        jComboBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(1040, 60, 160, 30));

        jButton8.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton8.setText("Load Sections");
        jButton8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton8ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton8, new org.netbeans.lib.awtextra.AbsoluteConstraints(840, 60, 180, 30));
        jPanel2.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 110, 80, 30));

        jLabel3.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(255, 255, 255));
        jLabel3.setText("Above Critcal % :");
        jPanel2.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(290, 110, 120, 30));

        jLabel5.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel5.setForeground(new java.awt.Color(255, 255, 255));
        jLabel5.setText("Below Critcal % :");
        jPanel2.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 110, 120, 30));
        jPanel2.add(jTextField4, new org.netbeans.lib.awtextra.AbsoluteConstraints(420, 110, 80, 30));

        jCheckBox1.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox1.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jCheckBox1.setForeground(new java.awt.Color(255, 255, 255));
        jCheckBox1.setText("Include reade me block");
        jCheckBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox1ActionPerformed(evt);
            }
        });
        jPanel2.add(jCheckBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(550, 110, -1, -1));

        jButton2.setFont(new java.awt.Font("Arial Unicode MS", 1, 16)); // NOI18N
        jButton2.setText("Get Marks Card");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(240, 160, 170, 30));

        jButton1.setFont(new java.awt.Font("Arial Unicode MS", 1, 16)); // NOI18N
        jButton1.setText("Load Exams");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 160, 140, 30));

        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Exam Name", "Class_Section ", "OverAll Aggregate %"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane2.setViewportView(jTable1);

        jPanel2.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 210, 1260, 420));

        jLabel58.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel58.setForeground(new java.awt.Color(255, 255, 255));
        jLabel58.setText("Main Unit:");
        jPanel2.add(jLabel58, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 10, 80, 30));

        jComboBox10.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jComboBox10.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "Select" }));
        jComboBox10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox10ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox10, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 10, 400, 30));

        jLabel60.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel60.setForeground(new java.awt.Color(255, 255, 255));
        jLabel60.setText("Sub Unit:");
        jPanel2.add(jLabel60, new org.netbeans.lib.awtextra.AbsoluteConstraints(580, 10, 70, 30));

        jComboBox9.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jComboBox9.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "Select" }));
        jComboBox9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox9ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox9, new org.netbeans.lib.awtextra.AbsoluteConstraints(670, 10, 470, 30));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(12, 57, 1300, 650));

        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel1.setText("jLabel1");
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(2, 2, 50, 49));

        jLabel6.setBackground(new java.awt.Color(255, 255, 255));
        jLabel6.setFont(new java.awt.Font("Arial Unicode MS", 1, 30)); // NOI18N
        jLabel6.setForeground(new java.awt.Color(255, 255, 255));
        jLabel6.setText("Classwise Goal Setting Marks Card");
        jPanel1.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(450, 10, 450, 40));

        jScrollPane1.setViewportView(jPanel1);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(0, 0, Short.MAX_VALUE))
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel1MouseClicked
        // The label disables itself on the first click, so later clicks return here instead of
        // opening more report screens. This frame is hidden, not disposed.
        if (!jLabel1.isEnabled()) {
            return;
        }
        jLabel1.setEnabled(false);
        New_Student_Reports obj = new New_Student_Reports();
        obj.setVisible(true);
        this.setVisible(false);

    }//GEN-LAST:event_jLabel1MouseClicked

    private void jButton17ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton17ActionPerformed

        // Combo indices are offset by the "Select" item: 0 is the placeholder and -1 means the
        // combo is empty, so the list entry sits at index - 1. For example, sub-unit index 2 reads
        // linked_instid_lst[1].
        int non_acm_ind = jComboBox10.getSelectedIndex();
        if ((non_acm_ind == 0) || (non_acm_ind == -1)) {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE MAIN UNIT");
            return;
        } else {
            admin.glbObj.non_academic_instid_cur = admin.glbObj.non_academic_instid_lst.get(non_acm_ind - 1).toString();
        }
        int inst_ind = jComboBox9.getSelectedIndex();
        if ((inst_ind == 0) || (inst_ind == -1)) {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE SUB UNIT");
            return;
        } else {
            // Stores the chosen sub unit as the working institute; every later query on this
            // screen filters on admin.glbObj.instid.
            admin.glbObj.instid = linked_instid_lst.get(inst_ind - 1).toString();
            admin.glbObj.linked_inst_cid_cur = linked_inst_cid_lst.get(inst_ind - 1).toString();
            admin.glbObj.inst_name = linked_instname_lst.get(inst_ind - 1).toString();
            admin.glbObj.linked_instname = linked_instname_lst.get(inst_ind - 1).toString();
        }
        // Batches of the institute, highest srno first; the year combo lists them in this order.
        admin.glbObj.tlvStr2 = "select batchid,status,year,prev,next from trueguide.tbatchtbl where instid=" + admin.glbObj.instid + "  order by srno desc ";
        admin.get_generic_ex("");

        // Code 2 is handled as no rows: the year combo is reset to "Select" and no lists are read.
        // Any other non-zero code stops with its number shown.
        if (admin.log.error_code == 2) {

            jComboBox5.removeAllItems();
            jComboBox5.addItem("Select");
            JOptionPane.showMessageDialog(null, "NO ACADEMIC YEARS FOUND");
            return;
        }

        if ((admin.log.error_code != 0) && (admin.log.error_code != 2)) {
            JOptionPane.showMessageDialog(null, "ERROR CODE:" + admin.log.error_code);
            return;
        }

        // Columns 1 to 5 are batchid, status, year, prev and next. Several global names are
        // pointed at the same batchid list object, so code reading any of them sees this result.
        admin.glbObj.noti_batchid_lst = (List) admin.glbObj.genMap.get("1");
        admin.glbObj.status_lst = (List) admin.glbObj.genMap.get("2");
        admin.glbObj.btc_year_lst = (List) admin.glbObj.genMap.get("3");
        admin.glbObj.prevbatch_lst = (List) admin.glbObj.genMap.get("4");
        admin.glbObj.next_batchid_lst = (List) admin.glbObj.genMap.get("5");
        admin.glbObj.batchid_lst_opt = admin.glbObj.batchid_lst = admin.glbObj.batchid_batchname = admin.glbObj.noti_batchid_lst;
        admin.glbObj.noti_batch_stats_lst = admin.glbObj.status_lst;
        admin.glbObj.noti_btc_year_lst = admin.glbObj.btc_year_lst;

        // Year labels: prev equal to "1" adds the DATA ENTRY suffix, otherwise status "2" adds
        // LATEST BATCH, otherwise the plain year is shown. Combo item i + 1 matches list index i.
        jComboBox5.removeAllItems();
        jComboBox5.addItem("Select");
        for (int i = 0; i < admin.glbObj.batchid_lst.size(); i++) {
            if (admin.glbObj.prevbatch_lst.get(i).toString().equals("1")) {
                jComboBox5.addItem(admin.glbObj.btc_year_lst.get(i).toString() + "- DATA ENTRY");
            } else if (admin.glbObj.status_lst.get(i).toString().equals("2")) {
                jComboBox5.addItem(admin.glbObj.btc_year_lst.get(i).toString() + "- LATEST BATCH");
            } else {
                jComboBox5.addItem(admin.glbObj.btc_year_lst.get(i).toString());
            }
        }

    }//GEN-LAST:event_jButton17ActionPerformed

    private void jComboBox5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox5ActionPerformed
        // Resets the shared search index and clicks Load Classes for a real year. Clearing or
        // refilling this combo also fires the handler, but at index 0 or -1 nothing is loaded.
        admin.glbObj.student_search_table_indx = -1;
        int ind = jComboBox5.getSelectedIndex();

        if (ind > 0) {
            jButton6.doClick();
        }
    }//GEN-LAST:event_jComboBox5ActionPerformed

    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton6ActionPerformed
        int ind = jComboBox5.getSelectedIndex();
        if ((ind == 0) || (ind == -1)) {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE YEAR");
            return;
        }

        // The chosen batch id is stored under two global names; batch_id is the one the section,
        // exam and report queries filter on.
        admin.glbObj.selected_batchid = admin.glbObj.batchid_lst.get(ind - 1).toString();
        admin.glbObj.batch_id = admin.glbObj.selected_batchid;
        admin.glbObj.batch_cur = admin.glbObj.btc_year_lst.get(ind - 1).toString();

        // Classes of the institute for the chosen batch with ctype '0', ordered by classid. All 22
        // columns are fetched, and only some of them are mapped below.
        admin.glbObj.tlvStr2 = "select batchid,classname,instclassid,instid,tinstclasstbl.classid,atttype,visible,batch,op,pfromclassid,pfromclass,tinstclasstbl.next,fromclassnext,ctype,prevbatch,frombatchid,formed,instbatch,instbatchid,acdtfrom,acdttill,intake From trueguide.pclasstbl,trueguide.tinstclasstbl where pclasstbl.classid=tinstclasstbl.classid and   instid='" + admin.glbObj.instid + "' and batchid='" + admin.glbObj.selected_batchid + "' and ctype='0' order by pclasstbl.classid";

        admin.get_generic_ex("");

        // Column keys follow the select list: 5 is tinstclasstbl.classid, 14 ctype, 18 and 19
        // instbatch and instbatchid, and 20 to 22 acdtfrom, acdttill and intake.
        admin.glbObj.acdm_yr_batchid_lst = (List) admin.glbObj.genMap.get("1");
        admin.glbObj.batch_classname_lst = admin.glbObj.classname_lst = admin.glbObj.acdm_yr_classname_lst = (List) admin.glbObj.genMap.get("2");
        admin.glbObj.instclassid_lst = (List) admin.glbObj.genMap.get("3");
        admin.glbObj.acdm_yr_classid_lst = admin.glbObj.class_id_lst = admin.glbObj.classid_lst1 = (List) admin.glbObj.genMap.get("5");
        admin.glbObj.acdm_year_atttype_lst = (List) admin.glbObj.genMap.get("6");
        admin.glbObj.acdm_year_batch_lst = admin.glbObj.batch_batch_lst = (List) admin.glbObj.genMap.get("8");
        admin.glbObj.acdm_yr_ctype_lst = (List) admin.glbObj.genMap.get("14");
        admin.glbObj.acdm_year_instbatch_lst = admin.glbObj.instbatch_batchname_lst = (List) admin.glbObj.genMap.get("18");
        admin.glbObj.acdm_year_instbatchid_lst = admin.glbObj.batch_instbatch_lst = admin.glbObj.instbatch_batchid_lst = (List) admin.glbObj.genMap.get("19");
        admin.glbObj.batch_acdtfrom_lst = (List) admin.glbObj.genMap.get("20");
        admin.glbObj.batch_acdttill_lst = (List) admin.glbObj.genMap.get("21");
        admin.glbObj.batch_class_intake_lst = (List) admin.glbObj.genMap.get("22");

        if (admin.log.error_code == 2) {
            jComboBox2.removeAllItems();

            jComboBox4.removeAllItems();
            jComboBox4.addItem("Select");
            JOptionPane.showMessageDialog(null, "SORRY NO CLASS FOUND");
            return;
        }

        if ((admin.log.error_code != 0) && (admin.log.error_code != 2)) {
            JOptionPane.showMessageDialog(null, "ERROR CODE:" + admin.log.error_code);
            return;
        }

        // The section combo is emptied because sections depend on the class; class item i + 1 is
        // acdm_yr_classname_lst[i].
        jComboBox2.removeAllItems();
        jComboBox4.removeAllItems();
        jComboBox4.addItem("Select");
        for (int i = 0; i < admin.glbObj.acdm_yr_classid_lst.size(); i++) {
            jComboBox4.addItem(admin.glbObj.acdm_yr_classname_lst.get(i).toString());
        }
    }//GEN-LAST:event_jButton6ActionPerformed

    private void jComboBox4MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jComboBox4MouseClicked

    }//GEN-LAST:event_jComboBox4MouseClicked

    private void jComboBox4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox4ActionPerformed
        // Choosing a real class clicks Load Sections, which refills jComboBox2 for that class.
        admin.glbObj.student_search_table_indx = -1;
        int ind = jComboBox4.getSelectedIndex();
        if (ind > 0) {

            jButton8.doClick();

        }
    }//GEN-LAST:event_jComboBox4ActionPerformed

    private void jComboBox2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox2ActionPerformed   

    }//GEN-LAST:event_jComboBox2ActionPerformed

    private void jButton8ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton8ActionPerformed
        // The section combo is reset to "SELECT" before any check, so index 0 is the placeholder
        // that Load Exams rejects.
        jComboBox2.removeAllItems();

        jComboBox2.addItem("SELECT");

        int cls = jComboBox4.getSelectedIndex();
        if ((cls == -1) || (cls == 0)) {
            JOptionPane.showMessageDialog(null, "Please Select the Class First");
            return;
        }

        // Stores the class id that Load Exams and the report queries filter on.
        admin.glbObj.classid_cncp = admin.glbObj.acdm_yr_classid_lst.get(cls - 1).toString();

        admin.glbObj.tlvStr2 = "select secdesc from trueguide.tclasectbl where instid='" + admin.glbObj.instid + "' and classid='" + admin.glbObj.classid_cncp + "' and batchid='" + admin.glbObj.batch_id + "' ";
        admin.get_generic_ex("");

        // Code 101 only shows a message; the code-2 check below still decides whether sections are
        // read.
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
        }

        secdsc_lst = null;
        // Adds one combo item per secdesc returned, after the placeholder and in query order.
        if (admin.log.error_code != 2) {
            secdsc_lst = (List) admin.glbObj.genMap.get("1");
            for (int i = 0; i < secdsc_lst.size(); i++) {
                jComboBox2.addItem(secdsc_lst.get(i).toString());
            }
        }

    }//GEN-LAST:event_jButton8ActionPerformed

    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed

        // Generates the report. Load Exams must already have filled exam_lst, section_lst and
        // agg_mrks_lst for the current table, because the selected row indices are used directly
        // in those lists.
        int[] selectedrows = jTable1.getSelectedRows();
        String exmname = "";
        String exn = "";

        exmfltr = "";
        for (int i = 0; i < selectedrows.length; i++) {
            System.out.println("selectedrows.length===" + selectedrows.length);
            // Only the text before the first "-" is used as examname, and single quotes are
            // doubled so the values stay inside their SQL literals. Two selected rows give (
            // examname = 'A' and secdesc='X' ) or ( examname = 'B' and secdesc='X' ).
            exn = (exam_lst.get(selectedrows[i]).toString().split("-"))[0].replace("'", "''");
            String secn = section_lst.get(selectedrows[i]).toString().replace("'", "''");
            if (exmfltr.equalsIgnoreCase("")) {
                exmfltr = " ( examname = '" + exn + "' and secdesc='" + secn + "' ) ";
            } else {
                exmfltr = exmfltr + " or ( examname = '" + exn + "'  and secdesc='" + secn + "' ) ";
            }
        }
        exmfltr = " (" + exmfltr + ") ";
        System.out.println("selected exams list====" + exmfltr);

        //total student count
        admin.glbObj.tlvStr2 = "select count(*) from trueguide.tstudenttbl where instid='" + admin.glbObj.instid + "'  and classid='" + admin.glbObj.classid_cncp + "' and batchid='" + admin.glbObj.batch_id + "' " + filter + " ";
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
        }
        All_stud_lst = null;
        if (admin.log.error_code != 2) {
            All_stud_lst = (List) admin.glbObj.genMap.get("1");
            studentTotal = Integer.parseInt(All_stud_lst.get(0).toString());
            studentTotalBase = studentTotal;
        }
        //getting subjectcout
        admin.glbObj.tlvStr2 = "select distinct(" + subName + ") from trueguide.tstudmarkstbl where instid='" + admin.glbObj.instid + "'  and classid='" + admin.glbObj.classid_cncp + "' and batchid='" + admin.glbObj.batch_id + "'";
        admin.glbObj.cust_count = 1000;
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
        }
        List subnames = new ArrayList();
        if (admin.log.error_code != 2) {
            subnames = (List) admin.glbObj.genMap.get("1");
            studentTotal = studentTotal * subnames.size();
        }

        //to get only selected exams student report.
        admin.glbObj.tlvStr2 = "select " + exname + ",resultstatus ,count(*),round((100*sum(marksobt))/sum(totmarks),2) from trueguide.tstudmarkstbl where instid='" + admin.glbObj.instid + "'  and classid='" + admin.glbObj.classid_cncp + "' and batchid='" + admin.glbObj.batch_id + "' " + filter + " and " + exmfltr + " group by " + exname + ",resultstatus order by (100*sum(marksobt))/sum(totmarks)";
        admin.glbObj.cust_count = 1000;
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
        }
        All_stud_lst = null;
        examname_lst = null;
        resstat_lst = null;
        res_cnt_lst = null;
        aggpf_lst = null;
        if (admin.log.error_code != 2) {
            examname_lst = (List) admin.glbObj.genMap.get("1");
            resstat_lst = (List) admin.glbObj.genMap.get("2");
            res_cnt_lst = (List) admin.glbObj.genMap.get("3");
            aggpf_lst = (List) admin.glbObj.genMap.get("4");
        }
        // Rebuilt on every run in ascending table-row order, the order getSelectedRows returns, so
        // chart labels and aggregates stay paired.
        selected_exms_lst.clear();
        selected_agrt_lst.clear();
        String tabret = "";
        for (int j = 0; j < selectedrows.length; j++) {
            selected_exms_lst.add(exam_lst.get(selectedrows[j]));
            selected_agrt_lst.add(agg_mrks_lst.get(selectedrows[j]));
        }

        System.out.println("selected exms from new lst====" + selected_exms_lst);
        System.out.println("examlst got  from database== " + examname_lst);
        // thresholds are typed by the user and go into quoted SQL literals
        String bc = jTextField1.getText().toString().trim().replace("'", "''");
        String ac = jTextField4.getText().toString().trim().replace("'", "''");
        //creating below critical list
        admin.glbObj.tlvStr2 = "select " + exname + ",round((100*sum(marksobt))/sum(totmarks),2) from trueguide.tstudmarkstbl  where  marksobt != -1 and instid='" + admin.glbObj.instid + "'  and classid='" + admin.glbObj.classid_cncp + "' and batchid='" + admin.glbObj.batch_id + "' " + filter + " and " + exmfltr + " group by " + exname + ",studid having (100*sum(marksobt))/sum(totmarks)< '" + bc + "' ";
        admin.glbObj.cust_count = 1000;
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
        }
        bcexamname_lst = null;
        bcexmagg_lst = null;

        if (admin.log.error_code != 2) {
            bcexamname_lst = (List) admin.glbObj.genMap.get("1");
            bcexmagg_lst = (List) admin.glbObj.genMap.get("2");
        }
        //creating above critical list
        admin.glbObj.tlvStr2 = "select " + exname + ",(100*sum(marksobt))/sum(totmarks) from trueguide.tstudmarkstbl  where  marksobt != -1 and instid='" + admin.glbObj.instid + "'  and classid='" + admin.glbObj.classid_cncp + "' and batchid='" + admin.glbObj.batch_id + "' " + filter + " and " + exmfltr + " group by " + exname + ",studid having (100*sum(marksobt))/sum(totmarks)> '" + ac + "' ";
        admin.glbObj.cust_count = 1000;
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
        }
        acexamname_lst = null;
        acexmagg_lst = null;

        if (admin.log.error_code != 2) {
            acexamname_lst = (List) admin.glbObj.genMap.get("1");
            acexmagg_lst = (List) admin.glbObj.genMap.get("2");
        }

        //border line band list, between bc and ac
        admin.glbObj.tlvStr2 = "select " + exname + ",round((100*sum(marksobt))/sum(totmarks),2) from trueguide.tstudmarkstbl  where  marksobt != -1 and instid='" + admin.glbObj.instid + "'  and classid='" + admin.glbObj.classid_cncp + "' and batchid='" + admin.glbObj.batch_id + "' " + filter + " and " + exmfltr + " group by " + exname + ",studid having (100*sum(marksobt))/sum(totmarks) >= '" + bc + "' and (100*sum(marksobt))/sum(totmarks) <= '" + ac + "' ";
        admin.glbObj.cust_count = 1000;
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
        }
        brexamname_lst = null;
        brexmagg_lst = null;

        if (admin.log.error_code != 2) {
            brexamname_lst = (List) admin.glbObj.genMap.get("1");
            brexmagg_lst = (List) admin.glbObj.genMap.get("2");
        }

        //getting subject wise aggregate
        admin.glbObj.tlvStr2 = "select " + subName + ",round((100*sum(marksobt))/sum(totmarks),2) from trueguide.tstudmarkstbl where instid='" + admin.glbObj.instid + "'  and classid='" + admin.glbObj.classid_cncp + "' and batchid='" + admin.glbObj.batch_id + "' " + filter + " group by " + subName + " order by (100*sum(marksobt))/sum(totmarks)";

        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
        }
        sub_nameaa_lst = null;
        sub_agg_mrks_lst = null;
        if (admin.log.error_code != 2) {
            sub_nameaa_lst = (List) admin.glbObj.genMap.get("1");
            sub_agg_mrks_lst = (List) admin.glbObj.genMap.get("2");
        }

        //to get only selected exams student report corresponding to subject
        admin.glbObj.tlvStr2 = "select " + subName + ",resultstatus ,count(*),round((100*sum(marksobt))/sum(totmarks),2) from trueguide.tstudmarkstbl where instid='" + admin.glbObj.instid + "'  and classid='" + admin.glbObj.classid_cncp + "' and batchid='" + admin.glbObj.batch_id + "' " + filter + " and " + exmfltr + " group by " + subName + ",resultstatus order by (100*sum(marksobt))/sum(totmarks)";
        admin.glbObj.cust_count = 1000;
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
        }
        sub_All_stud_lst = null;
        subname_lst = null;
        sub_resstat_lst = null;
        sub_res_cnt_lst = null;
        sub_aggpf_lst = null;
        if (admin.log.error_code != 2) {
            subname_lst = (List) admin.glbObj.genMap.get("1");
            sub_resstat_lst = (List) admin.glbObj.genMap.get("2");
            sub_res_cnt_lst = (List) admin.glbObj.genMap.get("3");
            sub_aggpf_lst = (List) admin.glbObj.genMap.get("4");
        }

        //creating below critical subject list
        admin.glbObj.tlvStr2 = "select " + subName + ",round((100*sum(marksobt))/sum(totmarks),2) from trueguide.tstudmarkstbl  where  marksobt != -1 and instid='" + admin.glbObj.instid + "'  and classid='" + admin.glbObj.classid_cncp + "' and batchid='" + admin.glbObj.batch_id + "' " + filter + " and " + exmfltr + " group by " + subName + ",studid having (100*sum(marksobt))/sum(totmarks)< '" + bc + "' ";
        admin.glbObj.cust_count = 1000;
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
        }
        bc_sub_name_lst = null;
        bc_sub_agg_lst = null;

        if (admin.log.error_code != 2) {
            bc_sub_name_lst = (List) admin.glbObj.genMap.get("1");
            bc_sub_agg_lst = (List) admin.glbObj.genMap.get("2");
        }
        //creating above critical subject list
        admin.glbObj.tlvStr2 = "select " + subName + ",(100*sum(marksobt))/sum(totmarks) from trueguide.tstudmarkstbl  where  marksobt != -1 and instid='" + admin.glbObj.instid + "'  and classid='" + admin.glbObj.classid_cncp + "' and batchid='" + admin.glbObj.batch_id + "' " + filter + " and " + exmfltr + " group by " + subName + ",studid having (100*sum(marksobt))/sum(totmarks)> '" + ac + "' ";
        admin.glbObj.cust_count = 1000;
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
        }
        ac_sub_name_lst = null;
        ac_sub_agg_lst = null;

        if (admin.log.error_code != 2) {
            ac_sub_name_lst = (List) admin.glbObj.genMap.get("1");
            ac_sub_agg_lst = (List) admin.glbObj.genMap.get("2");
        }
        //border line band subject list, between bc and ac
        admin.glbObj.tlvStr2 = "select " + subName + ",round((100*sum(marksobt))/sum(totmarks),2) from trueguide.tstudmarkstbl  where  marksobt != -1 and instid='" + admin.glbObj.instid + "'  and classid='" + admin.glbObj.classid_cncp + "' and batchid='" + admin.glbObj.batch_id + "' " + filter + " and " + exmfltr + " group by " + subName + ",studid having (100*sum(marksobt))/sum(totmarks) >= '" + bc + "' and (100*sum(marksobt))/sum(totmarks) <= '" + ac + "' ";

        admin.glbObj.cust_count = 1000;
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
        }
        bl_subname_lst = null;
        sub_bl_agg_lst = null;

        if (admin.log.error_code != 2) {
            bl_subname_lst = (List) admin.glbObj.genMap.get("1");
            sub_bl_agg_lst = (List) admin.glbObj.genMap.get("2");
        }

        // The report HTML starts with a header (class, section student count, both thresholds) and
        // a legend for the column abbreviations used below.
        DecimalFormat df = new DecimalFormat("0.00");
        String tableStr = "<br><br><center><h2>CLASSWISE GOAL SETTING MARKS CARD</h2></cnter>"
                + "<table border=\"2\"><h3><tr><td>Class</td><td>" + jComboBox4.getSelectedItem().toString() + "</td><td>Total No. of students</td><td>" + studentTotalBase + "</td></tr>"
                + "<tr><td>Below Critical </td><td>" + bc + " %</td><td>Above Critical</td><td>" + ac + " %</td></tr>"
                + "<tr><td>Border Line Band</td><td>" + bc + " % to " + ac + " %</td><td> </td><td> </td></tr>"
                + "</h3></table><br><br><table border=\"2\"><tr><td>ACC = </td><td>Above Critical Count</td><td>BCC = </td><td>Below Critical Count</td></tr>"
                + "<tr><td>AC Agg = </td><td>Above Critical Aggregate</td><td>BC Agg = </td><td>Below Critical Aggregate</td></tr>"
                + "<tr><td>BRD Agg = </td><td>Border Line Band Aggregate</td><td>BRDC = </td><td>Border Line Band Count</td></tr></table>";
        // Exam table: one row per selected exam. Cells start as NA and are reset to 0 on each row
        // before the band values are filled in.
        tableStr = tableStr + "<br><br><table><th>Exam Name</th><th>OverAll Aggregate</th><th>Pass Count %tage</th><th>Pass Agg %tage</th><th>Fail Count %tage</th><th>Fail Agg %tage</th><th>ACC %tage</th><th>AC Agg %tage</th><th>BCC %tage</th><th>BC Agg %tage </th><th>BRDC %tage</th><th>BRD Agg %tage</th>";
        String Agg = "NA";
        String PassCnt = "NA";
        String PassAgg = "NA";
        String FailCnt = "NA";
        String FailAgg = "NA";
        String ACCP = "NA";
        String ACCAgg = "NA";
        String BCCP = "NA";
        String BCCAgg = "NA";
        String BRDC = "NA";
        String BRDAgg = "NA";

        // Cleared so a repeated run does not append to the previous run's chart data.
        pass_cnt_lst.clear();
        pass_agg_lst.clear();
        fail_cnt_lst.clear();
        fail_agg_lst.clear();
        bcline_cnt_lst.clear();
        pass_cnt_lst.clear();
        bcline_agg_lst.clear();
        acline_cnt_lst.clear();
        acline_agg_lst.clear();
        brline_cnt_lst.clear();
        brline_agg_lst.clear();

        for (int k = 0; k < selected_exms_lst.size(); k++) {
            tableStr = tableStr + "<tr><th>" + selected_exms_lst.get(k).toString() + "</th>";
            // The overall aggregate comes from the Load Exams result, so it covers every student
            // of the section in that exam.
            Agg = get_name_val(exam_lst, agg_mrks_lst, selected_exms_lst.get(k).toString());

            // get_res_stat leaves its results in cntper and aggr, which are copied here before the
            // fail call overwrites them. For example, 150 pass rows with studentTotal 200 give 75.
            tabret = get_res_stat(examname_lst, res_cnt_lst, aggpf_lst, resstat_lst, selected_exms_lst.get(k).toString(), pass);
            PassCnt = cntper + "";
            pass_cnt_lst.add(PassCnt);

            String pass_count = "";
            PassAgg = aggr + "";
            pass_agg_lst.add(PassAgg);

            tabret = get_res_stat(examname_lst, res_cnt_lst, aggpf_lst, resstat_lst, selected_exms_lst.get(k).toString(), fail);
            FailCnt = cntper + "";
            String fail_count = "";
            fail_cnt_lst.add(FailCnt);
            FailAgg = aggr + "";
            fail_agg_lst.add(FailAgg);
            //creating Bc ,Ac ,BRC lists
            BRDAgg = "0";
            BCCP = "0";
            BCCAgg = "0";
            ACCP = "0";
            ACCAgg = "0";
            BRDC = "0";
            BRDAgg = "0";

            get_critical_cnt_agg(bcexamname_lst, bcexmagg_lst, selected_exms_lst.get(k).toString());
            // Band percentage is 100 * linectr / studentTotalBase in int arithmetic, so 3 of 40
            // gives 7, shown as 7.00, and studentTotalBase must be non-zero here. Band aggregate
            // is the mean of the matched student aggregates: 40.5, 42 and 43.5 give 42.00. It
            // stays 0 when nobody matched.
            BCCP = "" + df.format((100 * linectr / studentTotalBase));
            String bccc = "";
            bcline_cnt_lst.add(BCCP);
            if (linectr != 0) {
                BCCAgg = "" + df.format((lineAgg / linectr));
            }
            bcline_agg_lst.add(BCCAgg);

            // Same count and mean for the above-critical rows of this exam; linectr and lineAgg
            // were reset by the call.
            get_critical_cnt_agg(acexamname_lst, acexmagg_lst, selected_exms_lst.get(k).toString());
            ACCP = "" + df.format((100 * linectr / studentTotalBase));
            String accc = "";
            acline_cnt_lst.add(ACCP);
            if (linectr != 0) {
                ACCAgg = "" + df.format((lineAgg / linectr));
            }
            acline_agg_lst.add(ACCAgg);

            // Same count and mean for the border-line rows of this exam.
            get_critical_cnt_agg(brexamname_lst, brexmagg_lst, selected_exms_lst.get(k).toString());
            BRDC = "" + df.format((100 * linectr / studentTotalBase));
            String brcc = "";
            brline_cnt_lst.add(BRDC);
            if (linectr != 0) {
                BRDAgg = "" + df.format((lineAgg / linectr));
            }
            brline_agg_lst.add(BRDAgg);

            // Appends the row's eleven data cells in the header's column order.
            tableStr = tableStr + "<td>" + Agg + "%</td><td>" + PassCnt + "" + pass_count + "%</td><td>" + PassAgg + "%</td><td>" + FailCnt + "%" + fail_count + "</td><td>" + FailAgg + "%</td><td>" + ACCP + "%" + accc + "</td><td>" + ACCAgg + "%</td><td>" + BCCP + "%" + bccc + "</td><td>" + BCCAgg + "%</td><td>" + BRDC + "%" + brcc + "</td><td>" + BRDAgg + "%</tr>";

            System.out.println("Returned string========" + tabret);
        }
        tableStr = tableStr + "</table><br><br>";

        // Subject table with the same column layout, one row per distinct subject from the
        // subject-count query.
        tableStr = tableStr + "<br><br><table><th>Subject Name</th><th>OverAll Aggregate</th><th>Pass Count %tage</th><th>Pass Agg %tage</th><th>Fail Count %tage</th><th>Fail Agg %tage</th><th>ACC %tage</th><th>AC Agg %tage</th><th>BCC %tage</th><th>BCC %tage </th><th>BRDC %tage</th><th>BRD Agg %tage</th>";
        BRDAgg = "NA";
        BRDC = "NA";
        BCCAgg = "NA";
        BCCP = "NA";
        ACCAgg = "NA";
        ACCP = "NA";
        FailAgg = "NA";
        FailCnt = "NA";
        PassAgg = "NA";
        PassCnt = "NA";
        Agg = "NA";

        sub_agg_lst.clear();
        sub_pass_cnt_lst.clear();
        sub_pass_agg_lst.clear();
        sub_fail_cnt_lst.clear();
        sub_fail_agg_lst.clear();
        sub_acline_cnt_lst.clear();
        sub_bcline_cnt_lst.clear();
        sub_bcline_agg_lst.clear();
        sub_acline_agg_lst.clear();
        sub_brlne_cnt_lst.clear();
        sub_brline_agg_lst.clear();
        sub_brline_cnt_lst.clear();
        // Subject pass/fail rows span the selected exams, so the denominator becomes students
        // times selected exams: 40 students and 3 exams give 120.
        studentTotal = studentTotalBase * selected_exms_lst.size();
        for (int k = 0; k < subnames.size(); k++) {
            tableStr = tableStr + "<tr><th>" + subnames.get(k).toString() + "</th>";
            // Overall subject aggregate from the all-exam subject query; a subject missing there
            // reads as "0".
            Agg = get_name_val(sub_nameaa_lst, sub_agg_mrks_lst, subnames.get(k).toString());
            sub_agg_lst.add(Agg);

            tabret = get_res_stat(subname_lst, sub_res_cnt_lst, sub_aggpf_lst, sub_resstat_lst, subnames.get(k).toString(), pass);
            PassCnt = cntper + "";
            sub_pass_cnt_lst.add(PassCnt);
            String pass_count = "";
            PassAgg = aggr + "";
            sub_pass_agg_lst.add(PassAgg);

            tabret = get_res_stat(subname_lst, sub_res_cnt_lst, sub_aggpf_lst, sub_resstat_lst, subnames.get(k).toString(), fail);
            FailCnt = cntper + "";
            String fail_count = "";
            sub_fail_cnt_lst.add(FailCnt);
            FailAgg = aggr + "";
            sub_fail_agg_lst.add(FailAgg);
            //creating Bc ,Ac ,BRC lists
            BRDAgg = "0";
            BCCP = "0";
            BCCAgg = "0";
            ACCP = "0";
            ACCAgg = "0";
            BRDC = "0";
            BRDAgg = "0";

            // Each band query returns one row per student per subject, so these percentages are
            // divided by studentTotalBase.
            get_critical_cnt_agg(bc_sub_name_lst, bc_sub_agg_lst, subnames.get(k).toString());
            BCCP = "" + df.format((100 * linectr / studentTotalBase));
            String bccc = "";
            sub_bcline_cnt_lst.add(BCCP);
            if (linectr != 0) {
                BCCAgg = "" + df.format((lineAgg / linectr));
            }
            sub_bcline_agg_lst.add(BCCAgg);

            get_critical_cnt_agg(ac_sub_name_lst, ac_sub_agg_lst, subnames.get(k).toString());
            ACCP = "" + df.format((100 * linectr / studentTotalBase));
            String accc = "";
            sub_acline_cnt_lst.add(ACCP);
            if (linectr != 0) {
                ACCAgg = "" + df.format((lineAgg / linectr));
            }
            sub_acline_agg_lst.add(ACCAgg);

            get_critical_cnt_agg(bl_subname_lst, sub_bl_agg_lst, subnames.get(k).toString());
            BRDC = "" + df.format((100 * linectr / studentTotalBase));
            String brcc = "";
            sub_brline_cnt_lst.add(BRDC);
            if (linectr != 0) {
                BRDAgg = "" + df.format((lineAgg / linectr));
            }
            sub_brline_agg_lst.add(BRDAgg);
            tableStr = tableStr + "<td>" + Agg + "%</td><td>" + PassCnt + "" + pass_count + "%</td><td>" + PassAgg + "%</td><td>" + FailCnt + "%" + fail_count + "</td><td>" + FailAgg + "%</td><td>" + ACCP + "%" + accc + "</td><td>" + ACCAgg + "%</td><td>" + BCCP + "%" + bccc + "</td><td>" + BCCAgg + "%</td><td>" + BRDC + "%" + brcc + "</td><td>" + BRDAgg + "%</tr>";

            System.out.println("Returned string========" + tabret);
        }
        tableStr = tableStr + "</table><br><br>";

        // Chart grid with two charts per row: eleven exam charts labelled by selected_exms_lst,
        // then eleven subject charts labelled by subnames. Get_chart returns an empty string for a
        // null or empty list, leaving that cell blank.
        String graphtbl = "<table border=\"1\"><th colspan=\"2\"><center>Graphical Reports</center></th><tr>";
        graphtbl = graphtbl + "<td width=\"50%\">" + Get_chart(selected_exms_lst, selected_agrt_lst, "Aggregate Examwise performance") + "</td>";
        graphtbl = graphtbl + "<td width=\"50%\">" + Get_chart(selected_exms_lst, pass_cnt_lst, "Examwise Aggregate Count percentage of Passing Students") + "</td></tr>";
        graphtbl = graphtbl + "<tr><td width=\"50%\">" + Get_chart(selected_exms_lst, pass_agg_lst, "Examwise Aggregate percentage of Passing Students") + "</td>";
        graphtbl = graphtbl + "<td width=\"50%\">" + Get_chart(selected_exms_lst, fail_cnt_lst, "Examwise Aggregate Count percentage of failed Students") + "</td></tr>";
        graphtbl = graphtbl + "<tr><td width=\"50%\">" + Get_chart(selected_exms_lst, fail_agg_lst, "Examwise Aggregate percentage of failed Students") + "</td>";
        graphtbl = graphtbl + "<td width=\"50%\">" + Get_chart(selected_exms_lst, bcline_cnt_lst, "Examwise Aggregate Count percentage of Below critical Students") + "</td></tr>";
        graphtbl = graphtbl + "<tr><td width=\"50%\">" + Get_chart(selected_exms_lst, bcline_agg_lst, "Examwise Aggregate percentage of Below Critical Students") + "</td>";
        graphtbl = graphtbl + "<td width=\"50%\">" + Get_chart(selected_exms_lst, acline_cnt_lst, "Examwise Aggregate Count percentage of Above critical Students") + "</td></tr>";
        graphtbl = graphtbl + "<tr><td width=\"50%\">" + Get_chart(selected_exms_lst, acline_agg_lst, "Examwise Aggregate percentage of Above Critical Students") + "</td>";
        graphtbl = graphtbl + "<td width=\"50%\">" + Get_chart(selected_exms_lst, brline_cnt_lst, "Examwise Aggregate Count percentage of Border Line Students") + "</td></tr>";
        graphtbl = graphtbl + "<tr><td width=\"50%\">" + Get_chart(selected_exms_lst, brline_agg_lst, "Examwise Aggregate percentage of Border Line Students") + "</td>";

        // This cell completes the row opened by the last exam chart.
        graphtbl = graphtbl + "<td width=\"50%\">" + Get_chart(subnames, sub_agg_lst, "Aggregate Subjectwise Performance") + "</td></tr>";
        graphtbl = graphtbl + "<tr><td width=\"50%\"> " + Get_chart(subnames, sub_pass_agg_lst, "Subjectwise Aggregate Count percentage of Passing Students") + "</td>";
        graphtbl = graphtbl + "<td width=\"50%\"> " + Get_chart(subnames, sub_pass_cnt_lst, "Subjectwise Aggregate percentage of Passing Students") + "</td></tr>";
        graphtbl = graphtbl + "<tr><td width=\"50%\">" + Get_chart(subnames, sub_fail_cnt_lst, "Subjectwise Aggregate Count percentage of failed Students") + "</td>";
        graphtbl = graphtbl + "<td width=\"50%\">" + Get_chart(subnames, sub_fail_agg_lst, "Subjectwise Aggregate percentage of failed Students") + "</td></tr>";
        graphtbl = graphtbl + "<tr><td width=\"50%\">" + Get_chart(subnames, sub_bcline_cnt_lst, "Subjectwise Aggregate Count percentage of Below critical Students") + "</td>";
        graphtbl = graphtbl + "<td width=\"50%\">" + Get_chart(subnames, sub_bcline_agg_lst, "Subjectwise Aggregate percentage of Below Critical Students") + "</td></tr>";
        graphtbl = graphtbl + "<tr><td width=\"50%\">" + Get_chart(subnames, sub_acline_cnt_lst, "Subjectwise Aggregate Count percentage of Above critical Students") + "</td>";
        graphtbl = graphtbl + "<td width=\"50%\">" + Get_chart(subnames, sub_acline_agg_lst, "Subjectwise Aggregate percentage of Above Critical Students") + "</td></tr>";
        graphtbl = graphtbl + "<tr><td width=\"50%\">" + Get_chart(subnames, sub_brline_cnt_lst, "Subjectwise Aggregate Count percentage of Border Line Students") + "</td>";
        graphtbl = graphtbl + "<td width=\"50%\">" + Get_chart(subnames, sub_brline_agg_lst, "Subjectwise Aggregate percentage of Border Line Students") + "</td></tr>";

        graphtbl = graphtbl + "</table>";
        tableStr = tableStr + graphtbl;

        // htmlPath is set before create_report_new receives the HTML, and HtmlEditorKitTest is
        // then constructed with the same path.
        String fileName = "Classwise_marks_card.html";
        admin.glbObj.filepath = "./" + "classwise_Goal_Setting_Marks." + "/";

        admin.glbObj.htmlPath = admin.glbObj.filepath + fileName;
        admin.create_report_new(tableStr);
        try {
            HtmlEditorKitTest test = new HtmlEditorKitTest(admin.glbObj.htmlPath);

        } catch (URISyntaxException ex) {
            // A URISyntaxException is only logged; no message is shown.
            Logger.getLogger(SMS_Reports.class.getName()).log(Level.SEVERE, null, ex);
        }

    }//GEN-LAST:event_jButton2ActionPerformed

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed

        // Loads per-exam aggregates for the chosen class and section into jTable1.
        int cls = jComboBox4.getSelectedIndex();
        if ((cls == -1) || (cls == 0)) {
            JOptionPane.showMessageDialog(null, "Please Select the Class First");
            return;
        }
        admin.glbObj.classid_cncp = admin.glbObj.acdm_yr_classid_lst.get(cls - 1).toString();

        //means user want to consider section totals
        int sec = jComboBox2.getSelectedIndex();
        // Without a section, exname and subName get combined exam-section and subject-section
        // expressions before the prompt, and they keep those values until a section is chosen and
        // this method runs again.
        if (sec <= 0) {
            exname = " concat(tstudmarkstbl.examname,'-',tstudmarkstbl.secdesc) ";
            subName = " concat(subname,'-',secdesc) ";
            JOptionPane.showMessageDialog(null, "Please Select the SECTION");
            return;
        }

        String secdesc = jComboBox2.getSelectedItem().toString().trim();
        // The section goes into filter with quotes doubled, and plain column expressions are used,
        // so returned exam names match the examname values used by the report queries.
        filter = "and secdesc='" + secdesc.replace("'", "''") + "' ";
        exname = "tstudmarkstbl.examname";
        subName = "subname";

        int blw = 0;
        int abv = 0;
        if ((!jTextField1.getText().toString().trim().equalsIgnoreCase("")) && (!jTextField4.getText().toString().trim().equalsIgnoreCase(""))) {
            blw = Integer.parseInt(jTextField1.getText().toString().trim());
            abv = Integer.parseInt(jTextField4.getText().toString().trim());
        } else {
            blw = 1;
            abv = 1;
        }

        // One row per exam and section with the rounded aggregate, in ascending order of
        // aggregate, so the weakest exam is the first table row.
        admin.glbObj.tlvStr2 = "select " + exname + ", secdesc,round((100*sum(marksobt))/sum(totmarks),2) from trueguide.tstudmarkstbl where instid='" + admin.glbObj.instid + "'  and classid='" + admin.glbObj.classid_cncp + "' and batchid='" + admin.glbObj.batch_id + "' " + filter + " group by " + exname + ",secdesc order by (100*sum(marksobt))/sum(totmarks)";

        admin.get_generic_ex("");

        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
        }

        // Reset before reading, so the lists hold only this query's result or null.
        blw_agg_mrks_lst = null;
        abv_agg_mrks_lst = null;
        agg_mrks_lst = null;
        section_lst = null;
        exam_lst = null;

        if (admin.log.error_code != 2) {

            exam_lst = (List) admin.glbObj.genMap.get("1");
            section_lst = (List) admin.glbObj.genMap.get("2");
            agg_mrks_lst = (List) admin.glbObj.genMap.get("3");

            // removeAll drops child components, not rows; the loop below empties the model, and
            // the new rows are then added in query order.
            jTable1.removeAll();
            DefaultTableModel model = (DefaultTableModel) this.jTable1.getModel();

            while (model.getRowCount() > 0) {

                model.removeRow(0);
            }
            for (int i = 0; i < exam_lst.size(); i++) {
                model.addRow(new Object[]{exam_lst.get(i).toString(), section_lst.get(i).toString(), agg_mrks_lst.get(i).toString() + " %"});
            }
        }
    }//GEN-LAST:event_jButton1ActionPerformed

    private void jComboBox10ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox10ActionPerformed
        // Index 0 clears the sub-unit combo. A real index looks up the linked units under the key
        // built from the main-unit id, "-" and admin.glbObj.prev_cur.
        int ind = jComboBox10.getSelectedIndex();
        if (ind == 0) {
            admin.glbObj.non_acm_inst_combo = 0;
            jComboBox9.removeAllItems();
            jComboBox9.addItem("Select");
        }
        if (ind > 0) {
            String non_acm_instid = admin.glbObj.non_academic_instid_lst.get(ind - 1).toString();
            LinkedUnitsObj obj = (LinkedUnitsObj) admin.glbObj.non_academic_unit_to_inst_details_map.get(non_acm_instid + "-" + admin.glbObj.prev_cur);
            if (obj != null) {
                // These lists are read by Load Academic Years, which indexes them with the
                // sub-unit combo index minus one.
                linked_instid_lst = obj.LinkedInstid;
                linked_instname_lst = obj.LinkedInstNames;
                linked_inst_cid_lst = obj.LinkedInstCid;
                jComboBox9.removeAllItems();
                jComboBox9.addItem("Select");
                for (int x = 0; x < linked_instid_lst.size(); x++) {
                    jComboBox9.addItem(linked_instname_lst.get(x).toString());
                }
            } else {
                // Without a mapping, the sub-unit combo keeps only "Select" and the user is told
                // why.
                jComboBox9.removeAllItems();
                jComboBox9.addItem("Select");
                JOptionPane.showMessageDialog(null, "No, Institution Operation Allotted To You, Please Contact Main Admin..");
            }
        }
    }//GEN-LAST:event_jComboBox10ActionPerformed

    private void jComboBox9ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox9ActionPerformed
        // Changing the sub unit empties the exam table, so rows loaded for another unit can no
        // longer be selected for a report.
        DefaultTableModel model = null;
        model = (DefaultTableModel) jTable1.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
    }//GEN-LAST:event_jComboBox9ActionPerformed

    private void jCheckBox1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox1ActionPerformed
    }//GEN-LAST:event_jCheckBox1ActionPerformed

    private void populate_lang_map() {
        // Clears the shared language maps, then registers each translatable label, button and
        // check box under ids 1 to 11; the constructor calls admin.do_translate() after this.
        TGAdminGlobal.langObj.clear();
        TGAdminGlobal.langObjType.clear();
        admin.add_lable(1, jLabel6);
        admin.add_lable(2, jLabel58);
        admin.add_lable(3, jLabel60);
        admin.add_button(4, jButton17);
        admin.add_button(5, jButton6);
        admin.add_button(6, jButton8);
        admin.add_lable(7, jLabel5);
        admin.add_lable(8, jLabel3);
        admin.add_checkbox(9, jCheckBox1);
        admin.add_button(10, jButton1);
        admin.add_button(11, jButton2);
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel. */
        try {
            // Nimbus is applied when it is installed; any failure is logged and the default look
            // stays. The frame is then created on the event dispatch thread.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(Student_Goal_Setting_marks_card.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Student_Goal_Setting_marks_card.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Student_Goal_Setting_marks_card.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Student_Goal_Setting_marks_card.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new Class_Goal_Setting_marks_card().setVisible(true);
            }
        });
    }

    /**
     * Finds the row for selectedexm whose resultstatus equals the given value, then sets cnt to
     * that row's count and aggr to its aggregate. Names match ignoring case, and if several rows
     * match, the last one wins. With no match cnt is 0 and aggr is "0". The returned text is only
     * logged by the callers.
     */
    private String get_res_stat(List examname_lst, List res_cnt_lst, List aggpf_lst, List resstat_lst, String selectedexm, String pass) {
        String ret = "";
        cntper = 0;
        cnt = 0;
        aggr = "0";
        System.out.println("total exam lst===" + examname_lst + "   \ntotal resstat==" + resstat_lst + "   \n total count " + res_cnt_lst);

        if (examname_lst != null && examname_lst.size() > 0) {
            for (int i = 0; i < examname_lst.size(); i++) {
                if (examname_lst.get(i).toString().equalsIgnoreCase(selectedexm)) {
                    if (resstat_lst.get(i).toString().equalsIgnoreCase(pass)) {
                        cnt = Integer.parseInt(res_cnt_lst.get(i).toString());
                        aggr = aggpf_lst.get(i).toString();
                    }
                }
            }
        }
        System.out.println("Y====" + studentTotal + " cnt=" + cnt);
        if (studentTotal != 0) {
            // Integer percentage of studentTotal: cnt 7 and studentTotal 30 give 700 / 30 = 23.33,
            // truncated to 23. A studentTotal of 0 leaves cntper at 0.
            cntper = (int) (((float) (cnt * 100)) / studentTotal);
        }
        ret = "count percentage =" + cntper + " % ==== And aggregate percentage= " + aggr + " %";
        return ret;
    }

    /**
     * Counts the rows whose name equals exName, ignoring case, and adds up their aggregates in
     * linectr and lineAgg. A null or empty list leaves both at 0; each matched aggregate must
     * parse as a double.
     */
    private void get_critical_cnt_agg(List examname_lst, List exmagg_lst, String exName) {
        linectr = 0;
        lineAgg = 0.0;
        if (examname_lst != null && examname_lst.size() > 0) {

            for (int i = 0; i < examname_lst.size(); i++) {
                if (examname_lst.get(i).toString().equalsIgnoreCase(exName)) {
                    linectr++;
                    lineAgg += Double.parseDouble(exmagg_lst.get(i).toString());
                }
            }
        }
    }

    /**
     * Returns the value beside the first name that matches ignoring case, or "0" when none does;
     * the names list must not be null.
     */
    private String get_name_val(List sub_nameaa_lst, List sub_agg_mrks_lst, String val) {
        for (int i = 0; i < sub_nameaa_lst.size(); i++) {
            if (sub_nameaa_lst.get(i).toString().equalsIgnoreCase(val)) {
                return sub_agg_mrks_lst.get(i).toString();
            }
        }
        return "0";
    }

    /**
     * Builds one bar chart: admin.get_2d_bar1 gets the labels, values, title, axis caption,
     * function name drawMultSeriesN and div id chart_divN, and the div is appended after the
     * returned markup. Null or empty values give an empty string and leave chartIndex unchanged.
     */
    private String Get_chart(List selected_exms_lst, List agg_mrks_lst, String hdr) {
        String ret = "";
        String object = "";
        String div = "";
        String fn = "";
        String js = "";
        int i = 0;
        int ht = 0;
        if (agg_mrks_lst != null && agg_mrks_lst.size() > 0) {
            div = "chart_div" + chartIndex;
            System.out.println("chart_div==========================================" + div);

            fn = "drawMultSeries" + chartIndex;
            // Height grows by 80 per label, so 4 exams give 320.
            ht = 80 * selected_exms_lst.size();
            js = admin.get_2d_bar1(selected_exms_lst, agg_mrks_lst, hdr, "PERCENTAGE", object, fn, div, ht);
            ret = ret + js + "   \n <div id=\"" + div + "\" ></div>  ";
            chartIndex++;
            return ret;
        }
        return "";
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton17;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton6;
    private javax.swing.JButton jButton8;
    private javax.swing.JCheckBox jCheckBox1;
    private javax.swing.JComboBox jComboBox10;
    private javax.swing.JComboBox<String> jComboBox2;
    private javax.swing.JComboBox<String> jComboBox4;
    private javax.swing.JComboBox jComboBox5;
    private javax.swing.JComboBox jComboBox9;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel58;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel60;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JTable jTable1;
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTextField jTextField4;
    // End of variables declaration//GEN-END:variables
}
