/*
 * A Swing frame for a management login that shows income and expense totals for each unit and for
 * the whole centre, and exports them as an HTML report. The constructor sets the date chooser to
 * today and runs three centre-wide sum queries, which fill the summary panel. LOAD DETAILS lists
 * the centre's units and runs three grouped sum queries. It matches their rows to each unit by
 * instid, fills the table and builds two HTML tables. GENERATE REPORT joins those HTML strings
 * into one page, writes it, and opens it. Every query goes through the shared admin object: the
 * SQL is put in glbObj.tlvStr2, and the result columns are read from glbObj.genMap.
 */
package ralvelin;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.net.URISyntaxException;
import java.text.DecimalFormat;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;
import javax.swing.JScrollBar;
import javax.swing.WindowConstants;
import javax.swing.table.DefaultTableModel;

import tgadminlibv2.TGAdminLib;

public class Income_expenses extends javax.swing.JFrame {
    /**
     * Static and set to null here; nothing in this frame reads or writes it.
     */
    public static Map<String, Object> adminobj_map = null;
    /**
     * Taken from New_Login_TGDashboard.admin when the frame is built, so this frame shares that
     * login's query object, its glbObj.cid and its error state.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;
    /**
     * One-shot latch for the jLabel1 click, so repeated clicks open the default page only once.
     */
    private boolean form_open = false;
    public List Income_expenses_instname_lst = new ArrayList();
    public String instid_cur = "-1";
    public String Management_Default_page = "";
    /**
     * Holds the date text. today_date_day sets it in yyyy-MM-dd form, and the constructor and LOAD
     * DETAILS then replace it with Date.toString() of the chooser's date.
     */
    public String Today_Date = "";
    /**
     * Centre-wide sums are kept as text so get_lakh_cr_string1 can format them. They are set only
     * in the constructor, and LOAD DETAILS reuses them in html_str.
     */
    public String Tot_Credit = "";
    public String Last_Month_Debit = "";
    public String Tot_Debit = "";
    /**
     * Parallel lists from the grouped income query: index i of the amount list belongs to the unit
     * at index i of the instid list. They stay null until a LOAD DETAILS query returns error code
     * 0.
     */
    public List Cred_amt_lst = null;
    public List Cred_instname_lst = null;
    public List Cred_instid_lst = null;
    /**
     * Parallel lists from the grouped expense query (enttype 0). They are kept in step by index in
     * the same way as the Cred_ lists.
     */
    public List Debit_amt_lst = null;
    public List Debit_instname_lst = null;
    public List Debit_instid_lst = null;
    /**
     * Parallel lists from the expense query limited to the previous calendar month. They are kept
     * in step by index.
     */
    public List LMDebit_amt_lst = null;
    public List LMDebit_instname_lst = null;
    public List LMDebit_instid_lst = null;
    
      /**
       * Unit ids and names from the first LOAD DETAILS query. Their order sets the table row
       * order, and a null id list makes LOAD DETAILS stop with "No Data Found".
       */
      public List Expense_instid_Lst = null;
    public List Expense_inst_Lst = null;
    /**
     * HTML fragments that jButton7ActionPerformed joins in the order html_str, html_str_1,
     * html_str_2, html_str_3, with a <br> between each.
     */
    public String html_str = "";
    public String html_str_1 = "";
    public String html_str_2 = "";
    public String html_str_3 = "";

     /**
      * Puts the current time into jDateChooser1. The constructor reads the date back from the
      * chooser right after this, so the chooser must be filled first.
      */
     public void today_date_day() {
        Date date = new Date(); // your date
         Format formatter = new SimpleDateFormat("yyyy-MM-dd");
         Format formatter1 = new SimpleDateFormat("dd-MM-yyyy");
         // This yyyy-MM-dd value is short-lived: the constructor overwrites Today_Date with the
         // Date.toString() form right after this call.
         Today_Date = formatter.format(date);
         jDateChooser1.setDate(date);

    }

    /**
     * Creates new form Income_expenses
     */
    public Income_expenses() {
        // initComponents sets EXIT_ON_CLOSE, so the DO_NOTHING_ON_CLOSE call below must come after
        // it to take effect. With that setting the window's close button does nothing, and the two
        // back-arrow labels are the way out.
        initComponents();
          Toolkit toolkit =  Toolkit.getDefaultToolkit ();
        Dimension dim = toolkit.getScreenSize();
        // pack() lays out the components first, and then the frame is stretched to the full screen
        // size before it is maximized.
        this.pack();
        this.setSize(dim.width, dim.height);
        // The frame opens maximized after being sized to the screen.
        this.setExtendedState(MAXIMIZED_BOTH); 
        this.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        this.setLocationRelativeTo(null);
       // The scroll pane starts at the top, and each wheel or arrow step moves 50 pixels, because
       // the 900-pixel panel can be taller than the screen.
       JScrollBar vertical = jScrollPane1.getVerticalScrollBar();
        vertical.setValue( 0 );
       vertical.setUnitIncrement( 50 );
            today_date_day();
           // The chooser was just filled by today_date_day, so the null check below only matters
           // if that step leaves it empty.
           Date date = jDateChooser1.getDate();
         if (date == null) {
                        JOptionPane.showMessageDialog(null, "Please select the date");
                        return;
                    }
             Today_Date  = date.toString();
            // jLabel13 shows the date in Date.toString() form, not in the yyyy-MM-dd form from
            // today_date_day.
            jLabel13.setText(Today_Date);
            System.out.println("Today_Date:"+Today_Date+" admin.glbObj.cid:"+admin.glbObj.cid);
            // Sums feespaid for enttype '1' rows in the centre's units and in batches with status
            // '2', counting only the listed payment modes. The result becomes Tot_Credit, shown as
            // TOTAL INCOME.
            String q = "select sum(feespaid) from trueguide.tstudfeestranstbl where nonacademicinstid in(select instid from trueguide.pinsttbl where cid='"+admin.glbObj.cid+"') and enttype='1' and batchid in(select batchid from trueguide.tbatchtbl where instid in(select instid from trueguide.pinsttbl where cid='"+admin.glbObj.cid+"') and status='2') and mode in('Bank Deposite','Cheque','DD','RTGS','NEFT','Cash')";
           // The query is handed over through the shared glbObj.tlvStr2 field and not as a
           // parameter. The result comes back in genMap, where key "1" holds the first selected
           // column.
           admin.glbObj.tlvStr2 = q;
                admin.get_generic_ex("");
                // On error code 101 the constructor returns at once. The later sums are then not
                // run, and their labels keep the "-" set in initComponents.
                if (admin.log.error_code == 101) {
                    return;
                }
                // Any other non-zero code is shown as a zero total and does not stop the
                // constructor.
                if (admin.log.error_code != 0) {
                    Tot_Credit = "0";

                }
                if (admin.log.error_code == 0) {
                    ArrayList list = admin.glbObj.genMap.get("1");
                    // A result text of "None" is treated as zero. Any other text is stored as it
                    // is and parsed later by get_lakh_cr_string1.
                    String str = list.get(0).toString();
                    if (str.equalsIgnoreCase("None")) {
                        Tot_Credit = "0";
                    } else {
                        Tot_Credit = list.get(0).toString();
                    }
                }
                 // Same filters as the income sum but with enttype 0. The result becomes
                 // Tot_Debit, shown as TOTAL EXPENSES.
                 q = "select sum(feespaid) from trueguide.tstudfeestranstbl where nonacademicinstid in(select instid from trueguide.pinsttbl where cid='"+admin.glbObj.cid+"') and enttype in(0) and batchid in(select batchid from trueguide.tbatchtbl where instid in(select instid from trueguide.pinsttbl where cid='"+admin.glbObj.cid+"') and status='2') and mode in('Bank Deposite','Cheque','DD','RTGS','NEFT','Cash')";
                         admin.glbObj.tlvStr2 = q;
                admin.get_generic_ex("");
                if (admin.log.error_code == 101) {
                    return;
                }
                if (admin.log.error_code != 0) {
                    Tot_Debit = "0";

                }
                if (admin.log.error_code == 0) {
                    ArrayList list = admin.glbObj.genMap.get("1");
                    String str = list.get(0).toString();
                    if (str.equalsIgnoreCase("None")) {
                        Tot_Debit = "0";
                    } else {
                        Tot_Debit = list.get(0).toString();
                    }
                }
               // Adds a filter so that only transactions whose transdate falls in the calendar
               // month before the current one are counted. For example, run in any day of March,
               // it sums February's rows. The result becomes Last_Month_Debit.
               q = "select sum(feespaid) from trueguide.tstudfeestranstbl where nonacademicinstid in(select instid from trueguide.pinsttbl where cid='"+admin.glbObj.cid+"') and enttype in(0) and batchid in(select batchid from trueguide.tbatchtbl where instid in(select instid from trueguide.pinsttbl where cid='"+admin.glbObj.cid+"') and status='2') and mode in('Bank Deposite','Cheque','DD','RTGS','NEFT','Cash') and  date_trunc('month', transdate)=date_trunc('month', current_date - interval '1 month')";
                         admin.glbObj.tlvStr2 = q;
                admin.get_generic_ex("");
                if (admin.log.error_code == 101) {
                    return;
                }
                if (admin.log.error_code != 0) {
                    Last_Month_Debit = "0";

                }
                if (admin.log.error_code == 0) {
                    ArrayList list = admin.glbObj.genMap.get("1");
                    String str = list.get(0).toString();
                    if (str.equalsIgnoreCase("None")) {
                        Last_Month_Debit = "0";
                    } else {
                        Last_Month_Debit = list.get(0).toString();
                    }
                }
                // The labels are filled only after all three queries succeed or fall back to "0".
                // An early return on code 101 skips this step entirely.
                jLabel10.setText(get_lakh_cr_string1(Tot_Credit));
                jLabel18.setText(get_lakh_cr_string1(Tot_Debit));
                jLabel11.setText(get_lakh_cr_string1(Last_Month_Debit));
    }

    /**
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jLabel43 = new javax.swing.JLabel();
        jDateChooser1 = new com.toedter.calendar.JDateChooser();
        jButton3 = new javax.swing.JButton();
        jPanel2 = new javax.swing.JPanel();
        jLabel2 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jLabel11 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();
        jLabel17 = new javax.swing.JLabel();
        jLabel18 = new javax.swing.JLabel();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jButton7 = new javax.swing.JButton();
        jLabel49 = new javax.swing.JLabel();

        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jScrollPane1.setPreferredSize(new java.awt.Dimension(1370, 900));

        jPanel1.setBackground(new java.awt.Color(102, 102, 102));
        jPanel1.setPreferredSize(new java.awt.Dimension(1370, 900));
        // AbsoluteLayout places each component at the fixed pixel x, y, width and height given in
        // its AbsoluteConstraints. A width or height of -1 uses the preferred size.
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 11, -1, -1));

        jLabel43.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        jLabel43.setForeground(new java.awt.Color(255, 255, 255));
        jLabel43.setText("Select the Date :");
        jPanel1.add(jLabel43, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 30, -1, -1));
        jPanel1.add(jDateChooser1, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 20, 130, 30));

        jButton3.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jButton3.setText("LOAD DETAILS");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(330, 20, 130, 30));

        jPanel2.setBackground(new java.awt.Color(204, 204, 255));
        jPanel2.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel2.setBackground(new java.awt.Color(204, 204, 255));
        jLabel2.setFont(new java.awt.Font("Times New Roman", 3, 18)); // NOI18N
        jLabel2.setText("STUDENT FILTER");
        jPanel2.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 30, -1, -1));

        jLabel3.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        jLabel3.setText("TOTAL UNITS : ");
        jPanel2.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 120, -1, -1));

        jLabel4.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        jLabel4.setText("UTILIZING UNITS :");
        jPanel2.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 150, -1, -1));

        jLabel5.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        jLabel5.setText("TOTAL INCOME : ");
        jPanel2.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 180, -1, -1));

        jLabel6.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        jLabel6.setText("LAST MONTH EXPENSES :");
        jPanel2.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 240, -1, -1));

        jLabel7.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        jLabel7.setText("DATE :");
        jPanel2.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 90, -1, -1));

        jLabel8.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        jLabel8.setText("-");
        jPanel2.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 120, 140, -1));

        jLabel9.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        jLabel9.setText("-");
        jPanel2.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 150, 140, -1));

        jLabel10.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        jLabel10.setText("-");
        jPanel2.add(jLabel10, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 180, 140, -1));

        jLabel11.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        jLabel11.setText("-");
        jPanel2.add(jLabel11, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 240, 130, -1));

        jLabel13.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        jLabel13.setText("-");
        jPanel2.add(jLabel13, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 90, 170, -1));

        jLabel17.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        jLabel17.setText("TOTAL EXPENSES :");
        jPanel2.add(jLabel17, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 210, -1, -1));

        jLabel18.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        jLabel18.setText("-");
        jPanel2.add(jLabel18, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 210, 140, -1));

        // Summary panel on the right. Its "-" labels (jLabel8, 9, 10, 11, 13, 18) are filled by
        // the constructor and by LOAD DETAILS.
        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(1000, 60, 320, 280));

        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SL.No", "NAME OF INSTITUTION", "TOTAL INCOME", "TOTAL EXPENSES ", "LAST MONTH EXPENSES"
            }
        ) {
            // One flag per column in header order. Only column 2, TOTAL INCOME, is blocked from
            // editing; the other four columns accept edits in the table. Edits are not read back
            // by any handler here.
            boolean[] canEdit = new boolean [] {
                true, true, false, true, true
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane2.setViewportView(jTable1);

        jPanel1.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 110, 950, 230));

        jButton7.setText("GENERATE REPORT");
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(720, 20, 180, 30));

        // getResource returns null if the image is missing from the classpath, and ImageIcon then
        // throws, so the frame cannot be built without /img/Back Arrow.png.
        jLabel49.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel49.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel49MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel49, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 60, 60));

        jScrollPane1.setViewportView(jPanel1);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jScrollPane1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jScrollPane1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, Short.MAX_VALUE))
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * First back control: it records this frame's name in glbObj.intent, opens the default page
     * and hides this frame. The frame is hidden and not disposed.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel1MouseClicked
        if (!form_open) {
            form_open = true;
            admin.glbObj.intent = "Income_expenses";
            Management_Default_page obj = new Management_Default_page();
            obj.setVisible(true);
            this.setVisible(false);
        }
    }//GEN-LAST:event_jLabel1MouseClicked

    /**
     * LOAD DETAILS runs four queries in order: units, income per unit, expenses per unit and last
     * month's expenses per unit. It then merges them by unit, refills the table and rebuilds
     * html_str_2 and html_str.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed

        Date date = jDateChooser1.getDate();
         if (date == null) {
                        JOptionPane.showMessageDialog(null, "Please select the date");
                        return;
                    }
             Today_Date  = date.toString();
       // Lists the centre's units with unittype '1' and management '1'. The instid and instname
       // columns come back under genMap keys "1" and "2". The third column, icontype, is not read.
       String q = "select instid,instname,icontype from trueguide.pinsttbl where cid='"+ admin.glbObj.cid +"' and unittype = '1'  and management='1' ";
       admin.glbObj.tlvStr2 = q;
                admin.get_generic_ex("");
                if (admin.log.error_code == 101) {
                    return;
                }
                // A non-zero, non-101 code clears both unit lists, which leads to the "No Data
                // Found" exit after the other queries have run.
                if (admin.log.error_code != 0) {
                   Expense_inst_Lst = null;
                   Expense_instid_Lst = null;
                }
                if (admin.log.error_code == 0) {

                    Expense_instid_Lst = (List) admin.glbObj.genMap.get("1");
                    Expense_inst_Lst = (List) admin.glbObj.genMap.get("2");

                }
                 // Groups the income sum by unit. Each row gives amount, name and instid under
                 // keys "1", "2" and "3", and only units with matching transactions appear.
                 q = "select sum(feespaid),instname,nonacademicinstid from trueguide.pinsttbl,trueguide.tstudfeestranstbl where nonacademicinstid=pinsttbl.instid and pinsttbl.cid='"+admin.glbObj.cid+"' and enttype='1' and batchid in(select batchid from trueguide.tbatchtbl where instid in(select instid from trueguide.pinsttbl where cid='"+admin.glbObj.cid+"') and status='2') and tstudfeestranstbl.mode in('Bank Deposite','Cheque','DD','RTGS','NEFT','Cash') group by instname,nonacademicinstid";
           admin.glbObj.tlvStr2 = q;
                admin.get_generic_ex("");
                if (admin.log.error_code == 101) {
                    return;
                }
                // On a non-zero code these lists are not reset, so they keep whatever an earlier
                // load left in them, or null on the first load.
                if (admin.log.error_code == 0) {

                    Cred_amt_lst = (List) admin.glbObj.genMap.get("1");
                    Cred_instname_lst = (List) admin.glbObj.genMap.get("2");
                    Cred_instid_lst = (List) admin.glbObj.genMap.get("3");

                }
                 // Per-unit version of the constructor's expense sum (enttype 0), grouped by unit
                 // name and id.
                 q = "select sum(feespaid),instname,nonacademicinstid from trueguide.pinsttbl,trueguide.tstudfeestranstbl where nonacademicinstid=pinsttbl.instid and pinsttbl.cid='"+admin.glbObj.cid+"' and enttype in(0) and batchid in(select batchid from trueguide.tbatchtbl where instid in(select instid from trueguide.pinsttbl where cid='"+admin.glbObj.cid+"') and status='2') and tstudfeestranstbl.mode in('Bank Deposite','Cheque','DD','RTGS','NEFT','Cash') group by instname,nonacademicinstid";
                         admin.glbObj.tlvStr2 = q;
                admin.get_generic_ex("");
                if (admin.log.error_code == 101) {
                    return;
                }
                if (admin.log.error_code == 0) {

                    Debit_amt_lst = (List) admin.glbObj.genMap.get("1");
                    Debit_instname_lst = (List) admin.glbObj.genMap.get("2");
                    Debit_instid_lst = (List) admin.glbObj.genMap.get("3");

                }
                 // Per-unit version of the previous-month expense sum, using the same date_trunc
                 // month filter as the constructor.
                 q = "select sum(feespaid),instname,nonacademicinstid from trueguide.pinsttbl,trueguide.tstudfeestranstbl where nonacademicinstid=pinsttbl.instid and pinsttbl.cid='"+admin.glbObj.cid+"' and enttype in(0) and batchid in(select batchid from trueguide.tbatchtbl where instid in(select instid from trueguide.pinsttbl where cid='"+admin.glbObj.cid+"') and status='2') and tstudfeestranstbl.mode in('Bank Deposite','Cheque','DD','RTGS','NEFT','Cash') and  date_trunc('month', transdate)=date_trunc('month', current_date - interval '1 month') group by instname,nonacademicinstid";
                         admin.glbObj.tlvStr2 = q;
                admin.get_generic_ex("");
                if (admin.log.error_code == 101) {
                    return;
                }
                if (admin.log.error_code == 0) {

                    LMDebit_amt_lst = (List) admin.glbObj.genMap.get("1");
                    LMDebit_instname_lst = (List) admin.glbObj.genMap.get("2");
                    LMDebit_instid_lst = (List) admin.glbObj.genMap.get("3");

                }
                // Checked only after all four queries have run. A failed unit query stops here
                // before the table is touched, so the old rows stay on screen.
                if(Expense_instid_Lst == null){
                   JOptionPane.showMessageDialog(null, "No Data Found");
                    return;
                }
                List Inst_name_Lst = new ArrayList();
                    List Inst_Credit_Amt_Lst = new ArrayList();
                  List Inst_Debit_Amt_Lst = new ArrayList();
                  List Inst_LMDebit_Amt_Lst = new ArrayList();
    List Total_instid_list = new ArrayList();

           // For each unit, each grouped result is searched for its instid, and the amount at the
           // same index is used. A unit that is missing from a result, or a result list that is
           // null, gets "0". For example, a unit with income rows but no expense rows gets its
           // income sum and "0" for both expense columns.
           for(int i=0;i<Expense_instid_Lst.size();i++){
                 String deb_amt ="";

                 String LM_debit ="";

                if(Debit_instid_lst != null){
                     // indexOf compares the unit id as a String, so a match needs the grouped
                     // instid list to hold equal String values.
                     int indx =  Debit_instid_lst.indexOf(Expense_instid_Lst.get(i).toString());
                  if(indx<0)
                        deb_amt = "0";
                       else
                        deb_amt = Debit_amt_lst.get(indx).toString();

                }else{
                       deb_amt = "0";
                }
            if(LMDebit_instid_lst != null){
                      int indx =  LMDebit_instid_lst.indexOf(Expense_instid_Lst.get(i).toString());
                  if(indx<0)
                        LM_debit = "0";
                    else
                        LM_debit = LMDebit_amt_lst.get(indx).toString();

                  }else{
                      LM_debit = "0";
                }

            String  cred_amt ;
                 if(Cred_instid_lst != null){
                   int indx = Cred_instid_lst.indexOf(Expense_instid_Lst.get(i).toString());
                   if(indx<0)
                        cred_amt = "0";
                    else
                        cred_amt = Cred_amt_lst.get(indx).toString();

            }else{
                     cred_amt = "0";
                }
                 // Expense_inst_Lst is indexed with the same i as Expense_instid_Lst, which relies
                 // on both lists coming from the same query rows.
                 Inst_name_Lst.add(Expense_inst_Lst.get(i).toString());
            Inst_Credit_Amt_Lst.add(cred_amt);
            Inst_Debit_Amt_Lst.add(deb_amt);
            Inst_LMDebit_Amt_Lst.add(LM_debit);
           }

            // html_str_2 and html_str are started afresh on each LOAD DETAILS click, and GENERATE
            // REPORT exports the tables from the latest load.
            html_str_2 = "<table border=\"1\" align=\"center\" style=\"width: 1000px; font-family: lato; font-size:18px; border-collapse:collapse;\">";
                html_str_2 += "<tbody>";
                html_str_2 += "<tr><td colspan=\"8\"><b>"+admin.glbObj.centrename_cur+"</b></td></tr>";
                html_str_2 += "<tr><td>SNo</td><td>Unit</TD><TD>Total income</TD><TD>Total Expenses</TD><TD>Last month Expenses</TD></tr>";
            // counter counts units whose income and total expense are both exactly the text "0",
            // and counter1 counts all other units. Last month's expenses do not affect the split,
            // and an amount written as "0.0" counts as used.
            int counter = 0;
     int counter1 = 0;
     for(int j=0; Inst_name_Lst != null && j < Inst_name_Lst.size(); j++)
     {
                   if(Inst_Credit_Amt_Lst.get(j).toString().equalsIgnoreCase("0") &&
                           Inst_Debit_Amt_Lst.get(j).toString().equalsIgnoreCase("0")
                           )
                       counter++;
                   else
                       counter1++;
     }

           DefaultTableModel model = null;
       model = (DefaultTableModel) jTable1.getModel();

        // Removes every old row before adding new ones, so repeated loads do not stack rows.
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        for (int i = 0;Inst_name_Lst != null && i < Inst_name_Lst.size(); i++) {
            // The serial number starts at 1. The name column is raw text, and the three amount
            // columns go through get_lakh_cr_string1, which is also used for the matching HTML
            // row.
            model.addRow(new Object[]{(i + 1) + "", Inst_name_Lst.get(i).toString(), get_lakh_cr_string1(Inst_Credit_Amt_Lst.get(i).toString()) , get_lakh_cr_string1(Inst_Debit_Amt_Lst.get(i).toString()), get_lakh_cr_string1(Inst_LMDebit_Amt_Lst.get(i).toString())});
           
                 html_str_2 +=  "<tr><td>"+(i + 1)+"</td><td>"+ Inst_name_Lst.get(i).toString()+"</TD><TD>"+get_lakh_cr_string1(Inst_Credit_Amt_Lst.get(i).toString())+"</TD><TD>"+get_lakh_cr_string1(Inst_Debit_Amt_Lst.get(i).toString())+"</TD><TD>"+get_lakh_cr_string1(Inst_LMDebit_Amt_Lst.get(i).toString())+"</TD></TR>";
            }
              html_str_2 += "</tbody></table>";
                 // Share of units in use. For example, 3 used and 1 idle give 100 × 3 / 4 = 75, so
                 // jLabel9 shows "3 (75 %)".
                 float perc = (100f * counter1) / (counter+counter1);
              // The pattern "#,##0" groups every three digits, and setMaximumFractionDigits(2) allows
              // up to two decimals. For example, 66.666f prints as "66.67" and 100 as "100".
              DecimalFormat df1 = new DecimalFormat("#,##0");
                         df1.setMaximumFractionDigits(2);
        // The total unit count equals the number of table rows, because every unit adds to exactly
        // one of the two counters.
        int tot = counter +counter1;
        jLabel8.setText(tot+"");
       jLabel9.setText(counter1+" (" + df1.format(perc) + " %)");

       // The summary table combines this load's unit counts with Tot_Credit, Tot_Debit and
       // Last_Month_Debit, which were computed once in the constructor. The totals therefore
       // reflect the time the frame opened, while the counts reflect the latest load.
       html_str = "<table border=\"1\" align=\"center\" style=\"width: 1000px; font-family: lato; font-size:18px; border-collapse:collapse;\">";
                html_str += "<tbody>";
                html_str += "<tr><td colspan=\"6\"><b>"+admin.glbObj.centrename_cur+"</b></td></tr>";
                html_str += "<tr><td>"
                        + "Total Units"
                        + "</TD><TD>"
                        + "Utilizing"
                        + "</TD><TD>"
                        + "Total income"
                        + "</TD><TD>"
                        + "Total Expenses"
                        + "</TD><TD>"
                        + "Last Month Expenses"
                        + "</TD></tr>";

                     html_str += "<tr><td>"
                        + tot
                        + "</TD><TD>"
                        + counter1 +" (" + df1.format(perc) + " %)"
                        + "</TD><TD>"
                        + get_lakh_cr_string1(Tot_Credit)
                        + "</TD><TD>"
                        + get_lakh_cr_string1(Tot_Debit)
                        + "</TD><TD>"
                        + get_lakh_cr_string1(Last_Month_Debit)
                        + "</TD></tr>";

                    html_str += "</tbody></table><br>";
    }//GEN-LAST:event_jButton3ActionPerformed

    /**
     * Wraps the current fragments in html and body tags. Before any LOAD DETAILS click the
     * fragments are empty strings, so the page is only the wrapper and the <br> separators.
     */
    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton7ActionPerformed
        String html = "<html><body>";
        html = html + html_str + "<br>" + html_str_1 + "<br>" + html_str_2 + "<br>" + html_str_3;
        html = html + "</body></html>";

        String fileName = "Income Expenses" + ".html";
        // The path is relative to the working directory and uses the same file name each time.
        // filepath and htmlPath are set on the shared glbObj before create_report_new is called.
        admin.glbObj.filepath = "./ManagementReport/";
        admin.glbObj.htmlPath = admin.glbObj.filepath + fileName;
        admin.create_report_new(html);
       try {

            HtmlEditorKitTest obj;
            // Passes the report path to HtmlEditorKitTest. A URISyntaxException from it is logged
            // at SEVERE level and does not reach the user.
            obj = new HtmlEditorKitTest(admin.glbObj.htmlPath);
        } catch (URISyntaxException  ex) {
           Logger.getLogger(MgmntstudentAttendance.class.getName()).log(Level.SEVERE, null, ex);
       }
    }//GEN-LAST:event_jButton7ActionPerformed

    /**
     * Second back control. It uses jLabel1's enabled flag as its one-shot guard: the first click
     * disables jLabel1, so later clicks on this arrow return at once.
     */
    private void jLabel49MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel49MouseClicked
        if (!jLabel1.isEnabled()) {
            return;
        }
        jLabel1.setEnabled(false);
         Management_Default_page obj = new Management_Default_page();
        obj.setVisible(true);
        this.setVisible(false);
    }//GEN-LAST:event_jLabel49MouseClicked

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
    
       // Picks Nimbus if it is installed. Any failure is logged, and the default look and feel
       // stays in place.
       try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(Income_expenses.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Income_expenses.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Income_expenses.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Income_expenses.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        
     // Builds and shows the frame on the event dispatch thread. The constructor runs the database
     // sums there too, so the frame appears only after they finish.
     java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new Income_expenses().setVisible(true);
            }
        });
    }
// Formats an amount as Lakh / Cr text for display
String get_lakh_cr_string1(String amt){
        // Commas are removed first, so "1,23,456" parses as 123456. Text that is still not a
        // number makes parseFloat throw NumberFormatException, and null input fails on replace.
        amt = amt.replace(",", "");
        float amount = Float.parseFloat(amt);
        // The digits are taken from Float's toString form of the amount, so the output depends on
        // how Float prints each range.
        String s1 = amount + "";
        String retval = "";
        System.out.println("amount==" + amt);
        // Only amounts from 100000 to 999999 land here. Float's toString gives "123456.0", so
        // chars 0, 1 and 2 pick digits 1, 2 and 3, and the result is "1.23 Lakh".
        if (amount > 99999 && amount <= 999999) {
            retval = s1.charAt(0) + "." + s1.charAt(1) + "" + s1.charAt(2) + " Lakh";
            System.out.println("retval1==" + retval);
        } else if (amount > 999999 && amount <= 9999999) {
            // Amounts from 1000000 to 9999999 still print in plain form, such as "1234567.0".
            // Chars 0 and 1 go before the point and chars 2 and 3 after it, giving "12.34 Lakh".
            retval = s1.charAt(0) + "" + s1.charAt(1) + "." + s1.charAt(2) + "" + s1.charAt(3) + " Lakh";
            System.out.println("retval2==" + retval);
        } else if (amount > 9999999 && amount <= 100000000) {
            // From 10000000 up, Float prints in exponent form, such as "1.2345678E7" for 12345678.
            // Char 1 is the point, so chars 0, 2, 3 and 4 give "1.234 Cr".
            retval = s1.charAt(0) + "." + s1.charAt(2) + "" + s1.charAt(3) + "" + s1.charAt(4) + " Cr";
            System.out.println("retval3==" + retval);
        } else if (amount > 100000000 && amount <= 1000000000) {
            // DecimalFormat("0") prints the whole number without an exponent. For example,
            // 250000000 becomes "250000000": chars 0 and 1 go before the point and chars 2 to 4
            // after it, giving "25.000 Cr".
            String s2 = new DecimalFormat("0").format(amount);
            retval = s2.charAt(0) + "" + s2.charAt(1) + "." + s2.charAt(2) + "" + s2.charAt(3) + "" + s2.charAt(4) + " Cr";
            System.out.println("retval4==" + retval);
        } else {
            // Smaller amounts, zero and negative amounts are returned in Float's own text form.
            // For example, 5000 becomes "5000.0" and "0" becomes "0.0".
            retval = amount + "";
            System.out.println("retval5==" + retval);
        }
        System.out.println("retval6==" + retval);
        return retval;
    }
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton7;
    private com.toedter.calendar.JDateChooser jDateChooser1;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel43;
    private javax.swing.JLabel jLabel49;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JTable jTable1;
    // End of variables declaration//GEN-END:variables
}
