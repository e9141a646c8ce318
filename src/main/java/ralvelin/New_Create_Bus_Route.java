/*
 * Swing screen for keeping the bus routes and stops of one non-academic unit: a route table (from,
 * to, round-trip distance) above a stop table, with edit panels beside them. Routes are loaded
 * from trueguide.troutetbl into parallel lists on admin.glbObj. The stops of the selected route go
 * from trueguide.troutestoptbl into this frame's own parallel lists. Table row i is used directly
 * as index i into those lists, so a table and its lists must be refilled together. Save buttons
 * insert when no row is selected and update otherwise, then reload by clicking the matching load
 * button. After each database call the handlers check admin.log.error_code.
 */
package ralvelin;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import tgadminlibv2.TGAdminLib;

/**
 * Most state lives in admin.glbObj, taken from New_Login_TGDashboard, so values set here such as
 * routeid_cur and the route lists remain on that shared object after this frame is hidden.
 */
public class New_Create_Bus_Route extends javax.swing.JFrame {

    /**
     * Read when the frame is built; New_Login_TGDashboard.admin must already be set, because the
     * constructor calls methods on it straight away.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;
    /**
     * Parallel lists for the stops of the route last loaded by jButton2: element i of each backs
     * row i of jTable2, read from the select columns stop, cost, rsid and srcdistnc in that order.
     */
    public List stop_lst = null, cost_lst = null, stopid_lst = null, source_distance_lst = null;
    public List linked_instid_lst = null, linked_instname_lst = null, linked_inst_cid_lst = null;

    /**
     * Builds and shows the form, binds it to the main unit recorded in glbObj, then loads that
     * unit's routes.
     */
    public New_Create_Bus_Route() {
        initComponents();
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension dim = toolkit.getScreenSize();
        // pack computes preferred sizes first; the frame is then stretched to the screen size and
        // maximized.
        this.pack();
        this.setSize(dim.width, dim.height);
        this.setExtendedState(MAXIMIZED_BOTH);
        // Closing the window therefore does nothing; the back arrow is the way to leave this
        // screen.
        this.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        this.setLocationRelativeTo(null);
        this.setVisible(true);
        admin.set_system_date_and_time();
        // Delete Stop is switched off, and Delete Route stays off until a route row is clicked,
        // because deletion works on routeid_cur and route_table_indx, which only that click sets.
        jButton8.setEnabled(false);
        jButton1.setEnabled(false);
        jButton15.setEnabled(true);
        // The Select placeholder sits at index 0, so combo index i+1 matches element i of
        // non_academic_instid_lst; names are read from non_academic_inst_name_lst, which must be
        // at least as long as the id list.
        jComboBox10.removeAllItems();
        jComboBox10.addItem("Select");
        if (admin.glbObj.non_academic_instid_lst != null) {
            for (int x = 0; x < admin.glbObj.non_academic_instid_lst.size(); x++) {
                jComboBox10.addItem(admin.glbObj.non_academic_inst_name_lst.get(x).toString());
            }
        }
        if (admin.glbObj.non_academic_instid_lst != null) {
            // Selecting an index fires jComboBox10ActionPerformed, which stores the unit's instid
            // in emp_bind_non_academic_instid_cur; this must happen before the route load below,
            // which filters by that id. Example: monther_unit_ind 0 selects index 1 and binds
            // element 0. The combo is then disabled so the unit cannot be switched here.
            jComboBox10.setSelectedIndex(admin.glbObj.monther_unit_ind + 1);
            jComboBox10.setEnabled(false);
        } else {
            // With no unit list only Select remains; the handler ignores index 0, so
            // emp_bind_non_academic_instid_cur keeps whatever value it already had.
            jComboBox10.setSelectedIndex(0);
            jComboBox10.setEnabled(false);
        }
        // Fills the route table at open time through the same handler as the Load All Routes
        // button.
        jButton5.doClick();

        // screenid is set and the component map refilled before do_translate runs, so the
        // translation call runs with this screen's labels and buttons registered.
        admin.glbObj.screenid = 30;
        populate_lang_map();
        admin.do_translate();
    }

    /**
     * Generated layout: every component is placed at absolute coordinates inside jPanel1, which
     * sits in a scroll pane stretched over the whole content pane.
     */
    private void initComponents() {

        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jPanel2 = new javax.swing.JPanel();
        jScrollPane4 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jButton2 = new javax.swing.JButton();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jPanel3 = new javax.swing.JPanel();
        jTextField31 = new javax.swing.JTextField();
        jTextField32 = new javax.swing.JTextField();
        jButton15 = new javax.swing.JButton();
        jLabel62 = new javax.swing.JLabel();
        jButton1 = new javax.swing.JButton();
        jLabel65 = new javax.swing.JLabel();
        jTextField3 = new javax.swing.JTextField();
        jLabel66 = new javax.swing.JLabel();
        jLabel68 = new javax.swing.JLabel();
        jButton5 = new javax.swing.JButton();
        jPanel4 = new javax.swing.JPanel();
        jLabel59 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jLabel63 = new javax.swing.JLabel();
        jTextField2 = new javax.swing.JTextField();
        jButton3 = new javax.swing.JButton();
        jLabel61 = new javax.swing.JLabel();
        jButton8 = new javax.swing.JButton();
        jLabel67 = new javax.swing.JLabel();
        jTextField4 = new javax.swing.JTextField();
        jLabel60 = new javax.swing.JLabel();
        jLabel64 = new javax.swing.JLabel();
        jButton6 = new javax.swing.JButton();
        jButton7 = new javax.swing.JButton();
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jLabel58 = new javax.swing.JLabel();
        jComboBox10 = new javax.swing.JComboBox<>();

        // The constructor replaces this with DO_NOTHING_ON_CLOSE, because it runs after this
        // method returns.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jScrollPane1.setPreferredSize(new java.awt.Dimension(1360, 720));

        jPanel1.setBackground(new java.awt.Color(102, 102, 102));
        jPanel1.setMinimumSize(new java.awt.Dimension(27, 27));
        jPanel1.setPreferredSize(new java.awt.Dimension(1360, 740));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel2.setBackground(new java.awt.Color(102, 102, 102));
        jPanel2.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jTable1.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        // Route table cells are read-only; rows are added only by add_into_table, in routeid_lst
        // order.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "From", "To", "Total Distance(To & From)"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jTable1.setRowHeight(22);
        jTable1.setRowMargin(2);
        // A click makes that route current and loads its stops; any key press drops the current
        // route (see the two handlers).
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
        jScrollPane4.setViewportView(jTable1);

        jPanel2.add(jScrollPane4, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 60, 800, 220));

        jButton2.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton2.setText("Load Stops");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(290, 300, 120, 30));

        jTable2.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        // Stop table uses the plain default model; stop saves read the text fields on the right
        // rather than these cells.
        jTable2.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Stop", "Cost","Distance From Source"
            }
        ));
        jTable2.setRowHeight(22);
        jTable2.setRowMargin(2);
        jTable2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable2MouseClicked(evt);
            }
        });
        jScrollPane2.setViewportView(jTable2);

        jPanel2.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 340, 800, 220));

        jPanel3.setBackground(new java.awt.Color(102, 102, 102));
        jPanel3.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jTextField31.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jTextField31.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField31ActionPerformed(evt);
            }
        });
        jPanel3.add(jTextField31, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 20, 228, 30));

        jTextField32.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jTextField32.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField32ActionPerformed(evt);
            }
        });
        jPanel3.add(jTextField32, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 70, 228, 30));

        jButton15.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        // One button covers insert and update; the handler decides by whether a route row is
        // selected.
        jButton15.setText("Insert/Update Route");
        jButton15.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton15ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton15, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 170, 230, 30));

        jLabel62.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel62.setForeground(new java.awt.Color(255, 255, 255));
        jLabel62.setText("From :");
        jPanel3.add(jLabel62, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 20, 60, 30));

        jButton1.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton1.setText("Delete Route");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 210, 230, 30));

        jLabel65.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel65.setForeground(new java.awt.Color(255, 255, 255));
        jLabel65.setText("To :");
        jPanel3.add(jLabel65, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 70, 60, 30));

        jTextField3.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jPanel3.add(jTextField3, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 120, 230, 30));

        jLabel66.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel66.setForeground(new java.awt.Color(255, 255, 255));
        jLabel66.setText("Distance:");
        jPanel3.add(jLabel66, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 120, 60, 30));

        jLabel68.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jLabel68.setForeground(new java.awt.Color(255, 255, 255));
        jLabel68.setText("KM");
        jPanel3.add(jLabel68, new org.netbeans.lib.awtextra.AbsoluteConstraints(320, 120, 60, 30));

        jPanel2.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(840, 20, 430, 270));

        jButton5.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton5.setText("Load All Routes");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 20, 170, 30));

        jPanel4.setBackground(new java.awt.Color(102, 102, 102));
        jPanel4.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel4.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel59.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel59.setForeground(new java.awt.Color(255, 255, 255));
        jLabel59.setText("Enter Stop:");
        jPanel4.add(jLabel59, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 70, 80, 30));

        jTextField1.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jPanel4.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 70, 160, 30));

        jLabel63.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel63.setForeground(new java.awt.Color(255, 255, 255));
        jLabel63.setText("Distance");
        jPanel4.add(jLabel63, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 150, 80, 30));

        jTextField2.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jPanel4.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 110, 160, 30));

        jButton3.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton3.setText("Insert/Update Stop");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 190, 160, 30));

        jLabel61.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jLabel61.setForeground(new java.awt.Color(255, 255, 255));
        jLabel61.setText("-");
        jPanel4.add(jLabel61, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 20, 380, 30));

        jButton8.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton8.setText("Delete Stop");
        jPanel4.add(jButton8, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 230, 160, 30));

        jLabel67.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel67.setForeground(new java.awt.Color(255, 255, 255));
        jLabel67.setText("Enter Cost:");
        jPanel4.add(jLabel67, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 110, 80, 30));

        jPanel4.add(jTextField4, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 150, 160, 30));

        jLabel60.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jLabel60.setForeground(new java.awt.Color(255, 255, 255));
        jLabel60.setText("KM");
        jPanel4.add(jLabel60, new org.netbeans.lib.awtextra.AbsoluteConstraints(320, 150, 60, 30));

        jPanel2.add(jPanel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(840, 300, 430, 300));

        jLabel64.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jLabel64.setForeground(new java.awt.Color(255, 255, 255));
        jLabel64.setText("-");
        jPanel2.add(jLabel64, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 300, 260, 30));

        jButton6.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton6.setText("Get Students Report For the Stops");
        jPanel2.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(560, 570, 260, 30));

        jButton7.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton7.setText("Get Students Report For the Route");
        jPanel2.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(560, 300, 260, 30));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 110, 1280, 610));

        jLabel1.setFont(new java.awt.Font("Arial Unicode MS", 1, 18)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(255, 255, 255));
        jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel1.setText("Create Bus Route");
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(640, 0, 208, 40));

        // Back arrow icon loaded from the classpath; clicking it returns to acadmic_feature_form.
        jLabel2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel2.setToolTipText("Back");
        jLabel2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel2MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, -1, -1));

        jLabel58.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel58.setForeground(new java.awt.Color(255, 255, 255));
        jLabel58.setText("Main Unit:");
        jPanel1.add(jLabel58, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 60, 80, 30));

        jComboBox10.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        // The constructor clears and refills these items, keeping Select at index 0.
        jComboBox10.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select" }));
        jComboBox10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox10ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox10, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 60, 590, 30));

        jScrollPane1.setViewportView(jPanel1);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addGap(0, 0, 0)
                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        pack();
    }

    /**
     * Opens acadmic_feature_form and hides this frame without disposing it, so this frame and its
     * table contents stay in memory.
     */
    private void jLabel2MouseClicked(java.awt.event.MouseEvent evt) {                                    
        acadmic_feature_form obj = new acadmic_feature_form();
        obj.setVisible(true);
        this.setVisible(false);
    }                                   

    private void jTextField32ActionPerformed(java.awt.event.ActionEvent evt) {                                             
    }                                            

    /**
     * Inserts a new route or updates the selected one from the three route fields. Checks run in
     * order from, to, distance, then from differs from to; the first failure shows a message and
     * nothing is written. Fields are not trimmed and the comparison is case-sensitive, so "Depot"
     * and "depot" count as different points.
     */
    private void jButton15ActionPerformed(java.awt.event.ActionEvent evt) {                                          
        admin.glbObj.transport_tripfrom_cur = jTextField31.getText().toString();
        if (admin.glbObj.transport_tripfrom_cur.length() == 0) {
            JOptionPane.showMessageDialog(null, "Please provide the values of route source");
            return;
        }
        admin.glbObj.transport_tripto_cur = jTextField32.getText().toString();
        if (admin.glbObj.transport_tripto_cur.length() == 0) {
            JOptionPane.showMessageDialog(null, "Please provide the values of route destination");
            return;
        }
        admin.glbObj.transport_distance_cur = jTextField3.getText().toString();
        if (admin.glbObj.transport_distance_cur.length() == 0) {
            JOptionPane.showMessageDialog(null, "Please provide the To And Fro Distance");
            return;
        }
        if (admin.glbObj.transport_tripfrom_cur.equals(admin.glbObj.transport_tripto_cur)) {
            JOptionPane.showMessageDialog(null, "from and to pick/drop  point cannot be same...");
            return;
        }
        String query = "", routeid_cur;
        // Each value is quote-doubled before being placed between the single quotes of the SQL
        // text below.
        String tripfrom = sql_literal(admin.glbObj.transport_tripfrom_cur);
        String tripto = sql_literal(admin.glbObj.transport_tripto_cur);
        String distance = sql_literal(admin.glbObj.transport_distance_cur);
        // No selection means insert; otherwise the selected view row indexes routeid_lst directly,
        // which holds because add_into_table adds rows in routeid_lst order and the table has no
        // row sorter.
        int row = jTable1.getSelectedRow();
        if (row == -1) {
            // New routes belong to the unit bound through the combo box in the constructor.
            query = "insert into trueguide.troutetbl(instid,tripfrom,tripto,distancetofro) values('" + admin.glbObj.emp_bind_non_academic_instid_cur + "','" + tripfrom + "','" + tripto + "','" + distance + "')";
            admin.non_select(query);
            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Something went wrong with db or query!!");
                return;
            }
        } else {
            // The update path changes the route row, then copies the new endpoints into the
            // student and driver route rows that carry the same routid so those copies stay in
            // step.
            routeid_cur = admin.glbObj.routeid_lst.get(row).toString();
            query = "update trueguide.troutetbl set tripfrom='" + tripfrom + "',tripto='" + tripto + "',distancetofro='" + distance + "' where routid='" + routeid_cur + "'";
            admin.non_select(query);
            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Something went wrong with db or query!!");
                return;
            }
            query = "update trueguide.tstudentroutetbl set tripfrom='" + tripfrom + "',tripto='" + tripto + "' where routid='" + routeid_cur + "'";
            admin.non_select(query);
            // Code 9 from this follow-up update is cleared and treated as success; any other
            // non-zero code stops here, after the route row itself has already changed.
            if (admin.log.error_code == 9) {
                admin.log.error_code = 0;
            }
            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Something went wrong");
                return;
            }
            // Driver rows also receive the distance, whereas student rows only store from and to.
            query = "update trueguide.tdriverroutetbl set tripfrom='" + tripfrom + "',tripto='" + tripto + "',distancetofro='" + distance + "' where routid='" + routeid_cur + "'";
            admin.non_select(query);
            if (admin.log.error_code == 9) {
                admin.log.error_code = 0;
            }
            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Something went wrong");
                return;
            }
        }
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        // After a successful write the fields are cleared and routes reloaded, which rebuilds
        // jTable1 so row indexes match the lists again.
        JOptionPane.showMessageDialog(null, "Route Created Successfully");
        jTextField31.setText("");
        jTextField32.setText("");
        jTextField3.setText("");
        jButton5.doClick();
    }                                              

    /**
     * Doubles every single quote so the value can sit inside '...' in concatenated SQL; for
     * example Kings' Road becomes Kings'' Road. Null passes through unchanged as null.
     */
    private static String sql_literal(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Appends one row built from the current route and driver globals, converting start and end
     * times from 24-hour text to 12-hour display; for example 14:30 becomes 02:30 PM.
     */
    public void add_row_into_table() {
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        Date stime = null, etime = null;
        SimpleDateFormat displayFormat = new SimpleDateFormat("hh:mm a");
        try {
            stime = new SimpleDateFormat("HH:mm").parse(admin.glbObj.driver_start_time_cur);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        try {
            etime = new SimpleDateFormat("HH:mm").parse(admin.glbObj.driver_end_time_cur);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        model.addRow(new Object[]{admin.glbObj.transport_tripfrom_cur, admin.glbObj.transport_tripto_cur, displayFormat.format(stime), displayFormat.format(etime), admin.glbObj.rout_type});
    }

    /**
     * Rebuilds jTable1 from the four glbObj route lists, one row per element of routeid_lst; row i
     * shows element i, which the click, save and delete handlers rely on. A null routeid_lst
     * leaves the table empty, and the other three lists must be at least as long as routeid_lst.
     */
    public void add_into_table() {
        JCheckBox checkBoxList[] = new JCheckBox[1];
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        // Removing row 0 until none remain empties the model, which also clears the table's
        // selection.
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        Date stime = null, etime = null;
        SimpleDateFormat displayFormat = new SimpleDateFormat("hh:mm a");
        if (admin.glbObj.routeid_lst != null) {
            for (int i = 0; i < admin.glbObj.routeid_lst.size(); i++) {
                model.addRow(new Object[]{admin.glbObj.transport_tripfrom_lst.get(i).toString(), admin.glbObj.transport_tripto_lst.get(i).toString(), admin.glbObj.route_distance_lst.get(i).toString()});
            }
        }
    }

    /**
     * Makes the clicked route current: stores its index and id in glbObj, fills the route fields,
     * shows from->to above both panels (for example Depot->College), then empties the stop table
     * and loads this route's stops.
     */
    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {                                     
        int route_table_indx = jTable1.rowAtPoint(evt.getPoint());
        // A black selection marks an active route; a key press in the table turns it gray again.
        jTable1.setSelectionBackground(Color.BLACK);
        admin.glbObj.route_table_indx = route_table_indx;
        admin.glbObj.routeid_cur = admin.glbObj.routeid_lst.get(route_table_indx).toString();
        // Delete Route is enabled only from this handler, because jButton1ActionPerformed needs
        // the routeid_cur and route_table_indx set just above.
        jButton1.setEnabled(true);
        admin.glbObj.transport_tripfrom_cur = admin.glbObj.transport_tripfrom_lst.get(route_table_indx).toString();
        admin.glbObj.transport_tripto_cur = admin.glbObj.transport_tripto_lst.get(route_table_indx).toString();
        admin.glbObj.transport_distance_cur = admin.glbObj.route_distance_lst.get(route_table_indx).toString();
        jTextField31.setText(admin.glbObj.transport_tripfrom_cur);
        jTextField32.setText(admin.glbObj.transport_tripto_cur);
        jTextField3.setText(admin.glbObj.transport_distance_cur);
        jLabel61.setText(admin.glbObj.transport_tripfrom_cur + "->" + admin.glbObj.transport_tripto_cur);
        jLabel64.setText(admin.glbObj.transport_tripfrom_cur + "->" + admin.glbObj.transport_tripto_cur);
        DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        // The row is already selected by the time mouseClicked fires, so jButton2's getSelectedRow
        // sees this route.
        jButton2.doClick();
    }                                    

    /**
     * Any key in the route table drops the current route: index -1, route and driver globals
     * blanked, from and to fields cleared, Delete Route disabled and both fields editable. The
     * distance field is left as it is.
     */
    private void jTable1KeyPressed(java.awt.event.KeyEvent evt) {                                   
        admin.glbObj.route_table_indx = -1;
        jTable1.setSelectionBackground(Color.gray);
        admin.glbObj.transport_tripfrom_cur = "";
        admin.glbObj.transport_tripto_cur = "";
        admin.glbObj.routeid_cur = "";
        admin.glbObj.driver_start_time_cur = "";
        admin.glbObj.driver_end_time_cur = "";
        admin.glbObj.rout_type = "";
        jTextField31.setText("");
        jTextField32.setText("");
        jButton15.setEnabled(true);
        jButton1.setEnabled(false);
        jTextField31.setEnabled(true);
        jTextField32.setEnabled(true);
    }                                  

    /**
     * Deletes the current route for the bound unit, then the student route rows pointing to it;
     * code 9 on the second delete is cleared and treated as success, while any other error stops
     * after the route row is already gone.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        String query = "delete from trueguide.troutetbl where routid='" + admin.glbObj.routeid_cur + "' and instid='" + admin.glbObj.emp_bind_non_academic_instid_cur + "'";
        admin.non_select(query);
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with db/query!!");
            return;
        }
        query = "delete from trueguide.tstudentroutetbl where routid='" + admin.glbObj.routeid_cur + "' and instid='" + admin.glbObj.emp_bind_non_academic_instid_cur + "'";
        admin.non_select(query);
        if (admin.log.error_code == 9) {
            admin.log.error_code = 0;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with db/query!!");
            return;
        }
        JOptionPane.showMessageDialog(null, "Route deleted succesfully!!!");
        // The four lists and the table row are trimmed at the same index instead of reloading,
        // keeping row i matched to element i for later clicks.
        admin.glbObj.transport_tripfrom_lst.remove(admin.glbObj.route_table_indx);
        admin.glbObj.transport_tripto_lst.remove(admin.glbObj.route_table_indx);
        admin.glbObj.routeid_lst.remove(admin.glbObj.route_table_indx);
        admin.glbObj.route_distance_lst.remove(admin.glbObj.route_table_indx);
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        model.removeRow(admin.glbObj.route_table_indx);
        jTextField31.setText("");
        jTextField32.setText("");
        jTextField31.setEnabled(true);
        jTextField32.setEnabled(true);
        jButton1.setEnabled(false);
        jButton15.setEnabled(true);
        // With no selection left, the next route save takes the insert path.
        jTable1.clearSelection();
    }                                        

    private void jTextField31ActionPerformed(java.awt.event.ActionEvent evt) {                                             
    }                                            

    /**
     * Loads the stops of the selected route, ordered by distance from source, into this frame's
     * four stop lists and shows them; a route row must be selected first.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        int row = jTable1.getSelectedRow();
        if (row == -1) {
            JOptionPane.showMessageDialog(null, "Please Select the route");
            return;
        }
        String routeid_cur = admin.glbObj.routeid_lst.get(row).toString();
        admin.glbObj.tlvStr2 = "select stop,cost,rsid,srcdistnc from trueguide.troutestoptbl where routid='" + routeid_cur + "' order by srcdistnc";
        admin.get_generic_ex("");
        // The lists are assigned before the error check, so after a failed load they hold whatever
        // genMap returned rather than the previous route's stops.
        stop_lst = (List) admin.glbObj.genMap.get("1");
        cost_lst = (List) admin.glbObj.genMap.get("2");
        stopid_lst = (List) admin.glbObj.genMap.get("3");
        source_distance_lst = (List) admin.glbObj.genMap.get("4");
        // Code 2 shows the no-stops message and leaves jTable2 as it is; the route click handler
        // has already emptied it.
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "NO Stops Found");
            return;
        }
        add_into_table_2();
    }                                        

    /**
     * Rebuilds jTable2 with one row per element of stopid_lst; stop_lst, cost_lst and
     * source_distance_lst must be at least that long, and a null stopid_lst leaves the table
     * empty.
     */
    public void add_into_table_2() {
        JCheckBox checkBoxList[] = new JCheckBox[1];
        DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        if (stopid_lst != null) {
            for (int i = 0; i < stopid_lst.size(); i++) {
                model.addRow(new Object[]{stop_lst.get(i).toString(), cost_lst.get(i).toString(), source_distance_lst.get(i).toString()});
            }
        }
    }

    /**
     * Loads every route of the bound unit, ordered by distancetofro, into the shared glbObj lists,
     * then rebuilds jTable1. Code 101 and code 2 get their own messages and any other non-zero
     * code a generic one; the lists are replaced before these checks, and the table is rebuilt
     * only when the code is 0.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        admin.glbObj.tlvStr2 = "select tripfrom,tripto,routid,distancetofro from trueguide.troutetbl where instid='" + admin.glbObj.emp_bind_non_academic_instid_cur + "' order by distancetofro";
        admin.get_generic_ex("");
        admin.glbObj.transport_tripfrom_lst = (List) admin.glbObj.genMap.get("1");
        admin.glbObj.transport_tripto_lst = (List) admin.glbObj.genMap.get("2");
        admin.glbObj.routeid_lst = (List) admin.glbObj.genMap.get("3");
        admin.glbObj.route_distance_lst = (List) admin.glbObj.genMap.get("4");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Routes Found!!!");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with db");
            return;
        }
        add_into_table();
    }                                        

    /**
     * Inserts a stop for the selected route or updates the selected stop. Name, cost and distance
     * are trimmed and must be non-empty; no numeric check is made here, so any text is passed on
     * after quote-doubling.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        int row = jTable1.getSelectedRow();
        if (row == -1) {
            JOptionPane.showMessageDialog(null, "Please Select the route");
            return;
        }
        String routeid_cur = admin.glbObj.routeid_lst.get(row).toString();
        String stop_cur = jTextField1.getText().toString().trim();
        if (stop_cur.trim().length() == 0) {
            JOptionPane.showMessageDialog(null, "Please Enter the Stop Name");
            return;
        }
        String cost_cur = jTextField2.getText().toString().trim();
        if (cost_cur.trim().length() == 0) {
            JOptionPane.showMessageDialog(null, "Please Enter the Cost");
            return;
        }
        // jTextField4 sits beside the Distance label and jTextField2 beside Enter Cost, so cost
        // and distance come from those fields respectively.
        String srcdist = jTextField4.getText().toString().trim();
        if (srcdist.trim().length() == 0) {
            JOptionPane.showMessageDialog(null, "Please Enter the Distance");
            return;
        }
        String query = "";
        stop_cur = sql_literal(stop_cur);
        cost_cur = sql_literal(cost_cur);
        srcdist = sql_literal(srcdist);
        // A selected stop row turns the save into an update keyed by that row's rsid, taken from
        // stopid_lst as last loaded.
        int row1 = jTable2.getSelectedRow();
        if (row1 == -1) {
            // New stops carry both the route id and the bound unit id.
            query = "insert into trueguide.troutestoptbl(routid,stop,cost,instid,srcdistnc) values ('" + routeid_cur + "','" + stop_cur + "','" + cost_cur + "','" + admin.glbObj.emp_bind_non_academic_instid_cur + "','" + srcdist + "')";
            admin.non_select(query);
            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Something went wrong");
                return;
            }
        } else {
            String stopid_cur = stopid_lst.get(row1).toString();
            query = "update trueguide.troutestoptbl set stop='" + stop_cur + "',cost='" + cost_cur + "',srcdistnc='" + srcdist + "' where rsid='" + stopid_cur + "'";
            admin.non_select(query);
            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Something went wrong");
                return;
            }
            // Student route rows with the same rsid receive the new name and cost; as with routes,
            // code 9 here is cleared and treated as success.
            query = "update trueguide.tstudentroutetbl set stop='" + stop_cur + "',cost='" + cost_cur + "' where rsid='" + stopid_cur + "'";
            admin.non_select(query);
            if (admin.log.error_code == 9) {
                admin.log.error_code = 0;
            }
            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Something went wrong");
                return;
            }
        }
        JOptionPane.showMessageDialog(null, "Stop Added Successfully");
        jTextField1.setText("");
        jTextField2.setText("");
        jTextField4.setText("");
        // Reloads the stops of the still-selected route; rebuilding jTable2 drops its selection,
        // so the next stop save is an insert.
        jButton2.doClick();
    }                                        

    /**
     * Copies the clicked stop into the three stop fields for editing; the row stays selected,
     * which makes the next stop save an update of that rsid.
     */
    private void jTable2MouseClicked(java.awt.event.MouseEvent evt) {                                     
        int stop_table_indx = jTable2.rowAtPoint(evt.getPoint());
        jTable1.setSelectionBackground(Color.BLACK);
        String stup_cur = stop_lst.get(stop_table_indx).toString();
        String cost_cur = cost_lst.get(stop_table_indx).toString();
        String distance = source_distance_lst.get(stop_table_indx).toString();
        jTextField1.setText(stup_cur);
        jTextField2.setText(cost_cur);
        jTextField4.setText(distance);
    }                                    

    /**
     * Binds emp_bind_non_academic_instid_cur to the chosen unit; index 0 is the Select placeholder
     * and changes nothing, and index i maps to list element i-1.
     */
    private void jComboBox10ActionPerformed(java.awt.event.ActionEvent evt) {                                            
        int ind = jComboBox10.getSelectedIndex();
        String non_acm_instid;
        if (ind > 0) {
            non_acm_instid = admin.glbObj.non_academic_instid_lst.get(ind - 1).toString();
            admin.glbObj.emp_bind_non_academic_instid_cur = non_acm_instid;
        }
    }                                           

    /**
     * Clears the shared translation maps, then registers this screen's labels and buttons under
     * fixed numeric ids; the constructor calls this before do_translate.
     */
    private void populate_lang_map() {
        admin.glbObj.langObj.clear();
        admin.glbObj.langObjType.clear();
        admin.add_lable(1, jLabel1);
        admin.add_lable(2, jLabel58);
        admin.add_button(3, jButton5);
        admin.add_button(4, jButton2);
        admin.add_button(5, jButton7);
        admin.add_lable(6, jLabel62);
        admin.add_lable(7, jLabel65);
        admin.add_lable(8, jLabel66);
        admin.add_button(9, jButton15);
        admin.add_button(10, jButton1);
        admin.add_lable(11, jLabel59);
        admin.add_lable(12, jLabel67);
        admin.add_lable(13, jLabel63);
        admin.add_lable(14, jLabel63);
        admin.add_button(15, jButton8);
        admin.add_button(16, jButton6);
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {

        // Tries the Nimbus look and feel; if it cannot be loaded the error is logged and the
        // default look remains.
        try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(New_Create_Bus_Route.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(New_Create_Bus_Route.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(New_Create_Bus_Route.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(New_Create_Bus_Route.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            // The frame is created on the event dispatch thread; the constructor already shows it,
            // so this setVisible call repeats that.
            public void run() {
                new New_Create_Bus_Route().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify                     
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton15;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    private javax.swing.JButton jButton7;
    private javax.swing.JButton jButton8;
    /**
     * Main unit picker; disabled once the constructor has selected the unit.
     */
    private javax.swing.JComboBox jComboBox10;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel58;
    private javax.swing.JLabel jLabel59;
    private javax.swing.JLabel jLabel60;
    /**
     * Shows the selected route as from->to in the stop panel; jLabel64 shows the same above the
     * stop table.
     */
    private javax.swing.JLabel jLabel61;
    private javax.swing.JLabel jLabel62;
    private javax.swing.JLabel jLabel63;
    private javax.swing.JLabel jLabel64;
    private javax.swing.JLabel jLabel65;
    private javax.swing.JLabel jLabel66;
    private javax.swing.JLabel jLabel67;
    private javax.swing.JLabel jLabel68;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane4;
    /**
     * Route table; row i matches element i of the glbObj route lists.
     */
    private javax.swing.JTable jTable1;
    /**
     * Stop table; row i matches element i of stop_lst and its sibling lists.
     */
    private javax.swing.JTable jTable2;
    /**
     * Stop name field; jTextField2 holds the cost and jTextField4 the distance from source, going
     * by their placement beside the labels.
     */
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTextField jTextField2;
    private javax.swing.JTextField jTextField3;
    /**
     * Route source field; jTextField32 holds the destination and jTextField3 the round-trip
     * distance in km.
     */
    private javax.swing.JTextField jTextField31;
    private javax.swing.JTextField jTextField32;
    private javax.swing.JTextField jTextField4;
    // End of variables declaration                   
}
