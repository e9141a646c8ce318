/*
 * Runs a full-screen order desk: it lists the day's orders, builds a cart from a cached item
 * catalogue, places the cart as an order, marks orders as reservations and records customer
 * deposits. The constructor sets glbObj.hid, loads the orders and the static items cache, and
 * registers a global key dispatcher for Ctrl+digit and Escape. Search results go to retLst and
 * jTable2, add_item moves a package into jTable3 and nine index-aligned cart lists, and jButton6
 * writes those lists to tdotbl, tdoitemtbl and, on one path, userkhatatbl. Queries go through
 * admin; result columns are read from glbObj.genMap by position and outcomes from log.error_code.
 */
package ralvelin;

import java.awt.Dimension;
import java.awt.KeyEventDispatcher;
import java.awt.KeyboardFocusManager;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.math.BigDecimal;
import java.net.URISyntaxException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JSpinner;
import javax.swing.SpinnerDateModel;
import javax.swing.table.DefaultTableModel;

import tgadminlibv2.TGAdminLib;

/**
 * Holds the screen's state in instance fields, most of them column lists copied out of
 * admin.glbObj.genMap after a query; only items, items_hid and keyManager are static, so only they
 * survive when the screen is built again. Handlers pass work along by clicking buttons (jButton1,
 * jButton3, jButton4) instead of calling methods, so each such click runs the whole handler,
 * message dialogs included.
 */
public class Orders extends javax.swing.JFrame {
    
    
    /**
     * Copies the reference held in New_Login_TGDashboard.admin when the frame is built; every read
     * and write of glbObj fields such as hid, instid and vtype below goes through that one object,
     * so a value set here, like hid in the constructor, is what every later query in this class
     * filters on.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;
    
    /**
     * Column lists from jButton1's order query, one entry per order; index j in each list is row j
     * of jTable1, which has no row sorter, so jTable1MouseClicked and jButton10 read them with the
     * table's selected row index. They stay null until the first load and keep their old contents
     * when a load finds nothing.
     */
    private List doid_lst = null;
    private List hid_lst = null;
    private List fid_lst = null;
    private List totprice_lst = null;
    private List dodate_lst = null;
    private List status_lst = null;
    private List usrid_lst = null;
    private List name_lst = null;
    private List contact_lst = null;
    private List dstreet_lst = null;
    private List dlandmark_lst = null;
    private List darea_lst = null;
    private List dhno_lst = null;
    private List dcity_lst = null;
    private List lat_lst = null;
    private List long_lst = null;
    private List fchef_lst = null;
    private List fdboy_lst = null;
    private List vtype_lst = null;
    private List hotelname_lst = null;
    private List hmid_lst = null;
    private List delchrg_lst = null;
    private List totitems_lst = null;
    /**
     * date holds the day last read by jButton1 or, in jButton6, the moment the order is placed.
     */
    private Date date, time;
    private List itemid_lst = null;
    private List itemname_lst = null;
    private List catname_lst = null;
    private List item_cost_lst = null;
    private List dscrp_lst = null;
    private List stat_lst = null;
    private List pakgid_lst = null;
    private List userid_lst = null;
    private List username_lst = null;
    private List mobnos_lst = null;
    private List dboys_lst = null;
    /**
     * Columns of the lines of the order last clicked in jTable1, filled by jTable1MouseClicked in
     * the order the tdoitemtbl query returns them.
     */
    private List qty_lst = null;
    private List itmcost_lst = null;
    private List itmname_lst = null;
    private List dscr_lst = null;
    private List doitemid_lst = null;
    private List pkgid_lst = null;
    private String gtype = "";
    private String item_name = "";
    private String item_price = "";
    private String item_qty = "";
    private String total_cost = "";
    private String usrid = "";
    private String usrname1 = "";

    /**
     * Serial number for the next row add_item puts in jTable3; add_item resets it to 1 when the
     * table is empty and jButton5 steps it back after a removal, so after three adds (k is 4) and
     * one removal the next row is numbered 3.
     */
    private int k = 1;    
    /**
     * Modifier state written by the key dispatcher on every key event and read by
     * jTextField10KeyReleased; the dispatcher runs before the focused component gets the event, so
     * the listener sees the flags of that same event.
     */
    private boolean alt_pressed, ctl_pressed;
    /**
     * Static, so every Orders instance adds and removes its dispatcher on the same
     * KeyboardFocusManager; it is fetched once, when first needed.
     */
    public static KeyboardFocusManager keyManager = null;
    /**
     * The dispatcher this frame has registered; each way out of the screen removes exactly this
     * object before hiding the frame, and the constructor swaps it once.
     */
    private KeyEventDispatcher keyDispatcher = null;
    
    
    /**
     * Column lists of load_allItems' catalogue query, used only while that query's rows are turned
     * into itemPackge entries of items.
     */
    private List pckid_lst = null;
    private List retLst = null;
    private List itemid_lst1 = null;
    private List itemname_lst1 = null;
    private List packname_lst = null;
    private List itemcost_lst = null;
    private List sgst_lst = null;
    private List gsttype_lst = null;
    private List cgst_lst = null;
    /**
     * Catalogue cache shared by all instances: the key is item name, a space and category name
     * (the concat in load_allItems), the value the list of itemPackge objects, one per package of
     * that item. jButton2 and getAllItems read it; load_allItems refills it only when items_hid
     * differs from glbObj.hid or the map is empty.
     */
    public static Map<String, List> items = new HashMap<>();
    private static String items_hid = ""; // the unit whose packages and prices items holds
    public itemPackge obj = null;
    
    /**
     * Columns filled by load_dboys from its three-column query, index-aligned with each other.
     */
    private List dbid_lst=null;
    private List usrids_lst=null;
    private List usrname_lst=null;
  
    /**
     * The cart: nine parallel lists that add_item appends to together and jButton3 and jButton5
     * clear or trim together, so index i in every list is the i-th cart entry. jButton6 reads all
     * of them by that index when placing an order; a list out of step would pair one item's price
     * with another's quantity or tax.
     */
    private List pkid_list = new ArrayList();
    private List cgst_lstt = new ArrayList();
    private List sgst_lstt = new ArrayList();
    private List gsttype_lstt = new ArrayList();
    private List itmid_list = new ArrayList();
    private List itmname_lst1 = new ArrayList();
    private List pkgname_lst = new ArrayList();
    private List packcost_lst = new ArrayList();
    private List qnty_lst = new ArrayList();
    /**
     * Institute name captured in the constructor before the institute box is refilled, then used
     * to reselect it.
     */
    String temp_instname="";

    /**
     * Builds and shows the frame, points glbObj.hid at the current unit, loads the day's orders
     * and the catalogue, registers the key dispatcher, then fills the institute box and, if that
     * query succeeds, replaces the dispatcher with a second one that behaves the same. The order
     * matters: jButton1 and load_allItems read glbObj.hid, so it has to be set before them.
     */
    public Orders() {        
        initComponents();         
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension dim = toolkit.getScreenSize();
        pack();
        setSize(dim.width, dim.height);
        setExtendedState(JFrame.MAXIMIZED_BOTH);
        // Replaces the EXIT_ON_CLOSE set in initComponents, so the window's close button does
        // nothing; leaving the screen goes through the back arrow, Payments, Toggle or Escape,
        // each of which also removes the key dispatcher.
        setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        setLocationRelativeTo(null);
        setVisible(true);
        // hid and instid both take non_academic_instid_cur; the hid-filtered queries that follow
        // (orders, catalogue, linked institutes) use this value.
        admin.glbObj.hid=admin.glbObj.instid=admin.glbObj.non_academic_instid_cur;
        // Clicking Load Orders runs jButton1ActionPerformed, which fills jTable1 with the orders
        // of jDate1's date, or of today when no date is chosen.
        jButton1.doClick();

        // Fills the static items cache for this hid; jButton2, the live search and add_item all
        // depend on it.
        load_allItems();
          
        // Fetched lazily because the field is static and may already hold the manager from an
        // earlier instance.
        if (keyManager == null) {
            keyManager = KeyboardFocusManager.getCurrentKeyboardFocusManager();
        }
        // Global dispatcher: it sees key events before the focused component does, which is how
        // Ctrl+digit and Escape work whatever field has focus.
        keyManager.addKeyEventDispatcher(keyDispatcher = new KeyEventDispatcher() {
            public boolean dispatchKeyEvent(KeyEvent e) {
                int id = e.getID();
                int keyCode = e.getKeyCode();
                char keyChar = e.getKeyChar();
                
                // Flags are cleared and rebuilt from the event's modifiers on every event, so they
                // describe only the event being dispatched, never a key held earlier.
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
                // A Control key event also sets the flag from its key code, in addition to the
                // modifier check above.
                if (keyCode == KeyEvent.VK_CONTROL) {
                    ctl_pressed = true;
                }
                if (id == KeyEvent.KEY_PRESSED) {

                    // Escape first unregisters this dispatcher, then clicks Toggle, which opens
                    // Orders_Payments and hides this frame; consuming the event and returning true
                    // keeps it from being dispatched further.
                    if (keyCode == KeyEvent.VK_ESCAPE) {
                        System.out.println("ESCAPE PRESSED ...");
                        keyManager.removeKeyEventDispatcher(this);
                        jButton4.doClick();
                        e.consume();
                        return true;
                    }

                    if (alt_pressed) {
                        comb = comb + "ALT+";
                    }
                    if (ctl_pressed) {
                        comb = comb + "CTL+";
                    }
                    // comb is built only for the console line below; no branch reads it.
                    comb += ("" + keyChar).toUpperCase();
                    if (ctl_pressed) {
                        System.out.println("Control Key=" + keyChar);
                        boolean r = Character.isDigit(keyChar);
                        // Ctrl with a digit hands the digit to add_item: 0 means the selected
                        // jTable2 row, 1 to 9 the row with that serial, so Ctrl+3 adds the third
                        // search result. Ctrl+R only makes jTable3 focusable.
                        if (r) {
                            int key = Integer.parseInt(keyChar + "");
                            addItem(key);
                        } else if ((keyChar + "").equalsIgnoreCase("R")) {
                            jTable3.setFocusable(true);
                        }
                    }

                    System.out.println("comb=" + comb + " ctl_pressed=" + ctl_pressed);

                }
                // Returning false lets normal dispatch go on, so the focused field still receives
                // the key.
                return false;
            }

            private void addItem(int key) {
                add_item(key);
            }
        });
        // Records instid in temp_instid_stud_search and keeps inst_name in temp_instname, which is
        // reselected once the box is filled.
        admin.glbObj.temp_instid_stud_search=admin.glbObj.instid;
        temp_instname=admin.glbObj.inst_name;
        System.out.println("Unit Id===="+admin.glbObj.hid);
        // The box is rebuilt with "Select" at position 0 followed by the linked institutes.
        jComboBox1.removeAllItems();
        jComboBox1.addItem("Select");
        // Lists the institutes linked to this unit through nonacademicunitinstlinktbl; column 1 is
        // instid and column 2 its name, read back as genMap "1" and "2".
        admin.glbObj.tlvStr2="select pinsttbl.instid,instname from trueguide.nonacademicunitinstlinktbl,trueguide.pinsttbl where nauinstid='"+admin.glbObj.hid+"' and nonacademicunitinstlinktbl.linkedinstid=pinsttbl.instid";
        admin.get_generic_ex("");
        admin.get_generic_ex("");
        // 101 is reported as no connection, 2 returns silently and other codes show a message;
        // each of these returns ends the constructor before the dispatcher is swapped, so the
        // first dispatcher stays registered and keeps working.
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        } else if (admin.log.error_code == 2) {
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "No Institutes Binded for Inventory Unit");
            return;
        }
        admin.glbObj.instname_lst = admin.glbObj.instid_lst = null;
        admin.glbObj.instid_lst= (List) admin.glbObj.genMap.get("1");
        admin.glbObj.instname_lst = (List) admin.glbObj.genMap.get("2");
        // Box position x+1 matches instid_lst index x, since "Select" occupies position 0.
        for(int x=0;x<admin.glbObj.instid_lst.size();x++)   
        {
            jComboBox1.addItem(admin.glbObj.instname_lst.get(x).toString());
        }
        
        
        
        // From here hid and hname follow instid and instname, which the later order and item
        // queries use.
        admin.glbObj.hid=admin.glbObj.instid;
        admin.glbObj.hname=admin.glbObj.instname;
        // Reselects the institute name saved before the refill.
        jComboBox1.setSelectedItem(temp_instname);
        if (keyManager == null) {
            keyManager = KeyboardFocusManager.getCurrentKeyboardFocusManager();
        }
        keyManager.removeKeyEventDispatcher(keyDispatcher); // the screen keeps one dispatcher: this one replaces the one added above
        // Same handling as the first dispatcher: Escape leaves through Toggle, Ctrl+digit adds a
        // search row and Ctrl+R makes jTable3 focusable.
        keyManager.addKeyEventDispatcher(keyDispatcher = new KeyEventDispatcher() {
            public boolean dispatchKeyEvent(KeyEvent e) {
                int id = e.getID();
                int keyCode = e.getKeyCode();
                char keyChar = e.getKeyChar();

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
                if (keyCode == KeyEvent.VK_CONTROL) {
                    ctl_pressed = true;
                }
                if (id == KeyEvent.KEY_PRESSED) {

                    if (keyCode == KeyEvent.VK_ESCAPE) {
                        System.out.println("ESCAPE PRESSED ...");
                        keyManager.removeKeyEventDispatcher(this);
                        jButton4.doClick();
                        e.consume();
                        return true;
                    }

                    if (alt_pressed) {
                        comb = comb + "ALT+";
                    }
                    if (ctl_pressed) {
                        comb = comb + "CTL+";
                    }
                    comb += ("" + keyChar).toUpperCase();
                    if (ctl_pressed) {
                        System.out.println("Control Key=" + keyChar);
                        boolean r = Character.isDigit(keyChar);
                        if (r) {
                            int key = Integer.parseInt(keyChar + "");
                            addItem(key);
                        } else if ((keyChar + "").equalsIgnoreCase("R")) {
                            jTable3.setFocusable(true);
                        }
                    }

                    System.out.println("comb=" + comb + " ctl_pressed=" + ctl_pressed);

                }
                return false;
            }

            private void addItem(int key) {
                add_item(key);
            }
        });
    }

    /**
     * Builds the layout: an order-entry panel on the left (item search jTable2, cart jTable3,
     * Submit, Remove Item, Clear Table, Payments) and an order panel on the right (the day's
     * orders jTable1, reservation date and time, customer search jTable4, deposit button and
     * outstanding label), all at fixed pixel positions and wired to the handlers below.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jScrollPane5 = new javax.swing.JScrollPane();
        jPanel4 = new javax.swing.JPanel();
        jPanel1 = new javax.swing.JPanel();
        jLabel6 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();
        jButton1 = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jDate1 = new com.toedter.calendar.JDateChooser();
        jLabel3 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jLabel11 = new javax.swing.JLabel();
        jLabel12 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();
        jLabel16 = new javax.swing.JLabel();
        jLabel17 = new javax.swing.JLabel();
        jLabel18 = new javax.swing.JLabel();
        jButton4 = new javax.swing.JButton();
        jButton10 = new javax.swing.JButton();
        // The spinner starts at the current date and time, has no lower or upper bound and steps
        // the hour field by default; jButton10 takes only its time part.
        Date date = new Date();
        SpinnerDateModel sm =
              new SpinnerDateModel(date, null, null, Calendar.HOUR_OF_DAY);        jSpinner1 = new javax.swing.JSpinner(sm);
        jLabel15 = new javax.swing.JLabel();
        jDate2 = new com.toedter.calendar.JDateChooser();
        jLabel5 = new javax.swing.JLabel();
        jScrollPane4 = new javax.swing.JScrollPane();
        jTable4 = new javax.swing.JTable();
        jTextField1 = new javax.swing.JTextField();
        jLabel19 = new javax.swing.JLabel();
        jButton11 = new javax.swing.JButton();
        jComboBox1 = new javax.swing.JComboBox<>();
        jLabel7 = new javax.swing.JLabel();
        jButton13 = new javax.swing.JButton();
        jComboBox3 = new javax.swing.JComboBox<>();
        jLabel20 = new javax.swing.JLabel();
        jComboBox4 = new javax.swing.JComboBox<>();
        jButton7 = new javax.swing.JButton();
        jLabel21 = new javax.swing.JLabel();
        jLabel22 = new javax.swing.JLabel();
        jPanel3 = new javax.swing.JPanel();
        jTextField10 = new javax.swing.JTextField();
        jButton2 = new javax.swing.JButton();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jLabel14 = new javax.swing.JLabel();
        jButton3 = new javax.swing.JButton();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable3 = new javax.swing.JTable();
        jButton6 = new javax.swing.JButton();
        jButton5 = new javax.swing.JButton();
        jButton9 = new javax.swing.JButton();
        jCheckBox1 = new javax.swing.JCheckBox();
        jLabel2 = new javax.swing.JLabel();

        // Overridden by the constructor's DO_NOTHING_ON_CLOSE.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setPreferredSize(new java.awt.Dimension(1360, 720));

        jScrollPane5.setPreferredSize(new java.awt.Dimension(1360, 720));

        jPanel4.setBackground(new java.awt.Color(102, 102, 102));
        jPanel4.setPreferredSize(new java.awt.Dimension(1360, 720));
        // AbsoluteLayout places every child by the x, y, width and height in its constraints; -1
        // keeps the component's preferred size.
        jPanel4.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel1.setBackground(new java.awt.Color(102, 102, 102));
        jPanel1.setForeground(new java.awt.Color(255, 255, 255));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // The icon is loaded from the classpath; clicking it leaves for inventory_feature_form.
        jLabel6.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel6.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel6MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, -1, -1));

        jLabel1.setFont(new java.awt.Font("Lato", 1, 18)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(255, 255, 255));
        jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel1.setText("ORDER SUMMARY");
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(590, 10, 250, 40));

        jPanel2.setBackground(new java.awt.Color(102, 102, 102));
        jPanel2.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton1.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jButton1.setText("Load Orders");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(260, 50, 110, 30));

        jTable1.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SL_NO", "Area", "Total Items", "Total Cost", "Order Status"
            }
        ) {
            // Only the Order Status column can be edited in place.
            boolean[] canEdit = new boolean [] {
                false, false, false, false, true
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

        jPanel2.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 90, 640, 180));

        jDate1.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        // yyyy-MM-dd matches the date string jButton1 builds for its query.
        jDate1.setDateFormatString("yyyy-MM-dd");
        jDate1.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jPanel2.add(jDate1, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 50, 150, 30));

        jLabel3.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(255, 255, 255));
        jLabel3.setText("Select Reservation Date :");
        jPanel2.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 160, 30));

        jLabel4.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(255, 255, 255));
        jLabel4.setText("...");
        jPanel2.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 650, 430, 30));

        jLabel9.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jLabel9.setForeground(new java.awt.Color(255, 255, 255));
        jLabel9.setText("Street Name :");
        jPanel2.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 310, 90, 30));

        jLabel8.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jLabel8.setForeground(new java.awt.Color(255, 255, 255));
        jLabel8.setText("...");
        jPanel2.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 310, 70, 30));

        jLabel10.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jLabel10.setForeground(new java.awt.Color(255, 255, 255));
        jLabel10.setText("...");
        jPanel2.add(jLabel10, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 310, 110, 30));

        jLabel11.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jLabel11.setForeground(new java.awt.Color(255, 255, 255));
        jLabel11.setText("...");
        jPanel2.add(jLabel11, new org.netbeans.lib.awtextra.AbsoluteConstraints(490, 280, 160, 30));

        jLabel12.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jLabel12.setForeground(new java.awt.Color(255, 255, 255));
        jLabel12.setText("...");
        jPanel2.add(jLabel12, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 280, 200, 30));

        jLabel13.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jLabel13.setForeground(new java.awt.Color(255, 255, 255));
        jLabel13.setText("Reservation Time :");
        jPanel2.add(jLabel13, new org.netbeans.lib.awtextra.AbsoluteConstraints(370, 10, 130, 30));

        jLabel16.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jLabel16.setForeground(new java.awt.Color(255, 255, 255));
        jLabel16.setText("Enter Name  :  ");
        jPanel2.add(jLabel16, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 430, 100, 30));

        jLabel17.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jLabel17.setForeground(new java.awt.Color(255, 255, 255));
        jLabel17.setText("...");
        jPanel2.add(jLabel17, new org.netbeans.lib.awtextra.AbsoluteConstraints(490, 310, 160, 30));

        jLabel18.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jLabel18.setForeground(new java.awt.Color(255, 255, 255));
        jLabel18.setText("Customer Contact :");
        jPanel2.add(jLabel18, new org.netbeans.lib.awtextra.AbsoluteConstraints(350, 280, 130, 30));

        jButton4.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jButton4.setText("Toggle");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(390, 50, 100, 30));

        jButton10.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jButton10.setText("Mark Reserved");
        jButton10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton10ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton10, new org.netbeans.lib.awtextra.AbsoluteConstraints(510, 50, 140, 30));

        // Shows the time in 12-hour form with AM/PM and makes the text field read-only, so the
        // time changes only through the arrows; jButton10 reformats it as 24-hour HH:mm.
        JSpinner.DateEditor de = new JSpinner.DateEditor(jSpinner1, "hh:mm a");
        jSpinner1.setEditor(de);
        JFormattedTextField tf = ((JSpinner.DefaultEditor) jSpinner1.getEditor()).getTextField();
        tf.setEditable(false);
        jSpinner1.addAncestorListener(new javax.swing.event.AncestorListener() {
            public void ancestorMoved(javax.swing.event.AncestorEvent evt) {
            }
            public void ancestorAdded(javax.swing.event.AncestorEvent evt) {
                jSpinner1AncestorAdded(evt);
            }
            public void ancestorRemoved(javax.swing.event.AncestorEvent evt) {
            }
        });
        jSpinner1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jSpinner1MouseClicked(evt);
            }
        });
        jPanel2.add(jSpinner1, new org.netbeans.lib.awtextra.AbsoluteConstraints(510, 10, 133, 28));

        jLabel15.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jLabel15.setForeground(new java.awt.Color(255, 255, 255));
        jLabel15.setText("Customer Name    :");
        jPanel2.add(jLabel15, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 280, 130, 30));

        jDate2.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jDate2.setDateFormatString("yyyy-MM-dd");
        jDate2.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jPanel2.add(jDate2, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 10, 160, 30));

        jLabel5.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jLabel5.setForeground(new java.awt.Color(255, 255, 255));
        jLabel5.setText("Select Date");
        jPanel2.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, 80, 30));

        jTable4.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SL.NO", "Customer Name", "Mobile No"
            }
        ) {
            // Only Mobile No is editable; jButton6, jButton7 and get_outstanding take the customer
            // from the lists behind the table, not from its cells.
            boolean[] canEdit = new boolean [] {
                false, false, true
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
        jTable4.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTable4KeyPressed(evt);
            }
        });
        jScrollPane4.setViewportView(jTable4);

        jPanel2.add(jScrollPane4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 470, 640, 170));

        jTextField1.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jTextField1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTextField1KeyPressed(evt);
            }
            public void keyReleased(java.awt.event.KeyEvent evt) {
                jTextField1KeyReleased(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jTextField1KeyTyped(evt);
            }
        });
        jPanel2.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 430, 290, 30));

        jLabel19.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jLabel19.setForeground(new java.awt.Color(255, 255, 255));
        jLabel19.setText("Delivery Boy :  ");
        jPanel2.add(jLabel19, new org.netbeans.lib.awtextra.AbsoluteConstraints(390, 310, -1, 30));

        jButton11.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jButton11.setText("Search ");
        jButton11.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton11ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton11, new org.netbeans.lib.awtextra.AbsoluteConstraints(410, 430, 100, 30));

        jComboBox1.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 350, 550, 30));

        jLabel7.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jLabel7.setForeground(new java.awt.Color(255, 255, 255));
        jLabel7.setText("Institution :");
        jPanel2.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 350, 80, 30));

        jButton13.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jButton13.setText("Load Classes ");
        jButton13.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton13ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton13, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 390, -1, 30));

        jComboBox3.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jComboBox3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox3ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 390, 170, 30));

        jLabel20.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jLabel20.setForeground(new java.awt.Color(255, 255, 255));
        jLabel20.setText("Type :");
        jPanel2.add(jLabel20, new org.netbeans.lib.awtextra.AbsoluteConstraints(380, 390, 60, 30));

        jComboBox4.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        // jButton11 compares these labels ignoring case; "Select" stops the search.
        jComboBox4.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select", "Teacher", "Student" }));
        jComboBox4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox4ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox4, new org.netbeans.lib.awtextra.AbsoluteConstraints(440, 390, 210, 30));

        jButton7.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jButton7.setText("Add Deposite");
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(530, 430, 120, 30));

        jLabel21.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jLabel21.setForeground(new java.awt.Color(255, 255, 255));
        jLabel21.setText("Land Mark   :");
        jPanel2.add(jLabel21, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 310, 90, 30));

        jLabel22.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jLabel22.setForeground(new java.awt.Color(255, 255, 255));
        jLabel22.setText("Outstanding :");
        jPanel2.add(jLabel22, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 650, 100, 30));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(710, 70, 670, 700));

        jPanel3.setBackground(new java.awt.Color(102, 102, 102));
        jPanel3.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jTextField10.setColumns(2);
        jTextField10.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jTextField10.setForeground(new java.awt.Color(0, 0, 51));
        jTextField10.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        jTextField10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField10ActionPerformed(evt);
            }
        });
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
        jPanel3.add(jTextField10, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 20, 410, 30));

        jButton2.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jButton2.setText("Search");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(520, 20, 150, 30));

        jTable2.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jTable2.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SL_NO", "Item Name", "Package", "Price"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        // A click runs both mousePressed and mouseClicked; only mousePressed acts, adding
        // jTable2's selected row through add_item(0).
        jTable2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable2MouseClicked(evt);
            }
              public void mousePressed(java.awt.event.MouseEvent evt) {
                jTable2MousePressed(evt);
            }
        });
        jTable2.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTable2KeyPressed(evt);
            }
        });
        jScrollPane2.setViewportView(jTable2);

        jPanel3.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 70, 660, 240));

        jLabel14.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jLabel14.setForeground(new java.awt.Color(255, 255, 255));
        jLabel14.setText("Search Item :");
        jPanel3.add(jLabel14, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 20, 90, 30));

        jButton3.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jButton3.setText("Clear Table");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(390, 650, 110, 30));

        // With a row sorter a header click can reorder the view; jButton5 maps the selection back
        // to model order before touching the cart lists.
        jTable3.setAutoCreateRowSorter(true);
        jTable3.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jTable3.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SL_NO", "Items", "Price", "Quantity", "Total"
            }
        ) {
            // Only Quantity is editable in the cart.
            boolean[] canEdit = new boolean [] {
                false, false, false, true, false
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

        jPanel3.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 330, 660, 300));

        jButton6.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jButton6.setText("Submit");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 650, 110, 30));

        jButton5.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jButton5.setText("Remove Item");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(510, 650, 150, 30));

        jButton9.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jButton9.setText("Payments");
        jButton9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton9ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton9, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 650, 120, 30));

        jPanel1.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 70, 690, 700));

        jCheckBox1.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox1.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jCheckBox1.setForeground(new java.awt.Color(255, 255, 255));
        jCheckBox1.setText(" Khata Book User");
        jCheckBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox1ActionPerformed(evt);
            }
        });
        jPanel1.add(jCheckBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 40, 140, 30));

        jLabel2.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(255, 255, 255));
        jLabel2.setText("All Orders");
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(1030, 40, -1, 30));

        jPanel4.add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 1390, 790));

        jScrollPane5.setViewportView(jPanel4);

        // The whole content pane is one scroll pane around jPanel4, so the fixed 1390x790 layout
        // scrolls on smaller screens.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane5, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane5, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Opens inventory_feature_form and hides this frame after unregistering its dispatcher, so
     * keys typed in the new screen no longer reach add_item or Toggle.
     */
    private void jLabel6MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel6MouseClicked
        inventory_feature_form obj = new inventory_feature_form();
        obj.setVisible(true);
        keyManager.removeKeyEventDispatcher(keyDispatcher);
        setVisible(false);
    }//GEN-LAST:event_jLabel6MouseClicked

    /**
     * Loads the orders of jDate1's day (today when empty) for glbObj.hid into jTable1, one row per
     * order with area, item count, cost sum and a status label, and keeps every selected column in
     * a field list for the other handlers.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        SimpleDateFormat myformat = new SimpleDateFormat("yyyy-MM-dd");
        date = jDate1.getDate();
        if (date == null) {
            date = new Date();
        }
        String dat = myformat.format(date);
        System.out.println("Date==" + dat);
        System.out.println("hid========="+admin.glbObj.hid);
        // Joins each order with its item rows and groups by every order column, so
        // sum(quantity*itemcost) gives the order's cost and sum(quantity) its item count: lines of
        // 2 x 50 and 1 x 30 give 130 and 3. Orders with no item rows drop out of the join.
        admin.glbObj.tlvStr2 = "select tdotbl.doid,tdotbl.hid,fid,sum(tdoitemtbl.quantity*tdoitemtbl.itemcost),dodate,tdotbl.status,tdotbl.usrid,name,contact,dstreet,dlandmark,darea,dhno,dcity,lat,long,fchef,fdboy,hotelname,tdotbl.hmid,delchrg,sum(tdoitemtbl.quantity) from trueguide.tdotbl,trueguide.tdoitemtbl  where  tdotbl.hid='"
                + admin.glbObj.hid + "' and dodate='" + dat + "'  and tdoitemtbl.doid=tdotbl.doid group by tdotbl.doid,tdotbl.hid,fid,dodate,tdotbl.status,tdotbl.usrid,name,contact,dstreet,dlandmark,darea,dhno,dcity,lat,long,fchef,fdboy,hotelname,delchrg,tdotbl.hmid";
        admin.get_generic_ex("");
        // 101 and 2 stop with a message; other codes fall through and read whatever genMap holds.
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        } else if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Orders Found");
            return;
        }
        // genMap keys "1" to "22" follow the select list's column order, so adding or moving a
        // column shifts every key after it.
        doid_lst = (List) admin.glbObj.genMap.get("1");
        hid_lst = (List) admin.glbObj.genMap.get("2");
        fid_lst = (List) admin.glbObj.genMap.get("3");
        totprice_lst = (List) admin.glbObj.genMap.get("4");
        dodate_lst = (List) admin.glbObj.genMap.get("5");
        status_lst = (List) admin.glbObj.genMap.get("6");
        usrid_lst = (List) admin.glbObj.genMap.get("7");
        name_lst = (List) admin.glbObj.genMap.get("8");
        contact_lst = (List) admin.glbObj.genMap.get("9");
        dstreet_lst = (List) admin.glbObj.genMap.get("10");
        dlandmark_lst = (List) admin.glbObj.genMap.get("11");
        darea_lst = (List) admin.glbObj.genMap.get("12");
        dhno_lst = (List) admin.glbObj.genMap.get("13");
        dcity_lst = (List) admin.glbObj.genMap.get("14");
        lat_lst = (List) admin.glbObj.genMap.get("15");
        long_lst = (List) admin.glbObj.genMap.get("16");
        fchef_lst = (List) admin.glbObj.genMap.get("17");
        fdboy_lst = (List) admin.glbObj.genMap.get("18");
        hotelname_lst = (List) admin.glbObj.genMap.get("19");
        hmid_lst = (List) admin.glbObj.genMap.get("20");
        delchrg_lst = (List) admin.glbObj.genMap.get("21");
        totitems_lst = (List) admin.glbObj.genMap.get("22");
        String stat = "0";

        DefaultTableModel model1 = (DefaultTableModel) jTable1.getModel();
        // The table is cleared only after the error checks, so a failed load leaves the previous
        // rows in place while a successful one replaces them completely.
        while (model1.getRowCount() > 0) {
            model1.removeRow(0);
        }
        if (doid_lst != null) {
            for (int j = 0; j < doid_lst.size(); j++) {
                // Status codes this handler labels: 0 Pending, 1 Assigned, 2 On the way, 3
                // Delivered, 4 Delivery Confirmed, 5 Reservation (the value jButton10 writes), -1
                // Rejected.
                if (status_lst.get(j).toString().equalsIgnoreCase("0")) {
                    stat = "Pending";
                }
                if (status_lst.get(j).toString().equalsIgnoreCase("1")) {
                    stat = "Assigned";
                }
                if (status_lst.get(j).toString().equalsIgnoreCase("2")) {
                    stat = "On the way";
                }
                if (status_lst.get(j).toString().equalsIgnoreCase("3")) {
                    stat = "Delivered";
                }
                if (status_lst.get(j).toString().equalsIgnoreCase("4")) {
                    stat = "Delivery Confirmed";
                }
                 if (status_lst.get(j).toString().equalsIgnoreCase("5")) {
                    stat = "Reservation";
                }
                if (status_lst.get(j).toString().equalsIgnoreCase("-1")) {
                    stat = "Rejected";
                }

                // Row j shows serial j+1 and the fields at index j of the lists, keeping jTable1
                // rows aligned with doid_lst.
                model1.addRow(new Object[]{(j + 1), darea_lst.get(j).toString(), totitems_lst.get(j).toString(), totprice_lst.get(j).toString(), stat});
            }
        }
    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * Searches active items of this hid whose name contains the typed text, then shows in jTable2
     * every cached package of those items, so the results list packages rather than items.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        String item = jTextField10.getText().toString().trim().toUpperCase();
        if(item.equalsIgnoreCase(""))
        {
            JOptionPane.showMessageDialog(null,"Please Enter the I tem Name to be Search");
            return ;
        }
        System.out.println("hid=========="+admin.glbObj.hid);
        // sqlText doubles any quote in the text before it goes into the LIKE pattern; both sides
        // are upper-cased, so case does not matter, and only items with status '1' whose category
        // belongs to the same hid qualify.
        admin.glbObj.tlvStr2 = "select pitemid,itemname,category from trueguide.titemtbl,trueguide.thotelcategorytbl where UPPER(itemname) like UPPER('%" + sqlText(item) + "%') and thotelcategorytbl.hid='" + admin.glbObj.hid + "' and titemtbl.hid='" + admin.glbObj.hid + "' and titemtbl.categoryid=thotelcategorytbl.categoryid and status='1' ";
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        } else if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Items Found");
            return;
        }
        catname_lst = itemname_lst = itemid_lst = null;
        itemid_lst = (List) admin.glbObj.genMap.get("1");
        itemname_lst = (List) admin.glbObj.genMap.get("2");
        catname_lst = (List) admin.glbObj.genMap.get("3");
        // the packages of the items found, as the typed search lists them, so that a click on a row adds that package
        retLst = new ArrayList();
        if (itemid_lst != null) {
            for (int j = 0; j < itemid_lst.size(); j++) {
                // Builds the same key load_allItems uses (name, space, category); an item with no
                // entry in the cache contributes nothing.
                List packages = items.get(itemname_lst.get(j).toString() + " " + catname_lst.get(j).toString());
                if (packages != null) {
                    retLst.addAll(packages);
                }
            }
        }
        // jTable2 row i now shows retLst index i, the index add_item reads.
        addTbl(retLst);
    }//GEN-LAST:event_jButton2ActionPerformed

    /**
     * Empties jTable3 and all nine cart lists together; jTable1MouseClicked and jButton6 click it
     * to start again from an empty cart.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
        DefaultTableModel model1 = (DefaultTableModel) jTable3.getModel();
        while (model1.getRowCount() > 0) {
            model1.removeRow(0);
        }
        pkid_list.clear();
        itmid_list.clear();
        itmname_lst1.clear();
        pkgname_lst.clear();
        packcost_lst.clear();
        qnty_lst.clear();
        cgst_lstt.clear();
        sgst_lstt.clear();
        gsttype_lstt.clear();
    }//GEN-LAST:event_jButton3ActionPerformed

    /**
     * Removes the selected jTable3 row and, when it is a cart row rather than a row shown for a
     * clicked order, the matching entry of every cart list, then renumbers the serial column.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton5ActionPerformed
        k--;
        int row = jTable3.getSelectedRow();
        int rows = jTable3.getRowCount();
        System.out.println("row==" + row + "   Rows==" + rows);
        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Item From Search Table");
            return;
        }
        // The selection is a view index; the row sorter may order the view differently from the
        // model, and the cart lists follow model order.
        row = jTable3.convertRowIndexToModel(row);
        DefaultTableModel model1 = (DefaultTableModel) jTable3.getModel();
        int shown = rows - pkid_list.size(); // rows of an order shown by a click on it, above the cart's items and not in its lists
        model1.removeRow(row);
        // renumber the remaining rows
        for (int i = 0; i < rows - 1; i++) {
            model1.setValueAt((i + 1), i, 0);
        }
        // Rows above the cart's own rows came from jTable1MouseClicked and have no list entries.
        // With 5 rows and 3 list entries shown is 2: removing model row 1 touches no list, while
        // removing model row 3 removes list index 1.
        if (row < shown) {
            return;
        }
        row = row - shown;
        // All nine lists lose the same index, keeping them aligned for jButton6.
        pkid_list.remove(row);
        itmid_list.remove(row);
        itmname_lst1.remove(row);
        pkgname_lst.remove(row);
        packcost_lst.remove(row);
        qnty_lst.remove(row);
        cgst_lstt.remove(row);
        sgst_lstt.remove(row);
        gsttype_lstt.remove(row);
        System.out.println("\n\n\n Package Id=" + pkid_list + "\nItem Id=" +itmid_list + "\nItem Name=" + itmname_lst1 + "\nPackage Name=" + pkgname_lst + "\nPackage Cost=" +packcost_lst + "\nPackage Quantity=" + qnty_lst);
    }//GEN-LAST:event_jButton5ActionPerformed

    /**
     * Shows the clicked order's customer, contact, street, landmark and fdboy value in the labels
     * and lists its item rows in jTable3 with a total per row.
     */
    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable1MouseClicked
        int row = jTable1.getSelectedRow();
        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Order From Table");
            return;
        }
        // The selected index maps straight to doid_lst because jTable1 has no sorter and its rows
        // were added in list order.
        String doid = doid_lst.get(row).toString();
        jLabel12.setText(name_lst.get(row).toString());
        jLabel11.setText(contact_lst.get(row).toString());
        jLabel10.setText(dstreet_lst.get(row).toString());
        jLabel8.setText(dlandmark_lst.get(row).toString());
        // Only a missing fdboy column shows the placeholder; a present but empty value is printed
        // as it is.
        if(fdboy_lst!=null){
        jLabel17.setText(fdboy_lst.get(row).toString());
        }
        else{
            jLabel17.setText("Delivery Not Yet Assigned");
        }
        // Fetches the order's lines; on error 2 the method returns before the cart table is
        // cleared, so jTable3 keeps what it showed.
        admin.glbObj.tlvStr2 = "select quantity,itemcost,itemname,descrption,doitemid,pkgid from trueguide.tdoitemtbl where doid='" + doid + "' ";
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        } else if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Items Found");
            return;
        }
        pkgid_lst = doitemid_lst = dscr_lst = itmname_lst = itmcost_lst = qty_lst = null;
        qty_lst = (List) admin.glbObj.genMap.get("1");
        itmcost_lst = (List) admin.glbObj.genMap.get("2");
        itmname_lst = (List) admin.glbObj.genMap.get("3");
        dscr_lst = (List) admin.glbObj.genMap.get("4");
        doitemid_lst = (List) admin.glbObj.genMap.get("5");
        pkgid_lst = (List) admin.glbObj.genMap.get("6");
        double Total = 0.0;
        DefaultTableModel model1 = (DefaultTableModel) jTable3.getModel();
        while (model1.getRowCount() > 0) {
            model1.removeRow(0);
        }
        // Clearing through jButton3 also empties the cart lists, so the lines added next are
        // display rows only, which jButton5 counts as shown and jButton6 does not place again.
        jButton3.doClick();
        if (doitemid_lst != null) {
            for (int j = 0; j < doitemid_lst.size(); j++) {
                // Quantity must parse as an integer and cost as a double; the last column is that
                // line's own total, for example 3 x 40.0 = 120.0, not a running sum.
                int qty = Integer.parseInt(qty_lst.get(j).toString());
                double cost = Double.parseDouble(itmcost_lst.get(j).toString());
                Total = qty * cost;
                model1.addRow(new Object[]{(j + 1), itmname_lst.get(j).toString() + " - " + dscr_lst.get(j).toString(), itmcost_lst.get(j).toString(), qty_lst.get(j).toString(), Total});
            }
        }

    }//GEN-LAST:event_jTable1MouseClicked

    private void jTable2MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable2MouseClicked
    }//GEN-LAST:event_jTable2MouseClicked

    /**
     * Places the cart as a new order for the customer selected in jTable4; the vtype "1" path
     * computes taxes and stores them with table and seat numbers, while the other path stores
     * untaxed lines, posts the amount to userkhatatbl and opens an HTML receipt.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton6ActionPerformed
        String Userid=""; String Username="";String Mobile="";
        int row = jTable4.getSelectedRow();
        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Customer");
            return;
        }
        // The selected jTable4 row indexes the lists jButton11 filled; both follow the same row
        // order.
        Userid = userid_lst.get(row).toString();
        Username = username_lst.get(row).toString();
        Mobile = mobnos_lst.get(row).toString();
        
        // glbObj.vtype picks the path; "1" is the only value that gets tax columns and table and
        // seat prompts.
        if(admin.glbObj.vtype.equalsIgnoreCase("1"))
        {
            int flg=1;String new_doid="";String tab_no="";String seat_no="";String usrname="";String mobno="";String Paidamt="";String ut="";SimpleDateFormat mydateformat=new SimpleDateFormat("yyyy-MM-dd");SimpleDateFormat mytimeformat=new SimpleDateFormat("HH:mm");
            date=new Date();double amt=0.0;double pamt=0.0;double old_rem=0.0;
            String dodate=mydateformat.format(date);String dotime=mytimeformat.format(date);
            String pkg="Enter Table Number"; String pkg1="Enter Seat Number";String pkg2="Enter Customer Mobile Number";String pkg3="Enter Customer Name";String pkg4="Enter Ammount Paid by Customer";
            if(admin.glbObj.vtype.equalsIgnoreCase("1"))
            {
                // A cancelled prompt stores "0"; otherwise the text is stored as typed after quote
                // doubling.
                tab_no=JOptionPane.showInputDialog(this,pkg);
                if(tab_no==null){tab_no="0";}
                seat_no=JOptionPane.showInputDialog(this,pkg1);
                if(seat_no==null){seat_no="0";}
            }
            
            
            
            
            
            double qty=0.0;double cost=0.0;double tot=0.0;double rem=0.0;
            
            double cgstp=0.0, sgstp=0.0,gstp=0.0, gst=0.0,cgst=0.0,sgst=0.0,itemcost=0.0;double amt1=0.0;
            
            
            // order totals: cgst, sgst, gst and amt1 accumulate over all items
            for(int i=0;i<itmid_list.size();i++){
                cgstp=Double.parseDouble(cgst_lstt.get(i).toString());
                sgstp=Double.parseDouble(sgst_lstt.get(i).toString());
                gstp=cgstp+sgstp;
                qty=Double.parseDouble(qnty_lst.get(i).toString());
                cost=Double.parseDouble(packcost_lst.get(i).toString());
                // gsttype "1" treats the price as tax-inclusive and first strips the tax: 105 at
                // 2.5 plus 2.5 percent loses 105*5/105 = 5, leaving a base of 100. gsttype "0"
                // takes the price as the base. Any other value is handled like "0" but leaves
                // gtype unchanged.
                if(gsttype_lstt.get(i).toString().equalsIgnoreCase("1"))
                {
                gtype="I";
                itemcost=(cost*gstp)/(100+gstp);
                cost=cost-itemcost;                    
                }
                else if(gsttype_lstt.get(i).toString().equalsIgnoreCase("0") )
                {
                gtype="E";
                }
                // Each half of the tax is rounded to cents on the base and then added back: base
                // 100 gives 2.5 and 2.5, a unit price of 105.0, and with quantity 2 a line total
                // of 210.0.
                double cgstValue= RoundVal(cgstp/100*cost);
                double sgstValue= RoundVal(sgstp/100*cost);
                // cgst, sgst and gst grow by one unit's tax per cart line, while amt1 grows by
                // quantity times the taxed unit price; two units of the 105 line add 5.0 to gst
                // and 210.0 to amt1.
                cgst=cgst+ cgstValue;
                sgst=sgst+ sgstValue;
                gst=gst+(sgstValue + cgstValue);
                cost=cost+(sgstValue + cgstValue);
                tot=qty*cost;
                double total= RoundVal(tot);
                amt1=amt1+total;
                    
                  
            }
            // Writes the order header with status '0' (listed as Pending by jButton1), amt1 as
            // docost and the summed taxes; the returning clause makes the insert hand back the new
            // doid.
            String q="insert into trueguide.tdotbl (hid,fid,dodate,dotime,status,usrid,name,contact,dstreet,dlandmark,darea,dhno,lat,long,hotelname,hcontact,reqvc,vtype,dcity,dcityid,hmusrid,hmid,delchrg,tableno,seatno,orderrsc,docost,cgst,sgst,gst,amtrcvd,ordertype) values ('"+admin.glbObj.hid+"','-1','"+dodate+"','"+dotime+"','0','"+sqlText(Userid)+"','"+sqlText(Username)+"','"+sqlText(Mobile)+"','NA','NA','NA','NA','-1','-1','"+admin.glbObj.hname+"','None','0','"+admin.glbObj.vtype+"','"+admin.glbObj.city+"','"+admin.glbObj.cityid+"','"+admin.glbObj.usrid+"','"+admin.glbObj.hmid+"','0.0','"+sqlText(tab_no)+"','"+sqlText(seat_no)+"','1','"+amt1+"' ,'"+cgst+"' ,'"+sgst+"' ,'"+gst+"','0','0') returning doid;";
            // new_doid receives what non_select returns for the returning clause, and every line
            // insert below uses it as doid.
            new_doid=admin.non_select(q);
            System.out.println("Insert Query=="+q);
            if (admin.log.error_code == 101) {
                JOptionPane.showMessageDialog(null, "NO INTERNET Connection");return;
            }
            else if(admin.log.error_code==0)
            {
                // Recomputes each line on its own with the same tax steps as above but without
                // summing, so the stored cgst, sgst and gst amounts are one unit's tax for that
                // line.
                for(int i=0;i<itmid_list.size();i++){  qty=0.0;cost=0.0;tot=0.0;rem=0.0;
                
                cgstp=0.0; sgstp=0.0;gstp=0.0; gst=0.0;cgst=0.0;sgst=0.0;itemcost=0.0;  amt1=0.0;
                cgstp=Double.parseDouble(cgst_lstt.get(i).toString());
                sgstp=Double.parseDouble(sgst_lstt.get(i).toString());
                gstp=cgstp+sgstp;
                qty=Double.parseDouble(qnty_lst.get(i).toString());
                cost=Double.parseDouble(packcost_lst.get(i).toString());
                if(gsttype_lstt.get(i).toString().equalsIgnoreCase("1"))
                {
                gtype="I";
                itemcost=(cost*gstp)/(100+gstp);
                cost=cost-itemcost;                    
                }
                else if(gsttype_lstt.get(i).toString().equalsIgnoreCase("0") )
                {
                gtype="E";
                }
                double cgstValue= RoundVal(cgstp/100*cost);
                double sgstValue= RoundVal(sgstp/100*cost);
                cgst=cgstValue;
                sgst=sgstValue;
                gst=(sgstValue + cgstValue);
                cost=cost+gst;
                tot=qty*cost;
                amt1=tot;
                // Stores the list price from the cart as itemcost (before any tax is stripped),
                // the tax percentages and type, and the per-unit amounts just computed.
                String q1="insert into trueguide.tdoitemtbl\n"
                        + "(doid,itemid,quantity,itemname,pkgid,descrption,itemcost,cgst,sgst,gsttype,cgstamt,sgstamt,gstamt) \n"
                        + "values ('"+new_doid+"','"+itmid_list.get(i).toString()+"','"+sqlText(qnty_lst.get(i).toString())+"','"+sqlText(itmname_lst1.get(i).toString())+"','"+pkid_list.get(i).toString()+"','"+sqlText(pkgname_lst.get(i).toString())+"','"+packcost_lst.get(i).toString()+"','"+cgst_lstt.get(i).toString()+"','"+sgst_lstt.get(i).toString()+"','"+gsttype_lstt.get(i).toString()+"','"+cgst+"','"+sgst+"','"+gst+"');";
                
                amt+=Double.parseDouble(packcost_lst.get(i).toString())*Double.parseDouble(qnty_lst.get(i).toString());
                
                
                admin.non_select(q1);
            }
            
            }
            // error_code now reflects the last line insert; on 0 the cart is cleared and success
            // is shown.
            if (admin.log.error_code == 101) {
                JOptionPane.showMessageDialog(null, "NO INTERNET Connection");return;
            }
            else if(admin.log.error_code==0)
            {
                jButton3.doClick();
                JOptionPane.showMessageDialog(null, "Order Placed Sucessfully...");return;
            }
            
            
            
            
        }
        
        else{
        // Path for any other vtype: header and lines carry no tax fields, amt sums price times
        // quantity without tax, and the customer ledger gets the order total.
        int flg=1;String new_doid="";String tab_no="";String seat_no="";String usrname="";String mobno="";String Paidamt="";String ut="";SimpleDateFormat mydateformat=new SimpleDateFormat("yyyy-MM-dd");SimpleDateFormat mytimeformat=new SimpleDateFormat("HH:mm");
        date=new Date();double amt=0.0;double pamt=0.0;double old_rem=0.0;
        String dodate=mydateformat.format(date);String dotime=mytimeformat.format(date);
        if(jCheckBox1.isSelected()){ut="1";} if(!jCheckBox1.isSelected()){ut="0";}
        String pkg="Enter Table Number"; String pkg1="Enter Seat Number";String pkg2="Enter Customer Mobile Number";String pkg3="Enter Customer Name";String pkg4="Enter Ammount Paid by Customer";
        if(admin.glbObj.vtype.equalsIgnoreCase("1"))
        {
            tab_no=JOptionPane.showInputDialog(this,pkg);
            if(tab_no==null){tab_no="0";}
            seat_no=JOptionPane.showInputDialog(this,pkg1);
            if(seat_no==null){seat_no="0";}
        }
        // Shorter header insert with no table, seat, cost or tax columns; status is '0' here too.
        String q="insert into trueguide.tdotbl (hid,fid,dodate,dotime,status,usrid,name,contact,dstreet,dlandmark,darea,dhno,lat,long,hotelname,hcontact,reqvc,vtype) values ('"+admin.glbObj.hid+"','-1','"+dodate+"','"+dotime+"','0','"+sqlText(Userid)+"','"+sqlText(Username)+"','"+sqlText(Mobile)+"','NA','NA','NA','NA','-1','-1','"+admin.glbObj.hname+"','None','0','"+admin.glbObj.vtype+"') returning doid";
        new_doid=admin.non_select(q);
        System.out.println("Insert Query=="+q);
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");return;
        }
        else if(admin.log.error_code==0)
        {
            amt=0.0;
            // amt collects the untaxed order value line by line, for example 2 x 50 plus 1 x 30
            // gives 130.0, later posted to the ledger and printed as Total Amount.
            for(int i=0;i<itmid_list.size();i++){
                String q1="insert into trueguide.tdoitemtbl\n"
                        + "(doid,itemid,quantity,itemname,pkgid,descrption,itemcost) \n"
                        + "values ('"+new_doid+"','"+itmid_list.get(i).toString()+"','"+sqlText(qnty_lst.get(i).toString())+"','"+sqlText(itmname_lst1.get(i).toString())+"','"+pkid_list.get(i).toString()+"','"+sqlText(pkgname_lst.get(i).toString())+"','"+packcost_lst.get(i).toString()+"');";
                amt+=Double.parseDouble(packcost_lst.get(i).toString())*Double.parseDouble(qnty_lst.get(i).toString());
                admin.non_select(q1);
            }
        }
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");return;
        }
        else if(admin.log.error_code==0)
        {
            // Reads the customer's existing ledger sum for this hid before this order's ledger
            // rows are added, so old_rem excludes the new order.
            admin.glbObj.tlvStr2 = "select sum(amount) from trueguide.userkhatatbl where  hid='"+admin.glbObj.hid+"' and userkhatatbl.usrid='"+Userid+"' ";
            admin.get_generic_ex("");
            List l = null;l = (List) admin.glbObj.genMap.get("1");
            String s=l.get(0).toString();
            System.out.println("list="+l+"   str="+s);
            // A null or empty list, an empty value or "none" counts as a zero balance; anything
            // else must parse as a number.
            if ((l==null)||l.isEmpty()||s.isEmpty()||s.equalsIgnoreCase("none")) {
                old_rem = 0.0;
            }
            else
            {
                old_rem=Double.parseDouble(l.get(0).toString());
            }
            
            Paidamt="0";
            
            
            // Ledger row with transtype '0' holding the positive order total under the new order
            // id.
            String q4="insert into trueguide.userkhatatbl (orderid,usrid,tdate,hid,vtype,transtype,dsc,amount) values ('"+new_doid+"','"+Userid+"','"+dodate+"','"+admin.glbObj.hid+"','"+admin.glbObj.vtype +"','0','Total Order Ammount','"+amt+"') ;";
            admin.non_select(q4);
            if (admin.log.error_code == 101) {JOptionPane.showMessageDialog(null, "No Internet Connection");return;}
            else if(admin.log.error_code!=0)
            {JOptionPane.showMessageDialog(null, "Something Went wrong while adding Total Ammount");return;}
            else if(admin.log.error_code==0)
            {
                // Paid amounts are stored negated under transtype '1'; with Paidamt fixed at "0"
                // this row carries -0.0.
                pamt=(Double.parseDouble(Paidamt)*-1);
                q4="insert into trueguide.userkhatatbl (orderid,usrid,tdate,hid,vtype,transtype,dsc,amount) values ('"+new_doid+"','"+Userid+"','"+dodate+"','"+admin.glbObj.hid+"','"+admin.glbObj.vtype +"','1','First Payment For New Order','"+pamt+"') ;";
                admin.non_select(q4);
                if (admin.log.error_code == 101) {JOptionPane.showMessageDialog(null, "No Internet Connection");return;}
                else if(admin.log.error_code!=0){JOptionPane.showMessageDialog(null, "Something Went wrong while adding Paid Ammount");return;}
                else if(admin.log.error_code==0){JOptionPane.showMessageDialog(null, "Order Placed Sucessfully");}
            }
        }
        else
        {
            JOptionPane.showMessageDialog(null, "Something Went Wrong While Placing The Order");return;
        }
        String stat="";
        // Receipt body as an HTML table: a heading with date and customer name, then one row per
        // cart line.
        String tableStr="<br><br><center> <h1>  RECEIPT </h1> </center><br><tr><td>Date :  "+dodate+" </td><center><td> Customer Name : "+Username+" </td></center></tr> <br><table border=\"1\"> <tr><td>Sl.No</td><td>Item Name</td><td>Quantity</td><td>Item Cost</td><td>Total Cost</td>";
        double qty=0.0;double cost=0.0;double tot=0.0;double rem=0.0;rem=amt-Double.parseDouble(Paidamt);
        for(int i=0;i<pkgname_lst.size();i++)
        {
            qty=Double.parseDouble(qnty_lst.get(i).toString());
            cost=Double.parseDouble(packcost_lst.get(i).toString());
            tot=qty*cost;int k=i+1;
            tableStr+="<tr><td>"+k+"</td><td>"+itmname_lst1.get(i).toString()+" - "+pkgname_lst.get(i).toString()+"</td><td>"+qnty_lst.get(i).toString()+"</td><td>"+packcost_lst.get(i).toString()+"</td><td>"+tot+"</td></tr>";
                   
        }
        // The total balance adds this order's remainder to the earlier balance: amt 130.0, paid 0
        // and an old balance of 70.0 give remaining 130.0 and total 200.0.
        double tot_rem=rem+old_rem;
        tableStr+="<tr> <td colspan=\"4\"><center>Total Amount<center></td> <td> "+amt+" </td></tr><tr><td colspan=\"4\"> <center>Paid Amount<center></td>  <td>"+Paidamt+" </td></tr><tr><td colspan=\"4\"> <center>Remaining Amount<center></td> <td>"+rem+" </td></tr><tr><td colspan=\"4\"> <center>Old Balance <center></td> <td>"+old_rem+" </td></tr><tr><td colspan=\"4\"> <center>Total Balance <center></td> <td>"+tot_rem+" </td></tr>";
        tableStr+="</table><br><br><br><p style=text-align:left>Seal and Sign</p>";
        String fileName = "Receipt.html";
        admin.glbObj.filepath = "./Receipts";
        // filepath and fileName are joined with no separator, so htmlPath is
        // ./ReceiptsReceipt.html, the path passed to HtmlEditorKitTest.
        admin.glbObj.htmlPath = admin.glbObj.filepath + fileName;
        admin.create_report_new(tableStr);
        try {
            // A URISyntaxException from HtmlEditorKitTest is only logged, and the cart is still
            // cleared afterwards.
            new HtmlEditorKitTest(admin.glbObj.htmlPath);
        } catch (URISyntaxException ex) {
            Logger.getLogger(Orders.class.getName()).log(Level.SEVERE, null, ex); 
        }
        jButton3.doClick();
        }
    }//GEN-LAST:event_jButton6ActionPerformed

    /**
     * The key typed and key pressed handlers only read the event; the search runs on key release.
     */
    private void jTextField10KeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextField10KeyTyped
        char keyChar = evt.getKeyChar();
        int keyCode = evt.getKeyCode();
        int extendedKeyCode = evt.getExtendedKeyCode();
    }//GEN-LAST:event_jTextField10KeyTyped

    private void jTextField10KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextField10KeyPressed
        char keyChar = evt.getKeyChar();
        int keyCode = evt.getKeyCode();
        int extendedKeyCode = evt.getExtendedKeyCode();
    }//GEN-LAST:event_jTextField10KeyPressed

    private void jTextField10KeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextField10KeyReleased
        char keyChar = evt.getKeyChar();
        int keyCode = evt.getKeyCode();
        int extendedKeyCode = evt.getExtendedKeyCode();
        System.out.println(" ctl_pressed =" + ctl_pressed + " extendedKeyCode =" + extendedKeyCode + "   keyCode ="
                + keyCode + "   keyChar =" + keyChar);
        // && binds tighter than ||, so ctl_pressed gates only the 97 to 122 range, and any key
        // code from VK_A to VK_Z enters the block with or without Control. With rows in jTable3,
        // an R here selects its first row.
        if (((keyCode >= KeyEvent.VK_A) && (keyCode <= KeyEvent.VK_Z)) || ((keyCode >= 97) && (keyCode <= 122)) && ctl_pressed) {
            System.out.println("{{ CTRL-" + keyChar + "  {{Key Code" + keyCode);
            if ((keyCode == KeyEvent.VK_R || keyCode == 114) && jTable3.getRowCount() > 0) {
                jTable3.changeSelection(0, 0, true, false);
                jTable3.setRowSelectionInterval(0, 0);
                System.out.println("\nChanging the Focus");

            } 
        }

        // Only letter key codes refresh the results, so digits, spaces and Backspace leave jTable2
        // unchanged until the next letter; an empty field clears the table.
        if (((keyCode >= KeyEvent.VK_A) && (keyCode <= KeyEvent.VK_Z)) || ((keyCode >= 97) && (keyCode <= 122))) {
            if(jTextField10.getText().trim().isEmpty())
            {
                DefaultTableModel model1 = (DefaultTableModel) jTable2.getModel();
                while(model1.getRowCount()>0)
                {
                    model1.removeRow(0);
                }
                return ;
            }
            // retLst is replaced by the matches (null when none) and addTbl shows them; add_item
            // later indexes this same list.
            retLst = getAllItems(jTextField10.getText());
            System.out.println("retLst=" + retLst);
            for (int i = 0; retLst != null && i < retLst.size(); i++) {
                itemPackge packge = (itemPackge) retLst.get(i);
            }
            addTbl(retLst);
        }
    }//GEN-LAST:event_jTextField10KeyReleased

    private void jTextField10ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextField10ActionPerformed
    }//GEN-LAST:event_jTextField10ActionPerformed

    private void jTable2KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTable2KeyPressed
        int keyCode = evt.getKeyCode();
        // Enter adds the selected search row through add_item(0).
        if (keyCode == KeyEvent.VK_ENTER) {
            add_item(0);
        }
    }//GEN-LAST:event_jTable2KeyPressed

    private void jTable2MousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable2MousePressed
        // Pressing the mouse on a search row adds it at once, starting with the quantity prompt.
        add_item(0);
    }//GEN-LAST:event_jTable2MousePressed

    private void jTable3MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable3MouseClicked
        
    }//GEN-LAST:event_jTable3MouseClicked

    /**
     * Leaves for Customer_payments the same way the back arrow leaves.
     */
    private void jButton9ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton9ActionPerformed
        Customer_payments obj=new Customer_payments();
        obj.setVisible(true);
        keyManager.removeKeyEventDispatcher(keyDispatcher);
        setVisible(false);
    }//GEN-LAST:event_jButton9ActionPerformed

    private void jCheckBox1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox1ActionPerformed
        
    }//GEN-LAST:event_jCheckBox1ActionPerformed

    /**
     * Opens Orders_Payments and leaves; Escape reaches this handler after its dispatcher has
     * already removed itself.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton4ActionPerformed
        Orders_Payments obj=new Orders_Payments();
        obj.setVisible(true);
        keyManager.removeKeyEventDispatcher(keyDispatcher);
        setVisible(false);
        
    }//GEN-LAST:event_jButton4ActionPerformed

    /**
     * Turns the order selected in jTable1 into a reservation: finds or creates the customer by
     * mobile number, then writes customer id, name, date, time and status '5' to the order.
     */
    private void jButton10ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton10ActionPerformed
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");SimpleDateFormat sdf2=new SimpleDateFormat("dd-MM-yyyy");
        String q = "";String rtime="";String rdate="";String orderid="";String tab_no="";String usrid="";String  mobno="";String name="";
        Date std=new Date();Date std1=new Date();
        std1=jDate2.getDate();
        if(std1==null){std1=new Date();}
        // The reservation date is written dd-MM-yyyy, unlike the yyyy-MM-dd used for dodate
        // elsewhere; no date chosen means today.
        rdate=sdf2.format(std1);
        Date stime = (Date)jSpinner1.getValue();
        // The spinner's time is kept as 24-hour text, so 7:30 PM on screen becomes 19:30.
        rtime = sdf.format(stime);
        try {
            std = sdf.parse(rtime);
            System.out.println("std time :: "+rtime);
            System.out.println("std date :: "+rdate);
        } catch (ParseException ex) {
            Logger.getLogger(Orders.class.getName()).log(Level.SEVERE, null, ex);
        }
        // The selection is checked only after the date and time are read; with no order selected
        // nothing is written.
        int row=jTable1.getSelectedRow();
        if(row<0)
        {
            JOptionPane.showMessageDialog(null, "Please Select Order From Below Table");return ;
        }
        orderid=doid_lst.get(row).toString();
        tab_no=JOptionPane.showInputDialog(this,"Please Eneter Table No");
        if(tab_no==null){tab_no="0";}
        mobno=JOptionPane.showInputDialog(this,"Please Eneter Customer Mobile Number");
        if(mobno==null){JOptionPane.showMessageDialog(null, "Customer Mobile Number Must Be Added");return ;}
        // If several users share the mobile number, the first row returned is used.
        admin.glbObj.tlvStr2="Select usrid,usrname from trueguide.tusertbl where mobno='"+sqlText(mobno)+"' ";
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");return;
        }
        else if(admin.log.error_code==0)
        {
            List usrid_lst=(List) admin.glbObj.genMap.get("1");
            List usrname_lst=(List) admin.glbObj.genMap.get("2");
            usrid=usrid_lst.get(0).toString();
            name=usrname_lst.get(0).toString();
            // Status '5' is the code jButton1 lists as Reservation.
            q="update trueguide.tdotbl set usrid='"+usrid+"',name='"+sqlText(name)+"',rsrvdate='"+rdate+"',rsrtime='"+rtime+"',status='5' where doid='"+orderid+"' ";
            admin.non_select(q);
            if (admin.log.error_code == 101) {
                JOptionPane.showMessageDialog(null, "NO INTERNET Connection");return;
            }
            else if(admin.log.error_code==0)
            {
                JOptionPane.showMessageDialog(null, "Oder Reserved Sucessfully");return;
            }
        }
        // Any code other than 2 (no user with that number) ends here with an error; 2 goes on to
        // create the user.
        if(admin.log.error_code!=2)
        {
            JOptionPane.showMessageDialog(null, "Something Went Wrong !!!");return;
        }
        else
        {
            name=JOptionPane.showInputDialog(this,"Please Eneter Customer Name"); 
            if(name==null){JOptionPane.showMessageDialog(null, "Customer Mobile Number Must Be Added");return ;}
            // Creates the user with the mobile number as both mobno and password, reads the new
            // usrid back through the returning clause, then reserves the order for it.
            q="insert into trueguide.tusertbl (usrname,mobno,password) values('"+sqlText(name)+"','"+sqlText(mobno)+"','"+sqlText(mobno)+"') returning usrid";
            usrid=admin.non_select(q);
            if (admin.log.error_code == 101) {
                JOptionPane.showMessageDialog(null, "NO INTERNET Connection");return;
            }
            else if(admin.log.error_code==0)
            {
                q="update trueguide.tdotbl set usrid='"+usrid+"',name='"+sqlText(name)+"',rsrvdate='"+rdate+"',rsrtime='"+rtime+"',status='5' where doid='"+orderid+"' ";
                admin.non_select(q);
                if (admin.log.error_code == 101) {
                    JOptionPane.showMessageDialog(null, "NO INTERNET Connection");return;
                }
                else if(admin.log.error_code==0)
                {
                    JOptionPane.showMessageDialog(null, "Oder Reserved Sucessfully");return;
                }
            }
        }
        // Reached only when the insert or the update after it ended with a code other than 0 or
        // 101.
        if(admin.log.error_code!=0) 
        {
            JOptionPane.showMessageDialog(null, "Something Went Wrong !!!");return;
        }
        
        
        
        
    }//GEN-LAST:event_jButton10ActionPerformed

    private void jSpinner1AncestorAdded(javax.swing.event.AncestorEvent evt) {//GEN-FIRST:event_jSpinner1AncestorAdded
    }//GEN-LAST:event_jSpinner1AncestorAdded

    private void jSpinner1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jSpinner1MouseClicked
    }//GEN-LAST:event_jSpinner1MouseClicked

    /**
     * Lists students of glbObj.classid or active teachers of glbObj.instid in jTable4, filtered by
     * name when text is typed.
     */
    private void jButton11ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton11ActionPerformed
        int ind = jComboBox4.getSelectedIndex();
        admin.glbObj.feature_type = jComboBox4.getSelectedItem().toString();
        if (admin.glbObj.feature_type.equalsIgnoreCase("select")) {
            JOptionPane.showMessageDialog(null, "Select a Role!!!");
            return;
        }
        DefaultTableModel model1 = (DefaultTableModel) jTable4.getModel();
        while (model1.getRowCount() > 0) {
            model1.removeRow(0);
        }
        String search_Stud = "";
        search_Stud = jTextField1.getText().toString().trim();
        String filter = "";
        // filter ends in "and" so it joins the join conditions that follow; ilike matches the name
        // ignoring case.
        if (!search_Stud.isEmpty()) {
            filter = "usrname ilike ('%" + sqlText(search_Stud) + "%') and";
        }
        // Students must be in glbObj.classid, chosen through jComboBox3, with student status '1'
        // in a batch of status '2' and ctype '0'.
        if (admin.glbObj.feature_type.equalsIgnoreCase("Student")) {
            admin.glbObj.tlvStr2 = "select tstudenttbl.usrid,usrname,mobno from trueguide.tbatchtbl,trueguide.tusertbl,trueguide.tstudenttbl  where " + filter + " tusertbl.usrid=tstudenttbl.usrid and tstudenttbl.batchid=tbatchtbl.batchid and tstudenttbl.instid=tbatchtbl.instid and tstudenttbl.instid='" + admin.glbObj.instid + "' and tbatchtbl.status='2' and classid='" + admin.glbObj.classid + "'  and ctype='0' and  tstudenttbl.status='1'";
        } else if (admin.glbObj.feature_type.equalsIgnoreCase("Teacher")) {
            // Teachers need only status 1 in this instid and come sorted by name.
            admin.glbObj.tlvStr2 = "select tteachertbl.usrid,usrname,mobno from trueguide.tteachertbl,trueguide.tusertbl where " + filter + " tusertbl.usrid=tteachertbl.usrid and tteachertbl.status=1 and tteachertbl.instid='" + admin.glbObj.instid + "' order by usrname";
        }
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection !!!");
            return;
        } else if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found!!!");
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong While Creating Shop Customer !!!");
            return;
        }
        // userid_lst, username_lst and mobnos_lst follow jTable4 row order, which jButton6,
        // jButton7 and get_outstanding rely on to find the customer.
        mobnos_lst=username_lst=userid_lst=null;
        userid_lst = (List) admin.glbObj.genMap.get("1");
        username_lst = (List) admin.glbObj.genMap.get("2");
        mobnos_lst = (List) admin.glbObj.genMap.get("3");
        
        if (userid_lst != null) {
            for (int j = 0; j < userid_lst.size(); j++) {
              model1.addRow(new Object[]{(j + 1), username_lst.get(j).toString(), mobnos_lst.get(j).toString()});  
            }
        }
        
    }//GEN-LAST:event_jButton11ActionPerformed

    /**
     * Each action from the box appends login_mother_instname, selects position 1 and disables the
     * box, so the user cannot change the selection afterwards.
     */
    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox1ActionPerformed
        jComboBox1.addItem(admin.glbObj.login_mother_instname);
        jComboBox1.setSelectedIndex(1);
        jComboBox1.setEnabled(false);
    }//GEN-LAST:event_jComboBox1ActionPerformed

    /**
     * Loads the classes of glbObj.instid into jComboBox3 and their ids into glbObj.classid_lst,
     * with "All" first.
     */
    private void jButton13ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton13ActionPerformed
        String q="select tinstclasstbl.classid,classname,op,batch from trueguide.tbatchtbl,trueguide.tinstclasstbl,trueguide.pclasstbl where tbatchtbl.batchid=cast (tinstclasstbl.batchid  as integer) and tinstclasstbl.classid=pclasstbl.classid and tinstclasstbl.instid='"+admin.glbObj.instid+"' and ctype='0'  and status='2' order by tinstclasstbl.classid ";
        admin.glbObj.tlvStr2=q;
        admin.get_generic_ex("");
        if (admin.log.error_code == 2) {
                JOptionPane.showMessageDialog(null, "NO DATA FOUND!");
                return;
            } else if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Something Went Wrong!  " + admin.log.error_code);
                return;
            }
            admin.glbObj.classid_lst = (List) admin.glbObj.genMap.get("1");
            admin.glbObj.class_names_list = (List) admin.glbObj.genMap.get("2");
            admin.glbObj.class_op_lst = (List) admin.glbObj.genMap.get("3");
            admin.glbObj.batch_name_lst = (List) admin.glbObj.genMap.get("4");

            jComboBox3.removeAllItems();
            jComboBox3.addItem("All");

            // Box entry i+1 is classid_lst index i; op "1" gets a DETAINED prefix, "0" a DELAYED
            // prefix, any other value none.
            for (int i = 0; i < admin.glbObj.class_names_list.size(); i++) {
                if (admin.glbObj.class_op_lst.get(i).toString().equals("1")) {
                    jComboBox3.addItem("DETAINED: " + admin.glbObj.class_names_list.get(i).toString() + "(" + admin.glbObj.batch_name_lst.get(i).toString() + ")");
                } else if (admin.glbObj.class_op_lst.get(i).toString().equals("0")) {
                    jComboBox3.addItem("DELAYED: " + admin.glbObj.class_names_list.get(i).toString() + "(" + admin.glbObj.batch_name_lst.get(i).toString() + ")");
                } else {
                    jComboBox3.addItem(admin.glbObj.class_names_list.get(i).toString() + "("+admin.glbObj.batch_name_lst.get(i).toString()+")");
                }

            }
            // Selecting "All" runs jComboBox3ActionPerformed, which sets classid to "-1".
            jComboBox3.setSelectedIndex(0);
    }//GEN-LAST:event_jButton13ActionPerformed

    /**
     * Maps the box position back to a class id: position 0 ("All") or a missing list gives "-1",
     * position 3 gives classid_lst index 2.
     */
    private void jComboBox3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox3ActionPerformed
        admin.glbObj.classid = "-1";
        int ind = jComboBox3.getSelectedIndex();
        if (ind > 0 && admin.glbObj.classid_lst != null && admin.glbObj.classid_lst.size() > 0) {
            admin.glbObj.classid = admin.glbObj.classid_lst.get(ind - 1).toString();
        }
    }//GEN-LAST:event_jComboBox3ActionPerformed

    private void jTextField1KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextField1KeyPressed
    }//GEN-LAST:event_jTextField1KeyPressed

    private void jTextField1KeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextField1KeyReleased
    }//GEN-LAST:event_jTextField1KeyReleased

    private void jTextField1KeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextField1KeyTyped
    }//GEN-LAST:event_jTextField1KeyTyped

    private void jTable4KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTable4KeyPressed
    }//GEN-LAST:event_jTable4KeyPressed

    /**
     * Choosing a new role clears the name filter.
     */
    private void jComboBox4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox4ActionPerformed
        jTextField1.setText("");
    }//GEN-LAST:event_jComboBox4ActionPerformed

    /**
     * Adds a deposit to the ledger for the customer selected in jTable4, then refreshes the
     * outstanding label.
     */
    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton7ActionPerformed
        String usrid="";String amt="";String q="";double deposit=0.0;
        int row=jTable4.getSelectedRow();
        if(row<0)
        {
            JOptionPane.showMessageDialog(null,"Please Select User From Below Table");return ;
        }
        usrid=userid_lst.get(row).toString();  
        amt=JOptionPane.showInputDialog(this,"Please Enter Deposite Amount");
        if(amt==null||amt.isEmpty())
        {
            JOptionPane.showMessageDialog(null,"Please Re-Enter Deposite Amount");return ;
        }
        // The amount must parse as a number; it is stored positive with transtype '2'.
        deposit=Double.parseDouble(amt);        
        System.out.println("deposit========"+deposit);
        Date tdate=new Date();
        SimpleDateFormat myformat = new SimpleDateFormat("yyyy-MM-dd");
        String dat = myformat.format(tdate);
        // Deposits are filed under instid with vtype '16' and orderid '-1', the same hid and vtype
        // that get_outstanding sums over.
        q="insert into trueguide.userkhatatbl ( orderid,usrid,tdate,hid,vtype,transtype,dsc,amount,roomsflg) values ('-1','"+usrid+"','"+dat+"','"+admin.glbObj.instid+"','16','2','Deposite Amount','"+deposit+"','0')";
        admin.non_select(q);
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");return;
        }
        else if (admin.log.error_code == 0) {
            JOptionPane.showMessageDialog(null, "Deposite Added Sucessfully");
            }
        else
        {
            JOptionPane.showMessageDialog(null, "Something Went Wrong");return;
        }
        // The label is refreshed only after a successful insert; failures return earlier.
        get_outstanding();
    }//GEN-LAST:event_jButton7ActionPerformed

    /**
     * Selecting a customer shows their outstanding sum.
     */
    private void jTable4MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable4MouseClicked
        get_outstanding();
        
    }//GEN-LAST:event_jTable4MouseClicked

    
    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        // Picks Nimbus when it is installed; otherwise, or on any failure, the default look and
        // feel stays.
        try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(Orders.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Orders.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Orders.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Orders.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // Builds the frame on the event dispatch thread; the constructor already makes it
                // visible.
                new Orders().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton10;
    private javax.swing.JButton jButton11;
    private javax.swing.JButton jButton13;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    private javax.swing.JButton jButton7;
    private javax.swing.JButton jButton9;
    private javax.swing.JCheckBox jCheckBox1;
    private javax.swing.JComboBox jComboBox1;
    private javax.swing.JComboBox<String> jComboBox3;
    private javax.swing.JComboBox<String> jComboBox4;
    private com.toedter.calendar.JDateChooser jDate1;
    private com.toedter.calendar.JDateChooser jDate2;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel19;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel20;
    private javax.swing.JLabel jLabel21;
    private javax.swing.JLabel jLabel22;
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
    private javax.swing.JSpinner jSpinner1;
    private javax.swing.JTable jTable1;
    private javax.swing.JTable jTable2;
    private javax.swing.JTable jTable3;
    private javax.swing.JTable jTable4;
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTextField jTextField10;
    // End of variables declaration//GEN-END:variables

    private void load_allItems() {
        // The cache is reused when it holds entries for the current hid; an empty map always leads
        // to a reload.
        if (items.size() > 0 && items_hid.equals(admin.glbObj.hid)) {
            return;
        }
        // items_hid is set before the query, so a failed load leaves an empty map marked with this
        // hid, and the next call reloads because the map is empty.
        items.clear();
        items_hid = admin.glbObj.hid;
        // distinct collapses repeated rows of the three-table join; column 1 is the cache key, the
        // rest are one package's descrption, itemcost, pitemid, pkgid, cgst, sgst and gsttype.
        admin.glbObj.tlvStr2 = "select distinct concat(itemname,' ',category),descrption,titempackagetbl.itemcost,titempackagetbl.pitemid,pkgid,cgst,sgst,gsttype from trueguide.titemtbl,trueguide.titempackagetbl,trueguide.thotelcategorytbl where titempackagetbl.pitemid=titemtbl.pitemid and titemtbl.hid=titempackagetbl.hid and titemtbl.hid='" + admin.glbObj.hid + "' and thotelcategorytbl.categoryid=titemtbl.categoryid ";
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        } else if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "Items Not Found");
            return;
        }
        itemname_lst = (List) admin.glbObj.genMap.get("1");
        packname_lst = (List) admin.glbObj.genMap.get("2");
        itemcost_lst = (List) admin.glbObj.genMap.get("3");
        itemid_lst1 = (List) admin.glbObj.genMap.get("4");
        pckid_lst = (List) admin.glbObj.genMap.get("5");
        cgst_lst = (List) admin.glbObj.genMap.get("6");
        sgst_lst = (List) admin.glbObj.genMap.get("7");
        gsttype_lst = (List) admin.glbObj.genMap.get("8");
        String iname = "", pname = "", itemid = "", pid = "", cgst="", sgst="", gtyp="";
        double cost = 0.0;
        for (int i = 0; i < itemid_lst1.size(); i++) {
            
            iname = itemname_lst.get(i).toString();
            pname = packname_lst.get(i).toString();
            // A blank, "NA" or "NONE" cost becomes 0.0, so such packages show a zero price; cgst
            // and sgst have no such fallback and must be numeric.
            String tmp=itemcost_lst.get(i).toString().trim();
            if(tmp.isEmpty()||(tmp.equalsIgnoreCase("NA"))||(tmp.equalsIgnoreCase("NONE")))
            {
                cost = 0.0;
            }
            else
            {
                cost = Double.parseDouble(tmp);
            }            
            itemid = itemid_lst1.get(i).toString();
            pid = pckid_lst.get(i).toString();
            cgst=cgst_lst.get(i).toString();
            sgst=sgst_lst.get(i).toString();
            gtyp=gsttype_lst.get(i).toString();
            // Packages of one key collect in one list in query order; putting the list back
            // matters only the first time, when it was just created.
            List packages = items.get(iname);
            itemPackge obj = new itemPackge();
            obj.desciption = pname;
            obj.cost = cost;
            obj.itemid = itemid;
            obj.pid = pid;            
            obj.itemName=iname;
            obj.cgst = Double.parseDouble(cgst);
            obj.sgst = Double.parseDouble(sgst);
            obj.gtyp = gtyp;            
            if (packages == null) {
                packages = new ArrayList();
            }
            packages.add(obj);
            items.put(iname, packages);
            
        }
        System.out.println("items="+items);
    }

    /**
     * Returns every package whose key contains the text, ignoring case; the key includes the
     * category, so a category word matches every item of that category. The order follows the
     * HashMap, not the item names.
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
        // null, not an empty list, means no match; addTbl and jTextField10KeyReleased both accept
        // null.
        if (retLst.size() == 0) {
            return null;
        }
        return retLst;
    }

    /**
     * Replaces jTable2's rows with one row per package, serial i+1 for index i, so a row index is
     * also the index into the list passed in.
     */
    private void addTbl(List retLst) {

        DefaultTableModel model1 = (DefaultTableModel) jTable2.getModel();
        while (model1.getRowCount() > 0) {
            model1.removeRow(0);
        }

        for (int i = 0; retLst != null && i < retLst.size(); i++) {
            itemPackge item_package = (itemPackge) retLst.get(i);
            model1.addRow(new Object[]{(i + 1), item_package.itemName, item_package.desciption, item_package.cost});
        }
    }

    /**
     * Reads the three columns of its query into dbid_lst, usrids_lst and usrname_lst.
     */
    private void load_dboys() {
        admin.glbObj.tlvStr2 = "select dbid,tdboytbl.usrid,usrname from trueguide.tdboytbl,trueguide.tusertbl where tdboytbl.usrid=tusertbl.usrid and hid='" + admin.glbObj.hid + "' ";
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        } else if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Items Found");
            return;
        }
        usrname_lst = usrids_lst = dbid_lst = null;
        dbid_lst = (List) admin.glbObj.genMap.get("1");
        usrids_lst = (List) admin.glbObj.genMap.get("2");
        usrname_lst = (List) admin.glbObj.genMap.get("3");       
    }

    /**
     * Adds one package from the search results to the cart: selectedRow 0 means jTable2's selected
     * row, 1 to 9 a row by its serial. It asks for a quantity, adds a jTable3 row with the untaxed
     * total and appends the package to all nine cart lists.
     */
    private void add_item(int selectedRow) {
        if (selectedRow == 0) {
            selectedRow = jTable2.getSelectedRow();
        } else {
            int rc = jTable2.getRowCount();
            System.out.println("rc=" + rc + " selectedRow=" + selectedRow);
            // A serial above the row count is ignored; otherwise it becomes a 0-based index, so
            // Ctrl+3 with 5 rows picks index 2.
            if (rc < selectedRow) {
                return;
            }
            selectedRow--;
        }
        itemPackge item_package = (itemPackge) retLst.get(selectedRow);
        String pkg = "Enter Qty Item Name" +item_package.itemName+ "  Package Name " + item_package.desciption;
        System.out.println("pkg=" + pkg);
        // Cancelling the quantity prompt adds nothing.
        String qty = JOptionPane.showInputDialog(this, pkg);
        if (qty == null) {
            return;
        }
        System.out.println("qty=" + qty);
        item_name = item_package.itemName + " - " + item_package.desciption;
        double item_price = item_package.cost;
        // The quantity must be a whole number: "3" with price 40.0 gives 120.0.
        double tot_cost = Integer.parseInt(qty) * item_price;

        DefaultTableModel model1 = (DefaultTableModel) jTable3.getModel();
        int i = model1.getRowCount();
        // Restarts serials at 1 when the cart table is empty.
        if (i <= 0) {
            k = 1;
        }
        model1.addRow(new Object[]{k, item_name, item_price, qty, tot_cost});
        k++;
        // All nine lists get this package's fields in the same step, keeping index i of each on
        // the same cart line.
        pkid_list.add(item_package.pid);
        itmid_list.add(item_package.itemid);
        itmname_lst1.add(item_package.itemName);
        pkgname_lst.add(item_package.desciption);
        packcost_lst.add(item_package.cost);
        qnty_lst.add(qty);
        cgst_lstt.add(item_package.cgst);
        sgst_lstt.add(item_package.sgst);
        gsttype_lstt.add(item_package.gtyp);
    }

    /**
     * Rounds to two decimals, half up, starting from the exact binary value of d: 0.125 becomes
     * 0.13, while 1.005, stored just below 1.005, becomes 1.0.
     */
    public double RoundVal(double d) {
        return new BigDecimal(d).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * Doubles each single quote so text can sit inside a quoted SQL literal: O'Neil becomes
     * O''Neil; null stays null.
     */
    private static String sqlText(String s) {
        return s == null ? null : s.replace("'", "''");
    }

    /**
     * Links usrid to this hid in thotelcusttbl when no link exists (code 2), and reports an
     * existing link when the first returned usrid matches.
     */
    private void add_new_customer(String usrid) {
        String q = "";
        admin.glbObj.tlvStr2 = "select usrid from trueguide.thotelcusttbl where usrid='" + usrid + "' and hid='" + admin.glbObj.hid + "' ";
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection !!!");return;
        } 
        else if (admin.log.error_code == 2) {
            q = "insert into trueguide.thotelcusttbl (usrid,hid,status) values ('" + usrid + "','" + admin.glbObj.hid + "','1')";
            admin.non_select(q);
            if (admin.log.error_code == 101) {
                JOptionPane.showMessageDialog(null, "No Internet Connection !!!");return;
            } else if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Something Went Wrong While Creating Shop Customer !!!");return;
            } else if (admin.log.error_code == 0) {
                JOptionPane.showMessageDialog(null, "Customer Sucessfully Created , Please Load With Name of Mobile Number");
            }
        } 
        else if (admin.log.error_code == 0) {
            List l1 = (List) admin.glbObj.genMap.get("1");
            if (l1.get(0).toString().equalsIgnoreCase(usrid)) {
                JOptionPane.showMessageDialog(null, "Customer Already Exist for this Shop");return;
            }
        }
    }

    /**
     * Fills jTable4 from itemPackge objects, taking their itemName and mobno fields.
     */
    private void addTbl1(List retLst) {

        DefaultTableModel model1 = (DefaultTableModel) jTable4.getModel();
        while (model1.getRowCount() > 0) {
            model1.removeRow(0);
        }

        for (int i = 0; retLst != null && i < retLst.size(); i++) {
            itemPackge item_package = (itemPackge) retLst.get(i);
            model1.addRow(new Object[]{(i + 1), item_package.itemName, item_package.mobno});
        }
        
    }
    
    /**
     * Sums the selected customer's ledger amounts for instid and vtype '16' and shows the result
     * in jLabel4; with no rows it shows "No Transaction Found".
     */
    private void get_outstanding() {
        int row = jTable4.getSelectedRow();
        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select User From Below Table");
            return;
        }
        usrid = userid_lst.get(row).toString();
        // Only vtype '16' rows under instid count, so ledger rows from jButton6 appear here only
        // when they were written with that hid and vtype.
        admin.glbObj.tlvStr2 = "select sum(amount) from trueguide.userkhatatbl where usrid='" + usrid + "' and hid='" + admin.glbObj.instid + "' and vtype='16' ";
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        } else if (admin.log.error_code == 2) {
            jLabel4.setText("No Transaction Found");
            return;
        } else if (admin.log.error_code == 0) {
            List os = null;
            os = (List) admin.glbObj.genMap.get("1");
            jLabel4.setText(os.get(0).toString());
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong");
            return;
        }
    }
}
