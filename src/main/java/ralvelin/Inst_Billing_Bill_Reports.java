/*
 * A Swing screen that lists billing demands for the current centre. It can be filtered to one
 * billing year, and shows each demand's paid amount, balance, due date and status, with totals.
 * The constructor points the logger at the remote host, reconnects, then fills the year combo.
 * Loading runs one SQL query whose columns come back in admin.glbObj.genMap, keyed by column
 * number as a string. Each row is kept in bill_lst and status_lst so printing can rebuild the same
 * rows as HTML. The navigation labels swap this frame for sibling billing screens, and the back
 * arrow picks its target from admin.glbObj.intent.
 */
package ralvelin;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.net.URISyntaxException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import tgadminlibv2.TGAdminLib;

/**
 * Bill reports (intent "5"): every demand of the centre's heads with what is paid against it, the
 * balance and the due date (next date plus extended days); a demand with a balance past its due
 * date is OVERDUE. Shown in the table and as an HTML report. Works on the central server (RMT_IP_ID).
 */
public class Inst_Billing_Bill_Reports extends javax.swing.JFrame {

    /**
     * Shared with the login screen: every query, the connection flags, result maps and global
     * settings go through this one object.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;
    /**
     * Parallel lists filled by Load_Billing_Years: combo index k above 0 maps to id_lst index k-1,
     * because index 0 is the fixed "All Billing Years" entry. id_lst stays null if the year query
     * fails.
     */
    List id_lst = null, year_lst = null;
    /**
     * Rebuilt on each load and read by the print handler; index i here and in status_lst describe
     * the same table row.
     */
    List<Billing_Obj> bill_lst = new ArrayList<Billing_Obj>();
    List<String> status_lst = new ArrayList<String>();
    /**
     * Used both to parse dates coming from the database and to format computed due dates, so both
     * sides use the yyyy-MM-dd text form.
     */
    SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd");

    public Inst_Billing_Bill_Reports() {
        initComponents();
        Toolkit tk = Toolkit.getDefaultToolkit();
        Dimension dim = tk.getScreenSize();
        // The frame is packed first, then stretched to the full screen size and maximized.
        this.pack();
        setSize(dim.width, dim.height);
        setExtendedState(JFrame.MAXIMIZED_BOTH);
        // This overrides the EXIT_ON_CLOSE set inside initComponents, which runs earlier. The
        // window close button then does nothing, and the user leaves through the navigation
        // labels.
        setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        setLocationRelativeTo(null);
        // The host list is replaced before reconnecting, so the new connection goes only to
        // RMT_IP_ID. The years are loaded afterwards because that query needs the connection.
        admin.log.Hostnames = new String[1];
        admin.log.Hostnames[0] = admin.glbObj.RMT_IP_ID;
        disconnect_and_connect();
        Load_Billing_Years();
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
        jLabel2 = new javax.swing.JLabel();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jLabel3 = new javax.swing.JLabel();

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
        jLabel22.setText("Bill Reports");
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
        jLabel45.setText("Bill Adding");
        jLabel45.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel45MouseClicked(evt);
            }
        });
        jPanel2.add(jLabel45, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 10, -1, 30));

        jPanel4.setBackground(new java.awt.Color(0, 102, 102));
        jPanel4.setBorder(javax.swing.BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.RAISED, new java.awt.Color(0, 0, 204), new java.awt.Color(0, 0, 204)));
        jPanel4.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jComboBox1.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        // Placeholder model; Load_Billing_Years clears it and re-adds the same first item plus one
        // entry per year.
        jComboBox1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "All Billing Years" }));
        jPanel4.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 260, 30));

        jButton1.setText("Load Bill Report");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 10, 170, 30));

        jLabel2.setForeground(new java.awt.Color(255, 255, 255));
        jLabel2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/html.png"))); // NOI18N
        jLabel2.setText("Print Bill Report");
        jLabel2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel2MouseClicked(evt);
            }
        });
        jPanel4.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 10, -1, 30));

        // The twelve column titles must stay in the same order as the Object array passed to
        // addRow in jButton1ActionPerformed, since rows are filled by position.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Sl No", "Head", "Institutes", "Demand_id", "Demand", "Paid", "Balance", "LD", "ND", "EXT", "Due Date", "Status"
            }
        ) {
            // Every column is read-only; the table only displays query results.
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane2.setViewportView(jTable1);

        jPanel4.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, 1460, 420));

        jLabel3.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(255, 255, 255));
        // The same zero text is restored at the start of each load, so a failed load never shows
        // stale totals.
        jLabel3.setText("Total Demand : 0   Total Paid : 0   Total Balance : 0");
        jPanel4.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 480, -1, 30));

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
     * The back arrow returns to the screen that intent names: "2" goes to head mapping, "3" to
     * demand creation and "4" to bill adding. Any other value falls through to the billing home
     * screen.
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
        if (admin.glbObj.intent.equalsIgnoreCase("4")) {
            Inst_Billing_Bill_Adding obj = new Inst_Billing_Bill_Adding();
            obj.setVisible(true);
            this.setVisible(false);
            return;
        }
        Inst_Billing_Home obj = new Inst_Billing_Home();
        obj.setVisible(true);
        this.setVisible(false);
    }

    /**
     * Each navigation label stores intent "5" before opening its target. The new frame is shown
     * before this one is hidden, and this frame is only hidden, not disposed.
     */
    private void jLabel42MouseClicked(java.awt.event.MouseEvent evt) {
        admin.glbObj.intent = "5";
        Inst_Billing_Home obj = new Inst_Billing_Home();
        obj.setVisible(true);
        this.setVisible(false);
    }

    private void jLabel43MouseClicked(java.awt.event.MouseEvent evt) {
        admin.glbObj.intent = "5";
        Inst_Billing_Head_Creation_Mapping obj = new Inst_Billing_Head_Creation_Mapping();
        obj.setVisible(true);
        this.setVisible(false);
    }

    private void jLabel44MouseClicked(java.awt.event.MouseEvent evt) {
        admin.glbObj.intent = "5";
        Inst_Billing_Demand_Creation obj = new Inst_Billing_Demand_Creation();
        obj.setVisible(true);
        this.setVisible(false);
    }

    private void jLabel45MouseClicked(java.awt.event.MouseEvent evt) {
        admin.glbObj.intent = "5";
        Inst_Billing_Bill_Adding obj = new Inst_Billing_Bill_Adding();
        obj.setVisible(true);
        this.setVisible(false);
    }

    /**
     * The combo is cleared and "All Billing Years" is put back at index 0 before querying, keeping
     * the k to k-1 mapping into id_lst. Years are ordered by sdate, so the combo lists them by
     * start date. Error 101 shows a connection message. Any other error silently leaves only the
     * all-years entry.
     */
    private void Load_Billing_Years() {
        jComboBox1.removeAllItems();
        jComboBox1.addItem("All Billing Years");
        id_lst = null;
        admin.get_generic_ex_p("select id,year from trueguide.tbillyeartbl order by sdate");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection!!!");
            return;
        }
        if (admin.log.error_code != 0) {
            return;
        }
        // Key "1" holds the id column and "2" the year column of the select, in matching order.
        id_lst = (List) admin.glbObj.genMap.get("1");
        year_lst = (List) admin.glbObj.genMap.get("2");
        for (int j = 0; j < id_lst.size(); j++) {
            jComboBox1.addItem(year_lst.get(j).toString());
        }
    }

    /**
     * Clears the table, lists and totals before querying, so a failed or empty query leaves
     * nothing loaded and the print handler refuses. Rows are removed one at a time from index 0
     * until none remain.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        DefaultTableModel model1 = (DefaultTableModel) jTable1.getModel();
        while (model1.getRowCount() > 0) {
            model1.removeRow(0);
        }
        bill_lst = new ArrayList<Billing_Obj>();
        status_lst = new ArrayList<String>();
        jLabel3.setText("Total Demand : 0   Total Paid : 0   Total Balance : 0");
        // One row per demand of the centre's heads. The paid amount is a subquery sum that falls
        // back to 0 when there are no payments. The bound institute ids and names are comma-joined
        // and fall back to 'NA' when the head has no binding. Select order fixes the genMap keys:
        // 1 headid, 2 head, 3 demandid, 4 totamt, 5 paid, 6 lastdate, 7 nextdate, 8 extdays, 9
        // instid list, 10 instname list.
        String sql = "select h.headid,h.head,d.demandid,d.totamt,(select coalesce(sum(p.amount::numeric),0) from trueguide.tbillhedpaymenttbl p where p.demandid=d.demandid),"
                + "d.lastdate,d.nextdate,d.extdays,"
                + "coalesce((select string_agg(b.instid::text,',') from trueguide.tbill_head_bind_tbl b where b.headid=h.headid),'NA'),"
                + "coalesce((select string_agg(i.instname,', ') from trueguide.tbill_head_bind_tbl b,trueguide.pinsttbl i where i.instid=b.instid and b.headid=h.headid),'NA') "
                + "from trueguide.tbill_head_tbl h,trueguide.billheaddemandtbl d where d.headid=h.headid and h.cid=? ";
        // A year chosen at combo index 2 adds the yearid filter with id_lst.get(1), the second
        // year by start date; index 0 queries all years.
        int ind = jComboBox1.getSelectedIndex();
        if (ind > 0) {
            admin.get_generic_ex_p(sql + "and d.yearid=? order by h.head,d.demandid", admin.glbObj.rmt_cid, id_lst.get(ind - 1).toString());
        } else {
            admin.get_generic_ex_p(sql + "order by h.head,d.demandid", admin.glbObj.rmt_cid);
        }
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection!!!");
            return;
        }
        // Error code 2 is reported as an empty result rather than a failure.
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Demands Found");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }
        // The demandid column only supplies the row count; every genMap column list has one entry
        // per row.
        List demandid_lst = (List) admin.glbObj.genMap.get("3");
        float tot_demand = 0, tot_paid = 0;
        // Formatting then parsing drops the time of day, so today is compared at midnight. With
        // the strict after() below, a demand due today stays DUE and turns OVERDUE the next day.
        Date today = parse(input.format(new Date()));
        for (int i = 0; i < demandid_lst.size(); i++) {
            Billing_Obj obj = new Billing_Obj();
            obj.headid = col(1, i);
            obj.head = col(2, i);
            obj.demandid = col(3, i);
            obj.demand_amt = col(4, i);
            obj.paid_amt = col(5, i);
            obj.lastdate = col(6, i);
            obj.nextdate = col(7, i);
            obj.extdays = col(8, i);
            obj.instid = col(9, i);
            obj.instname = col(10, i);
            // Amounts are parsed as float from their text form; totals accumulate in float too.
            float demand = Float.parseFloat(obj.demand_amt);
            float paid = Float.parseFloat(obj.paid_amt);
            tot_demand = tot_demand + demand;
            tot_paid = tot_paid + paid;
            String due = due_date(obj.nextdate, obj.extdays);
            // PAID wins whenever the balance is zero or negative, overpayment included. Otherwise
            // a due date of NA keeps DUE, and a past due date gives OVERDUE. For example, demand
            // 1000 and paid 400 leave a balance of 600, so the status is DUE or OVERDUE depending
            // on the date.
            String status = "DUE";
            if (demand - paid <= 0) {
                status = "PAID";
            } else if (!due.equals("NA") && today.after(parse(due))) {
                status = "OVERDUE";
            }
            bill_lst.add(obj);
            status_lst.add(status);
            // Sl No is 1-based. The Balance cell is the float difference, not a database value,
            // and the Due Date cell holds the computed date or NA.
            model1.addRow(new Object[]{i + 1, obj.head, obj.instname, obj.demandid, obj.demand_amt, obj.paid_amt, demand - paid,
                obj.lastdate, obj.nextdate, obj.extdays, due, status});
        }
        // With demands 1000 and 500 and payments 400 and 500, the label reads 1500.0, 900.0 and
        // 600.0, since float values print with a decimal part.
        jLabel3.setText("Total Demand : " + tot_demand + "   Total Paid : " + tot_paid + "   Total Balance : " + (tot_demand - tot_paid));
    }

    /**
     * Works only from the rows kept by the last load; an empty list means nothing was loaded or
     * the query failed.
     */
    private void jLabel2MouseClicked(java.awt.event.MouseEvent evt) {
        if (bill_lst.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Load Bill Report First");
            return;
        }
        // The title takes the combo's current selection. Head, institute names and the title go
        // through htmlText; amounts, dates and status are inserted as they are.
        String tableStr = "<h2><center>Bill Report - " + htmlText(jComboBox1.getSelectedItem()) + "</center></h2>"
                + "<table align=\"center\" style=\"width:90%\" border=\"1\">"
                + "<tr><th>SL NO</th><th>Head</th><th>Institutes</th><th>Demand</th><th>Paid</th><th>Balance</th><th>Last Date</th><th>Next Date</th><th>Ext Days</th><th>Due Date</th><th>Status</th></tr>";
        for (int i = 0; i < bill_lst.size(); i++) {
            Billing_Obj obj = bill_lst.get(i);
            // The balance and the due date are recomputed from the stored strings rather than read
            // back from the table; status comes from status_lst at the same index.
            float bal = Float.parseFloat(obj.demand_amt) - Float.parseFloat(obj.paid_amt);
            tableStr = tableStr + "<tr><td>" + (i + 1) + "</td><td>" + htmlText(obj.head) + "</td><td>" + htmlText(obj.instname) + "</td><td>" + obj.demand_amt
                    + "</td><td>" + obj.paid_amt + "</td><td>" + bal + "</td><td>" + obj.lastdate + "</td><td>" + obj.nextdate + "</td><td>" + obj.extdays
                    + "</td><td>" + due_date(obj.nextdate, obj.extdays) + "</td><td>" + status_lst.get(i) + "</td></tr>";
        }
        // The footer copies the totals label text as shown on screen.
        tableStr = tableStr + "</table><br><center>" + jLabel3.getText() + "</center>";
        // The folder and full path are stored in glbObj fields before create_report_new, which
        // receives only the markup.
        String fileName = "Bill_Report.html";
        admin.glbObj.filepath = "./Inst_Billing/";
        admin.glbObj.htmlPath = admin.glbObj.filepath + fileName;
        admin.create_report_new(tableStr);
        try {
            // Constructing HtmlEditorKitTest with the file path opens the report; a
            // URISyntaxException is logged and the click otherwise ends quietly.
            new HtmlEditorKitTest(admin.glbObj.filepath + "/" + fileName);
        } catch (URISyntaxException ex) {
            Logger.getLogger(Inst_Billing_Bill_Reports.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Turns the column number into the genMap key (4 becomes "4") and returns row i's value as
     * text. For example, col(4, i) is the demand total of row i.
     */
    private String col(int c, int i) {
        return ((List) admin.glbObj.genMap.get(c + "")).get(i).toString();
    }

    /** The next payment date plus the extended days, or NA when the demand has no next date. */
    private String due_date(String nextdate, String extdays) {
        // A null result from parse means nextdate was not in yyyy-MM-dd form, so no due date can
        // be computed.
        Date nd = parse(nextdate);
        if (nd == null) {
            return "NA";
        }
        Calendar c = Calendar.getInstance();
        c.setTime(nd);
        // Calendar moves across month and year ends, so a next date plus "5" lands five calendar
        // days later. A negative count moves the date earlier. Text that is not an integer leaves
        // the next date itself as the due date.
        try {
            c.add(Calendar.DATE, Integer.parseInt(extdays));
        } catch (NumberFormatException e) {
            // no extension given
        }
        return input.format(c.getTime());
    }

    /**
     * Returns null instead of throwing when the text cannot be parsed. DateFormat.parse reads from
     * the start and may ignore trailing text, so a value with a time part still yields its date.
     */
    private Date parse(String date) {
        try {
            return input.parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Null becomes the empty string. "&" is replaced first so the entities added by the later
     * replacements are not escaped again: "A&B<C" becomes "A&amp;B&lt;C".
     */
    private static String htmlText(Object value) {
        String s = value == null ? "" : value.toString();
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /**
     * Order matters here. async_on and dont_disconnect are cleared before disconnect_connection,
     * and redirection is true only during the disconnect. Both flags are set back to true only
     * after connect returns.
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

    /**
     * Uses the Nimbus look and feel when it is installed and otherwise keeps the default. Each
     * failure is logged and startup continues, and the frame is built on the event dispatch
     * thread.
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
            java.util.logging.Logger.getLogger(Inst_Billing_Bill_Reports.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Inst_Billing_Bill_Reports.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Inst_Billing_Bill_Reports.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Inst_Billing_Bill_Reports.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new Inst_Billing_Bill_Reports().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify
    private javax.swing.JButton jButton1;
    /**
     * Index 0 is always "All Billing Years"; later indexes follow id_lst shifted by one.
     */
    private javax.swing.JComboBox<String> jComboBox1;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel22;
    /**
     * Holds the totals text, which the print handler copies into the report footer.
     */
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel42;
    private javax.swing.JLabel jLabel43;
    private javax.swing.JLabel jLabel44;
    private javax.swing.JLabel jLabel45;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JTable jTable1;
    // End of variables declaration
}
