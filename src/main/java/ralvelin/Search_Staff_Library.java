/*
 * Shows a full-screen window that binds teaching staff to a library of the current non-academic
 * unit, lists who is bound and unbinds them. The constructor fills the unit combo from shared
 * global lists and loads the libraries assigned to the logged-in clerk, pre-selecting the first
 * one. One button fills the staff combo, binding inserts a link row, and unbinding deletes one;
 * both then reload the bound-staff table by clicking its load button in code. Every query goes
 * through the shared admin object: the statement goes in glbObj.tlvStr2, get_generic_ex runs it,
 * log.error_code gives the outcome and genMap holds the result columns under keys "1", "2", ... in
 * select order. Lists filled from genMap are read by combo position minus one, because of the
 * leading "Select" item, or by table row.
 */
package ralvelin;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import tgadminlibv2.TGAdminGlobal;
import tgadminlibv2.TGAdminLib;

/**
 * The frame keeps its query results in the parallel List fields below, and every handler reads the
 * same shared admin object, so a list stays valid only until the next load that replaces it.
 */
public class Search_Staff_Library extends javax.swing.JFrame {

    /**
     * Both fields read the static admin from the login dashboard when the frame is created, so
     * they point to the same object, and that object must be set up before this form is built;
     * every call in this class goes through admin.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;
    public TGAdminLib lib = New_Login_TGDashboard.admin;
    /**
     * Three parallel staff lists filled by jButton1ActionPerformed, where entry i matches staff
     * combo item i + 1.
     */
    List staff_usrid_lst = null;
    List staff_usrname_lst = null;
    List staff_instid_lst = null;
    /**
     * Five parallel lists filled by jButton12ActionPerformed in select order, where entry i
     * matches row i of jTable3; unbinding looks up bindid_lst by the selected row.
     */
    List bindid_lst = null;
    List date_lst = null;
    List instname_lst = null;
    List usrname_lst = null;
    List contactno_lst = null;
    public boolean class_wise_search = false;
    public boolean sec_wise_search = false;
    public List paret_stud_usrid_lst = null;
    public boolean parent_search = false;
    /**
     * Set by get_library: true only after the library query returns without an error code.
     */
    public boolean hostel_info = false;
    public List linked_instid_lst = null;
    public List linked_instname_lst = null;
    public List linked_inst_cid_lst = null;
    /**
     * Parallel library ids and names from get_library, where entry i matches library combo item i
     * + 1.
     */
    public List lib_id_lst = null;
    public List lib_lst = null;
    public List student_libid_lst = null;
    public List student_hostid_lst = null;
    private boolean form_open = false;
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
    List student_hostid_lst1 = null;

    /**
     * Creates new form Search_Staff_Library
     */
    public Search_Staff_Library() {
        // The generated setup runs first so that every component exists before the sizing and
        // combo filling below.
        initComponents();
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension dim = toolkit.getScreenSize();
        pack();
        // The size is set to the full screen and then the window is also maximized, so it fills
        // the display even when maximizing is not honoured.
        setSize(dim.width, dim.height);
        setExtendedState(MAXIMIZED_BOTH);
        // This replaces the EXIT_ON_CLOSE set inside initComponents, so the window's close control
        // does nothing and the back arrow is the way out.
        setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        setLocationRelativeTo(null);
        setVisible(true);
   // These flags live on the shared global object, so resetting them here changes them for all
   // code that reads that object, and they keep their values after this window goes away.
   admin.glbObj.oby_rollno = false;
        admin.glbObj.oby_aplha = false;
        admin.glbObj.form_open = false;
        admin.glbObj.manage_detaine_classes = false;
        admin.glbObj.latest_detained_classes = false;
        admin.glbObj.stud_control_panel = true;
        admin.glbObj.visible = true;

        // Index 0 stays "Select" and names follow in list order; the loop runs over the size of
        // the id list but reads the name list, so both lists must be at least that long.
        jComboBox10.removeAllItems();
        jComboBox10.addItem("Select");
        // With no unit list loaded, the combo keeps only "Select".
        if (admin.glbObj.non_academic_instid_lst != null) {
            for (int x = 0; x < admin.glbObj.non_academic_instid_lst.size(); x++) {
                jComboBox10.addItem(admin.glbObj.non_academic_inst_name_lst.get(x).toString());

            }
        }
       
// The library query needs non_academic_instid_cur and login_clerkid to be set already on the
// global object.
get_library();
 // The screen id is set, then the labels are registered, and only then does do_translate run, so
 // it finds this screen's components in the language map.
 TGAdminGlobal.screenid = 81;
    populate_lang_map();
    admin.do_translate();

    }

    /**
     * Loads the libraries that link the current unit to the logged-in clerk and fills the library
     * combo; on failure the bind button is disabled and a message is shown, which leaves the combo
     * with only "Select".
     */
    public void get_library() {

        // The query joins the clerk-library table with the library table on libid and keeps rows
        // for the current unit and clerk; it returns libid first and the library name second.
        admin.glbObj.tlvStr2 = "select tclerklibrarytbl.libid,library from trueguide.tclerklibrarytbl,trueguide.plibrarytbl where tclerklibrarytbl.maininstid="
                + "'" + admin.glbObj.non_academic_instid_cur + "'" + " and tclerklibrarytbl.clerkid= " + "'" + admin.glbObj.login_clerkid + "'" + " and plibrarytbl.libid=tclerklibrarytbl.libid";
        admin.get_generic_ex("");
        // Error code 2 is handled as "no rows": the clerk has no library here, so binding is
        // switched off.
        if (admin.log.error_code == 2) {
            hostel_info = false;
            jButton2.setEnabled(false);
            javax.swing.JOptionPane.showMessageDialog(null, "Sorry, you have not assigned to any library, please contact Anthropic Softwares Team/ Co-ordinator");
            return;
        }
        // Any other non-zero code is shown to the user with its number, and binding is switched
        // off as well.
        if (admin.log.error_code != 0) {
            hostel_info = false;
            jButton2.setEnabled(false);
            javax.swing.JOptionPane.showMessageDialog(null, "Server Reply " + admin.log.error_code);
            return;
        }
        hostel_info = true;
        // Key "1" holds the libid column and key "2" the library name column, following the order
        // of the select list.
        lib_id_lst = (List) admin.glbObj.genMap.get("1");
        lib_lst = (List) admin.glbObj.genMap.get("2");
        jComboBox3.removeAllItems();
        jComboBox3.addItem("Select");
        for (int m = 0; m < lib_id_lst.size(); m++) {
            jComboBox3.addItem(lib_lst.get(m).toString());
        }
        // Picks the first real library so that Load Binded Staff works without a manual choice;
        // this relies on at least one row having come back.
        jComboBox3.setSelectedIndex(1);
    }

    /**
     * Refills jTable3 from the shared search_stud_* lists, turning numeric status codes into words
     * and adding a reason in brackets.
     */
    public void add_into_search_table() {

        DefaultTableModel model = null;
        model = (DefaultTableModel) jTable3.getModel();
        // Removing row 0 until the count reaches zero clears the whole model.
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        String status = "";
        String ctype = "";
        // The loop length comes from search_stud_usrid_lst, so every other search_stud_* list read
        // here must have at least as many entries.
        for (int i = 0; i < admin.glbObj.search_stud_usrid_lst.size(); i++) {
            status = admin.glbObj.search_stud_status_lst.get(i).toString();
            // Codes "0" to "7" map to words; any other code is shown as the raw string. The checks
            // are separate ifs, but a converted word can never match a later digit check.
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
            // A reason of "None" or the text "null" shows nothing; any other reason is added in
            // brackets, so status "3" with reason "Transfer" shows as "Promoted(Transfer)".
            if (admin.glbObj.search_stud_reason_lst.get(i).toString().equals("None") || admin.glbObj.search_stud_reason_lst.get(i).toString().equals("null")) {
                reason = "";
            } else {
                reason = "(" + admin.glbObj.search_stud_reason_lst.get(i).toString() + ")";
            }
            model.addRow(new Object[]{admin.glbObj.search_stud_usrname_lst.get(i).toString(),
                admin.glbObj.search_stud_dob_lst.get(i).toString(),
                admin.glbObj.search_stud_admno_lst.get(i).toString(),
                admin.glbObj.search_stud_stsno_lst.get(i).toString(),
                admin.glbObj.search_stud_mothername_lst.get(i).toString(),
                admin.glbObj.search_stud_adhar_lst.get(i).toString(),
                admin.glbObj.search_stud_contact_lst.get(i).toString(),
                admin.glbObj.classname_ctrlpnl,
                admin.glbObj.search_stud_secdesc_lst.get(i).toString(),
                admin.glbObj.search_stud_rollno_lst.get(i).toString(),
                status + reason,
                admin.glbObj.search_stud_batch_lst.get(i).toString(),
                admin.glbObj.search_stud_psngyear_lst.get(i).toString(),
                admin.glbObj.search_stud_remark_lst.get(i).toString()

            });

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

        // Generated layout: the panels use AbsoluteLayout, where each constraint gives x, y, width
        // and height, and a width of -1 means the component's preferred size.
        jScrollPane2 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jPanel5 = new javax.swing.JPanel();
        jButton1 = new javax.swing.JButton();
        jComboBox1 = new javax.swing.JComboBox<>();
        jButton2 = new javax.swing.JButton();
        jLabel60 = new javax.swing.JLabel();
        jPanel18 = new javax.swing.JPanel();
        jLabel12 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        jComboBox10 = new javax.swing.JComboBox();
        jLabel59 = new javax.swing.JLabel();
        jComboBox3 = new javax.swing.JComboBox();
        jButton12 = new javax.swing.JButton();
        jScrollPane4 = new javax.swing.JScrollPane();
        jTable3 = new javax.swing.JTable();
        jButton3 = new javax.swing.JButton();

        // The constructor later replaces this with DO_NOTHING_ON_CLOSE.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("Anthropic");

        jScrollPane2.setPreferredSize(new java.awt.Dimension(1360, 720));

        jPanel1.setBackground(new java.awt.Color(102, 102, 102));
        jPanel1.setMinimumSize(new java.awt.Dimension(1360, 760));
        jPanel1.setPreferredSize(new java.awt.Dimension(1460, 900));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel5.setBackground(new java.awt.Color(102, 102, 102));
        jPanel5.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.LOWERED));
        jPanel5.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton1.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jButton1.setText("Lod All Staff");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel5.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 10, -1, 40));

        jComboBox1.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        // This single placeholder is replaced by "Select Staff" plus names when staff are loaded.
        jComboBox1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "SELECT STAFF" }));
        jPanel5.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 10, 1170, 40));

        jPanel1.add(jPanel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 50, 1350, 60));

        jButton2.setFont(new java.awt.Font("Modern No. 20", 0, 18)); // NOI18N
        jButton2.setText("Bind Staff To Library");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(850, 120, 210, 30));

        jLabel60.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jLabel60.setForeground(new java.awt.Color(255, 255, 255));
        jLabel60.setText("Library");
        jPanel1.add(jLabel60, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 120, 60, 30));

        jPanel18.setBackground(new java.awt.Color(102, 102, 102));
        jPanel18.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.LOWERED));
        jPanel18.setMinimumSize(new java.awt.Dimension(1140, 100));
        jPanel18.setPreferredSize(new java.awt.Dimension(1140, 100));
        jPanel18.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel12.setFont(new java.awt.Font("Arial Unicode MS", 1, 18)); // NOI18N
        jLabel12.setForeground(new java.awt.Color(255, 255, 255));
        jLabel12.setText("STAFF SEARCH");
        jPanel18.add(jLabel12, new org.netbeans.lib.awtextra.AbsoluteConstraints(600, 0, 180, 50));

        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel18.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 60, 50));

        jComboBox10.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jComboBox10.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "Select" }));
        jComboBox10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox10ActionPerformed(evt);
            }
        });
        jPanel18.add(jComboBox10, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 10, 420, 30));

        jLabel59.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel59.setForeground(new java.awt.Color(255, 255, 255));
        jLabel59.setText("Main Unit:");
        jPanel18.add(jLabel59, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 10, 70, 30));

        jPanel1.add(jPanel18, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 1360, 50));

        jComboBox3.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jComboBox3.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "Select" }));
        jComboBox3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox3ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 120, 590, 30));

        jButton12.setFont(new java.awt.Font("Modern No. 20", 0, 18)); // NOI18N
        jButton12.setText("Load Binded Staff");
        jButton12.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton12ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton12, new org.netbeans.lib.awtextra.AbsoluteConstraints(670, 120, 170, 30));

        jTable3.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        // The table has four columns: serial number, staff name, contact number and institute,
        // matching the rows built by add_into_table_3.
        jTable3.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SL NO", "Staff Name", "Contact No", "Institute"
            }
        ) {
            // All four flags are false, so no cell can be edited from the table.
            boolean[] canEdit = new boolean [] {
                false, false, false, false
            };

            // Editability is looked up by column only, so each cell follows its column's flag.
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
        // The widths are set only when the model has supplied columns.
        if (jTable3.getColumnModel().getColumnCount() > 0) {
            jTable3.getColumnModel().getColumn(0).setPreferredWidth(50);
            jTable3.getColumnModel().getColumn(1).setPreferredWidth(400);
            jTable3.getColumnModel().getColumn(2).setPreferredWidth(100);
            jTable3.getColumnModel().getColumn(3).setPreferredWidth(550);
        }

        jPanel1.add(jScrollPane4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 160, 1370, 590));

        jButton3.setFont(new java.awt.Font("Modern No. 20", 0, 18)); // NOI18N
        jButton3.setText("Un-Bind Staff From Library");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(1070, 120, -1, 30));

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
     * Builds an SQL condition from strings shaped "(classid,batchid)" and stores it in
     * condition_tuple, replacing any earlier value.
     */
    public void form_tuple(List batchidclassidlst) {
        admin.glbObj.condition_tuple = "";
        for (int i = 0; i < batchidclassidlst.size(); i++) {
            String classid_batchid = batchidclassidlst.get(i).toString();
            // Each entry must contain a comma; without one, tuple[1] throws
            // ArrayIndexOutOfBoundsException.
            String tuple[] = classid_batchid.split(",");
            // The first pair opens the bracket group with " and (" and later pairs are joined with
            // "or". For ["(12,34)", "(15,36)"] the result is " and ((classid='12' and
            // batchid='34')or (classid='15' and batchid='36'));".
            if (i == 0) {
                admin.glbObj.condition_tuple += " and (" + "(" + "classid=" + "'" + tuple[0].replace("(", "") + "'" + " and " + "batchid=" + "'" + tuple[1].replace(")", "") + "'" + ")";

            }
            if (i > 0) {
                admin.glbObj.condition_tuple += "or " + "(" + "classid=" + "'" + tuple[0].replace("(", "") + "'" + " and " + "batchid=" + "'" + tuple[1].replace(")", "") + "'" + ")";
            }
        }
        // An empty list leaves only ");" in the condition, because the opening bracket is written
        // only for the first entry.
        admin.glbObj.condition_tuple += ");";
    }

    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt)//GEN-FIRST:event_jLabel1MouseClicked
    {//GEN-HEADEREND:event_jLabel1MouseClicked
        // Checking the enabled state and then disabling the label means that at most one feature
        // form is opened from this window; this one is only hidden, not disposed.
        if (jLabel1.isEnabled()) {
            library_feature_form obj = new library_feature_form();
            obj.setVisible(true);
            this.setVisible(false);
            jLabel1.setEnabled(false);
        }
    }//GEN-LAST:event_jLabel1MouseClicked
    /**
     * Rebuilds jTable3 from the bind lists, numbering rows from 1; row i comes from entry i of
     * each list, which unbinding relies on.
     */
    public void add_into_table_3() {
        DefaultTableModel model = (DefaultTableModel) jTable3.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        String status = "";

        // The row count comes from bindid_lst, so the name, contact and institute lists must be at
        // least as long.
        for (int i = 0; i < bindid_lst.size(); i++) {

            model.addRow(new Object[]{i + 1,
                usrname_lst.get(i).toString(),
                contactno_lst.get(i).toString(),
                instname_lst.get(i).toString()

            });
        }
    }
    private void jComboBox10ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jComboBox10ActionPerformed
    {//GEN-HEADEREND:event_jComboBox10ActionPerformed
    }//GEN-LAST:event_jComboBox10ActionPerformed

    private void jComboBox3ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jComboBox3ActionPerformed
    {//GEN-HEADEREND:event_jComboBox3ActionPerformed
    }//GEN-LAST:event_jComboBox3ActionPerformed

    private void jButton12ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jButton12ActionPerformed
    {//GEN-HEADEREND:event_jButton12ActionPerformed
        // The table is cleared before any check, so a failed or cancelled load leaves it empty
        // instead of showing the previous library's staff.
        DefaultTableModel model = (DefaultTableModel) jTable3.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }

        int index = jComboBox3.getSelectedIndex();
        // Index 0 is the "Select" item, so index - 1 maps a real choice onto lib_id_lst.
        if (index <= 0) {
            javax.swing.JOptionPane.showMessageDialog(null, "Please Select Library From Side Combobox");
            return;
        }
        String libid = lib_id_lst.get(index - 1).toString();

        // The query joins the bind table to the institute and user tables and keeps only staff
        // rows (isstf='1') for the chosen library; the select order fixes the genMap keys used
        // below.
        admin.glbObj.tlvStr2 = "select bindid,date,instname,usrname,contactno from trueguide.tstudlibbindtbl,trueguide.pinsttbl,trueguide.tusertbl where isstf='1' and tusertbl.usrid=tstudlibbindtbl.usrid and tstudlibbindtbl.instid=pinsttbl.instid and libid ='"+libid+"'";
        System.out.println("admin.glbObj.tlvStr2=="+admin.glbObj.tlvStr2);
        admin.get_generic_ex("");

        System.out.println("admin.glbObj.tlvStr2=="+admin.log.error_code);
        // 101 means no connection and 2 means no bound rows; in those cases, and for any other
        // non-zero code, the bind lists keep their earlier contents.
        if(admin.log.error_code==101)
        {
            javax.swing.JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if(admin.log.error_code==2)
        {
            javax.swing.JOptionPane.showMessageDialog(null, "Sorry No students Found!!! ");
            return;
        }
        if(admin.log.error_code!=0)
        {
            javax.swing.JOptionPane.showMessageDialog(null, "Server Reply "+ admin.log.error_code );
            return;
        }
        contactno_lst=null;
        usrname_lst=null;
        instname_lst=null;
        date_lst=null;
        bindid_lst=null;
        
        // Keys "1" to "5" are bindid, date, instname, usrname and contactno, in that order.
        bindid_lst=(List)admin.glbObj.genMap.get("1");
        date_lst=(List)admin.glbObj.genMap.get("2");
        instname_lst=(List)admin.glbObj.genMap.get("3");
        usrname_lst=(List)admin.glbObj.genMap.get("4");
        contactno_lst=(List)admin.glbObj.genMap.get("5");
             add_into_table_3();
    }//GEN-LAST:event_jButton12ActionPerformed

    private void jTable3MouseClicked(java.awt.event.MouseEvent evt)//GEN-FIRST:event_jTable3MouseClicked
    {//GEN-HEADEREND:event_jTable3MouseClicked
    }//GEN-LAST:event_jTable3MouseClicked

    private void jTable3KeyPressed(java.awt.event.KeyEvent evt)//GEN-FIRST:event_jTable3KeyPressed
    {//GEN-HEADEREND:event_jTable3KeyPressed
    }//GEN-LAST:event_jTable3KeyPressed

    /**
     * Binds the staff member chosen in the staff combo to the chosen library under the current
     * unit, then reloads the bound-staff table.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jButton2ActionPerformed
    {//GEN-HEADEREND:event_jButton2ActionPerformed
        String stf_usrid="";
        String stf_instid="";
         int ind = jComboBox1.getSelectedIndex();
        // Staff must be loaded and chosen first; the staff lists are read at ind - 1 to skip the
        // placeholder.
        if (ind <= 0) {
            javax.swing.JOptionPane.showMessageDialog(null, "Please Select Staff From Above Combo-Box");
            return;
        }
        stf_usrid = staff_usrid_lst.get(ind - 1).toString();
        stf_instid = staff_instid_lst.get(ind - 1).toString();
        
         int index = jComboBox3.getSelectedIndex();
        if (index <= 0) {
            javax.swing.JOptionPane.showMessageDialog(null, "Please Select Library From Side Combobox");
            return;
        }
        String libid = lib_id_lst.get(index - 1).toString();
   // The insert marks the row as staff (isstf '1') and records the staff member's own institute
   // and the current unit. The on conflict clause makes a repeat bind of the same user, library,
   // institute and unit insert nothing, and it still counts as a success.
   String query="insert into trueguide.tstudlibbindtbl(usrid,libid,instid,maininstid,isstf) values('"+stf_usrid+"','"+libid+"','"+stf_instid+"','"+admin.glbObj.non_academic_instid_cur+"','1') on conflict(usrid, libid, instid, maininstid) do nothing";
System.out.println("query=="+query);
        admin.non_select(query);
        // Error checks run from specific to general: 101 is no connection, then any other non-zero
        // code is shown with its number.
        if(admin.log.error_code==101)
        {
            javax.swing.JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if(admin.log.error_code!=0)
        {
            javax.swing.JOptionPane.showMessageDialog(null, "Server Reply "+ admin.log.error_code );
            return;
        }
        // This branch is reached only with code 0.
        if(admin.log.error_code==0)
        {
            javax.swing.JOptionPane.showMessageDialog(null, "Staff Binded Sucessfully");
            // Clicking the load button in code re-runs the bound-staff query so the table shows
            // the new link.
            jButton12.doClick();
            return;
        }
    }//GEN-LAST:event_jButton2ActionPerformed

    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jButton3ActionPerformed
    {//GEN-HEADEREND:event_jButton3ActionPerformed
      
        // getSelectedRow returns -1 when no row is selected.
        int row = jTable3.getSelectedRow();
        if(row<0)
        {
            javax.swing.JOptionPane.showMessageDialog(null, "Please Select Staff From Below Table"+admin.log.error_code );
            return;
        }
        // No sorter is set on the table, so the view row equals the model row, which equals the
        // bindid_lst index filled by the last successful load.
        String bindid = bindid_lst.get(row).toString();

        // Deleting by bindid removes exactly the chosen link and leaves the staff member's other
        // library bindings in place.
        String q="delete from trueguide.tstudlibbindtbl where bindid='"+bindid+"'";
        admin.non_select(q);
        if(admin.log.error_code==101)
        {
            javax.swing.JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if(admin.log.error_code!=0)
        {
            javax.swing.JOptionPane.showMessageDialog(null, "Server Reply "+ admin.log.error_code );
            return;
        }
        if(admin.log.error_code==0)
        {
            javax.swing.JOptionPane.showMessageDialog(null, "Staff Un-Binded Sucessfully");
            // Reloads the table so the removed row disappears; if that library now has no rows,
            // the load shows its "no rows" message and the table stays empty.
            jButton12.doClick();
            return;
        }
        
        
    }//GEN-LAST:event_jButton3ActionPerformed

    /**
     * Loads active teachers from the institutes on the current server into the staff combo.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jButton1ActionPerformed
    {//GEN-HEADEREND:event_jButton1ActionPerformed
        // The combo and lists are reset before the query, so after a failed load only "Select
        // Staff" remains and binding is blocked by the index check.
        jComboBox1.removeAllItems();
        jComboBox1.addItem("Select Staff");
        staff_instid_lst = null;
        staff_usrname_lst = null;
        staff_usrid_lst = null;

        // The query keeps teachers with status '1' in institutes whose cid matches the current
        // server and whose unittype is '1'. Grouping by usrid, name and instid drops duplicate
        // rows, but a person in two institutes still appears twice, and names come back in
        // alphabetical order.
        admin.glbObj.tlvStr2 = "select tteachertbl.usrid,usrname,instid from trueguide.tusertbl,trueguide.tteachertbl where tusertbl.usrid=tteachertbl.usrid and instid in (select instid from trueguide.pinsttbl where cid ='" + admin.glbObj.CID_At_Cur_SERVER + "' and unittype='1') and tteachertbl.status = '1' group by tteachertbl.usrid,usrname,instid order by usrname ";
        System.out.println("admin.glbObj.tlvStr2=="+admin.glbObj.tlvStr2);
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Net");
            return;
        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Error : " + admin.log.error_code);
            return;
        }
        // Keys "1" to "3" follow the select order: usrid, usrname and instid; combo item i + 1
        // shows name i.
        staff_usrid_lst = (List) admin.glbObj.genMap.get("1");
        staff_usrname_lst = (List) admin.glbObj.genMap.get("2");
        staff_instid_lst = (List) admin.glbObj.genMap.get("3");
        for (int i = 0; i < staff_usrid_lst.size(); i++) {
            jComboBox1.addItem(staff_usrname_lst.get(i).toString());
        }
    }//GEN-LAST:event_jButton1ActionPerformed
    /**
     * Clears the shared language maps and registers this screen's labels and bind button under
     * numeric keys, which the constructor's do_translate call then uses to set their text.
     */
    private void populate_lang_map() {
        admin.glbObj.langObj.clear();
        admin.glbObj.langObjType.clear();
        admin.add_lable(1, jLabel12);
        admin.add_lable(2, jLabel59);
        admin.add_lable(4, jLabel60);
       admin.add_button(18, jButton2);
    }
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton12;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JComboBox<String> jComboBox1;
    private javax.swing.JComboBox jComboBox10;
    private javax.swing.JComboBox jComboBox3;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel59;
    private javax.swing.JLabel jLabel60;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel18;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane4;
    private javax.swing.JTable jTable3;
    // End of variables declaration//GEN-END:variables

    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        try {
            // Switches to Nimbus when it is installed; otherwise the default look and feel stays,
            // and any failure is logged and start-up continues.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(Search_Staff_Library.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Search_Staff_Library.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Search_Staff_Library.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Search_Staff_Library.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // The constructor already shows the frame, so this setVisible call changes nothing
                // further.
                new Search_Staff_Library().setVisible(true);
            }
        });
    }

    /**
     * Returns false as soon as any of four tables (marks, fees, attendance and online exam
     * answers) has a row for the student, and true only when all four queries report a non-zero
     * code.
     */
    private boolean isDeletable(String studid) {
        boolean r = true;
        admin.glbObj.tlvStr2="select studid from trueguide.tstudmarkstbl where studid='"+studid+"'";
        admin.get_generic_ex("");
        // Error code 0 means the query found rows. A non-zero code counts as "no rows", including
        // codes such as 101 for a lost connection.
        if(admin.log.error_code==0)
            return false;
        admin.glbObj.tlvStr2="select studid from trueguide.tstudfeestbl where studid='"+studid+"'";
        admin.get_generic_ex("");
        if(admin.log.error_code==0)
            return false;
        admin.glbObj.tlvStr2="select studid from trueguide.tattendencetbl where studid='"+studid+"'";
        admin.get_generic_ex("");
        if(admin.log.error_code==0)
            return false;
        admin.glbObj.tlvStr2="select studid from trueguide.onlineexamanstbl where studid='"+studid+"'";
        admin.get_generic_ex("");
        if(admin.log.error_code==0)
            return false;
        return true;
    }
}
