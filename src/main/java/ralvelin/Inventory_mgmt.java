/*
 * Shows inventory totals for the institutions of the company in admin.glbObj.cid. On construction
 * it runs four aggregate queries (all, dead, damaged and active stock) and writes each count and
 * price sum into the side panel. The LOAD DETAILS button runs the same four filters grouped per
 * institution, keeps each result in parallel list fields, joins them by instid and fills the table
 * with one row per institution. Every query goes through the shared admin object: the SQL is
 * placed in glbObj.tlvStr2, get_generic_ex runs it, the outcome is read from log.error_code and
 * the columns from glbObj.genMap.
 */
package ralvelin;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.text.DecimalFormat;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JScrollBar;
import javax.swing.table.DefaultTableModel;

import tgadminlibv2.TGAdminLib;

/**
 * Full-screen frame that is left only through the back-arrow label, which hides it and opens
 * Management_Default_page.
 */
public class Inventory_mgmt extends javax.swing.JFrame {

    /**
     * Static and never assigned in this class, so it stays null here.
     */
    public static Map<String, Object> adminobj_map = null;
    /**
     * Takes the admin instance held by New_Login_TGDashboard when this frame is built. Its query
     * fields and results are therefore shared with the other screens that use that object.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;
    /**
     * Set by the first back-arrow click so that further clicks do nothing and open no second
     * Management_Default_page.
     */
    private boolean form_open = false;
    public List Inventory_mgmt_instname_lst = new ArrayList();
    public String instid_cur = "-1";
    public String Management_interface = "";
    public String Inventory_count = "0";
    public String Today_Date = "";
    public String dt = "";

    /**
     * The three lists in each group below are parallel and are filled from one grouped query:
     * index k in the count, price and instid lists describes the same institution.
     */
    public List deaditm_count_lst = null;
    public List deaditm_price_lst = null;
    public List deadinvt_instid_lst = null;

    public List dmagitm_count_lst = null;
    public List dmagitm_price_lst = null;
    public List dmaginvt_instid_lst = null;

    public List actvitm_count_lst = null;
    public List actvitm_price_lst = null;
    public List actvinvt_instid_lst = null;

    /**
     * Results of the unfiltered per-institution query. Its instid order drives the table rows, and
     * its name list is the only one read for the institution column.
     */
    public List itm_count_lst = null;
    public List itm_price_lst = null;
    public List invt_instid_lst = null;
    public List invt_inst_name_lst = null;
    public List staff_fltr_instname_lst = null;

    /**
     * Summary totals kept as the text the database returned, starting at "0". They are joined into
     * label text and are not parsed as numbers.
     */
    String Tot_items = "0";
    String tot_itm_cost = "0";
    String Dead_items = "0";
    String Dead_itm_cost = "0";
    String Dmg_items = "0";
    String Dmg_itm_cost = "0";
    String Actv_items = "0";
    String Actv_itm_cost = "0";

    /**
     * Preselects the date chooser with the current time and stores the date as yyyy-MM-dd text.
     * The constructor overwrites that text right after this call.
     */
    public void today_date_day() {
        java.util.Date date_time = new java.util.Date();
        Format formatter = new SimpleDateFormat("yyyy-MM-dd");
        Format formatter1 = new SimpleDateFormat("dd-MM-yyyy");
        Today_Date = formatter.format(date_time);
        jDateChooser1.setDate(date_time);
    }

    /**
     * Creates new form Inventory_mgmt
     */
    public Inventory_mgmt() {
        // Layout order matters: pack builds the components, setSize stretches the frame to the
        // screen size, and the frame is then maximized and centred.
        initComponents();
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension dim = toolkit.getScreenSize();
        this.pack();
        this.setSize(dim.width, dim.height);
        this.setExtendedState(JFrame.MAXIMIZED_BOTH);
        // Replaces the EXIT_ON_CLOSE set in initComponents, so the window close button has no
        // effect and the back arrow is the way out.
        this.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        this.setLocationRelativeTo(null);

        JScrollBar vertical = jScrollPane1.getVerticalScrollBar();
        vertical.setValue(0);
        // A unit increment of 50 makes each mouse-wheel step scroll the large 1370x900 panel by 50
        // pixels instead of a few.
        vertical.setUnitIncrement(50);

        today_date_day();

        // Stops before any query runs if the chooser holds no date, in which case every label
        // keeps its "-" placeholder.
        java.util.Date dob = jDateChooser1.getDate();
        if (dob == null) {
            JOptionPane.showMessageDialog(null, "Please select the date");
            return;
        }
        // Date.toString gives the default long form of the date and time, not yyyy-MM-dd. That
        // longer text is what jLabel13 shows.
        Today_Date = dob.toString();

        jLabel13.setText(Today_Date);

        String q = "";

        System.out.println("Today_Date:" + Today_Date + " admin.glbObj.cid:" + admin.glbObj.cid);

        // Each summary query returns one row: column "1" is the item count and column "2" the
        // price total. Only rows marked prev='INVENTORY' are counted here, as in the
        // per-institution table.
        q = "select count(*),sum(price) from trueguide.tmessitemdetailstbl where prev='INVENTORY' and  instid in(select instid from trueguide.pinsttbl where cid ='" + admin.glbObj.cid + "')";

        // The next query replaces the SQL and results held in these shared fields, so each result
        // is read before the next query is placed.
        admin.glbObj.tlvStr2 = q;

        admin.get_generic_ex("");

        // Error code 101 ends the constructor at once. The four labels are only written at the
        // end, so they all stay "-".
        if (admin.log.error_code == 101) {
            return;
        }
        // Any other failure shows this category as zero and moves on, so one failed query does not
        // hide the other totals.
        if (admin.log.error_code != 0) {
            tot_itm_cost = "0";
            Tot_items = "0";
        }
        if (admin.log.error_code == 0) {
            // The aggregate returns exactly one row, so index 0 of each column list holds the
            // value.
            Tot_items = admin.glbObj.genMap.get("1").get(0).toString();
            tot_itm_cost = admin.glbObj.genMap.get("2").get(0).toString();
        }

        q = "select count(*),sum(price) from trueguide.tmessitemdetailstbl where deadstock='1' and prev='INVENTORY' and instid in(select instid from trueguide.pinsttbl where cid ='" + admin.glbObj.cid + "')";
        admin.glbObj.tlvStr2 = q;

        admin.get_generic_ex("");

        if (admin.log.error_code == 101) {
            return;
        }
        if (admin.log.error_code != 0) {
            Dead_itm_cost = "0";
            Dead_items = "0";
        }
        if (admin.log.error_code == 0) {
            Dead_items = admin.glbObj.genMap.get("1").get(0).toString();
            Dead_itm_cost = admin.glbObj.genMap.get("2").get(0).toString();
        }

        q = "select count(*),sum(price) from trueguide.tmessitemdetailstbl where  damage='1' and prev='INVENTORY' and  instid in(select instid from trueguide.pinsttbl where cid ='" + admin.glbObj.cid + "')";

        admin.glbObj.tlvStr2 = q;

        admin.get_generic_ex("");

        if (admin.log.error_code == 101) {
            return;
        }
        if (admin.log.error_code != 0) {
            Dmg_itm_cost = "0";
            Dmg_items = "0";
        }
        if (admin.log.error_code == 0) {
            Dmg_items = admin.glbObj.genMap.get("1").get(0).toString();
            Dmg_itm_cost = admin.glbObj.genMap.get("2").get(0).toString();
        }

        // Active means neither dead nor damaged. Under SQL comparison rules, a row whose damage or
        // deadstock is NULL fails the != test and is left out. An item that is both dead and
        // damaged is counted in both of those labels. With 10 items, 2 dead, 3 damaged and 1 of
        // them both, active is 6, and the three categories add up to 11 rather than 10.
        q = "select count(*),sum(price) from trueguide.tmessitemdetailstbl where prev='INVENTORY' and  damage != '1' and deadstock != '1' and instid in(select instid from trueguide.pinsttbl where cid ='" + admin.glbObj.cid + "')";
        admin.glbObj.tlvStr2 = q;

        admin.get_generic_ex("");

        if (admin.log.error_code == 101) {
            return;
        }
        if (admin.log.error_code != 0) {
            Actv_itm_cost = "0";
            Actv_items = "0";
        }
        if (admin.log.error_code == 0) {
            Actv_items = admin.glbObj.genMap.get("1").get(0).toString();
            Actv_itm_cost = admin.glbObj.genMap.get("2").get(0).toString();
        }

        // Each label shows the count followed by the price sum in parentheses, for example 12
        // items worth 4500 appear as "12-(4500)".
        jLabel10.setText(Tot_items + "-(" + tot_itm_cost + ")");
        jLabel14.setText(Dead_items + "-(" + Dead_itm_cost + ")");
        jLabel16.setText(Dmg_items + "-(" + Dmg_itm_cost + ")");
        jLabel11.setText(Actv_items + "-(" + Actv_itm_cost + ")");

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
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jButton1 = new javax.swing.JButton();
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
        jLabel12 = new javax.swing.JLabel();
        jLabel14 = new javax.swing.JLabel();
        jLabel15 = new javax.swing.JLabel();
        jLabel16 = new javax.swing.JLabel();

        // Overridden later by the constructor's DO_NOTHING_ON_CLOSE.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jScrollPane1.setPreferredSize(new java.awt.Dimension(1370, 900));

        jPanel1.setBackground(new java.awt.Color(102, 102, 102));
        jPanel1.setPreferredSize(new java.awt.Dimension(1370, 900));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // The icon is loaded from an absolute Windows path. If that file is absent, the label has
        // no image to click, though its listener is still attached.
        jLabel1.setIcon(new javax.swing.ImageIcon("D:\\devuser\\drawable\\Back Arrow.png")); // NOI18N
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, -1, -1));

        jLabel43.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        jLabel43.setForeground(new java.awt.Color(255, 255, 255));
        jLabel43.setText("Select the Date :");
        jPanel1.add(jLabel43, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 30, -1, -1));
        jPanel1.add(jDateChooser1, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 20, 130, 30));

        jTable1.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]{

                },
                new String[]{
                    "SL.No", "Name of Institution", "Item Stock", "Dead Stock", "Damage Stock", "Active Stock"
                }
        ) {
            // Every column is false, so no table cell can be edited. The table is only filled
            // through the model in jButton1ActionPerformed.
            boolean[] canEdit = new boolean[]{
                false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit[columnIndex];
            }
        });
        jScrollPane2.setViewportView(jTable1);

        jPanel1.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 60, 910, 260));

        jButton1.setText("LOAD DETAILS");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(390, 20, 140, 30));

        jPanel2.setBackground(new java.awt.Color(204, 204, 255));
        jPanel2.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel2.setBackground(new java.awt.Color(204, 204, 255));
        jLabel2.setFont(new java.awt.Font("Times New Roman", 3, 18)); // NOI18N
        jLabel2.setText("STAFF FILTER");
        jPanel2.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 30, -1, -1));

        jLabel3.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        jLabel3.setText("TOTAL UNITS : ");
        jPanel2.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 120, -1, -1));

        jLabel4.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        jLabel4.setText("UTILIZING UNITS :");
        jPanel2.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 150, -1, -1));

        jLabel5.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        jLabel5.setText("TOTAL ITEMS : ");
        jPanel2.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 180, -1, -1));

        jLabel6.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        jLabel6.setText("ACTIVE STOCKS : ");
        jPanel2.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 270, -1, -1));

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
        jPanel2.add(jLabel11, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 270, 140, -1));

        jLabel13.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        jLabel13.setText("-");
        jPanel2.add(jLabel13, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 90, 170, -1));

        jLabel12.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        jLabel12.setText("DEAD ITEMS : ");
        jPanel2.add(jLabel12, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 210, -1, -1));

        jLabel14.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        jLabel14.setText("-");
        jPanel2.add(jLabel14, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 210, 140, -1));

        jLabel15.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        jLabel15.setText("DAMAGED ITEMS : ");
        jPanel2.add(jLabel15, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 240, -1, -1));

        jLabel16.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        jLabel16.setText("-");
        jPanel2.add(jLabel16, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 240, 140, -1));

        // The summary panel sits to the right of the table at x=1000. Its value labels start as
        // "-" until the constructor's queries succeed.
        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(1000, 60, 320, 310));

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

    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel1MouseClicked
        // Guards against a second click while the next page is opening.
        if (form_open) {
            return;
        }
        form_open = true;
        // Records this screen's name in the shared intent field before Management_Default_page is
        // created.
        admin.glbObj.intent = "Inventory_mgmt";

        Management_Default_page obj = new Management_Default_page();
        obj.setVisible(true);
        // The frame is hidden, not disposed, so its data and state remain in memory.
        this.setVisible(false);
    }//GEN-LAST:event_jLabel1MouseClicked

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        String q = "";

        // Per-institution totals grouped by instid; columns 1..4 are count, price sum, instid and
        // name. These queries count only rows marked prev='INVENTORY', matching the summary
        // panel.
        q = "select count(*),sum(price),pinsttbl.instid,instname from trueguide.pinsttbl,trueguide.tmessitemdetailstbl where prev='INVENTORY' and pinsttbl.instid=tmessitemdetailstbl.instid and cid ='" + admin.glbObj.cid + "' group by pinsttbl.instid,instname";

        // Four grouped queries run in the same order as in the constructor. Each successful one
        // overwrites its list fields.
        admin.glbObj.tlvStr2 = q;

        admin.get_generic_ex("");

        // Error code 101 aborts the whole load, leaving the table as it was.
        if (admin.log.error_code == 101) {
            return;
        }
        if (admin.log.error_code == 0) {
            // Column keys are the 1-based positions in the select list: count, price sum, instid
            // and instname.
            itm_count_lst = (List) admin.glbObj.genMap.get("1");
            itm_price_lst = (List) admin.glbObj.genMap.get("2");
            invt_instid_lst = (List) admin.glbObj.genMap.get("3");
            invt_inst_name_lst = (List) admin.glbObj.genMap.get("4");
        }
        // On a failure other than 101, the list fields keep what they held before, either the
        // results of an earlier click or null.
        admin.log.error_code = 0;

        q = "select count(*),sum(price),pinsttbl.instid,instname from trueguide.pinsttbl,trueguide.tmessitemdetailstbl where deadstock='1' and prev='INVENTORY' and pinsttbl.instid=tmessitemdetailstbl.instid and cid ='" + admin.glbObj.cid + "' group by pinsttbl.instid,instname";
        admin.glbObj.tlvStr2 = q;
        admin.get_generic_ex("");

        if (admin.log.error_code == 101) {
            return;
        }
        if (admin.log.error_code == 0) {
            // Only the count, sum and instid columns are kept from this query. The name comes from
            // the totals lists.
            deaditm_count_lst = (List) admin.glbObj.genMap.get("1");
            deaditm_price_lst = (List) admin.glbObj.genMap.get("2");
            deadinvt_instid_lst = (List) admin.glbObj.genMap.get("3");
        }
        admin.log.error_code = 0;

        q = "select count(*),sum(price),pinsttbl.instid,instname from trueguide.pinsttbl,trueguide.tmessitemdetailstbl where damage='1' and prev='INVENTORY' and  pinsttbl.instid=tmessitemdetailstbl.instid and cid ='" + admin.glbObj.cid + "' group by pinsttbl.instid,instname";
        admin.glbObj.tlvStr2 = q;

        admin.get_generic_ex("");

        if (admin.log.error_code == 101) {
            return;
        }
        if (admin.log.error_code == 0) {
            dmagitm_count_lst = (List) admin.glbObj.genMap.get("1");
            dmagitm_price_lst = (List) admin.glbObj.genMap.get("2");
            dmaginvt_instid_lst = (List) admin.glbObj.genMap.get("3");
        }
        admin.log.error_code = 0;

        q = "select count(*),sum(price),pinsttbl.instid,instname from trueguide.pinsttbl,trueguide.tmessitemdetailstbl where prev='INVENTORY' and damage != '1' and deadstock != '1' and  pinsttbl.instid=tmessitemdetailstbl.instid and cid ='" + admin.glbObj.cid + "' group by pinsttbl.instid,instname";
        admin.glbObj.tlvStr2 = q;
        admin.get_generic_ex("");

        if (admin.log.error_code == 101) {
            return;
        }
        if (admin.log.error_code == 0) {
            actvitm_count_lst = (List) admin.glbObj.genMap.get("1");
            actvitm_price_lst = (List) admin.glbObj.genMap.get("2");
            actvinvt_instid_lst = (List) admin.glbObj.genMap.get("3");
        }
        // itm_count_lst is null only if the totals query has not succeeded on this click or any
        // earlier one.
        if (itm_count_lst == null) {
            JOptionPane.showMessageDialog(null, "No Data Found");
            return;
        }

        List Inst_name_Lst = new ArrayList();
        List Itm_stk_lst = new ArrayList();
        List Dead_stk_lst = new ArrayList();
        List Damg_stk_lst = new ArrayList();
        List Actv_stk_lst = new ArrayList();

        // Builds the rows from the totals lists, one per institution. Each category is then looked
        // up by instid, because a category's grouped query omits institutions with no matching
        // items.
        for (int i = 0; i < invt_instid_lst.size(); i++) {
            String dead = "";
            String damage = "";
            String actv = "";
            if (deadinvt_instid_lst != null) {
                // indexOf compares with equals against the string form of the instid. If instid
                // "7" sits at index 0 in the totals and at index 2 in the dead list, dead becomes
                // the count and sum at index 2, for example "3-1200".
                int indx = deadinvt_instid_lst.indexOf(invt_instid_lst.get(i).toString());
                if (indx < 0) {
                    dead = "0";
                } else {
                    dead = deaditm_count_lst.get(indx).toString() + "-" + deaditm_price_lst.get(indx).toString();
                }
            } else {
                // If the dead query never produced a list, every row shows "0" for dead stock. The
                // damage and active blocks follow the same rule.
                dead = "0";
            }

            if (dmaginvt_instid_lst != null) {
                int indx = dmaginvt_instid_lst.indexOf(invt_instid_lst.get(i).toString());
                if (indx < 0) {
                    damage = "0";
                } else {
                    damage = dmagitm_count_lst.get(indx).toString() + "-" + dmagitm_price_lst.get(indx).toString();
                }
            } else {
                damage = "0";
            }

            if (actvinvt_instid_lst != null) {
                int indx = actvinvt_instid_lst.indexOf(invt_instid_lst.get(i).toString());
                if (indx < 0) {
                    actv = "0";
                } else {
                    actv = actvitm_count_lst.get(indx).toString() + "-" + actvitm_price_lst.get(indx).toString();
                }
            } else {
                actv = "0";
            }

            Inst_name_Lst.add(invt_inst_name_lst.get(i).toString());
            // Table cells use "count-sum" without parentheses, for example "12-4500", unlike the
            // summary labels.
            Itm_stk_lst.add(itm_count_lst.get(i).toString() + "-" + itm_price_lst.get(i).toString());
            Dead_stk_lst.add(dead);
            Damg_stk_lst.add(damage);
            Actv_stk_lst.add(actv);

        }

        int counter = 0;
        int counter1 = 0;

        // counter tallies rows whose item-stock cell is exactly "0" and counter1 tallies all other
        // rows.
        for (int j = 0; Inst_name_Lst != null && j < Inst_name_Lst.size(); j++) {
            if (Itm_stk_lst.get(j).toString().equalsIgnoreCase("0")) {
                counter++;
            } else {
                counter1++;
            }
        }

        DefaultTableModel model = null;

        model = (DefaultTableModel) jTable1.getModel();

        // Removes the rows from the previous load so that repeated clicks replace the table rather
        // than append to it.
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }

        for (int i = 0; Inst_name_Lst != null && i < Inst_name_Lst.size(); i++) {
            // SL.No is the 1-based position of the row, following the instid order of the totals
            // query.
            model.addRow(new Object[]{"" + (i + 1), Inst_name_Lst.get(i).toString(), Itm_stk_lst.get(i).toString(), Dead_stk_lst.get(i).toString(), Damg_stk_lst.get(i).toString(), Actv_stk_lst.get(i).toString()});
        }

        float perc = 100 * counter1 / (counter + counter1);
        DecimalFormat df1 = new DecimalFormat("#,##");
        df1.setMaximumFractionDigits(2);

        int tot = counter + counter1;
    }//GEN-LAST:event_jButton1ActionPerformed

    public static void main(String args[]) {

    }

    /**
     * Of the panel labels, jLabel13 shows the date, and jLabel10, jLabel14, jLabel16 and jLabel11
     * show the total, dead, damaged and active figures.
     */
    private javax.swing.JButton jButton1;
    private com.toedter.calendar.JDateChooser jDateChooser1;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel43;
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
