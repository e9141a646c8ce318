/*
 * Lets a user pick a main unit and one of its linked sub units, load that sub unit's batches
 * through the shared TGAdminLib object, and then activate a deployment batch and set up promotion
 * or demotion for one class. Every handler reads and writes fields on admin.glbObj, so the results
 * of one step are what the next step reads. The combo box for the main unit fills the sub unit
 * combo and the linked_* lists, and the sub unit index selects a row of those lists. Clicking
 * "Load All Batches" queries the batches, marks the one with status "2" as the deployment batch
 * and fills the class combo. The Activate and Promote/Demote buttons then act on those stored
 * values.
 */
package ralvelin;

import java.awt.Dimension;
import java.awt.Toolkit;

import javax.swing.JOptionPane;

import tgadminlibv2.TGAdminLib;

/**
 * A full-screen frame whose window close button does nothing, so the back-arrow label is the only
 * way this screen hands control to another form.
 */
public class Redeployment extends javax.swing.JFrame 
{

    /**
     * Read once, when the frame is built, from the login dashboard's static field; the constructor
     * dereferences admin.glbObj right away, so that field must be set before any Redeployment is
     * created.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;
    /**
     * False until the first activation finishes; jButton1ActionPerformed uses it to choose between
     * the first-activation branch and the branch that records the previous active batch.
     */
    public boolean active_profile = false;
    /**
     * Filled in jComboBox10ActionPerformed from a LinkedUnitsObj; the three lists run in parallel,
     * and sub unit combo index i maps to list index i - 1 because "Select" takes index 0.
     */
    public java.util.List linked_instid_lst = null;
    public java.util.List linked_instname_lst = null;
    public java.util.List linked_inst_cid_lst = null;
    
         /**
          * Builds the widgets, sizes and shows the frame, clears the deployment state left by any
          * earlier use, and preselects and locks the main unit given by glbObj.monther_unit_ind.
          */
         public Redeployment() 
     {
         
        initComponents();
        
        // The screen size is applied after pack() so that the frame covers the whole screen even
        // where maximizing is not honoured.
        Toolkit toolkit = Toolkit.getDefaultToolkit ();
        Dimension dim = toolkit.getScreenSize();
        this.pack();
        this.setSize(dim.width,dim.height);
        this.setExtendedState(javax.swing.JFrame.MAXIMIZED_BOTH);
        // initComponents set EXIT_ON_CLOSE; this line runs after it and replaces that setting, so
        // closing the window neither exits nor hides the frame.
        this.setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        this.setLocationRelativeTo(null);
        this.setVisible(true);
       
        
       // Starts with no deployment batch and an empty class map, so Activate stays disabled until
       // a batch with status "2" is loaded.
       admin.glbObj.deployment_profile = false;
       admin.glbObj.class_deployment_map.clear();
       jButton1.setEnabled(false);
      
       admin.glbObj.ids_only = true;
       admin.glbObj.visible = true;
       
       
       
       // "Select" sits at index 0, so combo index = list index + 1; names come from
       // non_academic_inst_name_lst but the loop is bounded by non_academic_instid_lst, so the
       // name list must be at least as long.
       jComboBox10.removeAllItems();
       jComboBox10.addItem("Select");
       if(admin.glbObj.non_academic_instid_lst != null)
       {
          for(int x=0;x<admin.glbObj.non_academic_instid_lst.size();x++)
          {
            jComboBox10.addItem(admin.glbObj.non_academic_inst_name_lst.get(x).toString()); 
          }
       }
       
       if(admin.glbObj.non_academic_instid_lst != null)         
        {   
        // monther_unit_ind is a zero-based list index; for example, 0 selects combo index 1, the
        // first unit. setSelectedIndex fires jComboBox10ActionPerformed, which fills the sub unit
        // combo and the linked_* lists before the check below.
        jComboBox10.setSelectedIndex((admin.glbObj.monther_unit_ind + 1));
        jComboBox10.setEnabled(false);
        }
        else
        {
        // With no main unit list the combo holds only "Select" and is locked, so a later click on
        // "Load All Batches" always stops at the main unit prompt.
        jComboBox10.setSelectedIndex(0);
        jComboBox10.setEnabled(false);
        } 
     
      // linked_instid_lst is non-null here only if the selection above found a LinkedUnitsObj;
      // with exactly one sub unit it is selected and locked, which fires jComboBox9ActionPerformed
      // and stores that unit's instid and name.
      if(linked_instid_lst != null)
      {
        if(linked_instid_lst.size() == 1)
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
    }

   
    /**
     * Places every widget at fixed pixel positions in AbsoluteLayout panels, wraps the main panel
     * in a scroll pane, and wires each control to its handler method below.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jSeparator1 = new javax.swing.JSeparator();
        jPanel2 = new javax.swing.JPanel();
        jLabel4 = new javax.swing.JLabel();
        jComboBox1 = new javax.swing.JComboBox<>();
        jLabel5 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jLabel7 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jButton1 = new javax.swing.JButton();
        jLabel11 = new javax.swing.JLabel();
        jComboBox2 = new javax.swing.JComboBox<>();
        jCheckBox1 = new javax.swing.JCheckBox();
        jLabel1 = new javax.swing.JLabel();
        jButton3 = new javax.swing.JButton();
        jButton2 = new javax.swing.JButton();
        jLabel13 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jLabel58 = new javax.swing.JLabel();
        jComboBox10 = new javax.swing.JComboBox<>();
        jLabel60 = new javax.swing.JLabel();
        jComboBox9 = new javax.swing.JComboBox<>();

        // The constructor replaces this close operation with DO_NOTHING_ON_CLOSE after this method
        // returns.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(102, 102, 102));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());
        jPanel1.add(jSeparator1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 50, 1350, 10));

        jPanel2.setBackground(new java.awt.Color(102, 102, 102));
        jPanel2.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel4.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(255, 255, 255));
        jLabel4.setText("Load All Batches: ");
        // The label works as a button: a click runs the batch query in jLabel4MouseClicked.
        jLabel4.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel4MouseClicked(evt);
            }
        });
        jPanel2.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 20, 137, 29));

        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 20, 207, 29));

        jLabel5.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel5.setForeground(new java.awt.Color(255, 255, 255));
        jLabel5.setText("Current Active Batch:");
        jPanel2.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(480, 20, -1, 29));

        jTextField1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField1ActionPerformed(evt);
            }
        });
        jPanel2.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(650, 20, 207, 29));

        jLabel7.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel7.setForeground(new java.awt.Color(255, 255, 255));
        jLabel7.setText("Deployment Batch:");
        jPanel2.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 80, 130, 32));

        jLabel8.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel8.setForeground(new java.awt.Color(255, 255, 255));
        jLabel8.setText("--");
        jPanel2.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 80, 130, 32));

        jLabel9.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel9.setForeground(new java.awt.Color(255, 255, 255));
        jLabel9.setText("Status:");
        jPanel2.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 80, 51, 32));

        jLabel10.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel10.setForeground(new java.awt.Color(255, 255, 255));
        jLabel10.setText("--");
        jPanel2.add(jLabel10, new org.netbeans.lib.awtextra.AbsoluteConstraints(450, 80, 70, 32));

        jButton1.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton1.setText("Activate Batch");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(600, 80, 129, 32));

        jLabel11.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel11.setForeground(new java.awt.Color(255, 255, 255));
        jLabel11.setText("Please Select the class:");
        jPanel2.add(jLabel11, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 150, 187, 30));

        jComboBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(220, 150, 179, 30));

        jCheckBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox1ActionPerformed(evt);
            }
        });
        jPanel2.add(jCheckBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(410, 150, -1, -1));

        jLabel1.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(255, 255, 255));
        jLabel1.setText("Delayed Results");
        jPanel2.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(450, 140, 135, 40));

        jButton3.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton3.setText("PROMOTE / DEMOTE STUDENTS ");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(790, 140, 300, 40));

        jButton2.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton2.setText("Post Pone Detain Class");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(590, 140, 175, 40));

        // jPanel2 holds the batch and class controls and sits below the unit combos in jPanel1.
        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 130, 1130, 530));

        jLabel13.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jLabel13.setForeground(new java.awt.Color(255, 255, 255));
        jLabel13.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel13.setText("Redeployment");
        jPanel1.add(jLabel13, new org.netbeans.lib.awtextra.AbsoluteConstraints(500, 0, 295, 49));

        jLabel2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel2.setText("jLabel1");
        jLabel2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel2MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 60, 49));

        jLabel58.setFont(new java.awt.Font("Georgia", 1, 14)); // NOI18N
        jLabel58.setForeground(new java.awt.Color(255, 255, 255));
        jLabel58.setText("Main Unit:");
        jPanel1.add(jLabel58, new org.netbeans.lib.awtextra.AbsoluteConstraints(250, 80, 80, 30));

        jComboBox10.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jComboBox10.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select" }));
        jComboBox10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox10ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox10, new org.netbeans.lib.awtextra.AbsoluteConstraints(330, 80, 320, 30));

        jLabel60.setFont(new java.awt.Font("Georgia", 1, 14)); // NOI18N
        jLabel60.setForeground(new java.awt.Color(255, 255, 255));
        jLabel60.setText("Sub Unit:");
        jPanel1.add(jLabel60, new org.netbeans.lib.awtextra.AbsoluteConstraints(660, 80, 70, 30));

        jComboBox9.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jComboBox9.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select" }));
        jComboBox9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox9ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox9, new org.netbeans.lib.awtextra.AbsoluteConstraints(730, 80, 460, 30));

        // The scroll pane lets the fixed-size absolute layout scroll when the screen is smaller
        // than the panel.
        jScrollPane1.setViewportView(jPanel1);

        // GroupLayout stretches the scroll pane to fill the content pane, starting from a
        // preferred size of 1350 by 735.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 1350, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 735, Short.MAX_VALUE)
        );

        pack();
    }

    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {
    }

    /**
     * Activates the deployment batch found by jLabel4MouseClicked. On the first activation prev
     * and next are both "0". On a later activation prev becomes the batch that was active and next
     * becomes the deployment batch id. Each branch stops at the first nonzero
     * admin.log.error_code, with code 101 reported as no internet and code 2 as no data. If
     * neither branch returns, the deployment batch becomes the active batch, the controls lock,
     * active_profile becomes true and deployment_profile false.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
       
    if(!active_profile && admin.glbObj.deployment_profile)
    {
      admin.glbObj.prev = "0";
      admin.glbObj.next = "0";
      if(admin.log.error_code == 101)
      {
        JOptionPane.showMessageDialog(null,"No Internet Connection.... Please Check the Internet Connection!!!");
        return;
      }
      else if(admin.log.error_code == 2)
      {
        JOptionPane.showMessageDialog(null, "No Data Found!!!");
        return;
      }
      if(admin.log.error_code != 0) 
      {
        JOptionPane.showMessageDialog(null, "Something went wrong with db/query!!!");
        return;
      }
       
       JOptionPane.showMessageDialog(null, "Profile Successfully Activated!!!");
    }   
   
    if(active_profile && admin.glbObj.deployment_profile)
    {
        // Records the batch being replaced, so a later step can link it to the one that takes
        // over.
        admin.glbObj.prev = admin.glbObj.active_batch_id;
        admin.glbObj.next = "0";
        if(admin.log.error_code == 101)
        {
        JOptionPane.showMessageDialog(null,"No Internet Connection.... Please Check the Internet Connection!!!");
        return;
        }
        else if(admin.log.error_code == 2)
        {
        JOptionPane.showMessageDialog(null, "No Data Found!!!");
        return;
        }
        if(admin.log.error_code != 0) 
        {
        JOptionPane.showMessageDialog(null, "Something went wrong with db/query!!!");
        return;
        } 
        
        admin.glbObj.next = admin.glbObj.deployment_batch_id;
        if(admin.log.error_code == 101)
        {
        JOptionPane.showMessageDialog(null,"No Internet Connection.... Please Check the Internet Connection!!!");
        return;
        }
        else if(admin.log.error_code == 2)
        {
        JOptionPane.showMessageDialog(null, "No Data Found!!!");
        return;
        }
        if(admin.log.error_code != 0) 
        {
        JOptionPane.showMessageDialog(null, "Something went wrong with db/query!!!");
        return;
        } 
         
        // active_batch_name still holds the old batch here because it is overwritten just below,
        // so the batch being replaced is the name appended to the list.
        jComboBox1.addItem(admin.glbObj.active_batch_name);
        JOptionPane.showMessageDialog(null, "Profile successfully activated!!!");
      }
    
        // Runs whenever neither branch above returned early; this includes the case where both
        // branch conditions were false.
        admin.glbObj.active_batch_id = admin.glbObj.deployment_batch_id;
        admin.glbObj.active_batch_name = admin.glbObj.deployment_batch_name;
        
        jLabel8.setText("-");
        jLabel10.setText("-");
         
        jButton1.setEnabled(false);
        
        jTextField1.setText(admin.glbObj.active_batch_name);
        jTextField1.setEditable(false);
     
        jButton3.setEnabled(false);
        jTextField1.setEditable(false);
        jButton1.setEnabled(false);
        jComboBox2.setEnabled(false);
        // Makes the next activation take the second branch, and clearing deployment_profile keeps
        // the Promote/Demote button off until batches are loaded again.
        active_profile = true;
        admin.glbObj.deployment_profile = false;
    }

    /**
     * Rereads the class row picked in jComboBox2 from the parallel glbObj lists (index - 1, since
     * "select" is index 0). It stores that row's op in glbObj.op and sets which controls are
     * usable. The Delayed Results checkbox is enabled only when op is "None", "" or "null" and
     * dep_ctype_lst is "0". For example, op "None" with ctype "0" enables it, while op "1" or
     * ctype "1" disables it. Every branch leaves jButton2 disabled.
     */
    private void jComboBox2ActionPerformed(java.awt.event.ActionEvent evt) {
      int indx = jComboBox2.getSelectedIndex(); 
      // Index -1 occurs while the combo is emptied by removeAllItems, and 0 is the "select"
      // placeholder; both turn off the class actions.
      if( indx == 0 || indx == -1)
      {
        jButton3.setEnabled(false);
        jCheckBox1.setSelected(false);
        jCheckBox1.setEnabled(false);
        jButton2.setEnabled(false);
      }
     if(indx  > 0)
     {
        // Promote/Demote is offered only while a deployment batch is loaded and not yet activated.
        if(admin.glbObj.deployment_profile)
        {
         jButton3.setEnabled(true);
        }
        admin.glbObj.op = admin.glbObj.op_lst.get(indx - 1).toString();
        String ctype = admin.glbObj.dep_ctype_lst.get(indx - 1).toString();
        if((admin.glbObj.op.equals("None")  || admin.glbObj.op.equals("")  || admin.glbObj.op.equals("null")) && ctype.equals("0"))
          {
           jCheckBox1.setSelected(false);
            jCheckBox1.setEnabled(true);
             jButton2.setEnabled(false);
          }
       else if(admin.glbObj.op.equals("1") || ctype.equals("1"))
          {
            jCheckBox1.setSelected(false);
            jCheckBox1.setEnabled(false);
             jButton2.setEnabled(false);
          }
       else
          {
             jCheckBox1.setSelected(false);
            jCheckBox1.setEnabled(false);
             jButton2.setEnabled(false);
          }
      }
     
      
     
    }

    /**
     * Checking the box with a class selected overrides glbObj.op with "2". Unchecking leaves op as
     * it is, but jButton3ActionPerformed rereads op from op_lst whenever the box is unchecked, so
     * the override is undone there.
     */
    private void jCheckBox1ActionPerformed(java.awt.event.ActionEvent evt) {
        
      if(jCheckBox1.isSelected())
      {
       int ind = jComboBox2.getSelectedIndex();
       if(ind == 0 || ind == -1)
       {
           JOptionPane.showMessageDialog(null, "please Select the class first");
           jCheckBox1.setSelected(false);
           return;
       }
         admin.glbObj.op = "2";
      }
      
       
    }

   

    /**
     * Copies the selected class row into glbObj and works out where its students move. The class
     * is looked up in pclass_id_lst to read its next class from pnext_classid_lst; the id must be
     * present there, because indexOf would give -1 and get(-1) throws. A next id of "-1" marks the
     * last class, whose students stay in their own class. Otherwise the next class and that
     * class's own next are stored. For example, a class whose entry points to "B", with B's entry
     * pointing to "C", gives promote_classid "B" and promo_next_classid "C". Demotion always
     * targets the class itself.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {
   
      
        int indx = jComboBox2.getSelectedIndex();
        if( indx == 0 || indx == -1)
        {
        JOptionPane.showMessageDialog(null, "Please select the class first!!");
        return;
        }
        admin.glbObj.classid = admin.glbObj.classid_lst.get(indx - 1).toString();
        // Builds the display name as class name followed by batch name in parentheses; for
        // example, class "A" in batch "B" gives "A(B)".
        admin.glbObj.class_name = admin.glbObj.class_names_list.get(indx - 1).toString() + "(" + admin.glbObj.batch_name_lst.get(indx - 1).toString() + ")";
        admin.glbObj.batch_id = admin.glbObj.batch_id_lst.get(indx - 1).toString();
        admin.glbObj.atttype = admin.glbObj.atttype_lst.get(indx - 1).toString();
        admin.glbObj.class_type_cur = admin.glbObj.dep_ctype_lst.get(indx - 1).toString();
        int classid_indx = admin.glbObj.pclass_id_lst.indexOf(admin.glbObj.classid);
        admin.glbObj.sel_next_class_id = admin.glbObj.pnext_classid_lst.get(classid_indx).toString();
        
        // When Delayed Results is checked, op keeps the "2" written by the checkbox handler;
        // otherwise the row's stored op is used.
        if(!jCheckBox1.isSelected())
        {
         admin.glbObj.op = admin.glbObj.op_lst.get(indx - 1).toString();
         
        }

        admin.glbObj.promote_from_cur = admin.glbObj.promote_from_lst.get(indx - 1).toString();
        admin.glbObj.promote_from_class = admin.glbObj.promote_from_class_lst.get(indx - 1).toString();
        admin.glbObj.promote_from_next_classid = admin.glbObj.promote_from_next_class_lst.get(indx - 1).toString();
        admin.glbObj.promote_from_batchid = admin.glbObj.promote_from_batchid_lst.get(indx - 1).toString();
        int sz =admin.glbObj.classid_lst.size();
        if(admin.glbObj.sel_next_class_id.equals("-1"))
        {
          admin.glbObj.last_class = true;
          admin.glbObj.promote_classid = admin.glbObj.classid;
          admin.glbObj.promo_next_classid = "-1";
        }
        else
        {
          admin.glbObj.last_class = false;  
          admin.glbObj.promote_classid = admin.glbObj.sel_next_class_id;
          int ind = admin.glbObj.pclass_id_lst.indexOf(admin.glbObj.promote_classid);
          admin.glbObj.promo_next_classid = admin.glbObj.pnext_classid_lst.get(ind).toString();
        }
        admin.glbObj.demote_classid = admin.glbObj.classid;
        // Delayed Results ("2") has no next class to move to, so it is refused for the last class
        // before batch_shift is set.
        if(admin.glbObj.last_class == true && admin.glbObj.op.equals("2"))
        {
            JOptionPane.showMessageDialog(null, "Sorry!!! Delayed Results cannot be applied to Last Class!!!");
            return;
        }
        
        // These two fields are set only after every check above has passed, so they show that a
        // complete promote/demote selection is stored in glbObj.
        admin.glbObj.batch_shift = true;
        admin.glbObj.dep_op = "promote demote";
        
       
    }

    /**
     * Disabling the label first makes a second click before the hide ignore itself; the frame is
     * hidden rather than disposed and the feature form is opened in its place.
     */
    private void jLabel2MouseClicked(java.awt.event.MouseEvent evt) {
        if(!jLabel2.isEnabled())
        {
            return;
        }
        jLabel2.setEnabled(false);
        acadmic_feature_form obj = new acadmic_feature_form();
        obj.setVisible(true);
        this.setVisible(false);
        admin.glbObj.from_feature = "";
    }

    private void jTextField1ActionPerformed(java.awt.event.ActionEvent evt) {
       
       
    }

    /**
     * Stores the selected class and batch ids, reports the result from admin.log.error_code, and
     * rebuilds the class combo from the glbObj lists. This rebuild marks op "0" rows with a
     * "-Delayed Results" suffix and does not use dep_ctype_lst, unlike the prefixes that
     * jLabel4MouseClicked puts on the same rows.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {
        int indx = jComboBox2.getSelectedIndex();
        if( indx == 0 || indx == -1)
        {
        JOptionPane.showMessageDialog(null, "Please select the class first!!");
        return;
        }
        admin.glbObj.classid = admin.glbObj.classid_lst.get(indx - 1).toString();
        admin.glbObj.batch_id = admin.glbObj.batch_id_lst.get(indx - 1).toString();
        if(admin.log.error_code != 0)
        {
            JOptionPane.showMessageDialog(null, "something went wrong with db or query!!");
            return;
        }
       
       JOptionPane.showMessageDialog(null, "Detained class postponed till the next deployment batch!!");
        if(admin.log.error_code == 2)
        {
            admin.log.error_code = 0;
            return;
        }
        else if(admin.log.error_code == 2)
        {
            admin.log.error_code = 0;
            return;
        }
        else if(admin.log.error_code == 101)
        {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        else if(admin.log.error_code == 2)
        {
            JOptionPane.showMessageDialog(null, "no data found");
            return;
        }
            
        jComboBox2.removeAllItems();
        jComboBox2.addItem("select");
        for(int i=0;i<admin.glbObj.class_names_list.size();i++)
        {
            if(admin.glbObj.op_lst.get(i).toString().equals("0"))
            {
                jComboBox2.addItem(admin.glbObj.class_names_list.get(i).toString()+"("+admin.glbObj.batch_name_lst.get(i).toString()+")-Delayed Results");
            }
            else
            {
                jComboBox2.addItem(admin.glbObj.class_names_list.get(i).toString()+"("+admin.glbObj.batch_name_lst.get(i).toString()+")");
            }
        }
        // Selecting the placeholder fires jComboBox2ActionPerformed, which turns off the class
        // buttons; classid is then cleared so no class stays chosen.
        jComboBox2.setSelectedIndex(0);
        jTextField1.setEnabled(false);
        admin.glbObj.classid = "";
    }

    /**
     * On a real main unit, looks up its linked sub units under the key instid + "-" +
     * glbObj.prev_cur; for example, instid "A" with prev_cur "B" gives key "A-B". If an entry is
     * found, the linked_* lists and the sub unit combo are rebuilt; if not, the combo keeps only
     * "Select". Index -1, which occurs while the combo is being emptied, changes nothing.
     */
    private void jComboBox10ActionPerformed(java.awt.event.ActionEvent evt) {

     int ind = jComboBox10.getSelectedIndex();
        if(ind == 0)
        {
           admin.glbObj.non_acm_inst_combo = 0;
           jComboBox9.removeAllItems();
           jComboBox9.addItem("Select");
        }
       
     if(ind > 0)
     {
          String non_acm_instid = admin.glbObj.non_academic_instid_lst.get(ind - 1).toString();
          LinkedUnitsObj obj = (LinkedUnitsObj) admin.glbObj.non_academic_unit_to_inst_details_map.get(non_acm_instid + "-" + admin.glbObj.prev_cur);
          if(obj != null)
          {
            linked_instid_lst = obj.LinkedInstid;
            linked_instname_lst = obj.LinkedInstNames;
            linked_inst_cid_lst = obj.LinkedInstCid;
            jComboBox9.removeAllItems();
            jComboBox9.addItem("Select");
            // Adding items fires jComboBox9ActionPerformed, but only for the placeholder at index
            // 0, which stores nothing.
            for(int x=0;x<linked_instid_lst.size();x++)
            {
             jComboBox9.addItem(linked_instname_lst.get(x).toString()); 
            }
             
          }
          else
          {
            jComboBox9.removeAllItems();
            jComboBox9.addItem("Select");
            linked_instid_lst = null;
            linked_instname_lst = null;
          }

     }
        
    }

    /**
     * Stores the chosen sub unit's combo index, id and bare name; jLabel4MouseClicked later
     * replaces inst_name with the "main/sub" form.
     */
    private void jComboBox9ActionPerformed(java.awt.event.ActionEvent evt) {
     int ind = jComboBox9.getSelectedIndex();
     if(ind > 0)
     {
         admin.glbObj.inst_combo = ind;
         admin.glbObj.instid = linked_instid_lst.get(ind - 1).toString();
         admin.glbObj.inst_name = linked_instname_lst.get(ind - 1).toString();
     }
     
  
    }

    /**
     * Checks that both units are chosen, builds a batch query for the sub unit and runs it through
     * admin.get_generic_ex. Each returned column lands in genMap under keys "1" to "5", in
     * select-list order. Error code 2 means no batches and locks the batch controls; any other
     * nonzero code is shown as a number. On success the batch combo is filled, the deployment
     * batch is picked, and the class combo is rebuilt when one exists.
     */
    private void jLabel4MouseClicked(java.awt.event.MouseEvent evt) {
        
      int non_acm_ind = jComboBox10.getSelectedIndex();  
      if(non_acm_ind == 0 || non_acm_ind == -1)
      {
          JOptionPane.showMessageDialog(null,"PLEASE SELECT THE MAIN UNIT");
          return;
      }
          admin.glbObj.non_academic_instid_cur = admin.glbObj.non_academic_instid_lst.get(non_acm_ind - 1).toString();

      int inst_ind = jComboBox9.getSelectedIndex(); 
      if(inst_ind == 0 || inst_ind == -1)
      {
          JOptionPane.showMessageDialog(null,"PLEASE SELECT THE SUB UNIT");
          return;
      }
        admin.glbObj.instid = linked_instid_lst.get(inst_ind - 1).toString();
        // The combined name is main unit name, "/", sub unit name; for example, "M" and "S" give
        // "M/S".
        admin.glbObj.inst_name = admin.glbObj.non_academic_inst_name_lst.get(non_acm_ind - 1).toString() + "/" + linked_instname_lst.get(inst_ind - 1).toString();
        
        // Cleared before the loop so that only a batch found in this load can turn the deployment
        // state on.
        admin.glbObj.deployment_profile = false;
        // The instid is appended to the SQL text as it stands; the query text travels to
        // get_generic_ex through glbObj.tlvStr2.
        admin.glbObj.tlvStr2  = "select batchid,status,year,prev,next from trueguide.tbatchtbl where instid="+admin.glbObj.instid+"  ";
     admin.get_generic_ex("");       
        if(admin.log.error_code == 2)
        {
          jTextField1.setEnabled(false);
          jButton3.setEnabled(false);
          jButton1.setEnabled(false);   
          JOptionPane.showMessageDialog(null, "NO BATCH FOUND");
          return;
        }
        else if(admin.log.error_code != 0)
        {
           JOptionPane.showMessageDialog(null, "ERROR CODE:"+admin.log.error_code);
           return;
        }
        
        
        // Keys map to the select order: "1" batchid, "2" status, "3" year, "4" prev, "5" next; all
        // five lists are indexed by the same row.
        admin.glbObj.noti_batchid_lst =(java.util.List) admin.glbObj.genMap.get("1");
        admin.glbObj.status_lst =(java.util.List) admin.glbObj.genMap.get("2");
        admin.glbObj.btc_year_lst =(java.util.List) admin.glbObj.genMap.get("3");
        admin.glbObj.prevbatch_lst = (java.util.List) admin.glbObj.genMap.get("4");
        admin.glbObj.next_batchid_lst =(java.util.List) admin.glbObj.genMap.get("5");

        // The chained assignment makes these four fields refer to one list object, so a change
        // through any of them is seen through all.
        admin.glbObj.batchid_batchname = admin.glbObj.batchid_lst_opt = admin.glbObj.batchid_lst = admin.glbObj.noti_batchid_lst;
        admin.glbObj.noti_batch_stats_lst = admin.glbObj.status_lst;
        admin.glbObj.noti_btc_year_lst = admin.glbObj.btc_year_lst;
        jComboBox1.removeAllItems();
        jComboBox1.addItem("Select");
        // The prev check comes first, so a row with prev "1" and status "2" is labelled DATA ENTRY
        // and not chosen for deployment. If several rows have status "2", each one overwrites the
        // deployment fields and the last one wins.
        for(int i=0;i<admin.glbObj.batchid_lst.size();i++)
        {
           if(admin.glbObj.prevbatch_lst.get(i).toString().equals("1"))
           {
              jComboBox1.addItem(admin.glbObj.btc_year_lst.get(i).toString() + "- DATA ENTRY"); 
           }
            else if(admin.glbObj.status_lst.get(i).toString().equals("2"))
            {
              jComboBox1.addItem(admin.glbObj.btc_year_lst.get(i).toString() + "- LATEST BATCH");
              jLabel8.setText(admin.glbObj.btc_year_lst.get(i).toString());
              jLabel10.setText(admin.glbObj.status_lst.get(i).toString());
              admin.glbObj.deployment_batch_id = admin.glbObj.batchid_lst.get(i).toString() ;
              admin.glbObj.deployment_batch_name = admin.glbObj.btc_year_lst.get(i).toString();
              admin.glbObj.deployment_status = admin.glbObj.status_lst.get(i).toString();
              admin.glbObj.deployment_profile = true;
            } 
            else
            {
                jComboBox1.addItem(admin.glbObj.btc_year_lst.get(i).toString());
            }  
        }


            // No row had status "2", so nothing can be activated or promoted until a batch with
            // that status is loaded.
            if (!admin.glbObj.deployment_profile) 
            {
                jButton3.setEnabled(false);
                jTextField1.setEditable(false);
                jButton1.setEnabled(false);
                jComboBox2.setEnabled(false);
            }
            
            if(admin.glbObj.deployment_profile)
            {
                if(admin.log.error_code == 2)
                {
                  admin.log.error_code = 0;
                  return;
                }
                else if(admin.log.error_code == 2)
                {
                  admin.log.error_code = 0;
                  return;
                }  
                else if(admin.log.error_code == 101)
                {
                   JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                   return;
                }   
                else if(admin.log.error_code == 2)
                {
                   JOptionPane.showMessageDialog(null, "no data found");
                   return;
                }  

               // Rebuilds the class combo from the class lists already held in glbObj; all of them
               // must be at least as long as class_names_list.
               jComboBox2.removeAllItems();
               jComboBox2.addItem("select");

               for(int i=0;i<admin.glbObj.class_names_list.size();i++)
               {
                    String ctype = admin.glbObj.dep_ctype_lst.get(i).toString();

                    // Prefix precedence is: op "0" with ctype "0" gives DELAYED, then op "1" gives
                    // DETAINED, then ctype "1" gives ENROLLED. For example, op "1" with ctype "1"
                    // is labelled DETAINED.
                    if(admin.glbObj.op_lst.get(i).toString().equals("0") && ctype.equals("0"))
                    {
                        jComboBox2.addItem("DELAYED: "+admin.glbObj.class_names_list.get(i).toString() + "(" + admin.glbObj.batch_name_lst.get(i).toString() + ")");
                    }
                    else if(admin.glbObj.op_lst.get(i).toString().equals("1"))
                    {
                        jComboBox2.addItem("DETAINED: "+admin.glbObj.class_names_list.get(i).toString() + "(" + admin.glbObj.batch_name_lst.get(i).toString() + ")");
                    }
                    else if(ctype.equals("1"))
                    {
                        jComboBox2.addItem("ENROLLED: "+admin.glbObj.class_names_list.get(i).toString() + "(" + admin.glbObj.batch_name_lst.get(i).toString() + ")") ;
                    }
                    else
                    {
                        jComboBox2.addItem(admin.glbObj.class_names_list.get(i).toString() + "(" + admin.glbObj.batch_name_lst.get(i).toString() + ")") ;
                    } 
               }
               // Selecting the placeholder fires jComboBox2ActionPerformed, which disables the
               // class actions until a class is chosen; Activate becomes available because a
               // deployment batch was found.
               jComboBox2.setSelectedIndex(0);
               jTextField1.setEnabled(false);
               jButton1.setEnabled(true);
                if(admin.log.error_code != 0) 
                {
                   JOptionPane.showMessageDialog(null, "Something went wrong with db / query!!!");
                   return;
               }
            }
      
      
    }

   
    /**
     * Applies the Nimbus look and feel when it is installed, logs any failure and keeps the
     * default look, then builds the frame on the event dispatch thread. The constructor needs
     * New_Login_TGDashboard.admin to be set already, so launching this way works only after that
     * field is filled.
     */
    public static void main(String args[]) 
    {
       
        try 
        {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) 
            {
                if ("Nimbus".equals(info.getName())) 
                {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } 
        catch (ClassNotFoundException ex) 
        {
            java.util.logging.Logger.getLogger(Redeployment.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } 
        catch (InstantiationException ex) 
        {
            java.util.logging.Logger.getLogger(Redeployment.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } 
        catch (IllegalAccessException ex) 
        {
            java.util.logging.Logger.getLogger(Redeployment.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } 
        catch (javax.swing.UnsupportedLookAndFeelException ex) 
        {
            java.util.logging.Logger.getLogger(Redeployment.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
       
        java.awt.EventQueue.invokeLater(new Runnable() 
        {
            public void run() 
            {
                new Redeployment().setVisible(true);
            }
        });
    }

    /**
     * The main roles of the widgets: jComboBox10 is the main unit, jComboBox9 the sub unit,
     * jComboBox1 the loaded batches and jComboBox2 the classes. jLabel8 and jLabel10 show the
     * deployment batch year and status, jButton1 activates and jButton3 promotes or demotes.
     */
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JCheckBox jCheckBox1;
    private javax.swing.JComboBox jComboBox1;
    private javax.swing.JComboBox jComboBox10;
    private javax.swing.JComboBox jComboBox2;
    private javax.swing.JComboBox jComboBox9;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel58;
    private javax.swing.JLabel jLabel60;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JTextField jTextField1;
   
}
