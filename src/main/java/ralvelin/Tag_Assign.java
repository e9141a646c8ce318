/*
 * A full-screen Swing window for grouping paid orders under tags, totalling GST per tag over a
 * date range, turning a tag's range into a named schedule, and recording payment against a
 * schedule. Each button handler builds an SQL string and either puts it in hotel.glbObj.tlvStr2
 * and calls get_generic_ex to read rows, or passes it to non_select to write them. The handler
 * then checks hotel.log.error_code: 101 means no connection, 2 means no rows, and any other
 * non-zero value is treated as a failure. Result columns are read from hotel.glbObj.genMap under
 * the keys "1", "2" and so on, in the order of the select list. A selected row in jTable1, jTable2
 * or jTable3 is turned back into an id through parallel list fields filled by the last load of
 * that table, so a table's load button has to run before its row actions. The flag field records
 * whether jTable3 holds tag totals (1) or schedules (2).
 */
package ralvelin;

import java.awt.Dimension;
import java.awt.KeyEventDispatcher;
import java.awt.KeyboardFocusManager;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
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

public class Tag_Assign extends javax.swing.JFrame {
    
    /**
     * Read from New_Login_TGDashboard.admin each time an instance is built; the constructor takes
     * the current institution id from admin.glbObj.
     */
    public  TGAdminLib admin=New_Login_TGDashboard.admin;
    /**
     * Static, so it is assigned once when the class is first initialised; a later change to
     * New_Login_TGDashboard.admin is not seen through this field. Every query and update here goes
     * through hotel.
     */
    public static TGAdminLib hotel =New_Login_TGDashboard.admin;
       
    
    /**
     * Parallel column lists: within one query result, index i of each list describes the same
     * database row. jButton1ActionPerformed sets doid_lst and dodate_lst, and jTable1 row i maps
     * to doid_lst index i.
     */
    private List doid_lst=null;
    private List hid_lst=null;
    private List fid_lst=null;
    private List totprice_lst=null;
    private List dodate_lst=null;
    private List status_lst=null;
    private List usrid_lst=null;
    private List name_lst=null;
    private List contact_lst=null;
    private List dstreet_lst=null;
    private List dlandmark_lst=null;
    private List darea_lst=null;
    private List dhno_lst=null;
    private List dcity_lst=null;
    private List lat_lst=null;
    private List long_lst=null;
    private List fchef_lst=null;
    private List fdboy_lst=null;
    private List vtype_lst=null;
    private List hotelname_lst=null;
    private List hmid_lst=null;
    private List delchrg_lst=null;
    private List totitems_lst=null;
    /**
     * date and date1 hold the last values read from jDate1 (from) and jDate2 (to); date3 holds the
     * payment date from jDate3.
     */
    private Date date,time,date1,date3;
    //item list
    private List itemid_lst=null;
    private List itemname_lst=null;
    private List catname_lst=null;
    private List item_cost_lst=null;
    private List dscrp_lst=null;
    private List stat_lst=null;
    private List pakgid_lst=null;
    
    
    
    private List dboys_lst=null;
    private List qty_lst=null;
    private List itmcost_lst=null;
    private List itmname_lst=null;
    private List dscr_lst=null;
    private List doitemid_lst=null;
    private List pkgid_lst=null;
    
   
   
    private String item_name="";
    private String item_price="";
    private String item_qty="";
    private String total_cost="";
    private String usrid=""; 
    private String usrname1=""; 
    private int k=1;
    /**
     * Mode of jTable3: 0 before any load, 1 after Load Tag Amount, 2 after Load Schedules. Create
     * Schedule requires 1 and Pay requires 2, because only then do the selected row's indexes line
     * up with tagid_lst2 or subtagid_lst2.
     */
    private int flag=0;
    
    
    private boolean alt_pressed;
    private boolean ctl_pressed;
    
    //tab report
     private List doid_lst1=null;
        private List dodate_lst1=null;
        private List cgst_lst1=null;
        private List sgst_lst1=null;
        private List gst_lst1=null;
        private List docost_lst1=null;
        private  List ordertype_lst1=null;
        private  List amtrcvd_lst1=null;
        private  List tagid_lst1=null;
        private  List tagname_lst1=null;

        
        /**
         * tagid_lst and tagname_lst are overwritten by jButton1 (order rows), jButton3 and
         * jButton7 (tag rows). For this reason the combo boxes keep their own references in
         * cmbtagid_lst1/cmbtagname_lst1 and cmbtagid_lst2.
         */
        private List tagid_lst=null;
        private List tagname_lst=null;
        private List visib_lst=null;
        private List gst_lst=null;
        private List docost_lst=null;
        private  List ordertype_lst=null;
        private  List amtrcvd_lst=null;
        private  List pckid_lst=null;
        private  List retLst=null;
        private  List itemid_lst1=null;
        private  List itemname_lst1=null;
        private List packname_lst=null;
        private List subtagid_lst=null;
        private List subtag_lst=null;
        private List subtagid_lst1=null;
        private List subtag_lst1=null;
         private List itemcost_lst=null;
         private List claimstat_lst=null;
         /**
          * Filled by Load Schedules; index j matches jTable3 row j while flag is 2 and is read by
          * Pay and by jButton14.
          */
         private List subtagid_lst2=null;
        private List subtag_lst2=null;
        private List gstsum_lst2=null;
        /**
         * Item name (with category) to a list of itemPackge entries. The map is static, so one
         * load is shared by every instance, and load_allItems skips the query once it holds any
         * entry.
         */
        public static Map<String,List> items=new HashMap<String,List>();
        public itemPackge obj=null;
        //---------------------
        private List dbid_lst=null;
        private List usrids_lst=null;
        private List usrname_lst=null;
        private List tabno_lst=null;
        private List seatno_lst=null;
        /**
         * Filled by Load Tag Amount: tag name, summed GST and tag id per jTable3 row while flag is
         * 1.
         */
        private List tagname_lst2=null;
        private List gstsum_lst=null;
        private List tagid_lst2=null;
        /**
         * Tag ids and names behind jComboBox1. Combo index i maps to list index i-2, because the
         * first two entries are the fixed "Select Tags" and "Add New Tag".
         */
        private List cmbtagid_lst1=null;
        private List cmbtagname_lst1=null;
        /**
         * Tag ids behind jComboBox2. Combo index i maps to list index i-1, because only "Select
         * Tags" comes first.
         */
        private List cmbtagid_lst2=null;
        
       
        //package names list-pakage settings
        private List pkid_list=new ArrayList();
        private List itmid_list=new ArrayList();
        private List itmname_lst1=new ArrayList();
        private List pkgname_lst=new ArrayList();
        private List packcost_lst=new ArrayList();
        private List qnty_lst = new ArrayList();
        private List cgst_lst = new ArrayList();
        private List sgst_lst = new ArrayList();
        private List gtype_lst=new ArrayList();
    public Tag_Assign() {
        initComponents();
        // The frame is sized to the full screen and then maximised; jScrollPane3 scrolls the fixed
        // 1360 by 830 layout when the screen is smaller.
        Toolkit toolkit =  Toolkit.getDefaultToolkit ();
        Dimension dim = toolkit.getScreenSize();
        pack();
        setSize(dim.width, dim.height);
        setExtendedState(MAXIMIZED_BOTH);
        // Runs after initComponents, so it replaces the EXIT_ON_CLOSE set there. The window's
        // close control then does nothing, and the back-arrow label is the way out.
        this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        setLocationRelativeTo(null);
        setVisible(true);
        
        // Chained assignment: both hid and login_mother_instid get admin's
        // non_academic_instid_cur. Every query filters on hotel.glbObj.hid, so this must happen
        // before any handler runs.
        hotel.glbObj.hid=hotel.glbObj.login_mother_instid=admin.glbObj.non_academic_instid_cur;
       
       // The tag name field and Add New Tag stay disabled until jComboBox1ActionPerformed enables
       // them for combo index 1 or above.
       jTextField1.setEnabled(false);
       jButton4.setEnabled(false);
      
      // The focus manager reference is a static on Orders shared across windows and is fetched
      // only when still null.
      if(Orders.keyManager==null)
      Orders.keyManager=KeyboardFocusManager.getCurrentKeyboardFocusManager();        
      // A global dispatcher sees key events before any component does. Returning false for every
      // other key lets normal handling continue.
      Orders.keyManager.addKeyEventDispatcher(new KeyEventDispatcher() {
            @Override
            public boolean dispatchKeyEvent(KeyEvent e) 
            {
                int id, keyCode;
                char keyChar;

                id = e.getID();
                keyCode = e.getKeyCode();
                keyChar = e.getKeyChar();
                // On an Escape press the dispatcher unregisters itself and consumes the event;
                // returning true stops further dispatch. Each new Tag_Assign adds its own
                // dispatcher, and each one is removed only by an Escape press.
                if (id == KeyEvent.KEY_PRESSED && keyCode == KeyEvent.VK_ESCAPE) 
                {
                System.out.println("ESCAPE PRESSED ..." );
                Orders.keyManager.removeKeyEventDispatcher(this); // Won't receive any further key events
                e.consume(); // explicitly consuming the event
                return true;
                } 
                else 
                {
                return false;
                }
            }
        });
    
   }
    
   
    @SuppressWarnings("unchecked")

    // <editor-fold defaultstate="collapsed" desc="Generated Code">                          
    private void initComponents()
    {

        jScrollPane3 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jLabel6 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();
        jButton8 = new javax.swing.JButton();
        jButton9 = new javax.swing.JButton();
        jButton10 = new javax.swing.JButton();
        jScrollPane4 = new javax.swing.JScrollPane();
        jTable3 = new javax.swing.JTable();
        jButton11 = new javax.swing.JButton();
        jDate3 = new com.toedter.calendar.JDateChooser();
        jPanel3 = new javax.swing.JPanel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jLabel3 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jButton4 = new javax.swing.JButton();
        jCheckBox1 = new javax.swing.JCheckBox();
        jButton5 = new javax.swing.JButton();
        jButton6 = new javax.swing.JButton();
        jPanel4 = new javax.swing.JPanel();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jButton7 = new javax.swing.JButton();
        jComboBox2 = new javax.swing.JComboBox<>();
        jButton2 = new javax.swing.JButton();
        jButton14 = new javax.swing.JButton();
        jButton1 = new javax.swing.JButton();
        jComboBox1 = new javax.swing.JComboBox<>();
        jButton3 = new javax.swing.JButton();
        jButton12 = new javax.swing.JButton();
        jDate1 = new com.toedter.calendar.JDateChooser();
        jDate2 = new com.toedter.calendar.JDateChooser();

        // Replaced by DO_NOTHING_ON_CLOSE in the constructor, which runs after this method.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jScrollPane3.setPreferredSize(new java.awt.Dimension(1360, 720));

        jPanel1.setBackground(new java.awt.Color(102, 102, 102));
        jPanel1.setPreferredSize(new java.awt.Dimension(1360, 830));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel6.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel6.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel6MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, -1, -1));

        jLabel1.setFont(new java.awt.Font("Segoe UI", 1, 18)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(255, 255, 255));
        jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel1.setText("ORDER SUMMARY");
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(590, 10, 250, 30));

        jPanel2.setBackground(new java.awt.Color(102, 102, 102));
        jPanel2.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton8.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jButton8.setText("Load Tag Amount");
        jButton8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton8ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton8, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 20, 170, 30));

        jButton9.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jButton9.setText("Create Schedule");
        jButton9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton9ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton9, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 20, 160, 30));

        jButton10.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jButton10.setText("Load Schedules");
        jButton10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton10ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton10, new org.netbeans.lib.awtextra.AbsoluteConstraints(400, 20, 160, 30));

        // No cell is editable. Column 1's header is renamed at runtime to TAG or SCHEDULES by the
        // two loaders. Load Tag Amount supplies only three values per row, and DefaultTableModel
        // pads the missing Pay Stat cell with null.
        jTable3.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][] {

                },
                new String[] {
                    "Sl No", "Tag Name", "GST Ammount", "Pay Stat"
                })
        {
            boolean[] canEdit = new boolean [] {
                false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane4.setViewportView(jTable3);

        jPanel2.add(jScrollPane4, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 60, 600, 280));

        jButton11.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jButton11.setText("Pay");
        jButton11.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton11ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton11, new org.netbeans.lib.awtextra.AbsoluteConstraints(220, 350, 80, 30));

        // Payment date for Pay; the from/to range comes from jDate1 and jDate2 instead.
        jDate3.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jDate3.setDateFormatString("yyyy-MM-dd");
        jDate3.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jPanel2.add(jDate3, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 350, 190, 30));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(720, 60, 630, 770));

        jPanel3.setBackground(new java.awt.Color(102, 102, 102));
        jPanel3.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jTable1.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        // Rows come only from jButton1ActionPerformed, in column order: serial, order date,
        // docost, gst, order type label, tagname, subtag. There is no row sorter, so the selected
        // view row equals the index into doid_lst.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][] {

                },
                new String[] {
                    "SL.No", "Date", "Total Cost", "Total GST", "Order Type", "TAG", "SHEDULE"
                })
        {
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
        jScrollPane1.setViewportView(jTable1);

        jPanel3.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 60, 680, 250));

        jLabel3.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(255, 255, 255));
        jLabel3.setText("Select Date");
        jPanel3.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 20, 90, 30));

        jTextField1.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jTextField1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField1ActionPerformed(evt);
            }
        });
        jPanel3.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(340, 320, 180, 30));

        jButton4.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jButton4.setText("Add New Tag");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(530, 320, 160, 30));

        jCheckBox1.setBackground(new java.awt.Color(255, 255, 255));
        jCheckBox1.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jCheckBox1.setText("  Tag Visibility");
        jPanel3.add(jCheckBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(390, 360, 130, 30));

        jButton5.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jButton5.setText("AssignTag");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 360, -1, 30));

        jButton6.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jButton6.setText("Update Tag Info");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(530, 360, 160, 30));

        jPanel4.setBackground(new java.awt.Color(102, 102, 102));
        jPanel4.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(0, 0, 0), 2, true));
        jPanel4.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // Filled by Load Orders (jButton2) and by jButton14 with the same six columns: serial,
        // date, cost, GST, type label and subtag.
        jTable2.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]
                {

                },
                new String[]
                {
                    "SL.NO", "Date", "Total Cost", "Total GST", "Order Type", "SHEDULE"
                })
        {
            boolean[] canEdit = new boolean []
            {
                false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex)
            {
                return canEdit [columnIndex];
            }
        });
        jScrollPane2.setViewportView(jTable2);

        jPanel4.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 60, 660, 260));

        jButton7.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jButton7.setText("Load Tags");
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 20, 110, 30));

        jComboBox2.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jComboBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });
        jPanel4.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 20, 150, 30));

        jButton2.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jButton2.setText("Load Orders");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 20, 120, 30));

        jButton14.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        // The label is blank. The handler lists in jTable2 the orders of the schedule selected in
        // jTable3.
        jButton14.setText("     ");
        jButton14.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton14ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton14, new org.netbeans.lib.awtextra.AbsoluteConstraints(490, 20, 180, 30));

        jPanel3.add(jPanel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 400, 680, 340));

        jButton1.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jButton1.setText("Load UnClaimed Orders");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 20, 210, 30));

        jComboBox1.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        jPanel3.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 320, 200, 30));

        jButton3.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jButton3.setText("Load Tags");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 320, -1, 30));

        jButton12.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jButton12.setText("Remove Tag");
        jButton12.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton12ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton12, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 360, 110, 30));

        // Placed at x=280, to the right of jDate2, yet the handlers read jDate1 as the From date
        // and jDate2 as the To date.
        jDate1.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jDate1.setDateFormatString("yyyy-MM-dd");
        jDate1.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jPanel3.add(jDate1, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 20, 170, 30));

        jDate2.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jDate2.setDateFormatString("yyyy-MM-dd");
        jDate2.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jPanel3.add(jDate2, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 20, 170, 30));

        jPanel1.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 60, 710, 770));

        // The whole absolute-layout panel sits inside the scroll pane, and the GroupLayout below
        // stretches that pane to fill the content area.
        jScrollPane3.setViewportView(jPanel1);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(0, 0, 0)
                .addComponent(jScrollPane3, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(0, 0, 0))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane3, javax.swing.GroupLayout.DEFAULT_SIZE, 764, Short.MAX_VALUE)
        );

        pack();
    }// </editor-fold>
      
     private void jLabel6MouseClicked(java.awt.event.MouseEvent evt) {                                     
      // The new form is shown and this frame is only hidden, not disposed, so its key dispatcher
      // stays registered until Escape is pressed.
      inventory_feature_form obj=new inventory_feature_form();
       obj.setVisible(true);
       setVisible(false);
       
      
    }                                    

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        
         
         // All order lists are cleared before the query, so a load that stops early leaves them
         // null and not pointing at stale rows.
         totitems_lst=null; delchrg_lst=null; hmid_lst=null; hotelname_lst=null; vtype_lst=null; fdboy_lst=null;
         fchef_lst=null;  long_lst=null;  lat_lst=null; dcity_lst=null; dhno_lst=null; darea_lst=null; dlandmark_lst=null;
         dstreet_lst=null;  contact_lst=null;  name_lst=null;  usrid_lst=null;  status_lst=null;  dodate_lst=null;  
         totprice_lst=null;  fid_lst=null;  hid_lst=null;  doid_lst=null;     
            SimpleDateFormat myformat=new SimpleDateFormat("yyyy-MM-dd");
                            DefaultTableModel model1 = (DefaultTableModel) jTable1.getModel();
                        // The table is emptied before the dates are checked, so jTable1 is blank
                        // even when validation stops the load. Row actions then find no selection.
                        while(model1.getRowCount() > 0)
                        {
                        model1.removeRow(0);
                        }

                        date=jDate1.getDate();
                        if(date==null)
                        {
                        JOptionPane.showMessageDialog(null, "Please Select From Date");
                        return;
                        }
                       String dat= myformat.format(date);
                       
                       date1=jDate2.getDate();
                        if(date1==null)
                        {
                        JOptionPane.showMessageDialog(null, "Please Select To Date");
                        return;
                        }
                       String dat1= myformat.format(date1);
                       
                       System.out.println("Date=="+dat);
          // Matches paid orders (amtrcvd='1') of this hid whose GST is still unclaimed
          // (gstclaimstat='0') with dodate between the two dates inclusive. Dates are formatted
          // yyyy-MM-dd; rows are sorted by date, then tag name.
          hotel.glbObj.tlvStr2="select doid,dodate,cgst,sgst,gst,docost,ordertype,amtrcvd,tagid,tagname,subtagid,subtag from trueguide.tdotbl where hid='"+hotel.glbObj.hid+"' and amtrcvd='1' and dodate >= '"+dat+"' and dodate <= '"+dat1+"' and gstclaimstat='0' order by dodate,tagname";  
          hotel.get_generic_ex(""); 
          // Only codes 101 and 2 stop the load here; any other non-zero code continues into
          // reading genMap.
          if(hotel.log.error_code==101)
          {
           JOptionPane.showMessageDialog(null,"NO INTERNET Connection");  
           return;
          }
           if(hotel.log.error_code==2)
          {
           JOptionPane.showMessageDialog(null, "No Orders Found");  
           return;
          }
           
           subtag_lst=null;subtagid_lst=null;
           tagname_lst=null; tagid_lst=null; amtrcvd_lst=null; ordertype_lst=null; docost_lst=null; gst_lst=null; sgst_lst=null; cgst_lst=null; dodate_lst=null; doid_lst=null;
           // genMap keys are the 1-based positions in the select list as strings: "1" is doid
           // through "12" is subtag. Reordering the select list requires changing these keys.
           doid_lst=(List)hotel.glbObj.genMap.get("1");
           dodate_lst=(List)hotel.glbObj.genMap.get("2");
           cgst_lst=(List)hotel.glbObj.genMap.get("3");
           sgst_lst=(List)hotel.glbObj.genMap.get("4");
           gst_lst=(List)hotel.glbObj.genMap.get("5");
           docost_lst=(List)hotel.glbObj.genMap.get("6");
           ordertype_lst=(List)hotel.glbObj.genMap.get("7");
           amtrcvd_lst=(List)hotel.glbObj.genMap.get("8");
           tagid_lst=(List)hotel.glbObj.genMap.get("9");
           tagname_lst=(List)hotel.glbObj.genMap.get("10");
           subtagid_lst=(List)hotel.glbObj.genMap.get("11");
           subtag_lst=(List)hotel.glbObj.genMap.get("12");
          
        String stat=""; String tag="";
        if(doid_lst!=null)
        {
        for(int j=0;j<doid_lst.size();j++)
        {
            // Order type codes 0 to 3 become POS, Online, In Hotel TAB and Waiter labels. stat is
            // not reset inside the loop, so a code outside 0–3 shows the previous row's label, or
            // an empty string on the first row.
            if(ordertype_lst.get(j).toString().equalsIgnoreCase("0"))
            {
                stat="POS Order";
            }
            if(ordertype_lst.get(j).toString().equalsIgnoreCase("1"))
            {
                stat="Online Order";
            }
            if(ordertype_lst.get(j).toString().equalsIgnoreCase("2"))
            {
                stat="In Hotel TAB";
            }
             if(ordertype_lst.get(j).toString().equalsIgnoreCase("3"))
            {
                stat="Waiter Ordered";
            }
            
        // Row j of jTable1 is built from index j of each list. AssignTag and Remove Tag rely on
        // this to find doid_lst.get(row).
        model1.addRow(new Object[]{(j+1),dodate_lst.get(j).toString(), docost_lst.get(j).toString(), gst_lst.get(j).toString(), stat, tagname_lst.get(j).toString()
                , subtag_lst.get(j).toString()});
        }
        }
    }                                        

    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {                                     
        
    }                                    

    private void jTextField1ActionPerformed(java.awt.event.ActionEvent evt) {                                            
        
    }                                           

    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {                                         
       // removeAllItems and the first addItem fire jComboBox1's action listener. After a reload
       // the selection is back at index 0, and the name field and Add button end up disabled.
       jComboBox1.removeAllItems();
       jComboBox1.addItem("Select Tags");
       jComboBox1.addItem("Add New Tag");
            // Returns every tag of this hid and vtype whatever its visibility, unlike Load Tags
            // for jComboBox2, which keeps only visible='1'.
            hotel.glbObj.tlvStr2="select tagid,tagname,visible from trueguide.ttagstbl where hid='"+hotel.glbObj.hid+"' and vtype='"+hotel.glbObj.vtype+"'";
            hotel.get_generic_ex("");
            if(hotel.log.error_code==101)
            {
               JOptionPane.showMessageDialog(null,"NO INTERNET Connection");
               return;
            }
            // Zero tags is reported with the "No Orders Found" text and leaves the combo holding
            // only its two fixed entries.
            if(hotel.log.error_code==2)
            {
               JOptionPane.showMessageDialog(null,"No Orders Found");
               return;
            }
            if(hotel.log.error_code!=0)
            {
                JOptionPane.showMessageDialog(null,"Something Went Wrong");
                return;
            }
            if(hotel.log.error_code==0)
            {
                visib_lst=null;tagname_lst=null; tagid_lst=null;
                tagid_lst = (List)hotel.glbObj.genMap.get("1");
                tagname_lst = (List)hotel.glbObj.genMap.get("2");
                visib_lst = (List)hotel.glbObj.genMap.get("3");
           
                // Separate references are kept so that when jButton1 or jButton7 later assign new
                // lists to tagid_lst and tagname_lst, combo index i still maps to the right tag.
                // For example, combo index 3 gives list index 1, the second tag.
                cmbtagid_lst1 = tagid_lst; cmbtagname_lst1 = tagname_lst;
                for(int i=0;i<tagid_lst.size();i++)
                {
                    jComboBox1.addItem(tagname_lst.get(i).toString());
                }
            }
        
    }                                        

    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {                                           
       // Index -1 occurs while the combo is being emptied and matches no branch.
       int ind=jComboBox1.getSelectedIndex();
       if(ind==0)
       {
           jTextField1.setEnabled(false);
           jButton4.setEnabled(false);
       }
       else if(ind==1)
       {
           jTextField1.setEnabled(true);
           jButton4.setEnabled(true);
       }
       else if(ind>1)
       {
           jTextField1.setEnabled(true);
           jButton4.setEnabled(false);
           jTextField1.setText(cmbtagname_lst1.get(ind-2).toString());
       }
    }                                          

    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {                                         
     String tagname="";String tag_visib="";
        String q="";
           // Surrounding whitespace is trimmed, so a name of only spaces counts as empty.
           tagname=jTextField1.getText().toString().trim();
           if(tagname.isEmpty())
           {
               JOptionPane.showMessageDialog(null, "Please Enter Tag Name");
               return;
           }
           // The checkbox is stored as visible '1' or '0'. Only visible tags later appear in
           // jComboBox2.
           if(jCheckBox1.isSelected())
           {
               tag_visib="1";
           }
           if((!jCheckBox1.isSelected()))
           {
               tag_visib="0";
           }
           
            // Single quotes in the name are doubled for the SQL literal: for example, Chef's
            // becomes Chef''s.
            q="insert into trueguide.ttagstbl (tagname,hid,vtype,visible) values ('"+tagname.replace("'","''")+"','"+hotel.glbObj.hid+"','"+hotel.glbObj.vtype+"','"+tag_visib+"')";
            hotel.non_select(q);
           if(hotel.log.error_code==101)
            {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
            }
            if(hotel.log.error_code!=0)
            {
            JOptionPane.showMessageDialog(null, "Something Went Wrong");
            return;
            }
            if(hotel.log.error_code==0)
            {
              JOptionPane.showMessageDialog(null, "New Tag inserted Sucessfully");
                // The tag combo is reloaded so the new tag is listed; this also returns the
                // selection to index 0.
                jButton3.doClick();
            } 
    }                                        

    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {                                         
         String tagname="";String tag_visib="";
         String q="";String tgid="";int ind=0;
         ind=jComboBox1.getSelectedIndex();
         // Indexes 0 and 1 are the fixed entries, so only index 2 and above names a stored tag.
         if(ind<=1)
         {
             JOptionPane.showMessageDialog(null, "Please Select Tag From Combo-Box");
             return;
         }
         tgid=cmbtagid_lst1.get(ind-2).toString();
        tagname=jTextField1.getText().toString().trim();
            if(tagname.isEmpty())
           {
               JOptionPane.showMessageDialog(null, "Please Enter Tag Name ");
               return;
           }
            if(jCheckBox1.isSelected())
           {
               tag_visib="1";
           }
            if((!jCheckBox1.isSelected()))
           {
               tag_visib="0";
           }
          // The text field's name and the current checkbox state are written, keyed only by tagid.
          q="update trueguide.ttagstbl set tagname='"+tagname.replace("'","''")+"', visible='"+tag_visib+"' where tagid='"+tgid+"'";
          hotel.non_select(q);
          if(hotel.log.error_code==101)
            {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
            }
            if(hotel.log.error_code!=0)
            {
            JOptionPane.showMessageDialog(null, "Something Went Wrong");
            return;
            }
            if(hotel.log.error_code==0)
            {
              JOptionPane.showMessageDialog(null, "Tag Details Updated Sucessfully");
                jButton3.doClick();
            }
    }                                        

    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        String tagname="";String tag_visib="";
         String q="";String tgid="";int ind=0;
         String doid="";int row=0;
         // A row can be selected only after jButton1ActionPerformed has filled jTable1 and set
         // doid_lst together with it.
         row=jTable1.getSelectedRow();
         if(row<0)
         {
            JOptionPane.showMessageDialog(null, "Please Select The Order From Table");  
            return;
         }
         doid=doid_lst.get(row).toString();
           
         ind=jComboBox1.getSelectedIndex();
         if(ind<=1)
         {
             JOptionPane.showMessageDialog(null, "Please Select Tag From Combo-Box");
             return;
         }
         tgid=cmbtagid_lst1.get(ind-2).toString();
         tagname=cmbtagname_lst1.get(ind-2).toString();
        
          // The tag id and tag name are copied onto the order row. Load Tag Amount later groups
          // orders by exactly these two columns.
          q="update trueguide.tdotbl set tagid='"+tgid+"',tagname='"+tagname.replace("'","''")+"' where doid='"+doid+"';";
          hotel.non_select(q);
          if(hotel.log.error_code==101)
          {
              JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
              return;
          }
          if(hotel.log.error_code!=0)
          {
              JOptionPane.showMessageDialog(null, "ERROR CODE: "+hotel.log.error_code);
              return;
          }
          if(hotel.log.error_code==0)
          {
              JOptionPane.showMessageDialog(null, "Tag Assigned Sucessfully");
              // Only the tag combo is reloaded. jTable1 keeps showing the old tag name until Load
              // UnClaimed Orders runs again.
              jButton3.doClick();
          }
    }                                        

    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {                                         
      jComboBox2.removeAllItems();
       jComboBox2.addItem("Select Tags");
            // Only visible tags are offered for browsing orders in the lower panel.
            hotel.glbObj.tlvStr2="select tagid,tagname,visible from trueguide.ttagstbl where hid='"+hotel.glbObj.hid+"' and vtype='"+hotel.glbObj.vtype+"' and visible='1' ";
            hotel.get_generic_ex("");
            if(hotel.log.error_code==101)
            {
               JOptionPane.showMessageDialog(null,"NO INTERNET Connection");
               return;
            }
            if(hotel.log.error_code==2)
            {
               JOptionPane.showMessageDialog(null, "No Orders Found");
               return;
            }
            if(hotel.log.error_code!=0)
            {
                JOptionPane.showMessageDialog(null,"Something Went Wrong");
                return;
            }
            if(hotel.log.error_code==0)
            {
                visib_lst=null;tagname_lst=null; tagid_lst=null;
                tagid_lst = (List)hotel.glbObj.genMap.get("1");
                tagname_lst = (List)hotel.glbObj.genMap.get("2");
                visib_lst = (List)hotel.glbObj.genMap.get("3");
           
                // Kept apart from tagid_lst, which other loaders overwrite.
                cmbtagid_lst2 = tagid_lst;
                for(int i=0;i<tagid_lst.size();i++)
                {
                    jComboBox2.addItem(tagname_lst.get(i).toString());
                }
            }
        
    }                                        

    private void jComboBox2ActionPerformed(java.awt.event.ActionEvent evt) {                                           
       
    }                                          

    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {                                         
       SimpleDateFormat myformat=new SimpleDateFormat("yyyy-MM-dd");
        DefaultTableModel model1 = (DefaultTableModel) jTable2.getModel(); 
        while(model1.getRowCount() > 0)
        {
        model1.removeRow(0);
        }
        // Combo index 0 is "Select Tags"; index i maps to cmbtagid_lst2 index i-1.
        int ind=jComboBox2.getSelectedIndex();
        if(ind<=0)
         {
             JOptionPane.showMessageDialog(null, "Please Select Tag");
             return;
         }
         String tagid=cmbtagid_lst2.get(ind-1).toString();
         
        
       date=jDate1.getDate();
       date1=jDate2.getDate();
       if(date==null)
       {
           JOptionPane.showMessageDialog(null, "Please Select From Date");
           return;
       }
       if(date1==null)
       {
           JOptionPane.showMessageDialog(null, "Please Select To Date");
           return;
       }
       String dat=myformat.format(date);
       String dat1=myformat.format(date1);
        // Paid orders of the chosen tag in the date range, with no gstclaimstat filter, so claimed
        // and unclaimed orders both appear. The rows are not sorted.
        hotel.glbObj.tlvStr2="select doid,dodate,cgst,sgst,gst,docost,ordertype,amtrcvd,tagid,tagname,subtagid,subtag from trueguide.tdotbl "
                + "where hid='"+hotel.glbObj.hid+"' and amtrcvd='1' and  tagid='"+tagid+"' and dodate >= '"+dat+"' and dodate <= '"+dat1+"' "; 
          hotel.get_generic_ex(""); 
          if(hotel.log.error_code==101)
          {
           JOptionPane.showMessageDialog(null,"NO INTERNET Connection");  
           return;
          }
           if(hotel.log.error_code==2)
          {
           JOptionPane.showMessageDialog(null, "No Orders Found");  
           return;
          }
           
           tagname_lst1=null;  tagid_lst1=null;  amtrcvd_lst1=null;  ordertype_lst1=null;  docost_lst1=null;  gst_lst1=null;
           sgst_lst1=null;  cgst_lst1=null;  dodate_lst1=null;  doid_lst1=null; subtag_lst1=null;subtagid_lst1=null;
           
           
           
           doid_lst1=(List)hotel.glbObj.genMap.get("1");
           dodate_lst1=(List)hotel.glbObj.genMap.get("2");
           cgst_lst1=(List)hotel.glbObj.genMap.get("3");
           sgst_lst1=(List)hotel.glbObj.genMap.get("4");
           gst_lst1=(List)hotel.glbObj.genMap.get("5");
           docost_lst1=(List)hotel.glbObj.genMap.get("6");
           ordertype_lst1=(List)hotel.glbObj.genMap.get("7");
           amtrcvd_lst1=(List)hotel.glbObj.genMap.get("8");
           tagid_lst1=(List)hotel.glbObj.genMap.get("9");
           tagname_lst1=(List)hotel.glbObj.genMap.get("10");
           subtagid_lst1=(List)hotel.glbObj.genMap.get("11");
           subtag_lst1=(List)hotel.glbObj.genMap.get("12");
           
        String stat="";
        if(doid_lst1!=null)
        {
        for(int j=0;j<doid_lst1.size();j++)
        {
            if(ordertype_lst1.get(j).toString().equalsIgnoreCase("0"))
            {
                stat="POS Order";
            }
            if(ordertype_lst1.get(j).toString().equalsIgnoreCase("1"))
            {
                stat="Online Order";
            }
            if(ordertype_lst1.get(j).toString().equalsIgnoreCase("2"))
            {
                stat="In Hotel TAB";
            }
             if(ordertype_lst1.get(j).toString().equalsIgnoreCase("3"))
            {
                stat="Waiter Ordered";
            }
            
        // The last column shows the subtag, the schedule name that Create Schedule stamped on the
        // order.
        model1.addRow(new Object[]{(j+1),dodate_lst1.get(j).toString(),docost_lst1.get(j).toString(), gst_lst1.get(j).toString(), stat,subtag_lst1.get(j).toString()});
        }
        }
    }                                        

    private void jButton8ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        // The mode is set before the dates are validated, so an early return still leaves flag at
        // 1.
        flag=1;
       DefaultTableModel model1 = (DefaultTableModel) jTable3.getModel(); 
        while(model1.getRowCount() > 0)
        {
        model1.removeRow(0);
        }
        
        // The shared jTable3 header is relabelled for tag totals; Load Schedules relabels it back
        // to SCHEDULES.
        jTable3.getColumnModel().getColumn(1).setHeaderValue( "TAG" );jTable3.getTableHeader().resizeAndRepaint();
        SimpleDateFormat myformat=new SimpleDateFormat("yyyy-MM-dd");
        
        date=jDate1.getDate();
        date1=jDate2.getDate();
         if(date==null)
        {
        JOptionPane.showMessageDialog(null, "Please Select From Date");
        return;
        }
        if(date1==null)
        {
        JOptionPane.showMessageDialog(null, "Please Select To Date");
        return;
        }
        String dat= myformat.format(date);
        String dat1= myformat.format(date1);
        // Sums gst per tag for orders of this hid in the range, leaving out untagged orders, which
        // carry tagid '-1' as written by Remove Tag. There is no amtrcvd or claim-status filter.
        // For example, two orders tagged Bar with gst 5.00 and 7.50 give one row: Bar, 12.50.
        hotel.glbObj.tlvStr2="select tagname,sum(gst),tagid from trueguide.tdotbl where tagid != '-1' and hid='"+hotel.glbObj.hid+"' and dodate >= '"+dat+"' and dodate <='"+dat1+"' group by tagname,tagid ";
        hotel.get_generic_ex("");
          if(hotel.log.error_code==101)
          {
           JOptionPane.showMessageDialog(null,"NO INTERNET Connection");  
           return;
          }
           if(hotel.log.error_code==2)
          {
           JOptionPane.showMessageDialog(null, "No Data Found ");  
           return;
          }
          gstsum_lst=null;tagname_lst2=null; tagid_lst2=null;
          tagname_lst2 = (List)hotel.glbObj.genMap.get("1");
          gstsum_lst = (List)hotel.glbObj.genMap.get("2");
          tagid_lst2 = (List)hotel.glbObj.genMap.get("3");
         
          for(int j=0;j<tagid_lst2.size();j++)
          {
              // Only three cells per row; the Pay Stat column stays empty in this mode.
              model1.addRow(new Object[]{(j+1),tagname_lst2.get(j).toString(),gstsum_lst.get(j).toString()});
          }
          
    }                                        

    private void jButton9ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        String tagid="";String tagname="";
        String subtag="";String q="";String subtagid="";
        int row=0;
        row=jTable3.getSelectedRow();
        if(row<0)
        {
            JOptionPane.showMessageDialog(null, "Please Select Tag Before Scheduling ");
            return;
        }
        // With flag 1, row indexes into tagid_lst2 and tagname_lst2 from Load Tag Amount.
        if(flag!=1)
        {
            JOptionPane.showMessageDialog(null, "Please Load Tag Amount Before Scheduling ");
            return;
        }
        tagid=tagid_lst2.get(row).toString();
        tagname=tagname_lst2.get(row).toString();
        
        SimpleDateFormat myformat=new SimpleDateFormat("yyyy-MM-dd");
        // The dates are read again here, so if the pickers changed since loading, the schedule
        // covers the new range, not the one whose total is shown.
        date=jDate1.getDate();
        date1=jDate2.getDate();
        if(date==null)
        {
        JOptionPane.showMessageDialog(null, "Please Select From Date");
        return;
        }
        if(date1==null)
        {
        JOptionPane.showMessageDialog(null, "Please Select To Date");
        return;
        }
        String dat= myformat.format(date);
        String dat1= myformat.format(date1);
        // The schedule name is the tag name, the from date and the to date joined by hyphens, so
        // tag Bar gives Bar, then the from date, then the to date.
        subtag=tagname+"-"+dat+"-"+dat1;
        
         // The schedule is created with status '1'. The returning clause makes non_select hand
         // back the new gstscid, and that id becomes the orders' subtagid.
         q="insert into trueguide.gstschedtbl (tagid,tagname,schedtag,fdate,tdate,status,hid,vtype) values ('"+tagid+"','"+tagname.replace("'","''")+"','"+subtag.replace("'","''")+"','"+dat+"','"+dat1+"','1','"+hotel.glbObj.hid+"','"+hotel.glbObj.vtype+"') returning gstscid;";
         subtagid=hotel.non_select(q);
         if(hotel.log.error_code==101)
            {
             JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
            }
            if(hotel.log.error_code!=0)
            {
            JOptionPane.showMessageDialog(null, "Something Went Wrong");
            return;
            }
            // Stamps the new schedule id and name onto every unclaimed order of the tag in the
            // range for this hid. Unclaimed orders that already belonged to an earlier schedule
            // are moved into this one.
            q="update trueguide.tdotbl set subtagid='"+subtagid+"', subtag='"+subtag.replace("'","''")+"' where tagid='"+tagid+"' and hid='"+hotel.glbObj.hid+"' and dodate >= '"+dat+"' and dodate <= '"+dat1+"' and gstclaimstat='0'; ";
            hotel.non_select(q);
            if(hotel.log.error_code==101)
            {
             JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
            }
            if(hotel.log.error_code!=0)
            {
            JOptionPane.showMessageDialog(null, "Something Went Wrong");
            return;
            }
            
            // The schedule is written but the tables are not reloaded; Load Schedules shows it.
            if(hotel.log.error_code==0)
            {
              JOptionPane.showMessageDialog(null, "Tag Scheduled Sccessfully...");
              return;
            }
         
              
               
    }                                        

    private void jButton10ActionPerformed(java.awt.event.ActionEvent evt) {                                          
        flag=2;
       DefaultTableModel model1 = (DefaultTableModel) jTable3.getModel(); 
        while(model1.getRowCount() > 0)
        {
        model1.removeRow(0);
        }
        jTable3.getColumnModel().getColumn(1).setHeaderValue( "SCHEDULES" );jTable3.getTableHeader().resizeAndRepaint();
        
        SimpleDateFormat myformat=new SimpleDateFormat("yyyy-MM-dd");
        
        date=jDate1.getDate();
        date1=jDate2.getDate();
         if(date==null)
        {
        JOptionPane.showMessageDialog(null, "Please Select From Date");
        return;
        }
        if(date1==null)
        {
        JOptionPane.showMessageDialog(null, "Please Select To Date");
        return;
        }
        String dat= myformat.format(date);
        String dat1= myformat.format(date1);
        
        // Groups by subtag, subtagid and gstclaimstat for scheduled orders (subtagid != '-1') in
        // the range. A schedule whose orders are part claimed and part unclaimed therefore shows
        // as two rows, one per status.
        hotel.glbObj.tlvStr2="select subtag,sum(gst),subtagid,gstclaimstat from trueguide.tdotbl where subtagid != '-1' and hid='"+hotel.glbObj.hid+"' and dodate >= '"+dat+"' and dodate <='"+dat1+"' group by subtag,subtagid,gstclaimstat ";
        hotel.get_generic_ex("");
          if(hotel.log.error_code==101)
          {
           JOptionPane.showMessageDialog(null,"NO INTERNET Connection");  
           return;
          }
           if(hotel.log.error_code==2)
          {
           JOptionPane.showMessageDialog(null, "No Data Found ");  
           return;
          }
          
          gstsum_lst2=null; subtag_lst2=null; subtagid_lst2=null; claimstat_lst=null;
          subtag_lst2 = (List)hotel.glbObj.genMap.get("1");
          gstsum_lst2 = (List)hotel.glbObj.genMap.get("2");
          subtagid_lst2 = (List)hotel.glbObj.genMap.get("3");
          claimstat_lst=(List)hotel.glbObj.genMap.get("4");
          String claim="";
          for(int j=0;j<subtag_lst2.size();j++)
          {
              // Claim codes 0 and 1 become text. claim is not reset per row, so any other code
              // repeats the previous row's text.
              if(claimstat_lst.get(j).toString().equalsIgnoreCase("0"))
              {
                  claim="Payment Not Claimed";
              }
              if(claimstat_lst.get(j).toString().equalsIgnoreCase("1"))
              {
                  claim="Payment Claimed";
              }
              model1.addRow(new Object[]{(j+1),subtag_lst2.get(j).toString(),gstsum_lst2.get(j).toString(),claim});
          }
    }                                         

    private void jButton11ActionPerformed(java.awt.event.ActionEvent evt) {                                          
        String q=""; String subtagid="";String subtag=""; String gst="";
        // Pay acts only in schedule mode, where the selected row indexes subtagid_lst2,
        // gstsum_lst2 and claimstat_lst.
        if(flag==2)
        {
            int row=0;
            row=jTable3.getSelectedRow();
            if(row<0)
            {
                JOptionPane.showMessageDialog(null, "Please Select Schedule From Below Table ");
                return;
            }
            subtagid=subtagid_lst2.get(row).toString();
            subtag=subtag_lst2.get(row).toString();
            // The amount is the GST sum shown in the row. Because schedules are grouped by claim
            // status, this covers only the still-unclaimed orders of that schedule within the
            // loaded date range.
            gst=gstsum_lst2.get(row).toString();
            // A row already marked claimed is refused, so the same grouped row cannot be paid
            // twice.
            if(claimstat_lst.get(row).toString().equalsIgnoreCase("1"))
            {
                JOptionPane.showMessageDialog(null, "Payment Already Claimed For This Schedule");
                return;
            }
            SimpleDateFormat myformat=new SimpleDateFormat("yyyy-MM-dd");
            date3=jDate3.getDate();
            if(date3==null)
            {
                JOptionPane.showMessageDialog(null, "Please Select From Date");
                return;
            }
            String dat=myformat.format(date3);
            
            // Records the payment with prpoid '-1', status '2', the jDate3 date and the row's GST
            // sum, linked to the schedule by subtag and subtagid.
            q="insert into trueguide.gstconsumetbl (prpoid,hid,vtype,transdate,status,transamt,subtag,subtagid) values('-1','"+hotel.glbObj.hid+"','"+hotel.glbObj.vtype+"','"+dat+"','2','"+gst+"','"+subtag.replace("'","''")+"','"+subtagid+"')";
            hotel.non_select(q);
            if(hotel.log.error_code==101)
            {
              JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
              return;
            }
            if(hotel.log.error_code!=0)
            {
              JOptionPane.showMessageDialog(null, "Somthing Went Wrong");
              return;
            }
            if(hotel.log.error_code==0)
            {
                // Marks every order of the schedule for this hid as claimed, with no date filter.
                // These orders then drop out of Load UnClaimed Orders and Create Schedule.
                q="update trueguide.tdotbl set gstclaimstat='1' where subtagid='"+subtagid+"' and hid='"+hotel.glbObj.hid+"';";
                hotel.non_select(q);
                if(hotel.log.error_code==101)
                {
                  JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
                  return;
                }
                if(hotel.log.error_code!=0)
                {
                  JOptionPane.showMessageDialog(null, "Somthing Went Wrong");
                  return;
                }
                if(hotel.log.error_code==0)
                {
                    // Sets the schedule row's status to 2; gstscid equals subtagid because Create
                    // Schedule took the order's subtagid from the returned gstscid.
                    q="update trueguide.gstschedtbl set status=2 where gstscid='"+subtagid+"' and hid='"+hotel.glbObj.hid+"';";
                hotel.non_select(q);
                if(hotel.log.error_code==101)
                {
                  JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
                  return;
                }
                // The three writes run one after another with no rollback shown. If a later step
                // fails, the earlier writes stay in place.
                if(hotel.log.error_code!=0)
                {
                  JOptionPane.showMessageDialog(null, "Somthing Went Wrong");
                  return;
                }
                if(hotel.log.error_code==0)
                {
                    JOptionPane.showMessageDialog(null, "Scheduled Payment Added Sucessfully");
                    // Reloading schedules refreshes the Pay Stat text, so the row now reads
                    // Payment Claimed.
                    jButton10.doClick();
                    return;
                }
                   
                }
                
            }
                   
        } 
        else
        {
            JOptionPane.showMessageDialog(null, "Please Load Schedules Before Payment");
        }
        
    }                                         

    private void jButton12ActionPerformed(java.awt.event.ActionEvent evt) {                                          
        String tagname="";String tag_visib="";
        String q="";String tgid="";
        String doid="";int row=0;
         row=jTable1.getSelectedRow();
         if(row<0)
         {
            JOptionPane.showMessageDialog(null, "Please Select The Order From Table");  
            return;
         }
         doid=doid_lst.get(row).toString();
           
         
        
          // An untagged order is marked with tagid '-1' and tagname 'NA'; Load Tag Amount leaves
          // out orders whose tagid is '-1'.
          q="update trueguide.tdotbl set tagid='-1',tagname='NA' where doid='"+doid+"';";
          hotel.non_select(q);
          if(hotel.log.error_code==101)
          {
              JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
              return;
          }
          if(hotel.log.error_code!=0)
          {
              JOptionPane.showMessageDialog(null, "Something Went Wrong");
              return;
          }
          if(hotel.log.error_code==0)
          {
              JOptionPane.showMessageDialog(null, "Tag Removed Sucessfully");
              // As with AssignTag, only the tag combo is reloaded; jTable1 still shows the old tag
              // until orders are reloaded.
              jButton3.doClick();
          }
    }                                         

    private void jButton14ActionPerformed(java.awt.event.ActionEvent evt) {                                          
       DefaultTableModel model1 = (DefaultTableModel) jTable2.getModel(); 
        // jTable2 is cleared before the selection check, so it is blank even when no schedule is
        // chosen.
        while(model1.getRowCount() > 0)
        {
        model1.removeRow(0);
        }
        int row=0;
       row=jTable3.getSelectedRow();
        if(row<0)
        {
         JOptionPane.showMessageDialog(null, "Please Select Shedule Name From Table");
         return;
        }
        // The jTable3 row is mapped through subtagid_lst2, the list filled by Load Schedules.
        String subtagid=subtagid_lst2.get(row).toString();
        
        // All paid orders carrying this schedule id for the hid, with no date filter, in both
        // claimed and unclaimed states.
        hotel.glbObj.tlvStr2="select doid,dodate,cgst,sgst,gst,docost,ordertype,amtrcvd,tagid,tagname,subtagid,subtag from trueguide.tdotbl "
                + "where hid='"+hotel.glbObj.hid+"' and amtrcvd='1' and  subtagid='"+subtagid+"' "; 
          hotel.get_generic_ex(""); 
          if(hotel.log.error_code==101)
          {
           JOptionPane.showMessageDialog(null,"NO INTERNET Connection");  
           return;
          }
           if(hotel.log.error_code==2)
          {
           JOptionPane.showMessageDialog(null, "No Orders Found");  
           return;
          }
           
           tagname_lst1=null;  tagid_lst1=null;  amtrcvd_lst1=null;  ordertype_lst1=null;  docost_lst1=null;  gst_lst1=null;
           sgst_lst1=null;  cgst_lst1=null;  dodate_lst1=null;  doid_lst1=null; subtag_lst1=null;subtagid_lst1=null;
           
           
           
           doid_lst1=(List)hotel.glbObj.genMap.get("1");
           dodate_lst1=(List)hotel.glbObj.genMap.get("2");
           cgst_lst1=(List)hotel.glbObj.genMap.get("3");
           sgst_lst1=(List)hotel.glbObj.genMap.get("4");
           gst_lst1=(List)hotel.glbObj.genMap.get("5");
           docost_lst1=(List)hotel.glbObj.genMap.get("6");
           ordertype_lst1=(List)hotel.glbObj.genMap.get("7");
           amtrcvd_lst1=(List)hotel.glbObj.genMap.get("8");
           tagid_lst1=(List)hotel.glbObj.genMap.get("9");
           tagname_lst1=(List)hotel.glbObj.genMap.get("10");
           subtagid_lst1=(List)hotel.glbObj.genMap.get("11");
           subtag_lst1=(List)hotel.glbObj.genMap.get("12");
           
        String stat="";
        if(doid_lst1!=null)
        {
        for(int j=0;j<doid_lst1.size();j++)
        {
            if(ordertype_lst1.get(j).toString().equalsIgnoreCase("0"))
            {
                stat="POS Order";
            }
            if(ordertype_lst1.get(j).toString().equalsIgnoreCase("1"))
            {
                stat="Online Order";
            }
            if(ordertype_lst1.get(j).toString().equalsIgnoreCase("2"))
            {
                stat="In Hotel TAB";
            }
             if(ordertype_lst1.get(j).toString().equalsIgnoreCase("3"))
            {
                stat="Waiter Ordered";
            }
            
        model1.addRow(new Object[]{(j+1),dodate_lst1.get(j).toString(),docost_lst1.get(j).toString(), gst_lst1.get(j).toString(), stat,subtag_lst1.get(j).toString()});
        }
        }
    }                                          
    
    //---------------print--------------
    String AddRecord(String x, String y, String z){
        // Any null argument yields an empty string. Otherwise the line is four spaces, x
        // left-aligned in 30, y in 33, z in 5, then CRLF. For example, "Tea","10.00","2" gives Tea
        // plus 27 spaces, 10.00 plus 28 spaces, 2 plus 4 spaces. Longer values are not cut.
        if(x==null||y==null||z==null)
            return "";
        return String.format("%-4s%-30s%-33s%-5s\r\n", "",x,y,z);
    }
    private void generate_report()
    {

        // A Windows-style relative path, resolved against the process's working directory and
        // overwritten on each call.
        String path = ".\\billSlip.txt";
        try {
            FileWriter fw = new FileWriter(path);
            String tw = "", gw = "", nw = "", str="";
            int maxwidth = 35;
            // The rule line and the centred name both use a width of 35 characters.
            String line= hotel.repeat("-",maxwidth);
            fw.write(line+ "\r\n");
            
            str = hotel.centerString(maxwidth,hotel.glbObj.hname);
            fw.write(str+ "\r\n");
            
            // Each heading is padded to 10 characters: Item plus 6 spaces, Price plus 5, Qty plus
            // 7.
            str = String.format("%-10s%-10s%-10s\r\n", "Item", "Price", "Qty");
             System.out.println("str=="+str);
            fw.write(str);
             
            // The writer is flushed and closed before appendPaperEject and printFile reopen the
            // same path.
            fw.flush();
            fw.close(); 
          
            
            hotel.appendPaperEject(path);
            int copies  = 1;
            printFile(path,copies);
            
        } catch (IOException ex) {
            // Write and print failures are only logged at SEVERE; the user sees no dialog.
            Logger.getLogger(Tag_Assign.class.getName()).log(Level.SEVERE, null, ex);
        } catch (Exception ex) {
            Logger.getLogger(Tag_Assign.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    
    static void printFile(String path,int copies) throws PrintException, IOException {
         // lookupDefaultPrintService returns null when no default printer is set, and calling
         // getName on it then throws NullPointerException before anything prints.
         String defaultPrinter = PrintServiceLookup.lookupDefaultPrintService().getName();
        System.out.println("Default printer: " + defaultPrinter +" Copies="+copies);
        PrintService service = PrintServiceLookup.lookupDefaultPrintService();
        FileInputStream in = new FileInputStream(new File(path));
        PrintRequestAttributeSet pras = new HashPrintRequestAttributeSet();
        // The copy count is passed as a Copies attribute, and AUTOSENSE leaves the printer to
        // detect the byte format.
        pras.add(new Copies(copies));
        DocFlavor flavor = DocFlavor.INPUT_STREAM.AUTOSENSE;
        Doc doc = new SimpleDoc(in, flavor, null);
        DocPrintJob job = service.createPrintJob();
        PrintJobWatcher pjw = new PrintJobWatcher(job);
        job.print(doc, pras);
        // The job is waited on through its PrintJobWatcher before the file stream is closed,
        // because the service reads from that stream.
        pjw.waitForDone();
        in.close();
        // send a form feed as a separate job
        InputStream ff = new ByteArrayInputStream("\f".getBytes());
        Doc docff = new SimpleDoc(ff, flavor, null);
        DocPrintJob jobff = service.createPrintJob();
        pjw = new PrintJobWatcher(jobff);
        jobff.print(docff, null);
    }       
    //------------------------------

    /**
     * @param args the command line arguments
     */
    public static void main(String args[])
    {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel. */
         try {
            // Nimbus is used when installed; otherwise the default look and feel stays.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } 
        catch (ClassNotFoundException ex)
        {
            // A look-and-feel failure is only logged; the form still opens with the default look.
            java.util.logging.Logger.getLogger(Tag_Assign.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Tag_Assign.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Tag_Assign.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Tag_Assign.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // The constructor already makes the frame visible, so this call adds nothing
                // further.
                new Tag_Assign().setVisible(true);
            }
        });
   }
    
    
     private void load_allItems()
    {
        // Once any entry is loaded the query is skipped. A failed load leaves the map empty, so
        // the next call tries again.
        if(items.size()>0)
        {
            return;
        }
        // Distinct rows joining items, their packages and categories for this hid. The key column
        // is item name and category joined by a space; the package cost and ids come from the
        // package table.
        hotel.glbObj.tlvStr2="select distinct concat(itemname,' ',category),descrption,titempackagetbl.itemcost,titempackagetbl.pitemid,pkgid from trueguide.titemtbl,trueguide.titempackagetbl,trueguide.thotelcategorytbl where titempackagetbl.pitemid=titemtbl.pitemid and titemtbl.hid=titempackagetbl.hid and titemtbl.hid='"+hotel.glbObj.hid+"' and thotelcategorytbl.categoryid=titemtbl.categoryid ";
            hotel.get_generic_ex("");
            if(hotel.log.error_code==101)
            {
               JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
               return;
            }
            if(hotel.log.error_code==2)
            {
               JOptionPane.showMessageDialog(null, "No Orders Found ");
               return;
            }
            itemcost_lst=null;packname_lst=null; itemname_lst1=null; itemid_lst1=null; pckid_lst=null;
          itemname_lst = (List)hotel.glbObj.genMap.get("1");
          packname_lst = (List)hotel.glbObj.genMap.get("2");
          itemcost_lst = (List)hotel.glbObj.genMap.get("3");
          itemid_lst1 = (List)hotel.glbObj.genMap.get("4");
          pckid_lst = (List)hotel.glbObj.genMap.get("5");
          String iname="";  String pname=""; String itemid=""; String pid="";
          double cost=0;
          for(int i=0;i <itemid_lst1.size();i++)
          {
              iname=itemname_lst.get(i).toString();
              pname=packname_lst.get(i).toString();
              String tmp=itemcost_lst.get(i).toString().trim();
              // cost is declared outside the loop, so a row whose cost is blank, NA or NONE reuses
              // the previous row's cost, or 0 on the first row. For example, costs "40" then "NA"
              // give 40 and 40.
              if(!tmp.isEmpty() && !tmp.equalsIgnoreCase("NA") && !tmp.equalsIgnoreCase("NONE"))
              {
                  cost=Double.parseDouble(tmp);
              }
              itemid=itemid_lst1.get(i).toString();
              pid=pckid_lst.get(i).toString();
              
              // Rows are grouped by the combined name. Two rows for the same name with different
              // packages end up as one key holding a list of two itemPackge entries.
              List packages=items.get(iname);
              // This local obj hides the obj field; the field is not changed here.
              itemPackge obj=new itemPackge();
              obj.desciption=pname;
              obj.cost=cost;
              obj.itemid=itemid;
              obj.pid=pid;
              obj.itemName=iname;
              
              if(packages==null)
              {
                  packages=new ArrayList();
              }
              packages.add(obj);
              // put stores the same list back under the name, which also adds the key on its first
              // occurrence.
              items.put(iname,packages);
              
          }
          System.out.println("items="+items);
    }
     
     
   
     
      private List getAllItems(String itm)
    {
        // Collects the packages of every item whose name contains itm, ignoring case. The order
        // follows HashMap iteration and is not fixed.
        List retLst=new ArrayList();
        String key="";
        // A null itm throws NullPointerException here. An empty itm is contained in every key and
        // returns all packages.
        itm=itm.toLowerCase();
        for (Map.Entry<String, List> entry : items.entrySet())
        {
            key=entry.getKey().toLowerCase();
              if (key.contains(itm)) 
              {
                List value=entry.getValue();
                for(int i=0;i<value.size();i++)
                {
                    retLst.add(value.get(i));
                }
              }       
        }
        // No match gives null, not an empty list, so callers must check for null.
        if(retLst.size()==0)
        {
            return null;
        }
        return retLst;
    }
    // Variables declaration - do not modify                     
    private javax.swing.JButton jButton1;
    /**
     * Button roles: jButton1 loads unclaimed orders, jButton3 and jButton7 load tags, jButton4,
     * jButton5, jButton6 and jButton12 add, assign, update and remove tags, and jButton8 to
     * jButton11 handle totals, schedules and payment.
     */
    private javax.swing.JButton jButton10;
    private javax.swing.JButton jButton11;
    private javax.swing.JButton jButton12;
    private javax.swing.JButton jButton14;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    private javax.swing.JButton jButton7;
    private javax.swing.JButton jButton8;
    private javax.swing.JButton jButton9;
    private javax.swing.JCheckBox jCheckBox1;
    private javax.swing.JComboBox<String> jComboBox1;
    private javax.swing.JComboBox<String> jComboBox2;
    /**
     * jDate1 is the From date and jDate2 the To date for every range query; jDate3 is only the
     * payment date used by Pay.
     */
    private com.toedter.calendar.JDateChooser jDate1;
    private com.toedter.calendar.JDateChooser jDate2;
    private com.toedter.calendar.JDateChooser jDate3;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JScrollPane jScrollPane4;
    /**
     * jTable1 lists unclaimed orders, jTable2 lists orders per tag or per schedule, and jTable3
     * shows either tag totals or schedules depending on flag.
     */
    private javax.swing.JTable jTable1;
    private javax.swing.JTable jTable2;
    private javax.swing.JTable jTable3;
    private javax.swing.JTextField jTextField1;
    // End of variables declaration                   
}
