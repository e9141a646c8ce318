/*
 * Construction loads the ledger heads of non_academic_instid_cur and then clicks LOAD, so the
 * table opens already filled. LOAD rebuilds the table and sftransid_lst together so they stay
 * index-aligned. EDIT uses that list to re-read the chosen row and hands its fields to the edit
 * screen through admin.glbObj. ADD checks its inputs, finds the finance year and receipt book,
 * writes a header row and a head row, then reloads. Navigation goes only through the protected
 * open_menu and open_edit_screen, so a subclass can send both elsewhere.
 */
package ralvelin;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import tgadminlibv2.TGAdminLib;

/**
 * The main unit's other income and expense (entries of payers other than students, oentry 1) of
 * the module in prev_cur, between two dates. It adds one (in the FINANCE year of the main unit
 * that holds its date, numbered from that year's receipt or payment book, all of it under one
 * head) and opens the edit screen on one of them; the edit
 * screens come back here by building a new one, FINANCE passing the edited date in
 * glbObj.other_income_trans_date.
 */
public class New_Insnt_Other_Income_Expense_Optimized_finance extends javax.swing.JFrame {

    /**
     * The session object from the login screen. glbObj carries the unit, prev_cur, cid and clerk
     * ids that every query here uses.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;
    /**
     * Entry i is the sftransid of table row i. It is replaced on each LOAD, and EDIT looks up the
     * selected row index in it.
     */
    public List sftransid_lst = new ArrayList();
    /**
     * Rows of [head, headid, chead, cehid] in combo order. Combo index k (k at least 1) maps to
     * head_rows.get(k - 1), because index 0 is "Select".
     */
    public List<String[]> head_rows = new ArrayList();
    /**
     * Income, expense and net totals are shown with two decimals.
     */
    DecimalFormat df1 = new DecimalFormat("0.00");
    /**
     * Set by the first back click, so a second click cannot open another menu.
     */
    private boolean form_open = false;

    public New_Insnt_Other_Income_Expense_Optimized_finance() {
        initComponents();
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension dim = toolkit.getScreenSize();
        pack();
        setSize(dim.width, dim.height);
        setExtendedState(JFrame.MAXIMIZED_BOTH);
        // Runs after initComponents, replacing EXIT_ON_CLOSE, so the close button does nothing and
        // the back arrow is the way out.
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        setLocationRelativeTo(null);
        jLabel2.setText(admin.glbObj.prev_cur + " - OTHER INCOME / EXPENSE");
        jLabel3.setText(admin.glbObj.non_academic_instname_cur);
        // After an edit, other_income_trans_date brings the screen back on the edited date.
        // Otherwise today is used for the from date, the till date and the new-entry date.
        Date dt = admin.glbObj.other_income_trans_date;
        if (dt == null) {
            dt = new Date();
        }
        jDateChooser1.setDate(dt);
        jDateChooser2.setDate(dt);
        jDateChooser3.setDate(dt);
        List<String[]> r = admin.select_rows("select head,headid,chead,cehid from trueguide.tinstincmheadstbl where instid=? order by head", admin.glbObj.non_academic_instid_cur);
        // Clears whatever code the head query left, such as no rows found, so that code does not
        // stop the LOAD click below.
        admin.log.error_code = 0;
        for (int i = 0; r != null && i < r.size(); i++) {
            head_rows.add(r.get(i));
            jComboBox1.addItem(r.get(i)[0]);
        }
        // doClick runs the LOAD handler at once, on this thread, before the constructor returns.
        jButton2.doClick();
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
        jDateChooser2 = new com.toedter.calendar.JDateChooser();
        jButton2 = new javax.swing.JButton();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jLabel6 = new javax.swing.JLabel();
        jButton1 = new javax.swing.JButton();
        jLabel7 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jLabel8 = new javax.swing.JLabel();
        jComboBox1 = new javax.swing.JComboBox<>();
        jComboBox2 = new javax.swing.JComboBox<>();
        jLabel9 = new javax.swing.JLabel();
        jTextField2 = new javax.swing.JTextField();
        jComboBox3 = new javax.swing.JComboBox<>();
        jDateChooser3 = new com.toedter.calendar.JDateChooser();
        jButton3 = new javax.swing.JButton();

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
        jLabel2.setText("OTHER INCOME / EXPENSE");
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 15, 800, 40));

        jLabel3.setFont(new java.awt.Font("Lato", 0, 16)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(255, 255, 255));
        jLabel3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jPanel1.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 55, 800, 25));

        jLabel4.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(255, 255, 255));
        jLabel4.setText("From:");
        jPanel1.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 90, 50, 30));

        jDateChooser1.setDateFormatString("dd-MM-yyyy");
        jPanel1.add(jDateChooser1, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 90, 180, 30));

        jLabel5.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jLabel5.setForeground(new java.awt.Color(255, 255, 255));
        jLabel5.setText("Till:");
        jPanel1.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(290, 90, 40, 30));

        jDateChooser2.setDateFormatString("dd-MM-yyyy");
        jPanel1.add(jDateChooser2, new org.netbeans.lib.awtextra.AbsoluteConstraints(330, 90, 180, 30));

        jButton2.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jButton2.setText("LOAD");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(540, 90, 120, 30));

        jTable1.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Sl No", "Date", "Payer", "Particular", "Mode", "Receipt No", "Income", "Expense"
            }
        ) {
            // Every column is read-only. The table only displays entries and is used to pick a
            // row.
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jTable1.setRowHeight(24);
        // Single selection means EDIT always acts on exactly one entry.
        jTable1.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        jScrollPane2.setViewportView(jTable1);

        jPanel1.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 130, 1300, 450));

        jLabel6.setFont(new java.awt.Font("Lato", 1, 16)); // NOI18N
        jLabel6.setForeground(new java.awt.Color(255, 255, 255));
        jPanel1.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 590, 900, 30));

        jButton1.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jButton1.setText("EDIT TRANSACTION");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(1110, 590, 220, 35));

        jLabel7.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jLabel7.setForeground(new java.awt.Color(255, 255, 255));
        jLabel7.setText("Payer:");
        jPanel1.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 640, 60, 30));

        jTextField1.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jPanel1.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(90, 640, 180, 30));

        jLabel8.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jLabel8.setForeground(new java.awt.Color(255, 255, 255));
        jLabel8.setText("Head:");
        jPanel1.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(290, 640, 50, 30));

        jComboBox1.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jComboBox1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select" }));
        jPanel1.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(340, 640, 200, 30));

        jComboBox2.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jComboBox2.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Income", "Expense" }));
        jPanel1.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(560, 640, 120, 30));

        jLabel9.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jLabel9.setForeground(new java.awt.Color(255, 255, 255));
        jLabel9.setText("Amount:");
        jPanel1.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 680, 70, 30));

        jTextField2.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jPanel1.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 680, 170, 30));

        jComboBox3.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        // Index 0 "Select" is the placeholder. The chosen mode reaches the inserts only through
        // glbObj.trans_mode.
        jComboBox3.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select", "Cash", "Cheque", "DD", "Bank Deposite", "NEFT", "RTGS", "SWIPE", "UPI" }));
        jPanel1.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(290, 680, 160, 30));

        jDateChooser3.setDateFormatString("dd-MM-yyyy");
        jPanel1.add(jDateChooser3, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 680, 180, 30));

        jButton3.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jButton3.setText("ADD ENTRY");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(700, 680, 180, 35));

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
        if (form_open) {
            return;
        }
        form_open = true;
        // The menu is opened before this frame is hidden. The frame is not disposed.
        open_menu();
        this.setVisible(false);
    }//GEN-LAST:event_jLabel1MouseClicked

    /** The menu this screen is on. */
    protected void open_menu() {
        finance_feature_form obj = new finance_feature_form();
        obj.setVisible(true);
    }

    /** The edit screen for one entry; its back link and Save return here. */
    protected void open_edit_screen() {
        Edit_Transaction_Details_Latest_OtherIncome obj = new Edit_Transaction_Details_Latest_OtherIncome();
        obj.setVisible(true);
    }

    /**
     * The table and sftransid_lst are cleared before any check, so after a failed or empty load
     * both are empty and still aligned.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        sftransid_lst = new ArrayList();
        jLabel6.setText("");
        Date from = jDateChooser1.getDate();
        Date till = jDateChooser2.getDate();
        if (from == null || till == null) {
            JOptionPane.showMessageDialog(null, "Please select the from and till dates");
            return;
        }
        // Equal dates pass, so a single day can be loaded.
        if (till.before(from)) {
            JOptionPane.showMessageDialog(null, "Till date must not be before the from date");
            return;
        }
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
        // Filters to other entries (oentry '1') with enttype '0' or '1', lentry '1' and not
        // deleted, within the inclusive date range. Rows are ordered by date, then id, which sets
        // the Sl No order.
        List<String[]> r = admin.select_rows("select sftransid,transdate,othpayer,remark,mode,rcptno,enttype,feespaid from trueguide.tstudfeestranstbl where nonacademicinstid=? and prev=? and oentry='1' and enttype<='1' and lentry='1' and coalesce(del,'0')='0' and transdate>=?::date and transdate<=?::date order by transdate,sftransid",
                admin.glbObj.non_academic_instid_cur, admin.glbObj.prev_cur, fmt.format(from), fmt.format(till));
        // Code 101 means the server could not be reached. Code 2 means no rows; it is cleared and
        // reported in the label, not as an error. Any other code is shown to the user.
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "Server unreachable plz check internet connection");
            return;
        }
        if (admin.log.error_code == 2) {
            admin.log.error_code = 0;
            jLabel6.setText("No other income or expense in these dates");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }
        double income = 0, expense = 0;
        for (int i = 0; i < r.size(); i++) {
            String[] t = r.get(i);
            double amount = Double.parseDouble(t[7]);
            String in = "", out = "";
            // enttype "1" goes to the Income column and anything else to Expense. For example, 500
            // income and 200 expense show Income 500.00, Expense 200.00 and Net 300.00.
            if (t[6].equals("1")) {
                in = df1.format(amount);
                income += amount;
            } else {
                out = df1.format(amount);
                expense += amount;
            }
            sftransid_lst.add(t[0]);
            // The remark goes through restoreValues, and "-dot-" markers are turned back into dots
            // before display.
            model.addRow(new Object[]{i + 1, t[1], t[2], admin.log.restoreValues(t[3]).replace("-dot-", "."), t[4], t[5], in, out});
        }
        jLabel6.setText("Income: " + df1.format(income) + "    Expense: " + df1.format(expense) + "    Net: " + df1.format(income - expense));
    }//GEN-LAST:event_jButton2ActionPerformed

    /**
     * Re-reads the full row by its sftransid, not from the table, so the edit screen gets every
     * column, including those the table does not show.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        int row = jTable1.getSelectedRow();
        if (row == -1) {
            JOptionPane.showMessageDialog(null, "Please select the transaction from the table");
            return;
        }
        // The t[] indexes below follow this select list's order. Adding or moving a column means
        // shifting every assignment after it.
        List<String[]> r = admin.select_rows("select sftransid,feespaid,transdate,mode,bankname,dddate,accountno,ifsccode,remark,checkno,ddno,checkdate,chalanno,enttype,payerbank,manualrcptno,transno,cid,batchid,instid,nonacademicinstid,othpayer,payerid from trueguide.tstudfeestranstbl where sftransid=?", sftransid_lst.get(row).toString());
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }
        // A row is expected, because the sftransid came from the last LOAD.
        String[] t = r.get(0);
        admin.glbObj.sftransid_cur = t[0];
        admin.glbObj.feespaid_cur = t[1];
        admin.glbObj.transdate_cur = t[2];
        admin.glbObj.mode_cur = t[3];
        admin.glbObj.bankname_cur = t[4];
        admin.glbObj.dddate_cur = t[5];
        admin.glbObj.bnk_account_cur = t[6];
        admin.glbObj.ifsc_code_cur = t[7];
        admin.glbObj.trans_remark = t[8];
        admin.glbObj.checkno_cur = t[9];
        admin.glbObj.ddno_cur = t[10];
        admin.glbObj.checkdate_cur = t[11];
        admin.glbObj.chlno_cur = t[12];
        // reversed_cur is always "0" from this screen. other_income and from_feature tell the edit
        // screen where the entry came from.
        admin.glbObj.reversed_cur = "0";
        admin.glbObj.enttype_cur = t[13];
        admin.glbObj.icm_payer_bank_cur = t[14];
        admin.glbObj.icm_manual_rcptno_cur = t[15];
        admin.glbObj.icm_transno_cur = t[16];
        admin.glbObj.edit_inst_cid_cur = t[17];
        admin.glbObj.edit_batchid = t[18];
        admin.glbObj.edit_instid = t[19];
        admin.glbObj.edit_nonacademicinstid = t[20];
        admin.glbObj.icm_other_payer_name_cur = t[21];
        admin.glbObj.edit_payer_id = t[22];
        admin.glbObj.other_income = true;
        admin.glbObj.from_feature = "OtherIncome";
        open_edit_screen();
        this.setVisible(false);
    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * Checks each input in turn and stops at the first failure with a message. Nothing is written
     * before all checks and year lookups succeed.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
        String payer = jTextField1.getText().trim();
        if (payer.length() == 0) {
            JOptionPane.showMessageDialog(null, "Please enter the payer name");
            return;
        }
        int head_ind = jComboBox1.getSelectedIndex();
        if (head_ind <= 0) {
            JOptionPane.showMessageDialog(null, "Please select ledger heads");
            return;
        }
        // A null result ends the handler. The statements after it take the date and mode from
        // glbObj.fees_trans_date and glbObj.trans_mode, not from the choosers on this screen.
        String amount_str = New_Student_All_Fee_Collection_Details_Optimized_latest_finance.read_payment(admin, jTextField2, jComboBox3, jDateChooser3);
        if (amount_str == null) {
            return;
        }
        // Shifted by one because combo index 0 is "Select".
        String[] h = head_rows.get(head_ind - 1);
        // "Income" at index 0 becomes enttype "1", and "Expense" becomes "0".
        String enttype = jComboBox2.getSelectedIndex() == 0 ? "1" : "0";
        String main = admin.glbObj.non_academic_instid_cur;
        // Takes the main unit's FINANCE years whose frmdt to tlldt period contains the entry date.
        // Years with frmdt 'NA' are skipped, and when several match, the one with the lowest srno
        // is used.
        List<String[]> yr = admin.select_rows("select batchid from trueguide.tbatchtbl where instid=? and yrtype='FINANCE' and frmdt<=? and tlldt>=? and frmdt!='NA' order by srno", main, admin.glbObj.fees_trans_date, admin.glbObj.fees_trans_date);
        if (admin.log.error_code == 2) {
            admin.log.error_code = 0;
            JOptionPane.showMessageDialog(null, "No finance year of the main unit holds this date, please set the year's period");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }
        String batchid = yr.get(0)[0];
        // the next number of the year's first receipt (income) or payment (expense) book of the main unit,
        // if it has one (RecieptBookSettingsVersatile, RecieptBookSettings)
        List<String[]> book = admin.select_rows("select irbid,count,tag from trueguide.tinstrecieptbookstbl where ((maininstid=? and subinstid='-1') or instid=?) and batchid=? and enttype=? order by irbid", main, main, batchid, enttype);
        // Code 2, no book, is accepted here. The entry is then saved without a book number, and
        // the code is cleared below.
        if (admin.log.error_code != 0 && admin.log.error_code != 2) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }
        admin.log.error_code = 0;
        // These defaults apply when no book exists: no book id, receipt number "NA" and no tag.
        String irbid = "-1", rcptno = "NA", tag = "";
        if (book != null && !book.isEmpty()) {
            irbid = book.get(0)[0];
            rcptno = New_Student_All_Fee_Collection_Details_Optimized_latest_finance.next_receipt_no(admin, book.get(0));
            // A stored tag of "None" is shown as no tag.
            tag = book.get(0)[2].equals("None") ? "" : book.get(0)[2];
        }
        // The header row has no student or user (-1), payertype 'ALL' and lentry and oentry '1'.
        // The head name fills both head and remark, and the book id goes into rcpttypeauto. The
        // returned sftransid links the head row below to it.
        String transid = admin.non_select_p("insert into trueguide.tstudfeestranstbl(instid,nonacademicinstid,studid,usrid,batchid,secdesc,transdate,feespaid,enttype,mode,remark,head,othpayer,payerid,payertype,cid,"
                + "checkno,checkdate,ddno,dddate,bankname,accountno,ifsccode,chalanno,payerbank,manualrcptno,transno,rcptno,rcpttypeauto,contra,lentry,del,payroll,oentry,prev,clerkid)"
                + " values (?,?,-1,-1,?,'NA',?::date,?,?,?,?,?,?,-1,'ALL',?,'-','20901231','-','20901231','-','-','-','-','NA','NA','NA',?,?,'0','1','0','-1','1',?,?) returning sftransid",
                main, main, batchid, admin.glbObj.fees_trans_date, amount_str, enttype, admin.glbObj.trans_mode, h[0], h[0], payer, admin.glbObj.cid,
                rcptno, irbid, admin.glbObj.prev_cur, admin.glbObj.login_clerkid);
        // The head row is written only after the header insert succeeds.
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }
        // the whole amount under the head, as Edit_Transaction_Details_Latest_OtherIncome distributes it
        admin.non_select_p("insert into trueguide.tinstincmliabilitytbl(jtransid,transid,enttype,head,amount,instid,payerid,batchid,dt,cehid,chead,mode,bankname,accountno,othpayer,nonacademicinstid,cid,oentry,prev,clerkid,payertype)"
                + " values (-1,?,?,?,?,?,-1,?,?::date,?,?,?,'-','-',?,?,?,'1',?,?,'ALL')",
                transid, enttype, h[0], amount_str, main, batchid, admin.glbObj.fees_trans_date, h[3], h[2], admin.glbObj.trans_mode, payer, main, admin.glbObj.cid,
                admin.glbObj.prev_cur, admin.glbObj.login_clerkid);
        // A failure here is reported after the header row has already been written by its own
        // call.
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }
        // The receipt is shown as tag followed by number, for example tag "R-" and number 15 give
        // "R-15". Without a book it shows "NA".
        JOptionPane.showMessageDialog(null, "Entry added, Receipt No: " + tag + rcptno);
        // Only the amount is cleared, so the next entry keeps its payer, head, mode and date. The
        // LOAD click then refreshes the table.
        jTextField2.setText("");
        jButton2.doClick();
    }//GEN-LAST:event_jButton3ActionPerformed

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JComboBox<String> jComboBox1;
    private javax.swing.JComboBox<String> jComboBox2;
    private javax.swing.JComboBox<String> jComboBox3;
    private com.toedter.calendar.JDateChooser jDateChooser1;
    private com.toedter.calendar.JDateChooser jDateChooser2;
    private com.toedter.calendar.JDateChooser jDateChooser3;
    private javax.swing.JLabel jLabel1;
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
    private javax.swing.JTable jTable1;
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTextField jTextField2;
    // End of variables declaration//GEN-END:variables
}
