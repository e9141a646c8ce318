/*
 * Loads the item's name and unit, then its transaction rows into the table, keeping each row's
 * database id and entry type in two lists that run parallel to the table rows. Clicking a row
 * copies its values into the edit fields, and Update Entry and Delete Entry use the selected row
 * index to find the id in those lists. Every write ends in done, which checks the library's
 * error_code from the last call, reports the result and, on success, rebuilds the table and lists
 * so the indexes match the new rows. The consumable flag is fixed when the window is built. When
 * it is false, only purchases are listed, the quantity and issue fields are disabled, and purchase
 * edits and deletes also touch trueguide.tmessitemdetailstbl rows with the same id.
 */
package ralvelin;

import java.awt.Dimension;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.WindowConstants;
import javax.swing.table.DefaultTableModel;

import tgadminlibv2.TGAdminLib;

/**
 * Edits one stock item (glbObj.itmid) of trueguide.tmessitemtbl: its name and unit, and its
 * entries in trueguide.tmessitemtranstbl, purchases (enttype '1': quantity, rate, bill number,
 * vendor) and issues (enttype '0': old and new stock issued, qty being their sum); an entry can
 * also be deleted. Opened over Mess Item Stock's "Edit Item Details/Purchases/Issues" with the
 * item chosen there, and closed with its Close button. Any change sets glbObj.reload_items, so that
 * the stock screen asks for its items to be loaded again before the next purchase or issue.
 * EditItemPurchaseIssue_Non_Consume is this window for the store's non-consumable items.
 */
public class EditItemPurchaseIssue extends javax.swing.JFrame {

    /**
     * Shared library instance from the login; every query, its result map glbObj.genMap and its
     * error code log.error_code come through it.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;
    /**
     * Read once in the constructor, so a later change to glbObj.itmid does not move this window to
     * another item.
     */
    String itemid = "";
    /**
     * Chooses between the full view of purchases and issues and the purchase-only view.
     */
    boolean consumable = true;
    /**
     * Index i of both lists belongs to table row i. They are null until a load succeeds, and both
     * buttons refuse to act while they are null.
     */
    List id_lst = null, enttype_lst = null;

    /**
     * The default window works on consumable items, so it shows both purchases and issues.
     */
    public EditItemPurchaseIssue() {
        this(true);
    }

    /**
     * Passing false gives the purchase-only mode, in which the quantity and issue fields are
     * locked.
     */
    protected EditItemPurchaseIssue(boolean consumable) {
        this.consumable = consumable;
        initComponents();
        // Must come after initComponents, which sets EXIT_ON_CLOSE. Closing this window then
        // disposes only this frame and leaves the rest of the program running.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        // Replaces the size that pack() computed in initComponents.
        setSize(new Dimension(1100, 620));
        setLocationRelativeTo(null);
        // The item id must be set before load_item and load_entries, since both query by it.
        itemid = admin.glbObj.itmid;
        // Quantity and both issue fields are disabled here, and the update path for
        // non-consumables never reads them.
        if (!consumable) {
            jLabel2.setText("Edit Item Details / Purchases");
            jTextField7.setEnabled(false);
            jTextField8.setEnabled(false);
            jTextField3.setEnabled(false);
        }
        // The item is loaded before its entries. If the item query fails, a message is shown and
        // the entries are still loaded.
        load_item();
        load_entries();
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jLabel2 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jLabel4 = new javax.swing.JLabel();
        jTextField2 = new javax.swing.JTextField();
        jButton1 = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jLabel5 = new javax.swing.JLabel();
        jTextField3 = new javax.swing.JTextField();
        jLabel6 = new javax.swing.JLabel();
        jTextField4 = new javax.swing.JTextField();
        jLabel7 = new javax.swing.JLabel();
        jTextField5 = new javax.swing.JTextField();
        jLabel8 = new javax.swing.JLabel();
        jTextField6 = new javax.swing.JTextField();
        jLabel9 = new javax.swing.JLabel();
        jTextField7 = new javax.swing.JTextField();
        jLabel10 = new javax.swing.JLabel();
        jTextField8 = new javax.swing.JTextField();
        jButton2 = new javax.swing.JButton();
        jButton3 = new javax.swing.JButton();
        jButton4 = new javax.swing.JButton();

        // The constructor overrides this close operation after this method returns.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(102, 102, 102));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel2.setFont(new java.awt.Font("Arial Unicode MS", 1, 20)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(255, 255, 255));
        jLabel2.setText("Edit Item Details / Purchases / Issues");
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 10, -1, 30));

        jLabel3.setFont(new java.awt.Font("Arial Unicode MS", 1, 13)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(255, 255, 255));
        jLabel3.setText("Item Name :");
        jPanel1.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 50, -1, 30));
        jPanel1.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 50, 250, 30));

        jLabel4.setFont(new java.awt.Font("Arial Unicode MS", 1, 13)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(255, 255, 255));
        jLabel4.setText("Unit :");
        jPanel1.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(400, 50, -1, 30));
        jPanel1.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(450, 50, 150, 30));

        jButton1.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jButton1.setText("Update Item");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(630, 50, 150, 30));

        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Sl No", "Date", "Entry", "Qty", "Rate", "Bill No", "Vendor", "Old Stk Issue", "New Stk Issue"
            }
        ) {
            // Every cell is read-only; values are changed only through the text fields below the
            // table and the Update Entry button.
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        // A click fills the edit fields from the selected row (see jTable1MouseClicked).
        jTable1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable1MouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(jTable1);

        jPanel1.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 100, 1040, 300));

        jLabel5.setFont(new java.awt.Font("Arial Unicode MS", 1, 13)); // NOI18N
        jLabel5.setForeground(new java.awt.Color(255, 255, 255));
        jLabel5.setText("Quantity :");
        jPanel1.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 420, -1, 30));
        jPanel1.add(jTextField3, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 420, 150, 30));

        jLabel6.setFont(new java.awt.Font("Arial Unicode MS", 1, 13)); // NOI18N
        jLabel6.setForeground(new java.awt.Color(255, 255, 255));
        jLabel6.setText("Rate :");
        jPanel1.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(290, 420, -1, 30));
        jPanel1.add(jTextField4, new org.netbeans.lib.awtextra.AbsoluteConstraints(350, 420, 150, 30));

        jLabel7.setFont(new java.awt.Font("Arial Unicode MS", 1, 13)); // NOI18N
        jLabel7.setForeground(new java.awt.Color(255, 255, 255));
        jLabel7.setText("Bill Number :");
        jPanel1.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(520, 420, -1, 30));
        jPanel1.add(jTextField5, new org.netbeans.lib.awtextra.AbsoluteConstraints(620, 420, 150, 30));

        jLabel8.setFont(new java.awt.Font("Arial Unicode MS", 1, 13)); // NOI18N
        jLabel8.setForeground(new java.awt.Color(255, 255, 255));
        jLabel8.setText("Vendor :");
        jPanel1.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(790, 420, -1, 30));
        jPanel1.add(jTextField6, new org.netbeans.lib.awtextra.AbsoluteConstraints(860, 420, 200, 30));

        jLabel9.setFont(new java.awt.Font("Arial Unicode MS", 1, 13)); // NOI18N
        jLabel9.setForeground(new java.awt.Color(255, 255, 255));
        jLabel9.setText("Old Stock Issue :");
        jPanel1.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 460, -1, 30));
        jPanel1.add(jTextField7, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 460, 120, 30));

        jLabel10.setFont(new java.awt.Font("Arial Unicode MS", 1, 13)); // NOI18N
        jLabel10.setForeground(new java.awt.Color(255, 255, 255));
        jLabel10.setText("New Stock Issue :");
        jPanel1.add(jLabel10, new org.netbeans.lib.awtextra.AbsoluteConstraints(290, 460, -1, 30));
        jPanel1.add(jTextField8, new org.netbeans.lib.awtextra.AbsoluteConstraints(420, 460, 120, 30));

        jButton2.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jButton2.setText("Update Entry");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(620, 460, 150, 30));

        jButton3.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jButton3.setText("Delete Entry");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(790, 460, 130, 30));

        jButton4.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jButton4.setText("Close");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(940, 460, 120, 30));

        getContentPane().add(jPanel1, java.awt.BorderLayout.CENTER);

        pack();
    }// </editor-fold>

    /**
     * genMap holds one list per selected column, keyed by its position: "1" is item and "2" is
     * unit. Only the first row is used.
     */
    private void load_item() {
        admin.get_generic_ex_p("select item,unit from trueguide.tmessitemtbl where itemid=?", itemid);
        // Code 101 means the server could not be reached. Any other non-zero code leaves the name
        // and unit fields blank.
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection!!!");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Invalid  item");
            return;
        }
        jTextField1.setText(((List) admin.glbObj.genMap.get("1")).get(0).toString());
        jTextField2.setText(((List) admin.glbObj.genMap.get("2")).get(0).toString());
    }

    /**
     * Clears the table and fills it again, so it is called after every successful change.
     */
    private void load_entries() {
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        // The lists are cleared first, so if the query fails both buttons report that no entry is
        // selected instead of using stale ids.
        id_lst = null;
        enttype_lst = null;
        // Sorting by date and then id fixes the row order, so table row i matches list index i.
        // The extra enttype='1' filter, added only in non-consumable mode, keeps just purchases.
        admin.get_generic_ex_p("select id,to_char(date,'dd-MM-yyyy'),enttype,qty,price,billno,vendor,osissue,onissue from trueguide.tmessitemtranstbl"
                + " where itemid=? and instid=? and prev=?" + (consumable ? "" : " and enttype='1'") + " order by date,id",
                itemid, admin.glbObj.non_academic_instid_cur, admin.glbObj.prev_cur);
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection!!!");
            return;
        }
        if (admin.log.error_code != 0) {
            return;
        }
        // Column 1 is the row id and column 3 is the entry type. Both are kept so the buttons can
        // act on the selected row.
        id_lst = (List) admin.glbObj.genMap.get("1");
        enttype_lst = (List) admin.glbObj.genMap.get("3");
        // Sl No starts at 1. An enttype of "1" shows as Purchase and any other value as Issue.
        // Columns 4 to 9 fill Qty through New Stk Issue in order.
        for (int i = 0; i < id_lst.size(); i++) {
            model.addRow(new Object[]{i + 1, ((List) admin.glbObj.genMap.get("2")).get(i), enttype_lst.get(i).toString().equals("1") ? "Purchase" : "Issue",
                ((List) admin.glbObj.genMap.get("4")).get(i), ((List) admin.glbObj.genMap.get("5")).get(i), ((List) admin.glbObj.genMap.get("6")).get(i),
                ((List) admin.glbObj.genMap.get("7")).get(i), ((List) admin.glbObj.genMap.get("8")).get(i), ((List) admin.glbObj.genMap.get("9")).get(i)});
        }
    }

    /**
     * Both the name and the unit must be non-empty after trimming. done then reloads only the
     * entries, while the name and unit fields keep what was typed.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        String item = jTextField1.getText().trim();
        String unit = jTextField2.getText().trim();
        if (item.isEmpty() || unit.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please Enter Item Name And Unit");
            return;
        }
        admin.non_select_p("update trueguide.tmessitemtbl set item=?,unit=? where itemid=?", item, unit, itemid);
        done("Item Updated Sucessfully");
    }

    /**
     * Copies columns 3 to 8 (Qty, Rate, Bill No, Vendor, Old Stk Issue, New Stk Issue) into the
     * matching fields, so an edit starts from the row's stored values. Disabled fields are filled
     * too.
     */
    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {
        int row = jTable1.getSelectedRow();
        if (row < 0) {
            return;
        }
        jTextField3.setText(jTable1.getValueAt(row, 3).toString());
        jTextField4.setText(jTable1.getValueAt(row, 4).toString());
        jTextField5.setText(jTable1.getValueAt(row, 5).toString());
        jTextField6.setText(jTable1.getValueAt(row, 6).toString());
        jTextField7.setText(jTable1.getValueAt(row, 7).toString());
        jTextField8.setText(jTable1.getValueAt(row, 8).toString());
    }

    /**
     * The selected row index picks the entry's id and type from the parallel lists. The row must
     * have been loaded by load_entries.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {
        int row = jTable1.getSelectedRow();
        if (row < 0 || id_lst == null) {
            JOptionPane.showMessageDialog(null, "Please Select Entry From Above Table");
            return;
        }
        String id = id_lst.get(row).toString();
        String rate = jTextField4.getText().trim();
        // The rate is checked for every entry type, but it is stored as the trimmed text, not as
        // the parsed number.
        try {
            Double.parseDouble(rate);
        } catch (NumberFormatException e) {
            JOptionPane.showMessageDialog(null, "Rate Should be in Numbers");
            return;
        }
        // Purchases need both a bill number and a vendor; issues ignore those two fields.
        if (enttype_lst.get(row).toString().equals("1")) {
            String billno = jTextField5.getText().trim();
            String vendor = jTextField6.getText().trim();
            if (billno.isEmpty() || vendor.isEmpty()) {
                JOptionPane.showMessageDialog(null, "Please Enter Bill Number And Vendor");
                return;
            }
            // In non-consumable mode the quantity is never changed, only the price, bill number
            // and vendor. The matching row in tmessitemdetailstbl gets the same price and vendor,
            // but only if the first update succeeded.
            if (!consumable) {
                admin.non_select_p("update trueguide.tmessitemtranstbl set price=?,billno=?,vendor=? where id=?", rate, billno, vendor, id);
                if (admin.log.error_code == 0) {
                    admin.non_select_p("update trueguide.tmessitemdetailstbl set price=?,vendor=? where id=?", rate, vendor, id);
                }
                done("Entry Updated Sucessfully");
                return;
            }
            // A value that is not a number comes back as -1, and empty comes back as 0, so both
            // are rejected here along with negative numbers.
            double qty = number(jTextField3.getText());
            if (qty <= 0) {
                JOptionPane.showMessageDialog(null, "Quantity Should be a Number More Than 0");
                return;
            }
            admin.non_select_p("update trueguide.tmessitemtranstbl set qty=?,price=?,billno=?,vendor=? where id=?", qty, rate, billno, vendor, id);
        } else {
            // Old and new stock issues are read separately. Each must be 0 or more, and together
            // they must be above 0. For example, old "" and new "4" give 0 + 4, so qty 4 is
            // stored.
            double os = number(jTextField7.getText());
            double ns = number(jTextField8.getText());
            if (os < 0 || ns < 0 || os + ns <= 0) {
                JOptionPane.showMessageDialog(null, "Issued Quantities Should be Numbers, Together More Than 0");
                return;
            }
            // qty is always saved as old plus new, so it stays equal to their sum. For example,
            // old 2 and new 3 store qty 5.
            admin.non_select_p("update trueguide.tmessitemtranstbl set qty=?,osissue=?,onissue=?,price=? where id=?", os + ns, os, ns, rate, id);
        }
        done("Entry Updated Sucessfully");
    }

    /**
     * Asks for confirmation before deleting, then removes the row with the selected entry's id.
     * done reloads the table afterwards so the list indexes line up again.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {
        int row = jTable1.getSelectedRow();
        if (row < 0 || id_lst == null) {
            JOptionPane.showMessageDialog(null, "Please Select Entry From Above Table");
            return;
        }
        int result = JOptionPane.showConfirmDialog(null, "Are you sure you want to delete ?", null, JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.YES_OPTION) {
            return;
        }
        String id = id_lst.get(row).toString();
        // In non-consumable mode the matching tmessitemdetailstbl row is deleted first. The result
        // shown comes from the error code of the later delete.
        if (!consumable) {
            admin.non_select_p("delete from trueguide.tmessitemdetailstbl where id=?", id);
        }
        admin.non_select_p("delete from trueguide.tmessitemtranstbl where id=?", id);
        done("Entry Deleted Sucessfully");
    }

    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {
        dispose();
    }

    /** Reports the outcome of a change; a change done marks the stock screen's items for reload. */
    private boolean done(String msg) {
        // Reads the error code left by the most recent library call, so done must be called right
        // after the write it reports on.
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection!!!");
            return false;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return false;
        }
        // The flag is set only on success. The table is then reloaded, so the row indexes match
        // the database again.
        admin.glbObj.reload_items = true;
        JOptionPane.showMessageDialog(null, msg);
        load_entries();
        return true;
    }

    /** The number typed in a field; empty counts as 0, anything else not a number as -1. */
    private static double number(String s) {
        // Trimming first means a field holding only spaces counts as empty, which gives 0.
        s = s.trim();
        // "None" in any letter case is treated like an empty field and gives 0.
        if (s.isEmpty() || s.equalsIgnoreCase("None")) {
            return 0;
        }
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            // -1 fails every check that requires 0 or more, so text that is not a number is always
            // rejected.
            return -1;
        }
    }

    // Variables declaration - do not modify
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JLabel jLabel10;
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
    private javax.swing.JTable jTable1;
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTextField jTextField2;
    private javax.swing.JTextField jTextField3;
    private javax.swing.JTextField jTextField4;
    private javax.swing.JTextField jTextField5;
    private javax.swing.JTextField jTextField6;
    private javax.swing.JTextField jTextField7;
    private javax.swing.JTextField jTextField8;
    // End of variables declaration
}
