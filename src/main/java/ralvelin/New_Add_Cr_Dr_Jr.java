/*
 * The screen takes all of its context from the shared admin.glbObj, which the screen that opens it
 * fills in, and only writes to the database when Save passes its checks on date, amount and mode.
 * It writes inside one transaction: first a tstudfeestranstbl row, then, in distribution mode, one
 * tinstincmliabilitytbl row for each selected journal entry that still has something unpaid. The
 * insert helper sends every value as text of unspecified SQL type, so the database converts each
 * one to its column type. Both ways out go through go_back, which clears the pay_sal,
 * icm_reverse_transaction and pre_dist flags before it opens NewPaySalaries.
 */
package ralvelin;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

import tgadminlibv2.TGAdminLib;

/**
 * Adds one credit or debit entry (glbObj.icm_enttype "1" or "0", head glbObj.icm_head) to the payroll
 * transactions of the unit and year NewPaySalaries shows (emp_bind_non_academic_instid_cur, att_batchid).
 * With glbObj.pre_dist the amount, at most glbObj.min_trans_amount, is distributed over the salary
 * journal entries selected there (glbObj.l_rows into the j_icm_* lists), oldest selected first, each up
 * to what remains unpaid of it. Save and the back link return to a new NewPaySalaries.
 */
public class New_Add_Cr_Dr_Jr extends javax.swing.JFrame {

    /**
     * The session object from the login screen. Every glbObj field read here must be set by the
     * caller before this frame is built.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;
    /**
     * Set by the first go_back call, so a second click on the back arrow, or Save followed by a
     * click, cannot open a second NewPaySalaries.
     */
    private boolean form_open = false;

    public New_Add_Cr_Dr_Jr() {
        initComponents();
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension dim = toolkit.getScreenSize();
        pack();
        setSize(dim.width, dim.height);
        setExtendedState(JFrame.MAXIMIZED_BOTH);
        // This has to run after initComponents, which sets EXIT_ON_CLOSE. The window's close
        // button then does nothing, and the user can leave only through the back arrow or a
        // successful Save.
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        setLocationRelativeTo(null);
        // Only icm_enttype "1" reads as credit. Any other value, including an unexpected one, is
        // labelled as a debit.
        String what = admin.glbObj.icm_enttype.equals("1") ? "ADD CREDIT ENTRY" : "ADD DEBIT ENTRY";
        jLabel2.setText(admin.glbObj.pay_sal ? "PAY SALARY - " + what : what);
        jLabel3.setText(admin.glbObj.emp_bind_non_academic_instname_cur + "   Year: " + admin.glbObj.att_batchname);
        jComboBox1.removeAllItems();
        jComboBox1.addItem("Select");
        jComboBox1.addItem("Cash");
        jComboBox1.addItem("Cheque");
        jComboBox1.addItem("DD");
        jComboBox1.addItem("Bank Deposite");
        jComboBox1.addItem("NEFT");
        jComboBox1.addItem("RTGS");
        // In distribution mode the amount box starts at min_trans_amount. The user may lower it,
        // and Save rejects anything above it.
        if (admin.glbObj.pre_dist) {
            jLabel9.setText("To distribute over " + admin.glbObj.l_rows.length + " selected entries: " + admin.glbObj.min_trans_amount);
            jTextField1.setText(admin.glbObj.min_trans_amount);
        } else {
            jLabel9.setText("Not distributed to heads");
        }
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jDateChooser1 = new com.toedter.calendar.JDateChooser();
        jLabel5 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jLabel6 = new javax.swing.JLabel();
        jComboBox1 = new javax.swing.JComboBox<>();
        jLabel7 = new javax.swing.JLabel();
        jTextField2 = new javax.swing.JTextField();
        jLabel8 = new javax.swing.JLabel();
        jTextField3 = new javax.swing.JTextField();
        jLabel10 = new javax.swing.JLabel();
        jTextField4 = new javax.swing.JTextField();
        jLabel9 = new javax.swing.JLabel();
        jButton1 = new javax.swing.JButton();

        // The constructor replaces this with DO_NOTHING_ON_CLOSE.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(102, 102, 102));
        jPanel1.setPreferredSize(new java.awt.Dimension(1360, 720));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel1.setToolTipText("BACK");
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 60, 60));

        jLabel2.setFont(new java.awt.Font("Lato", 1, 24)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(255, 255, 255));
        jLabel2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 15, 800, 40));

        jLabel3.setFont(new java.awt.Font("Lato", 0, 16)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(255, 255, 255));
        jLabel3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jPanel1.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 55, 800, 25));

        jLabel4.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(255, 255, 255));
        jLabel4.setText("Date:");
        jPanel1.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(400, 120, 180, 30));

        jDateChooser1.setDateFormatString("dd-MM-yyyy");
        jPanel1.add(jDateChooser1, new org.netbeans.lib.awtextra.AbsoluteConstraints(580, 120, 200, 30));

        jLabel5.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jLabel5.setForeground(new java.awt.Color(255, 255, 255));
        jLabel5.setText("Amount:");
        jPanel1.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(400, 170, 180, 30));
        jPanel1.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(580, 170, 200, 30));

        jLabel6.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jLabel6.setForeground(new java.awt.Color(255, 255, 255));
        jLabel6.setText("Mode:");
        jPanel1.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(400, 220, 180, 30));
        jPanel1.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(580, 220, 200, 30));

        jLabel7.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jLabel7.setForeground(new java.awt.Color(255, 255, 255));
        jLabel7.setText("Bank Name:");
        jPanel1.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(400, 270, 180, 30));
        jPanel1.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(580, 270, 380, 30));

        jLabel8.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jLabel8.setForeground(new java.awt.Color(255, 255, 255));
        jLabel8.setText("Account No:");
        jPanel1.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(400, 320, 180, 30));
        jPanel1.add(jTextField3, new org.netbeans.lib.awtextra.AbsoluteConstraints(580, 320, 380, 30));

        jLabel10.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jLabel10.setForeground(new java.awt.Color(255, 255, 255));
        jLabel10.setText("Remark:");
        jPanel1.add(jLabel10, new org.netbeans.lib.awtextra.AbsoluteConstraints(400, 370, 180, 30));
        jPanel1.add(jTextField4, new org.netbeans.lib.awtextra.AbsoluteConstraints(580, 370, 380, 30));

        jLabel9.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jLabel9.setForeground(new java.awt.Color(255, 255, 0));
        jPanel1.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(400, 420, 560, 30));

        jButton1.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jButton1.setText("SAVE");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(580, 470, 200, 35));

        jScrollPane1.setViewportView(jPanel1);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 1360, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 720, Short.MAX_VALUE)
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel1MouseClicked
        go_back();
    }//GEN-LAST:event_jLabel1MouseClicked

    /**
     * Resets the distribution and pay-salary flags so the next NewPaySalaries, or any later
     * opening of this screen, does not inherit them, then hides this frame and does not dispose
     * it.
     */
    private void go_back() {
        if (form_open) {
            return;
        }
        form_open = true;
        admin.glbObj.pay_sal = false;
        admin.glbObj.icm_reverse_transaction = false;
        admin.glbObj.pre_dist = false;
        NewPaySalaries obj = new NewPaySalaries();
        obj.setVisible(true);
        this.setVisible(false);
    }

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        Date dt = jDateChooser1.getDate();
        if (dt == null) {
            JOptionPane.showMessageDialog(null, "Please Select date");
            return;
        }
        // The date goes to the database in ISO form, and each insert casts it with ?::date.
        String transdate = new SimpleDateFormat("yyyy-MM-dd").format(dt);
        float amount;
        // Text that does not parse becomes 0, so blank or garbled input gets the same message as a
        // zero or negative amount.
        try {
            amount = Float.parseFloat(jTextField1.getText().trim());
        } catch (NumberFormatException e) {
            amount = 0;
        }
        if (amount <= 0) {
            JOptionPane.showMessageDialog(null, "Please Enter valid amount");
            return;
        }
        // Index 0 is the "Select" placeholder, so only a real mode passes.
        if (jComboBox1.getSelectedIndex() <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select mode");
            return;
        }
        String mode = jComboBox1.getSelectedItem().toString();
        // The ceiling applies only when distributing. For example, with min_trans_amount "1500",
        // an entry of 1600 is refused and 1500 or less goes on.
        if (admin.glbObj.pre_dist && amount > Float.parseFloat(admin.glbObj.min_trans_amount)) {
            JOptionPane.showMessageDialog(null, "Sorry amount is more than the remaining amount " + admin.glbObj.min_trans_amount + " of the selected entries");
            return;
        }
        // Blank bank, account and remark fields are stored as "NA", never as empty strings.
        String bank = or_na(jTextField2.getText());
        String accno = or_na(jTextField3.getText());
        String remark = or_na(jTextField4.getText());
        String inst = admin.glbObj.emp_bind_non_academic_instid_cur;

        // The code is cleared first, so the check after the transaction reports only a failure
        // that happens here. The catch block sets it to 3.
        admin.log.error_code = 0;
        Connection con = null;
        try {
            con = admin.log.getConnection();
            // With auto-commit off, the header row and all distribution rows become visible
            // together, or not at all after a rollback.
            con.setAutoCommit(false);
            // The header row carries the literal flags lentry, payroll and oentry as '1', and
            // payertype 'STAFF'. Its returned sftransid becomes the transid of every distribution
            // row. When icm_rev_transid is null, "None" or empty, it is stored as null.
            String transid = insert(con, "insert into trueguide.tstudfeestranstbl(instid,nonacademicinstid,batchid,transdate,feespaid,mode,bankname,accountno,remark,enttype,head,revsftransid,lentry,payroll,oentry,prev,clerkid,cid,payertype,scholarship,scholtype,prchg,prcchrg,del)"
                    + " values (?,?,?,?::date,?,?,?,?,?,?,?,?,'1','1','1',?,?,?,'STAFF','No','-','0',0,'0') returning sftransid",
                    inst, inst, admin.glbObj.att_batchid, transdate, amount + "", mode, bank, accno, remark, admin.glbObj.icm_enttype, admin.glbObj.icm_head,
                    admin.glbObj.icm_rev_transid, admin.glbObj.prev_cur, admin.glbObj.login_clerkid, admin.glbObj.cid);
            // left is the part of the amount not yet assigned. For example, amount 1000 over rows
            // whose unpaid parts are 600, 0 and 700: the first gets 600 (left 400), the second is
            // skipped, the third gets 400, and the loop ends at left 0.
            float left = amount;
            for (int x = 0; admin.glbObj.pre_dist && x < admin.glbObj.l_rows.length && left > 0; x++) {
                // l_rows holds indexes into the parallel j_icm_*, journal_transid_paid_amount_lst
                // and incm_heads_prepop_lst lists. Rows are taken in l_rows order.
                int row = admin.glbObj.l_rows[x];
                float remaining = Float.parseFloat(admin.glbObj.j_icm_amount_lst.get(row).toString())
                        - Float.parseFloat(admin.glbObj.journal_transid_paid_amount_lst.get(row).toString());
                // A share of zero or less means the entry is already fully paid or overpaid, so no
                // row is written for it.
                float share = Math.min(remaining, left);
                if (share <= 0) {
                    continue;
                }
                String usrid = admin.glbObj.j_icm_usrid_lst.get(row).toString();
                // Each distribution row points to its journal entry through jtransid and takes
                // that entry's own head, not icm_head. The entry's usrid fills both usrid and
                // payerid.
                insert(con, "insert into trueguide.tinstincmliabilitytbl(jtransid,transid,enttype,head,amount,instid,nonacademicinstid,usrid,payerid,payertype,spid,payprofid,batchid,dt,mode,bankname,accountno,payroll,oentry,prev,clerkid,cid,del)"
                        + " values (?,?,?,?,?,?,?,?,?,'STAFF',?,?,?,?::date,?,?,?,'1','1',?,?,?,'0') returning iltid",
                        admin.glbObj.j_icm_sftransid_lst.get(row).toString(), transid, admin.glbObj.icm_enttype, admin.glbObj.incm_heads_prepop_lst.get(row).toString(),
                        share + "", inst, inst, usrid, usrid, admin.glbObj.j_spid_lst.get(row).toString(), admin.glbObj.j_icm_trans_profid_lst.get(row).toString(),
                        admin.glbObj.att_batchid, transdate, mode, bank, accno, admin.glbObj.prev_cur, admin.glbObj.login_clerkid, admin.glbObj.cid);
                left = left - share;
            }
            // This is reached only when every insert above has returned. Any SQLException skips
            // it.
            con.commit();
        } catch (SQLException ex) {
            admin.log.println("New_Add_Cr_Dr_Jr: " + ex.getMessage());
            admin.log.error_code = 3;
            try {
                if (con != null) {
                    con.rollback();
                }
            } catch (SQLException e) {
            }
        } finally {
            // Runs on both success and failure, so the connection from admin.log is not left in
            // manual-commit mode.
            try {
                if (con != null) {
                    con.setAutoCommit(true);
                }
            } catch (SQLException e) {
            }
        }
        // On failure the screen stays open with the form as entered, so the user can retry.
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }
        JOptionPane.showMessageDialog(null, "Entry added successfully");
        go_back();
    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * Trims the text and returns "NA" when nothing is left.
     */
    private String or_na(String s) {
        s = s.trim();
        return s.length() == 0 ? "NA" : s;
    }

    /** Runs one insert with vals as its parameters ("None" and "NA" ids as null) and returns its returning value. */
    private String insert(Connection con, String sql, String... vals) throws SQLException {
        // Parameters are bound in order, so vals must match the placeholders one for one.
        try (PreparedStatement ps = con.prepareStatement(sql)) {
            for (int i = 0; i < vals.length; i++) {
                String v = vals[i];
                // A null, "None" or empty value is bound as SQL null. Any other string is sent as
                // text with Types.OTHER, and the database casts it to the column type.
                ps.setObject(i + 1, v == null || v.equals("None") || v.length() == 0 ? null : v, java.sql.Types.OTHER);
            }
            // executeQuery works here because each statement ends in a returning clause. The
            // result is the first column of the first row.
            try (ResultSet rs = ps.executeQuery()) {
                rs.next();
                return rs.getString(1);
            }
        }
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    private javax.swing.JComboBox<String> jComboBox1;
    private com.toedter.calendar.JDateChooser jDateChooser1;
    private javax.swing.JLabel jLabel1;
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
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTextField jTextField2;
    private javax.swing.JTextField jTextField3;
    private javax.swing.JTextField jTextField4;
    // End of variables declaration//GEN-END:variables
}
