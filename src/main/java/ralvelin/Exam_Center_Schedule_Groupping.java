/*
 * A Swing screen for grouping exam schedules: it loads institutes, exam centers, exams and
 * schedules from the database, lets the user add, rename and delete groups per institute, binds
 * selected schedules to a group, and unbinds them again. Every handler follows the same pattern:
 * it puts SQL text in admin.glbObj.tlvStr2 and calls get_generic_ex, or passes SQL to non_select.
 * It then checks admin.log.error_code, where 101 means no connection and 2 means no rows. On
 * success it copies the column lists out of admin.glbObj.genMap into parallel fields that map
 * combo indexes and table rows back to database ids. Groups must be loaded before binding, and
 * schedules before binding. The bound-schedule table must be loaded before unbinding, because
 * those actions read the lists that the load handlers fill.
 */
package ralvelin;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import tgadminlibv2.TGAdminLib;

/**
 * Full-screen frame that holds the grouping workflow; all of its state lives in the list fields
 * below, which the button handlers fill and read in turn.
 */
public class Exam_Center_Schedule_Groupping extends javax.swing.JFrame 
{     public TGAdminLib admin=New_Login_TGDashboard.admin;
      private HtmlEditorKitTest htmlPane;
      List qpid_lst=null,qpcode_lst=null,date_lst=null,qplnk_lst=null,examid_lst=null;
      List solnlnk_lst=null,keyanslnk_lst=null,verified_lst=null;
      public List paret_stud_usrid_lst=null;  
      List keyid_LSTT=null;
      List qno_LSTT=null;
      List ans_LSTT=null;
      List marks_LSTT=null;
      List concept_LSTT=null;
      public boolean parent_search=false;
      List ESID_Lst=null,ExamCenter_lst=null;
      public List linked_instid_lst=null;
      public List linked_instname_lst=null;
      public List linked_inst_cid_lst=null;
      public List linked_inst_stud_view_lst=null;
          /**
           * Lists ending in 1 hold the columns of the last schedule load for the exam table, in
           * query order; list index i is the schedule shown in table row i, and the bind handler
           * reads exshedid_lst1 by selected row.
           */
          List qpid_lst1=null;
          List exshedid_lst1=null;
          List exgfid_lst1=null;
          List examname_lst1=null;
          List ecid_lst1=null;
          List examcenter_lst1=null;
          List exmdate_lst1=null;
          List stime_lst1=null;
          List etime_lst1=null;
          List tot_mrks_lst1=null;
          List pass_mrks_lst1=null;

          /**
           * Lists ending in 2 hold the columns of the last bound-schedule load for the selected
           * group, with the same row-to-index mapping for the bound-schedule table.
           */
          List grpname_lst2=null;
          List exshedid_lst2=null;
          List exgfid_lst2=null;
          List examname_lst2=null;
          List ecid_lst2=null;
          List examcenter_lst2=null;
          List exmdate_lst2=null;
          List stime_lst2=null;
          List etime_lst2=null;
          List tot_mrks_lst2=null;
          List pass_mrks_lst2=null;
          /**
           * Bind-row ids for the bound-schedule table; the unbind handler deletes by these ids, so
           * it acts on whatever this list held at the last bound-schedule load.
           */
          List GBID_lst2=null;
      public String stud_view_cur="";   
      public DateFormat tdf=new java.text.SimpleDateFormat("yyyy-MM-dd");
          /**
           * Exam center ids and names from the last center load; combo entry k (k ≥ 1) matches
           * list index k-1 because entry 0 is the prompt text.
           */
          List ESID_Lst1=null;
          List ExamCenter_lst1=null;
          /**
           * Exam ids, sheet ids, names and links from the last exam load, parallel to the exam
           * combo, which is offset by one for its prompt entry.
           */
          List exgfid_Lst=null,sheetid_Lst=null,examname_Lst=null,formlnk_Lst=null;
          /**
           * Institute ids from the last institute load; institute combo index k maps to instid_lst
           * index k-1.
           */
          List instid_lst=null;
          List instname_lst=null;
          
        /**
         * Group ids and names from the last group load; row i of the group table is index i here,
         * and the add, update, delete, bind and bound-load handlers all look up the group id this
         * way.
         */
        List grpid_Lst=null,grpname_Lst=null;

    /**
     * Builds the form, sizes it to the whole screen, resets several shared display flags and then
     * runs translation for this screen.
     */
    public Exam_Center_Schedule_Groupping() 
    {
        
        initComponents();

        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension dim = toolkit.getScreenSize();
        // pack lays the components out first; setSize then stretches the frame to the full screen
        // size, and the maximized state keeps it that way on platforms that honour it.
        pack();
        setSize(dim.width, dim.height);
        setExtendedState(JFrame.MAXIMIZED_BOTH);  
         // The window's close button does nothing, so leaving this screen goes through the
         // back-arrow label, which opens the exam center screen.
         this.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
         this.setLocationRelativeTo(null);
         // These flags live on the shared global object, so setting them here changes them for any
         // other screen that reads them later.
         admin.glbObj.oby_rollno=false;
         admin.glbObj.oby_aplha=false;
         admin.glbObj.manage_detaine_classes=false;
         admin.glbObj.latest_detained_classes=false;
         admin.glbObj.stud_control_panel=true;      
         admin.glbObj.visible=true;
         // The list is filled only when it is still null, so opening this screen again keeps an
         // existing list and does not add the eight labels twice.
         if(admin.glbObj.pbgroup_lst == null){
            admin.glbObj.pbgroup_lst = new ArrayList<String>();
            admin.glbObj.pbgroup_lst.add("A+");
            admin.glbObj.pbgroup_lst.add("A-");
            admin.glbObj.pbgroup_lst.add("B-");
            admin.glbObj.pbgroup_lst.add("B+");
            admin.glbObj.pbgroup_lst.add("AB+");
            admin.glbObj.pbgroup_lst.add("AB-");
            admin.glbObj.pbgroup_lst.add("O+");
            admin.glbObj.pbgroup_lst.add("O-");

        }
      
        // The screen id is assigned before the language-map and translate calls run.
        admin.glbObj.screenid=21;
        populate_lang_map();
        admin.do_translate();
        
        }
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jScrollPane2 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jLabel61 = new javax.swing.JLabel();
        jSeparator2 = new javax.swing.JSeparator();
        jButton25 = new javax.swing.JButton();
        jComboBox7 = new javax.swing.JComboBox<>();
        jButton13 = new javax.swing.JButton();
        jScrollPane6 = new javax.swing.JScrollPane();
        jTable5 = new javax.swing.JTable();
        jSeparator3 = new javax.swing.JSeparator();
        jButton3 = new javax.swing.JButton();
        jComboBox6 = new javax.swing.JComboBox<>();
        jButton6 = new javax.swing.JButton();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jSeparator4 = new javax.swing.JSeparator();
        jButton1 = new javax.swing.JButton();
        jButton14 = new javax.swing.JButton();
        jScrollPane7 = new javax.swing.JScrollPane();
        jTable6 = new javax.swing.JTable();
        jComboBox8 = new javax.swing.JComboBox<>();
        jButton2 = new javax.swing.JButton();
        jButton12 = new javax.swing.JButton();
        jComboBox3 = new javax.swing.JComboBox<>();
        jLabel62 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jButton4 = new javax.swing.JButton();
        jButton5 = new javax.swing.JButton();
        jButton7 = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(153, 153, 255));
        // Absolute layout places every component at fixed pixel coordinates given in each
        // AbsoluteConstraints (x, y, width, height), so moving one control means editing its
        // numbers by hand.
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 50, 40));

        jLabel61.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel61.setForeground(new java.awt.Color(255, 255, 255));
        jLabel61.setText("Group : ");
        jPanel1.add(jLabel61, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 90, 60, 30));
        jPanel1.add(jSeparator2, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 40, 1360, -1));

        jButton25.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jButton25.setText("Load Centers");
        jButton25.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton25ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton25, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 270, 130, 30));

        jComboBox7.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jComboBox7.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select Exam Center" }));
        jPanel1.add(jComboBox7, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 270, 430, 30));

        jButton13.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jButton13.setText("LOAD SCHEDULE ");
        jButton13.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton13ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton13, new org.netbeans.lib.awtextra.AbsoluteConstraints(1160, 270, 160, 30));

        jTable5.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SL NO", "SCHEDULE ID", "EXAM NAME", "EXAM CENTER", "EXAM DATE", "START TIME", "END TIME", "TOT MRKS", "PASS MRKS"
            }
        ) {
            // Every column is marked non-editable, so the schedule table is read-only and rows can
            // only be selected; the same holds for the group and bound-schedule tables.
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane6.setViewportView(jTable5);

        jPanel1.add(jScrollPane6, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 310, 1350, 180));
        jPanel1.add(jSeparator3, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 258, 1360, -1));

        jButton3.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jButton3.setText("Load Exam");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(590, 270, -1, 30));

        jComboBox6.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jComboBox6.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select Exam" }));
        jComboBox6.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jComboBox6ItemStateChanged(evt);
            }
        });
        jPanel1.add(jComboBox6, new org.netbeans.lib.awtextra.AbsoluteConstraints(710, 270, 280, 30));

        jButton6.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton6.setText("Load Groups");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(250, 140, -1, 30));

        jTable2.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SL NO", "Grp_Id", "Group"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        // A click on a group row copies its name into the text field, which the add, update and
        // filter actions then read.
        jTable2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable2MouseClicked(evt);
            }
        });
        jScrollPane3.setViewportView(jTable2);
        // Column widths are set only when columns exist; the serial and id columns are kept narrow
        // so the group name column takes the rest of the width.
        if (jTable2.getColumnModel().getColumnCount() > 0) {
            jTable2.getColumnModel().getColumn(0).setMinWidth(10);
            jTable2.getColumnModel().getColumn(0).setPreferredWidth(60);
            jTable2.getColumnModel().getColumn(0).setMaxWidth(80);
            jTable2.getColumnModel().getColumn(1).setMinWidth(10);
            jTable2.getColumnModel().getColumn(1).setPreferredWidth(100);
            jTable2.getColumnModel().getColumn(1).setMaxWidth(150);
        }

        jPanel1.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 90, 880, 160));
        jPanel1.add(jSeparator4, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 498, 1360, -1));

        jButton1.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton1.setText("Bind Group To Schedule");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(250, 510, -1, 30));

        jButton14.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jButton14.setText("LOAD BINDED SCHEDULES ");
        jButton14.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton14ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton14, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 510, 230, 30));

        jTable6.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SL NO", "SCHEDULE ID", "GROUP", "EXAM NAME", "EXAM CENTER", "EXAM DATE", "START TIME", "END TIME", "TOT MRKS", "PASS MRKS"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane7.setViewportView(jTable6);

        jPanel1.add(jScrollPane7, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 550, 1350, 220));

        // Index 0 is a prompt; the schedule loader treats index 1 as offline (online='0') and any
        // other index, including the trailing blank entry, as online='1'.
        jComboBox8.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "SCHEDULE TYPE", "OFFLINE", "ONLINE", " " }));
        jComboBox8.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jComboBox8ItemStateChanged(evt);
            }
        });
        jPanel1.add(jComboBox8, new org.netbeans.lib.awtextra.AbsoluteConstraints(1000, 270, 150, 30));

        jButton2.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton2.setText("Un-Bind");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(440, 510, -1, 30));

        jButton12.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jButton12.setText("LOAD INST'S");
        jButton12.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton12ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton12, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 50, 130, 30));

        jComboBox3.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jComboBox3.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "SELECT INSTITUTE" }));
        jPanel1.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 50, 1040, 30));

        jLabel62.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel62.setForeground(new java.awt.Color(255, 255, 255));
        jLabel62.setText("Schedule Groupping");
        jPanel1.add(jLabel62, new org.netbeans.lib.awtextra.AbsoluteConstraints(530, 0, 150, 30));

        jPanel1.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 90, 380, 30));

        jButton4.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton4.setText("Delete Group");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(1200, 50, -1, 30));

        jButton5.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton5.setText("Add Group");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 140, -1, 30));

        jButton7.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton7.setText("Update Group");
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 140, -1, 30));

        // The whole absolute-layout panel sits inside a scroll pane, so on screens smaller than
        // the panel's fixed coordinates the user can scroll to reach lower controls.
        jScrollPane2.setViewportView(jPanel1);

        // The group layout stretches the scroll pane to fill the frame in both directions; 937 is
        // only its default height.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane2)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane2, javax.swing.GroupLayout.DEFAULT_SIZE, 937, Short.MAX_VALUE)
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Back navigation: opens a new exam center frame and hides this one; this frame is hidden, not
     * disposed, so it stays in memory.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel1MouseClicked
        Exam_Center obj=new Exam_Center();
        obj.setVisible(true);
        this.setVisible(false);
    }//GEN-LAST:event_jLabel1MouseClicked

    private void jButton25ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton25ActionPerformed
        //Load Centers
        
        jComboBox7.removeAllItems();
         // The prompt entry is added first, so each center occupies combo index i+1 for list index
         // i; other handlers depend on this offset of one.
         jComboBox7.addItem("Select Exam Center");
         
          // Loads every exam center with no filter; column 1 (id) and column 2 (name) come back in
          // genMap under keys "1" and "2".
          admin.glbObj.tlvStr2="select ecid,examcenter from trueguide.examcentertbl";
          admin.get_generic_ex(""); 
          // The same three-way check follows every query here: 101 means no connection, 2 means no
          // rows, and any other non-zero value is a failure. Each case shows a message and leaves
          // the previous lists and combo contents as they were.
          if(admin.log.error_code==101) 
          {
              JOptionPane.showMessageDialog(null,"No Internet: "+admin.log.error_code );
              return;
          }
         else if(admin.log.error_code==2) 
          {
              JOptionPane.showMessageDialog(null,"Data Not Found"+admin.log.error_code );
              return;
          }
          else if(admin.log.error_code!=0) 
          {
              JOptionPane.showMessageDialog(null,"Failed"+admin.log.error_code );
              return;
          }
          // The old lists are dropped before they are reassigned, so after a successful load the
          // fields always reflect this query and never mix old rows with new ones.
          ExamCenter_lst1=null;
          ESID_Lst1=null; 
          
          ESID_Lst1=(List)admin.glbObj.genMap.get("1");
          ExamCenter_lst1=(List)admin.glbObj.genMap.get("2");
          for(int i=0;i<ESID_Lst1.size();i++)
          jComboBox7.addItem(ExamCenter_lst1.get(i).toString());
        
    }//GEN-LAST:event_jButton25ActionPerformed

    /**
     * Loads the schedules of the selected exam into the schedule table, optionally narrowed to one
     * exam center and always filtered by the session batch and the chosen schedule type.
     */
    private void jButton13ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton13ActionPerformed
        String fltr="";
        DefaultTableModel model=(DefaultTableModel)jTable5.getModel();
          // Rows are cleared before any check, so an early return on a missing selection leaves
          // the table empty rather than showing stale schedules.
          while(model.getRowCount()>0)
          model.removeRow(0);   
                
                 String exgfid="",exam="",ecid="",center="",exm_date="",stime="",etime="",q="",Exam_name="",Exam_Date="";
                  int row=jComboBox6.getSelectedIndex();
                  // Index 0 is the prompt entry, so a real exam is index ≥ 1 and maps to list
                  // index row-1; for example, exam combo index 2 reads examname_Lst.get(1).
                  if(row<=0)
                  {
                      JOptionPane.showMessageDialog(null,"Please Select Exam From Above Combo-Box");
                      return;
                  }
                  Exam_name=examname_Lst.get(row-1).toString();
                  exgfid=exgfid_Lst.get(row-1).toString();
                  
                  
                  
                  
                 int ind=jComboBox7.getSelectedIndex();
                
                 // The center is optional: index 0 adds no filter, so schedules of every center
                 // are listed. Index k adds ecid = ESID_Lst1.get(k-1), which requires that centers
                 // were loaded.
                 if(ind<=0)
                 {
                       
                        fltr="";
                 }
                 else
                 {
                       ecid=ESID_Lst1.get(ind-1).toString();
                       fltr=" and ecid='"+ecid+"'";
                 }
                 
                   int indo=jComboBox8.getSelectedIndex();
                   
                   if(indo<=0)
                   {
                       JOptionPane.showMessageDialog(null,"Select Exam Type");
                       return;
                   }
                  // Maps the type combo to the online column value: OFFLINE (index 1) gives '0'
                  // and ONLINE or the blank entry (index 2 or 3) gives '1'.
                  String ShedType="0";
                   if(indo==1)
                   {
                       ShedType="0";
                   }
                   else
                   {
                        ShedType="1";
                   }
                 // Schedules are ordered newest exam date first; the batch id comes from the
                 // shared session, so the same exam shows different schedules for different
                 // batches.
                 admin.glbObj.tlvStr2="select exshedid,exgfid,examname,ecid,examcenter,exmdate,stime,etime,tot_mrks,passing_mrks,qpid from trueguide.texamscheduletbl where batchid='"+admin.glbObj.batch_id+"' and exgfid='"+exgfid+"' and online='"+ShedType+"' "+fltr+"  order by exmdate desc";
        admin.get_generic_ex("");
          if(admin.log.error_code==101) 
          {
              JOptionPane.showMessageDialog(null,"No Internet: "+admin.log.error_code );
              return;
          }
         else if(admin.log.error_code==2) 
          {
              JOptionPane.showMessageDialog(null,"Data Not Found"+admin.log.error_code );
              return;
          }
          else if(admin.log.error_code!=0) 
          {
              JOptionPane.showMessageDialog(null,"Failed"+admin.log.error_code );
              return;
          }
          pass_mrks_lst1=null;
          tot_mrks_lst1=null;
          etime_lst1=null;
          stime_lst1=null;
          exmdate_lst1=null;
          examcenter_lst1=null;
          ecid_lst1=null;
          examname_lst1=null;
          exgfid_lst1=null;
          exshedid_lst1=null;qpid_lst1=null;
           
          // Keys "1" to "11" match the eleven selected columns in order, from exshedid through
          // qpid.
          exshedid_lst1=(List)admin.glbObj.genMap.get("1");
          exgfid_lst1=(List)admin.glbObj.genMap.get("2");
          examname_lst1=(List)admin.glbObj.genMap.get("3");
          ecid_lst1=(List)admin.glbObj.genMap.get("4");
          examcenter_lst1=(List)admin.glbObj.genMap.get("5");
          exmdate_lst1=(List)admin.glbObj.genMap.get("6");
          stime_lst1=(List)admin.glbObj.genMap.get("7");
          etime_lst1=(List)admin.glbObj.genMap.get("8");
          tot_mrks_lst1=(List)admin.glbObj.genMap.get("9");
          pass_mrks_lst1=(List)admin.glbObj.genMap.get("10"); 
          qpid_lst1=(List)admin.glbObj.genMap.get("11"); 
          String date_s="",Exm_Date="";
        SimpleDateFormat dt=new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat dt1=new SimpleDateFormat("dd-MM-yyyy");
           // Each exam date is reformatted from yyyy-MM-dd to dd-MM-yyyy for display; a string
           // that fails to parse is shown as it came from the database instead of aborting the
           // load.
           for(int i=0;i<exshedid_lst1.size();i++)
          {
              
              date_s=exmdate_lst1.get(i).toString();
                 try
                {     
                    Date date =dt.parse(date_s);
                    Exm_Date=dt1.format(date);
               }
               catch (Exception e)
               {
                   Exm_Date=date_s;
               }
              model.addRow(new Object[]{i+1,exshedid_lst1.get(i).toString(),examname_lst1.get(i).toString().toUpperCase(),examcenter_lst1.get(i).toString(),Exm_Date,
              stime_lst1.get(i).toString(),etime_lst1.get(i).toString(),tot_mrks_lst1.get(i).toString(),pass_mrks_lst1.get(i).toString(),qpid_lst1.get(i).toString()});

          }
            
        
    }//GEN-LAST:event_jButton13ActionPerformed

    /**
     * Binds every selected schedule row to the selected group in one batch, then reloads the
     * bound-schedule table for that group.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
       int rows[]=jTable5.getSelectedRows();
       int row=jTable5.getSelectedRow();
            if(rows.length==0)
            {
                JOptionPane.showMessageDialog(null, "Please Select Schedules "+admin.log.error_code);
                return;
            }  
              int row1=jTable2.getSelectedRow();
            if(row1<0)
            {
                JOptionPane.showMessageDialog(null, "Please Select Grou "+admin.log.error_code);
                return;
            }
            // The group id is read by table row from grpid_Lst, so the group table must have been
            // loaded by Load Groups in this session.
            String grpid=grpid_Lst.get(row1).toString();
            String q="";
            // One insert per selected schedule is appended into a single semicolon-separated
            // string and sent in one call; with rows 0 and 2 selected, the string holds two
            // inserts using exshedid_lst1 indexes 0 and 2.
            for(int i=0; i<rows.length;i++)
            {
                 String Shedid=exshedid_lst1.get(rows[i]).toString();
            // The conflict clause on (grpid, shedid) makes binding an already bound pair a no-op,
            // so selecting the same schedules twice does not create duplicate bind rows.
            q=q+"insert into trueguide_examcenter.tgrpbindtbl(grpid,shedid) values('"+grpid+"','"+Shedid+"') on conflict (grpid,shedid) do nothing ;";  
            
            }
            System.out.println("q="+q);
            admin.non_select(q);
            if(admin.log.error_code==101)
            {
                JOptionPane.showMessageDialog(null, "No Internet: "+admin.log.error_code);
                return;
            }
            else if(admin.log.error_code!=0)
            {
                JOptionPane.showMessageDialog(null, "SWW "+admin.log.error_code);
                return;
            }
            JOptionPane.showMessageDialog(null, "Group Binded Sucessfully "+admin.log.error_code);
               // Clicking the load button programmatically refreshes the bound table through the
               // same code path as a user click, including its selection check.
               jButton14.doClick();
    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * Loads the schedules bound to the selected group by joining the group, bind and schedule
     * tables on group id and schedule id, limited to the session batch.
     */
    private void jButton14ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton14ActionPerformed
        //Load binded schedules of the selected group
        
          DefaultTableModel model=(DefaultTableModel)jTable6.getModel();
          while(model.getRowCount()>0)
          model.removeRow(0);  
           int row1=jTable2.getSelectedRow();
            if(row1<0)
            {
                JOptionPane.showMessageDialog(null, "Please Select Question Paper "+admin.log.error_code);
                return;
            }
            String grpid=grpid_Lst.get(row1).toString();
            
         // Rows come back ordered by exam date and then schedule id, and column 12 (gbid) is the
         // bind row's own id, which the unbind handler needs.
         admin.glbObj.tlvStr2="select exshedid,exgfid,examname,ecid,examcenter,exmdate,stime,etime,tot_mrks,passing_mrks,grpname,gbid from trueguide_examcenter.tgrptbl,trueguide_examcenter.tgrpbindtbl,trueguide_examcenter.texamscheduletbl where batchid='"+admin.glbObj.batch_id+"' and shedid=exshedid and tgrpbindtbl.grpid=tgrptbl.grpid and tgrpbindtbl.grpid='"+grpid+"' order by exmdate,exshedid";
         System.out.println("admin.glbObj.tlvStr2=="+admin.glbObj.tlvStr2);
        admin.get_generic_ex("");
          if(admin.log.error_code==101) 
          {
              JOptionPane.showMessageDialog(null,"No Internet: "+admin.log.error_code );
              return;
          }
         else if(admin.log.error_code==2) 
          {
              JOptionPane.showMessageDialog(null,"Data Not Found"+admin.log.error_code );
              return;
          }
          else if(admin.log.error_code!=0) 
          {
              JOptionPane.showMessageDialog(null,"Failed"+admin.log.error_code );
              return;
          }
          GBID_lst2=null;
          
          pass_mrks_lst2=null;
          tot_mrks_lst2=null;
          etime_lst2=null;
          stime_lst2=null;
          exmdate_lst2=null;
          examcenter_lst2=null;
          ecid_lst2=null;
          examname_lst2=null;
          exgfid_lst2=null;
          exshedid_lst2=null;
           
          exshedid_lst2=(List)admin.glbObj.genMap.get("1");
          exgfid_lst2=(List)admin.glbObj.genMap.get("2");
          examname_lst2=(List)admin.glbObj.genMap.get("3");
          ecid_lst2=(List)admin.glbObj.genMap.get("4");
          examcenter_lst2=(List)admin.glbObj.genMap.get("5");
          exmdate_lst2=(List)admin.glbObj.genMap.get("6");
          stime_lst2=(List)admin.glbObj.genMap.get("7");
          etime_lst2=(List)admin.glbObj.genMap.get("8");
          tot_mrks_lst2=(List)admin.glbObj.genMap.get("9");
          pass_mrks_lst2=(List)admin.glbObj.genMap.get("10"); 
          grpname_lst2=(List)admin.glbObj.genMap.get("11"); 
          // GBID_lst2 is filled here only; unbind reads it by the selected rows of the bound
          // table, so that table must come from this load.
          GBID_lst2=(List)admin.glbObj.genMap.get("12"); 
          String date_s="",Exm_Date="";
        SimpleDateFormat dt=new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat dt1=new SimpleDateFormat("dd-MM-yyyy");
           // Same date handling as the schedule table: yyyy-MM-dd becomes dd-MM-yyyy, and
           // unparsable text is shown unchanged.
           for(int i=0;i<exshedid_lst2.size();i++)
          {
              date_s=exmdate_lst2.get(i).toString();
                 try
                {     
                    Date date =dt.parse(date_s);
                    Exm_Date=dt1.format(date);
               }
               catch (Exception e)
               {
                   Exm_Date=date_s;
               }
              model.addRow(new Object[]{i+1,exshedid_lst2.get(i).toString(),grpname_lst2.get(i).toString(),examname_lst2.get(i).toString().toUpperCase(),examcenter_lst2.get(i).toString(),Exm_Date,
              stime_lst2.get(i).toString(),etime_lst2.get(i).toString(),tot_mrks_lst2.get(i).toString(),pass_mrks_lst2.get(i).toString()});

          }
    }//GEN-LAST:event_jButton14ActionPerformed

    /**
     * Any non-prompt schedule type reloads the schedule list at once. A combo change sends item
     * events for both the old and the new item, and both see the new selected index, so one change
     * can run the load more than once.
     */
    private void jComboBox8ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_jComboBox8ItemStateChanged
        if(jComboBox8.getSelectedIndex()!=0)
        {
            jButton13.doClick();
            
        }
    }//GEN-LAST:event_jComboBox8ItemStateChanged

    /**
     * Deletes the bind rows selected in the bound-schedule table by their gbid, in one batched
     * call, and then reloads that table.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        // Unbind
        int rows[]=jTable6.getSelectedRows();
        if(rows.length<=0)
        {
            JOptionPane.showMessageDialog(null,"Please Select Binded Question Papers");
            return;
        }
        String q="";
        // One delete is appended per selected row, and each is keyed by that row's gbid. Rows are
        // looked up by index in GBID_lst2, so the table must still show the rows from the last
        // bound load.
        for(int i=0;i<rows.length;i++)
        {
            String gbid=GBID_lst2.get(rows[i]).toString();
            q=q+"delete from trueguide_examcenter.tgrpbindtbl  where gbid='"+gbid+"';";
        }
        admin.non_select(q);
          if(admin.log.error_code==101) 
          {
              JOptionPane.showMessageDialog(null,"No Internet: "+admin.log.error_code );
              return;
          }
         else if(admin.log.error_code!=0) 
          {
              JOptionPane.showMessageDialog(null,"Failed"+admin.log.error_code );
              return;
          }
         else if(admin.log.error_code==0) 
         {
             JOptionPane.showMessageDialog(null,"Unbinded Sucessfully" );
            
                  // The reload goes through the bound-schedule loader, which again requires a
                  // group row to be selected.
                  jButton14.doClick();
             return;
         }
    }//GEN-LAST:event_jButton2ActionPerformed

    /**
     * Copies the clicked group's name into the text field so it can be edited and saved with
     * Update Group.
     */
    private void jTable2MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable2MouseClicked
        //table select
        int row=jTable2.getSelectedRow();
        if(row<0)
        return;
        jTextField1.setText(grpname_Lst.get(row).toString());
    }//GEN-LAST:event_jTable2MouseClicked

    /**
     * Lists the groups of the selected institute, and uses the text field as an optional
     * case-insensitive substring filter on the group name.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton6ActionPerformed
        //Load Groups
        String fltr="";
        DefaultTableModel model1=(DefaultTableModel)jTable2.getModel();
          while(model1.getRowCount()>0)
          model1.removeRow(0);   
           int ind=jComboBox3.getSelectedIndex();
              if(ind<=0)
              {
                  JOptionPane.showMessageDialog(null,"Please Select Institite from Combo-Box");
                  return;
              }
          // Combo index k maps to instid_lst index k-1 because entry 0 is the prompt.
          String instid=instid_lst.get(ind-1).toString();
          String grp=jTextField1.getText().toString();
          // An empty field lists all groups of the institute. Otherwise single quotes are doubled
          // and the text is wrapped in %...%, so typing a'b gives grpname ilike '%a''b%'.
          if(grp.isEmpty())
           fltr="";
          else
            fltr=" and grpname ilike '%"+grp.replace("'","''")+"%'";
            
          // The institute id is placed in the query without quotes, unlike the other queries here.
          admin.glbObj.tlvStr2=" select grpid,grpname from trueguide_examcenter.tgrptbl where instid = "+instid+" "+fltr+" order by grpname";
        admin.get_generic_ex("");
         if(admin.log.error_code==101) 
         {
              JOptionPane.showMessageDialog(null,"No Internet: "+admin.log.error_code );
              return;
         }
         else if(admin.log.error_code==2) 
          {
              JOptionPane.showMessageDialog(null,"No Data Found  "+admin.log.error_code );
              return;
          }
         else if(admin.log.error_code!=0) 
          {
              JOptionPane.showMessageDialog(null,"Error  "+admin.log.error_code );
              return;
          } 
         grpname_Lst=null;
         grpid_Lst=null;
         // The group lists are replaced only after a successful query, so the group table rows and
         // grpid_Lst stay aligned by index.
         grpid_Lst=(List)admin.glbObj.genMap.get("1");
         grpname_Lst=(List)admin.glbObj.genMap.get("2");
         String vari="";
         for(int i=0;i<grpid_Lst.size();i++)
         {
             
              model1.addRow(new Object[]{i+1,grpid_Lst.get(i).toString(),grpname_Lst.get(i).toString()});
            
         }
        
    }//GEN-LAST:event_jButton6ActionPerformed

    private void jComboBox6ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_jComboBox6ItemStateChanged
    }//GEN-LAST:event_jComboBox6ItemStateChanged

    /**
     * Loads every exam name into the exam combo, ordered by name, and keeps the ids, sheet ids and
     * links in parallel lists under the one-entry offset.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
        //Load Exam
             
                    jComboBox6.removeAllItems();
                    jComboBox6.addItem("Select Exam");
        admin.glbObj.tlvStr2="select exgfid,sheet_id,examname,formlnk from trueguide.tgformexamenrollmenttbl ORDER BY examname";
        System.out.println("admin.glbObj.tlvStr2=="+admin.glbObj.tlvStr2);
        admin.get_generic_ex("");
          if(admin.log.error_code==101) 
          {
              JOptionPane.showMessageDialog(null,"No Internet: "+admin.log.error_code );
              return;
          }
         else if(admin.log.error_code==2) 
          {
              JOptionPane.showMessageDialog(null,"Data Not Found"+admin.log.error_code );
              return;
          }
          else if(admin.log.error_code!=0) 
          {
              JOptionPane.showMessageDialog(null,"Failed"+admin.log.error_code );
              return;
          }
          formlnk_Lst=null;
          examname_Lst=null;
          sheetid_Lst=null;
          exgfid_Lst=null;
          exgfid_Lst=(List)admin.glbObj.genMap.get("1");
          sheetid_Lst=(List)admin.glbObj.genMap.get("2");
          examname_Lst=(List)admin.glbObj.genMap.get("3");
          formlnk_Lst=(List)admin.glbObj.genMap.get("4"); 
          for(int i=0;i<exgfid_Lst.size();i++)
          {
              jComboBox6.addItem(examname_Lst.get(i).toString());   
          }
    }//GEN-LAST:event_jButton3ActionPerformed

    /**
     * Loads all institutes, ordered by name, into the institute combo; the institute must be
     * chosen before groups can be listed or added.
     */
    private void jButton12ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton12ActionPerformed
        //Load inst
     
                    jComboBox3.removeAllItems();
                    jComboBox3.addItem("SELECT INSTITUTE");
        admin.glbObj.tlvStr2="select instid,instname from trueguide_examcenter.ecinsttbl order by instname";
        admin.get_generic_ex("");
          if(admin.log.error_code==101) 
          {
              JOptionPane.showMessageDialog(null,"No Internet: "+admin.log.error_code );
              return;
          }
         else if(admin.log.error_code==2) 
          {
              JOptionPane.showMessageDialog(null,"Data Not Found"+admin.log.error_code );
              return;
          }
          else if(admin.log.error_code!=0) 
          {
              JOptionPane.showMessageDialog(null,"Failed"+admin.log.error_code );
              return;
          }
          instname_lst=null;
          instid_lst=null;
          instid_lst=(List)admin.glbObj.genMap.get("1");
          instname_lst=(List)admin.glbObj.genMap.get("2"); 
          for(int i=0;i<instid_lst.size();i++)
          {
              jComboBox3.addItem(instname_lst.get(i).toString());
           }
    }//GEN-LAST:event_jButton12ActionPerformed

    /**
     * Adds a group with the typed name to the selected institute, then reloads the group list.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton5ActionPerformed
        int ind=jComboBox3.getSelectedIndex();
        if(ind<=0)
        {
            JOptionPane.showMessageDialog(null,"Please Select Institite from Combo-Box");
            return;
        }
        String instid=instid_lst.get(ind-1).toString();
        String grp=jTextField1.getText().toString();
        if(grp.isEmpty())
        {
            JOptionPane.showMessageDialog(null,"Enter Group Name");
            return;
        }
        // Quotes in the name are doubled for the SQL literal. The conflict clause on (instid,
        // grpname) skips a duplicate name within the same institute, and the success message does
        // not tell an insert apart from a skip.
        String q="insert into trueguide_examcenter.tgrptbl (instid,grpname) values('"+instid+"','"+grp.replace("'","''")+"') on conflict(instid,grpname) do nothing";
        admin.non_select(q);
          if(admin.log.error_code==101) 
          {
              JOptionPane.showMessageDialog(null,"No Internet: "+admin.log.error_code );
              return;
          }
         else if(admin.log.error_code!=0) 
          {
              JOptionPane.showMessageDialog(null,"Failed"+admin.log.error_code );
              return;
          }
         else if(admin.log.error_code==0) 
         {
             JOptionPane.showMessageDialog(null,"Group Added Sucessfully" );
            
                  // The reload reads the same text field as its filter, so after adding, the table
                  // lists only groups whose names contain the new name.
                  jButton6.doClick();
             return;
         }
    }//GEN-LAST:event_jButton5ActionPerformed

    /**
     * Renames the selected group to the text in the field, looked up by its group id, then reloads
     * the group list.
     */
    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton7ActionPerformed
        int row=jTable2.getSelectedRow();
        if(row<0)
        {
            JOptionPane.showMessageDialog(null,"Select Group From Side Table");
            return;
        }
        
        // The id comes from the selected table row and the name from the text field, so selecting
        // a row and editing its copied name renames that group.
        String grpid=grpid_Lst.get(row).toString();
        String grp=jTextField1.getText().toString();
        if(grp.isEmpty())
        {
            JOptionPane.showMessageDialog(null,"Enter Group Name");
            return;
        }
        String q="update trueguide_examcenter.tgrptbl set grpname = '"+grp.replace("'","''")+"' where grpid='"+grpid+"'";
        admin.non_select(q);
          if(admin.log.error_code==101) 
          {
              JOptionPane.showMessageDialog(null,"No Internet: "+admin.log.error_code );
              return;
          }
         else if(admin.log.error_code!=0) 
          {
              JOptionPane.showMessageDialog(null,"Failed"+admin.log.error_code );
              return;
          }
         else if(admin.log.error_code==0) 
         {
             JOptionPane.showMessageDialog(null,"Group Updated Sucessfully" );
            
                  jButton6.doClick();
             return;
         }
    }//GEN-LAST:event_jButton7ActionPerformed

    /**
     * Deletes the selected group by its id, then reloads the group list, which is still filtered
     * by whatever name remains in the text field.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton4ActionPerformed
        
        
        int row=jTable2.getSelectedRow();
        if(row<0)
        {
            JOptionPane.showMessageDialog(null,"Select Group From Below Table");
            return;
        }
        String grpid=grpid_Lst.get(row).toString();
        String q="delete from trueguide_examcenter.tgrptbl  where grpid='"+grpid+"'";
        admin.non_select(q);
          if(admin.log.error_code==101) 
          {
              JOptionPane.showMessageDialog(null,"No Internet: "+admin.log.error_code );
              return;
          }
         else if(admin.log.error_code!=0) 
          {
              JOptionPane.showMessageDialog(null,"Failed"+admin.log.error_code );
              return;
          }
         else if(admin.log.error_code==0) 
         {
             JOptionPane.showMessageDialog(null,"Group Deleted Sucessfully" );
            
                  jButton6.doClick();
             return;
         }
    }//GEN-LAST:event_jButton4ActionPerformed
     /**
      * Builds a copy that keeps only printable ASCII from space (32) to tilde (126), and also
      * drops the apostrophe (39) and the backtick (96); for example, "it's" becomes "its" and a
      * tab is removed.
      */
     private String clean_string(String sname)// to clean user input string 
    {
         char[] ch=sname.toCharArray(); 
         int ln=sname.length();
         StringBuilder str=new StringBuilder();
         for(int i=0;i<ln;i++)
         {   
               // Characters are compared by their numeric char codes, so every non-ASCII
               // character, such as an accented letter, is removed as well.
               if((ch[i]<32)|| (ch[i]>126)|| (ch[i]==39)|| (ch[i]==96) )
                 continue;
                  str.append(""+ch[i]);  
         }
        return str.toString(); 
    }
       private void populate_lang_map()
       {
     }
       
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton12;
    private javax.swing.JButton jButton13;
    private javax.swing.JButton jButton14;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton25;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    private javax.swing.JButton jButton7;
    private javax.swing.JComboBox<String> jComboBox3;
    private javax.swing.JComboBox<String> jComboBox6;
    private javax.swing.JComboBox<String> jComboBox7;
    private javax.swing.JComboBox<String> jComboBox8;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel61;
    private javax.swing.JLabel jLabel62;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JScrollPane jScrollPane6;
    private javax.swing.JScrollPane jScrollPane7;
    private javax.swing.JSeparator jSeparator2;
    private javax.swing.JSeparator jSeparator3;
    private javax.swing.JSeparator jSeparator4;
    private javax.swing.JTable jTable2;
    private javax.swing.JTable jTable5;
    private javax.swing.JTable jTable6;
    private javax.swing.JTextField jTextField1;
    // End of variables declaration//GEN-END:variables
    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {

        // Switches to the Nimbus look and feel when it is installed; if it is absent the loop
        // finds nothing and the default look stays, and a failure to set it is only logged.
        try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(Exam_Center_Schedule_Groupping.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Exam_Center_Schedule_Groupping.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Exam_Center_Schedule_Groupping.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Exam_Center_Schedule_Groupping.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // The frame is created on the event dispatch thread, as Swing requires, and its
                // constructor reads the shared session object from the login screen.
                new Exam_Center_Schedule_Groupping().setVisible(true);
            }
        });
    }
   
}
