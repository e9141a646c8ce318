/*
 * Builds a full-screen Swing window where the user picks a staff member, a sub-unit and a billing
 * year, then shows institute status, billing heads and training sessions fetched through the
 * shared admin object. Every query follows one pattern: the SQL text goes into
 * admin.glbObj.tlvStr2, get_generic_ex is called, admin.log.error_code is checked, and result
 * columns are read from admin.glbObj.genMap under keys "1", "2", … in the order of the select
 * list. The constructor fills the sub-unit, billing-year and staff combo boxes, and picking a
 * staff member reloads the sub-unit list for that user. Index 0 of each combo is a placeholder, so
 * a selected index ind maps to position ind - 1 of the parallel lists loaded with it.
 */
package ralvelin;

import com.toedter.calendar.JDateChooser;

import java.awt.Point;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import tgadminlibv2.TGAdminLib;

/**
 * The frame keeps its query results in parallel lists, one list per selected column. Entry i of
 * every list in a group describes the same database row.
 */
public class Inst_Phase extends javax.swing.JFrame {
    /**
     * Holds the same object that New_Login_TGDashboard.admin references when the frame is built.
     * Query text, error codes, results and host names set here are therefore seen through that
     * shared object.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;
    public List linked_instid_lst = null;
    public List linked_instname_lst = null;
    public List linked_inst_cid_lst = null;
    public List linked_inst_stud_view_lst = null;
    public List modid_lst = null;
    public List module_lst = null;
    public List mod_srno_lst = null;
    public List main_mod_lst = null;
    public String sub_Instid_local = "";
    public String sub_Instid_ATP = "";
    String tot_mod_count = "";
    public boolean by_staff = false, all = false;
    /**
     * Parallel lists filled by Load_All_SubUnits (instid, instname, cid, center) and Load_Staff
     * (usrid, usrname). Item i + 1 of the matching combo box pairs with index i.
     */
    List instid_lst = null, instname_lst = null, cid_lst = null, center_lst = null, Staff_usrid_lst = null, Staff_usrname_lst = null;
    /**
     * id/year/sdate/edate come from Load_Billing_Years, and headid/billtype/head from the second
     * query of jButton1ActionPerformed. headid_lst stays null until that query succeeds, and
     * jButton2ActionPerformed relies on this as its guard.
     */
    List id_lst = null, year_lst = null, sdate_lst = null, edate_lst = null, headid_lst = null, billtype_lst = null, head_lst = null;
    List demandid_Lstt = null;
    List biltype_Lstt = null;
    List studcnt_Lstt = null;
    List priceperstud_Lstt = null;
    List totamt_Lstt = null;
    List nextdate_Lstt = null;
    List extdays_Lstt = null;
    List payid_lst1 = null;
    List date_lst1 = null;
    List amount_lst1 = null;
    List chqno_lst1 = null;
    List txnno_lst1 = null;
    List depac_lst1 = null;
    List Totamt_lst1 = null;
    List paytyp_lst1 = null;
    List des_lst1 = null;
    List rem_lst1 = null;
    List deduction_lst1 = null;
    List deduct_desc_lst1 = null;
    /**
     * Each list holds one column of the training query run by jButton5ActionPerformed. All of them
     * share row order, sorted by training date and then start epoch.
     */
    List id_Lstt = null, instid_Lstt = null, instname_Lstt = null, mainmodid_Lstt = null, submodid_Lstt = null, usrid_Lstt = null,
            usrname_Lstt = null, inststf_Lstt = null, inststafmob_Lstt = null, phase_Lstt = null, trndate_Lstt = null, stime_Lstt = null,
            etime_Lstt = null, sepoch_Lstt = null, eepoch_Lstt = null, usage_Lstt = null;

    public Inst_Phase() {

        // The widgets must exist before the loaders below fill the combo boxes, so this call comes
        // first.
        initComponents();
        java.awt.Toolkit toolkit = java.awt.Toolkit.getDefaultToolkit();

        java.awt.Dimension dim = toolkit.getScreenSize();
        this.pack();

        // pack computes preferred sizes first. The window is then stretched to the full screen
        // size and maximized.
        this.setSize(dim.width, dim.height);
        this.setExtendedState(MAXIMIZED_BOTH);
        // Replaces the EXIT_ON_CLOSE set inside initComponents, so the title-bar close button does
        // nothing. The window is left through the back label or the phase-assigning button.
        this.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        this.setLocationRelativeTo(null);
        // Wheel and arrow scrolling move 50 pixels per step through the 1100-pixel-tall panel. The
        // viewport is reset to the top-left afterwards, so the window opens at the top.
        JScrollBar vertical = jScrollPane2.getVerticalScrollBar();
        vertical.setValue(vertical.getMaximum());
        vertical.setUnitIncrement(50);
        jScrollPane2.getViewport().setViewPosition(new Point(0, 0));
        // "-1" is the marker Load_All_SubUnits treats as no staff filter, so every sub-unit is
        // listed at startup.
        Load_All_SubUnits("-1");
        Load_Billing_Years();
        Load_Staff();
    }

    /**
     * Creates every widget and places it on jPanel2 at fixed pixel positions. jPanel2 prefers
     * 1320x1100 and sits inside jScrollPane2, so its content scrolls when the window is smaller.
     */
    @SuppressWarnings("unchecked")

    private void initComponents() {

        jScrollPane2 = new javax.swing.JScrollPane();
        jPanel2 = new javax.swing.JPanel();
        jLabel44 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jSeparator1 = new javax.swing.JSeparator();
        jLabel60 = new javax.swing.JLabel();
        jComboBox9 = new javax.swing.JComboBox<>();
        jButton1 = new javax.swing.JButton();
        jLabel61 = new javax.swing.JLabel();
        jLabel62 = new javax.swing.JLabel();
        jComboBox2 = new javax.swing.JComboBox<>();
        jLabel63 = new javax.swing.JLabel();
        jLabel64 = new javax.swing.JLabel();
        jLabel65 = new javax.swing.JLabel();
        jLabel66 = new javax.swing.JLabel();
        jLabel68 = new javax.swing.JLabel();
        jLabel69 = new javax.swing.JLabel();
        jLabel70 = new javax.swing.JLabel();
        jComboBox1 = new javax.swing.JComboBox<>();
        jButton2 = new javax.swing.JButton();
        jLabel71 = new javax.swing.JLabel();
        jLabel72 = new javax.swing.JLabel();
        jLabel73 = new javax.swing.JLabel();
        jLabel74 = new javax.swing.JLabel();
        jLabel75 = new javax.swing.JLabel();
        jLabel76 = new javax.swing.JLabel();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jSeparator2 = new javax.swing.JSeparator();
        jButton4 = new javax.swing.JButton();
        jButton5 = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        dob5 = new com.toedter.calendar.JDateChooser();

        // The constructor overrides this with DO_NOTHING_ON_CLOSE once initComponents returns.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jScrollPane2.setPreferredSize(new java.awt.Dimension(1322, 720));

        jPanel2.setBackground(new java.awt.Color(102, 102, 102));
        jPanel2.setForeground(new java.awt.Color(255, 255, 255));
        jPanel2.setMinimumSize(new java.awt.Dimension(100, 100));
        jPanel2.setPreferredSize(new java.awt.Dimension(1320, 1100));
        // AbsoluteConstraints take x, y, width and height. A width or height of -1 means the
        // component's preferred size.
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel44.setText("-");
        jPanel2.add(jLabel44, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 890, -1, -1));

        // The icon path is resolved from the classpath root. Clicking this label runs the back
        // navigation in jLabel6MouseClicked.
        jLabel6.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel6.setToolTipText("Back");
        jLabel6.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel6MouseClicked(evt);
            }
        });
        jPanel2.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 60, -1));
        jPanel2.add(jSeparator1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 50, 1360, -1));

        jLabel60.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel60.setForeground(new java.awt.Color(255, 255, 255));
        // Shows the bill type of the first bound head once jButton1ActionPerformed has run.
        jLabel60.setText("NA");
        jPanel2.add(jLabel60, new org.netbeans.lib.awtextra.AbsoluteConstraints(900, 90, 310, 20));

        jComboBox9.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        // Load_All_SubUnits replaces this initial item with the "Select Institute" placeholder
        // followed by institute names.
        jComboBox9.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Select"}));
        jComboBox9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox9ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox9, new org.netbeans.lib.awtextra.AbsoluteConstraints(550, 10, 600, 30));

        jButton1.setText("Load Inst Stat");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(1160, 10, -1, 30));

        jLabel61.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel61.setForeground(new java.awt.Color(255, 255, 255));
        jLabel61.setText("Sub Unit:");
        jPanel2.add(jLabel61, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 10, 70, 30));

        jLabel62.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel62.setForeground(new java.awt.Color(255, 255, 255));
        // Shows the center name of the selected sub-unit, set by jComboBox9ActionPerformed.
        jLabel62.setText("...");
        jPanel2.add(jLabel62, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 90, 660, 20));

        jComboBox2.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Select Staff"}));
        jComboBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 10, 390, 30));

        jLabel63.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel63.setForeground(new java.awt.Color(255, 255, 255));
        // Set to "MOU DONE" or "MOU NOT DONE" from the quotation count for the sub-unit's cid.
        jLabel63.setText("...");
        jPanel2.add(jLabel63, new org.netbeans.lib.awtextra.AbsoluteConstraints(900, 60, 200, 20));

        jLabel64.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel64.setForeground(new java.awt.Color(255, 255, 255));
        jLabel64.setText("Inst Name :");
        jPanel2.add(jLabel64, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 60, 90, 20));

        jLabel65.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel65.setForeground(new java.awt.Color(255, 255, 255));
        jLabel65.setText("Center");
        jPanel2.add(jLabel65, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 90, 90, 20));

        jLabel66.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel66.setForeground(new java.awt.Color(255, 255, 255));
        // Shows the institute name of the selected sub-unit.
        jLabel66.setText("...");
        jPanel2.add(jLabel66, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 60, 660, 20));

        jLabel68.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel68.setForeground(new java.awt.Color(255, 255, 255));
        jLabel68.setText("MOU STAT:");
        jPanel2.add(jLabel68, new org.netbeans.lib.awtextra.AbsoluteConstraints(800, 60, 90, 20));

        jLabel69.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel69.setForeground(new java.awt.Color(255, 255, 255));
        jLabel69.setText("Stud Count:");
        jPanel2.add(jLabel69, new org.netbeans.lib.awtextra.AbsoluteConstraints(1110, 60, 90, 20));

        jLabel70.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel70.setForeground(new java.awt.Color(255, 255, 255));
        // Shows the active-student count from the third query of jButton1ActionPerformed.
        jLabel70.setText("0");
        jPanel2.add(jLabel70, new org.netbeans.lib.awtextra.AbsoluteConstraints(1210, 60, 100, 20));

        jComboBox1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Select Billing Year"}));
        jPanel2.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 120, 190, 30));

        jButton2.setText("Load Biling Info");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 120, -1, 30));

        jLabel71.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel71.setForeground(new java.awt.Color(255, 255, 255));
        jLabel71.setText("Mode:");
        jPanel2.add(jLabel71, new org.netbeans.lib.awtextra.AbsoluteConstraints(800, 90, 90, 20));

        jLabel72.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel72.setForeground(new java.awt.Color(255, 255, 255));
        jLabel72.setText("Tot_Stud Count Binded To Bill Head :");
        jPanel2.add(jLabel72, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 150, 370, 30));

        jLabel73.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel73.setForeground(new java.awt.Color(255, 255, 255));
        jLabel73.setText("Price Per Student :");
        jPanel2.add(jLabel73, new org.netbeans.lib.awtextra.AbsoluteConstraints(390, 150, 210, 30));

        jLabel74.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel74.setForeground(new java.awt.Color(255, 255, 255));
        jLabel74.setText("Tot Amount :");
        jPanel2.add(jLabel74, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, 150, 170, 30));

        jLabel75.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel75.setForeground(new java.awt.Color(255, 255, 255));
        jLabel75.setText("Next Date :");
        jPanel2.add(jLabel75, new org.netbeans.lib.awtextra.AbsoluteConstraints(790, 150, 190, 30));

        jLabel76.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel76.setForeground(new java.awt.Color(255, 255, 255));
        jLabel76.setText("Extended Days :");
        jPanel2.add(jLabel76, new org.netbeans.lib.awtextra.AbsoluteConstraints(990, 150, 200, 30));

        // Payment table with 13 columns. Every column is read-only through the canEdit array
        // below.
        jTable2.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Sl No", "PayId", "Date", "Cheque No", "Pay Type", "TXN No", "Deposite AC/No", "Total Demand", "Inst wth deduction", "Deduction", "Tot Installment", "Remaining Demand", "DESC"
            }
        ) {
            // Holds one flag per column, read by column index. A new column needs a matching
            // entry, or isCellEditable indexes past the array's end.
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false, false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jTable2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable2MouseClicked(evt);
            }
        });
        jScrollPane3.setViewportView(jTable2);

        jPanel2.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 190, 1340, 120));
        jPanel2.add(jSeparator2, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 312, 1360, -1));

        jButton4.setText("Phase Assigning");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(320, 320, -1, 30));

        jButton5.setText("Load Trainings");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 320, -1, 30));

        // Training table. jButton5ActionPerformed adds rows with values in exactly this column
        // order.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Sl No", "inst", "Mod", "M_Mod", "Phase", "Dat-Time", "Inst Staff", "Atp Staff", "Usage"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane1.setViewportView(jTable1);
        // Column 0 (serial number) is capped at 60 pixels and column 7 ("Atp Staff") at 100. The
        // other columns share the remaining width.
        if (jTable1.getColumnModel().getColumnCount() > 0) {
            jTable1.getColumnModel().getColumn(0).setMinWidth(10);
            jTable1.getColumnModel().getColumn(0).setPreferredWidth(50);
            jTable1.getColumnModel().getColumn(0).setMaxWidth(60);
            jTable1.getColumnModel().getColumn(7).setMinWidth(20);
            jTable1.getColumnModel().getColumn(7).setPreferredWidth(80);
            jTable1.getColumnModel().getColumn(7).setMaxWidth(100);
        }

        jPanel2.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 360, 1340, 440));

        // The chooser displays day-month-year. jButton5ActionPerformed formats the chosen date as
        // year-month-day for its query.
        dob5.setDateFormatString("dd-MM-yyyy");
        dob5.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        dob5.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                dob5MouseClicked(evt);
            }
        });
        jPanel2.add(dob5, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 320, 150, 30));

        jScrollPane2.setViewportView(jPanel2);

        // The only child of the content pane is jScrollPane2, and it stretches with the window in
        // both directions.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane2, javax.swing.GroupLayout.DEFAULT_SIZE, 1360, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jScrollPane2, javax.swing.GroupLayout.DEFAULT_SIZE, 1155, Short.MAX_VALUE)
                .addGap(0, 0, 0))
        );

        pack();
    }

    /**
     * Copies glbObj.Inst_IP_Add back into Hostnames[0] before opening Default_page, the reverse of
     * the copy made in jButton4ActionPerformed. The frame is only hidden, not disposed.
     */
    private void jLabel6MouseClicked(java.awt.event.MouseEvent evt) {
        admin.log.Hostnames[0] = admin.glbObj.Inst_IP_Add;
        Default_page obj = new Default_page();
        obj.setVisible(true);
        this.setVisible(false);
    }

    private void jComboBox9ActionPerformed(java.awt.event.ActionEvent evt) {
        // Index 0 is the placeholder and returns without changing the labels. Index 3, for
        // example, reads entry 2 of instname_lst and center_lst.
        int ind = jComboBox9.getSelectedIndex();
        if (ind <= 0) {
            return;
        }
        jLabel66.setText(instname_lst.get(ind - 1).toString());
        jLabel62.setText(center_lst.get(ind - 1).toString());
    }

    /**
     * Runs three queries in sequence for the chosen sub-unit: the quotation count for its cid,
     * then the bound bill heads, then the active-student count. A 101 on any query shows a message
     * and skips the rest. Any other nonzero code leaves that query's label unchanged and moves on
     * to the next query.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        int ind = jComboBox9.getSelectedIndex();
        if (ind <= 0) {
            JOptionPane.showMessageDialog(null, "Select Sub-unit");
            return;
        }
        String cid = cid_lst.get(ind - 1).toString();
        String instid = instid_lst.get(ind - 1).toString();
        admin.glbObj.tlvStr2 = "select Count(*) from trueguide.tquotattiontbl where cid = '" + cid + "'";
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection !!");
            return;
        } else if (admin.log.error_code == 0) {
            // count(*) yields one row, so element 0 of column "1" is the count as text. Only the
            // exact text "0" counts as no MOU.
            String Mou_cnt = admin.glbObj.genMap.get("1").get(0).toString();
            if (Mou_cnt.equalsIgnoreCase("0")) {
                jLabel63.setText("MOU NOT DONE");
            } else {
                jLabel63.setText("MOU DONE");
            }
        }
        admin.glbObj.tlvStr2 = "select tbill_head_bind_tbl.headid,tbill_head_tbl.billtype,head from trueguide.tbill_head_bind_tbl,trueguide.pinsttbl,trueguide.tbill_head_tbl "
                + "where pinsttbl.instid=tbill_head_bind_tbl.instid and tbill_head_bind_tbl.headid = tbill_head_tbl.headid and tbill_head_bind_tbl.instid = '" + instid + "'";
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection !!");
            return;
        } else if (admin.log.error_code == 0) {
            // The lists are cleared and reassigned only on success, so headid_lst keeps its
            // previous value after a failed query.
            head_lst = null;
            billtype_lst = null;
            headid_lst = null;
            headid_lst = (List) admin.glbObj.genMap.get("1");
            // Only the first bound head's bill type is shown, even when several heads are bound to
            // the institute.
            String Bill_type = admin.glbObj.genMap.get("2").get(0).toString();
            head_lst = (List) admin.glbObj.genMap.get("3");
            jLabel60.setText(Bill_type);
        }
        // Counts students with status '1' of this institute whose batch belongs to the same
        // institute and has status '2'.
        admin.glbObj.tlvStr2 = "select count(*) from trueguide.tstudenttbl where status = '1' and instid = '" + instid + "' and batchid in (select batchid from trueguide.tbatchtbl where instid = '" + instid + "' and status='2')";
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection !!");
            return;
        } else if (admin.log.error_code == 0) {
            jLabel70.setText(admin.glbObj.genMap.get("1").get(0).toString());
        }

    }

    private void jComboBox2ActionPerformed(java.awt.event.ActionEvent evt) {
        // A real staff selection reloads jComboBox9 with only that user's institutes. Choosing the
        // placeholder again returns early and does not restore the full list.
        int ind = jComboBox2.getSelectedIndex();
        if (ind <= 0) {
            return;
        }
        String usrid = Staff_usrid_lst.get(ind - 1).toString();
        Load_All_SubUnits(usrid);
    }

    /**
     * Needs headid_lst from a successful jButton1 run. It then fetches demand rows for those heads
     * in the chosen billing year.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {
        if (headid_lst == null) {
            JOptionPane.showMessageDialog(null, "Please Select Institute");
            return;
        }
        String head_ids = "";
        // Builds a quoted, comma-separated list for the IN clause. For example, ids 5 and 9 become
        // '5','9', with no comma after the last one.
        for (int i = 0; i < headid_lst.size(); i++) {
            if (i == headid_lst.size() - 1) {
                head_ids += ("'" + headid_lst.get(i).toString() + "'");
            } else {
                head_ids += ("'" + headid_lst.get(i).toString() + "',");
            }
        }
        int ind = jComboBox1.getSelectedIndex();
        if (ind <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Year");
            return;
        }
        // Uses the billing-year id, not the year text shown in the combo, with the same ind - 1
        // offset.
        String year_id = id_lst.get(ind - 1).toString();
        System.out.println("head_ids==" + head_ids);
        admin.glbObj.tlvStr2 = "select demandid,biltype,studcnt,priceperstud,totamt,nextdate,extdays from trueguide.billheaddemandtbl "
                + "where headid in (" + head_ids + ") and yearid = '" + year_id + "'";
        admin.get_generic_ex("");
        // 101 is reported as no internet and 2 as no data. Any other nonzero code is shown by
        // number.
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code);
            return;
        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found" + admin.log.error_code);
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Error Code " + admin.log.error_code);
            return;
        }
        if (admin.log.error_code == 0) {

        }
    }

    private void jTable2MouseClicked(java.awt.event.MouseEvent evt) {

    }

    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {
        // Saves the current Hostnames[0] into glbObj.Inst_IP_Add before switching windows.
        // jLabel6MouseClicked copies it back when returning.
        System.out.println("admin.log.Hostnames[0]==" + admin.log.Hostnames[0]);
        admin.glbObj.Inst_IP_Add = admin.log.Hostnames[0];
        Inst_Phase_Assigning obj = new Inst_Phase_Assigning();
        obj.setVisible(true);
        this.setVisible(false);
    }

    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {
        // Empties the table by removing row 0 until none remain, so each load replaces the
        // previous results.
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        // Quotes every institute id currently loaded into jComboBox9. Results are then limited to
        // those sub-units even when none is selected, for example '11','12' for two loaded ids.
        String instids = "";
        if (instid_lst != null) {
            for (int i = 0; i < instid_lst.size(); i++) {
                if (i == instid_lst.size() - 1) {
                    instids += "'" + instid_lst.get(i).toString() + "'";
                } else {
                    instids += "'" + instid_lst.get(i).toString() + "',";
                }
            }
        }
        // Each chosen filter adds its own "and" condition, so the filters combine. An unset combo
        // or empty date adds nothing.
        String fltr = "";
        int inst_ind = jComboBox9.getSelectedIndex();
        if (inst_ind <= 0) {
            fltr += "";
        } else {
            String instid = instid_lst.get(inst_ind - 1).toString();
            fltr += (" and insttrainingstbl.instid='" + instid + "'");
        }
        int ind = jComboBox2.getSelectedIndex();
        if (ind <= 0) {
            fltr += "";
        } else {
            String Stf_usrid = Staff_usrid_lst.get(ind - 1).toString();
            fltr += (" and insttrainingstbl.usrid='" + Stf_usrid + "'");
        }
        String trn_date = "";
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // getDate returns null when no date is chosen, and then no date condition is added.
        // Otherwise the date is formatted year-month-day to match the trndate text comparison.
        Date d1 = dob5.getDate();
        if (d1 == null) {
            fltr += "";
        } else {
            trn_date = dateFormat.format(d1);
            fltr += (" and trndate='" + trn_date + "'");
        }

        // Added even when a single sub-unit is selected. That sub-unit always comes from
        // instid_lst, so both conditions hold together.
        if (!instids.isEmpty()) {
            fltr += " and insttrainingstbl.instid in(" + instids + ") ";
        }
        admin.glbObj.tlvStr2 = "select id,insttrainingstbl.instid,instname,mainmodid,submodid,insttrainingstbl.usrid,usrname,inststf,inststafmob,phase,trndate,stime,etime,"
                + "sepoch,eepoch,usage from trueguide.pinsttbl,trueguide.tgresourseusertbl,trueguide.insttrainingstbl "
                + "where insttrainingstbl.usrid = tgresourseusertbl.usrid and insttrainingstbl.instid = pinsttbl.instid "
                + fltr
                + " order by trndate,sepoch";
        admin.get_generic_ex("");
        // For 101 and 2 the message is shown and error_code is reset to 0. This lets execution
        // pass the generic check below and go on to read genMap.
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection");
            admin.log.error_code = 0;
        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "Please Add staff");
            admin.log.error_code = 0;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }
        // assign to variables after error code check
        id_Lstt = null;
        instid_Lstt = null;
        instname_Lstt = null;
        mainmodid_Lstt = null;
        submodid_Lstt = null;
        usrid_Lstt = null;
        usrname_Lstt = null;
        inststf_Lstt = null;
        inststafmob_Lstt = null;
        phase_Lstt = null;
        trndate_Lstt = null;
        stime_Lstt = null;
        etime_Lstt = null;
        sepoch_Lstt = null;
        eepoch_Lstt = null;
        usage_Lstt = null;
        // Keys "1" to "16" follow the order of the select list above: id, instid, instname, and so
        // on up to usage.
        id_Lstt = (List) admin.glbObj.genMap.get("1");
        instid_Lstt = (List) admin.glbObj.genMap.get("2");
        instname_Lstt = (List) admin.glbObj.genMap.get("3");
        mainmodid_Lstt = (List) admin.glbObj.genMap.get("4");
        submodid_Lstt = (List) admin.glbObj.genMap.get("5");
        usrid_Lstt = (List) admin.glbObj.genMap.get("6");
        usrname_Lstt = (List) admin.glbObj.genMap.get("7");
        inststf_Lstt = (List) admin.glbObj.genMap.get("8");
        inststafmob_Lstt = (List) admin.glbObj.genMap.get("9");
        phase_Lstt = (List) admin.glbObj.genMap.get("10");
        trndate_Lstt = (List) admin.glbObj.genMap.get("11");
        stime_Lstt = (List) admin.glbObj.genMap.get("12");
        etime_Lstt = (List) admin.glbObj.genMap.get("13");
        sepoch_Lstt = (List) admin.glbObj.genMap.get("14");
        eepoch_Lstt = (List) admin.glbObj.genMap.get("15");
        usage_Lstt = (List) admin.glbObj.genMap.get("16");
        // The null check leaves the table empty when column "1" is absent. Each row joins date
        // with start and end time, for example "d - (s To e)", and staff name with mobile. The
        // "Mod" column gets mainmodid and "M_Mod" gets submodid, and instid, usrid and the epochs
        // are not displayed.
        for (int i = 0; id_Lstt != null && i < id_Lstt.size(); i++) {
            String Date = trndate_Lstt.get(i).toString() + " - (" + stime_Lstt.get(i).toString() + " To " + etime_Lstt.get(i).toString() + ")";
            String inst_stf = inststf_Lstt.get(i).toString() + " - " + inststafmob_Lstt.get(i).toString();
            model.addRow(new Object[]{i + 1, instname_Lstt.get(i).toString(), mainmodid_Lstt.get(i).toString(),
                submodid_Lstt.get(i).toString(), phase_Lstt.get(i).toString(), Date, inst_stf, usrname_Lstt.get(i).toString(), usage_Lstt.get(i).toString()
            });
        }
    }

    private void dob5MouseClicked(java.awt.event.MouseEvent evt) {
    }

    /**
     * Switches to the Nimbus look and feel if it is installed. Any failure is only logged and the
     * default look and feel stays. The frame is then built on the event dispatch thread.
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
            java.util.logging.Logger.getLogger(Inst_Phase.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Inst_Phase.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Inst_Phase.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Inst_Phase.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new Inst_Phase().setVisible(true);
            }
        });
    }

    /**
     * Refills jComboBox9 with sub-units. "-1" lists them all, and any other value keeps only
     * institutes mapped to that usrid in tgstaffinstidtbl. Both branches apply the same unittype
     * and hide filters.
     */
    private void Load_All_SubUnits(String usrid) {
        // Selection changes caused by clearing and adding the placeholder land on index 0, which
        // jComboBox9ActionPerformed ignores.
        jComboBox9.removeAllItems();
        jComboBox9.addItem("Select Institute");
        if (usrid.equalsIgnoreCase("-1")) {
            admin.glbObj.tlvStr2 = "select instid,instname,tcentertbl.cid,cetername from trueguide.pinsttbl,trueguide.tcentertbl "
                    + "where tcentertbl.cid=pinsttbl.cid and unittype='0' and hide='-1' ";
        } else {
            admin.glbObj.tlvStr2 = "select instid,instname,tcentertbl.cid,cetername from trueguide.pinsttbl,trueguide.tcentertbl "
                    + "where tcentertbl.cid=pinsttbl.cid and unittype='0' and hide='-1' and instid in "
                    + "(select instid from trueguide.tgstaffinstidtbl where usrid='" + usrid + "') ";
        }
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            // Only the no-connection case sets toastBox before showing the dialog.
            admin.log.toastBox = true;
            JOptionPane.showMessageDialog(null, "No Internet Connection !!");
            return;
        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Institutes Found !!");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong !!");
            return;
        }
        if (admin.log.error_code == 0) {
            center_lst = null;
            cid_lst = null;
            instname_lst = null;
            instid_lst = null;
            instid_lst = (List) admin.glbObj.genMap.get("1");
            instname_lst = (List) admin.glbObj.genMap.get("2");
            cid_lst = (List) admin.glbObj.genMap.get("3");
            center_lst = (List) admin.glbObj.genMap.get("4");
            // Combo item i + 1 pairs with index i of the four lists assigned above.
            for (int i = 0; i < instid_lst.size(); i++) {
                jComboBox9.addItem(instname_lst.get(i).toString());
            }
        }

    }

    /**
     * Loads all billing years. The combo shows the year text, while id_lst keeps the matching ids
     * that jButton2ActionPerformed puts in its query.
     */
    private void Load_Billing_Years() {
        jComboBox1.removeAllItems();
        jComboBox1.addItem("Select Billing Year");
        admin.glbObj.tlvStr2 = "Select id,year,sdate,edate from trueguide.tbillyeartbl";
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code);
            return;
        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found" + admin.log.error_code);
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Error Code " + admin.log.error_code);
            return;
        }
        if (admin.log.error_code == 0) {
            edate_lst = null;
            sdate_lst = null;
            year_lst = null;
            id_lst = null;

            id_lst = (List) admin.glbObj.genMap.get("1");
            year_lst = (List) admin.glbObj.genMap.get("2");
            sdate_lst = (List) admin.glbObj.genMap.get("3");
            edate_lst = (List) admin.glbObj.genMap.get("4");
            for (int j = 0; j < id_lst.size(); j++) {
                jComboBox1.addItem(year_lst.get(j).toString());
            }
        }
    }

    /**
     * Loads active staff of type 'SUPPORT' sorted by name into jComboBox2. error_code is zeroed
     * first, so an older code cannot be mistaken for this query's result.
     */
    private void Load_Staff() {
        admin.log.error_code = 0;
        admin.log.error_code = 0;
        admin.glbObj.tlvStr2 = "select tgresoursetbl.usrid,tgresourseusertbl.usrname from trueguide.tgresoursetbl,trueguide.tgresourseusertbl "
                + "where tgresourseusertbl.usrid=tgresoursetbl.usrid and tgresoursetbl.status='1' and stafftype='SUPPORT' order by tgresourseusertbl.usrname";
        admin.get_generic_ex("");
        // 2 means no matching staff. Every other nonzero code, including 101, shows only its
        // number.
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "Please Add staff");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }
        Staff_usrname_lst = null;
        Staff_usrid_lst = null;
        Staff_usrid_lst = (List) admin.glbObj.genMap.get("1");
        Staff_usrname_lst = (List) admin.glbObj.genMap.get("2");
        // The placeholder lands at index 0, which jComboBox2ActionPerformed ignores, so refilling
        // the list does not reload sub-units.
        jComboBox2.removeAllItems();
        jComboBox2.addItem("Select Staff");
        for (int i = 0; i < Staff_usrid_lst.size(); i++) {
            jComboBox2.addItem(Staff_usrname_lst.get(i).toString());
        }
    }
    /**
     * Widget fields, all assigned in initComponents before the constructor uses them.
     */
    private JDateChooser dob5;
    private JButton jButton1;
    private JButton jButton2;
    private JButton jButton4;
    private JButton jButton5;
    private JComboBox<String> jComboBox1;
    private JComboBox<String> jComboBox2;
    /**
     * Declared as a raw JComboBox, unlike the two String-typed combos, so addItem accepts any
     * Object.
     */
    private JComboBox jComboBox9;
    private JLabel jLabel44;
    private JLabel jLabel6;
    private JLabel jLabel60;
    private JLabel jLabel61;
    private JLabel jLabel62;
    private JLabel jLabel63;
    private JLabel jLabel64;
    private JLabel jLabel65;
    private JLabel jLabel66;
    private JLabel jLabel68;
    private JLabel jLabel69;
    private JLabel jLabel70;
    private JLabel jLabel71;
    private JLabel jLabel72;
    private JLabel jLabel73;
    private JLabel jLabel74;
    private JLabel jLabel75;
    private JLabel jLabel76;
    private JPanel jPanel2;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    private JScrollPane jScrollPane3;
    private JSeparator jSeparator1;
    private JSeparator jSeparator2;
    private JTable jTable1;
    private JTable jTable2;

}
