/*
 * Binds students of a chosen unit to hostel rooms and removes those bindings, through one Swing
 * window. The user picks a main unit and a sub unit, then walks one of two cascades (batch, class,
 * section or year, class, section) to fill the upper student table. Choosing a wing lists its
 * rooms from data loaded once by get_hostels. Allotting checks room capacity and then sends the
 * bindings as one batch of SQL. The lower table lists a room's active bindings, and de-allocation
 * deletes them by bind id. Every query sets glbObj.tlvStr2, calls get_generic_ex, checks
 * log.error_code and reads columns from genMap, keyed "1", "2" and so on in select order.
 */
package ralvelin;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import tgadminlibv2.TGAdminLib;

/**
 * Selections made in the handlers are copied into shared fields of admin.glbObj, such as instid,
 * batch_id and classid_search. Later handlers in this window read them from there, and so can
 * anything else holding the same admin object.
 */
public class Hostel_Room_Allotment extends javax.swing.JFrame {

    /**
     * Both fields hold the object read from the dashboard's static field when this frame is built.
     * That static must be set before construction, including when main starts the frame on its
     * own; otherwise every admin call below fails with a NullPointerException.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;
    public TGAdminLib lib = New_Login_TGDashboard.admin;
    List class_ID_Lst = null;
    List class_Name_Lst = null;
    /**
     * Each jButton9 load that finds a class sets exactly one of these two flags to true. Together
     * they pick the student query and decide which section value add_into_table_2 writes into each
     * row.
     */
    public boolean class_wise_search = false;
    public boolean sec_wise_search = false;
    public List paret_stud_usrid_lst = null;
    public boolean parent_search = false;
    public boolean hostel_info = false;

    /**
     * Filled from the LinkedUnitsObj of the selected main unit in jComboBox10ActionPerformed.
     * Entry x belongs to sub-unit combo index x + 1, because index 0 is the "Select" placeholder.
     */
    public List linked_instid_lst = null;
    public List linked_instname_lst = null;
    public List linked_inst_cid_lst = null;
    public List lib_id_lst = null;
    public List lib_lst = null;

    public List student_libid_lst = null;
    public List student_hostid_lst = null;

    private boolean form_open = false;
    //STUDENT TABLE BUFFER 
    List studids_lst = null;
    /**
     * Parallel lists filled by jButton12 from one joined query, one entry per bound student. Entry
     * i of each list describes row i of jTable3, and add_into_table_3 reads them by that index.
     */
    List remarks_lst = null;
    List stud_userids_lst = null;
    List stud_secdesc_classwise_lst = null;
    List stud_rollno_lst = null;
    List stud_status_lst = null;
    List adm_status = null;
    /**
     * Bind ids of the rows shown in jTable3. jButton5 turns the selected rows into delete
     * statements by looking them up here by row index.
     */
    List Bindid_Lst = null;
    List join_date_Lst = null;
    List hostid_Lst = null;
    List roomid_Lst = null;
    List binded_classname_lst = null;

    List afps_lst = null;
    List username_lst = null;
    List mobno_lst = null;
    List adhar_lst = null;
    List pwd_lst = null;
    List contact_no_lst = null;
    List stud_addrs_lst = null;
    List dob_lst = null;
    List mother_name_lst = null;
    List stud_adm_no_lst = null;
    List stud_sts_no_lst = null;
    List stud_usn_no_lst = null;
    List father_name_lst = null;
    List father_contact = null;
    List mother_contact = null;
    List stud_caste_lst = null;
    List stud_income_lst = null;
    List stud_lastschl_lst = null;
    List adm_date_lst = null;

    List student_hostid_lst1 = null;

    /**
     * Every room of glbObj.cid loaded by get_hostels, held as parallel lists: room name, capacity,
     * remark, room id (hrid) and owning wing id (hwid). add_into_room_table filters them by wing
     * in memory, without a new query.
     */
    List room_lst = null;
    List capacity_lst = null;
    List remark_lst = null;
    List hrid_lst = null;
    List room_hwid_lst = null;
    /**
     * Wing ids and names that back jComboBox11. Combo index n maps to entry n - 1.
     */
    List hwid_lst = null;
    List wingname_lst = null;
    /**
     * Room ids and capacities of the rows now shown in jTable2, in row order, so
     * jTable2.getSelectedRow() indexes them directly. They are rebuilt each time a wing is chosen
     * and stay null until the first wing is picked.
     */
    List loaded_roomids = null;
    List loaded_room_capacity = null;

    public Hostel_Room_Allotment() {
        // initComponents must run first, because every step below reads or fills the controls it
        // creates.
        initComponents();
        //CODE TO FIX WINDOW SIZE
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension dim = toolkit.getScreenSize();
        // pack lays the form out before setSize stretches it to the screen size. The close
        // operation set here replaces the EXIT_ON_CLOSE set inside initComponents, so the window's
        // close button does nothing and the user leaves through the back-arrow label.
        pack();
        setSize(dim.width, dim.height);
        setExtendedState(Hostel_Room_Allotment.MAXIMIZED_BOTH);
        this.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        this.setLocationRelativeTo(null);
        this.setVisible(true);
        // Resets shared glbObj flags that later handlers read. The sort order starts as neither
        // roll number nor name. visible must be true, or jButton9 never builds its student
        // queries.
        this.admin.glbObj.oby_rollno = false;
        this.admin.glbObj.oby_aplha = false;
        this.admin.glbObj.form_open = false;
        this.admin.glbObj.manage_detaine_classes = false;
        this.admin.glbObj.latest_detained_classes = false;
        this.admin.glbObj.stud_control_panel = true;
        this.admin.glbObj.visible = true;
//POPULATING MAIN COMBO BOX
        jComboBox10.removeAllItems();
        jComboBox10.addItem("Select");
        // Main unit names come from glbObj. Combo item x + 1 shows name x, because item 0 is
        // "Select".
        if (admin.glbObj.non_academic_instid_lst != null) {
            for (int x = 0; x < admin.glbObj.non_academic_instid_lst.size(); x++) {
                jComboBox10.addItem(admin.glbObj.non_academic_inst_name_lst.get(x).toString());
            }
        }
        if (admin.glbObj.non_academic_instid_lst != null) {
            // Preselects the main unit at glbObj.monther_unit_ind, shifted by one for "Select",
            // and locks the combo. setSelectedIndex fires jComboBox10ActionPerformed, which fills
            // the sub-unit combo and linked_instid_lst, so the check below sees that list filled.
            jComboBox10.setSelectedIndex(admin.glbObj.monther_unit_ind + 1);
            jComboBox10.setEnabled(false);
        } else {
            jComboBox10.setSelectedIndex(0);
            jComboBox10.setEnabled(false);
        }
//POPULATING UNIT /Sub Unit
        if (this.linked_instid_lst != null) {
            if (this.linked_instid_lst.size() == 1) {
                jComboBox9.setSelectedIndex(1);
                jComboBox9.setEnabled(false);
            } else {
                jComboBox9.setSelectedIndex(0);
            }
        } else {
            jComboBox9.setSelectedIndex(0);
        }
        // Wings and rooms are loaded once here. Later wing changes only filter the cached room
        // lists.
        get_hostels();
//SCREEN ID 
        admin.glbObj.screenid = 81;
        populate_lang_map();
        admin.do_translate();
    }

    /**
     * Rebuilds jTable1 from the glbObj.search_* lists, one row per entry of search_stud_usrid_lst.
     * Every other search list read here must be at least that long. Rows are removed from index 0
     * until none are left, and only then are new ones added.
     */
    public void add_into_search_table() {
        DefaultTableModel table = null;
        table = (DefaultTableModel) jTable1.getModel();

        while (table.getRowCount() > 0) {
            table.removeRow(0);
        }
        String status = "";
        String ctype = "";
        for (int i = 0; i < this.admin.glbObj.search_stud_usrid_lst.size(); i++) {
            // status starts from the raw code on each pass, so a code outside 0 to 7 is shown as
            // the raw value.
            status = this.admin.glbObj.search_stud_status_lst.get(i).toString();
            if (status.equals("0")) {
                status = "InActive";
            }
            if (status.equals("1")) {
                status = "Active";
            }
            if (status.equals("2")) {
                status = "Demoted";
            }
            if (status.equals("3")) {
                status = "Promoted";
            }
            if (status.equals("4")) {
                status = "Readmission";
            }
            if (status.equals("5")) {
                status = "Passed";
            }
            if (status.equals("6")) {
                status = "Failed";
            }
            if (status.equals("7")) {
                status = "Enrolled";
            }

            if (this.admin.glbObj.search_ctype.equals("1")) {
                ctype = "DETAINED";
            }
            if (this.admin.glbObj.search_ctype.equals("0")) {
                ctype = "REGULAR";
            }
            String reason = "";
            // A reason of "None", or the text "null", shows nothing. Any other reason is wrapped
            // in parentheses after the status, so status "1" with reason X becomes "Active(X)".
            if (this.admin.glbObj.search_stud_reason_lst.get(i).toString().equals("None") || this.admin.glbObj.search_stud_reason_lst.get(i).toString().equals("null")) {
                reason = "";
            } else {
                reason = "(" + this.admin.glbObj.search_stud_reason_lst.get(i).toString() + ")";
            }
            // The class column takes the single value glbObj.classname_ctrlpnl rather than a
            // per-row list, so every row shows the same class name.
            table.addRow(new Object[]{this.admin.glbObj.search_stud_usrname_lst.get(i).toString(), this.admin.glbObj.search_stud_dob_lst.get(i).toString(), this.admin.glbObj.search_stud_admno_lst.get(i).toString(), this.admin.glbObj.search_stud_stsno_lst.get(i).toString(), this.admin.glbObj.search_stud_mothername_lst.get(i).toString(), this.admin.glbObj.search_stud_adhar_lst.get(i).toString(), this.admin.glbObj.search_stud_contact_lst.get(i).toString(), this.admin.glbObj.classname_ctrlpnl, this.admin.glbObj.search_stud_secdesc_lst.get(i).toString(), this.admin.glbObj.search_stud_rollno_lst.get(i).toString(), status + reason, this.admin.glbObj.search_stud_batch_lst.get(i).toString(), this.admin.glbObj.search_stud_psngyear_lst.get(i).toString(), this.admin.glbObj.search_stud_remark_lst.get(i).toString()});
        }
    }

    /**
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jScrollPane2 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jPanel18 = new javax.swing.JPanel();
        jLabel12 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        jButton11 = new javax.swing.JButton();
        jButton5 = new javax.swing.JButton();
        jButton12 = new javax.swing.JButton();
        jScrollPane4 = new javax.swing.JScrollPane();
        jTable3 = new javax.swing.JTable();
        jLabel63 = new javax.swing.JLabel();
        jComboBox11 = new javax.swing.JComboBox<>();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jPanel4 = new javax.swing.JPanel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jPanel3 = new javax.swing.JPanel();
        jButton17 = new javax.swing.JButton();
        jComboBox5 = new javax.swing.JComboBox();
        jButton6 = new javax.swing.JButton();
        jComboBox4 = new javax.swing.JComboBox<>();
        jButton7 = new javax.swing.JButton();
        jComboBox6 = new javax.swing.JComboBox<>();
        jPanel2 = new javax.swing.JPanel();
        jButton3 = new javax.swing.JButton();
        jComboBox1 = new javax.swing.JComboBox<>();
        jButton4 = new javax.swing.JButton();
        jComboBox2 = new javax.swing.JComboBox<>();
        jButton10 = new javax.swing.JButton();
        jComboBox7 = new javax.swing.JComboBox<>();
        jLabel59 = new javax.swing.JLabel();
        jComboBox10 = new javax.swing.JComboBox<>();
        jLabel61 = new javax.swing.JLabel();
        jComboBox9 = new javax.swing.JComboBox<>();
        jCheckBox4 = new javax.swing.JCheckBox();
        jCheckBox1 = new javax.swing.JCheckBox();
        jButton9 = new javax.swing.JButton();
        jCheckBox5 = new javax.swing.JCheckBox();

        // The constructor runs after this and replaces this close operation with
        // DO_NOTHING_ON_CLOSE.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("Anthropic");

        // The scroll pane wraps jPanel1, whose preferred size of 1460 by 900 is larger than this
        // viewport. The window therefore scrolls instead of squeezing the fixed-position controls.
        jScrollPane2.setPreferredSize(new java.awt.Dimension(1360, 720));

        jPanel1.setBackground(new java.awt.Color(102, 102, 102));
        jPanel1.setMinimumSize(new java.awt.Dimension(1360, 760));
        jPanel1.setPreferredSize(new java.awt.Dimension(1460, 900));
        // Absolute layout places every child by fixed x, y, width and height constraints. Moving
        // or resizing a control means editing its AbsoluteConstraints, and nothing reflows when
        // the window size changes.
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel18.setBackground(new java.awt.Color(102, 102, 102));
        jPanel18.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel18.setMinimumSize(new java.awt.Dimension(1140, 100));
        jPanel18.setPreferredSize(new java.awt.Dimension(1140, 100));
        jPanel18.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel12.setFont(new java.awt.Font("Arial Unicode MS", 1, 18)); // NOI18N
        jLabel12.setForeground(new java.awt.Color(255, 255, 255));
        jLabel12.setText("Library Student - Binding");
        jPanel18.add(jLabel12, new org.netbeans.lib.awtextra.AbsoluteConstraints(600, 0, 240, 30));

        // Clicking the back arrow opens the hostel feature form and hides this one (see
        // jLabel1MouseClicked).
        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow new.png"))); // NOI18N
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel18.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 60, 30));

        jPanel1.add(jPanel18, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 1360, 30));

        jButton11.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton11.setText("Allot Room to Student");
        jButton11.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton11ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton11, new org.netbeans.lib.awtextra.AbsoluteConstraints(830, 470, 190, 30));

        jButton5.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton5.setText("De-Allocate Room");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(1030, 470, 190, 30));

        jButton12.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton12.setText("Load Binded Students");
        jButton12.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton12ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton12, new org.netbeans.lib.awtextra.AbsoluteConstraints(640, 470, 180, 30));

        jTable3.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        // Lower table for students bound to the selected room. Its nine columns follow the order
        // of the row array built in add_into_table_3, so columns and row array must change
        // together.
        jTable3.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SL NO", "Student Name", "Class - Section", "Student Contact", "Father Name", "Roll No", "Admission Status", "Status","Joining_Date"
            }
        ) {
            // All cells are read-only. canEdit needs one entry per column, because isCellEditable
            // indexes it by column number.
            boolean[] canEdit = new boolean [] {
                false, false,false, false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jTable3.setRowHeight(22);
        jTable3.setRowMargin(2);
        // The mouse and key handlers attached to jTable3 have empty bodies, so clicking and typing
        // only use JTable's default selection behaviour.
        jTable3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable3MouseClicked(evt);
            }
        });
        jTable3.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTable3KeyPressed(evt);
            }
        });
        jScrollPane4.setViewportView(jTable3);
        // The widths are set only when the model has created columns, which the DefaultTableModel
        // above already has, so the guard passes here.
        if (jTable3.getColumnModel().getColumnCount() > 0) {
            jTable3.getColumnModel().getColumn(0).setPreferredWidth(50);
            jTable3.getColumnModel().getColumn(1).setPreferredWidth(250);
            jTable3.getColumnModel().getColumn(2).setPreferredWidth(200);
        }

        jPanel1.add(jScrollPane4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 520, 1440, 270));

        jLabel63.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel63.setForeground(new java.awt.Color(255, 255, 255));
        jLabel63.setText("Hostel Wings:");
        jPanel1.add(jLabel63, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 330, 90, 30));

        // The wing combo starts with only "Select". get_hostels refills it, and choosing a wing
        // fills jTable2 through jComboBox11ActionPerformed.
        jComboBox11.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select" }));
        jComboBox11.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox11ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox11, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 330, 520, 30));

        // Room table. Its SL NO column is a running display number, while the room id of a row
        // lives in loaded_roomids at the same index.
        jTable2.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SL NO", "Room / Dorm", "Capacity"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane3.setViewportView(jTable2);
        if (jTable2.getColumnModel().getColumnCount() > 0) {
            jTable2.getColumnModel().getColumn(0).setPreferredWidth(75);
            jTable2.getColumnModel().getColumn(1).setPreferredWidth(550);
            jTable2.getColumnModel().getColumn(2).setPreferredWidth(75);
        }

        jPanel1.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 370, 620, 140));

        jPanel4.setBackground(new java.awt.Color(102, 102, 120));
        jPanel4.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED, new java.awt.Color(0, 0, 102), new java.awt.Color(0, 0, 102), new java.awt.Color(0, 0, 102), new java.awt.Color(0, 0, 102)));
        jPanel4.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jTable1.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        // Upper student table. Its thirteen columns match the row arrays built in
        // add_into_table_2, and its rows, in list order, index the glbObj student lists used when
        // allotting.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Name", "DOB", "Student Contact", "Father Name", "Mother Name", "Father Contact", "Roll No", "Reg No", "Class", "Section", "Remark", "Admission Status", "Status"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false, false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jTable1.setRowHeight(22);
        jTable1.setRowMargin(2);
        // A click paints the selection black. Any key press clears the selection again (see
        // jTable1KeyPressed).
        jTable1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable1MouseClicked(evt);
            }
        });
        jTable1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTable1KeyPressed(evt);
            }
        });
        jScrollPane1.setViewportView(jTable1);

        jPanel4.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 120, 1360, 160));

        jPanel3.setBackground(new java.awt.Color(102, 102, 120));
        jPanel3.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton17.setFont(new java.awt.Font("Arial Unicode MS", 1, 12)); // NOI18N
        // Year cascade. Load Years fills jComboBox5; choosing a year clicks Load Classes
        // (jButton6); choosing a class clicks Load Sections (jButton7), which fills jComboBox6.
        jButton17.setText("Load Years");
        jButton17.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton17ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton17, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 160, 20));

        jComboBox5.setFont(new java.awt.Font("Arial Unicode MS", 1, 12)); // NOI18N
        jComboBox5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox5ActionPerformed(evt);
            }
        });
        // A width or height of -1 in AbsoluteConstraints keeps the component's preferred size
        // along that axis.
        jPanel3.add(jComboBox5, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 10, 155, -1));

        jButton6.setFont(new java.awt.Font("Arial Unicode MS", 1, 12)); // NOI18N
        jButton6.setText("Load Classes");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(340, 10, 140, 20));

        jComboBox4.setFont(new java.awt.Font("Arial Unicode MS", 1, 12)); // NOI18N
        jComboBox4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox4ActionPerformed(evt);
            }
        });
        jPanel3.add(jComboBox4, new org.netbeans.lib.awtextra.AbsoluteConstraints(492, 10, 170, -1));

        jButton7.setFont(new java.awt.Font("Arial Unicode MS", 1, 12)); // NOI18N
        jButton7.setText("Load Sections");
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(670, 10, 130, 20));

        jComboBox6.setFont(new java.awt.Font("Arial Unicode MS", 1, 12)); // NOI18N
        jComboBox6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox6ActionPerformed(evt);
            }
        });
        jPanel3.add(jComboBox6, new org.netbeans.lib.awtextra.AbsoluteConstraints(810, 10, 160, -1));

        jPanel4.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 80, 980, 40));

        jPanel2.setBackground(new java.awt.Color(102, 102, 120));
        jPanel2.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton3.setFont(new java.awt.Font("Arial Unicode MS", 1, 12)); // NOI18N
        // Batch cascade. Load Batches fills jComboBox1; choosing a batch clicks jButton4, which
        // fills classes into jComboBox2; choosing a class clicks jButton10, which fills sections
        // into jComboBox7.
        jButton3.setText("Load Batches");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 161, 20));

        jComboBox1.setFont(new java.awt.Font("Arial Unicode MS", 1, 12)); // NOI18N
        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 10, 155, 20));

        jButton4.setFont(new java.awt.Font("Arial Unicode MS", 1, 12)); // NOI18N
        jButton4.setText("Load Classes");
        jButton4.setBorder(null);
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(340, 10, 140, 20));

        jComboBox2.setFont(new java.awt.Font("Arial Unicode MS", 1, 12)); // NOI18N
        jComboBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(490, 10, 170, 20));

        jButton10.setFont(new java.awt.Font("Arial Unicode MS", 1, 12)); // NOI18N
        jButton10.setText("Load Sections");
        jButton10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton10ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton10, new org.netbeans.lib.awtextra.AbsoluteConstraints(670, 10, 129, 20));

        jComboBox7.setFont(new java.awt.Font("Arial Unicode MS", 1, 12)); // NOI18N
        jComboBox7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox7ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox7, new org.netbeans.lib.awtextra.AbsoluteConstraints(810, 10, 157, 20));

        jPanel4.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 40, 980, 40));

        jLabel59.setFont(new java.awt.Font("Arial Unicode MS", 0, 12)); // NOI18N
        jLabel59.setForeground(new java.awt.Color(255, 255, 255));
        jLabel59.setText("Main Unit:");
        jPanel4.add(jLabel59, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 70, 30));

        jComboBox10.setFont(new java.awt.Font("Arial Unicode MS", 0, 12)); // NOI18N
        // Main unit combo. The constructor fills it from glbObj, preselects an entry and disables
        // it, so the user cannot change the main unit here.
        jComboBox10.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select" }));
        jComboBox10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox10ActionPerformed(evt);
            }
        });
        jPanel4.add(jComboBox10, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 10, 340, 30));

        jLabel61.setFont(new java.awt.Font("Arial Unicode MS", 0, 12)); // NOI18N
        jLabel61.setForeground(new java.awt.Color(255, 255, 255));
        jLabel61.setText("Sub Unit:");
        jPanel4.add(jLabel61, new org.netbeans.lib.awtextra.AbsoluteConstraints(430, 10, 60, 30));

        jComboBox9.setFont(new java.awt.Font("Arial Unicode MS", 0, 12)); // NOI18N
        jComboBox9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox9ActionPerformed(evt);
            }
        });
        jPanel4.add(jComboBox9, new org.netbeans.lib.awtextra.AbsoluteConstraints(500, 10, 510, 30));

        jCheckBox4.setBackground(new java.awt.Color(102, 102, 120));
        jCheckBox4.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jCheckBox4.setForeground(new java.awt.Color(255, 255, 255));
        // The two order checkboxes are kept mutually exclusive by their handlers. jButton9 reads
        // them to choose the ORDER BY of the student query.
        jCheckBox4.setText("Alphabetical Order");
        jCheckBox4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox4ActionPerformed(evt);
            }
        });
        jPanel4.add(jCheckBox4, new org.netbeans.lib.awtextra.AbsoluteConstraints(1000, 50, 150, 30));

        jCheckBox1.setBackground(new java.awt.Color(102, 102, 120));
        jCheckBox1.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jCheckBox1.setForeground(new java.awt.Color(255, 255, 255));
        jCheckBox1.setText("Inactive");
        jCheckBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox1ActionPerformed(evt);
            }
        });
        jPanel4.add(jCheckBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(1000, 80, 100, 30));

        jButton9.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton9.setText("Load Students");
        jButton9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton9ActionPerformed(evt);
            }
        });
        // Load Students (jButton9) reads whichever cascade has a class chosen and fills jTable1.
        jPanel4.add(jButton9, new org.netbeans.lib.awtextra.AbsoluteConstraints(1100, 80, -1, 30));

        jCheckBox5.setBackground(new java.awt.Color(102, 102, 120));
        jCheckBox5.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jCheckBox5.setForeground(new java.awt.Color(255, 255, 255));
        jCheckBox5.setText("By Roll No");
        jCheckBox5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox5ActionPerformed(evt);
            }
        });
        jPanel4.add(jCheckBox5, new org.netbeans.lib.awtextra.AbsoluteConstraints(1150, 50, 100, 30));

        jPanel1.add(jPanel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 30, 1450, 290));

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

    /**
     * Builds an SQL condition from entries shaped "(classid,batchid)" and stores it in
     * glbObj.condition_tuple. For ["(10,5)", "(11,6)"], the first entry gives " and ((classid='10'
     * and batchid='5')", the second appends "or (classid='11' and batchid='6')", and the closing
     * ");" ends the condition. An empty list leaves just ");". An entry without a comma makes
     * tuple[1] throw ArrayIndexOutOfBoundsException.
     */
    public void form_tuple(List batchidclassidlst) {
        this.admin.glbObj.condition_tuple = "";
        for (int i = 0; i < batchidclassidlst.size(); i++) {
            String classid_batchid = batchidclassidlst.get(i).toString();
            String[] tuple = classid_batchid.split(",");
            if (i == 0) {
                this.admin.glbObj.condition_tuple = this.admin.glbObj.condition_tuple + " and ((classid='" + tuple[0].replace("(", "") + "' and batchid='" + tuple[1].replace(")", "") + "')";
            }
            if (i > 0) {
                this.admin.glbObj.condition_tuple = this.admin.glbObj.condition_tuple + "or (classid='" + tuple[0].replace("(", "") + "' and batchid='" + tuple[1].replace(")", "") + "')";
            }
        }
        this.admin.glbObj.condition_tuple = this.admin.glbObj.condition_tuple + ");";
    }

    /**
     * Loads the years of the selected sub unit into jComboBox5, newest serial number first. Both
     * unit combos are checked first, and each index minus one picks the id, because index 0 is
     * "Select". The handler also stores instid and a "main/sub" inst_name in glbObj for later
     * handlers.
     */
    private void jButton17ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton17ActionPerformed
        int non_acm_ind = jComboBox10.getSelectedIndex();
        if (non_acm_ind == 0 || non_acm_ind == -1) {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE MAIN UNIT");
            return;
        }
        this.admin.glbObj.non_academic_instid_cur = this.admin.glbObj.non_academic_instid_lst.get(non_acm_ind - 1).toString();

//ACADEMIC BATCH
        int inst_ind = jComboBox9.getSelectedIndex();
        if (inst_ind == 0 || inst_ind == -1) {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE SUB UNIT");
            return;
        }
        this.admin.glbObj.instid = linked_instid_lst.get(inst_ind - 1).toString();
        this.admin.glbObj.inst_name = this.admin.glbObj.non_academic_inst_name_lst.get(non_acm_ind - 1).toString() + "/" + this.linked_instname_lst.get(inst_ind - 1).toString();

//LOADING NOTIFICATION BATCHES 
        this.admin.glbObj.tlvStr2 = "select batchid,status,year,prev,next from trueguide.tbatchtbl where instid=" + this.admin.glbObj.instid + " order by srno desc ";
        // error_code 2 is handled as no rows and other non-zero codes as failures. Only code 0
        // goes on to read genMap.
        this.admin.get_generic_ex("");
        if (this.admin.log.error_code == 2) {
            jComboBox5.removeAllItems();
            jComboBox5.addItem("Select");
            JOptionPane.showMessageDialog(null, "NO YEARS FOUND");
            return;
        } else if (this.admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ERROR CODE:" + this.admin.log.error_code);
            return;
        } else {
            this.admin.glbObj.noti_batchid_lst = (List) this.admin.glbObj.genMap.get("1");
            this.admin.glbObj.status_lst = (List) this.admin.glbObj.genMap.get("2");
            this.admin.glbObj.btc_year_lst = (List) this.admin.glbObj.genMap.get("3");
            this.admin.glbObj.prevbatch_lst = (List) this.admin.glbObj.genMap.get("4");
            this.admin.glbObj.next_batchid_lst = (List) this.admin.glbObj.genMap.get("5");

            // One year-id list object is published under several glbObj names, including
            // batchid_lst, which jButton6 indexes by the year combo index minus one.
            this.admin.glbObj.batchid_lst_opt = this.admin.glbObj.batchid_lst = this.admin.glbObj.batchid_batchname = this.admin.glbObj.noti_batchid_lst;
            this.admin.glbObj.noti_batch_stats_lst = this.admin.glbObj.status_lst;
            this.admin.glbObj.noti_btc_year_lst = this.admin.glbObj.btc_year_lst;

            jComboBox5.removeAllItems();
            jComboBox5.addItem("Select");
            for (int i = 0; i < this.admin.glbObj.batchid_lst.size(); i++) {
                // Label rule: a prev value of "1" appends "- DATA ENTRY"; otherwise status "2"
                // appends "- LATEST BATCH". When both are set, only DATA ENTRY shows, because it
                // is tested first. Combo item i + 1 matches list entry i either way.
                if (this.admin.glbObj.prevbatch_lst.get(i).toString().equals("1")) {
                    jComboBox5.addItem(this.admin.glbObj.btc_year_lst.get(i).toString() + "- DATA ENTRY");
                } else if (this.admin.glbObj.status_lst.get(i).toString().equals("2")) {
                    jComboBox5.addItem(this.admin.glbObj.btc_year_lst.get(i).toString() + "- LATEST BATCH");
                } else {
                    jComboBox5.addItem(this.admin.glbObj.btc_year_lst.get(i).toString());
                }
            }
        }
    }//GEN-LAST:event_jButton17ActionPerformed

    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel1MouseClicked
        // The enabled check, and disabling the label after use, stop further clicks on this hidden
        // window from opening more feature forms.
        if (jLabel1.isEnabled()) {
            hostel_feature_form obj = new hostel_feature_form();
            obj.setVisible(true);
            this.setVisible(false);
            jLabel1.setEnabled(false);

        }

    }//GEN-LAST:event_jLabel1MouseClicked
    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable1MouseClicked
        jTable1.setSelectionBackground(Color.black);
    }//GEN-LAST:event_jTable1MouseClicked

    /**
     * Any key press in jTable1 resets the stored search row to -1 and clears the selection.
     * Keyboard use therefore leaves no students selected for allotment.
     */
    private void jTable1KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTable1KeyPressed
        this.admin.glbObj.student_search_table_indx = -1;
        jTable1.setSelectionBackground(Color.LIGHT_GRAY);
        jTable1.clearSelection();

    }//GEN-LAST:event_jTable1KeyPressed

    /**
     * A new batch empties the student table and, when a real batch is picked, clicks Load Classes.
     * jButton3's removeAllItems and addItem also fire this handler, but they leave index -1 or 0,
     * so the index check keeps them from starting a class load.
     */
    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox1ActionPerformed
        DefaultTableModel table = null;
        table = (DefaultTableModel) jTable1.getModel();
        while (table.getRowCount() > 0) {
            table.removeRow(0);
        }
        this.admin.glbObj.student_search_table_indx = -1;
        int ind = jComboBox1.getSelectedIndex();
        if (ind > 0) {
            jButton4.doClick();
        }
        this.parent_search = false;
    }//GEN-LAST:event_jComboBox1ActionPerformed

    /**
     * Loads the institution batches of the selected sub unit into jComboBox1. The same unit checks
     * as jButton17 run first and set instid and inst_name.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
        int non_acm_ind = jComboBox10.getSelectedIndex();
        if (non_acm_ind == 0 || non_acm_ind == -1) {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE MAIN UNIT");
            return;
        }
        this.admin.glbObj.non_academic_instid_cur = this.admin.glbObj.non_academic_instid_lst.get(non_acm_ind - 1).toString();

//ACADEMIC BATCH
        int inst_ind = jComboBox9.getSelectedIndex();
        if (inst_ind == 0 || inst_ind == -1) {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE SUB UNIT");
            return;
        }
        this.admin.glbObj.instid = linked_instid_lst.get(inst_ind - 1).toString();
        this.admin.glbObj.inst_name = this.admin.glbObj.non_academic_inst_name_lst.get(non_acm_ind - 1).toString() + "/" + this.linked_instname_lst.get(inst_ind - 1).toString();
//BATCHES IN INSTITUITION
        admin.glbObj.tlvStr2 = "select instbatchid,instbatch from trueguide.tinstbatchtbl where instid='" + admin.glbObj.instid + "'";
        admin.get_generic_ex("");
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "NO BATCHES FOUND");
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ERROR CODE:" + this.admin.log.error_code);
        } else {
            admin.glbObj.instbatchid_lst = (List) admin.glbObj.genMap.get("1");
            admin.glbObj.instbatch_lst = (List) admin.glbObj.genMap.get("2");

            jComboBox1.removeAllItems();
            jComboBox1.addItem("Select");
            // instbatchid_lst and jComboBox1 stay aligned: combo item i + 1 is list entry i, which
            // jButton4 relies on.
            for (int i = 0; i < admin.glbObj.instbatchid_lst.size(); i++) {
                jComboBox1.addItem(admin.glbObj.instbatch_lst.get(i).toString());
            }
        }

    }//GEN-LAST:event_jButton3ActionPerformed

    /**
     * A new year empties the student table and unticks all three checkboxes, then loads that
     * year's classes through jButton6, unless "Select" was chosen.
     */
    private void jComboBox5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox5ActionPerformed
        DefaultTableModel table = null;
        table = (DefaultTableModel) jTable1.getModel();
        while (table.getRowCount() > 0) {
            table.removeRow(0);
        }
        jCheckBox1.setSelected(false);
        jCheckBox5.setSelected(false);
        jCheckBox4.setSelected(false);
        this.admin.glbObj.student_search_table_indx = -1;
        int ind = jComboBox5.getSelectedIndex();
        if (ind > 0) {
            jButton6.doClick();
        }
        this.parent_search = false;
    }//GEN-LAST:event_jComboBox5ActionPerformed

    /**
     * Loads the classes attached to the chosen institution batch, joining in class names and batch
     * years. batch_classid_lst, batch_batchid_lst and batch_ctype_lst line up with jComboBox2
     * items, offset by one for "Select".
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton4ActionPerformed
//CHECK IF ANY INST BATCH IS SELECTED
        int ind = jComboBox1.getSelectedIndex();
        if (ind == 0 || ind == -1) {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE BATCH");
            return;
        }
        String instbatchid_cur = this.admin.glbObj.instbatchid_lst.get(ind - 1).toString();
        String instbatch_cur = this.admin.glbObj.instbatch_lst.get(ind - 1).toString();
        admin.glbObj.tlvStr2 = "select tinstclasstbl.classid,tinstclasstbl.batchid,classname,batch,ctype from trueguide.tinstclasstbl,trueguide.pclasstbl,trueguide.tbatchtbl "
                + "where tinstclasstbl.instid='" + this.admin.glbObj.instid + "' and instbatchid='" + instbatchid_cur + "' and pclasstbl.classid=tinstclasstbl.classid and tbatchtbl.batchid=tinstclasstbl.batchid";
        admin.get_generic_ex("");
        if (admin.log.error_code == 2) {
            // Both the empty branch and the success branch empty the year-side class and section
            // combos (jComboBox4, jComboBox6). jButton6 does the reverse, so loading classes on
            // one side leaves the other side with no class chosen.
            jComboBox4.removeAllItems();
            jComboBox6.removeAllItems();
            //SHOWING CLASSES IN CLASS COMBO BOX
            jComboBox2.removeAllItems();
            jComboBox2.addItem("Select");
            JOptionPane.showMessageDialog(null, "NO CLASSES ATTACHED TO THIS BATCH");
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ERROR CODE:" + this.admin.log.error_code);
            return;
        } else {
            admin.glbObj.batch_classid_lst = (List) admin.glbObj.genMap.get("1");//CLASS ID
            admin.glbObj.batch_batchid_lst = (List) admin.glbObj.genMap.get("2");//BATCH ID
            admin.glbObj.batch_classname_lst = (List) admin.glbObj.genMap.get("3");//CLASS NAME
            admin.glbObj.batch_batch_lst = (List) admin.glbObj.genMap.get("4");//YEAR
            admin.glbObj.batch_ctype_lst = (List) admin.glbObj.genMap.get("5");//CTYPE

            jComboBox4.removeAllItems();
            jComboBox6.removeAllItems();
            //SHOWING CLASSES IN CLASS COMBO BOX
            jComboBox2.removeAllItems();
            jComboBox2.addItem("Select");
            for (int i = 0; i < admin.glbObj.batch_classid_lst.size(); i++) {
                jComboBox2.addItem(admin.glbObj.batch_classname_lst.get(i).toString());
            }
        }
    }//GEN-LAST:event_jButton4ActionPerformed

    /**
     * A new class empties the student table and, for a real class, loads its sections through
     * jButton10.
     */
    private void jComboBox2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox2ActionPerformed
        DefaultTableModel table = null;
        table = (DefaultTableModel) jTable1.getModel();
        while (table.getRowCount() > 0) {
            table.removeRow(0);
        }
        this.admin.glbObj.student_search_table_indx = -1;
        int ind = jComboBox2.getSelectedIndex();
        if (ind > 0) {
            jButton10.doClick();
        }
        this.parent_search = false;
    }//GEN-LAST:event_jComboBox2ActionPerformed

    /**
     * Loads the regular classes (ctype '0') of the selected year into jComboBox4. The button is
     * disabled while this runs and re-enabled on every exit path, so any new return path must also
     * re-enable it.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton6ActionPerformed
        jButton6.setEnabled(false);
        int ind = jComboBox5.getSelectedIndex();
        if (ind == 0 || ind == -1) {
            jButton6.setEnabled(true);
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE YEAR");
            return;
        }
        this.admin.glbObj.selected_batchid = admin.glbObj.batchid_lst.get(ind - 1).toString();
        this.admin.glbObj.batch_id = this.admin.glbObj.selected_batchid;
        this.admin.glbObj.batch_cur = this.admin.glbObj.btc_year_lst.get(ind - 1).toString();
        this.admin.glbObj.tlvStr2 = "select batchid,classname,instclassid,instid,tinstclasstbl.classid,atttype,batchid,visible,batch,op,pfromclassid,pfromclass,tinstclasstbl.next,fromclassnext,ctype,prevbatch,frombatchid,formed,instbatch,instbatchid,acdtfrom,acdttill,intake "
                + "From trueguide.pclasstbl,trueguide.tinstclasstbl "
                + "where pclasstbl.classid=tinstclasstbl.classid and "
                + "  instid='" + this.admin.glbObj.instid + "' and batchid='" + this.admin.glbObj.selected_batchid + "' and ctype='0' order by pclasstbl.classid";
        // The glbObj lists are assigned before error_code is checked, but only the success branch
        // fills the combo from them.
        this.admin.get_generic_ex("");
        this.admin.glbObj.acdm_yr_batchid_lst = (List) this.admin.glbObj.genMap.get("1");
        this.admin.glbObj.instclassid_lst = this.admin.glbObj.acdm_yr_classname_lst = this.admin.glbObj.classname_lst = this.admin.glbObj.batch_classname_lst = (List) this.admin.glbObj.genMap.get("2");
        this.admin.glbObj.instclassid_lst = (List) this.admin.glbObj.genMap.get("3");
        // Column 5 is the class id and column 7 the batch id. jButton7 and jButton9 index these
        // lists by the class combo index minus one.
        this.admin.glbObj.class_id_lst = this.admin.glbObj.classid_lst1 = this.admin.glbObj.acdm_yr_classid_lst = (List) this.admin.glbObj.genMap.get("5");
        this.admin.glbObj.acdm_year_atttype_lst = (List) this.admin.glbObj.genMap.get("6");
        this.admin.glbObj.acdm_yr_batchid_lst = (List) this.admin.glbObj.genMap.get("7");
        this.admin.glbObj.acdm_year_batch_lst = this.admin.glbObj.batch_batch_lst = (List) this.admin.glbObj.genMap.get("9");
        this.admin.glbObj.acdm_yr_ctype_lst = (List) this.admin.glbObj.genMap.get("15");
        this.admin.glbObj.acdm_year_instbatch_lst = this.admin.glbObj.instbatch_batchname_lst = (List) this.admin.glbObj.genMap.get("19");
        this.admin.glbObj.acdm_year_instbatchid_lst = this.admin.glbObj.batch_instbatch_lst = this.admin.glbObj.instbatch_batchid_lst = (List) this.admin.glbObj.genMap.get("20");
        this.admin.glbObj.batch_acdtfrom_lst = (List) this.admin.glbObj.genMap.get("21");
        this.admin.glbObj.batch_acdttill_lst = (List) this.admin.glbObj.genMap.get("22");
        this.admin.glbObj.batch_class_intake_lst = (List) this.admin.glbObj.genMap.get("23");

        if (this.admin.log.error_code == 2) {
            //SHOWING CLASSES IN CLASS COMBO BOX
            jComboBox2.removeAllItems();
            jComboBox7.removeAllItems();

            jComboBox4.removeAllItems();
            jComboBox4.addItem("Select");
            jButton6.setEnabled(true);
            JOptionPane.showMessageDialog(null, "SORRY NO CLASS FOUND");
            return;
        } else if (this.admin.log.error_code != 0) {
            jButton6.setEnabled(true);
            JOptionPane.showMessageDialog(null, "ERROR CODE:" + this.admin.log.error_code);
            return;
        } else {

            //SHOWING CLASSES IN CLASS COMBO BOX
            jComboBox2.removeAllItems();
            jComboBox7.removeAllItems();

            jComboBox4.removeAllItems();
            jComboBox4.addItem("Select");
            for (int i = 0; i < admin.glbObj.acdm_yr_classid_lst.size(); i++) {
                jComboBox4.addItem(admin.glbObj.acdm_yr_classname_lst.get(i).toString());
            }

        }
        jButton6.setEnabled(true);
    }//GEN-LAST:event_jButton6ActionPerformed

    /**
     * A new year-side class empties the student table and, for a real class, loads its sections
     * through jButton7.
     */
    private void jComboBox4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox4ActionPerformed
        DefaultTableModel table = null;
        table = (DefaultTableModel) jTable1.getModel();
        while (table.getRowCount() > 0) {
            table.removeRow(0);
        }
        this.admin.glbObj.student_search_table_indx = -1;
        int ind = jComboBox4.getSelectedIndex();
        if (ind > 0) {
            jButton7.doClick();
        }
        this.parent_search = false;
    }//GEN-LAST:event_jComboBox4ActionPerformed

    /**
     * Loads the section names of the chosen year-side class into jComboBox6. It first stores that
     * class's id, batch id, class type and institution batch id in glbObj. Index -1 (empty combo)
     * and index 0 ("Select") both stop with the same message.
     */
    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton7ActionPerformed
        jButton7.setEnabled(false);
        int index = jComboBox4.getSelectedIndex();
        if (index == -1) {
            jButton7.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Please select the Class first");
            return;
        }
        if (index == 0) {
            jButton7.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Please select the Class first");
            return;
        }
        this.admin.glbObj.classid = this.admin.glbObj.acdm_yr_classid_lst.get(index - 1).toString();
        this.admin.glbObj.batch_id = this.admin.glbObj.acdm_yr_batchid_lst.get(index - 1).toString();
        this.admin.glbObj.inst_batch_id = this.admin.glbObj.batch_id;

        this.admin.glbObj.class_type_cur = this.admin.glbObj.acdm_yr_ctype_lst.get(index - 1).toString();
        this.admin.glbObj.acdm_yr_inst_batchid_cur = this.admin.glbObj.acdm_year_instbatchid_lst.get(index - 1).toString();
        this.admin.glbObj.tlvStr2 = "select secdesc from trueguide.tclasectbl where instid='" + this.admin.glbObj.instid + "' and classid='" + this.admin.glbObj.classid + "' and batchid='" + this.admin.glbObj.batch_id + "'";
        this.admin.get_generic_ex("");
        // sec_id_lst is shared with jButton10, so it holds the sections of whichever class was
        // loaded last. jButton9 reads it by the section combo index minus one.
        this.admin.glbObj.sec_id_lst = (List) this.admin.glbObj.genMap.get("1");
        if (this.admin.log.error_code == 2) {
            //POPULATING SEC_DESC COMBO BOX
            jComboBox6.removeAllItems();
            jComboBox6.addItem("Select");
            jButton7.setEnabled(true);
            JOptionPane.showMessageDialog(null, "NO SECTIONS FOUND");
            return;
        } else if (this.admin.log.error_code != 0) {
            jButton7.setEnabled(true);
            JOptionPane.showMessageDialog(null, "ERROR CODE:" + this.admin.log.error_code);
            return;
        } else {
            //POPULATING SEC_DESC COMBO BOX
            jComboBox6.removeAllItems();
            jComboBox6.addItem("Select");
            for (int i = 0; this.admin.glbObj.sec_id_lst != null && i < this.admin.glbObj.sec_id_lst.size(); i++) {
                jComboBox6.addItem(admin.glbObj.sec_id_lst.get(i).toString());
            }
        }
        jButton7.setEnabled(true);
    }//GEN-LAST:event_jButton7ActionPerformed

    private void jComboBox6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox6ActionPerformed
        // Only parent_search is reset here. jButton9 reads the chosen section index when students
        // are loaded.
        int index = jComboBox6.getSelectedIndex();
        this.parent_search = false;
    }//GEN-LAST:event_jComboBox6ActionPerformed

    /**
     * Batch-side twin of jButton7. It takes the class, batch and class type from the jButton4
     * lists and fills jComboBox7 with section names.
     */
    private void jButton10ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton10ActionPerformed
        jButton10.setEnabled(false);
        int index = jComboBox2.getSelectedIndex();
        if (index == -1) {
            jButton10.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Please select the Class first");
            return;
        }
        if (index == 0) {
            jButton10.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Please select the Class first");
            return;
        }
        this.admin.glbObj.classid = this.admin.glbObj.batch_classid_lst.get(index - 1).toString();
        this.admin.glbObj.batch_id = this.admin.glbObj.batch_batchid_lst.get(index - 1).toString();
        this.admin.glbObj.inst_batch_id = this.admin.glbObj.batch_id;
        this.admin.glbObj.class_type_cur = this.admin.glbObj.batch_ctype_lst.get(index - 1).toString();
        this.admin.glbObj.tlvStr2 = "select secdesc from trueguide.tclasectbl where instid='" + this.admin.glbObj.instid + "' and classid='" + this.admin.glbObj.classid + "' and batchid='" + this.admin.glbObj.batch_id + "'";
        this.admin.get_generic_ex("");
        this.admin.glbObj.sec_id_lst = (List) this.admin.glbObj.genMap.get("1");
        if (this.admin.log.error_code == 2) {
            //POPULATING SEC_DESC COMBO BOX
            jComboBox7.removeAllItems();
            jComboBox7.addItem("Select");
            jButton10.setEnabled(true);
            JOptionPane.showMessageDialog(null, "NO SECTIONS FOUND");
            return;
        } else if (this.admin.log.error_code != 0) {
            jButton10.setEnabled(true);
            JOptionPane.showMessageDialog(null, "ERROR CODE:" + this.admin.log.error_code);
            return;
        } else {
            //POPULATING SEC_DESC COMBO BOX
            jComboBox7.removeAllItems();
            jComboBox7.addItem("Select");
            for (int i = 0; i < this.admin.glbObj.sec_id_lst.size(); i++) {
                jComboBox7.addItem(admin.glbObj.sec_id_lst.get(i).toString());
            }
        }
        jButton10.setEnabled(true);
    }//GEN-LAST:event_jButton10ActionPerformed

    private void jComboBox7ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox7ActionPerformed
        int index = jComboBox7.getSelectedIndex();
        this.parent_search = false;
    }//GEN-LAST:event_jComboBox7ActionPerformed

    /**
     * Loads the students of the chosen class, or of one section of it, into the glbObj student
     * lists, then shows them in jTable1. Roll-number order is used when its box is ticked, then
     * name order, otherwise the query has no ORDER BY.
     */
    private void jButton9ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton9ActionPerformed
        this.paret_stud_usrid_lst = null;
        if (jCheckBox5.isSelected()) {
            this.admin.glbObj.oby_rollno = true;
            this.admin.glbObj.oby_aplha = false;
        } else if (jCheckBox4.isSelected()) {
            this.admin.glbObj.oby_rollno = false;
            this.admin.glbObj.oby_aplha = true;
        } else {
            this.admin.glbObj.oby_rollno = false;
            this.admin.glbObj.oby_aplha = false;
        }
        //ACADEMIC YEAR
        if (jComboBox1.getSelectedIndex() > 0 && jComboBox2.getSelectedIndex() > 0) {
            int batch_ind = jComboBox1.getSelectedIndex();
            if (batch_ind == 0 || batch_ind == -1) {
                JOptionPane.showMessageDialog(null, "PLEASE SELECT THE BATCH");
                return;
            }
            int class_ind = jComboBox2.getSelectedIndex();
            if (class_ind == 0 || class_ind == -1) {
                JOptionPane.showMessageDialog(null, "PLEASE SELECT THE CLASS");
                return;
            }
            this.admin.glbObj.classid_search = this.admin.glbObj.batch_classid_lst.get(class_ind - 1).toString();
            this.admin.glbObj.batch_id = this.admin.glbObj.batch_batchid_lst.get(class_ind - 1).toString();
            this.admin.glbObj.classname_ctrlpnl = this.admin.glbObj.classname_search = jComboBox2.getSelectedItem().toString();
            this.admin.glbObj.class_type_cur = this.admin.glbObj.ctrl_class_type_cur = "0";

            // A section above "Select" switches the load to section-wise. Otherwise only the class
            // filters the query, and the section fields are set to "NA".
            int sec_ind = jComboBox7.getSelectedIndex();
            if (sec_ind > 0) {
                this.admin.glbObj.secid_search = this.admin.glbObj.sec_id_lst.get(sec_ind - 1).toString();
                this.admin.glbObj.exam_section = this.admin.glbObj.secid_search;
                this.admin.glbObj.secdesc_ctrlpnl = jComboBox7.getSelectedItem().toString();
            }
            if (sec_ind == 0 || sec_ind == -1) {
                this.admin.glbObj.secdesc_ctrlpnl = "NA";
                this.admin.glbObj.secid_search = "NA";
            }
            if (class_ind > 0) {
                if (sec_ind == -1 || sec_ind == 0) {
                    this.admin.glbObj.search_stud_by = "Class";
                    class_wise_search = true;
                    sec_wise_search = false;
                }
            }
            if (class_ind > 0) {
                if (sec_ind > 0) {
                    this.admin.glbObj.search_stud_by = "Section";
                    sec_wise_search = true;
                    class_wise_search = false;
                }
            }
        }
        //NON ACADEMIC YEAR
        if (jComboBox5.getSelectedIndex() > 0 && jComboBox4.getSelectedIndex() > 0) {
            int batch_ind = jComboBox5.getSelectedIndex();
            if (batch_ind == 0 || batch_ind == -1) {
                JOptionPane.showMessageDialog(null, "PLEASE SELECT THE YEAR");
                return;
            }
            int class_ind = jComboBox4.getSelectedIndex();
            if (class_ind == 0 || class_ind == -1) {
                JOptionPane.showMessageDialog(null, "PLEASE SELECT THE CLASS");
                return;
            }
            this.admin.glbObj.classid_search = admin.glbObj.acdm_yr_classid_lst.get(class_ind - 1).toString();
            this.admin.glbObj.batch_id = admin.glbObj.acdm_yr_batchid_lst.get(class_ind - 1).toString();
            this.admin.glbObj.classname_ctrlpnl = this.admin.glbObj.classname_search = jComboBox4.getSelectedItem().toString();
            this.admin.glbObj.atttype = this.admin.glbObj.acdm_year_atttype_lst.get(class_ind - 1).toString();
            this.admin.glbObj.class_type_cur = this.admin.glbObj.ctrl_class_type_cur = "0";
            int sec_ind = jComboBox6.getSelectedIndex();
            if (sec_ind > 0) {
                this.admin.glbObj.secid_search = this.admin.glbObj.sec_id_lst.get(sec_ind - 1).toString();
                this.admin.glbObj.exam_section = this.admin.glbObj.secid_search;
                this.admin.glbObj.secdesc_ctrlpnl = jComboBox6.getSelectedItem().toString();
            }
            if (sec_ind == 0 || sec_ind == -1) {
                this.admin.glbObj.secdesc_ctrlpnl = "NA";
                this.admin.glbObj.secid_search = "NA";
            }
            if (class_ind > 0) {
                if (sec_ind == -1 || sec_ind == 0) {
                    this.admin.glbObj.search_stud_by = "Class";
                    class_wise_search = true;
                    sec_wise_search = false;
                }
            }
            if (class_ind > 0) {
                if (sec_ind > 0) {
                    this.admin.glbObj.search_stud_by = "Section";
                    sec_wise_search = true;
                    class_wise_search = false;
                }
            }
        }
//LOAD CLASWISE STUDENTS
        if (class_wise_search == true) {
            this.parent_search = false;
            this.admin.glbObj.studids_lst = null;
            this.admin.glbObj.remarks_lst = null;
            this.admin.glbObj.stud_userids_lst = null;
            this.admin.glbObj.stud_secdesc_classwise_lst = null;
            this.admin.glbObj.stud_rollno_lst = null;
            this.admin.glbObj.stud_status_lst = null;
            this.admin.glbObj.adm_status = null;
            this.admin.glbObj.afps_lst = null;
            this.admin.glbObj.username_lst = null;
            this.admin.glbObj.mobno_lst = null;
            this.admin.glbObj.adhar_lst = null;
            this.admin.glbObj.pwd_lst = null;
            this.admin.glbObj.contact_no_lst = null;
            this.admin.glbObj.stud_addrs_lst = null;
            this.admin.glbObj.dob_lst = null;
            this.admin.glbObj.mother_name_lst = null;
            this.admin.glbObj.stud_adm_no_lst = null;
            this.admin.glbObj.stud_sts_no_lst = null;
            this.admin.glbObj.stud_usn_no_lst = null;
            this.admin.glbObj.father_name_lst = null;
            this.admin.glbObj.father_contact = null;
            this.admin.glbObj.mother_contact = null;
            this.admin.glbObj.stud_caste_lst = null;
            this.admin.glbObj.stud_income_lst = null;
            this.admin.glbObj.stud_lastschl_lst = null;
            this.admin.glbObj.adm_date_lst = null;
            student_hostid_lst = null;
            // tlvStr2 is rebuilt only while glbObj.visible is true, which the constructor sets.
            // The three queries differ only in ORDER BY. Roll order casts rollno to integer, and
            // the code below answers error_code 3 in that mode with a request for integer roll
            // numbers.
            if (this.admin.glbObj.visible) {
                if (this.admin.glbObj.oby_rollno) {
                    this.admin.glbObj.tlvStr2 = "select studid,remark,tstudenttbl.usrid,secdesc,rollno,tstudenttbl.status,admstat,afps,usrname,mobno,tusertbl.adhar,password,contactno,street,dob,mothername,admno,stsno,usnno,fathername,fcontact,mcontact,caste,incmno,lastschl,admdate "
                            + "from trueguide.tstudenttbl,trueguide.tusertbl where instid='" + this.admin.glbObj.instid + "' and classid='" + this.admin.glbObj.classid_search + "' and batchid='" + this.admin.glbObj.batch_id + "' and ctype='" + this.admin.glbObj.class_type_cur + "' "
                            + "and tstudenttbl.usrid=tusertbl.usrid  order by cast(rollno as integer)";
                } else if (this.admin.glbObj.oby_aplha) {
                    this.admin.glbObj.tlvStr2 = "select studid,remark,tstudenttbl.usrid,secdesc,rollno,tstudenttbl.status,admstat,afps,usrname,mobno,tusertbl.adhar,password,contactno,street,dob,mothername,admno,stsno,usnno,fathername,fcontact,mcontact,caste,incmno,lastschl,admdate "
                            + "from trueguide.tstudenttbl,trueguide.tusertbl where instid='" + this.admin.glbObj.instid + "' and classid='" + this.admin.glbObj.classid_search + "' and batchid='" + this.admin.glbObj.batch_id + "' and ctype='" + this.admin.glbObj.class_type_cur + "' "
                            + "and tstudenttbl.usrid=tusertbl.usrid order by usrname ASC";
                } else {
                    this.admin.glbObj.tlvStr2 = "select studid,remark,tstudenttbl.usrid,secdesc,rollno,tstudenttbl.status,admstat,afps,usrname,mobno,tusertbl.adhar,password,contactno,street,dob,mothername,admno,stsno,usnno,fathername,fcontact,mcontact,caste,incmno,lastschl,admdate "
                            + "from trueguide.tstudenttbl,trueguide.tusertbl where instid='" + this.admin.glbObj.instid + "' and classid='" + this.admin.glbObj.classid_search + "' and batchid='" + this.admin.glbObj.batch_id + "' and ctype='" + this.admin.glbObj.class_type_cur + "' "
                            + "and tstudenttbl.usrid=tusertbl.usrid";
                }
            }
            this.admin.get_generic_ex("");
            // Columns come back in select order, for example 1 studid, 3 usrid, 5 roll number, 6
            // status, 7 admission status and 9 name. add_into_table_2 and jButton11 index these
            // lists by jTable1 row.
            this.admin.glbObj.studids_lst = (List) this.admin.glbObj.genMap.get("1");
            this.admin.glbObj.remarks_lst = (List) this.admin.glbObj.genMap.get("2");
            this.admin.glbObj.stud_userids_lst = (List) this.admin.glbObj.genMap.get("3");
            this.admin.glbObj.stud_secdesc_classwise_lst = (List) this.admin.glbObj.genMap.get("4");
            this.admin.glbObj.stud_rollno_lst = (List) this.admin.glbObj.genMap.get("5");
            this.admin.glbObj.stud_status_lst = (List) this.admin.glbObj.genMap.get("6");

            this.admin.glbObj.adm_status = (List) this.admin.glbObj.genMap.get("7");
            this.admin.glbObj.afps_lst = (List) this.admin.glbObj.genMap.get("8");
            this.admin.glbObj.username_lst = (List) this.admin.glbObj.genMap.get("9");
            this.admin.glbObj.mobno_lst = (List) this.admin.glbObj.genMap.get("10");
            this.admin.glbObj.adhar_lst = (List) this.admin.glbObj.genMap.get("11");
            this.admin.glbObj.pwd_lst = (List) this.admin.glbObj.genMap.get("12");
            this.admin.glbObj.contact_no_lst = (List) this.admin.glbObj.genMap.get("13");
            this.admin.glbObj.stud_addrs_lst = (List) this.admin.glbObj.genMap.get("14");
            this.admin.glbObj.dob_lst = (List) this.admin.glbObj.genMap.get("15");
            this.admin.glbObj.mother_name_lst = (List) this.admin.glbObj.genMap.get("16");
            this.admin.glbObj.stud_adm_no_lst = (List) this.admin.glbObj.genMap.get("17");
            this.admin.glbObj.stud_sts_no_lst = (List) this.admin.glbObj.genMap.get("18");
            this.admin.glbObj.stud_usn_no_lst = (List) this.admin.glbObj.genMap.get("19");
            this.admin.glbObj.father_name_lst = (List) this.admin.glbObj.genMap.get("20");
            this.admin.glbObj.father_contact = (List) this.admin.glbObj.genMap.get("21");
            this.admin.glbObj.mother_contact = (List) this.admin.glbObj.genMap.get("22");
            this.admin.glbObj.stud_caste_lst = (List) this.admin.glbObj.genMap.get("23");
            this.admin.glbObj.stud_income_lst = (List) this.admin.glbObj.genMap.get("24");
            this.admin.glbObj.stud_lastschl_lst = (List) this.admin.glbObj.genMap.get("25");
            this.admin.glbObj.adm_date_lst = (List) this.admin.glbObj.genMap.get("26");
            student_hostid_lst = (List) this.admin.glbObj.genMap.get("27");

            // Error 2 empties jTable1 and stops, and errors 3 and 101 show a message and stop. Any
            // other non-zero code falls through to add_into_table_2.
            if (this.admin.log.error_code == 2) {
                DefaultTableModel table = (DefaultTableModel) jTable1.getModel();
                while (table.getRowCount() > 0) {
                    table.removeRow(0);
                }
                JOptionPane.showMessageDialog(null, "Sorry No students Found!!! ");
                return;
            } else if (admin.glbObj.dep_op.equals("promote demote")) {
            }
            if (this.admin.log.error_code == 3) {
                if (this.admin.glbObj.oby_rollno) {
                    JOptionPane.showMessageDialog(null, "To Make Students Order By Roll No. Please assign all roll nos to integer value!!!");
                    return;
                } else {
                    JOptionPane.showMessageDialog(null, "Something went wrong" + this.admin.log.error_code);
                    return;
                }
            } else if (this.admin.log.error_code == 101) {
                jButton10.setEnabled(true);
                JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                return;
            }
        }
//LOAD SEC WISE STUDENTS
        if (sec_wise_search == true) {
            this.parent_search = false;
            this.admin.glbObj.studids_lst = null;
            this.admin.glbObj.remarks_lst = null;
            this.admin.glbObj.stud_userids_lst = null;
            this.admin.glbObj.stud_secdesc_classwise_lst = null;
            this.admin.glbObj.stud_rollno_lst = null;
            this.admin.glbObj.stud_status_lst = null;
            this.admin.glbObj.adm_status = null;
            this.admin.glbObj.afps_lst = null;
            this.admin.glbObj.username_lst = null;
            this.admin.glbObj.mobno_lst = null;
            this.admin.glbObj.adhar_lst = null;
            this.admin.glbObj.pwd_lst = null;
            this.admin.glbObj.contact_no_lst = null;
            this.admin.glbObj.stud_addrs_lst = null;
            this.admin.glbObj.dob_lst = null;
            this.admin.glbObj.mother_name_lst = null;
            this.admin.glbObj.stud_adm_no_lst = null;
            this.admin.glbObj.stud_sts_no_lst = null;
            this.admin.glbObj.stud_usn_no_lst = null;
            this.admin.glbObj.father_name_lst = null;
            this.admin.glbObj.father_contact = null;
            this.admin.glbObj.mother_contact = null;
            this.admin.glbObj.stud_caste_lst = null;
            this.admin.glbObj.stud_income_lst = null;
            this.admin.glbObj.stud_lastschl_lst = null;
            this.admin.glbObj.adm_date_lst = null;
            if (this.admin.glbObj.visible) {
                if (this.admin.glbObj.oby_rollno) {
                    this.admin.glbObj.tlvStr2 = "select studid,remark,tstudenttbl.usrid,secdesc,rollno,tstudenttbl.status,admstat,afps,usrname,mobno,tusertbl.adhar,password,contactno,street,dob,mothername,admno,stsno,usnno,fathername,fcontact,mcontact,caste,incmno,lastschl,admdate "
                            + "from trueguide.tstudenttbl,trueguide.tusertbl where instid='" + this.admin.glbObj.instid + "' and classid='" + this.admin.glbObj.classid_search + "' and batchid='" + this.admin.glbObj.batch_id + "' and ctype='" + this.admin.glbObj.class_type_cur + "' "
                            + "and tstudenttbl.usrid=tusertbl.usrid and secdesc='" + this.admin.glbObj.secid_search + "'  order by cast(rollno as integer)";
                } else if (this.admin.glbObj.oby_aplha) {
                    this.admin.glbObj.tlvStr2 = "select studid,remark,tstudenttbl.usrid,secdesc,rollno,tstudenttbl.status,admstat,afps,usrname,mobno,tusertbl.adhar,password,contactno,street,dob,mothername,admno,stsno,usnno,fathername,fcontact,mcontact,caste,incmno,lastschl,admdate "
                            + "from trueguide.tstudenttbl,trueguide.tusertbl where instid='" + this.admin.glbObj.instid + "' and classid='" + this.admin.glbObj.classid_search + "' and batchid='" + this.admin.glbObj.batch_id + "' and ctype='" + this.admin.glbObj.class_type_cur + "' "
                            + "and tstudenttbl.usrid=tusertbl.usrid and secdesc='" + this.admin.glbObj.secid_search + "'  order by usrname ASC";
                } else {
                    this.admin.glbObj.tlvStr2 = "select studid,remark,tstudenttbl.usrid,secdesc,rollno,tstudenttbl.status,admstat,afps,usrname,mobno,tusertbl.adhar,password,contactno,street,dob,mothername,admno,stsno,usnno,fathername,fcontact,mcontact,caste,incmno,lastschl,admdate "
                            + "from trueguide.tstudenttbl,trueguide.tusertbl where instid='" + this.admin.glbObj.instid + "' and classid='" + this.admin.glbObj.classid_search + "' and batchid='" + this.admin.glbObj.batch_id + "' and ctype='" + this.admin.glbObj.class_type_cur + "' "
                            + "and tstudenttbl.usrid=tusertbl.usrid and secdesc='" + this.admin.glbObj.secid_search + "'";
                }
            }
            this.admin.get_generic_ex("");
            this.admin.glbObj.studids_lst = (List) this.admin.glbObj.genMap.get("1");
            this.admin.glbObj.remarks_lst = (List) this.admin.glbObj.genMap.get("2");
            this.admin.glbObj.stud_userids_lst = (List) this.admin.glbObj.genMap.get("3");
            this.admin.glbObj.stud_secdesc_classwise_lst = (List) this.admin.glbObj.genMap.get("4");
            this.admin.glbObj.stud_rollno_lst = (List) this.admin.glbObj.genMap.get("5");
            this.admin.glbObj.stud_status_lst = (List) this.admin.glbObj.genMap.get("6");

            this.admin.glbObj.adm_status = (List) this.admin.glbObj.genMap.get("7");
            this.admin.glbObj.afps_lst = (List) this.admin.glbObj.genMap.get("8");
            this.admin.glbObj.username_lst = (List) this.admin.glbObj.genMap.get("9");
            this.admin.glbObj.mobno_lst = (List) this.admin.glbObj.genMap.get("10");
            this.admin.glbObj.adhar_lst = (List) this.admin.glbObj.genMap.get("11");
            this.admin.glbObj.pwd_lst = (List) this.admin.glbObj.genMap.get("12");
            this.admin.glbObj.contact_no_lst = (List) this.admin.glbObj.genMap.get("13");
            this.admin.glbObj.stud_addrs_lst = (List) this.admin.glbObj.genMap.get("14");
            this.admin.glbObj.dob_lst = (List) this.admin.glbObj.genMap.get("15");
            this.admin.glbObj.mother_name_lst = (List) this.admin.glbObj.genMap.get("16");
            this.admin.glbObj.stud_adm_no_lst = (List) this.admin.glbObj.genMap.get("17");
            this.admin.glbObj.stud_sts_no_lst = (List) this.admin.glbObj.genMap.get("18");
            this.admin.glbObj.stud_usn_no_lst = (List) this.admin.glbObj.genMap.get("19");
            this.admin.glbObj.father_name_lst = (List) this.admin.glbObj.genMap.get("20");
            this.admin.glbObj.father_contact = (List) this.admin.glbObj.genMap.get("21");
            this.admin.glbObj.mother_contact = (List) this.admin.glbObj.genMap.get("22");
            this.admin.glbObj.stud_caste_lst = (List) this.admin.glbObj.genMap.get("23");
            this.admin.glbObj.stud_income_lst = (List) this.admin.glbObj.genMap.get("24");
            this.admin.glbObj.stud_lastschl_lst = (List) this.admin.glbObj.genMap.get("25");
            this.admin.glbObj.adm_date_lst = (List) this.admin.glbObj.genMap.get("26");
            student_hostid_lst = (List) this.admin.glbObj.genMap.get("27");
            System.out.println("admin.glbObj.adm_date_lst====="+admin.glbObj.adm_date_lst);
            if (this.admin.log.error_code == 2) {
                DefaultTableModel table = (DefaultTableModel) jTable1.getModel();
                while (table.getRowCount() > 0) {
                    table.removeRow(0);
                }
                JOptionPane.showMessageDialog(null, "Sorry No students Found!!! ");
                return;
            } else if (admin.glbObj.dep_op.equals("promote demote")) {
            }
            if (this.admin.log.error_code == 3) {
                if (this.admin.glbObj.oby_rollno) {
                    JOptionPane.showMessageDialog(null, "To Make Students Order By Roll No. Please assign all roll nos to integer value!!!");
                    return;
                } else {
                    JOptionPane.showMessageDialog(null, "ERROR CODE: " + this.admin.log.error_code);
                    return;
                }
            } else if (this.admin.log.error_code == 101) {
                jButton10.setEnabled(true);
                JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                return;
            }

        }

        // Runs after either load and returns at once when studids_lst is null.
        add_into_table_2();

        jButton10.setEnabled(true);
    }//GEN-LAST:event_jButton9ActionPerformed

    /**
     * Refills jTable1 from the glbObj student lists, one row per stud_userids_lst entry, in list
     * order. That order keeps row i aligned with entry i for jButton11. The student count is
     * stored in glbObj.total_students.
     */
    public void add_into_table_2() {
        if (this.admin.glbObj.studids_lst == null) {
            return;
        }
        this.admin.glbObj.total_students = this.admin.glbObj.studids_lst.size();
        DefaultTableModel table = (DefaultTableModel) jTable1.getModel();
        while (table.getRowCount() > 0) {
            table.removeRow(0);
        }
        String status = "";
        for (int i = 0; i < this.admin.glbObj.stud_userids_lst.size(); i++) {
            String usrid_cur = this.admin.glbObj.stud_userids_lst.get(i).toString();
            if (this.admin.glbObj.stud_status_lst.get(i).toString().equals("1")) {
                status = "Active";
            } else if (this.admin.glbObj.stud_status_lst.get(i).toString().equals("0")) {
                status = "InActive";
            } else if (this.admin.glbObj.stud_status_lst.get(i).toString().equals("-1")) {
                status = "Blocked";
            } else if (this.admin.glbObj.stud_status_lst.get(i).toString().equals("2")) {
                status = "Demoted";
            } else if (this.admin.glbObj.stud_status_lst.get(i).toString().equals("3")) {
                status = "Promoted";
            } else if (this.admin.glbObj.stud_status_lst.get(i).toString().equals("4")) {
                status = "Readmission";
            } else if (this.admin.glbObj.stud_status_lst.get(i).toString().equals("5")) {
                status = "Passed";
            } else if (this.admin.glbObj.stud_status_lst.get(i).toString().equals("6")) {
                status = "Failed";
            } else if (this.admin.glbObj.stud_status_lst.get(i).toString().equals("7")) {
                status = "Enrolled";
            }
            // Admission status "1" shows as Confirmed; any other value shows as Not Confirmed.
            String admission_status = this.admin.glbObj.adm_status.get(i).toString();
            if (admission_status.equals("1")) {
                admission_status = "Confirmed";
            } else {
                admission_status = "Not Confirmed";
            }
            // Class-wise rows show each student's own section. Section-wise rows show the chosen
            // section on every row.
            if (this.class_wise_search == true) {
                String reason = "";
                table.addRow(new Object[]{this.admin.glbObj.username_lst.get(i).toString(), this.admin.glbObj.dob_lst.get(i).toString(), this.admin.glbObj.contact_no_lst.get(i).toString(), this.admin.glbObj.father_name_lst.get(i).toString(), this.admin.glbObj.mother_name_lst.get(i).toString(), this.admin.glbObj.father_contact.get(i).toString(), this.admin.glbObj.stud_rollno_lst.get(i).toString(), this.admin.glbObj.stud_usn_no_lst.get(i).toString(), this.admin.glbObj.classname_search, this.admin.glbObj.stud_secdesc_classwise_lst.get(i).toString(), this.admin.glbObj.remarks_lst.get(i).toString(), admission_status, status});
            } else if (this.sec_wise_search == true) {
                String reason = "";
                table.addRow(new Object[]{this.admin.glbObj.username_lst.get(i).toString(), this.admin.glbObj.dob_lst.get(i).toString(), this.admin.glbObj.contact_no_lst.get(i).toString(), this.admin.glbObj.father_name_lst.get(i).toString(), this.admin.glbObj.mother_name_lst.get(i).toString(), this.admin.glbObj.father_contact.get(i).toString(), this.admin.glbObj.stud_rollno_lst.get(i).toString(), this.admin.glbObj.stud_usn_no_lst.get(i).toString(), this.admin.glbObj.classname_search, this.admin.glbObj.secid_search, this.admin.glbObj.remarks_lst.get(i).toString(), admission_status, status});
            }
        }
    }

    /**
     * Refills jTable3 from this window's own bound-student lists, not the glbObj ones, numbering
     * rows from 1. Row i stays aligned with Bindid_Lst entry i for jButton5. The lists must
     * already be loaded, as jButton12 does just before calling this.
     */
    public void add_into_table_3() {
        DefaultTableModel table = (DefaultTableModel) jTable3.getModel();
        while (table.getRowCount() > 0) {
            table.removeRow(0);
        }
        String status = "";
        for (int i = 0; i < this.stud_userids_lst.size(); i++) {
            String usrid_cur = this.stud_userids_lst.get(i).toString();
            if (this.stud_status_lst.get(i).toString().equals("1")) {
                status = "Active";
            } else if (this.stud_status_lst.get(i).toString().equals("0")) {
                status = "InActive";
            } else if (this.stud_status_lst.get(i).toString().equals("-1")) {
                status = "Blocked";
            } else if (this.stud_status_lst.get(i).toString().equals("2")) {
                status = "Demoted";
            } else if (this.stud_status_lst.get(i).toString().equals("3")) {
                status = "Promoted";
            } else if (this.stud_status_lst.get(i).toString().equals("4")) {
                status = "Readmission";
            } else if (this.stud_status_lst.get(i).toString().equals("5")) {
                status = "Passed";
            } else if (this.stud_status_lst.get(i).toString().equals("6")) {
                status = "Failed";
            } else if (this.stud_status_lst.get(i).toString().equals("7")) {
                status = "Enrolled";
            }
            String admission_status = adm_status.get(i).toString();
            if (admission_status.equals("1")) {
                admission_status = "Confirmed";
            } else {
                admission_status = "Not Confirmed";
            }
            // The last column is the binding date from join_date_Lst, column 28 of the jButton12
            // query.
            table.addRow(new Object[]{(i + 1), username_lst.get(i).toString(), stud_secdesc_classwise_lst.get(i).toString(), contact_no_lst.get(i).toString(), father_name_lst.get(i).toString(), stud_rollno_lst.get(i).toString(),admission_status,status,join_date_Lst.get(i).toString()});
        }
    }

    private void jCheckBox5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox5ActionPerformed

        // Ticking roll-number order unticks name order and reminds the user that roll-number order
        // needs every roll number set.
        if (jCheckBox5.isSelected()) {
            jCheckBox4.setSelected(false);
            JOptionPane.showMessageDialog(null, "To Make Students Order By Roll No. Please assign roll nos to all student!!!");
        }
    }//GEN-LAST:event_jCheckBox5ActionPerformed

    private void jCheckBox4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox4ActionPerformed
        // Ticking name order unticks roll-number order, so jButton9 never sees both boxes ticked.
        if (jCheckBox4.isSelected()) {
            jCheckBox5.setSelected(false);
        }
    }//GEN-LAST:event_jCheckBox4ActionPerformed

    /**
     * A new sub unit makes the loaded batches and years stale. Both combos are reset to "Select"
     * and the student table is emptied, so the user must reload one cascade. The resets also fire
     * the jComboBox1 and jComboBox5 handlers, which clear the table again and untick the
     * checkboxes.
     */
    private void jComboBox9ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox9ActionPerformed
        jComboBox1.removeAllItems();
        jComboBox1.addItem("Select");
        
        jComboBox5.removeAllItems();
        jComboBox5.addItem("Select");
        
        
        DefaultTableModel table = null;
        table = (DefaultTableModel) jTable1.getModel();
        while (table.getRowCount() > 0) {
            table.removeRow(0);
        }
    }//GEN-LAST:event_jComboBox9ActionPerformed

    /**
     * Picking "Select" empties the sub-unit combo. A real unit looks up its linked sub units in a
     * map keyed by the unit id and glbObj.prev_cur joined with a dash; unit "12" with prev_cur "0"
     * looks up "12-0".
     */
    private void jComboBox10ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox10ActionPerformed
        int ind = jComboBox10.getSelectedIndex();
        if (ind == 0) {
            //SELECT
            this.admin.glbObj.non_acm_inst_combo = 0;
            //ACADEMIC UNIT
            jComboBox9.removeAllItems();
            jComboBox9.addItem("Select");
        }
        if (ind > 0) {
            String non_acm_instid = this.admin.glbObj.non_academic_instid_lst.get(ind - 1).toString();
            this.admin.glbObj.non_academic_instid_cur = non_acm_instid;
            LinkedUnitsObj obj = (LinkedUnitsObj) this.admin.glbObj.non_academic_unit_to_inst_details_map.get(non_acm_instid + "-" + this.admin.glbObj.prev_cur);
            // A missing map entry leaves only "Select" in the sub-unit combo and nulls the linked
            // id and name lists.
            if (obj != null) {
                linked_instid_lst = obj.LinkedInstid;
                linked_instname_lst = obj.LinkedInstNames;
                linked_inst_cid_lst = obj.LinkedInstCid;
                //ACADEMIC UNIT
                jComboBox9.removeAllItems();
                jComboBox9.addItem("Select");
                for (int x = 0; x < this.linked_instid_lst.size(); x++) {
                    jComboBox9.addItem(this.linked_instname_lst.get(x).toString());
                }

            } else {
                //ACADEMIC UNIT
                jComboBox9.removeAllItems();
                jComboBox9.addItem("Select");
                linked_instid_lst = null;
                linked_instname_lst = null;
            }

        }
    }//GEN-LAST:event_jComboBox10ActionPerformed

    /**
     * Allots the students selected in jTable1 to the room selected in jTable2, within the chosen
     * wing. The unit, wing, room and student selections are checked in turn, then room capacity.
     * Only after all of these pass is the write sent.
     */
    private void jButton11ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton11ActionPerformed
//ROOM ALLOTMENT
//CHECK MAIN INST
        int non_acm_ind = jComboBox10.getSelectedIndex();
        if (non_acm_ind == 0 || non_acm_ind == -1) {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE MAIN UNIT");
            return;
        }
        this.admin.glbObj.non_academic_instid_cur = this.admin.glbObj.non_academic_instid_lst.get(non_acm_ind - 1).toString();
        //SUB INST
        int inst_ind = jComboBox9.getSelectedIndex();
        if (inst_ind == 0 || inst_ind == -1) {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE SUB UNIT");
            return;
        }
        // instid is refreshed from the sub-unit combo, because the insert below stores it with
        // each binding.
        this.admin.glbObj.instid = linked_instid_lst.get(inst_ind - 1).toString();

//HOSTEL
        int wing_ind = jComboBox11.getSelectedIndex();
        if (wing_ind == -1 || wing_ind == 0) {
            JOptionPane.showMessageDialog(null, "Please Select the hostel wing to bind");
            return;
        }
        // The wing id comes from the combo. The room comes from jTable2, whose rows were built for
        // the wing chosen last.
        String hostel_id_bind = hwid_lst.get(wing_ind - 1).toString();
        //ROOM
        String room_id_bind = "-1";
        String capac = "";
        int roomind = jTable2.getSelectedRow();
        // loaded_roomids is null until a wing has been chosen once. Row indexes map straight into
        // it and into loaded_room_capacity.
        if (roomind < 0 || loaded_roomids == null) {
            JOptionPane.showMessageDialog(null, "Please Select Room/Dorm!!! ");
            return;
        }
        room_id_bind = loaded_roomids.get(roomind).toString();
        capac = loaded_room_capacity.get(roomind).toString();

// STUDENT 
        int[] rows = jTable1.getSelectedRows();
        if (rows.length <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select the students from table");
            return;
        }
        // Counts the active bindings already in the room; genMap "1" holds that single count.
        this.admin.glbObj.tlvStr2 = "select count(*) from trueguide.tstudhostelbindtbl where roomid='" + room_id_bind + "' and status='1'";

        this.admin.get_generic_ex("");
        if (this.admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "NO BATCHES FOUND");
            return;
        } else if (this.admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ERROR CODE:" + this.admin.log.error_code);
            return;
        } else {

            //ROOM capacity
            //EXISTING CAPACITY ASSIGNMENT
            int Cur_Stud_Cnt_In_Room = 0;
            int tot_caps = 0;
            int rem_space = 0;
            // Example: capacity 4 with 3 active bindings leaves 1 free bed, so selecting 2
            // students stops with "Only 1 Beds...". With 4 bindings the room is full. rows.length
            // counts every selected row, including inactive students the loop below skips.
            // Integer.parseInt throws NumberFormatException if the count or the capacity is not a
            // whole number.
            String cur_stud_cnt_in_room = ((ArrayList) this.admin.glbObj.genMap.get("1")).get(0).toString();
            Cur_Stud_Cnt_In_Room = Integer.parseInt(cur_stud_cnt_in_room);
            tot_caps = Integer.parseInt(capac);
            if (Cur_Stud_Cnt_In_Room < tot_caps) {
                rem_space = tot_caps - Cur_Stud_Cnt_In_Room;
                if (rem_space >= rows.length) {

                } else {
                    JOptionPane.showMessageDialog(null, "Only " + rem_space + " Beds are Available in selected Room ");
                    return;
                }
            } else {
                JOptionPane.showMessageDialog(null, "Room is Full:" + this.admin.log.error_code);
                return;
            }

        }
        String query = "";
        // Each active student (status "1") adds two statements. The update sets all of that
        // student's bindings for this sub unit and main unit to status 0. The insert then adds the
        // new binding or, on a conflict over the five key columns, sets that row back to 1. Run in
        // this order, they leave one active binding per student for the unit pair. Inactive
        // students get a message and no statement.
        for (int i = 0; i < rows.length; i++) {
            // Selected row numbers index the glbObj student lists directly. This holds because
            // add_into_table_2 adds rows in list order and jTable1 has no row sorter.
            String stud_usrid = this.admin.glbObj.stud_userids_lst.get(rows[i]).toString();
            String stud_stat = this.admin.glbObj.stud_status_lst.get(rows[i]).toString();
            String stud_name = this.admin.glbObj.username_lst.get(rows[i]).toString();
            if(stud_stat.equalsIgnoreCase("1")){
                 query = query + "update trueguide.tstudhostelbindtbl set status='0' where usrid='" + stud_usrid + "' and instid='" + this.admin.glbObj.instid + "' and maininstid='" + this.admin.glbObj.non_academic_instid_cur + "'"
                        + ";insert into trueguide.tstudhostelbindtbl(usrid,instid,maininstid,hostid,roomid,status) "
                        + "values('" + stud_usrid + "','" + this.admin.glbObj.instid + "','" + this.admin.glbObj.non_academic_instid_cur + "','" + hostel_id_bind + "','" + room_id_bind + "','1') on conflict(usrid, instid, maininstid, hostid, roomid) do update set status='1';";
            }
            else{
                JOptionPane.showMessageDialog(null, "Inactive student found "+stud_name+", Press OK to continue ");
            }
           
        }
        System.out.println("query==" + query);
        // All statements go in one non_select call. On success, jButton12 reloads the room's bound
        // students into jTable3.
        this.admin.non_select(query);
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ERROR CODE:" + admin.log.error_code);
        } else {
            jButton12.doClick();
        }

    }//GEN-LAST:event_jButton11ActionPerformed

    /**
     * Deletes the bindings of the rows selected in jTable3, building one delete per bind id and
     * sending them in a single non_select call. Bindid_Lst must come from the jButton12 load that
     * filled jTable3, so that row i maps to bind id i. On success the room list is reloaded.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton5ActionPerformed
        int[] rows = jTable3.getSelectedRows();
        if (rows.length <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select the students from Below table");
            return;
        }
        String query = "";
        for (int i = 0; rows != null && i < rows.length; i++) {
            String bindid = Bindid_Lst.get(rows[i]).toString();
            query = query + "delete from trueguide.tstudhostelbindtbl where bindid='" + bindid + "'; ";
        }
        System.out.println("query == " + query);
        this.admin.non_select(query);
        if (this.admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ERROR CODE:" + this.admin.log.error_code);
            return;
        } else {
            JOptionPane.showMessageDialog(null, "Delte Sucess ");
            jButton12.doClick();
        }
    }//GEN-LAST:event_jButton5ActionPerformed

    private void jCheckBox1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox1ActionPerformed

    }//GEN-LAST:event_jCheckBox1ActionPerformed

    /**
     * Lists the active bindings of active students for the chosen unit pair and room into jTable3,
     * sorted by section and then name. The wing filter is optional; a selected room is required.
     */
    private void jButton12ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton12ActionPerformed

        // jTable3 is emptied before any check, so a failed selection check leaves it blank rather
        // than showing an older room.
        DefaultTableModel table = (DefaultTableModel) jTable3.getModel();
        while (table.getRowCount() > 0) {
            table.removeRow(0);
        }
        int non_acm_ind = jComboBox10.getSelectedIndex();
        if (non_acm_ind == 0 || non_acm_ind == -1) {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE MAIN UNIT");
            return;
        }
        this.admin.glbObj.non_academic_instid_cur = this.admin.glbObj.non_academic_instid_lst.get(non_acm_ind - 1).toString();
        int inst_ind = jComboBox9.getSelectedIndex();
        if (inst_ind == 0 || inst_ind == -1) {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE SUB UNIT");
            return;
        }
        this.admin.glbObj.instid = linked_instid_lst.get(inst_ind - 1).toString();
        this.admin.glbObj.inst_name = this.admin.glbObj.non_academic_inst_name_lst.get(non_acm_ind - 1).toString() + "/" + this.linked_instname_lst.get(inst_ind - 1).toString();
        String fltr = "";
//HOSTEL
        
        int wing_ind = jComboBox11.getSelectedIndex();
        if (wing_ind == -1 || wing_ind == 0) {
            fltr= fltr+ "";
        } else {
            String hostel_id_bind = hwid_lst.get(wing_ind - 1).toString();
            // With wing "3" and room "44", the filter reads "and tstudhostelbindtbl.hostid = '3'
            // and tstudhostelbindtbl.roomid = '44' " and is appended after the join conditions.
            fltr= fltr+"and tstudhostelbindtbl.hostid = '"+ hostel_id_bind +"' ";
        }
        
//ROOM
        String room_id_bind = "-1";
        int roomind = jTable2.getSelectedRow();
        if (roomind < 0 || loaded_roomids == null) {
            JOptionPane.showMessageDialog(null, "Please Select Room/Dorm!!! ");
            return;
        }
        room_id_bind = loaded_roomids.get(roomind).toString();
        fltr= fltr+"and tstudhostelbindtbl.roomid = '"+room_id_bind+"' ";
        // Every window-local list is nulled before the query and filled only in the success
        // branch. After a failed load, jTable3 and its lists are therefore both empty, and
        // jButton5 finds no bind ids from an earlier room.
        binded_classname_lst = null;
        roomid_Lst = null;
        hostid_Lst = null;
        join_date_Lst = null;
        Bindid_Lst = null;
        student_hostid_lst1 = null;
        adm_date_lst = null;
        stud_lastschl_lst = null;
        stud_income_lst = null;
        stud_caste_lst = null;
        mother_contact = null;
        father_contact = null;
        father_name_lst = null;
        stud_usn_no_lst = null;
        stud_sts_no_lst = null;
        stud_adm_no_lst = null;
        mother_name_lst = null;
        dob_lst = null;
        stud_addrs_lst = null;
        contact_no_lst = null;
        pwd_lst = null;
        adhar_lst = null;
        mobno_lst = null;
        username_lst = null;
        afps_lst = null;
        adm_status = null;
        stud_status_lst = null;
        stud_rollno_lst = null;
        stud_secdesc_classwise_lst = null;
        stud_userids_lst = null;
        remarks_lst = null;
        studids_lst = null;
//QUERY
        admin.glbObj.tlvStr2 = "select studid,remark,tstudenttbl.usrid,secdesc,rollno,tstudenttbl.status,admstat,afps,usrname,mobno,tusertbl.adhar,password,contactno,street,dob,mothername,admno,stsno,usnno,fathername,fcontact,mcontact,caste,incmno,lastschl,admdate,bindid,tstudhostelbindtbl.date,tstudhostelbindtbl.hostid,tstudhostelbindtbl.roomid,classname "
                + "from trueguide.tstudenttbl,trueguide.tusertbl,trueguide.tstudhostelbindtbl,trueguide.pclasstbl where  pclasstbl.classid = tstudenttbl.classid and tstudhostelbindtbl.instid='" + this.admin.glbObj.instid + "'  and tstudhostelbindtbl.maininstid='" + this.admin.glbObj.non_academic_instid_cur + "' "
                + "and tstudhostelbindtbl.usrid=tstudenttbl.usrid and tstudhostelbindtbl.status='1' and tstudenttbl.status='1'  and tstudenttbl.usrid=tusertbl.usrid "+fltr+" order by secdesc,usrname";
        System.out.println("admin.glbObj.tlvStr2==" + admin.glbObj.tlvStr2);
        this.admin.get_generic_ex("");
        System.out.println("admin.glbObj.tlvStr2==" + admin.log.error_code);
        // Code 101 is reported as a lost connection and 2 as no bound students; any other non-zero
        // code shows the raw server reply.
        if (this.admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        } else if (this.admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "Sorry No students Found!!! ");
            return;
        } else if (this.admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Server Reply " + this.admin.log.error_code);
            return;
        } else {
            // Columns 1 to 26 match the student query in jButton9. Columns 27 to 31 add the bind
            // id, binding date, wing id, room id and class name.
            studids_lst = (List) this.admin.glbObj.genMap.get("1");
            remarks_lst = (List) this.admin.glbObj.genMap.get("2");
            stud_userids_lst = (List) this.admin.glbObj.genMap.get("3");
            stud_secdesc_classwise_lst = (List) this.admin.glbObj.genMap.get("4");
            stud_rollno_lst = (List) this.admin.glbObj.genMap.get("5");
            stud_status_lst = (List) this.admin.glbObj.genMap.get("6");

            adm_status = (List) this.admin.glbObj.genMap.get("7");
            afps_lst = (List) this.admin.glbObj.genMap.get("8");
            username_lst = (List) this.admin.glbObj.genMap.get("9");
            mobno_lst = (List) this.admin.glbObj.genMap.get("10");
            adhar_lst = (List) this.admin.glbObj.genMap.get("11");
            pwd_lst = (List) this.admin.glbObj.genMap.get("12");
            contact_no_lst = (List) this.admin.glbObj.genMap.get("13");
            stud_addrs_lst = (List) this.admin.glbObj.genMap.get("14");
            dob_lst = (List) this.admin.glbObj.genMap.get("15");
            mother_name_lst = (List) this.admin.glbObj.genMap.get("16");
            stud_adm_no_lst = (List) this.admin.glbObj.genMap.get("17");
            stud_sts_no_lst = (List) this.admin.glbObj.genMap.get("18");
            stud_usn_no_lst = (List) this.admin.glbObj.genMap.get("19");
            father_name_lst = (List) this.admin.glbObj.genMap.get("20");
            father_contact = (List) this.admin.glbObj.genMap.get("21");
            mother_contact = (List) this.admin.glbObj.genMap.get("22");
            stud_caste_lst = (List) this.admin.glbObj.genMap.get("23");
            stud_income_lst = (List) this.admin.glbObj.genMap.get("24");
            stud_lastschl_lst = (List) this.admin.glbObj.genMap.get("25");
            adm_date_lst = (List) this.admin.glbObj.genMap.get("26");
            Bindid_Lst = (List) this.admin.glbObj.genMap.get("27");
            join_date_Lst = (List) this.admin.glbObj.genMap.get("28");
            hostid_Lst = (List) this.admin.glbObj.genMap.get("29");
            roomid_Lst = (List) this.admin.glbObj.genMap.get("30");
            binded_classname_lst = (List) this.admin.glbObj.genMap.get("31");
            add_into_table_3();
        }
    }//GEN-LAST:event_jButton12ActionPerformed

    private void jTable3MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable3MouseClicked
        
    }//GEN-LAST:event_jTable3MouseClicked

    private void jTable3KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTable3KeyPressed
    }//GEN-LAST:event_jTable3KeyPressed

    private void jComboBox11ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox11ActionPerformed
        // Without a sub unit chosen, the student table is emptied.
        if (jComboBox9.getSelectedIndex() <= 0) {
            DefaultTableModel table = null;
            table = (DefaultTableModel) jTable1.getModel();
            while (table.getRowCount() > 0) {
                table.removeRow(0);
            }
        }
        // Choosing "Select" returns before add_into_room_table, so jTable2 and loaded_roomids keep
        // the rooms of the previous wing.
        int ind = jComboBox11.getSelectedIndex();
        if (ind == 0 || ind == -1) {
            return;
        }
        String hwid_cur = hwid_lst.get(ind - 1).toString();
        String wingname_cur = this.wingname_lst.get(ind - 1).toString();

        //SHOWING DATA IN TABEL
        add_into_room_table(hwid_cur);
    }//GEN-LAST:event_jComboBox11ActionPerformed

    /**
     * Fills jTable2 with the rooms whose wing id matches hwid_cur, ignoring case, from the lists
     * cached by get_hostels. The room id and capacity of each shown row go into loaded_roomids and
     * loaded_room_capacity at the same index.
     */
    public void add_into_room_table(String hwid_cur) {
        DefaultTableModel table = (DefaultTableModel) jTable2.getModel();
        while (table.getRowCount() > 0) {
            table.removeRow(0);
        }
        // The two lists are reused when present and always cleared together, so both stay as long
        // as jTable2's row count.
        if (loaded_roomids != null) {
            loaded_roomids.clear();
            loaded_room_capacity.clear();
        } else {
            loaded_roomids = new ArrayList<>();
            loaded_room_capacity = new ArrayList<>();

        }
        // c numbers only the rooms kept. With room_hwid_lst ["7","8","7"] and wing "7", the table
        // shows entries 0 and 2 as SL NO 1 and 2, and loaded_roomids holds their hrid values at
        // positions 0 and 1.
        int c = 0;
        // room_hwid_lst stays null when get_hostels stopped before loading rooms; the null check
        // then leaves the table empty.
        for (int i = 0; this.room_hwid_lst != null && i < this.room_hwid_lst.size(); i++) {
            String room_hwid_itr = this.room_hwid_lst.get(i).toString();
            if (room_hwid_itr.equalsIgnoreCase(hwid_cur)) {
                table.addRow(new Object[]{(c + 1), room_lst.get(i).toString(), capacity_lst.get(i).toString()});
                loaded_roomids.add(hrid_lst.get(i).toString());
                loaded_room_capacity.add(capacity_lst.get(i).toString());
                c = c + 1;
            }
        }
    }

    /**
     * Clears the shared translation maps in glbObj, then registers this window's labels, buttons
     * and checkboxes under fixed numeric keys for do_translate. The clear removes entries left by
     * any other user of the same glbObj.
     */
    private void populate_lang_map() {
        this.admin.glbObj.langObj.clear();
        this.admin.glbObj.langObjType.clear();
        this.admin.add_lable(1, jLabel12);//Library Student - Binding
        this.admin.add_lable(2, jLabel59);//Main Unit:
        this.admin.add_lable(3, jLabel61);//Sub Unit:

        this.admin.add_button(5, jButton3);//Load Batches
        this.admin.add_button(6, jButton4);//Load Classes
        this.admin.add_button(7, jButton10);//Load Sections
        this.admin.add_button(8, jButton17);//Load Years
        this.admin.add_button(9, jButton6);//Load Classes
        this.admin.add_button(10, jButton7);//Load Sections

        this.admin.add_checkbox(13, jCheckBox4);//Order By Alphabetical
        this.admin.add_checkbox(14, jCheckBox5);//Order By Roll No
        this.admin.add_checkbox(15, jCheckBox1);//Inactive

        this.admin.add_button(16, jButton9);//Load Students
        this.admin.add_button(19, jButton11);//Allot Room
        this.admin.add_button(20, jButton5);//De-Allocate Room

    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        try {
            // Switches to Nimbus when it is installed. Any failure is logged and the default look
            // and feel stays.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(Hostel_Room_Allotment.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Hostel_Room_Allotment.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Hostel_Room_Allotment.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Hostel_Room_Allotment.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            // The constructor already makes the frame visible, so this call repeats it on the
            // event thread.
            public void run() {
                new Hostel_Room_Allotment().setVisible(true);
            }
        });
    }
    /**
     * Controls created in initComponents; the handlers above refer to them by these generated
     * names.
     */
    private javax.swing.JButton jButton10;
    private javax.swing.JButton jButton11;
    private javax.swing.JButton jButton12;
    private javax.swing.JButton jButton17;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    private javax.swing.JButton jButton7;
    private javax.swing.JButton jButton9;
    private javax.swing.JCheckBox jCheckBox1;
    private javax.swing.JCheckBox jCheckBox4;
    private javax.swing.JCheckBox jCheckBox5;
    private javax.swing.JComboBox jComboBox1;
    private javax.swing.JComboBox jComboBox10;
    private javax.swing.JComboBox jComboBox11;
    private javax.swing.JComboBox jComboBox2;
    private javax.swing.JComboBox<String> jComboBox4;
    private javax.swing.JComboBox jComboBox5;
    private javax.swing.JComboBox<String> jComboBox6;
    private javax.swing.JComboBox<String> jComboBox7;
    private javax.swing.JComboBox jComboBox9;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel59;
    private javax.swing.JLabel jLabel61;
    private javax.swing.JLabel jLabel63;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel18;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JScrollPane jScrollPane4;
    private javax.swing.JTable jTable1;
    private javax.swing.JTable jTable2;
    private javax.swing.JTable jTable3;
    // End of variables declaration//GEN-END:variables

    private boolean isDeletable(String studid) {
        boolean r = true;
        //CHK IN MARKS
        this.admin.glbObj.tlvStr2 = "select studid from trueguide.tstudmarkstbl where studid='" + studid + "'";
        this.admin.get_generic_ex("");
        if (this.admin.log.error_code == 0) {
            return false;
        }
        //CHK IN FEES
        this.admin.glbObj.tlvStr2 = "select studid from trueguide.tstudfeestbl where studid='" + studid + "'";
        this.admin.get_generic_ex("");
        if (this.admin.log.error_code == 0) {
            return false;
        }
        //CHK IN ATTENDANCE
        this.admin.glbObj.tlvStr2 = "select studid from trueguide.tattendencetbl where studid='" + studid + "'";
        this.admin.get_generic_ex("");
        if (this.admin.log.error_code == 0) {
            return false;
        }
        //CHK IN CBT
        this.admin.glbObj.tlvStr2 = "select studid from trueguide.onlineexamanstbl where studid='" + studid + "'";
        this.admin.get_generic_ex("");
        if (this.admin.log.error_code == 0) {
            return false;
        }
        return true;
    }

    /**
     * Loads the wings and then all rooms for glbObj.cid, and fills jComboBox11 with "Select" plus
     * the wing names, so wing index n maps to hwid_lst entry n - 1. If the wing query finds no
     * rows or fails, a message is shown and both the room query and the combo refill are skipped.
     */
    public void get_hostels() {
        this.admin.glbObj.tlvStr2 = "select hwid,wingname from trueguide.thostelwingtbl where cid='" + this.admin.glbObj.cid + "'";
        this.admin.get_generic_ex("");
        wingname_lst = null;
        hwid_lst = null;
        // The lists are taken from genMap before error_code is checked. On an early return,
        // hwid_lst and wingname_lst hold whatever that call left in genMap.
        this.hwid_lst = (List) this.admin.glbObj.genMap.get("1");
        this.wingname_lst = (List) this.admin.glbObj.genMap.get("2");
        if (this.admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Wings Found Please Create");
            return;
        } else if (this.admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + this.admin.log.error_code);
            return;
        }
        // Rooms are fetched for the whole company id, not per wing. add_into_room_table later
        // keeps only the rows whose wing id matches.
        this.admin.glbObj.tlvStr2 = "select room,capacity,remark,hrid,hwid from trueguide.thostelwingroomtbl where cid='" + this.admin.glbObj.cid + "'";
        this.admin.get_generic_ex("");
        room_hwid_lst = null;
        hrid_lst = null;
        remark_lst = null;
        capacity_lst = null;
        room_lst = null;

        this.room_lst = (List) this.admin.glbObj.genMap.get("1");
        this.capacity_lst = (List) this.admin.glbObj.genMap.get("2");
        this.remark_lst = (List) this.admin.glbObj.genMap.get("3");
        this.hrid_lst = (List) this.admin.glbObj.genMap.get("4");//ROOM ID
        this.room_hwid_lst = (List) this.admin.glbObj.genMap.get("5");//WING ID

        // removeAllItems fires jComboBox11ActionPerformed with index -1, which returns without
        // touching jTable2.
        jComboBox11.removeAllItems();
        jComboBox11.addItem("Select");
        for (int i = 0; this.hwid_lst != null && i < this.hwid_lst.size(); i++) {
            jComboBox11.addItem(this.wingname_lst.get(i).toString());
        }
    }
}
