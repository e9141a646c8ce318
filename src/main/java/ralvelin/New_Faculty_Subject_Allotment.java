/*
 * Lets an administrator bind a class's subjects to one faculty member for one academic batch,
 * against sections (theory, subtype 0) or divisions (practical, subtype 1), and set each subject's
 * weekly class count. The user works top-down: Years fills the batch combo, choosing a batch
 * reloads the class combo, and choosing a class loads its subjects, its sections or divisions and
 * the faculty's existing bindings. Queries go either through admin.glbObj.tlvStr2 and
 * admin.get_generic_ex, with results read from admin.glbObj.genMap by column position ("1" for the
 * first selected column, and so on), or through admin.non_select; admin.log.error_code is checked
 * after each. Almost all working state lives in the shared admin.glbObj object, so each handler
 * relies on lists that earlier handlers filled. The practical checkbox switches every query and
 * table between section-keyed and division-keyed rows.
 */
package ralvelin;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;

public class New_Faculty_Subject_Allotment extends javax.swing.JFrame {
    /**
     * Copied from New_Login_TGDashboard.admin when the frame is built, so this window reads and
     * writes the same glbObj state as the rest of the program.
     */
    public tgadminlibv2.TGAdminLib admin = New_Login_TGDashboard.admin;
    /**
     * Set true once the bound-subjects table has been loaded, and set false again whenever the
     * class, the practical mode or the batch changes.
     */
    public boolean joins = false;
    /**
     * Weekly class counts from the last subject load; index i matches row i of jTable1 and entry i
     * of cncpt_sub_name_lst.
     */
    public List weekclasses_lst = null;
    /**
     * Row keys from the last subject load, aligned with jTable1 rows; Allot uses the selected
     * row's entry to pick which record's weekclasses to update.
     */
    public List instdcsid_lst = null;

    public New_Faculty_Subject_Allotment() {
        initComponents();
        java.awt.Toolkit toolkit = java.awt.Toolkit.getDefaultToolkit();
        java.awt.Dimension dim = toolkit.getScreenSize();
        // pack() lays out the components at their preferred sizes first, then the frame is
        // stretched to the full screen and maximised.
        this.pack();
        this.setSize(dim.width, dim.height);
        this.setExtendedState(JFrame.MAXIMIZED_BOTH);
        // Runs after initComponents, so it replaces the EXIT_ON_CLOSE set there; the window then
        // closes only through the back arrow, which hides it.
        this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        this.setLocationRelativeTo(null);
        // Deactivate Allotments stays off until a batch whose status is "2" is chosen in
        // jComboBox4ActionPerformed.
        jButton5.setEnabled(false);
        // Multiple selection lets a single Bind join several sections or divisions with several
        // subjects; Bind walks every selected row.
        jTable3.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        jTable4.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        jTable1.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        admin.glbObj.stud_control_panel = true;

        // Un Bind waits for a click on a bound row, and Load Divisions waits for practical mode to
        // be ticked.
        jButton3.setEnabled(false);
        jButton11.setEnabled(false);

        // The screen starts in theory mode, listing classes without the FAILED prefix.
        admin.glbObj.pract_sub = false;
        admin.glbObj.no_sec = false;
        admin.glbObj.visible = true;

        // -1 means no row is chosen; Un Bind refuses to run while table_indx_for_jnd_sub is -1.
        admin.glbObj.table_indx_for_teach_sub = -1;
        admin.glbObj.table_indx_for_jnd_sub = -1;

        jLabel9.setText(admin.glbObj.inst_name);
        String usr_name = admin.glbObj.ctrl_teacher_user_name;
        // Adding the first item to the empty combo selects it and fires jComboBox2ActionPerformed,
        // which overwrites the teacher globals with the first faculty member; reselecting the
        // saved name at the end fires the handler again and restores them. If the saved name is
        // not in the list, the first faculty member stays selected. The loop is bounded by
        // teacher_usrid_lst but reads teacher_username_lst, so both lists must be the same length.
        jComboBox2.removeAllItems();
        for (int i = 0; i < admin.glbObj.teacher_usrid_lst.size(); i++) {
            jComboBox2.addItem(admin.glbObj.teacher_username_lst.get(i).toString());
        }
        jComboBox2.setSelectedItem(usr_name);
        usr_name = "";
    }

    /**
     * Builds the four panels at fixed coordinates inside jPanel1, which sits in a scroll pane, and
     * routes every button, combo, checkbox, table and label click to its handler method below.
     */
    private void initComponents() {

        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jSeparator1 = new javax.swing.JSeparator();
        jPanel2 = new javax.swing.JPanel();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jButton3 = new javax.swing.JButton();
        jButton4 = new javax.swing.JButton();
        jLabel6 = new javax.swing.JLabel();
        jPanel3 = new javax.swing.JPanel();
        jButton6 = new javax.swing.JButton();
        jComboBox1 = new javax.swing.JComboBox<>();
        jButton10 = new javax.swing.JButton();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jCheckBox1 = new javax.swing.JCheckBox();
        jCheckBox2 = new javax.swing.JCheckBox();
        jButton17 = new javax.swing.JButton();
        jComboBox4 = new javax.swing.JComboBox<>();
        jLabel7 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jButton1 = new javax.swing.JButton();
        jPanel4 = new javax.swing.JPanel();
        jButton9 = new javax.swing.JButton();
        jScrollPane4 = new javax.swing.JScrollPane();
        jTable3 = new javax.swing.JTable();
        jButton11 = new javax.swing.JButton();
        jScrollPane5 = new javax.swing.JScrollPane();
        jTable4 = new javax.swing.JTable();
        jButton2 = new javax.swing.JButton();
        jLabel3 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jComboBox2 = new javax.swing.JComboBox<>();
        jButton5 = new javax.swing.JButton();

        // Overridden by DO_NOTHING_ON_CLOSE in the constructor, which runs after this method.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jScrollPane1.setPreferredSize(new java.awt.Dimension(1360, 720));

        jPanel1.setBackground(new java.awt.Color(102, 102, 102));
        jPanel1.setMinimumSize(new java.awt.Dimension(27, 27));
        jPanel1.setPreferredSize(new java.awt.Dimension(1360, 720));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel1.setFont(new java.awt.Font("Lato", 1, 18)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(255, 255, 255));
        jLabel1.setText("Faculty Subject Allotment");
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(540, 0, 272, 30));

        jLabel2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel2.setToolTipText("Back");
        jLabel2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel2MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, -1, -1));
        jPanel1.add(jSeparator1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 74, 1330, -1));

        jPanel2.setBackground(new java.awt.Color(102, 102, 102));
        jPanel2.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jTable2.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        // Bound-subjects table; row i shows join_subname[i] with its section or division, plus the
        // allot_count column, so a clicked row index maps straight into jsubid and jsecdesc_lst or
        // jdivision_lst.
        jTable2.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]{},
                new String[]{
                    "Class - Subject", "Alloted Class Count"
                }
        ) {
            // Every column is marked non-editable, so the table is display-only while row
            // selection still works.
            boolean[] canEdit = new boolean[]{
                false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit[columnIndex];
            }
        });
        jTable2.setRowHeight(22);
        jTable2.setRowMargin(2);
        jTable2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable2MouseClicked(evt);
            }
        });
        jTable2.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTable2KeyPressed(evt);
            }
        });
        jScrollPane3.setViewportView(jTable2);

        jPanel2.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, 560, 320));

        jButton3.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jButton3.setText("Un Bind ");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(450, 10, 120, 30));

        jButton4.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jButton4.setText("View Joined Subjects");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 230, 33));

        jLabel6.setFont(new java.awt.Font("Segoe UI", 1, 14)); // NOI18N
        jLabel6.setForeground(new java.awt.Color(255, 255, 255));
        jLabel6.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/module_icon.png"))); // NOI18N
        jLabel6.setText("GO TO ADD TIME-TABLE");
        jLabel6.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel6MouseClicked(evt);
            }
        });
        jPanel2.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(620, 20, 190, 30));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(440, 360, 840, 390));

        jPanel3.setBackground(new java.awt.Color(102, 102, 102));
        jPanel3.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton6.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jButton6.setText("Load Classes");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 90, 160, 30));

        jComboBox1.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        jPanel3.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 90, 220, 30));

        jButton10.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jButton10.setText("Load Subjects");
        jButton10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton10ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton10, new org.netbeans.lib.awtextra.AbsoluteConstraints(13, 169, -1, 32));

        jTable1.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        // Subject table; row i corresponds to index i of cncpt_subid_lst, weekclasses_lst and
        // instdcsid_lst, which Bind and Allot depend on.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]{},
                new String[]{
                    "Subject Name", "Class Count/Week"
                }
        ) {
            boolean[] canEdit = new boolean[]{
                false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit[columnIndex];
            }
        });
        jTable1.setRowHeight(22);
        jTable1.setRowMargin(2);
        jTable1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable1MouseClicked(evt);
            }
        });
        jTable1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTable1KeyPressed(evt);
            }
        });
        jScrollPane2.setViewportView(jTable1);

        jPanel3.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 210, 390, 360));

        jCheckBox1.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox1.setFont(new java.awt.Font("Segoe UI", 1, 14)); // NOI18N
        jCheckBox1.setForeground(new java.awt.Color(255, 255, 255));
        jCheckBox1.setText("Practical for divisions");
        jCheckBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox1ActionPerformed(evt);
            }
        });
        jPanel3.add(jCheckBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(13, 136, 210, -1));

        jCheckBox2.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox2.setFont(new java.awt.Font("Segoe UI", 1, 14)); // NOI18N
        jCheckBox2.setForeground(new java.awt.Color(255, 255, 255));
        jCheckBox2.setText("Load Detained Classes:");
        jCheckBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox2ActionPerformed(evt);
            }
        });
        jPanel3.add(jCheckBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 5, -1, 30));

        jButton17.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jButton17.setText("Years");
        jButton17.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton17ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton17, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 40, 160, 30));

        jComboBox4.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jComboBox4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox4ActionPerformed(evt);
            }
        });
        jPanel3.add(jComboBox4, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 40, 220, 30));

        jLabel7.setFont(new java.awt.Font("Segoe UI", 1, 14)); // NOI18N
        jLabel7.setForeground(new java.awt.Color(255, 255, 255));
        jLabel7.setText("<html>Enter Alloted Classes Count per week:</html>");
        jPanel3.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 580, 220, -1));

        jTextField1.setFont(new java.awt.Font("Lato", 0, 13)); // NOI18N
        jPanel3.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(240, 580, 70, 30));

        jButton1.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jButton1.setText("Allot");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(320, 580, 90, 30));

        jPanel1.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 130, 420, 630));

        jPanel4.setBackground(new java.awt.Color(102, 102, 102));
        jPanel4.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel4.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton9.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jButton9.setText("Load Sections");
        jButton9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton9ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton9, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 40, 240, 30));

        jTable3.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        // Section table; row i shows sec_id_lst[i], and Bind maps selected row numbers back
        // through that list.
        jTable3.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]{},
                new String[]{
                    "Sections"
                }
        ) {
            boolean[] canEdit = new boolean[]{
                false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit[columnIndex];
            }
        });
        jTable3.setRowHeight(22);
        jTable3.setRowMargin(2);
        jTable3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable3MouseClicked(evt);
            }
        });
        jScrollPane4.setViewportView(jTable3);

        jPanel4.add(jScrollPane4, new org.netbeans.lib.awtextra.AbsoluteConstraints(12, 81, 240, 140));

        jButton11.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jButton11.setText("Load Divisions");
        jButton11.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton11ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton11, new org.netbeans.lib.awtextra.AbsoluteConstraints(290, 40, 240, 30));

        jTable4.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        // Division table; row i shows sub_div_lst[i], and Bind maps selected row numbers back
        // through that list.
        jTable4.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]{},
                new String[]{
                    "Divisions"
                }
        ) {
            boolean[] canEdit = new boolean[]{
                false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit[columnIndex];
            }
        });
        jTable4.setRowHeight(22);
        jTable4.setRowMargin(2);
        jTable4.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable4MouseClicked(evt);
            }
        });
        jScrollPane5.setViewportView(jTable4);

        jPanel4.add(jScrollPane5, new org.netbeans.lib.awtextra.AbsoluteConstraints(290, 80, 240, 140));

        jButton2.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jButton2.setText("Bind ");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(590, 120, 160, 30));

        jLabel3.setFont(new java.awt.Font("Segoe UI", 1, 14)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(255, 255, 255));
        jLabel3.setText("<html>Note: Click On Bind by Selecting Subject And Section/Division to Assign the Subject to faculty:</html>");
        jPanel4.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(570, 40, 230, 70));

        jLabel8.setFont(new java.awt.Font("Segoe UI", 1, 14)); // NOI18N
        jLabel8.setForeground(new java.awt.Color(255, 255, 255));
        jLabel8.setText("Select Subject-(Sections/Division) to Join:");
        jPanel4.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 0, 300, 30));

        jPanel1.add(jPanel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(440, 130, 840, 230));

        jLabel5.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Subjects.png"))); // NOI18N
        jPanel1.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(1200, 0, 130, 70));

        jLabel9.setFont(new java.awt.Font("Lato", 1, 18)); // NOI18N
        jLabel9.setForeground(new java.awt.Color(255, 255, 255));
        jLabel9.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel9.setText("---");
        jPanel1.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(90, 40, 1060, 30));

        jLabel4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/back-to-32.png"))); // NOI18N
        jLabel4.setToolTipText("Click on icon, to switch between faculties.");
        jLabel4.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel4MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(480, 90, -1, -1));

        jLabel10.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/next-page-32.png"))); // NOI18N
        jLabel10.setToolTipText("Click on icon, to switch between faculties.");
        jLabel10.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel10MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel10, new org.netbeans.lib.awtextra.AbsoluteConstraints(870, 90, 40, 30));

        jComboBox2.setFont(new java.awt.Font("Lato", 0, 13)); // NOI18N
        jComboBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(520, 90, 340, 30));

        jButton5.setText("Deactivate Allotments");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(250, 90, 170, 30));

        jScrollPane1.setViewportView(jPanel1);

        // The scroll pane fills the content pane in both directions, so the fixed-position panel
        // can scroll when the window is smaller than its 1360x720 preferred size.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                        .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 778, Short.MAX_VALUE)
                        .addGap(0, 0, 0))
        );

        pack();
    }

    /**
     * Back arrow. The label disables itself first so a second click during the same action is
     * ignored. It clears practical mode and hides the frame only while glbObj.form_open is set,
     * clearing that flag as it does.
     */
    private void jLabel2MouseClicked(java.awt.event.MouseEvent evt) {
        if (!jLabel2.isEnabled()) {
            return;
        }
        jLabel2.setEnabled(false);
        admin.glbObj.pract_sub = false;
        if (admin.glbObj.form_open) {
            admin.glbObj.form_open = false;
            this.setVisible(false);
        }
        return;
    }

    /**
     * Loads the classes of the batch chosen in jComboBox4. The combo has "Select" at index 0, so
     * list entry ind-1 is used; for example, ind 3 reads batchid_lst.get(2). The query returns
     * eight columns, which are stored as genMap keys "1" to "8"; keys "1" and "5" both select
     * batchid, so acdm_yr_batchid_lst ends up with the same values either way.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {
        int ind = jComboBox4.getSelectedIndex();
        if (ind != 0 && ind != -1) {

            admin.glbObj.selected_batchid = admin.glbObj.batchid_lst.get(ind - 1).toString();
            admin.glbObj.batch_id = admin.glbObj.selected_batchid;
            admin.glbObj.batch_cur = admin.glbObj.btc_year_lst.get(ind - 1).toString();
            // batch_id and batch_cur are set here as well as selected_batchid, because Load
            // Sections and other handlers read batch_id.
            admin.glbObj.tlvStr2 = "select batchid,classname,tinstclasstbl.classid,atttype,batchid, batch,op,ctype from trueguide.pclasstbl,trueguide.tinstclasstbl where pclasstbl.classid=tinstclasstbl.classid and instid='" + admin.glbObj.instid + "' and batchid='" + admin.glbObj.selected_batchid + "' and ctype='0' order by pclasstbl.classid";

            admin.get_generic_ex("");
            admin.glbObj.acdm_yr_batchid_lst = (List) admin.glbObj.genMap.get("1");
            admin.glbObj.class_names_list = (List) admin.glbObj.genMap.get("2");
            admin.glbObj.classid_lst = (List) admin.glbObj.genMap.get("3");
            admin.glbObj.acdm_year_atttype_lst = (List) admin.glbObj.genMap.get("4");
            admin.glbObj.acdm_yr_batchid_lst = (List) admin.glbObj.genMap.get("5");
            admin.glbObj.batch_name_lst = (List) admin.glbObj.genMap.get("6");
            admin.glbObj.class_op_lst = (List) admin.glbObj.genMap.get("7");
            admin.glbObj.acdm_yr_ctype_lst = (List) admin.glbObj.genMap.get("8");
            // The code treats error code 2 as "no rows" and leaves only the "Select" entry in the
            // class combo.
            if (admin.log.error_code == 2) {
                jComboBox1.removeAllItems();
                jComboBox1.addItem("Select");
                javax.swing.JOptionPane.showMessageDialog(null, "SORRY NO CLASS FOUND");
                return;
            } else if (admin.log.error_code != 0) {
                javax.swing.JOptionPane.showMessageDialog(null, "ERROR CODE:" + admin.log.error_code);
                return;
            }
            // Clearing and refilling the combo changes its selection, which runs
            // jComboBox1ActionPerformed; with "Select" at index 0 that handler disables Load
            // Subjects and clears the tables without loading anything.
            jComboBox1.removeAllItems();
            jComboBox1.addItem("Select");
            // In normal mode a class whose op value is "0" is labelled DELAYED; in detained mode
            // every class is labelled FAILED. Combo entry i+1 always maps to list index i.
            if (admin.glbObj.visible) {
                for (int i = 0; admin.glbObj.class_names_list != null && i < admin.glbObj.class_names_list.size(); i++) {
                    if (admin.glbObj.class_op_lst.get(i).toString().equals("0")) {
                        jComboBox1.addItem("DELAYED: " + admin.glbObj.class_names_list.get(i).toString() + "(" + admin.glbObj.batch_name_lst.get(i).toString() + ")");
                    } else {
                        jComboBox1.addItem(admin.glbObj.class_names_list.get(i).toString() + "(" + admin.glbObj.batch_name_lst.get(i).toString() + ")");
                    }
                }
            }
            if (!admin.glbObj.visible) {
                for (int i = 0; admin.glbObj.class_names_list != null && i < admin.glbObj.class_names_list.size(); i++) {
                    jComboBox1.addItem("FAILED: " + admin.glbObj.class_names_list.get(i).toString() + "(" + admin.glbObj.batch_name_lst.get(i).toString() + ")");
                }
            }
            jButton6.setEnabled(true);
            jTable1.clearSelection();
            jTable2.clearSelection();
            jButton3.setEnabled(false);
            // Subjects and bindings belong to the previous class list, so both tables are emptied.
            DefaultTableModel model1 = (DefaultTableModel) jTable1.getModel();
            while (model1.getRowCount() > 0) {
                model1.removeRow(0);
            }
            DefaultTableModel model2 = (DefaultTableModel) jTable2.getModel();
            while (model2.getRowCount() > 0) {
                model2.removeRow(0);
            }
        } else {
            jButton6.setEnabled(true);
            javax.swing.JOptionPane.showMessageDialog(null, "Please select the batch first!!");
        }

    }

    /**
     * Runs whenever the class combo's selection changes, including when it is cleared or refilled.
     * Index 0 is the "Select" placeholder and -1 means the combo is empty; for both, only the
     * tables are cleared. For a real class it clicks Load Subjects and then View Joined Subjects;
     * doClick runs their handlers synchronously in that order.
     */
    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {
        int ind = jComboBox1.getSelectedIndex();
        if (ind == 0) {
            jButton10.setEnabled(false);
        }

        jTable1.clearSelection();
        DefaultTableModel model1 = (DefaultTableModel) jTable1.getModel();
        while (model1.getRowCount() > 0) {
            model1.removeRow(0);
        }
        DefaultTableModel model2 = (DefaultTableModel) jTable2.getModel();
        while (model2.getRowCount() > 0) {
            model2.removeRow(0);
        }
        if (ind > 0) {
            jButton10.setEnabled(true);
            jButton10.doClick();
            jButton4.doClick();
        }
        joins = false;
    }

    /**
     * Loads the subjects of the selected class into jTable1. In practical mode only subjects with
     * subtype 1 are fetched. The button is disabled while the query runs and re-enabled on every
     * exit path. Afterwards it loads sections (theory) or divisions (practical) and empties the
     * other target table, so only the list that Bind will use has rows.
     */
    private void jButton10ActionPerformed(java.awt.event.ActionEvent evt) {
        jButton10.setEnabled(false);
        int index = jComboBox1.getSelectedIndex();
        if (index <= 0) {
            jButton10.setEnabled(true);
            javax.swing.JOptionPane.showMessageDialog(null, "Please select the Class first");
            return;
        }

        // The class id is stored under several global names (classid, classid_cncp, tt_classid)
        // along with its ctype and attendance type, which later queries in this window read.
        admin.glbObj.classid = admin.glbObj.classid_lst.get(index - 1).toString();
        admin.glbObj.classid_cncp = admin.glbObj.classid;
        admin.glbObj.class_type_cur = admin.glbObj.acdm_yr_ctype_lst.get(index - 1).toString();
        admin.glbObj.join_atttype_cur = admin.glbObj.acdm_year_atttype_lst.get(index - 1).toString();
        admin.glbObj.tt_classid = admin.glbObj.classid;
        if (admin.glbObj.pract_sub) {
            admin.glbObj.tlvStr2 = "select subname, tinstdcstbl.subid,weekclasses,instdcsid from trueguide.tinstdcstbl, trueguide.psubtbl where psubtbl.subid=tinstdcstbl.subid and tinstdcstbl.classid = psubtbl.classid and psubtbl.classid='" + admin.glbObj.classid + "' and instid='" + admin.glbObj.instid + "' and tinstdcstbl.subtype=1";
        }
        if (!admin.glbObj.pract_sub) {
            admin.glbObj.tlvStr2 = "select subname, tinstdcstbl.subid,weekclasses,instdcsid from trueguide.tinstdcstbl, trueguide.psubtbl where psubtbl.subid=tinstdcstbl.subid and tinstdcstbl.classid = psubtbl.classid and psubtbl.classid='" + admin.glbObj.classid + "' and instid='" + admin.glbObj.instid + "'";
        }
        admin.get_generic_ex("");
        // The code treats error code 101 as a lost connection and 2 as no matching subjects.
        if (admin.log.error_code == 101) {
            jButton10.setEnabled(true);
            javax.swing.JOptionPane.showMessageDialog(null, "Please Check your Internet Connection!!!");
            return;
        }
        if (admin.log.error_code == 2) {
            jButton10.setEnabled(true);
            javax.swing.JOptionPane.showMessageDialog(null, "No Subject Found, contact Northwind Team");
            return;
        } else if (admin.log.error_code != 0) {
            jButton10.setEnabled(true);
            javax.swing.JOptionPane.showMessageDialog(null, "Error code: " + admin.log.error_code);
            return;
        }

        // Columns subname, subid, weekclasses and instdcsid arrive as genMap keys "1" to "4" and
        // stay index-aligned with one another.
        admin.glbObj.cncpt_sub_name_lst = (List) admin.glbObj.genMap.get("1");
        admin.glbObj.cncpt_subid_lst = (List) admin.glbObj.genMap.get("2");
        weekclasses_lst = (List) admin.glbObj.genMap.get("3");
        instdcsid_lst = (List) admin.glbObj.genMap.get("4");
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        add_into_table();
        jButton10.setEnabled(true);

        jTable1.clearSelection();
        jButton3.setEnabled(false);
        // In practical mode Load Divisions fills jTable4 and the section table is emptied;
        // otherwise Load Sections fills jTable3 and the division table is emptied.
        if (jCheckBox1.isSelected()) {
            jButton11.doClick();
            DefaultTableModel mod = (DefaultTableModel) jTable3.getModel();
            while (mod.getRowCount() > 0) {
                mod.removeRow(0);
            }
        } else {
            jButton9.doClick();
            DefaultTableModel mod = (DefaultTableModel) jTable4.getModel();
            while (mod.getRowCount() > 0) {
                mod.removeRow(0);
            }
        }
        return;
    }

    /**
     * Rebuilds jTable1 from cncpt_sub_name_lst and weekclasses_lst, which must have the same
     * length. A null name list gives an empty table. A weekclasses value of "-1" is shown as "-",
     * so a subject with weekclasses -1 appears as its name followed by "-", while one with 4 shows
     * 4.
     */
    public void add_into_table() {
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        for (int i = 0; admin.glbObj.cncpt_sub_name_lst != null && i < admin.glbObj.cncpt_sub_name_lst.size(); i++) {
            String weekclasses_cur = weekclasses_lst.get(i).toString();
            if (weekclasses_cur.equalsIgnoreCase("-1")) {
                weekclasses_cur = "-";
            }
            model.addRow(new Object[]{admin.glbObj.cncpt_sub_name_lst.get(i).toString(), weekclasses_cur});
        }
    }

    /**
     * Only recolours the selection; the selection itself is handled by the table.
     */
    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {
        jTable1.setSelectionBackground(java.awt.Color.BLACK);
    }

    private void jTable1KeyPressed(java.awt.event.KeyEvent evt) {

    }

    /**
     * Bind. Resolves the batch and class from the combos, collects the selected sections (theory)
     * or divisions (practical) and the selected subjects, then handles every target-subject pair:
     * it counts the faculty member's visible bindings for that pair and inserts a new row only
     * when the count is 0. For example, 2 sections and 3 subjects give 6 count queries and up to 6
     * inserts. The first error stops the loop, and rows inserted before it remain.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {
        int ind = jComboBox4.getSelectedIndex();
        if (ind != 0 && ind != -1) {
            admin.glbObj.selected_batchid = admin.glbObj.batchid_lst.get(ind - 1).toString();
            // The batch year text is stored in both btch_nme and selected_batchname; btch_nme is
            // written into the inserted rows' batch column.
            admin.glbObj.btch_nme = admin.glbObj.selected_batchname = admin.glbObj.btc_year_lst.get(ind - 1).toString();
            int index = jComboBox1.getSelectedIndex();
            if (index <= 0) {
                jButton2.setEnabled(true);
                javax.swing.JOptionPane.showMessageDialog(null, "Please select the Class first");
                return;
            }

            admin.glbObj.classid = admin.glbObj.classid_lst.get(index - 1).toString();
            admin.glbObj.tt_classid = admin.glbObj.classid;
            admin.glbObj.join_atttype_cur = admin.glbObj.acdm_year_atttype_lst.get(index - 1).toString();
            // Selected row numbers index sub_div_lst directly, because add_into_division_table
            // adds rows in list order and no sorter is set on the table.
            if (jCheckBox1.isSelected()) {
                admin.glbObj.subdivi_lst_cur = new ArrayList<String>();
                int[] divisions = jTable4.getSelectedRows();
                if (divisions.length == 0) {
                    javax.swing.JOptionPane.showMessageDialog(null, "Please select Division");
                    return;
                }
                for (int i = 0; i < divisions.length; i++) {
                    admin.glbObj.subdivi_lst_cur.add(admin.glbObj.sub_div_lst.get(divisions[i]).toString());
                }
            }
            // sec_id_lst is filled from the secdesc column of the section query, so secids_lst_cur
            // holds section descriptions, and these go into the secdesc column.
            if (!jCheckBox1.isSelected()) {
                admin.glbObj.secids_lst_cur = new ArrayList<String>();
                int[] sections = jTable3.getSelectedRows();
                if (sections.length == 0) {
                    javax.swing.JOptionPane.showMessageDialog(null, "Please select Section");
                    return;
                }
                for (int i = 0; i < sections.length; i++) {
                    admin.glbObj.secids_lst_cur.add(admin.glbObj.sec_id_lst.get(sections[i]).toString());
                }
            }
            admin.glbObj.subids_lst_cur = new ArrayList<String>();
            admin.glbObj.subtype_lst_cur = new ArrayList<String>();

            // Subject rows map to cncpt_subid_lst by the same index as jTable1's rows.
            int[] subjects = jTable1.getSelectedRows();
            if (subjects.length == 0) {
                javax.swing.JOptionPane.showMessageDialog(null, "Please select subjects to join");
                return;
            }
            for (int i = 0; i < subjects.length; i++) {
                admin.glbObj.subids_lst_cur.add(admin.glbObj.cncpt_subid_lst.get(subjects[i]).toString());
            }
            if (!jCheckBox1.isSelected()) {
                for (int i = 0; i < admin.glbObj.secids_lst_cur.size(); i++) {
                    admin.glbObj.section = admin.glbObj.secids_lst_cur.get(i).toString();
                    admin.glbObj.tt_section = admin.glbObj.section;
                    // Theory bindings store division "None" and subtype "0".
                    admin.glbObj.sub_divis = "None";
                    for (int j = 0; j < admin.glbObj.subids_lst_cur.size(); j++) {
                        admin.glbObj.subject_id_cur = admin.glbObj.subids_lst_cur.get(j).toString();

                        admin.glbObj.subtyp = "0";
                        // The flag is raised only for the duration of this count query and lowered
                        // straight after it.
                        admin.glbObj.teacher_join_subject_count = true;
                        // The existence check covers teacher, institution, class, section,
                        // subject, batch, attendance type, ctype 0 and visible 1, so a pair that
                        // exists only with visible 0 does not block a new insert.
                        admin.glbObj.tlvStr2 = "select count(*) from trueguide.tteacherdcsstbl where teacherid='" + admin.glbObj.teacherid_ctrlpnl + "' and instid='" + admin.glbObj.instid + "' and classid='" + admin.glbObj.tt_classid + "' and secdesc='" + sqlText(admin.glbObj.tt_section) + "' and subid='" + admin.glbObj.subject_id_cur + "' and batchid='" + admin.glbObj.selected_batchid + "' and visible='1' and atttype='" + admin.glbObj.join_atttype_cur + "' and ctype='0'";
                        admin.get_generic_ex("");
                        // count(*) comes back as text in the first cell of the first column and is
                        // parsed below.
                        admin.glbObj.teacher_sub_join_count = admin.glbObj.genMap.get("1").get(0).toString();
                        admin.glbObj.teacher_join_subject_count = false;
                        if (admin.log.error_code != 0) {
                            javax.swing.JOptionPane.showMessageDialog(null, "ERROR CODE :" + admin.log.error_code);
                            return;
                        }
                        int cnt = Integer.parseInt(admin.glbObj.teacher_sub_join_count);
                        if (cnt <= 0) {
                            // New rows are written with ctype "0" and visible "1", and record both
                            // the user id and the teacher id of the faculty member chosen in
                            // jComboBox2.
                            String q = "insert into trueguide.tteacherdcsstbl (usrid,classid,division,secdesc,instid,batch,ctype,subid,visible,batchid,subtype,teacherid,atttype) values('" + admin.glbObj.ctrl_teacher_userid + "', '" + admin.glbObj.tt_classid + "','" + sqlText(admin.glbObj.sub_divis) + "','" + sqlText(admin.glbObj.tt_section) + "','" + admin.glbObj.instid + "','" + sqlText(admin.glbObj.btch_nme) + "','0','" + admin.glbObj.subject_id_cur + "','1','" + admin.glbObj.selected_batchid + "','" + admin.glbObj.subtyp + "','" + admin.glbObj.teacherid_ctrlpnl + "','" + admin.glbObj.join_atttype_cur + "')";
                            admin.non_select(q);
                            // Error code 2 is reported as "No Data Found" and ends the loop.
                            if (admin.log.error_code == 2) {
                                jButton2.setEnabled(true);
                                javax.swing.JOptionPane.showMessageDialog(null, "No Data Found...");
                                return;
                            }
                            if (admin.log.error_code != 0) {
                                jButton2.setEnabled(true);
                                javax.swing.JOptionPane.showMessageDialog(null, "ERROR CODE :" + admin.log.error_code);
                                return;
                            }
                        }
                    }
                }
            }
            if (jCheckBox1.isSelected()) {
                for (int i = 0; i < admin.glbObj.subdivi_lst_cur.size(); i++) {
                    admin.glbObj.sub_divis = admin.glbObj.subdivi_lst_cur.get(i).toString();

                    // Practical bindings store section "None" and subtype "1", and the duplicate
                    // check matches on division instead of secdesc.
                    admin.glbObj.tt_section = "None";
                    for (int j = 0; j < admin.glbObj.subids_lst_cur.size(); j++) {
                        admin.glbObj.subject_id_cur = admin.glbObj.subids_lst_cur.get(j).toString();

                        admin.glbObj.subtyp = "1";
                        admin.glbObj.teacher_join_subject_count = true;
                        admin.glbObj.tlvStr2 = "select count(*) from trueguide.tteacherdcsstbl where teacherid='" + admin.glbObj.teacherid_ctrlpnl + "' and instid='" + admin.glbObj.instid + "' and classid='" + admin.glbObj.tt_classid + "' and division='" + sqlText(admin.glbObj.sub_divis) + "' and subid='" + admin.glbObj.subject_id_cur + "' and batchid='" + admin.glbObj.selected_batchid + "' and visible='1' and atttype='" + admin.glbObj.join_atttype_cur + "' and ctype='0'";
                        admin.get_generic_ex("");
                        admin.glbObj.teacher_sub_join_count = admin.glbObj.genMap.get("1").get(0).toString();
                        admin.glbObj.teacher_join_subject_count = false;
                        if (admin.log.error_code != 0) {
                            javax.swing.JOptionPane.showMessageDialog(null, "ERROR CODE :" + admin.log.error_code);
                            return;
                        }
                        int cnt = Integer.parseInt(admin.glbObj.teacher_sub_join_count);

                        if (cnt <= 0) {
                            String q = "insert into trueguide.tteacherdcsstbl (usrid, classid,division,secdesc,instid,batch,ctype,subid,visible,batchid,subtype,teacherid,atttype) values('" + admin.glbObj.ctrl_teacher_userid + "', '" + admin.glbObj.tt_classid + "','" + sqlText(admin.glbObj.sub_divis) + "','" + sqlText(admin.glbObj.tt_section) + "','" + admin.glbObj.instid + "','" + sqlText(admin.glbObj.btch_nme) + "','0','" + admin.glbObj.subject_id_cur + "','1','" + admin.glbObj.selected_batchid + "','" + admin.glbObj.subtyp + "','" + admin.glbObj.teacherid_ctrlpnl + "','" + admin.glbObj.join_atttype_cur + "')";
                            admin.non_select(q);
                            if (admin.log.error_code == 2) {
                                jButton2.setEnabled(true);
                                javax.swing.JOptionPane.showMessageDialog(null, "No Data Found...");
                                return;
                            }
                            if (admin.log.error_code != 0) {
                                jButton2.setEnabled(true);
                                javax.swing.JOptionPane.showMessageDialog(null, "ERROR CODE :" + admin.log.error_code);
                                return;
                            }
                        }
                    }
                }
            }

            // The bound-subjects table is not reloaded here; View Joined Subjects refreshes it.
            jTable1.clearSelection();
            admin.glbObj.table_indx_for_teach_sub = -1;
            javax.swing.JOptionPane.showMessageDialog(null, "Subject Binded Successfully...");
            jTable3.clearSelection();
            admin.glbObj.subject_id_cur = "";
        } else {
            jButton6.setEnabled(true);
            javax.swing.JOptionPane.showMessageDialog(null, "Please select the batch first!!");
        }

    }

    /**
     * Wraps a value for a single-quoted SQL literal by doubling each single quote, so O'Neil
     * becomes O''Neil. String.valueOf turns a null argument into the text "null".
     */
    private static String sqlText(Object value) {
        return String.valueOf(value).replace("'", "''");
    }

    /**
     * Appends one row to jTable2 holding only subject_name_cur in the first column, after writing
     * a marker line to the admin log.
     */
    public void add_row_into_table() {
        admin.log.println("Table model-====");
        DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
        model.addRow(new Object[]{admin.glbObj.subject_name_cur});
    }

    /**
     * Un Bind. Requires a bound row clicked in jTable2, then deletes this faculty member's
     * bindings that match the clicked subject and the clicked section (theory) or division
     * (practical), within the current class, ctype, batch and institution. The delete has no
     * visible condition, so hidden matching rows go too. On success the bound list is reloaded and
     * both the selection and the stored indexes are reset.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {
        jButton3.setEnabled(false);
        if (admin.glbObj.table_indx_for_jnd_sub == -1) {
            jButton3.setEnabled(true);
            javax.swing.JOptionPane.showMessageDialog(null, "Please select the Subject To Un Bind...");
            return;
        }
        int index = jComboBox1.getSelectedIndex();
        if (index <= 0) {
            jButton2.setEnabled(true);
            javax.swing.JOptionPane.showMessageDialog(null, "Please select the Class first");
            return;
        }

        admin.glbObj.tt_classid = admin.glbObj.classid = admin.glbObj.classid_lst.get(index - 1).toString();
        // The mode decides the key: jsecdesc_cur or jdivision_cur, both captured when the row was
        // clicked in jTable2MouseClicked.
        if (!jCheckBox1.isSelected()) {
            String q = "delete from trueguide.tteacherdcsstbl where classid='" + admin.glbObj.classid + "' and secdesc='" + sqlText(admin.glbObj.jsecdesc_cur) + "' and subid='" + admin.glbObj.subj_id_cur + "' and teacherid='" + admin.glbObj.teacherid_ctrlpnl + "' and instid='" + admin.glbObj.instid + "' and ctype='" + admin.glbObj.class_type_cur + "' and batchid='" + admin.glbObj.selected_batchid + "'";
            admin.non_select(q);
        }
        if (jCheckBox1.isSelected()) {
            String q = "delete from trueguide.tteacherdcsstbl where classid='" + admin.glbObj.classid + "' and division='" + sqlText(admin.glbObj.jdivision_cur) + "' and subid='" + admin.glbObj.subj_id_cur + "' and teacherid='" + admin.glbObj.teacherid_ctrlpnl + "' and instid='" + admin.glbObj.instid + "' and ctype='" + admin.glbObj.class_type_cur + "' and batchid='" + admin.glbObj.selected_batchid + "'";
            admin.non_select(q);
        }
        // One error check covers whichever delete ran.
        if (admin.log.error_code != 0) {
            jButton3.setEnabled(true);
            javax.swing.JOptionPane.showMessageDialog(null, "ERROR CODE: " + admin.log.error_code);
            return;
        }
        javax.swing.JOptionPane.showMessageDialog(null, "Selected Subject Un Binded Successfully...");
        // Reloading the bindings also resets table_indx_for_jnd_sub inside
        // jButton4ActionPerformed.
        jButton4.doClick();
        jTable1.clearSelection();
        admin.glbObj.table_indx_for_teach_sub = -1;
        jTable2.clearSelection();
        admin.glbObj.table_indx_for_jnd_sub = -1;
        jButton3.setEnabled(false);
    }

    /**
     * Records the clicked bound row and copies its subject id and its section or division into
     * globals for Un Bind. The lists it reads were filled by View Joined Subjects in the current
     * mode; toggling the mode empties this table, so a row cannot be clicked under the other mode.
     * It also clears the subject selection and resets table_indx_for_teach_sub so that only a
     * binding is selected.
     */
    private void jTable2MouseClicked(java.awt.event.MouseEvent evt) {
        admin.glbObj.table_indx_for_jnd_sub = jTable2.rowAtPoint(evt.getPoint());
        admin.glbObj.subj_id_cur = admin.glbObj.jsubid.get(admin.glbObj.table_indx_for_jnd_sub).toString();
        if (admin.glbObj.pract_sub) {
            admin.glbObj.jdivision_cur = admin.glbObj.jdivision_lst.get(admin.glbObj.table_indx_for_jnd_sub).toString();
        }
        if (!admin.glbObj.pract_sub) {
            admin.glbObj.jsecdesc_cur = admin.glbObj.jsecdesc_lst.get(admin.glbObj.table_indx_for_jnd_sub).toString();
        }
        jTable2.setSelectionBackground(java.awt.Color.BLACK);
        jTable1.clearSelection();
        jButton3.setEnabled(true);
        admin.glbObj.table_indx_for_teach_sub = -1;
        admin.glbObj.subject_id_cur = "";
    }

    /**
     * Registered in initComponents but empty.
     */
    private void jTable2KeyPressed(java.awt.event.KeyEvent evt) {

    }

    /**
     * Loads every binding of the faculty member chosen in jComboBox2 for the selected class and
     * batch, limited to subtype 0 (theory) or subtype 1 (practical). The second column is secdesc
     * or division depending on mode. There is no visible condition, so rows hidden by Deactivate
     * Allotments are listed too.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {
        // Reset first so that an early return leaves no subject ids from an earlier load behind.
        admin.glbObj.jsubid = new ArrayList<>();
        joins = true;
        jButton4.setEnabled(false);
        DefaultTableModel model3 = (DefaultTableModel) jTable2.getModel();
        while (model3.getRowCount() > 0) {
            model3.removeRow(0);
        }

        int index = jComboBox1.getSelectedIndex();
        if (index <= 0) {
            jButton4.setEnabled(true);
            javax.swing.JOptionPane.showMessageDialog(null, "Please select the Class first");
            return;
        }
        admin.glbObj.classid = admin.glbObj.classid_lst.get(index - 1).toString();
        admin.glbObj.tt_classid = admin.glbObj.classid;
        admin.glbObj.class_type_cur = admin.glbObj.acdm_yr_ctype_lst.get(index - 1).toString();
        if (!admin.glbObj.pract_sub) {
            // Eleven columns are selected; only keys "1", "2", "6", "10" and "11" are kept below.
            admin.glbObj.tlvStr2 = " select subname,secdesc, tteacherdcsstbl.classid, deptid, type, tteacherdcsstbl.subid, subcat,subcode, tteacherdcsstbl.subtype, teacherdcssid, allot_count from trueguide.psubtbl, trueguide.tteacherdcsstbl where tteacherdcsstbl.subid=psubtbl.subid and teacherid='" + admin.glbObj.teacherid_ctrlpnl + "' and instid='" + admin.glbObj.instid + "' and tteacherdcsstbl.classid=psubtbl.classid and tteacherdcsstbl.classid='" + admin.glbObj.classid + "' and tteacherdcsstbl.subtype='0' and ctype='" + admin.glbObj.class_type_cur + "' and batchid='" + admin.glbObj.selected_batchid + "'";
        }
        if (admin.glbObj.pract_sub) {
            admin.glbObj.tlvStr2 = " select subname,division, tteacherdcsstbl.classid, deptid, type, tteacherdcsstbl.subid, subcat,subcode, tteacherdcsstbl.subtype, teacherdcssid, allot_count from trueguide.psubtbl, trueguide.tteacherdcsstbl where tteacherdcsstbl.subid=psubtbl.subid and teacherid='" + admin.glbObj.teacherid_ctrlpnl + "' and instid='" + admin.glbObj.instid + "' and tteacherdcsstbl.classid=psubtbl.classid and tteacherdcsstbl.classid='" + admin.glbObj.classid + "' and tteacherdcsstbl.subtype='1' and ctype='" + admin.glbObj.class_type_cur + "' and batchid='" + admin.glbObj.selected_batchid + "'";
        }
        admin.get_generic_ex("");

        // Choosing a class clicks this button, so a class with no bindings for this faculty member
        // always shows this message.
        if (admin.log.error_code == 2) {
            jButton4.setEnabled(true);
            javax.swing.JOptionPane.showMessageDialog(null, "NO Data Found");
            return;
        }
        if (admin.log.error_code != 0) {
            jButton4.setEnabled(true);
            javax.swing.JOptionPane.showMessageDialog(null, "ERROR CODE :" + admin.log.error_code);
            return;
        }
        // Key "2" is division in practical mode and secdesc otherwise, so it goes into the
        // matching list that jTable2MouseClicked reads.
        if (admin.glbObj.pract_sub) {
            admin.glbObj.join_subname = (List) admin.glbObj.genMap.get("1");
            admin.glbObj.jdivision_lst = (List) admin.glbObj.genMap.get("2");
            admin.glbObj.jsubid = (List) admin.glbObj.genMap.get("6");
            admin.glbObj.teacherdcssid_lst = (List) admin.glbObj.genMap.get("10");
            admin.glbObj.teacher_allot_count_lst = (List) admin.glbObj.genMap.get("11");
        }
        if (!admin.glbObj.pract_sub) {
            admin.glbObj.join_subname = (List) admin.glbObj.genMap.get("1");
            admin.glbObj.jsecdesc_lst = (List) admin.glbObj.genMap.get("2");
            admin.glbObj.jsubid = (List) admin.glbObj.genMap.get("6");
            admin.glbObj.teacherdcssid_lst = (List) admin.glbObj.genMap.get("10");
            admin.glbObj.teacher_allot_count_lst = (List) admin.glbObj.genMap.get("11");
        }
        add_into_table1();
        admin.glbObj.table_indx_for_jnd_sub = -1;
        jButton4.setEnabled(true);
        jTable1.clearSelection();
        admin.glbObj.table_indx_for_teach_sub = -1;
        jTable3.clearSelection();
        jTable4.clearSelection();
    }

    /**
     * Rebuilds jTable2 with rows such as "Physics - A" and its allot count, reading join_subname,
     * the section or division list for the current mode, and teacher_allot_count_lst at the same
     * index; join_subname must not be null.
     */
    public void add_into_table1() {
        DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        for (int i = 0; i < admin.glbObj.join_subname.size(); i++) {
            if (admin.glbObj.pract_sub) {
                model.addRow(new Object[]{admin.glbObj.join_subname.get(i).toString() + " - " + admin.glbObj.jdivision_lst.get(i).toString(), admin.glbObj.teacher_allot_count_lst.get(i).toString()});
            }
            if (!admin.glbObj.pract_sub) {
                model.addRow(new Object[]{admin.glbObj.join_subname.get(i).toString() + " - " + admin.glbObj.jsecdesc_lst.get(i).toString(), admin.glbObj.teacher_allot_count_lst.get(i).toString()});
            }

        }
    }

    /**
     * Loads the class's sections for batch_id (set by Load Classes) with ctype 0. Of the four
     * columns, only secdesc (key "1") and clasecid (key "2") are kept. sec_id_lst therefore holds
     * section descriptions, which fill jTable3 and are later written as secdesc by Bind.
     */
    private void jButton9ActionPerformed(java.awt.event.ActionEvent evt) {
        jButton9.setEnabled(false);
        int index = jComboBox1.getSelectedIndex();
        if (index <= 0) {
            jButton9.setEnabled(true);
            javax.swing.JOptionPane.showMessageDialog(null, "Please select the Class first");
            return;
        }

        admin.glbObj.classid = admin.glbObj.classid_lst.get(index - 1).toString();
        admin.glbObj.tt_classid = admin.glbObj.classid;
        admin.glbObj.class_type_cur = admin.glbObj.acdm_yr_ctype_lst.get(index - 1).toString();
        admin.glbObj.tlvStr2 = "select secdesc, clasecid, visible, batch from trueguide.tclasectbl where instid='" + admin.glbObj.instid + "' and classid='" + admin.glbObj.classid + "' and batchid='" + admin.glbObj.batch_id + "' and ctype = 0";
        admin.get_generic_ex("");

        // The code treats error code 101 as no connection and 2 as a class with no sections.
        if (admin.log.error_code == 101) {
            jButton9.setEnabled(true);
            javax.swing.JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if (admin.log.error_code == 2) {
            jButton9.setEnabled(true);
            javax.swing.JOptionPane.showMessageDialog(null, "No Section Found");
            return;
        }
        if (admin.log.error_code != 0) {
            jButton9.setEnabled(true);
            javax.swing.JOptionPane.showMessageDialog(null, "ERROR CODE :" + admin.log.error_code);
            return;
        }
        admin.glbObj.sec_id_lst = (List) admin.glbObj.genMap.get("1");
        admin.glbObj.clasec_id_lst = (List) admin.glbObj.genMap.get("2");

        jButton9.setEnabled(true);

        jTable1.clearSelection();
        add_into_section_table();
        return;
    }

    /**
     * Rebuilds jTable3 from sec_id_lst, one row per entry in list order.
     */
    public void add_into_section_table() {
        DefaultTableModel model = (DefaultTableModel) jTable3.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        for (int i = 0; i < admin.glbObj.sec_id_lst.size(); i++) {
            model.addRow(new Object[]{admin.glbObj.sec_id_lst.get(i).toString()});
        }
    }

    /**
     * Loads divisions for the selected class using the class's own ctype, after copying
     * selected_batchid into batch_id. Division names (key "1") fill jTable4 and sub_div_lst;
     * secdivid (key "2") goes to sub_div_lst_opt. Unlike the other loaders, it does not disable
     * its button while running.
     */
    private void jButton11ActionPerformed(java.awt.event.ActionEvent evt) {
        int cls = jComboBox1.getSelectedIndex();
        if (cls == -1 || cls == 0) {
            javax.swing.JOptionPane.showMessageDialog(null, "Please Select the Class First");
            return;
        }
        // Reads the same index as cls above; the -1 and 0 cases have already returned.
        int class_indx = jComboBox1.getSelectedIndex();
        admin.glbObj.classid = admin.glbObj.classid_lst.get(class_indx - 1).toString();
        admin.glbObj.batch_id = admin.glbObj.selected_batchid;
        admin.glbObj.classid_cncp = admin.glbObj.classid;
        admin.glbObj.class_type_cur = admin.glbObj.acdm_yr_ctype_lst.get(class_indx - 1).toString();
        admin.glbObj.tlvStr2 = "select division, secdivid, secdesc from trueguide.tsecdivisiontbl where classid='" + admin.glbObj.classid + "' and batchid='" + admin.glbObj.batch_id + "' and instid='" + admin.glbObj.instid + "' and ctype='" + admin.glbObj.class_type_cur + "'";
        admin.get_generic_ex("");
        if (admin.log.error_code == 2) {
            javax.swing.JOptionPane.showMessageDialog(null, "No Data Found...");
            return;
        }
        if (admin.log.error_code != 0) {
            javax.swing.JOptionPane.showMessageDialog(null, "ERROR_CODE: " + admin.log.error_code);
            return;
        }
        admin.glbObj.sub_div_lst = (List) admin.glbObj.genMap.get("1");
        admin.glbObj.sub_div_lst_opt = (List) admin.glbObj.genMap.get("2");

        add_into_division_table();

        return;
    }

    /**
     * Rebuilds jTable4 from sub_div_lst, one row per entry in list order, so Bind's row numbers
     * map straight back to division names.
     */
    public void add_into_division_table() {
        DefaultTableModel model = (DefaultTableModel) jTable4.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        for (int i = 0; i < admin.glbObj.sub_div_lst.size(); i++) {
            model.addRow(new Object[]{admin.glbObj.sub_div_lst.get(i).toString()});
        }
    }

    /**
     * Switches between theory mode (sections, subtype "0") and practical mode (divisions, subtype
     * "1"). A class must be chosen first; otherwise the tick is undone. It enables the matching
     * loader button and empties the subject and binding tables, because both queries depend on
     * pract_sub and must be reloaded. Bind later replaces sub_divis with "None" for theory rows.
     */
    private void jCheckBox1ActionPerformed(java.awt.event.ActionEvent evt) {
        int cls = jComboBox1.getSelectedIndex();
        if (cls == -1 || cls == 0) {
            jCheckBox1.setSelected(false);
            javax.swing.JOptionPane.showMessageDialog(null, "Please Select the Class First");
            return;
        }

        if (jCheckBox1.isSelected()) {
            admin.glbObj.pract_sub = true;
            jButton9.setEnabled(false);
            jButton11.setEnabled(true);
            admin.glbObj.no_sec = true;
            admin.glbObj.subtyp = "1";

        } else if (!jCheckBox1.isSelected()) {
            admin.glbObj.pract_sub = false;
            admin.glbObj.no_sec = false;
            jButton9.setEnabled(true);
            jButton11.setEnabled(false);
            admin.glbObj.subtyp = "0";
            admin.glbObj.sub_divis = "NA";
        }
        DefaultTableModel model1 = (DefaultTableModel) jTable1.getModel();
        while (model1.getRowCount() > 0) {
            model1.removeRow(0);
        }
        DefaultTableModel model2 = (DefaultTableModel) jTable2.getModel();
        while (model2.getRowCount() > 0) {
            model2.removeRow(0);
        }

        joins = false;
        return;
    }

    /**
     * Detained mode: when ticked, visible becomes false, so the next Load Classes labels every
     * class FAILED; the class query itself is the same in both modes. The class combo and subject
     * table are cleared so the user reloads classes under the new labelling.
     * manage_detaine_classes is set false in both states.
     */
    private void jCheckBox2ActionPerformed(java.awt.event.ActionEvent evt) {
        if (jCheckBox2.isSelected()) {
            admin.glbObj.visible = false;
            admin.glbObj.manage_detaine_classes = false;
        }
        if (!jCheckBox2.isSelected()) {
            admin.glbObj.visible = true;
            admin.glbObj.manage_detaine_classes = false;
        }
        jComboBox1.removeAllItems();
        DefaultTableModel mod = (DefaultTableModel) jTable1.getModel();
        while (mod.getRowCount() > 0) {
            mod.removeRow(0);
        }
        admin.glbObj.table_indx_for_teach_sub = -1;
    }

    /**
     * Loads the institution's batches, newest srno first. The instid value is placed in the query
     * without quotes. Keys "1" to "5" give batchid, status, year, prev and next.
     */
    private void jButton17ActionPerformed(java.awt.event.ActionEvent evt) {
        admin.glbObj.tlvStr2 = "select batchid,status,year,prev,next from trueguide.tbatchtbl where instid=" + admin.glbObj.instid + " order by srno desc ";
        admin.get_generic_ex("");
        if (admin.log.error_code == 2) {
            jComboBox4.removeAllItems();
            jComboBox4.addItem("Select");
            javax.swing.JOptionPane.showMessageDialog(null, "NO YEARS FOUND");
            return;
        } else if (admin.log.error_code != 0) {
            javax.swing.JOptionPane.showMessageDialog(null, "ERROR CODE:" + admin.log.error_code);
            return;
        }
        admin.glbObj.batchid_lst = (List) admin.glbObj.genMap.get("1");
        admin.glbObj.status_lst = (List) admin.glbObj.genMap.get("2");
        admin.glbObj.btc_year_lst = (List) admin.glbObj.genMap.get("3");
        admin.glbObj.prevbatch_lst = (List) admin.glbObj.genMap.get("4");
        admin.glbObj.next_batchid_lst = (List) admin.glbObj.genMap.get("5");
        // Clearing and refilling the combo fires jComboBox4ActionPerformed with index -1 and then
        // 0; the ind > 0 guard makes those calls only disable Deactivate Allotments.
        jComboBox4.removeAllItems();
        jComboBox4.addItem("Select");
        for (int i = 0; admin.glbObj.batchid_lst != null && i < admin.glbObj.batchid_lst.size(); i++) {
            // prev "1" is checked before status, so a batch with both gets the DATA ENTRY tag and
            // is not auto-selected. For a status "2" batch at list index 1, combo index 2 is
            // selected, which fires jComboBox4ActionPerformed and loads its classes. If several
            // batches have status "2", each is selected in turn and the last one stays selected.
            if (admin.glbObj.prevbatch_lst.get(i).toString().equals("1")) {
                jComboBox4.addItem(admin.glbObj.btc_year_lst.get(i).toString() + "- DATA ENTRY");
            } else if (admin.glbObj.status_lst.get(i).toString().equals("2")) {
                jComboBox4.addItem(admin.glbObj.btc_year_lst.get(i).toString() + "- LATEST BATCH");
                jComboBox4.setSelectedIndex(i + 1);
            } else {
                jComboBox4.addItem(admin.glbObj.btc_year_lst.get(i).toString());
            }
        }
    }

    /**
     * Picking a real batch clears the class combo and all four tables, enables Deactivate
     * Allotments only when that batch's status is "2", and then clicks Load Classes for it.
     */
    private void jComboBox4ActionPerformed(java.awt.event.ActionEvent evt) {
        jButton5.setEnabled(false);
        int ind = jComboBox4.getSelectedIndex();
        if (ind > 0) {
            jComboBox1.removeAllItems();
            DefaultTableModel mod = (DefaultTableModel) jTable1.getModel();
            while (mod.getRowCount() > 0) {
                mod.removeRow(0);
            }
            mod = (DefaultTableModel) jTable2.getModel();
            while (mod.getRowCount() > 0) {
                mod.removeRow(0);
            }
            mod = (DefaultTableModel) jTable3.getModel();
            while (mod.getRowCount() > 0) {
                mod.removeRow(0);
            }
            mod = (DefaultTableModel) jTable4.getModel();
            while (mod.getRowCount() > 0) {
                mod.removeRow(0);
            }
            // Neither table_indx nor joins is read by this window's loaders; both are reset so no
            // earlier selection carries over to the new batch.
            admin.glbObj.table_indx = -1;
            joins = false;

            if (admin.glbObj.status_lst.get(ind - 1).toString().equals("2")) {
                jButton5.setEnabled(true);
            } else {
                jButton5.setEnabled(false);
            }
            jButton6.doClick();
        }
    }

    /**
     * Only recolours the selection; the rows chosen here are read by Bind through getSelectedRows.
     */
    private void jTable3MouseClicked(java.awt.event.MouseEvent evt) {
        jTable3.setSelectionBackground(java.awt.Color.black);
    }

    private void jTable4MouseClicked(java.awt.event.MouseEvent evt) {
        jTable4.setSelectionBackground(java.awt.Color.black);
    }

    /**
     * Allot. Writes the typed weekly count onto the selected subject's record, identified by
     * instdcsid_lst at that row. With several rows selected, getSelectedRow gives the lowest
     * selected index. Only an empty field is rejected here. On success the field is cleared and
     * Load Subjects is clicked, so the table shows the new count.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        jButton1.setEnabled(false);
        int r = jTable1.getSelectedRow();
        if (r == -1) {
            jButton1.setEnabled(true);
            javax.swing.JOptionPane.showMessageDialog(null, "Please Select the Subject To Allot Class Count per Week");
            return;
        }
        // The row key is read before the class check below; both the list and the table come from
        // the same subject load.
        String instdcsid_cur = instdcsid_lst.get(r).toString();
        String count = jTextField1.getText();
        if (count.equalsIgnoreCase("")) {
            jButton1.setEnabled(true);
            javax.swing.JOptionPane.showMessageDialog(null, "Alloted Count Don't has to be empty");
            return;
        }
        int index = jComboBox1.getSelectedIndex();
        if (index <= 0) {
            jButton1.setEnabled(true);
            javax.swing.JOptionPane.showMessageDialog(null, "Please select the Class first");
            return;
        }

        // the count is typed by the user, so quotes in it are escaped
        String q = "update trueguide.tinstdcstbl set weekclasses='" + count.replace("'", "''") + "' where instdcsid='" + instdcsid_cur + "'";
        admin.non_select(q);
        if (admin.log.error_code != 0) {
            jButton1.setEnabled(true);
            javax.swing.JOptionPane.showMessageDialog(null, "ERROR CODE: " + admin.log.error_code);
            return;
        }
        jButton1.setEnabled(true);
        jTextField1.setText("");
        jTable2.clearSelection();
        javax.swing.JOptionPane.showMessageDialog(null, "Count Assigned to Subject Successfully...");
        // Reloading subjects also reloads the sections or divisions through
        // jButton10ActionPerformed.
        jButton10.doClick();
        return;
    }

    /**
     * Moves to the previous faculty member in teacherid_lst. If the current one is at index 3,
     * index 2 is chosen; if it is at index 0, the result is -1 and the message is shown instead.
     * The bindings table is emptied but not reloaded, and Un Bind is disabled because the stored
     * row no longer applies.
     */
    private void jLabel4MouseClicked(java.awt.event.MouseEvent evt) {
        int index = admin.glbObj.teacherid_lst.indexOf(admin.glbObj.teacherid_ctrlpnl);
        index--;

        System.out.println("index==" + index);
        if (index != -1) {
            admin.glbObj.table_indx_for_jnd_sub = -1;
            jButton3.setEnabled(false);
            admin.glbObj.ctrl_teacher_user_name = admin.glbObj.teacher_username_lst.get(index).toString();
            admin.glbObj.teacherid_ctrlpnl = admin.glbObj.teacherid_lst.get(index).toString();
            admin.glbObj.ctrl_teacher_userid = admin.glbObj.teacher_usrid_lst.get(index).toString();
            // Selecting the name also fires jComboBox2ActionPerformed, which sets the same three
            // globals again from the combo index.
            jComboBox2.setSelectedItem(admin.glbObj.ctrl_teacher_user_name);
            DefaultTableModel model2 = (DefaultTableModel) jTable2.getModel();
            while (model2.getRowCount() > 0) {
                model2.removeRow(0);
            }
        } else {
            javax.swing.JOptionPane.showMessageDialog(null, "Faculty names are ended this side, Please switch from Other side");
        }
    }

    /**
     * Moves to the next faculty member. With 5 names and the current one at index 4, index 5 fails
     * the size check and the message is shown. On success it clears the bindings table and
     * disables Un Bind, like the previous-arrow handler.
     */
    private void jLabel10MouseClicked(java.awt.event.MouseEvent evt) {
        int index = admin.glbObj.teacherid_lst.indexOf(admin.glbObj.teacherid_ctrlpnl);
        index++;
        System.out.println("index==" + index);
        if (admin.glbObj.teacher_username_lst != null && index < admin.glbObj.teacher_username_lst.size()) {
            admin.glbObj.table_indx_for_jnd_sub = -1;
            jButton3.setEnabled(false);
            admin.glbObj.ctrl_teacher_user_name = admin.glbObj.teacher_username_lst.get(index).toString();
            admin.glbObj.teacherid_ctrlpnl = admin.glbObj.teacherid_lst.get(index).toString();
            admin.glbObj.ctrl_teacher_userid = admin.glbObj.teacher_usrid_lst.get(index).toString();
            jComboBox2.setSelectedItem(admin.glbObj.ctrl_teacher_user_name);
            DefaultTableModel model2 = (DefaultTableModel) jTable2.getModel();
            while (model2.getRowCount() > 0) {
                model2.removeRow(0);
            }
        } else {
            javax.swing.JOptionPane.showMessageDialog(null, "Faculty names are ended this side, Please switch from Other side");
        }
    }

    /**
     * The combo has no placeholder, so its index addresses the three parallel teacher lists
     * directly; every later query and insert uses the three globals set here.
     */
    private void jComboBox2ActionPerformed(java.awt.event.ActionEvent evt) {
        int ind = jComboBox2.getSelectedIndex();
        admin.glbObj.ctrl_teacher_user_name = admin.glbObj.teacher_username_lst.get(ind).toString();
        admin.glbObj.teacherid_ctrlpnl = admin.glbObj.teacherid_lst.get(ind).toString();
        admin.glbObj.ctrl_teacher_userid = admin.glbObj.teacher_usrid_lst.get(ind).toString();
    }

    /**
     * Opens the timetable screen and hides this one, but only while glbObj.form_open is set. The
     * label is disabled first so a repeated click during the switch is ignored.
     */
    private void jLabel6MouseClicked(java.awt.event.MouseEvent evt) {
        jLabel6.setEnabled(false);
        if (admin.glbObj.form_open) {
            New_Faculty_Add_Time_Table obj = new New_Faculty_Add_Time_Table();
            obj.setVisible(true);
            jLabel6.setEnabled(true);
            this.setVisible(false);
        }
    }

    /**
     * Hides every binding of the institution that belongs to any batch other than the selected one
     * by setting visible to '0'. For example, with batches A and B and B selected, A's rows become
     * hidden and B's are untouched. Bind's duplicate check counts only visible rows, so a hidden
     * pair in A does not block binding it again. The button is enabled only for a batch with
     * status "2".
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {
        int ind = jComboBox4.getSelectedIndex();
        if(ind != 0 && ind != -1){
            admin.glbObj.selected_batchid=admin.glbObj.batchid_lst.get(ind-1).toString();
            // Cleared first so the check below reflects only this update.
            admin.log.error_code = 0;
            String query = "update trueguide.tteacherdcsstbl set visible='0' where instid='" + admin.glbObj.instid + "' and batchid!='" + admin.glbObj.selected_batchid + "'";
            admin.non_select(query);
            if(admin.log.error_code!=0) {
                JOptionPane.showMessageDialog(null, "ErrorCode:"+admin.log.error_code);
                return;
            }
            JOptionPane.showMessageDialog(null, "Allotment deactivated successfully");
        }else{
            jButton6.setEnabled(true);
            javax.swing.JOptionPane.showMessageDialog(null, "Please select the batch first!!");
        }
    }

    /**
     * Uses the Nimbus look and feel when it is installed, keeps the default otherwise, and logs
     * any failure while setting it.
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
            java.util.logging.Logger.getLogger(New_Faculty_Subject_Allotment.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(New_Faculty_Subject_Allotment.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(New_Faculty_Subject_Allotment.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(New_Faculty_Subject_Allotment.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        // The frame is built and shown on the event dispatch thread.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new New_Faculty_Subject_Allotment().setVisible(true);
            }
        });
    }

    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton10;
    private javax.swing.JButton jButton11;
    private javax.swing.JButton jButton17;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    private javax.swing.JButton jButton9;
    private javax.swing.JCheckBox jCheckBox1;
    private javax.swing.JCheckBox jCheckBox2;
    /**
     * Index 0 is "Select"; entry i+1 maps to classid_lst, acdm_yr_ctype_lst and
     * acdm_year_atttype_lst at index i.
     */
    private javax.swing.JComboBox<String> jComboBox1;
    /**
     * Faculty names with no placeholder; index i matches teacher_username_lst, teacherid_lst and
     * teacher_usrid_lst at i.
     */
    private javax.swing.JComboBox jComboBox2;
    /**
     * Index 0 is "Select"; entry i+1 maps to batchid_lst, status_lst and btc_year_lst at index i.
     */
    private javax.swing.JComboBox jComboBox4;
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
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JScrollPane jScrollPane4;
    private javax.swing.JScrollPane jScrollPane5;
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JTable jTable1;
    private javax.swing.JTable jTable2;
    private javax.swing.JTable jTable3;
    private javax.swing.JTable jTable4;
    private javax.swing.JTextField jTextField1;
}
