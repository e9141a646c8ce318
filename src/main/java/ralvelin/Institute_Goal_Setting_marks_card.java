/*
 * Builds an HTML performance report for one institute and academic year, with one table row and a
 * set of bar charts per class. The user first picks a main unit, which fills the sub-unit list
 * from linked-unit data. Then the user loads that sub unit's academic years, picks one and runs
 * the report with a below-critical and an above-critical percentage. The report runs a chain of
 * grouped SQL queries through the shared admin object, and each query's columns come back as lists
 * in admin.glbObj.genMap under the keys "1", "2" and so on. Helper methods match those lists by
 * class name and hand back their results through instance fields such as cntper, aggr, linectr and
 * lineAgg, so each helper's output must be read right after the call and before the next one.
 */
package ralvelin;

import java.net.URISyntaxException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import tgadminlibv2.TGAdminGlobal;
import tgadminlibv2.TGAdminLib;

/**
 * Full-screen form that keeps all its state in fields between the three user steps: choosing the
 * unit, loading the years and building the report.
 */
public class Institute_Goal_Setting_marks_card extends javax.swing.JFrame {


    /**
     * Shared admin object taken from the login dashboard. Every query here sets
     * admin.glbObj.tlvStr2, calls get_generic_ex and then checks admin.log.error_code, where 2 is
     * handled as no rows and 101 as a lost connection.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;
    /**
     * Filled by the first report query and index-aligned with agg_mrks_lst. The order of
     * classname_lst sets the row order of the table and the labels of every chart.
     */
    private List classname_lst = null;
    private List agg_mrks_lst = null;
    private List abv_agg_mrks_lst = null;
    private List blw_agg_mrks_lst = null;
    /**
     * Active-student counts per class, index-aligned with cnt_classname_lst and looked up by class
     * name through get_tot_studs.
     */
    private List cnt_classname_lst = null;
    /**
     * Row counts per class from tinstdcstbl, index-aligned with sub_class_lst and also looked up
     * through get_tot_studs.
     */
    private List sub_class_lst = null;
    private List sub_cnt_lst = null;
    /**
     * One row per class and result status, holding the mark-row count and that group's aggregate.
     * These four lists are index-aligned and read together by get_res_stat.
     */
    private List res_classname_lst = null;
    private List exm_class_lst = null;
    private List exm_examname_lst = null;
    private List secdsc_lst = null;
    private List All_stud_cnt_lst = null;
    private List aggpf_lst = null;
    private List res_cnt_lst = null;
    private List resstat_lst = null;
    private List examname_lst = null;
    /**
     * Band query results: each row is one student's aggregate, paired by index with its class
     * name. The prefixes bc, ac and br stand for the below-critical, above-critical and
     * border-line bands.
     */
    private List bcstudagg_lst = null;
    private List bcclassname_lst = null;
    private List acstudagg_lst = null;
    private List acclassname_lst = null;
    private List brstudagg_lst = null;
    private List brclassname_lst = null;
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
    private String filter = "";
    /**
     * Result status codes compared in get_res_stat: "2" selects the passing rows and "1" the
     * failing rows.
     */
    private String pass = "2";
    private String fail = "1";
    List selected_exms_lst = new ArrayList();
    List selected_agrt_lst = new ArrayList();

    List bcline_cnt_lst = new ArrayList();
    List bcline_agg_lst = new ArrayList();
    List acline_cnt_lst = new ArrayList();
    List acline_agg_lst = new ArrayList();
    List brline_cnt_lst = new ArrayList();
    List brline_agg_lst = new ArrayList();
    /**
     * Per-class values gathered in the report loop. Each gets one entry per class in classname_lst
     * order, so it lines up with the class labels when it is charted.
     */
    List pass_cnt_lst = new ArrayList();
    List fail_cnt_lst = new ArrayList();
    List fail_agg_lst = new ArrayList();
    List pass_agg_lst = new ArrayList();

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
     * Suffix for chart div ids and script function names. It is never reset, so every chart built
     * by this frame gets an id of its own, including charts from later report runs.
     */
    private int chart_index = 0;
    private double ABV_COUNT = 0;
    /**
     * Scratch value shared by several methods: first the sum of student counts, then the last
     * value found by get_tot_studs, then the per-class product that get_res_stat uses as a nonzero
     * guard.
     */
    private double total_y = 0;
    /**
     * Sum of active students over all classes for the selected year, printed in the report header.
     */
    private double total_students = 0;
    /**
     * Outputs of get_res_stat: cnt is the mark-row count for the requested status, and cntper is
     * that count's share in percent of all status rows of the class.
     */
    private double cnt=0;
    private double agg=0;
    private double cntper=0;

    /**
     * Outputs of get_critical_cnt_agg: linectr is the number of students of one class in a band,
     * and lineAgg is the sum of their aggregates.
     */
    private double linectr=0;
    double lineAgg=0;
    /**
     * Sub units of the selected main unit, index-aligned with one another and with jComboBox9's
     * entries offset by one for "Select". jComboBox10ActionPerformed fills them and
     * jButton17ActionPerformed reads them.
     */
    public List linked_instid_lst = null;
    public List linked_instname_lst = null;
    public List linked_inst_cid_lst = null;
    private String studid_cur = "";
    private String exmfltr ="";
    /**
     * Aggregate percentage text left by get_res_stat. It is "0" when the class has no row with the
     * requested status.
     */
    private String aggr ="";

    /**
     * Creates new form Institute_Goal_Setting_marks_card
     */
    public Institute_Goal_Setting_marks_card() {
        // pack lays the components out first; sizing to the screen and then MAXIMIZED_BOTH makes
        // the frame fill the display.
        initComponents();
        java.awt.Toolkit toolkit = java.awt.Toolkit.getDefaultToolkit();
        java.awt.Dimension dim = toolkit.getScreenSize();
        this.pack();
        this.setSize(dim.width, dim.height);
        this.setExtendedState(MAXIMIZED_BOTH);
        // Replaces the EXIT_ON_CLOSE set in initComponents, so closing the window does not end the
        // program. Leaving this screen goes through the back-arrow label instead.
        this.setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setLocationRelativeTo(null);
        setVisible(true);
        // Defaults for the thresholds. jTextField1 is the below-critical percentage and
        // jTextField4 the above-critical one, as laid out beside their labels. With 45 and 65, the
        // border-line band is every aggregate strictly between them.
        jTextField1.setText("45");
        jTextField4.setText("65");
        
        // Removing all items and adding "Select" fires jComboBox10's action listener with index 0,
        // which also resets the sub-unit combo to just "Select".
        jComboBox10.removeAllItems();
        jComboBox10.addItem("Select");
        if (admin.glbObj.non_academic_instid_lst != null) {
            for (int x = 0; x < admin.glbObj.non_academic_instid_lst.size(); x++) {
                jComboBox10.addItem(admin.glbObj.non_academic_inst_name_lst.get(x).toString());
            }
        }
        if (admin.glbObj.non_academic_instid_lst != null) {
            // The stored main-unit index is shifted by one to skip "Select". Setting the index
            // fires jComboBox10ActionPerformed, which fills jComboBox9 and linked_instid_lst for
            // that unit, and the main-unit combo is then locked.
            jComboBox10.setSelectedIndex(admin.glbObj.monther_unit_ind + 1);
            jComboBox10.setEnabled(false);
        } else {
            jComboBox10.setSelectedIndex(0);
            jComboBox10.setEnabled(false);
        }
        // Runs after the selection above has filled linked_instid_lst. A main unit with exactly
        // one sub unit gets it chosen and locked; otherwise the combo stays on "Select" for the
        // user.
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
        // screenid is set and this screen's labels are registered by populate_lang_map before
        // admin.do_translate() is called.
        TGAdminGlobal.screenid=153;
        populate_lang_map();
        admin.do_translate();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {
        // Form-editor code: jPanel2 places the unit, year and threshold controls at absolute
        // positions, and jPanel1 stacks the title row above jPanel2 inside a scroll pane.
        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jPanel2 = new javax.swing.JPanel();
        jTextField1 = new javax.swing.JTextField();
        jLabel3 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        jTextField4 = new javax.swing.JTextField();
        jButton2 = new javax.swing.JButton();
        jButton17 = new javax.swing.JButton();
        jComboBox5 = new javax.swing.JComboBox<>();
        jLabel58 = new javax.swing.JLabel();
        jComboBox10 = new javax.swing.JComboBox<>();
        jLabel60 = new javax.swing.JLabel();
        jComboBox9 = new javax.swing.JComboBox<>();
        jLabel1 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();

        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setMinimumSize(new java.awt.Dimension(27, 27));

        jScrollPane1.setPreferredSize(new java.awt.Dimension(1360, 720));

        jPanel1.setBackground(new java.awt.Color(102, 102, 102));
        jPanel1.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel1.setForeground(new java.awt.Color(0, 153, 153));
        jPanel1.setMinimumSize(new java.awt.Dimension(27, 27));
        jPanel1.setPreferredSize(new java.awt.Dimension(1360, 720));

        jPanel2.setBackground(new java.awt.Color(102, 102, 102));
        jPanel2.setBorder(javax.swing.BorderFactory.createCompoundBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED), new javax.swing.border.MatteBorder(null)));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jTextField1.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jPanel2.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(510, 220, 70, 30));

        jLabel3.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(255, 255, 255));
        jLabel3.setText("Above Critcal % :");
        jPanel2.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, 220, -1, 30));

        jLabel5.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel5.setForeground(new java.awt.Color(255, 255, 255));
        jLabel5.setText("Below Critcal % :");
        jPanel2.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(390, 220, 120, 30));

        jTextField4.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jPanel2.add(jTextField4, new org.netbeans.lib.awtextra.AbsoluteConstraints(730, 220, 70, 30));

        jButton2.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jButton2.setText("Form - 2K - Get Marks Card");
        // Report button. It needs a year from jComboBox5, which only has years after jButton17 has
        // loaded them.
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 280, 250, 30));

        jButton17.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jButton17.setText("Load Academic Years");
        // Loads the academic years of the chosen sub unit into jComboBox5.
        jButton17.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton17ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton17, new org.netbeans.lib.awtextra.AbsoluteConstraints(390, 160, 180, 30));

        jComboBox5.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jComboBox5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox5ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox5, new org.netbeans.lib.awtextra.AbsoluteConstraints(590, 160, 210, 30));

        jLabel58.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel58.setForeground(new java.awt.Color(255, 255, 255));
        jLabel58.setText("Main Unit:");
        jPanel2.add(jLabel58, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 60, 80, 30));

        jComboBox10.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jComboBox10.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select" }));
        jComboBox10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox10ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox10, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 60, 440, 30));

        jLabel60.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel60.setForeground(new java.awt.Color(255, 255, 255));
        jLabel60.setText("Sub Unit:");
        jPanel2.add(jLabel60, new org.netbeans.lib.awtextra.AbsoluteConstraints(580, 60, 70, 30));

        jComboBox9.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jComboBox9.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select" }));
        jComboBox9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox9ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox9, new org.netbeans.lib.awtextra.AbsoluteConstraints(660, 60, 540, 30));

        // The back-arrow image is loaded from /img on the classpath. The label acts as a button
        // through its mouse listener.
        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });

        jLabel6.setBackground(new java.awt.Color(255, 255, 255));
        jLabel6.setFont(new java.awt.Font("Arial Unicode MS", 1, 30)); // NOI18N
        jLabel6.setForeground(new java.awt.Color(255, 255, 255));
        jLabel6.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel6.setText("Institute Goal Setting Marks Card");

        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addComponent(jLabel1, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jLabel6, javax.swing.GroupLayout.PREFERRED_SIZE, 667, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                .addGap(0, 85, Short.MAX_VALUE)
                .addComponent(jPanel2, javax.swing.GroupLayout.PREFERRED_SIZE, 1225, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(46, Short.MAX_VALUE))
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel1, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGap(32, 32, 32)
                        .addComponent(jLabel6, javax.swing.GroupLayout.PREFERRED_SIZE, 47, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addGap(43, 43, 43)
                .addComponent(jPanel2, javax.swing.GroupLayout.PREFERRED_SIZE, 360, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(234, Short.MAX_VALUE))
        );

        jScrollPane1.setViewportView(jPanel1);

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

    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel1MouseClicked
        // The label is disabled before the switch, so further clicks return at once and this frame
        // opens no more report windows.
        if (jLabel1.isEnabled() == false) {
            return;
        }
        jLabel1.setEnabled(false);
        New_Exams_Report obj = new New_Exams_Report();
        obj.setVisible(true);
        this.setVisible(false);
    }//GEN-LAST:event_jLabel1MouseClicked

    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        // Index 0 is "Select" and -1 means the combo is empty. Entry k maps to index k-1 of
        // batchid_lst and btc_year_lst, which holds because jButton17 filled the combo and those
        // lists in the same order.
        int ind = jComboBox5.getSelectedIndex();
        if ((ind == 0) || (ind == -1)) {
            javax.swing.JOptionPane.showMessageDialog(null, "Please select the Academic year first!!");
            return;
        }
        admin.glbObj.selected_batchid = admin.glbObj.batchid_lst.get(ind - 1).toString();
        admin.glbObj.batch_id = admin.glbObj.selected_batchid;
        admin.glbObj.batch_cur = admin.glbObj.btc_year_lst.get(ind - 1).toString();
        admin.glbObj.academic_year_wise_search = true;

        // Query 1 gives each class's overall aggregate as 100*sum(marksobt)/sum(totmarks), leaving
        // out rows whose marksobt is -1. For example, 540 of 800 marks gives 67.5.
        admin.glbObj.tlvStr2 = "select classname,round((100*sum(marksobt))/sum(totmarks),2) "
                + "from trueguide.tstudmarkstbl,trueguide.pclasstbl "
                + "where marksobt != -1 and instid='" + admin.glbObj.instid + "'   "
                + "and batchid='" + admin.glbObj.batch_id + "' "
                + "and  pclasstbl.classid=tstudmarkstbl.classid  "
                + "group by tstudmarkstbl.classid,classname "
                + "order by tstudmarkstbl.classid";
        admin.get_generic_ex("");
        // Error 101 only shows a message and the method goes on; the lists are read from genMap
        // for any code other than 2.
        if (admin.log.error_code == 101) {
            javax.swing.JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
        }
        // The lists are cleared before reading, so a no-rows result leaves null instead of an
        // earlier run's values.
        this.blw_agg_mrks_lst = null;
        this.abv_agg_mrks_lst = null;
        this.agg_mrks_lst = null;
        this.classname_lst = null;
        if (admin.log.error_code != 2) {
            this.classname_lst = (List) admin.glbObj.genMap.get("1");
            this.agg_mrks_lst = (List) admin.glbObj.genMap.get("2");

        }

        // Without class names there are no rows to build, so the report stops here.
        if (this.classname_lst == null) {
            javax.swing.JOptionPane.showMessageDialog(null, "NO MARKS FOUND");
            return;
        }
        total_y = classname_lst.size();
        System.out.println("class name " + this.classname_lst + " \n Over All aggregate" + this.agg_mrks_lst);

        // Query 2 counts the students with status 1 in each class for the year. Their sum, for
        // example 40 + 35 = 75, becomes total_students for the header.
        admin.glbObj.tlvStr2 = "select classname,count(*) "
                + "from trueguide.tstudenttbl,trueguide.pclasstbl "
                + "where tstudenttbl.status=1 "
                + "and instid='" + admin.glbObj.instid + "'  "
                + "and batchid='" + admin.glbObj.batch_id + "' "
                + "and pclasstbl.classid=tstudenttbl.classid "
                + "group by pclasstbl.classname,tstudenttbl.classid "
                + "order by tstudenttbl.classid";
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            javax.swing.JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
        }
        this.All_stud_cnt_lst = null;
        this.cnt_classname_lst = null;
        if (admin.log.error_code != 2) {
            this.cnt_classname_lst = (List) admin.glbObj.genMap.get("1");
            this.All_stud_cnt_lst = (List) admin.glbObj.genMap.get("2");

            total_y = 0;
            for (int i = 0; i < All_stud_cnt_lst.size(); i++) {
                total_y += Integer.parseInt(this.All_stud_cnt_lst.get(i).toString());
            }
            this.total_students = total_y;
        }
        System.out.println("Class names==" + cnt_classname_lst + "\n Student count===" + All_stud_cnt_lst);

        // Query 3 counts tinstdcstbl rows per class for the institute without a batch filter. The
        // loop matches these counts to classes by name.
        admin.glbObj.tlvStr2 = "select classname,count(*) "
                + "from trueguide.tinstdcstbl,trueguide.pclasstbl "
                + "where instid='" + admin.glbObj.instid + "' "
                + "and tinstdcstbl.classid=pclasstbl.classid  "
                + "group by pclasstbl.classname "
                + "order by pclasstbl.classname";
        admin.glbObj.cust_count = 1000;
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            javax.swing.JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
        }
        List subnames = null;
        sub_cnt_lst = null;
        sub_class_lst = null;
        if (admin.log.error_code != 2) {
            sub_class_lst = (List) admin.glbObj.genMap.get("1");
            sub_cnt_lst = (List) admin.glbObj.genMap.get("2");

        }

        // Query 4 returns one row per distinct class and exam name for the year, so get_exm_cnt
        // can count the exams of a class by counting its rows.
        admin.glbObj.tlvStr2 = "select classname,examname "
                + "from trueguide.tstudmarkstbl,trueguide.pclasstbl "
                + "where instid='" + admin.glbObj.instid + "' "
                + "and batchid='" + this.admin.glbObj.batch_id + "' "
                + "and tstudmarkstbl.classid=pclasstbl.classid  "
                + "group by pclasstbl.classname,examname "
                + "order by pclasstbl.classname ";
        admin.glbObj.cust_count = 1000;
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            javax.swing.JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
        }
        exm_examname_lst = null;
        exm_class_lst = null;
        if (admin.log.error_code != 2) {
            this.exm_class_lst = (List) admin.glbObj.genMap.get("1");
            this.exm_examname_lst = (List) admin.glbObj.genMap.get("2");

        }
        System.out.println("Class names==" + this.sub_class_lst + "\n Total no of subjects===" + sub_cnt_lst);
        // Query 5 splits each class's mark rows by result status, leaving out status '-1', with a
        // count and an aggregate per group. The counts are of mark rows, not of students.
        admin.glbObj.tlvStr2 = "select classname,resultstatus ,count(*),round((100*sum(marksobt))/sum(totmarks),2) "
                + "from trueguide.tstudmarkstbl,trueguide.pclasstbl "
                + "where marksobt != -1 and instid='" + admin.glbObj.instid + "'  "
                + "and batchid='" + this.admin.glbObj.batch_id + "' "
                + "and tstudmarkstbl.classid=pclasstbl.classid "
                + "and resultstatus != '-1' "
                + "group by pclasstbl.classname,resultstatus "
                + "order by classname";
        admin.glbObj.cust_count = 1000;
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            javax.swing.JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
        }
        res_classname_lst = null;
        resstat_lst = null;
        res_cnt_lst = null;
        aggpf_lst = null;
        if (admin.log.error_code != 2) {
            this.res_classname_lst = (List) admin.glbObj.genMap.get("1");
            this.resstat_lst = (List) admin.glbObj.genMap.get("2");
            this.res_cnt_lst = (List) admin.glbObj.genMap.get("3");
            this.aggpf_lst = (List) admin.glbObj.genMap.get("4");

        }
        System.out.println("Class name===" + res_classname_lst + "Res status ===" + resstat_lst + "\n result count respective to stat===" + res_cnt_lst + "Aggregate of students" + aggpf_lst);

        selected_exms_lst.clear();

        String tabret = "";
        // The raw text of bc and ac is printed in the report legend, while only the parsed forms
        // go into the band queries.
        String bc = jTextField1.getText().toString().trim();
        String ac = jTextField4.getText().toString().trim();
        // The typed thresholds are read as numbers before they go into the SQL
        String bc_sql;
        String ac_sql;
        try {
            bc_sql = new java.math.BigDecimal(bc).toPlainString();
            ac_sql = new java.math.BigDecimal(ac).toPlainString();
        } catch (NumberFormatException ex) {
            javax.swing.JOptionPane.showMessageDialog(null, "Please enter numeric critical percentages!!");
            return;
        }

        //Below critical students, class wise
        admin.glbObj.tlvStr2 = "select classname,round((100*sum(marksobt))/sum(totmarks),2) "
                + "from trueguide.tstudmarkstbl,trueguide.pclasstbl  "
                + "where  marksobt != -1 "
                + "and instid='" + admin.glbObj.instid + "'  "
                + "and batchid='" + this.admin.glbObj.batch_id + "' "
                + "and tstudmarkstbl.classid=pclasstbl.classid  "
                + "group by classname,studid "
                + "having (100*sum(marksobt))/sum(totmarks)<= '" + bc_sql + "' "
                + "order by classname";
        // The below-critical query groups by class and student, so each row is one student whose
        // own aggregate is at most bc. With the default 45, a student at exactly 45.00 lands in
        // this band.
        admin.glbObj.cust_count = 1000;
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            javax.swing.JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
        }
        bcclassname_lst = null;
        bcstudagg_lst = null;
        if (admin.log.error_code != 2) {
            this.bcclassname_lst = (List) admin.glbObj.genMap.get("1");
            this.bcstudagg_lst = (List) admin.glbObj.genMap.get("2");

        }
        System.out.println("Class name===" + bcclassname_lst + "Below critical agg===" + bcstudagg_lst);

        //Above critical students, class wise
        admin.glbObj.tlvStr2 = "select classname,round((100*sum(marksobt))/sum(totmarks),2) "
                + "from trueguide.tstudmarkstbl,trueguide.pclasstbl  "
                + "where  marksobt != -1 "
                + "and instid='" + admin.glbObj.instid + "'  "
                + "and batchid='" + this.admin.glbObj.batch_id + "' "
                + "and tstudmarkstbl.classid=pclasstbl.classid  "
                + "group by classname,studid "
                + "having (100*sum(marksobt))/sum(totmarks)>= '" + ac_sql + "' "
                + "order by classname";
        // Each row of the above-critical query is one student with an aggregate of at least ac.
        // This query does not join tstudenttbl, so student status is not checked here.
        admin.glbObj.cust_count = 1000;
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            javax.swing.JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
        }
        acclassname_lst = null;
        acstudagg_lst = null;
        if (admin.log.error_code != 2) {
            this.acclassname_lst = (List) admin.glbObj.genMap.get("1");
            this.acstudagg_lst = (List) admin.glbObj.genMap.get("2");

        }
        System.out.println("Class name===" + acclassname_lst + "Above critical agg===" + acstudagg_lst);

        //Border Line Students Reports
        admin.glbObj.tlvStr2 = "select classname,round((100*sum(marksobt))/sum(totmarks),2) "
                + "from trueguide.tstudenttbl,trueguide.tstudmarkstbl,trueguide.pclasstbl  "
                + "where tstudenttbl.studid=tstudmarkstbl.studid and  tstudmarkstbl.batchid=tstudenttbl.batchid and  marksobt != -1 "
                + "and tstudmarkstbl.instid='" + admin.glbObj.instid + "'  "
                + "and tstudmarkstbl.batchid='" + this.admin.glbObj.batch_id + "' "
                + "and tstudmarkstbl.classid=pclasstbl.classid "
                + " and tstudenttbl.status=1 "
                + "group by classname,tstudmarkstbl.studid "
                + "having (100*sum(marksobt))/sum(totmarks)< '" + ac_sql + "' "
                + "and (100*sum(marksobt))/sum(totmarks) > '" + bc_sql + "' "
                + "order by classname ";
        // The border-line query joins tstudenttbl on student and batch and keeps only status 1.
        // Its strict bounds leave students at exactly bc or ac to the below and above bands, so
        // the three bands do not overlap.
        admin.glbObj.cust_count = 1000;
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            javax.swing.JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
        }
        brclassname_lst = null;
        brstudagg_lst = null;
        if (admin.log.error_code != 2) {
            this.brclassname_lst = (List) admin.glbObj.genMap.get("1");
            this.brstudagg_lst = (List) admin.glbObj.genMap.get("2");

        }
        System.out.println("Class name===" + brclassname_lst + "Border Line agg===" + brstudagg_lst);

        Date date = new Date();
        DecimalFormat df = new DecimalFormat("0.00");
        String form_desc = "Form 2(G): INSTITUTE PERFORMANCE MATRIX";
        // Fills the society header details before the header below reads admin.glbObj.socity_name.
        admin.get_socity_header_details();
        String tableStr = "<html><body>";
        tableStr += "<div style=\"border: 1px solid black\">";
        // The society name line is printed only when cid is not "-1"; the institute name and form
        // title are always printed.
        if (!admin.glbObj.cid.equalsIgnoreCase("-1")) {
            tableStr += "<center><p><span style=\"font-size:16px;\"><b>" + admin.glbObj.socity_name + "'S</b></span></p></center>";
        }
        tableStr += "<center><p><span style=\"font-size:20px;\"><b>" + admin.glbObj.instname + "</b></span></p></center>";
        tableStr += "<center><p><span style=\"font-size:18px;\">" + form_desc + "</span></p></center>";

        tableStr += "<table border=\"0\" align=\"center\" style=\"width: 1000px;\">";
        tableStr += "<tbody>";
        tableStr += "<tr><td span style=\"font-size:18px;\" align=\"left\">BATCH: " + admin.glbObj.batch_cur + "</span></td>"
                + "<td span style=\"font-size:18px;\" align=\"right\">DATE: " + date + "</span></td></tr>";

        tableStr += "</tbody></table></div><br>";

        // Legend block: the total from query 2, the thresholds as typed, and the meaning of the
        // short column names used in the class table.
        tableStr += "<table border=\"1\" align=\"center\"><h3><tr><td></td><td> </td><td>Total No. of students</td><td>" + total_students + "</td></tr>"
                + "<tr><td>Below Critical </td><td>" + bc + " %</td><td>Above Critical</td><td>" + ac + " %</td></tr>"
                + "<tr><td>Border Line Band</td><td>" + bc + " % to " + ac + " %</td><td> </td><td> </td></tr></h3></table>"
                + "<br><table border=\"1\" align=\"center\"><tr><td>ACC = </td><td>Above Critical Count</td><td>BCC = </td><td>Below Critical Count</td></tr>"
                + "<tr><td>AC Agg = </td><td>Above Critical Aggregate</td><td>BC Agg = </td><td>Below Critical Aggregate</td></tr>"
                + "<tr><td>BRD Agg = </td><td>Border Line Band Aggregate</td><td>BRDC = </td><td>Border Line Band Count</td></tr></table>";

        // Twelve column headers. Each class row below fills the cells in this order: aggregate,
        // pass, fail, above-critical, below-critical, then border-line, with a count share and an
        // aggregate for each.
        tableStr += "<br><br><table border=\"1\" align=\"center\">"
                + "<th>Class Name</th><th>OverAll Aggregate</th>"
                + "<th>Pass Count %tage</th><th>Pass Agg %tage</th>"
                + "<th>Fail Count %tage</th><th>Fail Agg %tage</th>"
                + "<th>ACC %tage</th><th>AC Agg %tage</th>"
                + "<th>BCC %tage</th><th>BC Agg %tage </th>"
                + "<th>BRDC %tage</th><th>BRD Agg %tage</th>";
        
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
        
        // The per-class lists are cleared, so a second report run starts fresh and stays aligned
        // with this run's classname_lst.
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
        
        double stud_cnt = 0;
        double sub_cnt = 0;
        double ex_count = 0;
        // One pass per class in query 1's order. Each pass adds exactly one entry to each of the
        // ten per-class lists, so the chart labels and values stay aligned by index.
        for (int k = 0; k < classname_lst.size(); k++) {
            tableStr += "<tr><th>" + classname_lst.get(k).toString() + "</th>";
            
            //Overall Aggregate
            Agg = agg_mrks_lst.get(k).toString();
            
            //Total Count
            stud_cnt = get_tot_studs(cnt_classname_lst, All_stud_cnt_lst, classname_lst.get(k).toString());
            // Both counts are matched by class name, since queries 2 and 3 may list classes in a
            // different order or leave some out.
            sub_cnt = get_tot_studs(sub_class_lst, sub_cnt_lst, classname_lst.get(k).toString());
            ex_count = get_exm_cnt(exm_class_lst, exm_examname_lst, classname_lst.get(k).toString());
            // The product is only read by get_res_stat as a nonzero guard. If a class has no
            // active students, tinstdcstbl rows or exams, its pass and fail count shares stay 0.
            // For example, 40 × 6 × 3 = 720 lets them through.
            total_y = stud_cnt * sub_cnt * ex_count;
            

            System.out.println("Selected class===" + classname_lst.get(k).toString() + "student count===" + stud_cnt + "Subject Count===" + sub_cnt+"Exam Count===" + ex_count);
            //Pass Count Percentage
            tabret = get_res_stat(res_classname_lst, res_cnt_lst, aggpf_lst, resstat_lst, classname_lst.get(k).toString(), pass);
            // cntper and aggr were just set by get_res_stat for the pass status and must be read
            // before the fail call overwrites them. With 40 pass rows and 10 fail rows, this gives
            // 80.00 here and 20.00 for the fail column.
            PassCnt = df.format(cntper) + "";
            pass_cnt_lst.add(PassCnt);
            String pass_count = "";

            //Pass Agg Percentage
            PassAgg = aggr + "";
            pass_agg_lst.add(PassAgg);

            //Fail Count Percentage
            tabret = get_res_stat(res_classname_lst, res_cnt_lst, aggpf_lst, resstat_lst, classname_lst.get(k).toString(), fail);
            // Same read-after-call pattern for the fail status.
            FailCnt = df.format(cntper) + "";
            String fail_count = "";
            fail_cnt_lst.add(FailCnt);
            //Fail Agg Percentage
            FailAgg = aggr + "";
            fail_agg_lst.add(FailAgg);
            
            // The band values are reset for each class because the aggregate cells are only
            // overwritten when a band has students. A class with an empty band therefore shows 0
            // instead of the previous class's figure.
            BRDAgg = "0";
            BCCP = "0";
            BCCAgg = "0";
            ACCP = "0";
            ACCAgg = "0";
            BRDC = "0";
            BRDAgg = "0";
            
            //%tage Of Students Above Critical Line Count & its Aggregate.
            get_critical_cnt_agg(acclassname_lst, acstudagg_lst, classname_lst.get(k).toString());
            System.out.println("-->"+classname_lst.get(k).toString()+" stud_cnt="+stud_cnt+" linectr="+linectr);
            // The above-critical query does not filter on status, while stud_cnt counts only
            // active students. Capping linectr at stud_cnt keeps the share at or under 100%.
            if (linectr> stud_cnt){
                linectr = stud_cnt;
            }
            // Example: 12 above-critical students in a class of 50 give 24.00, and aggregates
            // summing to 900 give a band average of 900/12 = 75.00. The average is taken only when
            // linectr is nonzero.
            ACCP = "" + df.format(100 * linectr / stud_cnt);
            String accc = "";
            acline_cnt_lst.add(ACCP);
            if(linectr!=0)
            ACCAgg = ""+ df.format(lineAgg/linectr);
            acline_agg_lst.add(ACCAgg);
            
            //%tage Of Students Below Critical Line Count & its Aggregate.
            get_critical_cnt_agg(bcclassname_lst, bcstudagg_lst, classname_lst.get(k).toString());
            
            // Same cap for the below-critical band, whose query also skips the status check.
            if (linectr> stud_cnt){
                linectr = stud_cnt;
            }
            
            // Share of the class below the critical line; the band average follows only when at
            // least one student is in the band.
            BCCP = "" + df.format(100 * linectr / stud_cnt);
            String bccc = "";
            bcline_cnt_lst.add(BCCP);
            if(linectr!=0)
            BCCAgg = ""+ df.format(lineAgg/linectr);
            bcline_agg_lst.add(BCCAgg);
            
            //%tage Of Students in Border Line Band Count & its Aggregate.
            get_critical_cnt_agg(brclassname_lst, brstudagg_lst, classname_lst.get(k).toString());
            
            // Same cap applied to the border-line band.
            if (linectr> stud_cnt){
                linectr = stud_cnt;
            }
            System.out.println("-->"+classname_lst.get(k).toString()+" stud_cnt="+stud_cnt+" linectr="+linectr);
          
            // Border-line share and average, computed the same way as the two bands above.
            BRDC = "" + df.format(100 * linectr / stud_cnt);
            String brcc = "";
            
            brline_cnt_lst.add(BRDC);
            if(linectr!=0)
            BRDAgg = ""+ df.format(lineAgg/linectr);
            brline_agg_lst.add(BRDAgg);
            System.out.println("lineAgg===" + lineAgg + "  linectr===" + linectr +"   BRDAgg==="+BRDAgg+"    brline_agg_lst"+ brline_agg_lst);
          
            // Closes the class row with the eleven value cells after the class-name header cell,
            // each followed by a percent sign.
            tableStr += "<td>" + Agg + "%</td><td>" + PassCnt + "" + pass_count + "%</td><td>" + PassAgg + "%</td><td>"
                    + FailCnt + "%" + fail_count + "</td><td>" + FailAgg + "%</td><td>"
                    + ACCP + "%" + accc + "</td><td>" + ACCAgg + "%</td><td>"
                    + BCCP + "%" + bccc + "</td><td>" + BCCAgg + "%</td><td>"
                    + BRDC + "%" + brcc + "</td><td>" + BRDAgg + "%</tr>";
            
            System.out.println("Returned string========" + tabret);
        }

        tableStr += "</table><br>";
        tableStr += "</table><br>";
        // Charts are laid out two per table row. Each pairs classname_lst as labels with one value
        // list, and a list that is empty gives an empty cell.
        String graphtbl = "<table width=\"1000px\" border=\"1\" align=\"center\"><th colspan=\"2\"><center>Graphical Reports</center></th><tr>";

        //Charts, two per row
        graphtbl += "<td width=\"500px\">" + Get_chart(classname_lst, agg_mrks_lst, "Aggregate Examwise performance") + "</td>";
        graphtbl += "<td width=\"500px\">" + Get_chart(classname_lst, pass_cnt_lst, "Examwise Aggregate Count percentage of Passing Students") + "</td></tr></table><br>";
        graphtbl += "<table width=\"1000px\" border=\"1\" align=\"center\">";
        graphtbl += "<tr><td width=\"500px\">" + Get_chart(classname_lst, pass_agg_lst, "Examwise Aggregate percentage of Passing Students") + "</td>";
        graphtbl += "<td width=\"500px\">" + Get_chart(classname_lst, fail_cnt_lst, "Examwise Aggregate Count percentage of failed Students") + "</td></tr></table><br>";
        graphtbl += "<table width=\"1000px\" border=\"1\" align=\"center\">";
        
        graphtbl += "<tr><td width=\"500px\">" + Get_chart(classname_lst, fail_agg_lst, "Examwise Aggregate percentage of failed Students") + "</td>";
        graphtbl += "<td width=\"500px\">" + Get_chart(classname_lst, bcline_cnt_lst, "Examwise Aggregate Count percentage of Below critical Students") + "</td></tr></table><br>";
        graphtbl += "<table width=\"1000px\" border=\"1\" align=\"center\">";
        graphtbl += "<tr><td width=\"500px\">" + Get_chart(classname_lst, bcline_agg_lst, "Examwise Aggregate percentage of Below Critical Students") + "</td>";
        graphtbl += "<td width=\"500px\">" + Get_chart(classname_lst, acline_cnt_lst, "Examwise Aggregate Count percentage of Above critical Students") + "</td></tr></table><br>";
        graphtbl += "<table width=\"1000px\" border=\"1\" align=\"center\">";
        graphtbl += "<tr><td width=\"500px\">" + Get_chart(classname_lst, acline_agg_lst, "Examwise Aggregate percentage of Above Critical Students") + "</td>";
        graphtbl += "<td width=\"500px\">" + Get_chart(classname_lst, brline_cnt_lst, "Examwise Aggregate Count percentage of Border Line Students") + "</td></tr></table><br>";
        graphtbl += "<table width=\"1000px\" border=\"1\" align=\"center\">";
        graphtbl += "<tr><td width=\"500px\">" + Get_chart(classname_lst, brline_agg_lst, "Examwise Aggregate percentage of Border Line Students") + "</td></tr>";
        
        graphtbl += "</table>";
        tableStr += graphtbl;
        tableStr += "<html><body>";

        // The report path is set in admin.glbObj before create_report_new(tableStr), and the same
        // path is then passed to HtmlEditorKitTest.
        String fileName = "Form_2(G)_Institute_performance_report.html";
        admin.glbObj.filepath = "./Institute_Goal_Setting_Marks/";
        admin.glbObj.htmlPath = admin.glbObj.filepath + fileName;
        admin.create_report_new(tableStr);
        try {
            new HtmlEditorKitTest(admin.glbObj.htmlPath);
        } catch (URISyntaxException ex) {
            Logger.getLogger(SMS_Reports.class.getName()).log(Level.SEVERE, null, ex);
        }
    }//GEN-LAST:event_jButton2ActionPerformed

    private void jButton17ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton17ActionPerformed
        // Both a main unit and a sub unit must be chosen. The sub unit's id, cid and name are
        // copied into admin.glbObj, and the report queries read instid from there.
        int non_acm_ind = jComboBox10.getSelectedIndex();
        if ((non_acm_ind == 0) || (non_acm_ind == -1)) {
            javax.swing.JOptionPane.showMessageDialog(null, "PLEASE SELECT THE MAIN UNIT");
            return;
        }
        admin.glbObj.non_academic_instid_cur = admin.glbObj.non_academic_instid_lst.get(non_acm_ind - 1).toString();
        int inst_ind = jComboBox9.getSelectedIndex();
        if ((inst_ind == 0) || (inst_ind == -1)) {
            javax.swing.JOptionPane.showMessageDialog(null, "PLEASE SELECT THE SUB UNIT");
            return;
        }
        admin.glbObj.instid = this.linked_instid_lst.get(inst_ind - 1).toString();
        admin.glbObj.linked_inst_cid_cur = this.linked_inst_cid_lst.get(inst_ind - 1).toString();
        admin.glbObj.inst_name = this.linked_instname_lst.get(inst_ind - 1).toString();
        admin.glbObj.linked_instname = this.linked_instname_lst.get(inst_ind - 1).toString();
        // Years of the chosen sub unit, newest first by srno. Columns one to five come back in
        // genMap under "1" to "5".
        admin.glbObj.tlvStr2 = "select batchid,status,year,prev,next from trueguide.tbatchtbl where instid=" + admin.glbObj.instid + "  order by srno desc ";
        admin.get_generic_ex("");
        // Code 2 means no years. The year combo is cleared so that years of a previously chosen
        // sub unit can no longer be picked.
        if (admin.log.error_code == 2) {
            jComboBox5.removeAllItems();
            jComboBox5.addItem("Select");
            javax.swing.JOptionPane.showMessageDialog(null, "NO ACADEMIC YEARS FOUND");
            return;
        }
        if (admin.log.error_code != 0) {
            javax.swing.JOptionPane.showMessageDialog(null, "ERROR CODE:" + admin.log.error_code);
            return;
        }
        admin.glbObj.noti_batchid_lst = (List) admin.glbObj.genMap.get("1");
        admin.glbObj.status_lst = (List) admin.glbObj.genMap.get("2");
        admin.glbObj.btc_year_lst = (List) admin.glbObj.genMap.get("3");
        admin.glbObj.prevbatch_lst = (List) admin.glbObj.genMap.get("4");
        admin.glbObj.next_batchid_lst = (List) admin.glbObj.genMap.get("5");

        // The chained assignment makes batchid_lst, batchid_batchname and batchid_lst_opt refer to
        // the same list object as noti_batchid_lst, so a change through any one is seen through
        // all.
        admin.glbObj.batchid_lst_opt = admin.glbObj.batchid_batchname = admin.glbObj.batchid_lst = admin.glbObj.noti_batchid_lst;
        admin.glbObj.noti_batch_stats_lst = admin.glbObj.status_lst;
        admin.glbObj.noti_btc_year_lst = admin.glbObj.btc_year_lst;

        // Entries are added in batchid_lst order, which the report button relies on when it maps
        // entry k to index k-1. prev "1" is checked first, so such a year is marked DATA ENTRY
        // even if its status is 2.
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
    }//GEN-LAST:event_jComboBox5ActionPerformed

    private void jComboBox10ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox10ActionPerformed
        // Index 0 resets the sub-unit combo. A real main unit looks up its LinkedUnitsObj under
        // its id and admin.glbObj.prev_cur joined by "-".
        int ind = jComboBox10.getSelectedIndex();
        if (ind == 0) {
            admin.glbObj.non_acm_inst_combo = 0;
            jComboBox9.removeAllItems();
            jComboBox9.addItem("Select");
        }
        if (ind > 0) {
            String non_acm_instid = admin.glbObj.non_academic_instid_lst.get(ind - 1).toString();
            LinkedUnitsObj obj = (LinkedUnitsObj) admin.glbObj.non_academic_unit_to_inst_details_map.get(non_acm_instid + "-" + admin.glbObj.prev_cur);
            // When found, the linked lists are stored and the combo is filled in the same order,
            // so sub-unit entry k maps to index k-1 of each list.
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
                javax.swing.JOptionPane.showMessageDialog(null, "No, Institution Operation Allotted To You, Please Contact Main Admin..");
            }
        }
    }//GEN-LAST:event_jComboBox10ActionPerformed

    private void jComboBox9ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox9ActionPerformed
    }//GEN-LAST:event_jComboBox9ActionPerformed
    /**
     * Clears the shared TGAdminGlobal language maps and registers this screen's labels and buttons
     * under numeric ids. It must run before admin.do_translate().
     */
    private void populate_lang_map(){
        TGAdminGlobal.langObj.clear();
        TGAdminGlobal.langObjType.clear();
        admin.add_lable(1,jLabel6);
        admin.add_lable(2,jLabel58);
        admin.add_lable(3,jLabel60);
        admin.add_button(4,jButton17);
        admin.add_lable(5,jLabel5);
        admin.add_lable(6,jLabel3);
        admin.add_button(7,jButton2);
    }
    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        try {
            // Uses Nimbus when it is installed and otherwise keeps the default look. Failures are
            // only logged, and the form is then created on the event dispatch thread.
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


        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
       new Institute_Goal_Setting_marks_card().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton17;
    private javax.swing.JButton jButton2;
    private javax.swing.JComboBox jComboBox10;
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
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTextField jTextField4;
    // End of variables declaration//GEN-END:variables

    private String get_res_stat(List classnames, List res_cnt_lst, List aggpf_lst, List resstat_lst, String classname, String pass) {
        String ret = "";
        // The outputs are reset first, so a class with no row for this status reports 0 count and
        // "0" aggregate.
        cntper = 0;
        cnt = 0;
        aggr = "0";
        int tot_cnt=0;
        System.out.println("total exam lst===" + classnames + "   \ntotal resstat==" + resstat_lst + "   \n total count " + res_cnt_lst);
        if ((classnames != null) && (classnames.size() > 0)) {
            for (int i = 0; i < classnames.size(); i++) {
                // Class names are matched case-insensitively, and the status and count lists are
                // read at the same index because they come from the same query.
                if ((classnames.get(i).toString().equalsIgnoreCase(classname)) && (resstat_lst.get(i).toString().equalsIgnoreCase(pass))) {
                    cnt = Integer.parseInt(res_cnt_lst.get(i).toString());
                    aggr = aggpf_lst.get(i).toString();
                }
                if ((classnames.get(i).toString().equalsIgnoreCase(classname))){
                    tot_cnt += Integer.parseInt(res_cnt_lst.get(i).toString());    
                }
            }
        }
        System.out.println("aggr====" + aggr + " cnt=" + cnt + " pass=" + pass);
        // The check on tot_cnt avoids dividing by zero; when either value is zero, cntper stays 0.
        if (total_y != 0 && tot_cnt != 0) {
            cntper = (float) (cnt * 100) / tot_cnt;
        }
        ret = "count percentage =" + cntper + " % ==== And aggregate percentage= " + aggr + " %";
        return ret;
    }

    /**
     * Counts the band rows of one class and sums their aggregates into linectr and lineAgg. Each
     * row is one student, so the row count is the student count: rows of 80 and 70 for a class
     * give linectr 2 and lineAgg 150.
     */
    private void get_critical_cnt_agg(List classnames, List aggs, String classname) {
        linectr = 0;
        lineAgg = 0;
        // A null or empty band list leaves both outputs at 0, which the report loop shows as a 0%
        // share.
        if ((classnames != null) && (classnames.size() > 0)) {
            for (int i = 0; i < classnames.size(); i++) {
                if (classnames.get(i).toString().equalsIgnoreCase(classname)) {
                    linectr += 1;
                    lineAgg += Double.parseDouble(aggs.get(i).toString());
                }
            }
        }
    }

    /**
     * Returns the value at the index of the first case-insensitive name match, or "0" when no name
     * matches.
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
     * Builds one bar chart through admin.get_2d_bar1 and appends a div with the same id the script
     * draws into. The first list gives the labels and the second the values, and both are
     * arguments rather than the fields with the same names.
     */
    private String Get_chart(List selected_exms_lst, List agg_mrks_lst, String hdr) {
        String ret = "";
        String object = "";
        String div = "";
        String fn = "";
        String js = "";
        int i = 0;
        int ht = 0;
        // An empty or null value list yields "" and leaves chart_index unchanged.
        if (agg_mrks_lst != null && agg_mrks_lst.size() > 0) {
            div = "chart_div" + chart_index;

            System.out.println("chart_div==========================================" + div);
            fn = "drawMultSeries" + chart_index;

            // The chart gets 80 pixels of height per label, so five classes give a 400-pixel
            // chart.
            ht = 80 * selected_exms_lst.size();
            js = admin.get_2d_bar1(selected_exms_lst, agg_mrks_lst, hdr, "PERCENTAGE", object, fn, div, ht);
            ret += js + "   \n <div id=\"" + div + "\" ></div>  ";
            chart_index++;
            return ret;
        }
        return "";
    }

    /**
     * Looks up one class's count from an index-aligned name and count list. The match is also
     * written to total_y, and 1 is returned when the class name is empty or either list is null.
     */
    private double get_tot_studs(List sub_class_lst, List sub_cnt_lst, String classname) {
        int ret = 1;
        if (classname != null && !classname.isEmpty()) {
            if (sub_class_lst != null && sub_cnt_lst != null) {
                if (sub_class_lst.size() >= 0) {
                    for (int i = 0; i < sub_class_lst.size(); i++) {
                        if (sub_class_lst.get(i).toString().equalsIgnoreCase(classname)) {
                            total_y = Integer.parseInt(sub_cnt_lst.get(i).toString());
                        }
                    }
                    return total_y;
                }
            }
        }
        return ret;
    }

    /**
     * Counts how many rows of the class and exam list belong to the class. The query groups by
     * class and exam, so this is the number of distinct exams; it is 0 for null lists or an empty
     * name.
     */
    private int get_exm_cnt(List exm_class_lst, List exm_examname_lst,String classname) {
        int cnt = 0;
        if (exm_class_lst != null && exm_examname_lst!=null && classname!=null && !classname.isEmpty()) {
            for (int i = 0; i < exm_class_lst.size(); i++) {
                if (exm_class_lst.get(i).toString().equalsIgnoreCase(classname))
                    cnt +=1;
            }
            return cnt;
        }
        return cnt;
    }
}
