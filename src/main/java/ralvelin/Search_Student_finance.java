/*
 * Full-screen Swing form that narrows students down by main unit, sub unit, year, class and
 * optional section, lists or name-searches them in a table, and opens fee, fee binding, journal,
 * loan and scholarship forms for them. The combos cascade through their listeners: a main unit
 * fills the sub unit combo, a sub unit clicks Load Years, a year clicks Load Classes and a class
 * clicks Load Sections. Each read puts SQL in admin.glbObj.tlvStr2, calls admin.get_generic_ex,
 * checks admin.log.error_code and takes columns from glbObj.genMap under keys "1", "2" and so on.
 * Loaded students sit in parallel glbObj lists whose index equals the table row, and the action
 * buttons rely on that.
 */
package ralvelin;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import tgadminlibv2.TGAdminLib;

public class Search_Student_finance extends javax.swing.JFrame
{
    /**
     * Shared admin object, read from the login dashboard's static field when this form is built.
     * It must already be set, because the constructor dereferences admin.glbObj at once. Every
     * query, result map, log and cross-form value in this class goes through it.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;
    /**
     * Sizes and shows the window, resets the search flags and fills the main unit combo. It then
     * replays the remembered main unit, sub unit and year, so a user coming back lands on the same
     * year with its classes loaded. Replaying works because setting a combo's selection fires its
     * action listener, and that listener runs the next load in the cascade.
     */
    public Search_Student_finance()
    {
        // pack lays the components out first; the frame is then stretched to the screen size and
        // maximised. The window close button does nothing, so leaving goes through the back arrow
        // label.
        initComponents();
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension dim = toolkit.getScreenSize();
        pack();
        setSize(dim.width, dim.height);
        setExtendedState(this.MAXIMIZED_BOTH);
        setDefaultCloseOperation(this.DO_NOTHING_ON_CLOSE);
        setLocationRelativeTo(null);
        this.setVisible(true);
        // Search starts disabled. Bind Fee stays off until Load Students finishes, because it
        // relies on search_stud_by, which a load sets.
        jButton1.setEnabled(false);
        jButton18.setEnabled(false);
        // Clears the sort-order flags, so a load uses the default order unless a checkbox is
        // ticked. visible must be true because Load Students only builds its query text while
        // glbObj.visible is set.
        admin.glbObj.oby_rollno = false;
        admin.glbObj.oby_aplha = false;
        admin.glbObj.manage_detaine_classes=false;
        admin.glbObj.latest_detained_classes=false;
        admin.glbObj.stud_control_panel = true;
        admin.glbObj.visible = true;
        // Item 0 is the "Select" placeholder, so combo index i refers to list index i - 1
        // throughout this class. The loop runs over the id list but reads the name list, so the
        // two lists must have the same length.
        jComboBox10.removeAllItems();
        jComboBox10.addItem("Select");
        if(admin.glbObj.non_academic_instid_lst != null)
        {
            for(int x=0;x<admin.glbObj.non_academic_instid_lst.size();x++)
            {
                jComboBox10.addItem(admin.glbObj.non_academic_inst_name_lst.get(x).toString());
            }
        }
        if(this.admin.glbObj.non_academic_instid_lst != null) {
            // Selecting monther_unit_ind + 1 fires jComboBox10ActionPerformed, which fills the sub
            // unit combo and linked_instid_lst that the next block checks. The stored index must
            // be a valid position, because setSelectedIndex rejects an out-of-range index. On both
            // paths the main unit combo ends up locked.
            jComboBox10.setSelectedIndex(admin.glbObj.monther_unit_ind + 1);
            jComboBox10.setEnabled(false);
        }
        else
        {
            jComboBox10.setSelectedIndex(0);
            jComboBox10.setEnabled(false);
        }
        // With exactly one linked sub unit, that unit is selected and locked. Selecting it fires
        // jComboBox9ActionPerformed, which sets stud_view_cur and clicks Load Years.
        if(this.linked_instid_lst != null){
            if (this.linked_instid_lst.size()==1)
            {
                jComboBox9.setSelectedIndex(1);
                jComboBox9.setEnabled(false);
            }
            else
            {
               jComboBox9.setSelectedIndex(0);
                
            }
        }
        else
        {
          jComboBox9.setSelectedIndex(0);  
        }
        // inst_combo holds the sub unit index remembered by the sub unit listener and the FEE
        // button, with -1 meaning none. The bound check keeps a stale index from exceeding the
        // current item count.
        if (admin.glbObj.inst_combo != -1 && admin.glbObj.inst_combo < jComboBox9.getItemCount()) {
            jComboBox9.setSelectedIndex(admin.glbObj.inst_combo);
        }
        // A remembered year is replayed only together with a remembered sub unit. Load Years
        // refills the year combo first; selecting year_combo then fires the year listener, which
        // clicks Load Classes.
        if (admin.glbObj.year_combo != -1 && admin.glbObj.inst_combo != -1 && admin.glbObj.inst_combo < jComboBox9.getItemCount()) {
            jButton17.doClick();
            jComboBox5.setSelectedIndex(admin.glbObj.year_combo);
        }
        admin.glbObj.screenid = 39;
        // populate_lang_map clears the translation maps and registers the widgets before
        // do_translate uses them, so these two calls must stay in this order.
        populate_lang_map();
        admin.do_translate();
    }

    
    /**
     * Rebuilds the table from the search_stud_* lists, which are a different set from the ones
     * add_into_table_2 uses. It adds one row per entry of search_stud_usrid_lst, so every other
     * search_stud_* list read here must be at least that long.
     */
    public void add_into_search_table()
    {
        DefaultTableModel model = null;
        model = (DefaultTableModel) (jTable1.getModel());
        // Removing row 0 until none are left empties the model, so a second call never duplicates
        // rows; an empty model is left as it is.
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        // Writes each input list to the admin log before any row is built.
        admin.log.println("this.glbObj.search_stud_usrid_lst========"+admin.glbObj.search_stud_usrid_lst);
        admin.log.println("this.glbObj.search_stud_usrname_lst============="+admin.glbObj.search_stud_usrname_lst);
        admin.log.println(this.admin.glbObj.search_stud_usrid_lst+"");
        admin.log.println(this.admin.glbObj.search_studid_lst+"");
        admin.log.println(this.admin.glbObj.search_stud_secdesc_lst+"");
        admin.log.println(this.admin.glbObj.search_stud_rollno_lst+"");
        admin.log.println(this.admin.glbObj.search_stud_status_lst+"");
        admin.log.println(this.admin.glbObj.search_stud_contact_lst+"");
        admin.log.println(this.admin.glbObj.search_stud_address_lst+"");
        admin.log.println(this.admin.glbObj.search_stud_year_lst+"");
        admin.log.println(this.admin.glbObj.search_stud_subdiv_lst+"");
        admin.log.println(this.admin.glbObj.search_stud_batch_lst+"");
        admin.log.println(this.admin.glbObj.search_stud_batchid_lst+"");
        admin.log.println(this.admin.glbObj.search_stud_psngyear_lst+"");
        admin.log.println(this.admin.glbObj.search_stud_reason_lst+"");
        admin.log.println(this.admin.glbObj.search_stud_adhar_lst+"");
        admin.log.println(this.admin.glbObj.search_pwd_lst+"");
        admin.log.println(this.admin.glbObj.search_stud_remark_lst+"");
        admin.log.println(this.admin.glbObj.search_stud_mothername_lst+"");
        admin.log.println(this.admin.glbObj.search_stud_admno_lst+"");
        admin.log.println(this.admin.glbObj.search_stud_stsno_lst+"");
        admin.log.println(this.admin.glbObj.search_stud_usno_lst+"");
        admin.log.println(this.admin.glbObj.search_stud_mobno_lst+"");
        admin.log.println(this.admin.glbObj.search_stud_dob_lst+"");
        String status = "";
        String ctype  = "";
        for (int i = 0; i < this.admin.glbObj.search_stud_usrid_lst.size(); i++)
        {
            // Codes map to words through separate if tests. A mapped word never equals a digit, so
            // at most one test rewrites the value; for example "6" becomes "Failed". A code
            // outside 0 to 7 is shown as it stands.
            status = this.admin.glbObj.search_stud_status_lst.get(i).toString();
            // 0-inactive, 1-active, 2-demoted, 3-promoted, 4-readmission, 5-passed, 6-failed, 7-enrolled.
            if(status.equals("0")){
                status = "InActive";
            }
            if(status.equals("1")){
                status = "Active";
            }
            if(status.equals("2")){
                status  = "Demoted";
            }
            if(status.equals("3")){
                status= "Promoted";
            }
            if(status.equals("4")){
                status = "Readmission";
            }
            if(status.equals("5")){
                status = "Passed";
            }
            
            if(status.equals("6")){
                status = "Failed";
            }
            if(status.equals("7")){
                status = "Enrolled";
            }
            if(this.admin.glbObj.search_ctype.equals("1"))
            {
                ctype = "DETAINED";
            }
            if(this.admin.glbObj.search_ctype.equals("0"))
            {
                ctype = "REGULAR";
            }
            // The reason is appended in parentheses unless its text is "None" or "null". For
            // example, code "2" with reason "fees" shows "Demoted(fees)", while "None" leaves just
            // "Demoted".
            String reason = "";
            if(this.admin.glbObj.search_stud_reason_lst.get(i).toString().equals("None") || this.admin.glbObj.search_stud_reason_lst.get(i).toString().equals("null"))
            {
                reason = "";
            }
            else
            {
                reason = "(" + this.admin.glbObj.search_stud_reason_lst.get(i).toString() + ")";
            }
            // The class column comes from classname_ctrlpnl, so every row shows the same class
            // name instead of a per-student value.
            model.addRow(new Object[]{this.admin.glbObj.search_stud_usrname_lst.get(i).toString(),this.admin.glbObj.search_stud_dob_lst.get(i).toString(),this.admin.glbObj.search_stud_admno_lst.get(i).toString(),this.admin.glbObj.search_stud_stsno_lst.get(i).toString(),this.admin.glbObj.search_stud_mothername_lst.get(i).toString(),this.admin.glbObj.search_stud_adhar_lst.get(i).toString(),this.admin.glbObj.search_stud_contact_lst.get(i).toString(),this.admin.glbObj.classname_ctrlpnl,this.admin.glbObj.search_stud_secdesc_lst.get(i).toString(),this.admin.glbObj.search_stud_rollno_lst.get(i).toString(),status + reason,this.admin.glbObj.search_stud_batch_lst.get(i).toString(),this.admin.glbObj.search_stud_psngyear_lst.get(i).toString(),this.admin.glbObj.search_stud_remark_lst.get(i).toString()});
        }
    }

    
    
    /**
     * Builds the widget tree. A 1360x900 panel with absolute pixel positions sits inside a scroll
     * pane that fills the content pane. It holds the header bar, the unit combos, the
     * year/class/section loader row, the name search row, the action button row and the student
     * table. Each listener only forwards to the matching handler method below.
     */
    private void initComponents() {

        jScrollPane2 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jPanel3 = new javax.swing.JPanel();
        jButton17 = new javax.swing.JButton();
        jComboBox5 = new javax.swing.JComboBox<>();
        jButton6 = new javax.swing.JButton();
        jComboBox4 = new javax.swing.JComboBox<>();
        jButton7 = new javax.swing.JButton();
        jComboBox6 = new javax.swing.JComboBox<>();
        jPanel5 = new javax.swing.JPanel();
        jTextField1 = new javax.swing.JTextField();
        jButton1 = new javax.swing.JButton();
        jLabel58 = new javax.swing.JLabel();
        jButton9 = new javax.swing.JButton();
        jCheckBox4 = new javax.swing.JCheckBox();
        jCheckBox5 = new javax.swing.JCheckBox();
        jButton2 = new javax.swing.JButton();
        jButton18 = new javax.swing.JButton();
        jButton19 = new javax.swing.JButton();
        jButton20 = new javax.swing.JButton();
        jComboBox9 = new javax.swing.JComboBox<>();
        jButton32 = new javax.swing.JButton();
        jComboBox10 = new javax.swing.JComboBox();
        jLabel60 = new javax.swing.JLabel();
        jPanel18 = new javax.swing.JPanel();
        jLabel12 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        jLabel59 = new javax.swing.JLabel();
        jButton5 = new javax.swing.JButton();
        jCheckBox1 = new javax.swing.JCheckBox();
        jCheckBox10 = new javax.swing.JCheckBox();

        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("Anthropic");

        jPanel1.setBackground(new java.awt.Color(102, 102, 102));
        jPanel1.setMinimumSize(new java.awt.Dimension(27, 27));
        jPanel1.setPreferredSize(new java.awt.Dimension(1360, 900));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // Thirteen columns, which add_into_table_2 must fill value for value in the same order.
        // The model starts with no rows.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Roll No", "Surname", "Name", "Father Name", "DOB", "Student Contact", "Mother Name","Father Contact", "Reg No", "Section", "Remark", "Admission Status", "Status"
            }
        ) {
            // Only the Remark column (model index 10) is editable. Edits there stay in the table
            // model, and no code in this class reads them back.
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false, false, false, false, true, false, false
            };

            // JTable converts the view column to the model index before asking, so a dragged
            // column still looks up its own canEdit entry.
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        // A click paints the selection black. A key press is handled by jTable1KeyPressed, which
        // drops the selection instead.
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

        jPanel1.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 300, 1300, 520));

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

        jComboBox4.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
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

        jComboBox6.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jComboBox6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox6ActionPerformed(evt);
            }
        });
        jPanel3.add(jComboBox6, new org.netbeans.lib.awtextra.AbsoluteConstraints(810, 10, 160, 30));

        jPanel1.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 150, 980, 50));

        jPanel5.setBackground(new java.awt.Color(102, 102, 102));
        jPanel5.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel5.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jTextField1.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jTextField1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField1ActionPerformed(evt);
            }
        });
        jPanel5.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(182, 10, 620, 30));

        jButton1.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton1.setText("Search");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel5.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(814, 9, 150, 30));

        jLabel58.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel58.setForeground(new java.awt.Color(255, 255, 255));
        jLabel58.setText("Enter Student Name:");
        jPanel5.add(jLabel58, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 160, 30));

        jPanel1.add(jPanel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 200, 980, 50));

        jButton9.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton9.setText("Load Students");
        jButton9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton9ActionPerformed(evt);
            }
        });
        // A width of -1 in AbsoluteConstraints lets the button take its preferred width for the
        // translated label.
        jPanel1.add(jButton9, new org.netbeans.lib.awtextra.AbsoluteConstraints(450, 260, -1, 30));

        jCheckBox4.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox4.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jCheckBox4.setForeground(new java.awt.Color(255, 255, 255));
        jCheckBox4.setText("Alphabetical Order");
        jCheckBox4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox4ActionPerformed(evt);
            }
        });
        jPanel1.add(jCheckBox4, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 260, 130, 30));

        jCheckBox5.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox5.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jCheckBox5.setForeground(new java.awt.Color(255, 255, 255));
        jCheckBox5.setText("By Roll No");
        jCheckBox5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox5ActionPerformed(evt);
            }
        });
        jPanel1.add(jCheckBox5, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 260, 90, 30));

        jButton2.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jButton2.setText("FEE");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(830, 260, 100, 30));

        jButton18.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jButton18.setText("BIND FEE");
        jButton18.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton18ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton18, new org.netbeans.lib.awtextra.AbsoluteConstraints(580, 260, 90, 30));

        jComboBox9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox9ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox9, new org.netbeans.lib.awtextra.AbsoluteConstraints(720, 60, 600, 30));

        jButton32.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jButton32.setText("ADD JOURNALS");
        jButton32.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton32ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton32, new org.netbeans.lib.awtextra.AbsoluteConstraints(690, 260, 130, 30));

        jComboBox10.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select" }));
        jComboBox10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox10ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox10, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 60, 510, 30));

        jLabel60.setFont(new java.awt.Font("Arial Unicode MS", 0, 16)); // NOI18N
        jLabel60.setForeground(new java.awt.Color(255, 255, 255));
        jLabel60.setText("Sub Unit:");
        jPanel1.add(jLabel60, new org.netbeans.lib.awtextra.AbsoluteConstraints(640, 60, 70, 30));

        jPanel18.setBackground(new java.awt.Color(102, 102, 102));
        jPanel18.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel18.setMinimumSize(new java.awt.Dimension(1140, 100));
        jPanel18.setPreferredSize(new java.awt.Dimension(1140, 100));
        jPanel18.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel12.setFont(new java.awt.Font("Arial Unicode MS", 1, 18)); // NOI18N
        jLabel12.setForeground(new java.awt.Color(255, 255, 255));
        jLabel12.setText("STUDENT SEARCH");
        jPanel18.add(jLabel12, new org.netbeans.lib.awtextra.AbsoluteConstraints(600, 10, 180, 30));

        // The back arrow is a label with a mouse listener, not a button, so jLabel1MouseClicked
        // has to check isEnabled itself.
        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel18.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 60, 50));

        jPanel1.add(jPanel18, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 1360, 50));

        jLabel59.setFont(new java.awt.Font("Arial Unicode MS", 0, 16)); // NOI18N
        jLabel59.setForeground(new java.awt.Color(255, 255, 255));
        jLabel59.setText("Main Unit:");
        jPanel1.add(jLabel59, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 60, 80, 30));

        jButton5.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jButton5.setText("NOTIFICATION");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(940, 260, 120, 30));

        jButton19.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jButton19.setText("LOANS");
        jButton19.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton19ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton19, new org.netbeans.lib.awtextra.AbsoluteConstraints(1070, 260, 110, 30));

        jButton20.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jButton20.setText("SCHOLARSHIP");
        jButton20.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton20ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton20, new org.netbeans.lib.awtextra.AbsoluteConstraints(1190, 260, 130, 30));

        // The two status checkboxes have no listener. Load Students reads them when it runs, and
        // InActive wins if both are ticked.
        jCheckBox1.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox1.setFont(new java.awt.Font("Arial Unicode MS", 1, 12)); // NOI18N
        jCheckBox1.setForeground(new java.awt.Color(255, 255, 255));
        jCheckBox1.setText("InActive");
        jPanel1.add(jCheckBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(250, 260, 80, 30));

        jCheckBox10.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox10.setFont(new java.awt.Font("Tahoma", 1, 10)); // NOI18N
        jCheckBox10.setForeground(new java.awt.Color(255, 255, 255));
        jCheckBox10.setText("Promoted");
        jPanel1.add(jCheckBox10, new org.netbeans.lib.awtextra.AbsoluteConstraints(340, 260, 90, 30));

        jScrollPane2.setViewportView(jPanel1);

        // GroupLayout lets the scroll pane grow from 1360x720 to fill the maximised frame. It
        // scrolls when the screen is smaller than the 1360x900 panel.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane2, javax.swing.GroupLayout.DEFAULT_SIZE, 1360, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane2, javax.swing.GroupLayout.DEFAULT_SIZE, 720, Short.MAX_VALUE)
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Load Students resets this list to null at the start of every load.
     */
    public List paret_stud_usrid_lst = null;
    /**
     * Set to false by the year, class and section listeners and by each load.
     */
    public boolean parent_search = false;
    /**
     * Turns entries of the form "(classid,batchid)" into an SQL condition in
     * glbObj.condition_tuple, with one OR-ed clause per pair; each entry is split on the comma and
     * stripped of its outer parentheses. For ["(5,12)","(6,12)"] the result is " and ((classid='5'
     * and batchid='12')or (classid='6' and batchid='12'));". An empty list leaves just ");", and
     * an entry without a comma throws ArrayIndexOutOfBoundsException.
     */
    public void form_tuple(List batchidclassidlst) {
        // Reset first, because the loop appends to the shared field rather than to a local string.
        admin.glbObj.condition_tuple ="";
        for (int i = 0; i < batchidclassidlst.size(); i++) {
         String classid_batchid = batchidclassidlst.get(i).toString();   
         String[] tuple = classid_batchid.split(",");
            if (i == 0) {
                admin.glbObj.condition_tuple=admin.glbObj.condition_tuple+ " and (("+"classid='"+tuple[0].replace("(", "")+"' and batchid='"+tuple[1].replace(")", "")+"')";    
            }
                if (i>0) {
                    admin.glbObj.condition_tuple=admin.glbObj.condition_tuple+ "or ("+"classid='"+tuple[0].replace("(", "")+"' and batchid='"+tuple[1].replace(")", "")+"')";     
                }
            }
        // Closes the group opened by the first clause and ends the statement with a semicolon, so
        // this condition has to be the last part of any query that uses it.
        admin.glbObj.condition_tuple=admin.glbObj.condition_tuple+");";        
        }

    /**
     * Parallel lists for the sub units linked to the selected main unit, filled by
     * jComboBox10ActionPerformed. Sub unit combo index i maps to list index i - 1.
     */
    public List linked_instid_lst = null;
    public List linked_instname_lst = null;
    public List linked_inst_cid_lst = null;
    /**
     * Per-sub-unit view codes; the entry for the chosen sub unit becomes stud_view_cur.
     */
    public List linked_inst_stud_view_lst =null;
    /**
     * Surnames parallel to glbObj.usr_lst, filled by the second query of Load Students. They are
     * looked up by user id when rows are drawn and when FEE is pressed.
     */
    public List surname_lst = null;
    /**
     * View code of the selected sub unit. The year, class and section loaders query only when it
     * is "0", and "1" makes Load Students and Search read the batch_* lists. It starts empty, so
     * the loaders do nothing until a sub unit is chosen.
     */
    public String stud_view_cur = "";
    /**
     * Load Years: validates both unit combos, then records the sub unit id and a combined
     * "main/sub" display name. For view "0" it reads the sub unit's batches, newest srno first,
     * and fills the year combo. Year index i maps to index i - 1 of batchid_lst, btc_year_lst,
     * status_lst and prevbatch_lst, which Load Classes and Bind Fee rely on.
     */
    private void jButton17ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton17ActionPerformed
        // Index 0 is the "Select" placeholder and -1 means the combo is empty; both stop here with
        // a message.
        int non_acm_ind = jComboBox10.getSelectedIndex();
        if (non_acm_ind == 0 || non_acm_ind == -1){
            JOptionPane.showMessageDialog(null,"PLEASE SELECT THE MAIN UNIT");
            return;
        }
        
        admin.glbObj.non_academic_instid_cur = admin.glbObj.non_academic_instid_lst.get(non_acm_ind-1).toString();

        int inst_ind = jComboBox9.getSelectedIndex();
        if (inst_ind == 0 || inst_ind == -1){
            JOptionPane.showMessageDialog(null,"PLEASE SELECT THE SUB UNIT");
            return;
        }
        admin.glbObj.instid = this.linked_instid_lst.get(inst_ind-1).toString();
        // For example, main unit "North" with sub unit "Primary" gives inst_name "North/Primary".
        admin.glbObj.inst_name = admin.glbObj.non_academic_inst_name_lst.get(non_acm_ind-1).toString()+"/"+linked_instname_lst.get(inst_ind-1).toString();
        if (this.stud_view_cur.equalsIgnoreCase("0")) 
        {
            admin.glbObj.tlvStr2 = "select batchid,status,year,prev,next from trueguide.tbatchtbl where instid=" + admin.glbObj.instid + " order by srno desc ";
            admin.get_generic_ex("");
            if (admin.log.error_code == 2) // NO DATA, PLEASE CONTANCT COORDINATOR.
            {
                jComboBox5.removeAllItems();
                jComboBox5.addItem("Select");
                JOptionPane.showMessageDialog(null, "NO YEARS FOUND, PLEASE CONTACT COORDINATOR...");
                return;
            }
            // Any other non-zero code is shown as a number and leaves the year combo unchanged.
            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "ERROR CODE:" + admin.log.error_code);
                return;
            }
            // Columns arrive in select order: 1 batchid, 2 status, 3 year, 4 prev, 5 next.
            admin.glbObj.noti_batchid_lst = (List) admin.glbObj.genMap.get("1");
            admin.glbObj.status_lst = (List) admin.glbObj.genMap.get("2");
            admin.glbObj.btc_year_lst = (List) admin.glbObj.genMap.get("3");
            admin.glbObj.prevbatch_lst = (List) admin.glbObj.genMap.get("4");
            admin.glbObj.next_batchid_lst = (List) admin.glbObj.genMap.get("5");
            // Several glbObj names now refer to the same batch id list object, so a change made
            // through one name shows through all of them. Load Classes reads it as batchid_lst.
            admin.glbObj.batchid_batchname = admin.glbObj.batchid_lst_opt = admin.glbObj.batchid_lst = admin.glbObj.noti_batchid_lst;
            admin.glbObj.noti_batch_stats_lst = admin.glbObj.status_lst;
            admin.glbObj.noti_btc_year_lst = admin.glbObj.btc_year_lst;
            // Emptying and refilling the combo fires the year listener with no real year selected,
            // which empties the table.
            jComboBox5.removeAllItems();
            jComboBox5.addItem("Select");
            for (int i = 0; i < admin.glbObj.batchid_lst.size(); i++) {
                // prev "1" is tested before status "2", so a batch with both shows as data entry.
                // For year text Y the items read "Y- DATA ENTRY", "Y- LATEST BATCH" or plain "Y".
                if (admin.glbObj.prevbatch_lst.get(i).toString().equals("1")) {
                    jComboBox5.addItem(admin.glbObj.btc_year_lst.get(i).toString() + "- DATA ENTRY");
                } else if (admin.glbObj.status_lst.get(i).toString().equals("2")) {
                    jComboBox5.addItem(admin.glbObj.btc_year_lst.get(i).toString() + "- LATEST BATCH");
                } else {
                    jComboBox5.addItem(admin.glbObj.btc_year_lst.get(i).toString());
                }
            }
        }
    }//GEN-LAST:event_jButton17ActionPerformed
    
    /**
     * Back arrow: opens the finance feature form, hides this one and disables the label. A JLabel
     * still gets mouse events while disabled, so this isEnabled check is what makes repeat clicks
     * do nothing.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel1MouseClicked
        if(jLabel1.isEnabled())
        {
            finance_feature_form obj=new finance_feature_form();
            obj.setVisible(true);
            this.setVisible(false);
            jLabel1.setEnabled(false);
        }
    }
    
    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable1MouseClicked
        jTable1.setSelectionBackground(Color.black);
    }
    
    /**
     * Any key in the table clears the selection and the stored table index. The action buttons
     * then see row -1 and ask for a student until one is clicked again.
     */
    private void jTable1KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTable1KeyPressed
        admin.glbObj.student_search_table_indx = -1;
        jTable1.setSelectionBackground(Color.LIGHT_GRAY);
        jTable1.clearSelection();
    }
    
    /**
     * FEE: validates both unit combos and a selected row, then copies that student's values from
     * the parallel lists of the last load or search into glbObj fields. It then opens the fee
     * collection form. The combo indexes go into non_acm_inst_combo and inst_combo, which the
     * constructor uses to restore the sub unit on the next visit.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        int non_acm_ind = jComboBox10.getSelectedIndex();
        if (non_acm_ind == 0 || non_acm_ind == -1){
            JOptionPane.showMessageDialog(null,"PLEASE SELECT THE MAIN UNIT");
            return;
        }
        admin.glbObj.non_academic_instid_cur = admin.glbObj.non_academic_instid_lst.get(non_acm_ind-1).toString();
        admin.glbObj.non_acm_inst_combo = non_acm_ind;
        int inst_ind = jComboBox9.getSelectedIndex();
        if (inst_ind == 0 || inst_ind == -1){
            JOptionPane.showMessageDialog(null,"PLEASE SELECT THE SUB UNIT");
            return;
        }
        admin.glbObj.instid = this.linked_instid_lst.get(inst_ind-1).toString();
        admin.glbObj.inst_combo = inst_ind;
        // getSelectedRow returns -1 when no row is selected or the table is empty. Otherwise row r
        // is index r of every list below, because add_into_table_2 adds rows in list order and no
        // sorter is installed.
        int row = jTable1.getSelectedRow();
        if (row == -1) {
            JOptionPane.showMessageDialog(null, "Please select the student from the table");
            return;
        }
        admin.glbObj.studid_ctrlpnl = admin.glbObj.studids_lst.get(row).toString();
        admin.glbObj.classid_ctrlpnl = admin.glbObj.classid_search;
        admin.glbObj.rollno_ctrlpnl = admin.glbObj.stud_rollno_lst.get(row).toString();
        admin.glbObj.ctrl_userid = admin.glbObj.stud_userids_lst.get(row).toString();
        // The surname defaults to "NA" and is replaced only when the student's user id is found in
        // usr_lst; surname_lst shares usr_lst's indexes.
        admin.glbObj.surname_cur = "NA";
        if (this.admin.glbObj.usr_lst != null){
            int usrid_info_ind = this.admin.glbObj.usr_lst.indexOf(admin.glbObj.ctrl_userid);
            if (usrid_info_ind>-1){
                admin.glbObj.surname_cur = this.surname_lst.get(usrid_info_ind).toString();
            }
        }
        admin.glbObj.ctrl_user_name = admin.glbObj.username_lst.get(row).toString();
        admin.log.println("admin.glbObj.exam_section++>>="+ admin.glbObj.student_search_table_indx);
        admin.glbObj.ctrl_status = admin.glbObj.stud_status_lst.get(row).toString();
        admin.glbObj.stud_remark = admin.glbObj.remarks_lst.get(row).toString();
        admin.glbObj.ctrl_stud_adm_status = admin.glbObj.adm_status.get(row).toString();
        // Chained assignment: all three section fields take the row's section text.
        admin.glbObj.exam_section=admin.glbObj.secdesc_ctrlpnl=admin.glbObj.secid_search = admin.glbObj.stud_secdesc_classwise_lst.get(row).toString();
        admin.glbObj.afpts = admin.glbObj.afps_lst.get(row).toString();
        // Each chain stores one value under both a control panel name and a *_curr name, so forms
        // that read either name see the same student.
        admin.glbObj.ctrl_panel_mobno = admin.glbObj.mobno_curr = admin.glbObj.mobno_lst.get(row).toString();
        admin.glbObj.ctrl_adhar = admin.glbObj.aadhar_curr = admin.glbObj.adhar_lst.get(row).toString();
        admin.glbObj.ctrl_password = admin.glbObj.pwd_curr = admin.glbObj.pwd_lst.get(row).toString();
        admin.glbObj.ctrl_student_contact_no = admin.glbObj.contact_no_curr = admin.glbObj.contact_no_lst.get(row).toString();
        admin.glbObj.stud_address = admin.glbObj.stud_addrs_curr = admin.glbObj.stud_addrs_lst.get(row).toString();
        admin.glbObj.cntrl_dob_cur = admin.glbObj.dob_curr = admin.glbObj.dob_lst.get(row).toString();
        admin.glbObj.ctrl_mother_name = admin.glbObj.mother_name_curr = admin.glbObj.mother_name_lst.get(row).toString();
        admin.glbObj.ctrl_adm_no = admin.glbObj.stud_adm_no_curr = admin.glbObj.stud_adm_no_lst.get(row).toString();
        admin.glbObj.ctrl_sts_no = admin.glbObj.stud_sts_no_curr = admin.glbObj.stud_sts_no_lst.get(row).toString();
        admin.glbObj.ctrl_father_name = admin.glbObj.father_name_curr = admin.glbObj.father_name_lst.get(row).toString();
        admin.glbObj.ctrl_usn_no = admin.glbObj.stud_usn_no_curr = admin.glbObj.stud_usn_no_lst.get(row).toString();
        admin.glbObj.ctrl_father_contact = admin.glbObj.father_contact.get(row).toString();
        admin.glbObj.ctrl_mother_contact = admin.glbObj.mother_contact.get(row).toString();
        admin.glbObj.stud_caste = admin.glbObj.stud_caste_lst.get(row).toString();
        admin.glbObj.stud_incm_no = admin.glbObj.stud_income_lst.get(row).toString();
        admin.glbObj.stud_lst_school = admin.glbObj.stud_lastschl_lst.get(row).toString();
        admin.glbObj.stud_cat_cur = this.admin.glbObj.category_lst.get(row).toString();
        admin.glbObj.user_photo_link_cur = this.admin.glbObj.userphotolink_lst.get(row).toString();
        // Flags and origin name for the opened form, set before it is constructed.
        this.admin.glbObj.fee_op=true;
        this.admin.glbObj.frm_feature="Student_Search";
        admin.glbObj.versatile_books=true;
        New_Student_All_Fee_Collection_Details_Optimized_latest_finance obj=new New_Student_All_Fee_Collection_Details_Optimized_latest_finance();
        obj.setVisible(true);
    }//GEN-LAST:event_jButton2ActionPerformed
    
    /**
     * Year change: empties the table and resets the stored table index. A real year (index above
     * 0) clicks Load Classes, is remembered in year_combo for the constructor to replay, and sets
     * batch_combo to -1. Bind Fee is disabled so it cannot act on a load made for another year.
     */
    private void jComboBox5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox5ActionPerformed
        DefaultTableModel model = null;
        model = (DefaultTableModel) (jTable1.getModel());
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        admin.glbObj.student_search_table_indx = -1;
        int ind = jComboBox5.getSelectedIndex();
        if (ind > 0) {
            jButton6.doClick();
            admin.glbObj.year_combo = ind;
            admin.glbObj.batch_combo = -1;
        }
        jButton18.setEnabled(false);
        this.parent_search=false;
    }//GEN-LAST:event_jComboBox5ActionPerformed
   
    
    /**
     * Load Classes: for view "0" only, takes the batch of the selected year. It reads that batch's
     * classes with ctype '0' in srno order by joining the class and institution-class tables.
     * Class combo index i maps to index i - 1 of the acdm_yr_* lists that Load Sections, Load
     * Students and Search read.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton6ActionPerformed
        if(stud_view_cur.equalsIgnoreCase("0"))
        {
            int ind = jComboBox5.getSelectedIndex();
            if(ind==0 || ind==-1)
            {
                JOptionPane.showMessageDialog(null, "PLEASE SELECT THE YEAR");
                return;
            }
            // batch_id and selected_batchid both take the batch id at year index - 1.
            admin.glbObj.batch_id = admin.glbObj.selected_batchid = admin.glbObj.batchid_lst.get(ind-1).toString();// batch_id
            admin.glbObj.batch_cur = admin.glbObj.btc_year_lst.get(ind-1).toString();
            admin.glbObj.tlvStr2 = "select batchid,classname,instclassid,instid,tinstclasstbl.classid,atttype,batchid,visible,batch,op,pfromclassid,pfromclass,tinstclasstbl.next,fromclassnext,ctype,prevbatch,frombatchid,formed,instbatch,instbatchid,acdtfrom,acdttill,intake From trueguide.pclasstbl,trueguide.tinstclasstbl where pclasstbl.classid=tinstclasstbl.classid and   instid='"+admin.glbObj.instid+"' and batchid='"+admin.glbObj.selected_batchid+"' and ctype='0' order by pclasstbl.srno";
            admin.get_generic_ex("");
            // Columns are read before the error code is checked. This chain first gives
            // instclassid_lst the class name list, but the next line replaces it with column 3, so
            // only the other names keep class names.
            admin.glbObj.acdm_yr_classname_lst = admin.glbObj.batch_classname_lst =admin.glbObj.classname_lst= admin.glbObj.instclassid_lst = (List)admin.glbObj.genMap.get("2");
            admin.glbObj.instclassid_lst = (List)admin.glbObj.genMap.get("3");
            // Column 5 is tinstclasstbl.classid and column 7 is the second batchid in the select.
            admin.glbObj.acdm_yr_classid_lst = admin.glbObj.class_id_lst =admin.glbObj.classid_lst1 = (List)admin.glbObj.genMap.get("5");
            admin.glbObj.acdm_year_atttype_lst = (List)admin.glbObj.genMap.get("6");
            admin.glbObj.acdm_yr_batchid_lst = (List)admin.glbObj.genMap.get("7");
            // Select order continues: 9 batch, 15 ctype, 19 instbatch, 20 instbatchid, 21
            // acdtfrom, 22 acdttill, 23 intake.
            admin.glbObj.acdm_year_batch_lst = admin.glbObj.batch_batch_lst = (List)admin.glbObj.genMap.get("9");
            admin.glbObj.acdm_yr_ctype_lst = (List)admin.glbObj.genMap.get("15");
            admin.glbObj.acdm_year_instbatch_lst = admin.glbObj.instbatch_batchname_lst = (List)admin.glbObj.genMap.get("19");
            admin.glbObj.acdm_year_instbatchid_lst = admin.glbObj.instbatch_batchid_lst =admin.glbObj.batch_instbatch_lst = (List)admin.glbObj.genMap.get("20");
            admin.glbObj.batch_acdtfrom_lst = (List)admin.glbObj.genMap.get("21");
            admin.glbObj.batch_acdttill_lst = (List)admin.glbObj.genMap.get("22");
            admin.glbObj.batch_class_intake_lst = (List)admin.glbObj.genMap.get("23");
            // Code 2 (no rows) resets the class combo to the placeholder. Refilling the combo
            // fires the class listener, which empties the table.
            if(admin.log.error_code==2)
            {
                jComboBox4.removeAllItems();
                jComboBox4.addItem("Select");
                JOptionPane.showMessageDialog(null, "SORRY NO CLASS FOUND");
                return;
            }
            if(admin.log.error_code!=0)
            {
                JOptionPane.showMessageDialog(null, "ERROR CODE:"+admin.log.error_code);
                return;
            }
            jComboBox4.removeAllItems();
            jComboBox4.addItem("Select");
            for(int i=0;i<admin.glbObj.acdm_yr_classid_lst.size();i++)
                jComboBox4.addItem(admin.glbObj.acdm_yr_classname_lst.get(i).toString());
        }
    }//GEN-LAST:event_jButton6ActionPerformed
    
    
    
    /**
     * Class change: empties the table and resets the table index; a real class clicks Load
     * Sections. Bind Fee and Add Journals are disabled until students are loaded for the new
     * class.
     */
    private void jComboBox4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox4ActionPerformed
        DefaultTableModel model = null;
        model = (DefaultTableModel) (jTable1.getModel());
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        admin.glbObj.student_search_table_indx = -1;
        int ind = jComboBox4.getSelectedIndex();
        if (ind > 0) {
            jButton7.doClick();
        }
        jButton18.setEnabled(false);
        this.jButton32.setEnabled(false);
        this.parent_search=false;
    }//GEN-LAST:event_jComboBox4ActionPerformed
    
    /**
     * Load Sections: for view "0", records the selected class's id, batch id, class type and inst
     * batch id. It then reads the section descriptions for that class and batch in this sub unit
     * into sec_id_lst and the section combo. The button disables itself while working and is
     * re-enabled on the validation, no-section and success paths.
     */
    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton7ActionPerformed
        if(stud_view_cur.equalsIgnoreCase("0"))
        {
            jButton7.setEnabled(false);
            int index=jComboBox4.getSelectedIndex();
            if (index==-1)
            {
                jButton7.setEnabled(true);
                JOptionPane.showMessageDialog(null,"Please select the Class first");
                return;
            }
            if (index==0)
            {
                jButton7.setEnabled(true);
                JOptionPane.showMessageDialog(null,"Please select the Class first");
                return;
            }
            admin.glbObj.classid = admin.glbObj.acdm_yr_classid_lst.get(index-1).toString();
            // batch_id and inst_batch_id take the class row's own batch id (column 7 of the class
            // query), not the year's.
            admin.glbObj.batch_id=admin.glbObj.inst_batch_id = admin.glbObj.acdm_yr_batchid_lst.get(index-1).toString();// batchid
            admin.glbObj.class_type_cur = admin.glbObj.acdm_yr_ctype_lst.get(index-1).toString();
            admin.glbObj.acdm_yr_inst_batchid_cur = admin.glbObj.acdm_year_instbatchid_lst.get(index - 1).toString();
            admin.log.println(" admin.glbObj.class_name=====" + admin.glbObj.class_name);
            admin.glbObj.tlvStr2 = "select secdesc from trueguide.tclasectbl where instid='"+admin.glbObj.instid+"' and classid='"+admin.glbObj.classid+"' and batchid='"+admin.glbObj.batch_id+"'";
            admin.get_generic_ex("");
            // sec_id_lst holds the secdesc text itself, and Load Students later compares that text
            // with tstudenttbl.secdesc.
            admin.glbObj.sec_id_lst = (List)admin.glbObj.genMap.get("1");
            if(admin.log.error_code==2)
            {
                jButton7.setEnabled(true);
                jComboBox6.removeAllItems();
                jComboBox6.addItem("Select");
                JOptionPane.showMessageDialog(null, "NO SECTIONS FOUND")   ;
                return;
            }
            if(admin.log.error_code!=0)
            {
                JOptionPane.showMessageDialog(null, "ERROR CODE:"+admin.log.error_code);
                return;
            }
            jComboBox6.removeAllItems();
            jComboBox6.addItem("Select");
            // The null test ends the loop at once when genMap had no column 1.
            for(int i=0;admin.glbObj.sec_id_lst!=null && i<admin.glbObj.sec_id_lst.size();i++){
                admin.log.println("admin.glbObj.sec_id_lst=="+admin.glbObj.sec_id_lst);
                jComboBox6.addItem(admin.glbObj.sec_id_lst.get(i).toString());
            }
            jButton7.setEnabled(true);
            
        }
    }//GEN-LAST:event_jButton7ActionPerformed
    
    /**
     * Section change only disables Bind Fee and Add Journals and clears parent_search. The table
     * keeps its rows until the next load.
     */
    private void jComboBox6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox6ActionPerformed
        int ind = jComboBox6.getSelectedIndex();
        jButton18.setEnabled(false);
        this.jButton32.setEnabled(false);
        this.parent_search=false;
        
    }//GEN-LAST:event_jComboBox6ActionPerformed
    /**
     * Search mode flags. Load Students sets exactly one of them true once a class is chosen, and
     * add_into_table_2 reads them to choose where the Section column comes from. Search also
     * copies them into glbObj, and its own query choice reads that copy.
     */
    public boolean class_wise_search = false;
    public boolean sec_wise_search = false;
    /**
     * Load Students: reads the ordering and status checkboxes, requires a year and a class, and
     * sets the class, batch and section search fields and the mode. It then runs the main student
     * query and a surname query, filling the parallel glbObj lists that add_into_table_2 and the
     * action buttons use. Class mode returns the whole class and batch; Section mode also filters
     * on the chosen secdesc.
     */
    private void jButton9ActionPerformed(java.awt.event.ActionEvent evt) 
    {//GEN-FIRST:event_jButton9ActionPerformed
        this.paret_stud_usrid_lst=null;
        // Roll-number order wins when both boxes are ticked; the checkbox listeners normally keep
        // them exclusive anyway.
        if (jCheckBox5.isSelected()) {
            admin.glbObj.oby_rollno = true;
            admin.glbObj.oby_aplha=false;
        } else if (jCheckBox4.isSelected()) {
            admin.glbObj.oby_rollno = false;
            admin.glbObj.oby_aplha=true;
        } else {
            admin.glbObj.oby_rollno = false;
            admin.glbObj.oby_aplha=false;
        }
        if (this.jComboBox5.getSelectedIndex()<=0)
        {
                JOptionPane.showMessageDialog(null, "PLEASE SELECT THE YEAR OR BATCH");
                return;    
        }            
        if (this.jComboBox4.getSelectedIndex()<=0)
        {
                JOptionPane.showMessageDialog(null, "PLEASE SELECT THE CLASS");
                return;    
        }    
        // View "1" takes class and batch ids from the batch_* lists, while any other view takes
        // them from the acdm_yr_* lists filled by Load Classes. Apart from atttype, which only the
        // second branch sets, the two branches do the same steps.
        if (this.stud_view_cur.equalsIgnoreCase("1") )
        {
            int class_ind = jComboBox4.getSelectedIndex();
            if (class_ind == 0 || class_ind == -1) {
                JOptionPane.showMessageDialog(null, "PLEASE SELECT THE CLASS");
                return;
            }
            admin.glbObj.classid_search = admin.glbObj.batch_classid_lst.get(class_ind - 1).toString();
            admin.glbObj.batch_id = admin.glbObj.batch_batchid_lst.get(class_ind - 1).toString();
            admin.glbObj.classname_ctrlpnl=admin.glbObj.classname_search = jComboBox4.getSelectedItem().toString();
            admin.glbObj.class_type_cur = admin.glbObj.ctrl_class_type_cur="0";
            // A section index above 0 takes the sec_id_lst entry at index - 1 and selects Section
            // mode. Index 0 or -1 stores "NA" and selects Class mode.
            int sec_ind= jComboBox6.getSelectedIndex();
            if(sec_ind>0)
            {
                admin.glbObj.exam_section=admin.glbObj.secdesc_ctrlpnl=admin.glbObj.secid_search=admin.glbObj.sec_id_lst.get(sec_ind - 1).toString();
                admin.glbObj.exam_section = admin.glbObj.secid_search;
                admin.glbObj.secdesc_ctrlpnl=jComboBox6.getSelectedItem().toString();
            }
            if (sec_ind==0 || sec_ind==-1)
            {  
                admin.glbObj.secdesc_ctrlpnl=admin.glbObj.secid_search="NA";
            }  
            if (class_ind > 0 && (sec_ind == -1||sec_ind==0)) 
            {
                admin.glbObj.search_stud_by="Class";
                this.class_wise_search = true;
                this.sec_wise_search = false;
            }
            if (class_ind > 0 && sec_ind > 0) 
            {
                admin.glbObj.search_stud_by="Section";
                this.sec_wise_search = true;
                this.class_wise_search = false;
            }
        }
        else 
        {
                int class_ind = jComboBox4.getSelectedIndex();
                if (class_ind <= 0) 
                {
                    JOptionPane.showMessageDialog(null, "PLEASE SELECT THE CLASS");
                    return;
                }
                admin.glbObj.classid_search = admin.glbObj.acdm_yr_classid_lst.get(class_ind - 1).toString();
                admin.glbObj.batch_id = admin.glbObj.acdm_yr_batchid_lst.get(class_ind - 1).toString();
                admin.glbObj.classname_ctrlpnl=admin.glbObj.classname_search = jComboBox4.getSelectedItem().toString();
                admin.glbObj.atttype = admin.glbObj.acdm_year_atttype_lst.get(class_ind -1).toString();
                admin.glbObj.class_type_cur = admin.glbObj.ctrl_class_type_cur="0";
                int sec_ind= jComboBox6.getSelectedIndex();
                if(sec_ind>0){
                    admin.glbObj.exam_section=admin.glbObj.secdesc_ctrlpnl=admin.glbObj.secid_search=admin.glbObj.sec_id_lst.get(sec_ind - 1).toString();
                    admin.glbObj.exam_section = admin.glbObj.secid_search;
                    admin.glbObj.secdesc_ctrlpnl=jComboBox6.getSelectedItem().toString();
                }
                if (sec_ind==0 || sec_ind==-1){
                   admin.glbObj.secdesc_ctrlpnl=admin.glbObj.secid_search="NA"; 
                }
                if (class_ind > 0 && (sec_ind == -1||sec_ind==0)){
                    admin.glbObj.search_stud_by="Class";
                    this.class_wise_search = true;
                    this.sec_wise_search = false;
                }
                if (class_ind > 0 && sec_ind > 0) {
                    admin.glbObj.search_stud_by="Section";
                    this.sec_wise_search = true;
                    this.class_wise_search = false;
                }
            }
        
        // Status filter: InActive selects status '0', otherwise Promoted selects '3', otherwise
        // only status '1'. With neither box ticked the text is " and tstudenttbl.status = '1' ".
        String gen_con="";
        if (this.jCheckBox1.isSelected())
            {
                gen_con=gen_con+ " and tstudenttbl.status = '0' "; 
            }
            else if(this.jCheckBox10.isSelected())
            {
                gen_con=gen_con+ " and tstudenttbl.status = '3' "; 
            }
            else
            {
                gen_con=gen_con+ " and tstudenttbl.status = '1' "; 
            }
        // Every student list is set to null before the query, so nothing from the previous load
        // survives into this one.
        if(class_wise_search)
        {
            this.parent_search=false;
            jButton18.setEnabled(false);
                this.admin.glbObj.studids_lst=null;
                this.admin.glbObj.remarks_lst=null;
                this.admin.glbObj.stud_userids_lst=null;
                this.admin.glbObj.stud_secdesc_classwise_lst=null;
                this.admin.glbObj.stud_rollno_lst=null;
                this.admin.glbObj.stud_status_lst=null;
                this.admin.glbObj.adm_status=null;
                this.admin.glbObj.afps_lst=null;
                this.admin.glbObj.username_lst=null;
                this.admin.glbObj.mobno_lst=null;
                this.admin.glbObj.adhar_lst=null;
                this.admin.glbObj.pwd_lst=null;
                this.admin.glbObj.contact_no_lst=null;
                this.admin.glbObj.stud_addrs_lst=null;
                this.admin.glbObj.dob_lst=null;
                this.admin.glbObj.mother_name_lst=null;
                this.admin.glbObj.stud_adm_no_lst=null;
                this.admin.glbObj.stud_sts_no_lst=null;
                this.admin.glbObj.stud_usn_no_lst=null;
                this.admin.glbObj.father_name_lst=null;
                this.admin.glbObj.father_contact=null;
                this.admin.glbObj.mother_contact=null;
                this.admin.glbObj.stud_caste_lst=null;
                this.admin.glbObj.stud_income_lst=null;
                this.admin.glbObj.stud_lastschl_lst=null;
                this.admin.glbObj.adm_date_lst=null;
                this.admin.glbObj.category_lst=null;
                this.admin.glbObj.userphotolink_lst=null;
                // Roll-number order drops rows whose rollno is 'NA' and casts rollno to integer,
                // so one non-numeric roll number makes the query fail. The error-3 branch below
                // shows the roll-number message for that case.
                if (admin.glbObj.visible) {
                    if (admin.glbObj.oby_rollno) {
                        admin.glbObj.tlvStr2 = "select studid,remark,tstudenttbl.usrid,secdesc,rollno,tstudenttbl.status,admstat,afps,usrname,mobno,tusertbl.adhar,password,contactno,street,dob,mothername,admno,stsno,usnno,fathername,fcontact,mcontact,caste,incmno,lastschl,admdate,category,userphotolink from trueguide.tstudenttbl,trueguide.tusertbl where instid='" + admin.glbObj.instid + "' and classid='" + admin.glbObj.classid_search + "' and batchid='" + admin.glbObj.batch_id + "' and ctype='" + admin.glbObj.class_type_cur + "' and tstudenttbl.usrid=tusertbl.usrid and rollno!='NA' "+gen_con+" order by cast(rollno as integer)";
                    }else if(admin.glbObj.oby_aplha){
                        admin.glbObj.tlvStr2 = "select studid,remark,tstudenttbl.usrid,secdesc,rollno,tstudenttbl.status,admstat,afps,usrname,mobno,tusertbl.adhar,password,contactno,street,dob,mothername,admno,stsno,usnno,fathername,fcontact,mcontact,caste,incmno,lastschl,admdate,category,userphotolink from trueguide.tstudenttbl,trueguide.tusertbl where instid='" + admin.glbObj.instid + "' and classid='" + admin.glbObj.classid_search + "' and batchid='" + admin.glbObj.batch_id + "' and ctype='" + admin.glbObj.class_type_cur + "' and tstudenttbl.usrid=tusertbl.usrid "+gen_con+" order by usrname ASC";
                    }else{
                        admin.glbObj.tlvStr2 = "select studid,remark,tstudenttbl.usrid,secdesc,rollno,tstudenttbl.status,admstat,afps,usrname,mobno,tusertbl.adhar,password,contactno,street,dob,mothername,admno,stsno,usnno,fathername,fcontact,mcontact,caste,incmno,lastschl,admdate,category,userphotolink from trueguide.tstudenttbl,trueguide.tusertbl where instid='" + admin.glbObj.instid + "' and classid='" + admin.glbObj.classid_search + "' and batchid='" + admin.glbObj.batch_id + "' and ctype='" + admin.glbObj.class_type_cur + "' and tstudenttbl.usrid=tusertbl.usrid "+gen_con;
                    }
                }
                // Column n of the select lands under genMap key n, for example 1 studid, 3 usrid,
                // 5 rollno, 9 usrname, 19 usnno and 28 userphotolink.
                admin.get_generic_ex("");
                admin.glbObj.studids_lst = (List)admin.glbObj.genMap.get("1");
                admin.glbObj.remarks_lst = (List)admin.glbObj.genMap.get("2");
                admin.glbObj.stud_userids_lst = (List)admin.glbObj.genMap.get("3");
                admin.glbObj.stud_secdesc_classwise_lst = (List)admin.glbObj.genMap.get("4");
                admin.glbObj.stud_rollno_lst = (List)admin.glbObj.genMap.get("5");
                admin.glbObj.stud_status_lst = (List)admin.glbObj.genMap.get("6");
                admin.glbObj.adm_status = (List)admin.glbObj.genMap.get("7");
                admin.glbObj.afps_lst = (List)admin.glbObj.genMap.get("8");
                admin.glbObj.username_lst = (List)admin.glbObj.genMap.get("9");
                admin.glbObj.mobno_lst = (List)admin.glbObj.genMap.get("10");
                admin.glbObj.adhar_lst = (List)admin.glbObj.genMap.get("11");
                admin.glbObj.pwd_lst = (List)admin.glbObj.genMap.get("12");
                admin.glbObj.contact_no_lst = (List)admin.glbObj.genMap.get("13");
                admin.glbObj.stud_addrs_lst = (List)admin.glbObj.genMap.get("14");
                admin.glbObj.dob_lst = (List)admin.glbObj.genMap.get("15");
                admin.glbObj.mother_name_lst = (List)admin.glbObj.genMap.get("16");
                admin.glbObj.stud_adm_no_lst = (List)admin.glbObj.genMap.get("17");
                admin.glbObj.stud_sts_no_lst = (List)admin.glbObj.genMap.get("18");
                admin.glbObj.stud_usn_no_lst = (List)admin.glbObj.genMap.get("19");
                admin.glbObj.father_name_lst = (List)admin.glbObj.genMap.get("20");
                admin.glbObj.father_contact = (List)admin.glbObj.genMap.get("21");
                admin.glbObj.mother_contact = (List)admin.glbObj.genMap.get("22");
                admin.glbObj.stud_caste_lst = (List)admin.glbObj.genMap.get("23");
                admin.glbObj.stud_income_lst = (List)admin.glbObj.genMap.get("24");
                admin.glbObj.stud_lastschl_lst = (List)admin.glbObj.genMap.get("25");
                admin.glbObj.adm_date_lst = (List)admin.glbObj.genMap.get("26");
                admin.glbObj.category_lst = (List)admin.glbObj.genMap.get("27");
                admin.glbObj.userphotolink_lst = (List)admin.glbObj.genMap.get("28");
                // Code 2 means no matching students: the table is emptied and the method returns
                // before the surname query runs.
                if (admin.log.error_code == 2) 
                {
                    DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
                    while (model.getRowCount() > 0) {
                        model.removeRow(0);
                    }
                    JOptionPane.showMessageDialog(null, "Sorry No students Found!!! ");
                    return;
                }
                if(admin.glbObj.dep_op.equals("promote demote")){
                }
                // Code 3 is reported as a roll-number problem when roll order was requested and as
                // a generic failure otherwise. Code 101 is reported as no internet connection.
                if (admin.log.error_code ==3) 
                {
                    if (admin.glbObj.oby_rollno) {
                        JOptionPane.showMessageDialog(null, "To Make Students Order By Roll No. Please assign all roll number to integer value!!!");
                    }else{
                        JOptionPane.showMessageDialog(null, "Something went wrong"+ admin.log.error_code);
                    }
                    return;
                }
                if (admin.log.error_code == 101) {
                    JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                    return;
                }
                // The code is reset so that the surname query's result is judged on its own.
                admin.log.error_code=0;
                // Second query: user id, doa, quota and surname from the student info table for
                // the same class and batch. It gives usr_lst and surname_lst for the surname
                // column, and genMap is cleared after use.
                admin.glbObj.tlvStr2 = "select tstudenttbl.usrid, doa, quota,surname from trueguide.tstudenttbl, trueguide.tstudinfotbl where tstudenttbl.usrid=tstudinfotbl.usrid and tstudinfotbl.instid=tstudenttbl.instid and tstudinfotbl.instid='" + admin.glbObj.instid + "' and classid='" + admin.glbObj.classid_search + "' and batchid='" + admin.glbObj.batch_id + "'";
                admin.get_generic_ex("");
                if (admin.log.error_code==0) {
                    admin.glbObj.usr_lst = (List)admin.glbObj.genMap.get("1");
                    admin.glbObj.adm_date_lst_studinfo = (List)admin.glbObj.genMap.get("2");
                    admin.glbObj.quota_lst = (List)admin.glbObj.genMap.get("3");
                    this.surname_lst = (List)admin.glbObj.genMap.get("4");
                    admin.glbObj.genMap.clear();
                }
                if (admin.log.error_code==101){
                   JOptionPane.showMessageDialog(null,"Please check the internet connection!");
                   return;
                }
                // Having no info rows is not treated as an error: the code is reset and the info
                // lists are emptied, so every row shows surname "NA".
                if (admin.log.error_code==2){
                    admin.log.error_code=0;
                    if (admin.glbObj.usr_lst != null) admin.glbObj.usr_lst.clear();
                    admin.glbObj.adm_date_lst.clear();
                    if (admin.glbObj.quota_lst != null) admin.glbObj.quota_lst.clear();
                    if (this.surname_lst != null) this.surname_lst.clear();
                }
            
        }
        // Same flow as the class branch, with secdesc = secid_search added to both queries.
        if (this.sec_wise_search) {
                this.parent_search=false;
                this.admin.glbObj.studids_lst=null;
                this.admin.glbObj.remarks_lst=null;
                this.admin.glbObj.stud_userids_lst=null;
                this.admin.glbObj.stud_secdesc_classwise_lst=null;
                this.admin.glbObj.stud_rollno_lst=null;
                this.admin.glbObj.stud_status_lst=null;
                this.admin.glbObj.adm_status=null;
                this.admin.glbObj.afps_lst=null;
                this.admin.glbObj.username_lst=null;
                this.admin.glbObj.mobno_lst=null;
                this.admin.glbObj.adhar_lst=null;
                this.admin.glbObj.pwd_lst=null;
                this.admin.glbObj.contact_no_lst=null;
                this.admin.glbObj.stud_addrs_lst=null;
                this.admin.glbObj.dob_lst=null;
                this.admin.glbObj.mother_name_lst=null;
                this.admin.glbObj.stud_adm_no_lst=null;
                this.admin.glbObj.stud_sts_no_lst=null;
                this.admin.glbObj.stud_usn_no_lst=null;
                this.admin.glbObj.father_name_lst=null;
                this.admin.glbObj.father_contact=null;
                this.admin.glbObj.mother_contact=null;
                this.admin.glbObj.stud_caste_lst=null;
                this.admin.glbObj.stud_income_lst=null;
                this.admin.glbObj.stud_lastschl_lst=null;
                this.admin.glbObj.adm_date_lst=null;
                this.admin.glbObj.category_lst=null;
                this.admin.glbObj.userphotolink_lst=null;
                if (admin.glbObj.visible) {
                    if (admin.glbObj.oby_rollno) {
                        admin.glbObj.tlvStr2 = "select studid,remark,tstudenttbl.usrid,secdesc,rollno,tstudenttbl.status,admstat,afps,usrname,mobno,tusertbl.adhar,password,contactno,street,dob,mothername,admno,stsno,usnno,fathername,fcontact,mcontact,caste,incmno,lastschl,admdate,category,userphotolink from trueguide.tstudenttbl,trueguide.tusertbl where instid='" + admin.glbObj.instid + "' and classid='" + admin.glbObj.classid_search + "' and batchid='" + admin.glbObj.batch_id + "' and ctype='" + admin.glbObj.class_type_cur + "' and tstudenttbl.usrid=tusertbl.usrid and secdesc='" + admin.glbObj.secid_search+ "' and rollno!='NA' "+gen_con + " order by cast(rollno as integer)";    
                    }else if(admin.glbObj.oby_aplha){
                        admin.glbObj.tlvStr2 = "select studid,remark,tstudenttbl.usrid,secdesc,rollno,tstudenttbl.status,admstat,afps,usrname,mobno,tusertbl.adhar,password,contactno,street,dob,mothername,admno,stsno,usnno,fathername,fcontact,mcontact,caste,incmno,lastschl,admdate,category,userphotolink from trueguide.tstudenttbl,trueguide.tusertbl where instid='" + admin.glbObj.instid + "' and classid='" + admin.glbObj.classid_search + "' and batchid='" + admin.glbObj.batch_id + "' and ctype='" + admin.glbObj.class_type_cur + "' and tstudenttbl.usrid=tusertbl.usrid and secdesc='" + admin.glbObj.secid_search + "' "+gen_con + " order by usrname ASC";
                    }else{
                        admin.glbObj.tlvStr2 = "select studid,remark,tstudenttbl.usrid,secdesc,rollno,tstudenttbl.status,admstat,afps,usrname,mobno,tusertbl.adhar,password,contactno,street,dob,mothername,admno,stsno,usnno,fathername,fcontact,mcontact,caste,incmno,lastschl,admdate,category,userphotolink from trueguide.tstudenttbl,trueguide.tusertbl where instid='" + admin.glbObj.instid + "' and classid='" + admin.glbObj.classid_search + "' and batchid='" + admin.glbObj.batch_id + "' and ctype='" + admin.glbObj.class_type_cur + "' and tstudenttbl.usrid=tusertbl.usrid and secdesc='" + admin.glbObj.secid_search + "' " + gen_con;    
                    }
                }
                admin.get_generic_ex("");
                admin.glbObj.studids_lst = (List)admin.glbObj.genMap.get("1");
                admin.glbObj.remarks_lst = (List)admin.glbObj.genMap.get("2");
                admin.glbObj.stud_userids_lst = (List)admin.glbObj.genMap.get("3");
                admin.glbObj.stud_secdesc_classwise_lst = (List)admin.glbObj.genMap.get("4");
                admin.glbObj.stud_rollno_lst = (List)admin.glbObj.genMap.get("5");
                admin.glbObj.stud_status_lst = (List)admin.glbObj.genMap.get("6");
                admin.glbObj.adm_status = (List)admin.glbObj.genMap.get("7");
                admin.glbObj.afps_lst = (List)admin.glbObj.genMap.get("8");
                admin.glbObj.username_lst = (List)admin.glbObj.genMap.get("9");
                admin.glbObj.mobno_lst = (List)admin.glbObj.genMap.get("10");
                admin.glbObj.adhar_lst = (List)admin.glbObj.genMap.get("11");
                admin.glbObj.pwd_lst = (List)admin.glbObj.genMap.get("12");
                admin.glbObj.contact_no_lst = (List)admin.glbObj.genMap.get("13");
                admin.glbObj.stud_addrs_lst = (List)admin.glbObj.genMap.get("14");
                admin.glbObj.dob_lst = (List)admin.glbObj.genMap.get("15");
                admin.glbObj.mother_name_lst = (List)admin.glbObj.genMap.get("16");
                admin.glbObj.stud_adm_no_lst = (List)admin.glbObj.genMap.get("17");
                admin.glbObj.stud_sts_no_lst = (List)admin.glbObj.genMap.get("18");
                admin.glbObj.stud_usn_no_lst = (List)admin.glbObj.genMap.get("19");
                admin.glbObj.father_name_lst = (List)admin.glbObj.genMap.get("20");
                admin.glbObj.father_contact = (List)admin.glbObj.genMap.get("21");
                admin.glbObj.mother_contact = (List)admin.glbObj.genMap.get("22");
                admin.glbObj.stud_caste_lst = (List)admin.glbObj.genMap.get("23");
                admin.glbObj.stud_income_lst = (List)admin.glbObj.genMap.get("24");
                admin.glbObj.stud_lastschl_lst = (List)admin.glbObj.genMap.get("25");
                admin.glbObj.adm_date_lst = (List)admin.glbObj.genMap.get("26");
                admin.glbObj.category_lst = (List)admin.glbObj.genMap.get("27");
                admin.glbObj.userphotolink_lst = (List)admin.glbObj.genMap.get("28");
                if (admin.log.error_code == 2) 
                {
                    DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
                    while (model.getRowCount() > 0) {
                        model.removeRow(0);
                    }
                    JOptionPane.showMessageDialog(null, "Sorry No students Found!!! ");
                    return;
                }
                if(admin.glbObj.dep_op.equals("promote demote")){
                }
                if (admin.log.error_code ==3) 
                {
                    if (admin.glbObj.oby_rollno) {
                        JOptionPane.showMessageDialog(null, "To Make Students Order By Roll No. Please assign all roll nos to integer value!!!");
                    }else{
                        JOptionPane.showMessageDialog(null, "Something went wrong"+ admin.log.error_code);
                    }
                    return;
                }
                if (admin.log.error_code == 101) {
                    JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                    return;
                }
                admin.log.error_code=0;
                admin.glbObj.tlvStr2 = "select tstudenttbl.usrid, doa, quota,surname from trueguide.tstudenttbl, trueguide.tstudinfotbl where tstudenttbl.usrid=tstudinfotbl.usrid  and tstudinfotbl.instid=tstudenttbl.instid and tstudinfotbl.instid='" + admin.glbObj.instid + "' and classid='" + admin.glbObj.classid_search + "' and batchid='" + admin.glbObj.batch_id + "' and secdesc='" + admin.glbObj.secid_search + "'";
                admin.get_generic_ex("");
                if (admin.log.error_code==0) {
                    admin.glbObj.usr_lst = (List)admin.glbObj.genMap.get("1");
                    admin.glbObj.adm_date_lst_studinfo = (List)admin.glbObj.genMap.get("2");
                    admin.glbObj.quota_lst = (List)admin.glbObj.genMap.get("3");
                    this.surname_lst = (List)admin.glbObj.genMap.get("4");
                    admin.glbObj.genMap.clear();
                }
                if (admin.log.error_code==101){
                   JOptionPane.showMessageDialog(null,"Please check the internet connection!");
                   return;
                }
                if (admin.log.error_code==2){
                    admin.log.error_code=0;
                    if (admin.glbObj.usr_lst != null) admin.glbObj.usr_lst.clear();
                    admin.glbObj.adm_date_lst.clear();
                    if (admin.glbObj.quota_lst != null) admin.glbObj.quota_lst.clear();
                    if (this.surname_lst != null) this.surname_lst.clear();
                }
        }
        // Reached once the student query has succeeded. From here Bind Fee and Add Journals act on
        // this load's mode.
        jButton18.setEnabled(true);
        this.jButton32.setEnabled(true);
        add_into_table_2();
    }//GEN-LAST:event_jButton9ActionPerformed
    
    /**
     * Redraws the table from the glbObj student lists, one row per stud_userids_lst entry in list
     * order, so table row r matches list index r. It returns without touching the table when
     * studids_lst is null. Status codes become words, with "-1" shown as Blocked. Admission status
     * "1" becomes Confirmed and any other value Not Confirmed.
     */
    public void add_into_table_2(){
        if (this.admin.glbObj.studids_lst == null)
            return;
        // total_students takes the loaded count; for example, three loaded students give 3.
        admin.glbObj.total_students=admin.glbObj.studids_lst.size();
        DefaultTableModel model = (DefaultTableModel) (jTable1.getModel());
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        String status="";
        for (int i=0;i<admin.glbObj.stud_userids_lst.size();i++){
            String stud_usrid_cur=admin.glbObj.stud_userids_lst.get(i).toString();
            if (admin.glbObj.stud_status_lst.get(i).toString().equals("1")){
                status="Active";
            }else if (admin.glbObj.stud_status_lst.get(i).toString().equals("0")){
                status="InActive";
            }else if (admin.glbObj.stud_status_lst.get(i).toString().equals("-1")){
                status="Blocked";
            }else if (admin.glbObj.stud_status_lst.get(i).toString().equals("2")){
                status="Demoted";
            }else if (admin.glbObj.stud_status_lst.get(i).toString().equals("3")){
                status="Promoted";
            }else if (admin.glbObj.stud_status_lst.get(i).toString().equals("4")){
                status="Readmission";
            }else if (admin.glbObj.stud_status_lst.get(i).toString().equals("5")){
                status="Passed";
            }else if (admin.glbObj.stud_status_lst.get(i).toString().equals("6")){
                status="Failed";
            }else if (admin.glbObj.stud_status_lst.get(i).toString().equals("7")){
                status="Enrolled";
            }
            String admission_status = admin.glbObj.adm_status.get(i).toString();
            if (admission_status.equals("1")){
                admission_status = "Confirmed";
            }else{
                admission_status = "Not Confirmed";
            }
            String surname = "NA";
            if (this.admin.glbObj.usr_lst != null){
                // indexOf compares with equals, so a user id matches only if it has the same type
                // and text in both lists. A miss keeps "NA".
                int sind = this.admin.glbObj.usr_lst.indexOf(stud_usrid_cur);
                if (sind>-1){
                    surname = surname_lst.get(sind).toString();
                }
            }
            // Values follow the header order: roll no, surname, upper-cased name, father name,
            // DOB, student contact, mother name, father contact, usnno under Reg No, section,
            // remark, admission status, status. Class mode shows each student's own section, while
            // Section mode shows secid_search on every row.
            if (this.class_wise_search){
                String reason="";
                model.addRow(new Object[]{this.admin.glbObj.stud_rollno_lst.get(i).toString(),surname,this.admin.glbObj.username_lst.get(i).toString().toUpperCase(),this.admin.glbObj.father_name_lst.get(i).toString(),this.admin.glbObj.dob_lst.get(i).toString(),this.admin.glbObj.contact_no_lst.get(i).toString(),this.admin.glbObj.mother_name_lst.get(i).toString(),this.admin.glbObj.father_contact.get(i).toString(),this.admin.glbObj.stud_usn_no_lst.get(i).toString(),this.admin.glbObj.stud_secdesc_classwise_lst.get(i).toString(),this.admin.glbObj.remarks_lst.get(i).toString(),admission_status , status});
            }
            else if (this.sec_wise_search){
                String reason="";
                model.addRow(new Object[]{this.admin.glbObj.stud_rollno_lst.get(i).toString(),surname,this.admin.glbObj.username_lst.get(i).toString().toUpperCase(),this.admin.glbObj.father_name_lst.get(i).toString(),this.admin.glbObj.dob_lst.get(i).toString(),this.admin.glbObj.contact_no_lst.get(i).toString(),this.admin.glbObj.mother_name_lst.get(i).toString(),this.admin.glbObj.father_contact.get(i).toString(),this.admin.glbObj.stud_usn_no_lst.get(i).toString(),this.admin.glbObj.secid_search ,this.admin.glbObj.remarks_lst.get(i).toString(),admission_status , status});
            }
        }
    }
    
    /**
     * Search: finds students of the selected class and batch whose usrname contains the typed
     * text, ignoring case, and redraws the table. It sets the same glbObj search fields as Load
     * Students and reuses its lists. It runs no surname query and no status filter, so surnames
     * come from usr_lst and surname_lst as the last load left them.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt)
    {
        jButton18.setEnabled(false);
        admin.glbObj.student_search_table_indx = -1;
        // A blank or all-space entry is rejected before any combo is read.
        admin.glbObj.search_pattern = jTextField1.getText().toString();
        if (admin.glbObj.search_pattern.trim().length() == 0) {
            JOptionPane.showMessageDialog(null, "Please enter the student name!!!");
            return;
        }
        // For view "1" this block fills the search fields from the batch_* lists. The block after
        // it runs for every view and overwrites them from the acdm_yr_* lists, so those are the
        // values the query uses.
        if (this.stud_view_cur.equalsIgnoreCase("1")) {
            int batch_ind = jComboBox5.getSelectedIndex();
            if (batch_ind == 0 || batch_ind == -1) {
                JOptionPane.showMessageDialog(null, "Please select the batch!!!");
                return;
            }
            int class_ind = jComboBox4.getSelectedIndex();
            if (class_ind == 0 || class_ind == -1) {
                JOptionPane.showMessageDialog(null, "Please select the class!!!");
                return;
            }
            admin.glbObj.classid_search = admin.glbObj.batch_classid_lst.get(class_ind-1).toString();
            admin.glbObj.batch_id = admin.glbObj.batch_batchid_lst.get(class_ind-1).toString();
            admin.glbObj.classname_ctrlpnl=admin.glbObj.classname_search = jComboBox4.getSelectedItem().toString();
            admin.glbObj.class_type_cur = admin.glbObj.ctrl_class_type_cur="0";
            int sec_ind= jComboBox6.getSelectedIndex();
            if(sec_ind>0)
            {
                admin.glbObj.exam_section=admin.glbObj.secdesc_ctrlpnl=admin.glbObj.secid_search=admin.glbObj.sec_id_lst.get(sec_ind-1).toString();
                admin.glbObj.exam_section = admin.glbObj.secid_search;
                admin.glbObj.secdesc_ctrlpnl=jComboBox6.getSelectedItem().toString();
            }
            if (sec_ind==0 || sec_ind==-1)
            {  
                admin.glbObj.secdesc_ctrlpnl=admin.glbObj.secid_search="NA";
            }  
            if (class_ind > 0 && (sec_ind == -1||sec_ind==0)) 
            {
                admin.glbObj.search_stud_by="Class";
                // Sets both the glbObj flags, which pick the query below, and this form's flags,
                // which add_into_table_2 reads.
                admin.glbObj.class_wise_search = true;
                admin.glbObj.sec_wise_search = false;
                this.class_wise_search = true;
                this.sec_wise_search = false;
            }
            if (class_ind > 0 && sec_ind > 0) 
            {
                admin.glbObj.search_stud_by="Section";
                admin.glbObj.sec_wise_search = true;
                admin.glbObj.class_wise_search = false;
                this.class_wise_search = false;
                this.sec_wise_search = true;
            }
        }
        // Needs both a year and a class; without them the search stops with a message.
        if (jComboBox5.getSelectedIndex()>0&&jComboBox4.getSelectedIndex()>0) {
            int batch_ind = jComboBox5.getSelectedIndex();
            if (batch_ind == 0 || batch_ind == -1) {
                JOptionPane.showMessageDialog(null, "Please select the batch!!!");
                return;
            }
            int class_ind = jComboBox4.getSelectedIndex();
            if (class_ind == 0 || class_ind == -1) {
                JOptionPane.showMessageDialog(null, "Please select the class!!!");
                return;
            }
            admin.glbObj.classid_search = admin.glbObj.acdm_yr_classid_lst.get(class_ind-1).toString();
            admin.glbObj.batch_id = admin.glbObj.acdm_yr_batchid_lst.get(class_ind-1).toString();
            admin.glbObj.classname_ctrlpnl=admin.glbObj.classname_search = jComboBox4.getSelectedItem().toString();
            admin.glbObj.class_type_cur = admin.glbObj.ctrl_class_type_cur="0";
            int sec_ind= jComboBox6.getSelectedIndex();
            if(sec_ind>0)
            {
                admin.glbObj.exam_section=admin.glbObj.secdesc_ctrlpnl=admin.glbObj.secid_search=admin.glbObj.sec_id_lst.get(sec_ind-1).toString();
                admin.glbObj.exam_section = admin.glbObj.secid_search;
                admin.glbObj.secdesc_ctrlpnl=jComboBox6.getSelectedItem().toString();
            }
            if (sec_ind==0 || sec_ind==-1)
            {  
                admin.glbObj.secdesc_ctrlpnl=admin.glbObj.secid_search="NA";
            }  
            if (class_ind > 0 && (sec_ind == -1||sec_ind==0)) 
            {
                admin.glbObj.search_stud_by="Class";
                admin.glbObj.class_wise_search = true;
                admin.glbObj.sec_wise_search = false;
                this.class_wise_search = true;
                this.sec_wise_search = false;
            }
            if (class_ind > 0 && sec_ind > 0) 
            {
                admin.glbObj.search_stud_by="Section";
                admin.glbObj.sec_wise_search = true;
                admin.glbObj.class_wise_search = false;
                this.class_wise_search = false;
                this.sec_wise_search = true;
            }
        } else {
            JOptionPane.showMessageDialog(null, "Please select the batch and class!!!");
            return;
        }
        // quotes are doubled so the typed name stays inside the SQL string literal
        String search_pattern_sql = admin.glbObj.search_pattern.replace("'", "''");
        // LIKE with % on both sides matches the text anywhere in the name, so "an" matches any
        // usrname containing "AN" once both sides pass through UPPER. A typed % or _ also acts as
        // a LIKE wildcard.
        if (admin.glbObj.class_wise_search) {
            admin.glbObj.tlvStr2 = "select studid,remark,tstudenttbl.usrid,secdesc,rollno,tstudenttbl.status,admstat,afps,usrname,mobno,tusertbl.adhar,password,contactno,street,dob,mothername,admno,stsno,usnno,fathername,fcontact,mcontact,caste,incmno,lastschl,admdate,category,userphotolink from trueguide.tusertbl,trueguide.tstudenttbl  where UPPER(usrname) like UPPER('%"+search_pattern_sql+"%') and tusertbl.usrid=tstudenttbl.usrid and instid='"+admin.glbObj.instid+"' and classid='"+admin.glbObj.classid_search+"' and batchid='"+admin.glbObj.batch_id+"' and ctype='"+admin.glbObj.ctrl_class_type_cur+"'";
        }
        // Section mode adds secdesc = secid_search. The ctype comes from ctrl_class_type_cur,
        // which is set to "0" above.
        if (admin.glbObj.sec_wise_search) {
            admin.glbObj.tlvStr2 = "select studid,remark,tstudenttbl.usrid,secdesc,rollno,tstudenttbl.status,admstat,afps,usrname,mobno,tusertbl.adhar,password,contactno,street,dob,mothername,admno,stsno,usnno,fathername,fcontact,mcontact,caste,incmno,lastschl,admdate,category,userphotolink from trueguide.tusertbl,trueguide.tstudenttbl  where UPPER(usrname) like UPPER('%"+search_pattern_sql+"%') and tusertbl.usrid=tstudenttbl.usrid and instid='"+admin.glbObj.instid+"' and classid='"+admin.glbObj.classid_search+"' and batchid='"+admin.glbObj.batch_id+"' and ctype='"+admin.glbObj.ctrl_class_type_cur+"' and secdesc='"+admin.glbObj.secid_search+"'";
        }
        admin.get_generic_ex("");
        admin.glbObj.studids_lst = (List)admin.glbObj.genMap.get("1");
        admin.glbObj.remarks_lst = (List)admin.glbObj.genMap.get("2");
        admin.glbObj.stud_userids_lst = (List)admin.glbObj.genMap.get("3");
        admin.glbObj.stud_secdesc_classwise_lst = (List)admin.glbObj.genMap.get("4");
        admin.glbObj.stud_rollno_lst = (List)admin.glbObj.genMap.get("5");
        admin.glbObj.stud_status_lst = (List)admin.glbObj.genMap.get("6");
        admin.glbObj.adm_status = (List)admin.glbObj.genMap.get("7");
        admin.glbObj.afps_lst = (List)admin.glbObj.genMap.get("8");
        admin.glbObj.username_lst = (List)admin.glbObj.genMap.get("9");
        admin.glbObj.mobno_lst = (List)admin.glbObj.genMap.get("10");
        admin.glbObj.adhar_lst = (List)admin.glbObj.genMap.get("11");
        admin.glbObj.pwd_lst = (List)admin.glbObj.genMap.get("12");
        admin.glbObj.contact_no_lst = (List)admin.glbObj.genMap.get("13");
        admin.glbObj.stud_addrs_lst = (List)admin.glbObj.genMap.get("14");
        admin.glbObj.dob_lst = (List)admin.glbObj.genMap.get("15");
        admin.glbObj.mother_name_lst = (List)admin.glbObj.genMap.get("16");
        admin.glbObj.stud_adm_no_lst = (List)admin.glbObj.genMap.get("17");
        admin.glbObj.stud_sts_no_lst = (List)admin.glbObj.genMap.get("18");
        admin.glbObj.stud_usn_no_lst = (List)admin.glbObj.genMap.get("19");
        admin.glbObj.father_name_lst = (List)admin.glbObj.genMap.get("20");
        admin.glbObj.father_contact = (List)admin.glbObj.genMap.get("21");
        admin.glbObj.mother_contact = (List)admin.glbObj.genMap.get("22");
        admin.glbObj.stud_caste_lst = (List)admin.glbObj.genMap.get("23");
        admin.glbObj.stud_income_lst = (List)admin.glbObj.genMap.get("24");
        admin.glbObj.stud_lastschl_lst = (List)admin.glbObj.genMap.get("25");
        admin.glbObj.adm_date_lst = (List)admin.glbObj.genMap.get("26");
        admin.glbObj.category_lst = (List)admin.glbObj.genMap.get("27");
        admin.glbObj.userphotolink_lst = (List)admin.glbObj.genMap.get("28");
        // No match clears the table and resets the table index and search_student_by_inst_batch.
        // Other non-zero codes show a message and leave the table as it was.
        if (admin.log.error_code == 2) {
            admin.glbObj.search_student_by_inst_batch = false;
            admin.glbObj.student_search_table_indx = -1;
            JOptionPane.showMessageDialog(null, "No data found!!");
            DefaultTableModel model = null;
            model = (DefaultTableModel) (jTable1.getModel());
            while (model.getRowCount() > 0) {
                model.removeRow(0);
            }
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with db or query!!");
            return;
        }
        add_into_table_2();
    }
    
    /**
     * Pressing Enter in the name field does nothing; searching goes through the Search button.
     */
    private void jTextField1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextField1ActionPerformed
    }//GEN-LAST:event_jTextField1ActionPerformed
    
    /**
     * Ticking By Roll No unticks Alphabetical Order and warns that every student needs a roll
     * number. Unticking it changes nothing.
     */
    private void jCheckBox5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox5ActionPerformed
        if (jCheckBox5.isSelected()) {
            jCheckBox4.setSelected(false);
            JOptionPane.showMessageDialog(null,"To Make Students Order By Roll No. Please assign roll no. to all student!!!");
        }
    }//GEN-LAST:event_jCheckBox5ActionPerformed
    
    /**
     * Ticking Alphabetical Order unticks By Roll No, which keeps the two orders exclusive.
     */
    private void jCheckBox4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox4ActionPerformed
        if (jCheckBox4.isSelected()) {
            jCheckBox5.setSelected(false);
        }
    }//GEN-LAST:event_jCheckBox4ActionPerformed
    
    /**
     * Bind Fee: validates main unit, sub unit and year, and stores the year's prev value as
     * prev_batchid_cur. It opens the bulk fee binding form only in Section mode, that is, when the
     * last load or search had a section chosen.
     */
    private void jButton18ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton18ActionPerformed
        int non_acm_ind = jComboBox10.getSelectedIndex();
        if (non_acm_ind == 0 || non_acm_ind == -1){
        JOptionPane.showMessageDialog(null,"PLEASE SELECT THE MAIN UNIT");
        return;
        }
        admin.glbObj.non_academic_instid_cur = admin.glbObj.non_academic_instid_lst.get(non_acm_ind-1).toString();

        int inst_ind = jComboBox9.getSelectedIndex();
        if (inst_ind == 0 || inst_ind == -1){
        JOptionPane.showMessageDialog(null,"PLEASE SELECT THE SUB UNIT");
        return;
        }
        admin.glbObj.instid = this.linked_instid_lst.get(inst_ind-1).toString();
        int ind = jComboBox5.getSelectedIndex();
        if (ind==0||ind==-1)
        {
           JOptionPane.showMessageDialog(null, "PLEASE SELECT THE YEAR");
          return;   
        }
        // prevbatch_lst is column 4 ("prev") of the year query, read at year index - 1.
        admin.glbObj.prev_batchid_cur = admin.glbObj.prevbatch_lst.get(ind-1).toString();
        // search_stud_by holds the mode left by the last Load Students or Search. Combo changes
        // disable this button until a new load sets the mode again.
        if (this.admin.glbObj.search_stud_by.equals("Section")) 
        {
            admin.glbObj.bind_fee_op = true;
            New_Bulk_Bind_Fee_Profiles obj = new New_Bulk_Bind_Fee_Profiles();
            obj.setVisible(true);
        }
        else
        {
            JOptionPane.showMessageDialog(null, "Not Allowed, please select section..");
            return;
        }
    }//GEN-LAST:event_jButton18ActionPerformed

    private void jButton19ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton19ActionPerformed
        // the loans of the loaded section
        if (!this.admin.glbObj.search_stud_by.equals("Section")) {
            JOptionPane.showMessageDialog(null, "Not Allowed, please load the students of a section..");
            return;
        }
        // The loaded class id reaches the loan form through classid_ctrlpnl, and form_open is set
        // before that form is built.
        admin.glbObj.classid_ctrlpnl = admin.glbObj.classid_search;
        admin.glbObj.form_open = true;
        Student_Loan_Adding obj = new Student_Loan_Adding();
        obj.setVisible(true);
    }//GEN-LAST:event_jButton19ActionPerformed

    private void jButton20ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton20ActionPerformed
        // the scholarships of the chosen student, or of the loaded section when no student is chosen
        if (!this.admin.glbObj.search_stud_by.equals("Section")) {
            JOptionPane.showMessageDialog(null, "Not Allowed, please load the students of a section..");
            return;
        }
        admin.glbObj.classid_ctrlpnl = admin.glbObj.classid_search;
        admin.glbObj.form_open = true;
        // With no row selected the section-level scholarship form opens. With a row selected, that
        // student's id, roll no, user id, name and status are first copied from the lists at the
        // row index.
        int row = jTable1.getSelectedRow();
        if (row == -1) {
            Student_Scholarship obj = new Student_Scholarship();
            obj.setVisible(true);
            return;
        }
        admin.glbObj.studid_ctrlpnl = admin.glbObj.studids_lst.get(row).toString();
        admin.glbObj.rollno_ctrlpnl = admin.glbObj.stud_rollno_lst.get(row).toString();
        admin.glbObj.ctrl_userid = admin.glbObj.stud_userids_lst.get(row).toString();
        admin.glbObj.ctrl_user_name = admin.glbObj.username_lst.get(row).toString();
        admin.glbObj.ctrl_status = admin.glbObj.stud_status_lst.get(row).toString();
        New_Student_Scholarship_Details obj = new New_Student_Scholarship_Details();
        obj.setVisible(true);
    }//GEN-LAST:event_jButton20ActionPerformed
    
    /**
     * Sub unit change: a real sub unit is remembered in inst_combo, its view code goes into
     * stud_view_cur and Load Years is clicked. The unbraced if guards only the label reset, so
     * Load Years runs for every view. The table is emptied in every case, including the
     * placeholder.
     */
    private void jComboBox9ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox9ActionPerformed
        int ind = this.jComboBox9.getSelectedIndex();
        if (ind>0)
        {
            admin.glbObj.inst_combo = ind;
            this.stud_view_cur= this.linked_inst_stud_view_lst.get(ind-1).toString();
            if(this.stud_view_cur.equalsIgnoreCase("0"))
            jButton17.setText("Load Years");
            jButton17.doClick();
        }
        DefaultTableModel model = null;
        model = (DefaultTableModel) (jTable1.getModel());
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
    }//GEN-LAST:event_jComboBox9ActionPerformed
    
    /**
     * Add Journals: checks the sub unit before the main unit, records both ids and, only in
     * Section mode, opens the bulk journal form with bind_journal set.
     */
    private void jButton32ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton32ActionPerformed
        int inst_ind = jComboBox9.getSelectedIndex();
        if (inst_ind != 0 && inst_ind != -1){
            String unit_desc = "";
            int non_acm_ind = jComboBox10.getSelectedIndex();
            if (non_acm_ind == 0 || non_acm_ind == -1){
                JOptionPane.showMessageDialog(null,"Please Selec the main unit");
                return;
            }
            admin.glbObj.instid = this.linked_instid_lst.get(inst_ind-1).toString();
            admin.glbObj.non_academic_instid_cur = admin.glbObj.non_academic_instid_lst.get(non_acm_ind-1).toString();
                if (this.admin.glbObj.search_stud_by.equals("Section")) 
                {
                    admin.glbObj.bind_journal=true;
                    New_Bulk_add_Journal_to_other_income_heads obj=new New_Bulk_add_Journal_to_other_income_heads();
                    obj.setVisible(true);
                }
                else
                {
                    JOptionPane.showMessageDialog(null, "Not Allowed, please select the Section..");
                    return;
                }
        }else{
           JOptionPane.showMessageDialog(null,"Please Select sub unit"); 
        }
    }//GEN-LAST:event_jButton32ActionPerformed

    /**
     * Main unit change: the placeholder resets non_acm_inst_combo and leaves only "Select" in the
     * sub unit combo. A real unit looks up its linked sub units and takes the four lists by
     * reference as the linked_* fields.
     */
    private void jComboBox10ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox10ActionPerformed
        int ind = jComboBox10.getSelectedIndex();
        if (ind == 0)
        {
            this.admin.glbObj.non_acm_inst_combo=0;
            jComboBox9.removeAllItems();
            jComboBox9.addItem("Select");
        }
        if (ind > 0) 
        {
            String non_acm_instid = this.admin.glbObj.non_academic_instid_lst.get(ind-1).toString();
            // The key joins the main unit id and prev_cur with "-"; for example, id 7 with
            // prev_cur P gives "7-P".
            LinkedUnitsObj obj = (LinkedUnitsObj)admin.glbObj.non_academic_unit_to_inst_details_map.get(non_acm_instid+"-"+admin.glbObj.prev_cur);
            if (obj != null)
            {
                 this.linked_instid_lst = obj.LinkedInstid;
                 this.linked_instname_lst = obj.LinkedInstNames;
                 this.linked_inst_cid_lst = obj.LinkedInstCid;
                 this.linked_inst_stud_view_lst = obj.LinkedInstStudView;
                 jComboBox9.removeAllItems();
                jComboBox9.addItem("Select");
                // Refilling the sub unit combo fires its listener with the placeholder, which only
                // empties the table.
                for (int x=0;x<linked_instid_lst.size();x++)
                {
                    jComboBox9.addItem(linked_instname_lst.get(x).toString());
                }
            } else 
            {
                // When the key has no entry, the sub unit combo holds only the placeholder and the
                // id and name lists become null. The handlers that read those lists stop earlier
                // on the placeholder index.
                jComboBox9.removeAllItems();
                jComboBox9.addItem("Select");
                linked_instid_lst = null;
                this.linked_instname_lst = null;
            }
        }
    }//GEN-LAST:event_jComboBox10ActionPerformed

    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton5ActionPerformed
        JOptionPane.showMessageDialog(null ,"Feature under progress");
    }//GEN-LAST:event_jButton5ActionPerformed

    /**
     * Writes one admission-info record to the student info table. It checks for an existing row
     * first and passes every argument through sql_literal. It then builds either an insert with
     * all columns or an update keyed on studid, instid and usrid, and runs it through
     * admin.non_select. In the insert, the column list and the value list must keep the same
     * order.
     */
    private void insert_student_adm_records(String studname, String fthrname, String mthrname, String dob, String age, String gender, String religion, String stud_caste, String stud_sub_caste, String fthr_caste, String mthr_caste, String categry, String blood_group, String adm_cls, String mthr_tongue, String prev_sch_name, String stud_dist, String stud_citys, String address, String stud_mob_no, String email, String fthr_mob_no, String mthr_mob_no, String bank_ac_no, String ifsc, String land_localty, String handicap, String adm_rte, String fthr_adhr_no, String mthr_adhr_no, String age_approx, String adhr_UID_no, String urban_rural, String fthr_sub_caste, String mthr_sub_caste, String belong_bpl, String bpl_no, String Special, String laxmi_bond, String bmtc_reqmt, String Semester, String Stream, String medium_inst, String Section, String Language, String prv_sch_state, String tc_date, String tc_no, String prv_sch_type, String prv_sch_pincode, String prv_sch_dist, String prv_sch_taluk, String prv_sch_city, String prv_schs, String stud_pin_code, String fthr_email, String mthr_email, String instid,String studid,String usrid) {
        // The check runs on the raw ids because check_if_exists doubles quotes itself, so the ids
        // are not doubled twice.
        boolean ret = this.check_if_exists(studid,instid);
        // A null argument stays null, and string concatenation then writes the text "null" inside
        // the quotes.
        studname = sql_literal(studname);
        fthrname = sql_literal(fthrname);
        mthrname = sql_literal(mthrname);
        dob = sql_literal(dob);
        age = sql_literal(age);
        gender = sql_literal(gender);
        religion = sql_literal(religion);
        stud_caste = sql_literal(stud_caste);
        stud_sub_caste = sql_literal(stud_sub_caste);
        fthr_caste = sql_literal(fthr_caste);
        mthr_caste = sql_literal(mthr_caste);
        categry = sql_literal(categry);
        blood_group = sql_literal(blood_group);
        adm_cls = sql_literal(adm_cls);
        mthr_tongue = sql_literal(mthr_tongue);
        prev_sch_name = sql_literal(prev_sch_name);
        stud_dist = sql_literal(stud_dist);
        stud_citys = sql_literal(stud_citys);
        address = sql_literal(address);
        stud_mob_no = sql_literal(stud_mob_no);
        email = sql_literal(email);
        fthr_mob_no = sql_literal(fthr_mob_no);
        mthr_mob_no = sql_literal(mthr_mob_no);
        bank_ac_no = sql_literal(bank_ac_no);
        ifsc = sql_literal(ifsc);
        land_localty = sql_literal(land_localty);
        handicap = sql_literal(handicap);
        adm_rte = sql_literal(adm_rte);
        fthr_adhr_no = sql_literal(fthr_adhr_no);
        mthr_adhr_no = sql_literal(mthr_adhr_no);
        age_approx = sql_literal(age_approx);
        adhr_UID_no = sql_literal(adhr_UID_no);
        urban_rural = sql_literal(urban_rural);
        fthr_sub_caste = sql_literal(fthr_sub_caste);
        mthr_sub_caste = sql_literal(mthr_sub_caste);
        belong_bpl = sql_literal(belong_bpl);
        bpl_no = sql_literal(bpl_no);
        Special = sql_literal(Special);
        laxmi_bond = sql_literal(laxmi_bond);
        bmtc_reqmt = sql_literal(bmtc_reqmt);
        Semester = sql_literal(Semester);
        Stream = sql_literal(Stream);
        medium_inst = sql_literal(medium_inst);
        Section = sql_literal(Section);
        Language = sql_literal(Language);
        prv_sch_state = sql_literal(prv_sch_state);
        tc_date = sql_literal(tc_date);
        tc_no = sql_literal(tc_no);
        prv_sch_type = sql_literal(prv_sch_type);
        prv_sch_pincode = sql_literal(prv_sch_pincode);
        prv_sch_dist = sql_literal(prv_sch_dist);
        prv_sch_taluk = sql_literal(prv_sch_taluk);
        prv_sch_city = sql_literal(prv_sch_city);
        prv_schs = sql_literal(prv_schs);
        stud_pin_code = sql_literal(stud_pin_code);
        fthr_email = sql_literal(fthr_email);
        mthr_email = sql_literal(mthr_email);
        instid = sql_literal(instid);
        studid = sql_literal(studid);
        usrid = sql_literal(usrid);
        String q =""; 
        // A missing row (check_if_exists returned false) is inserted; any other outcome is
        // updated.
        if (!ret) {
            q = "insert into trueguide.tstudinfotbl (name,fthrname,mthrname,dob,age,gender,religion,caste,subcaste,fcaste,mcaste,category,bldgrp,admitingstd,mthrtng,prevschool,prmntdist,prmntcity,prmntarea,mobno,email,fmobno,mmobno,acctno,ifsc,prmntlandmrk,handicap,rte,fthradrhno,mthradrhno,ageapprotn,adhruidno,urbanrural,fthrsubcaste,mthrsubcaste,belongtobpl,bplcardno,special,bhagyalaxmibond,bmtcreqmt,semester,stream,mediumofinst,section,language,prvschstate,tcdate,tcno,prvschtype,prvschpincode,prvschdist,prvschtluk,prvschcity,prvschs,studpincode,fthremail,mthremail,instid,studid,usrid)"
                    + "values ('" + studname + "','" + fthrname + "','" + mthrname + "','" + dob + "','" + age + "','" + gender + "','" + religion + "','" + stud_caste + "','" + stud_sub_caste + "',"
                    + "'" + fthr_caste + "','" + mthr_caste + "','" + categry + "','" + blood_group + "','" + adm_cls + "','" + mthr_tongue + "','" + prev_sch_name + "','" + stud_dist + "',"
                    + "'" + stud_citys + "','" + address + "','" + stud_mob_no + "','" + email + "','" + fthr_mob_no + "','" + mthr_mob_no + "','" + bank_ac_no + "','" + ifsc + "','" + land_localty + "',"
                    + "'" + handicap + "','" + adm_rte + "','" + fthr_adhr_no + "','" + mthr_adhr_no + "','" + age_approx + "','" + adhr_UID_no + "','" + urban_rural + "','" + fthr_sub_caste + "',"
                    + "'" + mthr_sub_caste + "','" + belong_bpl + "','" + bpl_no + "','" + Special + "','" + laxmi_bond + "','" + bmtc_reqmt + "','" + Semester + "','" + Stream + "','" + medium_inst + "',"
                    + "'" + Section + "','" + Language + "','" + prv_sch_state + "','" + tc_date + "','" + tc_no + "','" + prv_sch_type + "','" + prv_sch_pincode + "','" + prv_sch_dist + "',"
                    + "'" + prv_sch_taluk + "','" + prv_sch_city + "','" + prv_schs + "','" + stud_pin_code + "','" + fthr_email + "','" + mthr_email + "','"+instid+"','"+studid+"','"+usrid+"')";
        } else {
            q = "update trueguide.tstudinfotbl set  name='" + studname + "',fthrname='" + fthrname + "',mthrname='" + mthrname + "',dob='" + dob + "',age='" + age + "',gender='" + gender + "',religion='" + religion + "',caste='" + stud_caste + "',subcaste='" + stud_sub_caste + "',fcaste='" + fthr_caste + "',mcaste='" + mthr_caste + "',category='" + categry + "',"
                    + "bldgrp='" + blood_group + "',admitingstd='" + adm_cls + "',mthrtng='" + mthr_tongue + "',prevschool='" + prev_sch_name + "',prmntdist='" + stud_dist + "',prmntcity='" + stud_citys + "',prmntarea='" + address + "',mobno='" + stud_mob_no + "',email='" + email + "',fmobno='" + fthr_mob_no + "',mmobno='" + mthr_mob_no + "',acctno='" + bank_ac_no + "',ifsc='" + ifsc + "',"
                    + "prmntlandmrk='" + land_localty + "',handicap='" + handicap + "',rte='" + adm_rte + "',fthradrhno='" + fthr_adhr_no + "',mthradrhno='" + mthr_adhr_no + "',ageapprotn='" + age_approx + "',adhruidno='" + adhr_UID_no + "',urbanrural='" + urban_rural + "',"
                    + "fthrsubcaste='" + fthr_sub_caste + "',mthrsubcaste='" + mthr_sub_caste + "',belongtobpl='" + belong_bpl + "',bplcardno='" + bpl_no + "',special='" + Special + "',bhagyalaxmibond='" + laxmi_bond + "',bmtcreqmt='" + bmtc_reqmt + "',semester='" + Semester + "',"
                    + "stream='" + Stream + "',mediumofinst='" + medium_inst + "',section='" + Section + "',language='" + Language + "',prvschstate='" + prv_sch_state + "',tcdate='" + tc_date + "',tcno='" + tc_no + "',prvschtype='" + prv_sch_type + "',prvschpincode='" + prv_sch_pincode + "',"
                    + "prvschdist='" + prv_sch_dist + "',prvschtluk='" + prv_sch_taluk + "',prvschcity='" + prv_sch_city + "',prvschs='" + prv_schs + "',studpincode='" + stud_pin_code + "',fthremail='" + fthr_email + "',mthremail='" + mthr_email + "' where studid='"+studid+"' and instid='"+instid+"' and usrid='"+usrid+"'";
        }
        admin.non_select(q);
    }

    /**
     * Looks for a student info row, joined to a student row, with the given studid and instid. It
     * returns false only for error code 2 (no rows). Any other code, including a failed
     * connection, counts as existing, so the caller then updates instead of inserting.
     */
    private boolean check_if_exists(String studid, String instid) {
        boolean check = false;
        this.admin.glbObj.tlvStr2 = "select classid,secdesc,batchid from trueguide.tstudenttbl,trueguide.tstudinfotbl where tstudinfotbl.studid=tstudenttbl.studid and tstudinfotbl.instid='"+sql_literal(instid)+"' and tstudinfotbl.studid='"+sql_literal(studid)+"'";
        admin.get_generic_ex("");
        if(admin.log.error_code==2)
            return false;
        return true;
    }

    // doubles single quotes so the value stays inside an SQL string literal
    private String sql_literal(String value) {
        if (value == null)
            return null;
        // Null passes through unchanged. For example, the input it's becomes it''s, which the
        // database reads back as it's.
        return value.replace("'", "''");
    }
    /**
     * Clears the shared translation maps and registers this form's labels, buttons and checkboxes
     * under fixed numeric keys for admin.do_translate, which the constructor calls right after.
     * The back arrow, the LOANS and SCHOLARSHIP buttons and the two status checkboxes are not
     * registered here.
     */
    private void populate_lang_map() {
        admin.glbObj.langObj.clear();
        admin.glbObj.langObjType.clear();
        admin.add_lable(1,jLabel12);
        admin.add_lable(2,jLabel59);
        admin.add_lable(3,jLabel60);
        admin.add_button(5,jButton17);
        admin.add_button(6,jButton6);
        admin.add_button(7,jButton7);
        admin.add_lable(8,jLabel58);
        admin.add_button(9,jButton1);
        admin.add_checkbox(10,jCheckBox4);
        admin.add_checkbox(11,jCheckBox5);
        admin.add_button(12,jButton9);
        admin.add_button(13,jButton18);
        admin.add_button(14,jButton32);
        admin.add_button(15,jButton2);
        admin.add_button(16, jButton5);
        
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
            java.util.logging.Logger.getLogger(Search_Student_finance.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Search_Student_finance.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Search_Student_finance.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Search_Student_finance.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>
        
        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            // Builds the form on the event dispatch thread. The constructor already shows it and
            // needs New_Login_TGDashboard.admin to be set beforehand.
            public void run() {
                new Search_Student_finance().setVisible(true);
                
            }
        });
        
    }
    
    
    // returns false if the student has marks, fees, attendance or online exam answers
    private boolean isDeletable(String studid) {
        boolean r=true;
        // Each probe treats error code 0 as rows found and returns false at once. The result is
        // true only when none of the four queries returns code 0.
        admin.glbObj.tlvStr2 = "select studid from trueguide.tstudmarkstbl where studid='"+sql_literal(studid)+"'";
        admin.get_generic_ex("");
        if (admin.log.error_code==0)
            return false;
        admin.glbObj.tlvStr2 = "select studid from trueguide.tstudfeestbl where studid='"+sql_literal(studid)+"'";
        admin.get_generic_ex("");
        if (admin.log.error_code==0)
            return false;
        admin.glbObj.tlvStr2 = "select studid from trueguide.tattendencetbl where studid='"+sql_literal(studid)+"'";
        admin.get_generic_ex("");
        if (admin.log.error_code==0)
            return false;
        admin.glbObj.tlvStr2 = "select studid from trueguide.onlineexamanstbl where studid='"+sql_literal(studid)+"'";
        admin.get_generic_ex("");
        if (admin.log.error_code==0)
            return false;
        return r;
    }
    
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton17;
    /**
     * Bind Fee button: enabled at the end of Load Students, disabled by Search and by year, class
     * and section changes.
     */
    private javax.swing.JButton jButton18;
    private javax.swing.JButton jButton19;
    private javax.swing.JButton jButton20;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton32;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    private javax.swing.JButton jButton7;
    private javax.swing.JButton jButton9;
    private javax.swing.JCheckBox jCheckBox1;
    private javax.swing.JCheckBox jCheckBox10;
    private javax.swing.JCheckBox jCheckBox4;
    private javax.swing.JCheckBox jCheckBox5;
    /**
     * Main unit combo; an index i above 0 maps to non_academic_instid_lst index i - 1.
     */
    private javax.swing.JComboBox jComboBox10;
    /**
     * Class combo, filled by Load Classes and mapped to the acdm_yr_* lists at index - 1.
     */
    private javax.swing.JComboBox<String> jComboBox4;
    /**
     * Year combo, filled by Load Years and mapped to batchid_lst at index - 1.
     */
    private javax.swing.JComboBox jComboBox5;
    /**
     * Section combo, filled by Load Sections from sec_id_lst.
     */
    private javax.swing.JComboBox<String> jComboBox6;
    /**
     * Sub unit combo, mapped to linked_instid_lst at index - 1.
     */
    private javax.swing.JComboBox jComboBox9;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel58;
    private javax.swing.JLabel jLabel59;
    private javax.swing.JLabel jLabel60;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel18;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    /**
     * Student table; row r corresponds to index r of the glbObj student lists from the last load
     * or search.
     */
    private javax.swing.JTable jTable1;
    private javax.swing.JTextField jTextField1;
    // End of variables declaration//GEN-END:variables
}
