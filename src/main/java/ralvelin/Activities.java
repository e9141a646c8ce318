/*
 * Maintains activity heads, sub-activity heads and dated daily-activity records for one sub unit,
 * and enrols students into a daily activity with a remark. The constructor fills the main-unit
 * combo from shared lists in admin.glbObj and may replay a saved sub-unit and year choice.
 * Choosing a sub unit sets admin.glbObj.instid, and every later query and insert depends on that
 * value. Each query returns its columns as lists in admin.glbObj.genMap under the keys "1", "2"
 * and so on. The handlers keep those lists in fields so that a later combo index or table row can
 * be mapped back to an id. Cascades run through doClick: year loads classes and classes load
 * sections, an activity loads its sub-activities, and posting, editing or deleting reloads the
 * daily-activity table.
 */
package ralvelin;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import static ralvelin.New_Login_TGDashboard.admin;

/**
 * Frame with three panels: student selection on the left, daily-activity and enrolment tables in
 * the middle, activity-head maintenance on the right. Its list fields are parallel result columns
 * whose positions line up with combo entries (offset by the "Select" placeholder) or with table
 * rows.
 */
public class Activities extends javax.swing.JFrame {
    /**
     * Sector id last chosen in jComboBox4 or resolved by Load Domains. The corporate query in
     * jButton9ActionPerformed reads it, so a sector must be chosen before corporates can be
     * filtered.
     */
    String sel_sectid="";
    /**
     * Domain ids and names from Load Domains, aligned row for row: did.get(i) belongs to
     * jComboBox5 entry i+1.
     */
    List did = null;
  List   dname = null;
    
    /**
     * Corporate ids and names from Load Corporate; jButton6ActionPerformed reads corpid at the
     * jComboBox6 index minus one.
     */
    List corpid = null;
   List corpname = null;
    
 /**
  * Activity ids and heads from jButton4ActionPerformed. jComboBox2 entries 1..n match list
  * positions 0..n-1, and the trailing "ADD NEW" entry has no id.
  */
 List   actid = null;
    List  activityhead = null;
  List activitysubhead = null;
  /**
   * Head, sub-head, date, corporate and description columns of the daily activities shown in
   * jTable3, aligned with its rows and with dact.
   */
  List activityhead_lst = null;
 List   activitysubhead_lst = null;
 List corpid_lst = null;
 /**
  * Description column for jTable3; a click on a row copies its entry into jTextArea1 so Edit can
  * rewrite it.
  */
 List  desc_lst = null;
 /**
  * Student ids and user ids from Load Students, aligned with jTable2 rows; Enroll Student reads
  * both at the selected row index.
  */
 List stuudid_lst = null;
 List uid_lst = null;
   
    /**
     * Sub-activity ids and heads from jButton5ActionPerformed; jComboBox3 entry i+1 corresponds to
     * position i, and "ADD NEW" follows the last one.
     */
    private ArrayList subactid=null;
    private ArrayList subactivityhead=null;
    /**
     * Sub units linked to the chosen main unit, filled by jComboBox10ActionPerformed from a
     * LinkedUnitsObj. jComboBox11 entry i maps to position i-1 of each of the three lists.
     */
    public List linked_instid_lst =null;
    public List linked_instname_lst=null;
    public List linked_inst_cid_lst=null;
       /**
        * Ids of the daily activities in jTable3. Enrol, Load All, Delete and Edit all resolve the
        * selected table row through this list, so it must come from the same load that filled the
        * table.
        */
       public List dact=null;
        public List dt_lst=null;
           public List dtls=null;
           /**
            * Institution filter fragment appended to the activity and sub-activity queries.
            * get_filter sets it, and jButton15ActionPerformed overwrites it with an instid-only
            * clause.
            */
           String filter = "";

    /**
     * Builds the controls, fills the screen, and fills the main-unit combo from the shared lists.
     * It then replays any saved sub-unit and year selection and registers the controls for
     * translation.
     */
    public Activities() {
        initComponents();
        Toolkit toolkit = Toolkit.getDefaultToolkit (); 
        Dimension dim = toolkit.getScreenSize();
        // pack lays out the components first; setSize and MAXIMIZED_BOTH then stretch the frame
        // over the whole screen, and the scroll pane takes up any overflow of the fixed 1600x900
        // panel.
        pack();
        setSize(dim.width, dim.height);
        this.setExtendedState(JFrame.MAXIMIZED_BOTH); 
        // Replaces the EXIT_ON_CLOSE set in initComponents, so the window close button does
        // nothing and the back-arrow label is the only way out of this screen.
        this.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        this.setLocationRelativeTo(null);
      
     
        // The create button and name field stay hidden until "ADD NEW" is picked in jComboBox2 or
        // jComboBox3.
        jButton2.setVisible(false);
         jTextField1.setVisible(false);   
               jButton6.setToolTipText("Create the new daily activity using submit.\nProcess:\n>Load Activity and Select for which you want to add Daily activity\n>Load SubActivity and Select if want to create for subactivity or just select the activity\n>Select the Date\n>Click On Submit");
                       // Index 0 stays the "Select" placeholder, so entry x+1 is
                       // non_academic_instid_lst.get(x). The names list is read with the id list's
                       // bounds, so both lists must have the same length.
                       jComboBox10.removeAllItems();
         jComboBox10.addItem("Select");
          // The unbraced if guards only the for loop that follows it.
          if(admin.glbObj.non_academic_instid_lst!=null)
        for(int x=0;x<admin.glbObj.non_academic_instid_lst.size();x++)
        {
            jComboBox10.addItem(admin.glbObj.non_academic_inst_name_lst.get(x).toString() );
        }
          
         if(admin.glbObj.non_academic_instid_lst!=null)
         {                       jComboBox10.setSelectedIndex(admin.glbObj.monther_unit_ind+1);
          jComboBox10.setEnabled(false);
         }
          else
         {  jComboBox10.setSelectedIndex(0);
          jComboBox10.setEnabled(false);
         }
          // By this point the listener above has set linked_instid_lst, or left it null. With
          // exactly one sub unit, index 1 picks it (which fires jComboBox11ActionPerformed and
          // sets instid) and the combo is locked.
          if(linked_instid_lst!=null)
          {
              if(linked_instid_lst.size()==1)
              {
                   jComboBox11. setSelectedIndex(1);
                   jComboBox11.setEnabled(false);
                  
              }else 
               jComboBox11. setSelectedIndex(0);
              
          }
          else
               jComboBox11. setSelectedIndex(0);
               
                 // inst_combo is saved by jComboBox11ActionPerformed on an earlier visit; -1 means
                 // nothing was saved. Reselecting it restores the same sub unit and instid.
                 if(admin.glbObj.inst_combo!=-1)
               {
                   jComboBox11. setSelectedIndex(admin.glbObj.inst_combo);
               
               }
           // The year items must exist before the index can be set, so Load Year runs first.
           // Selecting the year then fires jComboBox8ActionPerformed, which clicks Load Class.
           if(admin.glbObj.year_combo!=-1 && admin.glbObj.inst_combo!=-1)
           {
               jButton10.doClick();
               jComboBox8. setSelectedIndex(admin.glbObj.year_combo);
           
           }   admin.glbObj.screenid=102;
          // Registers the translatable controls under their numeric keys before admin.do_translate
          // runs over them.
          populate_lang_map();
          admin.do_translate();
    }
    /**
     * Returns the SQL fragment that limits pinsttbl rows. It starts as the current instid, and if
     * that institution has a groupid other than "-1" it widens to every institution in that group.
     * For example, instid 45 with groupid 7 gives " and  pinsttbl.groupid=7", while groupid -1
     * gives " and pinsttbl.instid=45". A failed lookup keeps the instid clause.
     */
    String get_filter()
           {
               String filter=" and pinsttbl.instid="+admin.glbObj.instid;
               
                   admin.glbObj.tlvStr2="select groupid from trueguide.pinsttbl where instid="+admin.glbObj.instid;
                   admin.get_generic_ex("");
                   
                   if(admin.log.error_code==0)
                   {
                       // Column "1" holds groupid; get(0) reads the first row, which assumes a
                       // successful lookup always returns at least one row.
                       List l=(List)admin.glbObj.genMap.get("1");
                       String val=l.get(0).toString();
                       if(val.equalsIgnoreCase("-1"))
                           return filter;
                       filter=" and  pinsttbl.groupid="+val;
                   }
                   
               return filter;
           
           
           }
    /**
     * Form builder for the layout. Every panel uses AbsoluteLayout with fixed pixel constraints,
     * and every control's listener forwards to the matching handler method below.
     */
    @SuppressWarnings("unchecked")
    
    private void initComponents() {

        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jPanel4 = new javax.swing.JPanel();
        jButton4 = new javax.swing.JButton();
        jComboBox2 = new javax.swing.JComboBox<>();
        jButton5 = new javax.swing.JButton();
        jComboBox3 = new javax.swing.JComboBox<>();
        jDateChooser1 = new com.toedter.calendar.JDateChooser();
        jLabel2 = new javax.swing.JLabel();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTextArea1 = new javax.swing.JTextArea();
        jButton6 = new javax.swing.JButton();
        jPanel5 = new javax.swing.JPanel();
        jComboBox4 = new javax.swing.JComboBox<>();
        jButton8 = new javax.swing.JButton();
        jButton7 = new javax.swing.JButton();
        jComboBox5 = new javax.swing.JComboBox<>();
        jComboBox6 = new javax.swing.JComboBox<>();
        jButton9 = new javax.swing.JButton();
        jButton14 = new javax.swing.JButton();
        jTextField1 = new javax.swing.JTextField();
        jLabel1 = new javax.swing.JLabel();
        jButton2 = new javax.swing.JButton();
        jCheckBox1 = new javax.swing.JCheckBox();
        jCheckBox2 = new javax.swing.JCheckBox();
        jButton1 = new javax.swing.JButton();
        jPanel6 = new javax.swing.JPanel();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jButton10 = new javax.swing.JButton();
        jButton12 = new javax.swing.JButton();
        jButton17 = new javax.swing.JButton();
        jComboBox9 = new javax.swing.JComboBox<>();
        jComboBox7 = new javax.swing.JComboBox<>();
        jComboBox8 = new javax.swing.JComboBox<>();
        jButton11 = new javax.swing.JButton();
        jTextField3 = new javax.swing.JTextField();
        jPanel7 = new javax.swing.JPanel();
        jButton15 = new javax.swing.JButton();
        jScrollPane4 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jButton16 = new javax.swing.JButton();
        jScrollPane5 = new javax.swing.JScrollPane();
        jTable3 = new javax.swing.JTable();
        jButton18 = new javax.swing.JButton();
        jLabel5 = new javax.swing.JLabel();
        jTextField4 = new javax.swing.JTextField();
        jButton13 = new javax.swing.JButton();
        jButton19 = new javax.swing.JButton();
        jLabel8 = new javax.swing.JLabel();
        jLabel58 = new javax.swing.JLabel();
        jComboBox10 = new javax.swing.JComboBox<>();
        jLabel60 = new javax.swing.JLabel();
        jComboBox11 = new javax.swing.JComboBox<>();

        // Overridden later by the constructor's DO_NOTHING_ON_CLOSE.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jScrollPane1.setPreferredSize(new java.awt.Dimension(1360, 740));

        jPanel1.setBackground(new java.awt.Color(102, 102, 102));
        jPanel1.setMinimumSize(new java.awt.Dimension(1600, 900));
        jPanel1.setName(""); // NOI18N
        jPanel1.setPreferredSize(new java.awt.Dimension(1600, 900));
        // jPanel1 is a fixed 1600x900 canvas inside jScrollPane1, so smaller screens scroll rather
        // than rearranging the controls.
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel4.setBackground(new java.awt.Color(102, 102, 102));
        jPanel4.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel4.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton4.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jButton4.setText("Activities");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, 110, 30));

        // Combos start with a lone "Select" entry. Handlers treat index 0 as "nothing chosen" and
        // map index i to result position i-1.
        jComboBox2.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select" }));
        jComboBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });
        jPanel4.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 50, 300, 30));

        jButton5.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jButton5.setText("Sub Activity");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 190, 110, 30));

        jComboBox3.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select" }));
        jComboBox3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox3ActionPerformed(evt);
            }
        });
        jPanel4.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 190, 300, 30));

        // The pattern only affects how the chooser displays the date. Stored and filtered values
        // are built from Date.toString of the chosen date.
        jDateChooser1.setDateFormatString("yyyy-MM-dd");
        jPanel4.add(jDateChooser1, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 230, 160, 30));

        jLabel2.setFont(new java.awt.Font("Arial Unicode MS", 0, 12)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(255, 255, 255));
        jLabel2.setText("Date :");
        jPanel4.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 230, 50, 28));

        jTextArea1.setColumns(20);
        jTextArea1.setLineWrap(true);
        jTextArea1.setRows(5);
        jTextArea1.setToolTipText("Enter Activity/Subactivity Description Here Use\nCtrl+V to paste the text");
        jScrollPane2.setViewportView(jTextArea1);

        jPanel4.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 430, 420, 280));

        jButton6.setText("Submit");
        jButton6.setToolTipText("Create the new daily activity using submit.\nProcess:\n>Load Activity and Select for which you want to add Daily activity\n>Load SubActivity and Select if want to create for subactivity or just select the activity\n>Select the Date\n>Click On Submit");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 730, 100, 30));

        jPanel5.setBackground(new java.awt.Color(102, 102, 102));
        jPanel5.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(255, 255, 255)));
        jPanel5.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jComboBox4.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select" }));
        jComboBox4.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jComboBox4MouseClicked(evt);
            }
        });
        jComboBox4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox4ActionPerformed(evt);
            }
        });
        jComboBox4.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                jComboBox4KeyReleased(evt);
            }
        });
        jPanel5.add(jComboBox4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 260, 30));

        jButton8.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jButton8.setText("Load Sector");
        jButton8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton8ActionPerformed(evt);
            }
        });
        jPanel5.add(jButton8, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 10, 130, 28));

        jButton7.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jButton7.setText("Load Domains");
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel5.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 60, 130, 27));

        jComboBox5.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select" }));
        jPanel5.add(jComboBox5, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 60, 260, 30));

        jComboBox6.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select" }));
        jComboBox6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox6ActionPerformed(evt);
            }
        });
        jPanel5.add(jComboBox6, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 110, 260, 30));

        jButton9.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jButton9.setText("Load Corporate");
        jButton9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton9ActionPerformed(evt);
            }
        });
        jPanel5.add(jButton9, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 110, 130, 30));

        jPanel4.add(jPanel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 270, 420, 150));

        jButton14.setText("Edit");
        jButton14.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton14ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton14, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 730, 90, 30));

        jTextField1.setToolTipText("Enter Activity/Subactivity Here");
        jPanel4.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 100, 320, 30));

        jLabel1.setFont(new java.awt.Font("Arial Unicode MS", 1, 13)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(255, 255, 255));
        jLabel1.setText("Create Activity/SubActivity Head:");
        jPanel4.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 0, 250, 40));

        jButton2.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jButton2.setText("Create");
        jButton2.setToolTipText("Create Activity/ Subactivity");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(340, 100, 90, 28));

        jCheckBox1.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox1.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jCheckBox1.setForeground(new java.awt.Color(255, 255, 255));
        jCheckBox1.setText("Activity");
        jCheckBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox1ActionPerformed(evt);
            }
        });
        jPanel4.add(jCheckBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 150, -1, -1));

        jCheckBox2.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox2.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jCheckBox2.setForeground(new java.awt.Color(255, 255, 255));
        jCheckBox2.setText("SubActivity");
        jCheckBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox2ActionPerformed(evt);
            }
        });
        jPanel4.add(jCheckBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 150, -1, -1));

        jButton1.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jButton1.setText("Delete Act/SubAct");
        jButton1.setToolTipText("Select the checkbox to delete the activity or subactivity. Make sure you loaded that field");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(250, 150, 140, 30));

        jPanel1.add(jPanel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(1080, 60, 450, 780));

        jPanel6.setBackground(new java.awt.Color(102, 102, 102));
        jPanel6.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel6.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // Student list; row i matches stuudid_lst and uid_lst position i after Load Students.
        jTable2.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Sr.No", "Student  Name"
            }
        ));
        jScrollPane3.setViewportView(jTable2);
        if (jTable2.getColumnModel().getColumnCount() > 0) {
            jTable2.getColumnModel().getColumn(0).setMinWidth(30);
            jTable2.getColumnModel().getColumn(0).setMaxWidth(60);
        }

        jPanel6.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 180, 420, 580));

        jButton10.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jButton10.setText("Load Year");
        jButton10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton10ActionPerformed(evt);
            }
        });
        jPanel6.add(jButton10, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 20, 140, 30));

        jButton12.setFont(new java.awt.Font("Arial Unicode MS", 1, 16)); // NOI18N
        jButton12.setText("Load Class");
        jButton12.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton12ActionPerformed(evt);
            }
        });
        jPanel6.add(jButton12, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 60, 140, 30));

        jButton17.setFont(new java.awt.Font("Arial Unicode MS", 1, 16)); // NOI18N
        jButton17.setText("Load Section");
        jButton17.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton17ActionPerformed(evt);
            }
        });
        jPanel6.add(jButton17, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 100, 140, 30));

        jComboBox9.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jComboBox9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox9ActionPerformed(evt);
            }
        });
        jPanel6.add(jComboBox9, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 100, 248, 30));

        jComboBox7.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jComboBox7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox7ActionPerformed(evt);
            }
        });
        jPanel6.add(jComboBox7, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 60, 248, 30));

        jComboBox8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox8ActionPerformed(evt);
            }
        });
        jPanel6.add(jComboBox8, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 20, 250, 30));

        jButton11.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jButton11.setText("Load Students");
        jButton11.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton11ActionPerformed(evt);
            }
        });
        jPanel6.add(jButton11, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 140, 130, 30));
        jPanel6.add(jTextField3, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 140, 280, 30));

        jPanel1.add(jPanel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 60, 440, 780));

        jPanel7.setBackground(new java.awt.Color(102, 102, 102));
        jPanel7.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel7.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton15.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jButton15.setText("Load Activities");
        jButton15.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton15ActionPerformed(evt);
            }
        });
        jPanel7.add(jButton15, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, -1, 28));

        // Students enrolled in the selected daily activity, filled by Load All.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Sr No", "Name", "Activity", "Remark", "Date", "subactivity"
            }
        ));
        jScrollPane4.setViewportView(jTable1);
        if (jTable1.getColumnModel().getColumnCount() > 0) {
            jTable1.getColumnModel().getColumn(0).setMinWidth(30);
            jTable1.getColumnModel().getColumn(0).setMaxWidth(50);
        }

        jPanel7.add(jScrollPane4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 340, 600, 390));

        jButton16.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jButton16.setText("Enroll Student");
        jButton16.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton16ActionPerformed(evt);
            }
        });
        jPanel7.add(jButton16, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 300, 120, 28));

        // Daily activities for the chosen activity; row i matches dact and the other
        // daily-activity lists at position i.
        jTable3.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SrNo", "Activity", "Sub Activiy", "Date", "Corporate", "Description"
            }
        ));
        jTable3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable3MouseClicked(evt);
            }
        });
        jScrollPane5.setViewportView(jTable3);
        if (jTable3.getColumnModel().getColumnCount() > 0) {
            jTable3.getColumnModel().getColumn(0).setMinWidth(30);
            jTable3.getColumnModel().getColumn(0).setMaxWidth(40);
        }

        jPanel7.add(jScrollPane5, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, 600, 200));

        jButton18.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jButton18.setText("Print Certificate");
        jButton18.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton18ActionPerformed(evt);
            }
        });
        jPanel7.add(jButton18, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 740, -1, 30));

        jLabel5.setFont(new java.awt.Font("Arial Unicode MS", 1, 13)); // NOI18N
        jLabel5.setForeground(new java.awt.Color(255, 255, 255));
        jLabel5.setText("Remark--");
        jPanel7.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 300, 70, 28));

        jTextField4.setToolTipText("Use Ctrl+V to paste the text");
        jPanel7.add(jTextField4, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 300, 400, 28));

        jButton13.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jButton13.setText("Load All ");
        jButton13.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton13ActionPerformed(evt);
            }
        });
        jPanel7.add(jButton13, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 260, 120, 28));

        jButton19.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jButton19.setText("Delete");
        jButton19.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton19ActionPerformed(evt);
            }
        });
        jPanel7.add(jButton19, new org.netbeans.lib.awtextra.AbsoluteConstraints(540, 10, -1, 30));

        jPanel1.add(jPanel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(450, 60, 620, 780));

        jLabel8.setBackground(new java.awt.Color(0, 102, 102));
        jLabel8.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel8.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel8MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 60, -1));

        jLabel58.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel58.setForeground(new java.awt.Color(255, 255, 255));
        jLabel58.setText("Main Unit:");
        jPanel1.add(jLabel58, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 20, 80, 30));

        jComboBox10.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jComboBox10.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select" }));
        jComboBox10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox10ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox10, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 20, 420, 30));

        jLabel60.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel60.setForeground(new java.awt.Color(255, 255, 255));
        jLabel60.setText("Sub Unit:");
        jPanel1.add(jLabel60, new org.netbeans.lib.awtextra.AbsoluteConstraints(620, 20, 70, 30));

        jComboBox11.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jComboBox11.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select" }));
        jComboBox11.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox11ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox11, new org.netbeans.lib.awtextra.AbsoluteConstraints(700, 20, 720, 30));

        jScrollPane1.setViewportView(jPanel1);

        // GroupLayout lets the single scroll pane stretch with the frame in both directions.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 1560, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 918, Short.MAX_VALUE)
        );

        pack();
    }

    /**
     * The label is disabled on the first click so repeated clicks cannot open several target
     * screens. Intent "teacher" opens the teacher page, and any other intent opens the placement
     * form.
     */
    private void jLabel8MouseClicked(java.awt.event.MouseEvent evt) {                                     if(!jLabel8.isEnabled())
                                         return;
                                         jLabel8.setEnabled(false);
                                         if(admin.glbObj.intent.equals("teacher")==true){
                                                 Default_page_teacher obj=new Default_page_teacher();
                                                 obj.setVisible(true);
                                                }
                                          else                 
                                              {
                                                 placement_feature_form obj=new placement_feature_form();
                                                 obj.setVisible(true);
                                              
                                              }
                                            // Hides this frame without disposing it, so the object
                                            // and its loaded lists stay in memory.
                                            this.setVisible(false);
    }                                    

    private void jComboBox4MouseClicked(java.awt.event.MouseEvent evt) {                                        
      
    }                                       

    private void jComboBox4ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        // removeAllItems and addItem fire action events with index -1 or 0 while jButton8 rebuilds
        // the combo. The guard ignores those events and ignores the placeholder.
        int idx=jComboBox4.getSelectedIndex();
                          if(idx<=0)
                              return;
                                                          
                              // Entry idx maps to si_lst.get(idx-1); for example, the third entry
                              // (index 2) gives the second sector id.
                              sel_sectid=admin.glbObj.si_lst.get(idx-1).toString();
                              
    }                                          

    private void jComboBox4KeyReleased(java.awt.event.KeyEvent evt) {                                       
        
    }                                      

    /**
     * Loads every sector into the shared si_lst and secnname_lst and rebuilds jComboBox4.
     */
    private void jButton8ActionPerformed(java.awt.event.ActionEvent evt) {                                         
           
     admin.glbObj.tlvStr2 = "select sectorid,sectorname from trueguide.tsecttbl";
                        admin.get_generic_ex("");
                        
                        admin.glbObj.si_lst = (ArrayList<String>) admin.glbObj.genMap.get("1");
                        admin.glbObj.secnname_lst = (ArrayList<String>) admin.glbObj.genMap.get("2");
                        
                        // Error 2 is reported as no data, 101 as no connection, and any other
                        // nonzero code is shown as a number. On any of these the combo keeps its
                        // previous items.
                        if (admin.log.error_code == 2) {
                            JOptionPane.showMessageDialog(null, "No Data Found");
                            return;
                        } else if (admin.log.error_code == 101) {
                            JOptionPane.showMessageDialog(null, "No Internet Connection");
                            return;
                        } else if (admin.log.error_code != 0) {
                            JOptionPane.showMessageDialog(null, "Error Code: "+admin.log.error_code);
                            return;
                        }

                        jComboBox4.removeAllItems();
                        
                        jComboBox4.addItem("Select");
                       
                        // Both lists come from the same two-column query, so they have equal
                        // length and position i holds one sector.
                        for (int i = 0; i < admin.glbObj.si_lst.size(); i++) {
                            jComboBox4.addItem(admin.glbObj.secnname_lst.get(i).toString());
                        }
    }                                        

    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {                                         
      
                        // Subtracting one maps the combo entry to a list position; the placeholder
                        // gives -1 and is rejected.
                        int idx = jComboBox4.getSelectedIndex()-1;
   
                        if (idx < 0) {
                            JOptionPane.showMessageDialog(null, "Please Select Sector");
                            return;
                        }
                        // Re-reads the sector id here rather than trusting sel_sectid, so the
                        // domains always match the sector currently shown.
                        sel_sectid = admin.glbObj.si_lst.get(idx).toString();
                        System.out.println("sel_sectid==>" + sel_sectid);
                        // Emptied before the query runs, so a failed load leaves jComboBox5 with
                        // no entries at all, not even "Select".
                        jComboBox5.removeAllItems();
                        admin.glbObj.tlvStr2 = "select did,domainname From trueguide.tdomaintbl where sectorid=" + sel_sectid;
                        admin.get_generic_ex("");
                         did = (List) admin.glbObj.genMap.get("1");
                        dname = (List) admin.glbObj.genMap.get("2");
                        if (admin.log.error_code == 2) {
                            JOptionPane.showMessageDialog(null, "No Data Found");
                            return;
                        } else if (admin.log.error_code == 101) {
                            JOptionPane.showMessageDialog(null, "No Internet Connection");
                            return;
                        } else if (admin.log.error_code != 0) {
                            JOptionPane.showMessageDialog(null, "Something Went wrong");
                            return;
                        }

                        jComboBox5.addItem("Select");
                        for (int i = 0; i < did.size(); i++) {
                            jComboBox5.addItem(dname.get(i).toString());
                        }
                        
    }                                        

    private void jButton9ActionPerformed(java.awt.event.ActionEvent evt) {                                         
       
     // The domain index is mapped into did, which must come from a Load Domains run for the sector
     // still held in sel_sectid.
     int idx = jComboBox5.getSelectedIndex()-1;
                        if (idx < 0) {
                            JOptionPane.showMessageDialog(null, "Please Select Domain");
                            return;
                        }
                        jComboBox6.removeAllItems();
                        String domainid = did.get(idx).toString();
                      
                        
                        // Corporates are narrowed by sector, domain and the current instid, so
                        // switching the sub unit changes which corporates appear.
                        admin.glbObj.tlvStr2 = "select cid,corname from trueguide.tcorporatetbl where sectorid=" + sel_sectid + " and domainid=" + domainid+" and instid="+admin.glbObj.instid;
                        admin.get_generic_ex("");
                          corpid = (List) admin.glbObj.genMap.get("1");
                        corpname = (List) admin.glbObj.genMap.get("2");
                        if (admin.log.error_code == 2) {
                            JOptionPane.showMessageDialog(null, "No Data Found");
                            return;
                        } else if (admin.log.error_code == 101) {
                            JOptionPane.showMessageDialog(null, "No Internet Connection");
                            return;
                        } else if (admin.log.error_code != 0) {
                            JOptionPane.showMessageDialog(null, "Something Went wrong");
                            return;
                        }
                         // Entry i+1 of jComboBox6 is corpid.get(i), the mapping that Submit
                         // relies on.
                         jComboBox6.addItem("Select");
                        
                 for (int i = 0; i < corpid.size(); i++) {
                            jComboBox6.addItem(corpname.get(i).toString());
                        }
        
    }                                        

    /**
     * Load Year: requires a main unit and a sub unit, then lists the batches of the current instid
     * in jComboBox8.
     */
    private void jButton10ActionPerformed(java.awt.event.ActionEvent evt) {                                          
                        
         int non_acm_ind=jComboBox10.getSelectedIndex();
            
            // -1 means the combo is empty and 0 is the placeholder; both stop the load.
            if(non_acm_ind==0 || non_acm_ind==-1 )
            {
                JOptionPane.showMessageDialog(null,"PLEASE SELECT THE MAIN UNIT");
                return;
            }
           
            else
            {
                // Records the main unit's id in shared state before the sub-unit check, so it is
                // set even if that check then fails.
                admin.glbObj.non_academic_instid_cur= admin.glbObj.non_academic_instid_lst.get(non_acm_ind-1).toString();
                   int inst_ind=jComboBox11.getSelectedIndex();
                   if(inst_ind==0 || inst_ind==-1)    
                    {
                        JOptionPane.showMessageDialog(null, "PLEASE SELECT THE SUB UNIT");
                        return;
                    }
                    
                  // Ordered by srno descending, so the newest batch is listed first and combo
                  // entry i+1 is batchid_lst.get(i).
                  admin.glbObj.tlvStr2="select batchid,status,year,prev,next from trueguide.tbatchtbl where instid="+admin.glbObj.instid+" order by srno desc ";
                  admin.get_generic_ex("");
                  
                  // A missing-year or failed query still resets jComboBox8 to the placeholder, so
                  // no batch from another sub unit stays selectable.
                  if(admin.log.error_code==2)
                  {
                      jComboBox8.removeAllItems();         
                  jComboBox8.addItem("Select");
                         JOptionPane.showMessageDialog(null,"NO ACADEMIC YEARS FOUND");
                         return;
                  }
                  if(admin.log.error_code!=0)
                  {
                      jComboBox8.removeAllItems();      
                        jComboBox8.addItem("Select");
                         JOptionPane.showMessageDialog(null,"ERROR CODE:"+admin.log.error_code);
                         return;
                  }
                     // Five parallel lists kept in shared state; Load Class reads all of them at
                     // the selected index minus one.
                     admin.glbObj.batchid_lst=(List)admin.glbObj.genMap.get("1");
                  admin.glbObj.status_lst=(List)admin.glbObj.genMap.get("2");
                  admin.glbObj.btc_year_lst=(List)admin.glbObj.genMap.get("3");
                  admin.glbObj.prevbatch_lst=(List)admin.glbObj.genMap.get("4");                                     
                  admin.glbObj.next_batchid_lst=(List)admin.glbObj.genMap.get("5");                                     
                     
                         // Rebuilding fires jComboBox8ActionPerformed with index 0 first, which
                         // does not trigger a class load.
                         jComboBox8.removeAllItems();      
                        jComboBox8.addItem("Select");
                        // prev "1" wins over status: for year text Y, prev "1" shows "Y- DATA
                        // ENTRY", otherwise status "2" shows "Y- LATEST BATCH", and anything else
                        // shows Y alone.
                        for(int i=0;admin.glbObj.batchid_lst!=null && i<admin.glbObj.batchid_lst.size();i++)
                        {
                         if(admin.glbObj.prevbatch_lst.get(i).toString().equals("1"))
                         {
                                    jComboBox8.addItem(admin.glbObj.btc_year_lst.get(i).toString()+"- DATA ENTRY");    
                            
                         }
                          else  if(admin.glbObj.status_lst.get(i).toString().equals("2"))
                         {
                             
                                    jComboBox8.addItem(admin.glbObj.btc_year_lst.get(i).toString()+"- LATEST BATCH");    
                         }
                               else  
                                   jComboBox8.addItem(admin.glbObj.btc_year_lst.get(i).toString());
                        
                         }     
                            
            }
    }                                         

    /**
     * Load Class: resolves the chosen batch, then lists the classes of that batch for the current
     * instid in jComboBox7.
     */
    private void jButton12ActionPerformed(java.awt.event.ActionEvent evt) {                                          
         
             int inst_ind=jComboBox11.getSelectedIndex();
             
                if(inst_ind==0 || inst_ind==-1)
                {
                    JOptionPane.showMessageDialog(null, "PLEASE SELECT THE SUB UNIT");
                    return;
                }

                
                int ind=jComboBox8.getSelectedIndex();
                
                if(ind==0 || ind==-1)
                {

                        JOptionPane.showMessageDialog(null,"Please select the batch first!!");
                        return;
                }
                else
                {
                    // Stores the batch id, previous and next batch ids and the year text.
                    // selected_batchid then drives the class, section and student queries.
                    admin.glbObj.selected_batchid=admin.glbObj.batchid_lst.get(ind-1).toString();
                    admin.glbObj.selected_batchid_prev=admin.glbObj.prevbatch_lst.get(ind-1).toString();
                    admin.glbObj.sel_next_batchid=admin.glbObj.next_batchid_lst.get(ind-1).toString();
                    admin.glbObj.selected_batchname=admin.glbObj.btc_year_lst.get(ind-1).toString();

                }

                // ctype is fixed at 0, the same value the student query filters on.
                int ctype=0;
               
                    
                      // tinstclasstbl.batchid is cast to integer to compare with
                      // tbatchtbl.batchid. Ordering by classid keeps classid_lst aligned with the
                      // combo entries.
                      String q="select tinstclasstbl.classid,classname,op,batch from trueguide.tbatchtbl,trueguide.tinstclasstbl,trueguide.pclasstbl where tbatchtbl.batchid=cast (tinstclasstbl.batchid  as integer) and tinstclasstbl.classid=pclasstbl.classid and tinstclasstbl.instid='"+admin.glbObj.instid+"' and ctype='"+ctype+"'  and tbatchtbl.batchid='"+admin.glbObj.selected_batchid+"' order by tinstclasstbl.classid ";
                        
                       admin.glbObj.tlvStr2=q;
                           admin.get_generic_ex("");
                            admin.glbObj.classid_lst=(List)admin.glbObj.genMap.get("1");
                            admin.glbObj.class_names_list=(List)admin.glbObj.genMap.get("2");
                            admin.glbObj.class_op_lst=(List)admin.glbObj.genMap.get("3");
                            admin.glbObj.batch_name_lst=(List)admin.glbObj.genMap.get("4");
                            // Clearing and refilling fires jComboBox7ActionPerformed, which resets
                            // admin.glbObj.classid to "-1" until a real class is picked.
                            jComboBox7.removeAllItems();
                            jComboBox7.addItem("Select");
                                  for(int i=0;admin.glbObj.class_names_list!=null && i<admin.glbObj.class_names_list.size();i++)
                                  {
                                     // op "1" prefixes "DETAINED: ", op "0" prefixes "DELAYED: ",
                                     // and other values get no prefix. For example, class A in
                                     // batch B with op 0 shows "DELAYED: A(B)".
                                     if(admin.glbObj.class_op_lst.get(i).toString().equals("1"))
                                             jComboBox7.addItem("DETAINED: "+admin.glbObj.class_names_list.get(i).toString()+"("+admin.glbObj.batch_name_lst.get(i).toString()+")");
                                         else if(admin.glbObj.class_op_lst.get(i).toString().equals("0"))
                                             jComboBox7.addItem("DELAYED: "+admin.glbObj.class_names_list.get(i).toString()+"("+admin.glbObj.batch_name_lst.get(i).toString()+")");
                                         else

                                         jComboBox7.addItem(admin.glbObj.class_names_list.get(i).toString()+"("+admin.glbObj.batch_name_lst.get(i).toString()+")");
                                    }     
        
    }                                         

    /**
     * Load Section: lists the sections of the chosen batch and class whose formed flag is '0'.
     */
    private void jButton17ActionPerformed(java.awt.event.ActionEvent evt) {                                          
                           int inst_ind=jComboBox11.getSelectedIndex();
           
                    if(inst_ind==0 || inst_ind==-1)
                    {
                        JOptionPane.showMessageDialog(null, "PLEASE SELECT THE SUB UNIT");
                        return;
                    }
                    
                     int ind=jComboBox7.getSelectedIndex();
                    
                    if(ind==0 || ind==-1)
                    {
                        JOptionPane.showMessageDialog(null, "PLEASE SELECT THE CLASS");
                        return;
                    }
                    
                        // Uses admin.glbObj.classid set by jComboBox7ActionPerformed, not a value
                        // read from the combo here.
                        admin.glbObj.tlvStr2="select clasecid,secdesc From trueguide.tbatchtbl,trueguide.tclasectbl where tbatchtbl.batchid=tclasectbl.batchid and tbatchtbl.batchid = '"+admin.glbObj.selected_batchid+"' and tclasectbl.instid='"+admin.glbObj.instid+"' and classid='"+admin.glbObj.classid+"' and formed='0'";
                        
                        admin.get_generic_ex("");
                          
                        admin.glbObj.sec_id_lst=(List)admin.glbObj.genMap.get("1");
                         admin.glbObj.sec_desc_batch_lst=(List)admin.glbObj.genMap.get("2");
                         
                         // The rebuild fires jComboBox9ActionPerformed, which resets secid_cur to
                         // "-1" before any section is chosen.
                         jComboBox9.removeAllItems();      
                        jComboBox9.addItem("Select");
                        for(int i=0;admin.glbObj.sec_id_lst!=null && i<admin.glbObj.sec_id_lst.size();i++)
                        {
                            
                            jComboBox9.addItem(admin.glbObj.sec_desc_batch_lst.get(i).toString());
                        }
        
    }                                         

    private void jComboBox9ActionPerformed(java.awt.event.ActionEvent evt) {                                           
         // Reset first so that the placeholder, or an empty combo during a rebuild, leaves no
         // stale section behind.
         admin.glbObj.secid_cur="-1";
            
            int ind = jComboBox9.getSelectedIndex();
            
            if(ind<=0)
                return;
            
                // Stores the entry from sec_desc_batch_lst at ind-1, the same text that the
                // student query later matches against secdesc.
                admin.glbObj.secid_cur=admin.glbObj.sec_desc_batch_lst.get(ind-1).toString();
       
    }                                          

    private void jComboBox7ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        
           // Reset first so the placeholder clears the class. A real choice sets classid and
           // immediately loads its sections.
           admin.glbObj.classid="-1";
            
            int ind = jComboBox7.getSelectedIndex();
            
            if(ind<=0)
                return;
             admin.glbObj.classid=admin.glbObj.classid_lst.get(ind-1).toString();
               
             // Runs Load Section so the section list always follows the class shown.
             jButton17.doClick();
    }                                          

    private void jComboBox8ActionPerformed(java.awt.event.ActionEvent evt) {                                           
             // Only a real year triggers Load Class; index 0 during a rebuild and -1 on an empty
             // combo do nothing.
             int ind=jComboBox8.getSelectedIndex();
            
            if(ind>0)
             jButton12.doClick();
    }                                          

    /**
     * Load Students: builds a filter from instid, batch, class id and section description, plus an
     * optional name search, and lists matching active students in jTable2.
     */
    private void jButton11ActionPerformed(java.awt.event.ActionEvent evt) {
           
               String filter=" and instid='"+admin.glbObj.instid+"' ";
               String batchid="";
               String classid="";
               String classname="";
               
               
               
               // getSelectedItem is null only when the combo is empty; a selected "Select" entry
               // is non-null and passes this check.
               if(jComboBox8.getSelectedItem()==null)
               {
                   JOptionPane.showMessageDialog(null, "Please Select Batch");
                   return;
               }
                  
                filter=filter+" and batchid='"+admin.glbObj.selected_batchid+"'";
                    // The class comes from the shared classid set on selection, which is "-1"
                    // while the placeholder is shown.
                    classid=admin.glbObj.classid;
                   if( (jComboBox7.getSelectedItem()!=null)  )
                   {
                        classname=jComboBox7.getSelectedItem().toString();
                        
                         filter=filter+"  and classid='"+classid+"'";
                      if(jComboBox9.getSelectedItem()==null)
                       {
                           JOptionPane.showMessageDialog(null, "Please Select Section");
                           return;
                       
                       }
                         // Sections are matched by their description text; any single quote in it
                         // is doubled for the SQL literal.
                         filter=filter+"  and secdesc='"+jComboBox9.getSelectedItem().toString().replace("'", "''")+"'";
                      
                     String srch = jTextField3.getText();
               if (!srch.isEmpty()) {
                   // ilike with %…% matches case-insensitively anywhere in the name: a search for
                   // "ab" keeps every user name containing ab in any case.
                   filter = filter+"  and usrname ilike ('%" + srch.replace("'", "''") + "%') ";
                  
               }
                         
                      // ctype '0' and status '1' restrict the list to active students. Ordering by
                      // usrname fixes the row order that stuudid_lst and uid_lst share with the
                      // table.
                      admin.glbObj.tlvStr2="select studid,tstudenttbl.usrid,couid,usrname from trueguide.tstudenttbl,trueguide.tusertbl where  ctype='0' and tstudenttbl.usrid=tusertbl.usrid and tstudenttbl.status='1' "+filter+" order by usrname";
                    admin.get_generic_ex("");
                
                    // Error 2 shows a message and leaves the previous table rows in place.
                    if(admin.log.error_code==2)
                    {
                         JOptionPane.showMessageDialog(null, "No Data Found ");
                        return;
                     }
                        
                        // Kept as fields because Enroll Student resolves the selected jTable2 row
                        // through them.
                        stuudid_lst=(List)admin.glbObj.genMap.get("1");
                        uid_lst=(List)admin.glbObj.genMap.get("2");
                        List couid_lst=(List)admin.glbObj.genMap.get("3");
                        List uname_lst=(List)admin.glbObj.genMap.get("4");
                       DefaultTableModel model = null;

                     model = (DefaultTableModel) jTable2.getModel();

                     // Removing row 0 repeatedly until the count is zero empties the model before
                     // the refill.
                     while (model.getRowCount() > 0) {

                         model.removeRow(0);

                     }
                        
                      for(int i=0;stuudid_lst!=null && i<stuudid_lst.size();i++)
                      {
                          model.addRow(new Object[]{(i+1),uname_lst.get(i).toString()
                          });
                      }
                        
                        
                   }
                 
                   else
                   {
                       // Reached only when jComboBox7 is empty.
                       JOptionPane.showMessageDialog(null, "Please Select Class");
                           return;
                   }
    }                                          

    /**
     * Load Activities: requires a sub unit, refreshes the group-aware filter and rebuilds
     * jComboBox2. "ADD NEW" is always appended, even when the query fails, so a first activity can
     * still be created.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {   
                          
         int ind=jComboBox11.getSelectedIndex();
          if(ind<=0)
            {
                  JOptionPane.showMessageDialog(null, "Please Select the Sub unit");
                    return;
            
            }
                      filter=get_filter();        
                    
                        // Clearing jComboBox3 first keeps sub-activities from an earlier activity
                        // from being paired with the new activity list.
                        jComboBox3.removeAllItems();
                       jComboBox2.removeAllItems();
                        jComboBox2.addItem("Select");
                        // Joining pinsttbl lets the filter match either the single instid or every
                        // institution sharing its groupid.
                        admin.glbObj.tlvStr2="select actid,activityhead from trueguide.pinsttbl,trueguide.tactivitytbl where tactivitytbl.instid=pinsttbl.instid   "+filter;
                          admin.get_generic_ex("");
                           if(admin.log.error_code==0)
                          {
                               actid=(List)admin.glbObj.genMap.get("1");
                               activityhead=(List)admin.glbObj.genMap.get("2");
                             // actid.get(i) belongs to combo entry i+1. "ADD NEW" sits at position
                             // n+1 and is recognised by its text, never by index.
                             for(int i=0;i<actid.size();i++)
                             {
                             jComboBox2.addItem(activityhead.get(i).toString());
                             
                             }
                             
                             
                          }
                        
                      jComboBox2.addItem("ADD NEW");
                      
     
    }                                        

    /**
     * Two independent checks: if jComboBox3 shows "ADD NEW" a sub-activity is created under the
     * selected activity, and if jComboBox2 shows "ADD NEW" an activity is created. The typed name
     * is the same for both.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {                                         
                       if(jComboBox3.getSelectedItem().toString().equalsIgnoreCase("ADD NEW"))
                       {
                             int idx=jComboBox2.getSelectedIndex();
                            if(idx<=0)
                            {
                                   JOptionPane.showMessageDialog(null, "Please Select the Activity Type  ");
                    return;
                                  
                                }
                            System.out.println("idx====="+idx);
                            System.out.println("actid===="+actid);
                            // Trimmed, uppercased and stripped of single quotes; for example, "
                            // yoga's " becomes "YOGAS".
                            String subhead=jTextField1.getText().trim().toUpperCase().replace("'", "");
                            String aid=actid.get(idx-1).toString();
                              System.out.println("aid====="+aid);
                               // The key joins activity id, name and instid, e.g. "12-YOGAS-45".
                               // Any nonzero error other than 101 is reported as a likely
                               // duplicate.
                               String key=aid+"-"+subhead+"-"+admin.glbObj.instid;
                                 String q="insert into trueguide.tsubheadactivity(activitysubhead,actid,key,instid) values('"+subhead+"','"+aid+"','"+key+"','"+admin.glbObj.instid+"')";
                                 admin.non_select(q);
                                   
                                  if(admin.log.error_code==101)
                                  {
                                     JOptionPane.showMessageDialog(null, "Please check Internet Connection..");
                                       return;
                                   }
                                  else if(admin.log.error_code!=0)
                                  {
                                            JOptionPane.showMessageDialog(null, "Failed! Looks Like Duplicate");
                    return;
                    
                                   }
                                  JOptionPane.showMessageDialog(null, "Subactivity Created Successfully: "+subhead);
                                 // Reloads jComboBox3 so the new sub-activity appears with its new
                                 // id in subactid.
                                 jButton5.doClick();
                                
                       }
                      if(jComboBox2.getSelectedItem().toString().equalsIgnoreCase("ADD NEW"))
                      {
                              String activity=jTextField1.getText().trim().toUpperCase().replace("'","");
                              // New activities are stored under the current instid only, even when
                              // the load filter spans a whole group.
                              String q="insert into trueguide.tactivitytbl(activityhead,instid) values('"+activity+"','"+admin.glbObj.instid+"')";
                                admin.non_select(q);
                                if(admin.log.error_code!=0)
                                {
                                 JOptionPane.showMessageDialog(null,"Activity Creation Failed! Looks Like Duplicate.");
                    return;
                                 
                                }
                              JOptionPane.showMessageDialog(null, "Activity Created Successfully.."+activity);
                              // Reloads jComboBox2 and actid so the new activity becomes
                              // selectable.
                              jButton4.doClick();
                        
                      }
                      
                      // Clears the name field after either kind of creation, or when neither combo
                      // shows "ADD NEW".
                      jTextField1.setText("");
    }                                        

    /**
     * Load Sub Activity: rebuilds jComboBox3 with the sub-activities of the chosen activity under
     * the same group-aware filter, then appends "ADD NEW".
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {                                         
           
                      jComboBox3.removeAllItems();
                            jComboBox3.addItem("Select");
                            // Entry i of jComboBox2 maps to actid.get(i-1); the placeholder gives
                            // -1 and is rejected.
                            int idx=jComboBox2.getSelectedIndex()-1;
                            if(idx<0)
                            {
                                JOptionPane.showMessageDialog(null, "Please Select the Activity");
                    return;
                                
                            }
                            filter=get_filter();
                            String actid_cur=actid.get(idx).toString();
                             admin.glbObj.tlvStr2="select shactid,activitysubhead From trueguide.tsubheadactivity,trueguide.pinsttbl where pinsttbl.instid=tsubheadactivity.instid  and actid="+actid_cur+" "+filter;
                         admin.get_generic_ex("");
                                 if(admin.log.error_code==0)
                          {
                            // Replaces subactid and subactivityhead only on success; on failure
                            // the previous lists remain while the combo shows just "Select" and
                            // "ADD NEW".
                            subactid=admin.glbObj.genMap.get("1");
                             subactivityhead=admin.glbObj.genMap.get("2");
                                 for(int i=0;i<subactid.size();i++)
                                 {

                                jComboBox3.addItem(subactivityhead.get(i).toString());
                                
                                 }
                                 
                             }
                                  // Error 2 prompts for a new sub-activity; "ADD NEW" is appended
                                  // in every case.
                                  if(admin.log.error_code==2)
                                  JOptionPane.showMessageDialog(null, "No Data Found, Please Add New one");
                           jComboBox3.addItem("ADD NEW");
    }                                        

    /**
     * Reacts to an activity choice. "ADD NEW" reveals the create controls and empties the
     * sub-activity list. Any other entry hides them, enables the sector, domain and corporate
     * controls only when its text is "placement" (in any case), and loads its sub-activities.
     */
    private void jComboBox2ActionPerformed(java.awt.event.ActionEvent evt) {  
        boolean st=false;
        int idx=jComboBox2.getSelectedIndex();
        // Index 0 and the -1 fired while jButton4 clears the combo are both ignored.
        if(idx<=0)
            
            return;
         if( jComboBox2.getSelectedItem().toString().equalsIgnoreCase("ADD NEW"))
         {
            jButton2.setVisible(true);
            jTextField1.setVisible(true);
            jComboBox3.removeAllItems();
              jComboBox3.addItem("Select");
            return;
         }
         if( jComboBox2.getSelectedItem().toString().equalsIgnoreCase("placement"))
             st=true;
         else
             st=false;
        
        jButton2.setVisible(false);
        jTextField1.setVisible(false);
        // Disabling jComboBox6 makes Submit store corpid "-1", so only placement activities carry
        // a corporate.
        jButton8.setEnabled(st);
        jButton7.setEnabled(st);
        jButton9.setEnabled(st);
        jComboBox4.setEnabled(st);
        jComboBox5.setEnabled(st);
        jComboBox6.setEnabled(st);
        
        // Sub-activities reload automatically, so jComboBox3 always belongs to the activity shown.
        jButton5.doClick();
    }                                          

    /**
     * Submit: inserts a daily activity from the chosen date, activity and sub-activity, with an
     * optional corporate and the description text, then reloads the daily-activity table.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        
                  Date dt=jDateChooser1.getDate();
                  if(dt==null)
                  {
                      JOptionPane.showMessageDialog(null, "Please Select Date");
                      return;
                  }
                  String q="";
                   int idx=jComboBox2.getSelectedIndex()-1;
                   
                   if(idx<0)
                   {
                       JOptionPane.showMessageDialog(null, "Please Activity Type");
                      return;
                    
                   }
                   // Activity and sub-activity indices both use the minus-one mapping into actid
                   // and subactid.
                   String activityid=actid.get(idx).toString();
                     idx=jComboBox3.getSelectedIndex()-1;
                   
                   if(idx<0)
                   {
                       JOptionPane.showMessageDialog(null, "Please Sub-Activity Type");
                      return;
                    
                   }
                   String subactivityid=subactid.get(idx).toString();
                   String crpid="-1";
                    
                   // The corporate counts only when jComboBox6 is enabled and a real entry is
                   // chosen; otherwise "-1" is stored.
                   idx=jComboBox6.getSelectedIndex()-1;
                   
                   if(jComboBox6.isEnabled() && idx>=0)
                   {
                      crpid=corpid.get(idx).toString();
                    
                   }
                   String dtls=jTextArea1.getText().trim().toUpperCase().replace("'","").replace("record", "rec0rd");
                     // dt is written as Date.toString text. Load Activities filters with the same
                     // toString form, so records match when both dates come from the chooser.
                     q="insert into trueguide.tdailyactivities(actid,shactid,dt,instid,corpid,dtls)  values('"+activityid+"','"+subactivityid+"','"+dt.toString()+"','"+admin.glbObj.instid+"','"+crpid+"','"+dtls+"')";
                   admin.non_select(q);  
                   if(admin.log.error_code==0)
                      {
                        JOptionPane.showMessageDialog(null,"Sucess Posted ");
                        // Reloads jTable3, which also refreshes dact so the new record can be
                        // selected at once.
                        jButton15.doClick();

                      }
                    else
                      JOptionPane.showMessageDialog(null,"Posting Failed" );

    }                                        

    /**
     * Load Activities: clears jTable3, then lists the daily activities of the chosen activity for
     * the current instid, optionally narrowed to one sub-activity and one date.
     */
    private void jButton15ActionPerformed(java.awt.event.ActionEvent evt) {                                          
        DefaultTableModel model=null;
                    model=(DefaultTableModel)jTable3.getModel();
                    // The table is cleared before validation, so a rejected request leaves it
                    // empty.
                    while(model.getRowCount()>0)
                    {
                        model.removeRow(0);
                    }
            
          
            int ind=jComboBox11.getSelectedIndex();
            if(ind<=0)
            {
                  JOptionPane.showMessageDialog(null, "Please Select the Sub unit");
                    return;
            
            }
            
            String activityid="";
            String subactivityid="";
            
            int idx=jComboBox2.getSelectedIndex()-1;
            if(idx<0)
            {
                JOptionPane.showMessageDialog(null, "Please Select the Activity");
                    return;
                
            }
             // Replaces the group-aware filter with an instid-only clause, so daily activities of
             // other group members are never listed here.
             filter="and pinsttbl.instid="+admin.glbObj.instid;
              activityid=actid.get(idx).toString();
             
            idx=jComboBox3.getSelectedIndex()-1;
            // With no sub-activity chosen, every sub-activity of the activity is included.
            if(idx>=0)
            {
                subactivityid=subactid.get(idx).toString();
                  filter=filter+" and tsubheadactivity.shactid="+subactivityid+" ";
            }
            
            Date dt=jDateChooser1.getDate();
            // With no date chosen, every date is included. The comparison uses the same
            // Date.toString text that Submit stores.
            if(dt!=null)
                  filter=filter+" and dt='"+dt.toString()+"'";
            // The joins tie each daily record to its head and sub-head names; the final clause
            // restricts it to the chosen activity id.
            admin.glbObj.tlvStr2="select dact,activityhead,activitysubhead,dt,corpid,dtls from trueguide.tsubheadactivity,trueguide.tactivitytbl,trueguide.tdailyactivities,trueguide.pinsttbl where tdailyactivities.instid=pinsttbl.instid and  tactivitytbl.instid=tsubheadactivity.instid  and  tactivitytbl.actid=tdailyactivities.actid and tsubheadactivity.shactid=tdailyactivities.shactid "+filter+" and  tdailyactivities.actid="+activityid;
            
                 admin.get_generic_ex("");
            
                 
                    if(admin.log.error_code==0)
                    {
                         // These lists replace the previous ones and stay aligned with the table
                         // rows; later handlers read them by selected row index.
                         dact=(List)admin.glbObj.genMap.get("1");
                         activityhead_lst=(List)admin.glbObj.genMap.get("2");
                         activitysubhead_lst=(List)admin.glbObj.genMap.get("3");
                         dt_lst=(List)admin.glbObj.genMap.get("4");
                         corpid_lst=(List)admin.glbObj.genMap.get("5");   
                         desc_lst=(List)admin.glbObj.genMap.get("6"); 
                         for(int i=0;dact!=null && i<dact.size() ;i++ )
                         {
                             model.addRow(new Object[]{(i+1),activityhead_lst.get(i).toString(),activitysubhead_lst.get(i).toString(),dt_lst.get(i).toString(),corpid_lst.get(i).toString(),desc_lst.get(i).toString()});
                    
                         }
                    }
                    else
                        
                        JOptionPane.showMessageDialog(null,"No Data Found..");
                      
    }                                         

    private void jComboBox6ActionPerformed(java.awt.event.ActionEvent evt) {                                           
       
    }                                          

    /**
     * Enroll Student: links the selected student to the selected daily activity with the remark
     * text, then reloads the enrolled-student list.
     */
    private void jButton16ActionPerformed(java.awt.event.ActionEvent evt) {                                          
            int idx=jTable3.getSelectedRow();
            
            if(idx<0)
            {
                JOptionPane.showMessageDialog(null, "Please Select the Daily Activity");
                    return;
                
            }
            // The table row index is used directly as the dact position, which relies on jTable3
            // being unsorted and filled by the last Load Activities.
            String dactid=dact.get(idx).toString();
            
            idx=jTable2.getSelectedRow();
            if(idx<0)
            {
                JOptionPane.showMessageDialog(null, "Please Select the Student");
                    return;
                
            }
            
            String uid=uid_lst.get(idx).toString();
            String studid=stuudid_lst.get(idx).toString();
                   
            // Key format uid-studid-dact; for example, uid 8, studid 21 and dact 5 give "8-21-5".
            String key=uid+"-"+studid+"-"+dactid;
            
            // Single quotes are doubled so the remark survives as one SQL literal.
            String remark=jTextField4.getText().replace("'", "''");
            
            // The enrolment timestamp is the current time in Date.toString form.
            Date dt=new Date();
            
            // On a key conflict the row is updated with the new remark and time, so enrolling the
            // same student twice in one daily activity leaves one record.
            String q="insert into trueguide.tdailyactivitiesstud(dact,studid,uid,key,remark,instid,dacdt) values('"+dactid+"','"+studid+"','"+uid+"','"+key+"','"+remark+"','"+admin.glbObj.instid+"','"+dt.toString()+"') on conflict(key) do update set remark='"+remark+"',dacdt='"+dt.toString()+"'";
            admin.non_select(q);
            if(admin.log.error_code==0)
            {
                JOptionPane.showMessageDialog(null,"Success...");
                   // Reloads jTable1 for the daily activity that is still selected.
                   jButton13.doClick();
           
                
            }
            else
                JOptionPane.showMessageDialog(null,"Fail ... ");
    }                                         

    /**
     * Load All: lists every student enrolled in the selected daily activity within the current
     * instid, with activity names, remark and enrolment time, in jTable1.
     */
    private void jButton13ActionPerformed(java.awt.event.ActionEvent evt) {                                          
          int idx=jTable3.getSelectedRow();

            String dactid;
           

            if (idx < 0) {
                JOptionPane.showMessageDialog(null, "Please Select the Daily Activity");
                return;

            }
            dactid = dact.get(idx).toString();

            // Six tables are joined to turn the enrolment rows into names; the last two clauses
            // limit the result to one dact and the current instid.
            admin.glbObj.tlvStr2 = "select studdact,tstudenttbl.studid,usrname,activityhead,activitysubhead,tdailyactivitiesstud.remark,dacdt From trueguide.tsubheadactivity,trueguide.tdailyactivities,trueguide.tactivitytbl,trueguide.tusertbl,trueguide.tstudenttbl,trueguide.tdailyactivitiesstud where tdailyactivitiesstud.studid=tstudenttbl.studid and tusertbl.usrid=tstudenttbl.usrid and tactivitytbl.actid=tdailyactivities.actid and tdailyactivities.dact=tdailyactivitiesstud.dact and tsubheadactivity.shactid=tdailyactivities.shactid and tdailyactivities.dact=" + dactid+" and tdailyactivitiesstud.instid="+admin.glbObj.instid;

         
            admin.get_generic_ex("");

          
            // Error 2 returns before the table is cleared, so the previous rows stay visible.
            if (admin.log.error_code == 2) {
                JOptionPane.showMessageDialog(null, "NO DATA FOUND");
                return;
            }
            if (admin.log.error_code == 0) {
              
                // Kept as locals, because no other handler acts on jTable1 rows.
                List dact1 = (List) admin.glbObj.genMap.get("1");
                List studid1 = (List) admin.glbObj.genMap.get("2");
                List studname1 = (List) admin.glbObj.genMap.get("3");
                List activityname1 = (List) admin.glbObj.genMap.get("4");
                List subactivtyhead1 = (List) admin.glbObj.genMap.get("5");
                List remarks1 = (List) admin.glbObj.genMap.get("6");
                List dt1 = (List) admin.glbObj.genMap.get("7");

                DefaultTableModel model = null;

                model = (DefaultTableModel) jTable1.getModel();

                while (model.getRowCount() > 0) {

                    model.removeRow(0);

                }
                
                for (int i = 0; dact1 != null && i < dact1.size(); i++) {
                    // Column order follows jTable1's header: number, name, activity, remark, date,
                    // sub-activity.
                    model.addRow(new Object[]{(i + 1), studname1.get(i).toString(), activityname1.get(i).toString(), remarks1.get(i).toString(), dt1.get(i).toString(), subactivtyhead1.get(i).toString()
                    });

                }
                
             

            }         
    }                                         

    /**
     * Shows the create controls when "ADD NEW" is picked and hides them for a real sub-activity;
     * the placeholder and -1 leave them as they are.
     */
    private void jComboBox3ActionPerformed(java.awt.event.ActionEvent evt) {                                           
       int ind=jComboBox3.getSelectedIndex();
        if(ind<=0)
             return;
        if( jComboBox3.getSelectedItem().toString().equalsIgnoreCase("ADD NEW"))
            
        {
            jButton2.setVisible(true);
        jTextField1.setVisible(true);
        return;
        }
    jButton2.setVisible(false);
        jTextField1.setVisible(false);
    }                                          

    private void jButton18ActionPerformed(java.awt.event.ActionEvent evt) {                                          
           
    }                                         

    /**
     * Main-unit change: the placeholder resets the sub-unit combo. A real unit looks up its linked
     * units under the key "<main id>-<prev_cur>" and lists them, followed by "TPO-CELL".
     */
    private void jComboBox10ActionPerformed(java.awt.event.ActionEvent evt) {                                            
        int ind=jComboBox10.getSelectedIndex();
        if(ind==0){
            jComboBox11.removeAllItems();
            jComboBox11.addItem("Select");
        }
        if(ind>0){
        String non_acm_instid=admin.glbObj.non_academic_instid_lst.get(ind-1).toString();
        // The map key combines the main unit id with admin.glbObj.prev_cur, so the same unit can
        // have different linked units for different prev_cur values.
        LinkedUnitsObj obj=(LinkedUnitsObj)admin.glbObj.non_academic_unit_to_inst_details_map.get(non_acm_instid+"-"+admin.glbObj.prev_cur);
        if(obj!=null)
        {
            linked_instid_lst=obj.LinkedInstid;
            linked_instname_lst=obj.LinkedInstNames; 
            linked_inst_cid_lst=obj.LinkedInstCid;
            jComboBox11.removeAllItems();
            jComboBox11.addItem("Select");
            // Linked units fill entries 1..n. "TPO-CELL" goes to n+1 and has no position in the
            // linked lists.
            for(int x=0;x< linked_instid_lst.size();x++){
            jComboBox11.addItem(linked_instname_lst.get(x).toString());
            }
            jComboBox11.addItem("TPO-CELL");
            
        }        
        else
        {
            jComboBox11.removeAllItems();
            jComboBox11.addItem("Select");
            // With no mapping, the lists are cleared so later sub-unit lookups find nothing from
            // the previous main unit.
            linked_instid_lst=null;
            linked_instname_lst=null; 
            
            JOptionPane.showMessageDialog(null,"No, Institution Operation Allotted To You, Please Contact Main Admin..");
        }
        }
        
    }                                           

    /**
     * Sub-unit change: "TPO-CELL" makes the main unit itself the working instid, while any other
     * entry sets instid, cid and name from the linked lists. Every call, the placeholder included,
     * then clears jTable1 and resets the activity and year combos, because their ids belonged to
     * the old instid.
     */
    private void jComboBox11ActionPerformed(java.awt.event.ActionEvent evt) {                                            
    int inst_ind=jComboBox11.getSelectedIndex();
        
    if(inst_ind>0)
    {
        
        if(jComboBox11.getSelectedItem().toString().equalsIgnoreCase("TPO-CELL"))
        {
            int ind=jComboBox10.getSelectedIndex();
            // Only instid changes here; inst_combo is not saved, so the next visit does not
            // reselect TPO-CELL.
            admin.glbObj.instid=admin.glbObj.non_academic_instid_lst.get(ind-1).toString();
        
        }
        else
        {
             // Saved so the constructor can reselect this entry when the screen is opened again.
             admin.glbObj.inst_combo=inst_ind;
            admin.glbObj.instid=linked_instid_lst.get(inst_ind-1).toString();
            admin.glbObj.linked_inst_cid_cur=linked_inst_cid_lst.get(inst_ind-1).toString();
            admin.glbObj.inst_name=linked_instname_lst.get(inst_ind-1).toString();
            admin.glbObj.linked_instname=admin.glbObj.inst_name;
        }
    }
    DefaultTableModel model=null;
            
            model=(DefaultTableModel)jTable1.getModel();
          
            while(model.getRowCount()>0)
            {
                model.removeRow(0);
            }
            
            
    // Resetting jComboBox2 to the placeholder leaves actid unchanged, but no activity entry can be
    // chosen until Load Activities runs under the new instid.
    jComboBox2.removeAllItems();                       
    jComboBox2.addItem("Select");
        
    jComboBox8.removeAllItems();
    jComboBox8.addItem("Select");
    }                                           

    /**
     * Delete: after confirmation, removes the daily activity in the selected jTable3 row and
     * reloads the table.
     */
    private void jButton19ActionPerformed(java.awt.event.ActionEvent evt) {                                          
        int row=jTable3.getSelectedRow();
        
        if(row==-1)
        {
            JOptionPane.showMessageDialog(null,"Please Select the Daily Activity to delete");
            return;
        }
        	int option = JOptionPane.OK_CANCEL_OPTION;
			int message_type = JOptionPane.QUESTION_MESSAGE;
                        int answer = JOptionPane.showConfirmDialog(null,
                                "You Really want to delete the Activity",
                                "Delete Activity", option, message_type);

                        // OK_CANCEL_OPTION returns OK_OPTION, which has the same value (0) as
                        // YES_OPTION, so pressing OK passes this test.
                        if (answer == JOptionPane.YES_OPTION) {      
                            // The row index is mapped through dact, so the table must still hold
                            // the rows from the last load.
                            String daid=dact.get(row).toString();
                            String q="delete from trueguide.tdailyactivities where dact='"+daid+"'";
                            admin.non_select(q);
                            if(admin.log.error_code!=0)
                            {
                                JOptionPane.showMessageDialog(null, "ERROR CODE :"+admin.log.error_code);
            return;
                               
                            }
                            if(admin.log.error_code==2)
                            {
                                JOptionPane.showMessageDialog(null, "NO INTERNET CONNECTION");
            return;
                            }
                           // Reloading refreshes dact, so the old row positions cannot be reused
                           // by mistake.
                           jButton15.doClick();
                            
                            
                        }
    }                                         

    /**
     * Copies the clicked row's description into jTextArea1, where Edit reads it back.
     */
    private void jTable3MouseClicked(java.awt.event.MouseEvent evt) {                                     
        int row=jTable3.getSelectedRow();
        if(row>=0)
            jTextArea1.setText(desc_lst.get(row).toString());
    }                                    

    /**
     * Edit: writes the text area back as the description of the selected daily activity, then
     * reloads the table.
     */
    private void jButton14ActionPerformed(java.awt.event.ActionEvent evt) {                                          
          int row=jTable3.getSelectedRow();
        if(row<0)
        {
            JOptionPane.showMessageDialog(null,"Please select the daily activity from the table to edit");
            return;
        }
        String daily_actid=dact.get(row).toString();
        // Unlike Submit, the text keeps its case and single quotes are doubled rather than
        // removed.
        String daily_actdesc=jTextArea1.getText().toString().replace("'", "''");
        String q="update trueguide.tdailyactivities set dtls='"+daily_actdesc+"' where dact='"+daily_actid+"'";
        admin.non_select(q);
        if(admin.log.error_code!=0)
        {
                JOptionPane.showMessageDialog(null, "ERROR CODE :"+admin.log.error_code);
                            return;
        }
        if(admin.log.error_code==2)
        {
            JOptionPane.showMessageDialog(null, "NO INTERNET CONNECTION");
                return;
        }
        JOptionPane.showMessageDialog(null, "Information Updated Successfully");
        jButton15.doClick();
                
    }                                         

    /**
     * Deletes the activity or the sub-activity selected in the combos, depending on which checkbox
     * is ticked. Each delete is refused while dependent rows exist: sub-activities for an
     * activity, daily activities for a sub-activity.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {                                         
                  
        if(!jCheckBox1.isSelected() && !jCheckBox2.isSelected())
        {
            JOptionPane.showMessageDialog(null,"Please select the activity or subactivity checkbox to delete");
            return;
        }
        if(jCheckBox1.isSelected())
        {
           int idx=jComboBox2.getSelectedIndex()-1;
           if(idx<0)
            {
                JOptionPane.showMessageDialog(null, "Please Select the Activity");
                    return;
            
            }
            String actid_cur=actid.get(idx).toString();
            
              // Counts sub-activities of this activity within the current instid only.
              admin.glbObj.tlvStr2="select count(*) From trueguide.tsubheadactivity where instid="+admin.glbObj.instid+" and  actid='"+actid_cur+"'";
               admin.get_generic_ex("");
                  
                   // count(*) returns one row, and its text is compared with "0"; any other value
                   // blocks the delete.
                   String count=((ArrayList<String>)admin.glbObj.genMap.get("1")).get(0).toString();
                   if(!count.equalsIgnoreCase("0"))
                   {
                       JOptionPane.showMessageDialog(null, "SubActivity found for this Activity, Please delete it first");
                       return;
                   }
                   
                   
                   
                   
                   // The delete is limited to the current instid, so an activity listed from
                   // another group member is not removed by this statement.
                   String q="delete from trueguide.tactivitytbl where instid="+admin.glbObj.instid+" and actid='"+actid_cur+"'";
                   admin.non_select(q);
                   if(admin.log.error_code==0)
                       JOptionPane.showMessageDialog(null, "Activity Deleted Successfully..");
                               
           
           // Reloads the activity list whether or not the delete succeeded.
           jButton4.doClick();
           
        }
        if(jCheckBox2.isSelected())
        {
            int idx=jComboBox2.getSelectedIndex()-1;
            if(idx<0)
            {
                JOptionPane.showMessageDialog(null, "Please Select the Activity");
                    return;
            }
            String actid_cur=actid.get(idx).toString();
            
            
            
            idx=jComboBox3.getSelectedIndex()-1;
            if(idx<0)
            {
                JOptionPane.showMessageDialog(null, "Please Select the SubActivity");
                    return;
            }
            String subactivityid=subactid.get(idx).toString();
            
             // Counts daily activities recorded for this activity and sub-activity pair in the
             // current instid.
             admin.glbObj.tlvStr2="select count(*) from trueguide.tdailyactivities where shactid='"+subactivityid+"' and actid='"+actid_cur+"' and instid='"+admin.glbObj.instid+"'";
                  admin.get_generic_ex("");
                  
                   String count=((ArrayList<String>)admin.glbObj.genMap.get("1")).get(0).toString();
                   if(!count.equalsIgnoreCase("0"))
                   {
                       JOptionPane.showMessageDialog(null, "SubActivity found for this Activity, Please delete it first");
                       return;
                   }
                  
                   String q="delete From trueguide.tsubheadactivity where instid="+admin.glbObj.instid+"  and shactid='"+subactivityid+"'";
                   admin.non_select(q);
                   if(admin.log.error_code==0)
                   {
                       JOptionPane.showMessageDialog(null, "SubActivity Deleted Successfully..");
                       
                   }
               
            
                  
            // Reloads jComboBox3 so a deleted sub-activity no longer appears or maps to an id.
            jButton5.doClick();
                  
            
        }
        // Both boxes are cleared after an action, so each delete needs a fresh, deliberate tick.
        jCheckBox1.setSelected(false);
        jCheckBox2.setSelected(false);
    }                                        

    /**
     * Ticking one box unticks the other, so at most one delete path is chosen, and the button text
     * names that path. Unticking leaves the text as it was.
     */
    private void jCheckBox1ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        if(jCheckBox1.isSelected())
        {
              jCheckBox2.setSelected(false);
                jButton1.setText("Delete Activity");
        }
    }                                          

    private void jCheckBox2ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        if(jCheckBox2.isSelected())
        {
            jCheckBox1.setSelected(false);
            jButton1.setText("Delete SubActivity");
        }
    }                                          

    /**
     * Clears the shared language maps, then registers 25 labels, buttons and checkboxes under the
     * fixed keys 1 to 25 for admin.do_translate.
     */
    private void populate_lang_map() {
       admin.glbObj.langObj.clear();
     admin.glbObj.langObjType.clear(); 
     admin.add_lable(1,jLabel58);
     admin.add_lable(2,jLabel60);
     admin.add_button(3,jButton10);
     admin.add_button(4,jButton12);
     admin.add_button(5,jButton17);
     admin.add_button(6,jButton11);
     admin.add_button(7,jButton15);
     admin.add_button(8,jButton13);
     admin.add_button(9,jButton19);
     admin.add_button(10,jButton16);
     admin.add_lable(11,jLabel5);
     admin.add_lable(12,jLabel1);
     admin.add_button(13,jButton4);
     admin.add_button(14,jButton2);
     admin.add_checkbox(15,jCheckBox1);
     admin.add_checkbox(16,jCheckBox2);
     admin.add_button(17,jButton1);
     admin.add_button(18,jButton5);
     admin.add_lable(19,jLabel2);
     admin.add_button(20,jButton8);
     admin.add_button(21,jButton7);
     admin.add_button(22,jButton9);
     admin.add_button(23,jButton18);
     admin.add_button(24,jButton6);
     admin.add_button(25,jButton14);
     
     
    
    }
    /**
     * Standalone launcher: uses Nimbus when it is installed, logs any failure and keeps the
     * default look, then builds the frame on the event dispatch thread.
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
            java.util.logging.Logger.getLogger(Activities.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Activities.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Activities.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Activities.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // The constructor reads admin.glbObj, so that shared state must already be set up
                // when the frame is built.
                new Activities().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify                     
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton10;
    private javax.swing.JButton jButton11;
    private javax.swing.JButton jButton12;
    private javax.swing.JButton jButton13;
    private javax.swing.JButton jButton14;
    private javax.swing.JButton jButton15;
    private javax.swing.JButton jButton16;
    private javax.swing.JButton jButton17;
    private javax.swing.JButton jButton18;
    private javax.swing.JButton jButton19;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    private javax.swing.JButton jButton7;
    private javax.swing.JButton jButton8;
    private javax.swing.JButton jButton9;
    private javax.swing.JCheckBox jCheckBox1;
    private javax.swing.JCheckBox jCheckBox2;
    private javax.swing.JComboBox jComboBox10;
    private javax.swing.JComboBox jComboBox11;
    private javax.swing.JComboBox jComboBox2;
    private javax.swing.JComboBox jComboBox3;
    private javax.swing.JComboBox jComboBox4;
    private javax.swing.JComboBox jComboBox5;
    private javax.swing.JComboBox jComboBox6;
    private javax.swing.JComboBox<String> jComboBox7;
    private javax.swing.JComboBox jComboBox8;
    private javax.swing.JComboBox<String> jComboBox9;
    private com.toedter.calendar.JDateChooser jDateChooser1;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel58;
    private javax.swing.JLabel jLabel60;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JPanel jPanel6;
    private javax.swing.JPanel jPanel7;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JScrollPane jScrollPane4;
    private javax.swing.JScrollPane jScrollPane5;
    private javax.swing.JTable jTable1;
    private javax.swing.JTable jTable2;
    private javax.swing.JTable jTable3;
    private javax.swing.JTextArea jTextArea1;
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTextField jTextField3;
    private javax.swing.JTextField jTextField4;
    // End of variables declaration                   
}
