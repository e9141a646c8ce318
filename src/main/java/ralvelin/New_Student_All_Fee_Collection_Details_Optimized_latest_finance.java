/*
 * Shows one student's fee ledger for the current module and main unit, totals it, records a new
 * payment, and passes a chosen payment or refund to the edit screen. load_transactions fills the
 * table together with two lists, sftransid_lst and enttype_lst, whose indexes match the table
 * rows, so a selected row can be traced back to its record. Collecting a fee checks the input with
 * read_payment, takes a number from the receipt book with next_receipt_no, and inserts the
 * payment. It then writes one allocation row for each demand still due until the amount runs out,
 * and reloads the table. Every query reads the student, unit and module from admin.glbObj and
 * checks admin.log.error_code afterwards.
 */
package ralvelin;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import tgadminlibv2.TGAdminLib;

/**
 * The chosen student's fee screen. The student search of the module (Search_Student_finance for
 * FINANCE) sets the student (studid_ctrlpnl and its details), the main unit and prev_cur, then
 * opens it. It lists the student's demands and payments of that main unit and module, collects a
 * payment (numbered from the receipt book of the student's unit and year, and distributed over the
 * demands in their priority order) and opens the edit screen on one payment; the edit screens come
 * back here by building a new one.
 */
public class New_Student_All_Fee_Collection_Details_Optimized_latest_finance extends javax.swing.JFrame {

    /**
     * Shared library object from the login screen: glbObj carries the screen's inputs and outputs,
     * and log.error_code reports the result of the last database call.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;
    /**
     * Each load replaces these lists. Entry i holds the record id and entry type of table row i,
     * because rows and entries are added in the same order and no sorter is set on the table.
     */
    public List sftransid_lst = new ArrayList();
    public List enttype_lst = new ArrayList();
    /**
     * Two fixed decimals for amounts and totals; for example, 1500 shows as 1500.00.
     */
    DecimalFormat df1 = new DecimalFormat("0.00");

    public New_Student_All_Fee_Collection_Details_Optimized_latest_finance() {
        initComponents();
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension dim = toolkit.getScreenSize();
        pack();
        // Sized to the full screen and then maximised; the panel sits in a scroll pane, so smaller
        // screens can scroll.
        setSize(dim.width, dim.height);
        setExtendedState(JFrame.MAXIMIZED_BOTH);
        // Replaces the EXIT_ON_CLOSE set in initComponents, so closing this window does not end
        // the application.
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        setLocationRelativeTo(null);
        jLabel2.setText(admin.glbObj.prev_cur + " - STUDENT FEE DETAILS");
        jLabel3.setText("Name: " + admin.glbObj.ctrl_user_name);
        jLabel4.setText("Roll No: " + admin.glbObj.rollno_ctrlpnl);
        jLabel5.setText("Section: " + admin.glbObj.secdesc_ctrlpnl);
        // Loads at once, so glbObj must already hold the student, the main unit and prev_cur when
        // this frame is built.
        load_transactions();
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
        jLabel5 = new javax.swing.JLabel();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jLabel6 = new javax.swing.JLabel();
        jButton1 = new javax.swing.JButton();
        jButton2 = new javax.swing.JButton();
        jLabel7 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jLabel8 = new javax.swing.JLabel();
        jComboBox1 = new javax.swing.JComboBox<>();
        jLabel9 = new javax.swing.JLabel();
        jDateChooser1 = new com.toedter.calendar.JDateChooser();
        jButton3 = new javax.swing.JButton();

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
        jLabel2.setText("STUDENT FEE DETAILS");
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 20, 800, 40));

        jLabel3.setFont(new java.awt.Font("Lato", 1, 16)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(255, 255, 255));
        jPanel1.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 80, 600, 30));

        jLabel4.setFont(new java.awt.Font("Lato", 1, 16)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(255, 255, 255));
        jPanel1.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(650, 80, 300, 30));

        jLabel5.setFont(new java.awt.Font("Lato", 1, 16)); // NOI18N
        jLabel5.setForeground(new java.awt.Color(255, 255, 255));
        jPanel1.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(970, 80, 300, 30));

        jTable1.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Sl No", "Date", "Type", "Particular", "Mode", "Receipt No", "Amount"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jTable1.setRowHeight(24);
        jTable1.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        jScrollPane2.setViewportView(jTable1);

        jPanel1.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 120, 1300, 460));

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

        jButton2.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jButton2.setText("REFRESH");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(950, 590, 150, 35));

        jLabel7.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jLabel7.setForeground(new java.awt.Color(255, 255, 255));
        jLabel7.setText("Amount:");
        jPanel1.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 640, 70, 30));

        jTextField1.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jPanel1.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 640, 150, 30));

        jLabel8.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jLabel8.setForeground(new java.awt.Color(255, 255, 255));
        jLabel8.setText("Mode:");
        jPanel1.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 640, 50, 30));

        jComboBox1.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        // Index 0, "Select", is a placeholder that read_payment rejects.
        jComboBox1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select", "Cash", "Cheque", "DD", "Bank Deposite", "NEFT", "RTGS", "SWIPE", "UPI" }));
        jPanel1.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(320, 640, 160, 30));

        jLabel9.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jLabel9.setForeground(new java.awt.Color(255, 255, 255));
        jLabel9.setText("Date:");
        jPanel1.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(500, 640, 50, 30));
        jPanel1.add(jDateChooser1, new org.netbeans.lib.awtextra.AbsoluteConstraints(550, 640, 180, 30));

        jButton3.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jButton3.setText("COLLECT FEE");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(750, 640, 180, 35));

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
        // the student search that opened this screen stays open underneath
        this.setVisible(false);
    }//GEN-LAST:event_jLabel1MouseClicked

    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        load_transactions();
    }//GEN-LAST:event_jButton2ActionPerformed

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        // The selected index is used directly with sftransid_lst and enttype_lst, because both
        // lists follow the table row order.
        int row = jTable1.getSelectedRow();
        if (row == -1) {
            JOptionPane.showMessageDialog(null, "Please select the transaction from the table");
            return;
        }
        String enttype = enttype_lst.get(row).toString();
        // Type 1 is a payment (shown as Credit) and type 0 a refund (shown as Debit); demands of
        // type 2 and 3 cannot be edited from here.
        if (!enttype.equals("0") && !enttype.equals("1")) {
            JOptionPane.showMessageDialog(null, "Not Allowed, only a payment or a refund can be edited");
            return;
        }
        // Reads the whole record again from the table by its id, and the block below copies each
        // column into a glbObj field for the edit screen.
        List<String[]> r = admin.select_rows("select sftransid,feespaid,transdate,mode,scholarship,scholtype,bankname,dddate,accountno,ifsccode,remark,checkno,ddno,checkdate,schid,chalanno,enttype,payerbank,manualrcptno,transno,studid,nonacademicinstid,instid,batchid,usrid,classid,secdesc from trueguide.tstudfeestranstbl where sftransid=?", sftransid_lst.get(row).toString());
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }
        String[] t = r.get(0);
        admin.glbObj.sftransid_cur = t[0];
        admin.glbObj.feespaid_cur = t[1];
        admin.glbObj.transdate_cur = t[2];
        admin.glbObj.mode_cur = t[3];
        admin.glbObj.scholarshp_cur = t[4];
        admin.glbObj.scholartype_cur = t[5];
        admin.glbObj.bankname_cur = t[6];
        admin.glbObj.dddate_cur = t[7];
        admin.glbObj.bnk_account_cur = t[8];
        admin.glbObj.ifsc_code_cur = t[9];
        admin.glbObj.trans_remark = t[10];
        admin.glbObj.checkno_cur = t[11];
        admin.glbObj.ddno_cur = t[12];
        admin.glbObj.checkdate_cur = t[13];
        admin.glbObj.scholid_cur = t[14];
        admin.glbObj.chlno_cur = t[15];
        // These are fixed values rather than columns: the entry is marked not reversed, not other
        // income, and as coming from the student fee screen.
        admin.glbObj.reversed_cur = "0";
        admin.glbObj.enttype_cur = t[16];
        admin.glbObj.icm_payer_bank_cur = t[17];
        admin.glbObj.icm_manual_rcptno_cur = t[18];
        admin.glbObj.icm_transno_cur = t[19];
        admin.glbObj.edit_studid_cur = t[20];
        admin.glbObj.edit_nonacademicinstid = t[21];
        admin.glbObj.edit_instid = t[22];
        admin.glbObj.edit_batchid = t[23];
        admin.glbObj.edit_usrid_cur = t[24];
        admin.glbObj.edit_classid = t[25];
        admin.glbObj.edit_secdesc = t[26];
        admin.glbObj.other_income = false;
        admin.glbObj.from_feature = "StudentFee";
        // The edit screen is opened before this frame hides; this instance is not shown again.
        open_edit_screen();
        this.setVisible(false);
    }//GEN-LAST:event_jButton1ActionPerformed

    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
        // Besides validating, read_payment stores the mode and date in glbObj.trans_mode and
        // fees_trans_date, and the inserts below read them from there.
        String amount_str = read_payment(admin, jTextField1, jComboBox1, jDateChooser1);
        if (amount_str == null) {
            return;
        }
        // This cannot fail here, because read_payment has already parsed the same text as a
        // positive number.
        float amount = Float.parseFloat(amount_str);
        List<String[]> st = admin.select_rows("select instid,batchid,classid,secdesc,usrid from trueguide.tstudenttbl where studid=?", admin.glbObj.studid_ctrlpnl);
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }
        // From the student's record: s[0] is the institute, s[1] the batch, s[2] the class, s[3]
        // the section and s[4] the user id.
        String[] s = st.get(0);
        // the next number of the unit's first receipt book of the year (RecieptBookSettings, or the versatile one's sub unit book)
        List<String[]> book = admin.select_rows("select irbid,count,tag from trueguide.tinstrecieptbookstbl where (instid=? or subinstid=?) and batchid=? and enttype='1' order by irbid", s[0], s[0], s[1]);
        // Code 2 is handled here as "no receipt book found". It is reset to 0 so that later checks
        // do not read it as a failure.
        if (admin.log.error_code == 2) {
            admin.log.error_code = 0;
            JOptionPane.showMessageDialog(null, "Please add the receipt book of the unit and year in RECEIPT BOOK SETTINGS");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }
        // Only the first book by irbid is used, even when both a unit book and a sub-unit book
        // match.
        String irbid = book.get(0)[0];
        // The number is taken and written back to the book before the payment row is inserted.
        String rcptno = next_receipt_no(admin, book.get(0));
        // Inserts the payment as entry type 1, with dashes, 'No', -1 and the date 20901231 in the
        // cheque, DD, bank and scholarship fields. The record also keeps the receipt number, the
        // book id, the module and the clerk. The returned sftransid becomes the transid of every
        // allocation row written below.
        String transid = admin.non_select_p("insert into trueguide.tstudfeestranstbl(instid,nonacademicinstid,studid,usrid,batchid,classid,secdesc,transdate,feespaid,enttype,mode,remark,"
                + "checkno,checkdate,ddno,dddate,bankname,accountno,ifsccode,chalanno,scholarship,scholtype,schid,payerbank,manualrcptno,transno,rcptno,rcpttypeauto,lentry,del,payroll,oentry,prev,clerkid)"
                + " values (?,?,?,?,?,?,?,?::date,?,'1',?,'FEE COLLECTION','-','20901231','-','20901231','-','-','-','-','No','-',-1,'NA','NA','NA',?,?,'1','0','-1','0',?,?) returning sftransid",
                s[0], admin.glbObj.non_academic_instid_cur, admin.glbObj.studid_ctrlpnl, s[4], s[1], s[2], s[3], admin.glbObj.fees_trans_date, amount_str,
                admin.glbObj.trans_mode, rcptno, irbid, admin.glbObj.prev_cur, admin.glbObj.login_clerkid);
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }
        // the payment goes to the demands still due, as Edit_Transaction_Details_Latest distributes it
        List<String[]> due = admin.select_rows("select t.sftransid,t.enttype,t.feespaid-coalesce((select sum(case when l.enttype=1 then l.amount else -l.amount end) from trueguide.tinstincmliabilitytbl l where l.jtransid=t.sftransid and l.del='0'),0),"
                + "t.remark,t.head,t.pfeesid,t.profid,coalesce((select h.headid||'|'||h.chead||'|'||h.cehid from trueguide.tinstincmheadstbl h where h.instid=t.nonacademicinstid and h.head=t.head limit 1),'-1|NA|-1')"
                + " from trueguide.tstudfeestranstbl t where t.instid=? and t.batchid=? and t.studid=? and t.nonacademicinstid=? and t.prev=? and t.lentry='1' and coalesce(t.del,'0')='0' and t.enttype>=2 order by t.priority,t.sftransid",
                s[0], s[1], admin.glbObj.studid_ctrlpnl, admin.glbObj.non_academic_instid_cur, admin.glbObj.prev_cur);
        // The query's third column is what each demand still owes: its amount, minus the earlier
        // allocation rows of type 1 written against it, plus rows of any other type. Example:
        // paying 5000 against dues of 3000 and 2500 gives a share of 3000 and leaves 2000. The
        // second demand then gets 2000, and the loop stops at 0. Any amount above the total due
        // gets no allocation row.
        float left = amount;
        for (int i = 0; due != null && i < due.size() && left > 0; i++) {
            String[] d = due.get(i);
            float share = Math.min(left, Float.parseFloat(d[2]));
            // A demand already fully covered owes 0 or less and is skipped.
            if (share <= 0) {
                continue;
            }
            // Type 3 demands are written with the head PROFILE, the default head ids, and the
            // demand's remark as the particular. Other demands use their own head.
            boolean profile = d[1].equals("3");
            // Column 7 is "headid|chead|cehid", or "-1|NA|-1" when the head is not found, so h[0]
            // is headid, h[1] chead and h[2] cehid.
            String[] h = profile ? new String[]{"-1", "NA", "-1"} : d[7].split("\\|");
            // A pfeesid or profid returned as the string None is stored as -1.
            admin.non_select_p("insert into trueguide.tinstincmliabilitytbl(jtransid,transid,enttype,head,amount,instid,studid,usrid,classid,secdesc,batchid,dt,pfeesid,profid,particular,cehid,chead,headid,mode,bankname,accountno,nonacademicinstid,prev,clerkid)"
                    + " values (?,?,'1',?,?,?,?,?,?,?,?,?::date,?,?,?,?,?,?,?,'-','-',?,?,?)",
                    d[0], transid, profile ? "PROFILE" : d[4], share + "", s[0], admin.glbObj.studid_ctrlpnl, s[4], s[2], s[3], s[1], admin.glbObj.fees_trans_date,
                    d[5].equals("None") ? "-1" : d[5], d[6].equals("None") ? "-1" : d[6], profile ? d[3] : d[4], h[2], h[1], h[0], admin.glbObj.trans_mode,
                    admin.glbObj.non_academic_instid_cur, admin.glbObj.prev_cur, admin.glbObj.login_clerkid);
            // Stops at the first failed insert; the payment and any shares written before it stay
            // stored.
            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                return;
            }
            left -= share;
        }
        // The receipt shown is the book's tag followed by the number, with no prefix when the tag
        // is None. For example, tag A- and number 12 show as A-12.
        String tag = book.get(0)[2].equals("None") ? "" : book.get(0)[2];
        JOptionPane.showMessageDialog(null, "Fee collected, Receipt No: " + tag + rcptno);
        jTextField1.setText("");
        // Reloads the ledger so it shows the new payment and the updated totals.
        load_transactions();
    }//GEN-LAST:event_jButton3ActionPerformed

    /**
     * The amount, mode and date of a payment as entered (the mode and date also in glbObj.trans_mode and
     * fees_trans_date); null, after saying what is wrong, when one is missing or the amount is no number.
     */
    static String read_payment(TGAdminLib admin, javax.swing.JTextField amount_field, javax.swing.JComboBox mode, com.toedter.calendar.JDateChooser date) {
        // The text is trimmed; surrounding spaces are removed before parsing and before the value
        // is returned.
        String amount_str = amount_field.getText().trim();
        float amount = 0;
        try {
            amount = Float.parseFloat(amount_str);
        } catch (NumberFormatException e) {
        }
        // Text that does not parse leaves amount at 0, so "abc", "0" and "-5" all get the same
        // message.
        if (amount <= 0) {
            JOptionPane.showMessageDialog(null, "Please enter the amount in numbers");
            return null;
        }
        // Index 0 is the Select placeholder, and -1 means nothing is selected.
        if (mode.getSelectedIndex() <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Mode of Payment...");
            return null;
        }
        if (date.getDate() == null) {
            JOptionPane.showMessageDialog(null, "Please select the date");
            return null;
        }
        admin.glbObj.trans_mode = mode.getSelectedItem().toString();
        // Stored as yyyy-MM-dd, the form the inserts cast with ::date.
        admin.glbObj.fees_trans_date = new SimpleDateFormat("yyyy-MM-dd").format(date.getDate());
        // Returns the trimmed text rather than the float, so the amount is stored as typed; "
        // 1500.50 " becomes "1500.50".
        return amount_str;
    }

    /** The next number of a receipt book (its irbid, count, tag), counted on in the book. */
    static String next_receipt_no(TGAdminLib admin, String[] book) {
        // A count of None gives 1; otherwise the count goes up by one, so 41 becomes 42. The new
        // count is saved to the book before this method returns.
        String rcptno = (book[1].equals("None") ? 1 : Integer.parseInt(book[1]) + 1) + "";
        admin.non_select_p("update trueguide.tinstrecieptbookstbl set count=? where irbid=?", rcptno, book[0]);
        return rcptno;
    }

    /** The edit screen for one of the student's payments; its back link and Save return here. */
    protected void open_edit_screen() {
        Edit_Transaction_Details_Latest obj = new Edit_Transaction_Details_Latest();
        obj.setVisible(true);
    }

    public void load_transactions() {
        // Clears the table, the two row lists and the totals line, so every load starts empty.
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        sftransid_lst = new ArrayList();
        enttype_lst = new ArrayList();
        jLabel6.setText("");
        // Only live entries are read (lentry 1 and not deleted), oldest date first, with the id
        // breaking ties.
        List<String[]> r = admin.select_rows("select sftransid,transdate,enttype,feespaid,mode,remark,head,rcptno from trueguide.tstudfeestranstbl where studid=? and nonacademicinstid=? and prev=? and lentry='1' and coalesce(del,'0')='0' order by transdate,sftransid",
                admin.glbObj.studid_ctrlpnl, admin.glbObj.non_academic_instid_cur, admin.glbObj.prev_cur);
        // Code 101 is shown as a connection problem. Code 2 is treated as no rows, is reset to 0,
        // and leaves a note in place of the totals.
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "Server unreachable plz check internet connection");
            return;
        }
        if (admin.log.error_code == 2) {
            admin.log.error_code = 0;
            jLabel6.setText("No fee transactions found for this student");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }
        double demand = 0, paid = 0, refund = 0;
        for (int i = 0; i < r.size(); i++) {
            String[] t = r.get(i);
            String enttype = t[2];
            double amount = Double.parseDouble(t[3]);
            String type = "", particular = t[5], mode = t[4];
            // Type 1 is added to Paid and type 0 to Refund. Types 2 and 3 are added to Demand with
            // no mode, and any other type is shown by its number and counted in no total.
            if (enttype.equals("1")) {
                type = "Credit";
                paid += amount;
            } else if (enttype.equals("0")) {
                type = "Debit";
                refund += amount;
            } else if (enttype.equals("2")) {
                type = "Demand";
                // Type 2 demands show their head as the particular; type 3 demands keep the
                // remark.
                particular = t[6];
                mode = "-";
                demand += amount;
            } else if (enttype.equals("3")) {
                type = "Demand";
                mode = "-";
                demand += amount;
            } else {
                type = enttype;
            }
            sftransid_lst.add(t[0]);
            enttype_lst.add(enttype);
            // The particular is passed through log.restoreValues, and "-dot-" is then turned back
            // into a full stop for display.
            model.addRow(new Object[]{i + 1, t[1], type, admin.log.restoreValues(particular).replace("-dot-", "."), mode, t[7], df1.format(amount)});
        }
        // Balance is what remains after net payments: with a demand of 10000, paid 6000 and refund
        // 500, it is 10000 - 5500 = 4500.
        double balance = demand - (paid - refund);
        jLabel6.setText("Demand: " + df1.format(demand) + "    Paid: " + df1.format(paid) + "    Refund: " + df1.format(refund) + "    Balance: " + df1.format(balance));
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JComboBox<String> jComboBox1;
    private com.toedter.calendar.JDateChooser jDateChooser1;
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
    // End of variables declaration//GEN-END:variables
}
