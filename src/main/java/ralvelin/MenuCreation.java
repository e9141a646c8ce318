/*
 * Lets a user build a menu for one institution in three levels: categories picked from a master
 * category list, items picked from the master items of a category, and priced packages for each
 * item with a unit and quantity. Every read works the same way. SQL goes into
 * admin.glbObj.tlvStr2, get_generic_ex runs it, admin.log.error_code is checked (101 is reported
 * as no connection, 2 as no rows), and the columns are read out of admin.glbObj.genMap under keys
 * "1", "2" and so on, in the order they were selected. Writes go through non_select and are
 * checked the same way. The fetched lists are kept in fields whose positions match table rows or
 * combo-box entries, so a selected row or index turns directly into a database id. The screen
 * order is also the call order: categories must be loaded and one selected before items, and an
 * item must be selected before packages, because each loader reads the row selected in the table
 * above it.
 */
package ralvelin;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import tgadminlibv2.TGAdminLib;

/**
 * The frame holds all of its state in the instance fields below. Each load replaces the lists for
 * its level, so a handler always works on the lists from the most recent load of that level.
 */
public class MenuCreation extends javax.swing.JFrame 
{
    
        /**
         * Read once, when the frame is built, from the static admin field of
         * New_Login_TGDashboard. The constructor writes hid and hname into this object's glbObj,
         * so anything else holding the same object sees those values.
         */
        public TGAdminLib admin = New_Login_TGDashboard.admin;
       
        //selected-category-id
         private List catid_lst = null;
       
         //selected-category-name
         private List catname_lst = null;
        
         //Tot-Category id
         private List tcatid_lst = null;
         
         //Tot-Category-name
         private List tcatname_lst = null;
         
         //Remaining-Category-id
         private List rem_catid_lst = new ArrayList();
         
         //Remaining-Category-name
         private List rem_catname_lst = new ArrayList();
         
         //Remaining-item-id
         private List rem_itemid_lst = new ArrayList();
         
         //Remaining-item-name
         private List rem_itemname_lst = new ArrayList();
         
         //super set pitemid
         private List pitemid_lst = null;
         
         //super set pitemname
         private List pitemname_lst = null;
         
         //table item id
         private List titemid_lst = null;
         
         //table item name
         private List titemname_lst = null;
         
         /**
          * Package prices from column 1 of the package query. Entry j belongs to row j of jTable3.
          */
         private List itemcost_lst = null;
         
         /**
          * Package names from column 2. They are shown in the "Package Name" column and copied
          * into the name field when a package row is clicked.
          */
         private List descrption_lst = null;
         
         /**
          * Package status as stored, read as "1" for available and "0" for unavailable when the
          * rows are built.
          */
         private List status_lst = null;
         
         /**
          * Package ids, row-aligned with jTable3. The update and delete handlers turn the selected
          * row into the id they filter on.
          */
         private List pkgid_lst = null;
         
         /**
          * Unit ids from punittbl. Entry i belongs to jComboBox4 index i+1, because index 0 holds
          * the "UNIT" placeholder.
          */
         private List unitid_lst = null;
         
         /**
          * Unit names, added to jComboBox4 in the same order as unitid_lst.
          */
         private List unitname_lst = null;        
         
         /**
          * Multiplier of each unit, indexed like unitid_lst. The add and update handlers multiply
          * the typed quantity by it before saving.
          */
         private List multiplier = null;
         
         /**
          * Unit text saved with each package (column 5 of the package query), row-aligned with
          * jTable3.
          */
         private List  unit_lst1= null;         
         
         /**
          * Unit id saved with each package (column 6), row-aligned with jTable3.
          */
         private List unitid_lst1 = null; 
         
         /**
          * Multiplier saved with each package at the time it was written. jTable3MouseClicked
          * divides the stored quantity by this saved value, not by the current punittbl value.
          */
         private List unitmultiplier_lst = null;        
         
         /**
          * Stored package quantities, which are already the typed quantity multiplied by the unit
          * multiplier.
          */
         private List qty_lst=null;  
         
        
         
         /**
          * Institution name captured in the constructor and used to try to select the matching
          * entry in jComboBox9.
          */
         String temp_instname="";
        /**
         * Creates new form MenuCreation
         */
        public MenuCreation()
        {
            // Must run first, because every statement below uses components that initComponents
            // creates.
            initComponents();
            // The frame is packed, stretched to the full screen size and then maximized, so the
            // fixed layout gets as much room as the screen allows.
            Toolkit toolkit =  Toolkit.getDefaultToolkit();
            Dimension dim = toolkit.getScreenSize();
            this.pack();
            this.setSize(dim.width,dim.height);
            this.setExtendedState(this.MAXIMIZED_BOTH);
            // This replaces the EXIT_ON_CLOSE set in initComponents, so the window's close button
            // does nothing. The back-arrow label is the way out of this form.
            this.setDefaultCloseOperation(this.DO_NOTHING_ON_CLOSE);
            this.setLocationRelativeTo(null);
            this.setVisible(true);         
            
            
            // A chained assignment: non_academic_instid_cur goes into both login_mother_instid and
            // hid. hid is the value that every category, item and package query filters on and
            // every insert stores.
            admin.glbObj.hid=admin.glbObj.login_mother_instid=admin.glbObj.non_academic_instid_cur;
             temp_instname=admin.glbObj.inst_name;
        // Adding the first item to an empty JComboBox selects it, which fires
        // jComboBox9ActionPerformed. That listener appends the mother institution name, selects
        // index 1 and disables the box. Because index 1 is then selected, load_cats passes its
        // check that the index is above 0.
        jComboBox9.removeAllItems();    
        jComboBox9.addItem("Select");
        jComboBox9.addItem(admin.glbObj.login_mother_instname);
         // hname is copied from instname on the shared glbObj. Nothing else in this form reads it.
         admin.glbObj.hname=admin.glbObj.instname;  
         // For a non-editable combo box, setSelectedItem only changes the selection when some
         // entry equals temp_instname. Otherwise index 1 stays selected.
         jComboBox9.setSelectedItem(temp_instname);
         
         
           // Units are loaded only here. jComboBox4, unitid_lst and multiplier are never refreshed
           // afterwards, and the add and update handlers depend on this one call.
           load_units();
            
        }

        /**
         * This method is called from within the constructor to initialize the form.
         */
           
        private void initComponents() 
        {

            // All components are created first and configured afterwards. Each panel below uses
            // AbsoluteLayout, so every position is a fixed x, y, width and height in pixels.
            jScrollPane4 = new javax.swing.JScrollPane();
            jPanel4 = new javax.swing.JPanel();
            jPanel1 = new javax.swing.JPanel();
            jLabel1 = new javax.swing.JLabel();
            jLabel3 = new javax.swing.JLabel();
            jLabel6 = new javax.swing.JLabel();
            jPanel2 = new javax.swing.JPanel();
            jButton8 = new javax.swing.JButton();
            jComboBox1 = new javax.swing.JComboBox<>();
            jButton1 = new javax.swing.JButton();
            jScrollPane1 = new javax.swing.JScrollPane();
            jTable1 = new javax.swing.JTable();
            jButton10 = new javax.swing.JButton();
            jLabel12 = new javax.swing.JLabel();
            jComboBox9 = new javax.swing.JComboBox<>();
            jPanel3 = new javax.swing.JPanel();
            jButton2 = new javax.swing.JButton();
            jScrollPane2 = new javax.swing.JScrollPane();
            jTable2 = new javax.swing.JTable();
            jButton3 = new javax.swing.JButton();
            jButton4 = new javax.swing.JButton();
            jButton5 = new javax.swing.JButton();
            jScrollPane3 = new javax.swing.JScrollPane();
            jTable3 = new javax.swing.JTable();
            jLabel2 = new javax.swing.JLabel();
            jTextField1 = new javax.swing.JTextField();
            jLabel4 = new javax.swing.JLabel();
            jTextField2 = new javax.swing.JTextField();
            jButton6 = new javax.swing.JButton();
            jButton7 = new javax.swing.JButton();
            jComboBox2 = new javax.swing.JComboBox<>();
            jButton9 = new javax.swing.JButton();
            jLabel7 = new javax.swing.JLabel();
            jComboBox3 = new javax.swing.JComboBox<>();
            jLabel8 = new javax.swing.JLabel();
            jComboBox4 = new javax.swing.JComboBox<>();
            jLabel9 = new javax.swing.JLabel();
            jTextField3 = new javax.swing.JTextField();
            jLabel5 = new javax.swing.JLabel();

            // Replaced by DO_NOTHING_ON_CLOSE in the constructor after this method returns.
            setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
            setPreferredSize(new java.awt.Dimension(1360, 720));

            jScrollPane4.setPreferredSize(new java.awt.Dimension(1360, 720));

            jPanel4.setBackground(new java.awt.Color(102, 102, 102));
            jPanel4.setMinimumSize(new java.awt.Dimension(1360, 720));
            // With AbsoluteConstraints, a width or height of -1 means the component's preferred
            // size.
            jPanel4.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

            jPanel1.setBackground(new java.awt.Color(102, 102, 102));
            jPanel1.setPreferredSize(new java.awt.Dimension(1360, 720));
            jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

            jLabel1.setFont(new java.awt.Font("Dialog", 0, 24)); // NOI18N
            jLabel1.setForeground(new java.awt.Color(255, 255, 255));
            jLabel1.setText("MENU CREATION");
            jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(580, 10, 210, 26));

            jPanel1.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 250, -1, -1));

            // The back-arrow image is loaded from the classpath, and clicking the label leaves the
            // form through jLabel6MouseClicked.
            jLabel6.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
            jLabel6.addMouseListener(new java.awt.event.MouseAdapter() 
            {
                public void mouseClicked(java.awt.event.MouseEvent evt)
                {
                    jLabel6MouseClicked(evt);
                }
            });
            jPanel1.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, -1, -1));

            jPanel2.setBackground(new java.awt.Color(102, 102, 102));
            jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

            jButton8.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
            jButton8.setText("Load Category");
            jButton8.setToolTipText("");
            jButton8.addActionListener(new java.awt.event.ActionListener() 
            {
                public void actionPerformed(java.awt.event.ActionEvent evt) 
                {
                    jButton8ActionPerformed(evt);
                }
            });
            jPanel2.add(jButton8, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, -1, 30));

            jComboBox1.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
            // This placeholder model is replaced with "SELECT FROM MASTER LIST OF CATEGORY" plus
            // the remaining categories each time load_cats runs.
            jComboBox1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select From Master List Of Category" }));
            jPanel2.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 50, 340, 30));

            jButton1.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
            jButton1.setText("Add");
            jButton1.addActionListener(new java.awt.event.ActionListener() 
            {
                public void actionPerformed(java.awt.event.ActionEvent evt)
                {
                    jButton1ActionPerformed(evt);
                }
            });
            jPanel2.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(500, 50, 90, 30));

            // Two columns: a running serial number and the category name. The rows are rebuilt
            // from catid_lst and catname_lst by load_cats.
            jTable1.setModel(new javax.swing.table.DefaultTableModel(
                new Object [][] {

                },
                new String [] {
                    "SL_NO", "CATEGORY Name"
                }
            ) 
            {
                // Every column is non-editable, so a click only selects a row. No row sorter is
                // set, so the selected view row is also the index into catid_lst and catname_lst.
                boolean[] canEdit = new boolean [] {
                    false, false
                };

                public boolean isCellEditable(int rowIndex, int columnIndex) {
                    return canEdit [columnIndex];
                }
            });

            // A click only updates the label. Items are loaded later, from the row that is still
            // selected, when Load Items is pressed.
            jTable1.addMouseListener(new java.awt.event.MouseAdapter() {
                public void mouseClicked(java.awt.event.MouseEvent evt) {
                    jTable1MouseClicked(evt);
                }
            });

            jScrollPane1.setViewportView(jTable1);

            jPanel2.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 90, 590, 500));

            jButton10.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
            jButton10.setText("Delete Category");
            jButton10.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent evt) {
                    jButton10ActionPerformed(evt);
                }
            });
            jPanel2.add(jButton10, new org.netbeans.lib.awtextra.AbsoluteConstraints(420, 600, 180, 30));

            jLabel12.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
            jLabel12.setForeground(new java.awt.Color(255, 255, 255));
            jLabel12.setText("Institution :");
            jPanel2.add(jLabel12, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 120, 30));

            // This listener runs whenever the selection of jComboBox9 changes, including the
            // programmatic changes made in the constructor.
            jComboBox9.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
            jComboBox9.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent evt) {
                    jComboBox9ActionPerformed(evt);
                }
            });
            jPanel2.add(jComboBox9, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 10, 330, 30));

            jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 90, 610, 630));

            jPanel3.setBackground(new java.awt.Color(102, 102, 102));
            jPanel3.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
            jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

            jButton2.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
            jButton2.setText("Load Items");
            jButton2.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent evt) {
                    jButton2ActionPerformed(evt);
                }
            });
            jPanel3.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 110, 30));

            // Item table. Row j matches entry j of titemid_lst and titemname_lst, and the cells
            // are non-editable for the same reason as in the category table.
            jTable2.setModel(new javax.swing.table.DefaultTableModel(
                new Object [][] {

                },
                new String [] {
                    "SL_NO", "ITEM NAME"
                }
            ) {
                boolean[] canEdit = new boolean [] {
                    false, false
                };

                public boolean isCellEditable(int rowIndex, int columnIndex) {
                    return canEdit [columnIndex];
                }
            });

            jTable2.addMouseListener(new java.awt.event.MouseAdapter() {
                public void mouseClicked(java.awt.event.MouseEvent evt) {
                    jTable2MouseClicked(evt);
                }
            });

            jScrollPane2.setViewportView(jTable2);

            jPanel3.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, 690, 220));

            jButton3.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
            jButton3.setText("Delete Items");
            jButton3.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent evt) {
                    jButton3ActionPerformed(evt);
                }
            });
            jPanel3.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 10, 120, 30));

            jButton4.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
            jButton4.setText("Load Packages");
            jButton4.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent evt) {
                    jButton4ActionPerformed(evt);
                }
            });
            jPanel3.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 280, -1, 30));

            jButton5.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
            jButton5.setText("Delete Package");
            jButton5.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent evt) {
                    jButton5ActionPerformed(evt);
                }
            });
            jPanel3.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 600, 220, 30));

            // Package table with four read-only columns. Row j matches entry j of every package
            // list loaded by jButton4ActionPerformed.
            jTable3.setModel(new javax.swing.table.DefaultTableModel(
                new Object [][] {

                },
                new String [] {
                    "SL_NO", "Package Name", "Price", "Status"
                }
            ) {
                boolean[] canEdit = new boolean [] {
                    false, false, false, false
                };

                public boolean isCellEditable(int rowIndex, int columnIndex) {
                    return canEdit [columnIndex];
                }
            });
            jTable3.addMouseListener(new java.awt.event.MouseAdapter() {
                public void mouseClicked(java.awt.event.MouseEvent evt) {
                    jTable3MouseClicked(evt);
                }
            });
            jScrollPane3.setViewportView(jTable3);

            jPanel3.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 320, 440, 320));

            jLabel2.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
            jLabel2.setForeground(new java.awt.Color(255, 255, 255));
            jLabel2.setText("Enter Package Name :");
            jPanel3.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 280, 170, 30));

            jTextField1.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
            jPanel3.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 310, 220, 30));

            jLabel4.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
            jLabel4.setForeground(new java.awt.Color(255, 255, 255));
            jLabel4.setText("Enter Package Price :");
            jPanel3.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 340, 140, 20));

            jTextField2.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
            jPanel3.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 360, 220, 30));

            jButton6.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
            jButton6.setText("Add Package");
            jButton6.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent evt) {
                    jButton6ActionPerformed(evt);
                }
            });
            jPanel3.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 520, 220, 30));

            jButton7.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
            jButton7.setText("Upadate Package");
            jButton7.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent evt) {
                    jButton7ActionPerformed(evt);
                }
            });
            jPanel3.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 560, 220, 30));

            jComboBox2.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
            // Placeholder replaced by "SELECT FROM MASTER LIST OF ITEMS" plus the remaining items
            // in load_items.
            jComboBox2.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Item Super Set" }));
            jPanel3.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(260, 10, 340, 30));

            jButton9.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
            jButton9.setText("Add Item");
            jButton9.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent evt) {
                    jButton9ActionPerformed(evt);
                }
            });
            jPanel3.add(jButton9, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, 10, -1, 30));

            jLabel7.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
            jLabel7.setForeground(new java.awt.Color(255, 255, 255));
            jLabel7.setText("...");
            jPanel3.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 280, 310, 30));

            jComboBox3.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
            // The order of these entries matters. The add and update handlers map index 0 to
            // status "1" and index 1 to status "0".
            jComboBox3.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Available", "Unavalable" }));
            jPanel3.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 480, 220, 30));

            jLabel8.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
            jLabel8.setForeground(new java.awt.Color(255, 255, 255));
            jLabel8.setText("Quantity :");
            jPanel3.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 400, 70, 30));

            jComboBox4.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
            // Left empty here and filled by load_units, with "UNIT" at index 0.
            jPanel3.add(jComboBox4, new org.netbeans.lib.awtextra.AbsoluteConstraints(530, 440, 160, 30));

            jLabel9.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
            jLabel9.setForeground(new java.awt.Color(255, 255, 255));
            jLabel9.setText("Unit :");
            jPanel3.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 440, 60, 30));

            jTextField3.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
            jTextField3.addKeyListener(new java.awt.event.KeyAdapter() {
                public void keyTyped(java.awt.event.KeyEvent evt) {
                    jTextField3KeyTyped(evt);
                }
            });
            jPanel3.add(jTextField3, new org.netbeans.lib.awtextra.AbsoluteConstraints(540, 400, 150, 30));

            jPanel1.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(630, 90, 720, 650));

            // Shows the category picked in jTable1, set by jTable1MouseClicked.
            jLabel5.setText("..");
            jPanel1.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 20, 350, 30));

            jPanel4.add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 1360, 750));

            // The fixed 1360-pixel-wide layout sits inside a scroll pane, so on a smaller screen
            // it scrolls instead of being clipped.
            jScrollPane4.setViewportView(jPanel4);

            // GroupLayout stretches the scroll pane to fill the content pane both horizontally and
            // vertically.
            javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
            getContentPane().setLayout(layout);
            layout.setHorizontalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(jScrollPane4, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            );
            layout.setVerticalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(jScrollPane4, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            );

            pack();
        }

    /**
     * The Load Category button simply delegates to load_cats.
     */
    private void jButton8ActionPerformed(java.awt.event.ActionEvent evt) 
    {    
        load_cats();
            
    }

    /**
     * Opens a new inventory_feature_form and hides this frame. setVisible(false) does not dispose
     * it, so its fields and components stay in memory.
     */
    private void jLabel6MouseClicked(java.awt.event.MouseEvent evt) 
    {
      inventory_feature_form obj = new  inventory_feature_form();
      obj.setVisible(true);
      this.setVisible(false);
            
    }

    /**
     * catname_lst is filled by load_cats together with the table rows, so any row that can be
     * clicked has a matching name.
     */
    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) 
    {
            int row = jTable1.getSelectedRow();
            if (row >= 0)
            {
                jLabel5.setText("Selected Cat is : " + catname_lst.get(row).toString());
            }
    }

    /**
     * The Load Items button delegates to load_items, which needs a selected row in jTable1.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) 
    {        
        load_items();
    }

    
    
    /**
     * Loads the packages of the item selected in jTable2 into jTable3 and keeps their columns in
     * the package lists. Add, update and delete call it through jButton4.doClick to refresh the
     * table.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) 
    {    
        // The table is cleared before any check, so every early return below leaves the package
        // table empty.
        DefaultTableModel model1 = (DefaultTableModel) jTable3.getModel();
            for (; model1.getRowCount() > 0;)
            {
                model1.removeRow(0);
            }
            String itemid = "";
            // The selected item row decides which pitemid is queried, because titemid_lst is
            // row-aligned with jTable2.
            int row = jTable2.getSelectedRow();
            if(row < 0)
            {
                JOptionPane.showMessageDialog(null, "Please Select Item Name from table");
                return;
            }

        itemid = titemid_lst.get(row).toString();  
       // The order of the selected columns fixes the genMap keys read below: itemcost is "1",
       // descrption "2", status "3", pkgid "4", unit "5", unitid "6", unitmultiplier "7" and qty
       // "8".
       admin.glbObj.tlvStr2 = "select itemcost,descrption,status,pkgid,unit,unitid,unitmultiplier,qty from trueguide.titempackagetbl where hid='" + admin.glbObj.hid + "' and pitemid='" +itemid.replace("'", "''") + "' " ;
          
        admin.get_generic_ex("");
            
            // 101 is reported as no connection and 2 as no packages. Either way the table has
            // already been emptied.
            if(admin.log.error_code == 101)
            {
                JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
                return;
            }
            else if(admin.log.error_code == 2)
            {
                JOptionPane.showMessageDialog(null, "Packages Not Found for Selected Item");
                return;
            }
            else 
            {           
                qty_lst=null;
                unitmultiplier_lst=null;
                unitid_lst1=null;
                unit_lst1=null;
                pkgid_lst = null;
                status_lst = null;
                descrption_lst = null;
                itemcost_lst = null;
                // Each list is pulled from genMap by column position, so they all have one entry
                // per package row.
                itemcost_lst = (List) admin.glbObj.genMap.get("1");
                descrption_lst = (List) admin.glbObj.genMap.get("2");
                status_lst = (List) admin.glbObj.genMap.get("3");
                pkgid_lst = (List) admin.glbObj.genMap.get("4");

                unit_lst1 = (List) admin.glbObj.genMap.get("5");
                unitid_lst1 = (List) admin.glbObj.genMap.get("6");
                unitmultiplier_lst = (List) admin.glbObj.genMap.get("7");
                qty_lst = (List) admin.glbObj.genMap.get("8");
                
                // stat is declared outside the loop. A status that is neither "1" nor "0" shows
                // the previous row's label, or an empty string on the first row.
                String stat="";

                    if(pkgid_lst != null)
                    {
                        for(int j=0; j < pkgid_lst.size(); j++)
                        {
                           if( status_lst.get(j).toString().equalsIgnoreCase("1")){stat = "AVAILABLE";}
                           if( status_lst.get(j).toString().equalsIgnoreCase("0")){stat = "UNAVAILABLE";}
                      // The serial number is the 1-based position of the row, not a database
                      // value.
                      model1.addRow(new Object[] {j + 1, descrption_lst.get(j).toString(),itemcost_lst.get(j).toString(),stat});
                    }
                }
            }
    }

    /**
     * titemname_lst is row-aligned with jTable2, so the clicked row gives the item's name for the
     * label.
     */
    private void jTable2MouseClicked(java.awt.event.MouseEvent evt) 
    {    
        int row = jTable2.getSelectedRow();
        if (row >= 0)
        {
          jLabel7.setText("Selected Item is : " + titemname_lst.get(row).toString());
        }
    }

    /**
     * Copies the clicked package into the edit fields so it can be changed and saved with Update
     * Package. The status and unit combo boxes are not changed, so an update uses whatever they
     * currently show.
     */
    private void jTable3MouseClicked(java.awt.event.MouseEvent evt) 
    {    
        double qty=0;
        double mult=0;
        
        int row = jTable3.getSelectedRow();
        if (row >= 0)
        {
          jTextField1.setText(descrption_lst.get(row).toString());
          jTextField2.setText(itemcost_lst.get(row).toString());
          // Converts the stored quantity back into the unit it was saved in. For example, a stored
          // qty of 2500 with a saved multiplier of 1000 puts 2.5 into the quantity field.
          qty=Double.parseDouble(qty_lst.get(row).toString());
         mult=Double.parseDouble(unitmultiplier_lst.get(row).toString());
       qty=qty/mult;
       jTextField3.setText(""+qty);
        }
    }

    /**
     * Adds a package for the item selected in jTable2, using the name, price, status, unit and
     * quantity fields, and then reloads the package table.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) 
    {
        String pack_name = "";
        String pack_price = "";
        String status = "";        
        String itemid = "";
        int unitid=-1;
        double qty=0;
        double mult=0;
       
        // The new package belongs to the selected item row, so an item must be selected in jTable2
        // even if a package row is also selected.
        int row = jTable2.getSelectedRow();
            if(row < 0)
            {
                JOptionPane.showMessageDialog(null, "Please Select Item Name from table");
                return;
            }
            itemid = titemid_lst.get(row).toString();
            
         

            // The name is trimmed and upper-cased, so a name of only spaces becomes empty and is
            // rejected.
            pack_name = jTextField1.getText().toString().trim().toUpperCase();
            if (pack_name.equalsIgnoreCase("")){
                JOptionPane.showMessageDialog(null, "Please Enter The Package Name");
                return;
            }
  
            // The price is trimmed, and any non-empty text is accepted and sent as a quoted value.
            pack_price = jTextField2.getText().toString().trim();
            if (pack_price.equalsIgnoreCase("")){
                JOptionPane.showMessageDialog(null, "Please Enter The Package Price");
                return;
            }
            // Index 0 ("Available") maps to "1" and index 1 maps to "0", which matches how
            // jButton4ActionPerformed turns status back into a label.
            int ind=jComboBox3.getSelectedIndex();
           
            if(ind==0)
            {
                status="1";
            }
            if(ind==1)
            {
                status="0";
            }
           
           //selected unit data
              int ind1=-1;
           // Index 0 is the "UNIT" placeholder, and -1 means the box is empty, for example when
           // load_units found no units. Both stop here.
           ind1=jComboBox4.getSelectedIndex();
        if(ind1<=0)
        {
            JOptionPane.showMessageDialog(null,"Please Select Unit");
            return;
        }
        String unit= jComboBox4.getSelectedItem().toString(); 
        // The combo-box index is shifted by one to reach the unit lists. For example, index 2
        // reads entry 1 of unitid_lst and of multiplier.
        unitid=Integer.parseInt(unitid_lst.get(ind1-1).toString());
        mult=Double.parseDouble(multiplier.get(ind1-1).toString());       
        String qt=jTextField3.getText().toString();        
        if(qt.isEmpty())
        {
            JOptionPane.showMessageDialog(null,"Please Enter Quantity");
            return;
        }       
        // The text must parse as a double. The stored quantity is in base units: a typed 2.5 with
        // a multiplier of 1000 is saved as 2500.0.
        qty= Double.parseDouble(qt);
        qty=qty*mult;  
        
                 // text values have their quotes doubled so they stay inside the SQL literals
                 String q = "insert into trueguide.titempackagetbl (hid,itemcost,descrption,pitemid,status,unit,unitid,"
                 + "unitmultiplier,qty) values('" + admin.glbObj.hid + "','" +pack_price.replace("'", "''") + "','" + pack_name.replace("'", "''") + "','"
                + itemid.replace("'", "''") + "','"+ status  + "','" +unit.replace("'", "''")  + "','" +unitid  + "','" +mult  + "','" +qty  + "'); ";
                 // The insert stores hid, the item's pitemid and the unit details. The multiplier
                 // is saved with the row so the quantity can be converted back later.
                 admin.non_select(q);
                
                                
                // 101 is reported as no connection, any other non-zero code as a generic failure,
                // and only a zero code reaches the success message and the reload.
                if(admin.log.error_code ==101)
                {
                    JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
                    return;
                }
               else if(admin.log.error_code !=0)
                {
                    JOptionPane.showMessageDialog(null, "Something Went Wrong");
                    return;
                }
               else if(admin.log.error_code ==0)
               {
                   JOptionPane.showMessageDialog(null, "Package Inserted Sucessfully");
               }
              // Pressing Load Packages programmatically re-runs jButton4ActionPerformed for the
              // item row that is still selected. It clears and refills jTable3, so the new package
              // shows up.
              jButton4.doClick();                
    }



    /**
     * Overwrites the package selected in jTable3 with the current field values, running the same
     * checks and unit conversion as the add handler, and then reloads the packages.
     */
    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) 
    {
         String pack_name = "";
        String pack_price = "";
        String status = "";    
        String pack_id = "";
        String itemid = "";
        String unit="";
        int unitid =-1;
        double qty=0;
        double mult=0;
        
       

         // The package row gives the pkgid. The item row in jTable2 is not read here, although the
         // reload afterwards still needs one to be selected.
         int row = jTable3.getSelectedRow();
            if(row < 0)
            {
                JOptionPane.showMessageDialog(null, "Please Select Package from table");
                return;
            }
            pack_id = pkgid_lst.get(row).toString();
            
            pack_name = jTextField1.getText().toString().trim().toUpperCase();
            if (pack_name.equalsIgnoreCase("")){
                JOptionPane.showMessageDialog(null, "Please Enter The Package Name");
                return;
            }
  
            pack_price = jTextField2.getText().toString().trim();
            if (pack_price.equalsIgnoreCase("")){
                JOptionPane.showMessageDialog(null, "Please Enter The Package Price");
                return;
            }
             int ind=jComboBox3.getSelectedIndex();
           
            if(ind==0)
            {
                status="1";
            }
            if(ind==1)
            {
                status="0";
            }
              // Same placeholder rule as when adding: index 0 or -1 stops the update.
              int ind1=jComboBox4.getSelectedIndex();
        if(ind1<=0)
        {
            JOptionPane.showMessageDialog(null,"Please Select Unit");
            return;
        }
          unit= jComboBox4.getSelectedItem().toString(); 
        unitid=Integer.parseInt(unitid_lst.get(ind1-1).toString());
        mult=Double.parseDouble(multiplier.get(ind1-1).toString());       
        String qt=jTextField3.getText().toString();        
        if(qt.isEmpty())
        {
            JOptionPane.showMessageDialog(null,"Please Enter Quantity");
            return;
        }       
        // The typed quantity is converted to base units again with the currently selected unit's
        // multiplier. For example, 3 at a multiplier of 12 is saved as 36.0.
        qty= Double.parseDouble(qt);
        qty=qty*mult;       
           
       
             // text values have their quotes doubled so they stay inside the SQL literals
             String q = "update trueguide.titempackagetbl set itemcost='" + pack_price.replace("'", "''") + "',descrption='" + pack_name.replace("'", "''") + "',status='"
            + status + "',unit='" +unit.replace("'", "''") + "',unitid='" +unitid + "',unitmultiplier='" +mult + "',qty='" +qty + "' where pkgid='" +pack_id.replace("'", "''") + "'; ";
                // The update statement filters only on pkgid, so exactly the rows with that
                // package id are changed.
                admin.non_select(q);
                
                                
                if(admin.log.error_code ==101)
                {
                    JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
                    return;
                }
               else if(admin.log.error_code !=0)
                {
                    JOptionPane.showMessageDialog(null, "Something Went Wrong");
                    return;
                }
               else if(admin.log.error_code ==0)
               {
                   JOptionPane.showMessageDialog(null, "Package Details Updated Sucessfully");
               }
              // Reloads jTable3, which also refreshes the package lists so row indexes match the
              // table again.
              jButton4.doClick();
    }

    /**
     * Deletes the package selected in jTable3 after a Yes/No confirmation, then reloads the
     * package table.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) 
    {    
        String pack_id = "";
        int row = jTable3.getSelectedRow();
            if(row < 0)
            {
                JOptionPane.showMessageDialog(null, "Please Select Package from table");
                return;
            }
            // The id is read before the dialog, from pkgid_lst as filled by the latest package
            // load.
            pack_id = pkgid_lst.get(row).toString();
                     
            int result = JOptionPane.showConfirmDialog(null,
                    "Are you sure you want to delete ?", null,
                    JOptionPane.YES_NO_OPTION);
            // Any answer other than "Yes" cancels, including closing the dialog.
            if(result != JOptionPane.YES_OPTION)
            {
                return;
            }

            // The delete statement matches on pkgid alone.
            String q = "delete from trueguide.titempackagetbl where pkgid='" +pack_id.replace("'", "''") + "' ; ";
            admin.non_select(q);
            if(admin.log.error_code ==101)
            {
                    JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
                    return;
            }
           else if(admin.log.error_code !=0)
            {
                    JOptionPane.showMessageDialog(null, "Something Went Wrong");
                    return;
            }
           else if(admin.log.error_code ==0)
           {
                   JOptionPane.showMessageDialog(null, "Package Deleted Sucessfully");
           }
                // The reload drops the deleted row and rebuilds the package lists so they stay
                // row-aligned.
                jButton4.doClick();
    }

    /**
     * Removes the item selected in jTable2 from this institution's menu after confirmation, then
     * reloads the items of the selected category.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) 
    {
        String item_id = "";
        int row = jTable2.getSelectedRow();
            if(row < 0)
            {
                JOptionPane.showMessageDialog(null, "Please Select Item from table");
                return;
            }
            // titemid_lst holds pitemid values from titemtbl, which is the column the delete below
            // filters on.
            item_id = titemid_lst.get(row).toString();

            int result = JOptionPane.showConfirmDialog(null,
                "Are you sure you want to delete ?", null,
                JOptionPane.YES_NO_OPTION);
              // Any answer other than "Yes" cancels, including closing the dialog.
              if(result != JOptionPane.YES_OPTION)
                  {
                      return;
                  }
             // The statement deletes only from titemtbl, matching both pitemid and hid. Rows in
             // titempackagetbl are not part of this statement.
             String q = "delete from trueguide.titemtbl where pitemid='" + item_id.replace("'", "''") + "' and hid ='" +admin.glbObj.hid + "' ; ";
                      admin.non_select(q);
            if(admin.log.error_code ==101)
            {
                JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
                    return;
            }
           else if(admin.log.error_code !=0)
            {
                    JOptionPane.showMessageDialog(null, "Something Went Wrong");
                    return;
            }
           else if(admin.log.error_code ==0)
           {
                    JOptionPane.showMessageDialog(null, "Item Deleted Sucessfully");
           }          
         // load_items needs a category row still selected in jTable1. The item then reappears
         // among the remaining master items in jComboBox2.
         load_items();      
    }

    /**
     * Adds the master item chosen in jComboBox2 to the category selected in jTable1, then reloads
     * the items.
     */
    private void jButton9ActionPerformed(java.awt.event.ActionEvent evt) 
    {    
        String item_nmae = "";
        String item_id = "";
        String catid = "";
        // Index 0 is the placeholder, so the combo index minus one is the position in
        // rem_itemid_lst and rem_itemname_lst.
        int ind = jComboBox2.getSelectedIndex();
        if(ind<=0)
        {
            JOptionPane.showMessageDialog(null, "Select Item from ComboBox");
            return;
        }
        // For example, with items A, B and C in the master list and B already on the menu, the box
        // shows the placeholder, A and C. Picking index 2 reads entry 1, which is C.
        item_id = rem_itemid_lst.get(ind-1).toString();
        item_nmae = rem_itemname_lst.get(ind-1).toString();
        
        // The category id stored on the new titemtbl row comes from the selected category row.
        int row=jTable1.getSelectedRow();
        if(row<0)
        {
          JOptionPane.showMessageDialog(null, "Select Category from Table");
          return;
        }
        catid = catid_lst.get(row).toString();

                 String q = "insert into trueguide.titemtbl (hid,itemname,categoryid,pitemid) values('" +
                admin.glbObj.hid + "','" + item_nmae.replace("'", "''") + "','" + 
                        catid.replace("'", "''") + "','" + item_id.replace("'", "''") + "');";
                 // The new row links this institution (hid), the chosen category and the master
                 // item's id (stored as pitemid).
                 admin.non_select(q);
                if(admin.log.error_code ==101)
                {
                    JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
                    return;
                }
               else if(admin.log.error_code !=0)
                {
                    JOptionPane.showMessageDialog(null, "Something Went Wrong");
                    return;
                }
               else if(admin.log.error_code ==0)
               {
                   JOptionPane.showMessageDialog(null, "New Item Inserted Sucessfully");
               }  
              // Reloading moves the new item into jTable2 and out of jComboBox2.
              load_items();
            }

    /**
     * Adds the master category chosen in jComboBox1 to this institution's categories, then reloads
     * them.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) 
    {
        String cat_name = "";
        String cat_id = "";
        
        int ind = jComboBox1.getSelectedIndex();
        if(ind<=0)
        {
            JOptionPane.showMessageDialog(null, "Select Category from ComboBox");
            return;
        }
        // The combo index minus one is the position in the remaining-category lists filled by
        // load_cats.
        cat_id = rem_catid_lst.get(ind-1).toString();
        cat_name = rem_catname_lst.get(ind-1).toString();
        
                 String q = "insert into trueguide.thotelcategorytbl ( hid,category,categoryid) values('" +
                admin.glbObj.hid + "','" + cat_name.replace("'", "''") + "','" + cat_id.replace("'", "''") + "');";
                 // The insert stores the institution's hid with the master category's name and id.
                 admin.non_select(q);
                if(admin.log.error_code ==101)
                {
                    JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
                    return;
                }
               else if(admin.log.error_code !=0)
                {
                    JOptionPane.showMessageDialog(null, "Something Went Wrong");
                    return;
                }
               else if(admin.log.error_code ==0)
               {
                   JOptionPane.showMessageDialog(null, "New Item Inserted Sucessfully");
               }  
              // load_cats rebuilds jTable1 and leaves the newly added category out of jComboBox1.
              load_cats();
    }

    private void jTextField3KeyTyped(java.awt.event.KeyEvent evt) 
    {
        
    }

    /**
     * Each time it runs, it appends the mother institution name again, selects index 1 and
     * disables the box, so the user cannot pick a different institution.
     */
    private void jComboBox9ActionPerformed(java.awt.event.ActionEvent evt) 
    {  
        jComboBox9.addItem(admin.glbObj.login_mother_instname); 
         jComboBox9.setSelectedIndex(1);
         jComboBox9.setEnabled(false);
    }

    private void jButton10ActionPerformed(ActionEvent evt) 
    {    
      
    }
    

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) 
    {

            // The frame is created on the event dispatch thread. The constructor already makes it
            // visible, and it dereferences admin, so New_Login_TGDashboard.admin must already hold
            // an object.
            java.awt.EventQueue.invokeLater(new Runnable() 
            {
                public void run()
                {
                    new MenuCreation().setVisible(true);
                }
            });
    }

    // Variables declaration - do not modify                     
        private javax.swing.JButton jButton1;
        private javax.swing.JButton jButton10;
        private javax.swing.JButton jButton2;
        private javax.swing.JButton jButton3;
        private javax.swing.JButton jButton4;
        private javax.swing.JButton jButton5;
        private javax.swing.JButton jButton6;
        private javax.swing.JButton jButton7;
        private javax.swing.JButton jButton8;
        private javax.swing.JButton jButton9;
        private javax.swing.JComboBox<String> jComboBox1;
        private javax.swing.JComboBox<String> jComboBox2;
        private javax.swing.JComboBox<String> jComboBox3;
        private javax.swing.JComboBox<String> jComboBox4;
        private javax.swing.JComboBox jComboBox9;
        private javax.swing.JLabel jLabel1;
        private javax.swing.JLabel jLabel12;
        private javax.swing.JLabel jLabel2;
        private javax.swing.JLabel jLabel3;
        private javax.swing.JLabel jLabel4;
        private javax.swing.JLabel jLabel5;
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
        private javax.swing.JScrollPane jScrollPane4;
        private javax.swing.JTable jTable1;
        private javax.swing.JTable jTable2;
        private javax.swing.JTable jTable3;
        private javax.swing.JTextField jTextField1;
        private javax.swing.JTextField jTextField2;
        private javax.swing.JTextField jTextField3;
        // End of variables declaration                   

 
  
    private void load_cats()
    {
        // This check passes in normal use because jComboBox9ActionPerformed leaves index 1
        // selected.
        int indx = jComboBox9.getSelectedIndex();             
        if(indx<=0)
        {
            JOptionPane.showMessageDialog(null, "Please select the Institute!"  );
            return;
        }
         // The master category list is filtered by glbObj.vtype and sorted by name.
         admin.glbObj.tlvStr2 = "select categoryid,category from trueguide.pfoodcategorytbl where vtype='" + admin.glbObj.vtype + "' order by category";
            admin.get_generic_ex("");
            
            if(admin.log.error_code == 101)
            {
                JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
                return;
            }
            else if(admin.log.error_code == 2)
            {
                // There is no return here, so execution continues and reads whatever genMap holds
                // for this query.
                JOptionPane.showMessageDialog(null, "No Data Found In Super Set");
            }
            // The master lists are taken out of genMap before the next query is issued, because
            // the code reads every result from that same shared map.
            tcatname_lst = null;
            tcatid_lst = null;
            tcatid_lst = (List) admin.glbObj.genMap.get("1");
            tcatname_lst = (List) admin.glbObj.genMap.get("2");

            jComboBox1.removeAllItems();
            jComboBox1.addItem("SELECT FROM MASTER LIST OF CATEGORY");  
// Prints hid to standard output before the shop-category query.
System.out.println("hid==========" +admin.glbObj.hid );            
       // Categories already added for this institution, read from the table that
       // jButton1ActionPerformed inserts into.
       admin.glbObj.tlvStr2 = "select categoryid,category from trueguide.thotelcategorytbl where hid='" + admin.glbObj.hid + "' order by category";
            
            admin.get_generic_ex("");
            if(admin.log.error_code == 101)
            {
                JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
                return;
            }
            else if(admin.log.error_code == 2)
            {
                // The institution has no categories yet, so every master category is offered. The
                // remaining lists become the master list objects themselves, and the method
                // returns before jTable1 is rebuilt.
                for(int i=0; i < tcatid_lst.size(); i++)
                {
                    jComboBox1.addItem(tcatname_lst.get(i).toString());
                }
               rem_catid_lst = tcatid_lst;
                rem_catname_lst = tcatname_lst;
                JOptionPane.showMessageDialog(null, "No Category Found in Shop. Please add from ComboBox");
                return;
            }
            
            catname_lst = null;
            catid_lst = null;
            // catid_lst and catname_lst are row-aligned with jTable1 once the rows below are
            // added.
            catid_lst = (List) admin.glbObj.genMap.get("1");
            catname_lst = (List) admin.glbObj.genMap.get("2");

            // The rows are removed one at a time from the top until the model is empty.
            DefaultTableModel model1 = (DefaultTableModel) jTable1.getModel();
            for(; model1.getRowCount() > 0;)
            {
                model1.removeRow(0);
            }

            if(catid_lst != null)
            {
                for(int j=0; j < catid_lst.size(); j++)
                {
                    model1.addRow(new Object[] {j + 1, catname_lst.get(j).toString()});
                }
            }
            
            // The remaining lists are cleared in place and then refilled with the master
            // categories that are not on the menu.
            rem_catid_lst.clear();
            rem_catname_lst.clear();
            
            // A set difference kept in master order. For example, master ids [1, 2, 3] with shop
            // ids [2] leave 1 and 3 in the combo box and in rem_catid_lst.
            if(tcatid_lst != null)
            {
                for(int j=0; j < tcatid_lst.size(); j++)
                {
                    String tcatid_cur = tcatid_lst.get(j).toString();
                    String tcatname = tcatname_lst.get(j).toString();
                    if(catid_lst != null)
                    {
                        // indexOf compares with equals, so a master id counts as present only when
                        // catid_lst holds an equal String.
                        int ind = catid_lst.indexOf(tcatid_cur);
                        if(ind==-1)
                        {
                            jComboBox1.addItem(tcatname_lst.get(j).toString());
                            rem_catid_lst.add(tcatid_cur);
                            rem_catname_lst.add(tcatname);
                        }
                    }
                }
                // The master lists are only needed while this method runs, so they are dropped
                // afterwards.
                tcatid_lst = null;
                tcatname_lst = null;
            }  
    }

    /**
     * Fills jTable2 with the items this institution has in the selected category, and jComboBox2
     * with the master items of that category that are not yet on the menu.
     */
    private void load_items() 
    {
        String catid = "";
        int row = jTable1.getSelectedRow();
            if(row < 0)
           {
                JOptionPane.showMessageDialog(null, "Please Select Category from table");
                return;
           }
            // The category id comes from the row selected in jTable1, which is row-aligned with
            // catid_lst.
            catid = catid_lst.get(row).toString();

            // The master items of the category are read first and taken out of genMap before the
            // second query.
            admin.glbObj.tlvStr2 = "select itemid,itemname from trueguide.pitemtbl where catid='" + catid.replace("'", "''") + "'  order by itemname ";
            admin.get_generic_ex("");
            
            if(admin.log.error_code == 101)
            {
                JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
                return;
            }
            else if(admin.log.error_code == 2)
            {
                JOptionPane.showMessageDialog(null, "No Data Found In Super Set");
            }
            pitemname_lst = null;
            pitemid_lst = null;
            pitemid_lst = (List) admin.glbObj.genMap.get("1");
            pitemname_lst = (List) admin.glbObj.genMap.get("2");

            jComboBox2.removeAllItems();
            jComboBox2.addItem("SELECT FROM MASTER LIST OF ITEMS");
            
            // Items already on this institution's menu for the category, filtered by both
            // categoryid and hid.
            admin.glbObj.tlvStr2 = "select pitemid,itemname from trueguide.titemtbl where categoryid='" + catid.replace("'", "''") + "' and hid='" + admin.glbObj.hid  + "' order by itemname";
            admin.get_generic_ex("");
             if(admin.log.error_code == 101)
            {
                JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
                return;
            }
            else if(admin.log.error_code == 2)
            {
                // With no menu items in the category, the item table is emptied and titem lists
                // are set to null. Every master item is then offered, and the remaining lists
                // become the master list objects.
                JOptionPane.showMessageDialog(null, "No Items Found in selected Category. Please add from ComboBox");
                titemname_lst = null;
                titemid_lst = null;
                ((DefaultTableModel) jTable2.getModel()).setRowCount(0);
                for(int i=0; i < pitemid_lst.size(); i++)
                {
                    jComboBox2.addItem(pitemname_lst.get(i).toString());
                }
                rem_itemid_lst = pitemid_lst;
                rem_itemname_lst = pitemname_lst;
                return;
            }
            
            titemname_lst = null;
            titemid_lst = null;
            // These lists are row-aligned with jTable2, and the item handlers index them by the
            // selected row.
            titemid_lst = (List) admin.glbObj.genMap.get("1");
            titemname_lst = (List) admin.glbObj.genMap.get("2");


            DefaultTableModel model1 = (DefaultTableModel) jTable2.getModel();
            for(; model1.getRowCount() > 0;)
            {
                model1.removeRow(0);
            }

            if(titemid_lst != null)
            {
                for(int j=0; j < titemid_lst.size(); j++)
                {
                     model1.addRow(new Object[] {j + 1, titemname_lst.get(j).toString()});
                }
            }
            
            // The remaining lists are cleared in place before the set difference below refills
            // them.
            rem_itemid_lst.clear();
            rem_itemname_lst.clear();
            
            if(pitemid_lst != null)
            {
                for(int j=0; j < pitemid_lst.size(); j++)
                {
                    String titemid_cur = pitemid_lst.get(j).toString();
                    String titemname = pitemname_lst.get(j).toString();
                    if(titemid_lst != null)
                    {
                        // For example, master pitemids [7, 8, 9] with menu ids [8] put 7 and 9
                        // into jComboBox2 and into rem_itemid_lst.
                        int ind = titemid_lst.indexOf(titemid_cur);
                        if(ind==-1)
                        {
                            jComboBox2.addItem(pitemname_lst.get(j).toString());
                            rem_itemid_lst.add(titemid_cur);
                            rem_itemname_lst.add(titemname);
                        }
                    }
                }
                // The master item lists are dropped after use, just as in load_cats.
                pitemid_lst = null;
                pitemname_lst = null;
            }                  
    }

 /**
  * Fills jComboBox4 and the unit lists. It is called once, from the constructor.
  */
 private void load_units() 
    {
          // Reads every unit, without filtering by institution.
          admin.glbObj.tlvStr2 = "select unitid,unit,multiplier from trueguide.punittbl";
        admin.get_generic_ex("");

        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        } else if (admin.log.error_code == 2) {
            // With no units, jComboBox4 stays empty. Its index is then -1, so the add and update
            // handlers stop with "Please Select Unit".
            JOptionPane.showMessageDialog(null, "No Items Found ");
            return;
        } else if (admin.log.error_code == 0) 
        {
            multiplier=null;
            unitname_lst = null;
            unitid_lst = null;
            unitid_lst = (List) admin.glbObj.genMap.get("1");
            unitname_lst = (List) admin.glbObj.genMap.get("2");
            // The three lists come from one result and share positions, so unit i has id
            // unitid_lst[i] and multiplier multiplier[i].
            multiplier=(List) admin.glbObj.genMap.get("3");
            
            jComboBox4.removeAllItems();

          // The placeholder takes index 0, which is why the handlers subtract one from the
          // selected index.
          jComboBox4.addItem("UNIT");

          for (int i = 0; i < unitid_lst.size(); i++)
           {
            jComboBox4.addItem(unitname_lst.get(i).toString());
           } 
            
        }  
        
    }

    
}
