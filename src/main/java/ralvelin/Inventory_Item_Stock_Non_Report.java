/*
 * Builds HTML stock reports for the non-consumable inventory items of the current institute and
 * opens each one in a viewer. Every query uses one shared protocol: the SQL text goes into
 * admin.glbObj.tlvStr2, admin.get_generic_ex runs it, and the handler reads the select's columns
 * from admin.glbObj.genMap under keys "1", "2" and so on, in select order, after checking
 * admin.log.error_code. The constructor fills the category combo, the item table (jTable1) and the
 * vendor and location tables (jTable2, jTable3). Each report button then turns those selections
 * into SQL conditions, runs its queries and concatenates one HTML string, which
 * admin.create_report_new receives before HtmlEditorKitTest displays the file. Selected table rows
 * are mapped back to data by row index, so the All_* item lists, all_Vendors and all_locations
 * must keep the order in which their tables were filled.
 */
package ralvelin;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.io.File;
import java.net.URISyntaxException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import tgadminlibv2.TGAdminLib;

/**
 * Report state lives in list fields that handlers null and refill on every click. The All_* item
 * lists, all_Vendors and all_locations are filled once by the loaders and then read by every
 * selection-based report. The other lists belong to the handler that last loaded them, so their
 * contents depend on which report ran most recently.
 */
public class Inventory_Item_Stock_Non_Report extends javax.swing.JFrame {

    /**
     * Shared admin object, copied from the login screen's static field when this frame is
     * constructed. The constructor immediately reads admin.glbObj.prev_cur, so that static must
     * already be set. glbObj carries the current institute id, the module name in prev_cur
     * (compared with MESS, INVENTORY and STORE), the SQL buffer, the genMap result map and the
     * report paths. Every handler reads and writes these same objects.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;

    /**
     * Item master rows for the Detailed Report, refilled by jButton1 in select order: id, name,
     * category, unit and the sellable flag. Index i of each list describes the same item, and this
     * list drives the row loop of that report.
     */
    public List main_itemid_lst = null;
    public List main_item_lst = null;
    public List main_category_lst = null;
    public List main_unit_lst = null;
    public List main_sellable_lst = null;

    /**
     * These lists are nulled and reloaded by two handlers. jButton1 fills them from the joined
     * transaction query (id, name, category). jButton11 fills them from the item table (id, name,
     * category, unit). Their meaning at any moment therefore depends on which of the two ran last.
     */
    public List itemid_Lst = null;
    public List item_Lst = null;
    public List ct_Lst = null;
    public List unit_Lst = null;

    /**
     * jButton1 loads these lists from the avg(price) column and the summed-quantity column,
     * aligned with itemid_Lst. So sum_price_Lst holds an average purchase price per item, and
     * sum_qty_Lst holds a total quantity.
     */
    public List sum_price_Lst = null;
    public List sum_qty_Lst = null;
    public List os_rate_lst = null;
    public List os_itemid_lst = null;
    public List os_date_lst = null;
    public List os_enttype_lst = null;
    public List os_qty_lst = null;
    public List os_price_lst = null;
    public List os_instid_lst = null;
    public List os_billno_lst = null;
    public List os_vendor_lst = null;
    public List os_epoch_lst = null;
    public List os_osissue_lst = null, os_onissue_lst = null;
    public List ns_id_lst = null;
    public List ns_itemid_lst = null;
    public List ns_date_lst = null;
    public List ns_enttype_lst = null;
    public List ns_qty_lst = null;
    public List ns_price_lst = null;
    public List ns_instid_lst = null;
    public List ns_billno_lst = null;
    public List ns_vendor_lst = null;
    public List ns_epoch_lst = null;
    List ns_osissue_lst = new ArrayList();
    List ns_onissue_lst = new ArrayList();

    public List old_stk_itmid_lst = null;
    public List old_stk_avg_price_lst = null;

    public List itmdet_detailid_lst = null;
    public List itmdet_itemid_lst = null;
    public List itmdet_item_lst = null;
    public List itmdet_location_lst = null;
    public List itmdet_damage_lst = null;
    public List itmdet_deadstock_lst = null;
    public List itmdet_vendor_lst = null;
    public List dead_itemid_Lst = null;
    public List dead_qty_Lst = null;

    public List dmg_itemid_Lst = null, dmg_qty_Lst = null;

    public List itmdet_date_lst = null;

    /**
     * Distinct detail-row dates for one item, newest first, set by Load_date_combobox. It stays
     * null after any failure, including an empty result.
     */
    public List pDate_lst = null;

    /**
     * Items of the selected category, loaded by load_allItems. Row r of jTable1 shows element r of
     * these lists. That equality is how jButton12, jButton1, jButton5, jButton6, jButton7 and
     * jButton4 turn selected row numbers into item ids, names and units.
     */
    public List All_unit_Lst = null;
    public List All_itemid_Lst = null;
    public List All_item_Lst = null;
    public List retLst = null;

    /**
     * Category ids and names from load_category, in catname order. The combo lists the same names
     * one position later, because its index 0 is the 'Select Category' placeholder and 'All
     * Categories' is appended at the end.
     */
    public List catid_lst = null;
    public List catname_lst = null;
    /**
     * Distinct locations and vendors from get_distinct_locations. Row r of jTable3 shows
     * all_locations element r, and row r of jTable2 shows all_Vendors element r. The filtered,
     * location-wise and vendor-wise reports read names through those row indices.
     */
    public List all_locations = null;
    public List all_Vendors = null;

    public Map<String, Mess_report_catwiseObj> MessCatwiseMap = new HashMap();

    public String Itemid = "";
    /**
     * input renders dates as yyyy-MM-dd, the form that every SQL date condition and the daily
     * report's messdate use. output renders dd-MM-yyyy for the GST report's title and file name.
     */
    SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat output = new SimpleDateFormat("dd-MM-yyyy");
    public Map<String, messInvtObj> MessInvtMap = new HashMap();
    public List cur_mehtid_lst = null;
    public List cur_head_lst = null;
    public List cur_mehid_lst = null;
    public List cur_amount_lst = null;

    private List itm_qr_lst = new ArrayList();
    private List item_name_LST = new ArrayList();
    String qrheight = "";
    String qrwidth = "";
    String qrbrd = "";
    String columns = "";

    List Unit_lstt = null;
    List date_lstt = null;
    List itemid_lstt = null;
    List item_lstt = null;
    List category_lstt = null;
    List vendor_lstt = null;
    List price_lstt = null;
    List count_lstt = null;
    List Avg_ItemId_Lst = null;
    List Avg_Price_Lst = null;

    TreeMap<String, Mess_Item_Object> Mess_Stock_Map = new TreeMap<>();
    TreeMap<String, TreeMap<String, Mess_Item_Object>> Issue_Report_Map = new TreeMap<>();
    /**
     * The field starts with a grouping pattern without decimals. jButton12, jButton1, jButton3,
     * jButton2 and jButton8 replace it with a new "#0.00" format, which then stays in the field.
     * The repairable, active, dead and scrap reports format with whatever df holds at that moment.
     * For example, 98765.4 prints as 98,765 before any of those handlers has run and as 98765.40
     * afterwards.
     */
    DecimalFormat df = new DecimalFormat("#,##,##,###");
    DecimalFormat indianRupeeFormat = new DecimalFormat();
    List TotNewStock_lst = new ArrayList();
    List TotOldStock_lst = new ArrayList();
    List Item_Name_lst = new ArrayList();

    /**
     * Builds the frame, sizes it to the screen and then loads data in a fixed order: categories
     * first, then every item (the empty filter), then the vendor and location tables. Each loader
     * shows its own error dialog and returns, so a failure in one does not stop the next.
     * Translation runs last, after the label map is rebuilt.
     */
    public Inventory_Item_Stock_Non_Report() {
        initComponents();
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension dim = toolkit.getScreenSize();
        // pack lays out the designer sizes first. setSize then stretches the frame to the full
        // screen, and setExtendedState maximizes it on platforms that support that state.
        pack();
        setSize(dim.width, dim.height);
        setExtendedState(JFrame.MAXIMIZED_BOTH);
        // This runs after initComponents, so DO_NOTHING_ON_CLOSE replaces the EXIT_ON_CLOSE set
        // there and the window's close button has no default action. The back-arrow label is the
        // navigation path the code provides.
        setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        setLocationRelativeTo(null);
        setVisible(true);
        // The combo is filled before load_allItems. While the combo is rebuilt, its item events
        // see only index 0 or -1, so they do not reload the table a second time.
        load_category();

        // An empty string makes load_allItems select every non-consumable item of the current
        // institute and module, with no category condition.
        load_allItems("");
        // The GST report and the daily purchase summary are offered only in the STORE module. The
        // GST report's per-rate query requires both prev='STORE' and prev equal to prev_cur, so it
        // matches rows only when the module is STORE. The daily summary queries STORE transactions
        // directly.
        if (admin.glbObj.prev_cur.equalsIgnoreCase("STORE")) {
            jButton10.setVisible(true);
            jButton11.setVisible(true);
        } else {
            jButton10.setVisible(false);
            jButton11.setVisible(false);
        }
        java.awt.KeyboardFocusManager keyManager = java.awt.KeyboardFocusManager.getCurrentKeyboardFocusManager();
        // The dispatcher reads the event's id, code and character but returns false. Returning
        // false lets every key event continue to its usual focus owner, so this listener does not
        // change keyboard behaviour.
        keyManager.addKeyEventDispatcher(new java.awt.KeyEventDispatcher() {
            @Override
            public boolean dispatchKeyEvent(KeyEvent e) {
                int id = e.getID();
                int keyCode = e.getKeyCode();
                char keyChar = e.getKeyChar();
                return false;
            }
        });
        get_distinct_locations();
        admin.glbObj.screenid = 73;
        // Rebuilds the shared label registry with this frame's title label before
        // admin.do_translate runs. The registry must hold this screen's labels at that moment,
        // which is why the registry is rebuilt here and not earlier.
        populate_lang_map();
        admin.do_translate();
    }

    /**
     * Form-designer layout. Components sit at absolute positions inside jPanel2, and jPanel2 sits
     * in jScrollPane1, so the fixed-size content scrolls on smaller screens. All three tables use
     * DefaultTableModel subclasses whose isCellEditable returns false for every column, so rows
     * can be selected but cells cannot be edited.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel2 = new javax.swing.JPanel();
        jSeparator1 = new javax.swing.JSeparator();
        jLabel1 = new javax.swing.JLabel();
        jSeparator2 = new javax.swing.JSeparator();
        jLabel20 = new javax.swing.JLabel();
        jPanel4 = new javax.swing.JPanel();
        jDateChooser3 = new com.toedter.calendar.JDateChooser();
        jLabel9 = new javax.swing.JLabel();
        jDateChooser4 = new com.toedter.calendar.JDateChooser();
        jLabel10 = new javax.swing.JLabel();
        jLabel11 = new javax.swing.JLabel();
        jButton12 = new javax.swing.JButton();
        jComboBox7 = new javax.swing.JComboBox<>();
        jButton1 = new javax.swing.JButton();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jScrollPane4 = new javax.swing.JScrollPane();
        jTable3 = new javax.swing.JTable();
        jButton2 = new javax.swing.JButton();
        jButton3 = new javax.swing.JButton();
        jPanel3 = new javax.swing.JPanel();
        jLabel2 = new javax.swing.JLabel();
        jButton6 = new javax.swing.JButton();
        jButton7 = new javax.swing.JButton();
        jButton5 = new javax.swing.JButton();
        jButton4 = new javax.swing.JButton();
        jButton8 = new javax.swing.JButton();
        jButton9 = new javax.swing.JButton();
        jButton10 = new javax.swing.JButton();
        jButton11 = new javax.swing.JButton();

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

        // The constructor replaces this setting with DO_NOTHING_ON_CLOSE, because it calls
        // setDefaultCloseOperation after initComponents returns.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel2.setBackground(new java.awt.Color(102, 102, 102));
        jPanel2.setPreferredSize(new java.awt.Dimension(1364, 720));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());
        jPanel2.add(jSeparator1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 30, 1460, -1));

        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow new.png"))); // NOI18N
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel2.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 0, 50, 30));
        jPanel2.add(jSeparator2, new org.netbeans.lib.awtextra.AbsoluteConstraints(730, 520, -1, -1));

        jLabel20.setFont(new java.awt.Font("Arial Unicode MS", 1, 20)); // NOI18N
        jLabel20.setForeground(new java.awt.Color(255, 255, 255));
        // This title label is the one that populate_lang_map registers for translation, so its
        // text can be replaced by admin.do_translate.
        jLabel20.setText("Inventory Item Stock Management (Non Consumable) - REPORTS");
        jPanel2.add(jLabel20, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 0, -1, 30));

        jPanel4.setBackground(new java.awt.Color(102, 102, 102));
        jPanel4.setBorder(javax.swing.BorderFactory.createEtchedBorder(java.awt.Color.white, java.awt.Color.white));
        jPanel4.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jDateChooser3.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(153, 153, 255), 1, true));
        jDateChooser3.setDateFormatString("dd-MM-yyyy");
        jDateChooser3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jDateChooser3MouseClicked(evt);
            }
        });
        jPanel4.add(jDateChooser3, new org.netbeans.lib.awtextra.AbsoluteConstraints(90, 10, 140, 30));

        jLabel9.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel9.setForeground(new java.awt.Color(0, 0, 102));
        jLabel9.setText("End Date:");
        jPanel4.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(240, 10, 70, 30));

        jDateChooser4.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(153, 153, 255), 1, true));
        jDateChooser4.setDateFormatString("dd-MM-yyyy");
        jDateChooser4.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jDateChooser4MouseClicked(evt);
            }
        });
        jPanel4.add(jDateChooser4, new org.netbeans.lib.awtextra.AbsoluteConstraints(310, 10, 140, 30));

        jLabel10.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel10.setForeground(new java.awt.Color(0, 0, 102));
        jLabel10.setText("Start Date:");
        jPanel4.add(jLabel10, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 70, 30));

        jLabel11.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel11.setForeground(new java.awt.Color(0, 0, 102));
        jLabel11.setText("Select Category:");
        jPanel4.add(jLabel11, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 10, 110, 30));

        jButton12.setFont(new java.awt.Font("Times New Roman", 1, 12)); // NOI18N
        jButton12.setText("Get Purchase Report");
        jButton12.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton12ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton12, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, 340, 30));

        jComboBox7.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        // The single placeholder entry is replaced by load_category. Index 0 keeps meaning 'no
        // category chosen' for every handler that reads the combo.
        jComboBox7.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Select Category"}));
        jComboBox7.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(255, 153, 153), 1, true));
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
        jPanel4.add(jComboBox7, new org.netbeans.lib.awtextra.AbsoluteConstraints(580, 10, 350, 30));

        jButton1.setFont(new java.awt.Font("Times New Roman", 1, 12)); // NOI18N
        jButton1.setText("All Items Detailed Report");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 100, 240, 40));

        // The column order SL NO, Item Id, Item Name must match the three-element arrays that
        // load_allItems adds. The first two columns have narrow fixed width ranges, so the name
        // column takes the remaining space.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SL NO", "Item Id", "Item Name"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane2.setViewportView(jTable1);
        if (jTable1.getColumnModel().getColumnCount() > 0) {
            jTable1.getColumnModel().getColumn(0).setMinWidth(40);
            jTable1.getColumnModel().getColumn(0).setPreferredWidth(60);
            jTable1.getColumnModel().getColumn(0).setMaxWidth(80);
            jTable1.getColumnModel().getColumn(1).setMinWidth(50);
            jTable1.getColumnModel().getColumn(1).setPreferredWidth(70);
            jTable1.getColumnModel().getColumn(1).setMaxWidth(100);
        }

        jPanel4.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 150, 630, 310));

        // Vendor table, filled by get_distinct_locations. Its row order is the order of
        // all_Vendors, which the vendor-filtered reports rely on.
        jTable2.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SL NO", "Vendor"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane3.setViewportView(jTable2);
        if (jTable2.getColumnModel().getColumnCount() > 0) {
            jTable2.getColumnModel().getColumn(0).setMinWidth(50);
            jTable2.getColumnModel().getColumn(0).setPreferredWidth(70);
            jTable2.getColumnModel().getColumn(0).setMaxWidth(100);
        }

        jPanel4.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(660, 390, 560, 70));

        // Location table, filled by get_distinct_locations. Its row order is the order of
        // all_locations, which the location-filtered reports rely on.
        jTable3.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SL NO", "Location"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane4.setViewportView(jTable3);
        if (jTable3.getColumnModel().getColumnCount() > 0) {
            jTable3.getColumnModel().getColumn(0).setMinWidth(50);
            jTable3.getColumnModel().getColumn(0).setPreferredWidth(70);
            jTable3.getColumnModel().getColumn(0).setMaxWidth(100);
        }

        jPanel4.add(jScrollPane4, new org.netbeans.lib.awtextra.AbsoluteConstraints(660, 150, 560, 190));

        jButton2.setFont(new java.awt.Font("Times New Roman", 1, 12)); // NOI18N
        jButton2.setText("Vendorwise Wise Stock Report");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(880, 350, -1, 30));

        jButton3.setFont(new java.awt.Font("Times New Roman", 1, 12)); // NOI18N
        jButton3.setText("Location Wise Stock Report");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(670, 350, -1, 30));

        jPanel3.setBackground(new java.awt.Color(102, 102, 102));
        jPanel3.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED, new java.awt.Color(204, 255, 255), new java.awt.Color(153, 255, 204), new java.awt.Color(204, 255, 255), new java.awt.Color(204, 255, 255)));
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel2.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(255, 255, 255));
        jLabel2.setText("Filtered Reports :");
        jPanel3.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, -1, 30));

        jButton6.setFont(new java.awt.Font("Times New Roman", 1, 12)); // NOI18N
        jButton6.setText("All Active (Using) Stock");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 10, -1, 30));

        jButton7.setFont(new java.awt.Font("Times New Roman", 1, 12)); // NOI18N
        jButton7.setText("All Dead (Un-used) Stock ");
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(300, 10, -1, 30));

        jButton5.setFont(new java.awt.Font("Times New Roman", 1, 12)); // NOI18N
        jButton5.setText("All Repairable Stock");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(480, 10, 170, 30));

        jButton4.setFont(new java.awt.Font("Times New Roman", 1, 12)); // NOI18N
        jButton4.setText("All Scrap Stock Report");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(660, 10, 180, 30));

        // The four filtered-report buttons share this panel. Each of them combines any rows
        // selected in the item, vendor and location tables into its query.
        jPanel4.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 90, 850, 50));

        jButton8.setText("Data Not Updated Item List");
        jButton8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton8ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton8, new org.netbeans.lib.awtextra.AbsoluteConstraints(940, 10, -1, 30));

        jButton9.setFont(new java.awt.Font("Times New Roman", 1, 12)); // NOI18N
        jButton9.setText("Clear All");
        jButton9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton9ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton9, new org.netbeans.lib.awtextra.AbsoluteConstraints(260, 100, 90, 40));

        jButton10.setText("Get GST Report");
        jButton10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton10ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton10, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 50, -1, 30));

        jButton11.setText("Todays OverAll Purchase Repot");
        jButton11.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton11ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton11, new org.netbeans.lib.awtextra.AbsoluteConstraints(490, 50, -1, 30));

        jPanel2.add(jPanel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 40, 1390, 730));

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
    }// </editor-fold>//GEN-END:initComponents
    /**
     * Fills the location table and then the vendor table from distinct values in the item details
     * table for the current institute. Locations skip the 'Add New' and 'NA' entries, and vendors
     * skip 'NA'. Error code 2 is cleared before the general check, so an empty result adds no rows
     * instead of raising a dialog. Any other error shows its code and returns. A failure in the
     * location query therefore leaves the vendor table unfilled.
     */
    public void get_distinct_locations() {
        DefaultTableModel model = (DefaultTableModel) jTable3.getModel();

        // Removing row 0 until the model is empty clears the table, so a reload cannot leave stale
        // rows beside the new ones.
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        DefaultTableModel model1 = (DefaultTableModel) jTable2.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        // The institute id is placed in quotes directly in the SQL text, and the distinct select
        // returns one column that genMap exposes under key "1".
        admin.glbObj.tlvStr2 = "select distinct(location) from trueguide.tmessitemdetailstbl where instid='" + admin.glbObj.non_academic_instid_cur + "' and location!='Add New' and location!='NA'";
        admin.get_generic_ex("");
        if (admin.log.error_code == 2) {
            admin.log.error_code = 0;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }

        // The loop's null check lets an empty result add nothing, leaving all_locations null for
        // later lookups.
        all_locations = (List) admin.glbObj.genMap.get("1");

        for (int i = 0; all_locations != null && i < all_locations.size(); i++) {

            // Row i gets serial number i+1 and all_locations element i. Because table row and list
            // index stay equal, a selected row number is enough to recover the location name.
            model.addRow(new Object[]{i + 1, all_locations.get(i).toString()});
        }

        admin.glbObj.tlvStr2 = "select distinct(vendor) from trueguide.tmessitemdetailstbl where instid='" + admin.glbObj.non_academic_instid_cur + "' and vendor!='NA'";
        admin.get_generic_ex("");
        if (admin.log.error_code == 2) {
            admin.log.error_code = 0;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }

        // Column 1 of the vendor query. This list must keep the same order as the rows added to
        // jTable2 below.
        all_Vendors = (List) admin.glbObj.genMap.get("1");

        for (int i = 0; all_Vendors != null && i < all_Vendors.size(); i++) {

            // Vendors go into model1, the jTable2 model, row by row in all_Vendors order, so a
            // selected row index recovers the vendor name.
            model1.addRow(new Object[]{i + 1, all_Vendors.get(i).toString()});
        }
    }

    /**
     * Returns to the feature form of the module that opened this screen, chosen by prev_cur.
     * reload_items is cleared before the new form is created. If prev_cur matches none of MESS,
     * INVENTORY and STORE, no form opens and this frame stays visible.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt)//GEN-FIRST:event_jLabel1MouseClicked
    {//GEN-HEADEREND:event_jLabel1MouseClicked
        System.out.println("small change");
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
        if (admin.glbObj.prev_cur.equalsIgnoreCase("STORE")) {
            store_feature_form obj = new store_feature_form();
            obj.setVisible(true);
            setVisible(false);
        }

    }//GEN-LAST:event_jLabel1MouseClicked

    /**
     * Index 0 is the 'Select Category' placeholder, so choosing it, or rebuilding the combo,
     * leaves the item table as it is. A real category reloads only that category's items. 'All
     * Categories', appended last by load_category, is passed through and treated by load_allItems
     * as no filter.
     */
    private void jComboBox7ItemStateChanged(java.awt.event.ItemEvent evt)//GEN-FIRST:event_jComboBox7ItemStateChanged
    {//GEN-HEADEREND:event_jComboBox7ItemStateChanged

        int ind = jComboBox7.getSelectedIndex();
        if (ind > 0) {
            load_allItems(jComboBox7.getSelectedItem().toString());

        }

    }//GEN-LAST:event_jComboBox7ItemStateChanged

    private void jComboBox7FocusGained(java.awt.event.FocusEvent evt)//GEN-FIRST:event_jComboBox7FocusGained
    {//GEN-HEADEREND:event_jComboBox7FocusGained

    }//GEN-LAST:event_jComboBox7FocusGained

    private void jComboBox7MouseClicked(java.awt.event.MouseEvent evt)//GEN-FIRST:event_jComboBox7MouseClicked
    {//GEN-HEADEREND:event_jComboBox7MouseClicked

    }//GEN-LAST:event_jComboBox7MouseClicked

    private void jDateChooser3MouseClicked(java.awt.event.MouseEvent evt)//GEN-FIRST:event_jDateChooser3MouseClicked
    {//GEN-HEADEREND:event_jDateChooser3MouseClicked

    }//GEN-LAST:event_jDateChooser3MouseClicked

    private void jDateChooser4MouseClicked(java.awt.event.MouseEvent evt)//GEN-FIRST:event_jDateChooser4MouseClicked
    {//GEN-HEADEREND:event_jDateChooser4MouseClicked

    }//GEN-LAST:event_jDateChooser4MouseClicked

    /**
     * Purchase history for the items selected in jTable1 between the two chosen dates. For each
     * item it lists every purchase transaction (enttype '1'), with quantity-weighted grand totals,
     * followed by a per-vendor summary. The start date, end date and at least one item are checked
     * in that order. A connection or server error on any item abandons the whole report, and
     * nothing is written.
     */
    private void jButton12ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jButton12ActionPerformed
    {//GEN-HEADEREND:event_jButton12ActionPerformed
        String sdate = "";
        String edate = "";
        String itemid = "";
        String item = "";
        String unit = "";

        Date date = jDateChooser3.getDate();
        if (date == null) {
            JOptionPane.showMessageDialog(null, "Please Select Start Date");
            return;
        }
        // Dates enter SQL in yyyy-MM-dd form, and the same strings appear in the report subtitle.
        // Both bounds are inclusive, because the conditions use <= and >=.
        sdate = input.format(date);

        Date Date2 = jDateChooser4.getDate();
        if (Date2 == null) {
            JOptionPane.showMessageDialog(null, "Please Select End Date");
            return;
        }
        edate = input.format(Date2);

        // Multiple selection is allowed. Each selected row becomes one item section, in ascending
        // row order.
        int[] rows = jTable1.getSelectedRows();
        if (rows.length <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Item");
            return;
        }
        String frm_dt_str = "NA";
        String till_dt_str = "NA";

        String repinstid = "";
        System.out.println("admin.glbObj.non_academic_instid_cur==" + admin.glbObj.non_academic_instid_cur);
        repinstid = admin.glbObj.non_academic_instid_cur;

        // get_logo_links prepares the fallback left and right logo links, and get_header_2 loads
        // the society and institute details. Both must run before the header HTML below, which
        // reads socity_name, inst_name and the two logo links.
        admin.get_logo_links(repinstid);
        get_header_2();
        String html = "";
        html = "<html><body>";
        html += "<table border=\"0\" align=\"center\"; style=\"width: 1000px; border-collapse:collapse;\">" + "<tbody>" + "<tr>";
        File f = null;


        // A local logo under the working directory's images/soclogo/<instid> folder takes
        // precedence. The exists-and-not-directory check falls back to left_logo_link when no such
        // file is present.
        String socicon_path = admin.getCwd() + "\\images\\soclogo\\" + admin.glbObj.non_academic_instid_cur + "\\logo.png";
        f = new File(socicon_path);
        if (f.exists() && !f.isDirectory()) {
            html += "<td align=\"left\"><img  src=\"" + socicon_path + "\" alt=\"Upload Society Logo\" style=\"width:100px; height:100px;\"></td>";
        } else {
            html += "<td><img src=\"" + admin.glbObj.left_logo_link + "\"  alt=\"Upload Institute Logo\" style=\"width:100px; height:100px;\"></td>\n";
        }
        html += "<td align=\"center\">";
        // A cid of "-1" omits the society-name line. Any other value prints the society name above
        // the larger institute name.
        if (!admin.glbObj.cid.equalsIgnoreCase("-1")) {
            html += "<center><p><span style=\"font-size:24px;\"><b>" + admin.glbObj.socity_name + "</b></span></p></center>";
        }

        html += "<center><p><span style=\"font-size:30px;\"><b> " + admin.glbObj.inst_name + " </b></span></p></center>";
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
        html += "</td>";
        String insticon_path = "";
        // The right-hand logo follows the same rule: a local file under images/logo/<instid> wins,
        // otherwise right_logo_link is used.
        insticon_path = admin.getCwd() + "\\images\\logo\\" + admin.glbObj.non_academic_instid_cur + "\\logo.png";
        f = new File(insticon_path);
        if (f.exists() && !f.isDirectory()) {
            html += "<td align=\"right\"><img src=\"" + insticon_path + "\"  alt=\"Upload Institute Logo\" style=\"width:100px; height:100px;\"></td>";
        } else {
            html += "<td align=\"right\"><img src=\"" + admin.glbObj.right_logo_link + "\"  alt=\"Upload Institute Logo\" style=\"width:100px; height:100px;\"></td>\n";
        }
        html += "</tr>" + "</tbody>" + "</table>";

        // The page body starts with the logo header built above, then the report title, then a
        // subtitle naming the chosen date range.
        String tableStr = html + "<br><br>" + "<center><b><h1>Inventory Item Purchase Report </b></h1></center>";

        tableStr += "<table align=\"center\"  style=\"width:75%\">"
                + "<tr><td><h3><center>Item wise purchase history between " + sdate + " and " + edate + "</center> </h3></td></tr>"
                + "</table>";

        List id_lst = null;
        List date_lst = null;
        List price_lst = null;
        List qty_lst = null;
        List total_lst = null;
        List vendor_Lst = null;
        for (int j = 0; j < rows.length; j++) {

            // Selected row numbers index directly into the All_* lists, which load_allItems filled
            // in table order. Unit is taken here so that the price column can be labelled per unit
            // of this item.
            itemid = All_itemid_Lst.get(rows[j]).toString();
            item = All_item_Lst.get(rows[j]).toString();
            unit = All_unit_Lst.get(rows[j]).toString();

            // The fifth column is price times quantity, computed in SQL after casting both to
            // float. Each row's total therefore comes from the database, and Java only sums these
            // values.
            admin.glbObj.tlvStr2 = " select id,date,price,qty,cast(price AS float)* cast(qty AS float),vendor from trueguide.tmessitemtranstbl where itemid='" + itemid + "' and enttype='1' and date <= '" + edate + "' and date >= '" + sdate + "' and instid='" + admin.glbObj.non_academic_instid_cur + "' ";
            System.out.println("admin.glbObj.tlvStr2==" + admin.glbObj.tlvStr2);
            admin.get_generic_ex("");
            // Code 101 is reported as a missing internet connection, and the method returns. Code
            // 2 is cleared, so an item without purchases in the range does not stop the report.
            // Any other code shows the server reply and returns, discarding everything built so
            // far.
            if (admin.log.error_code == 101) {
                JOptionPane.showMessageDialog(null, "No InterNet !!!");
                return;
            }
            if (admin.log.error_code == 2) {
                admin.log.error_code = 0;
            }
            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Server Reply -- " + admin.log.error_code);
                return;
            }
            // The lists are reset before every item so that the genMap read below decides what
            // this item shows.
            id_lst = null;
            date_lst = null;
            price_lst = null;
            qty_lst = null;
            total_lst = null;
            vendor_Lst = null;

            id_lst = (List) admin.glbObj.genMap.get("1");
            date_lst = (List) admin.glbObj.genMap.get("2");
            price_lst = (List) admin.glbObj.genMap.get("3");
            qty_lst = (List) admin.glbObj.genMap.get("4");
            total_lst = (List) admin.glbObj.genMap.get("5");
            vendor_Lst = (List) admin.glbObj.genMap.get("6");

            // The second query groups the same purchases by vendor. For each vendor it returns the
            // summed quantity and the average of the individual row prices.
            admin.glbObj.tlvStr2 = " select vendor,sum(qty),avg(cast(price AS float)) from trueguide.tmessitemtranstbl where itemid='" + itemid + "' and enttype='1' and date <= '" + edate + "' and date >= '" + sdate + "' and instid='" + admin.glbObj.non_academic_instid_cur + "' group by vendor ";
            System.out.println("admin.glbObj.tlvStr2==" + admin.glbObj.tlvStr2);
            admin.get_generic_ex("");
            if (admin.log.error_code == 101) {
                JOptionPane.showMessageDialog(null, "No InterNet !!!");
                return;
            }
            if (admin.log.error_code == 2) {
                admin.log.error_code = 0;
            }
            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Server Reply -- " + admin.log.error_code);
                return;
            }
            List Vendor_Name_Lst = null;
            List tot_qty_Lst = null;
            List avg_price_Lst = null;
            Vendor_Name_Lst = (List) admin.glbObj.genMap.get("1");
            tot_qty_Lst = (List) admin.glbObj.genMap.get("2");
            avg_price_Lst = (List) admin.glbObj.genMap.get("3");

            // Opens the outer bordered block for this item, prints the item name as a heading, and
            // starts the transaction table, whose price header names the item's unit.
            tableStr += "<table align=\"center\"  style=\"width:75%\" border=\"1\">"
                    + "<tr>\n"
                    + "<table align=\"center\"  style=\"width:75%\">"
                    + "<tr><td><h3>" + item + "</h3></td></tr>"
                    + "</table>"
                    + "<table align=\"center\"  style=\"width:75%\" border=\"1\">\n"
                    + "<tr>\n"
                    + "<th>SL NO</th>\n"
                    + "<th>Date</th>\n"
                    + "<th>Vendor</th>\n"
                    + "<th>Quantity</th>\n"
                    + "<th>Price/" + unit + "</th>\n"
                    + "<th>total Amount</th>\n"
                    + "<th>Remark</th>\n"
                    + "</tr>";
            int c = 0;
            df.setMaximumFractionDigits(2);
            // df now holds a fresh "#0.00" format. It stays in the field for every later handler
            // that formats through df.
            df = new DecimalFormat("#0.00");
            float qty = 0;
            float price = 0;
            float total = 0;

            float gt_qty = 0;
            float gt_price = 0;
            float gt_total = 0;

            if (id_lst != null) {

                // Each transaction adds its quantity and its database total to the running grand
                // totals. Prices and totals are printed exactly as the database returned them.
                for (int i = 0; id_lst != null && i < id_lst.size(); i++) {
                    c++;
                    qty = Float.parseFloat(qty_lst.get(i).toString());
                    price = Float.parseFloat(price_lst.get(i).toString());
                    total = Float.parseFloat(total_lst.get(i).toString());
                    gt_qty += qty;
                    gt_total += total;
                    tableStr += "<tr>\n"
                            + "<td>" + c + "</td>\n"
                            + "<td>" + date_lst.get(i).toString() + "</td>\n"
                            + "<td>" + vendor_Lst.get(i).toString() + "</td>\n"
                            + "<td>" + qty_lst.get(i).toString() + "  " + unit + "</td>\n"
                            + "<td>" + price_lst.get(i).toString() + "  Rupees</td>\n"
                            + "<td>" + total_lst.get(i).toString() + "  Rupees</td>\n"
                            + "<td></td>\n"
                            + "</tr>";
                }
                int size = price_lst.size();
                // The average cost is total spent divided by total quantity, a quantity-weighted
                // mean. For example, purchases of 10 at 5 and 30 at 7 give 260 / 40 = 6.5.
                gt_price = gt_total / gt_qty;
                tableStr += "<tr>\n"
                        + "<th colspan=\"2\"> Grand Total </th>\n"
                        + "<th>" + gt_qty + "  " + unit + "</th>\n"
                        + "<th>Average Cost Per " + unit + " " + gt_price + "  Rupees</th>\n"
                        + "<th>" + gt_total + "  Rupees</th>\n"
                        + "<th></th>\n"
                        + "</tr>"
                        + "</table>";
                // Closes the transaction table and opens the vendorwise section inside the same
                // outer block, with its own header row.
                tableStr += "</tr>"
                        + "<tr><br>"
                        + "<table align=\"center\"  style=\"width:75%\">"
                        + "<tr><td><h3>Vendorwise Purchase Report </h3></td></tr>"
                        + "</table>"
                        + "<table align=\"center\"  style=\"width:75%\" border=\"1\">\n"
                        + "<tr>\n"
                        + "<th>SL NO</th>\n"
                        + "<th>Vendor</th>\n"
                        + "<th>Total Quantity</th>\n"
                        + "<th>Avg Price/" + unit + "</th>\n"
                        + "<th>total Amount</th>\n"
                        + "<th>Remark</th>\n"
                        + "</tr>";
                // The counters are reset so that the vendor table's grand total covers only the
                // grouped rows below.
                c = 0;
                gt_qty = 0;
                gt_total = 0;
                float prc = 0;
                if (Vendor_Name_Lst != null) {
                    for (int i = 0; Vendor_Name_Lst != null && i < Vendor_Name_Lst.size(); i++) {
                        c++;
                        qty = Float.parseFloat(tot_qty_Lst.get(i).toString());
                        price = Float.parseFloat(avg_price_Lst.get(i).toString());
                        // A vendor row total is that vendor's summed quantity times its average
                        // row price. For example, 12 units at an average of 8.5 give 102.
                        total = qty * price;
                        gt_qty += qty;
                        gt_total += total;
                        prc += price;

                        tableStr += "<tr>\n"
                                + "<td>" + c + "</td>\n"
                                + "<td>" + Vendor_Name_Lst.get(i).toString() + "</td>\n"
                                + "<td>" + qty + "  " + unit + "</td>\n"
                                + "<td>" + price + "  Rupees</td>\n"
                                + "<td>" + total + "  Rupees</td>\n"
                                + "<td></td>\n"
                                + "</tr>";
                    }
                    int size2 = avg_price_Lst.size();
                    // prc is the plain mean of the vendor averages, without weighting by quantity.
                    // Vendors averaging 5 and 7 give 6 regardless of how much each one supplied.
                    prc = prc / size2;
                    tableStr += "<tr>\n"
                            + "<th colspan=\"2\"> Grand Total </th>\n"
                            + "<th>" + gt_qty + "  " + unit + "</th>\n"
                            + "<th>Average Cost Per " + unit + " " + prc + "  Rupees</th>\n"
                            + "<th>" + gt_total + "  Rupees</th>\n"
                            + "<th></th>\n"
                            + "</tr>"
                            + "</table>"
                            + "</tr>"
                            + "</table>"
                            + "<br>";
                }

            }
        }
        //write to html file
        String fileName = "INVT_"+item+"_purchase_Report.html";
        // The report goes to ./INVT/ under a file name built from item, which still holds the name
        // from the final loop pass, that is, the last selected item. htmlPath is set before
        // create_report_new receives the HTML, and HtmlEditorKitTest is handed that same path.
        admin.glbObj.filepath = "./INVT/";
        admin.glbObj.htmlPath = admin.glbObj.filepath + fileName;
        admin.create_report_new(tableStr);
        try {
            HtmlEditorKitTest editor = new HtmlEditorKitTest(admin.glbObj.htmlPath);
        } catch (URISyntaxException exm) {
            // A URISyntaxException from the viewer is only logged, so the user sees no dialog in
            // that case.
            Logger.getLogger(SMS_Reports.class.getName()).log(Level.SEVERE, null, exm);
        }
    }//GEN-LAST:event_jButton12ActionPerformed

    /**
     * Detailed report for the non-consumable items of the module, optionally narrowed by the
     * category combo and by rows selected in jTable1. It runs five queries in a fixed order: the
     * item master, the average price with total quantity, and then one per-item count for each
     * combination of the damage and deadstock flags. It joins the results by item id into one row
     * per item, with counts, amounts and grand totals. An error at any query aborts the report.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jButton1ActionPerformed
    {//GEN-HEADEREND:event_jButton1ActionPerformed
        df.setMaximumFractionDigits(2);
        df = new DecimalFormat("#0.00");
        String date = "";
        String itemid_condition = "", itemid_condition1 = "";
        String cat = "";
        // Index 0 means no category was chosen. 'All Categories' also means no condition. Any
        // other name becomes a quoted category condition, with embedded quotes doubled by
        // sqlLiteral.
        if (jComboBox7.getSelectedIndex() > 0) {
            if (jComboBox7.getSelectedItem().toString().equalsIgnoreCase("All Categories")) {
                cat = "";
            } else {
                cat = " and category='" + sqlLiteral(jComboBox7.getSelectedItem().toString()) + "'";
            }
        }
        String item_ids = "";
        String locations = "";
        String vendors = "";
        int[] rows = jTable1.getSelectedRows();
        if (rows.length <= 0) {
            itemid_condition = "";
        } else {
            // Builds a quoted, comma-separated id list. For example, selected items with ids 4 and
            // 9 give '4','9', with no comma after the last element.
            for (int i = 0; i < rows.length; i++) {
                if (i == (rows.length - 1)) {
                    item_ids += "'" + All_itemid_Lst.get(rows[i]).toString() + "'";
                } else {
                    item_ids += "'" + All_itemid_Lst.get(rows[i]).toString() + "',";
                }
            }
            // The same id list is prepared in two forms. The joined queries qualify itemid with
            // tmessitemtbl, while the count queries run on tmessitemdetailstbl alone.
            itemid_condition += " and tmessitemtbl.itemid in(" + item_ids + ")";
            itemid_condition1 += "and tmessitemdetailstbl.itemid in(" + item_ids + ")";
        }

        admin.log.error_code = 0;
        sum_qty_Lst = null;
        sum_price_Lst = null;
        unit_Lst = null;
        ct_Lst = null;
        item_Lst = null;
        itemid_Lst = null;
        // The master query restricts to consumable '0' in the current module and applies both
        // optional conditions. Its rows define which items appear in the report.
        admin.glbObj.tlvStr2 = "select itemid,item,category,unit,sellable from trueguide.tmessitemtbl where instid='" + admin.glbObj.non_academic_instid_cur + "' " + itemid_condition + " " + cat + " and consumable='0' and prev='" + admin.glbObj.prev_cur + "'";
        System.out.println("admin.glbObj.tlvStr2==" + admin.glbObj.tlvStr2);
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection!!!");
            return;
        }
        // Unlike the later queries, an empty master result ends the report with 'No Items Found'.
        // Every report row is driven by main_itemid_lst, so there would be nothing to list.
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Items Found");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }

        main_sellable_lst = null;
        main_unit_lst = null;
        main_category_lst = null;
        main_item_lst = null;
        main_itemid_lst = null;

        main_itemid_lst = (List) admin.glbObj.genMap.get("1");
        main_item_lst = (List) admin.glbObj.genMap.get("2");
        main_category_lst = (List) admin.glbObj.genMap.get("3");
        main_unit_lst = (List) admin.glbObj.genMap.get("4");
        main_sellable_lst = (List) admin.glbObj.genMap.get("5");

        admin.log.error_code = 0;
        sum_qty_Lst = null;
        sum_price_Lst = null;
        unit_Lst = null;
        ct_Lst = null;
        item_Lst = null;
        itemid_Lst = null;

        // Joins items and transactions on itemid and prev for this institute and module, skipping
        // prices stored as 'NA'. It returns each item's average price as cost and its
        // integer-summed quantity. Code 2 is tolerated, so items with no transactions later show
        // price and quantity 0.
        admin.glbObj.tlvStr2 = "select tmessitemtranstbl.itemid,item,category,avg(cast (price as float)) as cost,sum(cast(qty as integer))as qnt from trueguide.tmessitemtbl,trueguide.tmessitemtranstbl where tmessitemtranstbl.itemid=tmessitemtbl.itemid and consumable='0' " + itemid_condition + " and tmessitemtranstbl.instid='" + admin.glbObj.non_academic_instid_cur + "' and tmessitemtranstbl.prev='" + admin.glbObj.prev_cur + "' and tmessitemtranstbl.prev=tmessitemtbl.prev and price!='NA' group by tmessitemtranstbl.itemid,item,category";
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

        itemid_Lst = (List) admin.glbObj.genMap.get("1");
        item_Lst = (List) admin.glbObj.genMap.get("2");
        ct_Lst = (List) admin.glbObj.genMap.get("3");
        sum_price_Lst = (List) admin.glbObj.genMap.get("4");
        sum_qty_Lst = (List) admin.glbObj.genMap.get("5");
        admin.log.error_code = 0;
        System.out.println("unused_dead_stk_qry");
        // Counts detail rows per item with damage '0' and deadstock '1'; these fill the ACTIVE
        // DEAD STOCK columns. Like the next three counts, it groups and orders by itemid and
        // tolerates an empty result.
        admin.glbObj.tlvStr2 = "select itemid,count(*) from trueguide.tmessitemdetailstbl where damage='0' and deadstock='1' and instid='" + admin.glbObj.non_academic_instid_cur + "' " + itemid_condition1 + " and prev='" + admin.glbObj.prev_cur + "' group by itemid order by itemid";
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
        List unused_dead_itemid_Lst = null;
        List unused_dead_qty_Lst = null;

        unused_dead_qty_Lst = null;
        unused_dead_itemid_Lst = null;

        unused_dead_itemid_Lst = (List) admin.glbObj.genMap.get("1");
        unused_dead_qty_Lst = (List) admin.glbObj.genMap.get("2");
        admin.log.error_code = 0;
        List Using_Active_itemid_Lst = null;
        List Using_Active_qty_Lst = null;

        Using_Active_qty_Lst = null;
        Using_Active_itemid_Lst = null;
        System.out.println("Using_Active_stk_qry");
        // Detail rows with damage '0' and deadstock '0' are counted for the USING STOCK columns.
        admin.glbObj.tlvStr2 = "select itemid,count(*) from trueguide.tmessitemdetailstbl where damage='0' and deadstock ='0' and instid='" + admin.glbObj.non_academic_instid_cur + "' " + itemid_condition1 + " and prev='" + admin.glbObj.prev_cur + "' group by itemid order by itemid";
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
        Using_Active_itemid_Lst = (List) admin.glbObj.genMap.get("1");
        Using_Active_qty_Lst = (List) admin.glbObj.genMap.get("2");
        admin.log.error_code = 0;
        dmg_qty_Lst = null;
        dmg_itemid_Lst = null;
        System.out.println("Scrap_Stock_qry");
        // Detail rows with damage '1' and deadstock '1' are counted for the SCRAP STOCK columns.
        admin.glbObj.tlvStr2 = "select itemid,count(*) from trueguide.tmessitemdetailstbl where damage='1' and deadstock ='1' and instid='" + admin.glbObj.non_academic_instid_cur + "' " + itemid_condition1 + " and prev='" + admin.glbObj.prev_cur + "' group by itemid order by itemid";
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

        List Scrap_Stockitemid_Lst = null;
        List Scrap_Stockqty_Lst = null;

        Scrap_Stockqty_Lst = null;
        Scrap_Stockitemid_Lst = null;

        Scrap_Stockitemid_Lst = (List) admin.glbObj.genMap.get("1");
        Scrap_Stockqty_Lst = (List) admin.glbObj.genMap.get("2");
        admin.log.error_code = 0;
        System.out.println("Repairable_Stock_qry");
        // Detail rows with damage '1' and deadstock '0' are counted for the REPAIRABLE STOCK
        // columns.
        admin.glbObj.tlvStr2 = "select itemid,count(*) from trueguide.tmessitemdetailstbl where damage='1' and deadstock ='0' and instid='" + admin.glbObj.non_academic_instid_cur + "' " + itemid_condition1 + " and prev='" + admin.glbObj.prev_cur + "' group by itemid order by itemid";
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

        List Repairable_Stock_itemid_Lst = null;
        List Repairable_Stock_qty_Lst = null;

        Repairable_Stock_qty_Lst = null;
        Repairable_Stock_itemid_Lst = null;

        Repairable_Stock_itemid_Lst = (List) admin.glbObj.genMap.get("1");
        Repairable_Stock_qty_Lst = (List) admin.glbObj.genMap.get("2");

        // The row values start as strings because they are printed directly and parsed again for
        // the arithmetic. The int and float accumulators below hold the grand-total row.
        String itemid = "";
        String price = "0";
        String qty = "0";
        String itemname = "";
        String category = "";
        String dmg_qty = "0";
        String dead_qty = "0";
        String good_qty = "0";
        String active_qty = "0";
        float total = 0;
        String frm_dt_str = "NA";
        String till_dt_str = "NA";

        String repinstid = "";
        System.out.println("admin.glbObj.non_academic_instid_cur==" + admin.glbObj.non_academic_instid_cur);
        repinstid = admin.glbObj.non_academic_instid_cur;

        admin.get_logo_links(repinstid);
        get_header_2();
        String html = "";
        html = "<html><body>";
        html += "<table border=\"0\" align=\"center\"; style=\"width: 1000px; border-collapse:collapse;\">" + "<tbody>" + "<tr>";
        File f = null;

        String socicon_path = admin.getCwd() + "\\images\\soclogo\\" + admin.glbObj.non_academic_instid_cur + "\\logo.png";
        f = new File(socicon_path);
        if (f.exists() && !f.isDirectory()) {
            html += "<td align=\"left\"><img  src=\"" + socicon_path + "\" alt=\"Upload Society Logo\" style=\"width:100px; height:100px;\"></td>";
        } else {
            html += "<td><img src=\"" + admin.glbObj.left_logo_link + "\"  alt=\"Upload Institute Logo\" style=\"width:100px; height:100px;\"></td>\n";
        }
        html += "<td align=\"center\">";
        if (!admin.glbObj.cid.equalsIgnoreCase("-1")) {
            html += "<center><p><span style=\"font-size:24px;\"><b>" + admin.glbObj.socity_name + "</b></span></p></center>";
        }

        html += "<center><p><span style=\"font-size:30px;\"><b> " + admin.glbObj.inst_name + " </b></span></p></center>";
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
        html += "</td>";
        String insticon_path = "";
        insticon_path = admin.getCwd() + "\\images\\logo\\" + admin.glbObj.non_academic_instid_cur + "\\logo.png";
        f = new File(insticon_path);
        if (f.exists() && !f.isDirectory()) {
            html += "<td align=\"right\"><img src=\"" + insticon_path + "\"  alt=\"Upload Institute Logo\" style=\"width:100px; height:100px;\"></td>";
        } else {
            html += "<td align=\"right\"><img src=\"" + admin.glbObj.right_logo_link + "\"  alt=\"Upload Institute Logo\" style=\"width:100px; height:100px;\"></td>\n";
        }
        html += "</tr>" + "</tbody>" + "</table>";

        // The report title and header row list each state's count followed by its amount, in the
        // order using, repairable, active dead and scrap.
        String tableStr = html + "<br><br>" + "<center><b><h1>Inventory Item Details Report </b></h1></center>";
        tableStr += "<br>"
                + "<table align=\"center\"  style=\"width:75%\">"
                + "<tr><td><h3> Item Detailed Report </h3></td></tr>"
                + "</table>"
                + "<br><table align=\"center\"  style=\"width:75%\" border=\"1\">\n"
                + "<tr>\n"
                + "<th>SL NO</th>\n"
                + "<th>ITEM NAME</th>\n"
                + "<th>PRICE/UNIT</th>\n"
                + "<th>QTY</th>\n"
                + "<th>total Amount</th>\n"
                + "<th>" + "USING STOCK" + "</th>\n"
                + "<th>" + "USING STOCK Amt" + "</th>\n"
                + "<th>" + "REPAIRABLE STOCK" + "</th>\n"
                + "<th>" + "REPAIRABLE STOCK Amt" + "</th>\n"
                + "<th>" + "ACTIVE DEAD STOCK" + "</th>\n"
                + "<th>" + "ACTIVE STOCK Amt" + "</th>\n"
                + "<th>" + "SCRAP STOCK" + "</th>\n"
                + "<th>" + "SCRAP STOCK Amt" + "</th>\n"
                + "</tr>";
        String Using_Stock = "0";
        String Repairable_Stock = "0";
        String UnUsed_Stock = "0";
        String Scrap_Stock = "0";
        int Using_Stk = 0;
        int Repairable_Stk = 0;
        int UnUsed_Stk = 0;
        int Scrap_Stk = 0;
        int Qty = 0;
        float tot_Using_Stk = 0;
        float tot_Repairable_Stk = 0;
        float tot_UnUsed_Stk = 0;
        float tot_Scrap_Stk = 0;
        float Price = 0;
        float Using_Stk_tot = 0;
        float Repairable_Stk_tot = 0;
        float UnUsed_Stk_tot = 0;
        float Scrap_Stk_tot = 0;
        float Total = 0;
        int C = 0;
        String item = "";
        
        // One row per master item, in master order. The four count lists and the price list are
        // each searched by item id, because they are ordered differently and may lack some items.
        for (int i = 0; main_itemid_lst != null && i < main_itemid_lst.size(); i++) {

            itemid = main_itemid_lst.get(i).toString();
            item = main_item_lst.get(i).toString();
            System.out.println("itemid==" + itemid);
            System.out.println("item==" + item);
            // An item without transactions is missing from itemid_Lst, so indexOf gives -1 and the
            // row shows price and quantity 0. A null list is handled the same way through the
            // conditional.
            int index = itemid_Lst == null ? -1 : itemid_Lst.indexOf(itemid);
            if (index != -1) {
                price = sum_price_Lst.get(index).toString();
                Price = Float.parseFloat(price);
                qty = sum_qty_Lst.get(index).toString();
                // Qty accumulates purchased quantity across items for the grand-total row. qty
                // must parse as an integer, which the SQL sum of integer casts provides.
                Qty += Integer.parseInt(qty);
                total = (Float.parseFloat(qty)) * Price;
            } else {
                price = "0";
                Price = 0;
                qty = "0";
                Qty += 0;
                total = 0;
            }
            // Each count lookup finds the item in that query's id list, and a missing item shows
            // 0. When a query returned no list at all, the count keeps its starting "0" for every
            // row, because the variable is never reassigned.
            if (Using_Active_itemid_Lst != null) {
                int indx = Using_Active_itemid_Lst.indexOf(itemid);
                if (indx != -1 && Using_Active_qty_Lst != null) {
                    Using_Stock = Using_Active_qty_Lst.get(indx).toString();
                } else {
                    Using_Stock = "0";
                }
            }
            System.out.println("Using_Stock==" + Using_Stock);
            if (Repairable_Stock_itemid_Lst != null) {
                int indx1 = Repairable_Stock_itemid_Lst.indexOf(itemid);
                if (indx1 != -1 && Repairable_Stock_qty_Lst != null) {
                    Repairable_Stock = Repairable_Stock_qty_Lst.get(indx1).toString();
                } else {
                    Repairable_Stock = "0";
                }
            }
            System.out.println("Repairable_Stock==" + Repairable_Stock);
            if (unused_dead_itemid_Lst != null) {
                int indx2 = unused_dead_itemid_Lst.indexOf(itemid);
                if (indx2 != -1 && unused_dead_qty_Lst != null) {
                    UnUsed_Stock = unused_dead_qty_Lst.get(indx2).toString();
                } else {
                    UnUsed_Stock = "0";
                }
            }
            System.out.println("UnUsed_Stock==" + UnUsed_Stock);
            if (Scrap_Stockitemid_Lst != null) {
                int indx3 = Scrap_Stockitemid_Lst.indexOf(itemid);
                if (indx3 != -1 && Scrap_Stockqty_Lst != null) {
                    Scrap_Stock = Scrap_Stockqty_Lst.get(indx3).toString();
                } else {
                    Scrap_Stock = "0";
                }
            }
            System.out.println("Scrap_Stock==" + Scrap_Stock);

            // The integer counts are summed for the grand-total row before the per-item amounts
            // are computed.
            Using_Stk += Integer.parseInt(Using_Stock);
            Repairable_Stk += Integer.parseInt(Repairable_Stock);
            UnUsed_Stk += Integer.parseInt(UnUsed_Stock);
            Scrap_Stk += Integer.parseInt(Scrap_Stock);
            // Each state's amount is its count times the item's average purchase price. For
            // example, 4 units in use at 250.5 give 1002.00. The tot_* variables are per item, and
            // the *_tot variables below are their running sums.
            tot_Using_Stk = (Float.parseFloat(Using_Stock)) * Price;
            tot_Repairable_Stk = (Float.parseFloat(Repairable_Stock)) * Price;
            tot_UnUsed_Stk = (Float.parseFloat(UnUsed_Stock)) * Price;
            tot_Scrap_Stk = (Float.parseFloat(Scrap_Stock)) * Price;

            Using_Stk_tot += tot_Using_Stk;
            Repairable_Stk_tot += tot_Repairable_Stk;
            UnUsed_Stk_tot += tot_UnUsed_Stk;
            Scrap_Stk_tot += tot_Scrap_Stk;
            Total += total;
            C++;
            // Data cells are written as th elements, so every item row renders in header style.
            tableStr += "<tr>\n"
                    + "<th>" + C + "</th>\n"
                    + "<th>" + item + "</th>\n"
                    + "<th>" + df.format(Float.parseFloat(price)) + "</th>\n"
                    + "<th>" + qty + "</th>\n"
                    + "<th>" + df.format(total) + "</th>\n"
                    + "<th>" + Using_Stock + "</th>\n"
                    + "<th>" + df.format(tot_Using_Stk) + "</th>\n"
                    + "<th>" + Repairable_Stock + "</th>\n"
                    + "<th>" + df.format(tot_Repairable_Stk) + "</th>\n"
                    + "<th>" + UnUsed_Stock + "</th>\n"
                    + "<th>" + df.format(tot_UnUsed_Stk) + "</th>\n"
                    + "<th>" + Scrap_Stock + "</th>\n"
                    + "<th>" + df.format(tot_Scrap_Stk) + "</th>\n"
                    + "</tr>";
        }
        // The grand-total row spans the serial, name and price columns. Quantity and the four
        // counts are integer sums, and the amounts are float sums formatted by df.
        tableStr += "<tr>\n"
                + "<th colspan=\"3\" > Grand Total </th>\n"
                + "<th>" + Qty + "</th>\n"
                + "<th>" + df.format(Total) + "</th>\n"
                + "<th>" + Using_Stk + "</th>\n"
                + "<th>" + df.format(Using_Stk_tot) + "</th>\n"
                + "<th>" + Repairable_Stk + "</th>\n"
                + "<th>" + df.format(Repairable_Stk_tot) + "</th>\n"
                + "<th>" + UnUsed_Stk + "</th>\n"
                + "<th>" + df.format(UnUsed_Stk_tot) + "</th>\n"
                + "<th>" + Scrap_Stk + "</th>\n"
                + "<th>" + df.format(Scrap_Stk_tot) + "</th>\n"
                + "</tr>";

        //write to html file
        String fileName = "INVT_"+item+"_Item_Detailed_Report.html";
        // As in the purchase report, the file name uses item from the final loop pass, which here
        // is the last master item.
        admin.glbObj.filepath = "./INVT/";
        admin.glbObj.htmlPath = admin.glbObj.filepath + fileName;
        admin.create_report_new(tableStr);
        try {
            HtmlEditorKitTest editor = new HtmlEditorKitTest(admin.glbObj.htmlPath);
        } catch (URISyntaxException exm) {
            Logger.getLogger(SMS_Reports.class.getName()).log(Level.SEVERE, null, exm);
        }
    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * Repairable-stock report covering detail rows with damage '1' and deadstock '0', grouped by
     * category, item, vendor, location and unit. Rows selected in the item, vendor and location
     * tables narrow the query. Values within one table combine through IN, and the three tables
     * combine through AND. With nothing selected, the report covers the whole institute and
     * module.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jButton5ActionPerformed
    {//GEN-HEADEREND:event_jButton5ActionPerformed
        String itemid_condition = "";
        String item_ids = "";
        String locations = "";
        String vendors = "";
        // With no item rows selected, the item condition stays empty and every item qualifies.
        int[] rows = jTable1.getSelectedRows();
        if (rows.length <= 0) {
            itemid_condition = "";
        } else {
            for (int i = 0; i < rows.length; i++) {
                if (i == (rows.length - 1)) {
                    item_ids += "'" + All_itemid_Lst.get(rows[i]).toString() + "'";
                } else {
                    item_ids += "'" + All_itemid_Lst.get(rows[i]).toString() + "',";
                }
            }
            itemid_condition += " and tmessitemtbl.itemid in(" + item_ids + ")";
        }
        // Vendor names pass through sqlLiteral before quoting, so an embedded quote is doubled and
        // the IN list stays well formed.
        int[] rows2 = jTable2.getSelectedRows();
        if (rows2.length <= 0) {
            itemid_condition += "";
        } else {
            for (int i = 0; i < rows2.length; i++) {
                if (i == (rows2.length - 1)) {
                    vendors += "'" + sqlLiteral(all_Vendors.get(rows2[i]).toString()) + "'";
                } else {
                    vendors += "'" + sqlLiteral(all_Vendors.get(rows2[i]).toString()) + "',";
                }
            }
            itemid_condition += " and vendor in(" + vendors + ")";
        }
        // Location names from jTable3 get the same quoting as vendors and are appended to the same
        // condition string.
        int[] rows1 = jTable3.getSelectedRows();
        if (rows1.length <= 0) {
            itemid_condition += "";
        } else {
            for (int i = 0; i < rows1.length; i++) {
                if (i == (rows1.length - 1)) {
                    locations += "'" + sqlLiteral(all_locations.get(rows1[i]).toString()) + "'";
                } else {
                    locations += "'" + sqlLiteral(all_locations.get(rows1[i]).toString()) + "',";
                }
            }
            itemid_condition += " and location in(" + locations + ")";
        }

        String frm_dt_str = "NA";
        String till_dt_str = "NA";

        String repinstid = "";
        System.out.println("admin.glbObj.non_academic_instid_cur==" + admin.glbObj.non_academic_instid_cur);
        repinstid = admin.glbObj.non_academic_instid_cur;

        // As in every report, the logo links and institute details must be loaded before the
        // header HTML reads them.
        admin.get_logo_links(repinstid);
        get_header_2();
        String html = "";
        html = "<html><body>";
        html += "<table border=\"0\" align=\"center\"; style=\"width: 1000px; border-collapse:collapse;\">" + "<tbody>" + "<tr>";
        File f = null;

        String socicon_path = admin.getCwd() + "\\images\\soclogo\\" + admin.glbObj.non_academic_instid_cur + "\\logo.png";
        f = new File(socicon_path);
        if (f.exists() && !f.isDirectory()) {
            html += "<td align=\"left\"><img  src=\"" + socicon_path + "\" alt=\"Upload Society Logo\" style=\"width:100px; height:100px;\"></td>";
        } else {
            html += "<td><img src=\"" + admin.glbObj.left_logo_link + "\"  alt=\"Upload Institute Logo\" style=\"width:100px; height:100px;\"></td>\n";
        }
        html += "<td align=\"center\">";
        if (!admin.glbObj.cid.equalsIgnoreCase("-1")) {
            html += "<center><p><span style=\"font-size:24px;\"><b>" + admin.glbObj.socity_name + "</b></span></p></center>";
        }

        html += "<center><p><span style=\"font-size:30px;\"><b> " + admin.glbObj.inst_name + " </b></span></p></center>";
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
        html += "</td>";
        String insticon_path = "";
        insticon_path = admin.getCwd() + "\\images\\logo\\" + admin.glbObj.non_academic_instid_cur + "\\logo.png";
        f = new File(insticon_path);
        if (f.exists() && !f.isDirectory()) {
            html += "<td align=\"right\"><img src=\"" + insticon_path + "\"  alt=\"Upload Institute Logo\" style=\"width:100px; height:100px;\"></td>";
        } else {
            html += "<td align=\"right\"><img src=\"" + admin.glbObj.right_logo_link + "\"  alt=\"Upload Institute Logo\" style=\"width:100px; height:100px;\"></td>\n";
        }
        html += "</tr>" + "</tbody>" + "</table>";

        String tableStr = html + "<br><br>" + "<center><b><h1>All Repirable Stock Report </b></h1></center>";

        // count(*) is the number of detail rows in each group, and the price is the group's
        // average rounded to two decimals in SQL. The joined condition on itemid links each detail
        // row to its item's category and unit.
        admin.glbObj.tlvStr2 = "select category,item,vendor,location,count(*),round(avg(cast (price as numeric)),2) as price,unit  from trueguide.tmessitemdetailstbl,trueguide.tmessitemtbl where damage='1' and deadstock ='0' and deadstock='0' and tmessitemdetailstbl.itemid=tmessitemtbl.itemid and tmessitemdetailstbl.prev='" + admin.glbObj.prev_cur + "' and tmessitemdetailstbl.instid='" + admin.glbObj.non_academic_instid_cur + "' " + itemid_condition + " group by category,item,vendor,location,unit";
        List category_LST = null;
        List item_LST = null;
        List vendor_LST = null;
        List location_LST = null;
        List count_LST = null;
        List price_LST = null;
        List unit_LST = null;
        System.out.println("admin.glbObj.tlvStr2==" + admin.glbObj.tlvStr2);
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection!!!");
            return;
        }
        // Here an empty result stops with 'No Data!!!', and no file is written.
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data!!!");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }
        // Seven parallel columns in select order. Index j of each list describes the same group.
        category_LST = (List) admin.glbObj.genMap.get("1");
        item_LST = (List) admin.glbObj.genMap.get("2");
        vendor_LST = (List) admin.glbObj.genMap.get("3");
        location_LST = (List) admin.glbObj.genMap.get("4");
        count_LST = (List) admin.glbObj.genMap.get("5");
        price_LST = (List) admin.glbObj.genMap.get("6");
        unit_LST = (List) admin.glbObj.genMap.get("7");

        tableStr += "<br>"
                + "<table align=\"center\"  style=\"width:75%\" border=\"1\">"
                + "<tr><td>SL NO</td><td>Category</td><td>Item</td><td>Vendor</td><td>Location</td><td>Stock Count</td><td>Price Per Unit</td><td>Total Amount</td></tr>";
        int c = 0;
        int tot_cnt = 0;
        float tot_price = 0;
        for (int j = 0; j < item_LST.size(); j++) {
            c++;
            // A row amount is the group's rounded average price times its row count. For example,
            // 3 rows at 1200.50 give 3601.50, printed through df.
            float tot = Float.parseFloat(price_LST.get(j).toString()) * Integer.parseInt(count_LST.get(j).toString());
            tot_cnt += Integer.parseInt(count_LST.get(j).toString());
            tot_price += tot;
            tableStr += "<tr><td>" + c + "</td><td>" + category_LST.get(j).toString() + "</td><td>" + item_LST.get(j).toString() + "</td><td>" + vendor_LST.get(j).toString() + "</td><td>" + location_LST.get(j).toString() + "</td><td>" + count_LST.get(j).toString() + "</td><td>" + price_LST.get(j).toString() + " / " + unit_LST.get(j).toString() + "</td><td>" + df.format(tot) + "</td></tr>";

        }

        // The total row spans the five descriptive columns. The price column has no total and
        // shows a dash.
        tableStr += "<tr><td colspan=\"5\">Grand Total</td><td>" + tot_cnt + "</td><td>-</td><td><center>" + df.format(tot_price) + "</center></td></tr>"
                + "</table>";

        // This report is written to ./INVT/INVT_Using_Report.html, the same file name the
        // active-stock and scrap reports use, so that file holds whichever of them ran last.
        String fileName = "INVT_Using_Report.html";
        admin.glbObj.filepath = "./INVT/";
        admin.glbObj.htmlPath = admin.glbObj.filepath + fileName;
        admin.create_report_new(tableStr);
        try {
            HtmlEditorKitTest editor = new HtmlEditorKitTest(admin.glbObj.htmlPath);
        } catch (URISyntaxException exm) {
            Logger.getLogger(SMS_Reports.class.getName()).log(Level.SEVERE, null, exm);
        }
    }//GEN-LAST:event_jButton5ActionPerformed

    /**
     * Active-stock report with the same filters, grouping and layout as the repairable report. It
     * covers detail rows with damage 0 and deadstock '0', the ones the detailed report labels
     * USING STOCK.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jButton6ActionPerformed
    {//GEN-HEADEREND:event_jButton6ActionPerformed
        String itemid_condition = "";
        String item_ids = "";
        String locations = "";
        String vendors = "";
        // Selected item rows become a quoted id list, and the filter is empty when none are
        // selected.
        int[] rows = jTable1.getSelectedRows();
        if (rows.length <= 0) {
            itemid_condition = "";
        } else {
            for (int i = 0; i < rows.length; i++) {
                if (i == (rows.length - 1)) {
                    item_ids += "'" + All_itemid_Lst.get(rows[i]).toString() + "'";
                } else {
                    item_ids += "'" + All_itemid_Lst.get(rows[i]).toString() + "',";
                }
            }
            itemid_condition += " and tmessitemtbl.itemid in(" + item_ids + ")";
        }
        // The vendor and location selections are appended with AND, so a row must match every
        // table that has a selection.
        int[] rows2 = jTable2.getSelectedRows();
        if (rows2.length <= 0) {
            itemid_condition += "";
        } else {
            for (int i = 0; i < rows2.length; i++) {
                if (i == (rows2.length - 1)) {
                    vendors += "'" + sqlLiteral(all_Vendors.get(rows2[i]).toString()) + "'";
                } else {
                    vendors += "'" + sqlLiteral(all_Vendors.get(rows2[i]).toString()) + "',";
                }
            }
            itemid_condition += " and vendor in(" + vendors + ")";
        }
        int[] rows1 = jTable3.getSelectedRows();
        if (rows1.length <= 0) {
            itemid_condition += "";
        } else {
            for (int i = 0; i < rows1.length; i++) {
                if (i == (rows1.length - 1)) {
                    locations += "'" + sqlLiteral(all_locations.get(rows1[i]).toString()) + "'";
                } else {
                    locations += "'" + sqlLiteral(all_locations.get(rows1[i]).toString()) + "',";
                }
            }
            itemid_condition += " and location in(" + locations + ")";
        }

        String frm_dt_str = "NA";
        String till_dt_str = "NA";

        String repinstid = "";
        System.out.println("admin.glbObj.non_academic_instid_cur==" + admin.glbObj.non_academic_instid_cur);
        repinstid = admin.glbObj.non_academic_instid_cur;

        admin.get_logo_links(repinstid);
        get_header_2();
        String html = "";
        html = "<html><body>";
        html += "<table border=\"0\" align=\"center\"; style=\"width: 1000px; border-collapse:collapse;\">" + "<tbody>" + "<tr>";
        File f = null;

        String socicon_path = admin.getCwd() + "\\images\\soclogo\\" + admin.glbObj.non_academic_instid_cur + "\\logo.png";
        f = new File(socicon_path);
        if (f.exists() && !f.isDirectory()) {
            html += "<td align=\"left\"><img  src=\"" + socicon_path + "\" alt=\"Upload Society Logo\" style=\"width:100px; height:100px;\"></td>";
        } else {
            html += "<td><img src=\"" + admin.glbObj.left_logo_link + "\"  alt=\"Upload Institute Logo\" style=\"width:100px; height:100px;\"></td>\n";
        }
        html += "<td align=\"center\">";
        if (!admin.glbObj.cid.equalsIgnoreCase("-1")) {
            html += "<center><p><span style=\"font-size:24px;\"><b>" + admin.glbObj.socity_name + "</b></span></p></center>";
        }

        html += "<center><p><span style=\"font-size:30px;\"><b> " + admin.glbObj.inst_name + " </b></span></p></center>";
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
        html += "</td>";
        String insticon_path = "";
        insticon_path = admin.getCwd() + "\\images\\logo\\" + admin.glbObj.non_academic_instid_cur + "\\logo.png";
        f = new File(insticon_path);
        if (f.exists() && !f.isDirectory()) {
            html += "<td align=\"right\"><img src=\"" + insticon_path + "\"  alt=\"Upload Institute Logo\" style=\"width:100px; height:100px;\"></td>";
        } else {
            html += "<td align=\"right\"><img src=\"" + admin.glbObj.right_logo_link + "\"  alt=\"Upload Institute Logo\" style=\"width:100px; height:100px;\"></td>\n";
        }
        html += "</tr>" + "</tbody>" + "</table>";

        String tableStr = html + "<br><br>" + "<center><b><h1>All Active (Using Items) Stock Report </b></h1></center>";
        // Only the flag conditions and the title distinguish this query from the repairable, dead
        // and scrap queries. All four group by category, item, vendor, location and unit.
        admin.glbObj.tlvStr2 = "select category,item,vendor,location,count(*),round(avg(cast (price as numeric)),2) as price,unit  from trueguide.tmessitemdetailstbl,trueguide.tmessitemtbl where damage = 0 and deadstock='0' and tmessitemdetailstbl.itemid=tmessitemtbl.itemid and tmessitemdetailstbl.prev='" + admin.glbObj.prev_cur + "' and tmessitemdetailstbl.instid='" + admin.glbObj.non_academic_instid_cur + "' " + itemid_condition + " group by category,item,vendor,location,unit";
        List category_LST = null;
        List item_LST = null;
        List vendor_LST = null;
        List location_LST = null;
        List count_LST = null;
        List price_LST = null;
        List unit_LST = null;
        System.out.println("admin.glbObj.tlvStr2==" + admin.glbObj.tlvStr2);
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection!!!");
            return;
        }
        // An empty result ends with 'No Data!!!' before any table is written.
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data!!!");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }
        category_LST = (List) admin.glbObj.genMap.get("1");
        item_LST = (List) admin.glbObj.genMap.get("2");
        vendor_LST = (List) admin.glbObj.genMap.get("3");
        location_LST = (List) admin.glbObj.genMap.get("4");
        count_LST = (List) admin.glbObj.genMap.get("5");
        price_LST = (List) admin.glbObj.genMap.get("6");
        unit_LST = (List) admin.glbObj.genMap.get("7");

        tableStr += "<br>"
                + "<table align=\"center\"  style=\"width:75%\" border=\"1\">"
                + "<tr><td>SL NO</td><td>Category</td><td>Item</td><td>Vendor</td><td>Location</td><td>Stock Count</td><td>Price Per Unit</td><td>Total Amount</td></tr>";
        int c = 0;
        int tot_cnt = 0;
        float tot_price = 0;
        // Rows are numbered from 1. tot_cnt and tot_price accumulate the counts and amounts for
        // the closing total row.
        for (int j = 0; j < item_LST.size(); j++) {
            c++;
            float tot = Float.parseFloat(price_LST.get(j).toString()) * Integer.parseInt(count_LST.get(j).toString());
            tot_cnt += Integer.parseInt(count_LST.get(j).toString());
            tot_price += tot;
            tableStr += "<tr><td>" + c + "</td><td>" + category_LST.get(j).toString() + "</td><td>" + item_LST.get(j).toString() + "</td><td>" + vendor_LST.get(j).toString() + "</td><td>" + location_LST.get(j).toString() + "</td><td>" + count_LST.get(j).toString() + "</td><td>" + price_LST.get(j).toString() + " / " + unit_LST.get(j).toString() + "</td><td>" + df.format(tot) + "</td></tr>";

        }

        tableStr += "<tr><td colspan=\"5\">Grand Total</td><td>" + tot_cnt + "</td><td>-</td><td><center>" + df.format(tot_price) + "</center></td></tr>"
                + "</table>";

        String fileName = "INVT_Using_Report.html";
        admin.glbObj.filepath = "./INVT/";
        admin.glbObj.htmlPath = admin.glbObj.filepath + fileName;
        admin.create_report_new(tableStr);
        try {
            HtmlEditorKitTest editor = new HtmlEditorKitTest(admin.glbObj.htmlPath);
        } catch (URISyntaxException exm) {
            Logger.getLogger(SMS_Reports.class.getName()).log(Level.SEVERE, null, exm);
        }
    }//GEN-LAST:event_jButton6ActionPerformed

    /**
     * Location-wise report. For each location selected in jTable3, it writes a section with every
     * item's detail-row count, rounded average price and amount, followed by a location total. It
     * counts all detail rows at a location, whatever their damage or deadstock flags. At least one
     * location must be selected.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jButton3ActionPerformed
    {//GEN-HEADEREND:event_jButton3ActionPerformed
        df.setMaximumFractionDigits(2);
        df = new DecimalFormat("#0.00");
        int[] rows = jTable3.getSelectedRows();
        if (rows.length <= 0) {
            // Without a selected location there is nothing to report, so the handler stops before
            // loading any header data.
            JOptionPane.showMessageDialog(null, "Please Select Location From Able Table");
            return;
        }
        String frm_dt_str = "NA";
        String till_dt_str = "NA";

        String repinstid = "";
        System.out.println("admin.glbObj.non_academic_instid_cur==" + admin.glbObj.non_academic_instid_cur);
        repinstid = admin.glbObj.non_academic_instid_cur;

        admin.get_logo_links(repinstid);
        get_header_2();
        String html = "";
        html = "<html><body>";
        html += "<table border=\"0\" align=\"center\"; style=\"width: 1000px; border-collapse:collapse;\">" + "<tbody>" + "<tr>";
        File f = null;


        String socicon_path = admin.getCwd() + "\\images\\soclogo\\" + admin.glbObj.non_academic_instid_cur + "\\logo.png";
        f = new File(socicon_path);
        if (f.exists() && !f.isDirectory()) {
            html += "<td align=\"left\"><img  src=\"" + socicon_path + "\" alt=\"Upload Society Logo\" style=\"width:100px; height:100px;\"></td>";
        } else {
            html += "<td><img src=\"" + admin.glbObj.left_logo_link + "\"  alt=\"Upload Institute Logo\" style=\"width:100px; height:100px;\"></td>\n";
        }
        html += "<td align=\"center\">";
        if (!admin.glbObj.cid.equalsIgnoreCase("-1")) {
            html += "<center><p><span style=\"font-size:24px;\"><b>" + admin.glbObj.socity_name + "</b></span></p></center>";
        }

        html += "<center><p><span style=\"font-size:30px;\"><b> " + admin.glbObj.inst_name + " </b></span></p></center>";
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
        html += "</td>";
        String insticon_path = "";
        insticon_path = admin.getCwd() + "\\images\\logo\\" + admin.glbObj.non_academic_instid_cur + "\\logo.png";
        f = new File(insticon_path);
        if (f.exists() && !f.isDirectory()) {
            html += "<td align=\"right\"><img src=\"" + insticon_path + "\"  alt=\"Upload Institute Logo\" style=\"width:100px; height:100px;\"></td>";
        } else {
            html += "<td align=\"right\"><img src=\"" + admin.glbObj.right_logo_link + "\"  alt=\"Upload Institute Logo\" style=\"width:100px; height:100px;\"></td>\n";
        }
        html += "</tr>" + "</tbody>" + "</table>";

        String tableStr = html + "<center><b><h1>Locationwise Items Report </b></h1></center>";

        List itemid_lst = null;
        List item_lst = null;
        List count_lst = null;
        List cost_lst = null;
        List unit_lst = null;
        // Sections follow the selected rows in ascending order. Each location name comes from
        // all_locations by its row index.
        for (int i = 0; i < rows.length; i++) {
            String location = all_locations.get(rows[i]).toString();
            tableStr += "<br>"
                    + "<table align=\"center\"  style=\"width:75%\">"
                    + "<tr><td><h3><center>List of items located at " + location + "</center> </h3></td></tr>"
                    + "</table>";
            // The location name is quoted through sqlLiteral. Results are grouped per item, so
            // each item appears once per location with its count and average price.
            admin.glbObj.tlvStr2 = "select tmessitemdetailstbl.itemid,item,count(*),round(avg(cast (price as numeric)),2) as cost,unit from trueguide.tmessitemdetailstbl,trueguide.tmessitemtbl where tmessitemdetailstbl.itemid=tmessitemtbl.itemid and tmessitemdetailstbl.prev='" + admin.glbObj.prev_cur + "' and location='" + sqlLiteral(location) + "' and tmessitemdetailstbl.instid='" + admin.glbObj.non_academic_instid_cur + "' group by tmessitemdetailstbl.itemid,item,unit";
            System.out.println("admin.glbObj.tlvStr2==" + admin.glbObj.tlvStr2);
            admin.get_generic_ex("");
            unit_lst = null;
            cost_lst = null;
            count_lst = null;
            item_lst = null;
            itemid_lst = null;
            if (admin.log.error_code == 101) {
                JOptionPane.showMessageDialog(null, "No Internet : " + admin.log.error_code);
                return;
            }
            // Code 2 means this location has no rows. The code is cleared so the checks that
            // follow, and the next pass, start from 0, and a 'No Items Found' note is added before
            // the loop moves to the next location.
            if (admin.log.error_code == 2) {
                admin.log.error_code = 0;
                tableStr += "<br>"
                        + "<table align=\"center\"  style=\"width:75%\">"
                        + "<tr><td>No Items Found</td></tr>"
                        + "</table>";
                continue;
            }
            // Any other non-zero code aborts the whole report, discarding the sections already
            // built.
            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                return;
            }
            if (admin.log.error_code == 0) {

                itemid_lst = (List) admin.glbObj.genMap.get("1");
                item_lst = (List) admin.glbObj.genMap.get("2");
                count_lst = (List) admin.glbObj.genMap.get("3");
                cost_lst = (List) admin.glbObj.genMap.get("4");
                unit_lst = (List) admin.glbObj.genMap.get("5");
                tableStr += "<br>"
                        + "<table align=\"center\"  style=\"width:75%\" border=\"1\">"
                        + "<tr><td>SL NO</td><td>Item</td><td>Stock Count</td><td>Price Per Unit</td><td>Total Amount</td></tr>";
                int c = 0;
                int tot_cnt = 0;
                float tot_price = 0;
                for (int j = 0; j < itemid_lst.size(); j++) {
                    c++;
                    // Amount = rounded average cost × count. For example, 5 items at 300.00 give
                    // 1500.00.
                    float tot = Float.parseFloat(cost_lst.get(j).toString()) * Integer.parseInt(count_lst.get(j).toString());
                    tot_cnt += Integer.parseInt(count_lst.get(j).toString());
                    tot_price += tot;
                    tableStr += "<tr><td>" + c + "</td><td>" + item_lst.get(j).toString() + "</td><td>" + count_lst.get(j).toString() + "</td><td>" + cost_lst.get(j).toString() + " / " + unit_lst.get(j).toString() + "</td><td>" + df.format(tot) + "</td></tr>";
                }
                // The per-location total shows the summed count and amount, with a dash under
                // price.
                tableStr += "<tr><td colspan=\"2\"  >Total</td><td>" + tot_cnt + "</td><td>-</td><td><center>" + df.format(tot_price) + "</center></td></tr>"
                        + "</table>";
            }
        }

        String fileName = "INVT_Location_Report.html";
        admin.glbObj.filepath = "./INVT/";
        admin.glbObj.htmlPath = admin.glbObj.filepath + fileName;
        admin.create_report_new(tableStr);
        try {
            HtmlEditorKitTest editor = new HtmlEditorKitTest(admin.glbObj.htmlPath);
        } catch (URISyntaxException exm) {
            Logger.getLogger(SMS_Reports.class.getName()).log(Level.SEVERE, null, exm);
        }
    }//GEN-LAST:event_jButton3ActionPerformed

    /**
     * Vendor-wise report. For each vendor selected in jTable2, it lists each item's detail-row
     * count, rounded average price and amount. Like the location report, it applies no damage or
     * deadstock condition. At least one vendor must be selected.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jButton2ActionPerformed
    {//GEN-HEADEREND:event_jButton2ActionPerformed
        df.setMaximumFractionDigits(2);
        df = new DecimalFormat("#0.00");
        int[] rows = jTable2.getSelectedRows();
        if (rows.length <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Vendor From Below Table");
            return;
        }
        String frm_dt_str = "NA";
        String till_dt_str = "NA";

        String repinstid = "";
        System.out.println("admin.glbObj.non_academic_instid_cur==" + admin.glbObj.non_academic_instid_cur);
        repinstid = admin.glbObj.non_academic_instid_cur;

        admin.get_logo_links(repinstid);
        get_header_2();
        String html = "";
        html = "<html><body>";
        html += "<table border=\"0\" align=\"center\"; style=\"width: 1000px; border-collapse:collapse;\">" + "<tbody>" + "<tr>";
        File f = null;


        String socicon_path = admin.getCwd() + "\\images\\soclogo\\" + admin.glbObj.non_academic_instid_cur + "\\logo.png";
        f = new File(socicon_path);
        if (f.exists() && !f.isDirectory()) {
            html += "<td align=\"left\"><img  src=\"" + socicon_path + "\" alt=\"Upload Society Logo\" style=\"width:100px; height:100px;\"></td>";
        } else {
            html += "<td><img src=\"" + admin.glbObj.left_logo_link + "\"  alt=\"Upload Institute Logo\" style=\"width:100px; height:100px;\"></td>\n";
        }
        html += "<td align=\"center\">";
        if (!admin.glbObj.cid.equalsIgnoreCase("-1")) {
            html += "<center><p><span style=\"font-size:24px;\"><b>" + admin.glbObj.socity_name + "</b></span></p></center>";
        }

        html += "<center><p><span style=\"font-size:30px;\"><b> " + admin.glbObj.inst_name + " </b></span></p></center>";
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
        html += "</td>";
        String insticon_path = "";
        insticon_path = admin.getCwd() + "\\images\\logo\\" + admin.glbObj.non_academic_instid_cur + "\\logo.png";
        f = new File(insticon_path);
        if (f.exists() && !f.isDirectory()) {
            html += "<td align=\"right\"><img src=\"" + insticon_path + "\"  alt=\"Upload Institute Logo\" style=\"width:100px; height:100px;\"></td>";
        } else {
            html += "<td align=\"right\"><img src=\"" + admin.glbObj.right_logo_link + "\"  alt=\"Upload Institute Logo\" style=\"width:100px; height:100px;\"></td>\n";
        }
        html += "</tr>" + "</tbody>" + "</table>";

        String tableStr = html + "<center><b><h1>Vendorwise Items Report </b></h1></center>";

        List itemid_lst = null;
        List item_lst = null;
        List count_lst = null;
        List cost_lst = null;
        List unit_lst = null;
        // Sections follow the selected vendor rows in ascending order. Each name comes from
        // all_Vendors by row index.
        for (int i = 0; i < rows.length; i++) {
            String Vendor = all_Vendors.get(rows[i]).toString();
            tableStr += "<br>"
                    + "<table align=\"center\"  style=\"width:75%\">"
                    + "<tr><td><h3><center>List of items Purchased From " + Vendor + "</center> </h3></td></tr>"
                    + "</table>";
            // The vendor name is quoted through sqlLiteral. Grouping is per item within this
            // vendor.
            admin.glbObj.tlvStr2 = "select tmessitemdetailstbl.itemid,item,count(*),round(avg(cast (price as numeric)),2) as cost,unit from trueguide.tmessitemdetailstbl,trueguide.tmessitemtbl where tmessitemdetailstbl.itemid=tmessitemtbl.itemid and tmessitemdetailstbl.prev='" + admin.glbObj.prev_cur + "' and vendor='" + sqlLiteral(Vendor) + "' and tmessitemdetailstbl.instid='" + admin.glbObj.non_academic_instid_cur + "' group by tmessitemdetailstbl.itemid,item,unit";
            System.out.println("admin.glbObj.tlvStr2==" + admin.glbObj.tlvStr2);
            admin.get_generic_ex("");
            unit_lst = null;
            cost_lst = null;
            count_lst = null;
            item_lst = null;
            itemid_lst = null;
            if (admin.log.error_code == 101) {
                JOptionPane.showMessageDialog(null, "No Internet : " + admin.log.error_code);
                return;
            }
            // A vendor without rows gets a 'No Items Found' note. The error code is reset to 0 so
            // the loop can continue.
            if (admin.log.error_code == 2) {
                admin.log.error_code = 0;
                tableStr += "<br>"
                        + "<table align=\"center\"  style=\"width:75%\">"
                        + "<tr><td>No Items Found</td></tr>"
                        + "</table>";
                continue;
            }
            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                return;
            }
            if (admin.log.error_code == 0) {

                itemid_lst = (List) admin.glbObj.genMap.get("1");
                item_lst = (List) admin.glbObj.genMap.get("2");
                count_lst = (List) admin.glbObj.genMap.get("3");
                cost_lst = (List) admin.glbObj.genMap.get("4");
                unit_lst = (List) admin.glbObj.genMap.get("5");
                tableStr += "<br>"
                        + "<table align=\"center\"  style=\"width:75%\" border=\"1\">"
                        + "<tr><td>SL NO</td><td>Item</td><td>Stock Count</td><td>Price Per Unit</td><td>Total Amount</td></tr>";
                int c = 0;
                int tot_cnt = 0;
                float tot_price = 0;
                for (int j = 0; j < itemid_lst.size(); j++) {
                    c++;
                    // Amount = rounded average cost × count, the same formula as the location
                    // report.
                    float tot = Float.parseFloat(cost_lst.get(j).toString()) * Integer.parseInt(count_lst.get(j).toString());
                    tot_cnt += Integer.parseInt(count_lst.get(j).toString());
                    tot_price += tot;
                    tableStr += "<tr><td>" + c + "</td><td>" + item_lst.get(j).toString() + "</td><td>" + count_lst.get(j).toString() + "</td><td>" + cost_lst.get(j).toString() + " / " + unit_lst.get(j).toString() + "</td><td>" + df.format(tot) + "</td></tr>";
                }
                // The vendor total row holds the label, a dash and the summed amount formatted by
                // df.
                tableStr += "<tr><td colspan=\"2\"  >Total</td><td>-</td><td><center>" + df.format(tot_price) + "</center></td></tr>"
                        + "</table>";
            }
        }

        String fileName = "INVT_Vendor_Report.html";
        admin.glbObj.filepath = "./INVT/";
        admin.glbObj.htmlPath = admin.glbObj.filepath + fileName;
        admin.create_report_new(tableStr);
        try {
            HtmlEditorKitTest editor = new HtmlEditorKitTest(admin.glbObj.htmlPath);
        } catch (URISyntaxException exm) {
            Logger.getLogger(SMS_Reports.class.getName()).log(Level.SEVERE, null, exm);
        }

    }//GEN-LAST:event_jButton2ActionPerformed

    /**
     * Dead-stock report for detail rows with damage '0' and deadstock '1', the same state the
     * detailed report shows as ACTIVE DEAD STOCK. It uses the same filters, grouping and layout as
     * the other filtered reports.
     */
    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jButton7ActionPerformed
    {//GEN-HEADEREND:event_jButton7ActionPerformed
        String itemid_condition = "";
        String item_ids = "";
        String locations = "";
        String vendors = "";
        // The item, vendor and location selections are turned into conditions exactly as in the
        // active and repairable reports.
        int[] rows = jTable1.getSelectedRows();
        if (rows.length <= 0) {
            itemid_condition = "";
        } else {
            for (int i = 0; i < rows.length; i++) {
                if (i == (rows.length - 1)) {
                    item_ids += "'" + All_itemid_Lst.get(rows[i]).toString() + "'";
                } else {
                    item_ids += "'" + All_itemid_Lst.get(rows[i]).toString() + "',";
                }
            }
            itemid_condition += " and tmessitemtbl.itemid in(" + item_ids + ")";
        }
        int[] rows2 = jTable2.getSelectedRows();
        if (rows2.length <= 0) {
            itemid_condition += "";
        } else {
            for (int i = 0; i < rows2.length; i++) {
                if (i == (rows2.length - 1)) {
                    vendors += "'" + sqlLiteral(all_Vendors.get(rows2[i]).toString()) + "'";
                } else {
                    vendors += "'" + sqlLiteral(all_Vendors.get(rows2[i]).toString()) + "',";
                }
            }
            itemid_condition += " and vendor in(" + vendors + ")";
        }
        int[] rows1 = jTable3.getSelectedRows();
        if (rows1.length <= 0) {
            itemid_condition += "";
        } else {
            for (int i = 0; i < rows1.length; i++) {
                if (i == (rows1.length - 1)) {
                    locations += "'" + sqlLiteral(all_locations.get(rows1[i]).toString()) + "'";
                } else {
                    locations += "'" + sqlLiteral(all_locations.get(rows1[i]).toString()) + "',";
                }
            }
            itemid_condition += " and location in(" + locations + ")";
        }
        String frm_dt_str = "NA";
        String till_dt_str = "NA";

        String repinstid = "";
        System.out.println("admin.glbObj.non_academic_instid_cur==" + admin.glbObj.non_academic_instid_cur);
        repinstid = admin.glbObj.non_academic_instid_cur;

        admin.get_logo_links(repinstid);
        get_header_2();
        String html = "";
        html = "<html><body>";
        html += "<table border=\"0\" align=\"center\"; style=\"width: 1000px; border-collapse:collapse;\">" + "<tbody>" + "<tr>";
        File f = null;

        String socicon_path = admin.getCwd() + "\\images\\soclogo\\" + admin.glbObj.non_academic_instid_cur + "\\logo.png";
        f = new File(socicon_path);
        if (f.exists() && !f.isDirectory()) {
            html += "<td align=\"left\"><img  src=\"" + socicon_path + "\" alt=\"Upload Society Logo\" style=\"width:100px; height:100px;\"></td>";
        } else {
            html += "<td><img src=\"" + admin.glbObj.left_logo_link + "\"  alt=\"Upload Institute Logo\" style=\"width:100px; height:100px;\"></td>\n";
        }
        html += "<td align=\"center\">";
        if (!admin.glbObj.cid.equalsIgnoreCase("-1")) {
            html += "<center><p><span style=\"font-size:24px;\"><b>" + admin.glbObj.socity_name + "</b></span></p></center>";
        }

        html += "<center><p><span style=\"font-size:30px;\"><b> " + admin.glbObj.inst_name + " </b></span></p></center>";
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
        html += "</td>";
        String insticon_path = "";
        insticon_path = admin.getCwd() + "\\images\\logo\\" + admin.glbObj.non_academic_instid_cur + "\\logo.png";
        f = new File(insticon_path);
        if (f.exists() && !f.isDirectory()) {
            html += "<td align=\"right\"><img src=\"" + insticon_path + "\"  alt=\"Upload Institute Logo\" style=\"width:100px; height:100px;\"></td>";
        } else {
            html += "<td align=\"right\"><img src=\"" + admin.glbObj.right_logo_link + "\"  alt=\"Upload Institute Logo\" style=\"width:100px; height:100px;\"></td>\n";
        }
        html += "</tr>" + "</tbody>" + "</table>";

        String tableStr = html + "<br><br>" + "<center><b><h1>Un-used Dead Stock </b></h1></center>";

        // Only the flag pair and the title distinguish this query from its three sibling reports.
        admin.glbObj.tlvStr2 = "select category,item,vendor,location,count(*),round(avg(cast (price as numeric)),2) as price,unit  from trueguide.tmessitemdetailstbl,trueguide.tmessitemtbl where damage='0' and deadstock='1' and tmessitemdetailstbl.itemid=tmessitemtbl.itemid and tmessitemdetailstbl.prev='" + admin.glbObj.prev_cur + "' and tmessitemdetailstbl.instid='" + admin.glbObj.non_academic_instid_cur + "' " + itemid_condition + " group by category,item,vendor,location,unit";
        List category_LST = null;
        List item_LST = null;
        List vendor_LST = null;
        List location_LST = null;
        List count_LST = null;
        List price_LST = null;
        List unit_LST = null;
        System.out.println("admin.glbObj.tlvStr2==" + admin.glbObj.tlvStr2);
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection!!!");
            return;
        }
        // No matching rows stops the report with 'No Data!!!'.
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data!!!");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }
        category_LST = (List) admin.glbObj.genMap.get("1");
        item_LST = (List) admin.glbObj.genMap.get("2");
        vendor_LST = (List) admin.glbObj.genMap.get("3");
        location_LST = (List) admin.glbObj.genMap.get("4");
        count_LST = (List) admin.glbObj.genMap.get("5");
        price_LST = (List) admin.glbObj.genMap.get("6");
        unit_LST = (List) admin.glbObj.genMap.get("7");

        tableStr += "<br>"
                + "<table align=\"center\"  style=\"width:75%\" border=\"1\">"
                + "<tr><td>SL NO</td><td>Category</td><td>Item</td><td>Vendor</td><td>Location</td><td>Stock Count</td><td>Price Per Unit</td><td>Total Amount</td></tr>";
        int c = 0;
        int tot_cnt = 0;
        float tot_price = 0;
        for (int j = 0; j < item_LST.size(); j++) {
            c++;
            // Amount = rounded average price × row count, accumulated into the grand total.
            float tot = Float.parseFloat(price_LST.get(j).toString()) * Integer.parseInt(count_LST.get(j).toString());
            tot_cnt += Integer.parseInt(count_LST.get(j).toString());
            tot_price += tot;
            tableStr += "<tr><td>" + c + "</td><td>" + category_LST.get(j).toString() + "</td><td>" + item_LST.get(j).toString() + "</td><td>" + vendor_LST.get(j).toString() + "</td><td>" + location_LST.get(j).toString() + "</td><td>" + count_LST.get(j).toString() + "</td><td>" + price_LST.get(j).toString() + " / " + unit_LST.get(j).toString() + "</td><td>" + df.format(tot) + "</td></tr>";

        }

        tableStr += "<tr><td colspan=\"5\">Grand Total</td><td>" + tot_cnt + "</td><td>-</td><td><center>" + df.format(tot_price) + "</center></td></tr>"
                + "</table>";

        // This report has its own file name in ./INVT/, so it does not share a file with the other
        // filtered reports.
        String fileName = "INVT_Dead_stk_Report.html";
        admin.glbObj.filepath = "./INVT/";
        admin.glbObj.htmlPath = admin.glbObj.filepath + fileName;
        admin.create_report_new(tableStr);
        try {
            HtmlEditorKitTest editor = new HtmlEditorKitTest(admin.glbObj.htmlPath);
        } catch (URISyntaxException exm) {
            Logger.getLogger(SMS_Reports.class.getName()).log(Level.SEVERE, null, exm);
        }
    }//GEN-LAST:event_jButton7ActionPerformed

    /**
     * Scrap-stock report for detail rows with damage '1' and deadstock '1', with the same
     * selection filters, grouping and layout as the other filtered reports.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jButton4ActionPerformed
    {//GEN-HEADEREND:event_jButton4ActionPerformed
        String itemid_condition = "";
        String item_ids = "";
        String locations = "";
        String vendors = "";
        // An empty item selection leaves the id condition empty, so every item of the module
        // qualifies.
        int[] rows = jTable1.getSelectedRows();
        if (rows.length <= 0) {
            itemid_condition = "";
        } else {
            for (int i = 0; i < rows.length; i++) {
                if (i == (rows.length - 1)) {
                    item_ids += "'" + All_itemid_Lst.get(rows[i]).toString() + "'";
                } else {
                    item_ids += "'" + All_itemid_Lst.get(rows[i]).toString() + "',";
                }
            }
            itemid_condition += " and tmessitemtbl.itemid in(" + item_ids + ")";
        }
        int[] rows2 = jTable2.getSelectedRows();
        if (rows2.length <= 0) {
            itemid_condition += "";
        } else {
            for (int i = 0; i < rows2.length; i++) {
                if (i == (rows2.length - 1)) {
                    vendors += "'" + sqlLiteral(all_Vendors.get(rows2[i]).toString()) + "'";
                } else {
                    vendors += "'" + sqlLiteral(all_Vendors.get(rows2[i]).toString()) + "',";
                }
            }
            itemid_condition += " and vendor in(" + vendors + ")";
        }
        int[] rows1 = jTable3.getSelectedRows();
        if (rows1.length <= 0) {
            itemid_condition += "";
        } else {
            for (int i = 0; i < rows1.length; i++) {
                if (i == (rows1.length - 1)) {
                    locations += "'" + sqlLiteral(all_locations.get(rows1[i]).toString()) + "'";
                } else {
                    locations += "'" + sqlLiteral(all_locations.get(rows1[i]).toString()) + "',";
                }
            }
            itemid_condition += " and location in(" + locations + ")";
        }

        String frm_dt_str = "NA";
        String till_dt_str = "NA";

        String repinstid = "";
        System.out.println("admin.glbObj.non_academic_instid_cur==" + admin.glbObj.non_academic_instid_cur);
        repinstid = admin.glbObj.non_academic_instid_cur;

        admin.get_logo_links(repinstid);
        get_header_2();
        String html = "";
        html = "<html><body>";
        html += "<table border=\"0\" align=\"center\"; style=\"width: 1000px; border-collapse:collapse;\">" + "<tbody>" + "<tr>";
        File f = null;

        String socicon_path = admin.getCwd() + "\\images\\soclogo\\" + admin.glbObj.non_academic_instid_cur + "\\logo.png";
        f = new File(socicon_path);
        if (f.exists() && !f.isDirectory()) {
            html += "<td align=\"left\"><img  src=\"" + socicon_path + "\" alt=\"Upload Society Logo\" style=\"width:100px; height:100px;\"></td>";
        } else {
            html += "<td><img src=\"" + admin.glbObj.left_logo_link + "\"  alt=\"Upload Institute Logo\" style=\"width:100px; height:100px;\"></td>\n";
        }
        html += "<td align=\"center\">";
        if (!admin.glbObj.cid.equalsIgnoreCase("-1")) {
            html += "<center><p><span style=\"font-size:24px;\"><b>" + admin.glbObj.socity_name + "</b></span></p></center>";
        }

        html += "<center><p><span style=\"font-size:30px;\"><b> " + admin.glbObj.inst_name + " </b></span></p></center>";
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
        html += "</td>";
        String insticon_path = "";
        insticon_path = admin.getCwd() + "\\images\\logo\\" + admin.glbObj.non_academic_instid_cur + "\\logo.png";
        f = new File(insticon_path);
        if (f.exists() && !f.isDirectory()) {
            html += "<td align=\"right\"><img src=\"" + insticon_path + "\"  alt=\"Upload Institute Logo\" style=\"width:100px; height:100px;\"></td>";
        } else {
            html += "<td align=\"right\"><img src=\"" + admin.glbObj.right_logo_link + "\"  alt=\"Upload Institute Logo\" style=\"width:100px; height:100px;\"></td>\n";
        }
        html += "</tr>" + "</tbody>" + "</table>";

        String tableStr = html + "<br><br>" + "<center><b><h1>All Scrap Items Stock Report </b></h1></center>";

        // The flag pair '1'/'1' selects the scrap rows. The grouping matches the other three
        // filtered reports.
        admin.glbObj.tlvStr2 = "select category,item,vendor,location,count(*),round(avg(cast (price as numeric)),2) as price,unit  from trueguide.tmessitemdetailstbl,trueguide.tmessitemtbl where damage='1' and deadstock ='1' and tmessitemdetailstbl.itemid=tmessitemtbl.itemid and tmessitemdetailstbl.prev='" + admin.glbObj.prev_cur + "' and tmessitemdetailstbl.instid='" + admin.glbObj.non_academic_instid_cur + "' " + itemid_condition + " group by category,item,vendor,location,unit";
        List category_LST = null;
        List item_LST = null;
        List vendor_LST = null;
        List location_LST = null;
        List count_LST = null;
        List price_LST = null;
        List unit_LST = null;
        System.out.println("admin.glbObj.tlvStr2==" + admin.glbObj.tlvStr2);
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection!!!");
            return;
        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data!!!");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }
        category_LST = (List) admin.glbObj.genMap.get("1");
        item_LST = (List) admin.glbObj.genMap.get("2");
        vendor_LST = (List) admin.glbObj.genMap.get("3");
        location_LST = (List) admin.glbObj.genMap.get("4");
        count_LST = (List) admin.glbObj.genMap.get("5");
        price_LST = (List) admin.glbObj.genMap.get("6");
        unit_LST = (List) admin.glbObj.genMap.get("7");

        tableStr += "<br>"
                + "<table align=\"center\"  style=\"width:75%\" border=\"1\">"
                + "<tr><td>SL NO</td><td>Category</td><td>Item</td><td>Vendor</td><td>Location</td><td>Stock Count</td><td>Price Per Unit</td><td>Total Amount</td></tr>";
        int c = 0;
        int tot_cnt = 0;
        float tot_price = 0;
        for (int j = 0; j < item_LST.size(); j++) {
            c++;
            // Row amount and grand totals are computed as in the sibling reports. df formats with
            // whichever pattern the field currently holds.
            float tot = Float.parseFloat(price_LST.get(j).toString()) * Integer.parseInt(count_LST.get(j).toString());
            tot_cnt += Integer.parseInt(count_LST.get(j).toString());
            tot_price += tot;
            tableStr += "<tr><td>" + c + "</td><td>" + category_LST.get(j).toString() + "</td><td>" + item_LST.get(j).toString() + "</td><td>" + vendor_LST.get(j).toString() + "</td><td>" + location_LST.get(j).toString() + "</td><td>" + count_LST.get(j).toString() + "</td><td>" + price_LST.get(j).toString() + " / " + unit_LST.get(j).toString() + "</td><td>" + df.format(tot) + "</td></tr>";

        }

        tableStr += "<tr><td colspan=\"5\">Grand Total</td><td>" + tot_cnt + "</td><td>-</td><td><center>" + df.format(tot_price) + "</center></td></tr>"
                + "</table>";

        // The scrap report also writes ./INVT/INVT_Using_Report.html, the file shared with the
        // active and repairable reports.
        String fileName = "INVT_Using_Report.html";
        admin.glbObj.filepath = "./INVT/";
        admin.glbObj.htmlPath = admin.glbObj.filepath + fileName;
        admin.create_report_new(tableStr);
        try {
            HtmlEditorKitTest editor = new HtmlEditorKitTest(admin.glbObj.htmlPath);
        } catch (URISyntaxException exm) {
            Logger.getLogger(SMS_Reports.class.getName()).log(Level.SEVERE, null, exm);
        }
    }//GEN-LAST:event_jButton4ActionPerformed

    /**
     * Resets both dates, selects the category placeholder and clears the selections of all three
     * tables. The item table keeps its rows, because selecting index 0 does not reload it.
     */
    private void jButton9ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jButton9ActionPerformed
    {//GEN-HEADEREND:event_jButton9ActionPerformed
        jDateChooser3.setDate(null);
        jDateChooser4.setDate(null);
        jComboBox7.setSelectedIndex(0);
        jTable1.getSelectionModel().clearSelection();
        jTable2.getSelectionModel().clearSelection();
        jTable3.getSelectionModel().clearSelection();
    }//GEN-LAST:event_jButton9ActionPerformed

    /**
     * Report of detail rows still at location 'NA' with deadstock and damage both '-1', grouped
     * per item with count, rounded average price and amount. The button calls these items whose
     * data has not been updated. It ignores the dates, the category and all table selections.
     */
    private void jButton8ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jButton8ActionPerformed
    {//GEN-HEADEREND:event_jButton8ActionPerformed
        df.setMaximumFractionDigits(2);
        df = new DecimalFormat("#0.00");
        String frm_dt_str = "NA";
        String till_dt_str = "NA";

        String repinstid = "";
        System.out.println("admin.glbObj.non_academic_instid_cur==" + admin.glbObj.non_academic_instid_cur);
        repinstid = admin.glbObj.non_academic_instid_cur;

        admin.get_logo_links(repinstid);
        get_header_2();
        String html = "";
        html = "<html><body>";
        html += "<table border=\"0\" align=\"center\"; style=\"width: 1000px; border-collapse:collapse;\">" + "<tbody>" + "<tr>";
        File f = null;


        String socicon_path = admin.getCwd() + "\\images\\soclogo\\" + admin.glbObj.non_academic_instid_cur + "\\logo.png";
        f = new File(socicon_path);
        if (f.exists() && !f.isDirectory()) {
            html += "<td align=\"left\"><img  src=\"" + socicon_path + "\" alt=\"Upload Society Logo\" style=\"width:100px; height:100px;\"></td>";
        } else {
            html += "<td><img src=\"" + admin.glbObj.left_logo_link + "\"  alt=\"Upload Institute Logo\" style=\"width:100px; height:100px;\"></td>\n";
        }
        html += "<td align=\"center\">";
        if (!admin.glbObj.cid.equalsIgnoreCase("-1")) {
            html += "<center><p><span style=\"font-size:24px;\"><b>" + admin.glbObj.socity_name + "</b></span></p></center>";
        }

        html += "<center><p><span style=\"font-size:30px;\"><b> " + admin.glbObj.inst_name + " </b></span></p></center>";
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
        html += "</td>";
        String insticon_path = "";
        insticon_path = admin.getCwd() + "\\images\\logo\\" + admin.glbObj.non_academic_instid_cur + "\\logo.png";
        f = new File(insticon_path);
        if (f.exists() && !f.isDirectory()) {
            html += "<td align=\"right\"><img src=\"" + insticon_path + "\"  alt=\"Upload Institute Logo\" style=\"width:100px; height:100px;\"></td>";
        } else {
            html += "<td align=\"right\"><img src=\"" + admin.glbObj.right_logo_link + "\"  alt=\"Upload Institute Logo\" style=\"width:100px; height:100px;\"></td>\n";
        }
        html += "</tr>" + "</tbody>" + "</table>";

        String tableStr = html + "<center><b><h1>Data Not Updated Items Report </b></h1></center>";

        List itemid_lst = null;
        List item_lst = null;
        List count_lst = null;
        List cost_lst = null;
        List unit_lst = null;

        // The three conditions on location, deadstock and damage must all hold, so a row whose
        // location is set but whose flags are still '-1' is not listed.
        admin.glbObj.tlvStr2 = "select tmessitemdetailstbl.itemid,item,count(*),round(avg(cast (price as numeric)),2) as cost,unit from trueguide.tmessitemdetailstbl,trueguide.tmessitemtbl where tmessitemdetailstbl.itemid=tmessitemtbl.itemid and tmessitemdetailstbl.prev='" + admin.glbObj.prev_cur + "' and location='NA' and deadstock='-1' and damage='-1' and  tmessitemdetailstbl.instid='" + admin.glbObj.non_academic_instid_cur + "' group by tmessitemdetailstbl.itemid,item,unit";
        System.out.println("admin.glbObj.tlvStr2==" + admin.glbObj.tlvStr2);
        admin.get_generic_ex("");

        unit_lst = null;
        cost_lst = null;
        count_lst = null;
        item_lst = null;
        itemid_lst = null;
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet : " + admin.log.error_code);
            return;
        }
        // On code 2 a 'No Items Found' note is added and the code is cleared. The code-0 branch
        // below then also runs, and the null check in its loop lets an absent list produce an
        // empty table with zero totals.
        if (admin.log.error_code == 2) {
            admin.log.error_code = 0;
            tableStr += "<br>"
                    + "<table align=\"center\"  style=\"width:75%\">"
                    + "<tr><td>No Items Found</td></tr>"
                    + "</table>";
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }
        if (admin.log.error_code == 0) {

            itemid_lst = (List) admin.glbObj.genMap.get("1");
            item_lst = (List) admin.glbObj.genMap.get("2");
            count_lst = (List) admin.glbObj.genMap.get("3");
            cost_lst = (List) admin.glbObj.genMap.get("4");
            unit_lst = (List) admin.glbObj.genMap.get("5");
            tableStr += "<br>"
                    + "<table align=\"center\"  style=\"width:75%\" border=\"1\">"
                    + "<tr><td>SL NO</td><td>Item</td><td>Stock Count</td><td>Price Per Unit</td><td>Total Amount</td></tr>";
            int c = 0;
            int tot_cnt = 0;
            float tot_price = 0;
            for (int j = 0; (itemid_lst != null && j < itemid_lst.size()); j++) {
                c++;
                // Amount = rounded average cost × count. For example, 2 items at 75.00 give
                // 150.00.
                float tot = Float.parseFloat(cost_lst.get(j).toString()) * Integer.parseInt(count_lst.get(j).toString());
                tot_cnt += Integer.parseInt(count_lst.get(j).toString());
                tot_price += tot;
                tableStr += "<tr><td>" + c + "</td><td>" + item_lst.get(j).toString() + "</td><td>" + count_lst.get(j).toString() + "</td><td>" + cost_lst.get(j).toString() + " / " + unit_lst.get(j).toString() + "</td><td>" + df.format(tot) + "</td></tr>";
            }
            tableStr += "<tr><td colspan=\"2\"  >Total</td><td>" + tot_cnt + "</td><td>-</td><td><center>" + df.format(tot_price) + "</center></td></tr>"
                    + "</table>";
        }

        // The report goes to ./INVT/INVT_Un-Updated_Report.html.
        String fileName = "INVT_Un-Updated_Report.html";
        admin.glbObj.filepath = "./INVT/";
        admin.glbObj.htmlPath = admin.glbObj.filepath + fileName;
        admin.create_report_new(tableStr);
        try {
            HtmlEditorKitTest editor = new HtmlEditorKitTest(admin.glbObj.htmlPath);
        } catch (URISyntaxException exm) {
            Logger.getLogger(SMS_Reports.class.getName()).log(Level.SEVERE, null, exm);
        }
    }//GEN-LAST:event_jButton8ActionPerformed

    /**
     * GST summary for the chosen range, with one row per calendar slice from getMonthRange. For
     * each slice and each rate (5, 12, 18 and 28) it sums the selling prices of sold detail rows
     * through get_selling_price. It takes that rate of the sum as tax and splits it evenly into
     * the CGST and SGST columns. The 0 % column always prints 0.
     */
    private void jButton10ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jButton10ActionPerformed
    {//GEN-HEADEREND:event_jButton10ActionPerformed
        String sdate = "";
        String edate = "";
        String strt_date = "";
        String end_date = "";

        Date date = jDateChooser3.getDate();
        if (date == null) {
            JOptionPane.showMessageDialog(null, "Please Select Start Date");
            return;
        }
        // sdate and edate use the SQL form yyyy-MM-dd. strt_date and end_date use dd-MM-yyyy for
        // the heading and the file name.
        sdate = input.format(date);
        strt_date = output.format(date);

        Date Date2 = jDateChooser4.getDate();
        if (Date2 == null) {
            JOptionPane.showMessageDialog(null, "Please Select End Date");
            return;
        }
        edate = input.format(Date2);
        end_date = output.format(Date2);

        float grand_tot_5 = 0;
        float grand_half_tot_5 = 0;
        float grand_tot_12 = 0;
        float grand_half_tot_12 = 0;
        float grand_tot_18 = 0;
        float grand_half_tot_18 = 0;
        float grand_tot_28 = 0;
        float grand_half_tot_28 = 0;

        // The heading names the period in dd-MM-yyyy form, and the header row pairs each full rate
        // with its two half-rate columns.
        String tableStr = "<table align=\"center\"  style=\"width:75%\" border=\"1\">\n" + "<h2><center>GST summary report for the period -  " + strt_date + " to " + end_date + "</center><h2>" + "<tr>";
        tableStr += "</tr>"
                + "<tr>"
                + "<th>SL NO</th>"
                + "<th>Month </th>"
                + "<th>Total</th>"
                + "<th>0 % Net</th>"
                + "<th>5 % Net</th>"
                + "<th>2.5 % CGST</th>"
                + "<th>2.5 % SGST</th>"
                + "<th>12 % Net</th>"
                + "<th>6 % CGST</th>"
                + "<th>6 % SGST</th>"
                + "<th>18 % Net</th>"
                + "<th>9 % CGST</th>"
                + "<th>9 % SGST</th>"
                + "<th>28 % Net</th>"
                + "<th>14 % CGST</th>"
                + "<th>14 % SGST</th>"
                + "</tr>";
        //monthly wise data
        List date_range_lst = getMonthRange(sdate, edate);
        int c = 0;
        // One table row per slice, numbered from 1. An unparseable range gives an empty list and
        // only the total row.
        for (int i = 0; i < date_range_lst.size(); i++) {
            c++;

            String selling_price_5 = "";
            String selling_price_12 = "";
            String selling_price_18 = "";
            String selling_price_28 = "";

            String gst_0 = "0";
            String gst_5 = "";
            String gst_12 = "";
            String gst_18 = "";
            String gst_28 = "";

            String half_gst_0 = "0";
            String half_gst_5 = "";
            String half_gst_12 = "";
            String half_gst_18 = "";
            String half_gst_28 = "";

            float tot_5 = 0;
            float half_tot_5 = 0;
            float tot_12 = 0;
            float half_tot_12 = 0;
            float tot_18 = 0;
            float half_tot_18 = 0;
            float tot_28 = 0;
            float half_tot_28 = 0;

            String range = date_range_lst.get(i).toString();
            // Each entry is label#start#end, so split gives the month label, the first date and
            // the last date of the slice, both yyyy-MM-dd.
            String[] split = range.split("#");
            String Month_range = split[0];
            String Start_date = split[1];
            String End_date = split[2];

            //selling price with GST 5%
            selling_price_5 = get_selling_price("5", Start_date, End_date);
            // 'None' or '0' means no sales at this rate in the slice, so the tax stays 0.
            if (selling_price_5.equalsIgnoreCase("None") || selling_price_5.equalsIgnoreCase("0")) {
                gst_5 = "0";
                half_gst_5 = "0";
                tot_5 += 0;
                half_tot_5 += 0;
            } else {
                float sp = Float.parseFloat(selling_price_5);
                // Tax is the rate's percentage of the summed selling price, and each half goes to
                // one of the two split columns. For example, 1000 of sales at 5 % gives 50 tax,
                // shown as 25 and 25.
                float gst = (sp * 5.00f) / 100.00f;
                float gst_half = gst / 2.00f;
                tot_5 += gst;
                half_tot_5 += gst_half;
                gst_5 = String.format("%.2f", gst);
                half_gst_5 = String.format("%.2f", gst_half);
            }
            //selling price with GST 12%
            selling_price_12 = get_selling_price("12", Start_date, End_date);
            if (selling_price_12.equalsIgnoreCase("None") || selling_price_12.equalsIgnoreCase("0")) {
                gst_12 = "0";
                half_gst_12 = "0";
                tot_12 += 0;
                half_tot_12 += 0;
            } else {
                float sp = Float.parseFloat(selling_price_12);
                // At 12 %, 1000 of sales gives 120 tax, shown as 60 and 60.
                float gst = (sp * 12.00f) / 100.00f;
                float gst_half = gst / 2.00f;
                tot_12 += gst;
                half_tot_12 += gst_half;
                gst_12 = String.format("%.2f", gst);
                half_gst_12 = String.format("%.2f", gst_half);
            }
            //selling price with GST 18%
            selling_price_18 = get_selling_price("18", Start_date, End_date);
            if (selling_price_18.equalsIgnoreCase("None") || selling_price_18.equalsIgnoreCase("0")) {
                gst_18 = "0";
                half_gst_18 = "0";
                tot_18 += 0;
                half_tot_18 += 0;
            } else {
                float sp = Float.parseFloat(selling_price_18);
                // At 18 %, 1000 of sales gives 180 tax, shown as 90 CGST and 90 SGST.
                float gst = (sp * 18.00f) / 100.00f;
                float gst_half = gst / 2.00f;
                tot_18 += gst;
                half_tot_18 += gst_half;
                gst_18 = String.format("%.2f", gst);
                half_gst_18 = String.format("%.2f", gst_half);

            }
            //selling price with GST 28%
            selling_price_28 = get_selling_price("28", Start_date, End_date);
            if (selling_price_28.equalsIgnoreCase("None") || selling_price_28.equalsIgnoreCase("0")) {
                gst_28 = "0";
                half_gst_28 = "0";
                tot_28 += 0;
                half_tot_28 += 0;
            } else {
                float sp = Float.parseFloat(selling_price_28);
                // At 28 %, 1000 of sales gives 280 tax, shown as 140 and 140.
                float gst = (sp * 28.00f) / 100.00f;
                float gst_half = gst / 2.00f;
                tot_28 += gst;
                half_tot_28 += gst_half;
                gst_28 = String.format("%.2f", gst);
                half_gst_28 = String.format("%.2f", gst_half);
            }

            // The slice total is the sum of the four full tax amounts, not of the sales
            // themselves.
            float Total = tot_5 + tot_12 + tot_18 + tot_28;
            // The slice amounts roll into the period-wide grand totals that feed the final row.
            grand_tot_5 += tot_5;
            grand_half_tot_5 += half_tot_5;

            grand_tot_12 += tot_12;
            grand_half_tot_12 += half_tot_12;

            grand_tot_18 += tot_18;
            grand_half_tot_18 += half_tot_18;

            grand_tot_28 += tot_28;
            grand_half_tot_28 += half_tot_28;

            // The half amount is printed twice per rate, once under CGST and once under SGST.
            tableStr += "<tr>"
                    + "<td>" + c + "</td>"
                    + "<td>" + Month_range + "</td>"
                    + "<td>" + String.format("%.2f", Total) + "</td>"
                    + "<td> 0 </td>"
                    + "<td>" + String.format("%.2f", tot_5) + "</td>"
                    + "<td>" + String.format("%.2f", half_tot_5) + "</td>"
                    + "<td>" + String.format("%.2f", half_tot_5) + "</td>"
                    + "<td>" + String.format("%.2f", tot_12) + "</td>"
                    + "<td>" + String.format("%.2f", half_tot_12) + "</td>"
                    + "<td>" + String.format("%.2f", half_tot_12) + "</td>"
                    + "<td>" + String.format("%.2f", tot_18) + "</td>"
                    + "<td>" + String.format("%.2f", half_tot_18) + "</td>"
                    + "<td>" + String.format("%.2f", half_tot_18) + "</td>"
                    + "<td>" + String.format("%.2f", tot_28) + "</td>"
                    + "<td>" + String.format("%.2f", half_tot_28) + "</td>"
                    + "<td>" + String.format("%.2f", half_tot_28) + "</td>"
                    + "</tr>";

        }
        // The period total is the sum of the four grand tax totals, laid out like the monthly
        // rows.
        float Total = grand_tot_5 + grand_tot_12 + grand_tot_18 + grand_tot_28;
        tableStr += "<tr>"
                + "<td colspan=\"2\">Total</td>"
                + "<td>" + String.format("%.2f", Total) + "</td>"
                + "<td> 0 </td>"
                + "<td>" + String.format("%.2f", grand_tot_5) + "</td>"
                + "<td>" + String.format("%.2f", grand_half_tot_5) + "</td>"
                + "<td>" + String.format("%.2f", grand_half_tot_5) + "</td>"
                + "<td>" + String.format("%.2f", grand_tot_12) + "</td>"
                + "<td>" + String.format("%.2f", grand_half_tot_12) + "</td>"
                + "<td>" + String.format("%.2f", grand_half_tot_12) + "</td>"
                + "<td>" + String.format("%.2f", grand_tot_18) + "</td>"
                + "<td>" + String.format("%.2f", grand_half_tot_18) + "</td>"
                + "<td>" + String.format("%.2f", grand_half_tot_18) + "</td>"
                + "<td>" + String.format("%.2f", grand_tot_28) + "</td>"
                + "<td>" + String.format("%.2f", grand_half_tot_28) + "</td>"
                + "<td>" + String.format("%.2f", grand_half_tot_28) + "</td>"
                + "</tr>";

        //write to html report file
        String fileName = "GST_summary_report_for_the_period_" + strt_date + "_to_" + end_date + ".html";
        // GST and daily reports go to .\Inst_Phase\ rather than ./INVT/. The viewer receives
        // filepath + "/" + fileName, built separately from htmlPath.
        admin.glbObj.filepath = ".\\Inst_Phase\\";
        admin.glbObj.htmlPath = admin.glbObj.filepath + fileName;
        admin.create_report_new(tableStr);
        try {
            HtmlEditorKitTest editor = new HtmlEditorKitTest(admin.glbObj.filepath + "/" + fileName);
        } catch (URISyntaxException ex) {
            Logger.getLogger(Inventory_Item_Stock_Non_Report.class.getName()).log(Level.SEVERE, null, ex);
        }
    }//GEN-LAST:event_jButton10ActionPerformed

    /**
     * Daily purchase and sales summary for the start date. For each item it shows the opening
     * stock (transactions before that date), the purchases on that date, the sales on that date,
     * the resulting closing quantity, and that closing quantity valued at average prices up to the
     * date. Every per-item list is built parallel to itemid_Lst, with placeholder values, so the
     * final loop can use one index for all of them.
     */
    private void jButton11ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jButton11ActionPerformed
    {//GEN-HEADEREND:event_jButton11ActionPerformed

        String date = "";
        String itemid_condition = "", itemid_condition1 = "";
        String cat = "";
        admin.glbObj.reload_items = false;

        Date Date = jDateChooser3.getDate();
        if (Date == null) {
            JOptionPane.showMessageDialog(null, "Please Select Date");
            return;
        }
        date = input.format(Date);
        // messdate is a shared global. The four queries and the file name below read it, so it
        // must be set before them.
        admin.glbObj.messdate = date;

        // The combo text is also looked up as an item name in All_item_Lst. When it matches, an
        // item condition is added. A category name that matches no item adds nothing here.
        int indexva = jComboBox7.getSelectedIndex();
        if (indexva <= 0) {
            itemid_condition = "";
            itemid_condition1 = "";
        } else {
            String itm = jComboBox7.getSelectedItem().toString();
            int index = All_item_Lst.indexOf(itm);
            if (index >= 0) {
                itemid_condition = " and tmessitemtbl.itemid= '" + All_itemid_Lst.get(index).toString() + "'";
                itemid_condition1 = "and tmessitemtranstbl.itemid= '" + All_itemid_Lst.get(index).toString() + "'";
            }

        }
        // The same combo text becomes a category condition unless it is the placeholder or 'All
        // Categories'.
        if (jComboBox7.getSelectedIndex() > 0) {
            if (jComboBox7.getSelectedItem().toString().equalsIgnoreCase("All Categories")) {
                cat = "";
            } else {
                cat = " and category='" + sqlLiteral(jComboBox7.getSelectedItem().toString()) + "'";
            }
        }

        admin.log.error_code = 0;
        unit_Lst = null;
        ct_Lst = null;
        item_Lst = null;
        itemid_Lst = null;

        // The item list covers the institute and module ordered by category and item. No
        // consumable condition is applied here.
        admin.glbObj.tlvStr2 = "select itemid,item,category,unit from trueguide.tmessitemtbl where instid='" + admin.glbObj.non_academic_instid_cur + "' " + itemid_condition + " " + cat + " and prev='" + admin.glbObj.prev_cur + "' order by category,item";
        System.out.println("admin.glbObj.tlvStr2==" + admin.glbObj.tlvStr2);
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection!!!");
            return;
        }
        // Without items there would be no IN list to build, so an empty result ends the report
        // with 'No Items Found'.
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

        String itemids = "";
        // Builds the IN list with ' , ' separators. For example, ids 3 and 8 give '3' , '8'.
        for (int i = 0; i < itemid_Lst.size(); i++) {
            String itemid = itemid_Lst.get(i).toString();
            if (i == (itemid_Lst.size() - 1)) {
                itemids += "'" + itemid + "'";
            } else {
                itemids += "'" + itemid + "' , ";
            }
        }
        // These lists receive exactly one entry per item, either a real value or a "-1"/"0"
        // placeholder, so index i always refers to itemid_Lst element i.
        List Opening_stk_itmid_Lst = new ArrayList();
        List Opening_stk_Qty_Lst = new ArrayList();
        List Opening_stk_Price_Lst = new ArrayList();

        List Avg_itmid_Lst = new ArrayList();
        List Avg_Sell_Price_Lst = new ArrayList();
        List Avg_Pur_Price_Lst = new ArrayList();

        List today_purchased_stk_itmid_Lst = new ArrayList();
        List today_purchased_stk_Qty_Lst = new ArrayList();
        List today_purchased_stk_Price_Lst = new ArrayList();

        List today_Sold_stk_itmid_Lst = new ArrayList();
        List today_Sold_stk_Price_Lst = new ArrayList();
        List today_Sold_stk_Selling_Price_Lst = new ArrayList();
        List today_Sold_stk_Qty_Lst = new ArrayList();

        //opening stock details
        admin.glbObj.tlvStr2 = "select itemid,ROUND(AVG(CAST(sell_price AS NUMERIC)), 2) AS avg_sell_price,sum(qty) from trueguide.tmessitemtranstbl where itemid in (" + itemids + ") and prev='STORE' and date < '" + admin.glbObj.messdate + "' group by itemid";
        System.out.println("admin.glbObj.tlvStr2==" + admin.glbObj.tlvStr2);
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection!!!");
            return;
        }
        // Any non-zero code other than 101, including 2 for no rows, fills placeholders for every
        // item, which keeps the lists aligned with itemid_Lst.
        if (admin.log.error_code != 0) {
            for (int i = 0; i < itemid_Lst.size(); i++) {
                Opening_stk_itmid_Lst.add("-1");
                Opening_stk_Qty_Lst.add("0");
                Opening_stk_Price_Lst.add("0");
            }
        }
        if (admin.log.error_code == 0) {
            List OSILst = null;
            List OSQLst = null;
            List OSPLst = null;
            OSILst = (List) admin.glbObj.genMap.get("1");
            OSPLst = (List) admin.glbObj.genMap.get("2");
            OSQLst = (List) admin.glbObj.genMap.get("3");
            System.out.println("OSQLst == " + OSQLst);
            // Results are realigned to itemid_Lst order. An item missing from the result gets id
            // "-1", quantity "0" and price "0".
            for (int i = 0; i < itemid_Lst.size(); i++) {
                String itmid = itemid_Lst.get(i).toString();
                int index = OSILst.indexOf(itmid);
                if (index < 0) {
                    Opening_stk_itmid_Lst.add("-1");
                    Opening_stk_Qty_Lst.add("0");
                    Opening_stk_Price_Lst.add("0");
                } else {
                    Opening_stk_itmid_Lst.add(itmid);
                    Opening_stk_Qty_Lst.add(OSQLst.get(index).toString());
                    Opening_stk_Price_Lst.add(OSPLst.get(index).toString());
                }
            }
        }
        //today's purchased details
        admin.glbObj.tlvStr2 = "select itemid,ROUND(AVG(CAST(sell_price AS NUMERIC)), 2) AS avg_sell_price,sum(qty) from trueguide.tmessitemtranstbl where itemid in (" + itemids + ") and prev='STORE' and date = '" + admin.glbObj.messdate + "' group by itemid";
        System.out.println("admin.glbObj.tlvStr2==" + admin.glbObj.tlvStr2);
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection!!!");
            return;
        }
        // A failure or an empty result gives every item zero purchases, keeping the list aligned.
        if (admin.log.error_code != 0) {
            for (int i = 0; i < itemid_Lst.size(); i++) {
                today_purchased_stk_itmid_Lst.add("-1");
                today_purchased_stk_Qty_Lst.add("0");
                today_purchased_stk_Price_Lst.add("0");
            }
        }
        if (admin.log.error_code == 0) {
            List TPILst = null;
            List TPQLst = null;
            List TPPLst = null;
            TPILst = (List) admin.glbObj.genMap.get("1");
            TPPLst = (List) admin.glbObj.genMap.get("2");
            TPQLst = (List) admin.glbObj.genMap.get("3");

            // Each item's position in the result is found with indexOf, because the grouped query
            // returns rows in its own order.
            for (int i = 0; i < itemid_Lst.size(); i++) {
                String itmid = itemid_Lst.get(i).toString();
                int index = TPILst.indexOf(itmid);
                if (index < 0) {
                    today_purchased_stk_itmid_Lst.add("-1");
                    today_purchased_stk_Qty_Lst.add("0");
                    today_purchased_stk_Price_Lst.add("0");
                } else {
                    today_purchased_stk_itmid_Lst.add(itmid);
                    today_purchased_stk_Qty_Lst.add(TPQLst.get(index).toString());
                    today_purchased_stk_Price_Lst.add(TPPLst.get(index).toString());
                }
            }
        }
        //today's sold details
        admin.glbObj.tlvStr2 = "select itemid,avg(price),avg(sellingprice),count(*) from trueguide.tmessitemdetailstbl where sold='1' and date = '" + admin.glbObj.messdate + "' and itemid in (" + itemids + ") group by itemid";
        System.out.println("admin.glbObj.tlvStr2==" + admin.glbObj.tlvStr2);
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection!!!");
            return;
        }
        // Without sales data, every item gets a zero quantity and zero prices.
        if (admin.log.error_code != 0) {
            for (int i = 0; i < itemid_Lst.size(); i++) {
                today_Sold_stk_itmid_Lst.add("-1");
                today_Sold_stk_Price_Lst.add("0");
                today_Sold_stk_Selling_Price_Lst.add("0");
                today_Sold_stk_Qty_Lst.add("0");
            }
        }
        if (admin.log.error_code == 0) {
            List TSILst = null;
            List TSPLst = null;
            List TSSPLst = null;
            List TSQLst = null;
            TSILst = (List) admin.glbObj.genMap.get("1");
            TSPLst = (List) admin.glbObj.genMap.get("2");
            TSSPLst = (List) admin.glbObj.genMap.get("3");
            TSQLst = (List) admin.glbObj.genMap.get("4");

            for (int i = 0; i < itemid_Lst.size(); i++) {
                String itmid = itemid_Lst.get(i).toString();
                // Sold rows are matched to items by id. Missing items keep the "-1" marker and
                // zero values.
                int index = TSILst.indexOf(itmid);
                if (index < 0) {
                    today_Sold_stk_itmid_Lst.add("-1");
                    today_Sold_stk_Price_Lst.add("0");
                    today_Sold_stk_Selling_Price_Lst.add("0");
                    today_Sold_stk_Qty_Lst.add("0");
                } else {
                    today_Sold_stk_itmid_Lst.add(itmid);
                    today_Sold_stk_Price_Lst.add(TSPLst.get(index).toString());
                    today_Sold_stk_Selling_Price_Lst.add(TSSPLst.get(index).toString());
                    today_Sold_stk_Qty_Lst.add(TSQLst.get(index).toString());
                }
            }
        }
        // Average selling and purchase prices over all STORE transactions up to and including
        // messdate. They are used only to value the closing stock.
        admin.glbObj.tlvStr2 = "SELECT itemid,ROUND(AVG(CAST(sell_price AS NUMERIC)), 2) AS avg_sell_price,ROUND(AVG(CAST(price AS NUMERIC)), 2) AS avg_pur_price FROM trueguide.tmessitemtranstbl WHERE prev = 'STORE' AND date <= '" + admin.glbObj.messdate + "' and itemid in (" + itemids + ") group by itemid";
        System.out.println("admin.glbObj.tlvStr2==" + admin.glbObj.tlvStr2);
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection!!!");
            return;
        }
        // Failure or no rows marks every item "-1", which later sets its closing values to 0.
        if (admin.log.error_code != 0) {
            for (int i = 0; i < itemid_Lst.size(); i++) {
                Avg_itmid_Lst.add("-1");
                Avg_Pur_Price_Lst.add("0");
                Avg_Sell_Price_Lst.add("0");
            }
        }
        if (admin.log.error_code == 0) {
            List AvgILst = null;
            List AvgPPLst = null;
            List AvgSPLst = null;
            AvgILst = (List) admin.glbObj.genMap.get("1");
            AvgSPLst = (List) admin.glbObj.genMap.get("2");
            AvgPPLst = (List) admin.glbObj.genMap.get("3");

            for (int i = 0; i < itemid_Lst.size(); i++) {
                String itmid = itemid_Lst.get(i).toString();
                int index = AvgILst.indexOf(itmid);
                if (index < 0) {
                    Avg_itmid_Lst.add("-1");
                    Avg_Pur_Price_Lst.add("0");
                    Avg_Sell_Price_Lst.add("0");
                } else {
                    Avg_itmid_Lst.add(itmid);
                    Avg_Pur_Price_Lst.add(AvgPPLst.get(index).toString());
                    Avg_Sell_Price_Lst.add(AvgSPLst.get(index).toString());
                }
            }
        }

        // Column totals for the grand-total row, accumulated over all items.
        float open_tot = 0, pur_tot = 0, sold_tot1 = 0, sold_tot2 = 0, profit = 0;
        float close_stk1 = 0, close_stk2 = 0, profit_tot = 0;
        String tableStr = "<table align=\"center\"  style=\"width:75%\" border=\"1\">\n" + "<h2><center>Purchased Summary On " + admin.glbObj.messdate + "</center><h2>" + "<tr>";
        tableStr += "</tr>"
                + "<tr><th>SL NO</th><th>Item</th>"
                + "<th>Opening Qty</th>"
                + "<th>Opening Avg Price</th>"
                + "<th>Opening Tot</th>"
                + "<th>Purchase Qty</th>"
                + "<th>Purchase Avg Price</th>"
                + "<th>Purchase Tot</th>"
                + "<th>Sold Qty</th>"
                + "<th>Sold Avg Purchased Price</th>"
                + "<th>Sold Pur Tot</th>"
                + "<th>Sold Avg Selling Price</th>"
                + "<th>Sold Sell Tot</th>"
                + "<th>Profit</th>"
                + "<th>Close Qty</th>"
                + "<th>Close Sell Price Tot</th>"
                + "<th>Close Purchase Price Tot</th>"
                + "<th>Close Profit</th></tr>";
        int c = 0;
        // One summary row per item, in category-then-item order from the item query.
        for (int i = 0; i < itemid_Lst.size(); i++) {
            c++;
            String item = item_Lst.get(i).toString();
            float Opne_Stock_Qty = 0, Purchased_Stock_Qty = 0;
            float Sold_Stk_Qty = 0, Closing_Stk_Qty = 0, Opne_Stock_Price = 0, Purchased_Stock_Price = 0;
            float Sold_Stk_Purchased_Price = 0, Sold_Stk_Selling_Price = 0, AVG_Sell_Price = 0, AVG_Pur_Price = 0, Today_Profit = 0;
            float Opne_Stock_Total = 0, Purchased_Stock_Total = 0, Sold_Stk_Purchased_Tot = 0, Sold_Stk_Selling_Tot = 0, AVG_Sell_Price_Tot = 0, AVG_Pur_Price_Tot = 0, Profit = 0;
            //opening stock
            String open_stock_Qty = Opening_stk_Qty_Lst.get(i).toString();
            String open_stock_Price = Opening_stk_Price_Lst.get(i).toString();
            // The opening price and total are computed only when the quantity is positive;
            // otherwise both stay 0.
            Opne_Stock_Qty = Float.parseFloat(open_stock_Qty);
            if (Opne_Stock_Qty > 0) {
                Opne_Stock_Price = Float.parseFloat(open_stock_Price);
                Opne_Stock_Total = Opne_Stock_Price * Opne_Stock_Qty;
            }
            //Today's Purchased Stock
            String pur_stock_Qty = today_purchased_stk_Qty_Lst.get(i).toString();
            String pur_stock_Price = today_purchased_stk_Price_Lst.get(i).toString();
            Purchased_Stock_Qty = Float.parseFloat(pur_stock_Qty);
            // Purchase values follow the same rule: a zero quantity leaves the price and total at
            // 0.
            if (Purchased_Stock_Qty > 0) {
                Purchased_Stock_Price = Float.parseFloat(pur_stock_Price);
                Purchased_Stock_Total = Purchased_Stock_Price * Purchased_Stock_Qty;
            }
            //Today's Sold Stock
            String sold_stock_Qty = today_Sold_stk_Qty_Lst.get(i).toString();
            String sold_stock_purchased_Price = today_Sold_stk_Price_Lst.get(i).toString();
            String sold_stock_selling_Price = today_Sold_stk_Selling_Price_Lst.get(i).toString();
            Sold_Stk_Qty = Float.parseFloat(sold_stock_Qty);
            if (Sold_Stk_Qty > 0) {
                Sold_Stk_Purchased_Price = Float.parseFloat(sold_stock_purchased_Price);
                Sold_Stk_Selling_Price = Float.parseFloat(sold_stock_selling_Price);
                Sold_Stk_Purchased_Tot = Sold_Stk_Purchased_Price * Sold_Stk_Qty;
                Sold_Stk_Selling_Tot = Sold_Stk_Selling_Price * Sold_Stk_Qty;
                // Profit on today's sales is the selling total minus the purchase total. For
                // example, 3 sold at 60, bought at 45, give 180 − 135 = 45.
                Today_Profit = Sold_Stk_Selling_Tot - Sold_Stk_Purchased_Tot;
            }
            // Closing = opening + purchased − sold. For example, 10 + 5 − 3 = 12. The closing
            // quantity is computed even when the average lookup below found nothing.
            Closing_Stk_Qty = (Opne_Stock_Qty + Purchased_Stock_Qty) - Sold_Stk_Qty;
            System.out.println("Avg_itmid_Lst.get(i).toString()==" + Avg_itmid_Lst.get(i).toString());
            //avg cost of items...
            if (Avg_itmid_Lst.get(i).toString().equalsIgnoreCase("-1")) {
                AVG_Pur_Price = 0;
                AVG_Sell_Price = 0;
                AVG_Pur_Price_Tot = 0;
                AVG_Sell_Price_Tot = 0;
                Profit = 0;
            } else {
                String avg_ssp = Avg_Sell_Price_Lst.get(i).toString();
                String avg_spp = Avg_Pur_Price_Lst.get(i).toString();

                System.out.println("avg_ssp==" + avg_ssp);
                System.out.println("avg_spp==" + avg_spp);

                AVG_Sell_Price = Float.parseFloat(avg_ssp);
                AVG_Pur_Price = Float.parseFloat(avg_spp);
                // Closing stock is valued at the average prices up to the date. For example, 12 ×
                // 50 = 600 at selling price and 12 × 40 = 480 at purchase price, a closing profit
                // of 120.
                AVG_Sell_Price_Tot = Closing_Stk_Qty * AVG_Sell_Price;
                AVG_Pur_Price_Tot = Closing_Stk_Qty * AVG_Pur_Price;

                Profit = AVG_Sell_Price_Tot - AVG_Pur_Price_Tot;
            }
            System.out.println("AVG_Sell_Price_Tot==" + AVG_Sell_Price_Tot);
            System.out.println("AVG_Pur_Price_Tot==" + AVG_Pur_Price_Tot);
            System.out.println("Profit==" + Profit);
            tableStr += "</tr>"
                    + "<tr>"
                    + "<th>" + c + "</th>"
                    + "<th>" + item + "</th>"
                    + "<th>" + String.format("%.2f", Opne_Stock_Qty) + "</th>"
                    + "<th>" + String.format("%.2f", Opne_Stock_Price) + "</th>"
                    + "<th>" + String.format("%.2f", Opne_Stock_Total) + "</th>"
                    + "<th>" + String.format("%.2f", Purchased_Stock_Qty) + "</th>"
                    + "<th>" + String.format("%.2f", Purchased_Stock_Price) + "</th>"
                    + "<th>" + String.format("%.2f", Purchased_Stock_Total) + "</th>"
                    + "<th>" + String.format("%.2f", Sold_Stk_Qty) + "</th>"
                    + "<th>" + String.format("%.2f", Sold_Stk_Purchased_Price) + "</th>"
                    + "<th>" + String.format("%.2f", Sold_Stk_Purchased_Tot) + "</th>"
                    + "<th>" + String.format("%.2f", Sold_Stk_Selling_Price) + "</th>"
                    + "<th>" + String.format("%.2f", Sold_Stk_Selling_Tot) + "</th>"
                    + "<th>" + String.format("%.2f", Today_Profit) + "</th>"
                    + "<th>" + String.format("%.2f", Closing_Stk_Qty) + "</th>"
                    + "<th>" + String.format("%.2f", AVG_Sell_Price_Tot) + "</th>"
                    + "<th>" + String.format("%.2f", AVG_Pur_Price_Tot) + "</th>"
                    + "<th>" + String.format("%.2f", Profit) + "</th>"
                    + "</tr>";
            // The per-item totals roll into the column sums. Only the amount columns are summed;
            // quantities are not.
            open_tot += Opne_Stock_Total;
            pur_tot += Purchased_Stock_Total;
            sold_tot1 += Sold_Stk_Purchased_Tot;
            sold_tot2 += Sold_Stk_Selling_Tot;
            profit += Today_Profit;
            close_stk1 += AVG_Sell_Price_Tot;
            close_stk2 += AVG_Pur_Price_Tot;
            profit_tot += Profit;
        }

        // The grand-total row labels its groups in merged cells and prints the float sums without
        // formatting.
        tableStr += "</tr>"
                + "<tr>"
                + "<th colspan=\"2\">Grand Tot</th>"
                + "<th colspan=\"2\">Opening Tot</th>"
                + "<th>" + open_tot + "</th>"
                + "<th colspan=\"2\">Today Pur Tot</th>"
                + "<th>" + pur_tot + "</th>"
                + "<th colspan=\"2\">Today Sold Tot</th>"
                + "<th>" + sold_tot1 + "</th>"
                + "<th> - </th>"
                + "<th>" + sold_tot2 + "</th>"
                + "<th>" + profit + "</th>"
                + "<th>Close Tot</th>"
                + "<th>" + close_stk1 + "</th>"
                + "<th>" + close_stk2 + "</th>"
                + "<th>" + profit_tot + "</th>"
                + "</tr>";

        //write to html report file
        String fileName = "Today_Purchase_Sold_" + admin.glbObj.messdate + ".html";
        // The file name carries messdate in yyyy-MM-dd form, and the file is written under
        // .\Inst_Phase\ like the GST report.
        admin.glbObj.filepath = ".\\Inst_Phase\\";
        admin.glbObj.htmlPath = admin.glbObj.filepath + fileName;
        admin.create_report_new(tableStr);
        try {
            HtmlEditorKitTest editor = new HtmlEditorKitTest(admin.glbObj.filepath + "/" + fileName);
        } catch (URISyntaxException ex) {
            Logger.getLogger(Inventory_Item_Stock_Non_Report.class.getName()).log(Level.SEVERE, null, ex);
        }
    }//GEN-LAST:event_jButton11ActionPerformed

    /**
     * Returns the summed selling price of sold detail rows at one GST rate between two inclusive
     * dates, limited to items of the current institute and module. The condition requires prev
     * both to be 'STORE' and to equal prev_cur, so rows match only in the STORE module. Any
     * non-zero error code yields "0". Otherwise the first value of column 1 is returned as text,
     * which the caller tests against "None" and "0".
     */
    private String get_selling_price(String gst, String sdate, String edate) {
        String ret_val = "";
        // The subquery picks item ids from the item table for this institute and module, and the
        // outer query sums sellingprice over matching sold rows.
        admin.glbObj.tlvStr2 = "select sum(sellingprice) from trueguide.tmessitemdetailstbl where itemid in (select itemid from trueguide.tmessitemtbl where instid='"+admin.glbObj.non_academic_instid_cur+"' and prev='"+admin.glbObj.prev_cur+"' ) and prev='STORE' and gst='" + gst + "' and sold = '1' and date >= '" + sdate + "' and  date <= '" + edate + "' and prev='" + admin.glbObj.prev_cur + "' ";
        System.out.println("admin.glbObj.tlvStr2==" + admin.glbObj.tlvStr2);
        admin.get_generic_ex("");
        if (admin.log.error_code == 0) {
            ret_val = ((ArrayList) admin.glbObj.genMap.get("1")).get(0).toString();
        } else {
            ret_val = "0";
        }
        System.out.println("ret_val==" + ret_val);
        return ret_val;
    }

    /**
     * Splits an inclusive yyyy-MM-dd range into month slices, each written as
     * "MMM-yyyy#start#end". The first slice starts at sdate, later slices on day 1, and each ends
     * on the month's last day or at edate if that comes first. For example, from the 15th of a
     * 31-day month to the 10th two months later gives three slices: 15th–31st, the whole middle
     * month, and 1st–10th. Unparseable input, or an end before the start, yields an empty list.
     */
    public static List<String> getMonthRange(String sdate, String edate) {
        List<String> range_lst = new ArrayList<>();

        // Input format for parsing dates
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
        // Output format for displaying the month and year
        SimpleDateFormat monthYearFormat = new SimpleDateFormat("MMM-yyyy");

        // Both calendars come from getInstance with the same settings. After setTime to
        // midnight-parsed dates, before and equals compare whole days.
        Calendar startCal = Calendar.getInstance();
        Calendar endCal = Calendar.getInstance();

        try {
            // Parse the input dates
            Date startDate = inputFormat.parse(sdate);
            Date endDate = inputFormat.parse(edate);

            startCal.setTime(startDate);
            endCal.setTime(endDate);
        } catch (ParseException e) {
            e.printStackTrace();
            // A parse failure prints the trace and returns the empty list, so callers simply
            // produce no monthly rows.
            return range_lst;  // Return empty list if date parsing fails
        }

        // The first range starts at startDate, later ones at the first day of each month
        while (startCal.before(endCal) || startCal.equals(endCal)) {
            // Get month and year in the desired format (MMM-yyyy)
            String monthYear = monthYearFormat.format(startCal.getTime());

            // getActualMaximum uses the calendar's own month, so a February gives 29 in leap years
            // and 28 otherwise.
            int maxDay = startCal.getActualMaximum(Calendar.DAY_OF_MONTH);  // Get the last day of the month

            // Set the start date of the month
            String startOfMonth = inputFormat.format(startCal.getTime());

            // Create an end-of-month date (maximum date of the month)
            Calendar tempCal = (Calendar) startCal.clone();
            // The end is computed on a clone, so startCal keeps its day for the month label and
            // the slice start.
            tempCal.set(Calendar.DAY_OF_MONTH, maxDay);  // Set to the last day of the month

            // Ensure the end date does not exceed the range of the input edate
            String endOfMonth = inputFormat.format(tempCal.getTime());
            // The last slice is clipped to edate. A range ending on the 10th stops that month's
            // slice at the 10th instead of the month's end.
            if (tempCal.after(endCal)) {
                endOfMonth = inputFormat.format(endCal.getTime());  // If beyond endCal, set to endCal
            }

            // Add the month-year, start date, and end date to the list in the format "MMM-YYYY#start-date#end-date"
            range_lst.add(monthYear + "#" + startOfMonth + "#" + endOfMonth);

            // Move to the next month
            startCal.add(Calendar.MONTH, 1);

            // Reset the startCal to the first day of the new month
            startCal.set(Calendar.DAY_OF_MONTH, 1);
        }

        return range_lst;
    }

    /**
     * Doubles every single quote so the value can sit inside a quoted SQL literal. For example, a
     * location named Lab 'B' becomes Lab ''B''. Callers pass toString() results, so the value is
     * never null here.
     */
    private static String sqlLiteral(String value) {
        return value.replace("'", "''");
    }

    /**
     * Rebuilds the category combo: the placeholder first, then the category names in catname
     * order, then 'All Categories' last. The query asks for categories with consumable '2' for the
     * current institute and module. On code 2 the user is asked to add categories, and the combo
     * keeps only the placeholder.
     */
    private void load_category() {

        String con = "2";
        // Adding the placeholder to the emptied combo makes it the selected entry. The item-state
        // handler then sees index 0 and does not reload items while the combo is rebuilt.
        jComboBox7.removeAllItems();
        jComboBox7.addItem("Select Category");
        admin.glbObj.tlvStr2 = "select catid,catname from trueguide.tmessitemcattbl where instid='" + admin.glbObj.non_academic_instid_cur + "' and consumable='" + con + "' and prev='" + admin.glbObj.prev_cur + "' order by catname";

        System.out.println("admin.glbObj.tlvStr2==" + admin.glbObj.tlvStr2);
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

        // Category names are added in list order, so combo index k+1 matches catname_lst element
        // k.
        for (int i = 0; i < catid_lst.size(); i++) {
            jComboBox7.addItem(catname_lst.get(i).toString());
        }
        jComboBox7.addItem("All Categories");
    }

    /**
     * Loads the society name, address, email, contact, stream, dise, registration number, website,
     * affiliation and area of the current institute into glbObj. Each value comes from element 0
     * of its column list, so a row for the institute must exist. The email column goes into
     * inst_email_and_website.
     */
    public void get_header_2() {
        admin.glbObj.tlvStr2 = "select societyname,address,email,contact,stream, dise, regno, website, affiliatedto, area from trueguide.pinsttbl where instid='" + admin.glbObj.non_academic_instid_cur + "'";
        System.out.println("admin.glbObj.tlvStr2==" + admin.glbObj.tlvStr2);
        admin.get_generic_ex("");
        admin.glbObj.socity_name = ((ArrayList) admin.glbObj.genMap.get("1")).get(0).toString();
        admin.glbObj.inst_address = ((ArrayList) admin.glbObj.genMap.get("2")).get(0).toString();
        admin.glbObj.inst_email_and_website = ((ArrayList) admin.glbObj.genMap.get("3")).get(0).toString();
        admin.glbObj.inst_contact = ((ArrayList) admin.glbObj.genMap.get("4")).get(0).toString();
        admin.glbObj.inst_stream = ((ArrayList) admin.glbObj.genMap.get("5")).get(0).toString();
        admin.glbObj.inst_dise = ((ArrayList) admin.glbObj.genMap.get("6")).get(0).toString();
        admin.glbObj.inst_regno = ((ArrayList) admin.glbObj.genMap.get("7")).get(0).toString();
        admin.glbObj.inst_website = ((ArrayList) admin.glbObj.genMap.get("8")).get(0).toString();
        admin.glbObj.inst_affiliationTo = ((ArrayList) admin.glbObj.genMap.get("9")).get(0).toString();
        admin.glbObj.inst_Place = ((ArrayList) admin.glbObj.genMap.get("10")).get(0).toString();
    }

    /**
     * Clears the shared label registry and registers the title label under key 1, so
     * admin.do_translate sees only this frame's label.
     */
    private void populate_lang_map() {
        admin.glbObj.langObj.clear();
        admin.glbObj.langObjType.clear();
        admin.add_lable(1, jLabel20);
    }

    /**
     * Loads the distinct vendors that appear in non-consumable transactions of this institute and
     * module, ordered by vendor, into glbObj.vendor_Name_lst_nonCons. The field is nulled first.
     * Code 101 and other errors return with it still null. Code 2 is treated as success, and the
     * list is then read from genMap.
     */
    private void vendor_combobox() {
        admin.log.error_code = 0;
        admin.glbObj.vendor_Name_lst_nonCons = null;
        admin.glbObj.tlvStr2 = "select distinct(vendor) from trueguide.tmessitemtranstbl,trueguide.tmessitemtbl where tmessitemtbl.itemid=tmessitemtranstbl.itemid and consumable='0' and tmessitemtbl.instid='" + admin.glbObj.non_academic_instid_cur + "' and tmessitemtranstbl.prev='" + admin.glbObj.prev_cur + "' and tmessitemtranstbl.prev=tmessitemtbl.prev order by vendor";
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection!!!");
            return;
        } else if (admin.log.error_code == 2) {
            admin.log.error_code = 0;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }
        admin.glbObj.vendor_Name_lst_nonCons = (List) admin.glbObj.genMap.get("1");
    }

    /**
     * Loads the distinct detail-row dates of one item for this institute and module, newest first,
     * into pDate_lst. Unlike the other loaders, an empty result (code 2) is shown as an error and
     * leaves pDate_lst null.
     */
    private void Load_date_combobox(String tbl_itemid_cur) {
        pDate_lst = null;
        admin.glbObj.tlvStr2 = "select distinct(date) from trueguide.tmessitemdetailstbl where instid='" + admin.glbObj.non_academic_instid_cur + "' and prev='" + admin.glbObj.prev_cur + "' and itemid='" + tbl_itemid_cur + "' order by date desc";
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection!!!");
            return;
        } else if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }
        pDate_lst = (List) admin.glbObj.genMap.get("1");
        for (int i = 0; (pDate_lst != null && i < pDate_lst.size()); i++) {
        }
    }

    /**
     * Clears jTable1 and refills it with the non-consumable items of the current institute and
     * module, filtered by category unless str is empty or 'All Categories'. On any error,
     * including no items, it returns with All_item_Lst and All_itemid_Lst null and the table
     * empty, so no rows can be selected for reports.
     */
    private void load_allItems(String str) {

        String itemname = "";
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        admin.log.error_code = 0;
        All_item_Lst = null;
        All_itemid_Lst = null;

        // An empty string and 'All Categories' select the same unfiltered set, and any other value
        // is matched exactly against the category column after its quotes are doubled.
        if (str.isEmpty() || str.equalsIgnoreCase("All Categories")) {
            admin.glbObj.tlvStr2 = "select itemid,item,unit from trueguide.tmessitemtbl where instid='" + admin.glbObj.non_academic_instid_cur + "' and consumable='0' and prev='" + admin.glbObj.prev_cur + "'";
        } else {
            admin.glbObj.tlvStr2 = "select itemid,item,unit from trueguide.tmessitemtbl where instid='" + admin.glbObj.non_academic_instid_cur + "' and consumable='0' and category='" + sqlLiteral(str) + "' and prev='" + admin.glbObj.prev_cur + "'";
        }
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection!!!");
            return;
        } else if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Items Found");
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }
        All_item_Lst = null;
        All_itemid_Lst = null;

        // Ids, names and units are kept in select order. Row i added below shows element i, which
        // is the index every report uses.
        All_itemid_Lst = (List) admin.glbObj.genMap.get("1");
        All_item_Lst = (List) admin.glbObj.genMap.get("2");
        All_unit_Lst = (List) admin.glbObj.genMap.get("3");
        for (int i = 0; (All_itemid_Lst != null && i < All_itemid_Lst.size()); i++) {
            itemname = All_item_Lst.get(i).toString();
            model.addRow(new Object[]{i + 1, All_itemid_Lst.get(i).toString(), itemname});
        }

    }

    /**
     * Returns the names in All_item_Lst that contain itm as a case-sensitive substring, in list
     * order. It returns null rather than an empty list when nothing matches or no items are
     * loaded. For example, "Chair" matches "Office Chair", but "chair" does not.
     */
    private List getAllItems(String itm) {
        List retLst = new ArrayList();
        String key = "";
        for (int i = 0; (All_itemid_Lst != null && i < All_itemid_Lst.size()); i++) {
            key = All_item_Lst.get(i).toString();
            System.out.println("key==" + key + " And Item===" + itm);
            if (key.contains(itm)) {
                retLst.add(key);
            }
        }
        if (retLst.size() == 0) {
            return null;
        } else {
            return retLst;
        }
    }
    // Variables declaration - do not modify//GEN-BEGIN:variables

    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton10;
    private javax.swing.JButton jButton11;
    private javax.swing.JButton jButton12;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    private javax.swing.JButton jButton7;
    private javax.swing.JButton jButton8;
    private javax.swing.JButton jButton9;
    private javax.swing.JComboBox<String> jComboBox7;
    private com.toedter.calendar.JDateChooser jDateChooser3;
    private com.toedter.calendar.JDateChooser jDateChooser4;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel20;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JScrollPane jScrollPane4;
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JSeparator jSeparator2;
    private javax.swing.JTable jTable1;
    private javax.swing.JTable jTable2;
    private javax.swing.JTable jTable3;
    // End of variables declaration//GEN-END:variables
}
