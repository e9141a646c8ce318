/*
 * Builds a full-screen window that counts active students (status '1') in the institutions of
 * admin.glbObj.cid, split by gender and by orphan, handicap and single-parent flags. The
 * constructor fills all-institution totals into the summary panel. LOAD DETAILS lists the
 * qualifying institutions, runs five per-institution grouped counts, joins them by institution id
 * into the table, and builds two HTML fragments. GENERATE REPORT writes those fragments to a file
 * and opens it. Every query goes through the shared admin object: the SQL goes in glbObj.tlvStr2,
 * get_generic_ex runs it, log.error_code reports the outcome and glbObj.genMap holds the columns,
 * so each result is read before the next query is set.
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JScrollBar;
import javax.swing.table.DefaultTableModel;

import tgadminlibv2.TGAdminLib;

public class Student_filter extends javax.swing.JFrame {

    public static Map<String, Object> adminobj_map = null;
    /**
     * The admin object is taken from New_Login_TGDashboard.admin when this frame is built. It
     * carries the query text, error code and result map that every query in this class uses.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;

    /**
     * Set on the first click of jLabel1 so that later clicks do not open a second
     * Management_Default_page.
     */
    private boolean form_open = false;
    public List Student_filter_instname_lst = new ArrayList();
    public String instid_cur = "-1";
    public String Management_Default_page = "";
    public String Today_Date = "";
    /**
     * Counts across all institutions, filled by the constructor. They become "0" when a query
     * fails with any code other than 101, and they are reused later in the summary row of
     * html_str.
     */
    public String malestud_cnt = "0";
    public String femalestud_cnt = "0";
    public String single_parent_stud = "0";
    public String handicap_stud = "0";
    public String orphan_stud = "0";

    /**
     * Filled by the grouped queries in jButton3ActionPerformed. Each *_count_lst holds counts and
     * the matching *_instid_lst holds institution ids at the same index. They are null until a
     * query succeeds, and they keep their previous values when a later run of the same query
     * fails.
     */
    public List orphan_stud_count_lst = null;
    public List orphan_stud_instid_lst = null;

    public List handicap_stud_count_lst = null;
    public List handicap_stud_instid_lst = null;

    public List sp_stud_count_lst = null;
    public List sp_stud_instid_lst = null;

    /**
     * Institution ids and names that become the table rows, kept index-aligned in the order the
     * institution query returns them.
     */
    public List stud_fltr_instid_lst = null;
    public List stud_fltr_instname_lst = null;

    public List Male_stud_count_lst = null;
    public List Male_stud_instid_lst = null;

    public List Female_stud_count_lst = null;
    public List Female_stud_instid_lst = null;

    /**
     * jButton7ActionPerformed joins these in the order html_str, html_str_1, html_str_2,
     * html_str_3. LOAD DETAILS fills html_str with the summary and html_str_2 with the per-unit
     * table; until it runs they are empty.
     */
    public String html_str = "";
    public String html_str_1 = "";
    public String html_str_2 = "";
    public String html_str_3 = "";
    //GET TODAYS DATE
    public void today_date_day() {
        java.util.Date date = new java.util.Date();
        Format formatter = new SimpleDateFormat("yyyy-MM-dd");
        Format formatter1 = new SimpleDateFormat("dd-MM-yyyy");
        // Today_Date gets the yyyy-MM-dd form here, but the constructor replaces it right
        // afterwards with the Date.toString() form.
        Today_Date = formatter.format(date);
         // The constructor reads the date back from this chooser, and LOAD DETAILS later reads
         // whatever date the user leaves in it.
         jDateChooser1.setDate(date);
    }

    /**
     * Creates new form Student_filter
     */
    public Student_filter() {
        // This must run first, because the lines below use jScrollPane1, jDateChooser1 and the
        // labels that it creates.
        initComponents();
        Toolkit tool = Toolkit.getDefaultToolkit();
        Dimension dim = tool.getScreenSize();
        pack();
        // The frame is sized to the full screen and then maximised. The 1370x900 content panel
        // scrolls inside jScrollPane1 when the screen is smaller than that.
        setSize(dim.width, dim.height);
        setExtendedState(JFrame.MAXIMIZED_BOTH);
        // Replaces the EXIT_ON_CLOSE set in initComponents, so the window's close button does
        // nothing and the user leaves through the back arrow instead.
        setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        setLocationRelativeTo(null);
        // Starts the view at the top, and makes each wheel notch or arrow click scroll 50 pixels
        // instead of the small default.
        JScrollBar vertical = jScrollPane1.getVerticalScrollBar();
        vertical.setValue(0);
        vertical.setUnitIncrement(50);
        //GET TODAYS DATE
        today_date_day();
        // If the chooser is empty, the user is told to pick a date and the constructor stops
        // before any query, leaving every summary label at "-".
        Date date = jDateChooser1.getDate();
        if (date == null) {
            JOptionPane.showMessageDialog(null, "Please select the date");
            return;
        }
        // Date.toString() gives a weekday, time and time zone form instead of yyyy-MM-dd, and this
        // text is what jLabel13 shows.
        Today_Date = date.toString();
        jLabel13.setText(Today_Date);
        System.out.println("Today_Date:" + Today_Date + " admin.glbObj.cid:" + admin.glbObj.cid);
        //fetch male and female student counts
        String q = "select count(*),(select count(*) from trueguide.tusertbl where  gender='FEMALE' and usrid in "
                + "(select usrid from trueguide.tstudenttbl where status='1' and instid in (select instid from trueguide.pinsttbl where cid='" + admin.glbObj.cid + "')))"
                + " from trueguide.tusertbl where  gender='MALE' and usrid in "
                + "(select usrid from trueguide.tstudenttbl where status='1' and instid in (select instid from trueguide.pinsttbl where cid='" + admin.glbObj.cid + "'))";
        // The query text is handed over through tlvStr2, and get_generic_ex runs it. Results come
        // back in genMap, keyed by 1-based column number, each key holding a list of row values.
        // This query returns one row: column 1 is the outer MALE count and column 2 is the FEMALE
        // scalar subquery.
        admin.glbObj.tlvStr2 = q;
        admin.get_generic_ex("");

        // Error 101 ends the constructor at once. The second query is skipped and every count
        // label keeps its "-" placeholder.
        if (admin.log.error_code == 101) {
            return;
        }
        // Any other failure leaves both counts at "0" so that the labels still show numbers.
        if (admin.log.error_code != 0) {
            femalestud_cnt = "0";
            malestud_cnt = "0";

        }
        if (admin.log.error_code == 0) {
            // get(0) reads the single result row; the MALE and FEMALE counts sit in columns 1 and
            // 2.
            malestud_cnt = admin.glbObj.genMap.get("1").get(0).toString();
            femalestud_cnt = admin.glbObj.genMap.get("2").get(0).toString();

        }

        //fetch single parent, handicap and orphan student counts
        q = "select count(*),(select count(*) from trueguide.tusertbl where  handicap='1' and usrid in "
                + "(select usrid from trueguide.tstudenttbl where status='1' and instid in (select instid from trueguide.pinsttbl where cid='" + admin.glbObj.cid + "'))),"
                + "(select count(*) from trueguide.tusertbl where  orphan='1' and usrid in "
                + "(select usrid from trueguide.tstudenttbl where status='1' and instid in (select instid from trueguide.pinsttbl where cid='" + admin.glbObj.cid + "'))) from trueguide.tusertbl where  singleparent='1' "
                + "and usrid in (select usrid from trueguide.tstudenttbl where status='1' and instid in (select instid from trueguide.pinsttbl where cid='" + admin.glbObj.cid + "'))";
        // This returns one row of three columns: column 1 is the outer single-parent count, and
        // columns 2 and 3 are the handicap and orphan subqueries. A student with several flags is
        // counted under each one.
        admin.glbObj.tlvStr2 = q;
        admin.get_generic_ex("");

        if (admin.log.error_code == 101) {
            return;
        }
        if (admin.log.error_code != 0) {
            orphan_stud = "0";
            handicap_stud = "0";
            single_parent_stud = "0";

        }
        if (admin.log.error_code == 0) {
            single_parent_stud = admin.glbObj.genMap.get("1").get(0).toString();//sp_stud
            handicap_stud = admin.glbObj.genMap.get("2").get(0).toString();
            orphan_stud = admin.glbObj.genMap.get("3").get(0).toString();
        }
        // These labels fill the value column of the summary panel, beside the MALE, FEMALE, SINGLE
        // PARENT, HANDICAP and ORPHAN captions.
        jLabel10.setText(malestud_cnt);
        jLabel18.setText(femalestud_cnt);
        jLabel16.setText(single_parent_stud);
        jLabel14.setText(handicap_stud);
        jLabel11.setText(orphan_stud);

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
        jLabel17 = new javax.swing.JLabel();
        jLabel18 = new javax.swing.JLabel();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jButton3 = new javax.swing.JButton();
        jButton4 = new javax.swing.JButton();
        jLabel43 = new javax.swing.JLabel();
        jDateChooser1 = new com.toedter.calendar.JDateChooser();
        jButton7 = new javax.swing.JButton();
        jLabel49 = new javax.swing.JLabel();

        // The constructor replaces this with DO_NOTHING_ON_CLOSE once initComponents returns.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        // The fixed preferred size of the scroll pane and the inner panel is what makes
        // jScrollPane1 show scroll bars on smaller screens.
        jScrollPane1.setPreferredSize(new java.awt.Dimension(1370, 900));

        jPanel1.setBackground(new java.awt.Color(102, 102, 102));
        jPanel1.setPreferredSize(new java.awt.Dimension(1370, 900));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        // jLabel1 has no text or icon and is sized to its preferred size. The back-arrow jLabel49,
        // placed at the same point, is what the user sees, and its handler uses jLabel1's enabled
        // flag as a one-shot guard.
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, -1, -1));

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
        jLabel5.setText("MALE STUDENT : ");
        jPanel2.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 180, -1, -1));

        jLabel6.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        jLabel6.setText("ORPHAN STUDENT :");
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
        jPanel2.add(jLabel11, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 240, 140, -1));

        jLabel13.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        jLabel13.setText("-");
        jPanel2.add(jLabel13, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 90, 170, -1));

        jLabel12.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        jLabel12.setText("HANDICAP  :");
        jPanel2.add(jLabel12, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 270, -1, -1));

        jLabel14.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        jLabel14.setText("-");
        jPanel2.add(jLabel14, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 270, 140, -1));

        jLabel15.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        jLabel15.setText("SINGLE PARENT  :");
        jPanel2.add(jLabel15, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 300, -1, -1));

        jLabel16.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        jLabel16.setText("-");
        jPanel2.add(jLabel16, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 300, 140, -1));

        jLabel17.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        jLabel17.setText("FEMALE STUDENT :");
        jPanel2.add(jLabel17, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 210, -1, -1));

        jLabel18.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        jLabel18.setText("-");
        jPanel2.add(jLabel18, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 210, 140, -1));

        // jPanel2 is the summary box on the right, holding a caption label and a value label on
        // each line.
        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(1000, 60, 320, 360));

        jTable1.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]{},
                new String[]{
                    "SL.No", "NAME OF INSTITUTION", "MALE ", "FEMALE ", "ORPHAN ", "HANDICAP ", "SINGLE PARENT "
                }
        ) {
            // One flag per column in header order, so only the MALE column (index 2) refuses
            // edits. Edits made in the other cells change only the table view and are lost on the
            // next load.
            boolean[] canEdit = new boolean[]{
                true, true, false, true, true, true, true
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit[columnIndex];
            }
        });
        jScrollPane2.setViewportView(jTable1);

        // The per-institution table sits in its own scroll pane inside the outer scrolling panel.
        jPanel1.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 80, 950, 230));

        jButton3.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jButton3.setText("LOAD DETAILS");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        // jButton3 and jButton4 share the same bounds and caption. jButton3 was added first, so it
        // sits above jButton4 in Swing's z-order and receives the clicks, and only its handler
        // does any work.
        jPanel1.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(330, 20, 130, 30));

        jButton4.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jButton4.setText("LOAD DETAILS");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(330, 20, 130, 30));

        jLabel43.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        jLabel43.setForeground(new java.awt.Color(255, 255, 255));
        jLabel43.setText("Select the Date :");
        jPanel1.add(jLabel43, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 30, -1, -1));
        // The date chooser is read again by each LOAD DETAILS click, but none of the queries
        // filter by the date.
        jPanel1.add(jDateChooser1, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 20, 130, 30));

        jButton7.setText("GENERATE REPORT");
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(720, 20, 180, 30));

        // The icon is loaded from the classpath root, so the image has to be packaged with the
        // classes.
        jLabel49.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel49.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel49MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel49, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 60, 60));

        jScrollPane1.setViewportView(jPanel1);

        // The scroll pane is kept at its preferred size, and the trailing gaps absorb any extra
        // window space on both axes.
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
          // The flag makes the first click the only one that acts, even while this hidden frame
          // still exists.
          if (!form_open) {
        form_open = true;
        // The intent tells the opened page which screen the user came from.
        admin.glbObj.intent = "Student_filter";
        Management_Default_page obj = new Management_Default_page();
        obj.setVisible(true);
        this.setVisible(false);
    }

    }//GEN-LAST:event_jLabel1MouseClicked

    /**
     * LOAD DETAILS runs six queries in a fixed order: the institutions first, then the male,
     * female, single-parent, orphan and handicap counts grouped by institution. It joins the
     * results per institution, refills the table and the summary labels, and rebuilds html_str and
     * html_str_2. Error 101 from any query stops the handler at that point and leaves the table
     * unchanged.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed

        // Without a date the handler stops before running any query.
        Date date = jDateChooser1.getDate();
        if (date == null) {
            JOptionPane.showMessageDialog(null, "Please select the date");
            return;
        }
        Today_Date = date.toString();
        //fetch institution list
        String q = "select instid,instname,icontype from trueguide.pinsttbl where cid='" + admin.glbObj.cid + "' and unittype != '1'  and management='1' ";
        // Only institutions of this cid with unittype other than '1' and management='1' become
        // rows. The grouped counts below cover every institution of the cid, so counts for other
        // institutions are fetched but never shown.
        admin.glbObj.tlvStr2 = q;
        admin.get_generic_ex("");

        if (admin.log.error_code == 101) {
            return;
        }
        // On a failure other than 101, the institution lists keep what the previous load stored,
        // or null on the first load.
        if (admin.log.error_code == 0) {
            stud_fltr_instid_lst = (List) admin.glbObj.genMap.get("1");
            stud_fltr_instname_lst = (List) admin.glbObj.genMap.get("2");
        }

        //fetch male student details
        q = "select count(*),tstudenttbl.instid,instname from trueguide.tstudenttbl,trueguide.pinsttbl,trueguide.tusertbl where gender='MALE' and "
                + "tusertbl.usrid=tstudenttbl.usrid "
                + "and tstudenttbl.status='1' and pinsttbl.instid=tstudenttbl.instid  and cid='" + admin.glbObj.cid + "' group by tstudenttbl.instid,instname";
        // Each grouped query returns one row per institution with at least one matching student.
        // Column 1 is the count and column 2 the instid, and institutions without matching
        // students are simply absent.
        admin.glbObj.tlvStr2 = q;
        admin.get_generic_ex("");

        if (admin.log.error_code == 101) {
            return;
        }
        if (admin.log.error_code == 0) {
            Male_stud_count_lst = (List) admin.glbObj.genMap.get("1");
            Male_stud_instid_lst = (List) admin.glbObj.genMap.get("2");
        }

        //fetch female student details
        q = "select count(*),tstudenttbl.instid,instname from trueguide.tstudenttbl,trueguide.pinsttbl,trueguide.tusertbl where gender='FEMALE' and "
                + "tusertbl.usrid=tstudenttbl.usrid "
                + "and tstudenttbl.status='1' and pinsttbl.instid=tstudenttbl.instid  and cid='" + admin.glbObj.cid + "' group by tstudenttbl.instid,instname";
        admin.glbObj.tlvStr2 = q;
        admin.get_generic_ex("");

        if (admin.log.error_code == 101) {
            return;
        }
        if (admin.log.error_code == 0) {
            Female_stud_count_lst = (List) admin.glbObj.genMap.get("1");
            Female_stud_instid_lst = (List) admin.glbObj.genMap.get("2");
        }

        //single parent student details
        q = "select count(*),tstudenttbl.instid,instname from trueguide.tstudenttbl,trueguide.pinsttbl,trueguide.tusertbl where singleparent='1' and "
                + "tusertbl.usrid=tstudenttbl.usrid "
                + "and tstudenttbl.status='1' and pinsttbl.instid=tstudenttbl.instid  and cid='" + admin.glbObj.cid + "' group by tstudenttbl.instid,instname";
        admin.glbObj.tlvStr2 = q;
        admin.get_generic_ex("");

        if (admin.log.error_code == 101) {
            return;
        }
        if (admin.log.error_code == 0) {
            sp_stud_count_lst = (List) admin.glbObj.genMap.get("1");
            sp_stud_instid_lst = (List) admin.glbObj.genMap.get("2");
        }

        //fetch orphan student details
        q = "select count(*),tstudenttbl.instid,instname from trueguide.tstudenttbl,trueguide.pinsttbl,trueguide.tusertbl where orphan='1' and "
                + "tusertbl.usrid=tstudenttbl.usrid "
                + "and tstudenttbl.status='1' and pinsttbl.instid=tstudenttbl.instid  and cid='" + admin.glbObj.cid + "' group by tstudenttbl.instid,instname";
        admin.glbObj.tlvStr2 = q;
        admin.get_generic_ex("");

        if (admin.log.error_code == 101) {
            return;
        }
        if (admin.log.error_code == 0) {
            orphan_stud_count_lst = (List) admin.glbObj.genMap.get("1");
            orphan_stud_instid_lst = (List) admin.glbObj.genMap.get("2");
        }

        // handicap student details
        q = "select count(*),tstudenttbl.instid,instname from trueguide.tstudenttbl,trueguide.pinsttbl,trueguide.tusertbl where handicap='1' and "
                + "tusertbl.usrid=tstudenttbl.usrid "
                + "and tstudenttbl.status='1' and pinsttbl.instid=tstudenttbl.instid  and cid='" + admin.glbObj.cid + "' group by tstudenttbl.instid,instname";
        admin.glbObj.tlvStr2 = q;
        admin.get_generic_ex("");

        if (admin.log.error_code == 101) {
            return;
        }
        if (admin.log.error_code == 0) {
            handicap_stud_count_lst = (List) admin.glbObj.genMap.get("1");
            handicap_stud_instid_lst = (List) admin.glbObj.genMap.get("2");
        }
        // This is checked only after all five count queries have run. A failed first institution
        // query therefore still costs those round trips before the "No Data Found" message
        // appears.
        if (stud_fltr_instid_lst == null) {
            JOptionPane.showMessageDialog(null, "No Data Found");
            return;
        }
        List Inst_name_Lst = new ArrayList();
        List Male_stud_lst = new ArrayList();
        List Female_stud_lst = new ArrayList();
        List orphan_stud_lst = new ArrayList();
        List handicap_stud_lst = new ArrayList();
        List sp_stud_lst = new ArrayList();
        List instid_cld_lst = new ArrayList();
        String male_stud = "", female = "", orphan = "", handicap = "", sp_stud = "";
        // Each pass appends exactly one entry to each of the six local lists, so index i refers to
        // the same institution in all of them.
        for (int i = 0; i < stud_fltr_instid_lst.size(); i++) {

            male_stud = "";
            female = "";
            orphan = "";
            handicap = "";
            sp_stud = "";
            if (Male_stud_instid_lst != null) {
                // The match depends on the grouped list holding instids equal to the string form
                // of this institution's id. For example, with institutions [10, 12], male instids
                // ["12"] and counts ["7"], institution 10 gets "0" and institution 12 gets "7".
                int indx = Male_stud_instid_lst.indexOf(stud_fltr_instid_lst.get(i).toString());
                if (indx < 0) {
                    male_stud = "0";
                } else {
                    male_stud = Male_stud_count_lst.get(indx).toString();
                }
            } else {
                male_stud = "0";
            }
            if (Female_stud_instid_lst != null) {
                int indx = Female_stud_instid_lst.indexOf(stud_fltr_instid_lst.get(i).toString());
                if (indx < 0) {
                    female = "0";
                } else {
                    female = Female_stud_count_lst.get(indx).toString();
                }
            } else {
                female = "0";
            }
            if (orphan_stud_instid_lst != null) {
                int indx = orphan_stud_instid_lst.indexOf(stud_fltr_instid_lst.get(i).toString());
                if (indx < 0) {
                    orphan = "0";
                } else {
                    orphan = orphan_stud_count_lst.get(indx).toString();
                }
            } else {
                orphan = "0";
            }
            if (handicap_stud_instid_lst != null) {
                int indx = handicap_stud_instid_lst.indexOf(stud_fltr_instid_lst.get(i).toString());
                if (indx < 0) {
                    handicap = "0";
                } else {
                    handicap = handicap_stud_count_lst.get(indx).toString();
                }
            } else {
                handicap = "0";
            }
            if (sp_stud_instid_lst != null) {
                int indx = sp_stud_instid_lst.indexOf(stud_fltr_instid_lst.get(i).toString());
                if (indx < 0) {
                    sp_stud = "0";
                } else {
                    sp_stud = sp_stud_count_lst.get(indx).toString();
                }
            } else {
                sp_stud = "0";
            }

            // The name is taken by the same index i as the id, which relies on the institution
            // query filling both columns row for row.
            Inst_name_Lst.add(stud_fltr_instname_lst.get(i).toString());
            Male_stud_lst.add(male_stud);
            Female_stud_lst.add(female);
            orphan_stud_lst.add(orphan);
            handicap_stud_lst.add(handicap);
            sp_stud_lst.add(sp_stud);

        }

        //survey report generator
        html_str_2 = "<table border=" + "\"1\"" + " align=" + "\"center\"" + " style=" + "\"width: 1000px; font-family: lato; font-size:18px; border-collapse:collapse;\">";
        html_str_2 = html_str_2 + "<tbody>";
        // The title row holds the name in admin.glbObj.centrename_cur and spans the whole table.
        html_str_2 = html_str_2 + "<tr><td colspan=" + "\"8\"" + "><b>" + admin.glbObj.centrename_cur + "</b></td></tr>";
        html_str_2 = html_str_2 + "<tr><td>SNo</td><td>Unit</TD><TD>Male stud</TD><TD>Female stud</TD><TD>Orphan stud</TD><TD>Handicap</TD><TD>Single parent</TD></tr>";

        // units with no male and no female students count as not utilizing
        int counter = 0;
        int counter1 = 0;
        // The comparison is against the literal text "0". A unit counts as utilizing when either
        // its male or its female count differs from it.
        for (int j = 0; (Inst_name_Lst != null) && j < Inst_name_Lst.size(); j++) {
            Map<String, List<String>> Survey_Report_curr_Map = new HashMap<String, List<String>>();
            if (Male_stud_lst.get(j).toString().equalsIgnoreCase("0") && Female_stud_lst.get(j).toString().equalsIgnoreCase("0")) {
                counter++;
            } else {
                counter1++;
            }
        }
        //clear table 
        DefaultTableModel model = null;
        model = (DefaultTableModel) jTable1.getModel();
        // Rows are removed one at a time from the front until the model is empty, so nothing from
        // the previous load remains.
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        for (int i = 0; (Inst_name_Lst != null) && i < Inst_name_Lst.size(); i++) {
            // The SL.No column is 1-based. The same values are written to the table and to
            // html_str_2, so the report matches the screen.
            model.addRow(new Object[]{"" + (i + 1), Inst_name_Lst.get(i).toString(), Male_stud_lst.get(i).toString(), Female_stud_lst.get(i).toString(),
                orphan_stud_lst.get(i).toString(), handicap_stud_lst.get(i).toString(), sp_stud_lst.get(i).toString()});

            //survey report generator
            html_str_2 = html_str_2 + "<tr><td>" + (i + 1) + "</td><td>" + Inst_name_Lst.get(i).toString()
                    + "</TD><TD>" + Male_stud_lst.get(i).toString() + "</TD><TD>" + Female_stud_lst.get(i).toString()
                    + "</TD><TD>" + orphan_stud_lst.get(i).toString() + "</TD><TD>" + handicap_stud_lst.get(i).toString() + "</TD><TD>" + sp_stud_lst.get(i).toString() + "</TD></TR>";

        }
        //survey report generator
        html_str_2 = html_str_2 + "</tbody></table>";

        // The division happens in int before the result is widened to float. For example, 3
        // utilizing of 7 units gives 300 / 7 = 42, so perc is 42.0 and shows as "42".
        float perc = (counter1 * 100 / (counter + counter1));
        // The "#.##" pattern allows two fraction digits. They never show, because perc always
        // holds a whole number.
        DecimalFormat df1 = new DecimalFormat("#.##");
        df1.setMaximumFractionDigits(2);
        int tot = (counter + counter1);
        // jLabel8 shows the TOTAL UNITS value and jLabel9 the UTILIZING UNITS value. With 5 of 8
        // units utilizing, jLabel9 reads "5 (62 %)".
        jLabel8.setText(tot + "");
        jLabel9.setText(counter1 + " (" + df1.format(perc) + " %)");

        html_str = "<table border=" + "\"1\"" + " align=" + "\"center\"" + " style=" + "\"width: 1000px; font-family: lato; font-size:18px; border-collapse:collapse;\">";
        html_str = html_str + "<tbody>";
        html_str = html_str + "<tr><td colspan=" + "\"6\"" + "><b>" + admin.glbObj.centrename_cur + "</b></td></tr>";
        html_str = html_str + "<tr><td>Total Units</TD><TD>Utilizing</TD><TD>Male stud</TD><TD>Female stud</TD><TD>Orphan stud</TD><TD>Handicap</TD><TD>Single parent</TD></tr>";
        // The student columns of this summary row use the counts taken by the constructor across
        // all institutions of the cid. They are not the per-institution figures from this load and
        // are not refreshed by it.
        html_str = html_str + "<tr><td>" + tot + "</TD><TD>" + counter1 + " (" + df1.format(perc) + " %)</TD><TD>" + malestud_cnt + "</TD><TD>" + femalestud_cnt + "</TD><TD>" + orphan_stud + "</TD><TD>"
                + handicap_stud + "</TD><TD>" + single_parent_stud + "</TD></tr>";
        html_str = html_str + "</tbody></table><br>";


    }//GEN-LAST:event_jButton3ActionPerformed

    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton4ActionPerformed
    }//GEN-LAST:event_jButton4ActionPerformed

    /**
     * Writes the collected HTML to a fixed file name and opens it in the viewer. It shows whatever
     * fragments the last load produced.
     */
    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton7ActionPerformed
        // The starting value is overwritten on the next line; the annotation suppresses the IDE
        // warning about that.
        @SuppressWarnings("UnusedAssignment")
        String html = "<html><body>";
        html = html + html_str + "<br>" + html_str_1 + "<br>" + html_str_2 + "<br>" + html_str_3;
        html = html + "</body></html>";
        String fileName = "Student Filter.html";
        // The folder path is relative to the process working directory.
        admin.glbObj.filepath = "./ManagementReport/";

        // htmlPath is shared through glbObj, and create_report_new and the viewer both rely on it,
        // so it has to be set before either call.
        admin.glbObj.htmlPath = admin.glbObj.filepath + fileName;
        admin.create_report_new(html);
        try {
            new HtmlEditorKitTest(admin.glbObj.htmlPath);
        } catch (URISyntaxException ex) {
            // A URISyntaxException from the viewer is logged at SEVERE, and the frame stays as it
            // is.
            Logger.getLogger(MgmntstudentAttendance.class.getName()).log(Level.SEVERE, null, ex);
        }
    }//GEN-LAST:event_jButton7ActionPerformed

    private void jLabel49MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel49MouseClicked
        // Once jLabel1 has been disabled by an earlier click, further clicks on the arrow do
        // nothing.
        if (!jLabel1.isEnabled()) {
            return;
        }
        jLabel1.setEnabled(false);
        // Unlike jLabel1's handler, this path leaves admin.glbObj.intent as it was.
        Management_Default_page obj = new Management_Default_page();
        obj.setVisible(true);
        this.setVisible(false);
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        try {
            // Nimbus is used when it is installed; otherwise the default look and feel stays.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            // Each look-and-feel failure is only logged, and the form still opens with the default
            // look.
            java.util.logging.Logger.getLogger(Student_filter.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Student_filter.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Student_filter.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Student_filter.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // The frame is built on the event dispatch thread. Its constructor runs the two
                // count queries there, so the window appears only after they finish.
                new Student_filter().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton3;
    /**
     * This button lies under jButton3 and its handler is empty.
     */
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton7;
    /**
     * The chooser is the date source for both the constructor and LOAD DETAILS.
     */
    private com.toedter.calendar.JDateChooser jDateChooser1;
    private javax.swing.JLabel jLabel1;
    /**
     * Shows the MALE STUDENT total set by the constructor.
     */
    private javax.swing.JLabel jLabel10;
    /**
     * Shows the ORPHAN STUDENT total set by the constructor.
     */
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    /**
     * Shows the date in the Date.toString() form.
     */
    private javax.swing.JLabel jLabel13;
    /**
     * Shows the HANDICAP total set by the constructor.
     */
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel15;
    /**
     * Shows the SINGLE PARENT total set by the constructor.
     */
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel17;
    /**
     * Shows the FEMALE STUDENT total set by the constructor.
     */
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel43;
    private javax.swing.JLabel jLabel49;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    /**
     * Shows TOTAL UNITS after a load, and "-" before one.
     */
    private javax.swing.JLabel jLabel8;
    /**
     * Shows UTILIZING UNITS with its whole-number percentage after a load.
     */
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    /**
     * The table's rows are rebuilt from scratch on every LOAD DETAILS.
     */
    private javax.swing.JTable jTable1;
    // End of variables declaration//GEN-END:variables
}
