/*
 * Shows a full-screen Swing window where the logged-in teacher sets appraisal goals for a term in
 * the selected main unit and sends them to a manager for approval. The constructor fills the
 * main-unit list and clicks the term and head loaders, so jTable4 holds the institution's terms
 * and jTable6 holds the head/profile bindings of the teacher's profiles. Sending a goal needs, in
 * order, a selected active term, a deadline not yet passed, a selected head row and both goal
 * texts. It then upserts one row per user, term, head, profile and institution and clicks the goal
 * loader to refresh jTable1. Every query puts its SQL in admin.glbObj.tlvStr2, runs it, checks
 * admin.log.error_code and reads the columns back from glbObj.genMap by position, and table row
 * indexes double as indexes into those captured lists.
 */
package ralvelin;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

import tgadminlibv2.TGAdminLib;

public class Appraisal_Teacher extends javax.swing.JFrame {

    /**
     * Read from the static admin field of New_Login_TGDashboard when the frame is built, so that
     * field must already be set; it holds the shared glbObj state and the log whose error_code
     * every query here checks.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;   

    
    private HtmlEditorKitTest htmlPane;
    /**
     * Moment of construction; every date check and the stored goal date are fixed from this value,
     * so a window left open past midnight keeps the earlier day.
     */
    Date Sys_date = new Date( );
        
    /**
     * Sys_date with its time cut off: formatting to yyyy-MM-dd and parsing back gives midnight of
     * the construction day, which is what the deadline check in jButton4ActionPerformed compares
     * against.
     */
    Date SysDate = null;
    Date curDate = null;
    
    /**
     * Construction day as yyyy-MM-dd text, written into the date column when a goal row is first
     * inserted.
     */
    String Sys_Date = "";        
    /**
     * Pattern used both to read dates returned by the database and to build Sys_Date; on-screen
     * dates use a separate dd-MM-yyyy formatter.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    
    boolean allow_edit_to_staff = false;
    
    String auth_pw = null;
    
    boolean auto_HR_detect = false;
       
    /**
     * Parallel lists taken from admin.glbObj.genMap: each list is one result column, and the same
     * index across lists describes one database row.
     */
    List pfid_lst = null,profile_lst = null,status_lst = null;
    List contact_lst = null,dob_lst = null,age_lst = null,gender_lst = null;
    List spousename_lst = null,address_lst = null,maritalstat_lst = null,uanno_lst = null;
    List esnno_lst = null,qual_lst = null,netexm_lst = null,fdp_lst = null,stat_lst = null,usrname_lst = null; 
    
    List usrid_lst = null,loginId_lst = null,password_lst = null;
    List add_qual_lst = null,nconf_lst = null,inconf_lst = null,npaper_lst = null,intpaper_lst = null;
    List active_memeber_lst = null,passion_mem_lst = null,awards_lst = null,acadmic_exp_lst1 = null,ind_exp_lst1 = null;
    List pan_lst1 = null,dl_lst1 = null,adhar_lst1 = null,bank_lst = null,bankactno_lst = null;
    List caste_lst = null,religion_lst = null,category_lst = null,bgroup_lst = null,jdate_lst = null,post_lst = null;
    List staff_type_lst = null,this_exp_lst = null,empcode_lst = null;
    
    List exit_dt_lst = null,dept_lst = null,employment_type_lst = null,exit_reason_lst = null,qual_lst2 = null;
    List phy_handi_lst = null,nostdbasicda_lst = null,newbasicda_lst = null,noesi_lst = null,emp_cat_lst = null;
    
    List profstafid_lst = null,Usrname_lst = null,Userid_lst = null,Stafftype_lst = null,Present_lst = null,ctc_usrid_lst= null,ctc_ctc_lst= null;
    /**
     * Term columns filled by jButton3ActionPerformed in the same order as jTable4's rows, so
     * jTable4's selected row index picks the term in each of these lists.
     */
    List termid_lst = null,term_lst = null,batchid_lst = null,batch_lst = null,sdate_lst = null,edate_lst = null,goallastdate_lst = null,activestat_lst = null;
    List headid_lst = null,head_lst = null;
    /**
     * hpbindid_lst1, pfid_lst1, headid_lst1, profile_lst1 and head_lst1 are filled by
     * jButton6ActionPerformed in jTable6 row order; goalidLst, headidLst, headLst, pfidLst and
     * headbindid_Lst are filled by jButton1ActionPerformed in jTable1 row order.
     */
    List hpbindid_lst1 = null,pfid_lst1 = null,headid_lst1 = null,profile_lst1 = null,head_lst1 = null,headbindid_Lst = null,goalidLst = null,headidLst = null,headLst = null,pfidLst = null;    
    /**
     * More jTable1-aligned goal columns from jButton1ActionPerformed; jTable1MouseClicked reads
     * gengoalLst, swgoalLst and remarkLst at the clicked row.
     */
    List profileLst = null,dateLst = null,gengoalLst = null,swgoalLst = null,remarkLst = null;
    List statusLst =null;
    /**
     * Manager user id, manager name and manager date per goal, aligned with jTable1 rows; mdateLst
     * entries equal to 0001-01-01 are shown as NA.
     */
    List musridLst = null,managerLst = null,mdateLst = null;

    
    /**
     * Lays out the frame, sizes it to the screen, fills the main-unit combo box and then clicks
     * Load Active Term and Load Heads, so both upper tables are filled before the frame is shown.
     */
    public Appraisal_Teacher() {
        initComponents();
         
        Toolkit toolkit =  Toolkit.getDefaultToolkit ();
        Dimension dim = toolkit.getScreenSize();
        
        
        // pack runs first so the layout is computed, then the window is stretched to the full
        // screen size and maximized.
        pack();
        setSize(dim.width,dim.height);
        
        setExtendedState(JFrame.MAXIMIZED_BOTH);        
        // Replaces the EXIT_ON_CLOSE set in initComponents, so this call must stay after
        // initComponents; the window close button then does nothing and the back arrow is the only
        // way out.
        setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE); 
        
        
        setLocationRelativeTo(null);
        
        // The round trip through the yyyy-MM-dd pattern drops the time of day; a parse failure is
        // only logged and leaves SysDate null.
        Sys_Date = simpleDateFormat.format(Sys_date);
        
        try {
            SysDate = simpleDateFormat.parse(Sys_Date);
        } catch (ParseException ex) {
            Logger.getLogger(Appraisal_Teacher.class.getName()).log(Level.SEVERE, null, ex);
        }
        
        // The combo box gets one entry per main unit, index-aligned with
        // admin.glbObj.mainunit_instid_lst, which each handler reads at the selected index; the
        // loop bounds on mainunit_teacherid_lst and reads mainnit_instname_lst at the same index,
        // so both lists are expected to be the same length.
        jComboBox2.removeAllItems();
        
        for(int i=0;i<admin.glbObj.mainunit_teacherid_lst.size();i++) {
            jComboBox2.addItem(admin.glbObj.mainnit_instname_lst.get(i).toString());
        }
        
        // Adding the first item to an empty JComboBox selects it, so the first main unit stays
        // selected after the box is disabled; with no units the index is -1 and every handler
        // shows the select prompt and returns.
        jComboBox2.setEnabled(false);
        
        // Load Active Term must run before Send To Approval or Load Goals can use a selected term,
        // since both read termid_lst and the other lists filled there.
        jButton3.doClick();
        
        jButton6.doClick();      
        
        // The manager remark is read-only here; it is filled from remarkLst when a goal row is
        // clicked.
        jTextArea3.setEditable(false);
        
    }
    
   
   

  
    /**
     * Builds every component on an AbsoluteLayout panel inside a scroll pane; each table model is
     * an anonymous DefaultTableModel subclass whose canEdit array fixes which columns can be
     * edited.
     */
    private void initComponents() {

        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jSeparator1 = new javax.swing.JSeparator();
        jLabel55 = new javax.swing.JLabel();
        jLabel62 = new javax.swing.JLabel();
        jButton3 = new javax.swing.JButton();
        jScrollPane5 = new javax.swing.JScrollPane();
        jTable4 = new javax.swing.JTable();
        jScrollPane7 = new javax.swing.JScrollPane();
        jTable6 = new javax.swing.JTable();
        jButton6 = new javax.swing.JButton();
        jComboBox2 = new javax.swing.JComboBox<>();
        jSeparator2 = new javax.swing.JSeparator();
        jLabel63 = new javax.swing.JLabel();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTextArea1 = new javax.swing.JTextArea();
        jLabel64 = new javax.swing.JLabel();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTextArea2 = new javax.swing.JTextArea();
        jScrollPane4 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jLabel65 = new javax.swing.JLabel();
        jScrollPane6 = new javax.swing.JScrollPane();
        jTextArea3 = new javax.swing.JTextArea();
        jButton1 = new javax.swing.JButton();
        jButton4 = new javax.swing.JButton();

        // Replaced by DO_NOTHING_ON_CLOSE in the constructor once this method returns.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(102, 102, 102));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // The icon is loaded from the classpath resource /img/Back Arrow.png, and a click on it
        // goes to jLabel1MouseClicked.
        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 50, 40));
        jPanel1.add(jSeparator1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 46, 1360, -1));

        jLabel55.setFont(new java.awt.Font("Times New Roman", 1, 24)); // NOI18N
        jLabel55.setForeground(new java.awt.Color(255, 255, 255));
        jLabel55.setText("APPRAISAL - GOAL SETTINGS");
        jPanel1.add(jLabel55, new org.netbeans.lib.awtextra.AbsoluteConstraints(710, 0, 360, 40));

        jLabel62.setFont(new java.awt.Font("Times New Roman", 0, 16)); // NOI18N
        jLabel62.setForeground(new java.awt.Color(255, 255, 255));
        jLabel62.setText("General Goal :");
        jPanel1.add(jLabel62, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 260, 90, 30));

        jButton3.setText("Load Active Term");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 60, -1, 30));

        jTable4.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Sl No", "Term Id", "Term Name", "Year", "S_Date", "E_Date", "L_Date", "Stat"
            }
        ) {
            // Only column 6, L_Date, can be edited; edits stay in the table model, and the
            // deadline check in jButton4ActionPerformed reads goallastdate_lst rather than the
            // cell.
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, true, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jTable4.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable4MouseClicked(evt);
            }
        });
        jScrollPane5.setViewportView(jTable4);

        jPanel1.add(jScrollPane5, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 100, 610, 150));

        jTable6.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Sl No", "Bindid", "HeadId", "Head", "Prof Id", "Profile"
            }
        ) {
            // All six head columns are read-only; the selected row index picks the binding from
            // hpbindid_lst1 and its sibling lists.
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane7.setViewportView(jTable6);

        jPanel1.add(jScrollPane7, new org.netbeans.lib.awtextra.AbsoluteConstraints(640, 100, 710, 150));

        jButton6.setFont(new java.awt.Font("Times New Roman", 0, 16)); // NOI18N
        jButton6.setText("Load Heads");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(650, 60, -1, 30));

        jComboBox2.setFont(new java.awt.Font("Lato", 0, 13)); // NOI18N
        jComboBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 10, 540, 30));
        jPanel1.add(jSeparator2, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 256, 1360, 10));

        jLabel63.setFont(new java.awt.Font("Times New Roman", 0, 16)); // NOI18N
        jLabel63.setForeground(new java.awt.Color(255, 255, 255));
        jLabel63.setText("Main Unit :");
        jPanel1.add(jLabel63, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 10, 70, 30));

        jTextArea1.setColumns(20);
        jTextArea1.setRows(5);
        jScrollPane2.setViewportView(jTextArea1);

        jPanel1.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 290, 470, 130));

        jLabel64.setFont(new java.awt.Font("Times New Roman", 0, 16)); // NOI18N
        jLabel64.setForeground(new java.awt.Color(255, 255, 255));
        jLabel64.setText("Software Usage Goal :");
        jPanel1.add(jLabel64, new org.netbeans.lib.awtextra.AbsoluteConstraints(490, 260, 160, 30));

        jTextArea2.setColumns(20);
        jTextArea2.setRows(5);
        jScrollPane3.setViewportView(jTextArea2);

        jPanel1.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(490, 290, 470, 130));

        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Sl No", "GoalId", "Gen_Goal", "SW_Goal", "Head", "Profile", "Date", "Status", "Remark"
            }
        ) {
            // Only column 8, Remark, can be edited; jTable1MouseClicked fills the text areas from
            // the lists, not from the cells.
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false, false, true
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        // Clicking a goal row copies it into the text areas and selects its head binding in
        // jTable6.
        jTable1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable1MouseClicked(evt);
            }
        });
        jScrollPane4.setViewportView(jTable1);

        jPanel1.add(jScrollPane4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 470, 1330, 330));

        jLabel65.setFont(new java.awt.Font("Times New Roman", 0, 16)); // NOI18N
        jLabel65.setForeground(new java.awt.Color(255, 255, 255));
        jLabel65.setText("Manager Remark :");
        jPanel1.add(jLabel65, new org.netbeans.lib.awtextra.AbsoluteConstraints(970, 260, 160, 30));

        jTextArea3.setColumns(20);
        jTextArea3.setRows(5);
        jScrollPane6.setViewportView(jTextArea3);

        jPanel1.add(jScrollPane6, new org.netbeans.lib.awtextra.AbsoluteConstraints(970, 290, 380, 130));

        jButton1.setText("Load Goals");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 430, -1, -1));

        jButton4.setText("Send To Approval");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 430, -1, -1));

        jScrollPane1.setViewportView(jPanel1);

        // GroupLayout makes the scroll pane fill the content pane, so the fixed-size absolute
        // panel scrolls when the window is smaller than the panel.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 1382, Short.MAX_VALUE)
                .addGap(0, 0, 0))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 831, Short.MAX_VALUE)
                .addGap(0, 0, 0))
        );

        pack();
    }

    /**
     * Returns to the teacher's default page only when admin.glbObj.intent is "teacher"; for any
     * other intent the click does nothing and the frame stays open. The shared from_feature is
     * cleared before the new page is built.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {                                     
        if(admin.glbObj.intent.equals("teacher")) { 
            
            admin.glbObj.from_feature = "";
        
            
            Default_page_teacher obj = new Default_page_teacher();
            obj.setVisible(true);          
            setVisible(false);  
        } 
    }                                    

    
    
    /**
     * Reloads jTable4 with the terms of the selected main unit's institution; the table is emptied
     * before any check, so an early return leaves it empty.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {                                         
         DefaultTableModel model=(DefaultTableModel)jTable4.getModel();
         while(model.getRowCount()>0) model.removeRow(0);
         
          int munit_ind =  jComboBox2.getSelectedIndex();
         if(munit_ind==-1)
         {
             JOptionPane.showMessageDialog(null,"Please Select the Main unit");
             return;
         }
         
         // The combo index also indexes mainunit_instid_lst, so the combo entries and that list
         // must stay in the same order.
         String instid = admin.glbObj.mainunit_instid_lst.get(munit_ind).toString();
        
        // The query has no activestat filter, so every term of the institution is listed whatever
        // its status; get_generic_ex returns the eight selected columns in genMap under keys "1"
        // to "8", in select order.
        admin.glbObj.tlvStr2="select termid,term,batchid,batch,sdate,edate,goallastdate,activestat from trueguide.tapprsltermtbl where instid='"+instid+"'";
        admin.get_generic_ex("");
        // 101 is reported as no connection, 2 as no rows, and any other non-zero code as a generic
        // error; only 0 goes on.
        if(admin.log.error_code==101)
        {
            JOptionPane.showMessageDialog(null,"No Internet Connection"+admin.log.error_code);
            return;
        }
            
        if(admin.log.error_code==2)
        {
            JOptionPane.showMessageDialog(null,"No Data Found"+admin.log.error_code);
            return;
        }
        if(admin.log.error_code!=0)
        {
            JOptionPane.showMessageDialog(null,"ErrorCode:"+admin.log.error_code);
            return;
        }    
        
        // The term lists are reset only after the query has succeeded; an error return leaves the
        // previous load in them while jTable4 is already empty.
        activestat_lst = null; edate_lst = null; sdate_lst = null; batch_lst = null; batchid_lst = null;
             term_lst = null; termid_lst = null; goallastdate_lst = null;
        
         // Keys follow the select list: 1 termid, 2 term, 3 batchid, 4 batch, 5 sdate, 6 edate, 7
         // goallastdate, 8 activestat.
         termid_lst = (List)admin.glbObj.genMap.get("1");
         term_lst = (List)admin.glbObj.genMap.get("2");
         batchid_lst = (List)admin.glbObj.genMap.get("3");
         batch_lst = (List)admin.glbObj.genMap.get("4");
        sdate_lst = (List)admin.glbObj.genMap.get("5");
        edate_lst = (List)admin.glbObj.genMap.get("6");
        goallastdate_lst = (List)admin.glbObj.genMap.get("7");
        activestat_lst = (List)admin.glbObj.genMap.get("8");       
       
         
         // A date parsed with the year-first simpleDateFormat is reformatted with this pattern, so
         // the table shows it day-first.
         SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
		    Date d1 = null; Date d2 = null; Date d3 = null;
                // Declared outside the loop, so if any of a row's three dates fails to parse, sd,
                // ed and ld keep the previous row's text (empty on the first row) and the error is
                // only logged.
                String sd=""; String ed=""; String ld=""; String as="";
		    for(int i=0;i<termid_lst.size();i++)
		    {

		    try
		    {
		        d1 = simpleDateFormat.parse(sdate_lst.get(i).toString());
		        d2 = simpleDateFormat.parse(edate_lst.get(i).toString());
			    d3 = simpleDateFormat.parse(goallastdate_lst.get(i).toString());
                            sd = sdf.format(d1); ed = sdf.format(d2); ld = sdf.format(d3);
		    } catch (ParseException ex) {
		    Logger.getLogger(Appraisal_Teacher.class.getName()).log(Level.SEVERE, null, ex);
                    }
                     
	             // activestat "1" is shown as In-Active and every other value as Active; Send To
	             // Approval accepts only "2", so a row shown as Active with any other value is
	             // still refused there.
	             if(activestat_lst.get(i).toString().equalsIgnoreCase("1"))
                         as ="In-Active";
		      else
                        as ="Active";
                      
		        
		        // The first cell is a 1-based serial, and table row i matches index i of every
		        // term list.
		        model.addRow(new Object[] {
                            i+1,termid_lst.get(i).toString(),term_lst.get(i).toString(),batch_lst.get(i).toString(),sd,ed,ld,as});
		    }
    }                                        

    private void jTable4MouseClicked(java.awt.event.MouseEvent evt) {                                    
       
    }                                   

    /**
     * Reloads jTable6 with the head/profile bindings of the profiles assigned to the teacher in
     * the selected main unit's institution, and stores that institution in the shared
     * admin.glbObj.instid.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {                                         
            String profid="";
            DefaultTableModel model=(DefaultTableModel)jTable6.getModel();
		while(model.getRowCount()>0) model.removeRow(0);
                
                 int munit_ind =  jComboBox2.getSelectedIndex();
                if(munit_ind==-1)
                {
                    JOptionPane.showMessageDialog(null,"Please Select the Main unit");
                    return;
                }
                
                 String instid = admin.glbObj.mainunit_instid_lst.get(munit_ind).toString();
                 admin.glbObj.instid = instid;
                
                 
                
                 // The subquery limits bindings to profile ids listed for this teacher and
                 // institution in tapprslprofstafftbl, and the joins add the profile and head
                 // names; keys 1 to 5 are hpbindid, pfid, headid, profile and head.
                 admin.glbObj.tlvStr2="select hpbindid,tapprslprofileheadbinding.pfid,tapprslprofileheadbinding.headid,profile,head from trueguide.tapprslprofileheadbinding,trueguide.tapprslproftbl,trueguide.tapprslheadtbl where tapprslprofileheadbinding.pfid=tapprslproftbl.pfid and tapprslprofileheadbinding.headid=tapprslheadtbl.headid and tapprslprofileheadbinding.pfid in(select profid from trueguide.tapprslprofstafftbl where usrid='"+admin.glbObj.ctrl_teacher_userid+"' and instid='"+instid+"') and tapprslprofileheadbinding.instid='"+instid+"'";
                 
                 
                admin.get_generic_ex("");
                 if(admin.log.error_code==101)
                 {
                     JOptionPane.showMessageDialog(null,"No Internet Connection"+admin.log.error_code);
                     return;
                 }

                 if(admin.log.error_code==2)
                 {
                     JOptionPane.showMessageDialog(null,"No Data Found"+admin.log.error_code);
                     return;
                 }
                 if(admin.log.error_code!=0)
                 {
                     JOptionPane.showMessageDialog(null,"ErrorCode:"+admin.log.error_code);
                     return;
                 }   
                 
                 
                 // Reset only after a successful query; on an error the lists keep the previous
                 // load while jTable6 is already empty.
                 head_lst1 = null; profile_lst1 = null;
             headid_lst1 = null; pfid_lst1 = null; hpbindid_lst1 = null;
            
                hpbindid_lst1 = (List)admin.glbObj.genMap.get("1");
                 pfid_lst1 = (List)admin.glbObj.genMap.get("2");
                 headid_lst1 = (List)admin.glbObj.genMap.get("3");
                 profile_lst1 = (List)admin.glbObj.genMap.get("4");
                 head_lst1 = (List)admin.glbObj.genMap.get("5");
                
                // The table's column order differs from genMap's: head id and head come before
                // profile id and profile.
                for(int i=0;i<hpbindid_lst1.size();i++)
                {    
                    model.addRow(new Object[]{i+1,hpbindid_lst1.get(i).toString(),headid_lst1.get(i).toString(),head_lst1.get(i).toString(),pfid_lst1.get(i).toString(),profile_lst1.get(i).toString()});
                }
    }                                        

    private void jComboBox2ActionPerformed(java.awt.event.ActionEvent evt) {                                           
    }                                          

    /**
     * Checks the form step by step and stops at the first failure with a message: main unit, term
     * selected, term active, deadline not passed, head row selected, general goal, software goal.
     * Only then is the goal written.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {                                         
         String termid="",headid="",pfid="",head_bindid="",genGoal="",swuGoal="",date="",q="";

         
         int munit_ind =  jComboBox2.getSelectedIndex();
                if(munit_ind==-1)
                {
                    JOptionPane.showMessageDialog(null,"Please Select the Main unit");
                    return;
                }
                
                 String instid = admin.glbObj.mainunit_instid_lst.get(munit_ind).toString();
                 admin.glbObj.instid = instid;
                 
                 // The selected jTable4 row is used directly as an index into termid_lst and
                 // activestat_lst; this holds because rows were added in list order and the table
                 // has no sorter.
                 int row=jTable4.getSelectedRow();   
         
             if(row<0)
            {
                JOptionPane.showMessageDialog(null,"Please Select Term");
                return;
            }
             
             
             termid = termid_lst.get(row).toString();  
             
             // Only activestat "2" passes; a term stored with "1" shows as In-Active and is
             // stopped here.
             if(!activestat_lst.get(row).toString().equalsIgnoreCase("2"))
             {
                  JOptionPane.showMessageDialog(null,"Please Select Active Term");
               return;
             }
             
             
             // The deadline comes from goallastdate_lst, so an edited L_Date cell has no effect on
             // it.
             Date d1 = null, today=null; 
         
             try { 
             
             d1 = simpleDateFormat.parse(goallastdate_lst.get(row).toString());
        
             } catch (ParseException ex) {
       Logger.getLogger(Appraisal_Teacher.class.getName()).log(Level.SEVERE, null, ex);
		    }
             
            
             // Both dates sit at midnight, so on the last date itself after() is false and the
             // goal is still accepted; from the next day SysDate is later and the term counts as
             // frozen.
             if(SysDate.after(d1))
            {
                JOptionPane.showMessageDialog(null,"Goal Setting For This Freezed");
               return;
            }
            
            
            // The jTable6 row index picks the binding, profile and head from the lists filled by
            // jButton6ActionPerformed, so Load Heads must have run for the same main unit.
            int row1=jTable6.getSelectedRow();  
            if(row1<0)
            {
                JOptionPane.showMessageDialog(null,"Please Head and Profile");
                return;
            }
            head_bindid = hpbindid_lst1.get(row1).toString();
            pfid = pfid_lst1.get(row1).toString();
            headid = headid_lst1.get(row1).toString();
            
            // Both texts are trimmed, so text made only of spaces counts as empty and is refused.
            genGoal = jTextArea1.getText().toString().trim();
            if(genGoal.isEmpty())
            {
                JOptionPane.showMessageDialog(null,"Please Enter General Goal");
                return;
            }
            
            swuGoal = jTextArea2.getText().toString().trim();
            if(swuGoal.isEmpty())
            {
                JOptionPane.showMessageDialog(null,"Please Enter Software Usage Goal");
                return;
            }
             
            // single quotes in the goal texts are doubled so they stay inside the SQL literals
            q="insert into trueguide.tapprslstaffgoaltbl (usrid,termid,headbindid,headid,pfid,instid,date,gengoal,swgoal) values('"+admin.glbObj.ctrl_teacher_userid+"','"+termid+"','"+head_bindid+"','"+headid+"','"+pfid+"','"+instid+"','"+Sys_Date+"','"+genGoal.replace("'","''")+"','"+swuGoal.replace("'","''")+"') on conflict (usrid,termid,headid,pfid,instid) do update set gengoal='"+genGoal.replace("'","''")+"',swgoal='"+swuGoal.replace("'","''")+"'";
             // Upsert keyed on usrid, termid, headid, pfid and instid: sending again for the same
             // term, head and profile replaces both goal texts, and the stored date stays that of
             // the first insert.
             admin.non_select(q);
            
            if(admin.log.error_code==101)
            {
                JOptionPane.showMessageDialog(null,"No Internet Connection"+admin.log.error_code);
                return;
            }

            // Error code 9 is shown as a key conflict and any other non-zero code generically; on
            // every error the typed goals stay in the text areas.
            if(admin.log.error_code==9)
            {
                JOptionPane.showMessageDialog(null,"Key Conflict"+admin.log.error_code);
                return;
            }
            if(admin.log.error_code!=0)
            {
                JOptionPane.showMessageDialog(null,"ErrorCode:"+admin.log.error_code);
                return;
            } 
            
            
            JOptionPane.showMessageDialog(null,"Goal Updated Sucessfully");
            
            // Clicks Load Goals, which refreshes jTable1 for the still-selected term, so the saved
            // goal shows at once.
            jButton1.doClick();
    }                                        

    /**
     * Reloads jTable1 with the logged-in teacher's goals for the term selected in jTable4, across
     * every head and profile; the term id and user id alone limit the rows.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        
        DefaultTableModel model=(DefaultTableModel)jTable1.getModel();
                while(model.getRowCount()>0) model.removeRow(0);
                
                
            String termid="";
             
             
             int row=jTable4.getSelectedRow();   
         
             if(row<0)
            {
                JOptionPane.showMessageDialog(null,"Please Select Term");
                return;
            }
             

            // The selected row must come from the current jTable4 load so that its index matches
            // termid_lst.
            termid = termid_lst.get(row).toString();
            
            
            
                
                 // Fourteen columns come back under keys "1" to "14" in select order;
                 // tapprslstaffgoaltbl.status is key 10 and headbindid is key 11.
                 admin.glbObj.tlvStr2="select goalid,tapprslstaffgoaltbl.headid,head,tapprslstaffgoaltbl.pfid,profile,date,gengoal,swgoal,remark,tapprslstaffgoaltbl.status,headbindid,musrid,manager,mdate from trueguide.tapprslstaffgoaltbl,trueguide.tapprslheadtbl,trueguide.tapprslproftbl where tapprslheadtbl.headid=tapprslstaffgoaltbl.headid and tapprslproftbl.pfid=tapprslstaffgoaltbl.pfid and usrid='"+admin.glbObj.ctrl_teacher_userid+"' and termid='"+termid+"'";
                
                 
                admin.get_generic_ex("");
                 if(admin.log.error_code==101)
                 {
                     JOptionPane.showMessageDialog(null,"No Internet Connection"+admin.log.error_code);
                     return;
                 }

                 if(admin.log.error_code==2)
                 {
                     JOptionPane.showMessageDialog(null,"No Data Found"+admin.log.error_code);
                     return;
                 }
                 if(admin.log.error_code!=0)
                 {
                     JOptionPane.showMessageDialog(null,"ErrorCode:"+admin.log.error_code);
                     return;
                 }   
                 
                 
                 // Reset only after a successful query; an error return leaves the previous goal
                 // lists in place while jTable1 is already empty.
                 mdateLst = null; managerLst = null; musridLst = null; headbindid_Lst = null; 
                 statusLst = null; remarkLst = null; swgoalLst = null; gengoalLst = null;
                 dateLst = null; profileLst = null; pfidLst = null; headLst = null;
                 headidLst = null; goalidLst = null;
                 
                goalidLst = (List)admin.glbObj.genMap.get("1");
                 headidLst = (List)admin.glbObj.genMap.get("2");
                 headLst = (List)admin.glbObj.genMap.get("3");
                 pfidLst = (List)admin.glbObj.genMap.get("4");
                 profileLst = (List)admin.glbObj.genMap.get("5");
                 dateLst = (List)admin.glbObj.genMap.get("6");
                 gengoalLst = (List)admin.glbObj.genMap.get("7");
                 swgoalLst = (List)admin.glbObj.genMap.get("8");
                 remarkLst = (List)admin.glbObj.genMap.get("9");
                 statusLst = (List)admin.glbObj.genMap.get("10");
                 headbindid_Lst = (List)admin.glbObj.genMap.get("11");
                        musridLst  = (List)admin.glbObj.genMap.get("12");
                        managerLst = (List)admin.glbObj.genMap.get("13");
                       mdateLst = (List)admin.glbObj.genMap.get("14");
                
                 SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
		    Date d1 = null; Date d2 = null; Date d3 = null;
                // sd and ed are declared outside the loop, so when a date fails to parse the error
                // is logged and the previous row's text is reused.
                String sd=""; String ed=""; String ld=""; String as="";
		    
		    for(int i=0;i<goalidLst.size();i++)
		    {

		    try
		    {
		        d1 = simpleDateFormat.parse(dateLst.get(i).toString());
                            sd = sdf.format(d1); 
                            // A manager date equal to 0001-01-01 becomes NA without parsing; any
                            // other value is reformatted day-first.
                            if(mdateLst.get(i).toString().equalsIgnoreCase("0001-01-01"))
                                ed = "NA";
                            else
                            {
                             d2 = simpleDateFormat.parse(mdateLst.get(i).toString());
                             ed = sdf.format(d2); 
                            }
		    } catch (ParseException ex) {
		    Logger.getLogger(Appraisal_Teacher.class.getName()).log(Level.SEVERE, null, ex);
                    }
                     
	             // Status "1" reads as Approved By Manager and every other value as Un-Approved By
	             // Manager; the renderer below picks its colour from this text in column 7.
	             if(statusLst.get(i).toString().equalsIgnoreCase("1"))
                         as ="Approved By Manager";
		      else
                        as ="Un-Approved By Manager";
              
		        
		        // Row i matches index i of every goal list, which jTable1MouseClicked relies on
		        // when it reads the lists at the clicked row.
		        model.addRow(new Object[] {
                            i+1,goalidLst.get(i).toString(),gengoalLst.get(i).toString(),swgoalLst.get(i).toString(),headLst.get(i).toString(),profileLst.get(i).toString(),sd,as,remarkLst.get(i).toString(),managerLst.get(i).toString(),ed});
		    }
        
        for(int j=0;j<goalidLst.size();j++)
        {
            String spcl = statusLst.get(j).toString();
             
              // Renderer for the serial-number column that reads the status text in column 7 of
              // the same row: Approved By Manager paints green, any other text red, and NA blue.
              jTable1.getColumnModel().getColumn(0).setCellRenderer(new DefaultTableCellRenderer(){
                @Override
                    public Component getTableCellRendererComponent(JTable table, Object value,boolean isSelected, boolean hasFocus, int row, int column)
                    {
                        Component c=super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
                        String spcl=table.getValueAt(row,7).toString();
                        if(!spcl.equalsIgnoreCase("NA"))
                        {
                        if(spcl.equalsIgnoreCase("Approved By Manager"))
                            c.setBackground(Color.GREEN);
                        else
                           c.setBackground(Color.RED); 
                        }
                        else
                        {
                            c.setBackground(Color.blue); 
                        }
                        return c;
                    }
                });
            
            
        
        }
                
    }                                        

    /**
     * Loads the clicked goal back into the three text areas and, when its head binding is among
     * the rows loaded in jTable6, selects that row so that Send To Approval writes to the same
     * goal key.
     */
    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {                                    
        if(jTable1.getSelectedRow()<0) return;
        
        jTextArea1.setText(gengoalLst.get(jTable1.getSelectedRow()).toString());
        
        jTextArea2.setText(swgoalLst.get(jTable1.getSelectedRow()).toString());
        
        jTextArea3.setText(remarkLst.get(jTable1.getSelectedRow()).toString());
      
      
      String hfid = headbindid_Lst.get(jTable1.getSelectedRow()).toString();
      
     // indexOf matches with equals against the bindings loaded by Load Heads; -1, a binding not
     // among them, leaves jTable6's selection unchanged.
     int indx= hpbindid_lst1.indexOf(hfid);
     
     if(indx==-1) return;
     
     jTable6.setRowSelectionInterval(indx,indx);
      
        
    }                                   

    
    /**
     * Standalone entry: switches to the Nimbus look and feel when it is installed, logs any
     * failure and keeps the default, then builds the frame.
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
            java.util.logging.Logger.getLogger(Appraisal_Teacher.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Appraisal_Teacher.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Appraisal_Teacher.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Appraisal_Teacher.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

    
        // The frame is built on the event dispatch thread; its constructor still needs
        // New_Login_TGDashboard.admin to be set.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new Appraisal_Teacher().setVisible(true);
            }
        });
    }

    
    /**
     * Treats ldt as a time in the JVM's default zone and returns the same instant's UTC time of
     * day; with a default zone of UTC+05:30, 10:00 gives 04:30. The date part is dropped, so the
     * UTC time can belong to another day.
     */
    public static LocalTime getCurrentUtcTime(LocalDateTime ldt) {
        ZonedDateTime ldtZoned = ldt.atZone(ZoneId.systemDefault());
        ZonedDateTime utcZoned = ldtZoned.withZoneSameInstant(ZoneId.of("UTC"));         
        return utcZoned.toLocalTime();    
        
    }
    
   
  
    
    /**
     * Looks up the terms of the institution and batch whose activestat is "2". The result depends
     * only on the error code: true just when it is 2, the code the handlers above report as no
     * rows, and false for 0, 101 and every other code; 101 also shows a message.
     */
    private boolean isactive_term(String instid,String batchid)
    {
        boolean ret=false;
        admin.glbObj.tlvStr2="select termid,term,batchid,batch,sdate,edate from trueguide.tapprsltermtbl where instid='"+instid+"' and batchid='"+batchid+"' and activestat='2'"; 
         admin.get_generic_ex("");
         if(admin.log.error_code==101)
        {
            JOptionPane.showMessageDialog(null,"No Internet Connection"+admin.log.error_code);
            ret=false;
        }
            
        if(admin.log.error_code!=0)
        {
            ret=false;
        }
        if(admin.log.error_code==0)
            ret = false;
        if(admin.log.error_code==2)
            ret = true;
        
      return ret;  
    }
    
   
     
    /**
     * Assigned in initComponents; the handlers read jComboBox2, the three tables and the three
     * text areas through these fields.
     */
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton6;
    private javax.swing.JComboBox jComboBox2;

    private javax.swing.JLabel jLabel1;

    private javax.swing.JLabel jLabel55;
    private javax.swing.JLabel jLabel62;
    private javax.swing.JLabel jLabel63;
 
    private javax.swing.JLabel jLabel64;
    private javax.swing.JLabel jLabel65;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JScrollPane jScrollPane4;
    private javax.swing.JScrollPane jScrollPane5;
    private javax.swing.JScrollPane jScrollPane6;
    private javax.swing.JScrollPane jScrollPane7;
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JSeparator jSeparator2;
    private javax.swing.JTable jTable1;
    private javax.swing.JTable jTable4;
    private javax.swing.JTable jTable6;
    private javax.swing.JTextArea jTextArea1;
    private javax.swing.JTextArea jTextArea2;
    private javax.swing.JTextArea jTextArea3;
    // End of variables declaration                   
}
