/*
 * Lets a clerk bind students of a sub unit to one of the clerk's libraries, and remove those
 * bindings, inside a full-screen Swing frame. The main unit is fixed from shared state, and its
 * sub units come from a prebuilt map. Students are found either through batch, class and section
 * (top row) or through year, class and section (second row); each combo choice clicks the loader
 * for the next level, and Load Students fills the upper table. Binding inserts rows for the
 * students selected in the upper table and reloads the lower table of bound students, whose bind
 * ids drive unbinding. Each query is built as a string in admin.glbObj.tlvStr2 and run by
 * admin.get_generic_ex; it is read back from glbObj.genMap as one list per selected column under
 * keys "1", "2", ..., and admin.log.error_code gives the result (0 success, 2 no rows, others
 * errors).
 */
package ralvelin;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.List;

import javax.swing.JOptionPane;

import tgadminlibv2.TGAdminLib;

/**
 * Each combo here starts with a "Select" entry, so a selected index n maps to element n-1 of the
 * parallel list that filled it. Index 0 means nothing is chosen, and -1 means the combo is empty.
 * For example, jComboBox3 index 2 picks lib_id_lst.get(1).
 */
public class Library_Student_First_Page extends javax.swing.JFrame {

    /**
     * admin and lib both refer to the TGAdminLib held in the static field of
     * New_Login_TGDashboard, so the glbObj values written here are visible to any other code that
     * reads that field.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;
    public TGAdminLib lib = New_Login_TGDashboard.admin;
    /**
     * Parallel class id and class name lists filled by jButton8 for the bound-students class
     * filter; jComboBox8 index n maps to element n-1.
     */
    List class_ID_Lst = null;
    List class_Name_Lst = null;
    /**
     * Search mode set by jButton9: once a class is chosen there, at most one of these is true.
     * They are fields, so they keep the last mode from one click to the next.
     */
    public boolean class_wise_search = false;
    public boolean sec_wise_search = false;
    public List paret_stud_usrid_lst = null;
    public boolean parent_search = false;
    /**
     * Set by get_library: false when the library lookup returned no rows (error code 2), true for
     * any other result.
     */
    public boolean hostel_info = false;
    /**
     * Sub units of the chosen main unit, copied from its LinkedUnitsObj in
     * jComboBox10ActionPerformed; jComboBox9 index n maps to element n-1 of the id and name lists.
     */
    public List linked_instid_lst = null;
    public List linked_instname_lst = null;
    public List linked_inst_cid_lst = null;
    /**
     * Library ids and names assigned to the logged-in clerk, filled by get_library. jComboBox3
     * index n maps to element n-1, and add_into_table_2 uses lib_id_lst to turn a student's libid
     * into a name.
     */
    public List lib_id_lst = null;
    public List lib_lst = null;
    public List student_libid_lst = null;
    /**
     * libid of each student in jTable1 (result column 27 of jButton9's query), index-aligned with
     * the rows of that table.
     */
    public List student_hostid_lst = null;

    private boolean form_open = false;
    /**
     * Per-student columns of the bound-students query run by jButton12, each index-aligned with
     * the rows add_into_table_3 writes to jTable3. Unlike the glbObj lists with the same names,
     * these belong to this frame only.
     */
    List studids_lst = null;
    List remarks_lst = null;
    List stud_userids_lst = null;
    List stud_secdesc_classwise_lst = null;
    List stud_rollno_lst = null;
    List stud_status_lst = null;
    List adm_status = null;
    /**
     * Bind row id for each jTable3 row (result column 28); jButton5 deletes bindings by these ids.
     */
    List Bindid_Lst = null;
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
    /**
     * libid stored on the student record for each bound student (column 27). It is read but not
     * shown, because add_into_table_3 shows the selected library's name instead.
     */
    List student_hostid_lst1 = null;
    /**
     * Builds the form, locks the main unit to the one at glbObj.monther_unit_ind, selects the only
     * sub unit when there is exactly one, and loads the clerk's libraries before translating the
     * labels.
     */
    public Library_Student_First_Page() {

        // initComponents must run first, because every combo and table used below is created
        // there.
        initComponents();
        Toolkit tk = Toolkit.getDefaultToolkit();
        Dimension dim = tk.getScreenSize();
        // pack lays out preferred sizes, then the frame is stretched to the screen and maximized.
        // The content panel is 1460x900 inside a scroll pane, so smaller screens get scroll bars
        // instead of clipping.
        this.pack();
        this.setSize(dim.width, dim.height);
        this.setExtendedState(MAXIMIZED_BOTH); // make it full screen
        // This overrides the EXIT_ON_CLOSE set in initComponents, since the constructor runs after
        // it. The window close button does nothing, and the back arrow (jLabel1) is the way off
        // this screen.
        this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        this.setLocationRelativeTo(null); // center on screen
        this.setVisible(true);
        // Resets shared glbObj flags: both ordering flags stay off until jButton9 reads the check
        // boxes, and visible is set true, which jButton9 checks before it builds any student
        // query.
        admin.glbObj.oby_rollno = false;
        admin.glbObj.oby_aplha = false;
        admin.glbObj.form_open = false;
        admin.glbObj.manage_detaine_classes = false;
        admin.glbObj.latest_detained_classes = false;
        admin.glbObj.stud_control_panel = true;
        admin.glbObj.visible = true;
        // Rebuilds the main unit combo from non_academic_inst_name_lst. The loop is bounded by
        // non_academic_instid_lst, so the name list must be at least as long as the id list.
        jComboBox10.removeAllItems();
        jComboBox10.addItem("Select");
        if (admin.glbObj.non_academic_instid_lst != null) {
            for (int x = 0; x < admin.glbObj.non_academic_instid_lst.size(); x++) {
                jComboBox10.addItem(admin.glbObj.non_academic_inst_name_lst.get(x).toString());
            }
        }

        if (admin.glbObj.non_academic_instid_lst != null) {
            // Selects the unit stored in monther_unit_ind; the +1 skips "Select", so a stored
            // index of 0 picks the first unit. Changing the selection fires
            // jComboBox10ActionPerformed, which sets non_academic_instid_cur and fills
            // linked_instid_lst and jComboBox9 before the checks below. The combo is then
            // disabled, so the main unit cannot change on this screen.
            jComboBox10.setSelectedIndex(admin.glbObj.monther_unit_ind + 1);
            jComboBox10.setEnabled(false);
        } else {
            // With no unit list the combo stays on "Select", and every handler that needs a main
            // unit stops with a message.
            jComboBox10.setSelectedIndex(0);
            jComboBox10.setEnabled(false);
        }
        // linked_instid_lst is non-null here only if the selection above found a LinkedUnitsObj. A
        // single sub unit is selected and locked, which fires jComboBox9ActionPerformed and resets
        // the batch and year combos.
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
        // get_library filters on non_academic_instid_cur, so it must run after the main unit
        // selection above has set that value.
        get_library();
        admin.glbObj.screenid = 81;

        // The label and button registry must be filled before do_translate is called right after
        // it.
        populate_lang_map();
        admin.do_translate();
    }

    /**
     * Loads the libraries this clerk is assigned to within the current main unit into lib_id_lst
     * and lib_lst, then rebuilds jComboBox3 as "Select" followed by the names. If the lookup
     * returns no rows (error code 2), it disables Bind and Unbind, shows a message and leaves
     * jComboBox3 untouched. Any other code is treated as success.
     */
    public void get_library() {
        //libraries assigned to the logged-in clerk
        admin.glbObj.tlvStr2 = "select tclerklibrarytbl.libid,library from trueguide.tclerklibrarytbl,trueguide.plibrarytbl "
                + "where tclerklibrarytbl.maininstid='" + admin.glbObj.non_academic_instid_cur + "' and tclerklibrarytbl.clerkid= '" + admin.glbObj.login_clerkid + "'"
                + " and plibrarytbl.libid=tclerklibrarytbl.libid";
        admin.get_generic_ex("");
        if (admin.log.error_code == 2) {
            hostel_info = false;
            jButton11.setEnabled(false);
            jButton5.setEnabled(false);
            javax.swing.JOptionPane.showMessageDialog(null, "Sorry, you have not assigned to any library, please contact Anthropic Softwares Team/ Co-ordinator");
            return;
        } else {
            hostel_info = true;
        }
        // genMap holds one list per selected column in select order: "1" is libid and "2" is the
        // library name, so the two lists are index-aligned.
        lib_id_lst = (List) admin.glbObj.genMap.get("1");
        lib_lst = (List) admin.glbObj.genMap.get("2");
        jComboBox3.removeAllItems();
        jComboBox3.addItem("Select");
        for (int m = 0; m < lib_id_lst.size(); m++) {
            jComboBox3.addItem(lib_lst.get(m).toString());
        }

    }

    /**
     * Refills jTable1 from the glbObj.search_* lists, one row per entry of search_stud_usrid_lst,
     * so every other search list must be at least that long. Status codes 0 to 7 become words, and
     * any other code is shown as it is. A reason other than "None" or "null" is appended in
     * parentheses: status "3" with reason "TC" shows as "Promoted(TC)".
     */
    public void add_into_search_table() {
        javax.swing.table.DefaultTableModel t_model = null;

        t_model = (javax.swing.table.DefaultTableModel) jTable1.getModel();
        // Rows are removed from the front until none remain, so the table shows only the current
        // result.
        while (t_model.getRowCount() > 0) {
            t_model.removeRow(0);
        }
        String status = "";
        String ctype = "";
        for (int i = 0; i < admin.glbObj.search_stud_usrid_lst.size(); i++) {

            status = admin.glbObj.search_stud_status_lst.get(i).toString();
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
            if (admin.glbObj.search_stud_reason_lst.get(i).toString().equals("None") || admin.glbObj.search_stud_reason_lst.get(i).toString().equals("null")) {
                reason = "";
            } else {
                reason = "(" + admin.glbObj.search_stud_reason_lst.get(i).toString() + ")";
            }
            // The Class cell comes from classname_ctrlpnl, the class chosen for the search, not
            // from a per-student list. The row has 14 values, one for each column of jTable1.
            t_model.addRow(new Object[]{admin.glbObj.search_stud_usrname_lst.get(i).toString(), admin.glbObj.search_stud_dob_lst.get(i).toString(), admin.glbObj.search_stud_admno_lst.get(i).toString(), admin.glbObj.search_stud_stsno_lst.get(i).toString(), admin.glbObj.search_stud_mothername_lst.get(i).toString(), admin.glbObj.search_stud_adhar_lst.get(i).toString(), admin.glbObj.search_stud_contact_lst.get(i).toString(), admin.glbObj.classname_ctrlpnl, admin.glbObj.search_stud_secdesc_lst.get(i).toString(), admin.glbObj.search_stud_rollno_lst.get(i).toString(), status + reason, admin.glbObj.search_stud_batch_lst.get(i).toString(), admin.glbObj.search_stud_psngyear_lst.get(i).toString(), admin.glbObj.search_stud_remark_lst.get(i).toString()});
        }
    }

    /**
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">                          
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
        jLabel60 = new javax.swing.JLabel();
        jPanel18 = new javax.swing.JPanel();
        jLabel12 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        jLabel59 = new javax.swing.JLabel();
        jLabel61 = new javax.swing.JLabel();
        jComboBox3 = new javax.swing.JComboBox<>();
        jCheckBox1 = new javax.swing.JCheckBox();
        jButton11 = new javax.swing.JButton();
        jButton5 = new javax.swing.JButton();
        jButton12 = new javax.swing.JButton();
        jScrollPane4 = new javax.swing.JScrollPane();
        jTable3 = new javax.swing.JTable();
        jButton8 = new javax.swing.JButton();
        jComboBox8 = new javax.swing.JComboBox<>();

        // Replaced by DO_NOTHING_ON_CLOSE in the constructor, which runs after this method.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("Anthropic");

        jScrollPane2.setPreferredSize(new java.awt.Dimension(1360, 720));

        jPanel1.setBackground(new java.awt.Color(102, 102, 102));
        jPanel1.setMinimumSize(new java.awt.Dimension(1360, 760));
        jPanel1.setPreferredSize(new java.awt.Dimension(1460, 900));
        // AbsoluteLayout places each child at the x, y, width and height given in its
        // AbsoluteConstraints, so moving a control means editing those four numbers.
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jTable1.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        // jTable1 lists the students found by Load Students, and rows are selected here for
        // binding. Its row order must match glbObj.stud_userids_lst, because jButton11 maps
        // selected rows to that list by index.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Name", "DOB", "Student Contact", "Father Name", "Mother Name", "Father Contact", "Roll No", "Reg No", "Class", "Section", "Remark", "Admission Status", "Status", "Library"
            }
        ) {
            // All 14 columns are read-only, so the table cannot be edited away from the lists it
            // was built from.
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false, false, false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jTable1.setRowHeight(22);
        jTable1.setRowMargin(2);
        // A click shows the selection in black; any key press clears the selection (see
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

        jPanel1.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 190, 1370, 200));

        jPanel2.setBackground(new java.awt.Color(102, 102, 102));
        jPanel2.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton3.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton3.setText("Load Batches");
        // The top row (jPanel2) is the batch path. Load Batches fills jComboBox1, choosing a batch
        // clicks Load Classes to fill jComboBox2, and choosing a class clicks Load Sections to
        // fill jComboBox7.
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

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 80, 980, 50));

        jPanel3.setBackground(new java.awt.Color(102, 102, 102));
        jPanel3.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // The second row (jPanel3) is the year path. Load Years fills jComboBox5, choosing a year
        // clicks jButton6 to fill jComboBox4, and choosing a class clicks jButton7 to fill
        // jComboBox6.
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

        jPanel1.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 130, 980, 50));

        jButton9.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton9.setText("Load Students");
        jButton9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton9ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton9, new org.netbeans.lib.awtextra.AbsoluteConstraints(1000, 140, -1, 30));

        // The two ordering check boxes are kept exclusive by their handlers, and jButton9 reads
        // them to choose the ORDER BY of the student query.
        jCheckBox4.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox4.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jCheckBox4.setForeground(new java.awt.Color(255, 255, 255));
        jCheckBox4.setText("Alphabetical Order");
        jCheckBox4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox4ActionPerformed(evt);
            }
        });
        jPanel1.add(jCheckBox4, new org.netbeans.lib.awtextra.AbsoluteConstraints(1000, 80, 150, 30));

        jCheckBox5.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox5.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jCheckBox5.setForeground(new java.awt.Color(255, 255, 255));
        jCheckBox5.setText("By Roll No");
        jCheckBox5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox5ActionPerformed(evt);
            }
        });
        jPanel1.add(jCheckBox5, new org.netbeans.lib.awtextra.AbsoluteConstraints(1150, 80, 100, 30));

        jComboBox9.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jComboBox9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox9ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox9, new org.netbeans.lib.awtextra.AbsoluteConstraints(500, 40, 510, 30));

        jComboBox10.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        // Starts with a lone "Select" entry; the constructor rebuilds it with the main units.
        jComboBox10.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select" }));
        jComboBox10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox10ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox10, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 40, 340, 30));

        jLabel60.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jLabel60.setForeground(new java.awt.Color(255, 255, 255));
        jLabel60.setText("Library");
        jPanel1.add(jLabel60, new org.netbeans.lib.awtextra.AbsoluteConstraints(1020, 40, 60, 30));

        jPanel18.setBackground(new java.awt.Color(102, 102, 102));
        jPanel18.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel18.setMinimumSize(new java.awt.Dimension(1140, 100));
        jPanel18.setPreferredSize(new java.awt.Dimension(1140, 100));
        jPanel18.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel12.setFont(new java.awt.Font("Arial Unicode MS", 1, 18)); // NOI18N
        jLabel12.setForeground(new java.awt.Color(255, 255, 255));
        jLabel12.setText("Library Student - Binding");
        jPanel18.add(jLabel12, new org.netbeans.lib.awtextra.AbsoluteConstraints(600, 0, 240, 30));

        // The back arrow image is loaded as a classpath resource under /img; clicking it runs
        // jLabel1MouseClicked.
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

        jComboBox3.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        // Placeholder model; get_library replaces its entries with the clerk's libraries.
        jComboBox3.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select" }));
        jComboBox3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox3ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(1080, 40, 240, 30));

        jCheckBox1.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox1.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jCheckBox1.setForeground(new java.awt.Color(255, 255, 255));
        jCheckBox1.setText("Inactive");
        jCheckBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox1ActionPerformed(evt);
            }
        });
        jPanel1.add(jCheckBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(1000, 110, 100, 30));

        // Bind acts on rows selected in jTable1, Unbind on rows selected in jTable3, and Load
        // Binded Students refreshes jTable3 for the chosen library.
        jButton11.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton11.setText("Bind to Library");
        jButton11.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton11ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton11, new org.netbeans.lib.awtextra.AbsoluteConstraints(740, 400, 160, 30));

        jButton5.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton5.setText("Unbind to Library");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(910, 400, 190, 30));

        jButton12.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton12.setText("Load Binded Students");
        jButton12.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton12ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton12, new org.netbeans.lib.awtextra.AbsoluteConstraints(550, 400, 180, 30));

        jTable3.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        // jTable3 lists students already bound to the chosen library. Its row order matches
        // Bindid_Lst, which Unbind depends on.
        jTable3.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SL NO", "Name", "Section", "DOB", "Student Contact", "Father Name", "Mother Name", "Father Contact", "Roll No", "Reg No", "Remark", "Admission Status", "Status", "Library"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false, false, false, false, false, false, false, false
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
        // Widths apply only once the model has columns; the first three are SL NO, Name and
        // Section.
        if (jTable3.getColumnModel().getColumnCount() > 0) {
            jTable3.getColumnModel().getColumn(0).setPreferredWidth(50);
            jTable3.getColumnModel().getColumn(1).setPreferredWidth(250);
            jTable3.getColumnModel().getColumn(2).setPreferredWidth(200);
        }

        jPanel1.add(jScrollPane4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 440, 1370, 260));

        // This Load Classes button fills jComboBox8, the optional class filter used by jButton12.
        jButton8.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton8.setText("Load Classes");
        jButton8.setBorder(null);
        jButton8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton8ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton8, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 400, 140, 30));

        jComboBox8.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jComboBox8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox8ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox8, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 400, 380, 30));

        // The whole form sits in jScrollPane2, and the GroupLayout below gives that scroll pane
        // all of the frame's space.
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
    }// </editor-fold>                        

    /**
     * Builds an SQL condition in glbObj.condition_tuple from entries written as
     * "(classid,batchid)". The first entry adds " and ((classid=... and batchid=...)", each later
     * entry adds "or (...)", and ");" closes it. For ["(5,12)","(7,12)"] the result is " and
     * ((classid='5' and batchid='12')or (classid='7' and batchid='12'));", and an empty list
     * yields only ");". Each entry needs a comma, or tuple[1] is out of range.
     */
    public void form_tuple(List batchidclassidlst) {
        admin.glbObj.condition_tuple = "";
        for (int i = 0; i < batchidclassidlst.size(); i++) {
            String classid_batchid = batchidclassidlst.get(i).toString();
            // split(",") on "(5,12)" gives "(5" and "12)", and the replace calls strip the
            // parentheses.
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
     * Load Years: copies the main unit and sub unit from their combos into glbObj, reads every
     * batch of the sub unit, and fills jComboBox5 with their years. It stores the batch columns
     * under several glbObj names, and jButton6 indexes them by the year combo position.
     */
    private void jButton17ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton17ActionPerformed
        int non_acm_ind = jComboBox10.getSelectedIndex();
        if (non_acm_ind == 0 || non_acm_ind == -1) {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE MAIN UNIT");
            return;
        }
        // The main unit id is read from the combo on each click, so non_academic_instid_cur
        // matches what is shown when the query runs.
        admin.glbObj.non_academic_instid_cur = admin.glbObj.non_academic_instid_lst.get(non_acm_ind - 1).toString();
        int inst_ind = jComboBox9.getSelectedIndex();
        if (inst_ind == 0 || inst_ind == -1) {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE SUB UNIT");
            return;
        }
        admin.glbObj.instid = linked_instid_lst.get(inst_ind - 1).toString();
        // inst_name is "main unit name/sub unit name", for example "North/Primary".
        admin.glbObj.inst_name = admin.glbObj.non_academic_inst_name_lst.get(non_acm_ind - 1).toString() + "/" + linked_instname_lst.get(inst_ind - 1).toString();

        // Newest batches come first by srno, so jComboBox5 index 1 is the first row returned.
        admin.glbObj.tlvStr2 = "select batchid,status,year,prev,next from trueguide.tbatchtbl where instid=" + admin.glbObj.instid + " order by srno desc ";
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
        // All four names point to the same list object, so code reading any of them sees the batch
        // ids from this load.
        admin.glbObj.batchid_lst_opt = admin.glbObj.batchid_lst = admin.glbObj.batchid_batchname = admin.glbObj.noti_batchid_lst;
        admin.glbObj.noti_batch_stats_lst = admin.glbObj.status_lst;
        admin.glbObj.noti_btc_year_lst = admin.glbObj.btc_year_lst;
        jComboBox5.removeAllItems();
        jComboBox5.addItem("Select");
        for (int i = 0; i < admin.glbObj.batchid_lst.size(); i++) {
            // A batch with prev "1" is tagged DATA ENTRY; otherwise status "2" tags it LATEST
            // BATCH. prev is checked first, so a batch matching both shows only DATA ENTRY. A year
            // Y with prev "0" and status "2" is listed as "Y- LATEST BATCH".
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
     * Back arrow: opens Search_Student_Library and hides this frame. The label is disabled after
     * the first click and the handler checks isEnabled, so a second click cannot open another
     * search screen.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel1MouseClicked
        //back button 
        if (jLabel1.isEnabled()) {

            Search_Student_Library obj = new Search_Student_Library();
            obj.setVisible(true);
            this.setVisible(false);
            jLabel1.setEnabled(false);
        }
    }//GEN-LAST:event_jLabel1MouseClicked

    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable1MouseClicked
        jTable1.setSelectionBackground(Color.black);
    }//GEN-LAST:event_jTable1MouseClicked

    /**
     * Any key press resets the shared selected-student index to -1, switches the highlight to
     * light grey and clears the selection.
     */
    private void jTable1KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTable1KeyPressed
        //student table
        admin.glbObj.student_search_table_indx = -1;
        jTable1.setSelectionBackground(Color.LIGHT_GRAY);
        jTable1.clearSelection();
    }//GEN-LAST:event_jTable1KeyPressed

    /**
     * Choosing a batch clears the student table, whose rows no longer match. For a real batch
     * (index above 0) it clicks Load Classes so jComboBox2 follows the new batch. Index -1 or 0,
     * which occur while the combo is rebuilt, load nothing.
     */
    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox1ActionPerformed
        javax.swing.table.DefaultTableModel t_model = null;
        t_model = (javax.swing.table.DefaultTableModel) jTable1.getModel();
        while (t_model.getRowCount() > 0) {
            t_model.removeRow(0);
        }
        admin.glbObj.student_search_table_indx = -1;

        int ind = jComboBox1.getSelectedIndex();
        if (ind > 0) {
            jButton4.doClick();
        }
        parent_search = false;
    }//GEN-LAST:event_jComboBox1ActionPerformed

    /**
     * Load Batches: after the same main unit and sub unit checks as the other loaders, reads the
     * sub unit's institution batches into instbatchid_lst and instbatch_lst and rebuilds
     * jComboBox1.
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
        admin.glbObj.inst_name = admin.glbObj.non_academic_inst_name_lst.get(non_acm_ind - 1).toString() + "/" + linked_instname_lst.get(inst_ind - 1).toString();
        admin.glbObj.tlvStr2 = "select instbatchid,instbatch from trueguide.tinstbatchtbl where instid='" + admin.glbObj.instid + "'";
        admin.get_generic_ex("");
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "NO BATCHES FOUND");
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ERROR CODE:" + admin.log.error_code);
            return;
        }//no error 
        admin.glbObj.instbatchid_lst = (List) admin.glbObj.genMap.get("1");
        admin.glbObj.instbatch_lst = (List) admin.glbObj.genMap.get("2");
        jComboBox1.removeAllItems();
        jComboBox1.addItem("Select");
        for (int i = 0; i < admin.glbObj.instbatchid_lst.size(); i++) {
            jComboBox1.addItem(admin.glbObj.instbatch_lst.get(i).toString());
        }
    }//GEN-LAST:event_jButton3ActionPerformed

    /**
     * Choosing a year clears the student table and all three check boxes, then for a real year
     * clicks jButton6 to load its classes.
     */
    private void jComboBox5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox5ActionPerformed
        javax.swing.table.DefaultTableModel t_model = null;
        t_model = (javax.swing.table.DefaultTableModel) jTable1.getModel();
        while (t_model.getRowCount() > 0) {
            t_model.removeRow(0);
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
     * Load Classes for the batch path: reads the classes attached to the chosen institution batch
     * into the glbObj.batch_* lists and rebuilds jComboBox2. It also empties jComboBox4 and
     * jComboBox6, so the year path has no class selected and jButton9 takes only the batch path.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton4ActionPerformed
        int ind = jComboBox1.getSelectedIndex();
        if (ind == 0 || ind == -1) {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE BATCH");
            return;
        }
        // instbatchid_lst was filled by jButton3, and ind - 1 skips "Select".
        String instbatchid_cur = admin.glbObj.instbatchid_lst.get(ind - 1).toString();
        admin.glbObj.instbatch_lst.get(ind - 1).toString();
        //get classid, batchid, classname
        admin.glbObj.tlvStr2 = "select tinstclasstbl.classid,tinstclasstbl.batchid,classname,batch,ctype from "
                + "trueguide.tinstclasstbl,trueguide.pclasstbl,trueguide.tbatchtbl "
                + "where tinstclasstbl.instid='" + admin.glbObj.instid + "' and instbatchid='" + instbatchid_cur + "' "
                + "and pclasstbl.classid=tinstclasstbl.classid and tbatchtbl.batchid=tinstclasstbl.batchid";
        admin.get_generic_ex("");
        // When no rows come back, the year-path combos are emptied as well, and jComboBox2 keeps
        // only "Select".
        if (admin.log.error_code == 2) {
            jComboBox4.removeAllItems();
            jComboBox6.removeAllItems();
            jComboBox2.removeAllItems();
            jComboBox2.addItem("Select");
            JOptionPane.showMessageDialog(null, "NO CLASSES ATTACHED TO THIS BATCH");
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ERROR CODE:" + admin.log.error_code);
            return;
        }//no error 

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
     * Choosing a class in the batch path clears the student table and, for a real class, clicks
     * Load Sections (jButton10).
     */
    private void jComboBox2ActionPerformed(java.awt.event.ActionEvent evt) {
        javax.swing.table.DefaultTableModel t_model = null;
        t_model = (javax.swing.table.DefaultTableModel) jTable1.getModel();
        while (t_model.getRowCount() > 0) {
            t_model.removeRow(0);
        }
        admin.glbObj.student_search_table_indx = -1;
        int ind = jComboBox2.getSelectedIndex();
        if (ind > 0) {
            jButton10.doClick();
        }
        parent_search = false;
    }//GEN-LAST:event_jComboBox2ActionPerformed

    /**
     * Load Classes for the year path: lists the classes with ctype '0' in the chosen year's batch
     * for the sub unit, ordered by class id, and fills jComboBox4. The button is disabled while
     * this runs and re-enabled on each exit path. Emptying jComboBox2 and jComboBox7 makes
     * jButton9 take only the year path.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton6ActionPerformed
        jButton6.setEnabled(false);
        int ind = jComboBox5.getSelectedIndex();
        if (ind == 0 || ind == -1) {
            jButton6.setEnabled(true);
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE YEAR");
            return;
        }
        // selected_batchid is the batch id at the chosen year's position in batchid_lst, which
        // jButton17 filled.
        admin.glbObj.selected_batchid = admin.glbObj.batchid_lst.get(ind - 1).toString();
        admin.glbObj.batch_id = admin.glbObj.selected_batchid;
        admin.glbObj.batch_cur = admin.glbObj.btc_year_lst.get(ind - 1).toString();

        admin.glbObj.tlvStr2 = "select batchid,classname,instclassid,instid,tinstclasstbl.classid,atttype,batchid,visible,batch,op,pfromclassid,pfromclass,tinstclasstbl.next,fromclassnext,ctype,prevbatch,frombatchid,formed,instbatch,instbatchid,acdtfrom,acdttill,intake From trueguide.pclasstbl,trueguide.tinstclasstbl where pclasstbl.classid=tinstclasstbl.classid and   instid='" + admin.glbObj.instid + "' and batchid='" + admin.glbObj.selected_batchid + "' and ctype='0' order by pclasstbl.classid";

        admin.get_generic_ex("");
        // genMap keys follow the select list: "2" classname, "3" instclassid, "5" classid, "6"
        // atttype, "7" the second batchid, "9" batch, "15" ctype, "19" instbatch, "20"
        // instbatchid, and "21" to "23" acdtfrom, acdttill and intake. instclassid_lst is
        // reassigned to key "3" on the next line.
        admin.glbObj.acdm_yr_batchid_lst = (List) admin.glbObj.genMap.get("1");
        admin.glbObj.acdm_yr_classname_lst = admin.glbObj.classname_lst = admin.glbObj.batch_classname_lst = admin.glbObj.instclassid_lst = (List) admin.glbObj.genMap.get("2");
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
        jButton6.setEnabled(true);
        if (admin.log.error_code == 2) {
            jComboBox2.removeAllItems();
            jComboBox7.removeAllItems();
            jComboBox4.removeAllItems();
            jComboBox4.addItem("Select");
            JOptionPane.showMessageDialog(null, "SORRY NO CLASS FOUND");
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ERROR CODE:" + admin.log.error_code);
            return;
        }//no error 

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
     * Choosing a class in the year path clears the student table and, for a real class, clicks
     * Load Sections (jButton7).
     */
    private void jComboBox4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox4ActionPerformed
        javax.swing.table.DefaultTableModel t_model = null;
        t_model = (javax.swing.table.DefaultTableModel) jTable1.getModel();
        while (t_model.getRowCount() > 0) {
            t_model.removeRow(0);
        }
        admin.glbObj.student_search_table_indx = -1;
        int ind = jComboBox4.getSelectedIndex();
        if (ind > 0) {
            jButton7.doClick();
        }
        parent_search = false;
    }//GEN-LAST:event_jComboBox4ActionPerformed

    /**
     * Load Sections for the year path: sets glbObj.classid, batch_id, class_type_cur and the
     * institution batch id from the lists jButton6 filled at the chosen position. It then reads
     * that class and batch's section descriptions into sec_id_lst and rebuilds jComboBox6.
     */
    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton7ActionPerformed
        jButton7.setEnabled(false);
        int index = jComboBox4.getSelectedIndex();
        if (index == -1) {
            jButton7.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Please select the Class first");
            return;
        } else if (index == 0) {
            jButton7.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Please select the Class first");
            return;
        } else {
            admin.glbObj.classid = admin.glbObj.acdm_yr_classid_lst.get(index - 1).toString();
            admin.glbObj.inst_batch_id = admin.glbObj.batch_id = admin.glbObj.acdm_yr_batchid_lst.get(index - 1).toString();
            admin.glbObj.class_type_cur = admin.glbObj.acdm_yr_ctype_lst.get(index - 1).toString();
            admin.glbObj.acdm_yr_inst_batchid_cur = admin.glbObj.acdm_year_instbatchid_lst.get(index - 1).toString();
            // Only secdesc is selected, so sec_id_lst holds section descriptions, which jButton9
            // matches against each student's secdesc column.
            admin.glbObj.tlvStr2 = "select secdesc from trueguide.tclasectbl where instid='" + admin.glbObj.instid + "' and classid='" + admin.glbObj.classid + "' and batchid='" + admin.glbObj.batch_id + "'";
            admin.get_generic_ex("");
            admin.glbObj.sec_id_lst = (List) admin.glbObj.genMap.get("1");
            jButton7.setEnabled(true);
            if (admin.log.error_code == 2) {
                jComboBox6.removeAllItems();
                jComboBox6.addItem("Select");
                JOptionPane.showMessageDialog(null, "NO SECTIONS FOUND");
                return;
            } else if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "ERROR CODE:" + admin.log.error_code);
                return;
            }//no error 

            jComboBox6.removeAllItems();
            jComboBox6.addItem("Select");
            for (int i = 0; admin.glbObj.sec_id_lst != null && i < admin.glbObj.sec_id_lst.size(); i++) {
                jComboBox6.addItem(admin.glbObj.sec_id_lst.get(i).toString());
            }
            jButton7.setEnabled(true);
        }
    }//GEN-LAST:event_jButton7ActionPerformed

    /**
     * Picking a section loads nothing; jButton9 reads the selection when Load Students is clicked.
     */
    private void jComboBox6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox6ActionPerformed
        jComboBox6.getSelectedIndex();
        parent_search = false; //manually selecting section
    }//GEN-LAST:event_jComboBox6ActionPerformed

    /**
     * Load Sections for the batch path, the counterpart of jButton7: takes class, batch and ctype
     * from the batch_* lists filled by jButton4 and fills jComboBox7 with section descriptions.
     */
    private void jButton10ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton10ActionPerformed
        jButton10.setEnabled(false);
        int index = jComboBox2.getSelectedIndex();
        if (index == -1) {
            jButton10.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Please select the Class first");
            return;
        } else if (index == 0) {
            jButton10.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Please select the Class first");
            return;
        } else {
            admin.glbObj.classid = admin.glbObj.batch_classid_lst.get(index - 1).toString();
            admin.glbObj.inst_batch_id = admin.glbObj.batch_id = admin.glbObj.batch_batchid_lst.get(index - 1).toString();
            admin.glbObj.class_type_cur = admin.glbObj.batch_ctype_lst.get(index - 1).toString();

            admin.glbObj.tlvStr2 = "select secdesc from trueguide.tclasectbl where instid='" + admin.glbObj.instid + "' and classid='" + admin.glbObj.classid + "' and batchid='" + admin.glbObj.batch_id + "'";
            admin.get_generic_ex("");
            admin.glbObj.sec_id_lst = (List) admin.glbObj.genMap.get("1");
            jButton10.setEnabled(true);
            if (admin.log.error_code == 2) {
                jComboBox7.removeAllItems();
                jComboBox7.addItem("Select");
                JOptionPane.showMessageDialog(null, "NO SECTIONS FOUND");
                return;
            } else if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "ERROR CODE:" + admin.log.error_code);
                return;
            }//no error 

            jComboBox7.removeAllItems();
            jComboBox7.addItem("Select");
            for (int i = 0; i < admin.glbObj.sec_id_lst.size(); i++) {
                jComboBox7.addItem(admin.glbObj.sec_id_lst.get(i).toString());
            }
            jButton10.setEnabled(true);
        }
    }//GEN-LAST:event_jButton10ActionPerformed

    private void jComboBox7ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox7ActionPerformed
        jComboBox7.getSelectedIndex();
        parent_search = false; //manually selecting section
    }//GEN-LAST:event_jComboBox7ActionPerformed

    /**
     * Load Students: picks the ordering from the check boxes and takes class and section from
     * whichever path has both a period and a class chosen. It then runs one student query and
     * fills jTable1 through add_into_table_2. If both paths had a class chosen, the year path runs
     * second and its values win.
     */
    private void jButton9ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton9ActionPerformed
        paret_stud_usrid_lst = null;
        //check if search by alpha or roll 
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

        //check class wise/section wise search 
        if (jComboBox1.getSelectedIndex() > 0 && jComboBox2.getSelectedIndex() > 0) {
            //class wise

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

            // Class id and batch id come from the batch_* lists at the chosen class position;
            // classname_search later fills the Class column.
            admin.glbObj.classid_search = admin.glbObj.batch_classid_lst.get(class_ind - 1).toString();
            admin.glbObj.batch_id = admin.glbObj.batch_batchid_lst.get(class_ind - 1).toString();
            admin.glbObj.classname_ctrlpnl = admin.glbObj.classname_search = jComboBox2.getSelectedItem().toString();

            // Both paths set the class type to "0", the same ctype that jButton6 filters on.
            admin.glbObj.class_type_cur = admin.glbObj.ctrl_class_type_cur = "0";

            int sec_ind = jComboBox7.getSelectedIndex();

            // With a section chosen, its description becomes secid_search. Without one,
            // secid_search and secdesc_ctrlpnl are set to "NA" and the search covers the whole
            // class.
            if (sec_ind > 0) {
                admin.glbObj.secid_search = admin.glbObj.sec_id_lst.get(sec_ind - 1).toString();
                admin.glbObj.exam_section = admin.glbObj.secid_search;
                admin.glbObj.secdesc_ctrlpnl = jComboBox7.getSelectedItem().toString();
            }
            if (sec_ind == 0 || sec_ind == -1) //no section selected
            {
                admin.glbObj.secdesc_ctrlpnl = admin.glbObj.secid_search = "NA";
            }
            // One of the two flags ends up true: section-wise when a section is chosen, class-wise
            // otherwise. For example, class index 3 with section index 0 gives search_stud_by
            // "Class".
            if (class_ind > 0 && (sec_ind == -1 || sec_ind == 0)) //no section selected
            {
                admin.glbObj.search_stud_by = "Class";
                class_wise_search = true;
                sec_wise_search = false;
            }
            if (class_ind > 0 && (sec_ind > 0)) {
                admin.glbObj.search_stud_by = "Section";
                sec_wise_search = true;
                class_wise_search = false;
            }
        }

        //check year wise/class wise search 
        if (jComboBox5.getSelectedIndex() > 0 && jComboBox4.getSelectedIndex() > 0) {
            //class wise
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

            // The year path also copies atttype for the chosen class; the batch path leaves it
            // unchanged.
            admin.glbObj.atttype = admin.glbObj.acdm_year_atttype_lst.get(class_ind - 1).toString();
            admin.glbObj.class_type_cur = admin.glbObj.ctrl_class_type_cur = "0";

            int sec_ind = jComboBox6.getSelectedIndex();

            if (sec_ind > 0) {
                admin.glbObj.secid_search = admin.glbObj.sec_id_lst.get(sec_ind - 1).toString();
                admin.glbObj.exam_section = admin.glbObj.secid_search;
                admin.glbObj.secdesc_ctrlpnl = jComboBox6.getSelectedItem().toString();
            }
            if (sec_ind == 0 || sec_ind == -1) //no section selected
            {
                admin.glbObj.secdesc_ctrlpnl = admin.glbObj.secid_search = "NA";
            }
            if (class_ind > 0 && (sec_ind == -1 || sec_ind == 0)) //no section selected
            {
                admin.glbObj.search_stud_by = "Class";
                class_wise_search = true;
                sec_wise_search = false;
            }
            if (class_ind > 0 && (sec_ind > 0)) {
                admin.glbObj.search_stud_by = "Section";
                sec_wise_search = true;
                class_wise_search = false;
            }
        }
        // Class-wise load: each glbObj student list is nulled first and then reassigned from the
        // new result.
        if (class_wise_search) {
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

            // The three variants differ only in ORDER BY: cast(rollno as integer) for roll order,
            // usrname for alphabetical order, and none otherwise.
            if (admin.glbObj.visible) {
                if (admin.glbObj.oby_rollno) {
                    //student by roll 
                    admin.glbObj.tlvStr2 = "select studid,remark,tstudenttbl.usrid,secdesc,rollno,tstudenttbl.status,admstat,afps,usrname,mobno,tusertbl.adhar,password,"
                            + "contactno,street,dob,mothername,admno,stsno,usnno,fathername,fcontact,mcontact,caste,incmno,lastschl,admdate,libid from "
                            + "trueguide.tstudenttbl,trueguide.tusertbl where instid='" + admin.glbObj.instid + "' and "
                            + "classid='" + admin.glbObj.classid_search + "' and batchid='" + admin.glbObj.batch_id + "' "
                            + "and ctype='" + admin.glbObj.class_type_cur + "' and tstudenttbl.usrid=tusertbl.usrid  order by cast(rollno as integer)";
                } else if (admin.glbObj.oby_aplha) {
                    //student by alpha 
                    admin.glbObj.tlvStr2 = "select studid,remark,tstudenttbl.usrid,secdesc,rollno,tstudenttbl.status,admstat,afps,usrname,mobno,tusertbl.adhar,password,contactno,street,dob,mothername,admno,stsno,usnno,fathername,fcontact,mcontact,caste,incmno,lastschl,admdate,libid from trueguide.tstudenttbl,trueguide.tusertbl where instid='" + admin.glbObj.instid + "' "
                            + "and classid='" + admin.glbObj.classid_search + "' and batchid='" + admin.glbObj.batch_id + "' "
                            + "and ctype='" + admin.glbObj.class_type_cur + "' and tstudenttbl.usrid=tusertbl.usrid order by usrname ASC";

                } else {
                    admin.glbObj.tlvStr2 = "select studid,remark,tstudenttbl.usrid,secdesc,rollno,tstudenttbl.status,admstat,afps,usrname,mobno,tusertbl.adhar,password,contactno,street,dob,mothername,admno,stsno,usnno,fathername,fcontact,mcontact,caste,incmno,lastschl,admdate,libid from trueguide.tstudenttbl,trueguide.tusertbl where instid='" + admin.glbObj.instid + "' "
                            + "and classid='" + admin.glbObj.classid_search + "' and batchid='" + admin.glbObj.batch_id + "' "
                            + "and ctype='" + admin.glbObj.class_type_cur + "' and tstudenttbl.usrid=tusertbl.usrid";
                }
            }
            // The 27 selected columns arrive in genMap under "1" to "27" in select order, and each
            // list below takes one. "27" is the student's libid, which becomes the Library column.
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

            // Error 2 means no students: the table is cleared and the method returns before
            // drawing anything.
            if (admin.log.error_code == 2) {
                javax.swing.table.DefaultTableModel t_model = (javax.swing.table.DefaultTableModel) jTable1.getModel();
                while (t_model.getRowCount() > 0) {
                    t_model.removeRow(0);
                }
                JOptionPane.showMessageDialog(null, "Sorry No students Found!!! ");
                return;
            }
            if (admin.glbObj.dep_op.equals("promote demote")) {

            }
            // With roll order, error 3 is explained as a rollno that the ORDER BY cannot cast to
            // integer; otherwise the raw code is shown.
            if (admin.log.error_code == 3) {
                if (admin.glbObj.oby_rollno) {
                    JOptionPane.showMessageDialog(null, "To Make Students Order By Roll No. Please assign all roll nos to integer value!!!");
                } else {
                    JOptionPane.showMessageDialog(null, "Something went wrong" + admin.log.error_code);
                }
                return;
            }
            if (admin.log.error_code == 101) {
                jButton10.setEnabled(true);
                JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                return;
            }

        }
        // Section-wise load: the same 27 columns as the class-wise query, plus a secdesc filter on
        // the chosen section description.
        if (sec_wise_search) {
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

            if (admin.glbObj.visible) {
                if (admin.glbObj.oby_rollno) {
                    //student by roll 
                    admin.glbObj.tlvStr2 = "select studid,remark,tstudenttbl.usrid,secdesc,rollno,tstudenttbl.status,admstat,afps,usrname,mobno,tusertbl.adhar,password,contactno,street,dob,mothername,admno,stsno,usnno,fathername,fcontact,mcontact,caste,incmno,lastschl,admdate,libid from "
                            + "trueguide.tstudenttbl,trueguide.tusertbl where instid='" + admin.glbObj.instid + "' "
                            + "and classid='" + admin.glbObj.classid_search + "' and batchid='" + admin.glbObj.batch_id + "' "
                            + "and ctype='" + admin.glbObj.class_type_cur + "' and tstudenttbl.usrid=tusertbl.usrid and secdesc='" + admin.glbObj.secid_search + "'  order by cast(rollno as integer)";
                } else if (admin.glbObj.oby_aplha) {
                    //student by alpha 
                    admin.glbObj.tlvStr2 = "select studid,remark,tstudenttbl.usrid,secdesc,rollno,tstudenttbl.status,admstat,afps,usrname,mobno,tusertbl.adhar,password,contactno,street,dob,mothername,admno,stsno,usnno,fathername,fcontact,mcontact,caste,incmno,lastschl,admdate,libid from trueguide.tstudenttbl,trueguide.tusertbl where "
                            + "instid='" + admin.glbObj.instid + "' "
                            + "and classid='" + admin.glbObj.classid_search + "' and batchid='" + admin.glbObj.batch_id + "' "
                            + "and ctype='" + admin.glbObj.class_type_cur + "' and tstudenttbl.usrid=tusertbl.usrid and secdesc='" + admin.glbObj.secid_search + "'  order by usrname ASC";

                } else {
                    admin.glbObj.tlvStr2 = "select studid,remark,tstudenttbl.usrid,secdesc,rollno,tstudenttbl.status,admstat,afps,usrname,mobno,tusertbl.adhar,password,contactno,street,dob,mothername,admno,stsno,usnno,fathername,fcontact,mcontact,caste,incmno,lastschl,admdate,libid from trueguide.tstudenttbl,trueguide.tusertbl where instid='" + admin.glbObj.instid + "' "
                            + "and classid='" + admin.glbObj.classid_search + "' and batchid='" + admin.glbObj.batch_id + "' "
                            + "and ctype='" + admin.glbObj.class_type_cur + "' and tstudenttbl.usrid=tusertbl.usrid and secdesc='" + admin.glbObj.secid_search + "'";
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
                javax.swing.table.DefaultTableModel t_model = (javax.swing.table.DefaultTableModel) jTable1.getModel();
                while (t_model.getRowCount() > 0) {
                    t_model.removeRow(0);
                }
                JOptionPane.showMessageDialog(null, "Sorry No students Found!!! ");
                return;
            }
            if (admin.glbObj.dep_op.equals("promote demote")) {

            }
            if (admin.log.error_code == 3) {
                if (admin.glbObj.oby_rollno) {
                    JOptionPane.showMessageDialog(null, "To Make Students Order By Roll No. Please assign all roll nos to integer value!!!");

                } else {
                    JOptionPane.showMessageDialog(null, "ERROR CODE: " + admin.log.error_code);
                }
                return;
            }
            if (admin.log.error_code == 101) {
                jButton10.setEnabled(true);
                JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                return;
            }

        }

        // Runs after either branch, and also when neither flag is set; add_into_table_2 returns
        // early when no student list is loaded.
        add_into_table_2();
        jButton10.setEnabled(true);
    }//GEN-LAST:event_jButton9ActionPerformed

    /**
     * Fills jTable1 from the glbObj student lists, one row per entry of stud_userids_lst, so table
     * row i is list index i; jButton11 relies on this when it maps selected rows to user ids. It
     * records the count in glbObj.total_students and does nothing when studids_lst is null.
     */
    public void add_into_table_2() {
        if (admin.glbObj.studids_lst == null) {
            return;
        }
        admin.glbObj.total_students = admin.glbObj.studids_lst.size();
        javax.swing.table.DefaultTableModel t_model = (javax.swing.table.DefaultTableModel) jTable1.getModel();
        while (t_model.getRowCount() > 0) {
            t_model.removeRow(0);
        }

        String status = "";
        for (int i = 0; i < admin.glbObj.stud_userids_lst.size(); i++) {
            admin.glbObj.stud_userids_lst.get(i).toString();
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
            // Admission status "1" shows Confirmed; any other value shows Not Confirmed.
            String admission_status = admin.glbObj.adm_status.get(i).toString();
            if (admission_status.equals("1")) {
                admission_status = "Confirmed";
            } else {
                admission_status = "Not Confirmed";
            }
            // Library column: libid "-1" shows NA, and an id found in lib_id_lst shows the name at
            // the same index. An id outside the clerk's library list shows "OTHER HOSTEL".
            // Example: lib_id_lst ["2","4"] with names ["A","B"] and libid "4" gives "B".
            String hostid = student_hostid_lst.get(i).toString();
            String hostname = "";
            if (!hostid.equalsIgnoreCase("-1")) {
                int host_ind = lib_id_lst.indexOf(hostid);
                if (host_ind > -1) {
                    hostname = lib_lst.get(host_ind).toString();
                } else {
                    hostname = "OTHER HOSTEL";
                }
            } else {
                hostname = "NA";
            }
            // Class-wise rows show each student's own section; section-wise rows show the chosen
            // section on every row.
            if (class_wise_search) {
                String reason = "";

                t_model.addRow(new Object[]{
                    admin.glbObj.username_lst.get(i).toString(), admin.glbObj.dob_lst.get(i).toString(), admin.glbObj.contact_no_lst.get(i).toString(),
                    admin.glbObj.father_name_lst.get(i).toString(), admin.glbObj.mother_name_lst.get(i).toString(), admin.glbObj.father_contact.get(i).toString(), admin.glbObj.stud_rollno_lst.get(i).toString(), admin.glbObj.stud_usn_no_lst.get(i).toString(), admin.glbObj.classname_search, admin.glbObj.stud_secdesc_classwise_lst.get(i).toString(), admin.glbObj.remarks_lst.get(i).toString(), admission_status, status, hostname});
            } else if (sec_wise_search) {
                String reason = "";
                t_model.addRow(new Object[]{
                    admin.glbObj.username_lst.get(i).toString(), admin.glbObj.dob_lst.get(i).toString(), admin.glbObj.contact_no_lst.get(i).toString(), admin.glbObj.father_name_lst.get(i).toString(), admin.glbObj.mother_name_lst.get(i).toString(), admin.glbObj.father_contact.get(i).toString(), admin.glbObj.stud_rollno_lst.get(i).toString(), admin.glbObj.stud_usn_no_lst.get(i).toString(), admin.glbObj.classname_search, admin.glbObj.secid_search, admin.glbObj.remarks_lst.get(i).toString(), admission_status, status, hostname});
            }
        }
    }

    /**
     * Fills jTable3 from this frame's own lists loaded by jButton12, numbering rows from 1 in the
     * SL NO column. Row i matches index i of Bindid_Lst.
     */
    public void add_into_table_3() {

        javax.swing.table.DefaultTableModel t_model = (javax.swing.table.DefaultTableModel) jTable3.getModel();
        while (t_model.getRowCount() > 0) {
            t_model.removeRow(0);
        }

        String status = "";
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
            // Each row shows the name selected in jComboBox3 when the table is filled, because the
            // query returned only bindings to that library.
            String hostname = jComboBox3.getSelectedItem().toString();
            //"SL NO", "Name", "Section", "DOB", "Student Contact", "Father Name", "Mother Name", "Father Contact", "Roll No", "Reg No", "Remark", "Admission Status", "Status", "Library"

            t_model.addRow(new Object[]{
                (i + 1), username_lst.get(i).toString(), stud_secdesc_classwise_lst.get(i).toString(), dob_lst.get(i).toString(), contact_no_lst.get(i).toString(),
                father_name_lst.get(i).toString(), mother_name_lst.get(i).toString(), father_contact.get(i).toString(), stud_rollno_lst.get(i).toString(),
                stud_usn_no_lst.get(i).toString(), remarks_lst.get(i).toString(), admission_status, status, hostname});
        }
    }

    /**
     * Checking roll-number order unchecks alphabetical order and reminds the user that this order
     * needs a roll number for every student.
     */
    private void jCheckBox5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox5ActionPerformed
        if (jCheckBox5.isSelected()) {
            jCheckBox4.setSelected(false);
            JOptionPane.showMessageDialog(null, "To Make Students Order By Roll No. Please assign roll nos to all student!!!");
        }
    }//GEN-LAST:event_jCheckBox5ActionPerformed

    /**
     * Checking alphabetical order unchecks roll-number order, so at most one ordering is checked.
     */
    private void jCheckBox4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox4ActionPerformed
        if (jCheckBox4.isSelected()) {
            jCheckBox5.setSelected(false);
        }

    }//GEN-LAST:event_jCheckBox4ActionPerformed

    /**
     * Changing the sub unit resets the batch and year combos to "Select" and clears jTable1, since
     * batches and classes depend on the sub unit. Rebuilding those combos fires their handlers,
     * which load nothing for index 0.
     */
    private void jComboBox9ActionPerformed(java.awt.event.ActionEvent evt) {
        jComboBox1.removeAllItems();
        jComboBox1.addItem("Select");
        jComboBox5.removeAllItems();
        jComboBox5.addItem("Select");

        javax.swing.table.DefaultTableModel t_model = null;
        t_model = (javax.swing.table.DefaultTableModel) jTable1.getModel();
        while (t_model.getRowCount() > 0) {
            t_model.removeRow(0);
        }

    }

    /**
     * Index 0 resets the sub unit combo. A real unit becomes non_academic_instid_cur, and its sub
     * units are looked up under the key "<unit id>-<prev_cur>"; unit 17 with prev_cur 1 gives
     * "17-1". If found, they fill the linked lists and jComboBox9. Otherwise jComboBox9 keeps only
     * "Select", the id and name lists become null, and the loaders stop at the sub unit check.
     */
    private void jComboBox10ActionPerformed(java.awt.event.ActionEvent evt) {
        int ind = jComboBox10.getSelectedIndex();
        if (ind == 0) {
            admin.glbObj.non_acm_inst_combo = 0;
            jComboBox9.removeAllItems();
            jComboBox9.addItem("Select");

        }

        if (ind > 0) {
            String non_acm_instid = admin.glbObj.non_academic_instid_lst.get(ind - 1).toString();
            admin.glbObj.non_academic_instid_cur = non_acm_instid;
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
    }

    /**
     * Bind: checks the main unit, sub unit, library and at least one selected row in jTable1, then
     * inserts one tstudlibbindtbl row per selected student. All inserts go in a single non_select
     * call, and on success jButton12 refreshes the lower table.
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

        int host_ind = jComboBox3.getSelectedIndex();
        if (host_ind == -1 || host_ind == 0) {
            JOptionPane.showMessageDialog(null, "Please select the Library to bind");
            return;
        }
        String libid = lib_id_lst.get(host_ind - 1).toString();
        int[] rows = jTable1.getSelectedRows();
        if (rows.length <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select the students from table");
            return;
        }
        String query = "";
        // Each student adds one statement ending in ';', so two selected rows give two inserts. ON
        // CONFLICT on (usrid, libid, instid, maininstid) DO NOTHING makes binding an already bound
        // student a no-op instead of an error.
        for (int i = 0; i < rows.length; i++) {
            // Selected row numbers index glbObj.stud_userids_lst directly, which holds while
            // jTable1 was filled by add_into_table_2 from those lists.
            String stud_usrid = admin.glbObj.stud_userids_lst.get(rows[i]).toString();
            query += "insert into trueguide.tstudlibbindtbl(usrid,libid,instid,maininstid) "
                    + "values('" + stud_usrid + "','" + libid + "','" + admin.glbObj.instid + "','" + admin.glbObj.non_academic_instid_cur + "') "
                    + "on conflict(usrid, libid, instid, maininstid) do nothing;";
        }
        System.out.println("query==" + query);
        admin.non_select(query);
        // Any non-zero code is shown, and the lower table is not reloaded.
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ERROR CODE:" + admin.log.error_code);
            return;
        }
        jButton12.doClick();//load student

    }//GEN-LAST:event_jButton11ActionPerformed

    /**
     * Unbind: deletes the bindings for the rows selected in jTable3, using the bindid at the same
     * index in Bindid_Lst, and then reloads jTable3. The table rows and Bindid_Lst come from the
     * same jButton12 load, which keeps the indexes aligned.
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
            // One delete per selected row, concatenated: three rows send three deletes in one
            // non_select call.
            query += "delete from trueguide.tstudlibbindtbl where bindid='" + bindid + "'; ";
        }
        admin.non_select(query);
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ERROR CODE:" + admin.log.error_code);
            return;
        }
        JOptionPane.showMessageDialog(null, "Delte Sucess ");
        jButton12.doClick();
    }//GEN-LAST:event_jButton5ActionPerformed

    private void jComboBox3ActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void jCheckBox1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox1ActionPerformed
    }//GEN-LAST:event_jCheckBox1ActionPerformed

    /**
     * Load Binded Students: empties jTable3 first, so a failed check or empty result leaves it
     * blank. It then reads the students with status '1' bound to the chosen library in this sub
     * unit and main unit into this frame's own lists, and add_into_table_3 draws them.
     */
    private void jButton12ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton12ActionPerformed
        javax.swing.table.DefaultTableModel t_model = (javax.swing.table.DefaultTableModel) jTable3.getModel();
        while (t_model.getRowCount() > 0) {
            t_model.removeRow(0);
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
        admin.glbObj.inst_name = admin.glbObj.non_academic_inst_name_lst.get(non_acm_ind - 1).toString() + "/" + linked_instname_lst.get(inst_ind - 1).toString();
        int host_ind = jComboBox3.getSelectedIndex();
        if (host_ind == -1 || host_ind == 0) {
            JOptionPane.showMessageDialog(null, "Please select the Library to bind");
            return;
        }
        String libid = lib_id_lst.get(host_ind - 1).toString();

        // jComboBox8 is an optional class filter: index 0 or -1 leaves it out, otherwise the class
        // id at index-1 of class_ID_Lst (filled by jButton8) adds an "and classid=..." clause.
        String cls_fltr = "";
        int index = jComboBox8.getSelectedIndex();
        if (index <= 0) {
            cls_fltr = "";
        } else {
            String clsid = class_ID_Lst.get(index - 1).toString();

            cls_fltr = "and classid='" + clsid + "' ";

        }

        // The lists are nulled before the query, so a failed load keeps no rows from an earlier
        // library for Unbind to use.
        Bindid_Lst = null;
        student_hostid_lst1 = null;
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
        //binded students
        admin.glbObj.tlvStr2 = "select studid,remark,tstudenttbl.usrid,secdesc,rollno,tstudenttbl.status,admstat,afps,usrname,mobno,tusertbl.adhar,password,"
                + "contactno,street,dob,mothername,admno,stsno,usnno,fathername,fcontact,mcontact,caste,incmno,lastschl,admdate,tstudenttbl.libid,bindid from trueguide.tstudenttbl,trueguide.tusertbl,trueguide.tstudlibbindtbl "
                + "where tstudlibbindtbl.instid='" + admin.glbObj.instid + "' " + cls_fltr + " and tstudlibbindtbl.maininstid='" + admin.glbObj.non_academic_instid_cur + "' "
                + "and tstudlibbindtbl.usrid=tstudenttbl.usrid and tstudenttbl.status='1' and tstudenttbl.usrid=tusertbl.usrid "
                + "and tstudlibbindtbl.libid='" + libid + "'  order by secdesc,usrname";
        System.out.println("admin.glbObj.tlvStr2==" + admin.glbObj.tlvStr2);
        admin.get_generic_ex("");
        System.out.println("admin.glbObj.tlvStr2==" + admin.log.error_code);

        // 101 is reported as no connection, 2 as no bound students, and any other non-zero code as
        // a server reply.
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        } else if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "Sorry No students Found!!! ");
            return;
        } else if (admin.log.error_code != 0) {

            JOptionPane.showMessageDialog(null, "Server Reply " + admin.log.error_code);
            return;
        }
        // Columns map to genMap keys in select order: "27" is the libid on the student record, and
        // "28" is the bindid that Unbind deletes by.
        studids_lst = (List) admin.glbObj.genMap.get("1");
        remarks_lst = (List) admin.glbObj.genMap.get("2");
        stud_userids_lst = (List) admin.glbObj.genMap.get("3");
        stud_secdesc_classwise_lst = (List) admin.glbObj.genMap.get("4");
        stud_rollno_lst = (List) admin.glbObj.genMap.get("5");
        stud_status_lst = (List) admin.glbObj.genMap.get("6");
        adm_status = (List) admin.glbObj.genMap.get("7");
        afps_lst = (List) admin.glbObj.genMap.get("8");
        username_lst = (List) admin.glbObj.genMap.get("9");
        mobno_lst = (List) admin.glbObj.genMap.get("10");
        adhar_lst = (List) admin.glbObj.genMap.get("11");
        pwd_lst = (List) admin.glbObj.genMap.get("12");
        contact_no_lst = (List) admin.glbObj.genMap.get("13");
        stud_addrs_lst = (List) admin.glbObj.genMap.get("14");
        dob_lst = (List) admin.glbObj.genMap.get("15");
        mother_name_lst = (List) admin.glbObj.genMap.get("16");
        stud_adm_no_lst = (List) admin.glbObj.genMap.get("17");
        stud_sts_no_lst = (List) admin.glbObj.genMap.get("18");
        stud_usn_no_lst = (List) admin.glbObj.genMap.get("19");
        father_name_lst = (List) admin.glbObj.genMap.get("20");
        father_contact = (List) admin.glbObj.genMap.get("21");
        mother_contact = (List) admin.glbObj.genMap.get("22");
        stud_caste_lst = (List) admin.glbObj.genMap.get("23");
        stud_income_lst = (List) admin.glbObj.genMap.get("24");
        stud_lastschl_lst = (List) admin.glbObj.genMap.get("25");
        adm_date_lst = (List) admin.glbObj.genMap.get("26");
        student_hostid_lst1 = (List) admin.glbObj.genMap.get("27");
        Bindid_Lst = (List) admin.glbObj.genMap.get("28");

        add_into_table_3();

    }//GEN-LAST:event_jButton12ActionPerformed

    private void jTable3MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable3MouseClicked
    }//GEN-LAST:event_jTable3MouseClicked

    private void jTable3KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTable3KeyPressed
    }//GEN-LAST:event_jTable3KeyPressed

    /**
     * Loads each class used by any batch of the sub unit, once each and sorted by name, into
     * class_ID_Lst and class_Name_Lst, then fills jComboBox8 for the bound-students filter.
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
        admin.glbObj.inst_name = admin.glbObj.non_academic_inst_name_lst.get(non_acm_ind - 1).toString() + "/" + linked_instname_lst.get(inst_ind - 1).toString();

        // The subquery takes distinct class ids across all batches of the sub unit, so a class
        // used in several batches is listed once.
        admin.glbObj.tlvStr2 = "select classid,classname from trueguide.pclasstbl where classid in(select distinct(classid) from trueguide.tinstclasstbl where instid = '" + admin.glbObj.instid + "') order by classname";
        admin.get_generic_ex("");
        if (admin.log.error_code == 2) {
            jComboBox2.removeAllItems();
            jComboBox2.addItem("Select");
            JOptionPane.showMessageDialog(null, "NO CLASSES ATTACHED TO THIS BATCH");
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ERROR CODE:" + admin.log.error_code);
            return;
        }//no error 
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
     * Clears langObj and langObjType, then registers this screen's labels, buttons and check boxes
     * with admin under fixed numeric ids. The constructor calls do_translate right after this, and
     * changing an id changes which entry a component is registered under.
     */
    private void populate_lang_map() {
        admin.glbObj.langObj.clear();
        admin.glbObj.langObjType.clear();

        admin.add_lable(1, jLabel12);
        admin.add_lable(2, jLabel59);
        admin.add_lable(3, jLabel61);
        admin.add_lable(4, jLabel60);

        admin.add_button(5, jButton3);
        admin.add_button(6, jButton4);
        admin.add_button(7, jButton10);
        admin.add_button(8, jButton17);
        admin.add_button(9, jButton6);
        admin.add_button(10, jButton7);

        admin.add_checkbox(13, jCheckBox4);
        admin.add_checkbox(14, jCheckBox5);
        admin.add_checkbox(15, jCheckBox1);

        admin.add_button(16, jButton9);

        admin.add_button(19, jButton11);
        admin.add_button(20, jButton5);

    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        try {
            // Uses the Nimbus look and feel when it is installed; any failure to set it is only
            // logged.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(Library_Student_First_Page.class
                    .getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Library_Student_First_Page.class
                    .getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Library_Student_First_Page.class
                    .getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Library_Student_First_Page.class
                    .getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // The frame is created on the event dispatch thread. The constructor already makes
                // it visible, so this setVisible call changes nothing.
                new Library_Student_First_Page().setVisible(true);
            }
        });

    }

    /**
     * Checks tstudmarkstbl, tstudfeestbl, tattendencetbl and onlineexamanstbl in that order, and
     * returns false as soon as one query reports code 0, meaning a row exists for the student. Any
     * other code moves on to the next table, and only when all four give a non-zero code does it
     * return true.
     */
    private boolean isDeletable(String studid) {
        boolean r = true;

        admin.glbObj.tlvStr2 = "select studid from trueguide.tstudmarkstbl where studid='" + studid + "'";
        admin.get_generic_ex("");
        if (admin.log.error_code == 0) //records found
        {
            return false;

        }

        admin.glbObj.tlvStr2 = "select studid from trueguide.tstudfeestbl where studid='" + studid + "'";
        admin.get_generic_ex("");
        if (admin.log.error_code == 0) //records found
        {
            return false;

        }

        admin.glbObj.tlvStr2 = "select studid from trueguide.tattendencetbl where studid='" + studid + "'";
        admin.get_generic_ex("");
        if (admin.log.error_code == 0) //records found
        {
            return false;

        }

        admin.glbObj.tlvStr2 = "select studid from trueguide.onlineexamanstbl where studid='" + studid + "'";
        admin.get_generic_ex("");
        if (admin.log.error_code == 0) //records found
        {
            return false;

        }

        return true;
    }

    // Variables declaration - do not modify                     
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
    private javax.swing.JComboBox jComboBox2;
    private javax.swing.JComboBox jComboBox3;
    private javax.swing.JComboBox<String> jComboBox4;
    private javax.swing.JComboBox jComboBox5;
    private javax.swing.JComboBox<String> jComboBox6;
    private javax.swing.JComboBox<String> jComboBox7;
    private javax.swing.JComboBox jComboBox8;
    private javax.swing.JComboBox jComboBox9;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel59;
    private javax.swing.JLabel jLabel60;
    private javax.swing.JLabel jLabel61;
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
