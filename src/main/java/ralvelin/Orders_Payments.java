/*
 * A Swing window that lists one venue's orders for a chosen date, loads the line items of a
 * selected order, and records that order's payment in the customer ledger table (userkhatatbl)
 * before writing an HTML receipt. All database work goes through the shared TGAdminLib object
 * `hotel`: each handler puts SQL text in hotel.glbObj.tlvStr2 or passes it to non_select, checks
 * hotel.log.error_code (101 no connection, 2 no rows on a select, 0 success), and reads result
 * columns from glbObj.genMap under keys "1", "2", ... in select order. The order lists that Load
 * Orders fills are indexed by jTable1 row, and the item lists that Load Items fills are indexed by
 * item, so Submit needs both to be loaded, in that order and for the same order. An Escape-key
 * dispatcher, registered on a focus manager kept in a static field of Orders, clicks Toggle to go
 * back to Orders, and each handler that leaves this window removes it first.
 */
package ralvelin;

import java.awt.KeyEventDispatcher;
import java.awt.KeyboardFocusManager;
import java.awt.event.KeyEvent;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.print.Doc;
import javax.print.DocFlavor;
import javax.print.DocPrintJob;
import javax.print.PrintException;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.SimpleDoc;
import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.Copies;
import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import tgadminlibv2.TGAdminLib;

public class Orders_Payments extends javax.swing.JFrame {
    /**
     * Taken from the login window's static admin field when this class is initialised, so every
     * window holding it shares one query buffer, result map and error code, and each new query
     * replaces the previous results.
     */
    public static TGAdminLib hotel = New_Login_TGDashboard.admin;
    /**
     * Columns of the Load Orders query, genMap keys 1 to 23, all indexed by the same jTable1 row.
     * jTable1 has no row sorter, so its selected view row is used directly as an index into these
     * lists; adding a sorter would need convertRowIndexToModel.
     */
    private List doid_lst=null,hid_lst=null,fid_lst=null,totprice_lst=null,
            dodate_lst=null,status_lst=null,usrid_lst=null,name_lst=null,
            contact_lst=null,dstreet_lst=null,dlandmark_lst=null,darea_lst=null,
            dhno_lst=null,dcity_lst=null,lat_lst=null,long_lst=null,fchef_lst=null,
            fdboy_lst=null,vtype_lst=null,hotelname_lst=null,hmid_lst=null,delchrg_lst=null,
            totitems_lst=null;
    private Date date,time;
    /**
     * Of these, Load Items fills itmname_lst, itmcost_lst, qty_lst, dscr_lst, doitemid_lst and
     * pkgid_lst (genMap keys 1 to 6), and Load Orders fills tabno_lst and seatno_lst (keys 24 and
     * 25).
     */
    private List itemid_lst=null,itemname_lst=null,catname_lst=null,item_cost_lst=null,dscrp_lst=null,
            stat_lst=null,pakgid_lst=null,dboys_lst=null,qty_lst=null,itmcost_lst=null,itmname_lst=null,
            dscr_lst=null,doitemid_lst=null,pkgid_lst=null,dbid_lst=null,usrids_lst=null,usrname_lst=null,
            tabno_lst=null,seatno_lst=null;
    /**
     * usrid and usrname1 are set by Submit's customer lookup or insert, then used in the ledger
     * inserts and the receipt header.
     */
    private String item_name="",item_price="",item_qty="",total_cost="",usrid="",usrname1="";
    private int k=1;
    private boolean alt_pressed;
    private boolean ctl_pressed;
    private List pckid_lst=null,retLst=null,itemid_lst1=null,itemname_lst1=null,packname_lst=null,itemcost_lst=null;
    /**
     * Static map shared by every instance, keyed by "item name category", each value a list of
     * itemPackge entries; load_allItems fills it only while it is empty, and getAllItems searches
     * it.
     */
    public static Map<String,List> items=new HashMap();
    /**
     * These per-row lists sit beside jTable3, and Remove Item drops the same index from each.
     * Submit later points pkgname_lst, packcost_lst and qnty_lst at the loaded item lists, so from
     * then on a removal also shortens those loaded lists.
     */
    private List pkid_list=new ArrayList();
    private List itmid_list=new ArrayList();
    private List itmname_lst1=new ArrayList();
    private List pkgname_lst=new ArrayList();
    private List packcost_lst=new ArrayList();
    private List qnty_lst=new ArrayList();
    /**
     * Start empty; Load Items replaces them with genMap columns 7 to 9. A gtype of "1" or "0"
     * decides whether the GST amount is taken from or added to the unit cost.
     */
    private List cgst_lst=new ArrayList();
    private List sgst_lst=new ArrayList();
    private List gtype_lst=new ArrayList();
    /**
     * Per-item CGST, SGST and total GST amounts, genMap keys 10 to 12, filled by Load Items.
     */
    private List cgstamt_lst=null,sgstamt_lst=null,gstamt_lst=null;
    /**
     * The exit handlers need this exact instance in order to remove the dispatcher they
     * registered.
     */
    private KeyEventDispatcher escDispatcher;
    /**
     * Set only after a successful Load Items, and compared by Submit with the selected order's id,
     * so Submit refuses when the loaded items belong to another order.
     */
    private String items_doid=""; // the order whose items are loaded
    public Orders_Payments() {
        initComponents();
      // The focus manager lives in a static field of Orders and is fetched once, so every window
      // adds to and removes from the same one.
      if(Orders.keyManager==null)
               Orders.keyManager = KeyboardFocusManager.getCurrentKeyboardFocusManager();  
       // A KeyEventDispatcher sees key events before the focused component does, so Escape works
       // wherever focus is. It removes itself before clicking Toggle; Toggle then removes it
       // again, and removing a dispatcher that is no longer registered has no effect.
       Orders.keyManager.addKeyEventDispatcher(escDispatcher = new KeyEventDispatcher() {
        public boolean dispatchKeyEvent(KeyEvent e) {
            int id = e.getID();
            int keyCode = e.getKeyCode();
            char key = e.getKeyChar();

            // Only the press of Escape is handled; the handler returns false for every other
            // event, so normal dispatch goes on.
            if (id == KeyEvent.KEY_PRESSED && keyCode == KeyEvent.VK_ESCAPE) {
              
                System.out.println("ESCAPE PRESSED ...");
               Orders.keyManager.removeKeyEventDispatcher(this);
                
                jButton4.doClick();
              
                // Returning true tells the focus manager this event is fully dispatched.
                e.consume();  // so event doesn't get processed further
                return true;
            }

            return false;
        }
    });
        
    }

   
    /**
     * Places every control at fixed pixel positions with AbsoluteLayout and wires it to its
     * handler. It must run before the constructor registers the dispatcher, because that
     * dispatcher clicks jButton4.
     */
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jLabel6 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable3 = new javax.swing.JTable();
        jCheckBox1 = new javax.swing.JCheckBox();
        jButton9 = new javax.swing.JButton();
        jButton6 = new javax.swing.JButton();
        jButton5 = new javax.swing.JButton();
        jButton3 = new javax.swing.JButton();
        jButton2 = new javax.swing.JButton();
        jButton4 = new javax.swing.JButton();
        jPanel3 = new javax.swing.JPanel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jLabel3 = new javax.swing.JLabel();
        jDate1 = new com.toedter.calendar.JDateChooser();
        jButton1 = new javax.swing.JButton();

        // Closing this window with the frame's close button ends the whole application; only the
        // back arrow, Toggle and Escape return to Orders.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel6.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/back_arrow_64px.png"))); // NOI18N
        jLabel6.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel6MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, -1, -1));

        jLabel1.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(0, 0, 102));
        jLabel1.setText("ORDER SUMMARY");
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(604, 0, 250, 20));

        jPanel2.setBackground(new java.awt.Color(255, 255, 255));
        jPanel2.setBorder(javax.swing.BorderFactory.createCompoundBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED, new java.awt.Color(0, 0, 102), new java.awt.Color(51, 51, 51), new java.awt.Color(0, 102, 102), new java.awt.Color(102, 0, 0)), javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED, new java.awt.Color(51, 0, 51), new java.awt.Color(51, 0, 51), new java.awt.Color(51, 0, 51), new java.awt.Color(51, 0, 51))));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // Because this table sorts, Remove Item has to convert its selected view row to a model
        // row.
        jTable3.setAutoCreateRowSorter(true);
        jTable3.setFont(new java.awt.Font("Courier New", 1, 14)); // NOI18N
        jTable3.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SL_NO", "Items", "Price", "Quantity", "Total"
            }
        ) {
            // Only the Quantity cell can be edited. Such an edit changes only the table model;
            // Submit's totals come from qty_lst.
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

        jPanel2.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, 640, 300));

        jCheckBox1.setBackground(new java.awt.Color(255, 255, 255));
        jCheckBox1.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jCheckBox1.setForeground(new java.awt.Color(0, 0, 51));
        jCheckBox1.setText(" Khata Book User");
        jCheckBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox1ActionPerformed(evt);
            }
        });
        jPanel2.add(jCheckBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 140, -1));

        jButton9.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton9.setText("PAYMENTS");
        jButton9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton9ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton9, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 370, 120, 30));

        jButton6.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton6.setText("SUBMIT");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 370, 110, 30));

        jButton5.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton5.setText("Remove Item");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(380, 370, 150, 30));

        jButton3.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton3.setText("Clear Table");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(260, 370, 110, 30));

        jButton2.setFont(new java.awt.Font("Times New Roman", 1, 12)); // NOI18N
        jButton2.setText("Load Items");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 10, 100, 30));

        jButton4.setFont(new java.awt.Font("Times New Roman", 1, 12)); // NOI18N
        jButton4.setText("Toggle");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(290, 10, 100, 30));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(700, 30, 660, 660));

        jPanel3.setBackground(new java.awt.Color(255, 255, 255));
        jPanel3.setBorder(javax.swing.BorderFactory.createCompoundBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED, new java.awt.Color(0, 102, 102), new java.awt.Color(0, 102, 102), new java.awt.Color(0, 102, 102), new java.awt.Color(0, 102, 102)), javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED, new java.awt.Color(0, 0, 0), new java.awt.Color(0, 102, 102), new java.awt.Color(51, 0, 51), new java.awt.Color(51, 51, 51))));
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Table No", "Seat No", "Total Items", "Total Cost", "Order Status"
            }
        ) {
            // All order columns are read-only, and the rows come only from Load Orders.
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

        jPanel3.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, 670, 300));

        jLabel3.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(0, 51, 102));
        jLabel3.setText("Select Date");
        jPanel3.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 100, 30));

        jDate1.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        // The chooser shows the same yyyy-MM-dd pattern that Load Orders uses to format dodate for
        // its query.
        jDate1.setDateFormatString("yyyy-MM-dd");
        jDate1.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jPanel3.add(jDate1, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 10, 190, 30));

        jButton1.setFont(new java.awt.Font("Times New Roman", 1, 12)); // NOI18N
        jButton1.setText("Load Orders");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(310, 10, 100, 30));

        jPanel1.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 30, 690, 660));

        getContentPane().add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 1420, 790));

        pack();
    }

    /**
     * The back arrow does the same as Toggle: it unregisters Escape, opens a new Orders window and
     * hides this one.
     */
    private void jLabel6MouseClicked(java.awt.event.MouseEvent evt) {                                     
        Orders.keyManager.removeKeyEventDispatcher(escDispatcher);
        Orders obj=new Orders();
        obj.setVisible(true);
        this.setVisible(false);
    }                                    

    /**
     * Loads every order of the logged-in venue (glbObj.instid) for the chosen date and shows one
     * row per order with its table, seat, item count, total and status label.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {                                         
totitems_lst=null;delchrg_lst=null;hmid_lst=null;hotelname_lst=null;vtype_lst=null;fdboy_lst=null;fchef_lst=null;long_lst=null;
            lat_lst=null;dcity_lst=null;dhno_lst=null;darea_lst=null;dlandmark_lst=null;dstreet_lst=null;contact_lst=null;
            name_lst=null;usrid_lst=null;status_lst=null;dodate_lst=null;totprice_lst=null;fid_lst=null;hid_lst=null;doid_lst=null;
        // the rows go with their lists, also when no order is found
        DefaultTableModel model1= (DefaultTableModel) jTable1.getModel();
        while(model1.getRowCount()>0)
        {
            model1.removeRow(0);
        }
          
        SimpleDateFormat myformat=new SimpleDateFormat("yyyy-MM-dd");
        date=jDate1.getDate(); 
        // With no date picked, the query uses today's date.
        if(date==null)
        date=new Date();
        String dat=myformat.format(date);
        System.out.println("Date=="+dat);
        // The inner join with tdoitemtbl, grouped by every order column, gives one row per order
        // that has items. Column 4 is sum(quantity*itemcost) and column 23 is sum(quantity): items
        // 2×50 and 1×30 give 130 and 3. An order with no item rows does not appear.
        hotel.glbObj.tlvStr2="select tdotbl.doid,tdotbl.hid,fid,sum(tdoitemtbl.quantity*tdoitemtbl.itemcost),dodate,tdotbl.status,tdotbl.usrid,name,contact,dstreet,dlandmark,darea,dhno,dcity,lat,long,fchef,fdboy,tdotbl.vtype,hotelname,tdotbl.hmid,delchrg,sum(tdoitemtbl.quantity),tableno,seatno from trueguide.tdotbl,trueguide.tdoitemtbl  "
                + "where  tdotbl.hid='"+hotel.glbObj.instid+"' and dodate='"+dat+"'  and tdoitemtbl.doid=tdotbl.doid group by tdotbl.doid,tdotbl.hid,fid,dodate,tdotbl.status,tdotbl.usrid,name,contact,dstreet,dlandmark,darea,dhno,dcity,lat,long,fchef,fdboy,hotelname,delchrg,tdotbl.hmid,tableno,seatno,tdotbl.vtype ";

        // Runs the text in glbObj.tlvStr2; the columns come back in genMap and the outcome in
        // log.error_code.
        hotel.get_generic_ex("");
        
      if(hotel.log.error_code==101){
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
      }
      if(hotel.log.error_code==2){
            JOptionPane.showMessageDialog(null, "No Orders Found");
            return;
      }
  // Each key is the 1-based position of a column in the select list, so reordering the select
  // means renumbering these lookups.
  doid_lst= (List) hotel.glbObj.genMap.get("1");
        hid_lst= (List) hotel.glbObj.genMap.get("2");
        fid_lst= (List) hotel.glbObj.genMap.get("3");
        totprice_lst= (List) hotel.glbObj.genMap.get("4");
        dodate_lst= (List) hotel.glbObj.genMap.get("5");
        status_lst= (List) hotel.glbObj.genMap.get("6");
        usrid_lst= (List) hotel.glbObj.genMap.get("7");
        name_lst= (List) hotel.glbObj.genMap.get("8");
        
        contact_lst= (List) hotel.glbObj.genMap.get("9");
        dstreet_lst= (List) hotel.glbObj.genMap.get("10");
        dlandmark_lst= (List) hotel.glbObj.genMap.get("11");
        darea_lst= (List) hotel.glbObj.genMap.get("12");
        dhno_lst= (List) hotel.glbObj.genMap.get("13");
        dcity_lst= (List) hotel.glbObj.genMap.get("14");
        lat_lst= (List) hotel.glbObj.genMap.get("15");
        long_lst= (List) hotel.glbObj.genMap.get("16");
        fchef_lst= (List) hotel.glbObj.genMap.get("17");
        fdboy_lst= (List) hotel.glbObj.genMap.get("18");
        vtype_lst= (List) hotel.glbObj.genMap.get("19");
        hotelname_lst= (List) hotel.glbObj.genMap.get("20");
        hmid_lst= (List) hotel.glbObj.genMap.get("21");
        delchrg_lst= (List) hotel.glbObj.genMap.get("22");
        totitems_lst= (List) hotel.glbObj.genMap.get("23");
        tabno_lst= (List) hotel.glbObj.genMap.get("24");
        seatno_lst= (List) hotel.glbObj.genMap.get("25");
              
        // Status codes 0 to 4 and -1 each choose a label. Any other code sets none, so that row
        // shows the previous row's label, or "0" on the first row.
        String stat="0";
        if(doid_lst!=null)
         for(int j=0;j<doid_lst.size();j++){
             if(status_lst.get(j).toString().equalsIgnoreCase("0"))
                      stat="Pending";
             if(status_lst.get(j).toString().equalsIgnoreCase("1"))
                      stat="Assigned";
              if(status_lst.get(j).toString().equalsIgnoreCase("2"))
                      stat="On the way";
             if(status_lst.get(j).toString().equalsIgnoreCase("3"))
                      stat="Delivered";
             if(status_lst.get(j).toString().equalsIgnoreCase("4"))
                      stat="Delivery Confirmed";
              if(status_lst.get(j).toString().equalsIgnoreCase("-1"))
                      stat="Rejected";
               
             // The cells come from keys 24, 25, 23 and 4, in the order of jTable1's columns.
             model1.addRow(new Object[]{tabno_lst.get(j).toString(),seatno_lst.get(j).toString(),
            totitems_lst.get(j).toString(),totprice_lst.get(j).toString(),stat});
          }
                              
    }                                        

    /**
     * Clears only jTable3's rows. The loaded item lists and items_doid stay, so Submit can still
     * bill the order.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        DefaultTableModel model1= (DefaultTableModel) jTable3.getModel();
        while(model1.getRowCount()>0)
        {
            model1.removeRow(0);
        }
    }                                        

    /**
     * Removes the selected item row from jTable3 and the same index from the per-row lists.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        k--;
        int row=jTable3.getSelectedRow();
        int rows=jTable3.getRowCount();
            System.out.println("row=="+row+"   Rows=="+rows);
            if(row<0)
            {
                JOptionPane.showMessageDialog(null, "Please Select Item From Search Table");
                return;
            }
        // The row sorter can show rows in another order, so the view index becomes a model index
        // before removal.
        row=jTable3.convertRowIndexToModel(row);
        DefaultTableModel model1=(DefaultTableModel) jTable3.getModel();
         model1.removeRow(row);
         // renumber the remaining rows
         for(int i=0;i<model1.getRowCount();i++)
         {
          {
          // Renumbers SL_NO as 1..n in model order, so no gap is left where the row was removed.
          model1.setValueAt(i+1, i, 0);
            }
         }
         // Each list is trimmed only when it has that index, because these lists need not hold one
         // entry per table row.
         if(row<pkid_list.size()) pkid_list.remove(row);
        if(row<itmid_list.size()) itmid_list.remove(row);
        if(row<itmname_lst1.size()) itmname_lst1.remove(row);
        if(row<pkgname_lst.size()) pkgname_lst.remove(row);
        if(row<packcost_lst.size()) packcost_lst.remove(row);
        if(row<qnty_lst.size()) qnty_lst.remove(row);
        
        System.out.println("\n\n\n Package Id="+pkid_list+"\nItem Id="+itmid_list+
                "\nItem Name="+itmname_lst1+"\nPackage Name="+pkgname_lst+"\nPackage Cost="+packcost_lst+"\nPackage Quantity="+qnty_lst);
    }                                        

    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {                                     
      
    }                                    

    /**
     * Submit finds or creates the customer by mobile number and reads their ledger balance. It
     * then inserts the order total (transtype 0) and the payment (transtype 1), sets the order to
     * status 4 with amtrcvd 1, and builds the receipt. Each database step shows a message and
     * returns when error_code is not 0.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {                                         
       int flg=1;String new_doid="",tab_no="",seat_no="",usrname="",mobno="",Paidamt="",ut="";
     SimpleDateFormat mydateformat=new SimpleDateFormat("yyyy-MM-dd");
     SimpleDateFormat mytimeformat=new SimpleDateFormat("HH:mm");
        date=new Date();
        double amt=0.0,pamt=0.0,old_rem=0.0;
        String dodate=mydateformat.format(date);
        String ctim=mytimeformat.format(date);
        
        if(jCheckBox1.isSelected())
            ut="1";
        if(!jCheckBox1.isSelected())
            ut="0";
       
        
        int row=jTable1.getSelectedRow();
        if(row < 0)
        {
            JOptionPane.showMessageDialog(null, "Please Select Order From Table");
                return;
        }
        // Submit needs items loaded for this very order; items loaded earlier for another row fail
        // the id check.
        if(itmname_lst==null || !items_doid.equals(doid_lst.get(row).toString()))
        {
            JOptionPane.showMessageDialog(null, "Please Load Items For Selected Order");
                return;
        }
        new_doid=doid_lst.get(row).toString();
          String mobno1="Enter Customer Mobile Number";
          mobno=JOptionPane.showInputDialog(this,mobno1);
            String pkg3="Enter Customer Name";
         String pkg4="Enter Ammount Paid by Customer";
        Paidamt = JOptionPane.showInputDialog(this, pkg4);
        if(Paidamt==null || Paidamt.trim().isEmpty())
        {
            JOptionPane.showMessageDialog(null, "Paid Ammount Can't be Empty");
            return;
        }
        try
        {// payments are stored as negative amounts
            // An input of 200 gives -200.0, so summing a customer's ledger amounts sets payments
            // against order totals.
            pamt=Double.parseDouble(Paidamt)*(-1);
        }
        catch(NumberFormatException e)
        {
            JOptionPane.showMessageDialog(null, "Paid Ammount Should be in Numbers");
            return;
        }
    {
            //SEARCH FOR EXISTING USER
            hotel.glbObj.tlvStr2="select usrid,usrname from trueguide.tusertbl where mobno='"+mobno+"' ";
                // error_code 2 here means no user has that mobile number, and the code goes on to
                // create one; any other non-zero code stops.
                hotel.get_generic_ex("");
        if(hotel.log.error_code==101)
        {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        }
        if(hotel.log.error_code!=0 && hotel.log.error_code!=2)
        {
            JOptionPane.showMessageDialog(null, "Something Went Wrong While Fetching Existing Customer");
            return; 
        }
        if(hotel.log.error_code==0)
        {
            List usrid_lst=null,usrname_lst=null;
            usrid_lst= (List) hotel.glbObj.genMap.get("1");
           usrname_lst= (List) hotel.glbObj.genMap.get("2");
           // If several users share the number, the first row returned is used.
           usrid=usrid_lst.get(0).toString();
           usrname1=usrname_lst.get(0).toString();
            
        }
        if(hotel.log.error_code==2)
        {
            usrname1 = JOptionPane.showInputDialog(this, pkg3);
            if(usrname1 == null)
            {
                JOptionPane.showMessageDialog(null, "Customer Name Can't be Empty");
                return;
            }
           // Doubling single quotes keeps a name like Joe's a valid SQL literal: Joe''s.
           String safeName=usrname1.replace("'","''");
           // The mobile number is stored both as mobno and as the password, and "returning usrid"
           // makes non_select hand back the new id.
           String q3="insert into trueguide.tusertbl (usrname,mobno,password) values('"+safeName+"','"+mobno+"','"+mobno+"') returning usrid;";
           
           usrid=hotel.non_select(q3);
    if(hotel.log.error_code!=0)
    {
        JOptionPane.showMessageDialog(null, "Something Went Wrong while Inering New Customer");
        return;
    }
    if(hotel.log.error_code==101)
    {
         JOptionPane.showMessageDialog(null, "No Internet Connection...");
         return;
    }
        }//KHATABOOK ORDS
       
             // previous balance of the customer in the khata book
             hotel.glbObj.tlvStr2="select sum(amount) from trueguide.userkhatatbl where  hid='"+hotel.glbObj.hid+"' and userkhatatbl.usrid='"+usrid+"' ";
        hotel.get_generic_ex("");
        List l=null;
        l= (List) hotel.glbObj.genMap.get("1");
         String s1=l.get(0).toString();
        System.out.println("list="+l+"   str="+s1);
         // A sum over no ledger rows comes back empty or as "none", and counts as a zero old
         // balance. The balance is read before this order's two inserts, so it does not include
         // them.
         if(l==null || l.isEmpty() || s1.isEmpty() || s1.equalsIgnoreCase("none"))
            {
                old_rem=0;
            }
         else
           old_rem=Double.parseDouble(l.get(0).toString());
        // The total stored here comes from orderItemsTotal, which applies the same GST rule as the
        // receipt, so the ledger entry matches the receipt's Total Amount.
        String q4="insert into trueguide.userkhatatbl (orderid,usrid,tdate,hid,vtype,transtype,dsc,amount) values ('"+
                new_doid+"','"+usrid+"','"+dodate+"','"+hotel.glbObj.hid+"','"+hotel.glbObj.vtype+"','0','Total Order Ammount','"+
                orderItemsTotal()+"') ;";
        
        hotel.non_select(q4);
        if(hotel.log.error_code==101)
        {
              JOptionPane.showMessageDialog(null, "No Internet Connection");
                return;
        }
        if (hotel.log.error_code!=0)
        {
              JOptionPane.showMessageDialog(null, "Something Went wrong while adding Total Ammount");
            return;
        }
        if(hotel.log.error_code==0)
        {
          // Reached only after the total insert succeeded; pamt is already negative.
          q4="insert into trueguide.userkhatatbl (orderid,usrid,tdate,hid,vtype,transtype,dsc,amount) values ('"+
                new_doid+"','"+usrid+"','"+dodate+"','"+hotel.glbObj.hid+"','"+hotel.glbObj.vtype+"','1','First Payment For New Order','"+
                pamt+"') ;";
        
        hotel.non_select(q4);
        if(hotel.log.error_code==101)
        {
              JOptionPane.showMessageDialog(null, "No Internet Connection");
                return;
        }
        if (hotel.log.error_code!=0)
        {
              JOptionPane.showMessageDialog(null, "Something Went wrong while adding Paid Ammount");
            return;
        }
         // the order is marked delivered and paid once its total and payment are in the khata book
         String q = "update trueguide.tdotbl set status='4',amtrcvd='1' where doid='"+new_doid+"';";
         hotel.non_select(q);
    if(hotel.log.error_code==101)
    {
       JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
        return; 
    }
    if(hotel.log.error_code!=0)
    {
        JOptionPane.showMessageDialog(null, "Something Went Wrong !!! ");
        return;
    }
        if (hotel.log.error_code==0)
        {
            JOptionPane.showMessageDialog(null, "Order Placed Sucessfully");
            
        }
        
        }
        // Builds the receipt as HTML: one row per loaded item with its GST breakdown, then totals
        // and balances.
        String stat="",gtype="";
        String tableStr="<br><br><center> <h1>  RECEIPT </h1> </center>"+"<br><tr><td>Date :  "+dodate+" </td><center><td> Customer Name : "+usrname1+" </td></center></tr>"+ " <br><table border=\"1\"> <tr><td>Sl.No</td><td>Item Name</td><td>Quantity</td><td>Item Cost</td><td>CGST</td><td>SGST</td><td>TOTAL GST</td><td>Total Cost</td>";
        double qty=0,cost=0,tot=0,rem=0,cgstp=0,sgstp=0,gstp=0,gst=0,cgst=0,sgst=0,itemcost=0;
    
            // These fields now point to the loaded item lists themselves, so the receipt rows
            // follow Load Items' order.
            pkgname_lst=itmname_lst;
            packcost_lst=itmcost_lst;
            qnty_lst=qty_lst;
           for(int i=0;i<pkgname_lst.size();i++)
             {
               cgstp=Double.parseDouble(cgst_lst.get(i).toString());
               sgstp=Double.parseDouble(sgst_lst.get(i).toString());
               gstp=cgstp+sgstp;
               qty=Double.parseDouble(qnty_lst.get(i).toString());
               cost=Double.parseDouble(packcost_lst.get(i).toString());
              cgst=Double.parseDouble(cgstamt_lst.get(i).toString());
               sgst=Double.parseDouble(sgstamt_lst.get(i).toString());
               gst=Double.parseDouble(gstamt_lst.get(i).toString());
              
               if(gtype_lst.get(i).toString().equalsIgnoreCase("1"))
               { gtype="I";
               cost=cost-gst;}
               if(gtype_lst.get(i).toString().equalsIgnoreCase("0"))
               { gtype="E";
               cost=cost+gst;}
               tot=qty*cost;
               // This local k, the 1-based receipt line number, hides the field k.
               int k=i+1;
                            
            tableStr+= "<tr><td>"+k+"</td>"+"<td>"+pkgname_lst.get(i).toString()+"</td><td>"+qnty_lst.get(i).toString()+"</td><td>"+packcost_lst.get(i).toString()+"</td><td>("+cgstp+" %) "+cgst+"</td><td>("+sgstp+" %) "+sgst+"</td><td>("+gstp+" %) "+gst+"-"+gtype+"</td><td>"+tot+"</td></tr>"; 
            amt+=tot;
            
          }
            
            
            // rem uses the amount as typed, not pamt: a 210 total with 200 paid leaves 10. tot_rem
            // adds the old ledger balance, so an old balance of 50 gives 60.
            rem=amt-Double.parseDouble(Paidamt);
          double tot_rem=rem+old_rem;
             
            tableStr+= "<tr> <td colspan=\"7\"><center>Total Amount<center></td> <td> "+amt+" </td></tr>"+"<tr><td colspan=\"7\"> <center>Paid Amount<center></td>  <td>"+Paidamt+" </td></tr>"+"<tr><td colspan=\"7\"> <center>Remaining Amount<center></td> <td>"+rem+" </td></tr>"+"<tr><td colspan=\"7\"> <center>Old Balance <center></td> <td>"+old_rem+" </td></tr>"+"<tr><td colspan=\"7\"> <center>Total Balance <center></td> <td>"+tot_rem+" </td></tr>";
       
        tableStr+="</table>";



 tableStr+="<br><br><br><p style=text-align:left>Seal and Sign</p>";

 // print receipt as html
            String fileName="Receipt.html";
            hotel.glbObj.filepath="./Receipts";
            hotel.glbObj.htmlPath=hotel.glbObj.filepath+fileName;
            hotel.create_report_new(tableStr);
                try {
                    HtmlEditorKitTest obj=new HtmlEditorKitTest(hotel.glbObj.htmlPath);
                } catch (URISyntaxException ex) {
                    Logger.getLogger(Orders.class.getName()).log(Level.SEVERE, null, ex);
                }

        }                       
    }                                        

    private void jTable3MouseClicked(java.awt.event.MouseEvent evt) {                                     
        
    }                                    

    /**
     * Sums qty × GST-adjusted unit cost over the loaded items with the receipt's rule: type "1"
     * subtracts the GST amount and type "0" adds it. Items 2×100 (GST 5, type 0) and 1×50 (GST 2,
     * type 1) give 210 + 48 = 258. It reads itmname_lst, so Load Items must have run.
     */
    private double orderItemsTotal() {
        double total=0;
        for(int i=0;i<itmname_lst.size();i++)
        {
            double cost=Double.parseDouble(itmcost_lst.get(i).toString());
            double gst=Double.parseDouble(gstamt_lst.get(i).toString());
            if(gtype_lst.get(i).toString().equalsIgnoreCase("1"))
                cost=cost-gst;
            if(gtype_lst.get(i).toString().equalsIgnoreCase("0"))
                cost=cost+gst;
            total+=Double.parseDouble(qty_lst.get(i).toString())*cost;
        }
        return total;
    }

    /**
     * Lays out one line of fixed-width text: four spaces, x padded to 30, y to 33, z to 5, then
     * CRLF. If any argument is null it returns an empty string instead of a partial line.
     */
    String AddRecord(String x, String y, String z) {
        if(x!=null && y!=null && z!=null)
        {
            return String.format("%-4s%-30s%-33s%-5s\r\n", "", x, y, z);
        }
        return "";
    }

   /**
    * Writes a short slip header to billSlip.txt (a 35-dash line, the venue name centred in 35
    * columns, and Item/Price/Qty headings), adds a paper eject, and prints one copy. Any exception
    * is logged and not rethrown.
    */
   private void generate_report() {

  String path=".\\billSlip.txt";
        try
        { 
            // FileWriter without an append flag replaces the file, so each slip starts empty.
            FileWriter fw=new FileWriter(path);
            String tw="",gw="",nw="";
            String str="";
            int maxwidth=35;
            
            String line=hotel.repeat("-",maxwidth);
            fw.write(line+"\r\n");
            
            str=hotel.centerString(maxwidth,hotel.glbObj.hname);
            fw.write(str+"\r\n");
            
            str=String.format("%-10s%-10s%-10s\r\n", "Item","Price" ,"Qty");
            System.out.println("str=="+str);
            fw.write(str);
            // The writer is closed before appendPaperEject and printFile open the file, so the
            // written text is on disk when they read it.
            fw.flush();
            fw.close();
          
           hotel.appendPaperEject(path);
           int copies=1;
           printFile(path,copies);
            
            
        } catch (IOException ex) {
            Logger.getLogger(Orders_Payments.class.getName()).log(Level.SEVERE, null, ex);
        } catch (Exception ex) {
            Logger.getLogger(Orders_Payments.class.getName()).log(Level.SEVERE, null, ex);
        }


  
    }
   
    /**
     * Prints a file on the default print service and then sends a separate form-feed job. If no
     * default printer exists, lookupDefaultPrintService returns null and the first line throws a
     * NullPointerException.
     */
    static void printFile(String path,int copies) throws PrintException, IOException {
        String defaultPrinter=PrintServiceLookup.lookupDefaultPrintService().getName();
        System.out.println("Default printer: " +defaultPrinter+" Copies="+copies);
       
    PrintService service = PrintServiceLookup.lookupDefaultPrintService();
    FileInputStream in = new FileInputStream(new File(path));
  
     PrintRequestAttributeSet pras = new HashPrintRequestAttributeSet();
 
    pras.add(new Copies(copies));
   
    // AUTOSENSE leaves it to the print service to detect the document format from the byte stream.
    DocFlavor flavor = DocFlavor.INPUT_STREAM.AUTOSENSE;
    Doc doc = new SimpleDoc(in, flavor, null);
 
    DocPrintJob job = service.createPrintJob();
 
    PrintJobWatcher pjw = new PrintJobWatcher(job);
    job.print(doc, pras );
    // The job reads from the open file stream, so the stream is closed only after waitForDone
    // returns.
    pjw.waitForDone();
    in.close();
    
   
    // A single form feed, sent as its own job, makes the printer eject the page; this second job
    // is not waited for.
    InputStream ff = new ByteArrayInputStream( "\f".getBytes() );
    Doc docff = new SimpleDoc(ff, flavor, null);
     DocPrintJob jobff = service.createPrintJob();
    pjw = new PrintJobWatcher(jobff);
    jobff.print(docff, null);
 
}

    /**
     * Sets the shared kbstat flag to 1, then opens Customer_payments, which can read it through
     * the same shared object. The Escape dispatcher is removed before this window hides.
     */
    private void jButton9ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        hotel.glbObj.kbstat=1;
        if(hotel.glbObj.kbstat==1)
        {
         Customer_payments obj=new Customer_payments();
           obj.setVisible(true);
            Orders.keyManager.removeKeyEventDispatcher(escDispatcher);
            this.setVisible(false);
        }
    }                                        

    private void jCheckBox1ActionPerformed(java.awt.event.ActionEvent evt) {                                           
    }                                          

    /**
     * Loads the item rows of the order selected in jTable1 and shows them in jTable3. A row exists
     * only after Load Orders filled doid_lst, and Load Orders empties the table whenever it resets
     * the lists.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {                                         
         int row=jTable1.getSelectedRow();
                if(row < 0 )
            {
                JOptionPane.showMessageDialog(null, "Please Select Order From Table");
                return;
            }
        String doid=doid_lst.get(row).toString();
        
         hotel.glbObj.tlvStr2="select quantity,itemcost,itemname,descrption,doitemid,pkgid,cgst,sgst,gsttype,cgstamt,sgstamt,gstamt "
                + "from trueguide.tdoitemtbl where doid='"+doid+"' ";
        
         hotel.get_generic_ex("");
         
          if(hotel.log.error_code==101){
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        }
         if(hotel.log.error_code==2)
        {
            JOptionPane.showMessageDialog(null, "No Items Found");
            return;
        }
          // The lists are reset only after the error checks, so a failed load keeps the previous
          // items and items_doid.
          pkgid_lst= null;doitemid_lst= null;dscr_lst= null;itmname_lst= null;itmcost_lst= null;qty_lst= null;
         gtype_lst=null;sgst_lst=null;cgst_lst=null;gstamt_lst=null;sgstamt_lst=null;cgstamt_lst=null;
                
         qty_lst= (List) hotel.glbObj.genMap.get("1");
         itmcost_lst= (List) hotel.glbObj.genMap.get("2");
         itmname_lst= (List) hotel.glbObj.genMap.get("3");
         dscr_lst= (List) hotel.glbObj.genMap.get("4");
         doitemid_lst= (List) hotel.glbObj.genMap.get("5");
         pkgid_lst= (List) hotel.glbObj.genMap.get("6");
          
          cgst_lst= (List) hotel.glbObj.genMap.get("7");
         sgst_lst= (List) hotel.glbObj.genMap.get("8");
         gtype_lst= (List) hotel.glbObj.genMap.get("9");
          cgstamt_lst= (List) hotel.glbObj.genMap.get("10");
         sgstamt_lst= (List) hotel.glbObj.genMap.get("11");
         gstamt_lst= (List) hotel.glbObj.genMap.get("12");
         // Records which order these item lists belong to, for Submit's check.
         items_doid=doid;
         double Total=0;
          DefaultTableModel model1= (DefaultTableModel) jTable3.getModel();
        while(model1.getRowCount()>0)
        {
            model1.removeRow(0);
        }
        if(doitemid_lst!=null)
         for(int j=0;j<doitemid_lst.size();j++){
            
             // Quantity is parsed as an int, so a fractional value such as 1.5 throws
             // NumberFormatException here.
             int qty=Integer.parseInt(qty_lst.get(j).toString());
             double cost=Double.parseDouble(itmcost_lst.get(j).toString());
             // The row total is raw qty × itemcost with no GST adjustment: 2 × 50.0 shows 100.0,
             // even where the receipt later shows a different amount.
             Total=qty*cost;
         
             // The item column joins name and description with " - ", and SL_NO starts at 1.
             model1.addRow(new Object[]{j+1,itmname_lst.get(j).toString()+" - "+ dscr_lst.get(j).toString(),
            itmcost_lst.get(j).toString(),qty_lst.get(j).toString(),Total});
             
          }
        
    }                                        

    /**
     * Unregisters Escape, opens a new Orders window and hides this one; the frame is hidden, not
     * disposed.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        Orders.keyManager.removeKeyEventDispatcher(escDispatcher);
        Orders obj=new Orders();
        obj.setVisible(true);
        this.setVisible(false);
    }                                        

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        try {
            // Nimbus is used when it is installed; otherwise the default look and feel stays.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(Orders_Payments.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Orders_Payments.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Orders_Payments.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Orders_Payments.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // The window is built on the event dispatch thread, as Swing requires.
                new Orders_Payments().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify                     
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    private javax.swing.JButton jButton9;
    private javax.swing.JCheckBox jCheckBox1;
    private com.toedter.calendar.JDateChooser jDate1;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JTable jTable1;
    private javax.swing.JTable jTable3;
    // End of variables declaration                   

    private void load_allItems() {
       if(items.size()>0)
        return;
       
        hotel.glbObj.tlvStr2="select distinct concat(itemname,' ',category),descrption,titempackagetbl.itemcost,titempackagetbl.pitemid,pkgid "+
                "from trueguide.titemtbl,trueguide.titempackagetbl,trueguide.thotelcategorytbl where titempackagetbl.pitemid=titemtbl.pitemid "
                + "and titemtbl.hid=titempackagetbl.hid and titemtbl.hid='"+hotel.glbObj.hid+"' and thotelcategorytbl.categoryid=titemtbl.categoryid "; 
        hotel.get_generic_ex("");
         if(hotel.log.error_code==101){
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        }
         if(hotel.log.error_code==2)
        {
            JOptionPane.showMessageDialog(null, "No Orders Found ");
            return;
        }
         
         itemcost_lst=null;packname_lst=null;itemname_lst1=null;itemid_lst1=null;pckid_lst=null;
         itemname_lst= (List) hotel.glbObj.genMap.get("1");
         packname_lst= (List) hotel.glbObj.genMap.get("2");
         itemcost_lst= (List) hotel.glbObj.genMap.get("3");
         itemid_lst1= (List) hotel.glbObj.genMap.get("4");
         pckid_lst= (List) hotel.glbObj.genMap.get("5");
         String iname="",pname="",itemid="",pid="";
         double cost=0d;
         for(int i=0;i<itemid_lst1.size();i++){
            iname=itemname_lst.get(i).toString();
            pname=packname_lst.get(i).toString();
            String tmp=itemcost_lst.get(i).toString().trim();
            // A blank, NA or NONE cost leaves cost unchanged, so that package takes the previous
            // row's cost, or 0 for the first row.
            if(tmp.isEmpty() || tmp.equalsIgnoreCase("NA") || tmp.equalsIgnoreCase("NONE"))
            {}
                else
            cost=Double.parseDouble(tmp);
            itemid=itemid_lst1.get(i).toString();
            pid=pckid_lst.get(i).toString();
            
            List packages = items.get(iname);
            itemPackge obj=new itemPackge();
            obj.desciption=pname;
            obj.cost=cost;
            obj.itemid=itemid;
            obj.pid=pid;
            obj.itemName=iname;
            // The first package of an item creates its list; putting it back under the same key
            // keeps the map pointing at the list being added to.
            if(packages==null)
                packages=new ArrayList();
                 packages.add(obj);
          items.put(iname,packages);
           
         }
         System.out.println("items="+items);
    }
    public itemPackge obj=null;
    /**
     * Lower-cases the search text and each key, and collects every package of every item whose key
     * contains it, in HashMap iteration order. For example "tea" matches a key "Green Tea Drinks".
     * It returns null rather than an empty list when nothing matches.
     */
    private List getAllItems(String itm) {
        List retLst=new ArrayList();
        String key="";
        itm=itm.toLowerCase();
        for(Map.Entry<String,List> entry:items.entrySet()) {
          key=entry.getKey().toLowerCase();
          if(key.contains(itm)) {
              List value=entry.getValue();
              for(int i=0;i<value.size();i++)
               retLst.add(value.get(i));
          }  
        }
        if(retLst.size()==0)
        return null;
        
        return retLst;
    }
}
