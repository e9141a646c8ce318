/*
 * Payment management window: it looks up a customer by mobile number, lists their ledger entries
 * from userkhatatbl, records new payments, and shows the items and rooms behind their orders. Most
 * handlers follow one pattern: put SQL into admin.glbObj.tlvStr2, call admin.get_generic_ex,
 * branch on admin.log.error_code, then read each result column from admin.glbObj.genMap under its
 * 1-based position as a string key. load_transaction fills the per-row lists behind jTable2 and
 * stores two order-id subqueries in glbObj.doid and doid1. The item and room loaders use either
 * the selected jTable2 row or those subqueries, and two report buttons turn what those loaders
 * last stored into HTML. The shared admin object also carries hid and vtype, which scope every
 * query and insert.
 */
package ralvelin;

import com.toedter.calendar.JDateChooser;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.table.DefaultTableModel;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

import tgadminlibv2.TGAdminLib;

public class Customer_payments extends javax.swing.JFrame {
    /**
     * Taken from New_Login_TGDashboard when the frame is built, so this form shares its glbObj
     * state (hid, vtype, doid, genMap) and its log with anything else holding that same reference.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;
    private List catid_lst = null;
    private List tcatid_lst = null;
    private List tcatname_lst = null;
    private List status_lst2 = null;
    private List orderid_lst1 = null;
    private List rem_catid_lst = new ArrayList();
    private List rem_catname_lst = new ArrayList();
    private List rem_itemid_lst = new ArrayList();
    private List rem_itemname_lst = new ArrayList();
    private List pitemid_lst = null;
    private List pitemname_lst = null;
    private List titemid_lst = null;
    private List titemname_lst = null;
    private List popayid_lst = null;
    private List vendorid_lst = null;
    private List payble_lst = null;
    private List dsc_lst = null;
    private List paymentdate_lst = null;
    private List transamt_lst = null;
    /**
     * One flag per ledger row from load_transaction: "1" marks a room booking and "0" an item
     * purchase. It decides both the Order From column and which glbObj id list the order is added
     * to.
     */
    private List roomflg_lst = null;
    /**
     * Order dates for the item rows loaded by jButton5ActionPerformed, index-aligned with qty_lst,
     * itmcost_lst, itmname_lst and dscr_lst, and reused by the item report.
     */
    private List dodate_lst = null;
    private List descrption_lst = null;
    private List status_lst = null;
    private List pkgid_lst = null;
    private List vendors_hid_lst = null;
    private List vendors_hname_lst = null;
    private List vendors_hmid_lst = null;
    private List usrname_lst = null;
    private List mobno_lst = null;
    private List itemid_lst = null;
    private List itemname_lst = null;
    private List catname_lst = null;
    private List item_cost_lst = null;
    private List dscrp_lst = null;
    private List stat_lst = null;
    private List pakgid_lst = null;
    private boolean ctl_pressed;
    private List khataid_lst = null;
    /**
     * Order ids of the ledger rows last shown in jTable2, in table order. The Grand Total row
     * comes after them, so a selected row index is valid only while it is below this list's size.
     */
    private List orderid_lst = null;
    private List tdate_lst = null;
    private List transtype_lst = null;
    private List amount_lst = null;
    /**
     * User id of each ledger row, index-aligned with orderid_lst, so a part payment is posted
     * against the user who owns the selected order.
     */
    private List usrid_lst1 = null;
    private double d = 0.0;
    private double d1 = 0.0;
    private double d2 = 0.0;
    private int k = 1;
    private int flag = 0;
    private boolean alt_pressed;
    private List totcost_lst = null;
    /**
     * Room rows from jButton6ActionPerformed. roomno, checkin, checkout, citime, cotime, identy,
     * identyno and totcost_lst share indexes, and jButton9ActionPerformed builds the rental report
     * from them.
     */
    private List roomno = null;
    private List checkin = null;
    private List checkout = null;
    private List citime = null;
    private List cotime = null;
    private List identy = null;
    private List identyno = null;
    private Date date;
    private Date time;
    private Date date2;
    private Date sdate;
    private Date edate;
    /**
     * Extra SQL condition appended to the ledger query in load_transaction. It is empty for all
     * entries, amount > 0 for sales and amount < 0 for payments, since PAY stores amounts negated.
     * It keeps its value until another load button replaces it.
     */
    private String fltr = "";
    private String item_name = "";
    private String q = "";
    private String item_price = "";
    private String item_qty = "";
    private String total_cost = "";
    private String vendorid = "";
    private List pckid_lst = null;
    private List retLst = null;
    private List itemid_lst1 = null;
    private List itemname_lst1 = null;
    private List packname_lst = null;
    private List itemcost_lst = null;
    /**
     * Static, so every instance of this frame sees the same map. getAllItems matches its keys
     * against a search term.
     */
    public static Map<String, List> items = new HashMap();
    public itemPackge obj = null;
    private List pkid_list = new ArrayList();
    private List itmid_list = new ArrayList();
    private List itmname_lst1 = new ArrayList();
    private List pkgname_lst = new ArrayList();
    private List packcost_lst = new ArrayList();
    private List qnty_lst = new ArrayList();
    private List cityid_lst = null;
    private List cityname_lst = null;
    private List hid = null;
    private List hname = null;
    private List hmidlst = null;
    private List vname = null;
    private List contact = null;
    private List prpoidvendid_lst = null;
    private List invoiceamt_lst = null;
    private String budget = "";
    private String pdsc = "";
    private String itemid = "";
    private String rem = "";
    private List prpoid_lst = null;
    private List budget_lst = null;
    private List realamt_lst = null;
    private List status_lst1 = null;
    private List prdate_lst = null;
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
     * Quantity column of the item query, read with Integer.parseInt in both the item table and the
     * item report, so a quantity such as "1.5" throws NumberFormatException there.
     */
    private List qty_lst = null;
    private List itmcost_lst = null;
    private List itmname_lst = null;
    private List dscr_lst = null;
    private List doitemid_lst = null;
    private List doid_lst = null;
    private JButton jButton1;
    private JButton jButton10;
    private JButton jButton2;
    private JButton jButton3;
    private JButton jButton4;
    private JButton jButton5;
    private JButton jButton6;
    private JButton jButton7;
    private JButton jButton8;
    private JButton jButton9;
    private JComboBox<String> jComboBox1;
    private JComboBox jComboBox4;
    private JDateChooser jDate2;
    private JDateChooser jDate3;
    private JDateChooser jDate4;
    private JLabel jLabel1;
    private JLabel jLabel10;
    private JLabel jLabel12;
    private JLabel jLabel14;
    private JLabel jLabel15;
    private JLabel jLabel16;
    private JLabel jLabel17;
    private JLabel jLabel18;
    private JLabel jLabel19;
    private JLabel jLabel2;
    private JLabel jLabel23;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel9;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanel4;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    private JScrollPane jScrollPane3;
    private JScrollPane jScrollPane4;
    private JTable jTable1;
    private JTable jTable2;
    private JTable jTable3;
    private JTextField jTextField1;
    private JTextField jTextField2;
    private JTextField jTextField3;
    private JTextField jTextField4;

    /**
     * Builds the components, sizes and shows the frame, then sets the institution id that scopes
     * all of this form's data.
     */
    public Customer_payments() {
        initComponents();
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension dim = toolkit.getScreenSize();
        pack();
        // pack() runs first so the components get their layout. The frame is then stretched to the
        // screen size and also maximised, so it fills the display either way.
        setSize(dim.width, dim.height);
        setExtendedState( JFrame.MAXIMIZED_BOTH );
        // This replaces the EXIT_ON_CLOSE set in initComponents, so the window's close button does
        // nothing. The user leaves through the back arrow label, which hides this frame after
        // opening another.
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        setLocationRelativeTo(null);
        setVisible(true);
        // The chained assignment copies non_academic_instid_cur into login_mother_instid and then
        // into hid. Every select and insert here filters or stamps rows with hid, so it must hold
        // the right id before any handler runs.
        admin.glbObj.hid=admin.glbObj.login_mother_instid=admin.glbObj.non_academic_instid_cur;
    }
    /**
     * Creates every widget and places each with AbsoluteConstraints(x, y, width, height) inside
     * nested panels. It wires listeners to the private handlers and wraps the main panel in
     * jScrollPane4, so the content scrolls when the window is smaller than 1360 by 720.
     */
    private void initComponents() {
        this.jScrollPane4 = new JScrollPane();
        this.jPanel4 = new JPanel();
        this.jPanel1 = new JPanel();
        this.jLabel3 = new JLabel();
        this.jPanel2 = new JPanel();
        this.jScrollPane2 = new JScrollPane();
        this.jTable2 = new JTable();
        this.jButton2 = new JButton();
        this.jLabel2 = new JLabel();
        this.jTextField1 = new JTextField();
        this.jLabel4 = new JLabel();
        this.jComboBox1 = new JComboBox<String>();
        this.jButton3 = new JButton();
        this.jDate2 = new JDateChooser();
        this.jLabel12 = new JLabel();
        this.jLabel5 = new JLabel();
        this.jLabel7 = new JLabel();
        this.jButton4 = new JButton();
        this.jLabel14 = new JLabel();
        this.jTextField2 = new JTextField();
        this.jLabel15 = new JLabel();
        this.jLabel16 = new JLabel();
        this.jLabel6 = new JLabel();
        this.jTextField3 = new JTextField();
        this.jLabel8 = new JLabel();
        this.jLabel9 = new JLabel();
        this.jScrollPane1 = new JScrollPane();
        this.jTable1 = new JTable();
        this.jPanel3 = new JPanel();
        this.jLabel17 = new JLabel();
        this.jTextField4 = new JTextField();
        this.jDate3 = new JDateChooser();
        this.jDate4 = new JDateChooser();
        this.jLabel18 = new JLabel();
        this.jLabel19 = new JLabel();
        this.jButton1 = new JButton();
        this.jButton9 = new JButton();
        this.jButton10 = new JButton();
        this.jButton5 = new JButton();
        this.jButton6 = new JButton();
        this.jScrollPane3 = new JScrollPane();
        this.jTable3 = new JTable();
        this.jButton7 = new JButton();
        this.jButton8 = new JButton();
        this.jLabel10 = new JLabel();
        this.jComboBox4 = new JComboBox<String>();
        this.jLabel23 = new JLabel();
        this.jLabel1 = new JLabel();
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        setPreferredSize(new Dimension(1360, 720));
        this.jScrollPane4.setPreferredSize(new Dimension(1360, 720));
        this.jPanel4.setBackground(new Color(102, 102, 102));
        this.jPanel4.setPreferredSize(new Dimension(1360, 720));
        // AbsoluteLayout places components at fixed pixel offsets. A width or height of -1 in
        // AbsoluteConstraints means the component's preferred size is used.
        this.jPanel4.setLayout(new AbsoluteLayout());
        this.jPanel1.setBackground(new Color(102, 102, 102));
        this.jPanel1.setLayout(new AbsoluteLayout());
        this.jPanel1.add(this.jLabel3, new AbsoluteConstraints(60, 250, -1, -1));
        this.jPanel2.setBackground(new Color(102, 102, 102));
        this.jPanel2.setLayout(new AbsoluteLayout());
        // Ledger table columns. isCellEditable indexes canEdit by column and every entry is false,
        // so all cells are read-only. Adding a column needs a matching entry here, or editing
        // checks on it go past the array.
        this.jTable2.setModel(new DefaultTableModel(new Object[0][], new String[]{"Transaction ID", "Order Id", "Transaction Date", "Discription", "Order From", "Transacted Ammuont"}) {
            boolean[] canEdit = {false, false, false, false, false, false};

            @Override
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return this.canEdit[columnIndex];
            }
        });
        // Clicks are forwarded to jTable2MouseClicked. The selection itself is read later through
        // getSelectedRow by PAY, Load Items and Load Room Details.
        this.jTable2.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                Customer_payments.this.jTable2MouseClicked(evt);
            }
        });
        this.jScrollPane2.setViewportView(this.jTable2);
        this.jPanel2.add(this.jScrollPane2, new AbsoluteConstraints(10, 100, 700, 350));
        this.jButton2.setFont(new Font("Times New Roman", 1, 14));
        this.jButton2.setText("Load All Transaction");
        this.jButton2.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Customer_payments.this.jButton2ActionPerformed(evt);
            }
        });
        this.jPanel2.add(this.jButton2, new AbsoluteConstraints(10, 60, -1, 30));
        this.jLabel2.setFont(new Font("Times New Roman", 1, 14));
        this.jLabel2.setForeground(new Color(255, 255, 255));
        this.jLabel2.setText("Customer Type  :");
        this.jPanel2.add(this.jLabel2, new AbsoluteConstraints(340, 520, 120, 30));
        this.jTextField1.setFont(new Font("Times New Roman", 1, 14));
        this.jTextField1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Customer_payments.this.jTextField1ActionPerformed(evt);
            }
        });
        // Amount entry read by PAY and cleared by Reset.
        this.jPanel2.add(this.jTextField1, new AbsoluteConstraints(460, 480, 130, 30));
        this.jLabel4.setFont(new Font("Times New Roman", 1, 14));
        this.jLabel4.setForeground(new Color(255, 255, 255));
        this.jLabel4.setText("Payment Description :");
        this.jPanel2.add(this.jLabel4, new AbsoluteConstraints(10, 570, 150, 30));
        this.jComboBox1.setFont(new Font("Times New Roman", 1, 14));
        // Index order matters to PAY. Index 0 counts as no choice. Index 1 (ADVANCE) is stored
        // with transtype 2 and needs no selected order. Index 2 (PART PAYMENT) is stored with
        // transtype 1 and must be tied to a selected ledger row.
        this.jComboBox1.setModel(new DefaultComboBoxModel(new String[]{"SELECT", "ADVANCE", "PART PAYMENT"}));
        this.jPanel2.add(this.jComboBox1, new AbsoluteConstraints(140, 520, 180, 30));
        this.jButton3.setFont(new Font("Times New Roman", 1, 16));
        this.jButton3.setText("PAY");
        this.jButton3.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Customer_payments.this.jButton3ActionPerformed(evt);
            }
        });
        this.jPanel2.add(this.jButton3, new AbsoluteConstraints(90, 620, 120, 30));
        this.jDate2.setBorder(BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        // The chooser shows yyyy-MM-dd, the same pattern the handlers pass to SimpleDateFormat
        // when putting dates into SQL.
        this.jDate2.setDateFormatString("yyyy-MM-dd");
        this.jDate2.setFont(new Font("Tahoma", 1, 14));
        this.jPanel2.add(this.jDate2, new AbsoluteConstraints(140, 480, 180, 30));
        this.jLabel12.setFont(new Font("Times New Roman", 1, 14));
        this.jLabel12.setForeground(new Color(255, 255, 255));
        this.jLabel12.setText("...");
        // Shows the customer name found by load_transaction. Both the rental and item reports copy
        // this text into their heading, so they print "..." until transactions have been loaded.
        this.jPanel2.add(this.jLabel12, new AbsoluteConstraints(480, 10, 170, 30));
        this.jLabel5.setFont(new Font("Times New Roman", 1, 14));
        this.jLabel5.setForeground(new Color(255, 255, 255));
        this.jLabel5.setText("Remaining Ammount :");
        this.jPanel2.add(this.jLabel5, new AbsoluteConstraints(670, 10, 150, 30));
        this.jLabel7.setFont(new Font("Times New Roman", 1, 14));
        this.jLabel7.setForeground(new Color(255, 255, 255));
        this.jLabel7.setText("...");
        // Shows the sum of all ledger amounts for the customer at this hid, set at the end of
        // load_transaction without the current filter.
        this.jPanel2.add(this.jLabel7, new AbsoluteConstraints(820, 10, 90, 30));
        this.jButton4.setFont(new Font("Times New Roman", 1, 16));
        this.jButton4.setText("Reset");
        this.jButton4.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Customer_payments.this.jButton4ActionPerformed(evt);
            }
        });
        this.jPanel2.add(this.jButton4, new AbsoluteConstraints(220, 620, 120, 30));
        this.jLabel14.setFont(new Font("Times New Roman", 1, 14));
        this.jLabel14.setForeground(new Color(255, 255, 255));
        this.jLabel14.setText("Select Date        :");
        this.jPanel2.add(this.jLabel14, new AbsoluteConstraints(10, 480, 120, 30));
        // Mobile number field used by load_transaction and by PAY to find the user.
        this.jPanel2.add(this.jTextField2, new AbsoluteConstraints(170, 10, 170, 30));
        this.jLabel15.setFont(new Font("Times New Roman", 1, 14));
        this.jLabel15.setForeground(new Color(255, 255, 255));
        this.jLabel15.setText("Enter Mobile Number :");
        this.jPanel2.add(this.jLabel15, new AbsoluteConstraints(20, 10, 150, 30));
        this.jLabel16.setFont(new Font("Times New Roman", 1, 14));
        this.jLabel16.setForeground(new Color(255, 255, 255));
        this.jLabel16.setText("Customer Name :");
        this.jPanel2.add(this.jLabel16, new AbsoluteConstraints(360, 10, 120, 30));
        this.jLabel6.setFont(new Font("Times New Roman", 1, 14));
        this.jLabel6.setForeground(new Color(255, 255, 255));
        this.jLabel6.setText("Enter Ammount :");
        this.jPanel2.add(this.jLabel6, new AbsoluteConstraints(340, 480, 120, 30));
        this.jTextField3.setFont(new Font("Times New Roman", 1, 14));
        this.jTextField3.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Customer_payments.this.jTextField3ActionPerformed(evt);
            }
        });
        this.jPanel2.add(this.jTextField3, new AbsoluteConstraints(160, 570, 230, 30));
        this.jLabel8.setFont(new Font("Times New Roman", 1, 14));
        this.jLabel8.setForeground(new Color(255, 255, 255));
        this.jLabel8.setText("...");
        this.jPanel2.add(this.jLabel8, new AbsoluteConstraints(1200, 10, 120, 30));
        this.jLabel9.setFont(new Font("Times New Roman", 1, 14));
        this.jLabel9.setForeground(new Color(255, 255, 255));
        this.jLabel9.setText("Remaining Balance for Selected Order :");
        this.jPanel2.add(this.jLabel9, new AbsoluteConstraints(930, 10, 250, 30));
        // Item table filled by jButton5ActionPerformed, with a final Grand Total row.
        this.jTable1.setModel(new DefaultTableModel(new Object[0][], new String[]{"Sl.No", "Order Date", "Item Name", "Price", "Quantity", "Total"}) {
            boolean[] canEdit = {false, false, false, false, false, false};

            @Override
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return this.canEdit[columnIndex];
            }
        });
        this.jScrollPane1.setViewportView(this.jTable1);
        this.jPanel2.add(this.jScrollPane1, new AbsoluteConstraints(730, 90, 600, 200));
        this.jPanel3.setBackground(new Color(102, 102, 102));
        this.jPanel3.setBorder(BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED, new Color(0, 0, 51), new Color(0, 0, 51), new Color(0, 0, 51), new Color(0, 0, 51)));
        this.jPanel3.setLayout(new AbsoluteLayout());
        this.jLabel17.setFont(new Font("Times New Roman", 1, 14));
        this.jLabel17.setForeground(new Color(255, 255, 255));
        this.jLabel17.setText(" End Date :");
        this.jPanel3.add(this.jLabel17, new AbsoluteConstraints(340, 60, 80, 30));
        this.jTextField4.setFont(new Font("Times New Roman", 1, 24));
        // Mobile number field of the report panel, read only by Get Khata Book.
        this.jPanel3.add(this.jTextField4, new AbsoluteConstraints(180, 10, 150, 30));
        this.jDate3.setBorder(BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        this.jDate3.setDateFormatString("yyyy-MM-dd");
        this.jDate3.setFont(new Font("Tahoma", 1, 14));
        this.jPanel3.add(this.jDate3, new AbsoluteConstraints(430, 60, 120, 30));
        this.jDate4.setBorder(BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        this.jDate4.setDateFormatString("yyyy-MM-dd");
        this.jDate4.setFont(new Font("Tahoma", 1, 14));
        this.jPanel3.add(this.jDate4, new AbsoluteConstraints(180, 60, 150, 30));
        this.jLabel18.setFont(new Font("Times New Roman", 1, 14));
        this.jLabel18.setForeground(new Color(255, 255, 255));
        this.jLabel18.setText("Enter Mobile Number :");
        this.jPanel3.add(this.jLabel18, new AbsoluteConstraints(20, 10, 150, 30));
        this.jLabel19.setFont(new Font("Times New Roman", 1, 14));
        this.jLabel19.setForeground(new Color(255, 255, 255));
        this.jLabel19.setText(" Start Date :");
        this.jPanel3.add(this.jLabel19, new AbsoluteConstraints(90, 60, 80, 30));
        this.jButton1.setFont(new Font("Times New Roman", 1, 14));
        this.jButton1.setText("Get Khata Book");
        this.jButton1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Customer_payments.this.jButton1ActionPerformed(evt);
            }
        });
        this.jPanel3.add(this.jButton1, new AbsoluteConstraints(40, 100, 170, 30));
        this.jButton9.setFont(new Font("Times New Roman", 1, 14));
        this.jButton9.setText("Get Rental Report ");
        this.jButton9.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Customer_payments.this.jButton9ActionPerformed(evt);
            }
        });
        this.jPanel3.add(this.jButton9, new AbsoluteConstraints(390, 100, 160, 30));
        this.jButton10.setFont(new Font("Times New Roman", 1, 14));
        this.jButton10.setText("Get Item Report ");
        this.jButton10.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Customer_payments.this.jButton10ActionPerformed(evt);
            }
        });
        this.jPanel3.add(this.jButton10, new AbsoluteConstraints(220, 100, 160, 30));
        // The report panel's mobile number and dates feed only the khata book. The rental and item
        // buttons ignore them and report on data already loaded into the right-hand tables.
        this.jPanel2.add(this.jPanel3, new AbsoluteConstraints(670, 510, 660, 150));
        this.jButton5.setFont(new Font("Times New Roman", 1, 14));
        this.jButton5.setText("Load Items");
        this.jButton5.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Customer_payments.this.jButton5ActionPerformed(evt);
            }
        });
        this.jPanel2.add(this.jButton5, new AbsoluteConstraints(730, 60, -1, -1));
        this.jButton6.setFont(new Font("Times New Roman", 1, 14));
        this.jButton6.setText("Load Room Details");
        this.jButton6.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Customer_payments.this.jButton6ActionPerformed(evt);
            }
        });
        this.jPanel2.add(this.jButton6, new AbsoluteConstraints(840, 60, -1, -1));
        // Room table filled by jButton6ActionPerformed, with a final Grand Total row.
        this.jTable3.setModel(new DefaultTableModel(new Object[0][], new String[]{"Sl No", "Room No", "Check IN", "Check Out", "ID Proof", "Cost"}) {
            boolean[] canEdit = {false, false, false, false, false, false};

            @Override
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return this.canEdit[columnIndex];
            }
        });
        this.jScrollPane3.setViewportView(this.jTable3);
        this.jPanel2.add(this.jScrollPane3, new AbsoluteConstraints(730, 300, 600, 190));
        this.jButton7.setFont(new Font("Times New Roman", 1, 14));
        this.jButton7.setText("Load Sales Transaction");
        this.jButton7.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Customer_payments.this.jButton7ActionPerformed(evt);
            }
        });
        this.jPanel2.add(this.jButton7, new AbsoluteConstraints(190, 60, -1, 30));
        this.jButton8.setFont(new Font("Times New Roman", 1, 14));
        this.jButton8.setText("Load Income Transaction");
        this.jButton8.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Customer_payments.this.jButton8ActionPerformed(evt);
            }
        });
        this.jPanel2.add(this.jButton8, new AbsoluteConstraints(380, 60, -1, 30));
        this.jLabel10.setFont(new Font("Times New Roman", 1, 14));
        this.jLabel10.setForeground(new Color(255, 255, 255));
        this.jLabel10.setText("Payment Type     :");
        this.jPanel2.add(this.jLabel10, new AbsoluteConstraints(10, 520, 120, 30));
        // PAY stores the selected index (0 Select, 1 Teacher, 2 Student) as custtype when it
        // registers the customer in thotelcusttbl, so reordering these entries changes the stored
        // values.
        this.jComboBox4.setModel(new DefaultComboBoxModel(new String[]{"Select", "Teacher", "Student"}));
        this.jPanel2.add(this.jComboBox4, new AbsoluteConstraints(460, 520, 130, 30));
        this.jPanel1.add(this.jPanel2, new AbsoluteConstraints(10, 50, 1340, 670));
        // The icon is loaded from the classpath. If the image is missing, getResource returns null
        // and the ImageIcon constructor throws, so the frame cannot be built.
        this.jLabel23.setIcon(new ImageIcon(getClass().getResource("/img/Back Arrow.png")));
        this.jLabel23.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                Customer_payments.this.jLabel23MouseClicked(evt);
            }
        });
        this.jPanel1.add(this.jLabel23, new AbsoluteConstraints(0, 0, -1, 50));
        this.jLabel1.setFont(new Font("Dialog", 1, 24));
        this.jLabel1.setForeground(new Color(255, 255, 255));
        this.jLabel1.setText("PAYMENT MANAGEMENT");
        this.jPanel1.add(this.jLabel1, new AbsoluteConstraints(480, 0, 330, 40));
        this.jPanel4.add(this.jPanel1, new AbsoluteConstraints(0, 0, -1, -1));
        this.jScrollPane4.setViewportView(this.jPanel4);
        // With a maximum size of Short.MAX_VALUE in both groups, the scroll pane stretches to fill
        // the content pane as the window resizes.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addComponent(this.jScrollPane4, -1, -1, Short.MAX_VALUE).addGap(0, 0, 0))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(this.jScrollPane4, -1, -1, Short.MAX_VALUE)
        );
        pack();
    }
    /**
     * Gathers every value list whose key contains itm, ignoring case on both sides, and joins them
     * in the map's iteration order. For example, "Tea" matches keys "Green Tea" and "TEA CUP", and
     * both lists are appended. It returns null rather than an empty list when nothing matches. A
     * null itm throws NullPointerException at toLowerCase. Since items is a HashMap, the order of
     * the joined lists is not defined.
     */
    private List getAllItems(String itm) {
        List retLst = new ArrayList();
        String key = "";
        itm = itm.toLowerCase();
        for (Map.Entry<String, List> entry : items.entrySet()) {
            key = entry.getKey();
            key = key.toLowerCase();
            if (key.contains(itm)) {
                List value = entry.getValue();
                for (int i = 0; i < value.size(); i++) {
                    retLst.add(value.get(i));
                }
            }
        }
        if (retLst.size() == 0) {
            return null;
        }
        return retLst;
    }
    /**
     * Doubles each single quote so typed text can sit inside a single-quoted SQL literal: O'Neil
     * becomes O''Neil. A null argument is returned as null.
     */
    private static String escapeLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }
    /**
     * Back navigation chosen by admin.glbObj.kbstat. A value of 0 opens inventory_feature_form, 1
     * opens Orders_Payments and 3 opens Orders, each time hiding this frame. Any other value, such
     * as 2, leaves the user on this form.
     */
    private void jLabel23MouseClicked(MouseEvent evt) {
        if (admin.glbObj.kbstat == 0) {
            inventory_feature_form obj = new inventory_feature_form();
            obj.setVisible(true);
            setVisible(false);
        }
        if (admin.glbObj.kbstat == 1) {
            Orders_Payments obj = new Orders_Payments();
            obj.setVisible(true);
            setVisible(false);
        }
        if (admin.glbObj.kbstat == 3) {
            Orders obj = new Orders();
            obj.setVisible(true);
            setVisible(false);
        }
    }
    /**
     * Clears the filter so load_transaction lists every ledger entry, whatever filter the sales or
     * income button set before.
     */
    private void jButton2ActionPerformed(ActionEvent evt) {
        this.fltr = "";
        load_transaction();
    }
    private void jTextField1ActionPerformed(ActionEvent evt) {
    }
    /**
     * Records a payment in userkhatatbl. It resolves the mobile number to a user id and makes sure
     * a thotelcusttbl row exists for that user, hid, vtype and custtype. It then checks the date,
     * order, amount, description and payment type and inserts one ledger row with the amount
     * negated. On success it clicks Load All Transaction so the table and balance refresh.
     */
    private void jButton3ActionPerformed(ActionEvent evt) {
        String orderid = "";
        String usrid = "";
        String typeid = "";
        String amt = "";
        String pay = "";
        String dsc = "";
        String q = "";
        String Userid = "";
        List usrid_lst = null;
        // Disabling first stops a second click from posting the same payment twice. Every early
        // return leaves the button disabled until Reset, or Enter in the description field,
        // enables it again.
        this.jButton3.setEnabled(false);
        int index = this.jComboBox1.getSelectedIndex();
        this.admin.glbObj.tlvStr2 = "select usrid from trueguide.tusertbl where mobno='" + escapeLiteral(this.jTextField2.getText().toString().trim()) + "'";
        this.admin.get_generic_ex("");
        if (this.admin.log.error_code == 0) {
            usrid_lst = (List) this.admin.glbObj.genMap.get("1");
        }
        // Error code 2 means no user has this mobile number, so the handler stops before any
        // customer row or ledger row is written.
        if (this.admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No User Found In User Table");
            return;
        }
        int custtype = this.jComboBox4.getSelectedIndex();
        Userid = usrid_lst.get(0).toString();
        usrid = Userid;
        // Registration check. Error code 2 means this user has no customer row for this hid, vtype
        // and custtype, so one is inserted with status 1. An existing row is left as it is.
        this.admin.glbObj.tlvStr2 = "select usrid from trueguide.thotelcusttbl where hid='" + this.admin.glbObj.hid + "' and vtype='" + this.admin.glbObj.vtype + "' and custtype='" + custtype + "' and usrid='" + Userid + "'";
        this.admin.get_generic_ex("");
        if (this.admin.log.error_code == 2) {
            q = "insert into trueguide.thotelcusttbl (usrid,hid,status,vtype,custtype) values ('" + Userid + "','" + this.admin.glbObj.hid + "','1','" + this.admin.glbObj.vtype + "','" + custtype + "')";
            this.admin.non_select(q);
        }
        double ammount = 0.0d;
        double ammt = 0.0d;
        double tot = 0.0d;
        double remen = 0.0d;
        SimpleDateFormat myformat = new SimpleDateFormat("yyyy-MM-dd");
        this.date2 = this.jDate2.getDate();
        // A missing date stops here, after the customer row may already have been inserted above.
        if (this.date2 == null) {
            JOptionPane.showMessageDialog(null, "Please Select the Date");
            return;
        }
        String pdate = myformat.format(this.date2);
        int row = this.jTable2.getSelectedRow();
        // ADVANCE (index 1) needs no order: orderid is stored as -1 and the user comes from the
        // mobile lookup. Any other index needs a real ledger row selected. With three entries the
        // table holds four rows, and the Grand Total row at index 3 fails the check 3 >= 3. For a
        // valid row, the user id comes from that row rather than from the mobile lookup.
        if (index != 1) {
            if (row < 0 || row >= this.orderid_lst.size()) {
                JOptionPane.showMessageDialog(null, "Please Select The Order From Above Table");
                return;
            }
            orderid = this.orderid_lst.get(row).toString();
            usrid = this.usrid_lst1.get(row).toString();
        } else {
            orderid = "-1";
            usrid = Userid;
        }
        pay = this.jTextField1.getText().toString();
        if (pay.isEmpty() || pay.equalsIgnoreCase("")) {
            JOptionPane.showMessageDialog(null, "Please Enter Ammount ");
            return;
        }
        // Payments are stored negative so they subtract from charges in every sum. Entering 250
        // stores -250.0, and a customer whose only other entry is 1000 then shows a balance of
        // 750.0. Text that is not a number, such as "25a", makes parseDouble throw
        // NumberFormatException.
        ammount = Double.parseDouble(pay) * -1.0d;
        dsc = this.jTextField3.getText().toString();
        if (dsc.isEmpty() || dsc.equalsIgnoreCase("")) {
            JOptionPane.showMessageDialog(null, "Please Enter Description ");
            return;
        }
        int ind = this.jComboBox1.getSelectedIndex();
        if (ind <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Payment Type ");
            return;
        }
        // These codes are what jButton1ActionPerformed translates back into labels: 2 is "Advance
        // Amount Paid", 1 is "Partial Amount Paid", and 0 is "Payable Amount".
        if (ind == 1) {
            typeid = "2";
        }
        if (ind == 2) {
            typeid = "1";
        }
        // Inserts one ledger row stamped with the shared hid and vtype. The amount is written from
        // the double, so entering 250 writes -250.0. The description passes through escapeLiteral.
        q = "insert into trueguide.userkhatatbl (orderid,usrid,tdate,hid,vtype,transtype,dsc,amount) values ('" + orderid + "','" + usrid + "','" + pdate + "','" + this.admin.glbObj.hid + "','" + this.admin.glbObj.vtype + "','" + typeid + "','" + escapeLiteral(dsc) + "','" + ammount + "') ;";
        this.admin.non_select(q);
        // Error code 101 is shown as no connection and any other nonzero code as a general
        // failure. On success, doClick runs jButton2's listener at once, reloading the unfiltered
        // ledger and the balance label.
        if (this.admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection");
        } else if (this.admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong...");
        } else if (this.admin.log.error_code == 0) {
            JOptionPane.showMessageDialog(null, "Amount added Sucessfully...");
            this.jButton2.doClick();
        }
    }
    /**
     * Re-enables PAY, clears the amount and empties the ledger table. The lists behind the table,
     * the balance label and the other inputs keep their values.
     */
    private void jButton4ActionPerformed(ActionEvent evt) {
        this.jButton3.setEnabled(true);
        this.jTextField1.setText("");
        DefaultTableModel model1 = (DefaultTableModel) this.jTable2.getModel();
        while (model1.getRowCount() > 0) {
            model1.removeRow(0);
        }
    }
    /**
     * Pressing Enter in the description field is the other way to re-enable PAY after it has
     * disabled itself.
     */
    private void jTextField3ActionPerformed(ActionEvent evt) {
        this.jButton3.setEnabled(true);
    }
    private void jTable2MouseClicked(MouseEvent evt) {
    }
    /**
     * Builds the khata book for one customer over a date range. It resolves the report panel's
     * mobile number to a user and selects that user's ledger rows at this hid within the dates,
     * ordered by khataid. It writes an HTML table with a running balance and opens it with
     * HtmlEditorKitTest.
     */
    private void jButton1ActionPerformed(ActionEvent evt) {
        String mobno = "";
        String usrname = "";
        String usrid = "";
        String fdate = "";
        String ldate = "";
        // These locals share names with fields, so this report leaves the lists behind jTable2
        // untouched and does not affect PAY or the loaders.
        List usrid_lst = null;
        List usrname_lst = null;
        List khataid_lst = null;
        List orderid_lst = null;
        List tdate_lst = null;
        List amount_lst = null;
        List dsc_lst = null;
        List transtype_lst = null;
        double tot = 0.0d;
        mobno = this.jTextField4.getText().toString();
        if (mobno == null || mobno.isEmpty() || mobno.equalsIgnoreCase("")) {
            JOptionPane.showMessageDialog(null, "Please Enter Mobile Number");
            return;
        }
        SimpleDateFormat myformat = new SimpleDateFormat("yyyy-MM-dd");
        this.sdate = this.jDate4.getDate();
        if (this.sdate == null) {
            JOptionPane.showMessageDialog(null, "Please Select the Date");
            return;
        }
        fdate = myformat.format(this.sdate);
        // The end date is optional. Without one, ldate equals fdate and the report covers only the
        // start day.
        this.edate = this.jDate3.getDate();
        if (this.edate == null) {
            ldate = fdate;
        } else {
            ldate = myformat.format(this.edate);
        }
        this.admin.glbObj.tlvStr2 = "select usrid,usrname from trueguide.tusertbl where mobno='" + escapeLiteral(mobno) + "'";
        this.admin.get_generic_ex("");
        if (this.admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection");
            return;
        }
        if (this.admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "Please Enter Valid Mobile Number");
            return;
        }
        if (this.admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong");
            return;
        }
        if (this.admin.log.error_code == 0) {
            usrid_lst = (List) this.admin.glbObj.genMap.get("1");
            usrname_lst = (List) this.admin.glbObj.genMap.get("2");
            usrid = usrid_lst.get(0).toString();
            usrname = usrname_lst.get(0).toString();
            // Both bounds are inclusive and compared against yyyy-MM-dd strings. Rows from every
            // order of the user at this hid are included whatever their transtype.
            this.admin.glbObj.tlvStr2 = "select khataid,orderid,tdate,amount,dsc,transtype from trueguide.userkhatatbl where usrid='" + usrid + "' and tdate >= '" + fdate + "' and tdate <='" + ldate + "' and hid='" + this.admin.glbObj.hid + "' order by khataid";
            this.admin.get_generic_ex("");
            if (this.admin.log.error_code == 101) {
                JOptionPane.showMessageDialog(null, "No Internet Connection");
                return;
            }
            if (this.admin.log.error_code == 2) {
                JOptionPane.showMessageDialog(null, "No transaction found");
                return;
            } else if (this.admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Something Went Wrong");
                return;
            } else if (this.admin.log.error_code == 0) {
                transtype_lst = null;
                dsc_lst = null;
                amount_lst = null;
                tdate_lst = null;
                orderid_lst = null;
                khataid_lst = null;
                khataid_lst = (List) this.admin.glbObj.genMap.get("1");
                orderid_lst = (List) this.admin.glbObj.genMap.get("2");
                tdate_lst = (List) this.admin.glbObj.genMap.get("3");
                amount_lst = (List) this.admin.glbObj.genMap.get("4");
                dsc_lst = (List) this.admin.glbObj.genMap.get("5");
                transtype_lst = (List) this.admin.glbObj.genMap.get("6");
            }
        }
        String stat = "";
        String tableStr = "<br><br><center> <h1> KHATABOOK </h1> </center><br><center><tr><td>Between  " + fdate + " To " + ldate + " </td></tr></center> <tr><h2><td>Customer Name :</td> <td> " + usrname + "</td>  <td>  </td><td>  </td> </h2> </tr><br><br><table border=\"1\"> <tr><td>Sl.No</td><td>Transaction ID</td><td>Order ID</td><td>Transaction Date</td><td>Transated Ammount</td><td>Transaction Type</td> <td>Description</td></tr>";
        tot = 0.0d;
        // tot adds every amount, so charges add and payments subtract. For example, 1000, -250 and
        // -300 give a Total Balance of 450.0.
        for (int j = 0; j < khataid_lst.size(); j++) {
            if (transtype_lst.get(j).toString().equalsIgnoreCase("0")) {
                stat = "Payable Amount";
            }
            if (transtype_lst.get(j).toString().equalsIgnoreCase("1")) {
                stat = "Partial Amount Paid";
            }
            if (transtype_lst.get(j).toString().equalsIgnoreCase("2")) {
                stat = "Advance Amount Paid";
            }
            // This k is a loop-local serial number starting at 1. It shadows the field of the same
            // name.
            int k = j + 1;
            tableStr = tableStr + "<tr><td>" + k + "</td><td>" + khataid_lst.get(j).toString() + "</td><td>" + orderid_lst.get(j).toString() + "</td><td>" + tdate_lst.get(j).toString() + "</td><td>" + amount_lst.get(j).toString() + "</td><td>" + stat + "</td><td>" + dsc_lst.get(j).toString() + "</td></tr>";
            tot += Double.parseDouble(amount_lst.get(j).toString());
        }
        tableStr = tableStr + "<tr><center><td colspan=\"6\">Total Balance</td><td>" + tot + "</td></center><tr></table>";
        // htmlPath on glbObj is set to ./khatabook./khatabook.html before create_report_new is
        // given the HTML. The rental and item reports use the same path.
        String fileName = "khatabook.html";
        this.admin.glbObj.filepath = "./khatabook./";
        this.admin.glbObj.htmlPath = this.admin.glbObj.filepath + fileName;
        this.admin.create_report_new(tableStr);
        try {
            new HtmlEditorKitTest(this.admin.glbObj.htmlPath);
        } catch (URISyntaxException ex) {
            Logger.getLogger(Orders.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    /**
     * Fills the item table for the selected order or, with no valid ledger row selected, for every
     * item order of the customer. The item lists are cleared, then reassigned from the result, and
     * jButton10ActionPerformed later reports from them.
     */
    private void jButton5ActionPerformed(ActionEvent evt) {
        DefaultTableModel model1 = (DefaultTableModel) this.jTable1.getModel();
        while (model1.getRowCount() > 0) {
            model1.removeRow(0);
        }
        this.pkgid_lst = null;
        this.doitemid_lst = null;
        this.dscr_lst = null;
        this.itmname_lst = null;
        this.itmcost_lst = null;
        this.qty_lst = null;
        this.dodate_lst = null;
        int row = this.jTable2.getSelectedRow();
        if (row < 0 || row >= this.orderid_lst.size()) {
            // glbObj.doid holds the subquery stored by load_transaction that selects the
            // customer's distinct item order ids. An empty string means transactions have not been
            // loaded, so the lookup stops with a prompt.
            if (this.admin.glbObj.doid.isEmpty()) {
                JOptionPane.showMessageDialog(null, "Please Load Trasanction Details");
                return;
            }
            // The subquery text is placed inside in (...), so the database resolves the order ids
            // itself in one round trip.
            this.admin.glbObj.tlvStr2 = "select tdoitemtbl.quantity,tdoitemtbl.itemcost,tdoitemtbl.itemname,tdoitemtbl.descrption,tdoitemtbl.doitemid,tdoitemtbl.pkgid,tdotbl.dodate from trueguide.tdotbl,trueguide.tdoitemtbl where tdoitemtbl.doid=tdotbl.doid and  tdoitemtbl.doid in (" + this.admin.glbObj.doid + ") ";
        } else {
            String doid = this.orderid_lst.get(row).toString();
            // With a row selected, that row's orderid is used as the doid, whatever the row's
            // roomsflg.
            this.admin.glbObj.tlvStr2 = "select tdoitemtbl.quantity,tdoitemtbl.itemcost,tdoitemtbl.itemname,tdoitemtbl.descrption,tdoitemtbl.doitemid,tdoitemtbl.pkgid,tdotbl.dodate from trueguide.tdotbl,trueguide.tdoitemtbl where tdoitemtbl.doid=tdotbl.doid and  tdoitemtbl.doid='" + doid + "' ";
        }
        this.admin.get_generic_ex("");
        if (this.admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        }
        if (this.admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Items Found");
            return;
        }
        this.pkgid_lst = null;
        this.doitemid_lst = null;
        this.dscr_lst = null;
        this.itmname_lst = null;
        this.itmcost_lst = null;
        this.qty_lst = null;
        this.dodate_lst = null;
        this.qty_lst = (List) this.admin.glbObj.genMap.get("1");
        this.itmcost_lst = (List) this.admin.glbObj.genMap.get("2");
        this.itmname_lst = (List) this.admin.glbObj.genMap.get("3");
        this.dscr_lst = (List) this.admin.glbObj.genMap.get("4");
        this.doitemid_lst = (List) this.admin.glbObj.genMap.get("5");
        this.pkgid_lst = (List) this.admin.glbObj.genMap.get("6");
        this.dodate_lst = (List) this.admin.glbObj.genMap.get("7");
        double Total = 0.0d;
        double gtot = 0.0d;
        if (this.doitemid_lst != null) {
            for (int j = 0; j < this.doitemid_lst.size(); j++) {
                // Each line total is quantity times unit cost, so 3 at 45.5 gives 136.5. The grand
                // total adds these line totals. The Price and Quantity columns show the raw
                // strings from the query.
                int qty = Integer.parseInt(this.qty_lst.get(j).toString());
                double cost = Double.parseDouble(this.itmcost_lst.get(j).toString());
                Total = qty * cost;
                gtot += Total;
                model1.addRow(new Object[]{Integer.valueOf(j + 1), this.dodate_lst.get(j).toString(), this.itmname_lst.get(j).toString() + " - " + this.dscr_lst.get(j).toString(), this.itmcost_lst.get(j).toString(), this.qty_lst.get(j).toString(), Double.valueOf(Total)});
            }
            model1.addRow(new Object[]{"Grand Total", "=", "=", "=", "=", Double.valueOf(gtot)});
        }
    }
    /**
     * Fills the room table for the selected order or, with no valid ledger row selected, for every
     * room order of the customer via glbObj.doid1. Order ids are matched against ralocid. The room
     * lists filled here feed jButton9ActionPerformed.
     */
    private void jButton6ActionPerformed(ActionEvent evt) {
        DefaultTableModel model1 = (DefaultTableModel) this.jTable3.getModel();
        while (model1.getRowCount() > 0) {
            model1.removeRow(0);
        }
        int row = this.jTable2.getSelectedRow();
        if (row < 0 || row >= this.orderid_lst.size()) {
            if (this.admin.glbObj.doid1.isEmpty()) {
                JOptionPane.showMessageDialog(null, "Please Load all Transactions");
                return;
            }
            this.admin.glbObj.tlvStr2 = "select roomno,checkin,checkout,citime,cotime,identy,identyno,totalcost from trueguide.troomallocationtbl where ralocid in (" + this.admin.glbObj.doid1 + ")";
        } else {
            String doid = this.orderid_lst.get(row).toString();
            this.admin.glbObj.tlvStr2 = "select roomno,checkin,checkout,citime,cotime,identy,identyno,totalcost from trueguide.troomallocationtbl where ralocid = '" + doid + "'";
        }
        this.admin.get_generic_ex("");
        if (this.admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        }
        if (this.admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Items Found");
            return;
        }
        if (this.admin.log.error_code == 0) {
            this.identyno = null;
            this.identy = null;
            this.cotime = null;
            this.citime = null;
            this.checkout = null;
            this.checkin = null;
            this.roomno = null;
            this.totcost_lst = null;
            this.admin.get_generic_ex("");
            this.roomno = (List) this.admin.glbObj.genMap.get("1");
            this.checkin = (List) this.admin.glbObj.genMap.get("2");
            this.checkout = (List) this.admin.glbObj.genMap.get("3");
            this.citime = (List) this.admin.glbObj.genMap.get("4");
            this.cotime = (List) this.admin.glbObj.genMap.get("5");
            this.identy = (List) this.admin.glbObj.genMap.get("6");
            this.identyno = (List) this.admin.glbObj.genMap.get("7");
            this.totcost_lst = (List) this.admin.glbObj.genMap.get("8");
        }
        double gtot = 0.0d;
        // Each row's cost is totalcost taken as is, with no quantity. For example, rooms at 1200
        // and 800 give a Grand Total of 2000.0.
        if (this.roomno != null) {
            for (int j = 0; j < this.roomno.size(); j++) {
                double cost = Double.parseDouble(this.totcost_lst.get(j).toString());
                gtot += cost;
                model1.addRow(new Object[]{Integer.valueOf(j + 1), this.roomno.get(j).toString(), this.checkin.get(j).toString() + " - " + this.citime.get(j).toString(), this.checkout.get(j).toString() + " - " + this.cotime.get(j).toString(), this.identy.get(j).toString() + " - " + this.identyno.get(j).toString(), this.totcost_lst.get(j).toString()});
            }
            model1.addRow(new Object[]{"Grand Total", "=", "=", "=", "-", Double.valueOf(gtot)});
        }
    }
    /**
     * Lists only entries with a positive amount, which excludes the payments PAY stores as
     * negatives.
     */
    private void jButton7ActionPerformed(ActionEvent evt) {
        this.fltr = " and amount > \'0\' ";
        load_transaction();
    }
    /**
     * Lists only entries with a negative amount, which includes every payment recorded through
     * PAY.
     */
    private void jButton8ActionPerformed(ActionEvent evt) {
        this.fltr = " and amount < \'0\' ";
        load_transaction();
    }
    /**
     * Rental report built from the room lists last loaded by Load Room Details, with the customer
     * name taken from jLabel12. If no rooms have been loaded, roomno is null and the user is
     * prompted instead. The grand total adds the totalcost of each room.
     */
    private void jButton9ActionPerformed(ActionEvent evt) {
        String stat = "";
        String tableStr = "<br><br><center> <h1> KHATABOOK ITEMWISE </h1> </center><br><tr><h2><td>Customer Name :</td> <td> " + this.jLabel12.getText().toString() + "</td>  <td>  </td><td>  </td> </h2> </tr><br><br><table border=\"1\"> <tr><td>Sl.No</td><td>Room.No</td><td>Check In Date and Time</td><td>Check Out Date and Time</td><td>Identity Proof</td><td>Room Cost</td></tr>";
        double Total = 0.0d;
        double gtot = 0.0d;
        if (this.roomno != null) {
            for (int j = 0; j < this.roomno.size(); j++) {
                double cost = Double.parseDouble(this.totcost_lst.get(j).toString());
                gtot += cost;
                int k = j + 1;
                tableStr = tableStr + "<tr><td>" + k + "</td><td>" + this.roomno.get(j).toString() + "</td><td>" + this.checkin.get(j).toString() + " - " + this.citime.get(j).toString() + "</td><td>" + this.checkout.get(j).toString() + " - " + this.cotime.get(j).toString() + "</td><td>" + this.identy.get(j).toString() + " - " + this.identyno.get(j).toString() + "</td><td>" + cost + "</td></tr>";
            }
            tableStr = tableStr + "<tr><center><td colspan=\"5\">Grand Total</td><td>" + gtot + "</td></center><tr></table>";
            String fileName = "khatabook.html";
            this.admin.glbObj.filepath = "./khatabook./";
            this.admin.glbObj.htmlPath = this.admin.glbObj.filepath + fileName;
            this.admin.create_report_new(tableStr);
            try {
                new HtmlEditorKitTest(this.admin.glbObj.htmlPath);
            } catch (URISyntaxException ex) {
                Logger.getLogger(Orders.class.getName()).log(Level.SEVERE, null, ex);
            }
            return;
        }
        JOptionPane.showMessageDialog(null, "Please Load Items in Table Before Getting Reports");
    }
    /**
     * Item report built from the lists last loaded by Load Items. Each row's total is quantity
     * times cost, as in the item table, and the last row adds them up. If no items have been
     * loaded, doitemid_lst is null and the user is prompted instead.
     */
    private void jButton10ActionPerformed(ActionEvent evt) {
        String stat = "";
        String tableStr = "<br><br><center> <h1> KHATABOOK ITEMWISE </h1> </center><br><tr><h2><td>Customer Name :</td> <td> " + this.jLabel12.getText().toString() + "</td>  <td>  </td><td>  </td> </h2> </tr><br><br><table border=\"1\"> <tr><td>Sl.No</td><td>Order Date</td><td>Item Name</td><td>Quantity</td><td>Cost</td><td>Total</td></tr>";
        double Total = 0.0d;
        double gtot = 0.0d;
        if (this.doitemid_lst != null) {
            for (int j = 0; j < this.doitemid_lst.size(); j++) {
                int qty = Integer.parseInt(this.qty_lst.get(j).toString());
                double cost = Double.parseDouble(this.itmcost_lst.get(j).toString());
                Total = qty * cost;
                gtot += Total;
                int k = j + 1;
                tableStr = tableStr + "<tr><td>" + k + "</td><td>" + this.dodate_lst.get(j).toString() + "</td><td>" + this.itmname_lst.get(j).toString() + "-" + this.dscr_lst.get(j).toString() + "</td><td>" + qty + "</td><td>" + cost + "</td><td>" + Total + "</td></tr>";
            }
            tableStr = tableStr + "<tr><center><td colspan=\"5\">Total Balance</td><td>" + gtot + "</td></center><tr></table>";
            String fileName = "khatabook.html";
            this.admin.glbObj.filepath = "./khatabook./";
            this.admin.glbObj.htmlPath = this.admin.glbObj.filepath + fileName;
            this.admin.create_report_new(tableStr);
            try {
                new HtmlEditorKitTest(this.admin.glbObj.htmlPath);
            } catch (URISyntaxException ex) {
                Logger.getLogger(Orders.class.getName()).log(Level.SEVERE, null, ex);
            }
            return;
        }
        JOptionPane.showMessageDialog(null, "Please Load Items in Table Before Getting Reports");
    }
    /**
     * Uses Nimbus when it is installed and otherwise keeps the default look and feel. Failures
     * here are only logged. The frame is then created on the event dispatch thread through
     * invokeLater.
     */
    public static void main(String[] args) {
        try {
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(Customer_payments.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(Customer_payments.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(Customer_payments.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnsupportedLookAndFeelException ex) {
            Logger.getLogger(Customer_payments.class.getName()).log(Level.SEVERE, null, ex);
        }
        EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                new Customer_payments().setVisible(true);
            }
        });
    }
    /**
     * Central ledger loader behind the three load buttons. It resolves the mobile number in
     * jTextField2 to a user and shows the name. It fills the field lists and jTable2 from
     * userkhatatbl joined with tusertbl, filtered by hid, the user and fltr. It then sets the
     * balance label and stores the item and room subqueries.
     */
    private void load_transaction() {
        this.usrid_lst1 = null;
        this.amount_lst = null;
        this.dsc_lst = null;
        this.transtype_lst = null;
        this.tdate_lst = null;
        this.orderid_lst = null;
        this.khataid_lst = null;
        this.usrname_lst = null;
        this.roomflg_lst = null;
        // The table is emptied before validation, so a failed lookup leaves it blank rather than
        // showing the previous customer.
        DefaultTableModel model = (DefaultTableModel) this.jTable2.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        String mobno = "";
        String prpoid = "";
        String q = "";
        String usrid = "";
        mobno = this.jTextField2.getText().toString();
        if (mobno.isEmpty() || mobno.equalsIgnoreCase("")) {
            JOptionPane.showMessageDialog(null, "Please Enter Mobile Number");
            return;
        }
        this.admin.glbObj.tlvStr2 = "select usrid,usrname from trueguide.tusertbl where mobno='" + escapeLiteral(mobno) + "' ";
        this.admin.get_generic_ex("");
        if (this.admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection");
            return;
        }
        if (this.admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "Customer Details Not found ");
            return;
        }
        if (this.admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong");
            return;
        }
        if (this.admin.log.error_code == 0) {
            List usrid_lst = null;
            List usrname_lstt = null;
            usrid_lst = (List) this.admin.glbObj.genMap.get("1");
            usrname_lstt = (List) this.admin.glbObj.genMap.get("2");
            usrid = usrid_lst.get(0).toString();
            this.jLabel12.setText(usrname_lstt.get(0).toString());
            // The fltr text is appended as raw SQL, so it must begin with " and". The joined
            // tusertbl supplies usrname as column 1, and roomsflg decides the Order From column.
            this.admin.glbObj.tlvStr2 = "select usrname,khataid,orderid,tdate,transtype,dsc,amount,userkhatatbl.usrid,roomsflg  from trueguide.tusertbl,trueguide.userkhatatbl where userkhatatbl.usrid=tusertbl.usrid and hid='" + this.admin.glbObj.hid + "' and userkhatatbl.usrid='" + usrid + "' " + this.fltr + " ";
            this.admin.get_generic_ex("");
            if (this.admin.log.error_code == 101) {
                JOptionPane.showMessageDialog(null, "No Internet Connection");
                return;
            }
            if (this.admin.log.error_code == 2) {
                JOptionPane.showMessageDialog(null, "Customer Not found ");
                return;
            }
            if (this.admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Something Went Wrong");
                return;
            }
            if (this.admin.log.error_code == 0) {
                this.usrid_lst1 = null;
                this.amount_lst = null;
                this.dsc_lst = null;
                this.transtype_lst = null;
                this.tdate_lst = null;
                this.orderid_lst = null;
                this.khataid_lst = null;
                this.usrname_lst = null;
                this.roomflg_lst = null;
                this.usrname_lst = (List) this.admin.glbObj.genMap.get("1");
                this.khataid_lst = (List) this.admin.glbObj.genMap.get("2");
                this.orderid_lst = (List) this.admin.glbObj.genMap.get("3");
                this.tdate_lst = (List) this.admin.glbObj.genMap.get("4");
                this.transtype_lst = (List) this.admin.glbObj.genMap.get("5");
                this.dsc_lst = (List) this.admin.glbObj.genMap.get("6");
                this.amount_lst = (List) this.admin.glbObj.genMap.get("7");
                this.usrid_lst1 = (List) this.admin.glbObj.genMap.get("8");
                this.roomflg_lst = (List) this.admin.glbObj.genMap.get("9");
                System.out.println("orderid_lst====" + this.orderid_lst);
                while (model.getRowCount() > 0) {
                    model.removeRow(0);
                }
                String ordrtyp = "";
                double tot = 0.0d;
                // idoids and rdoids are rebuilt on each load. An order is added once per ledger
                // row, so an order with two entries appears twice in its list.
                this.admin.glbObj.idoids.clear();
                this.admin.glbObj.rdoids.clear();
                // All nine column lists are index-aligned, one element per ledger row, so row i of
                // the table is built from element i of each.
                for (int i = 0; i < this.khataid_lst.size(); i++) {
                    if (this.roomflg_lst.get(i).toString().equalsIgnoreCase("1")) {
                        ordrtyp = "Room Booking";
                        this.admin.glbObj.rdoids.add(this.orderid_lst.get(i));
                    }
                    if (this.roomflg_lst.get(i).toString().equalsIgnoreCase("0")) {
                        ordrtyp = "Item Purchase";
                        this.admin.glbObj.idoids.add(this.orderid_lst.get(i));
                    }
                    // The grand total follows the filter. For amounts 1000 and -250 it is 750.0 on
                    // Load All, but 1000.0 on Load Sales.
                    tot += Double.parseDouble(this.amount_lst.get(i).toString());
                    model.addRow(new Object[]{this.khataid_lst.get(i).toString(), this.orderid_lst.get(i).toString(), this.tdate_lst.get(i).toString(), this.dsc_lst.get(i).toString(), ordrtyp, this.amount_lst.get(i).toString()});
                }
                model.addRow(new Object[]{"Grand Total", "=", "=", "=", "=", Double.valueOf(tot)});
                // This sum ignores fltr, so the balance label always reflects every entry. With
                // entries 1000 and -250 the label shows 750.0, even when only sales are listed.
                this.admin.glbObj.tlvStr2 = "select sum(amount) from trueguide.userkhatatbl where  hid='" + this.admin.glbObj.hid + "' and userkhatatbl.usrid='" + usrid + "' ";
                this.admin.get_generic_ex("");
                List l = null;
                l = (List) this.admin.glbObj.genMap.get("1");
                this.jLabel7.setText(l.get(0).toString());
                // sub-queries later embedded in the item and room lookups
                this.admin.glbObj.doid = "select distinct(orderid) from trueguide.tusertbl,trueguide.userkhatatbl where userkhatatbl.usrid=tusertbl.usrid and hid='" + this.admin.glbObj.hid + "' and userkhatatbl.usrid='" + usrid + "' and roomsflg='0' ";
                // The two subquery strings differ only in roomsflg: 0 for item orders read by Load
                // Items, 1 for room bookings read by Load Room Details. Neither applies fltr, so
                // they cover all of the customer's orders at this hid.
                this.admin.glbObj.doid1 = "select distinct(orderid) from trueguide.tusertbl,trueguide.userkhatatbl where userkhatatbl.usrid=tusertbl.usrid and hid='" + this.admin.glbObj.hid + "' and userkhatatbl.usrid='" + usrid + "' and roomsflg='1' ";
            }
        }
    }
}
