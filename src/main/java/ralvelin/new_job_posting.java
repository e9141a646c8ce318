/*
 * Builds a Swing screen where an administrator posts job openings for companies, lists the
 * openings, loads placement skills and links skills to jobs. The sector, domain and corporate
 * combo boxes form a cascade: each load button puts a SQL string in the shared
 * New_Login_TGDashboard.admin.glbObj.tlvStr2, calls get_generic_ex, reads result columns from
 * genMap under the keys "1", "2" and so on, and checks log.error_code. Every query is limited to
 * glbObj.instid, which the main-unit and sub-unit combos set, so a sub unit has to be chosen
 * before any load returns that unit's rows. After a post, a delete or a status change the job
 * table is reloaded, and each job reload also reloads the skill-binding table.
 */
package ralvelin;

import java.util.Date;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import tgadminlibv2.TGAdminGlobal;

/**
 * Frame state is split between the fields below, which hold the id lists behind the combo boxes,
 * and the static glbObj on New_Login_TGDashboard.admin, which other screens share.
 */
public class new_job_posting extends javax.swing.JFrame {

    /**
     * Sector id taken from jComboBox1. The sector combo handler, Load Domains and Load All Jobs
     * write it, and the domain and corporate queries read it. It starts empty until a sector is
     * picked.
     */
    public String sel_sectid="";
    /**
     * Domain ids, parallel to dname and filled by Load Domains. Entry i belongs to jComboBox2 item
     * i+1, because item 0 is "Select".
     */
    List did=null;
    List dname=null;   
    /**
     * Corporate ids, parallel to corpname and filled by Load Corporate. Entry i belongs to
     * jComboBox3 item i+1.
     */
    List corpid=null;
    List corpname=null;
    
    
    /**
     * Three parallel lists copied from the LinkedUnitsObj of the chosen main unit. Entry x belongs
     * to jComboBox11 item x+1, and all three are read at the same index when a sub unit is
     * selected.
     */
    public List linked_instid_lst=null;
    public List linked_instname_lst=null;
    public List linked_inst_cid_lst = null;
    
    
    /**
     * Builds the components, sizes the frame to the screen, fills and locks the main-unit combo,
     * and then registers the frame for translation.
     */
    public new_job_posting() {
        initComponents();
        // pack lays out the components first. setSize then stretches the frame to the full screen
        // size, and the frame is also maximized.
        java.awt.Toolkit toolkit = java.awt.Toolkit.getDefaultToolkit();
        java.awt.Dimension dim = toolkit.getScreenSize();
        pack();
        this.setSize(dim.width, dim.height);
        this.setExtendedState(MAXIMIZED_BOTH);
          
  // Item 0 is always "Select". The loop runs to the size of the id list but reads names at the
  // same index, so the id and name lists must be the same length.
  jComboBox10.removeAllItems();
         jComboBox10.addItem("Select");
      if (New_Login_TGDashboard.admin.glbObj.non_academic_instid_lst!=null)
      {
          for (int x=0;x<New_Login_TGDashboard.admin.glbObj.non_academic_instid_lst.size();x++)
          {
           jComboBox10.addItem(New_Login_TGDashboard.admin.glbObj.non_academic_inst_name_lst.get(x).toString());
          }
      }
      
      if (New_Login_TGDashboard.admin.glbObj.non_academic_instid_lst!=null)
      {
          // The +1 skips the "Select" entry, so a monther_unit_ind of 0 selects the first unit at
          // combo index 1. setSelectedIndex fires jComboBox10ActionPerformed, which fills
          // jComboBox11 and the linked_* lists before the check below runs. The combo is then
          // disabled, so the user cannot switch main units.
          jComboBox10.setSelectedIndex(New_Login_TGDashboard.admin.glbObj.monther_unit_ind+1);
           jComboBox10.setEnabled(false);
      }
      else
      {
          // With no unit list, selecting index 0 runs the main-unit handler's reset branch, and
          // the combo stays disabled.
          jComboBox10.setSelectedIndex(0);
           jComboBox10.setEnabled(false);
      }
   
       // linked_instid_lst is non-null here only if the main-unit handler found a LinkedUnitsObj
       // for the selected unit.
       if (linked_instid_lst!=null)
       {
           // With exactly one linked unit, that unit is selected and the combo is locked.
           // Selecting it fires jComboBox11ActionPerformed, which sets glbObj.instid. With several
           // units, index 0 stays selected and instid is "-1" until the user picks one.
           if (linked_instid_lst.size()==1)
           {
             jComboBox11.setSelectedIndex(1);
               jComboBox11.setEnabled(false);
           }
           else {
               jComboBox11.setSelectedIndex(0);
           }
       }
       else
       {
           jComboBox11.setSelectedIndex(0);
       }
       
        // The screen id is set before the components are registered and translated.
        // populate_lang_map has to run before do_translate so the shared maps hold this frame's
        // labels and buttons.
        TGAdminGlobal.screenid = 101;
        populate_lang_map();
        New_Login_TGDashboard.admin.do_translate();
    }

   
    /**
     * Generated layout code. Every component is placed at absolute coordinates inside jPanel1 or
     * the bevelled form panel jPanel2, and each anonymous listener hands off to a handler method
     * below.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">                          
    private void initComponents() {

        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jPanel2 = new javax.swing.JPanel();
        jComboBox1 = new javax.swing.JComboBox<>();
        jButton8 = new javax.swing.JButton();
        jLabel1 = new javax.swing.JLabel();
        jButton1 = new javax.swing.JButton();
        jComboBox2 = new javax.swing.JComboBox<>();
        jComboBox3 = new javax.swing.JComboBox<>();
        jButton2 = new javax.swing.JButton();
        jLabel2 = new javax.swing.JLabel();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTextArea1 = new javax.swing.JTextArea();
        jLabel3 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jLabel4 = new javax.swing.JLabel();
        jTextField2 = new javax.swing.JTextField();
        jButton3 = new javax.swing.JButton();
        jLabel6 = new javax.swing.JLabel();
        jComboBox4 = new javax.swing.JComboBox<>();
        jLabel7 = new javax.swing.JLabel();
        jTextField3 = new javax.swing.JTextField();
        jLabel8 = new javax.swing.JLabel();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jButton4 = new javax.swing.JButton();
        jScrollPane4 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jButton5 = new javax.swing.JButton();
        jButton6 = new javax.swing.JButton();
        jScrollPane5 = new javax.swing.JScrollPane();
        jTable3 = new javax.swing.JTable();
        jButton7 = new javax.swing.JButton();
        jLabel5 = new javax.swing.JLabel();
        jButton9 = new javax.swing.JButton();
        jButton10 = new javax.swing.JButton();
        jButton11 = new javax.swing.JButton();
        jButton12 = new javax.swing.JButton();
        jButton13 = new javax.swing.JButton();
        jComboBox5 = new javax.swing.JComboBox<>();
        jComboBox6 = new javax.swing.JComboBox<>();
        jLabel58 = new javax.swing.JLabel();
        jComboBox10 = new javax.swing.JComboBox<>();
        jLabel60 = new javax.swing.JLabel();
        jComboBox11 = new javax.swing.JComboBox<>();

        // Closing this frame ends the whole JVM, not just this window.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setBackground(new java.awt.Color(102, 102, 102));

        jScrollPane1.setPreferredSize(new java.awt.Dimension(1360, 720));

        jPanel1.setBackground(new java.awt.Color(102, 102, 102));
        jPanel1.setPreferredSize(new java.awt.Dimension(1460, 900));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel2.setBackground(new java.awt.Color(102, 102, 102));
        jPanel2.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jComboBox1.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        // The sector combo starts with one placeholder entry. Load Sector replaces it with
        // "Select" followed by the sector names.
        jComboBox1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "select" }));
        jComboBox1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jComboBox1MouseClicked(evt);
            }
        });
        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        jComboBox1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                jComboBox1KeyReleased(evt);
            }
        });
        // Coordinates are x, y, width, height inside jPanel2. A width or height of -1 in later
        // constraints uses the component's preferred size.
        jPanel2.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 50, 182, 30));

        jButton8.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton8.setText("Load Sector");
        jButton8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton8ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton8, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 50, 140, 30));

        jLabel1.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(255, 255, 255));
        jLabel1.setText("JOB POSTING");
        jPanel2.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 10, 110, 30));

        jButton1.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton1.setText("Load Domains");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 90, 140, 30));

        jComboBox2.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jComboBox2.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select" }));
        jPanel2.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 90, 182, 30));

        jComboBox3.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jComboBox3.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "select" }));
        jPanel2.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 130, 182, 30));

        jButton2.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton2.setText("Load Corporate");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 130, 140, 30));

        jLabel2.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(255, 255, 255));
        jLabel2.setText("Job Description");
        jPanel2.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 385, 100, 20));

        jTextArea1.setColumns(20);
        jTextArea1.setRows(5);
        jScrollPane2.setViewportView(jTextArea1);

        jPanel2.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 410, 370, 160));

        jLabel3.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(255, 255, 255));
        jLabel3.setText("Job Title");
        jPanel2.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 200, 70, 30));

        jPanel2.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 230, 370, 30));

        jLabel4.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(255, 255, 255));
        jLabel4.setText("Package");
        jPanel2.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(33, 575, 80, 30));
        jPanel2.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 605, 190, 30));

        jButton3.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton3.setText("Submit");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(240, 600, 160, 30));

        jLabel6.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel6.setForeground(new java.awt.Color(255, 255, 255));
        jLabel6.setText("Oppotunity");
        jPanel2.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 170, 90, 30));

        jComboBox4.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        // Opportunity types. Submit rejects index 0 and stores the chosen text as is in the opp
        // column.
        jComboBox4.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select", "Internship", "On-Job Training", "Part Time Job", "Full Time Job", "Paid Training", "Free Work Shop", "Paid Work Shop", "Webinar" }));
        jPanel2.add(jComboBox4, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 170, 182, 30));

        jLabel7.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel7.setForeground(new java.awt.Color(255, 255, 255));
        jLabel7.setText("Criteria");
        jPanel2.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 270, 72, 25));

        jPanel2.add(jTextField3, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 300, 370, 80));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 70, 420, 650));

        // The back-arrow image is loaded from the classpath. getResource returns null if the image
        // is missing, which makes the ImageIcon constructor throw.
        jLabel8.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel8.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel8MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 60, -1));

        jTable1.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        // Job list columns. This order must match the addRow call in jButton4ActionPerformed.
        // Column 0 (JobID) is what the bind, delete and status handlers read.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "JobID", "Corporate Name", "Sector", "Domain", "Title", "JD", "Date", "Status", "Corpid", "Opp"
            }
        ));
        jTable1.setRowHeight(30);
        jScrollPane3.setViewportView(jTable1);

        jPanel1.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(450, 350, 860, 160));

        jButton4.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton4.setText("Load All Jobs");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(750, 310, 150, 30));

        jTable2.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        // jButton5ActionPerformed fills rows in the order indexid, subindexid, indexname,
        // subindexname under these headers, so column 1 holds the sub-index id that the bind
        // handler reads as the skill id.
        jTable2.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Index", "Skills", "IndexID", "SubIndexID"
            }
        ));
        jTable2.setRowHeight(30);
        jScrollPane4.setViewportView(jTable2);

        jPanel1.add(jScrollPane4, new org.netbeans.lib.awtextra.AbsoluteConstraints(450, 109, 860, 190));

        jButton5.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton5.setText("Load All Skills");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(630, 70, -1, 30));

        jButton6.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton6.setText("Bind This Skills with Job");
        jPanel1.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(770, 70, 286, 30));

        jTable3.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        // Binding list columns. Column 0 holds the tjobskilltbl js id that the Delete button uses.
        jTable3.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "JSID", "JTitle", "Skill Name", "Cope Name"
            }
        ));
        jTable3.setRowHeight(30);
        jScrollPane5.setViewportView(jTable3);

        jPanel1.add(jScrollPane5, new org.netbeans.lib.awtextra.AbsoluteConstraints(450, 570, 860, 153));

        jButton7.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton7.setText("Bind This Job with Skill");
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(920, 310, 180, 30));

        jLabel5.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel5.setForeground(new java.awt.Color(255, 255, 255));
        jLabel5.setText("Job and Skill Binding ");
        jPanel1.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(460, 520, 200, 30));

        jButton9.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton9.setText("Remove Binding");
        jPanel1.add(jButton9, new org.netbeans.lib.awtextra.AbsoluteConstraints(930, 520, -1, 30));

        jButton10.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton10.setText("Load All Bindings");
        jButton10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton10ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton10, new org.netbeans.lib.awtextra.AbsoluteConstraints(760, 520, 147, 30));

        jButton11.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton11.setText("Delete");
        jButton11.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton11ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton11, new org.netbeans.lib.awtextra.AbsoluteConstraints(670, 520, -1, 30));

        jButton12.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton12.setText("Delete Job");
        jButton12.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton12ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton12, new org.netbeans.lib.awtextra.AbsoluteConstraints(1120, 310, 110, 30));

        jButton13.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton13.setText("Update Status");
        jButton13.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton13ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton13, new org.netbeans.lib.awtextra.AbsoluteConstraints(460, 310, -1, 30));

        jComboBox5.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jComboBox5.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
        jPanel1.add(jComboBox5, new org.netbeans.lib.awtextra.AbsoluteConstraints(460, 70, 150, 30));

        jComboBox6.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        // Status choices for Update Status. "Active" is stored as 1 and "Inactive" as 0, and index
        // 0 is rejected.
        jComboBox6.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select", "Active", "Inactive" }));
        jPanel1.add(jComboBox6, new org.netbeans.lib.awtextra.AbsoluteConstraints(600, 310, 130, 30));

        jLabel58.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel58.setForeground(new java.awt.Color(255, 255, 255));
        jLabel58.setText("Main Unit:");
        jPanel1.add(jLabel58, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 20, 80, 30));

        jComboBox10.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        // Main-unit combo. The constructor fills it and disables it.
        jComboBox10.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select" }));
        jComboBox10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox10ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox10, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 20, 410, 30));

        jLabel60.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel60.setForeground(new java.awt.Color(255, 255, 255));
        jLabel60.setText("Sub Unit:");
        jPanel1.add(jLabel60, new org.netbeans.lib.awtextra.AbsoluteConstraints(620, 20, 70, 30));

        jComboBox11.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        // Sub-unit combo. The main-unit handler fills it, and its own handler copies the chosen
        // unit into glbObj.
        jComboBox11.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select" }));
        jComboBox11.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox11ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox11, new org.netbeans.lib.awtextra.AbsoluteConstraints(700, 20, 470, 30));

        // The whole 1460x900 panel sits in a scroll pane, so smaller screens can scroll to the
        // right-hand tables.
        jScrollPane1.setViewportView(jPanel1);

        // The scroll pane fills the content pane with standard container gaps and grows without
        // limit as the frame resizes.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 1340, Short.MAX_VALUE)
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 718, Short.MAX_VALUE)
                .addContainerGap())
        );

        pack();
    }// </editor-fold>                        

    private void jComboBox1MouseClicked(java.awt.event.MouseEvent evt) {                                        
          
    }                                       

    /**
     * Subtracting 1 skips "Select". An index of 0 gives -1, and no selection (-1) gives -2, so
     * both return early. This guard matters because rebuilding the combo in Load Sector, and
     * resetting it after Submit, both fire this handler. For example, picking item 3 reads
     * si_lst.get(2).
     */
    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {                                           
    int idx = jComboBox1.getSelectedIndex() - 1;
    if (idx < 0) {
        return;
    }
    sel_sectid = New_Login_TGDashboard.admin.glbObj.si_lst.get(idx).toString();    
    // Runs Load Domains in code, so the domain combo follows the sector choice without a second
    // click.
    jButton1.doClick();
    }                                          

    private void jComboBox1KeyReleased(java.awt.event.KeyEvent evt) {                                       
             
    }                                      

    /**
     * Loads every sector into jComboBox1. genMap holds one list per result column, keyed by column
     * position as a string: "1" for sectorid and "2" for sectorname. Both lists are copied into
     * glbObj before the error check, and the combo is rebuilt only when error_code is 0.
     */
    private void jButton8ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        New_Login_TGDashboard.admin.glbObj.tlvStr2="select sectorid,sectorname from trueguide.tsecttbl";
        New_Login_TGDashboard.admin.get_generic_ex("");
        New_Login_TGDashboard.admin.glbObj.si_lst=New_Login_TGDashboard.admin.glbObj.genMap.get("1");
        New_Login_TGDashboard.admin.glbObj.secnname_lst=New_Login_TGDashboard.admin.glbObj.genMap.get("2");
        // error_code 2 is shown as no data and 101 as no connection. Any other non-zero code gets
        // the generic message.
        if (New_Login_TGDashboard.admin.log.error_code==2)
        {
            JOptionPane.showMessageDialog(null, "No Data Found");
            return;        
        }
        if (New_Login_TGDashboard.admin.log.error_code==101)
        {
            JOptionPane.showMessageDialog(null, "No Internet Connection");
            return;        
        }
        if (New_Login_TGDashboard.admin.log.error_code!=0)
        {
            JOptionPane.showMessageDialog(null, "Something Went wrong");
            return;        
        }
        // Clearing and re-adding fires jComboBox1ActionPerformed with index -1 and then 0, and the
        // handler's guard ignores both.
        jComboBox1.removeAllItems();
        jComboBox1.addItem("Select");
        for (int i = 0; i < New_Login_TGDashboard.admin.glbObj.si_lst.size(); i++) {
            jComboBox1.addItem(New_Login_TGDashboard.admin.glbObj.secnname_lst.get(i).toString());
        }
    }                                        

    /**
     * The label is disabled on the first click, so a repeated click returns at once. The next
     * screen opens and this frame is only hidden, not disposed.
     */
    private void jLabel8MouseClicked(java.awt.event.MouseEvent evt) {                                     
        if(jLabel8.isEnabled() == false)
        {
            return;                    
        }
        jLabel8.setEnabled(false);
        placement_feature_form obj=new placement_feature_form();
        obj.setVisible(true);
        this.setVisible(false);
    }                                    

    /**
     * Loads the domains of the selected sector into jComboBox2. sel_sectid is refreshed from the
     * combo rather than trusted from earlier state.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        int idx = jComboBox1.getSelectedIndex() - 1;
        if (idx < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Sector");
            return;
        }
        sel_sectid = New_Login_TGDashboard.admin.glbObj.si_lst.get(idx).toString();
        System.out.println("sel_sectid==>" + sel_sectid);

        // The combo is emptied before the query. On any error it stays empty, without even the
        // "Select" entry, and Load Corporate then finds no domain selected.
        jComboBox2.removeAllItems();
        // The sector id is joined straight into the SQL text as a number.
        New_Login_TGDashboard.admin.glbObj.tlvStr2 = "select did,domainname From trueguide.tdomaintbl where sectorid=" + sel_sectid;
        New_Login_TGDashboard.admin.get_generic_ex("");
        did = (List) New_Login_TGDashboard.admin.glbObj.genMap.get("1");
        dname = (List) New_Login_TGDashboard.admin.glbObj.genMap.get("2");

        if (New_Login_TGDashboard.admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found");
            return;
        }
        if (New_Login_TGDashboard.admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection");
            return;
        }
        if (New_Login_TGDashboard.admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went wrong");
            return;
        }
        jComboBox2.addItem("Select");
        // The loop runs over the did size and reads dname at the same index, so the two columns
        // stay aligned.
        for (int i = 0; i < did.size(); i++) {
            jComboBox2.addItem(dname.get(i).toString());
        }
    }                                        

    /**
     * Loads the companies that match the selected sector, the selected domain and the current
     * glbObj.instid. It depends on did from the last Load Domains and on sel_sectid, and when no
     * sub unit is chosen instid is "-1".
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {                                         
       int idx = jComboBox2.getSelectedIndex() - 1;
        if (idx < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Domain");
            return;
        }
        jComboBox3.removeAllItems();
        // Combo item idx+1 maps to did entry idx.
        String domainid=did.get(idx).toString();

        New_Login_TGDashboard.admin.glbObj.tlvStr2="select cid,corname from trueguide.tcorporatetbl where sectorid="+sel_sectid+" and domainid="+domainid+" and instid="+New_Login_TGDashboard.admin.glbObj.instid;
        New_Login_TGDashboard.admin.get_generic_ex("");
        corpid= ( List)New_Login_TGDashboard.admin.glbObj.genMap.get("1");
        corpname=( List)New_Login_TGDashboard.admin.glbObj.genMap.get("2");
        if (New_Login_TGDashboard.admin.log.error_code==2)
        {
            JOptionPane.showMessageDialog(null, "No Data Found");
            return;        
        }
        if (New_Login_TGDashboard.admin.log.error_code==101)
        {
            JOptionPane.showMessageDialog(null, "No Internet Connection");
            return;        
        }
        if (New_Login_TGDashboard.admin.log.error_code!=0)
        {
            JOptionPane.showMessageDialog(null, "Something Went wrong");
            return;        
        }
        jComboBox3.addItem("Select");
        for (int i = 0; i < corpid.size(); i++) {
            jComboBox3.addItem(corpname.get(i).toString());
        }        
    }                                        

    /**
     * Validates the form in a fixed order: corporate, sector, opportunity, title, JD, package,
     * criteria. It stops at the first failure with a message. When all checks pass, it inserts one
     * tjobpostingtbl row and refreshes the lists.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        String cpid="";       
        int idx=jComboBox3.getSelectedIndex()-1;
        if (idx<0)
        {
            JOptionPane.showMessageDialog(null, "Please Select Coporate ");
            return;
        }
        // corpid must come from the most recent Load Corporate, because combo item idx+1 maps to
        // corpid entry idx.
        cpid=corpid.get(idx).toString();
        // The sector is only checked for a selection here. Its id is not part of the insert.
        idx=jComboBox1.getSelectedIndex()-1;
        if (idx<0)
        {
            JOptionPane.showMessageDialog(null, "Please Select Sector...");
            return;        
        }
         
        // An idx of 0 or less covers both "Select" and no selection.
        idx=jComboBox4.getSelectedIndex();
        if (idx<=0)
        {
            JOptionPane.showMessageDialog(null, "Please Select Opportunity Type ");
            return;
        }        
        String opp = jComboBox4.getSelectedItem().toString();
        
        // Title, JD and package are trimmed, upper-cased, and have each apostrophe replaced by the
        // token "--apos--" so the text can sit inside the single-quoted SQL literals below. For
        // example, it's pending becomes IT--APOS--S PENDING.
        String title=jTextField1.getText().toString().trim().toUpperCase().replace("'", "--apos--");
        if(title.isEmpty()==true)
        {
            JOptionPane.showMessageDialog(null, "Please Enter Job Title");
            return ;        
        }
        
        String jd=jTextArea1.getText().toString().trim().toUpperCase().replace("'", "--apos--");        
        if(jd.isEmpty()==true)
        {
            JOptionPane.showMessageDialog(null, "Please Enter JD");
            return ;        
        }
        String pkg_str=jTextField2.getText().toString().trim().toUpperCase().replace("'", "--apos--");
        if(pkg_str.isEmpty()==true)
        {
            JOptionPane.showMessageDialog(null, "Please Add Package");
            return ;        
        }      
      String criteria="";
        // Criteria only gets the apostrophe replacement. It is not trimmed or upper-cased, so text
        // made only of spaces passes the empty check.
        criteria=jTextField3.getText().replace("'", "--apos--");
        if(criteria.isEmpty()==true)
        {
            JOptionPane.showMessageDialog(null, "criteria Is Important");
            return ;        
        }
       // The date is stored as the text of Date.toString(), in the pattern "EEE MMM dd HH:mm:ss
       // zzz yyyy" in the JVM's default time zone.
       Date dt=new Date();       
      
    // Every value goes in as a quoted literal, including the numeric-looking corpid and instid.
    // Status '1' marks a new posting as active, which the job list shows as ACTIVE.
    New_Login_TGDashboard.admin.glbObj.tlvStr2="insert into trueguide.tjobpostingtbl(corpid,title,jd,package,dt,instid,opp,criteria,status) values('"+cpid+"','"+title+"','"+jd+"','"+pkg_str+"','"+dt.toString()+"','"+New_Login_TGDashboard.admin.glbObj.instid+"','"+opp+"','"+criteria+"','1')";
       New_Login_TGDashboard.admin.non_select(New_Login_TGDashboard.admin.glbObj.tlvStr2);
       // On failure the form keeps its values, so the user can retry.
       if (New_Login_TGDashboard.admin.log.error_code!=0)
       {
           JOptionPane.showMessageDialog(null, "Something Went wrong");
           return;
       }
       // The jobs are reloaded while the sector, domain and corporate selections are still set, so
       // the refreshed table is filtered by them. Clearing the domain and corporate combos leaves
       // them with no items at all, and setting the sector to index 0 fires its handler, which
       // returns at once.
       jButton4.doClick();
       jTextField1.setText("");
       jTextField3.setText("");
       jTextArea1.setText("");
       jTextField2.setText("");
       jComboBox2.removeAllItems();
       jComboBox3.removeAllItems();
       jComboBox1.setSelectedIndex(0);    }                                        

    /**
     * Reloads jTable1 with the jobs of the current glbObj.instid, narrowed by any sector, domain
     * or corporate that is selected. It then reloads the bindings table.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        String filter="";

        // Each selected combo adds one AND clause. For example, a sector id of 7 plus a domain id
        // of 3 gives " and tcorporatetbl.sectorid=7 and did=3". A selected sector also overwrites
        // sel_sectid.
        int idx=jComboBox1.getSelectedIndex()-1;
        if (idx>=0)
        {
            sel_sectid = New_Login_TGDashboard.admin.glbObj.si_lst.get(idx).toString();
            filter=" and tcorporatetbl.sectorid="+sel_sectid;                    
        }
        String domainid="";
        String cpid="";
        idx=jComboBox2.getSelectedIndex()-1;
        System.out.println("did="+did+" idx="+idx);        
        // The did and corpid null checks cover combos that were filled before the matching load
        // set the field.
        if (idx>=0 && did!=null)
        {
           domainid=did.get(idx).toString();
           filter=filter+" and did="+domainid;             
        }
        idx=jComboBox3.getSelectedIndex()-1;
        if (idx>=0 && corpid!=null)
        {
           cpid=corpid.get(idx).toString();
           filter=filter+" and corpid="+cpid;                          
        }



        // Rows are removed from the top one at a time until the model is empty.
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
       while(model.getRowCount() > 0) {
            model.removeRow(0);
        }
       List jobid=null;
       // These locals shadow the corpid and corpname fields from here to the end of the method.
       // The filter block above therefore reads the fields, and everything below reads the query
       // results.
       List corpid=null;
       List corpname=null;
       List sector=null;
       List domainname=null;
       List title=null;
       List jd=null;
       List st_lst=null;
       List opp=null;
     List dtlst=null;

         // Joins domain, sector, corporate and job-posting rows through the corporate table. The
         // filter text sits between the join conditions and the instid condition, so each clause
         // has to start with " and".
         New_Login_TGDashboard.admin.glbObj.tlvStr2="select jobid,corpid,corname,tsecttbl.sectorname,tdomaintbl.domainname,title,jd,opp,dt,status From trueguide.tdomaintbl,trueguide.tsecttbl,trueguide.tcorporatetbl,trueguide.tjobpostingtbl where tcorporatetbl.domainid=tdomaintbl.did "+
                                                "   and   tsecttbl.sectorid=tcorporatetbl.sectorid and     tcorporatetbl.cid=tjobpostingtbl.corpid  "+filter+" and tjobpostingtbl.instid="+New_Login_TGDashboard.admin.glbObj.instid;
        
        New_Login_TGDashboard.admin.get_generic_ex("");
        // On any error the table stays empty and no message is shown. The bindings reload below
        // still runs.
        if (New_Login_TGDashboard.admin.log.error_code==0)
        {
           jobid=( List)New_Login_TGDashboard.admin.glbObj.genMap.get("1");
           corpid=(List)New_Login_TGDashboard.admin.glbObj.genMap.get("2");
           corpname=(List)New_Login_TGDashboard.admin.glbObj.genMap.get("3");
           sector=(List)New_Login_TGDashboard.admin.glbObj.genMap.get("4");
           domainname=(List)New_Login_TGDashboard.admin.glbObj.genMap.get("5");
           title=(List)New_Login_TGDashboard.admin.glbObj.genMap.get("6");
           jd=(List)New_Login_TGDashboard.admin.glbObj.genMap.get("7");
           opp=(List)New_Login_TGDashboard.admin.glbObj.genMap.get("8");
          dtlst= (List)New_Login_TGDashboard.admin.glbObj.genMap.get("9");
           st_lst=( List)New_Login_TGDashboard.admin.glbObj.genMap.get("10");
           String status="VALID";
            for (int i=0;i<jobid.size();i++)
            {
            // Only the stored value "1" shows as ACTIVE. "0", or any other value, shows as
            // INACTIVE.
            status=st_lst.get(i).toString();
            if (status.equals("1"))
              status="ACTIVE";
            else
                status="INACTIVE";
                
                // The genMap columns are placed into table order. For example, corpid, which is
                // result column 2, goes to table column 8, and the date, which is result column 9,
                // goes to table column 6.
                model.addRow(new Object[]{ jobid.get(i).toString(),corpname.get(i).toString(),sector.get(i).toString(),
                                           domainname.get(i).toString(),title.get(i).toString(),jd.get(i).toString(),
                                           dtlst.get(i).toString(),status,corpid.get(i).toString(),opp.get(i).toString()});
            }
        }       
        
        // Every job reload also refreshes the binding table through Load All Bindings.
        jButton10.doClick();
    }                                        

    /**
     * Fills jTable2 with the sub-indexes of any subject whose name contains "placement" in any
     * letter case (the PostgreSQL ilike operator), for the current instid. On error the table is
     * left empty without a message.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
       while(model.getRowCount() > 0) {
            model.removeRow(0);
        }
        List indexid=null;
        List subindexid=null;
        List indexname=null;
        List subindexname=null;
        
        New_Login_TGDashboard.admin.glbObj.tlvStr2="select indexid,subindexid,indexname,subindexname from trueguide.psubtbl,trueguide.tsubindextbl where psubtbl.subid=tsubindextbl.subid and subname ilike ('%placement%') and instid="+New_Login_TGDashboard.admin.glbObj.instid;
        New_Login_TGDashboard.admin.get_generic_ex("");
        if (New_Login_TGDashboard.admin.log.error_code==0)
        {
            indexid=( List)New_Login_TGDashboard.admin.glbObj.genMap.get("1");
            subindexid=( List)New_Login_TGDashboard.admin.glbObj.genMap.get("2");
            indexname=( List)New_Login_TGDashboard.admin.glbObj.genMap.get("3");
            subindexname=( List)New_Login_TGDashboard.admin.glbObj.genMap.get("4");
            for(int i=0;i<indexid.size();i++)
            {
               model.addRow(new Object[]{indexid.get(i).toString(),subindexid.get(i).toString(),indexname.get(i).toString(),subindexname.get(i).toString()});
            }
        }
        
        
        
    }                                        

    /**
     * Links the skill selected in jTable2 to the job selected in jTable1 by inserting one
     * tjobskilltbl row. Both rows must be selected first.
     */
    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        int skillidx = jTable2.getSelectedRow();
        if (skillidx < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Skill");
            return;
        }
        int jobidx = jTable1.getSelectedRow();
        if (jobidx < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Job");
            return;
        }
        // Column 1 of jTable2 is the sub-index id, and column 0 of jTable1 is the job id.
        String skillid=jTable2.getValueAt(skillidx, 1).toString();
        String jobid=jTable1.getValueAt(jobidx, 0).toString();
        
        // The key joins skill id and job id with a hyphen, so skill 12 and job 5 give "12-5".
        String key=skillid+"-"+jobid;

        String q="insert into trueguide.tjobskilltbl(jobid,skillid,key) values('"
                      + jobid + "','"
                +skillid+"','"               
                      +key+"')";
        New_Login_TGDashboard.admin.non_select(q);
        // Every non-zero error code shows the same already-bound message. On success nothing is
        // shown, and the binding table is not reloaded here.
        if (New_Login_TGDashboard.admin.log.error_code!=0)
        {
                JOptionPane.showMessageDialog(null, "Already Binded.. ");
                return;
        }        
    }                                        

    /**
     * Fills jTable3 with the skill bindings of the current instid. The join matches
     * tjobskilltbl.skillid to tsubindextbl.subindexid, which matches the column the bind handler
     * stores.
     */
    private void jButton10ActionPerformed(java.awt.event.ActionEvent evt) {                                          
        DefaultTableModel model = (DefaultTableModel) jTable3.getModel();
       while(model.getRowCount() > 0) {
            model.removeRow(0);
        }
        
        New_Login_TGDashboard.admin.glbObj.tlvStr2="select js,title,subindexname,corname from trueguide.tcorporatetbl,trueguide.tsubindextbl,trueguide.tjobpostingtbl,trueguide.tjobskilltbl where tcorporatetbl.cid=tjobpostingtbl.corpid and    tjobpostingtbl.jobid=tjobskilltbl.jobid and skillid=tsubindextbl.subindexid and tjobpostingtbl.instid="+New_Login_TGDashboard.admin.glbObj.instid;
        List js=null;
        List title=null;        
        List subindexname=null;
        List corname=null;
        New_Login_TGDashboard.admin.get_generic_ex("");
        if (New_Login_TGDashboard.admin.log.error_code==0)
        {   
           js=(List)New_Login_TGDashboard.admin.glbObj.genMap.get("1");
           title=( List)New_Login_TGDashboard.admin.glbObj.genMap.get("2");
           subindexname=(List)New_Login_TGDashboard.admin.glbObj.genMap.get("3");
           corname=( List)New_Login_TGDashboard.admin.glbObj.genMap.get("4");
            
            // All four lists come from one result, so they have the same length.
            for(int i=0;i<js.size();i++)
            {
               model.addRow(new Object[]{js.get(i).toString(),title.get(i).toString(),subindexname.get(i).toString(),corname.get(i).toString()});
            }
        }
    }                                         

    /**
     * Deletes the binding whose js id is in column 0 of the selected jTable3 row. On success the
     * binding table is reloaded. A non-zero error code shows the same message text as a failed
     * bind.
     */
    private void jButton11ActionPerformed(java.awt.event.ActionEvent evt) {                                          
        int idx = jTable3.getSelectedRow();
        if (idx < 0)
        {
                JOptionPane.showMessageDialog(null, "Please Select Row... ");
                return;        
        }
       
        
        
        String jsid=jTable3.getValueAt(idx, 0).toString();
        New_Login_TGDashboard.admin.glbObj.tlvStr2="delete from trueguide.tjobskilltbl where js="+jsid;
        New_Login_TGDashboard.admin.non_select(New_Login_TGDashboard.admin.glbObj.tlvStr2);        
        if (New_Login_TGDashboard.admin.log.error_code!=0)
        {
                JOptionPane.showMessageDialog(null, "Already Binded.. ");
                return;
        }
        jButton10.doClick();
    }                                         

    /**
     * Deletes the posting whose id is in column 0 of the selected jTable1 row. It then reloads the
     * jobs, which also reloads the bindings.
     */
    private void jButton12ActionPerformed(java.awt.event.ActionEvent evt) {                                          
    int idx = jTable1.getSelectedRow();
        if (idx < 0)
        {
                JOptionPane.showMessageDialog(null, "Please Select Row... ");
                return;        
        }
        String jobid="";
        jobid=jTable1.getValueAt(idx, 0).toString();
        String q="delete from trueguide.tjobpostingtbl where jobid="+jobid;
        // The "Deleted" dialog below appears without log.error_code being read.
        New_Login_TGDashboard.admin.non_select(q);
        JOptionPane.showMessageDialog(null, "Deleted");
         jButton4.doClick();
    }                                         

    /**
     * Sets the status of the selected job from jComboBox6 and then reloads the job list. The job
     * row is checked first, then the status choice.
     */
    private void jButton13ActionPerformed(java.awt.event.ActionEvent evt) {                                          
        int idx = jTable1.getSelectedRow();
        if (idx < 0)
        {
                JOptionPane.showMessageDialog(null, "Please Select Row... ");
                return;        
        }
        String jobid="";
        jobid=jTable1.getValueAt(idx, 0).toString();
         idx = jComboBox6.getSelectedIndex();
        if (idx <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Status ");
            return;
        }
        // Any selected choice other than "Active" (ignoring case) stores 0, so "Inactive" gives 0
        // and "Active" gives 1.
        String s = "0";
        if (jComboBox6.getSelectedItem().toString().equalsIgnoreCase("Active")) 
        {
            s = "1";
        }
        String q="update trueguide.tjobpostingtbl set status="+s+" where jobid="+jobid;
        New_Login_TGDashboard.admin.non_select(q);
        jButton4.doClick();
    }                                         

    /**
     * Reacts to a main-unit choice by filling the sub-unit combo with that unit's linked
     * institutions. Index 0 resets non_acm_inst_combo and leaves only "Select". An index above 0
     * does not change non_acm_inst_combo.
     */
    private void jComboBox10ActionPerformed(java.awt.event.ActionEvent evt) {                                            
int ind = jComboBox10.getSelectedIndex();
       if(ind==0)
       {    
           New_Login_TGDashboard.admin.glbObj.non_acm_inst_combo=0;
           jComboBox11.removeAllItems();   
           jComboBox11.addItem("Select");    
       }
       if (ind>0)
       {
         
          // Combo index ind maps to list entry ind-1, because item 0 is "Select".
          String non_acm_instid=New_Login_TGDashboard.admin.glbObj.non_academic_instid_lst.get(ind-1).toString();
          // The map key is the unit id, a hyphen, and glbObj.prev_cur. For example, id "15" and
          // prev_cur "1" give "15-1".
          LinkedUnitsObj obj=(LinkedUnitsObj)New_Login_TGDashboard.admin.glbObj.non_academic_unit_to_inst_details_map.get(non_acm_instid+"-"+New_Login_TGDashboard.admin.glbObj.prev_cur);
          if (obj!=null)
          {
           linked_instid_lst=obj.LinkedInstid;
           linked_instname_lst=obj.LinkedInstNames;
           linked_inst_cid_lst=obj.LinkedInstCid;
           // Rebuilding jComboBox11 fires its action handler, which sets glbObj.instid to "-1"
           // while only "Select" is present. The user, or the constructor's single-unit rule, then
           // has to pick a sub unit.
           jComboBox11.removeAllItems();
           jComboBox11.addItem("Select");
           for(int x=0;x<linked_instid_lst.size();x++)
           {
               jComboBox11.addItem(linked_instname_lst.get(x).toString());
           }           
          }
          else
          {
               // When no mapping exists, the linked_* lists keep any earlier values, but the combo
               // offers only "Select".
               jComboBox11.removeAllItems();
               jComboBox11.addItem("Select");
               JOptionPane.showMessageDialog(null, "No, Institution Operation Allotted To You, Please Contact Main Admin..");
          }
       }  
    }                                           

    /**
     * Copies the chosen sub unit into the shared glbObj. "-1" stands for no choice, so later
     * queries filter on instid=-1 until a unit is picked.
     */
    private void jComboBox11ActionPerformed(java.awt.event.ActionEvent evt) {                                            
    int ind =jComboBox11.getSelectedIndex();
    if (ind==0 || ind==-1)
    {
      New_Login_TGDashboard.admin.glbObj.instid="-1";
    }
    else
    {

     // The id, name and cid are read at the same index ind-1 from the three parallel lists filled
     // by the main-unit handler.
     New_Login_TGDashboard.admin.glbObj.instid=linked_instid_lst.get(ind-1).toString();
     New_Login_TGDashboard.admin.glbObj.inst_name =linked_instname_lst.get(ind-1).toString();
     New_Login_TGDashboard.admin.glbObj.linked_inst_cid_cur =linked_inst_cid_lst.get(ind-1).toString();     
     // The job table is cleared so jobs of the previous unit are not shown under the new one. The
     // bindings table is left as it is.
     DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        while(model.getRowCount() > 0) {
            model.removeRow(0);
        } 
        DefaultTableModel model2 = (DefaultTableModel) jTable1.getModel();
        while(model2.getRowCount() > 0) {
            model2.removeRow(0);
        }
    }      
    }                                           

    /**
     * Registers this frame's labels and buttons with the shared translator under the numbers 1 to
     * 22. Each number is used once. The two shared static maps are cleared first, so no entries
     * from another screen remain. Combo boxes, tables and text fields are not registered.
     */
    private void populate_lang_map() {
        TGAdminGlobal.langObj.clear();
        TGAdminGlobal.langObjType.clear();

        New_Login_TGDashboard.admin.add_lable(1, jLabel58);
        New_Login_TGDashboard.admin.add_lable(2, jLabel60);
        New_Login_TGDashboard.admin.add_lable(3, jLabel1);
        New_Login_TGDashboard.admin.add_button(4, jButton8);
        New_Login_TGDashboard.admin.add_button(5, jButton1);
        New_Login_TGDashboard.admin.add_button(6, jButton2);
        New_Login_TGDashboard.admin.add_lable(7, jLabel6);
        New_Login_TGDashboard.admin.add_lable(8, jLabel3);
        New_Login_TGDashboard.admin.add_lable(9, jLabel7);
        New_Login_TGDashboard.admin.add_lable(10, jLabel2);
        New_Login_TGDashboard.admin.add_lable(11, jLabel4);
        New_Login_TGDashboard.admin.add_button(12, jButton3);
        New_Login_TGDashboard.admin.add_button(13, jButton5);
        New_Login_TGDashboard.admin.add_button(14, jButton6);
        New_Login_TGDashboard.admin.add_button(15, jButton13);
        New_Login_TGDashboard.admin.add_button(16, jButton4);
        New_Login_TGDashboard.admin.add_button(17, jButton7);
        New_Login_TGDashboard.admin.add_button(18, jButton12);
        New_Login_TGDashboard.admin.add_lable(19, jLabel5);
        New_Login_TGDashboard.admin.add_button(20, jButton11);
        New_Login_TGDashboard.admin.add_button(21, jButton10);
        New_Login_TGDashboard.admin.add_button(22, jButton9);

    }

    /**
     * Stand-alone entry point. It switches to the Nimbus look and feel if it is installed and
     * otherwise keeps the default. Any failure is only logged, and the frame is then built on the
     * Swing event thread.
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
            java.util.logging.Logger.getLogger(new_job_posting.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(new_job_posting.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(new_job_posting.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(new_job_posting.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        // The frame has to be constructed on the event-dispatch thread. Its constructor reads
        // New_Login_TGDashboard.admin, so that static field must already be set up.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new new_job_posting().setVisible(true);
            }
        });
    }


    // Variables declaration - do not modify                     
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton10;
    private javax.swing.JButton jButton11;
    private javax.swing.JButton jButton12;
    private javax.swing.JButton jButton13;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    private javax.swing.JButton jButton7;
    private javax.swing.JButton jButton8;
    private javax.swing.JButton jButton9;
    /**
     * Sector combo. Item 0 is "Select", and item i maps to glbObj.si_lst entry i-1.
     */
    private javax.swing.JComboBox jComboBox1;
    /**
     * Main-unit combo, disabled after the constructor selects a unit.
     */
    private javax.swing.JComboBox jComboBox10;
    /**
     * Sub-unit combo. Its choice sets glbObj.instid, which every query here filters on.
     */
    private javax.swing.JComboBox jComboBox11;
    /**
     * Domain combo, mapped to did by index minus one.
     */
    private javax.swing.JComboBox jComboBox2;
    /**
     * Corporate combo, mapped to corpid by index minus one.
     */
    private javax.swing.JComboBox jComboBox3;
    /**
     * Opportunity type combo. Its text is stored as the job's opp value.
     */
    private javax.swing.JComboBox jComboBox4;
    private javax.swing.JComboBox jComboBox5;
    /**
     * Status combo used by Update Status.
     */
    private javax.swing.JComboBox jComboBox6;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel58;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel60;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JScrollPane jScrollPane4;
    private javax.swing.JScrollPane jScrollPane5;
    /**
     * Job list. Column 0 holds the job id that the bind, delete and status handlers read.
     */
    private javax.swing.JTable jTable1;
    /**
     * Skill list. Column 1 holds the sub-index id that is bound as the skill id.
     */
    private javax.swing.JTable jTable2;
    /**
     * Binding list. Column 0 holds the js id that Delete removes.
     */
    private javax.swing.JTable jTable3;
    /**
     * Job description. It is trimmed and upper-cased on submit.
     */
    private javax.swing.JTextArea jTextArea1;
    /**
     * Job title. It is trimmed and upper-cased on submit.
     */
    private javax.swing.JTextField jTextField1;
    /**
     * Package. It is trimmed and upper-cased on submit.
     */
    private javax.swing.JTextField jTextField2;
    /**
     * Criteria. It is stored with only apostrophes replaced.
     */
    private javax.swing.JTextField jTextField3;
    // End of variables declaration                   
}
