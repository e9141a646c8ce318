/*
 * A full-screen Swing form that lets an administrator narrow down main unit, sub unit, year,
 * class, section and subject, then builds HTML exam reports for the class or for chosen students
 * and opens them. The choices cascade: each combo handler stores its pick in the shared
 * admin.glbObj and clicks the next Load button. That button sets admin.glbObj.tlvStr2, calls
 * admin.get_generic_ex and reads the result columns back from genMap by position, so each query
 * must be read before the next one runs. Loaded lists stay parallel to combo items and table rows,
 * offset by one for the leading Select entry. A second panel keeps named mark-range schemes and
 * their conditions in the database.
 */
package ralvelin;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.net.URISyntaxException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import tgadminlibv2.TGAdminGlobal;
import tgadminlibv2.TGAdminLib;
import tgadminlibv2.graph_YKey_Vals;

/**
 * Each instance keeps its own loaded lists, but the chosen batch, class, section and institution
 * ids live in admin.glbObj. So do the saved combo indexes that the constructor restores, which
 * means a choice made here carries over to other screens and to the next opening of this one.
 */
public class Comparative_Exam_Report extends javax.swing.JFrame {

    /**
     * Creates new form Comparative_Exam_Report
     */
    public Comparative_Exam_Report() {
        // initComponents must run first, because every line below touches the combos, buttons and
        // tables it creates.
        initComponents();
        Toolkit tk = Toolkit.getDefaultToolkit();
        Dimension dim = tk.getScreenSize();
        // pack lays out the preferred sizes first; the frame is then stretched to the screen size
        // and maximized. jScrollPane2 lets the fixed 1360 by 750 panel scroll when the screen is
        // smaller than that.
        pack();
        this.setSize(dim.width, dim.height);
        this.setExtendedState(MAXIMIZED_BOTH);
        // This replaces the EXIT_ON_CLOSE set inside initComponents, because it runs after that
        // method returns. The title-bar close button then does nothing, and the back arrow handled
        // in jLabel1MouseClicked is the way out of this screen.
        this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        this.setLocationRelativeTo(null);
        // Scheme-name editing stays off until jComboBox2ActionPerformed sees either a saved scheme
        // or add new chosen.
        jButton1.setEnabled(false);
        jTextField1.setEnabled(false);
        // Adding Select to the emptied combo selects index 0, which fires
        // jComboBox10ActionPerformed; that handler resets the sub unit combo to just Select.
        jComboBox10.removeAllItems();
        jComboBox10.addItem("Select");
        admin.glbObj.visible = true;
        jComboBox10.removeAllItems();
        jComboBox10.addItem("Select");
        // Combo item x+1 holds list entry x, the same offset that jButton5ActionPerformed and
        // jComboBox10ActionPerformed subtract again. The names come from
        // non_academic_inst_name_lst at the same position as the id in non_academic_instid_lst.
        if (admin.glbObj.non_academic_instid_lst != null) {
            for (int x = 0; x < admin.glbObj.non_academic_instid_lst.size(); x++) {
                jComboBox10.addItem(admin.glbObj.non_academic_inst_name_lst.get(x).toString());

            }
        }
        if (admin.glbObj.non_academic_instid_lst != null) {
            // monther_unit_ind is a zero-based list position, so adding 1 skips Select. This
            // selection fires jComboBox10ActionPerformed, which fills jComboBox6 and the linked_*
            // lists that the next block checks. The combo is then locked, so the main unit cannot
            // change on this screen.
            jComboBox10.setSelectedIndex(admin.glbObj.monther_unit_ind + 1);
            jComboBox10.setEnabled(false);
        } else {
            jComboBox10.setSelectedIndex(0);
            jComboBox10.setEnabled(false);
        }
        // When exactly one linked sub unit exists, it is picked and locked; index 1 is the first
        // real entry after Select.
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
        // inst_combo and year_combo hold combo indexes that jComboBox6ActionPerformed and
        // jComboBox5ActionPerformed saved on an earlier visit; -1 means nothing was saved.
        if (admin.glbObj.inst_combo != -1) {
            jComboBox6.setSelectedIndex(admin.glbObj.inst_combo);
        }
        if (admin.glbObj.year_combo != -1) {
            if (admin.glbObj.inst_combo != -1) {
                // The order matters. The sub unit must be selected before jButton5 reads it to
                // load years, and only after that load can the saved year index exist in
                // jComboBox5. Selecting the year then fires jComboBox5ActionPerformed, which
                // clicks Load Class.
                jButton5.doClick();
                jComboBox5.setSelectedIndex(admin.glbObj.year_combo);
            }
        }
        // populate_lang_map fills TGAdminGlobal.langObj and langObjType with this screen's widgets
        // before admin.do_translate is called, so the widgets are registered by the time
        // translation runs.
        TGAdminGlobal.screenid = 149;
        populate_lang_map();
        admin.do_translate();
    }

    /**
     * Rebuilds jTable2 from admin.glbObj.distinct_examname_lst with a 1-based Sr No. Row i holds
     * list entry i, which jButton10ActionPerformed relies on when it maps selected rows back to
     * exam names. Old rows are removed from the front one at a time until the model is empty.
     */
    private void addToTable() {

        DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        int size = admin.glbObj.distinct_examname_lst.size();
        for (int i = 0; size > 0 && i < size; i++) {
            model.addRow(new Object[]{(i + 1), admin.glbObj.distinct_examname_lst.get(i).toString()});
        }

    }

    /**
     * Clears the student, exam and range tables together. Handlers call it whenever the year, sub
     * unit, class, section or exam type changes, so rows from an earlier choice cannot be picked
     * for a report.
     */
    private void removeAllItemsFromTable() {

        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();

        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        model = (DefaultTableModel) jTable2.getModel();

        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        model = (DefaultTableModel) jTable3.getModel();

        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }

    }

    /**
     * Clears only jTable3; jButton2ActionPerformed uses it when the chosen scheme has no ranges.
     */
    private void removeAllItemsFromRangeTable() {

        DefaultTableModel model = (DefaultTableModel) jTable3.getModel();

        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }

    }

    /**
     * Turns each stored condition into readable text for jTable3. The conditions are
     * caret-separated, as jButton11ActionPerformed builds them. For example, TOTAL^>=^60 becomes
     * TOTAL >= 60 & above, TOTAL^<^35 becomes below TOTAL < 35, and TOTAL^>^40^AND^TOTAL^<=^60
     * becomes TOTAL > 40 & TOTAL <= 60.
     */
    private void addToRangeTable() {

        DefaultTableModel model = (DefaultTableModel) jTable3.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        int size = ranges_lst.size();
        for (int i = 0; size > 0 && i < size; i++) {
            String range = ranges_lst.get(i).toString();
            range = range.replace("^", " ");
            if (!range.contains("AND")) {
                // The >= test comes before the > test because any text that contains >= also
                // contains >.
                if (range.contains(">=")) {
                    range = range + " & above";
                } else if (range.contains(">")) {
                    range = range + " above";
                } else {
                    range = " below " + range;
                }
            } else {
                range = range.replace("AND", "&");
            }
            // Row i lines up with rangeID_list entry i, which jButton14ActionPerformed uses to
            // find the id to delete.
            model.addRow(new Object[]{(i + 1), range});
        }

    }

    /**
     * get_perc sets obt and tot on every matching lookup, and jButton10ActionPerformed reads them
     * right after, so they carry the marks of the cell looked up last.
     */
    public float ret = 0, obt = 0, tot = 0;
    /**
     * This is the shared admin instance taken from the login screen. Its glbObj carries query
     * text, query results and the current selections between this form and others.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;
    /**
     * Class attendance types returned by Load Class, parallel to the jComboBox3 items after
     * Select; jComboBox3ActionPerformed copies the chosen one into attype_cur.
     */
    public List attype_lst = null;
    public boolean silent = false;
    /**
     * jComboBox10ActionPerformed sets these three from the chosen main unit's LinkedUnitsObj. They
     * are parallel, and index i matches jComboBox6 item i+1.
     */
    public List linked_instid_lst = null;
    public List linked_instname_lst = null;
    public List linked_inst_cid_lst = null;
    List studm_mobt = null, studm_studid = null;
    String temp_instname = "";
    String attype_cur = "";
    /**
     * Subject order values from Load Subjects, parallel to admin.glbObj.sub_id_lst.
     */
    List sub_ord = null;

    /**
     * Scheme ids and names from jButton3ActionPerformed, parallel to the jComboBox2 items between
     * Select and add new.
     */
    List schemeId_list = null;
    List scheme_list = null;
    /**
     * Range ids and their caret-separated conditions from jButton2ActionPerformed. Both are null
     * when the scheme has no ranges, and get_range_final then finds no match.
     */
    List rangeID_list = null;
    List ranges_lst = null;
    /**
     * Student lists filled by jButton8ActionPerformed. They are parallel by index and follow the
     * same order as the jTable1 rows, so a selected row index reads all five directly.
     */
    List stuudid_lst, uid_lst, rollno_lst, uname_lst, couid_lst = null;
    String exam_date, exam_stime, exam_etime, totmarks, passing_marks;
    List exam_name_list, exam_date_list, exam_stime_list, exam_etime_list, totmarks_list, passing_marks_list;

    private static class comarksObj {

        int obtmarks = 0;
        int totmarks = 0;
        float per = 0;
    }

    public static class examDetailsObj {

        List map_subid_lst = new ArrayList();
        List map_tot_mark_lst = new ArrayList();
        List map_pass_mark_lst = new ArrayList();
        List map_examid_lst = new ArrayList();
        List map_subname_lst = new ArrayList();
    }
    Map<String, Map<String, OnObj>> OnlineObj = new TreeMap<String, Map<String, OnObj>>();

    /**
     * Formats numbers with exactly two decimals; for example 75.5 becomes 75.50 and 3 becomes
     * 3.00.
     */
    public DecimalFormat df = new DecimalFormat("0.00");

    /**
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Builds every widget, connects each listener to its handler, and places four bevelled
        // panels on jPanel1: the unit bar, student panel, range panel and class/exam panel, with
        // the report buttons beneath.
        jScrollPane2 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();
        jButton12 = new javax.swing.JButton();
        jComboBox3 = new javax.swing.JComboBox<String>();
        jButton17 = new javax.swing.JButton();
        jComboBox9 = new javax.swing.JComboBox<String>();
        jButton13 = new javax.swing.JButton();
        jComboBox15 = new javax.swing.JComboBox<String>();
        jButton16 = new javax.swing.JButton();
        jComboBox1 = new javax.swing.JComboBox<String>();
        jLabel4 = new javax.swing.JLabel();
        jComboBox5 = new javax.swing.JComboBox<String>();
        jButton5 = new javax.swing.JButton();
        jCheckBox1 = new javax.swing.JCheckBox();
        jCheckBox2 = new javax.swing.JCheckBox();
        jCheckBox3 = new javax.swing.JCheckBox();
        jCheckBox5 = new javax.swing.JCheckBox();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jLabel2 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jPanel3 = new javax.swing.JPanel();
        jButton6 = new javax.swing.JButton();
        jButton9 = new javax.swing.JButton();
        jButton10 = new javax.swing.JButton();
        jButton21 = new javax.swing.JButton();
        jCheckBox4 = new javax.swing.JCheckBox();
        jPanel4 = new javax.swing.JPanel();
        jLabel5 = new javax.swing.JLabel();
        jButton8 = new javax.swing.JButton();
        jTextField2 = new javax.swing.JTextField();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jPanel6 = new javax.swing.JPanel();
        jComboBox10 = new javax.swing.JComboBox();
        jLabel59 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jComboBox6 = new javax.swing.JComboBox();
        jPanel5 = new javax.swing.JPanel();
        jButton3 = new javax.swing.JButton();
        jLabel6 = new javax.swing.JLabel();
        jScrollPane4 = new javax.swing.JScrollPane();
        jTable3 = new javax.swing.JTable();
        jLabel58 = new javax.swing.JLabel();
        jComboBox4 = new javax.swing.JComboBox<String>();
        jComboBox7 = new javax.swing.JComboBox<String>();
        jTextField4 = new javax.swing.JTextField();
        jTextField5 = new javax.swing.JTextField();
        jLabel64 = new javax.swing.JLabel();
        jButton11 = new javax.swing.JButton();
        jLabel66 = new javax.swing.JLabel();
        jButton14 = new javax.swing.JButton();
        jComboBox2 = new javax.swing.JComboBox<String>();
        jTextField1 = new javax.swing.JTextField();
        jButton1 = new javax.swing.JButton();
        jButton2 = new javax.swing.JButton();
        jButton4 = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jScrollPane2.setPreferredSize(new java.awt.Dimension(1360, 720));

        jPanel1.setBackground(new java.awt.Color(102, 102, 102));
        jPanel1.setMinimumSize(new java.awt.Dimension(27, 27));
        jPanel1.setPreferredSize(new java.awt.Dimension(1360, 750));
        // AbsoluteLayout places each child at the fixed x, y, width and height given in its
        // constraints, so nothing reflows when the window is resized.
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 60, 60));

        jPanel2.setBackground(new java.awt.Color(102, 102, 102));
        jPanel2.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton12.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jButton12.setText("Load Class");
        jButton12.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton12ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton12, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 50, 120, 30));

        jComboBox3.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        // The cascading combos start with only Select; their handlers refill them once the level
        // above has been chosen.
        jComboBox3.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[]{"Select"}));
        jComboBox3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox3ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(500, 50, 160, 30));

        jButton17.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jButton17.setText("Load Section");
        jButton17.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton17ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton17, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 100, 130, 30));

        jComboBox9.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jComboBox9.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[]{"Select"}));
        jComboBox9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox9ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox9, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 100, 170, 30));

        jButton13.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jButton13.setText("Load Subjects");
        jButton13.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton13ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton13, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 150, 130, 30));

        jComboBox15.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jComboBox15.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[]{"Select"}));
        jComboBox15.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox15ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox15, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 150, 170, 30));

        jButton16.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jButton16.setText("Load Exams");
        jButton16.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton16ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton16, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 240, 140, 30));

        jComboBox1.setFont(new java.awt.Font("Lato", 0, 12)); // NOI18N
        jComboBox1.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[]{"MCQ", "Theory"}));
        jPanel2.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 10, 140, 25));

        jLabel4.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(255, 255, 255));
        jLabel4.setText("TYPE :");
        jPanel2.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 10, 60, 25));

        jComboBox5.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jComboBox5.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[]{"Select"}));
        jComboBox5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox5ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox5, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 50, 170, 30));

        jButton5.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jButton5.setText("Load Years");
        jButton5.setPreferredSize(new java.awt.Dimension(109, 30));
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 50, 130, 30));

        jCheckBox1.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox1.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jCheckBox1.setForeground(new java.awt.Color(255, 255, 255));
        jCheckBox1.setText("ONLINE");
        jCheckBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox1ActionPerformed(evt);
            }
        });
        jPanel2.add(jCheckBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 200, 100, -1));

        jCheckBox2.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox2.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jCheckBox2.setForeground(new java.awt.Color(255, 255, 255));
        jCheckBox2.setText("ASSIGNMENT");
        jCheckBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox2ActionPerformed(evt);
            }
        });
        jPanel2.add(jCheckBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(320, 200, 140, -1));

        jCheckBox3.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox3.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jCheckBox3.setForeground(new java.awt.Color(255, 255, 255));
        jCheckBox3.setText("OFFLINE");
        jCheckBox3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox3ActionPerformed(evt);
            }
        });
        jPanel2.add(jCheckBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 200, 110, -1));

        jCheckBox5.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox5.setFont(new java.awt.Font("Arial Unicode MS", 0, 13)); // NOI18N
        jCheckBox5.setForeground(new java.awt.Color(255, 255, 255));
        jCheckBox5.setText("<html>PRACTICAL / LAB</html>");
        jPanel2.add(jCheckBox5, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 100, 140, 30));

        jTable2.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jTable2.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]{

                },
                new String[]{
                    "Sr No", "Exam Name"
                }
        ) {

            // Every cell is read-only: isCellEditable looks up the column in canEdit, so the table
            // serves only for selecting rows.
            boolean[] canEdit = new boolean[]{
                false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit[columnIndex];
            }
        });
        jTable2.setRowHeight(22);
        jTable2.setRowMargin(2);
        jScrollPane3.setViewportView(jTable2);
        // Keeps the Sr No column narrow, 30 to 80 wide, so the exam names get most of the space.
        if (jTable2.getColumnModel().getColumnCount() > 0) {
            jTable2.getColumnModel().getColumn(0).setMinWidth(30);
            jTable2.getColumnModel().getColumn(0).setPreferredWidth(50);
            jTable2.getColumnModel().getColumn(0).setMaxWidth(80);
        }

        jPanel2.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(260, 240, 410, 200));

        jLabel2.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(255, 255, 255));
        jLabel2.setText("<html><b>Note - </b><br>Please select maximum 4 exams for better comparision</html>");
        jPanel2.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 290, 230, 140));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(660, 60, 690, 470));

        jLabel3.setFont(new java.awt.Font("Arial Unicode MS", 1, 18)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(255, 255, 255));
        jLabel3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel3.setText("REPORT");
        jPanel1.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(1240, 10, 110, 50));

        jPanel3.setBackground(new java.awt.Color(102, 102, 102));
        jPanel3.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel3.setForeground(new java.awt.Color(102, 51, 0));
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton6.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton6.setText("Form 1(F) - Exam Wise Comparative Analysis");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(350, 70, 310, 30));

        jButton9.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton9.setText("Form 2(O)-Student's Concept Level Analysis");
        jButton9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton9ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton9, new org.netbeans.lib.awtextra.AbsoluteConstraints(350, 140, 310, 30));

        jButton10.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton10.setText("Form 2(K)-Student Performance Matrix");
        jButton10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton10ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton10, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 70, 310, 30));

        jButton21.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton21.setText("Form 2(M)- Student Online Presence Report");
        jButton21.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton21ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton21, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 140, 310, 30));

        jCheckBox4.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox4.setFont(new java.awt.Font("Arial Unicode MS", 1, 13)); // NOI18N
        jCheckBox4.setForeground(new java.awt.Color(255, 255, 255));
        jCheckBox4.setText("ORDER STUDENT BY ROLL NO.");
        jPanel3.add(jCheckBox4, new org.netbeans.lib.awtextra.AbsoluteConstraints(240, 10, 220, 40));

        jPanel1.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(660, 530, 690, 210));

        jPanel4.setBackground(new java.awt.Color(102, 102, 102));
        jPanel4.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel4.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel5.setFont(new java.awt.Font("Arial Unicode MS", 1, 16)); // NOI18N
        jLabel5.setForeground(new java.awt.Color(255, 255, 255));
        jLabel5.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel5.setText("Student Panel");
        jPanel4.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 0, 120, 40));

        jButton8.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton8.setText("Load Students");
        jButton8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton8ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton8, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 40, 140, 30));

        jTextField2.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jPanel4.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 40, 430, 30));

        jTable1.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        // The model has four columns. jButton8ActionPerformed passes six values per row, and
        // DefaultTableModel trims each row to the column count. The student id therefore ends up
        // in column 3, where jButton9ActionPerformed reads it.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]{

                },
                new String[]{
                    "SrNo", "Name", "Roll No", "Counsellor"
                }
        ) {

            boolean[] canEdit = new boolean[]{
                false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit[columnIndex];
            }
        });
        jTable1.setRowHeight(22);
        jTable1.setRowMargin(2);
        jScrollPane1.setViewportView(jTable1);
        if (jTable1.getColumnModel().getColumnCount() > 0) {
            jTable1.getColumnModel().getColumn(0).setMinWidth(40);
            jTable1.getColumnModel().getColumn(0).setPreferredWidth(50);
            jTable1.getColumnModel().getColumn(0).setMaxWidth(100);
        }

        jPanel4.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 80, 590, 190));

        jPanel1.add(jPanel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 60, 630, 290));

        jPanel6.setBackground(new java.awt.Color(102, 102, 102));
        jPanel6.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel6.setPreferredSize(new java.awt.Dimension(1255, 46));
        jPanel6.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jComboBox10.setFont(new java.awt.Font("Lato", 1, 15)); // NOI18N
        jComboBox10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox10ActionPerformed(evt);
            }
        });
        jPanel6.add(jComboBox10, new org.netbeans.lib.awtextra.AbsoluteConstraints(90, 10, 450, 30));

        jLabel59.setFont(new java.awt.Font("Arial Unicode MS", 1, 15)); // NOI18N
        jLabel59.setForeground(new java.awt.Color(255, 255, 255));
        jLabel59.setText("Sub Unit:");
        jPanel6.add(jLabel59, new org.netbeans.lib.awtextra.AbsoluteConstraints(550, 10, 70, 30));

        jLabel7.setFont(new java.awt.Font("Arial Unicode MS", 1, 15)); // NOI18N
        jLabel7.setForeground(new java.awt.Color(255, 255, 255));
        jLabel7.setText("Main Unit");
        jPanel6.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 70, 31));

        jComboBox6.setFont(new java.awt.Font("Lato", 1, 15)); // NOI18N
        jComboBox6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox6ActionPerformed(evt);
            }
        });
        jPanel6.add(jComboBox6, new org.netbeans.lib.awtextra.AbsoluteConstraints(630, 10, 530, 31));

        jPanel1.add(jPanel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 10, 1170, 50));

        jPanel5.setBackground(new java.awt.Color(102, 102, 102));
        jPanel5.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel5.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton3.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton3.setText("Load scheme");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel5.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, 120, 30));

        jLabel6.setFont(new java.awt.Font("Arial Unicode MS", 1, 15)); // NOI18N
        jLabel6.setForeground(new java.awt.Color(255, 255, 255));
        jLabel6.setText("Add your mark comparision range for analysis - ");
        jPanel5.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 0, 330, 40));

        jTable3.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jTable3.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]{

                },
                new String[]{
                    "Sr.No.", "Range"
                }
        ) {

            boolean[] canEdit = new boolean[]{
                false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit[columnIndex];
            }
        });
        jTable3.setRowHeight(22);
        jTable3.setRowMargin(2);
        jScrollPane4.setViewportView(jTable3);
        if (jTable3.getColumnModel().getColumnCount() > 0) {
            jTable3.getColumnModel().getColumn(0).setMinWidth(50);
            jTable3.getColumnModel().getColumn(0).setMaxWidth(80);
        }

        jPanel5.add(jScrollPane4, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 130, 370, 190));

        jLabel58.setFont(new java.awt.Font("Arial Unicode MS", 0, 15)); // NOI18N
        jLabel58.setForeground(new java.awt.Color(51, 204, 255));
        jLabel58.setText("AND");
        jPanel5.add(jLabel58, new org.netbeans.lib.awtextra.AbsoluteConstraints(260, 340, 40, 30));

        jComboBox4.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        // Operators for the first bound. Select at index 0 means none was chosen, and
        // jButton11ActionPerformed rejects that.
        jComboBox4.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[]{"Select", ">", ">=", "<", "<=", "=="}));
        jComboBox4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox4ActionPerformed(evt);
            }
        });
        jPanel5.add(jComboBox4, new org.netbeans.lib.awtextra.AbsoluteConstraints(90, 340, 80, 30));

        jComboBox7.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        // The second, optional bound offers only <, <= and ==; leaving Select chosen means the
        // condition has no second part.
        jComboBox7.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[]{"Select", "<", "<=", "=="}));
        jPanel5.add(jComboBox7, new org.netbeans.lib.awtextra.AbsoluteConstraints(370, 340, 80, 30));

        jTextField4.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jPanel5.add(jTextField4, new org.netbeans.lib.awtextra.AbsoluteConstraints(460, 340, 60, 30));

        jTextField5.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jPanel5.add(jTextField5, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 340, 60, 30));

        jLabel64.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel64.setForeground(new java.awt.Color(255, 255, 255));
        jLabel64.setText("<html>TOTAL</html>");
        jPanel5.add(jLabel64, new org.netbeans.lib.awtextra.AbsoluteConstraints(310, 340, 60, 30));

        jButton11.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton11.setText("ADD");
        jButton11.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton11ActionPerformed(evt);
            }
        });
        jPanel5.add(jButton11, new org.netbeans.lib.awtextra.AbsoluteConstraints(530, 340, 90, 30));

        jLabel66.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel66.setForeground(new java.awt.Color(255, 255, 255));
        jLabel66.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel66.setText("<html>TOTAL</html>");
        jLabel66.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jPanel5.add(jLabel66, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 340, 70, 30));

        jButton14.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton14.setText("Delete");
        jButton14.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton14ActionPerformed(evt);
            }
        });
        jPanel5.add(jButton14, new org.netbeans.lib.awtextra.AbsoluteConstraints(530, 290, 90, 30));

        jComboBox2.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jComboBox2.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[]{"Select"}));
        jComboBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });
        jPanel5.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 50, 470, 30));

        jTextField1.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jTextField1.setText("Enter new scheme");
        // The placeholder text is cleared on the first click by jTextField1MouseClicked.
        jTextField1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTextField1MouseClicked(evt);
            }
        });
        jPanel5.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 90, 300, 30));

        jButton1.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton1.setText("Add");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel5.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(460, 90, 70, 30));

        jButton2.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton2.setText("Load ranges");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel5.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 130, 120, 30));

        jButton4.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton4.setText("Delete");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel5.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(540, 90, 80, 30));

        jPanel1.add(jPanel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 360, 630, 390));

        // jPanel1 is the only view of jScrollPane2, and the content pane's GroupLayout stretches
        // that scroll pane to fill the frame.
        jScrollPane2.setViewportView(jPanel1);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(jScrollPane2, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(jScrollPane2, javax.swing.GroupLayout.DEFAULT_SIZE, 829, Short.MAX_VALUE)
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * The label is disabled first, so further clicks are ignored while New_Exams_Report opens.
     * This frame is then hidden, not disposed.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel1MouseClicked
        if (!jLabel1.isEnabled()) {
            return;
        }
        jLabel1.setEnabled(false);
        New_Exams_Report obj = new New_Exams_Report();
        obj.setVisible(true);
        this.setVisible(false);
    }//GEN-LAST:event_jLabel1MouseClicked

    private void jButton12ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton12ActionPerformed
        int ind = jComboBox5.getSelectedIndex();

        if (ind == 0 || ind == -1) {
            JOptionPane.showMessageDialog(null, "Please select the batch first!!");
            return;
        }

        // ind-1 skips Select. The batch lists filled by jButton5ActionPerformed are parallel, so
        // the same index gives the batch id, the previous and next batch ids, and the year name.
        admin.glbObj.selected_batchid = admin.glbObj.batchid_lst.get(ind - 1).toString();
        admin.glbObj.selected_batchid_prev = admin.glbObj.prevbatch_lst.get(ind - 1).toString();
        admin.glbObj.sel_next_batchid = admin.glbObj.next_batchid_lst.get(ind - 1).toString();
        admin.glbObj.selected_batchname = admin.glbObj.btc_year_lst.get(ind - 1).toString();
        // attype_lst is cleared first, so a failed lookup leaves no attendance types from an
        // earlier year behind.
        attype_lst = null;
        // Reads class id, name, op flag, batch and attendance type for this institution and year,
        // limited to ctype 0 and ordered by class id. genMap keys 1 to 5 follow that column order.
        String q = "select tinstclasstbl.classid,classname,op,batch,atttype from trueguide.tbatchtbl,trueguide.tinstclasstbl,trueguide.pclasstbl where tbatchtbl.batchid=cast (tinstclasstbl.batchid  as integer) and tinstclasstbl.classid=pclasstbl.classid and tinstclasstbl.instid='" + admin.glbObj.instid
                + "' and ctype='0'  and tbatchtbl.batchid='" + admin.glbObj.selected_batchid + "' order by tinstclasstbl.classid ";
        admin.glbObj.tlvStr2 = q;
        admin.get_generic_ex("");
        // This screen reports error_code 2 as no class found and resets the combo, so no class
        // from another year stays selectable. Any other non-zero code stops before genMap is read.
        if (admin.log.error_code == 2) {
            jComboBox3.removeAllItems();
            jComboBox3.addItem("Select");
            JOptionPane.showMessageDialog(null, "NO CLASS FOUND");
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ERROR CODE:" + admin.log.error_code);
            return;
        }

        // genMap columns 1 to 4 go into the shared glbObj lists; column 5 stays local in
        // attype_lst.
        admin.glbObj.classid_lst = (List) admin.glbObj.genMap.get("1");
        admin.glbObj.class_names_list = (List) admin.glbObj.genMap.get("2");
        admin.glbObj.class_op_lst = (List) admin.glbObj.genMap.get("3");
        admin.glbObj.batch_name_lst = (List) admin.glbObj.genMap.get("4");
        attype_lst = (List) admin.glbObj.genMap.get("5");

        jComboBox3.removeAllItems();
        jComboBox3.addItem("Select");
        for (int i = 0; i < admin.glbObj.class_names_list.size(); i++) {

            // An op of 1 adds a DETAINED prefix and 0 adds DELAYED; any other value shows the name
            // plainly. The batch name is always appended in brackets.
            if (admin.glbObj.class_op_lst.get(i).toString().equals("1")) {
                jComboBox3.addItem("DETAINED: " + admin.glbObj.class_names_list.get(i).toString() + "(" + admin.glbObj.batch_name_lst.get(i).toString() + ")");
            } else if (admin.glbObj.class_op_lst.get(i).toString().equals("0")) {
                jComboBox3.addItem("DELAYED: " + admin.glbObj.class_names_list.get(i).toString() + "(" + admin.glbObj.batch_name_lst.get(i).toString() + ")");
            } else {

                jComboBox3.addItem(admin.glbObj.class_names_list.get(i).toString() + "(" + admin.glbObj.batch_name_lst.get(i).toString() + ")");
            }
        }
        // Leaves Select chosen, so no class is active until the user picks one. Refilling the
        // combo above fires jComboBox3ActionPerformed with index -1 and then 0, and both only
        // reset classid.
        jComboBox3.setSelectedIndex(0);

    }//GEN-LAST:event_jButton12ActionPerformed

    /**
     * Runs on every selection change, including the -1 and 0 indexes fired while the combo is
     * refilled; those only clear the section combo and set classid to -1. A real pick stores the
     * class id, name and attendance type at ind-1, clears the tables and loads the sections.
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
            removeAllItemsFromTable();
            // doClick runs jButton17ActionPerformed at once on this thread, so the sections are
            // loaded before this handler returns.
            jButton17.doClick();
        }
    }//GEN-LAST:event_jComboBox3ActionPerformed

    private void jButton17ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton17ActionPerformed
        int ind = jComboBox3.getSelectedIndex();
        if (ind <= 0) {
            JOptionPane.showMessageDialog(null, "Please select the class first..");
            return;
        }
        // Loads the sections of the chosen class for the current batch and institution where
        // formed is '0'. genMap column 1 is the section id and column 2 its description.
        admin.glbObj.tlvStr2 = "select clasecid,secdesc From trueguide.tbatchtbl,trueguide.tclasectbl where tbatchtbl.batchid=tclasectbl.batchid and tbatchtbl.batchid = '" + admin.glbObj.selected_batchid + "' "
                + "and tclasectbl.instid='" + admin.glbObj.instid + "' and classid='" + admin.glbObj.classid + "' and formed='0'";
        admin.get_generic_ex("");
        admin.glbObj.sec_id_lst = (List) admin.glbObj.genMap.get("1");
        admin.glbObj.sec_desc_batch_lst = (List) admin.glbObj.genMap.get("2");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "Please check internet connection..");
            return;
        } else if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No data found..");
            return;
        }
        jComboBox9.removeAllItems();
        jComboBox9.addItem("Select");
        // Items follow sec_desc_batch_lst, so combo index i+1 maps to list index i.
        for (int i = 0; i < admin.glbObj.sec_id_lst.size(); i++) {
            jComboBox9.addItem(admin.glbObj.sec_desc_batch_lst.get(i).toString());

        }

    }//GEN-LAST:event_jButton17ActionPerformed

    /**
     * Clears the subjects first. secid_cur receives the section description from
     * sec_desc_batch_lst rather than the id, and Load Subjects, Load Exams and Load Students all
     * filter secdesc by that text.
     */
    private void jComboBox9ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox9ActionPerformed
        jComboBox15.removeAllItems();
        admin.glbObj.secid_cur = "-1";
        int ind = jComboBox9.getSelectedIndex();
        if (ind <= 0) {
            return;
        }
        removeAllItemsFromTable();
        admin.glbObj.secid_cur = admin.glbObj.sec_desc_batch_lst.get(ind - 1).toString();
        jButton13.doClick();

    }//GEN-LAST:event_jComboBox9ActionPerformed

    private void jButton13ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton13ActionPerformed
        int ind = jComboBox9.getSelectedIndex();
        if (ind <= 0) {
            JOptionPane.showMessageDialog(null, "Please select section first..");
        }
        // Lists the distinct subjects taught in the chosen batch, class and section, ordered by
        // ord. Error 101 is reported as no connection, 2 as no data, and any other non-zero code
        // by its number.
        admin.glbObj.tlvStr2 = " select distinct subname, tteacherdcsstbl.subid, ord from trueguide.tbatchtbl,trueguide.psubtbl,trueguide.tteacherdcsstbl where tbatchtbl.batchid=tteacherdcsstbl.batchid and psubtbl.subid=tteacherdcsstbl.subid and tbatchtbl.batchid='" + admin.glbObj.selected_batchid + "' "
                + "and tteacherdcsstbl.instid='" + admin.glbObj.instid + "' and tteacherdcsstbl.classid='" + admin.glbObj.classid + "' and tteacherdcsstbl.secdesc='" + admin.glbObj.secid_cur + "' order by ord";

        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }

        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found");
            return;
        }

        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Error Code: " + admin.log.error_code);
            return;
        }

        // Subject names, ids and order values stay parallel, and jComboBox15 item i+1 maps to
        // index i.
        admin.glbObj.cncpt_sub_name_lst = (List) admin.glbObj.genMap.get("1");
        admin.glbObj.sub_id_lst = (List) admin.glbObj.genMap.get("2");
        sub_ord = (List) admin.glbObj.genMap.get("3");

        jComboBox15.removeAllItems();
        jComboBox15.addItem("Select");
        for (int i = 0; i < admin.glbObj.cncpt_sub_name_lst.size(); i++) {
            jComboBox15.addItem(admin.glbObj.cncpt_sub_name_lst.get(i).toString());
        }
    }//GEN-LAST:event_jButton13ActionPerformed

    private void jComboBox15ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox15ActionPerformed
        // subid is reset to -1 first, so choosing Select or emptying the combo leaves no subject
        // active.
        admin.glbObj.subid = "-1";
        int indx = jComboBox15.getSelectedIndex();
        if (indx > 0 && admin.glbObj.sub_id_lst != null && admin.glbObj.sub_id_lst.size() >= 0) {
            admin.glbObj.subid = admin.glbObj.sub_id_lst.get(indx - 1).toString();
            sub_ord.get(indx - 1).toString();
        }
    }//GEN-LAST:event_jComboBox15ActionPerformed

    /**
     * Lists the distinct exam names for the chosen batch, class and section, narrowed by the
     * exam-type boxes. ONLINE adds online='1', ASSIGNMENT adds online='2' and OFFLINE adds
     * online='-1'; with no box ticked, exams of every type are listed.
     */
    private void jButton16ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton16ActionPerformed
        int ind = jComboBox9.getSelectedIndex();
        if (ind <= 0) {
            JOptionPane.showMessageDialog(null, "Please select section first..");
        }
        String f = "";
        // The three boxes' handlers keep them mutually exclusive, so at most one of these
        // assignments sets f.
        if (jCheckBox1.isSelected()) {
            f = " and online='1'";
        }
        if (jCheckBox2.isSelected()) {
            f = " and online='2'";
        }
        if (jCheckBox3.isSelected()) {
            f = " and online='-1'";
        }
        admin.glbObj.tlvStr2 = " select distinct examname  from trueguide.tbatchtbl,trueguide.texamtbl where tbatchtbl.batchid=texamtbl.batchid and texamtbl.instid='" + admin.glbObj.instid + "' "
                + "and tbatchtbl.batchid='" + admin.glbObj.selected_batchid + "' and classid='" + admin.glbObj.classid + "' and secdesc='" + admin.glbObj.secid_cur + "' " + f + " order by examname ";
        admin.get_generic_ex("");
        // Any non-zero code, including one for no exams, shows the connection message and returns
        // before jTable2 is rebuilt.
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "No internet connection!");
            return;
        }
        admin.glbObj.distinct_examname_lst = (List) admin.glbObj.genMap.get("1");
        addToTable();
    }//GEN-LAST:event_jButton16ActionPerformed

    /**
     * Saves the chosen year index in admin.glbObj.year_combo so the constructor can restore it,
     * then clears the tables and reloads the classes for that year.
     */
    private void jComboBox5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox5ActionPerformed
        int ind = jComboBox5.getSelectedIndex();
        if (ind > 0) {
            admin.glbObj.year_combo = ind;
            removeAllItemsFromTable();
            jButton12.doClick();
        }
    }//GEN-LAST:event_jComboBox5ActionPerformed

    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton5ActionPerformed
        // Resolves the main unit and the sub unit from their combos, using index-1 into the
        // parallel lists. It then makes the sub unit the current institution and loads its
        // batches, newest srno first.
        int non_acm_ind = jComboBox10.getSelectedIndex();
        if (non_acm_ind == 0 || non_acm_ind == -1) {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE MAIN UNIT");
            return;
        }

        admin.glbObj.non_academic_instid_cur = admin.glbObj.non_academic_instid_lst.get(non_acm_ind - 1).toString();
        int inst_ind = jComboBox6.getSelectedIndex();
        if (inst_ind == 0 || inst_ind == -1) {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE SUB UNIT");
            return;
        }
        // From here on, admin.glbObj.instid is the sub unit's id, and every later query on this
        // screen filters by it.
        admin.glbObj.instid = linked_instid_lst.get(inst_ind - 1).toString();
        admin.glbObj.linked_inst_cid_cur = linked_inst_cid_lst.get(inst_ind - 1).toString();
        admin.glbObj.inst_name = linked_instname_lst.get(inst_ind - 1).toString();
        admin.glbObj.linked_instname = linked_instname_lst.get(inst_ind - 1).toString();

        admin.glbObj.tlvStr2 = "select batchid,status,year,prev,next from trueguide.tbatchtbl where instid="
                + admin.glbObj.instid + " order by srno desc ";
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

        admin.glbObj.noti_batchid_lst = (List) admin.glbObj.genMap.get("1");
        admin.glbObj.status_lst = (List) admin.glbObj.genMap.get("2");
        admin.glbObj.btc_year_lst = (List) admin.glbObj.genMap.get("3");
        admin.glbObj.prevbatch_lst = (List) admin.glbObj.genMap.get("4");
        admin.glbObj.next_batchid_lst = (List) admin.glbObj.genMap.get("5");
        // A single list object is shared under four names here; nothing is copied, so a change
        // made through any one name shows under all of them.
        admin.glbObj.batchid_lst_opt = admin.glbObj.batchid_lst = admin.glbObj.batchid_batchname = admin.glbObj.noti_batchid_lst;
        admin.glbObj.noti_batch_stats_lst = admin.glbObj.status_lst;
        admin.glbObj.noti_btc_year_lst = admin.glbObj.btc_year_lst;
        jComboBox5.removeAllItems();
        jComboBox5.addItem("Select");
        for (int i = 0; i < admin.glbObj.batchid_lst.size(); i++) {
            // A prev value of 1 labels a batch DATA ENTRY. A status of 2 labels it LATEST BATCH
            // and selects it, which fires jComboBox5ActionPerformed and loads that year's classes
            // immediately.
            if (admin.glbObj.prevbatch_lst.get(i).toString().equals("1")) {
                jComboBox5.addItem(admin.glbObj.btc_year_lst.get(i).toString() + "- DATA ENTRY");
            } else if (admin.glbObj.status_lst.get(i).toString().equals("2")) {
                jComboBox5.addItem(admin.glbObj.btc_year_lst.get(i).toString() + "- LATEST BATCH");
                jComboBox5.setSelectedIndex(i + 1);
            } else {
                jComboBox5.addItem(admin.glbObj.btc_year_lst.get(i).toString());
            }
        }


    }//GEN-LAST:event_jButton5ActionPerformed

    /**
     * Ticking ONLINE disables that box so it cannot be unticked directly, re-enables and clears
     * the other two, sets admin.glbObj.online_exam to true and empties the tables. Only picking
     * another type frees it again.
     */
    private void jCheckBox1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox1ActionPerformed
        if (jCheckBox1.isSelected()) {
            jCheckBox1.setEnabled(false);
            jCheckBox2.setEnabled(true);
            jCheckBox2.setSelected(false);
            jCheckBox3.setSelected(false);
            jCheckBox3.setEnabled(true);
            admin.glbObj.online_exam = true;
            removeAllItemsFromTable();
        }
    }//GEN-LAST:event_jCheckBox1ActionPerformed

    /**
     * Works like the ONLINE box, but leaves admin.glbObj.online_exam as it was.
     */
    private void jCheckBox2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox2ActionPerformed
        if (jCheckBox2.isSelected()) {
            jCheckBox2.setEnabled(false);
            jCheckBox1.setEnabled(true);
            jCheckBox1.setSelected(false);
            jCheckBox3.setSelected(false);
            jCheckBox3.setEnabled(true);
            removeAllItemsFromTable();
        }
    }//GEN-LAST:event_jCheckBox2ActionPerformed

    /**
     * Works like the ONLINE box, but sets admin.glbObj.online_exam to false.
     */
    private void jCheckBox3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox3ActionPerformed
        if (jCheckBox3.isSelected()) {
            jCheckBox3.setEnabled(false);
            jCheckBox1.setEnabled(true);
            jCheckBox2.setEnabled(true);
            jCheckBox1.setSelected(false);
            jCheckBox2.setSelected(false);
            admin.glbObj.online_exam = false;
            removeAllItemsFromTable();
        }
    }//GEN-LAST:event_jCheckBox3ActionPerformed

    /**
     * Form 1F gives, per exam and subject, the class's aggregate percentage on online questions:
     * 100 times the summed ansstat divided by the summed question marks. For example, 36 scored
     * out of 48 gives 75. It covers the selected batch, class and institution, leaves out online =
     * 2 exams, and needs the ONLINE box ticked.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton6ActionPerformed
        String classid = "", classname = "";

        // getSelectedItem is null only when the combo has no items; with Select chosen, this check
        // passes.
        if (jComboBox5.getSelectedItem() == null) {
            JOptionPane.showMessageDialog(null, "Please Select Batch");
            return;
        }

        if (jComboBox3.getSelectedItem() == null) {
            JOptionPane.showMessageDialog(null, "Please Select Class name");
            return;
        } else {
            classname = jComboBox3.getSelectedItem().toString();
        }
        if (!jCheckBox1.isSelected()) {
            JOptionPane.showMessageDialog(null, "Please Select Online Exams CheckBox!!");
            return;
        }

        classid = admin.glbObj.classid;
        String tlvStr = "";

        tlvStr = "select subname,(100*sum(ansstat))/sum(tonlnexmqtbl.marks),examname From trueguide.pclasstbl,trueguide.psubtbl,trueguide.texamtbl,trueguide.tonlnexmqtbl,trueguide.onlineexamanstbl where pclasstbl.classid=tonlnexmqtbl.classid  and   texamtbl.instid=tonlnexmqtbl.instid and texamtbl.examid=onlineexamanstbl.examid"
                + " and  onlineexamanstbl.oeqid=tonlnexmqtbl.oeqid and onlineexamanstbl.instid=tonlnexmqtbl.instid and texamtbl.instid=onlineexamanstbl.instid and onlineexamanstbl.batchid=texamtbl.batchid and onlineexamanstbl.batchid='" + admin.glbObj.selected_batchid + "' "
                + "and onlineexamanstbl.classid=texamtbl.classid and psubtbl.subid=texamtbl.subid and onlineexamanstbl.instid=" + admin.glbObj.instid + " and pclasstbl.classid='" + classid + "' and online != 2 group by examname,subname order by subname,examname";
        admin.glbObj.tlvStr2 = tlvStr;
        admin.get_generic_ex("");
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found , see if you have missed migration ");
            return;
        }

        // One entry per result row, sorted by subject and then exam: genMap column 1 is the
        // subject, 2 the aggregate and 3 the exam name.
        List subname_lst = (List) admin.glbObj.genMap.get("1");
        List agg_lst = (List) admin.glbObj.genMap.get("2");
        List examname_lst = (List) admin.glbObj.genMap.get("3");
        final java.util.Date date = java.util.Calendar.getInstance().getTime();
        // The pattern gives an abbreviated weekday, a two-digit day, an abbreviated month and a
        // four-digit year.
        admin.glbObj.date = new java.text.SimpleDateFormat("E, dd-MMM-yyyy").format(date);
        admin.get_socity_header_details();
        String tableStr = "<html><body>";
        tableStr += "<div style=\"border: 1px solid black\">";
        // get_socity_header_details is called just before socity_name and cid are read; the
        // society line appears only when cid is not -1.
        if (!admin.glbObj.cid.equalsIgnoreCase("-1")) {
            tableStr += "<center><p><span style=\"font-size:16px;\"><b>" + admin.glbObj.socity_name + "'S</b></span></p></center>";
        }
        tableStr += "<center><p><span style=\"font-size:20px;\"><b>" + admin.glbObj.inst_name + "</b></span></p></center>";
        tableStr += "<center><p><span style=\"font-size:18px;\"> Form 1F:  Consolidate Exam Report </span></p></center>";
        tableStr += "<center><p><span style=\"font-size:18px;\">DATE: " + admin.glbObj.date + "</span></p></center>";
        tableStr += "<table border=\"0\" align=\"center\" style=\"width: 1000px;\">";
        tableStr += "<tbody>";
        tableStr += "<tr><td span style=\"font-size:18px;\" align=\"center\">BATCH: " + admin.glbObj.selected_batchname + "</span></td>";
        tableStr += "<td span style=\"font-size:18px;\" align=\"center\">Class: " + classname + "</span></td></tr>";
        tableStr += "</tbody>";
        tableStr += "</table>";
        tableStr += "</div><br>";
        tableStr += "<table border=\"1\" align=\"center\" style=\"width: 1000px;\">";
        tableStr += "<tbody>";
        tableStr += "<tr><td>Exam Name</td><td>Agg Percentage</td><td>Exam Name</td></tr>";

        for (int i = 0; i < subname_lst.size(); i++) {
            tableStr += "<tr><td>" + subname_lst.get(i).toString() + "</td><td>" + agg_lst.get(i).toString() + "</td><td>" + examname_lst.get(i).toString() + "</td></tr>";
        }
        tableStr += "</tbody></table></body></html>";

        // admin.glbObj.htmlPath is set before create_report_new receives the page, and
        // HtmlEditorKitTest then opens that same path. Only a URISyntaxException from the viewer
        // is caught, and it is logged.
        String fileName = "comp_marks.html";
        admin.glbObj.filepath = "./concepts_reports/";
        admin.glbObj.htmlPath = admin.glbObj.filepath + fileName;
        admin.create_report_new(tableStr);
        try {
            new HtmlEditorKitTest(admin.glbObj.htmlPath);
        } catch (URISyntaxException exn) {
            Logger.getLogger(SMS_Reports.class.getName()).log(Level.SEVERE,
                    null, exn);
        }
    }//GEN-LAST:event_jButton6ActionPerformed

    /**
     * Searches studm_studid in order, ignoring case, and returns true on the first match; a null
     * list gives false.
     */
    private boolean check_if_exits(String studid) {
        boolean ret = false;
        for (int i = 0; studm_studid != null && i < studm_studid.size(); i++) {
            if (studm_studid.get(i).toString().equalsIgnoreCase(studid)) {
                return true;
            }
        }
        return ret;
    }

    /**
     * Form 2(O) gives one student's aggregate percentage per concept (subindexname), summed over
     * online answers in the chosen batch. Class, subject and the jComboBox4 entry each add a
     * filter only when something other than Select is chosen.
     */
    private void jButton9ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton9ActionPerformed

        int ind = jComboBox5.getSelectedIndex();
        if (ind == 0 || ind == -1) {
            JOptionPane.showMessageDialog(null, "Please select the batch first!!");
            return;
        }
        admin.glbObj.selected_batchid = admin.glbObj.batchid_lst.get(ind - 1).toString();

        String classid = "", classname = "", filter = "", batchid = "";

        classid = admin.glbObj.classid;

        if (jComboBox3.getSelectedItem() != null && !jComboBox3.getSelectedItem().toString().equalsIgnoreCase("select")) {
            classname = jComboBox3.getSelectedItem().toString();
            filter += " and onlineexamanstbl.classid='" + classid + "'";
        }

        if (jComboBox4.getSelectedItem() != null && !jComboBox4.getSelectedItem().toString().equalsIgnoreCase("select")) {
            // Each single quote is doubled, so a name with an apostrophe stays one SQL string
            // literal.
            filter += " and examname='" + jComboBox4.getSelectedItem().toString().replace("'", "''") + "'";
        }
        if (jComboBox15.getSelectedItem() != null && !jComboBox15.getSelectedItem().toString().equalsIgnoreCase("select")) {
            filter += " and subname='" + jComboBox15.getSelectedItem().toString().replace("'", "''") + "'";
        }
        String tlvStr2 = "", studid = "";

        int idx = jTable1.getSelectedRow();
        if (idx < 0) {
            JOptionPane.showMessageDialog(null, "Please Select a Student");
            return;
        }
        // Column 3 of jTable1 holds the student id, as explained at the jTable1 model; column 1 is
        // the name.
        studid = jTable1.getValueAt(idx, 3).toString();
        String studName = jTable1.getValueAt(idx, 1).toString();
        filter += " and onlineexamanstbl.studid='" + studid + "'";
        if (jComboBox5.getSelectedItem() == null) {
            JOptionPane.showMessageDialog(null, "Please Select Batch");
            return;
        }

        // Groups by concept name across the joined question, answer, exam and concept tables,
        // leaving out online = 2 exams.
        tlvStr2 = "select (100*sum(ansstat))/sum(tonlnexmqtbl.marks),subindexname From trueguide.tsubindextbl,trueguide.pclasstbl,trueguide.psubtbl,trueguide.texamtbl,trueguide.tonlnexmqtbl,trueguide.onlineexamanstbl where pclasstbl.classid=tonlnexmqtbl.classid  and   texamtbl.instid=tonlnexmqtbl.instid and texamtbl.examid=onlineexamanstbl.examid"
                + " and  onlineexamanstbl.oeqid=tonlnexmqtbl.oeqid and onlineexamanstbl.instid=tonlnexmqtbl.instid and texamtbl.instid=onlineexamanstbl.instid and onlineexamanstbl.batchid=texamtbl.batchid "
                + " and onlineexamanstbl.classid=texamtbl.classid and psubtbl.subid=texamtbl.subid and    onlineexamanstbl.instid=" + admin.glbObj.instid + " "
                + " and online != 2 and tsubindextbl.subindexid=tonlnexmqtbl.subindexid and tsubindextbl.instid=onlineexamanstbl.instid and onlineexamanstbl.classid=tsubindextbl.classid  " + filter + " and  onlineexamanstbl.batchid='" + admin.glbObj.selected_batchid + "' "
                + " group by subindexname order by subindexname";

        admin.glbObj.tlvStr2 = tlvStr2;
        admin.get_generic_ex("");

        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found , see if you have missed migration or Teachers didnt bind concepts to questions ");
            return;
        }

        // genMap column 1 is the aggregate and column 2 the concept name, one entry per concept in
        // name order.
        List agg_lst = (List) admin.glbObj.genMap.get("1");
        List sidxname_lst = (List) admin.glbObj.genMap.get("2");

        if (!classname.isEmpty()) {
            classname = "<p align=\"center\"><b>CLASSNAME : " + classname + "</b></p>\n";
        }

        final java.util.Date date = java.util.Calendar.getInstance().getTime();
        admin.glbObj.date = new java.text.SimpleDateFormat("E, dd-MMM-yyyy").format(date);

        // The CLASS heading shows the text of the section combo.
        String class_name = jComboBox9.getSelectedItem().toString();
        String form_name = "Form 2(O): Concept analysis report";
        admin.get_socity_header_details();
        String tableStr = "<html><body>";
        tableStr += "<div style=\"border: 1px solid black\">";
        if (!admin.glbObj.cid.equalsIgnoreCase("-1")) {
            tableStr += "<center><p><span style=\"font-size:16px;\"><b>" + admin.glbObj.socity_name + "'S</b></span></p></center>";
        }
        tableStr += "<center><p><span style=\"font-size:20px;\"><b>" + admin.glbObj.inst_name + "</b></span></p></center>";
        tableStr += "<center><p><span style=\"font-size:18px;\">" + form_name + " of <br><u>" + studName + "</u></span></p></center>";
        tableStr += "<center><p><span style=\"font-size:18px;\">DATE :" + admin.glbObj.date + "</span></p></center>";
        tableStr += "<table border=\"0\" align=\"center\" style=\"width: 1000px;\">";
        tableStr += "<tbody>";
        tableStr += "<tr><td span style=\"font-size:18px;\" align=\"left\">BATCH: " + admin.glbObj.selected_batchname + "</span></td>";
        tableStr += "<td span style=\"font-size:18px;\" align=\"right\">CLASS: " + class_name + "</span></td></tr>";
        tableStr += "</tbody>";
        tableStr += "</table>";
        tableStr += "</div><br>";

        tableStr += "<table style=\"width:800px\" border=\"1\"align=\"center\" >\n";
        String row = "<tr><td>Concept Name </td><td>Agg Percentage</td></tr>";
        for (int i = 0; i < sidxname_lst.size(); i++) {
            row += "<tr><td>" + sidxname_lst.get(i).toString() + "</td><td>" + agg_lst.get(i).toString() + "%</td></tr>";
        }
        tableStr += row;
        tableStr += "</table>";

        int exptype = 0;
        String div = "chart_div" + exptype;
        String fn = "drawMultSeries" + exptype;
        // The chart height is 40 per admin.glbObj.Recs; for example, 10 gives 400.
        int ht = 40 * admin.glbObj.Recs;
        // Two charts use the same data: one passes Pie as the chart type into chart_div0 and one
        // passes an empty type into chart_div2. The ex row holds both target divs.
        String js = admin.get_2d_bar(sidxname_lst, agg_lst, "Concept Analysis Report ", "Concepts", "Avg", fn, div, ht, ht, "", "Pie", "");
        String js2 = admin.get_2d_bar(sidxname_lst, agg_lst, "Concept Analysis Report", "Concepts", "Avg", fn, "chart_div2", ht, ht, "", "", "");
        String ex = "<tr><td><div id=\"" + div + "\" ></div></td><td> <div id=\"chart_div2\" ></div></td></tr>  \r\n";
        tableStr += js + js2 + ex;
        tableStr += "</body></html>";

        String fileName = "concept_analysis.html";
        admin.glbObj.filepath = "./concepts_reports./";
        admin.glbObj.htmlPath = admin.glbObj.filepath + fileName;
        admin.create_report_new(tableStr);
        try {
            new HtmlEditorKitTest(admin.glbObj.htmlPath);
        } catch (URISyntaxException exn) {
            Logger.getLogger(SMS_Reports.class.getName()).log(Level.SEVERE,
                    null, exn);
        }
    }//GEN-LAST:event_jButton9ActionPerformed

    /**
     * Form 2(K) builds, for each student selected in jTable1, a matrix of the exams selected in
     * jTable2 (rows) against subjects (columns), followed by a line chart. Each student gets a
     * page, separated by page breaks, and all pages go into one file.
     */
    private void jButton10ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton10ActionPerformed
        final int ind = jComboBox5.getSelectedIndex();
        if (ind == 0 || ind == -1) {
            JOptionPane.showMessageDialog(null, "Please select the batch first!!");
            return;
        }
        admin.glbObj.selected_batchid = admin.glbObj.batchid_lst.get(ind - 1).toString();

        String classid = "", classname = "", filter = "";

        String batchid = admin.glbObj.selected_batchid;

        classid = admin.glbObj.classid;

        if (jComboBox3.getSelectedItem() == null) {
            JOptionPane.showMessageDialog(null, "Please Select a class");
            return;
        } else {
            classname = jComboBox3.getSelectedItem().toString();
        }

        String form_desc = "";
        form_desc = "FORM 2(K): Individual Student Performance";

        String tableStr = "<html><body>";
        String tlvStr2 = "", studid = "";

        // Selected row indexes equal the indexes in stuudid_lst and its sibling lists, because
        // jTable1 has no sorter and its rows were added in list order.
        int[] idx = jTable1.getSelectedRows();
        if (idx.length <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select a Student");
            return;
        }
        for (int m = 0; m < idx.length; m++) {
            String new_tableStr = "";

            studid = stuudid_lst.get(idx[m]).toString();
            String sroll = rollno_lst.get(idx[m]).toString();
            String sname = uname_lst.get(idx[m]).toString();
            String counsellor = admin.get_couname(couid_lst.get(idx[m]).toString());

            String secdesc = "";
            if (jComboBox9.getSelectedItem() == null) {
                JOptionPane.showMessageDialog(null, "Please Section");
                return;
            }
            secdesc = jComboBox9.getSelectedItem().toString();

            // Builds an IN list from the selected exam rows. For example, rows 0 and 2 holding A
            // and C give and examname in ( 'A' , 'C'  ).
            int[] rows = jTable2.getSelectedRows();
            if (rows.length <= 0) {
                JOptionPane.showMessageDialog(null, "Please select at least one exam");
            } else {
                filter += " and examname in ( '" + admin.glbObj.distinct_examname_lst.get(rows[0]).toString().replace("'", "''") + "' ";
                for (int i = 1; i < rows.length; i++) {
                    filter += ", '" + admin.glbObj.distinct_examname_lst.get(rows[i]).toString().replace("'", "''") + "' ";
                }
                filter += " )";
            }

            // Reads the total and obtained marks, the subject and the exam for this student.
            // marksobt>=0 keeps only rows with a non-negative obtained mark.
            tlvStr2 = " select totmarks,marksobt,psubtbl.subname,examname from trueguide.psubtbl,trueguide.tstudmarkstbl where " + " instid='" + admin.glbObj.instid
                    + "' and tstudmarkstbl.classid='" + classid + "' and secdesc='" + secdesc.replace("'", "''") + "' and studid='" + studid + "' and batchid='" + batchid + "' "
                    + "and tstudmarkstbl.subid=psubtbl.subid and psubtbl.classid=tstudmarkstbl.classid and marksobt>=0 " + filter;

            admin.glbObj.tlvStr2 = tlvStr2;

            admin.get_generic_ex("");

            if (admin.log.error_code == 2) {
                JOptionPane.showMessageDialog(null, "No Data Found , see if you have missed migration or student hasn't given selected exam");
                return;
            }

            List totmarks = (List) admin.glbObj.genMap.get("1");
            List marksobt = (List) admin.glbObj.genMap.get("2");
            List subs = (List) admin.glbObj.genMap.get("3");
            List exm_lst = (List) admin.glbObj.genMap.get("4");
            // subMap and exMap serve as sorted sets of distinct subject and exam names, and their
            // values stay 0. TreeMap order fixes the columns and rows alphabetically, and a
            // subject becomes a column only if the student has a mark for it in some selected
            // exam.
            Map<String, Integer> subMap = new TreeMap<String, Integer>();
            Map<String, Integer> subMapTot = new TreeMap<String, Integer>();
            Map<String, Integer> subMapEx = new TreeMap<String, Integer>();
            Map<String, Integer> exMap = new TreeMap<String, Integer>();

            for (int i = 0; i < totmarks.size(); i++) {
                totmarks.get(i).toString();
                marksobt.get(i).toString();
                String sb = subs.get(i).toString();
                String exm = exm_lst.get(i).toString();
                subMap.put(sb, 0);
                exMap.put(exm, 0);
            }
            admin.get_socity_header_details();
            new_tableStr += "<div style=\"border: 1px solid black\">";
            if (!admin.glbObj.cid.equalsIgnoreCase("-1")) {
                new_tableStr += "<center><p><span style=\"font-size:16px;\"><b>" + admin.glbObj.socity_name + "'S</b></span></p></center>";
            }
            new_tableStr += "<center><p><span style=\"font-size:20px;\"><b>" + admin.glbObj.inst_name + "</b></span></p></center>";
            new_tableStr += "<center><p><span style=\"font-size:18px;\">" + form_desc + "</span></p></center>";
            new_tableStr += "<table border=\"0\" align=\"center\" style=\"width: 1000px;\">";
            new_tableStr += "<tbody>";
            new_tableStr += "<tr><td span style=\"font-size:18px;\" align=\"left\">BATCH: " + admin.glbObj.selected_batchname + "</span></td>";
            new_tableStr += "<td span style=\"font-size:18px;\" align=\"left\">CLASS: " + jComboBox9.getSelectedItem() + "</span></td></tr>";
            new_tableStr += "<tr><td align=\"left\"><b>Student Name: " + sname + "</b></td></tr>\n";
            new_tableStr += "<tr><td align=\"left\"><b>Roll No: " + sroll + "</b></td></tr>\n";
            new_tableStr += "<tr><td align=\"left\"><b>Counsellor Name: " + counsellor + "</b></td></tr>\n";
            new_tableStr += "</tbody>\n</table>\n</div><br>\n";

            String row = "<table border=\"1\" align=\"center\" style=\"width: 800px;\">\n<tr><th>Exams/Subjects</th>";

            for (Map.Entry<String, Integer> entry : subMap.entrySet()) {
                String key = entry.getKey();
                row += "<th>" + key + "</th>";
            }
            row += "<th>Total</th></tr>";

            // x_keyToY_Vals lives in glbObj, so it is cleared for each student and then refilled
            // with one graph_YKey_Vals per exam. yKeyList gets the subject names in column order,
            // and yValueList gets the obtained marks, with 0.0 for NA.
            admin.glbObj.x_keyToY_Vals.clear();
            for (Map.Entry<String, Integer> eentry : exMap.entrySet()) {
                String en = eentry.getKey();
                graph_YKey_Vals Obj = (graph_YKey_Vals) admin.glbObj.x_keyToY_Vals.get(en);
                if (Obj == null) {
                    Obj = new graph_YKey_Vals();
                    Obj.yKeyList = new ArrayList();
                    Obj.yValueList = new ArrayList();
                }

                row += "<tr><th>" + en + "</th>";
                int eobt = 0, etot = 0;
                for (Map.Entry<String, Integer> sentry : subMap.entrySet()) {
                    // get_perc returns the obt / tot text and, as a side effect, leaves the
                    // numbers in the obt and tot fields that the lines below add up.
                    String per = get_perc(eentry.getKey(), sentry.getKey(), totmarks, marksobt, subs, exm_lst);

                    Obj.yKeyList.add(sentry.getKey().toString());

                    // These are running per-subject sums across exams, obtained marks in subMapEx
                    // and totals in subMapTot; each cell reads the current sum, adds to it and
                    // writes it back.
                    Integer st = subMapEx.get(sentry.getKey());
                    int sst = 0, smmt = 0;
                    if (st != null) {
                        sst = st;
                    }

                    Integer smt = subMapTot.get(sentry.getKey());
                    if (smt != null) {
                        smmt = smt;
                    }

                    if (per.equalsIgnoreCase("NA")) {
                        row += "<td>NA</td>";

                        Obj.yValueList.add(0.0);
                    } else {
                        row += "<td>" + per + "</td>";

                        // eobt and etot are ints, so each += truncates the float sum. For example,
                        // eobt 30 plus obt 45.5 gives 75.
                        eobt += obt;
                        etot += tot;

                        sst += obt;
                        smmt += tot;

                        Obj.yValueList.add(obt);
                    }
                    subMapEx.put(sentry.getKey(), sst);
                    subMapTot.put(sentry.getKey(), smmt);
                }
                // Obj.total holds the exam's truncated obtained sum as text.
                Obj.total = eobt + "";
                admin.glbObj.x_keyToY_Vals.put(en, Obj);

                // The row total, for example 40/50 and 35/50 in two subjects give 75/100; NA cells
                // add nothing.
                row += "<td>" + eobt + "/" + etot + "</td></tr>";
            }

            String div = "chart_div";
            String fn = "drawChart";
            int ht = 0;
            // The student's loop index m is appended to the div id, so each page's chart targets
            // its own element.
            String js1 = admin.get_2d_multi_chart(exm_lst, (HashMap) admin.glbObj.x_keyToY_Vals, "Performance Report", "Exams", "Marks", fn, div + m, 800, ht, "Line", "right");

            String ex = "<table border=\"1\" align=\"center\" style=\"width: 1000px;\">\n";
            ex += "<tr align=\"center\"><td><div id=\"" + div + "" + m + "\" ></div></td></tr>  \r\n</table>";

            String chart = (js1 + ex);
            new_tableStr += row + "</table>" + chart;
            // Starts the next student on a new printed page.
            new_tableStr += "<p style=\"page-break-after: always;\"></p>\n";

            tableStr += new_tableStr;
        }

        tableStr += "</body></html>";

        String fileName = "perf.html";
        admin.glbObj.filepath = "./concepts_reports./";
        admin.glbObj.htmlPath = admin.glbObj.filepath + fileName;
        admin.create_report_new(tableStr);
        try {
            new HtmlEditorKitTest(admin.glbObj.htmlPath);
        } catch (URISyntaxException exn) {
            Logger.getLogger(SMS_Reports.class.getName()).log(Level.SEVERE,
                    null, exn);
        }

    }//GEN-LAST:event_jButton10ActionPerformed

    /**
     * Finds the first row whose subject and exam names both match, ignoring case, and returns the
     * obtained and total marks as floats; for example, 45 of 50 gives 45.0 / 50.0. tot, obt and
     * ret are reset to 0 first, so after an NA result obt and tot are both 0. A null totmarks list
     * also gives NA.
     */
    private String get_perc(String exName, String subName, List totmarks, List marksobt, List subs, List exm_lst) {
        tot = 0;
        obt = 0;
        ret = 0;
        for (int i = 0; totmarks != null && i < totmarks.size(); i++) {
            if (subs.get(i).toString().equalsIgnoreCase(subName)) {
                if (exm_lst.get(i).toString().equalsIgnoreCase(exName)) {
                    obt = Float.parseFloat(marksobt.get(i).toString());
                    tot = Float.parseFloat(totmarks.get(i).toString());

                    return (obt + " / " + tot);
                }
            }
        }
        return "NA";
    }

    /**
     * Returns the cnt_lst value at the first position whose exam name matches ex, ignoring case,
     * or 0 when none does.
     */
    private String get_count(String ex, String sub, List exm_lst, List sub_lst, List cnt_lst) {
        String ret = "0";
        for (int i = 0; i < exm_lst.size(); i++) {
            if (exm_lst.get(i).toString().equalsIgnoreCase(ex)) {

                return cnt_lst.get(i).toString();
            }
        }
        return ret;
    }

    /**
     * Form 2(M) reports one student's online presence across exams, live classes, study material
     * and homework. It uses a series of count queries for the chosen batch, class, section and
     * institution.
     */
    private void jButton21ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton21ActionPerformed
        final int ind = jComboBox5.getSelectedIndex();
        if (ind == 0 || ind == -1) {
            JOptionPane.showMessageDialog(null, "Please select the batch first!!");
            return;
        }
        admin.glbObj.selected_batchid = admin.glbObj.batchid_lst.get(ind - 1).toString();

        String classid = "", classname = "", filter = "";

        String batchid = admin.glbObj.selected_batchid;

        classid = admin.glbObj.classid;

        if (jComboBox3.getSelectedItem() == null) {
            JOptionPane.showMessageDialog(null, "Please select a class");
            return;
        } else {
            classname = jComboBox3.getSelectedItem().toString();
        }

        String instid = admin.glbObj.instid;

        String tlvStr2 = "", studid = "";

        int idx = jTable1.getSelectedRow();
        if (idx < 0) {
            JOptionPane.showMessageDialog(null, "Please select a student");
            return;
        }
        studid = stuudid_lst.get(idx).toString();
        rollno_lst.get(idx).toString();

        String sname = uname_lst.get(idx).toString();
        String counsellor = admin.get_couname(couid_lst.get(idx).toString());

        String secdesc = "";
        if (jComboBox9.getSelectedItem() == null) {
            JOptionPane.showMessageDialog(null, "Please select the section");
            return;
        }
        secdesc = jComboBox9.getSelectedItem().toString();

        // Each counter defaults to 0 and is overwritten only when its query returns error_code 0,
        // so a failed query shows as 0 instead of stopping the report.
        String live_count = "0";

        String ex_count = "0";
        String ex_att_count = "0";
        String att_concepts = "";
        String just_clicked = "0";
        String long_seen = "0";
        String long_dur = "0";
        String hw_replies = "0";
        String tot_live_count = "0";

        // Counts the live sessions for the class in this batch and institution.
        tlvStr2 = "select count(*) From trueguide.tliveconflinktbl"
                + " where classid=" + classid + "  and instid=" + instid + " and batchid=" + batchid;
        admin.glbObj.tlvStr2 = tlvStr2;
        admin.get_generic_ex("");
        if (admin.log.error_code == 0) {
            List l = (List) admin.glbObj.genMap.get("1");
            tot_live_count = l.get(0).toString();
        }

        // Counts the live attendance rows, filtered only by student id.
        tlvStr2 = "select count(*) From trueguide.tliveconfstudattendtbl"
                + " where studid=" + studid;
        admin.glbObj.tlvStr2 = tlvStr2;
        admin.get_generic_ex("");
        if (admin.log.error_code == 0) {
            List l = (List) admin.glbObj.genMap.get("1");
            live_count = l.get(0).toString();
        }

        // Counts the exams of the class and section in this batch, leaving out online = 2.
        tlvStr2 = "select count(*) From trueguide.texamtbl"
                + " where classid=" + classid + " and secdesc='" + secdesc + "' and online != 2 and instid=" + instid + " and batchid=" + batchid;
        admin.glbObj.tlvStr2 = tlvStr2;
        admin.get_generic_ex("");
        if (admin.log.error_code == 0) {
            List l = (List) admin.glbObj.genMap.get("1");
            ex_count = l.get(0).toString();
        }

        // Counts the student's mark rows, filtered only by student id.
        tlvStr2 = "select count(*) From trueguide.tstudmarkstbl"
                + " where studid=" + studid;
        admin.glbObj.tlvStr2 = tlvStr2;
        admin.get_generic_ex("");
        if (admin.log.error_code == 0) {
            List l = (List) admin.glbObj.genMap.get("1");
            ex_att_count = l.get(0).toString();
        }

        // Viewed documents with dur above 0 count as attended, and their summed endepch minus
        // stepch becomes the duration. A sum that comes back as the text None becomes 1.
        tlvStr2 = "select count(*),sum(endepch-stepch) From trueguide.tstudsyldocviewtbl"
                + " where dur>0 and studid=" + studid;
        admin.glbObj.tlvStr2 = tlvStr2;
        admin.get_generic_ex("");
        if (admin.log.error_code == 0) {
            List l = (List) admin.glbObj.genMap.get("1");
            long_seen = l.get(0).toString();

            l = (List) admin.glbObj.genMap.get("2");
            long_dur = l.get(0).toString();
            if (long_dur.equalsIgnoreCase("None")) {
                long_dur = "1";
            }
        }

        // Views with dur of 0 or less count as just clicked.
        tlvStr2 = "select count(*) From trueguide.tstudsyldocviewtbl"
                + " where dur<=0 and studid=" + studid;
        admin.glbObj.tlvStr2 = tlvStr2;
        admin.get_generic_ex("");
        if (admin.log.error_code == 0) {
            List l = (List) admin.glbObj.genMap.get("1");
            just_clicked = l.get(0).toString();
        }

        String tot_docs = "0";
        // Counts the uploaded study documents for the class in this institution, not limited by
        // batch.
        tlvStr2 = "select count(*) From trueguide.syldatatbl"
                + " where classid=" + classid + " and instid=" + instid;
        admin.glbObj.tlvStr2 = tlvStr2;
        admin.get_generic_ex("");
        if (admin.log.error_code == 0) {
            List l = (List) admin.glbObj.genMap.get("1");
            tot_docs = l.get(0).toString();
        }

        final java.util.Date date = java.util.Calendar.getInstance().getTime();
        admin.glbObj.date = new java.text.SimpleDateFormat("E, dd-MMM-yyyy").format(date);
        String row = "";
        String class_name = jComboBox9.getSelectedItem().toString();
        admin.get_socity_header_details();
        String tableStr = "<html><body>";
        tableStr += "<div style=\"border: 1px solid black\">";
        if (!admin.glbObj.cid.equalsIgnoreCase("-1")) {
            tableStr += "<center><p><span style=\"font-size:16px;\"><b>" + admin.glbObj.socity_name + "'S</b></span></p></center>";
        }
        tableStr += "<center><p><span style=\"font-size:20px;\"><b>" + admin.glbObj.inst_name + "</b></span></p></center>";
        tableStr += "<center><p><span style=\"font-size:18px;\">FORM 2(M): Online Presence Report of <br><u>" + sname + "</u></span></p></center>";
        tableStr += "<center><p><span style=\"font-size:18px;\">DATE :" + admin.glbObj.date + "</span></p></center>";
        tableStr += "<table border=\"0\" align=\"center\" style=\"width: 1000px;\">";
        tableStr += "<tbody>";
        tableStr += "<tr><td span style=\"font-size:18px;\" align=\"left\">BATCH: " + admin.glbObj.selected_batchname + "</span></td>";
        tableStr += "<td span style=\"font-size:18px;\" align=\"left\">CLASS: " + class_name + "</span></td>";
        tableStr += "<td span style=\"font-size:18px;\" align=\"left\">Counsellor: " + counsellor + "</span></td></tr>";
        tableStr += "</tbody>";
        tableStr += "</table>";
        tableStr += "</div><br>";
        tableStr += "<table border=\"1\" align=\"center\" style=\"width: 1000px;\">";
        tableStr += "<tbody><tr>\n<th>Segment</th><th>Description</th></tr>";
        String dsc = "";
        String agg = "0";
        // The student's overall marks percentage, formatted by to_char with two decimals; for
        // example, 675 of 900 gives 75.00.
        tlvStr2 = "select to_char((sum(marksobt)*100)/sum(totmarks),'00.00') From trueguide.tstudmarkstbl"
                + " where studid=" + studid;
        admin.glbObj.tlvStr2 = tlvStr2;
        admin.get_generic_ex("");
        if (admin.log.error_code == 0) {
            List l = (List) admin.glbObj.genMap.get("1");
            agg = l.get(0).toString();
        }

        String rep_count = "0";
        String tot_count = "0";

        // Replies are counted as this student's notification rows of type 2 that have a matching
        // notireptbl entry.
        tlvStr2 = "select count(*) From trueguide.tacademicnotificationtbl,trueguide.notireptbl"
                + " where tacademicnotificationtbl.nid=notireptbl.nid"
                + " and type=2 and studid=" + studid;
        admin.glbObj.tlvStr2 = tlvStr2;
        admin.get_generic_ex("");
        if (admin.log.error_code == 0) {
            List l = (List) admin.glbObj.genMap.get("1");
            rep_count = l.get(0).toString();
        }

        tlvStr2 = "select count(*) from trueguide.tacademicnotificationtbl"
                + " where instid="+instid+" and classid="+classid+" and secdesc='"+secdesc+"'";
        admin.glbObj.tlvStr2 = tlvStr2;
        admin.get_generic_ex("");
        if (admin.log.error_code == 0) {
            List l = (List) admin.glbObj.genMap.get("1");
            tot_count = l.get(0).toString();
            // tot_count becomes 1 when the count is 0 or None, which keeps the homework
            // percentage's divisor above zero.
            if(tot_count.equalsIgnoreCase("None") || tot_count.equalsIgnoreCase("0"))
                tot_count="1";
        }

        // percentages fall back to 0 when nothing was conducted or uploaded
        dsc = "Total Exam=" + ex_count + ", Attended="+ex_att_count+", Attended Percentage="+(Integer.parseInt(ex_count) == 0 ? 0 : Integer.parseInt(ex_att_count)*100/Integer.parseInt(ex_count))+"%"+", Aggregate=" + agg+"%";
        row += "<tr><td>EXAMINATION</td><td>" + dsc + "</td></tr>";

        // The arithmetic is integer; for example, 7 of 9 live classes gives 700/9 = 77 %.
        dsc = "Total Live Classes Conducted=" + tot_live_count + ", Attended="+ live_count +", Attended Percentage="+
                (Integer.parseInt(tot_live_count) == 0 ? 0 : Integer.parseInt(live_count)*100/Integer.parseInt(tot_live_count))+" %";
        row += "<tr><td>LIVE CLASSES</td><td>" + dsc + "</td></tr>";

        // The duration is long_dur divided by 60 and truncated, so 3725 gives 62 Minutes. The
        // percentage is attended documents over uploaded documents; for example, 3 of 8 gives 37%.
        dsc = "Total Docs uploaded=" + tot_docs + ", Just Clicked=" + just_clicked + "" +
                ", Attended=" + long_seen + ", Duration="+(Integer.parseInt(long_dur)/60)+" Minutes, Percentage="+
                (Integer.parseInt(tot_docs) == 0 ? 0 : 100*Integer.parseInt(long_seen)/Integer.parseInt(tot_docs))+"%";
        row += "<tr><td>STUDY MATERIAL</td><td>" + dsc + "</td></tr>";
        // Replies over sent notifications, using integer division; for example, 4 of 5 gives 80%.
        dsc = "Total Sent=" + tot_count + ", Replies=" + rep_count + ","+" Percentage="+
                (Integer.parseInt(rep_count)*100/Integer.parseInt(tot_count))+"%";

        row += "<tr><td>HOME WORK</td><td>" + dsc + "</td></tr>";
        tableStr += row + "</tbody></table></body></html>";

        String fileName = "Form_2(M)_Online_Presence_Report.html";
        admin.glbObj.filepath = "./concepts_reports./";
        admin.glbObj.htmlPath = admin.glbObj.filepath + fileName;
        admin.create_report_new(tableStr);

        try {
            new HtmlEditorKitTest(admin.glbObj.htmlPath);
        } catch (URISyntaxException exn) {
            Logger.getLogger(SMS_Reports.class.getName()).log(Level.SEVERE,
                    null, exn);
        }
    }//GEN-LAST:event_jButton21ActionPerformed
    /**
     * Rounds the percentage with Math.round, then grades only for class ids 630 and 631 or 626 to
     * 629, and in each case only when instid is 334; everything else returns NA. Rounding closes
     * the gaps between bands, so 74.6 becomes 75 and gets Dist, while 59.4 becomes 59 and gets B.
     */
    public String get_grade(float tot) {
        String grade = "NA";
        tot = Math.round(tot);
        if (admin.glbObj.classid.equalsIgnoreCase("630") || admin.glbObj.classid.equalsIgnoreCase("631")) {
            if (!admin.glbObj.instid.equalsIgnoreCase("334")) {
                return grade;
            }
            // These are separate ifs, but after rounding the bands do not overlap: 75 and up is
            // Dist, 60 to 74 is A, 50 to 59 is B, 35 to 49 is C, and 34 and below is D.
            if (tot >= 75) {
                grade = "Dist";
            }
            if (tot >= 60 && tot <= 74) {
                grade = "A";
            }
            if (tot >= 50 && tot <= 59) {
                grade = "B";
            }
            if (tot >= 35 && tot <= 49) {
                grade = "C";
            }
            if (tot <= 34) {
                grade = "D";
            }
        } else if (admin.glbObj.classid.equalsIgnoreCase("626") || admin.glbObj.classid.equalsIgnoreCase("627") || admin.glbObj.classid.equalsIgnoreCase("628") || admin.glbObj.classid.equalsIgnoreCase("629")) {
            if (!admin.glbObj.instid.equalsIgnoreCase("334")) {
                return grade;
            }
            // Ten-point bands run from A1 (91 to 100) down to E2 (20 and below); a rounded value
            // above 100 matches none and stays NA.
            if (tot >= 91 && tot <= 100) {
                grade = "A1";
            } else if (tot >= 81 && tot <= 90) {
                grade = "A2";
            } else if (tot >= 71 && tot <= 80) {
                grade = "B1";
            } else if (tot >= 61 && tot <= 70) {
                grade = "B2";
            } else if (tot >= 51 && tot <= 60) {
                grade = "C1";
            } else if (tot >= 41 && tot <= 50) {
                grade = "C2";
            } else if (tot >= 31 && tot <= 40) {
                grade = "D1";
            } else if (tot >= 21 && tot <= 30) {
                grade = "E1";
            } else if (tot <= 20) {
                grade = "E2";
            }
        }
        return grade;
    }

    /**
     * Turns the flag into Pass or Fail only for class ids 630 and 631 under instid 334; every
     * other class or institution gets -.
     */
    public String get_result(boolean fail) {
        if (admin.glbObj.classid.equalsIgnoreCase("630") || admin.glbObj.classid.equalsIgnoreCase("631")) {
            if (!admin.glbObj.instid.equalsIgnoreCase("334")) {
                return "-";
            }
        } else {
            return "-";
        }
        if (fail) {
            return "Fail";
        } else {
            return "Pass";
        }
    }

    /**
     * Loads the students with status 1 or more and ctype 0 in the chosen year, class and section
     * into jTable1, ordered by name. The search box optionally narrows the list with ilike, a
     * case-insensitive match, so typing sha matches any name that contains it.
     */
    private void jButton8ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton8ActionPerformed
        String filter = "", batchid = "", classid = "", classname = "";
        if (jComboBox5.getSelectedItem() == null) {
            JOptionPane.showMessageDialog(null, "Please Select academic year");
            return;
        } else {
            // The batch id comes from admin.glbObj.selected_batchid, which was set when Load Class
            // last ran, not from the current year combo index.
            filter += " and batchid='" + admin.glbObj.selected_batchid + "'";
        }
        classid = admin.glbObj.classid;
        if (jComboBox3.getSelectedItem() == null) {
            JOptionPane.showMessageDialog(null, "Please Select Class");
            return;
        } else {
            classname = jComboBox3.getSelectedItem().toString();
            filter += "  and classid='" + classid + "'";
        }
        if (jComboBox9.getSelectedItem() == null) {
            JOptionPane.showMessageDialog(null, "Please Select Section");
            return;
        } else {
            filter += "  and secdesc='" + admin.glbObj.secid_cur + "'";
        }
        String srch = jTextField2.getText().trim();
        if (!srch.isEmpty()) {
            filter += "  and usrname ilike ('%" + srch.replace("'", "''") + "%') ";
        }

        // load_counsellor runs before get_couname is called for each row below.
        admin.load_counsellor(admin.glbObj.instid);
        admin.glbObj.tlvStr2 = "select studid,tstudenttbl.usrid,rollno,usrname,couid from trueguide.tstudenttbl,trueguide.tusertbl where "
                + " ctype='0' and tstudenttbl.usrid=tusertbl.usrid and tstudenttbl.status >='1' " + filter + " order by usrname";
        admin.get_generic_ex("");

        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found");
            return;
        }

        stuudid_lst = (List) admin.glbObj.genMap.get("1");
        uid_lst = (List) admin.glbObj.genMap.get("2");
        rollno_lst = (List) admin.glbObj.genMap.get("3");
        uname_lst = (List) admin.glbObj.genMap.get("4");
        couid_lst = (List) admin.glbObj.genMap.get("5");

        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }

        for (int i = 0; stuudid_lst != null && i < stuudid_lst.size(); i++) {
            // Six values are passed per row, and the four-column model keeps the first four, so
            // the user id and counsellor name are not shown.
            model.addRow(new Object[]{(i + 1), uname_lst.get(i).toString(), rollno_lst.get(i).toString(), stuudid_lst.get(i).toString(),
                        uid_lst.get(i).toString(), admin.get_couname(couid_lst.get(i).toString())});
        }
    }//GEN-LAST:event_jButton8ActionPerformed

    /**
     * Index 0 resets the stored sub unit index and the sub unit combo. A real pick looks up the
     * LinkedUnitsObj stored under the main unit id, a dash and prev_cur (id 12 with prev_cur 0
     * gives key 12-0), then fills jComboBox6 with its names. When no entry exists, the combo is
     * reset and the linked_* lists keep their earlier values.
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
                JOptionPane.showMessageDialog(null, "No, Institution Operation Allotted To You, Please Contact Main Admin..");
            }
        }
    }//GEN-LAST:event_jComboBox10ActionPerformed

    /**
     * Saves the index for the constructor to restore, then clears the tables and the year combo,
     * so nothing from the previous sub unit stays selectable.
     */
    private void jComboBox6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox6ActionPerformed
        int ind = jComboBox6.getSelectedIndex();
        if (ind > 0) {
            admin.glbObj.inst_combo = ind;
            removeAllItemsFromTable();
            jComboBox5.removeAllItems();
            jComboBox5.addItem("Select");
        }
    }//GEN-LAST:event_jComboBox6ActionPerformed

    private void jComboBox4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox4ActionPerformed
        // TODO add your handling code here:
    }//GEN-LAST:event_jComboBox4ActionPerformed

    /**
     * Builds a range condition for the chosen scheme, inserts it into tmarksrangestbl and reloads
     * the ranges. The first bound is required. The second is optional, but its operator and value
     * must both be given or both be left empty.
     */
    private void jButton11ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton11ActionPerformed
        int schInd = jComboBox2.getSelectedIndex();
        if (schInd == 0 || jComboBox2.getSelectedItem().toString().equalsIgnoreCase("add new")) {
            JOptionPane.showMessageDialog(null, "Please select the scheme name.");
            return;
        }

        int symind = jComboBox4.getSelectedIndex();
        if (symind == 0) {
            JOptionPane.showMessageDialog(null, "Please Select Symbol-1");
            return;
        }
        String symb1 = jComboBox4.getSelectedItem().toString();
        String perc = jTextField5.getText().toString().trim();
        if (perc.length() == 0) {
            JOptionPane.showMessageDialog(null, "Please Enter the total-1");
            return;
        }

        // The format is TOTAL^op^value, and with a second bound TOTAL^op^value^AND^TOTAL^op^value;
        // for example, >= 40 and < 60 give TOTAL^>=^40^AND^TOTAL^<^60. get_range_final and
        // addToRangeTable parse this same shape.
        String condition = "TOTAL^" + symb1 + "^" + perc;

        int symind2 = jComboBox7.getSelectedIndex();
        String perc2 = jTextField4.getText().toString().trim();
        if (symind2 > 0 && perc2.length() == 0) {
            JOptionPane.showMessageDialog(null, "Please Enter total-2");
            return;
        }

        if (symind2 == 0 && perc2.length() > 0) {
            JOptionPane.showMessageDialog(null, "Please Select Symbol-2");
            return;
        }

        if (symind2 > 0 && perc2.length() > 0) {
            condition += "^AND^TOTAL^" + jComboBox7.getSelectedItem() + "^" + perc2;
        }

        if (rangeID_list != null) {
            int rInd = rangeID_list.indexOf(condition);
            if (rInd != -1) {
                JOptionPane.showMessageDialog(null, "This range is already present in list");
                return;
            }
        }

        // Stores the condition under the chosen scheme's strid, taken at schInd-1, for the current
        // institution; single quotes in the condition are doubled.
        String tlvStr = "insert into trueguide.tmarksrangestbl ( strid, cond, instid) "
                + "values ( " + schemeId_list.get(schInd - 1).toString() + ", '" + condition.replace("'", "''") + "', '" + admin.glbObj.instid + "')";
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "Please check the internet connection..");
            return;
        } else {
            admin.non_select(tlvStr);
        }

        // Resets both bound inputs to Select and empty, ready for the next range.
        jComboBox4.setSelectedIndex(0);
        jTextField5.setText("");

        jComboBox7.setSelectedIndex(0);
        jTextField4.setText("");

        jButton2.doClick();
    }//GEN-LAST:event_jButton11ActionPerformed

    private void jButton14ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton14ActionPerformed
        // Deletes every selected range after confirmation; the selected rows index rangeID_list
        // directly because jTable3 rows follow ranges_lst order. It stops at the first 101 error,
        // leaving earlier deletes in place, and otherwise reloads the ranges.
        int[] rows = jTable3.getSelectedRows();
        if (rows.length == 0) {
            JOptionPane.showMessageDialog(null, "Please select range you want to delete");
            return;
        }

        String query;
        int dialogButton = JOptionPane.YES_NO_OPTION;
        int dialogResult = JOptionPane.showConfirmDialog(this, "Please click on 'Yes' to confirm", "DELETE", dialogButton);
        if (dialogResult == JOptionPane.YES_OPTION) {
            for (int i = 0; i < rows.length; i++) {
                query = "delete from trueguide.tmarksrangestbl where id='" + rangeID_list.get(rows[i]).toString() + "'";

                admin.non_select(query);
                if (admin.log.error_code == 101) {
                    JOptionPane.showMessageDialog(null, "Please check internet connection");
                    return;
                }
            }

            JOptionPane.showMessageDialog(null, "Scheme deleted successfully.");
            jButton2.doClick();
        }
    }//GEN-LAST:event_jButton14ActionPerformed

    private void jTextField1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTextField1MouseClicked
        // Clears only the placeholder text, so a typed scheme name survives a click.
        String txt = jTextField1.getText();
        if (txt.equalsIgnoreCase("Enter new scheme")) {
            jTextField1.setText("");
        }
    }//GEN-LAST:event_jTextField1MouseClicked

    /**
     * Loads this institution's schemes into jComboBox2, between Select and a trailing add new
     * entry, and needs a year chosen first. When no schemes exist, the combo offers select and add
     * new, so a first scheme can be created.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
        int ind = jComboBox5.getSelectedIndex();
        if (ind == 0 || ind == -1) {
            JOptionPane.showMessageDialog(null, "Please select the batch first!!");
            return;
        }

        admin.glbObj.tlvStr2 = "select strid, strname from trueguide.tmarksrangeschemetbl where instid='" + admin.glbObj.instid + "'";
        admin.get_generic_ex("");

        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "Please check the internet connection..");
            return;
        } else if (admin.log.error_code == 2) {
            jComboBox2.removeAllItems();
            jComboBox2.addItem("select");
            jComboBox2.addItem("add new");
            JOptionPane.showMessageDialog(null, "No Data Found");
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Error Code: " + admin.log.error_code);
            return;
        }

        schemeId_list = (List) admin.glbObj.genMap.get("1");
        scheme_list = (List) admin.glbObj.genMap.get("2");

        jComboBox2.removeAllItems();
        jComboBox2.addItem("Select");
        if (scheme_list != null) {
            for (int i = 0; i < scheme_list.size(); i++) {
                jComboBox2.addItem(scheme_list.get(i).toString());
            }
        }
        jComboBox2.addItem("add new");
    }//GEN-LAST:event_jButton3ActionPerformed

    /**
     * Loads the chosen scheme's ranges by strid. When none are found, both range lists become null
     * and jTable3 is emptied, so get_range_final matches nothing and returns empty text.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        int ind = jComboBox2.getSelectedIndex();
        if (ind == 0 || jComboBox2.getSelectedItem().toString().equalsIgnoreCase("add new")) {
            JOptionPane.showMessageDialog(null, "Please select the scheme name.");
            return;
        }

        String schemeID = schemeId_list.get(ind - 1).toString();
        admin.glbObj.tlvStr2 = "select id, cond from trueguide.tmarksrangestbl where instid='" + admin.glbObj.instid + "' and strid='" + schemeID + "'";
        admin.get_generic_ex("");

        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "Please check the internet connection..");
            return;
        } else if (admin.log.error_code == 2) {
            rangeID_list = null;
            ranges_lst = null;
            removeAllItemsFromRangeTable();
            JOptionPane.showMessageDialog(null, "No Data Found");
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Error Code: " + admin.log.error_code);
            return;
        }

        rangeID_list = (List) admin.glbObj.genMap.get("1");
        ranges_lst = (List) admin.glbObj.genMap.get("2");
        addToRangeTable();
    }//GEN-LAST:event_jButton2ActionPerformed

    /**
     * Adds a new scheme when add new is selected and otherwise renames the selected one. The name
     * is lower-cased first and rejected if scheme_list already holds exactly that text.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        int schInd = jComboBox2.getSelectedIndex();

        String new_scheme = jTextField1.getText().toLowerCase();
        if (scheme_list != null) {
            int ind = scheme_list.indexOf(new_scheme);

            if (ind > -1) {
                JOptionPane.showMessageDialog(null, "This scheme name is already present in the loaded list, please change scheme name");
                return;
            }
        }

        int dialogButton = JOptionPane.YES_NO_OPTION;
        int dialogResult = JOptionPane.showConfirmDialog(this, "Please click on 'Yes' to confirm", "CONFIRM", dialogButton);
        if (dialogResult == JOptionPane.YES_OPTION) {

            if (jComboBox2.getSelectedItem().toString().equalsIgnoreCase("add new")) {
                String tlvStr = "insert into trueguide.tmarksrangeschemetbl ( strname, instid) "
                        + "values ( '" + new_scheme.replace("'", "''") + "', '" + admin.glbObj.instid + "')";

                admin.non_select(tlvStr);
                if (admin.log.error_code == 101) {
                    JOptionPane.showMessageDialog(null, "Please check the internet connection..");
                    return;
                }
                JOptionPane.showMessageDialog(null, "Scheme name added successfully");
            } else {
                // Renames the scheme at schInd-1 in schemeId_list, the one currently selected in
                // jComboBox2.
                String schemeID = schemeId_list.get(schInd - 1).toString();
                String tlvStr = "update trueguide.tmarksrangeschemetbl set strname='" + new_scheme.replace("'", "''")
                        + "' where instid='" + admin.glbObj.instid + "' and strid='" + schemeID + "'";

                admin.non_select(tlvStr);
                if (admin.log.error_code == 101) {
                    JOptionPane.showMessageDialog(null, "Please check the internet connection..");
                    return;
                }
                JOptionPane.showMessageDialog(null, "Scheme name updated successfully");
            }
        }

        // This part runs whether or not the user confirmed: the placeholder is restored and
        // jButton3 reloads and rebuilds the scheme combo.
        jTextField1.setText("Enter new scheme");
        jButton1.setEnabled(true);
        jTextField1.setEnabled(true);
        jButton3.doClick();
    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * Index 0 locks the name field and button. add new switches them to Add mode with the
     * placeholder shown. Any saved scheme switches them to Update mode, fills in its name and
     * loads its ranges.
     */
    private void jComboBox2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox2ActionPerformed
        int ind = jComboBox2.getSelectedIndex();
        if (ind == 0) {
            jButton1.setEnabled(false);
            jTextField1.setEnabled(false);
            return;
        } else if (ind > 0) {
            if (jComboBox2.getSelectedItem().toString().equalsIgnoreCase("add new")) {
                jButton1.setText("Add");
                jTextField1.setText("Enter new scheme");
            } else {
                jButton1.setText("Update");
                String scheme_name = scheme_list.get(ind - 1).toString();
                jTextField1.setText(scheme_name);
                jButton2.doClick();
            }
            jButton1.setEnabled(true);
            jTextField1.setEnabled(true);
        }
    }//GEN-LAST:event_jComboBox2ActionPerformed

    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton4ActionPerformed
        // Deletes the selected scheme by strid for this institution after confirmation, then
        // reloads the scheme list; Select and add new are ignored.
        int ind = jComboBox2.getSelectedIndex();
        if (ind > 0 && !jComboBox2.getSelectedItem().toString().equalsIgnoreCase("add new")) {
            int dialogButton = JOptionPane.YES_NO_OPTION;
            int dialogResult = JOptionPane.showConfirmDialog(this, "Please click on 'Yes' to confirm", "DELETE", dialogButton);
            if (dialogResult == JOptionPane.YES_OPTION) {
                String schemeID = schemeId_list.get(ind - 1).toString();
                String tlvStr = "delete from trueguide.tmarksrangeschemetbl where instid='" + admin.glbObj.instid + "' and strid='" + schemeID + "'";
                admin.non_select(tlvStr);
                if (admin.log.error_code == 101) {
                    JOptionPane.showMessageDialog(null, "Please check the internet connection..");
                    return;
                }
                JOptionPane.showMessageDialog(null, "Scheme deleted successfully.");
                jButton3.doClick();
            }
        }
    }//GEN-LAST:event_jButton4ActionPerformed

    /**
     * Returns the id of the first range, in ranges_lst order, whose condition the total meets, or
     * empty text when no ranges are loaded. Each condition is split on ^AND^ into one or two
     * parts, and each part on ^ into TOTAL, an operator and a value. For example, 55 fails
     * TOTAL^>=^60 and the scan moves on, then meets TOTAL^>^40^AND^TOTAL^<=^60 and returns that
     * range's id.
     */
    public String get_range_final(float tot) {
        String range = "";

        for (int m = 0; rangeID_list != null && m < rangeID_list.size(); m++) {
            String range_cond_cur = ranges_lst.get(m).toString();
            String[] tuples = range_cond_cur.split("\\^AND\\^");
            if (tuples.length == 1) {
                String[] subtuples = tuples[0].split("\\^");
                // A single bound compares the total against the value after the operator; for
                // example, 35 meets TOTAL^<=^40.
                if (subtuples[1].equalsIgnoreCase(">")) {
                    if (tot > Float.parseFloat(subtuples[2])) {
                        return rangeID_list.get(m).toString();
                    }
                } else if (subtuples[1].equalsIgnoreCase(">=")) {
                    if (tot >= Float.parseFloat(subtuples[2])) {
                        return rangeID_list.get(m).toString();
                    }
                } else if (subtuples[1].equalsIgnoreCase("<")) {
                    if (tot < Float.parseFloat(subtuples[2])) {
                        return rangeID_list.get(m).toString();
                    }
                } else if (subtuples[1].equalsIgnoreCase("<=")) {
                    if (tot <= Float.parseFloat(subtuples[2])) {
                        return rangeID_list.get(m).toString();
                    }
                } else {
                    return rangeID_list.get(m).toString();
                }

            } else if (tuples.length == 2) {
                boolean lt1 = false, lte1 = false, gt1 = false, gte1 = false;
                boolean lt2 = false, lte2 = false, gt2 = false, gte2 = false;
                String[] subtuples = tuples[0].split("\\^");
                String[] subtuple1 = tuples[1].split("\\^");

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
                // Both bounds must hold; for example, 40 < tot <= 60 matches 55 but not 40.
                if (gt1 && lte2) {
                    if (tot > Float.parseFloat(subtuples[2])) {
                        if (tot <= Float.parseFloat(subtuple1[2])) {
                            return rangeID_list.get(m).toString();
                        }
                    }
                } else if (gte1 && lte2) {
                    if (tot >= Float.parseFloat(subtuples[2])) {
                        if (tot <= Float.parseFloat(subtuple1[2])) {
                            return rangeID_list.get(m).toString();
                        }
                    }
                } else if (gte1 && lt1) {
                    if (tot >= Float.parseFloat(subtuples[2])) {
                        if (tot < Float.parseFloat(subtuple1[2])) {
                            return rangeID_list.get(m).toString();
                        }
                    }
                } else if (gte1 && lt2) {
                    if (tot >= Float.parseFloat(subtuples[2])) {
                        if (tot < Float.parseFloat(subtuple1[2])) {
                            return rangeID_list.get(m).toString();
                        }
                    }
                } else {
                    return range;
                }
            } else {
                return rangeID_list.get(m).toString();
            }
        }
        return range;
    }

    /**
     * Returns a new list holding each element's first occurrence in the original order, compared
     * with equals; for example, [a, b, a, c] gives [a, b, c]. contains scans newList every time,
     * so the work grows with the square of the size.
     */
    public static <T> ArrayList<T> removeDuplicates(ArrayList<T> list) {
        // Create a new ArrayList
        ArrayList<T> newList = new ArrayList<T>();

        // Traverse through the first list
        for (T element : list) {

            // If this element is not present in newList
            // then add it
            if (!newList.contains(element)) {

                newList.add(element);
            }
        }
        // return the new list
        return newList;
    }

    /**
     * Clears the global translation registries, then registers each label, button and checkbox of
     * this screen under keys 1 to 31 through the admin helpers, ready for admin.do_translate in
     * the constructor.
     */
    private void populate_lang_map() {
        TGAdminGlobal.langObj.clear();
        TGAdminGlobal.langObjType.clear();
        admin.add_lable(1, jLabel7); //Main UNIt
        admin.add_lable(2, jLabel59); //Sub UNIt
        admin.add_lable(3, jLabel3); //Report
        admin.add_lable(4, jLabel5); // Student Panel
        admin.add_button(5, jButton8); //Load students
        admin.add_lable(6, jLabel6); //Add your mark comparision range for analysis
        admin.add_button(7, jButton3); //Load SCHeme
        admin.add_button(8, jButton1);
        admin.add_button(9, jButton4);
        admin.add_button(10, jButton2);
        admin.add_button(11, jButton14);
        admin.add_lable(12, jLabel66);
        admin.add_lable(13, jLabel58);
        admin.add_lable(14, jLabel64);
        admin.add_button(15, jButton11);
        admin.add_lable(16, jLabel4);
        admin.add_button(17, jButton5);
        admin.add_button(18, jButton12);
        admin.add_button(19, jButton17);
        admin.add_checkbox(20, jCheckBox5);
        admin.add_button(21, jButton13);
        admin.add_checkbox(22, jCheckBox3);
        admin.add_checkbox(23, jCheckBox1);
        admin.add_checkbox(24, jCheckBox2);
        admin.add_button(25, jButton16);
        admin.add_lable(26, jLabel2);
        admin.add_checkbox(27, jCheckBox4);
        admin.add_button(28, jButton10);
        admin.add_button(29, jButton6);
        admin.add_button(30, jButton21);
        admin.add_button(31, jButton9);
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        try {
            // Nimbus is applied if it is installed; otherwise the default look and feel stays, and
            // any failure to set it is logged. The frame is then built on the event dispatch
            // thread through invokeLater.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(Comparative_Exam_Report.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Comparative_Exam_Report.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Comparative_Exam_Report.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Comparative_Exam_Report.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new Comparative_Exam_Report().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton10;
    private javax.swing.JButton jButton11;
    private javax.swing.JButton jButton12;
    private javax.swing.JButton jButton13;
    private javax.swing.JButton jButton14;
    private javax.swing.JButton jButton16;
    private javax.swing.JButton jButton17;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton21;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    private javax.swing.JButton jButton8;
    private javax.swing.JButton jButton9;
    private javax.swing.JCheckBox jCheckBox1;
    private javax.swing.JCheckBox jCheckBox2;
    private javax.swing.JCheckBox jCheckBox3;
    private javax.swing.JCheckBox jCheckBox4;
    private javax.swing.JCheckBox jCheckBox5;
    private javax.swing.JComboBox jComboBox1;
    private javax.swing.JComboBox jComboBox10;
    private javax.swing.JComboBox<String> jComboBox15;
    private javax.swing.JComboBox jComboBox2;
    private javax.swing.JComboBox<String> jComboBox3;
    private javax.swing.JComboBox jComboBox4;
    private javax.swing.JComboBox jComboBox5;
    private javax.swing.JComboBox jComboBox6;
    private javax.swing.JComboBox jComboBox7;
    private javax.swing.JComboBox<String> jComboBox9;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel58;
    private javax.swing.JLabel jLabel59;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel64;
    private javax.swing.JLabel jLabel66;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JPanel jPanel6;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JScrollPane jScrollPane4;
    private javax.swing.JTable jTable1;
    private javax.swing.JTable jTable2;
    private javax.swing.JTable jTable3;
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTextField jTextField2;
    private javax.swing.JTextField jTextField4;
    private javax.swing.JTextField jTextField5;
    // End of variables declaration//GEN-END:variables
}
