/*
 * Swing screen that records stock received against a purchase request or order, one unit at a
 * time. The user loads categories, then the items of the chosen category, then the PR/PO entries,
 * picks one of each plus a unit, and adds stock. Every read query is placed in
 * admin.glbObj.tlvStr2 and run by get_generic_ex. Its columns come back from glbObj.genMap under
 * string keys such as "1" for the first select column, and admin.log.error_code reports the
 * outcome: 101 for no connection, 2 for no rows, 0 for success. Combo index i above the "Select"
 * placeholder matches list index i - 1.
 */
package ralvelin;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.net.URISyntaxException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;
import javax.swing.WindowConstants;
import javax.swing.table.DefaultTableModel;

import tgadminlibv2.TGAdminLib;

/**
 * Selections live only in the combo boxes and the parallel lists below. The chosen institute id
 * and category id are kept on the shared admin.glbObj, which every query reads.
 */
public class Item_Old_stock_buildV2 extends javax.swing.JFrame {

    /**
     * Read from the login screen's static field while this frame is built. The fields this class
     * writes on glbObj (hid, catid, panel, the *_lsts lists) are therefore shared with any other
     * code that holds the same object.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;
    /**
     * Stock ids of the rows currently shown in jTable2, in table order. Delete Stock reads it by
     * row index with no offset, so it must come from the same query that last filled the table.
     */
    private List stockid_lst1 = null;
    private List itemid_lst1 = null;
    /**
     * Filled by Load Items. Entry i describes combo jComboBox2 entry i + 1, because entry 0 is
     * "Select".
     */
    private List itemid_lst = null;
    private List itemname_lst = null;
    private List itemtype_lst = null;
    private List state_lst = null;
    private List nature_lst = null;
    private List mesure_lst = null;
    private List price_lst = null;
    private List Quantity_lst = null;
    private List uname_lst = null;
    private List muli_lst = null;
    private List unit_lst = null;
    /**
     * Filled by load_units. Entry i is the id of jComboBox1 entry i + 1, because entry 0 is the
     * "UNIT" placeholder.
     */
    private List unitid_lst = null;
    private List unitname_lst = null;
    private List multiplier = null;
    private List stockid_lst = null;
    private List itemname_lsts = null;
    private List aproxqty_lst = null;
    private List quantity_lst = null;
    private List aproxcost_lst = null;
    private List cost_lst = null;
    /**
     * Set on the first Add Item Details click and not cleared in this class. Later clicks on this
     * frame only set glbObj.panel1.
     */
    public boolean form_open = false;
    public List cat_lst = null;
    public List catid_lst = null;
    /**
     * Filled by Load PO/PR. Entry i is the id behind jComboBox3 entry i + 1. Add Stock and Load
     * All Stock read it, so Load PO/PR must run before either of them.
     */
    public List prpoid_lst = null;
    public List budget_lst = null;
    public List realamt_lst = null;
    public List status_lst1 = null;
    public List dsc_lst = null;
    public List prdate_lst = null;
    public List po_vendorid_lst = null;
    /**
     * These four vendor lists and po_vendorid_lst come from the left join in Load PO/PR,
     * index-aligned with prpoid_lst.
     */
    public List assign_vendor_contact_list = null ;
    public List assign_vendor_shopName_list = null;
    public List assign_vendor_name_list  = null;
    public List assign_vendor_city_list = null;

    
    /**
     * Builds the form and sizes it to the whole screen. It fixes the main unit to the login
     * institute and points every later query at that institute. It then fills the unit combo, so
     * the unit query runs each time the frame is created.
     */
    public Item_Old_stock_buildV2() {
        initComponents();
      
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension dim = toolkit.getScreenSize();
        // pack() lays the components out first. setSize and the maximized state then stretch the
        // frame to the full screen size read from the toolkit.
        pack();
        setSize(dim.width, dim.height);
        setExtendedState(Frame.MAXIMIZED_BOTH);
        // initComponents has already set EXIT_ON_CLOSE. This line replaces it, so the window's
        // close button does nothing and the back arrow is the way out.
        this.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        this.setLocationRelativeTo(null);
        
        // The main unit combo gets exactly one real entry and is disabled. Selecting index 1 keeps
        // the index <= 0 check in Load Categories from rejecting it.
        jComboBox9.removeAllItems();
        jComboBox9.addItem("Select");
        jComboBox9.addItem(admin.glbObj.login_mother_instname);
        jComboBox9.setEnabled(false);
        jComboBox9.setSelectedIndex(1);
        // hid scopes every select, insert and delete on this screen to the non-academic institute
        // of the login.
        admin.glbObj.hid = admin.glbObj.non_academic_instid_cur;
        admin.glbObj.hname = admin.glbObj.login_mother_instname;
        // Cleared so that a Stock Report run before any Load Items filters on an empty category
        // id, rather than on one left over from elsewhere.
        admin.glbObj.catid = "";
        load_units();

    }

  
    /**
     * Creates every component, places it by absolute coordinates on jPanel1 and wires each
     * listener to its handler below. jPanel1 sits inside jScrollPane1, so a screen smaller than
     * the panel's 1360x720 preferred size scrolls instead of clipping.
     */
    private void initComponents() {

        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jLabel2 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jComboBox1 = new javax.swing.JComboBox<>();
        jTextField2 = new javax.swing.JTextField();
        jButton1 = new javax.swing.JButton();
        jLabel14 = new javax.swing.JLabel();
        jButton2 = new javax.swing.JButton();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jButton3 = new javax.swing.JButton();
        jButton4 = new javax.swing.JButton();
        jButton5 = new javax.swing.JButton();
        jButton7 = new javax.swing.JButton();
        jLabel12 = new javax.swing.JLabel();
        jComboBox9 = new javax.swing.JComboBox<>();
        jComboBox7 = new javax.swing.JComboBox<>();
        jButton6 = new javax.swing.JButton();
        jLabel4 = new javax.swing.JLabel();
        jButton8 = new javax.swing.JButton();
        jComboBox2 = new javax.swing.JComboBox<>();
        jComboBox3 = new javax.swing.JComboBox<>();

        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(102, 102, 102));
        jPanel1.setBorder(javax.swing.BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.RAISED, new java.awt.Color(0, 0, 102), new java.awt.Color(0, 0, 102)));
        jPanel1.setPreferredSize(new java.awt.Dimension(1360, 720));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel2.setBackground(new java.awt.Color(0, 153, 153));
        jLabel2.setFont(new java.awt.Font("Arial", 1, 24)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(255, 255, 255));
        jLabel2.setText("Stock Building");
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(1120, 10, 230, 50));

        jLabel1.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(255, 255, 255));
        jLabel1.setText("Quantity :");
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 240, -1, 30));

        jTextField1.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        // Key filters on both text fields act on keyTyped, so only typed characters are checked.
        jTextField1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jTextField1KeyTyped(evt);
            }
        });
        jPanel1.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 240, 100, 30));

        jComboBox1.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        // Placeholder until load_units replaces the model contents with "UNIT" plus the unit
        // names.
        jComboBox1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "UNIT" }));
        jPanel1.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(520, 240, 130, 30));

        jTextField2.setFont(new java.awt.Font("Times New Roman", 1, 12)); // NOI18N
        jTextField2.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jTextField2KeyTyped(evt);
            }
        });
        jPanel1.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(380, 240, 110, 30));

        jButton1.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jButton1.setText("Add Stock ");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 300, 150, 30));

        jLabel14.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel14.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel14MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel14, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 50, 50));

        jButton2.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jButton2.setText("Stock Report");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(460, 300, 170, 30));

        jTable2.setFont(new java.awt.Font("Lato", 0, 16)); // NOI18N
        jTable2.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SL.NO", "ITEM NAME", "QUANTITY", "COST"
            }
        ) {
            // All four columns are read-only. Rows change only through the model, in the load,
            // report and delete handlers.
            boolean[] canEdit = new boolean [] {
                false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jTable2.setRowHeight(25);
        jTable2.setRowMargin(2);
        jScrollPane2.setViewportView(jTable2);

        jPanel1.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 340, 1260, 350));

        jButton3.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jButton3.setText("Load All Stock");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 300, 170, 30));

        jButton4.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jButton4.setText("Add Item Details");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(670, 300, 170, 30));

        jButton5.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jButton5.setText("Delete Stock");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(1190, 300, 130, 30));

        jButton7.setBackground(new java.awt.Color(255, 255, 255));
        jButton7.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jButton7.setForeground(new java.awt.Color(0, 0, 51));
        jButton7.setText("Load Categories");
        jButton7.setBorder(null);
        jButton7.setBorderPainted(false);
        // The button has both a mouse listener and an action listener. The mouse handler is empty,
        // and the category load runs from the action listener.
        jButton7.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jButton7MouseClicked(evt);
            }
        });
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 90, 120, 30));

        jLabel12.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jLabel12.setForeground(new java.awt.Color(255, 255, 255));
        jLabel12.setText("Main Unit:");
        jPanel1.add(jLabel12, new org.netbeans.lib.awtextra.AbsoluteConstraints(220, 20, 70, 30));

        jComboBox9.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jComboBox9.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select" }));
        jPanel1.add(jComboBox9, new org.netbeans.lib.awtextra.AbsoluteConstraints(300, 20, 740, 30));

        jComboBox7.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jComboBox7.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select" }));
        jComboBox7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox7ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox7, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 90, 610, 30));

        jButton6.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jButton6.setText("Load Items");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 140, 120, 30));

        jLabel4.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(255, 255, 255));
        jLabel4.setText("Cost Per Item :");
        jPanel1.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 240, -1, 30));

        jButton8.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jButton8.setText("Load PO/PR");
        jButton8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton8ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton8, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 190, 120, 30));

        jComboBox2.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jComboBox2.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select" }));
        jPanel1.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 140, 610, 30));

        jComboBox3.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jComboBox3.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select" }));
        jPanel1.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 190, 610, 30));

        // The whole form panel is the scroll pane's view, and the scroll pane is the only
        // component in the frame's GroupLayout.
        jScrollPane1.setViewportView(jPanel1);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 1360, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 720, Short.MAX_VALUE)
        );

        pack();
    }

    /**
     * Add Stock. It checks the PR/PO, item and unit selections and the quantity, in that order,
     * and stops with a message at the first failure. It then inserts one tstocktbl row and, using
     * the stock id that insert returns, one titemdetailstbl row per unit.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        String key = "";
        String stockid = "";
        String q = "";
        String qty = "";
        String cost = "";
        String unitid = "";
        String prpoid = "";
        String catid = "";
        String uname = "";
        String itemid = "";
        String itemname = "";
        int quantity = 0;

        // Index 0 is "Select", so only index 1 and up map to prpoid_lst entry ind - 1.
        int ind = jComboBox3.getSelectedIndex();
        if (ind <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select the prpo request from combo");
            return;
        }

        prpoid = prpoid_lst.get(ind - 1).toString();

        int row = jComboBox2.getSelectedIndex();
        if (row <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select the item from combo");
            return;
        }
        itemid = itemid_lst.get(row - 1).toString();
        itemname = itemname_lst.get(row - 1).toString();

        ind = jComboBox1.getSelectedIndex();
        if (ind <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select The Unit");
            return;
        }
        unitid = unitid_lst.get(ind - 1).toString();
        // The unit name is the combo's text, which load_units copied from unitname_lst.get(ind -
        // 1), so it matches the unit id taken just above.
        uname = jComboBox1.getSelectedItem().toString();

        qty = jTextField1.getText().trim();
        try {
            // The key filter admits digits only, but an empty field or a pasted value still
            // reaches this line. A number beyond int range, such as 99999999999, also fails to
            // parse and is rejected here.
            quantity = Integer.parseInt(qty);
        } catch (NumberFormatException ex) {
            JOptionPane.showMessageDialog(null, "Please Enter Valid Quantity");
            return;
        }
        // Cost is inserted as the trimmed text, with no parsing. Only the key filter on
        // jTextField2 limits what it holds.
        cost = jTextField2.getText().trim();

        // The category stored is glbObj.catid, set by the last Load Items, not the local catid.
        // The quantity is stored as the typed text. The returning clause gives non_select the new
        // stockid, which becomes part of every detail key below.
        q = "insert into trueguide.tstocktbl ( hid, prpoid, catid, itemid, quantity, cost, unitid, unitname)"
                + " values ('" + admin.glbObj.hid + "', '" + prpoid + "','" + admin.glbObj.catid + "','" + itemid + "','" + qty + "','" + cost + "','" + unitid + "','" + uname + "') returning stockid;";

        stockid = admin.non_select(q);
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Error Code: " + admin.log.error_code);
            return;
        }
        // one item detail row per unit of the new stock, keyed itemid_stockid_serial
        q = "";
        // Both error exits above have already returned, so this block runs on every path that gets
        // this far.
        if (admin.log.error_code == 0) {

            // Builds a single multi-row insert. For item 7, stock 42 and quantity 3, the rows get
            // srno 1, 2, 3 and keys 7_42_1, 7_42_2, 7_42_3. The first pass writes the insert head,
            // and each later pass appends one more values tuple.
            for (int i = 1; i <= quantity; i++) {
                key = itemid + "_" + stockid + "_" + i;
                if (i == 1) {
                    q = "insert into trueguide.titemdetailstbl (itemid, stockid, srno, key) values ('" + itemid + "','" + stockid + "', '" + i + "','" + key + "')";
                } else {
                    q = q + ", ('" + itemid + "','" + stockid + "','" + i + "','" + key + "')";
                }

            }
            admin.non_select(q);
            if (admin.log.error_code == 101) {
                JOptionPane.showMessageDialog(null, "No Internet Connection");
                return;
            }
            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Error Code: " + admin.log.error_code);
                return;
            }
            JOptionPane.showMessageDialog(null, "Stack Updated Successfully ...");
            return;
        }
    }

    /**
     * Back arrow. It clears glbObj.panel, opens Item_Management and hides this frame rather than
     * disposing it.
     */
    private void jLabel14MouseClicked(java.awt.event.MouseEvent evt) {
        admin.glbObj.panel = "";
        Item_Management obj = new Item_Management();
        obj.setVisible(true);
        this.setVisible(false);
    }

    /**
     * Stock Report. It lists every stock row of the institute in the category last chosen by Load
     * Items, across all PR/PO entries, and fills the table from the result. It also writes the
     * same rows as an HTML table through create_report_new and opens that file in
     * HtmlEditorKitTest.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {
        String dead = "";
        String stock = "";
        stock = "Regular Stock Details";
        dead = "-1";

        System.out.println("hid" + admin.glbObj.hid);
        admin.glbObj.tlvStr2 = " select quantity,cost,titemtbl.itemname,tstocktbl.stockid from trueguide.titemtbl,trueguide.tstocktbl "
                + " where titemtbl.hid=tstocktbl.hid and tstocktbl.itemid=titemtbl.itemid"
                + " and titemtbl.hid='" + admin.glbObj.hid + "'"
                + "  and tstocktbl.catid='" + admin.glbObj.catid + "'"
                + " order by titemtbl.itemname";
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Cconnection!");
            return;
        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Items Found!");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Error Code: " + admin.log.error_code);
            return;
        }
        // genMap keys follow the select order: 1 quantity, 2 cost, 3 item name, 4 stockid.
        // Replacing stockid_lst1 makes Delete Stock act on the rows of this report.
        Quantity_lst = (List) admin.glbObj.genMap.get("1");
        price_lst = (List) admin.glbObj.genMap.get("2");
        // This local list shadows the field of the same name, so the item combo's backing list is
        // left untouched.
        List itemname_lst = (List) admin.glbObj.genMap.get("3");
        stockid_lst1 = (List) admin.glbObj.genMap.get("4");
        DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }

        for (int i = 0; i < itemname_lst.size(); i++) {
            model.addRow(new Object[]{(i + 1), itemname_lst.get(i).toString(), Quantity_lst.get(i).toString(), price_lst.get(i).toString()});
        }

        String tableStr = "<br><br><center><b><h1> " + stock + " </b></h1></center>"
                + "<table align=\"center\"  style=\"width:75%\" border=\"1\">\n"
                + "  <tr>\n"
                + "    <th>SL NO</th>\n"
                + "    <th>ITEM NAME</th>\n"
                + "    <th>QUANTITY</th>\n"
                + "<th>PRICE</th>\n"
                + "  </tr>";
        // c runs 1, 2, 3, … alongside i, giving the same serial numbers as the SL.NO column of the
        // table.
        int c = 0;
        for (int i = 0; i < itemname_lst.size(); i++) {
            c++;
            tableStr = tableStr
                    + "<tr><td>" + c + "</td><td>"
                    + itemname_lst.get(i).toString() + "</td><td>"
                    + Quantity_lst.get(i).toString() + "</td><td>"
                    + price_lst.get(i).toString() + "</td></tr>";
        }
        tableStr = tableStr + "</center></table>";

        String fileName = "Stock_Added_Report.html";
        admin.glbObj.filepath = "./concepts_reports";
        admin.glbObj.htmlPath = admin.glbObj.filepath + fileName;
        admin.create_report_new(tableStr);
        try {

            // A URISyntaxException from opening the report is logged, not shown to the user.
            new HtmlEditorKitTest(admin.glbObj.htmlPath);
        } catch (URISyntaxException ex) {
            Logger.getLogger(Item_Old_stock_buildV2.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Load All Stock. It needs both an item and a PR/PO selected, then lists every stock row of
     * the institute recorded against that PR/PO, sorted by item name.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {
        String dead = "";
        String stock = "";
        dead = "-1";
        stock = "Regular Stock Details";

        String item_id = "";
        String prpoid = "";

        int ind = jComboBox2.getSelectedIndex();
        if (ind <= 0) {
            JOptionPane.showMessageDialog(null, "Please select item from combo");
            return;
        }
        item_id = itemid_lst.get(ind - 1).toString();

        ind = jComboBox3.getSelectedIndex();
        if (ind <= 0) {
            JOptionPane.showMessageDialog(null, "Please select prpo from combo");
            return;
        }
        prpoid = prpoid_lst.get(ind - 1).toString();

        admin.glbObj.tlvStr2 = " select quantity, cost, titemtbl.itemname, stockid, titemtbl.itemid"
                + " from trueguide.titemtbl,trueguide.tstocktbl"
                + " where titemtbl.hid=tstocktbl.hid and tstocktbl.itemid=titemtbl.itemid"
                + " and titemtbl.hid='" + admin.glbObj.hid + "'"
                + " and prpoid='" + prpoid + "'"
                + " order by titemtbl.itemname";

        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection!");
            return;
        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found!");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Error code: " + admin.log.error_code);
            return;
        }
        // The fields are nulled before reassignment, so stale lists from an earlier load are not
        // kept if genMap lacks a key.
        Quantity_lst = null;
        price_lst = null;
        // The local list shadows the itemname_lst field, so the item combo's list is unaffected.
        List itemname_lst = null;
        stockid_lst1 = null;
        itemid_lst1 = null;
        Quantity_lst = (List) this.admin.glbObj.genMap.get("1");
        price_lst = (List) this.admin.glbObj.genMap.get("2");
        itemname_lst = (List) this.admin.glbObj.genMap.get("3");
        stockid_lst1 = (List) this.admin.glbObj.genMap.get("4");
        itemid_lst1 = (List) this.admin.glbObj.genMap.get("5");
        // Publishes the loaded rows on glbObj, where code holding the same admin object can read
        // the stock and item ids just shown.
        this.admin.glbObj.itemid_lsts1 = itemid_lst1;
        this.admin.glbObj.stockid_lsts1 = stockid_lst1;
        this.admin.glbObj.price_lsts = price_lst;
        this.admin.glbObj.Quantity_lsts = Quantity_lst;
        this.admin.glbObj.itemnames_lsts = itemname_lst;

        DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }

        // The null check on the name list keeps an absent column from throwing, which leaves the
        // table empty.
        for (int i = 0; itemname_lst != null && i < itemname_lst.size(); i++) {
            model.addRow(new Object[]{(i + 1), itemname_lst.get(i).toString(), Quantity_lst.get(i).toString(), price_lst.get(i).toString()});
        }

    }

    /**
     * Sets glbObj.panel1 to "1" before opening Item_Stock_Details, then hides this frame. The
     * form_open guard stops a second screen from being opened from here.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {
        admin.glbObj.panel1 = "1";

        if (!this.form_open) {
            this.form_open = true;
            Item_Stock_Details obj = new Item_Stock_Details();
            obj.setVisible(true);
            this.setVisible(false);
        }
    }

    /**
     * Delete Stock. The selected table row index is used directly as the stockid_lst1 index, since
     * the table has no placeholder row. The extra hid condition keeps the delete inside the
     * current institute.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {
        String q = "";
        String stkid = "";
        int ind = jTable2.getSelectedRow();
        if (ind < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Stock From Side Table");
            return;
        }
        stkid = stockid_lst1.get(ind).toString();
        q = "delete from trueguide.tstocktbl"
                + "  where stockid='" + stkid + "'"
                + " and hid='" + admin.glbObj.hid + "'";
        admin.non_select(q);
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection");
            return;
        } else {
            // After a successful delete the whole table is cleared rather than just the one row.
            // No row can then be selected until a reload refills the table and stockid_lst1
            // together.
            if (admin.log.error_code == 0) {
                JOptionPane.showMessageDialog(null, "Stock Deleted Sucessfully");
                DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
                while (model.getRowCount() > 0) {
                    model.removeRow(0);
                }
                return;
            }
            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Error Code: " + admin.log.error_code);
                return;
            }
        }
    }

    private void jButton7MouseClicked(java.awt.event.MouseEvent evt) {

    }

    /**
     * Load Categories. It refills the category combo with the institute's inventory categories,
     * behind a "SELECT" placeholder. The main unit check passes whenever the constructor's fixed
     * selection is in place.
     */
    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {
        int ind = jComboBox9.getSelectedIndex();
        if (ind <= 0) {
            JOptionPane.showMessageDialog(null, "Please select main unit");
            return;
        }

        admin.glbObj.tlvStr2 = "select categoryname,catid"
                + " from trueguide.tinventcategorytbl"
                + " where hid='" + admin.glbObj.hid + "' ";
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection");
            return;
        }
        // On no rows the lists are nulled but the combo keeps its old entries.
        if (admin.log.error_code == 2) {
            catid_lst = null;
            cat_lst = null;
            JOptionPane.showMessageDialog(null, "No Items Found ");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Error Code: " + admin.log.error_code);
            return;
        }

        if (admin.log.error_code == 0) {
            catid_lst = null;
            cat_lst = null;
            // Key 1 is categoryname and key 2 is catid, so catid_lst entry i backs combo entry i +
            // 1.
            cat_lst = (List) this.admin.glbObj.genMap.get("1");
            catid_lst = (List) this.admin.glbObj.genMap.get("2");
            jComboBox7.removeAllItems();
            jComboBox7.addItem("SELECT");

            for (int i = 0; cat_lst != null && i < cat_lst.size(); i++) {
                jComboBox7.addItem(cat_lst.get(i).toString());

            }
        }

    }

    private void jComboBox7ActionPerformed(java.awt.event.ActionEvent evt) {

    }

    /**
     * Load Items. It stores the chosen category id in glbObj.catid before querying. That id is
     * what Add Stock inserts and what Stock Report filters on, even if this query then finds no
     * items.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {
        String catid = "";
        int ind = jComboBox7.getSelectedIndex();
        if (ind <= 0) {
            JOptionPane.showMessageDialog(null, "Please select category from combo");
            return;
        }
        catid = catid_lst.get(ind - 1).toString();
        admin.glbObj.catid = catid;

        admin.glbObj.tlvStr2 = "select itemid,itemname,type,state,nature,mesure "
                + "from trueguide.titemtbl "
                + "where hid='" + admin.glbObj.hid + "' and categoryid='" + catid + "' "
                + "order by itemname";

        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection");
            return;
        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Items Found ");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Error Code: " + admin.log.error_code);
            return;
        }
        if (admin.log.error_code == 0) {
            this.itemid_lst = (List) admin.glbObj.genMap.get("1");
            this.itemname_lst = (List) admin.glbObj.genMap.get("2");
            this.itemtype_lst = (List) admin.glbObj.genMap.get("3");
            this.state_lst = (List) admin.glbObj.genMap.get("4");
            this.nature_lst = (List) admin.glbObj.genMap.get("6");
            this.mesure_lst = (List) admin.glbObj.genMap.get("7");
        }

        // Rebuilt with "Select" at index 0 so that jComboBox2 entry i + 1 matches itemid_lst and
        // itemname_lst entry i.
        jComboBox2.removeAllItems();
        jComboBox2.addItem("Select");
        for (int i = 0; itemid_lst != null && i < itemid_lst.size(); i++) {
            jComboBox2.addItem(itemname_lst.get(i).toString());

        }

    }

    /**
     * Consumes any typed character that is not a digit and beeps. Pasted text is not a typed key,
     * so the add handler still parses the value.
     */
    private void jTextField1KeyTyped(java.awt.event.KeyEvent evt) {
        char c = evt.getKeyChar();
        if (!Character.isDigit(c)) {
            getToolkit().beep();
            evt.consume();
        }
    }

    /**
     * Same filter as the quantity field, with '.' also let through so that decimal costs can be
     * typed.
     */
    private void jTextField2KeyTyped(java.awt.event.KeyEvent evt) {
        char c = evt.getKeyChar();
        if (!(Character.isDigit(c) || (c == '.'))) {
            getToolkit().beep();
            evt.consume();
        }
    }

    /**
     * Load PO/PR. It nulls every PR/PO and vendor list, then queries the institute's requests with
     * vendor details left-joined on the vendor id. A request with no matching vendor still
     * appears.
     */
    private void jButton8ActionPerformed(java.awt.event.ActionEvent evt) {

        po_vendorid_lst = null;
        prdate_lst = null;
        dsc_lst = null;
        status_lst1 = null;
        realamt_lst = null;
        budget_lst = null;
        prpoid_lst = null;
        assign_vendor_city_list = null;
        assign_vendor_name_list = null ;
        assign_vendor_shopName_list = null;
        assign_vendor_contact_list = null ;

        admin.glbObj.tlvStr2 = "select prpoid,budget,realamt,status,dsc,prdate,vendorid, vendername, vcontact, vshopname, vcity "
                + "from trueguide.prpotbl p "
                + "left join trueguide.tinventvendertbl v on v.venderid=p.vendorid "
                + "where p.hid='" + admin.glbObj.hid + "'";

        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection");
            return;
        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Error Code: " + admin.log.error_code);
            return;
        }

        if (admin.log.error_code == 0) {
            // The key order follows the select list: 1 prpoid through 6 prdate, then 7 vendorid
            // and 8 to 11 the vendor name, contact, shop name and city.
            prpoid_lst = (List) this.admin.glbObj.genMap.get("1");
            budget_lst = (List) this.admin.glbObj.genMap.get("2");
            realamt_lst = (List) this.admin.glbObj.genMap.get("3");
            status_lst1 = (List) this.admin.glbObj.genMap.get("4");
            dsc_lst = (List) this.admin.glbObj.genMap.get("5");
            prdate_lst = (List) this.admin.glbObj.genMap.get("6");
            po_vendorid_lst = (List) admin.glbObj.genMap.get("7");
            assign_vendor_name_list = (List) admin.glbObj.genMap.get("8");
            assign_vendor_contact_list = (List) admin.glbObj.genMap.get("9") ;
            assign_vendor_shopName_list = (List) admin.glbObj.genMap.get("10");
            assign_vendor_city_list = (List) admin.glbObj.genMap.get("11");
        }

        jComboBox3.removeAllItems();
        jComboBox3.addItem("Select");
        for (int i = 0; prpoid_lst != null && i < prpoid_lst.size(); i++) {
            // Each entry is shown as the description and the request date joined by a hyphen. The
            // prpoid stays in prpoid_lst at index i for combo index i + 1.
            jComboBox3.addItem(dsc_lst.get(i).toString() + "-" + prdate_lst.get(i).toString());

        }
    }

    /**
     * Standalone launcher. It switches to the Nimbus look and feel if installed, and logs any
     * failure while keeping the default. It then builds the frame on the event dispatch thread.
     * The constructor reads New_Login_TGDashboard.admin, so that field must already hold a
     * logged-in admin object.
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
            java.util.logging.Logger.getLogger(Item_Old_stock_buildV2.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Item_Old_stock_buildV2.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Item_Old_stock_buildV2.class.getName()).log(Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Item_Old_stock_buildV2.class.getName()).log(Level.SEVERE, null, ex);
        }

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new Item_Old_stock_buildV2().setVisible(true);
            }
        });
    }

    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    private javax.swing.JButton jButton7;
    private javax.swing.JButton jButton8;
    /**
     * jComboBox1 holds units, jComboBox2 items, jComboBox3 PR/PO entries, jComboBox7 categories
     * and jComboBox9 the fixed main unit.
     */
    private javax.swing.JComboBox<String> jComboBox1;
    private javax.swing.JComboBox jComboBox2;
    private javax.swing.JComboBox jComboBox3;
    private javax.swing.JComboBox<String> jComboBox7;
    private javax.swing.JComboBox jComboBox9;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JTable jTable2;
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTextField jTextField2;

    
    
    /**
     * Loads every row of punittbl, with no institute filter, and rebuilds the unit combo. The
     * three lists are nulled first, so a "no rows" result leaves only the "UNIT" placeholder. A
     * connection failure returns before the rebuild, leaving the designer's single "UNIT" entry.
     */
    private void load_units() {
        multiplier = null;
        unitname_lst = null;
        unitid_lst = null;
        admin.glbObj.tlvStr2 = "select unitid,unit,multiplier from trueguide.punittbl";
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection");
            return;
        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Items Found ");
        }
        if (admin.log.error_code == 0) {
            unitid_lst = (List) admin.glbObj.genMap.get("1");
            unitname_lst = (List) admin.glbObj.genMap.get("2");
            multiplier = (List) admin.glbObj.genMap.get("3");
        }

        jComboBox1.removeAllItems();
        // The placeholder sits at index 0, which Add Stock's ind <= 0 check rejects as "no unit
        // chosen".
        jComboBox1.addItem("UNIT");
        for (int i = 0; unitid_lst != null && i < unitid_lst.size(); i++) {
            jComboBox1.addItem(unitname_lst.get(i).toString());
        }
    }

}
