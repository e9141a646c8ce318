/*
 * Runs a full-screen Swing window where a library clerk views and marks daily library attendance,
 * with students in the left panel and staff in the right. The constructor loads the clerk's
 * libraries into the combo box, and choosing one stores its id in the shared admin.glbObj.libid
 * that every action checks first. Each Search button runs two queries through
 * admin.get_generic_ex: one for the people bound to the library, one for the attendance rows on
 * the chosen date. It fills parallel lists and a table from them. The mark buttons insert or
 * delete one attendance row for the selected table row, then click Search again to rebuild the
 * lists and the table.
 */
package ralvelin;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JScrollBar;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

import tgadminlibv2.TGAdminLib;

/**
 * Every list field below is filled from admin.glbObj.genMap after a query, and the code treats
 * lists filled by the same query as parallel, so index i in each one describes the same table row.
 */
public class Library_stud_staf_attendance extends javax.swing.JFrame {

    /**
     * This is shared session state taken from the login screen; libid, instid, screenid, the query
     * text and the results all pass through it, so the values set here stay visible to other
     * screens.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;
    String head_fltr = "";

    /**
     * These are set by get_library: library_info is true once a library query gets past the "not
     * bound" case, and lib_id_lst[i] and lib_lst[i] describe combo box entry i+1, because entry 0
     * is "Select".
     */
    public boolean library_info = false;
    public List lib_lst = null;
    public List lib_id_lst = null;

    /**
     * These are the student search results from jButton1, one entry per row of jTable2;
     * bindid_lst[row] is the key that the mark-present insert uses.
     */
    List studid_lst = null;
    List usrid_lst = null;
    List usrname_lst = null;
    List secdesc_lst = null;
    List bindid_lst = null;
    List date_lst = null;
    List classid_lst = null;
    List instid_lst = null;

    List ubookid_lst = null;
    List accno_lst = null;
    List bname_lst = null;
    List author_lst = null;
    List edition_lst = null;
    List bookno_lst = null;
    List price_lst = null;
    List isbrwd_lst = null;
    List Bborrowid_lst = null;
    List Bbookname_lst = null;
    List Bauthor_lst = null;
    List Bissuedate_lst = null;
    List Bduedate_lst = null;
    List Busrname_lst = null;
    List Bsecdesc_lst = null;
    List Bubookid_lst = null;
    List mobno_lst = null;
    List instname_lst = null;
    List accno_lst1 = null;
    List clsname_lst = null;

    /**
     * This pattern is used for every attdate sent to the database and matches the date format set
     * on both date choosers, so a picked day such as 5 March 2024 becomes "2024-03-05".
     */
    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * These are the staff search results from jButton4, one entry per row of jTable3;
     * bindid_Lst[row] is the key that the staff mark-present insert uses.
     */
    List bindid_Lst = null;
    List date_Lst = null;
    List instname_Lst = null;
    List usrname_Lst = null;
    List contactno_Lst = null;
    List usrid_Lst = null;
    List instid_Lst = null;

    List Book_ID_Lst = new ArrayList();
    List Book_Name_Lst = new ArrayList();
    List Book_Author_Lst = new ArrayList();

    /**
     * These run parallel to the student rows: the status is "Present" or "Absent", and the id is
     * the attendance row's attid, or "-1" when no row exists for that date.
     */
    List att_stat_lst = new ArrayList();
    List att_id_lst = new ArrayList();

    /**
     * These are the staff equivalents of att_stat_lst and att_id_lst, kept parallel to jTable3's
     * rows.
     */
    List stf_att_stat_lst = new ArrayList();
    List stf_att_id_lst = new ArrayList();

    /**
     * The order here matters: components must exist before get_library fills the combo box, and
     * the combo box must be filled before setSelectedIndex(1) can pick the first real library.
     */
    public Library_stud_staf_attendance() {
        initComponents();
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension dim = toolkit.getScreenSize();
        this.pack();
        this.setSize(dim.width, dim.height);
        this.setExtendedState(MAXIMIZED_BOTH);
        // This runs after initComponents, so it replaces the EXIT_ON_CLOSE set there and the
        // window close button does nothing; leaving goes through the back arrow instead.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setLocationRelativeTo(this);

        JScrollBar vertical = jScrollPane5.getVerticalScrollBar();
        vertical.setValue(0);
        // A larger unit increment makes the mouse wheel move the tall 1000-pixel panel 50 pixels
        // per notch.
        vertical.setUnitIncrement(50);

        //focus on next called components
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                jTextField1.requestFocus();
            }
        });

        // If the clerk has no library, get_library shows its message and lib_id_lst stays null, so
        // the check below skips the preselection.
        get_library();

        if (lib_id_lst != null && lib_id_lst.size() > 0) {
            // Selecting index 1 fires jComboBox5ActionPerformed, which sets glbObj.libid to
            // lib_id_lst[0] and instid to the current main institute.
            jComboBox5.setSelectedIndex(1);
        }

        // The screen id and the label/button map from populate_lang_map are both in place before
        // do_translate is called.
        admin.glbObj.screenid = 89;
        populate_lang_map();
        admin.do_translate();

        // Both panels start on today's date, so a search right after opening shows today's
        // attendance.
        jDate1.setDate(new Date());
        jDate2.setDate(new Date());
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">     
    private void initComponents() {

        jScrollPane5 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jLabel2 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();
        jSeparator1 = new javax.swing.JSeparator();
        jComboBox5 = new javax.swing.JComboBox<>();
        jLabel71 = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();
        jDate2 = new com.toedter.calendar.JDateChooser();
        jTextField2 = new javax.swing.JTextField();
        jButton4 = new javax.swing.JButton();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable3 = new javax.swing.JTable();
        jLabel70 = new javax.swing.JLabel();
        jButton5 = new javax.swing.JButton();
        jButton6 = new javax.swing.JButton();
        jPanel3 = new javax.swing.JPanel();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jLabel69 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jButton1 = new javax.swing.JButton();
        jButton2 = new javax.swing.JButton();
        jButton3 = new javax.swing.JButton();
        jDate1 = new com.toedter.calendar.JDateChooser();

        // The constructor overrides this after initComponents returns, so this close operation
        // does not stay in effect.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(102, 102, 102));
        jPanel1.setMinimumSize(new java.awt.Dimension(1370, 1000));
        jPanel1.setPreferredSize(new java.awt.Dimension(1370, 1000));
        // AbsoluteLayout places every child at the exact pixel box given in its
        // AbsoluteConstraints, so moving a control means editing its x, y, width and height there.
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel2MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 60, 49));

        jLabel13.setFont(new java.awt.Font("Arial Unicode MS", 1, 18)); // NOI18N
        jLabel13.setForeground(new java.awt.Color(255, 255, 255));
        jLabel13.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel13.setText("Attendance");
        jPanel1.add(jLabel13, new org.netbeans.lib.awtextra.AbsoluteConstraints(540, 0, 310, 50));
        jPanel1.add(jSeparator1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 50, 1570, 10));

        jComboBox5.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        // "Select" is only a placeholder; get_library clears the combo box and rebuilds it as
        // "Select" followed by the library names.
        jComboBox5.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Select"}));
        jComboBox5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox5ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox5, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 10, 310, 30));

        jLabel71.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel71.setForeground(new java.awt.Color(255, 255, 255));
        jLabel71.setText("Library :");
        jPanel1.add(jLabel71, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 10, 70, 30));

        jPanel2.setBackground(new java.awt.Color(102, 102, 102));
        jPanel2.setBorder(javax.swing.BorderFactory.createCompoundBorder(javax.swing.BorderFactory.createEtchedBorder(new java.awt.Color(255, 255, 255), new java.awt.Color(255, 255, 255)), javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED, new java.awt.Color(0, 102, 102), new java.awt.Color(0, 102, 102), new java.awt.Color(0, 102, 102), new java.awt.Color(0, 102, 102))));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jDate2.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jDate2.setDateFormatString("yyyy-MM-dd");
        jDate2.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jPanel2.add(jDate2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 150, 30));

        jTextField2.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jTextField2.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jTextField2FocusGained(evt);
            }
        });
        jPanel2.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(330, 10, 230, 30));

        jButton4.setText("Search");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(570, 10, 80, 30));

        jTable3.setFont(new java.awt.Font("Arial Unicode MS", 1, 13)); // NOI18N
        // This is the staff table; column 5 holds the text "Present" or "Absent", which the
        // renderer installed by jButton4 colours.
        jTable3.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]{},
                new String[]{
                    "SL NO", "USERID", "STAFF NAME", "MOBNO", "INSTITUTE", "Attendance Stat"
                }
        ) {
            // No cell can be edited, so attendance changes only through the mark buttons and never
            // by typing in the table.
            boolean[] canEdit = new boolean[]{
                false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit[columnIndex];
            }
        });
        jTable3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable3MouseClicked(evt);
            }
        });
        jScrollPane3.setViewportView(jTable3);
        // Only columns 0, 1, 2 and 4 get preferred widths, and columns 3 and 5 share what is left
        // of the 640-pixel viewport.
        if (jTable3.getColumnModel().getColumnCount() > 0) {
            jTable3.getColumnModel().getColumn(0).setPreferredWidth(50);
            jTable3.getColumnModel().getColumn(1).setPreferredWidth(50);
            jTable3.getColumnModel().getColumn(2).setPreferredWidth(200);
            jTable3.getColumnModel().getColumn(4).setPreferredWidth(200);
        }

        jPanel2.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 90, 640, 710));

        jLabel70.setFont(new java.awt.Font("Calibri", 1, 12)); // NOI18N
        jLabel70.setForeground(new java.awt.Color(255, 255, 255));
        jLabel70.setText("Staff Name/Bar Code/Mobno:");
        jPanel2.add(jLabel70, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 10, 160, 34));

        jButton5.setText("Mark As Absent");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 50, -1, 30));

        jButton6.setText("Mark As Presant");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, -1, 30));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(690, 60, 660, 810));

        jPanel3.setBackground(new java.awt.Color(102, 102, 102));
        jPanel3.setBorder(javax.swing.BorderFactory.createCompoundBorder(javax.swing.BorderFactory.createEtchedBorder(new java.awt.Color(255, 255, 255), new java.awt.Color(255, 255, 255)), javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED, new java.awt.Color(0, 102, 102), new java.awt.Color(0, 102, 102), new java.awt.Color(0, 102, 102), new java.awt.Color(0, 102, 102))));
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jTable2.setFont(new java.awt.Font("Arial Unicode MS", 1, 13)); // NOI18N
        // This is the student table; column 4 holds the attendance text that jButton1's renderer
        // colours.
        jTable2.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]{},
                new String[]{
                    "SL NO", "UserID", "NAME", "Class", "Attendance Stat"
                }
        ) {
            boolean[] canEdit = new boolean[]{
                false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit[columnIndex];
            }
        });
        jTable2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable2MouseClicked(evt);
            }
        });
        jScrollPane2.setViewportView(jTable2);
        // The serial number and user id columns are held between 20 and 100 pixels and the class
        // column between 20 and 200, so the name column takes most of the 650-pixel width.
        if (jTable2.getColumnModel().getColumnCount() > 0) {
            jTable2.getColumnModel().getColumn(0).setMinWidth(20);
            jTable2.getColumnModel().getColumn(0).setPreferredWidth(60);
            jTable2.getColumnModel().getColumn(0).setMaxWidth(100);
            jTable2.getColumnModel().getColumn(1).setMinWidth(20);
            jTable2.getColumnModel().getColumn(1).setPreferredWidth(60);
            jTable2.getColumnModel().getColumn(1).setMaxWidth(100);
            jTable2.getColumnModel().getColumn(2).setPreferredWidth(250);
            jTable2.getColumnModel().getColumn(3).setMinWidth(20);
            jTable2.getColumnModel().getColumn(3).setPreferredWidth(150);
            jTable2.getColumnModel().getColumn(3).setMaxWidth(200);
        }

        jPanel3.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 90, 650, 710));

        jLabel69.setFont(new java.awt.Font("Calibri", 1, 12)); // NOI18N
        jLabel69.setForeground(new java.awt.Color(255, 255, 255));
        jLabel69.setText("Student Name/Bar Code/class:");
        jPanel3.add(jLabel69, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 10, 160, 34));

        jTextField1.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jTextField1.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jTextField1FocusGained(evt);
            }
        });
        jPanel3.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(330, 10, 220, 30));

        jButton1.setText("Search");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(560, 10, 100, 30));

        jButton2.setText("Mark As Absent");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 50, -1, 30));

        jButton3.setText("Mark As Presant");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, -1, 30));

        jDate1.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jDate1.setDateFormatString("yyyy-MM-dd");
        jDate1.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jPanel3.add(jDate1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 150, 30));

        jPanel1.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 60, 670, 810));

        // jPanel1's preferred size of 1370x1000 is larger than many screens, which is why the
        // frame shows it through jScrollPane5.
        jScrollPane5.setViewportView(jPanel1);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(jScrollPane5, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 1370, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addGap(0, 0, 0)
                        .addComponent(jScrollPane5))
        );

        pack();
    }

    /**
     * The label is disabled before the next screen opens, so a second click that arrives during
     * the switch returns at the check above and does not open another library_feature_form.
     */
    private void jLabel2MouseClicked(java.awt.event.MouseEvent evt) {
        if (!jLabel2.isEnabled()) {
            return;
        }

        jLabel2.setEnabled(false);
        library_feature_form obj = new library_feature_form();
        obj.setVisible(true);
        setVisible(false);
        // from_feature is cleared on the shared object after this window hides.
        admin.glbObj.from_feature = "";
    }

    /**
     * The search box is cleared each time it gains focus, including the programmatic focus from
     * the constructor, and jLabel13's title text is overwritten.
     */
    private void jTextField1FocusGained(java.awt.event.FocusEvent evt) {
        jTextField1.setText("");
        jLabel13.setText("book issue mode");
    }

    /**
     * Index 0 ("Select") stores the "-1" marker that each search and mark-present action rejects
     * with "Select Library". Any other index i maps to lib_id_lst[i-1], so index 2 gives the
     * second library id.
     */
    private void jComboBox5ActionPerformed(java.awt.event.ActionEvent evt) {
        int ind = jComboBox5.getSelectedIndex();
        if (ind <= 0) {
            admin.glbObj.libid = "-1";
        } else {
            admin.glbObj.libid = lib_id_lst.get(ind - 1).toString();
            admin.glbObj.instid = admin.glbObj.non_academic_instid_cur;
        }
    }

    /**
     * The student search checks the date and library, clears jTable2, loads the students bound to
     * the library, then loads that date's attendance rows and merges them by bindid into
     * att_stat_lst and att_id_lst before filling the table.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        String fltr = "";
        String pattern = "";

        Date idate = jDate1.getDate();

        if (idate == null) {
            JOptionPane.showMessageDialog(null, "Please Select Attendance Date");
            return;
        }
        String att_date = formatter.format(idate);

        if (admin.glbObj.libid.equalsIgnoreCase("-1")) {
            JOptionPane.showMessageDialog(null, "Select Library");
            return;
        }

        DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
        // Rows are removed from the top until none remain, so a failed search leaves the table
        // empty and not showing a previous result.
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }

        // Each single quote is doubled so the text stays inside the SQL string literal; for
        // example, O'Neil becomes O''Neil.
        pattern = jTextField1.getText().toString().replace("'", "''");

        if (pattern.isEmpty()) {
            fltr = "";
        } else {
            // In PostgreSQL ilike is a case-insensitive match, and the % signs on both sides make
            // it a substring test against the name, the section description and the contact
            // number.
            fltr = " and (usrname ilike '%" + pattern + "%' OR secdesc ilike '%" + pattern + "%' OR contactno ilike '%" + pattern + "%')";
        }

        // The query takes students with status '1' who are bound to the selected library, with
        // isstf not '1'. It orders them by section and then name, and that order becomes the
        // table's row order.
        admin.glbObj.tlvStr2 = "select studid,tusertbl.usrid,usrname,secdesc,bindid,date,classid,tstudlibbindtbl.instid from trueguide.tusertbl,trueguide.tstudenttbl,trueguide.tstudlibbindtbl where tstudenttbl.status = '1' and tstudenttbl.usrid=tstudlibbindtbl.usrid and tstudenttbl.instid=tstudlibbindtbl.instid and tusertbl.usrid=tstudenttbl.usrid and tstudlibbindtbl.libid='" + admin.glbObj.libid + "' and isstf != '1' " + fltr + "order by secdesc,usrname";
        System.out.println("admin.glbObj.tlvStr2==" + admin.glbObj.tlvStr2);
        admin.get_generic_ex("");

        // Error code 101 is reported as no internet connection, and the table stays cleared.
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No InterNet Connection");
            return;
        }

        // Code 2 gets its own message; the student lists are reset to null first, so mark actions
        // cannot use rows from an earlier search.
        if (admin.log.error_code == 2) {
            instid_lst = null;
            classid_lst = null;
            date_lst = null;
            bindid_lst = null;
            secdesc_lst = null;
            usrname_lst = null;
            usrid_lst = null;
            studid_lst = null;
            JOptionPane.showMessageDialog(null, "Students Are Not Yet Binded To This Library");
            return;
        }

        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "admin.log.error_code==" + admin.log.error_code);
            return;
        }
        instid_lst = null;
        classid_lst = null;
        date_lst = null;
        bindid_lst = null;
        secdesc_lst = null;
        usrname_lst = null;
        usrid_lst = null;
        studid_lst = null;

        // Result columns are read from genMap under the keys "1" to "8", in the order of the
        // select list: studid, usrid, usrname, secdesc, bindid, date, classid and instid.
        studid_lst = (List) admin.glbObj.genMap.get("1");
        usrid_lst = (List) admin.glbObj.genMap.get("2");
        usrname_lst = (List) admin.glbObj.genMap.get("3");
        secdesc_lst = (List) admin.glbObj.genMap.get("4");
        bindid_lst = (List) admin.glbObj.genMap.get("5");
        date_lst = (List) admin.glbObj.genMap.get("6");
        classid_lst = (List) admin.glbObj.genMap.get("7");
        instid_lst = (List) admin.glbObj.genMap.get("8");

        // New status and id lists are built on every search, so their indexes always match the
        // rows added below.
        att_stat_lst = new ArrayList();
        att_id_lst = new ArrayList();

        String bindids = "";

        // This builds a quoted, comma-separated list for the IN clause; bindids 7 and 9 give
        // '7','9'.
        for (int i = 0; i < bindid_lst.size(); i++) {
            if (i == bindid_lst.size() - 1) {
                bindids = bindids + "'" + bindid_lst.get(i).toString() + "'";
            } else {
                bindids = bindids + "'" + bindid_lst.get(i).toString() + "',";
            }
        }

        // This fetches the attendance rows that exist for the chosen date and library among the
        // listed bind ids; having a row is what counts as present.
        admin.glbObj.tlvStr2 = "select attid,bindid from trueguide.tlibraryatttbl where attdate='" + att_date + "' and libid='" + admin.glbObj.libid + "' and bindid in (" + bindids + ")";

        System.out.println("admin.glbObj.tlvStr2==" + admin.glbObj.tlvStr2);
        admin.get_generic_ex("");

        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No InterNet Connection");
            return;
        }

        // Any non-zero code other than 101, which has already returned, marks every student Absent
        // with attid "-1".
        if (admin.log.error_code != 0)//not available
        {
            for (int i = 0; i < bindid_lst.size(); i++) {
                att_stat_lst.add("Absent");
                att_id_lst.add("-1");
            }
        }

        if (admin.log.error_code == 0)//available
        {
            // Each bind id is looked up in the returned bindid column. For example, with students
            // bound as 7 and 9 and a result of bindid ["9"] and attid ["33"], row 0 becomes
            // Absent/-1 and row 1 becomes Present/33.
            for (int i = 0; i < bindid_lst.size(); i++) {
                String main_bindid = bindid_lst.get(i).toString();
                List Attid_LST = null;
                List Bindid_LST = null;

                Attid_LST = (List) admin.glbObj.genMap.get("1");
                Bindid_LST = (List) admin.glbObj.genMap.get("2");

                int index = Bindid_LST.indexOf(main_bindid);
                if (index == -1) {
                    att_stat_lst.add("Absent");
                    att_id_lst.add("-1");
                } else {
                    att_stat_lst.add("Present");
                    att_id_lst.add(Attid_LST.get(index).toString());
                }
            }
        }

        // The SL NO column counts from 1, while the lists behind it are 0-based, so table row r
        // shows list entry r.
        for (int i = 0; i < studid_lst.size(); i++) {
            model.addRow(new Object[]{i + 1, usrid_lst.get(i).toString(), usrname_lst.get(i).toString(), secdesc_lst.get(i).toString(), att_stat_lst.get(i).toString()});
        }

        // The renderer is installed on column 4 once per row, and each call replaces the previous
        // one. It reads the status from the row's own cell, so the colouring is the same whichever
        // call installed it.
        for (int j = 0; j < studid_lst.size(); j++) {
            String att_stat = att_stat_lst.get(j).toString();

            jTable2.getColumnModel().getColumn(4).setCellRenderer(new DefaultTableCellRenderer() {
                @Override
                public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
                    Component c = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

                    String att_stat = table.getValueAt(row, 4).toString();
                    // Only the text "Absent" in any letter case gives red; every other value,
                    // including "Present", gives green.
                    if (att_stat.equalsIgnoreCase("Absent")) {
                        c.setBackground(Color.red);
                    } else {
                        c.setBackground(Color.green);
                    }
                    return c;
                }
            });
        }
    }

    private void jTable2MouseClicked(java.awt.event.MouseEvent evt) {
    }

    /**
     * Focus on the staff field clears both search boxes and overwrites the header text, the same
     * as the student field does.
     */
    private void jTextField2FocusGained(java.awt.event.FocusEvent evt) {
        jTextField1.setText("");
        jTextField2.setText("");
        jLabel13.setText("book issue mode");
    }

    /**
     * The staff search follows the same flow as the student search, using jDate2, jTextField2 and
     * jTable3. Staff are the bind rows with isstf='1', joined to pinsttbl for the institute name,
     * and there is no order by.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {
        Date idate = jDate2.getDate();

        if (idate == null) {
            JOptionPane.showMessageDialog(null, "Please Select Attendance Date");
            return;
        }
        String att_date = formatter.format(idate);

        String fltr = "";
        String pattern = "";

        if (admin.glbObj.libid.equalsIgnoreCase("-1")) {
            JOptionPane.showMessageDialog(null, "Select Library");
            return;
        }

        DefaultTableModel model = (DefaultTableModel) jTable3.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }

        pattern = jTextField2.getText().toString().replace("'", "''");

        if (pattern.isEmpty()) {
            fltr = "";
        } else {
            // The staff filter matches only the name and the contact number, case-insensitively,
            // after the same doubling of quotes.
            fltr = " and (usrname ilike '%" + pattern + "%' OR contactno ilike '%" + pattern + "%')";
        }

        admin.glbObj.tlvStr2 = "select bindid,date,instname,usrname,contactno,tstudlibbindtbl.usrid,tstudlibbindtbl.instid from trueguide.tstudlibbindtbl,trueguide.pinsttbl,trueguide.tusertbl where isstf='1' and tusertbl.usrid=tstudlibbindtbl.usrid and tstudlibbindtbl.instid=pinsttbl.instid and libid ='" + admin.glbObj.libid + "' " + fltr + " ";
        System.out.println("admin.glbObj.tlvStr2==" + admin.glbObj.tlvStr2);
        admin.get_generic_ex("");

        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No InterNet Connection");
            return;
        }

        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "Students Are Not Yet Binded To This Library");
            return;
        }

        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "admin.log.error_code==" + admin.log.error_code);
            return;
        }
        // The staff lists are reset and then reassigned from the new result, so they always
        // describe the rows added to jTable3 below.
        instid_Lst = null;
        usrid_Lst = null;
        contactno_Lst = null;
        usrname_Lst = null;
        instname_Lst = null;
        date_Lst = null;
        bindid_Lst = null;

        // Keys "1" to "7" follow the select list: bindid, date, instname, usrname, contactno,
        // usrid and instid.
        bindid_Lst = (List) admin.glbObj.genMap.get("1");
        date_Lst = (List) admin.glbObj.genMap.get("2");
        instname_Lst = (List) admin.glbObj.genMap.get("3");
        usrname_Lst = (List) admin.glbObj.genMap.get("4");
        contactno_Lst = (List) admin.glbObj.genMap.get("5");
        usrid_Lst = (List) admin.glbObj.genMap.get("6");
        instid_Lst = (List) admin.glbObj.genMap.get("7");

        stf_att_stat_lst = new ArrayList();
        stf_att_id_lst = new ArrayList();

        String bindids = "";

        for (int i = 0; i < bindid_Lst.size(); i++) {
            if (i == bindid_Lst.size() - 1) {
                bindids = bindids + "'" + bindid_Lst.get(i).toString() + "'";
            } else {
                bindids = bindids + "'" + bindid_Lst.get(i).toString() + "',";
            }
        }

        // This is the same attendance lookup as for students, restricted to the staff bind ids for
        // the chosen date.
        admin.glbObj.tlvStr2 = "select attid,bindid from trueguide.tlibraryatttbl where attdate='" + att_date + "' and libid='" + admin.glbObj.libid + "' and bindid in (" + bindids + ")";

        System.out.println("admin.glbObj.tlvStr2==" + admin.glbObj.tlvStr2);
        admin.get_generic_ex("");

        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No InterNet Connection");
            return;
        }

        // With no usable attendance result, every staff row defaults to Absent with attid "-1".
        if (admin.log.error_code != 0)//not available
        {
            for (int i = 0; i < bindid_Lst.size(); i++) {
                stf_att_stat_lst.add("Absent");
                stf_att_id_lst.add("-1");
            }
        }

        if (admin.log.error_code == 0)//available
        {
            // A staff member is Present only when their bindid appears in the result, and the
            // attid at the matching position is kept for a later delete.
            for (int i = 0; i < bindid_Lst.size(); i++) {
                String main_bindid = bindid_Lst.get(i).toString();
                List Attid_LST = null;
                List Bindid_LST = null;

                Attid_LST = (List) admin.glbObj.genMap.get("1");
                Bindid_LST = (List) admin.glbObj.genMap.get("2");

                int index = Bindid_LST.indexOf(main_bindid);
                if (index == -1) {
                    stf_att_stat_lst.add("Absent");
                    stf_att_id_lst.add("-1");
                } else {
                    stf_att_stat_lst.add("Present");
                    stf_att_id_lst.add(Attid_LST.get(index).toString());
                }
            }
        }

        // Rows are added in list order, so jTable3 row r matches bindid_Lst[r] and
        // stf_att_id_lst[r].
        for (int i = 0; i < bindid_Lst.size(); i++) {
            model.addRow(new Object[]{i + 1, usrid_Lst.get(i).toString(), usrname_Lst.get(i).toString(), contactno_Lst.get(i).toString(), instname_Lst.get(i).toString(), stf_att_stat_lst.get(i).toString()});
        }

        for (int j = 0; j < bindid_Lst.size(); j++) {
            String att_stat = stf_att_stat_lst.get(j).toString();

            // Column 5 is coloured from its own cell text: red for "Absent" and green otherwise.
            jTable3.getColumnModel().getColumn(5).setCellRenderer(new DefaultTableCellRenderer() {
                @Override
                public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
                    Component c = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

                    String att_stat = table.getValueAt(row, 5).toString();
                    if (att_stat.equalsIgnoreCase("Absent")) {
                        c.setBackground(Color.red);
                    } else {
                        c.setBackground(Color.green);
                    }
                    return c;
                }
            });
        }
    }

    private void jTable3MouseClicked(java.awt.event.MouseEvent evt) {
    }

    /**
     * Marking a student present takes the date from jDate1 as it is when clicked, takes the bind
     * id of the selected jTable2 row, inserts an attendance row, and then reruns the student
     * search so the table and att_id_lst show the new attid.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {
        if (admin.glbObj.libid.equalsIgnoreCase("-1")) {
            JOptionPane.showMessageDialog(null, "Select Library");
            return;
        }

        String att_date = "";
        String bindid = "";
        String libid = "";

        Date idate = jDate1.getDate();

        if (idate == null) {
            JOptionPane.showMessageDialog(null, "Please Select Attendance Date");
            return;
        }
        att_date = formatter.format(idate);

        int row = jTable2.getSelectedRow();

        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Student From Below Table");
            return;
        }

        // The row index maps straight onto bindid_lst, because jButton1 adds exactly one row per
        // entry in order and the table has no sorter.
        bindid = bindid_lst.get(row).toString();

        // Students are stored with isstaf '-1' and staff with '1'. Because of the on conflict
        // clause, marking an already-present student again inserts nothing and still shows
        // success.
        String q = "insert into trueguide.tlibraryatttbl(attdate,bindid,isstaf,libid,mainunitid) values('" + att_date + "','" + bindid + "','-1','" + admin.glbObj.libid + "','" + admin.glbObj.non_academic_instid_cur + "') on conflict (bindid, libid, isstaf, attdate, mainunitid) do nothing";

        System.out.println("q==" + q);

        admin.non_select(q);

        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No InterNet Connection");
            return;
        }

        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "admin.log.error_code==" + admin.log.error_code);
            return;
        }

        JOptionPane.showMessageDialog(null, "Marked As Present");

        // doClick runs the whole jButton1 handler at once, which reloads the rows for the current
        // filter and date.
        jButton1.doClick();
    }

    /**
     * This is the staff counterpart of the student mark-present action: the date comes from
     * jDate2, the row from jTable3, the bind id from bindid_Lst, and isstaf is '1'. It finishes by
     * rerunning the staff search.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {
        if (admin.glbObj.libid.equalsIgnoreCase("-1")) {
            JOptionPane.showMessageDialog(null, "Select Library");
            return;
        }

        String att_date = "";
        String bindid = "";
        String libid = "";

        Date idate = jDate2.getDate();

        if (idate == null) {
            JOptionPane.showMessageDialog(null, "Please Select Attendance Date");
            return;
        }
        att_date = formatter.format(idate);

        int row = jTable3.getSelectedRow();

        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Student From Below Table");
            return;
        }

        bindid = bindid_Lst.get(row).toString();

        String q = "insert into trueguide.tlibraryatttbl(attdate,bindid,isstaf,libid,mainunitid) values('" + att_date + "','" + bindid + "','1','" + admin.glbObj.libid + "','" + admin.glbObj.non_academic_instid_cur + "') on conflict (bindid, libid, isstaf, attdate, mainunitid) do nothing";

        System.out.println("q" + q);

        admin.non_select(q);

        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No InterNet Connection");
            return;
        }

        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "admin.log.error_code==" + admin.log.error_code);
            return;
        }

        JOptionPane.showMessageDialog(null, "Marked As Present");

        jButton4.doClick();
    }

    /**
     * Marking a student absent deletes the attendance row whose attid sits at the selected row's
     * index in att_id_lst, then reruns the student search. The list it reads is the one built by
     * the last search.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {

        int row = jTable2.getSelectedRow();

        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Student from Below Table==" + admin.log.error_code);
            return;
        }

        String attid = att_id_lst.get(row).toString();

        // A single row is removed by its attid; the library, date and bind id are not part of this
        // condition.
        String q = "delete from trueguide.tlibraryatttbl where attid = '" + attid + "' ";

        System.out.println("q==" + q);

        admin.non_select(q);

        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No InterNet Connection");
            return;
        }

        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "admin.log.error_code==" + admin.log.error_code);
            return;
        }

        JOptionPane.showMessageDialog(null, "Marked As Absent");

        jButton1.doClick();
    }

    /**
     * This is the staff counterpart of the mark-absent action: it deletes by the attid in
     * stf_att_id_lst for the selected jTable3 row and then reruns the staff search.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {
        int row = jTable3.getSelectedRow();

        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Staff from Below Table");
            return;
        }

        String attid = stf_att_id_lst.get(row).toString();

        String q = "delete from trueguide.tlibraryatttbl where attid = '" + attid + "' ";

        System.out.println("q==" + q);

        admin.non_select(q);

        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No InterNet Connection");
            return;
        }

        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "admin.log.error_code==" + admin.log.error_code);
            return;
        }

        JOptionPane.showMessageDialog(null, "Marked As Absent");

        jButton4.doClick();
    }

    /**
     * Both language maps on the shared object are cleared before this screen's label and three of
     * its buttons are registered under the indices 1, 4, 6 and 7.
     */
    private void populate_lang_map() {
        /*populating the map with values*/
        admin.glbObj.langObj.clear();
        admin.glbObj.langObjType.clear();

        /*populating the map index with supported screens*/
        admin.add_lable(1, jLabel13);
        admin.add_button(4, jButton2);
        admin.add_button(6, jButton1);
        admin.add_button(7, jButton3);

    }

    // MAIN METHOD
    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel. */
        try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(Library_stud_staf_attendance.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Library_stud_staf_attendance.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Library_stud_staf_attendance.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Library_stud_staf_attendance.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                new Library_stud_staf_attendance().setVisible(true);
            }
        });
    }

    /**
     * The query fetches the libraries assigned to the logged-in clerk within the current main
     * institute, joined to plibrarytbl for their names. Only error code 2 stops early; any other
     * code goes on to read genMap.
     */
    public void get_library() {
        admin.glbObj.tlvStr2 = "select tclerklibrarytbl.libid,library from trueguide.tclerklibrarytbl,trueguide.plibrarytbl where tclerklibrarytbl.maininstid='" + admin.glbObj.non_academic_instid_cur + "' and tclerklibrarytbl.clerkid= '" + admin.glbObj.login_clerkid + "' and plibrarytbl.libid=tclerklibrarytbl.libid";
        admin.get_generic_ex("");

        if (admin.log.error_code == 2) {
            library_info = false;
            JOptionPane.showMessageDialog(null, "Sorry, you are not Binded to any Library, Please Contact your Co-Ordinator");
            return;
        }

        library_info = true;

        // Column 1 holds the library ids and column 2 holds the names, read in the order of the
        // select list.
        lib_id_lst = (List) admin.glbObj.genMap.get("1");
        lib_lst = (List) admin.glbObj.genMap.get("2");

        // The combo box is rebuilt as "Select" plus one name per library, which keeps the rule
        // that combo index i matches list index i-1.
        jComboBox5.removeAllItems();

        jComboBox5.addItem("Select");

        // The null check lets the loop run zero times when no id list came back; lib_lst is
        // indexed with the same m, since both lists come from one result.
        for (int m = 0; lib_id_lst != null && m < lib_id_lst.size(); m++) {
            jComboBox5.addItem(lib_lst.get(m).toString());
        }
    }

    /**
     * These are the generated component fields: jTable2, jTextField1, jDate1 and buttons 1 to 3
     * belong to the student panel, and jTable3, jTextField2, jDate2 and buttons 4 to 6 belong to
     * the staff panel.
     */
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    private javax.swing.JComboBox jComboBox5;
    private com.toedter.calendar.JDateChooser jDate1;
    private com.toedter.calendar.JDateChooser jDate2;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel69;
    private javax.swing.JLabel jLabel70;
    private javax.swing.JLabel jLabel71;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JScrollPane jScrollPane5;
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JTable jTable2;
    private javax.swing.JTable jTable3;
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTextField jTextField2;

    // End of variables declaration
}
