/*
 * Lets a clerk find students bound to a library under a chosen main unit and sub unit, then open
 * fee or journal screens for them. The constructor fills the main-unit combo from shared state in
 * admin.glbObj, and that selection's listener fills the sub-unit combo. get_library then loads the
 * clerk's libraries. The load and search handlers each write a query into admin.glbObj.tlvStr2,
 * run admin.get_generic_ex, check admin.log.error_code and copy genMap columns "1" to "28" into
 * parallel lists, which add_into_table_3 draws as table rows. The fee handler reads the selected
 * row index back into those lists and copies the values into admin.glbObj before opening the fee
 * window, so every query's result must be read out of genMap before the next query replaces it.
 */
package ralvelin;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import tgadminlibv2.TGAdminLib;

public class Search_Student_Library extends javax.swing.JFrame {
    /**
     * admin and lib hold the same reference taken from New_Login_TGDashboard.admin when the frame
     * is built, so any state written through either one is shared with every other screen that
     * reads that object.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;
    public TGAdminLib lib = New_Login_TGDashboard.admin;

    public boolean class_wise_search = false;
    public boolean sec_wise_search = false;
    public List paret_stud_usrid_lst = null;
    public boolean parent_search = false;
    /**
     * get_library sets this true only after the clerk's library list loads successfully, and false
     * on any error code.
     */
    public boolean hostel_info = false;

    /**
     * These are parallel lists of the sub units linked to the selected main unit, filled by
     * jComboBox10ActionPerformed from a LinkedUnitsObj. Because item 0 of jComboBox9 is "Select",
     * combo index k maps to list element k-1.
     */
    public List linked_instid_lst = null;
    public List linked_instname_lst = null;
    public List linked_inst_cid_lst = null;

    /**
     * These are parallel library ids and names loaded by get_library. As with the other combos,
     * jComboBox3 index k maps to element k-1 because of the leading "Select" item.
     */
    public List lib_id_lst = null;
    public List lib_lst = null;

    public List student_libid_lst = null;
    public List student_hostid_lst = null;

    /**
     * This flag guards against opening a second fee or journal child window. It is set true when a
     * child opens and reset by a listener that fires when that child is hidden.
     */
    private boolean form_open = false;
    /**
     * These are parallel per-student lists, filled from genMap keys "1" to "28" by the load and
     * search handlers. Index r in every list is table row r, because add_into_table_3 adds rows in
     * list order and no row sorter is installed on jTable3.
     */
    List studids_lst = null;
    List remarks_lst = null;
    List stud_userids_lst = null;
    List stud_secdesc_classwise_lst = null;
    List stud_rollno_lst = null;
    List stud_status_lst = null;
    List adm_status = null;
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
     * For each result row this holds the tstudlibbindtbl.libid column (genMap key "27"). The fee
     * handler checks it for "-1" and looks it up in lib_id_lst.
     */
    List student_hostid_lst1 = null;

    /**
     * Order matters here: initComponents must create the widgets before anything touches them, and
     * pack runs before setSize so the full-screen size is not overwritten by preferred sizes.
     */
    public Search_Student_Library() {
        initComponents();
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension dim = toolkit.getScreenSize();
        pack();
        setSize(dim.width, dim.height);
        setExtendedState(JFrame.MAXIMIZED_BOTH);
        // This replaces the EXIT_ON_CLOSE set inside initComponents, so the window close button
        // does nothing and the back-arrow label is the way to leave this screen.
        setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        setLocationRelativeTo(null);
        setVisible(true);
        // These shared flags are reset each time this screen is built, so values left by an
        // earlier screen don't carry into this one.
        admin.glbObj.oby_rollno = false;
        admin.glbObj.oby_aplha = false;
        admin.glbObj.form_open = false;
        admin.glbObj.manage_detaine_classes = false;
        admin.glbObj.latest_detained_classes = false;
        admin.glbObj.stud_control_panel = true;
        admin.glbObj.visible = true;

        jComboBox10.removeAllItems();
        jComboBox10.addItem("Select");
        // Each item's name comes from non_academic_inst_name_lst, but the loop count comes from
        // non_academic_instid_lst, so the two lists must be at least equally long.
        if(admin.glbObj.non_academic_instid_lst != null){
            for(int x = 0; x < admin.glbObj.non_academic_instid_lst.size();x++){
                jComboBox10.addItem(admin.glbObj.non_academic_inst_name_lst.get(x).toString());
            }
        }
        if(admin.glbObj.non_academic_instid_lst != null){
            // monther_unit_ind is 0-based, so +1 skips "Select"; a value of 0 selects combo index
            // 1. setSelectedIndex fires the combo's action listener, so jComboBox10ActionPerformed
            // runs here, sets non_academic_instid_cur and fills jComboBox9 before the combo is
            // locked.
            jComboBox10.setSelectedIndex(admin.glbObj.monther_unit_ind + 1);
            jComboBox10.setEnabled(false);
        }else{
            jComboBox10.setSelectedIndex(0);
            jComboBox10.setEnabled(false);
        }
        // linked_instid_lst has just been filled by that listener. With exactly one sub unit, that
        // unit sits at index 1 and is preselected and locked. With more than one, the user must
        // pick.
        if(linked_instid_lst != null){
            if(linked_instid_lst.size() == 1){
                jComboBox9.setSelectedIndex(1);
                jComboBox9.setEnabled(false);
            }else{
                jComboBox9.setSelectedIndex(0);
            }
        }else{
            jComboBox9.setSelectedIndex(0);
        }
        
        // This must follow the main-unit selection above, because its query reads
        // non_academic_instid_cur, which that selection's listener sets.
        get_library();
        admin.glbObj.screenid = 81;
        populate_lang_map();
        admin.do_translate();
    }

    /**
     * Joins the clerk-to-library assignment with the library names for the current main unit and
     * the logged-in clerk. On success it fills jComboBox3. With no rows it disables the Fee and
     * Add Journals buttons and returns.
     */
    public void get_library() {


        admin.glbObj.tlvStr2 = "select tclerklibrarytbl.libid,library from trueguide.tclerklibrarytbl,trueguide.plibrarytbl where "
                + "tclerklibrarytbl.maininstid='" + admin.glbObj.non_academic_instid_cur + "' and tclerklibrarytbl.clerkid= '" + admin.glbObj.login_clerkid + "' and "
                + "plibrarytbl.libid=tclerklibrarytbl.libid";


        admin.get_generic_ex("");

        // In this class error code 2 is handled as "no rows returned". Any other nonzero code is
        // shown to the user as a raw error number.
        if (admin.log.error_code == 2) {
            hostel_info = false;
            jButton32.setEnabled(false);
            jButton2.setEnabled(false);

            JOptionPane.showMessageDialog(null, "Sorry, you have not assigned to any library, please contact Anthropic Softwares Team/ Co-ordinator");
            return;
        } else if (admin.log.error_code != 0) {
            hostel_info = false;
            JOptionPane.showMessageDialog(null, "ERROR CODE:" + admin.log.error_code);
            return;
        }

        hostel_info = true;
        // genMap keys are the select list's column positions as strings: "1" holds the libid
        // column and "2" the library column, element by element.
        lib_id_lst = (List) admin.glbObj.genMap.get("1");
        lib_lst = (List) admin.glbObj.genMap.get("2");

        jComboBox3.removeAllItems();
        jComboBox3.addItem("Select");
        for (int m = 0; m < lib_id_lst.size(); m++) {
            jComboBox3.addItem(lib_lst.get(m).toString());
        }
        // Selecting the first real library fires jComboBox3ActionPerformed, which disables
        // jButton32, so Add Journals also ends up disabled after a successful load.
        jComboBox3.setSelectedIndex(1);

    }

    /**
     * Clears jTable3 and refills it from the search_* lists held in admin.glbObj. The loop runs
     * over search_stud_usrid_lst.size(), so every other search_* list read here must have at least
     * that many elements.
     */
    public void add_into_search_table() {

        DefaultTableModel model = null;
        model = (DefaultTableModel) jTable3.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }

        String status = "";
        String ctype = "";

        for (int i = 0; i < admin.glbObj.search_stud_usrid_lst.size(); i++) {

            status = admin.glbObj.search_stud_status_lst.get(i).toString();
            // Status codes "0" to "7" become labels. Because none of the labels is a digit string,
            // at most one test matches. Any other code passes through unchanged, so "9" is shown
            // as "9".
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
            // The text values "None" and "null" both mean no reason. Otherwise the reason is
            // wrapped in parentheses and appended to the status, so "Active" with reason "Fee due"
            // becomes "Active(Fee due)".
            if (admin.glbObj.search_stud_reason_lst.get(i).toString().equals("None") || admin.glbObj.search_stud_reason_lst.get(i).toString().equals("null")) {
                reason = "";
            } else {
                reason = "(" + admin.glbObj.search_stud_reason_lst.get(i).toString() + ")";

            }

            model.addRow(new Object[]{
                        admin.glbObj.search_stud_usrname_lst.get(i).toString(), admin.glbObj.search_stud_dob_lst.get(i).toString(),
                        admin.glbObj.search_stud_admno_lst.get(i).toString(), admin.glbObj.search_stud_stsno_lst.get(i).toString(),
                        admin.glbObj.search_stud_mothername_lst.get(i).toString(), admin.glbObj.search_stud_adhar_lst.get(i).toString(),
                        admin.glbObj.search_stud_contact_lst.get(i).toString(), admin.glbObj.classname_ctrlpnl,
                        admin.glbObj.search_stud_secdesc_lst.get(i).toString(),
                        admin.glbObj.search_stud_rollno_lst.get(i).toString(), (status) + reason,
                        admin.glbObj.search_stud_batch_lst.get(i).toString(), admin.glbObj.search_stud_psngyear_lst.get(i).toString(), admin.glbObj.search_stud_remark_lst.get(i).toString()});
        }

    }

    /**
     * Builds every widget at fixed absolute coordinates inside jPanel1, which is wrapped in
     * jScrollPane2, and wires each listener to its handler method below.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jScrollPane2 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jPanel5 = new javax.swing.JPanel();
        jTextField1 = new javax.swing.JTextField();
        jButton1 = new javax.swing.JButton();
        jLabel58 = new javax.swing.JLabel();
        jComboBox2 = new javax.swing.JComboBox<>();
        jButton4 = new javax.swing.JButton();
        jSeparator1 = new javax.swing.JSeparator();
        jButton2 = new javax.swing.JButton();
        jComboBox9 = new javax.swing.JComboBox<>();
        jButton32 = new javax.swing.JButton();
        jComboBox10 = new javax.swing.JComboBox<>();
        jLabel60 = new javax.swing.JLabel();
        jPanel18 = new javax.swing.JPanel();
        jLabel12 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        jLabel59 = new javax.swing.JLabel();
        jLabel61 = new javax.swing.JLabel();
        jComboBox3 = new javax.swing.JComboBox<>();
        jButton13 = new javax.swing.JButton();
        jButton12 = new javax.swing.JButton();
        jScrollPane4 = new javax.swing.JScrollPane();
        jTable3 = new javax.swing.JTable();
        jButton3 = new javax.swing.JButton();

        // The constructor overrides this with DO_NOTHING_ON_CLOSE after initComponents returns.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("Anthropic");

        jScrollPane2.setPreferredSize(new java.awt.Dimension(1360, 720));

        jPanel1.setBackground(new java.awt.Color(102, 102, 102));
        jPanel1.setMinimumSize(new java.awt.Dimension(1360, 760));
        // jPanel1 prefers 1460x900, which is larger than the scroll pane's 1360x720 preferred
        // size, so the scroll pane scrolls the content when the frame is smaller than the panel.
        jPanel1.setPreferredSize(new java.awt.Dimension(1460, 900));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel5.setBackground(new java.awt.Color(102, 102, 102));
        jPanel5.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel5.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jTextField1.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        // Pressing Enter here calls jTextField1ActionPerformed, which is empty, so a search runs
        // only from the Search button.
        jTextField1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField1ActionPerformed(evt);
            }
        });
        jPanel5.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(710, 10, 430, 30));

        jButton1.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton1.setText("Search");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel5.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(1150, 10, 150, 30));

        jLabel58.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel58.setForeground(new java.awt.Color(255, 255, 255));
        jLabel58.setText("Enter Student Name:");
        jPanel5.add(jLabel58, new org.netbeans.lib.awtextra.AbsoluteConstraints(570, 10, 140, 30));

        jComboBox2.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jComboBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });
        jPanel5.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 10, 380, 30));

        jButton4.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton4.setText("Load Classes");
        jButton4.setBorder(null);
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel5.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 140, 30));

        jSeparator1.setOrientation(javax.swing.SwingConstants.VERTICAL);
        jPanel5.add(jSeparator1, new org.netbeans.lib.awtextra.AbsoluteConstraints(550, 0, 10, 50));

        jPanel1.add(jPanel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 70, 1310, 50));

        jButton2.setFont(new java.awt.Font("Modern No. 20", 0, 18)); // NOI18N
        jButton2.setText("Fee");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(990, 130, 80, 30));

        jComboBox9.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jComboBox9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox9ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox9, new org.netbeans.lib.awtextra.AbsoluteConstraints(500, 30, 810, 30));

        jButton32.setFont(new java.awt.Font("Modern No. 20", 0, 18)); // NOI18N
        jButton32.setText("Add Journals");
        jButton32.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton32ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton32, new org.netbeans.lib.awtextra.AbsoluteConstraints(690, 130, 140, 30));

        jComboBox10.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jComboBox10.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select" }));
        jComboBox10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox10ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox10, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 30, 340, 30));

        jLabel60.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jLabel60.setForeground(new java.awt.Color(255, 255, 255));
        jLabel60.setText("Library");
        jPanel1.add(jLabel60, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 130, 60, 30));

        jPanel18.setBackground(new java.awt.Color(102, 102, 102));
        jPanel18.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel18.setMinimumSize(new java.awt.Dimension(1140, 100));
        jPanel18.setPreferredSize(new java.awt.Dimension(1140, 100));
        jPanel18.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel12.setFont(new java.awt.Font("Arial Unicode MS", 1, 18)); // NOI18N
        jLabel12.setForeground(new java.awt.Color(255, 255, 255));
        jLabel12.setText("STUDENT SEARCH");
        jPanel18.add(jLabel12, new org.netbeans.lib.awtextra.AbsoluteConstraints(600, 0, 180, 20));

        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow new.png"))); // NOI18N
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel18.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 60, 30));

        jPanel1.add(jPanel18, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 1360, 30));

        jLabel59.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel59.setForeground(new java.awt.Color(255, 255, 255));
        jLabel59.setText("Main Unit:");
        jPanel1.add(jLabel59, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 30, 70, 30));

        jLabel61.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel61.setForeground(new java.awt.Color(255, 255, 255));
        jLabel61.setText("Sub Unit:");
        jPanel1.add(jLabel61, new org.netbeans.lib.awtextra.AbsoluteConstraints(430, 30, 60, 30));

        jComboBox3.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jComboBox3.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select" }));
        jComboBox3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox3ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 130, 440, 30));

        jButton13.setFont(new java.awt.Font("Modern No. 20", 0, 18)); // NOI18N
        jButton13.setText("Notification");
        jButton13.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton13ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton13, new org.netbeans.lib.awtextra.AbsoluteConstraints(840, 130, 140, 30));

        jButton12.setFont(new java.awt.Font("Modern No. 20", 0, 18)); // NOI18N
        jButton12.setText("Load  Students");
        jButton12.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton12ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton12, new org.netbeans.lib.awtextra.AbsoluteConstraints(520, 130, 160, 30));

        jTable3.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        // The model has 14 columns, and add_into_table_3 supplies exactly 14 values per row in
        // this header order.
        jTable3.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SL NO", "Name", "Section", "DOB", "Student Contact", "Father Name", "Mother Name", "Father Contact", "Roll No", "Reg No", "Remark", "Admission Status", "Status", "Library"
            }
        ) {
            // Every cell is read-only. isCellEditable indexes this array by column, so its length
            // must stay equal to the column count.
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
        // Preferred widths are applied only when the model already has columns, which avoids an
        // index error on an empty column model.
        if (jTable3.getColumnModel().getColumnCount() > 0) {
            jTable3.getColumnModel().getColumn(0).setPreferredWidth(50);
            jTable3.getColumnModel().getColumn(1).setPreferredWidth(250);
            jTable3.getColumnModel().getColumn(2).setPreferredWidth(200);
        }

        jPanel1.add(jScrollPane4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 170, 1370, 490));

        jButton3.setFont(new java.awt.Font("Modern No. 20", 0, 18)); // NOI18N
        jButton3.setText("Bind And UnBind Students");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        // A width of -1 in AbsoluteConstraints lets the button take its preferred width.
        jPanel1.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(1080, 130, -1, 30));

        jScrollPane2.setViewportView(jPanel1);

        // The single scroll pane is stretched to fill the content pane both ways, so resizing the
        // frame resizes the viewport, not jPanel1.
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
     * Turns entries like "(12,3)" into an SQL filter stored in admin.glbObj.condition_tuple. For
     * ["(12,3)","(14,3)"] the result is " and ((classid='12' and batchid='3')or (classid='14' and
     * batchid='3'));". Each entry must contain a comma, or tuple[1] throws. An empty list leaves
     * only ");".
     */
    public void form_tuple(List batchidclassidlst) {
        admin.glbObj.condition_tuple = "";
        for (int i = 0; i < batchidclassidlst.size(); i++) {

            String classid_batchid = batchidclassidlst.get(i).toString();
            String tuple[] = classid_batchid.split(",");

            if (i == 0) {
                admin.glbObj.condition_tuple = admin.glbObj.condition_tuple + " and ((classid='"
                        + tuple[0].replace("(", "") + "' and batchid='" + tuple[1].replace(")", "") + "')";
            }
            if (i > 0) {
                admin.glbObj.condition_tuple = admin.glbObj.condition_tuple + "or (classid='"
                        + tuple[0].replace("(", "") + "' and batchid='" + tuple[1].replace(")", "") + "')";
            }
        }
        admin.glbObj.condition_tuple = admin.glbObj.condition_tuple + ");";

    }

    /**
     * Labels still receive mouse clicks while disabled, so the isEnabled check plus the
     * setEnabled(false) after navigating make any extra click on the back arrow do nothing.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel1MouseClicked
        if (jLabel1.isEnabled()) {
            library_feature_form obj = new library_feature_form();
            obj.setVisible(true);
            setVisible(false);
            jLabel1.setEnabled(false);

        }
    }//GEN-LAST:event_jLabel1MouseClicked

    /**
     * Checks that a main unit and sub unit are chosen, stores the sub unit's instid and a combined
     * name in admin.glbObj, then lists the classes attached to that instid, ordered by name.
     * batch_classid_lst element i backs jComboBox2 item i+1, which the search and load handlers
     * rely on for their class filter.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton4ActionPerformed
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
        // The stored name joins the main-unit name and sub-unit name with a slash, giving "A/B".
        admin.glbObj.inst_name = admin.glbObj.non_academic_inst_name_lst.get(non_acm_ind - 1).toString()+"/"+linked_instname_lst.get(inst_ind - 1).toString();

        admin.glbObj.tlvStr2 = "select classid,classname from trueguide.pclasstbl where classid in("
                + "select distinct(classid) from trueguide.tinstclasstbl where instid = '" + admin.glbObj.instid + "') order by classname";

        admin.get_generic_ex("");
        // With no classes the combo is reset to just "Select", so a class list from a previous sub
        // unit cannot be used with this one.
        if (admin.log.error_code == 2) {
            jComboBox2.removeAllItems();
            jComboBox2.addItem("Select");
            JOptionPane.showMessageDialog(null, "NO CLASSES ATTACHED TO THIS BATCH");
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ERROR CODE:" + admin.log.error_code);
            return;
        }

        admin.glbObj.batch_classid_lst = (List) admin.glbObj.genMap.get("1");
        admin.glbObj.batch_classname_lst = (List) admin.glbObj.genMap.get("2");

        jComboBox2.removeAllItems();
        jComboBox2.addItem("Select");
        for (int i = 0; i < admin.glbObj.batch_classid_lst.size(); i++) {

            jComboBox2.addItem(admin.glbObj.batch_classname_lst.get(i).toString());
        }
    }//GEN-LAST:event_jButton4ActionPerformed

    private void jComboBox2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox2ActionPerformed

    }//GEN-LAST:event_jComboBox2ActionPerformed
    /**
     * Clears jTable3 and adds one row per element of stud_userids_lst, reading the same index from
     * the other parallel lists filled by the last successful load or search. Only an admission
     * status of "1" shows as Confirmed; every other value shows as Not Confirmed.
     */
    public void add_into_table_3() {

        DefaultTableModel model = (DefaultTableModel) jTable3.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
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

            // The Library column shows the current jComboBox3 text for every row. The rows came
            // from a query filtered on that library's id, so they match as long as the combo has
            // not changed since the query.
            String hostname = jComboBox3.getSelectedItem().toString();

            model.addRow(new Object[]{i + 1, username_lst.get(i).toString(), stud_secdesc_classwise_lst.get(i).toString(), dob_lst.get(i).toString(),
                contact_no_lst.get(i).toString(), father_name_lst.get(i).toString(), mother_name_lst.get(i).toString(), father_contact.get(i).toString(), stud_rollno_lst.get(i).toString(),
                stud_usn_no_lst.get(i).toString(), remarks_lst.get(i).toString(), admission_status, status, hostname});
        }

    }

    /**
     * Clears the table before any check, so a failed validation still leaves an empty table. Then
     * it checks main unit, sub unit, library and search text in that order, and each failure
     * returns with a message.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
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
        admin.glbObj.inst_name = admin.glbObj.non_academic_inst_name_lst.get(non_acm_ind - 1).toString()+"/"+linked_instname_lst.get(inst_ind - 1).toString();

        int host_ind = jComboBox3.getSelectedIndex();
        if (host_ind == -1 || host_ind == 0) {
            JOptionPane.showMessageDialog(null, "Please select the Library to bind");

            return;
        }
        String libid = lib_id_lst.get(host_ind - 1).toString();

        String cls_fltr = "";
        int index = jComboBox2.getSelectedIndex();
        // A class index of 0 or -1 means no class filter. Otherwise the filter starts with "and"
        // so it can be spliced straight after the instid condition.
        if (index <= 0) {
            cls_fltr = "";
        } else {

            String clsid = admin.glbObj.batch_classid_lst.get(index - 1).toString();
            cls_fltr = "and classid='" + clsid + "' ";

        }
        // single quotes are doubled so the name can be embedded in the SQL literal
        String search_val = jTextField1.getText().toUpperCase().toString().replace("'", "''");
        if (search_val.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please Enter Searching Name");
            return;
        }
        // The table is cleared and every result list set to null before the query runs. After a
        // failed query, the fee handler therefore finds no selected row and returns before it
        // touches these lists.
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


        // Matches a student when the uppercased name contains the text or usnno contains it, and
        // requires an active status of '1' and a binding to the chosen sub unit, main unit and
        // library. The 28 selected columns arrive in genMap under keys "1" to "28" in this order.
        admin.glbObj.tlvStr2 = "select studid,remark,tstudenttbl.usrid,secdesc,rollno,tstudenttbl.status,admstat,afps,usrname,mobno,tusertbl.adhar,password,contactno,street,dob,mothername,admno,stsno,usnno,fathername,fcontact,mcontact,caste,incmno,lastschl,admdate,tstudlibbindtbl.libid,bindid from trueguide.tusertbl,trueguide.tstudenttbl,trueguide.tstudlibbindtbl  where (UPPER(usrname) like UPPER('%" + search_val + "%') or usnno like UPPER('%" + search_val + "%'))  and tusertbl.usrid=tstudenttbl.usrid  and tstudenttbl.status='1' and  tstudlibbindtbl.instid='"+admin.glbObj.instid+"' "+cls_fltr+" and tstudlibbindtbl.maininstid='"+admin.glbObj.non_academic_instid_cur+"' and tstudlibbindtbl.usrid=tstudenttbl.usrid and tstudlibbindtbl.libid='"+libid+"'";

        System.out.println("admin.glbObj.tlvStr2==" + admin.glbObj.tlvStr2);

        admin.get_generic_ex("");


        // Code 101 is reported as no connection, 2 as no matching rows, and any other nonzero code
        // as a query or database failure.
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No InterNet Connection");
            return;
        } else if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No data found!!");
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with db or query!!");
            return;
        }

        // Each key is the column's position in the select list; for example usrname is the ninth
        // column, so it is read from key "9", and bindid, the last, from "28".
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

    }//GEN-LAST:event_jButton1ActionPerformed

    private void jTextField1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextField1ActionPerformed
    }//GEN-LAST:event_jTextField1ActionPerformed

    /**
     * Picking a sub unit has no immediate effect; every button handler reads jComboBox9's index
     * when it is pressed.
     */
    private void jComboBox9ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox9ActionPerformed
    }//GEN-LAST:event_jComboBox9ActionPerformed

    /**
     * Rebuilds the sub-unit combo for the chosen main unit. Index 0 leaves only "Select". Index
     * -1, which occurs while items are being removed, matches neither branch and changes nothing.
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
            // The linked-units map is keyed by the main unit's id, a dash and prev_cur, so id "17"
            // with prev_cur "3" looks up "17-3". A missing entry clears the sub-unit lists and
            // combo.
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
     * Any selection change, including the ones get_library makes in code, disables the Add
     * Journals button.
     */
    private void jComboBox3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox3ActionPerformed
        jComboBox3.getSelectedIndex();
        jButton32.setEnabled(false);


    }//GEN-LAST:event_jComboBox3ActionPerformed

    /**
     * Lists every active student bound to the chosen sub unit, main unit and library, with an
     * optional class filter, ordered by section and then name. It selects the same 28 columns in
     * the same order as the name search, so the same genMap key mapping and add_into_table_3
     * apply.
     */
    private void jButton12ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton12ActionPerformed
        DefaultTableModel model = (DefaultTableModel) jTable3.getModel();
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
        admin.glbObj.inst_name = admin.glbObj.non_academic_inst_name_lst.get(non_acm_ind - 1).toString()+"/"+linked_instname_lst.get(inst_ind - 1).toString();

        int host_ind = jComboBox3.getSelectedIndex();
        if (host_ind == -1 || host_ind == 0) {
            JOptionPane.showMessageDialog(null, "Please select the Library to bind");

            return;
        }
        String libid = lib_id_lst.get(host_ind - 1).toString();

        String cls_fltr = "";
        int index = jComboBox2.getSelectedIndex();
        if (index <= 0) {
            cls_fltr = "";
        } else {

            String clsid = admin.glbObj.batch_classid_lst.get(index - 1).toString();

            cls_fltr = "and classid='" + clsid + "' ";
        }
        // The result lists are set to null before the query so a failed load leaves none of the
        // previous load's data tied to the now-empty table.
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


        admin.glbObj.tlvStr2 = "select studid,remark,"
                + "tstudenttbl.usrid,secdesc,rollno,tstudenttbl.status,admstat,afps,usrname,mobno,tusertbl.adhar,password,contactno,street,dob,mothername,admno,stsno,usnno,"
                + "fathername,fcontact,mcontact,caste,incmno,lastschl,"
                + "admdate,tstudlibbindtbl.libid,bindid from trueguide.tstudenttbl,trueguide.tusertbl,trueguide.tstudlibbindtbl where "
                + "tstudlibbindtbl.instid='" + admin.glbObj.instid + "' " + cls_fltr + " and tstudlibbindtbl.maininstid='" + admin.glbObj.non_academic_instid_cur + "'"
                + " and tstudlibbindtbl.usrid=tstudenttbl.usrid and tstudenttbl.status='1' and tstudenttbl.usrid=tusertbl.usrid "
                + "and tstudlibbindtbl.libid='"+libid+"'  order by secdesc,usrname";



        System.out.println("admin.glbObj.tlvStr2==" + admin.glbObj.tlvStr2);

        admin.get_generic_ex("");
        System.out.println("admin.glbObj.tlvStr2==" + admin.log.error_code);
        // These checks run in order: 101 for no connection, 2 for no students, then any other
        // nonzero code shown as the server reply.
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
     * Copies the selected student's data into admin.glbObj and opens the fee collection window for
     * them. The combo indices are stored in admin.glbObj alongside the ids, and the selected table
     * row is used directly as the index into each parallel result list.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        System.out.println("admin.glbObj.inst_combo in search======++++"+admin.glbObj.inst_combo);
        int non_acm_ind = jComboBox10.getSelectedIndex();
        if (non_acm_ind == 0 || non_acm_ind == -1) {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE MAIN UNIT");
            return;
        }
        admin.glbObj.non_academic_instid_cur = admin.glbObj.non_academic_instid_lst.get(non_acm_ind - 1).toString();
        admin.glbObj.non_acm_inst_combo = non_acm_ind;
        int inst_ind = jComboBox9.getSelectedIndex();
        if (inst_ind == 0 || inst_ind == -1) {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE SUB UNIT");
            return;
        }
        admin.glbObj.instid = linked_instid_lst.get(inst_ind - 1).toString();
        admin.glbObj.inst_combo = inst_ind;

        int row = jTable3.getSelectedRow();
        if (row == -1) {
            JOptionPane.showMessageDialog(null, "Please select the student from the table");
            return;
        }

        admin.glbObj.studid_ctrlpnl = studids_lst.get(row).toString();

        // None of the result lists carries a class id, so the class id is taken from
        // classid_search in admin.glbObj rather than from the row.
        admin.glbObj.classid_ctrlpnl = admin.glbObj.classid_search;
        admin.glbObj.rollno_ctrlpnl = stud_rollno_lst.get(row).toString();
        admin.glbObj.ctrl_userid = stud_userids_lst.get(row).toString();
        admin.glbObj.ctrl_user_name = username_lst.get(row).toString();
        admin.glbObj.ctrl_status = stud_status_lst.get(row).toString();
        admin.glbObj.stud_remark = remarks_lst.get(row).toString();
        admin.glbObj.ctrl_stud_adm_status = adm_status.get(row).toString();
        // Chained assignment puts the same section value into all three fields.
        admin.glbObj.secdesc_ctrlpnl = admin.glbObj.exam_section = admin.glbObj.secid_search = stud_secdesc_classwise_lst.get(row).toString();
        admin.glbObj.afpts = afps_lst.get(row).toString();
        admin.glbObj.ctrl_panel_mobno = admin.glbObj.mobno_curr = mobno_lst.get(row).toString();
        System.out.println("admin.glbObj.mobno_curr on click=======" + admin.glbObj.mobno_curr);
        admin.glbObj.ctrl_adhar = admin.glbObj.aadhar_curr = adhar_lst.get(row).toString();
        admin.glbObj.ctrl_password = admin.glbObj.pwd_curr = pwd_lst.get(row).toString();
        admin.glbObj.ctrl_student_contact_no = admin.glbObj.contact_no_curr = contact_no_lst.get(row).toString();
        admin.glbObj.stud_address = admin.glbObj.stud_addrs_curr = stud_addrs_lst.get(row).toString();
        admin.glbObj.dob_curr = admin.glbObj.cntrl_dob_cur = dob_lst.get(row).toString();
        admin.glbObj.ctrl_mother_name = admin.glbObj.mother_name_curr = mother_name_lst.get(row).toString();
        admin.glbObj.ctrl_adm_no = admin.glbObj.stud_adm_no_curr = stud_adm_no_lst.get(row).toString();
        admin.glbObj.ctrl_sts_no = admin.glbObj.stud_sts_no_curr = stud_sts_no_lst.get(row).toString();
        admin.glbObj.ctrl_father_name = admin.glbObj.father_name_curr = father_name_lst.get(row).toString();
        admin.glbObj.ctrl_usn_no = admin.glbObj.stud_usn_no_curr = stud_usn_no_lst.get(row).toString();
        admin.glbObj.ctrl_father_contact = father_contact.get(row).toString();
        admin.glbObj.ctrl_mother_contact = mother_contact.get(row).toString();
        admin.glbObj.stud_caste = stud_caste_lst.get(row).toString();
        admin.glbObj.stud_incm_no = stud_income_lst.get(row).toString();
        admin.glbObj.stud_lst_school = stud_lastschl_lst.get(row).toString();
        // This is the row's libid column. A value of "-1" means the student has no library
        // binding, and the handler stops.
        admin.glbObj.selected_hostelid = student_hostid_lst1.get(row).toString();
        if (admin.glbObj.selected_hostelid.equalsIgnoreCase("-1")) {
            JOptionPane.showMessageDialog(null, "Please Bind The Student to the library first");
            return;
        }

        // indexOf compares with equals; both lists come from genMap. The library combo index is
        // the found position plus one, for "Select": with lib_id_lst ["7","9"] and libid "9",
        // indexOf gives 1 and hostel_combo becomes 2.
        int host_ind = lib_id_lst.indexOf(admin.glbObj.selected_hostelid);
        if (host_ind == -1) {
            JOptionPane.showMessageDialog(null, "Sorry this student doesnot belong the library");
            return;
        }

        admin.glbObj.hostel_combo = host_ind + 1;
        System.out.println("hostel combo in student search--" + admin.glbObj.hostel_combo);
        admin.glbObj.fee_op = true;
        admin.glbObj.frm_feature = "Student_Search";

        // Only one fee window is opened at a time. form_open goes back to false when that window
        // is hidden.
        if (form_open == false) {
            form_open = true;
            New_Student_All_Fee_Collection_Details_Optimized_latest_hostel obj = new New_Student_All_Fee_Collection_Details_Optimized_latest_hostel();
            obj.addComponentListener(new java.awt.event.ComponentAdapter() {
                public void componentHidden(java.awt.event.ComponentEvent e) {
                    form_open = false;
                }
            });
            obj.setVisible(true);



        }

    }//GEN-LAST:event_jButton2ActionPerformed

    /**
     * Checks the sub unit and then the main unit. It proceeds only when search_stud_by in
     * admin.glbObj equals "Section", and any other value shows "Not Allowed". It then stores the
     * chosen library's id and name, sets bind_journal and opens the journal window.
     */
    private void jButton32ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton32ActionPerformed
        int inst_ind = jComboBox9.getSelectedIndex();
        if (inst_ind == 0 || inst_ind == -1) {
            JOptionPane.showMessageDialog(null, "Please Select the institution");
            return;
        }
        String unit_desc = "";
        int non_acm_ind = jComboBox10.getSelectedIndex();
        if (non_acm_ind == 0 || non_acm_ind == -1) {
            JOptionPane.showMessageDialog(null, "Please Selec the mother unit");
            return;
        }
        admin.glbObj.instid = linked_instid_lst.get(inst_ind - 1).toString();

        admin.glbObj.non_academic_instid_cur = admin.glbObj.non_academic_instid_lst.get(non_acm_ind - 1).toString();
        if (admin.glbObj.search_stud_by.equals("Section")) {
            int host_ind = jComboBox3.getSelectedIndex();
            if (host_ind == 0 || host_ind == -1) {
                JOptionPane.showMessageDialog(null, "Please Select the hostel");
                return;
            }
            admin.glbObj.selected_hostelid = lib_id_lst.get(host_ind - 1).toString();
            admin.glbObj.selected_hostelname= lib_lst.get(host_ind - 1).toString();
            System.out.println("In here calling");
            admin.glbObj.bind_journal = true;
            // The same form_open flag guards both child windows, so while a fee window is showing,
            // this button opens nothing.
            if (form_open == false) {
                form_open = true;
                New_Bulk_add_Journal_to_other_income_heads obj = new New_Bulk_add_Journal_to_other_income_heads();
                obj.addComponentListener(new java.awt.event.ComponentAdapter() {
                    public void componentHidden(java.awt.event.ComponentEvent e) {
                        form_open = false;
                    }
                });
                obj.setVisible(true);
            }

        } else {

            JOptionPane.showMessageDialog(null, "Not Allowed");
        }
    }//GEN-LAST:event_jButton32ActionPerformed

    private void jButton13ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton13ActionPerformed
        JOptionPane.showMessageDialog(null, "Feature under progress");
    }//GEN-LAST:event_jButton13ActionPerformed

    /**
     * The search frame is only hidden, not disposed, so its fields keep their values.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
        Library_Student_First_Page obj = new Library_Student_First_Page();
        obj.setVisible(true);
        setVisible(false);

    }//GEN-LAST:event_jButton3ActionPerformed

    /**
     * Clears the shared label maps and registers this screen's widgets under fixed numeric keys.
     * The constructor calls it just before admin.do_translate, after the widgets exist.
     */
    private void populate_lang_map() {
        admin.glbObj.langObj.clear();
        admin.glbObj.langObjType.clear();

        admin.add_lable(1, jLabel12);
        admin.add_lable(2, jLabel59);
        admin.add_lable(3, jLabel61);
        admin.add_lable(4, jLabel60);
        admin.add_button(6, jButton4);
        admin.add_lable(11, jLabel58);
        admin.add_button(12, jButton13);
        admin.add_button(17, jButton32);
        admin.add_button(18, jButton2);

    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        try {
            // Uses Nimbus when it is installed. If setting it throws, the exception is logged and
            // the default look and feel stays.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(Search_Student_Library.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Search_Student_Library.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Search_Student_Library.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Search_Student_Library.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // The constructor already makes the frame visible, so this call has no further
                // effect.
                new Search_Student_Library().setVisible(true);
            }
        });
    }
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton12;
    private javax.swing.JButton jButton13;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton32;
    private javax.swing.JButton jButton4;
    /**
     * jComboBox10 lists main units, jComboBox9 sub units, jComboBox3 libraries and jComboBox2
     * classes. The code always treats item 0 as "Select", so a selected index k maps to element
     * k-1 of the matching list.
     */
    private javax.swing.JComboBox jComboBox10;
    private javax.swing.JComboBox jComboBox2;
    private javax.swing.JComboBox jComboBox3;
    private javax.swing.JComboBox jComboBox9;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel58;
    private javax.swing.JLabel jLabel59;
    private javax.swing.JLabel jLabel60;
    private javax.swing.JLabel jLabel61;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel18;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane4;
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JTable jTable3;
    private javax.swing.JTextField jTextField1;
    // End of variables declaration//GEN-END:variables

    private boolean isDeletable(String studid) {
        // Only error code 0, meaning the query returned rows, stops the check and returns false.
        // Any other code moves on to the next table. The student's id is looked up in the marks,
        // fees, attendance and online exam answer tables in that order.
        boolean r = true;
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
        return r;
    }
}
