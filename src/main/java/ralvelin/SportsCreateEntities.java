/*
 * Maintains the sports and sport categories of one non-academic unit, and shows how many active
 * students each sport and each category has. The constructor fixes the unit combo to a preselected
 * entry and calls add_into_wing_table. That method fills the sports table and the sport combo.
 * Choosing a sport in the combo calls add_into_room_table, which fills the category table. Each
 * query is placed in admin.glbObj.tlvStr2 before admin.get_generic_ex runs it. Results come back
 * as column lists in genMap, which are kept as parallel fields indexed by table row (or combo
 * index minus one). Insert, update and delete buttons write through admin.non_select and then
 * reload the affected table so those lists stay aligned.
 */
package ralvelin;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import tgadminlibv2.TGAdminLib;

public class SportsCreateEntities extends javax.swing.JFrame {
    /**
     * Shared TGAdminLib taken from the login dashboard's static field; every query, the company id
     * cid, the unit lists and the last error code all live in it, so the constructor fails with a
     * NullPointerException if that field has not been set.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;

    // 1. Frame Creation
    public SportsCreateEntities() {
        // Components must exist before the size, close operation and combo contents below are
        // applied.
        initComponents();
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension dim = toolkit.getScreenSize();
        pack();
        // Sizes the frame to the full screen and then maximizes it; the content stays scrollable
        // through jScrollPane1.
        setSize(dim.width, dim.height);
        this.setExtendedState(MAXIMIZED_BOTH);
        // Replaces the EXIT_ON_CLOSE set in initComponents, so the window close button does
        // nothing and the back arrow is the only way out.
        this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE); 
        setLocationRelativeTo(null);
        
        // The designer text is "-", but both action handlers choose their branch by comparing the
        // button text with INSERT or UPDATE, so the text must start as INSERT.
        jButton4.setText("INSERT");
        jButton1.setText("INSERT");
        
        // Index 0 is always "Select", so unit combo index i maps to element i-1 of the unit lists.
        jComboBox10.removeAllItems();
        jComboBox10.addItem("Select");
        if(admin.glbObj.non_academic_instid_lst!=null){
            // The loop is bounded by the id list but reads the name list, so both lists must have
            // the same length and order.
            for(int x=0;x<admin.glbObj.non_academic_instid_lst.size();x++){
                jComboBox10.addItem(admin.glbObj.non_academic_inst_name_lst.get(x).toString());
            }
        }
              
           if(admin.glbObj.non_academic_instid_lst!=null){
            // The +1 skips "Select"; for example, monther_unit_ind 0 selects index 1, the first
            // unit.
            jComboBox10.setSelectedIndex(admin.glbObj.monther_unit_ind+1);
            // Disabled in both branches, so the unit cannot be changed from this frame.
            jComboBox10.setEnabled(false);
        }
        else{
              // With no unit list, index 0 stays selected and add_into_wing_table only shows
              // "Please select the unit".
              jComboBox10.setSelectedIndex(0);
              jComboBox10.setEnabled(false);
          }
        add_into_wing_table();
    }
    /**
     * Sport ids and sport names from the same query, in the same order; row r of jTable1 and
     * sport-combo index r+1 both refer to element r.
     */
    public List hwid_lst=null,wingname_lst = null;
    /**
     * Category names, remarks and category ids of the sport currently shown in jTable2, aligned
     * with its rows.
     */
    public List room_lst=null,capacity_lst=null,remark_lst=null,hrid_lst=null;
    /**
     * Reloads the sports of the selected unit together with their active-student counts, then
     * rebuilds jTable1 and the sport combo from scratch.
     */
    public void add_into_wing_table(){
         int munit_ind=jComboBox10.getSelectedIndex();
            if(munit_ind<=0){
                JOptionPane.showMessageDialog(null, "Please select the unit");
                return;
            }
            String instid=admin.glbObj.non_academic_instid_lst.get(munit_ind-1).toString();
        // The query must be stored in tlvStr2 before get_generic_ex is called; its columns come
        // back in genMap under "1", "2" by position.
        admin.glbObj.tlvStr2="select sportid,sportname from trueguide.tsportstbl where cid='"+admin.glbObj.cid+"' and instid='"+instid+"'";
        admin.get_generic_ex("");
        hwid_lst = (List)admin.glbObj.genMap.get("1");
        wingname_lst=(List)admin.glbObj.genMap.get("2");
      
        // Error code 2 is handled as "no sports": the table is emptied so it does not show the
        // previous rows, and the method stops.
        if(admin.log.error_code==2){
            DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
            while (model.getRowCount() > 0) {
        model.removeRow(0);
    }
            JOptionPane.showMessageDialog(null, "No Wings Found Please Create");
            return;
            
        }
        // Any other nonzero code aborts without touching the table.
        if(admin.log.error_code!=0){
            JOptionPane.showMessageDialog(null, "ErrorCode:"+admin.log.error_code);
            return;
        }
           // Counts students with status '1' in batches with status '2' per sport of this unit;
           // sports with no such students get no row, which is why the later lookup defaults to
           // "0".
           admin.glbObj.tlvStr2="select tstudenttbl.sportid,count(*) from trueguide.tstudenttbl,trueguide.tsportstbl,trueguide.tbatchtbl where tstudenttbl.sportid=tsportstbl.sportid and cid='"+admin.glbObj.cid+"' and tbatchtbl.batchid=tstudenttbl.batchid and tbatchtbl.status='2' and tstudenttbl.status='1' and tsportstbl.instid='"+instid+"' group by tstudenttbl.sportid";
        admin.get_generic_ex("");
         // Also read by jButton3ActionPerformed to refuse deleting a sport that has counted
         // students, so it reflects the counts as of the last reload.
         wingid_lst = (List)admin.glbObj.genMap.get("1");
         wing_count_lst  =(List)admin.glbObj.genMap.get("2");
         // no bound students is not an error
         if(admin.log.error_code==2){
             // Resetting the code lets the check below pass, so the sports are still listed, all
             // with count 0.
             admin.log.error_code=0;
         }
         if(admin.log.error_code!=0){
             JOptionPane.showMessageDialog(null, "ErrorCode:"+admin.log.error_code);
            return;
         }
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        while (model.getRowCount() > 0) {
        model.removeRow(0);
    }
        // Re-adding "Select" puts the combo back at index 0, which clears the category side
        // through jComboBox1ActionPerformed.
        jComboBox1.removeAllItems();
        jComboBox1.addItem("Select");
         String std_cnt="";
        // The null test sits in the loop condition, so a null sport list simply yields an empty
        // table.
        for(int i=0;hwid_lst!=null && i<hwid_lst.size();i++){
            String hwid_cur=hwid_lst.get(i).toString();
            std_cnt="0";
            if(wingid_lst!=null){
            // Maps a sport id to its count row; for example, hwid_lst [5, 7], wingid_lst [7] and
            // wing_count_lst [12] give 0 for sport 5 and 12 for sport 7.
            int wind=wingid_lst.indexOf(hwid_cur);
            if(wind>-1){
                std_cnt=wing_count_lst.get(wind).toString();
            }
        }
            // Combo entries are added in list order, keeping the index i+1 to element i mapping
            // that the other handlers rely on.
            jComboBox1.addItem(wingname_lst.get(i).toString());
            model.addRow(new Object[]{wingname_lst.get(i).toString(),std_cnt});
        }
    
    }
    

    // 2. initialize GUi components
    @SuppressWarnings("unchecked")
    private void initComponents() {

        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jSeparator1 = new javax.swing.JSeparator();
        jPanel4 = new javax.swing.JPanel();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jLabel63 = new javax.swing.JLabel();
        jTextField2 = new javax.swing.JTextField();
        jLabel55 = new javax.swing.JLabel();
        jComboBox1 = new javax.swing.JComboBox<>();
        jLabel66 = new javax.swing.JLabel();
        jButton4 = new javax.swing.JButton();
        jLabel71 = new javax.swing.JLabel();
        jTextField6 = new javax.swing.JTextField();
        jButton2 = new javax.swing.JButton();
        jLabel57 = new javax.swing.JLabel();
        jLabel59 = new javax.swing.JLabel();
        jPanel3 = new javax.swing.JPanel();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jTextField1 = new javax.swing.JTextField();
        jLabel64 = new javax.swing.JLabel();
        jButton1 = new javax.swing.JButton();
        jButton3 = new javax.swing.JButton();
        jLabel56 = new javax.swing.JLabel();
        jLabel60 = new javax.swing.JLabel();
        jComboBox10 = new javax.swing.JComboBox<>();

        // Overridden in the constructor by DO_NOTHING_ON_CLOSE.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(102, 102, 102));
        jPanel1.setPreferredSize(new java.awt.Dimension(1360, 720));
        // Absolute layout with fixed pixel positions; jPanel1 has a fixed 1360x720 preferred size
        // and sits inside jScrollPane1.
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // getResource returns null if the image is not on the classpath, and creating the icon
        // then fails.
        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 60, 60));
        jPanel1.add(jSeparator1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 70, 1360, 10));

        jPanel4.setBackground(new java.awt.Color(102, 102, 102));
        jPanel4.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel4.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // Category table: columns Category, Remark and Binded Students, filled by
        // add_into_room_table in that order.
        jTable2.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Category", "Remark", "Binded Students"
            }
        ) {
            // No cell is editable, so changes go only through the text fields and jButton4.
            boolean[] canEdit = new boolean [] {
                false, false, false 
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jTable2.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
            public void mouseDragged(java.awt.event.MouseEvent evt) {
                jTable2MouseDragged(evt);
            }
        });
        // A click loads the selected category into the edit fields and switches to UPDATE mode.
        jTable2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable2MouseClicked(evt);
            }
        });
        // Any key press in the table switches back to INSERT mode.
        jTable2.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTable2KeyPressed(evt);
            }
        });
        jScrollPane3.setViewportView(jTable2);

        jPanel4.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(400, 40, 360, 430));

        jLabel63.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel63.setForeground(new java.awt.Color(255, 255, 255));
        jLabel63.setText("Sport Category");
        jPanel4.add(jLabel63, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 110, 110, 30));

        jPanel4.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 110, 260, 30));

        jLabel55.setFont(new java.awt.Font("Lato", 0, 16)); // NOI18N
        jLabel55.setForeground(new java.awt.Color(255, 255, 255));
        jLabel55.setText("Selected Sport:");
        jPanel4.add(jLabel55, new org.netbeans.lib.awtextra.AbsoluteConstraints(540, 10, 220, 30));

        // Selecting a sport here drives the category table and the sport used by the category
        // buttons.
        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        jPanel4.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 60, 260, 30));

        jLabel66.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel66.setForeground(new java.awt.Color(255, 255, 255));
        jLabel66.setText("Select Sport:");
        jPanel4.add(jLabel66, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 60, 90, 30));

        jButton4.setText("-");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 200, 140, 30));

        jLabel71.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel71.setForeground(new java.awt.Color(255, 255, 255));
        jLabel71.setText("Remark:");
        jPanel4.add(jLabel71, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 150, 50, 30));

        jPanel4.add(jTextField6, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 150, 260, 30));

        jButton2.setText("Delete Category");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, 480, 150, 30));

        jLabel57.setFont(new java.awt.Font("Lato", 0, 16)); // NOI18N
        jLabel57.setForeground(new java.awt.Color(255, 255, 255));
        jLabel57.setText("SPORTS CATEGORY:");
        jPanel4.add(jLabel57, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 300, 30));

        jLabel59.setFont(new java.awt.Font("Lato", 0, 16)); // NOI18N
        jLabel59.setForeground(new java.awt.Color(255, 255, 255));
        jLabel59.setText("Selected Sport:");
        jPanel4.add(jLabel59, new org.netbeans.lib.awtextra.AbsoluteConstraints(400, 10, 120, 30));

        jPanel1.add(jPanel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(520, 110, 770, 520));

        jPanel3.setBackground(new java.awt.Color(102, 102, 102));
        jPanel3.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // Sports table: Sports Name and Student Count, filled by add_into_wing_table.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Sports Name", "Student Count"
            }
        ) {
            // The count column is editable, but nothing reads edited cells, and each reload
            // rebuilds every row.
            boolean[] canEdit = new boolean [] {
                false, true
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jTable1.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
            public void mouseDragged(java.awt.event.MouseEvent evt) {
                jTable1MouseDragged(evt);
            }
            public void mouseMoved(java.awt.event.MouseEvent evt) {
                jTable1MouseMoved(evt);
            }
        });
        // Click and key handlers toggle jButton1 between UPDATE and INSERT.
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
        jScrollPane2.setViewportView(jTable1);

        jPanel3.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 90, 360, 390));

        jTextField1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField1ActionPerformed(evt);
            }
        });
        jPanel3.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 10, 240, 30));

        jLabel64.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel64.setForeground(new java.awt.Color(255, 255, 255));
        jLabel64.setText("EnterSport Name:");
        jPanel3.add(jLabel64, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 110, 30));

        jButton1.setText("-");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 50, 140, 30));

        jButton3.setText("Delete Sports");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 491, 150, 30));

        jPanel1.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 110, 380, 530));

        jLabel56.setFont(new java.awt.Font("Lato", 0, 16)); // NOI18N
        jLabel56.setForeground(new java.awt.Color(255, 255, 255));
        jLabel56.setText("Sports:");
        jPanel1.add(jLabel56, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 80, 80, 30));

        jLabel60.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel60.setForeground(new java.awt.Color(255, 255, 255));
        jLabel60.setText("Main Unit:");
        jPanel1.add(jLabel60, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 20, 80, 30));

        // Only "Select" at design time; the constructor replaces the entries with the unit names.
        jComboBox10.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select" }));
        jComboBox10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox10ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox10, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 20, 340, 30));

        jScrollPane1.setViewportView(jPanel1);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // jScrollPane1 fills the content pane, so the fixed-size panel scrolls when the frame is
        // smaller.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 1360, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 867, Short.MAX_VALUE)
                .addGap(0, 0, 0))
        );

        pack();
    }

    /**
     * Returns to the sports feature form unless another form is flagged open in the shared state.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {                                     
        if(admin.glbObj.form_open){
            JOptionPane.showMessageDialog(null, "Please close opened Form first.");
            return;
        }
        // Disabling the label before opening the next form keeps repeated clicks from creating
        // several forms.
        if(jLabel1.isEnabled()==false)return;
        jLabel1.setEnabled(false);
        sports_feature_form obj = new sports_feature_form();
      obj.setVisible(true);
      // The frame is hidden, not disposed.
      this.setVisible(false);
    }                                    

    /**
     * Puts the clicked sport's name into the edit field and switches jButton1 to UPDATE; the row
     * index is used directly on wingname_lst, which relies on table rows staying in list order.
     */
    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {                                     
        int r=jTable1.getSelectedRow();
        // A black selection background marks edit mode; the key handler restores light gray.
        jTable1.setSelectionBackground(Color.BLACK);
        String wingname_cur=wingname_lst.get(r).toString();
        jTextField1.setText(wingname_cur);
        jButton1.setText("UPDATE");
    }                                    

    /**
     * Any key resets the sports form to INSERT mode and clears the typed name.
     */
    private void jTable1KeyPressed(java.awt.event.KeyEvent evt) {                                   
        jTable1.setSelectionBackground(Color.lightGray);
        jButton1.setText("INSERT");
        jTextField1.setText("");
    }                                  

    private void jTable1MouseMoved(java.awt.event.MouseEvent evt) {                                   
    }                                  

    private void jTable1MouseDragged(java.awt.event.MouseEvent evt) {                                    
    }                                   

    /**
     * Inserts or updates a category for the sport chosen in the sport combo; the sport id comes
     * from hwid_lst at combo index minus one.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {                                         
             int munit_ind=jComboBox10.getSelectedIndex();
            if(munit_ind<=0){
                JOptionPane.showMessageDialog(null, "Please select the unit");
                return;
            }
            String instid=admin.glbObj.non_academic_instid_lst.get(munit_ind-1).toString();
        int wing_ind=jComboBox1.getSelectedIndex();
        if(wing_ind<=0){
            JOptionPane.showMessageDialog(null, "Please Select the Wing");
                return;
        }
        String hwid_cur=hwid_lst.get(wing_ind-1).toString();
        
        // Category names are trimmed and upper-cased, so " football " is stored as "FOOTBALL" and
        // the duplicate check compares upper-case names.
        String room=jTextField2.getText().trim().toString().toUpperCase();
        if(room.length()==0){
            JOptionPane.showMessageDialog(null, "Please Enter the room");
                return;
        }
        String remark=jTextField6.getText().trim().toString();
        if(remark.length()==0){
            // An empty remark is stored as "NA" instead of an empty string.
            remark="NA";
        }
        
        // The mode is read once here, so resetting the text inside the UPDATE branch cannot make a
        // second branch run on the same click.
        String room_btn_txt=jButton4.getText().toString();
        if(room_btn_txt.trim().equalsIgnoreCase("INSERT")){
            // Duplicates are checked only against the categories currently loaded, which are those
            // of the selected sport.
            if(room_lst!=null){
            int ind=room_lst.indexOf(room);
            if(ind>-1){
                 JOptionPane.showMessageDialog(null, "Duplicate room name not allowed");
                return;
            }
        }
        // Single quotes are doubled for the SQL literal; for example, O'NEIL becomes O''NEIL.
        String query="insert into trueguide.tsportcattbl(sportid,category,remark,cid,instid) values('"+hwid_cur+"','"+room.replace("'", "''")+"','"+remark.replace("'", "''")+"','"+admin.glbObj.cid+"','"+instid+"')";
        admin.non_select(query);
        if(admin.log.error_code!=0){
            JOptionPane.showMessageDialog(null, "ErrorCode:"+admin.log.error_code);
            return;
        }
        // Reloading refreshes room_lst and hrid_lst, so later row indexes match the new table.
        add_into_room_table(hwid_cur);
        }
        if(room_btn_txt.trim().equalsIgnoreCase("UPDATE")){
            // In UPDATE mode the row selected in jTable2 gives the category id through hrid_lst.
            int row=jTable2.getSelectedRow();
            if(row==-1){
                JOptionPane.showMessageDialog(null, "Please Select the room");
                return;
            }
            String hrid_cur=hrid_lst.get(row).toString();
            String query="update trueguide.tsportcattbl set category='"+room.replace("'", "''")+"',remark='"+remark.replace("'", "''")+"' where sportcatid='"+hrid_cur+"'";
             admin.non_select(query);
        if(admin.log.error_code!=0){
            JOptionPane.showMessageDialog(null, "ErrorCode:"+admin.log.error_code);
            return;
        }
         add_into_room_table(hwid_cur);
         jButton4.setText("INSERT");
        }
        // The fields are cleared only after success; every error path returns first and keeps the
        // typed values.
        jTextField2.setText("");
        jTextField6.setText("");
    }                                        

    /**
     * Inserts a new sport for the selected unit, or renames the sport selected in jTable1,
     * depending on jButton1's text.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {                                         
      int munit_ind=jComboBox10.getSelectedIndex();
            if(munit_ind<=0){
                JOptionPane.showMessageDialog(null, "Please select the unit");
                return;
            }
            String instid=admin.glbObj.non_academic_instid_lst.get(munit_ind-1).toString();
        String wng_btn_txt=jButton1.getText().toString();
        
            // Sport names are upper-cased before the duplicate check and the write.
            String wingname=jTextField1.getText().trim().toString().toUpperCase();
            if(wingname.length()==0){
                JOptionPane.showMessageDialog(null, "Please Enter the wingname");
                return;
            }
            // This check runs before the mode branch, so it applies to both INSERT and UPDATE.
            if(wingname_lst!=null){
            int ind=wingname_lst.indexOf(wingname);
            if(ind>-1){
                 JOptionPane.showMessageDialog(null, "Duplicate wing name not allowed");
                return;
            }
        }
            if(wng_btn_txt.trim().equalsIgnoreCase("INSERT")){
                String query="insert into trueguide.tsportstbl(sportname,cid,instid) values('"+wingname.replace("'", "''")+"','"+admin.glbObj.cid+"','"+instid+"')";
                admin.non_select(query);
                if(admin.log.error_code!=0){
                    JOptionPane.showMessageDialog(null, "ErrorCode:"+admin.log.error_code);
                    return;
                }
                // Reloading rebuilds the sport combo, which resets the category side.
                add_into_wing_table();
            }
            if(wng_btn_txt.trim().equalsIgnoreCase("UPDATE")){
                // In UPDATE mode the target comes from the table selection, not from the sport
                // combo.
                int r=jTable1.getSelectedRow();
                 if(r==-1){
                JOptionPane.showMessageDialog(null, "Please Select Sport from table");
                return;
            }
                String hwid_cur=hwid_lst.get(r).toString();
                String query="update trueguide.tsportstbl set sportname='"+wingname.replace("'", "''")+"' where sportid='"+hwid_cur+"'";
                admin.non_select(query);
                 if(admin.log.error_code!=0){
                    JOptionPane.showMessageDialog(null, "ErrorCode:"+admin.log.error_code);
                    return;
                }
                 add_into_wing_table();
                 jButton1.setText("INSERT");
            }
        jTextField1.setText("");
    }                                        

    /**
     * Index -1 occurs while the combo is emptied and 0 is "Select"; both clear the category table
     * and show "-" as the selected sport.
     */
    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        int ind=jComboBox1.getSelectedIndex();
        if(ind==0||ind==-1){
             jLabel55.setText("-");
            DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
        while (model.getRowCount() > 0) {
        model.removeRow(0);
    }
        }
        else{
            // Combo index minus one gives the sport's position in the parallel id and name lists.
            String hwid_cur=hwid_lst.get(ind-1).toString();
            String wingname_cur=wingname_lst.get(ind-1).toString();
            jLabel55.setText(wingname_cur);
            add_into_room_table(hwid_cur);
        }
    }                                          

    /**
     * Fills the category and remark fields from the clicked row and switches jButton4 to UPDATE;
     * row r indexes room_lst and remark_lst directly.
     */
    private void jTable2MouseClicked(java.awt.event.MouseEvent evt) {                                     
        int r=jTable2.getSelectedRow();
        jTable2.setSelectionBackground(Color.BLACK);
        String room_cur=room_lst.get(r).toString();
        String remark_cur=remark_lst.get(r).toString();
        jTextField2.setText(room_cur);
        jTextField6.setText(remark_cur);
        jButton4.setText("UPDATE");
    }                                    

    private void jTable2MouseDragged(java.awt.event.MouseEvent evt) {                                     
    }                                    

    /**
     * Deletes the sport selected in jTable1, but only when it has no categories and no counted
     * students.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        int r=jTable1.getSelectedRow();
        if(r==-1){
                JOptionPane.showMessageDialog(null, "Please Select Wing from table");
                return;
            }
            String hwid_cur=hwid_lst.get(r).toString();
             // count(*) returns one row, so the single value is read from the first element of
             // column "1".
             admin.glbObj.tlvStr2="select count(*) from trueguide.tsportcattbl where sportid='"+hwid_cur+"'";
        admin.get_generic_ex("");
        if(admin.log.error_code==2){
            JOptionPane.showMessageDialog(null, "ErrorCode:"+admin.log.error_code);
                return;
        }
        String cnt=((ArrayList)admin.glbObj.genMap.get("1")).get(0).toString();
        // Any nonzero category count blocks deletion, so a sport's categories must be deleted
        // first with jButton2.
        if(cnt.equalsIgnoreCase("0")==false){
             JOptionPane.showMessageDialog(null, "Sorry Cant Delete!!");
                return;
        }
            // Presence in wingid_lst means the last reload counted active students for this sport.
            if(wingid_lst!=null){
            int wind=wingid_lst.indexOf(hwid_cur);
            if(wind>-1){
                 JOptionPane.showMessageDialog(null, "Sorry cannot delete because students binded to this wing");
                return;
            }
        }
        String query="delete from trueguide.tsportstbl where sportid='"+hwid_cur+"'";
        admin.non_select(query);
         if(admin.log.error_code!=0){
                    JOptionPane.showMessageDialog(null, "ErrorCode:"+admin.log.error_code);
                    return;
                }
                 // Reloads sports and counts so the deleted sport disappears from both the table
                 // and the combo.
                 add_into_wing_table();
            
    }                                        

    /**
     * Deletes the category selected in jTable2; the sport combo selection is needed to reload that
     * sport's categories afterwards.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {                                         
          int wing_ind=jComboBox1.getSelectedIndex();
        if(wing_ind<=0){
            JOptionPane.showMessageDialog(null, "Please Select the Wing");
                return;
        }
        String hwid_cur=hwid_lst.get(wing_ind-1).toString();
        int r=jTable2.getSelectedRow();
        if(r==-1){
                JOptionPane.showMessageDialog(null, "Please Select Room from table");
                return;
            }
        String hrid_cur=hrid_lst.get(r).toString();
        // roomid_lst holds the category ids with active students from the last category reload; a
        // match blocks deletion.
        if(roomid_lst!=null){
            int rind=roomid_lst.indexOf(hrid_cur);
            if(rind>-1){
                 JOptionPane.showMessageDialog(null, "Sorry cannot delete because students binded to this rooms");
                return;
            }
        }
        String query="delete from trueguide.tsportcattbl where sportcatid='"+hrid_cur+"'";
        admin.non_select(query);
         if(admin.log.error_code!=0){
                    JOptionPane.showMessageDialog(null, "ErrorCode:"+admin.log.error_code);
                    return;
                }
                 add_into_room_table(hwid_cur);
    }                                        

    /**
     * Any key resets the category form to INSERT mode and clears both fields.
     */
    private void jTable2KeyPressed(java.awt.event.KeyEvent evt) {                                   
        jTable2.setSelectionBackground(Color.lightGray);
        jTextField2.setText("");
        jTextField6.setText("");
        jButton4.setText("INSERT");
    }                                  

    private void jTextField1ActionPerformed(java.awt.event.ActionEvent evt) {                                            
    }                                           

    /**
     * Also fires when the constructor sets the selected index.
     */
    private void jComboBox10ActionPerformed(java.awt.event.ActionEvent evt) {                                            
        int ind=jComboBox10.getSelectedIndex();
        // Choosing "Select" writes 0 to the shared non_acm_inst_combo value.
        if(ind==0){
            admin.glbObj.non_acm_inst_combo=0;
        }
        if(ind>0){
            String instid=admin.glbObj.non_academic_instid_lst.get(ind-1).toString();
        }
    }                                           
/**
 * Per-category and per-sport active-student counts; each id list is aligned with its count list,
 * and they are used both to fill the count columns and to block deletions.
 */
public List roomid_lst,room_count_lst,wingid_lst,wing_count_lst;
    /**
     * Loads the categories of one sport together with their active-student counts into jTable2;
     * the sport id comes from the caller, and the unit selection only has to be valid.
     */
    public void add_into_room_table(String hwid_cur){
        int munit_ind=jComboBox10.getSelectedIndex();
            if(munit_ind<=0){
                JOptionPane.showMessageDialog(null, "Please select the unit");
                return;
            }
            String instid=admin.glbObj.non_academic_instid_lst.get(munit_ind-1).toString();
         // Categories are selected by sport id alone; column order gives room_lst, remark_lst and
         // hrid_lst.
         admin.glbObj.tlvStr2="select category,remark,sportcatid from trueguide.tsportcattbl where sportid='"+hwid_cur+"'";
        admin.get_generic_ex("");
        room_lst = (List)admin.glbObj.genMap.get("1");
        remark_lst=(List)admin.glbObj.genMap.get("2");
        hrid_lst=(List)admin.glbObj.genMap.get("3");
        // With no categories, the table is emptied and the error code is shown.
        if(admin.log.error_code==2){
            DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
            while (model.getRowCount() > 0) {
        model.removeRow(0);
    }
            JOptionPane.showMessageDialog(null, "ErrorCode:"+admin.log.error_code);
            return;
            
        }
         // Counts students with status '1' in batches with status '2' per category within this
         // sport; categories without such students have no row.
         admin.glbObj.tlvStr2="select tstudenttbl.sportcatid,count(*) from trueguide.tstudenttbl,trueguide.tsportstbl,trueguide.tbatchtbl where tstudenttbl.sportid=tsportstbl.sportid and cid='"+admin.glbObj.cid+"' and tbatchtbl.batchid=tstudenttbl.batchid and tbatchtbl.status='2' and tstudenttbl.status='1' and tsportstbl.sportid='"+hwid_cur+"' group by sportcatid";
        admin.get_generic_ex("");
         roomid_lst = (List)admin.glbObj.genMap.get("1");
         room_count_lst  =(List)admin.glbObj.genMap.get("2");
         // no bound students is not an error
         if(admin.log.error_code==2){
             // Missing counts are not treated as an error; those categories show 0.
             admin.log.error_code=0;
         }
         
         if(admin.log.error_code!=0){
             JOptionPane.showMessageDialog(null, "ErrorCode:"+admin.log.error_code);
            return;
         }
        DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
        while (model.getRowCount() > 0) {
        model.removeRow(0);
    }
        String std_cnt="";
        System.out.println("room_lst==="+room_lst);
        System.out.println("remark_lst==="+remark_lst);
        // Rows follow hrid_lst order, so jTable2 row r matches room_lst, remark_lst and hrid_lst
        // element r, which the click, update and delete handlers rely on.
        for(int i=0;hrid_lst!=null && i<hrid_lst.size();i++){
            std_cnt="0";
            String hrid_cur=hrid_lst.get(i).toString();
            if(roomid_lst!=null){
            // For example, hrid_lst [3, 4], roomid_lst [4] and room_count_lst [9] show 0 students
            // for category 3 and 9 for category 4.
            int rind=roomid_lst.indexOf(hrid_cur);
            if(rind>-1){
                std_cnt=room_count_lst.get(rind).toString();
            }
        }
            model.addRow(new Object[]{room_lst.get(i).toString(),remark_lst.get(i).toString(),std_cnt});
        }
    }

  
    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        try {
            // Picks Nimbus if installed; otherwise the default look and feel stays.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            // A failure is only logged, and the form still opens with the current look and feel.
            java.util.logging.Logger.getLogger(SportsCreateEntities.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(SportsCreateEntities.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(SportsCreateEntities.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(SportsCreateEntities.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // Built on the Swing event thread; the frame still depends on
                // New_Login_TGDashboard.admin having been set.
                new SportsCreateEntities().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify                     
    private javax.swing.JButton jButton1;
    /**
     * Deletes the category selected in jTable2.
     */
    private javax.swing.JButton jButton2;
    /**
     * Deletes the sport selected in jTable1.
     */
    private javax.swing.JButton jButton3;
    /**
     * Its text, INSERT or UPDATE, is the mode read by jButton4ActionPerformed.
     */
    private javax.swing.JButton jButton4;
    /**
     * Sport picker; index i+1 stands for element i of hwid_lst and wingname_lst.
     */
    private javax.swing.JComboBox<String> jComboBox1;
    /**
     * Unit picker; index i+1 stands for element i of the shared unit lists, and it is disabled
     * after construction.
     */
    private javax.swing.JComboBox jComboBox10;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel55;
    private javax.swing.JLabel jLabel56;
    private javax.swing.JLabel jLabel57;
    private javax.swing.JLabel jLabel59;
    private javax.swing.JLabel jLabel60;
    private javax.swing.JLabel jLabel63;
    private javax.swing.JLabel jLabel64;
    private javax.swing.JLabel jLabel66;
    private javax.swing.JLabel jLabel71;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JSeparator jSeparator1;
    /**
     * Sports table; its rows are aligned with hwid_lst and wingname_lst.
     */
    private javax.swing.JTable jTable1;
    /**
     * Category table; its rows are aligned with room_lst, remark_lst and hrid_lst.
     */
    private javax.swing.JTable jTable2;
    /**
     * Sport name input for insert and rename.
     */
    private javax.swing.JTextField jTextField1;
    /**
     * Category name input, upper-cased on save.
     */
    private javax.swing.JTextField jTextField2;
    /**
     * Remark input; saved as "NA" when empty.
     */
    private javax.swing.JTextField jTextField6;
    // End of variables declaration                   
}
