/*
 * Keeps a two-level view of stock: the left table is filled once, at construction, from the stock
 * lists held in the shared admin.glbObj, and a click on one of its rows runs load_details, which
 * queries the unit rows of that stock into the right table and caches their ids in itmdtlid_lst.
 * The update button takes the form values, checks them, and writes them to every unit selected in
 * the right table, one update per unit, then reloads the right table. Row positions link the
 * layers: the left table's row index selects from glbObj's parallel lists, and the right table's
 * row index selects from itmdtlid_lst. Navigation to other frames passes state only through
 * admin.glbObj.panel1.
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
 * Item details of a stock: one row of trueguide.titemdetailstbl for each unit of a stock entry
 * (keyed itemid_stockid_serial by stock building). It lists the stocks last loaded by Stock
 * Building or the stock reports (glbObj.stockid_lsts1, itemid_lsts1, itemnames_lsts,
 * Quantity_lsts, price_lsts), shows the units of the chosen stock and writes the details of the
 * selected units: brand, location, date of issue, maintenance (required '1' or '0', next date,
 * charge), working condition and usage status, as the stock reports read them (dates dd-MM-yyyy,
 * 01-01-1000 when not given). The reports open from here with glbObj.panel1 = "1", so that they
 * come back here; the back arrow returns to Stock Building.
 */
public class Item_Stock_Details extends javax.swing.JFrame {

    /**
     * Shared library instance taken from the login frame; its glbObj carries the stock lists and
     * query results between frames, and its log.error_code reports the outcome of the last query.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;
    /**
     * Set on the first click of the reports label and not cleared anywhere in this class, so later
     * clicks on that label do nothing while this frame instance exists.
     */
    public boolean form_open = false;
    /**
     * Ids of the unit rows now shown in jTable2, in table order, so index i here belongs to row i
     * there; null until a load succeeds and reset to null at the start of each load, which makes
     * the update button refuse to run.
     */
    List itmdtlid_lst = null;
    /**
     * Formats both dates that are written, as two-digit day, two-digit month and four-digit year
     * joined by dashes.
     */
    SimpleDateFormat output = new SimpleDateFormat("dd-MM-yyyy");

    /**
     * Fills only the stock table; the details table stays empty until a stock row is clicked.
     */
    public Item_Stock_Details() {
        initComponents();
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension dim = toolkit.getScreenSize();
        // pack computes preferred sizes first, then the frame is stretched to the screen size and
        // maximized.
        pack();
        setSize(dim.width, dim.height);
        setExtendedState(JFrame.MAXIMIZED_BOTH);
        // Runs after initComponents, so it replaces the EXIT_ON_CLOSE set there; closing the
        // window then does nothing, and the frame is left through the back arrow or the reports
        // label.
        setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        setLocationRelativeTo(null);
        admin.glbObj.panel1 = "1";
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        // The null check on stockid_lsts1 lets the frame open with an empty table, for example
        // when started from main. itemnames_lsts, Quantity_lsts and price_lsts are read with the
        // same index, so they must be at least as long as stockid_lsts1.
        for (int i = 0; admin.glbObj.stockid_lsts1 != null && i < admin.glbObj.stockid_lsts1.size(); i++) {
            // Sl No is 1-based, but table row i still matches list index i, and load_details
            // relies on that.
            model.addRow(new Object[]{i + 1, admin.glbObj.itemnames_lsts.get(i).toString(), admin.glbObj.Quantity_lsts.get(i).toString(),
                admin.glbObj.price_lsts.get(i).toString()});
        }
    }

    /**
     * Builds the widgets and their absolute positions; the column order of both tables defined
     * here is the order in which the constructor and load_details add row values.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jLabel4 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jLabel5 = new javax.swing.JLabel();
        jTextField2 = new javax.swing.JTextField();
        jLabel6 = new javax.swing.JLabel();
        jDateChooser1 = new com.toedter.calendar.JDateChooser();
        jLabel7 = new javax.swing.JLabel();
        jComboBox1 = new javax.swing.JComboBox<>();
        jLabel8 = new javax.swing.JLabel();
        jDateChooser2 = new com.toedter.calendar.JDateChooser();
        jLabel9 = new javax.swing.JLabel();
        jTextField3 = new javax.swing.JTextField();
        jLabel10 = new javax.swing.JLabel();
        jComboBox2 = new javax.swing.JComboBox<>();
        jLabel11 = new javax.swing.JLabel();
        jComboBox3 = new javax.swing.JComboBox<>();
        jButton1 = new javax.swing.JButton();

        // Overridden by the constructor's DO_NOTHING_ON_CLOSE, because the constructor sets that
        // after this method returns.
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
        jLabel2.setText("STOCK ITEM DETAILS");
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(490, 10, 380, 30));

        jLabel3.setFont(new java.awt.Font("Segoe UI", 0, 16)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(255, 255, 255));
        jLabel3.setText("Stock Reports");
        jLabel3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel3MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(910, 30, 190, 30));

        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Sl No", "Item", "Quantity", "Cost"
            }
        ) {
            // Every column is read-only, so the table serves only for picking rows and its data
            // can change only through the lists it was filled from.
            boolean[] canEdit = new boolean [] {
                false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        // Each click reloads the details for whatever row is selected at that moment, even if it
        // is the same stock again.
        jTable1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable1MouseClicked(evt);
            }
        });
        jScrollPane2.setViewportView(jTable1);

        jPanel1.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 70, 420, 560));

        // Ten columns in the order of load_details' select list, with itmdtlid left out: Sl No,
        // then select columns 2 to 10.
        jTable2.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Sl No", "Key", "Brand", "Location", "Date Of Issue", "Maintenance", "Next Maint. Date", "Maint. Charge", "Condition", "Usage"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane3.setViewportView(jTable2);

        jPanel1.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(450, 70, 900, 330));

        jLabel4.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(255, 255, 255));
        jLabel4.setText("Brand Name :");
        jPanel1.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(450, 420, -1, 30));
        jPanel1.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(600, 420, 220, 30));

        jLabel5.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel5.setForeground(new java.awt.Color(255, 255, 255));
        jLabel5.setText("Location :");
        jPanel1.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(860, 420, -1, 30));
        jPanel1.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(1020, 420, 220, 30));

        jLabel6.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel6.setForeground(new java.awt.Color(255, 255, 255));
        jLabel6.setText("Date Of Issue :");
        jPanel1.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(450, 460, -1, 30));

        jDateChooser1.setDateFormatString("dd-MM-yyyy");
        jPanel1.add(jDateChooser1, new org.netbeans.lib.awtextra.AbsoluteConstraints(600, 460, 220, 30));

        jLabel7.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel7.setForeground(new java.awt.Color(255, 255, 255));
        jLabel7.setText("Maintenance :");
        jPanel1.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(860, 460, -1, 30));

        // Index 0 is a prompt, not a value; the update handler rejects index 0, maps index 1 to
        // "1" and index 2 to "0".
        jComboBox1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Maintenance Required ?", "Yes", "No" }));
        jPanel1.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(1020, 460, 220, 30));

        jLabel8.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel8.setForeground(new java.awt.Color(255, 255, 255));
        jLabel8.setText("Next Maint. Date :");
        jPanel1.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(450, 500, -1, 30));

        jDateChooser2.setDateFormatString("dd-MM-yyyy");
        jPanel1.add(jDateChooser2, new org.netbeans.lib.awtextra.AbsoluteConstraints(600, 500, 220, 30));

        jLabel9.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel9.setForeground(new java.awt.Color(255, 255, 255));
        jLabel9.setText("Maint. Charge :");
        jPanel1.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(860, 500, -1, 30));

        // Default "0" lets the charge parse when maintenance is not needed and the field is left
        // alone.
        jTextField3.setText("0");
        jPanel1.add(jTextField3, new org.netbeans.lib.awtextra.AbsoluteConstraints(1020, 500, 220, 30));

        jLabel10.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel10.setForeground(new java.awt.Color(255, 255, 255));
        jLabel10.setText("Condition :");
        jPanel1.add(jLabel10, new org.netbeans.lib.awtextra.AbsoluteConstraints(450, 540, -1, 30));

        // As with the other two combo boxes, index 0 is a prompt; the item text at index 1 or 2 is
        // what gets stored.
        jComboBox2.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select Condition", "Working", "Not Working" }));
        jPanel1.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(600, 540, 220, 30));

        jLabel11.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel11.setForeground(new java.awt.Color(255, 255, 255));
        jLabel11.setText("Usage Status :");
        jPanel1.add(jLabel11, new org.netbeans.lib.awtextra.AbsoluteConstraints(860, 540, -1, 30));

        jComboBox3.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select Usage", "Used", "Unused" }));
        jPanel1.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(1020, 540, 220, 30));

        jButton1.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton1.setText("Update Selected Items");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(1020, 590, 220, 30));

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
     * Clearing panel1 before opening Stock Building marks that this frame is no longer the one to
     * return to.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {
        admin.glbObj.panel1 = "";
        Item_Old_stock_buildV2 obj = new Item_Old_stock_buildV2();
        obj.setVisible(true);
        this.setVisible(false);
    }

    /**
     * panel1 = "1" tells the reports frame to come back here; this frame is hidden rather than
     * disposed.
     */
    private void jLabel3MouseClicked(java.awt.event.MouseEvent evt) {
        if (!form_open) {
            form_open = true;
            admin.glbObj.panel1 = "1";
            Item_stock_ReportsV2 obj = new Item_stock_ReportsV2();
            obj.setVisible(true);
            this.setVisible(false);
        }
    }

    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {
        load_details();
    }

    /**
     * Clears the details table and itmdtlid_lst first, so any early return leaves no stale rows or
     * ids that the update button could act on.
     */
    private void load_details() {
        DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        itmdtlid_lst = null;
        // The selected row is used directly as an index into itemid_lsts1 and stockid_lsts1, which
        // holds only while the left table keeps the same order as those lists.
        int row = jTable1.getSelectedRow();
        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Stock From Side Table");
            return;
        }
        // Results come back in glbObj.genMap under keys "1" to "10", one list per selected column
        // in select order, so "1" is itmdtlid and "6" is mentainance; order by srno keeps the
        // units in serial order.
        admin.get_generic_ex_p("select itmdtlid,key,brandname,location,dop,mentainance,maintanacedate,maintcharge,workingcond,usagestat"
                + " from trueguide.titemdetailstbl where itemid=? and stockid=? order by srno",
                admin.glbObj.itemid_lsts1.get(row), admin.glbObj.stockid_lsts1.get(row));
        // Error code 101 means no connection and 2 means the query returned no rows; any other
        // non-zero code is shown as a number. In each case the method returns with the table left
        // empty.
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection");
            return;
        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Item Details Found For This Stock");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Error Code: " + admin.log.error_code);
            return;
        }
        // Kept as a field so the update handler can map selected details rows back to their ids.
        itmdtlid_lst = (List) admin.glbObj.genMap.get("1");
        for (int i = 0; i < itmdtlid_lst.size(); i++) {
            // The stored maintenance flag is shown as text: "1" becomes Yes, "0" becomes No, and
            // anything else shows NA.
            String ment = ((List) admin.glbObj.genMap.get("6")).get(i).toString();
            model.addRow(new Object[]{i + 1, ((List) admin.glbObj.genMap.get("2")).get(i), ((List) admin.glbObj.genMap.get("3")).get(i),
                ((List) admin.glbObj.genMap.get("4")).get(i), ((List) admin.glbObj.genMap.get("5")).get(i),
                ment.equals("1") ? "Yes" : ment.equals("0") ? "No" : "NA", ((List) admin.glbObj.genMap.get("7")).get(i),
                ((List) admin.glbObj.genMap.get("8")).get(i), ((List) admin.glbObj.genMap.get("9")).get(i), ((List) admin.glbObj.genMap.get("10")).get(i)});
        }
    }

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        // Several rows may be selected; the same values are written to each of them.
        int[] rows = jTable2.getSelectedRows();
        // Both checks are needed. itmdtlid_lst is null after a failed load even though old
        // selections are gone, and it is non-null with nothing selected after a successful one.
        if (itmdtlid_lst == null || rows.length == 0) {
            JOptionPane.showMessageDialog(null, "Please Select Items From Details Table");
            return;
        }
        // Blank brand or location is stored as NA, never as an empty string.
        String brand = jTextField1.getText().trim().isEmpty() ? "NA" : jTextField1.getText().trim();
        String location = jTextField2.getText().trim().isEmpty() ? "NA" : jTextField2.getText().trim();
        Date dop = jDateChooser1.getDate();
        Date mdate = jDateChooser2.getDate();
        // Checks run in order (maintenance, next date, charge, condition and usage), and the first
        // failure shows a message and returns before anything is written.
        if (jComboBox1.getSelectedIndex() <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Maintenance Required Or Not");
            return;
        }
        String ment = jComboBox1.getSelectedIndex() == 1 ? "1" : "0";
        // The next maintenance date is required only when maintenance is Yes; with No, any picked
        // date is ignored when writing.
        if (ment.equals("1") && mdate == null) {
            JOptionPane.showMessageDialog(null, "Please Select Next Maintenance Date");
            return;
        }
        double charge = 0;
        try {
            // Accepts any Double.parseDouble input. For example, "250.5" gives 250.5, while an
            // empty field or "12a" throws and stops the update.
            charge = Double.parseDouble(jTextField3.getText().trim());
        } catch (NumberFormatException e) {
            JOptionPane.showMessageDialog(null, "Maintenance Charge Should be in Numbers");
            return;
        }
        if (jComboBox2.getSelectedIndex() <= 0 || jComboBox3.getSelectedIndex() <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Condition And Usage Status");
            return;
        }
        // The selected text itself is stored, for example "Not Working" or "Unused", not the
        // index.
        String cond = jComboBox2.getSelectedItem().toString();
        String usage = jComboBox3.getSelectedItem().toString();
        // One update per selected row, each keyed by the id at that row's position. On the first
        // failure the loop returns, so units updated earlier keep their new values and later ones
        // stay unchanged.
        for (int i = 0; i < rows.length; i++) {
            // A missing issue date is written as 01-01-1000. The next date is written as
            // 01-01-1000 whenever it is missing or maintenance is No, so choosing No on rows 0 and
            // 2 stores "0" and 01-01-1000 on both.
            admin.non_select_p("update trueguide.titemdetailstbl set brandname=?,location=?,dop=?,mentainance=?,maintanacedate=?,maintcharge=?,"
                    + "workingcond=?,usagestat=? where itmdtlid=?", brand, location, dop == null ? "01-01-1000" : output.format(dop), ment,
                    mdate == null || ment.equals("0") ? "01-01-1000" : output.format(mdate), charge, cond, usage, itmdtlid_lst.get(rows[i]));
            if (admin.log.error_code == 101) {
                JOptionPane.showMessageDialog(null, "No Internet Connection");
                return;
            }
            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Error Code: " + admin.log.error_code);
                return;
            }
        }
        JOptionPane.showMessageDialog(null, "Item Details Updated Sucessfully");
        // The reload re-runs the query for the stock still selected on the left, so the table
        // shows the stored values and the selection is cleared.
        load_details();
    }

    /**
     * Launches this frame on the Swing event thread; glbObj's stock lists must already be loaded
     * for the left table to have rows.
     */
    public static void main(String args[]) {
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new Item_Stock_Details().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify
    private javax.swing.JButton jButton1;
    private javax.swing.JComboBox<String> jComboBox1;
    private javax.swing.JComboBox<String> jComboBox2;
    private javax.swing.JComboBox<String> jComboBox3;
    private com.toedter.calendar.JDateChooser jDateChooser1;
    private com.toedter.calendar.JDateChooser jDateChooser2;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JTable jTable1;
    private javax.swing.JTable jTable2;
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTextField jTextField2;
    private javax.swing.JTextField jTextField3;
    // End of variables declaration
}
