/*
 * Walks the user from main unit and sub unit through year, class, section, subject and exam
 * choices. It then turns the marks of the chosen exams into per-student percentages, written as an
 * HTML table, a CSV file, or a rank-wise HTML table. Each selection handler stores its choice in
 * the shared admin.glbObj state, runs a SQL string through admin.get_generic_ex, and reads the
 * result columns from genMap keys "1", "2" and so on, in select-list order. The handlers chain
 * through doClick and combo-box listeners: a year loads classes, a class loads sections, a section
 * loads subjects, and a subject loads exams.
 */
package ralvelin;

import java.awt.Component;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.File;
import java.io.PrintWriter;
import java.net.URISyntaxException;
import java.nio.file.Path;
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
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import tgadminlibv2.TGAdminLib;

public class Exam_Student_Performance_New extends javax.swing.JFrame {

    public  float ret = 0, obt = 0, tot = 0;
    /**
     * Shared admin object from the login dashboard. Every query string, error code and result map
     * passes through its glbObj and log fields, so values set here are also seen by other screens,
     * and values they set are seen here.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;
    /**
     * Exam names from the last Load Exams query. Index i matches row i of jTable1 and index i of
     * Main_Exam_Total_List; the report buttons rely on this when they map selected table rows back
     * to names and totals.
     */
    List Main_Exams_List = null;
    /**
     * Total marks per exam, held as text. "NA" means no total was entered, and it stops every
     * report before any percentage is divided by it.
     */
    List Main_Exam_Total_List = null;
    /**
     * Student ids from Load Students, index-aligned with Main_usrname_lst, Main_usrid_lst,
     * Main_secdesc_lst and the rows of jTable2. It stays null until students are loaded, and the
     * report buttons check for that.
     */
    List Main_studid_lst = null;
    List Main_usrname_lst = null;
    List Main_usrid_lst = null;
    List Main_secdesc_lst = null;
    /**
     * Columns of the marks query (roll number, summed marks, exam name, student id), one entry per
     * returned row. Each report button refills them before it computes percentages.
     */
    List rollno_lst = null;
    List marksobt_Lst = null;
    List examname_Lst = null;
    List studid_Lst = null;
    /**
     * Two-decimal formatter for percentages: 45 obtained out of 60 gives 45/60*100 = 75, printed
     * as "75.00".
     */
    public DecimalFormat df1 = new DecimalFormat("0.00");
    int counter = 0;
    public List distinct_tmarks_lst = null;
    public List passing_lst = null;
    public List attype_lst = null;
    /**
     * When true, ShowMessage suppresses its dialogs; direct JOptionPane calls still show.
     */
    public boolean silent = false;
    /**
     * Set by the section box: true once a real section is chosen, false for "Select".
     */
    public boolean secwise = false;
    public boolean display_blank = false;
    /**
     * Sub units linked to the chosen main unit, copied from its LinkedUnitsObj. Entry i matches
     * item i+1 of jComboBox6, because item 0 is "Select".
     */
    public List linked_instid_lst = null;
    public List linked_instname_lst = null;
    public List linked_inst_cid_lst = null;
    /**
     * check_if_exits searches studm_studid case-insensitively.
     */
    List studm_mobt = null;
    List studm_studid = null;
    String temp_instname = "";
    /**
     * atttype column of the chosen class. It is reset to empty whenever the class selection
     * changes.
     */
    String attype_cur = "";
    String selected_class = "";
    /**
     * ord values from Load Subjects, aligned with sub_id_lst and with the subject box offset by
     * one.
     */
    List sub_ord = null;
    List main_subtype_lst = null;
    List main_linked_subid_lst = null;
    List main_sub_shortname_lst = null;
    List main_subcode_lst = null;
    TreeMap<String, Integer> co_Info = new TreeMap<String, Integer>();
    TreeMap<String, Integer> co_obt_Info = new TreeMap<String, Integer>();
    TreeMap<String, Integer> co_cnt_Info = new TreeMap<String, Integer>();
    HashMap<String,String> studRangeCntMap = new HashMap<String,String>();
    HashMap<String,String> studGradeCntMap = new HashMap<String,String>();
    HashMap<String,String> studSubwiseRangeCountMap = new HashMap<String,String>();
    boolean left_logo = true;
    boolean right_logo = true;
    boolean include_practicles = false;
    public List gcid_lst = null;
    public List schemename_lst = null;
    public List grade_cond_lst = null;
    public List grade_lst = null;
    public List gid_lst = null;
    
    public List grade_cond_str_lst = new ArrayList();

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
    public List nonlanguage_miminum=null;

    public List unbinded_subid_lst=null;
    public List unbinded_sub_student_count_lst=null;
    public List nonlanguage_obtained_practicle=null;
    Map<String,Integer> grade_to_count_map = new HashMap<String,Integer>();
    Map<String,Integer> failcount_to_count_map = new HashMap<String,Integer>();
    public String examname_global="";

    public String fail_count_minus_factor="0";
    
    Map<String, Map<String, OnObj>> OnlineObj = new TreeMap<String, Map<String, OnObj>>();
    /**
     * Mark bands filled in the constructor from highest to lowest, each a "low-high" string.
     */
    List ranges = new ArrayList();
    String submarkvar1 = "", submarkvar2 = "";

    /**
     * usrid and surname pairs for the current class, index-aligned. A student name is prefixed
     * with the surname found at the same index, and both lists are emptied when the surname query
     * finds nothing.
     */
    public List studinfo_usrid_lst=new ArrayList();
    public List studinfo_surname_lst=new ArrayList();

    /**
     * Lays out and maximizes the frame, fills the main-unit box, and restores the unit, sub-unit
     * and year chosen on an earlier visit. Those restores fire the combo-box listeners, which load
     * the dependent lists.
     */
    public Exam_Student_Performance_New() {
        initComponents();

        Toolkit tk = Toolkit.getDefaultToolkit();
        Dimension dim = tk.getScreenSize();
        // pack() first lays the components out at their preferred sizes; setSize and
        // MAXIMIZED_BOTH then stretch the frame to the whole screen.
        pack();
        setSize(dim.width, dim.height);
        setExtendedState(MAXIMIZED_BOTH);
        // Runs after initComponents and so replaces the EXIT_ON_CLOSE set there. The window close
        // button does nothing, and the user leaves through the back-arrow label.
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        setLocationRelativeTo(null);

        jComboBox10.removeAllItems();
        jComboBox10.addItem("Select");
        ranges.clear();
        // Bands cover 30 to 100 in steps of ten; marks below 30 fall in no band.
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
        // Unit x of non_academic_instid_lst becomes item x+1, after "Select".
        if (admin.glbObj.non_academic_instid_lst != null) {
            for (int x = 0; x < admin.glbObj.non_academic_instid_lst.size(); x++) {
                jComboBox10.addItem(admin.glbObj.non_academic_inst_name_lst.get(x).toString());
            }
        }
        if (admin.glbObj.non_academic_instid_lst != null) {
            // monther_unit_ind is a zero-based position in the unit lists, so +1 skips "Select".
            // Changing the selection runs jComboBox10ActionPerformed, which fills the sub-unit box
            // and linked_instid_lst, both used just below. The box is then locked, so the main
            // unit cannot change on this screen.
            jComboBox10.setSelectedIndex(admin.glbObj.monther_unit_ind + 1);
            jComboBox10.setEnabled(false);
        } else {
            jComboBox10.setSelectedIndex(0);
            jComboBox10.setEnabled(false);
        }
        // With exactly one linked sub unit, it is picked and the box is locked; otherwise the user
        // chooses.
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
        // inst_combo and year_combo hold the sub-unit and year indexes stored by their handlers on
        // an earlier visit; -1 means nothing was stored.
        if (admin.glbObj.inst_combo != -1) {
            jComboBox6.setSelectedIndex(admin.glbObj.inst_combo);
        }

        if (admin.glbObj.year_combo != -1 && admin.glbObj.inst_combo != -1) {
            // Load Years must run first so the year box has items. Setting the year index then
            // fires jComboBox5ActionPerformed, which saves the index and clicks Load Classes.
            jButton5.doClick();
            jComboBox5.setSelectedIndex(admin.glbObj.year_combo);
        }
        admin.glbObj.screenid = 42;
        // Translation entries are registered before do_translate applies them.
        populate_lang_map();
        admin.do_translate();
    }    

    /**
     * Turns a grade condition into a display range such as "60-70" or "35 & Below".
     */
    public String get_grade_range(String cond)
    {
        String ret = "";
        System.out.println("cond==="+cond);
        // The replace order matters. Once ">" and "<" are stripped, ">=" and "<=" no longer occur,
        // and the leftover "=" is removed by the next replace. For an input such as
        // "TOTAL>=60^AND^TOTAL<70", the steps give "TOTAL60 AND TOTAL70", then "60 AND 70", which
        // splits into ["60","70"] and is returned as "60-70".
        String grd[] = cond.replace("^"," ").replace(">","").replace("<","").replace(">=","").replace("<=","").replace("=","").replace("TOTAL","").split(" AND ");
        if(grd.length == 2)
            ret = grd[0]+"-"+grd[1];
        
        // A condition with one bound, such as "TOTAL<35", becomes "35 & Below". A result of three
        // or more parts leaves ret empty.
        if(grd.length == 1)
            ret = grd[0]+" & Below";
        
        return ret;
    }
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Creates and places every component. Listeners forward each click or selection to the
        // matching handler method of this class.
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
        jCheckBox1 = new javax.swing.JCheckBox();
        jLabel3 = new javax.swing.JLabel();
        jPanel6 = new javax.swing.JPanel();
        jComboBox10 = new javax.swing.JComboBox<>();
        jLabel59 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jComboBox6 = new javax.swing.JComboBox<>();

        // Replaced by DO_NOTHING_ON_CLOSE in the constructor, which runs afterwards.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jScrollPane2.setPreferredSize(new java.awt.Dimension(1360, 720));

        jPanel1.setBackground(new java.awt.Color(102, 102, 102));
        jPanel1.setMinimumSize(new java.awt.Dimension(27, 27));
        jPanel1.setPreferredSize(new java.awt.Dimension(1360, 850));
        // AbsoluteLayout places each child at the fixed x, y, width and height given in its
        // AbsoluteConstraints; -1 for width or height uses the component's preferred size.
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // The icon is loaded from the classpath. Clicking this label returns to the exam feature
        // screen.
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
        // Load Classes is also clicked from jComboBox5ActionPerformed whenever a year is chosen.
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

        // Exam table. Load Exams adds rows in list order, and canEdit, indexed by column, makes
        // all three columns read-only.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SL NO","EXAM NAME","TOTAL MARKS"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane1.setViewportView(jTable1);
        if (jTable1.getColumnModel().getColumnCount() > 0) {
            jTable1.getColumnModel().getColumn(0).setPreferredWidth(100);
            jTable1.getColumnModel().getColumn(1).setPreferredWidth(600);
            jTable1.getColumnModel().getColumn(2).setPreferredWidth(200);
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

        // Student table. Rows are added in Main_studid_lst order, so a selected row index is also
        // an index into the student lists, which the rank report uses.
        jTable2.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SL NO", "Usrid", "Studid", "Name", "Class", "Section"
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

        // Read only by the rank-wise report. When it is ticked and students are selected in
        // jTable2, only those students are queried and ranked.
        jCheckBox1.setText("COMPARISION");
        jPanel2.add(jCheckBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(1140, 60, 120, -1));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 130, 1290, 600));

        jLabel3.setFont(new java.awt.Font("Arial Unicode MS", 1, 20)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(255, 255, 255));
        jLabel3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel3.setText("EXAMSWISE CONSOLIDATED MARKS REPORT-");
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
     * Opens a new exam feature screen and hides this frame without disposing of it.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel1MouseClicked
        exam_feature_form obj = new exam_feature_form();
        obj.setVisible(true);
        this.setVisible(false);
    }//GEN-LAST:event_jLabel1MouseClicked

    /**
     * Case-insensitive linear search of studm_studid. It returns false when that list is null or
     * empty.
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
     * Builds an HTML header row of three cells: left logo; a nested table with society name,
     * institution name, affiliation, address and contact line; and right logo. Logos are looked up
     * under the working directory with backslash separators. left_logo and right_logo decide
     * whether each logo cell is written at all.
     */
    public String get_header_2() {
        String html = "";
        html = html + "<table align=\"center\" border=\"0px\" style=\"width:980px\">\n";
        html = html + "<tbody><tr>\n";
        File f = null;
        String socicon_path = getCwd() + "\\images\\soclogo\\logo.png";
        if(left_logo){
            f = new File(socicon_path);
            // If the local society logo is a regular file, it is used; otherwise left_logo_link is
            // the image source.
            if(f.exists() && !f.isDirectory())
            {
                html = html + "<td><img  src=\""+socicon_path+"\" alt=\"Upload Society Logo\" style=\"width:100px; height:100px;\"></td>\n";
            }
            else
            {
                html = html + "<td><img src=\"" + admin.glbObj.left_logo_link + "\"  alt=\"Upload Institute Logo\" style=\"width:100px; height:100px;\"></td>\n";
            }
        }
        html = html + "<td style=\"width:650px\"><table align=\"center\" border=\"0px\">\n";
        html = html + "<tbody>\n";
        html = html + "<tr><td align=\"center\"><span style=\"font-size:16px;\"><b>" + admin.glbObj.socity_name + "'s,</b></span></td></tr>\n";
        // The name is upper-cased first, so the removed suffix is matched in capitals.
        html = html + "<tr><td align=\"center\"><span style=\"font-size:30px; font-family:sans-serif;\"><b>" + admin.glbObj.inst_name.toUpperCase().replace(" CBSE","") + "</b></span></td></tr>\n";
        // "NA" marks an unset value. The affiliation row is then left out, and the website text
        // below stays empty.
        if(!admin.glbObj.inst_affiliationTo.equalsIgnoreCase("NA"))
                html = html + "<tr><td align=\"center\"><span style=\"font-size:18px;\">(" + admin.glbObj.inst_affiliationTo + ")</span></td></tr>\n";
        html = html + "<tr><td align=\"center\"><span style=\"font-size:16px;\">" + admin.glbObj.inst_address + "</span></td></tr>\n";
        String website_str = "";
        if(!admin.glbObj.inst_website.equalsIgnoreCase("NA"))
        {
            website_str = " Website:"+admin.glbObj.inst_website;
        }
        html = html + "<tr align=\"center\"><span style=\"font-size:18px;\"><td>Email: " + admin.glbObj.inst_email_and_website +" | "+website_str+" | Ph:"+ admin.glbObj.inst_contact+"</td></tr>\n";
        html = html + "</tbody></table></td>\n";
        String insticon_path = getCwd() + "\\images\\logo\\" + admin.glbObj.instid + "\\logo.png";

        if(right_logo)
        {
            f = new File(insticon_path);
            // If the institute logo file exists, an empty 100-pixel cell is written; otherwise the
            // right_logo_link image is shown.
            if(f.exists() && !f.isDirectory())
            {
                html = html + "<td style=\"border:0px; width:100px; height:100px;\"></td>\n";
            }
            else
            {
                html = html + "<td><img src=\"" + admin.glbObj.right_logo_link + "\"  alt=\"Upload Institute Logo\" style=\"width:100px; height:100px;\"></td>\n";
            }
        }
        html = html + "</tr></tbody></table>";
        return html;
    }
    
    /**
     * Absolute, normalized path of the process working directory: "." resolved against the
     * directory the program started in.
     */
    String getCwd() {
        Path currentRelativePath = Paths.get(".");
        return currentRelativePath.toAbsolutePath().normalize().toString();
    }

    /**
     * Doubles every single quote so the value can sit inside a single-quoted SQL literal; for
     * example, O'Neil becomes O''Neil. String.valueOf turns null into the text "null". Every query
     * in this class passes its values through here.
     */
    private static String sqlText(Object value) {
        return String.valueOf(value).replace("'", "''");
    }

    /**
     * Main-unit choice. Index 0 empties the sub-unit box. Index -1, which occurs while the box is
     * being emptied, matches neither branch.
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
            // The linked sub units are looked up under the key instid + "-" + prev_cur.
            LinkedUnitsObj obj = (LinkedUnitsObj) admin.glbObj.non_academic_unit_to_inst_details_map.get(non_acm_instid + "-" + admin.glbObj.prev_cur);
            if (obj != null) {
                // These three lists are index-aligned; jButton5ActionPerformed later reads them at
                // the sub-unit index minus one.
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
                // No map entry means no sub units are assigned for this main unit and period.
                JOptionPane.showMessageDialog(null, "No, Institution Operation Allotted To You, Please Contact Main Admin..");
            }
        }
    }//GEN-LAST:event_jComboBox10ActionPerformed

    /**
     * Remembers the chosen sub unit for the next visit and clears the year box, since years belong
     * to a sub unit. "Select" or an emptied box keeps the previous value.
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
     * Load Years. Both unit boxes must hold a real choice. The chosen sub unit becomes the current
     * institution, and its batches are read newest first by srno.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton5ActionPerformed
        int non_acm_ind = jComboBox10.getSelectedIndex();
        if (non_acm_ind == 0 || non_acm_ind == -1) {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE MAIN UNIT");
            return;
        } else {
            admin.glbObj.non_academic_instid_cur = admin.glbObj.non_academic_instid_lst.get(non_acm_ind - 1).toString();

        }
        int inst_ind = jComboBox6.getSelectedIndex();
        if (inst_ind == 0 || inst_ind == -1) {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE SUB UNIT");
            return;
        } else {
            admin.glbObj.instid = linked_instid_lst.get(inst_ind - 1).toString();
            admin.glbObj.linked_inst_cid_cur = linked_inst_cid_lst.get(inst_ind - 1).toString();
            admin.glbObj.inst_name = linked_instname_lst.get(inst_ind - 1).toString();
            admin.glbObj.linked_instname = linked_instname_lst.get(inst_ind - 1).toString();
        }

        admin.glbObj.tlvStr2 = "select batchid,status,year,prev,next from trueguide.tbatchtbl where instid='" + sqlText(admin.glbObj.instid) + "' order by srno desc ";
        admin.get_generic_ex("");
        // Error code 2 is treated as no rows, and any other non-zero code as a failure. The genMap
        // columns are read only after a zero code.
        if (admin.log.error_code == 2) {
            jComboBox5.removeAllItems();
            jComboBox5.addItem("Select");
            JOptionPane.showMessageDialog(null, "NO YEARS FOUND");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ERROR CODE:" + admin.log.error_code);
            return;
        }
        admin.glbObj.noti_batchid_lst = (List) admin.glbObj.genMap.get("1");
        admin.glbObj.status_lst = (List) admin.glbObj.genMap.get("2");
        admin.glbObj.btc_year_lst = (List) admin.glbObj.genMap.get("3");
        admin.glbObj.prevbatch_lst = (List) admin.glbObj.genMap.get("4");
        admin.glbObj.next_batchid_lst = (List) admin.glbObj.genMap.get("5");
        // All three fields now refer to the same list object as noti_batchid_lst.
        admin.glbObj.batchid_lst = admin.glbObj.batchid_lst_opt = admin.glbObj.batchid_batchname = admin.glbObj.noti_batchid_lst;
        admin.glbObj.noti_batch_stats_lst = admin.glbObj.status_lst;
        admin.glbObj.noti_btc_year_lst = admin.glbObj.btc_year_lst;
        jComboBox5.removeAllItems();
        jComboBox5.addItem("Select");
        for (int i = 0; i < admin.glbObj.batchid_lst.size(); i++) {
            // A batch whose prev column is "1" is labelled data entry. Otherwise status "2" marks
            // the latest year and selects it, which fires jComboBox5ActionPerformed and loads that
            // year's classes. Year item i+1 corresponds to list index i.
            if (admin.glbObj.prevbatch_lst.get(i).toString().equals("1")) {
                jComboBox5.addItem(admin.glbObj.btc_year_lst.get(i).toString() + "- DATA ENTRY");
            } else if (admin.glbObj.status_lst.get(i).toString().equals("2")) {
                jComboBox5.addItem(admin.glbObj.btc_year_lst.get(i).toString() + "- LATEST YEAR");
                jComboBox5.setSelectedIndex(i + 1);
            } else {
                jComboBox5.addItem(admin.glbObj.btc_year_lst.get(i).toString());
            }
        }
        

    }//GEN-LAST:event_jButton5ActionPerformed

    /**
     * Saves the year index for the next visit and loads classes for that year; "Select" does
     * nothing.
     */
    private void jComboBox5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox5ActionPerformed
        int ind = jComboBox5.getSelectedIndex();
        if (ind > 0) {
            admin.glbObj.year_combo = ind;
            jButton12.doClick();
        }
    }//GEN-LAST:event_jComboBox5ActionPerformed

    /**
     * Load Exams. Clears the exam table, then queries exams for the chosen institution and batch.
     * A class filter is added when a class is chosen.
     */
    private void jButton16ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton16ActionPerformed
        DefaultTableModel model1 = (DefaultTableModel) jTable1.getModel();
        while (model1.getRowCount() > 0) {
            model1.removeRow(0);
        }
        String fltr = "", fltr2 = "";
        int ind = jComboBox3.getSelectedIndex();
        if (ind <= 0) {
            fltr = fltr + "";
            fltr2 = fltr2 + "";
        } else {
            fltr = fltr + " and classid='" + sqlText(admin.glbObj.classid) + "' ";
            fltr2 = fltr2 + " and classid='" + sqlText(admin.glbObj.classid) + "' ";

        }

        int ind1 = jComboBox9.getSelectedIndex();
        if (ind1 <= 0) {
            fltr = fltr + "";
        } else {
            fltr = fltr + " and secdesc='" + sqlText(admin.glbObj.secid_cur) + "' ";
        }

        int ind2 = jComboBox15.getSelectedIndex();
        if (ind2 <= 0) {
            fltr = fltr + "";
        } else {
            fltr = fltr + " and subid='" + sqlText(admin.glbObj.sub_id_lst.get(ind2 - 1)) + "' ";
        }
        // With "All Subject", the total comes from pexamtbl.maxmarks; with a subject, it comes
        // from texamtbl.totmarks for that subject. Both queries keep only online='-1' rows and
        // sort by examname.
        if (jComboBox15.getSelectedIndex() <= 0) {
            admin.glbObj.tlvStr2 = "select examname,maxmarks from trueguide.tbatchtbl,trueguide.pexamtbl  where tbatchtbl.batchid=pexamtbl.batchid and online='-1' and pexamtbl.instid='" + sqlText(admin.glbObj.instid) + "' and tbatchtbl.batchid='" + sqlText(admin.glbObj.selected_batchid) + "' " + fltr2 + "   order by examname ";
        } else {
            int subind = jComboBox15.getSelectedIndex();
            String subid_cur = admin.glbObj.sub_id_lst.get(subind - 1).toString();
            admin.glbObj.tlvStr2 = "select examname,totmarks from trueguide.tbatchtbl,trueguide.texamtbl  where tbatchtbl.batchid=texamtbl.batchid and online='-1' and texamtbl.instid='" + sqlText(admin.glbObj.instid) + "' and tbatchtbl.batchid='" + sqlText(admin.glbObj.selected_batchid) + "' and texamtbl.subid='" + sqlText(subid_cur) + "' " + fltr2 + "   order by examname ";
        }
        System.out.println("admin.glbObj.tlvStr2==" + admin.glbObj.tlvStr2);
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            ShowMessage(null, "No internet connection!");
            return;
        }
        if (admin.log.error_code == 2) {
            ShowMessage(null, "Please Select CLass And Subject Details To get Exams");
            return;
        }
        Main_Exams_List = null;
        Main_Exam_Total_List = null;
        Main_Exams_List = (List) admin.glbObj.genMap.get("1");
        Main_Exam_Total_List = (List) admin.glbObj.genMap.get("2");
        // Row i of jTable1 is built from index i of both lists, so table row indexes map straight
        // back into them.
        for (int i = 0; i < Main_Exams_List.size(); i++) {
            model1.addRow(new Object[]{i + 1, Main_Exams_List.get(i).toString(), Main_Exam_Total_List.get(i).toString()});
        }
    }//GEN-LAST:event_jButton16ActionPerformed

    /**
     * Subject choice. "-1" stands for all subjects, and every selection, including "All Subject",
     * reloads the exam table.
     */
    private void jComboBox15ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox15ActionPerformed
        admin.glbObj.subid = "-1";
        int indx = jComboBox15.getSelectedIndex();
        // Index -1 occurs while the box is being emptied, so nothing is loaded.
        if (indx < 0) {
            return;
        }
        if (admin.glbObj.sub_id_lst == null) {
            return;
        }
        if (admin.glbObj.sub_id_lst.size() < 0) {
            return;
        }
        System.out.println("indx======" + indx);
        if (indx == 0) {
            admin.glbObj.subid = "-1";
            jButton16.doClick();
        } else {
            // Subject item i+1 maps to sub_id_lst index i.
            admin.glbObj.subid = admin.glbObj.sub_id_lst.get(indx - 1).toString();
            String subjname = sub_ord.get(indx - 1).toString();
            jButton16.doClick();
        }
    }//GEN-LAST:event_jComboBox15ActionPerformed

    /**
     * Load Subjects. Reads the subjects of the chosen class, ordered by ord, into seven
     * index-aligned lists: name, id, ord, subtype, linked id, short name and code. Adding the
     * first item, "All Subject", fires jComboBox15ActionPerformed, which loads exams for all
     * subjects.
     */
    private void jButton13ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton13ActionPerformed

        int ind = jComboBox3.getSelectedIndex();
        if (ind <= 0) {
            JOptionPane.showMessageDialog(null, "Please select the class first..");
            return;
        }
        admin.glbObj.tlvStr2 = "select distinct subname,tinstdcstbl.subid, ord,psubtbl.subtype,linkedsubid,shortname,subcode from trueguide.psubtbl,trueguide.tinstdcstbl where  psubtbl.subid=tinstdcstbl.subid  and tinstdcstbl.instid='" + sqlText(admin.glbObj.instid) + "' and tinstdcstbl.classid='" + sqlText(admin.glbObj.classid) + "'  order by ord";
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
        admin.glbObj.cncpt_sub_name_lst = (List) admin.glbObj.genMap.get("1");
        admin.glbObj.sub_id_lst = (List) admin.glbObj.genMap.get("2");
        sub_ord = (List) admin.glbObj.genMap.get("3");
        main_subtype_lst = (List) admin.glbObj.genMap.get("4");
        main_linked_subid_lst = (List) admin.glbObj.genMap.get("5");
        main_sub_shortname_lst = (List) admin.glbObj.genMap.get("6");
        main_subcode_lst = (List) admin.glbObj.genMap.get("7");
        jComboBox15.removeAllItems();
        jComboBox15.addItem("All Subject");
        for (int i = 0; i < admin.glbObj.cncpt_sub_name_lst.size(); i++) {
            jComboBox15.addItem(admin.glbObj.cncpt_sub_name_lst.get(i).toString());
        }

    }//GEN-LAST:event_jButton13ActionPerformed

    /**
     * Section choice. Clears the subject box and resets secid_cur. For a real section, it stores
     * the section description in secid_cur, which other queries use as the secdesc filter, and
     * loads subjects. selected_class takes the section text, or the class text when no section is
     * chosen.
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
     * Load Sections. Reads the sections of the chosen class in the chosen batch whose formed
     * column is '0'. Section item i+1 maps to sec_desc_batch_lst index i.
     */
    private void jButton17ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton17ActionPerformed
        int ind = jComboBox3.getSelectedIndex();
        if (ind <= 0) {
            JOptionPane.showMessageDialog(null, "Please select the class first..");
            return;
        }
        admin.glbObj.tlvStr2 = "select clasecid,secdesc From trueguide.tbatchtbl,trueguide.tclasectbl where tbatchtbl.batchid=tclasectbl.batchid and tbatchtbl.batchid = '" + sqlText(admin.glbObj.selected_batchid) + "' and tclasectbl.instid='" + sqlText(admin.glbObj.instid) + "' and classid='" + sqlText(admin.glbObj.classid) + "' and formed='0'";
        admin.get_generic_ex("");
        // The lists are read before the error code is checked; after a warning the section box is
        // left empty.
        admin.glbObj.sec_id_lst = (List) admin.glbObj.genMap.get("1");
        admin.glbObj.sec_desc_batch_lst = (List) admin.glbObj.genMap.get("2");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "Please check internet connection..");
        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No data found..");
        }
        jComboBox9.removeAllItems();
        jComboBox9.addItem("Select");
        // On any error, the box keeps only "Select".
        if (admin.log.error_code != 0) {
            return;
        }
        for (int i = 0; i < admin.glbObj.sec_id_lst.size(); i++) {
            jComboBox9.addItem(admin.glbObj.sec_desc_batch_lst.get(i).toString());
        }
    }//GEN-LAST:event_jButton17ActionPerformed

    /**
     * Class choice. Clears sections and resets classid to "-1" and attype_cur. For a real class
     * (item i+1 is list index i), it stores the class id, name and atttype value, then loads the
     * class's sections.
     */
    private void jComboBox3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox3ActionPerformed
        jComboBox9.removeAllItems();
        admin.glbObj.classid = "-1";
        int ind = jComboBox3.getSelectedIndex();
        this.attype_cur = "";
        if (ind > 0) {
            admin.glbObj.classid = admin.glbObj.classid_lst.get(ind - 1).toString();
            admin.glbObj.class_name = admin.glbObj.class_names_list.get(ind - 1).toString();
            this.attype_cur = attype_lst.get(ind - 1).toString();
            jButton17.doClick();
        }
    }//GEN-LAST:event_jComboBox3ActionPerformed

    /**
     * Load Classes. Year item i+1 picks index i of the batch lists, storing the batch id, the
     * previous and next batch ids, and the year name. Classes with ctype='0' in that batch are
     * read in pclasstbl.srno order into five aligned lists.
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
        attype_lst = null;
        String q = "select tinstclasstbl.classid,classname,op,batch,atttype from trueguide.tbatchtbl,trueguide.tinstclasstbl,trueguide.pclasstbl where tbatchtbl.batchid=cast (tinstclasstbl.batchid  as integer) and tinstclasstbl.classid=pclasstbl.classid and tinstclasstbl.instid='" + sqlText(admin.glbObj.instid) + "' and ctype='0'  and tbatchtbl.batchid='" + sqlText(admin.glbObj.selected_batchid) + "' order by pclasstbl.srno ";
        admin.glbObj.tlvStr2 = q;
        admin.get_generic_ex("");
        if (admin.log.error_code == 2) {
            jComboBox3.removeAllItems();
            jComboBox3.addItem("Select");
            JOptionPane.showMessageDialog(null, "NO CLASS FOUND");
            return;
        }
        if (admin.log.error_code != 0) {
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
            // op "1" adds a DETAINED prefix and op "0" a DELAYED prefix; other values show the
            // plain name. Each label ends with the batch text in brackets.
            if (admin.glbObj.class_op_lst.get(i).toString().equals("1")) {
                jComboBox3.addItem("DETAINED: " + admin.glbObj.class_names_list.get(i).toString() + "(" + admin.glbObj.batch_name_lst.get(i).toString() + ")");
            } else if (admin.glbObj.class_op_lst.get(i).toString().equals("0")) {
                jComboBox3.addItem("DELAYED: " + admin.glbObj.class_names_list.get(i).toString() + "(" + admin.glbObj.batch_name_lst.get(i).toString() + ")");
            } else {
                jComboBox3.addItem(admin.glbObj.class_names_list.get(i).toString() + "(" + admin.glbObj.batch_name_lst.get(i).toString() + ")");
            }
        }
        // Resets the box to "Select". This fires jComboBox3ActionPerformed, which sets classid
        // back to "-1" until a class is picked.
        jComboBox3.setSelectedIndex(0);


    }//GEN-LAST:event_jButton12ActionPerformed

    /**
     * Load Students. Lists students with status '1' in the chosen institution, batch and class,
     * narrowed to the section when one is chosen, then adds surnames found by a second query.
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
        }
        fltr = fltr + " and classid='" + sqlText(admin.glbObj.classid) + "' ";
        int ind1 = jComboBox9.getSelectedIndex();
        if (ind1 <= 0) {
            fltr = fltr + "";
        } else {
            fltr = fltr + " and secdesc='" + sqlText(admin.glbObj.secid_cur) + "' ";
        }

        admin.glbObj.tlvStr2 = "select studid,usrname,tusertbl.usrid,secdesc from trueguide.tusertbl,trueguide.tstudenttbl where tusertbl.usrid = tstudenttbl.usrid and instid='" + sqlText(admin.glbObj.instid) + "' and batchid='" + sqlText(admin.glbObj.selected_batchid) + "' " + fltr+" and tstudenttbl.status='1'";
        System.out.println("admin.glbObj.tlvStr2==" + admin.glbObj.tlvStr2);
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "InterNet Failure");
            return;
        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "NO Students FOUND");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ERROR CODE:" + admin.log.error_code);
            return;
        }
        // The next query replaces genMap, so the four student lists are taken from it before the
        // surname query runs.
        Main_secdesc_lst = null;
        Main_usrid_lst = null;
        Main_usrname_lst = null;
        Main_studid_lst = null;

        Main_studid_lst = (List) admin.glbObj.genMap.get("1");
        Main_usrname_lst = (List) admin.glbObj.genMap.get("2");
        Main_usrid_lst = (List) admin.glbObj.genMap.get("3");
        Main_secdesc_lst = (List) admin.glbObj.genMap.get("4");
        
        
        studinfo_usrid_lst.clear();
        studinfo_surname_lst.clear();
        // Cleared before the surname query, so the checks below judge that query alone.
        admin.log.error_code=0;
        admin.glbObj.tlvStr2="select tstudenttbl.usrid, surname from trueguide.tstudenttbl, trueguide.tstudinfotbl where tstudenttbl.usrid=tstudinfotbl.usrid  and tstudinfotbl.instid=tstudenttbl.instid and tstudinfotbl.instid='" + sqlText(admin.glbObj.instid) + "'  and batchid='" + sqlText(admin.glbObj.selected_batchid) + "' "+fltr;
        admin.get_generic_ex("");
            if(admin.log.error_code==0)
    {
        studinfo_usrid_lst=(List)admin.glbObj.genMap.get("1");
        studinfo_surname_lst=(List)admin.glbObj.genMap.get("2");
        admin.glbObj.genMap.clear();
    }
        // Code 2 means no surnames were found: the lists are emptied, and names show without
        // surnames.
        if(admin.log.error_code==101){JOptionPane.showMessageDialog(null, "Please check the internet connection!");return;}
        if(admin.log.error_code==2){admin.log.error_code=0; studinfo_usrid_lst.clear(); studinfo_surname_lst.clear();}
        
        for (int i = 0; i < Main_studid_lst.size(); i++) {
            String itr_usrid=Main_usrid_lst.get(i).toString();
            String srname ="";
            
            if(studinfo_usrid_lst!=null)
        {
        int sind=studinfo_usrid_lst.indexOf(itr_usrid);
        // The surname at the matching usrid index gets a trailing space, so surname S and name N
        // show as "S N".
        if(sind>-1){srname=studinfo_surname_lst.get(sind).toString()+" ";}
        }
            
            model1.addRow(new Object[]{i + 1, Main_studid_lst.get(i).toString(),Main_usrid_lst.get(i).toString(), srname+Main_usrname_lst.get(i).toString(), admin.glbObj.class_name, Main_secdesc_lst.get(i).toString()});
        }
    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * HTML comparison report. Checks that a class is chosen and students are loaded, then copies
     * the names and totals of the selected exam rows. It sums each student's marks per exam, turns
     * each sum into a percentage of that exam's total, and writes one row per student with one
     * column per exam.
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
        admin.glbObj.distinct_examname_lst = new ArrayList();
        admin.glbObj.distinct_exammarks_lst = new ArrayList();

        int[] rows = jTable1.getSelectedRows();
        if (rows.length <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Exams From Above Table");
            return;
        }
        // jTable1 row indexes are used directly as list indexes. An exam with total "NA" stops the
        // whole report.
        for (int k = 0; k < rows.length; k++) {
            if (Main_Exam_Total_List.get(rows[k]).toString().equalsIgnoreCase("NA")) {
                JOptionPane.showMessageDialog(null, "To get the performance report Total Exam Marks must be mention , please check EXAM->CREATE EXAM->UPDATE MARKS DETAILS");
                return;
            }
            admin.glbObj.distinct_examname_lst.add(Main_Exams_List.get(rows[k]).toString());
            admin.glbObj.distinct_exammarks_lst.add(Main_Exam_Total_List.get(rows[k]).toString());
        }

        // Builds quoted, comma-separated ids for the IN clause: ids 7 and 9 give '7','9'.
        String studids = "";
        for (int i = 0; i < Main_studid_lst.size(); i++) {
            if (i == Main_studid_lst.size() - 1) {
                studids += "'" + sqlText(Main_studid_lst.get(i)) + "'";
            } else {
                studids += "'" + sqlText(Main_studid_lst.get(i)) + "',";
            }
        }
        String fltr = "";
        String sub_fltr = "";
        int ind2 = jComboBox15.getSelectedIndex();
        if (ind2 <= 0) {
            fltr = fltr + "";
            sub_fltr = "Of All Subjects";
        } else {
            fltr = fltr + " and tstudmarkstbl.subid='" + sqlText(admin.glbObj.sub_id_lst.get(ind2 - 1)) + "' ";
            sub_fltr = "Of " + admin.glbObj.cncpt_sub_name_lst.get(ind2 - 1).toString()+" Subject";
        }

        // Sums marksobt per roll number, exam and student. Rows with marksobt '-1' and subjects
        // whose isgrade is not '0' are left out, and the subject filter applies when a subject is
        // chosen. Each result row is one student's total for one exam.
        admin.glbObj.tlvStr2 = "SELECT rollno,sum(marksobt),examname,studid FROM trueguide.tstudmarkstbl,trueguide.psubtbl WHERE instid = '" + sqlText(admin.glbObj.instid) + "' and tstudmarkstbl.classid='" + sqlText(admin.glbObj.classid) + "' and studid in(" + studids + ") " + fltr + " and marksobt!='-1' and tstudmarkstbl.subid=psubtbl.subid and psubtbl.isgrade='0' GROUP BY rollno,examname, studid ";
        System.out.println("admin.glbObj.tlvStr2==" + admin.glbObj.tlvStr2);
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "InterNet Failure");
            return;
        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "NO Students FOUND");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ERROR CODE:" + admin.log.error_code);
            return;
        }
        studid_Lst = null;
        examname_Lst = null;
        marksobt_Lst = null;
        rollno_lst = null;
        rollno_lst = (List) admin.glbObj.genMap.get("1");
        marksobt_Lst = (List) admin.glbObj.genMap.get("2");
        examname_Lst = (List) admin.glbObj.genMap.get("3");
        studid_Lst = (List) admin.glbObj.genMap.get("4");
        // One percentage per result row, starting at "0". Rows whose exam is not among the
        // selected exams keep "0".
        List avg_percentage_Lst = new ArrayList();
        for (int y = 0; studid_Lst != null && y < studid_Lst.size(); y++) {
            avg_percentage_Lst.add("0");
        }

        List distinct_studid_lst = Main_studid_lst;
        for (int i = 0; distinct_studid_lst != null && i < distinct_studid_lst.size(); i++) {
            String itr_dist_studid_cur = distinct_studid_lst.get(i).toString();
            for (int y = 0; y < admin.glbObj.distinct_examname_lst.size(); y++) {
                String itr_exm_name = admin.glbObj.distinct_examname_lst.get(y).toString();
                String tot_maks = admin.glbObj.distinct_exammarks_lst.get(y).toString();
                // For each row matching this student and exam (compared case-insensitively),
                // percentage = sum / exam total * 100, so 72 out of 80 gives "90.00". The value
                // replaces the placeholder at the same index, which keeps the list aligned with
                // the result rows.
                for (int z = 0; z < studid_Lst.size(); z++) {
                    if (itr_dist_studid_cur.equalsIgnoreCase(studid_Lst.get(z).toString()) && itr_exm_name.equalsIgnoreCase(examname_Lst.get(z).toString())) {
                        String obt = marksobt_Lst.get(z).toString();
                        String avg = df1.format((Float.parseFloat(obt) / Float.parseFloat(tot_maks)) * 100) + "";
                        avg_percentage_Lst.remove(z);
                        avg_percentage_Lst.add(z, avg);
                    }
                }
            }
        }
        String tableStr = "<h2><center>"+admin.glbObj.class_name+" Result Comparison " + sub_fltr + "</center></h2>\n";
        tableStr += "<table align=\"center\" style=\"width:75%\" border=\"1\">\n";
        tableStr += "<tr><th>SL NO</th><th>Student Name</th>";
        for (int g = 0; g < admin.glbObj.distinct_examname_lst.size(); g++) {
            tableStr += "<th>" + admin.glbObj.distinct_examname_lst.get(g) + "</th>";
        }
        tableStr += "</tr>";
        // Keyed by usrid in a TreeMap, so report rows come out in ascending usrid string order
        // ("10" before "9"), not in table order.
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
                // Only the first result row for this student and exam is used. An exam with no row
                // stays absent from examResults and prints as "-".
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
        int c = 0;
        System.out.println("userReports.size()====" + userReports.size());
        // c numbers the printed rows from 1. A usrid not found in Main_usrid_lst shows as "NA".
        for (Map.Entry<String, ReportClass> userEntry : userReports.entrySet()) {
            String userId = userEntry.getKey();
            System.out.println("userId ===" + userId);
            ReportClass report = userEntry.getValue();
            c++;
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
        // create_report_new writes the report under .\Inst_Phase\ as the class name plus ".html",
        // and HtmlEditorKitTest then opens it. A URISyntaxException there is logged.
        String fileName = admin.glbObj.class_name + ".html";
        admin.glbObj.filepath = ".\\Inst_Phase\\";
        admin.glbObj.htmlPath = admin.glbObj.filepath + fileName;
        admin.create_report_new(tableStr);
        try {
            new HtmlEditorKitTest(admin.glbObj.htmlPath);
        } catch (URISyntaxException ex) {
            Logger.getLogger(Exam_Student_Performance_New.class.getName()).log(Level.SEVERE, null, ex);
        }
    }//GEN-LAST:event_jButton2ActionPerformed


    /**
     * CSV report. Uses the same selection checks, marks query and percentage steps as the HTML
     * report, then writes SL NO, the student name, and one percentage column per selected exam.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
        int ind = jComboBox3.getSelectedIndex();
        if (ind <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Class");
            return;
        }
        if (Main_studid_lst == null) {
            JOptionPane.showMessageDialog(null, "Please Load Students");
            return;
        }
        admin.glbObj.distinct_examname_lst = new ArrayList();
        admin.glbObj.distinct_exammarks_lst = new ArrayList();

        int[] rows = jTable1.getSelectedRows();
        if (rows.length <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Exams From Above Table");
            return;
        }
        for (int k = 0; k < rows.length; k++) {
            if (Main_Exam_Total_List.get(rows[k]).toString().equalsIgnoreCase("NA")) {
                JOptionPane.showMessageDialog(null, "To get the performance report Total Exam Marks must be mention , please check EXAM->CREATE EXAM->UPDATE MARKS DETAILS");
                return;
            }
            admin.glbObj.distinct_examname_lst.add(Main_Exams_List.get(rows[k]).toString());
            admin.glbObj.distinct_exammarks_lst.add(Main_Exam_Total_List.get(rows[k]).toString());
        }

        String studids = "";
        for (int i = 0; i < Main_studid_lst.size(); i++) {
            if (i == Main_studid_lst.size() - 1) {
                studids += "'" + sqlText(Main_studid_lst.get(i)) + "'";
            } else {
                studids += "'" + sqlText(Main_studid_lst.get(i)) + "',";
            }
        }
        String fltr = "";
        String sub_fltr = "";
        int ind2 = jComboBox15.getSelectedIndex();
        if (ind2 <= 0) {
            fltr = fltr + "";
            sub_fltr = "Of All Subjects";
        } else {
            fltr = fltr + " and tstudmarkstbl.subid='" + sqlText(admin.glbObj.sub_id_lst.get(ind2 - 1)) + "' ";
            sub_fltr = "Of " + admin.glbObj.cncpt_sub_name_lst.get(ind2 - 1).toString();
        }

        admin.glbObj.tlvStr2 = "SELECT rollno,sum(marksobt),examname,studid FROM trueguide.tstudmarkstbl,trueguide.psubtbl WHERE instid = '" + sqlText(admin.glbObj.instid) + "' and tstudmarkstbl.classid='" + sqlText(admin.glbObj.classid) + "' and studid in(" + studids + ") " + fltr + " and marksobt!='-1' and tstudmarkstbl.subid=psubtbl.subid and psubtbl.isgrade='0' GROUP BY rollno,examname, studid ";
        System.out.println("admin.glbObj.tlvStr2==" + admin.glbObj.tlvStr2);
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "Internet Failure");
            return;
        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Students Found");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Error Code:" + admin.log.error_code);
            return;
        }
        studid_Lst = null;
        examname_Lst = null;
        marksobt_Lst = null;
        rollno_lst = null;
        rollno_lst = (List) admin.glbObj.genMap.get("1");
        marksobt_Lst = (List) admin.glbObj.genMap.get("2");
        examname_Lst = (List) admin.glbObj.genMap.get("3");
        studid_Lst = (List) admin.glbObj.genMap.get("4");
        List avg_percentage_Lst = new ArrayList();
        // Each placeholder keeps "0" until a matching student and selected exam replaces it.
        for (int y = 0; studid_Lst != null && y < studid_Lst.size(); y++) {
            avg_percentage_Lst.add("0");
        }

        List distinct_studid_lst = Main_studid_lst;
        for (int i = 0; distinct_studid_lst != null && i < distinct_studid_lst.size(); i++) {
            String itr_dist_studid_cur = distinct_studid_lst.get(i).toString();
            for (int y = 0; y < admin.glbObj.distinct_examname_lst.size(); y++) {
                String itr_exm_name = admin.glbObj.distinct_examname_lst.get(y).toString();
                String tot_maks = admin.glbObj.distinct_exammarks_lst.get(y).toString();
                for (int z = 0; z < studid_Lst.size(); z++) {
                    if (itr_dist_studid_cur.equalsIgnoreCase(studid_Lst.get(z).toString()) && itr_exm_name.equalsIgnoreCase(examname_Lst.get(z).toString())) {
                        String obt = marksobt_Lst.get(z).toString();
                        String avg = df1.format((Float.parseFloat(obt) / Float.parseFloat(tot_maks)) * 100) + "";
                        avg_percentage_Lst.remove(z);
                        avg_percentage_Lst.add(z, avg);
                    }
                }
            }
        }
        // Values are joined with plain commas. Rows follow ascending usrid order from the TreeMap
        // below.
        StringBuilder csvData = new StringBuilder();
        csvData.append("SL NO,Student Name"); // CSV headers
        for (int g = 0; g < admin.glbObj.distinct_examname_lst.size(); g++) {
            csvData.append(",").append(admin.glbObj.distinct_examname_lst.get(g)); // Add Exam names as headers
        }
        csvData.append("\n");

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

        int count = 1;
        for (Map.Entry<String, ReportClass> userEntry : userReports.entrySet()) {
            String userId = userEntry.getKey();
            ReportClass report = userEntry.getValue();
            // Fetch Username
            int index = Main_usrid_lst.indexOf(userId);
            String username = (index >= 0) ? Main_usrname_lst.get(index).toString() : "NA";
            // Add Student Number and Username
            csvData.append(count++).append(",").append(username);
            // Add exam results percentages
            for (int k = 0; k < admin.glbObj.distinct_examname_lst.size(); k++) {
                String examName = admin.glbObj.distinct_examname_lst.get(k).toString();                
                System.out.println("examName==" + examName);
                String percentage = report.examResults.get(examName);
                if (percentage == null) {
                    percentage = "-";
                }
                csvData.append(",").append(percentage);
                System.out.println("percentage ===" + percentage);

            }
            csvData.append("\n");
        }
        // csv_files is resolved against the working directory; mkdir creates only that one level.
        File csvFolder = new File("csv_files");
        if (!csvFolder.exists()) {
            csvFolder.mkdir(); // Create folder if not exists
        }
        File csvFile = new File(csvFolder, admin.glbObj.class_name + "_ResultComparison.csv".replace(" ", ""));

        PrintWriter writer = null;
        try {
            // The file is written and closed before upload_and_exec4_stud_perf receives its path.
            // The returned File is then selected in Explorer through cmd. Any exception from
            // writing, uploading or launching is shown in a dialog, and finally closes the writer
            // on every path.
            writer = new PrintWriter(csvFile);
            writer.write(csvData.toString());
            writer.close();
            JOptionPane.showMessageDialog(null, "CSV File Created Successfully");
            String upload_name = admin.glbObj.class_name + "_ResultComparison.csv".replace(" ", "");
            File upload_report = admin.upload_and_exec4_stud_perf(csvFile.getAbsolutePath(), upload_name);
            if (Desktop.isDesktopSupported()) {
                String command = "cmd /c start explorer.exe /select," + upload_report.getAbsolutePath();
                Runtime.getRuntime().exec(command);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error writing CSV file: " + ex.getMessage());
        } finally {
            if (writer != null) {
                writer.close(); // Ensure writer is closed properly
            }
        }
    }//GEN-LAST:event_jButton3ActionPerformed

    /**
     * Rank-wise HTML report. Shows each student's percentage and rank in each selected exam, plus
     * an overall average percentage and overall rank.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton4ActionPerformed
        int ind = jComboBox3.getSelectedIndex();
        if (ind <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Class");
            return;
        }
        if (Main_studid_lst == null) {
            JOptionPane.showMessageDialog(null, "Please Load Students");
            return;
        }
        admin.glbObj.distinct_examname_lst = new ArrayList();
        admin.glbObj.distinct_exammarks_lst = new ArrayList();
        int[] rows = jTable1.getSelectedRows();
        if (rows.length <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Exams From Above Table");
            return;
        }
        float exam_tot = 0;
        for (int k = 0; k < rows.length; k++) {
            if (Main_Exam_Total_List.get(rows[k]).toString().equalsIgnoreCase("NA")) {
                JOptionPane.showMessageDialog(null, "To get the performance report Total Exam Marks must be mention , please check EXAM->CREATE EXAM->UPDATE MARKS DETAILS");
                return;
            }
            admin.glbObj.distinct_examname_lst.add(Main_Exams_List.get(rows[k]).toString());
            admin.glbObj.distinct_exammarks_lst.add(Main_Exam_Total_List.get(rows[k]).toString());
            exam_tot += Float.parseFloat(Main_Exam_Total_List.get(rows[k]).toString());
        }
        List students_not_to_skip_lst = new ArrayList();

        String studids = "";
        int[] rs = jTable2.getSelectedRows();     

        // If no rows are selected in jTable2, or the comparison box is unticked, every loaded
        // student is queried and ranked. If the box is ticked and rows are selected, only those
        // students are, so ranks are among them alone. Selected row indexes are used directly as
        // Main_studid_lst indexes.
        if (rs.length == 0 || (rs.length > 0 && jCheckBox1.isSelected() == false)) {
            for (int i = 0; i < Main_studid_lst.size(); i++) {
                if (i == Main_studid_lst.size() - 1) {
                    studids += "'" + sqlText(Main_studid_lst.get(i)) + "'";
                } else {
                    studids += "'" + sqlText(Main_studid_lst.get(i)) + "',";
                }
            }
        } else if (jCheckBox1.isSelected() == true) {
            for (int i = 0; i < rs.length; i++) {
                if (i == 0) {
                    studids += "'" + sqlText(Main_studid_lst.get(rs[i])) + "'";
                } else {
                    studids += ",'" + sqlText(Main_studid_lst.get(rs[i])) + "'";
                }
            }
        }
        String fltr = "";
        String sub_fltr = "";
        int ind2 = jComboBox15.getSelectedIndex();
        if (ind2 <= 0) {
            fltr = fltr + "";
            sub_fltr = "Of All Subjects";
        } else {
            fltr = fltr + " and tstudmarkstbl.subid='" + sqlText(admin.glbObj.sub_id_lst.get(ind2 - 1)) + "' ";
            sub_fltr = "Of " + admin.glbObj.cncpt_sub_name_lst.get(ind2 - 1).toString()+" Subject";
        }

        admin.glbObj.tlvStr2 = "SELECT rollno,sum(marksobt),examname,studid FROM trueguide.tstudmarkstbl,trueguide.psubtbl WHERE instid = '" + sqlText(admin.glbObj.instid) + "' and tstudmarkstbl.classid='" + sqlText(admin.glbObj.classid) + "' and studid in(" + studids + ") " + fltr + " and marksobt!='-1' and tstudmarkstbl.subid=psubtbl.subid and psubtbl.isgrade='0' GROUP BY rollno,examname, studid ";
        System.out.println("admin.glbObj.tlvStr2==" + admin.glbObj.tlvStr2);
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "Internet Failure");
            return;
        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Students Found");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Error Code:" + admin.log.error_code);
            return;
        }
        studid_Lst = null;
        examname_Lst = null;
        marksobt_Lst = null;
        rollno_lst = null;
        rollno_lst = (List) admin.glbObj.genMap.get("1");
        marksobt_Lst = (List) admin.glbObj.genMap.get("2");
        examname_Lst = (List) admin.glbObj.genMap.get("3");
        studid_Lst = (List) admin.glbObj.genMap.get("4");
        
        studinfo_usrid_lst.clear();
        studinfo_surname_lst.clear();
        admin.log.error_code=0;
        // Surnames for the whole class and batch, not narrowed by section. This query runs after
        // the marks lists are taken from genMap, which it replaces.
        admin.glbObj.tlvStr2="select tstudenttbl.usrid, surname from trueguide.tstudenttbl, trueguide.tstudinfotbl where tstudenttbl.usrid=tstudinfotbl.usrid  and tstudinfotbl.instid=tstudenttbl.instid and tstudinfotbl.instid='" + sqlText(admin.glbObj.instid) + "'  and batchid='" + sqlText(admin.glbObj.selected_batchid) + "' and classid='" + sqlText(admin.glbObj.classid) + "'";
        admin.get_generic_ex("");
            if(admin.log.error_code==0)
    {
        studinfo_usrid_lst=(List)admin.glbObj.genMap.get("1");
        studinfo_surname_lst=(List)admin.glbObj.genMap.get("2");
        admin.glbObj.genMap.clear();
    }
        if(admin.log.error_code==101){JOptionPane.showMessageDialog(null, "Please check the internet connection!");return;}
        if(admin.log.error_code==2){admin.log.error_code=0; studinfo_usrid_lst.clear(); studinfo_surname_lst.clear();}
        
        List avg_percentage_Lst = new ArrayList();
        for (int y = 0; studid_Lst != null && y < studid_Lst.size(); y++) {
            avg_percentage_Lst.add("0");
        }

        List distinct_studid_lst = Main_studid_lst;
        for (int i = 0; distinct_studid_lst != null && i < distinct_studid_lst.size(); i++) {
            String itr_dist_studid_cur = distinct_studid_lst.get(i).toString();
            for (int y = 0; y < admin.glbObj.distinct_examname_lst.size(); y++) {
                String itr_exm_name = admin.glbObj.distinct_examname_lst.get(y).toString();
                String tot_maks = admin.glbObj.distinct_exammarks_lst.get(y).toString();
                for (int z = 0; z < studid_Lst.size(); z++) {
                    if (itr_dist_studid_cur.equalsIgnoreCase(studid_Lst.get(z).toString()) && itr_exm_name.equalsIgnoreCase(examname_Lst.get(z).toString())) {
                        String obt = marksobt_Lst.get(z).toString();
                        String avg = df1.format((Float.parseFloat(obt) / Float.parseFloat(tot_maks)) * 100) + "";
                        avg_percentage_Lst.remove(z);
                        avg_percentage_Lst.add(z, avg);
                    }
                }
            }
        }
        // Per-exam ranks keyed by usrid, then exam name, computed from the result rows before they
        // are grouped per student.
        Map<String, TreeMap<String, Integer>> rankMap = populateRankMap(studid_Lst,avg_percentage_Lst,examname_Lst);
        String tableStr = "<h2><center>Rank Wise "+admin.glbObj.class_name+" Result Comparison " + sub_fltr + "</center></h2>\n";
        tableStr += "<table border=\"1\" align=\"center\" style=\"width: 100%; font-family: lato; font-size:16px; border-collapse:collapse;\"><tbody>";
        tableStr += "<tr><th>SL NO</th><th>Student Name</th>";
        for (int g = 0; g < admin.glbObj.distinct_examname_lst.size(); g++) {
            tableStr += "<th>" + admin.glbObj.distinct_examname_lst.get(g) + "</th>";
        }
        tableStr += "<th>AVG(%) and Rank</th></tr>";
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
        List<Map.Entry<String, Double>> userAvgPercentages = new ArrayList<>();
        for (Map.Entry<String, ReportClass> userEntry : userReports.entrySet()) {
            String userId = userEntry.getKey();
            ReportClass report = userEntry.getValue();

            // Averages only the exams that have a percentage; a student with none gets 0.0. Exams
            // at 80.00 and 90.00 give 85.0.
            double totalAvg = 0.0;
            int count = 0;
            for (String percentage : report.examResults.values()) {
                if(!percentage.equals("-")){
                totalAvg += Double.parseDouble(percentage);
                count++;
            }
            }
            double avgPercentage = count > 0 ? totalAvg / count : 0.0;
            report.totalAvgPercentage = avgPercentage; // Store calculated average
            userAvgPercentages.add(new AbstractMap.SimpleEntry<>(userId, avgPercentage));
        }
        // Sort users by total average percentage in descending order
        Collections.sort(userAvgPercentages, new Comparator<Map.Entry<String, Double>>() {
            public int compare(Map.Entry<String, Double> a, Map.Entry<String, Double> b) {
                return Double.compare(b.getValue(), a.getValue()); // Descending order
            }
        });
        // Dense ranking over the sorted averages: 92.5, 92.5 and 81 get ranks 1, 1 and 2. A tie
        // needs exactly equal doubles.
        Map<String, Integer> userRanks = new HashMap<>();
        int rank = 1;
        for (int i = 0; i < userAvgPercentages.size(); i++) {
            Map.Entry<String, Double> entry = userAvgPercentages.get(i);
            String userId = entry.getKey();
            ReportClass report = userReports.get(userId);
            double totalAvg = report.totalAvgPercentage;

            // Assign rank based on whether averages are equal
            if (i == 0) {
                userRanks.put(userId, rank);
            } else {
                double previousAvg = userAvgPercentages.get(i - 1).getValue();
                if (totalAvg == previousAvg) {
                    userRanks.put(userId, userRanks.get(userAvgPercentages.get(i - 1).getKey()));
                } else {
                    rank = rank + 1;
                    userRanks.put(userId, rank);
                }
            }
        }
        // Any selected student rows limit which rows are printed, whether or not the comparison
        // box is ticked. Ranks stay as computed over everyone queried.
        if(rs.length>0)
        {
            for(int o=0;o<rs.length;o++)
            {
                students_not_to_skip_lst.add(Main_usrid_lst.get(rs[o]).toString());
            }
            
        }

        int c = 0;
        for (Map.Entry<String, Double> entry : userAvgPercentages) {
            String userId = entry.getKey();
            ReportClass report = userReports.get(userId);
            // c counts every student in rank order before the skip. With rows selected, the SL NO
            // column therefore keeps each student's position in the full ranked list.
            c++;
                if(students_not_to_skip_lst.size()>0)
            {
                if(students_not_to_skip_lst.indexOf(userId)==-1)
                {continue;}
            }
            int index = Main_usrid_lst.indexOf(userId);
            String username = "";
            if (index >= 0) {
                username = Main_usrname_lst.get(index).toString();
            } else {
                username = "NA";
            }
            
            String surname = "";
            if(studinfo_usrid_lst!=null)
        {
        int sind=studinfo_usrid_lst.indexOf(userId);
        if(sind>-1){surname=studinfo_surname_lst.get(sind).toString()+" ";}
        }
            
            double totalAvg = report.totalAvgPercentage;
            int studentRank = userRanks.get(userId);
            TreeMap<String, Integer> rankobject = rankMap.get(userId);
            // Each exam cell reads "percentage% - rank", with "-" for a missing percentage and an
            // empty rank when rankMap has none. The last cell shows the overall average to two
            // places and the overall rank.
            tableStr += "<tr><td>" + c + "</td><td>" + surname + username + "</td>";

            for (int i = 0; i < admin.glbObj.distinct_examname_lst.size(); i++) {
                String examName = admin.glbObj.distinct_examname_lst.get(i).toString();
                String percentage = report.examResults.get(examName);

                String cur_exm_obj = "";
                if (rankobject != null && rankobject.containsKey(examName)) {
                    cur_exm_obj = rankobject.get(examName).toString();
                } else {
                    cur_exm_obj = "";
                }
                // Add each individual exam result and rank for that exam
                tableStr += "<td>" + (percentage != null ? percentage : "-") + "% - "+cur_exm_obj + " </td>";
            }
            // Add the overall total average percentage and rank
            tableStr += "<td>" + String.format("%.2f", totalAvg) + "% - " + studentRank + "</td>";

            tableStr += "</tr>";
        }

        tableStr += "</table>";
        // Same output path and viewer as the plain HTML report, so both write to the same
        // class-named file.
        String fileName = admin.glbObj.class_name + ".html";
        admin.glbObj.filepath = ".\\Inst_Phase\\";
        admin.glbObj.htmlPath = admin.glbObj.filepath + fileName;
        admin.create_report_new(tableStr);

        try {
            new HtmlEditorKitTest(admin.glbObj.htmlPath);
        } catch (URISyntaxException ex) {
            Logger.getLogger(Exam_Student_Performance_New.class.getName()).log(Level.SEVERE, null, ex);
        }
    }//GEN-LAST:event_jButton4ActionPerformed

    /**
     * Ranks each result row within its exam: rank is 1 plus the number of scores for that exam
     * that are strictly greater, so scores 90, 90 and 80 get ranks 1, 1 and 3. A first pass groups
     * scores by exam, and a second compares each row against its group. Student ids become usrids
     * through Main_studid_lst, and an id not found there is stored under the empty key. The three
     * lists must be index-aligned, one entry per result row.
     */
    public Map<String, TreeMap<String, Integer>> populateRankMap(List<String> studid_Lst,
            List<String> avg_percentage_Lst,
            List<String> examname_Lst) {
        String examName = "";
        // Create the rankMap: userId -> (examName -> rank)
        Map<String, TreeMap<String, Integer>> rankMap = new TreeMap<>();
        Map<String, List<Double>> examToScoresMap = new HashMap<>();
        // Organize scores by exam
        for (int i = 0; i < studid_Lst.size(); i++) {
            examName = examname_Lst.get(i);
            // Percentages are parsed back from their formatted text, so df1 must produce a form
            // that Double.parseDouble accepts.
            Double avgPercentage = Double.parseDouble(avg_percentage_Lst.get(i).toString());

            // Add the average percentage to the list of scores for the given exam
            examToScoresMap.putIfAbsent(examName, new ArrayList<>());
            examToScoresMap.get(examName).add(avgPercentage);
        }
        // Iterate through each student and calculate their rank for each exam
        for (int i = 0; i < studid_Lst.size(); i++) {
            String stud_ID = studid_Lst.get(i);
            String usrid = "";
            int indo = Main_studid_lst.indexOf(stud_ID);
            if (indo >= 0) {
                usrid = Main_usrid_lst.get(indo).toString();
            }
            examName = examname_Lst.get(i).toString();
            Double avgPercentage = Double.parseDouble(avg_percentage_Lst.get(i).toString());

            // Get the list of all scores for the current exam
            List<Double> scores = examToScoresMap.get(examName);
            if (scores != null) {
                int rank = 1; // Start rank from 1
                // Compare the current student's score with all other scores for this exam
                for (Double score : scores) {
                    if (avgPercentage < score) {
                        rank++; // Increase rank if the current score is lower than others
                    }
                }
                // Update rankMap for each student with their rank for this specific exam
                rankMap.putIfAbsent(usrid, new TreeMap<>());
                // A later row for the same student and exam overwrites the earlier rank.
                rankMap.get(usrid).put(examName, rank);
            }
        }
        return rankMap;
    }

    /**
     * Empties the shared translation registry and registers this screen's labels and buttons under
     * numeric keys. The constructor calls it before admin.do_translate, so the translation reaches
     * these components.
     */
    private void populate_lang_map() {
        admin.glbObj.langObj.clear();
        admin.glbObj.langObjType.clear();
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
        try {
            // Uses Nimbus when it is installed. Otherwise the default look and feel stays, and any
            // failure is logged.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(Exam_Student_Performance_New.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Exam_Student_Performance_New.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Exam_Student_Performance_New.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Exam_Student_Performance_New.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // The frame is built and shown on the event dispatch thread.
                new Exam_Student_Performance_New().setVisible(true);
            }
        });
    }

    /**
     * Shows the message unless silent is set. A null parent places the dialog on JOptionPane's
     * default frame.
     */
    private void ShowMessage(Object parent, String message) {
        if (!silent) {
            JOptionPane.showMessageDialog((Component) parent, message);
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
     * Comparison switch, read only by the rank-wise report.
     */
    private javax.swing.JCheckBox jCheckBox1;
    /**
     * Main-unit box: item 0 is "Select", and item x+1 is non_academic_instid_lst index x.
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
    /**
     * Exam table; row i matches Main_Exams_List index i.
     */
    private javax.swing.JTable jTable1;
    /**
     * Student table; row i matches index i of the Main_ student lists.
     */
    private javax.swing.JTable jTable2;
    // End of variables declaration//GEN-END:variables
}
