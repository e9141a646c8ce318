/*
 * Swing frame for recording one staff member's salary additions, deductions and TDS entries, with
 * every read and write sent as SQL text through the shared admin object.
 * get_additions_and_deductions fills the summary table with credit and debit totals per head.
 * Picking a head in the upper combo lists that head's dated entries; SUBMIT writes a new entry for
 * the current spid and Delete removes the selected one, and both then refresh the summary. The
 * lower panel updates or inserts a plan per head in tsaladddedamounttbl, and Load Values works out
 * how much of each active plan has been added between its from and till dates. Each database call
 * reports through admin.log.error_code, which is checked before results are read from
 * admin.glbObj.genMap, whose columns are keyed "1", "2" and so on.
 */
package ralvelin;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import tgadminlibv2.TGAdminLib;

/**
 * All state lives in instance lists that each handler refills before use. The handlers read each
 * other's lists, so a table row index only means something against the lists loaded by whichever
 * handler last filled that table.
 */
public class NewAdditionsDeductions extends javax.swing.JFrame {

    /**
     * Captured once, when the frame is built, from the static field on the login screen; every
     * query in this class reads its ids and writes its SQL through this reference.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;
    /**
     * The order of this list fixes the row order of jTable1. It differs from the combo order,
     * where ADDITIONS comes before MISC. DEDUCTIONS.
     */
    public List heads = new ArrayList();
    /**
     * amount_lst through iltid_lst are parallel lists filled by jComboBox1ActionPerformed for the
     * selected head, and index i belongs to row i of jTable2. iltid_lst is loaded only for non-TDS
     * heads and stays null for TDS.
     */
    public List amount_lst = null;
    public List transdt_lst = null;
    public List enttype_lst = null;
    public List spid_lst = null;
    public List transid_lst = null;
    public List iltid_lst = null;
    /**
     * The credit sums and their heads are parallel: the sum at index i belongs to the head at the
     * same index. They come from enttype '1' rows grouped by head.
     */
    List temp_sum_credit_lst = null;
    List temp_credit_head_lst = null;

    /**
     * The debit counterparts come from enttype '0' rows and are matched by index in the same way.
     */
    List temp_sum_debit_lst = null;
    List temp_debit_head_lst = null;

    /**
     * sadaid_lst through install_amount_lst are parallel lists loaded by jButton6ActionPerformed,
     * one entry per active plan row, with tot_head_lst giving each plan's head.
     */
    List sadaid_lst = null;
    List tot_head_lst = null;
    List tot_amount_lst = null;
    List dt_lst = null;
    List tilldt_lst = null;
    List install_amount_lst = null;

    /**
     * Text sums of TDS credit and debit shown in the summary's TDS row.
     * get_additions_and_deductions resets them to "0" before each load; jButton6ActionPerformed
     * uses local variables of the same names instead.
     */
    public String tds_sum_cr = "";
    public String tds_sum_dr = "";

    /**
     * initComponents must run first because every later line uses the components it creates. The
     * summary is then loaded, followed by the plan table.
     */
    public NewAdditionsDeductions() {
        initComponents();
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension dim = toolkit.getScreenSize();
        // pack lays out the components, then the frame is sized to the full screen and maximized,
        // so the pack size is only a starting point.
        this.pack();
        this.setSize(dim.width, dim.height);
        this.setExtendedState(MAXIMIZED_BOTH);
        // This runs after initComponents has set EXIT_ON_CLOSE, so it takes precedence. The
        // window's close button does nothing, and the back arrow is the way to leave the form.
        this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        setLocationRelativeTo(null);

        /*Adding header name*/
        jLabel27.setText(admin.glbObj.login_mother_instname);

        // The staff name and period labels are set once from admin.glbObj at construction and are
        // not refreshed by any handler.
        jLabel22.setText(admin.glbObj.staff_name);
        jLabel20.setText(admin.glbObj.from_dt_cur + " TO " + admin.glbObj.till_dt_cur);
        // Six heads: four deductions, ADDITIONS and TDS. The summary always shows one row for each
        // of them.
        heads.add("SALARY ADVANCES");
        heads.add("FINE/DAMAGE/LOSS");
        heads.add("OTHER DEDUCTIONS");
        heads.add("MISC. DEDUCTIONS");
        heads.add("ADDITIONS");
        heads.add("TDS");

        // Index 0, "Select", means no head. jComboBox1ActionPerformed clears the entry fields when
        // it is chosen, and jButton3ActionPerformed rejects index 0 on jComboBox2.
        jComboBox1.removeAllItems();
        jComboBox1.addItem("Select");
        jComboBox1.addItem("SALARY ADVANCES");
        jComboBox1.addItem("FINE/DAMAGE/LOSS");
        jComboBox1.addItem("OTHER DEDUCTIONS");
        jComboBox1.addItem("ADDITIONS");
        jComboBox1.addItem("TDS");
        jComboBox1.addItem("MISC. DEDUCTIONS");

        jComboBox2.addItem("Select");
        jComboBox2.addItem("SALARY ADVANCES");
        jComboBox2.addItem("FINE/DAMAGE/LOSS");
        jComboBox2.addItem("OTHER DEDUCTIONS");
        jComboBox2.addItem("ADDITIONS");
        jComboBox2.addItem("TDS");
        jComboBox2.addItem("MISC. DEDUCTIONS");
        // doClick runs jButton6ActionPerformed straight away on this thread. That loads
        // tot_head_lst, which jButton3ActionPerformed needs to decide between inserting and
        // updating a plan.
        get_additions_and_deductions();
        jButton6.doClick();
    }

    /**
     * Runs four queries, then rebuilds jTable1: per-head credit and debit sums from the liability
     * table for the five non-TDS heads, and TDS credit and debit sums from the transaction table.
     * A head with no rows shows "0". For example, two enttype '0' ADDITIONS rows of 300 and 200
     * give an ADDITIONS row with CR "0" and DR the summed value. Any error other than code 2 shows
     * a dialog and returns before the table is touched.
     */
    public void get_additions_and_deductions() {

        // The lists are cleared first so that an early return does not leave the previous staff's
        // or previous load's sums in place.
        temp_sum_credit_lst = null;
        temp_credit_head_lst = null;

        // Credit side: enttype '1' liability rows of this staff member, summed per head. TDS is
        // not in the head list because TDS entries are written only to tstudfeestranstbl.
        admin.glbObj.tlvStr2 = "select sum(amount),head from trueguide.tinstincmliabilitytbl where payerid='" + admin.glbObj.staff_usrid + "' and enttype='1' and nonacademicinstid='" + admin.glbObj.emp_bind_non_academic_instid_cur + "'  and payertype='STAFF' and head in ('SALARY ADVANCES','FINE/DAMAGE/LOSS','OTHER DEDUCTIONS','ADDITIONS','MISC. DEDUCTIONS') group by head";
        admin.get_generic_ex_2("");
        // Code 2 is cleared here so the general check below does not show a dialog for it. Any
        // other nonzero code aborts the whole refresh.
        if (admin.log.error_code == 2) {
            temp_sum_credit_lst = null;
            temp_credit_head_lst = null;

            admin.log.error_code = 0;
        }

        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }
        // Column "1" holds the sums and column "2" the head names, in the same row order, so
        // indexOf on the heads gives the matching sum.
        temp_sum_credit_lst = (List) admin.glbObj.genMap.get("1");
        temp_credit_head_lst = (List) admin.glbObj.genMap.get("2");

        temp_sum_debit_lst = null;
        temp_debit_head_lst = null;

        // Debit side: the same grouping over enttype '0' rows, which is what SUBMIT writes for
        // ADDITIONS.
        admin.glbObj.tlvStr2 = "select sum(amount),head from trueguide.tinstincmliabilitytbl where payerid='" + admin.glbObj.staff_usrid + "' and enttype='0' and nonacademicinstid='" + admin.glbObj.emp_bind_non_academic_instid_cur + "'  and payertype='STAFF' and head in ('SALARY ADVANCES','FINE/DAMAGE/LOSS','OTHER DEDUCTIONS','ADDITIONS','MISC. DEDUCTIONS') group by head";
        admin.get_generic_ex_2("");
        if (admin.log.error_code == 2) {
            temp_sum_debit_lst = null;
            temp_debit_head_lst = null;

            admin.log.error_code = 0;
        }

        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }
        temp_sum_debit_lst = (List) admin.glbObj.genMap.get("1");
        temp_debit_head_lst = (List) admin.glbObj.genMap.get("2");

        // With these defaults the TDS row shows "0" whenever a query below returns no value.
        tds_sum_cr = "0";
        tds_sum_dr = "0";

        // TDS credit counts enttype '1' and '4' rows and adds feespaid and prcchrg. SUBMIT writes
        // TDS with enttype '4', so its entries land here.
        admin.glbObj.tlvStr2 = "select sum(feespaid+prcchrg) from trueguide.tstudfeestranstbl where payerid='" + admin.glbObj.staff_usrid + "' and (enttype='1' or enttype='4')  and nonacademicinstid='" + admin.glbObj.emp_bind_non_academic_instid_cur + "'  and payertype='STAFF' and head='TDS' group by head";
        admin.get_generic_ex_2("");
        System.out.println("admin.log.error_code===" + admin.log.error_code);
        if (admin.log.error_code == 2) {
            tds_sum_cr = "0";
        }

        // On success the first row's first column is taken as the total.
        if (admin.log.error_code == 0) {
            tds_sum_cr = admin.glbObj.genMap.get("1").get(0).toString();
        }

        // Only this check clears code 2. The check above sets the value but leaves the code, so
        // the success branch was skipped for it.
        if (admin.log.error_code == 2) {
            tds_sum_cr = "0";
            admin.log.error_code = 0;
        }

        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }

        // TDS debit counts only enttype '0' rows.
        admin.glbObj.tlvStr2 = "select sum(feespaid+prcchrg) from trueguide.tstudfeestranstbl where payerid='" + admin.glbObj.staff_usrid + "' and enttype='0'  and nonacademicinstid='" + admin.glbObj.emp_bind_non_academic_instid_cur + "'  and payertype='STAFF' and head='TDS' group by head";
        admin.get_generic_ex_2("");
        if (admin.log.error_code == 0) {
            tds_sum_dr = admin.glbObj.genMap.get("1").get(0).toString();
        }

        if (admin.log.error_code == 2) {
            tds_sum_dr = "0";
            admin.log.error_code = 0;
        }

        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }

        // Rows are removed from index 0 until the model is empty, so a refresh never keeps old
        // rows.
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }

        // Each head is looked up with indexOf in the credit and debit lists. A head missing from a
        // list, or a list that is null, keeps "0". For example, if the credit heads are
        // ["FINE/DAMAGE/LOSS"] with sums ["150"], then the FINE/DAMAGE/LOSS row gets CR "150" and
        // every other head gets CR "0".
        for (int i = 0; i < heads.size(); i++) {
            String head = heads.get(i).toString();
            int ind = -1;
            String cr_amount = "0";
            String dr_amount = "0";

            if (temp_credit_head_lst != null) {
                // Because the queries group by head, each head appears at most once, so the first
                // match that indexOf returns is the only one.
                ind = temp_credit_head_lst.indexOf(head);
                if (ind > -1) {
                    cr_amount = temp_sum_credit_lst.get(ind).toString();
                }
            }

            if (temp_debit_head_lst != null) {
                ind = temp_debit_head_lst.indexOf(head);
                if (ind > -1) {
                    dr_amount = temp_sum_debit_lst.get(ind).toString();
                }
            }
            // The TDS row takes the TDS sums rather than the lookups, because the liability
            // queries never return a TDS head.
            if (head.equalsIgnoreCase("TDS")) {
                model.addRow(new Object[]{
                    head,
                    tds_sum_cr, //cr
                    tds_sum_dr, //dr
                });
            } else {
                model.addRow(new Object[]{
                    head,
                    cr_amount, //cr
                    dr_amount, //dr
                });
            }
        }
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jTextField1 = new javax.swing.JTextField();
        jButton1 = new javax.swing.JButton();
        jDateChooser1 = new com.toedter.calendar.JDateChooser();
        jLabel17 = new javax.swing.JLabel();
        jLabel18 = new javax.swing.JLabel();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jLabel20 = new javax.swing.JLabel();
        jLabel22 = new javax.swing.JLabel();
        jComboBox1 = new javax.swing.JComboBox<>();
        jLabel23 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        jLabel21 = new javax.swing.JLabel();
        jTextField2 = new javax.swing.JTextField();
        jLabel27 = new javax.swing.JLabel();
        jButton2 = new javax.swing.JButton();
        jLabel24 = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();
        jComboBox2 = new javax.swing.JComboBox<>();
        jLabel25 = new javax.swing.JLabel();
        jLabel26 = new javax.swing.JLabel();
        jTextField3 = new javax.swing.JTextField();
        jDateChooser2 = new com.toedter.calendar.JDateChooser();
        jLabel28 = new javax.swing.JLabel();
        jTextField4 = new javax.swing.JTextField();
        jButton3 = new javax.swing.JButton();
        jButton6 = new javax.swing.JButton();
        jScrollPane5 = new javax.swing.JScrollPane();
        jTable4 = new javax.swing.JTable();
        jLabel30 = new javax.swing.JLabel();
        jLabel31 = new javax.swing.JLabel();
        jDateChooser3 = new com.toedter.calendar.JDateChooser();
        jButton4 = new javax.swing.JButton();
        jLabel29 = new javax.swing.JLabel();

        // The constructor overrides this afterwards with DO_NOTHING_ON_CLOSE.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        // The whole fixed-position panel sits inside this scroll pane, so parts beyond the window
        // can still be reached by scrolling.
        jScrollPane1.setPreferredSize(new java.awt.Dimension(1360, 720));

        jPanel1.setBackground(new java.awt.Color(102, 102, 102));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // Summary table with HEAD, CR. and DR. columns. The canEdit array makes every cell
        // read-only, so rows change only through get_additions_and_deductions.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "HEAD", "CR.", "DR."
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane2.setViewportView(jTable1);

        // A width of -1 lets the table's scroll pane keep its preferred width while the height is
        // fixed at 240.
        jPanel1.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 90, -1, 240));
        jPanel1.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(660, 190, 150, 30));

        // SUBMIT records a single entry for the head chosen in jComboBox1.
        jButton1.setText("SUBMIT");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(660, 280, 150, 30));
        jPanel1.add(jDateChooser1, new org.netbeans.lib.awtextra.AbsoluteConstraints(660, 140, 150, 30));

        jLabel17.setBackground(new java.awt.Color(0, 0, 0));
        jLabel17.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel17.setForeground(new java.awt.Color(255, 255, 255));
        jLabel17.setText("Remark:");
        jPanel1.add(jLabel17, new org.netbeans.lib.awtextra.AbsoluteConstraints(600, 240, 50, 30));

        jLabel18.setBackground(new java.awt.Color(0, 0, 0));
        jLabel18.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel18.setForeground(new java.awt.Color(255, 255, 255));
        jLabel18.setText("Details");
        jPanel1.add(jLabel18, new org.netbeans.lib.awtextra.AbsoluteConstraints(920, 50, 320, 30));

        // Detail table for the selected head. Its rows are added in the same order as the parallel
        // lists, so Delete can use the selected row as a list index.
        jTable2.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "DATE", "CR.", "DR."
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

        jPanel1.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(920, 90, 320, 230));

        jLabel20.setBackground(new java.awt.Color(0, 0, 0));
        jLabel20.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel20.setForeground(new java.awt.Color(255, 255, 255));
        jLabel20.setText("Salary Period");
        jPanel1.add(jLabel20, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 60, 450, 20));

        jLabel22.setBackground(new java.awt.Color(0, 0, 0));
        jLabel22.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel22.setForeground(new java.awt.Color(255, 255, 255));
        jLabel22.setText("Staff Name:");
        jPanel1.add(jLabel22, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 30, 450, 20));

        // This listener runs on every selection change, including the setSelectedItem calls at the
        // end of SUBMIT and Delete, and each run reloads jTable2 and the detail lists.
        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(660, 90, 150, 30));

        jLabel23.setBackground(new java.awt.Color(0, 0, 0));
        jLabel23.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel23.setForeground(new java.awt.Color(255, 255, 255));
        jLabel23.setText("Date:");
        jPanel1.add(jLabel23, new org.netbeans.lib.awtextra.AbsoluteConstraints(600, 140, 100, 30));

        // The back arrow image is loaded from the classpath; clicking the label leaves for the
        // feature form.
        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 50, 50));

        jLabel21.setBackground(new java.awt.Color(0, 0, 0));
        jLabel21.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel21.setForeground(new java.awt.Color(255, 255, 255));
        jLabel21.setText("Amount:");
        jPanel1.add(jLabel21, new org.netbeans.lib.awtextra.AbsoluteConstraints(600, 190, 100, 30));
        jPanel1.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(660, 240, 250, 30));

        jLabel27.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel27.setForeground(new java.awt.Color(255, 255, 255));
        jLabel27.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel27.setText("Unit/Company Name");
        jPanel1.add(jLabel27, new org.netbeans.lib.awtextra.AbsoluteConstraints(340, 0, 730, 30));

        // Delete removes the jTable2 entry that is selected, provided it belongs to the current
        // spid.
        jButton2.setText("Delete");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(1110, 330, 130, 30));

        jLabel24.setBackground(new java.awt.Color(0, 0, 0));
        jLabel24.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel24.setForeground(new java.awt.Color(255, 255, 255));
        jLabel24.setText("Head:");
        jPanel1.add(jLabel24, new org.netbeans.lib.awtextra.AbsoluteConstraints(600, 90, 100, 30));

        // The plan panel uses the same AbsoluteLayout. Its coordinates are relative to jPanel2,
        // not jPanel1.
        jPanel2.setBackground(new java.awt.Color(102, 102, 102));
        jPanel2.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jComboBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 30, 180, 30));

        jLabel25.setBackground(new java.awt.Color(0, 0, 0));
        jLabel25.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel25.setForeground(new java.awt.Color(255, 255, 255));
        jLabel25.setText("Head:");
        // The handlers use this label to show the head of the clicked plan row and reset it to "-"
        // after a save or when "Select" is chosen.
        jPanel2.add(jLabel25, new org.netbeans.lib.awtextra.AbsoluteConstraints(320, 240, 360, 30));

        jLabel26.setBackground(new java.awt.Color(0, 0, 0));
        jLabel26.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel26.setForeground(new java.awt.Color(255, 255, 255));
        jLabel26.setText("Amount:");
        jPanel2.add(jLabel26, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 70, 80, 30));
        jPanel2.add(jTextField3, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 70, 180, 30));
        jPanel2.add(jDateChooser2, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 110, 180, 30));

        jLabel28.setBackground(new java.awt.Color(0, 0, 0));
        jLabel28.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel28.setForeground(new java.awt.Color(255, 255, 255));
        jLabel28.setText("From Date:");
        jPanel2.add(jLabel28, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 110, 80, 30));
        // jTextField4 holds the installment amount of the plan.
        jPanel2.add(jTextField4, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 190, 180, 30));

        jButton3.setText("Submit");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 230, 180, 30));

        // Load Values rebuilds jTable4 and the plan lists; the constructor, Submit and Deactivate
        // all trigger it through doClick.
        jButton6.setText("Load Values");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(310, 20, 180, 30));

        // Plan table with eight read-only columns. Column 6, Remaining, is read back as a number
        // by jButton4ActionPerformed.
        jTable4.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Head", "From Date", "Till Date", "Installment", "Total Amount", "Amount Added", "Remaining", "Status"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        // Clicking a plan row copies its values into the form fields on the left for editing.
        jTable4.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable4MouseClicked(evt);
            }
        });
        jScrollPane5.setViewportView(jTable4);

        jPanel2.add(jScrollPane5, new org.netbeans.lib.awtextra.AbsoluteConstraints(310, 60, 780, 170));

        jLabel30.setBackground(new java.awt.Color(0, 0, 0));
        jLabel30.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel30.setForeground(new java.awt.Color(255, 255, 255));
        jLabel30.setText("Installment:");
        jPanel2.add(jLabel30, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 190, 80, 30));

        jLabel31.setBackground(new java.awt.Color(0, 0, 0));
        jLabel31.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel31.setForeground(new java.awt.Color(255, 255, 255));
        jLabel31.setText("Till Date:");
        jPanel2.add(jLabel31, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 150, 80, 30));
        jPanel2.add(jDateChooser3, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 150, 180, 30));

        // Deactivate retires the selected plan, but only when its Remaining value is zero.
        jButton4.setText("Deactivate");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(690, 240, 140, 30));

        jLabel29.setBackground(new java.awt.Color(0, 0, 0));
        jLabel29.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel29.setForeground(new java.awt.Color(255, 255, 255));
        jLabel29.setText("Head:");
        jPanel2.add(jLabel29, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 30, 80, 30));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 390, 1110, 280));

        jScrollPane1.setViewportView(jPanel1);

        // The GroupLayout stretches the scroll pane over the whole content pane in both
        // directions.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(0, 0, 0))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 820, Short.MAX_VALUE)
        );

        // pack gives an initial size; the constructor then resizes the frame to the screen.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * A new feature form is created on each click. This frame is only hidden, not disposed, so its
     * state stays in memory.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel1MouseClicked
        new hrms_feature_form().setVisible(true);
        this.setVisible(false);
    }//GEN-LAST:event_jLabel1MouseClicked

    /**
     * Checks the inputs in order (head, current-spid entry, date, amount), then runs the branch
     * for the head. Each branch rejects a second entry for the same head and spid before
     * inserting. On success the summary and the detail list are refreshed.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        // getSelectedIndex returns -1 only when nothing is selected.
        int ind = jComboBox1.getSelectedIndex();
        if (ind == -1) {
            JOptionPane.showMessageDialog(null, "Please Select head");
            return;
        }

        String head = jComboBox1.getSelectedItem().toString().trim();
        // spid_lst holds the spids of the entries loaded for the selected head. If any of them
        // equals spid_cur, this head already has an entry in the current period and the submit
        // stops.
        if (spid_lst != null) {
            int spid_ind = spid_lst.indexOf(admin.glbObj.spid_cur);
            if (spid_ind > -1) {
                JOptionPane.showMessageDialog(null, "Sorry for current period amount already added for " + head);
                return;
            }
        }

        // The chosen date is written as yyyy-MM-dd text into transdate and dt.
        Date dt = jDateChooser1.getDate();
        if (dt == null) {
            JOptionPane.showMessageDialog(null, "Please Select date");
            return;
        }
        DateFormat tdf = new SimpleDateFormat("yyyy-MM-dd");
        String transdate = tdf.format(dt);

        // The amount is only checked for being non-empty. It is not parsed as a number here and
        // reaches the SQL as typed.
        String amnt = jTextField1.getText().toString().trim();
        if (amnt.length() == 0) {
            JOptionPane.showMessageDialog(null, "Please Enter amount");
            return;
        }

        // An empty remark is stored as "NA".
        String remark = jTextField2.getText().toString().trim();
        if (remark.length() == 0) {
            remark = "NA";
        }

        // quotes are doubled so typed text cannot break out of the SQL literal
        amnt = amnt.replace("'", "''");
        remark = remark.replace("'", "''");

        // This form has no inputs for cheque, DD, bank or scholarship details, so fixed constant
        // values are written to those columns.
        String check_no = "-";
        String check_date = "20901231";
        String dd_no = "-";
        String dd_date = "20901231";
        String bank_name = "-";
        String scholarship = "No";
        String scholaship_type = "-";
        String scholarship_id = "-1";
        String challanno = "-";
        String bank_account_no = "-";
        String ifsc_code = "-";
        // Each branch sets enttype: "1" for the deduction heads, "0" for ADDITIONS and "4" for
        // TDS. The summary and detail tables place entries in the CR or DR column by this value.
        String enttype = "";

        String query = "";
        String transid_cur = "";
        // The four deduction heads share one branch that writes a transaction row and a liability
        // row.
        if (head.equals("SALARY ADVANCES") || head.equals("FINE/DAMAGE/LOSS") || head.equals("OTHER DEDUCTIONS") || head.equals("MISC. DEDUCTIONS")) {
            admin.log.error_code = 0;
            // Counts existing liability rows for this spid, institution, staff member and head.
            // Any nonzero count blocks the insert, which keeps at most one such entry per head per
            // spid.
            admin.glbObj.tlvStr2 = "select count(*) from trueguide.tinstincmliabilitytbl where spid='" + admin.glbObj.spid_cur + "' and instid='" + admin.glbObj.emp_bind_non_academic_instid_cur + "' and payerid='" + admin.glbObj.staff_usrid + "' and head='" + head + "'";
            admin.get_generic_ex("");
            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                return;
            }

            // The count comes back as text, so it is compared with the string "0".
            String cnt = admin.glbObj.genMap.get("1").get(0).toString();
            if (!cnt.equalsIgnoreCase("0")) {
                JOptionPane.showMessageDialog(null, "Sorry value for " + head + " is already added for this month");
                return;
            }

            enttype = "1";
            // The transaction row is written with head 'NA'; the head itself is kept only in the
            // liability row. returning sftransid makes non_select return the new key, which
            // becomes transid_cur.
            query = "insert into trueguide.tstudfeestranstbl(instid,payerid,transdate,feespaid,mode,"
                    + "checkno,checkdate,bankname,"
                    + "ddno,dddate,"
                    + "chalanno,accountno,ifsccode,"
                    + "remark,deduct,batchid,enttype,revsftransid,head,prchg,prcchrg,othpayer,nonacademicinstid,cid,oentry,prev,clerkid,payertype,payprofid,spid,shtype,payroll,ctcid,slotid) values "
                    + "('" + admin.glbObj.emp_bind_non_academic_instid_cur + "','" + admin.glbObj.staff_usrid + "','" + transdate + "','" + amnt + "','NA',"
                    + "'" + check_no + "','" + check_date + "','" + bank_name + "',"
                    + "'" + dd_no + "','" + dd_date + "',"
                    + "'" + challanno + "','" + bank_account_no + "','" + ifsc_code + "',"
                    + "'" + remark + "','1','" + admin.glbObj.att_batchid + "','" + enttype + "','-1','NA','0','0','NA','"
                    + admin.glbObj.emp_bind_non_academic_instid_cur + "','" + admin.glbObj.cid + "','1','FINANCE','" + admin.glbObj.login_clerkid + "','STAFF','" + admin.glbObj.sabid + "','" + admin.glbObj.spid_cur + "','1','1','" + admin.glbObj.ctcid + "','" + admin.glbObj.slotid_cur + "') returning sftransid";

            transid_cur = admin.non_select(query);
            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                return;
            }
            // The liability row stores sftransid in its transid column. Delete later reads that
            // value back to remove the matching transaction row.
            query = "insert into trueguide.tinstincmliabilitytbl(jtransid,transid,enttype,head,headid,amount,instid,"
                    + "payerid,batchid,dt,cehid,chead,mode,bankname,accountno,othpayer,nonacademicinstid,cid,oentry,prev,clerkid,payertype,payprofid,spid,shtype,payroll,ctcid,slotid)"
                    + "values('-1','" + transid_cur + "','" + enttype + "','" + head + "','-1','" + amnt + "','" + admin.glbObj.emp_bind_non_academic_instid_cur + "',"
                    + "'" + admin.glbObj.staff_usrid + "','" + admin.glbObj.att_batchid + "','" + transdate + "','-1','NA','NA','" + bank_name + "','" + bank_account_no + "','NA','" + admin.glbObj.emp_bind_non_academic_instid_cur + "','" + admin.glbObj.cid + "','1','FINANCE','" + admin.glbObj.login_clerkid + "','STAFF','" + admin.glbObj.sabid + "','" + admin.glbObj.spid_cur + "','1','1','" + admin.glbObj.ctcid + "','" + admin.glbObj.slotid_cur + "')";

            // The results of these two inserts are checked. A failure shows the error and skips
            // the refresh.
            admin.non_select(query);
            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                return;
            }
        }

        // ADDITIONS runs the same duplicate check and the same two inserts, but with enttype "0"
        // and the head written into the transaction row too.
        if (head.equals("ADDITIONS")) {
            admin.log.error_code = 0;
            admin.glbObj.tlvStr2 = "select count(*) from trueguide.tinstincmliabilitytbl where spid='" + admin.glbObj.spid_cur + "' and instid='" + admin.glbObj.emp_bind_non_academic_instid_cur + "' and payerid='" + admin.glbObj.staff_usrid + "' and head='" + head + "'";
            admin.get_generic_ex("");
            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                return;
            }

            String cnt = admin.glbObj.genMap.get("1").get(0).toString();
            if (!cnt.equalsIgnoreCase("0")) {
                JOptionPane.showMessageDialog(null, "Sorry value for " + head + " is already added for this month");
                return;
            }

            // enttype "0" places ADDITIONS entries in the DR column of both tables.
            enttype = "0";
            query = "insert into trueguide.tstudfeestranstbl(instid,payerid,transdate,feespaid,mode,"
                    + "checkno,checkdate,bankname,"
                    + "ddno,dddate,"
                    + "chalanno,accountno,ifsccode,"
                    + "remark,deduct,batchid,enttype,revsftransid,head,prchg,prcchrg,othpayer,nonacademicinstid,cid,oentry,prev,clerkid,payertype,payprofid,spid,shtype,payroll,ctcid,slotid) values "
                    + "('" + admin.glbObj.emp_bind_non_academic_instid_cur + "','" + admin.glbObj.staff_usrid + "','" + transdate + "','" + amnt + "','NA',"
                    + "'" + check_no + "','" + check_date + "','" + bank_name + "',"
                    + "'" + dd_no + "','" + dd_date + "',"
                    + "'" + challanno + "','" + bank_account_no + "','" + ifsc_code + "',"
                    + "'" + remark + "','1','" + admin.glbObj.att_batchid + "','" + enttype + "','-1','" + head + "','0','0','NA','"
                    + admin.glbObj.emp_bind_non_academic_instid_cur + "','" + admin.glbObj.cid + "','1','FINANCE','" + admin.glbObj.login_clerkid + "','STAFF','" + admin.glbObj.sabid + "','" + admin.glbObj.spid_cur + "','1','1','" + admin.glbObj.ctcid + "','" + admin.glbObj.slotid_cur + "') returning sftransid";

            // As in the deduction branch, the returned sftransid links the liability row to this
            // transaction row.
            transid_cur = admin.non_select(query);
            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                return;
            }
            query = "insert into trueguide.tinstincmliabilitytbl(jtransid,transid,enttype,head,headid,amount,instid,"
                    + "payerid,batchid,dt,cehid,chead,mode,bankname,accountno,othpayer,nonacademicinstid,cid,oentry,prev,clerkid,payertype,payprofid,spid,shtype,payroll,ctcid,slotid)"
                    + "values('-1','" + transid_cur + "','" + enttype + "','" + head + "','-1','" + amnt + "','" + admin.glbObj.emp_bind_non_academic_instid_cur + "',"
                    + "'" + admin.glbObj.staff_usrid + "','" + admin.glbObj.att_batchid + "','" + transdate + "','-1','NA','NA','" + bank_name + "','" + bank_account_no + "','NA','" + admin.glbObj.emp_bind_non_academic_instid_cur + "','" + admin.glbObj.cid + "','1','FINANCE','" + admin.glbObj.login_clerkid + "','STAFF','" + admin.glbObj.sabid + "','" + admin.glbObj.spid_cur + "','1','1','" + admin.glbObj.ctcid + "','" + admin.glbObj.slotid_cur + "')";

            admin.non_select(query);
            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                return;
            }

        }
        /*Additional code for tds*/
        if (head.equals("TDS")) {
            // TDS is checked against tstudfeestranstbl because TDS entries are written only there
            // and never to the liability table.
            admin.log.error_code = 0;
            admin.glbObj.tlvStr2 = "select count(*) from trueguide.tstudfeestranstbl where spid='" + admin.glbObj.spid_cur + "' and instid='" + admin.glbObj.emp_bind_non_academic_instid_cur + "' and payerid='" + admin.glbObj.staff_usrid + "' and head='" + head + "'";
            admin.get_generic_ex("");
            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                return;
            }

            String cnt = admin.glbObj.genMap.get("1").get(0).toString();
            if (!cnt.equalsIgnoreCase("0")) {
                JOptionPane.showMessageDialog(null, "Sorry value for " + head + " is already added for this month");
                return;
            }

            // enttype "4" is counted on the credit side by the TDS sum queries in
            // get_additions_and_deductions and jButton6ActionPerformed.
            enttype = "4";

            // A single insert with a shorter column list. prev comes from admin.glbObj.prev_cur
            // here, not the fixed 'FINANCE' used in the other branches.
            query = "insert into trueguide.tstudfeestranstbl (instid,transdate,"
                    + "feespaid,mode,enttype,head,nonacademicinstid,payerid,"
                    + " payprofid,spid,shtype,payroll,batchid,prev,ctcid,payertype,oentry,slotid) "
                    + "values ('" + admin.glbObj.emp_bind_non_academic_instid_cur + "','" + transdate + "',"
                    + "'" + amnt + "','NA','4','" + head + "','" + admin.glbObj.emp_bind_non_academic_instid_cur + "',"
                    + "'" + admin.glbObj.staff_usrid + "','" + admin.glbObj.sabid + "','" + admin.glbObj.spid_cur + "','1','1','" + admin.glbObj.att_batchid + "',"
                    + "'" + admin.glbObj.prev_cur + "','" + admin.glbObj.ctcid + "','STAFF','1','" + admin.glbObj.slotid_cur + "')";

            admin.non_select(query);
            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                return;
            }
        }

        // The summary is rebuilt first. setSelectedItem then fires the combo listener, which
        // reloads jTable2 and spid_lst for the head, so a second submit in the same period is
        // caught by the spid_lst check.
        get_additions_and_deductions();

        jComboBox1.setSelectedItem(head);

    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * Index 0 or -1 clears the entry form and returns. Any real head clears the amount and remark
     * but keeps the date, then loads that head's entries into jTable2 and the parallel lists.
     */
    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox1ActionPerformed
        int head_ind = jComboBox1.getSelectedIndex();

        if (head_ind == 0 || head_ind == -1) {
            jDateChooser1.setDate(null);
            jTextField1.setText("");
            jTextField2.setText("");
            return;
        }

        jTextField1.setText("");
        jTextField2.setText("");

        String head = jComboBox1.getSelectedItem().toString().trim();

        // The lists are cleared before the query so that an early return cannot leave the previous
        // head's spids for the SUBMIT check or the previous head's ids for Delete.
        amount_lst = null;
        transdt_lst = null;
        enttype_lst = null;
        spid_lst = null;
        transid_lst = null;
        iltid_lst = null;

        // TDS entries come from the transaction table. Only five columns are loaded, so iltid_lst
        // stays null on this path.
        if (head.equalsIgnoreCase("TDS")) {
            // Only rows with oentry '1' are listed, the value each SUBMIT branch writes.
            admin.glbObj.tlvStr2 = "select feespaid,transdate,enttype,spid,sftransid from trueguide.tstudfeestranstbl where payerid='" + admin.glbObj.staff_usrid + "'   and nonacademicinstid='" + admin.glbObj.emp_bind_non_academic_instid_cur + "' and oentry='1' and payertype='STAFF' and head='" + head + "' order by transdate";
            admin.get_generic_ex_2("");

            if (admin.log.error_code == 2) {
                amount_lst = null;
                transdt_lst = null;
                enttype_lst = null;
                spid_lst = null;
                transid_lst = null;

                admin.log.error_code = 0;
            }

            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                return;
            }

            amount_lst = (List) admin.glbObj.genMap.get("1");
            transdt_lst = (List) admin.glbObj.genMap.get("2");
            enttype_lst = (List) admin.glbObj.genMap.get("3");
            spid_lst = (List) admin.glbObj.genMap.get("4");
            transid_lst = (List) admin.glbObj.genMap.get("5");

            // The table is cleared before the null check so that a head with no entries shows an
            // empty table rather than the previous head's rows.
            DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
            while (model.getRowCount() > 0) {
                model.removeRow(0);
            }

            // A null transid_lst means nothing was loaded, and the emptied table is left as is.
            if (transid_lst == null) {
                return;
            }

            for (int i = 0; i < transid_lst.size(); i++) {
                String amount_cur = amount_lst.get(i).toString();
                String transdate_cur = transdt_lst.get(i).toString();
                String enttype_cur = enttype_lst.get(i).toString();

                // enttype "0" places the amount under DR and any other value under CR. For
                // example, a row (500, 2024-01-05, "4") becomes the table row [2024-01-05, 500,
                // "-"].
                if (enttype_cur.equalsIgnoreCase("0")) {
                    model.addRow(new Object[]{
                        transdate_cur, "-", amount_cur,});
                } else {
                    model.addRow(new Object[]{
                        transdate_cur, amount_cur, "-"});

                }
            }
            // Returning here keeps the liability query below from running for TDS.
            return;
        }

        // Non-TDS heads come from the liability table ordered by dt. The sixth column, iltid, is
        // what Delete uses as the key.
        admin.glbObj.tlvStr2 = "select amount,dt,enttype,spid,transid,iltid from trueguide.tinstincmliabilitytbl where payerid='" + admin.glbObj.staff_usrid + "'   and nonacademicinstid='" + admin.glbObj.emp_bind_non_academic_instid_cur + "' and oentry='1' and payertype='STAFF' and head='" + head + "' order by dt";
        admin.get_generic_ex_2("");

        if (admin.log.error_code == 2) {
            amount_lst = null;
            transdt_lst = null;
            enttype_lst = null;
            spid_lst = null;
            transid_lst = null;
            iltid_lst = null;

            admin.log.error_code = 0;
        }

        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }

        amount_lst = (List) admin.glbObj.genMap.get("1");
        transdt_lst = (List) admin.glbObj.genMap.get("2");
        enttype_lst = (List) admin.glbObj.genMap.get("3");
        spid_lst = (List) admin.glbObj.genMap.get("4");
        transid_lst = (List) admin.glbObj.genMap.get("5");
        iltid_lst = (List) admin.glbObj.genMap.get("6");
        DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }

        if (transid_lst == null) {
            return;
        }

        // One table row is added per list index in order, so row i of jTable2 always matches index
        // i of every detail list.
        for (int i = 0; i < transid_lst.size(); i++) {
            String amount_cur = amount_lst.get(i).toString();
            String transdate_cur = transdt_lst.get(i).toString();
            String enttype_cur = enttype_lst.get(i).toString();

            if (enttype_cur.equalsIgnoreCase("0")) {
                model.addRow(new Object[]{
                    transdate_cur, "-", amount_cur,});
            } else {
                model.addRow(new Object[]{
                    transdate_cur, amount_cur, "-"});

            }
        }


    }//GEN-LAST:event_jComboBox1ActionPerformed

    /**
     * Refuses while the period of spid_cur is locked, when no row is selected, or when the
     * selected entry belongs to another spid. Otherwise it deletes the liability row (for non-TDS
     * heads) and the transaction row, then refreshes like SUBMIT.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        int ind = jComboBox1.getSelectedIndex();
        if (ind == -1) {
            JOptionPane.showMessageDialog(null, "Please Select head");
            return;
        }

        String head = jComboBox1.getSelectedItem().toString().trim();

        // The first row's lock column is read for spid_cur, and a value of "1" blocks the delete.
        admin.glbObj.tlvStr2 = "select lock from trueguide.tsalperiodtbl where spid='" + admin.glbObj.spid_cur + "'";
        admin.get_generic_ex("");
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }
        String lock = admin.glbObj.genMap.get("1").get(0).toString();
        if (lock.equalsIgnoreCase("1")) {
            JOptionPane.showMessageDialog(null, "Invalid Operation ! Salary period is lock please contact ur HR");
            return;
        }

        // The selected row index is used directly in the lists loaded by the last jComboBox1
        // selection.
        int row = jTable2.getSelectedRow();
        if (row == -1) {
            JOptionPane.showMessageDialog(null, "Please Select the transaction");
            return;
        }

        // only entries of the current salary period may be deleted
        if (spid_lst == null || !spid_lst.get(row).toString().equalsIgnoreCase(admin.glbObj.spid_cur)) {
            JOptionPane.showMessageDialog(null, "Invalid operation");
            return;
        }

        // iltid is read only for non-TDS heads because iltid_lst is null on the TDS path.
        String iltid_cur = "";
        String query = "";
        if (!head.equalsIgnoreCase("TDS")) {
            iltid_cur = iltid_lst.get(row).toString();
        }
        String transid_cur = transid_lst.get(row).toString();
        if (!head.equalsIgnoreCase("TDS")) {
            // The liability row goes first. If that delete fails the method returns before
            // touching the transaction row. If the second delete fails, the first has already been
            // carried out, because the two are separate calls.
            query = "delete from trueguide.tinstincmliabilitytbl where iltid='" + iltid_cur + "'";
            admin.non_select(query);
            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                return;
            }
        }

        // For TDS this is the only delete, since TDS entries have no liability row.
        query = "delete from trueguide.tstudfeestranstbl where sftransid='" + transid_cur + "'";
        admin.non_select(query);
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }

        // The refresh and reselection reload both tables so the removed entry disappears from
        // each.
        get_additions_and_deductions();

        jComboBox1.setSelectedItem(head);
    }//GEN-LAST:event_jButton2ActionPerformed

    /**
     * Saves a plan for the head chosen in jComboBox2. It updates the active plan already loaded
     * for that head, or inserts a new active one, then clears the form and reloads the plan table.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
        int ind = jComboBox2.getSelectedIndex();
        // Rejects both "Select" at index 0 and no selection at -1.
        if (ind <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select the head");
            return;
        }
        String head = jComboBox2.getSelectedItem().toString();

        String amount = jTextField3.getText().trim().toString();
        if (amount.length() == 0) {
            JOptionPane.showMessageDialog(null, "Please Enter the amount");
            return;
        }

        Date dt = jDateChooser2.getDate();
        if (dt == null) {
            JOptionPane.showMessageDialog(null, "Please Enter the date");
            return;
        }

        // Both dates are formatted as yyyy-MM-dd, the same text that jButton6ActionPerformed
        // compares against dt and transdate.
        DateFormat tdf = new SimpleDateFormat("yyyy-MM-dd");
        String transdate = tdf.format(dt);

        Date tldt = jDateChooser3.getDate();
        if (tldt == null) {
            JOptionPane.showMessageDialog(null, "Please Enter the till date");
            return;
        }
        String tilldate = tdf.format(tldt);

        String installment = jTextField4.getText().trim().toString();
        if (installment.length() == 0) {
            JOptionPane.showMessageDialog(null, "Please Enter the installment amount");
            return;
        }

        // quotes are doubled so typed text cannot break out of the SQL literal
        amount = amount.replace("'", "''");
        installment = installment.replace("'", "''");

        String query = "";
        // tot_head_lst holds only plans with status '1' from the last Load Values. A head that has
        // only deactivated plans therefore gets a new row inserted.
        int head_exist = -1;
        if (tot_head_lst != null) {
            head_exist = tot_head_lst.indexOf(head);
        }

        // New plans start with status '1', so the next Load Values picks them up.
        if (head_exist == -1) {
            query = "insert into trueguide.tsaladddedamounttbl(head,amount,dt,usrid,instid,batchid,tilldt,instlmnt,status) "
                    + "values('" + head + "','" + amount + "','" + transdate + "','" + admin.glbObj.staff_usrid + "',"
                    + "'" + admin.glbObj.emp_bind_non_academic_instid_cur + "','" + admin.glbObj.att_batchid + "','" + tilldate + "','" + installment + "','1')";
            admin.non_select(query);
            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                return;
            }
        }

        // sadaid_lst is parallel to tot_head_lst, so the matching index selects the plan row to
        // overwrite.
        if (head_exist > -1) {
            String sdsadaid_cur = sadaid_lst.get(head_exist).toString();
            query = "update trueguide.tsaladddedamounttbl set amount='" + amount + "',dt='" + transdate + "',tilldt='" + tilldate + "',instlmnt='" + installment + "' where usrid='" + admin.glbObj.staff_usrid + "' and instid='" + admin.glbObj.emp_bind_non_academic_instid_cur + "' and sadaid='" + sdsadaid_cur + "'";
            admin.non_select(query);
            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                return;
            }
        }

        // setSelectedIndex(0) also fires jComboBox2ActionPerformed, which clears the same fields;
        // clearing them twice does no harm.
        jLabel25.setText("-");
        jTable4.clearSelection();
        jComboBox2.setSelectedIndex(0);
        jTextField3.setText("");
        jDateChooser2.setDate(null);
        jDateChooser3.setDate(null);
        jTextField4.setText("");

        // The reload refreshes tot_head_lst, so a second Submit for the same head becomes an
        // update.
        jButton6.doClick();

    }//GEN-LAST:event_jButton3ActionPerformed

    /**
     * Only "Select" or no selection does anything: it clears the plan form and the head label.
     * Choosing a real head leaves the fields untouched.
     */
    private void jComboBox2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox2ActionPerformed
        int ind = jComboBox2.getSelectedIndex();

        if (ind <= 0) {
            jTable4.clearSelection();
            jTextField3.setText("");
            jDateChooser2.setDate(null);
            jDateChooser3.setDate(null);
            jTextField4.setText("");
            jLabel25.setText("-");
            return;
        }
    }//GEN-LAST:event_jComboBox2ActionPerformed

    /**
     * Loads the active plans, then for each one runs two sum queries over its from and till dates
     * and adds a row with the amount added so far and the remaining amount. Any error other than
     * code 2 stops the loop and leaves the table partly filled.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton6ActionPerformed
        admin.log.error_code = 0;
        // Only plans with status '1' are loaded, so deactivated plans drop out of both the table
        // and the lists.
        admin.glbObj.tlvStr2 = "select head,amount,dt,tilldt,instlmnt,sadaid from trueguide.tsaladddedamounttbl where instid='" + admin.glbObj.emp_bind_non_academic_instid_cur + "' and usrid='" + admin.glbObj.staff_usrid + "' and status='1'";
        admin.get_generic_ex_2("");

        // Code 2 is cleared, and the lists are then read from genMap as returned. The loop
        // condition guards against a null head list.
        if (admin.log.error_code == 2) {
            admin.log.error_code = 0;
        }

        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }

        tot_head_lst = (List) admin.glbObj.genMap.get("1");
        tot_amount_lst = (List) admin.glbObj.genMap.get("2");
        dt_lst = (List) admin.glbObj.genMap.get("3");
        tilldt_lst = (List) admin.glbObj.genMap.get("4");
        install_amount_lst = (List) admin.glbObj.genMap.get("5");
        sadaid_lst = (List) admin.glbObj.genMap.get("6");

        DefaultTableModel model = (DefaultTableModel) jTable4.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }

        // Only a plan whose head matches one of the two branches below produces a table row.
        for (int i = 0; tot_head_lst != null && i < tot_head_lst.size(); i++) {
            String head = tot_head_lst.get(i).toString();
            String amnt = tot_amount_lst.get(i).toString();
            String frm_dt = dt_lst.get(i).toString();
            String till_dt = tilldt_lst.get(i).toString();
            String instl_amnt = install_amount_lst.get(i).toString();

            // The five liability heads are summed from tinstincmliabilitytbl, with both range
            // bounds inclusive.
            if (head.equalsIgnoreCase("SALARY ADVANCES") || head.equalsIgnoreCase("FINE/DAMAGE/LOSS") || head.equalsIgnoreCase("OTHER DEDUCTIONS") || head.equalsIgnoreCase("ADDITIONS") || head.equalsIgnoreCase("MISC. DEDUCTIONS")) {

                String temp_sum_credit_cur = "0";
                // Credit side: enttype '1' rows of this head dated between frm_dt and till_dt.
                admin.glbObj.tlvStr2 = "select sum(amount) from trueguide.tinstincmliabilitytbl where payerid='" + admin.glbObj.staff_usrid + "' and enttype='1' and nonacademicinstid='" + admin.glbObj.emp_bind_non_academic_instid_cur + "'  and payertype='STAFF' and head='" + head + "' and (dt>='" + frm_dt + "' and dt<='" + till_dt + "')";
                admin.get_generic_ex_2("");
                if (admin.log.error_code == 2) {
                    admin.log.error_code = 0;
                }

                if (admin.log.error_code != 0) {
                    JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                    return;
                }
                temp_sum_credit_cur = admin.glbObj.genMap.get("1").get(0).toString();
                // A result whose text is "None" is treated as zero so that the float parse below
                // succeeds.
                if (temp_sum_credit_cur.equalsIgnoreCase("None")) {
                    temp_sum_credit_cur = "0";
                }

                String temp_sum_debit_cur = "0";
                admin.glbObj.tlvStr2 = "select sum(amount) from trueguide.tinstincmliabilitytbl where payerid='" + admin.glbObj.staff_usrid + "' and enttype='0' and nonacademicinstid='" + admin.glbObj.emp_bind_non_academic_instid_cur + "'  and payertype='STAFF' and head='" + head + "' and (dt>='" + frm_dt + "' and dt<='" + till_dt + "')";
                admin.get_generic_ex_2("");
                if (admin.log.error_code == 2) {
                    admin.log.error_code = 0;
                }

                if (admin.log.error_code != 0) {
                    JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                    return;
                }
                temp_sum_debit_cur = admin.glbObj.genMap.get("1").get(0).toString();
                if (temp_sum_debit_cur.equalsIgnoreCase("None")) {
                    temp_sum_debit_cur = "0";
                }

                // ADDITIONS are written as enttype '0' (debit), so the signs are reversed.
                // Deduction example: credit 2000 and debit 500 give an added amount of 2000.0 -
                // 500.0 = 1500.0. For ADDITIONS, debit 800 and credit 0 give 800.0.
                String amnt_cur = "0";
                if (head.equalsIgnoreCase("ADDITIONS")) {
                    amnt_cur = (Float.parseFloat(temp_sum_debit_cur) - Float.parseFloat(temp_sum_credit_cur)) + "";
                } else {
                    amnt_cur = (Float.parseFloat(temp_sum_credit_cur) - Float.parseFloat(temp_sum_debit_cur)) + "";

                }
                // Remaining is the plan total minus the amount added. A total of 5000 with 1500.0
                // added gives "3500.0", the float text that Deactivate later parses.
                String rem = (Float.parseFloat(amnt) - Float.parseFloat(amnt_cur)) + "";

                // The status column always reads "Active" because only status '1' plans are
                // loaded.
                model.addRow(new Object[]{
                    head, frm_dt, till_dt, instl_amnt, amnt, amnt_cur, rem, "Active"});
            }

            // TDS plans are summed from the transaction table over transdate, adding feespaid and
            // prcchrg.
            if (head.equalsIgnoreCase("TDS")) {
                // These local variables shadow the fields of the same name, so this loop leaves
                // the summary's TDS values untouched.
                String tds_sum_cr = "0";
                String tds_sum_dr = "0";

                // Credit counts enttype '1' and '4', matching the enttype SUBMIT writes for TDS.
                admin.glbObj.tlvStr2 = "select sum(feespaid+prcchrg) from trueguide.tstudfeestranstbl where payerid='" + admin.glbObj.staff_usrid + "' and (enttype='1' or enttype='4')  and nonacademicinstid='" + admin.glbObj.emp_bind_non_academic_instid_cur + "'  and payertype='STAFF' and head='TDS' and (transdate>='" + frm_dt + "' and transdate<='" + till_dt + "')";
                admin.get_generic_ex_2("");
                // The value is taken only on success. Code 2 is turned into "0" and cleared just
                // below.
                if (admin.log.error_code == 0) {
                    tds_sum_cr = admin.glbObj.genMap.get("1").get(0).toString();
                }

                if (admin.log.error_code == 2) {
                    tds_sum_cr = "0";
                    admin.log.error_code = 0;
                }

                if (admin.log.error_code != 0) {
                    JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                    return;
                }
                if (tds_sum_cr.equalsIgnoreCase("None")) {
                    tds_sum_cr = "0";
                }

                admin.glbObj.tlvStr2 = "select sum(feespaid+prcchrg) from trueguide.tstudfeestranstbl where payerid='" + admin.glbObj.staff_usrid + "' and enttype='0'  and nonacademicinstid='" + admin.glbObj.emp_bind_non_academic_instid_cur + "'  and payertype='STAFF' and head='TDS' and (transdate>='" + frm_dt + "' and transdate<='" + till_dt + "')";
                admin.get_generic_ex_2("");
                if (admin.log.error_code == 0) {
                    tds_sum_dr = admin.glbObj.genMap.get("1").get(0).toString();
                }

                if (admin.log.error_code == 2) {
                    tds_sum_dr = "0";
                    admin.log.error_code = 0;
                }

                if (admin.log.error_code != 0) {
                    JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                    return;
                }

                if (tds_sum_dr.equalsIgnoreCase("None")) {
                    tds_sum_dr = "0";
                }
                // TDS uses credit minus debit. For example, credit 1200 and debit 0 against a
                // total of 3000 give 1200.0 added and 1800.0 remaining.
                String amnt_cur = (Float.parseFloat(tds_sum_cr) - Float.parseFloat(tds_sum_dr)) + "";
                String rem = (Float.parseFloat(amnt) - Float.parseFloat(amnt_cur)) + "";

                model.addRow(new Object[]{
                    head, frm_dt, till_dt, instl_amnt, amnt, amnt_cur, rem, "Active"});
            }
        }
    }//GEN-LAST:event_jButton6ActionPerformed

    /**
     * Copies the clicked plan into the form so that Submit overwrites it. The row index is used
     * directly in the plan lists, which holds only while every loaded plan produced a table row.
     */
    private void jTable4MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable4MouseClicked
        int r = jTable4.getSelectedRow();
        if (r == -1) {
            return;
        }
        String head_cur = tot_head_lst.get(r).toString();
        String amount_cur = tot_amount_lst.get(r).toString();
        String frm_dt = dt_lst.get(r).toString();
        String till_dt = tilldt_lst.get(r).toString();
        String install_amnt = install_amount_lst.get(r).toString();

        jLabel25.setText(head_cur);
        // setSelectedItem fires jComboBox2ActionPerformed. For a real head that handler returns
        // without clearing anything, so the fields set after this line stay filled.
        jComboBox2.setSelectedItem(head_cur);
        jTextField3.setText(amount_cur);
        // Both dates are parsed as yyyy-MM-dd. If parsing fails, the error is logged, a dialog is
        // shown and the method returns, leaving the later fields with their previous values.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Date startDate;
        try {
            startDate = df.parse(frm_dt);
        } catch (ParseException ex) {
            Logger.getLogger(NewAdditionsDeductions.class.getName()).log(Level.SEVERE, null, ex);
            JOptionPane.showMessageDialog(null, "Invalid Date Format--" + frm_dt);
            return;
        }
        jDateChooser2.setDate(startDate);
        try {
            startDate = df.parse(till_dt);
        } catch (ParseException ex) {
            Logger.getLogger(NewAdditionsDeductions.class.getName()).log(Level.SEVERE, null, ex);
            JOptionPane.showMessageDialog(null, "Invalid Date Format--" + till_dt);
            return;
        }
        jDateChooser3.setDate(startDate);
        jTextField4.setText(install_amnt);
    }//GEN-LAST:event_jTable4MouseClicked

    /**
     * Sets status '0' on the selected plan and reloads. The plan then disappears from the table,
     * and a later Submit for its head inserts a new plan.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton4ActionPerformed

        int r = jTable4.getSelectedRow();
        if (r == -1) {
            JOptionPane.showMessageDialog(null, "Please Select head from above table");
            return;
        }

        // the remaining column holds a float text such as "0.0"
        String val = jTable4.getValueAt(r, 6).toString();
        // The float text is compared numerically: "0.0" passes, while "12.5" or "-3.0" blocks the
        // deactivation.
        if (Float.parseFloat(val) != 0) {
            JOptionPane.showMessageDialog(null, "Sorry cannot deactivate unless remaining is zero");
            return;
        }

        // sadaid_lst shares the row index of jTable4, so the plan chosen here is the one shown in
        // the selected row.
        String auto = sadaid_lst.get(r).toString();
        String query = "update trueguide.tsaladddedamounttbl set status='0' where  sadaid='" + auto + "'";
        admin.non_select(query);
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }
        // The reload removes the deactivated plan from both jTable4 and tot_head_lst.
        jButton6.doClick();

    }//GEN-LAST:event_jButton4ActionPerformed

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        try {
            // Uses the Nimbus look and feel if it is installed; otherwise the default stays in
            // place.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            // A failure to set the look and feel is only logged, and the frame still opens with
            // the default.
            java.util.logging.Logger.getLogger(NewAdditionsDeductions.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(NewAdditionsDeductions.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(NewAdditionsDeductions.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(NewAdditionsDeductions.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            // The frame is built on the event dispatch thread, as Swing requires. Its constructor
            // reads the static admin field from the login screen.
            public void run() {
                new NewAdditionsDeductions().setVisible(true);

            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton6;
    /**
     * jComboBox1 selects the head for the upper entry form and drives the detail table.
     */
    private javax.swing.JComboBox jComboBox1;
    /**
     * jComboBox2 selects the head for the plan form in the lower panel.
     */
    private javax.swing.JComboBox jComboBox2;
    /**
     * jDateChooser1 is the entry date for SUBMIT; jDateChooser2 and jDateChooser3 are a plan's
     * from and till dates.
     */
    private com.toedter.calendar.JDateChooser jDateChooser1;
    private com.toedter.calendar.JDateChooser jDateChooser2;
    private com.toedter.calendar.JDateChooser jDateChooser3;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel20;
    private javax.swing.JLabel jLabel21;
    private javax.swing.JLabel jLabel22;
    private javax.swing.JLabel jLabel23;
    private javax.swing.JLabel jLabel24;
    private javax.swing.JLabel jLabel25;
    private javax.swing.JLabel jLabel26;
    private javax.swing.JLabel jLabel27;
    private javax.swing.JLabel jLabel28;
    private javax.swing.JLabel jLabel29;
    private javax.swing.JLabel jLabel30;
    private javax.swing.JLabel jLabel31;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JScrollPane jScrollPane5;
    /**
     * jTable1 is the per-head summary, jTable2 the entries of the selected head, and jTable4 the
     * active plans with their progress.
     */
    private javax.swing.JTable jTable1;
    private javax.swing.JTable jTable2;
    private javax.swing.JTable jTable4;
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTextField jTextField2;
    private javax.swing.JTextField jTextField3;
    private javax.swing.JTextField jTextField4;
    // End of variables declaration//GEN-END:variables
}
