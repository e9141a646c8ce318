/*
 * Runs a Swing screen where students of one class and section are grouped into named sub
 * divisions. The user narrows the scope step by step: main unit, then sub unit, then year, then
 * class, then section. Choosing a year or a class clicks the next load button automatically. Load
 * Students and Load Sub Divisions fill the two tables, Create inserts a new division name, and
 * Bind writes the chosen division onto every selected student row. Delete Division, enabled by a
 * checkbox, removes a division only when no student is bound to it. All state is shared through
 * admin.glbObj: each query string is put in tlvStr2 and run by get_generic_ex, results are read
 * from genMap by column position, and outcomes are read from admin.log.error_code.
 */
package ralvelin;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import tgadminlibv2.TGAdminLib;

/**
 * Each combo box here holds "Select" at index 0, so combo index k pairs with element k-1 of the
 * global list loaded with it. Both tables are filled in list order, so table row r pairs with list
 * element r.
 */
public class New_Create_Groups extends javax.swing.JFrame {
    /**
     * Read once from the static field of New_Login_TGDashboard when this frame is constructed, so
     * this screen works on the same glbObj state as the screen that opened it.
     */
    public TGAdminLib admin=New_Login_TGDashboard.admin;
    public String classname_srch="";
    /**
     * Mirrors jCheckBox2. While it is true, clicks on the student table are refused, so picking
     * students for binding and deleting a division never happen in the same mode.
     */
    public boolean delete_div=false;
    /**
     * These three lists are filled together by jComboBox10ActionPerformed from a LinkedUnitsObj.
     * Element x of each list describes the same linked sub unit, shown as item x+1 of jComboBox9.
     */
    public List linked_instid_lst=null;
    public List linked_instname_lst=null;
    public List linked_inst_cid_lst=null;
    public New_Create_Groups() {
        initComponents();
              Toolkit kit = Toolkit.getDefaultToolkit();
        Dimension screenSize = kit.getScreenSize();
        int screenHeight = screenSize.height;
        int screenWidth = screenSize.width;
        // pack() lays the components out first; setSize and MAXIMIZED_BOTH then stretch the frame
        // to the whole screen.
        pack();
        setSize(screenWidth,screenHeight);
        setExtendedState(this.MAXIMIZED_BOTH);
        // Replaces the EXIT_ON_CLOSE set in initComponents, so the window-close button does
        // nothing and the back-arrow label is the way off this screen.
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        setLocationRelativeTo(null);
        // Bind stays disabled until both a student row and a sub division row have been clicked;
        // the two table click handlers re-enable it.
        jButton10.setEnabled(false);
        // -1 means nothing is selected. Bind and Delete Division both test these two indexes
        // before they act.
        admin.glbObj.stud_table_index=-1;
        admin.glbObj.sub_div_table_indx=-1;
        jTable1.setRowSelectionAllowed(true);
        // Multiple-interval selection lets one Bind click write the same division onto many
        // students, because Bind reads getSelectedRows rather than the last clicked row.
        jTable1.setSelectionMode(javax.swing.ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        admin.glbObj.visible=true;
        admin.glbObj.stud_control_panel=true;
        // Tells shared code in admin that the current feature is groups; the detained-class flags
        // below are switched off for this screen.
        admin.glbObj.from_feature="groups";
        admin.glbObj.feature="groups";
        jButton1.setEnabled(false);
        admin.glbObj.manage_detaine_classes=false;
        admin.glbObj.latest_detained_classes=false;
        admin.glbObj.stud_control_panel=true;
        admin.glbObj.visible=true;
        
        // Adding "Select" to the emptied combo box selects it, which fires
        // jComboBox10ActionPerformed with index 0 and resets the sub unit combo box to "Select"
        // only.
        jComboBox10.removeAllItems();
        jComboBox10.addItem("Select");
        if(admin.glbObj.non_academic_instid_lst!=null)
        {
            // Names are added in the order of non_academic_instid_lst, so combo item x+1 stands
            // for list entry x. The loop is guarded by the id list but reads the name list, so
            // both lists must have the same length.
            for(int x=0;x<admin.glbObj.non_academic_instid_lst.size();x++)
            {
                jComboBox10.addItem(admin.glbObj.non_academic_inst_name_lst.get(x).toString());
            }
        }
        if(admin.glbObj.non_academic_instid_lst!=null)
        {
            // The +1 skips "Select": for example, monther_unit_ind 0 selects the first real unit
            // at index 1. The selection change fires jComboBox10ActionPerformed, which fills the
            // sub unit combo box from the linked units map.
            jComboBox10.setSelectedIndex(admin.glbObj.monther_unit_ind+1);
            // The main unit is locked here, so every query on this screen stays within the unit
            // chosen before the screen opened.
            jComboBox10.setEnabled(false);
        }
        else
        {
            jComboBox10.setSelectedIndex(0);
            jComboBox10.setEnabled(false);
        }
        
        if(linked_instid_lst!=null)
        {
            // When exactly one sub unit is linked, it is preselected at index 1 and locked,
            // because there is no choice to make.
            if (linked_instid_lst.size()==1)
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
        
        // inst_combo is saved by jComboBox9ActionPerformed. Restoring it brings back the sub unit
        // chosen on an earlier visit and, through that handler, sets glbObj.instid again.
        if(admin.glbObj.inst_combo!=-1)
        {
            jComboBox9.setSelectedIndex(admin.glbObj.inst_combo);
        }
        // When both a year and a sub unit were remembered, Load Years is clicked so the year list
        // exists before the saved year index is selected. That selection fires
        // jComboBox6ActionPerformed, which in turn clicks Load Classes.
        if(admin.glbObj.year_combo!=-1 && admin.glbObj.inst_combo!=-1)
        {
            jButton17.doClick();
            if(admin.glbObj.batchid_lst!=null)
            {
                jComboBox6.setSelectedIndex(admin.glbObj.year_combo);
            }
        }
        
        // The labels and buttons must be registered by populate_lang_map before do_translate runs,
        // since populate_lang_map clears and refills the shared language maps.
        admin.glbObj.screenid=24;
        populate_lang_map();
        admin.do_translate();
    }

    
    /**
     * Builds the frame from absolutely positioned panels: the scope selectors at the top, the
     * student table on the left, the sub division panel on the right, and Bind plus the delete
     * controls underneath. Each control is wired to its handler method below.
     */
    private void initComponents() {
        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jPanel2 = new javax.swing.JPanel();
        jPanel4 = new javax.swing.JPanel();
        jButton17 = new javax.swing.JButton();
        jComboBox6 = new javax.swing.JComboBox<>();
        jButton4 = new javax.swing.JButton();
        jComboBox2 = new javax.swing.JComboBox<>();
        jCheckBox1 = new javax.swing.JCheckBox();
        jLabel16 = new javax.swing.JLabel();
        jComboBox10 = new javax.swing.JComboBox<>();
        jLabel59 = new javax.swing.JLabel();
        jLabel60 = new javax.swing.JLabel();
        jComboBox9 = new javax.swing.JComboBox<>();
        jButton7 = new javax.swing.JButton();
        jComboBox7 = new javax.swing.JComboBox<>();
        jPanel3 = new javax.swing.JPanel();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jButton2 = new javax.swing.JButton();
        jCheckBox3 = new javax.swing.JCheckBox();
        jPanel5 = new javax.swing.JPanel();
        jButton3 = new javax.swing.JButton();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jTextField1 = new javax.swing.JTextField();
        jButton9 = new javax.swing.JButton();
        jButton10 = new javax.swing.JButton();
        jLabel3 = new javax.swing.JLabel();
        jCheckBox2 = new javax.swing.JCheckBox();
        jButton1 = new javax.swing.JButton();
        jLabel2 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();

        // Replaced by DO_NOTHING_ON_CLOSE in the constructor once this method returns.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jScrollPane1.setPreferredSize(new java.awt.Dimension(1360, 720));

        jPanel1.setBackground(new java.awt.Color(102, 102, 102));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel2.setBackground(new java.awt.Color(102, 102, 102));
        jPanel2.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel4.setBackground(new java.awt.Color(102, 102, 102));
        jPanel4.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel4.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton17.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton17.setText("Load Years");
        jButton17.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton17ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton17, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 100, 110, 30));

        jComboBox6.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        // The year list starts with only "Select"; jButton17ActionPerformed rebuilds it with one
        // item per batch row.
        jComboBox6.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select" }));
        jComboBox6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox6ActionPerformed(evt);
            }
        });
        jPanel4.add(jComboBox6, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 100, 200, 30));

        jButton4.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton4.setText("Load Classes");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 100, -1, 30));

        jComboBox2.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jComboBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });
        jPanel4.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(490, 100, 146, 30));

        jCheckBox1.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox1ActionPerformed(evt);
            }
        });
        jPanel4.add(jCheckBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 60, 30, 30));

        jLabel16.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel16.setForeground(new java.awt.Color(255, 255, 255));
        jLabel16.setText("Load Detained Classes:");
        jPanel4.add(jLabel16, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 59, -1, 30));

        jComboBox10.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jComboBox10.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select" }));
        jComboBox10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox10ActionPerformed(evt);
            }
        });
        jPanel4.add(jComboBox10, new org.netbeans.lib.awtextra.AbsoluteConstraints(92, 16, 420, 30));

        jLabel59.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel59.setForeground(new java.awt.Color(255, 255, 255));
        jLabel59.setText("Main Unit:");
        jPanel4.add(jLabel59, new org.netbeans.lib.awtextra.AbsoluteConstraints(21, 16, -1, 30));

        jLabel60.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel60.setForeground(new java.awt.Color(255, 255, 255));
        jLabel60.setText("Sub Unit:");
        jPanel4.add(jLabel60, new org.netbeans.lib.awtextra.AbsoluteConstraints(530, 20, 61, 30));

        jComboBox9.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jComboBox9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox9ActionPerformed(evt);
            }
        });
        jPanel4.add(jComboBox9, new org.netbeans.lib.awtextra.AbsoluteConstraints(599, 20, 500, 30));

        jButton7.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton7.setText("Load Sections");
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(650, 100, 130, 30));

        jComboBox7.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jComboBox7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox7ActionPerformed(evt);
            }
        });
        jPanel4.add(jComboBox7, new org.netbeans.lib.awtextra.AbsoluteConstraints(790, 100, 160, 30));

        jPanel2.add(jPanel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(13, 14, 1110, 155));

        jPanel3.setBackground(new java.awt.Color(102, 102, 102));
        jPanel3.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jTable1.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        // The four column positions must match the Object arrays built in
        // add_all_details_into_table: name, class, roll number, then sub division.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Name", "Class", "Roll No", "Sub Division"
            }
        ) {
            // Every cell is read-only. Sub divisions change only through Bind, never by editing a
            // cell.
            boolean[] canEdit = new boolean [] {
                false, false, false, false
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
        jScrollPane2.setViewportView(jTable1);

        jPanel3.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 60, 860, 340));

        jButton2.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton2.setText("Load Students ");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 20, -1, 30));

        jCheckBox3.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox3.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jCheckBox3.setForeground(new java.awt.Color(255, 255, 255));
        jCheckBox3.setText("By Roll No.");
        jPanel3.add(jCheckBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 20, 100, 30));

        jPanel2.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(13, 170, 890, 410));

        jPanel5.setBackground(new java.awt.Color(102, 102, 102));
        jPanel5.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel5.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton3.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton3.setText("Load Sub Divisions");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel5.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 20, -1, 30));

        jTable2.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        // Single read-only column. Each row shows one entry of glbObj.sub_div_lst in display form.
        jTable2.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Sub Divisions"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jTable2.setRowHeight(22);
        jTable2.setRowMargin(2);
        jTable2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable2MouseClicked(evt);
            }
        });
        jScrollPane3.setViewportView(jTable2);

        jPanel5.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 110, 290, 290));

        // The key filter rejects each typed character that is neither a letter nor a digit before
        // it reaches the field.
        jTextField1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jTextField1KeyTyped(evt);
            }
        });
        jPanel5.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 70, 180, 30));

        jButton9.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton9.setText("Create");
        jButton9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton9ActionPerformed(evt);
            }
        });
        jPanel5.add(jButton9, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 70, 100, 30));

        jPanel2.add(jPanel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(900, 170, 340, 410));

        jButton10.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton10.setText("Bind");
        jButton10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton10ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton10, new org.netbeans.lib.awtextra.AbsoluteConstraints(770, 590, 122, 30));

        jLabel3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Groups.png"))); // NOI18N
        jPanel2.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(1130, 10, 160, 150));

        jCheckBox2.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox2ActionPerformed(evt);
            }
        });
        jPanel2.add(jCheckBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(920, 590, 30, 30));

        jButton1.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton1.setText("Delete Division");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(960, 590, 134, 30));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 60, 1300, 640));

        jLabel2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel2MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 60, 60));

        jLabel13.setFont(new java.awt.Font("Arial Unicode MS", 1, 20)); // NOI18N
        jLabel13.setForeground(new java.awt.Color(255, 255, 255));
        jLabel13.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel13.setText("Create Groups");
        jPanel1.add(jLabel13, new org.netbeans.lib.awtextra.AbsoluteConstraints(600, 10, 140, 40));

        jScrollPane1.setViewportView(jPanel1);

        // GroupLayout stretches the scroll pane over the whole content pane. The 1360x720
        // preferred size of the scroll pane is what pack() measures first.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        pack();
    }
    
    /**
     * Records the student row that was clicked. Bind itself later reads all selected rows, so this
     * index only acts as a flag that some student has been picked.
     */
    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {
        // In delete mode the click is undone and the index is reset to -1, so Bind cannot be
        // enabled while deletion is active.
        if(delete_div==true)
        {
            JOptionPane.showMessageDialog(null,"Delete group option is set");
            jTable1.clearSelection();
            admin.glbObj.stud_table_index=-1;
            return;
        }
        // rowAtPoint returns -1 when the click lands below the last row.
        admin.glbObj.stud_table_index=jTable1.rowAtPoint(evt.getPoint());
        // Same rule as in jTable2MouseClicked: Bind is enabled only if a sub division row has also
        // been picked.
        if(admin.glbObj.sub_div_table_indx>-1)
        {
            jButton10.setEnabled(true);
        }
        else
        {
            jButton10.setEnabled(false);
        }
        jTable1.setSelectionBackground(Color.BLACK);
    }

     /**
      * Loads the active students of the chosen class and section into the student table, and
      * stores the student columns in global lists whose element order matches the table rows.
      */
     private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {
        // The class combo index minus one picks the same element from batch_id_lst, classid_lst
        // and ctype_lst, which jButton4ActionPerformed filled in one pass. For example, index 3
        // reads element 2 of each list.
        int index=jComboBox2.getSelectedIndex();
        if(index<=0)
        {
            JOptionPane.showMessageDialog(null,"Please Load and select the Class First");
            return;
        }
            admin.glbObj.batch_id=admin.glbObj.batch_id_lst.get(index-1).toString();
        admin.glbObj.classid=admin.glbObj.classid_lst.get(index-1).toString();
        admin.glbObj.classid_search=admin.glbObj.classid;
        admin.glbObj.class_type_cur=admin.glbObj.ctype_lst.get(index-1).toString();

        // sec_id_lst was filled by jButton7ActionPerformed, and its section description is what
        // the query compares with secdesc.
        int sec_ind=jComboBox7.getSelectedIndex();
        if(sec_ind<=0)
        {
            JOptionPane.showMessageDialog(null,"Please Load and select the Section First");
            return;
        }
            admin.glbObj.sec_id_cur=admin.glbObj.sec_id_lst.get(sec_ind-1).toString();

        // The lists are cleared first so that a failed or empty query cannot leave the previous
        // class's students in them.
        admin.glbObj.studids_lst=null;
        admin.glbObj.stud_userids_lst=null;
        admin.glbObj.stud_secdesc_classwise_lst=null;
        admin.glbObj.stud_rollno_lst=null;
        admin.glbObj.stud_status_lst=null;
        admin.glbObj.sub_divi_stud_username_lst=null;
        admin.glbObj.stud_no_lst=null;
        admin.glbObj.stud_usn_no_lst=null;
        admin.glbObj.subdivision_lst=null;

        // With By Roll No checked, students whose roll number is 'NA' are left out and the rest
        // are sorted numerically by casting rollno, so 2 comes before 10. Otherwise all active
        // students are listed in name order.
        if(jCheckBox3.isSelected())
        {
            admin.glbObj.tlvStr2="select studid,tstudenttbl.usrid,rollno,tstudenttbl.status,usrname,admno,usnno,subdiv from trueguide.tstudenttbl,trueguide.tusertbl where instid='"+admin.glbObj.instid+"' and classid='"+admin.glbObj.classid_search+"' and batchid='"+admin.glbObj.batch_id+"' and ctype='"+admin.glbObj.class_type_cur+"' and secdesc='"+admin.glbObj.sec_id_cur+"' and tstudenttbl.usrid=tusertbl.usrid and tstudenttbl.status='1' and rollno!='NA' order by cast(rollno as integer)";
        }
        else
        {
           admin.glbObj.tlvStr2="select studid,tstudenttbl.usrid,rollno,tstudenttbl.status,usrname,admno,usnno,subdiv from trueguide.tstudenttbl,trueguide.tusertbl where instid='"+admin.glbObj.instid+"' and classid='"+admin.glbObj.classid_search+"' and batchid='"+admin.glbObj.batch_id+"' and ctype='"+admin.glbObj.class_type_cur+"' and secdesc='"+admin.glbObj.sec_id_cur+"' and tstudenttbl.usrid=tusertbl.usrid and tstudenttbl.status='1' order by usrname ASC";
        }

        // get_generic_ex runs tlvStr2 and leaves one list per selected column in genMap, keyed
        // "1", "2" and so on in select order. Error code 2 is handled as "no rows".
        admin.get_generic_ex("");
        if(admin.log.error_code==2)
        {
            // On an empty result the table is emptied so no students from an earlier load remain
            // visible.
            DefaultTableModel model = (DefaultTableModel)jTable1.getModel() ;
            while(model.getRowCount() > 0)
            {
                model.removeRow(0);
            }
            JOptionPane.showMessageDialog(null,"No students found");
            return;
        }
        else if(admin.log.error_code!=0)
        {
            JOptionPane.showMessageDialog(null,"Error Code: "+admin.log.error_code);
            return;
        }
        // Keys follow the select list: "1" studid, "2" usrid, "3" rollno, "4" status, "5" usrname,
        // "6" admno, "7" usnno, "8" subdiv. Note that stud_no_lst receives the admno column.
        admin.glbObj.studids_lst=(List)admin.glbObj.genMap.get("1");
        admin.glbObj.stud_userids_lst=(List)admin.glbObj.genMap.get("2");
        // subdiv_usr_ids points to the same list object as stud_userids_lst; it is not a copy.
        admin.glbObj.subdiv_usr_ids=admin.glbObj.stud_userids_lst; 
        admin.glbObj.stud_rollno_lst=(List)admin.glbObj.genMap.get("3");  
        admin.glbObj.stud_status_lst=(List)admin.glbObj.genMap.get("4"); 
        admin.glbObj.sub_divi_stud_username_lst=(List)admin.glbObj.genMap.get("5"); 
        admin.glbObj.stud_no_lst=(List)admin.glbObj.genMap.get("6"); 
        admin.glbObj.stud_usn_no_lst=(List)admin.glbObj.genMap.get("7"); 
        admin.glbObj.subdivision_lst=(List)admin.glbObj.genMap.get("8");
        add_all_details_into_table();
        // Selections are reset after a reload, so Bind cannot use row indexes that referred to the
        // previous contents of the table.
        admin.glbObj.stud_table_index=-1;
        admin.glbObj.sub_div_table_indx=-1;
        admin.glbObj.sub_divi="";
        jTable1.clearSelection();
        jTable2.clearSelection();
    }
     /**
      * Rebuilds the student table from the global lists. Row i takes element i of the name, roll
      * number and subdivision lists, which keeps row indexes aligned with studids_lst for Bind.
      */
     public void add_all_details_into_table()
    {
        final javax.swing.JCheckBox[]checkBoxList = new javax.swing.JCheckBox[1];
        DefaultTableModel model = (DefaultTableModel)jTable1.getModel() ;
        while(model.getRowCount() > 0)
        {
            model.removeRow(0);
        }
        for(int i=0;i<admin.glbObj.studids_lst.size();i++)
        {
            // The class column shows the name currently selected in the class combo box, the same
            // value on every row.
            String classname=jComboBox2.getSelectedItem().toString();
            // Stored subdivision text uses -dot-, -at- and -hash- for punctuation. These are
            // turned back into ., @ and # for display, so a stored "A-dot-1" is shown as "A.1".
            model.addRow(new Object[]{ admin.glbObj.sub_divi_stud_username_lst.get(i).toString(),classname,admin.glbObj.stud_rollno_lst.get(i).toString(),admin.glbObj.subdivision_lst.get(i).toString().replace("-dot-", ".").replace("-at-", "@").replace("-hash-", "#")});
        }
    }
     /**
      * Lists the sub divisions defined for the selected class, batch, institute and class type.
      * The chosen section is not part of this filter, so all sections share the same divisions.
      */
     private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {
        // The table is emptied before validation, so it stays empty when the class is missing or
        // the query fails.
        DefaultTableModel model1 = (DefaultTableModel)jTable2.getModel() ;
        while(model1.getRowCount() > 0)
        {
            model1.removeRow(0);
        }
        int index=jComboBox2.getSelectedIndex();
        if(index==-1||index==0)
        {
            JOptionPane.showMessageDialog(null,"Please Load and select the Classes First");
            return;
        }
        admin.glbObj.batch_id=admin.glbObj.batch_id_lst.get(index-1).toString();
        admin.glbObj.classid=admin.glbObj.classid_lst.get(index-1).toString();
        admin.glbObj.classid_search=admin.glbObj.classid;
        admin.glbObj.class_type_cur=admin.glbObj.ctype_lst.get(index-1).toString();
        // Selected columns: "1" secdivid, "2" division, "3" secdesc. Only the first two are kept.
        admin.glbObj.tlvStr2="select secdivid, division, secdesc from trueguide.tsecdivisiontbl where classid='"+admin.glbObj.classid+"' and batchid='"+admin.glbObj.batch_id+"' and instid='"+admin.glbObj.instid+"' and ctype='"+admin.glbObj.class_type_cur+"'";
        admin.get_generic_ex("");
        // With no rows, the division lists are emptied so the click handler and Delete Division
        // cannot read stale names.
        if(admin.log.error_code==2)
        {
            admin.glbObj.sub_div_lst_opt=null;
            admin.glbObj.sub_div_lst.clear();
            JOptionPane.showMessageDialog(null,"No Data Found...");
            return;
        }
        else if(admin.log.error_code!=0)
        {
            JOptionPane.showMessageDialog(null,"Something Went Wrong With DB...");
            return;
        }
        admin.glbObj.sub_div_lst_opt=(List)admin.glbObj.genMap.get("1");
        admin.glbObj.sub_div_lst=(List)admin.glbObj.genMap.get("2");
        // Fills jTable2 in sub_div_lst order, then resets both selections, because any row index
        // picked earlier may now point at a different division.
        add_all_details_into_table1();
        admin.glbObj.sub_divi="";
        admin.glbObj.stud_table_index=-1;
        admin.glbObj.sub_div_table_indx=-1;
        jTable1.clearSelection();
        jTable2.clearSelection();
    }
     /**
      * Row i shows sub_div_lst element i, converted from -dot-, -at- and -hash- to punctuation.
      * jTable2MouseClicked and Delete Division rely on this one-to-one order when they read or
      * remove by row index.
      */
     public void add_all_details_into_table1()
    {
        final javax.swing.JCheckBox[]checkBoxList = new javax.swing.JCheckBox[1];
        DefaultTableModel model = (DefaultTableModel)jTable2.getModel() ;
        while(model.getRowCount() > 0)
        {
            model.removeRow(0);
        }
        for(int i=0;i<admin.glbObj.sub_div_lst.size();i++)
        {
            model.addRow(new Object[]{ admin.glbObj.sub_div_lst.get(i).toString().replace("-dot-", ".").replace("-at-", "@").replace("-hash-", "#")});
        }
    }
      /**
       * Stores the clicked division row and its raw stored name from sub_div_lst, not the display
       * text. Bind and Delete Division both put that raw name into their SQL, so it matches the
       * stored value.
       */
      private void jTable2MouseClicked(java.awt.event.MouseEvent evt) {
        admin.glbObj.sub_divi="";
        admin.glbObj.sub_div_table_indx=jTable2.rowAtPoint(evt.getPoint());
        admin.glbObj.sub_divi=admin.glbObj.sub_div_lst.get(admin.glbObj.sub_div_table_indx).toString();
        // Mirrors the check in jTable1MouseClicked: Bind becomes usable only once a student row
        // has also been clicked.
        if(admin.glbObj.stud_table_index>-1)
        {
            jButton10.setEnabled(true);
        }
        else
        {
            jButton10.setEnabled(false);
        }
        jTable2.setSelectionBackground(Color.BLACK);
    }
      /**
       * Creates a new sub division for the selected class. The name must be letters and digits
       * only and unique within class, batch, institute and class type. The list is then reloaded
       * from the database.
       */
      private void jButton9ActionPerformed(java.awt.event.ActionEvent evt) {
        int index=jComboBox2.getSelectedIndex();
        if(index==-1||index==0)
        {
            JOptionPane.showMessageDialog(null,"Please Load and select the Classes First");
            return;
        }
        admin.glbObj.batch_id=admin.glbObj.batch_id_lst.get(index-1).toString();
        admin.glbObj.classid=admin.glbObj.classid_lst.get(index-1).toString();
        admin.glbObj.classid_search=admin.glbObj.classid;
        admin.glbObj.class_type_cur=admin.glbObj.ctype_lst.get(index-1).toString();
        
        // Leading and trailing spaces are trimmed first, so input made only of spaces counts as
        // empty.
        String subdiv=jTextField1.getText().trim().toString();
        if(subdiv.length()==0||subdiv.isEmpty())
        {
            JOptionPane.showMessageDialog(null,"Please Enter the Sub Division...");
            return;
        }
        // The key filter only sees typed characters; text that reaches the field in other ways is
        // checked again here before it is used in a query.
        for(int k=0;k<subdiv.length();k++)
        {
            char c=subdiv.charAt(k);
            if(Character.isDigit(c)==false&&Character.isLetter(c)==false)
            {
                getToolkit().beep();
                JOptionPane.showMessageDialog(null,"Only letters and digits are accepted for the Sub Division...");
                return;
            }
        }
        // Names are stored in upper case, so "a1" and "A1" count as the same division in the
        // duplicate check below.
        admin.glbObj.sub_div=subdiv.toUpperCase();
        // count(*) returns one row, so genMap "1" holds a single value. Any count above zero stops
        // the insert.
        admin.glbObj.tlvStr2="select count(*) from trueguide.tsecdivisiontbl where classid='"+admin.glbObj.classid+"'and batchid='"+admin.glbObj.batch_id+"'and instid='"+admin.glbObj.instid+"'and ctype='"+admin.glbObj.class_type_cur+"' and division='"+sql_text(admin.glbObj.sub_div)+"'";
        admin.get_generic_ex("");
        if(admin.log.error_code!=0)
        {
            JOptionPane.showMessageDialog(null,"Error Code: "+admin.log.error_code);
            return;
        }
        admin.glbObj.div_count=admin.glbObj.genMap.get("1").get(0).toString();
        int divcount=Integer.parseInt(admin.glbObj.div_count);
        if(divcount>0)
        {
            JOptionPane.showMessageDialog(null,"Duplicate Division Name Found!!!!!");
            return;
        }
        // The secdivid column is not given here, so its value comes from the table definition.
        String q="insert into trueguide.tsecdivisiontbl (division, classid, batchid, instid, ctype ) values ( '"+sql_text(admin.glbObj.sub_div)+"', '"+admin.glbObj.classid+"','"+admin.glbObj.batch_id+"','"+admin.glbObj.instid+"','"+admin.glbObj.class_type_cur+"' )";
        admin.non_select(q);
        if(admin.log.error_code!=0)
        {
            JOptionPane.showMessageDialog(null,"Error Code: "+admin.log.error_code);
            return;
        }
        JOptionPane.showMessageDialog(null,"Created Successfully...");
        jTextField1.setText("");
        // Clicking Load Sub Divisions reloads jTable2 and sub_div_lst from the database, so the
        // new name appears in the stored order.
        jButton3.doClick();
        admin.glbObj.sub_div_table_indx=-1;
        admin.glbObj.sub_divi="";
    }
     /**
      * Appends the current glbObj.sub_div to jTable2 in display form without touching sub_div_lst.
      */
     public void add_row_into_table()
     {
        DefaultTableModel model = (DefaultTableModel)jTable2.getModel() ;
        model.addRow(new Object[]{ admin.glbObj.sub_div.trim().replace("-dot-", ".").replace("-at-", "@").replace("-hash-", "#")});
     }
      /**
       * Writes the chosen sub division onto each student row that is selected. The button is
       * disabled while the work runs and enabled again on every early exit.
       */
      private void jButton10ActionPerformed(java.awt.event.ActionEvent evt) {
        jButton10.setEnabled(false);
        // These checks use the clicked-row indexes. They are both -1 after any reload or mode
        // change, which forces a fresh pick from each table.
        if(admin.glbObj.stud_table_index==-1)
        {
            jButton10.setEnabled(true);
            JOptionPane.showMessageDialog(null,"Please Select the Student From Table...");
            return;
        }
        else if(admin.glbObj.sub_div_table_indx==-1)
        {
            jButton10.setEnabled(true);
            JOptionPane.showMessageDialog(null,"Please Select the Sub Division From Table...");
            return;
        }
        int index=jComboBox2.getSelectedIndex();
        // -1 means the class combo box has no items; 0 means "Select" is shown.
        if(index==-1)
        {
            jButton10.setEnabled(true);
            JOptionPane.showMessageDialog(null,"Please Load the Class First");
            return;
        }
        else if(index==0)
        {
            jButton10.setEnabled(true);
            JOptionPane.showMessageDialog(null,"Please select the Classes First");
            return;
        }
        admin.glbObj.batch_id=admin.glbObj.batch_id_lst.get(index-1).toString();
        admin.glbObj.classid=admin.glbObj.classid_lst.get(index-1).toString();
        admin.glbObj.classid_search=admin.glbObj.classid;
        
        // every selected student row is bound to the chosen sub division
        admin.glbObj.div_multi_selected=jTable1.getSelectedRows(); 
        int i;
        // Each selected table row r maps to studids_lst element r, because
        // add_all_details_into_table added rows in list order. The loop stops at the first failed
        // update, and rows updated before the failure keep the new division.
        for(i=0;i<admin.glbObj.div_multi_selected.length;i++)
        {
            admin.glbObj.stud_id_cur=admin.glbObj.studids_lst.get(admin.glbObj.div_multi_selected[i]).toString();
            // sub_divi is the raw stored name read in jTable2MouseClicked, so the student's subdiv
            // matches the division's stored form.
            String q="update trueguide.tstudenttbl set subdiv='"+sql_text(admin.glbObj.sub_divi)+"' where instid='"+admin.glbObj.instid+"' and classid ='"+admin.glbObj.classid+"' and batchid ='"+admin.glbObj.batch_id+"' and studid='"+admin.glbObj.stud_id_cur+"'";
            admin.non_select(q);
            if(admin.log.error_code!=0)
            {
                jButton10.setEnabled(true);
                JOptionPane.showMessageDialog(null,"Error Code: "+admin.log.error_code);
                return;
            }
        }
        admin.glbObj.stud_table_index=-1;
        admin.glbObj.sub_div_table_indx=-1;
        admin.glbObj.sub_divi="";
        jTable1.clearSelection();
        jTable2.clearSelection();
        JOptionPane.showMessageDialog(null,"Binded Successfully...");
        jButton10.setEnabled(false);
        // Reloading the students shows the new Sub Division column values and resets both indexes
        // once more.
        jButton2.doClick();
    }
       /**
        * Back arrow. Disabling the label on the first click means repeated clicks return early
        * instead of opening several feature forms. This frame is hidden, not disposed.
        */
       private void jLabel2MouseClicked(java.awt.event.MouseEvent evt) {
         if(!jLabel2.isEnabled())
         {
             return;
         }
         jLabel2.setEnabled(false);
         acadmic_feature_form obj=new acadmic_feature_form();
         obj.setVisible(true);
         setVisible(false);
    }
       /**
        * Loads the batch years of the chosen sub unit into the year combo box. It also sets
        * glbObj.instid and inst_name, which every later query on this screen filters by.
        */
       private void jButton17ActionPerformed(java.awt.event.ActionEvent evt) {
         int non_acm_ind=jComboBox10.getSelectedIndex();
         if(non_acm_ind==0||non_acm_ind==-1)
         {
            JOptionPane.showMessageDialog(null,"PLEASE SELECT THE MAIN UNIT");
            return;
         }
        // As with the other combo boxes, index minus one picks the matching list entry past
        // "Select".
        admin.glbObj.non_academic_instid_cur=admin.glbObj.non_academic_instid_lst.get(non_acm_ind-1).toString();
         int inst_ind=jComboBox9.getSelectedIndex();
         if(inst_ind==0||inst_ind==-1)
         {
            JOptionPane.showMessageDialog(null,"PLEASE SELECT THE SUB UNIT");
            return;
         }
         
         // The sub unit index selects from linked_instid_lst, which jComboBox10ActionPerformed
         // filled for the current main unit.
         admin.glbObj.instid=linked_instid_lst.get(inst_ind-1).toString();
         // The name is joined as "main unit name/sub unit name".
         admin.glbObj.inst_name=admin.glbObj.non_academic_inst_name_lst.get(non_acm_ind-1).toString()+"/"+linked_instname_lst.get(inst_ind-1).toString();
        
         // Years are read newest first by srno. Combo item i+1 matches element i of each batch
         // list assigned below.
         admin.glbObj.tlvStr2="select batchid,status,year,prev,next from trueguide.tbatchtbl where instid="+admin.glbObj.instid+"  order by srno desc";
         admin.get_generic_ex("");
         admin.glbObj.batchid_lst=(List)admin.glbObj.genMap.get("1");
         admin.glbObj.status_lst=(List)admin.glbObj.genMap.get("2");
         admin.glbObj.btc_year_lst=(List)admin.glbObj.genMap.get("3");
         admin.glbObj.prevbatch_lst=(List)admin.glbObj.genMap.get("4");
         admin.glbObj.next_batchid_lst=(List)admin.glbObj.genMap.get("5");
         
         if(admin.log.error_code==2)
         {
             jComboBox6.removeAllItems();
             jComboBox6.addItem("Select");
             JOptionPane.showMessageDialog(null,"NO YEARS FOUND");
             return;
             
         }
         else if(admin.log.error_code!=0)
         {
             JOptionPane.showMessageDialog(null,"ERROR CODE:"+admin.log.error_code);
             return;
         }
         
         // Emptying and refilling the combo box fires jComboBox6ActionPerformed with index -1 and
         // then 0, which clears the class list and tables and then returns early.
         jComboBox6.removeAllItems();
         jComboBox6.addItem("Select");
         // prev "1" is tested before status "2", so a row with both gets "- DATA ENTRY". For
         // example, year Y with prev "0" and status "2" shows as "Y- LATEST BATCH".
         for(int i=0;i<admin.glbObj.batchid_lst.size();i++){
                if(admin.glbObj.prevbatch_lst.get(i).toString().equals("1"))
                {
                    jComboBox6.addItem(admin.glbObj.btc_year_lst.get(i).toString()+"- DATA ENTRY");
                }
                else if(admin.glbObj.status_lst.get(i).toString().equals("2"))
                {
                  jComboBox6.addItem(admin.glbObj.btc_year_lst.get(i).toString()+"- LATEST BATCH");
                }
                else
                {
                  jComboBox6.addItem(admin.glbObj.btc_year_lst.get(i).toString());
                  
                }
         }
    }
      /**
       * Any year change, including the resets caused by rebuilding the list, empties the class
       * combo box and both tables and disables Bind. Only a real year is remembered and then loads
       * its classes.
       */
      private void jComboBox6ActionPerformed(java.awt.event.ActionEvent evt) {
        jComboBox2.removeAllItems();
        DefaultTableModel model = (DefaultTableModel)jTable1.getModel() ;
        while(model.getRowCount() > 0)
        {
             model.removeRow(0);
        }
        admin.glbObj.stud_table_index=-1;
        DefaultTableModel model1 = (DefaultTableModel)jTable2.getModel() ;
        while(model1.getRowCount() > 0)
        {
             model1.removeRow(0);
        }
        admin.glbObj.sub_div_table_indx=-1;
        jButton10.setEnabled(false);
         int ind=jComboBox6.getSelectedIndex();
         if(ind<=0)
         {
             return;
         }
         // year_combo is kept in glbObj so the constructor can reselect this year the next time
         // the screen opens.
         admin.glbObj.year_combo=ind;
         jButton4.doClick();
    }
       /**
        * Loads the classes of the selected year with ctype '0' and fills the class combo box in
        * class id order. The button is disabled during the query and enabled again on every exit.
        */
       private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {
         jButton4.setEnabled(false);
         int ind=jComboBox6.getSelectedIndex();
         if(ind==0||ind==-1)
         {
            jButton4.setEnabled(true);
            JOptionPane.showMessageDialog(null,"PLEASE SELECT THE YEAR");
            return;
         }
         admin.glbObj.selected_batchid=admin.glbObj.batchid_lst.get(ind-1).toString();
         admin.glbObj.batch_id=admin.glbObj.selected_batchid;
         admin.glbObj.batch_cur=admin.glbObj.btc_year_lst.get(ind-1).toString();
         
         // Joins pclasstbl with tinstclasstbl on classid. The 23 selected columns come back in
         // genMap under keys "1" to "23" in select order.
         admin.glbObj.tlvStr2="select batchid,classname,instclassid,instid,tinstclasstbl.classid,atttype,batchid,visible,batch,op,pfromclassid,pfromclass,tinstclasstbl.next,fromclassnext,ctype,prevbatch,frombatchid,formed,instbatch,instbatchid,acdtfrom,acdttill,intake From trueguide.pclasstbl,trueguide.tinstclasstbl where pclasstbl.classid=tinstclasstbl.classid and   instid='"+admin.glbObj.instid+"' and batchid='"+admin.glbObj.selected_batchid+"' and ctype='0' order by pclasstbl.classid";
         admin.get_generic_ex("");
         // Several global lists share one list object, for example acdm_yr_classid_lst and
         // classid_lst both point to column 5. batchid is selected twice, as keys "1" and "7", and
         // acdm_yr_batchid_lst ends up holding key "7".
         admin.glbObj.acdm_yr_batchid_lst=admin.glbObj.batch_id_lst=(List)admin.glbObj.genMap.get("1");
         admin.glbObj.acdm_yr_classname_lst=(List)admin.glbObj.genMap.get("2");
         admin.glbObj.instclassid_lst=(List)admin.glbObj.genMap.get("3");
         admin.glbObj.acdm_yr_classid_lst=admin.glbObj.classid_lst=(List)admin.glbObj.genMap.get("5");
         admin.glbObj.acdm_year_atttype_lst=(List)admin.glbObj.genMap.get("6");
         admin.glbObj.acdm_yr_batchid_lst=(List)admin.glbObj.genMap.get("7");
         admin.glbObj.acdm_year_batch_lst=admin.glbObj.batch_batch_lst=(List)admin.glbObj.genMap.get("9");
         admin.glbObj.acdm_yr_ctype_lst=admin.glbObj.ctype_lst=(List)admin.glbObj.genMap.get("15");
         admin.glbObj.acdm_year_instbatch_lst=admin.glbObj.instbatch_batchname_lst=(List)admin.glbObj.genMap.get("19");
         admin.glbObj.acdm_year_instbatchid_lst=admin.glbObj.batch_instbatch_lst=admin.glbObj.instbatch_batchid_lst=(List)admin.glbObj.genMap.get("20");
         admin.glbObj.batch_acdtfrom_lst=(List)admin.glbObj.genMap.get("21");
         admin.glbObj.batch_acdttill_lst=(List)admin.glbObj.genMap.get("22");
         admin.glbObj.batch_class_intake_lst=(List)admin.glbObj.genMap.get("23");
         
         if(admin.log.error_code==2)
         {
             jComboBox2.removeAllItems();
             jComboBox2.addItem("Select");
             jButton4.setEnabled(true);
             JOptionPane.showMessageDialog(null,"SORRY NO CLASS FOUND");
             return;
         }
         else if(admin.log.error_code!=0)
         {
             jButton4.setEnabled(true);
             JOptionPane.showMessageDialog(null,"ERROR CODE:"+admin.log.error_code);
             return;
         }
         
         // Combo item i+1 is the class name at element i. jButton2, jButton3, jButton9, jButton10
         // and jButton7 all read their lists with index minus one.
         jComboBox2.removeAllItems();
         jComboBox2.addItem("Select");
         for(int i=0;i<admin.glbObj.acdm_yr_classid_lst.size();i++){
             jComboBox2.addItem( admin.glbObj.acdm_yr_classname_lst.get(i).toString());
         }
         jButton4.setEnabled(true);
    }
     /**
      * Choosing a real class loads its sections first, then empties both tables and disables Bind
      * so old rows cannot be bound. Index -1 from removeAllItems and index 0 for "Select" both
      * return early.
      */
     private void jComboBox2ActionPerformed(java.awt.event.ActionEvent evt) {
         int ind=jComboBox2.getSelectedIndex();
         
         if(ind<=0)
         {
             return;
         }
         jButton7.doClick();
        DefaultTableModel model = (DefaultTableModel)jTable1.getModel() ;
        while(model.getRowCount() > 0)
        {
             model.removeRow(0);
        }
        admin.glbObj.stud_table_index=-1;
        DefaultTableModel model1 = (DefaultTableModel)jTable2.getModel() ;
        while(model1.getRowCount() > 0)
        {
             model1.removeRow(0);
        }
        admin.glbObj.sub_div_table_indx=-1;
        jButton10.setEnabled(false);
    }
        /**
         * Checked sets glbObj.visible to false and unchecked sets it to true. Either way the class
         * combo box and both tables are emptied, so classes must be loaded again.
         */
        private void jCheckBox1ActionPerformed(java.awt.event.ActionEvent evt) {
         if(jCheckBox1.isSelected())
         {
              admin.glbObj.visible=false;
         }
         if(jCheckBox1.isSelected()==false)
         {
              admin.glbObj.visible=true;
         }
        jComboBox2.removeAllItems();
        DefaultTableModel model = (DefaultTableModel)jTable1.getModel() ;
        while(model.getRowCount() > 0)
        {
             model.removeRow(0);
        }
        admin.glbObj.stud_table_index=-1;
        admin.glbObj.sub_div_table_indx=-1;
        DefaultTableModel model1 = (DefaultTableModel)jTable2.getModel() ;
        while(model1.getRowCount() > 0)
        {
             model1.removeRow(0);
        }
        jButton10.setEnabled(false);
    }
                 /**
                  * Deletes the selected sub division only when no student of this class, batch,
                  * institute and class type has it in subdiv. The class values come from glbObj as
                  * left by the latest class-based action.
                  */
                 private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        jButton1.setEnabled(false);
        if(admin.glbObj.sub_div_table_indx==-1)
        {
            jButton1.setEnabled(true);
            JOptionPane.showMessageDialog(null,"Please Select the Sub Division From Table...");
            return;
        }
        admin.glbObj.tlvStr2="select count(*) from trueguide.tstudenttbl where classid='"+admin.glbObj.classid+"' and batchid='"+admin.glbObj.batch_id+"' and instid='"+admin.glbObj.instid+"' and ctype='"+admin.glbObj.class_type_cur+"' and subdiv='"+sql_text(admin.glbObj.sub_divi)+"'";
        admin.get_generic_ex("");
        // Error code 101 is reported as a lost connection; any other non-zero code is shown as a
        // number.
        if(admin.log.error_code==101)
        {
            JOptionPane.showMessageDialog(null,"No Internet Connection");
            return;
        }
        else if(admin.log.error_code!=0)
        {
            JOptionPane.showMessageDialog(null,"Error Code: "+admin.log.error_code);
            return;
        }
        // The count query returns a single value; any count above zero blocks the delete.
        admin.glbObj.div_stud_count=admin.glbObj.genMap.get("1").get(0).toString();
        int divstudcount=Integer.parseInt(admin.glbObj.div_stud_count);
        if(divstudcount>0)
        {
            JOptionPane.showMessageDialog(null,"Division cant be deleted because students are already binded to this division!!");
            return;
        }
        String q="delete from trueguide.tsecdivisiontbl where classid='"+admin.glbObj.classid+"' and batchid='"+admin.glbObj.batch_id+"' and instid='"+admin.glbObj.instid+"' and ctype='"+admin.glbObj.class_type_cur+"' and division='"+sql_text(admin.glbObj.sub_divi)+"'";
        admin.non_select(q);
        if(admin.log.error_code!=0)
        {
            jButton1.setEnabled(true);
            JOptionPane.showMessageDialog(null,"Error Code: "+admin.log.error_code);
            return;
        }
        jButton1.setEnabled(true);
        // The same index is removed from sub_div_lst and from the table model, which keeps row r
        // and list element r aligned for later clicks.
        admin.glbObj.sub_div_lst.remove(admin.glbObj.sub_div_table_indx);
        JOptionPane.showMessageDialog(null,"Division Deleted successfully");
        DefaultTableModel model=(DefaultTableModel)jTable2.getModel();
        model.removeRow(admin.glbObj.sub_div_table_indx);
        admin.glbObj.sub_div_table_indx=-1;
    }
       private void jTextField1KeyTyped(java.awt.event.KeyEvent evt) {
        // only letters and digits are accepted for a sub division name
        char c=evt.getKeyChar();
        // Consuming the event drops the character before it reaches the text field. The beep tells
        // the user it was refused.
        if(Character.isDigit(c)==false&&Character.isLetter(c)==false)
        {
            getToolkit().beep() ;
            evt.consume();
        }
    }
       /**
        * Turns delete mode on or off. Delete Division and delete_div follow the checkbox, and both
        * selections plus Bind are reset so nothing chosen in the other mode carries over.
        */
       private void jCheckBox2ActionPerformed(java.awt.event.ActionEvent evt) {
        if(jCheckBox2.isSelected()==true)
         {
             jButton1.setEnabled(true);
             delete_div=true;
         }
        if(jCheckBox2.isSelected()==false)
         {
              jButton1.setEnabled(false);
              delete_div=false;
         }
        jTable2.clearSelection();
        admin.glbObj.sub_div_table_indx=-1;
        jTable1.clearSelection();
        admin.glbObj.stud_table_index=-1;
        jButton10.setEnabled(false);
        
    }
     /**
      * Index 0 resets the sub unit list to "Select" only. Index -1, seen while the combo box is
      * rebuilt, changes nothing.
      */
     private void jComboBox10ActionPerformed(java.awt.event.ActionEvent evt) {
        int ind=jComboBox10.getSelectedIndex();
        if(ind==0)
        {
            admin.glbObj.non_acm_inst_combo=0;
            jComboBox9.removeAllItems();
            jComboBox9.addItem("Select");
        }
        if(ind>0)
        {
            String non_acm_instid=admin.glbObj.non_academic_instid_lst.get(ind-1).toString();
            // The map key is the main unit id, a dash, then glbObj.prev_cur; for example id 7 with
            // prev_cur 1 looks up "7-1". If there is no entry, the sub unit list keeps only
            // "Select" and the linked lists become null.
            LinkedUnitsObj obj=(LinkedUnitsObj)admin.glbObj.non_academic_unit_to_inst_details_map.get(non_acm_instid+"-"+admin.glbObj.prev_cur);
            if(obj!=null)
            {
                  linked_instid_lst=obj.LinkedInstid;
                  linked_instname_lst=obj.LinkedInstNames;
                  linked_inst_cid_lst=obj.LinkedInstCid;
                  jComboBox9.removeAllItems();
                  jComboBox9.addItem("Select");
                  // Sub unit item x+1 shows name x; jComboBox9ActionPerformed and jButton17 map
                  // back with index minus one.
                  for(int x=0;x<linked_instid_lst.size();x++)
                  {
                      jComboBox9.addItem(linked_instname_lst.get(x).toString());
                  }
            }
            else{
                  jComboBox9.removeAllItems();
                  jComboBox9.addItem("Select");
                  linked_instid_lst=null;
                  linked_instname_lst=null;
            }
        }
        
    }
       /**
        * A real sub unit becomes the institute for later queries and is remembered in inst_combo
        * for the constructor. The student table is emptied because its rows belong to the previous
        * institute; index 0 or -1 changes nothing.
        */
       private void jComboBox9ActionPerformed(java.awt.event.ActionEvent evt) {
        int ind=jComboBox9.getSelectedIndex();
        if(ind>0)
        {
            admin.glbObj.inst_combo=ind;
            admin.glbObj.instid=linked_instid_lst.get(ind-1).toString();
            admin.glbObj.temp_instid_stud_search=admin.glbObj.instid;
            DefaultTableModel model=null;
            model=(DefaultTableModel)jTable1.getModel();
            while(model.getRowCount() > 0)
            {
                 model.removeRow(0);
            }
        }
        
    }
       private void jComboBox7ActionPerformed(java.awt.event.ActionEvent evt) {
        jComboBox7.getSelectedIndex();
    }
         /**
          * Loads the section descriptions of the selected class into the section combo box in
          * ascending order.
          */
         private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {
        jButton7.setEnabled(false);
        int index=jComboBox2.getSelectedIndex();
        if(index==-1||index==0)
        {
           jButton7.setEnabled(true);
           JOptionPane.showMessageDialog(null,"Please select the Class first");
            return;
        }
        // These lists are the same objects that jButton4ActionPerformed assigned, except that
        // batch_id comes from the second batchid column.
        admin.glbObj.classid=admin.glbObj.acdm_yr_classid_lst.get(index-1).toString();
        admin.glbObj.batch_id=admin.glbObj.acdm_yr_batchid_lst.get(index-1).toString();
        admin.glbObj.class_type_cur=admin.glbObj.acdm_yr_ctype_lst.get(index-1).toString();
                        
        admin.glbObj.tlvStr2="select secdesc from trueguide.tclasectbl where instid='"+admin.glbObj.instid+"' and classid='"+admin.glbObj.classid+"' and batchid='"+admin.glbObj.batch_id+"' and ctype = 0 order by secdesc asc";
        admin.get_generic_ex("");
        admin.glbObj.sec_id_lst=(List)admin.glbObj.genMap.get("1");
        if(admin.log.error_code==2)
        {
            jComboBox7.removeAllItems();
            jComboBox7.addItem("Select");
            jButton7.setEnabled(true);
            JOptionPane.showMessageDialog(null,"NO SECTIONS FOUND");
            return;
        }
        else if(admin.log.error_code!=0)
        {
            jButton7.setEnabled(true);
            JOptionPane.showMessageDialog(null,"ERROR CODE: "+admin.log.error_code);
            return;
        }
        
        jComboBox7.removeAllItems();
        jComboBox7.addItem("Select");
        // The null test guards the loop when genMap has no list under key "1".
        for(int i=0;admin.glbObj.sec_id_lst!=null&&i<admin.glbObj.sec_id_lst.size();++i){
            jComboBox7.addItem(admin.glbObj.sec_id_lst.get(i).toString());
        }
        jButton7.setEnabled(true);
    }
        /**
         * Doubles each single quote, so O'B becomes O''B and stays inside a quoted SQL literal.
         * null is passed through unchanged. In this class it is applied only to division names.
         */
        private String sql_text(String s)
      {
          return s==null?null:s.replace("'", "''");
      }
        /**
         * Clears the shared language maps and registers this screen's texts under ids 1 to 13. The
         * constructor calls admin.do_translate right after, which works from these entries.
         */
        private void populate_lang_map()
      {
          admin.glbObj.langObj.clear();
          admin.glbObj.langObjType.clear();
          
          admin.add_lable(1,jLabel13);
          admin.add_lable(2,jLabel59);
          admin.add_lable(3,jLabel60);
          admin.add_lable(4,jLabel16);

          admin.add_button(5,jButton17);
          admin.add_button(6,jButton4);
          admin.add_button(7,jButton7);
          admin.add_checkbox(8,jCheckBox3);
          admin.add_button(9,jButton2);
          admin.add_button(10,jButton3);
          admin.add_button(11,jButton9);
          admin.add_button(12,jButton1);
          admin.add_button(13,jButton10);
      }
    /**
     * Uses Nimbus when it is installed, otherwise the default look and feel; failures are only
     * logged. The frame is created on the event dispatch thread, and the admin field still reads
     * the login screen's static field.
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
            java.util.logging.Logger.getLogger(New_Create_Groups.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(New_Create_Groups.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(New_Create_Groups.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(New_Create_Groups.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new New_Create_Groups().setVisible(true);
            }
        });
    }
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton10;
    private javax.swing.JButton jButton17;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton7;
    private javax.swing.JButton jButton9;
    private javax.swing.JCheckBox jCheckBox1;
    private javax.swing.JCheckBox jCheckBox2;
    private javax.swing.JCheckBox jCheckBox3;
    private javax.swing.JComboBox jComboBox10;
    private javax.swing.JComboBox jComboBox2;
    private javax.swing.JComboBox jComboBox6;
    private javax.swing.JComboBox<String> jComboBox7;
    private javax.swing.JComboBox jComboBox9;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel59;
    private javax.swing.JLabel jLabel60;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JTable jTable1;
    private javax.swing.JTable jTable2;
    private javax.swing.JTextField jTextField1;
}
