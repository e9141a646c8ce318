/*
 * Swing screen for keeping grade schemes per sub-unit. It lists, creates and renames schemes, and
 * adds or deletes the graded ranges in each one, using two mirrored panels: the left panel saves
 * schemes with gradetype "1" and a remark per grade, and the right panel saves gradetype "0" with
 * no remark. Data flows from the main-unit and sub-unit combos into the shared admin.glbObj state,
 * then into SQL text run by the admin library, whose result columns come back in genMap under "1",
 * "2" and so on. Each panel keeps parallel lists whose positions match its combo entries (offset
 * by the leading "Select") and its table rows, one for one. A scheme must be loaded into its combo
 * before its grades can be loaded, added or deleted, and each change ends by clicking the load
 * button again so lists and table are rebuilt from the database.
 */
package ralvelin;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.File;
import java.nio.file.Paths;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

public class designgradingschemes extends javax.swing.JFrame {

    /**
     * Uses the admin library instance held statically by New_Login_TGDashboard, so the glbObj
     * values written here (instid, inst_combo, from_feature and the rest) are the same objects
     * that other screens read and write; nothing here creates its own copy.
     */
    public tgadminlibv2.TGAdminLib admin = New_Login_TGDashboard.admin;
    public Online_Exam_Statistics_Report clsobj = new Online_Exam_Statistics_Report();

    private HtmlEditorKitTest htmlPane;
    /**
     * Parallel lists for the sub-units linked to the chosen main unit, taken from a LinkedUnitsObj
     * in jComboBox10ActionPerformed. Entry i of each list describes the sub-unit shown at
     * jComboBox9 index i + 1, because index 0 holds "Select". They stay null until a main unit
     * with linked units has been selected.
     */
    public List linked_instid_lst = null;
    public List linked_instname_lst = null;
    public List linked_inst_cid_lst = null;

    Map<String, examDetailsObj> summaryMap = new TreeMap<>();
    public DecimalFormat df1 = new DecimalFormat("0.00");
    public DecimalFormat df_1deci = new DecimalFormat("0.0");

    /**
     * Ids and names of the gradetype "1" schemes for the current sub-unit, in query order, so
     * jComboBox5 index k maps to position k - 1. Each successful load replaces them with the
     * genMap lists rather than appending to them.
     */
    public List gcid_lst = null;
    public List schemename_lst = null;

    /**
     * Rows of the selected left-panel scheme, kept in step by position: condition string, grade
     * text, grade row id and remark. Row r of jTable3 is built from position r, so deletion uses
     * the selected table row as an index into gid_lst, and get_grade_final reads grade_cond_lst
     * and grade_lst in this same order.
     */
    public List grade_cond_lst = null;
    public List grade_lst = null;
    public List gid_lst = null;
    public List gremark_lst = null;

    /**
     * Right-panel counterparts for gradetype "0" schemes, with no remark list; gradable_gcid_lst
     * and gradable_schemename_lst feed jComboBox8 the same way gcid_lst and schemename_lst feed
     * jComboBox5.
     */
    public List gradable_grade_cond_lst = null;
    public List gradable_grade_lst = null;
    public List gradable_gid_lst = null;
    public List gradable_gcid_lst = null;
    public List gradable_schemename_lst = null;

    /**
     * Grade type of the most recent load or create: "1" after the left panel's buttons and "0"
     * after the right panel's. get_grade_final compares its gtype argument against this field, so
     * its result depends on which panel ran last.
     */
    String gradetype = "";

    /**
     * When true, get_grade_final grades only totals whose only_grade flag is not "0", and it
     * returns "-" instead of the rounded total when the grade type does not match.
     */
    boolean only_gradable = false;
    SimpleDateFormat myformat = new SimpleDateFormat("dd-MM-yyyy");
    SimpleDateFormat format2 = new SimpleDateFormat("EE, dd-MMM-yyyy");

    String vacation_date = "";
    String school_reopen_date = "";

    public List pic_usrid_lst = null;
    public List pic_fname = null;

    boolean onlyTotalIncludeInCOnsolidated = false;

    List fact_subid_lst = null;
    List subname_lst = null;
    List divFactor_lst = null;
    List op_lst = null;

    public designgradingschemes() {
        initComponents();
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension dim = toolkit.getScreenSize();
        pack();
        setSize(dim.width, dim.height);
        this.setExtendedState(JFrame.MAXIMIZED_BOTH);
        // Runs after initComponents, so it replaces the EXIT_ON_CLOSE set there: the window's
        // close button does nothing, and leaving the screen goes through the back arrow. The frame
        // is first sized to the full screen and then maximized.
        this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        this.setLocationRelativeTo(null);

        // Empties the working-day and present-day maps kept in the global object and marks the
        // session as the marks-cards feature; the back arrow clears from_feature and
        // stud_control_panel again on the way out.
        admin.glbObj.total_working_days_map.clear();
        admin.glbObj.total_present_days_map.clear();
        admin.glbObj.from_feature = "marks_cards";
        admin.glbObj.visible = true;
        admin.glbObj.stud_control_panel = true;

        // The main-unit combo lists the non-academic units from the global lists, with entry x + 1
        // naming unit x, so the id list and name list must have the same length.
        jComboBox10.removeAllItems();
        jComboBox10.addItem("Select");
        if (admin.glbObj.non_academic_instid_lst != null) {
            for (int x = 0; x < admin.glbObj.non_academic_instid_lst.size(); x++) {
                jComboBox10.addItem(admin.glbObj.non_academic_inst_name_lst.get(x).toString());
            }
        }

        // Selecting the main unit fires jComboBox10ActionPerformed, which fills the sub-unit combo
        // and linked_instid_lst. The combo is then locked to the unit given by monther_unit_ind;
        // with monther_unit_ind at 0, combo index 1 (the first unit) is chosen.
        if (admin.glbObj.non_academic_instid_lst != null) {
            jComboBox10.setSelectedIndex(admin.glbObj.monther_unit_ind + 1);
            jComboBox10.setEnabled(false);
        } else {
            jComboBox10.setSelectedIndex(0);
            jComboBox10.setEnabled(false);
        }

        // Relies on the selection above having already filled linked_instid_lst. When the main
        // unit has exactly one sub-unit, that sub-unit is selected and locked, which also stores
        // index 1 in inst_combo through jComboBox9's handler; with more than one, the user has to
        // choose.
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

        // inst_combo is the sub-unit index that jComboBox9ActionPerformed stored on an earlier
        // visit, with -1 meaning nothing is stored, so the earlier choice is restored. It has to
        // be a valid index for the sub-unit combo that was just filled.
        if (admin.glbObj.inst_combo != -1) {
            jComboBox9.setSelectedIndex(admin.glbObj.inst_combo);
        }

        // populate_lang_map fills the shared langObj lists with this screen's labels and buttons
        // before admin.do_translate runs, so translation sees this screen's widgets rather than
        // those of the screen shown before.
        admin.glbObj.screenid = 49;
        populate_lang_map();
        admin.do_translate();
    }

    /**
     * Builds the form with fixed AbsoluteLayout coordinates inside jPanel1. jPanel1 sits in a
     * scroll pane, so the 1360 by 720 design can still be reached on smaller screens. Each
     * listener only forwards to its handler method further down, so behaviour changes belong in
     * those handlers and not here.
     */
    private void initComponents() {

        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jLabel3 = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();
        jComboBox10 = new javax.swing.JComboBox<>();
        jLabel60 = new javax.swing.JLabel();
        jComboBox9 = new javax.swing.JComboBox<>();
        jPanel6 = new javax.swing.JPanel();
        jComboBox5 = new javax.swing.JComboBox<>();
        jButton8 = new javax.swing.JButton();
        jScrollPane4 = new javax.swing.JScrollPane();
        jTable3 = new javax.swing.JTable();
        jLabel58 = new javax.swing.JLabel();
        jComboBox4 = new javax.swing.JComboBox<>();
        jTextField3 = new javax.swing.JTextField();
        jLabel62 = new javax.swing.JLabel();
        jComboBox7 = new javax.swing.JComboBox<>();
        jTextField4 = new javax.swing.JTextField();
        jButton4 = new javax.swing.JButton();
        jTextField5 = new javax.swing.JTextField();
        jLabel64 = new javax.swing.JLabel();
        jTextField6 = new javax.swing.JTextField();
        jLabel65 = new javax.swing.JLabel();
        jButton9 = new javax.swing.JButton();
        jButton10 = new javax.swing.JButton();
        jLabel66 = new javax.swing.JLabel();
        jButton11 = new javax.swing.JButton();
        jLabel5 = new javax.swing.JLabel();
        jLabel70 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jButton1 = new javax.swing.JButton();
        jTextField7 = new javax.swing.JTextField();
        jLabel59 = new javax.swing.JLabel();
        jPanel7 = new javax.swing.JPanel();
        jComboBox8 = new javax.swing.JComboBox<>();
        jButton14 = new javax.swing.JButton();
        jScrollPane5 = new javax.swing.JScrollPane();
        jTable4 = new javax.swing.JTable();
        jLabel61 = new javax.swing.JLabel();
        jComboBox11 = new javax.swing.JComboBox<>();
        jTextField10 = new javax.swing.JTextField();
        jLabel63 = new javax.swing.JLabel();
        jComboBox12 = new javax.swing.JComboBox<>();
        jTextField11 = new javax.swing.JTextField();
        jButton5 = new javax.swing.JButton();
        jTextField12 = new javax.swing.JTextField();
        jLabel67 = new javax.swing.JLabel();
        jTextField13 = new javax.swing.JTextField();
        jLabel68 = new javax.swing.JLabel();
        jButton15 = new javax.swing.JButton();
        jButton16 = new javax.swing.JButton();
        jLabel69 = new javax.swing.JLabel();
        jButton18 = new javax.swing.JButton();
        jLabel8 = new javax.swing.JLabel();
        jTextField2 = new javax.swing.JTextField();
        jLabel71 = new javax.swing.JLabel();
        jButton2 = new javax.swing.JButton();
        jLabel1 = new javax.swing.JLabel();
        jButton13 = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(102, 102, 102));
        jPanel1.setPreferredSize(new java.awt.Dimension(1360, 720));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel3.setFont(new java.awt.Font("Arial Unicode MS", 1, 18)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(255, 255, 255));
        jLabel3.setText("PRE PRINT MARKS CARD-2");
        jPanel1.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(520, 10, 300, 30));

        jPanel2.setBackground(new java.awt.Color(102, 102, 102));
        jPanel2.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jComboBox10.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jComboBox10.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Select"}));
        jComboBox10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox10ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox10, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 20, 460, 30));

        jLabel60.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel60.setForeground(new java.awt.Color(255, 255, 255));
        jLabel60.setText("Sub Unit:");
        jPanel2.add(jLabel60, new org.netbeans.lib.awtextra.AbsoluteConstraints(600, 20, 70, 30));

        jComboBox9.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jComboBox9.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Select"}));
        jComboBox9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox9ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox9, new org.netbeans.lib.awtextra.AbsoluteConstraints(680, 20, 640, 30));

        jPanel6.setBackground(new java.awt.Color(102, 102, 102));
        jPanel6.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel6.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jComboBox5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox5ActionPerformed(evt);
            }
        });
        jPanel6.add(jComboBox5, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 120, 270, 30));

        jButton8.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jButton8.setText("<html>Load Grading Scheme</html>");
        jButton8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton8ActionPerformed(evt);
            }
        });
        jPanel6.add(jButton8, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 120, 120, 30));

        // Rows are filled only by add_into_grade_scheme_table. canEdit makes all three cells
        // read-only, so what the table shows always matches the parallel lists it was built from
        // and the row index stays a valid list position.
        jTable3.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]{},
                new String[]{
                    "Range", "Grade", "Remark"
                }
        ) {
            boolean[] canEdit = new boolean[]{
                false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit[columnIndex];
            }
        });
        jScrollPane4.setViewportView(jTable3);

        jPanel6.add(jScrollPane4, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 200, 410, 210));

        jLabel58.setBackground(new java.awt.Color(204, 204, 255));
        jLabel58.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel58.setForeground(new java.awt.Color(51, 204, 255));
        jLabel58.setText("AND");
        jPanel6.add(jLabel58, new org.netbeans.lib.awtextra.AbsoluteConstraints(230, 460, 40, 30));

        // Index 0, "Select", means no operator. The chosen text is copied as it stands into the
        // stored condition, and get_grade_final later matches it against these same five strings,
        // so the entries and that method must change together.
        jComboBox4.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Select", ">", "<", ">=", "<=", "=="}));
        jComboBox4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox4ActionPerformed(evt);
            }
        });
        jPanel6.add(jComboBox4, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 460, 80, 30));
        jPanel6.add(jTextField3, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 70, 270, 30));

        jLabel62.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel62.setForeground(new java.awt.Color(255, 255, 255));
        jLabel62.setText("Edit Scheme Name:");
        jPanel6.add(jLabel62, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 160, 150, 30));

        // Operator for the optional second bound; jTextField4 beside it holds that bound's value,
        // and jTextField5 holds the first bound's value.
        jComboBox7.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Select", ">", "<", ">=", "<=", "=="}));
        jPanel6.add(jComboBox7, new org.netbeans.lib.awtextra.AbsoluteConstraints(340, 460, 80, 30));
        jPanel6.add(jTextField4, new org.netbeans.lib.awtextra.AbsoluteConstraints(440, 460, 50, 30));

        jButton4.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jButton4.setText("CREATE");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel6.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(430, 70, 100, 30));

        jPanel6.add(jTextField5, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 460, 50, 30));

        jLabel64.setFont(new java.awt.Font("Arial Unicode MS", 0, 12)); // NOI18N
        jLabel64.setForeground(new java.awt.Color(255, 255, 255));
        jLabel64.setText("TOTAL");
        jPanel6.add(jLabel64, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 460, 50, 30));
        jPanel6.add(jTextField6, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 510, 80, 30));

        jLabel65.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel65.setForeground(new java.awt.Color(255, 255, 255));
        jLabel65.setText("Grade");
        jPanel6.add(jLabel65, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 510, 50, 30));

        jButton9.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jButton9.setText("ADD GRADE");
        jButton9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton9ActionPerformed(evt);
            }
        });
        jPanel6.add(jButton9, new org.netbeans.lib.awtextra.AbsoluteConstraints(433, 510, -1, 30));

        jButton10.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jButton10.setText("<html>LOAD GRADES</html>");
        jButton10.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jButton10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton10ActionPerformed(evt);
            }
        });
        jPanel6.add(jButton10, new org.netbeans.lib.awtextra.AbsoluteConstraints(430, 120, 100, 30));

        jLabel66.setFont(new java.awt.Font("Arial Unicode MS", 0, 12)); // NOI18N
        jLabel66.setForeground(new java.awt.Color(255, 255, 255));
        jLabel66.setText("TOTAL");
        jPanel6.add(jLabel66, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 460, 50, 30));

        jButton11.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jButton11.setText("Delete Grade");
        jButton11.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton11ActionPerformed(evt);
            }
        });
        jPanel6.add(jButton11, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 420, 150, 30));

        jLabel5.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel5.setForeground(new java.awt.Color(255, 255, 255));
        jLabel5.setText("<html><b><u>GRADE SCHEMES FOR CORE SUBJECTS & FINAL GRADE:</u></b></html>");
        jPanel6.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 450, 30));

        jLabel70.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel70.setForeground(new java.awt.Color(255, 255, 255));
        jLabel70.setText("Scheme Name:");
        jPanel6.add(jLabel70, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 70, 120, 30));
        jPanel6.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 160, 240, 30));

        jButton1.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jButton1.setText("Update");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel6.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(430, 160, 100, 30));
        jPanel6.add(jTextField7, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 510, 250, 30));

        jPanel2.add(jPanel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 70, 550, 560));

        jLabel59.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel59.setForeground(new java.awt.Color(255, 255, 255));
        jLabel59.setText("Main Unit:");
        jPanel2.add(jLabel59, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 20, 70, 30));

        jPanel7.setBackground(new java.awt.Color(102, 102, 102));
        jPanel7.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel7.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jComboBox8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox8ActionPerformed(evt);
            }
        });
        jPanel7.add(jComboBox8, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 110, 250, 30));

        jButton14.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jButton14.setText("<html>Load Grading Scheme</html>");
        jButton14.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton14ActionPerformed(evt);
            }
        });
        jPanel7.add(jButton14, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 110, 120, 30));

        // Two columns only, because right-panel grades carry no remark;
        // add_into_grade_scheme_table_gradable fills exactly these two.
        jTable4.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]{},
                new String[]{
                    "Range", "Grade"
                }
        ) {
            boolean[] canEdit = new boolean[]{
                false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit[columnIndex];
            }
        });
        jScrollPane5.setViewportView(jTable4);

        jPanel7.add(jScrollPane5, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 200, 410, 210));

        jLabel61.setBackground(new java.awt.Color(204, 204, 255));
        jLabel61.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel61.setForeground(new java.awt.Color(51, 204, 255));
        jLabel61.setText("AND");
        jPanel7.add(jLabel61, new org.netbeans.lib.awtextra.AbsoluteConstraints(230, 460, 40, 30));

        jComboBox11.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Select", ">", "<", ">=", "<=", "=="}));
        jComboBox11.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox11ActionPerformed(evt);
            }
        });
        jPanel7.add(jComboBox11, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 460, 80, 30));
        jPanel7.add(jTextField10, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 60, 240, 30));

        jLabel63.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel63.setForeground(new java.awt.Color(255, 255, 255));
        jLabel63.setText("Scheme Name -");
        jPanel7.add(jLabel63, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 60, 130, 30));

        jComboBox12.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Select", ">", "<", ">=", "<=", "=="}));
        jPanel7.add(jComboBox12, new org.netbeans.lib.awtextra.AbsoluteConstraints(330, 460, 80, 30));
        jPanel7.add(jTextField11, new org.netbeans.lib.awtextra.AbsoluteConstraints(420, 460, 50, 30));

        jButton5.setText("CREATE");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel7.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(400, 60, 100, 30));
        jPanel7.add(jTextField12, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 460, 50, 30));

        jLabel67.setFont(new java.awt.Font("Arial Unicode MS", 0, 12)); // NOI18N
        jLabel67.setForeground(new java.awt.Color(255, 255, 255));
        jLabel67.setText("TOTAL");
        jPanel7.add(jLabel67, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 460, 50, 30));
        jPanel7.add(jTextField13, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 510, 80, 30));

        jLabel68.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel68.setForeground(new java.awt.Color(255, 255, 255));
        jLabel68.setText("Grade");
        jPanel7.add(jLabel68, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 510, 50, 30));

        jButton15.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jButton15.setText("ADD GRADE");
        jButton15.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton15ActionPerformed(evt);
            }
        });
        jPanel7.add(jButton15, new org.netbeans.lib.awtextra.AbsoluteConstraints(260, 510, 130, 30));

        jButton16.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jButton16.setText("<html>LOAD GRADES</html>");
        jButton16.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jButton16.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton16ActionPerformed(evt);
            }
        });
        jPanel7.add(jButton16, new org.netbeans.lib.awtextra.AbsoluteConstraints(400, 110, 100, 30));

        jLabel69.setFont(new java.awt.Font("Arial Unicode MS", 0, 12)); // NOI18N
        jLabel69.setForeground(new java.awt.Color(255, 255, 255));
        jLabel69.setText("TOTAL");
        jPanel7.add(jLabel69, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 460, 50, 30));

        jButton18.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jButton18.setText("Delete Grade");
        jButton18.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton18ActionPerformed(evt);
            }
        });
        jPanel7.add(jButton18, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 420, 150, 30));

        jLabel8.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel8.setForeground(new java.awt.Color(255, 255, 255));
        jLabel8.setText("<html><b><u>GRADE SCHEMES FOR GRADABLE/COSCHOLASTIC SUBJECTS:</html></b></u>");
        jPanel7.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 510, 30));
        jPanel7.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 150, 230, 30));

        jLabel71.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel71.setForeground(new java.awt.Color(255, 255, 255));
        jLabel71.setText("Edit Scheme Name:");
        jPanel7.add(jLabel71, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 150, 150, 30));

        jButton2.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jButton2.setText("Update");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel7.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(400, 150, 100, 30));

        jPanel2.add(jPanel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(690, 70, 530, 560));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 60, 1340, 660));

        // The back-arrow image is the screen's navigation control; its click handler opens
        // exam_feature_form and hides this frame.
        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 60, 54));

        jButton13.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jButton13.setText("Scheme multiplier");
        jButton13.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton13ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton13, new org.netbeans.lib.awtextra.AbsoluteConstraints(1130, 10, 180, 30));

        jScrollPane1.setViewportView(jPanel1);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 1360, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 751, Short.MAX_VALUE)
        );

        pack();
    }

    private void jComboBox10ActionPerformed(java.awt.event.ActionEvent evt) {
        // Rebuilds the sub-unit combo whenever the main unit changes. Index 0 leaves only
        // "Select"; otherwise the LinkedUnitsObj is looked up under the unit id, a dash and
        // prev_cur, so unit id "12" with prev_cur "1" gives the key "12-1".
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
                // The three lists are taken from the LinkedUnitsObj itself and share positions, so
                // index x in each refers to the same sub-unit.
                linked_instid_lst = obj.LinkedInstid;
                linked_instname_lst = obj.LinkedInstNames;
                linked_inst_cid_lst = obj.LinkedInstCid;
                // removeAllItems and the first addItem fire jComboBox9's handler with index -1 and
                // then 0, and that handler stores only indexes above 0, so rebuilding the combo
                // does not overwrite inst_combo.
                jComboBox9.removeAllItems();
                jComboBox9.addItem("Select");
                for (int x = 0; x < linked_instid_lst.size(); x++) {
                    jComboBox9.addItem(linked_instname_lst.get(x).toString());
                }
            } else {
                // With no entry for the key, the sub-unit combo offers only "Select" and the user
                // is told no institution is allotted to them.
                jComboBox9.removeAllItems();
                jComboBox9.addItem("Select");
                JOptionPane.showMessageDialog(null, "No, Institution Operation Allotted To You, Please Contact Main Admin..");
            }
        }
    }

    private void jComboBox9ActionPerformed(java.awt.event.ActionEvent evt) {
        int ind = jComboBox9.getSelectedIndex();
        // Remembers the chosen sub-unit in the global object so the constructor can select it
        // again the next time this screen opens; "Select" (0) and an emptied combo (-1) are
        // ignored.
        if (ind > 0) {
            admin.glbObj.inst_combo = ind;
        }
    }

    private void jComboBox5ActionPerformed(java.awt.event.ActionEvent evt) {
        // Choosing "Select", or the combo being emptied during a reload (index -1), clears the
        // left panel's grade lists, clears the rename field and leaves it and the Update button
        // disabled, and empties jTable3. The null check is there because the lists stay null until
        // the first successful LOAD GRADES.
        if (jComboBox5.getSelectedIndex() <= 0) {
            if (grade_cond_lst != null) {
                grade_cond_lst.clear();
                grade_lst.clear();
                gid_lst.clear();
                gremark_lst.clear();

                jTextField1.setEnabled(true);
                jTextField1.setText("");
                jTextField1.setEnabled(false);

                jButton1.setEnabled(false);
            }

            DefaultTableModel model = (DefaultTableModel) jTable3.getModel();
            while (model.getRowCount() > 0) {
                model.removeRow(0);
            }
            return;
        }

        // A real scheme puts its current name in the rename field, enables Update and loads its
        // grades. doClick runs jButton10ActionPerformed right away on this thread, so jTable3 is
        // filled before this handler returns.
        String scheme_name = jComboBox5.getSelectedItem().toString();
        jTextField1.setEnabled(true);
        jTextField1.setText(scheme_name);
        jButton1.setEnabled(true);
        jButton10.doClick();
    }

    private void jButton8ActionPerformed(java.awt.event.ActionEvent evt) {
        //  This part is for loading grading schemes -
        if (grade_cond_lst != null) {
            grade_cond_lst.clear();
            grade_lst.clear();
            gid_lst.clear();
            gremark_lst.clear();
        }

        // Both combos need a real selection; index -1 (an empty combo) is refused along with
        // "Select". The chosen ids and names are then copied into the global object, and later
        // queries, inserts and other screens use admin.glbObj.instid from here.
        int non_acm_ind = jComboBox10.getSelectedIndex();
        if (non_acm_ind == 0 || non_acm_ind == -1) {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE MAIN UNIT");
            return;

        }

        admin.glbObj.non_academic_instid_cur = admin.glbObj.non_academic_instid_lst.get(non_acm_ind - 1).toString();
        int inst_ind = jComboBox9.getSelectedIndex();
        if (inst_ind == 0 || inst_ind == -1) {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE SUB UNIT");
            return;

        }
        // The three linked lists share positions, so the same inst_ind - 1 picks the id, cid and
        // name of one sub-unit; for example, combo index 2 reads position 1 of each.
        admin.glbObj.instid = linked_instid_lst.get(inst_ind - 1).toString();
        admin.glbObj.linked_inst_cid_cur = linked_inst_cid_lst.get(inst_ind - 1).toString();
        admin.glbObj.inst_name = linked_instname_lst.get(inst_ind - 1).toString();
        admin.glbObj.linked_instname = linked_instname_lst.get(inst_ind - 1).toString();
        admin.glbObj.linked_instname = linked_instname_lst.get(inst_ind - 1).toString();

        // Marks the left panel's type, so the query below lists only this sub-unit's schemes
        // stored with gradetype "1".
        gradetype = "1";
        if (gcid_lst != null) {
            gcid_lst.clear();
            schemename_lst.clear();
        }

        // The SQL text travels through admin.glbObj.tlvStr2 and must be set before
        // get_generic_ex_2 is called. Each result column comes back as one list in genMap, "1" for
        // gscid and "2" for schemename, in the same row order.
        admin.glbObj.tlvStr2 = "select gscid,schemename from trueguide.tgradeschemetbl where instid='" + admin.glbObj.instid + "' and gradetype='" + gradetype + "'";

        admin.get_generic_ex_2("");
        // Error code 2 is handled as the no-rows case: the combo is reset to "Select" only, so no
        // schemes from another sub-unit can still be chosen, and the code is shown. Any other
        // non-zero code leaves the combo as it was.
        if (admin.log.error_code == 2) {
            jComboBox5.removeAllItems();
            jComboBox5.addItem("Select");
            JOptionPane.showMessageDialog(null, "ErrorCode: " + admin.log.error_code);
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode: " + admin.log.error_code);
            return;

        }

        gcid_lst = (List) admin.glbObj.genMap.get("1");
        schemename_lst = (List) admin.glbObj.genMap.get("2");

        // Rebuilding selects "Select", which runs jComboBox5ActionPerformed's empty branch and
        // clears jTable3, so every reload ends with no scheme chosen.
        jComboBox5.removeAllItems();
        jComboBox5.addItem("Select");
        for (int i = 0; gcid_lst != null && i < gcid_lst.size(); i++) {
            jComboBox5.addItem(schemename_lst.get(i).toString());
        }

    }

    private void jComboBox4ActionPerformed(java.awt.event.ActionEvent evt) {
    }                                          

    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {
        //  This part is for creating grading schemes .
        int non_acm_ind = jComboBox10.getSelectedIndex();
        if (non_acm_ind == 0 || non_acm_ind == -1) {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE MAIN UNIT");
            return;

        }
        gradetype = "";
        admin.glbObj.non_academic_instid_cur = admin.glbObj.non_academic_instid_lst.get(non_acm_ind - 1).toString();
        int inst_ind = jComboBox9.getSelectedIndex();
        if (inst_ind == 0 || inst_ind == -1) {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE SUB UNIT");
            return;

        }
        admin.glbObj.instid = linked_instid_lst.get(inst_ind - 1).toString();
        admin.glbObj.linked_inst_cid_cur = linked_inst_cid_lst.get(inst_ind - 1).toString();
        admin.glbObj.inst_name = linked_instname_lst.get(inst_ind - 1).toString();
        admin.glbObj.linked_instname = linked_instname_lst.get(inst_ind - 1).toString();

        // gradetype is set to "1" only after both unit checks pass. jButton8.doClick then reloads
        // schemename_lst, so the duplicate test below is made against the names currently in the
        // database for this sub-unit.
        gradetype = "1";
        jButton8.doClick();
        String scheme_name = jTextField3.getText().toString();
        // An empty name field is refused before anything is written.
        if (scheme_name.length() == 0) {
            JOptionPane.showMessageDialog(null, "Please enter scheme name");
            return;

        }
        // Duplicates are found with List.indexOf, which is an exact, case-sensitive equals test
        // against the names just loaded. When the load found no schemes the list is empty or null,
        // and any name is accepted.
        if (schemename_lst != null && schemename_lst.size() > 0) {
            int ind = schemename_lst.indexOf(scheme_name);
            if (ind > -1) {
                JOptionPane.showMessageDialog(null, "Duplicate scheme Nname");
                return;

            }
        }

        // Single quotes in the name are doubled so it stays one SQL string literal; for example,
        // Mid-year's is sent as Mid-year''s. The scheme is tied to the sub-unit id copied into the
        // global object above.
        String query = "insert into trueguide.tgradeschemetbl(schemename,instid,gradetype) values ('" + scheme_name.replace("'", "''") + "','" + admin.glbObj.instid + "','" + gradetype + "')";
        admin.non_select(query);
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;

        }
        // After a successful insert the name field is cleared and the list is reloaded, so the new
        // scheme appears in jComboBox5 and is left unselected.
        jTextField3.setText("");

        jButton8.doClick();
    }

    private void jButton9ActionPerformed(java.awt.event.ActionEvent evt) {
        //  This part is for adding grade into grade table scheme .
        int ind = jComboBox5.getSelectedIndex();
        if (ind <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select a Scheme");
            return;

        }
        // Position ind - 1 of gcid_lst is the id of the selected scheme. This only holds while
        // jComboBox5 and gcid_lst come from the same jButton8 load, which is the case because
        // every load rebuilds both.
        String gcid_cur = gcid_lst.get(ind - 1).toString();

        //  This part is for grade conditions.
        int symind = jComboBox4.getSelectedIndex();
        if (symind == 0) {
            JOptionPane.showMessageDialog(null, "Please select symbol1");
            return;

        }
        String symb1 = jComboBox4.getSelectedItem().toString();
        // The value must be numeric, because get_grade_final later parses it with
        // Float.parseFloat.
        String perc = jTextField5.getText().toString().trim();
        if (perc.length() == 0) {
            JOptionPane.showMessageDialog(null, "Please enter the percentage1");
            return;

        }
        if (notNumeric(perc, "percentage1")) {
            return;
        }
        // The first bound becomes a three-part string, so symbol ">" with 80 gives "TOTAL^>^80".
        // The ^ separator is what get_grade_final splits on and what the table display replaces
        // with spaces.
        String condition = "TOTAL^" + symb1 + "^" + perc;

        // The second bound is optional but must be complete: an operator without a value, or a
        // value without an operator, is refused. With > 80 and <= 90 the stored text becomes
        // "TOTAL^>^80^AND^TOTAL^<=^90".
        int symind2 = jComboBox7.getSelectedIndex();
        String perc2 = jTextField4.getText().toString().trim();
        if (symind2 > 0 && perc2.length() == 0) {
            JOptionPane.showMessageDialog(null, "Please enter percentage2");
            return;

        }
        if (symind2 == 0 && perc2.length() > 0) {
            JOptionPane.showMessageDialog(null, "Please select symbol2");
            return;

        }
        if (perc2.length() > 0 && notNumeric(perc2, "percentage2")) {
            return;
        }
        if (symind2 > 0 && perc2.length() > 0) {
            condition = condition + "^AND^TOTAL^" + jComboBox7.getSelectedItem() + "^" + perc2;

        }

        //  This part is for grade and grade remarks.
        String grade = jTextField6.getText().toString().trim();
        // The grade text is required; it is the value get_grade_final returns when this row's
        // condition matches.
        if (grade.length() == 0) {
            JOptionPane.showMessageDialog(null, "Please enter the grade");
            return;

        }
        // An empty remark is stored as the text "NA", so every left-panel row has something to
        // show in the remark column and gremark_lst never holds an empty string from this path.
        String gremark = jTextField7.getText().trim().toString();
        if (gremark.length() == 0) {
            gremark = "NA";

        }
        // The row stores the scheme id, the condition, the sub-unit id last copied into the global
        // object and the grade, with quotes doubled in the user-typed parts. The order of the four
        // value parts must match the column list.
        String query = "insert into trueguide.tgradestbl(gscid,cond,instid,grade,gremark) values('" + gcid_cur + "','" + condition.replace("'", "''") + "','" + admin.glbObj.instid + "','" + grade.replace("'", "''") + "','" + gremark.replace("'", "''") + "')";
        admin.non_select(query);
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;

        }

        //  This part is for empty values after saving.
        jComboBox4.setSelectedIndex(0);
        jTextField5.setText("");
        jComboBox7.setSelectedIndex(0);
        jTextField4.setText("");
        jTextField6.setText("");

        jButton10.doClick();
    }

    private void jButton10ActionPerformed(java.awt.event.ActionEvent evt) {
        //  This part is for displaying grades in table which are already created .
        if (grade_cond_lst != null) {
            grade_cond_lst.clear();
            grade_lst.clear();
            gid_lst.clear();
            gremark_lst.clear();
        }
        int ind = jComboBox5.getSelectedIndex();
        if (ind <= 0) {
            JOptionPane.showMessageDialog(null, "Please select grading scheme");
            return;

        }
        String gcid_cur = gcid_lst.get(ind - 1).toString();
        // The selected columns cond, grade, gid and gremark arrive as genMap "1" to "4" and are
        // assigned in that order below, so changing the column list means changing those keys as
        // well.
        admin.glbObj.tlvStr2 = "select cond,grade,gid,gremark from trueguide.tgradestbl where gscid='" + gcid_cur + "'";
        admin.get_generic_ex("");
        // Code 2 means the scheme has no grade rows yet: the table is emptied and a message is
        // shown, while the lists stay as they were cleared above.
        if (admin.log.error_code == 2) {
            DefaultTableModel model = (DefaultTableModel) jTable3.getModel();
            while (model.getRowCount() > 0) {
                model.removeRow(0);
            }
            JOptionPane.showMessageDialog(null, "Sorry no grades found");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode: " + admin.log.error_code);
            return;

        }

        // The lists are replaced with the genMap lists, not copied, and are then drawn into
        // jTable3 in that order.
        grade_cond_lst = (List) admin.glbObj.genMap.get("1");
        grade_lst = (List) admin.glbObj.genMap.get("2");
        gid_lst = (List) admin.glbObj.genMap.get("3");
        gremark_lst = (List) admin.glbObj.genMap.get("4");

        add_into_grade_scheme_table();
    }

    /**
     * Rebuilds jTable3 from the parallel lists, showing each ^ as a space, so
     * "TOTAL^>^80^AND^TOTAL^<=^90" appears as "TOTAL > 80 AND TOTAL <= 90". The table is emptied
     * first and stays empty when the lists are null. Rows are added in list order and are not
     * sorted, which keeps row r aligned with gid_lst position r for deletion.
     */
    public void add_into_grade_scheme_table() {
        DefaultTableModel model = (DefaultTableModel) jTable3.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        for (int i = 0; grade_cond_lst != null && i < grade_cond_lst.size(); i++) {
            String grd = grade_cond_lst.get(i).toString();
            String gremark_cur = gremark_lst.get(i).toString();
            model.addRow(new Object[]{grd.replace("^", " "), grade_lst.get(i).toString(), gremark_cur});
        }
    }

    /**
     * Same rebuild for jTable4 from the right panel's lists, with two cells per row because these
     * grades carry no remark.
     */
    public void add_into_grade_scheme_table_gradable() {
        DefaultTableModel model = (DefaultTableModel) jTable4.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        for (int i = 0; gradable_grade_cond_lst != null && i < gradable_grade_cond_lst.size(); i++) {
            String grd = gradable_grade_cond_lst.get(i).toString();
            model.addRow(new Object[]{grd.replace("^", " "), gradable_grade_lst.get(i).toString()});
        }
    }

    private void jButton11ActionPerformed(java.awt.event.ActionEvent evt) {
        // Deletes one grade row by its id. The selected table row r is used directly as a position
        // in gid_lst, which is valid because jTable3 rows are added in list order. getSelectedRow
        // returns -1 when nothing is selected, and when several rows are selected it returns the
        // first of them.
        int r = jTable3.getSelectedRow();
        if (r == -1) {
            JOptionPane.showMessageDialog(null, "Please select grade to delete");
            return;

        }
        String gid_cur = gid_lst.get(r).toString();
        String query = "delete from trueguide.tgradestbl where gid='" + gid_cur + "'";
        admin.non_select(query);
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode: " + admin.log.error_code);
            return;

        }
        // Reloading rebuilds the lists and the table from the database, so neither still holds the
        // deleted row.
        jButton10.doClick();
    }

    /**
     * Absolute, normalized form of the process's working directory, with "." and ".." parts
     * removed.
     */
    String getCwd() {
        return Paths.get(".").toAbsolutePath().normalize().toString();
    }

    String getImgCwd() {
        return System.getProperty("user.dir");
    }

    void displayImage() {
        for (int i = 0; pic_usrid_lst != null && i < pic_usrid_lst.size(); i++) {
            String usrid_cur = pic_usrid_lst.get(i).toString();
            String fname = pic_fname.get(i).toString();
            String[] lf = null;
            if (!fname.isEmpty()) {
                lf = fname.split("/");
            }
            String lfile = "";
            if (lf != null && lf.length > 0) {
                lfile = lf[lf.length - 1];
                String lfilePath = getCwd() + "\\images\\student_photos\\" + admin.glbObj.instid + "\\" + lfile;
                File fs = new File(lfilePath);
                if (!fs.exists()) {
                    lfilePath = admin.download_usrdp(usrid_cur);
                }
            }

        }
    }

    private String get_grade(float tot) {
        String grade = "NA";
        if (admin.glbObj.state_scheme) {
            if (tot >= 45 && tot <= 50) {
                grade = "A+";
            }
            if (tot >= 35 && tot <= 44) {
                grade = "A";
            }
            if (tot >= 25 && tot <= 34) {
                grade = "B+";
            }
            if (tot >= 15 && tot <= 24) {
                grade = "B";
            }
            if (tot >= 1 && tot <= 14) {
                grade = "C";
            }

            return grade;
        }

        if (tot >= 91 && tot <= 100) {
            grade = "A1";
        } else if (tot >= 81 && tot <= 90) {
            grade = "A2";
        } else if (tot >= 71 && tot < 81) {
            grade = "B1";
        } else if (tot >= 61 && tot < 71) {
            grade = "B2";
        } else if (tot >= 51 && tot < 61) {
            grade = "C1";
        } else if (tot >= 41 && tot < 51) {
            grade = "C2";
        } else if (tot >= 33 && tot < 41) {
            grade = "D1";
        } else if (tot <= 32) {
            grade = "E(N.I.)";
        }
        return grade;
    }

    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {
        if (!jLabel1.isEnabled()) {
            return;

        }
        // The label is disabled on the first click, and the check above returns early on later
        // clicks, so repeated clicks cannot open several exam_feature_form windows. The flags set
        // by the constructor are reset before the next screen is built; this frame is only hidden,
        // not disposed.
        jLabel1.setEnabled(false);
        admin.glbObj.stud_control_panel = false;
        admin.glbObj.from_feature = "";
        exam_feature_form obj = new exam_feature_form();
        obj.setVisible(true);
        this.setVisible(false);

    }

    private void jButton13ActionPerformed(java.awt.event.ActionEvent evt) {
        // Opens the scheme multiplier screen and hides this one; nothing is passed to it directly,
        // only what is already held in the global object.
        scheme_subject_total_multiplier obj = new scheme_subject_total_multiplier();
        obj.setVisible(true);
        setVisible(false);
    }

    private void jComboBox8ActionPerformed(java.awt.event.ActionEvent evt) {
        // Right-panel counterpart of jComboBox5ActionPerformed: "Select" or an emptied combo
        // clears the condition, grade and id lists, clears the rename field and leaves it and
        // Update disabled, and empties jTable4.
        if (jComboBox8.getSelectedIndex() <= 0) {
            if (gradable_grade_cond_lst != null) {
                gradable_grade_cond_lst.clear();
                gradable_grade_lst.clear();
                gradable_gid_lst.clear();

                jTextField2.setEnabled(true);
                jTextField2.setText("");
                jTextField2.setEnabled(false);
                jButton2.setEnabled(false);
            }
            DefaultTableModel model = (DefaultTableModel) jTable4.getModel();
            while (model.getRowCount() > 0) {
                model.removeRow(0);
            }
            return;
        }

        // A real scheme fills the rename field, enables Update and loads that scheme's grades into
        // jTable4 through jButton16, which runs before this handler returns.
        String scheme_name = jComboBox8.getSelectedItem().toString();
        jTextField2.setEnabled(true);
        jTextField2.setText(scheme_name);
        jButton2.setEnabled(true);
        jButton16.doClick();
    }

    private void jButton14ActionPerformed(java.awt.event.ActionEvent evt) {
        //  This part is for loading grading schemes -
        if (gradable_grade_cond_lst != null) {
            gradable_grade_cond_lst.clear();
            gradable_grade_lst.clear();
            gradable_gid_lst.clear();
        }

        // Same unit checks and global copying as the left panel's load; either panel's load leaves
        // admin.glbObj.instid set to the chosen sub-unit.
        int non_acm_ind = jComboBox10.getSelectedIndex();
        if (non_acm_ind == 0 || non_acm_ind == -1) {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE MAIN UNIT");
            return;

        }

        admin.glbObj.non_academic_instid_cur = admin.glbObj.non_academic_instid_lst.get(non_acm_ind - 1).toString();
        int inst_ind = jComboBox9.getSelectedIndex();
        if (inst_ind == 0 || inst_ind == -1) {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE SUB UNIT");
            return;

        }
        admin.glbObj.instid = linked_instid_lst.get(inst_ind - 1).toString();
        admin.glbObj.linked_inst_cid_cur = linked_inst_cid_lst.get(inst_ind - 1).toString();
        admin.glbObj.inst_name = linked_instname_lst.get(inst_ind - 1).toString();
        admin.glbObj.linked_instname = linked_instname_lst.get(inst_ind - 1).toString();
        admin.glbObj.linked_instname = linked_instname_lst.get(inst_ind - 1).toString();

        // Marks the right panel's type, so only schemes stored with gradetype "0" are listed, and
        // get_grade_final now compares its gtype against "0".
        gradetype = "0";
        if (gradable_gcid_lst != null) {
            gradable_gcid_lst.clear();
            gradable_schemename_lst.clear();
        }

        // Uses the same tlvStr2 then get_generic_ex_2 sequence as the left panel; genMap "1" holds
        // gscid and "2" holds schemename.
        admin.glbObj.tlvStr2 = "select gscid,schemename from trueguide.tgradeschemetbl where instid='" + admin.glbObj.instid + "' and gradetype='" + gradetype + "'";

        admin.get_generic_ex_2("");
        // As on the left, code 2 resets the combo to "Select" and shows the code, while any other
        // error leaves the combo unchanged.
        if (admin.log.error_code == 2) {
            jComboBox8.removeAllItems();
            jComboBox8.addItem("Select");
            JOptionPane.showMessageDialog(null, "ErrorCode: " + admin.log.error_code);
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode: " + admin.log.error_code);
            return;

        }

        gradable_gcid_lst = (List) admin.glbObj.genMap.get("1");
        gradable_schemename_lst = (List) admin.glbObj.genMap.get("2");

        // Rebuilding selects "Select", which runs jComboBox8ActionPerformed's empty branch and
        // clears jTable4, so a scheme has to be chosen again after each load.
        jComboBox8.removeAllItems();
        jComboBox8.addItem("Select");
        for (int i = 0; gradable_gcid_lst != null && i < gradable_gcid_lst.size(); i++) {
            jComboBox8.addItem(gradable_schemename_lst.get(i).toString());
        }
    }

    private void jComboBox11ActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {
        //  This part is for creating grading schemes .
        int non_acm_ind = jComboBox10.getSelectedIndex();
        if (non_acm_ind == 0 || non_acm_ind == -1) {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE MAIN UNIT");
            return;

        }
        gradetype = "";
        admin.glbObj.non_academic_instid_cur = admin.glbObj.non_academic_instid_lst.get(non_acm_ind - 1).toString();
        int inst_ind = jComboBox9.getSelectedIndex();
        if (inst_ind == 0 || inst_ind == -1) {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE SUB UNIT");
            return;

        }
        admin.glbObj.instid = linked_instid_lst.get(inst_ind - 1).toString();
        admin.glbObj.linked_inst_cid_cur = linked_inst_cid_lst.get(inst_ind - 1).toString();
        admin.glbObj.inst_name = linked_instname_lst.get(inst_ind - 1).toString();
        admin.glbObj.linked_instname = linked_instname_lst.get(inst_ind - 1).toString();

        // gradetype becomes "0" once both units are checked. jButton14.doClick reloads
        // gradable_schemename_lst so the duplicate test below sees the current names for this
        // sub-unit.
        gradetype = "0";
        jButton14.doClick();
        String scheme_name = jTextField10.getText().toString();
        if (scheme_name.length() == 0) {
            JOptionPane.showMessageDialog(null, "Please enter scheme name");
            return;

        }
        // Exact, case-sensitive test against the right panel's names only, so the same name may
        // exist once with gradetype "1" and once with "0".
        if (gradable_schemename_lst != null && gradable_schemename_lst.size() > 0) {
            int ind = gradable_schemename_lst.indexOf(scheme_name);
            if (ind > -1) {
                JOptionPane.showMessageDialog(null, "Duplicate scheme Nname");
                return;

            }
        }

        // Same insert as the left panel with gradetype "0"; quotes in the name are doubled. After
        // success the field is cleared and jComboBox8 is reloaded.
        String query = "insert into trueguide.tgradeschemetbl(schemename,instid,gradetype) values ('" + scheme_name.replace("'", "''") + "','" + admin.glbObj.instid + "','" + gradetype + "')";
        admin.non_select(query);
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;

        }
        jTextField10.setText("");

        jButton14.doClick();

    }

    private void jButton15ActionPerformed(java.awt.event.ActionEvent evt) {
        //  This part is for adding grade into grade table scheme .
        int ind = jComboBox8.getSelectedIndex();
        if (ind <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select a Scheme");
            return;

        }
        // Position ind - 1 of gradable_gcid_lst is the id of the scheme selected in jComboBox8,
        // because both were filled by the same jButton14 load.
        String gcid_cur = gradable_gcid_lst.get(ind - 1).toString();

        //  This part is for grade conditions.
        int symind = jComboBox11.getSelectedIndex();
        if (symind == 0) {
            JOptionPane.showMessageDialog(null, "Please select symbol1");
            return;

        }
        String symb1 = jComboBox11.getSelectedItem().toString();
        // The first value must parse as a number, just like its left-panel counterpart, since
        // get_grade_final-style parsing with Float.parseFloat is applied to stored bounds.
        String perc = jTextField12.getText().toString().trim();
        if (perc.length() == 0) {
            JOptionPane.showMessageDialog(null, "Please enter the percentage1");
            return;

        }
        if (notNumeric(perc, "percentage1")) {
            return;
        }
        String condition = "TOTAL^" + symb1 + "^" + perc;

        // Both parts of the optional second bound must be filled in, or neither; only a complete
        // pair is appended after ^AND^.
        int symind2 = jComboBox12.getSelectedIndex();
        String perc2 = jTextField11.getText().toString().trim();
        if (symind2 > 0 && perc2.length() == 0) {
            JOptionPane.showMessageDialog(null, "Please enter percentage2");
            return;

        }
        if (symind2 == 0 && perc2.length() > 0) {
            JOptionPane.showMessageDialog(null, "Please select symbol2");
            return;

        }
        if (perc2.length() > 0 && notNumeric(perc2, "percentage2")) {
            return;
        }
        if (symind2 > 0 && perc2.length() > 0) {
            condition = condition + "^AND^TOTAL^" + jComboBox12.getSelectedItem() + "^" + perc2;

        }

        //  This part is for the grade.
        String grade = jTextField13.getText().toString().trim();
        if (grade.length() == 0) {
            JOptionPane.showMessageDialog(null, "Please enter the grade");
            return;

        }

        // The remark column is left out of the insert, so it gets whatever value the table defines
        // for it; quotes in the condition and grade are doubled.
        String query = "insert into trueguide.tgradestbl(gscid,cond,instid,grade) values('" + gcid_cur + "','" + condition.replace("'", "''") + "','" + admin.glbObj.instid + "','" + grade.replace("'", "''") + "')";
        admin.non_select(query);
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;

        }

        //  This part is for empty values after saving.
        jComboBox11.setSelectedIndex(0);
        jTextField12.setText("");
        jComboBox12.setSelectedIndex(0);
        jTextField11.setText("");
        jTextField13.setText("");

        jButton16.doClick();
    }

    private void jButton16ActionPerformed(java.awt.event.ActionEvent evt) {
        //  This part is for displaying grades in table which are already created .
        if (gradable_grade_cond_lst != null) {
            gradable_grade_cond_lst.clear();
            gradable_grade_lst.clear();
            gradable_gid_lst.clear();
        }
        int ind = jComboBox8.getSelectedIndex();
        if (ind <= 0) {
            JOptionPane.showMessageDialog(null, "Please select grading scheme");
            return;

        }
        String gcid_cur = gradable_gcid_lst.get(ind - 1).toString();
        // Three columns, cond, grade and gid, arrive as genMap "1" to "3" and are assigned in that
        // order below.
        admin.glbObj.tlvStr2 = "select cond,grade,gid from trueguide.tgradestbl where gscid='" + gcid_cur + "'";
        admin.get_generic_ex("");
        // Code 2 means no grade rows for this scheme: jTable4 is emptied and a message is shown.
        if (admin.log.error_code == 2) {
            DefaultTableModel model = (DefaultTableModel) jTable4.getModel();
            while (model.getRowCount() > 0) {
                model.removeRow(0);
            }
            JOptionPane.showMessageDialog(null, "Sorry no grades found");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode: " + admin.log.error_code);
            return;

        }

        gradable_grade_cond_lst = (List) admin.glbObj.genMap.get("1");
        gradable_grade_lst = (List) admin.glbObj.genMap.get("2");
        gradable_gid_lst = (List) admin.glbObj.genMap.get("3");

        add_into_grade_scheme_table_gradable();
    }

    private void jButton18ActionPerformed(java.awt.event.ActionEvent evt) {
        // Same deletion as the left panel: the selected jTable4 row is used as a position in
        // gradable_gid_lst, which holds because rows are added in list order.
        int r = jTable4.getSelectedRow();
        if (r == -1) {
            JOptionPane.showMessageDialog(null, "Please select grade to delete");
            return;

        }
        String gid_cur = gradable_gid_lst.get(r).toString();
        String query = "delete from trueguide.tgradestbl where gid='" + gid_cur + "'";
        admin.non_select(query);
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode: " + admin.log.error_code);
            return;

        }
        // Reloads so jTable4 and the right panel's lists no longer contain the deleted row.
        jButton16.doClick();
    }

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        // Renames the selected left-panel scheme by its id, taking the text from the rename field
        // as it stands and doubling any single quotes.
        int ind = jComboBox5.getSelectedIndex();
        if (ind <= 0) {
            JOptionPane.showMessageDialog(null, "Please select grading scheme");
            return;

        }
        String gcid_cur = gcid_lst.get(ind - 1).toString();
        String new_scheme_name = jTextField1.getText().toString();
        if (new_scheme_name.length() == 0) {
            JOptionPane.showMessageDialog(null, "Please Enter the Scheme name");
            return;

        }
        String query = "update trueguide.tgradeschemetbl set schemename='" + new_scheme_name.replace("'", "''") + "' where gscid='" + gcid_cur + "'";
        admin.non_select(query);
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;

        }
        // jButton8 then reloads the list, which resets jComboBox5 to "Select" and empties the
        // table, so the renamed scheme has to be chosen again.
        JOptionPane.showMessageDialog(null, "Scheme renamed successfully");
        jButton8.doClick();
    }

    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {
        // Right-panel rename: same steps as the left panel, keyed by the id at gradable_gcid_lst
        // position ind - 1.
        int ind = jComboBox8.getSelectedIndex();
        if (ind <= 0) {
            JOptionPane.showMessageDialog(null, "Please select grading scheme");
            return;

        }
        String gcid_cur = gradable_gcid_lst.get(ind - 1).toString();
        String new_scheme_name = jTextField2.getText().toString();
        if (new_scheme_name.length() == 0) {
            JOptionPane.showMessageDialog(null, "Please Enter the Scheme name");
            return;

        }
        String query = "update trueguide.tgradeschemetbl set schemename='" + new_scheme_name.replace("'", "''") + "' where gscid='" + gcid_cur + "'";
        admin.non_select(query);
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;

        }
        // jButton14 reloads jComboBox8, leaving it on "Select" with jTable4 empty.
        JOptionPane.showMessageDialog(null, "Scheme renamed successfully");
        jButton14.doClick();
    }

    private void populate_lang_map() {
        // The shared lists are cleared first so only this screen's widgets are registered. Each
        // label or button is then added with its own number from 1 to 30, labels through add_lable
        // and buttons through add_button.
        admin.glbObj.langObj.clear();
        admin.glbObj.langObjType.clear();
        admin.add_lable(1, jLabel3);
        admin.add_lable(2, jLabel59);
        admin.add_lable(3, jLabel60);
        admin.add_button(4, jButton13);
        admin.add_lable(5, jLabel5);
        admin.add_lable(6, jLabel70);

        admin.add_button(7, jButton4);
        admin.add_button(8, jButton8);
        admin.add_button(9, jButton10);
        admin.add_lable(10, jLabel62);
        admin.add_button(11, jButton1);
        admin.add_button(12, jButton11);
        admin.add_lable(13, jLabel66);
        admin.add_lable(14, jLabel58);
        admin.add_lable(15, jLabel64);
        admin.add_lable(16, jLabel65);
        admin.add_button(17, jButton9);

        admin.add_lable(18, jLabel8);
        admin.add_lable(19, jLabel63);
        admin.add_button(20, jButton5);
        admin.add_button(21, jButton14);
        admin.add_button(22, jButton16);
        admin.add_lable(23, jLabel71);
        admin.add_button(24, jButton2);
        admin.add_button(25, jButton18);
        admin.add_lable(26, jLabel69);
        admin.add_lable(27, jLabel61);
        admin.add_lable(28, jLabel67);
        admin.add_lable(29, jLabel68);
        admin.add_button(30, jButton15);

    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        /* If Nimbus is not available, stay with the default look and feel. */
        try {
            // Switches to Nimbus when it is installed and keeps the default look and feel
            // otherwise. Any of the four exceptions is only logged, and the form still opens.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(designgradingschemes.class
                    .getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(designgradingschemes.class
                    .getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(designgradingschemes.class
                    .getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(designgradingschemes.class
                    .getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            // The frame is built and shown on the event dispatch thread through invokeLater, as
            // Swing requires.
            public void run() {
                new designgradingschemes().setVisible(true);

            }
        });
    }

    // Variables declaration - do not modify                     
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton10;
    private javax.swing.JButton jButton11;
    private javax.swing.JButton jButton13;
    private javax.swing.JButton jButton14;
    private javax.swing.JButton jButton15;
    private javax.swing.JButton jButton16;
    private javax.swing.JButton jButton18;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton8;
    private javax.swing.JButton jButton9;
    private javax.swing.JComboBox<String> jComboBox10;
    private javax.swing.JComboBox<String> jComboBox11;
    private javax.swing.JComboBox<String> jComboBox12;
    private javax.swing.JComboBox<String> jComboBox4;
    private javax.swing.JComboBox<String> jComboBox5;
    private javax.swing.JComboBox<String> jComboBox7;
    private javax.swing.JComboBox<String> jComboBox8;
    private javax.swing.JComboBox<String> jComboBox9;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel58;
    private javax.swing.JLabel jLabel59;
    private javax.swing.JLabel jLabel60;
    private javax.swing.JLabel jLabel61;
    private javax.swing.JLabel jLabel62;
    private javax.swing.JLabel jLabel63;
    private javax.swing.JLabel jLabel64;
    private javax.swing.JLabel jLabel65;
    private javax.swing.JLabel jLabel66;
    private javax.swing.JLabel jLabel67;
    private javax.swing.JLabel jLabel68;
    private javax.swing.JLabel jLabel69;
    private javax.swing.JLabel jLabel70;
    private javax.swing.JLabel jLabel71;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel6;
    private javax.swing.JPanel jPanel7;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane4;
    private javax.swing.JScrollPane jScrollPane5;
    private javax.swing.JTable jTable3;
    private javax.swing.JTable jTable4;
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTextField jTextField10;
    private javax.swing.JTextField jTextField11;
    private javax.swing.JTextField jTextField12;
    private javax.swing.JTextField jTextField13;
    private javax.swing.JTextField jTextField2;
    private javax.swing.JTextField jTextField3;
    private javax.swing.JTextField jTextField4;
    private javax.swing.JTextField jTextField5;
    private javax.swing.JTextField jTextField6;
    private javax.swing.JTextField jTextField7;
    // End of variables declaration                   

    public static class examDetailsObj {
        List map_subid_lst = new ArrayList();
        List map_tot_mark_lst = new ArrayList();
        List map_pass_mark_lst = new ArrayList();
        List map_examid_lst = new ArrayList();
        List map_subname_lst = new ArrayList();
        List map_shortname_lst = new ArrayList();
        List map_subcode_lst = new ArrayList();
        List map_is_only_grade = new ArrayList();
    }

    /**
     * Turns a mark total into the text to display: the total rounded to a whole number, "-", or
     * the grade of the first left-panel condition that matches. gtype is compared, ignoring case,
     * with the gradetype field, and only_grade is compared with "0".
     */
    public String get_grade_final(float tot, String gtype, String only_grade) {
        System.out.println("only_grade_cur==" + only_grade);
        String grade = "-";
        // With no grade list loaded, the total is returned rounded half up: Math.round(72.5f)
        // gives 73 and Math.round(72.4f) gives 72.
        if (grade_cond_lst == null)
            return Math.round(tot) + "";

        // Outside only-gradable mode, a grade type that differs from the last loaded panel's gets
        // the rounded total instead of a grade.
        if (!gradetype.equalsIgnoreCase(gtype) && !only_gradable)
            return Math.round(tot) + "";
        System.out.println("only_gradable " + only_gradable);
        // In only-gradable mode, a flag of "0" also gets the rounded total, and a type mismatch
        // after that gets "-". only_grade has to be non-null whenever only_gradable is true,
        // because equalsIgnoreCase is called on it.
        if (only_gradable && only_grade.equalsIgnoreCase("0")) {
            return Math.round(tot) + "";
        }
        if (!gradetype.equalsIgnoreCase(gtype) && only_gradable)
            return grade;

        // Conditions are stored as TOTAL^op^value, optionally followed by ^AND^TOTAL^op^value
        for (int m = 0; grade_cond_lst != null && m < grade_cond_lst.size(); m++) {
            // Rows are tested in list order and the first match wins. With rows TOTAL^>=^90 giving
            // A1 and TOTAL^>=^75 giving A2, a total of 80 fails the first row and passes the
            // second, so "A2" is returned; for overlapping ranges, row order therefore decides the
            // result.
            String grade_cond_cur = grade_cond_lst.get(m).toString();
            System.out.println("grade_cond_cur==" + grade_cond_cur);
            // grade is set before the condition is tested; when no condition matches, the
            // method ends by returning "-".
            grade = grade_lst.get(m).toString();
            // Splitting on the regular expression ^AND^ gives one part for a single bound and two
            // for a range; any other count returns this row's grade without testing it.
            String tuples[] = grade_cond_cur.split("\\^AND\\^");
            if (tuples.length == 1) {
                // The part splits into TOTAL, the operator and the value, so positions 1 and 2 are
                // the ones compared.
                String subtuples[] = tuples[0].split("\\^");
                // Float.parseFloat throws NumberFormatException on a non-numeric stored value.
                if (subtuples[1].equalsIgnoreCase(">")) {
                    if (tot > Float.parseFloat(subtuples[2]))
                        return grade;
                } else if (subtuples[1].equalsIgnoreCase(">=")) {
                    if (tot >= Float.parseFloat(subtuples[2]))
                        return grade;
                } else if (subtuples[1].equalsIgnoreCase("<")) {
                    if (tot < Float.parseFloat(subtuples[2]))
                        return grade;
                } else if (subtuples[1].equalsIgnoreCase("<=")) {
                    if (tot <= Float.parseFloat(subtuples[2]))
                        return grade;
                } else if (subtuples[1].equalsIgnoreCase("==")) {
                    if (tot == Float.parseFloat(subtuples[2]))
                        return grade;
                } else {
                    // An operator outside the five choices matches without any test, so such a row
                    // returns its grade for every total that reaches it.
                    return grade;
                }

            } else if (tuples.length == 2) {
                System.out.println("tuples 2==");
                // Each flag records one operator for one bound. "==" sets none of them, so a range
                // that uses it always goes to the last branch.
                boolean lt1 = false, lte1 = false, gt1 = false, gte1 = false;
                boolean lt2 = false, lte2 = false, gt2 = false, gte2 = false;
                String subtuples[] = tuples[0].split("\\^");
                String subtuple1[] = tuples[1].split("\\^");

                if (subtuples[1].equals(">"))
                    gt1 = true;
                if (subtuples[1].equals(">="))
                    gte1 = true;
                if (subtuples[1].equals("<"))
                    lt1 = true;
                if (subtuples[1].equals("<="))
                    lte1 = true;

                if (subtuple1[1].equals(">"))
                    gt2 = true;
                if (subtuple1[1].equals(">="))
                    gte2 = true;
                if (subtuple1[1].equals("<"))
                    lt2 = true;
                if (subtuple1[1].equals("<="))
                    lte2 = true;

                // Three two-sided pairings are compared directly: (>, <=), (>=, <=) and (>=, <);
                // any other pairing is checked one bound at a time.
                // Example: "TOTAL^>=^60^AND^TOTAL^<^75" matches totals from 60 up to, but not
                // including, 75.
                if (gt1 && lte2) {
                    if (tot > Float.parseFloat(subtuples[2]) && tot <= Float.parseFloat(subtuple1[2]))
                        return grade;
                } else if (gte1 && lte2) {
                    if (tot >= Float.parseFloat(subtuples[2]) && tot <= Float.parseFloat(subtuple1[2]))
                        return grade;
                } else if (gte1 && lt2) {
                    if (tot >= Float.parseFloat(subtuples[2]) && tot < Float.parseFloat(subtuple1[2]))
                        return grade;
                } else {
                    // For example, with "TOTAL^>^80^AND^TOTAL^<^90", a total of 85 passes both
                    // cond_holds calls and gets this grade, while 90 fails the second call and
                    // moves on to the next row. The printed line does not stop the check.
                    System.out.println("invalid condition===");
                    if (cond_holds(tot, subtuples[1], subtuples[2]) && cond_holds(tot, subtuple1[1], subtuple1[2]))
                        return grade;
                }
            } else {
                return grade;
            }
        }

        // For example, with rows whose lower bounds all start at 33 or above, a total of 20
        // matches nothing and ends here.
        return "-";
    }

    private boolean notNumeric(String perc, String name) {
        // Returns true, after telling the user which field is wrong, when Float.parseFloat rejects
        // the text: "60", "59.5" and "1e2" pass, while "60%" and "sixty" do not. Every caller
        // returns as soon as this reports true.
        try {
            Float.parseFloat(perc);
            return false;
        } catch (NumberFormatException e) {
            JOptionPane.showMessageDialog(null, "Please enter a numeric " + name);
            return true;
        }
    }

    private boolean cond_holds(float tot, String op, String val) {
        // Tests one bound of a two-part condition for get_grade_final. An unknown operator gives
        // false, which fails the whole range, unlike a single bound, where an unknown operator
        // matches. "==" compares floats exactly, so 59.99 never equals 60, and a stored value that
        // is not a number throws NumberFormatException from the parse.
        float v = Float.parseFloat(val);
        if (op.equals(">"))
            return tot > v;
        if (op.equals(">="))
            return tot >= v;
        if (op.equals("<"))
            return tot < v;
        if (op.equals("<="))
            return tot <= v;
        if (op.equals("=="))
            return tot == v;
        return false;
    }

    private String get_grade_temp(String head, float tot) {

        String grade = "NA";
        if (head.trim().equalsIgnoreCase("FA-1") || head.trim().equalsIgnoreCase("FA-2") || head.trim().equalsIgnoreCase("FA-3") || head.trim().equalsIgnoreCase("FA-4")) {
            if (tot >= 9 && tot <= 10)
                grade = "A+";
            if (tot >= 7 && tot <= 8)
                grade = "A";
            if (tot >= 5 && tot <= 6)
                grade = "B+";
            if (tot >= 3 && tot <= 4)
                grade = "B";
            if (tot >= 1 && tot <= 2)
                grade = "C";
        }

        if (head.trim().equalsIgnoreCase("SA-1") || head.trim().equalsIgnoreCase("SA-2")) {
            if (tot >= 27 && tot <= 30)
                grade = "A+";
            if (tot >= 21 && tot <= 26)
                grade = "A";
            if (tot >= 15 && tot <= 20)
                grade = "B+";
            if (tot >= 9 && tot <= 14)
                grade = "B";
            if (tot >= 1 && tot <= 8)
                grade = "C";
        }

        return grade;
    }

    private String get_result(boolean fail) {
        if ((!admin.glbObj.classid.equalsIgnoreCase("630") && !admin.glbObj.classid.equalsIgnoreCase("631")) || !admin.glbObj.instid.equalsIgnoreCase("334"))
            return "-";
        if (fail)
            return "Fail";
        else
            return "Pass";
    }

}
