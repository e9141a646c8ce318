/*
 * Shows a full-screen Swing window for finding the homework one student submitted on a chosen date
 * and opening its file. The user works through a cascade of combos: the main unit fills the sub
 * units, the sub unit loads years, the year loads classes and the class loads sections. Each combo
 * handler starts the next load through doClick, so one choice refills everything after it. Every
 * load puts an SQL string in admin.glbObj.tlvStr2, runs admin.get_generic_ex, checks
 * admin.log.error_code and then reads the result columns from genMap under keys "1", "2" and so
 * on, in select order. Most selections live in admin.glbObj, shared with other screens, while the
 * homework rows stay in this frame's own lists, which the View button reads back by table row.
 */
package ralvelin;

import java.awt.Color;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.IOException;
import java.net.URI;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import tgadminlibv2.TGAdminLib;

public class Student_Home_Work extends javax.swing.JFrame {

    /**
     * Shared library handle copied from the login screen's static field when the frame is built.
     * All queries and all shared selection state on this screen go through it.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;
    /**
     * These four lists hold the columns shwid, fname, corrected and subid of the homework query.
     * Index i in each list belongs to row i of jTable2, and View Assingment relies on that when it
     * reads fname_lst by the selected row.
     */
    List shwid_lst = null;
    List fname_lst = null;
    List corrected_lst = null;
    List subid_lst = null;
    public boolean class_wise_search = false;
    /**
     * Set to true by Load Students once a section has been picked; the student query runs only
     * while it is true.
     */
    public boolean sec_wise_search = false;
    public List paret_stud_usrid_lst = null;
    /**
     * Cleared by every year, class or section change and by Load Students.
     */
    public boolean parent_search = false;
    public boolean hostel_info = false;
    /**
     * Filled from the roomid column (key "28") of the student query, with one entry per student in
     * the same order as studids_lst.
     */
    public List student_roomid_lst = null;
    /**
     * Sub units of the selected main unit, copied from its LinkedUnitsObj. Ids, names and cids
     * share indexes, and row k of jComboBox9 maps to entry k-1 because row 0 is "Select".
     */
    public List linked_instid_lst = null;
    public List linked_instname_lst = null;
    public List linked_inst_cid_lst = null;
    public List hostel_id_lst = null;
    public List hostel_lst = null;
    /**
     * Filled from the hostid column (key "27") of the student query, indexed like studids_lst.
     */
    public List student_hostid_lst = null;
    public List hwid_lst = null;
    public List wingname_lst = null;
    public List room_lst = null;
    public List capacity_lst = null;
    public List remark_lst = null;  
    public List hrid_lst = null;  
    public List loaded_roomids = null;
    public List room_hwid_lst = null;
    /**
     * The order of the steps matters: initComponents must build the widgets before anything
     * touches them, and populate_lang_map must register them before admin.do_translate relabels
     * them.
     */
    public Student_Home_Work() {
        initComponents();
        
        Toolkit toolkit =  Toolkit.getDefaultToolkit ();
        Dimension dim = toolkit.getScreenSize();
        // pack lays out the components first. The frame is then sized to the whole screen and also
        // asked to maximize.
        this.pack();
        this.setSize (dim.width, dim.height);
        this.setExtendedState(JFrame.MAXIMIZED_BOTH); 
        // Replaces the EXIT_ON_CLOSE set in initComponents, so the window's close button does
        // nothing and the back arrow is the way to leave this screen.
        this.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        this.setLocationRelativeTo(null);
        
        jTable1.setRowSelectionAllowed(true);
        // Clears these shared flags so values set on other screens do not carry over here, and
        // marks the student control panel context as active.
        admin.glbObj.oby_rollno = false;
        admin.glbObj.oby_aplha = false;
        admin.glbObj.manage_detaine_classes = false;
        admin.glbObj.latest_detained_classes = false;
        admin.glbObj.stud_control_panel = true;
        
        admin.glbObj.visible = true;

        // Fills the main units. The name list is read by the id list's indexes, so the two lists
        // must be the same length.
        jComboBox10.removeAllItems();
        jComboBox10.addItem("Select");
        if (admin.glbObj.non_academic_instid_lst != null) {
            for (int x = 0; x < admin.glbObj.non_academic_instid_lst.size(); x++) {
                jComboBox10.addItem(admin.glbObj.non_academic_inst_name_lst.get(x).toString());
            }
        }

        if (admin.glbObj.non_academic_instid_lst != null) {
            // monther_unit_ind is a zero-based index into the main-unit lists, so the +1 skips
            // "Select"; for example, index 0 selects combo row 1. setSelectedIndex fires the
            // combo's action event, so jComboBox10ActionPerformed runs right here and fills
            // jComboBox9 and linked_instid_lst before the check below. The combo is then locked,
            // so the main unit cannot be changed on this screen.
            jComboBox10.setSelectedIndex(admin.glbObj.monther_unit_ind + 1);
            jComboBox10.setEnabled(false);
        } else {
            jComboBox10.setSelectedIndex(0);
            jComboBox10.setEnabled(false);
        }

        // If there is exactly one sub unit, it is selected and locked. Selecting it fires
        // jComboBox9ActionPerformed, which clicks Load Years, so the year list is already filled
        // when the window opens. With several sub units, the user picks one.
        if (linked_instid_lst != null) {
            if (linked_instid_lst.size() == 1) {
                jComboBox9.setSelectedIndex(1);
                jComboBox9.setEnabled(false);
            } else {
                jComboBox9.setSelectedIndex(0);
            }

        } else {
            jComboBox9.setSelectedIndex(0);
        }
        
        // Screen number 33 is stored in shared state before the language map is built and
        // translation runs.
        admin.glbObj.screenid = 33;

          populate_lang_map();

      admin.do_translate();
      
                
       
    }

    
  /**
   * Builder-generated layout. Every widget is placed at absolute coordinates on jPanel1, which
   * sits inside jScrollPane2, so the 1360x860 panel scrolls when the window is smaller.
   */
  @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jScrollPane2 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jPanel3 = new javax.swing.JPanel();
        jButton17 = new javax.swing.JButton();
        jComboBox5 = new javax.swing.JComboBox<>();
        jButton6 = new javax.swing.JButton();
        jComboBox4 = new javax.swing.JComboBox<>();
        jButton7 = new javax.swing.JButton();
        jComboBox6 = new javax.swing.JComboBox<>();
        jLabel59 = new javax.swing.JLabel();
        jComboBox10 = new javax.swing.JComboBox<>();
        jLabel61 = new javax.swing.JLabel();
        jComboBox9 = new javax.swing.JComboBox<>();
        jPanel18 = new javax.swing.JPanel();
        jLabel12 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        jButton9 = new javax.swing.JButton();
        jButton1 = new javax.swing.JButton();
        jDate1 = new com.toedter.calendar.JDateChooser();
        jLabel18 = new javax.swing.JLabel();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jButton2 = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("Anthropic");

        jPanel1.setBackground(new java.awt.Color(102, 102, 102));
        jPanel1.setPreferredSize(new java.awt.Dimension(1360, 860));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // Student table. Only the Sl No and Student Contact cells are editable, and the columns
        // follow the row layout that add_into_table_2 writes.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Sl No", "Name", "Roll No", "Student Contact", "Class", "Section"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                true, false, false, true, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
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
        jScrollPane1.setViewportView(jTable1);

        // The student table fills the left half of the panel and the homework table the right
        // half.
        jPanel1.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 200, 670, 600));

        jPanel3.setBackground(new java.awt.Color(102, 102, 102));
        jPanel3.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton17.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton17.setText("Load Years");
        jButton17.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton17ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton17, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, 160, 30));

        jComboBox5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox5ActionPerformed(evt);
            }
        });
        jPanel3.add(jComboBox5, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 50, 155, 30));

        jButton6.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton6.setText("Load Classes");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(340, 50, 140, 30));

        jComboBox4.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jComboBox4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox4ActionPerformed(evt);
            }
        });
        jPanel3.add(jComboBox4, new org.netbeans.lib.awtextra.AbsoluteConstraints(490, 50, 170, 30));

        jButton7.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton7.setText("Load Sections");
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(670, 50, 130, 30));

        jComboBox6.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jComboBox6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox6ActionPerformed(evt);
            }
        });
        jPanel3.add(jComboBox6, new org.netbeans.lib.awtextra.AbsoluteConstraints(810, 50, 190, 30));

        jLabel59.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel59.setForeground(new java.awt.Color(255, 255, 255));
        jLabel59.setText("Main Unit:");
        jPanel3.add(jLabel59, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 80, 30));

        jComboBox10.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select" }));
        jComboBox10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox10ActionPerformed(evt);
            }
        });
        jPanel3.add(jComboBox10, new org.netbeans.lib.awtextra.AbsoluteConstraints(90, 10, 340, 30));

        jLabel61.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel61.setForeground(new java.awt.Color(255, 255, 255));
        jLabel61.setText("Sub Unit:");
        jPanel3.add(jLabel61, new org.netbeans.lib.awtextra.AbsoluteConstraints(440, 10, 60, 30));

        jComboBox9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox9ActionPerformed(evt);
            }
        });
        jPanel3.add(jComboBox9, new org.netbeans.lib.awtextra.AbsoluteConstraints(500, 10, 500, 30));

        jPanel1.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 60, 1020, 90));

        jPanel18.setBackground(new java.awt.Color(102, 102, 102));
        jPanel18.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel18.setMinimumSize(new java.awt.Dimension(1140, 100));
        jPanel18.setPreferredSize(new java.awt.Dimension(1140, 100));
        jPanel18.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel12.setFont(new java.awt.Font("Arial Unicode MS", 1, 18)); // NOI18N
        jLabel12.setForeground(new java.awt.Color(255, 255, 255));
        jLabel12.setText("STUDENT SEARCH");
        jPanel18.add(jLabel12, new org.netbeans.lib.awtextra.AbsoluteConstraints(600, 10, 180, 30));

        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel18.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 60, 50));

        jPanel1.add(jPanel18, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 1360, 50));

        jButton9.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton9.setText("Load Students");
        jButton9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton9ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton9, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 160, -1, 30));

        jButton1.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jButton1.setText("Load Home Work");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(1020, 160, -1, 30));

        jDate1.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        // This display format matches the yyyy-MM-dd text that Load Home Work sends as hwdt.
        jDate1.setDateFormatString("yyyy-MM-dd");
        jDate1.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jPanel1.add(jDate1, new org.netbeans.lib.awtextra.AbsoluteConstraints(820, 160, 190, 30));

        jLabel18.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel18.setForeground(new java.awt.Color(255, 255, 255));
        jLabel18.setText("Select Date :");
        jPanel1.add(jLabel18, new org.netbeans.lib.awtextra.AbsoluteConstraints(720, 160, 100, 30));

        // Homework table. Only Sl No is editable. Load Home Work writes five values per row, so
        // the sixth column, Section, stays empty.
        jTable2.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Sl No", "HWID", "Link", "Corrected", "Subject", "Section"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                true, false, false, false, false, false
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
        jTable2.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTable2KeyPressed(evt);
            }
        });
        jScrollPane3.setViewportView(jTable2);

        jPanel1.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(690, 200, 660, 600));

        jButton2.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jButton2.setText("View Assingment");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(1160, 160, -1, 30));

        jScrollPane2.setViewportView(jPanel1);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane2, javax.swing.GroupLayout.DEFAULT_SIZE, 1360, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane2, javax.swing.GroupLayout.DEFAULT_SIZE, 720, Short.MAX_VALUE)
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Builds an SQL filter on classid/batchid pairs in admin.glbObj.condition_tuple from entries
     * shaped like "(classid,batchid)". The first pair opens with " and ((", later pairs are joined
     * by "or", and a final ");" closes the group. For example, ["(10,5)","(11,6)"] gives " and
     * ((classid='10' and batchid='5')or (classid='11' and batchid='6'));". An empty list gives
     * just ");", and an entry without a comma throws ArrayIndexOutOfBoundsException at tuple[1].
     */
    public void form_tuple(List batchidclassidlst) {
        admin.glbObj.condition_tuple = "";
        for (int i = 0; i < batchidclassidlst.size(); i++) {
            String classid_batchid = batchidclassidlst.get(i).toString();
            String[] tuple = classid_batchid.split(",");
            if (i == 0) {
                // Only "(" is stripped from the first part and only ")" from the second, so any
                // spaces inside an entry stay in the quoted values.
                admin.glbObj.condition_tuple = admin.glbObj.condition_tuple + " and ((classid='" + tuple[0].replace("(", "") + "' and batchid='" + tuple[1].replace(")", "") + "')";
            }
            if (i > 0) {
                admin.glbObj.condition_tuple = admin.glbObj.condition_tuple + "or (classid='" + tuple[0].replace("(", "") + "' and batchid='" + tuple[1].replace(")", "") + "')";
            }

        }
        admin.glbObj.condition_tuple = admin.glbObj.condition_tuple + ");";
    }
    
    /**
     * Load Years. Turns the selected main and sub units into the shared instid and inst_name, then
     * loads this institution's batches, newest first by srno, into the year combo. Both combos are
     * read as index-1 because row 0 is "Select"; -1 means the combo is empty.
     */
    private void jButton17ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton17ActionPerformed
        int non_acm_ind = jComboBox10.getSelectedIndex();
         if (non_acm_ind == 0 || non_acm_ind == -1) {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE MAIN UNIT");
            return;
        }
         
          admin.glbObj.non_academic_instid_cur = admin.glbObj.non_academic_instid_lst.get(non_acm_ind - 1).toString();
            int inst_ind = jComboBox9.getSelectedIndex();
            if (inst_ind == 0 || inst_ind == -1) {
                JOptionPane.showMessageDialog(null, "PLEASE SELECT THE SUB UNIT");
                return;

            }
            // linked_instid_lst comes from jComboBox10ActionPerformed. Row k of the sub-unit combo
            // maps to entry k-1.
            admin.glbObj.instid = linked_instid_lst.get(inst_ind - 1).toString();

            // The display name joins the two units as "Main/Sub".
            admin.glbObj.inst_name = admin.glbObj.non_academic_inst_name_lst.get(non_acm_ind - 1).toString() + "/" + linked_instname_lst.get(inst_ind - 1).toString();
            admin.glbObj.tlvStr2 = "select batchid,status,year,prev,next from trueguide.tbatchtbl where instid=" + admin.glbObj.instid + " order by srno desc ";

            admin.get_generic_ex("");
            // get_generic_ex reports error_code 2 when no rows come back. Any other nonzero code
            // is shown to the user and stops the method before genMap is read.
            if (admin.log.error_code == 2) {
                jComboBox5.removeAllItems();
                jComboBox5.addItem("Select");
                JOptionPane.showMessageDialog(null, "NO YEARS FOUND");
                return;
            } else {
                if (admin.log.error_code != 0) {
                    JOptionPane.showMessageDialog(null, "ERROR CODE:" + admin.log.error_code);
                    return;
                }
            }
            admin.glbObj.noti_batchid_lst = (List) admin.glbObj.genMap.get("1");
            admin.glbObj.status_lst = (List) admin.glbObj.genMap.get("2");
            admin.glbObj.btc_year_lst = (List) admin.glbObj.genMap.get("3");
            admin.glbObj.prevbatch_lst = (List) admin.glbObj.genMap.get("4");
            admin.glbObj.next_batchid_lst = (List) admin.glbObj.genMap.get("5");

            // The chained assignment makes these four fields point to one list object, not four
            // copies, so a change through one is seen through all of them.
            admin.glbObj.batchid_lst_opt = admin.glbObj.batchid_batchname = admin.glbObj.batchid_lst = admin.glbObj.noti_batchid_lst;
            admin.glbObj.noti_batch_stats_lst = admin.glbObj.status_lst;
            admin.glbObj.noti_btc_year_lst = admin.glbObj.btc_year_lst;

            jComboBox5.removeAllItems();
            jComboBox5.addItem("Select");
            // Combo row i+1 maps to batchid_lst entry i. A prev value of "1" wins over status "2",
            // so a batch with both is marked "- DATA ENTRY". A batch with prev "0" and status "2"
            // gets "- LATEST BATCH", and any other batch shows the plain year.
            for (int i = 0; i < admin.glbObj.batchid_lst.size(); i++) {
                if (admin.glbObj.prevbatch_lst.get(i).toString().equals("1"))
                {
                    jComboBox5.addItem(admin.glbObj.btc_year_lst.get(i).toString() + "- DATA ENTRY");
                } else if (admin.glbObj.status_lst.get(i).toString().equals("2")) {
                    jComboBox5.addItem(admin.glbObj.btc_year_lst.get(i).toString() + "- LATEST BATCH");
                } else {
                    jComboBox5.addItem(admin.glbObj.btc_year_lst.get(i).toString());
                }
            }
    }//GEN-LAST:event_jButton17ActionPerformed

    /**
     * Back arrow. Opens acadmic_feature_form and hides this frame rather than disposing of it.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel1MouseClicked
       acadmic_feature_form obj = new acadmic_feature_form();
       obj.setVisible(true);
       this.setVisible(false);
    }//GEN-LAST:event_jLabel1MouseClicked

    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable1MouseClicked
       // After a click, the selection highlight is set to black.
       jTable1.setSelectionBackground(Color.black);
    }//GEN-LAST:event_jTable1MouseClicked

    private void jTable1KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTable1KeyPressed
        
    }//GEN-LAST:event_jTable1KeyPressed

    /**
     * A year change empties the student table and sets the shared selected-student index to -1, so
     * no stale row stays selected. A real year (index above 0) chains straight to Load Classes;
     * index 0 or -1 only clears.
     */
    private void jComboBox5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox5ActionPerformed
        DefaultTableModel model = null;
        model = (DefaultTableModel) this.jTable1.getModel();

        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        admin.glbObj.student_search_table_indx = -1;
        int ind = jComboBox5.getSelectedIndex();
        if (ind > 0) {
            jButton6.doClick();
        }
        parent_search = false;

    }//GEN-LAST:event_jComboBox5ActionPerformed

    /**
     * Load Classes. The button is disabled while it runs and is re-enabled before every return.
     * The selected batch is stored as selected_batchid and batch_id, and its year text as
     * batch_cur.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton6ActionPerformed
        jButton6.setEnabled(false);
        int ind = jComboBox5.getSelectedIndex();
        if (ind == 0 || ind == -1) {
            jButton6.setEnabled(true);
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE YEAR");
            return;
        }

        admin.glbObj.selected_batchid = admin.glbObj.batchid_lst.get(ind - 1).toString();
        admin.glbObj.batch_id = admin.glbObj.selected_batchid;
        admin.glbObj.batch_cur = admin.glbObj.btc_year_lst.get(ind - 1).toString();

        // The genMap keys follow the select position, so key "5" is tinstclasstbl.classid and key
        // "7" is the second batchid column. ctype='0' limits the result to that class type.
        admin.glbObj.tlvStr2 = "select batchid,classname,instclassid,instid,tinstclasstbl.classid,atttype,batchid,visible,batch,op,pfromclassid,pfromclass,tinstclasstbl.next,fromclassnext,ctype,prevbatch,frombatchid,formed,instbatch,instbatchid,acdtfrom,acdttill,intake From trueguide.pclasstbl,trueguide.tinstclasstbl where pclasstbl.classid=tinstclasstbl.classid and   instid='" + admin.glbObj.instid + "' and batchid='" + admin.glbObj.selected_batchid + "' and ctype='0' order by pclasstbl.classid";

        admin.get_generic_ex("");

        // The result lists are taken from genMap before error_code is checked; the check below
        // decides only whether the class combo gets filled.
        admin.glbObj.acdm_yr_batchid_lst = (List) admin.glbObj.genMap.get("1");
        // This chain points four fields at the class-name column. instclassid_lst is reassigned to
        // column 3 on the next line.
        admin.glbObj.batch_classname_lst = admin.glbObj.classname_lst = admin.glbObj.acdm_yr_classname_lst = admin.glbObj.instclassid_lst = (List) admin.glbObj.genMap.get("2");
        admin.glbObj.instclassid_lst = (List) admin.glbObj.genMap.get("3");

        admin.glbObj.acdm_yr_classid_lst = admin.glbObj.class_id_lst = admin.glbObj.classid_lst1 = (List) admin.glbObj.genMap.get("5");
        admin.glbObj.acdm_year_atttype_lst = (List) admin.glbObj.genMap.get("6");
        admin.glbObj.acdm_yr_batchid_lst = (List) admin.glbObj.genMap.get("7");
        admin.glbObj.batch_batch_lst = admin.glbObj.acdm_year_batch_lst = (List) admin.glbObj.genMap.get("9");
        admin.glbObj.acdm_yr_ctype_lst = (List) admin.glbObj.genMap.get("15");
        admin.glbObj.instbatch_batchname_lst = admin.glbObj.acdm_year_instbatch_lst = (List) admin.glbObj.genMap.get("19");
        admin.glbObj.batch_instbatch_lst = admin.glbObj.instbatch_batchid_lst = admin.glbObj.acdm_year_instbatchid_lst = (List) admin.glbObj.genMap.get("20");

        admin.glbObj.batch_acdtfrom_lst = (List) admin.glbObj.genMap.get("21");
        admin.glbObj.batch_acdttill_lst = (List) admin.glbObj.genMap.get("22");
        admin.glbObj.batch_class_intake_lst = (List) admin.glbObj.genMap.get("23");

        if (admin.log.error_code == 2) {
            jComboBox4.removeAllItems();
            jComboBox4.addItem("Select");
            jButton6.setEnabled(true);
            JOptionPane.showMessageDialog(null, "SORRY NO CLASS FOUND");
            return;
        } else {
            if (admin.log.error_code != 0) {
                jButton6.setEnabled(true);
                JOptionPane.showMessageDialog(null, "ERROR CODE:" + admin.log.error_code);
                return;
            }
        }
        jComboBox4.removeAllItems();
        jComboBox4.addItem("Select");
        // Combo row i+1 maps to index i of acdm_yr_classid_lst and of the other class lists taken
        // from the same query.
        for (int i = 0; i < admin.glbObj.acdm_yr_classid_lst.size(); i++) {
            jComboBox4.addItem(admin.glbObj.acdm_yr_classname_lst.get(i).toString());
        }
        jButton6.setEnabled(true);
    }//GEN-LAST:event_jButton6ActionPerformed

    /**
     * A class change empties the student table and clears the selected-student index. A real class
     * chains to Load Sections.
     */
    private void jComboBox4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox4ActionPerformed
        DefaultTableModel model = null;
        model = (DefaultTableModel) this.jTable1.getModel();

        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }

        admin.glbObj.student_search_table_indx = -1;
        int ind = jComboBox4.getSelectedIndex();
        if (ind > 0) {
            jButton7.doClick();
        }
        parent_search = false;
    }//GEN-LAST:event_jComboBox4ActionPerformed

    /**
     * Load Sections. Index -1 and index 0 both stop with the same message.
     */
    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton7ActionPerformed
        jButton7.setEnabled(false);
        int index = jComboBox4.getSelectedIndex();

        if (index == -1) {
            jButton7.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Please select the Class first");
            return;
        }
        if (index == 0) {
            jButton7.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Please select the Class first");
            return;
        }

        // Class id, batch id, class type and inst batch id are all taken at index-1 from the
        // parallel lists filled by Load Classes.
        admin.glbObj.classid = admin.glbObj.acdm_yr_classid_lst.get(index - 1).toString();
        admin.glbObj.batch_id = admin.glbObj.acdm_yr_batchid_lst.get(index - 1).toString();
        admin.glbObj.inst_batch_id = admin.glbObj.batch_id;
        admin.glbObj.class_type_cur = admin.glbObj.acdm_yr_ctype_lst.get(index - 1).toString();
        admin.glbObj.acdm_yr_inst_batchid_cur = admin.glbObj.acdm_year_instbatchid_lst.get(index - 1).toString();
        admin.log.println(" admin.glbObj.class_name=====" + admin.glbObj.class_name);
        // Only secdesc is selected, so sec_id_lst holds section text, not ids. The same text is
        // shown in the combo and used later as the secdesc filter.
        admin.glbObj.tlvStr2 = "select secdesc from trueguide.tclasectbl where instid='" + admin.glbObj.instid + "' and classid='" + admin.glbObj.classid + "' and batchid='" + admin.glbObj.batch_id + "'";
        admin.get_generic_ex("");
        admin.glbObj.sec_id_lst = (List) admin.glbObj.genMap.get("1");
        if (admin.log.error_code == 2) {
            jComboBox6.removeAllItems();
            jComboBox6.addItem("Select");
            jButton7.setEnabled(true);
            JOptionPane.showMessageDialog(null, "NO SECTIONS FOUND");
            return;
        } else if (admin.log.error_code != 0) {
            jButton7.setEnabled(true);
            JOptionPane.showMessageDialog(null, "ERROR CODE:" + admin.log.error_code);
            return;
        }
        jComboBox6.removeAllItems();
        jComboBox6.addItem("Select");
        // The loop is guarded against a null list. Row i+1 of the section combo maps to entry i,
        // which both Load Students and Load Home Work rely on.
        for (int i = 0; admin.glbObj.sec_id_lst != null && i < admin.glbObj.sec_id_lst.size(); i++) {
            admin.log.println("admin.glbObj.sec_id_lst==" + admin.glbObj.sec_id_lst);
            jComboBox6.addItem(admin.glbObj.sec_id_lst.get(i).toString());

        }
        jButton7.setEnabled(true);
    }//GEN-LAST:event_jButton7ActionPerformed

    /**
     * A section change only clears parent_search; students are loaded only when Load Students is
     * pressed.
     */
    private void jComboBox6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox6ActionPerformed
        jComboBox6.getSelectedIndex();
        parent_search = false;
    }//GEN-LAST:event_jComboBox6ActionPerformed

    /**
     * Load Students. Loads every student of the selected section for the current institution,
     * class and batch into jTable1.
     */
    private void jButton9ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton9ActionPerformed
        paret_stud_usrid_lst = null;
        admin.glbObj.oby_rollno = false;
        admin.glbObj.oby_aplha = false;
        int ind = jComboBox6.getSelectedIndex();
        if (ind <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Section!!! ");
            return;
        }

        // secid_search holds the section text. It is used in the query and repeated in the Section
        // column of every table row.
        admin.glbObj.secid_search = admin.glbObj.sec_id_lst.get(ind - 1).toString();
        sec_wise_search = true;

        if (sec_wise_search) {

            parent_search = false;
            // Every shared student list is set to null first, so an early return on code 101 or 2
            // leaves no data from a previous section behind.
            admin.glbObj.studids_lst = null;
            admin.glbObj.remarks_lst = null;
            admin.glbObj.stud_userids_lst = null;
            admin.glbObj.stud_secdesc_classwise_lst = null;
            admin.glbObj.stud_rollno_lst = null;
            admin.glbObj.stud_status_lst = null;
            admin.glbObj.adm_status = null;
            admin.glbObj.afps_lst = null;
            admin.glbObj.username_lst = null;
            admin.glbObj.mobno_lst = null;
            admin.glbObj.adhar_lst = null;
            admin.glbObj.pwd_lst = null;
            admin.glbObj.contact_no_lst = null;
            admin.glbObj.stud_addrs_lst = null;
            admin.glbObj.dob_lst = null;
            admin.glbObj.mother_name_lst = null;
            admin.glbObj.stud_adm_no_lst = null;
            admin.glbObj.stud_sts_no_lst = null;
            admin.glbObj.stud_usn_no_lst = null;
            admin.glbObj.father_name_lst = null;
            admin.glbObj.father_contact = null;
            admin.glbObj.mother_contact = null;
            admin.glbObj.stud_caste_lst = null;
            admin.glbObj.stud_income_lst = null;
            admin.glbObj.stud_lastschl_lst = null;
            admin.glbObj.adm_date_lst = null;
            student_hostid_lst = null;
            student_roomid_lst = null;

            // Joins the student and user tables on usrid. The 28 columns map in order to genMap
            // keys "1" to "28"; for example, key "9" is usrname, key "13" is contactno and key
            // "27" is hostid.
            admin.glbObj.tlvStr2 = "select studid,remark,tstudenttbl.usrid,secdesc,rollno,tstudenttbl.status,admstat,afps,usrname,mobno,tusertbl.adhar,password,contactno,street,dob,mothername,admno,stsno,usnno,fathername,fcontact,mcontact,caste,incmno,lastschl,admdate,hostid,roomid from trueguide.tstudenttbl,trueguide.tusertbl where instid='" + admin.glbObj.instid + "' and classid='" + admin.glbObj.classid + "' and batchid='" + admin.glbObj.batch_id + "' and tstudenttbl.usrid=tusertbl.usrid and secdesc='" + admin.glbObj.secid_search + "'  ";
            admin.get_generic_ex("");
            // Code 101 is shown as a lost connection. Code 2 means no students, and the table is
            // emptied as well.
            if (admin.log.error_code == 101) {
                JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                return;
            }
            if (admin.log.error_code == 2) {
                DefaultTableModel model = (DefaultTableModel) jTable1.getModel();

                while (model.getRowCount() > 0) {
                    model.removeRow(0);
                }
                JOptionPane.showMessageDialog(null, "Sorry No students Found!!! ");
                return;
            }
            admin.glbObj.studids_lst = (List) admin.glbObj.genMap.get("1");
            admin.glbObj.remarks_lst = (List) admin.glbObj.genMap.get("2");
            admin.glbObj.stud_userids_lst = (List) admin.glbObj.genMap.get("3");
            admin.glbObj.stud_secdesc_classwise_lst = (List) admin.glbObj.genMap.get("4");
            admin.glbObj.stud_rollno_lst = (List) admin.glbObj.genMap.get("5");
            admin.glbObj.stud_status_lst = (List) admin.glbObj.genMap.get("6");
            admin.glbObj.adm_status = (List) admin.glbObj.genMap.get("7");
            admin.glbObj.afps_lst = (List) admin.glbObj.genMap.get("8");
            admin.glbObj.username_lst = (List) admin.glbObj.genMap.get("9");
            admin.glbObj.mobno_lst = (List) admin.glbObj.genMap.get("10");
            admin.glbObj.adhar_lst = (List) admin.glbObj.genMap.get("11");
            admin.glbObj.pwd_lst = (List) admin.glbObj.genMap.get("12");
            admin.glbObj.contact_no_lst = (List) admin.glbObj.genMap.get("13");
            admin.glbObj.stud_addrs_lst = (List) admin.glbObj.genMap.get("14");
            admin.glbObj.dob_lst = (List) admin.glbObj.genMap.get("15");
            admin.glbObj.mother_name_lst = (List) admin.glbObj.genMap.get("16");
            admin.glbObj.stud_adm_no_lst = (List) admin.glbObj.genMap.get("17");
            admin.glbObj.stud_sts_no_lst = (List) admin.glbObj.genMap.get("18");
            admin.glbObj.stud_usn_no_lst = (List) admin.glbObj.genMap.get("19");
            admin.glbObj.father_name_lst = (List) admin.glbObj.genMap.get("20");
            admin.glbObj.father_contact = (List) admin.glbObj.genMap.get("21");
            admin.glbObj.mother_contact = (List) admin.glbObj.genMap.get("22");
            admin.glbObj.stud_caste_lst = (List) admin.glbObj.genMap.get("23");
            admin.glbObj.stud_income_lst = (List) admin.glbObj.genMap.get("24");
            admin.glbObj.stud_lastschl_lst = (List) admin.glbObj.genMap.get("25");
            admin.glbObj.adm_date_lst = (List) admin.glbObj.genMap.get("26");
            student_hostid_lst = (List) admin.glbObj.genMap.get("27");
            student_roomid_lst = (List) admin.glbObj.genMap.get("28");
            System.out.println("admin.glbObj.adm_date_lst=====" + admin.glbObj.adm_date_lst);

             add_into_table_2();
        } else {
            JOptionPane.showMessageDialog(null, "Please Select Section");
        }

    }//GEN-LAST:event_jButton9ActionPerformed

    /**
     * Rebuilds jTable1 from the shared student lists and returns without change when studids_lst
     * is null. Row i shows serial i+1, the username in upper case, roll number, contact number,
     * then classname_search and secid_search, which are the same on every row. The loop runs over
     * stud_userids_lst, so the other lists it reads must be at least that long.
     */
    public void add_into_table_2() {
        if (admin.glbObj.studids_lst == null) {
            return;
        }
        admin.glbObj.total_students = admin.glbObj.studids_lst.size();
        admin.log.println("Total students are===========" + admin.glbObj.total_students);
        admin.log.println("Table model-====");
        // Table row i stays aligned with list index i. Load Home Work reads studids_lst and
        // stud_userids_lst by the selected row, so rows must keep this order.
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }

        for (int i = 0; i < admin.glbObj.stud_userids_lst.size(); i++) {
            model.addRow(new Object[]{i + 1, admin.glbObj.username_lst.get(i).toString().toUpperCase(), admin.glbObj.stud_rollno_lst.get(i).toString(), admin.glbObj.contact_no_lst.get(i).toString(), admin.glbObj.classname_search, admin.glbObj.secid_search});
        }
    }
    /**
     * A sub-unit change empties the student table and the year combo, so no year from the previous
     * sub unit stays. A real choice chains to Load Years, which refills the years.
     */
    private void jComboBox9ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox9ActionPerformed
        DefaultTableModel model = null;
        model = (DefaultTableModel) this.jTable1.getModel();

        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        jComboBox5.removeAllItems();

        int ind = jComboBox9.getSelectedIndex();
        if (ind > 0) {
            jButton17.doClick();
        }

    }//GEN-LAST:event_jComboBox9ActionPerformed

    /**
     * A main-unit choice rebuilds the sub-unit combo. Index 0 resets non_acm_inst_combo and leaves
     * only "Select"; index -1 (empty combo) changes nothing.
     */
    private void jComboBox10ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox10ActionPerformed
        int ind = jComboBox10.getSelectedIndex();
        if (ind == 0) {
            admin.glbObj.non_acm_inst_combo = 0;
            jComboBox9.removeAllItems();
            jComboBox9.addItem("Select");
        }
        if (ind > 0) {
            String non_acm_instid = admin.glbObj.non_academic_instid_lst.get(ind - 1).toString();
            // The map key is the main unit id, "-", then prev_cur; for id "7" it is "7-" followed
            // by prev_cur's value. The LinkedUnitsObj found carries parallel id, name and cid
            // lists.
            LinkedUnitsObj obj = (LinkedUnitsObj) admin.glbObj.non_academic_unit_to_inst_details_map.get(non_acm_instid + "-" + admin.glbObj.prev_cur);
            if (obj != null) {
                linked_instid_lst = obj.LinkedInstid;
                linked_instname_lst = obj.LinkedInstNames;
                linked_inst_cid_lst = obj.LinkedInstCid;
                jComboBox9.removeAllItems();
                jComboBox9.addItem("Select");
                for (int x = 0; x < linked_instid_lst.size(); x++) {
                    jComboBox9.addItem(linked_instname_lst.get(x).toString());
                }
            } else {
                // With no entry, the sub-unit combo holds only "Select", so Load Years stops at
                // its sub-unit check. The id and name lists are cleared, while linked_inst_cid_lst
                // keeps its previous value.
                jComboBox9.removeAllItems();
                jComboBox9.addItem("Select");
                linked_instid_lst = null;
                linked_instname_lst = null;
            }

        }
    }//GEN-LAST:event_jComboBox10ActionPerformed

    private void jTable2MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable2MouseClicked
        
    }//GEN-LAST:event_jTable2MouseClicked

    private void jTable2KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTable2KeyPressed
        
    }//GEN-LAST:event_jTable2KeyPressed

    /**
     * Load Home Work. Lists the homework records of the student selected in jTable1 for the chosen
     * date. The date, the section and the student row are checked in that order. The table is
     * cleared first, so a load that stops early leaves it empty.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
         DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
         
        
        String hwDate = "";
        String sec_desc = "";
        String studid = "";
        String usrid = "";
        Date date = null;
        date = jDate1.getDate();
        // The date is formatted as yyyy-MM-dd so it compares as text with the hwdt column.
        SimpleDateFormat myformat = new SimpleDateFormat("yyyy-MM-dd");
        if (date == null) {
            JOptionPane.showMessageDialog(null, "Please Select HomeWork Date!!! ");
            return;
        }
        hwDate = myformat.format(date);
        int ind = jComboBox6.getSelectedIndex();
        if (ind <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Section!!! ");
            return;
        }
        // The section text is read from the combo again here, not from secid_search.
        sec_desc=admin.glbObj.sec_id_lst.get(ind-1).toString();
        int row=this.jTable1.getSelectedRow();
        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Student!!! ");
            return;
        }
        // The selected row maps straight to a list index because add_into_table_2 adds rows in
        // list order.
        studid=admin.glbObj.studids_lst.get(row).toString();
       
        usrid=admin.glbObj.stud_userids_lst.get(row).toString();
        
        // Filters on institution, class, section, student, user, batch and the exact date, all
        // taken from state set by the combo cascade and Load Students.
        admin.glbObj.tlvStr2 = "select shwid,fname,corrected,subid from trueguide.tstudhwtbl where instid='" + admin.glbObj.instid + "' and classid='" + admin.glbObj.classid + "' and secdesc='" + sec_desc + "' and studid='" + studid + "' and usrid='" + usrid + "' and batchid='" + admin.glbObj.batch_id +"'"+" and hwdt='"+hwDate+"'";
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found!!! ");
            return;
        }
        // The homework lists are reset before they are refilled from genMap keys "1" to "4".
        subid_lst = null;
        corrected_lst = null;
        fname_lst = null;
        shwid_lst = null;
        shwid_lst = (List) admin.glbObj.genMap.get("1");
        fname_lst = (List) admin.glbObj.genMap.get("2");
        corrected_lst = (List) admin.glbObj.genMap.get("3");
        subid_lst = (List) admin.glbObj.genMap.get("4");
        
        // Each row holds serial i+1, shwid, fname under Link, corrected, and subid under Subject.
        for(int i=0; i<shwid_lst.size();i++){
            
            model.addRow(new Object[]{i + 1, shwid_lst.get(i).toString(), fname_lst.get(i).toString(),corrected_lst.get(i).toString(),subid_lst.get(i).toString() });
        }
    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * View Assingment. Opens the fname of the selected homework row in the system's default
     * browser. fname_lst index equals the jTable2 row because Load Home Work adds rows in list
     * order. The stored text is used, unchanged, as the whole URI.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
         int row=this.jTable2.getSelectedRow();
         if(row<0){
             JOptionPane.showMessageDialog(null, "Please Select Document From Table");
             return;
         }
         String url="";
         url=url+fname_lst.get(row).toString();
         try {
            Desktop.getDesktop().browse(URI.create(url));
        } catch (IOException e) {
          System.out.println(e.getMessage());
        }
    }//GEN-LAST:event_jButton2ActionPerformed

      /**
       * Clears the shared langObj and langObjType maps, then registers this screen's labels and
       * buttons under fixed ids 1 to 10. The constructor calls this right before
       * admin.do_translate, so a new widget that needs translating must be added here with its own
       * id.
       */
      private void populate_lang_map() {

        admin.glbObj.langObj.clear();
        admin.glbObj.langObjType.clear();
        admin.add_lable(1, jLabel12);
        admin.add_lable(2, jLabel59);
        admin.add_lable(3, jLabel61);
        admin.add_button(4, jButton17);
        admin.add_button(5, jButton6);
        admin.add_button(6, jButton7);
        admin.add_button(7, jButton9);
        admin.add_lable(8, jLabel18);
        admin.add_button(9, jButton1);
        admin.add_button(10, jButton2);
       
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        try {
            // Switches to Nimbus if it is installed; otherwise the default look and feel stays.
            // Each failure below is only logged.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(Student_Home_Work.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Student_Home_Work.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Student_Home_Work.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Student_Home_Work.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // The frame is created and shown on the event dispatch thread.
                new Student_Home_Work().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton17;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton6;
    private javax.swing.JButton jButton7;
    private javax.swing.JButton jButton9;
    /**
     * jComboBox10, jComboBox5 and jComboBox9 are raw types, so their items are plain Objects.
     */
    private javax.swing.JComboBox jComboBox10;
    private javax.swing.JComboBox<String> jComboBox4;
    private javax.swing.JComboBox jComboBox5;
    private javax.swing.JComboBox<String> jComboBox6;
    private javax.swing.JComboBox jComboBox9;
    private com.toedter.calendar.JDateChooser jDate1;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel59;
    private javax.swing.JLabel jLabel61;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel18;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    /**
     * Rows of jTable1 line up with the shared student lists filled by Load Students.
     */
    private javax.swing.JTable jTable1;
    /**
     * Rows of jTable2 line up with shwid_lst, fname_lst, corrected_lst and subid_lst.
     */
    private javax.swing.JTable jTable2;
    // End of variables declaration//GEN-END:variables

   
}
