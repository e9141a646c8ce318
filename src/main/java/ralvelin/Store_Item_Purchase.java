/*
 * Provides a full-screen Swing window for recording purchases of non-consumable store items and
 * reviewing past purchase bills. At start-up it loads categories, the searchable item list and the
 * vendor list, then registers its labels and buttons for translation. "Load Items" fills the item
 * table by joining the item master with per-item average price and total quantity from transaction
 * rows. "Purchase Item" writes one transaction row and then one detail row per unit bought. "Load
 * Purchase" and "Load Purchased Items" list bills grouped by date, bill number and vendor, then
 * the lines of the chosen bill. Every query follows the same order: set admin.glbObj.tlvStr2, call
 * get_generic_ex, check admin.log.error_code, then copy the column lists out of genMap before the
 * next query overwrites them.
 */
package ralvelin;

import java.awt.Dimension;
import java.awt.KeyEventDispatcher;
import java.awt.KeyboardFocusManager;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import tgadminlibv2.TGAdminLib;

/**
 * One frame holds all the state for the purchase screen; the many public lists are parallel column
 * lists copied from query results, and a list's index only means something alongside the other
 * lists filled by the same query.
 */
public class Store_Item_Purchase extends javax.swing.JFrame {
        /**
         * Shared library object taken from the login screen's static field. Its glbObj carries the
         * query text, the result map, the institution id, the session value used as prev, and
         * caches such as the vendor list. Every database call on this screen goes through it.
         */
        public TGAdminLib admin=New_Login_TGDashboard.admin;
            /**
             * The main_ lists come from the item master query in the Load Items handler. Entry i
             * matches row i of the item table, because rows are added in the same order and the
             * table has no sorter, so a selected row can index them directly.
             */
            public List main_itemid_lst=null;
            public List main_item_lst=null;
            public List main_category_lst=null;
            
            public List main_unit_lst=null;
            public List main_sellable_lst=null;
            
            /**
             * These lists hold the per-item aggregate query: item id, name, category, average
             * price and summed quantity. They are searched by indexOf on item id or name, not by
             * table row, so they can be shorter than the master lists.
             */
            public List itemid_Lst=null;
            public List item_Lst=null;
            public List ct_Lst=null;
            public List unit_Lst=null;
            public List sum_price_Lst=null;
             public List sum_qty_Lst=null;
            public List os_rate_lst=null; 
             public List os_itemid_lst=null;
            public List os_date_lst=null;
            public List os_enttype_lst=null;
            public List os_qty_lst=null;
            public List os_price_lst=null;
             public List os_instid_lst=null;
            public List os_billno_lst=null;
            public List os_vendor_lst=null;
            public List os_epoch_lst=null;
            public List os_osissue_lst=null;
            public List os_onissue_lst=null;
            
            public List ns_id_lst=null;
            public List ns_itemid_lst=null;
            public List ns_date_lst=null;
            public List ns_enttype_lst=null;
            public List ns_qty_lst=null;
            public List ns_price_lst=null;
             public List ns_instid_lst=null;
            public List ns_billno_lst=null;
            public List ns_vendor_lst=null;
            public List ns_epoch_lst=null;
            public List ns_osissue_lst=null;
            public List ns_onissue_lst=null;
            
            public List old_stk_itmid_lst=null;
            public List old_stk_avg_price_lst=null;
            
            
    
            /**
             * The itmdet_ lists are read by the bill-table click handler and by get_QRCodeString,
             * indexed by the selected row of the bill table.
             */
            public   List itmdet_detailid_lst=null;
            public   List itmdet_itemid_lst=null;
            public   List itmdet_item_lst=null;
            public   List itmdet_location_lst=null;
            public   List itmdet_damage_lst=null;
            public   List itmdet_deadstock_lst=null;
            public   List itmdet_vendor_lst=null;
            
            /**
             * Per-item sums of deadstock and damage flags from the detail table, filled by the
             * Load Items handler. Each pair is parallel and ordered by item id.
             */
            public   List dead_itemid_Lst=null;
            public   List dead_qty_Lst=null;
            public   List dmg_itemid_Lst=null;
            public   List dmg_qty_Lst=null;
            
            public   List itmdet_date_lst=null;
            public List pDate_lst=null;
            
            /**
             * Item ids and names from load_allItems, kept parallel. They feed the item combo box,
             * the name search and the item filter of Load Items, which maps a chosen name back to
             * its id.
             */
            public List All_itemid_Lst=null;
            public List All_item_Lst=null;
            
            
            /**
             * Matches from the last name search; it is null when nothing matched.
             */
            public List retLst=null;
            /**
             * Category ids and names from load_category, in the same order as the entries added to
             * the category combo box after its placeholder.
             */
            public List catid_lst=null;
            public List catname_lst=null;
            public List all_locations=null;
            public String Itemid="";
            
             /**
              * The input pattern turns a picked date into yyyy-MM-dd text for SQL. In that form
              * string order equals date order, which the date range filter relies on.
              */
             SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd");
                 SimpleDateFormat output = new SimpleDateFormat("dd-MM-yyyy");
                 public Map<String,messInvtObj> MessInvtMap=new HashMap<String,messInvtObj>();
                 /**
                  * Both lists are rebuilt by get_QRCodeString on each call: one holds detail ids,
                  * the other holds "name-detailid" labels.
                  */
                 private List itm_qr_lst=new ArrayList();
                 private List item_name_LST=new ArrayList();
            
    
    
             String qrheight = "";
           String qrwidth = "";
           String qrbrd = "";
           String columns = "";
    
            
           /**
            * Parallel lists from the grouped bill query, one entry per row of the bill table. The
            * Load Purchased Items handler reads them by the selected row to rebuild that bill's
            * filter.
            */
           List date_Lstt=null;
           List billno_Lstt=null;
           List count_Lstt=null;
            List vendor_Lstt=null;
    
    /**
     * Lines of the chosen bill: id, item name (taken from the second select column despite the
     * list's name), price and quantity, in the order shown in the bill lines table.
     */
    List id_LST=null;
    List itemid_LST=null;
    List price_LST=null;
    List qty_LST=null;
    
            
            
        /**
         * Builds and shows the screen, then runs the start-up queries in order: categories, all
         * items, vendors. The queries run on the calling thread, so the window is visible but
         * waits on each query.
         */
        public Store_Item_Purchase() {
            // initComponents must run first, because every later step reads or fills components it
            // creates.
            initComponents();
                            Toolkit kit = Toolkit.getDefaultToolkit();
                Dimension dim = kit.getScreenSize();
                this.pack();
                // The size is set to the full screen and the frame maximised, so the 1364 by 720
                // panel inside the scroll pane is shown without scrolling on larger displays.
                this.setSize(dim.width, dim.height);
                this.setExtendedState(MAXIMIZED_BOTH);
                // DO_NOTHING_ON_CLOSE replaces the EXIT_ON_CLOSE set in initComponents. The window is
                // left through the back arrow.
                this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
                this.setLocationRelativeTo(null);
                this.setVisible(true);
                // The vendor text field stays disabled until items are loaded or "Add Other
                // Vendor" is chosen. The item name field is display-only and filled by clicking a
                // row.
                jTextField7.setEnabled(false);
                jTextField1.setEnabled(false);
                // An empty category name makes load_allItems query items of every category.
                load_category();
               
                load_allItems("");
                // The shared vendor list is queried only when it is missing or empty. Otherwise the cached
                // list is reused to fill the combo box.
                if(admin.glbObj.vendor_Name_lst_nonCons==null || admin.glbObj.vendor_Name_lst_nonCons.size()<1)
                    vendor_combobox();
                else
                    addinto_vend_combo();
                
             // The dispatcher returns false for every key event, so no key is consumed and normal
             // dispatch to the focused component goes on.
             KeyboardFocusManager manager = KeyboardFocusManager.getCurrentKeyboardFocusManager();
                manager.addKeyEventDispatcher(new KeyEventDispatcher() {
                @Override
                public boolean dispatchKeyEvent(KeyEvent e) {

                  int id = e.getID();
                  
                  int keyc=e.getKeyCode();
                  char keych=e.getKeyChar();
                 
                  return false;
                  }
                }); 
                 // The screen id and the label and button registrations are both set up before
                 // do_translate is called.
                 admin.glbObj. screenid=73;
                populate_lang_map();
                
                     admin.do_translate(); 
                
                
        }

        
        // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
        private void initComponents() {

                // initComponents creates every widget, wires each listener to its handler method,
                // and places the widgets on an absolute-layout panel inside a scroll pane.
                jPanel1 = new javax.swing.JPanel();
                jScrollPane1 = new javax.swing.JScrollPane();
                jPanel2 = new javax.swing.JPanel();
                jSeparator1 = new javax.swing.JSeparator();
                jLabel1 = new javax.swing.JLabel();
                jButton3 = new javax.swing.JButton();
                jDateChooser1 = new com.toedter.calendar.JDateChooser();
                jLabel5 = new javax.swing.JLabel();
                jSeparator2 = new javax.swing.JSeparator();
                jSeparator3 = new javax.swing.JSeparator();
                jLabel20 = new javax.swing.JLabel();
                jLabel21 = new javax.swing.JLabel();
                jLabel6 = new javax.swing.JLabel();
                jTextField1 = new javax.swing.JTextField();
                jTextField2 = new javax.swing.JTextField();
                jLabel9 = new javax.swing.JLabel();
                jLabel10 = new javax.swing.JLabel();
                jTextField3 = new javax.swing.JTextField();
                jTextField4 = new javax.swing.JTextField();
                jLabel29 = new javax.swing.JLabel();
                jButton4 = new javax.swing.JButton();
                jComboBox1 = new javax.swing.JComboBox<>();
                jTextField7 = new javax.swing.JTextField();
                jButton1 = new javax.swing.JButton();
                jLabel16 = new javax.swing.JLabel();
                jSeparator6 = new javax.swing.JSeparator();
                jTextField8 = new javax.swing.JTextField();
                jScrollPane3 = new javax.swing.JScrollPane();
                jTable2 = new javax.swing.JTable();
                jScrollPane2 = new javax.swing.JScrollPane();
                jTable1 = new javax.swing.JTable();
                jButton5 = new javax.swing.JButton();
                jLabel12 = new javax.swing.JLabel();
                jComboBox6 = new javax.swing.JComboBox<>();
                jComboBox7 = new javax.swing.JComboBox<>();
                jComboBox3 = new javax.swing.JComboBox<>();
                jLabel11 = new javax.swing.JLabel();
                jTextField5 = new javax.swing.JTextField();
                jComboBox2 = new javax.swing.JComboBox<>();
                jLabel13 = new javax.swing.JLabel();
                jLabel14 = new javax.swing.JLabel();
                jSeparator4 = new javax.swing.JSeparator();
                jButton2 = new javax.swing.JButton();
                jScrollPane4 = new javax.swing.JScrollPane();
                jTable3 = new javax.swing.JTable();
                jDateChooser2 = new com.toedter.calendar.JDateChooser();
                jDateChooser3 = new com.toedter.calendar.JDateChooser();
                jLabel15 = new javax.swing.JLabel();
                jLabel17 = new javax.swing.JLabel();
                jButton6 = new javax.swing.JButton();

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

                jButton3.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
                jButton3.setText("Load Items");
                jButton3.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(255, 153, 153), 1, true));
                jButton3.addActionListener(new java.awt.event.ActionListener() {
                        public void actionPerformed(java.awt.event.ActionEvent evt) {
                                jButton3ActionPerformed(evt);
                        }
                });
                jPanel2.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(650, 40, 80, 30));

                jDateChooser1.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(153, 153, 255), 1, true));
                // The chooser shows dates as dd-MM-yyyy. The handlers convert the picked Date to
                // yyyy-MM-dd before putting it into SQL, so the display pattern never reaches the
                // database.
                jDateChooser1.setDateFormatString("dd-MM-yyyy");
                jDateChooser1.addMouseListener(new java.awt.event.MouseAdapter() {
                        public void mouseClicked(java.awt.event.MouseEvent evt) {
                                jDateChooser1MouseClicked(evt);
                        }
                });
                jPanel2.add(jDateChooser1, new org.netbeans.lib.awtextra.AbsoluteConstraints(350, 340, 170, 30));

                jLabel5.setFont(new java.awt.Font("Arial Unicode MS", 1, 13)); // NOI18N
                jLabel5.setForeground(new java.awt.Color(255, 255, 255));
                jLabel5.setText("Item Name:");
                jPanel2.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 340, 70, 30));
                jPanel2.add(jSeparator2, new org.netbeans.lib.awtextra.AbsoluteConstraints(730, 520, -1, -1));
                jPanel2.add(jSeparator3, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 330, 1460, -1));

                jLabel20.setFont(new java.awt.Font("Arial Unicode MS", 1, 20)); // NOI18N
                jLabel20.setForeground(new java.awt.Color(255, 255, 255));
                jLabel20.setText("Inventory Item Stock Management (Non Consumable)");
                jPanel2.add(jLabel20, new org.netbeans.lib.awtextra.AbsoluteConstraints(590, 0, -1, 30));

                jLabel21.setFont(new java.awt.Font("Arial Unicode MS", 1, 20)); // NOI18N
                jLabel21.setForeground(new java.awt.Color(255, 255, 51));
                jLabel21.setText("Purchase");
                jPanel2.add(jLabel21, new org.netbeans.lib.awtextra.AbsoluteConstraints(670, 300, -1, 30));

                jLabel6.setFont(new java.awt.Font("Arial Unicode MS", 1, 13)); // NOI18N
                jLabel6.setForeground(new java.awt.Color(255, 255, 255));
                jLabel6.setText("Select Date:");
                jPanel2.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(260, 340, 90, 30));

                jTextField1.setEditable(false);
                jTextField1.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
                jTextField1.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(255, 255, 102), 1, true));
                jPanel2.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(90, 340, 160, 30));

                jTextField2.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
                jTextField2.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(255, 255, 102), 1, true));
                jPanel2.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(350, 380, 80, 30));

                jLabel9.setFont(new java.awt.Font("Arial Unicode MS", 1, 13)); // NOI18N
                jLabel9.setForeground(new java.awt.Color(255, 255, 255));
                jLabel9.setText("To :");
                jPanel2.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 440, 30, 30));

                jLabel10.setFont(new java.awt.Font("Arial Unicode MS", 1, 13)); // NOI18N
                jLabel10.setForeground(new java.awt.Color(255, 255, 255));
                jLabel10.setText("SGST : ");
                jPanel2.add(jLabel10, new org.netbeans.lib.awtextra.AbsoluteConstraints(1100, 380, 110, 30));

                jTextField3.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
                jTextField3.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(255, 255, 102), 1, true));
                jPanel2.add(jTextField3, new org.netbeans.lib.awtextra.AbsoluteConstraints(590, 380, 80, 30));

                jTextField4.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
                jTextField4.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(255, 255, 102), 1, true));
                jPanel2.add(jTextField4, new org.netbeans.lib.awtextra.AbsoluteConstraints(90, 380, 160, 30));

                jLabel29.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
                jLabel29.setForeground(new java.awt.Color(255, 255, 255));
                jLabel29.setText("...");
                jPanel2.add(jLabel29, new org.netbeans.lib.awtextra.AbsoluteConstraints(430, 380, 40, 30));

                jButton4.setFont(new java.awt.Font("Arial Unicode MS", 1, 18)); // NOI18N
                jButton4.setForeground(new java.awt.Color(0, 51, 255));
                jButton4.setText("Purchase Item");
                jButton4.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED, new java.awt.Color(255, 153, 153), new java.awt.Color(255, 51, 51), new java.awt.Color(255, 51, 51), new java.awt.Color(255, 153, 153)));
                jButton4.addActionListener(new java.awt.event.ActionListener() {
                        public void actionPerformed(java.awt.event.ActionEvent evt) {
                                jButton4ActionPerformed(evt);
                        }
                });
                jPanel2.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(1220, 380, 160, 40));

                jComboBox1.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
                // Only the placeholder is set here. addinto_vend_combo later rebuilds the list
                // with the cached vendor names and a trailing "Add Other Vendor", and the vendor
                // handler matches on those exact texts.
                jComboBox1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select Vendor" }));
                jComboBox1.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(255, 153, 153), 1, true));
                jComboBox1.addActionListener(new java.awt.event.ActionListener() {
                        public void actionPerformed(java.awt.event.ActionEvent evt) {
                                jComboBox1ActionPerformed(evt);
                        }
                });
                jPanel2.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(650, 340, 290, 30));

                jTextField7.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
                jTextField7.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(255, 255, 102), 1, true));
                jPanel2.add(jTextField7, new org.netbeans.lib.awtextra.AbsoluteConstraints(950, 340, 260, 30));

                jButton1.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
                jButton1.setText("Edit Item Details/Purchases/Issues");
                jButton1.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(255, 153, 153), 1, true));
                jButton1.addActionListener(new java.awt.event.ActionListener() {
                        public void actionPerformed(java.awt.event.ActionEvent evt) {
                                jButton1ActionPerformed(evt);
                        }
                });
                jPanel2.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(740, 40, 250, 30));

                jLabel16.setFont(new java.awt.Font("Arial Unicode MS", 1, 13)); // NOI18N
                jLabel16.setForeground(new java.awt.Color(255, 255, 255));
                jLabel16.setText("Vendor Name :");
                jPanel2.add(jLabel16, new org.netbeans.lib.awtextra.AbsoluteConstraints(540, 340, 100, 30));
                jPanel2.add(jSeparator6, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 302, 1460, 10));

                jTextField8.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
                jTextField8.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(255, 255, 102), 1, true));
                // Key releases in this field drive the live item name search that refills the item
                // combo box.
                jTextField8.addKeyListener(new java.awt.event.KeyAdapter() {
                        public void keyPressed(java.awt.event.KeyEvent evt) {
                                jTextField8KeyPressed(evt);
                        }
                        public void keyReleased(java.awt.event.KeyEvent evt) {
                                jTextField8KeyReleased(evt);
                        }
                });
                jPanel2.add(jTextField8, new org.netbeans.lib.awtextra.AbsoluteConstraints(250, 40, 160, 30));

                // Item table with columns serial, name, category, quantity and total cost. No cell
                // can be edited, so rows change only when Load Items rebuilds the model.
                jTable2.setModel(new javax.swing.table.DefaultTableModel(
                        new Object [][] {

                        },
                        new String [] {
                                "SL NO", "ITEM NAME", "CATEGORY", "QUANTITY", "TOTAL COST"
                        }
                ) {
                        // One flag per column; every value is false, so isCellEditable refuses
                        // edits in every column.
                        boolean[] canEdit = new boolean [] {
                                false, false, false, false, false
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
                jScrollPane3.setViewportView(jTable2);

                jPanel2.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 80, 1420, 220));

                // Bill table: one row per date, bill number and vendor group. Column 3 holds the
                // vendor and column 4 the count of transaction rows in that group.
                jTable1.setModel(new javax.swing.table.DefaultTableModel(
                        new Object [][] {

                        },
                        new String [] {
                                "Sl No", "Date", "Bill No", "vendor", "Count"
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
                jScrollPane2.setViewportView(jTable1);
                // Widths are set only when the model has columns. Column 3, the vendor, keeps
                // default sizing and takes the remaining width.
                if (jTable1.getColumnModel().getColumnCount() > 0) {
                        jTable1.getColumnModel().getColumn(0).setMinWidth(20);
                        jTable1.getColumnModel().getColumn(0).setPreferredWidth(40);
                        jTable1.getColumnModel().getColumn(0).setMaxWidth(65);
                        jTable1.getColumnModel().getColumn(1).setMinWidth(40);
                        jTable1.getColumnModel().getColumn(1).setPreferredWidth(80);
                        jTable1.getColumnModel().getColumn(1).setMaxWidth(120);
                        jTable1.getColumnModel().getColumn(2).setMinWidth(40);
                        jTable1.getColumnModel().getColumn(2).setPreferredWidth(80);
                        jTable1.getColumnModel().getColumn(2).setMaxWidth(120);
                        jTable1.getColumnModel().getColumn(4).setMinWidth(40);
                        jTable1.getColumnModel().getColumn(4).setPreferredWidth(65);
                        jTable1.getColumnModel().getColumn(4).setMaxWidth(80);
                }

                jPanel2.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 480, 600, 230));

                jButton5.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
                jButton5.setText("Load Purchase");
                jButton5.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(255, 153, 153), 1, true));
                jButton5.addActionListener(new java.awt.event.ActionListener() {
                        public void actionPerformed(java.awt.event.ActionEvent evt) {
                                jButton5ActionPerformed(evt);
                        }
                });
                jPanel2.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 440, 140, 30));

                jLabel12.setFont(new java.awt.Font("Arial Unicode MS", 1, 13)); // NOI18N
                jLabel12.setForeground(new java.awt.Color(255, 255, 255));
                jLabel12.setText("Bill Number :");
                jPanel2.add(jLabel12, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 380, 80, 30));

                jComboBox6.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
                jComboBox6.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select Item" }));
                jComboBox6.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(255, 153, 153), 1, true));
                // Every selection change in the item combo box clears both tables and the purchase
                // inputs through jComboBox6ItemStateChanged. This includes the changes caused by
                // populate_combo and the search.
                jComboBox6.addItemListener(new java.awt.event.ItemListener() {
                        public void itemStateChanged(java.awt.event.ItemEvent evt) {
                                jComboBox6ItemStateChanged(evt);
                        }
                });
                jComboBox6.addMouseListener(new java.awt.event.MouseAdapter() {
                        public void mouseClicked(java.awt.event.MouseEvent evt) {
                                jComboBox6MouseClicked(evt);
                        }
                });
                jComboBox6.addActionListener(new java.awt.event.ActionListener() {
                        public void actionPerformed(java.awt.event.ActionEvent evt) {
                                jComboBox6ActionPerformed(evt);
                        }
                });
                jPanel2.add(jComboBox6, new org.netbeans.lib.awtextra.AbsoluteConstraints(420, 40, 220, 30));

                jComboBox7.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
                jComboBox7.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select Item" }));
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
                jPanel2.add(jComboBox7, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 40, 220, 30));

                jComboBox3.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
                // Index 0 is a placeholder. The purchase handler rejects it and stores the chosen
                // item's text as the state; clicks in the bill table set indexes 0 to 2 here.
                jComboBox3.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "SELECT STATE", "NATIVE STATE", "OTHER STATE" }));
                jPanel2.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(1220, 340, 160, 30));

                jLabel11.setFont(new java.awt.Font("Arial Unicode MS", 1, 13)); // NOI18N
                jLabel11.setForeground(new java.awt.Color(255, 255, 255));
                jLabel11.setText("Purchase Rate :");
                jPanel2.add(jLabel11, new org.netbeans.lib.awtextra.AbsoluteConstraints(480, 380, 110, 30));
                jPanel2.add(jTextField5, new org.netbeans.lib.awtextra.AbsoluteConstraints(790, 380, 90, 30));

                jComboBox2.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
                // The index is what matters: 1 to 5 map to the stored rates 0, 5, 12, 18 and 28 in
                // the purchase handler, and to the CGST/SGST halves in jComboBox2ItemStateChanged.
                // Index 0 counts as nothing chosen.
                jComboBox2.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "GST", "0 %", "5 %", "12 %", "18 %", "28 %" }));
                jComboBox2.addItemListener(new java.awt.event.ItemListener() {
                        public void itemStateChanged(java.awt.event.ItemEvent evt) {
                                jComboBox2ItemStateChanged(evt);
                        }
                });
                jPanel2.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(890, 380, 80, 30));

                jLabel13.setFont(new java.awt.Font("Arial Unicode MS", 1, 13)); // NOI18N
                jLabel13.setForeground(new java.awt.Color(255, 255, 255));
                jLabel13.setText("Selleing Rate :");
                jPanel2.add(jLabel13, new org.netbeans.lib.awtextra.AbsoluteConstraints(680, 380, 110, 30));

                jLabel14.setFont(new java.awt.Font("Arial Unicode MS", 1, 13)); // NOI18N
                jLabel14.setForeground(new java.awt.Color(255, 255, 255));
                jLabel14.setText("CGST : ");
                jPanel2.add(jLabel14, new org.netbeans.lib.awtextra.AbsoluteConstraints(980, 380, 110, 30));
                jPanel2.add(jSeparator4, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 428, 1460, -1));

                jButton2.setText("Load Purchased Items");
                jButton2.addActionListener(new java.awt.event.ActionListener() {
                        public void actionPerformed(java.awt.event.ActionEvent evt) {
                                jButton2ActionPerformed(evt);
                        }
                });
                jPanel2.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(620, 440, -1, 30));

                // Bill lines table: serial, item name, price, quantity and the line total worked
                // out as quantity times price.
                jTable3.setModel(new javax.swing.table.DefaultTableModel(
                        new Object [][] {

                        },
                        new String [] {
                                "SL NO", "ITEM", "PRICE", "QTY", "TOTAL"
                        }
                ) {
                        boolean[] canEdit = new boolean [] {
                                false, false, false, false, false
                        };

                        public boolean isCellEditable(int rowIndex, int columnIndex) {
                                return canEdit [columnIndex];
                        }
                });
                jScrollPane4.setViewportView(jTable3);

                jPanel2.add(jScrollPane4, new org.netbeans.lib.awtextra.AbsoluteConstraints(620, 480, 800, 230));

                jDateChooser2.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(153, 153, 255), 1, true));
                jDateChooser2.setDateFormatString("dd-MM-yyyy");
                jDateChooser2.addMouseListener(new java.awt.event.MouseAdapter() {
                        public void mouseClicked(java.awt.event.MouseEvent evt) {
                                jDateChooser2MouseClicked(evt);
                        }
                });
                jPanel2.add(jDateChooser2, new org.netbeans.lib.awtextra.AbsoluteConstraints(310, 440, 150, 30));

                jDateChooser3.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(153, 153, 255), 1, true));
                jDateChooser3.setDateFormatString("dd-MM-yyyy");
                jDateChooser3.addMouseListener(new java.awt.event.MouseAdapter() {
                        public void mouseClicked(java.awt.event.MouseEvent evt) {
                                jDateChooser3MouseClicked(evt);
                        }
                });
                jPanel2.add(jDateChooser3, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 440, 140, 30));

                jLabel15.setFont(new java.awt.Font("Arial Unicode MS", 1, 13)); // NOI18N
                jLabel15.setForeground(new java.awt.Color(255, 255, 255));
                jLabel15.setText("Quantity :");
                jPanel2.add(jLabel15, new org.netbeans.lib.awtextra.AbsoluteConstraints(260, 380, 70, 30));

                jLabel17.setFont(new java.awt.Font("Arial Unicode MS", 1, 13)); // NOI18N
                jLabel17.setForeground(new java.awt.Color(255, 255, 255));
                jLabel17.setText("From :");
                jPanel2.add(jLabel17, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 440, 50, 30));

                jButton6.setText("clear");
                jButton6.addActionListener(new java.awt.event.ActionListener() {
                        public void actionPerformed(java.awt.event.ActionEvent evt) {
                                jButton6ActionPerformed(evt);
                        }
                });
                jPanel2.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 440, 60, 30));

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
     * Rebuilds jComboBox2 with "Select", each distinct location stored for this institution other
     * than the 'Add New' and 'NA' markers, then "NA" and "Add New" at the end. The markers are
     * left out of the query so they appear only once, in fixed positions.
     */
    public void get_distinct_locations()
    {
        // The institution id is concatenated straight into the query text, as in every query on
        // this screen.
        admin.glbObj.tlvStr2="select distinct(location) from trueguide.tmessitemdetailstbl where instid='"+admin.glbObj.non_academic_instid_cur+"' and location!='Add New' and location!='NA'";
                    admin.get_generic_ex("");
                                all_locations =(List) admin.glbObj.genMap.get("1");
                                 // Error code 2 is how get_generic_ex reports no rows. It is reset
                                 // to 0 so an institution with no locations still gets the fixed
                                 // entries, and the null check in the loop covers the missing
                                 // list.
                                 if(admin.log.error_code==2){
                                 admin.log.error_code=0;
                                 }
                                   if(admin.log.error_code!=0)
            {
            JOptionPane.showMessageDialog(null, "ErrorCode:"+ admin.log.error_code);
            return;                
            }
                     System.out.println("all_locations===="+all_locations);
                     // removeAllItems and each addItem fire jComboBox2's item listener.
                     // jComboBox2ItemStateChanged ignores index 0 and below, so "Select" leaves
                     // the GST labels untouched.
                     jComboBox2.removeAllItems();
                     jComboBox2.addItem("Select");
                     for(int x=0;all_locations!=null && x<all_locations.size();x++)
                     jComboBox2.addItem(all_locations.get(x).toString());
                     
                     jComboBox2.addItem("NA");
                     jComboBox2.addItem("Add New");
                     
    }
        /**
         * Back arrow: opens the store feature form and hides this frame with setVisible(false), so
         * its lists and selections stay in memory.
         */
        private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel1MouseClicked
            // store_feature_form is created fresh on each click rather than reused.
            store_feature_form obj=new store_feature_form();
            obj.setVisible(true);
            this.setVisible(false);
        }//GEN-LAST:event_jLabel1MouseClicked

        /**
         * Rebuilds the item table. It clears both tables, builds the item and category filters,
         * and runs four queries: the item master, average price and total quantity per item from
         * transaction rows, deadstock sums, and damage sums. It then adds one row per master item
         * with its quantity and total cost. Any query failure shows a message and stops, leaving
         * the tables empty.
         */
        private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
            
            String date="";
            String itemid_condition="";
            String itemid_condition1="";
            String cat="";
            
             // Both tables are emptied first. A failure later in this method therefore leaves no
             // stale rows from an earlier load.
             DefaultTableModel model=(DefaultTableModel)jTable2.getModel();
              // Clearing reload_items is what lets the purchase handler run again; it refuses to
              // insert while the flag is true.
              admin.glbObj.reload_items=false;
                while(model.getRowCount()>0)
                {
                    model.removeRow(0);              
                }
                
                
                   DefaultTableModel model1=(DefaultTableModel)jTable1.getModel();
              admin.glbObj.reload_items=false;
                while(model1.getRowCount()>0)
                {
                    model1.removeRow(0);              
                }
                
               
                jLabel29.setText("...");
                jTextField1.setText("");
               // Index 0 is "Select Item", meaning no item filter. Any other entry is a name
               // mapped back to its id.
               int indexva=jComboBox6.getSelectedIndex();
               if(indexva<=0){
               itemid_condition="";
               itemid_condition1="";
               }else{
                   String itm=jComboBox6.getSelectedItem().toString();
                   // The name is looked up in All_item_Lst, which still holds every item even when
                   // the combo box shows search results. With duplicate names, indexOf returns the
                   // first match's id.
                   int index=All_item_Lst.indexOf(itm);
                   // Two forms of the same filter: the table-qualified one serves the master and
                   // transaction queries, and the second serves the detail table queries.
                   itemid_condition=" and tmessitemtbl.itemid= '"+All_itemid_Lst.get(index).toString()+"'";
                   itemid_condition1="and tmessitemdetailstbl.itemid= '"+All_itemid_Lst.get(index).toString()+"'";
               }
               
                   // The category filter goes only into the master query. Rows are built from the
                   // master list, so the category still decides which rows appear even though the
                   // aggregate query ignores it.
                   if(jComboBox7.getSelectedIndex()>0)
                   {
                       if(jComboBox7.getSelectedItem().toString().equalsIgnoreCase("All Categories")){
                       cat="";
                        }else
                        cat=" and category='"+sqlText(jComboBox7.getSelectedItem().toString())+"'";
                       
                   }
        // Each query starts from error code 0 with its target lists nulled, so a failed query
        // cannot leave results from a previous load in place.
        admin.log.error_code=0;
        sum_qty_Lst=null;
        sum_price_Lst=null;
        unit_Lst=null;
         ct_Lst=null;
         item_Lst=null;
        itemid_Lst=null;
        // Master query for non-consumable items (consumable='0') of the current institution and
        // session. Unlike the later queries, no rows here is reported as "No Items Found" and ends
        // the load.
        admin.glbObj. tlvStr2 ="select itemid,item,category,unit,sellable from trueguide.tmessitemtbl where instid='"+admin.glbObj.non_academic_instid_cur+"' "+itemid_condition+" "+cat+" and consumable='0' and prev='"+admin.glbObj.prev_cur+"'";
                    admin.get_generic_ex("");
                                // Codes used throughout: 101 means no connection, 2 means the
                                // query returned no rows, and any other non-zero code is shown as
                                // is.
                                if(admin.log.error_code==101){
                                JOptionPane.showMessageDialog(null, "No Internet Connection!!!");
                                return;    
                                }
                                if(admin.log.error_code==2){
                                JOptionPane.showMessageDialog(null, "No Items Found");
                                return;
                                }
                                if(admin.log.error_code!=0)
            {
            JOptionPane.showMessageDialog(null, "ErrorCode:"+ admin.log.error_code);
            return;                
            }
              
                     // The master lists are replaced only after the query has succeeded, so the
                     // purchase handler never pairs a table row with lists from a different load.
                     main_sellable_lst=null;
                     main_unit_lst=null;
                        main_category_lst=null;
                        main_item_lst=null;
                        main_itemid_lst=null;
                                 
                                // genMap keys "1", "2", ... hold the columns in select order:
                                // itemid, item, category, unit, sellable.
                                main_itemid_lst =(List) admin.glbObj.genMap.get("1");
                                main_item_lst =(List) admin.glbObj.genMap.get("2");
                                main_category_lst =(List) admin.glbObj.genMap.get("3");
                                main_unit_lst =(List) admin.glbObj.genMap.get("4");
                                main_sellable_lst =(List) admin.glbObj.genMap.get("5");
                               
                               
                               
                               
                              admin.log.error_code=0;
             sum_qty_Lst=null;
        sum_price_Lst=null;
        unit_Lst=null;
         ct_Lst=null;
         item_Lst=null;
        itemid_Lst=null;
        // Per-item aggregate over transaction rows: the average of price cast to float and the sum
        // of qty cast to integer. Rows whose price is 'NA' are skipped so the casts do not fail.
        // The join also requires both tables to carry the same prev value.
        admin.glbObj. tlvStr2 ="select tmessitemtranstbl.itemid,item,category,avg(cast (price as float)) as cost,sum(cast(qty as integer))as qnt from trueguide.tmessitemtbl,trueguide.tmessitemtranstbl where tmessitemtranstbl.itemid=tmessitemtbl.itemid and consumable='0' "+itemid_condition+" and tmessitemtranstbl.instid='"+admin.glbObj.non_academic_instid_cur+"' and tmessitemtranstbl.prev='"+admin.glbObj.prev_cur+"' and tmessitemtranstbl.prev=tmessitemtbl.prev and price!='NA' group by tmessitemtranstbl.itemid,item,category";
                    admin.get_generic_ex("");
                                if(admin.log.error_code==101){
                                JOptionPane.showMessageDialog(null, "No Internet Connection!!!");
                                return;    
                                }
                                // No transaction rows at all is a normal case; the code goes on,
                                // and the null check on itemid_Lst below sends every item to the
                                // zero-quantity branch.
                                if(admin.log.error_code==2){
                                admin.log.error_code=0;
                                }
                                if(admin.log.error_code!=0)
            {
            JOptionPane.showMessageDialog(null, "ErrorCode:"+ admin.log.error_code);
            return;                
            }
              
                     // Column order is itemid, item, category, cost (the average) and qnt (the
                     // sum), so sum_price_Lst actually holds average prices.
                     itemid_Lst =(List) admin.glbObj.genMap.get("1");
                                 item_Lst =(List) admin.glbObj.genMap.get("2");
                                ct_Lst =(List) admin.glbObj.genMap.get("3");
                                sum_price_Lst =(List) admin.glbObj.genMap.get("4");
                                sum_qty_Lst =(List) admin.glbObj.genMap.get("5");
                                 
                                 
                                 
                                  admin.log.error_code=0;      
                                 
                                 
                                 dead_qty_Lst=null;
                                 dead_itemid_Lst=null;
      // The sum of the deadstock column over detail rows flagged deadstock='1', per item, for the
      // current institution and session. No rows is treated as empty rather than an error.
      admin.glbObj.tlvStr2="select itemid,sum(deadstock) from trueguide.tmessitemdetailstbl where deadstock='1' and instid='"+admin.glbObj.non_academic_instid_cur+"' "+itemid_condition1+" and prev='"+admin.glbObj.prev_cur+"' group by itemid order by itemid";
    admin.get_generic_ex("");
    
    if(admin.log.error_code==101){
    JOptionPane.showMessageDialog(null, "No Internet Connection!!!");
       return;    
    }
    if(admin.log.error_code==2)
           {
          admin.log.error_code=0;
           }
           if(admin.log.error_code!=0)
      {
       JOptionPane.showMessageDialog(null, "ErrorCode:"+admin.log.error_code);
       return;                
      }
      
     // The id and sum lists are parallel and ordered by item id.
     dead_itemid_Lst=(List) admin.glbObj.genMap.get("1");
     dead_qty_Lst=(List) admin.glbObj.genMap.get("2");
                                 
                                    admin.log.error_code=0;
                                 dmg_qty_Lst=null;
                                 dmg_itemid_Lst=null;
      // The same per-item sum over detail rows flagged damage='1'.
      admin.glbObj.tlvStr2="select itemid,sum(damage) from trueguide.tmessitemdetailstbl where damage='1' and instid='"+admin.glbObj.non_academic_instid_cur+"' "+itemid_condition1+" and prev='"+admin.glbObj.prev_cur+"' group by itemid order by itemid";
    admin.get_generic_ex("");
    
    if(admin.log.error_code==101){
    JOptionPane.showMessageDialog(null, "No Internet Connection!!!");
       return;    
    }
    if(admin.log.error_code==2)
           {
          admin.log.error_code=0;
           }
           if(admin.log.error_code!=0)
      {
       JOptionPane.showMessageDialog(null, "ErrorCode:"+admin.log.error_code);
       return;                
      }
      
     dmg_itemid_Lst=(List) admin.glbObj.genMap.get("1");
     dmg_qty_Lst=(List) admin.glbObj.genMap.get("2");
                                 
                                 
                                 
               // These holders are declared outside the loop and carry values from one iteration
               // to the next, so each path below must assign them.
               String itemid="";
               String price="0";
               String qty="0";
               String itemname="";
               String category="";
               String dmg_qty="";
               String dead_qty="";
    float total=(float) 0.0;
                                 
   // With no aggregate result, every master item is listed with quantity 0 and cost 0.
   if(itemid_Lst==null)
         {
             for(int i=0;main_itemid_lst!=null&& i<main_itemid_lst.size();i++)
             {
                 model.addRow(new Object[]{i+1,main_item_lst.get(i).toString(),main_category_lst.get(i).toString(),0,0});
             }
             
         }
          else
      {
        // Rows follow the master order, which keeps row i lined up with main_itemid_lst entry i
        // for the click and purchase handlers.
        for(int i=0;main_itemid_lst!=null && i<main_itemid_lst.size();i++)
        {
            itemid=main_itemid_lst.get(i).toString();
            // The master id string is looked up in the aggregate id list. A match needs both lists
            // to hold the same text form of the id.
            int index=itemid_Lst.indexOf(itemid);
            if(index!=-1)
            {
              price=sum_price_Lst.get(index).toString();
              qty=sum_qty_Lst.get(index).toString();
              // Total cost is summed quantity times average price. For example, qty "4" and
              // average "12.5" give 50.0.
              total=Float.parseFloat(qty)*Float.parseFloat(price);
            }else
            {
                // The reset is needed because the variables persist across iterations. Without it,
                // an item with no purchases would show the previous item's quantity and total.
                price="0";
                qty="0";
                total=(float) 0.0;
            }
            
                // The damage lookup falls back to "0" when the item has no damaged detail rows.
                if(dmg_itemid_Lst!=null)
                {
                    int indx=dmg_itemid_Lst.indexOf(itemid);
                    if(indx!=-1)
                    {
                    dmg_qty=dmg_qty_Lst.get(indx).toString();
                    } else
                    dmg_qty="0";
                }
                
                if(dead_itemid_Lst!=null)
                {
                    int indx1=dead_itemid_Lst.indexOf(itemid);
                    if(indx1!=-1 && dmg_qty_Lst!=null)
                    {
                    dead_qty=dmg_qty_Lst.get(indx1).toString();
                    } else
                    dead_qty="0";
                }
            
                      // The row shows quantity and total only. qty is the database's text, or "0",
                      // so column 3 may hold a String or, in the no-aggregate branch, an Integer.
                      model.addRow(new Object[]{i+1,main_item_lst.get(i).toString(),main_category_lst.get(i).toString(),qty,total});
        }
      }
         
                                
        // Once items are loaded the vendor field is enabled for free typing. Picking a named
        // vendor later disables it again.
        jTextField7.setEnabled(true);                          
    }//GEN-LAST:event_jButton3ActionPerformed

    /**
     * Records one purchase of the selected item. It checks the date, the reload flag, the row,
     * vendor, bill number, quantity, purchase rate, selling rate, state and GST in that order,
     * stopping at the first missing value. It inserts a transaction row of entry type '1' and
     * reads back its id, records the vendor in the shared cache, inserts one detail row per unit,
     * then reloads the item table.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton4ActionPerformed
        
        // The date is checked first because it is needed for both the transaction row and every
        // detail row.
        Date Date =jDateChooser1.getDate();
           if(Date==null){
           JOptionPane.showMessageDialog(null,"Please Select Date");
           return;
           }
           
          // yyyy-MM-dd text goes into both inserts and is also stored on glbObj.messdate for other
          // screens.
          String date=input.format(Date);
          admin.glbObj.messdate=date;
        
            // Purchases are refused while reload_items is true. Reloading through Load Items
            // clears the flag.
            if(admin.glbObj.reload_items)
            {
            JOptionPane.showMessageDialog(null, "Please Reload the items after edit");
            return;
            }
            
            String  itmid=""; 
            String  vend="";
            String  billno="";
            String  qty="";
            String  rate="";
            
            
                // The selected item table row picks the item. Without a selection nothing is
                // inserted.
                int row=jTable2.getSelectedRow();
                if(row<0)
                {
                JOptionPane.showMessageDialog(null, "Please Select Item From Above Table");
                return;
                }
                
                // The row indexes main_itemid_lst directly, which holds only while the table rows
                // were built from that list in the same order.
                itmid=main_itemid_lst.get(row).toString();
                // The vendor is trimmed and upper-cased, so names are stored and cached in upper
                // case and the cache check below compares the exact upper-case text.
                vend=jTextField7.getText().toString().trim().toUpperCase();
                if(vend.isEmpty())
                {
                JOptionPane.showMessageDialog(null, "Please Enter Vendor Shop Name");
                return;
                }
                
                billno=jTextField4.getText().toString();
                if(billno.isEmpty())
                {
                JOptionPane.showMessageDialog(null, "Please Enter billno");
                return;
                }
                
                // Quantity and purchase rate are checked only for being non-empty here and are
                // stored as the text typed.
                qty=jTextField2.getText().toString();
                if(qty.isEmpty())
                {
                JOptionPane.showMessageDialog(null, "Please Enter Quantity");
                return;
                }
                
                rate=jTextField3.getText().toString();
                if(rate.isEmpty())
                {
                JOptionPane.showMessageDialog(null, "Please Enter Price");
                return;
                }
                
                
                float sp=0;
                // The empty selling rate check shows the same "Please Enter Price" message as the
                // purchase rate check.
                String sell_rate=jTextField5.getText().toString();
                if(sell_rate.isEmpty())
                {
                JOptionPane.showMessageDialog(null, "Please Enter Price");
                return;
                }
            try{
                // The selling rate is parsed to float and stored as the float's text, so "40" is
                // saved as "40.0". Non-numeric input is caught here, before anything is written.
                sp=Float.parseFloat(sell_rate);
            }
            catch(Exception e){
                JOptionPane.showMessageDialog(null, "Enter Selling Price In Numbers");
                    return;
            }
                 // Every purchased unit starts in location STORE.
                 String loc="STORE";
            String state="";
            // The state combo box must be past its placeholder. Its text, such as "NATIVE STATE",
            // is stored as given.
            int ind1=jComboBox3.getSelectedIndex();
            if(ind1<=0)
            {
            JOptionPane.showMessageDialog(null, "Select State");
            return;
            }
            state=jComboBox3.getSelectedItem().toString();
            
            // The GST index is turned into the bare rate number. For example, index 3 ("12 %")
            // stores "12".
            String gst="";
            int ind=jComboBox2.getSelectedIndex();
            if(ind<=0)
            {
            JOptionPane.showMessageDialog(null, "Select GST");
            return;
            }
            if(ind==1)
            gst="0";
            if(ind==2)
            gst="5";
            if(ind==3)
            gst="12";
            if(ind==4)
            gst="18";
            if(ind==5)
            gst="28";
                
                 // User text goes through sqlText, which doubles single quotes. "returning id"
                 // makes the insert give back the new transaction row's id for the detail rows.
                 String q="insert into trueguide.tmessitemtranstbl (itemid,date,enttype,qty,price,instid,billno,vendor,prev,state,gst,sell_price) values('"+sqlText(itmid)+"','"+date+"','1','"+sqlText(qty)+"','"+sqlText(rate)+"','"+admin.glbObj.non_academic_instid_cur+"','"+sqlText(billno)+"','"+sqlText(vend)+"','"+admin.glbObj.prev_cur+"','"+sqlText(state)+"','"+gst+"','"+sp+"') returning id";
                 
                System.out.println("q="+q);
                // non_select returns the returned id as text and sets admin.log.error_code. The
                // checks below stop before any detail row is written if the transaction insert
                // failed.
                String transid=admin.non_select(q);
                    if(admin.log.error_code==101)
                    {
                        JOptionPane.showMessageDialog(null, "No Internet Connection!!!");
                         return;    
                    }
                    if(admin.log.error_code!=0)
                    {
                        JOptionPane.showMessageDialog(null, "ErrorCode:"+ admin.log.error_code);
                         return;                
                }
                    if(admin.log.error_code==0)
                    {
                         
    // Keeps the shared vendor cache current. A null cache is created with this vendor and the
    // combo box rebuilt. An existing cache only gains the new name, so the combo box shows it
    // after its next rebuild.
    if(admin.glbObj.vendor_Name_lst_nonCons==null)
    {
    admin.glbObj.vendor_Name_lst_nonCons=new ArrayList();
    admin.glbObj.vendor_Name_lst_nonCons.add(vend);
    addinto_vend_combo();
    }
    else if(admin.glbObj.vendor_Name_lst_nonCons.indexOf(vend)==-1)
    {
   admin.glbObj.vendor_Name_lst_nonCons.add(vend);
   }
    
        // The quantity text is parsed as a whole number of units; it decides how many detail rows
        // follow.
        int qnt=Integer.parseInt(qty);
                            
                          // one detail row per purchased unit
                          for(int i=0;i<qnt;i++)
                          {
                      // Each unit gets its own detail row carrying the transaction id in column
                      // id, so a quantity of 3 writes three rows with the same id, price, vendor,
                      // date and location STORE. Each row can later be given its own location,
                      // damage or deadstock value.
                      q="insert into trueguide.tmessitemdetailstbl (itemid,id,vendor,instid,date,price,prev,location,state,gst,sellingprice) values('"+sqlText(itmid)+"','"+sqlText(transid)+"','"+sqlText(vend)+"','"+admin.glbObj.non_academic_instid_cur+"','"+date+"','"+sqlText(rate)+"','"+admin.glbObj.prev_cur+"','"+loc+"','"+sqlText(state)+"','"+gst+"','"+sp+"')";
            System.out.println("q="+q);
            admin.non_select(q);
            
            
    // The loop stops only on a lost connection. Detail rows already written stay, and the
    // transaction row remains.
    if(admin.log.error_code==101)
                    {
                        JOptionPane.showMessageDialog(null, "No Internet Connection!!!");
                         return;    
                    }
                          } 
                          
                    // The success message is shown after the loop finishes.
                    JOptionPane.showMessageDialog(null,"Stock Inserted");
                    // doClick runs the Load Items handler synchronously, so the new quantity and
                    // total appear and reload_items is cleared before the next purchase.
                    jButton3.doClick();
                    jTextField5.setText("");
                    
                    String sel=jComboBox2.getSelectedItem().toString();
            if(sel.equalsIgnoreCase("Add New"))
            {
            get_distinct_locations();
            
            }
                    }
    }//GEN-LAST:event_jButton4ActionPerformed

    private void jDateChooser1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jDateChooser1MouseClicked
    }//GEN-LAST:event_jDateChooser1MouseClicked

    /**
     * Keeps the vendor text field in step with the vendor combo box. The placeholder, or no
     * selection, clears and locks it. "Add Other Vendor" unlocks it empty for typing. A listed
     * vendor is copied in and locked. The handler also fires while addinto_vend_combo rebuilds the
     * list, when the selection is -1 or the placeholder, and then it only clears the field.
     */
    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox1ActionPerformed
        // Index 0 is "Select Vendor", so the text check for it in the branch below is reached only
        // by a later duplicate of that text.
        int ind=jComboBox1.getSelectedIndex();
        if(ind>0)
        {
        String item=jComboBox1.getSelectedItem().toString();
        
        if(item.equalsIgnoreCase("Select Vendor"))
        {
        jTextField7.setText("");
        jTextField7.setEnabled(false);
        }else
        if(item.equalsIgnoreCase("Add Other Vendor"))
        {
        jTextField7.setEnabled(true);
        jTextField7.setText("");
        }else
        {
        jTextField7.setEnabled(false);
        jTextField7.setText(item);
        }
        }else
        {
        jTextField7.setEnabled(false);
        jTextField7.setText("");
        }
    }//GEN-LAST:event_jComboBox1ActionPerformed

    /**
     * Opens the edit window for the selected item. The item's id is passed through
     * admin.glbObj.itmid, which the edit window is expected to read.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        int row=jTable2.getSelectedRow();
            if(row<0)
            {
                JOptionPane.showMessageDialog(null, "Please Select Item From Above Table");
                return;      
            }
            
                // The selection is cleared before the lookup, so after returning from the edit
                // window a purchase needs a fresh row choice.
                jTable2.clearSelection();
            
            String item_name=jTable2.getValueAt(row, 1).toString();
            // The name is looked up in the aggregate list, not the master list, so only items with
            // at least one priced transaction row resolve. Others get "Invalid item".
            int itmindx=item_Lst.indexOf(item_name);
            if(itmindx==-1)
            {
                JOptionPane.showMessageDialog(null, "Invalid  item");
                return; 
            }
            // The id comes from the aggregate id list at the same index as the name.
            admin.glbObj.itmid=itemid_Lst.get(itmindx).toString();
           
             // The edit window is opened alongside this one; this frame stays visible.
             EditItemPurchaseIssue_Non_Consume obj=new EditItemPurchaseIssue_Non_Consume();
            obj.setVisible(true);
            
    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * Lists purchase bills, with the transaction rows grouped by date, bill number and vendor. An
     * optional date range comes from the two choosers. The table is cleared first, so an empty
     * result or an error leaves it empty.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton5ActionPerformed
         DefaultTableModel model=(DefaultTableModel)jTable1.getModel();
                while(model.getRowCount()>0)
                        {
                            model.removeRow(0);              
                        }
     // jDateChooser3 is the From date. Without it there is no date filter at all, whatever the To
     // chooser holds.
     Date dt= jDateChooser3.getDate();
        String fltr="";
        if(dt==null){
            fltr="";
            }else{
            // jDateChooser2 is the To date. When it is empty, the current date is used as the
            // upper bound.
            Date dt1= jDateChooser2.getDate();
                    if(dt1==null){
                dt1=new Date();
            }
            String date=input.format(dt);
            String date1=input.format(dt1);
            // Both bounds are inclusive and compared as yyyy-MM-dd text, which sorts the same as
            // the dates themselves.
            fltr=" and date >='"+date+"' and date <='"+date1+"'";
            }           
            
   // count(*) is the number of transaction rows, that is purchase entries, under each bill. Select
   // order is date, billno, count, vendor, which decides the genMap keys read below.
   admin.glbObj. tlvStr2="select date,billno,count(*),vendor from trueguide.tmessitemtranstbl where enttype='1' and prev='"+admin.glbObj.prev_cur+"' and instid='"+admin.glbObj.non_academic_instid_cur+"' "+fltr+" group by date,billno,vendor";
            System.out.println("admin.glbObj.tlvStr2=="+admin.glbObj.tlvStr2);
            admin.get_generic_ex("");
             if(admin.log.error_code==101){
            JOptionPane.showMessageDialog(null, "No Internet Connection!!!");
             return;    
            }
            if(admin.log.error_code==2)
            {
            JOptionPane.showMessageDialog(null, "No Items Found");
            return;
            }
            if(admin.log.error_code!=0)
            {
            JOptionPane.showMessageDialog(null, "ErrorCode:"+ admin.log.error_code);
            return;                
            }
            
            vendor_Lstt=null;
            count_Lstt=null;
            billno_Lstt=null;
            date_Lstt=null;
            
            // Key "3" is the count and "4" the vendor, matching the select order rather than the
            // table's column order.
            date_Lstt =(List) admin.glbObj.genMap.get("1");
            billno_Lstt =(List) admin.glbObj.genMap.get("2");
            count_Lstt =(List) admin.glbObj.genMap.get("3");
            vendor_Lstt =(List) admin.glbObj.genMap.get("4");
           
            // Rows are added in result order, so bill table row i matches index i of all four
            // lists. The lines handler relies on that.
            for(int i=0;i<date_Lstt.size();i++)
            {
                model.addRow(new Object[]{i+1,date_Lstt.get(i).toString(),billno_Lstt.get(i).toString(),vendor_Lstt.get(i).toString(),count_Lstt.get(i).toString()});
            }
    }//GEN-LAST:event_jButton5ActionPerformed

    /**
     * Clicking a bill row sets the state combo box from the itmdet_damage_lst entry at that row:
     * "1" selects index 2, "0" selects index 1, and anything else the placeholder.
     */
    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable1MouseClicked
        int i=jTable1.getSelectedRow();
        if(i<0)
            return;
        // The row index is used on itmdet_damage_lst, so that list has to be aligned with the bill
        // table's rows.
        if(itmdet_damage_lst.get(i).toString().equalsIgnoreCase("1"))
            jComboBox3.setSelectedIndex(2);
        else
        if(itmdet_damage_lst.get(i).toString().equalsIgnoreCase("0"))
            jComboBox3.setSelectedIndex(1);
        else
            jComboBox3.setSelectedIndex(0);
        
        
        if(itmdet_deadstock_lst.get(i).toString().equalsIgnoreCase("1"))
        {
        
        }else
        if(itmdet_deadstock_lst.get(i).toString().equalsIgnoreCase("0"))
        {
        
        }else
        {
        
        }
        
    }//GEN-LAST:event_jTable1MouseClicked

    /**
     * Live search over item names. Letter keys filter the item combo box, and clearing the field
     * with any other key restores the full list.
     */
    private void jTextField8KeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextField8KeyReleased
        char ch=evt.getKeyChar();
               int keyCode = evt.getKeyCode();
                // ch is reassigned from the extended key code; the filter below tests keyCode
                // only.
                ch=(char)evt. getExtendedKeyCode();
                
                // Letters are key codes VK_A to VK_Z (65 to 90) or 97 to 122. Other keys, such as
                // backspace or digits, only trigger the reset when the field is empty.
                if(((keyCode>=KeyEvent.VK_A) && (keyCode<=KeyEvent.VK_Z) ||((keyCode>=97) && (keyCode<=122))))
            {
          // The typed text is upper-cased before matching, and getAllItems uses a case-sensitive
          // contains. It therefore only finds names that contain the text in upper case.
          retLst=getAllItems(jTextField8.getText().toString().trim().toUpperCase());
         System.out.println("retLst="+retLst);
         // With no match the combo box keeps its previous entries, so a typo does not wipe the
         // list.
         if(retLst!=null)
         {
         jComboBox6.removeAllItems();
         jComboBox6.addItem("Select Item");
         
         for(int i=0;retLst!=null && i<retLst.size();i++)         
         jComboBox6.addItem(retLst.get(i).toString());
         
         // Selecting the first match fires jComboBox6ItemStateChanged, which clears both tables
         // and the purchase inputs.
         jComboBox6.setSelectedIndex(1);
         }
                    
            }else
          if(jTextField8.getText().toString().trim().isEmpty())
          populate_combo();
          
          
    }//GEN-LAST:event_jTextField8KeyReleased

    private void jTextField8KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextField8KeyPressed
    }//GEN-LAST:event_jTextField8KeyPressed

    /**
     * Clicking the item combo box clears the same tables and inputs as a selection change. The -1
     * guard skips the case of an empty combo box.
     */
    private void jComboBox6MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jComboBox6MouseClicked
        
        // Any index of 0 or more clears, including the "Select Item" placeholder.
        int indexva=jComboBox6.getSelectedIndex();
               if(indexva>-1)
               {
               DefaultTableModel model=(DefaultTableModel)jTable2.getModel();
                while(model.getRowCount()>0)
                {
                    model.removeRow(0);              
                }
                
                
                   DefaultTableModel model1=(DefaultTableModel)jTable1.getModel();
                while(model1.getRowCount()>0)
                {
                    model1.removeRow(0);              
                }
               
                jTextField7.setText("");
                jTextField1.setText("");
                jTextField4.setText("");
                jTextField2.setText("");
                jTextField3.setText("");
                
                // Resetting the vendor combo box fires its action handler, which also disables the
                // vendor text field.
                jComboBox1.setSelectedIndex(0);
                jComboBox3.setSelectedIndex(0);
               }
    }//GEN-LAST:event_jComboBox6MouseClicked

    /**
     * Every change of item selection clears both tables, the name, bill, quantity and rate fields,
     * and resets the vendor and state combo boxes. The selling rate field and the GST combo box
     * are left as they were.
     */
    private void jComboBox6ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_jComboBox6ItemStateChanged
         int indexva=jComboBox6.getSelectedIndex();
         
         // removeAllItems in populate_combo and the search leaves the selection at -1, and the
         // guard skips clearing for that event.
         if(indexva>-1)
               {
               DefaultTableModel model=(DefaultTableModel)jTable2.getModel();
                while(model.getRowCount()>0)
                {
                    model.removeRow(0);              
                }
                
                
                   DefaultTableModel model1=(DefaultTableModel)jTable1.getModel();
                while(model1.getRowCount()>0)
                {
                    model1.removeRow(0);              
                }
               
                jTextField7.setText("");
                jTextField1.setText("");
                jTextField4.setText("");
                jTextField2.setText("");
                jTextField3.setText("");
                
                // setSelectedIndex(0) fires jComboBox1ActionPerformed, which empties and disables
                // the vendor text field.
                jComboBox1.setSelectedIndex(0);
                jComboBox3.setSelectedIndex(0);
         }
    }//GEN-LAST:event_jComboBox6ItemStateChanged

    /**
     * Clicking an item row shows its name and unit, then loads the bill list if the item has
     * stock, or clears the bill table otherwise.
     */
    private void jTable2MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable2MouseClicked
        int row =jTable2.getSelectedRow();
        jTextField1.setText(main_item_lst.get(row).toString());
        jLabel29.setText(main_unit_lst.get(row).toString());
        main_itemid_lst.get(row).toString();
        
        // Column 3 holds either the Integer 0 or the quantity text from the aggregate query.
        // toString then parseFloat handles both forms.
        String s=jTable2.getValueAt(row, 3).toString();
        float qty =Float.parseFloat(s);
        // The doClick runs Load Purchase with whatever date range is set. That query has no item
        // filter, so it lists all bills, not just this item's.
        if(qty>0)
        jButton5.doClick();
        else
            {
                  DefaultTableModel model1=(DefaultTableModel)jTable1.getModel();
              admin.glbObj.reload_items=false;
                while(model1.getRowCount()>0)
                {
                    model1.removeRow(0);              
                }
            }
        
    }//GEN-LAST:event_jTable2MouseClicked

    /**
     * Choosing a category reloads the item combo box for it. "All Categories" is passed through,
     * and load_allItems treats it as no filter. Index 0, the placeholder, is ignored.
     */
    private void jComboBox7ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_jComboBox7ItemStateChanged
        int ind=jComboBox7.getSelectedIndex();
        // Index 0 and -1, the latter seen while load_category rebuilds the list, do not query.
        if(ind>0)
        {
        load_allItems(jComboBox7.getSelectedItem().toString());
        }
    }//GEN-LAST:event_jComboBox7ItemStateChanged

    private void jComboBox7FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jComboBox7FocusGained
    }//GEN-LAST:event_jComboBox7FocusGained

    private void jComboBox7MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jComboBox7MouseClicked
    }//GEN-LAST:event_jComboBox7MouseClicked

    private void jComboBox6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox6ActionPerformed
    }//GEN-LAST:event_jComboBox6ActionPerformed

    /**
     * Shows the GST split: each of CGST and SGST is half the chosen rate. For example, 18 % shows
     * 9% on both labels and 5 % shows 2.5% on both.
     */
    private void jComboBox2ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_jComboBox2ItemStateChanged
      int ind=jComboBox2.getSelectedIndex();
      if(ind<=0)
      return;
      
      // The checks are independent ifs; only one index can match, so exactly one pair of texts is
      // set.
      if(ind==1)
      {
      jLabel14.setText("CGST : 0");
      jLabel10.setText("SGST : 0");
      }if(ind==2)
      {
      jLabel14.setText("CGST : 2.5%");
      jLabel10.setText("SGST : 2.5%");
      }
      if(ind==3)
      {
      jLabel14.setText("CGST : 6%");
      jLabel10.setText("SGST : 6%");
      }
      if(ind==4)
      {
      jLabel14.setText("CGST : 9%");
      jLabel10.setText("SGST : 9%");
      }
      if(ind==5)
      {
      jLabel14.setText("CGST : 14%");
      jLabel10.setText("SGST : 14%");
      }
      
    }//GEN-LAST:event_jComboBox2ItemStateChanged

    /**
     * Lists the lines of the bill picked in the bill table. Those are the transaction rows of
     * entry type '1' that share its date, bill number and vendor within the current institution
     * and session.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
         DefaultTableModel model=(DefaultTableModel)jTable3.getModel();
        while(model.getRowCount()>0)
                {
                    model.removeRow(0);              
                }
                 // The table is cleared before the selection check, so pressing the button without
                 // a selection also empties it.
                 int row=jTable1.getSelectedRow();
                 if(row<0)
                 {
                 JOptionPane.showMessageDialog(null,"Please Select Bill Number From Side Table");
                 return;
                 }
                 
                 // The three filter values come from the lists filled by Load Purchase at the same
                 // row index, so the bill table must not have been rebuilt from another query
                 // since.
                 String date=date_Lstt.get(row).toString();
                 String billNo=billno_Lstt.get(row).toString();
                 String vend=vendor_Lstt.get(row).toString();
                 
                 // The date goes back as the text the previous query returned, escaped like the
                 // user text. The join to the item master supplies the item name shown.
                 admin.glbObj. tlvStr2=" select id,item,price,qty from trueguide.tmessitemtranstbl,trueguide.tmessitemtbl where tmessitemtbl.itemid=tmessitemtranstbl.itemid and billno='"+sqlText(billNo)+"' and vendor ='"+sqlText(vend)+"' and enttype ='1' and date='"+sqlText(date)+"' and tmessitemtranstbl.instid='"+admin.glbObj.non_academic_instid_cur+"' and tmessitemtranstbl.prev='"+admin.glbObj.prev_cur+"'";
                 admin.get_generic_ex("");
                 
                 
                      if(admin.log.error_code==101){
            JOptionPane.showMessageDialog(null, "No Internet Connection!!!");
             return;    
            }
            if(admin.log.error_code==2)
            {
            JOptionPane.showMessageDialog(null, "No Items Found");
            return;
            }
            if(admin.log.error_code!=0)
            {
            JOptionPane.showMessageDialog(null, "ErrorCode:"+ admin.log.error_code);
            return;                
            }
         
              qty_LST=null;
              price_LST=null;
              itemid_LST=null;
              id_LST=null;
           
             // Select order is id, item, price, qty, so itemid_LST actually holds item names.
             id_LST =(List) admin.glbObj.genMap.get("1");
             itemid_LST =(List) admin.glbObj.genMap.get("2");
             price_LST =(List) admin.glbObj.genMap.get("3");
             qty_LST =(List) admin.glbObj.genMap.get("4");
                    float qty=(float)0.0;
                    float price=(float) 0.0;
                    float tot=(float) 0.0;
                 // Price and quantity are parsed as floats for the total only. The table shows
                 // their original text.
                 for (int i=0;i<id_LST.size();i++)   
                 {
                  qty=Float.parseFloat(qty_LST.get(i).toString());
                  price=Float.parseFloat(price_LST.get(i).toString());
                  // The line total is quantity times price; for example "3" and "40.0" give 120.0.
                  tot=qty*price;
                  model.addRow(new Object[]{i+1,itemid_LST.get(i).toString(),price_LST.get(i).toString(),qty_LST.get(i).toString(),tot});
                 }
    }//GEN-LAST:event_jButton2ActionPerformed

    private void jDateChooser2MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jDateChooser2MouseClicked
    }//GEN-LAST:event_jDateChooser2MouseClicked

    private void jDateChooser3MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jDateChooser3MouseClicked
    }//GEN-LAST:event_jDateChooser3MouseClicked

    /**
     * Clears both range choosers, so the next Load Purchase lists every bill.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton6ActionPerformed
        jDateChooser3.setDate(null);
        jDateChooser2.setDate(null);
        
    }//GEN-LAST:event_jButton6ActionPerformed
        /**
         * Registers this screen's labels and buttons with numeric keys in the shared translation
         * maps. The maps are cleared first so entries from the previous screen do not remain.
         */
        private void populate_lang_map()
        {
         // Both maps are shared on glbObj, so this screen must register its components again each
         // time it is built.
         admin.glbObj.langObj.clear();
         admin.glbObj.langObjType.clear();
            
       admin.add_lable(1, jLabel20);
       admin.add_lable(2, jLabel6);
       admin.add_button(3, jButton3);
       admin.add_button(4, jButton1);
       admin.add_lable(5, jLabel21);
       admin.add_lable(7, jLabel6);
       
       admin.add_lable(8, jLabel16);
       admin.add_lable(9, jLabel5);
       admin.add_lable(10, jLabel12);
       admin.add_lable(11, jLabel9);
       admin.add_lable(12, jLabel10);
       admin.add_button(14, jButton4);
       admin.add_button(16, jButton5);
       
       admin.add_lable(22, jLabel14);
       admin.add_lable(25, jLabel13);
    }
    
        /**
         * Reloads the shared vendor cache with the distinct vendors of non-consumable item
         * transactions for this institution and session, sorted by name, then rebuilds the vendor
         * combo box.
         */
        private void vendor_combobox()
            {
                admin.log.error_code=0;
                // The cache is nulled before the query. On failure it stays null, and the next
                // screen start queries again instead of reusing a partial list.
                admin.glbObj.vendor_Name_lst_nonCons=null;
                // Vendors are taken from transaction rows joined to non-consumable master items,
                // so a vendor appears only after a purchase of such an item.
                admin.glbObj. tlvStr2="select distinct(vendor) from trueguide.tmessitemtranstbl,trueguide.tmessitemtbl where tmessitemtbl.itemid=tmessitemtranstbl.itemid and consumable='0' and tmessitemtbl.instid='"+admin.glbObj.non_academic_instid_cur+"' and tmessitemtranstbl.prev='"+admin.glbObj.prev_cur+"' and tmessitemtranstbl.prev=tmessitemtbl.prev order by vendor";
                admin.get_generic_ex("");
                if(admin.log.error_code==101){
                    JOptionPane.showMessageDialog(null, "No Internet Connection!!!");  return;
                }
                
                // No vendors yet is not an error: the code continues, and addinto_vend_combo copes
                // with a missing list.
                if(admin.log.error_code==2){
                admin.log.error_code=0;
                }
                if(admin.log.error_code!=0)
                {
                    JOptionPane.showMessageDialog(null, "ErrorCode:"+ admin.log.error_code); return;                
                }
                // The list from genMap becomes the shared cache that the purchase handler later
                // adds new vendors to.
                admin.glbObj.vendor_Name_lst_nonCons=(List)admin.glbObj.genMap.get("1");
                addinto_vend_combo();
            }
        /**
         * Rebuilds the vendor combo box as the placeholder, then the cached names in order, then
         * "Add Other Vendor". The vendor handler relies on these first and last texts.
         */
        private void addinto_vend_combo()
            {
                jComboBox1.removeAllItems();
                jComboBox1.addItem("Select Vendor");
                if(admin.glbObj.vendor_Name_lst_nonCons!=null)
                {
                    for(int i=0;i<admin.glbObj.vendor_Name_lst_nonCons.size();i++)
                    { jComboBox1.addItem(admin.glbObj.vendor_Name_lst_nonCons.get(i).toString());}
                        }
                    
                // The trailing entry is always added, even with no cached vendors, so a first
                // vendor can still be typed.
                jComboBox1.addItem("Add Other Vendor");
            
            }
            
             
             /**
              * Loads the ids and names of non-consumable items for the current institution and
              * session into the All_ lists, optionally limited to one category, then refills the
              * item combo box.
              */
             private void load_allItems(String catName)
             {
                 admin.log.error_code=0;
                 All_item_Lst=null;
                 All_itemid_Lst=null;
                 
               // An empty name or "All Categories" means no category filter. Any other name is
               // escaped and matched exactly.
               if(!(catName.isEmpty()||catName.equalsIgnoreCase("All Categories")))
               admin.glbObj. tlvStr2 ="select itemid,item from trueguide.tmessitemtbl where instid='"+admin.glbObj.non_academic_instid_cur+"' and consumable='0' and category='"+sqlText(catName)+"' and prev='"+admin.glbObj.prev_cur+"'";
                else
                
                 admin.glbObj. tlvStr2 ="select itemid,item from trueguide.tmessitemtbl where instid='"+admin.glbObj.non_academic_instid_cur+"' and consumable='0' and prev='"+admin.glbObj.prev_cur+"'";
                
                    admin.get_generic_ex("");
                                if(admin.log.error_code==101){
                                JOptionPane.showMessageDialog(null, "No Internet Connection!!!");
                                return;    
                                }
                                // No items shows a message and returns before populate_combo. The
                                // All_ lists stay null, and the item combo box keeps its previous
                                // entries.
                                if(admin.log.error_code==2){
                                JOptionPane.showMessageDialog(null, "No Items Found");
                                return;
                                }
                                if(admin.log.error_code!=0)
                {
                JOptionPane.showMessageDialog(null, "ErrorCode:"+ admin.log.error_code);
                return;                
                }
              
                      // Columns are itemid then item; the two lists stay parallel for the
                      // name-to-id lookups.
                      All_itemid_Lst =(List) admin.glbObj.genMap.get("1");
                      All_item_Lst =(List) admin.glbObj.genMap.get("2");
                      populate_combo();
             
             }
             
             
          /**
           * Refills the item combo box with "Select Item" followed by every name from
           * All_item_Lst, then selects the placeholder.
           */
          private void populate_combo()
          {
              jComboBox6.removeAllItems();
              jComboBox6.addItem("Select Item");
              
              for(int i=0;All_itemid_Lst!=null && i<All_itemid_Lst.size();i++)
              jComboBox6.addItem(All_item_Lst.get(i).toString());
              
              // Selecting index 0 fires the item listener, which clears the tables and inputs.
              jComboBox6.setSelectedIndex(0);
          }    
          
          /**
           * Doubles every single quote so user text can sit inside a quoted SQL literal; for
           * example CHAIR'S becomes CHAIR''S. null comes back as null.
           */
          private static String sqlText(String value)
          {
              return value==null ? null : value.replace("'", "''");
          }

          /**
           * Returns the item names that contain the given text, in All_item_Lst order. The match
           * is a case-sensitive substring test, so "TAB" finds "TABLE" and "STABLE" but not
           * "table".
           */
          private List getAllItems(String itm)
          {
          List retLst=new ArrayList();
          String key="";
            for(int i=0;All_itemid_Lst!=null && i<All_itemid_Lst.size();i++)
            {
            key=All_item_Lst.get(i).toString();
            System.out.println("key=="+key+" And Item==="+itm);
            // Names that contain the text anywhere match, not just those starting with it.
            if(key.contains(itm))
            retLst.add(key);
            }   
              // No match gives null rather than an empty list; the search handler checks for null
              // to keep the old entries.
              if(retLst.size()==0)
                    return null;
              else
              return retLst;
          
          }    
          
          /**
           * Fills the category combo box with "Select Category", the category names (filter
           * consumable='2', sorted by name), and "All Categories" at the end. Its selection
           * handler passes the chosen text to load_allItems.
           */
          private void load_category()
          {
                jComboBox7.removeAllItems();
                jComboBox7.addItem("Select Category");
                 // The placeholder is added before the query, so on any failure the combo box
                 // holds only the placeholder.
                 admin.glbObj. tlvStr2="select catid,catname from trueguide.tmessitemcattbl where instid='"+admin.glbObj.non_academic_instid_cur+"' and consumable='2' and prev='"+admin.glbObj.prev_cur+"' order by catname";
                         System.out.println("admin.glbObj.tlvStr2=="+admin.glbObj.tlvStr2);        
                admin.get_generic_ex("");
                catname_lst=null;catid_lst=null;
                
                if(admin.log.error_code==101){
                    JOptionPane.showMessageDialog(null, "No Internet : " +  admin.log.error_code ); 
                    return;    
                }
                // No categories shows a prompt to add them and returns before "All Categories" is
                // added.
                if(admin.log.error_code==2){
                    JOptionPane.showMessageDialog(null, "Please Add New Categories : " +  admin.log.error_code ); 
                    return;    
                }
                
                if(admin.log.error_code!=0){
                    JOptionPane.showMessageDialog(null, "ErrorCode:"+ admin.log.error_code); 
                    return; 
                }
                
                catid_lst =(List) admin.glbObj.genMap.get("1");
                catname_lst =(List) admin.glbObj.genMap.get("2");
                
                for (int i=0;i<catid_lst.size();i++)
                {
                jComboBox7.addItem(catname_lst.get(i).toString());
                }
                // "All Categories" is added last. It makes load_allItems and the Load Items
                // handler drop their category filters.
                jComboBox7.addItem("All Categories");
          }    
             
             
                /**
                 * For each selected bill table row, this adds the detail id to itm_qr_lst and the
                 * "name-detailid" label to item_name_LST, reading both through the itmdet lists at
                 * that row. The returned string is q as declared.
                 */
                private String get_QRCodeString(){
          int[] r=jTable1.getSelectedRows();
          String q="";
          String concat="";
        String md5str="";
         Date dt=new Date();
         
         itm_qr_lst=new ArrayList();
         item_name_LST=new ArrayList();
                // Both lists are replaced at the start of the call, so they hold only the current
                // selection.
                for(int i=0;i<r.length;i++)
                {
                  item_name_LST.add(itmdet_item_lst.get(r[i]).toString()+"-"+itmdet_detailid_lst.get(r[i]).toString());
                itm_qr_lst.add(itmdet_detailid_lst.get(r[i]).toString());
                }
                
                return q;
        
    }

    /**
     * Builds an HTML fragment with a small script block and an img tag. The img's source is the QR
     * service base address from TrueGuideLibrary.mapUrl, followed by the data text and a size
     * parameter. Width and height come from w and h, printed in float form, so 100 becomes
     * "100.0".
     */
    public String generate_qr_code_book( String data, float h, float w )
    {
       System.out.println("DATA=========="+data);
       String html = "";
           
        html += "<script src=\"http://ajax.googleapis.com/ajax/libs/jquery/1.11.2/jquery.min.js\"></script> ";
        html += "<script type=\"text/javascript\"> ";   
        html += "function generateBarCode() ";
        html += "{ ";
        html += "var nric = $('#text').val(); ";
        html += "} ";
        html += " </script>";
        html     += " <type=\"text\"";
        html     += "style=\"Width:40%\"";
        html     += " onblur='generateBarCode();'/>";
        html += "&emsp;";
        html += " <img id='barcode'";
        // The data is appended as given, so it becomes part of the image address as written.
        html += " src=\"" + trueguidelibrary.TrueGuideLibrary.mapUrl("https://api.qrserver.com/v1/create-qr-code/?data=")+data+"&amp;size=2000x2000\"";
        html += " alt=\"\"";
        html += " title=\"Busy Profile\"";
        // The float values are written into the width and height attributes without conversion.
        html += " width=\""+w+"\"";
        html += " height=\""+h+"\"/>";
        System.out.println("STRRRRRRRR======"+html);
        return html;
    }
 
  
        
        // Variables declaration - do not modify//GEN-BEGIN:variables
        private javax.swing.JButton jButton1;
        private javax.swing.JButton jButton2;
        private javax.swing.JButton jButton3;
        private javax.swing.JButton jButton4;
        private javax.swing.JButton jButton5;
        private javax.swing.JButton jButton6;
        private javax.swing.JComboBox<String> jComboBox1;
        private javax.swing.JComboBox<String> jComboBox2;
        private javax.swing.JComboBox<String> jComboBox3;
        private javax.swing.JComboBox<String> jComboBox6;
        private javax.swing.JComboBox<String> jComboBox7;
        private com.toedter.calendar.JDateChooser jDateChooser1;
        private com.toedter.calendar.JDateChooser jDateChooser2;
        private com.toedter.calendar.JDateChooser jDateChooser3;
        private javax.swing.JLabel jLabel1;
        private javax.swing.JLabel jLabel10;
        private javax.swing.JLabel jLabel11;
        private javax.swing.JLabel jLabel12;
        private javax.swing.JLabel jLabel13;
        private javax.swing.JLabel jLabel14;
        private javax.swing.JLabel jLabel15;
        private javax.swing.JLabel jLabel16;
        private javax.swing.JLabel jLabel17;
        private javax.swing.JLabel jLabel20;
        private javax.swing.JLabel jLabel21;
        private javax.swing.JLabel jLabel29;
        private javax.swing.JLabel jLabel5;
        private javax.swing.JLabel jLabel6;
        private javax.swing.JLabel jLabel9;
        private javax.swing.JPanel jPanel1;
        private javax.swing.JPanel jPanel2;
        private javax.swing.JScrollPane jScrollPane1;
        private javax.swing.JScrollPane jScrollPane2;
        private javax.swing.JScrollPane jScrollPane3;
        private javax.swing.JScrollPane jScrollPane4;
        private javax.swing.JSeparator jSeparator1;
        private javax.swing.JSeparator jSeparator2;
        private javax.swing.JSeparator jSeparator3;
        private javax.swing.JSeparator jSeparator4;
        private javax.swing.JSeparator jSeparator6;
        private javax.swing.JTable jTable1;
        private javax.swing.JTable jTable2;
        private javax.swing.JTable jTable3;
        private javax.swing.JTextField jTextField1;
        private javax.swing.JTextField jTextField2;
        private javax.swing.JTextField jTextField3;
        private javax.swing.JTextField jTextField4;
        private javax.swing.JTextField jTextField5;
        private javax.swing.JTextField jTextField7;
        private javax.swing.JTextField jTextField8;
        // End of variables declaration//GEN-END:variables

    
}
