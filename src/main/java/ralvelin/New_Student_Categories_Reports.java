/*
 * A Swing frame where a user picks a batch and a class of an institute, sets demographic filters,
 * and pulls student lists or summary reports from the database. Each handler reads and writes the
 * shared admin object. Selections become ids through lists held in admin.glbObj, queries go
 * through get_generic_params or admin.get_generic_ex, and results come back in admin.glbObj.genMap
 * as one list per column, keyed "1", "2" and so on, while admin.log.error_code marks success or
 * failure. The expected order is Load All Batches, pick a batch, Load Classes, pick a class, then
 * optionally load the religion, caste, subcaste, category and occupation lists before choosing
 * filters. The Form 1G and loan listing handlers build HTML, pass it to admin.create_report_new
 * and open it through show_report.
 */
package ralvelin;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

import tgadminlibv2.TGAdminLib;

public class New_Student_Categories_Reports extends javax.swing.JFrame {

    /**
     * The frame keeps no data of its own. This reference is copied from the login screen's static
     * field when the frame is built, and every list, id, flag and query result used below lives in
     * admin.glbObj, so other screens read and overwrite the same values.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;

    
    /**
     * Creates new form New_Student_Categories_Reports
     */
    public New_Student_Categories_Reports() {
        // initComponents has to run first, because it creates every combo box and label the rest
        // of the constructor touches.
        initComponents();
        java.awt.Toolkit mTool = java.awt.Toolkit.getDefaultToolkit();
        java.awt.Dimension dim = mTool.getScreenSize();
        // pack works out preferred sizes first; the frame is then stretched to the screen size and
        // maximized, so the fixed-position panels get the whole display.
        this.pack();
        this.setSize(dim.width, dim.height);
        this.setExtendedState(JFrame.MAXIMIZED_BOTH);
        // This replaces the EXIT_ON_CLOSE that initComponents sets, so the window's close button
        // does nothing and the back arrow is the way off this screen.
        this.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        this.setLocationRelativeTo(null);                    
        // The frame shows itself here, so callers such as main that also call setVisible(true)
        // only repeat it.
        setVisible(true); 
        
        admin.log.println("Institute name is========"+admin.glbObj.inst_name);
        // Replaces the placeholder text "Institute name" that initComponents put in the header
        // label.
        jLabel13.setText(admin.glbObj.inst_name);
        
          // Both flags are left in admin.glbObj for other screens; the back arrow clears
          // stud_control_panel again before leaving.
          admin.glbObj.visible = true;
          admin.glbObj.stud_control_panel = true;
        
          // When batches were loaded earlier in the session, the batch combo is filled from them
          // straight away, so the user need not press Load All Batches again. When batchid_lst is
          // null or empty the combo stays empty until that button is used.
          if (admin.glbObj.batchid_lst != null) {
            if (admin.glbObj.batchid_lst.size() > 0) {
                    jComboBox6.removeAllItems();
                    // The "Select" placeholder takes index 0, so combo index i+1 belongs to
                    // batchid_lst index i; each handler below subtracts one for that reason.
                    jComboBox6.addItem("Select");
                    for (int i = 0; i < admin.glbObj.batchid_lst.size(); i++) {
                        // prev "1" is tested before status "2", so a batch with both shows only "-
                        // DATA ENTRY". For a year value Y, prev "1" gives "Y- DATA ENTRY", status
                        // "2" gives "Y- LATEST BATCH", and anything else gives plain "Y".
                        // prevbatch_lst, status_lst and btc_year_lst must be at least as long as
                        // batchid_lst.
                        if(admin.glbObj.prevbatch_lst.get(i).toString().equals("1"))
                        {
                            jComboBox6.addItem(admin.glbObj.btc_year_lst.get(i).toString()+"- DATA ENTRY");
                        }
                        else if(admin.glbObj.status_lst.get(i).toString().equals("2"))
                        {
                            jComboBox6.addItem(admin.glbObj.btc_year_lst.get(i).toString()+"- LATEST BATCH");
                        }
                        else
                        {
                        jComboBox6.addItem(admin.glbObj.btc_year_lst.get(i).toString());
                        }
                    }
                    // Starting on the placeholder means no batch counts as chosen until the user
                    // picks one.
                    jComboBox6.setSelectedIndex(0);
                }
            }
    }
    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">                          
    private void initComponents() {

        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();
        jButton6 = new javax.swing.JButton();
        jComboBox1 = new javax.swing.JComboBox<>();
        jCheckBox1 = new javax.swing.JCheckBox();
        jButton17 = new javax.swing.JButton();
        jComboBox6 = new javax.swing.JComboBox<>();
        jLabel17 = new javax.swing.JLabel();
        jLabel16 = new javax.swing.JLabel();
        jPanel4 = new javax.swing.JPanel();
        jLabel9 = new javax.swing.JLabel();
        jComboBox5 = new javax.swing.JComboBox<>();
        jLabel103 = new javax.swing.JLabel();
        jComboBox10 = new javax.swing.JComboBox<>();
        jButton38 = new javax.swing.JButton();
        jComboBox8 = new javax.swing.JComboBox<>();
        jButton16 = new javax.swing.JButton();
        jComboBox11 = new javax.swing.JComboBox<>();
        jButton44 = new javax.swing.JButton();
        jLabel38 = new javax.swing.JLabel();
        jComboBox7 = new javax.swing.JComboBox<>();
        jLabel99 = new javax.swing.JLabel();
        jComboBox25 = new javax.swing.JComboBox<>();
        jButton15 = new javax.swing.JButton();
        jComboBox16 = new javax.swing.JComboBox<>();
        jButton5 = new javax.swing.JButton();
        jComboBox12 = new javax.swing.JComboBox<>();
        jLabel62 = new javax.swing.JLabel();
        jComboBox13 = new javax.swing.JComboBox();
        jLabel76 = new javax.swing.JLabel();
        jComboBox15 = new javax.swing.JComboBox();
        jComboBox14 = new javax.swing.JComboBox();
        jLabel60 = new javax.swing.JLabel();
        jCheckBox7 = new javax.swing.JCheckBox();
        jLabel20 = new javax.swing.JLabel();
        jButton3 = new javax.swing.JButton();
        jLabel100 = new javax.swing.JLabel();
        jComboBox2 = new javax.swing.JComboBox<>();
        jButton4 = new javax.swing.JButton();
        jButton7 = new javax.swing.JButton();
        jPanel3 = new javax.swing.JPanel();
        jCheckBox9 = new javax.swing.JCheckBox();
        jCheckBox8 = new javax.swing.JCheckBox();
        jButton1 = new javax.swing.JButton();
        jCheckBox3 = new javax.swing.JCheckBox();
        jCheckBox10 = new javax.swing.JCheckBox();
        jButton2 = new javax.swing.JButton();
        jSeparator2 = new javax.swing.JSeparator();
        jLabel13 = new javax.swing.JLabel();

        // The constructor overrides this with DO_NOTHING_ON_CLOSE after this method returns.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(102, 102, 102));
        // AbsoluteLayout places each component at the fixed x, y, width and height in its
        // AbsoluteConstraints; a -1 width or height means the component's preferred size is used.
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel1.setText("jLabel1");
        // Clicking the back-arrow label is the only way this screen hands control back to
        // New_Student_Reports.
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(26, 25, 60, 54));

        jLabel3.setFont(new java.awt.Font("Times New Roman", 1, 18)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(255, 255, 255));
        jLabel3.setText("STUDENT REPORTS");
        jPanel1.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(600, 60, 180, 20));

        jPanel2.setBackground(new java.awt.Color(102, 102, 102));
        jPanel2.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton6.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton6.setText("Load Classes");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 120, 195, 35));

        jComboBox1.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(460, 120, 280, 33));

        jCheckBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox1ActionPerformed(evt);
            }
        });
        jPanel2.add(jCheckBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(212, 24, -1, -1));

        jButton17.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton17.setText("Load All Batches");
        jButton17.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton17ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton17, new org.netbeans.lib.awtextra.AbsoluteConstraints(212, 75, 195, 35));

        jComboBox6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox6ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox6, new org.netbeans.lib.awtextra.AbsoluteConstraints(461, 76, 280, 35));

        jLabel17.setFont(new java.awt.Font("Times New Roman", 0, 16)); // NOI18N
        jLabel17.setForeground(new java.awt.Color(255, 255, 255));
        jLabel17.setText("Load Detained Classes:");
        jPanel2.add(jLabel17, new org.netbeans.lib.awtextra.AbsoluteConstraints(251, 24, -1, -1));

        jLabel16.setFont(new java.awt.Font("Times New Roman", 0, 16)); // NOI18N
        jLabel16.setForeground(new java.awt.Color(255, 255, 255));
        jLabel16.setText("Filter Students Based On:");
        jPanel2.add(jLabel16, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 210, -1, -1));

        jPanel4.setBackground(new java.awt.Color(102, 102, 102));
        jPanel4.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel4.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel9.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel9.setForeground(new java.awt.Color(255, 255, 255));
        jLabel9.setText("Gender :");
        jPanel4.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 20, -1, -1));

        jComboBox5.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        // The strings "Male" and "Female" go into the SQL gender clause unchanged, so they must
        // match the values stored for students.
        jComboBox5.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select","Male", "Female" }));
        jComboBox5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox5ActionPerformed(evt);
            }
        });
        jPanel4.add(jComboBox5, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 20, 140, -1));

        jLabel103.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel103.setForeground(new java.awt.Color(255, 255, 255));
        jLabel103.setText("Caste/InCome Applied:");
        jPanel4.add(jLabel103, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 57, -1, 30));

        // make_filter_condition reads this combo by index, not by text: index 1 becomes '1' and
        // index 2 becomes '0', so the order Select, Yes, No has to stay.
        jComboBox10.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select","Yes", "No" }));
        jComboBox10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox10ActionPerformed(evt);
            }
        });
        jPanel4.add(jComboBox10, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 60, 140, 28));

        jButton38.setText("Get Category");
        jButton38.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton38ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton38, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 100, 130, 30));

        jComboBox8.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jComboBox8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox8ActionPerformed(evt);
            }
        });
        jPanel4.add(jComboBox8, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 100, 137, 31));

        jButton16.setText("Get Caste");
        jButton16.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton16ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton16, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 140, 130, 30));

        jComboBox11.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jComboBox11.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox11ActionPerformed(evt);
            }
        });
        jPanel4.add(jComboBox11, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 140, 137, 33));

        jButton44.setText("GET OCCUPATION");
        jButton44.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton44ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton44, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 180, 287, 30));

        jLabel38.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel38.setForeground(new java.awt.Color(255, 255, 255));
        jLabel38.setText("Blood Group :");
        jPanel4.add(jLabel38, new org.netbeans.lib.awtextra.AbsoluteConstraints(370, 10, -1, 30));

        jComboBox7.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        // The chosen text, for example "AB+", is copied unchanged into the bldgrp clause, so these
        // labels must match the stored blood groups.
        jComboBox7.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select","A+", "B+", "AB+", "O+", "A-", "B-", "AB-", "O-" }));
        jComboBox7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox7ActionPerformed(evt);
            }
        });
        jPanel4.add(jComboBox7, new org.netbeans.lib.awtextra.AbsoluteConstraints(480, 20, 142, -1));

        jLabel99.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel99.setForeground(new java.awt.Color(255, 255, 255));
        jLabel99.setText("RTE Student:");
        jPanel4.add(jLabel99, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 270, 90, 30));

        // jComboBox25 sits beside the STS Student label, not the RTE one. make_filter_condition
        // turns its index into the subcategory clause.
        jComboBox25.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select","Yes", "No" }));
        jComboBox25.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox25ActionPerformed(evt);
            }
        });
        jPanel4.add(jComboBox25, new org.netbeans.lib.awtextra.AbsoluteConstraints(480, 60, 142, 28));

        jButton15.setText("Get Religion");
        jButton15.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton15ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton15, new org.netbeans.lib.awtextra.AbsoluteConstraints(340, 100, 130, 30));

        jComboBox16.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox16ActionPerformed(evt);
            }
        });
        jPanel4.add(jComboBox16, new org.netbeans.lib.awtextra.AbsoluteConstraints(480, 100, 142, 30));

        jButton5.setText("Get Subcaste");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(340, 140, 130, 30));

        jComboBox12.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jComboBox12.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox12ActionPerformed(evt);
            }
        });
        jPanel4.add(jComboBox12, new org.netbeans.lib.awtextra.AbsoluteConstraints(480, 140, 142, 30));

        jLabel62.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel62.setForeground(new java.awt.Color(255, 255, 255));
        jLabel62.setText("Father's Occupation :");
        jPanel4.add(jLabel62, new org.netbeans.lib.awtextra.AbsoluteConstraints(350, 190, -1, -1));

        jComboBox13.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        // The mouse listeners on the occupation combos call empty handlers; only the action
        // listeners and make_filter_condition read these combos.
        jComboBox13.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jComboBox13MouseClicked(evt);
            }
        });
        jComboBox13.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox13ActionPerformed(evt);
            }
        });
        jPanel4.add(jComboBox13, new org.netbeans.lib.awtextra.AbsoluteConstraints(480, 180, 142, -1));

        jLabel76.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel76.setForeground(new java.awt.Color(255, 255, 255));
        jLabel76.setText("Guardian Occupation:");
        jPanel4.add(jLabel76, new org.netbeans.lib.awtextra.AbsoluteConstraints(340, 220, -1, -1));

        jComboBox15.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jComboBox15.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox15ActionPerformed(evt);
            }
        });
        jPanel4.add(jComboBox15, new org.netbeans.lib.awtextra.AbsoluteConstraints(480, 220, 142, 24));

        jComboBox14.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jComboBox14.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jComboBox14MouseClicked(evt);
            }
        });
        jComboBox14.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox14ActionPerformed(evt);
            }
        });
        jPanel4.add(jComboBox14, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 220, 137, 24));

        jLabel60.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel60.setForeground(new java.awt.Color(255, 255, 255));
        jLabel60.setText("Mother's Occupation :");
        jPanel4.add(jLabel60, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 220, -1, 24));

        jCheckBox7.setBackground(new java.awt.Color(0, 153, 153));
        jCheckBox7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox7ActionPerformed(evt);
            }
        });
        jPanel4.add(jCheckBox7, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 320, -1, -1));

        jLabel20.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel20.setForeground(new java.awt.Color(255, 255, 255));
        jLabel20.setText("Is Physically Handicaped :");
        jPanel4.add(jLabel20, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 320, -1, -1));

        jButton3.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton3.setText("Submit");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 370, 137, 33));

        jLabel100.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel100.setForeground(new java.awt.Color(255, 255, 255));
        jLabel100.setText("STS Student:");
        jPanel4.add(jLabel100, new org.netbeans.lib.awtextra.AbsoluteConstraints(370, 57, 90, 30));

        // This combo sits beside the RTE Student label and drives the rte clause. It has no action
        // listener, so it is read only when the filter is built.
        jComboBox2.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select","Yes", "No" }));
        jPanel4.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 270, 140, 30));

        jButton4.setText("Form 1G- Print Summary Info");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 370, 270, 30));

        jButton7.setText("Load Loan Listing");
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(500, 370, 130, 30));

        // jPanel4 holds the filter controls and sits inside jPanel2 at a fixed position, as
        // jPanel3 does below it.
        jPanel2.add(jPanel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 230, 640, 430));

        jPanel3.setBackground(new java.awt.Color(0, 153, 153));
        jPanel3.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // The four check boxes in this panel are independent, not grouped, so any mix can be
        // ticked; jButton1ActionPerformed decides which setting wins.
        jCheckBox9.setText("PERFORMA 1");
        jPanel3.add(jCheckBox9, new org.netbeans.lib.awtextra.AbsoluteConstraints(23, 11, 150, -1));

        jCheckBox8.setText("PERFORMA 2");
        jPanel3.add(jCheckBox8, new org.netbeans.lib.awtextra.AbsoluteConstraints(23, 43, 150, -1));

        jButton1.setText("SUBMIT");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(434, 27, 150, 30));

        jCheckBox3.setText("Order By Roll  No");
        jPanel3.add(jCheckBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(220, 11, 139, -1));

        jCheckBox10.setText("Alphabetical Order");
        jPanel3.add(jCheckBox10, new org.netbeans.lib.awtextra.AbsoluteConstraints(220, 43, 139, -1));

        jPanel2.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 660, 640, 80));

        jButton2.setText("GET REPORTS");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 750, 240, 40));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 110, 1050, 890));
        jPanel1.add(jSeparator2, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 90, 1370, -1));

        jLabel13.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jLabel13.setForeground(new java.awt.Color(255, 255, 255));
        jLabel13.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel13.setText("Institute name");
        jPanel1.add(jLabel13, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 13, 1100, 30));

        // The whole form sits in a scroll pane, so on screens smaller than the fixed 1050 by 890
        // inner panel the user can still scroll to every control.
        jScrollPane1.setViewportView(jPanel1);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 1350, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 1079, Short.MAX_VALUE)
                .addGap(0, 0, 0))
        );

        pack();
    }// </editor-fold>                        

    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {                                     
        // The label is disabled on the first click, and this check turns later clicks into no-ops,
        // so one click opens one New_Student_Reports window.
        if(jLabel1.isEnabled()==false){return;}
        jLabel1.setEnabled(false);
        // Clears the flag the constructor raised, before control passes to the other screen.
        admin.glbObj.stud_control_panel = false;
        
        New_Student_Reports obj = new New_Student_Reports();
        obj.setVisible(true);
        // This frame is hidden, not disposed, so its combos and selections stay in memory.
        this.setVisible(false);
    }                                    

    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        // Index 0 is the Select placeholder and -1 means the combo is empty; either one means no
        // batch is chosen.
        int ind = jComboBox6.getSelectedIndex();
        if(ind ==0 || ind==-1)
        {
            jButton6.setEnabled(true);
            JOptionPane.showMessageDialog(null,"Please select the batch first!!");
            return;
        }
        // The minus one undoes the placeholder offset. For example, picking the third entry, index
        // 2, takes batchid_lst.get(1).
        admin.glbObj.selected_batchid = admin.glbObj.batchid_lst.get(ind-1).toString();
        // The parameters bind in order: the first ? gets instid and the second gets the batch id.
        // ctype='0' limits which class rows come back, and the cast lets tinstclasstbl.batchid be
        // compared with the batch table's id as an integer. get_generic_params leaves error_code
        // at 2 for no rows, 3 for an SQL error and 0 when rows came back.
        get_generic_params("select tinstclasstbl.classid,classname,op,batch from trueguide.tbatchtbl,trueguide.tinstclasstbl,trueguide.pclasstbl where tbatchtbl.batchid=cast (tinstclasstbl.batchid  as integer) and tinstclasstbl.classid=pclasstbl.classid and tinstclasstbl.instid=? and ctype='0' and tbatchtbl.batchid=? order by tinstclasstbl.classid", admin.glbObj.instid, admin.glbObj.selected_batchid);
        
        // Code 101 is reported to the user as a missing connection. Code 2 is read as no classes
        // for this batch, and any other non-zero code gets a general message.
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        } else if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "Sorry No Classes Found!!!");
           
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong!!!");
            
            return;
        }

        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        } else if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found!!!");
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong!!!");
            return;
        }

        // The column order of the select fixes these keys: "1" classid, "2" classname, "3" op, "4"
        // batch. All four lists have one entry per row, so index i describes the same class in
        // each of them.
        admin.glbObj.classid_lst = (List) admin.glbObj.genMap.get("1");
        admin.glbObj.class_names_list = (List) admin.glbObj.genMap.get("2");
        admin.glbObj.class_op_lst = (List) admin.glbObj.genMap.get("3");
        admin.glbObj.batch_name_lst = (List) admin.glbObj.genMap.get("4");
        // Clearing first keeps an earlier class list from mixing with the new one. The placeholder
        // goes back to index 0, so classid_lst.get(ind - 1) matches combo index ind wherever a
        // class is read.
        jComboBox1.removeAllItems();
       
        jComboBox1.addItem("Select");

        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        } else if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found!!!");
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong!!!");
            return;
        }

        for (int i = 0; i < admin.glbObj.class_names_list.size(); i++) 
        {

            // op "1" shows as "DETAINED: ", op "0" as "DELAYED: ", and any other value shows
            // plain. For example, class "C" in batch "B" with op "1" becomes "DETAINED: C(B)".
            if (admin.glbObj.class_op_lst.get(i).toString().equals("1")) 
            {
                jComboBox1.addItem("DETAINED: " + admin.glbObj.class_names_list.get(i).toString() + "(" + admin.glbObj.batch_name_lst.get(i).toString() + ")");
            } else if (admin.glbObj.class_op_lst.get(i).toString().equals("0")) 
            {
                jComboBox1.addItem("DELAYED: " + admin.glbObj.class_names_list.get(i).toString() + "(" + admin.glbObj.batch_name_lst.get(i).toString() + ")");
            
            }
            else{
                jComboBox1.addItem(admin.glbObj.class_names_list.get(i).toString() + "(" + admin.glbObj.batch_name_lst.get(i).toString() + ")");
            }
           
        }
        
        // Resetting to the placeholder means no class counts as chosen until the user picks one.
        jComboBox1.setSelectedIndex(0);

    }                                        

    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {                                           
    }                                          

    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        // Same batch check as Load Classes. selected_batchid is worked out again here from the
        // current combo selection rather than taken from an earlier click.
        int ind = jComboBox6.getSelectedIndex();
        if(ind ==0 || ind==-1)
        {
            jButton6.setEnabled(true);
            JOptionPane.showMessageDialog(null,"Please select the batch first!!");
            return;
        }
        admin.glbObj.selected_batchid = admin.glbObj.batchid_lst.get(ind-1).toString();
        
        // The <= 0 test covers both the placeholder (0) and an empty combo (-1), because
        // getSelectedIndex returns -1 when nothing is selected.
        if(jComboBox1.getSelectedIndex()<=0 )
        {
            JOptionPane.showMessageDialog(null,"Please select the Class");
            return;
        }
        // Both strings are cleared before make_filter_condition runs. filter_str is appended to
        // there, not replaced, so without this reset text from the previous submit would carry
        // over.
        admin.glbObj.condition_tuple="";
        admin.glbObj.filter_str = "";
        make_filter_condition();
      // Each clause in condition_tuple starts with "and", so the whole string can be tacked onto
      // the fixed where clause below.
      if(admin.glbObj.condition_tuple.length()==0)
      {
            JOptionPane.showMessageDialog(null,"Please select atleast a filter");
            return;
      }
        // The instid and batch id are quoted into the text, and the filter clauses come last,
        // narrowing the joined student, user and info rows. status='1' keeps only students with
        // that status.
        String tlvStr = "Select tusertbl.usrname,tstudenttbl.studid,rteno,pob,mthrtng,tstudinfotbl.caste,prevclass,prevschool,"
                    + "bankname,acctno,ifsc,tstudinfotbl.gender,nationality,bldgrp,tstudinfotbl.category,subcategory,subcaste from trueguide.tstudenttbl,trueguide.tusertbl,trueguide.tstudinfotbl where "
                    + "tusertbl.usrid=tstudenttbl.usrid and tstudenttbl.usrid=tstudinfotbl.usrid and tstudenttbl.status='1' and tstudinfotbl.instid ='" + admin.glbObj.instid + "' and tstudenttbl.batchid = '" + admin.glbObj.selected_batchid + "' "+admin.glbObj.condition_tuple;
        
        // The query reaches admin.get_generic_ex through tlvStr2, not as an argument; the string
        // passed here is empty.
        admin.glbObj.tlvStr2=tlvStr;
        admin.get_generic_ex("");
        // error_code 2 ends the handler with a message. Otherwise the columns are copied out of
        // genMap below.
        if (admin.log.error_code == 2) {

            JOptionPane.showMessageDialog(null, "No Student Information Found.. ");
            return;
        }
        
        // The keys follow the select list, from "1" usrname and "2" studid through "17" subcaste.
        // Each list holds one entry per student row in the same order, so index i across all
        // seventeen lists describes one student.
        admin.glbObj.usrname_lst  = (List<String>)admin.glbObj.genMap.get("1");
        admin.glbObj.studid_lst= (List<String>)admin.glbObj.genMap.get("2");
        admin.glbObj.rteno_lst= (List<String>)admin.glbObj.genMap.get("3");
        admin.glbObj.pob_lst= (List<String>)admin.glbObj.genMap.get("4");
        admin.glbObj.mthrtng_lst = (List<String>)admin.glbObj.genMap.get("5");
        admin.glbObj.caste_lst= (List<String>)admin.glbObj.genMap.get("6");
        admin.glbObj.prevclass_lst= (List<String>)admin.glbObj.genMap.get("7");
        admin.glbObj.prevschool_lst= (List<String>)admin.glbObj.genMap.get("8");
        admin.glbObj.bankname_lst= (List<String>)admin.glbObj.genMap.get("9");
        admin.glbObj.acctno_lst= (List<String>)admin.glbObj.genMap.get("10");
        admin.glbObj.ifsc_lst= (List<String>)admin.glbObj.genMap.get("11");
        admin.glbObj.gender_lst= (List<String>)admin.glbObj.genMap.get("12");
        admin.glbObj.nationality_lst= (List<String>)admin.glbObj.genMap.get("13");  
        admin.glbObj.bldgrp_lst= (List<String>)admin.glbObj.genMap.get("14");
        admin.glbObj.category_lst= (List<String>)admin.glbObj.genMap.get("15");
        admin.glbObj.sub_categry_lst= (List<String>)admin.glbObj.genMap.get("16");
        admin.glbObj.sub_caste_lst= (List<String>)admin.glbObj.genMap.get("17");
        // This stores the combo's display text, for example "DETAINED: C(B)", not the bare class
        // name.
        admin.glbObj.class_name_cur = jComboBox1.getSelectedItem().toString();
    }                                        

    private void jCheckBox1ActionPerformed(java.awt.event.ActionEvent evt) {                                           

       // Ticking and unticking both empty the class combo, so classes must be loaded again after
       // the mode changes. Only the visible flag differs: false when ticked, true when not.
       if(jCheckBox1.isSelected())
       {
             admin.glbObj.visible = false;
            jComboBox1.removeAllItems();
       }
       if( jCheckBox1.isSelected() ==false)
       {
            admin.glbObj.visible = true;
           jComboBox1.removeAllItems();
       }
    }                                          

    private void jButton17ActionPerformed(java.awt.event.ActionEvent evt) {                                          
           // ids_only is raised before the query and is set back to false only after the query
           // succeeds; the two early returns below leave it true.
           admin.glbObj.ids_only = true;
           // Ordering by srno descending puts the batch with the highest srno first in the combo.
           // The select order fixes the keys "1" batchid, "2" status, "3" year and "4" prev;
           // column "5" (next) is not read here.
           get_generic_params("select batchid,status,year,prev,next from trueguide.tbatchtbl where instid=? order by srno desc", admin.glbObj.instid);
        
        // Code 2 means the institute has no batch rows; any other non-zero code, such as 3 for an
        // SQL error, gets the general database message.
        if (admin.log.error_code == 2) {
            jButton17.setEnabled(true);
            JOptionPane.showMessageDialog(null, "No Batches Found!!!");
            
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with db/query!!!");
            
            return;
        }
        
         admin.glbObj.ids_only = false;
         // These four lists replace the ones the constructor used, so a
         // New_Student_Categories_Reports built later in the session fills its batch combo from
         // them.
         admin.glbObj.batchid_lst = (List) admin.glbObj.genMap.get("1");
         admin.glbObj.status_lst = (List) admin.glbObj.genMap.get("2");
         admin.glbObj.btc_year_lst = (List) admin.glbObj.genMap.get("3");
         admin.glbObj.prevbatch_lst = (List) admin.glbObj.genMap.get("4");
        
        if (admin.log.error_code == 2) {
            jButton17.setEnabled(true);
            JOptionPane.showMessageDialog(null, "No Batches Found!!!");
            
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with db/query!!!");
            
            return;
        }
        
        // Refilling changes the combo's selection, which fires jComboBox6ActionPerformed and
        // empties the class combo, so classes for the previous batch list cannot stay selectable.
        jComboBox6.removeAllItems();
        jComboBox6.addItem("Select");
        for (int i = 0; i < admin.glbObj.batchid_lst.size(); i++) {
             // Same labelling rule as in the constructor: prev "1" first, then status "2",
             // otherwise the plain year.
             if(admin.glbObj.prevbatch_lst.get(i).toString().equals("1"))
             {
                 jComboBox6.addItem(admin.glbObj.btc_year_lst.get(i).toString()+"- DATA ENTRY");
             }
             else if(admin.glbObj.status_lst.get(i).toString().equals("2"))
            {
                jComboBox6.addItem(admin.glbObj.btc_year_lst.get(i).toString()+"- LATEST BATCH");
            }
            else
            {
            jComboBox6.addItem(admin.glbObj.btc_year_lst.get(i).toString());
            }
           
        }
       
    }                                         

    private void jComboBox6ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        // Any change of batch drops the loaded classes, including changes caused by refilling this
        // combo. This way a class list loaded for one batch cannot stay selectable after another
        // batch is chosen, and the user must press Load Classes again.
        jComboBox1.removeAllItems();
       
    }                                          

    private void jComboBox5ActionPerformed(java.awt.event.ActionEvent evt) {                                           
    }                                          

    private void jComboBox10ActionPerformed(java.awt.event.ActionEvent evt) {                                            
        int indx = jComboBox10.getSelectedIndex();
    }                                           

    private void jButton38ActionPerformed(java.awt.event.ActionEvent evt) {                                          
       // The button only delegates; set_res_cat is public, so the same refill can be triggered
       // from outside this frame.
       set_res_cat();
    }                                         

   /**
    * Refills the category combo from rsvcat_name_lst. It clears the combo, adds "Select", raises
    * reserved_cat and ids_only, then reads admin.log.error_code. On a failure code it lowers
    * reserved_cat and shows a message; otherwise it lowers both flags and adds one item per name.
    */
   public void set_res_cat()
   {
       jComboBox8.removeAllItems();
       jComboBox8.addItem("Select");
       
       admin.glbObj.reserved_cat = true;
       admin.glbObj.ids_only = true;
       // Codes 101 and 2, and any other non-zero code, each clear reserved_cat before returning,
       // so that flag is not left raised after a failure.
       if (admin.log.error_code == 101) {
            admin.glbObj.reserved_cat = false;
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
           
            return;
            
        } else if (admin.log.error_code == 2) {
            admin.glbObj.reserved_cat = false;
            JOptionPane.showMessageDialog(null, "Sorry no reserved category found, please insert");
           
            
            return;
        } else if (admin.log.error_code != 0) {
            admin.glbObj.reserved_cat = false;
            JOptionPane.showMessageDialog(null, "Something went wrong with db!!!");
        
            
            return;
        }
           admin.glbObj.ids_only = false;
       if (admin.log.error_code == 101) {
            admin.glbObj.reserved_cat = false;
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
           
            return;
            
        }  else if (admin.log.error_code != 0) {
            admin.glbObj.reserved_cat = false;
            JOptionPane.showMessageDialog(null, "Something went wrong with db!!!");
        
            
            return;
        }
       
       admin.glbObj.reserved_cat = false;
      // Names are appended in list order after the placeholder, so combo index i+1 holds
      // rsvcat_name_lst.get(i). make_filter_condition later uses the text, not the index.
      for(int i=0;i<admin.glbObj.rsvcat_name_lst.size();i++)
       {
           jComboBox8.addItem(admin.glbObj.rsvcat_name_lst.get(i).toString());
       }
         
   }
    private void jComboBox8ActionPerformed(java.awt.event.ActionEvent evt) {                                           
       
    }                                          

    private void jButton16ActionPerformed(java.awt.event.ActionEvent evt) {                                          
        load_caste();
    }                                         

   /**
    * Needs a religion chosen in jComboBox16. It maps that index to relid_lst.get(ind - 1), stores
    * the result in relid_cur, and fills the caste combo from caste_name_lst once error_code shows
    * success.
    */
   public void load_caste()
   {
        int ind = jComboBox16.getSelectedIndex();
      if(ind == 0 || ind==-1)
      {
            JOptionPane.showMessageDialog(null,"Please select the religion");
            return;
      }
          // The caste combo is cleared only after the religion check passes, so a click with no
          // religion chosen keeps the castes already listed.
          jComboBox11.removeAllItems();
          jComboBox11.addItem("Select");
       // For example, the second religion, index 2, stores relid_lst.get(1). relid_lst must line
       // up with the names load_religion added to jComboBox16.
       admin.glbObj.relid_cur=admin.glbObj.relid_lst.get(ind-1).toString();
       admin.glbObj.ids_only = true;
       if (admin.log.error_code == 101) {
           
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        } else if (admin.log.error_code == 2) {
            
            JOptionPane.showMessageDialog(null, "Sorry no caste found, please insert");
            return;
        } else if (admin.log.error_code != 0) {
           
            JOptionPane.showMessageDialog(null, "Something went wrong with db!!!");
            return;
        }
           admin.glbObj.ids_only = false;
       if (admin.log.error_code == 101) {
          
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        } else if (admin.log.error_code != 0) {
          
            JOptionPane.showMessageDialog(null, "Something went wrong with db!!!");
            return;
        }
       
       
      // The loop count comes from caste_id_lst but the text from caste_name_lst, so both lists
      // must be the same length. laod_sub_caste relies on caste_id_lst being in the same order as
      // these items.
      for(int i=0;i<admin.glbObj.caste_id_lst.size();i++)
       {
           jComboBox11.addItem(admin.glbObj.caste_name_lst.get(i).toString());
       }
   }
    private void jComboBox11ActionPerformed(java.awt.event.ActionEvent evt) {                                           
         int indx = jComboBox11.getSelectedIndex();
         // Emptying this combo fires this listener with nothing selected. Index -1 is caught here,
         // before getSelectedItem would return null and toString would fail.
         if(indx==-1)
         {
             return;
         }
        String caste =  jComboBox11.getSelectedItem().toString();
        if (caste.equals("Others") || caste.equals("Select")) {
        }
         // Any change of caste empties the subcaste combo, since its entries belonged to the
         // previous caste; Get Subcaste has to be pressed again.
         jComboBox12.removeAllItems();
    }                                          

    private void jButton44ActionPerformed(java.awt.event.ActionEvent evt) {                                          
        load_foccptn();
    }                                         

 /**
  * Fills the father, guardian and mother occupation combos from the one list occup_lst, after
  * clearing each and putting "Select" first. The three combos therefore list the same occupations
  * in the same order, and index i+1 in any of them is occup_lst.get(i). error_code 2 ends with a
  * "No data" message, and any other non-zero code with a general one.
  */
 public void load_foccptn()
 {
  jComboBox13.removeAllItems();
  jComboBox13.addItem("Select");
  jComboBox15.removeAllItems();
  jComboBox15.addItem("Select");
  jComboBox14.removeAllItems();
   jComboBox14.addItem("Select");
        
    admin.glbObj.ids_only = true;
     if (admin.log.error_code == 2) {
         
            JOptionPane.showMessageDialog(null, "No data Found...");
            return;
     }
     
     admin.glbObj.ids_only = false;
     if (admin.log.error_code != 0) {
         
            JOptionPane.showMessageDialog(null, "Something went wrong");
         
            return;
     }
   // occup_id_lst sets the loop count and occup_lst supplies the text, so the two lists must be
   // equally long.
   for(int i=0;i<admin.glbObj.occup_id_lst.size();i++)
   {
        jComboBox13.addItem(admin.glbObj.occup_lst.get(i).toString());
        
        jComboBox14.addItem(admin.glbObj.occup_lst.get(i).toString());
        
        jComboBox15.addItem(admin.glbObj.occup_lst.get(i).toString());
       
        
    }
 
}
    private void jComboBox7ActionPerformed(java.awt.event.ActionEvent evt) {                                           
      
    }                                          

    private void jComboBox25ActionPerformed(java.awt.event.ActionEvent evt) {                                            
         int indx = jComboBox25.getSelectedIndex();
    }                                           

    private void jButton15ActionPerformed(java.awt.event.ActionEvent evt) {                                          
       load_religion();
    }                                         
   
   /**
    * Same shape as set_res_cat, with get_religion as the flag. It clears jComboBox16, adds
    * "Select", and fills the combo from rel_name_lst when error_code is 0. Each return path sets
    * get_religion back to false.
    */
   public void load_religion()
   {
        jComboBox16.removeAllItems();
        jComboBox16.addItem("Select");    
        admin.glbObj.get_religion = true;
       admin.glbObj.ids_only = true;
       // Code 2 is read as no religions stored for the institute, and the message asks the user to
       // insert some.
       if (admin.log.error_code == 101) {
            admin.glbObj.get_religion = false;
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            
            return;
            
        } else if (admin.log.error_code == 2) {
            admin.glbObj.get_religion = false;
             
            JOptionPane.showMessageDialog(null, "Sorry no religion found, please insert");
          
            
            return;
        } else if (admin.log.error_code != 0) {
           admin.glbObj.get_religion = false;   
            JOptionPane.showMessageDialog(null, "Something went wrong with db!!!");
      
            
            return;
        }
           admin.glbObj.ids_only = false;
       if (admin.log.error_code == 101) {
            admin.glbObj.get_religion = false;
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
           
            return;
            
        } else if (admin.log.error_code != 0) {
           admin.glbObj.get_religion = false;
            
            JOptionPane.showMessageDialog(null, "Something went wrong with db!!!");
       
            return;
        }
       
       admin.glbObj.get_religion = false;
      // relid_lst sets the count and rel_name_lst the text. load_caste later maps a combo index
      // back through relid_lst, so both lists must keep the same order.
      for(int i=0;i<admin.glbObj.relid_lst.size();i++)
       {
           jComboBox16.addItem(admin.glbObj.rel_name_lst.get(i).toString());
       }
   }

   // Builds the SQL condition and the readable filter description from the selected filters.
   public void make_filter_condition()
   {
       int x = 2;
       String cond = "";
       // Each combo below is read the same way: index 0 is the "Select" placeholder, -1 is an
       // empty combo, and either one adds nothing.
       int ind = jComboBox1.getSelectedIndex();
        if (ind != 0 && ind != -1) {
                    // Besides adding the clause, this sets classid and classid_search in
                    // admin.glbObj as a side effect. For example, the first real class, index 1,
                    // gives classid_lst.get(0).
                    admin.glbObj.classid_search = admin.glbObj.classid = admin.glbObj.classid_lst.get(ind - 1).toString();
                    cond += "and classid='"+ quoteLiteral(admin.glbObj.classid_search) + "'";
        }   
        ind = jComboBox5.getSelectedIndex();
        if (ind != 0 && ind != -1) {
                    // Text taken from a combo passes through quoteLiteral before going inside
                    // quotes, so a value A'B is written as A''B.
                    String gender = jComboBox5.getSelectedItem().toString();
                    cond += " and tstudinfotbl.gender='"+quoteLiteral(gender)+"'";
                    // Gender is added with no "- " prefix, while the later filters carry one. With
                    // Male and A+ chosen the description reads "GENDER(Male)- BLOOD GROUP(A+)";
                    // without a gender it starts with "- ".
                    admin.glbObj.filter_str= admin.glbObj.filter_str+"GENDER("+gender+")";
       }
        
        ind = jComboBox7.getSelectedIndex();
        if (ind != 0 && ind != -1) {
                    String bgroup = jComboBox7.getSelectedItem().toString();
                    cond += "and bldgrp='"+quoteLiteral(bgroup)+"'";
                    admin.glbObj.filter_str= admin.glbObj.filter_str+"- BLOOD GROUP("+bgroup+")";
       }
        
        ind = jComboBox10.getSelectedIndex();
        if (ind != 0 && ind != -1) {
                    // The Yes/No combos are read by index, not text: Yes (index 1) gives "1" and
                    // No (index 2) gives "0". Choosing Yes here appends "and annualincome='1'" and
                    // "- APLLIED INCOME(1)".
                    String incomeapplied ="";
                    if(ind==1)
                    {
                        incomeapplied= "1";
                    }
                    if(ind==2)
                    {
                        incomeapplied= "0";
                    }
                    cond += "and annualincome='"+incomeapplied+"'";
                    admin.glbObj.filter_str= admin.glbObj.filter_str+"- APLLIED INCOME("+incomeapplied+")";
       }
        
          
        ind = jComboBox25.getSelectedIndex();
        if (ind != 0 && ind != -1) {
                    
                    // jComboBox25 stands beside the STS Student label. Yes stores "1" and No
                    // stores "0" in the subcategory clause.
                    String stsstud ="";
                    if(ind==1)
                    {
                        stsstud= "1";
                    }
                    if(ind==2)
                    {
                        stsstud= "0";
                    }
                    
                     cond += "and subcategory='"+stsstud+"'";
                     admin.glbObj.filter_str= admin.glbObj.filter_str+"- IS STS STUDENT("+stsstud+")";
       }
        ind = jComboBox8.getSelectedIndex();
        if (ind != 0 && ind != -1) {
                    // The category, religion and caste clauses use the combo text, not an id, so
                    // they match on the names loaded by set_res_cat, load_religion and load_caste.
                    String category = jComboBox8.getSelectedItem().toString();
                    cond += "and tstudinfotbl.category='"+quoteLiteral(category)+"'";
                    admin.glbObj.filter_str= admin.glbObj.filter_str+"- CATEGORY("+category+")";
       }
        ind = jComboBox16.getSelectedIndex();
        if (ind != 0 && ind != -1) {
                    
                    String religion = jComboBox16.getSelectedItem().toString();
                    cond += "and tstudinfotbl.religion='"+quoteLiteral(religion)+"'";
                    admin.glbObj.filter_str= admin.glbObj.filter_str+"- RELIGION("+religion+")";
       }
        ind = jComboBox11.getSelectedIndex();
        if (ind != 0 && ind != -1) {
                    String caste = jComboBox11.getSelectedItem().toString();
                    cond += "and tstudinfotbl.caste='"+quoteLiteral(caste)+"'";
                    admin.glbObj.filter_str= admin.glbObj.filter_str+"- CASTE("+caste+")";
       }
        
        ind = jComboBox12.getSelectedIndex();
        if (ind != 0 && ind != -1) {
                    // The subcaste text comes from the list laod_sub_caste loaded for the caste
                    // chosen at that time.
                    String subcaste = jComboBox12.getSelectedItem().toString();
                    cond += "and subcaste='"+quoteLiteral(subcaste)+"'";
                    admin.glbObj.filter_str= admin.glbObj.filter_str+"- SUBCASTE("+subcaste+")";
         }
        
        ind = jComboBox13.getSelectedIndex();
        if (ind != 0 && ind != -1) {
                    // The three occupation filters read separate combos that all list occup_lst,
                    // so father, mother and guardian occupations can each be set independently.
                    String fatherocc = jComboBox13.getSelectedItem().toString();
                    cond += "and foccupation='"+quoteLiteral(fatherocc)+"'";
                    admin.glbObj.filter_str= admin.glbObj.filter_str+"- FATHER OCCUPATION("+fatherocc+")";
         }
       
        ind = jComboBox14.getSelectedIndex();
        if (ind != 0 && ind != -1) {
                    String motherocc = jComboBox14.getSelectedItem().toString();
                    cond += "and moccupation='"+quoteLiteral(motherocc)+"'";
                    admin.glbObj.filter_str= admin.glbObj.filter_str+"- MOTHER OCCUPATION("+motherocc+")";
         }
       
        ind = jComboBox15.getSelectedIndex();
        if (ind != 0 && ind != -1) {
                    String guardocc = jComboBox15.getSelectedItem().toString();
                    cond += "and goccupation='"+quoteLiteral(guardocc)+"'";
                    admin.glbObj.filter_str= admin.glbObj.filter_str+"- GUARDIAN OCCUPATION("+guardocc+")";
         }
        ind = jComboBox2.getSelectedIndex();
        if (ind != 0 && ind != -1) {
                    
                    // jComboBox2 is the RTE combo; Yes gives rte='1' and No gives rte='0'.
                    String rtestud ="";
                    if(ind==1)
                    {
                        rtestud= "1";
                    }
                    if(ind==2)
                    {
                        rtestud= "0";
                    }
                    
                    cond += "and rte='"+rtestud+"'";
                    admin.glbObj.filter_str= admin.glbObj.filter_str+"- RTE STUDENT ("+rtestud+")";
         }
       
        // Ticked adds handicap='Yes'. Unticked adds no clause, so the filter cannot select
        // students without a handicap.
        if (jCheckBox7.isSelected() == true) {
                    String isphyhandi = "Yes";
                    cond += "and tstudinfotbl.handicap='"+isphyhandi+"'";
                    admin.glbObj.filter_str= admin.glbObj.filter_str+"- PHYSICALLY HANDICAP ("+isphyhandi+")";
         }
         ind=jComboBox1.getSelectedIndex();
           
            // condition_tuple is replaced, not appended to, so it reflects only this call;
            // filter_str is appended to and must be cleared by the caller. For example, with
            // classid "7" and Female chosen it becomes "and classid='7' and
            // tstudinfotbl.gender='Female'".
            admin.glbObj.condition_tuple=cond;
            
  
   }
    // Marks the wait dialog finished and hides it.
    private void hide_wait_dialog(javax.swing.JDialog dlg, java.util.concurrent.atomic.AtomicBoolean done) {
        // done is set first. If the dialog were hidden first and opened in between, windowOpened
        // would still read false and leave it up.
        done.set(true);
        dlg.setVisible(false);
    }

    // Doubles single quotes so a value stays inside its SQL string literal.
    private static String quoteLiteral(String value) {
        // For example, A'B becomes A''B. A null value gives an empty result instead of a
        // NullPointerException.
        return value == null ? "" : value.replace("'", "''");
    }

    // Maps tuple positions 10 to 19 to the names 9a to 9j.
    public String get_cond_tupe_greater_than_9(int x) {
        // Each value from 10 to 19 maps to its own suffix in order, 10 to "9a" through 19 to "9j".
        // For example, 12 gives "9c". Any other x, such as 9 or 20, matches no branch and returns
        // the initial empty tup.
        String tup = "";
        if (x == 10) {
            tup = "9a";
        }
        if (x == 11) {
            tup = "9b";
        }
        if (x == 12) {
            tup = "9c";
        }
        if (x == 13) {
            tup = "9d";
        }
        if (x == 14) {
            tup = "9e";
        }
        if (x == 15) {
            tup = "9f";
        }
        if (x == 16) {
            tup = "9g";
        }
        if (x == 17) {
            tup = "9h";
        }
        if (x == 18) {
            tup = "9i";
        }
        if (x == 19) {
            tup = "9j";
        }
        return tup;

    }

    private void jComboBox16ActionPerformed(java.awt.event.ActionEvent evt) {                                            
         
        // load_religion empties this combo, which fires this listener with index -1; returning
        // here avoids calling toString on a null item.
        int indx = jComboBox16.getSelectedIndex();
         if(indx==-1)
         {
             return;
         }
        String religion =  jComboBox16.getSelectedItem().toString();
        if (religion.equals("Others") || religion.equals("Select")) {
        }
       // A religion change empties both the caste and subcaste combos, since both lists depend on
       // the religion; Get Caste and Get Subcaste must be pressed again.
       jComboBox11.removeAllItems();
       jComboBox12.removeAllItems();
      
    }                                           

    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        laod_sub_caste();
    }                                        

   /**
    * Needs a caste chosen. It stores caste_id_lst.get(ind - 1) in castid_cur, clears the subcaste
    * combo, and when error_code is 0 fills it from sub_caste_name_lst. For example, the first
    * caste, index 1, stores caste_id_lst.get(0).
    */
   public void laod_sub_caste()
   {
       int ind = jComboBox11.getSelectedIndex();
      if(ind == 0 || ind==-1)
      {
            JOptionPane.showMessageDialog(null,"Please select the cast");
            return;
      }
       jComboBox12.removeAllItems();
       jComboBox12.addItem("Select");
       // castid_cur is left in admin.glbObj even when the error checks below return early.
       admin.glbObj.castid_cur=admin.glbObj.caste_id_lst.get(ind-1).toString();
       admin.glbObj.ids_only = true;
       if (admin.log.error_code == 101) {
            
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        } else if (admin.log.error_code == 2) {
           
            JOptionPane.showMessageDialog(null, "Sorry no subcaste found, please insert");
            return;
        } else if (admin.log.error_code != 0) {
           
            JOptionPane.showMessageDialog(null, "Something went wrong with db!!!");
            return;
        }
           admin.glbObj.ids_only = false;
       if (admin.log.error_code == 101) {
          
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        } else if (admin.log.error_code != 0) {
          
            JOptionPane.showMessageDialog(null, "Something went wrong with db!!!");
            return;
        }
       
       
      // sub_caste_id_lst sets the count and sub_caste_name_lst the text, so they must be the same
      // length.
      for(int i=0;i<admin.glbObj.sub_caste_id_lst.size();i++)
       {
           jComboBox12.addItem(admin.glbObj.sub_caste_name_lst.get(i).toString());
       }
   }
    private void jComboBox12ActionPerformed(java.awt.event.ActionEvent evt) {                                            
          int indx = jComboBox12.getSelectedIndex();
         // Index -1 arrives when a caste or religion change empties this combo.
         if(indx==-1)
         {
             return;
         }
        String sub_caste =  jComboBox12.getSelectedItem().toString();
        if (sub_caste.equals("Others") || sub_caste.equals("Select")) {
        }
    }                                           

    private void jComboBox13MouseClicked(java.awt.event.MouseEvent evt) {                                         
        
    }                                        

    private void jComboBox13ActionPerformed(java.awt.event.ActionEvent evt) {                                            
         // Index -1 arrives when load_foccptn empties the combo before refilling it.
         int indx = jComboBox13.getSelectedIndex();
         if(indx==-1)
         {
             return;
         }
        String focc =  jComboBox13.getSelectedItem().toString();
        if (focc.equals("Others") || focc.equals("Select")) {
        }
    }                                           

    private void jComboBox15ActionPerformed(java.awt.event.ActionEvent evt) {                                            
         // Same -1 guard as the father's combo; load_foccptn empties all three occupation combos
         // together.
         int indx = jComboBox15.getSelectedIndex();
         if(indx==-1)
         {
             return;
         }
        String gocc =  jComboBox15.getSelectedItem().toString();
        if (gocc.equals("Others") || gocc.equals("Select")) {
        }
    }                                           

    private void jComboBox14MouseClicked(java.awt.event.MouseEvent evt) {                                         
        
    }                                        

    private void jComboBox14ActionPerformed(java.awt.event.ActionEvent evt) {                                            
         // Same -1 guard; this combo is refilled in the same loop as the other two.
         int indx = jComboBox14.getSelectedIndex();
         if(indx==-1)
         {
             return;
         }
        String mocc =  jComboBox14.getSelectedItem().toString();
        if (mocc.equals("Others") || mocc.equals("Select")) {
        }
    }                                           

    private void jCheckBox7ActionPerformed(java.awt.event.ActionEvent evt) {                                           
    }                                          

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {                                         
       // If both PERFORMA boxes are ticked, the second block runs last, so performa2 wins. If
       // neither is ticked, both flags keep whatever values they had before.
       if(jCheckBox9.isSelected())
        {
            admin.glbObj.performa1 = true;
            admin.glbObj.performa2 = false;
        }
       if(jCheckBox8.isSelected())
       {
           admin.glbObj.performa2 = true;
           admin.glbObj.performa1 = false;
       }
       
       // Roll-number order wins when both order boxes are ticked; with neither ticked, both flags
       // are cleared.
       if(jCheckBox3.isSelected()==true)
        {
           admin.glbObj.oby_rollno=true;
           admin.glbObj.oby_aplha = false;
        }
       
       else if(jCheckBox10.isSelected() == true)
       {
           admin.glbObj.oby_rollno=false;
           admin.glbObj.oby_aplha = true;
       }
       else{
            admin.glbObj.oby_rollno=false;
           admin.glbObj.oby_aplha = false;
       }
       
       
        // -1 means the class combo is empty because classes were not loaded; 0 is the placeholder.
        int index = jComboBox1.getSelectedIndex();
        if(index==-1)
        {
            JOptionPane.showMessageDialog(null, "Please Load the Class First");
            return;
        }
         if(index==0)
        {
            JOptionPane.showMessageDialog(null, "Please Select the Class First");
            return;
        }
        // The modal dialog is shown from a separate thread. A modal setVisible(true) blocks its
        // calling thread, so showing it here would stop this handler until the dialog closed.
        // Every exit below hides the dialog, and a dialog that opens after that hides itself on
        // opening.
        final javax.swing.JDialog dlg = new javax.swing.JDialog();
        // done starts false and is flipped to true in hide_wait_dialog on whichever exit path
        // runs.
        final java.util.concurrent.atomic.AtomicBoolean done = new java.util.concurrent.atomic.AtomicBoolean(false);
        final javax.swing.JPanel sliderPanel = new javax.swing.JPanel();
        java.awt.Label lb = new java.awt.Label("Fetching Data From Server...");
        lb.setBackground(java.awt.Color.WHITE);
        
        // If the user closes the dialog, it is disposed; the work below goes on regardless.
        dlg.setDefaultCloseOperation(javax.swing.JDialog.DISPOSE_ON_CLOSE);
        // setModal(true) is what makes setVisible(true) block, which is why the call happens on
        // the thread below.
        dlg.setModal(true);
        dlg.add(sliderPanel, java.awt.BorderLayout.CENTER);
        dlg.add(lb, java.awt.BorderLayout.CENTER);
        dlg.pack();

        dlg.setLocation(100, 100);
        dlg.setResizable(false);
        dlg.setTitle("Please Wait");
        dlg.setLocationRelativeTo(this);
        dlg.addWindowListener(new java.awt.event.WindowAdapter() {
            // windowOpened fires once the dialog is actually on screen. If the work already
            // finished by then, the dialog hides itself at once.
            public void windowOpened(java.awt.event.WindowEvent e) {
                if (done.get()) {
                    dlg.setVisible(false);
                }
            }
        });
         // The thread only shows the dialog. All the work below stays on the event thread that
         // called this handler.
         Thread t = new Thread(
                new Runnable() {

                    public void run() {

                        dlg.setVisible(true);
                    }
                });
        t.start();
        // For example, class index 3 gives classid_lst.get(2), and both classid and classid_search
        // receive it.
        admin.glbObj.classid_search = admin.glbObj.classid = admin.glbObj.classid_lst.get(index-1).toString();
       
          // Each branch hides the dialog before its message box appears, so the wait dialog is not
          // left behind it. Code 101 is a connection failure, 2 means no data, 3 is the error
          // case, and any other non-zero code is a database error.
          if (admin.log.error_code == 101) {
            hide_wait_dialog(dlg, done);
            JOptionPane.showMessageDialog(null, "No Internet Connection.... Please Check the Internet Connection!!!");
            
            return;
             
        } else if (admin.log.error_code == 2) {
             hide_wait_dialog(dlg, done);
             JOptionPane.showMessageDialog(null, "No data found returning");
            
            return;
             
        }
        else if (admin.log.error_code == 3) {
             hide_wait_dialog(dlg, done);
             // With roll-number order requested, code 3 is reported as roll numbers that are not
             // all integers; otherwise the code itself is shown in the message.
             if(admin.glbObj.oby_rollno)
                    {
                        JOptionPane.showMessageDialog(null, "To Make Students Order By Roll No. Please assign all roll nos to integer value!!!");
                        return;
                    }
                    JOptionPane.showMessageDialog(null, "Something went wrong"+admin.log.error_code);
            
            return;
             
        } 
        else if (admin.log.error_code != 0) {
             hide_wait_dialog(dlg, done);
             JOptionPane.showMessageDialog(null, "Something went wrong with db");
            
            return;
             
        }
        // The success path also hides the dialog, so every exit from this handler closes it.
        hide_wait_dialog(dlg, done);
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        
    }                                        

    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        // A batch is required here, but unlike Submit, a class is optional.
        int ind = jComboBox6.getSelectedIndex();
        if(ind ==0 || ind==-1)
        {
            jButton6.setEnabled(true);
            JOptionPane.showMessageDialog(null,"Please select the batch first!!");
            return;
        }
        admin.glbObj.selected_batchid = admin.glbObj.batchid_lst.get(ind-1).toString();
        
       String q = "";
            ind = jComboBox1.getSelectedIndex();
            // With a class chosen, rows are limited to that tstudenttbl.classid. With the
            // placeholder or an empty class combo, every status '1' student of the batch is
            // selected. The select list is the same in both cases, so genMap keys "1" to "17" mean
            // the same columns.
            if (ind != 0 && ind != -1) {
                // This also updates classid and classid_search in admin.glbObj, as
                // make_filter_condition does.
                admin.glbObj.classid_search = admin.glbObj.classid = admin.glbObj.classid_lst.get(ind - 1).toString();
                q = "Select tusertbl.usrname,tstudenttbl.studid,rteno,pob,mthrtng,tstudinfotbl.caste,prevclass,prevschool,"
                    + "bankname,acctno,ifsc,tstudinfotbl.gender,nationality,tstudinfotbl.bldgrp,tstudinfotbl.category,tstudinfotbl.subcategory,tstudinfotbl.subcaste from trueguide.tstudenttbl,trueguide.tusertbl,trueguide.tstudinfotbl where "
                    + "tusertbl.usrid=tstudenttbl.usrid and tstudenttbl.usrid=tstudinfotbl.usrid and tstudenttbl.status='1' and tstudinfotbl.instid ='" + admin.glbObj.instid + "' and tstudenttbl.batchid = '" + admin.glbObj.selected_batchid + "' and tstudenttbl.classid='"+ admin.glbObj.classid_search +"'";

            }   
            else
            {
                
                q = "Select tusertbl.usrname,tstudenttbl.studid,rteno,pob,mthrtng,tstudinfotbl.caste,prevclass,prevschool,"
                    + "bankname,acctno,ifsc,tstudinfotbl.gender,nationality,tstudinfotbl.bldgrp,tstudinfotbl.category,subcategory,subcaste from trueguide.tstudenttbl,trueguide.tusertbl,trueguide.tstudinfotbl where "
                    + "tusertbl.usrid=tstudenttbl.usrid and tstudenttbl.usrid=tstudinfotbl.usrid and tstudenttbl.status='1' and tstudinfotbl.instid ='" + admin.glbObj.instid + "' and tstudenttbl.batchid = '" + admin.glbObj.selected_batchid + "'";
               
            }
        
            admin.glbObj.tlvStr2=q;
            // The result lists are copied into admin.glbObj before the error_code checks below
            // run.
            admin.get_generic_ex("");
            
            admin.glbObj.usrname_lst  = (List<String>)admin.glbObj.genMap.get("1");
            admin.glbObj.studid_lst= (List<String>)admin.glbObj.genMap.get("2");
            admin.glbObj.rteno_lst= (List<String>)admin.glbObj.genMap.get("3");
            admin.glbObj.pob_lst= (List<String>)admin.glbObj.genMap.get("4");
            admin.glbObj.mthrtng_lst = (List<String>)admin.glbObj.genMap.get("5");
            admin.glbObj.caste_lst= (List<String>)admin.glbObj.genMap.get("6");
            admin.glbObj.prevclass_lst= (List<String>)admin.glbObj.genMap.get("7");
            admin.glbObj.prevschool_lst= (List<String>)admin.glbObj.genMap.get("8");
            admin.glbObj.bankname_lst= (List<String>)admin.glbObj.genMap.get("9");
            admin.glbObj.acctno_lst= (List<String>)admin.glbObj.genMap.get("10");
            admin.glbObj.ifsc_lst= (List<String>)admin.glbObj.genMap.get("11");
            admin.glbObj.gender_lst= (List<String>)admin.glbObj.genMap.get("12");
            admin.glbObj.nationality_lst= (List<String>)admin.glbObj.genMap.get("13");  
            admin.glbObj.bldgrp_lst= (List<String>)admin.glbObj.genMap.get("14");
            admin.glbObj.category_lst= (List<String>)admin.glbObj.genMap.get("15");
            admin.glbObj.sub_categry_lst= (List<String>)admin.glbObj.genMap.get("16");
            admin.glbObj.sub_caste_lst= (List<String>)admin.glbObj.genMap.get("17");
            
            
            
            // Codes are checked in this order: 2 for no data, 101 for no connection, then any
            // other non-zero code.
            if (admin.log.error_code == 2) {
                JOptionPane.showMessageDialog(null, "No data found");
                return;
            }
            if (admin.log.error_code == 101) {
                JOptionPane.showMessageDialog(null, "No Internet connection.Please Check Connection!!");
                return;
            }
 
            else if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Something Went wrong with db");
                return;
            }
    }                                        

    /**
     * Builds the Form 1G summary: one row per class with its total and its caste, gender and loan
     * counts, for the chosen batch and optionally one class. Five grouped count queries fill a
     * TreeMap of summaryObj keyed by class name, each query adding to the entries made by the
     * earlier ones. The HTML is then written and opened.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        String filter="";
        int ind = jComboBox6.getSelectedIndex();
        if(ind ==0 || ind==-1)
        {
            jButton6.setEnabled(true);
            JOptionPane.showMessageDialog(null,"Please select the batch first!!");
            return;
        }
        admin.glbObj.selected_batchid = admin.glbObj.batchid_lst.get(ind-1).toString();
        // This filter compares batchid and classid as bare numbers without quotes. For example,
        // batch id 5 with class 7 gives " and tstudenttbl.batchid=5 and tstudenttbl.classid=7".
        filter=" and tstudenttbl.batchid="+admin.glbObj.selected_batchid;
        if(jComboBox1.getSelectedIndex()<=0 )
        {
        }
         ind = jComboBox1.getSelectedIndex();
        // With no class picked, only the batch clause applies, so the report covers every class in
        // the batch.
        if (ind != 0 && ind != -1) {
                    admin.glbObj.classid_search = admin.glbObj.classid = admin.glbObj.classid_lst.get(ind - 1).toString();
                    filter+=" and tstudenttbl.classid="+ admin.glbObj.classid_search ;
        }   
        
        
        
         // The TreeMap sorts by class name, which fixes the row order of the report table.
         Map<String, summaryObj> summaryMap = new TreeMap<String,summaryObj>();
         summaryObj sobj;
         summaryMap.clear(); 
         
         
         
        // First query: total status 1 students per class. Its columns are count then classname, so
        // below, names come from key "2" and counts from key "1", the reverse of the later
        // queries.
        admin.glbObj.tlvStr2 = "select count(*),classname From trueguide.pclasstbl,trueguide.tstudenttbl where "
                + " instid='"+admin.glbObj.instid+"' "+filter +" and tstudenttbl.classid=pclasstbl.classid "
                + " and tstudenttbl.status=1 group by classname";
                admin.get_generic_ex("");
                List<String> classname = null;
                List<String> caste = null;
                List<String> count = null;
                // Each query's results are used only when error_code is 0. Otherwise that part of
                // the summary stays empty and the next query still runs.
                if(admin.log.error_code == 0){
                classname = (List<String>)admin.glbObj.genMap.get("2");
                count = (List<String>)admin.glbObj.genMap.get("1");
                for(int i=0;i<classname.size();i++)
                {
                   sobj=summaryMap.get(classname.get(i).toString());
                   if(sobj==null){
                       sobj=new summaryObj();
                   }
                   int cnt=0;
                   // "NA" and "None", in any case, count as 0; any other value must be a whole
                   // number or Integer.parseInt throws. For example, "12" gives 12.
                   if(!count.get(i).toString().equalsIgnoreCase("NA")&& !count.get(i).toString().equalsIgnoreCase("None") )
                   { cnt=Integer.parseInt(count.get(i).toString()); }
                   // The total replaces any count already on the entry.
                   sobj.count = cnt ;
                   summaryMap.put(classname.get(i).toString(), sobj);
                   
                   
                }
                
                
                }
                String q="";
               
                  // Second query: counts per class and caste, leaving out rows whose caste is
                  // 'NA'. For example, a row ("C1", "X", "12") sets summaryMap["C1"].castMap["X"]
                  // to 12.
                  q="select classname,tstudinfotbl.caste,count(*) from trueguide.pclasstbl,trueguide.tbatchtbl,"
                    + "trueguide.tstudenttbl,trueguide.tstudinfotbl where tstudinfotbl.usrid=tstudenttbl.usrid and tbatchtbl.batchid=tstudenttbl.batchid "
                    + filter + " and tstudenttbl.instid='"+admin.glbObj.instid+"' and "
                    + "tstudinfotbl.caste !='NA' and pclasstbl.classid=tstudenttbl.classid "
                    + " and tstudenttbl.status=1 group by tstudinfotbl.caste,classname order by classname";
                  admin.glbObj.tlvStr2 = q;
                admin.get_generic_ex("");
                if(admin.log.error_code == 0){
                classname = (List<String>)admin.glbObj.genMap.get("1");
                caste = (List<String>)admin.glbObj.genMap.get("2");
                count = (List<String>)admin.glbObj.genMap.get("3");
                for(int i=0;i<classname.size();i++)
                {    sobj=summaryMap.get(classname.get(i).toString());
                   // A class that appears here but not in the first query gets a new summaryObj,
                   // so its count stays 0 in the table.
                   if(sobj==null){
                       sobj=new summaryObj();
                   }
                   int cnt=0;
                   if(!count.get(i).toString().equalsIgnoreCase("NA")&& !count.get(i).toString().equalsIgnoreCase("None") )
                   { cnt=Integer.parseInt(count.get(i).toString()); }
                    
                   sobj.castMap.put(caste.get(i).toString(), Integer.parseInt(cnt+""));
                   summaryMap.put(classname.get(i).toString(), sobj);
                   
                }
                
                }
                
                // Gender query, same shape as the caste one; the variable named caste holds the
                // gender column here.
                q="select classname,tstudinfotbl.gender,count(*) from trueguide.pclasstbl,trueguide.tbatchtbl,"
                    + "trueguide.tstudenttbl,trueguide.tstudinfotbl where tstudinfotbl.usrid=tstudenttbl.usrid and tbatchtbl.batchid=tstudenttbl.batchid "
                    + filter + " and tstudenttbl.instid='"+admin.glbObj.instid+"' and "
                    + "tstudinfotbl.gender !='NA' and pclasstbl.classid=tstudenttbl.classid and tstudenttbl.status=1 group by tstudinfotbl.gender,classname order by classname";
                  admin.glbObj.tlvStr2 = q;
                admin.get_generic_ex("");
                if(admin.log.error_code == 0){
                classname = (List<String>)admin.glbObj.genMap.get("1");
                caste = (List<String>)admin.glbObj.genMap.get("2");
                count = (List<String>)admin.glbObj.genMap.get("3");
                for(int i=0;i<classname.size();i++)
                {    sobj=summaryMap.get(classname.get(i).toString());
                   if(sobj==null){
                       sobj=new summaryObj();
                   }
                   int cnt=0;
                   if(!count.get(i).toString().equalsIgnoreCase("NA")&& !count.get(i).toString().equalsIgnoreCase("None") )
                   { cnt=Integer.parseInt(count.get(i).toString()); }
                    
                   sobj.genderMap.put(caste.get(i).toString(), Integer.parseInt(cnt+""));
                   summaryMap.put(classname.get(i).toString(), sobj);
                   
                }
                
                }
                
                
                // Loan query: counts per loan value, leaving out rows with loan '-1'. Each loan
                // value becomes a key of loanMap.
                q="select classname,loan,count(*) from trueguide.pclasstbl,trueguide.tbatchtbl,"
                    + "trueguide.tstudenttbl,trueguide.tstudinfotbl where tstudinfotbl.usrid=tstudenttbl.usrid and tbatchtbl.batchid=tstudenttbl.batchid "
                    + filter + " and tstudenttbl.instid='"+admin.glbObj.instid+"' and "
                    + "loan !='-1' and pclasstbl.classid=tstudenttbl.classid "
                    + " and tstudenttbl.status=1 group by loan,classname order by classname";
                  admin.glbObj.tlvStr2 = q;
                admin.get_generic_ex("");
                if(admin.log.error_code == 0){
                classname = (List<String>)admin.glbObj.genMap.get("1");
                caste = (List<String>)admin.glbObj.genMap.get("2");
                count = (List<String>)admin.glbObj.genMap.get("3");
                for(int i=0;i<classname.size();i++)
                {    sobj=summaryMap.get(classname.get(i).toString());
                   if(sobj==null){
                       sobj=new summaryObj();
                   }
                   int cnt=0;
                   if(!count.get(i).toString().equalsIgnoreCase("NA")&& !count.get(i).toString().equalsIgnoreCase("None") )
                   { cnt=Integer.parseInt(count.get(i).toString()); }
                   sobj.loanMap.put(caste.get(i).toString(), Integer.parseInt(cnt+""));
                   summaryMap.put(classname.get(i).toString(), sobj);
                   
                   
                }
                
                }
                
                 // Handicap query: counts per handicap value, leaving out rows with handicap '0',
                 // stored in handicapMap.
                 q="select classname,handicap,count(*) from trueguide.pclasstbl,trueguide.tbatchtbl,"
                    + "trueguide.tstudenttbl,trueguide.tstudinfotbl where tstudinfotbl.usrid=tstudenttbl.usrid and tbatchtbl.batchid=tstudenttbl.batchid "
                    + filter + " and tstudenttbl.instid='"+admin.glbObj.instid+"' "
                    + " and pclasstbl.classid=tstudenttbl.classid and handicap !='0' and tstudenttbl.status=1 group by handicap,classname order by classname";
                  admin.glbObj.tlvStr2 = q;
                admin.get_generic_ex("");
                if(admin.log.error_code == 0){
                classname = (List<String>)admin.glbObj.genMap.get("1");
                caste = (List<String>)admin.glbObj.genMap.get("2");
                count = (List<String>)admin.glbObj.genMap.get("3");
                for(int i=0;i<classname.size();i++)
                {    sobj=summaryMap.get(classname.get(i).toString());
                   if(sobj==null){
                       sobj=new summaryObj();
                   }
                   int cnt=0;
                   if(!count.get(i).toString().equalsIgnoreCase("NA")&& !count.get(i).toString().equalsIgnoreCase("None") )
                   { cnt=Integer.parseInt(count.get(i).toString()); }
                   sobj.handicapMap.put(caste.get(i).toString(), Integer.parseInt(cnt+""));
                   summaryMap.put(classname.get(i).toString(), sobj);
                   
                   
                }
                
                }
                
                String tableStr = "";
                String row="";
                java.util.Date dat = new java.util.Date();

                tableStr = "<html><body>";
                tableStr = tableStr + "<div style=\"border: 1px solid black\">";
                tableStr = tableStr + "<center><p><span style=\"font-size:20px;\">" + admin.glbObj.inst_name + "</span></p></center>";
                tableStr = tableStr + "<center><p><span style=\"font-size:20px;\">Form 1G <br> STUDENT INFO DETAILS</span></p></center>";
                tableStr = tableStr + "<center><p><span style=\"font-size:18px;\">Date :" + dat.toString() + "</span></p></center>";
                tableStr = tableStr + "<table border=\"0\" align=\"center\" style=\"width: 1000px;\">";
                tableStr = tableStr + "<tbody>";

                // The class cell shows the combo text, or nothing when the combo is empty; with
                // the placeholder selected it shows "Select".
                Object selectedClass = jComboBox1.getSelectedItem();
                // The batch combo cannot be empty here, since a batch index above 0 was required
                // at the top, so its getSelectedItem is not null.
                tableStr = tableStr + "<tr><td span style=\"font-size:18px;\" align=\"left\">Batch: "+ jComboBox6.getSelectedItem().toString() + "</span></td><td span style=\"font-size:18px;\" align=\"left\">Class: " + (selectedClass == null ? "" : selectedClass.toString())+ "</span></td></tr>";
               
                tableStr = tableStr + "</tbody>";
                tableStr = tableStr + "</table>";

                tableStr = tableStr + "</div><br>";
                tableStr = tableStr + "<table border=\"1\" align=\"center\" style=\"width: 1000px;\">";
                tableStr = tableStr + "<tbody><tr>\n"
                            + "<th>Class Name</th>\n"
                            + "<th>Count</th>\n"
                            + "<th>Cast Wise</th>\n"
                            + "<th>Gender Wise</th>\n"
                            + "<th>Loan</th>\n"
                            + "</tr>";
                
               // Rows follow the TreeMap's sorted class names. Each of the three breakdown cells
               // renders one map through get_cast_html as a nested table.
               for (Map.Entry<String, summaryObj> entry : summaryMap.entrySet()) {
                   summaryObj value   = entry.getValue();
                   String key         = entry.getKey();
                   
                     tableStr+="<tr><td>"+key+"</td>\r\n" +
                        "<td>"+value.count+ "</td>\r\n" +
                        "<td>"+get_cast_html(value.castMap)+ "</td>\r\n" +
                        "<td>"+get_cast_html(value.genderMap)+ "</td>\r\n" +
                        "<td>"+get_cast_html(value.loanMap)+ "</td>\r\n"+
                        "</tr>";

               }
                
            
                tableStr += "</tbody></table></body></html>";
                 String fileName = "AdmissionStatsDetails.html"; 
               // htmlPath is set before create_report_new runs and is read again by show_report.
               // The loan listing uses the same file name.
               admin.glbObj.filepath="./concepts_reports/";
               admin.glbObj.htmlPath = admin.glbObj.filepath + fileName;
               admin.create_report_new(tableStr);
               show_report();
    }                                        

    /**
     * Lists students with loan=1 for the chosen batch and optional class, as one HTML table row
     * each, numbered from 1.
     */
    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {                                         
         String filter="";
        int ind = jComboBox6.getSelectedIndex();
        if(ind ==0 || ind==-1)
        {
            jButton6.setEnabled(true);
            JOptionPane.showMessageDialog(null,"Please select the batch first!!");
            return;
        }
        admin.glbObj.selected_batchid = admin.glbObj.batchid_lst.get(ind-1).toString();
        // Same unquoted batch and class filter as the Form 1G report.
        filter=" and tstudenttbl.batchid="+admin.glbObj.selected_batchid;
        if(jComboBox1.getSelectedIndex()<=0 )
        {
        }
         ind = jComboBox1.getSelectedIndex();
        if (ind != 0 && ind != -1) {
                    admin.glbObj.classid_search = admin.glbObj.classid = admin.glbObj.classid_lst.get(ind - 1).toString();
                    filter+=" and tstudenttbl.classid="+ admin.glbObj.classid_search ;
        }   
         
        java.util.Date dt = new java.util.Date();
        // Sorted by class id, then usnno, then name. Columns: "1" usrname, "2" acctno, "3" ifsc,
        // "4" usnno, "5" classname.
        admin.glbObj.tlvStr2 = "select usrname,acctno,ifsc,usnno,classname From trueguide.pclasstbl,trueguide.tusertbl,trueguide.tstudenttbl,trueguide.tstudinfotbl where tstudenttbl.usrid=tstudinfotbl.usrid "
        + "and loan=1 and tstudinfotbl.instid=tstudenttbl.instid and  tstudenttbl.usrid=tusertbl.usrid and tstudenttbl.status=1 and "
        + "tstudenttbl.instid="+ admin.glbObj.instid+" and pclasstbl.classid=tstudenttbl.classid "+ filter +" order by tstudenttbl.classid,usnno,usrname";
        List<String> usrname = null;
        List<String> acctno= null;
        List<String> ifsc= null;
        List<String> usnno= null;
        List<String> classname= null;
        admin.get_generic_ex("");
        // On any non-zero error_code the lists stay null, and the table below has only its header
        // row.
        if(admin.log.error_code == 0){
        usrname = (List<String>)admin.glbObj.genMap.get("1");
        acctno = (List<String>)admin.glbObj.genMap.get("2");
        ifsc = (List<String>)admin.glbObj.genMap.get("3");
        usnno = (List<String>)admin.glbObj.genMap.get("4");
        classname = (List<String>)admin.glbObj.genMap.get("5");
        }
          String row="";
          if(usrname!=null){
        for(int i=0;i<usrname.size();i++)
        {
           // SLNo is i + 1, so the first student listed is 1.
           row += "<tr><td>"+(i+1)+"</td>\r\n" +
                        "<td>"+usrname.get(i).toString()+ "</td>\r\n" +
                        "<td>"+acctno.get(i).toString()+ "</td>\r\n" +
                        "<td>"+ifsc.get(i).toString()+ "</td>\r\n"+
                        "<td>"+usnno.get(i).toString()+ "</td>\r\n"+
                        "<td>"+classname.get(i).toString()+ "</td>\r\n"+
                        "</tr>";
        }
          }
        
             String tableStr="<br><br><center><b><h1> Loan Listing  </b></h1>"+dt.toString()+"</center><table style=\"width:80%\" border=\"1\">\n" +
            "<tr>\n" +
            "<th>SLNo</th>\n" +
            "<th>Name</th>\n" +
            "<th>Account No</th>\n" +
            "<th>IFSC Code</th>\n" +
            "<th>USN No</th>\n" +
            "<th>ClassName</th>\n" +
            "</tr>"+row+
            "</table>";
               
                 // This is the same file name as the Form 1G report, so each run of either button
                 // replaces the file the other wrote.
                 String fileName = "AdmissionStatsDetails.html"; 
        admin.glbObj.filepath = "./concepts_reports/";
        admin.glbObj.htmlPath = admin.glbObj.filepath + fileName;
        admin.create_report_new(tableStr);
        show_report();
    }

    private void show_report() {
        try {
            // htmlPath is handed to a new HtmlEditorKitTest. A URISyntaxException from it is
            // logged at SEVERE, and no message is shown to the user.
            new HtmlEditorKitTest(admin.glbObj.htmlPath);
        } catch (java.net.URISyntaxException ex) {
            java.util.logging.Logger.getLogger(New_Student_Categories_Reports.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
    }                                        

    /*Per-class summary counts*/
    public static class summaryObj
    {
        /**
         * Total status 1 students in the class, from the first Form 1G query; it stays 0 for a
         * class that only turns up in later queries.
         */
        int count;
        /**
         * Caste name to student count. TreeMap keeps the keys sorted, so get_cast_html lists
         * castes alphabetically.
         */
        Map<String,Integer> castMap;
        Map<String,Integer> genderMap;
        /**
         * Loan value to student count, rendered in the Loan column.
         */
        Map<String,Integer> loanMap;
        /**
         * Handicap value to student count, filled by the fifth Form 1G query.
         */
        Map<String,Integer> handicapMap;
        /**
         * Each map starts empty, so a class missing from a query renders that cell as a table
         * holding only TOTAL 0.
         */
        public summaryObj()
        {
            count=0;
            castMap = new TreeMap<String,Integer>();
            genderMap = new TreeMap<String,Integer>();
            loanMap = new TreeMap<String,Integer>();
            handicapMap = new TreeMap<String,Integer>();
        }
    }
    
    // Runs sql with vals as its parameters and leaves the rows in genMap, as get_generic_ex does.
    private void get_generic_params(String sql, String... vals) {
        // genMap is replaced on each call, so the previous query's results are gone even if this
        // one fails.
        admin.glbObj.genMap = new java.util.HashMap();
        // try-with-resources closes the statement and result set; the connection obtained from
        // admin.log is not closed here.
        try (java.sql.PreparedStatement ps = admin.log.getConnection().prepareStatement(sql)) {
            for (int i = 0; i < vals.length; i++) {
                // JDBC parameters count from 1, so vals[0] fills the first ?. Types.OTHER binds
                // the string as a database-specific type rather than forcing a character type.
                ps.setObject(i + 1, vals[i], java.sql.Types.OTHER);
            }
            try (java.sql.ResultSet rs = ps.executeQuery()) {
                // One empty list per column is created before any row is read, so keys "1" to n
                // exist even when no rows come back. For example, a 4-column query returning 3
                // rows leaves keys "1" to "4", each holding 3 strings.
                int n = rs.getMetaData().getColumnCount();
                for (int i = 1; i <= n; i++) {
                    admin.glbObj.genMap.put(String.valueOf(i), new java.util.ArrayList());
                }
                // error_code starts at 2 and drops to 0 on the first row read, so 2 means an empty
                // result.
                admin.log.error_code = 2;
                while (rs.next()) {
                    // An SQL NULL is stored as the string "None", which the Form 1G code treats as
                    // a count of 0.
                    for (int i = 1; i <= n; i++) {
                        ((List) admin.glbObj.genMap.get(String.valueOf(i))).add(rs.getString(i) == null ? "None" : rs.getString(i));
                    }
                    admin.log.error_code = 0;
                }
            }
        } catch (java.sql.SQLException ex) {
            admin.log.println("get_generic_params: " + ex.getMessage());
            // Any SQLException, including one from prepareStatement, sets code 3. genMap then
            // holds whatever was created before the failure, possibly nothing.
            admin.log.error_code = 3;
        }
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel. */
        try {
            // Nimbus is used if it is installed; otherwise the default look and feel stays.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(New_Student_Categories_Reports.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(New_Student_Categories_Reports.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(New_Student_Categories_Reports.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(New_Student_Categories_Reports.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // Building the frame already makes it visible, so this setVisible call only
                // repeats it.
                new New_Student_Categories_Reports().setVisible(true);
            }
        });
    }
    // Variables declaration                     
    private HtmlEditorKitTest htmlPane;
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton15;
    private javax.swing.JButton jButton16;
    private javax.swing.JButton jButton17;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton38;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton44;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    private javax.swing.JButton jButton7;
    private javax.swing.JCheckBox jCheckBox1;
    private javax.swing.JCheckBox jCheckBox10;
    private javax.swing.JCheckBox jCheckBox3;
    private javax.swing.JCheckBox jCheckBox7;
    private javax.swing.JCheckBox jCheckBox8;
    private javax.swing.JCheckBox jCheckBox9;
    private javax.swing.JComboBox<String> jComboBox1;
    private javax.swing.JComboBox jComboBox10;
    private javax.swing.JComboBox jComboBox11;
    private javax.swing.JComboBox jComboBox12;
    private javax.swing.JComboBox jComboBox13;
    private javax.swing.JComboBox jComboBox14;
    private javax.swing.JComboBox jComboBox15;
    private javax.swing.JComboBox jComboBox16;
    private javax.swing.JComboBox jComboBox2;
    private javax.swing.JComboBox jComboBox25;
    private javax.swing.JComboBox jComboBox5;
    private javax.swing.JComboBox jComboBox6;
    private javax.swing.JComboBox jComboBox7;
    private javax.swing.JComboBox jComboBox8;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel100;
    private javax.swing.JLabel jLabel103;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel20;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel38;
    private javax.swing.JLabel jLabel60;
    private javax.swing.JLabel jLabel62;
    private javax.swing.JLabel jLabel76;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JLabel jLabel99;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JSeparator jSeparator2;
    // End of variables declaration                   

private String get_cast_html(Map<String, Integer> castMap) {
        String tableStr = "";
        String row="";
        // tot adds up every count in the map for the TOTAL row.
        int tot=0;
        for(Map.Entry<String, Integer> entry : castMap.entrySet()) {
            String cast    = entry.getKey();
            Integer value   = entry.getValue();
           row+="<tr><td>"+cast+"</td>\r\n" +
                      "<td>"+value+ "</td></tr>\r\n";
           tot+=value;

        }
        // The TOTAL row is added after the loop whatever the map holds. For example, {F=3, M=5}
        // gives rows F 3, M 5 and TOTAL 8, and an empty map gives only TOTAL 0.
        row+="<tr><td>TOTAL</td>\r\n" +
                      "<td>"+tot+ "</td></tr>\r\n";
        tableStr="<table>";
        if(row.isEmpty())
            return "";
        tableStr+=row+"</table>";
        
        return tableStr;
 }

/**
 * Returns an empty string for any map; the gender column of the summary is rendered through
 * get_cast_html.
 */
private String get_gender_html(Map<String, Integer> genderMap) {
       
       return "";
}

/**
 * Returns an empty string for any map; the loan column of the summary is also rendered through
 * get_cast_html.
 */
private String get_gender_loan(Map<String, Integer> loanMap) {
      return "";
}
  
}
