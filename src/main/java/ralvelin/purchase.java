/*
 * Runs a full-screen Swing form for purchase requests: raising one for a date, binding stock items
 * to it, assigning vendors and their quotations, then placing, receiving or rejecting the order
 * and producing an HTML demand list. Each action builds SQL, runs it through the shared admin
 * object (non_select for writes, get_generic_ex reading glbObj.tlvStr2 into glbObj.genMap) and
 * branches on admin.log.error_code, where 101 means no connection, 2 no rows and 0 success. Query
 * results sit in parallel List fields indexed by table row. A request's status moves through 0
 * raised, 1 approved, 2 ordered and 3 received, or 4 rejected, and the approve, assign, place and
 * receive buttons check it first.
 */
package ralvelin;

import java.awt.Dimension;
import java.awt.KeyEventDispatcher;
import java.awt.KeyboardFocusManager;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import tgadminlibv2.TGAdminLib;

/**
 * All working data lives in instance fields that one handler fills and later handlers read, so
 * Load Purchases must run before any request-level button and the vendor or item loads before the
 * buttons that use their rows.
 */
public class purchase extends javax.swing.JFrame {

    /**
     * Read from the static login field when the instance is built; every query goes through it and
     * its glbObj, and each method copies the lists out of genMap right after its own query.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;
    private java.util.List catid_lst = null;
    private java.util.List tcatid_lst = null;
    private java.util.List tcatname_lst = null;

    private java.util.List status_lst2 = null;

    private List rem_catid_lst = new ArrayList();
    private List rem_catname_lst = new ArrayList();
    private List rem_itemid_lst = new ArrayList();
    private List rem_itemname_lst = new ArrayList();

    private List pitemid_lst = null;
    private List pitemname_lst = null;
    private List titemid_lst = null;
    private List titemname_lst = null;
    private List descrption_lst = null;
    private List status_lst = null;

    private List pkgid_lst = null;
    private List vendid_lst = null;
    private List itemid_lst = null;
    private List itemname_lst = null;
    private List catname_lst = null;
    private List item_cost_lst = null;
    private List dscrp_lst = null;
    private List stat_lst = null;
    private List pakgid_lst = null;

    /**
     * Both modifier flags are rewritten by the global key dispatcher on every key event, so they
     * reflect only the last event seen; jTextField10KeyReleased reads ctl_pressed from there.
     */
    private boolean ctl_pressed;
    /**
     * Next serial number for rows that add_item puts into jTable3; it restarts at 1 whenever
     * jTable3 is empty at the moment an item is added.
     */
    private int k = 1;
    /**
     * Records what jTable3 shows: 1 after Load Vendors (vendors of a city), 2 after Load Assigned
     * Vendors (vendors bound to the selected request). Add Quotation and Place Order only proceed
     * when it is 2, because only that load fills prpoidvendid_lst, invoiceamt_lst, gst_lst and
     * rem_lst.
     */
    private int flag = 0;
    private boolean alt_pressed;
    /**
     * Shared by several handlers for the date chosen in jDate1; each one reads jDate1 again right
     * before using it.
     */
    private java.util.Date date;
    private java.util.Date time;
    private String item_name = "";
    private String item_price = "";
    private String item_qty = "";
    private String total_cost = "";
    private String vendorid = "";
    private List pckid_lst = null;
    /**
     * Current search result from getAllItems, in the same order as jTable2's rows, or null when
     * the last search matched nothing; row clicks, Bind Item To PR and the Ctrl+digit shortcut all
     * index into it by row.
     */
    private List retLst = null;
    private List itemid_lst1 = null;
    private List itemname_lst1 = null;
    private List packname_lst = null;
    private List itemcost_lst = null;
    private List gst_lst = null;
    private List rem_lst = null;
    /**
     * Static, so the item catalogue loaded by load_allItems is shared by every purchase form in
     * the process and fetched only once; keys are the item-with-category display strings, values
     * the itemPackge entries stored under that string.
     */
    public static Map< String, List> items = new HashMap<>();
    public itemPackge obj = null;

    /**
     * Filled by add_item with one element per added row, in the order rows were added; the six
     * lists grow together.
     */
    private List pkid_list = new ArrayList();
    private List itmid_list = new ArrayList();
    private List itmname_lst1 = new ArrayList();
    private List pkgname_lst = new ArrayList();
    private List packcost_lst = new ArrayList();
    private List qnty_lst = new ArrayList();
    private List cityid_lst = null;

    private List cityname_lst = null;
    /**
     * hid, hname, hmidlst, vname and contact back the rows of jTable3; both load_vendors and Load
     * Assigned Vendors replace them, so a jTable3 row maps to the same index in each.
     */
    private List hid = null;
    private List hname = null;
    private List hmidlst = null;
    private List vname = null;
    private List contact = null;
    /**
     * Assignment row ids for jTable3's rows, filled only by Load Assigned Vendors and used by Add
     * Quotation and Place Order.
     */
    private List prpoidvendid_lst = null;
    private List invoiceamt_lst = null;
    private String budget = "";

    private String pdsc = "";
    private String itemid ="";
    /**
     * prpoid_lst through vendorid_lst hold the requests shown in jTable1 for the chosen date, each
     * indexed by jTable1's row number and replaced together by Load Purchases.
     */
    private List prpoid_lst = null;
    private List budget_lst = null;
    private List realamt_lst = null;
    private List status_lst1 = null;
    private List dsc_lst = null;
    private List prdate_lst = null;
    private List vendorid_lst = null;
    private List uname_lst = null;
    private List muli_lst = null;
    private List unit_lst = null;
    /**
     * Filled by load_units; jComboBox1 has a header at index 0, so combo index i maps to list
     * index i - 1 in these lists and in multiplier.
     */
    private List unitid_lst = null;
    private List unitname_lst = null;
    private List multiplier = null;
    /**
     * stockid_lst through cost_lst, with unit_lst, muli_lst and uname_lst, hold the items bound to
     * the selected request as loaded by Load Items Of PR; jTable4 clicks, Add Real Cost and the
     * demand report index them by row.
     */
    private List stockid_lst = null;
    private List itemname_lsts = null;
    private List aproxqty_lst = null;
    private List quantity_lst = null;
    private List aproxcost_lst = null;
    private List cost_lst = null;
    /**
     * Set once Payements opens the payments form, so further clicks on this instance do not open
     * another one.
     */
    public boolean form_open = false;
/**
 * Builds and shows the form, then loads units, cities and the item catalogue before the user can
 * act; load_allItems filters on admin.glbObj.hid, so the two id assignments must come before it.
 */
public purchase() {
        initComponents();
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension dim = toolkit.getScreenSize();
        pack();
        // Sizes the frame to the whole screen after pack and then maximises it, so the fixed-size
        // absolute layout inside the scroll pane fills the window or scrolls when the screen is
        // smaller.
        setSize(dim.width, dim.height);
        setExtendedState(javax.swing.JFrame.MAXIMIZED_BOTH);
        // Replaces the EXIT_ON_CLOSE set inside initComponents: the close box does nothing, and
        // the user leaves through the back arrow, the Item Management label or Payements, each of
        // which hides this frame.
        setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        setLocationRelativeTo(null);
        setVisible(true);
        // Both ids come from the current non-academic institution; Load Purchases, Add Request,
        // Bind Item To PR and the catalogue query all filter or insert on glbObj.hid.
        admin.glbObj.login_mother_instid = admin.glbObj.non_academic_instid_cur;
        admin.glbObj.hid = admin.glbObj.login_mother_instid;
        load_units();
        load_city();
        load_allItems();
        // Add Real Cost and Bind Item To PR stay disabled until a request row in jTable1 is
        // clicked, which enables one of them according to the request's status.
        jButton5.setEnabled(false);
        jButton6.setEnabled(false);
        
        // Getting current instance of KeyboardFocusManager
        KeyboardFocusManager keyManager = KeyboardFocusManager.getCurrentKeyboardFocusManager();
        // Setting up a custom dispatcher to hadle key events
        keyManager.addKeyEventDispatcher(new KeyEventDispatcher() {
            // Registered on the current KeyboardFocusManager, so it sees key events for whichever
            // component in the application has focus, before that component's own listeners run.
            @Override
            public boolean dispatchKeyEvent(KeyEvent e) {
                // Getting ID of event (keyPressed, keyReleased or keyTyped)
                int id = e.getID();
                // Getting code of pressed (released, typed) key
                int keyCode = e.getKeyCode();
                // Getting char of pressed key
                char keyChar = e.getKeyChar();
                // Both flags are recomputed from the event's modifier state on every event, so a
                // flag set by one key press is cleared by the next event without that modifier.
                alt_pressed = false;
                ctl_pressed = false;
                if (e.isAltDown()) {
                    alt_pressed = true;
                    System.out.println("ALT PRESSED ..");
                }
               
                
                
                
                if (e.isControlDown()) {
                    ctl_pressed = true;
                    System.out.println("CONTROL PRESSED ..");
                }
                String comb = "";
                // A press of the Ctrl key itself also sets the flag, even when the event's
                // modifier mask does not yet report it.
                if (keyCode == KeyEvent.VK_CONTROL) {
                    // CTRL key has been pressed
                    ctl_pressed = true;
                }
                // Only key-pressed events are handled
                if (id == KeyEvent.KEY_PRESSED) {

                    // comb is only printed, for example "CTL+3" for Ctrl+3 or "ALT+CTL+X" with
                    // both modifiers.
                    if (alt_pressed) {
                        comb += "ALT+";
                    }
                    if (ctl_pressed) {
                        comb += "CTL+";
                    }
                    comb += (keyChar + "").toUpperCase();
                    if (ctl_pressed) {
                        System.out.println("Control Key=" + keyChar);
                        boolean r = Character.isDigit(keyChar);
                        
                        // Ctrl with a digit adds an item from the search results: Ctrl+3 adds the
                        // third row of jTable2, and Ctrl+0 adds the row currently selected there,
                        // as decided in add_item.
                        if (r){
                            int key = Integer.parseInt(keyChar + "");
                            
                            addItem(key);
                        }else{
                           // Ctrl+R only makes jTable3 focusable here; selecting its first row is
                           // done in jTable3's keyReleased path of the search field.
                           if ((keyChar + "").equalsIgnoreCase("R")) {

                              jTable3.setFocusable(true);
                           } 
                        }
                    }

                    System.out.println("comb=" + comb+ " ctl_pressed=" + ctl_pressed);
                }

                // returning false for allowing to another 
                // listeners further processing of this key event
                return false;
            }

            // Forwards the digit to add_item on the enclosing form.
            private void addItem(int key) {
                add_item(key);
            }
        });
    }
  
      
   

    /**
     * Creates every widget, wires each listener to its handler method and places components at
     * fixed coordinates with AbsoluteLayout; jPanel2 holds the request and vendor side, jPanel3
     * the item side, both inside jPanel1, which sits in a scroll pane.
     */
    @SuppressWarnings("unchecked")
    //GEN-BEGIN:initComponents
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

        jScrollPane5 = new javax.swing.JScrollPane();
        jPanel4 = new javax.swing.JPanel();
        jPanel1 = new javax.swing.JPanel();
        jLabel3 = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();
        jComboBox4 = new javax.swing.JComboBox();
        jComboBox5 = new javax.swing.JComboBox();
        jButton10 = new javax.swing.JButton();
        jScrollPane4 = new javax.swing.JScrollPane();
        jTable3 = new javax.swing.JTable();
        jLabel8 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jTextField4 = new javax.swing.JTextField();
        jButton3 = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jButton4 = new javax.swing.JButton();
        jButton1 = new javax.swing.JButton();
        jButton7 = new javax.swing.JButton();
        jButton11 = new javax.swing.JButton();
        jTextField2 = new javax.swing.JTextField();
        jLabel6 = new javax.swing.JLabel();
        jButton8 = new javax.swing.JButton();
        jButton9 = new javax.swing.JButton();
        jButton13 = new javax.swing.JButton();
        jButton14 = new javax.swing.JButton();
        jButton15 = new javax.swing.JButton();
        jDate1 = new com.toedter.calendar.JDateChooser();
        jPanel3 = new javax.swing.JPanel();
        jButton5 = new javax.swing.JButton();
        jLabel2 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jTextField3 = new javax.swing.JTextField();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jLabel5 = new javax.swing.JLabel();
        jButton2 = new javax.swing.JButton();
        jLabel14 = new javax.swing.JLabel();
        jTextField10 = new javax.swing.JTextField();
        jComboBox1 = new javax.swing.JComboBox();
        jButton6 = new javax.swing.JButton();
        jLabel7 = new javax.swing.JLabel();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable4 = new javax.swing.JTable();
        jButton12 = new javax.swing.JButton();
        jLabel12 = new javax.swing.JLabel();
        jComboBox2 = new javax.swing.JComboBox();
        jLabel16 = new javax.swing.JLabel();
        jLabel15 = new javax.swing.JLabel();
        jTextField5 = new javax.swing.JTextField();
        jTextField6 = new javax.swing.JTextField();
        jLabel17 = new javax.swing.JLabel();
        jButton16 = new javax.swing.JButton();
        jLabel23 = new javax.swing.JLabel();
        jLabel11 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();

        // Superseded in the constructor by DO_NOTHING_ON_CLOSE, which runs after this method.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jScrollPane5.setBackground(new java.awt.Color(102, 102, 102));
        jScrollPane5.setPreferredSize(new java.awt.Dimension(1360, 720));

        jPanel4.setBackground(new java.awt.Color(102, 102, 102));
        jPanel4.setPreferredSize(new java.awt.Dimension(1360, 720));

        jPanel1.setBackground(new java.awt.Color(102, 102, 102));
        jPanel1.setPreferredSize(new java.awt.Dimension(1360, 720));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());
        jPanel1.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 250, -1, -1));

        jPanel2.setBackground(new java.awt.Color(204, 204, 204));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jComboBox4.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        // Holds only a placeholder until load_city replaces all entries with a "SELECT CITY"
        // header plus one entry per city.
        jComboBox4.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "Select City" }));
        jComboBox4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox4ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 320, 130, 30));

        jComboBox5.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        // The selected index, 0 to 2, is sent unchanged as the mode filter in load_vendors, so the
        // order of these entries matters.
        jComboBox5.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "Retailer", "Stocklist", "Super Stocklist" }));
        jPanel2.add(jComboBox5, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 320, 110, 30));

        jButton10.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jButton10.setText("Load Vendors");
        jButton10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton10ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton10, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 320, 130, 30));

        jTable3.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        // jTable3 serves two views: city vendors after Load Vendors, with quotation and assigned
        // columns shown as "-", and vendors assigned to a request after Load Assigned Vendors;
        // add_item also appends rows to it.
        jTable3.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SHOP NAME", "VENDOR NAME", "CITY ", "CONTACT", "QUOTATION", "Assigned ?"
            }
        ) {
            // Every column is read-only, and the same all-false canEdit pattern is used for all
            // four tables, so row selections rather than cell edits drive the handlers.
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false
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
        jScrollPane4.setViewportView(jTable3);

        jPanel2.add(jScrollPane4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 360, 610, 190));

        jLabel8.setText("..");
        jPanel2.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 530, 430, 30));

        jLabel9.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jLabel9.setText("Description :");
        jPanel2.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(230, 10, 80, 30));

        jLabel10.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jLabel10.setForeground(new java.awt.Color(0, 51, 102));
        jLabel10.setText("Select Date");
        jPanel2.add(jLabel10, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 10, 70, 30));

        jTextField4.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jTextField4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField4ActionPerformed(evt);
            }
        });
        jPanel2.add(jTextField4, new org.netbeans.lib.awtextra.AbsoluteConstraints(310, 10, 310, 30));

        jButton3.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jButton3.setText("Add Request");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 60, 110, 30));

        jTable1.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        // Rows come from Load Purchases, one per request on the chosen date, in the order of
        // prpoid_lst.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Order Id", "Order Description", "Status", "Budget", "Real Ammount"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jTable1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable1MouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(jTable1);

        jPanel2.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 100, 610, 210));

        jButton4.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jButton4.setText("Place Order");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(390, 560, 170, 30));

        jButton1.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jButton1.setText("Load Purchases");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 60, 130, 30));

        jButton7.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jButton7.setText("Add Quotation");
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(310, 600, 130, 30));

        jButton11.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jButton11.setText("Load Assigned Vendors");
        jButton11.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton11ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton11, new org.netbeans.lib.awtextra.AbsoluteConstraints(410, 320, 200, 30));

        jTextField2.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jPanel2.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 600, 100, 30));

        jLabel6.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jLabel6.setText("Vendor's Quotation With GST");
        jPanel2.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 600, -1, 30));

        jButton8.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jButton8.setText("Assign Vendor To PR");
        jButton8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton8ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton8, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 560, 170, 30));

        jButton9.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jButton9.setText("Approve Request");
        jButton9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton9ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton9, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 60, -1, 30));

        jButton13.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jButton13.setText("Reject Order");
        jButton13.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton13ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton13, new org.netbeans.lib.awtextra.AbsoluteConstraints(450, 600, 170, 30));

        jButton14.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jButton14.setText("Payements");
        jButton14.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton14ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton14, new org.netbeans.lib.awtextra.AbsoluteConstraints(540, 60, 100, 30));

        jButton15.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jButton15.setText("Mark Recived");
        jButton15.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton15ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton15, new org.netbeans.lib.awtextra.AbsoluteConstraints(410, 60, 120, 30));
        jPanel2.add(jDate1, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 10, 120, 30));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 60, 630, 650));

        jPanel3.setBackground(new java.awt.Color(204, 204, 204));
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton5.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jButton5.setText("Add Real Cost");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 350, 130, 30));

        jLabel2.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jLabel2.setText("Cost Per Item :");
        jPanel3.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 310, -1, 30));

        jTextField1.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jTextField1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField1ActionPerformed(evt);
            }
        });
        jPanel3.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 310, 90, 30));

        jTextField3.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jTextField3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField3ActionPerformed(evt);
            }
        });
        jPanel3.add(jTextField3, new org.netbeans.lib.awtextra.AbsoluteConstraints(440, 270, 90, 30));

        jTable2.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        // Rows come from addTbl and follow retLst's order, which keeps row indexes valid for
        // retLst.get.
        jTable2.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SL_NO", "ITEM NAME - CATEGORY"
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

        jPanel3.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, 700, 200));

        jLabel5.setText("..");
        jPanel3.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 270, 320, 30));

        jButton2.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jButton2.setText("Load Items");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(600, 10, 110, 30));

        jLabel14.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jLabel14.setForeground(new java.awt.Color(0, 0, 51));
        jLabel14.setText("Search Item :");
        jPanel3.add(jLabel14, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 100, 30));

        jTextField10.setColumns(2);
        jTextField10.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jTextField10.setForeground(new java.awt.Color(0, 0, 51));
        jTextField10.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(0, 0, 0), 2, true));
        // Only keyReleased does any work; the pressed and typed handlers read the event and
        // return.
        jTextField10.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTextField10KeyPressed(evt);
            }
            public void keyReleased(java.awt.event.KeyEvent evt) {
                jTextField10KeyReleased(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jTextField10KeyTyped(evt);
            }
        });
        jPanel3.add(jTextField10, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 10, 380, 30));

        jComboBox1.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        // Placeholder that load_units replaces with a "UNIT" header and one entry per unit.
        jComboBox1.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "Unit" }));
        jPanel3.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(540, 270, 140, 30));

        jButton6.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jButton6.setText("Bind Item To PR");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 350, 140, 30));

        jLabel7.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jLabel7.setText("% ");
        jPanel3.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(670, 310, 20, 30));

        jTable4.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        // Filled by Load Items Of PR with quantities divided by each row's multiplier.
        jTable4.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Sl.No", "Item Name", "Approx Quantity", "RealQuantity", "Approx Price", "Real Price"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jTable4.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable4MouseClicked(evt);
            }
        });
        jScrollPane3.setViewportView(jTable4);

        jPanel3.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 390, 700, 250));

        jButton12.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jButton12.setText("Load Items Of PR");
        jButton12.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton12ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton12, new org.netbeans.lib.awtextra.AbsoluteConstraints(300, 350, -1, 30));

        jLabel12.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jLabel12.setText("Enter Quantity:");
        jPanel3.add(jLabel12, new org.netbeans.lib.awtextra.AbsoluteConstraints(340, 270, -1, 30));

        jComboBox2.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        // Add Real Cost maps index 1 to GST type "1" and index 2 to "0"; index 0 counts as no
        // choice.
        jComboBox2.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "Select GST Type", "Included GST", "Excluded GST" }));
        jPanel3.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 310, 120, 30));

        jLabel16.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jLabel16.setText("GST Type :");
        jPanel3.add(jLabel16, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 310, 70, 30));

        jLabel15.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jLabel15.setText("CGST :");
        jPanel3.add(jLabel15, new org.netbeans.lib.awtextra.AbsoluteConstraints(410, 310, 50, 30));

        jTextField5.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jPanel3.add(jTextField5, new org.netbeans.lib.awtextra.AbsoluteConstraints(600, 310, 70, 30));

        jTextField6.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jPanel3.add(jTextField6, new org.netbeans.lib.awtextra.AbsoluteConstraints(460, 310, 80, 30));

        jLabel17.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jLabel17.setText("%  SGST :");
        jPanel3.add(jLabel17, new org.netbeans.lib.awtextra.AbsoluteConstraints(540, 310, 60, 30));

        jButton16.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jButton16.setText("Get Demand List");
        jButton16.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton16ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton16, new org.netbeans.lib.awtextra.AbsoluteConstraints(460, 350, -1, 30));

        jPanel1.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(650, 60, 730, 650));

        // Loads the back-arrow icon from the classpath path /img/Back Arrow.png, so the image has
        // to be packaged with the classes.
        jLabel23.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel23.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel23MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel23, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 50, 50));

        jLabel11.setFont(new java.awt.Font("Segoe UI", 0, 16)); // NOI18N
        jLabel11.setForeground(new java.awt.Color(255, 255, 255));
        jLabel11.setText("Item Management");
        jLabel11.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel11MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel11, new org.netbeans.lib.awtextra.AbsoluteConstraints(910, 30, 190, 30));

        jLabel13.setFont(new java.awt.Font("Segoe UI", 0, 16)); // NOI18N
        jLabel13.setForeground(new java.awt.Color(255, 255, 255));
        jLabel13.setText("Raise Purchase Request");
        jPanel1.add(jLabel13, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 30, 190, 30));

        jLabel4.setFont(new java.awt.Font("Lato", 1, 16)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(255, 255, 255));
        jLabel4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel4.setText("PURCHASE MANAGEMENT");
        jPanel1.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(490, 10, 380, 30));

        // jPanel4 keeps jPanel1 at a fixed height of 730 and lets its width stretch; jScrollPane5
        // then scrolls jPanel4 when the window is smaller.
        javax.swing.GroupLayout jPanel4Layout = new javax.swing.GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        jPanel4Layout.setHorizontalGroup(
            jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel4Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, 1410, Short.MAX_VALUE)
                .addContainerGap())
        );
        jPanel4Layout.setVerticalGroup(
            jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel4Layout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jPanel1, javax.swing.GroupLayout.PREFERRED_SIZE, 730, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        jScrollPane5.setViewportView(jPanel4);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane5, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane5, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        pack();
    }// </editor-fold>
    //GEN-END:initComponents

    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {
        //GEN-FIRST:event_jButton2ActionPerformed

    }//GEN-LAST:event_jButton2ActionPerformed

    /**
     * Stores the clicked search result's item id in the itemid field and shows its name; the row
     * index is used directly on retLst, so jTable2 and retLst must come from the same search.
     */
    private void jTable2MouseClicked(java.awt.event.MouseEvent evt) {
        //GEN-FIRST:event_jTable2MouseClicked

        int row1 = jTable2.getSelectedRow();
        itemPackge item_package = (itemPackge) retLst.get(row1);
        if (row1 >= 0 && retLst != null) {
            jLabel5.setText("Selected Item is : " + (item_package.itemName).toString());
        }
        itemid = (item_package.itemid).toString();
    }//GEN-LAST:event_jTable2MouseClicked

    /**
     * Lower-cases the query and each map key and keeps every key that contains the query as a
     * substring, flattening their package lists into one list. For example "ric" matches a key
     * like "Rice -  Grains" and adds all packages stored under it. HashMap iteration decides the
     * result order, so it is not alphabetical.
     */
    private List getAllItems(String itm) {
        List retLst = new ArrayList();
        String key = "";
        itm = itm.toLowerCase();
        for (Map.Entry<String, List> entry : items.entrySet()) {
            key = entry.getKey().toLowerCase();
            if (key.contains(itm)) {
                List value = entry.getValue();
                for (int i = 0; i < value.size(); i++) {
                    retLst.add(value.get(i));
                }
            }
        }
        // Returns null rather than an empty list when nothing matched; addTbl and the handlers
        // test for null.
        if (retLst.size() == 0) {
            return null;
        }
        return retLst;
    }

    /**
     * Empties jTable2, then adds one row per package in retLst with a 1-based serial number; a
     * null list leaves the table empty. Those serial numbers are what the Ctrl+digit shortcut
     * counts.
     */
    private void addTbl(List retLst) {
        DefaultTableModel model1 = (DefaultTableModel) jTable2.getModel();
        while (model1.getRowCount() > 0) {
            model1.removeRow(0);
        }
        for (int i = 0; retLst != null && i < retLst.size(); i++) {
            itemPackge item_package = (itemPackge) retLst.get(i);
            model1.addRow(new Object[]{
                i + 1,
                item_package.itemName,
                item_package.desciption,
                item_package.cost
            });
        }
    }
    /**
     * Writes the real quantity and real cost for the item row selected in jTable4, identified by
     * its stockid. It checks the row, cost, quantity, CGST, SGST and GST type in that order,
     * stopping with a message at the first gap, then checks that quantity and cost parse as
     * numbers. The values are stored as typed, with no multiplier applied, unlike Bind Item To PR.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {
        String catid = "";
        String itemid = "";
        String vid = "";
        String qty = "";
        String cost = "";
        String unit = "";
        String stockid = "";
        String cgst = "";
        String sgst = "";
        String gtype = "";

        int row1 = jTable4.getSelectedRow();

        if (row1 < 0) {
            JOptionPane.showMessageDialog(null, "Please Select The Item From Below Table");

            return;
        }
        // jTable4 was built from stockid_lst in the same order, so the row index picks the
        // matching stock row.
        stockid = stockid_lst.get(row1).toString();
        cost = jTextField1.getText().toString().trim();
        if (cost.isEmpty() || cost.equalsIgnoreCase("")) {

            JOptionPane.showMessageDialog(null, "Please Enter Ammount");

            return;
        }
        qty = jTextField3.getText().toString().trim();
        if (qty.isEmpty() || qty.equalsIgnoreCase("")) {
            JOptionPane.showMessageDialog(null, "Please Enter Quantity");

            return;
        }
        cgst = jTextField6.getText().toString().trim();
        if(cgst.isEmpty()){
            JOptionPane.showMessageDialog(null, "Please Enter CGST PERCENTAGE");
            return;
        }
        sgst = jTextField5.getText().toString().trim();
        if(sgst.isEmpty()){
            JOptionPane.showMessageDialog(null, "Please Enter SGST PERCENTAGE");
            return;
        }
        int indx = jComboBox2.getSelectedIndex();
        if(indx <= 0){
            JOptionPane.showMessageDialog(null, "Please Select GST Type");
            return;
        }
        // gtype becomes "1" for Included GST and "0" for Excluded GST.
        if(indx == 1){
            gtype = "1";
        }
        if(indx == 2){
            gtype = "0";
        }
        // Parsing only validates; the typed strings go into the SQL, so "2.50" is stored as
        // written, not as 2.5.
        try {
            Double.parseDouble(qty);
            Double.parseDouble(cost);
        } catch (NumberFormatException ex) {
            JOptionPane.showMessageDialog(null, "Numbers Only Allowed");
            return;
        }
        
        String q = "update trueguide.tstocktbl set quantity='" + qty + "', cost='" + cost + "' where stockid='" + stockid + "' ;";
        admin.non_select(q);
        if (admin.log.error_code == 101) {
                JOptionPane.showMessageDialog(null, "NO INTERNET Connection");

                return;
        }
        // Any code other than 0 stops here; the 101 case already returned above, so each failure
        // shows a single message.
        if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Something Went Wrong !");

                return;
            }
        if (admin.log.error_code == 0) {
                JOptionPane.showMessageDialog(null, "New Values Updated Sucessfully");
                // doClick runs the Load Items Of PR handler synchronously, so jTable4 and its
                // lists show the new values right away.
                jButton12.doClick();
        }

    }

    /**
     * Opens the inventory feature form and hides this one rather than disposing it, so this
     * frame's state is kept.
     */
    private void jLabel23MouseClicked(java.awt.event.MouseEvent evt) {
        inventory_feature_form obj = new inventory_feature_form();
        obj.setVisible(true);
        setVisible(false);
    }

    private void jTextField3ActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void jComboBox4ActionPerformed(java.awt.event.ActionEvent evt) {
    }

    /**
     * Marks jTable3 as the city-vendor view before loading, so later clicks and buttons know which
     * lists back its rows.
     */
    private void jButton10ActionPerformed(java.awt.event.ActionEvent evt) {
        flag = 1;
        load_vendors();
    }

    /**
     * In the city-vendor view, shows the clicked vendor's shop name under the table; in the
     * assigned view a click changes nothing here.
     */
    private void jTable3MouseClicked(java.awt.event.MouseEvent evt) {
        if (flag == 1) {
            int row = jTable3.getSelectedRow();
            if (hid == null || hid.size() <= 0 || hid.isEmpty()) {
                return;
            }
            jLabel8.setText(hname.get(row).toString());
        }
        if (flag == 2) {

        }

    }

    private void jTextField4ActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void jTextField10KeyPressed(java.awt.event.KeyEvent evt) {
        char keyChar = evt.getKeyChar();
        int keyCode = evt.getKeyCode();
        int extendedKeyCode = evt.getExtendedKeyCode();
    }

    /**
     * Runs the item search as the user types. Ctrl+R selects the first row of jTable3 when it has
     * rows. Then, for letter key codes, an empty field clears jTable2; otherwise the text is
     * searched, retLst is replaced and jTable2 rebuilt. Keys outside the A to Z codes and the 97
     * to 122 codes, such as digits, space or Backspace, do not rerun the search.
     */
    private void jTextField10KeyReleased(java.awt.event.KeyEvent evt) {
        char keyChar = evt.getKeyChar();
        int keyCode = evt.getKeyCode();
        int extendedKeyCode = evt.getExtendedKeyCode();
        System.out.println(" ctl_pressed =" + ctl_pressed + " extendedKeyCode =" + extendedKeyCode + "   keyCode =" + keyCode + "   keyChar =" + keyChar);
        // For A to Z codes ctl_pressed is not tested, so releasing R on its own also moves the
        // selection into jTable3.
        if ((keyCode >= KeyEvent.VK_A && keyCode <= KeyEvent.VK_Z) || (keyCode >= 97 && keyCode <= 122 && ctl_pressed)) {
            System.out.println("{{ CTRL-" + keyChar + "  {{Key Code" + keyCode);

            if (keyCode == KeyEvent.VK_R || keyCode == 114) {
                if(jTable3.getRowCount()>0){
                  // changeSelection toggles row 0 and scrolls it into view;
                  // setRowSelectionInterval then leaves row 0 as the only selected row whatever
                  // the toggle did.
                  jTable3.changeSelection(0, 0, true, false);
                  jTable3.setRowSelectionInterval(0, 0);
                  System.out.println("\nChanging the Focus");
                }  
             }
        }
        if ((keyCode >= KeyEvent.VK_A && keyCode <= KeyEvent.VK_Z) || (keyCode >= 97 && keyCode <= 122)) {
            // An empty field clears the results table but keeps the previous retLst.
            if (jTextField10.getText().trim().isEmpty()) {
                DefaultTableModel model1 = (DefaultTableModel) jTable2.getModel();

                while (model1.getRowCount() > 0) {
                    model1.removeRow(0);
                }
                return;
            }
            // retLst becomes null when nothing matches, and addTbl then leaves jTable2 empty.
            retLst = getAllItems(jTextField10.getText());
            System.out.println("retLst=" + retLst);
            for (int i = 0; retLst != null && i < retLst.size(); i++) {
                itemPackge item_package = (itemPackge) retLst.get(i);
            }
            addTbl(retLst);
        }
    }

    private void jTextField10KeyTyped(java.awt.event.KeyEvent evt) {

        char keyChar = evt.getKeyChar();
        int keyCode = evt.getKeyCode();
        int extendedKeyCode = evt.getExtendedKeyCode();
    }

    /**
     * Creates a purchase request for the date in jDate1 with the typed description, then reloads
     * jTable1 for that date. The date is sent as yyyy-MM-dd, and only the description passes
     * through sqlText, so a description like Sugar's stock is sent as Sugar''s stock.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {
        String q = "";
        SimpleDateFormat myformat = new SimpleDateFormat("yyyy-MM-dd");
        date = jDate1.getDate();
        if (date == null) {
            JOptionPane.showMessageDialog(null, "Please Select the Date");
            return;
        }
        String pdate = myformat.format(date);

        pdsc = jTextField4.getText().trim();
        // Trimming first means a description of only spaces is refused.
        if (pdsc.length() == 0 || pdsc == null || pdsc.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please Enter Purchase Discription");
            return;
        }
        q = "";
        // vtype is written into both the verticle and the vtype columns.
        q = "insert into trueguide.prpotbl (hid,verticle,dsc,prdate,vtype) values ('" + admin.glbObj.hid + "','" + admin.glbObj.vtype + "','" + sqlText(pdsc) + "','" + pdate + "','" + admin.glbObj.vtype + "')";

        admin.non_select(q);
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        }
        if (admin.log.error_code == 0) {
            JOptionPane.showMessageDialog(null, "Purchase Request Placed Sucessfully");
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong... " + admin.log.error_code);

        }
        // Reload runs after any outcome except 101, including a failed insert, so the table shows
        // the rows that exist for the date.
        jButton1.doClick();

    }

    /**
     * Loads every request of the current hid for the date in jDate1 into jTable1 and replaces the
     * seven request lists from the result. The table is cleared first, so on a missing date or an
     * error it stays empty while the old lists remain, and handlers that read jTable1's selection
     * find no row.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();

        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        String pdate;
        SimpleDateFormat myformat = new SimpleDateFormat("yyyy-MM-dd");
        date = jDate1.getDate();
        if (date == null) {
            JOptionPane.showMessageDialog(null, "Please Select the Date");
            return;
        }
        pdate = myformat.format(date);

        admin.glbObj.tlvStr2 = "select prpoid,budget,realamt,status,dsc,prdate,vendorid from trueguide.prpotbl where hid='" + admin.glbObj.hid + "' and prdate='" + pdate + "' ";
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Somethinng went wrong... " + admin.log.error_code);
        }
        // Column lists are read from genMap under keys "1" to "7", matched by position to the
        // select list.
        if (admin.log.error_code == 0) {
            vendorid_lst = null;
            prdate_lst = null;
            dsc_lst = null;
            status_lst1 = null;
            realamt_lst = null;
            budget_lst = null;
            prpoid_lst = null;
            prpoid_lst = (List) admin.glbObj.genMap.get("1");
            budget_lst = (List) admin.glbObj.genMap.get("2");
            realamt_lst = (List) admin.glbObj.genMap.get("3");
            status_lst1 = (List) admin.glbObj.genMap.get("4");
            dsc_lst = (List) admin.glbObj.genMap.get("5");
            prdate_lst = (List) admin.glbObj.genMap.get("6");
            vendorid_lst = (List) admin.glbObj.genMap.get("7");
            String stat = "";
            while (model.getRowCount() > 0) {
                model.removeRow(0);
            }
            // Status codes become labels: 0 Request Raised, 1 Request Approved, 2 Order Placed, 3
            // Order Recived, 4 Request Rejected; budget and real amount are shown as stored
            // strings.
            for (int i = 0; i < prpoid_lst.size(); i++) {

                if (status_lst1.get(i).toString().equalsIgnoreCase("0")) {
                    stat = "Request Raised";

                }
                if (status_lst1.get(i).toString().equalsIgnoreCase("1")) {
                    stat = "Request Approved";

                }
                if (status_lst1.get(i).toString().equalsIgnoreCase("2")) {
                    stat = "Order Placed";

                }
                if (status_lst1.get(i).toString().equalsIgnoreCase("3")) {
                    stat = "Order Recived";

                }
                if (status_lst1.get(i).toString().equalsIgnoreCase("4")) {
                    stat = "Request Rejected";

                }
                model.addRow(new Object[]{
                    prpoid_lst.get(i).toString(),
                    dsc_lst.get(i).toString(),
                    stat,
                    budget_lst.get(i).toString(),
                    realamt_lst.get(i).toString()
                });

            }
        }
    }

    /**
     * Copies the request's description into the description field and enables exactly one of the
     * two item buttons: Bind Item To PR while the status is 0 (raised), Add Real Cost for any
     * other status. Items can therefore be bound only before approval.
     */
    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {
        int row = jTable1.getSelectedRow();
        if (row != -1) {
            jTextField4.setText(dsc_lst.get(row).toString());
            if (status_lst1.get(row).toString().equalsIgnoreCase("0")) {
                jButton6.setEnabled(true);
                jButton5.setEnabled(false);
            } else {
                jButton5.setEnabled(true);
                jButton6.setEnabled(false);
            }

        }

    }

    /**
     * Adds the item selected in jTable2 to the request selected in jTable1 as a stock row, then
     * raises the request's budget. The unit's multiplier turns the entered quantity into the
     * stored quantity, while the cost is stored per entered unit. Example: multiplier 1000,
     * quantity 2 and cost 50 store aproxqty 2000.0 and aproxcost 50, and the budget grows by 50 ×
     * 2 = 100.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {

        String pid = "";
        String status = "";
        String q = "";
        String qty = "";
        String cost = "";
        String unitid = "";
        String prpoid = "";
        String catid = "";
        String uname = "";
        double unit = 0;// multiplier of the selected unit
        double tot = 0.0;
        double tot_budget = 0.0;

        int row1 = jTable2.getSelectedRow();
        if (row1 < 0 || retLst == null) {
            JOptionPane.showMessageDialog(null, "Please Select The Item From Item Table");
            return;
        }
        itemPackge item_package = (itemPackge) retLst.get(row1);
        if (row1 >= 0 && retLst != null) {
            jLabel5.setText("Selected Item is : " + (item_package.itemName).toString());
        }
        // Also refreshes the itemid field, as a click in jTable2 would.
        itemid = (item_package.itemid).toString();
        // The package's desciption field carries the category id set in load_allItems, which is
        // why it is stored as catid.
        catid = (item_package.desciption).toString();
        
            int ind = 0;
            int row = jTable1.getSelectedRow();
            if (row == -1) {
                JOptionPane.showMessageDialog(null, "Please Select the Purchase Request from First Table...");
                return;
            }

            prpoid = prpoid_lst.get(row).toString();

            status = status_lst1.get(row).toString();

            // The stored budget is the running total that this item's cost is added to.
            tot_budget = Double.parseDouble(budget_lst.get(row).toString());
            ind = jComboBox1.getSelectedIndex();
            if(ind<=0){
                JOptionPane.showMessageDialog(null, "Please Select The Unit...");
                return;
            }
            // Combo index 0 is the UNIT header, so index ind maps to list position ind - 1.
            unit =Double.parseDouble(multiplier.get(ind - 1).toString());
            unitid = unitid_lst.get(ind - 1).toString();
            qty = jTextField3.getText().trim();
            uname = jComboBox1.getSelectedItem().toString();

            // Refuses the empty string and a single letter or single symbol; any other text, such
            // as "12", goes on to Double.parseDouble.
            if (qty.equalsIgnoreCase("a") || qty.equalsIgnoreCase("b") || qty.equalsIgnoreCase("c") || qty.equalsIgnoreCase("d") || qty.equalsIgnoreCase("e") || qty.equalsIgnoreCase("f") || qty.equalsIgnoreCase("g") || qty.equalsIgnoreCase("h") || qty.equalsIgnoreCase("i") || qty.equalsIgnoreCase("j") || qty.equalsIgnoreCase("k") || qty.equalsIgnoreCase("l") || qty.equalsIgnoreCase("m") || qty.equalsIgnoreCase("n") || qty.equalsIgnoreCase("o") || qty.equalsIgnoreCase("p") || qty.equalsIgnoreCase("q") || qty.equalsIgnoreCase("r") || qty.equalsIgnoreCase("s") || qty.equalsIgnoreCase("t") || qty.equalsIgnoreCase("u") || qty.equalsIgnoreCase("v") || qty.equalsIgnoreCase("w") || qty.equalsIgnoreCase("x") || qty.equalsIgnoreCase("y") || qty.equalsIgnoreCase("z") || qty.equalsIgnoreCase("`") || qty.equalsIgnoreCase("~") || qty.equalsIgnoreCase("!") || qty.equalsIgnoreCase("#") || qty.equalsIgnoreCase("$") || qty.equalsIgnoreCase("%") || qty.equalsIgnoreCase("=") || qty.equalsIgnoreCase("_") || qty.equalsIgnoreCase("-") || qty.equalsIgnoreCase(")") || qty.equalsIgnoreCase("(") || qty.equalsIgnoreCase("*") || qty.equalsIgnoreCase("&") || qty.equalsIgnoreCase("^") || qty.equalsIgnoreCase("+") || qty.equalsIgnoreCase("[") || qty.equalsIgnoreCase("]") || qty.equalsIgnoreCase("{") || qty.equalsIgnoreCase("}") || qty.equalsIgnoreCase("|") || qty.equalsIgnoreCase(";") || qty.equalsIgnoreCase(":") || qty.equalsIgnoreCase("?") || qty.equalsIgnoreCase("/") || qty.equalsIgnoreCase(".") || qty.equalsIgnoreCase(">") || qty.equalsIgnoreCase("<") || qty.equalsIgnoreCase(",") || qty.equalsIgnoreCase("") || qty.equalsIgnoreCase("'")) {
              JOptionPane.showMessageDialog(null, "Numbers Only Allowed");
              return;
              }
            tot = unit* Double.parseDouble(qty);

            cost = jTextField1.getText().trim();
            if (cost.equalsIgnoreCase("a") || cost.equalsIgnoreCase("b") || cost.equalsIgnoreCase("c") || cost.equalsIgnoreCase("d") || cost.equalsIgnoreCase("e") || cost.equalsIgnoreCase("f") || cost.equalsIgnoreCase("g") || cost.equalsIgnoreCase("h") || cost.equalsIgnoreCase("i") || cost.equalsIgnoreCase("j") || cost.equalsIgnoreCase("k") || cost.equalsIgnoreCase("l") || cost.equalsIgnoreCase("m") || cost.equalsIgnoreCase("n") || cost.equalsIgnoreCase("o") || cost.equalsIgnoreCase("p") || cost.equalsIgnoreCase("q") || cost.equalsIgnoreCase("r") || cost.equalsIgnoreCase("s") || cost.equalsIgnoreCase("t") || cost.equalsIgnoreCase("u") || cost.equalsIgnoreCase("v") || cost.equalsIgnoreCase("w") || cost.equalsIgnoreCase("x") || cost.equalsIgnoreCase("y") || cost.equalsIgnoreCase("z") || cost.equalsIgnoreCase("`") || cost.equalsIgnoreCase("~") || cost.equalsIgnoreCase("!") || cost.equalsIgnoreCase("#") || cost.equalsIgnoreCase("$") || cost.equalsIgnoreCase("%") || cost.equalsIgnoreCase("=") || cost.equalsIgnoreCase("_") || cost.equalsIgnoreCase("-") || cost.equalsIgnoreCase(")") || cost.equalsIgnoreCase("(") || cost.equalsIgnoreCase("*") || cost.equalsIgnoreCase("&") || cost.equalsIgnoreCase("^") || cost.equalsIgnoreCase("+") || cost.equalsIgnoreCase("[") || cost.equalsIgnoreCase("]") || cost.equalsIgnoreCase("{") || cost.equalsIgnoreCase("}") || cost.equalsIgnoreCase("|") || cost.equalsIgnoreCase(";") || cost.equalsIgnoreCase(":") || cost.equalsIgnoreCase("?") || cost.equalsIgnoreCase("/") || cost.equalsIgnoreCase(">") || cost.equalsIgnoreCase("<") || cost.equalsIgnoreCase(",") || cost.equalsIgnoreCase("") || cost.equalsIgnoreCase("'")) {
                JOptionPane.showMessageDialog(null, "Numbers Only Allowed");
                return;
                }

                // The budget uses the quantity as typed, not tot, so the multiplier does not enter
                // it.
                tot_budget += Double.parseDouble(cost) * Double.parseDouble(qty);
                // New stock rows start with status '0'; the multiplier and unit name are stored so
                // Load Items Of PR can convert aproxqty back for display.
                q = "insert into trueguide.tstocktbl (hid,itemid,catid,unit,aproxqty,aproxcost,status,prpoid,multiplier,unitname) values ('" + admin.glbObj.hid + "','" + itemid + "','" + catid + "','" + unitid + "','" + tot + "','" + cost + "','0','" + prpoid + "','"+unit+"','"+uname+"');";
                admin.non_select(q);
                if (admin.log.error_code == 101) {
                    JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
                    return;
                }
                if (admin.log.error_code != 0) {
                    JOptionPane.showMessageDialog(null, "Something Went Wrong !");
                    return;
                }
                if (admin.log.error_code == 0) {
                    q = "";
                    // Runs only after the insert succeeded, so the budget is raised only for an
                    // item that was stored.
                    q = "update trueguide.prpotbl set budget='" + tot_budget + "' where prpoid='" + prpoid + "';";
                    admin.non_select(q);
                    if (admin.log.error_code == 0) {
                        JOptionPane.showMessageDialog(null, "New item inserted sucessfully");
                        // Load Purchases rebuilds prpoid_lst, so the request's new row is found by
                        // its id before it is reselected.
                        jButton1.doClick();
                        row = prpoid_lst.indexOf(prpoid);
                        if (row >= 0 && row < jTable1.getRowCount()) {
                            jTable1.setRowSelectionInterval(row, row);
                        }
                        return;
                    }
                    if (admin.log.error_code != 0) {
                        JOptionPane.showMessageDialog(null, "Something Went Wrong !!");
                        return;
                    }
                }

            jButton1.doClick();
        }
    

    /**
     * Loads the vendors already assigned to the selected request into jTable3 and switches to the
     * assigned view. The eleven result columns become prpoidvendid_lst, invoiceamt_lst, hid,
     * hname, hmidlst, vname, contact, status_lst2, vendid_lst, gst_lst and rem_lst, all indexed by
     * jTable3 row.
     */
    private void jButton11ActionPerformed(java.awt.event.ActionEvent evt) {
        // The flag changes before any check, so even a load that finds nothing leaves jTable3
        // marked as the assigned view.
        flag = 2;
        String itemid = "";
        String catid = "";
        String prpoid = "";
        int mode = 0;
        int ind = 0;

        int row = jTable1.getSelectedRow();

        if (row == -1) {
            JOptionPane.showMessageDialog(null, "Please Select the Purchase Request from First Table...");
            return;
        }

        prpoid = prpoid_lst.get(row).toString();

        admin.glbObj.tlvStr2 = "select prpovendid,invoiceamt,padmintbl.hid,hname,hmid,usrname,mobno,prpovendtbl.status,vendorid,prpovendtbl.gst,prpovendtbl.remaining from trueguide.tusertbl,trueguide.thmtbl,trueguide.padmintbl,trueguide.prpovendtbl where prpoid='" + prpoid + "' and prpovendtbl.vendorid=padmintbl.hid and thmtbl.hid=padmintbl.hid and tusertbl.usrid=thmtbl.usrid ";
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection...");
            return;
        }

        // No rows clears jTable3 so vendors of a previously selected request are not shown against
        // this one.
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "Vendors Not Yet Assigned To Selected PR");
            DefaultTableModel model1 = (DefaultTableModel) jTable3.getModel();

            while (model1.getRowCount() > 0) {
                model1.removeRow(0);
            }
            return;
        }

        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Somthing Went Wrong...");

            return;
        }
        if (admin.log.error_code == 0) {
            String status = "";
            vendid_lst = null;
            status_lst2 = null;
            vname = null;
            hmidlst = null;
            hname = null;
            hid = null;
            contact = null;
            invoiceamt_lst = null;
            prpoidvendid_lst = null;
            rem_lst = null;
            gst_lst = null;
            prpoidvendid_lst = (java.util.List) admin.glbObj.genMap.get("1");
            invoiceamt_lst = (java.util.List) admin.glbObj.genMap.get("2");
            hid = (java.util.List) admin.glbObj.genMap.get("3");
            hname = (java.util.List) admin.glbObj.genMap.get("4");
            hmidlst = (java.util.List) admin.glbObj.genMap.get("5");
            vname = (java.util.List) admin.glbObj.genMap.get("6");
            contact = (java.util.List) admin.glbObj.genMap.get("7");
            status_lst2 = (java.util.List) admin.glbObj.genMap.get("8");
            vendid_lst = (java.util.List) admin.glbObj.genMap.get("9");
            gst_lst = (java.util.List) admin.glbObj.genMap.get("10");
            rem_lst = (java.util.List) admin.glbObj.genMap.get("11");

            DefaultTableModel model1 = (DefaultTableModel) jTable3.getModel();

            while (model1.getRowCount() > 0) {
                model1.removeRow(0);
            }
            for (int i = 0; i < hid.size(); i++) {
                // Assignment status 0 shows Not Assigned and 1 Order Assigned; the city column
                // repeats the current selection of the city combo.
                if (status_lst2.get(i).toString().equalsIgnoreCase("0")) {
                    status = "Not Assigned";

                }

                if (status_lst2.get(i).toString().equalsIgnoreCase("1")) {
                    status = "Order Assigned";

                }

                model1.addRow(new Object[]{hname.get(i).toString(),
                    vname.get(i).toString(),
                    jComboBox4.getSelectedItem().toString(),
                    contact.get(i).toString(),
                    invoiceamt_lst.get(i).toString(),
                    status});
            }
        }

    }

    /**
     * Assigns the vendor selected in jTable3 to the selected request by inserting an assignment
     * row with status '0', the jDate1 date and the amount from the quotation field, 0.0 when
     * blank. The request must be past status 0. The vendor id comes from hid, which in either
     * jTable3 view holds the vendor's padmintbl id, so both views work.
     */
    private void jButton8ActionPerformed(java.awt.event.ActionEvent evt) {
        String prpoid = "";
        String q = "";
        String status = "";
        String vendorid = "";
        double amt = 0.0;

        int row = jTable1.getSelectedRow();

        if (row == -1) {
            JOptionPane.showMessageDialog(null, "Please Select the Purchase Request from First Table...");
            return;
        }

        prpoid = prpoid_lst.get(row).toString();

        status = status_lst1.get(row).toString();

        if (status.equals("0")) {
            JOptionPane.showMessageDialog(null, "Please Approve The Request to Assign Vendor");
            return;
        }

        row = jTable3.getSelectedRow();

        if (hid == null || hid.size() <= 0 || hid.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please Load Vendors");
            return;
        }

        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Vendor From Table");
            return;
        }

        vendorid = hid.get(row).toString();

        SimpleDateFormat myformat = new SimpleDateFormat("yyyy-MM-dd");
        date = jDate1.getDate();
        if (date == null) {
            JOptionPane.showMessageDialog(null, "Please Select the Date");
            return;
        }
        String pdate = myformat.format(date);

        if (jTextField2.getText().toString().trim().equalsIgnoreCase("")) {

            amt = 0.0;
        } else {
            // A non-blank amount has to parse as a double; the parse runs on the untrimmed text.
            amt = Double.parseDouble(jTextField2.getText().toString());
        }
        q = "insert into trueguide.prpovendtbl  (prpoid,prdate,invoiceamt,invoicedsc,invoicepath,status,vendorid) values ('" + prpoid + "','" + pdate + "','" + amt + "','NA','NA','0','" + vendorid + "');";

        admin.non_select(q);
        if (admin.log.error_code == 101) {

            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");

            return;
        }
        if (admin.log.error_code == 0) {
            JOptionPane.showMessageDialog(null, "Vendor Assigned To Purchase Request");
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong !!");
            return;
        }
    }

    /**
     * Records a vendor's quoted amount and its GST for the assignment row selected in jTable3 and
     * stores the remainder amount minus GST; for example amount 1180 and GST 180 store remaining
     * 1000.0. It works only in the assigned view and returns silently otherwise. Cancelling the
     * GST prompt aborts, and an empty answer counts as 0.
     */
    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {

        double amt = 0.0;
        double gst = 0.0;
        double rem = 0.0;
        int row = 0;
        String prpovendid = "";
        String q = "";

        if (flag != 2) {
            return;
        }
        if (jTextField2.getText().toString().trim().equalsIgnoreCase("")) {
            JOptionPane.showMessageDialog(null, "Please Select Enter Ammount");
            return;
        }
        amt = Double.parseDouble(jTextField2.getText().toString());

        row = jTable3.getSelectedRow();

        if (prpoidvendid_lst == null || prpoidvendid_lst.size() <= 0 || prpoidvendid_lst.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please Load Vendors");
            return;
        }

        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Vendor From Table");
            return;
        }

        prpovendid = prpoidvendid_lst.get(row).toString();

        String tot_gst = "";
        tot_gst = JOptionPane.showInputDialog(this, "Enter Total GST of Quatated Amount");
        if (tot_gst == null) {
            return;
        }
        System.out.println("tot_gst before converted" + tot_gst);
        if (tot_gst.isEmpty()) {
            tot_gst = "0";
         }
        try {
            gst = Double.parseDouble(tot_gst);
        } catch (NumberFormatException ex) {
            JOptionPane.showMessageDialog(null, "Numbers Only Allowed");
            return;
        }
        System.out.println("tot_gst before converted" + gst);
        // The remainder is what Place Order later copies into the request.
        rem = amt - gst;

        q = "";
        q = "update trueguide.prpovendtbl set invoiceamt='" + amt + "',gst='" + gst + "',remaining='" + rem + "' where prpovendid='" + prpovendid + "' ";

        admin.non_select(q);
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        }
        if (admin.log.error_code == 0) {
            JOptionPane.showMessageDialog(null, "Invoice Amount Updated  sucessfully");
            return;
        }

        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong !!");
            return;
        }

    }

    /**
     * Loads the items bound to the selected request into jTable4 and refreshes the stock lists
     * used by Add Real Cost, jTable4 clicks and the demand report, clearing the quantity and cost
     * fields first. Stored quantities are divided by each row's multiplier for display, so
     * aproxqty 2000.0 with multiplier 1000 and unit name box shows as "2.0 box", while the real
     * quantity shows as a bare number.
     */
    private void jButton12ActionPerformed(java.awt.event.ActionEvent evt) {
        double qty = 0.0;
        double cost = 0.0;
        double realqty = 0.0;
        double unit = 0;
        jTextField3.setText("");
        jTextField1.setText("");
        String prpoid = "";
        int row = jTable1.getSelectedRow();

        if (row == -1) {
            JOptionPane.showMessageDialog(null, "Please Select the Purchase Request from First Table...");
            return;
        }
        prpoid = prpoid_lst.get(row).toString();
        // Filters on prpoid and hid both inside the subquery and outside it, so only this
        // institution's stock rows for the request are returned.
        admin.glbObj.tlvStr2 = "select stockid,titemtbl.itemname,aproxqty,quantity,aproxcost,cost,unit,multiplier,unitname from trueguide.titemtbl,trueguide.tstocktbl where prpoid='" + prpoid + "' and pitemid in(select tstocktbl.itemid from trueguide.tstocktbl,trueguide.titemtbl where tstocktbl.hid='" + admin.glbObj.hid + "' and tstocktbl.itemid=titemtbl.pitemid) and tstocktbl.itemid=titemtbl.pitemid and tstocktbl.hid='" + admin.glbObj.hid + "' and prpoid='" + prpoid + "'";
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection...");
            return;
        }

        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Items Were Assigned To This PR ");
            return;
        }

        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Somthing Went Wrong...");

            return;
        }

        if (admin.log.error_code == 0) {

            uname_lst = null;
            muli_lst = null;
            unit_lst = null;
            cost_lst = null;
            aproxcost_lst = null;
            quantity_lst = null;
            aproxqty_lst = null;
            itemname_lsts = null;
            stockid_lst = null;
            stockid_lst = (java.util.List) admin.glbObj.genMap.get("1");
            itemname_lsts = (java.util.List) admin.glbObj.genMap.get("2");
            aproxqty_lst = (java.util.List) admin.glbObj.genMap.get("3");
            quantity_lst = (java.util.List) admin.glbObj.genMap.get("4");
            aproxcost_lst = (java.util.List) admin.glbObj.genMap.get("5");
            cost_lst = (java.util.List) admin.glbObj.genMap.get("6");
            unit_lst = (java.util.List) admin.glbObj.genMap.get("7");
            muli_lst = (java.util.List) admin.glbObj.genMap.get("8");
            uname_lst = (java.util.List) admin.glbObj.genMap.get("9");

            DefaultTableModel model1 = (DefaultTableModel) jTable4.getModel();

            while (model1.getRowCount() > 0) {
                model1.removeRow(0);
            }
            for (int i = 0; i < stockid_lst.size(); i++) {
                // Division is in double arithmetic, so a stored 2500 with multiplier 1000 shows as
                // 2.5.
                unit = Double.parseDouble(muli_lst.get(i).toString());
                qty = Double.parseDouble(aproxqty_lst.get(i).toString());//Approx qty 
                qty = qty/unit;
                realqty = Double.parseDouble(quantity_lst.get(i).toString()); 
                realqty = realqty/unit;
                model1.addRow(new Object[]{i + 1,
                    itemname_lsts.get(i).toString(),
                    qty +" "+uname_lst.get(i).toString(),
                    realqty,
                    aproxcost_lst.get(i).toString(),
                    cost_lst.get(i).toString()});
            }
        }

    }

    /**
     * Opens Item Management and hides this frame, keeping its state.
     */
    private void jLabel11MouseClicked(java.awt.event.MouseEvent evt) {
        Item_Management obj = new Item_Management();
        obj.setVisible(true);
        setVisible(false);
    }

    /**
     * Puts the selected row's stored approximate quantity and cost into the entry fields and
     * enables Add Real Cost. The quantity is the raw stored value, already multiplied, not the
     * per-unit figure in the table: a row shown as 2.0 fills 2000.0 when the multiplier is 1000.
     */
    private void jTable4MouseClicked(java.awt.event.MouseEvent evt) {
        int row = jTable4.getSelectedRow();

        if (row < 0) {
            jButton5.setEnabled(false);
        } else {
            jTextField3.setText(aproxqty_lst.get(row).toString());
            jTextField1.setText(aproxcost_lst.get(row).toString());
            jButton5.setEnabled(true);
        }
    }

    /**
     * Places the order for the selected request with the vendor selected in the assigned view. It
     * requires status 1 and flag 2, copies that vendor's quoted amount, GST and remainder into the
     * request with status 2, then marks the vendor's assignment row as status 1. The request
     * update runs first, so if the second update fails the request is already marked as placed.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {
       String vendorid1 = "";
        String prpoid = "";
        String vendid = "";
        String q = "";
        String q1 = "";
        String status = "";
        String amt = "";
        String gst = "";
        String rem = "";

        int row1 = jTable1.getSelectedRow();

        if (row1 < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Purchase Request");
            return;
        }

        prpoid = prpoid_lst.get(row1).toString();
        status = status_lst1.get(row1).toString();

        if (!status.equalsIgnoreCase("1")) {
            JOptionPane.showMessageDialog(null, "Selected Purchase Request Not Yet Approved");
            return;
        }

        if (flag != 2) {
            JOptionPane.showMessageDialog(null, "Please Load Assigned Vendors");
            return;
        }

        int row2 = jTable3.getSelectedRow();
        if (row2 < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Vendor From Table");
            return;
        }

        // vendid is the vendor's own id; vendorid1 holds the assignment row id that is marked
        // below.
        vendid = vendid_lst.get(row2).toString();
        vendorid1 = prpoidvendid_lst.get(row2).toString();
        amt = invoiceamt_lst.get(row2).toString();
        gst = gst_lst.get(row2).toString();
        rem = rem_lst.get(row2).toString();

        q = "update trueguide.prpotbl set status='2',realamt='" + amt + "',vendorid='" + vendid + "',gst='" + gst + "',remaining='" + rem + "' where prpoid='" + prpoid + "';";
        admin.non_select(q);
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection...");
            return;
        }

        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Somethin Went Wrong");
            return;
        }
        if (admin.log.error_code == 0) {
            q1 = "update trueguide.prpovendtbl set status='1' where prpovendid='" + vendorid1 + "'";
            admin.non_select(q1);
            if (admin.log.error_code == 101) {
                JOptionPane.showMessageDialog(null, "No Internet Connection...");
                return;
            }
            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Somethin Went Wrong");
                return;
            }
            if (admin.log.error_code == 0) {

                JOptionPane.showMessageDialog(null, "Order Placed Sucessfully...");
                // Assigned vendors reload first, while the request row is still selected, because
                // Load Purchases then clears jTable1 and its selection.
                jButton11.doClick();
                jButton1.doClick();
            }
        }
    }

    /**
     * Approves the selected request by moving status 0 to 1; for any other status it only reports
     * why approval is refused. jTable1 is not reloaded, so its status column and status_lst1 keep
     * the old value until Load Purchases runs again.
     */
    private void jButton9ActionPerformed(java.awt.event.ActionEvent evt) {
        String prpoid = "";
        String vendid = "";
        String q = "";
        String q1 = "";
        String status = "";

        int row1 = jTable1.getSelectedRow();

        if (row1 < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Purchase Request");
            return;
        }

        prpoid = prpoid_lst.get(row1).toString();
        status = status_lst1.get(row1).toString();
        if (status.equalsIgnoreCase("0")) {
            q = "update trueguide.prpotbl set status='1' where prpoid='" + prpoid + "' ;";
            admin.non_select(q);
            if (admin.log.error_code == 101) {
                JOptionPane.showMessageDialog(null, "No Internet Connection...");
                return;
            }
            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Somethin Went Wrong");
                return;
            }
            if (admin.log.error_code == 0) {

                JOptionPane.showMessageDialog(null, "Order Approved Sucessfully");
                return;
            }
        }
        if (status.equalsIgnoreCase("1")) {
            JOptionPane.showMessageDialog(null, "Request Already Approved");
            return;
        }
        if (status.equalsIgnoreCase("2")) {
            JOptionPane.showMessageDialog(null, "Unable to Approve, Order Already Placed");
            return;
        }
        if (status.equalsIgnoreCase("3")) {
            JOptionPane.showMessageDialog(null, "Unable to Approve, Order Already Recived");
            return;
        }
        if (status.equalsIgnoreCase("4")) {
            JOptionPane.showMessageDialog(null, "Unable to Approve, Order Rejected");
            return;
        }

    }

    /**
     * Sets the selected request to status 4 whatever its current status is, and does not reload
     * jTable1.
     */
    private void jButton13ActionPerformed(java.awt.event.ActionEvent evt) {

        String prpoid = "";
        String vendid = "";
        String q = "";
        String q1 = "";
        String status = "";

        int row1 = jTable1.getSelectedRow();

        if (row1 < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Purchase Request");
            return;
        }

        prpoid = prpoid_lst.get(row1).toString();
        status = status_lst1.get(row1).toString();
        q = "update trueguide.prpotbl set status='4' where prpoid='" + prpoid + "' ;";
        admin.non_select(q);
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection...");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Somethin Went Wrong");
            return;
        }
        if (admin.log.error_code == 0) {

            JOptionPane.showMessageDialog(null, "Order Rejected Sucessfully");
            return;
        }
    }

    /**
     * Opens the payments form at most once per instance and hides this frame.
     */
    private void jButton14ActionPerformed(java.awt.event.ActionEvent evt) {

        if (!form_open) {
            form_open = true;

            Stock_payments obj = new Stock_payments();
            obj.setVisible(true);
            setVisible(false);
        }

    }

    /**
     * Marks an ordered request (status 2) as received (status 3), then records a payment row with
     * the request's real amount, its vendor and the jDate1 date, described as Item Received. Other
     * statuses only report why receipt is refused. The status changes first, so a failed payment
     * insert leaves the request received without that payment row.
     */
    private void jButton15ActionPerformed(java.awt.event.ActionEvent evt) {

        SimpleDateFormat myformat = new SimpleDateFormat("yyyy-MM-dd");
        date = jDate1.getDate();
        if (date == null) {
            JOptionPane.showMessageDialog(null, "Please Select the Date");
            return;
        }
        String pdate = myformat.format(date);
        String prpoid = "";
        String vendid = "";
        String q = "";
        String q1 = "";
        String status = "";
        String realamt = "";

        int row1 = jTable1.getSelectedRow();

        if (row1 < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Purchase Request");
            return;
        }

        prpoid = prpoid_lst.get(row1).toString();
        status = status_lst1.get(row1).toString();
        // realamt and vendorid were written by Place Order and reach this list through Load
        // Purchases.
        realamt = realamt_lst.get(row1).toString();
        vendid = vendorid_lst.get(row1).toString();

        if (status.equalsIgnoreCase("3")) {
            JOptionPane.showMessageDialog(null, "Item Already Recived");
            return;
        }
        if (status.equalsIgnoreCase("0")) {
            JOptionPane.showMessageDialog(null, "PR Not Yet Approved");
            return;
        }
        if (status.equalsIgnoreCase("1")) {
            JOptionPane.showMessageDialog(null, "Place The Order Before Recive");
            return;
        }
        if (status.equalsIgnoreCase("4")) {
            JOptionPane.showMessageDialog(null, "Unable To Recive Rejected Orders");
            return;
        }

        if (status.equalsIgnoreCase("2")) {
            q = "update trueguide.prpotbl set status='3' where prpoid='" + prpoid + "' ;";
            admin.non_select(q);
            if (admin.log.error_code == 101) {
                JOptionPane.showMessageDialog(null, "No Internet Connection...");
                return;
            }
            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Somethin Went Wrong");
                return;
            }
            if (admin.log.error_code == 0) {
                q = "insert into trueguide.popaymenttbl (prpoid,vendorid,transamt,paymentdate,dsc,hid,vtype) values ('" + prpoid + "','" + vendid + "','" + realamt + "','" + pdate + "','Item Received','" + admin.glbObj.hid + "','" + admin.glbObj.vtype + "');";
                admin.non_select(q);

                if (admin.log.error_code == 101) {
                    JOptionPane.showMessageDialog(null, "No Internet Connection...");
                    return;
                }
                if (admin.log.error_code != 0) {
                    JOptionPane.showMessageDialog(null, "Somethin Went Wrong");
                    return;
                }
                if (admin.log.error_code == 0) {

                    JOptionPane.showMessageDialog(null, "Order Recived Sucessfully");
                    return;

                }
            }
        }
    }

    /**
     * Builds an HTML demand list for the items last loaded by Load Items Of PR, one row per item
     * with quantities divided by each multiplier, plus a Grand Total row summing approximate and
     * real costs; costs of 100 and 250 give a grand approximate cost of 350.0. The report is
     * written through create_report_new and shown with HtmlEditorKitTest.
     */
    private void jButton16ActionPerformed(java.awt.event.ActionEvent evt) {

        double q1 = 0.0;
        double q2 = 0.0;
        double qty = 0.0;
        double cost = 0.0;
        double realqty = 0.0;
        double unit = 0;
        double cost1 = 0.0;
        double cost2 = 0.0;
       

        // Requires the item lists from Load Items Of PR; without them there is nothing to report.
        if (itemname_lsts == null) {
            JOptionPane.showMessageDialog(null, "Please Bind The Item To PR and Load");
            return;
        }
       
        System.out.println("Multy"+muli_lst);
        
        System.out.println("itemname_lst=====" + (itemname_lsts));

        String tableStr = "<br><br><center><b><h1>  PURCHASE DEMAND LIST  </b></h1></center>"
                + "<table align=\"center\"  style=\"width:75%\" border=\"1\">\n"
                + "  <tr>\n"
                + "    <th>SL NO</th>\n"
                + "    <th>ITEM NAME</th>\n"
                + "    <th>APROX QUANTITY</th>\n"
                + "    <th>APROX COST</th>\n"
                + "    <th>REAL QUANTITY</th>\n"
                + "    <th>REAL COST</th>\n"
                + "  </tr>";
        int c = 0;
        for (int i = 0; i < itemname_lsts.size(); i++) {
            unit = Double.parseDouble(muli_lst.get(i).toString());
            qty = Double.parseDouble(aproxqty_lst.get(i).toString());//Approx qty 
            qty = qty/unit;
            q1 += qty;
            realqty = Double.parseDouble(quantity_lst.get(i).toString()); 
            realqty = realqty/unit;
            q2 += realqty;
            // Costs are summed as stored, per entered unit, without multiplying by quantity.
            cost1 += Double.parseDouble(aproxcost_lst.get(i).toString());
            cost2 += Double.parseDouble(cost_lst.get(i).toString());
            c++;
            tableStr += "<tr><td>" + c + "</td><td>" + (itemname_lsts).get(i).toString() + "</td><td>" + qty + "</td><td>" + (aproxcost_lst).get(i).toString() + "</td><td>" + realqty + "</td><td>" + cost_lst.get(i).toString() + "</td></tr>";
        }
        tableStr += "<td></td><td>Grand Total</td><td>-</td><td>" + cost1 + "</td><td>-</td><td>" + cost2 + "</td></center></table>";

        String fileName = "Purchase_Demand_Report.html";
        admin.glbObj.filepath = "./Inventory_reports";
        admin.glbObj.htmlPath = (admin.glbObj.filepath + fileName);
        admin.create_report_new(tableStr);

        try {
            new HtmlEditorKitTest(admin.glbObj.htmlPath);
        } catch (URISyntaxException exm) {
            Logger.getLogger(Item_Old_stock_buildV2.class.getName()).log(Level.SEVERE, null, exm);
        }
        admin.create_report_new(tableStr);
    }

    private void jTextField1ActionPerformed(java.awt.event.ActionEvent evt) {

    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel. */
        try {
            // Switches to Nimbus when it is installed and otherwise keeps the default look and
            // feel; each failure is logged and startup continues.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(purchase.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(purchase.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(purchase.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(purchase.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // Creates the form on the event dispatch thread; the constructor already makes it
                // visible, so this call changes nothing further.
                new purchase().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton10;
    private javax.swing.JButton jButton11;
    private javax.swing.JButton jButton12;
    private javax.swing.JButton jButton13;
    private javax.swing.JButton jButton14;
    private javax.swing.JButton jButton15;
    private javax.swing.JButton jButton16;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    private javax.swing.JButton jButton7;
    private javax.swing.JButton jButton8;
    private javax.swing.JButton jButton9;
    private javax.swing.JComboBox jComboBox1;
    private javax.swing.JComboBox jComboBox2;
    private javax.swing.JComboBox jComboBox4;
    private javax.swing.JComboBox jComboBox5;
    private com.toedter.calendar.JDateChooser jDate1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel23;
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
    private javax.swing.JScrollPane jScrollPane5;
    private javax.swing.JTable jTable1;
    private javax.swing.JTable jTable2;
    private javax.swing.JTable jTable3;
    private javax.swing.JTable jTable4;
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTextField jTextField10;
    private javax.swing.JTextField jTextField2;
    private javax.swing.JTextField jTextField3;
    private javax.swing.JTextField jTextField4;
    private javax.swing.JTextField jTextField5;
    private javax.swing.JTextField jTextField6;
    // End of variables declaration//GEN-END:variables

    private void load_vendors() {

        String itemid = "";
        String catid = "";
        String cityid = "";

        int mode = 0;
        int ind = 0;

        // Lists vendors of the chosen type in the chosen city in jTable3, replacing hid, hname,
        // hmidlst, vname and contact. The type combo index goes straight into the mode filter, and
        // the city combo index minus one picks the city id, since index 0 is the header.
        mode = jComboBox5.getSelectedIndex();
        ind = jComboBox4.getSelectedIndex();
        if (ind <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select The City");
            return;
        }

        cityid = cityid_lst.get(ind - 1).toString();
        

        admin.glbObj.tlvStr2 = "select padmintbl.hid,padmintbl.hname,thmtbl.hmid,tusertbl.usrname,mobno from trueguide.padmintbl,trueguide.thmtbl,trueguide.tusertbl where padmintbl.vtype='" + admin.glbObj.vtype + "' and padmintbl.hid=thmtbl.hid and thmtbl.usrid=tusertbl.usrid and mode='" + mode + "' and padmintbl.cityid='" + cityid + "'";
        admin.get_generic_ex("");

        // No vendors clears jTable3 so a vendor from an earlier list cannot be picked.
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Vendors Found");
            DefaultTableModel model1 = (DefaultTableModel) jTable3.getModel();

            while (model1.getRowCount() > 0) {
                model1.removeRow(0);
            }
            return;
        }

        if (admin.log.error_code == 0) {
            String s = "-";

            vname = null;
            hmidlst = null;
            hname = null;
            hid = null;
            contact = null;
            hid = (java.util.List) admin.glbObj.genMap.get("1");
            hname = (java.util.List) admin.glbObj.genMap.get("2");
            hmidlst = (java.util.List) admin.glbObj.genMap.get("3");
            vname = (java.util.List) admin.glbObj.genMap.get("4");
            contact = (java.util.List) admin.glbObj.genMap.get("5");

            DefaultTableModel model1 = (DefaultTableModel) jTable3.getModel();

            while (model1.getRowCount() > 0) {
                model1.removeRow(0);
            }

            for (int i = 0; i < hid.size(); i++) {
                // Quotation and assigned columns show "-" because this view has no assignment
                // data.
                model1.addRow(new Object[]{hname.get(i).toString(),
                    vname.get(i).toString(),
                    jComboBox4.getSelectedItem().toString(),
                    contact.get(i).toString(),
                    s, s});
            }
        }
    }

    /**
     * Fills the city combo with a "SELECT CITY" header followed by every city name, keeping
     * cityid_lst in the same order so combo index i maps to cityid_lst index i - 1. No connection
     * or no rows leave the combo with its initial placeholder.
     */
    private void load_city() {
        admin.glbObj.tlvStr2 = "select cityid,cityname from trueguide.pdscitytbl ";
        admin.get_generic_ex("");

        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "Data not found");
            return;
        }

        cityname_lst = null;
        cityid_lst = null;
        cityid_lst = (java.util.List) admin.glbObj.genMap.get("1");
        cityname_lst = (java.util.List) admin.glbObj.genMap.get("2");
        jComboBox4.removeAllItems();
        jComboBox4.addItem("SELECT CITY");

        for (int i = 0; i < cityid_lst.size(); i++) {

            jComboBox4.addItem(cityname_lst.get(i).toString());
        }

    }

    /**
     * Fills the static items map; each result row becomes an itemPackge holding the display name
     * (item name, spaced dash, category), the category id in desciption, the cost, the item id and
     * the type column in pid.
     */
    private void load_allItems() {
        // Any entry means an earlier form already loaded the catalogue, so later openings reuse it
        // and skip the query.
        if (items.size() > 0) {
            return;
        }
       
        admin.glbObj.tlvStr2 = "select distinct concat(itemname,' -  ',category ),tadmincategorytbl.categoryid,titemtbl.itemcost,titemtbl.pitemid,titemtbl.type from trueguide.titemtbl,trueguide.tadmincategorytbl where titemtbl.hid='" + admin.glbObj.hid + "' and titemtbl.hid=tadmincategorytbl.hid and tadmincategorytbl.categoryid=titemtbl.categoryid";
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Orders Found ");
            return;

        }
        itemcost_lst = null;
        packname_lst = null;
        itemname_lst1 = null;
        itemid_lst1 = null;
        pckid_lst = null;
        itemname_lst = (java.util.List) admin.glbObj.genMap.get("1");
        packname_lst = (java.util.List) admin.glbObj.genMap.get("2");
        itemcost_lst = (java.util.List) admin.glbObj.genMap.get("3");
        itemid_lst1 = (java.util.List) admin.glbObj.genMap.get("4");
        pckid_lst = (java.util.List) admin.glbObj.genMap.get("5");

        String iname = "";
        String pname = "";
        String itemid = "";
        String pid = "";
        double cost = 0.0; 
        System.out.println("itemid====" + itemid_lst1);
        for (int i = 0; i < itemid_lst1.size(); i++) {
            iname = itemname_lst.get(i).toString();
            pname = packname_lst.get(i).toString();
            String tmp = itemcost_lst.get(i).toString().trim();
            cost = 0.0;
            // A blank, NA or NONE cost becomes 0.0, so "NA" and "12.5" give 0.0 and 12.5.
            if (!tmp.isEmpty() && !tmp.equalsIgnoreCase("NA") && !tmp.equalsIgnoreCase("NONE")) {
                cost = Double.parseDouble(tmp);
            }
            itemid = itemid_lst1.get(i).toString();
            pid = pckid_lst.get(i).toString();

            // Rows sharing a display name are appended to the same list, so one search key can
            // yield several packages.
            List packages = items.get(iname);
            itemPackge obj = new itemPackge();
            obj.desciption = pname;
            obj.cost = cost;
            obj.itemid = itemid;
            obj.pid = pid;
            obj.itemName = iname;

            if (packages == null) {
                packages = new ArrayList();
            }
            packages.add(obj);
            items.put(iname, packages);
        }
        System.out.println("items=" + items);
    }

    /**
     * Adds one search result to jTable3 after asking for its quantity. Argument 0 means the row
     * selected in jTable2; 1 to 9 mean that 1-based row, and a number above jTable2's row count is
     * ignored. The quantity must be a whole number; the row total is quantity times cost, so 3 at
     * 12.5 gives 37.5.
     */
    private void add_item(int selectedRow) {
        if (selectedRow == 0) {
            selectedRow = jTable2.getSelectedRow();
        } else {
            int rc = jTable2.getRowCount();
            System.out.println("rc=" + rc + " selectedRow=" + selectedRow);
            if (rc < selectedRow) {
                return;
            }
            selectedRow--;
        }
        
         itemPackge item_package = (itemPackge) retLst.get(selectedRow);
            String pkg = "Enter Qty Item Name" + item_package.itemName + "  Package Name " + item_package.desciption;
            System.out.println("pkg=" + pkg);
            String qty = JOptionPane.showInputDialog(this, pkg);
            // Cancelling the prompt returns null and adds nothing.
            if (qty == null) {
                return;
            }
            System.out.println("qty=" + qty);
            item_name = item_package.itemName + " - " + item_package.desciption;
            double item_price = item_package.cost;
            double tot_cost = Integer.parseInt(qty) * item_price;
            DefaultTableModel model1 = (DefaultTableModel) jTable3.getModel();
            int i = model1.getRowCount();
            // k restarts at 1 only when jTable3 is empty, so numbering otherwise continues across
            // additions.
            if (i <= 0) {
                k = 1;
            }
            model1.addRow(new Object[]{k, item_name, item_price, qty, tot_cost});
            k++;
            // The package id, item id, name, desciption, cost and quantity are appended in the
            // same order as the rows of jTable3.
            pkid_list.add(item_package.pid);
            itmid_list.add(item_package.itemid);
            itmname_lst1.add(item_package.itemName);
            pkgname_lst.add(item_package.desciption);
            packcost_lst.add(item_package.cost);
            qnty_lst.add(qty);

        
    }   

    /**
     * Doubles every single quote so text can sit inside a single-quoted SQL literal: it's becomes
     * it''s.
     */
    private static String sqlText(String s) {
        return s.replace("'", "''");
    }

    /**
     * Loads every unit with its id and multiplier and rebuilds jComboBox1 with a "UNIT" header, so
     * combo index i matches list index i - 1 in Bind Item To PR.
     */
    private void load_units() {
        admin.glbObj.tlvStr2 = "select unitid,unit,multiplier from trueguide.punittbl";
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Items Found ");
            return;
            
        }
        if(admin.log.error_code == 0){
            multiplier = null;
            unitname_lst = null;
            unitid_lst = null;
            unitid_lst = (java.util.List) admin.glbObj.genMap.get("1");
            unitname_lst = (java.util.List) admin.glbObj.genMap.get("2");
            multiplier = (java.util.List) admin.glbObj.genMap.get("3");
            jComboBox1.removeAllItems();
            jComboBox1.addItem("UNIT");
            for (int i = 0; i < unitid_lst.size(); i++) {
            
                 jComboBox1.addItem(unitname_lst.get(i).toString());
            }
       }
   }

}
