/*
 * A Swing screen that binds students of a linked sub unit to hostel wings and rooms, and lists the
 * bindings that already exist. The user picks a main unit and a sub unit, then narrows students
 * either by batch, class and section or by year, class and section, and each combo choice clicks
 * the next load button. Load Students fills the upper table from parallel lists in admin.glbObj.
 * Bind writes binding rows for the selected upper-table students. The lower table is filled from
 * this frame's own parallel lists, whose indexes match its rows for Unbind.
 */
package ralvelin;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import tgadminlibv2.TGAdminGlobal;
import tgadminlibv2.TGAdminLib;

/**
 * The frame keeps its widgets plus two kinds of list state. The first is the lists it writes into
 * admin.glbObj for the upper student table. The second is its own fields for the lower table of
 * bound students and for the hostel wing and room caches. Every list within a group is parallel,
 * so one index means the same row in all of them.
 */
public class Hostel_Student_First_Page extends javax.swing.JFrame {

    /**
     * Taken from New_Login_TGDashboard.admin, so this frame and that class share one object. Every
     * query goes through it: set glbObj.tlvStr2, call get_generic_ex or non_select, then read
     * log.error_code and, for reads, glbObj.genMap.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;

    public TGAdminLib lib = New_Login_TGDashboard.admin;
    
    /**
     * Class ids and names loaded by jButton8ActionPerformed for the class filter combo jComboBox8.
     * Combo index k maps to list index k - 1 because index 0 is the Select placeholder. Both stay
     * null until that button runs, and jButton12ActionPerformed reads them only when a class other
     * than Select is chosen.
     */
    List class_ID_Lst = null;
    List class_Name_Lst = null;

    
    /**
     * Set by jButton9ActionPerformed: class-wise when a class but no section is picked,
     * section-wise when both are. add_into_table_2 reads them to decide whether the Section column
     * comes from each student's row or from the chosen section. They keep their values between
     * loads.
     */
    public boolean class_wise_search = false;
    public boolean sec_wise_search = false;
    public List paret_stud_usrid_lst = null;
    public boolean parent_search = false;
    public boolean hostel_info = false;
    
    /**
     * Linked sub units of the chosen main unit, copied from its LinkedUnitsObj in
     * jComboBox10ActionPerformed; jComboBox9 index k maps to list index k - 1. They become null
     * when the main unit has no map entry. Handlers index them only after checking for a sub unit
     * index above 0, and such an index exists only when the lists were filled.
     */
    public List linked_instid_lst = null;
    public List linked_instname_lst = null;
    public List linked_inst_cid_lst = null;

    public List lib_id_lst = null;
    public List lib_lst = null;
    public List student_libid_lst = null;
    public List student_hostid_lst = null;    
    private boolean form_open = false;

    
    /**
     * Columns of the bound-student query in jButton12ActionPerformed, one list per selected
     * column. add_into_table_3 adds jTable3 rows in list order, so a jTable3 row number is also
     * the index into each of these lists. All of them are reset to null before each load.
     */
    List studids_lst = null;
    List remarks_lst = null;
    List stud_userids_lst = null;
    List stud_secdesc_classwise_lst = null;
    List stud_rollno_lst = null;
    List stud_status_lst = null;
    List adm_status = null;
    /**
     * Bindid_Lst holds the bindid of each bound row and is the key Unbind deletes by.
     * join_date_Lst, hostid_Lst and roomid_Lst come from columns 28 to 30 of the same query, so
     * they line up with the lists above.
     */
    List Bindid_Lst = null;
    List join_date_Lst = null;
    List hostid_Lst = null;
    List roomid_Lst = null;
    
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
     * Rooms of every wing under admin.glbObj.cid, loaded once by get_hostels. room_lst,
     * capacity_lst, remark_lst, hrid_lst and room_hwid_lst are parallel, and room_hwid_lst names
     * the wing that owns each room. hwid_lst and wingname_lst hold the wings themselves, and
     * jComboBox11 index k maps to their index k - 1.
     */
    List room_lst = null;
    List capacity_lst = null;
    List remark_lst = null;
    List hrid_lst = null;
    List room_hwid_lst =null;
    List hwid_lst =null;
    List wingname_lst =null;
    /**
     * Room ids currently shown in jComboBox12, rebuilt by add_into_room_table; combo index k maps
     * to loaded_roomids index k - 1. It stays null until a wing is first chosen, and both Bind and
     * the bound-student load check for that before indexing it.
     */
    List loaded_roomids =null;
    
    /**
     * The constructor builds the widgets and sizes the frame to the screen. It then resets shared
     * flags, fills the main unit combo from admin.glbObj and loads the hostel wings and rooms.
     * Translation comes last, after populate_lang_map has registered the widgets it translates.
     */
    public Hostel_Student_First_Page() {
        initComponents();

        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension dim = toolkit.getScreenSize();
        // pack lays out the components first. setSize then stretches the frame to the full screen
        // size, and setExtendedState asks for a maximized window, so the absolute-layout panel
        // inside the scroll pane shows at full width.
        this.pack();
        this.setSize(dim.width, dim.height);
        this.setExtendedState(MAXIMIZED_BOTH);

        // This replaces the EXIT_ON_CLOSE set in initComponents, so the window close button does
        // nothing. The user leaves only through the back arrow handled in jLabel1MouseClicked;
        // without this line, closing the window would end the whole application.
        this.setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        this.setLocationRelativeTo(null);
        this.setVisible(true);
        // Clears the shared roll-number and alphabetical order flags. jButton9ActionPerformed sets
        // them again from the check boxes before each load.
        admin.glbObj.oby_rollno = false;
        admin.glbObj.oby_aplha = false;

        // visible is set to true because jButton9ActionPerformed builds its student query only
        // when this flag is true. The other flags are set to fixed values each time the screen
        // opens.
        admin.glbObj.form_open = false;
        admin.glbObj.manage_detaine_classes = false;
        admin.glbObj.latest_detained_classes = false;
        admin.glbObj.stud_control_panel = true;
        admin.glbObj.visible = true;
        // The Select placeholder occupies index 0, so main unit names start at index 1 and combo
        // index k maps to non_academic_instid_lst index k - 1. The names come from
        // non_academic_inst_name_lst, which must be at least as long as the id list the loop
        // counts.
        jComboBox10.removeAllItems();
        jComboBox10.addItem("Select");
        if (admin.glbObj.non_academic_instid_lst != null) {
            int x;
            for (x = 0; x < admin.glbObj.non_academic_instid_lst.size(); x++) {
                jComboBox10.addItem(admin.glbObj.non_academic_inst_name_lst.get(x).toString());
            }
        }

        if (admin.glbObj.non_academic_instid_lst != null) {
            // monther_unit_ind is a 0-based list position, so 1 is added to skip Select; for
            // example, position 0 selects index 1. setSelectedIndex fires
            // jComboBox10ActionPerformed, which fills the sub unit combo and linked_instid_lst.
            // The box is then locked so the main unit cannot change on this screen.
            jComboBox10.setSelectedIndex((admin.glbObj.monther_unit_ind + 1));
            jComboBox10.setEnabled(false);
        } else {
            jComboBox10.setSelectedIndex(0);
            jComboBox10.setEnabled(false);
        }
        // This check runs after the listener above has filled linked_instid_lst. With exactly one
        // linked sub unit, that unit is chosen at index 1 and locked. With several, Select stays
        // and the user must choose; with none, the list is null and Select is shown.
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
        // Wings and rooms are loaded once per screen open. Later wing and room choices filter
        // these caches rather than querying again.
        get_hostels();
        
        TGAdminGlobal.screenid = 81;
        // Widgets are registered with their text ids first, and admin.do_translate is called after
        // that, with TGAdminGlobal.screenid already set for this screen.
        populate_lang_map();
        admin.do_translate();

    }

    /**
     * Fills jTable1 from the search_* parallel lists in admin.glbObj, one row per entry of
     * search_stud_usrid_lst, so every other search list needs at least that many entries. Status
     * codes become words and a reason is appended in brackets; for example, code 1 with reason
     * Transfer gives Active(Transfer). The class column repeats classname_ctrlpnl on every row.
     */
    public void add_into_search_table() {
        DefaultTableModel model = null;
        model = (DefaultTableModel) jTable1.getModel();
        // Removing row 0 until none remain empties the model whatever its size. The same idiom
        // clears the tables throughout this class.
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }

        String status = "";
        String ctype = "";
        for (int i = 0; i < admin.glbObj.search_stud_usrid_lst.size(); i++) {
            status = admin.glbObj.search_stud_status_lst.get(i).toString();

            // Independent ifs map codes 0 to 7 to labels. Any other code is shown as its raw text,
            // because status starts out as the list value.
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

            if (admin.glbObj.search_ctype.equals("1")) {
                ctype = "DETAINED";
            }
            if (admin.glbObj.search_ctype.equals("0")) {
                ctype = "REGULAR";
            }

            String reason = "";
            // Both None and the text null count as no reason, so nothing is appended. Any other
            // value is wrapped in brackets after the status.
            if (admin.glbObj.search_stud_reason_lst.get(i).toString().equals("None") || admin.glbObj.search_stud_reason_lst.get(i).toString().equals("null")) {
                reason = "";
            } else {
                reason = "(" + admin.glbObj.search_stud_reason_lst.get(i).toString() + ")";
            }

            model.addRow(new Object[]{admin.glbObj.search_stud_usrname_lst.get(i).toString(), admin.glbObj.search_stud_dob_lst.get(i).toString(),
                admin.glbObj.search_stud_admno_lst.get(i).toString(), admin.glbObj.search_stud_stsno_lst.get(i).toString(),
                admin.glbObj.search_stud_mothername_lst.get(i).toString(), admin.glbObj.search_stud_adhar_lst.get(i).toString(),
                admin.glbObj.search_stud_contact_lst.get(i).toString(), admin.glbObj.classname_ctrlpnl,
                admin.glbObj.search_stud_secdesc_lst.get(i).toString(), admin.glbObj.search_stud_rollno_lst.get(i).toString(),
                status + reason,
                admin.glbObj.search_stud_batch_lst.get(i).toString(), admin.glbObj.search_stud_psngyear_lst.get(i).toString(),
                admin.glbObj.search_stud_remark_lst.get(i).toString()
            });
        }

    }

    /**
     * Builds every widget, places each at a fixed pixel position inside jPanel1, which scrolls
     * inside jScrollPane2, and wires each widget's event to the matching handler method below.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jScrollPane2 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jPanel2 = new javax.swing.JPanel();
        jButton3 = new javax.swing.JButton();
        jComboBox1 = new javax.swing.JComboBox<>();
        jButton4 = new javax.swing.JButton();
        jComboBox2 = new javax.swing.JComboBox<>();
        jButton10 = new javax.swing.JButton();
        jComboBox7 = new javax.swing.JComboBox<>();
        jPanel3 = new javax.swing.JPanel();
        jButton17 = new javax.swing.JButton();
        jComboBox5 = new javax.swing.JComboBox<>();
        jButton6 = new javax.swing.JButton();
        jComboBox4 = new javax.swing.JComboBox<>();
        jButton7 = new javax.swing.JButton();
        jComboBox6 = new javax.swing.JComboBox<>();
        jButton9 = new javax.swing.JButton();
        jCheckBox4 = new javax.swing.JCheckBox();
        jCheckBox5 = new javax.swing.JCheckBox();
        jComboBox9 = new javax.swing.JComboBox<>();
        jComboBox10 = new javax.swing.JComboBox<>();
        jPanel18 = new javax.swing.JPanel();
        jLabel12 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        jLabel59 = new javax.swing.JLabel();
        jLabel61 = new javax.swing.JLabel();
        jCheckBox1 = new javax.swing.JCheckBox();
        jButton11 = new javax.swing.JButton();
        jButton5 = new javax.swing.JButton();
        jButton12 = new javax.swing.JButton();
        jScrollPane4 = new javax.swing.JScrollPane();
        jTable3 = new javax.swing.JTable();
        jButton8 = new javax.swing.JButton();
        jComboBox8 = new javax.swing.JComboBox<>();
        jLabel63 = new javax.swing.JLabel();
        jComboBox11 = new javax.swing.JComboBox<>();
        jLabel62 = new javax.swing.JLabel();
        jComboBox12 = new javax.swing.JComboBox<>();
        jButton1 = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("Anthropic");

        jScrollPane2.setPreferredSize(new java.awt.Dimension(1360, 720));

        jPanel1.setBackground(new java.awt.Color(102, 102, 102));
        jPanel1.setMinimumSize(new java.awt.Dimension(1360, 760));
        jPanel1.setPreferredSize(new java.awt.Dimension(1460, 900));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jTable1.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        // canEdit below is all false, so the student table is read-only and only row selection
        // matters. Bind reads the selected row numbers as indexes into
        // admin.glbObj.stud_userids_lst.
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

        jPanel1.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 230, 1370, 230));

        jPanel2.setBackground(new java.awt.Color(102, 102, 102));
        jPanel2.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton3.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton3.setText("Load Batches");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 161, 30));

        jComboBox1.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 10, 155, 30));

        jButton4.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton4.setText("Load Classes");
        jButton4.setBorder(null);
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(340, 10, 140, 30));

        jComboBox2.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jComboBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(490, 10, 170, 30));

        jButton10.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton10.setText("Load Sections");
        jButton10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton10ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton10, new org.netbeans.lib.awtextra.AbsoluteConstraints(670, 10, 129, 30));

        jComboBox7.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jComboBox7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox7ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox7, new org.netbeans.lib.awtextra.AbsoluteConstraints(810, 10, 157, 30));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 120, 980, 50));

        jPanel3.setBackground(new java.awt.Color(102, 102, 102));
        jPanel3.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton17.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton17.setText("Load Years");
        jButton17.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton17ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton17, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 160, 30));

        jComboBox5.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jComboBox5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox5ActionPerformed(evt);
            }
        });
        jPanel3.add(jComboBox5, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 10, 155, 30));

        jButton6.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton6.setText("Load Classes");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(340, 10, 140, 30));

        jComboBox4.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jComboBox4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox4ActionPerformed(evt);
            }
        });
        jPanel3.add(jComboBox4, new org.netbeans.lib.awtextra.AbsoluteConstraints(492, 10, 170, 30));

        jButton7.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton7.setText("Load Sections");
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(670, 10, 130, 30));

        jComboBox6.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jComboBox6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox6ActionPerformed(evt);
            }
        });
        jPanel3.add(jComboBox6, new org.netbeans.lib.awtextra.AbsoluteConstraints(810, 10, 160, 30));

        jPanel1.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 170, 980, 50));

        jButton9.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton9.setText("Load Students");
        jButton9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton9ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton9, new org.netbeans.lib.awtextra.AbsoluteConstraints(1000, 180, -1, 30));

        jCheckBox4.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox4.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jCheckBox4.setForeground(new java.awt.Color(255, 255, 255));
        jCheckBox4.setText("Alphabetical Order");
        jCheckBox4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox4ActionPerformed(evt);
            }
        });
        jPanel1.add(jCheckBox4, new org.netbeans.lib.awtextra.AbsoluteConstraints(1000, 120, 150, 30));

        jCheckBox5.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox5.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jCheckBox5.setForeground(new java.awt.Color(255, 255, 255));
        jCheckBox5.setText("By Roll No");
        jCheckBox5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox5ActionPerformed(evt);
            }
        });
        jPanel1.add(jCheckBox5, new org.netbeans.lib.awtextra.AbsoluteConstraints(1150, 120, 100, 30));

        jComboBox9.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jComboBox9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox9ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox9, new org.netbeans.lib.awtextra.AbsoluteConstraints(500, 40, 510, 30));

        jComboBox10.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jComboBox10.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select" }));
        jComboBox10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox10ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox10, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 40, 340, 30));

        jPanel18.setBackground(new java.awt.Color(102, 102, 102));
        jPanel18.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel18.setMinimumSize(new java.awt.Dimension(1140, 100));
        jPanel18.setPreferredSize(new java.awt.Dimension(1140, 100));
        jPanel18.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel12.setFont(new java.awt.Font("Arial Unicode MS", 1, 18)); // NOI18N
        jLabel12.setForeground(new java.awt.Color(255, 255, 255));
        jLabel12.setText("Library Student - Binding");
        jPanel18.add(jLabel12, new org.netbeans.lib.awtextra.AbsoluteConstraints(600, 0, 240, 30));

        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow new.png"))); // NOI18N
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel18.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 60, -1));

        jPanel1.add(jPanel18, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 1360, 30));

        jLabel59.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel59.setForeground(new java.awt.Color(255, 255, 255));
        jLabel59.setText("Main Unit:");
        jPanel1.add(jLabel59, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 40, 70, 30));

        jLabel61.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel61.setForeground(new java.awt.Color(255, 255, 255));
        jLabel61.setText("Sub Unit:");
        jPanel1.add(jLabel61, new org.netbeans.lib.awtextra.AbsoluteConstraints(430, 40, 60, 30));

        jCheckBox1.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox1.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jCheckBox1.setForeground(new java.awt.Color(255, 255, 255));
        jCheckBox1.setText("Inactive");
        jCheckBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox1ActionPerformed(evt);
            }
        });
        jPanel1.add(jCheckBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(1000, 150, 100, 30));

        jButton11.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton11.setText("Bind to Hostel");
        jButton11.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton11ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton11, new org.netbeans.lib.awtextra.AbsoluteConstraints(740, 470, 160, 30));

        jButton5.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton5.setText("Unbind Hostel");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(910, 470, 190, 30));

        jButton12.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton12.setText("Load Binded Students");
        jButton12.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton12ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton12, new org.netbeans.lib.awtextra.AbsoluteConstraints(550, 470, 180, 30));

        jTable3.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jTable3.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SL NO", "Name", "Section", "DOB", "Student Contact", "Father Name", "Mother Name", "Father Contact", "Roll No", "Reg No", "Remark", "Admission Status", "Status", "Hostel", "Room/Dorm", "Joining_Date"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false, false, false, false, false, false, false, false, true, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jTable3.setRowHeight(22);
        jTable3.setRowMargin(2);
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
        // Widths are set only when the model has columns. The first three columns get 50, 250 and
        // 200 pixels for serial number, name and section.
        if (jTable3.getColumnModel().getColumnCount() > 0) {
            jTable3.getColumnModel().getColumn(0).setPreferredWidth(50);
            jTable3.getColumnModel().getColumn(1).setPreferredWidth(250);
            jTable3.getColumnModel().getColumn(2).setPreferredWidth(200);
        }

        jPanel1.add(jScrollPane4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 510, 1370, 260));

        jButton8.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton8.setText("Load Classes");
        jButton8.setBorder(null);
        jButton8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton8ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton8, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 470, 140, 30));

        jComboBox8.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jComboBox8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox8ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox8, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 470, 380, 30));

        jLabel63.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel63.setForeground(new java.awt.Color(255, 255, 255));
        jLabel63.setText("Hostel Wings:");
        jPanel1.add(jLabel63, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 80, 90, 30));

        jComboBox11.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select" }));
        jComboBox11.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox11ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox11, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 80, 310, 30));

        jLabel62.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel62.setForeground(new java.awt.Color(255, 255, 255));
        jLabel62.setText("Rooms/Dormitories:");
        jPanel1.add(jLabel62, new org.netbeans.lib.awtextra.AbsoluteConstraints(430, 80, 120, 30));

        jComboBox12.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select" }));
        jComboBox12.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox12ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox12, new org.netbeans.lib.awtextra.AbsoluteConstraints(560, 80, 450, 30));

        jButton1.setText("Migration");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(1130, 50, 110, 50));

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
     * Builds an SQL condition in admin.glbObj.condition_tuple from entries shaped like
     * (classid,batchid). Each entry is split on the comma, the bracket is stripped from each half,
     * and the pairs are joined with or inside one outer bracket. For example, (5,9) and (6,9) give
     * " and ((classid='5' and batchid='9')or (classid='6' and batchid='9'));". The field is reset
     * to empty on each call, not appended to.
     */
    public void form_tuple(List batchidclassidlst) {

        admin.glbObj.condition_tuple = "";
        for (int i = 0; i < batchidclassidlst.size(); i++) {
            String classid_batchid = batchidclassidlst.get(i).toString();
            // Each entry needs a comma so that tuple[1] exists. An empty list produces only the
            // closing bracket and semicolon.
            String[] tuple = classid_batchid.split(",");
            if (i == 0) {
                admin.glbObj.condition_tuple += " and ((classid='" + tuple[0].replace("(", "") + "' and batchid='" + tuple[1].replace(")", "") + "')";
            }
            if (i > 0) {
                admin.glbObj.condition_tuple += "or (classid='" + tuple[0].replace("(", "") + "' and batchid='" + tuple[1].replace(")", "") + "')";
            }
        }
        admin.glbObj.condition_tuple += ");";

    }

    /**
     * Load Years checks both unit combos, stores the chosen sub unit as admin.glbObj.instid along
     * with a main/sub display name, then reads that sub unit's batches newest first by srno into
     * jComboBox5. Combo index k maps to index k - 1 in batchid_lst, btc_year_lst and the other
     * batch lists.
     */
    private void jButton17ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton17ActionPerformed
        int non_acm_ind = jComboBox10.getSelectedIndex();
        // -1 means the combo is empty and 0 is the Select placeholder. Both stop here before any
        // list is indexed.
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
        // The display name joins the main and sub unit names with a slash, for example
        // MainName/SubName.
        admin.glbObj.inst_name = admin.glbObj.non_academic_inst_name_lst.get(non_acm_ind - 1).toString() + "/" + linked_instname_lst.get(inst_ind-1).toString();
        int i;
        admin.glbObj.tlvStr2 = "select batchid,status,year,prev,next from trueguide.tbatchtbl where instid=" + admin.glbObj.instid + " order by srno desc ";
        admin.get_generic_ex("");
        // Error code 2 is treated as no rows. The combo is reset to Select only, so years from an
        // earlier sub unit cannot stay selectable. Any other non-zero code is reported and leaves
        // the combo as it was.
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

        // Several shared list fields point at this same list object, so code that reads
        // batchid_lst, batchid_lst_opt or batchid_batchname sees these batch ids.
        // jButton6ActionPerformed reads batchid_lst and btc_year_lst with the combo index minus 1.
        admin.glbObj.batchid_batchname = admin.glbObj.batchid_lst_opt = admin.glbObj.batchid_lst = admin.glbObj.noti_batchid_lst;
        admin.glbObj.noti_batch_stats_lst = admin.glbObj.status_lst;
        admin.glbObj.noti_btc_year_lst = admin.glbObj.btc_year_lst;
        jComboBox5.removeAllItems();
        jComboBox5.addItem("Select");

        // prev equal to 1 is checked first, so a batch with prev 1 shows the DATA ENTRY suffix
        // even when its status is 2. Status 2 alone shows LATEST BATCH, and any other batch shows
        // only the year.
        for (i = 0; i < admin.glbObj.batchid_lst.size(); i++) {
            if (admin.glbObj.prevbatch_lst.get(i).toString().equals("1")) {
                jComboBox5.addItem(admin.glbObj.btc_year_lst.get(i).toString() + "- DATA ENTRY");
            } else if (admin.glbObj.status_lst.get(i).toString().equals("2")) {
                jComboBox5.addItem(admin.glbObj.btc_year_lst.get(i).toString() + "- LATEST BATCH");
            } else {
                jComboBox5.addItem(admin.glbObj.btc_year_lst.get(i).toString());
            }
        }
    }//GEN-LAST:event_jButton17ActionPerformed

    /**
     * The back arrow opens the hostel student search screen and hides this one. The label is
     * disabled after the first click and the isEnabled test ignores later clicks, so only one
     * search screen is created.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel1MouseClicked
        if (jLabel1.isEnabled()) {
            Search_Student_hostel obj = new Search_Student_hostel();
            obj.setVisible(true);
            this.setVisible(false);
            jLabel1.setEnabled(false);
        }
    }//GEN-LAST:event_jLabel1MouseClicked

    /**
     * Clicking a row only changes the selection colour. The selected rows themselves are read when
     * Bind is pressed.
     */
    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable1MouseClicked
        jTable1.setSelectionBackground(Color.black);

    }//GEN-LAST:event_jTable1MouseClicked

    /**
     * Any key press clears the selection and resets the shared student_search_table_indx to -1, so
     * a key press before Bind leaves nothing selected.
     */
    private void jTable1KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTable1KeyPressed
        admin.glbObj.student_search_table_indx = -1;
        jTable1.setSelectionBackground(Color.LIGHT_GRAY);
        jTable1.clearSelection();
    }//GEN-LAST:event_jTable1KeyPressed

    /**
     * Choosing a batch empties the student table, whose rows would no longer match the lists in
     * glbObj, and clicks Load Classes. The listener also fires when the combo is cleared and
     * refilled with Select, so the index above 0 check stops those programmatic changes from
     * cascading.
     */
    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox1ActionPerformed

        DefaultTableModel model = null;
        model = (DefaultTableModel) jTable1.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        admin.glbObj.student_search_table_indx = -1;
        int ind = jComboBox1.getSelectedIndex();
        if (ind > 0) {
            jButton4.doClick();
        }
        parent_search = false;
    }//GEN-LAST:event_jComboBox1ActionPerformed

    /**
     * Load Batches repeats the unit checks of Load Years, then reads instbatchid and instbatch for
     * the sub unit. Load Classes indexes those lists with jComboBox1's index minus 1. When no rows
     * come back, the earlier batch entries stay in the combo.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed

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
        admin.glbObj.inst_name = admin.glbObj.non_academic_inst_name_lst.get(non_acm_ind - 1).toString() + "/" + linked_instname_lst.get(inst_ind-1).toString();
        int i;
        admin.glbObj.tlvStr2 = "select instbatchid,instbatch from trueguide.tinstbatchtbl where instid='" + admin.glbObj.instid + "'";
        admin.get_generic_ex("");

        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "NO BATCHES FOUND");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ERROR CODE:" + admin.log.error_code);
            return;
        }
        admin.glbObj.instbatchid_lst = (List) admin.glbObj.genMap.get("1");
        admin.glbObj.instbatch_lst = (List) admin.glbObj.genMap.get("2");
        jComboBox1.removeAllItems();
        jComboBox1.addItem("Select");

        for (i = 0; i < admin.glbObj.instbatchid_lst.size(); i++) {
            jComboBox1.addItem(admin.glbObj.instbatch_lst.get(i).toString());
        }
    }//GEN-LAST:event_jButton3ActionPerformed

    /**
     * Choosing a year empties the student table and unticks the Inactive, roll-number and
     * alphabetical boxes. For a real year it then clicks Load Classes for the year row.
     */
    private void jComboBox5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox5ActionPerformed

        DefaultTableModel model = null;
        model = (DefaultTableModel) jTable1.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        jCheckBox1.setSelected(false);
        jCheckBox5.setSelected(false);
        jCheckBox4.setSelected(false);
        admin.glbObj.student_search_table_indx = -1;
        int ind = jComboBox5.getSelectedIndex();
        if (ind > 0) {
            jButton6.doClick();
        }
        parent_search = false;
    }//GEN-LAST:event_jComboBox5ActionPerformed

    /**
     * Load Classes for the batch row joins the sub unit's class links with class names and batch
     * years for the chosen institution batch. It stores five parallel batch_* lists and fills
     * jComboBox2. The year-row class and section combos are emptied too, so Load Students then
     * takes its selection from the batch row.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton4ActionPerformed
        int ind = jComboBox1.getSelectedIndex();
        if (ind == 0 || ind == -1) {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE BATCH");
            return;
        }

        // The batch is looked up at index - 1 in the lists Load Batches stored. The guard above
        // ensures the index is at least 1.
        String instbatchid_cur = admin.glbObj.instbatchid_lst.get(ind - 1).toString();
        String instbatch_cur = admin.glbObj.instbatch_lst.get(ind - 1).toString();

        admin.glbObj.tlvStr2 = "select tinstclasstbl.classid,tinstclasstbl.batchid,classname,batch,ctype from trueguide.tinstclasstbl,trueguide.pclasstbl,trueguide.tbatchtbl where "
                + "tinstclasstbl.instid='" + admin.glbObj.instid + "' and instbatchid='" + instbatchid_cur + "' and pclasstbl.classid=tinstclasstbl.classid and "
                + "tbatchtbl.batchid=tinstclasstbl.batchid";
        admin.get_generic_ex("");
        // Code 2 clears both class combos and the year-row section combo, leaving only Select in
        // jComboBox2, so no class from an earlier batch can be used.
        if (admin.log.error_code == 2) {
            jComboBox4.removeAllItems();
            jComboBox6.removeAllItems();
            jComboBox2.removeAllItems();
            jComboBox2.addItem("Select");
            JOptionPane.showMessageDialog(null, "NO CLASSES ATTACHED TO THIS BATCH");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ERROR CODE:" + admin.log.error_code);
            return;
        }
        admin.glbObj.batch_classid_lst = (List) admin.glbObj.genMap.get("1");
        admin.glbObj.batch_batchid_lst = (List) admin.glbObj.genMap.get("2");
        admin.glbObj.batch_classname_lst = (List) admin.glbObj.genMap.get("3");
        admin.glbObj.batch_batch_lst = (List) admin.glbObj.genMap.get("4");
        admin.glbObj.batch_ctype_lst = (List) admin.glbObj.genMap.get("5");
        jComboBox4.removeAllItems();
        jComboBox6.removeAllItems();
        jComboBox2.removeAllItems();
        jComboBox2.addItem("Select");

        for (int i = 0; i < admin.glbObj.batch_classid_lst.size(); i++) {
            jComboBox2.addItem(admin.glbObj.batch_classname_lst.get(i).toString());
        }
    }//GEN-LAST:event_jButton4ActionPerformed

    /**
     * Choosing a class empties the student table and, for a real class, clicks Load Sections for
     * the batch row.
     */
    private void jComboBox2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox2ActionPerformed

        DefaultTableModel model = null;
        model = (DefaultTableModel) jTable1.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        admin.glbObj.student_search_table_indx = -1;
        int ind = jComboBox2.getSelectedIndex();
        if (ind > 0) {
            jButton10.doClick();
        }
        parent_search = false;
    }//GEN-LAST:event_jComboBox2ActionPerformed

    /**
     * Load Classes for the year row reads every class with ctype 0 for the chosen year and sub
     * unit, ordered by class id, and fills jComboBox4. The button is disabled while it works, and
     * every return path re-enables it, so it never stays disabled after an error.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton6ActionPerformed
        jButton6.setEnabled(false);
        int ind = jComboBox5.getSelectedIndex();
        if (ind == 0 || ind == -1) {
            jButton6.setEnabled(true);
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE YEAR");
            return;
        }

        // The year's batch id becomes both selected_batchid and batch_id. batch_cur keeps the
        // plain year text, without the suffix Load Years adds to the combo label.
        admin.glbObj.selected_batchid = admin.glbObj.batchid_lst.get(ind - 1).toString();
        admin.glbObj.batch_id = admin.glbObj.selected_batchid;
        admin.glbObj.batch_cur = admin.glbObj.btc_year_lst.get(ind - 1).toString();
        // The query selects 23 columns and the code below reads them by position: genMap key 5 is
        // tinstclasstbl.classid, 20 is instbatchid and 23 is intake. Adding or moving a column
        // would shift every later key.
        admin.glbObj.tlvStr2 = "select batchid,classname,instclassid,instid,tinstclasstbl.classid,atttype,batchid,visible,batch,op,pfromclassid,pfromclass,tinstclasstbl.next,fromclassnext,ctype,prevbatch,frombatchid,formed,instbatch,instbatchid,acdtfrom,acdttill,intake From trueguide.pclasstbl,trueguide.tinstclasstbl where pclasstbl.classid=tinstclasstbl.classid and   instid='" + admin.glbObj.instid + "' and batchid='" + admin.glbObj.selected_batchid + "' and ctype='0' order by pclasstbl.classid";
        admin.get_generic_ex("");
        admin.glbObj.acdm_yr_batchid_lst = (List) admin.glbObj.genMap.get("1");
        admin.glbObj.batch_classname_lst = admin.glbObj.classname_lst = admin.glbObj.acdm_yr_classname_lst = admin.glbObj.instclassid_lst = (List) admin.glbObj.genMap.get("2");
        admin.glbObj.instclassid_lst = (List) admin.glbObj.genMap.get("3");
        admin.glbObj.acdm_yr_classid_lst = admin.glbObj.class_id_lst = admin.glbObj.classid_lst1 = (List) admin.glbObj.genMap.get("5");
        admin.glbObj.acdm_year_atttype_lst = (List) admin.glbObj.genMap.get("6");
        admin.glbObj.acdm_yr_batchid_lst = (List) admin.glbObj.genMap.get("7");
        admin.glbObj.acdm_year_batch_lst = admin.glbObj.batch_batch_lst = (List) admin.glbObj.genMap.get("9");
        admin.glbObj.acdm_yr_ctype_lst = (List) admin.glbObj.genMap.get("15");
        admin.glbObj.acdm_year_instbatch_lst = admin.glbObj.instbatch_batchname_lst = (List) admin.glbObj.genMap.get("19");
        admin.glbObj.acdm_year_instbatchid_lst = admin.glbObj.batch_instbatch_lst = admin.glbObj.instbatch_batchid_lst = (List) admin.glbObj.genMap.get("20");
        admin.glbObj.batch_acdtfrom_lst = (List) admin.glbObj.genMap.get("21");
        admin.glbObj.batch_acdttill_lst = (List) admin.glbObj.genMap.get("22");
        admin.glbObj.batch_class_intake_lst = (List) admin.glbObj.genMap.get("23");

        // Code 2 empties the batch-row class and section combos and leaves only Select in the
        // year-row class combo. Load Students then follows neither row until a new choice is made.
        if (admin.log.error_code == 2) {
            jComboBox2.removeAllItems();
            jComboBox7.removeAllItems();
            jComboBox4.removeAllItems();
            jComboBox4.addItem("Select");
            jButton6.setEnabled(true);
            JOptionPane.showMessageDialog(null, "SORRY NO CLASS FOUND");
            return;
        }
        if (admin.log.error_code != 0) {
            jButton6.setEnabled(true);
            JOptionPane.showMessageDialog(null, "ERROR CODE:" + admin.log.error_code);
            return;
        }
        // On success the batch-row class and section combos are emptied as well, so only the year
        // row feeds Load Students.
        jComboBox2.removeAllItems();
        jComboBox7.removeAllItems();
        jComboBox4.removeAllItems();
        jComboBox4.addItem("Select");

        for (int i = 0; i < admin.glbObj.acdm_yr_classid_lst.size(); i++) {
            jComboBox4.addItem(admin.glbObj.acdm_yr_classname_lst.get(i).toString());
        }
        jButton6.setEnabled(true);
    }//GEN-LAST:event_jButton6ActionPerformed

    /**
     * Choosing a year-row class empties the student table and, for a real class, clicks Load
     * Sections for the year row.
     */
    private void jComboBox4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox4ActionPerformed

        DefaultTableModel model = null;
        model = (DefaultTableModel) jTable1.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        admin.glbObj.student_search_table_indx = -1;
        int ind = jComboBox4.getSelectedIndex();
        if (ind > 0) {
            jButton7.doClick();
        }
        parent_search = false;
    }//GEN-LAST:event_jComboBox4ActionPerformed

    /**
     * Load Sections for the year row takes the class id, batch id, class type and institution
     * batch id of the chosen class from the lists Load Classes stored. It then reads the section
     * descriptions for that class and batch into jComboBox6.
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
        // Index - 1 addresses the acdm_yr_* lists because jComboBox4 lists their class names in
        // the same order after Select.
        admin.glbObj.classid = admin.glbObj.acdm_yr_classid_lst.get(index - 1).toString();
        admin.glbObj.batch_id = admin.glbObj.acdm_yr_batchid_lst.get(index - 1).toString();
        admin.glbObj.inst_batch_id = admin.glbObj.batch_id;
        admin.glbObj.class_type_cur = admin.glbObj.acdm_yr_ctype_lst.get(index - 1).toString();
        admin.glbObj.acdm_yr_inst_batchid_cur = admin.glbObj.acdm_year_instbatchid_lst.get(index - 1).toString();
        // sec_id_lst ends up holding section descriptions, since only secdesc is selected. Load
        // Students later uses these as the secdesc filter.
        admin.glbObj.tlvStr2 = "select secdesc from trueguide.tclasectbl where instid='" + admin.glbObj.instid + "' and classid='" + admin.glbObj.classid + "' and batchid='" + admin.glbObj.batch_id + "'";
        admin.get_generic_ex("");
        admin.glbObj.sec_id_lst = (List) admin.glbObj.genMap.get("1");
        if (admin.log.error_code == 2) {
            jComboBox6.removeAllItems();
            jComboBox6.addItem("Select");
            jButton7.setEnabled(true);
            JOptionPane.showMessageDialog(null, "NO SECTIONS FOUND");
            return;
        }
        if (admin.log.error_code != 0) {
            jButton7.setEnabled(true);
            JOptionPane.showMessageDialog(null, "ERROR CODE:" + admin.log.error_code);
            return;
        }
        jComboBox6.removeAllItems();
        jComboBox6.addItem("Select");

        // The loop also stops when sec_id_lst is null, for example when genMap has no entry for
        // key 1.
        for (int i = 0; admin.glbObj.sec_id_lst != null && i < admin.glbObj.sec_id_lst.size(); i++) {
            jComboBox6.addItem(admin.glbObj.sec_id_lst.get(i).toString());
        }
        jButton7.setEnabled(true);

    }//GEN-LAST:event_jButton7ActionPerformed

    private void jComboBox6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox6ActionPerformed

        jComboBox6.getSelectedIndex();
        parent_search = false;
    }//GEN-LAST:event_jComboBox6ActionPerformed

    /**
     * Load Sections for the batch row works like the year-row version, but takes the class, batch
     * and class type from the batch_* lists and fills jComboBox7. Both rows write the same shared
     * sec_id_lst, so Load Students reads the sections of whichever Load Sections ran last.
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
        // Index - 1 addresses the batch_* lists filled by Load Classes, in the same order as
        // jComboBox2's entries after Select.
        admin.glbObj.classid = admin.glbObj.batch_classid_lst.get(index - 1).toString();
        admin.glbObj.batch_id = admin.glbObj.batch_batchid_lst.get(index - 1).toString();
        admin.glbObj.inst_batch_id = admin.glbObj.batch_id;
        admin.glbObj.class_type_cur = admin.glbObj.batch_ctype_lst.get(index - 1).toString();
        admin.glbObj.tlvStr2 = "select secdesc from trueguide.tclasectbl where instid='" + admin.glbObj.instid + "' and classid='" + admin.glbObj.classid + "' and batchid='" + admin.glbObj.batch_id + "'";
        admin.get_generic_ex("");
        admin.glbObj.sec_id_lst = (List) admin.glbObj.genMap.get("1");
        if (admin.log.error_code == 2) {
            jComboBox7.removeAllItems();
            jComboBox7.addItem("Select");
            jButton10.setEnabled(true);
            JOptionPane.showMessageDialog(null, "NO SECTIONS FOUND");
            return;
        }
        if (admin.log.error_code != 0) {
            jButton10.setEnabled(true);
            JOptionPane.showMessageDialog(null, "ERROR CODE:" + admin.log.error_code);
            return;
        }
        jComboBox7.removeAllItems();
        jComboBox7.addItem("Select");

        for (int i = 0; i < admin.glbObj.sec_id_lst.size(); i++) {
            jComboBox7.addItem(admin.glbObj.sec_id_lst.get(i).toString());
        }
        jButton10.setEnabled(true);

    }//GEN-LAST:event_jButton10ActionPerformed

    private void jComboBox7ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox7ActionPerformed
        jComboBox7.getSelectedIndex();
        parent_search = false;
    }//GEN-LAST:event_jComboBox7ActionPerformed

    /**
     * Load Students takes the class and batch from whichever selector row is complete. It then
     * queries that class's students of class type 0, and the section too when one is chosen,
     * joined with their user rows. The 26 columns go into admin.glbObj lists, and add_into_table_2
     * fills jTable1 from them. The year row is checked second, so when both rows are complete its
     * values replace the batch row's.
     */
    private void jButton9ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton9ActionPerformed

        paret_stud_usrid_lst = null;
        int sec_ind;
        // Roll-number order is checked first, so it wins if both boxes are ticked. With neither
        // ticked, both flags go false and the query has no order by.
        if (jCheckBox5.isSelected()) {
            admin.glbObj.oby_rollno = true;
            admin.glbObj.oby_aplha = false;
        } else if (jCheckBox4.isSelected()) {
            admin.glbObj.oby_rollno = false;
            admin.glbObj.oby_aplha = true;
        } else {
            admin.glbObj.oby_rollno = false;
            admin.glbObj.oby_aplha = false;
        }

        // The batch row is used only when both its batch and class combos are past Select.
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
            admin.glbObj.classid_search = admin.glbObj.batch_classid_lst.get(class_ind - 1).toString();
            admin.glbObj.batch_id = admin.glbObj.batch_batchid_lst.get(class_ind - 1).toString();
            // The class name from the combo goes into both classname_ctrlpnl and classname_search,
            // and add_into_table_2 puts classname_search in every row. The class type is fixed at
            // 0 for the query's ctype filter.
            admin.glbObj.classname_ctrlpnl = admin.glbObj.classname_search = jComboBox2.getSelectedItem().toString();
            admin.glbObj.ctrl_class_type_cur = admin.glbObj.class_type_cur = "0";
            // A chosen section is read from sec_id_lst at index - 1. With no section, secid_search
            // and secdesc_ctrlpnl become NA.
            sec_ind = jComboBox7.getSelectedIndex();
            if (sec_ind > 0) {
                admin.glbObj.secid_search = admin.glbObj.sec_id_lst.get(sec_ind - 1).toString();
                admin.glbObj.exam_section = admin.glbObj.secid_search;
                admin.glbObj.secdesc_ctrlpnl = jComboBox7.getSelectedItem().toString();
            }
            if (sec_ind == 0 || sec_ind == -1) {
                admin.glbObj.secdesc_ctrlpnl = admin.glbObj.secid_search = "NA";
            }
            // These two ifs leave exactly one search flag true and set search_stud_by to Class or
            // Section to match.
            if (class_ind > 0 && (sec_ind == -1 || sec_ind == 0)) {
                admin.glbObj.search_stud_by = "Class";
                class_wise_search = true;
                sec_wise_search = false;
            }
            if (class_ind > 0 && sec_ind > 0) {
                admin.glbObj.search_stud_by = "Section";
                sec_wise_search = true;
                class_wise_search = false;
            }

        }
        // The year row follows the same steps using the acdm_yr_* lists, and it also records
        // atttype from acdm_year_atttype_lst.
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
            admin.glbObj.classid_search = admin.glbObj.acdm_yr_classid_lst.get(class_ind - 1).toString();
            admin.glbObj.batch_id = admin.glbObj.acdm_yr_batchid_lst.get(class_ind - 1).toString();
            admin.glbObj.classname_ctrlpnl = admin.glbObj.classname_search = jComboBox4.getSelectedItem().toString();
            admin.glbObj.atttype = admin.glbObj.acdm_year_atttype_lst.get(class_ind - 1).toString();
            admin.glbObj.ctrl_class_type_cur = admin.glbObj.class_type_cur = "0";
            sec_ind = jComboBox6.getSelectedIndex();
            if (sec_ind > 0) {
                admin.glbObj.secid_search = admin.glbObj.sec_id_lst.get(sec_ind - 1).toString();
                admin.glbObj.exam_section = admin.glbObj.secid_search;
                admin.glbObj.secdesc_ctrlpnl = jComboBox6.getSelectedItem().toString();
            }
            if (sec_ind == 0 || sec_ind == -1) {
                admin.glbObj.secdesc_ctrlpnl = admin.glbObj.secid_search = "NA";
            }
            if (class_ind > 0 && (sec_ind == -1 || sec_ind == 0)) {
                admin.glbObj.search_stud_by = "Class";
                class_wise_search = true;
                sec_wise_search = false;
            }
            if (class_ind > 0 && sec_ind > 0) {
                admin.glbObj.search_stud_by = "Section";
                sec_wise_search = true;
                class_wise_search = false;
            }

        }

        // Every student list in glbObj is nulled before the query, so nothing from an earlier
        // class carries over into this load.
        if (class_wise_search == true) {
            parent_search = false;
            admin.glbObj.studids_lst = null;
            admin.glbObj.remarks_lst = null;
            admin.glbObj.stud_userids_lst = null;
            admin.glbObj.stud_secdesc_classwise_lst = null;
            admin.glbObj.stud_rollno_lst = null;
            admin.glbObj.stud_status_lst = null;
            admin.glbObj.adm_status = null;
            admin.glbObj.afps_lst = null;
            admin.glbObj.username_lst = null;
            admin.glbObj.mobno_lst = null;
            admin.glbObj.adhar_lst = null;
            admin.glbObj.pwd_lst = null;
            admin.glbObj.contact_no_lst = null;
            admin.glbObj.stud_addrs_lst = null;
            admin.glbObj.dob_lst = null;
            admin.glbObj.mother_name_lst = null;
            admin.glbObj.stud_adm_no_lst = null;
            admin.glbObj.stud_sts_no_lst = null;
            admin.glbObj.stud_usn_no_lst = null;
            admin.glbObj.father_name_lst = null;
            admin.glbObj.father_contact = null;
            admin.glbObj.mother_contact = null;
            admin.glbObj.stud_caste_lst = null;
            admin.glbObj.stud_income_lst = null;
            admin.glbObj.stud_lastschl_lst = null;
            admin.glbObj.adm_date_lst = null;
            student_hostid_lst = null;

            // The constructor sets glbObj.visible to true, so one of the three queries below is
            // built. They differ only in their order by.
            if (admin.glbObj.visible == true) {

                if (admin.glbObj.oby_rollno == true) {
                    // cast(rollno as integer) fails at the database when any roll number is not
                    // numeric. The code below treats error code 3 under roll-number order as that
                    // case.
                    admin.glbObj.tlvStr2 = "select studid,remark,tstudenttbl.usrid,secdesc,rollno,tstudenttbl.status,admstat,afps,usrname,mobno,tusertbl.adhar,password,contactno,street,dob,mothername,admno,stsno,usnno,fathername,fcontact,mcontact,caste,incmno,lastschl,admdate from trueguide.tstudenttbl,trueguide.tusertbl where instid='" + admin.glbObj.instid + "' and classid='" + admin.glbObj.classid_search + "' and batchid='" + admin.glbObj.batch_id + "' and ctype='" + admin.glbObj.class_type_cur + "' and tstudenttbl.usrid=tusertbl.usrid  order by cast(rollno as integer)";
                } else if (admin.glbObj.oby_aplha == true) {
                    admin.glbObj.tlvStr2 = "select studid,remark,tstudenttbl.usrid,secdesc,rollno,tstudenttbl.status,admstat,afps,usrname,mobno,tusertbl.adhar,password,contactno,street,dob,mothername,admno,stsno,usnno,fathername,fcontact,mcontact,caste,incmno,lastschl,admdate from trueguide.tstudenttbl,trueguide.tusertbl where instid='" + admin.glbObj.instid + "' and classid='" + admin.glbObj.classid_search + "' and batchid='" + admin.glbObj.batch_id + "' and ctype='" + admin.glbObj.class_type_cur + "' and tstudenttbl.usrid=tusertbl.usrid order by usrname ASC";
                } else {
                    admin.glbObj.tlvStr2 = "select studid,remark,tstudenttbl.usrid,secdesc,rollno,tstudenttbl.status,admstat,afps,usrname,mobno,tusertbl.adhar,password,contactno,street,dob,mothername,admno,stsno,usnno,fathername,fcontact,mcontact,caste,incmno,lastschl,admdate from trueguide.tstudenttbl,trueguide.tusertbl where instid='" + admin.glbObj.instid + "' and classid='" + admin.glbObj.classid_search + "' and batchid='" + admin.glbObj.batch_id + "' and ctype='" + admin.glbObj.class_type_cur + "' and tstudenttbl.usrid=tusertbl.usrid";
                }
            }
            admin.get_generic_ex("");
            // genMap holds one list per selected column, keyed by its 1-based position as text:
            // "1" is studid and "26" is admdate. These reads must follow the column order of the
            // select.
            admin.glbObj.studids_lst = (List) admin.glbObj.genMap.get("1");
            admin.glbObj.remarks_lst = (List) admin.glbObj.genMap.get("2");
            admin.glbObj.stud_userids_lst = (List) admin.glbObj.genMap.get("3");
            admin.glbObj.stud_secdesc_classwise_lst = (List) admin.glbObj.genMap.get("4");
            admin.glbObj.stud_rollno_lst = (List) admin.glbObj.genMap.get("5");
            admin.glbObj.stud_status_lst = (List) admin.glbObj.genMap.get("6");
            admin.glbObj.adm_status = (List) admin.glbObj.genMap.get("7");
            admin.glbObj.afps_lst = (List) admin.glbObj.genMap.get("8");
            admin.glbObj.username_lst = (List) admin.glbObj.genMap.get("9");
            admin.glbObj.mobno_lst = (List) admin.glbObj.genMap.get("10");
            admin.glbObj.adhar_lst = (List) admin.glbObj.genMap.get("11");
            admin.glbObj.pwd_lst = (List) admin.glbObj.genMap.get("12");
            admin.glbObj.contact_no_lst = (List) admin.glbObj.genMap.get("13");
            admin.glbObj.stud_addrs_lst = (List) admin.glbObj.genMap.get("14");
            admin.glbObj.dob_lst = (List) admin.glbObj.genMap.get("15");
            admin.glbObj.mother_name_lst = (List) admin.glbObj.genMap.get("16");
            admin.glbObj.stud_adm_no_lst = (List) admin.glbObj.genMap.get("17");
            admin.glbObj.stud_sts_no_lst = (List) admin.glbObj.genMap.get("18");
            admin.glbObj.stud_usn_no_lst = (List) admin.glbObj.genMap.get("19");
            admin.glbObj.father_name_lst = (List) admin.glbObj.genMap.get("20");
            admin.glbObj.father_contact = (List) admin.glbObj.genMap.get("21");
            admin.glbObj.mother_contact = (List) admin.glbObj.genMap.get("22");
            admin.glbObj.stud_caste_lst = (List) admin.glbObj.genMap.get("23");
            admin.glbObj.stud_income_lst = (List) admin.glbObj.genMap.get("24");
            admin.glbObj.stud_lastschl_lst = (List) admin.glbObj.genMap.get("25");
            admin.glbObj.adm_date_lst = (List) admin.glbObj.genMap.get("26");
            student_hostid_lst = (List) admin.glbObj.genMap.get("27");

            // Code 2 is treated as no students. The upper table is emptied before the message, so
            // no earlier rows remain selectable for Bind.
            if (admin.log.error_code == 2) {
                DefaultTableModel model = null;
                model = (DefaultTableModel) jTable1.getModel();
                while (model.getRowCount() > 0) {
                    model.removeRow(0);
                }
                JOptionPane.showMessageDialog(null, "Sorry No students Found!!! ");
                return;
            }
            if (admin.glbObj.dep_op.equals("promote demote")) {
            }

            // Under roll-number order, code 3 gets the integer roll-number message; under any
            // other order the code is simply reported.
            if (admin.log.error_code == 3) {
                if (admin.glbObj.oby_rollno == true) {
                    JOptionPane.showMessageDialog(null, "To Make Students Order By Roll No. Please assign all roll nos to integer value!!!");
                    return;
                } else {
                    JOptionPane.showMessageDialog(null, "Something went wrong" + admin.log.error_code);
                    return;
                }

            }
            if (admin.log.error_code == 101) {
                jButton10.setEnabled(true);
                JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                return;
            }
        }
        // The section-wise load is the same as the class-wise block, with an extra secdesc filter
        // on secid_search, which holds the chosen section description.
        if (sec_wise_search == true) {
            parent_search = false;
            admin.glbObj.studids_lst = null;
            admin.glbObj.remarks_lst = null;
            admin.glbObj.stud_userids_lst = null;
            admin.glbObj.stud_secdesc_classwise_lst = null;
            admin.glbObj.stud_rollno_lst = null;
            admin.glbObj.stud_status_lst = null;
            admin.glbObj.adm_status = null;
            admin.glbObj.afps_lst = null;
            admin.glbObj.username_lst = null;
            admin.glbObj.mobno_lst = null;
            admin.glbObj.adhar_lst = null;
            admin.glbObj.pwd_lst = null;
            admin.glbObj.contact_no_lst = null;
            admin.glbObj.stud_addrs_lst = null;
            admin.glbObj.dob_lst = null;
            admin.glbObj.mother_name_lst = null;
            admin.glbObj.stud_adm_no_lst = null;
            admin.glbObj.stud_sts_no_lst = null;
            admin.glbObj.stud_usn_no_lst = null;
            admin.glbObj.father_name_lst = null;
            admin.glbObj.father_contact = null;
            admin.glbObj.mother_contact = null;
            admin.glbObj.stud_caste_lst = null;
            admin.glbObj.stud_income_lst = null;
            admin.glbObj.stud_lastschl_lst = null;
            admin.glbObj.adm_date_lst = null;

            if (admin.glbObj.visible == true) {
                if (admin.glbObj.oby_rollno == true) {
                    admin.glbObj.tlvStr2 = "select studid,remark,tstudenttbl.usrid,secdesc,rollno,tstudenttbl.status,admstat,afps,usrname,mobno,tusertbl.adhar,password,contactno,street,dob,mothername,admno,stsno,usnno,fathername,fcontact,mcontact,caste,incmno,lastschl,admdate from trueguide.tstudenttbl,trueguide.tusertbl where instid='" + admin.glbObj.instid + "' and classid='" + admin.glbObj.classid_search + "' and batchid='" + admin.glbObj.batch_id + "' and ctype='" + admin.glbObj.class_type_cur + "' and tstudenttbl.usrid=tusertbl.usrid and secdesc='" + admin.glbObj.secid_search + "'  order by cast(rollno as integer)";
                } else if (admin.glbObj.oby_aplha == true) {
                    admin.glbObj.tlvStr2 = "select studid,remark,tstudenttbl.usrid,secdesc,rollno,tstudenttbl.status,admstat,afps,usrname,mobno,tusertbl.adhar,password,contactno,street,dob,mothername,admno,stsno,usnno,fathername,fcontact,mcontact,caste,incmno,lastschl,admdate from trueguide.tstudenttbl,trueguide.tusertbl where instid='" + admin.glbObj.instid + "' and classid='" + admin.glbObj.classid_search + "' and batchid='" + admin.glbObj.batch_id + "' and ctype='" + admin.glbObj.class_type_cur + "' and tstudenttbl.usrid=tusertbl.usrid and secdesc='" + admin.glbObj.secid_search + "'  order by usrname ASC";
                } else {
                    admin.glbObj.tlvStr2 = "select studid,remark,tstudenttbl.usrid,secdesc,rollno,tstudenttbl.status,admstat,afps,usrname,mobno,tusertbl.adhar,password,contactno,street,dob,mothername,admno,stsno,usnno,fathername,fcontact,mcontact,caste,incmno,lastschl,admdate from trueguide.tstudenttbl,trueguide.tusertbl where instid='" + admin.glbObj.instid + "' and classid='" + admin.glbObj.classid_search + "' and batchid='" + admin.glbObj.batch_id + "' and ctype='" + admin.glbObj.class_type_cur + "' and tstudenttbl.usrid=tusertbl.usrid and secdesc='" + admin.glbObj.secid_search + "'";

                }
            }
            admin.get_generic_ex("");
            admin.glbObj.studids_lst = (List) admin.glbObj.genMap.get("1");

            admin.glbObj.remarks_lst = (List) admin.glbObj.genMap.get("2");
            admin.glbObj.stud_userids_lst = (List) admin.glbObj.genMap.get("3");
            admin.glbObj.stud_secdesc_classwise_lst = (List) admin.glbObj.genMap.get("4");
            admin.glbObj.stud_rollno_lst = (List) admin.glbObj.genMap.get("5");
            admin.glbObj.stud_status_lst = (List) admin.glbObj.genMap.get("6");
            admin.glbObj.adm_status = (List) admin.glbObj.genMap.get("7");
            admin.glbObj.afps_lst = (List) admin.glbObj.genMap.get("8");
            admin.glbObj.username_lst = (List) admin.glbObj.genMap.get("9");
            admin.glbObj.mobno_lst = (List) admin.glbObj.genMap.get("10");
            admin.glbObj.adhar_lst = (List) admin.glbObj.genMap.get("11");
            admin.glbObj.pwd_lst = (List) admin.glbObj.genMap.get("12");
            admin.glbObj.contact_no_lst = (List) admin.glbObj.genMap.get("13");
            admin.glbObj.stud_addrs_lst = (List) admin.glbObj.genMap.get("14");
            admin.glbObj.dob_lst = (List) admin.glbObj.genMap.get("15");
            admin.glbObj.mother_name_lst = (List) admin.glbObj.genMap.get("16");
            admin.glbObj.stud_adm_no_lst = (List) admin.glbObj.genMap.get("17");
            admin.glbObj.stud_sts_no_lst = (List) admin.glbObj.genMap.get("18");
            admin.glbObj.stud_usn_no_lst = (List) admin.glbObj.genMap.get("19");
            admin.glbObj.father_name_lst = (List) admin.glbObj.genMap.get("20");
            admin.glbObj.father_contact = (List) admin.glbObj.genMap.get("21");
            admin.glbObj.mother_contact = (List) admin.glbObj.genMap.get("22");
            admin.glbObj.stud_caste_lst = (List) admin.glbObj.genMap.get("23");
            admin.glbObj.stud_income_lst = (List) admin.glbObj.genMap.get("24");
            admin.glbObj.stud_lastschl_lst = (List) admin.glbObj.genMap.get("25");
            admin.glbObj.adm_date_lst = (List) admin.glbObj.genMap.get("26");
            student_hostid_lst = (List) admin.glbObj.genMap.get("27");
            System.out.println("admin.glbObj.adm_date_lst=====" + admin.glbObj.adm_date_lst);

            if (admin.log.error_code == 2) {
                DefaultTableModel model = null;
                model = (DefaultTableModel) jTable1.getModel();
                while (model.getRowCount() > 0) {
                    model.removeRow(0);
                }
                JOptionPane.showMessageDialog(null, "Sorry No students Found!!! ");
                return;

            }
            if (admin.glbObj.dep_op.equals("promote demote")) {
            }
            if (admin.log.error_code == 3) {
                if (admin.glbObj.oby_rollno == true) {
                    JOptionPane.showMessageDialog(null, "To Make Students Order By Roll No. Please assign all roll nos to integer value!!!");
                    return;
                } else {
                    JOptionPane.showMessageDialog(null, "ERROR CODE: " + admin.log.error_code);
                    return;
                }
            }
            if (admin.log.error_code == 101) {
                jButton10.setEnabled(true);
                JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                return;
            }

        }
        add_into_table_2();
        jButton10.setEnabled(true);

    }//GEN-LAST:event_jButton9ActionPerformed


    /**
     * Rebuilds jTable1 from the glbObj student lists in list order, so table row r is list index
     * r, which Bind depends on. It returns without touching the table when studids_lst is null,
     * and it records the list size in glbObj.total_students.
     */
    public void add_into_table_2() {
        if (admin.glbObj.studids_lst == null) {
            return;
        }
        String status = "";
        admin.glbObj.total_students = admin.glbObj.studids_lst.size();

        DefaultTableModel model = null;
        model = (DefaultTableModel) jTable1.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }

        for (int i = 0; i < admin.glbObj.stud_userids_lst.size(); i++) {
            admin.glbObj.stud_userids_lst.get(i).toString();

            // Codes -1 and 0 to 7 are mapped to labels. The status variable is declared outside
            // the loop, so each row's label comes from this chain.
            if (admin.glbObj.stud_status_lst.get(i).toString().equals("1")) {
                status = "Active";
            } else if (admin.glbObj.stud_status_lst.get(i).toString().equals("0")) {
                status = "InActive";
            } else if (admin.glbObj.stud_status_lst.get(i).toString().equals("-1")) {
                status = "Blocked";
            } else if (admin.glbObj.stud_status_lst.get(i).toString().equals("2")) {
                status = "Demoted";
            } else if (admin.glbObj.stud_status_lst.get(i).toString().equals("3")) {
                status = "Promoted";
            } else if (admin.glbObj.stud_status_lst.get(i).toString().equals("4")) {
                status = "Readmission";
            } else if (admin.glbObj.stud_status_lst.get(i).toString().equals("5")) {
                status = "Passed";
            } else if (admin.glbObj.stud_status_lst.get(i).toString().equals("6")) {
                status = "Failed";
            } else if (admin.glbObj.stud_status_lst.get(i).toString().equals("7")) {
                status = "Enrolled";
            }

            String admission_status = admin.glbObj.adm_status.get(i).toString();

            // Only admstat 1 counts as Confirmed. Any other value, empty included, shows Not
            // Confirmed.
            if (admission_status.equals("1")) {
                admission_status = "Confirmed";
            } else {
                admission_status = "Not Confirmed";
            }

            // Class-wise rows take each student's own secdesc for the Section column, since a
            // class can span several sections. Section-wise rows repeat the chosen section. Both
            // arrays follow jTable1's 13 headers in order, with usnno under Reg No.
            if (class_wise_search == true) {
                String reason = "";
                model.addRow(new Object[]{admin.glbObj.username_lst.get(i).toString(), admin.glbObj.dob_lst.get(i).toString(),
                    admin.glbObj.contact_no_lst.get(i).toString(),
                    admin.glbObj.father_name_lst.get(i).toString(), admin.glbObj.mother_name_lst.get(i).toString(),
                    admin.glbObj.father_contact.get(i).toString(), admin.glbObj.stud_rollno_lst.get(i).toString(), admin.glbObj.stud_usn_no_lst.get(i).toString(),
                    admin.glbObj.classname_search,
                    admin.glbObj.stud_secdesc_classwise_lst.get(i).toString(), admin.glbObj.remarks_lst.get(i).toString(), admission_status, status
                });
            } else if (sec_wise_search == true) {
                String reason = "";

                model.addRow(new Object[]{admin.glbObj.username_lst.get(i).toString(), admin.glbObj.dob_lst.get(i).toString(),
                    admin.glbObj.contact_no_lst.get(i).toString(), admin.glbObj.father_name_lst.get(i).toString(), admin.glbObj.mother_name_lst.get(i).toString(),
                    admin.glbObj.father_contact.get(i).toString(), admin.glbObj.stud_rollno_lst.get(i).toString(), admin.glbObj.stud_usn_no_lst.get(i).toString(),
                    admin.glbObj.classname_search,
                    admin.glbObj.secid_search, admin.glbObj.remarks_lst.get(i).toString(), admission_status,
                    status
                });
            }

        }

    }

    /**
     * Rebuilds jTable3 from this frame's bound-student lists in list order and numbers the rows
     * from 1. Stored wing and room ids are turned into names through the caches from get_hostels.
     * jButton12ActionPerformed calls it only after a query returns error code 0.
     */
    public void add_into_table_3() {

        String status = "";

        DefaultTableModel model = null;
        model = (DefaultTableModel) jTable3.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }

        for (int i = 0; i < stud_userids_lst.size(); i++) {
            stud_userids_lst.get(i).toString();

            if (stud_status_lst.get(i).toString().equals("1")) {
                status = "Active";
            } else if (stud_status_lst.get(i).toString().equals("0")) {
                status = "InActive";
            } else if (stud_status_lst.get(i).toString().equals("-1")) {
                status = "Blocked";
            } else if (stud_status_lst.get(i).toString().equals("2")) {
                status = "Demoted";
            } else if (stud_status_lst.get(i).toString().equals("3")) {
                status = "Promoted";
            } else if (stud_status_lst.get(i).toString().equals("4")) {
                status = "Readmission";
            } else if (stud_status_lst.get(i).toString().equals("5")) {
                status = "Passed";
            } else if (stud_status_lst.get(i).toString().equals("6")) {
                status = "Failed";
            } else if (stud_status_lst.get(i).toString().equals("7")) {
                status = "Enrolled";
            }

            String admission_status = adm_status.get(i).toString();

            if (admission_status.equals("1")) {
                admission_status = "Confirmed";
            } else {
                admission_status = "Not Confirmed";
            }
            
            
            
            // A hostid of -1, or one not found in hwid_lst, shows NA; otherwise the wing name at
            // the same index is used. indexOf calls String.equals on this text, so a match needs
            // an equal String; for example, hostid 4 found at index 2 takes wingname_lst index 2.
            String hostid = hostid_Lst.get(i).toString();
            String hostname = "NA";
            if(!hostid.equalsIgnoreCase("-1")){
                int host_ind = hwid_lst.indexOf(hostid);
                if(host_ind > -1){
                    hostname = wingname_lst.get(host_ind).toString();
                }
            }else{
                hostname = "NA";
            }
            
            // Rooms resolve the same way through hrid_lst and room_lst, and -1 or a miss shows NA.
            String roomid = roomid_Lst.get(i).toString();
            String room_name = "NA";
            if(!roomid.equalsIgnoreCase("-1")){
                int room_ind = hrid_lst.indexOf(roomid);
                if(room_ind > -1){
                    room_name = room_lst.get(room_ind).toString();
                }
            } else {
                room_name = "NA";
            }

            // The 16 values follow jTable3's headers: serial number i + 1, name, section, the
            // personal fields, the admission and status texts, wing, room and the binding date.
            model.addRow(new Object[]{(i+1), username_lst.get(i).toString(), stud_secdesc_classwise_lst.get(i).toString(), dob_lst.get(i).toString(),
                contact_no_lst.get(i).toString(),
                father_name_lst.get(i).toString(), mother_name_lst.get(i).toString(),
                father_contact.get(i).toString(), stud_rollno_lst.get(i).toString(), stud_usn_no_lst.get(i).toString(),
                remarks_lst.get(i).toString(), admission_status, status, hostname, room_name, join_date_Lst.get(i).toString()
            });

        }
    }

    /**
     * Ticking roll-number order unticks alphabetical order, keeping the two exclusive, and warns
     * that every student needs a roll number for this order.
     */
    private void jCheckBox5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox5ActionPerformed
        if (jCheckBox5.isSelected()) {
            jCheckBox4.setSelected(false);
            JOptionPane.showMessageDialog(null, "To Make Students Order By Roll No. Please assign roll nos to all student!!!");

        }
    }//GEN-LAST:event_jCheckBox5ActionPerformed

    /**
     * Ticking alphabetical order unticks roll-number order.
     */
    private void jCheckBox4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox4ActionPerformed
        if (jCheckBox4.isSelected()) {
            jCheckBox5.setSelected(false);
        }
    }//GEN-LAST:event_jCheckBox4ActionPerformed

    /**
     * Changing the sub unit resets the batch and year combos to Select and empties the student
     * table, so nothing loaded for the previous sub unit stays selectable. Adding Select fires
     * those combos' listeners with index 0. They only clear the table, and the year combo's also
     * unticks the check boxes.
     */
    private void jComboBox9ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox9ActionPerformed

        jComboBox1.removeAllItems();
        jComboBox1.addItem("Select");
        jComboBox5.removeAllItems();
        jComboBox5.addItem("Select");

        DefaultTableModel model = null;
        model = (DefaultTableModel) jTable1.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }

    }//GEN-LAST:event_jComboBox9ActionPerformed

    /**
     * When the main unit changes, index 0 resets the sub unit combo and glbObj.non_acm_inst_combo.
     * A real unit looks up its LinkedUnitsObj and lists its linked sub units in jComboBox9, in the
     * same order as linked_instid_lst.
     */
    private void jComboBox10ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox10ActionPerformed
        int ind = jComboBox10.getSelectedIndex();
        if (ind == 0) {
            admin.glbObj.non_acm_inst_combo = 0;
            jComboBox9.removeAllItems();
            jComboBox9.addItem("Select");
        }

        if (ind > 0) {
            String non_acm_instid = admin.glbObj.non_academic_instid_lst.get(ind - 1).toString();
            admin.glbObj.non_academic_instid_cur = non_acm_instid;
            // The map key is the unit id, a dash and glbObj.prev_cur; for example, id 12 with
            // prev_cur 0 looks up 12-0. Only an exact key match finds the entry.
            LinkedUnitsObj obj = (LinkedUnitsObj) admin.glbObj.non_academic_unit_to_inst_details_map.get(non_acm_instid + "-" + admin.glbObj.prev_cur);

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
                linked_instid_lst = null;
                linked_instname_lst = null;

            }
        }
    }//GEN-LAST:event_jComboBox10ActionPerformed

    /**
     * Bind needs a main unit, a sub unit, a wing, one of that wing's rooms and at least one
     * selected student in jTable1. For each selected row it reads the user id at the same index of
     * glbObj.stud_userids_lst and adds its statements to one batch. It sends the batch with
     * non_select, then reloads the lower table by clicking Load Binded Students.
     */
    private void jButton11ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton11ActionPerformed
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
        
        
        int wing_ind = jComboBox11.getSelectedIndex();
        if(wing_ind==-1 || wing_ind==0){
            JOptionPane.showMessageDialog(null, "Please Select the hostel wing to bind");
            return;
        }
        // The wing id comes from the wing cache at index - 1, matching the order get_hostels used
        // to fill jComboBox11.
        String hostel_id_bind = hwid_lst.get(wing_ind - 1).toString();
        String room_id_bind = "-1";
        int roomind = jComboBox12.getSelectedIndex();
        
       
        
        // loaded_roomids is null until a wing has been picked, so this check keeps the room lookup
        // below to a filled list.
        if(roomind <= 0  || loaded_roomids == null){
            JOptionPane.showMessageDialog(null, "Please Select the Room/Dormitory");
            return;
        }
        
        // Room combo index k maps to loaded_roomids index k - 1; the first room after Select is
        // loaded_roomids.get(0).
        room_id_bind = loaded_roomids.get(roomind-1).toString();
        
        // Selected row numbers index glbObj.stud_userids_lst directly. That holds because
        // add_into_table_2 adds rows in list order, jTable1 has no row sorter, and every selector
        // change empties the table.
        int[] rows = jTable1.getSelectedRows();
        if(rows.length <=0){
            JOptionPane.showMessageDialog(null, "Please Select the students from table");
            return;           
        }
        
        // Deactivate any previous binding of each selected student, then add the new one
        String query = "";
         for(int i=0; i<rows.length;i++){
             String stud_usrid = admin.glbObj.stud_userids_lst.get(rows[i]).toString();
             
             // The insert's on conflict clause covers all five key columns, so binding a student
             // again to the same wing and room reactivates the old row instead of adding a new
             // one. For example, two selected students give two update and insert pairs, four
             // statements in one string.
             query +="update trueguide.tstudhostelbindtbl set status='0' where usrid='"+stud_usrid+
                "' and instid='"+admin.glbObj.instid+"' and maininstid='"+admin.glbObj.non_academic_instid_cur+"';"+
                 "insert into trueguide.tstudhostelbindtbl(usrid,instid,maininstid,hostid,roomid,status) values('"+
                 stud_usrid+"','"+admin.glbObj.instid+"','"+admin.glbObj.non_academic_instid_cur+"','"+hostel_id_bind+"','"+room_id_bind+"','1') "
                         + "on conflict(usrid, instid, maininstid, hostid, roomid) do update set status='1';";

          }
         
         System.out.println("query=="+query);
         
         // One non_select call carries every statement. A non-zero error code is shown and the
         // lower table is not reloaded.
         admin.non_select(query);
         if (admin.log.error_code != 0) {
             JOptionPane.showMessageDialog(null, "ERROR CODE:" + admin.log.error_code);
             return;
         }
         jButton12.doClick();
        
    }//GEN-LAST:event_jButton11ActionPerformed

    /**
     * Unbind deletes the binding rows of the students selected in jTable3 outright, rather than
     * setting their status to 0, then shows a message and reloads the lower table.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton5ActionPerformed
        int[] rows = jTable3.getSelectedRows();
        if(rows.length <=0){
            JOptionPane.showMessageDialog(null, "Please Select the students from Below table");
            return;
        }
        
        String query = "";
        for(int k=0; rows != null && k < rows.length; k++){
            // Row r of jTable3 is index r of Bindid_Lst because add_into_table_3 writes rows in
            // list order. For example, selected rows 0 and 3 delete the bindids at list positions
            // 0 and 3.
            String bindid = Bindid_Lst.get(rows[k]).toString();
            query+="delete from trueguide.tstudhostelbindtbl where bindid='"+bindid+"'; ";
        }
        
        admin.non_select(query);
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ERROR CODE:" + admin.log.error_code);
            return;
        }
        JOptionPane.showMessageDialog(null, "Delte Sucess ");
        // Reloading after the delete refreshes Bindid_Lst, so the next Unbind indexes a list that
        // matches the rows then shown.
        jButton12.doClick();
    }//GEN-LAST:event_jButton5ActionPerformed

    private void jCheckBox1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox1ActionPerformed
        
    }//GEN-LAST:event_jCheckBox1ActionPerformed

    /**
     * Load Binded Students reads the active students of the chosen sub unit that have an active
     * binding under the chosen main unit, applying the wing, room and class filters when set. It
     * stores the 30 columns in this frame's lists and fills jTable3. Bind and Unbind also click it
     * after they write.
     */
    private void jButton12ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton12ActionPerformed
        
        // The table is emptied before the checks, so a cancelled or failed load leaves it empty
        // instead of showing rows whose indexes no longer match the lists.
        DefaultTableModel model = null;
        model = (DefaultTableModel) jTable3.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        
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
        admin.glbObj.inst_name = admin.glbObj.non_academic_inst_name_lst.get(non_acm_ind-1).toString()+ "/" +linked_instname_lst.get(inst_ind-1).toString();
        
        // Optional filters on wing, room and class
        String fltr = "";
        
        // Each filter piece starts with and and ends with a space, so it can follow the last join
        // condition. For example, a wing and a class give "and tstudhostelbindtbl.hostid = 'W' and
        // classid='C' ".
        int wing_ind = jComboBox11.getSelectedIndex();
        if(wing_ind==-1 || wing_ind==0){
            fltr+="";
        }else{
            String hostel_id_bind = hwid_lst.get(wing_ind - 1).toString();
            fltr+="and tstudhostelbindtbl.hostid = '"+hostel_id_bind+"' ";
        }
        
        String room_id_bind = "-1";
        int roomind = jComboBox12.getSelectedIndex();
        
       
        
        // The room filter applies only when a real room is chosen from a filled loaded_roomids.
        if(roomind <= 0  || loaded_roomids == null){
            fltr+="";
        }else{
            room_id_bind = loaded_roomids.get(roomind-1).toString();
            fltr+="and tstudhostelbindtbl.roomid = '"+room_id_bind+"' ";
        }
        
        
        // class_ID_Lst is filled by the Load Classes button next to the lower table, and combo
        // index k maps to list index k - 1.
        int index = jComboBox8.getSelectedIndex();
        if(index <=0){
            fltr+="";
        }else{
            String clsid = class_ID_Lst.get(index - 1).toString();
            fltr+="and classid='"+clsid+"' ";
        }
        
            // Every list field is nulled before the query, so no column from an earlier load
            // outlives this one.
            studids_lst = null;
            remarks_lst = null;

            stud_userids_lst = null;
            stud_secdesc_classwise_lst = null;
            stud_rollno_lst = null;
            stud_status_lst = null;

            adm_status = null;

            afps_lst = null;
            username_lst = null;
            mobno_lst = null;
            adhar_lst = null;
            pwd_lst = null;
            contact_no_lst = null;
            stud_addrs_lst = null;
            dob_lst = null;
            mother_name_lst = null;
            stud_adm_no_lst = null;
            stud_sts_no_lst = null;
            stud_usn_no_lst = null;
            father_name_lst = null;
            father_contact = null;
            mother_contact = null;
            stud_caste_lst = null;
            stud_income_lst = null;
            stud_lastschl_lst = null;
            adm_date_lst = null;
            student_hostid_lst1 = null;
            Bindid_Lst = null;
            join_date_Lst = null;
            hostid_Lst = null;
            roomid_Lst = null;
        
        // The 26 student columns are followed by bindid, date, hostid and roomid from the binding
        // table, which are genMap keys 27 to 30. Only rows with student status 1 and binding
        // status 1 come back, ordered by section then name, which is the order jTable3 shows.
        admin.glbObj.tlvStr2 = "select studid,remark,tstudenttbl.usrid,secdesc,rollno,tstudenttbl.status,admstat,afps,usrname,mobno,"+
                    "tusertbl.adhar,password,contactno,street,dob,mothername,admno,stsno,usnno,fathername,fcontact,mcontact,caste," +
                    "incmno,lastschl,admdate,"+
                    "bindid,tstudhostelbindtbl.date,tstudhostelbindtbl.hostid,tstudhostelbindtbl.roomid from "
                    + "trueguide.tstudenttbl,trueguide.tusertbl,trueguide.tstudhostelbindtbl where "+
                    "tstudhostelbindtbl.instid='"+admin.glbObj.instid+"'  and tstudhostelbindtbl.maininstid='"+admin.glbObj.non_academic_instid_cur+"' and "+
                    "tstudhostelbindtbl.usrid=tstudenttbl.usrid and "+
                    "tstudenttbl.status='1' and  tstudhostelbindtbl.status='1' and tstudenttbl.usrid=tusertbl.usrid "+fltr+" order by secdesc,usrname";
                
            System.out.println("admin.glbObj.tlvStr2=="+admin.glbObj.tlvStr2);
            
            admin.get_generic_ex("");
            
            System.out.println("admin.glbObj.tlvStr2=="+admin.log.error_code);
            
            // Code 101 is reported as no connection, code 2 as no students, and any other non-zero
            // code as a server reply. In each case the lists stay null and the table stays empty.
            if(admin.log.error_code ==101){
                JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                return;
            }

            if(admin.log.error_code==2)
            {
               JOptionPane.showMessageDialog(null,"Sorry No students Found!!! ");
                return;
            }

            if(admin.log.error_code!=0)
            {
               JOptionPane.showMessageDialog(null,"Server Reply "+admin.log.error_code);
               return;
            }

            studids_lst = (List)admin.glbObj.genMap.get("1");
            remarks_lst = (List)admin.glbObj.genMap.get("2");
            stud_userids_lst = (List)admin.glbObj.genMap.get("3");
            stud_secdesc_classwise_lst = (List)admin.glbObj.genMap.get("4");
            stud_rollno_lst = (List)admin.glbObj.genMap.get("5");
            stud_status_lst = (List)admin.glbObj.genMap.get("6");
            adm_status = (List)admin.glbObj.genMap.get("7");

            afps_lst = (List)admin.glbObj.genMap.get("8");
            username_lst = (List)admin.glbObj.genMap.get("9");
            mobno_lst = (List)admin.glbObj.genMap.get("10");
            adhar_lst = (List)admin.glbObj.genMap.get("11");
            pwd_lst = (List)admin.glbObj.genMap.get("12");
            contact_no_lst = (List)admin.glbObj.genMap.get("13");
            stud_addrs_lst = (List)admin.glbObj.genMap.get("14");
            dob_lst  = (List)admin.glbObj.genMap.get("15");
            mother_name_lst = (List)admin.glbObj.genMap.get("16");
            stud_adm_no_lst = (List)admin.glbObj.genMap.get("17");
            stud_sts_no_lst = (List)admin.glbObj.genMap.get("18");
            stud_usn_no_lst = (List)admin.glbObj.genMap.get("19");
            father_name_lst = (List)admin.glbObj.genMap.get("20");
            father_contact = (List)admin.glbObj.genMap.get("21");
            mother_contact = (List)admin.glbObj.genMap.get("22");
            stud_caste_lst = (List)admin.glbObj.genMap.get("23");
            stud_income_lst = (List)admin.glbObj.genMap.get("24");
            stud_lastschl_lst = (List)admin.glbObj.genMap.get("25");
            adm_date_lst = (List)admin.glbObj.genMap.get("26");
            Bindid_Lst = (List)admin.glbObj.genMap.get("27");
            join_date_Lst = (List)admin.glbObj.genMap.get("28");
            hostid_Lst = (List)admin.glbObj.genMap.get("29");
            roomid_Lst = (List)admin.glbObj.genMap.get("30");
            // The table is built only after all thirty lists are set, since add_into_table_3 reads
            // them row by row.
            add_into_table_3();
        
    }//GEN-LAST:event_jButton12ActionPerformed

    private void jTable3MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable3MouseClicked
        
    }//GEN-LAST:event_jTable3MouseClicked

    private void jTable3KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTable3KeyPressed
    }//GEN-LAST:event_jTable3KeyPressed

    /**
     * Load Classes for the lower table's filter lists, sorted by name, every class that has a link
     * row for the chosen sub unit in any batch, using distinct class ids, and fills jComboBox8.
     */
    private void jButton8ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton8ActionPerformed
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
        admin.glbObj.inst_name = admin.glbObj.non_academic_inst_name_lst.get(non_acm_ind-1).toString()+ "/" +linked_instname_lst.get(inst_ind-1).toString();
            
        
        admin.glbObj.tlvStr2 = "select classid,classname from trueguide.pclasstbl where classid in(select distinct(classid) from "
                + "trueguide.tinstclasstbl where instid = '"+admin.glbObj.instid+"') order by classname";
        
        admin.get_generic_ex("");
        if (admin.log.error_code == 2) {
            jComboBox2.removeAllItems();
            jComboBox2.addItem("Select");
            JOptionPane.showMessageDialog(null, "NO CLASSES ATTACHED TO THIS BATCH");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ERROR CODE:" + admin.log.error_code);
            return;
        }
        // class_ID_Lst index i pairs with class_Name_Lst index i and with jComboBox8 index i + 1.
        class_Name_Lst = null;
        class_ID_Lst = null;
        class_ID_Lst = (List) admin.glbObj.genMap.get("1");
        class_Name_Lst = (List) admin.glbObj.genMap.get("2");

        jComboBox8.removeAllItems();
        jComboBox8.addItem("Select");
        for (int i = 0; i < class_ID_Lst.size(); i++) {
            jComboBox8.addItem(class_Name_Lst.get(i).toString());
        }
        
       
    }//GEN-LAST:event_jButton8ActionPerformed

    private void jComboBox8ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox8ActionPerformed
        
    }//GEN-LAST:event_jComboBox8ActionPerformed

    /**
     * Choosing a wing empties the student table when no sub unit is chosen, then refills the room
     * combo with that wing's rooms from the cache. Select or an empty combo stops before any list
     * is read.
     */
    private void jComboBox11ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox11ActionPerformed
        if (jComboBox9.getSelectedIndex() <= 0) {
            DefaultTableModel model = null;
            model = (DefaultTableModel) jTable1.getModel();
            while (model.getRowCount() > 0) {
                model.removeRow(0);
            }
        }
        int ind = jComboBox11.getSelectedIndex();
        if (ind == 0 || ind == -1) {return;}
        String hwid_cur = hwid_lst.get(ind - 1).toString();
        wingname_lst.get(ind - 1).toString();
        add_into_room_table(hwid_cur);
        
    }//GEN-LAST:event_jComboBox11ActionPerformed

    /**
     * Filters the cached rooms to those whose owning wing id equals hwid_cur, ignoring case, and
     * fills jComboBox12 and loaded_roomids together so that combo index k is loaded_roomids index
     * k - 1. For example, room wing ids A, B, A with hwid_cur A give Select, room 0 and room 2,
     * with loaded_roomids holding hrid 0 and hrid 2.
     */
    public void add_into_room_table(String hwid_cur){
        jComboBox12.removeAllItems();
        jComboBox12.addItem("Select");
        if(loaded_roomids!=null){
            loaded_roomids.clear();
        }else{
            loaded_roomids = new ArrayList();
        }
        // With no cached rooms, the combo keeps only Select and loaded_roomids stays empty, so
        // Bind asks for a room.
        for(int i=0; room_hwid_lst != null && i < room_hwid_lst.size(); i++){
            String room_hwid_itr = room_hwid_lst.get(i).toString();
            if(room_hwid_itr.equalsIgnoreCase(hwid_cur)){
                jComboBox12.addItem(room_lst.get(i).toString());
                loaded_roomids.add(hrid_lst.get(i).toString());
            }
        }
    }
    
    /**
     * Picking a room only empties the student table when no sub unit is chosen. The room id itself
     * is read later by Bind and by Load Binded Students.
     */
    private void jComboBox12ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox12ActionPerformed

        if (jComboBox9.getSelectedIndex() <= 0) {
            DefaultTableModel model = null;
            model = (DefaultTableModel) jTable1.getModel();
            while (model.getRowCount() > 0) {
                model.removeRow(0);
            }
        }
    }//GEN-LAST:event_jComboBox12ActionPerformed

    /**
     * Migration copies hostel and room assignments held on student rows into the binding table,
     * then writes the matching bindid into hostel attendance rows. It relies on
     * admin.glbObj.instid having been set by an earlier handler, such as Load Years or Load Binded
     * Students. Each step stops at the first non-zero error code.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        
        List usrid_lst = null;
        List hostid_lst = null;
        List roomid_lst = null;
        List instid_lst = null;
        List nonacademicinstid_lst = null;
        
        
        
        // Selects students with status 1 and with hostid and roomid above '0'. They come from
        // every institution that shares a cid with the current instid, and only from batches with
        // status 2 in those institutions.
        admin.glbObj.tlvStr2 = "select usrid,hostid,roomid,instid,nonacademicinstid from trueguide.tstudenttbl "
                + "where instid in (select instid from trueguide.pinsttbl "
                + "where cid in( select cid from trueguide.pinsttbl where instid = '"+admin.glbObj.instid+"')) "
                + "and batchid in (select batchid from trueguide.tbatchtbl where status = '2' "
                + "and instid in (select instid from trueguide.pinsttbl "
                + "where cid in( select cid from trueguide.pinsttbl where instid = '"+admin.glbObj.instid+"'))) and "
                + "status = '1' and hostid > '0' and roomid > '0'";
                
            System.out.println("admin.glbObj.tlvStr2=="+admin.glbObj.tlvStr2);
            
            admin.get_generic_ex("");
            
            System.out.println("admin.glbObj.tlvStr2=="+admin.log.error_code);
            
            if (admin.log.error_code == 101) {
                JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                return;
            }

            if (admin.log.error_code == 2) {
                JOptionPane.showMessageDialog(null, "Sorry No students Found!!! ");
                return;
            }

            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Server Reply " + admin.log.error_code);
                return;
            }   
        
        usrid_lst = (List) admin.glbObj.genMap.get("1");
        hostid_lst = (List) admin.glbObj.genMap.get("2");
        roomid_lst = (List) admin.glbObj.genMap.get("3");
        instid_lst = (List) admin.glbObj.genMap.get("4");
        nonacademicinstid_lst = (List) admin.glbObj.genMap.get("5");
        
        String q = "";
        
        // One insert is built per student row, keyed by usrid, instid, the student's
        // nonacademicinstid as maininstid, hostid and roomid. For example, three students give
        // three inserts in one string.
        for(int i=0; i<usrid_lst.size();i++){
            String udrid = usrid_lst.get(i).toString();
            String hostid = hostid_lst.get(i).toString();
            String roomid = roomid_lst.get(i).toString();
            String instid = instid_lst.get(i).toString();
            String nonacademicinstid = nonacademicinstid_lst.get(i).toString();
            
            // do nothing on conflict leaves an existing binding with the same five values
            // untouched, status included, so running Migration again adds no duplicates.
            q+="insert into trueguide.tstudhostelbindtbl(usrid,instid,maininstid,hostid,roomid,status) values('"
                    + udrid+"','"+instid+"','"+nonacademicinstid+"','"+hostid+"','"+roomid+"','1') "
                    + "on conflict(usrid, instid, maininstid, hostid, roomid) do nothing; ";
            
        }
        
        System.out.println("query=="+q);
        
            admin.non_select(q);
            
            if (admin.log.error_code != 0) {
               JOptionPane.showMessageDialog(null, "ERROR CODE:" + admin.log.error_code);
               return;
              
            }
        
        List bindid_Lst = null;
        List usrid_Lst = null;
        List instid_Lst = null;
        List maininstid_Lst = null;
        List hostid_Lst = null;
        List roomid_Lst = null;
        
        
        
        // This reads every active binding in the table, not only the ones just inserted or those
        // of this sub unit, so the attendance update below covers all of them.
        admin.glbObj.tlvStr2 = "select bindid,usrid,instid,maininstid,hostid,roomid from trueguide.tstudhostelbindtbl where status = '1' ";
                
            System.out.println("admin.glbObj.tlvStr2=="+admin.glbObj.tlvStr2);
            
            admin.get_generic_ex("");
            
            System.out.println("admin.glbObj.tlvStr2=="+admin.log.error_code);
            
            if (admin.log.error_code == 101) {
                JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                return;
            }

            if (admin.log.error_code == 2) {
                JOptionPane.showMessageDialog(null, "Sorry No students Found!!! ");
                return;
            }

            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Server Reply " + admin.log.error_code);
                return;
            }
            bindid_Lst = (List) admin.glbObj.genMap.get("1");
            usrid_Lst = (List) admin.glbObj.genMap.get("2");
            instid_Lst = (List) admin.glbObj.genMap.get("3");
            maininstid_Lst = (List) admin.glbObj.genMap.get("4");
            hostid_Lst = (List) admin.glbObj.genMap.get("5");
            roomid_Lst = (List) admin.glbObj.genMap.get("6");
            q = "";
           
        // Link existing attendance rows to their hostel binding
        for(int i=0; i<usrid_Lst.size();i++){
            String bindid = bindid_Lst.get(i).toString();
            String usrid = usrid_Lst.get(i).toString();
            String instid = instid_Lst.get(i).toString();
            String maininstid = maininstid_Lst.get(i).toString();
            String hostid = hostid_Lst.get(i).toString();
            String roomid = roomid_Lst.get(i).toString();
            
            // Attendance rows are matched on user, sub unit, main unit, wing id hwid and room id
            // hrid. A binding with no matching attendance rows changes nothing.
            q+="update trueguide.thostelstudattendencetbl set bindid = '"+bindid+"' "
                    + "where usrid ='"+usrid+"' and instid='"+instid+"' and maininstid='"+maininstid+"' and "
                    + "hwid='"+hostid+"' and hrid='"+roomid+"'; ";           
        }
        
        System.out.println("query=="+q);
        admin.non_select(q);
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ERROR CODE:" + admin.log.error_code);
            return;
        }
            
    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * Empties the global language maps, then registers each label, button and check box under its
     * text id. admin.do_translate, called next in the constructor, works from these registrations.
     */
    private void populate_lang_map() {

        TGAdminGlobal.langObj.clear();
        TGAdminGlobal.langObjType.clear();

        admin.add_lable(1, jLabel12);// page title
        admin.add_lable(2, jLabel59);// Main unit
        admin.add_lable(3, jLabel61);// Sub unit
        admin.add_button(5, jButton3);// Batches
        admin.add_button(6, jButton4);// load class
        admin.add_button(7, jButton10);// load section
        admin.add_button(8, jButton17);// Years
        admin.add_button(9, jButton6);// load class
        admin.add_button(10, jButton7);// load section        
        admin.add_checkbox(13, jCheckBox4);// Alphabets
        admin.add_checkbox(14, jCheckBox5);// Rollnos
        admin.add_checkbox(15, jCheckBox1);// Inactive
        admin.add_button(16, jButton9);//Load Students
        admin.add_button(19, jButton11);//Bind 
        admin.add_button(20, jButton5);//Un Bind 
        
        
    }

    /**
     * The standalone entry point tries the Nimbus look and feel, logs the error and keeps the
     * default if that fails, and creates the frame on the Swing event thread. The constructor
     * dereferences New_Login_TGDashboard.admin, which must already be non-null.
     */
    public static void main(String args[]) {
        try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(Hostel_Student_First_Page.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Hostel_Student_First_Page.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Hostel_Student_First_Page.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Hostel_Student_First_Page.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new Hostel_Student_First_Page().setVisible(true);
            }
        });
    }

    private boolean isDeletable(String studid) {
        boolean r = true;

        //marks chk
        admin.glbObj.tlvStr2 = "select studid from trueguide.tstudmarkstbl where studid='" + studid + "'";
        admin.get_generic_ex("");
        if (admin.log.error_code == 0) {
            return false;
        }

        admin.glbObj.tlvStr2 = "select studid from trueguide.tstudfeestbl where studid='" + studid + "'";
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

        return true;
    }
    /**
     * Loads the hostel wings, then all rooms for glbObj.cid, into the cache fields and refills the
     * wing combo. The wing lists are assigned before the error check. Any non-zero code returns
     * before the rooms are read, which leaves the room caches null on first open, and
     * add_into_room_table handles that.
     */
    public void get_hostels(){
        admin.glbObj.tlvStr2 = "select hwid,wingname from trueguide.thostelwingtbl where cid='"+admin.glbObj.cid+"'";
        admin.get_generic_ex("");
        wingname_lst = null;
        hwid_lst = null;
        hwid_lst = (List) admin.glbObj.genMap.get("1");
        wingname_lst = (List) admin.glbObj.genMap.get("2");
        if(admin.log.error_code==2){
            JOptionPane.showMessageDialog(null, "No Wings Found Please Create");
            return;
        }
        if(admin.log.error_code!=0){
            JOptionPane.showMessageDialog(null, "ErrorCode:"+admin.log.error_code);
            return;
        }        
        admin.glbObj.tlvStr2 = "select room,capacity,remark,hrid,hwid from trueguide.thostelwingroomtbl where cid='"+admin.glbObj.cid+"'";
        admin.get_generic_ex("");
        
        room_hwid_lst = null;
        hrid_lst = null;
        remark_lst = null;
        capacity_lst = null;
        room_lst = null;
        
        room_lst = (List) admin.glbObj.genMap.get("1");
        capacity_lst = (List) admin.glbObj.genMap.get("2");
        remark_lst = (List) admin.glbObj.genMap.get("3");
        hrid_lst = (List) admin.glbObj.genMap.get("4");
        room_hwid_lst = (List) admin.glbObj.genMap.get("5");
        
        // Wing names go into jComboBox11 after Select in hwid_lst order. Bind and the
        // bound-student filter rely on this when they read hwid_lst at index - 1.
        jComboBox11.removeAllItems();
        jComboBox11.addItem("Select");
        for(int i=0; hwid_lst != null && i<hwid_lst.size();i++)
            jComboBox11.addItem(wingname_lst.get(i).toString());
        
        
    }
    
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton10;
    private javax.swing.JButton jButton11;
    private javax.swing.JButton jButton12;
    private javax.swing.JButton jButton17;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    private javax.swing.JButton jButton7;
    private javax.swing.JButton jButton8;
    private javax.swing.JButton jButton9;
    private javax.swing.JCheckBox jCheckBox1;
    private javax.swing.JCheckBox jCheckBox4;
    private javax.swing.JCheckBox jCheckBox5;
    private javax.swing.JComboBox jComboBox1;
    private javax.swing.JComboBox jComboBox10;
    private javax.swing.JComboBox jComboBox11;
    private javax.swing.JComboBox jComboBox12;
    private javax.swing.JComboBox jComboBox2;
    private javax.swing.JComboBox<String> jComboBox4;
    private javax.swing.JComboBox jComboBox5;
    private javax.swing.JComboBox<String> jComboBox6;
    private javax.swing.JComboBox<String> jComboBox7;
    private javax.swing.JComboBox jComboBox8;
    private javax.swing.JComboBox jComboBox9;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel59;
    private javax.swing.JLabel jLabel61;
    private javax.swing.JLabel jLabel62;
    private javax.swing.JLabel jLabel63;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel18;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane4;
    private javax.swing.JTable jTable1;
    private javax.swing.JTable jTable3;
    // End of variables declaration//GEN-END:variables

}
