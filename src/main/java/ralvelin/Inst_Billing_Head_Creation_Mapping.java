/*
 * Runs a full-screen Swing editor for billing heads. It lists the centre's heads, optionally
 * filtered by the bill type chosen in the combo box, and lets the user add a head or delete one
 * that has no demands or bindings. It also binds and unbinds institutes for the selected head.
 * Each action runs SQL through the shared `admin` object, then branches on `admin.log.error_code`
 * and reads result columns from `admin.glbObj.genMap` under keys "1", "2", and so on, in select
 * order. The three tables are tied to parallel lists by row index: heads to `Bill_headid_lst`,
 * institutes to `inst_instid_lst`, bindings to `bindid_lst`. A table's selection is only
 * meaningful after its load button has filled both the table and its list.
 */
package ralvelin;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import tgadminlibv2.TGAdminLib;

/**
 * Billing heads (intent "2"): creates the bill heads of the centre (tbill_head_tbl, cid = rmt_cid)
 * and binds the centre's institutes to a head (tbill_head_bind_tbl); Inst_Billing_Demand_Creation
 * raises the demands of a head. Works on the central server (RMT_IP_ID).
 */
public class Inst_Billing_Head_Creation_Mapping extends javax.swing.JFrame {

    /**
     * Shares the admin object held statically by the login screen, so connection settings, error
     * codes and query results are common to every screen using it.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;
    /**
     * Parallel lists from Load Institutes: element i of each describes row i of the institutes
     * table, which the bind action relies on when turning selected rows into institute ids.
     */
    List inst_instid_lst = null, inst_instname_lst = null;
    /**
     * Parallel lists from Load Binded Institutes: element i is row i of the bound-institutes
     * table, and the unbind action deletes by `bindid_lst.get(row)`.
     */
    List bindid_lst = null, Bind_instid_lst = null, Bind_instname_lst = null;

    /**
     * The constructor sizes the window, repoints the connection to the central server, reconnects,
     * then loads all heads.
     */
    public Inst_Billing_Head_Creation_Mapping() {
        initComponents();
        Toolkit tk = Toolkit.getDefaultToolkit();
        Dimension dim = tk.getScreenSize();
        this.pack();
        setSize(dim.width, dim.height);
        setExtendedState(JFrame.MAXIMIZED_BOTH);
        // initComponents ran first and set EXIT_ON_CLOSE; this overrides it, so the window's close
        // button does nothing and the user leaves through the navigation labels.
        setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        setLocationRelativeTo(null);
        // Replaces the host list with a single entry before reconnecting, so the connection made
        // in `disconnect_and_connect` targets only `RMT_IP_ID`.
        admin.log.Hostnames = new String[1];
        admin.log.Hostnames[0] = admin.glbObj.RMT_IP_ID;
        disconnect_and_connect();
        // The combo box is still on index 0 here, so the first load shows every head of the centre
        // whatever its bill type.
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
        jComboBox1 = new javax.swing.JComboBox<>();
        jButton1 = new javax.swing.JButton();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jLabel2 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jButton2 = new javax.swing.JButton();
        jButton3 = new javax.swing.JButton();
        jPanel5 = new javax.swing.JPanel();
        jButton4 = new javax.swing.JButton();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jButton5 = new javax.swing.JButton();
        jButton6 = new javax.swing.JButton();
        jScrollPane4 = new javax.swing.JScrollPane();
        jTable3 = new javax.swing.JTable();
        jButton7 = new javax.swing.JButton();

        // This close operation is replaced in the constructor by DO_NOTHING_ON_CLOSE.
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
        jLabel22.setText("Bill Head Creation & Mapping");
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
        jLabel43.setText("Demand Creation");
        jLabel43.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel43MouseClicked(evt);
            }
        });
        jPanel2.add(jLabel43, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 10, -1, 30));

        jLabel44.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel44.setForeground(new java.awt.Color(255, 255, 255));
        jLabel44.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/bill_link.png"))); // NOI18N
        jLabel44.setText("Bill Adding");
        jLabel44.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel44MouseClicked(evt);
            }
        });
        jPanel2.add(jLabel44, new org.netbeans.lib.awtextra.AbsoluteConstraints(330, 10, -1, 30));

        jLabel45.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel45.setForeground(new java.awt.Color(255, 255, 255));
        jLabel45.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/bill_link.png"))); // NOI18N
        jLabel45.setText("Bill Reports");
        jLabel45.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel45MouseClicked(evt);
            }
        });
        jPanel2.add(jLabel45, new org.netbeans.lib.awtextra.AbsoluteConstraints(460, 10, -1, 30));

        jPanel4.setBackground(new java.awt.Color(0, 102, 102));
        jPanel4.setBorder(javax.swing.BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.RAISED, new java.awt.Color(0, 0, 204), new java.awt.Color(0, 0, 204)));
        jPanel4.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jComboBox1.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        // Index 0 is a placeholder. Load Heads treats it as "all types" and Add Head rejects it.
        // Any other item's text is written verbatim into `billtype` and used as the exact filter
        // value, so renaming an item would hide heads stored under the old text.
        jComboBox1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "SELECT BILL TYPE", "TRAIL", "ONE TIME PAYMENT", "ANNUAL MENTAINANCE", "PER YEAR PER STUDENT" }));
        jPanel4.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 260, 30));

        jButton1.setText("Load Heads");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 10, 150, 30));

        // Every cell is read-only. The column order matches the arrays passed to `addRow` in Load
        // Heads: serial number, id, name, type, ACTIVE or INACTIVE.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SL NO", "HEAD ID", "HEAD", "BILL TYPE", "STATUS"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane2.setViewportView(jTable1);

        jPanel4.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, 700, 300));

        jLabel2.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(255, 255, 255));
        jLabel2.setText("Head Name : ");
        jPanel4.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 360, -1, 30));
        jPanel4.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 360, 250, 30));

        jButton2.setText("Add Head");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(380, 360, 150, 30));

        jButton3.setText("Delete Head");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(540, 360, 150, 30));

        jPanel5.setBackground(new java.awt.Color(102, 102, 102));
        jPanel5.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel5.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton4.setText("Load Institutes");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel5.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 170, 30));

        // Same read-only pattern for institutes; row i here corresponds to element i of
        // `inst_instid_lst` after Load Institutes.
        jTable2.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SL NO", "INST ID", "INSTITUTE"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane3.setViewportView(jTable2);

        jPanel5.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, 700, 200));

        jButton5.setText("Bind Selected Institutes To Head");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel5.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 10, 260, 30));

        jButton6.setText("Load Binded Institutes");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel5.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 260, 200, 30));

        // Bound institutes for the selected head; row i corresponds to element i of `bindid_lst`
        // after Load Binded Institutes.
        jTable3.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SL NO", "INST ID", "INSTITUTE"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane4.setViewportView(jTable3);

        jPanel5.add(jScrollPane4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 300, 700, 200));

        jButton7.setText("Unbind Selected Institutes");
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel5.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(220, 260, 230, 30));

        jPanel4.add(jPanel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(730, 10, 730, 520));

        jPanel2.add(jPanel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 60, 1490, 550));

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
     * Back arrow chooses its destination from the shared intent: "3" returns to demand creation,
     * "4" to bill adding, "5" to bill reports, and any other value to the billing home. This frame
     * is hidden, not disposed.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {
        if (admin.glbObj.intent.equalsIgnoreCase("3")) {
            Inst_Billing_Demand_Creation obj = new Inst_Billing_Demand_Creation();
            obj.setVisible(true);
            this.setVisible(false);
            return;
        }
        if (admin.glbObj.intent.equalsIgnoreCase("4")) {
            Inst_Billing_Bill_Adding obj = new Inst_Billing_Bill_Adding();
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

    private void jLabel42MouseClicked(java.awt.event.MouseEvent evt) {
        // Stores "2" in the shared intent before switching, the value whose screens this back
        // arrow does not match, so it falls through to the home case.
        admin.glbObj.intent = "2";
        Inst_Billing_Home obj = new Inst_Billing_Home();
        obj.setVisible(true);
        this.setVisible(false);
    }

    private void jLabel43MouseClicked(java.awt.event.MouseEvent evt) {
        // Same pattern as the Bill Home link: set intent to "2", open the target frame, hide this
        // one.
        admin.glbObj.intent = "2";
        Inst_Billing_Demand_Creation obj = new Inst_Billing_Demand_Creation();
        obj.setVisible(true);
        this.setVisible(false);
    }

    private void jLabel44MouseClicked(java.awt.event.MouseEvent evt) {
        // Same pattern, opening the bill adding screen.
        admin.glbObj.intent = "2";
        Inst_Billing_Bill_Adding obj = new Inst_Billing_Bill_Adding();
        obj.setVisible(true);
        this.setVisible(false);
    }

    private void jLabel45MouseClicked(java.awt.event.MouseEvent evt) {
        // Same pattern, opening the bill reports screen.
        admin.glbObj.intent = "2";
        Inst_Billing_Bill_Reports obj = new Inst_Billing_Bill_Reports();
        obj.setVisible(true);
        this.setVisible(false);
    }

    /**
     * Reloads the heads table and the global head lists that the delete, bind and binding-list
     * actions index by selected row.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        DefaultTableModel model1 = (DefaultTableModel) jTable1.getModel();
        // Removing row 0 repeatedly empties the model whatever its size, so no selection survives
        // into the new data.
        while (model1.getRowCount() > 0) {
            model1.removeRow(0);
        }
        // Clearing the id list means a failed load cannot leave stale ids for a later action to
        // read. With the table already empty, no row can be selected to reach them.
        admin.glbObj.Bill_headid_lst = null;
        if (jComboBox1.getSelectedIndex() <= 0) {
            // With the placeholder selected, every head of the centre is loaded, ordered by name;
            // otherwise only heads whose `billtype` equals the item text are loaded.
            admin.get_generic_ex_p("select headid,head,billtype,status from trueguide.tbill_head_tbl where cid=? order by head", admin.glbObj.rmt_cid);
        } else {
            admin.get_generic_ex_p("select headid,head,billtype,status from trueguide.tbill_head_tbl where cid=? and billtype=? order by head",
                    admin.glbObj.rmt_cid, jComboBox1.getSelectedItem().toString());
        }
        // Code 101 means no connection and code 2 means no rows; any other nonzero code is shown
        // raw. In each case the table stays empty.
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
        // genMap keys follow the select order: "1" headid, "2" head, "3" billtype, "4" status.
        // These four global lists stay parallel to the table rows.
        admin.glbObj.Bill_headid_lst = (List) admin.glbObj.genMap.get("1");
        admin.glbObj.Bill_head_lst = (List) admin.glbObj.genMap.get("2");
        admin.glbObj.Bill_head_bill_type_lst = (List) admin.glbObj.genMap.get("3");
        admin.glbObj.Bill_head_Status_lst = (List) admin.glbObj.genMap.get("4");
        for (int i = 0; i < admin.glbObj.Bill_headid_lst.size(); i++) {
            // Status is shown as ACTIVE only for the exact string "1"; "0" or any other value
            // shows INACTIVE.
            String stat = admin.glbObj.Bill_head_Status_lst.get(i).toString().equals("1") ? "ACTIVE" : "INACTIVE";
            model1.addRow(new Object[]{i + 1, admin.glbObj.Bill_headid_lst.get(i).toString(), admin.glbObj.Bill_head_lst.get(i).toString(),
                admin.glbObj.Bill_head_bill_type_lst.get(i).toString(), stat});
        }
    }

    /**
     * Validates the name and type, rejects a name already used in this centre, inserts the head as
     * active, and reloads.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {
        String head = jTextField1.getText().trim();
        // `trim` runs before the empty check, so a name of only spaces is rejected, and
        // surrounding spaces are never stored.
        if (head.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please Enter Head Name");
            return;
        }
        if (jComboBox1.getSelectedIndex() <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Bill Type");
            return;
        }
        String billtype = jComboBox1.getSelectedItem().toString();
        // Error code 0 means a row with this exact name exists for the centre, so the insert is
        // refused. Any nonzero code, including 101, falls through, and the insert then reports its
        // own failure.
        admin.get_generic_ex_p("select headid from trueguide.tbill_head_tbl where cid=? and head=?", admin.glbObj.rmt_cid, head);
        if (admin.log.error_code == 0) {
            JOptionPane.showMessageDialog(null, "Head Already Exists");
            return;
        }
        // The literal '1' makes every new head active, so it shows as ACTIVE after the reload.
        admin.non_select_p("insert into trueguide.tbill_head_tbl(cid,head,billtype,status) values(?,?,?,'1')", admin.glbObj.rmt_cid, head, billtype);
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection!!!");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }
        JOptionPane.showMessageDialog(null, "Head Added Sucessfully");
        jTextField1.setText("");
        // The reload keeps the current type filter, which is the type just used, so the new head
        // appears in the list.
        jButton1.doClick();
    }

    /**
     * Deletes the selected head only when nothing references it.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {
        int row = jTable1.getSelectedRow();
        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Head From Above Table");
            return;
        }
        // The selected row is mapped to an id through the list filled by Load Heads; this stays
        // correct only while the table holds that load's rows in list order.
        String headid = admin.glbObj.Bill_headid_lst.get(row).toString();
        // One scalar query adds the demand count to the binding count. For example, 2 demands and
        // 0 bindings give "2" and the delete is refused; only a total of "0" lets it proceed.
        admin.get_generic_ex_p("select (select count(*) from trueguide.billheaddemandtbl where headid=?)+(select count(*) from trueguide.tbill_head_bind_tbl where headid=?)",
                headid, headid);
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }
        // The single value is the first element of result column "1", compared as a string.
        String count = admin.glbObj.genMap.get("1").get(0).toString();
        if (!count.equals("0")) {
            JOptionPane.showMessageDialog(null, "Can't Delete... Demands Or Institutes Found Againest selected Head");
            return;
        }
        admin.non_select_p("delete from trueguide.tbill_head_tbl where headid=?", headid);
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }
        JOptionPane.showMessageDialog(null, "Head Deleted Sucessfully");
        // Reloading clears the selection, so the deleted id cannot be acted on again.
        jButton1.doClick();
    }

    /**
     * Fills the institutes table with every institute of the centre, ordered by name, and
     * refreshes `inst_instid_lst` for the bind action.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {
        DefaultTableModel model1 = (DefaultTableModel) jTable2.getModel();
        while (model1.getRowCount() > 0) {
            model1.removeRow(0);
        }
        inst_instid_lst = null;
        admin.get_generic_ex_p("select instid,instname from trueguide.pinsttbl where cid=? order by instname", admin.glbObj.rmt_cid);
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection!!!");
            return;
        }
        // Code 2 means the centre has no institutes; the table stays empty and bind has nothing to
        // select.
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Institutes Found");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }
        inst_instid_lst = (List) admin.glbObj.genMap.get("1");
        inst_instname_lst = (List) admin.glbObj.genMap.get("2");
        for (int i = 0; i < inst_instid_lst.size(); i++) {
            model1.addRow(new Object[]{i + 1, inst_instid_lst.get(i).toString(), inst_instname_lst.get(i).toString()});
        }
    }

    /**
     * Binds each selected institute to the selected head, counting how many inserts succeed.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {
        int row = jTable1.getSelectedRow();
        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Head From Heads Table");
            return;
        }
        int[] rows = jTable2.getSelectedRows();
        if (rows.length <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Institutes From Institutes Table");
            return;
        }
        // The head comes from the heads table selection and each institute id from
        // `inst_instid_lst` by row, so both tables must be loaded before binding.
        String headid = admin.glbObj.Bill_headid_lst.get(row).toString();
        int added = 0;
        for (int i = 0; i < rows.length; i++) {
            String instid = inst_instid_lst.get(rows[i]).toString();
            // The NOT EXISTS guard adds no row when the head and institute pair is already bound,
            // so re-selecting a bound institute never duplicates the binding.
            admin.non_select_p("insert into trueguide.tbill_head_bind_tbl(headid,instid) select ?,? where not exists "
                    + "(select 1 from trueguide.tbill_head_bind_tbl where headid=? and instid=?)", headid, instid, headid, instid);
            // A connection failure stops the loop, but inserts made for earlier rows in this click
            // remain.
            if (admin.log.error_code == 101) {
                JOptionPane.showMessageDialog(null, "No Internet Connection!!!");
                return;
            }
            // Only code 0 counts as bound. Code 9 lets the loop continue without counting, and any
            // other code stops it, keeping earlier inserts.
            if (admin.log.error_code == 0) {
                added++;
            } else if (admin.log.error_code != 9) {
                JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                return;
            }
        }
        // Rows not counted are reported as already bound. For example, 3 selected with 2
        // successful inserts reports "2 Institutes Binded, 1 Already Binded".
        JOptionPane.showMessageDialog(null, added + " Institutes Binded, " + (rows.length - added) + " Already Binded");
        // Refreshes the bound list for the same head so the result is visible at once.
        jButton6.doClick();
    }

    /**
     * Lists the institutes bound to the selected head and refreshes `bindid_lst` for unbinding.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {
        DefaultTableModel model1 = (DefaultTableModel) jTable3.getModel();
        while (model1.getRowCount() > 0) {
            model1.removeRow(0);
        }
        // The table is cleared and `bindid_lst` nulled before the head check, so with no head
        // selected the list and table are left empty.
        bindid_lst = null;
        int row = jTable1.getSelectedRow();
        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Head From Heads Table");
            return;
        }
        String headid = admin.glbObj.Bill_headid_lst.get(row).toString();
        // An inner join with the institute table: a binding whose institute has no row there is
        // not listed and so cannot be unbound here. genMap "1" is bindid, "2" instid, "3"
        // instname.
        admin.get_generic_ex_p("select bindid,tbill_head_bind_tbl.instid,instname from trueguide.tbill_head_bind_tbl,trueguide.pinsttbl "
                + "where pinsttbl.instid=tbill_head_bind_tbl.instid and headid=? order by instname", headid);
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection!!!");
            return;
        }
        // Code 2 means the head has no bindings; the table stays empty.
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Institutes Binded To Head");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }
        bindid_lst = (List) admin.glbObj.genMap.get("1");
        Bind_instid_lst = (List) admin.glbObj.genMap.get("2");
        Bind_instname_lst = (List) admin.glbObj.genMap.get("3");
        for (int i = 0; i < bindid_lst.size(); i++) {
            model1.addRow(new Object[]{i + 1, Bind_instid_lst.get(i).toString(), Bind_instname_lst.get(i).toString()});
        }
    }

    /**
     * Deletes the bindings shown in the selected rows of the bound-institutes table.
     */
    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {
        int[] rows = jTable3.getSelectedRows();
        if (rows.length <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Institutes From Binded Institutes Table");
            return;
        }
        for (int i = 0; i < rows.length; i++) {
            // Deletion is by `bindid`, taken from `bindid_lst` by row, so it removes exactly the
            // listed binding even if the head selection has changed since the list was loaded.
            admin.non_select_p("delete from trueguide.tbill_head_bind_tbl where bindid=?", bindid_lst.get(rows[i]).toString());
            // The first failure stops the loop; bindings already deleted in this click stay
            // deleted.
            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                return;
            }
        }
        JOptionPane.showMessageDialog(null, "Institutes Unbinded Sucessfully");
        // The refresh uses the current head selection, which may differ from the head whose
        // bindings were just removed.
        jButton6.doClick();
    }

    /**
     * Drops the current connection and opens a new one to the hosts in `admin.log.Hostnames`.
     */
    public void disconnect_and_connect() {
        // The flags are changed before disconnecting and set back after connecting: `redirection`
        // is true only during the disconnect, and `async_on` and `dont_disconnect` end up true
        // whatever they were on entry.
        admin.log.async_on = false;
        admin.log.dont_disconnect = false;
        admin.log.redirection = true;
        admin.log.disconnect_connection();
        admin.log.redirection = false;
        admin.log.connect();
        admin.log.async_on = true;
        admin.log.dont_disconnect = true;
    }

    /**
     * Standalone launcher that uses Nimbus when installed; if setting it fails, the error is
     * logged and the default look and feel stays.
     */
    public static void main(String args[]) {
        try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(Inst_Billing_Head_Creation_Mapping.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Inst_Billing_Head_Creation_Mapping.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Inst_Billing_Head_Creation_Mapping.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Inst_Billing_Head_Creation_Mapping.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        // The frame is built on the event dispatch thread, so its constructor's reconnect and
        // initial load run there too.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new Inst_Billing_Head_Creation_Mapping().setVisible(true);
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
    private javax.swing.JButton jButton7;
    /**
     * The selected item is both the load filter and the bill type stored with new heads.
     */
    private javax.swing.JComboBox<String> jComboBox1;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel22;
    private javax.swing.JLabel jLabel42;
    private javax.swing.JLabel jLabel43;
    private javax.swing.JLabel jLabel44;
    private javax.swing.JLabel jLabel45;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JScrollPane jScrollPane4;
    private javax.swing.JSeparator jSeparator1;
    /**
     * Row index is the index into `admin.glbObj.Bill_headid_lst` for delete, bind and listing
     * bindings.
     */
    private javax.swing.JTable jTable1;
    /**
     * Row index is the index into `inst_instid_lst` when binding.
     */
    private javax.swing.JTable jTable2;
    /**
     * Row index is the index into `bindid_lst` when unbinding.
     */
    private javax.swing.JTable jTable3;
    /**
     * Holds the new head's name, trimmed before use and cleared after a successful insert.
     */
    private javax.swing.JTextField jTextField1;
    // End of variables declaration
}
