/*
 * Loads the current unit's inventory categories into one table and, for the selected category, its
 * items into a second, with forms to add either. Every query and insert is scoped by
 * admin.glbObj.hid, which the constructor sets before the first load. Each loader clears its
 * table, runs a parameterised query through admin, checks log.error_code and copies genMap's
 * column lists into parallel fields whose index equals the table row. Clicking a category reloads
 * its items, and each successful add reloads the table it changed. Two header links open the
 * sibling screens and hide this one.
 */
package ralvelin;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import tgadminlibv2.TGAdminLib;

/**
 * Item Management of the INVENTORY module: the unit's inventory categories and the items of each
 * (trueguide.titemtbl), with the links to its two sibling screens, Raise Purchase Request
 * (purchase) and Stock Building (Item_Old_stock_buildV2); both come back here.
 * The inventory screens read a unit's categories from three lists, all keyed by the id that
 * tstocktbl.catid and titemtbl.categoryid hold: stock building from tinventcategorytbl, purchase
 * requests from tadmincategorytbl and the stock reports from thotelcategorytbl. A new category goes
 * into each of them under the one id. An item is its own master item (pitemid = itemid), since
 * purchase requests bind pitemid and stock building binds itemid.
 */
public class Item_Management extends javax.swing.JFrame {

    /**
     * Shared library handle from the login screen; glbObj holds session state and log.error_code
     * reports the last query's outcome.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;
    /**
     * Set by either sibling link and never cleared in this class, so once one link has opened a
     * screen, further clicks on this instance do nothing.
     */
    public boolean form_open = false;
    /**
     * Parallel category lists from the last successful load; the index equals the jTable1 row.
     */
    List catid_lst = null, catname_lst = null;
    /**
     * Parallel item lists for the selected category; the index equals the jTable2 row. clear_items
     * nulls only itemid_lst.
     */
    List itemid_lst = null, itemname_lst = null, type_lst = null, state_lst = null, nature_lst = null, mesure_lst = null, itemcost_lst = null;

    public Item_Management() {
        initComponents();
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension dim = toolkit.getScreenSize();
        pack();
        setSize(dim.width, dim.height);
        setExtendedState(JFrame.MAXIMIZED_BOTH);
        // Overrides the EXIT_ON_CLOSE set in initComponents, so leaving goes through the back
        // arrow or the links.
        setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        setLocationRelativeTo(null);
        // hid must be set before the load below, because every query and insert here binds it; it
        // comes from the logged-in non-academic unit.
        admin.glbObj.hid = admin.glbObj.non_academic_instid_cur;
        admin.glbObj.hname = admin.glbObj.login_mother_instname;
        jLabel3.setText(admin.glbObj.login_mother_instname);
        // Fires the Load Categories handler so the table is filled on open.
        jButton1.doClick();
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();
        jLabel6 = new javax.swing.JLabel();
        jButton1 = new javax.swing.JButton();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jLabel7 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jButton2 = new javax.swing.JButton();
        jPanel3 = new javax.swing.JPanel();
        jLabel8 = new javax.swing.JLabel();
        jButton3 = new javax.swing.JButton();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jLabel9 = new javax.swing.JLabel();
        jTextField2 = new javax.swing.JTextField();
        jLabel10 = new javax.swing.JLabel();
        jComboBox1 = new javax.swing.JComboBox<>();
        jLabel11 = new javax.swing.JLabel();
        jTextField3 = new javax.swing.JTextField();
        jLabel12 = new javax.swing.JLabel();
        jTextField4 = new javax.swing.JTextField();
        jLabel13 = new javax.swing.JLabel();
        jTextField5 = new javax.swing.JTextField();
        jLabel14 = new javax.swing.JLabel();
        jTextField6 = new javax.swing.JTextField();
        jButton4 = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(102, 102, 102));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 50, 50));

        jLabel2.setFont(new java.awt.Font("Lato", 1, 16)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(255, 255, 255));
        jLabel2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel2.setText("ITEM MANAGEMENT");
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(490, 10, 380, 30));

        jLabel3.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(255, 255, 255));
        jLabel3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jPanel1.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(490, 40, 380, 20));

        jLabel4.setFont(new java.awt.Font("Segoe UI", 0, 16)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(255, 255, 255));
        jLabel4.setText("Raise Purchase Request");
        jLabel4.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel4MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 30, 190, 30));

        jLabel5.setFont(new java.awt.Font("Segoe UI", 0, 16)); // NOI18N
        jLabel5.setForeground(new java.awt.Color(255, 255, 255));
        jLabel5.setText("Stock Building");
        jLabel5.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel5MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(910, 30, 190, 30));

        jPanel2.setBackground(new java.awt.Color(0, 102, 102));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel6.setFont(new java.awt.Font("Tahoma", 1, 16)); // NOI18N
        jLabel6.setForeground(new java.awt.Color(255, 255, 255));
        jLabel6.setText("Categories");
        jPanel2.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 10, -1, 30));

        jButton1.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton1.setText("Load Categories");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(380, 10, 170, 30));

        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Sl No", "Category"
            }
        ) {
            // Both columns are read-only; the table is only for choosing a category.
            boolean[] canEdit = new boolean [] {
                false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        // A click on a category row loads that category's items.
        jTable1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable1MouseClicked(evt);
            }
        });
        jScrollPane2.setViewportView(jTable1);

        jPanel2.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 50, 530, 450));

        jLabel7.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel7.setForeground(new java.awt.Color(255, 255, 255));
        jLabel7.setText("Category :");
        jPanel2.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 520, -1, 30));
        jPanel2.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 520, 250, 30));

        jButton2.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton2.setText("Add Category");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(380, 520, 170, 30));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 70, 570, 570));

        jPanel3.setBackground(new java.awt.Color(0, 102, 102));
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel8.setFont(new java.awt.Font("Tahoma", 1, 16)); // NOI18N
        jLabel8.setForeground(new java.awt.Color(255, 255, 255));
        jLabel8.setText("Items Of Selected Category");
        jPanel3.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 10, -1, 30));

        jButton3.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton3.setText("Load Items");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(560, 10, 170, 30));

        jTable2.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Sl No", "Item", "Type", "State", "Nature", "Measure", "Cost"
            }
        ) {
            // Read-only; items are added through the form below, not edited in place.
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane3.setViewportView(jTable2);

        jPanel3.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 50, 710, 300));

        jLabel9.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel9.setForeground(new java.awt.Color(255, 255, 255));
        jLabel9.setText("Item Name :");
        jPanel3.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 370, -1, 30));
        jPanel3.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 370, 220, 30));

        jLabel10.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel10.setForeground(new java.awt.Color(255, 255, 255));
        jLabel10.setText("Type :");
        jPanel3.add(jLabel10, new org.netbeans.lib.awtextra.AbsoluteConstraints(390, 370, -1, 30));

        // Index 0 is a placeholder that the add handler rejects; the chosen text itself is stored
        // as the item's type.
        jComboBox1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select Type", "Consumable", "Non Consumable" }));
        jPanel3.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(510, 370, 220, 30));

        jLabel11.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel11.setForeground(new java.awt.Color(255, 255, 255));
        jLabel11.setText("State :");
        jPanel3.add(jLabel11, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 410, -1, 30));

        // State and Nature start as NA, the same value the add handler substitutes when these are
        // blank.
        jTextField3.setText("NA");
        jPanel3.add(jTextField3, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 410, 220, 30));

        jLabel12.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel12.setForeground(new java.awt.Color(255, 255, 255));
        jLabel12.setText("Nature :");
        jPanel3.add(jLabel12, new org.netbeans.lib.awtextra.AbsoluteConstraints(390, 410, -1, 30));

        jTextField4.setText("NA");
        jPanel3.add(jTextField4, new org.netbeans.lib.awtextra.AbsoluteConstraints(510, 410, 220, 30));

        jLabel13.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel13.setForeground(new java.awt.Color(255, 255, 255));
        jLabel13.setText("Measure :");
        jPanel3.add(jLabel13, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 450, -1, 30));
        jPanel3.add(jTextField5, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 450, 220, 30));

        jLabel14.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel14.setForeground(new java.awt.Color(255, 255, 255));
        jLabel14.setText("Cost Per Item :");
        jPanel3.add(jLabel14, new org.netbeans.lib.awtextra.AbsoluteConstraints(390, 450, -1, 30));
        jPanel3.add(jTextField6, new org.netbeans.lib.awtextra.AbsoluteConstraints(510, 450, 220, 30));

        jButton4.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton4.setText("Add Item");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(560, 500, 170, 30));

        jPanel1.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(600, 70, 750, 570));

        jScrollPane1.setViewportView(jPanel1);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 1370, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 680, Short.MAX_VALUE)
        );

        pack();
    }// </editor-fold>

    /**
     * Returns to the inventory feature screen and hides this one.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {
        inventory_feature_form obj = new inventory_feature_form();
        obj.setVisible(true);
        this.setVisible(false);
    }

    /**
     * The form_open guard stops repeated clicks from opening several purchase screens.
     */
    private void jLabel4MouseClicked(java.awt.event.MouseEvent evt) {
        if (!form_open) {
            form_open = true;
            purchase obj = new purchase();
            obj.setVisible(true);
            this.setVisible(false);
        }
    }

    /**
     * Same guard as the purchase link, opening the stock building screen instead.
     */
    private void jLabel5MouseClicked(java.awt.event.MouseEvent evt) {
        if (!form_open) {
            form_open = true;
            Item_Old_stock_buildV2 obj = new Item_Old_stock_buildV2();
            obj.setVisible(true);
            this.setVisible(false);
        }
    }

    /**
     * Clears the category table, the items and both category lists first, so a failed or empty
     * load leaves no row that could map to stale ids. Only tinventcategorytbl is read here.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        clear_items();
        catid_lst = null;
        catname_lst = null;
        admin.get_generic_ex_p("select catid,categoryname from trueguide.tinventcategorytbl where hid=? order by categoryname", admin.glbObj.hid);
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection");
            return;
        }
        // Code 2 means the query returned no rows for this hid.
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Categories Found, Please Add Categories");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Error Code: " + admin.log.error_code);
            return;
        }
        // Keys are column positions: "1" is catid and "2" is categoryname.
        catid_lst = (List) admin.glbObj.genMap.get("1");
        catname_lst = (List) admin.glbObj.genMap.get("2");
        for (int i = 0; i < catid_lst.size(); i++) {
            model.addRow(new Object[]{i + 1, catname_lst.get(i).toString()});
        }
    }

    /**
     * Adds a category under one new id in three tables. The duplicate check ignores case: with
     * "Stationery" stored, an entry of " STATIONERY " trims and upper-cases to the same value and
     * is refused. error_code 0 from the check means a row matched; any other code falls through to
     * the insert.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {
        String cat = jTextField1.getText().trim();
        if (cat.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please Enter Category Name");
            return;
        }
        admin.get_generic_ex_p("select catid from trueguide.tinventcategorytbl where hid=? and upper(categoryname)=upper(?)", admin.glbObj.hid, cat);
        if (admin.log.error_code == 0) {
            JOptionPane.showMessageDialog(null, "Category Already Exists");
            return;
        }
        // The catid returned here is bound into the two later inserts. Each insert runs only while
        // error_code is still 0, so the single check after them reports the first step that
        // failed.
        String catid = admin.non_select_p("insert into trueguide.tinventcategorytbl (hid,categoryname) values (?,?) returning catid", admin.glbObj.hid, cat);
        if (admin.log.error_code == 0) {
            admin.non_select_p("insert into trueguide.tadmincategorytbl (hid,category,categoryid) values (?,?,?)", admin.glbObj.hid, cat, catid);
        }
        if (admin.log.error_code == 0) {
            // visible is written as '1' for the new category.
            admin.non_select_p("insert into trueguide.thotelcategorytbl (hid,category,categoryid,visible) values (?,?,?,'1')", admin.glbObj.hid, cat, catid);
        }
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Error Code: " + admin.log.error_code);
            return;
        }
        JOptionPane.showMessageDialog(null, "Category Added Sucessfully");
        jTextField1.setText("");
        // Reloading the categories also empties the item table and clears the row selection.
        jButton1.doClick();
    }

    /**
     * The row is already selected when the click handler runs, so the item load reads the new
     * selection.
     */
    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {
        jButton3.doClick();
    }

    /**
     * Clears the items before checking the selection, so the item table never shows another
     * category's items. Rows are added in list order, so the row index maps into catid_lst, and
     * the selected catid is also published to glbObj.catid.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {
        clear_items();
        int row = jTable1.getSelectedRow();
        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Category From Table");
            return;
        }
        admin.glbObj.catid = catid_lst.get(row).toString();
        admin.get_generic_ex_p("select itemid,itemname,type,state,nature,mesure,itemcost from trueguide.titemtbl where hid=? and categoryid=? order by itemname",
                admin.glbObj.hid, admin.glbObj.catid);
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection");
            return;
        }
        // A category with no items is not an error: the table stays empty and no message is shown.
        if (admin.log.error_code == 2) {
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Error Code: " + admin.log.error_code);
            return;
        }
        // Keys "1" to "7" follow the select order: itemid, itemname, type, state, nature, mesure,
        // itemcost.
        itemid_lst = (List) admin.glbObj.genMap.get("1");
        itemname_lst = (List) admin.glbObj.genMap.get("2");
        type_lst = (List) admin.glbObj.genMap.get("3");
        state_lst = (List) admin.glbObj.genMap.get("4");
        nature_lst = (List) admin.glbObj.genMap.get("5");
        mesure_lst = (List) admin.glbObj.genMap.get("6");
        itemcost_lst = (List) admin.glbObj.genMap.get("7");
        DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
        for (int i = 0; i < itemid_lst.size(); i++) {
            model.addRow(new Object[]{i + 1, itemname_lst.get(i).toString(), type_lst.get(i).toString(), state_lst.get(i).toString(),
                nature_lst.get(i).toString(), mesure_lst.get(i).toString(), itemcost_lst.get(i).toString()});
        }
    }

    /**
     * Adds an item to the category selected now; the category comes from the table row, not from
     * glbObj.catid.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {
        int row = jTable1.getSelectedRow();
        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Category From Table");
            return;
        }
        String catid = catid_lst.get(row).toString();
        String name = jTextField2.getText().trim();
        if (name.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please Enter Item Name");
            return;
        }
        // Index 0 is the "Select Type" placeholder.
        if (jComboBox1.getSelectedIndex() <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Item Type");
            return;
        }
        String type = jComboBox1.getSelectedItem().toString();
        // Blank state, nature and measure become "NA"; cost has no default.
        String state = jTextField3.getText().trim().isEmpty() ? "NA" : jTextField3.getText().trim();
        String nature = jTextField4.getText().trim().isEmpty() ? "NA" : jTextField4.getText().trim();
        String mesure = jTextField5.getText().trim().isEmpty() ? "NA" : jTextField5.getText().trim();
        String cost = jTextField6.getText().trim();
        // The parse only validates: the trimmed text is bound as typed, so "12.50" is stored as
        // "12.50". A blank cost fails here, because parseDouble throws NumberFormatException on an
        // empty string.
        try {
            Double.parseDouble(cost);
        } catch (NumberFormatException e) {
            JOptionPane.showMessageDialog(null, "Cost Should be in Numbers");
            return;
        }
        // The duplicate check is scoped to this category and ignores case, so the same name can
        // exist under another category.
        admin.get_generic_ex_p("select itemid from trueguide.titemtbl where hid=? and categoryid=? and upper(itemname)=upper(?)", admin.glbObj.hid, catid, name);
        if (admin.log.error_code == 0) {
            JOptionPane.showMessageDialog(null, "Item Already Exists In This Category");
            return;
        }
        // New items are written with status '1', and the new itemid is returned for the update
        // below.
        String itemid = admin.non_select_p("insert into trueguide.titemtbl (hid,categoryid,itemname,type,state,nature,mesure,itemcost,status) values (?,?,?,?,?,?,?,?,'1') returning itemid",
                admin.glbObj.hid, catid, name, type, state, nature, mesure, cost);
        if (admin.log.error_code == 0) {
            // Needs the id returned above, so it runs only after a successful insert.
            admin.non_select_p("update trueguide.titemtbl set pitemid=itemid where itemid=?", itemid);
        }
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Error Code: " + admin.log.error_code);
            return;
        }
        // the purchase screen keeps its item list for the session; drop it so the new item shows
        purchase.items.clear();
        JOptionPane.showMessageDialog(null, "Item Added Sucessfully");
        // Only the name and cost are cleared; type, state, nature and measure keep their values
        // for the next item.
        jTextField2.setText("");
        jTextField6.setText("");
        // Reloads the still-selected category so the new item appears.
        jButton3.doClick();
    }

    /**
     * Empties the item table and nulls itemid_lst; the other item lists keep old values until the
     * next load, but no row refers to them.
     */
    private void clear_items() {
        DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        itemid_lst = null;
    }

    /**
     * Starts this screen alone on the event thread, with the default look and feel.
     */
    public static void main(String args[]) {
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new Item_Management().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JComboBox<String> jComboBox1;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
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
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JTable jTable1;
    private javax.swing.JTable jTable2;
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTextField jTextField2;
    private javax.swing.JTextField jTextField3;
    private javax.swing.JTextField jTextField4;
    private javax.swing.JTextField jTextField5;
    private javax.swing.JTextField jTextField6;
    // End of variables declaration
}
