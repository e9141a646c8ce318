/*
 * A billing screen that loads bill heads into a combo box, loads a head's demands into the upper
 * table with their paid totals and balances, and on a row click lists that demand's payments in
 * the lower table. Add Payment checks the form against the balance held from the last demand load,
 * inserts a payment row and then reloads. Delete Payment removes one payment row and reloads the
 * same way. All queries go through the shared admin object, whose genMap returns each result
 * column as a list under its 1-based position, and whose error_code reports the outcome: 0
 * success, 2 no rows, 101 no connection.
 */
package ralvelin;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import tgadminlibv2.TGAdminLib;

/**
 * Bill adding (intent "4"): records the payments received against a head's demands
 * (tbillhedpaymenttbl). Each payment keeps what remains of the demand after it (rem) and sets the
 * demand's last payment date (lastdate). Works on the central server (RMT_IP_ID).
 */
public class Inst_Billing_Bill_Adding extends javax.swing.JFrame {

    /**
     * A reference taken from the login screen's static field, so the connection, the intent and
     * the glbObj lists are shared with the other billing screens.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;
    /**
     * Parallel lists from Load Demands. Index j in each list is row j of jTable1, and the lists
     * are replaced on each load.
     */
    List demandid_lst = null, year_lst = null, biltype_lst = null, totamt_lst = null, paid_lst = null, nextdate_lst = null, extdays_lst = null;
    /**
     * Payment ids in the same order as the rows of jTable2, used by Delete Payment to map the
     * selected row to a payid.
     */
    List payid_lst = null;
    /**
     * The storage format for the pay date. The chooser shows dd-MM-yyyy, but the insert and the
     * lastdate update send yyyy-MM-dd text.
     */
    SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd");

    public Inst_Billing_Bill_Adding() {
        initComponents();
        Toolkit tk = Toolkit.getDefaultToolkit();
        Dimension dim = tk.getScreenSize();
        this.pack();
        setSize(dim.width, dim.height);
        setExtendedState(JFrame.MAXIMIZED_BOTH);
        // Runs after initComponents, so it replaces the EXIT_ON_CLOSE set there. The window's
        // close button then does nothing, and the user leaves through the back arrow or the link
        // labels.
        setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        setLocationRelativeTo(null);
        // Makes the remote server the only host, then reconnects so that every later query on this
        // screen goes there.
        admin.log.Hostnames = new String[1];
        admin.log.Hostnames[0] = admin.glbObj.RMT_IP_ID;
        disconnect_and_connect();
        jDateChooser1.setDate(new Date());
        // Fills the head combo as soon as the screen opens, exactly as a click on Load Heads
        // would.
        jButton1.doClick();
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel2 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jLabel22 = new javax.swing.JLabel();
        jSeparator1 = new javax.swing.JSeparator();
        jLabel42 = new javax.swing.JLabel();
        jLabel43 = new javax.swing.JLabel();
        jLabel44 = new javax.swing.JLabel();
        jLabel45 = new javax.swing.JLabel();
        jPanel4 = new javax.swing.JPanel();
        jButton1 = new javax.swing.JButton();
        jComboBox1 = new javax.swing.JComboBox<>();
        jButton2 = new javax.swing.JButton();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jLabel2 = new javax.swing.JLabel();
        jDateChooser1 = new com.toedter.calendar.JDateChooser();
        jLabel3 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jLabel4 = new javax.swing.JLabel();
        jComboBox2 = new javax.swing.JComboBox<>();
        jLabel5 = new javax.swing.JLabel();
        jTextField2 = new javax.swing.JTextField();
        jLabel6 = new javax.swing.JLabel();
        jTextField3 = new javax.swing.JTextField();
        jLabel7 = new javax.swing.JLabel();
        jTextField4 = new javax.swing.JTextField();
        jLabel8 = new javax.swing.JLabel();
        jTextField5 = new javax.swing.JTextField();
        jLabel9 = new javax.swing.JLabel();
        jTextField6 = new javax.swing.JTextField();
        jLabel10 = new javax.swing.JLabel();
        jTextField7 = new javax.swing.JTextField();
        jButton3 = new javax.swing.JButton();
        jButton4 = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel2.setBackground(new java.awt.Color(102, 102, 102));
        jPanel2.setMinimumSize(new java.awt.Dimension(1350, 760));
        jPanel2.setPreferredSize(new java.awt.Dimension(1350, 760));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel2.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 50, 50));

        jLabel22.setFont(new java.awt.Font("Arial Unicode MS", 1, 20)); // NOI18N
        jLabel22.setForeground(new java.awt.Color(255, 255, 255));
        jLabel22.setText("Bill Adding");
        jPanel2.add(jLabel22, new org.netbeans.lib.awtextra.AbsoluteConstraints(640, 0, -1, 40));
        jPanel2.add(jSeparator1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 46, 1500, -1));

        jLabel42.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel42.setForeground(new java.awt.Color(255, 255, 255));
        jLabel42.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/bill_link.png"))); // NOI18N
        jLabel42.setText("Bill Home");
        jLabel42.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel42MouseClicked(evt);
            }
        });
        jPanel2.add(jLabel42, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 10, -1, 30));

        jLabel43.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel43.setForeground(new java.awt.Color(255, 255, 255));
        jLabel43.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/bill_link.png"))); // NOI18N
        jLabel43.setText("Billing Heads");
        jLabel43.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel43MouseClicked(evt);
            }
        });
        jPanel2.add(jLabel43, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 10, -1, 30));

        jLabel44.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel44.setForeground(new java.awt.Color(255, 255, 255));
        jLabel44.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/bill_link.png"))); // NOI18N
        jLabel44.setText("Demand Creation");
        jLabel44.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel44MouseClicked(evt);
            }
        });
        jPanel2.add(jLabel44, new org.netbeans.lib.awtextra.AbsoluteConstraints(310, 10, -1, 30));

        jLabel45.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel45.setForeground(new java.awt.Color(255, 255, 255));
        jLabel45.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/bill_link.png"))); // NOI18N
        jLabel45.setText("Bill Reports");
        jLabel45.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel45MouseClicked(evt);
            }
        });
        jPanel2.add(jLabel45, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 10, -1, 30));

        jPanel4.setBackground(new java.awt.Color(0, 102, 102));
        jPanel4.setBorder(javax.swing.BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.RAISED, new java.awt.Color(0, 0, 204), new java.awt.Color(0, 0, 204)));
        jPanel4.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton1.setText("Load Heads");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 150, 30));

        jComboBox1.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        // Index 0 is a placeholder. Combo index i+1 matches index i of Bill_headid_lst, which is
        // why Load Demands subtracts one.
        jComboBox1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select Bill Head" }));
        jPanel4.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 10, 300, 30));

        jButton2.setText("Load Demands");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(480, 10, 150, 30));

        // Balance is computed as Demand minus Paid when the rows are added. ND and EXT show
        // nextdate and extdays, and Active shows YES only when dmd_stat is "1".
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Sl No", "Demand_id", "Year", "Bill Type", "Demand", "Paid", "Balance", "ND", "EXT", "Active"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        // A click loads the payments of the clicked demand into jTable2.
        jTable1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable1MouseClicked(evt);
            }
        });
        jScrollPane2.setViewportView(jTable1);

        jPanel4.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, 900, 200));

        // Sl No followed by the ten columns of the payment query, in the same order.
        jTable2.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Sl No", "PayId", "Date", "Amount", "Deduction", "Pay Type", "Cheque No", "TXN No", "Deposite AC/No", "Remaining Demand", "DESC"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane3.setViewportView(jTable2);

        jPanel4.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 260, 900, 240));

        jLabel2.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(255, 255, 255));
        jLabel2.setText("Pay Date : ");
        jPanel4.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(930, 50, -1, 30));

        jDateChooser1.setDateFormatString("dd-MM-yyyy");
        jPanel4.add(jDateChooser1, new org.netbeans.lib.awtextra.AbsoluteConstraints(1090, 50, 200, 30));

        jLabel3.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(255, 255, 255));
        jLabel3.setText("Amount : ");
        jPanel4.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(930, 90, -1, 30));
        jPanel4.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(1090, 90, 200, 30));

        jLabel4.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(255, 255, 255));
        jLabel4.setText("Pay Type : ");
        jPanel4.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(930, 130, -1, 30));

        // Index 0 is a placeholder that Add Payment rejects.
        jComboBox2.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select Pay Type", "CASH", "CHEQUE", "ONLINE" }));
        jPanel4.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(1090, 130, 200, 30));

        jLabel5.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel5.setForeground(new java.awt.Color(255, 255, 255));
        jLabel5.setText("Cheque No : ");
        jPanel4.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(930, 170, -1, 30));
        jPanel4.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(1090, 170, 200, 30));

        jLabel6.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel6.setForeground(new java.awt.Color(255, 255, 255));
        jLabel6.setText("TXN No : ");
        jPanel4.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(930, 210, -1, 30));
        jPanel4.add(jTextField3, new org.netbeans.lib.awtextra.AbsoluteConstraints(1090, 210, 200, 30));

        jLabel7.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel7.setForeground(new java.awt.Color(255, 255, 255));
        jLabel7.setText("Deposite AC/No : ");
        jPanel4.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(930, 250, -1, 30));
        jPanel4.add(jTextField4, new org.netbeans.lib.awtextra.AbsoluteConstraints(1090, 250, 200, 30));

        jLabel8.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel8.setForeground(new java.awt.Color(255, 255, 255));
        jLabel8.setText("Deduction : ");
        jPanel4.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(930, 290, -1, 30));

        // Defaults to 0 so that the parse in Add Payment succeeds when no deduction is entered.
        jTextField5.setText("0");
        jPanel4.add(jTextField5, new org.netbeans.lib.awtextra.AbsoluteConstraints(1090, 290, 200, 30));

        jLabel9.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel9.setForeground(new java.awt.Color(255, 255, 255));
        jLabel9.setText("Deduction Desc : ");
        jPanel4.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(930, 330, -1, 30));
        jPanel4.add(jTextField6, new org.netbeans.lib.awtextra.AbsoluteConstraints(1090, 330, 200, 30));

        jLabel10.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel10.setForeground(new java.awt.Color(255, 255, 255));
        jLabel10.setText("Description : ");
        jPanel4.add(jLabel10, new org.netbeans.lib.awtextra.AbsoluteConstraints(930, 370, -1, 30));
        jPanel4.add(jTextField7, new org.netbeans.lib.awtextra.AbsoluteConstraints(1090, 370, 200, 30));

        jButton3.setText("Add Payment");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(1090, 420, 200, 30));

        jButton4.setText("Delete Payment");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(1090, 460, 200, 30));

        jPanel2.add(jPanel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 60, 1490, 520));

        jScrollPane1.setViewportView(jPanel2);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 1526, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 823, Short.MAX_VALUE)
        );

        pack();
    }// </editor-fold>

    /**
     * The back arrow returns by the shared intent: "2" goes to head creation, "3" to demand
     * creation and "5" to reports. Any other value goes to the billing home.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {
        if (admin.glbObj.intent.equalsIgnoreCase("2")) {
            Inst_Billing_Head_Creation_Mapping obj = new Inst_Billing_Head_Creation_Mapping();
            obj.setVisible(true);
            this.setVisible(false);
            return;
        }
        if (admin.glbObj.intent.equalsIgnoreCase("3")) {
            Inst_Billing_Demand_Creation obj = new Inst_Billing_Demand_Creation();
            obj.setVisible(true);
            this.setVisible(false);
            return;
        }
        if (admin.glbObj.intent.equalsIgnoreCase("5")) {
            Inst_Billing_Bill_Reports obj = new Inst_Billing_Bill_Reports();
            obj.setVisible(true);
            this.setVisible(false);
            return;
        }
        Inst_Billing_Home obj = new Inst_Billing_Home();
        obj.setVisible(true);
        this.setVisible(false);
    }

    /**
     * Each link label sets the shared intent to "4", this screen's code, before opening its target
     * screen and hiding this one.
     */
    private void jLabel42MouseClicked(java.awt.event.MouseEvent evt) {
        admin.glbObj.intent = "4";
        Inst_Billing_Home obj = new Inst_Billing_Home();
        obj.setVisible(true);
        this.setVisible(false);
    }

    private void jLabel43MouseClicked(java.awt.event.MouseEvent evt) {
        admin.glbObj.intent = "4";
        Inst_Billing_Head_Creation_Mapping obj = new Inst_Billing_Head_Creation_Mapping();
        obj.setVisible(true);
        this.setVisible(false);
    }

    private void jLabel44MouseClicked(java.awt.event.MouseEvent evt) {
        admin.glbObj.intent = "4";
        Inst_Billing_Demand_Creation obj = new Inst_Billing_Demand_Creation();
        obj.setVisible(true);
        this.setVisible(false);
    }

    private void jLabel45MouseClicked(java.awt.event.MouseEvent evt) {
        admin.glbObj.intent = "4";
        Inst_Billing_Bill_Reports obj = new Inst_Billing_Bill_Reports();
        obj.setVisible(true);
        this.setVisible(false);
    }

    /**
     * Clears the combo and restores the placeholder. It nulls the head id list first, so a failed
     * query leaves no ids that belong to the old items.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        jComboBox1.removeAllItems();
        jComboBox1.addItem("Select Bill Head");
        admin.glbObj.Bill_headid_lst = null;
        admin.get_generic_ex_p("select headid,head,billtype,status from trueguide.tbill_head_tbl where cid=? order by head", admin.glbObj.rmt_cid);
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection!!!");
            return;
        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "Heads Not Found");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }
        // Keys "1" to "4" hold the headid, head, billtype and status columns, in the order of the
        // select.
        admin.glbObj.Bill_headid_lst = (List) admin.glbObj.genMap.get("1");
        admin.glbObj.Bill_head_lst = (List) admin.glbObj.genMap.get("2");
        admin.glbObj.Bill_head_bill_type_lst = (List) admin.glbObj.genMap.get("3");
        admin.glbObj.Bill_head_Status_lst = (List) admin.glbObj.genMap.get("4");
        for (int i = 0; i < admin.glbObj.Bill_headid_lst.size(); i++) {
            jComboBox1.addItem(admin.glbObj.Bill_head_lst.get(i).toString());
        }
    }

    /**
     * Empties both tables and drops the old demand ids before validating, so a failed or rejected
     * load never leaves stale rows matched to new lists.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {
        DefaultTableModel model1 = (DefaultTableModel) jTable1.getModel();
        while (model1.getRowCount() > 0) {
            model1.removeRow(0);
        }
        clear_payments();
        demandid_lst = null;
        int row = jComboBox1.getSelectedIndex() - 1;
        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Head From Above Combo-Box");
            return;
        }
        String headid = admin.glbObj.Bill_headid_lst.get(row).toString();
        // The subquery adds up the payments of each demand and falls back to 0 when it has none.
        // The left join keeps demands that have no year and shows them as NA. Rows come newest
        // demand first.
        admin.get_generic_ex_p("select d.demandid,coalesce(y.year,'NA'),d.biltype,d.totamt,"
                + "(select coalesce(sum(p.amount::numeric),0) from trueguide.tbillhedpaymenttbl p where p.demandid=d.demandid),d.nextdate,d.extdays,d.dmd_stat "
                + "from trueguide.billheaddemandtbl d left join trueguide.tbillyeartbl y on y.id=d.yearid where d.headid=? order by d.demandid desc", headid);
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Demands Found For Head");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong");
            return;
        }
        demandid_lst = (List) admin.glbObj.genMap.get("1");
        year_lst = (List) admin.glbObj.genMap.get("2");
        biltype_lst = (List) admin.glbObj.genMap.get("3");
        totamt_lst = (List) admin.glbObj.genMap.get("4");
        paid_lst = (List) admin.glbObj.genMap.get("5");
        nextdate_lst = (List) admin.glbObj.genMap.get("6");
        extdays_lst = (List) admin.glbObj.genMap.get("7");
        List dmd_stat_lst = (List) admin.glbObj.genMap.get("8");
        for (int j = 0; j < demandid_lst.size(); j++) {
            // Balance is Demand minus Paid; for example, totamt 5000 and paid 1200 give 3800.0.
            float bal = Float.parseFloat(totamt_lst.get(j).toString()) - Float.parseFloat(paid_lst.get(j).toString());
            model1.addRow(new Object[]{j + 1, demandid_lst.get(j).toString(), year_lst.get(j).toString(), biltype_lst.get(j).toString(), totamt_lst.get(j).toString(),
                paid_lst.get(j).toString(), bal, nextdate_lst.get(j).toString(), extdays_lst.get(j).toString(), dmd_stat_lst.get(j).toString().equals("1") ? "YES" : "NO"});
        }
    }

    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {
        // The selected view row is used directly as an index into demandid_lst, which only holds
        // while the table keeps the load order.
        int row = jTable1.getSelectedRow();
        if (row < 0) {
            return;
        }
        load_payments(demandid_lst.get(row).toString());
    }

    /**
     * Clears the payments table and reloads it for one demand. A no-connection error shows a
     * message. Any other error, including no payments, leaves the table empty without a message.
     */
    private void load_payments(String demandid) {
        clear_payments();
        admin.get_generic_ex_p("select payid,date,amount,deduction,paytyp,chqno,txnno,depac,rem,des from trueguide.tbillhedpaymenttbl where demandid=? order by payid", demandid);
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        }
        if (admin.log.error_code != 0) {
            return;
        }
        DefaultTableModel model1 = (DefaultTableModel) jTable2.getModel();
        payid_lst = (List) admin.glbObj.genMap.get("1");
        for (int j = 0; j < payid_lst.size(); j++) {
            Object[] r = new Object[11];
            r[0] = j + 1;
            // Keys "1" to "10" are payid through des, copied into cells 1 to 10 after the serial
            // number.
            for (int c = 1; c <= 10; c++) {
                r[c] = ((List) admin.glbObj.genMap.get(c + "")).get(j).toString();
            }
            model1.addRow(r);
        }
    }

    private void clear_payments() {
        payid_lst = null;
        DefaultTableModel model1 = (DefaultTableModel) jTable2.getModel();
        while (model1.getRowCount() > 0) {
            model1.removeRow(0);
        }
    }

    /**
     * Checks, in order: a demand is selected, a date is set, amount and deduction are numbers,
     * amount is above zero, deduction is between 0 and amount, a pay type is chosen, and amount is
     * no more than the balance. Each failure shows a message and inserts nothing.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {
        int row = jTable1.getSelectedRow();
        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Demand From Demands Table");
            return;
        }
        Date pd = jDateChooser1.getDate();
        if (pd == null) {
            JOptionPane.showMessageDialog(null, "Please Select Pay Date");
            return;
        }
        float amount = 0, deduction = 0;
        try {
            amount = Float.parseFloat(jTextField1.getText().trim());
            deduction = Float.parseFloat(jTextField5.getText().trim());
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Amount And Deduction should be in numbers");
            return;
        }
        // For example, amount 1000 with deduction 50 passes, while deduction 1200 or amount 0 is
        // rejected.
        if (amount <= 0 || deduction < 0 || deduction > amount) {
            JOptionPane.showMessageDialog(null, "Amount should be above zero and Deduction within Amount");
            return;
        }
        if (jComboBox2.getSelectedIndex() <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Pay Type");
            return;
        }
        String demandid = demandid_lst.get(row).toString();
        // The balance comes from the lists of the last Load Demands, not from a fresh query.
        float balance = Float.parseFloat(totamt_lst.get(row).toString()) - Float.parseFloat(paid_lst.get(row).toString());
        if (amount > balance) {
            JOptionPane.showMessageDialog(null, "Amount Exceeds Remaining Demand : " + balance);
            return;
        }
        String date = input.format(pd);
        // The values follow the column list: cheque, TXN and deposit fields from jTextField2 to 4,
        // pay type, description, then rem as balance minus amount. For example, balance 3800 and
        // amount 1000 store rem 2800, and the deduction does not change rem. Blank text fields are
        // stored as NA.
        admin.non_select_p("insert into trueguide.tbillhedpaymenttbl(demandid,date,amount,chqno,txnno,depac,paytyp,des,rem,deduction,deduct_desc) "
                + "values(?,?,?,?,?,?,?,?,?,?,?)", demandid, date, amount, na(jTextField2.getText()), na(jTextField3.getText()), na(jTextField4.getText()),
                jComboBox2.getSelectedItem().toString(), na(jTextField7.getText()), balance - amount, deduction, na(jTextField6.getText()));
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong");
            return;
        }
        // Runs only after the insert succeeded, and sets the demand's lastdate to this payment's
        // date.
        admin.non_select_p("update trueguide.billheaddemandtbl set lastdate=? where demandid=?", date, demandid);
        JOptionPane.showMessageDialog(null, "Payment Added Sucessfully");
        // Only the amount is cleared; the other fields keep their values for the next entry.
        jTextField1.setText("");
        // Reloading the demands clears the selection and the payments table, so select_demand then
        // selects the same demand again and reloads its payments.
        jButton2.doClick();
        select_demand(demandid);
    }

    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {
        int row = jTable2.getSelectedRow();
        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Payment From Payments Table");
            return;
        }
        // The payments table is only filled from a selected demand, so the demand selection is
        // read to reselect the demand after the reload.
        String demandid = demandid_lst.get(jTable1.getSelectedRow()).toString();
        // Deletes one payment row by its payid and nothing else.
        admin.non_select_p("delete from trueguide.tbillhedpaymenttbl where payid=?", payid_lst.get(row).toString());
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong");
            return;
        }
        JOptionPane.showMessageDialog(null, "Payment Deleted Sucessfully");
        jButton2.doClick();
        select_demand(demandid);
    }

    /**
     * Finds the demand's row in the freshly loaded list and selects it. When the list is null or
     * the id is missing, nothing is selected and the payments table stays empty.
     */
    private void select_demand(String demandid) {
        int ind = demandid_lst == null ? -1 : demandid_lst.indexOf(demandid);
        if (ind >= 0) {
            jTable1.setRowSelectionInterval(ind, ind);
            load_payments(demandid);
        }
    }

    /**
     * Returns "NA" for blank or all-space input and the trimmed text otherwise.
     */
    private String na(String s) {
        return s.trim().isEmpty() ? "NA" : s.trim();
    }

    /**
     * Clears async_on and dont_disconnect and sets redirection before disconnecting. It clears
     * redirection before connecting, then sets async_on and dont_disconnect back to true, so the
     * flags end the same way on every call.
     */
    public void disconnect_and_connect() {
        admin.log.async_on = false;
        admin.log.dont_disconnect = false;
        admin.log.redirection = true;
        admin.log.disconnect_connection();
        admin.log.redirection = false;
        admin.log.connect();
        admin.log.async_on = true;
        admin.log.dont_disconnect = true;
    }

    public static void main(String args[]) {
        try {
            // Uses Nimbus when it is installed and otherwise keeps the default look and feel. A
            // failure to set it is logged and does not stop start-up.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(Inst_Billing_Bill_Adding.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Inst_Billing_Bill_Adding.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Inst_Billing_Bill_Adding.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Inst_Billing_Bill_Adding.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        // The frame is built and shown on the event dispatch thread.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new Inst_Billing_Bill_Adding().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JComboBox<String> jComboBox1;
    private javax.swing.JComboBox<String> jComboBox2;
    private com.toedter.calendar.JDateChooser jDateChooser1;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel22;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel42;
    private javax.swing.JLabel jLabel43;
    private javax.swing.JLabel jLabel44;
    private javax.swing.JLabel jLabel45;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JTable jTable1;
    private javax.swing.JTable jTable2;
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTextField jTextField2;
    private javax.swing.JTextField jTextField3;
    private javax.swing.JTextField jTextField4;
    private javax.swing.JTextField jTextField5;
    private javax.swing.JTextField jTextField6;
    private javax.swing.JTextField jTextField7;
    // End of variables declaration
}
