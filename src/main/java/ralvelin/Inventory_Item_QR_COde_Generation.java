/*
 * Shows placeholder stock rows for the current institution and module, adds more of them, and
 * turns selected rows into a printable HTML sheet of QR codes. "Add Stock" inserts N rows whose
 * item id is '-1', then clicks "Load All Dummy Stock". That handler queries those rows through
 * admin.get_generic_ex and fills the parallel itmdet_* lists, whose index i matches table row i.
 * "Generate QR Codes" copies the selected rows' detail ids and captions into itm_qr_lst and
 * item_name_LST, builds a grid of image tags from the column and size fields, and writes the HTML
 * file before opening it. All database access, query text, results and file paths go through the
 * shared admin.glbObj, so rows must be loaded before QR generation can use them.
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
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import tgadminlibv2.TGAdminLib;

public class Inventory_Item_QR_COde_Generation extends JFrame {

    /**
     * Shared instance taken from the login form; its glbObj carries the institution id, prev_cur,
     * query text, genMap results and report paths that every handler here reads or writes.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;
    
    
    public List main_itemid_lst = null;
    public List main_item_lst = null;
    public List main_category_lst = null;
    public List main_unit_lst = null;
    public List main_sellable_lst = null;
    public List itemid_Lst = null;
    public List item_Lst = null;
    public List ct_Lst = null;
    public List unit_Lst = null;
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
    public List os_osissue_lst = null;
    public List os_onissue_lst = null;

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
    public List ns_osissue_lst = null;
    public List ns_onissue_lst = null;
    public List old_stk_itmid_lst = null;
    public List old_stk_avg_price_lst = null;
    /**
     * The itmdet_* lists are parallel: the load handler fills them from one query, and element i
     * of each describes table row i, which get_QRCodeString relies on when it maps selected rows
     * back to data.
     */
    public List itmdet_detailid_lst = null;
    public List itmdet_itemid_lst = null;
    public List itmdet_item_lst = null;
    public List itmdet_location_lst = null;
    public List itmdet_damage_lst = null;
    public List itmdet_deadstock_lst = null;
    public List itmdet_vendor_lst = null;
    public List dead_itemid_Lst = null;
    public List dead_qty_Lst = null;
    public List dmg_itemid_Lst = null;
    public List dmg_qty_Lst = null;
    public List itmdet_date_lst = null;
    public List pDate_lst = null;
    public List All_itemid_Lst = null;
    public List All_item_Lst = null;
    public List retLst = null;
    public List catid_lst = null;
    public List catname_lst = null;
    public List all_locations = null;
    public String Itemid = "";
    SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat output = new SimpleDateFormat("dd-MM-yyyy");
    public Map<String, messInvtObj> MessInvtMap = new HashMap<String, messInvtObj>();
     /**
      * Parallel lists rebuilt on every generate click: element k holds the QR data (detail id) and
      * the caption of the k-th selected row, and get_html_code_regular walks both with one index.
      */
     private List itm_qr_lst = new ArrayList();
     private List item_name_LST = new ArrayList();
        /**
         * Raw text last read from the height, width and column fields inside
         * get_html_code_regular; the parsed numbers used for layout are locals there.
         */
        String qrheight = "";
        String qrwidth = "";
        String qrbrd = "";
        String columns = "";
    /**
     * Creates the form, sizes it to the screen and shows it.
     */
    public Inventory_Item_QR_COde_Generation() {
        initComponents();
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension dim = toolkit.getScreenSize();
        // pack lays the components out first, then the frame is stretched to the screen size and
        // maximized.
        this.pack();
        this.setSize(dim.width, dim.height);
        this.setExtendedState(JFrame.MAXIMIZED_BOTH);
        // Set after initComponents, so it replaces the EXIT_ON_CLOSE set there: closing the window
        // does nothing, and leaving the form goes through the back-arrow label.
        this.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        this.setLocationRelativeTo(null);
        this.setVisible(true);
        
            // The dispatcher is registered on the global focus manager, so it sees key presses
            // meant for any window; F2 and F3 are tested but take no action, and returning false
            // lets every event continue to normal dispatch.
            KeyboardFocusManager keyManager = KeyboardFocusManager.getCurrentKeyboardFocusManager();
            keyManager.addKeyEventDispatcher(new KeyEventDispatcher(){
                @Override
                public boolean dispatchKeyEvent(KeyEvent e){
                    if(e.getID() == KeyEvent.KEY_PRESSED){
                        if(e.getKeyCode() == KeyEvent.VK_F2)
                       {
                            
                       }
                        
                        if(e.getKeyCode() == KeyEvent.VK_F3)
                       {
                         

                       }
                    }
                    return false;
                }
            });
        
    }

    /**
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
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
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jButton5 = new javax.swing.JButton();
        jLabel2 = new javax.swing.JLabel();
        jLabel25 = new javax.swing.JLabel();
        jTextField9 = new javax.swing.JTextField();
        jLabel23 = new javax.swing.JLabel();
        jTextField10 = new javax.swing.JTextField();
        jLabel24 = new javax.swing.JLabel();
        jTextField11 = new javax.swing.JTextField();
        jLabel22 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jLabel26 = new javax.swing.JLabel();
        jButton1 = new javax.swing.JButton();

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
        jPanel2.add(jSeparator2, new org.netbeans.lib.awtextra.AbsoluteConstraints(730, 520, -1, -1));

        jLabel20.setFont(new java.awt.Font("Times New Roman", 1, 20)); // NOI18N
        jLabel20.setForeground(new java.awt.Color(255, 255, 255));
        jLabel20.setText("Inventory Item Stock Management (Non Consumable)");
        jPanel2.add(jLabel20, new org.netbeans.lib.awtextra.AbsoluteConstraints(590, 0, -1, 30));

        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Sl No", "Purchase Date", "Item Name", "vendor", "Locaton", "Condition (Damage)", "Status (Dead Stock)"
            }
        ) {
            // Every column is non-editable, so the table is display-only and its row order stays
            // the order the load handler added rows in.
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false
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

        jPanel2.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 120, 1020, 430));

        jButton5.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton5.setText("Load All Dummy Stock");
        jButton5.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(255, 153, 153), 1, true));
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 80, 180, 30));

        jLabel2.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(255, 255, 255));
        jLabel2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/qr_code_30px.png"))); // NOI18N
        jLabel2.setText(" Generat QR Codes");
        jLabel2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel2MouseClicked(evt);
            }
        });
        jPanel2.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(840, 80, 170, 30));

        jLabel25.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel25.setForeground(new java.awt.Color(255, 255, 255));
        jLabel25.setText("Enter Count : ");
        jPanel2.add(jLabel25, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 40, -1, 30));

        // Defaults: 1 x 1 inch QR codes laid out in 3 columns.
        jTextField9.setText("1");
        jPanel2.add(jTextField9, new org.netbeans.lib.awtextra.AbsoluteConstraints(480, 80, 30, 30));

        jLabel23.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel23.setForeground(new java.awt.Color(255, 255, 255));
        jLabel23.setText(" *");
        jPanel2.add(jLabel23, new org.netbeans.lib.awtextra.AbsoluteConstraints(510, 80, 20, 30));

        jTextField10.setText("1");
        jPanel2.add(jTextField10, new org.netbeans.lib.awtextra.AbsoluteConstraints(530, 80, 30, 30));

        jLabel24.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel24.setForeground(new java.awt.Color(255, 255, 255));
        jLabel24.setText("inches");
        jPanel2.add(jLabel24, new org.netbeans.lib.awtextra.AbsoluteConstraints(560, 80, -1, 30));

        jTextField11.setText("3");
        jPanel2.add(jTextField11, new org.netbeans.lib.awtextra.AbsoluteConstraints(750, 80, 30, 30));

        jLabel22.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel22.setForeground(new java.awt.Color(255, 255, 255));
        jLabel22.setText("Columns of QRCode");
        jPanel2.add(jLabel22, new org.netbeans.lib.awtextra.AbsoluteConstraints(620, 80, -1, 30));
        jPanel2.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 40, 80, 30));

        jLabel26.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel26.setForeground(new java.awt.Color(255, 255, 255));
        jLabel26.setText("QRCode Height * Width");
        jPanel2.add(jLabel26, new org.netbeans.lib.awtextra.AbsoluteConstraints(320, 80, -1, 30));

        jButton1.setText("Add Stock");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 40, -1, 30));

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

    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel1MouseClicked
        // Back navigation: clears reload_items and opens the feature form matching prev_cur; if
        // prev_cur is neither MESS nor INVENTORY, no form opens and this frame stays visible.
        System.out.println("small change");
        this.admin.glbObj.reload_items = false;
        if (admin.glbObj.prev_cur.equalsIgnoreCase("MESS")) {
            mess_feature_form obj = new mess_feature_form();
            obj.setVisible(true);
            this.setVisible(false);
        }
        if (admin.glbObj.prev_cur.equalsIgnoreCase("INVENTORY")) {
            inventory_feature_form obj = new inventory_feature_form();
            obj.setVisible(true);
            this.setVisible(false);
        }
    }//GEN-LAST:event_jLabel1MouseClicked

    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton5ActionPerformed
        // Lists are nulled before the query so that a failed load leaves itmdet_detailid_lst null,
        // which the QR handler checks before using the lists.
        itmdet_vendor_lst = null;
        itmdet_deadstock_lst = null;
        itmdet_damage_lst = null;
        itmdet_location_lst = null;
        itmdet_item_lst = null;
        itmdet_itemid_lst = null;
        itmdet_detailid_lst = null;
        String itmid = "";
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        this.admin.glbObj.reload_items = false;
        // Removes row 0 until the model is empty, so a reload never appends to old rows.
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        // Query text goes into glbObj.tlvStr2 for get_generic_ex to run; instid and prev are
        // spliced in as quoted literals, and itemid='-1' matches the placeholder rows written by
        // the Add Stock handler. The third selected column is itemid again, so the "Item Name"
        // column shows that value.
        this.admin.glbObj.tlvStr2 = "select detailid,tmessitemdetailstbl.itemid,itemid,location,damage,deadstock,vendor,date from trueguide.tmessitemdetailstbl where "
                + " tmessitemdetailstbl.instid='" + admin.glbObj.non_academic_instid_cur + "' and "
                + " tmessitemdetailstbl.prev='" + admin.glbObj.prev_cur + "' and itemid='-1' ";
        this.admin.get_generic_ex("");
        // Error code 101 means no connection, 2 is reported as nothing purchased, and any other
        // nonzero code is shown raw; in every one of these cases the lists stay null and the table
        // stays empty.
        if (this.admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection!!!");
            return;
        }
        if (admin.log.error_code == 2) {
            itmdet_vendor_lst = null;
            itmdet_deadstock_lst = null;
            itmdet_damage_lst = null;
            itmdet_location_lst = null;
            itmdet_item_lst = null;
            itmdet_itemid_lst = null;
            itmdet_detailid_lst = null;
            JOptionPane.showMessageDialog(null, "Item Not Yet Purchased");
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }
        itmdet_date_lst = null;
        itmdet_vendor_lst = null;
        itmdet_deadstock_lst = null;
        itmdet_damage_lst = null;
        itmdet_location_lst = null;
        itmdet_item_lst = null;
        itmdet_itemid_lst = null;
        itmdet_detailid_lst = null;
        // Keys "1" to "8" are read in the same order as the eight columns of the select.
        itmdet_detailid_lst = (List) this.admin.glbObj.genMap.get("1");
        itmdet_itemid_lst = (List) this.admin.glbObj.genMap.get("2");
        itmdet_item_lst = (List) this.admin.glbObj.genMap.get("3");
        itmdet_location_lst = (List) this.admin.glbObj.genMap.get("4");
        itmdet_damage_lst = (List) this.admin.glbObj.genMap.get("5");
        itmdet_deadstock_lst = (List) this.admin.glbObj.genMap.get("6");
        itmdet_vendor_lst = (List) this.admin.glbObj.genMap.get("7");
        itmdet_date_lst = (List) this.admin.glbObj.genMap.get("8");
        // Flags map "1" and "0" to text and anything else to NA; for example damage "0" with
        // deadstock "1" gives "Good Condition" and "Dead Stock".
        String cond = "NA";
        String Staus = "NA";
         for (int i = 0; itmdet_detailid_lst != null && i < itmdet_detailid_lst.size(); i++) {
                if(itmdet_damage_lst.get(i).toString().equalsIgnoreCase("1"))
                    cond = "Damaged Condition";
                else if(itmdet_damage_lst.get(i).toString().equalsIgnoreCase("0"))
                    cond = "Good Condition";
                else
                    cond = "NA";
                if(itmdet_deadstock_lst.get(i).toString().equalsIgnoreCase("1"))
                    Staus = "Dead Stock";
                else if(itmdet_deadstock_lst.get(i).toString().equalsIgnoreCase("0"))
                    Staus = "Active Stock";
                else
                    Staus = "NA";
                    
                // Sl No is 1-based; the purchase date is shown as the raw text returned, without
                // the input/output date formats being applied.
                model.addRow(new Object[]{(i + 1), itmdet_date_lst.get(i).toString(), itmdet_item_lst.get(i).toString(), itmdet_vendor_lst.get(i).toString(), itmdet_location_lst.get(i).toString(), cond, Staus});
         }
    

    }//GEN-LAST:event_jButton5ActionPerformed

    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable1MouseClicked
        
    }//GEN-LAST:event_jTable1MouseClicked

    private void jLabel2MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel2MouseClicked
        
        // Two guards: at least one row must be selected, and the lists must have been filled by a
        // successful load.
        int r[] = jTable1.getSelectedRows();
        if (r.length == 0) {
            JOptionPane.showMessageDialog(null, "Please select items from the table");
            return;
        }
         if (itmdet_detailid_lst == null) {
            JOptionPane.showMessageDialog(null,"Please Select Items From Below Table");
            return;
        }
         
         
         
        // get_QRCodeString fills itm_qr_lst and item_name_LST as a side effect and returns an
        // empty string; the HTML builder reads the lists, not this value.
        String q=get_QRCodeString();
        
        
        // On any validation failure the builder shows a message and returns an empty string, which
        // is still passed on to create_report_new below.
        String tableStr = get_html_code_regular(q);
        
        String fileName = "QR_Codes.html";
        // The file is written as QR_Codes.html under the relative folder ./QRCODE./, and htmlPath
        // is handed to HtmlEditorKitTest to display it.
        admin.glbObj.filepath = "./QRCODE./";
        admin.glbObj.htmlPath = admin.glbObj.filepath + fileName;
        this.admin.create_report_new(tableStr);

        try {
            HtmlEditorKitTest de = new HtmlEditorKitTest(admin.glbObj.htmlPath);
        } catch (URISyntaxException ex) {
            java.util.logging.Logger.getLogger(Inventory_Item_QR_COde_Generation.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
    }//GEN-LAST:event_jLabel2MouseClicked

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        
        // Text such as "abc" is rejected by the parse. "0" or a negative number parses, the insert
        // loop then runs zero times, and the stock message and reload still follow.
        String qty = jTextField1.getText().toString().trim();
        int qnt = 0;

        if (qty.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please Enter Quantity");
            return;
        } else {
            try {
                qnt = Integer.parseInt(qty);
            } catch (Exception e) {
                JOptionPane.showMessageDialog(null, "Please Enter Quantity In Numbers");
                return;
            }

        }
         
        
                for(int i=0;i<qnt;i++)
                {
                // Each new row holds '-1' in every column except instid and prev, which is what
                // makes it match the itemid='-1' filter of the load query.
                String q = "insert into trueguide.tmessitemdetailstbl (itemid,id,vendor,instid,price,prev,location) values"
                        + "('-1','-1','-1','" + admin.glbObj.non_academic_instid_cur + "','-1','" + admin.glbObj.prev_cur + "','-1')";
                this.admin.non_select(q);

                // Only code 101 is checked; it stops the loop early, and rows already inserted in
                // earlier passes remain.
                if (this.admin.log.error_code == 101) {
                    JOptionPane.showMessageDialog(null, "No Internet Connection!!!");
                    return;
                }
                }
                JOptionPane.showMessageDialog(null, "Stock Inserted");
                // doClick runs the load handler at once, so the table shows the new rows.
                jButton5.doClick();
       

    }//GEN-LAST:event_jButton1ActionPerformed

    private String get_QRCodeString() {
        
        // Selected view indices index the lists directly, which holds because the table has no
        // sorter and rows were added in list order.
        int r[] = jTable1.getSelectedRows();
        String q="";
        String concat,md5str;
        Date date = new Date();
        
        itm_qr_lst=new ArrayList();
        item_name_LST=new ArrayList();
        
        
        for (int i = 0; i < r.length; i++) {
          // Caption is the item value, a hyphen and the detail id: item "X" with detail id 57
          // gives "X-57". The QR data itself is the detail id alone.
          item_name_LST.add(itmdet_item_lst.get(r[i]).toString()+"-"+itmdet_detailid_lst.get(r[i]).toString());
           itm_qr_lst.add(itmdet_detailid_lst.get(r[i]).toString());
        }
        
        
        return q;
    }
    
    private String get_html_code_regular(String q)
    {
        // The initial 3 is always overwritten by the layout branch below.
        int r1 = 3;
        int r2 = 0;
        int c1 = 0;
        int c2 = 0;
        int column=0;
        float height=0,width=0,brdr=0,avg=0;
        int qrqty=itm_qr_lst.size();
        columns=jTextField11.getText().toString();
        if(columns.isEmpty())
        {
            JOptionPane.showMessageDialog(null,"Please Enter Valid Column Size");
            return "";
        }
        try
        {
             column=Integer.parseInt(columns);
        }
        catch(NumberFormatException e)
        {
            JOptionPane.showMessageDialog(null,"Please Enter Valid Column Size");
            return "";
        }
        // Zero and negative counts are refused, which also keeps the later division and modulo by
        // column from dividing by zero.
        if(column<=0)
        {
            JOptionPane.showMessageDialog(null,"Please Enter Valid Column Size");
            return "";
        }
        qrheight=jTextField9.getText().toString();
        if(qrheight.isEmpty())
        {
            JOptionPane.showMessageDialog(null,"Please Enter Valid QR Height");
            return "";
        }
        
        try
        {
            // inches to pixels
            height=Float.parseFloat(qrheight);
            // Scale is 128 pixels per inch, so 1 gives 128 and 1.5 gives 192.
            height=height*128;
        }
        catch(NumberFormatException e)
        {
            JOptionPane.showMessageDialog(null,"Please Enter Valid QR Height");
            return "";
        }
            qrwidth=jTextField10.getText().toString();
        if(qrwidth.isEmpty())
        {
            JOptionPane.showMessageDialog(null,"Please Enter Valid QR Width");
            return "";
        }
        
        try
        {
            width=Float.parseFloat(qrwidth);
            width=width*128;
        }
        catch(NumberFormatException e)
        {
            JOptionPane.showMessageDialog(null,"Please Enter Valid QR Width");
            return "";
        }
        
        
       
        // The cell width is the mean of height and width plus 18: with the 1 x 1 defaults, 128 +
        // 18 = 146 px for each QR's bordered inner table.
        avg=(height+width)/2;
        brdr=avg+18;
        // r1 = QR codes per table row, c1 = number of table rows
        if (qrqty <= column) {
                r1 = qrqty;
                c1 = 1;
            } else if (qrqty > column) {
                // Worked case, 7 codes in 3 columns: 7 % 3 = 1, so c1 = 7 / 3 + 1 = 3 rows of up
                // to 3 codes; 6 codes divide evenly and give c1 = 2.
                if ((qrqty % column) == 0) {
                    c1 = qrqty / column;
                r1=column;
                } else {
                    c1 = (qrqty / column);
                    c1 = c1 + 1;
                r1=column;
                }

            }
     String tableStr="";
     tableStr += "<html><body>";
     tableStr += "<table align=\"center\" >";
     tableStr += "<tbody>";

        int i = 0,j=0;
        int incr = 0;
        
        // The list is always rebuilt by get_QRCodeString, so this branch only sees an empty list
        // when no rows were collected.
        if (itm_qr_lst != null && !itm_qr_lst.isEmpty()) {
            
            
                    System.out.println("OBJECTS==="+itm_qr_lst);
                   
             // incr runs across all cells of all rows; because the last row is narrowed, the
             // number of cells equals qrqty, e.g. 3 + 3 + 1 for 7 codes.
             for (i = 1; i <= c1; i++) {
                 
                        tableStr += "<TR>";

                        for (j = 1; j <= r1; j++) {
                            tableStr += "<TD align=\"center\">";
                            tableStr += "<table align=\"center\" border=\"1\"  style=\"width: " + brdr + "px;\">";
                            tableStr += "<tbody>";
                            tableStr += "<TR><TD align=\"center\">";
                            // One call per cell, so the script block that generate_qr_code_book
                            // returns is repeated once for each QR code on the page.
                            tableStr = tableStr + generate_qr_code_book(itm_qr_lst.get(incr).toString(),height,width);
                            
                            tableStr = tableStr +"<BR><span style=\"font-size:10px;\">"+ item_name_LST.get(incr).toString()+" </TD></TR>";
                            tableStr += "";
                  
                            tableStr += "</tbody></table>";
                            incr++;
                           
                            // In every fourth table row (i = 4, 8, ...), a CSS page-break div is
                            // appended after each cell's inner table.
                            if (i % 4 == 0) {
                                tableStr += "<div style=\"break-after:page\"></div>";
                            }
                        }
                        tableStr += "</TR>";
                        System.out.println("i===" + i);
                        // the last row only holds the remaining QR codes
                        if (i == (c1 - 1) && (qrqty % column) != 0) 
                        {
                            // Set after finishing row c1 - 1, so it applies only to the final row;
                            // with 7 codes in 3 columns, r1 becomes 1. When c1 is 1 this never
                            // fires, and r1 already equals qrqty.
                            r1 = (qrqty % column);
                        }
                    }

                    tableStr += "</tbody></table></body></html>";
                   return tableStr ;   
        }
            else {
            JOptionPane.showMessageDialog(null,"NO QR CODES FOUND");
           return "";
        }

     
   
    }
    
    
    /**
     * Returns the HTML for one QR image. The code itself is drawn by the qrserver.com service
     * (at the address the settings' server map gives it) from the data parameter. The
     * 2000x2000 image is scaled down by the width and height attributes, which are the pixel sizes
     * computed by the caller.
     */
    public String generate_qr_code_book(String data,float h,float w) {
        System.out.println("DATA=========="+data);
        String str = "";
        // The jQuery script address is passed through mapUrl like the image address below.
        str += "<script src=\"" + trueguidelibrary.TrueGuideLibrary.mapUrl("http://ajax.googleapis.com/ajax/libs/jquery/1.11.2/jquery.min.js") + "\"></script> ";
        str += "<script type=\"text/javascript\"> ";
        str += "function generateBarCode() ";
        str += "{ ";
        str += "var nric = $('#text').val(); ";
        str += "} ";
        str += " </script>";

        str += " <type=\"text\"";
        str += "style=\"Width:40%\"";
        str += " onblur='generateBarCode();'/>";
        str += "&emsp;";

        // QR image rendered by the qrserver.com API (through the settings' server map)
        str += " <img id='barcode'";
        // In HTML attributes &amp; reads as &, so size=2000x2000 reaches the service as its own
        // query parameter.
        str += " src=\"" + trueguidelibrary.TrueGuideLibrary.mapUrl("https://api.qrserver.com/v1/create-qr-code/?data=" + data + "&amp;size=2000x2000") + "\"";
        str += " alt=\"\"";
        str += " title=\"Busy Profile\"";
        // Sizes are printed from floats, so 128 px appears as "128.0" in the attributes.
        str = str + " width=\""+w+"\"";
        str = str + " height=\""+h+"\"/>";
        
        System.out.println("STRRRRRRRR======"+str);
        return str;
    
    }
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton5;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel20;
    private javax.swing.JLabel jLabel22;
    private javax.swing.JLabel jLabel23;
    private javax.swing.JLabel jLabel24;
    private javax.swing.JLabel jLabel25;
    private javax.swing.JLabel jLabel26;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JSeparator jSeparator2;
    private javax.swing.JTable jTable1;
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTextField jTextField10;
    private javax.swing.JTextField jTextField11;
    private javax.swing.JTextField jTextField9;
    // End of variables declaration//GEN-END:variables
}
