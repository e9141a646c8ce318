/*
 * A full-screen Swing settings screen for one central unit (admin.glbObj.cid). It manages
 * Google-form enquiry records and their links to institutions, all through SQL text run via the
 * shared admin object. Loading the forms fills parallel lists and two combos. Picking a form in
 * the top combo fills the edit fields and the attached-subunit table, whose row order the Detach,
 * Update, Get Form Year and Attach Year handlers rely on. Saving a new STUDENT or STAFF form also
 * gives it a table name carrying its new enqid and creates that table. A lower panel links forms
 * to main units (unittype 1), while the top table links them to subunits (unittype 0), each with a
 * form filter and an admission year.
 */
package ralvelin;

import java.awt.event.MouseAdapter;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import tgadminlibv2.TGAdminLib;

/**
 * State lives in the public list fields below. Each list is filled from one query column and read
 * by position, so lists loaded by the same call must be read with the same index.
 */
public class OnlineAdmissionsAndEnquirySettings extends javax.swing.JFrame {
    /**
     * The same object as New_Login_TGDashboard.admin, so glbObj.tlvStr2, glbObj.genMap and
     * log.error_code are shared with other screens. Each query replaces the previous results,
     * which is why every handler takes its lists out of genMap right after its own call.
     */
    public TGAdminLib admin=New_Login_TGDashboard.admin;
    public List linked_instid_lst=null,linked_instname_lst=null,linked_inst_cid_lst=null,link_inst_rcpt_book_lst=null,rcptbook_lst=null,tag_lst=null,count_lst=null,irbid_lst=null,instruction_lst=null;
    public String non_acm_rcpt_book="";
    private boolean form_open=false;
    
    /**
     * Parallel lists filled by jButton2ActionPerformed, one entry per google_enquiry_tbl row of
     * this cid. Entry i matches item i+1 of both jComboBox2 and jComboBox4, because item 0 of each
     * is the prompt. form_type_lst, declared below, belongs to this same set.
     */
    public List form_enqid_lst=null,form_sheet_id_lst=null,form_sheetname_lst=null,form_link_lst=null,form_table_lst=null;
    
    /**
     * Parallel lists filled by get_attached_institutions. Entry i is row i of jTable1, because
     * add_into_table adds rows in list order and the table sets no sorter, so a selected row
     * number is used directly as a list index.
     */
    public List attached_instid_lst=null,attached_instname_lst=null,attached_formfilter_lst=null,attached_stiid_lst=null;
    /**
     * Subunit lists filled by jButton5ActionPerformed from pinsttbl rows with unittype 0. Entry i
     * matches jComboBox1 item i+1.
     */
    public List all_instid_lst=null,all_instname_lst=null,all_formfiter_lst=null;
    /**
     * fgbatchid_lst and fgyear_lst come from jButton8ActionPerformed and match jComboBox3 items
     * offset by one, the same way as the other combos.
     */
    public List fgbatchid_lst=null,fgyear_lst=null,form_type_lst=null;
    /**
     * all_main_* lists come from jButton10ActionPerformed (unittype 1) and match jComboBox5 items
     * offset by one. attached_main_instid_lst comes from get_attached_institution_main_unit for
     * the form chosen in jComboBox4 and feeds the duplicate check in jButton9ActionPerformed.
     */
    public List all_main_instid_lst=null,all_main_instname_lst=null,attached_main_instid_lst=null;
    
    public OnlineAdmissionsAndEnquirySettings() {
        initComponents();
          // pack lays out preferred sizes first; the explicit screen size and MAXIMIZED_BOTH then
          // make the frame fill the screen.
          java.awt.Toolkit toolkit = java.awt.Toolkit.getDefaultToolkit();
        java.awt.Dimension dim = toolkit.getScreenSize();
        pack();
        this.setSize(dim.width, dim.height);
        this.setExtendedState(MAXIMIZED_BOTH);
        // This runs after initComponents, so it replaces the EXIT_ON_CLOSE set there. Closing the
        // window therefore does nothing, and the back arrow (jLabel1) is the way to leave the
        // screen.
        this.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        this.setLocationRelativeTo(null);

        // A cid of "-1" marks a login with no central unit. The frame is still built and shown,
        // but the name label keeps its placeholder text.
        if(admin.glbObj.cid.equalsIgnoreCase("-1"))
        {
            JOptionPane.showMessageDialog(null, "Central Unit Non Attached!! Please Contact Bluefield Systems");
            return;
        }
        //get central unit name
        admin.glbObj.tlvStr2 = "select cetername from trueguide.tcentertbl where cid='"+admin.glbObj.cid+"' and status='1'";
        // The first select column is read back as genMap key "1". On any nonzero error code the
        // label is left unchanged.
        admin.get_generic_ex("");
        if (admin.log.error_code!=0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:"+admin.log.error_code);
            return;
        }
        // Only the first matching row is shown.
        String centername_cur=admin.glbObj.genMap.get("1").get(0).toString();
        jLabel61.setText("Central Unit Name: "+centername_cur);
    }

    /**
     * Builds the widgets. Inside jPanel2 and its inner panels, AbsoluteLayout places each control
     * at a fixed x, y, width and height, so moving a control means editing its
     * AbsoluteConstraints.
     */
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jPanel2 = new javax.swing.JPanel();
        jLabel18 = new javax.swing.JLabel();
        jSeparator1 = new javax.swing.JSeparator();
        jLabel1 = new javax.swing.JLabel();
        jPanel3 = new javax.swing.JPanel();
        jButton1 = new javax.swing.JButton();
        jButton2 = new javax.swing.JButton();
        jComboBox2 = new javax.swing.JComboBox<>();
        jLabel72 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jTextField2 = new javax.swing.JTextField();
        jLabel73 = new javax.swing.JLabel();
        jTextField3 = new javax.swing.JTextField();
        jLabel75 = new javax.swing.JLabel();
        jLabel61 = new javax.swing.JLabel();
        jLabel78 = new javax.swing.JLabel();
        jTextField5 = new javax.swing.JTextField();
        jLabel79 = new javax.swing.JLabel();
        jComboBox6 = new javax.swing.JComboBox<>();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jLabel59 = new javax.swing.JLabel();
        jComboBox1 = new javax.swing.JComboBox<>();
        jButton3 = new javax.swing.JButton();
        jButton4 = new javax.swing.JButton();
        jButton5 = new javax.swing.JButton();
        jLabel74 = new javax.swing.JLabel();
        jTextField4 = new javax.swing.JTextField();
        jButton6 = new javax.swing.JButton();
        jLabel76 = new javax.swing.JLabel();
        jButton7 = new javax.swing.JButton();
        jComboBox3 = new javax.swing.JComboBox<>();
        jButton8 = new javax.swing.JButton();
        jLabel77 = new javax.swing.JLabel();
        jPanel4 = new javax.swing.JPanel();
        jComboBox4 = new javax.swing.JComboBox<>();
        jLabel62 = new javax.swing.JLabel();
        jButton9 = new javax.swing.JButton();
        jComboBox5 = new javax.swing.JComboBox<>();
        jButton10 = new javax.swing.JButton();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();

        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 100, Short.MAX_VALUE)
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 100, Short.MAX_VALUE)
        );

        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        // Dark grey background with white label text throughout. The preferred size of 1360 by 720
        // sets the packed size before the constructor enlarges the frame to the screen.
        jPanel2.setBackground(new java.awt.Color(102, 102, 102));
        jPanel2.setMaximumSize(new java.awt.Dimension(2147483647, 2147483647));
        jPanel2.setMinimumSize(new java.awt.Dimension(27, 27));
        jPanel2.setPreferredSize(new java.awt.Dimension(1360, 720));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel18.setFont(new java.awt.Font("Times New Roman", 1, 20)); // NOI18N
        jLabel18.setForeground(new java.awt.Color(240, 240, 240));
        jLabel18.setText("<html>Online Admissions & Enquiry Settings</html>");
        jPanel2.add(jLabel18, new org.netbeans.lib.awtextra.AbsoluteConstraints(600, 30, -1, 30));
        jPanel2.add(jSeparator1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 74, 1350, -1));

        // The icon comes from the classpath resource /img/Back Arrow.png. Clicks are routed to
        // jLabel1MouseClicked.
        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel1.addMouseListener(new MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel2.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 66, 65));

        jPanel3.setBackground(new java.awt.Color(102, 102, 102));
        jPanel3.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton1.setText("Add");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        // The button text doubles as a mode flag. jComboBox2ActionPerformed switches it between
        // Add, Update and -, and jButton1ActionPerformed reads it back to choose the query.
        jPanel3.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 290, 170, 30));

        jButton2.setText("Load Google Forms");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 40, 160, 30));

        jComboBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });
        jPanel3.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 40, 250, 30));

        jLabel72.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel72.setForeground(new java.awt.Color(255, 255, 255));
        jLabel72.setText("Gform Type:");
        jPanel3.add(jLabel72, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 240, 150, 30));
        // Labels and fields in jPanel3 pair by y position: form id is jTextField2 (y 80), name is
        // jTextField1 (120), link is jTextField3 (160), table name is jTextField5 (200) and type
        // is jComboBox6 (240). The variable numbers do not follow that order.
        jPanel3.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 120, 250, 30));

        jTextField2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField2ActionPerformed(evt);
            }
        });
        jPanel3.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 80, 250, 30));

        jLabel73.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel73.setForeground(new java.awt.Color(255, 255, 255));
        jLabel73.setText("Enter New Form Name:");
        jPanel3.add(jLabel73, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 120, 150, 30));
        jPanel3.add(jTextField3, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 160, 250, 30));

        jLabel75.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel75.setForeground(new java.awt.Color(255, 255, 255));
        jLabel75.setText("Enter New Form Id:");
        jPanel3.add(jLabel75, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 80, 150, 30));

        jLabel61.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel61.setForeground(new java.awt.Color(255, 255, 255));
        jLabel61.setText("Central Unit Name:");
        jPanel3.add(jLabel61, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 0, 400, 30));

        jLabel78.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel78.setForeground(new java.awt.Color(255, 255, 255));
        jLabel78.setText("Enter New Form Link:");
        jPanel3.add(jLabel78, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 160, 150, 30));
        jPanel3.add(jTextField5, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 200, 250, 30));

        jLabel79.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel79.setForeground(new java.awt.Color(255, 255, 255));
        jLabel79.setText("Gform Table Name:");
        jPanel3.add(jLabel79, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 200, 150, 30));

        // Item 0 is the prompt. The other item texts are stored verbatim in the ftype column and
        // matched by setSelectedItem when an existing form is shown, so changing them affects both
        // saving and display.
        jComboBox6.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select", "STUDENT", "STAFF", "EXAM CENTER" }));
        jPanel3.add(jComboBox6, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 240, 250, 30));

        jPanel2.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 90, 480, 340));

        // Rows are rebuilt only by add_into_table and cleared by the form-change handlers. Both
        // columns are read-only, so a row can be selected but not edited.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Institute Name", "Form Filter"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        // Every click, even one that leaves the selection unchanged, re-runs the Get Form Year
        // handler for the selected row.
        jTable1.addMouseListener(new MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable1MouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(jTable1);
        if (jTable1.getColumnModel().getColumnCount() > 0) {
            jTable1.getColumnModel().getColumn(1).setMinWidth(100);
            jTable1.getColumnModel().getColumn(1).setMaxWidth(80);
        }

        jPanel2.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(580, 180, 420, 360));

        jLabel59.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel59.setForeground(new java.awt.Color(255, 255, 255));
        jLabel59.setText("Selected Form Name:");
        jPanel2.add(jLabel59, new org.netbeans.lib.awtextra.AbsoluteConstraints(580, 90, 400, 30));

        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(670, 130, 440, 30));

        jButton3.setText("Detach");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(580, 560, 140, 30));

        jButton4.setText("Attach");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(1120, 130, 80, 30));

        // Loads subunits into jComboBox1. It must be pressed before Attach, whose handler indexes
        // all_instid_lst.
        jButton5.setText("<html>All Subunits</html>");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(570, 130, 90, 30));

        jLabel74.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel74.setForeground(new java.awt.Color(255, 255, 255));
        jLabel74.setText("<html>NOTE: <I><B>FORM FILTER</B></I> MUST BE MENTIONED IN <I><B>GOOGLE FORM</B></I> IN <I><B>COURSE DROP DOWN</B></I> AS IT IS<html>");
        jPanel2.add(jLabel74, new org.netbeans.lib.awtextra.AbsoluteConstraints(1030, 360, 280, 80));
        jPanel2.add(jTextField4, new org.netbeans.lib.awtextra.AbsoluteConstraints(1100, 220, 180, 30));

        jButton6.setText("Update");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(1100, 270, 130, 30));

        jLabel76.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel76.setForeground(new java.awt.Color(255, 255, 255));
        // Shows the admission year found by jButton8ActionPerformed, "NO YEAR", or "-" after the
        // form selection changes.
        jLabel76.setText("-");
        jPanel2.add(jLabel76, new org.netbeans.lib.awtextra.AbsoluteConstraints(1150, 490, 160, 30));

        jButton7.setText("Attach Year");
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(1240, 530, 110, 30));

        jComboBox3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox3ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(1010, 530, 220, 30));

        jButton8.setText("Get Form Year");
        jButton8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton8ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton8, new org.netbeans.lib.awtextra.AbsoluteConstraints(1010, 490, 120, 30));

        jLabel77.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel77.setForeground(new java.awt.Color(255, 255, 255));
        jLabel77.setText("Form Filter:");
        jPanel2.add(jLabel77, new org.netbeans.lib.awtextra.AbsoluteConstraints(1010, 220, 80, 30));

        jPanel4.setBackground(new java.awt.Color(102, 102, 102));
        jPanel4.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jPanel4.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jComboBox4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox4ActionPerformed(evt);
            }
        });
        jPanel4.add(jComboBox4, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 20, 270, 30));

        jLabel62.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel62.setForeground(new java.awt.Color(255, 255, 255));
        jLabel62.setText("Google forms:");
        jPanel4.add(jLabel62, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 20, 160, 30));

        jButton9.setText("Attach");
        jButton9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton9ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton9, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 100, 160, 30));

        jComboBox5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox5ActionPerformed(evt);
            }
        });
        jPanel4.add(jComboBox5, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 60, 270, 30));

        jButton10.setText("Load Main Units");
        jButton10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton10ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton10, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 60, 160, 30));

        // Lists the main units linked to the form chosen in jComboBox4, one name per row,
        // read-only.
        jTable2.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Main Unit"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane2.setViewportView(jTable2);
        if (jTable2.getColumnModel().getColumnCount() > 0) {
            jTable2.getColumnModel().getColumn(0).setResizable(false);
        }

        jPanel4.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 140, -1, 130));

        jPanel2.add(jPanel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 430, 480, 280));

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jPanel2, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(0, 0, 0))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jPanel2, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(0, 0, 0))
        );

        pack();
    }//GEN-END:initComponents

    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel1MouseClicked
        // Disabling the label on the first click makes later clicks return early, so a quick
        // double click opens only one acadmic_feature_form.
        if(!jLabel1.isEnabled())return;
        jLabel1.setEnabled(false);
        // Navigation fields on the shared glbObj are reset to empty and false before the next
        // screen is constructed, so no value left by this screen stays on the shared object.
        admin.glbObj.from_feature="";
        admin.glbObj.stud_control_panel=false;
        admin.glbObj.frm_feature="";
        admin.glbObj.panel="";
        acadmic_feature_form obj=new acadmic_feature_form();
        obj.setVisible(true);
        // This frame is hidden, not disposed, and its back label stays disabled.
        this.setVisible(false);
    }//GEN-LAST:event_jLabel1MouseClicked

    /**
     * Saves the edit panel. With button text Add it inserts a new google_enquiry_tbl row, and for
     * non-exam-centre types it also creates a response table. With text Update it rewrites the id,
     * name and link of the form selected in jComboBox2.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        // Checks run in the order id, name, link, and the first empty value stops the save.
        // Because of trim, a value of only spaces counts as empty.
        String formid=jTextField2.getText().trim().toString();
        if(formid.length()==0){
            JOptionPane.showMessageDialog(null, "Enter Form Id");
            return;
        }
        String formname=jTextField1.getText().trim().toString();
        if(formname.length()==0){
            JOptionPane.showMessageDialog(null, "Enter Form Name");
            return;
        }
        String form_link=jTextField3.getText().toString().trim();
        if(form_link.length()==0)
        {
            JOptionPane.showMessageDialog(null, "Please Enter the form link");
            return;
        }
        // quote user text for the SQL string literals
        formid=formid.replace("'", "''");
        formname=formname.replace("'", "''");
        form_link=form_link.replace("'", "''");
        
        // The text set by jComboBox2ActionPerformed picks the operation.
        String op=jButton1.getText().trim().toString();
        String query="";
        if(op.equalsIgnoreCase("Add"))
        {
            // Index 0 is the "Select" entry, so only STUDENT, STAFF or EXAM CENTER passes this check. The
            // chosen text is stored as ftype.
            int ftype_ind=jComboBox6.getSelectedIndex();
            if(ftype_ind<=0)
            {
                JOptionPane.showMessageDialog(null, "Please select Form Type");
                return;
            }
            String ftype_cur=jComboBox6.getSelectedItem().toString();
            // An EXAM CENTER form's responses go to the exam centre's users (Exam_Center_Google_From_Sync)
            String tblname=ftype_cur.equals("EXAM CENTER")?"trueguide_examcenter.tusertbl":"trueguide.enquiry";
            
            // The returning clause lets non_select pass back the new enqid, which names the
            // per-form table below.
            query="insert into trueguide.google_enquiry_tbl(sheet_id,sheet_name,cid,status,tblname,formlink,ftype) values('"+formid+"','"+formname+"','"+admin.glbObj.cid+"','1','"+tblname+"','"+form_link+"','"+ftype_cur+"') returning enqid";
            String enqid_ret=admin.non_select(query);
            if (admin.log.error_code!=0) {
                JOptionPane.showMessageDialog(null, "ErrorCode:"+admin.log.error_code);
                return;
            }
            // Exam-centre forms stop here: they keep tblname trueguide_examcenter.tusertbl, get no
            // per-form table, and the form list is reloaded.
            if(!tblname.equals("trueguide.enquiry"))
            {
                JOptionPane.showMessageDialog(null, "Form Details Added Successfully, Now attach institution to form");
                jButton2.doClick();
                return;
            }
        
            // Worked example: if the insert returned enqid 57, tblname becomes trueguide.enquiry57
            // and the next statement creates table trueguide.enquiry57. Each STUDENT or STAFF form
            // thus has its own table named after its enqid.
            query="update trueguide.google_enquiry_tbl set tblname='trueguide.enquiry"+enqid_ret+"' where enqid='"+enqid_ret+"'";
            admin.non_select(query);
            if (admin.log.error_code!=0) {
                JOptionPane.showMessageDialog(null, "ErrorCode:"+admin.log.error_code);
                return;
            }
            
            // Columns default to -1 or NA where no value is given. key is UNIQUE and NOT NULL, so
            // every row stored in this table needs a distinct non-null key.
            query="create table trueguide.enquiry"+enqid_ret+"(queryid bigserial,timestamp TIMESTAMP WITHOUT TIME ZONE,email_address text default 'NA',instid bigint default '-1',curtime  TIMESTAMP WITHOUT TIME ZONE,curepoch bigint default '-1',enqid bigint default '-1',batchid bigint default '-1',key text UNIQUE not null,queryrtype text default 'NA',admdt date,usrid bigint default '-1',admclassid  bigint default '-1',cid bigint default '0',mobno text default 'NA',admitingstd text default 'NA',admstat bigint default '-1')";
            admin.non_select(query);
            if (admin.log.error_code!=0) {
                JOptionPane.showMessageDialog(null, "ErrorCode:"+admin.log.error_code);
                return;
            }
        }
        // Reached when an existing form is selected. ind-1 maps the combo item to the list entry,
        // so item 2 reads form_enqid_lst entry 1. Type and table name are never rewritten here,
        // which is why jComboBox6 is locked for existing forms.
        if(op.equalsIgnoreCase("Update"))
        {
            int form_ind=jComboBox2.getSelectedIndex();
            String enqid=form_enqid_lst.get(form_ind-1).toString();
            query="update trueguide.google_enquiry_tbl set sheet_id='"+formid+"',sheet_name='"+formname+"',formlink='"+form_link+"' where enqid='"+enqid+"'";
            admin.non_select(query);
            if (admin.log.error_code!=0) {
                JOptionPane.showMessageDialog(null, "ErrorCode:"+admin.log.error_code);
                return;
            }
        }
        if (admin.log.error_code!=0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:"+admin.log.error_code);
            return;
        }
        if(op.equalsIgnoreCase("Add"))
        JOptionPane.showMessageDialog(null, "Form Details Added Successfully, Now attach institution to form");
        else
        JOptionPane.showMessageDialog(null, "Form Details Added Successfully");
        // Reloading the forms resets jComboBox2 to its prompt, which disables the edit panel again
        // until a form or Add New is chosen.
        jButton2.doClick();
    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * Reloads every form of this central unit into jComboBox2, with Add New last, and into
     * jComboBox4, with forms only.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        // Clearing a combo and adding its first item selects that item, which fires the combo's
        // action handler with index 0 or -1. So jComboBox2ActionPerformed resets the edit panel
        // and table, and jComboBox4ActionPerformed clears jTable2, before the new lists arrive.
        jComboBox2.removeAllItems();
        jComboBox2.addItem("Select Google form");
        jComboBox4.removeAllItems();
        jComboBox4.addItem("Select Google form");
        // The lists are nulled first so that, if the query fails, handlers that test
        // form_enqid_lst for null reject their action instead of using entries from an older load.
        form_enqid_lst=null;
        form_sheet_id_lst=null;
        form_sheetname_lst=null;
        form_link_lst=null;
        form_table_lst=null;
        form_type_lst=null;
        //get sheet list from google_enquiry_tbl
        admin.glbObj.tlvStr2 = "select enqid,sheet_id,sheet_name,formlink,tblname,ftype from trueguide.google_enquiry_tbl where cid='"+admin.glbObj.cid+"'";
        admin.get_generic_ex_2("");
        // Code 2 is not reported, only other codes. In both cases Add New is still offered, so the
        // first form of a central unit can be created.
        if(admin.log.error_code!=0)
        {
            jComboBox2.addItem("Add New");
            if(admin.log.error_code!=2)
            JOptionPane.showMessageDialog(null, "ErrorCode:"+admin.log.error_code);
            return;
        }
        form_enqid_lst=(List)admin.glbObj.genMap.get("1");
        form_sheet_id_lst=(List)admin.glbObj.genMap.get("2");
        form_sheetname_lst=(List)admin.glbObj.genMap.get("3");
        form_link_lst=(List)admin.glbObj.genMap.get("4");
        form_table_lst=(List)admin.glbObj.genMap.get("5");
        form_type_lst=(List)admin.glbObj.genMap.get("6");
        // Names go into both combos in the same order, which keeps item i+1 of each aligned with
        // list entry i.
        for(int i=0;form_enqid_lst!=null && i<form_enqid_lst.size();i++)
        {
            jComboBox2.addItem(form_sheetname_lst.get(i).toString());
            jComboBox4.addItem(form_sheetname_lst.get(i).toString());
        }
        // Add New sits at index size+1. With 3 forms it is item 4, and the handlers' test
        // index>form_enqid_lst.size() (4>3) stops it from being used as a list index.
        jComboBox2.addItem("Add New");
        
    }//GEN-LAST:event_jButton2ActionPerformed

    /**
     * Runs on every selection change of the form combo, including the changes fired while
     * jButton2ActionPerformed rebuilds it.
     */
    private void jComboBox2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox2ActionPerformed
        // The year label, year choices and attached rows belong to the previous form, so they are
        // cleared first.
        jLabel76.setText("-");
        jComboBox3.removeAllItems();
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        //procede selected sheet
        int ind=jComboBox2.getSelectedIndex();
        // Index 0 is the prompt and -1 means the combo is empty. Both leave the id and name fields
        // disabled and the save button disabled and labelled -.
        if(ind<=0)
        {
            jTextField2.setText("");
            jTextField1.setText("");
            jTextField2.setEnabled(false);
            jTextField1.setEnabled(false);
            jButton1.setText("-");
            jButton1.setEnabled(false);
            // jTextField5 is enabled only long enough to set its text and then disabled, so the
            // table name is shown but cannot be typed into.
            jTextField5.setEnabled(true);
            jTextField5.setText("");
            jTextField5.setEnabled(false);
        }
        else
        {
            jButton1.setEnabled(true);
            String itm=jComboBox2.getSelectedItem().toString();
            // The text is checked before any list lookup, because Add New lies past the end of the
            // form lists.
            if(itm.equalsIgnoreCase("Add New"))
            {
                jTextField2.setEnabled(true);
                jTextField1.setEnabled(true);
                jTextField2.setText("");
                jTextField1.setText("");
                jButton1.setText("Add");
                jTextField5.setEnabled(true);
                jTextField5.setText("");
                jTextField5.setEnabled(false);
                jTextField3.setText("");
                // The type combo is reset and unlocked only for a new form, because the type
                // decides the table name at insert time.
                jComboBox6.setSelectedIndex(0);
                jComboBox6.setEnabled(true);
            }
            else
            {
                jTextField2.setEnabled(true);
                jTextField1.setEnabled(true);
                // ind-1 skips the prompt, and all six form lists share that index.
                String sheetid=form_sheet_id_lst.get(ind-1).toString();
                String sheetname=form_sheetname_lst.get(ind-1).toString();
                String form_link=form_link_lst.get(ind-1).toString();
                String form_enqid_cur=form_enqid_lst.get(ind-1).toString();
                String form_table_cur=form_table_lst.get(ind-1).toString();
                String form_type_cur=form_type_lst.get(ind-1).toString();
                // The stored ftype text is selected. If it matches no item, JComboBox leaves the
                // previous selection in place.
                jComboBox6.setSelectedItem(form_type_cur);
                jComboBox6.setEnabled(false);
                jTextField2.setText(sheetid);
                jTextField1.setText(sheetname);
                jTextField3.setText(form_link);
                jTextField5.setEnabled(true);
                jTextField5.setText(form_table_cur);
                jTextField5.setEnabled(false);
                jButton1.setText("Update");
                // Fills jTable1 and the attached_* lists for this form, which the table-row
                // handlers read.
                get_attached_institutions(form_enqid_cur);
            }
        }
    }//GEN-LAST:event_jComboBox2ActionPerformed

    /**
     * Lists the subunits (unittype 0) of this central unit in jComboBox1 as name/formfilter. A
     * subunit named A with filter B appears as A/B.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton5ActionPerformed
        jComboBox1.removeAllItems();
        jComboBox1.addItem("Select");
        
        admin.glbObj.tlvStr2="select instid,instname,formfilter from trueguide.pinsttbl where cid='"+admin.glbObj.cid+"' and unittype='0'";
        admin.get_generic_ex("");
        all_instid_lst=(List)admin.glbObj.genMap.get("1");
        all_instname_lst=(List)admin.glbObj.genMap.get("2");
        all_formfiter_lst=(List)admin.glbObj.genMap.get("3");
        if (admin.log.error_code!=0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:"+admin.log.error_code);
            return;
        }
        for(int i=0;all_instid_lst!=null && i<all_instid_lst.size();i++)
        {
            jComboBox1.addItem(all_instname_lst.get(i).toString()+"/"+all_formfiter_lst.get(i).toString());
        }
        
    }//GEN-LAST:event_jButton5ActionPerformed

    /**
     * Links the subunit chosen in jComboBox1 to the form chosen in jComboBox2 through a new
     * tsheetidtoinsttbl row, then reloads the attached table.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton4ActionPerformed
        int sheet_ind=jComboBox2.getSelectedIndex();
        // This rejects the prompt (0), a form list that is not loaded, and Add New, which is the
        // only index above the list size.
        if(sheet_ind<=0 || form_enqid_lst==null || sheet_ind>form_enqid_lst.size())
        {
            JOptionPane.showMessageDialog(null, "Select the sheet");
            return;
        }
        String enqid=form_enqid_lst.get(sheet_ind-1).toString();
        int ind=jComboBox1.getSelectedIndex();
        if(ind<=0)
        {
            JOptionPane.showMessageDialog(null, "Please select the institute from table");
            return;
        }
        // Needs the list from the All Subunits button; ind-1 skips the prompt.
        String selected_instid_cur=all_instid_lst.get(ind-1).toString();
        all_formfiter_lst.get(ind-1).toString();
        // The duplicate check uses the attached list loaded for the form currently selected. When
        // that list is null, any subunit is accepted.
        if(attached_instid_lst!=null)
        {
            int att_ind=attached_instid_lst.indexOf(selected_instid_cur);
            if(att_ind>-1)
            {
                JOptionPane.showMessageDialog(null, "This institution already added as a formfilter");
                return;
            }
        }
        //attach
        String query="insert into trueguide.tsheetidtoinsttbl(enqid,instid,cid) values('"+enqid+"','"+selected_instid_cur+"','"+admin.glbObj.cid+"')";
        admin.non_select(query);
        if (admin.log.error_code!=0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:"+admin.log.error_code);
            return;
        }
        JOptionPane.showMessageDialog(null, "Institute Attached Successfully");
        // Reloading shows the new link in jTable1 and adds it to the list used by the duplicate
        // check.
        get_attached_institutions(enqid);
    }//GEN-LAST:event_jButton4ActionPerformed

    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox1ActionPerformed
    }//GEN-LAST:event_jComboBox1ActionPerformed

    /**
     * Removes the link in the selected jTable1 row by its stiid. The subunit row in pinsttbl and
     * its form filter are not touched.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
        int sheet_ind=jComboBox2.getSelectedIndex();
        if(sheet_ind<=0 || form_enqid_lst==null || sheet_ind>form_enqid_lst.size())
        {
            JOptionPane.showMessageDialog(null, "Select the sheet");
            return;
        }
        String enqid=form_enqid_lst.get(sheet_ind-1).toString();
        int r=jTable1.getSelectedRow();
        if(r==-1)
        {
            JOptionPane.showMessageDialog(null, "Please selected the institution from the table");
            return;
        }
        // Row r equals list index r, because add_into_table keeps list order.
        String attached_stiid_cur=attached_stiid_lst.get(r).toString();
        String query="delete from trueguide.tsheetidtoinsttbl where stiid='"+attached_stiid_cur+"'";
        admin.non_select(query);
        if (admin.log.error_code!=0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:"+admin.log.error_code);
            return;
        }
        get_attached_institutions(enqid);
    }//GEN-LAST:event_jButton3ActionPerformed

    /**
     * Sets the form filter of the subunit in the selected jTable1 row to the text in jTextField4;
     * an empty or all-space filter is refused.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton6ActionPerformed
        int sheet_ind=jComboBox2.getSelectedIndex();
        if(sheet_ind<=0 || form_enqid_lst==null || sheet_ind>form_enqid_lst.size())
        {
            JOptionPane.showMessageDialog(null, "Select the sheet");
            return;
        }
        String enqid=form_enqid_lst.get(sheet_ind-1).toString();
        int r=jTable1.getSelectedRow();
        if(r==-1)
        {
            JOptionPane.showMessageDialog(null, "Please selected the institution from the table");
            return;
        }
        String attached_instid_cur=attached_instid_lst.get(r).toString();
        String form_filter=jTextField4.getText().trim().toString();
        if(form_filter.length()==0)
        {
            JOptionPane.showMessageDialog(null, "Please Enter the form filter");
            return;
        }
        //update the form filter
        String query="update trueguide.pinsttbl set formfilter='"+form_filter.replace("'", "''")+"' where instid='"+attached_instid_cur+"'";
        admin.non_select(query);
        if (admin.log.error_code!=0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:"+admin.log.error_code);
            return;
        }
        // Reloading shows the new filter in the table.
        get_attached_institutions(enqid);
    }//GEN-LAST:event_jButton6ActionPerformed

    /**
     * Shows the year of the batch already linked to this form for the selected subunit. It then
     * lists all years of that subunit in jComboBox3 for Attach Year.
     */
    private void jButton8ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton8ActionPerformed
        int gind=jComboBox2.getSelectedIndex();
        if(gind<=0 || form_enqid_lst==null || gind>form_enqid_lst.size())
        {
            JOptionPane.showMessageDialog(null, "Please select the google form");
            return;
        }
        String enqid=form_enqid_lst.get(gind-1).toString();
        int r=jTable1.getSelectedRow();
        if(r==-1)
        {
            JOptionPane.showMessageDialog(null, "Please select the institution");
            return;
        }
        admin.log.error_code=0;
        String att_instid=attached_instid_lst.get(r).toString();
        // A batch counts as linked when its gformadm column holds this form's enqid. If several
        // batches match, only the first row's year is shown.
        admin.glbObj.tlvStr2 = "select batchid,year from trueguide.tbatchtbl where instid='"+att_instid+"' and gformadm='"+enqid+"'";
        admin.get_generic_ex("");
        if(admin.log.error_code==0)
        {
            String yr=admin.glbObj.genMap.get("2").get(0).toString();
            jLabel76.setText(yr);
        }
        // Code 2 is handled as no linked batch. The label says NO YEAR, and the code is reset so
        // the year list below still loads.
        if(admin.log.error_code==2)
        {
            jLabel76.setText("NO YEAR");
            admin.log.error_code=0;
            JOptionPane.showMessageDialog(null, "No admission year attach, please attach");
        }
        jComboBox3.removeAllItems();
        jComboBox3.addItem("Select");
        // Every batch of the subunit, linked or not, becomes a choice; fgbatchid_lst entry i is
        // combo item i+1.
        admin.glbObj.tlvStr2 = "select batchid,year from trueguide.tbatchtbl where instid='"+att_instid+"'";
        admin.get_generic_ex("");
        fgbatchid_lst=(List)admin.glbObj.genMap.get("1");
        fgyear_lst=(List)admin.glbObj.genMap.get("2");
        // When the subunit has no batches, the combo keeps only its prompt.
        if (admin.log.error_code==2) {
            JOptionPane.showMessageDialog(null,"Year not found");
            return;
        }
        for(int i=0;fgbatchid_lst!=null && i<fgbatchid_lst.size();i++)
        {
            jComboBox3.addItem(fgyear_lst.get(i).toString());
        }
        
    }//GEN-LAST:event_jButton8ActionPerformed

    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable1MouseClicked
        // Reuses the Get Form Year handler, so the year label and year choices follow the clicked
        // row.
        jButton8.doClick();
    }//GEN-LAST:event_jTable1MouseClicked

    private void jComboBox3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox3ActionPerformed
    }//GEN-LAST:event_jComboBox3ActionPerformed

    /**
     * Links the batch chosen in jComboBox3 to the selected form by writing the form's enqid into
     * that batch's gformadm column.
     */
    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton7ActionPerformed
        int gind=jComboBox2.getSelectedIndex();
        if(gind<=0 || form_enqid_lst==null || gind>form_enqid_lst.size())
        {
            JOptionPane.showMessageDialog(null, "Please select the google form");
            return;
        }
        String enqid=form_enqid_lst.get(gind-1).toString();
        int r=jTable1.getSelectedRow();
        if(r==-1)
        {
            JOptionPane.showMessageDialog(null, "Please select the institution");
            return;
        }
        String att_instid=attached_instid_lst.get(r).toString();
        
        // fgbatchid_lst holds the batches of whichever row was last looked up, so the year list
        // should come from Get Form Year on the same row.
        int ind=jComboBox3.getSelectedIndex();
        if(ind<=0)
        {
            JOptionPane.showMessageDialog(null, "Please select the attached institute");
            return;
        }
        String gbatchid=fgbatchid_lst.get(ind-1).toString();
        // The instid condition means that a batch id loaded for a different subunit than the
        // selected row matches no row, and nothing is changed.
        String query="update trueguide.tbatchtbl set gformadm='"+enqid+"' where batchid='"+gbatchid+"' and instid='"+att_instid+"'";
        admin.non_select(query);
        if (admin.log.error_code!=0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:"+admin.log.error_code);
            return;
        }
        JOptionPane.showMessageDialog(null,"Year attached successfully to google form");
        // Re-run so the label shows the newly linked year.
        jButton8.doClick();
        
    }//GEN-LAST:event_jButton7ActionPerformed

    /**
     * Loads the main units (unittype 1) of this central unit into jComboBox5. They must be loaded
     * before the main-unit Attach button can pick one.
     */
    private void jButton10ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton10ActionPerformed
        jComboBox5.removeAllItems();
        jComboBox5.addItem("Select");
        admin.glbObj.tlvStr2="select instid,instname from trueguide.pinsttbl where cid='"+admin.glbObj.cid+"' and unittype='1'";
        admin.get_generic_ex("");
        all_main_instid_lst=(List)admin.glbObj.genMap.get("1");
        all_main_instname_lst=(List)admin.glbObj.genMap.get("2");
        if (admin.log.error_code!=0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:"+admin.log.error_code);
            return;
        }
        for(int i=0;all_main_instid_lst!=null && i<all_main_instid_lst.size();i++)
        {
            jComboBox5.addItem(all_main_instname_lst.get(i).toString());
        }
        
    }//GEN-LAST:event_jButton10ActionPerformed

    /**
     * Choosing a form in the lower panel shows its main units, while the prompt or an empty combo
     * clears the table.
     */
    private void jComboBox4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox4ActionPerformed
        int ind=jComboBox4.getSelectedIndex();
        if(ind<=0)
        {
            DefaultTableModel model= (DefaultTableModel)jTable2.getModel();
            while(model.getRowCount()>0)
            {
             model.removeRow(0);
            }
        }
        else
        {
            // jComboBox4 follows the form list order and has no Add New item, so every index above
            // 0 maps to entry ind-1.
            String enqid=form_enqid_lst.get(ind-1).toString();
            get_attached_institution_main_unit(enqid);
        }
    }//GEN-LAST:event_jComboBox4ActionPerformed
    
    /**
     * Loads the main units linked to a form through tgformtomaininstidtbl, joined to pinsttbl for
     * their names, into jTable2 and attached_main_instid_lst.
     */
    public void get_attached_institution_main_unit(String enqid)
    {
        List instname_lst=null;
        admin.glbObj.tlvStr2 = "select instname,tgformtomaininstidtbl.maininstid from trueguide.tgformtomaininstidtbl,trueguide.pinsttbl where tgformtomaininstidtbl.enqid='"+enqid+"' and tgformtomaininstidtbl.maininstid=pinsttbl.instid";
        admin.get_generic_ex_2("");
        // An empty result (code 2) is not an error here: the code is reset and the method goes on
        // to rebuild the table.
        if(admin.log.error_code==2)
        {
            admin.log.error_code=0;
        }
        if (admin.log.error_code!=0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:"+admin.log.error_code);
            return;
        }
        instname_lst=(List)admin.glbObj.genMap.get("1");
        // Kept for the duplicate check in jButton9ActionPerformed.
        attached_main_instid_lst=(List)admin.glbObj.genMap.get("2");
        DefaultTableModel model= (DefaultTableModel)jTable2.getModel();
        // The old rows are removed first, so the table shows only this form's main units.
        while(model.getRowCount()>0)
        {
         model.removeRow(0);
         }
        for(int i=0;instname_lst!=null && i<instname_lst.size();i++)
        {
            String instname=instname_lst.get(i).toString();
            model.addRow(new Object[]{instname});
        }
    }
    /**
     * Links the main unit chosen in jComboBox5 to the form chosen in jComboBox4 through a
     * tgformtomaininstidtbl row.
     */
    private void jButton9ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton9ActionPerformed
        int main_ind=jComboBox5.getSelectedIndex();
        if(main_ind<=0)
        {
            JOptionPane.showMessageDialog(null, "Please select the main unit");
            return;
        }
        String main_instid=all_main_instid_lst.get(main_ind-1).toString();
        int form_ind=jComboBox4.getSelectedIndex();
        if(form_ind<=0)
        {
            JOptionPane.showMessageDialog(null,"Please select the google form");
            return;
        }
        String enqid=form_enqid_lst.get(form_ind-1).toString();
        // The check compares against the units loaded for the form in jComboBox4, because
        // selecting that form reloads the list.
        if(attached_main_instid_lst!=null)
        {
            int inst_ind=attached_main_instid_lst.indexOf(main_instid);
            if(inst_ind>-1)
            {
                JOptionPane.showMessageDialog(null, "This institute already added");
                return;
            }
        }
        //insert into tgformtomaininstidtbl
        String query="insert into trueguide.tgformtomaininstidtbl(enqid,maininstid,cid) values('"+enqid+"','"+main_instid+"','"+admin.glbObj.cid+"')";
        admin.non_select(query);
        if (admin.log.error_code!=0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:"+admin.log.error_code);
            return;
        }
        JOptionPane.showMessageDialog(null,"Google form attached to main unit successfully");
        // Reloading shows the new link and updates the list the duplicate check reads.
        get_attached_institution_main_unit(enqid);
    }//GEN-LAST:event_jButton9ActionPerformed

    private void jComboBox5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox5ActionPerformed
    }//GEN-LAST:event_jComboBox5ActionPerformed

    private void jTextField2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextField2ActionPerformed
    }//GEN-LAST:event_jTextField2ActionPerformed

    
    /**
     * Loads the subunits linked to a form into the four attached_* lists, then redraws jTable1.
     * The links come from tsheetidtoinsttbl joined to pinsttbl and are limited to this central
     * unit.
     */
    public void get_attached_institutions(String form_enqid_cur)
    {
        admin.glbObj.tlvStr2 = "select tsheetidtoinsttbl.instid,instname,formfilter,stiid from trueguide.tsheetidtoinsttbl,trueguide.pinsttbl where tsheetidtoinsttbl.instid=pinsttbl.instid and pinsttbl.cid='"+admin.glbObj.cid+"' and enqid='"+form_enqid_cur+"'";
        admin.get_generic_ex("");
        attached_instid_lst=(List)admin.glbObj.genMap.get("1");
        attached_instname_lst=(List)admin.glbObj.genMap.get("2");
        attached_formfilter_lst=(List)admin.glbObj.genMap.get("3");
        attached_stiid_lst=(List)admin.glbObj.genMap.get("4");
        // When a form has no linked subunit, the table is cleared and the user is told the form
        // needs at least one.
        if(admin.log.error_code==2)
        {
            DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
            while (model.getRowCount() > 0) {
            model.removeRow(0);
            }
            JOptionPane.showMessageDialog(null, "Atleast one institute must be Attach to the form and include that as a filter in google form");
            return;
        }
        if (admin.log.error_code!=0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:"+admin.log.error_code);
            return;
        }
        // Only a successful load reaches the table rebuild.
        add_into_table();
    }
    
    /**
     * Rebuilds jTable1 from the attached lists, one row of name and filter per entry, in list
     * order. The handlers that turn a selected row into a list index depend on that order.
     */
    public void add_into_table()
    {
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        for(int i=0;attached_instid_lst!=null && i<attached_instid_lst.size();i++)
        {
            String instname=attached_instname_lst.get(i).toString();
            String form_filter=attached_formfilter_lst.get(i).toString();
            
            
            model.addRow(new Object[]{instname,form_filter});
        }
    }
    /**
     * Standalone entry point. It uses Nimbus when installed, otherwise logs and keeps the default
     * look and feel, and builds the frame on the event dispatch thread.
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
            java.util.logging.Logger.getLogger(OnlineAdmissionsAndEnquirySettings.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(OnlineAdmissionsAndEnquirySettings.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(OnlineAdmissionsAndEnquirySettings.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(OnlineAdmissionsAndEnquirySettings.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new OnlineAdmissionsAndEnquirySettings().setVisible(true);
            }
        });
    }

    private javax.swing.JButton jButton1,jButton2,jButton3,jButton4,jButton5,jButton6,jButton7,jButton8,jButton9,jButton10;
    /**
     * jComboBox2 and jComboBox4 hold forms, jComboBox1 holds subunits, jComboBox5 main units,
     * jComboBox3 years and jComboBox6 form types. jTable1 lists attached subunits and jTable2
     * attached main units.
     */
    private javax.swing.JComboBox<String> jComboBox1,jComboBox2,jComboBox3,jComboBox4,jComboBox5,jComboBox6;
    private javax.swing.JLabel jLabel1,jLabel61,jLabel62,jLabel72,jLabel73,jLabel74,jLabel75,jLabel76,jLabel77,jLabel78,jLabel79,jLabel18,jLabel59;
    private javax.swing.JPanel jPanel1,jPanel2,jPanel3,jPanel4;
    private javax.swing.JScrollPane jScrollPane1,jScrollPane2;
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JTable jTable1,jTable2;
    private javax.swing.JTextField jTextField1,jTextField2,jTextField3,jTextField4,jTextField5;


}
