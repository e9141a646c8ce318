/*
 * Builds a full-screen Swing window for an accreditation CO-PO step. The user picks a main unit,
 * sub unit, year, class and subject through chained combo boxes. Then the user can tag selected
 * indexes with a CO number and add, edit, delete, list or export POs for the chosen institution
 * and batch. Each handler stores its choice in the shared admin.glbObj state, builds a SQL string,
 * runs it through admin and reads back either an error code or column lists from genMap. The order
 * matters: Years, then Classes (fired by choosing a year), then Subjects, then Load Indexes, while
 * PO actions need a year and a PO table loaded with "Load PO's". Helpers for grade-condition
 * matching, report headers, CSV parsing and batch answer upload sit beside the screen logic.
 */
package ralvelin;

import com.opencsv.CSVReader;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URISyntaxException;
import java.nio.file.Paths;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

import tgadminlibv2.TGAdminLib;

public class CO_PO_Creation extends javax.swing.JFrame {

    /**
     * Parallel lists from the last "Load PO's" query (poid, po text, pono): row i of jTable3 maps
     * to index i of each. They are nulled when no PO is found, which the report button checks
     * before building anything.
     */
    List poid_lst = null;
    List po_lst = null;
    List pono_lst = null;
    public float ret = 0;
    public float obt = 0;
    public float tot = 0;
    /**
     * Every query in this class runs through this shared object, and each selection is written
     * into its glbObj so later handlers, and other screens reading the same object, see the
     * current main unit, sub unit, batch, class and subject.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;
    /**
     * Pattern "0.00" always prints two decimals, e.g. 3.456 formats as "3.46" and 5 as "5.00".
     */
    public DecimalFormat df1 = new DecimalFormat("0.00");
    public List distinct_tmarks_lst = null;
    public List passing_lst = null;
    public List attype_lst = null;
    /**
     * When true, ShowMessage suppresses its dialogs; handlers that call JOptionPane directly still
     * show theirs.
     */
    public boolean silent = false;
    public boolean secwise = false;
    /**
     * Parallel lists copied from the LinkedUnitsObj of the chosen main unit: item i+1 of
     * jComboBox6 corresponds to index i here, because item 0 is "Select".
     */
    public List linked_instid_lst = null;
    public List linked_instname_lst = null;
    public List linked_inst_cid_lst = null;
    List studm_mobt = null;
    /**
     * Student ids that check_if_exits scans; when null the check simply reports false.
     */
    List studm_studid = null;
    String temp_instname = "";
    String attype_cur = "";
    String selected_class = "";
    List sub_ord = null;
    List indx_ord = null;
    List subindexid_lst = null;
    List subindexname_lst = null;
    List sdtid_lst = null;
    List fname_lst = null;
    List upldate_lst = null;
    List upltime_lst = null;
    HashMap<String, String> studRangeCntMap = new HashMap<String, String>();

    /**
     * Switches read by get_header_2 to decide whether the left (society) and right (institute)
     * logo cells are emitted.
     */
    boolean left_logo = true;
    boolean right_logo = true;
    public List gcid_lst = null;
    /**
     * Grade scheme as parallel lists used by get_grade_normal_subject_scheme: gid_lst sets how
     * many entries are scanned, grade_cond_lst holds each condition string and grade_lst the grade
     * returned when it matches.
     */
    public List schemename_lst = null;
    public List grade_cond_lst = null;
    public List grade_lst = null;
    public List gid_lst = null;
    public List subcat_lst = null;
    public List unique_groups = null;

    /**
     * Same layout as the grade lists above, read by get_grade_for_gradable_subject_scheme.
     */
    public List noncore_gcid_lst = null;
    public List noncore_schemename_lst = null;
    public List noncore_grade_cond_lst = null;
    public List noncore_grade_lst = null;
    public List noncore_gid_lst = null;
    public List subjgroupouter = null;
    List added_oeqid_lst = null;
    List added_oeqid_lst1 = null;
    List added_question_lst = null;
    List added_op1_lst = null;
    List added_op2_lst = null;
    List added_op3_lst = null;
    List added_op4_lst = null;
    List added_ans_lst = null;
    List added_mark_lst = null;
    List added_question_pth_lst = null;
    List added_op1_pth_lst = null;
    List added_op2_pth_lst = null;
    List added_op3_pth_lst = null;
    List added_op4_pth_lst = null;
    List oeqid_lst = null;
    List question_lst = null;
    List op1_lst = null;
    List op2_lst = null;
    List op3_lst = null;
    List op4_lst = null;
    List ans_lst = null;
    List mark_lst = null;
    List question_pth_lst = null;
    List op1_pth_lst = null;
    List op2_pth_lst = null;
    List op3_pth_lst = null;
    List op4_pth_lst = null;
    String gradetype = "";
    String examid_cur = "";
    public List non_lang_subject = null;
    public List language_obtained = null;
    public List nonlanguage_obtained = null;
    public List language_miminum = null;
    public List nonlanguage_miminum = null;
    public List unbinded_subid_lst = null;
    public List unbinded_sub_student_count_lst = null;
    /**
     * Upload helper used by upload_image_aws; after uploadFile its serverResponseCode and
     * visitPath are read as the result.
     */
    UploadToServer objj = new UploadToServer();

    String correct_answer = "";
    String que_lnk = "";
    String opt1_lnk = "";
    String opt2_lnk = "";
    String opt3_lnk = "";
    String opt4_lnk = "";
    String que_path = "";
    String opt1_path = "";
    String opt2_path = "";
    String opt3_path = "";
    String opt4_path = "";

    /**
     * Column position to header text, filled by get_csv_hdr_cnt and used by readCSV to find the
     * key for each cell.
     */
    HashMap<Integer, String> hdrMap = new HashMap<Integer, String>();
    /**
     * Header cells containing "Q", collected in order while get_csv_hdr_cnt counts columns.
     */
    List QList = new ArrayList();
    /**
     * Header text to the list of values read under that column, rebuilt on every readCSV call.
     */
    HashMap<String, List> cvsMap = new HashMap<String, List>();
    /**
     * Answer data per source file name, read by insert_Answers; a name with no entry gets a fresh
     * Omr_Obj.
     */
    HashMap<String, Omr_Obj> omr_Map = new HashMap<String, Omr_Obj>();
    String outdir = "";
    File DFile = null;
    String header_value = "";
    Map<String, Map<String, OnObj>> OnlineObj = new TreeMap<String, Map<String, OnObj>>();
    /**
     * Filled in the constructor with five score-band labels, from "above 80" down to "below 35".
     */
    List ranges = new ArrayList();
    private JButton jButton1;
    private JButton jButton12;
    private JButton jButton13;
    private JButton jButton14;
    private JButton jButton2;
    private JButton jButton3;
    private JButton jButton4;
    private JButton jButton5;
    private JButton jButton6;
    private JButton jButton7;
    private JComboBox jComboBox10;
    private JComboBox<String> jComboBox15;
    private JComboBox<String> jComboBox3;
    private JComboBox jComboBox5;
    private JComboBox jComboBox6;
    private JLabel jLabel1;
    private JLabel jLabel10;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel59;
    private JLabel jLabel6;
    private JLabel jLabel60;
    private JLabel jLabel61;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel4;
    private JPanel jPanel6;
    private JScrollPane jScrollPane2;
    private JScrollPane jScrollPane3;
    private JScrollPane jScrollPane4;
    private JTable jTable2;
    private JTable jTable3;
    private JTextField jTextField1;
    private JTextField jTextField2;
    private JTextField jTextField4;

    /**
     * Creates new form CO_PO_Creation
     */
    public CO_PO_Creation() {

        // Must run first: every component field is null until initComponents builds it, and the
        // lines below use them.
        initComponents();
        Toolkit toolkit
                = Toolkit.getDefaultToolkit();
        Dimension dim
                = toolkit.getScreenSize();
        // pack lays the frame out, then the size is forced to the screen size and the frame
        // maximized. DO_NOTHING_ON_CLOSE replaces the EXIT_ON_CLOSE set inside initComponents, so
        // the window's close button does nothing and the back-arrow label is the way out.
        this.pack();
        this.setSize(dim.width, dim.height);
        this.setExtendedState(JFrame.MAXIMIZED_BOTH);
        this.setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        this.setLocationRelativeTo(null);
        jComboBox10.removeAllItems();
        jComboBox10.addItem("Select");
        ranges.clear();
        ranges.add("above 80");
        ranges.add("60 - 79");
        ranges.add("40 - 59");
        ranges.add("35 - 39");
        ranges.add("below 35");
        admin.glbObj.visible = true;
        // Main unit names are added in list order, so name x ends up at combo index x+1 behind the
        // "Select" entry.
        jComboBox10.removeAllItems();
        jComboBox10.addItem("Select");
        if (admin.glbObj.non_academic_instid_lst != null) {
            for (int x = 0; x < admin.glbObj.non_academic_instid_lst.size(); x++) {
                jComboBox10.addItem(admin.glbObj.non_academic_inst_name_lst.get(x).toString());
            }
        }
        // The +1 skips "Select". Setting the index fires jComboBox10ActionPerformed, which fills
        // jComboBox6 and linked_instid_lst for that unit. The combo is then disabled, so the main
        // unit is fixed for this screen.
        if (admin.glbObj.non_academic_instid_lst != null) {
            jComboBox10.setSelectedIndex(admin.glbObj.monther_unit_ind + 1);
            jComboBox10.setEnabled(false);
        } else {
            jComboBox10.setSelectedIndex(0);
            jComboBox10.setEnabled(false);
        }
        // linked_instid_lst has just been set by the handler fired above; with exactly one sub
        // unit it is auto-selected and locked, otherwise the user chooses.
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

        // -1 means no sub-unit choice is stored yet; otherwise the earlier index is restored,
        // which fires jComboBox6ActionPerformed and resets the years combo.
        if (admin.glbObj.inst_combo != -1) {
            jComboBox6.setSelectedIndex(admin.glbObj.inst_combo);
        }
        // Restores a full earlier context: the years must be loaded by the jButton5 click before
        // the stored index can exist in jComboBox5. Setting that index fires
        // jComboBox5ActionPerformed, which in turn loads the classes.
        if (admin.glbObj.year_combo != -1 && admin.glbObj.inst_combo != -1) {

            jButton5.doClick();
            jComboBox5.setSelectedIndex(admin.glbObj.year_combo);
        }
        admin.glbObj.screenid = 154;
        // Registers each translatable label and button before do_translate runs, so the
        // translation call has the component set for this screen.
        populate_lang_map();
        admin.do_translate();

    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jScrollPane2 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jPanel6 = new javax.swing.JPanel();
        jComboBox10 = new javax.swing.JComboBox<>();
        jComboBox6 = new javax.swing.JComboBox<>();
        jLabel10 = new javax.swing.JLabel();
        jLabel60 = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();
        jButton12 = new javax.swing.JButton();
        jComboBox3 = new javax.swing.JComboBox<>();
        jButton13 = new javax.swing.JButton();
        jComboBox15 = new javax.swing.JComboBox<>();
        jComboBox5 = new javax.swing.JComboBox();
        jButton5 = new javax.swing.JButton();
        jButton14 = new javax.swing.JButton();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jTextField4 = new javax.swing.JTextField();
        jLabel59 = new javax.swing.JLabel();
        jLabel61 = new javax.swing.JLabel();
        jButton1 = new javax.swing.JButton();
        jPanel4 = new javax.swing.JPanel();
        jLabel3 = new javax.swing.JLabel();
        jScrollPane4 = new javax.swing.JScrollPane();
        jTable3 = new javax.swing.JTable();
        jLabel5 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jButton3 = new javax.swing.JButton();
        jButton4 = new javax.swing.JButton();
        jButton6 = new javax.swing.JButton();
        jLabel6 = new javax.swing.JLabel();
        jTextField2 = new javax.swing.JTextField();
        jButton7 = new javax.swing.JButton();
        jButton2 = new javax.swing.JButton();

        // Overridden in the constructor after initComponents returns, so this close operation does
        // not stay in effect.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jScrollPane2.setPreferredSize(new java.awt.Dimension(1360, 720));

        jPanel1.setBackground(new java.awt.Color(102, 102, 102));
        jPanel1.setMinimumSize(new java.awt.Dimension(1350, 930));
        jPanel1.setPreferredSize(new java.awt.Dimension(1350, 930));
        // AbsoluteLayout places each child at the x, y, width and height given in its
        // AbsoluteConstraints; a -1 width or height keeps the component's preferred size.
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel1.setText("jLabel1");
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 50, 49));

        jLabel4.setFont(new java.awt.Font("Arial Unicode MS", 1, 20)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(255, 255, 255));
        jLabel4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel4.setText("Accreditation CO-PO");
        jPanel1.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(500, 10, 370, 30));

        jPanel6.setBackground(new java.awt.Color(102, 102, 102));
        jPanel6.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.LOWERED));
        jPanel6.setPreferredSize(new java.awt.Dimension(1255, 46));
        jPanel6.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jComboBox10.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jComboBox10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox10ActionPerformed(evt);
            }
        });
        jPanel6.add(jComboBox10, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 10, 460, 30));

        jComboBox6.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jComboBox6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox6ActionPerformed(evt);
            }
        });
        jPanel6.add(jComboBox6, new org.netbeans.lib.awtextra.AbsoluteConstraints(650, 10, 630, 31));

        jLabel10.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel10.setForeground(new java.awt.Color(255, 255, 255));
        jLabel10.setText("Main Unit");
        jPanel6.add(jLabel10, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 10, 70, 31));

        jLabel60.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel60.setForeground(new java.awt.Color(255, 255, 255));
        jLabel60.setText("Sub Unit:");
        jPanel6.add(jLabel60, new org.netbeans.lib.awtextra.AbsoluteConstraints(580, 10, 70, 30));

        jPanel1.add(jPanel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 50, 1410, -1));

        jPanel2.setBackground(new java.awt.Color(102, 102, 102));
        jPanel2.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.LOWERED));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton12.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jButton12.setText("Classes");
        jButton12.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton12ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton12, new org.netbeans.lib.awtextra.AbsoluteConstraints(410, 10, 120, 30));

        jComboBox3.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jComboBox3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox3ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(540, 10, 250, 30));

        jButton13.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jButton13.setText(" Subjects");
        jButton13.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton13ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton13, new org.netbeans.lib.awtextra.AbsoluteConstraints(800, 10, 120, 30));

        jComboBox15.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jComboBox15.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox15ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox15, new org.netbeans.lib.awtextra.AbsoluteConstraints(930, 10, 250, 30));

        jComboBox5.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jComboBox5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox5ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox5, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 10, 250, 30));

        jButton5.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jButton5.setText("Years");
        jButton5.setPreferredSize(new java.awt.Dimension(109, 30));
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 120, -1));

        jButton14.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jButton14.setText("Load Indexes");
        jButton14.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton14ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton14, new org.netbeans.lib.awtextra.AbsoluteConstraints(1190, 10, 120, 30));

        // Index table with columns SL NO, Index ID, Index and CO. Row i is filled from index i of
        // index_id_lst, which jButton1ActionPerformed relies on when it maps selected rows back to
        // index ids.
        jTable2.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SL NO", "Index ID", "Index", "CO"
            }
        ) {
            // Every column is read-only, so the table is only for selecting rows; isCellEditable
            // looks up this array by column number.
            boolean[] canEdit = new boolean [] {
                false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane3.setViewportView(jTable2);

        jPanel2.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 90, 620, 630));

        jTextField4.setFont(new java.awt.Font("Calisto MT", 1, 16)); // NOI18N
        jPanel2.add(jTextField4, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 50, 60, 30));

        jLabel59.setFont(new java.awt.Font("Arial Unicode MS", 1, 16)); // NOI18N
        jLabel59.setForeground(new java.awt.Color(255, 255, 255));
        jLabel59.setText("CO");
        jPanel2.add(jLabel59, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, 30, 40));

        jLabel61.setFont(new java.awt.Font("Arial Unicode MS", 0, 10)); // NOI18N
        jLabel61.setForeground(new java.awt.Color(255, 255, 255));
        jLabel61.setText("(Only Nubers allowed)");
        jPanel2.add(jLabel61, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 50, 110, 30));

        jButton1.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jButton1.setText("Update CO");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(230, 50, -1, 30));

        jPanel4.setBackground(new java.awt.Color(51, 51, 51));
        jPanel4.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel3.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(255, 255, 255));
        jLabel3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel3.setText("PO :");
        jPanel4.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 20, 40, 20));

        // PO table; row i matches index i of poid_lst, po_lst and pono_lst, which update, delete
        // and the report use.
        jTable3.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SL NO", "PO_NO", "PO"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane4.setViewportView(jTable3);

        jPanel4.add(jScrollPane4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 80, 670, 580));

        jLabel5.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel5.setForeground(new java.awt.Color(255, 255, 255));
        jLabel5.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel5.setText("PO CREATION");
        jPanel4.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(350, 0, 100, 20));
        jPanel4.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 20, 510, -1));

        jButton3.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jButton3.setText("Load PO's");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 50, -1, -1));

        jButton4.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jButton4.setText("Add PO");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 50, -1, -1));

        jButton6.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jButton6.setText("Update PO");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(250, 50, -1, -1));

        jLabel6.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel6.setForeground(new java.awt.Color(255, 255, 255));
        jLabel6.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel6.setText("PO_No :");
        jPanel4.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 20, -1, 20));
        jPanel4.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 20, 60, -1));

        jButton7.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jButton7.setText("Delete PO");
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(350, 50, -1, -1));

        jButton2.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jButton2.setText("Get PO Report");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(450, 50, -1, -1));

        jPanel2.add(jPanel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(640, 50, 690, 670));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 100, 1330, 740));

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

    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel1MouseClicked
        // Opens a new Accreditation screen and only hides this one, so this frame and its field
        // values stay in memory.
        Accreditation obj = new Accreditation();
        obj.setVisible(true);
        this.setVisible(false);
    }//GEN-LAST:event_jLabel1MouseClicked

    private void jComboBox10ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox10ActionPerformed
        // Index 0 clears the sub-unit list down to "Select". A positive index maps to list
        // position ind-1, and the lookup key joins that id and prev_cur with a dash, e.g. id 12
        // and prev_cur 0 give "12-0".
        int ind = jComboBox10.getSelectedIndex();
        if (ind == 0) {
            admin.glbObj.non_acm_inst_combo = 0;
            jComboBox6.removeAllItems();
            jComboBox6.addItem("Select");

        }
        if (ind > 0) {
            String non_acm_instid = admin.glbObj.non_academic_instid_lst.get(ind - 1).toString();
            LinkedUnitsObj obj = (LinkedUnitsObj) admin.glbObj.non_academic_unit_to_inst_details_map.get(non_acm_instid + "-" + admin.glbObj.prev_cur);
            if (obj != null) {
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
                // No linked units are stored for this main unit under the current key, so the
                // sub-unit combo is left with only "Select".
                JOptionPane.showMessageDialog(null, "No, Institution Operation Allotted To You, Please Contact Main Admin..");
            }

        }


    }//GEN-LAST:event_jComboBox10ActionPerformed

    private void jComboBox6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox6ActionPerformed
        // A sub-unit choice stores its index for restoring later and empties the years combo, so a
        // year loaded for another sub unit can't be reused; years must be loaded again with
        // jButton5.
        int ind = jComboBox6.getSelectedIndex();
        if (ind > 0) {
            admin.glbObj.inst_combo = ind;
            jComboBox5.removeAllItems();
            jComboBox5.addItem("Select");
        }
    }//GEN-LAST:event_jComboBox6ActionPerformed

    private void jButton12ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton12ActionPerformed
        // -1 occurs when the combo is empty, 0 when "Select" is shown; both stop here before any
        // list lookup.
        int ind = jComboBox5.getSelectedIndex();
        if (ind == 0 || ind == -1) {
            ShowMessage(null, "Please select the batch first!!");
            return;
        }
        // The batch lists were filled in parallel by jButton5ActionPerformed, so position ind-1
        // gives the batch id, previous batch, next batch and year label for the chosen row.
        admin.glbObj.selected_batchid = admin.glbObj.batchid_lst.get(ind - 1).toString();
        admin.glbObj.selected_batchid_prev = admin.glbObj.prevbatch_lst.get(ind - 1).toString();
        admin.glbObj.sel_next_batchid = admin.glbObj.next_batchid_lst.get(ind - 1).toString();
        admin.glbObj.selected_batchname = admin.glbObj.btc_year_lst.get(ind - 1).toString();
        attype_lst = null;
        // Joins batch, institute class and class tables for this institution and batch, restricted
        // to ctype '0' and ordered by class id. Columns 1 to 5 come back as genMap keys "1" to
        // "5".
        String q = "select tinstclasstbl.classid,classname,op,batch,atttype from trueguide.tbatchtbl,trueguide.tinstclasstbl,trueguide.pclasstbl "
                + "where tbatchtbl.batchid=cast (tinstclasstbl.batchid  as integer) and "
                + "tinstclasstbl.classid=pclasstbl.classid "
                + "and tinstclasstbl.instid='" + admin.glbObj.instid + "' and ctype='0' "
                + " and tbatchtbl.batchid='" + admin.glbObj.selected_batchid + "' "
                + "order by tinstclasstbl.classid ";

        admin.glbObj.tlvStr2 = q;
        admin.get_generic_ex("");

        // The code treats error code 2 as "no rows": it clears the class combo to "Select" before
        // telling the user.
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
        // Each class is labelled by its op value: "1" gives e.g. "DETAINED: CLS(B1)", "0" gives
        // "DELAYED: CLS(B1)", and any other value gives just "CLS(B1)". Item i+1 of the combo
        // matches index i of classid_lst.
        for (int i = 0; i < admin.glbObj.class_names_list.size(); i++) {
            if (admin.glbObj.class_op_lst.get(i).toString().equals("1")) {
                jComboBox3.addItem("DETAINED: " + admin.glbObj.class_names_list.get(i).toString() + "(" + admin.glbObj.batch_name_lst.get(i).toString() + ")");
            } else if (admin.glbObj.class_op_lst.get(i).toString().equals("0")) {
                jComboBox3.addItem("DELAYED: " + admin.glbObj.class_names_list.get(i).toString() + "(" + admin.glbObj.batch_name_lst.get(i).toString() + ")");
            } else {
                jComboBox3.addItem(admin.glbObj.class_names_list.get(i).toString() + "(" + admin.glbObj.batch_name_lst.get(i).toString() + ")");
            }
        }
        // Resetting to "Select" fires jComboBox3ActionPerformed, which sets classid back to "-1"
        // until a class is picked.
        jComboBox3.setSelectedIndex(0);

    }//GEN-LAST:event_jButton12ActionPerformed

    private void jComboBox3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox3ActionPerformed
        // "-1" marks no class chosen, so index 0 (or -1 on an empty combo) leaves classid at -1
        // and attype_cur empty.
        admin.glbObj.classid = "-1";
        int ind = jComboBox3.getSelectedIndex();
        attype_cur = "";
        if (ind > 0) {
            admin.glbObj.classid = admin.glbObj.classid_lst.get(ind - 1).toString();
            admin.glbObj.class_name = admin.glbObj.class_names_list.get(ind - 1).toString();
            // attype_lst is parallel to classid_lst from the same query, so the same ind-1
            // position gives the chosen class's atttype value.
            attype_cur = attype_lst.get(ind - 1).toString();
        }

    }//GEN-LAST:event_jComboBox3ActionPerformed

    private void jButton13ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton13ActionPerformed
        // Loads subjects of subtype '0' for the stored class and institution, ordered by ord.
        // Column 1 gives names, 2 gives subject ids and 3 gives the ord value.
        admin.glbObj.tlvStr2 = "select subname,tinstdcstbl.subid,ord from trueguide.psubtbl,trueguide.tinstdcstbl "
                + "where tinstdcstbl.subid=psubtbl.subid and psubtbl.classid='" + admin.glbObj.classid + "' "
                + "and instid='" + admin.glbObj.instid + "' and psubtbl.subtype='0' order by ord";

        admin.get_generic_ex("");

        // 101 is treated as a lost connection and 2 as no rows; any other non-zero code is
        // reported generically and the subject combo is left as it was.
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
        jComboBox15.removeAllItems();
        jComboBox15.addItem("Select");

        // Subject name i goes to combo index i+1, matching sub_id_lst and sub_ord index i.
        for (int i = 0; i < admin.glbObj.cncpt_sub_name_lst.size(); i++) {
            jComboBox15.addItem(admin.glbObj.cncpt_sub_name_lst.get(i).toString());
        }

    }//GEN-LAST:event_jButton13ActionPerformed

    private void jComboBox15ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox15ActionPerformed
        // subid is reset to "-1" first, so picking "Select" clears any earlier subject before the
        // index tables are queried.
        admin.glbObj.subid = "-1";
        int indx = jComboBox15.getSelectedIndex();
        if (indx > 0 && admin.glbObj.sub_id_lst != null && admin.glbObj.sub_id_lst.size() >= 0) {
            admin.glbObj.subid = admin.glbObj.sub_id_lst.get(indx - 1).toString();
            // Also publishes the subject id through a static field of Teacher_examination_img, so
            // that class sees the same choice.
            Teacher_examination_img.subid_cur = admin.glbObj.subid;
            String subord_cur = sub_ord.get(indx - 1).toString();
        }

    }//GEN-LAST:event_jComboBox15ActionPerformed

    private void jComboBox5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox5ActionPerformed
        // Stores the year index for the constructor to restore next time, then loads the classes
        // of that year by clicking the Classes button in code.
        int ind = jComboBox5.getSelectedIndex();
        if (ind > 0) {
            admin.glbObj.year_combo = ind;
            jButton12.doClick();
        }
    }//GEN-LAST:event_jComboBox5ActionPerformed

    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton5ActionPerformed
        // Both the main unit and the sub unit must be chosen. Each check only shows a message and
        // falls through, so nothing is queried until both are set.
        int non_acm_ind = jComboBox10.getSelectedIndex();
        if (non_acm_ind == 0 || non_acm_ind == -1) {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE MAIN UNIT");
        } else {
            admin.glbObj.non_academic_instid_cur = admin.glbObj.non_academic_instid_lst.get(non_acm_ind - 1).toString();
            int inst_ind = jComboBox6.getSelectedIndex();
            if (inst_ind == 0 || inst_ind == -1) {
                JOptionPane.showMessageDialog(null, "PLEASE SELECT THE SUB UNIT");
            } else {
                // ind-1 maps the sub-unit combo entry back to its position in the linked lists,
                // giving the institution id, cid and name written into glbObj.
                admin.glbObj.instid = linked_instid_lst.get(inst_ind - 1).toString();
                admin.glbObj.linked_inst_cid_cur = linked_inst_cid_lst.get(inst_ind - 1).toString();
                admin.glbObj.inst_name = linked_instname_lst.get(inst_ind - 1).toString();
                admin.glbObj.linked_instname = linked_instname_lst.get(inst_ind - 1).toString();

                // Loads this institution's batches, newest srno first. Columns 1 to 5 are batch
                // id, status, year label, prev flag and next batch id.
                admin.glbObj.tlvStr2 = "select batchid,status,year,prev,next from trueguide.tbatchtbl where instid=" + admin.glbObj.instid + " order by srno desc ";
                admin.get_generic_ex("");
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
                // Several glbObj names are set to the same List objects here (noti_batchid_lst,
                // batchid_lst, batchid_lst_opt, batchid_batchname), so they are aliases of one
                // list, not copies.
                admin.glbObj.noti_batchid_lst = (List) admin.glbObj.genMap.get("1");
                admin.glbObj.status_lst = (List) admin.glbObj.genMap.get("2");
                admin.glbObj.btc_year_lst = (List) admin.glbObj.genMap.get("3");
                admin.glbObj.prevbatch_lst = (List) admin.glbObj.genMap.get("4");
                admin.glbObj.next_batchid_lst = (List) admin.glbObj.genMap.get("5");
                admin.glbObj.batchid_batchname = admin.glbObj.noti_batchid_lst;
                admin.glbObj.batchid_lst_opt = admin.glbObj.noti_batchid_lst;
                admin.glbObj.batchid_lst = admin.glbObj.noti_batchid_lst;
                admin.glbObj.noti_batch_stats_lst = admin.glbObj.status_lst;
                admin.glbObj.noti_btc_year_lst = admin.glbObj.btc_year_lst;
                jComboBox5.removeAllItems();
                jComboBox5.addItem("Select");

                // The prev flag is checked first: a batch with prev "1" is shown as "- DATA ENTRY"
                // and is never auto-selected, even when its status is "2".
                for (int i = 0; i < admin.glbObj.batchid_lst.size(); i++) {

                    if (admin.glbObj.prevbatch_lst.get(i).toString().equals("1")) {
                        jComboBox5.addItem(admin.glbObj.btc_year_lst.get(i).toString() + "- DATA ENTRY");

                    } else if (admin.glbObj.status_lst.get(i).toString().equals("2")) {
                        // A status "2" batch is labelled LATEST YEAR and selected at once, which
                        // fires jComboBox5ActionPerformed and loads that year's classes with no
                        // extra click.
                        jComboBox5.addItem(admin.glbObj.btc_year_lst.get(i).toString() + "- LATEST YEAR");
                        jComboBox5.setSelectedIndex(i + 1);
                    } else {
                        jComboBox5.addItem(admin.glbObj.btc_year_lst.get(i).toString());
                    }
                }
            }
        }
    }//GEN-LAST:event_jButton5ActionPerformed

    private void jButton14ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton14ActionPerformed
        // The table is emptied before any check, so a failed or refused load leaves it blank
        // rather than showing the previous subject's indexes.
        DefaultTableModel model1 = (DefaultTableModel) this.jTable2.getModel();
        while (model1.getRowCount() > 0) {
            model1.removeRow(0);
        }
        int ind = jComboBox15.getSelectedIndex();
        if (ind <= 0) {
            JOptionPane.showMessageDialog(null, "Please select the Subject first..");
            return;
        }
        // Loads the indexes of the stored class, subject and institution, ordered by srno, with
        // their current CO value in column 4.
        admin.glbObj.tlvStr2 = "select indexid,indexname,srno,co From trueguide.tindextbl where classid=" + admin.glbObj.classid + " and subid=" + admin.glbObj.subid + " and instid=" + admin.glbObj.instid + " order by srno";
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
        // Clears all four lists at once before refilling them from genMap columns 1 to 4.
        admin.glbObj.index_id_lst = admin.glbObj.index_name_lst = indx_ord = admin.glbObj.co_lst = null;
        admin.glbObj.index_id_lst = (List) admin.glbObj.genMap.get("1");
        admin.glbObj.index_name_lst = (List) admin.glbObj.genMap.get("2");
        indx_ord = (List) admin.glbObj.genMap.get("3");
        admin.glbObj.co_lst = (List) admin.glbObj.genMap.get("4");
        for (int i = 0; i < admin.glbObj.index_id_lst.size(); i++) {

            // Row i shows position i+1, the index id, its name and its CO. Row order must stay
            // aligned with index_id_lst because the CO update maps selected row numbers straight
            // into it.
            model1.addRow(new Object[]{i + 1, admin.glbObj.index_id_lst.get(i).toString(), admin.glbObj.index_name_lst.get(i).toString(), admin.glbObj.co_lst.get(i).toString()
            });

        }

    }//GEN-LAST:event_jButton14ActionPerformed

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        String indxid = "";
        String q = "";
        String co = "";
        // The CO number must be non-empty and parse as an int. The parsed value is discarded and
        // the trimmed text itself is stored, so "007" becomes "CO 007" and "-3" becomes "CO -3".
        co = jTextField4.getText().toString().trim();
        if (co.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please Enter CO Number");
            return;
        }
        try {
            int c = Integer.parseInt(co);
        } catch (NumberFormatException e) {

            JOptionPane.showMessageDialog(null, "Only Numbers Are Allowed in Co");
            return;
        }
        co = "CO " + co;

        // Several rows may be selected; all of them get the same CO in one statement.
        int[] rows = jTable2.getSelectedRows();
        if (rows.length == 0) {
            JOptionPane.showMessageDialog(null, "Please Select Index From Below Table");
            return;
        }
        String indxids = "";
        // Builds a comma-separated id list from the selected rows, e.g. rows 0 and 2 holding ids
        // 11 and 15 give "11,15".
        for (int i = 0; admin.glbObj.index_id_lst != null && i < rows.length; i++) {
            indxid = admin.glbObj.index_id_lst.get(rows[i]).toString();
            if (indxids.isEmpty()) {
                indxids = indxid;
            } else {
                indxids = indxids + "," + indxid;
            }
        }

        // One update writes the CO text onto every selected index id.
        q = "update trueguide.tindextbl set co='" + co + "' where indexid in(" + indxids + ")";
        admin.non_select(q);
        if (admin.log.error_code == 101) {
            ShowMessage(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }

        if (admin.log.error_code != 0) {
            ShowMessage(null, "Something went wrong with db...");
            return;
        }
        ShowMessage(null, "Co Updated Sucessfully");
        // Reloads the index table so the new CO values appear.
        jButton14.doClick();

    }//GEN-LAST:event_jButton1ActionPerformed

    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
        // A year must be chosen. The batch used below is selected_batchid, which
        // jButton12ActionPerformed writes and which choosing a year triggers.
        if (jComboBox5.getSelectedIndex() <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Year");
            return;
        }
        DefaultTableModel model1 = (DefaultTableModel) this.jTable3.getModel();
        while (model1.getRowCount() > 0) {
            model1.removeRow(0);
        }
        admin.glbObj.tlvStr2 = " select poid,po,pono from trueguide.potbl where "
                + "instid='" + admin.glbObj.instid + "' and batchid='" + admin.glbObj.selected_batchid + "'";
        admin.get_generic_ex("");

        if (admin.log.error_code == 101) {
            ShowMessage(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if (admin.log.error_code == 2) {
            // With no rows all three PO lists are nulled, so the report button refuses to run and
            // the emptied table leaves nothing to update or delete.
            pono_lst = po_lst = poid_lst = null;
            ShowMessage(null, "PO Not Found");
            return;
        }
        if (admin.log.error_code != 0) {
            ShowMessage(null, "Something went wrong with db...");
            return;
        }
        pono_lst = po_lst = poid_lst = null;
        poid_lst = (List) admin.glbObj.genMap.get("1");
        po_lst = (List) admin.glbObj.genMap.get("2");
        pono_lst = (List) admin.glbObj.genMap.get("3");
        // Row i shows position i+1, the PO number and the PO text; the table keeps the order the
        // rows come back in.
        for (int i = 0; i < poid_lst.size(); i++) {

            model1.addRow(new Object[]{i + 1, pono_lst.get(i).toString(), po_lst.get(i).toString()
            });

        }



    }//GEN-LAST:event_jButton3ActionPerformed

    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton4ActionPerformed
        if (jComboBox5.getSelectedIndex() <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Year");
            return;
        }

        String indxid = "";
        String q = "";
        String pono = "";
        String po = "";
        // The PO number must parse as an int and is stored with a "PO " prefix, e.g. "3" becomes
        // "PO 3".
        pono = jTextField2.getText().toString().trim();
        if (pono.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please Enter PO Number");
            return;
        }
        try {
            int c = Integer.parseInt(pono);
        } catch (NumberFormatException e) {

            JOptionPane.showMessageDialog(null, "Only Numbers Are Allowed in Co");
            return;
        }
        pono = "PO " + pono;

        po = jTextField1.getText().toString().trim();
        if (po.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please Enter PO Desc");
            return;
        }
        // escape quotes so free text cannot break or alter the statement
        po = po.replace("'", "''");

        // No lookup comes before the insert, so a repeated PO number for the same batch is sent as
        // a new row like any other.
        q = "insert into trueguide.potbl (po,instid,batchid,pono) values('" + po + "','" + admin.glbObj.instid + "','" + admin.glbObj.selected_batchid + "','" + pono + "')";
        admin.non_select(q);
        if (admin.log.error_code == 101) {
            ShowMessage(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }

        if (admin.log.error_code != 0) {
            ShowMessage(null, "Something went wrong with db...");
            return;
        }
        ShowMessage(null, "PO Added Sucessfully");
        // Reloads the PO table so the added row and the refreshed poid_lst are in step.
        jButton3.doClick();

    }//GEN-LAST:event_jButton4ActionPerformed

    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton6ActionPerformed
        String poid = "";
        // The selected table row indexes poid_lst, which was filled in the same order as the table
        // rows.
        int row = jTable3.getSelectedRow();
        if (row < 0) {
            ShowMessage(null, "Please Select Po From Below Table");
            return;
        }
        poid = poid_lst.get(row).toString();
        String indxid = "";
        String q = "";
        String pono = "";
        String po = "";
        // Both fields are required even when only one of them changes, because the update writes
        // both number and text.
        pono = jTextField2.getText().toString().trim();
        if (pono.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please Enter PO Number");
            return;
        }
        try {
            int c = Integer.parseInt(pono);
        } catch (NumberFormatException e) {

            JOptionPane.showMessageDialog(null, "Only Numbers Are Allowed in Co");
            return;
        }
        pono = "PO " + pono;
        po = jTextField1.getText().toString().trim();
        if (po.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please Enter PO Desc");
            return;
        }
        // escape quotes so free text cannot break or alter the statement
        po = po.replace("'", "''");

        // Rewrites the text and number of the one PO whose id came from the selected row.
        q = "update trueguide.potbl set po='" + po + "',pono='" + pono + "' where poid='" + poid + "'";
        admin.non_select(q);
        if (admin.log.error_code == 101) {
            ShowMessage(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }

        if (admin.log.error_code != 0) {
            ShowMessage(null, "Something went wrong with db...");
            return;
        }
        ShowMessage(null, "PO Updated Sucessfully");
        jButton3.doClick();

    }//GEN-LAST:event_jButton6ActionPerformed

    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton7ActionPerformed
        String poid = "";
        String q = "";
        // Deletes the selected row's PO as soon as the button is clicked; no confirmation dialog
        // is shown first.
        int row = jTable3.getSelectedRow();
        if (row < 0) {
            ShowMessage(null, "Please Select Po From Below Table");
            return;
        }
        poid = poid_lst.get(row).toString();
        q = "delete from trueguide.potbl where poid='" + poid + "'";
        admin.non_select(q);
        if (admin.log.error_code == 101) {
            ShowMessage(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }

        if (admin.log.error_code != 0) {
            ShowMessage(null, "Something went wrong with db...");
            return;
        }
        ShowMessage(null, "PO Deleted Sucessfully");
        jButton3.doClick();

    }//GEN-LAST:event_jButton7ActionPerformed

    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        // poid_lst is null until a PO load has found rows, so the report needs "Load PO's" to have
        // run successfully.
        if (poid_lst == null) {
            ShowMessage(null, "Please Load PO In Table");
            return;
        }
        String tableStr = "<br><br><center><b><h1> PO'S DEFINATION REPORT </b></h1></center><table align=\"center\"  style=\"width:75%\" border=\"1\">\n"
                + "<th>SL No</th><th>PO NO</th><th>PO NAME</th>";

        // One HTML row per loaded PO, numbered from 1, e.g. two POs give rows 1 and 2 with their
        // PO NO and PO NAME cells.
        for (int i = 0; i < poid_lst.size(); i++) {
            int c = i + 1;
            tableStr += "<tr><td>" + c + "</td>\n";
            tableStr += "<td>" + pono_lst.get(i).toString() + "</td><td>" + po_lst.get(i).toString() + "</td></tr>\n";
        }
        tableStr += "  </table><br>\n";

        String fileName = "PO_Define_report.html";
        // The chained assignment sets both the local and glbObj.filepath to "./COReports"; the
        // viewer below is opened on that folder plus the same file name passed to createReport.
        String filepath = admin.glbObj.filepath = "./COReports";
        admin.createReport(tableStr, fileName);
        try {
            // A URISyntaxException from the viewer is logged at SEVERE and the method returns
            // normally.
            new HtmlEditorKitTest(admin.glbObj.filepath + "/" + fileName);
        } catch (URISyntaxException ex) {
            Logger.getLogger(CO_PO_Creation.class.getName()).log(Level.SEVERE, null, ex);
        }

    }//GEN-LAST:event_jButton2ActionPerformed
    /**
     * Linear, case-insensitive scan of studm_studid, e.g. "s12" matches "S12". A null list, or no
     * match, gives false.
     */
    private boolean check_if_exits(String studid) {
        boolean ret = false;
        for (int i = 0; studm_studid != null && i < studm_studid.size(); i++) {
            String stud_cur = studm_studid.get(i).toString();
            if (stud_cur.equalsIgnoreCase(studid)) {
                return true;
            }
        }
        return ret;
    }

    /**
     * Builds an HTML header table: optional society logo on the left, the institution text block
     * in the middle, optional institute logo on the right. Image paths are absolute, built from
     * the working directory with backslash separators, and the institute logo sits in a folder
     * named after instid.
     */
    public String get_header_2() {
        String html = "";
        html = "<table align=\"center\" border=\"0px\" style=\"width:980px\">\n";

        html += "<tbody><tr>\n";

        String socicon_path = getCwd() + "\\images\\soclogo\\logo.png";

        if (left_logo) {
            html += "<td><img  src=\"" + socicon_path + "\" alt=\"Upload Society Logo\" style=\"width:100px; height:100px;\"></td>\n";
        }

        html += "<td style=\"width:650px\"><table align=\"center\" border=\"0px\">\n";
        html += "<tbody>\n";

        html += "<tr><td align=\"center\"><span style=\"font-size:16px;\"><b>" + admin.glbObj.socity_name + "'s,</b></span></td></tr>\n";
        // The name is upper-cased before the replace, so only the upper-case form of the removed
        // text is stripped.
        html += "<tr><td align=\"center\"><span style=\"font-size:30px; font-family:sans-serif;\"><b>" + admin.glbObj.inst_name.toUpperCase().replace(" CBSE", "") + "</b></span></td></tr>\n";
        //board name..
        if (!admin.glbObj.inst_affiliationTo.equalsIgnoreCase("NA")) {
            html += "<tr><td align=\"center\"><span style=\"font-size:18px;\">(" + admin.glbObj.inst_affiliationTo + ")</span></td></tr>\n";
        }
        html += "<tr><td align=\"center\"><span style=\"font-size:16px;\">" + admin.glbObj.inst_address + "</span></td></tr>\n";

        String website_str = "";
        // A website of "NA" leaves website_str at its initial value, so the contact line still
        // shows both separators, e.g. "Email: E |  | Ph:P".
        if (!admin.glbObj.inst_website.equalsIgnoreCase("NA")) {
            website_str = " Website:" + admin.glbObj.inst_website;
        }
        html += "<tr align=\"center\"><span style=\"font-size:18px;\"><td>Email: " + admin.glbObj.inst_email_and_website + " | " + website_str + " | Ph:" + admin.glbObj.inst_contact + "</td></tr>\n";
        html += "</tbody></table></td>\n";

        String insticon_path = getCwd() + "\\images\\logo\\" + admin.glbObj.instid + "\\logo.png";

        if (right_logo) {
            html += "<td><img src=\"" + insticon_path + "\"  alt=\"Upload Institute Logo\" style=\"width:100px; height:100px;\"></td>\n";
        }

        html += "</tr></tbody></table>";

        return html;

    }

    /**
     * Absolute, normalized path of the process working directory, used as the root for logo paths.
     */
    String getCwd() {
        return Paths.get(".").toAbsolutePath().normalize().toString();
    }

    /**
     * Returns the grade of the first scheme entry whose condition holds for tot, scanning in list
     * order. A condition is one part "t^op^value" or two such parts joined by "^AND^". Token 1 is
     * the operator and token 2 the number; token 0 is never read. A part with fewer than three
     * tokens, or a value that is not a number, throws.
     */
    public String get_grade_normal_subject_scheme(float tot) {
        String tuples[] = null;
        String range = "";
        for (int m = 0; gid_lst != null && m < gid_lst.size(); m++) {
            String range_cond_cur = grade_cond_lst.get(m).toString();

            // E.g. "m^>=^60^AND^m^<^80" splits into "m^>=^60" and "m^<^80", then each part splits
            // on ^ into three tokens.
            tuples = range_cond_cur.split("\\^AND\\^");
            if (tuples.length == 1) {
                String subtuples[] = tuples[0].split("\\^");
                if (subtuples[1].equalsIgnoreCase(">")) {
                    if (tot > Float.parseFloat(subtuples[2])) {
                        return grade_lst.get(m).toString();
                    }
                } else if (subtuples[1].equalsIgnoreCase(">=")) {
                    if (tot >= Float.parseFloat(subtuples[2])) {
                        return grade_lst.get(m).toString();
                    }
                } else if (subtuples[1].equalsIgnoreCase("<")) {
                    if (tot < Float.parseFloat(subtuples[2])) {
                        return grade_lst.get(m).toString();
                    }
                } else if (subtuples[1].equalsIgnoreCase("<=")) {
                    if (tot <= Float.parseFloat(subtuples[2])) {
                        return grade_lst.get(m).toString();
                    }
                } else {
                    // An unknown operator in a one-part condition returns "NA" at once, so entries
                    // after it are never tried.
                    return "NA";
                }
            } else if (tuples.length == 2) {
                boolean lt1 = false;
                boolean lte1 = false;
                boolean gt1 = false;
                boolean gte1 = false;
                boolean lt2 = false;
                boolean lte2 = false;
                boolean gt2 = false;
                boolean gte2 = false;
                String subtuples[] = tuples[0].split("\\^");
                String subtuple1[] = tuples[1].split("\\^");
                if (subtuples[1].equals(">")) {
                    gt1 = true;
                }

                if (subtuples[1].equals(">=")) {
                    gte1 = true;
                }

                if (subtuples[1].equals("<")) {
                    lt1 = true;
                }
                if (subtuples[1].equals("<=")) {
                    lte1 = true;
                }

                if (subtuple1[1].equals(">")) {
                    gt2 = true;
                }

                if (subtuple1[1].equals(">=")) {
                    gte2 = true;
                }

                if (subtuple1[1].equals("<")) {
                    lt2 = true;
                }
                if (subtuple1[1].equals("<=")) {
                    lte2 = true;
                }
                // The pair is matched through the branch flags in this order. For
                // "m^>=^60^AND^m^<^80" the gte1-and-lt2 branch applies, so tot 79.5 matches and
                // tot 80 does not, and the scan moves on to the next entry.
                if (gt1 && lte2) {
                    if (tot > Float.parseFloat(subtuples[2]) && tot <= Float.parseFloat(subtuple1[2])) {
                        return grade_lst.get(m).toString();
                    }
                } else if (gte1 && lte2) {
                    if (tot >= Float.parseFloat(subtuples[2]) && tot <= Float.parseFloat(subtuple1[2])) {
                        return grade_lst.get(m).toString();
                    }
                } else if (gte1 && lt1) {
                    if (tot >= Float.parseFloat(subtuples[2]) && tot < Float.parseFloat(subtuple1[2])) {
                        return grade_lst.get(m).toString();
                    }
                } else if (gte1 && lt2) {
                    if (tot >= Float.parseFloat(subtuples[2]) && tot < Float.parseFloat(subtuple1[2])) {
                        return grade_lst.get(m).toString();
                    }
                } else if (gt1 && lt2) {
                    if (tot > Float.parseFloat(subtuples[2]) && tot < Float.parseFloat(subtuple1[2])) {
                        return grade_lst.get(m).toString();
                    }
                } else if (lt1 && gt2) {
                    if (tot < Float.parseFloat(subtuples[2]) && tot > Float.parseFloat(subtuple1[2])) {
                        return grade_lst.get(m).toString();
                    }

                } else {
                    // A pair of operators not covered above, e.g. "<=" followed by ">", ends the
                    // scan and returns tot as text.
                    return tot + "";
                }

            } else {
                // malformed condition
                return "NA";
            }
        }
        // No entry matched, or the list is null: tot comes back via Float's string form, e.g.
        // 42.5f gives "42.5".
        return tot + "";
    }

    /**
     * Same matching as get_grade_normal_subject_scheme, but over the noncore lists. The fallbacks
     * differ: an uncovered operator pair returns range rather than tot, and a condition with three
     * or more parts returns tot as text rather than "NA".
     */
    public String get_grade_for_gradable_subject_scheme(float tot) {
        String tuples[] = null;
        String range = "";
        for (int m = 0; noncore_gid_lst != null && m < noncore_gid_lst.size(); m++) {
            String range_cond_cur = noncore_grade_cond_lst.get(m).toString();

            tuples = range_cond_cur.split("\\^AND\\^");
            if (tuples.length == 1) {
                String subtuples[] = tuples[0].split("\\^");
                if (subtuples[1].equalsIgnoreCase(">")) {
                    if (tot > Float.parseFloat(subtuples[2])) {
                        return noncore_grade_lst.get(m).toString();
                    }
                } else if (subtuples[1].equalsIgnoreCase(">=")) {
                    if (tot >= Float.parseFloat(subtuples[2])) {
                        return noncore_grade_lst.get(m).toString();
                    }
                } else if (subtuples[1].equalsIgnoreCase("<")) {
                    if (tot < Float.parseFloat(subtuples[2])) {
                        return noncore_grade_lst.get(m).toString();
                    }
                } else if (subtuples[1].equalsIgnoreCase("<=")) {
                    if (tot <= Float.parseFloat(subtuples[2])) {
                        return noncore_grade_lst.get(m).toString();
                    }
                } else {
                    return "NA";
                }
            } else if (tuples.length == 2) {
                boolean lt1 = false;
                boolean lte1 = false;
                boolean gt1 = false;
                boolean gte1 = false;
                boolean lt2 = false;
                boolean lte2 = false;
                boolean gt2 = false;
                boolean gte2 = false;
                String subtuples[] = tuples[0].split("\\^");
                String subtuple1[] = tuples[1].split("\\^");
                if (subtuples[1].equals(">")) {
                    gt1 = true;
                }

                if (subtuples[1].equals(">=")) {
                    gte1 = true;
                }

                if (subtuples[1].equals("<")) {
                    lt1 = true;
                }
                if (subtuples[1].equals("<=")) {
                    lte1 = true;
                }

                if (subtuple1[1].equals(">")) {
                    gt2 = true;
                }

                if (subtuple1[1].equals(">=")) {
                    gte2 = true;
                }

                if (subtuple1[1].equals("<")) {
                    lt2 = true;
                }
                if (subtuple1[1].equals("<=")) {
                    lte2 = true;
                }
                if (gt1 && lte2) {
                    if (tot > Float.parseFloat(subtuples[2]) && tot <= Float.parseFloat(subtuple1[2])) {
                        return noncore_grade_lst.get(m).toString();
                    }
                } else if (gte1 && lte2) {
                    if (tot >= Float.parseFloat(subtuples[2]) && tot <= Float.parseFloat(subtuple1[2])) {
                        return noncore_grade_lst.get(m).toString();
                    }
                } else if (gte1 && lt1) {
                    if (tot >= Float.parseFloat(subtuples[2]) && tot < Float.parseFloat(subtuple1[2])) {
                        return noncore_grade_lst.get(m).toString();
                    }
                } else if (gte1 && lt2) {
                    if (tot >= Float.parseFloat(subtuples[2]) && tot < Float.parseFloat(subtuple1[2])) {
                        return noncore_grade_lst.get(m).toString();
                    }
                } else if (gt1 && lt2) {
                    if (tot > Float.parseFloat(subtuples[2]) && tot < Float.parseFloat(subtuple1[2])) {
                        return noncore_grade_lst.get(m).toString();
                    }
                } else if (lt1 && gt2) {
                    if (tot < Float.parseFloat(subtuples[2]) && tot > Float.parseFloat(subtuple1[2])) {
                        return noncore_grade_lst.get(m).toString();
                    }

                } else {
                    return range;
                }

            } else {
                // malformed condition
                return tot + "";
            }
        }
        return tot + "";
    }

    /**
     * Clears the shared translation tables, then registers this screen's 18 labels and buttons
     * under keys 1 to 18 in layout order; the constructor calls do_translate right after this.
     */
    private void populate_lang_map() {
        // add the labels for lang switcher
        admin.glbObj.langObj.clear();
        admin.glbObj.langObjType.clear();

        admin.add_lable(1, jLabel4);
        admin.add_lable(2, jLabel10);
        admin.add_lable(3, jLabel60);
        admin.add_button(4, jButton5);
        admin.add_button(5, jButton12);
        admin.add_button(6, jButton13);
        admin.add_button(7, jButton14);
        admin.add_lable(8, jLabel59);
        admin.add_lable(9, jLabel61);
        admin.add_button(10, jButton1);
        admin.add_lable(11, jLabel5);
        admin.add_lable(12, jLabel6);
        admin.add_lable(13, jLabel3);
        admin.add_button(14, jButton3);
        admin.add_button(15, jButton4);
        admin.add_button(16, jButton6);
        admin.add_button(17, jButton7);
        admin.add_button(18, jButton2);


    }
    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        try {
            // Switches to Nimbus when it is installed; otherwise the default look and feel stays.
            // Any of the four failures is logged and startup continues.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(CO_PO_Creation.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(CO_PO_Creation.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(CO_PO_Creation.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(CO_PO_Creation.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // The frame is created and shown on the event dispatch thread, as Swing requires.
                new CO_PO_Creation().setVisible(true);
            }
        });
    }

    /**
     * parent is cast to a Component for the dialog; every caller here passes null, which centres
     * the dialog on screen.
     */
    private void ShowMessage(Object parent, String message) {
        if (!silent) {
            JOptionPane.showMessageDialog((java.awt.Component) parent, message);
        }
    }

    /**
     * Uploads the file at path and judges the result by the helper's fields: HTTP 200 with a
     * non-empty visitPath returns that path. Any other outcome shows a dialog and returns the
     * sentinel "NA", which callers must check for.
     */
    private String upload_image_aws(String path) {
        objj.uploadFile(path);
        if (objj.serverResponseCode == 200) {
            if (objj.visitPath.isEmpty()) {
                JOptionPane.showMessageDialog(null, "Please Enter Valid Book URL");
                return "NA";
            } else {
                return objj.visitPath;
            }

        } else {
            JOptionPane.showMessageDialog(null, "Image Not Uploaded Please Try Again");
            return "NA";
        }
    }

    /**
     * String.replace is literal, not a regex, so the last three calls remove the two-character
     * sequences backslash-question mark, backslash-dollar and backslash-plus: "a?b" stays as it
     * is, while "a\?b" becomes "ab". The first six characters are removed wherever they occur,
     * e.g. "x_y&z" becomes "xyz".
     */
    public String replaceSpecial(String input) {
        input = input.replace("_", "");
        input = input.replace("&", "");
        input = input.replace("^", "");
        input = input.replace("'", "");
        input = input.replace("=", "");
        input = input.replace("@", "");
        input = input.replace("\\?", "");
        input = input.replace("\\$", "");
        input = input.replace("\\+", "");
        return input;
    }

    private String clean_string(String sname) {
        // E.g. "it's\tok" becomes "itsok": the tab falls below 32 and the apostrophe is dropped
        // explicitly.
        int ln = sname.length();
        StringBuilder builder = new StringBuilder();

        char ch;

        for (int i = 0; i < ln; i++) {
            ch = sname.charAt(i);

            // keeps only printable ASCII (dec 32 space to dec 126 tilde), dropping ' and `
            if (ch < 32 || ch > 126 || ch == 39 || ch == 96) {
                continue;
            } else {
                builder.append(ch);
            }
        }
        return builder.toString();
    }

    /**
     * Parses a question-sheet CSV into column lists. get_csv_hdr_cnt first refills hdrMap and
     * QList and returns the column count. Every cell is then walked with idx cycling modulo that
     * count, so each row must have exactly that many cells to stay aligned with the headers. Any
     * exception, including a zero count, is printed and whatever was collected so far is returned.
     */
    private Map<String, List> readCSV(String path) {
        hdrMap.clear();
        QList.clear();
        cvsMap.clear();
        int tot_cols = get_csv_hdr_cnt(path);
        int idx = 0;

        CSVReader reader = null;
        try {
            boolean Qstarted = false, headsStarted = true, Qp = false;

            reader = new CSVReader(new FileReader(path));
            String[] nextLine;
            while ((nextLine = reader.readNext()) != null) {
                for (String ele : nextLine) {  // check for Q 0..n

                    String key = hdrMap.get(idx);
                    // Any cell containing an upper-case Q counts as a question header, so a data
                    // value containing Q is skipped like a header cell.
                    if (ele.contains("Q")) {
                        Qstarted = true;
                    } else {
                        Qstarted = false;
                    }

                    // once a Q column is seen, the following non-Q values are collected
                    if (headsStarted && Qstarted) {
                        Qp = true;
                    }
                    // Qp turns true at the first Q cell and stays true for the rest of the file.
                    // For "Roll,Q1,Q2" then "5,A,B", the first row stores nothing and the second
                    // gives Roll=[5], Q1=[A], Q2=[B].
                    if (Qp && !Qstarted) {
                        List get = cvsMap.get(key);
                        if (get == null) {
                            get = new ArrayList();
                        }
                        if (ele.isEmpty()) {
                            // Empty cells are stored as "NA" so every row adds one entry to each
                            // column list.
                            ele = "NA"; // replace NA if empty string 
                        }
                        get.add(ele);
                        cvsMap.put(key, get);
                    }

                    // Wraps back to column 0 after the last header, e.g. with three columns idx
                    // runs 0,1,2,0,...
                    idx = (idx + 1) % tot_cols;
                }
                System.out.print("\n");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return cvsMap;
    }

    /**
     * Counts header columns: leading non-Q cells, then the run of Q cells, stopping at the first
     * non-Q cell after them. E.g. "Roll,Q1,Q2,Total" gives 3, because counting stops at Total.
     * Later rows stop at their first non-Q cell, but a leading cell containing Q in a later row is
     * still counted and added to hdrMap.
     */
    int get_csv_hdr_cnt(String path) {
        // upto Q1 col, read and get the col count
        // header track the no of headers
        int tot_cols = 0;
        CSVReader reader = null;
        try {
            boolean Qstarted = false, headsStarted = true, Qp = false;

            reader = new CSVReader(new FileReader(path));
            String[] nextLine;
            while ((nextLine = reader.readNext()) != null) {
                for (String ele : nextLine) {  // check for Q 0..n
                    if (ele.contains("Q")) {
                        Qstarted = true;
                    } else {
                        Qstarted = false;
                    }

                    if (!Qp && headsStarted && !Qstarted) {
                        // set the header map along with col idx
                        hdrMap.put(tot_cols, ele);
                        tot_cols++;
                    } else if (headsStarted && Qstarted) {
                        QList.add(ele);
                        hdrMap.put(tot_cols, ele); // put the header as Q1 2 ..n
                        Qp = true;
                        tot_cols++;
                    }

                    if (Qp && !Qstarted) {
                        break; // break from loop .. when Q ended.           
                    }
                }
                System.out.print("\n");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return tot_cols;
    }

    /**
     * Writes one upsert statement per answer into upload.txt (removing any old copy first), then
     * hands the file to admin.upload_and_exec2. Source names come from Source_File_lst, and their
     * answers, correct answers, marks and question ids from omr_Map, where the lists are read in
     * parallel by position j.
     */
    private void insert_Answers(List Source_File_lst) {
        String marks = "";
        String key = "";
        String sf = "";
        String q = "";
        String batchid = "";
        String classid = "";
        String subid = "";
        String sec_desc = "";
        String Roll_no = "";
        String usrid = "";
        String studid = "";
        String examid = "";
        String oeqid = "";
        String ans = "";
        String rans = "";
        int c = 0;
        String fileUpload = "upload.txt";
        OutputStream os = null;
        try {
            File f = new File(fileUpload);
            if (f.exists()) {
                f.delete();
            }

            os = new FileOutputStream(f);
            for (int i = 0; i < Source_File_lst.size(); i++) {
                sf = Source_File_lst.get(i).toString();
                Omr_Obj get = omr_Map.get(sf);
                if (get == null) {
                    get = new Omr_Obj();
                }
                Roll_no = get.roll_no;
                usrid = get.usrid;
                studid = get.studid;
                sec_desc = get.sec_desc;
                classid = get.class_id;
                subid = get.subid;
                examid = get.examid;
                batchid = get.batchid;
                for (int j = 0; j < get.oeqid_lst.size(); j++) {
                    oeqid = get.oeqid_lst.get(j).toString();
                    // Letters map case-insensitively to option numbers: "a" or "A" gives 1, B 2, C
                    // 3, D 4, and anything else, e.g. a blank mark, gives 0.
                    if (get.answers_Lst.get(j).toString().equalsIgnoreCase("A")) {
                        ans = "1";
                    } else if (get.answers_Lst.get(j).toString().equalsIgnoreCase("B")) {
                        ans = "2";
                    } else if (get.answers_Lst.get(j).toString().equalsIgnoreCase("C")) {
                        ans = "3";
                    } else if (get.answers_Lst.get(j).toString().equalsIgnoreCase("D")) {
                        ans = "4";
                    } else {
                        ans = "0";
                    }

                    rans = get.correct_answers_Lst.get(j).toString();
                    marks = get.mark_lst.get(j).toString();

                    // The conflict key joins student, exam and question ids, e.g. "7-3-21".
                    // Re-uploading the same sheet updates only ans and rans; marks and other
                    // columns of an existing row stay as first inserted.
                    key = studid + "-" + examid + "-" + oeqid;
                    // Institution and class columns come from admin.glbObj, not from the Omr_Obj,
                    // so they must match the screen's current selection.
                    q = "insert into trueguide.onlineexamanstbl (oeqid,studid,ans,rans,ansstat,examid,instid,classid,secdesc,batchid,key,marks)"
                            + " values('" + oeqid + "','" + studid + "','" + ans + "','" + rans + "','1','" + examid + "','" + admin.glbObj.instid + "','"
                            + admin.glbObj.classid + "','" + sec_desc + "','" + batchid + "','" + key + "','" + marks + "') "
                            + "on conflict(key) do update set ans='" + ans + "',rans='" + rans + "' ";
                    c++;
                    // Each statement ends with ";" and CRLF and is written as UTF-8 bytes.
                    q += ";\r\n";
                    byte bytes[] = q.getBytes("UTF-8");
                    os.write(bytes, 0, bytes.length);
                }

            }

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                os.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        admin.upload_and_exec2(fileUpload);
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }

        // Codes 0 and 8 both count as success. Another code is turned into a reported line by
        // integer division by 9, e.g. code 27 shows "Line Number=3".
        if (admin.log.error_code != 0 && admin.log.error_code != 8) {
            int line = 0;
            String msg = "File format Error ";
            line = admin.log.error_code / 9;
            msg += " Line Number=" + line;

            JOptionPane.showMessageDialog(null, msg);
            return;
        }
        JOptionPane.showMessageDialog(null, " Data Inserted Successfully... ");

    }

    /**
     * Loads the students of the stored class and section, ordered by roll number, into four
     * parallel glbObj lists. secid_cur must already hold the section, and on error or no rows the
     * lists keep their earlier values.
     */
    private void get_students() {
        admin.glbObj.tlvStr2 = "select studid,tstudenttbl.usrid,rollno,usrname "
                + " from trueguide.tusertbl,trueguide.tstudenttbl where "
                + " tusertbl.usrid=tstudenttbl.usrid and"
                + " classid='" + admin.glbObj.classid + "' "
                + "and secdesc='" + admin.glbObj.secid_cur + "' and "
                + "instid='" + admin.glbObj.instid + "' order by rollno";
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Students Found");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode#" + admin.log.error_code);
            return;
        }
        admin.glbObj.studids_lst = (List) admin.glbObj.genMap.get("1");
        admin.glbObj.stud_userids_lst = (List) admin.glbObj.genMap.get("2");
        admin.glbObj.stud_rollno_lst = (List) admin.glbObj.genMap.get("3");
        admin.glbObj.username_lst = (List) admin.glbObj.genMap.get("4");
    }
}
