/*
 * Lists the received purchase orders of the current hid, each with the amount paid and the balance
 * left, shows the payment rows of the clicked order, and records a new payment against the
 * selected order. The load handler fills jTable1 and three lists that run in step with its rows. A
 * mouse click on a row then reads prpoid_lst to fill the ledger table, and Pay reads all three
 * lists at the selected row. A successful payment reruns the load through jButton1, so Paid and
 * Balance always come from the database and are never adjusted locally.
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
 * Payments to vendors for received purchase orders (prpotbl status '3'). Marking an order received
 * (purchase) books its real amount in trueguide.popaymenttbl as 'Item Received'; a payment made
 * here is booked in the same table as a negative amount, so an order's balance is the sum of its
 * rows. Opened from the purchase screen's Payments button; the back arrow returns there.
 */
public class Stock_payments extends javax.swing.JFrame {

    /**
     * Shared library handle: each handler issues one call through it and straight after reads the
     * outcome from admin.log.error_code and the result columns from admin.glbObj.genMap.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;
    public boolean form_open = false;
    /**
     * Index i of each list matches row i of jTable1, because rows are added in list order and no
     * row sorter is set. prpoid_lst is null until a load succeeds.
     */
    List prpoid_lst = null, vendorid_lst = null, balance_lst = null;
    SimpleDateFormat myformat = new SimpleDateFormat("yyyy-MM-dd");

    public Stock_payments() {
        initComponents();
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension dim = toolkit.getScreenSize();
        pack();
        setSize(dim.width, dim.height);
        setExtendedState(JFrame.MAXIMIZED_BOTH);
        // Runs after initComponents, so it replaces the EXIT_ON_CLOSE set there; the window's
        // close button then does nothing, and the back arrow is the way out.
        setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        setLocationRelativeTo(null);
        // The payment date defaults to today.
        jDateChooser1.setDate(new Date());
        // doClick runs the load handler synchronously, so the orders table is filled before the
        // frame is shown.
        jButton1.doClick();
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jButton1 = new javax.swing.JButton();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jLabel3 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jLabel4 = new javax.swing.JLabel();
        jDateChooser1 = new com.toedter.calendar.JDateChooser();
        jLabel5 = new javax.swing.JLabel();
        jTextField2 = new javax.swing.JTextField();
        jButton2 = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(102, 102, 102));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 50, 50));

        jLabel2.setFont(new java.awt.Font("Lato", 1, 16)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(255, 255, 255));
        jLabel2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel2.setText("STOCK PAYMENTS");
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(490, 10, 380, 30));

        jButton1.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton1.setText("Load Received Orders");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 60, 220, 30));

        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Sl No", "Description", "PR Date", "Vendor", "Real Amount", "Paid", "Balance"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        // Only a mouse click loads the ledger; moving the selection with the keyboard leaves it
        // unchanged.
        jTable1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable1MouseClicked(evt);
            }
        });
        jScrollPane2.setViewportView(jTable1);

        jPanel1.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 100, 750, 530));

        jTable2.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Sl No", "Date", "Description", "Amount"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane3.setViewportView(jTable2);

        jPanel1.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(780, 100, 570, 330));

        jLabel3.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(255, 255, 255));
        jLabel3.setText("Amount :");
        jPanel1.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(780, 450, -1, 30));
        jPanel1.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(900, 450, 220, 30));

        jLabel4.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(255, 255, 255));
        jLabel4.setText("Date :");
        jPanel1.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(780, 490, -1, 30));

        jDateChooser1.setDateFormatString("dd-MM-yyyy");
        jPanel1.add(jDateChooser1, new org.netbeans.lib.awtextra.AbsoluteConstraints(900, 490, 220, 30));

        jLabel5.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel5.setForeground(new java.awt.Color(255, 255, 255));
        jLabel5.setText("Remark :");
        jPanel1.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(780, 530, -1, 30));
        jPanel1.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(900, 530, 220, 30));

        jButton2.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton2.setText("Pay");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(900, 580, 220, 30));

        jScrollPane1.setViewportView(jPanel1);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 1370, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 680, Short.MAX_VALUE)
        );

        pack();
    }// </editor-fold>

    /**
     * Opens a new purchase frame and hides this one.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {
        purchase obj = new purchase();
        obj.setVisible(true);
        this.setVisible(false);
    }

    /**
     * Empties both tables and nulls prpoid_lst before querying, so a failed load leaves Pay
     * refusing until a later load succeeds.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        clear_ledger();
        prpoid_lst = null;
        // Left joins keep orders that have no vendor row (shown as 'NA') or no payment rows (Paid
        // and Balance both 0 through coalesce). transamt is cast to numeric, so it is stored as
        // text. Paid adds up only the negated negative rows, while Balance adds up every row. For
        // example, rows 5000, -1200 and -800 give Paid 2000 and Balance 3000.
        admin.get_generic_ex_p("select p.prpoid,p.dsc,p.prdate,coalesce(h.hname,'NA'),p.realamt,"
                + "coalesce(sum(case when cast(y.transamt as numeric)<0 then -cast(y.transamt as numeric) end),0),"
                + "coalesce(sum(cast(y.transamt as numeric)),0),p.vendorid"
                + " from trueguide.prpotbl p left join trueguide.padmintbl h on h.hid=p.vendorid"
                + " left join trueguide.popaymenttbl y on y.prpoid=p.prpoid"
                + " where p.hid=? and p.status='3' group by p.prpoid,p.dsc,p.prdate,h.hname,p.realamt,p.vendorid order by p.prdate,p.prpoid",
                admin.glbObj.hid);
        // 101 is reported as a lost connection and 2 as a query that returned no rows; any other
        // nonzero code is shown as it is.
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection");
            return;
        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Received Orders Found");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Error Code: " + admin.log.error_code);
            return;
        }
        // genMap keys are the 1-based select column positions as strings: "1" is prpoid, "7" is
        // the balance and "8" is the vendorid. Column 8 is never displayed and is kept only for
        // the payment insert.
        prpoid_lst = (List) admin.glbObj.genMap.get("1");
        balance_lst = (List) admin.glbObj.genMap.get("7");
        vendorid_lst = (List) admin.glbObj.genMap.get("8");
        for (int i = 0; i < prpoid_lst.size(); i++) {
            model.addRow(new Object[]{i + 1, ((List) admin.glbObj.genMap.get("2")).get(i), ((List) admin.glbObj.genMap.get("3")).get(i),
                ((List) admin.glbObj.genMap.get("4")).get(i), ((List) admin.glbObj.genMap.get("5")).get(i),
                ((List) admin.glbObj.genMap.get("6")).get(i), balance_lst.get(i)});
        }
    }

    /**
     * Clears the ledger first, so a click with no selected row or a failed query leaves it empty.
     */
    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {
        clear_ledger();
        int row = jTable1.getSelectedRow();
        if (row < 0) {
            return;
        }
        // Payment rows come back in paymentdate order. Any nonzero code, including 2 for an order
        // with no rows, returns silently and leaves the ledger empty.
        admin.get_generic_ex_p("select paymentdate,dsc,transamt from trueguide.popaymenttbl where prpoid=? order by paymentdate", prpoid_lst.get(row));
        if (admin.log.error_code != 0) {
            return;
        }
        // Columns 1 to 3 are paymentdate, dsc and the raw transamt, which is negative for
        // payments.
        List date_lst = (List) admin.glbObj.genMap.get("1");
        DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
        for (int i = 0; i < date_lst.size(); i++) {
            model.addRow(new Object[]{i + 1, date_lst.get(i), ((List) admin.glbObj.genMap.get("2")).get(i), ((List) admin.glbObj.genMap.get("3")).get(i)});
        }
    }

    /**
     * Checks run in order: an order is selected and loaded, the amount is numeric, the amount lies
     * within the balance, and a date is chosen. Only then is the row inserted and the table
     * reloaded.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {
        int row = jTable1.getSelectedRow();
        if (row < 0 || prpoid_lst == null) {
            JOptionPane.showMessageDialog(null, "Please Select Order From Table");
            return;
        }
        double amt = 0;
        try {
            // An empty field also throws NumberFormatException and gets the numbers message.
            amt = Double.parseDouble(jTextField1.getText().trim());
        } catch (NumberFormatException e) {
            JOptionPane.showMessageDialog(null, "Amount Should be in Numbers");
            return;
        }
        // The balance comes from the last load and is not queried again. With a balance of 3000,
        // 3000 is accepted, while 3000.01 and 0 are rejected.
        double balance = Double.parseDouble(balance_lst.get(row).toString());
        if (amt <= 0 || amt > balance) {
            JOptionPane.showMessageDialog(null, "Amount Should be More Than 0 And Not More Than Balance " + balance);
            return;
        }
        Date date = jDateChooser1.getDate();
        if (date == null) {
            JOptionPane.showMessageDialog(null, "Please Select the Date");
            return;
        }
        String remark = jTextField2.getText().trim();
        // Stores the amount negated as text, so 1200 becomes "-1200.0", which the load query's
        // numeric cast reads back as -1200. The description is "Payment", or "Payment - " followed
        // by the remark. The date is written as yyyy-MM-dd.
        admin.non_select_p("insert into trueguide.popaymenttbl (prpoid,vendorid,transamt,paymentdate,dsc,hid,vtype) values (?,?,?,?,?,?,?)",
                prpoid_lst.get(row), vendorid_lst.get(row), String.valueOf(-amt), myformat.format(date),
                remark.isEmpty() ? "Payment" : "Payment - " + remark, admin.glbObj.hid, admin.glbObj.vtype);
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Error Code: " + admin.log.error_code);
            return;
        }
        // The inputs are cleared, but the date is kept. The reload empties and refills jTable1,
        // which drops the selection and clears the ledger.
        JOptionPane.showMessageDialog(null, "Payment Added Sucessfully");
        jTextField1.setText("");
        jTextField2.setText("");
        jButton1.doClick();
    }

    /**
     * Removes row 0 until the model is empty.
     */
    private void clear_ledger() {
        DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
    }

    /**
     * Standalone entry point that builds the frame on the event dispatch thread.
     */
    public static void main(String args[]) {
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new Stock_payments().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private com.toedter.calendar.JDateChooser jDateChooser1;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JTable jTable1;
    private javax.swing.JTable jTable2;
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTextField jTextField2;
    // End of variables declaration
}
