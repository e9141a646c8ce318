/*
 * Swing screen that lets a user pick a main unit, sub unit, academic year, class, optional section
 * and optional subject, load the matching exams and students, and then produce per-student
 * exam-percentage comparison reports as HTML, CSV or a ranked HTML table. Each selection step
 * writes its choice into the shared admin.glbObj state, builds a SQL string in
 * admin.glbObj.tlvStr2, runs admin.get_generic_ex, checks admin.log.error_code and reads result
 * columns from admin.glbObj.genMap under keys "1", "2", ... in select-list order. Combo selections
 * chain into the next load through doClick, so year leads to classes, class to sections and
 * section to subjects, while exams and students are loaded by their own buttons. The three report
 * buttons all need a selected class, loaded students and at least one selected exam row, run the
 * same marks query and differ only in how they lay out the results.
 */
package ralvelin;

import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.File;
import java.io.PrintWriter;
import java.net.URISyntaxException;
import java.nio.file.Paths;
import java.text.DecimalFormat;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.logging.Logger;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import tgadminlibv2.TGAdminGlobal;
import tgadminlibv2.TGAdminLib;

public class Exam_Student_Performance extends javax.swing.JFrame {

    public float ret = 0, obt = 0, tot = 0;

    /**
     * Shared admin library instance taken from the login screen; every query, global selection
     * (admin.glbObj) and error code (admin.log) goes through it, so each handler here reads and
     * overwrites state that other screens also see.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;
    /**
     * Exam names from the last Load Exams query; row k of jTable1 shows element k, and the report
     * buttons turn selected table rows back into exam names by that same index.
     */
    List Main_Exams_List = null;
    /**
     * Parallel lists from Load Students: index i of the studid, username, usrid and section lists
     * describes the same student. The report buttons test Main_studid_lst for null to tell whether
     * students have been loaded at all.
     */
    List Main_studid_lst = null;
    List Main_usrname_lst = null;
    List Main_usrid_lst = null;
    List Main_secdesc_lst = null;
    /**
     * Columns of the last marks query, replaced by each report button; index i across roll number,
     * summed marks, summed totals, exam name, studid and average percentage is one result row
     * grouped by roll number, exam and student.
     */
    List rollno_lst = null;
    List marksobt_Lst = null;
    List totmarks_Lst = null;
    List examname_Lst = null;
    List studid_Lst = null;
    List avg_percentage_Lst = null;

    public DecimalFormat df1 = new DecimalFormat("0.00");
    int count = 0;
    public List distinct_tmarks_lst = null;
    public List passing_lst = null;
    public List attype_lst = null;

    /**
     * When true, ShowMessage swallows its messages; dialogs raised directly through JOptionPane
     * still appear.
     */
    public boolean silent = false;
    /**
     * Set by the section combo: true once a section is chosen, in which case selected_class holds
     * the section text; otherwise selected_class holds the class combo text.
     */
    public boolean secwise = false;
    public boolean display_blank = false;

    public List linked_instid_lst = null;
    public List linked_instname_lst = null;
    public List linked_inst_cid_lst = null;
    List studm_mobt = null;
    /**
     * check_if_exits searches this list; while it is null the search reports no match.
     */
    List studm_studid = null;
    String temp_instname = "";
    /**
     * Fifth column (atttype) of the class query for the selected class; reset to empty each time
     * the class combo changes.
     */
    String attype_cur = "";
    String selected_class = "";
    /**
     * Ordering column of the subject query, index-aligned with admin.glbObj.sub_id_lst.
     */
    List sub_ord = null;

    /**
     * Further columns of the subject query (subtype, linked subject id, short name, code), all
     * index-aligned with sub_id_lst and replaced together on each Load Subjects.
     */
    List main_subtype_lst = null;
    List main_linked_subid_lst = null;
    List main_sub_shortname_lst = null;
    List main_subcode_lst = null;
    TreeMap<String, Integer> co_Info = new TreeMap();
    TreeMap<String, Integer> co_obt_Info = new TreeMap();
    TreeMap<String, Integer> co_cnt_Info = new TreeMap();
    HashMap<String, String> studRangeCntMap = new HashMap<>();
    HashMap<String, String> studGradeCntMap = new HashMap<>();
    HashMap<String, String> studSubwiseRangeCountMap = new HashMap<>();

    boolean left_logo = true, right_logo = true;
    boolean include_practicles = false;
    public List gcid_lst = null;
    public List schemename_lst = null;
    public List grade_cond_lst = null;
    public List grade_lst = null;
    public List gid_lst = null;
    public List grade_cond_str_lst = new ArrayList<>();

    public List subcat_lst = null;
    public List unique_groups = null;

    public List noncore_gcid_lst = null;
    public List noncore_schemename_lst = null;
    public List noncore_grade_cond_lst = null;
    public List noncore_grade_lst = null;
    public List noncore_gid_lst = null;
    public List subjgroupouter = null;
    String gradetype = "";
    public List non_lang_subject = null;
    public List language_obtained = null;
    public List nonlanguage_obtained = null;
    public List language_miminum = null;
    public List nonlanguage_miminum = null;
    public List unbinded_subid_lst = null;
    public List unbinded_sub_student_count_lst = null;
    public List nonlanguage_obtained_practicle = null;
    Map<String, Integer> grade_to_count_map = new HashMap<String, Integer>();
    Map<String, Integer> failcount_to_count_map = new HashMap<String, Integer>();

    public String examname_global = "";
    public String fail_count_minus_factor = "0";
    Map<String, Map<String, OnObj>> OnlineObj = new TreeMap<>();
    /**
     * Percentage bands, highest first, filled in the constructor with seven ten-point bands from
     * 90-100 down to 30-39; the top band spans eleven values because it includes 100.
     */
    List ranges = new ArrayList();
    String submarkvar1 = "", submarkvar2 = "";

    /**
     * Creates new form Exam_Student_Performance
     */
    @SuppressWarnings("OverridableMethodCallInConstructor")
    public Exam_Student_Performance() {
        // Sets up the form, restores earlier selections kept in admin.glbObj and registers
        // translatable widgets. initComponents has to run first because every later step touches
        // the combos and buttons it creates.
        initComponents();
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension dim = toolkit.getScreenSize();
        // pack lays out the components before the frame is stretched to the full screen size and
        // then maximized.
        this.pack();
        this.setSize(dim.width, dim.height);
        this.setExtendedState(java.awt.Frame.MAXIMIZED_BOTH);
        // Replaces the EXIT_ON_CLOSE set inside initComponents, so the window close button does
        // nothing; clicking the back-arrow label is how the user leaves this screen.
        this.setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        this.setLocationRelativeTo(null);
        jComboBox10.removeAllItems();
        jComboBox10.addItem("Select");
        // The band list is cleared first so that repeated construction never doubles its entries.
        ranges.clear();
        ranges.add("90-100");
        ranges.add("80-89");
        ranges.add("70-79");
        ranges.add("60-69");
        ranges.add("50-59");
        ranges.add("40-49");
        ranges.add("30-39");

        admin.glbObj.visible = true;
        jComboBox10.removeAllItems();
        jComboBox10.addItem("Select");
        // Main units come from the global non-academic unit lists; combo item x + 1 is unit x
        // because item 0 holds "Select".
        if (admin.glbObj.non_academic_instid_lst != null) {
            for (int x = 0; x < admin.glbObj.non_academic_instid_lst.size(); x++) {
                jComboBox10.addItem(admin.glbObj.non_academic_inst_name_lst.get(x).toString());
            }
        }
        if (admin.glbObj.non_academic_instid_lst != null) {
            // Selecting the remembered main unit (index + 1 for "Select") fires
            // jComboBox10ActionPerformed, which fills the sub-unit combo and linked_instid_lst;
            // the size check just below relies on that having happened. The main-unit combo is
            // then locked in both branches.
            jComboBox10.setSelectedIndex(admin.glbObj.monther_unit_ind + 1);
            jComboBox10.setEnabled(false);
        } else {
            jComboBox10.setSelectedIndex(0);
            jComboBox10.setEnabled(false);
        }
        // With exactly one linked sub unit it is chosen and locked; with several, or none, the
        // user has to choose.
        if (linked_instid_lst != null) {
            if (linked_instid_lst.size() == 1) {
                jComboBox6.setSelectedIndex(1);
                jComboBox6.setEnabled(false);
            } else {
                jComboBox6.setSelectedIndex(0);
            }
        } else {
            jComboBox6.setSelectedIndex(0);
        }

        // A sub-unit index kept in admin.glbObj.inst_combo from an earlier visit overrides the
        // choice made above.
        if (admin.glbObj.inst_combo != -1) {
            jComboBox6.setSelectedIndex(admin.glbObj.inst_combo);
        }

        // When both a year and a sub unit were remembered, Load Years is clicked first so the year
        // combo has items, and only then is the remembered year selected; that selection in turn
        // clicks Load Classes.
        if ((admin.glbObj.year_combo != -1) && (admin.glbObj.inst_combo != -1)) {
            jButton5.doClick();
            jComboBox5.setSelectedIndex(admin.glbObj.year_combo);
        }
        // The screen id is recorded globally, and populate_lang_map must run before do_translate
        // so the translator has this screen's labels and buttons registered.
        TGAdminGlobal.screenid = 42;
        populate_lang_map();
        admin.do_translate();
    }

    /**
     * Turns a grade condition into a display range by deleting comparison signs and the word TOTAL
     * and splitting on " AND ". Example: "TOTAL>=40 AND TOTAL<=59" loses ">" then "<" then "=" to
     * become "40 AND 59", giving "40-59"; "TOTAL<=39" gives "39 & Below". Carets become spaces
     * first, so caret-joined conditions split the same way. Any other part count returns an empty
     * string.
     */
    public String get_grade_range(String cond) {
        String ret = "";
        System.out.println("cond===" + cond);
        String[] grd = cond.replace("^", " ").replace(">", "").replace("<", "").replace(">=", "").replace("<=", "").replace("=", "").replace("TOTAL", "").split(" AND ");
        if (grd.length == 2) {
            ret = grd[0] + "-" + grd[1];
        }
        if (grd.length == 1) {
            ret = grd[0] + " & Below";
        }
        return ret;
    }

    /**
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Builds the widgets with absolute positions; each button and combo forwards its action
        // event to the matching handler further down.
        jScrollPane2 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();
        jButton12 = new javax.swing.JButton();
        jComboBox3 = new javax.swing.JComboBox<>();
        jButton17 = new javax.swing.JButton();
        jComboBox9 = new javax.swing.JComboBox<>();
        jButton13 = new javax.swing.JButton();
        jComboBox15 = new javax.swing.JComboBox<>();
        jButton16 = new javax.swing.JButton();
        jComboBox5 = new javax.swing.JComboBox();
        jButton5 = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jButton1 = new javax.swing.JButton();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jButton2 = new javax.swing.JButton();
        jButton3 = new javax.swing.JButton();
        jButton4 = new javax.swing.JButton();
        jLabel3 = new javax.swing.JLabel();
        jPanel6 = new javax.swing.JPanel();
        jComboBox10 = new javax.swing.JComboBox<>();
        jLabel59 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jComboBox6 = new javax.swing.JComboBox<>();

        // Replaced by DO_NOTHING_ON_CLOSE in the constructor once this method returns.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jScrollPane2.setPreferredSize(new java.awt.Dimension(1360, 720));

        jPanel1.setBackground(new java.awt.Color(102, 102, 102));
        jPanel1.setMinimumSize(new java.awt.Dimension(27, 27));
        jPanel1.setPreferredSize(new java.awt.Dimension(1360, 850));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // Back-arrow icon; clicking it returns to the exam feature form.
        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel1.setText("jLabel1");
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 50, 49));

        jPanel2.setBackground(new java.awt.Color(102, 102, 102));
        jPanel2.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton12.setFont(new java.awt.Font("Arial Unicode MS", 1, 16)); // NOI18N
        jButton12.setText("Load Classes");
        jButton12.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton12ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton12, new org.netbeans.lib.awtextra.AbsoluteConstraints(430, 10, 200, 30));

        jComboBox3.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jComboBox3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox3ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(640, 10, 200, 30));

        jButton17.setFont(new java.awt.Font("Arial Unicode MS", 1, 16)); // NOI18N
        jButton17.setText("Load Sections");
        jButton17.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton17ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton17, new org.netbeans.lib.awtextra.AbsoluteConstraints(850, 10, 200, 30));

        jComboBox9.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jComboBox9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox9ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox9, new org.netbeans.lib.awtextra.AbsoluteConstraints(1060, 10, 200, 30));

        jButton13.setFont(new java.awt.Font("Arial Unicode MS", 1, 16)); // NOI18N
        jButton13.setText("Load Subjects");
        jButton13.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton13ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton13, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, 200, 30));

        jComboBox15.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jComboBox15.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox15ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox15, new org.netbeans.lib.awtextra.AbsoluteConstraints(220, 50, 200, 30));

        jButton16.setFont(new java.awt.Font("Arial Unicode MS", 1, 16)); // NOI18N
        jButton16.setText("Load Exams");
        jButton16.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton16ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton16, new org.netbeans.lib.awtextra.AbsoluteConstraints(430, 50, 200, 28));

        jComboBox5.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jComboBox5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox5ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox5, new org.netbeans.lib.awtextra.AbsoluteConstraints(220, 10, 200, 30));

        jButton5.setFont(new java.awt.Font("Arial Unicode MS", 1, 16)); // NOI18N
        jButton5.setText("Load Years");
        jButton5.setPreferredSize(new java.awt.Dimension(109, 30));
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 200, -1));

        // Exam table with serial number and exam name columns; every cell is read-only, and the
        // default JTable selection mode lets several rows be selected, which the report buttons
        // read.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SL NO", "EXAM NAME"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane1.setViewportView(jTable1);
        if (jTable1.getColumnModel().getColumnCount() > 0) {
            jTable1.getColumnModel().getColumn(0).setPreferredWidth(100);
            jTable1.getColumnModel().getColumn(1).setPreferredWidth(600);
        }

        jPanel2.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 90, 420, 180));

        jButton1.setFont(new java.awt.Font("Arial Unicode MS", 1, 16)); // NOI18N
        jButton1.setText("Load Students");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(640, 50, -1, 30));

        // Student table with six read-only columns, refilled by Load Students.
        jTable2.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SL NO", "Usrid", "Studid", "Nmae", "Class", "Section"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane3.setViewportView(jTable2);
        if (jTable2.getColumnModel().getColumnCount() > 0) {
            jTable2.getColumnModel().getColumn(0).setPreferredWidth(50);
            jTable2.getColumnModel().getColumn(1).setPreferredWidth(50);
            jTable2.getColumnModel().getColumn(2).setPreferredWidth(50);
            jTable2.getColumnModel().getColumn(3).setPreferredWidth(200);
            jTable2.getColumnModel().getColumn(4).setPreferredWidth(100);
            jTable2.getColumnModel().getColumn(5).setPreferredWidth(100);
        }

        jPanel2.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(440, 90, 830, 490));

        jButton2.setFont(new java.awt.Font("Arial Unicode MS", 1, 16)); // NOI18N
        jButton2.setText("Generate Stud Performance Report - html");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 280, 410, -1));

        jButton3.setFont(new java.awt.Font("Arial Unicode MS", 1, 16)); // NOI18N
        jButton3.setText("Generate Stud Performance Report - CSV");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 320, 410, -1));

        jButton4.setFont(new java.awt.Font("Arial Unicode MS", 1, 16)); // NOI18N
        jButton4.setText("Generate Rank Wise Stud Performance Report");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 360, 410, -1));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 130, 1290, 600));

        jLabel3.setFont(new java.awt.Font("Arial Unicode MS", 1, 20)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(255, 255, 255));
        jLabel3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel3.setText("EXAMSWISE CONSOLIDATED MARKS REPORT");
        jPanel1.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(490, 10, 510, 30));

        jPanel6.setBackground(new java.awt.Color(102, 102, 102));
        jPanel6.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel6.setPreferredSize(new java.awt.Dimension(1255, 46));
        jPanel6.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jComboBox10.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jComboBox10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox10ActionPerformed(evt);
            }
        });
        jPanel6.add(jComboBox10, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 20, 460, 30));

        jLabel59.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel59.setForeground(new java.awt.Color(255, 255, 255));
        jLabel59.setText("Sub Unit:");
        jPanel6.add(jLabel59, new org.netbeans.lib.awtextra.AbsoluteConstraints(580, 20, 70, 30));

        jLabel7.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jLabel7.setForeground(new java.awt.Color(255, 255, 255));
        jLabel7.setText("Main Unit");
        jPanel6.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 20, 70, 31));

        jComboBox6.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jComboBox6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox6ActionPerformed(evt);
            }
        });
        jPanel6.add(jComboBox6, new org.netbeans.lib.awtextra.AbsoluteConstraints(650, 20, 630, 31));

        jPanel1.add(jPanel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 50, 1310, 70));

        jScrollPane2.setViewportView(jPanel1);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane2, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jScrollPane2, javax.swing.GroupLayout.DEFAULT_SIZE, 753, Short.MAX_VALUE)
                .addGap(0, 0, 0))
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Opens a new exam_feature_form and hides this frame rather than disposing of it.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel1MouseClicked
        exam_feature_form obj = new exam_feature_form();
        obj.setVisible(true);
        this.setVisible(false);
    }//GEN-LAST:event_jLabel1MouseClicked

    /**
     * Case-insensitive search of studm_studid for studid; returns on the first match, so duplicate
     * entries make no difference, and a null list gives false.
     */
    private boolean check_if_exits(String studid) {
        boolean ret = false;
        for (int i = 0; studm_studid != null && i < studm_studid.size(); i++) {
            if (studm_studid.get(i).toString().equalsIgnoreCase(studid)) {
                return true;
            }
        }
        return false;
    }


    /**
     * Builds an HTML header table: an optional left logo, a centred block with society name,
     * institution name, affiliation, address and contact line, and an optional right logo cell.
     * Logo files are looked up under the working directory using backslash separators.
     */
    public String get_header_2() {
        String html = "";
        html += "<table align=\"center\" border=\"0px\" style=\"width:980px\">\n";
        html += "<tbody><tr>\n";
        File f = null;
        // Left logo: a society logo file under images\soclogo in the working directory is embedded
        // by its local path when present; otherwise the remote left_logo_link is used.
        String socicon_path = getCwd() + "\\images\\soclogo\\logo.png";
        if (left_logo) {
            f = new File(socicon_path);
            if (f.exists() && !f.isDirectory()) {
                html += "<td><img  src=\"" + socicon_path + "\" alt=\"Upload Society Logo\" style=\"width:100px; height:100px;\"></td>\n";
            } else {
                html += "<td><img src=\"" + admin.glbObj.left_logo_link + "\"  alt=\"Upload Institute Logo\" style=\"width:100px; height:100px;\"></td>\n";
            }
        }
        html += "<td style=\"width:650px\"><table align=\"center\" border=\"0px\">\n";
        html += "<tbody>\n";
        html += "<tr><td align=\"center\"><span style=\"font-size:16px;\"><b>" + admin.glbObj.socity_name + "'s,</b></span></td></tr>\n";
        // The institution name is upper-cased before the suffix is removed, so the replace matches
        // however the stored name was cased.
        html += "<tr><td align=\"center\"><span style=\"font-size:30px; font-family:sans-serif;\"><b>" + admin.glbObj.inst_name.toUpperCase().replace(" CBSE", "") + "</b></span></td></tr>\n";
        // The affiliation line is left out when the value is "NA" in any letter case.
        if (!admin.glbObj.inst_affiliationTo.equalsIgnoreCase("NA")) {
            html += "<tr><td align=\"center\"><span style=\"font-size:18px;\">(" + admin.glbObj.inst_affiliationTo + ")</span></td></tr>\n";
        }

        html += "<tr><td align=\"center\"><span style=\"font-size:16px;\">" + admin.glbObj.inst_address + "</span></td></tr>\n";

        // The website part stays empty for "NA", but the " | " separators around it are still
        // written.
        String website_str = "";
        if (!admin.glbObj.inst_website.equalsIgnoreCase("NA")) {
            website_str = " Website:" + admin.glbObj.inst_website;
        }

        html += "<tr align=\"center\"><span style=\"font-size:18px;\"><td>Email: " + admin.glbObj.inst_email_and_website + " | " + website_str + " | Ph:" + admin.glbObj.inst_contact + "</td></tr>\n";
        html += "</tbody></table></td>\n";
        // Right logo path is per institution, images\logo\<instid>\logo.png. When that file exists
        // only an empty 100px cell is written; otherwise right_logo_link is shown.
        String insticon_path = getCwd() + "\\images\\logo\\" + admin.glbObj.instid + "\\logo.png";
        
        if (right_logo) {
            f = new File(insticon_path);
            if (f.exists() && !f.isDirectory()) {
                html += "<td style=\"border:0px; width:100px; height:100px;\"></td>\n";
            } else {
                html += "<td><img src=\"" + admin.glbObj.right_logo_link + "\"  alt=\"Upload Institute Logo\" style=\"width:100px; height:100px;\"></td>\n";
            }
        }

        html += "</tr></tbody></table>";
        return html;
    }

    /**
     * Absolute, normalized form of ".", so starting in C:\app gives "C:\app" with no trailing
     * "\.".
     */
    String getCwd() {
        // get current working directory
        return Paths.get(".").toAbsolutePath().normalize().toString();
    }

    /**
     * Main-unit change. Index 0 records 0 and leaves the sub-unit combo with only "Select"; a real
     * unit looks up its linked institutions and refills the sub-unit combo from them. Index -1,
     * seen while the combo is empty, does nothing.
     */
    private void jComboBox10ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox10ActionPerformed
        int ind = jComboBox10.getSelectedIndex();
        if (ind == 0) {
            admin.glbObj.non_acm_inst_combo = 0;
            jComboBox6.removeAllItems();
            jComboBox6.addItem("Select");
        }
        if (ind > 0) {
            String non_acm_instid = admin.glbObj.non_academic_instid_lst.get(ind - 1).toString();
            // The lookup key joins the unit id and admin.glbObj.prev_cur with a hyphen, e.g. unit
            // 7 with prev_cur 0 gives "7-0"; a missing entry leaves the sub-unit combo with only
            // "Select" and shows a dialog.
            LinkedUnitsObj obj = (LinkedUnitsObj) admin.glbObj.non_academic_unit_to_inst_details_map.get(non_acm_instid + "-" + admin.glbObj.prev_cur);
            if (obj != null) {
                // These three lists stay parallel: entry x is the institution shown as sub-unit
                // item x + 1, and Load Years reads them at that offset.
                linked_instid_lst = obj.LinkedInstid;
                linked_instname_lst = obj.LinkedInstNames;
                linked_inst_cid_lst = obj.LinkedInstCid;
                jComboBox6.removeAllItems();
                jComboBox6.addItem("Select");
                for (int x = 0; x < linked_instid_lst.size(); x++) {
                    jComboBox6.addItem(linked_instname_lst.get(x).toString());
                }
            } else {
                jComboBox6.removeAllItems();
                jComboBox6.addItem("Select");
                JOptionPane.showMessageDialog(null, "No, Institution Operation Allotted To You, Please Contact Main Admin..");
            }
        }
    }//GEN-LAST:event_jComboBox10ActionPerformed

    /**
     * Sub-unit change remembers the index for the next visit and empties the year combo, so a year
     * from a different institution cannot stay selected. Index 0 and -1 change nothing.
     */
    private void jComboBox6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox6ActionPerformed
        int ind = jComboBox6.getSelectedIndex();

        if (ind > 0) {
            admin.glbObj.inst_combo = ind;
            jComboBox5.removeAllItems();
            jComboBox5.addItem("Select");
        }
    }//GEN-LAST:event_jComboBox6ActionPerformed

    /**
     * Load Years. Requires both units, copies the chosen institution's id, cid and name into
     * admin.glbObj, and queries its batches newest first by srno.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton5ActionPerformed

        int non_acm_ind = jComboBox10.getSelectedIndex();
        if (non_acm_ind == 0 || non_acm_ind == -1) {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE MAIN UNIT");
            return;
        }
        // Index - 1 because item 0 of the main-unit combo is "Select".
        admin.glbObj.non_academic_instid_cur = admin.glbObj.non_academic_instid_lst.get(non_acm_ind - 1).toString();

        int inst_ind = jComboBox6.getSelectedIndex();
        if (inst_ind == 0 || inst_ind == -1) {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE SUB UNIT");
            return;
        }

        admin.glbObj.instid = linked_instid_lst.get(inst_ind - 1).toString();
        admin.glbObj.linked_inst_cid_cur = linked_inst_cid_lst.get(inst_ind - 1).toString();
        admin.glbObj.inst_name = linked_instname_lst.get(inst_ind - 1).toString();
        admin.glbObj.linked_instname = linked_instname_lst.get(inst_ind - 1).toString();
        admin.glbObj.tlvStr2 = "select batchid,status,year,prev,next from trueguide.tbatchtbl where instid=" + admin.glbObj.instid + " order by srno desc ";

        // Error code 2 is treated as no rows and empties the year combo; any other non-zero code
        // is shown and stops the load.
        admin.get_generic_ex("");

        if (admin.log.error_code == 2) {
            jComboBox5.removeAllItems();
            jComboBox5.addItem("Select");
            JOptionPane.showMessageDialog(null, "NO YEARS FOUND");
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ERROR CODE:" + admin.log.error_code);
            return;
        }
        // genMap keys follow the select list: "1" batchid, "2" status, "3" year, "4" prev, "5"
        // next; all five lists are index-aligned.
        admin.glbObj.noti_batchid_lst = (List) admin.glbObj.genMap.get("1");
        admin.glbObj.status_lst = (List) admin.glbObj.genMap.get("2");
        admin.glbObj.btc_year_lst = (List) admin.glbObj.genMap.get("3");
        admin.glbObj.prevbatch_lst = (List) admin.glbObj.genMap.get("4");
        admin.glbObj.next_batchid_lst = (List) admin.glbObj.genMap.get("5");

        // Chained assignment: batchid_lst, batchid_batchname and batchid_lst_opt all refer to the
        // same list object, so a change made through one is seen through the others.
        admin.glbObj.batchid_lst = admin.glbObj.batchid_batchname = admin.glbObj.batchid_lst_opt = admin.glbObj.noti_batchid_lst;
        admin.glbObj.noti_batch_stats_lst = admin.glbObj.status_lst;
        admin.glbObj.noti_btc_year_lst = admin.glbObj.btc_year_lst;

        jComboBox5.removeAllItems();
        jComboBox5.addItem("Select");
        for (int i = 0; i < admin.glbObj.batchid_lst.size(); i++) {
            // Labels: prev "1" marks a data-entry year; otherwise status "2" marks the latest year
            // and selects it (i + 1 for "Select"), which fires the year handler and loads classes.
            // E.g. rows Y1 with status 2 and Y2 with status 1 give "Select", "Y1- LATEST YEAR",
            // "Y2", with index 1 selected.
            if (admin.glbObj.prevbatch_lst.get(i).toString().equals("1")) {
                jComboBox5.addItem(admin.glbObj.btc_year_lst.get(i).toString() + "- DATA ENTRY");
            } else {
                if (admin.glbObj.status_lst.get(i).toString().equals("2")) {
                    jComboBox5.addItem(admin.glbObj.btc_year_lst.get(i).toString() + "- LATEST YEAR");
                    jComboBox5.setSelectedIndex(i + 1);
                } else {
                    jComboBox5.addItem(admin.glbObj.btc_year_lst.get(i).toString());
                }
            }
        }
    }//GEN-LAST:event_jButton5ActionPerformed

    /**
     * Year change remembers the index and clicks Load Classes, which reads the batch at the same
     * index - 1.
     */
    private void jComboBox5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox5ActionPerformed
        int ind = jComboBox5.getSelectedIndex();
        if (ind > 0) {
            admin.glbObj.year_combo = ind;
            jButton12.doClick();
        }
    }//GEN-LAST:event_jComboBox5ActionPerformed

    /**
     * Load Exams. Clears the exam table, then lists distinct exam names of the selected batch and
     * institution with online = '-1', narrowed by class, section and subject only when each combo
     * is past its first item.
     */
    private void jButton16ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton16ActionPerformed
        DefaultTableModel model1 = (DefaultTableModel) jTable1.getModel();
        while (model1.getRowCount() > 0) {
            model1.removeRow(0);
        }
        String fltr = "";
        int ind = jComboBox3.getSelectedIndex();
        if (ind <= 0) {
            fltr += "";
        } else {
            // Filters on admin.glbObj.classid as set by the class combo handler, not on the combo
            // index itself.
            fltr += " and classid='" + admin.glbObj.classid + "' ";

        }

        int ind1 = jComboBox9.getSelectedIndex();
        if (ind1 <= 0) {
            fltr += "";
        } else {
            // secid_cur holds the section description text, which is matched against the secdesc
            // column.
            fltr += " and secdesc='" + admin.glbObj.secid_cur + "' ";
        }
        int ind2 = jComboBox15.getSelectedIndex();
        if (ind2 <= 0) {
            fltr += "";
        } else {
            // Subject item ind2 maps to sub_id_lst[ind2 - 1] because item 0 is "All Subject".
            fltr += " and subid='" + admin.glbObj.sub_id_lst.get(ind2 - 1).toString() + "' ";
        }

        admin.glbObj.tlvStr2 = " select distinct examname  from trueguide.tbatchtbl,trueguide.texamtbl where tbatchtbl.batchid=texamtbl.batchid and online='-1' "
                + "and texamtbl.instid='" + admin.glbObj.instid + "' and tbatchtbl.batchid='" + admin.glbObj.selected_batchid + "' " + fltr + "    order by examname ";
        System.out.println("admin.glbObj.tlvStr2==" + admin.glbObj.tlvStr2);
        admin.get_generic_ex("");
        // Code 101 is reported as no connection and code 2 as no exams for the chosen filters;
        // both messages go through ShowMessage, so silent mode hides them.
        if (admin.log.error_code == 101) {
            ShowMessage(null, "No internet connection!");
            return;
        } else if (admin.log.error_code == 2) {
            ShowMessage(null, "Please Select CLass And Subject Details To get Exams");
            return;
        }
        Main_Exams_List = null;
        // Row i of the exam table shows Main_Exams_List[i] with serial i + 1; the report buttons
        // depend on this alignment to map selected rows back to names.
        Main_Exams_List = (List) admin.glbObj.genMap.get("1");
        for (int i = 0; i < Main_Exams_List.size(); i++) {
            model1.addRow(new Object[]{(i + 1), Main_Exams_List.get(i).toString()});
        }

    }//GEN-LAST:event_jButton16ActionPerformed

    /**
     * Subject change: subid resets to "-1" and becomes the chosen subject's id for a real
     * selection; "All Subject" and an empty combo leave "-1".
     */
    private void jComboBox15ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox15ActionPerformed
        admin.glbObj.subid = "-1";

        int indx = jComboBox15.getSelectedIndex();
        if (!(indx <= 0 || admin.glbObj.sub_id_lst == null || admin.glbObj.sub_id_lst.size() < 0)) {
            admin.glbObj.subid = admin.glbObj.sub_id_lst.get(indx - 1).toString();
            sub_ord.get(indx - 1).toString();
        }
    }//GEN-LAST:event_jComboBox15ActionPerformed

    /**
     * Load Subjects for the selected class and institution, ordered by the ord column; a class
     * must be chosen first.
     */
    private void jButton13ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton13ActionPerformed
        int ind = jComboBox3.getSelectedIndex();
        if (ind <= 0) {
            JOptionPane.showMessageDialog(null, "Please select the class first..");
            return;
        }

        admin.glbObj.tlvStr2 = "select distinct subname,tinstdcstbl.subid, ord,psubtbl.subtype,linkedsubid,shortname,subcode from trueguide.psubtbl,trueguide.tinstdcstbl where "
                + " psubtbl.subid=tinstdcstbl.subid  and tinstdcstbl.instid='" + admin.glbObj.instid + "' and tinstdcstbl.classid='" + admin.glbObj.classid + "'  order by ord";

        admin.get_generic_ex("");

        if (admin.log.error_code == 101) {
            ShowMessage(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if (admin.log.error_code == 2) {
            ShowMessage(null, "No Data Found");
            return;
        }
        if (admin.log.error_code != 0) {
            ShowMessage(null, "Something went wrong with db...");
            return;
        }

        // Seven parallel lists from genMap keys "1" to "7" in select order: name, subid, ord,
        // subtype, linkedsubid, shortname, subcode.
        admin.glbObj.cncpt_sub_name_lst = (List) admin.glbObj.genMap.get("1");
        admin.glbObj.sub_id_lst = (List) admin.glbObj.genMap.get("2");
        sub_ord = (List) admin.glbObj.genMap.get("3");
        main_subtype_lst = (List) admin.glbObj.genMap.get("4");
        main_linked_subid_lst = (List) admin.glbObj.genMap.get("5");
        main_sub_shortname_lst = (List) admin.glbObj.genMap.get("6");
        main_subcode_lst = (List) admin.glbObj.genMap.get("7");

        jComboBox15.removeAllItems();
        // Item 0 is "All Subject", which the exam loader and the reports treat as no subject
        // filter.
        jComboBox15.addItem("All Subject");
        for (int i = 0; i < admin.glbObj.cncpt_sub_name_lst.size(); i++) {
            jComboBox15.addItem(admin.glbObj.cncpt_sub_name_lst.get(i).toString());
        }
    }//GEN-LAST:event_jButton13ActionPerformed

    /**
     * Section change. Clears the subject combo and resets secid_cur to "-1". With no section,
     * secwise is false and selected_class falls back to the class combo text, or empty when none
     * is selected; with a section, secid_cur takes the section description and Load Subjects runs
     * automatically.
     */
    private void jComboBox9ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox9ActionPerformed
        jComboBox15.removeAllItems();
        admin.glbObj.secid_cur = "-1";
        int ind = jComboBox9.getSelectedIndex();
        if (ind <= 0) {
            secwise = false;
            selected_class = jComboBox3.getSelectedItem() == null ? "" : jComboBox3.getSelectedItem().toString();
        } else {
            secwise = true;
            selected_class = jComboBox9.getSelectedItem().toString();
            admin.glbObj.secid_cur = admin.glbObj.sec_desc_batch_lst.get(ind - 1).toString();
            jButton13.doClick();
        }
    }//GEN-LAST:event_jComboBox9ActionPerformed

    /**
     * Load Sections: sections of the selected class in the selected batch and institution with
     * formed = '0'; a class must be chosen first.
     */
    private void jButton17ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton17ActionPerformed
        int ind = jComboBox3.getSelectedIndex();
        if (ind <= 0) {
            JOptionPane.showMessageDialog(null, "Please select the class first..");
            return;
        }

        admin.glbObj.tlvStr2 = "select clasecid,secdesc From trueguide.tbatchtbl,trueguide.tclasectbl where tbatchtbl.batchid=tclasectbl.batchid and tbatchtbl.batchid = '" + admin.glbObj.selected_batchid + "'"
                + " and tclasectbl.instid='" + admin.glbObj.instid + "' and classid='" + admin.glbObj.classid + "' and formed='0'";

        admin.get_generic_ex("");

        // The lists are taken from genMap before error_code is checked; on any error the section
        // combo is reset to "Select" and the method returns, so only a successful load fills the
        // combo.
        admin.glbObj.sec_id_lst = (List) admin.glbObj.genMap.get("1");
        admin.glbObj.sec_desc_batch_lst = (List) admin.glbObj.genMap.get("2");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "Please check internet connection..");
        }
        // Code 101 shows only the connection message, code 2 only "No data found", and other
        // non-zero codes the raw code.
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No data found..");
        } else if (admin.log.error_code != 0 && admin.log.error_code != 101) {
            JOptionPane.showMessageDialog(null, "ERROR CODE:" + admin.log.error_code);
        }
        if (admin.log.error_code != 0) {
            jComboBox9.removeAllItems();
            jComboBox9.addItem("Select");
            return;
        }

        jComboBox9.removeAllItems();
        jComboBox9.addItem("Select");
        for (int i = 0; i < admin.glbObj.sec_id_lst.size(); i++) {
            jComboBox9.addItem(admin.glbObj.sec_desc_batch_lst.get(i).toString());
        }
    }//GEN-LAST:event_jButton17ActionPerformed

    /**
     * Class change. Clears sections and resets classid to "-1" and attype_cur to empty, then for a
     * real class sets classid, class_name and attype_cur from the parallel class lists at index -
     * 1 and clicks Load Sections.
     */
    private void jComboBox3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox3ActionPerformed
        jComboBox9.removeAllItems();
        admin.glbObj.classid = "-1";
        int ind = jComboBox3.getSelectedIndex();
        attype_cur = "";
        if (ind > 0) {
            admin.glbObj.classid = admin.glbObj.classid_lst.get(ind - 1).toString();
            admin.glbObj.class_name = admin.glbObj.class_names_list.get(ind - 1).toString();
            attype_cur = attype_lst.get(ind - 1).toString();
            jButton17.doClick();
        }
    }//GEN-LAST:event_jComboBox3ActionPerformed

    /**
     * Load Classes for the selected year: copies the batch id, prev, next and name at index - 1,
     * then queries classes with ctype '0' of the institution in that batch, ordered by
     * pclasstbl.srno.
     */
    private void jButton12ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton12ActionPerformed
        int ind = jComboBox5.getSelectedIndex();
        if (ind == 0 || ind == -1) {
            ShowMessage(null, "Please select the batch first!!");
            return;
        }

        admin.glbObj.selected_batchid = admin.glbObj.batchid_lst.get(ind - 1).toString();
        admin.glbObj.selected_batchid_prev = admin.glbObj.prevbatch_lst.get(ind - 1).toString();
        admin.glbObj.sel_next_batchid = admin.glbObj.next_batchid_lst.get(ind - 1).toString();
        admin.glbObj.selected_batchname = admin.glbObj.btc_year_lst.get(ind - 1).toString();

        // attype_lst is cleared before the query so a failed load cannot leave the previous year's
        // values in place.
        attype_lst = null;

        String q = "select tinstclasstbl.classid,classname,op,batch,atttype from trueguide.tbatchtbl,trueguide.tinstclasstbl,"
                + "trueguide.pclasstbl where tbatchtbl.batchid=cast (tinstclasstbl.batchid  as integer) and tinstclasstbl.classid=pclasstbl.classid and tinstclasstbl.instid='" + admin.glbObj.instid + "' and ctype='0'  and tbatchtbl.batchid='" + admin.glbObj.selected_batchid + "' order by pclasstbl.srno ";

        admin.glbObj.tlvStr2 = q;
        admin.get_generic_ex("");
        if (admin.log.error_code == 2) {
            jComboBox3.removeAllItems();
            jComboBox3.addItem("Select");
            JOptionPane.showMessageDialog(null, "NO CLASS FOUND");
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ERROR CODE:" + admin.log.error_code);
            return;
        }

        admin.glbObj.classid_lst = (List) admin.glbObj.genMap.get("1");
        admin.glbObj.class_names_list = (List) admin.glbObj.genMap.get("2");
        admin.glbObj.class_op_lst = (List) admin.glbObj.genMap.get("3");
        admin.glbObj.batch_name_lst = (List) admin.glbObj.genMap.get("4");
        attype_lst = (List) admin.glbObj.genMap.get("5");

        jComboBox3.removeAllItems();
        jComboBox3.addItem("Select");
        for (int i = 0; i < admin.glbObj.class_names_list.size(); i++) {
            // Labels by op: "1" prefixes DETAINED, "0" prefixes DELAYED, anything else is plain;
            // each ends with the batch name in parentheses, e.g. op "0", class X and batch B give
            // "DELAYED: X(B)".
            if (admin.glbObj.class_op_lst.get(i).toString().equals("1")) {
                jComboBox3.addItem("DETAINED: " + admin.glbObj.class_names_list.get(i).toString() + "(" + admin.glbObj.batch_name_lst.get(i).toString() + ")");
            } else if (admin.glbObj.class_op_lst.get(i).toString().equals("0")) {
                jComboBox3.addItem("DELAYED: " + admin.glbObj.class_names_list.get(i).toString() + "(" + admin.glbObj.batch_name_lst.get(i).toString() + ")");
            } else {
                jComboBox3.addItem(admin.glbObj.class_names_list.get(i).toString() + "(" + admin.glbObj.batch_name_lst.get(i).toString() + ")");
            }

        }
        // Leaves "Select" chosen, so classid stays "-1" until the user picks a class.
        jComboBox3.setSelectedIndex(0);

    }//GEN-LAST:event_jButton12ActionPerformed

    /**
     * Load Students of the selected class, which is required, and section, which is optional, in
     * the selected batch and institution, refilling the student table and the Main_* lists.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        DefaultTableModel model1 = (DefaultTableModel) jTable2.getModel();
        while (model1.getRowCount() > 0) {
            model1.removeRow(0);
        }
        String fltr = "";
        int ind = jComboBox3.getSelectedIndex();
        if (ind <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Class");
            return;
        } else {
            fltr += " and classid='" + admin.glbObj.classid + "' ";

        }
        int ind1 = jComboBox9.getSelectedIndex();
        if (ind1 <= 0) {
            fltr += "";
        } else {
            fltr += " and secdesc='" + admin.glbObj.secid_cur + "' ";
        }

        admin.glbObj.tlvStr2 = "select studid,usrname,tusertbl.usrid,secdesc from trueguide.tusertbl,trueguide.tstudenttbl where tusertbl.usrid = tstudenttbl.usrid and instid='" + admin.glbObj.instid + "' and batchid='" + admin.glbObj.selected_batchid + "' " + fltr + "";
        System.out.println("admin.glbObj.tlvStr2==" + admin.glbObj.tlvStr2);
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "InterNet Failure");
            return;
        } else if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "NO Students FOUND");
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ERROR CODE:" + admin.log.error_code);
            return;
        }

        // The four lists are replaced together so they stay index-aligned; an error return earlier
        // keeps the previous lists untouched.
        Main_secdesc_lst = null;
        Main_usrid_lst = null;
        Main_usrname_lst = null;
        Main_studid_lst = null;
        Main_studid_lst = (List) admin.glbObj.genMap.get("1");
        Main_usrname_lst = (List) admin.glbObj.genMap.get("2");
        Main_usrid_lst = (List) admin.glbObj.genMap.get("3");
        Main_secdesc_lst = (List) admin.glbObj.genMap.get("4");

        for (int i = 0; i < Main_studid_lst.size(); i++) {
            // Every row shows the global class_name, since the query is already limited to the one
            // selected class.
            model1.addRow(new Object[]{(i + 1), Main_studid_lst.get(i).toString(),Main_usrid_lst.get(i).toString(),Main_usrname_lst.get(i).toString(),admin.glbObj.class_name, Main_secdesc_lst.get(i).toString()});
        }
    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * HTML comparison report: one row per loaded student and one column per selected exam, each
     * cell holding the student's average percentage in that exam or "-" when there is none.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        int ind = jComboBox3.getSelectedIndex();
        if (ind <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Class");
            return;
        }
        if (Main_studid_lst == null) {
            JOptionPane.showMessageDialog(null, "Please Load Students");
            return;
        }
        admin.glbObj.distinct_examname_lst = new ArrayList<>();
        // Selected exam-table rows map to Main_Exams_List by index, and their order sets the
        // column order of the report.
        int[] rows = jTable1.getSelectedRows();
        if (rows.length <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Exams From Above Table");
            return;
        }
        for (int k = 0; k < rows.length; k++) {
            admin.glbObj.distinct_examname_lst.add(Main_Exams_List.get(rows[k]).toString());
        }
        // Builds a quoted, comma-separated id list for IN(...): ids 11 and 12 give '11','12'.
        String studids = "";
        for (int i = 0; i < Main_studid_lst.size(); i++) {
            if (i == Main_studid_lst.size() - 1) {
                studids += "'" + Main_studid_lst.get(i).toString() + "'";
            } else {
                studids += "'" + Main_studid_lst.get(i).toString() + "',";
            }
        }

        String fltr = "";
        String sub_fltr = "";
        int ind2 = jComboBox15.getSelectedIndex();
        if (ind2 <= 0) {
            fltr += "";
            sub_fltr = "Of All Subjects";
        } else {
            fltr += " and subid='" + admin.glbObj.sub_id_lst.get(ind2 - 1).toString() + "' ";
            sub_fltr = "Of " + admin.glbObj.cncpt_sub_name_lst.get(ind2 - 1).toString() + " Subject";
        }

        // Groups marks by roll number, exam and student; avg_percentage is the mean of per-row
        // percentages, not the ratio of the sums. E.g. rows 45/50 and 30/100 give (90 + 30) / 2 =
        // 60.00, while the sum columns read 75 and 150. Rows come back sorted by that average.
        admin.glbObj.tlvStr2 = "SELECT rollno,sum(marksobt),sum(totmarks),examname,studid, ROUND(AVG(marksobt * 100.0 / totmarks), 2) AS avg_percentage FROM trueguide.tstudmarkstbl WHERE instid = '" + admin.glbObj.instid + "' and classid='" + admin.glbObj.classid + "' and studid in(" + studids + ") " + fltr + "  GROUP BY rollno,examname, studid order by avg_percentage";
        System.out.println("admin.glbObj.tlvStr2==" + admin.glbObj.tlvStr2);
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "InterNet Failure");
            return;
        } else if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "NO Students FOUND");
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ERROR CODE:" + admin.log.error_code);
            return;
        }
        avg_percentage_Lst = null;
        studid_Lst = null;
        examname_Lst = null;
        totmarks_Lst = null;
        marksobt_Lst = null;
        rollno_lst = null;
        rollno_lst = (List) admin.glbObj.genMap.get("1");
        marksobt_Lst = (List) admin.glbObj.genMap.get("2");
        totmarks_Lst = (List) admin.glbObj.genMap.get("3");
        examname_Lst = (List) admin.glbObj.genMap.get("4");
        studid_Lst = (List) admin.glbObj.genMap.get("5");
        avg_percentage_Lst = (List) admin.glbObj.genMap.get("6");

        String tableStr = "<h2><center>" + admin.glbObj.class_name + " Result Comparison " + sub_fltr + "</center></h2>\n";
        tableStr += "<table align=\"center\" style=\"width:75%\" border=\"1\">\n";
        tableStr += "<tr><th>SL NO</th><th>Student Name</th>";
        for (int g = 0; g < admin.glbObj.distinct_examname_lst.size(); g++) {
            tableStr += "<th>" + admin.glbObj.distinct_examname_lst.get(g) + "</th>";
        }
        tableStr += "</tr>";

        // userReports is keyed by usrid in a TreeMap, so rows print in ascending usrid string
        // order (e.g. "10" before "9"), not by percentage, and SL NO follows that order.
        TreeMap<String, ReportClass> userReports = new TreeMap<>();
        for (int i = 0; i < Main_studid_lst.size(); i++) {
            String usrid = Main_usrid_lst.get(i).toString();
            String STUDID = Main_studid_lst.get(i).toString();
            System.out.println("usrid==" + usrid);
            System.out.println("STUDID==" + STUDID);
            ReportClass object = userReports.get(usrid);
            if (object == null) {
                object = new ReportClass();
            }
            if (object.examResults == null) {
                object.examResults = new TreeMap<>();
            }
            for (int j = 0; j < admin.glbObj.distinct_examname_lst.size(); j++) {
                String exam_Name = admin.glbObj.distinct_examname_lst.get(j).toString();
                System.out.println("exam_Name==" + exam_Name);
                String perc = object.examResults.get(exam_Name);
                System.out.println("perc==" + perc);
                // For each exam not yet filled in, the first result row matching both exam name
                // and studid supplies the percentage; a student with no row for an exam gets no
                // entry and later prints "-".
                if (perc == null || perc.isEmpty()) {
                    for (int index = 0; index < examname_Lst.size(); index++) {
                        if (examname_Lst.get(index).equals(exam_Name)) {
                            if (studid_Lst.get(index).equals(STUDID)) {
                                perc = avg_percentage_Lst.get(index).toString();
                                object.examResults.put(exam_Name, perc);
                                break;
                            }
                        }
                    }
                    // The report object is stored even when no match was found, so every loaded
                    // student gets a row.
                    userReports.put(usrid, object);
                }
            }
        }
        int c = 0;
        System.out.println("userReports.size()====" + userReports.size());
        for (Map.Entry<String, ReportClass> userEntry : userReports.entrySet()) {
            String userId = userEntry.getKey();
            System.out.println("userId ===" + userId);
            ReportClass report = userEntry.getValue();
            c++;

            // The name comes from the first loaded student with this usrid; "NA" if the usrid is
            // not in the loaded list.
            int index = Main_usrid_lst.indexOf(userId);
            String username = "";
            if (index >= 0) {
                username = Main_usrname_lst.get(index).toString();
            } else {
                username = "NA";
            }
            System.out.println("username ===" + username);
            tableStr += "<tr><td>" + c + "</td><td>" + username + "</td>";

            for (int k = 0; k < admin.glbObj.distinct_examname_lst.size(); k++) {
                String examName = admin.glbObj.distinct_examname_lst.get(k).toString();
                System.out.println("examName==" + examName);
                String percentage = report.examResults.get(examName);
                if (percentage == null) {
                    percentage = "-";
                }
                tableStr += "<td>" + percentage + "</td>";
                System.out.println("percentage ===" + percentage);
            }
            tableStr += "</tr>";
        }
        tableStr += "</table>";

        // Same file name as the rank report, so each run of either report overwrites
        // .\Inst_Phase\<class name>.html.
        String fileName = admin.glbObj.class_name + ".html";
        admin.glbObj.filepath = ".\\Inst_Phase\\";
        admin.glbObj.htmlPath = admin.glbObj.filepath + fileName;
        // htmlPath is set on the shared global first, create_report_new is given only the markup,
        // and HtmlEditorKitTest is then built with the same path; a URISyntaxException from it is
        // only logged.
        admin.create_report_new(tableStr);
        try {
            new HtmlEditorKitTest(admin.glbObj.htmlPath);
        } catch (URISyntaxException ex) {
            Logger.getLogger(Exam_Student_Performance.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
    }//GEN-LAST:event_jButton2ActionPerformed

    /**
     * CSV form of the comparison: the same checks, query and per-student assembly as the HTML
     * report, written as comma-separated lines to csv_files\<class name>_ResultComparison.csv
     * under the working directory.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
        int ind = jComboBox3.getSelectedIndex();
        // Validate class selection
        if (ind <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Class");
            return;
        }

        // Validate student selection
        if (Main_studid_lst == null) {
            JOptionPane.showMessageDialog(null, "Please Load Students");
            return;
        }

        // Validate exam selection
        admin.glbObj.distinct_examname_lst = new ArrayList<>();
        int[] rows = jTable1.getSelectedRows();
        if (rows.length <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Exams From Above Table");
            return;
        }
        for (int k = 0; k < rows.length; k++) {
            admin.glbObj.distinct_examname_lst.add(Main_Exams_List.get(rows[k]).toString());
        }

        // Prepare student IDs for the query
        String studids = "";
        for (int i = 0; i < Main_studid_lst.size(); i++) {
            if (i == Main_studid_lst.size() - 1) {
                studids += "'" + Main_studid_lst.get(i).toString() + "'";
            } else {
                studids += "'" + Main_studid_lst.get(i).toString() + "',";
            }
        }

        // Prepare filters for the query
        String fltr = "";
        String sub_fltr = "";
        int ind2 = jComboBox15.getSelectedIndex();
        if (ind2 <= 0) {
            fltr += "";
            sub_fltr = "Of All Subjects";
        } else {
            fltr += " and subid='" + admin.glbObj.sub_id_lst.get(ind2 - 1).toString() + "' ";
            sub_fltr = "Of " + admin.glbObj.cncpt_sub_name_lst.get(ind2 - 1).toString();
        }

        // Query to get exam results
        admin.glbObj.tlvStr2 = "SELECT rollno,sum(marksobt),sum(totmarks),examname,studid, ROUND(AVG(marksobt * 100.0 / totmarks), 2) AS avg_percentage "
                + "FROM trueguide.tstudmarkstbl "
                + "WHERE instid = '" + admin.glbObj.instid + "' and classid='" + admin.glbObj.classid + "' and studid in(" + studids + ") " + fltr + " GROUP BY rollno,examname, studid order by avg_percentage";

        System.out.println("admin.glbObj.tlvStr2==" + admin.glbObj.tlvStr2);
        admin.get_generic_ex("");

        // Handle potential errors
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "Internet Failure");
            return;
        } else if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Students Found");
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Error Code:" + admin.log.error_code);
            return;
        }

        // Clear previous data and assign new data
        avg_percentage_Lst = null;
        studid_Lst = null;
        examname_Lst = null;
        totmarks_Lst = null;
        marksobt_Lst = null;
        rollno_lst = null;
        rollno_lst = (List) admin.glbObj.genMap.get("1");
        marksobt_Lst = (List) admin.glbObj.genMap.get("2");
        totmarks_Lst = (List) admin.glbObj.genMap.get("3");
        examname_Lst = (List) admin.glbObj.genMap.get("4");
        studid_Lst = (List) admin.glbObj.genMap.get("5");
        avg_percentage_Lst = (List) admin.glbObj.genMap.get("6");

        // StringBuilder to hold CSV data
        StringBuilder csvData = new StringBuilder();

        // CSV Header
        csvData.append("SL NO,Student Name");

        for (int g = 0; g < admin.glbObj.distinct_examname_lst.size(); g++) {
            csvData.append(",").append(admin.glbObj.distinct_examname_lst.get(g));
        }
        // Header line: SL NO, Student Name, then one column per selected exam in selection order,
        // ending with a newline.
        csvData.append("\n");

        // Prepare data for the CSV
        TreeMap<String, ReportClass> userReports = new TreeMap<>();
        // Rows are gathered in a TreeMap keyed by usrid, so the CSV lists students in ascending
        // usrid string order, the same as the HTML report.
        for (int i = 0; i < Main_studid_lst.size(); i++) {
            String usrid = Main_usrid_lst.get(i).toString();
            String STUDID = Main_studid_lst.get(i).toString();
            ReportClass object = userReports.get(usrid);
            if (object == null) {
                object = new ReportClass();
            }
            if (object.examResults == null) {
                object.examResults = new TreeMap<>();
            }
            for (int j = 0; j < admin.glbObj.distinct_examname_lst.size(); j++) {
                String exam_Name = admin.glbObj.distinct_examname_lst.get(j).toString();
                String perc = object.examResults.get(exam_Name);
                if (perc == null || perc.isEmpty()) {
                    for (int index = 0; index < examname_Lst.size(); index++) {
                        // Both conditions are tested together here, which gives the same
                        // first-match result as the nested test in the HTML report.
                        if (examname_Lst.get(index).equals(exam_Name) && studid_Lst.get(index).equals(STUDID)) {
                            perc = avg_percentage_Lst.get(index).toString();
                            object.examResults.put(exam_Name, perc);
                            break;
                        }
                    }
                    userReports.put(usrid, object);
                }
            }
        }

        // This local count hides the field of the same name and numbers CSV rows from 1.
        int count = 1;

        // Write student data to CSV
        for (Map.Entry<String, ReportClass> userEntry : userReports.entrySet()) {
            String userId = userEntry.getKey();
            ReportClass report = userEntry.getValue();

            // Get student details
            int index = Main_usrid_lst.indexOf(userId);
            String username = index >= 0 ? Main_usrname_lst.get(index).toString() : "NA";

            // Add student to CSV
            csvData.append(count++).append(",").append(username);
            for (int k = 0; k < admin.glbObj.distinct_examname_lst.size(); k++) {
                String examName = admin.glbObj.distinct_examname_lst.get(k).toString();
                System.out.println("examName==" + examName);
                String percentage = report.examResults.get(examName);
                if (percentage == null) {
                    percentage = "-";
                }
                // Get exam result percentage
                csvData.append(",").append(percentage);
                System.out.println("percentage ===" + percentage);
            }
            csvData.append("\n");
        }

        // mkdir creates only the last folder level, which is enough because csv_files sits
        // directly under the working directory.
        File csvFolder = new File("csv_files");
        if (!csvFolder.exists()) {
            csvFolder.mkdir();
        }
        File csvFile = new File(csvFolder, admin.glbObj.class_name + "_ResultComparison.csv");
        PrintWriter writer = null;
        try {
            writer = new PrintWriter(csvFile);
            writer.write(csvData.toString());

            JOptionPane.showMessageDialog(null, "CSV File Created Successfully");

            if (Desktop.isDesktopSupported()) {
                // Opens Explorer through cmd with the new file selected;
                // Desktop.isDesktopSupported only decides whether this is attempted.
                String command = "cmd /c start explorer.exe /select," + csvFile.getAbsolutePath();
                Runtime.getRuntime().exec(command);
            }

        } catch (Exception ex) {
            // Any failure, whether creating the file or launching the command, shows its message;
            // the writer is closed in finally either way.
            JOptionPane.showMessageDialog(null, "Error writing CSV file: " + ex.getMessage());
        } finally {
            if (writer != null) {
                writer.close();
            }
        }
    }//GEN-LAST:event_jButton3ActionPerformed

    /**
     * Ranked HTML report: each exam cell shows the percentage and the student's rank in that exam,
     * and a final column shows the mean of the student's exam percentages with an overall rank;
     * rows are sorted by that mean, highest first.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton4ActionPerformed
        int ind = jComboBox3.getSelectedIndex();
        // Validate class selection
        if (ind <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Class");
            return;
        }

        // Validate student selection
        if (Main_studid_lst == null) {
            JOptionPane.showMessageDialog(null, "Please Load Students");
            return;
        }

        // Validate exam selection
        admin.glbObj.distinct_examname_lst = new ArrayList<>();
        int[] rows = jTable1.getSelectedRows();
        if (rows.length <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Exams From Above Table");
            return;
        }
        for (int k = 0; k < rows.length; k++) {
            admin.glbObj.distinct_examname_lst.add(Main_Exams_List.get(rows[k]).toString());
        }

        // Prepare student IDs for the query
        String studids = "";
        for (int i = 0; i < Main_studid_lst.size(); i++) {
            if (i == Main_studid_lst.size() - 1) {
                studids += "'" + Main_studid_lst.get(i).toString() + "'";
            } else {
                studids += "'" + Main_studid_lst.get(i).toString() + "',";
            }
        }

        // Prepare filters for the query
        String fltr = "";
        String sub_fltr = "";
        int ind2 = jComboBox15.getSelectedIndex();
        if (ind2 <= 0) {
            fltr += "";
            sub_fltr = "Of All Subjects";
        } else {
            fltr += " and subid='" + admin.glbObj.sub_id_lst.get(ind2 - 1).toString() + "' ";
            sub_fltr = "Of " + admin.glbObj.cncpt_sub_name_lst.get(ind2 - 1).toString() + " Subject";
        }

        // Query to get exam results
        admin.glbObj.tlvStr2 = "SELECT rollno,sum(marksobt),sum(totmarks),examname,studid, ROUND(AVG(marksobt * 100.0 / totmarks), 2) AS avg_percentage "
                + "FROM trueguide.tstudmarkstbl "
                + "WHERE instid = '" + admin.glbObj.instid + "' and classid='" + admin.glbObj.classid + "' and studid in(" + studids + ") " + fltr + " GROUP BY rollno,examname, studid order by avg_percentage";

        System.out.println("admin.glbObj.tlvStr2==" + admin.glbObj.tlvStr2);
        admin.get_generic_ex("");

        // Handle potential errors
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "Internet Failure");
            return;
        } else if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Students Found");
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Error Code:" + admin.log.error_code);
            return;
        }

        // Clear previous data and assign new data
        avg_percentage_Lst = null;
        studid_Lst = null;
        examname_Lst = null;
        totmarks_Lst = null;
        marksobt_Lst = null;
        rollno_lst = null;
        rollno_lst = (List) admin.glbObj.genMap.get("1");
        marksobt_Lst = (List) admin.glbObj.genMap.get("2");
        totmarks_Lst = (List) admin.glbObj.genMap.get("3");
        examname_Lst = (List) admin.glbObj.genMap.get("4");
        studid_Lst = (List) admin.glbObj.genMap.get("5");
        avg_percentage_Lst = (List) admin.glbObj.genMap.get("6");

        // Per-exam ranks come from populateRankMap, keyed by usrid and then by exam name.
        Map<String, TreeMap<String, Integer>> rankMap = populateRankMap(studid_Lst, avg_percentage_Lst, examname_Lst);

        String tableStr = "<h2><center>Rank Wise " + admin.glbObj.class_name + " Result Comparison " + sub_fltr + "</center></h2>\n";
        tableStr += "<table align=\"center\" style=\"width:75%\" border=\"1\">\n";
        tableStr += "<tr><th>SL NO</th><th>Student Name</th>";

        for (int g = 0; g < admin.glbObj.distinct_examname_lst.size(); g++) {
            tableStr += "<th>" + admin.glbObj.distinct_examname_lst.get(g) + "</th>";
        }
        tableStr += "<th>AVG(%) and Rank</th></tr>";

        // Prepare data for each user
        TreeMap<String, ReportClass> userReports = new TreeMap<>();
        for (int i = 0; i < Main_studid_lst.size(); i++) {
            String usrid = Main_usrid_lst.get(i).toString();
            String STUDID = Main_studid_lst.get(i).toString();
            ReportClass object = userReports.get(usrid);
            if (object == null) {
                object = new ReportClass();
            }
            if (object.examResults == null) {
                object.examResults = new TreeMap<>();
            }
            for (int j = 0; j < admin.glbObj.distinct_examname_lst.size(); j++) {
                String exam_Name = admin.glbObj.distinct_examname_lst.get(j).toString();
                String perc = object.examResults.get(exam_Name);
                if (perc == null || perc.isEmpty()) {
                    for (int index = 0; index < examname_Lst.size(); index++) {
                        if (examname_Lst.get(index).equals(exam_Name) && studid_Lst.get(index).equals(STUDID)) {
                            perc = avg_percentage_Lst.get(index).toString();
                            object.examResults.put(exam_Name, perc);
                            break;
                        }
                    }
                    userReports.put(usrid, object);
                }
            }
        }

        // Collect all users with their total average percentages
        List<Map.Entry<String, Double>> userAvgPercentages = new ArrayList<>();
        for (Map.Entry<String, ReportClass> userEntry : userReports.entrySet()) {
            String userId = userEntry.getKey();
            ReportClass report = userEntry.getValue();
            double totalAvg = 0;
            int count = 0;
            for (String percentage : report.examResults.values()) {
                if (!percentage.equals("-")) {
                    totalAvg += Double.parseDouble(percentage);
                    count++;
                }
            }
            // examResults holds only exams that had a result row, so the mean covers just those;
            // e.g. 80.00 and 70.00 with a third exam missing give 75.00, and a student with no
            // results gets 0.
            double avgPercentage = count > 0 ? totalAvg / count : 0;
            report.totalAvgPercentage = avgPercentage;
            userAvgPercentages.add(new AbstractMap.SimpleEntry<>(userId, avgPercentage));
        }

        // Sort the list in descending order of total average percentages
        Collections.sort(userAvgPercentages, new Comparator<Map.Entry<String, Double>>() {
            @Override
            public int compare(Map.Entry<String, Double> first, Map.Entry<String, Double> second) {
                // Arguments are swapped to sort by mean descending; Collections.sort is stable, so
                // equal means keep the usrid order they had in the TreeMap.
                return Double.compare(second.getValue(), first.getValue());
            }
        });

        // Assign ranks handling ties
        Map<String, Integer> userRanks = new HashMap<>();
        // Dense ranking: equal means share a rank and the next different mean takes the next
        // number, e.g. 90, 90, 85 give 1, 1, 2. A tie needs exactly equal double values.
        int rank = 1;
        for (int i = 0; i < userAvgPercentages.size(); i++) {
            Map.Entry<String, Double> entry = userAvgPercentages.get(i);
            String userId = entry.getKey();
            ReportClass report = userReports.get(userId);
            double totalAvg = report.totalAvgPercentage;

            if (i == 0) {
                // First user gets rank 1
                userRanks.put(userId, rank);
            } else {
                // Get the previous user's total average
                double previousAvg = userAvgPercentages.get(i - 1).getValue();
                if (totalAvg == previousAvg) {
                    // If totalAvg is the same as the previous user, assign the same rank
                    userRanks.put(userId, userRanks.get(userAvgPercentages.get(i - 1).getKey()));
                } else {
                    // If totalAvg is different, move to the next rank
                    rank++;
                    userRanks.put(userId, rank);
                }
            }
        }

        // Generate the table string using sorted user data
        int c = 0;
        for (Map.Entry<String, Double> entry : userAvgPercentages) {
            String userId = entry.getKey();
            ReportClass report = userReports.get(userId);

            c++;
            int index = Main_usrid_lst.indexOf(userId);
            String username = (index >= 0) ? Main_usrname_lst.get(index).toString() : "NA";

            double totalAvg = report.totalAvgPercentage;
            // Every user in the sorted list received a rank in the loop above, so this lookup
            // always finds one.
            int studentRank = userRanks.get(userId);

            TreeMap<String, Integer> rankobject = rankMap.get(userId);

            tableStr += "<tr><td>" + c + "</td><td>" + username + "</td>";
            for (int i = 0; i < admin.glbObj.distinct_examname_lst.size(); i++) {
                String examName = admin.glbObj.distinct_examname_lst.get(i).toString();
                String percentage = report.examResults.get(examName);
                String cur_exm_obj = "";
                if (rankobject != null && rankobject.containsKey(examName)) {
                    cur_exm_obj = rankobject.get(examName).toString();
                } else {
                    cur_exm_obj = "";
                }
                // A missing exam prints "-% - " with no rank; a present one prints the percentage
                // and its per-exam rank, e.g. "72.50% - 3 ".
                tableStr += "<td>" + (percentage != null ? percentage : "-") + "% - " + cur_exm_obj + " </td>";
            }
            // Mean formatted to two decimals followed by the overall rank, e.g. "75.00% - 2".
            tableStr += "<td>" + String.format("%.2f", totalAvg) + "% - " + studentRank + "</td>";
            tableStr += "</tr>";
        }
        tableStr += "</table>";

        // Shares the file name of the plain HTML report, so whichever report ran last is the one
        // on disk.
        String fileName = admin.glbObj.class_name + ".html";
        admin.glbObj.filepath = ".\\Inst_Phase\\";
        admin.glbObj.htmlPath = admin.glbObj.filepath + fileName;
        admin.create_report_new(tableStr);
        try {
            new HtmlEditorKitTest(admin.glbObj.htmlPath);
        } catch (URISyntaxException ex) {
            Logger.getLogger(Exam_Student_Performance.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
    }//GEN-LAST:event_jButton4ActionPerformed


    /**
     * Builds per-exam ranks from the parallel marks-query columns. The first pass groups every
     * percentage by exam; the second gives each row rank 1 + the count of scores in the same exam
     * strictly above it, so ties share a rank and the next rank skips: 90, 90, 85 give 1, 1, 3,
     * unlike the dense overall rank. Result keys are usrids found through Main_studid_lst; a
     * studid not found there is stored under the empty string.
     */
    public Map<String, TreeMap<String, Integer>> populateRankMap(List<String> studid_Lst, List<String> avg_percentage_Lst, List<String> examname_Lst) {
        String examName = "";
        Map<String, TreeMap<String, Integer>> rankMap = new TreeMap<>();
        Map<String, List<Double>> examToScoresMap = new HashMap<>();

        // Organize exam results by examName
        for (int i = 0; i < studid_Lst.size(); i++) {
            examName = examname_Lst.get(i);
            Double avgPercentage = Double.parseDouble(avg_percentage_Lst.get(i).toString());

            // Add scores to the corresponding exam
            examToScoresMap.putIfAbsent(examName, new ArrayList<>());
            examToScoresMap.get(examName).add(avgPercentage);
        }

        // Rank students for each exam
        for (int i = 0; i < studid_Lst.size(); i++) {
            String stud_ID = studid_Lst.get(i);
            String usrid = "";

            int indo = Main_studid_lst.indexOf(stud_ID);

            if (indo >= 0) {
                usrid = Main_usrid_lst.get(indo).toString();
            }

            examName = examname_Lst.get(i).toString();
            Double avgPercentage = Double.parseDouble(avg_percentage_Lst.get(i).toString());

            // Rank students based on their scores in the specific exam
            List<Double> scores = examToScoresMap.get(examName);
            if (scores != null) {
                int rank = 1;
                for (Double score : scores) {
                    // The row's own score is in the list too, but it is never strictly above
                    // itself, so it does not raise the rank.
                    if (avgPercentage < score) {
                        rank++;
                    }
                }

                // Store the rank for the student in the specific exam
                rankMap.putIfAbsent(usrid, new TreeMap<>());
                rankMap.get(usrid).put(examName, rank);
            }
        }

        return rankMap;
    }


    /**
     * Clears the global translation registries and registers this screen's title, the two unit
     * labels and the five load buttons under fixed ids; only these widgets are registered here.
     */
    private void populate_lang_map() {
        TGAdminGlobal.langObj.clear();
        TGAdminGlobal.langObjType.clear();
        admin.add_lable(1, jLabel3);
        admin.add_lable(2, jLabel7);
        admin.add_lable(3, jLabel59);
        admin.add_button(11, jButton5);
        admin.add_button(12, jButton12);
        admin.add_button(13, jButton17);
        admin.add_button(14, jButton13);
        admin.add_button(18, jButton16);
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel. */
        try {
            // Uses the Nimbus look and feel when it is installed and the default otherwise; the
            // form is then created on the event dispatch thread.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(Exam_Student_Performance.class
                    .getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Exam_Student_Performance.class
                    .getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Exam_Student_Performance.class
                    .getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Exam_Student_Performance.class
                    .getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new Exam_Student_Performance().setVisible(true);
            }
        });
    }

    /**
     * Dialog helper that does nothing while silent is true; Load Classes, Load Exams and Load
     * Subjects report through it, while the other handlers call JOptionPane directly.
     */
    private void ShowMessage(Object parent, String message) {
        if (!silent) {
            JOptionPane.showMessageDialog((java.awt.Component) parent, message);
        }
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton12;
    private javax.swing.JButton jButton13;
    private javax.swing.JButton jButton16;
    private javax.swing.JButton jButton17;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    /**
     * Widget roles by their labels and handlers: jComboBox10 main unit, jComboBox6 sub unit,
     * jComboBox5 year, jComboBox3 class, jComboBox9 section, jComboBox15 subject; jTable1 lists
     * exams and jTable2 lists students.
     */
    private javax.swing.JComboBox jComboBox10;
    private javax.swing.JComboBox<String> jComboBox15;
    private javax.swing.JComboBox<String> jComboBox3;
    private javax.swing.JComboBox jComboBox5;
    private javax.swing.JComboBox jComboBox6;
    private javax.swing.JComboBox<String> jComboBox9;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel59;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel6;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JTable jTable1;
    private javax.swing.JTable jTable2;
    // End of variables declaration//GEN-END:variables
}
