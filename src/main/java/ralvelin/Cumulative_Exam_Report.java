/*
 * Swing screen that turns marks data into HTML analysis pages for one class: a single-subject,
 * single-exam page that counts marks per section and mark range, and a cumulative page that gives
 * each selected exam's rounded average, highest and lowest mark per subject. The choices cascade
 * from main unit to sub unit, year, class and section, then to subjects and exams, and each combo
 * handler fills the next control by running SQL through the shared TGAdminLib session. That
 * session's glbObj carries the chosen ids and each query's columns between handlers and other
 * screens. A second panel manages named range schemes and their TOTAL conditions, which
 * get_range_final evaluates to put each mark in a bucket. Both report handlers need ranges loaded
 * first, write the page under ./concepts_reports/ and open it in a viewer.
 */
package ralvelin;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.net.URISyntaxException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import tgadminlibv2.TGAdminLib;
import tgadminlibv2.graph_YKey_Vals;

public class Cumulative_Exam_Report extends javax.swing.JFrame {

    /**
     * Scratch values written by get_perc: obt and tot hold the obtained and total marks of the
     * last matching row, and ret is reset to zero on every call.
     */
    public float ret = 0, obt = 0, tot = 0;
    /**
     * Session object taken from the login screen's static field, so its glbObj state (instid,
     * batch, class, section and query results) is shared with every other screen that uses it.
     * Each query here puts its SQL in glbObj.tlvStr2, calls get_generic_ex, and then reads the
     * result columns from glbObj.genMap under the keys "1", "2" and so on, in the order the
     * columns appear in the select.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;
    /**
     * Attendance type per class, parallel to glbObj.classid_lst and read with the class combo's
     * index minus one; it is set to null before each class load.
     */
    public List attype_lst = null;
    public boolean silent = false;
    /**
     * Sub units linked to the chosen main unit, held as three parallel lists (ids, names, cid
     * values) taken from a LinkedUnitsObj and read with the sub-unit combo's index minus one.
     */
    public List linked_instid_lst = null;
    public List linked_instname_lst = null;
    public List linked_inst_cid_lst = null;
    /**
     * Student ids that check_if_exits scans; a null list counts as empty.
     */
    List studm_mobt = null;
    List studm_studid = null;
    String temp_instname = "";
    /**
     * Attendance type of the class chosen in the class combo, or the empty string while "Select"
     * is chosen.
     */
    String attype_cur = "";
    /**
     * Order value of each subject, parallel to glbObj.cncpt_sub_name_lst and shown in the second
     * column of the subject table.
     */
    List sub_ord = null;
    /**
     * Range-scheme state. schemeId_list and scheme_list are parallel and are read with the scheme
     * combo's index minus one. rangeID_list and ranges_lst are parallel and hold the ids and
     * condition strings of the loaded scheme's ranges. Both are null when no ranges are loaded,
     * and the report handlers check for that before they run.
     */
    List schemeId_list = null, scheme_list = null, rangeID_list = null, ranges_lst = null;
    List stuudid_lst, uid_lst, rollno_lst, uname_lst, couid_lst = null;
    /**
     * First-row exam details for the single-subject report, filled by jButton7ActionPerformed.
     */
    String exam_date, exam_stime, exam_etime, totmarks, passing_marks;
    /**
     * Per-row exam details for the cumulative report, parallel lists filled by
     * jButton15ActionPerformed from its exam query.
     */
    List exam_name_list, exam_date_list, exam_stime_list, exam_etime_list, totmarks_list, passing_marks_list;

    Map<String, Map<String, OnObj>> OnlineObj = new TreeMap<String, Map<String, OnObj>>();
    /**
     * Formats with exactly two decimals: 7.5 becomes "7.50" and 3.456 becomes "3.46".
     */
    public DecimalFormat df = new DecimalFormat("0.00");

    private static class comarksObj {

        int obtmarks = 0;
        int totmarks = 0;
        float per = 0;
    }

    public static class examDetailsObj {

        /**
         * All five lists start empty, so entries can be added without a null check.
         */
        List map_subid_lst = new ArrayList();
        List map_tot_mark_lst = new ArrayList();
        List map_pass_mark_lst = new ArrayList();
        List map_examid_lst = new ArrayList();
        List map_subname_lst = new ArrayList();

    }

    /**
     * Sizes the frame to the full screen, then restores earlier choices from glbObj. Setting a
     * combo's selection fires its action handler, so the steps must run in this order. Selecting
     * the main unit fills the linked sub-unit lists and the sub-unit combo, and only after that
     * can the sub-unit index be restored. Loading the years before choosing the remembered year
     * lets that choice go on to load the classes.
     */
    public Cumulative_Exam_Report() {
        initComponents();
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension dim = toolkit.getScreenSize();
        pack();
        setSize(dim.width, dim.height);
        setExtendedState(javax.swing.JFrame.MAXIMIZED_BOTH);
        // Replaces the EXIT_ON_CLOSE set in initComponents, which runs first, so closing the
        // window does nothing; the back-arrow label is the way off this screen.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setLocationRelativeTo(null);
        // The scheme Add button and the name field stay disabled until jComboBox2ActionPerformed
        // enables them for a saved scheme or for "add new".
        jButton1.setEnabled(false);
        jTextField1.setEnabled(false);
        // Adding the first item to an empty combo selects it and fires jComboBox10ActionPerformed
        // with index 0, which resets the sub-unit combo to just "Select".
        jComboBox10.removeAllItems();
        jComboBox10.addItem("Select");

        admin.glbObj.visible = true;
        jComboBox10.removeAllItems();
        jComboBox10.addItem("Select");
        if (admin.glbObj.non_academic_instid_lst != null) {
            for (int x = 0; x < admin.glbObj.non_academic_instid_lst.size(); x++) {
                // Names are added in the order of non_academic_instid_lst, so combo index i+1 maps
                // to list index i; the name list must be at least as long as the id list.
                jComboBox10.addItem(admin.glbObj.non_academic_inst_name_lst.get(x).toString());
            }
        }
        if (admin.glbObj.non_academic_instid_lst != null) {
            // The +1 steps over the "Select" entry, so a stored index of 0 picks the first unit.
            // The combo is then locked, so the main unit can't change on this screen.
            jComboBox10.setSelectedIndex(admin.glbObj.monther_unit_ind + 1);
            jComboBox10.setEnabled(false);
        } else {
            jComboBox10.setSelectedIndex(0);
            jComboBox10.setEnabled(false);
        }
        // linked_instid_lst was just filled by the handler that the selection above fired. When
        // there is exactly one linked sub unit, it is preselected at index 1 and locked.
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

        // Restores the sub-unit index that jComboBox6ActionPerformed stored; -1 means nothing was
        // stored.
        if (admin.glbObj.inst_combo != -1) {
            jComboBox6.setSelectedIndex(admin.glbObj.inst_combo);
        }
        // Both stored indexes are needed. The years load for the restored sub unit, and then
        // selecting the stored year fires jComboBox5ActionPerformed, which loads the classes for
        // that batch.
        if (admin.glbObj.year_combo != -1 && admin.glbObj.inst_combo != -1) {
            jButton5.doClick();
            jComboBox5.setSelectedIndex(admin.glbObj.year_combo);
        }

        // populate_lang_map registers this screen's controls with the session just before
        // do_translate is called.
        admin.glbObj.screenid = 150;
        populate_lang_map();
        admin.do_translate();
    }

    /**
     * Builds every control at fixed coordinates inside one scroll pane and wires each listener to
     * its handler method. The three tables use models whose canEdit arrays are all false, so no
     * cell can be edited in place.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jScrollPane2 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();
        jButton12 = new javax.swing.JButton();
        jComboBox3 = new javax.swing.JComboBox<>();
        jButton17 = new javax.swing.JButton();
        jComboBox9 = new javax.swing.JComboBox<>();
        jButton13 = new javax.swing.JButton();
        jButton16 = new javax.swing.JButton();
        jComboBox1 = new javax.swing.JComboBox<>();
        jLabel4 = new javax.swing.JLabel();
        jComboBox5 = new javax.swing.JComboBox<>();
        jButton5 = new javax.swing.JButton();
        jCheckBox1 = new javax.swing.JCheckBox();
        jCheckBox2 = new javax.swing.JCheckBox();
        jCheckBox3 = new javax.swing.JCheckBox();
        jCheckBox5 = new javax.swing.JCheckBox();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jLabel5 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jPanel3 = new javax.swing.JPanel();
        jButton7 = new javax.swing.JButton();
        jButton15 = new javax.swing.JButton();
        jLabel9 = new javax.swing.JLabel();
        jPanel6 = new javax.swing.JPanel();
        jComboBox10 = new javax.swing.JComboBox<>();
        jLabel59 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jComboBox6 = new javax.swing.JComboBox<>();
        jPanel5 = new javax.swing.JPanel();
        jButton3 = new javax.swing.JButton();
        jLabel6 = new javax.swing.JLabel();
        jScrollPane4 = new javax.swing.JScrollPane();
        jTable3 = new javax.swing.JTable();
        jLabel58 = new javax.swing.JLabel();
        jComboBox4 = new javax.swing.JComboBox<>();
        jComboBox7 = new javax.swing.JComboBox<>();
        jTextField4 = new javax.swing.JTextField();
        jTextField5 = new javax.swing.JTextField();
        jLabel64 = new javax.swing.JLabel();
        jButton11 = new javax.swing.JButton();
        jLabel66 = new javax.swing.JLabel();
        jButton14 = new javax.swing.JButton();
        jComboBox2 = new javax.swing.JComboBox<>();
        jTextField1 = new javax.swing.JTextField();
        jButton1 = new javax.swing.JButton();
        jButton2 = new javax.swing.JButton();
        jButton4 = new javax.swing.JButton();
        jLabel2 = new javax.swing.JLabel();

        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jScrollPane2.setPreferredSize(new java.awt.Dimension(1360, 720));

        jPanel1.setBackground(new java.awt.Color(102, 102, 102));
        jPanel1.setMinimumSize(new java.awt.Dimension(27, 27));
        jPanel1.setPreferredSize(new java.awt.Dimension(1360, 720));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        // Clicking the back-arrow image leaves for the exams report screen through
        // jLabel1MouseClicked.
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
        jPanel2.add(jButton12, new org.netbeans.lib.awtextra.AbsoluteConstraints(350, 50, 120, 30));

        jComboBox3.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jComboBox3.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Select"}));
        jComboBox3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox3ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(480, 50, 170, 30));

        jButton17.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jButton17.setText("Load Section");
        jButton17.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton17ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton17, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 140, 130, 30));

        jComboBox9.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jComboBox9.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Select"}));
        jComboBox9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox9ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox9, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 140, 170, 30));

        jButton13.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jButton13.setText("Load Subjects");
        jButton13.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton13ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton13, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 220, 130, 30));

        jButton16.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jButton16.setText("Load Exams");
        jButton16.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton16ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton16, new org.netbeans.lib.awtextra.AbsoluteConstraints(350, 220, 120, 28));

        jComboBox1.setFont(new java.awt.Font("Lato", 0, 12)); // NOI18N
        // Offers MCQ and Theory; no handler is attached to this combo.
        jComboBox1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"MCQ", "Theory"}));
        jPanel2.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 10, 140, 25));

        jLabel4.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(255, 255, 255));
        jLabel4.setText("TYPE :");
        jPanel2.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 10, 60, 25));

        jComboBox5.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jComboBox5.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Select"}));
        jComboBox5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox5ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox5, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 50, 170, 30));

        jButton5.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jButton5.setText("Load Years");
        jButton5.setPreferredSize(new java.awt.Dimension(109, 30));
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 50, 130, -1));

        // The OFFLINE, ONLINE and ASSIGNMENT boxes act as one choice. Each handler unticks the
        // other two, and jButton16ActionPerformed and the report builders read whichever box is
        // ticked.
        jCheckBox1.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox1.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jCheckBox1.setForeground(new java.awt.Color(255, 255, 255));
        jCheckBox1.setText("ONLINE");
        jCheckBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox1ActionPerformed(evt);
            }
        });
        jPanel2.add(jCheckBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(440, 180, 100, -1));

        jCheckBox2.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox2.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jCheckBox2.setForeground(new java.awt.Color(255, 255, 255));
        jCheckBox2.setText("ASSIGNMENT");
        jCheckBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox2ActionPerformed(evt);
            }
        });
        jPanel2.add(jCheckBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(540, 180, 130, -1));

        jCheckBox3.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox3.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jCheckBox3.setForeground(new java.awt.Color(255, 255, 255));
        jCheckBox3.setText("OFFLINE");
        jCheckBox3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox3ActionPerformed(evt);
            }
        });
        jPanel2.add(jCheckBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(350, 180, 90, -1));

        jCheckBox5.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox5.setForeground(new java.awt.Color(255, 255, 255));
        jCheckBox5.setText("<html>PRACTICAL / LAB</html>");
        jPanel2.add(jCheckBox5, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 100, 140, 30));

        // Exam table with one row per distinct exam name. JTable's default selection mode allows
        // several rows, and the cumulative report reads them with getSelectedRows.
        jTable2.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]{

                },
                new String[]{
                    "Sr No", "Exam Name"
                }
        ) {
            boolean[] canEdit = new boolean[]{
                false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit[columnIndex];
            }
        });
        jScrollPane3.setViewportView(jTable2);
        if (jTable2.getColumnModel().getColumnCount() > 0) {
            jTable2.getColumnModel().getColumn(0).setMinWidth(30);
            jTable2.getColumnModel().getColumn(0).setPreferredWidth(50);
            jTable2.getColumnModel().getColumn(0).setMaxWidth(80);
        }

        jPanel2.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(350, 260, 330, 210));

        // Subject table whose row order matches glbObj.cncpt_sub_name_lst and sub_id_lst, so a
        // selected row index leads straight to a subject id.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]{

                },
                new String[]{
                    "Subject", "Order"
                }
        ) {
            boolean[] canEdit = new boolean[]{
                false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit[columnIndex];
            }
        });
        jScrollPane1.setViewportView(jTable1);
        if (jTable1.getColumnModel().getColumnCount() > 0) {
            jTable1.getColumnModel().getColumn(1).setMinWidth(40);
            jTable1.getColumnModel().getColumn(1).setPreferredWidth(80);
            jTable1.getColumnModel().getColumn(1).setMaxWidth(120);
        }

        jPanel2.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 260, 310, 210));

        jLabel5.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel5.setForeground(new java.awt.Color(255, 255, 255));
        jLabel5.setText("<html><b>Note - </b><br>Please select maximum 6 exams for better comparision</html>");
        jPanel2.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 470, 320, 140));

        jLabel8.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel8.setForeground(new java.awt.Color(255, 255, 255));
        jLabel8.setText("<html><b>Note - </b><br>Please select multiple subjects for better comparision</html>");
        jPanel2.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 470, 300, 140));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(660, 60, 690, 640));

        jLabel3.setFont(new java.awt.Font("Arial Unicode MS", 1, 20)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(255, 255, 255));
        jLabel3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel3.setText("REPORT");
        jPanel1.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(1240, 10, 120, 50));

        jPanel3.setBackground(new java.awt.Color(102, 102, 102));
        jPanel3.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel3.setForeground(new java.awt.Color(102, 51, 0));
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton7.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jButton7.setText("Individual subject level analysis");
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 90, 270, 30));

        jButton15.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jButton15.setText("Cummulative examwise analysis");
        jButton15.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton15ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton15, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 140, 270, 30));

        jLabel9.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel9.setForeground(new java.awt.Color(255, 255, 255));
        jLabel9.setText("<html><b>Note - </b><br>Please select the subunit, batch and class before generting report</html>");
        jPanel3.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 10, 570, 60));

        jPanel1.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 480, 630, 220));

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
        jPanel6.add(jComboBox10, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 10, 440, 30));

        jLabel59.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jLabel59.setForeground(new java.awt.Color(255, 255, 255));
        jLabel59.setText("Sub Unit:");
        jPanel6.add(jLabel59, new org.netbeans.lib.awtextra.AbsoluteConstraints(560, 10, 70, 30));

        jLabel7.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel7.setForeground(new java.awt.Color(255, 255, 255));
        jLabel7.setText("Main Unit");
        jPanel6.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 10, 70, 31));

        jComboBox6.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jComboBox6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox6ActionPerformed(evt);
            }
        });
        jPanel6.add(jComboBox6, new org.netbeans.lib.awtextra.AbsoluteConstraints(630, 10, 530, 31));

        jPanel1.add(jPanel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 10, 1180, 50));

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
        jPanel5.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 50, 120, 30));

        jLabel6.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel6.setForeground(new java.awt.Color(255, 255, 255));
        jLabel6.setText("Add your mark comparision range for analysis - ");
        jPanel5.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 10, 330, 30));

        jTable3.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        // Range table filled by addToRangeTable in rangeID_list order, so a row index is also an
        // index into rangeID_list when rows are deleted.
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
        jScrollPane4.setViewportView(jTable3);
        if (jTable3.getColumnModel().getColumnCount() > 0) {
            jTable3.getColumnModel().getColumn(0).setMinWidth(50);
            jTable3.getColumnModel().getColumn(0).setMaxWidth(80);
        }

        jPanel5.add(jScrollPane4, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 130, 360, 190));

        jLabel58.setFont(new java.awt.Font("Arial Unicode MS", 1, 15)); // NOI18N
        jLabel58.setForeground(new java.awt.Color(51, 204, 255));
        jLabel58.setText("AND");
        jPanel5.add(jLabel58, new org.netbeans.lib.awtextra.AbsoluteConstraints(250, 370, 40, 30));

        // First-bound operators. The chosen text is written verbatim into the stored condition, so
        // get_range_final has to recognise these exact spellings.
        jComboBox4.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Select", ">", ">=", "<", "<=", "=="}));
        jComboBox4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox4ActionPerformed(evt);
            }
        });
        jPanel5.add(jComboBox4, new org.netbeans.lib.awtextra.AbsoluteConstraints(90, 370, 80, 30));

        // The second bound offers only <, <= and ==. get_range_final pairs a > or >= first bound
        // with a < or <= second bound.
        jComboBox7.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Select", "<", "<=", "=="}));
        jPanel5.add(jComboBox7, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 370, 80, 30));
        // jTextField4 holds the second bound's value and jTextField5 the first bound's; both must
        // parse as floats when the ranges are later evaluated.
        jPanel5.add(jTextField4, new org.netbeans.lib.awtextra.AbsoluteConstraints(450, 370, 50, 30));
        jPanel5.add(jTextField5, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 370, 50, 30));

        jLabel64.setFont(new java.awt.Font("Arial Unicode MS", 0, 12)); // NOI18N
        jLabel64.setForeground(new java.awt.Color(255, 255, 255));
        jLabel64.setText("<html>TOTAL</html>");
        jPanel5.add(jLabel64, new org.netbeans.lib.awtextra.AbsoluteConstraints(310, 370, 50, 30));

        jButton11.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jButton11.setText("ADD");
        jButton11.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton11ActionPerformed(evt);
            }
        });
        jPanel5.add(jButton11, new org.netbeans.lib.awtextra.AbsoluteConstraints(530, 370, 80, 30));

        jLabel66.setFont(new java.awt.Font("Arial Unicode MS", 0, 12)); // NOI18N
        jLabel66.setForeground(new java.awt.Color(255, 255, 255));
        jLabel66.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel66.setText("<html>TOTAL</html>");
        jLabel66.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jPanel5.add(jLabel66, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 370, 60, 30));

        jButton14.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton14.setText("Delete");
        jButton14.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton14ActionPerformed(evt);
            }
        });
        jPanel5.add(jButton14, new org.netbeans.lib.awtextra.AbsoluteConstraints(530, 290, 80, 30));

        jComboBox2.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jComboBox2.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Select"}));
        jComboBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });
        jPanel5.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 50, 460, 30));

        jTextField1.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        // Placeholder text. jTextField1MouseClicked clears it on a click, and
        // jButton1ActionPerformed puts it back after saving.
        jTextField1.setText("Enter new scheme");
        jTextField1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTextField1MouseClicked(evt);
            }
        });
        jPanel5.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 90, 300, 30));

        jButton1.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton1.setText("Add");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel5.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 90, 70, 30));

        jButton2.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton2.setText("Load ranges");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel5.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 130, 120, 30));

        jButton4.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton4.setText("Delete");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel5.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(550, 90, -1, 30));

        jLabel2.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(255, 255, 255));
        jLabel2.setText("<html><b>Note - </b>Please select range</html>");
        jPanel5.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 320, 590, 50));

        jPanel1.add(jPanel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 60, 630, 420));

        jScrollPane2.setViewportView(jPanel1);

        // The scroll pane fills the whole content pane, so the fixed 1360 by 720 panel can scroll
        // when the screen is smaller.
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

    /**
     * Clears the exam table and refills it from glbObj.distinct_examname_lst with a serial number
     * starting at 1, so table row i shows list entry i. That is the index both report handlers use
     * to find the exam name again.
     */
    private void addToTable() {
        DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        int size = admin.glbObj.distinct_examname_lst.size();
        for (int i = 0; size > 0 && i < size; i++) {
            model.addRow(new Object[]{i + 1, admin.glbObj.distinct_examname_lst.get(i).toString()});
        }

    }

    /**
     * Rebuilds the subject table with each subject name beside its order value. sub_ord must be at
     * least as long as the name list, because both are read with the same index.
     */
    private void addToSubjectTable() {
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        int size = admin.glbObj.cncpt_sub_name_lst.size();
        for (int i = 0; size > 0 && i < size; i++) {
            model.addRow(new Object[]{admin.glbObj.cncpt_sub_name_lst.get(i).toString(), sub_ord.get(i).toString()});
        }
    }

    /**
     * Empties the subject table only.
     */
    private void removeAllItemsFromSubjectTable() {
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
    }

    /**
     * Empties the exam table only; called when the exam-type box changes, because the listed names
     * depend on that filter.
     */
    private void removeAllItemsFromExamtTable() {
        DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
    }

    /**
     * Empties both the subject and the exam tables. Called whenever a higher-level choice (sub
     * unit, year, class, section) changes and the old lists no longer apply.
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
    }

    /**
     * Empties the range table; used when the chosen scheme has no ranges.
     */
    private void removeAllItemsFromRangeTable() {
        DefaultTableModel model = (DefaultTableModel) jTable3.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
    }

    /**
     * Shows each stored condition in readable form: carets become spaces, a single bound gets a
     * wording added, and a two-bound condition has AND replaced by &. For example, TOTAL^>=^60
     * shows as "TOTAL >= 60 & above", TOTAL^>^60 as "TOTAL > 60 above", TOTAL^<^40 as " below
     * TOTAL < 40", and TOTAL^>=^60^AND^TOTAL^<^75 as "TOTAL >= 60 & TOTAL < 75".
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
                // >= is tested before >, because every string that contains >= also contains >;
                // with the tests the other way round, the "& above" wording would never be used.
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

            model.addRow(new Object[]{i + 1, range});
        }
    }

    /**
     * Disables the label before doing anything, so repeated clicks are ignored. It then opens the
     * exams report screen and hides this frame rather than disposing of it.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel1MouseClicked
        if (!jLabel1.isEnabled()) {
            return;
        }
        jLabel1.setEnabled(false);
        New_Exams_Report obj = new New_Exams_Report();
        obj.setVisible(true);
        setVisible(false);

    }//GEN-LAST:event_jLabel1MouseClicked

    /**
     * Loads the classes of the chosen sub unit and batch. The year combo's index minus one
     * addresses the batch lists filled by jButton5ActionPerformed; those lists stay aligned
     * because they all come from one query. The chosen batch id, previous and next batch ids and
     * batch name are copied into glbObj for the later queries.
     */
    private void jButton12ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton12ActionPerformed
        int ind = jComboBox5.getSelectedIndex();
        if (ind == 0 || ind == -1) {
            JOptionPane.showMessageDialog(null, "Please select the batch first!!");
            return;
        }
        admin.glbObj.selected_batchid = admin.glbObj.batchid_lst.get(ind - 1).toString();
        admin.glbObj.selected_batchid_prev = admin.glbObj.prevbatch_lst.get(ind - 1).toString();
        admin.glbObj.sel_next_batchid = admin.glbObj.next_batchid_lst.get(ind - 1).toString();
        admin.glbObj.selected_batchname = admin.glbObj.btc_year_lst.get(ind - 1).toString();
        attype_lst = null;
        // Reads only rows with ctype 0. Class id, name, op, batch and atttype land in genMap under
        // keys "1" to "5".
        String q = "select tinstclasstbl.classid,classname,op,batch,atttype"
                + " from trueguide.tbatchtbl,trueguide.tinstclasstbl,trueguide.pclasstbl"
                + " where tbatchtbl.batchid=cast (tinstclasstbl.batchid  as integer) and tinstclasstbl.classid=pclasstbl.classid"
                + " and tinstclasstbl.instid='" + admin.glbObj.instid + "' and ctype='0' "
                + " and tbatchtbl.batchid='" + admin.glbObj.selected_batchid + "'"
                + " order by tinstclasstbl.classid ";
        admin.glbObj.tlvStr2 = q;
        admin.get_generic_ex("");
        // Error code 2 means no rows and empties the class combo; any other non-zero code shows
        // the code. Either way the class lists from the previous load remain in glbObj.
        if (admin.log.error_code == 2) {
            jComboBox3.removeAllItems();
            jComboBox3.addItem("Select");
            JOptionPane.showMessageDialog(null, "NO CLASS FOUND");
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ERROR CODE: " + admin.log.error_code);
            return;
        }
        admin.glbObj.classid_lst = (List) admin.glbObj.genMap.get("1");
        admin.glbObj.class_names_list = (List) admin.glbObj.genMap.get("2");
        admin.glbObj.class_op_lst = (List) admin.glbObj.genMap.get("3");
        admin.glbObj.batch_name_lst = (List) admin.glbObj.genMap.get("4");
        attype_lst = (List) admin.glbObj.genMap.get("5");

        // Entries follow class_names_list order, so combo entry i+1 maps to classid_lst index i.
        // op "1" adds a DETAINED prefix and op "0" a DELAYED prefix; for example, class X in batch
        // B with op "1" shows as "DETAINED: X(B)".
        jComboBox3.removeAllItems();
        jComboBox3.addItem("Select");
        for (int i = 0; i < admin.glbObj.class_names_list.size(); i++) {
            if (admin.glbObj.class_op_lst.get(i).toString().equals("1")) {
                jComboBox3.addItem("DETAINED: " + admin.glbObj.class_names_list.get(i).toString() + "(" + admin.glbObj.batch_name_lst.get(i).toString() + ")");
            } else if (admin.glbObj.class_op_lst.get(i).toString().equals("0")) {
                jComboBox3.addItem("DELAYED: " + admin.glbObj.class_names_list.get(i).toString() + "(" + admin.glbObj.batch_name_lst.get(i).toString() + ")");
            } else {
                jComboBox3.addItem(admin.glbObj.class_names_list.get(i).toString() + "(" + admin.glbObj.batch_name_lst.get(i).toString() + ")");
            }

        }
        jComboBox3.setSelectedIndex(0);
    }//GEN-LAST:event_jButton12ActionPerformed

    /**
     * Clears the section combo first, which also fires the section handler and resets the section.
     * classid falls back to -1 while "Select" is chosen. For a real class, it stores the class id,
     * name and attendance type, clears both tables, and loads the sections at once.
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
            jButton17.doClick();
        }
    }//GEN-LAST:event_jComboBox3ActionPerformed

    /**
     * Loads the sections of the chosen class in the current batch, keeping only those with formed
     * 0.
     */
    private void jButton17ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton17ActionPerformed
        int ind = jComboBox3.getSelectedIndex();
        if (ind <= 0) {
            JOptionPane.showMessageDialog(null, "Please select the class first..");
            return;
        }
        admin.glbObj.tlvStr2 = "select clasecid,secdesc From trueguide.tbatchtbl,trueguide.tclasectbl"
                + " where tbatchtbl.batchid=tclasectbl.batchid and tbatchtbl.batchid = '" + admin.glbObj.selected_batchid + "' and tclasectbl.instid='" + admin.glbObj.instid
                + "' and classid='" + admin.glbObj.classid + "' and formed='0'";
        admin.get_generic_ex("");
        admin.glbObj.sec_id_lst = (List) admin.glbObj.genMap.get("1");
        admin.glbObj.sec_desc_batch_lst = (List) admin.glbObj.genMap.get("2");

        // The result lists are taken from genMap before this check; codes 101 and 2 end the
        // handler with a message.
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "Please check internet connection");
            return;
        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No data found");
            return;
        }
        // Adding "Select" to the emptied combo selects it and fires jComboBox9ActionPerformed with
        // index 0, which clears both tables before any section is chosen.
        jComboBox9.removeAllItems();
        jComboBox9.addItem("Select");
        for (int i = 0; i < admin.glbObj.sec_id_lst.size(); i++) {
            jComboBox9.addItem(admin.glbObj.sec_desc_batch_lst.get(i).toString());

        }

    }//GEN-LAST:event_jButton17ActionPerformed

    /**
     * Resets the section and both tables first, so returning on "Select" leaves no leftover
     * subject or exam rows. secid_cur takes the section's description, not its id, because the
     * subject, exam and marks queries all match on secdesc.
     */
    private void jComboBox9ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox9ActionPerformed

        admin.glbObj.secid_cur = "-1";
        removeAllItemsFromTable();
        int ind = jComboBox9.getSelectedIndex();
        if (ind <= 0) {
            return;
        }
        admin.glbObj.secid_cur = admin.glbObj.sec_desc_batch_lst.get(ind - 1).toString();
        jButton13.doClick();

    }//GEN-LAST:event_jComboBox9ActionPerformed

    /**
     * Fetches the distinct subjects taught in the chosen batch, class and section, sorted by their
     * order value. The three result columns become parallel lists that the subject table and both
     * reports index by row.
     */
    private void jButton13ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton13ActionPerformed
        int ind = jComboBox9.getSelectedIndex();
        if (ind <= 0) {
            JOptionPane.showMessageDialog(null, "Please select section first");
        }
        admin.glbObj.tlvStr2 = " select distinct subname, tteacherdcsstbl.subid, ord from trueguide.tbatchtbl,trueguide.psubtbl,trueguide.tteacherdcsstbl where tbatchtbl.batchid=tteacherdcsstbl.batchid and psubtbl.subid=tteacherdcsstbl.subid and tbatchtbl.batchid='"
                + admin.glbObj.selected_batchid + "' and tteacherdcsstbl.instid='" + admin.glbObj.instid + "' and tteacherdcsstbl.classid='" + admin.glbObj.classid + "' and tteacherdcsstbl.secdesc='"
                + admin.glbObj.secid_cur + "' order by ord";
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet connection");
            return;
        } else if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found");
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Error Code: " + admin.log.error_code);
            return;
        }
        admin.glbObj.cncpt_sub_name_lst = (List) admin.glbObj.genMap.get("1");
        admin.glbObj.sub_id_lst = (List) admin.glbObj.genMap.get("2");
        sub_ord = (List) admin.glbObj.genMap.get("3");

        addToSubjectTable();

    }//GEN-LAST:event_jButton13ActionPerformed

    /**
     * Lists the distinct exam names for the chosen section. A ticked ONLINE box adds online='1',
     * ASSIGNMENT adds '2' and OFFLINE adds '-1'; with no box ticked, no filter is added. The
     * checkbox handlers keep at most one box ticked, so only one of these assignments takes
     * effect.
     */
    private void jButton16ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton16ActionPerformed
        int ind = jComboBox9.getSelectedIndex();
        if (ind <= 0) {
            JOptionPane.showMessageDialog(null, "Please select section first");
        }
        String f = "";
        if (jCheckBox1.isSelected()) {
            f = " and online='1'";
        }
        if (jCheckBox2.isSelected()) {
            f = " and online='2'";
        }
        if (jCheckBox3.isSelected()) {
            f = " and online='-1'";
        }
        admin.glbObj.tlvStr2 = " select distinct examname "
                + " from trueguide.tbatchtbl,trueguide.texamtbl"
                + " where tbatchtbl.batchid=texamtbl.batchid and texamtbl.instid='" + admin.glbObj.instid + "'"
                + " and tbatchtbl.batchid='" + admin.glbObj.selected_batchid + "' "
                + "and classid='" + admin.glbObj.classid + "'"
                + " and secdesc='" + admin.glbObj.secid_cur + "' "
                + f
                + " order by examname ";
        admin.get_generic_ex("");
        // Any non-zero code, including 2 for no rows, shows the connection message and leaves the
        // exam table as it was.
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "No internet connection");
            return;
        }
        admin.glbObj.distinct_examname_lst = (List) admin.glbObj.genMap.get("1");
        addToTable();
    }//GEN-LAST:event_jButton16ActionPerformed

    /**
     * Stores the year index in glbObj.year_combo so the constructor can restore it next time,
     * clears both tables, and loads the classes for that batch.
     */
    private void jComboBox5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox5ActionPerformed
        int ind = jComboBox5.getSelectedIndex();
        if (ind > 0) {
            admin.glbObj.year_combo = ind;
            removeAllItemsFromTable();
            jButton12.doClick();
        }
    }//GEN-LAST:event_jComboBox5ActionPerformed

    /**
     * Needs both a main unit and a sub unit. It copies the sub unit's id, cid and name into
     * glbObj, then fetches that institution's batches, newest srno first.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton5ActionPerformed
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
        // inst_ind - 1 indexes the three parallel linked lists filled by
        // jComboBox10ActionPerformed.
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
        // Four glbObj names now refer to this one list object, so other screens that read any of
        // them see these batch ids.
        admin.glbObj.batchid_batchname = admin.glbObj.batchid_lst_opt = admin.glbObj.batchid_lst = admin.glbObj.noti_batchid_lst;

        admin.glbObj.noti_batch_stats_lst = admin.glbObj.status_lst;
        admin.glbObj.noti_btc_year_lst = admin.glbObj.btc_year_lst;

        jComboBox5.removeAllItems();
        jComboBox5.addItem("Select");

        // prev "1" labels an entry DATA ENTRY. Otherwise status "2" labels it LATEST BATCH and
        // selects it, which fires jComboBox5ActionPerformed and loads its classes. Combo entry i+1
        // maps to list index i.
        for (int i = 0; i < admin.glbObj.batchid_lst.size(); i++) {
            if (admin.glbObj.prevbatch_lst.get(i).toString().equals("1")) {

                jComboBox5.addItem(admin.glbObj.btc_year_lst.get(i).toString() + "-" + "DATA ENTRY");
            } else if ((admin.glbObj.status_lst.get(i).toString().equals("2"))) {
                jComboBox5.addItem(admin.glbObj.btc_year_lst.get(i).toString() + "-" + "LATEST BATCH");
                jComboBox5.setSelectedIndex(i + 1);
            } else {
                jComboBox5.addItem(admin.glbObj.btc_year_lst.get(i).toString());
            }
        }
    }//GEN-LAST:event_jButton5ActionPerformed

    /**
     * Ticking ONLINE disables that box so it can't be unticked, then re-enables and unticks the
     * other two. It sets glbObj.online_exam for other code and clears the exam table, because the
     * listed names depended on the old filter.
     */
    private void jCheckBox1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox1ActionPerformed
        if (jCheckBox1.isSelected()) {
            jCheckBox1.setEnabled(false);
            jCheckBox2.setEnabled(true);
            jCheckBox2.setSelected(false);
            jCheckBox3.setSelected(false);
            jCheckBox3.setEnabled(true);
            admin.glbObj.online_exam = true;
            removeAllItemsFromExamtTable();
        }
    }//GEN-LAST:event_jCheckBox1ActionPerformed

    /**
     * The same switch for ASSIGNMENT. glbObj.online_exam keeps whatever value it had before.
     */
    private void jCheckBox2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox2ActionPerformed
        if (jCheckBox2.isSelected()) {
            jCheckBox2.setEnabled(false);
            jCheckBox1.setEnabled(true);
            jCheckBox1.setSelected(false);
            jCheckBox3.setSelected(false);
            jCheckBox3.setEnabled(true);
            removeAllItemsFromExamtTable();
        }
    }//GEN-LAST:event_jCheckBox2ActionPerformed

    /**
     * The same switch for OFFLINE, which also sets glbObj.online_exam to false.
     */
    private void jCheckBox3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox3ActionPerformed
        if (jCheckBox3.isSelected()) {
            jCheckBox3.setEnabled(false);
            jCheckBox1.setEnabled(true);
            jCheckBox2.setEnabled(true);
            jCheckBox1.setSelected(false);
            jCheckBox2.setSelected(false);
            admin.glbObj.online_exam = false;
            removeAllItemsFromExamtTable();
        }

    }//GEN-LAST:event_jCheckBox3ActionPerformed

    /**
     * Searches studm_studid case-insensitively and returns at the first hit; a null list gives
     * false.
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
     * Finds the first row whose subject and exam names both match, ignoring case, and returns its
     * marks as "obtained / total" using the parsed floats. For example, 45 and 50 give "45.0 /
     * 50.0". The two floats also stay in obt and tot. With a null totmarks list or no match, it
     * returns "NA" and both fields stay 0. All four lists must be parallel.
     */
    private String get_perc(String exName, String subName, List totmarks, List marksobt, List subs, List exm_lst) {
        tot = 0;
        obt = 0;
        ret = 0;
        for (int i = 0; totmarks != null && i < totmarks.size(); i++) {
            if (subs.get(i).toString().equalsIgnoreCase(subName)
                    && exm_lst.get(i).toString().equalsIgnoreCase(exName)) {
                obt = Float.parseFloat(marksobt.get(i).toString());
                tot = Float.parseFloat(totmarks.get(i).toString());
                return obt + " / " + tot;
            }
        }
        return "NA";
    }

    /**
     * Returns the count paired with the first row whose exam name equals ex, ignoring case, or "0"
     * when no row matches.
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
     * Maps a percentage to a grade only for instid 334. Classes 630 and 631 get Dist, A, B, C or
     * D; classes 626 to 629 get A1 through E2; every other class gets "NA". The value is rounded
     * first, so whole-number bands leave no gaps: 74.4 rounds to 74 and gives A, while 74.5 rounds
     * to 75 and gives Dist.
     */
    public String get_grade(float tot) {
        String grade = "NA";
        tot = Math.round(tot);
        if ((admin.glbObj.classid.equalsIgnoreCase("630") || admin.glbObj.classid.equalsIgnoreCase("631")) && admin.glbObj.instid.equalsIgnoreCase("334")) {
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

            return grade;
        }
        // Ten-point bands run from A1 at 91-100 down to E2 at 20 or below. A rounded value above
        // 100 matches no band and stays "NA"; for example, 100.6 rounds to 101.
        if ((admin.glbObj.classid.equalsIgnoreCase("626") || admin.glbObj.classid.equalsIgnoreCase("627") || admin.glbObj.classid.equalsIgnoreCase("628") || admin.glbObj.classid.equalsIgnoreCase("629")) && admin.glbObj.instid.equalsIgnoreCase("334")) {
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

            return grade;
        }
        return grade;
    }

    /**
     * Returns Pass or Fail from the flag only for the class and institution pair that the first
     * grade table uses, and "-" for everyone else.
     */
    public String get_result(boolean fail) {
        if ((admin.glbObj.classid.equalsIgnoreCase("630") || admin.glbObj.classid.equalsIgnoreCase("631")) && admin.glbObj.instid.equalsIgnoreCase("334")) {
            if (fail) {
                return "Fail";
            } else {
                return "Pass";
            }
        } else {
            return "-";
        }
    }

    /**
     * Index 0 empties the sub-unit combo. Otherwise the chosen unit id, plus "-", plus
     * glbObj.prev_cur forms the key into the unit-to-institution map. A found entry supplies the
     * three linked lists that jButton5ActionPerformed later indexes. A missing entry leaves the
     * combo with only "Select" and keeps the previous linked lists.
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
                // A null linked-id list leaves just "Select" in the combo.
                for (int x = 0; linked_instid_lst != null && x < linked_instid_lst.size(); x++) {
                    jComboBox6.addItem(linked_instname_lst.get(x).toString());
                }
            } else {
                jComboBox6.removeAllItems();
                jComboBox6.addItem("Select");
                JOptionPane.showMessageDialog(null, "No, Institution operation allotted to you, Please contact admin");
            }
        }
    }//GEN-LAST:event_jComboBox10ActionPerformed

    /**
     * Stores the sub-unit index for the constructor. It clears both tables and resets the year
     * combo, because the years have to be reloaded for the new sub unit.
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
    }//GEN-LAST:event_jComboBox4ActionPerformed

    /**
     * Adds one range to the chosen scheme. The first operator and value are required, and the
     * second operator and value must be either both set or both empty. For example, >= 60 with <
     * 75 builds TOTAL^>=^60^AND^TOTAL^<^75. The values must parse as floats, because
     * get_range_final reads them with Float.parseFloat.
     */
    private void jButton11ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton11ActionPerformed
        int schInd = jComboBox2.getSelectedIndex();
        // Index 0 is "Select" and the last entry is "add new"; neither is a saved scheme.
        if (schInd == 0 || (jComboBox2.getSelectedItem().toString().equalsIgnoreCase("add new"))) {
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
        // condition format: TOTAL^<symbol>^<value>[^AND^TOTAL^<symbol>^<value>]
        String condition = "TOTAL^" + symb1 + "^" + perc;
        // A second bound is added only when both its operator and its value are present; the
        // checks below turn away the half-filled cases.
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
            condition = condition + "^AND^TOTAL^" + jComboBox7.getSelectedItem() + "^" + perc2;
        }

        // Turns away a condition string equal to one already loaded for this scheme. The
        // comparison is exact, so "60" and "60.0" count as different.
        if (ranges_lst != null) {
            int rInd = ranges_lst.indexOf(condition);
            if (rInd != -1) {
                JOptionPane.showMessageDialog(null, "This range is already present in list");
                return;
            }
        }
        // schInd - 1 steps over "Select" to reach schemeId_list; any single quotes in the
        // condition are doubled so it stays one SQL literal.
        String tlvStr = "insert into trueguide.tmarksrangestbl ( strid, cond, instid) values ( "
                + schemeId_list.get(schInd - 1).toString() + ", '" + condition.replace("'", "''") + "', '" + admin.glbObj.instid + "')";
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "Please check the internet connection..");
            return;
        }
        admin.non_select(tlvStr);
        // Clears the inputs and reloads the scheme's ranges, so the table and ranges_lst include
        // the new row.
        jComboBox4.setSelectedIndex(0);
        jTextField5.setText("");
        jComboBox7.setSelectedIndex(0);
        jTextField4.setText("");
        jButton2.doClick();
    }//GEN-LAST:event_jButton11ActionPerformed

    /**
     * Deletes every selected range row after a confirm dialog. Row indices map to rangeID_list
     * because addToRangeTable fills the table in list order. Error code 101 stops the loop with
     * the earlier deletions already done; otherwise the reload at the end refreshes the lists and
     * the table.
     */
    private void jButton14ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton14ActionPerformed
        int[] rows = jTable3.getSelectedRows();
        if (rows.length == 0) {
            JOptionPane.showMessageDialog(null, "Please select range you want to delete");
            return;
        }
        int dialogButton = JOptionPane.YES_NO_OPTION;
        int dialogResult = JOptionPane.showConfirmDialog(this, "Please click on 'Yes' to confirm", "DELETE", dialogButton);
        if (dialogResult == JOptionPane.YES_OPTION) {
            for (int i = 0; i < rows.length; i++) {
                String query = "delete from trueguide.tmarksrangestbl where id='" + rangeID_list.get(rows[i]).toString() + "'";
                admin.non_select(query);
                if (admin.log.error_code == 101) {
                    JOptionPane.showMessageDialog(null, "Please check Internet connection");
                    return;
                }
            }
            JOptionPane.showMessageDialog(null, "Scheme deleted successfully.");
            jButton2.doClick();
        }
    }//GEN-LAST:event_jButton14ActionPerformed

    /**
     * Clears the placeholder on click, comparing case-insensitively; any text the user typed is
     * left alone.
     */
    private void jTextField1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTextField1MouseClicked
        String txt = jTextField1.getText();
        if (txt.equalsIgnoreCase("Enter new scheme")) {
            jTextField1.setText("");
        }
    }//GEN-LAST:event_jTextField1MouseClicked

    /**
     * Loads the institution's range schemes into the scheme combo as "Select", then the names in
     * query order, then "add new". A batch must be chosen first.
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
            JOptionPane.showMessageDialog(null, "Please check the Internet connection..");
            return;
        }
        // With no schemes, the combo offers only "select" and "add new"; the id and name lists
        // keep their earlier contents.
        if (admin.log.error_code == 2) {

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
     * Loads the ranges of the chosen scheme into rangeID_list and ranges_lst, then shows them in
     * the range table. The scheme combo's index minus one addresses schemeId_list.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        int ind = jComboBox2.getSelectedIndex();
        if (ind == 0 || jComboBox2.getSelectedItem().toString().equalsIgnoreCase("add new")) {
            JOptionPane.showMessageDialog(null, "Please select the scheme name");
            return;
        }
        String schemeID = schemeId_list.get(ind - 1).toString();
        admin.glbObj.tlvStr2 = "select id, cond from trueguide.tmarksrangestbl where instid='" + admin.glbObj.instid + "' and strid='" + schemeID + "'";
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "Please check the internet connection..");
            return;
        }
        // With no ranges, both lists become null, so get_range_final matches nothing and both
        // report handlers ask for ranges to be loaded.
        if (admin.log.error_code == 2) {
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
     * Adds a new scheme or renames the chosen one, depending on whether "add new" is selected. The
     * name is lower-cased first and must not equal an entry in the loaded scheme list.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed

        int schInd = jComboBox2.getSelectedIndex();

        String new_scheme = jTextField1.getText().toLowerCase();
        if (scheme_list != null) {
            // indexOf compares exactly, so the lower-cased name matches only loaded names that are
            // already lower case.
            int ind = scheme_list.indexOf(new_scheme);
            if (ind > -1) {
                JOptionPane.showMessageDialog(null, "This scheme name is already present in the loaded list, please change scheme name");
                return;
            }
        }

        int dialogButton = JOptionPane.YES_NO_OPTION;
        int dialogResult = JOptionPane.showConfirmDialog(this, "Please click on 'Yes' to confirm", "CONFIRM", dialogButton);
        // Choosing No skips both writes but still falls through to the reset and reload below.
        if (dialogResult == JOptionPane.YES_OPTION) {
            if (jComboBox2.getSelectedItem().toString().equalsIgnoreCase("add new")) {
                String tlvStr = "insert into trueguide.tmarksrangeschemetbl ( strname, instid) values ( '" + new_scheme.replace("'", "''") + "', '" + admin.glbObj.instid + "')";
                admin.non_select(tlvStr);
                if (admin.log.error_code == 101) {
                    JOptionPane.showMessageDialog(null, "Please check the internet connection..");
                    return;
                }
                JOptionPane.showMessageDialog(null, "Scheme name added successfully");
            } else {
                // schInd - 1 maps the combo entry to the id of the scheme being renamed.
                String schemeID = schemeId_list.get(schInd - 1).toString();
                String tlvStr = "update trueguide.tmarksrangeschemetbl set strname='" + new_scheme.replace("'", "''") + "' where instid='" + admin.glbObj.instid + "' and strid='" + schemeID + "'";
                admin.non_select(tlvStr);
                if (admin.log.error_code == 101) {
                    JOptionPane.showMessageDialog(null, "Please check the Internet connection..");
                    return;
                }
                JOptionPane.showMessageDialog(null, "Scheme name updated successfully");
            }
        }
        // The reload re-adds "Select", which fires jComboBox2ActionPerformed with index 0; that
        // disables the button and the text field again, so the enabling just above does not last.
        jTextField1.setText("Enter new scheme");
        jButton1.setEnabled(true);
        jTextField1.setEnabled(true);
        jButton3.doClick();
    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * Index 0 locks the name editor. "add new" sets the button to Add and shows the placeholder. A
     * saved scheme sets the button to Update, shows its name from scheme_list at ind - 1, and
     * loads its ranges at once.
     */
    private void jComboBox2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox2ActionPerformed
        int ind = jComboBox2.getSelectedIndex();
        if (ind == 0) {
            jButton1.setEnabled(false);
            jTextField1.setEnabled(false);
            return;
        }
        if (ind > 0) {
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

    /**
     * Deletes the chosen scheme row after confirmation and reloads the scheme combo; it does
     * nothing while "Select" or "add new" is chosen.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton4ActionPerformed
        int ind = jComboBox2.getSelectedIndex();
        if (ind <= 0 || (jComboBox2.getSelectedItem().toString().equalsIgnoreCase("add new"))) {
            return;
        }
        int dialogButton = JOptionPane.YES_NO_OPTION;
        int dialogResult = JOptionPane.showConfirmDialog(this, "Please click on 'Yes' to confirm", "DELETE", dialogButton);
        if (dialogResult == JOptionPane.YES_OPTION) {
            String schemeID = schemeId_list.get(ind - 1).toString();
            String tlvStr = "delete from trueguide.tmarksrangeschemetbl where instid='" + admin.glbObj.instid + "' and strid='" + schemeID + "'";
            admin.non_select(tlvStr);
            if (admin.log.error_code == 101) {
                JOptionPane.showMessageDialog(null, "Please check the Internet connection..");
                return;
            }
            JOptionPane.showMessageDialog(null, "Scheme deleted successfully.");
            jButton3.doClick();
        }
    }//GEN-LAST:event_jButton4ActionPerformed

    /**
     * Returns the id of the first range, in load order, whose condition holds for tot, or the
     * empty string. A single bound compares with >, >=, < or <=, and any other operator means
     * equality. Two bounds are evaluated when the first is > or >= and the second is < or <=. For
     * example, TOTAL^>=^60^AND^TOTAL^<^75 with tot 70 gives 70 >= 60 and 70 < 75, so that range's
     * id is returned. Overlapping ranges resolve to whichever was loaded first.
     */
    public String get_range_final(float tot) {
        String range = "";
        for (int m = 0; rangeID_list != null && m < rangeID_list.size(); m++) {
            String range_cond_cur = ranges_lst.get(m).toString();
            // Splitting on ^AND^ separates the two bounds; split takes a regex, so the carets are
            // escaped. Each bound then splits on ^ into TOTAL, the operator and the value, at
            // indexes 0, 1 and 2.
            String[] tuples = range_cond_cur.split("\\^AND\\^");

            if (tuples.length == 1) {
                String[] subtuples = tuples[0].split("\\^");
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
                } else if (tot == Float.parseFloat(subtuples[2])) {
                    return rangeID_list.get(m).toString();
                }
            } else if (tuples.length == 2) {

                // The flags record which operator each bound uses, so the pairings below can be
                // tested one after another.
                boolean lt1 = false, lte1 = false, gt1 = false, gte1 = false, lt2 = false, lte2 = false, gt2 = false, gte2 = false;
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

                if (gt1 && lte2) {
                    if (tot > Float.parseFloat(subtuples[2]) && tot <= Float.parseFloat(subtuple1[2])) {
                        return rangeID_list.get(m).toString();
                    }
                } else if (gte1 && lte2) {
                    if (tot >= Float.parseFloat(subtuples[2]) && tot <= Float.parseFloat(subtuple1[2])) {
                        return rangeID_list.get(m).toString();
                    }
                } else if (gt1 && lt2) {
                    if (tot > Float.parseFloat(subtuples[2]) && tot < Float.parseFloat(subtuple1[2])) {
                        return rangeID_list.get(m).toString();
                    }
                } else if (gte1 && lt2) {
                    if (tot >= Float.parseFloat(subtuples[2]) && tot < Float.parseFloat(subtuple1[2])) {
                        return rangeID_list.get(m).toString();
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
     * Builds the single-subject page. For the one selected subject and exam, it counts per section
     * how many marks fall in each loaded range and who scored highest, then writes an HTML page
     * with a table and a combo chart. It checks for a batch, a class, a subject row, an exam row
     * and loaded ranges, in that order.
     */
    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton7ActionPerformed

        int ind = jComboBox5.getSelectedIndex();
        if (ind == 0 || ind == -1) {
            JOptionPane.showMessageDialog(null, "Please select the batch first!!");
            return;
        }
        String classid = "", classname = "", filter = "";

        classid = admin.glbObj.classid;
        if (jComboBox3.getSelectedIndex() <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select a class");
            return;
        }
        classname = jComboBox3.getSelectedItem().toString();

        String form_desc = "";
        // The ticked exam type sets the page title; with no box ticked, the title stays empty.
        if (jCheckBox3.isSelected()) {
            form_desc = "FORM 2(?): Individual Subject Performance(Offline)";
        }
        if (jCheckBox1.isSelected()) {
            form_desc = "FORM 2(?): Individual Subject Performance(ONLINE)";
        }
        if (jCheckBox2.isSelected()) {
            form_desc = "FORM 2(?): Individual Subject Performance(ASSIGNMENT)";
        }

        int row = jTable1.getSelectedRow();
        if (row == -1) {
            JOptionPane.showMessageDialog(null, "Please select subject first");
            return;
        }
        // Subject table rows follow cncpt_sub_name_lst and sub_id_lst, so the selected row index
        // finds both the name and the id.
        String selected_subname = admin.glbObj.cncpt_sub_name_lst.get(row).toString();
        String subID = admin.glbObj.sub_id_lst.get(row).toString();

        row = jTable2.getSelectedRow();
        if (row == -1) {
            JOptionPane.showMessageDialog(null, "Please select any one exam");
            return;
        }
        String examname = admin.glbObj.distinct_examname_lst.get(row).toString();
        // Single quotes in the exam name are doubled so it fits inside the quoted SQL literal; the
        // unchanged name is kept for display.
        String examname_sql = examname.replace("'", "''");

        if (ranges_lst == null) {
            JOptionPane.showMessageDialog(null, "Please load mark ranges");
            return;
        }
        String tlvStr = "";
        // ONLINE exams keep their date and times in the onl-prefixed columns; every other type
        // uses exdate, stime and etime.
        if (jCheckBox1.isSelected()) {
            tlvStr = "select distinct(onlexdate), onlstime, onletime, totmarks, passingmarks from trueguide.texamtbl where instid='" + admin.glbObj.instid + "' and batchid='" + admin.glbObj.selected_batchid + "' "
                    + "and classid='" + admin.glbObj.classid + "' and examname='" + examname_sql + "' and subid='" + subID + "'";
        }
        if (!jCheckBox1.isSelected()) {
            tlvStr = "select distinct(exdate), stime, etime, totmarks, passingmarks from trueguide.texamtbl where instid='" + admin.glbObj.instid + "' and batchid='" + admin.glbObj.selected_batchid + "' "
                    + "and classid='" + admin.glbObj.classid + "' and examname='" + examname_sql + "' and subid='" + subID + "'";
        }
        admin.glbObj.tlvStr2 = tlvStr;
        admin.get_generic_ex("");
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "NO DATA FOUND");
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ERROR CODE: " + admin.log.error_code);
            return;
        }

        // Only the first row is used, so if the exam and subject have several distinct dates, the
        // page shows just one.
        exam_date = ((ArrayList) admin.glbObj.genMap.get("1")).get(0).toString();
        exam_stime = ((ArrayList) admin.glbObj.genMap.get("2")).get(0).toString();
        exam_etime = ((ArrayList) admin.glbObj.genMap.get("3")).get(0).toString();
        totmarks = ((ArrayList) admin.glbObj.genMap.get("4")).get(0).toString();
        passing_marks = ((ArrayList) admin.glbObj.genMap.get("5")).get(0).toString();
        SimpleDateFormat myformat2 = new SimpleDateFormat("EE, dd-MMM-yyyy");
        SimpleDateFormat myformat1 = new SimpleDateFormat("yyyy-MM-dd");
        String examdate = "";
        // The date is reformatted from yyyy-MM-dd to weekday, day-month-year only for OFFLINE, and
        // ONLINE is handled below. For ASSIGNMENT the date stays empty. A parse failure is logged
        // and also leaves it empty.
        if (jCheckBox3.isSelected() && !jCheckBox1.isSelected()) {
            try {
                Date date = myformat1.parse(exam_date);
                examdate = myformat2.format(date);
            } catch (ParseException ex) {
                Logger.getLogger(SMS_Reports.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        if (jCheckBox1.isSelected()) {
            // online exam dates are stored as epoch milliseconds
            Date date = new Date(Long.parseLong(exam_date));
            examdate = myformat2.format(date);
        }

        // Returns one row per student and mark for this exam and subject, limited to students with
        // status 1 or more and ctype 0, with the section taken from the student record.
        admin.glbObj.tlvStr2 = "select tusertbl.usrid, usrname, tstudenttbl.studid, marksobt, tstudenttbl.secdesc"
                + " from trueguide.tusertbl, trueguide.tstudenttbl, trueguide.tstudmarkstbl"
                + " where tstudenttbl.studid=tstudmarkstbl.studid and tusertbl.usrid=tstudenttbl.usrid "
                + "and tstudmarkstbl.instid='" + admin.glbObj.instid + "' and tstudmarkstbl.batchid='" + admin.glbObj.selected_batchid + "' "
                + "and tstudmarkstbl.classid='" + admin.glbObj.classid + "' and examname='" + examname_sql + "' "
                + "and tstudenttbl.status>='1' and tstudmarkstbl.instid=tstudenttbl.instid "
                + " and tstudmarkstbl.batchid=tstudenttbl.batchid and tstudmarkstbl.classid=tstudenttbl.classid and tstudmarkstbl.secdesc=tstudenttbl.secdesc and tstudenttbl.ctype='0' and subid='" + subID + "' group by tusertbl.usrid, usrname, tstudenttbl.studid, marksobt, tstudenttbl.secdesc, subid ";

        admin.get_generic_ex("");
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found , see if you have missed migration or student hasn't given selected exam");
            return;
        }
        List usrid_lst = (List) admin.glbObj.genMap.get("1");
        List usrname_lst = (List) admin.glbObj.genMap.get("2");
        List studid_lst = (List) admin.glbObj.genMap.get("3");
        List marksobt_lst = (List) admin.glbObj.genMap.get("4");
        List secdesc_lst = (List) admin.glbObj.genMap.get("5");
        // Maps each section description to its tallies: student lists, toppers and counts per
        // range.
        HashMap<String, studMarksSecObj> secStudMarkMap = new HashMap();
        secStudMarkMap.clear();

        // total_cnt counts every returned row, including rows later skipped for an unknown section
        // or a -1 mark, and the page prints it as Total Appear.
        int total_cnt = usrid_lst.size();
        for (int i = 0; i < total_cnt; i++) {
            String secdesc_cur = secdesc_lst.get(i).toString();
            // Rows whose section is not among the sections loaded for this class are ignored.
            int sec_ind = admin.glbObj.sec_desc_batch_lst.indexOf(secdesc_cur);
            if (sec_ind > -1) {
                studMarksSecObj obj = secStudMarkMap.get(secdesc_cur);
                if (obj == null) {
                    obj = new studMarksSecObj();
                }
                String usrid_cur = usrid_lst.get(i).toString();
                String usrname_cur = usrname_lst.get(i).toString();
                String marksobt_cur = marksobt_lst.get(i).toString();

                // A mark of -1 keeps the row out of the three student lists.
                if (!marksobt_cur.equalsIgnoreCase("-1")) {
                    obj.studIdList.add(usrid_cur);
                    obj.studNameList.add(usrname_cur);
                    obj.studMarkList.add(marksobt_cur);
                }

                // Toppers: an empty list counts as a top mark of 0. An equal mark joins the list
                // and a higher mark replaces it, so marks 40, 55, 55 leave two toppers at 55.0.
                String top_mark = "0";
                if (obj.topStudMarkList.size() != 0) {
                    top_mark = obj.topStudMarkList.get(0).toString();
                }
                float topStudMark = Float.parseFloat(top_mark);

                float mark_cur = Float.parseFloat(marksobt_cur);

                if (mark_cur >= topStudMark) {
                    if (mark_cur == topStudMark) {
                        obj.topStudMarkList.add(mark_cur);
                        obj.topStudNameList.add(usrname_cur);
                    } else {
                        if (obj.topStudMarkList.size() != 0) {
                            obj.topStudMarkList.clear();
                            obj.topStudNameList.clear();
                        }
                        obj.topStudMarkList.add(mark_cur);
                        obj.topStudNameList.add(usrname_cur);
                    }
                }
                // The mark's range id is tallied as a string count; a mark that falls in no range
                // adds nothing. For example, two marks in range "7" give {"7": "2"}.
                String rangeID = get_range_final(mark_cur);

                if (rangeID.length() != 0) {
                    String count = obj.studRangeCntMap.get(rangeID);
                    if (count == null) {
                        obj.studRangeCntMap.put(rangeID, "1");
                    } else {
                        int val = Integer.parseInt(count) + 1;
                        obj.studRangeCntMap.put(rangeID, "" + val);
                    }
                }
                // The object is put back every time, because it may have just been created.
                secStudMarkMap.put(secdesc_cur, obj);
            }
        }

        // Loads the society header details; the society line prints only when glbObj.cid is not
        // -1.
        admin.get_socity_header_details();
        String tableStr = "<html><body>";
        tableStr += "<div style=\"border: 1px solid black\">";
        if (!admin.glbObj.cid.equalsIgnoreCase("-1")) {
            tableStr += "<center><p><span style=\"font-size:16px;\"><b>" + admin.glbObj.socity_name + "'S</b></span></p></center>";
        }

        tableStr += "<center><p><span style=\"font-size:20px;\"><b>" + admin.glbObj.inst_name + "</b></span></p></center>";
        tableStr += "<center><p><span style=\"font-size:18px;\">" + form_desc + "</span></p></center>";
        tableStr += "<table border=\"0\" align=\"center\" style=\"width: 1000px;\">";
        tableStr += "<tbody>";
        tableStr += "<tr><td span style=\"font-size:18px;\" align=\"left\">" + "BATCH: " + admin.glbObj.selected_batchname + "</span></td>"
                + "<td span style=\"font-size:18px;\" align=\"left\">" + "CLASS: " + jComboBox3.getSelectedItem() + "</span></td></tr>"
                + "<tr><td align=\"left\">Exam Name: " + examname + "</td>"
                + "<td align=\"left\">Exam Date: " + examdate + "</td></tr>\n"
                + "<tr><td align=\"left\">Total Appear: " + total_cnt + "</td>"
                + "<td align=\"left\"><b>Subject: " + selected_subname + "</b></td></tr>\n";

        tableStr += "</tbody>\n"
                + "</table>\n"
                + "</div><br>\n";
        String tableStr2 = "<table border=\"1\" align=\"center\" style=\"width: 1000px;\">\n"
                + "<tr align=\"center\"><th>Marks Range</th>";

        // Builds column labels with TOTAL and the operators stripped: TOTAL^>=^60 becomes "  60 &
        // above", TOTAL^<^40 becomes "below   40", and TOTAL^>=^60^AND^TOTAL^<^75 becomes "  60 -
        // 75". >= and <= are removed before > and <, so no stray = is left behind.
        List mod_ranages_list = new ArrayList();
        for (int i = 0; i < rangeID_list.size(); i++) {
            String range = ranges_lst.get(i).toString();
            range = range.replace("^", " ");
            range = range.replace("TOTAL", "");
            if (!range.contains("AND")) {
                if (range.contains(">=")) {
                    range = range.replace(">=", "");
                    range = range + " & above";
                } else if (range.contains(">")) {
                    range = range.replace(">", "");
                    range = range + " above";
                } else if (range.contains("<=")) {
                    range = range.replace("<=", "");
                    range = range + "& below";
                } else {
                    range = range.replace("<", "");
                    range = "below " + range;
                }
            } else {
                if (range.contains(">=")) {
                    range = range.replace(">=", "");
                }
                if (range.contains(">")) {
                    range = range.replace(">", "");
                }
                if (range.contains("<=")) {
                    range = range.replace("<=", "");
                }
                if (range.contains("<")) {
                    range = range.replace("<", "");
                }
                // Removes whatever is left of an == bound.
                if (range.contains("=")) {
                    range = range.replace("=", "");
                }
                range = range.replace("AND", "-");
            }
            tableStr2 += "<th rowspan=\"2\">" + range + "</th>";
            mod_ranages_list.add(range);
        }

        tableStr2 += "<th rowspan=\"2\">Total</th><th rowspan=\"2\">Topper Name & Marks</th></tr>\n";
        tableStr2 += "<tr><th>Section</th></tr>\n";
        // The chart data map is stored in glbObj and shared, so it is emptied before this page's
        // sections are added.
        admin.glbObj.x_keyToY_Vals.clear();

        // Writes one table row per section, in HashMap order. Each range column shows that
        // section's count, or 0 when it has none, and the same values go into the chart object
        // keyed by section. The Total cell is their float sum, so 3 and 5 give 8.0.
        for (Map.Entry<String, studMarksSecObj> entry : secStudMarkMap.entrySet()) {
            studMarksSecObj value = entry.getValue();
            String key = entry.getKey();
            // The map was cleared above and each section key appears once, so a new chart object
            // is created for every section.
            graph_YKey_Vals XYObj = (graph_YKey_Vals) admin.glbObj.x_keyToY_Vals.get(key);
            if (XYObj == null) {
                XYObj = new graph_YKey_Vals();
                XYObj.yKeyList = (new ArrayList());
                XYObj.yValueList = (new ArrayList());
            }
            tableStr2 += "<tr align=\"center\"><td>" + key + "</td>";
            float total = 0;
            for (int i = 0; i < rangeID_list.size(); i++) {
                String rangeID = rangeID_list.get(i).toString();
                String count = value.studRangeCntMap.get(rangeID);
                if (count == null) {
                    count = "0";
                }
                float cnt = Float.parseFloat(count);
                total = total + cnt;
                tableStr2 += "<td>" + count + "</td>";
                String range_cur = mod_ranages_list.get(i).toString();
                XYObj.yKeyList.add(range_cur);
                XYObj.yValueList.add(cnt);
            }
            tableStr2 += "<td>" + total + "</td>";
            XYObj.total = total + "";

            // Lists the toppers one per line as "name - mark"; a section with no toppers shows the
            // placeholder text.
            int size = value.topStudNameList.size();
            String name_marks = "";
            if (size != 0) {
                for (int i = 0; i < size; i++) {
                    name_marks += value.topStudNameList.get(i).toString() + " - " + value.topStudMarkList.get(i).toString() + "<br>";
                }
                tableStr2 += "<td>" + name_marks + "</td>";
            } else {
                tableStr2 += "<td>Name & Mark</td>";
            }
            tableStr2 += "</tr>\n";
            admin.glbObj.x_keyToY_Vals.put(key, XYObj);

        }
        tableStr2 += "</table>\n";

        String div = "chart_div";
        String fn = "drawChart";
        int ht = 0;
        // The chart script draws into the element whose id is chart_div, through the function
        // drawChart, so the div written next must carry that same id.
        String js1 = admin.get_2d_multi_chart(secdesc_lst, (HashMap<String, graph_YKey_Vals>) admin.glbObj.x_keyToY_Vals, "Graphical Analysis", "Section", "Count", fn, div, 800, ht, "Combo", "right");
        String ex1 = "<table border=\"1\" align=\"center\" style=\"width: 1000px;\">\n"
                + "<tr align=\"center\"><td><div id=\"" + div + "\" ></div></td></tr>  \r\n"
                + "</table>";
        String chart = js1 + ex1;
        tableStr += tableStr2 + chart;
        tableStr += "</body></html>";
        // The page is written under ./concepts_reports/ with a fixed name and then opened in a
        // viewer; a bad path URI is only logged.
        String fileName = "FORM_2(X)_Individual_Subject_Performance.html";
        admin.glbObj.filepath = "./concepts_reports/";
        admin.glbObj.htmlPath = admin.glbObj.filepath + fileName;
        admin.create_report_new(tableStr);

        try {
            HtmlEditorKitTest obj = new HtmlEditorKitTest(admin.glbObj.htmlPath);
        } catch (URISyntaxException ex) {
            Logger.getLogger(SMS_Reports.class.getName()).log(Level.SEVERE, null, ex);
        }
    }//GEN-LAST:event_jButton7ActionPerformed

    /**
     * Builds the cumulative page for the chosen section. For every selected exam and every loaded
     * subject, it works out the rounded average, highest and lowest mark, then prints three tables
     * with a chart each. It needs a batch, a class, a section, at least one exam row and loaded
     * ranges.
     */
    private void jButton15ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton15ActionPerformed
        int ind = jComboBox5.getSelectedIndex();
        if (ind == 0 || ind == -1) {
            JOptionPane.showMessageDialog(null, "Please select the batch first");
            return;
        }
        String classid = "", classname = "", filter = "";

        classid = admin.glbObj.classid;

        if (jComboBox3.getSelectedIndex() <= 0) {
            JOptionPane.showMessageDialog(null, "Please select a class");
            return;
        }

        ind = jComboBox9.getSelectedIndex();
        if (ind <= 0) {
            JOptionPane.showMessageDialog(null, "Please select section first");
            return;
        }
        classname = jComboBox9.getSelectedItem().toString();

        // The ticked exam type sets the title; with no box ticked, it stays empty.
        String form_desc = "";
        if (jCheckBox3.isSelected()) {
            form_desc = "FORM 2(?): Cumulative Performance(OFFLINE)";
        }
        if (jCheckBox1.isSelected()) {
            form_desc = "FORM 2(?): Cumulative Performance(ONLINE)";
        }
        if (jCheckBox2.isSelected()) {
            form_desc = "FORM 2(?): Cumulative Performance(ASSIGNMENT)";
        }

        int rows[];
        rows = jTable2.getSelectedRows();
        if (rows.length == 0) {
            JOptionPane.showMessageDialog(null, "Please select any one exam");
            return;
        }
        // Builds an IN list from the selected exam rows with quotes doubled: rows A and B give "
        // and examname in ( 'A' , 'B' )". Both queries below reuse this same filter.
        filter = filter + " and examname in ( ";
        for (int i = 0; i < rows.length; i++) {
            String examname = admin.glbObj.distinct_examname_lst.get(rows[i]).toString().replace("'", "''");
            if (i == 0) {
                filter = filter + "'" + examname + "' ";
            } else {
                filter = filter + ", '" + examname + "' ";
            }
        }
        filter = filter + ")";
        if (ranges_lst == null) {
            JOptionPane.showMessageDialog(null, "Please load mark ranges");
            return;
        }
        String tlvStr = "";

        // ONLINE reads the onl-prefixed date and time columns; every other type reads exdate,
        // stime and etime.
        if (jCheckBox1.isSelected()) {
            tlvStr = "select distinct(onlexdate), onlstime, onletime, totmarks, passingmarks, examname from trueguide.texamtbl where instid='" + admin.glbObj.instid + "' and batchid='" + admin.glbObj.selected_batchid + "' "
                    + "and classid='" + admin.glbObj.classid + "' and secdesc='" + admin.glbObj.secid_cur + "' " + filter;
        }
        if (!jCheckBox1.isSelected()) {
            tlvStr = "select distinct(exdate), stime, etime, totmarks, passingmarks, examname from trueguide.texamtbl where instid='" + admin.glbObj.instid + "' and batchid='" + admin.glbObj.selected_batchid + "' "
                    + "and classid='" + admin.glbObj.classid + "' and secdesc='" + admin.glbObj.secid_cur + "' " + filter;
        }
        admin.glbObj.tlvStr2 = tlvStr;
        admin.get_generic_ex("");
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "NO DATA FOUND");
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ERROR CODE: " + admin.log.error_code);
            return;
        }

        // The detail lists are stored in fields; only exam_name_list feeds the rest of this
        // method.
        exam_date_list = (List) admin.glbObj.genMap.get("1");
        exam_stime_list = (List) admin.glbObj.genMap.get("2");
        exam_etime_list = (List) admin.glbObj.genMap.get("3");
        totmarks_list = (List) admin.glbObj.genMap.get("4");
        passing_marks_list = (List) admin.glbObj.genMap.get("5");
        exam_name_list = (List) admin.glbObj.genMap.get("6");

        // Duplicates are dropped through a HashSet, so the table rows and chart entries follow
        // hash order rather than the order in which the exams were selected.
        List<Object> unqexname_lst = new ArrayList<Object>(new HashSet<Object>(exam_name_list));
        SimpleDateFormat myformat2 = new SimpleDateFormat("EE, dd-MMM-yyyy");
        SimpleDateFormat myformat1 = new SimpleDateFormat("yyyy-MM-dd");
        String examdate = "";

        // Returns one row per student, subject and exam for the section and the chosen exams, with
        // the same status and ctype limits as the single-subject page.
        admin.glbObj.tlvStr2 = "select tusertbl.usrid, usrname, tstudenttbl.studid, marksobt, tstudenttbl.secdesc, tstudmarkstbl.subid, tstudmarkstbl.examid, tstudmarkstbl.examname "
                + " from trueguide.tusertbl, trueguide.tstudenttbl, trueguide.tstudmarkstbl"
                + " where tstudenttbl.studid=tstudmarkstbl.studid and tusertbl.usrid=tstudenttbl.usrid "
                + "and tstudmarkstbl.instid='" + admin.glbObj.instid + "' and tstudmarkstbl.batchid='" + admin.glbObj.selected_batchid + "' "
                + "and tstudmarkstbl.classid='" + admin.glbObj.classid + "' and tstudmarkstbl.secdesc='" + admin.glbObj.secid_cur + "' "
                + "and tstudenttbl.status>='1' and tstudmarkstbl.instid=tstudenttbl.instid "
                + " and tstudmarkstbl.batchid=tstudenttbl.batchid and tstudmarkstbl.classid=tstudenttbl.classid and tstudmarkstbl.secdesc=tstudenttbl.secdesc and tstudenttbl.ctype='0' "
                + filter + " group by tusertbl.usrid, usrname, tstudenttbl.studid, marksobt, tstudenttbl.secdesc, tstudmarkstbl.subid, tstudmarkstbl.examid, tstudmarkstbl.examname ";

        admin.get_generic_ex("");
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found, see if you have missed migration or student hasn't given selected exam");
            return;
        }
        List usrid_lst = (List) admin.glbObj.genMap.get("1");
        List usrname_lst = (List) admin.glbObj.genMap.get("2");
        List studid_lst = (List) admin.glbObj.genMap.get("3");
        List marksobt_lst = (List) admin.glbObj.genMap.get("4");
        List secdesc_lst = (List) admin.glbObj.genMap.get("5");
        List subid_lst = (List) admin.glbObj.genMap.get("6");
        List stud_examid_lst = (List) admin.glbObj.genMap.get("7");
        List stud_examname_lst = (List) admin.glbObj.genMap.get("8");
        // unique "exam-subid-usrid" keys in first-seen order
        List key_arr = new ArrayList();
        for (int i = 0; i < stud_examname_lst.size(); i++) {
            String ex_cur = stud_examname_lst.get(i).toString();
            String exsubid_cur = subid_lst.get(i).toString();
            String usrid = usrid_lst.get(i).toString();

            int ind_cur = key_arr.indexOf(ex_cur + "-" + exsubid_cur + "-" + usrid);
            if (ind_cur == -1) {
                key_arr.add(ex_cur + "-" + exsubid_cur + "-" + usrid);
            }
        }
        // Fetches the student-subject pairs for the section. No rows (code 2) is reset to 0 and
        // treated as an empty result, while 101 or any other code stops the report.
        admin.glbObj.tlvStr2 = "select subid,studid from trueguide.tstudsubtbl where batchid='" + admin.glbObj.selected_batchid + "' and classid='" + admin.glbObj.classid + "' and secdesc='" + admin.glbObj.secid_cur + "'  group by subid,studid";
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection");
            return;
        }
        if (admin.log.error_code == 2) {
            admin.log.error_code = 0;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Error Code: " + admin.log.error_code);
            return;
        }

        List stud_sub_unbind_subid_lst = (List) admin.glbObj.genMap.get("1");
        List stud_sub_unbind_studid_lst = (List) admin.glbObj.genMap.get("2");

        // exam name -> subject id -> marks summary
        HashMap<String, Map<String, studMarksSecObj>> examSubStudMarksMap = new HashMap<>();
        examSubStudMarksMap.clear();
        Map<String, graph_YKey_Vals> x_keyToY_Vals = new HashMap<>();
        Map<String, graph_YKey_Vals> x_keyToY_Vals1 = new HashMap<>();
        Map<String, graph_YKey_Vals> x_keyToY_Vals2 = new HashMap<>();

        // The three tables share one header: a TEST column, one column per subject in sub_id_lst
        // order, and TOTAL. They hold averages, highest marks and lowest marks respectively.
        String tableStr1 = "<table border=\"1\" align=\"left\" style=\"width: 800px;\">\n"
                + "<tr align=\"center\"><th>TEST</th>";
        String tableStr2 = "<table border=\"1\" align=\"left\" style=\"width: 800px;\">\n"
                + "<tr align=\"center\"><th>TEST</th>";
        String tableStr3 = "<table border=\"1\" align=\"left\" style=\"width: 800px;\">\n"
                + "<tr align=\"center\"><th>TEST</th>";

        for (int x = 0; admin.glbObj.sub_id_lst != null && x < admin.glbObj.sub_id_lst.size(); x++) {
            String subname_cur = admin.glbObj.cncpt_sub_name_lst.get(x).toString();
            tableStr1 += "<th>" + subname_cur + "</th>";
            tableStr2 += "<th>" + subname_cur + "</th>";
            tableStr3 += "<th>" + subname_cur + "</th>";
        }
        tableStr1 += "<th>TOTAL</th></tr>";
        tableStr2 += "<th>TOTAL</th></tr>";
        tableStr3 += "<th>TOTAL</th></tr>";

        // Adds one row per exam. For each subject, the inner loop scans every student row and
        // keeps only those for that subject and exam.
        for (int y = 0; unqexname_lst != null && y < unqexname_lst.size(); y++) { // Loop for each exam name
            String examname_cur = unqexname_lst.get(y).toString();
            tableStr1 += "<tr align=\"center\"><td>" + examname_cur + "</td>";
            tableStr2 += "<tr align=\"center\"><td>" + examname_cur + "</td>";
            tableStr3 += "<tr align=\"center\"><td>" + examname_cur + "</td>";
            // Each exam name appears once in unqexname_lst, so this lookup always misses and a
            // fresh map is used.
            Map<String, studMarksSecObj> subStudMarksMap = examSubStudMarksMap.get(examname_cur);
            if (subStudMarksMap == null) {
                subStudMarksMap = new HashMap<String, studMarksSecObj>();
            }

            graph_YKey_Vals gObj1 = x_keyToY_Vals.get(examname_cur);
            graph_YKey_Vals gObj2 = x_keyToY_Vals.get(examname_cur);
            graph_YKey_Vals gObj3 = x_keyToY_Vals.get(examname_cur);

            if (gObj1 == null) {
                gObj1 = new graph_YKey_Vals();
                gObj1.yKeyList = (new ArrayList());
                gObj1.yValueList = (new ArrayList());
            }

            if (gObj2 == null) {
                gObj2 = new graph_YKey_Vals();
                gObj2.yKeyList = (new ArrayList());
                gObj2.yValueList = (new ArrayList());
            }

            if (gObj3 == null) {
                gObj3 = new graph_YKey_Vals();
                gObj3.yKeyList = (new ArrayList());
                gObj3.yValueList = (new ArrayList());
            }

            // Row totals: the sums across subjects of the rounded averages, the top marks and the
            // lowest marks.
            float tot_avg = 0;
            float tot_top = 0;
            float tot_lower = 0;

            for (int x = 0; admin.glbObj.sub_id_lst != null && x < admin.glbObj.sub_id_lst.size(); x++) {
                String subid_cur = admin.glbObj.sub_id_lst.get(x).toString();
                String subname_cur = admin.glbObj.cncpt_sub_name_lst.get(x).toString();
                gObj1.yKeyList.add(subname_cur);
                gObj2.yKeyList.add(subname_cur);
                gObj3.yKeyList.add(subname_cur);
                studMarksSecObj obj = subStudMarksMap.get(subid_cur);
                if (obj == null) {
                    obj = new studMarksSecObj();
                }

                // lowerMrk starts far above any real mark, so the first accepted mark always
                // becomes the lowest.
                int total_cnt = usrid_lst.size();
                String lowerMrk = "1000000";
                int tot_students_app = 0;
                float tot_marks = 0;
                for (int i = 0; i < total_cnt; i++) {
                    String usrid_cur = usrid_lst.get(i).toString();
                    String usrname_cur = usrname_lst.get(i).toString();
                    String stud_subid_cur = subid_lst.get(i).toString();
                    String stud_exam_name_cur = stud_examname_lst.get(i).toString();
                    if (!stud_subid_cur.equalsIgnoreCase(subid_cur)
                            || !stud_exam_name_cur.equalsIgnoreCase(examname_cur)) {
                        continue;
                    }

                    String marksobt_cur = "";
                    String key = examname_cur + "-" + stud_subid_cur + "-" + usrid_cur;
                    int key_ind = key_arr.indexOf(key);
                    // Rows with a mark of -1 are skipped entirely, so they do not count towards
                    // the number who appeared or the average.
                    if (key_ind > -1 && !marksobt_lst.get(i).toString().equalsIgnoreCase("-1")) {
                        tot_students_app++;
                        marksobt_cur = marksobt_lst.get(i).toString();

                        obj.studIdList.add(usrid_cur);
                        obj.studNameList.add(usrname_cur);
                        obj.studMarkList.add(marksobt_cur);

                        String top_mark = "0";
                        if (obj.topStudMarkList.size() != 0) {
                            top_mark = obj.topStudMarkList.get(0).toString();
                        }
                        float topStudMark = Float.parseFloat(top_mark);
                        float mark_cur = Float.parseFloat(marksobt_cur);
                        tot_marks = tot_marks + mark_cur;

                        // Uses the same tie rule as the single-subject page; topMarks keeps the
                        // current highest as a string such as "55.0".
                        if (mark_cur >= topStudMark) {
                            if (mark_cur == topStudMark) {
                                obj.topStudMarkList.add(mark_cur);
                                obj.topStudNameList.add(usrname_cur);
                                obj.topMarks = mark_cur + "";
                            } else {
                                if (obj.topStudMarkList.size() != 0) {
                                    obj.topStudMarkList.clear();
                                    obj.topStudNameList.clear();
                                }
                                obj.topStudMarkList.add(mark_cur);
                                obj.topStudNameList.add(usrname_cur);
                                obj.topMarks = mark_cur + "";
                            }
                        }
                        // The lowest mark is tracked in both lowerMrk and obj.lowerMark, so each
                        // comparison uses the value from the previous accepted row.
                        float lowStudMark = Float.parseFloat(lowerMrk);
                        if (mark_cur < lowStudMark) {
                            obj.lowerMark = mark_cur + "";
                            lowerMrk = obj.lowerMark;

                        }

                        // Range counts are tallied per subject object, in the same way as the
                        // single-subject page.
                        String rangeID = get_range_final(mark_cur);
                        if (rangeID.length() != 0) {
                            String count = obj.studRangeCntMap.get(rangeID);
                            if (count == null) {
                                obj.studRangeCntMap.put(rangeID, "1");
                            } else {
                                int val = Integer.parseInt(count) + 1;
                                obj.studRangeCntMap.put(rangeID, "" + val);
                            }
                        }
                    }
                }

                // The average of the accepted marks is rounded to a whole number: (45 + 50 + 48) /
                // 3 is 47.67, which gives 48.0. With no accepted marks, the float division 0/0 is
                // NaN, and Math.round turns that into 0.
                float avg = (tot_marks / tot_students_app);
                avg = Math.round(avg);
                tot_avg += avg;
                obj.average = avg + "";

                gObj1.yValueList.add(avg);
                gObj2.yValueList.add(obj.topMarks);
                gObj3.yValueList.add(obj.lowerMark);

                tableStr1 += "<td>" + avg + "</td>";
                tableStr2 += "<td>" + obj.topMarks + "</td>";
                tableStr3 += "<td>" + obj.lowerMark + "</td>";

                // The row totals parse the stored strings back into floats.
                tot_top += Float.parseFloat(obj.topMarks);
                tot_lower += Float.parseFloat(obj.lowerMark);

                subStudMarksMap.put(subid_cur, obj);
            }

            // For example, averages of 48 and 36 give a TOTAL cell of 84.0.
            gObj1.total = tot_avg + "";
            gObj2.total = tot_top + "";
            gObj3.total = tot_lower + "";
            tableStr1 += "<td>" + tot_avg + "</td></tr>";
            tableStr2 += "<td>" + tot_top + "</td></tr>";
            tableStr3 += "<td>" + tot_lower + "</td></tr>";
            // Each exam's three graph objects go into separate maps keyed by exam name, one map
            // per chart.
            x_keyToY_Vals.put(examname_cur, gObj1);
            x_keyToY_Vals1.put(examname_cur, gObj2);
            x_keyToY_Vals2.put(examname_cur, gObj3);
            examSubStudMarksMap.put(examname_cur, subStudMarksMap);

        }
        tableStr1 += "</table><br><br>";
        tableStr2 += "</table><br><br>";
        tableStr3 += "</table><br><br>";

        admin.get_socity_header_details();
        String tableStr = "<html><body>";
        tableStr += "<div style=\"border: 1px solid black\">";
        if (!admin.glbObj.cid.equalsIgnoreCase("-1")) {
            tableStr += "<center><p><span style=\"font-size:16px;\"><b>" + admin.glbObj.socity_name + "'S</b></span></p></center>";
        }
        tableStr += "<center><p><span style=\"font-size:20px;\"><b>" + admin.glbObj.inst_name + "</b></span></p></center>";
        tableStr += "<center><p><span style=\"font-size:18px;\">" + form_desc + "</span></p></center>";
        tableStr += "<table border=\"0\" align=\"center\" style=\"width: 1000px;\">";
        tableStr += "<tbody>";
        // The CLASS line prints the section combo's text.
        tableStr += "<tr><td span style=\"font-size:18px;\" align=\"left\">" + "BATCH: " + admin.glbObj.selected_batchname + "</span></td>"
                + "<td span style=\"font-size:18px;\" align=\"left\">" + "CLASS: " + jComboBox9.getSelectedItem() + "</span></td></tr>\n";
        tableStr += "</tbody>\n"
                + "</table>\n"
                + "</div><br>\n";

        String tableStr4 = "<table border=\"1\" align=\"center\" style=\"width: 1000px;\">\n"
                + "<tr align=\"center\"><th>Marks Range</th>";

        List mod_ranages_list = new ArrayList();
        for (int i = 0; i < rangeID_list.size(); i++) {
            String range = ranges_lst.get(i).toString();
            range = range.replace("^", " ");
            range = range.replace("TOTAL", "");
            if (!range.contains("AND")) {
                if (range.contains(">=")) {
                    range = range.replace(">=", "");
                    range = range + " & above";
                } else if (range.contains(">")) {
                    range = range.replace(">", "");
                    range = range + " above";
                } else if (range.contains("<=")) {
                    range = range.replace("<=", "");
                    range = range + "& below";
                } else {
                    range = range.replace("<", "");
                    range = "below " + range;
                }
            } else {
                if (range.contains(">=")) {
                    range = range.replace(">=", "");
                }
                if (range.contains(">")) {
                    range = range.replace(">", "");
                }
                if (range.contains("<=")) {
                    range = range.replace("<=", "");
                }
                if (range.contains("<")) {
                    range = range.replace("<", "");
                }
                if (range.contains("=")) {
                    range = range.replace("=", "");
                }
                range = range.replace("AND", "-");
            }
            tableStr4 += "<th rowspan=\"2\">" + range + "</th>";
            mod_ranages_list.add(range);
        }

        tableStr4 += "<th rowspan=\"2\">Total</th><th rowspan=\"2\">Topper Name & Marks</th></tr>\n";
        tableStr4 += "<tr><th>Section</th></tr>\n";

        String div = "chart_div";
        String fn = "drawChart";
        int ht = 0;
        // Three charts, each with its own div id and draw function name, so the scripts on one
        // page address different elements: averages go in chart_div, highest marks in chart_div1
        // and lowest marks in chart_div2.
        String js1 = admin.get_2d_multi_chart(unqexname_lst, (HashMap<String, graph_YKey_Vals>) x_keyToY_Vals, "Graphical Analysis", "Exam", "Count", fn, div, 990, ht, "Combo", "right");
        String ex1 = "<table border=\"1\" align=\"center\" style=\"width: 1000px;\">\n"
                + "<tr align=\"center\"><td><div id=\"" + div + "\" ></div></td></tr></table>";
        String avgchart = js1 + ex1;

        div = "chart_div1";
        fn = "drawChart1";
        ht = 0;
        js1 = admin.get_2d_multi_chart(unqexname_lst, (HashMap<String, graph_YKey_Vals>) x_keyToY_Vals1, "Graphical Analysis", "Exam", "Count", fn, div, 990, ht, "Combo", "right");
        ex1 = "<table border=\"1\" align=\"center\" style=\"width: 1000px;\">\n"
                + "<tr align=\"center\"><td><div id=\"" + div + "\" ></div></td></tr></table>";
        String topChart = js1 + ex1;

        div = "chart_div2";
        fn = "drawChart2";
        ht = 0;
        js1 = admin.get_2d_multi_chart(unqexname_lst, (HashMap<String, graph_YKey_Vals>) x_keyToY_Vals2, "Graphical Analysis", "Exam", "Count", fn, div, 990, ht, "Combo", "right");
        ex1 = "<table border=\"1\" align=\"center\" style=\"width: 1000px;\">\n"
                + "<tr align=\"center\"><td><div id=\"" + div + "\" ></div></td></tr></table>";
        String lowChart = js1 + ex1;
        // Each part is a heading, its table and chart, space for observations and a page break, in
        // the order average, high, low.
        tableStr += "<p><h3>Subject Performance(Average): </h3></p><br>";
        tableStr += tableStr1 + avgchart;
        tableStr += "<br>" + "Observations:" + "<br><br><br>" + admin.get_bage_break();
        tableStr += "<p><h3>Subject Performance(High): </h3></p><br>";
        tableStr += tableStr2 + topChart;
        tableStr += "<br>" + "Observations:" + "<br><br><br>" + admin.get_bage_break();
        tableStr += "<p><h3>Subject Performance(Low): </h3></p><br>";
        tableStr += tableStr3 + lowChart;
        tableStr += "<br>" + "Observations:<br><br><br>" + admin.get_bage_break();
        tableStr += "</body></html>";

        // Written under a fixed file name in ./concepts_reports/ and then opened in a viewer; a
        // bad path URI is only logged.
        String fileName = "FORM_2(X)_Cumulative_Performance.html";
        admin.glbObj.filepath = "./concepts_reports/";
        admin.glbObj.htmlPath = admin.glbObj.filepath + fileName;
        admin.create_report_new(tableStr);

        try {
            HtmlEditorKitTest obj = new HtmlEditorKitTest(admin.glbObj.htmlPath);
        } catch (URISyntaxException ex) {
            Logger.getLogger(SMS_Reports.class.getName()).log(Level.SEVERE, null, ex);
        }

        x_keyToY_Vals.clear();
        x_keyToY_Vals1.clear();
        x_keyToY_Vals2.clear();
        examSubStudMarksMap.clear();

    }//GEN-LAST:event_jButton15ActionPerformed

    /**
     * Returns a new list holding the first occurrence of each element, in the original order, and
     * leaves the input as it was. For example, [a, b, a, c] gives [a, b, c]. contains scans the
     * new list for every element, so the cost grows with the square of the size.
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
     * Empties the shared translation maps, then registers this screen's labels, buttons and
     * checkboxes under keys 1 to 26; the constructor calls do_translate right after this.
     */
    private void populate_lang_map() {
        admin.glbObj.langObj.clear();
        admin.glbObj.langObjType.clear();
        admin.add_lable(1, jLabel7);
        admin.add_lable(2, jLabel59);
        admin.add_lable(3, jLabel3);
        admin.add_lable(4, jLabel5);
        admin.add_button(5, jButton3);
        admin.add_button(6, jButton1);
        admin.add_button(7, jButton4);
        admin.add_button(8, jButton2);
        admin.add_button(9, jButton14);
        admin.add_lable(10, jLabel2);
        admin.add_lable(11, jLabel66);
        admin.add_lable(12, jLabel58);
        admin.add_lable(13, jLabel64);
        admin.add_button(14, jButton11);
        admin.add_lable(15, jLabel4);
        admin.add_button(16, jButton5);
        admin.add_button(17, jButton12);
        admin.add_checkbox(18, jCheckBox5);
        admin.add_button(19, jButton17);
        admin.add_button(20, jButton13);
        admin.add_checkbox(21, jCheckBox3);
        admin.add_checkbox(22, jCheckBox1);
        admin.add_checkbox(23, jCheckBox2);

        admin.add_button(24, jButton16);
        admin.add_lable(25, jLabel8);
        admin.add_lable(26, jLabel5);

    }
    /**
     * @param args the command line arguments
     */

    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        try {
            // Uses the Nimbus look and feel when it is installed; otherwise the default stays, and
            // any failure is only logged.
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
    private javax.swing.JButton jButton11;
    private javax.swing.JButton jButton12;
    private javax.swing.JButton jButton13;
    private javax.swing.JButton jButton14;
    private javax.swing.JButton jButton15;
    private javax.swing.JButton jButton16;
    private javax.swing.JButton jButton17;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton7;
    private javax.swing.JCheckBox jCheckBox1;
    private javax.swing.JCheckBox jCheckBox2;
    private javax.swing.JCheckBox jCheckBox3;
    private javax.swing.JCheckBox jCheckBox5;
    private javax.swing.JComboBox jComboBox1;
    private javax.swing.JComboBox jComboBox10;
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
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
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
    private javax.swing.JTextField jTextField4;
    private javax.swing.JTextField jTextField5;
    // End of variables declaration//GEN-END:variables
}
