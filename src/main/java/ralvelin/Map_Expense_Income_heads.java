/*
 * Maps the central unit's income and expense heads onto one chosen non-academic institution and
 * maintains them on both sides. The right-hand Load pulls the central heads for the unit's cid
 * into shared parallel lists, and the head combo and right table are filled from those lists in
 * the same order. Map Head copies one central head into the institution table, and the left-hand
 * Load lists the institution's mapped heads. Each handler first copies instid and inst_cid_cur
 * from the unit combo into the shared admin.glbObj, so later queries run against whichever unit
 * was picked last. Adding a head or updating a head's settings needs an admin password, which is
 * entered once per window.
 */
package ralvelin;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.table.DefaultTableModel;

/**
 * Every database call goes through the shared admin object. A select leaves its columns in
 * admin.glbObj.genMap as lists keyed "1", "2", … by column position. Each handler reads
 * admin.log.error_code right after the call to decide how to continue.
 */
public class Map_Expense_Income_heads extends javax.swing.JFrame {
    
    /**
     * Read from the login dashboard's static field when the frame is built, so glbObj values
     * changed here (instid, screenid, the head lists) are the same objects the other feature forms
     * see.
     */
    public tgadminlibv2.TGAdminLib admin=New_Login_TGDashboard.admin;
    /**
     * Filled the first time Add Head or the central Update needs it, from get_admin_authentication
     * with prev_cur. It is then kept for the life of the frame, so the server is asked only once.
     */
    public String auth_pw=null;
    /**
     * Becomes true after the first correct password entry; from then on Add Head and the central
     * Update skip the password dialog. A wrong entry leaves it false, so the prompt appears again.
     */
    public boolean auto_detect_passwd=false;
    
    /**
     * Column 9 of the mapped-heads query. Only the text "1" is rendered as Yes; the "0" written by
     * Unmap shows as No.
     */
    public List visible_lst=null;
    /**
     * The lists named central_* are parallel to admin.glbObj.income_*: entry i is row i of jTable2
     * and item i+1 of jComboBox1, where item 0 is "Select".
     */
    public List central_goesto_lst=null;
    /**
     * The lists named mapped_* are parallel to admin.glbObj.mapped_incm_*: entry i is row i of
     * jTable1, as filled by add_into_table_2.
     */
    public List mapped_goesto_lst=null;
    /**
     * A value of "-1" means not manual; any other value is displayed as MANUAL. Map Head copies
     * the value unchanged into the institution row.
     */
    public List central_manual_lst=null;
    public List mapped_manual_lst=null;
    /**
     * Subcategory text such as NA, ASSEST or LIABILITY, as written by the central Update from
     * jComboBox4.
     */
    public List central_subcat_lst=null;
    public List mapped_subcat_lst=null;
    /**
     * A value of "-1" is rendered as NO and anything else as YES; Update on the mapped panel
     * writes "1" or "-1".
     */
    public List showinstudapp_lst=null;

    /**
     * Creates new form Map_Expense_Income_heads
     */
    public Map_Expense_Income_heads() {
        // Must run before anything else here, since every widget field stays null until the
        // generated code creates it.
        initComponents();
        Toolkit toolkit =  Toolkit.getDefaultToolkit ();
        Dimension dim = toolkit.getScreenSize();
        // Pack first so the layout is computed, then stretch the frame to the full screen size and
        // maximize it.
        this.pack();
        this.setSize(dim.width,dim.height);
        this.setExtendedState(this.MAXIMIZED_BOTH);
        // Overrides the EXIT_ON_CLOSE set in initComponents, so the window's close button does
        // nothing and the back-arrow label is the way out.
        this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        this.setLocationRelativeTo(null);
        this.setVisible(true);
        // Fifty pixels per wheel notch or arrow click, so the tall inner panel scrolls at a usable
        // speed.
        jScrollPane3.getVerticalScrollBar().setUnitIncrement(50);
        // The unit combo is rebuilt with "Select" at index 0, so unit k in the shared lists sits
        // at combo index k+1, and every handler subtracts one.
        jComboBox2.removeAllItems();
        jComboBox2.addItem("Select");
        // Only the id list is checked for null. The name list is read at the same index, so both
        // lists must have the same length.
        if(admin.glbObj.non_academic_instid_lst!=null){
            for(int x=0;x<admin.glbObj.non_academic_instid_lst.size();x++){
                jComboBox2.addItem(admin.glbObj.non_academic_inst_name_lst.get(x).toString());
            }
        }
        // Sets the shared screen id before translation runs, after the form's widgets exist.
        admin.glbObj.screenid=88;
        // Widgets are registered first so that do_translate, called next, has the map of widgets
        // to work on.
        populate_lang_map();
        admin.do_translate();
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">                          
    private void initComponents() {

        jScrollPane3 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jPanel2 = new javax.swing.JPanel();
        jLabel7 = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jButton3 = new javax.swing.JButton();
        jButton4 = new javax.swing.JButton();
        jButton9 = new javax.swing.JButton();
        jButton7 = new javax.swing.JButton();
        jCheckBox2 = new javax.swing.JCheckBox();
        jLabel1 = new javax.swing.JLabel();
        jLabel53 = new javax.swing.JLabel();
        jComboBox2 = new javax.swing.JComboBox<>();
        jPanel3 = new javax.swing.JPanel();
        jLabel8 = new javax.swing.JLabel();
        jButton1 = new javax.swing.JButton();
        jLabel6 = new javax.swing.JLabel();
        jComboBox1 = new javax.swing.JComboBox<>();
        jButton2 = new javax.swing.JButton();
        jTextField1 = new javax.swing.JTextField();
        jLabel10 = new javax.swing.JLabel();
        jTextField2 = new javax.swing.JTextField();
        jButton5 = new javax.swing.JButton();
        jLabel11 = new javax.swing.JLabel();
        jPanel4 = new javax.swing.JPanel();
        jLabel9 = new javax.swing.JLabel();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jComboBox3 = new javax.swing.JComboBox<>();
        jLabel12 = new javax.swing.JLabel();
        jButton6 = new javax.swing.JButton();
        jCheckBox1 = new javax.swing.JCheckBox();
        jComboBox4 = new javax.swing.JComboBox<>();
        jLabel13 = new javax.swing.JLabel();

        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jScrollPane3.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        jScrollPane3.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        jScrollPane3.setPreferredSize(new java.awt.Dimension(1360, 720));

        jPanel1.setBackground(new java.awt.Color(102, 102, 102));
        jPanel1.setMinimumSize(new java.awt.Dimension(27, 27));
        jPanel1.setPreferredSize(new java.awt.Dimension(1363, 806));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel2.setBackground(new java.awt.Color(102, 102, 102));
        jPanel2.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel7.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel7.setForeground(new java.awt.Color(255, 255, 255));
        jLabel7.setText("Mapped Institution Income And Expense Heads:");
        jPanel2.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 20, 340, 20));

        // None of the seven columns can be edited. The header order must match the Object[] that
        // add_into_table_2 builds for each row.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Head", "Description", "Goes To", "Head Type", "Subcategory", "show In App", "Visible"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false,false,false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane1.setViewportView(jTable1);

        jPanel2.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 90, 620, 400));

        jButton3.setText("Delete");
        jPanel2.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 650, 130, -1));

        jButton4.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jButton4.setText("Load");
        // Load on the mapped panel. Map Head, Unmap and Update also trigger it through doClick to
        // refresh jTable1.
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, 130, 30));

        jButton9.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jButton9.setText("Unmap head");
        // Unmap hides the selected institution head by clearing its visible flag; the row is not
        // deleted.
        jButton9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton9ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton9, new org.netbeans.lib.awtextra.AbsoluteConstraints(490, 50, 130, 30));

        jButton7.setText("Update");
        // Writes the state of the "Show In Student App" checkbox to the selected mapped head.
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(330, 50, 140, 30));

        // Read only by jButton7ActionPerformed; nothing sets it from the selected row.
        jCheckBox2.setText("Show In Student App");
        jPanel2.add(jCheckBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(197, 50, 130, 30));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 250, 640, 500));

        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel1.setText("jLabel1");
        // Clicking the back arrow label returns to the feature form recorded in prev_cur.
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 50, 50));

        jLabel53.setFont(new java.awt.Font("Arial Unicode MS", 0, 16)); // NOI18N
        jLabel53.setForeground(new java.awt.Color(255, 255, 255));
        jLabel53.setText("Mother Unit:");
        jPanel1.add(jLabel53, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 20, 90, 30));

        // Items are added by the constructor, not here, because they come from the shared
        // non-academic unit lists.
        jPanel1.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 20, 550, 30));

        jPanel3.setBackground(new java.awt.Color(102, 102, 102));
        jPanel3.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel8.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel8.setForeground(new java.awt.Color(255, 255, 255));
        jLabel8.setText("Description:");
        jPanel3.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 150, 80, 30));

        jButton1.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jButton1.setText("Load");
        // Load on the central panel. Add Head and the central Update click it again to refresh the
        // combo and jTable2.
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 40, 110, 30));

        jLabel6.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel6.setForeground(new java.awt.Color(255, 255, 255));
        jLabel6.setText("Description:");
        // Shows the description of the head picked in jComboBox1, or nothing for "Select" and "Add
        // New".
        jPanel3.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 80, 620, 20));

        // Swing also fires this listener when Load empties and refills the combo, so the handler
        // runs with index -1 or 0 and disables the add-new fields.
        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        jPanel3.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 40, 350, 30));

        jButton2.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jButton2.setText("Map Head");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(500, 40, 130, 30));

        // Description for a new central head; enabled only while "Add New" is selected.
        jPanel3.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(90, 150, 430, 30));

        jLabel10.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel10.setForeground(new java.awt.Color(255, 255, 255));
        jLabel10.setText("Head Name:");
        jPanel3.add(jLabel10, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 110, 80, 30));

        // Name for a new central head; enabled only while "Add New" is selected.
        jPanel3.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(90, 110, 190, 30));

        jButton5.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        // Creates a new central head from the two text fields after the password check.
        jButton5.setText("Add Head");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(530, 150, 100, 30));

        jLabel11.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel11.setForeground(new java.awt.Color(255, 255, 255));
        jLabel11.setText("Income And Expense heads through Central Unit:");
        jPanel3.add(jLabel11, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 290, -1));

        jPanel1.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 60, 640, 190));

        jPanel4.setBackground(new java.awt.Color(102, 102, 102));
        jPanel4.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jPanel4.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel9.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel9.setForeground(new java.awt.Color(255, 255, 255));
        jLabel9.setText("Subcategory:");
        jPanel4.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(460, 130, 80, 30));

        // Five read-only columns in the same order as the row that jButton1ActionPerformed adds.
        jTable2.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Head ", "Description", "Goes To", "Head Type", "Subcategory"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        // A click copies the row's goes-to, subcategory and manual values into the editors on the
        // right.
        jTable2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable2MouseClicked(evt);
            }
        });
        jScrollPane2.setViewportView(jTable2);

        jPanel4.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 40, 440, 640));

        // Goes-to choices. The click handler selects an entry by its text, so a stored value
        // outside this list leaves the previous choice showing.
        jComboBox3.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "NA", "P&L", "BALANCE SHEET", "PB" }));
        jPanel4.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(460, 90, 140, 30));

        jLabel12.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel12.setForeground(new java.awt.Color(255, 255, 255));
        jLabel12.setText("Income And Expense heads through Central Unit:");
        jPanel4.add(jLabel12, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 360, 30));

        jButton6.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jButton6.setText("Update");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(460, 240, 140, 30));

        jCheckBox1.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox1.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jCheckBox1.setForeground(new java.awt.Color(255, 255, 255));
        // The HTML wrapper lets the label wrap inside the 140-pixel-wide checkbox.
        jCheckBox1.setText("<html>Mark Head As Manual</html>");
        jPanel4.add(jCheckBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(460, 200, 140, 30));

        // Subcategory choices; the selected text is written as given into subcat by the central
        // Update.
        jComboBox4.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "NA", "ASSEST", "LIABILITY" }));
        jPanel4.add(jComboBox4, new org.netbeans.lib.awtextra.AbsoluteConstraints(460, 159, 140, 30));

        jLabel13.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel13.setForeground(new java.awt.Color(255, 255, 255));
        jLabel13.setText("Goes To:");
        jPanel4.add(jLabel13, new org.netbeans.lib.awtextra.AbsoluteConstraints(460, 60, 80, 30));

        jPanel1.add(jPanel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(730, 60, 630, 690));

        jScrollPane3.setViewportView(jPanel1);

        // The outer scroll pane fills the content pane both ways, and the absolute-layout panel
        // inside it scrolls vertically.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane3, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane3, javax.swing.GroupLayout.DEFAULT_SIZE, 792, Short.MAX_VALUE)
        );

        pack();
    }// </editor-fold>                        

    /**
     * Map Head copies the selected central head, with its goes-to, manual and subcategory values,
     * into the chosen institution's table, unless a head with that name is already mapped there.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        int non_acdm_ind=jComboBox2.getSelectedIndex();
        if(non_acdm_ind==0||non_acdm_ind==-1){
            JOptionPane.showMessageDialog(null, "Please Select the institution or non academic unit");
            return;
        }
        // Always true after the guard above. It points the shared instid and cid at the chosen
        // unit for the insert below.
        if(non_acdm_ind>0){
            admin.glbObj.instid=admin.glbObj.non_academic_instid_lst.get(non_acdm_ind-1).toString();
            admin.glbObj.inst_cid_cur=admin.glbObj.non_academic_inst_cid_lst.get(non_acdm_ind-1).toString();
        }
        // The combo handler disables this button while "Add New" is selected, so only a real head
        // index reaches the list lookups.
        int ind=jComboBox1.getSelectedIndex();
        if(ind==0||ind==-1){
            JOptionPane.showMessageDialog(null, "Please select the income head to map");
            return;
        }
        // The index is shifted by one for the "Select" entry. For example, combo index 3 reads
        // entry 2, the third head in headname order.
        String incm_head_id=admin.glbObj.income_headid_lst.get(ind-1).toString();
        // Text values get their single quotes doubled because they are placed inside SQL string
        // literals.
        String incm_head_name=admin.glbObj.income_headname_lst.get(ind-1).toString().replace("'", "''");
        String incm_head_desc=admin.glbObj.income_head_desc_lst.get(ind-1).toString().replace("'", "''");
        String incm_head_type=admin.glbObj.income_headtype_lst.get(ind-1).toString();
        String incm_cntr_headid=admin.glbObj.income_cntr_headid_lst.get(ind-1).toString();
        String incm_cntr_head=admin.glbObj.income_cntr_head_lst.get(ind-1).toString().replace("'", "''");
        String incm_manual_cur=central_manual_lst.get(ind-1).toString().replace("'", "''");
        String incm_goes_to_cur=central_goesto_lst.get(ind-1).toString().replace("'", "''");
        String incm_subcat_cur=central_subcat_lst.get(ind-1).toString().replace("'", "''");
        // The duplicate check matches on head name within this institution only. The count comes
        // back as text and is compared with "0".
        admin.glbObj.tlvStr2="select count(*) from trueguide.tinstincmheadstbl where head='"+incm_head_name+"' and  instid='"+admin.glbObj.instid+"'";
        String count=admin.get_sum(admin.glbObj.tlvStr2,1);
        if(count.equals("0")){
            // The row stores the institution id and cid together with the central head's id, name,
            // description, type, chead/cehid pair, manual flag, goes-to and subcategory. This lets
            // the central Update later change the row through head and cid.
            String query="insert into trueguide.tinstincmheadstbl(head,instid,cid,type,headid,descr,chead,cehid,manual,goesto,subcat) values "
                    + "('"+incm_head_name+"','"+admin.glbObj.instid+"','"+admin.glbObj.inst_cid_cur+"','"+incm_head_type+"','"+incm_head_id+"',"
                    + "'"+incm_head_desc+"','"+incm_cntr_head+"','"+incm_cntr_headid+"','"+incm_manual_cur+"','"+incm_goes_to_cur+"','"+incm_subcat_cur+"')";
            // No error code is checked after this insert. The reload below runs whether or not the
            // insert succeeded.
            admin.non_select_incm_all(query);
            jButton4.doClick();
            // Emptied only on the insert path; the duplicate branch returns without touching it.
            admin.glbObj.other_incm_heads.clear();
            
        }else{
            JOptionPane.showMessageDialog(null, "Sorry this head already exists so cant delete this head");
            return;
        }
    }                                        

    /**
     * Disabling the label on the first click makes later clicks return early, so one click opens
     * one form.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {                                     
        if(!jLabel1.isEnabled())
            return;
        jLabel1.setEnabled(false);
        // Handlers on this screen overwrite instid from the unit combo, so the values saved in the
        // temp fields are restored before going back.
        admin.glbObj.instid=admin.glbObj.temp_instid;
        admin.glbObj.inst_name=admin.glbObj.temp_instname;
        // If prev_cur matches none of the four names, no form opens and this frame stays on
        // screen.
        if(admin.glbObj.prev_cur.equalsIgnoreCase("FINANCE")){
            finance_feature_form obj=new finance_feature_form();
            obj.setVisible(true);
            this.setVisible(false);
        }
        if(admin.glbObj.prev_cur.equalsIgnoreCase("HOSTEL")){
            hostel_feature_form obj=new hostel_feature_form();
            obj.setVisible(true);
            this.setVisible(false);
        }
        if(admin.glbObj.prev_cur.equalsIgnoreCase("LIBRARY")){
             library_feature_form obj=new library_feature_form();
            obj.setVisible(true);
            this.setVisible(false);
        }
        if(admin.glbObj.prev_cur.equalsIgnoreCase("MESS")){
             mess_feature_form obj=new mess_feature_form();
            obj.setVisible(true);
            this.setVisible(false);
        }
    }                                    

    /**
     * Central Load fetches every head defined for the chosen unit's central cid and fills the head
     * combo and jTable2 from the same lists.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        int non_acdm_ind=jComboBox2.getSelectedIndex();
        if(non_acdm_ind==0||non_acdm_ind==-1){
            JOptionPane.showMessageDialog(null, "Please Select the institution or non academic unit");
            return;
        }
        if(non_acdm_ind>0){
            admin.glbObj.instid=admin.glbObj.non_academic_instid_lst.get(non_acdm_ind-1).toString();
            admin.glbObj.inst_cid_cur=admin.glbObj.non_academic_inst_cid_lst.get(non_acdm_ind-1).toString();
        }
        String q="";
        
        // A cid of "-1" or "None" means the unit has no central unit, so no query is sent.
        if(admin.glbObj.inst_cid_cur.equals("-1")||admin.glbObj.inst_cid_cur.equals("None")){
            JOptionPane.showMessageDialog(null, "No Central unit found, ur institution must be attached to a central unit");
            return;
        }
            // The nine selected columns arrive in genMap as keys "1" to "9" in this order.
            // Ordering by headname gives the combo, jTable2 and all the lists one shared order.
            q="select headid,headname,descr,headtype,cehid,head,goesto,manual,subcat from trueguide.tincomeheadstbl where cid='"+admin.glbObj.inst_cid_cur+"' "
                    + "order by headname ASC";
            admin.glbObj.tlvStr2=q;
            admin.get_generic_ex("");
            // The lists are assigned from genMap before error_code is checked, so on a failed
            // query they hold whatever genMap returned.
            admin.glbObj.income_headid_lst=(List)admin.glbObj.genMap.get("1");
            admin.glbObj.income_headname_lst=(List)admin.glbObj.genMap.get("2");
            admin.glbObj.income_head_desc_lst=(List)admin.glbObj.genMap.get("3");
            admin.glbObj.income_headtype_lst=(List)admin.glbObj.genMap.get("4");
            admin.glbObj.income_cntr_headid_lst=(List)admin.glbObj.genMap.get("5");
            admin.glbObj.income_cntr_head_lst=(List)admin.glbObj.genMap.get("6");
            central_goesto_lst=(List)admin.glbObj.genMap.get("7");
            central_manual_lst=(List)admin.glbObj.genMap.get("8");
            central_subcat_lst=(List)admin.glbObj.genMap.get("9");
            System.out.println("central_goesto_lst======="+central_goesto_lst);
        
        // Error code 101 is reported as a lost connection, and the combo and table are left as
        // they were.
        if(admin.log.error_code==101){
             JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
        return;
        }
        // Error code 2 leaves the combo with only "Select" and "Add New" and clears jTable2, so
        // the first head can still be created.
        if(admin.log.error_code==2){
            jComboBox1.removeAllItems();
            jComboBox1.addItem("Select");
            jComboBox1.addItem("Add New");
            DefaultTableModel model =(DefaultTableModel)jTable2.getModel();
            while(model.getRowCount()>0){
                model.removeRow(0);
            }
            JOptionPane.showMessageDialog(null, "No Income Heads Found....");
            return;
        }
        if(admin.log.error_code!=0){
            JOptionPane.showMessageDialog(null, "Something Went Wrong");
            return;
        }
        // Both views are cleared before refilling so that stale rows cannot shift the index
        // alignment with the lists.
        jComboBox1.removeAllItems();
        jComboBox1.addItem("Select");
        DefaultTableModel model =(DefaultTableModel)jTable2.getModel();
        while(model.getRowCount()>0){
            model.removeRow(0);
        }
        // Each pass adds combo item i+1 and table row i from list index i, which keeps the combo,
        // jTable2 and the central lists aligned.
        for(int i=0;i<admin.glbObj.income_headid_lst.size();i++){
            jComboBox1.addItem(admin.glbObj.income_headname_lst.get(i).toString());
            String manual_str=central_manual_lst.get(i).toString();
            // A manual flag of "-1" shows as "-"; any other value shows as MANUAL.
            if(manual_str.equalsIgnoreCase("-1")){
                manual_str="-";
            }else{
                manual_str="MANUAL";
            }
            System.out.println("");
            model.addRow(new Object[]{admin.glbObj.income_headname_lst.get(i).toString(),
            admin.glbObj.income_head_desc_lst.get(i).toString(),central_goesto_lst.get(i).toString(),manual_str
            ,central_subcat_lst.get(i).toString()});
        }
        // "Add New" always comes last, at index size+1, after every real head.
        jComboBox1.addItem("Add New");
    }                                        

    /**
     * Switches the central panel between mapping an existing head and entering a new one.
     */
    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        int ind=jComboBox1.getSelectedIndex();
        // Index -1 occurs while the combo is being emptied. In this branch the Map Head button
        // keeps its previous enabled state.
        if(ind==0||ind==-1){
            jLabel6.setText("");
            jTextField2.setEnabled(false);
            jTextField1.setEnabled(false);
            jButton5.setEnabled(false);
            return;
        }
        String itm=jComboBox1.getSelectedItem().toString();
        if(itm.equalsIgnoreCase("Add New")){
            jLabel6.setText("");
            jTextField2.setEnabled(true);
            jTextField1.setEnabled(true);
            jButton5.setEnabled(true);
            jButton2.setEnabled(false);
        }else{
            // The description is read at ind-1 to skip "Select". For example, index 1 shows the
            // first head's description.
            String descr=admin.glbObj.income_head_desc_lst.get(ind-1).toString();
            jLabel6.setText(descr);
            jTextField2.setEnabled(false);
            jTextField1.setEnabled(false);
            jButton5.setEnabled(false);
            jButton2.setEnabled(true);
        }
    }                                          

    /**
     * Mapped Load lists every head stored for the chosen institution, including hidden ones, which
     * are rendered with Visible "No".
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        int non_acdm_ind=jComboBox2.getSelectedIndex();
        if(non_acdm_ind==0||non_acdm_ind==-1){
            JOptionPane.showMessageDialog(null, "Please Select the institution or non academic unit");
            return;
        }
        if(non_acdm_ind>0){
            admin.glbObj.instid=admin.glbObj.non_academic_instid_lst.get(non_acdm_ind-1).toString();
            admin.glbObj.inst_cid_cur=admin.glbObj.non_academic_inst_cid_lst.get(non_acdm_ind-1).toString();
        }
        // The nine columns arrive as genMap keys "1" to "9". The key "1" column, ihid, identifies
        // the row for Unmap and for Update.
        admin.glbObj.tlvStr2="select  ihid,head,descr,type,goesto,manual,subcat,showinstudapp,visible from "
                + "trueguide.tinstincmheadstbl where instid='"+admin.glbObj.instid+"' order by head ASC";
        admin.get_generic_ex("");
        // Error code 2 empties jTable1 and keeps the old mapped lists. Since no row can then be
        // selected, nothing reads those lists.
        if(admin.log.error_code==2){
            DefaultTableModel model =(DefaultTableModel)jTable1.getModel();
            while(model.getRowCount()>0){
                model.removeRow(0);
            }
            JOptionPane.showMessageDialog(null, "No Income heads mapped");
            return;
        }
        if(admin.log.error_code!=0){
            JOptionPane.showMessageDialog(null, "ErrorCode:"+admin.log.error_code);
            return;
        }
        
        // The list named type_id holds ihid values and the list named type_int holds the type
        // column; add_into_table_2 renders both.
        admin.glbObj.mapped_incm_type_id_lst =(List)admin.glbObj.genMap.get("1");
        admin.glbObj.mapped_incm_head_lst =(List)admin.glbObj.genMap.get("2");
        admin.glbObj.mapped_incm_desc_lst =(List)admin.glbObj.genMap.get("3");
        admin.glbObj.mapped_incm_type_int_lst =(List)admin.glbObj.genMap.get("4");
        mapped_goesto_lst=(List)admin.glbObj.genMap.get("5");
        mapped_manual_lst=(List)admin.glbObj.genMap.get("6");
        mapped_subcat_lst=(List)admin.glbObj.genMap.get("7");
        showinstudapp_lst=(List)admin.glbObj.genMap.get("8");
        visible_lst=(List)admin.glbObj.genMap.get("9");
        
        // The name says table 2, but it fills jTable1, the mapped-heads table.
        add_into_table_2();
    }                                        

    /**
     * Unmap sets visible to '0' on the selected row's ihid. The row remains in the table and is
     * not deleted.
     */
    private void jButton9ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        // No row sorter is installed on jTable1, so the view row equals the list index used below.
        int r=jTable1.getSelectedRow();
        if(r==-1){
            JOptionPane.showMessageDialog(null, "Please select the head from the table");
            return;
        }
        String headid_auto=admin.glbObj.mapped_incm_type_id_lst.get(r).toString();
        
        String query="update trueguide.tinstincmheadstbl set visible='0' where ihid='"+headid_auto+"'";
        admin.non_select(query);
        if(admin.log.error_code!=0){
            JOptionPane.showMessageDialog(null, "ErrorCode:"+admin.log.error_code);
            return;
        }
        // After a successful update the mapped table is reloaded, so the row now shows Visible
        // "No".
        JOptionPane.showMessageDialog(null, "Info. updated successfully");
        jButton4.doClick();
    }                                        

    /**
     * Add Head creates a central head for the current cid, then reloads the central panel so the
     * new head appears in the combo and jTable2.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        // The name is trimmed, "&" is replaced with "and", and the result is upper-cased. For
        // example, " fee & fine " becomes "FEE AND FINE".
        String center_head=jTextField2.getText().toString().trim().replace("&", "and").toUpperCase();
        if(center_head.length()==0){
            JOptionPane.showMessageDialog(null, "Please Enter the head");
            return;
        }
        // An empty description is stored as the text NA.
        String descr=jTextField1.getText().toString().trim();
        if(descr.length()==0)
            descr="NA";
        // The duplicate test compares the exact string with the loaded central names. It is
        // skipped when central Load has never filled the list.
        if(admin.glbObj.income_headname_lst!=null){
            int ind=admin.glbObj.income_headname_lst.indexOf(center_head);
            if(ind>-1){
                JOptionPane.showMessageDialog(null, "This head already exists");
                return;
            }
        }
        // The password is fetched once, and only when it has not been fetched before. A non-zero
        // error_code stops the add before any prompt is shown.
        if(auth_pw==null||auth_pw.equalsIgnoreCase("")){
            auth_pw=admin.get_admin_authentication(admin.glbObj.prev_cur);
            if(admin.log.error_code!=0){
            JOptionPane.showMessageDialog(null, "Error Code: "+admin.log.error_code);
            return;
        }
        }
        // The dialog shows only until one correct entry. The comparison ignores case, and Cancel
        // or closing the dialog abandons the add.
        if(auto_detect_passwd==false){
            int type=JOptionPane.OK_CANCEL_OPTION;
            JPasswordField pf = new JPasswordField();
            int dialogResult = JOptionPane.showConfirmDialog(null, pf, "Enter Passowrd",type );
            if(dialogResult!=JOptionPane.OK_OPTION){
                return;
            }
            String password = new String(pf.getPassword());
            if(!auth_pw.equalsIgnoreCase(password)){
                auto_detect_passwd=false;
                JOptionPane.showMessageDialog(null, "Entered wrong password");
                return;
            }else{
                auto_detect_passwd=true;
            }
        }
        // typed text is quoted into SQL, so single quotes are doubled
        String q="insert into trueguide.tincomeheadstbl(headname,descr,headtype,cid) values('"+center_head.replace("'", "''")+"',"
                + "'"+descr.replace("'", "''")+"','0','"+admin.glbObj.inst_cid_cur+"')";
        admin.non_select(q);
        if(admin.log.error_code!=0){
            JOptionPane.showMessageDialog(null, "ErrorCode:"+admin.log.error_code);
            return;
        }
        JOptionPane.showMessageDialog(null, "Center head added successfully");
        // Clicking central Load re-reads the combo, which returns here with the new head listed
        // before "Add New".
        jButton1.doClick();
    }                                        

    /**
     * The central Update writes goes-to, manual and subcategory to the central head in the
     * selected jTable2 row, then to every institution row mapped to that head under the same cid.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        int r=jTable2.getSelectedRow();
        if(r==-1){
            JOptionPane.showMessageDialog(null, "Please Select the head from table");
            return;
        }
        // This password step works the same way as in Add Head and shares the same cached state,
        // so one correct entry unlocks both buttons.
        if(auth_pw==null||auth_pw.equalsIgnoreCase("")){
            auth_pw=admin.get_admin_authentication(admin.glbObj.prev_cur);
            if(admin.log.error_code!=0){
            JOptionPane.showMessageDialog(null, "Error Code: "+admin.log.error_code);
            return;
        }
        }
        if(auto_detect_passwd==false){
            int type=JOptionPane.OK_CANCEL_OPTION;
            JPasswordField pf = new JPasswordField();
            int dialogResult = JOptionPane.showConfirmDialog(null, pf, "Enter Passowrd",type );
            if(dialogResult!=JOptionPane.OK_OPTION){
                return;
            }
            String password = new String(pf.getPassword());
            if(!auth_pw.equalsIgnoreCase(password)){
                auto_detect_passwd=false;
                JOptionPane.showMessageDialog(null, "Entered wrong password");
                return;
            }else{
                auto_detect_passwd=true;
            }
        }
        // The name comes from the central list at the table row. Lowercase " and " becomes "&", so
        // "A and B" turns into "A&B" before matching headname.
        String headname=admin.glbObj.income_headname_lst .get(r).toString().replace(" and ", "&").replace("'", "''");
        String goesto_cur=jComboBox3.getSelectedItem().toString().replace("'", "''");
        String subcat=jComboBox4.getSelectedItem().toString().replace("'", "''");
        // Reset first so an old code left by an earlier call cannot be mistaken for the result of
        // this update.
        admin.log.error_code=0;
        // Unchecked is stored as "-1" and checked as "1", the same encoding the click handler and
        // add_into_table_2 read back.
        String manual_flg="-1";
        if(jCheckBox1.isSelected()==true){
            manual_flg="1";
        }
        String query="update trueguide.tincomeheadstbl set goesto='"+goesto_cur+"',"
                + "manual='"+manual_flg+"',subcat='"+subcat+"' where cid='"+admin.glbObj.inst_cid_cur+"' and "
                + "headname='"+headname+"'";
        admin.non_select(query);
        // retry against a head name stored with a trailing space
        if(admin.log.error_code==9){
            // Cleared before the second attempt, so only the retry's own result decides whether an
            // error is shown.
            admin.log.error_code=0;
            query="update trueguide.tincomeheadstbl set goesto='"+goesto_cur+"',"
                + "manual='"+manual_flg+"',subcat='"+subcat+"' where cid='"+admin.glbObj.inst_cid_cur+"' and "
                + "headname='"+headname+" '";
        admin.non_select(query);
        }
        if(admin.log.error_code!=0){
            JOptionPane.showMessageDialog(null, "ErrorCode:"+admin.log.error_code);
            return;
        }
        
        // Matching on cid and head reaches the mapped copy of this head in every institution that
        // shares the central unit.
        query="update trueguide.tinstincmheadstbl set goesto='"+goesto_cur+"',"
                + "manual='"+manual_flg+"',subcat='"+subcat+"' where cid='"+admin.glbObj.inst_cid_cur+"' and "
                + "head='"+headname+"'";
        admin.non_select(query);
        // Code 9 from this update is cleared, so a head that no institution has mapped still ends
        // in success.
        if(admin.log.error_code==9)
            admin.log.error_code=0;
        if(admin.log.error_code!=0){
            JOptionPane.showMessageDialog(null, "ErrorCode:"+admin.log.error_code);
            return;
        }
        JOptionPane.showMessageDialog(null, "Updated Successfully");
        // Both panels reload and the manual box and goes-to combo are reset; the subcategory combo
        // keeps its value.
        jButton1.doClick();
        jButton4.doClick();
        jCheckBox1.setSelected(false);
        jComboBox3.setSelectedIndex(0);
    }                                        

    /**
     * Copies the clicked central head's stored settings into the goes-to, subcategory and manual
     * editors.
     */
    private void jTable2MouseClicked(java.awt.event.MouseEvent evt) {                                     
        int r=jTable2.getSelectedRow();
        if(r>-1){
            // No row sorter is installed on jTable2, so the clicked row indexes the central lists
            // directly.
            String if_manual=central_manual_lst.get(r).toString();
            String goes_to=central_goesto_lst.get(r).toString();
            String subcat=central_subcat_lst.get(r).toString();
            if(if_manual.equalsIgnoreCase("-1")){
                jCheckBox1.setSelected(false);
            }else{
                jCheckBox1.setSelected(true);
            }
            System.out.println("goes_to=="+goes_to);
            // " and " is turned back into "&" before selecting. For example, a stored "P and L"
            // selects "P&L"; a value not in the list leaves the selection unchanged.
            jComboBox3.setSelectedItem(goes_to.replace(" and ", "&"));
            jComboBox4.setSelectedItem(subcat);
        }
    }                                    

    /**
     * Update on the mapped panel stores the checkbox state for the selected mapped head: "1" when
     * ticked, "-1" otherwise.
     */
    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        int r=jTable1.getSelectedRow();
        if(r==-1){
            JOptionPane.showMessageDialog(null, "Please select the head to show in App");
            return;
        }
        // The ihid of the selected row, read from column 1 of the mapped query.
        String auto=admin.glbObj.mapped_incm_type_id_lst.get(r).toString();
        boolean show=jCheckBox2.isSelected();
        String show_str="-1";
        if(show==true)
            show_str="1";
        String query="update trueguide.tinstincmheadstbl set showinstudapp='"+show_str+"' where ihid='"+auto+"'";
        admin.non_select(query);
        if(admin.log.error_code!=0){
            JOptionPane.showMessageDialog(null, "ErrorCode:"+admin.log.error_code);
            return;
        }
        // The reload shows the change as YES or NO in the "show In App" column.
        jButton4.doClick();
    }                                        

    /**
     * Rebuilds jTable1 from the nine mapped lists. All of them are read at the same index, so they
     * must be as long as mapped_incm_type_id_lst, which bounds the loop.
     */
    public void add_into_table_2() {
        DefaultTableModel model=(DefaultTableModel)jTable1.getModel();
        while(model.getRowCount()>0){
            model.removeRow(0);
        }
        for(int i=0;i<admin.glbObj.mapped_incm_type_id_lst.size();i++){
            String incm_cat=admin.glbObj.mapped_incm_head_lst.get(i).toString();
            String incm_desc=admin.glbObj.mapped_incm_desc_lst.get(i).toString();
            String incm_type_int=admin.glbObj.mapped_incm_type_int_lst.get(i).toString();
            String incm_goesto_cur=mapped_goesto_lst.get(i).toString();
            String incm_manual_cur=mapped_manual_lst.get(i).toString();
            String incm_subcat_cur=mapped_subcat_lst.get(i).toString();
            String showinstudapp=showinstudapp_lst.get(i).toString();
            String visible_cur=visible_lst.get(i).toString();
            
            // Only "1" shows as Yes; "0" from Unmap and any other value show as No.
            if(visible_cur.equalsIgnoreCase("1"))
                visible_cur="Yes";
            else
                visible_cur="No";
            // The test is inverted compared with visibility: only "-1" shows NO, and every other
            // value shows YES.
            if(showinstudapp.equalsIgnoreCase("-1"))
                showinstudapp="NO";
            else
                showinstudapp="YES";
            
            // Type "0" shows as Other and "1" as Admission; any other type code appears as stored.
            if(incm_type_int.equals("0"))
                incm_type_int="Other";
            if(incm_type_int.equals("1"))
                incm_type_int="Admission";
            // This uses the same "-1" → "-" rule as the central table, so both panels display the
            // flag alike.
            if(incm_manual_cur.equalsIgnoreCase("-1")){
                incm_manual_cur="-";
            }else{
                incm_manual_cur="MANUAL";
            }
            // Seven values in header order: head, description, goes-to, manual flag, subcategory,
            // show-in-app, visible.
            model.addRow(new Object[]{incm_cat,incm_desc,incm_goesto_cur,incm_manual_cur,incm_subcat_cur,showinstudapp,visible_cur});
        }
    }
    
    /**
     * Clears the shared translation maps and registers this form's widgets under keys 1 to 16 for
     * the do_translate call that follows in the constructor.
     */
    private void populate_lang_map() {
        // Clearing first drops the entries left by the previous screen, so only this form's
        // widgets are registered.
        admin.glbObj. langObj.clear();        
        admin.glbObj. langObjType.clear();
                                
        // The numbers are the keys passed with each widget. jButton7, jCheckBox2, jButton3 and
        // jLabel1 are not registered.
        admin.add_lable(1, jLabel53);
        admin.add_lable(2, jLabel11);
        admin.add_button(3, jButton1);
        admin.add_button(4, jButton2);
        admin.add_lable(5, jLabel6);
        admin.add_lable(6, jLabel10);
        admin.add_lable(7, jLabel8);
        admin.add_button(8, jButton5);
        admin.add_lable(9, jLabel7);
        admin.add_button(10, jButton4);
        admin.add_button(11, jButton9);
        admin.add_lable(12, jLabel12);
        admin.add_lable(13, jLabel13);
        admin.add_lable(14, jLabel9);
        admin.add_checkbox(15, jCheckBox1);
        admin.add_button(16, jButton6);
            
    }
    
    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel.
         */
        try {
            // Uses Nimbus when it is installed and otherwise keeps the default look and feel.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            // Each look-and-feel failure is logged and the form still opens with the default look.
            java.util.logging.Logger.getLogger(Map_Expense_Income_heads.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Map_Expense_Income_heads.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Map_Expense_Income_heads.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Map_Expense_Income_heads.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // Built on the event dispatch thread, as Swing requires for creating components.
                new Map_Expense_Income_heads().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify                     
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    private javax.swing.JButton jButton7;
    private javax.swing.JButton jButton9;
    /**
     * The manual-head checkbox, set by the jTable2 click and cleared after a central update.
     */
    private javax.swing.JCheckBox jCheckBox1;
    /**
     * The show-in-student-app checkbox, read only when Update on the mapped panel is pressed.
     */
    private javax.swing.JCheckBox jCheckBox2;
    /**
     * Filled by central Load with "Select", then one item per head, then "Add New".
     */
    private javax.swing.JComboBox jComboBox1;
    /**
     * Filled by the constructor with "Select" followed by the non-academic unit names.
     */
    private javax.swing.JComboBox jComboBox2;
    private javax.swing.JComboBox<String> jComboBox3;
    private javax.swing.JComboBox<String> jComboBox4;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel53;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    /**
     * The mapped-heads table; its rows follow the mapped lists in the order of the head column.
     */
    private javax.swing.JTable jTable1;
    /**
     * The central-heads table; its rows follow the central lists ordered by headname.
     */
    private javax.swing.JTable jTable2;
    private javax.swing.JTextField jTextField1;
    /**
     * The head-name field for a new central head; Add Head upper-cases and trims its text.
     */
    private javax.swing.JTextField jTextField2;
    // End of variables declaration                   
}
