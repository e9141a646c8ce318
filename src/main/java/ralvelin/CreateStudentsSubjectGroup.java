/*
 * Lets an administrator define, for each class, named student subject groups (a set of subjects
 * plus an order number) and subject tags that write a shared inner-group name onto chosen
 * subjects, all stored through the shared TGAdminLib. Selection cascades down a chain of combo
 * boxes. The main unit fills the sub-unit list, a sub unit loads academic years, a year loads
 * classes, and a class loads its groups, subjects and tags into the tables; several steps start
 * the next through doClick or setSelectedIndex. Each query is a SQL string placed in
 * admin.glbObj.tlvStr2 or passed to non_select. Results come back through admin.glbObj.genMap,
 * with the outcome in admin.log.error_code. Field lists run in parallel, so row i of a table stays
 * tied to element i of its id lists.
 */
package ralvelin;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.table.DefaultTableModel;

import tgadminlibv2.TGAdminLib;

public class CreateStudentsSubjectGroup extends javax.swing.JFrame {

    /**
     * Holds the same TGAdminLib object that New_Login_TGDashboard.admin refers to when this frame
     * is built, so values written to admin.glbObj here are visible to other screens that read that
     * object.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;
    /**
     * linked_instid_lst, linked_instname_lst and linked_inst_cid_lst are parallel lists set by
     * jComboBox10ActionPerformed; element i matches jComboBox9 item i+1, because item 0 is
     * "Select". update_details_lst receives the eighth column (updt) of the class query.
     */
    public List linked_instid_lst=null,linked_instname_lst=null,linked_inst_cid_lst=null,update_details_lst=null,secorder_lst=null;
    /**
     * Tag names for the selected class, loaded by get_tags; jButton24ActionPerformed checks new
     * tag names against it for duplicates.
     */
    public List innersubgroup_lst=null;
    public boolean allow_edit_to_student=false;
    public boolean marks_add_allow=false;
    public String atype="";
    /**
     * ssgid_lst, subgroup_srno_lst and subject_groups_lst are filled together by get_groups, so
     * element i describes row i of jTable1 (its ssgid, order number and group name).
     */
    public List  ssgid_lst=null,subgroup_srno_lst=null,subject_groups_lst=null,tag_subid_lst=null;
    /**
     * sub_name_lst, subid_lst and subjgroupinner_lst come from get_subjects, and element i matches
     * row i of jTable3 and jTable4. subgroup_subids_lst and subgroup_subnames_lst come from
     * get_groups and match jTable1 rows.
     */
    public List sub_name_lst=null,subid_lst=null,subjgroupinner_lst=null,subgroup_subids_lst=null,subgroup_subnames_lst=null;

    public CreateStudentsSubjectGroup() {
        // Components must exist before the combo boxes below are filled and selected.
        initComponents();
        java.awt.Toolkit toolkit = java.awt.Toolkit.getDefaultToolkit();                               
        java.awt.Dimension dim = toolkit.getScreenSize();                               
        // pack runs first so the layout is computed, then the frame is sized to the full screen
        // and maximized.
        this.pack();                               
        this.setSize(dim.width, dim.height);                               
        setExtendedState(this.MAXIMIZED_BOTH);  
        // Overrides the EXIT_ON_CLOSE set inside initComponents, so closing the window does
        // nothing; the back-arrow label is how the user leaves this screen.
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        setLocationRelativeTo(null);

        // removeAllItems followed by addItem("Select") leaves "Select" at index 0, so main-unit
        // list index k sits at combo index k+1.
        jComboBox10.removeAllItems();
        jComboBox10.addItem("Select");

        if(admin.glbObj.non_academic_instid_lst!=null)
        {
            for(int x=0;x<admin.glbObj.non_academic_instid_lst.size();x++)
            {
                jComboBox10.addItem(admin.glbObj.non_academic_inst_name_lst.get(x).toString());
            }
        }

        if(admin.glbObj.non_academic_instid_lst!=null)
        {
            // Selecting a main unit fires jComboBox10ActionPerformed, which fills jComboBox9 and
            // sets the linked_* lists before the check below reads linked_instid_lst. For example,
            // monther_unit_ind 0 selects combo index 1, which is the first main unit.
            jComboBox10.setSelectedIndex(admin.glbObj.monther_unit_ind+1);
            jComboBox10.setEnabled(false);
        }
        else
        {
            jComboBox10.setSelectedIndex(0);
            jComboBox10.setEnabled(false);
        }

        if(linked_instid_lst!=null)
        {
            // With exactly one linked sub unit, selecting index 1 fires jComboBox9ActionPerformed,
            // which goes on to load years and, through the latest-batch auto-select, classes. The
            // combo is then locked.
            if(linked_instid_lst.size()==1)
            {
                jComboBox9.setSelectedIndex(1);
                jComboBox9.setEnabled(false);
            }
            else
            {
              jComboBox9.setSelectedIndex(0);  
            }
        }
        else
        {
            jComboBox9.setSelectedIndex(0);
        }
        // Restores the sub-unit index that jComboBox9ActionPerformed stored in the shared glbObj,
        // so reopening the screen returns to the last sub unit and reruns its loading chain.
        if(admin.glbObj.inst_combo!=-1)
        {
            jComboBox9.setSelectedIndex(admin.glbObj.inst_combo);
        }
       
         admin.glbObj.screenid=51;

        // The label map must be filled before do_translate, because populate_lang_map clears the
        // shared langObj lists and registers this screen's components under numeric ids.
        populate_lang_map();
        admin.do_translate();
    }
    @SuppressWarnings("unchecked")
    
    private void initComponents() {

        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jPanel3 = new javax.swing.JPanel();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jButton23 = new javax.swing.JButton();
        jLabel19 = new javax.swing.JLabel();
        jButton1 = new javax.swing.JButton();
        jScrollPane4 = new javax.swing.JScrollPane();
        jTable3 = new javax.swing.JTable();
        jTextField1 = new javax.swing.JTextField();
        jLabel21 = new javax.swing.JLabel();
        jTextField3 = new javax.swing.JTextField();
        jButton3 = new javax.swing.JButton();
        jLabel22 = new javax.swing.JLabel();
        jLabel58 = new javax.swing.JLabel();
        jComboBox10 = new javax.swing.JComboBox<>();
        jLabel60 = new javax.swing.JLabel();
        jComboBox9 = new javax.swing.JComboBox<>();
        jButton17 = new javax.swing.JButton();
        jComboBox5 = new javax.swing.JComboBox<>();
        jButton6 = new javax.swing.JButton();
        jComboBox4 = new javax.swing.JComboBox<>();
        jPanel4 = new javax.swing.JPanel();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jLabel18 = new javax.swing.JLabel();
        jTextField2 = new javax.swing.JTextField();
        jButton24 = new javax.swing.JButton();
        jLabel20 = new javax.swing.JLabel();
        jButton2 = new javax.swing.JButton();
        jScrollPane5 = new javax.swing.JScrollPane();
        jTable4 = new javax.swing.JTable();
        jLabel2 = new javax.swing.JLabel();
        jSeparator1 = new javax.swing.JSeparator();
        jLabel59 = new javax.swing.JLabel();
        jLabel17 = new javax.swing.JLabel();
        jLabel23 = new javax.swing.JLabel();
        jLabel24 = new javax.swing.JLabel();
        jButton4 = new javax.swing.JButton();

        // The constructor replaces this close operation after initComponents returns.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jScrollPane1.setBackground(new java.awt.Color(102, 102, 102));
        jScrollPane1.setPreferredSize(new java.awt.Dimension(1360, 720));

        jPanel1.setBackground(new java.awt.Color(102, 102, 102));
        jPanel1.setPreferredSize(new java.awt.Dimension(1360, 720));
        // Every child is placed by absolute coordinates, so moving a component means editing its
        // AbsoluteConstraints values.
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 50, 50));

        jPanel3.setBackground(new java.awt.Color(102, 102, 102));
        jPanel3.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // Lists the groups in get_groups order; the canEdit array makes all three columns
        // read-only.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Sr.No.", "Group Name", "Subjects"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        // Clicking a group row switches the form into update mode through jTable1MouseClicked.
        jTable1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable1MouseClicked(evt);
            }
        });
        jScrollPane2.setViewportView(jTable1);

        jPanel3.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, 360, 390));

        jButton23.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton23.setText("CREATE GROUP");
        jButton23.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton23ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton23, new org.netbeans.lib.awtextra.AbsoluteConstraints(390, 370, 170, 30));

        jLabel19.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel19.setForeground(new java.awt.Color(255, 255, 255));
        jLabel19.setText("Sr.No:");
        jPanel3.add(jLabel19, new org.netbeans.lib.awtextra.AbsoluteConstraints(380, 20, 50, 30));

        jButton1.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jButton1.setText("Delete Group");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(390, 410, 170, 30));

        // Single-column subject list for the class. Its multi-row selection is the input for both
        // CREATE GROUP and CREATE TAG, and its row indices index subid_lst and sub_name_lst
        // directly.
        jTable3.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Subjects"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane4.setViewportView(jTable3);
        if (jTable3.getColumnModel().getColumnCount() > 0) {
            jTable3.getColumnModel().getColumn(0).setResizable(false);
        }

        jPanel3.add(jScrollPane4, new org.netbeans.lib.awtextra.AbsoluteConstraints(380, 120, 200, 240));
        jPanel3.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(380, 80, 200, 30));

        jLabel21.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel21.setForeground(new java.awt.Color(255, 255, 255));
        jLabel21.setText("Enter Student Subject Group:");
        jPanel3.add(jLabel21, new org.netbeans.lib.awtextra.AbsoluteConstraints(380, 50, 190, 30));
        jPanel3.add(jTextField3, new org.netbeans.lib.awtextra.AbsoluteConstraints(480, 20, 90, 30));

        jButton3.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jButton3.setText("Unset Update");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 10, 160, 30));

        jLabel22.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel22.setForeground(new java.awt.Color(255, 255, 255));
        jLabel22.setText("Student Subject Groups:");
        jPanel3.add(jLabel22, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 190, 30));

        jPanel1.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 170, 590, 450));

        jLabel58.setFont(new java.awt.Font("Lato", 1, 10)); // NOI18N
        jLabel58.setForeground(new java.awt.Color(255, 255, 255));
        jLabel58.setText("-");
        jPanel1.add(jLabel58, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 660, 1120, 30));

        jComboBox10.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jComboBox10.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select" }));
        // Every selection change, including the automatic ones caused by addItem on an empty model
        // and by setSelectedIndex, runs jComboBox10ActionPerformed.
        jComboBox10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox10ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox10, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 70, 420, 30));

        jLabel60.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jLabel60.setForeground(new java.awt.Color(255, 255, 255));
        jLabel60.setText("Sub Unit:");
        jPanel1.add(jLabel60, new org.netbeans.lib.awtextra.AbsoluteConstraints(580, 70, 70, 30));

        jComboBox9.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jComboBox9.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select" }));
        jComboBox9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox9ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox9, new org.netbeans.lib.awtextra.AbsoluteConstraints(660, 70, 590, 30));

        jButton17.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton17.setText("Academic Years");
        jButton17.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton17ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton17, new org.netbeans.lib.awtextra.AbsoluteConstraints(330, 120, 170, 30));

        jComboBox5.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        // Selecting a year runs jComboBox5ActionPerformed, which clicks "Load Classes" for any
        // index above 0.
        jComboBox5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox5ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox5, new org.netbeans.lib.awtextra.AbsoluteConstraints(510, 120, 170, 30));

        jButton6.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton6.setText("Load Classes");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(700, 120, 170, 30));

        jComboBox4.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        // Selecting a class loads its groups, subjects and tags.
        jComboBox4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox4ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox4, new org.netbeans.lib.awtextra.AbsoluteConstraints(880, 120, 170, 30));

        jPanel4.setBackground(new java.awt.Color(102, 102, 102));
        jPanel4.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel4.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // Each row pairs a tag name with the comma-joined names of the subjects carrying that tag,
        // as built in get_tags.
        jTable2.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Tag", "Subjects"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane3.setViewportView(jTable2);

        jPanel4.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, 360, 390));

        jLabel18.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel18.setForeground(new java.awt.Color(255, 255, 255));
        jLabel18.setText("Subject Group Inner:");
        jPanel4.add(jLabel18, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 360, 30));
        jPanel4.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(380, 80, 180, 30));

        jButton24.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton24.setText("CREATE TAG");
        jButton24.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton24ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton24, new org.netbeans.lib.awtextra.AbsoluteConstraints(380, 370, 200, 30));

        jLabel20.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel20.setForeground(new java.awt.Color(255, 255, 255));
        jLabel20.setText("Enter Subject Group Inner:");
        jPanel4.add(jLabel20, new org.netbeans.lib.awtextra.AbsoluteConstraints(380, 40, 170, 30));

        jButton2.setText("Delete Tag");
        jPanel4.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(380, 410, 200, 30));

        // Receives the same subject names as jTable3 and serves as a second subject list beside
        // the tag panel.
        jTable4.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Subjects"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane5.setViewportView(jTable4);
        if (jTable4.getColumnModel().getColumnCount() > 0) {
            jTable4.getColumnModel().getColumn(0).setResizable(false);
        }

        jPanel4.add(jScrollPane5, new org.netbeans.lib.awtextra.AbsoluteConstraints(380, 120, 200, 240));

        jPanel1.add(jPanel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(700, 170, 590, 450));

        jLabel2.setFont(new java.awt.Font("Arial Unicode MS", 1, 18)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(255, 255, 255));
        // HTML text lets the label apply the inline font and centering style.
        jLabel2.setText("<html><p style=\"font-family:lato; text-align:center;\"><i>Create Subject Groups and Tags</i></p><html>");
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(520, 10, 320, 30));
        jPanel1.add(jSeparator1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 50, 1360, 10));

        jLabel59.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel59.setForeground(new java.awt.Color(255, 255, 255));
        jLabel59.setText("Main Unit:");
        jPanel1.add(jLabel59, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 70, 80, 30));

        jLabel17.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel17.setForeground(new java.awt.Color(255, 255, 255));
        jLabel17.setText("-");
        jPanel1.add(jLabel17, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 620, 700, 30));

        jLabel23.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel23.setForeground(new java.awt.Color(255, 255, 255));
        jLabel23.setText("Subjects:");
        jPanel1.add(jLabel23, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 660, 70, 30));

        jLabel24.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel24.setForeground(new java.awt.Color(255, 255, 255));
        jLabel24.setText("Group Name:");
        jPanel1.add(jLabel24, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 620, 100, 30));

        jButton4.setText("Update Auto ");
        // Opens the password-gated bulk update in jButton4ActionPerformed.
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 130, 210, 30));

        jScrollPane1.setViewportView(jPanel1);

        // The whole absolute-layout panel sits inside one scroll pane, which fills the content
        // pane in both directions.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        pack();
    }

    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {                                     

          // The label disables itself on the first click, so repeated clicks cannot open several
          // exam_feature_form windows.
          if(!jLabel1.isEnabled())return;
        jLabel1.setEnabled(false);
        exam_feature_form obj=new exam_feature_form();
        obj.setVisible(true);
        // The frame is only hidden, not disposed.
        setVisible(false);
    }                                    

    private void jButton17ActionPerformed(java.awt.event.ActionEvent evt) {
        // Combo index 0 is "Select" and -1 means no item, so both stop the load; otherwise index k
        // maps to list element k-1.
        int non_acm_ind=jComboBox10.getSelectedIndex();
       
        if(non_acm_ind==0||non_acm_ind==-1)
        {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE MAIN UNIT");
            return;
        }
        admin.glbObj.non_academic_instid_cur=admin.glbObj.non_academic_instid_lst.get(non_acm_ind-1).toString();
        
        int inst_ind=jComboBox9.getSelectedIndex();
        if(inst_ind==0||inst_ind==-1)
        {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE SUB UNIT");
            return;
        }
        // Sub-unit index k reads element k-1 of the three parallel linked lists; for example,
        // index 2 takes the second linked unit's id, cid and name.
        admin.glbObj.instid=linked_instid_lst.get(inst_ind-1).toString();
        admin.glbObj.linked_inst_cid_cur=linked_inst_cid_lst.get(inst_ind-1).toString();
        admin.glbObj.inst_name=linked_instname_lst.get(inst_ind-1).toString();
        admin.glbObj.linked_instname=admin.glbObj.inst_name;
        
        // Batches come back newest first (srno descending), with columns batchid, status, year,
        // prev, next stored under genMap keys "1" to "5" in select order.
        admin.glbObj.tlvStr2="select batchid,status,year,prev,next from trueguide.tbatchtbl where instid="+admin.glbObj.instid+ " order by srno desc ";
        admin.get_generic_ex("");
        admin.glbObj.batchid_lst=(List) admin.glbObj.genMap.get("1");
        admin.glbObj.status_lst=(List) admin.glbObj.genMap.get("2");
        admin.glbObj.btc_year_lst=(List) admin.glbObj.genMap.get("3");
        admin.glbObj.prevbatch_lst=(List) admin.glbObj.genMap.get("4");
        admin.glbObj.next_batchid_lst=(List) admin.glbObj.genMap.get("5");
        // error_code 2 is treated as an empty result and resets the year combo; any other nonzero
        // code is shown to the user and stops the load.
        if(admin.log.error_code==2)
        {
            jComboBox5.removeAllItems();
            jComboBox5.addItem("Select");
            JOptionPane.showMessageDialog(null, "NO ACADEMIC YEARS FOUND");
            return;
        }
        else if(admin.log.error_code!=0)
        {
            JOptionPane.showMessageDialog(null, "ERROR CODE:"+admin.log.error_code);
            return;
        }

       
        jComboBox5.removeAllItems();
        jComboBox5.addItem("Select");
        for(int i=0;i<admin.glbObj.batchid_lst.size();i++)
        {
            // prev equal to "1" is tested first, so a batch with both prev "1" and status "2" is
            // labeled DATA ENTRY and is not auto-selected.
            if(admin.glbObj.prevbatch_lst.get(i).toString().equals("1"))
            {
                jComboBox5.addItem(admin.glbObj.btc_year_lst.get(i).toString()+"- DATA ENTRY");
            }
            else if(admin.glbObj.status_lst.get(i).toString().equals("2"))
            {
                jComboBox5.addItem(admin.glbObj.btc_year_lst.get(i).toString()+"- LATEST BATCH");
                // The +1 skips the "Select" entry. Selecting here fires jComboBox5ActionPerformed,
                // which clicks "Load Classes", so the latest batch loads its classes without
                // another click.
                jComboBox5.setSelectedIndex(i+1);
            }
            else
            {
               jComboBox5.addItem(admin.glbObj.btc_year_lst.get(i).toString());
            }
        }
    }

    private void jComboBox5ActionPerformed(java.awt.event.ActionEvent evt) {
        // Clears the shared student-table index so other screens do not reuse a row from a
        // different year.
        admin.glbObj.student_search_table_indx=-1;
        
        int ind=jComboBox5.getSelectedIndex();
        if(ind>0)
        {
            // Stores the year index in the shared glbObj and clears batch_combo, so later code
            // that reads these values uses this year.
            admin.glbObj.year_combo=ind;
            admin.glbObj.batch_combo=-1;
            // doClick runs jButton6ActionPerformed at once, on the same thread.
            jButton6.doClick();
        }
    }

    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {
        // Year index k maps to batchid_lst element k-1; for example, index 1 is the newest batch,
        // because the years were loaded in descending srno order.
        int ind=jComboBox5.getSelectedIndex();
        if(ind==0||ind==-1)
        {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE YEAR");
            return;
        }
        admin.glbObj.selected_batchid=admin.glbObj.batchid_lst.get(ind-1).toString();
        admin.glbObj.batch_cur=admin.glbObj.btc_year_lst.get(ind-1).toString();
        
        // Only classes with ctype '0' are loaded, ordered by classid. Eight columns map to genMap
        // keys "1" to "8", and key "4" (classid) is what later handlers use.
        admin.glbObj.tlvStr2="select batchid,classname,instclassid,tinstclasstbl.classid, mangmtquota, govtquota, ctype,updt"
                + " From trueguide.pclasstbl,trueguide.tinstclasstbl "
                + "where pclasstbl.classid=tinstclasstbl.classid and   instid="+"'"+admin.glbObj.instid+"'"+" and batchid="+"'"+admin.glbObj.selected_batchid+"'"+" and ctype='0' order by pclasstbl.classid";
        admin.get_generic_ex("");
        admin.glbObj.acdm_yr_batchid_lst=(List) admin.glbObj.genMap.get("1");
        admin.glbObj.acdm_yr_classname_lst=(List) admin.glbObj.genMap.get("2");
        admin.glbObj.instclassid_lst=(List) admin.glbObj.genMap.get("3");
        admin.glbObj.acdm_yr_classid_lst=(List) admin.glbObj.genMap.get("4");
        admin.glbObj.management_quota=(List) admin.glbObj.genMap.get("5");
        admin.glbObj.government_quota=(List) admin.glbObj.genMap.get("6");
        admin.glbObj.ctype_lst=(List) admin.glbObj.genMap.get("7");
        update_details_lst=(List) admin.glbObj.genMap.get("8");
        
        if(admin.log.error_code==2)
        {
            jComboBox4.removeAllItems();
            jComboBox4.addItem("Select");
            JOptionPane.showMessageDialog(null, "SORRY NO CLASS FOUND");
            return;
        }
        else if(admin.log.error_code!=0)
        {
            JOptionPane.showMessageDialog(null, "ERROR CODE:"+admin.log.error_code);
            return;
        }
      
        // Rebuilds the class combo only after a successful query; on error_code 2 the combo was
        // already reset above.
        add_into_combo();
    }
    
     /**
      * Refills the class combo from acdm_yr_classname_lst, keeping combo index i+1 aligned with
      * acdm_yr_classid_lst element i. The loop stops at once when the class id list is null.
      */
     public void add_into_combo()
     {
        jComboBox4.removeAllItems();
        jComboBox4.addItem("Select");
        for(int i=0;admin.glbObj.acdm_yr_classid_lst!=null&&i<admin.glbObj.acdm_yr_classid_lst.size();i++)
        {
            jComboBox4.addItem(admin.glbObj.acdm_yr_classname_lst.get(i).toString());
        }
     }

    private void jComboBox4ActionPerformed(java.awt.event.ActionEvent evt) {
       // Clears the shared student-table index, as the year handler does.
       admin.glbObj.student_search_table_indx=-1;
       
       jComboBox4.getSelectedIndex();
       String classname="",itm="",classid_cur="";
       int indn=jComboBox4.getSelectedIndex();
       // Index 0 ("Select") or -1 (emptied combo) leaves the tables as they are; removeAllItems
       // and addItem on an empty model both fire this handler.
       if(indn==0||indn==-1)
       {
           return;
       }
      
       itm=admin.glbObj.acdm_yr_classname_lst.get(indn-1).toString();
       classid_cur=admin.glbObj.acdm_yr_classid_lst.get(indn-1).toString();     
       
       // These headings are overwritten when a group row is clicked, because jTable1MouseClicked
       // writes the group name into jLabel17.
       jLabel17.setText(itm+" Subject Groups");
       jLabel18.setText(itm+" Subject Tags");
       
       get_groups(classid_cur);
       // get_subjects must run before get_tags, because get_tags reads the sub_name_lst and
       // subjgroupinner_lst that get_subjects fills; swapping them would match tags against the
       // previous class's subjects.
       get_subjects(classid_cur);
       get_tags(classid_cur);
       
    }
    
    /**
     * Loads every subject group of one class for the current instid, ordered by srno, into the
     * parallel group lists and rebuilds jTable1 from them in that same order.
     */
    public void get_groups(String classid_cur)
    {
         admin.glbObj.tlvStr2="select sgroup,subids,subnames,srno,ssgid from trueguide.tstudsubjgroupstbl where instid="+"'"+admin.glbObj.instid+"'"+" and classid="+"'"+classid_cur+"'"+" order by srno";
         admin.get_generic_ex_2("");
         // error_code 2 is treated as "no groups", reset to 0, so the table is still cleared
         // below; other codes abort before the lists change.
         if(admin.log.error_code==2)
         {
             admin.log.error_code=0;
         }
         else if(admin.log.error_code!=0)
         {
             JOptionPane.showMessageDialog(null, "ErrorCode:"+admin.log.error_code);
             return;
         }
         subject_groups_lst=(List) admin.glbObj.genMap.get("1");
         subgroup_subids_lst=(List) admin.glbObj.genMap.get("2");
         subgroup_subnames_lst=(List) admin.glbObj.genMap.get("3");
         subgroup_srno_lst=(List) admin.glbObj.genMap.get("4");
         ssgid_lst=(List) admin.glbObj.genMap.get("5");
         
         DefaultTableModel model=(DefaultTableModel) jTable1.getModel();
         // Removing row 0 until the count is zero empties the table before rows are re-added.
         while(model.getRowCount()>0)
         {
            model.removeRow(0);
         }
         
         for(int i=0;subject_groups_lst!=null&&i<subject_groups_lst.size();i++)
         {
             // Each row shows srno, group name and the stored subnames text, so row i lines up
             // with element i of every group list.
             model.addRow(new Object[]{subgroup_srno_lst.get(i).toString(),subject_groups_lst.get(i).toString(),subgroup_subnames_lst.get(i).toString()});
         }
    }
    
    /**
     * Loads tag names for the class and shows, for each one, the subjects whose subjgroupinner
     * column equals it.
     */
    public void get_tags(String classid_cur)
    {
        admin.glbObj.tlvStr2="select groupname from trueguide.tsubjectinnergrouptbl where instid="+"'"+admin.glbObj.instid+"'"+" and classid="+"'"+classid_cur+"'";
        admin.get_generic_ex_2("");
        // As in get_groups, an empty result is not an error here.
        if(admin.log.error_code==2)
        {
            admin.log.error_code=0;
        }
        else if(admin.log.error_code!=0)
        {
            JOptionPane.showMessageDialog(null, "ErrorCode:"+admin.log.error_code);
            return;
        }
        
        innersubgroup_lst=(List) admin.glbObj.genMap.get("1");
        
        DefaultTableModel model=(DefaultTableModel) jTable2.getModel();
        while(model.getRowCount()>0)
        {
            model.removeRow(0);
        }
        
        for(int i=0;innersubgroup_lst!=null&&i<innersubgroup_lst.size();i++)
        {
            String unique_tag_cur=innersubgroup_lst.get(i).toString();
            String itr_subid="",sub_str="",itr_subname="";
            // Collect the names of the subjects tagged with the current tag
            for(int x=0;subjgroupinner_lst!=null&&x<subjgroupinner_lst.size();x++)
            {
               itr_subid=subjgroupinner_lst.get(x).toString();
               itr_subname=sub_name_lst.get(x).toString();

               // The match ignores case. For example, tag "Lang" with subjects A (Lang), B (Sci)
               // and C (lang) yields "A,C".
               if(unique_tag_cur.equalsIgnoreCase(itr_subid))
               {
                   if(sub_str.length()==0)
                   {
                      sub_str=sub_str+itr_subname;
                   }
                   else
                   {
                      sub_str=sub_str+","+itr_subname; 
                   }
               }
           }
           model.addRow(new Object[]{unique_tag_cur,sub_str});
        }
        
    }
    
    /**
     * Clears both subject tables, then loads the class's subjects (name, subid, inner-group tag)
     * ordered by ord and adds each name to both tables in list order.
     */
    public void get_subjects(String classid_cur)
     {
         DefaultTableModel model=(DefaultTableModel) jTable3.getModel();
         while(model.getRowCount()>0)
         {
           model.removeRow(0);
         }
         
         DefaultTableModel model1=(DefaultTableModel) jTable4.getModel();
         while(model1.getRowCount()>0)
         {
           model1.removeRow(0);
         }
       
         admin.glbObj.tlvStr2="select subname,tinstdcstbl.subid,subjgroupinner from trueguide.psubtbl, trueguide.tinstdcstbl "
                         + "where tinstdcstbl.subid=psubtbl.subid and psubtbl.classid='"+classid_cur+"' and "
                         + "instid='"+admin.glbObj.instid+"' order by ord";
         admin.get_generic_ex("");
         // Code 101 is reported as a lost connection and 2 as no data. Each error returns after
         // the tables were cleared and before the subject lists are replaced.
         if(admin.log.error_code==101){
         JOptionPane.showMessageDialog(null,"No Internet Connection... Please Check the Internet Connection!!!");   
         return;}
         else if(admin.log.error_code==2){
         JOptionPane.showMessageDialog(null,"No Data Found...");
         return;}
         else if(admin.log.error_code!=0){JOptionPane.showMessageDialog(null,"ERROR CODE: "+admin.log.error_code);
         return;}

         sub_name_lst=(List) admin.glbObj.genMap.get("1");
         subid_lst=(List) admin.glbObj.genMap.get("2");
         subjgroupinner_lst=(List) admin.glbObj.genMap.get("3");
    
         for(int i=0;sub_name_lst!=null&&i<sub_name_lst.size();i++)
         {
             model.addRow(new Object[]{sub_name_lst.get(i).toString()});
             model1.addRow(new Object[]{sub_name_lst.get(i).toString()});
         }       
    }

    /**
     * In create mode (no jTable1 row selected) this inserts a new group row. When a group row is
     * selected, it updates that group's subjects and order. Both paths then reload jTable1.
     */
    private void jButton23ActionPerformed(java.awt.event.ActionEvent evt) {
        admin.glbObj.secname="";
        String query="";
        int index=jComboBox4.getSelectedIndex();
        if(index==-1||index==0)
        {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE CLASS");
            return;
        }
        // Class combo index k maps to acdm_yr_classid_lst element k-1.
        String classid=admin.glbObj.acdm_yr_classid_lst.get(index-1).toString();
        String srno=jTextField3.getText().toString().trim();
        if(srno.length()==0)
        {
            JOptionPane.showMessageDialog(null, "Please Enter the order");
            return;
        }
        
        String studsubgroup=jTextField1.getText().trim().toString().trim();
        if(studsubgroup.length()==0)
        {
            JOptionPane.showMessageDialog(null, "Please Enter the Studet Subject Group");
            return;
        }
        
        int rows[]=jTable3.getSelectedRows();
        if(rows.length==0)
        {
            JOptionPane.showMessageDialog(null, "Please Select Subjects ");
            return;
        } 
        
        // A selected group row means update mode, and only create mode checks for a duplicate
        // name. The check is an exact, case-sensitive List.indexOf match against the loaded group
        // names.
        int r=jTable1.getSelectedRow();      
       if(r==-1)
       {
        if(subject_groups_lst!=null&&subject_groups_lst.indexOf(studsubgroup)>-1)
        {
           JOptionPane.showMessageDialog(null, "Duplicate names not allowed");
           return;
        }
       } 
        
        String subids="",subnames="";
        // getSelectedRows returns indices in ascending row order, so ids and names are joined with
        // "-" in table order. For example, selected rows 0 and 2 with subids 11 and 15 give subids
        // "11-15".
        for(int i=0;i<rows.length;i++)
        {
          if(subids.length()==0) 
          {
             subids=subids+subid_lst.get(rows[i]).toString();
          } 
          else 
          {
             subids=subids+"-"+subid_lst.get(rows[i]).toString();
          }
          
          if(subnames.length()==0) 
          {
             subnames=subnames+sub_name_lst.get(rows[i]).toString();
          } 
          else 
          {
             subnames=subnames+"-"+sub_name_lst.get(rows[i]).toString();
          }
        }
        
        String auto="";
        if(r>-1)
        {
          // The update is keyed on the selected row's ssgid and sets only subids, subnames and
          // srno, so the group name stays unchanged; the name field is disabled in this mode
          // anyway.
          auto=ssgid_lst.get(r).toString();
          
          // Single quotes in user-entered text are doubled so they stay inside the SQL string
          // literals.
          query="update trueguide.tstudsubjgroupstbl set subids='"+subids+"',subnames='"+subnames.replace("'", "''")+"',srno="+"'"+srno.replace("'", "''")+"'"+" "
               + "where ssgid='"+auto+"'";
         }
         else
         {
           query="insert into trueguide.tstudsubjgroupstbl(instid,classid,sgroup,subids,subnames,srno)"
                + " values ('"+admin.glbObj.instid+"','"+classid+"','"+studsubgroup.replace("'", "''")+"','"+subids+"','"+subnames.replace("'", "''")+"','"+srno.replace("'", "''")+"')";
         }
        
        admin.non_select(query);
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ERROR CODE : " + admin.log.error_code);
            return;
        }
        // The reload runs whether a row was inserted or updated, so jTable1 and the group lists
        // always reflect the saved state.
        get_groups(classid);
        
        // Only update mode resets the form to create mode; after an insert the typed name and
        // order number stay in their fields.
        if(r>-1)
        {
        jTextField3.setEnabled(true);
        jTextField3.setText("");
        jTextField1.setEnabled(true);
        jTextField1.setText("");
        jButton23.setText("CREATE GROUP");
        jTable1.clearSelection();
       }  
    }  
    
    private void jComboBox10ActionPerformed(java.awt.event.ActionEvent evt) {
        // Index 0 empties the sub-unit combo; a real unit looks up its linked units by main-unit
        // id joined with prev_cur using "-".
        int ind=jComboBox10.getSelectedIndex();
        if(ind==0)
        {
            jComboBox9.removeAllItems();
            jComboBox9.addItem("Select");
        }
        if(ind>0)
        {             
             String non_acm_instid=admin.glbObj.non_academic_instid_lst.get(ind-1).toString();
             LinkedUnitsObj obj=(LinkedUnitsObj) admin.glbObj.non_academic_unit_to_inst_details_map.get(non_acm_instid+"-"+admin.glbObj.prev_cur);
              
             if(obj!=null)
             {
                 linked_instid_lst=obj.LinkedInstid;
                 linked_instname_lst=obj.LinkedInstNames;
                 linked_inst_cid_lst=obj.LinkedInstCid;
                 
                 // Refilling jComboBox9 keeps item x+1 aligned with linked_instid_lst element x.
                 jComboBox9.removeAllItems();
                 jComboBox9.addItem("Select");
                 for(int x=0;x<linked_instid_lst.size();x++)
                 {
                    jComboBox9.addItem(linked_instname_lst.get(x).toString());
                 }
             }
             else
             {
                 jComboBox9.removeAllItems();
                 jComboBox9.addItem("Select");
                 // linked_inst_cid_lst is not cleared here, unlike the other two linked lists.
                 linked_instid_lst=null;
                 linked_instname_lst=null;
                 JOptionPane.showMessageDialog(null, "No, Institution Operation Allotted To You, Please Contact Main Admin.."); 
             }
        }
        
    }

    private void jComboBox9ActionPerformed(java.awt.event.ActionEvent evt) {
       // A real sub unit is remembered in glbObj.inst_combo, the year combo is emptied, and
       // "Academic Years" is clicked, which continues the selection chain.
       int ind=jComboBox9.getSelectedIndex();
       if(ind>0)
       {
           admin.glbObj.inst_combo=ind;
           jComboBox5.removeAllItems();
           jComboBox5.addItem("Select");
           jButton17.doClick();
       }
       
       jButton2.setEnabled(false);
    }

    /**
     * Creates a tag row for the class, then writes the tag name into subjgroupinner for each
     * selected jTable3 subject, and reloads subjects before tags so the tag table sees the new
     * values.
     */
    private void jButton24ActionPerformed(java.awt.event.ActionEvent evt) {
       admin.glbObj.secname="";
    
       String query="";
       int index=jComboBox4.getSelectedIndex();
       if(index==-1||index==0)
       {
           JOptionPane.showMessageDialog(null, "PLEASE SELECT THE CLASS");
           return;
       }
       String classid=admin.glbObj.acdm_yr_classid_lst.get(index-1).toString();
 
       String subinnergroup_cur=jTextField2.getText().toString().trim();
       if(subinnergroup_cur.equals(""))
       {
           JOptionPane.showMessageDialog(null, "PLEASE ENTER Subject Tag(Subject Name)");
           return;
       }
       
       // Exact, case-sensitive match against the tag names loaded by get_tags.
       int ind=innersubgroup_lst.indexOf(subinnergroup_cur);
       if(ind>-1)
       {
         JOptionPane.showMessageDialog(null, "Duplicate names not allowed");
         return;
       }
       
       int rows[]=jTable3.getSelectedRows();
       // Only a selection of one or two rows passes this check.
       if(rows.length==0||rows.length>2)
       {
          JOptionPane.showMessageDialog(null, "Please Select atleast 2 Subject ");
          return; 
       }
       
       // The tag row is inserted before any subject is updated, so a failure in the loop below
       // leaves the tag saved with only some of its subjects updated.
       query="insert into trueguide.tsubjectinnergrouptbl(instid,classid,groupname) values('"+admin.glbObj.instid+"','"+classid+"','"+subinnergroup_cur.replace("'", "''")+"')";
       admin.non_select(query);
       if(admin.log.error_code!=0)
       {
          JOptionPane.showMessageDialog(null, "ErrorCode:"+admin.log.error_code);
          return;
       }
       
       query="";
       for(int i=0;i<rows.length;i++)
       {
          String upsibid=subid_lst.get(rows[i]).toString();
            
          // Cleared before each update so the check below reflects only that statement.
          admin.log.error_code=0;
          query="update trueguide.tinstdcstbl set subjgroupinner='"+subinnergroup_cur.replace("'", "''")+"' where "
           + "instid='"+admin.glbObj.instid+"' and classid='"+classid+"' and subid='"+upsibid+"'";
          admin.non_select(query);
          if(admin.log.error_code!=0)
           {
              JOptionPane.showMessageDialog(null, "ErrorCode:"+admin.log.error_code);
              return;
           }
       }
       // get_subjects reloads subjgroupinner_lst first, so get_tags builds each tag's subject list
       // from the updated values.
       get_subjects(classid);
       get_tags(classid);
    }                                         

    /**
     * Switches the form into update mode for the clicked group: the order number can be edited,
     * the name is locked, and the labels below show the group's name and its subjects.
     */
    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {
        int r=jTable1.getSelectedRow();
        if(r>-1)
        {
            jButton23.setText("UPDATE GROUP SUBJECTS");
           
            // Row r reads element r of the group lists, which holds because get_groups added the
            // rows in list order.
            String srno=subgroup_srno_lst.get(r).toString();
            String grp=subject_groups_lst.get(r).toString();
            String subnames=subgroup_subnames_lst.get(r).toString();
            
            jTextField3.setText(srno);
            jTextField1.setText(grp);
            
            jTextField3.setEnabled(true);
            jTextField1.setEnabled(false);
            
            jLabel58.setText(subnames);
            
            jLabel17.setText(grp);
        }
    }

    /**
     * Returns the form to create mode: both fields are cleared and enabled, the button caption is
     * reset, and the jTable1 selection is dropped, so jButton23ActionPerformed takes the insert
     * path.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {
        jTextField3.setEnabled(true);
        jTextField3.setText("");
        jTextField1.setEnabled(true);
        jTextField1.setText("");
        jButton23.setText("CREATE GROUP");
        jTable1.clearSelection();
    }

    /**
     * Deletes the selected subject group only when no student of this class and instid has that
     * group name in subjgroup.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        String query="";
       
        int non_acm_ind=jComboBox10.getSelectedIndex();       
        if(non_acm_ind==0||non_acm_ind==-1)
        {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE MAIN UNIT");
            return;
        }
        admin.glbObj.non_academic_instid_cur=admin.glbObj.non_academic_instid_lst.get(non_acm_ind-1).toString();
        
        int inst_ind=jComboBox9.getSelectedIndex();
        if(inst_ind==0||inst_ind==-1)
        {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE SUB UNIT");
            return;
        }
        // The current sub unit is written to the shared glbObj again before the count query runs.
        admin.glbObj.instid=linked_instid_lst.get(inst_ind-1).toString();
        admin.glbObj.linked_inst_cid_cur=linked_inst_cid_lst.get(inst_ind-1).toString();
        admin.glbObj.inst_name=linked_instname_lst.get(inst_ind-1).toString();
        admin.glbObj.linked_instname=admin.glbObj.inst_name;
        
        int index=jComboBox4.getSelectedIndex();
        if(index==-1||index==0)
        {
           JOptionPane.showMessageDialog(null, "PLEASE SELECT THE CLASS");
           return;
        }
        String classid=admin.glbObj.acdm_yr_classid_lst.get(index-1).toString();
        
        int r=jTable1.getSelectedRow();
        if(r==-1)
        {
           JOptionPane.showMessageDialog(null, "Please select the subject group");
           return;
        }
        
        String auto=ssgid_lst.get(r).toString();
        String subj_group=subject_groups_lst.get(r).toString();
        
        admin.log.error_code=0;
        // Counts students linked by group name, not by ssgid; the name's quotes are doubled for
        // the SQL literal.
        admin.glbObj.tlvStr2="select count(*) from trueguide.tstudenttbl where instid='"+admin.glbObj.instid+"' and classid="+"'"+classid+"'"+" and subjgroup='"+subj_group.replace("'", "''")+"'";
        admin.get_generic_ex_2("");
        if(admin.log.error_code!=0)
        {
           JOptionPane.showMessageDialog(null, "ErrorCode:"+admin.log.error_code);
           return;
        }
        // The single count(*) value is read as the first element of column key "1" and parsed as
        // an int; any value above zero blocks the delete.
        String cnt=((ArrayList) admin.glbObj.genMap.get("1")).get(0).toString();
        System.out.println("cnt=="+cnt);
        
        if(Integer.parseInt(cnt)>0)
        {
            JOptionPane.showMessageDialog(null, "Sorry cannot delete this group because its already binded to "+cnt+" students");
            return;
        }
        
        // The delete matches both the ssgid and the group name.
        query="delete from trueguide.tstudsubjgroupstbl where ssgid='"+auto+"' and sgroup='"+subj_group.replace("'", "''")+"'";
        admin.non_select(query);
        if(admin.log.error_code!=0)
        {
          JOptionPane.showMessageDialog(null, "ErrorCode:"+admin.log.error_code);
          return;
        }
        int indd=jComboBox4.getSelectedIndex();
        // Reselecting the same class index fires jComboBox4's action listener again, which reloads
        // groups, subjects and tags so the deleted row disappears.
        jComboBox4.setSelectedIndex(indd);
        JOptionPane.showMessageDialog(null, "Subject group deleted successfully");
    }

    // Password-protected: links each student's subject group name to the group's ssgid
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {
        int type=JOptionPane.OK_CANCEL_OPTION;
        String query="";
        JPasswordField pf = new JPasswordField();

         // The password field is passed as the dialog's message component; anything other than OK
         // ends the action before any query runs.
         int dialogResult =JOptionPane.showConfirmDialog(null, pf, "Enter Passowrd",type);
         System.out.println("Dialog======"+dialogResult);
         if(dialogResult!=JOptionPane.OK_OPTION)return;

          String password=new String(pf.getPassword());
          boolean ID_correct=false;
          // The entered text is compared with a fixed string; a mismatch shows a message, and the
          // check after it returns.
          if("foranthropic".equals(password))
          {
              ID_correct=true;
          }
          else
          {
            JOptionPane.showMessageDialog(null,"Please Enter Correct Password!!!");  
          }    
      
        if(!ID_correct)return;

        int non_acm_ind=jComboBox10.getSelectedIndex();       
        if(non_acm_ind==0||non_acm_ind==-1)
        {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE MAIN UNIT");
            return;
        }
        admin.glbObj.non_academic_instid_cur=admin.glbObj.non_academic_instid_lst.get(non_acm_ind-1).toString();
        
        int inst_ind=jComboBox9.getSelectedIndex();
        if(inst_ind==0||inst_ind==-1)
        {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE SUB UNIT");
            return;
        }
        // Only instid is refreshed here, unlike the other handlers, which also set the cid and
        // names.
        admin.glbObj.instid=linked_instid_lst.get(inst_ind-1).toString();
              
        int acdm_yr_ind=jComboBox5.getSelectedIndex();
        if(acdm_yr_ind==-1||acdm_yr_ind==0)
        {
           JOptionPane.showMessageDialog(null, "Please select the academic year");
           return;
        }
        // Year index k maps to batchid_lst element k-1, so the update is limited to that batch.
        String batchid_cur=admin.glbObj.batchid_lst.get(acdm_yr_ind-1).toString();
        
        int classid_ind=jComboBox4.getSelectedIndex();
        if(classid_ind==-1||classid_ind==0)
        {
           JOptionPane.showMessageDialog(null, "Please select the class");
           return;
        }
        String classid_cur=admin.glbObj.acdm_yr_classid_lst.get(classid_ind-1).toString();
        
        // One update per loaded group sets subjgroupid to the group's ssgid for students whose
        // subjgroup text equals the group name. The loop stops at the first failure, and earlier
        // updates remain applied.
        for(int i=0;subject_groups_lst!=null&&i<subject_groups_lst.size();i++)
        {
            String grp_name=subject_groups_lst.get(i).toString();
            String grp_auto=ssgid_lst.get(i).toString();
           
            admin.log.error_code=0;

            query="update trueguide.tstudenttbl set subjgroupid='"+grp_auto+"' where instid='"+admin.glbObj.instid+"' and classid="+"'"+classid_cur+"'"+" and batchid="+"'"+batchid_cur+"'"
            + " and subjgroup='"+grp_name.replace("'", "''")+"'";
            admin.non_select(query);
            if(admin.log.error_code!=0)
            {
              JOptionPane.showMessageDialog(null, "ErrorCode:"+admin.log.error_code);
              return;
            }
        }
    }
    
    
    /**
     * Clears the shared translation lists and registers this screen's labels and buttons under ids
     * 1 to 15, which admin.do_translate then uses to relabel them.
     */
    private void populate_lang_map()
        {
        admin.glbObj.langObj.clear();
        admin.glbObj.langObjType.clear();

        admin.add_lable(1, jLabel2);
        admin.add_lable(2, jLabel59);
        admin.add_lable(3, jLabel60);
        admin.add_button(4, jButton17);
        admin.add_button(5, jButton6);

        admin.add_lable(6, jLabel17);

        admin.add_button(7, jButton3);
        admin.add_lable(8, jLabel19);
        admin.add_lable(9, jLabel21);
        admin.add_button(10, jButton23);
        admin.add_button(11, jButton1);

        admin.add_lable(12, jLabel18);
        admin.add_button(13, jLabel20);
        admin.add_button(14, jButton24);
        admin.add_button(15, jButton2);


    }


    /**
     * Stand-alone entry point: it tries the Nimbus look and feel, logs any failure and keeps the
     * default, then builds the frame on the Swing event thread.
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
            java.util.logging.Logger.getLogger(CreateStudentsSubjectGroup.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(CreateStudentsSubjectGroup.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(CreateStudentsSubjectGroup.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(CreateStudentsSubjectGroup.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
     
        // Creating the frame inside invokeLater keeps all Swing work on the event dispatch thread.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new CreateStudentsSubjectGroup().setVisible(true);
            }
        });
    }

    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton17;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton23;
    private javax.swing.JButton jButton24;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton6;
    private javax.swing.JComboBox jComboBox10;
    private javax.swing.JComboBox<String> jComboBox4;
    private javax.swing.JComboBox jComboBox5;
    private javax.swing.JComboBox jComboBox9;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel19;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel20;
    private javax.swing.JLabel jLabel21;
    private javax.swing.JLabel jLabel22;
    private javax.swing.JLabel jLabel23;
    private javax.swing.JLabel jLabel24;
    private javax.swing.JLabel jLabel58;
    private javax.swing.JLabel jLabel59;
    private javax.swing.JLabel jLabel60;
    private javax.swing.JPanel jPanel1;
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
    private javax.swing.JTextField jTextField2;
    private javax.swing.JTextField jTextField3;
  
}
