/*
 * Keeps a day-by-day stock ledger for mess items. It works out each item's opening stock from
 * purchases and issues dated before the chosen day, then adds that day's purchases and issues, and
 * shows one table plus footer totals. Load Items (jButton3ActionPerformed) runs four queries
 * through the shared admin object and folds the rows into MessInvtMap keyed by item id.
 * add_into_table then renders that map and fills the per-item remaining-stock lists. The purchase
 * and issue handlers insert a transaction row and then click Load Items again, so an issue is
 * checked against the figures of the last load for the chosen date. Query text, result columns,
 * the vendor cache and the reload flag all live in the shared admin.glbObj.
 */
package ralvelin;

import java.awt.Dimension;
import java.awt.KeyEventDispatcher;
import java.awt.KeyboardFocusManager;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import tgadminlibv2.TGAdminLib;

/**
 * A frame that holds all of its working data in fields: the parallel lists from the last queries,
 * the per-item map built from them, and the two rates picked from the side table. Each handler
 * reads these fields instead of querying again, so their contents are only as fresh as the last
 * Load Items.
 */
public class Mess_Item_Stock_new extends javax.swing.JFrame {

    /**
     * Taken from a static of the login form when the frame is built, so this screen shares one
     * TGAdminLib with the rest of the program. Every query here writes its SQL into
     * admin.glbObj.tlvStr2, calls get_generic_ex, checks admin.log.error_code, and reads the
     * columns back from admin.glbObj.genMap under the keys "1", "2", ... in the order of the
     * select list.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;
    /**
     * itemid_Lst, item_Lst, ct_Lst and unit_Lst are parallel lists from the item query in Load
     * Items: index i of each refers to the same item, sorted by category and then name. They stay
     * null until a load succeeds. The issue, purchase, edit and row-click handlers find a name in
     * item_Lst and read the id or unit at the same index.
     */
    public List itemid_Lst = null;
    public List item_Lst = null;
    public List ct_Lst = null;
    public List unit_Lst = null;
    /**
     * Filled from the grouped query over transactions dated before the chosen day, with one row
     * per item and entry type. Only os_itemid_lst, os_rate_lst (average price), os_enttype_lst and
     * os_qty_lst (summed quantity) are assigned; the other os_ lists are declared but never
     * loaded.
     */
    public List os_rate_lst = null, os_itemid_lst = null, os_date_lst = null, os_enttype_lst = null, os_qty_lst = null, os_price_lst = null, os_instid_lst = null, os_billno_lst = null, os_vendor_lst = null, os_epoch_lst = null, os_osissue_lst = null, os_onissue_lst = null;
    /**
     * Parallel lists, one index per transaction row on the chosen day, ordered by epoch. Their
     * order matches the select list of the second query in Load Items, so each list's genMap key
     * is fixed by that column position.
     */
    public List ns_id_lst = null, ns_itemid_lst = null, ns_date_lst = null, ns_enttype_lst = null, ns_qty_lst = null, ns_price_lst = null, ns_instid_lst = null, ns_billno_lst = null, ns_vendor_lst = null, ns_epoch_lst = null, ns_osissue_lst = null, ns_onissue_lst = null;
    /**
     * The average purchase price per item over entry type 1 rows before the chosen day. It prices
     * the old-stock part of each same-day issue when MessInvtMap is built; an item absent here
     * prices that part at 0.
     */
    public List old_stk_itmid_lst = null, old_stk_avg_price_lst = null;
    /**
     * The last match list from the filter box. getAllItems returns null when nothing matches, and
     * then the combo is left as it was.
     */
    public List retLst = null;
    /**
     * Every consumable item of the chosen category, in parallel. These lists feed the item filter
     * combo jComboBox6, and Load Items turns that combo's text back into an id through them.
     */
    public List All_itemid_Lst = null, All_item_Lst = null;
    /**
     * Parallel category ids and names from load_category; only the names reach the category combo.
     */
    public List catid_lst = null, catname_lst = null;
    /**
     * Rebuilt by add_into_table with exactly one entry per item, in item_Lst order, even when an
     * item fills several table rows. TotNewStock_lst and TotOldStock_lst hold the stock left after
     * that day's issues. The issue button and the row click read them at the index found for the
     * item name.
     */
    public List TotNewStock_lst, TotOldStock_lst, Item_Name_lst;
    /**
     * Rates picked from the side table through the two checkboxes. An old-stock issue is priced
     * with Old_stk_rate and a new-stock issue with New_stk_rate. Both are reset to empty when a
     * different item row is clicked, and an empty rate blocks the matching kind of issue.
     */
    public String Old_stk_rate = "", New_stk_rate = "";
    /**
     * add_into_table overwrites this with each item's id in turn, so after a render it holds the
     * id of the last item in item_Lst.
     */
    public String Itemid = "";
    /**
     * Formats chooser dates as yyyy-MM-dd for every date written into a query or an insert, so the
     * text compares in calendar order in the SQL date conditions.
     */
    SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * dd-MM-yyyy, the same pattern the date chooser uses for display.
     */
    SimpleDateFormat output = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Keyed by item id and replaced on every Load Items. Each value carries the item's opening
     * quantity, rate and amount, that day's new-stock figures, and, under enttypeMap keys "1" and
     * "0", the day's purchase and issue entries.
     */
    public Map<String, messInvtObj> MessInvtMap = new HashMap<>();
    /**
     * A DecimalFormat with the default pattern. add_into_table caps it at two fraction digits.
     * Each use strips commas afterwards so the text can be parsed again with Float.parseFloat; for
     * example 1234.567 becomes "1234.57".
     */
    DecimalFormat indianRupeeFormat = new DecimalFormat();

    /**
     * Builds the widgets, fills the screen and shows the frame, then loads categories, items and
     * vendors and registers text for translation. The frame is visible before any query runs, so a
     * failed query shows its dialog over the open screen.
     */
    public Mess_Item_Stock_new() {
        initComponents();
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension dim = toolkit.getScreenSize();
        pack();
        setSize(dim.width, dim.height);
        setExtendedState(JFrame.MAXIMIZED_BOTH);
        // Replaces the EXIT_ON_CLOSE set in initComponents, because this call runs later. Closing
        // the window therefore does nothing, and the back arrow (jLabel1) is the way out, which
        // leaves the rest of the application running.
        setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);

        setLocationRelativeTo(null);
        setVisible(true);
        // The vendor field stays disabled until "Add Other Vendor" is picked. The item-name field
        // is filled only by a click on a table row.
        jTextField7.setEnabled(false);
        jTextField1.setEnabled(false);

        // Today is set before the listener below is attached, so this first date does not trigger
        // the clearing code.
        jDateChooser1.setDate(new Date());

        // Any date change empties the main table. Its rows, and the remaining-stock lists behind
        // them, belong to the date of the last load. The purchase, issue and edit handlers all
        // need a selected row, so they stay blocked until Load Items runs again for the new date.
        jDateChooser1.getDateEditor().addPropertyChangeListener(new PropertyChangeListener() {

            @Override
            public void propertyChange(PropertyChangeEvent e) {
                if ("date".equals(e.getPropertyName())) {
                    Date d = (Date) e.getNewValue();
                    // Clearing the chooser fires a null new value. That case is ignored and the
                    // current table is kept.
                    if (d == null) {
                        return;
                    }
                    jLabel28.setText("" + d);
                    jLabel27.setText("" + d);

                    DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
                    while (model.getRowCount() > 0) {
                        model.removeRow(0);
                    }

                }
            }
        });

        // Categories first, then every consumable item with an empty category (meaning all), which
        // fills the item filter combo.
        load_category();
        load_allItems("");

        // Registered on the application-wide focus manager, so the dispatcher sees key events from
        // every window. It returns false, so each event still goes on to its normal target.
        KeyboardFocusManager keyManager = KeyboardFocusManager.getCurrentKeyboardFocusManager();
        keyManager.addKeyEventDispatcher(new KeyEventDispatcher() {

            @Override
            public boolean dispatchKeyEvent(KeyEvent e) {

                if (e.getID() == e.getKeyCode() && e.getKeyChar() == e.VK_SHIFT) {

                }

                return false;
            }
        });

        // Vendor names are cached in admin.glbObj.vendor_Name_lst. The distinct-vendor query runs
        // only when that cache is null or empty; otherwise the combo is rebuilt from the cache.
        if (admin.glbObj.vendor_Name_lst == null || admin.glbObj.vendor_Name_lst.size() < 1) {
            vendor_combobox();
        } else {

            addinto_vend_combo();
        }
        // The screen id is set and the components are registered in populate_lang_map before
        // do_translate is called, so the call sees this screen's set.
        admin.glbObj.screenid = 167;
        populate_lang_map();
        admin.do_translate();
    }

    /**
     * Creates every widget and places it by fixed pixel position on jPanel2, which sits inside a
     * scroll pane. Each AbsoluteConstraints is (x, y, width, height), and -1 keeps the component's
     * preferred size. The table models and listener wiring below define the columns and handlers
     * that the rest of the class relies on.
     */
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel2 = new javax.swing.JPanel();
        jSeparator1 = new javax.swing.JSeparator();
        jLabel1 = new javax.swing.JLabel();
        jLabel19 = new javax.swing.JLabel();
        jButton2 = new javax.swing.JButton();
        jButton3 = new javax.swing.JButton();
        jDateChooser1 = new com.toedter.calendar.JDateChooser();
        jLabel5 = new javax.swing.JLabel();
        jSeparator2 = new javax.swing.JSeparator();
        jSeparator3 = new javax.swing.JSeparator();
        jSeparator4 = new javax.swing.JSeparator();
        jLabel20 = new javax.swing.JLabel();
        jLabel21 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jTextField2 = new javax.swing.JTextField();
        jLabel8 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jTextField3 = new javax.swing.JTextField();
        jLabel11 = new javax.swing.JLabel();
        jTextField4 = new javax.swing.JTextField();
        jLabel12 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();
        jTextField5 = new javax.swing.JTextField();
        jLabel14 = new javax.swing.JLabel();
        jTextField6 = new javax.swing.JTextField();
        jLabel22 = new javax.swing.JLabel();
        jLabel24 = new javax.swing.JLabel();
        jLabel27 = new javax.swing.JLabel();
        jLabel28 = new javax.swing.JLabel();
        jLabel29 = new javax.swing.JLabel();
        jLabel30 = new javax.swing.JLabel();
        jButton4 = new javax.swing.JButton();
        jComboBox1 = new javax.swing.JComboBox<>();
        jTextField7 = new javax.swing.JTextField();
        jButton1 = new javax.swing.JButton();
        jLabel16 = new javax.swing.JLabel();
        jSeparator6 = new javax.swing.JSeparator();
        jTextField8 = new javax.swing.JTextField();
        jComboBox6 = new javax.swing.JComboBox<>();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jComboBox7 = new javax.swing.JComboBox<>();
        jLabel17 = new javax.swing.JLabel();
        jLabel18 = new javax.swing.JLabel();
        jLabel23 = new javax.swing.JLabel();
        jLabel26 = new javax.swing.JLabel();
        jLabel25 = new javax.swing.JLabel();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jCheckBox1 = new javax.swing.JCheckBox();
        jCheckBox2 = new javax.swing.JCheckBox();
        jLabel7 = new javax.swing.JLabel();
        jLabel15 = new javax.swing.JLabel();
        jButton5 = new javax.swing.JButton();
        jLabel31 = new javax.swing.JLabel();
        jTextField9 = new javax.swing.JTextField();

        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGap(0, 100, Short.MAX_VALUE)
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGap(0, 100, Short.MAX_VALUE)
        );

        // The constructor later overrides this with DO_NOTHING_ON_CLOSE.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel2.setBackground(new java.awt.Color(102, 102, 102));
        jPanel2.setPreferredSize(new java.awt.Dimension(1364, 720));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());
        jPanel2.add(jSeparator1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 30, 1460, -1));

        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        // A click on the arrow icon runs the back-navigation handler.
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel2.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 50, 30));

        jLabel19.setFont(new java.awt.Font("Arial Unicode MS", 1, 20)); // NOI18N
        jLabel19.setForeground(new java.awt.Color(255, 255, 51));
        jLabel19.setText("Item Issue");
        jPanel2.add(jLabel19, new org.netbeans.lib.awtextra.AbsoluteConstraints(880, 420, 150, 30));

        jButton2.setFont(new java.awt.Font("Arial Unicode MS", 1, 16)); // NOI18N
        jButton2.setText("Issue Item");
        jButton2.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(255, 153, 153), 1, true));
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(820, 580, 90, 30));

        jButton3.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jButton3.setText("Load Items");
        jButton3.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(255, 153, 153), 1, true));
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(900, 40, 80, 30));

        jDateChooser1.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(153, 153, 255), 1, true));
        // This pattern only affects what the chooser displays. Handlers read getDate() and format
        // it themselves with the yyyy-MM-dd formatter.
        jDateChooser1.setDateFormatString("dd-MM-yyyy");
        jDateChooser1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jDateChooser1MouseClicked(evt);
            }
        });
        jPanel2.add(jDateChooser1, new org.netbeans.lib.awtextra.AbsoluteConstraints(90, 40, 170, 30));

        jLabel5.setFont(new java.awt.Font("Arial Unicode MS", 1, 13)); // NOI18N
        jLabel5.setForeground(new java.awt.Color(255, 255, 255));
        jLabel5.setText("...");
        jPanel2.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(740, 630, 230, 30));
        jPanel2.add(jSeparator2, new org.netbeans.lib.awtextra.AbsoluteConstraints(730, 520, -1, -1));
        jPanel2.add(jSeparator3, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 450, 1460, -1));

        jSeparator4.setOrientation(javax.swing.SwingConstants.VERTICAL);
        jPanel2.add(jSeparator4, new org.netbeans.lib.awtextra.AbsoluteConstraints(530, 450, -1, 360));

        jLabel20.setFont(new java.awt.Font("Arial Unicode MS", 1, 20)); // NOI18N
        jLabel20.setForeground(new java.awt.Color(255, 255, 255));
        jLabel20.setText("Mess Item Stock Management");
        jPanel2.add(jLabel20, new org.netbeans.lib.awtextra.AbsoluteConstraints(590, 0, -1, 30));

        jLabel21.setFont(new java.awt.Font("Arial Unicode MS", 1, 20)); // NOI18N
        jLabel21.setForeground(new java.awt.Color(255, 255, 51));
        jLabel21.setText("Purchase");
        jPanel2.add(jLabel21, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 420, -1, 30));

        jLabel6.setFont(new java.awt.Font("Arial Unicode MS", 1, 13)); // NOI18N
        jLabel6.setForeground(new java.awt.Color(255, 255, 255));
        jLabel6.setText("Select Date:");
        jPanel2.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 40, 80, 30));

        jTextField1.setEditable(false);
        jTextField1.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jTextField1.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(255, 255, 102), 1, true));
        jPanel2.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 510, 210, 30));

        jTextField2.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jTextField2.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(255, 255, 102), 1, true));
        jPanel2.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 590, 120, 30));

        jLabel8.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jLabel8.setForeground(new java.awt.Color(255, 255, 255));
        jLabel8.setText("...");
        jPanel2.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(750, 590, 30, 30));

        jLabel9.setFont(new java.awt.Font("Arial Unicode MS", 1, 13)); // NOI18N
        jLabel9.setForeground(new java.awt.Color(255, 255, 255));
        jLabel9.setText("Quantity :");
        jPanel2.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 590, 70, 30));

        jLabel10.setFont(new java.awt.Font("Arial Unicode MS", 1, 13)); // NOI18N
        jLabel10.setForeground(new java.awt.Color(255, 255, 255));
        jLabel10.setText("Rate :");
        jPanel2.add(jLabel10, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 590, 40, 30));

        jTextField3.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jTextField3.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(255, 255, 102), 1, true));
        jPanel2.add(jTextField3, new org.netbeans.lib.awtextra.AbsoluteConstraints(330, 590, 120, 30));

        jLabel11.setFont(new java.awt.Font("Arial Unicode MS", 1, 13)); // NOI18N
        jLabel11.setForeground(new java.awt.Color(255, 255, 255));
        jLabel11.setText("Bill Number :");
        jPanel2.add(jLabel11, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 550, 100, 30));

        jTextField4.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jTextField4.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(255, 255, 102), 1, true));
        jPanel2.add(jTextField4, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 550, 210, 30));

        jLabel12.setFont(new java.awt.Font("Arial Unicode MS", 1, 13)); // NOI18N
        jLabel12.setForeground(new java.awt.Color(255, 255, 255));
        jLabel12.setText("Selected Item");
        jPanel2.add(jLabel12, new org.netbeans.lib.awtextra.AbsoluteConstraints(550, 460, 350, 30));

        jLabel13.setFont(new java.awt.Font("Arial Unicode MS", 1, 13)); // NOI18N
        jLabel13.setForeground(new java.awt.Color(255, 255, 255));
        jLabel13.setText("Old Stock Issue :");
        jPanel2.add(jLabel13, new org.netbeans.lib.awtextra.AbsoluteConstraints(550, 550, 110, 30));

        jTextField5.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jTextField5.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(255, 255, 102), 1, true));
        jPanel2.add(jTextField5, new org.netbeans.lib.awtextra.AbsoluteConstraints(670, 550, 70, 30));

        jLabel14.setFont(new java.awt.Font("Arial Unicode MS", 1, 13)); // NOI18N
        jLabel14.setForeground(new java.awt.Color(255, 255, 255));
        jLabel14.setText("New Stock Issue :");
        jPanel2.add(jLabel14, new org.netbeans.lib.awtextra.AbsoluteConstraints(550, 590, 110, 30));

        jTextField6.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jTextField6.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(255, 255, 102), 1, true));
        jPanel2.add(jTextField6, new org.netbeans.lib.awtextra.AbsoluteConstraints(670, 590, 70, 30));

        jLabel22.setFont(new java.awt.Font("Arial Unicode MS", 1, 13)); // NOI18N
        jLabel22.setForeground(new java.awt.Color(255, 255, 255));
        jLabel22.setText("Old Stock");
        jPanel2.add(jLabel22, new org.netbeans.lib.awtextra.AbsoluteConstraints(550, 490, 180, 30));

        jLabel24.setFont(new java.awt.Font("Arial Unicode MS", 1, 13)); // NOI18N
        jLabel24.setForeground(new java.awt.Color(255, 255, 255));
        jLabel24.setText("New Stock");
        jPanel2.add(jLabel24, new org.netbeans.lib.awtextra.AbsoluteConstraints(550, 520, 180, 30));

        jLabel27.setFont(new java.awt.Font("Arial Unicode MS", 1, 13)); // NOI18N
        jLabel27.setForeground(new java.awt.Color(255, 255, 255));
        jLabel27.setText("Selected Date");
        jPanel2.add(jLabel27, new org.netbeans.lib.awtextra.AbsoluteConstraints(350, 420, 340, 30));

        jLabel28.setFont(new java.awt.Font("Arial Unicode MS", 1, 13)); // NOI18N
        jLabel28.setForeground(new java.awt.Color(255, 255, 255));
        jLabel28.setText("Selected Date");
        jPanel2.add(jLabel28, new org.netbeans.lib.awtextra.AbsoluteConstraints(900, 460, 260, 30));

        jLabel29.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jLabel29.setForeground(new java.awt.Color(255, 255, 255));
        jLabel29.setText("...");
        jPanel2.add(jLabel29, new org.netbeans.lib.awtextra.AbsoluteConstraints(230, 590, 40, 30));

        jLabel30.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jLabel30.setForeground(new java.awt.Color(255, 255, 255));
        jLabel30.setText("...");
        jPanel2.add(jLabel30, new org.netbeans.lib.awtextra.AbsoluteConstraints(750, 550, 30, 30));

        jButton4.setFont(new java.awt.Font("Arial Unicode MS", 1, 16)); // NOI18N
        jButton4.setText("Purchase Item");
        jButton4.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(255, 153, 153), 1, true));
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(220, 640, 150, 30));

        jComboBox1.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        // A one-entry placeholder model. addinto_vend_combo replaces it with "Select Vendor", the
        // cached vendor names and "Add Other Vendor", in that order.
        jComboBox1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select Vendor" }));
        jComboBox1.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(255, 153, 153), 1, true));
        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 470, 210, 30));

        jTextField7.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jTextField7.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(255, 255, 102), 1, true));
        jPanel2.add(jTextField7, new org.netbeans.lib.awtextra.AbsoluteConstraints(330, 470, 200, 30));

        jButton1.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jButton1.setText("Edit Item Details/Purchases/Issues");
        jButton1.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(255, 153, 153), 1, true));
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(990, 40, 250, 30));

        jLabel16.setFont(new java.awt.Font("Arial Unicode MS", 1, 13)); // NOI18N
        jLabel16.setForeground(new java.awt.Color(255, 255, 255));
        jLabel16.setText("Recived Amount :");
        jPanel2.add(jLabel16, new org.netbeans.lib.awtextra.AbsoluteConstraints(350, 380, 230, 40));
        jPanel2.add(jSeparator6, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 422, 1460, 30));

        jTextField8.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jTextField8.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(255, 255, 102), 1, true));
        // Bound to key release, so the text already includes the typed character when the filter
        // runs.
        jTextField8.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                jTextField8KeyReleased(evt);
            }
        });
        jPanel2.add(jTextField8, new org.netbeans.lib.awtextra.AbsoluteConstraints(500, 40, 160, 30));

        jComboBox6.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jComboBox6.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select Item" }));
        jComboBox6.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(255, 153, 153), 1, true));
        // The item listener fires on programmatic changes too. Rebuilding this combo from the
        // filter box or from a category change therefore clears the main table and the entry
        // fields.
        jComboBox6.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jComboBox6ItemStateChanged(evt);
            }
        });
        jComboBox6.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jComboBox6FocusGained(evt);
            }
        });
        jComboBox6.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jComboBox6MouseClicked(evt);
            }
        });
        jPanel2.add(jComboBox6, new org.netbeans.lib.awtextra.AbsoluteConstraints(670, 40, 220, 30));

        // Thirteen columns. Column index 1 holds the item name that every handler looks up, and
        // index 12 keeps the row's opening rate but is hidden.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Sr.", "Item Name", "Vendor", "Bill No", "Opening Stock", "Recived Stock", "New Rate", "New Amt", "Tot Stock", "Tot Issue", "Close St.", "Expense Amt", "OldRate"
            }
        ) {
            // Only the hidden OldRate column reports as editable; the rest are read-only. With its
            // width forced to 0 below, it cannot be reached with the mouse.
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false, false, false, false, false, false, true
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
        jScrollPane2.setViewportView(jTable1);
        // The column model exists only after setModel, so the guard is true here. Setting column
        // 12 to min, preferred and max width 0 hides it while keeping its value readable through
        // getValueAt.
        if (jTable1.getColumnModel().getColumnCount() > 0) {
            jTable1.getColumnModel().getColumn(0).setMinWidth(40);
            jTable1.getColumnModel().getColumn(0).setPreferredWidth(40);
            jTable1.getColumnModel().getColumn(1).setMinWidth(100);
            jTable1.getColumnModel().getColumn(1).setPreferredWidth(80);
            jTable1.getColumnModel().getColumn(2).setMinWidth(100);
            jTable1.getColumnModel().getColumn(2).setPreferredWidth(80);
            jTable1.getColumnModel().getColumn(3).setMinWidth(50);
            jTable1.getColumnModel().getColumn(4).setMinWidth(50);
            jTable1.getColumnModel().getColumn(5).setMinWidth(60);
            jTable1.getColumnModel().getColumn(6).setMinWidth(50);
            jTable1.getColumnModel().getColumn(7).setMinWidth(50);
            jTable1.getColumnModel().getColumn(8).setMinWidth(50);
            jTable1.getColumnModel().getColumn(9).setMinWidth(90);
            jTable1.getColumnModel().getColumn(10).setMinWidth(50);
            jTable1.getColumnModel().getColumn(11).setMinWidth(50);
            jTable1.getColumnModel().getColumn(12).setMinWidth(0);
            jTable1.getColumnModel().getColumn(12).setPreferredWidth(0);
            jTable1.getColumnModel().getColumn(12).setMaxWidth(0);
        }

        jPanel2.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 80, 1420, 300));

        jComboBox7.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jComboBox7.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select Item" }));
        jComboBox7.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(255, 153, 153), 1, true));
        // The category combo's item listener reloads the item filter list for the chosen category.
        jComboBox7.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jComboBox7ItemStateChanged(evt);
            }
        });
        jComboBox7.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jComboBox7FocusGained(evt);
            }
        });
        jComboBox7.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jComboBox7MouseClicked(evt);
            }
        });
        jComboBox7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox7ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox7, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 40, 220, 30));

        jLabel17.setFont(new java.awt.Font("Arial Unicode MS", 1, 13)); // NOI18N
        jLabel17.setForeground(new java.awt.Color(255, 255, 255));
        jLabel17.setText("Vendor Name :");
        jPanel2.add(jLabel17, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 460, 100, 40));

        jLabel18.setFont(new java.awt.Font("Arial Unicode MS", 1, 13)); // NOI18N
        jLabel18.setForeground(new java.awt.Color(255, 255, 255));
        jLabel18.setText("Opening Stock Tot Amt :");
        jPanel2.add(jLabel18, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 380, 350, 40));

        jLabel23.setFont(new java.awt.Font("Arial Unicode MS", 1, 13)); // NOI18N
        jLabel23.setForeground(new java.awt.Color(255, 255, 255));
        jLabel23.setText("Issue Amount :");
        jPanel2.add(jLabel23, new org.netbeans.lib.awtextra.AbsoluteConstraints(890, 380, 270, 40));

        jLabel26.setFont(new java.awt.Font("Times New Roman", 1, 13)); // NOI18N
        jLabel26.setForeground(new java.awt.Color(255, 255, 255));
        jLabel26.setText("Closing Balance");
        jPanel2.add(jLabel26, new org.netbeans.lib.awtextra.AbsoluteConstraints(1160, 380, 260, 40));

        jLabel25.setFont(new java.awt.Font("Times New Roman", 1, 13)); // NOI18N
        jLabel25.setForeground(new java.awt.Color(255, 255, 255));
        jLabel25.setText("Total Balance :");
        jPanel2.add(jLabel25, new org.netbeans.lib.awtextra.AbsoluteConstraints(590, 380, 300, 40));

        // Side table of recent purchase prices filled by load_purchese_Entries. Both checkboxes
        // read the price from its column index 2.
        jTable2.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SL NO", "Date", "Amount"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane3.setViewportView(jTable2);
        if (jTable2.getColumnModel().getColumnCount() > 0) {
            jTable2.getColumnModel().getColumn(0).setMinWidth(20);
            jTable2.getColumnModel().getColumn(0).setPreferredWidth(50);
            jTable2.getColumnModel().getColumn(0).setMaxWidth(65);
        }

        jPanel2.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(950, 500, 470, 180));

        jCheckBox1.setText("Set For New Stock");
        // Ticking this box takes the selected side-table price as the new-stock rate.
        jCheckBox1.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jCheckBox1ItemStateChanged(evt);
            }
        });
        jPanel2.add(jCheckBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(800, 540, -1, -1));

        jCheckBox2.setText("Set For Old Stock");
        // Ticking this box takes the selected side-table price as the old-stock rate.
        jCheckBox2.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jCheckBox2ItemStateChanged(evt);
            }
        });
        jPanel2.add(jCheckBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(800, 500, 130, -1));

        jLabel7.setFont(new java.awt.Font("Arial Unicode MS", 1, 13)); // NOI18N
        jLabel7.setForeground(new java.awt.Color(255, 255, 255));
        jLabel7.setText("Item Name:");
        jPanel2.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 510, 100, 30));

        jLabel15.setFont(new java.awt.Font("Arial Unicode MS", 1, 13)); // NOI18N
        jLabel15.setForeground(new java.awt.Color(255, 255, 255));
        jLabel15.setText("...");
        jPanel2.add(jLabel15, new org.netbeans.lib.awtextra.AbsoluteConstraints(550, 620, 190, 30));

        jButton5.setText("Load Rates");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(1320, 460, -1, 30));

        jLabel31.setFont(new java.awt.Font("Arial Unicode MS", 1, 13)); // NOI18N
        jLabel31.setForeground(new java.awt.Color(255, 255, 255));
        jLabel31.setText("Days : ");
        jPanel2.add(jLabel31, new org.netbeans.lib.awtextra.AbsoluteConstraints(1170, 460, 50, 30));

        jTextField9.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        // Default look-back window, in days, for the purchase-price history.
        jTextField9.setText("90");
        jTextField9.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(255, 255, 102), 1, true));
        jPanel2.add(jTextField9, new org.netbeans.lib.awtextra.AbsoluteConstraints(1230, 460, 70, 30));

        jScrollPane1.setViewportView(jPanel2);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 1425, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.Alignment.TRAILING)
        );

        pack();
    }

    /**
     * Clears the reload flag, then opens the feature form that matches admin.glbObj.prev_cur
     * ("MESS" or "INVENTORY") and hides this frame. With any other value, nothing opens and this
     * frame stays. The frame is hidden, not disposed.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {
        admin.glbObj.reload_items = false;
        if (admin.glbObj.prev_cur.equalsIgnoreCase("MESS")) {
            mess_feature_form obj = new mess_feature_form();
            obj.setVisible(true);
            setVisible(false);
        }
        if (admin.glbObj.prev_cur.equalsIgnoreCase("INVENTORY")) {
            inventory_feature_form obj = new inventory_feature_form();
            obj.setVisible(true);
            setVisible(false);
        }

    }

    /**
     * Records an issue (entry type 0) for the item in the selected row, taking quantity from the
     * old and new stock fields. It checks the request against the remaining stock of the last
     * render and needs the matching rate picked, then inserts and reloads.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {
        String q = "";
        // While the flag is set, issues and purchases are refused. Load Items and the back arrow
        // clear it, so this forces a fresh load before stock is changed.
        if (admin.glbObj.reload_items) {
            JOptionPane.showMessageDialog(null, "Please Reload the items after edit");
            return;
        }
        String itmid = "", vend = "", billno = "", qty = "", rate = "", date = "", issue_os = "", issue_ns = "";
        Date Date = jDateChooser1.getDate();
        if (Date == null) {
            JOptionPane.showMessageDialog(null, "Please Select Date");
            return;
        }
        // The issue is dated with the chooser's date in yyyy-MM-dd form, not with the date of the
        // last load.
        date = input.format(Date);
        float OS_Issue = 0, NS_Issue = 0;
        int row = jTable1.getSelectedRow();

        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Item From Above Table");
            return;
        }

        // The name in column 1 identifies the item. indexOf takes the first match, so two items
        // that share a name both resolve to the first one's id.
        String item_name = jTable1.getValueAt(row, 1).toString();

        // Select Item
        int itmindx = item_Lst.indexOf(item_name);
        if (itmindx == -1) {
            JOptionPane.showMessageDialog(null, "Invalid  item");
            return;
        }
        itmid = itemid_Lst.get(itmindx).toString();

        // Item_Name_lst has one entry per item in item_Lst order, so this index also reaches the
        // remaining old and new stock of that item.
        int iind = Item_Name_lst.indexOf(item_name);
        if (iind == -1) {
            JOptionPane.showMessageDialog(null, "Invalid  item");
            return;
        }
        // Remaining stock of the last render, already net of that day's issues. For example, old
        // 13 and new 13 mean an old-stock request of 20 is refused below.
        String oldstock = TotOldStock_lst.get(iind).toString();
        String newstock = TotNewStock_lst.get(iind).toString();

        float
                oldstk = Float.parseFloat(oldstock),
                newstk = Float.parseFloat(newstock);

        // Leaving both fields blank is refused; leaving one blank counts it as 0.
        if (jTextField5.getText().toString().trim().isEmpty() && jTextField6.getText().toString().trim().isEmpty()) {
            JOptionPane.showMessageDialog(null, "Enter Stock To Be Deducted");
            return;
        }

        issue_os = jTextField5.getText().toString().trim();
        if (issue_os.isEmpty()) {
            issue_os = "0";
        }
        try {
            OS_Issue = Float.parseFloat(issue_os);
        } catch (NumberFormatException e) {
            JOptionPane.showMessageDialog(null, "Quantity Should be in Numbers");
            return;
        }
        // The old-stock request may not exceed the remaining old stock; for example 20 against 13
        // is refused. An equal amount is allowed.
        if (OS_Issue > oldstk) {
            JOptionPane.showMessageDialog(null, "Existing Old Stock Iss Low");
            return;
        }

        issue_ns = jTextField6.getText().toString().trim();
        if (issue_ns.isEmpty()) {
            issue_ns = "0";
        }
        try {
            NS_Issue = Float.parseFloat(issue_ns);
        } catch (NumberFormatException e) {
            JOptionPane.showMessageDialog(null, "Quantity Should be in Numbers");
            return;
        }
        // The same limit applies to new stock against TotNewStock_lst.
        if (NS_Issue > newstk) {
            JOptionPane.showMessageDialog(null, "Existing New Stock Iss Low");
            return;
        }

        // The qty column receives the sum of both parts. Old 5 with new 0 stores qty 5 and osissue
        // 5.
        float Totqty = OS_Issue + NS_Issue;
        if (OS_Issue == 0 && NS_Issue == 0) {
            JOptionPane.showMessageDialog(null, "Enter Isuue Stock");
            return;
        }

        if (OS_Issue != 0 && NS_Issue != 0 && Old_stk_rate.isEmpty() && New_stk_rate.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please Set Stock Rates");
            return;
        }

        // Old-stock-only issue: osissue carries the amount, the price is the picked old rate, and
        // onissue is left out of the insert.
        if (OS_Issue != 0 && NS_Issue == 0) {
            if (Old_stk_rate.isEmpty()) {
                JOptionPane.showMessageDialog(null, "Please Set Old Stock Rates");
                return;
            }
            // Single quotes in the rate text are doubled before it goes into the SQL literal. The
            // numbers are written from floats, so 5 is stored as "5.0".
            q = "insert into trueguide.tmessitemtranstbl (itemid,date,enttype,qty,osissue,price,instid,prev) values('"
                    + itmid + "','" + date + "','0','" + Totqty + "','" + OS_Issue + "','" + Old_stk_rate.replace("'", "''") + "','" + admin.glbObj.non_academic_instid_cur + "','" + admin.glbObj.prev_cur + "');";

        }
        // New-stock-only issue: onissue carries the amount and the price is the picked new rate.
        if (OS_Issue == 0 && NS_Issue != 0) {

            if (New_stk_rate.isEmpty()) {
                JOptionPane.showMessageDialog(null, "Please Set New Stock Rates");
                return;
            }
            // The two branches exclude each other, so q is still empty here and the += simply
            // assigns.
            q += "insert into trueguide.tmessitemtranstbl (itemid,date,enttype,qty,price,onissue,instid,prev) values('"
                    + itmid + "','" + date + "','0','" + Totqty + "','" + New_stk_rate.replace("'", "''") + "','" + NS_Issue + "','" + admin.glbObj.non_academic_instid_cur + "','" + admin.glbObj.prev_cur + "')";

        }

        // Runs the insert. Error code 101 means no connection, and any other non-zero code is
        // shown as is.
        admin.non_select(q);
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection!!!");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }
        if (admin.log.error_code == 0) {
            JOptionPane.showMessageDialog(null, "Item Added Sucessfully");
            // doClick runs Load Items synchronously on the event thread, so the table and
            // remaining-stock lists already include this issue when the handler returns.
            jButton3.doClick();
            return;

        }
    }

    /**
     * Loads the ledger for the chosen date. It runs four queries, then builds MessInvtMap and
     * renders it. It stops at the first query that fails; the item query also stops when it finds
     * no rows, which leaves the table empty.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {
        String date = "", itemid_condition = "", itemid_condition1 = "", cat = "";

        // A fresh load clears the reload flag set after edits.
        admin.glbObj.reload_items = false;
        // The table and item labels are reset before any query, so a failed load leaves an empty
        // screen rather than stale rows.
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        jLabel22.setText("Old Stock");
        jLabel24.setText("New Stock");
        jLabel12.setText("Selected Item");
        jLabel30.setText("...");
        jLabel8.setText("...");
        jLabel29.setText("...");

        Date Date = jDateChooser1.getDate();
        if (Date == null) {
            JOptionPane.showMessageDialog(null, "Please Select Date");
            return;
        }

        date = input.format(Date);
        // The query date is also stored in shared global state as yyyy-MM-dd.
        admin.glbObj.messdate = date;

        // restrict to the item selected in jComboBox6, if any
        int indexva = jComboBox6.getSelectedIndex();
        // Index 0 is the "Select Item" placeholder and means no item filter. Two conditions are
        // built because the queries filter on different tables.
        if (indexva <= 0) {
            itemid_condition = "";
            itemid_condition1 = "";
        } else {
            String itm = jComboBox6.getSelectedItem().toString();
            int index = All_item_Lst.indexOf(itm);
            itemid_condition = " and tmessitemtbl.itemid= '" + All_itemid_Lst.get(index).toString() + "'";
            itemid_condition1 = "and tmessitemtranstbl.itemid= '" + All_itemid_Lst.get(index).toString() + "'";
        }
        // Index 0 ("Select Category") and "All Categories" both mean no category filter; any other
        // name filters with its quotes doubled.
        if (jComboBox7.getSelectedIndex() > 0) {
            if (jComboBox7.getSelectedItem().toString().equalsIgnoreCase("All Categories")) {
                cat = "";
            } else {
                cat = " and category='" + jComboBox7.getSelectedItem().toString().replace("'", "''") + "'";
            }
        }

        // The error code and target lists are reset first, so a failed query leaves the lists null
        // and does not reuse values from an earlier run.
        admin.log.error_code = 0;
        unit_Lst = null;
        ct_Lst = null;
        item_Lst = null;
        itemid_Lst = null;
        // Items of this institution and prev, optionally limited to one item or one category,
        // ordered by category and then name. This order becomes the row order of the table.
        admin.glbObj.tlvStr2 = "select itemid,item,category,unit from trueguide.tmessitemtbl where instid='"
                + admin.glbObj.non_academic_instid_cur + "' " + itemid_condition + " " + cat + " and prev='"
                + admin.glbObj.prev_cur + "' order by category,item";
        System.out.println("admin.glbObj.tlvStr2==" + admin.glbObj.tlvStr2);
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection!!!");
            return;
        }
        // Error code 2 is how this screen sees an empty result. With no items, the load stops
        // here.
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Items Found");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }

        itemid_Lst = (List) admin.glbObj.genMap.get("1");
        item_Lst = (List) admin.glbObj.genMap.get("2");
        ct_Lst = (List) admin.glbObj.genMap.get("3");
        unit_Lst = (List) admin.glbObj.genMap.get("4");

        // fetch new stock entry of selected date
        admin.log.error_code = 0;
        ns_onissue_lst = null;
        ns_osissue_lst = null;
        ns_epoch_lst = null;
        ns_vendor_lst = null;
        ns_billno_lst = null;
        ns_instid_lst = null;
        ns_price_lst = null;
        ns_qty_lst = null;
        ns_enttype_lst = null;
        ns_date_lst = null;
        ns_itemid_lst = null;
        ns_id_lst = null;

        admin.glbObj.tlvStr2 = "select id,itemid,date,enttype,qty,price,instid,billno,vendor,epoch,osissue,onissue from trueguide.tmessitemtranstbl where instid='"
                + admin.glbObj.non_academic_instid_cur + "' " + itemid_condition1 + " and  date = '" + date + "' and prev='"
                + admin.glbObj.prev_cur + "' order by epoch";
        System.out.println("admin.glbObj.tlvStr2==" + admin.glbObj.tlvStr2);
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection!!!");
            return;
        }
        // A day without transactions also gives code 2. It is accepted and the load continues.
        if (admin.log.error_code == 2) {

            admin.log.error_code = 0;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }

        ns_id_lst = (List) admin.glbObj.genMap.get("1");
        ns_itemid_lst = (List) admin.glbObj.genMap.get("2");
        ns_date_lst = (List) admin.glbObj.genMap.get("3");
        ns_enttype_lst = (List) admin.glbObj.genMap.get("4");
        ns_qty_lst = (List) admin.glbObj.genMap.get("5");
        ns_price_lst = (List) admin.glbObj.genMap.get("6");
        ns_instid_lst = (List) admin.glbObj.genMap.get("7");
        ns_billno_lst = (List) admin.glbObj.genMap.get("8");
        ns_vendor_lst = (List) admin.glbObj.genMap.get("9");
        ns_epoch_lst = (List) admin.glbObj.genMap.get("10");
        ns_osissue_lst = (List) admin.glbObj.genMap.get("11");
        ns_onissue_lst = (List) admin.glbObj.genMap.get("12");

        // fetch old stock qty and avg rate per item and entry type before the selected date
        admin.log.error_code = 0;
        os_qty_lst = null;
        os_enttype_lst = null;
        os_rate_lst = null;
        os_itemid_lst = null;

        // Groups every transaction before the chosen day by item and entry type, with the average
        // price and summed quantity of each group. Entry type 1 is a purchase and 0 is an issue.
        admin.glbObj.tlvStr2 = "select itemid,(avg(cast (price as float)))as avgprice,enttype,sum((cast (qty as float))) from trueguide.tmessitemtranstbl where instid='"
                + admin.glbObj.non_academic_instid_cur + "' " + itemid_condition1 + " and date<'" + date + "' and prev='"
                + admin.glbObj.prev_cur + "' group by itemid,enttype order by itemid";

        System.out.println("admin.glbObj.tlvStr2==" + admin.glbObj.tlvStr2);

        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection!!!");
            return;
        }
        // Code 2 here means nothing happened before this date, so the opening stock stays at zero.
        if (admin.log.error_code == 2) {

            admin.log.error_code = 0;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }

        os_itemid_lst = (List) admin.glbObj.genMap.get("1");
        os_rate_lst = (List) admin.glbObj.genMap.get("2");
        os_enttype_lst = (List) admin.glbObj.genMap.get("3");
        os_qty_lst = (List) admin.glbObj.genMap.get("4");

        // fetch avg purchase rate per item before the selected date
        admin.log.error_code = 0;
        old_stk_avg_price_lst = null;
        old_stk_itmid_lst = null;
        // The average price of purchases before the chosen day, one row per item. It prices the
        // old-stock part of each same-day issue.
        admin.glbObj.tlvStr2 = "select itemid,(avg(cast (price as float))) from trueguide.tmessitemtranstbl where instid='"
                + admin.glbObj.non_academic_instid_cur + "' and date<'" + date + "' " + itemid_condition1 + " and enttype = '1' and prev='"
                + admin.glbObj.prev_cur + "' group by itemid order by itemid";

        System.out.println("admin.glbObj.tlvStr2==" + admin.glbObj.tlvStr2);

        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection!!!");
            return;
        }
        if (admin.log.error_code == 2) {
            admin.log.error_code = 0;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }

        old_stk_itmid_lst = (List) admin.glbObj.genMap.get("1");
        old_stk_avg_price_lst = (List) admin.glbObj.genMap.get("2");

        String itemid_main_cur;
        String item_main_cur;
        String cat_main_cur;
        // A new map on each load, so entries from a previous date or filter cannot carry over.
        MessInvtMap = new HashMap<>();
        // One pass per loaded item, in item_Lst order. Items without any transaction still get
        // zero figures.
        for (int i = 0; item_Lst != null && i < item_Lst.size(); i++) {

            itemid_main_cur = itemid_Lst.get(i).toString();
            item_main_cur = item_Lst.get(i).toString();
            cat_main_cur = ct_Lst.get(i).toString();

            messInvtObj Obj = MessInvtMap.get(itemid_main_cur);

            float old_stock_qty = 0, old_stock_rate = 0, old_stock_amount = 0, new_stock_cr_qty = 0, new_stock_dr_qty = 0, new_stock_cr_rate = 0, new_stock_dr_rate = 0, new_stock_cr_amount = 0, new_stock_dr_amount = 0;
            String new_stock_qty = "", new_stock_rate = "", new_stock_amount = "";

            if (Obj == null) {
                Obj = new messInvtObj();
            }

            String enttype = "";
            entryObj Obj1 = null;
            String cr_rate = "0", dr_rate = "0", cr_qty = "0", dr_qty = "0";
            // Scans the grouped rows for this item and takes the type 1 (purchase) and type 0
            // (issue) groups. Missing groups stay "0". For example, groups of 30 bought at an
            // average of 40 and 12 issued give cr_qty 30, cr_rate 40 and dr_qty 12.
            for (int k = 0; os_itemid_lst != null && k < os_itemid_lst.size(); k++) {
                String enttype_cur = os_enttype_lst.get(k).toString();
                if (os_itemid_lst.get(k).toString().equalsIgnoreCase(itemid_main_cur) && enttype_cur.equalsIgnoreCase("1")) {
                    cr_rate = os_rate_lst.get(k).toString();
                    cr_qty = os_qty_lst.get(k).toString();
                }
                if (os_itemid_lst.get(k).toString().equalsIgnoreCase(itemid_main_cur) && enttype_cur.equalsIgnoreCase("0")) {
                    dr_rate = os_rate_lst.get(k).toString();
                    dr_qty = os_qty_lst.get(k).toString();
                }
            }

            // Opening stock is purchases minus issues before the day, valued at the average
            // purchase price: 30 − 12 = 18 units at 40 gives 720.
            old_stock_qty = Float.parseFloat(cr_qty) - Float.parseFloat(dr_qty);
            old_stock_rate = Float.parseFloat(cr_rate);
            old_stock_amount = old_stock_qty * old_stock_rate;

            // No transaction that day at all: only the opening figures are stored, and
            // add_into_table takes its no-entry branch.
            if (ns_id_lst == null) {

                Obj.old_stock_amount = old_stock_amount + "";
                Obj.old_stock_qty = old_stock_qty + "";
                Obj.old_stock_rate = old_stock_rate + "";
                Obj.itemname = item_main_cur;
                MessInvtMap.put(itemid_main_cur, Obj);
            }

            float tot_item_qty = 0, tot_item_rate = 0;
            int counter = 0;

            // Every same-day row is scanned for every item. Rows are in epoch order, so each entry
            // list keeps the order of entry.
            for (int j = 0; ns_id_lst != null && j < ns_id_lst.size(); j++) {

                String auto = ns_id_lst.get(j).toString();
                String itemid = ns_itemid_lst.get(j).toString();
                enttype = ns_enttype_lst.get(j).toString();

                // A purchase row adds its id, bill, price, quantity and vendor to the "1" entry at
                // the same index. add_into_table walks these lists together.
                if (itemid_main_cur.equalsIgnoreCase(itemid) && enttype.equalsIgnoreCase("1")) {

                    Obj1 = Obj.enttypeMap.get(enttype);
                    if (Obj1 == null) {
                        Obj1 = new entryObj();
                    }
                    Obj1.entry_id_lst.add(auto);
                    Obj1.billno_lst.add(ns_billno_lst.get(j).toString());
                    Obj1.price_lst.add(ns_price_lst.get(j).toString());
                    Obj1.qty_lst.add(ns_qty_lst.get(j).toString());
                    Obj1.shop_lst.add(ns_vendor_lst.get(j).toString());
                    new_stock_cr_qty += Float.parseFloat(ns_qty_lst.get(j).toString());
                    new_stock_cr_rate += Float.parseFloat(ns_price_lst.get(j).toString());
                    new_stock_cr_amount += (new_stock_cr_qty * new_stock_cr_rate);
                    // Keeps the day's purchased quantity, the sum of purchase rates and the
                    // purchase count. With 10 at 44 and 6 at 50 this gives 16, 94 and 2, and
                    // add_into_table shows a rate of 94/2 = 47.
                    tot_item_qty += Float.parseFloat(ns_qty_lst.get(j).toString());
                    tot_item_rate += Float.parseFloat(ns_price_lst.get(j).toString());
                    counter++;
                    
                    Obj.enttypeMap.put(enttype, Obj1);
                } else if (itemid_main_cur.equalsIgnoreCase(itemid) && enttype.equalsIgnoreCase("0")) {
                    Obj1 = Obj.enttypeMap.get(enttype);
                    if (Obj1 == null) {
                        Obj1 = new entryObj();
                    }
                    Obj1.entry_id_lst.add(auto);
                    Obj1.new_stock_issues_lst.add(ns_onissue_lst.get(j).toString());
                    Obj1.old_stock_issues_lst.add(ns_osissue_lst.get(j).toString());
                    Obj1.qty_lst.add(ns_qty_lst.get(j).toString());
                    
                    // The issue's value is its new part at the row price plus its old part at the
                    // older average. For example, 3 × 50 + 5 × 40 = 350 is stored in price_lst as
                    // an amount, not a rate.
                    float new_qty = Float.parseFloat(ns_onissue_lst.get(j).toString());
                    float old_qty = Float.parseFloat(ns_osissue_lst.get(j).toString());
                    float tot_new_qty_amt = new_qty * Float.parseFloat(ns_price_lst.get(j).toString());
                    float old_stk_avg = 0;
                    float tot_old_qty_amt = 0;
                    // An item with no purchase before this date has no average, so its old-stock
                    // issues are valued at 0.
                    if (old_stk_itmid_lst != null) {
                        int index = old_stk_itmid_lst.indexOf(itemid_main_cur);
                        if (index > -1) {
                            old_stk_avg = Float.parseFloat(old_stk_avg_price_lst.get(index).toString());
                        }
                    }
                    tot_old_qty_amt = old_qty * old_stk_avg;
                    float tot_amt = tot_new_qty_amt + tot_old_qty_amt;
                    Obj1.price_lst.add(tot_amt);

                    // Only new-stock issues lower the day's new quantity. Old-stock issues are
                    // taken off the opening stock in add_into_table instead.
                    new_stock_dr_qty += new_qty;
                    new_stock_dr_rate += tot_new_qty_amt;
                    new_stock_dr_amount += (new_stock_dr_qty * new_stock_dr_rate);

                    Obj.enttypeMap.put(enttype, Obj1);
                }
                // This block runs for every same-day row, including rows of other items, so the
                // map entry is rewritten each time. The values left after the last row are the
                // ones used.
                Obj.itemname = item_main_cur;

                Obj.new_stock_amount = (new_stock_cr_amount - new_stock_dr_amount) + "";
                // The day's new stock net of new-stock issues: 16 bought − 3 issued = 13.
                Obj.new_stock_qty = (new_stock_cr_qty - new_stock_dr_qty) + "";
                // The rate is recomputed only while the net quantity is positive. A zero quantity
                // gives "0", and a negative one keeps the previous value.
                if ((new_stock_cr_qty - new_stock_dr_qty) > 0) {
                    Obj.new_stock_rate = ((new_stock_cr_amount - new_stock_dr_amount) / (new_stock_cr_qty - new_stock_dr_qty)) + "";
                }
                if ((new_stock_cr_qty - new_stock_dr_qty) == 0) {
                    Obj.new_stock_rate = "0";
                }
                Obj.old_stock_amount = old_stock_amount + "";
                Obj.old_stock_qty = old_stock_qty + "";
                Obj.old_stock_rate = old_stock_rate + "";
                // Raw totals used by add_into_table for the purchased quantity and the average
                // purchase rate of the day.
                Obj.new_tot_item_qty = tot_item_qty + "";
                Obj.new_tot_item_rate = tot_item_rate + "";
                Obj.count = counter;

                MessInvtMap.put(itemid_main_cur, Obj);
            }

        }
        // Renders the rebuilt map into the table and totals.
        add_into_table();

    }

    /**
     * Turns MessInvtMap into table rows, remaining-stock lists and footer totals. It walks the
     * items in item_Lst order and picks one of four branches per item: purchases that day, only
     * issues, no entries, or no map entry. Each branch formats its figures before adding rows.
     */
    public void add_into_table() {
        String NewStock_tot_item_qty = "", ItemName = "", Vendor = "-", BillNo = "", OldStock = "", OldRate = "", OldAmt = "", NewStock = "", NewRate = "", NewAmt = "", OldIssued = "", NewIssued = "", TotNewStock = "", TotOldStock = "", NewStock_of_Vendor = "", NewRate_of_Vendor = "", NewStock__tot_item_rate = "",
                TotalStock = "", TotalStockIssued = "", CloseStock = "", TotalAmt = "";
        float OldStk = 0, NewStk = 0, OldRt = 0, NewRt = 0, NewAmout = 0, TotalStk = 0, TotalStkIssued = 0, CloseStk = 0, TotalAmout = 0;
        int NewStock_count = 0;
        DefaultTableModel model = null;
        // Two decimals at most for every quantity, rate and amount shown by this screen.
        indianRupeeFormat.setMaximumFractionDigits(2);

        // The table is cleared and the three per-item lists start over on each render, so they
        // stay in step with item_Lst.
        model = (DefaultTableModel) jTable1.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        TotNewStock_lst = new ArrayList<>();
        TotOldStock_lst = new ArrayList<>();
        Item_Name_lst = new ArrayList<>();
        float openbalance = 0, old_amt = 0, rcv_amt = 0, new_amt = 0, close_amt = 0, issue = 0, expAmt = 0;

        // Every column starts at its default: "-" for vendor and bill, "0" for the numbers.
        for (int i = 0; item_Lst != null && i < item_Lst.size(); i++) {
            ItemName = "";
            Vendor = "-";
            BillNo = "-";
            OldStock = "0";
            OldRate = "0";
            OldAmt = "0";
            NewStock = "0";
            NewRate = "0";
            NewAmt = "0";
            OldIssued = "0";
            NewIssued = "0";
            TotNewStock = "0";
            TotOldStock = "0";
            TotalStock = "0";
            TotalStockIssued = "0";
            CloseStock = "0";
            TotalAmt = "0";
            NewStock_tot_item_qty = "0";
            NewStock__tot_item_rate = "0";
            NewStock_count = 0;
            NewStock_of_Vendor = "0";
            NewRate_of_Vendor = "0";

            ItemName = item_Lst.get(i).toString();
            Itemid = itemid_Lst.get(i).toString();

            messInvtObj Obj = MessInvtMap.get(itemid_Lst.get(i).toString());

            // A null entry means the item never reached the map and is shown as a row of zeros.
            if (Obj != null) {

                System.out.println("Obj != null");
                ItemName = Obj.itemname;
                //Set OldStkQty, Rate, amt
                OldStock = Obj.old_stock_qty;
                OldRate = Obj.old_stock_rate;
                OldAmt = Obj.old_stock_amount;

                //Set new stock total
                NewStock_tot_item_qty = Obj.new_tot_item_qty;
                NewStock__tot_item_rate = Obj.new_tot_item_rate;
                NewStock_count = Obj.count;

                NewStock = Obj.new_stock_qty;
                NewRate = Obj.new_stock_rate;
                NewAmt = Obj.new_stock_amount;
                String enttype = "1";

                entryObj CrObj1 = Obj.enttypeMap.get("1"), DrObj1 = Obj.enttypeMap.get("0");
                float dr_new_stock_issue = 0, dr_old_stock_issue = 0, dr_issued_price = 0, dr_tot_issued_qty = 0;
                // purchases on the selected date: one row per purchase entry
                if ((CrObj1 != null && DrObj1 == null) || (CrObj1 != null && DrObj1 != null)) {
                    System.out.println("(CrObj1 != null && DrObj1 == null) || (CrObj1 != null && DrObj1 != null)");
                    if (CrObj1.entry_id_lst != null && CrObj1.entry_id_lst.size() > 0) {
                        System.out.println("CrObj1.entry_id_lst != null && CrObj1.entry_id_lst.size() > 0");
                        // One table row per purchase entry, each with its own vendor and bill. The
                        // quantities, rates and issue figures on those rows are the item's totals
                        // for the day, repeated.
                        int tot_entries = CrObj1.entry_id_lst.size();
                        for (int j = 0; j < tot_entries; j++) {
                            BillNo = CrObj1.billno_lst.get(j).toString();
                            Vendor = CrObj1.shop_lst.get(j).toString();
                            NewStock_of_Vendor = CrObj1.qty_lst.get(j).toString();
                            // The purchase rows show the total bought that day, 16, not the net
                            // after issues.
                            NewStock = NewStock_tot_item_qty;
                            NewRate_of_Vendor = CrObj1.price_lst.get(j).toString();

                            // The average of that day's purchase rates. Count is at least 1 in
                            // this branch, so 94 / 2 gives 47, and the new amount is 16 × 47 =
                            // 752.
                            Float temp = Float.parseFloat(NewStock__tot_item_rate);
                            temp = temp / NewStock_count;
                            NewRate = temp + "";
                            NewAmt = (Float.parseFloat(NewStock) * Float.parseFloat(NewRate)) + "";

                            // Issue totals are reset and summed again for each purchase row, so
                            // repeating the rows does not add the issues twice.
                            if (DrObj1 != null) {
                                dr_new_stock_issue = 0;
                                dr_old_stock_issue = 0;
                                dr_issued_price = 0;
                                dr_tot_issued_qty = 0;

                                if (DrObj1.entry_id_lst != null && DrObj1.entry_id_lst.size() > 0) {
                                    if (DrObj1.entry_id_lst != null && DrObj1.entry_id_lst.size() > 0) {
                                        for (int k = 0; k < DrObj1.entry_id_lst.size(); k++) {
                                            dr_new_stock_issue += Float.parseFloat(DrObj1.new_stock_issues_lst.get(k).toString());
                                            dr_old_stock_issue += Float.parseFloat(DrObj1.old_stock_issues_lst.get(k).toString());
                                            dr_issued_price += Float.parseFloat(DrObj1.price_lst.get(k).toString());
                                            dr_tot_issued_qty += Float.parseFloat(DrObj1.qty_lst.get(k).toString());
                                        }
                                    }
                                }

                            }

                            OldIssued = dr_old_stock_issue + "";
                            NewIssued = dr_new_stock_issue + "";

                            // Stock left after the day's issues, which the issue button checks
                            // against: new 16 − 3 = 13, old 18 − 5 = 13. Each row gives the same
                            // values.
                            TotNewStock = (Float.parseFloat(NewStock) - dr_new_stock_issue) + "";
                            TotOldStock = (Float.parseFloat(OldStock) - dr_old_stock_issue) + "";

                            // Total on hand 18 + 16 = 34, issued 5 + 3 = 8, closing 34 − 8 = 26.
                            TotalStock = (Float.parseFloat(OldStock) + Float.parseFloat(NewStock)) + "";
                            TotalStockIssued = (Float.parseFloat(OldIssued) + Float.parseFloat(NewIssued)) + "";
                            CloseStock = (Float.parseFloat(TotalStock) - Float.parseFloat(TotalStockIssued)) + "";
                            // The issue expense prices old issues at the opening rate and new
                            // issues at the day's average: 5 × 40 + 3 × 47 = 341.
                            TotalAmt = (Float.parseFloat(OldIssued.replace(",", "")) * Float.parseFloat(OldRate.replace(",", "")) + Float.parseFloat(NewIssued.replace(",", "")) * Float.parseFloat(NewRate.replace(",", ""))) + "";

                            // Each figure is parsed, formatted to at most two decimals and
                            // stripped of commas; for example 13.333333 becomes "13.33". Text that
                            // does not parse is shown as "0.00".
                            try {
                                OldStk = Float.parseFloat(OldStock);
                                OldStock = indianRupeeFormat.format(OldStk).replace(",", "") + "";
                            } catch (NumberFormatException e) {
                                OldStock = "0.00";
                            }
                            try {
                                NewStk = Float.parseFloat(NewStock);
                                NewStock = indianRupeeFormat.format(NewStk).replace(",", "") + "";
                            } catch (NumberFormatException e) {
                                NewStock = "0.00";
                            }
                            try {
                                NewRt = Float.parseFloat(NewRate);
                                NewRate = indianRupeeFormat.format(NewRt).replace(",", "") + "";
                            } catch (NumberFormatException e) {
                                NewRate = "0.00";
                            }
                            try {
                                OldRt = Float.parseFloat(OldRate);
                                OldRate = indianRupeeFormat.format(OldRt).replace(",", "") + "";
                            } catch (NumberFormatException e) {
                                OldRate = "0.00";
                            }
                            try {
                                NewAmout = Float.parseFloat(NewAmt);
                                NewAmt = indianRupeeFormat.format(NewAmout).replace(",", "") + "";
                            } catch (NumberFormatException e) {
                                NewAmt = "0.00";
                            }
                            try {
                                TotalStk = Float.parseFloat(TotalStock);
                                TotalStock = indianRupeeFormat.format(TotalStk).replace(",", "") + "";
                            } catch (NumberFormatException e) {
                                TotalStock = "0.00";
                            }
                            try {
                                TotalStkIssued = Float.parseFloat(TotalStockIssued);
                                TotalStockIssued = indianRupeeFormat.format(TotalStkIssued).replace(",", "") + "";
                            } catch (NumberFormatException e) {
                                TotalStockIssued = "0.00";
                            }
                            try {
                                CloseStk = Float.parseFloat(CloseStock);
                                CloseStock = indianRupeeFormat.format(CloseStk).replace(",", "") + "";
                            } catch (NumberFormatException e) {
                                CloseStock = "0.00";
                            }
                            try {
                                TotalAmout = Float.parseFloat(TotalAmt);
                                TotalAmt = indianRupeeFormat.format(TotalAmout).replace(",", "") + "";
                            } catch (NumberFormatException e) {
                                TotalAmt = "0.00";
                            }

                            // The column order matches the table model, with the opening rate last
                            // in the hidden column.
                            model.addRow(new Object[]{i + 1, ItemName, Vendor, BillNo, OldStock, NewStock, NewRate, NewAmt, TotalStock, TotalStockIssued, CloseStock, TotalAmt, OldRate});

                        }
                    }
                } else if ((CrObj1 == null) && (DrObj1 != null)) {
                    if (DrObj1 != null) {

                        if (DrObj1.entry_id_lst != null && DrObj1.entry_id_lst.size() > 0) {
                            if (DrObj1.entry_id_lst != null && DrObj1.entry_id_lst.size() > 0) {
                                for (int k = 0; k < DrObj1.entry_id_lst.size(); k++) {
                                    dr_new_stock_issue += Float.parseFloat(DrObj1.new_stock_issues_lst.get(k).toString());
                                    dr_old_stock_issue += Float.parseFloat(DrObj1.old_stock_issues_lst.get(k).toString());
                                    dr_issued_price += Float.parseFloat(DrObj1.price_lst.get(k).toString());
                                    dr_tot_issued_qty += Float.parseFloat(DrObj1.qty_lst.get(k).toString());
                                }
                            }
                        }

                    }

                    OldIssued = dr_old_stock_issue + "";
                    NewIssued = dr_new_stock_issue + "";

                    // In this branch NewStock is the stored net new quantity, not a purchase
                    // total.
                    TotNewStock = (Float.parseFloat(NewStock) - dr_new_stock_issue) + "";
                    TotOldStock = (Float.parseFloat(OldStock) - dr_old_stock_issue) + "";

                    TotalStock = (Float.parseFloat(OldStock) + Float.parseFloat(NewStock)) + "";
                    TotalStockIssued = (Float.parseFloat(OldIssued) + Float.parseFloat(NewIssued)) + "";

                    CloseStock = (Float.parseFloat(TotalStock) - Float.parseFloat(TotalStockIssued)) + "";
                    // The issue expense is valued the same way as in the purchase branch.
                    TotalAmt = (Float.parseFloat(OldIssued) * Float.parseFloat(OldRate) + Float.parseFloat(NewIssued) * Float.parseFloat(NewRate)) + "";

                    try {
                        OldStk = Float.parseFloat(OldStock);
                        OldStock = indianRupeeFormat.format(OldStk).replace(",", "") + "";
                    } catch (NumberFormatException e) {
                        OldStock = "0.00";
                    }
                    try {
                        NewStk = Float.parseFloat(NewStock);
                        NewStock = indianRupeeFormat.format(NewStk).replace(",", "") + "";
                    } catch (NumberFormatException e) {
                        NewStock = "0.00";
                    }
                    try {
                        NewRt = Float.parseFloat(NewRate);
                        NewRate = indianRupeeFormat.format(NewRt).replace(",", "") + "";
                    } catch (NumberFormatException e) {
                        NewRate = "0.00";
                    }
                    try {
                        OldRt = Float.parseFloat(OldRate);
                        OldRate = indianRupeeFormat.format(OldRt).replace(",", "") + "";
                    } catch (NumberFormatException e) {
                        OldRate = "0.00";
                    }
                    try {
                        NewAmout = Float.parseFloat(NewAmt);
                        NewAmt = indianRupeeFormat.format(NewAmout).replace(",", "") + "";
                    } catch (NumberFormatException e) {
                        NewAmt = "0.00";
                    }
                    try {
                        TotalStk = Float.parseFloat(TotalStock);
                        TotalStock = indianRupeeFormat.format(TotalStk).replace(",", "") + "";
                    } catch (NumberFormatException e) {
                        TotalStock = "0.00";
                    }
                    try {
                        TotalStkIssued = Float.parseFloat(TotalStockIssued);
                        TotalStockIssued = indianRupeeFormat.format(TotalStkIssued).replace(",", "") + "";
                    } catch (NumberFormatException e) {
                        TotalStockIssued = "0.00";
                    }
                    try {
                        CloseStk = Float.parseFloat(CloseStock);
                        CloseStock = indianRupeeFormat.format(CloseStk).replace(",", "") + "";
                    } catch (NumberFormatException e) {
                        CloseStock = "0.00";
                    }
                    try {
                        TotalAmout = Float.parseFloat(TotalAmt);
                        TotalAmt = indianRupeeFormat.format(TotalAmout).replace(",", "") + "";
                    } catch (NumberFormatException e) {
                        TotalAmt = "0.00";
                    }

                    model.addRow(new Object[]{i + 1, ItemName, Vendor, BillNo, OldStock, NewStock, NewRate, NewAmt, TotalStock, TotalStockIssued, CloseStock, TotalAmt, OldRate});

                } else {

                    // The issue button sees the opening stock as remaining old stock, while the
                    // remaining new stock stays "0".
                    TotOldStock = OldStock;
                    TotalStock = OldStock;
                    CloseStock = OldStock;
                    TotalAmt = "0";

                    try {
                        OldStk = Float.parseFloat(OldStock);
                        OldStock = indianRupeeFormat.format(OldStk).replace(",", "") + "";
                    } catch (NumberFormatException e) {
                        OldStock = "0.00";
                    }
                    try {
                        NewStk = Float.parseFloat(NewStock);
                        NewStock = indianRupeeFormat.format(NewStk).replace(",", "") + "";
                    } catch (NumberFormatException e) {
                        NewStock = "0.00";
                    }
                    try {
                        NewRt = Float.parseFloat(NewRate);
                        NewRate = indianRupeeFormat.format(NewRt).replace(",", "") + "";
                    } catch (NumberFormatException e) {
                        NewRate = "0.00";
                    }
                    try {
                        OldRt = Float.parseFloat(OldRate);
                        OldRate = indianRupeeFormat.format(OldRt).replace(",", "") + "";
                    } catch (NumberFormatException e) {
                        OldRate = "0.00";
                    }
                    try {
                        NewAmout = Float.parseFloat(NewAmt);
                        NewAmt = indianRupeeFormat.format(NewAmout).replace(",", "") + "";
                    } catch (NumberFormatException e) {
                        NewAmt = "0.00";
                    }
                    try {
                        TotalStk = Float.parseFloat(TotalStock);
                        TotalStock = indianRupeeFormat.format(TotalStk).replace(",", "") + "";
                    } catch (NumberFormatException e) {
                        TotalStock = "0.00";
                    }
                    try {
                        TotalStkIssued = Float.parseFloat(TotalStockIssued);
                        TotalStockIssued = indianRupeeFormat.format(TotalStkIssued).replace(",", "") + "";
                    } catch (NumberFormatException e) {
                        TotalStockIssued = "0.00";
                    }
                    try {
                        CloseStk = Float.parseFloat(CloseStock);
                        CloseStock = indianRupeeFormat.format(CloseStk).replace(",", "") + "";
                    } catch (NumberFormatException e) {
                        CloseStock = "0.00";
                    }
                    try {
                        TotalAmout = Float.parseFloat(TotalAmt);
                        TotalAmt = indianRupeeFormat.format(TotalAmout).replace(",", "") + "";
                    } catch (NumberFormatException e) {
                        TotalAmt = "0.00";
                    }

                    model.addRow(new Object[]{i + 1, ItemName, Vendor, BillNo, OldStock, NewStock, NewRate, NewAmt, TotalStock, TotalStockIssued, CloseStock, TotalAmt, OldRate});

                }

            } else {

                try {
                    OldStk = Float.parseFloat(OldStock);
                    OldStock = indianRupeeFormat.format(OldStk).replace(",", "") + "";
                } catch (NumberFormatException e) {
                    OldStock = "0.00";
                }
                try {
                    NewStk = Float.parseFloat(NewStock);
                    NewStock = indianRupeeFormat.format(NewStk).replace(",", "") + "";
                } catch (NumberFormatException e) {
                    NewStock = "0.00";
                }
                try {
                    NewRt = Float.parseFloat(NewRate);
                    NewRate = indianRupeeFormat.format(NewRt).replace(",", "") + "";
                } catch (NumberFormatException e) {
                    NewRate = "0.00";
                }
                try {
                    OldRt = Float.parseFloat(OldRate);
                    OldRate = indianRupeeFormat.format(OldRt).replace(",", "") + "";
                } catch (NumberFormatException e) {
                    OldRate = "0.00";
                }
                try {
                    NewAmout = Float.parseFloat(NewAmt);
                    NewAmt = indianRupeeFormat.format(NewAmout).replace(",", "") + "";
                } catch (NumberFormatException e) {
                    NewAmt = "0.00";
                }
                try {
                    TotalStk = Float.parseFloat(TotalStock);
                    TotalStock = indianRupeeFormat.format(TotalStk).replace(",", "") + "";
                } catch (NumberFormatException e) {
                    TotalStock = "0.00";
                }
                try {
                    TotalStkIssued = Float.parseFloat(TotalStockIssued);
                    TotalStockIssued = indianRupeeFormat.format(TotalStkIssued).replace(",", "") + "";
                } catch (NumberFormatException e) {
                    TotalStockIssued = "0.00";
                }
                try {
                    CloseStk = Float.parseFloat(CloseStock);
                    CloseStock = indianRupeeFormat.format(CloseStk).replace(",", "") + "";
                } catch (NumberFormatException e) {
                    CloseStock = "0.00";
                }
                try {
                    TotalAmout = Float.parseFloat(TotalAmt);
                    TotalAmt = indianRupeeFormat.format(TotalAmout).replace(",", "") + "";
                } catch (NumberFormatException e) {
                    TotalAmt = "0.00";
                }

                model.addRow(new Object[]{i + 1, ItemName, Vendor, BillNo, OldStock, NewStock, NewRate, NewAmt, TotalStock, TotalStockIssued, CloseStock, TotalAmt, OldRate});

            }
            // One append per item in every branch, which keeps these lists aligned with item_Lst
            // and itemid_Lst.
            Item_Name_lst.add(ItemName);
            TotNewStock_lst.add(TotNewStock);
            TotOldStock_lst.add(TotOldStock);

            // Commas are removed before parsing. The item's last row values feed the footer, so an
            // item with several purchase rows is counted once.
            OldAmt = OldAmt.replace(",", "");
            if (OldAmt.isEmpty() && OldAmt.equalsIgnoreCase("0") && OldAmt.equalsIgnoreCase("0.00")) {
                old_amt = 0;
            } else {
                old_amt = Float.parseFloat(OldAmt);
            }
            NewAmt = NewAmt.replace(",", "");
            if (NewAmt.isEmpty() && NewAmt.equalsIgnoreCase("0") && NewAmt.equalsIgnoreCase("0.00")) {
                new_amt = 0;
            } else {
                new_amt = Float.parseFloat(NewAmt);
            }
            TotalAmt = TotalAmt.replace(",", "");
            if (TotalAmt.isEmpty() && TotalAmt.equalsIgnoreCase("0") && TotalAmt.equalsIgnoreCase("0.00")) {
                expAmt = 0;
            } else {
                expAmt = Float.parseFloat(TotalAmt);
            }

            // Running footer sums: 720 opening plus 752 received, and 341 issued for the example
            // item.
            rcv_amt += new_amt;
            openbalance += old_amt;
            issue += expAmt;
        }

        // Total 720 + 752 = 1472, closing 1472 − 341 = 1131.
        float tot = openbalance + rcv_amt;
        close_amt = tot - issue;

        // Footer labels use the same two-decimal, comma-free format as the table.
        jLabel18.setText("Opening Stock Tot Amt :" + indianRupeeFormat.format(openbalance).replace(",", ""));
        jLabel16.setText("Recived Amt :" + indianRupeeFormat.format(rcv_amt).replace(",", ""));
        jLabel25.setText("Tot Amt :" + indianRupeeFormat.format(tot).replace(",", ""));
        jLabel26.setText("Closing balance :" + indianRupeeFormat.format(close_amt).replace(",", ""));
        jLabel23.setText("Issue Amount :" + indianRupeeFormat.format(issue).replace(",", ""));
    }

    /**
     * Shows the clicked item's name, unit and remaining old and new stock in the issue panel, so
     * they can be checked before an issue is entered.
     */
    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {
        // show the remaining old/new stock and unit of the clicked item
        String unit = "";
        String os = "", or = "", ota = "", ns = "", nr = "", nta = "";
        int row = jTable1.getSelectedRow();

        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Item From Above Table");
            return;
        }
        String item_name = jTable1.getValueAt(row, 1).toString();

        // Item_Name_lst follows item_Lst order, so this index also reaches the item's id and
        // remaining stock.
        int indexOf = Item_Name_lst.indexOf(item_name);
        if (indexOf == -1) {
            JOptionPane.showMessageDialog(null, "Invalid  item 1");
            return;
        }
        String item_id = itemid_Lst.get(indexOf).toString();

        String OldRate = jTable1.getValueAt(row, 12).toString();
        // The remaining stock after the day's issues, as saved by the last render.
        os = TotOldStock_lst.get(indexOf).toString();
        ns = TotNewStock_lst.get(indexOf).toString();

        // Select Item
        int itmindx = item_Lst.indexOf(item_name);
        if (itmindx == -1) {
            JOptionPane.showMessageDialog(null, "Invalid  item 2");
            return;
        }
        unit = unit_Lst.get(itmindx).toString();
        // Item-name text holds the previously clicked item. Clicking the same item again keeps the
        // picked rates and side-table rows.
        if (!item_name.equals(jTextField1.getText())) {
            // the rates set, and the purchase rates listed, are the previously selected item's
            Old_stk_rate = "";
            New_stk_rate = "";
            jLabel5.setText("...");
            jLabel15.setText("...");
            jCheckBox1.setSelected(false);
            jCheckBox2.setSelected(false);
            ((DefaultTableModel) jTable2.getModel()).setRowCount(0);
        }
        jTextField1.setText(item_name);
        jLabel12.setText("Selected Item " + item_name);
        jLabel29.setText(unit);
        jLabel30.setText(unit);
        jLabel8.setText(unit);

        // Formatted like the table; text that does not parse shows "0.00".
        float OS = 0, NS = 0;
        try {
            OS = Float.parseFloat(os);
            os = indianRupeeFormat.format(OS).replace(",", "") + "";
        } catch (NumberFormatException e) {
            os = "0.00";
        }
        try {
            NS = Float.parseFloat(ns);
            ns = indianRupeeFormat.format(NS).replace(",", "") + "";
        } catch (NumberFormatException e) {
            ns = "0.00";
        }

        // The panel labels read, for example, "Old Stock 13.00 kg" when the unit is kg.
        jLabel22.setText("Old Stock " + os + " " + unit);
        jLabel24.setText("New Stock " + ns + " " + unit);

    }

    /**
     * Records a purchase (entry type 1) for the item in the selected row, using the vendor, bill,
     * quantity, rate and chosen date. On success it updates the vendor cache and reloads the
     * table.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {
        if (admin.glbObj.reload_items) {
            JOptionPane.showMessageDialog(null, "Please Reload the items after edit");
            return;
        }
        String itmid = "", vend = "", billno = "", qty = "", rate = "", date = "";

        int row = jTable1.getSelectedRow();

        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Item From Above Table");
            return;
        }
        String item_name = jTable1.getValueAt(row, 1).toString();

        // Select Item
        int itmindx = item_Lst.indexOf(item_name);
        if (itmindx == -1) {
            JOptionPane.showMessageDialog(null, "Invalid  item");
            return;
        }
        itmid = itemid_Lst.get(itmindx).toString();

        // Select Vendor
        vend = jTextField7.getText().toString().trim().toUpperCase();
        // The vendor name is trimmed and put in capitals, so cached names and stored rows use one
        // case.
        if (vend.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please Enter Vendor Shop Name");
            return;
        }
        // Select billno
        billno = jTextField4.getText().toString();
        // The bill and quantity are not trimmed, so a field holding only spaces passes the empty
        // check.
        if (billno.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please Enter billno");
            return;
        }
        // Select qty
        qty = jTextField2.getText().toString();
        if (qty.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please Enter Quantity");
            return;
        }

        // Select rate
        rate = jTextField3.getText().toString();
        // Commas and spaces are removed from the rate, so "1,250" is stored as "1250".
        rate = rate.replace(",", "").replace(" ", "");
        if (rate.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please Enter Price");
            return;
        }
        // Parsing only validates the input; the text itself is stored as typed, not the parsed
        // float.
        try {
            Float.parseFloat(qty);
            Float.parseFloat(rate);
        } catch (NumberFormatException e) {
            JOptionPane.showMessageDialog(null, "Quantity and Price Should be in Numbers");
            return;
        }
        Date Date = jDateChooser1.getDate();
        if (Date == null) {
            JOptionPane.showMessageDialog(null, "Please Select Date");
            return;
        }
        date = input.format(Date);
        // enttype 1 = purchase (new stock), 0 = issue
        String q = "insert into trueguide.tmessitemtranstbl (itemid,date,enttype,qty,price,instid,billno,vendor,prev) values('"
                + itmid + "','" + date + "','1','" + qty.replace("'", "''") + "','" + rate.replace("'", "''") + "','" + admin.glbObj.non_academic_instid_cur + "','" + billno.replace("'", "''") + "','" + vend.replace("'", "''") + "','" + admin.glbObj.prev_cur + "')";
        // Quotes in quantity, rate, bill and vendor are doubled in the insert.
        admin.non_select(q);
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection!!!");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }
        if (admin.log.error_code == 0) {
            // A new vendor is added to the shared cache once. The combo is rebuilt only when the
            // cache had to be created; otherwise the name appears the next time addinto_vend_combo
            // runs.
            if (admin.glbObj.vendor_Name_lst != null) {
                if (admin.glbObj.vendor_Name_lst.indexOf(vend) == -1) {
                    admin.glbObj.vendor_Name_lst.add(vend);
                }
            } else {
                admin.glbObj.vendor_Name_lst = new ArrayList<>();
                admin.glbObj.vendor_Name_lst.add(vend);
                addinto_vend_combo();
            }

            JOptionPane.showMessageDialog(null, "Stock Inserted");
            // A synchronous reload, so the new purchase shows up in the table before the handler
            // returns.
            jButton3.doClick();
            return;

        }

    }

    /**
     * Copies the chosen date into both date labels, as the date listener also does.
     */
    private void jDateChooser1MouseClicked(java.awt.event.MouseEvent evt) {
        Date Date = jDateChooser1.getDate();
        if (Date != null) {
            jLabel27.setText(Date + "");
            jLabel28.setText(Date + "");
        }
    }

    /**
     * The placeholder at index 0 clears and locks the vendor field. "Add Other Vendor" unlocks it
     * for typing. Any other name is copied into the field and locked.
     */
    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {
        int ind = jComboBox1.getSelectedIndex();
        if (ind > 0) {
            String item = jComboBox1.getSelectedItem().toString();
            if (item.equalsIgnoreCase("Select Vendor")) {
                jTextField7.setText("");
                jTextField7.setEnabled(false);
                return;
            }
            if (item.equalsIgnoreCase("Add Other Vendor")) {
                jTextField7.setEnabled(true);
                jTextField7.setText("");
                return;
            }
            jTextField7.setEnabled(false);
            jTextField7.setText(item);

        } else {
            jTextField7.setEnabled(false);
            jTextField7.setText("");
        }
    }

    /**
     * Opens the edit form for the selected row's item.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        int row = jTable1.getSelectedRow();

        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Item From Above Table");
            return;
        }
        // The row index was captured first, so clearing the selection does not affect the value
        // read next.
        jTable1.clearSelection();
        String item_name = jTable1.getValueAt(row, 1).toString();

        // Select Item
        int itmindx = item_Lst.indexOf(item_name);
        if (itmindx == -1) {
            JOptionPane.showMessageDialog(null, "Invalid  item");
            return;
        }
        // The item id is handed over through shared global state. The edit form opens without this
        // frame being hidden.
        admin.glbObj.itmid = itemid_Lst.get(itmindx).toString();
        EditItemPurchaseIssue obj = new EditItemPurchaseIssue();
        obj.setVisible(true);

    }

    /**
     * Narrows the item combo as the user types letters in the filter box.
     */
    private void jTextField8KeyReleased(java.awt.event.KeyEvent evt) {
        // letter keys filter the item combo by the typed text
        char c = evt.getKeyChar();
        int keyCode = evt.getKeyCode();
        int z = evt.getExtendedKeyCode();
        // Only letter keys filter: key codes VK_A to VK_Z, plus the lowercase character-code
        // range.
        if ((keyCode >= KeyEvent.VK_A && keyCode <= KeyEvent.VK_Z)
                || (keyCode >= 97 && keyCode <= 122)) {

            // The typed text is put in capitals, and the match is a case-sensitive substring test,
            // so only names containing that text in capitals match.
            retLst = getAllItems(jTextField8.getText().toString().trim().toUpperCase());

            if (retLst != null) {
                jComboBox6.removeAllItems();
                jComboBox6.addItem("Select Item");
                for (int i = 0; retLst != null && i < retLst.size(); i++) {

                    jComboBox6.addItem(retLst.get(i).toString());
                }
                // The first match is selected, which fires the item listener and clears the table
                // and entry fields.
                jComboBox6.setSelectedIndex(1);
            }
        } else {

            // Other keys, such as Backspace, restore the full list only once the box is empty.
            if (jTextField8.getText().toString().trim().isEmpty()) {
                populate_combo();
                return;
            }

        }

    }

    /**
     * Clearing on a mouse click means a reopened combo always starts the issue and purchase forms
     * blank.
     */
    private void jComboBox6MouseClicked(java.awt.event.MouseEvent evt) {
        int indexva = jComboBox6.getSelectedIndex();
        if (indexva > -1) {
            DefaultTableModel model1 = (DefaultTableModel) jTable1.getModel();
            while (model1.getRowCount() > 0) {
                model1.removeRow(0);
            }
            jTextField5.setText("");
            jTextField7.setText("");
            jTextField1.setText("");
            jTextField4.setText("");
            jTextField2.setText("");
            jTextField3.setText("");
            jComboBox1.setSelectedIndex(0);

        }
    }

    private void jComboBox6FocusGained(java.awt.event.FocusEvent evt) {

    }

    /**
     * Any item selection change empties the table and resets the entry fields and labels, because
     * the rows shown no longer match the filter until Load Items runs.
     */
    private void jComboBox6ItemStateChanged(java.awt.event.ItemEvent evt) {
        int indexva = jComboBox6.getSelectedIndex();
        if (indexva > -1) {
            DefaultTableModel model1 = (DefaultTableModel) jTable1.getModel();
            while (model1.getRowCount() > 0) {
                model1.removeRow(0);
            }
            jTextField5.setText("");
            jTextField7.setText("");
            jTextField1.setText("");
            jTextField4.setText("");
            jTextField2.setText("");
            jTextField3.setText("");
            jTextField6.setText("");
            jLabel22.setText("Old Stock");
            jLabel24.setText("New Stock");
            jLabel12.setText("Selected Item");
            jLabel30.setText("...");
            jLabel8.setText("...");
            jLabel29.setText("...");
            jComboBox1.setSelectedIndex(0);
        }
    }

    private void jComboBox7ItemStateChanged(java.awt.event.ItemEvent evt) {
        int ind = jComboBox7.getSelectedIndex();

        // Index 0 is "Select Category". load_category adds it first into an empty combo, where it
        // is selected automatically, so building the list does not trigger an item reload.
        if (ind > 0) {
            DefaultTableModel model1 = (DefaultTableModel) jTable1.getModel();
            while (model1.getRowCount() > 0) {
                model1.removeRow(0);
            }
            jTextField5.setText("");
            jTextField7.setText("");
            jTextField1.setText("");
            jTextField4.setText("");
            jTextField2.setText("");
            jTextField3.setText("");
            jTextField6.setText("");
            jLabel22.setText("Old Stock");
            jLabel24.setText("New Stock");
            jLabel12.setText("Selected Item");
            jLabel30.setText("...");
            jLabel8.setText("...");
            jLabel29.setText("...");
            jComboBox1.setSelectedIndex(0);
            // "All Categories" loads the unfiltered list; any other name limits the item filter to
            // that category.
            load_allItems(jComboBox7.getSelectedItem().toString());
        }
    }

    private void jComboBox7FocusGained(java.awt.event.FocusEvent evt) {
    }

    private void jComboBox7MouseClicked(java.awt.event.MouseEvent evt) {
    }

    private void jComboBox7ActionPerformed(java.awt.event.ActionEvent evt) {
    }

    /**
     * Ticking the box copies the price of the selected side-table row into New_stk_rate. Unticking
     * leaves the rate set; only a click on another item clears it.
     */
    private void jCheckBox1ItemStateChanged(java.awt.event.ItemEvent evt) {
        if (jCheckBox1.isSelected()) {
            int row = jTable2.getSelectedRow();

            if (row < 0) {
                JOptionPane.showMessageDialog(null, "Please Select Rate From Side Table");
                return;
            }
            // Column 2 is the price, stored as it appears in the table.
            New_stk_rate = jTable2.getValueAt(row, 2).toString();
            jLabel5.setText("New Stk Rate: " + New_stk_rate);

        }
    }

    /**
     * The same for the old-stock rate, which prices old-stock issues.
     */
    private void jCheckBox2ItemStateChanged(java.awt.event.ItemEvent evt) {
        if (jCheckBox2.isSelected()) {
            int row = jTable2.getSelectedRow();

            if (row < 0) {
                JOptionPane.showMessageDialog(null, "Please Select Rate From Side Table");
                return;
            }
            Old_stk_rate = jTable2.getValueAt(row, 2).toString();
            jLabel15.setText("Old Stk Rate: " + Old_stk_rate);

        }
    }

    /**
     * Fills the side table with recent purchase prices of the selected row's item, so a rate can
     * be picked with the checkboxes.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {
        int row = jTable1.getSelectedRow();
        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Item From Above Table");
            return;
        }
        String item_name = jTable1.getValueAt(row, 1).toString();

        int indexOf = Item_Name_lst.indexOf(item_name);
        if (indexOf == -1) {
            JOptionPane.showMessageDialog(null, "Invalid  item 1");
            return;
        }
        String item_id = itemid_Lst.get(indexOf).toString();
        load_purchese_Entries(item_id);
    }

    /**
     * Clears the shared translation maps and registers this screen's labels and buttons under
     * fixed numeric keys.
     */
    private void populate_lang_map() {
        admin.glbObj.langObj.clear();
        admin.glbObj.langObjType.clear();

        // register labels and buttons for translation
        admin.add_lable(1, jLabel20);
        admin.add_lable(2, jLabel6);
        admin.add_button(3, jButton3);
        admin.add_button(4, jButton1);
        admin.add_lable(5, jLabel21);
        admin.add_lable(6, jLabel27);
        admin.add_lable(7, jLabel16);
        admin.add_lable(8, jLabel5);
        admin.add_lable(9, jLabel11);
        admin.add_lable(10, jLabel9);
        admin.add_lable(11, jLabel10);
        admin.add_button(12, jButton4);
        admin.add_lable(13, jLabel19);
        admin.add_lable(14, jLabel12);
        admin.add_lable(15, jLabel22);
        admin.add_lable(16, jLabel13);
        admin.add_lable(17, jLabel14);
        admin.add_lable(18, jLabel28);
        admin.add_lable(19, jLabel24);
        admin.add_button(20, jButton2);

        admin.add_lable(21, jLabel18);
        admin.add_lable(22, jLabel16);
        admin.add_lable(23, jLabel23);
        admin.add_lable(24, jLabel26);
    }

    /**
     * Loads every distinct vendor that appears on transactions of this institution's consumable
     * items for the current prev, into the shared cache, and then rebuilds the vendor combo.
     */
    private void vendor_combobox() {

        admin.log.error_code = 0;
        admin.glbObj.vendor_Name_lst = new ArrayList<>();
        admin.glbObj.tlvStr2 = "select distinct(vendor) from trueguide.tmessitemtranstbl,trueguide.tmessitemtbl where tmessitemtbl.itemid=tmessitemtranstbl.itemid and consumable='1' and tmessitemtbl.instid='" + admin.glbObj.non_academic_instid_cur + "' "
                + "and tmessitemtranstbl.prev='" + admin.glbObj.prev_cur + "' and tmessitemtranstbl.prev=tmessitemtbl.prev order by vendor";
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection!!!");
            return;
        }
        if (admin.log.error_code == 2) {

            admin.log.error_code = 0;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }
        admin.glbObj.vendor_Name_lst = (List) admin.glbObj.genMap.get("1");
        addinto_vend_combo();

    }

    /**
     * Rebuilds the vendor combo: the placeholder, then the cached names in their order, then "Add
     * Other Vendor". jComboBox1ActionPerformed relies on the placeholder at index 0 and on that
     * last text.
     */
    private void addinto_vend_combo() {
        jComboBox1.removeAllItems();
        jComboBox1.addItem("Select Vendor");
        if (admin.glbObj.vendor_Name_lst != null) {
            for (int i = 0; i < admin.glbObj.vendor_Name_lst.size(); i++) {
                jComboBox1.addItem(admin.glbObj.vendor_Name_lst.get(i).toString());
            }
        }
        jComboBox1.addItem("Add Other Vendor");

    }

    /**
     * Loads consumable items, either all of them or one category's, into the All_ lists, and
     * refills the filter combo. On any error it returns before populate_combo.
     */
    private void load_allItems(String category) {
        admin.log.error_code = 0;
        All_item_Lst = null;
        All_itemid_Lst = null;

        // An empty category, as passed by the constructor, and "All Categories" both mean no
        // category filter.
        if (category.isEmpty() || category.equalsIgnoreCase("All Categories")) {
            admin.glbObj.tlvStr2 = "select itemid,item from trueguide.tmessitemtbl where instid='" + admin.glbObj.non_academic_instid_cur + "' and consumable='1' "
                    + "and prev='" + admin.glbObj.prev_cur + "'";
        } else {
            admin.glbObj.tlvStr2 = "select itemid,item from trueguide.tmessitemtbl where instid='" + admin.glbObj.non_academic_instid_cur + "' and consumable='1' "
                    + "and category='" + category.replace("'", "''") + "' and prev='" + admin.glbObj.prev_cur + "'";
        }
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection!!!");
            return;
        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Items Found");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }

        All_itemid_Lst = (List) admin.glbObj.genMap.get("1");
        All_item_Lst = (List) admin.glbObj.genMap.get("2");

        populate_combo();

    }

    /**
     * Refills the item filter combo from All_item_Lst with the placeholder selected, which fires
     * the item listener and clears the table.
     */
    private void populate_combo() {
        jComboBox6.removeAllItems();
        jComboBox6.addItem("Select Item");
        for (int i = 0; All_itemid_Lst != null && i < All_itemid_Lst.size(); i++) {
            jComboBox6.addItem(All_item_Lst.get(i).toString());
        }
        jComboBox6.setSelectedIndex(0);

    }

    /**
     * Returns the item names that contain the text, in All_item_Lst order, or null when none do.
     * For example, "RI" matches "RICE" and "BRINJAL".
     */
    private List getAllItems(String itm) {
        List retLst = new ArrayList();
        String key = "";
        for (int i = 0; All_itemid_Lst != null && i < All_itemid_Lst.size(); i++) {
            key = All_item_Lst.get(i).toString();

            if (key.contains(itm)) {
                retLst.add(key);

            }
        }

        if (retLst.size() == 0) {
            return null;
        }
        return retLst;
    }

    /**
     * Refills the category combo with "Select Category", the names in name order and "All
     * Categories" last. On any error it stops after the placeholder.
     */
    private void load_category() {
        jComboBox7.removeAllItems();
        jComboBox7.addItem("Select Category");
        String con = "1";

        admin.glbObj.tlvStr2 = "select catid,catname from trueguide.tmessitemcattbl where instid='"
                + admin.glbObj.non_academic_instid_cur + "' and consumable='" + con + "' and prev='" + admin.glbObj.prev_cur + "' order by catname";
        admin.get_generic_ex("");
        catname_lst = null;
        catid_lst = null;

        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet : " + admin.log.error_code);
            return;
        }
        if (admin.log.error_code == 2) {

            JOptionPane.showMessageDialog(null, "Please Add New Categories : " + admin.log.error_code);
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }
        catid_lst = (List) admin.glbObj.genMap.get("1");
        catname_lst = (List) admin.glbObj.genMap.get("2");

        for (int i = 0; i < catid_lst.size(); i++) {
            jComboBox7.addItem(catname_lst.get(i).toString());
        }

        jComboBox7.addItem("All Categories");

    }

    /**
     * Lists purchase dates and prices of one item over the last DAYS days in the side table.
     */
    private void load_purchese_Entries(String item_id) {
        String days = jTextField9.getText().toString();
        if (days.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please Enter Days");
            return;
        }
        // 90 is only a starting value; a parsed entry or an error return replaces it.
        int DAYS = 90;
        try {
            DAYS = Integer.parseInt(days);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Please Enter Days in numbers");
            return;
        }

        DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        // The window is exclusive at both ends. With DAYS 90, it covers purchases after the day 90
        // days back and before today, so today's purchases are left out.
        admin.glbObj.tlvStr2 = "select id,date,price from trueguide.tmessitemtranstbl where enttype='1' and date < CURRENT_DATE and date > CURRENT_DATE - " + DAYS + " and itemid='" + item_id + "'";
        System.out.println("admin.glbObj.tlvStr2=" + admin.glbObj.tlvStr2);
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection!!!");
            return;
        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found!!!");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Server Reply!!!");
            return;
        }
        List id_LST = null, date_LST = null, price_LST = null;
        id_LST = (List) admin.glbObj.genMap.get("1");
        date_LST = (List) admin.glbObj.genMap.get("2");
        price_LST = (List) admin.glbObj.genMap.get("3");

        // Rows are numbered from 1, with the date and price shown as stored.
        for (int i = 0; id_LST != null && i < id_LST.size(); i++) {
            model.addRow(new Object[]{i + 1, date_LST.get(i).toString(), price_LST.get(i).toString()});
        }
    }

    /**
     * Widget fields created in initComponents; the handlers above refer to them by these names.
     */
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    private javax.swing.JCheckBox jCheckBox1;
    private javax.swing.JCheckBox jCheckBox2;
    private javax.swing.JComboBox<String> jComboBox1;
    private javax.swing.JComboBox<String> jComboBox6;
    private javax.swing.JComboBox<String> jComboBox7;
    private com.toedter.calendar.JDateChooser jDateChooser1;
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
    private javax.swing.JLabel jLabel20;
    private javax.swing.JLabel jLabel21;
    private javax.swing.JLabel jLabel22;
    private javax.swing.JLabel jLabel23;
    private javax.swing.JLabel jLabel24;
    private javax.swing.JLabel jLabel25;
    private javax.swing.JLabel jLabel26;
    private javax.swing.JLabel jLabel27;
    private javax.swing.JLabel jLabel28;
    private javax.swing.JLabel jLabel29;
    private javax.swing.JLabel jLabel30;
    private javax.swing.JLabel jLabel31;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JSeparator jSeparator2;
    private javax.swing.JSeparator jSeparator3;
    private javax.swing.JSeparator jSeparator4;
    private javax.swing.JSeparator jSeparator6;
    private javax.swing.JTable jTable1;
    private javax.swing.JTable jTable2;
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTextField jTextField2;
    private javax.swing.JTextField jTextField3;
    private javax.swing.JTextField jTextField4;
    private javax.swing.JTextField jTextField5;
    private javax.swing.JTextField jTextField6;
    private javax.swing.JTextField jTextField7;
    private javax.swing.JTextField jTextField8;
    private javax.swing.JTextField jTextField9;
}
