/*
 * Runs a full-screen Swing screen for three kinds of records: exam places for a chosen sub unit,
 * the stored up/down URL path, and syllabus years. The constructor fills the main unit combo from
 * the shared admin.glbObj lists and locks it. Changing that selection runs
 * jComboBox10ActionPerformed, which fills the sub unit combo and the parallel linked_* lists that
 * the place handlers read by combo index minus one. Each button builds one SQL string and passes
 * it to admin.non_select or, through admin.glbObj.tlvStr2, to admin.get_generic_ex, then reads
 * admin.log.error_code: 0 means success, 101 no internet and, for selects, 2 no rows. The load
 * handlers cache the result columns in list fields whose indexes match the table rows, so a table
 * must be loaded before its row-click and update handlers can work.
 */
package ralvelin;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import tgadminlibv2.TGAdminLib;

public class Exam_Center_Place_Creation extends javax.swing.JFrame {

    //Global Varibale
    public TGAdminLib admin = New_Login_TGDashboard.admin;
    /**
     * Search and parent flags are only set to their starting values in this class.
     */
    public boolean class_wise_search = false;
    public boolean sec_wise_search = false;
    private HtmlEditorKitTest htmlPane;
    public List paret_stud_usrid_lst = null;
    public boolean parent_search = false;

    /**
     * Filled by jButton3ActionPerformed: ESID_Lst holds placeid and ExamCenter_lst holds place,
     * both in query order, so index i is row i of jTable1.
     */
    List ESID_Lst = null;
    List ExamCenter_lst = null;
    
    /**
     * Filled by jButton5ActionPerformed from tpathtbl; index i of each list is row i of jTable2,
     * and jTable2MouseClicked reads them by that row.
     */
    List id_lst = null;
    List upurl_lst = null;
    List downurl_lst = null;
    
    /**
     * A TreeMap keeps its entries sorted by their string keys, so iteration order is key order,
     * not insertion order.
     */
    Map<String,StudObj> StudMap = new TreeMap<>();
    Map<String,StudObj> StudComMap = new TreeMap<>();
    
    /**
     * Set by jComboBox10ActionPerformed from a LinkedUnitsObj. Entry i belongs to sub unit combo
     * item i + 1, because item 0 is "Select".
     */
    public List linked_instid_lst = null;

    public List linked_instname_lst = null;

    /**
     * Parallel to linked_instid_lst: the cid and stud view value of the same sub unit sit at the
     * same index.
     */
    public List linked_inst_cid_lst = null;
    public List linked_inst_stud_view_lst = null;

    private New_Bulk_add_Journal_to_other_income_heads bind_journal;
    private New_Bulk_Bind_Route_Stops_To_Students bind_stops;

    public List mapped_head_lst = null;
    public List mapped_colum_lst = null;
    public List mapped_htype_lst = null;

    public List mapped_instid_lst = null;

    /**
     * Holds the stud view value of the sub unit picked last in jComboBox9.
     */
    public String stud_view_cur = "";

    /**
     * Maps a string key to a list, with entries in no set order.
     */
    public Map<String, List> vals = new HashMap<>();

    /**
     * Formats dates as year-month-day, for example 2024-03-07.
     */
    public DateFormat tdf = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Student status counters, all starting at zero.
     */
    private int stud_act = 0;
    private int stud_inact = 0;
    private int stud_fail = 0;
    private int stud_pass = 0;
    private int stud_prom = 0;
    private int stud_demo = 0;
    private int stud_bloc = 0;
    private int stud_readdm = 0;
    private int stud_enroll = 0;

    String set_allow_student_details_edit = "";

    String classid_promote = "";
    String batchid_promote = "";

    boolean left_logo = true;
    boolean right_logo = true;
     /**
      * Filled by jButton6ActionPerformed from sytbl: syid and syl_year, index-aligned with the
      * rows of jTable3.
      */
     List syid_Lst = null;
    List syl_year_Lst = null;

    /**
     * Creates new form Exam_Center_Place_Creation
     */
    public Exam_Center_Place_Creation() {
        // Must run first, because every line below reads or sets components that this call
        // creates.
        initComponents();

        //Maximize Window
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        // The window is packed, sized to the whole screen and then maximized, so it opens full
        // screen whatever size the layout asks for.
        Dimension dim = toolkit.getScreenSize();
        pack();
        setSize(dim.width, dim.height);
        setExtendedState(java.awt.Frame.MAXIMIZED_BOTH);
        // The window close button does nothing; the back arrow label is the way out of this
        // screen.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setLocationRelativeTo(null);

        // Resets flags on the shared admin.glbObj that other screens also read, so settings left
        // by an earlier screen do not carry over.
        admin.glbObj.oby_rollno = false;
        admin.glbObj.oby_aplha = false;

        admin.glbObj.manage_detaine_classes = false;
        admin.glbObj.latest_detained_classes = false;
        admin.glbObj.stud_control_panel = true;
        admin.glbObj.visible = true;

        // "Select" takes index 0, so the unit at list index x ends up at combo index x + 1.
        jComboBox10.removeAllItems();
        jComboBox10.addItem("Select");

        // The loop is bounded by the instid list but reads the names list, so both lists must have
        // the same length.
        if (admin.glbObj.non_academic_instid_lst != null) {
            for (int x = 0; x < admin.glbObj.non_academic_instid_lst.size(); x++) {
                jComboBox10.addItem(admin.glbObj.non_academic_inst_name_lst.get(x).toString());
            }
        }

         // The + 1 skips "Select". A change of selection here runs jComboBox10ActionPerformed,
         // which fills jComboBox9 and the linked_* lists that the next block reads.
         if (admin.glbObj.non_academic_instid_lst != null) {

            // The main unit is fixed by the shared monther_unit_ind and cannot be changed on this
            // screen.
            jComboBox10.setSelectedIndex(admin.glbObj.monther_unit_ind + 1);
            jComboBox10.setEnabled(false);
        } else {
            jComboBox10.setSelectedIndex(0);
            jComboBox10.setEnabled(false);
        }

        // With exactly one linked sub unit, it is selected and locked. For example, with ids [7]
        // the combo holds "Select" and one name, and index 1 is chosen.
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
 // inst_combo is the sub unit index stored by jComboBox9ActionPerformed, so a return to this
 // screen shows the earlier choice; -1 means none is stored.
 if (admin.glbObj.inst_combo != -1) {
            jComboBox9.setSelectedIndex(admin.glbObj.inst_combo);
        }

        // The default blood group list is built only when the shared list is still null, so a list
        // set by other code is kept.
        if (admin.glbObj.pbgroup_lst == null) {
            admin.glbObj.pbgroup_lst = new ArrayList<>();
            admin.glbObj.pbgroup_lst.add("A+");
            admin.glbObj.pbgroup_lst.add("A-");
            admin.glbObj.pbgroup_lst.add("B-");
            admin.glbObj.pbgroup_lst.add("B+");
            admin.glbObj.pbgroup_lst.add("AB+");
            admin.glbObj.pbgroup_lst.add("AB-");
            admin.glbObj.pbgroup_lst.add("O+");
            admin.glbObj.pbgroup_lst.add("O-");
        }

        // Sets the shared screen id before translation runs.
        admin.glbObj.screenid = 21;
        //Translation
        populate_lang_map();
        // populate_lang_map must run first, because it registers the components that this call
        // translates.
        admin.do_translate();
    }



    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Roles by label text: jComboBox10 is the main unit and jComboBox9 the sub unit.
        // jTextField1 is the place name, jTextField2 and jTextField3 the up and down URLs, and
        // jTextField4 the syllabus year. jTable1, jTable2 and jTable3 list places, paths and
        // years.
        jScrollPane2 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jComboBox9 = new javax.swing.JComboBox<>();
        jLabel58 = new javax.swing.JLabel();
        jComboBox10 = new javax.swing.JComboBox<>();
        jLabel60 = new javax.swing.JLabel();
        jSeparator1 = new javax.swing.JSeparator();
        jLabel59 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jButton1 = new javax.swing.JButton();
        jButton2 = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jButton3 = new javax.swing.JButton();
        jSeparator2 = new javax.swing.JSeparator();
        jLabel61 = new javax.swing.JLabel();
        jSeparator3 = new javax.swing.JSeparator();
        jLabel62 = new javax.swing.JLabel();
        jButton4 = new javax.swing.JButton();
        jLabel63 = new javax.swing.JLabel();
        jTextField2 = new javax.swing.JTextField();
        jLabel64 = new javax.swing.JLabel();
        jTextField3 = new javax.swing.JTextField();
        jButton5 = new javax.swing.JButton();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jSeparator4 = new javax.swing.JSeparator();
        jScrollPane4 = new javax.swing.JScrollPane();
        jTable3 = new javax.swing.JTable();
        jButton6 = new javax.swing.JButton();
        jLabel65 = new javax.swing.JLabel();
        jTextField4 = new javax.swing.JTextField();
        jButton7 = new javax.swing.JButton();
        jButton8 = new javax.swing.JButton();
        jButton9 = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(153, 153, 255));
        // AbsoluteLayout places each component at the x, y, width and height given in its
        // constraints; a width of -1 uses the preferred size.
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 50, 40));

        jComboBox9.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jComboBox9.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select" }));
        jComboBox9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox9ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox9, new org.netbeans.lib.awtextra.AbsoluteConstraints(680, 50, 600, 30));

        jLabel58.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel58.setForeground(new java.awt.Color(255, 255, 255));
        jLabel58.setText("Enter Place Name : ");
        jPanel1.add(jLabel58, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 100, 150, 30));

        jComboBox10.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jComboBox10.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select" }));
        jComboBox10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox10ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox10, new org.netbeans.lib.awtextra.AbsoluteConstraints(90, 50, 500, 30));

        jLabel60.setFont(new java.awt.Font("Arial Unicode MS", 1, 18)); // NOI18N
        jLabel60.setForeground(new java.awt.Color(255, 255, 255));
        jLabel60.setText("Path Creation");
        jPanel1.add(jLabel60, new org.netbeans.lib.awtextra.AbsoluteConstraints(560, 330, 180, 30));
        jPanel1.add(jSeparator1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 90, 1360, -1));

        jLabel59.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel59.setForeground(new java.awt.Color(255, 255, 255));
        jLabel59.setText("Syl Year :");
        jPanel1.add(jLabel59, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 630, -1, 30));
        jPanel1.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 100, 460, 30));

        jButton1.setText("Update");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(700, 100, -1, 30));

        jButton2.setText("Add ");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(630, 100, -1, 30));

        // Place table columns: row number, placeid and place name. Rows are added in ESID_Lst
        // order and the table sets no sorter, so the view row equals the list index.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Sl No", "PLACE_ID", "PLACE"
            }
        ) {
            // No place cell can be edited in the table; names are changed through jTextField1 and
            // Update.
            boolean[] canEdit = new boolean [] {
                false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jTable1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable1MouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(jTable1);
        if (jTable1.getColumnModel().getColumnCount() > 0) {
            jTable1.getColumnModel().getColumn(0).setMinWidth(60);
            jTable1.getColumnModel().getColumn(0).setPreferredWidth(60);
            jTable1.getColumnModel().getColumn(0).setMaxWidth(100);
            jTable1.getColumnModel().getColumn(1).setMinWidth(90);
            jTable1.getColumnModel().getColumn(1).setPreferredWidth(90);
            jTable1.getColumnModel().getColumn(1).setMaxWidth(120);
        }

        jPanel1.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 140, 1340, 180));

        jButton3.setText("Load");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(780, 100, -1, 30));
        jPanel1.add(jSeparator2, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 42, 1360, -1));

        jLabel61.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel61.setForeground(new java.awt.Color(255, 255, 255));
        jLabel61.setText("Sub Unit:");
        jPanel1.add(jLabel61, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, 50, 70, 30));
        jPanel1.add(jSeparator3, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 324, 1360, -1));

        jLabel62.setFont(new java.awt.Font("Arial Unicode MS", 1, 18)); // NOI18N
        jLabel62.setForeground(new java.awt.Color(255, 255, 255));
        jLabel62.setText("PLACE CREATION");
        jPanel1.add(jLabel62, new org.netbeans.lib.awtextra.AbsoluteConstraints(570, 0, 180, 30));

        jButton4.setText("Add Path");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 400, -1, 30));

        jLabel63.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel63.setForeground(new java.awt.Color(255, 255, 255));
        jLabel63.setText("Main Unit:");
        jPanel1.add(jLabel63, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 50, 80, 30));
        jPanel1.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(90, 360, 470, 30));

        jLabel64.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel64.setForeground(new java.awt.Color(255, 255, 255));
        jLabel64.setText("Down URL : ");
        jPanel1.add(jLabel64, new org.netbeans.lib.awtextra.AbsoluteConstraints(590, 360, 100, 30));
        jPanel1.add(jTextField3, new org.netbeans.lib.awtextra.AbsoluteConstraints(680, 360, 470, 30));

        jButton5.setText("Load path");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 400, -1, 30));

        // Path table columns: row number, id, up URL and down URL.
        jTable2.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SL NO", "ID", "UP URL", "DOWN URL"
            }
        ) {
            // Only the UP URL column accepts in-cell edits.
            boolean[] canEdit = new boolean [] {
                false, false, true, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jTable2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable2MouseClicked(evt);
            }
        });
        jScrollPane3.setViewportView(jTable2);

        jPanel1.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 440, 1330, 170));
        jPanel1.add(jSeparator4, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 612, 1360, -1));

        // Year table columns: row number, syid and year, index-aligned with syid_Lst and
        // syl_year_Lst.
        jTable3.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SL NO", "SY ID", "SYLLABUS YEAR"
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
        if (jTable3.getColumnModel().getColumnCount() > 0) {
            jTable3.getColumnModel().getColumn(0).setMinWidth(40);
            jTable3.getColumnModel().getColumn(0).setPreferredWidth(100);
            jTable3.getColumnModel().getColumn(0).setMaxWidth(120);
            jTable3.getColumnModel().getColumn(1).setMinWidth(40);
            jTable3.getColumnModel().getColumn(1).setPreferredWidth(100);
            jTable3.getColumnModel().getColumn(1).setMaxWidth(120);
        }

        jPanel1.add(jScrollPane4, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 620, 800, 240));

        jButton6.setText("Load Years");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(370, 620, -1, 40));

        jLabel65.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel65.setForeground(new java.awt.Color(255, 255, 255));
        jLabel65.setText("UP URL : ");
        jPanel1.add(jLabel65, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 360, 80, 30));
        jPanel1.add(jTextField4, new org.netbeans.lib.awtextra.AbsoluteConstraints(90, 630, 240, 30));

        jButton7.setText("Delete Year");
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(230, 670, -1, -1));

        jButton8.setText("Add Year");
        jButton8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton8ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton8, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 670, -1, -1));

        jButton9.setText("Update Year");
        jButton9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton9ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton9, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 670, -1, -1));

        // The panel sits inside jScrollPane2, so the fixed-position layout can scroll when the
        // window is smaller than the panel.
        jScrollPane2.setViewportView(jPanel1);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane2)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane2, javax.swing.GroupLayout.DEFAULT_SIZE, 937, Short.MAX_VALUE)
        );

        // Sizes the frame to its preferred size; the constructor then resizes it to the screen.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Back arrow: returns to the Exam_Center screen after clearing shared state.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel1MouseClicked

        // Another form flagged as open on the shared object blocks leaving this screen.
        if (admin.glbObj.form_open) {
            JOptionPane.showMessageDialog(null, "Please close opened Form first.");
            return;
        }

        // The label is disabled on the first click, so a quick second click returns here instead
        // of opening a second Exam_Center.
        if (jLabel1.isEnabled() == false) {
            return;
        }
        jLabel1.setEnabled(false);

        // Shared feature and panel markers are blanked, and clear_value empties the shared student
        // lists before the next screen is built.
        admin.glbObj.from_feature = "";
        admin.glbObj.stud_control_panel = false;
        admin.glbObj.frm_feature = "";
        admin.glbObj.panel = "";
        clear_value();
        Exam_Center obj = new Exam_Center();

        obj.setVisible(true);
        // This frame is hidden, not disposed.
        this.setVisible(false);

    }//GEN-LAST:event_jLabel1MouseClicked

    /**
     * Remembers the chosen sub unit in inst_combo so the constructor can select it again, and
     * reads that unit's stud view value at index ind - 1.
     */
    private void jComboBox9ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox9ActionPerformed
        int ind = jComboBox9.getSelectedIndex();
        if (ind > 0) {
            admin.glbObj.inst_combo = ind;

            stud_view_cur = linked_inst_stud_view_lst.get(ind - 1).toString();
            if (stud_view_cur.equalsIgnoreCase("0") || stud_view_cur.equalsIgnoreCase("1")) {

            }

        }
    }//GEN-LAST:event_jComboBox9ActionPerformed

    /**
     * Rebuilds the sub unit combo for the chosen main unit and builds the shared gr_con clause.
     * For linked ids 11 and 12 it ends as " tstudenttbl.instid in(11,12)".
     */
    private void jComboBox10ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox10ActionPerformed
        admin.glbObj.gr_con = " tstudenttbl.instid in(";
        int ind = jComboBox10.getSelectedIndex();
        // "Select" on the main unit empties the sub unit combo down to its own "Select" item.
        if (ind == 0) {
            jComboBox9.removeAllItems();
            jComboBox9.addItem("Select");
        }
        if (ind > 0) {

            String non_acm_instid = admin.glbObj.non_academic_instid_lst.get(ind - 1).toString();

            // Units are looked up by the key main unit id + "-" + prev_cur. For example, id 5 with
            // prev_cur 2 gives "5-2".
            LinkedUnitsObj obj = (LinkedUnitsObj) admin.glbObj.non_academic_unit_to_inst_details_map.get(non_acm_instid + "-" + admin.glbObj.prev_cur);

            if (obj != null) {
                linked_instid_lst = obj.LinkedInstid;
                linked_instname_lst = obj.LinkedInstNames;
                linked_inst_cid_lst = obj.LinkedInstCid;
                linked_inst_stud_view_lst = obj.LinkedInstStudView;

                // The combo is refilled in list order, so combo index x + 1 matches linked list
                // index x.
                jComboBox9.removeAllItems();
                jComboBox9.addItem("Select");
                for (int x = 0; x < linked_instid_lst.size(); x++) {
                    jComboBox9.addItem(linked_instname_lst.get(x).toString());
                    // The first id is added without a comma and later ids are preceded by one.
                    if (x == 0) {
                        admin.glbObj.gr_con = admin.glbObj.gr_con + linked_instid_lst.get(x).toString();
                    } else {
                        admin.glbObj.gr_con = admin.glbObj.gr_con + "," + linked_instid_lst.get(x).toString();
                    }
                }
                admin.glbObj.gr_con = admin.glbObj.gr_con + ")";
            } else {
                // No linked units: the sub unit combo keeps only "Select", and the id and name
                // lists become null.
                jComboBox9.removeAllItems();
                jComboBox9.addItem("Select");
                linked_instid_lst = null;
                linked_instname_lst = null;
                JOptionPane.showMessageDialog(null, "No, Institution Operation Allotted To You, Please Contact Main Admin..");
            }
        }

    }//GEN-LAST:event_jComboBox10ActionPerformed

    /**
     * Add: inserts a place for the selected sub unit, then reloads the place table.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        
         String examcen = "";
        String q = "";
        int inst_ind = jComboBox9.getSelectedIndex();
        // Index 0 is "Select", and -1 means the combo has no items; both stop here before the
        // lists are read at inst_ind - 1.
        if (!(inst_ind == 0 || inst_ind == -1)) {

            // Stored on the shared object, so later queries on this and other screens see the same
            // sub unit.
            admin.glbObj.instid = linked_instid_lst.get(inst_ind - 1).toString();
            admin.glbObj.linked_inst_cid_cur = linked_inst_cid_lst.get(inst_ind - 1).toString();
        } else {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE SUB UNIT");
            return;

        }
        
        // The name is trimmed, so input made only of spaces counts as empty.
        examcen = jTextField1.getText().trim();
        if(examcen.isEmpty())
        {
            JOptionPane.showMessageDialog(null, "PLEASE ENTER EXAM CENTER NAME");
            return;
        }
         // Each single quote in the name is doubled to fit inside the SQL string literal. For
         // example, St. Mary's is sent as 'St. Mary''s'.
         q = "insert into trueguide.examplacetbl(place,instid,cid) values('" + examcen.replace("'", "''") + "','" + admin.glbObj.instid + "','" + admin.glbObj.linked_inst_cid_cur + "')";
        admin.non_select(q);
        // 101 is the no-internet code and any other nonzero code is a failure. The last branch
        // covers code 0, where the table is refreshed by clicking Load.
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code);
            return;

        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Failed" + admin.log.error_code);
            return;
        } else if (admin.log.error_code == 0) {
            JOptionPane.showMessageDialog(null, "Sucess");
            jButton3.doClick();
            return;
        }
        
        
    }//GEN-LAST:event_jButton2ActionPerformed

    /**
     * Load: clears the place table and fills it with places whose cid matches the selected sub
     * unit.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed

        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        // Removing row 0 until none are left empties the model one row at a time.
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }

        int inst_ind = jComboBox9.getSelectedIndex();
        if (!(inst_ind == 0 || inst_ind == -1)) {

            admin.glbObj.instid = linked_instid_lst.get(inst_ind - 1).toString();
            admin.glbObj.linked_inst_cid_cur = linked_inst_cid_lst.get(inst_ind - 1).toString();
        } else {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE SUB UNIT");
            return;

        }
        // Filtered by cid, not instid, so sub units that share a cid show the same places.
        admin.glbObj.tlvStr2 = "select placeid,place from trueguide.examplacetbl where cid='" + admin.glbObj.linked_inst_cid_cur + "'";
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code);
            return;

        } else if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "Data Not Found" + admin.log.error_code);
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Failed" + admin.log.error_code);
            return;
        } else {
            ExamCenter_lst = null;
            ESID_Lst = null;
            // genMap keys are column positions as strings: "1" is placeid and "2" is place, in the
            // order of the select list.
            ESID_Lst = (List) admin.glbObj.genMap.get("1");
            ExamCenter_lst = (List) admin.glbObj.genMap.get("2");
            for (int i = 0; i < ESID_Lst.size(); i++) {
                // The placeid is shown in upper case, but ESID_Lst keeps the value as fetched.
                model.addRow(new Object[]{i + 1, ESID_Lst.get(i).toString().toUpperCase(), ExamCenter_lst.get(i).toString()});
            }
        }
    }//GEN-LAST:event_jButton3ActionPerformed

    /**
     * Copies the clicked place name into jTextField1 so Update can change it.
     */
    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable1MouseClicked
        int row = jTable1.getSelectedRow();
        if (row < 0) {
            return;
        }

        // The row index is used directly on ExamCenter_lst, which matches because rows are added
        // in list order.
        jTextField1.setText(ExamCenter_lst.get(row).toString());
    }//GEN-LAST:event_jTable1MouseClicked

    /**
     * Update: renames the place in the selected jTable1 row to the trimmed text, then reloads the
     * table.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        String q="";
        String esid = "";
        
        int row = jTable1.getSelectedRow();
        if(row < 0 )
        {
            JOptionPane.showMessageDialog(null, "Please Select Exam Center");
            return;
        }
        // The selected row gives the placeid through the row-aligned ESID_Lst. A reload clears the
        // rows and with them the selection.
        esid = ESID_Lst.get(row).toString();
        String examcen = jTextField1.getText().trim();
        if(examcen.isEmpty())
        {
            JOptionPane.showMessageDialog(null, "PLEASE ENTER EXAM CENTER NAME");
            return;
        }
        // The name has its quotes doubled as in Add. The placeid comes from the earlier query
        // result.
        q = "update trueguide.examplacetbl set place='"+examcen.replace("'", "''")+"' where placeid='"+esid+"'";
        admin.non_select(q);
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code);
            return;

        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Failed" + admin.log.error_code);
            return;
        } else if (admin.log.error_code == 0) {
            JOptionPane.showMessageDialog(null, "Sucess");
            jButton3.doClick();
            return;
        }
        
        
    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * Load path: fills jTable2 with every row of tpathtbl. It takes no unit filter, so the
     * selected main or sub unit plays no part.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton5ActionPerformed
         DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        admin.glbObj.tlvStr2 = "select id,upurl,downurl from trueguide_examcenter.tpathtbl";
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code);
            return;

        } else if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "Data Not Found" + admin.log.error_code);
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Failed" + admin.log.error_code);
            return;
        } else {
            downurl_lst = null;
            upurl_lst = null;
            id_lst = null;
            id_lst = (List) admin.glbObj.genMap.get("1");
            upurl_lst = (List) admin.glbObj.genMap.get("2");
             // Key "3" is the third selected column, downurl.
             downurl_lst =  (List) admin.glbObj.genMap.get("3");
            for (int i = 0; i < id_lst.size(); i++) {
                model.addRow(new Object[]{i + 1, id_lst.get(i).toString().toUpperCase(),upurl_lst.get(i).toString(),downurl_lst.get(i).toString()});
            }
        }
        
        
        
    }//GEN-LAST:event_jButton5ActionPerformed

    /**
     * Add Path: replaces the stored path with the two URLs from jTextField2 and jTextField3.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton4ActionPerformed
       
        String q = "";
        // Unlike the place name, the URLs are not trimmed before the empty check.
        String up_url = jTextField2.getText().toString();
        if(up_url.isEmpty())
        {
            JOptionPane.showMessageDialog(null, "Please Enter Up Url");
            return;
        }
        String dwn_url = jTextField3.getText().toString();
        if(dwn_url.isEmpty())
        {
             JOptionPane.showMessageDialog(null, "Please Enter Down Url");
            return;
        }
        // Only one path row is kept: the old one is removed before inserting
         q = "delete from trueguide_examcenter.tpathtbl ; insert into trueguide_examcenter.tpathtbl (upurl,downurl) values('"+up_url.replace("'", "''")+"','"+dwn_url.replace("'", "''")+"');";
        // The delete and the insert go out as one string with two statements, and one error code
        // covers both.
        admin.non_select(q);
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code);
            return;

        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Failed" + admin.log.error_code);
            return;
        } else if (admin.log.error_code == 0) {
            // The path table is not reloaded here; Load path shows the new row.
            JOptionPane.showMessageDialog(null, "Url Added Sucess");
            
            return;
        }
    }//GEN-LAST:event_jButton4ActionPerformed

    /**
     * Copies the clicked path's URLs into the two text fields, where Add Path can store them
     * again.
     */
    private void jTable2MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable2MouseClicked
        int row = jTable2.getSelectedRow();
        if (row >= 0) {
         jTextField2.setText(upurl_lst.get(row).toString());
        jTextField3.setText(downurl_lst.get(row).toString());
        }
        
    }//GEN-LAST:event_jTable2MouseClicked

    /**
     * Load Years: fills jTable3 with every syid and year from sytbl, with no unit filter.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton6ActionPerformed
         DefaultTableModel model = (DefaultTableModel) jTable3.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        admin.glbObj.tlvStr2 = "select syid,syl_year from trueguide_examcenter.sytbl ";
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code);
            return;

        } else if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found" + admin.log.error_code);
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "SWW" + admin.log.error_code);
            return;
        } else {
            syl_year_Lst = null;
            syid_Lst = null;
            syid_Lst = (List) admin.glbObj.genMap.get("1");
            // Key "1" is syid and key "2" is syl_year, in the order of the select list.
            syl_year_Lst = (List) admin.glbObj.genMap.get("2");
            for (int i = 0; i < syid_Lst.size(); i++) {
                model.addRow(new Object[]{i + 1, syid_Lst.get(i).toString().toUpperCase(), syl_year_Lst.get(i).toString()});
            }
        }
    }//GEN-LAST:event_jButton6ActionPerformed

    /**
     * Add Year: inserts the trimmed year, then reloads the year table.
     */
    private void jButton8ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton8ActionPerformed
        String year = jTextField4.getText().toString().trim();
        if(year.isEmpty())
        {
            JOptionPane.showMessageDialog(null, "Enter Syllabus Year");
            return;
        }
        // ON CONFLICT (syl_year) DO NOTHING skips the insert when the year already exists. The
        // statement still succeeds, so a duplicate ends on the success message. PostgreSQL accepts
        // this clause only when syl_year has a unique index or constraint.
        String q = "insert into trueguide_examcenter.sytbl (syl_year) values('"+year.replace("'", "''")+"') on conflict (syl_year) do nothing";
        admin.non_select(q);
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code);
            return;

        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Duplicates Not Allowed" + admin.log.error_code);
            return;
        } else if (admin.log.error_code == 0) {
            JOptionPane.showMessageDialog(null, "Year Added Sucess");
            jButton6.doClick();
            return;
        }
        
        
    }//GEN-LAST:event_jButton8ActionPerformed

    /**
     * Update Year: sets the selected row's syid to the trimmed year from jTextField4.
     */
    private void jButton9ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton9ActionPerformed
        int row = jTable3.getSelectedRow();
        if(row < 0 )
        {
            JOptionPane.showMessageDialog(null, "Please Select Year");
            return;
        }
        // syid comes from the row-aligned syid_Lst, so Load Years must have run for this row.
        String syid = syid_Lst.get(row).toString();
        String year = jTextField4.getText().toString().trim();
        if(year.isEmpty())
        {
            JOptionPane.showMessageDialog(null, "Enter Syllabus Year");
            return;
        }
        // If another row already holds the new year, the unique index on syl_year that the insert
        // relies on makes this update fail, and the nonzero-code branch below runs.
        String q = "update trueguide_examcenter.sytbl set syl_year='"+year.replace("'", "''")+"' where syid='"+syid+"'";
        admin.non_select(q);
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code);
            return;

        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Duplicates Not Allowed" + admin.log.error_code);
            return;
        } else if (admin.log.error_code == 0) {
            JOptionPane.showMessageDialog(null, "Year Updated Sucess");
            jButton6.doClick();
            return;
        }
    }//GEN-LAST:event_jButton9ActionPerformed

    /**
     * Delete Year: removes the sytbl row whose syid matches the selected row, then reloads.
     */
    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton7ActionPerformed
        int row = jTable3.getSelectedRow();
        if(row < 0 )
        {
            JOptionPane.showMessageDialog(null, "Please Select Year");
            return;
        }
        String syid = syid_Lst.get(row).toString();
        
        String q = "delete from trueguide_examcenter.sytbl where syid='"+syid+"'";
        admin.non_select(q);
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code);
            return;

        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Duplicates Not Allowed" + admin.log.error_code);
            return;
        } else if (admin.log.error_code == 0) {
            JOptionPane.showMessageDialog(null, "Year Deleted Sucess");
            jButton6.doClick();
            return;
        }
    }//GEN-LAST:event_jButton7ActionPerformed

    /**
     * Registers this screen's components with numeric keys for admin.do_translate. The old maps
     * are cleared first, so components registered by another screen do not stay in them.
     */
    private void populate_lang_map() {

        //Clear Existing Value
        admin.glbObj.langObj.clear();
        admin.glbObj.langObjType.clear();

        // Labels
        admin.add_lable(1, jLabel58);
        admin.add_lable(2, jLabel60);

        // Buttons
        admin.add_button(8, jButton1);

    }
    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel. */
        try {
            // Nimbus is used when installed; otherwise the default look and feel stays.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            // Each failure to set the look and feel is only logged, and the form still opens.
            java.util.logging.Logger.getLogger(Exam_Center_Place_Creation.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Exam_Center_Place_Creation.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Exam_Center_Place_Creation.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Exam_Center_Place_Creation.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // The frame is built on the Swing event thread through invokeLater.
                new Exam_Center_Place_Creation().setVisible(true);
            }
        });
    }
     /**
      * Checks six tables for rows with this studid and returns false as soon as one select reports
      * code 0, meaning rows were found. It returns true after all six.
      */
     private boolean isDeletable(String studid) {
        boolean r = true;

        admin.glbObj.tlvStr2 = "select studid from trueguide.tstudmarkstbl where studid='" + studid + "'";
        admin.get_generic_ex("");
        // Only code 0 stops the check; 2 (no rows) and any other code move on to the next table.
        if (admin.log.error_code == 0) {
            return false;
        }

        // Only fee rows with del='0' count here.
        admin.glbObj.tlvStr2 = "select studid from trueguide.tstudfeestranstbl where studid='" + studid + "' and del='0'";
        admin.get_generic_ex("");
        if (admin.log.error_code == 0) {
            return false;
        }

        admin.glbObj.tlvStr2 = "select studid from trueguide.tattendencetbl where studid='" + studid + "'";
        admin.get_generic_ex("");
        if (admin.log.error_code == 0) {
            return false;
        }

        admin.glbObj.tlvStr2 = "select studid from trueguide.onlineexamanstbl where studid='" + studid + "'";
        admin.get_generic_ex("");
        if (admin.log.error_code == 0) {
            return false;
        }

        admin.glbObj.tlvStr2 = "select studid from trueguide.tliveconfstudattendtbl where studid='" + studid + "'";
        admin.get_generic_ex("");
        if (admin.log.error_code == 0) {
            return false;
        }

        admin.glbObj.tlvStr2 = "select studid from trueguide.tconsoleattendencetbl where studid='" + studid + "'";
        admin.get_generic_ex("");
        if (admin.log.error_code == 0) {
            return false;
        }

        return r;
    }
    
    /**
     * Deletes the student's rows from seven tables in a fixed order. Only code 101 stops it and
     * returns false; other errors are reset to 0 so that the remaining deletes still run.
     */
    private boolean ForcedDelete(String studid) {
        boolean r = true;
        String query = "";
        query = "delete from trueguide.tstudmarkstbl where studid='" + studid + "'";
        admin.non_select(query);
        if (admin.log.error_code == 101) {
            return false;
        } else if (admin.log.error_code != 0) {
            // The reset keeps a failure on one table from being read by the next check.
            admin.log.error_code = 0;
        }
        query = "delete from trueguide.tstudfeestranstbl where studid='" + studid + "'";
        admin.non_select(query);
        if (admin.log.error_code == 101) {
            return false;
        } else if (admin.log.error_code != 0) {
            admin.log.error_code = 0;
        }
        // This table and the fee table are cleared here but not in ForcedDelete_2.
        query = "delete from trueguide.tinstincmliabilitytbl where studid='" + studid + "'";
        admin.non_select(query);
        if (admin.log.error_code == 101) {
            return false;
        } else if (admin.log.error_code != 0) {
            admin.log.error_code = 0;
        }
        query = "delete from trueguide.tattendencetbl where studid='" + studid + "'";
        admin.non_select(query);
        if (admin.log.error_code == 101) {
            return false;
        } else if (admin.log.error_code != 0) {
            admin.log.error_code = 0;
        }
        query = "delete from trueguide.onlineexamanstbl where studid='" + studid + "'";
        admin.non_select(query);
        if (admin.log.error_code == 101) {
            return false;
        } else if (admin.log.error_code != 0) {
            admin.log.error_code = 0;
        }
        query = "delete from trueguide.tliveconfstudattendtbl where studid='" + studid + "'";
        admin.non_select(query);
        if (admin.log.error_code == 101) {
            return false;
        } else if (admin.log.error_code != 0) {
            admin.log.error_code = 0;
        }
        query = "delete from trueguide.tconsoleattendencetbl where studid='" + studid + "'";
        admin.non_select(query);
        if (admin.log.error_code == 101) {
            return false;
        } else if (admin.log.error_code != 0) {
            admin.log.error_code = 0;
        }

        return r;
    }
    
    /**
     * Deletes from five of the tables that ForcedDelete clears and never stops early. Every
     * nonzero code, 101 included, is reset, so it returns true and leaves error_code at 0.
     */
    private boolean ForcedDelete_2(String studid) {
        boolean r = true;
        String query = "";
        query = "delete from trueguide.tstudmarkstbl where studid='" + studid + "'";
        admin.non_select(query);

        if (admin.log.error_code != 0) {
            admin.log.error_code = 0;
        }

        query = "delete from trueguide.tattendencetbl where studid='" + studid + "'";
        admin.non_select(query);

        if (admin.log.error_code != 0) {
            admin.log.error_code = 0;
        }

        query = "delete from trueguide.onlineexamanstbl where studid='" + studid + "'";
        admin.non_select(query);

        if (admin.log.error_code != 0) {
            admin.log.error_code = 0;
        }

        query = "delete from trueguide.tliveconfstudattendtbl where studid='" + studid + "'";
        admin.non_select(query);

        if (admin.log.error_code != 0) {
            admin.log.error_code = 0;
        }

        query = "delete from trueguide.tconsoleattendencetbl where studid='" + studid + "'";
        admin.non_select(query);

        if (admin.log.error_code != 0) {
            admin.log.error_code = 0;
        }

        return r;
    }
    
    /**
     * Empties the shared student lists on admin.glbObj and blanks tlvStr2, so the next screen
     * starts with no rows left from this one. Each list must already exist, since clear is called
     * on it directly.
     */
    private void clear_value() {

        admin.glbObj.studids_lst.clear();
        admin.glbObj.remarks_lst.clear();
        admin.glbObj.stud_userids_lst.clear();
        admin.glbObj.stud_secdesc_classwise_lst.clear();

        admin.glbObj.stud_rollno_lst.clear();
        admin.glbObj.stud_status_lst.clear();
        admin.glbObj.adm_status.clear();
        admin.glbObj.afps_lst.clear();

        admin.glbObj.username_lst.clear();
        admin.glbObj.mobno_lst.clear();
        admin.glbObj.adhar_lst.clear();
        admin.glbObj.pwd_lst.clear();
        admin.glbObj.contact_no_lst.clear();
        admin.glbObj.stud_addrs_lst.clear();
        admin.glbObj.dob_lst.clear();
        admin.glbObj.mother_name_lst.clear();
        admin.glbObj.stud_adm_no_lst.clear();
        admin.glbObj.stud_sts_no_lst.clear();
        admin.glbObj.stud_usn_no_lst.clear();
        admin.glbObj.father_name_lst.clear();
        admin.glbObj.father_contact.clear();
        admin.glbObj.mother_contact.clear();
        admin.glbObj.stud_caste_lst.clear();
        admin.glbObj.stud_income_lst.clear();

        admin.glbObj.stud_lastschl_lst.clear();

        admin.glbObj.adm_date_lst.clear();
        admin.glbObj.tlvStr2 = "";

        admin.glbObj.usr_lst.clear();
        
        admin.glbObj.adm_date_lst.clear();
        admin.glbObj.quota_lst.clear();
        admin.glbObj.prevschname_lst.clear();
    }

    /**
     * Removes every _, &, ^, single quote, = and @ from the input. For example, "O'Neil_A@x"
     * becomes "ONeilAx".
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

        int ln = sname.length();
        char cur_char;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < ln; i++) {
            cur_char = sname.charAt(i);

            // Keep printable ASCII only, dropping single quotes and backticks
            if ((cur_char >= 32 && cur_char <= 126)) {

                // These two codes fall inside the kept range, so they are skipped on their own.
                if (cur_char == 39 || cur_char == 96) {
                    continue;
                }
                sb.append(cur_char);
            }
        }
        return sb.toString();
    }
    
    // <editor-fold defaultstate="collapsed" desc="Variables">
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    private javax.swing.JButton jButton7;
    private javax.swing.JButton jButton8;
    private javax.swing.JButton jButton9;
    private javax.swing.JComboBox jComboBox10;
    private javax.swing.JComboBox jComboBox9;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel58;
    private javax.swing.JLabel jLabel59;
    private javax.swing.JLabel jLabel60;
    private javax.swing.JLabel jLabel61;
    private javax.swing.JLabel jLabel62;
    private javax.swing.JLabel jLabel63;
    private javax.swing.JLabel jLabel64;
    private javax.swing.JLabel jLabel65;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JScrollPane jScrollPane4;
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JSeparator jSeparator2;
    private javax.swing.JSeparator jSeparator3;
    private javax.swing.JSeparator jSeparator4;
    /**
     * jTable1, jTable2 and jTable3 show places, paths and years; their row indexes are the indexes
     * into the matching cached lists.
     */
    private javax.swing.JTable jTable1;
    private javax.swing.JTable jTable2;
    private javax.swing.JTable jTable3;
    /**
     * The text fields hold the place name, up URL, down URL and syllabus year, in that order.
     */
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTextField jTextField2;
    private javax.swing.JTextField jTextField3;
    private javax.swing.JTextField jTextField4;
    // End of variables declaration//GEN-END:variables
    // </editor-fold>
}
