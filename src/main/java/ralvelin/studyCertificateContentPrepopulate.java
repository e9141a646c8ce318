/*
 * Swing screen where an administrator writes the body text of a certificate for one institution,
 * with placeholders that name student info columns. The constructor fills the main-unit combo from
 * shared login state. Selecting a main unit fills the linked-institution combo, and picking an
 * institution writes its id into glbObj, which every later query reads. Choosing a certificate
 * type loads that type's formats; choosing a format loads its stored description, and Submit
 * inserts or updates that description depending on whether one was found. Queries pass their SQL
 * through glbObj.tlvStr2, their rows come back in glbObj.genMap, and their status is read from
 * log.error_code.
 */
package ralvelin;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

public class studyCertificateContentPrepopulate extends javax.swing.JFrame {

    /**
     * Creates new form studyCertificateContentPrepopulate
     */
    public studyCertificateContentPrepopulate() {
        initComponents();
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension dim = toolkit.getScreenSize();
        // Packing first lays out the components; the frame is then sized to the full screen and
        // maximized.
        this.pack(); this.setSize(dim.width, dim.height);
        this.setExtendedState(java.awt.Frame.MAXIMIZED_BOTH);
        // This runs after initComponents, so it replaces the EXIT_ON_CLOSE set there and the
        // window's close button does nothing; the back arrow label is the way out.
        this.setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        this.setLocationRelativeTo(null);
        this.setVisible(true);
        
        //now add the items to main units...
        // 1.check if there are main units
        if(New_Login_TGDashboard.admin.glbObj.non_academic_instid_lst != null){
         // Names are read with the same index as the id list, so both lists must be the same
         // length and in the same order.
         for(int x=0; x<New_Login_TGDashboard.admin.glbObj.non_academic_instid_lst.size(); x++){
         jComboBox10.addItem(New_Login_TGDashboard.admin.glbObj.non_academic_inst_name_lst.get(x).toString());
         }
        }
        
        //Automatically select the mother unit
        if(New_Login_TGDashboard.admin.glbObj.non_academic_instid_lst != null){
        // Adding 1 skips the "Select" entry at index 0, so mother unit 0 lands on index 1.
        // Changing the selection fires jComboBox10ActionPerformed, which refills jComboBox9 and
        // sets linked_instid_lst before the check below; field initializers have already run, so
        // those assignments survive.
        jComboBox10.setSelectedIndex(New_Login_TGDashboard.admin.glbObj.monther_unit_ind+1);
        // The main unit stays fixed for this screen; only the sub unit can be chosen.
        jComboBox10.setEnabled(false);
        }else{ jComboBox10.setSelectedIndex(0); jComboBox10.setEnabled(false); }
        
        if(linked_instid_lst != null){
          // When exactly one institution is linked, index 1 is that institution. Selecting it
          // fires jComboBox9ActionPerformed, which stores its id and name in glbObj without any
          // user action.
          if(linked_instid_lst.size() == 1){
              //Select the linked institution automatically
              // As it is the only institution
               jComboBox9.setSelectedIndex(1);
               jComboBox9.setEnabled(false);              
          }else{ jComboBox9.setSelectedIndex(0); }          
        }else{ jComboBox9.setSelectedIndex(0); }
        
        // Loads the student info columns into the right-hand table so the user can see which names
        // can go inside %$...% placeholders.
        Get_Heads();
        
    }
    
    /**
     * Parallel lists from the selected main unit's LinkedUnitsObj; entry i matches jComboBox9
     * index i+1 because "Select" occupies index 0.
     */
    public List linked_instid_lst = null;
    public List linked_instname_lst = null;
    public List linked_inst_cid_lst = null;
    /**
     * Set from jComboBox1 to "study", "character", "bonafide" or "merit" and used as certtype in
     * the format and description queries.
     */
    String selectedCertificate="";
    
    /**Table Data     */
     public List colum_lst= null;
    /**
     * Parallel lists filled from genMap keys "1" to "4" in the column order of the Get_Heads
     * query; row i of each describes the same column.
     */
    public List head_lst= null;
    public List htype_lst=null;
    /**
     * Holds "0" for No; add_into_main_table shows any other value as Yes.
     */
    public List isExistInusertbl_lst=null;
    
    /**Format Related Data */
    public List format_lst=null;
    /**
     * Parallel to format_lst; entry i matches jComboBox2 index i+1, with "Select" first and "Add
     * New" last.
     */
    public List formatid_lst =null;
    /**
     * The description last read for the selected format, copied into the text area.
     */
    String loadedDescription = "";
    
    /**
     * True only after a description row was found for the selected format; Submit then sends an
     * update instead of an insert.
     */
    public boolean format_content = false;
    

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
  
    private void initComponents() {

        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jComboBox10 = new javax.swing.JComboBox<>();
        jLabel59 = new javax.swing.JLabel();
        jLabel60 = new javax.swing.JLabel();
        jComboBox9 = new javax.swing.JComboBox<>();
        jLabel6 = new javax.swing.JLabel();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jComboBox1 = new javax.swing.JComboBox<>();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTextArea1 = new javax.swing.JTextArea();
        jButton2 = new javax.swing.JButton();
        jLabel1 = new javax.swing.JLabel();
        jButton3 = new javax.swing.JButton();
        jComboBox2 = new javax.swing.JComboBox<>();
        jTextField1 = new javax.swing.JTextField();
        jButton4 = new javax.swing.JButton();

        // Overridden by the constructor once this method returns.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jScrollPane1.setBackground(new java.awt.Color(102, 102, 102));
        jScrollPane1.setPreferredSize(new java.awt.Dimension(1360, 720));

        jPanel1.setBackground(new java.awt.Color(102, 102, 102));
        jPanel1.setPreferredSize(new java.awt.Dimension(1360, 720));
        // AbsoluteLayout places each component at the x, y, width, height given in its
        // constraints.
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jComboBox10.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jComboBox10.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select" }));
        jComboBox10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox10ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox10, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 30, 460, 30));

        jLabel59.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jLabel59.setForeground(new java.awt.Color(255, 255, 255));
        jLabel59.setText("Main Unit:");
        jPanel1.add(jLabel59, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 30, 80, 30));

        jLabel60.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jLabel60.setForeground(new java.awt.Color(255, 255, 255));
        jLabel60.setText("Sub Unit:");
        jPanel1.add(jLabel60, new org.netbeans.lib.awtextra.AbsoluteConstraints(630, 30, 60, 30));

        jComboBox9.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jComboBox9.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select" }));
        jComboBox9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox9ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox9, new org.netbeans.lib.awtextra.AbsoluteConstraints(700, 30, 600, 30));

        jLabel6.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel6.setToolTipText("Back");
        jLabel6.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel6MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 60, 50));

        jTable1.setFont(new java.awt.Font("Lato", 0, 15)); // NOI18N
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Sr.No", "Head", "colum", "ExistInUsertbl"
            }
        ) {
            // Every column is read-only, so the table only serves as a reference list of column
            // names.
            boolean[] canEdit = new boolean [] {
                false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jTable1.setRowHeight(24);
        jTable1.setRowMargin(2);
        jScrollPane2.setViewportView(jTable1);
        // Guards against an empty column model before the Sr.No column is narrowed to 50 to 80
        // pixels.
        if (jTable1.getColumnModel().getColumnCount() > 0) {
            jTable1.getColumnModel().getColumn(0).setMinWidth(50);
            jTable1.getColumnModel().getColumn(0).setPreferredWidth(60);
            jTable1.getColumnModel().getColumn(0).setMaxWidth(80);
        }

        jPanel1.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(820, 110, 480, 490));

        jComboBox1.setFont(new java.awt.Font("Lato", 0, 15)); // NOI18N
        // The index order here fixes the certificate type chosen in jComboBox1ActionPerformed: 1
        // study, 2 character, 3 bonafide, 4 merit.
        jComboBox1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select Form", "Study Certificate", "Character Certificate", "Bonafide Certificate", "Merit Cerificate" }));
        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 90, 320, 30));

        jTextArea1.setColumns(20);
        jTextArea1.setFont(new java.awt.Font("Arial Unicode MS", 0, 16)); // NOI18N
        jTextArea1.setRows(5);
        jScrollPane3.setViewportView(jTextArea1);

        jPanel1.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 360, 650, 240));

        jButton2.setText("Submit");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(720, 520, -1, 30));

        jLabel1.setFont(new java.awt.Font("Lato", 1, 15)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(255, 255, 255));
        jLabel1.setText("<html>Instructions for adding the content description for certificatre:<br>   1. When you start enter the description<br>   2. In middle you want to take the data from studinfo table and add the values then<br>  3. See the colum name at right side table and write as %$colum_name% and again start writing the content. <br>   Ex. This is to certifiy that mr/miss %$studname% son/daughter of %$fatherName%.</html>");
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 130, 650, 140));

        jButton3.setText("Add Fromat");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(650, 300, 140, 30));

        // No model is set, so this combo starts empty; jButton4ActionPerformed fills it with
        // "Select", the format names and "Add New".
        jComboBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 300, 230, 30));
        jPanel1.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(420, 300, 210, 30));

        jButton4.setText("Get Formats");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 300, 100, 30));

        jScrollPane1.setViewportView(jPanel1);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        pack();
    }

    private void jComboBox10ActionPerformed(java.awt.event.ActionEvent evt) {                                            
        int ind = jComboBox10.getSelectedIndex();
        // Index 0 is "Select"; the institution combo is reset to just its own "Select" entry.
        if(ind == 0){
        New_Login_TGDashboard.admin.glbObj.non_acm_inst_combo = 0;          
            jComboBox9.removeAllItems();
            jComboBox9.addItem("Select");
        }
        if(ind > 0)
        {
            // ind-1 maps past "Select"; with ind 1 the first id in non_academic_instid_lst is
            // used.
            String non_acm_instid  = New_Login_TGDashboard.admin.glbObj.non_academic_instid_lst.get(ind-1).toString();
            
            // The map key joins the unit id and prev_cur with a dash, so unit id 12 with prev_cur
            // 0 looks up "12-0".
            LinkedUnitsObj obj = (LinkedUnitsObj  ) New_Login_TGDashboard.admin.glbObj.non_academic_unit_to_inst_details_map.get(non_acm_instid+"-"+New_Login_TGDashboard.admin.glbObj.prev_cur);
            
            if(obj != null){
                linked_instid_lst = obj.LinkedInstid;
                linked_instname_lst = obj.LinkedInstNames;
                linked_inst_cid_lst = obj.LinkedInstCid;
                
                // Clearing the combo before refilling it keeps its indexes aligned with the new
                // linked lists.
                jComboBox9.removeAllItems();
                jComboBox9.addItem("Select");
                //Now add all the linked inst names
                for(int x=0; x<linked_instid_lst.size(); x++){
                    jComboBox9.addItem(linked_instname_lst.get(x).toString());
                }
            }else{
                //No any inst is linked...
                // No need to select any linked inst.
                jComboBox9.removeAllItems();
                // With no linked institution only "Select" remains, so the institution guards in
                // the other handlers stop every action.
                jComboBox9.addItem("Select");
                linked_instid_lst = null;
                linked_instname_lst = null;
            }
            
                    
        }
        
    }                                           

    private void jComboBox9ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        int ind = jComboBox9.getSelectedIndex();
        // Index 0 ("Select") leaves the stored institution unchanged.
        if(ind >0){
            New_Login_TGDashboard.admin.glbObj.inst_combo = ind;
            // Later queries read glbObj.instid, so this assignment decides which institution every
            // format and description belongs to.
            New_Login_TGDashboard.admin.glbObj.instid = linked_instid_lst.get(ind-1).toString();
            New_Login_TGDashboard.admin.glbObj.inst_name = linked_instname_lst.get(ind-1).toString();
            // Resets the certificate type so no format or description from another institution
            // stays on screen.
            jComboBox1.setSelectedIndex(0);
        }
    }                                          

    private void jLabel6MouseClicked(java.awt.event.MouseEvent evt) {                                     
        // Opens the feature form and hides this frame rather than disposing of it.
        acadmic_feature_form obj = new acadmic_feature_form();
        obj.setVisible(true);
        this.setVisible(false);
    }                                    

    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        int inst_ind = jComboBox9.getSelectedIndex();
        
        // The guard resets the certificate combo and clears the text, so no type can stay chosen
        // without an institution.
        if(inst_ind <= 0){
            JOptionPane.showMessageDialog(null, "Please select the institution");
            jTextArea1.setText("");
            jComboBox1.setSelectedIndex(0);
            return;
        }
        
        int ind = jComboBox1.getSelectedIndex();
        
        // Index -1 means no selection; in that case and for "Select" the editor is cleared.
        if(ind ==0 || ind == -1){
            jTextArea1.setText("");
        }
        if(ind == 1){
            selectedCertificate = "study";
        }else if(ind == 2){
            selectedCertificate = "character";
        }
        if(ind == 3){
            selectedCertificate = "bonafide";
        }
        if(ind == 4){
            selectedCertificate = "merit";
        }
        
        // Picking a real type clicks Get Formats, so the format combo always follows the chosen
        // type.
        if(ind > 0){
            jButton4.doClick();
        }       
    }                                          

    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        // TO Add the certificate content 
        
        int inst_ind = jComboBox9.getSelectedIndex();
        
        if(inst_ind <= 0){
            JOptionPane.showMessageDialog(null, "Please select the institution");
            return;
        }
        
        int ind = jComboBox1.getSelectedIndex();
        
        // Without a type, selectedCertificate would still hold the previous or empty value.
        if(ind <= 0){
            JOptionPane.showMessageDialog(null, "Please select the certificate type");            
            return;
        }
        
        int find = jComboBox2.getSelectedIndex();
        if(find <=0){
            JOptionPane.showMessageDialog(null, "Please Select the format");
            return;
        }
        String fitm = jComboBox2.getSelectedItem().toString();
        // "Add New" has no format id, so it cannot own content.
        if(fitm.equalsIgnoreCase("Add New"))
        {
            JOptionPane.showMessageDialog(null, "Invalid Operation");
            return;        
        }
        
        // find-1 skips "Select"; choosing the second combo entry (find 1) gives the first loaded
        // format id.
        String formatid = formatid_lst.get(find-1).toString();
        
        String text = jTextArea1.getText();
        
        // Rejects blank text and the placeholder words NA and None, ignoring case and surrounding
        // spaces.
        if(text.trim().equalsIgnoreCase("NA") || text.trim().equalsIgnoreCase("None") || text.trim().length() == 0)
        {
            JOptionPane.showMessageDialog(null, "Please enter the description.");
            return;
        }
        
        // Quotes are doubled so the text stays a single SQL literal
        String safeText = text.replace("'", "''");
        String query = "";
        
        // Insert when no description was found for this format, update when one was loaded;
        // format_content is set in jComboBox2ActionPerformed.
        if(!format_content)
         query = "insert into trueguide.tcertificatedescpttbl (description, instid, certtype,formatid) values ( '"+safeText+"', '"+New_Login_TGDashboard.admin.glbObj.instid+"', '"+selectedCertificate+"','"+formatid+"')";
        
        if(format_content)
         query = "update trueguide.tcertificatedescpttbl set description='"+safeText+"' where instid='"+New_Login_TGDashboard.admin.glbObj.instid+"' and formatid='"+formatid+"'";
        
        New_Login_TGDashboard.admin.non_select(query);
        
        // Code 101 is shown as a connection problem; it is checked first so it gets its own
        // message.
        if(New_Login_TGDashboard.admin.log.error_code == 101){
            JOptionPane.showMessageDialog(null, "Please check the internet connection...");
            return;
        }        
        if(New_Login_TGDashboard.admin.log.error_code != 0){
            JOptionPane.showMessageDialog(null, "Error Code: "+New_Login_TGDashboard.admin.log.error_code);
            return;
        }
        
        JOptionPane.showMessageDialog(this, "Content Added successfully");
    }                                        

    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        int inst_ind = jComboBox9.getSelectedIndex();
        
        if(inst_ind <= 0){
            JOptionPane.showMessageDialog(null, "Please select the institution");
            return;
        }
        
        int ind = jComboBox1.getSelectedIndex();
        
        if(ind <= 0){
            JOptionPane.showMessageDialog(null, "Please select the certificate type");
            return;
        }
        
        // Both lists are emptied together because they are read as a pair; the null check covers
        // the first load.
        if(format_lst != null){
            format_lst.clear();
            formatid_lst.clear();        
        }
        
        // get_generic_ex_2 reads its SQL from tlvStr2, so the text must be set before the call.
        New_Login_TGDashboard.admin.glbObj.tlvStr2 = "select format,formatid from trueguide.tcertificateformattbl where instid='"+New_Login_TGDashboard.admin.glbObj.instid+"' and certtype='"+selectedCertificate+"'"; 
            
        New_Login_TGDashboard.admin.get_generic_ex_2("");
        
        // Code 2 is handled as no rows: the combo keeps only "Select" and "Add New" so the user
        // can create a first format.
        if(New_Login_TGDashboard.admin.log.error_code == 2){
            jComboBox2.removeAllItems();
            jComboBox2.addItem("Select");
            jComboBox2.addItem("Add New");
            JOptionPane.showMessageDialog(null, "NO formats found please create formats");
            return;
        }        
        // genMap key "1" holds the first selected column (format) and key "2" the second
        // (formatid).
        format_lst = (List)New_Login_TGDashboard.admin.glbObj.genMap.get("1");
        formatid_lst = (List)New_Login_TGDashboard.admin.glbObj.genMap.get("2");
        // Add the data to the combo box...
        jComboBox2.removeAllItems();
        jComboBox2.addItem("Select");
        
        // The null check stops the loop when no id list came back; names are read with the same
        // index as ids.
        for(int i=0; formatid_lst != null && i<formatid_lst.size(); i++){
            jComboBox2.addItem(format_lst.get(i).toString());
        }
        // "Add New" goes last, so index-1 for every real format still matches formatid_lst.
        jComboBox2.addItem("Add New");
    }                                        

    private void jComboBox2ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        int ind = jComboBox2.getSelectedIndex();
         
        // With no format chosen, the name field, Add Format, the editor and Submit are all
        // disabled.
        if(ind <= 0){
            jTextField1.setText("");
            jTextField1.setEnabled(false);
            jButton3.setEnabled(false);
            jTextArea1.setText("");
            jTextArea1.setEnabled(false);
            jButton2.setEnabled(false);
            return;
        }
        
        String itm = jComboBox2.getSelectedItem().toString();
        // "Add New" enables only the name field and Add Format; the editor stays off until a real
        // format is chosen.
        if(itm.equalsIgnoreCase("Add New")){
            jTextField1.setEnabled(true);
            jTextField1.setText("");
            jButton3.setEnabled(true);
            jTextArea1.setEnabled(false);
            jButton2.setEnabled(false);
            return;
        }
        
        String formatid_cur = formatid_lst.get(ind-1).toString();
        // Reset before the query, so any failed lookup leaves Submit in insert mode.
        format_content = false;
        
        // Get the content Description
        
        
        New_Login_TGDashboard.admin.glbObj.tlvStr2 = "select description from trueguide.tcertificatedescpttbl where instid='"+New_Login_TGDashboard.admin.glbObj.instid+"' and certtype='"+selectedCertificate+"' and formatid='"+formatid_cur+"'";
        New_Login_TGDashboard.admin.get_generic_ex("");
        
        // Code 2 means this format has no description yet: the empty editor is enabled and Submit
        // will insert.
        if(New_Login_TGDashboard.admin.log.error_code == 2){
            jTextArea1.setEnabled(true);
            jTextArea1.setText("");
            jButton2.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Sorry format content not found");
            return;
        }
        if(New_Login_TGDashboard.admin.log.error_code == 101){
            JOptionPane.showMessageDialog(null, "Please check the internet connection...");
            return;
        }
        
        if(New_Login_TGDashboard.admin.log.error_code != 0){
            jTextArea1.setText("");
            JOptionPane.showMessageDialog(null, "Error Code: "+New_Login_TGDashboard.admin.log.error_code);
            return;
        }
        
        // Reached only on error code 0, so Submit will update the existing row.
        format_content = true;
        jTextArea1.setEnabled(true);
        jTextArea1.setText("");
        jButton2.setEnabled(true);
        // Takes the first row of the description column; any further rows are ignored.
        loadedDescription = New_Login_TGDashboard.admin.glbObj.genMap.get("1").get(0).toString();
        jTextArea1.setText(loadedDescription);
        
        
        
    }                                          

    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {                                         
       int inst_ind = jComboBox9.getSelectedIndex();
       
       if(inst_ind <= 0){
           JOptionPane.showMessageDialog(null, "Please select the institution");
           return;
       }
       
        int ind = jComboBox1.getSelectedIndex();
        
        if(ind <= 0){
            JOptionPane.showMessageDialog(null, "Please select the certificate type");
            return;
        }
        
        // Surrounding spaces are trimmed, so a name of only spaces is rejected below.
        String format = jTextField1.getText().toString().trim();
        if(format.length() == 0){
            JOptionPane.showMessageDialog(null, "Please Enter Format");
            return;
        }
        
        // The code is reset before the call so that a value left from an earlier query is not read
        // as this call's result.
        New_Login_TGDashboard.admin.log.error_code = 0;
        // Single quotes in the format name are doubled so the name stays one SQL literal.
        String query = "insert into trueguide.tcertificateformattbl(instid,certtype,format) values ('"+New_Login_TGDashboard.admin.glbObj.instid+"','"+selectedCertificate+"','"+format.replace("'", "''")+"')";
        New_Login_TGDashboard.admin.non_select(query);
        
        if(New_Login_TGDashboard.admin.log.error_code != 0){
            JOptionPane.showMessageDialog(null, "ErrorCode:"+New_Login_TGDashboard.admin.log.error_code);
            return;
        }
        
        JOptionPane.showMessageDialog(null, "Format added successfully");
        // Reloads the format list so the new format appears in jComboBox2.
        jButton4.doClick();
    }                                        

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        try {
            // Uses Nimbus if it is installed; otherwise the default look and feel stays.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            // Each failure is logged and the form still starts with the current look and feel.
            java.util.logging.Logger.getLogger(studyCertificateContentPrepopulate.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(studyCertificateContentPrepopulate.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(studyCertificateContentPrepopulate.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(studyCertificateContentPrepopulate.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new studyCertificateContentPrepopulate().setVisible(true);
            }
        });
    }
    
    
    private void clear_table1(){
        DefaultTableModel model = (DefaultTableModel)jTable1.getModel();
        // Always removes the first row until the model is empty, so no index shifts during
        // removal.
        while(model.getRowCount() > 0){
            model.removeRow(0);
        }
    }
    
     private void Get_Heads(){
        //Get Heads From DB so we can put the values
      New_Login_TGDashboard.admin.glbObj.tlvStr2 = "Select head, colum, htype, isinusertbl from trueguide.pstudinfoheadtbl ";
      New_Login_TGDashboard.admin.get_generic_ex("");
       // The lists are read before the status check, so on an error they hold whatever genMap
       // holds then.
       head_lst = (List)New_Login_TGDashboard.admin.glbObj.genMap.get("1");
       colum_lst = (List)New_Login_TGDashboard.admin.glbObj.genMap.get("2");
       htype_lst = (List)New_Login_TGDashboard.admin.glbObj.genMap.get("3");
       isExistInusertbl_lst = (List)New_Login_TGDashboard.admin.glbObj.genMap.get("4");
       
       // Code 2 means no heads; the table is emptied and a message is shown.
       if(New_Login_TGDashboard.admin.log.error_code == 2){
           
           //Initialize the table
              DefaultTableModel model = (DefaultTableModel)jTable1.getModel();
              while(model.getRowCount() > 0){
                  model.removeRow(0);
              }
           JOptionPane.showMessageDialog(null, "No Data Found");
           return;
       }
       if(New_Login_TGDashboard.admin.log.error_code == 101){
           JOptionPane.showMessageDialog(null, "Please check your internet connection...");
           return;           
       }
       if(New_Login_TGDashboard.admin.log.error_code != 0){
           JOptionPane.showMessageDialog(null, "Error code: "+New_Login_TGDashboard.admin.log.error_code);
           return;                      
       }
      
       // add them to table..
        add_into_main_table();
       
   }
    
    public void add_into_main_table(){
        DefaultTableModel model = (DefaultTableModel)jTable1.getModel();
        // Clears old rows first, so calling this again does not duplicate the listing.
        while(model.getRowCount() > 0){
            model.removeRow(0);
        }    
        // The null check stops the loop when no heads came back; the other lists are read with the
        // same index.
        for (int i=0; head_lst != null && i<head_lst.size(); i++){
            String exist = isExistInusertbl_lst.get(i).toString();
            if("0".equals(exist))
                exist = "No";
            else
                exist = "Yes";
            // Rows are numbered from 1; for i 0 with column studname and isinusertbl "1" the row
            // is 1, its head, studname, Yes.
            model.addRow(new Object[]{i+1,head_lst.get(i).toString(),colum_lst.get(i).toString(),exist});            
        }
    }

    // Variables declaration - do not modify                     
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JComboBox jComboBox1;
    /**
     * Main unit combo; index i+1 matches non_academic_instid_lst entry i.
     */
    private javax.swing.JComboBox jComboBox10;
    private javax.swing.JComboBox<String> jComboBox2;
    /**
     * Linked institution combo; index i+1 matches linked_instid_lst entry i.
     */
    private javax.swing.JComboBox jComboBox9;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel59;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel60;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JTable jTable1;
    private javax.swing.JTextArea jTextArea1;
    private javax.swing.JTextField jTextField1;
    // End of variables declaration                   
}
