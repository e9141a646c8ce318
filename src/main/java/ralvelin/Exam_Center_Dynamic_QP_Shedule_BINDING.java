/*
 * Builds a maximized Swing window where an operator links exam schedules to regular question
 * papers derived from a dynamic question paper, and can later unlink them. The operator works down
 * the screen in order. First pick the main unit and sub unit. Then search a dynamic paper into
 * jTable1, and insert or load its matching "Dummy_" regular paper into jTable2. Next load exams
 * and centers and list schedules in jTable5. Finally bind the selected schedules, view them in
 * jTable6, and unbind from there. Every query goes through the shared admin object: the SQL goes
 * into admin.glbObj.tlvStr2, get_generic_ex runs it, columns come back in genMap under keys "1",
 * "2", … by select position, and the outcome sits in admin.log.error_code. Each table row index is
 * used directly as an index into the parallel lists from that table's most recent load, so a table
 * must not be reloaded between selecting a row and acting on it.
 */
package ralvelin;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import tgadminlibv2.TGAdminGlobal;
import tgadminlibv2.TGAdminLib;

/**
 * Holds no data of its own beyond parallel result lists; every load handler nulls and reassigns
 * its group of lists, and the action handlers read them back by table row or combo index.
 */
public class Exam_Center_Dynamic_QP_Shedule_BINDING extends javax.swing.JFrame {

    /**
     * Shared session object taken from the login screen's static field when this frame is built;
     * queries, error codes and cross-screen state such as instid, batch_id and inst_combo all pass
     * through it.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;
    /**
     * Columns of the dynamic-paper search in jButton6ActionPerformed; entry i of each list matches
     * row i of jTable1, which Insert QP and Load Regular QP read back by selected row.
     */
    List qnpid_LST = null;
    List qname_LST = null;
    List qpcode_LST = null;
    List instid_LST = null;
    List freez_LST = null;
    List r_LST = null;
    List w_LST = null;
    private HtmlEditorKitTest htmlPane;

    /**
     * Filled by jButton5ActionPerformed from the regular-paper query; index i matches row i of
     * jTable2, and bind and load-binded read qpid and dqpid from here using the jTable2 selection.
     */
    List qpid_lst = null;
    List dqpid_lst = null;

    /**
     * Further columns of the same regular-paper load; verified_lst decides the label shown in
     * jTable2 and blocks binding when the entry is "0".
     */
    List qpcode_lst = null;
    List date_lst = null;
    List qplnk_lst = null;
    List examid_lst = null;
    List solnlnk_lst = null;
    List keyanslnk_lst = null;
    List verified_lst = null;
    public List paret_stud_usrid_lst = null;
    List keyid_LSTT = null;
    List qno_LSTT = null;
    List ans_LSTT = null;
    List marks_LSTT = null;
    List concept_LSTT = null;
    public boolean parent_search = false;
    List ESID_Lst = null;

    List ExamCenter_lst = null;
    /**
     * Set together from one LinkedUnitsObj when a main unit is chosen; entry i belongs to
     * jComboBox9 item i+1 because item 0 is "Select", so handlers subtract one from the combo
     * index.
     */
    public List linked_instid_lst = null;
    public List linked_instname_lst = null;
    public List linked_inst_cid_lst = null;
    public List linked_inst_stud_view_lst = null;

    /**
     * Columns of the schedule list loaded by jButton13ActionPerformed; entry i matches row i of
     * jTable5, and binding reads exshedid_lst1 at each selected jTable5 row.
     */
    List dqpid_lst1 = null;
    List qpid_lst1 = null;
    List exshedid_lst1 = null;
    List exgfid_lst1 = null;
    List examname_lst1 = null;
    List ecid_lst1 = null;
    List examcenter_lst1 = null;
    List exmdate_lst1 = null;
    List stime_lst1 = null;
    List etime_lst1 = null;
    List tot_mrks_lst1 = null;
    List pass_mrks_lst1 = null;
    /**
     * Qpid column of the bound-schedule load, filled together with the *_lst2 lists below.
     */
    List qpid_lst2 = null;

    /**
     * Columns of the bound-schedule load in jButton14ActionPerformed; entry i matches row i of
     * jTable6, and unbinding reads exshedid_lst2 at each selected jTable6 row.
     */
    List exshedid_lst2 = null;
    List exgfid_lst2 = null;
    List examname_lst2 = null;
    List ecid_lst2 = null;
    List examcenter_lst2 = null;
    List exmdate_lst2 = null;
    List stime_lst2 = null;
    List etime_lst2 = null;
    List tot_mrks_lst2 = null;
    List pass_mrks_lst2 = null;

    /**
     * Student-view flag of the currently chosen sub unit, copied from linked_inst_stud_view_lst by
     * the sub-unit combo handler.
     */
    public String stud_view_cur = "";
    public DateFormat tdf = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Exam-center ids and names from Load Centers; entry i matches jComboBox7 item i+1, and the
     * schedule query turns the chosen id into an ecid filter.
     */
    List ESID_Lst1 = null;
    List ExamCenter_lst1 = null;
    /**
     * Exam list from Load Exam; entry i matches jComboBox6 item i+1, and exgfid_Lst supplies the
     * exam id for schedule loading and for inserting a regular paper.
     */
    List exgfid_Lst = null;
    List sheetid_Lst = null;
    List examname_Lst = null;
    List formlnk_Lst = null;

    /**
     * Builds the widgets, sizes the frame to the full screen, resets shared display flags, and
     * preselects the main and sub units from values kept in admin.glbObj.
     */
    public Exam_Center_Dynamic_QP_Shedule_BINDING() {
        initComponents();
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension dim = toolkit.getScreenSize();
        // pack lays out the components before the frame is stretched to the screen size and then
        // maximized, so both the size and the maximized state apply.
        this.pack();
        this.setSize(dim.width, dim.height);
        this.setExtendedState(MAXIMIZED_BOTH);
        // The window close button does nothing here; the back-arrow label is the way out of this
        // screen.
        this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        this.setLocationRelativeTo(null);
        admin.glbObj.oby_rollno = false;
        admin.glbObj.oby_aplha = false;
        admin.glbObj.manage_detaine_classes = false;
        admin.glbObj.latest_detained_classes = false;
        admin.glbObj.stud_control_panel = true;
        admin.glbObj.visible = true;

        // Each addItem after removeAllItems fires the main-unit action listener, which runs with
        // index 0 and clears the sub-unit combo; names are then added in the same order as
        // non_academic_instid_lst.
        jComboBox10.removeAllItems();
        jComboBox10.addItem("Select");

        if (admin.glbObj.non_academic_instid_lst != null) {
            for (int x = 0; x < admin.glbObj.non_academic_instid_lst.size(); x++) {
                jComboBox10.addItem((admin.glbObj.non_academic_inst_name_lst.get(x)).toString());
            }

        }
        if (admin.glbObj.non_academic_instid_lst != null) {
            // monther_unit_ind is a zero-based unit index, so adding one skips "Select"; for
            // example index 0 selects combo item 1. Swing throws IllegalArgumentException if the
            // result is outside the item range. The selection fires jComboBox10ActionPerformed,
            // which fills the sub-unit combo and the linked lists before the checks below.
            jComboBox10.setSelectedIndex(admin.glbObj.monther_unit_ind + 1);
            jComboBox10.setEnabled(false);
        } else {
            jComboBox10.setSelectedIndex(0);
            jComboBox10.setEnabled(false);
        }
        // With exactly one linked institution, item 1 is that institution, so it is selected and
        // locked; selecting it also runs the sub-unit handler, which records the index and
        // student-view flag.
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
        // inst_combo holds the sub-unit index last chosen on a screen, so the earlier choice is
        // restored; -1 means no earlier choice, and a stored index past the current item count
        // makes Swing throw.
        if (admin.glbObj.inst_combo != -1) {
            jComboBox9.setSelectedIndex(admin.glbObj.inst_combo);
        }
        // Fills the shared pbgroup_lst with eight fixed labels only when no earlier screen has
        // created it, so an existing list is left as it is.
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
        // The global screen id is set before do_translate runs, so the translation step runs with
        // this screen's id.
        TGAdminGlobal.screenid = 21;
        populate_lang_map();
        admin.do_translate();
    }

    /**
     * Creates every widget and places it at fixed pixel coordinates on jPanel1, which sits inside
     * a scroll pane. Each table model refuses cell edits, so tables serve only for viewing and row
     * selection. Button and combo listeners forward to the handler methods below.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jScrollPane2 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jComboBox9 = new javax.swing.JComboBox<>();
        jComboBox10 = new javax.swing.JComboBox<>();
        jLabel60 = new javax.swing.JLabel();
        jSeparator1 = new javax.swing.JSeparator();
        jLabel59 = new javax.swing.JLabel();
        jLabel61 = new javax.swing.JLabel();
        jSeparator2 = new javax.swing.JSeparator();
        jButton25 = new javax.swing.JButton();
        jComboBox7 = new javax.swing.JComboBox<>();
        jButton13 = new javax.swing.JButton();
        jScrollPane6 = new javax.swing.JScrollPane();
        jTable5 = new javax.swing.JTable();
        jSeparator3 = new javax.swing.JSeparator();
        jLabel64 = new javax.swing.JLabel();
        jTextField3 = new javax.swing.JTextField();
        jButton6 = new javax.swing.JButton();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jSeparator4 = new javax.swing.JSeparator();
        jButton1 = new javax.swing.JButton();
        jButton14 = new javax.swing.JButton();
        jScrollPane7 = new javax.swing.JScrollPane();
        jTable6 = new javax.swing.JTable();
        jComboBox8 = new javax.swing.JComboBox<>();
        jButton2 = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jButton3 = new javax.swing.JButton();
        jComboBox6 = new javax.swing.JComboBox<>();
        jButton4 = new javax.swing.JButton();
        jButton5 = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(153, 153, 255));
        // AbsoluteConstraints take x, y, width and height in pixels, and -1 keeps the preferred
        // size; moving a widget means changing these four numbers.
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 50, 40));

        jComboBox9.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jComboBox9.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Select"}));
        jComboBox9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox9ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox9, new org.netbeans.lib.awtextra.AbsoluteConstraints(680, 50, 600, 30));

        jComboBox10.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jComboBox10.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Select"}));
        jComboBox10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox10ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox10, new org.netbeans.lib.awtextra.AbsoluteConstraints(90, 50, 500, 30));

        jLabel60.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel60.setForeground(new java.awt.Color(255, 255, 255));
        jLabel60.setText("Sub Unit:");
        jPanel1.add(jLabel60, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, 50, 70, 30));
        jPanel1.add(jSeparator1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 80, 1360, -1));

        jLabel59.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel59.setForeground(new java.awt.Color(255, 255, 255));
        jLabel59.setText("Main Unit:");
        jPanel1.add(jLabel59, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 50, 80, 30));

        jLabel61.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel61.setForeground(new java.awt.Color(255, 255, 255));
        jLabel61.setText("Dynamic Question Paper Binding");
        jPanel1.add(jLabel61, new org.netbeans.lib.awtextra.AbsoluteConstraints(530, 0, 250, 30));
        jPanel1.add(jSeparator2, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 40, 1360, -1));

        jButton25.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jButton25.setText("Load Centers");
        jButton25.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton25ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton25, new org.netbeans.lib.awtextra.AbsoluteConstraints(430, 300, 130, 30));

        jComboBox7.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jComboBox7.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Select Exam Center"}));
        jPanel1.add(jComboBox7, new org.netbeans.lib.awtextra.AbsoluteConstraints(570, 300, 370, 30));

        jButton13.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jButton13.setText("LOAD SCHEDULE ");
        jButton13.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton13ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton13, new org.netbeans.lib.awtextra.AbsoluteConstraints(1110, 300, 160, 30));

        // Schedule table for binding; JTable allows multi-row selection by default, which lets one
        // bind cover several schedules. No row sorter is installed, so view rows equal model rows
        // and the *_lst1 indexes stay aligned.
        jTable5.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]{},
                new String[]{"SL NO", "SCHEDULE ID", "EXAM NAME", "EXAM CENTER", "EXAM DATE", "START TIME", "END TIME", "TOT MRKS", "PASS MRKS", "QPID", "D_QPID"}
        ) {
            // Every column is marked non-editable, so a double click selects rather than edits and
            // the displayed ids cannot drift from the backing lists.
            boolean[] canEdit = new boolean[]{
                false, false, false, false, false, false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit[columnIndex];
            }
        });
        jScrollPane6.setViewportView(jTable5);

        jPanel1.add(jScrollPane6, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 340, 1350, 150));
        jPanel1.add(jSeparator3, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 290, 1360, -1));

        jLabel64.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel64.setText("Dynamic QPID :");
        jPanel1.add(jLabel64, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 90, -1, 30));
        jPanel1.add(jTextField3, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 90, 90, 30));

        jButton6.setText("Search Dynamic QP");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(230, 90, -1, 30));

        // Regular-paper table; its selected row picks qpid, dqpid and verified from the lists
        // filled by Load Regular QP.
        jTable2.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]{},
                new String[]{"SL NO", "QPID", "DQPID", "QP_COde", "QP_LINK", "SOLUTION LINK", "Created Date", "VARIFICATION"}
        ) {
            boolean[] canEdit = new boolean[]{
                false, false, false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit[columnIndex];
            }
        });
        jTable2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable2MouseClicked(evt);
            }
        });
        jScrollPane3.setViewportView(jTable2);

        jPanel1.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 210, 1350, 70));
        jPanel1.add(jSeparator4, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 500, 1360, -1));

        jButton1.setText("Bind Question Pqper To Schedule");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(250, 510, -1, 30));

        jButton14.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jButton14.setText("LOAD BINDED SCHEDULES ");
        jButton14.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton14ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton14, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 510, 230, 30));

        // Bound-schedule table; its selected rows index exshedid_lst2 when unbinding.
        jTable6.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]{},
                new String[]{"SL NO", "SCHEDULE ID", "EXAM NAME", "EXAM CENTER", "EXAM DATE", "START TIME", "END TIME", "TOT MRKS", "PASS MRKS"}
        ) {
            boolean[] canEdit = new boolean[]{
                false, false, false, false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit[columnIndex];
            }
        });
        jScrollPane7.setViewportView(jTable6);

        jPanel1.add(jScrollPane7, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 550, 1350, 220));

        // Schedule type: index 1 (OFFLINE) queries online='0', while index 2 (ONLINE) and the
        // blank index 3 both query online='1'; index 0 is the prompt.
        jComboBox8.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"SCHEDULE TYPE", "OFFLINE", "ONLINE", " "}));
        jComboBox8.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jComboBox8ItemStateChanged(evt);
            }
        });
        jPanel1.add(jComboBox8, new org.netbeans.lib.awtextra.AbsoluteConstraints(950, 300, 150, 30));

        jButton2.setText("Un-Bind");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(480, 510, -1, 30));

        // Dynamic-paper search result table; its selected row indexes the *_LST lists for Insert
        // QP and Load Regular QP.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]{},
                new String[]{"SL NO", "Dynamic QNPID", "QNAME", "QP CODE", "INSTID", "FREEZ", "R", "W"}
        ) {
            boolean[] canEdit = new boolean[]{
                false, false, false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit[columnIndex];
            }
        });
        jScrollPane1.setViewportView(jTable1);
        // Narrows the serial-number column and the FREEZ, R and W flag columns so the name and
        // code columns get most of the width.
        if (jTable1.getColumnModel().getColumnCount() > 0) {
            jTable1.getColumnModel().getColumn(0).setMinWidth(20);
            jTable1.getColumnModel().getColumn(0).setPreferredWidth(60);
            jTable1.getColumnModel().getColumn(0).setMaxWidth(80);
            jTable1.getColumnModel().getColumn(5).setMinWidth(20);
            jTable1.getColumnModel().getColumn(5).setPreferredWidth(40);
            jTable1.getColumnModel().getColumn(5).setMaxWidth(60);
            jTable1.getColumnModel().getColumn(6).setMinWidth(20);
            jTable1.getColumnModel().getColumn(6).setPreferredWidth(40);
            jTable1.getColumnModel().getColumn(6).setMaxWidth(60);
            jTable1.getColumnModel().getColumn(7).setMinWidth(20);
            jTable1.getColumnModel().getColumn(7).setPreferredWidth(40);
            jTable1.getColumnModel().getColumn(7).setMaxWidth(60);
        }

        jPanel1.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 130, 1350, 70));

        jButton3.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jButton3.setText("Load Exam");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 300, -1, 30));

        jComboBox6.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jComboBox6.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Select Exam"}));
        jComboBox6.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jComboBox6ItemStateChanged(evt);
            }
        });
        jPanel1.add(jComboBox6, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 300, 280, 30));

        jButton4.setText("Insert QP");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(390, 90, -1, 30));

        jButton5.setText("Load Regular QP");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(490, 90, -1, 30));

        jScrollPane2.setViewportView(jPanel1);

        // The outer scroll pane fills the content pane in both directions, so on a small screen
        // the fixed-size panel scrolls instead of being cut off.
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

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Opens a new Exam_Center window and hides this one; this frame is hidden, not disposed, so it
     * stays in memory.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel1MouseClicked
        Exam_Center obj = new Exam_Center();
        obj.setVisible(true);
        this.setVisible(false);
    }//GEN-LAST:event_jLabel1MouseClicked

    /**
     * Only a real institution choice (index above 0) is recorded; the index goes to the shared
     * inst_combo so the constructor can restore it later, and the flag is read at ind-1 to skip
     * "Select".
     */
    private void jComboBox9ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox9ActionPerformed
        int ind = jComboBox9.getSelectedIndex();
        if (ind > 0) {
            admin.glbObj.inst_combo = ind;
            stud_view_cur = ((linked_inst_stud_view_lst.get(ind - 1)).toString());
            if ((stud_view_cur.equalsIgnoreCase("0")) || (stud_view_cur.equalsIgnoreCase("1"))) {

            }

        }
    }//GEN-LAST:event_jComboBox9ActionPerformed

    /**
     * Rebuilds the sub-unit combo from the linked-unit details of the chosen main unit and builds
     * admin.glbObj.gr_con as an SQL IN fragment over the linked institution ids; for ids 5 and 9
     * it ends as " tstudenttbl.instid in(5,9)".
     */
    private void jComboBox10ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox10ActionPerformed

        // Resetting gr_con first keeps ids from an earlier main unit out of the new fragment.
        admin.glbObj.gr_con = " tstudenttbl.instid in(";
        int ind = jComboBox10.getSelectedIndex();
        if (ind == 0) {
            // Choosing "Select" clears the sub-unit choices; the linked lists keep their old
            // values, but Load Centers stops at index 0 before reading them.
            jComboBox9.removeAllItems();
            jComboBox9.addItem("Select");

        }

        if (ind > 0) {
            String non_acm_instid = (admin.glbObj.non_academic_instid_lst.get(ind - 1)).toString();
            // The map key joins the main-unit instid and prev_cur with a hyphen, so instid 12 with
            // prev_cur 3 looks up "12-3"; a missing key leads to the no-allotment message.
            LinkedUnitsObj obj = (LinkedUnitsObj) admin.glbObj.non_academic_unit_to_inst_details_map.get(non_acm_instid + "-" + admin.glbObj.prev_cur);

            if (obj != null) {
                linked_instid_lst = obj.LinkedInstid;
                linked_instname_lst = obj.LinkedInstNames;
                linked_inst_cid_lst = obj.LinkedInstCid;
                linked_inst_stud_view_lst = obj.LinkedInstStudView;

                // Clearing and refilling jComboBox9 fires its action listener only with index -1
                // or 0, so the sub-unit handler records nothing during the rebuild.
                jComboBox9.removeAllItems();
                jComboBox9.addItem("Select");
                for (int x = 0; x < linked_instid_lst.size(); x++) {
                    jComboBox9.addItem((linked_instname_lst.get(x)).toString());
                    // The first id goes in with no comma and each later id with a leading comma,
                    // so the list never starts with a comma.
                    if (x == 0) {

                        admin.glbObj.gr_con += (linked_instid_lst.get(x)).toString();
                    } else {

                        admin.glbObj.gr_con += "," + (linked_instid_lst.get(x)).toString();
                    }
                }
                admin.glbObj.gr_con += ")";
            } else {

                jComboBox9.removeAllItems();
                jComboBox9.addItem("Select");
                linked_instid_lst = null;
                linked_instname_lst = null;
                JOptionPane.showMessageDialog(null, "No, Institution Operation Allotted To You, Please Contact Main Admin..");
            }
        }
    }//GEN-LAST:event_jComboBox10ActionPerformed

    /**
     * Loads the exam centers of the chosen sub unit into jComboBox7. It stores the sub unit's
     * instid and cid in admin.glbObj, and later screens may read them.
     */
    private void jButton25ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton25ActionPerformed
        // The combo is reset before any check, so a failed or cancelled load leaves only the
        // placeholder and never centers from another sub unit.
        jComboBox7.removeAllItems();
        jComboBox7.addItem("Select Exam Center");

        int inst_ind = jComboBox9.getSelectedIndex();
        // Index -1 occurs when the combo has no items, and 0 is the prompt; either way the linked
        // lists are not read.
        if (inst_ind == 0 || inst_ind == -1) {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE SUB UNIT");
            return;
        }

        admin.glbObj.instid = linked_instid_lst.get(inst_ind - 1).toString();
        admin.glbObj.linked_inst_cid_cur = linked_inst_cid_lst.get(inst_ind - 1).toString();
        admin.glbObj.tlvStr2 = "select ecid,examcenter from trueguide.examcentertbl where cid='" + admin.glbObj.linked_inst_cid_cur + "'";

        admin.get_generic_ex("");
        // Shared outcome check used by every query here: 101 shows a no-connection message, 2
        // shows no data, any other non-zero code is a failure, and only 0 reaches the result
        // lists.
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
            ExamCenter_lst1 = null;
            ESID_Lst1 = null;
            // genMap keys follow the select order, so "1" is ecid and "2" is examcenter; both
            // lists have one entry per center.
            ESID_Lst1 = (List) admin.glbObj.genMap.get("1");
            ExamCenter_lst1 = (List) admin.glbObj.genMap.get("2");
            for (int i = 0; i < ESID_Lst1.size(); i++) {
                jComboBox7.addItem((ExamCenter_lst1.get(i)).toString());
            }
        }
    }//GEN-LAST:event_jButton25ActionPerformed

    /**
     * Lists the schedules of the chosen exam in the current batch, filtered by schedule type and
     * optionally by center, and shows them in jTable5 with dates rewritten as dd-MM-yyyy.
     */
    private void jButton13ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton13ActionPerformed
        String fltr = "";
        DefaultTableModel model = (DefaultTableModel) jTable5.getModel();
        // The table is emptied first, so any early return below leaves it empty rather than
        // showing rows that no longer match *_lst1.
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        String exgfid = "";
        String exam = "";
        String ecid = "";
        String center = "";
        String exm_date = "";
        String stime = "";
        String etime = "";
        String q = "";
        String Exam_name = "";
        String Exam_Date = "";
        int row = jComboBox6.getSelectedIndex();
        // An exam must be chosen, because its exgfid is read at row-1 of the lists filled by Load
        // Exam.
        if (row <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Exam From Above Combo-Box");
            return;
        }
        Exam_name = (examname_Lst.get(row - 1)).toString();
        exgfid = (exgfid_Lst.get(row - 1)).toString();

        int ind = jComboBox7.getSelectedIndex();
        // Leaving the center at the prompt adds no ecid condition, so schedules from all centers
        // of the exam are listed.
        if (ind <= 0) {
            fltr = "";
        } else {
            ecid = (ESID_Lst1.get(ind - 1)).toString();
            fltr = " and ecid='" + ecid + "'";
        }

        int indo = jComboBox8.getSelectedIndex();
        if (indo <= 0) {
            JOptionPane.showMessageDialog(null, "Select Exam Type");
            return;
        }
        String ShedType = "0";
        if (indo == 1) {
            ShedType = "0";

        } else {
            ShedType = "1";

        }
        // For example, exgfid 7, OFFLINE and no center produce "… and exgfid='7' and online='0'
        // order by exmdate desc", so the newest exam dates come first.
        admin.glbObj.tlvStr2 = "select exshedid,exgfid,examname,ecid,examcenter,exmdate,stime,etime,tot_mrks,passing_mrks,qpid,dqpid from trueguide.texamscheduletbl where batchid='" + admin.glbObj.batch_id + "' and exgfid='" + exgfid + "' and online='" + ShedType + "' " + fltr + "  order by exmdate desc";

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
            pass_mrks_lst1 = null;
            tot_mrks_lst1 = null;
            etime_lst1 = null;
            stime_lst1 = null;
            exmdate_lst1 = null;
            examcenter_lst1 = null;
            ecid_lst1 = null;
            examname_lst1 = null;
            exgfid_lst1 = null;
            exshedid_lst1 = null;
            qpid_lst1 = null;
            dqpid_lst1 = null;
            // Keys "1" to "12" match the twelve selected columns in order, from exshedid through
            // dqpid.
            exshedid_lst1 = (List) admin.glbObj.genMap.get("1");
            exgfid_lst1 = (List) admin.glbObj.genMap.get("2");
            examname_lst1 = (List) admin.glbObj.genMap.get("3");
            ecid_lst1 = (List) admin.glbObj.genMap.get("4");
            examcenter_lst1 = (List) admin.glbObj.genMap.get("5");
            exmdate_lst1 = (List) admin.glbObj.genMap.get("6");
            stime_lst1 = (List) admin.glbObj.genMap.get("7");
            etime_lst1 = (List) admin.glbObj.genMap.get("8");
            tot_mrks_lst1 = (List) admin.glbObj.genMap.get("9");
            pass_mrks_lst1 = (List) admin.glbObj.genMap.get("10");
            qpid_lst1 = (List) admin.glbObj.genMap.get("11");
            dqpid_lst1 = (List) admin.glbObj.genMap.get("12");
            String date_s = "";
            String Exm_Date = "";
            // Stored dates in yyyy-MM-dd form are shown as dd-MM-yyyy; text that fails to parse is
            // shown unchanged by the catch below instead of stopping the load.
            SimpleDateFormat dt = new SimpleDateFormat("yyyy-MM-dd");// EXISTING FORMAT
            SimpleDateFormat dt1 = new SimpleDateFormat("dd-MM-yyyy");// NEW FORMAT
            for (int i = 0; i < exshedid_lst1.size(); i++) {
                date_s = (exmdate_lst1.get(i)).toString();

                try {
                    Date date = dt.parse(date_s);
                    Exm_Date = dt1.format(date);

                } catch (Exception e) {
                    Exm_Date = date_s;
                }

                // Row i is built from index i of every *_lst1 list, which keeps jTable5 rows
                // aligned with exshedid_lst1 for binding.
                model.addRow(new Object[]{i + 1, (exshedid_lst1.get(i)).toString(), (examname_lst1.get(i)).toString().toUpperCase(), (examcenter_lst1.get(i)).toString(), Exm_Date, (stime_lst1.get(i)).toString(), (etime_lst1.get(i)).toString(), (tot_mrks_lst1.get(i)).toString(), (pass_mrks_lst1.get(i)).toString(), (qpid_lst1.get(i)).toString(), (dqpid_lst1.get(i)).toString()});
            }
        }
    }//GEN-LAST:event_jButton13ActionPerformed

    /**
     * Looks up one dynamic question paper by the id typed in the text field and shows its row in
     * jTable1, replacing any earlier search result.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton6ActionPerformed
        DefaultTableModel model1 = (DefaultTableModel) jTable1.getModel();
        while (model1.getRowCount() > 0) {
            model1.removeRow(0);
        }
        // The id is trimmed, so input made only of spaces counts as empty and stops before any
        // query.
        String dy_qp_id = jTextField3.getText().toString().trim();
        if (dy_qp_id.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please Enter Dynamic QPID");
            return;
        }

        // clean_string removes quotes, backticks and non-printable characters from the typed id
        // before it is placed in the query; for example 12'3 becomes 123.
        admin.glbObj.tlvStr2 = " select qnpid,qname,qpcode,instid,freez,r,w from trueguide_examcenter.tqnpaper where qnpid='" + clean_string(dy_qp_id) + "' ";

        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code);
            return;
        } else if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found  " + admin.log.error_code);
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Error  " + admin.log.error_code);
            return;
        } else {
            w_LST = null;
            r_LST = null;
            freez_LST = null;
            instid_LST = null;
            qpcode_LST = null;
            qname_LST = null;
            qnpid_LST = null;
            qnpid_LST = (List) admin.glbObj.genMap.get("1");
            qname_LST = (List) admin.glbObj.genMap.get("2");
            qpcode_LST = (List) admin.glbObj.genMap.get("3");
            instid_LST = (List) admin.glbObj.genMap.get("4");
            freez_LST = (List) admin.glbObj.genMap.get("5");
            r_LST = (List) admin.glbObj.genMap.get("6");
            w_LST = (List) admin.glbObj.genMap.get("7");
            for (int i = 0; i < qnpid_LST.size(); i++) {
                model1.addRow(new Object[]{i + 1, (qnpid_LST.get(i)).toString(), (qname_LST.get(i)).toString(), (qpcode_LST.get(i)).toString(), (instid_LST.get(i)).toString(), (freez_LST.get(i)).toString(), (r_LST.get(i)).toString(), (w_LST.get(i)).toString()});
            }
        }
    }//GEN-LAST:event_jButton6ActionPerformed

    /**
     * Binds the chosen regular paper to every selected schedule. It takes the schedules from
     * jTable5 and the paper from jTable2, and refuses an unverified paper.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        int[] rows = jTable5.getSelectedRows();
        int row = jTable5.getSelectedRow();
        if (rows.length == 0) {
            JOptionPane.showMessageDialog(null, "Please Select Schedules " + admin.log.error_code);
            return;
        }
        int row1 = jTable2.getSelectedRow();

        if (row1 < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Question Paper " + admin.log.error_code);
            return;
        }
        // qpid, dqpid and the verified flag are read at the jTable2 row from the last Load Regular
        // QP, so that table must be loaded and unchanged since.
        String qpid = (qpid_lst.get(row1)).toString();
        String dqpid = (dqpid_lst.get(row1)).toString();
        String s = (verified_lst.get(row1)).toString();
        if (s.equalsIgnoreCase("0")) {
            JOptionPane.showMessageDialog(null, "Question Paper Not Varified");
            return;
        }

        String q = "";

        // Builds one update per selected schedule, joined with semicolons into a single batch;
        // selecting two rows sends two updates in one non_select call.
        for (int i = 0; i < rows.length; i++) {
            String Shedid = (exshedid_lst1.get(rows[i])).toString();
            q += "update trueguide_examcenter.texamscheduletbl set qpid='" + qpid + "',dqpid='" + dqpid + "' where exshedid='" + Shedid + "' ;";
        }
        System.out.println("q=" + q);
        admin.non_select(q);
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code);
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "SWW " + admin.log.error_code);
            return;
        } else {
            JOptionPane.showMessageDialog(null, "Question Paper Binded Sucessfully " + admin.log.error_code);
            // On success the bound-schedule table is reloaded for the same jTable2 selection, so
            // the newly bound schedules appear at once.
            jButton14.doClick();
        }
    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * Lists every schedule in the current batch whose qpid equals the regular paper selected in
     * jTable2, ordered by exam date and then schedule id.
     */
    private void jButton14ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton14ActionPerformed
        DefaultTableModel model = (DefaultTableModel) jTable6.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        int row1 = jTable2.getSelectedRow();

        if (row1 < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Question Paper " + admin.log.error_code);
            return;
        }
        // Only qpid is matched here, so a schedule shows up whatever its center or type.
        String qpid = (qpid_lst.get(row1)).toString();

        admin.glbObj.tlvStr2 = "select exshedid,exgfid,examname,ecid,examcenter,exmdate,stime,etime,tot_mrks,passing_mrks,qpid from trueguide.texamscheduletbl where batchid='" + admin.glbObj.batch_id + "' and qpid='" + qpid + "' order by exmdate,exshedid";
        System.out.println("admin.glbObj.tlvStr2==" + admin.glbObj.tlvStr2);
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
            pass_mrks_lst2 = null;
            tot_mrks_lst2 = null;
            etime_lst2 = null;
            stime_lst2 = null;
            exmdate_lst2 = null;
            examcenter_lst2 = null;
            ecid_lst2 = null;
            examname_lst2 = null;
            exgfid_lst2 = null;
            exshedid_lst2 = null;
            // Keys "1" to "11" follow the eleven selected columns; exshedid_lst2 is what unbinding
            // reads later.
            exshedid_lst2 = (List) admin.glbObj.genMap.get("1");
            exgfid_lst2 = (List) admin.glbObj.genMap.get("2");
            examname_lst2 = (List) admin.glbObj.genMap.get("3");
            ecid_lst2 = (List) admin.glbObj.genMap.get("4");
            examcenter_lst2 = (List) admin.glbObj.genMap.get("5");
            exmdate_lst2 = (List) admin.glbObj.genMap.get("6");
            stime_lst2 = (List) admin.glbObj.genMap.get("7");
            etime_lst2 = (List) admin.glbObj.genMap.get("8");
            tot_mrks_lst2 = (List) admin.glbObj.genMap.get("9");
            pass_mrks_lst2 = (List) admin.glbObj.genMap.get("10");
            qpid_lst2 = (List) admin.glbObj.genMap.get("11");
            String date_s = "";
            String Exm_Date = "";
            SimpleDateFormat dt = new SimpleDateFormat("yyyy-MM-dd");// EXISTING FORMAT
            SimpleDateFormat dt1 = new SimpleDateFormat("dd-MM-yyyy");// NEW FORMAT
            for (int i = 0; i < exshedid_lst2.size(); i++) {
                date_s = (exmdate_lst2.get(i)).toString();

                try {
                    Date date = dt.parse(date_s);
                    Exm_Date = dt1.format(date);

                } catch (Exception e) {
                    Exm_Date = date_s;
                }

                // Row i of jTable6 matches index i of the *_lst2 lists, which keeps unbinding
                // aligned with the displayed rows.
                model.addRow(new Object[]{i + 1, (exshedid_lst2.get(i)).toString(), (examname_lst2.get(i)).toString().toUpperCase(), (examcenter_lst2.get(i)).toString(), Exm_Date, (stime_lst2.get(i)).toString(), (etime_lst2.get(i)).toString(), (tot_mrks_lst2.get(i)).toString(), (pass_mrks_lst2.get(i)).toString(), (qpid_lst2.get(i)).toString()});
            }
        }
    }//GEN-LAST:event_jButton14ActionPerformed

    private void jTable2MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable2MouseClicked
    }//GEN-LAST:event_jTable2MouseClicked

    /**
     * Changing the type fires a deselect event and a select event, and the new index is already
     * current for both, so a change to a non-prompt type reloads the schedule table twice.
     */
    private void jComboBox8ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_jComboBox8ItemStateChanged
        if (jComboBox8.getSelectedIndex() != 0) {
            jButton13.doClick();
        }
    }//GEN-LAST:event_jComboBox8ItemStateChanged

    /**
     * Sets qpid to '-1' on every schedule selected in jTable6, using exshedid_lst2 from the last
     * bound-schedule load. On success it only shows a message; jTable6 keeps the old rows until it
     * is reloaded.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        int[] rows = jTable6.getSelectedRows();
        if (rows.length <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Binded Question Papers");
            return;
        }
        String q = "";
        // One update per selected row, joined into one batch, the same way as binding.
        for (int i = 0; i < rows.length; i++) {
            String schedid = (exshedid_lst2.get(rows[i])).toString();
            q += "update trueguide_examcenter.texamscheduletbl set qpid='-1' where exshedid='" + schedid + "' ;";
        }
        admin.non_select(q);
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code);
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Failed" + admin.log.error_code);
            return;
        } else if (admin.log.error_code == 0) {
            JOptionPane.showMessageDialog(null, "Unbinded Sucessfully");
            return;
        }
    }//GEN-LAST:event_jButton2ActionPerformed

    /**
     * Creates the regular "Dummy_" paper record for the dynamic paper selected in jTable1 under
     * the chosen exam, unless a dummy paper with that code already exists.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton4ActionPerformed
        String q = "";
        int row = jTable1.getSelectedRow();
        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Dynamic Question Paper from Below Table");
            return;
        }
        String dqpid = (qnpid_LST.get(row)).toString();
        // the regular QP code is the dynamic paper name, stripped of "dummy" and prefixed with "Dummy_"
        String qpname = (qname_LST.get(row)).toString();
        // "dummy" is removed first, so the three later replacements find nothing to remove and any
        // underscores beside it stay. For example, "Physics_dummy Test" becomes "Physics_ Test",
        // then "Physics__Test" after spaces turn into underscores, and finally
        // "Dummy_Physics__Test".
        qpname = qpname.replace("dummy", "");
        qpname = qpname.replace("dummy_", "");
        qpname = qpname.replace("_dummy", "");
        qpname = qpname.replace("_dummy_", "");
        qpname = qpname.replace(" ", "_");
        qpname = "Dummy_" + qpname;
        String exgfid = "";

        // The exam choice supplies exgfid, stored as examid on the new paper; without a choice
        // nothing is checked or inserted.
        int ind = jComboBox6.getSelectedIndex();
        if (ind <= 0) {
            JOptionPane.showMessageDialog(null, "Please Enter Q/P Code");
            return;
        } else {
            exgfid = (exgfid_Lst.get(ind - 1)).toString();
        }

        admin.glbObj.tlvStr2 = "select qpcode from trueguide_examcenter.tqptable where qpcode='" + sql_literal(qpname) + "' and dummy='1'";
        admin.get_generic_ex("");
        // Here code 0 means a paper with that code already exists, so only a message is shown;
        // code 2 means none exists, so the insert runs.
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code);
            return;
        } else if (admin.log.error_code == 0) {
            JOptionPane.showMessageDialog(null, "Insert Failed... " + qpname + " this QP_CODE already exist in database");
        } else if (admin.log.error_code == 2) {
            // The link columns get 'NA', tot_qns '0', and dummy and verified '1'. The on
            // conflict(qpcode) clause turns a duplicate code into no change instead of an error.
            q = "insert into trueguide_examcenter.tqptable(qpcode,qplnk,examid,solnlnk,tot_qns,keyanslnk,oqplink,vlink,dummy,dqpid,verified) "
                    + "values('" + sql_literal(qpname) + "','NA','" + sql_literal(exgfid) + "','NA','0','NA','NA','NA','1','" + sql_literal(dqpid) + "','1') on conflict(qpcode) do nothing";
            System.out.println("Q==" + q);
            admin.non_select(q);
            if (admin.log.error_code == 101) {
                JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code);
                return;
            } else if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Error  " + admin.log.error_code);
                return;
            } else if (admin.log.error_code == 0) {
                JOptionPane.showMessageDialog(null, "Question Paper Added Sucessfully  " + admin.log.error_code);
                // After a successful insert, the dynamic-paper search is run again; the
                // regular-paper table is not refreshed here.
                jButton6.doClick();
                return;

            }
        }
        // Reached with a non-zero code only when the existence check returned something other than
        // 0, 2 or 101; the error is shown and Load Regular QP runs.
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Error  " + admin.log.error_code);
            jButton5.doClick();
            return;
        }
    }//GEN-LAST:event_jButton4ActionPerformed

    /**
     * Shows the regular dummy papers whose code matches the dynamic paper selected in jTable1,
     * newest qpid first. It derives the code with the same rules as Insert QP, so the two handlers
     * look up the same name.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton5ActionPerformed
        DefaultTableModel model1 = (DefaultTableModel) jTable2.getModel();
        while (model1.getRowCount() > 0) {
            model1.removeRow(0);
        }

        int row1 = jTable1.getSelectedRow();
        if (row1 < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Dynamic Question Paper from Below Table");
            return;
        }

        String dqpid = (qnpid_LST.get(row1)).toString();
        String qpname = (qname_LST.get(row1)).toString();
        qpname = qpname.replace("dummy", "");
        qpname = qpname.replace("dummy_", "");
        qpname = qpname.replace("_dummy", "");
        qpname = qpname.replace("_dummy_", "");
        qpname = qpname.replace(" ", "_");
        qpname = "Dummy_" + qpname;

        admin.glbObj.tlvStr2 = " select qpid,qpcode,date,qplnk,examid,solnlnk,keyanslnk,verified,dqpid from trueguide_examcenter.tqptable where dummy='1' and qpcode='" + sql_literal(qpname) + "' order by qpid desc";

        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code);
            return;
        } else if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found  " + admin.log.error_code);
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Error  " + admin.log.error_code);
        } else {
            // The result lists are replaced only on code 0; after any error they keep the previous
            // load while jTable2 is already empty.
            verified_lst = null;
            keyanslnk_lst = null;
            solnlnk_lst = null;
            examid_lst = null;
            qplnk_lst = null;
            date_lst = null;
            qpcode_lst = null;
            dqpid_lst = null;
            qpid_lst = null;
            qpid_lst = (List) admin.glbObj.genMap.get("1");
            qpcode_lst = (List) admin.glbObj.genMap.get("2");
            date_lst = (List) admin.glbObj.genMap.get("3");
            qplnk_lst = (List) admin.glbObj.genMap.get("4");
            examid_lst = (List) admin.glbObj.genMap.get("5");
            solnlnk_lst = (List) admin.glbObj.genMap.get("6");
            keyanslnk_lst = (List) admin.glbObj.genMap.get("7");
            verified_lst = (List) admin.glbObj.genMap.get("8");
            dqpid_lst = (List) admin.glbObj.genMap.get("9");
            String vari = "";
            // A verified value of "0" is labeled Un-Varified and any other value Varified; binding
            // checks the same "0" value.
            for (int i = 0; i < qpid_lst.size(); i++) {
                String s = (verified_lst.get(i)).toString();
                if (s.equalsIgnoreCase("0")) {
                    vari = "Un-Varified";
                } else {
                    vari = "Varified";
                }
                model1.addRow(new Object[]{i + 1, (qpid_lst.get(i)).toString(), (dqpid_lst.get(i)).toString(), (qpcode_lst.get(i)).toString(), (qplnk_lst.get(i)).toString(), (solnlnk_lst.get(i)).toString(), (date_lst.get(i)).toString(), vari});

            }
        }
    }//GEN-LAST:event_jButton5ActionPerformed

    private void jComboBox6ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_jComboBox6ItemStateChanged
    }//GEN-LAST:event_jComboBox6ItemStateChanged

    /**
     * Lists every exam enrollment form ordered by exam name, with no unit or batch filter, and
     * fills jComboBox6 so that item i+1 matches entry i of exgfid_Lst and examname_Lst.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
        jComboBox6.removeAllItems();
        jComboBox6.addItem("Select Exam");
        admin.glbObj.tlvStr2 = "select exgfid,sheet_id,examname,formlnk from trueguide.tgformexamenrollmenttbl ORDER BY examname";
        System.out.println("admin.glbObj.tlvStr2==" + admin.glbObj.tlvStr2);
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
            formlnk_Lst = null;
            examname_Lst = null;
            sheetid_Lst = null;
            exgfid_Lst = null;
            exgfid_Lst = (List) admin.glbObj.genMap.get("1");
            sheetid_Lst = (List) admin.glbObj.genMap.get("2");
            examname_Lst = (List) admin.glbObj.genMap.get("3");
            formlnk_Lst = (List) admin.glbObj.genMap.get("4");

            for (int i = 0; i < exgfid_Lst.size(); i++) {
                jComboBox6.addItem((examname_Lst.get(i)).toString());
            }
        }
    }//GEN-LAST:event_jButton3ActionPerformed
    /**
     * Doubles each single quote so the value can sit inside a quoted SQL literal; for example it's
     * becomes it''s.
     */
    private String sql_literal(String value) {
        return value.replace("'", "''");
    }

    /**
     * Keeps only printable ASCII from space through tilde, dropping single quotes and backticks as
     * well; for example a`b, a tab and c give "abc". An empty string gives an empty result.
     */
    private String clean_string(String sname) {
        char quote = '\'';
        char backtick = '`';
        int ln = sname.length();
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < ln; i++) {
            char ch = sname.charAt(i);
            if (ch >= ' ' && ch <= '~') {
                if (ch != quote && ch != backtick) {
                    builder.append(ch);
                }
            }
        }
        return builder.toString();
    }

    private void populate_lang_map() {

    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel. */
        try {
            // Uses the Nimbus look and feel when installed and otherwise keeps the default; any
            // failure while switching is logged and the window still opens.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(Exam_Center_Dynamic_QP_Shedule_BINDING.class
                    .getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Exam_Center_Dynamic_QP_Shedule_BINDING.class
                    .getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Exam_Center_Dynamic_QP_Shedule_BINDING.class
                    .getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Exam_Center_Dynamic_QP_Shedule_BINDING.class
                    .getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            // The frame is built and shown on the Swing event thread through invokeLater, which
            // Swing requires for creating and changing components.
            public void run() {
                new Exam_Center_Dynamic_QP_Shedule_BINDING().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton13;
    private javax.swing.JButton jButton14;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton25;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    /**
     * The main-unit and sub-unit combos are declared without a type parameter, but the code adds
     * only String items to them.
     */
    private javax.swing.JComboBox jComboBox10;
    private javax.swing.JComboBox<String> jComboBox6;
    private javax.swing.JComboBox<String> jComboBox7;
    private javax.swing.JComboBox<String> jComboBox8;
    private javax.swing.JComboBox jComboBox9;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel59;
    private javax.swing.JLabel jLabel60;
    private javax.swing.JLabel jLabel61;
    private javax.swing.JLabel jLabel64;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JScrollPane jScrollPane6;
    private javax.swing.JScrollPane jScrollPane7;
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JSeparator jSeparator2;
    private javax.swing.JSeparator jSeparator3;
    private javax.swing.JSeparator jSeparator4;
    /**
     * Result tables: jTable1 mirrors the *_LST lists, jTable2 the regular-paper lists, jTable5 the
     * *_lst1 lists, and jTable6 the *_lst2 lists.
     */
    private javax.swing.JTable jTable1;
    private javax.swing.JTable jTable2;
    private javax.swing.JTable jTable5;
    private javax.swing.JTable jTable6;
    private javax.swing.JTextField jTextField3;
    // End of variables declaration//GEN-END:variables

}
