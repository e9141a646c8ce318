/*
 * Builds a full-screen Swing window of inventory reports for the institute id taken from the
 * logged-in admin session. The user first loads categories into a combo box, then loads one
 * category's stock into a read-only table. The category ids and stock lists kept from those two
 * steps feed the later reports, so those steps must run before the reports that need them. Each
 * report button puts an SQL string on the shared TGAdminLib object and calls get_generic_ex. It
 * then reads the result columns from genMap by position, assembles an HTML string, writes it
 * through create_report_new and opens it in HtmlEditorKitTest. The error code left in hotel.log
 * decides whether a report stops with a message or carries on.
 */
package ralvelin;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.net.URISyntaxException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import tgadminlibv2.TGAdminLib;

public class Item_stock_ReportsV2 extends javax.swing.JFrame{
    /**
     * admin and hotel are both read from New_Login_TGDashboard.admin. The code takes the session
     * fields and the report header from admin and runs every query through the static hotel, so
     * that field must be set before this frame is constructed; the constructor dereferences
     * hotel.glbObj at once.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;
    public static TGAdminLib hotel=New_Login_TGDashboard.admin;
        
    /**
     * Result-column lists, each holding one query column. The category loader fills catid_lst,
     * cat_lst and visib_lst. load_stock fills itemname_lst, price_lst, Quantity_lst, stockid_lst1
     * and itemid_lst1. The 7D report refills the item-detail lists such as itmdtlid_lst,
     * brandname_lst and key_lst. The 7E and 7F handlers declare locals with some of the same
     * names, so they leave these fields alone.
     */
    private List itemid_lst=null,itemname_lst=null,itemtype_lst=null,fragile_lst=null,visible_lst=null;
    private List nature_lst=null,mesure_lst=null,appreciating_lst=null,appdeppp_rate_lst=null,price_lst=null,Quantity_lst=null;
    private List uname_lst=null,muli_lst=null,unit_lst=null,unitid_lst=null,unitname_lst=null;
    private List multiplier=null,stockid_lst=null,itemname_lsts=null,aproxqty_lst=null,quantity_lst=null,aproxcost_lst=null;
    private List cost_lst=null,maintcharge_lst=null,itmdtlid_lst=null,brandname_lst=null,mentainance_lst=null,maintanacedate_lst=null;
    private List workingcond_lst=null,usagestat_lst=null,location_lst=null,dop_lst=null,key_lst=null,cat_lst=null,catid_lst=null;
    private List visib_lst=null,stockid_lst1=null,itemid_lst1=null;
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    private javax.swing.JButton jButton7;
    private javax.swing.JButton jButton8;
    private javax.swing.JComboBox<String> jComboBox1;
    private javax.swing.JComboBox<String> jComboBox5;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JTable jTable2;

    public Item_stock_ReportsV2() {
        initComponents();
        
        Toolkit toolkit =  Toolkit.getDefaultToolkit ();
        Dimension dim = toolkit.getScreenSize();
        // pack runs first so the components are realized and laid out; the frame is then stretched
        // to the full screen size and maximized.
        pack();
        this.setSize(dim.width, dim.height);
        this.setExtendedState(MAXIMIZED_BOTH);
        // DO_NOTHING_ON_CLOSE replaces the EXIT_ON_CLOSE that initComponents set, so the window's
        // close box does nothing and the back arrow is the only way this code leaves the screen.
        this.setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        this.setLocationRelativeTo(null);

        // Every query below filters on hid, so hid is pinned here to the admin's current
        // non-academic institute id. instid gets the same value, and the 7D report reads it to
        // decide on the key prefix.
        hotel.glbObj.hid=hotel.glbObj.instid=admin.glbObj.non_academic_instid_cur;
        setSize(Toolkit.getDefaultToolkit().getScreenSize());   
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        // The main-unit combo is display only. The designer placeholder is replaced by a 'Select'
        // entry plus the login institute name; that name is preselected and the combo is disabled,
        // so the user cannot switch units.
        jComboBox5.removeAllItems();
        jComboBox5.addItem("Select");
        jComboBox5.addItem(hotel.glbObj.login_mother_instname);
        jComboBox5.setSelectedItem(hotel.glbObj.login_mother_instname);
        jComboBox5.setEnabled(false);
    }

    
    /**
     * Lays out the designer-built form with absolute positions inside 1360 by 720 panels wrapped
     * in a scroll pane, so on a smaller screen the content scrolls instead of reflowing. Each
     * button and the back-arrow label forwards its event to one handler method below.
     */
    private void initComponents() {



        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel3 = new javax.swing.JPanel();
        jPanel1 = new javax.swing.JPanel();
        jLabel14 = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();
        jComboBox5 = new javax.swing.JComboBox<>();
        jButton3 = new javax.swing.JButton();
        jComboBox1 = new javax.swing.JComboBox<>();
        jButton5 = new javax.swing.JButton();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jButton7 = new javax.swing.JButton();
        jButton1 = new javax.swing.JButton();
        jLabel2 = new javax.swing.JLabel();
        jButton8 = new javax.swing.JButton();
        jButton4 = new javax.swing.JButton();
        jButton2 = new javax.swing.JButton();
        jButton6 = new javax.swing.JButton();
        jLabel1 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();

        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jScrollPane1.setBackground(new java.awt.Color(102, 102, 102));
        jScrollPane1.setPreferredSize(new java.awt.Dimension(1360, 720));

        jPanel3.setBackground(new java.awt.Color(102, 102, 102));
        jPanel3.setPreferredSize(new java.awt.Dimension(1360, 720));
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel1.setBackground(new java.awt.Color(102, 102, 102));
        jPanel1.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel1.setPreferredSize(new java.awt.Dimension(1360, 720));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel14.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // The back-arrow icon is loaded from /img/Back Arrow.png on the classpath; a click on the
        // label runs jLabel14MouseClicked.
        jLabel14.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel14.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel14MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel14, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 60, 60));

        jPanel2.setBackground(new java.awt.Color(102, 102, 102));
        jPanel2.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jComboBox5.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        // This one-entry model is only the designer's starting content; the constructor clears it
        // and installs the fixed unit entries.
        jComboBox5.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select Main Unit" }));
        jComboBox5.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jComboBox5MouseClicked(evt);
            }
        });
        jComboBox5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox5ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox5, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 50, 470, 30));

        jButton3.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jButton3.setText("Load Categories");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        // Load Categories must be used before Load All Stock and the 7E and 7F reports, because
        // only its handler fills catid_lst and the category combo.
        jPanel2.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 90, 140, 30));

        jComboBox1.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jPanel2.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 90, 470, 30));

        jButton5.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jButton5.setText("Load All Stock");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 150, 140, 30));

        jTable2.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        // The four columns match the arrays load_stock adds for each stock entry: serial number,
        // item name, quantity and cost.
        jTable2.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SL.NO", "ITEM NAME", "QUANTITY", "COST"
            }
        ) {
            // All four columns return false, so no cell can be edited. The table is only for
            // viewing stock and for picking the row that the 7D report reads.
            boolean[] canEdit = new boolean [] {
                false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane2.setViewportView(jTable2);

        jPanel2.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 190, 620, 420));

        jButton7.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jButton7.setText("Inventory - 7E- Itemwise Summarized Report");
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        // Report buttons are stacked 50 pixels apart on the right, in the order 7A, 7B, 7C, 7D, 7E
        // and 7F from top to bottom; their creation order here differs from that.
        jPanel2.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(650, 400, 480, 30));

        jButton1.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jButton1.setText("Inventory - 7D- Single Item Summarized Report");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(650, 350, 480, 30));

        jLabel2.setBackground(new java.awt.Color(0, 153, 153));
        jLabel2.setFont(new java.awt.Font("Segoe UI", 0, 18)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(255, 255, 255));
        jLabel2.setText("Stock Item Detail Reports");
        jPanel2.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 10, 390, 30));

        jButton8.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jButton8.setText("Inventory - 7F- Categorywise Report");
        jButton8.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.LOWERED, new java.awt.Color(0, 0, 51), new java.awt.Color(0, 0, 51), new java.awt.Color(0, 0, 51), new java.awt.Color(0, 0, 51)));
        jButton8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton8ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton8, new org.netbeans.lib.awtextra.AbsoluteConstraints(650, 450, 480, 30));

        jButton4.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jButton4.setText("Inventory - 7A- Usage Stock Count");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(650, 200, 480, 30));

        jButton2.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jButton2.setText("Inventory - 7B- Dead Stock Count");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(650, 250, 480, 30));

        jButton6.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jButton6.setText("Inventory - 7C- Mainatnable Stock Count");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(650, 300, 480, 30));

        jLabel1.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(255, 255, 255));
        jLabel1.setText("Main Unit :");
        jPanel2.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 50, 80, 30));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(90, 60, 1180, 630));

        jLabel3.setBackground(new java.awt.Color(0, 153, 153));
        jLabel3.setFont(new java.awt.Font("Segoe UI", 1, 24));
        jLabel3.setForeground(new java.awt.Color(255, 255, 255));
        jLabel3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel3.setText("Inventory Reports");
        jPanel1.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(600, 10, 230, 50));

        // A width of -1 lets the absolute layout use jPanel1's preferred width of 1360, while the
        // height is fixed at 720.
        jPanel3.add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, -1, 720));

        jScrollPane1.setViewportView(jPanel3);

        // The scroll pane is stretched to fill the content pane in both directions, so the whole
        // frame scrolls over the fixed-size panels.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        pack();
    }

    /**
     * Single-item report (7D) lists every detail record of the stock entry selected in the table.
     * It depends on load_stock having run, because the selected row index is used directly as an
     * index into the glbObj lists that load_stock published. No row sorter is set on the table
     * here, so row i still matches list entry i.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        String itemname="",itemid="",stockid="";
        // The detail field lists are cleared first, so nothing from an earlier run is left in them
        // if this run stops early.
        maintcharge_lst=null;key_lst=null;dop_lst=null;location_lst=null;usagestat_lst=null;workingcond_lst=null;
        maintanacedate_lst=null;mentainance_lst=null;brandname_lst=null;itmdtlid_lst=null;
        // getSelectedRow gives -1 when no row is selected, which includes the case where no stock
        // has been loaded yet.
        int row = jTable2.getSelectedRow();
        if(row<0)
        {
            JOptionPane.showMessageDialog(null,"Please Select Item From Above Table");
            return;
        }
        stockid=hotel.glbObj.stockid_lsts1.get(row).toString();
        itemid=hotel.glbObj.itemid_lsts1.get(row).toString();
        itemname=hotel.glbObj.itemnames_lsts.get(row).toString();
        
        // Detail rows are matched on both itemid and stockid, so only the units of this one stock
        // entry are listed, not those of other stock entries for the same item.
        hotel.glbObj.tlvStr2="select itmdtlid,brandname,mentainance,maintanacedate,workingcond,usagestat,location,dop,key,maintcharge"
                + " from trueguide.titemdetailstbl where itemid='"+itemid+"' and stockid= '"+stockid+"'";
        // get_generic_ex runs the SQL in tlvStr2. The branches below treat error code 101 as no
        // internet and 2 as no data, and they report any other nonzero code with the code
        // appended; each of these ends the report.
        hotel.get_generic_ex("");
        if(hotel.log.error_code == 101){
            JOptionPane.showMessageDialog(null,"NO Internet Cconnection!");
            return;
        }else if(hotel.log.error_code == 2){
            JOptionPane.showMessageDialog(null,"NO DATA Found!");
            return;
        }else if(hotel.log.error_code !=0){
            JOptionPane.showMessageDialog(null,"Something Went Wrong! :"+hotel.log.error_code);
            return;
        }
        if(hotel.log.error_code==0)
        {
            // The columns come back in genMap under keys "1" to "10" in select-list order. The
            // loop below indexes all of them with the same i, so they are treated as parallel
            // lists with one entry per detail row.
            itmdtlid_lst=(List) hotel.glbObj.genMap.get("1");
            brandname_lst=(List) hotel.glbObj.genMap.get("2");
            mentainance_lst=(List) hotel.glbObj.genMap.get("3");
            maintanacedate_lst=(List) hotel.glbObj.genMap.get("4");
            workingcond_lst=(List) hotel.glbObj.genMap.get("5");
            usagestat_lst=(List) hotel.glbObj.genMap.get("6");
            location_lst=(List) hotel.glbObj.genMap.get("7");
            dop_lst=(List) hotel.glbObj.genMap.get("8");
            key_lst=(List) hotel.glbObj.genMap.get("9");
            maintcharge_lst=(List) hotel.glbObj.genMap.get("10");
            
            // mentreq, mdate and pod are reassigned for every row, so their starting values never
            // reach the output.
            String mentreq="No",mdate="NA",pod="";
            String tableStr = "<center><b><h1>Inventory - 7D - "+itemname+" Stock Details </b></h1></center><table align=\"center\"  style=\"width:75%\" border=\"1\">\n" +
                                "  <tr>\n" +
                                "    <th>SL NO</th>\n" +
                                "    <th>UNIQUE KEY</th>\n" +
                                "    <th>Brand Name</th>\n" +
                                "    <th>Date Of Issue</th>\n" +
                                "    <th>Location Of Item</th>\n" +
                                "    <th>Is Maintanamce Required</th>\n" +
                                "    <th>Next Maintanamce Date</th>\n" +
                                "    <th>Aprox Maintanamce Cost</th>\n" +
                                "    <th>Item Condition</th>\n" +
                                "    <th>Usage Status</th>\n" +
                                "  </tr>";
            // c is the printed serial number, starting at 1. s stays empty unless the institute
            // check below sets a prefix for the key column.
            int c=0;
            String s="";
            // keys of these two institutes are shown with a prefix
            if(hotel.glbObj.instid.equalsIgnoreCase("226") || hotel.glbObj.instid.equalsIgnoreCase("282"))
            {
                s="BCSH_";
            }
            for(int i=0;i<itmdtlid_lst.size();i++)
            {
                    c+=1;
                    // Only a mentainance value of "1" prints Yes; "0" or any other value prints
                    // No.
                    if(mentainance_lst.get(i).toString().equalsIgnoreCase("1"))
                    {
                        mentreq="Yes";
                    }else
                    {
                        mentreq="No";
                    }
                    // In this report the string "01-01-1000" marks a missing maintenance date and
                    // prints NA; any other stored string is printed unchanged.
                    if(!maintanacedate_lst.get(i).toString().equalsIgnoreCase("01-01-1000"))
                    {
                        mdate=maintanacedate_lst.get(i).toString();
                    }else
                    {
                        mdate="NA";
                    }
                    // The purchase date column uses the same "01-01-1000" marker. Here the test is
                    // written the other way round, with NA in the matching branch.
                    if(dop_lst.get(i).toString().equalsIgnoreCase("01-01-1000"))
                    {
                        pod="NA";
                    }else
                    {
                        pod=dop_lst.get(i).toString();
                    }
                    // The key cell is s followed by the stored key, so under a prefixed institute
                    // every key carries the same prefix.
                    tableStr=tableStr+"<tr><td>"+c+"</td><td>"+s+key_lst.get(i).toString()+"</td><td>"+brandname_lst.get(i).toString()+"</td><td>"+pod+"</td><td>"+
                            location_lst.get(i).toString()+"</td><td>"+mentreq+"</td><td>"+mdate+"</td><td>"+maintcharge_lst.get(i).toString()+
                            "</td><td>"+workingcond_lst.get(i).toString()+"</td><td>"+usagestat_lst.get(i).toString()+"</td></tr>";
            }
            // The report is one HTML fragment: a centered heading and a single bordered table,
            // with no html or body wrapper.
            tableStr = tableStr + "</center></table>";
            // htmlPath is filepath followed directly by fileName with no separator, which gives
            // ./concepts_reportsStock_Added_Report.html. The 7B report uses this same file name.
            String fileName="Stock_Added_Report.html";
            hotel.glbObj.filepath = "./concepts_reports";
            hotel.glbObj.htmlPath=hotel.glbObj.filepath+fileName;
            // create_report_new receives the HTML and HtmlEditorKitTest is opened on htmlPath.
            // Only the URISyntaxException from that viewer is caught, and it is logged.
            hotel.create_report_new(tableStr);
            try {
                new HtmlEditorKitTest(hotel.glbObj.htmlPath);
            } catch (URISyntaxException ex) {
                Logger.getLogger(Item_Old_stock_buildV2.class.getName()).log(Level.SEVERE, null, ex);
            }            
        }
    }                                        

    /**
     * The back arrow clears the shared panel marker and then opens the previous screen chosen from
     * the session. The COORDINATOR intent, compared ignoring case, goes to Default_page. Otherwise
     * panel1 equal to "1" goes to Item_Stock_Details and any other panel1 value goes to
     * inventory_feature_form. This frame is hidden, not disposed.
     */
    private void jLabel14MouseClicked(java.awt.event.MouseEvent evt) {
        hotel.glbObj.panel="";
        if(admin.glbObj.intent.equalsIgnoreCase("COORDINATOR"))
        {
            Default_page obj=new Default_page();
            obj.setVisible(true);
            this.setVisible(false);
            return;
        }else{
            if(admin.glbObj.panel1.equals("1"))
            {
                Item_Stock_Details obj=new Item_Stock_Details();
                obj.setVisible(true);
                this.setVisible(false);
            }else{
                inventory_feature_form obj=new inventory_feature_form();
                obj.setVisible(true);
                this.setVisible(false);
            }
        }
    }                                        
    
    /**
     * Loads the institute's categories into jComboBox1 and keeps their ids in catid_lst for the
     * stock loader and the 7E and 7F reports. Index 0 of the combo is a SELECT placeholder, so
     * entry k of catid_lst sits at combo index k+1.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        hotel.glbObj.tlvStr2="select category,categoryid,visible from trueguide.thotelcategorytbl where hid='"+hotel.glbObj.hid+"' ";
        hotel.get_generic_ex("");
        // Every error path returns before the lists are touched, so after a failure the earlier
        // category lists and combo entries stay as they were.
        if(hotel.log.error_code == 101){
            JOptionPane.showMessageDialog(null,"NO INTERNET Connection");
            return;
        }else if(hotel.log.error_code == 2){
            JOptionPane.showMessageDialog(null,"No Items Found ");
            return;
        }else if(hotel.log.error_code !=0){
            JOptionPane.showMessageDialog(null,"Something Went Wrong");
            return;
        }
        if(hotel.log.error_code==0)
        {
            visib_lst=null;catid_lst=null;cat_lst=null;
            // Categories come from columns "1" to "3" in select order: name, id and visible flag.
            // The combo is filled in that same order, which keeps the index mapping valid.
            cat_lst=(List) hotel.glbObj.genMap.get("1");
            catid_lst=(List) hotel.glbObj.genMap.get("2");
            visib_lst=(List) hotel.glbObj.genMap.get("3");
            // The combo is rebuilt from scratch, so pressing the button twice does not duplicate
            // entries.
            jComboBox1.removeAllItems();
            jComboBox1.addItem("SELECT");
            for(int i=0;i<cat_lst.size();i++)
            {
                jComboBox1.addItem(cat_lst.get(i).toString());
            }
        }
    }                                        

    /**
     * Load All Stock just delegates to load_stock, which checks the category selection itself.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        load_stock();
    }                                        

    /**
     * Dead-stock report (7B) runs three counts per category over item detail rows joined to their
     * stock and category for this hid. The first counts all rows whose workingcond is not 'NA',
     * the second counts 'Not Working' rows and the third counts 'Working' rows. Rows with any
     * other workingcond value are counted only in the overall table.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        List ncount_lst=null,ncat_lst=null,wcount_lst=null,wcat_lst=null,acount_lst=null,acat_lst=null;
        
//      PRINT DEAD STOCK
        hotel.glbObj.tlvStr2="select count(*),category from trueguide.thotelcategorytbl,trueguide.tstocktbl,trueguide.titemdetailstbl where "
                + "workingcond != 'NA' and thotelcategorytbl.categoryid=tstocktbl.catid and titemdetailstbl.stockid=tstocktbl.stockid and tstocktbl.hid='"+hotel.glbObj.hid+"' "
                + "group by category";
        hotel.get_generic_ex("");
        // Only error 101 stops the report. Any other nonzero code, such as 2 for no rows, leaves
        // that section's lists null, and its table is then printed with only a zero total.
        if(hotel.log.error_code == 101){
            JOptionPane.showMessageDialog(null,"NO INTERNET Connection");
            return;
        }else if(hotel.log.error_code ==0){
            acount_lst=(List) hotel.glbObj.genMap.get("1");
            acat_lst=(List) hotel.glbObj.genMap.get("2");
        }
        // Grouping by workingcond as well as category still gives one row per category, because
        // the where clause fixes workingcond to a single value.
        hotel.glbObj.tlvStr2="select count(*),category,workingcond from trueguide.thotelcategorytbl,trueguide.tstocktbl,trueguide.titemdetailstbl where "
                + "workingcond = 'Not Working' and thotelcategorytbl.categoryid=tstocktbl.catid and titemdetailstbl.stockid=tstocktbl.stockid and tstocktbl.hid='"+hotel.glbObj.hid+"' "
                + "group by workingcond,category";
        hotel.get_generic_ex("");
        if(hotel.log.error_code == 101){
            JOptionPane.showMessageDialog(null,"NO INTERNET Connection");
            return;
        }else if(hotel.log.error_code ==0){
            ncount_lst=(List) hotel.glbObj.genMap.get("1");
            ncat_lst=(List) hotel.glbObj.genMap.get("2");
        }
        hotel.glbObj.tlvStr2="select count(*),category,workingcond from trueguide.thotelcategorytbl,trueguide.tstocktbl,trueguide.titemdetailstbl where "
                + "workingcond = 'Working' and thotelcategorytbl.categoryid=tstocktbl.catid and titemdetailstbl.stockid=tstocktbl.stockid and tstocktbl.hid='"+hotel.glbObj.hid+"' "
                + "group by workingcond,category";
        hotel.get_generic_ex("");
        if(hotel.log.error_code == 101){
            JOptionPane.showMessageDialog(null,"NO INTERNET Connection");
            return;
        }else if(hotel.log.error_code ==0){
            wcount_lst=(List) hotel.glbObj.genMap.get("1");
            wcat_lst=(List) hotel.glbObj.genMap.get("2");
        }
        // The title is followed by an empty bordered table, so the first real table appears under
        // its own heading.
        String tableStr = "<center><b><h1>Inventory - 7B - Working OR Not Working Stock Details </b></h1></center>"
                + "<table align=\"center\"  style=\"width:75%\" border=\"1\"></table>\n";
        tableStr =tableStr+ "<center><b><h1> OverAll Stock Count Categorywise </b></h1></center>"
                + "<table align=\"center\"  style=\"width:75%\" border=\"1\">\n" +
                                "  <tr>\n" +
                                "    <th>SL NO</th>\n" +
                                "    <th>Category Name</th>\n" +
                                "    <th>Item Count</th>\n" +
                                "  </tr>";
            // Counts arrive as strings and are summed as doubles, so totals print with a decimal
            // part: counts "3" and "5" give Total Count 8.0.
            int c=0;double d1=0,d2=0,d3=0;            
            if(acount_lst!=null)
            {
                for(int i=0;i<acount_lst.size();i++)
                {
                        c+=1;d1+=Double.parseDouble(acount_lst.get(i).toString());
                        tableStr=tableStr+"<tr><td>"+c+"</td><td>"+acat_lst.get(i).toString()+"</td><td>"+acount_lst.get(i).toString() + "</td></tr>";
                }                
            }
            // The total row is added even when acount_lst is null, and then it prints Total Count
            // 0.0.
            tableStr = tableStr + "<tr><td> </td><td>Total Count</td><td>"+d1 + "</td></tr></center></table><br><br>";
            
            tableStr =tableStr+ "<center><b><h1> Working Stock Count Categorywise </b></h1></center>"
                + "<table align=\"center\"  style=\"width:75%\" border=\"1\">\n" +
                                "  <tr>\n" +
                                "    <th>SL NO</th>\n" +
                                "    <th>Category Name</th>\n" +
                                "    <th>Item Count</th>\n" +
                                "  </tr>";
                // c restarts at 1 for each table, and each table has its own total (d1, d2, d3),
                // so a total covers only the rows shown above it.
                c=0;            
                if(wcount_lst!=null)
                {
                    for(int i=0;i<wcount_lst.size();i++)
                    {
                            c+=1;d2+=Double.parseDouble(wcount_lst.get(i).toString());
                            tableStr=tableStr+"<tr><td>"+c+"</td><td>"+wcat_lst.get(i).toString()+"</td><td>"+wcount_lst.get(i).toString() + "</td></tr>";
                    }                
                }
                tableStr = tableStr + "<tr><td> </td><td>Total Count</td><td>"+d2 + "</td></tr></center></table><br><br>";
           
            tableStr =tableStr+ "<center><b><h1> Non Working Stock Count Categorywise </b></h1></center>"
                + "<table align=\"center\"  style=\"width:75%\" border=\"1\">\n" +
                                "  <tr>\n" +
                                "    <th>SL NO</th>\n" +
                                "    <th>Category Name</th>\n" +
                                "    <th>Item Count</th>\n" +
                                "  </tr>";
                c=0;            
                if(ncount_lst!=null)
                {
                    for(int i=0;i<ncount_lst.size();i++)
                    {
                            c+=1;d3+=Double.parseDouble(ncount_lst.get(i).toString());
                            tableStr=tableStr+"<tr><td>"+c+"</td><td>"+ncat_lst.get(i).toString()+"</td><td>"+ncount_lst.get(i).toString() + "</td></tr>";
                    }                
                }
                tableStr = tableStr  + "<tr><td> </td><td>Total Count</td><td>"+d3 + "</td></tr></center></table>";    
            String fileName="Stock_Added_Report.html";
            hotel.glbObj.filepath = "./concepts_reports";
            hotel.glbObj.htmlPath=hotel.glbObj.filepath+fileName;
            // The output is written and opened even when all three sections are empty.
            hotel.create_report_new(tableStr);
            try {
                new HtmlEditorKitTest(hotel.glbObj.htmlPath);
            } catch (URISyntaxException ex) {
                Logger.getLogger(Item_Old_stock_buildV2.class.getName()).log(Level.SEVERE, null, ex);
            }
    }                                        

    /**
     * Usage report (7A) works like 7B but on usagestat. It counts rows whose usagestat is not
     * 'NA', 'Unused' rows and 'Used' rows, each per category. The overall query groups by
     * usagestat as well, so a category appears once for each distinct status: a category with 4
     * Used and 2 Unused rows gives two overall rows, 4 and 2, and the overall total counts it as
     * 6.0.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        List alcount_lst=null,alcat_lst=null,uncount_lst=null,uncat_lst=null,ucount_lst=null,ucat_lst=null;
        hotel.glbObj.tlvStr2="select count(*),category,usagestat from trueguide.thotelcategorytbl,trueguide.tstocktbl,trueguide.titemdetailstbl "
                + "where usagestat != 'NA' and thotelcategorytbl.categoryid=tstocktbl.catid and titemdetailstbl.stockid=tstocktbl.stockid and "
                + "tstocktbl.hid='"+hotel.glbObj.hid+"' group by usagestat,category";
        hotel.get_generic_ex("");
        // As in 7B, only error 101 aborts. Any other nonzero code leaves that section null, and
        // its table prints with a 0.0 total.
        if(hotel.log.error_code == 101){
            JOptionPane.showMessageDialog(null,"NO INTERNET Connection");
            return;
        }else if(hotel.log.error_code ==0){
            alcount_lst=(List) hotel.glbObj.genMap.get("1");
            alcat_lst=(List) hotel.glbObj.genMap.get("2");
        }
        hotel.glbObj.tlvStr2="select count(*),category,usagestat from trueguide.thotelcategorytbl,trueguide.tstocktbl,trueguide.titemdetailstbl "
                + "where usagestat = 'Unused' and thotelcategorytbl.categoryid=tstocktbl.catid and titemdetailstbl.stockid=tstocktbl.stockid and "
                + "tstocktbl.hid='"+hotel.glbObj.hid+"' group by usagestat,category";
        hotel.get_generic_ex("");
        if(hotel.log.error_code == 101){
            JOptionPane.showMessageDialog(null,"NO INTERNET Connection");
            return;
        }else if(hotel.log.error_code ==0){
            uncount_lst=(List) hotel.glbObj.genMap.get("1");
            uncat_lst=(List) hotel.glbObj.genMap.get("2");
        }
        hotel.glbObj.tlvStr2="select count(*),category,usagestat from trueguide.thotelcategorytbl,trueguide.tstocktbl,trueguide.titemdetailstbl "
                + "where usagestat = 'Used' and thotelcategorytbl.categoryid=tstocktbl.catid and titemdetailstbl.stockid=tstocktbl.stockid and "
                + "tstocktbl.hid='"+hotel.glbObj.hid+"' group by usagestat,category";
        hotel.get_generic_ex("");
        if(hotel.log.error_code == 101){
            JOptionPane.showMessageDialog(null,"NO INTERNET Connection");
            return;
        }else if(hotel.log.error_code ==0){
            ucount_lst=(List) hotel.glbObj.genMap.get("1");
            ucat_lst=(List) hotel.glbObj.genMap.get("2");
        }
        String tableStr ="";        
        // No html or body wrapper is added here; the fragment starts with the report title.
        tableStr = tableStr+"<center><b><h1>Inventory - 7A - Used OR Unused Stock Details </b></h1></center><table align=\"center\"  style=\"width:75%\" border=\"1\"></table>\n";
        tableStr =tableStr+ "<center><b><h1> OverAll Stock Count Categorywise </b></h1></center>"
                + "<table align=\"center\"  style=\"width:75%\" border=\"1\">\n" +
                                "  <tr>\n" +
                                "    <th>SL NO</th>\n" +
                                "    <th>Category Name</th>\n" +
                                "    <th>Item Count</th>\n" +
                                "  </tr>";
            int c=0;double d1=0,d2=0,d3=0;            
            if(alcount_lst!=null)
            {
                for(int i=0;i<alcount_lst.size();i++)
                {
                        c+=1;d1+=Double.parseDouble(alcount_lst.get(i).toString());
                        tableStr=tableStr+"<tr><td>"+c+"</td><td>"+alcat_lst.get(i).toString()+"</td><td>"+alcount_lst.get(i).toString() + "</td></tr>";
                }                
            }
            tableStr = tableStr + "<tr><td> </td><td>Total Count</td><td>"+d1 + "</td></tr></center></table><br><br>";
            // The Used table is printed before the Unused table, even though the Unused query runs
            // first.
            tableStr =tableStr+ "<br><center><b><h1> Used Stock Count Categorywise </b></h1></center>"
                + "<table align=\"center\"  style=\"width:75%\" border=\"1\">\n" +
                                "  <tr>\n" +
                                "    <th>SL NO</th>\n" +
                                "    <th>Category Name</th>\n" +
                                "    <th>Item Count</th>\n" +
                                "  </tr>";
                c=0;            
                if(ucount_lst!=null)
                {
                    for(int i=0;i<ucount_lst.size();i++)
                    {
                            c+=1;d2+=Double.parseDouble(ucount_lst.get(i).toString());
                            tableStr=tableStr+"<tr><td>"+c+"</td><td>"+ucat_lst.get(i).toString()+"</td><td>"+ucount_lst.get(i).toString() + "</td></tr>";
                    }                
                }
                tableStr = tableStr + "<tr><td> </td><td>Total Count</td><td>"+d2 + "</td></tr></center></table><br><br>";
           
            tableStr =tableStr+ "<br><center><b><h1> UnUsed Stock Count Categorywise </b></h1></center>"
                + "<table align=\"center\"  style=\"width:75%\" border=\"1\">\n" +
                                "  <tr>\n" +
                                "    <th>SL NO</th>\n" +
                                "    <th>Category Name</th>\n" +
                                "    <th>Item Count</th>\n" +
                                "  </tr>";
                c=0;            
                // The loop is bounded by uncat_lst and reads uncount_lst at the same index; both
                // lists come from the one Unused query, so they have one entry per result row.
                if(uncat_lst!=null)
                {
                    for(int i=0;i<uncat_lst.size();i++)
                    {
                            c+=1;d3+=Double.parseDouble(uncount_lst.get(i).toString());
                            tableStr=tableStr+"<tr><td>"+c+"</td><td>"+uncat_lst.get(i).toString()+"</td><td>"+uncount_lst.get(i).toString() + "</td></tr>";
                    }                
                }
                tableStr = tableStr  + "<tr><td> </td><td>Total Count</td><td>"+d3 + "</td></tr></center></table>";            
            // Report1 keeps this output in a file separate from the 7D and 7B reports.
            String fileName="Stock_Added_Report1.html";
            hotel.glbObj.filepath = "./concepts_reports";
            hotel.glbObj.htmlPath=hotel.glbObj.filepath+fileName;
            hotel.create_report_new(tableStr);
            try {
                new HtmlEditorKitTest(hotel.glbObj.htmlPath);
            } catch (URISyntaxException ex) {
                Logger.getLogger(Item_Old_stock_buildV2.class.getName()).log(Level.SEVERE, null, ex);
            }
    }                                        

    /**
     * Maintenance report (7C) runs three grouped queries that give, per maintenance flag,
     * maintenance date and category, a row count and the summed maintcharge. They cover rows whose
     * mentainance is not '-1', rows with '0' and rows with '1'. Each table prints its groups with
     * grand totals for both the item count and the charge.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        List mdt_lst=null,alcount_lst=null,alcat_lst=null,mcount_lst=null,mcat_lst=null;
        List m1=null,m2=null,m3=null,mncount_lst=null,mncat_lst=null,mddt_lst1=null,mddt_lst2=null,mtchrg1=null,mtchrg2=null,mtchrg3=null;
        
        // Because maintanacedate is in the group by, one category with items due on two different
        // dates gives two rows in the table.
        hotel.glbObj.tlvStr2="select count(*),category,mentainance,maintanacedate,sum(maintcharge) from trueguide.thotelcategorytbl,trueguide.tstocktbl,trueguide.titemdetailstbl "
                + "where mentainance != '-1' and thotelcategorytbl.categoryid=tstocktbl.catid and titemdetailstbl.stockid=tstocktbl.stockid and tstocktbl.hid='"+hotel.glbObj.hid+"' "
                + "group by mentainance,maintanacedate,category";
        hotel.get_generic_ex("");
        // Only error 101 aborts. A section whose query returns another nonzero code keeps null
        // lists and prints only its grand total row, with zeros.
        if(hotel.log.error_code == 101){
            JOptionPane.showMessageDialog(null,"NO INTERNET Connection");
            return;
        }else if(hotel.log.error_code ==0){
            alcount_lst=(List) hotel.glbObj.genMap.get("1");
            alcat_lst=(List) hotel.glbObj.genMap.get("2");
            m1=(List) hotel.glbObj.genMap.get("3");
            mdt_lst=(List) hotel.glbObj.genMap.get("4");
            mtchrg1=(List) hotel.glbObj.genMap.get("5");
        }
        hotel.glbObj.tlvStr2="select count(*),category,mentainance,maintanacedate,sum(maintcharge) from trueguide.thotelcategorytbl,trueguide.tstocktbl,trueguide.titemdetailstbl "
                + "where mentainance = '0' and thotelcategorytbl.categoryid=tstocktbl.catid and titemdetailstbl.stockid=tstocktbl.stockid and tstocktbl.hid='"+hotel.glbObj.hid+"' "
                + "group by mentainance,maintanacedate,category";
        hotel.get_generic_ex("");
        if(hotel.log.error_code == 101){
            JOptionPane.showMessageDialog(null,"NO INTERNET Connection");
            return;
        }else if(hotel.log.error_code ==0){
            mcount_lst=(List) hotel.glbObj.genMap.get("1");
            mcat_lst=(List) hotel.glbObj.genMap.get("2");
            m2=(List) hotel.glbObj.genMap.get("3");
            mddt_lst1=(List) hotel.glbObj.genMap.get("4");
            mtchrg2=(List) hotel.glbObj.genMap.get("5");
        }
        hotel.glbObj.tlvStr2="select count(*),category,mentainance,maintanacedate,sum(maintcharge) from trueguide.thotelcategorytbl,trueguide.tstocktbl,trueguide.titemdetailstbl"
                + " where mentainance = '1' and thotelcategorytbl.categoryid=tstocktbl.catid and titemdetailstbl.stockid=tstocktbl.stockid and tstocktbl.hid='"+hotel.glbObj.hid+"' "
                + "group by mentainance,maintanacedate,category";
        hotel.get_generic_ex("");
        if(hotel.log.error_code == 101){
            JOptionPane.showMessageDialog(null,"NO INTERNET Connection");
            return;
        }else if(hotel.log.error_code ==0){
            mncount_lst=(List) hotel.glbObj.genMap.get("1");
            mncat_lst=(List) hotel.glbObj.genMap.get("2");
            m3=(List) hotel.glbObj.genMap.get("3");
            mddt_lst2=(List) hotel.glbObj.genMap.get("4");
            mtchrg3=(List) hotel.glbObj.genMap.get("5");
        }
        
        // d1 to d3 sum the item counts and amt1 to amt3 sum the maintenance charges, one pair for
        // each of the three tables.
        double d1=0,d2=0,d3=0,amt1=0,amt2=0,amt3=0;
        String tableStr ="";        
        tableStr = "<html>";
        tableStr = tableStr+"<body>";
        tableStr = tableStr+"<div>";
        // Unlike 7A and 7B, this report wraps its tables in a full html and body document and puts
        // the admin's header and logo first.
        tableStr = tableStr+admin.get_header_and_logo();
        tableStr = tableStr+"</div>";
        tableStr = tableStr+"<div>";
        tableStr = tableStr+"<center><b><h1>Inventory - 7C - Maintenance Required OR Not Stock Details </b></h1></center><table align=\"center\"  style=\"width:75%\" border=\"1\"></table>\n";
        tableStr =tableStr+ "<center><b><h1> OverAll Stock Count Categorywise </b></h1></center>"
                + "<table align=\"center\"  style=\"width:75%\" border=\"1\">\n" +
                                "  <tr>\n" +
                                "    <th>SL NO</th>\n" +
                                "    <th>Category Name</th>\n" +
                                "    <th>Maintenance Required</th>\n" +
                                "    <th>Maintenance Date</th>\n" +
                                "    <th>Item Count</th>\n" +
                                "    <th>Maintanance Charge</th>\n" +
                                "  </tr>";
            int c=0;
            String ment="No",date="";
            if(alcount_lst!=null)
            {
                for(int i=0;i<alcount_lst.size();i++)
                {
                        // The charge list is indexed in step with the count list, since both come
                        // from the same query rows. Groups with counts 2 and 3 and charges 500 and
                        // 250 give a grand total row of 5.0 items and 750.0.
                        d1+=Double.parseDouble(alcount_lst.get(i).toString());amt1+=Double.parseDouble(mtchrg1.get(i).toString());
                        c+=1;
                        // Only mentainance "1" prints Yes. Every other value this query returns,
                        // including "0", prints No.
                        if(m1.get(i).toString().equalsIgnoreCase("1")){
                            ment="Yes";
                        }else{
                            ment="No";
                        }
                        // In this report "1000-01-01" is the missing-date marker and prints NA;
                        // any other date string is printed as stored.
                        if(mdt_lst.get(i).toString().equalsIgnoreCase("1000-01-01")){
                            date="NA";
                        }else{
                            date=mdt_lst.get(i).toString();
                        }
                        tableStr = tableStr + "<tr><td>"+c+"</td><td>"+alcat_lst.get(i).toString()+"</td><td>"+ment+"</td><td>"+date+"</td><td>"+alcount_lst.get(i).toString() + "</td><td>"+mtchrg1.get(i).toString() + "</td></tr>";
                }                
            }
                tableStr = tableStr + "<tr><td> </td><td> Grand Total </td><td>  </td><td> </td><td> "+d1 + " </td><td>"+amt1 + "</td></tr></center></table><br><br>";            
            tableStr =tableStr+ "<center><b><h1> Maintanance Not Required Stock Count Categorywise </b></h1></center>"
                + "<table align=\"center\"  style=\"width:75%\" border=\"1\">\n" +
                                "  <tr>\n" +
                                "    <th>SL NO</th>\n" +
                                "    <th>Category Name</th>\n" +
                                "    <th>Maintenance Required</th>\n" +
                                "    <th>Maintenance Date</th>\n" +
                                "    <th>Item Count</th>\n" +
                                "    <th>Maintanance Charge</th>\n" +
                                "  </tr>";
                c=0;            
                if(mcount_lst!=null)
                {
                    for(int i=0;i<mcount_lst.size();i++)
                    {
                            d2+=Double.parseDouble(mcount_lst.get(i).toString());amt2+=Double.parseDouble(mtchrg2.get(i).toString());
                            // Every row in this table has mentainance '0', so both the required
                            // column and the date column print NA in place of the stored values.
                            c+=1;String mm="NA";
                            tableStr=tableStr+"<tr><td>"+c+"</td><td>"+mcat_lst.get(i).toString()+"</td><td>"+mm+"</td><td>"+mm+"</td><td>"+mcount_lst.get(i).toString() + "</td><td>"+mtchrg2.get(i).toString() + "</td></tr>";
                    }                
                }
                tableStr = tableStr + "<tr><td> </td><td> Grand Total </td><td>  </td><td> </td><td> "+d2 + " </td><td>"+amt2 + "</td></tr></center></table><br><br>";            
            
                tableStr =tableStr+ "<center><b><h1> Maintanance Required Count Categorywise </b></h1></center>"
                + "<table align=\"center\"  style=\"width:75%\" border=\"1\">\n" +
                                "  <tr>\n" +
                                "    <th>SL NO</th>\n" +
                                "    <th>Category Name</th>\n" +
                                "    <th>Maintenance Required</th>\n" +
                                "    <th>Maintenance Date</th>\n" +
                                "    <th>Item Count</th>\n" +
                                "    <th>Maintanance Charge</th>\n" +
                                "  </tr>";
                c=0;            
                if(mncat_lst!=null)
                {
                    for(int i=0;i<mncat_lst.size();i++)
                    {
                            d3+=Double.parseDouble(mncount_lst.get(i).toString());amt3+=Double.parseDouble(mtchrg3.get(i).toString());
                            // Every row here has mentainance '1', so Yes is fixed. The date from
                            // the query is printed as stored, with no NA substitution for the
                            // 1000-01-01 marker.
                            c+=1;String ms="Yes";
                            tableStr=tableStr+"<tr><td>"+c+"</td><td>"+mncat_lst.get(i).toString()+"</td><td>"+ms+"</td><td>"+mddt_lst2.get(i).toString()+"</td><td>"+mncount_lst.get(i).toString() + "</td><td>"+mtchrg3.get(i).toString() + "</td></tr>";
                    }                
                }
                tableStr = tableStr + "<tr><td> </td><td> Grand Total </td><td>  </td><td> </td><td> "+d3 + " </td><td>"+amt3 + "</td></tr></center></table>";
            tableStr = tableStr+"</div>";
            tableStr = tableStr+"</body>";
            tableStr = tableStr+"</html>";

            // Report2 keeps the maintenance output in its own file.
            String fileName="Stock_Added_Report2.html";
            hotel.glbObj.filepath = "./concepts_reports";
            hotel.glbObj.htmlPath=hotel.glbObj.filepath+fileName;
            hotel.create_report_new(tableStr);
            try {
                new HtmlEditorKitTest(hotel.glbObj.htmlPath);
            } catch (URISyntaxException ex) {
                Logger.getLogger(Item_Old_stock_buildV2.class.getName()).log(Level.SEVERE, null, ex);
            }
    }                                        

    /**
     * Itemwise report (7E) for the category selected in jComboBox1. It prints one row per item
     * detail record of that category at this hid whose workingcond is not 'NA', with the item name
     * taken from titemtbl. The locals here have the same names as fields, so the field lists are
     * left untouched.
     */
    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        String catid="";
        List itemid_lst=null,itemname_lst=null,brandname_lst=null,mentainance_lst=null,maintanacedate_lst=null,maintcharge_lst=null,workingcond_lst=null,usagestat_lst=null,location_lst=null,dop_lst=null;
        // Index 0 is the SELECT placeholder, and -1 means the combo is empty, as it is before
        // categories are loaded. Both cases stop here, so catid_lst is never read while it is
        // still null.
        int ind1=jComboBox1.getSelectedIndex();if(ind1<=0){JOptionPane.showMessageDialog(null,"Please Select Category"); return;}
        // Choosing the third category puts the combo at index 3, which maps to catid_lst entry 2
        // because the placeholder takes index 0.
        catid=catid_lst.get(ind1-1).toString();
        
        hotel.glbObj.tlvStr2="select titemdetailstbl.itemid,titemtbl.itemname, brandname,mentainance,maintanacedate,maintcharge,workingcond,usagestat,location,dop from trueguide.tstocktbl,trueguide.titemtbl,trueguide.titemdetailstbl where titemdetailstbl.itemid=titemtbl.itemid and tstocktbl.stockid=titemdetailstbl.stockid and workingcond != 'NA' and tstocktbl.catid='"+catid+"' and tstocktbl.hid='"+hotel.glbObj.hid+"'";
        hotel.get_generic_ex("");
        // The same three error branches as 7D apply; any nonzero code ends the report before any
        // HTML is built.
        if(hotel.log.error_code == 101){
            JOptionPane.showMessageDialog(null,"NO Internet Cconnection!");
            return;
        }else if(hotel.log.error_code == 2){
            JOptionPane.showMessageDialog(null,"NO DATA Found!");
            return;
        }else if(hotel.log.error_code !=0){
            JOptionPane.showMessageDialog(null,"Something Went Wrong! :"+hotel.log.error_code);
            return;
        }
        if(hotel.log.error_code==0)
        {
            itemid_lst=(List) hotel.glbObj.genMap.get("1");
            itemname_lst=(List) hotel.glbObj.genMap.get("2");
            brandname_lst=(List) hotel.glbObj.genMap.get("3");
            mentainance_lst=(List) hotel.glbObj.genMap.get("4");
            maintanacedate_lst=(List) hotel.glbObj.genMap.get("5");
            maintcharge_lst=(List) hotel.glbObj.genMap.get("6");
            workingcond_lst=(List) hotel.glbObj.genMap.get("7");
            usagestat_lst=(List) hotel.glbObj.genMap.get("8");
            location_lst=(List) hotel.glbObj.genMap.get("9");
            dop_lst=(List) hotel.glbObj.genMap.get("10");
            
            String mentreq="No",mdate="NA",pod="";
            String tableStr = "";
            tableStr = "<html>";
            tableStr = tableStr+"<body>";
            tableStr = tableStr+"<div>";
            tableStr = tableStr+admin.get_header_and_logo();
            tableStr = tableStr+"</div>";
            tableStr = tableStr+"<div>";
            tableStr = tableStr+"<center><b><h1>Inventory - 7E - Itemwise Stock Details </b></h1></center><table align=\"center\"  style=\"width:75%\" border=\"1\">\n" +
                                "  <tr>\n" +
                                "    <th>SL NO</th>\n" +
                                "    <th>Item Name</th>\n" +
                                "    <th>Brand Name</th>\n" +
                                "    <th>Date Of Issue</th>\n" +
                                "    <th>Location Of Item</th>\n" +
                                "    <th>Is Maintanamce Required</th>\n" +
                                "    <th>Next Maintanamce Date</th>\n" +
                                "    <th>Aprox Maintanamce Cost</th>\n" +
                                "    <th>Item Condition</th>\n" +
                                "    <th>Usage Status</th>\n" +
                                "  </tr>";
            int c=0;
            // One row is printed for each detail record, so an item with several units in the
            // category appears several times.
            for(int i=0;i<itemid_lst.size();i++)
            {
                    c+=1;
                    if(mentainance_lst.get(i).toString().equalsIgnoreCase("1"))
                    {
                        mentreq="Yes";
                    }else
                    {
                        mentreq="No";
                    }
                    // The maintenance date and purchase date tests here use the "1000-01-01"
                    // marker and print NA on a match.
                    if(!maintanacedate_lst.get(i).toString().equalsIgnoreCase("1000-01-01"))
                    {
                        mdate=maintanacedate_lst.get(i).toString();
                    }else
                    {
                        mdate="NA";
                    }
                    if(dop_lst.get(i).toString().equalsIgnoreCase("1000-01-01"))
                    {
                        pod="NA";
                    }else
                    {
                        pod=dop_lst.get(i).toString();
                    }
                    // The column order matches the header above; the item name takes the place of
                    // the unique key column used in the 7D report.
                    tableStr=tableStr+"<tr><td>"+c+"</td><td>"+itemname_lst.get(i).toString()+"</td><td>"+brandname_lst.get(i).toString()+"</td><td>"+pod+"</td><td>"+
                            location_lst.get(i).toString()+"</td><td>"+mentreq+"</td><td>"+mdate+"</td><td>"+maintcharge_lst.get(i).toString()+
                            "</td><td>"+workingcond_lst.get(i).toString()+"</td><td>"+usagestat_lst.get(i).toString()+"</td></tr>";
            }
            tableStr = tableStr + "</center></table>";
            tableStr = tableStr+"</div>";
            tableStr = tableStr+"</body>";
            tableStr = tableStr+"</html>";
            // Report3 is also the file name of the 7F report.
            String fileName="Stock_Added_Report3.html";
            hotel.glbObj.filepath = "./concepts_reports";
            hotel.glbObj.htmlPath=hotel.glbObj.filepath+fileName;
            hotel.create_report_new(tableStr);
            try {
                new HtmlEditorKitTest(hotel.glbObj.htmlPath);
            } catch (URISyntaxException ex) {
                Logger.getLogger(Item_Old_stock_buildV2.class.getName()).log(Level.SEVERE, null, ex);
            }            
        }
    }                                        

    /**
     * Categorywise report (7F) runs one query for each loaded category and appends a section per
     * category to one shared table. Each section shows quantities, unit cost, row amounts and a
     * subtotal, and an overall total follows the last section. It covers every category in
     * catid_lst and ignores the current combo selection.
     */
    private void jButton8ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        String catid="",cat="";
        List itemid_lst=null,itemname_lst=null,brandname_lst=null,mentainance_lst=null,maintanacedate_lst=null,maintcharge_lst=null,workingcond_lst=null,usagestat_lst=null,location_lst=null,dop_lst=null,qty_lst=null,cost_lst=null,invoice_lst=null;
        int ind1=jComboBox1.getSelectedIndex();
        // catid_lst is filled only by Load Categories, so without that step this report cannot
        // run.
        if(catid_lst==null){JOptionPane.showMessageDialog(null,"Please Load All Category"); return;}
        
        double tot=0;
        String tableStr = "";
        tableStr = "<html>";
        tableStr = tableStr+"<body>";
        tableStr = tableStr+"<div>";
        tableStr = tableStr+admin.get_header_and_logo();
        tableStr = tableStr+"</div>";
        tableStr = tableStr+"<div>";
        // A single table is opened here and stays open across all categories; each category adds
        // only its heading row, header row, data rows and subtotal row.
        tableStr = tableStr+"<br><center><b><h1>Inventory  7F  Categorywise Stock Details </b></h1></center><table align=\"center\"  style=\"width:75%\" border=\"1\">";
        for(int j=0;j<catid_lst.size();j++)
        {
            // cat_lst and catid_lst come from the same query, so entry j of each refers to the
            // same category.
            catid=catid_lst.get(j).toString();cat=cat_lst.get(j).toString();
            // Grouping by every shown column plus location and dop merges identical detail rows
            // into one, and count(itemid) gives how many rows were merged. That count becomes the
            // Qty column.
            hotel.glbObj.tlvStr2="select titemdetailstbl.itemid,titemtbl.itemname, brandname,mentainance,maintanacedate,maintcharge,workingcond,usagestat,location,dop,cost,"
                    + "invoice,count(titemdetailstbl.itemid) from trueguide.tstocktbl,trueguide.titemtbl,trueguide.titemdetailstbl where titemdetailstbl.itemid"
                    + "=titemtbl.itemid and tstocktbl.stockid=titemdetailstbl.stockid and workingcond != 'NA' and tstocktbl.hid='"+hotel.glbObj.hid+"' and tstocktbl.catid"
                    + "='"+catid+"'  group by location,dop,titemdetailstbl.itemid,titemtbl.itemname,brandname,mentainance,maintanacedate,maintcharge,"
                    + "workingcond,usagestat,cost,invoice";
            hotel.get_generic_ex("");
            // Only error 101 aborts the whole report. A category whose query returns any other
            // nonzero code, such as 2 for no rows, is skipped and gets no heading, rows or
            // subtotal.
            if(hotel.log.error_code == 101){
                JOptionPane.showMessageDialog(null,"NO Internet Cconnection!");
                return;
            }
            if(hotel.log.error_code==0)
            {
                itemid_lst=(List) hotel.glbObj.genMap.get("1");
                itemname_lst=(List) hotel.glbObj.genMap.get("2");
                brandname_lst=(List) hotel.glbObj.genMap.get("3");
                mentainance_lst=(List) hotel.glbObj.genMap.get("4");
                maintanacedate_lst=(List) hotel.glbObj.genMap.get("5");
                maintcharge_lst=(List) hotel.glbObj.genMap.get("6");
                workingcond_lst=(List) hotel.glbObj.genMap.get("7");
                usagestat_lst=(List) hotel.glbObj.genMap.get("8");
                location_lst=(List) hotel.glbObj.genMap.get("9");
                dop_lst=(List) hotel.glbObj.genMap.get("10");
                cost_lst=(List) hotel.glbObj.genMap.get("11");
                invoice_lst=(List) hotel.glbObj.genMap.get("12");
                qty_lst=(List) hotel.glbObj.genMap.get("13");

                String mentreq="No",mdate="NA",pod="";
                // colspan 14 matches the fourteen header cells below, so the category name spans
                // the full width of the table.
                tableStr=tableStr+
                    "<tr><th colspan=\"14\"><h2><center>"+cat+"</center></h2></th></tr>\n" +
                    "  <tr>\n" +
                    "    <th>SL NO</th>\n" +
                    "    <th>Item Name</th>\n" +
                    "    <th>Brand Name</th>\n" +
                    "    <th>Date Of Issue</th>\n" +
                    "    <th>Qty</th>\n" +
                    "    <th>Price Per Unit</th>\n" +
                    "    <th>Total Amount</th>\n" +
                    "    <th>Invoice</th>\n" +
                    "    <th>Location</th>\n" +
                    "    <th>Maintanamce Required</th>\n" +
                    "    <th>Next Maintanamce Date</th>\n" +
                    "    <th>Maintanamce Cost</th>\n" +
                    "    <th>Item Condition</th>\n" +
                    "    <th>Usage Status</th>\n" +
                    "  </tr>";
                int c=0;
                // These per-category values are declared inside the loop, so tot1 starts at zero
                // for each category while tot carries across categories.
                double tot1=0,pricee=0,qtyy=0,amt=0;
                for(int i=0;i<itemid_lst.size();i++)
                {
                        c+=1;
                        // "1" prints Yes and anything else prints No. Both date tests use the
                        // "1000-01-01" marker, as in 7E.
                        if(mentainance_lst.get(i).toString().equalsIgnoreCase("1"))
                        {
                            mentreq="Yes";
                        }else
                        {
                            mentreq="No";
                        }
                        if(!maintanacedate_lst.get(i).toString().equalsIgnoreCase("1000-01-01"))
                        {
                            mdate=maintanacedate_lst.get(i).toString();
                        }else
                        {
                            mdate="NA";
                        }
                        if(dop_lst.get(i).toString().equalsIgnoreCase("1000-01-01"))
                        {
                            pod="NA";
                        }else
                        {
                            pod=dop_lst.get(i).toString();
                        }
                        // amt is the unit cost times the merged count: a cost of 250 with 4
                        // matching rows gives 1000.0. tot1 adds up the amounts for one category.
                        pricee=Double.parseDouble(cost_lst.get(i).toString());
                        qtyy=Double.parseDouble(qty_lst.get(i).toString());
                        amt=pricee*qtyy;
                        tot1=amt+tot1;
                        tableStr=tableStr+"<tr><td>"+c+"</td><td>"+itemname_lst.get(i).toString()+"</td><td>"+brandname_lst.get(i).toString()+"</td><td>"+pod+"</td><td>"+qty_lst.get(i).toString()+
                                "</td><td>"+cost_lst.get(i).toString()+"</td><td>"+amt+"</td><td>"+invoice_lst.get(i).toString()+"</td><td>"+location_lst.get(i).toString()+
                                "</td><td>"+mentreq+"</td><td>"+mdate+"</td><td>"+maintcharge_lst.get(i).toString()+
                                "</td><td>"+workingcond_lst.get(i).toString()+"</td><td>"+usagestat_lst.get(i).toString()+"</td></tr>";
                }
                tot+=tot1;
                // The subtotal row has 6 label cells, the amount under Total Amount and then 7
                // filler cells, 14 columns in all.
                tableStr = tableStr + "<tr><td colspan=\"6\"><center>Total Amount</center></td><td>"+tot1+"</td><td colspan=\"7\"><center> ---- </center></td></tr>";
            }
        }
            // The overall row is printed even when no category returned data; tot is then 0.0.
            tableStr = tableStr + "<tr><td colspan=\"6\"><center> OverAll Total Amount</center></td><td>"+tot+"</td><td colspan=\"7\"> <center> ---- </center></td></tr>";
        tableStr = tableStr + "</center></table>";
        tableStr = tableStr+"</div>";
        tableStr = tableStr+"</body>";
        tableStr = tableStr+"</html>";
        // Report3 is also the file name of the 7E report.
        String fileName="Stock_Added_Report3.html";
        hotel.glbObj.filepath = "./concepts_reports";
        hotel.glbObj.htmlPath=hotel.glbObj.filepath+fileName;
        hotel.create_report_new(tableStr);
        try {
            new HtmlEditorKitTest(hotel.glbObj.htmlPath);
        } catch (URISyntaxException ex) {
            Logger.getLogger(Item_Old_stock_buildV2.class.getName()).log(Level.SEVERE, null, ex);
        }            
    }                                        

    /**
     * This handler is wired in initComponents with an empty body, so the event changes nothing.
     */
    private void jComboBox5MouseClicked(java.awt.event.MouseEvent evt) {                                        
        
    }                                       

    /**
     * This handler is wired in initComponents with an empty body; selection events on the
     * main-unit combo change nothing.
     */
    private void jComboBox5ActionPerformed(java.awt.event.ActionEvent evt) {                                            
        
    }                                           
    
    /**
     * Standalone entry point. It applies the Nimbus look and feel when it is installed and
     * otherwise keeps the default. Any exception while setting the look and feel is logged and
     * startup continues. The frame is then created on the event dispatch thread.
     */
    public static void main(String args[])
    {
        try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(Item_stock_ReportsV2.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Item_stock_ReportsV2.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Item_stock_ReportsV2.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Item_stock_ReportsV2.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new Item_stock_ReportsV2().setVisible(true);
            }
        });
    }  
    
    /**
     * Loads the stock entries of the selected category into jTable2 and publishes the result lists
     * to hotel.glbObj, where the 7D report reads them by table row. It needs Load Categories
     * first, because the combo index is mapped through catid_lst.
     */
    private void load_stock()
    {        
        int ind2=jComboBox1.getSelectedIndex();
        // An empty combo gives -1 and the placeholder gives 0; both show the message before
        // catid_lst is read.
        if(ind2<=0)
        {
            JOptionPane.showMessageDialog(null,"Please Select Category");return;
        }
        // The category id is stored globally in glbObj.catid, and the query below reads it from
        // there.
        hotel.glbObj.catid=catid_lst.get(ind2-1).toString();
        // Joins titemtbl and tstocktbl on itemid and hid and sorts by item name, so the table rows
        // and the published lists share that alphabetical order.
        hotel.glbObj.tlvStr2=" select quantity,cost,titemtbl.itemname,stockid,titemtbl.itemid from trueguide.titemtbl,trueguide.tstocktbl "
                + " where titemtbl.hid=tstocktbl.hid and tstocktbl.itemid=titemtbl.itemid and titemtbl.hid='"+hotel.glbObj.hid
                +"'  and tstocktbl.catid='"+hotel.glbObj.catid+"' order by titemtbl.itemname";
        // The error branches return before anything is replaced, so a failed load keeps the
        // previous category's table rows and global lists.
        hotel.get_generic_ex("");
        if(hotel.log.error_code == 101){
            JOptionPane.showMessageDialog(null,"NO Internet Cconnection!");
            return;
        }else if(hotel.log.error_code == 2){
            JOptionPane.showMessageDialog(null,"NO DATA Found!");
            return;
        }else if(hotel.log.error_code !=0){
            JOptionPane.showMessageDialog(null,"Error Code: "+hotel.log.error_code);
            return;
        }
        
        itemid_lst1=null;stockid_lst1=null;itemname_lst=null;price_lst=null;Quantity_lst=null;
        Quantity_lst=(List) hotel.glbObj.genMap.get("1");
        price_lst=(List) hotel.glbObj.genMap.get("2");
        itemname_lst=(List) hotel.glbObj.genMap.get("3");
        stockid_lst1=(List) hotel.glbObj.genMap.get("4");
        itemid_lst1=(List) hotel.glbObj.genMap.get("5");
        
        // Publishing the lists to glbObj is what lets jButton1 turn a selected row into stockid,
        // itemid and itemname: row i of the table is entry i of these lists.
        hotel.glbObj.Quantity_lsts=Quantity_lst;
        hotel.glbObj.price_lsts=price_lst;
        hotel.glbObj.itemnames_lsts=itemname_lst;
        hotel.glbObj.stockid_lsts1=stockid_lst1;
        hotel.glbObj.itemid_lsts1=itemid_lst1;
//       PUSH ITEM INTO JTABLE
        DefaultTableModel model = (DefaultTableModel)jTable2.getModel();
        // Removes row 0 repeatedly until the model is empty, so the table never mixes rows from
        // two loads.
        while (model.getRowCount()>0)
        {
          model.removeRow(0);
        }
        for(int i=0;i<itemname_lst.size();i++)
        {
                // Serial numbers start at 1: list entry 0 appears in row 1 with its name, quantity
                // and cost.
                model.addRow(new Object[]{(i+1),itemname_lst.get(i).toString(),Quantity_lst.get(i).toString(),price_lst.get(i).toString()});
        }
    }

}
