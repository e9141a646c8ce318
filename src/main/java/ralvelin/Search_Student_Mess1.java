/*
 * Swing screen through which a mess clerk finds students of a linked sub unit, sees which mess
 * each one is bound to, binds or unbinds selected students, and opens the fee and journal forms
 * for them. The clerk narrows the list in order: main unit, sub unit, then either the batch row
 * (batches, classes, sections) or the year row (years, classes, sections), and finally Load
 * Students or a name search, optionally filtered to one of the clerk's messes. Picking a value in
 * one combo box clears the table and programmatically clicks the next Load button, so each choice
 * fills the following box. Every query is written into admin.glbObj.tlvStr2, run by
 * admin.get_generic_ex, read back from admin.glbObj.genMap by column number given as a string key,
 * and judged by admin.log.error_code, where 2 is handled as an empty result. The student lists
 * live in admin.glbObj in parallel with the table rows, so table row i and index i of every list
 * describe the same student for the bind, unbind and fee actions.
 */
package ralvelin;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import tgadminlibv2.TGAdminGlobal;
import tgadminlibv2.TGAdminLib;

/**
 * Student search form for the mess: lists students and binds or unbinds them to a mess
 */
public class Search_Student_Mess1 extends javax.swing.JFrame {
/**
 * Shared session object taken from the login screen in the constructor; its glbObj holds the query
 * text, the result map and most of the lists this form reads and writes, and its log holds the
 * error code of the last query.
 */
public TGAdminLib admin=null;
/**
 * Set by Load Students and by the name search when a class is chosen with no section;
 * add_into_table_2 then shows each student's own section. If neither this flag nor sec_wise_search
 * is true, add_into_table_2 adds no rows.
 */
public boolean class_wise_search=false;
/**
 * Set when both a class and a section are chosen; add_into_table_2 then prints the chosen section
 * text for every row instead of each student's stored section.
 */
public boolean sec_wise_search=false;
/**
 * Reset to null at the start of each Load Students run.
 */
public List paret_stud_usrid_lst=null;
/**
 * Lowered to false by every selection change and by each student load.
 */
public boolean parent_search=false;
/**
 * True only after get_mess found at least one mess linked to this clerk; Load Students enables the
 * journal button only when this is true and a mess filter was applied.
 */
public boolean mess_info=false;
/**
 * Instids of the sub units linked to the selected main unit, filled by the main unit handler; sub
 * unit combo index i maps to element i-1 because index 0 holds "Select".
 */
public List linked_instid_lst=null;
/**
 * Display names in the same order as linked_instid_lst; the Load handlers join a main unit name
 * and one of these as "main/sub" into inst_name.
 */
public List linked_instname_lst=null;
/**
 * Third list taken from the same LinkedUnitsObj as the two lists above.
 */
public List linked_inst_cid_lst=null;

    /**
     * Mess ids this clerk may work with, filled by get_mess from column 1; mess combo index k maps
     * to element k-1. Membership tests use indexOf, which compares with equals against the messid
     * text read for each student.
     */
    public List mess_id_lst=null;
    /**
     * Mess names parallel to mess_id_lst, shown in the mess combo and used to turn a student's
     * messid into a readable name in the table.
     */
    public List mess_lst=null;

 public  List student_libid_lst=null;
        /**
         * Messid column of the last student query, parallel to studids_lst; "-1" marks a student
         * bound to no mess. Load Students reads it from column 27 and the name search from column
         * 26, because the name search does not select admdate.
         */
        public List student_hostid_lst=null;
   
    


    public Search_Student_Mess1() {
        // The login screen must have created its static admin before this form opens, because
        // every call below goes through it.
        admin=New_Login_TGDashboard.admin;
    initComponents();
    //to open form in full screen
      Toolkit toolkit =  Toolkit.getDefaultToolkit ();
    // The frame is packed first and then stretched to the full screen size, and the maximized
    // state keeps it covering the screen on platforms that honour it.
    Dimension dim = toolkit.getScreenSize();
   this.pack();
   this.setSize((int)dim.getWidth(),(int)dim.getHeight());
    this.setExtendedState(JFrame.MAXIMIZED_BOTH);
    // Overrides the EXIT_ON_CLOSE set inside initComponents, so the window close button does
    // nothing and the clerk leaves through the back arrow.
    this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
     this.setLocationRelativeTo(null);
     this.setVisible(true);
           // Both ordering flags start false so Load Students uses no ORDER BY until a checkbox is
           // ticked.
           this.admin.glbObj.oby_rollno=false;
           this.admin.glbObj.oby_aplha=false;
         this.admin.glbObj.manage_detaine_classes=false;
   this.admin.glbObj.latest_detained_classes=false;
    this.admin.glbObj.stud_control_panel=true; 
    // Load Students composes its student query only while visible is true, so this line is what
    // lets that button build a new query.
    this.admin.glbObj.visible=true;
    
    
      //addition of non academic units to main unit combobox
          jComboBox10.removeAllItems();

          // Adding "Select" to the emptied combo makes it the selection and fires
          // jComboBox10ActionPerformed with index 0, which resets the sub unit combo to "Select"
          // only.
          jComboBox10.addItem("Select");
       // Main unit names come from the session lists; name index x sits at combo index x+1.
       if(admin.glbObj.non_academic_instid_lst!=null)
       {
           for(int x=0;x<admin.glbObj.non_academic_instid_lst.size();x++)
           {
                jComboBox10.addItem(admin.glbObj.non_academic_inst_name_lst.get(x).toString());
           }
       }

        // When main units exist, the clerk's own unit is preselected at monther_unit_ind+1 to skip
        // "Select". Changing the selection fires jComboBox10ActionPerformed, which fills
        // linked_instid_lst and the sub unit combo that the next block relies on. The combo is
        // then locked.
        if(admin.glbObj.non_academic_instid_lst!=null)
        {
         jComboBox10.setSelectedIndex(admin.glbObj.monther_unit_ind+1);
                       jComboBox10.setEnabled(false);
        }
        else
        {
              // With no main units only "Select" is present, so the combo stays on it and is
              // locked.
              jComboBox10.setSelectedIndex(0);
              jComboBox10.setEnabled(false);
        }
           
          //selection of the sub unit in combobox
        if(linked_instid_lst!=null)
        {
           // A single linked sub unit is chosen automatically and locked. Selecting it fires
           // jComboBox9ActionPerformed, which resets the batch and year combos and clears the
           // table. With several sub units the clerk must choose.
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
              // If the main unit lookup produced no linked units, linked_instid_lst is still null
              // and the sub unit combo stays on "Select".
              jComboBox9.setSelectedIndex(0);
        }

        // Runs after the main unit handler so that non_academic_instid_cur already holds the
        // selected main unit used in the mess query.
        get_mess();

             //setting screenid of this form
     TGAdminGlobal.screenid=166;

  //initializing form elements for the language translation
    populate_lang_map();
    
    //to translate the literals and do the other ui screen related work in regards to translations
    admin.do_translate();
    
    }
    
    
    public void get_mess()
    {

        // Joins the clerk-to-mess link table with the mess table for the current main unit and the
        // logged-in clerk; column 1 is the messid and column 2 the mess name.
        admin.glbObj.tlvStr2="select tclerkmesstbl.messid,mess from trueguide.tclerkmesstbl,trueguide.pmesstbl where tclerkmesstbl.maininstid='"+admin.glbObj.non_academic_instid_cur+"' and tclerkmesstbl.clerkid= '"+admin.glbObj.login_clerkid+"' and pmesstbl.messid=tclerkmesstbl.messid";
        admin.get_generic_ex("");

        // With no linked mess the journal, fee, bind and unbind buttons are disabled and a message
        // is shown. mess_id_lst and mess_lst keep their previous values, which are null on the
        // first call.
        if(admin.log.error_code==2)
        {
            mess_info=false;
            jButton32.setEnabled(false);
             jButton2.setEnabled(false);
             jButton11.setEnabled(false);
             jButton5.setEnabled(false);
            JOptionPane.showMessageDialog(null, "Sorry U r not Binded to any Mess, please contact Anthropic Softwares");
            return ;
        }

        // mess_id_lst and mess_lst are parallel lists taken straight from the result map.
        mess_info=true;
        mess_id_lst=(List)admin.glbObj.genMap.get("1");
        mess_lst=(List)admin.glbObj.genMap.get("2");

        // The combo is rebuilt with "Select" first, so mess combo index k always refers to list
        // element k-1.
        jComboBox3.removeAllItems();
        jComboBox3.addItem("Select");


        System.out.println("mess_id_lst==="+mess_id_lst);
        for(int m=0;m<mess_id_lst.size();m++)
        {
            jComboBox3.addItem(mess_lst.get(m).toString());

        }

        // With exactly one mess it is preselected, so Load Students filters by that mess without
        // the clerk choosing it.
        if(mess_lst.size()==1)
        {
            jComboBox3.setSelectedIndex(1);
        }



        
    }
    
    public void add_into_search_table(){
            
          // Fills the table from the search_stud_* lists in admin.glbObj rather than from the
          // lists Load Students fills; every list must hold at least as many elements as
          // search_stud_usrid_lst.
          DefaultTableModel model=null;
           model=(DefaultTableModel)jTable1.getModel();
           // Removing row 0 until the count reaches zero empties the model before the new rows are
           // added.
           while(model.getRowCount()>0)
           {
                model.removeRow(0);
           } 
           
            // Each list is written to the session log before the table is built.
            admin.log.println("this.glbObj.search_stud_usrid_lst========"+admin.glbObj.search_stud_usrid_lst);
             admin.log.println("this.glbObj.search_stud_usrname_lst============="+admin.glbObj.search_stud_usrname_lst);
             admin.log.println(admin.glbObj.search_stud_usrid_lst+"");
             admin.log.println(admin.glbObj.search_studid_lst+"");
             admin.log.println(admin.glbObj.search_stud_secdesc_lst+"");
             admin.log.println(admin.glbObj.search_stud_rollno_lst+"");
             admin.log.println(admin.glbObj.search_stud_status_lst+"");
             admin.log.println(admin.glbObj.search_stud_contact_lst+"");
             admin.log.println(admin.glbObj.search_stud_address_lst+"");
             admin.log.println(admin.glbObj.search_stud_year_lst+"");
             admin.log.println(admin.glbObj.search_stud_subdiv_lst+"");
             admin.log.println(admin.glbObj.search_stud_batch_lst+"");
             admin.log.println(admin.glbObj.search_stud_batchid_lst+"");
             admin.log.println(admin.glbObj.search_stud_psngyear_lst+"");
             admin.log.println(admin.glbObj.search_stud_reason_lst+"");
             admin.log.println(admin.glbObj.search_stud_adhar_lst+"");
             admin.log.println(admin.glbObj.search_stud_remark_lst+"");
             admin.log.println(admin.glbObj.search_stud_mothername_lst+"");
             admin.log.println(admin.glbObj.search_stud_admno_lst+"");
             admin.log.println(admin.glbObj.search_stud_stsno_lst+"");
             admin.log.println(admin.glbObj.search_stud_usno_lst+"");
             admin.log.println(admin.glbObj.search_stud_mobno_lst+"");
             admin.log.println(admin.glbObj.search_stud_dob_lst+"");
            // status and ctype are declared outside the loop; status is overwritten from the list
            // at the start of every row.
            String status="";
            String ctype="";
             for(int i=0;i<admin.glbObj.search_stud_usrid_lst.size();i++)
             {
                // The stored status code is replaced by a word; a code not covered below stays in
                // the row as the raw code. For example, "3" becomes "Promoted" and "9" stays "9".
                status=admin.glbObj.search_stud_status_lst.get(i).toString();       
	     if(status.equals("0"))   
                 status="InActive";
	     if(status.equals("1"))       
                 status="Active";
	     if(status.equals("2"))   
                 status="Demoted";
	     if(status.equals("3"))   
                 status="Promoted";
	     if(status.equals("4"))       
                 status="Readmission";
	     if(status.equals("5"))   
                 status="Passed";
	     if(status.equals("6"))       
                 status="Failed";
	     if(status.equals("7"))       
                 status="Enrolled";
             
               // search_ctype "1" maps to DETAINED and "0" to REGULAR.
               if(admin.glbObj.search_ctype.equals("1"))
                 ctype="DETAINED";
               
               if(admin.glbObj.search_ctype.equals("0"))
                 ctype="REGULAR";
               
                // A reason of "None" or the text "null" is dropped; any other reason is appended
                // in parentheses.
                String reason="";
                // Example: status "6" with reason "ABSENT" gives "Failed(ABSENT)"; with reason
                // "None" the cell shows just "Failed".
                if(admin.glbObj.search_stud_reason_lst.get(i).toString().equals("None") || admin.glbObj.search_stud_reason_lst.get(i).toString().equals("null"))
                   reason="";
                else
                   reason="("+admin.glbObj.search_stud_reason_lst.get(i).toString()+")";
                
               // One row of 14 values is added per student, the same count as the table model's
               // columns; the class name comes from classname_ctrlpnl and is the same for every
               // row.
               model.addRow(new Object[]{admin.glbObj.search_stud_usrname_lst.get(i).toString(),
                admin.glbObj.search_stud_dob_lst.get(i).toString(),
                admin.glbObj.search_stud_admno_lst.get(i).toString(),
                admin.glbObj.search_stud_stsno_lst.get(i).toString(),
                admin.glbObj.search_stud_mothername_lst.get(i).toString(),
                admin.glbObj.search_stud_adhar_lst.get(i).toString(), 
                admin.glbObj.search_stud_contact_lst.get(i).toString(),   
                admin.glbObj.classname_ctrlpnl,
                admin.glbObj.search_stud_secdesc_lst.get(i).toString(),
                admin.glbObj.search_stud_rollno_lst.get(i).toString(),
                status + reason,
                admin.glbObj.search_stud_batch_lst.get(i).toString() ,
                admin.glbObj.search_stud_psngyear_lst.get(i).toString(),
                admin.glbObj.search_stud_remark_lst.get(i).toString()});
             }     
    }
 
 public void form_tuple(List batchidclassidlst) {
   // Builds an SQL condition from entries written as "(classid,batchid)" and stores it in
   // condition_tuple; the text ends in ");" so it has to be the last piece appended to a query.
   admin.glbObj.condition_tuple = "";
    for (int i = 0; i < batchidclassidlst.size(); i++) {
      // Each entry is split on its comma; an entry without a comma makes tuple[1] throw
      // ArrayIndexOutOfBoundsException.
      String classid_batchid = batchidclassidlst.get(i).toString();
      // The "(" is stripped from the class part and ")" from the batch part, so "(5,12)" yields
      // classid 5 and batchid 12.
      String[] tuple = classid_batchid.split(",");
      // The first pair opens the outer parenthesis: for ["(5,12)","(6,13)"] the text becomes " and
      // ((classid='5' and batchid='12')".
      if (i == 0) 
		admin.glbObj.condition_tuple =admin.glbObj.condition_tuple 
			+ " and ((classid='" 
			+ tuple[0].replace("(","")
                        + "' and batchid='" 
			+ tuple[1].replace(")", "") 
			+ "')"; 
       // Later pairs are joined with "or", giving "...batchid='12')or (classid='6' and
       // batchid='13')" for the example.
       if (i > 0) 
		admin.glbObj.condition_tuple += "or (classid='"
			 + tuple[0].replace("(","")
			 + "' and batchid='" 
			+ tuple[1].replace(")","") 
			+ "')"; 
      }
     // Closes the outer parenthesis, so the example ends as " and ((classid='5' and
     // batchid='12')or (classid='6' and batchid='13'));".
     admin.glbObj.condition_tuple += ");";
    
}
 
    
    private void initComponents() {

        // Creates every component, places them with absolute coordinates inside jPanel1, and wires
        // each event to the handler methods further down.
        jScrollPane2 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jPanel2 = new javax.swing.JPanel();
        jButton3 = new javax.swing.JButton();
        jComboBox1 = new javax.swing.JComboBox<>();
        jButton4 = new javax.swing.JButton();
        jComboBox2 = new javax.swing.JComboBox<>();
        jButton10 = new javax.swing.JButton();
        jComboBox7 = new javax.swing.JComboBox<>();
        jPanel3 = new javax.swing.JPanel();
        jButton17 = new javax.swing.JButton();
        jComboBox5 = new javax.swing.JComboBox<>();
        jButton6 = new javax.swing.JButton();
        jComboBox4 = new javax.swing.JComboBox<>();
        jButton7 = new javax.swing.JButton();
        jComboBox6 = new javax.swing.JComboBox<>();
        jPanel5 = new javax.swing.JPanel();
        jTextField1 = new javax.swing.JTextField();
        jButton1 = new javax.swing.JButton();
        jLabel58 = new javax.swing.JLabel();
        jButton9 = new javax.swing.JButton();
        jCheckBox4 = new javax.swing.JCheckBox();
        jCheckBox5 = new javax.swing.JCheckBox();
        jButton2 = new javax.swing.JButton();
        jComboBox9 = new javax.swing.JComboBox<>();
        jButton32 = new javax.swing.JButton();
        jComboBox10 = new javax.swing.JComboBox<>();
        jLabel60 = new javax.swing.JLabel();
        jPanel18 = new javax.swing.JPanel();
        jLabel12 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        jLabel59 = new javax.swing.JLabel();
        jLabel61 = new javax.swing.JLabel();
        jComboBox3 = new javax.swing.JComboBox<>();
        jButton5 = new javax.swing.JButton();
        jButton11 = new javax.swing.JButton();
        jButton8 = new javax.swing.JButton();

        // The constructor later replaces this with DO_NOTHING_ON_CLOSE.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("Anthropic");


        // The large panel sits inside jScrollPane2, so the fixed layout scrolls on screens smaller
        // than the preferred size.
        jScrollPane2.setPreferredSize(new java.awt.Dimension(1360, 720));

        jPanel1.setBackground(new java.awt.Color(102, 102, 102));
        jPanel1.setMinimumSize(new java.awt.Dimension(27, 27));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // Fourteen columns; add_into_table_2 must add values in exactly this order, ending with
        // the mess name.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Name", "DOB", "Student Contact", "Father Name", "Mother Name", "Father Contact", "Roll No", "Reg No", "Class", "Section", "Remark", "Admission Status", "Status", "Mess"
            }
        ) {
            // Every cell is read-only, so the table is only used to select students.
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false, false, false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        // A click darkens the selection colour so the chosen students stand out.
        jTable1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable1MouseClicked(evt);
            }
        });
        // Any key press clears the selection, restores the light selection colour and resets
        // student_search_table_indx to -1.
        jTable1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTable1KeyPressed(evt);
            }
        });
        jScrollPane1.setViewportView(jTable1);

        // The table spans most of the lower half of the panel under the filter rows.
        jPanel1.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 300, 1300, 590));

        jPanel2.setBackground(new java.awt.Color(102, 102, 102));
        jPanel2.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // First filter row, the batch path: Load Batches, batch combo, Load Classes, class combo,
        // Load Sections and section combo, left to right.
        jButton3.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton3.setText("Load Batches");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 161, 31));

        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 10, 155, 30));

        jButton4.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton4.setText("Load Classes");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(340, 10, 140, 31));

        jComboBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(490, 10, 170, 31));

        jButton10.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton10.setText("Load Sections");
        jButton10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton10ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton10, new org.netbeans.lib.awtextra.AbsoluteConstraints(670, 10, 129, 30));

        jComboBox7.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jComboBox7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox7ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox7, new org.netbeans.lib.awtextra.AbsoluteConstraints(810, 10, 157, 30));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 100, 980, 50));

        // Second filter row, the year path, with the same layout: Load Years, year combo, Load
        // Classes, class combo, Load Sections and section combo.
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
        jPanel3.add(jButton17, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 160, 30));

        jComboBox5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox5ActionPerformed(evt);
            }
        });
        jPanel3.add(jComboBox5, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 10, 155, 30));

        jButton6.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton6.setText("Load Classes");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(340, 10, 140, 30));

        jComboBox4.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jComboBox4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox4ActionPerformed(evt);
            }
        });
        jPanel3.add(jComboBox4, new org.netbeans.lib.awtextra.AbsoluteConstraints(492, 10, 170, 30));

        jButton7.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton7.setText("Load Sections");
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(670, 10, 130, 30));

        jComboBox6.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jComboBox6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox6ActionPerformed(evt);
            }
        });
        jPanel3.add(jComboBox6, new org.netbeans.lib.awtextra.AbsoluteConstraints(810, 10, 160, 30));

        jPanel1.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 150, 980, 50));

        // Third row holds the name field and the Search button used by the name search.
        jPanel5.setBackground(new java.awt.Color(102, 102, 102));
        jPanel5.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel5.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jTextField1.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jTextField1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField1ActionPerformed(evt);
            }
        });
        // Pressing Enter in this field runs jTextField1ActionPerformed, which is empty, so the
        // search runs only from the Search button.
        jPanel5.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(182, 10, 620, 30));

        jButton1.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton1.setText("Search");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel5.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(814, 9, 150, 30));

        jLabel58.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel58.setForeground(new java.awt.Color(255, 255, 255));
        jLabel58.setText("Enter Student Name:");
        jPanel5.add(jLabel58, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 160, 30));

        jPanel1.add(jPanel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 200, 980, 50));

        // Load Students, the two ordering checkboxes and the action buttons share one row just
        // above the table.
        jButton9.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton9.setText("Load Students");
        jButton9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton9ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton9, new org.netbeans.lib.awtextra.AbsoluteConstraints(450, 260, -1, 30));

        // Alphabetical and roll number ordering are kept mutually exclusive by their action
        // handlers.
        jCheckBox4.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox4.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jCheckBox4.setForeground(new java.awt.Color(255, 255, 255));
        jCheckBox4.setText("Alphabetical Order");
        jCheckBox4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox4ActionPerformed(evt);
            }
        });
        jPanel1.add(jCheckBox4, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 260, 140, 30));

        // Ticking roll number order shows a reminder that every student needs a roll number.
        jCheckBox5.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox5.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jCheckBox5.setForeground(new java.awt.Color(255, 255, 255));
        jCheckBox5.setText("By Roll No");
        jCheckBox5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox5ActionPerformed(evt);
            }
        });
        jPanel1.add(jCheckBox5, new org.netbeans.lib.awtextra.AbsoluteConstraints(350, 260, 90, 30));

        // FEE opens the fee form for the single selected student.
        jButton2.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jButton2.setText("FEE");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(710, 260, 80, 30));

        // Sub unit combo; its handler resets the batch and year combos and clears the table.
        jComboBox9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox9ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox9, new org.netbeans.lib.awtextra.AbsoluteConstraints(530, 60, 510, 30));

        // Journal button; it is enabled only after a student load that used a mess filter.
        jButton32.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jButton32.setText("ADD JOURNALS");
        jButton32.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton32ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton32, new org.netbeans.lib.awtextra.AbsoluteConstraints(570, 260, 130, 30));

        // Main unit combo starting with only "Select"; the constructor fills and locks it.
        jComboBox10.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select" }));
        jComboBox10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox10ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox10, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 60, 330, 30));

        jLabel60.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel60.setForeground(new java.awt.Color(255, 255, 255));
        jLabel60.setText("Mess :");
        jPanel1.add(jLabel60, new org.netbeans.lib.awtextra.AbsoluteConstraints(1050, 60, 40, 30));

        jPanel18.setBackground(new java.awt.Color(102, 102, 102));
        jPanel18.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel18.setMinimumSize(new java.awt.Dimension(1140, 100));
        jPanel18.setPreferredSize(new java.awt.Dimension(1140, 100));
        jPanel18.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel12.setFont(new java.awt.Font("Arial Unicode MS", 1, 18)); // NOI18N
        jLabel12.setForeground(new java.awt.Color(255, 255, 255));
        jLabel12.setText("STUDENT SEARCH");
        jPanel18.add(jLabel12, new org.netbeans.lib.awtextra.AbsoluteConstraints(600, 10, 180, 30));

        // The back arrow image is loaded from the classpath, so /img/Back Arrow.png has to be
        // packaged with the program.
        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel18.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 60, 50));

        jPanel1.add(jPanel18, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 1360, 50));

        jLabel59.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel59.setForeground(new java.awt.Color(255, 255, 255));
        jLabel59.setText("Main Unit:");
        jPanel1.add(jLabel59, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 60, 80, 30));

        jLabel61.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel61.setForeground(new java.awt.Color(255, 255, 255));
        jLabel61.setText("Sub Unit:");
        jPanel1.add(jLabel61, new org.netbeans.lib.awtextra.AbsoluteConstraints(460, 60, 60, 30));

        // Mess combo, filled by get_mess with "Select" at index 0.
        jComboBox3.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select"}));
        jComboBox3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox3ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(1100, 60, 230, 30));

        // Unbind resets the mess of selected students that have no fee transaction for that mess.
        jButton5.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jButton5.setText("UNBIND TO  MESS");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(960, 260, 140, 30));

        // Bind sets the selected mess on students that are not bound to any mess.
        jButton11.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jButton11.setText("BIND TO MESS");
        jButton11.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton11ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton11, new org.netbeans.lib.awtextra.AbsoluteConstraints(800, 260, 140, 30));

        // Notification only shows a message.
        jButton8.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jButton8.setText("NOTIFICATION");
        jButton8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton8ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton8, new org.netbeans.lib.awtextra.AbsoluteConstraints(1120, 260, 150, 30));

        // Puts the whole absolute-layout panel into the outer scroll pane.
        jScrollPane2.setViewportView(jPanel1);

        // The scroll pane fills the content pane in both directions.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane2, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jScrollPane2, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(0, 0, 0))
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Load Years: checks that a main unit and a sub unit are chosen, then lists the sub unit's
     * batches as years, newest first by srno, in the year combo.
     */
    private void jButton17ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton17ActionPerformed

         //to check whether selection has been as per order
         int non_acm_ind= jComboBox10.getSelectedIndex();
         // Index 0 is "Select" and -1 means the combo is empty; both stop the action.
         if(non_acm_ind==0 || non_acm_ind==-1)
         {
             JOptionPane.showMessageDialog(null,"PLEASE SELECT THE MAIN UNIT");
             return;
         }
         else
         {admin.glbObj.non_academic_instid_cur= admin.glbObj.non_academic_instid_lst.get(non_acm_ind-1).toString();
         }
        
         
           //note down the selected value of instid from the sub unit combo box
          int inst_ind= jComboBox9.getSelectedIndex();
          // The sub unit decides the instid used in the years query.
          if(inst_ind==0 || inst_ind==-1)
          {
              JOptionPane.showMessageDialog(null,"PLEASE SELECT THE SUB UNIT");
              return;
          }
          else{
          // Sub unit index i maps to linked_instid_lst element i-1.
          admin.glbObj.instid=linked_instid_lst.get(inst_ind-1).toString();

          
        //unit name as main unit/sub unit
          admin.glbObj.inst_name=admin.glbObj.non_academic_inst_name_lst.get(non_acm_ind-1).toString()+"/"+linked_instname_lst.get(inst_ind-1).toString();

          //years query
           admin.glbObj.tlvStr2="select batchid,status,year,prev,next from trueguide.tbatchtbl where instid="+ admin.glbObj.instid +" order by srno desc ";

         // Columns come back as 1 batchid, 2 status, 3 year, 4 prev, 5 next.
         admin.get_generic_ex("");
         
         
        // No years leaves the year combo with only "Select".
        if(admin.log.error_code==2)
         {
             jComboBox5.removeAllItems();
             jComboBox5.addItem("Select");
             JOptionPane.showMessageDialog(null,"NO YEARS FOUND");
             return;
         }
         
         // Any other non-zero code shows the code and stops.
         if(admin.log.error_code!=0)
         {
            JOptionPane.showMessageDialog(null,"ERROR CODE:"+admin.log.error_code);
            return;
         }
          //fetching data from the generic map
         admin.glbObj.noti_batchid_lst=(List)admin.glbObj.genMap.get("1");
         // These lists stay parallel to noti_batchid_lst; year combo index i maps to element i-1
         // of each of them.
         admin.glbObj.status_lst=(List)admin.glbObj.genMap.get("2");
         admin.glbObj.btc_year_lst=(List)admin.glbObj.genMap.get("3");
         admin.glbObj.prevbatch_lst=(List)admin.glbObj.genMap.get("4");
         admin.glbObj.next_batchid_lst=(List)admin.glbObj.genMap.get("5");

         // The chained assignment makes batchid_lst_opt, batchid_batchname and batchid_lst all
         // refer to the same list object, which jButton6 reads through batchid_lst.
         admin.glbObj.batchid_lst_opt=admin.glbObj.batchid_batchname=admin.glbObj.batchid_lst=admin.glbObj.noti_batchid_lst;
         admin.glbObj.noti_batch_stats_lst=admin.glbObj.status_lst;
         admin.glbObj.noti_btc_year_lst=admin.glbObj.btc_year_lst;

             //to add pre existing batch values to the combobox
         jComboBox5.removeAllItems();
         // Adding "Select" fires jComboBox5ActionPerformed with index 0, which only clears the
         // table.
         jComboBox5.addItem("Select");

        //the data entry batch is tagged DATA ENTRY and the latest batch LATEST BATCH
        for(int i=0;i<admin.glbObj.batchid_lst.size();i++)
        {
            // prev is checked first, so a year flagged both as prev "1" and status "2" is labelled
            // DATA ENTRY. Example: year "2023-24" with prev "0" and status "2" shows as "2023-24-
            // LATEST BATCH".
            if(admin.glbObj.prevbatch_lst.get(i).toString().equals("1"))
            {
                jComboBox5.addItem(admin.glbObj.btc_year_lst.get(i).toString()+"- DATA ENTRY" );
            }
            else  if(admin.glbObj.status_lst.get(i).toString().equals("2"))
         {
        jComboBox5.addItem(admin.glbObj.btc_year_lst.get(i).toString()+"- LATEST BATCH" ); 
         } 
            else
            {
            // The label text is for display only; jButton6 takes the year value from btc_year_lst
            // by index, not from the label.
            jComboBox5.addItem(admin.glbObj.btc_year_lst.get(i).toString());   
            }
       }
          }
    }//GEN-LAST:event_jButton17ActionPerformed

    /**
     * Back arrow: opens the mess feature form and hides this frame without disposing it.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel1MouseClicked
          // The label is disabled right after the first use, so further clicks on this hidden
          // frame do nothing.
          if(jLabel1.isEnabled()){
          // The new form is shown before this one hides.
          mess_feature_form obj=new mess_feature_form();
          obj.setVisible(true);
          this.setVisible(false);
          jLabel1.setEnabled(false);
            }
    }//GEN-LAST:event_jLabel1MouseClicked

    /**
     * Only the selection colour changes; no selection state is stored here.
     */
    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable1MouseClicked
        jTable1.setSelectionBackground(Color.black);
    }//GEN-LAST:event_jTable1MouseClicked

    private void jTable1KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTable1KeyPressed
        // -1 marks no selected student for the code that reads student_search_table_indx.
        admin.glbObj.student_search_table_indx=-1;
           jTable1.setSelectionBackground(Color.LIGHT_GRAY);
           jTable1.clearSelection();
    }//GEN-LAST:event_jTable1KeyPressed

    /**
     * Batch change: clears the table and, for a real batch, clicks Load Classes so the class combo
     * follows the batch.
     */
    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox1ActionPerformed
        DefaultTableModel model=null;
        model=(DefaultTableModel)jTable1.getModel();
        while(model.getRowCount()>0)
        {
          model.removeRow(0);
        }
        // Resets the stored table index because the old rows are gone.
        admin.glbObj.student_search_table_indx=-1;
       // Index 0 ("Select") and -1 (empty combo during a rebuild) clear the table only.
       int  ind= jComboBox1.getSelectedIndex();
        if(ind>0)
        {jButton4.doClick();}
        // parent_search is lowered on every change in the batch path.
        parent_search=false;
    }//GEN-LAST:event_jComboBox1ActionPerformed

    /**
     * Load Batches: checks the unit selections, sets instid and inst_name, then lists the sub
     * unit's institution batches.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed

         //to check whether selection has been as per order
         int non_acm_ind= jComboBox10.getSelectedIndex();
         // Same main unit check as Load Years; the main unit is stored as non_academic_instid_cur.
         if(non_acm_ind==0 || non_acm_ind==-1)
         {
             JOptionPane.showMessageDialog(null,"PLEASE SELECT THE MAIN UNIT");
             return;
         }
         else
         {admin.glbObj.non_academic_instid_cur= admin.glbObj.non_academic_instid_lst.get(non_acm_ind-1).toString();
         }
        
         
           //note down the selected value of instid from the sub unit combo box
          int inst_ind= jComboBox9.getSelectedIndex();
          // Without a sub unit nothing is queried.
          if(inst_ind==0 || inst_ind==-1)
          {
              JOptionPane.showMessageDialog(null,"PLEASE SELECT THE SUB UNIT");
              return;
          }
          else{
          // Index i in the sub unit combo maps to linked_instid_lst element i-1.
          admin.glbObj.instid=linked_instid_lst.get(inst_ind-1).toString();

          //unit name as main unit/sub unit
          admin.glbObj.inst_name=admin.glbObj.non_academic_inst_name_lst.get(non_acm_ind-1).toString()+"/"+linked_instname_lst.get(inst_ind-1).toString();
          
       	// Columns come back as 1 instbatchid and 2 instbatch name.
       	admin.glbObj.tlvStr2="select instbatchid,instbatch from trueguide.tinstbatchtbl where instid='" + admin.glbObj.instid + "'"; 
	admin.get_generic_ex("");
        // No batches leaves the batch combo unchanged and shows a message.
        if(admin.log.error_code==2)
        {
           JOptionPane.showMessageDialog(null,"NO BATCHES FOUND");
           return;
        }
        		
        // Other non-zero codes show the code and stop.
        if(admin.log.error_code!=0)
        {
        JOptionPane.showMessageDialog(null,"ERROR CODE:"+admin.log.error_code);
        return;
        }
         // Batch combo index i maps to element i-1 of these two lists; jButton4 reads
         // instbatchid_lst that way.
         admin.glbObj.instbatchid_lst=(List)admin.glbObj.genMap.get("1");        
         admin.glbObj.instbatch_lst=(List)admin.glbObj.genMap.get("2");
         
         // Rebuilding the combo fires jComboBox1ActionPerformed with index 0, which only clears
         // the table.
         jComboBox1.removeAllItems(); 
         jComboBox1.addItem("Select");   
         // One entry per batch, in the order the query returned them.
         for(int i=0;i<admin.glbObj.instbatchid_lst.size();i++)
         {
             jComboBox1.addItem(admin.glbObj.instbatch_lst.get(i).toString());         
         }
       }
    }//GEN-LAST:event_jButton3ActionPerformed

    /**
     * FEE: checks the unit selections and a selected table row, copies that student's details from
     * the parallel lists into many admin.glbObj fields, checks the student's mess and opens the
     * hostel fee form.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed

         // Prints the previous sub unit index before it is replaced below.
         System.out.println("admin.glbObj.inst_combo in search======++++"+admin.glbObj.inst_combo);
         //to check whether selection has been as per order
         int non_acm_ind= jComboBox10.getSelectedIndex();
         // Main unit must be chosen; index i maps to non_academic_instid_lst element i-1.
         if(non_acm_ind==0 || non_acm_ind==-1)
         {
             JOptionPane.showMessageDialog(null,"PLEASE SELECT THE MAIN UNIT");
             return;
         }
         else
         {
             // The selected main unit and its combo index are stored for the fee form.
             admin.glbObj.non_academic_instid_cur= admin.glbObj.non_academic_instid_lst.get(non_acm_ind-1).toString();
             // The raw combo index, including the "Select" offset, is kept.
             admin.glbObj.non_acm_inst_combo=non_acm_ind;
             
         }
        
         
           //note down the selected value of instid from the sub unit combo box
          int inst_ind= jComboBox9.getSelectedIndex();
          // Sub unit must be chosen before a student row is read.
          if(inst_ind==0 || inst_ind==-1)
          {
              JOptionPane.showMessageDialog(null,"PLEASE SELECT THE SUB UNIT");
              return;
          }
          else{
          // inst_combo keeps the raw sub unit combo index, as non_acm_inst_combo does for the main
          // unit.
          admin.glbObj.instid=linked_instid_lst.get(inst_ind-1).toString();
          // The row is taken from the table; with several rows selected, getSelectedRow returns
          // the first one.
          admin.glbObj.inst_combo=inst_ind;

              //getting the selected index of the student using jtable method getSelectedRow()
              int row = jTable1.getSelectedRow();
            
                                  
               // -1 means no row is selected.
               if(row==-1){
                JOptionPane.showMessageDialog(null,"Please select the student from the table");
                return;
            }
         //roll no and other details of the selected student
             admin.glbObj.studid_ctrlpnl=admin.glbObj.studids_lst.get(row).toString(); 
            // Row indexes match list indexes because add_into_table_2 adds one row per list
            // element in order and no row sorter is set on this table. The lists come from the
            // last Load Students or name search.
            admin.glbObj.classid_ctrlpnl=admin.glbObj.classid_search;
            admin.glbObj.rollno_ctrlpnl = admin.glbObj.stud_rollno_lst.get(row).toString();
            admin.glbObj.ctrl_userid=admin.glbObj.stud_userids_lst.get(row).toString();
            admin.glbObj.ctrl_user_name=admin.glbObj.username_lst.get(row).toString();
            admin.log.println("admin.glbObj.exam_section++>>="+admin.glbObj.student_search_table_indx);
            admin.glbObj.ctrl_status=admin.glbObj.stud_status_lst.get(row).toString();
            admin.glbObj.stud_remark=admin.glbObj.remarks_lst.get(row).toString();
            admin.glbObj.ctrl_stud_adm_status=admin.glbObj.adm_status.get(row).toString();
            
            // The student's stored section text is copied into four fields at once through chained
            // assignment.
            admin.glbObj.exam_section=admin.glbObj.secid_search=admin.glbObj.secdesc_ctrlpnl=admin.glbObj.stud_secdesc_classwise_lst.get(row).toString();
            admin.glbObj.afpts=admin.glbObj.afps_lst.get(row).toString();
            admin.glbObj.ctrl_panel_mobno=admin.glbObj.mobno_curr=admin.glbObj.mobno_lst.get(row).toString();
            System.out.println("admin.glbObj.mobno_curr on click======="+admin.glbObj.mobno_curr);
             admin.glbObj.ctrl_adhar=admin.glbObj.aadhar_curr=admin.glbObj.adhar_lst.get(row).toString();
              admin.glbObj.ctrl_password=admin.glbObj.pwd_curr=admin.glbObj.pwd_lst.get(row).toString();
              admin.glbObj.ctrl_student_contact_no= admin.glbObj.contact_no_curr=admin.glbObj.contact_no_lst.get(row).toString();
              admin.glbObj.stud_address=  admin.glbObj.stud_addrs_curr=admin.glbObj.stud_addrs_lst.get(row).toString();
              admin.glbObj.cntrl_dob_cur=admin.glbObj.dob_curr=admin.glbObj.dob_lst.get(row).toString();
              admin.glbObj.ctrl_mother_name=admin.glbObj.mother_name_curr=admin.glbObj.mother_name_lst.get(row).toString();
              admin.glbObj.ctrl_adm_no= admin.glbObj.stud_adm_no_curr=admin.glbObj.stud_adm_no_lst.get(row).toString();
              admin.glbObj.ctrl_sts_no=   admin.glbObj.stud_sts_no_curr=admin.glbObj.stud_sts_no_lst.get(row).toString();
              admin.glbObj.ctrl_father_name=admin.glbObj.father_name_curr=admin.glbObj.father_name_lst.get(row).toString();
              admin.glbObj.ctrl_usn_no=admin.glbObj.stud_usn_no_curr=admin.glbObj.stud_usn_no_lst.get(row).toString();
              admin.glbObj.ctrl_father_contact=admin.glbObj.father_contact.get(row).toString();
              admin.glbObj.ctrl_mother_contact=admin.glbObj.mother_contact.get(row).toString();
              admin.glbObj.stud_caste=admin.glbObj.stud_caste_lst.get(row).toString();
              admin.glbObj.stud_incm_no=admin.glbObj.stud_income_lst.get(row).toString();
              admin.glbObj.stud_lst_school=admin.glbObj.stud_lastschl_lst.get(row).toString();
           
           // Uses the messid loaded for that row; "-1" means the student has no mess.
           admin.glbObj.selected_hostelid=student_hostid_lst.get(row).toString();
           
           // An unbound student cannot open the mess fee form.
           if(admin.glbObj.selected_hostelid.equalsIgnoreCase("-1"))
           {
               JOptionPane.showMessageDialog(null,"Please Bind The Student to the mess first");
               return;
           }
           
            // The student's messid must be one of this clerk's messes, found with equals in
            // mess_id_lst.
            int host_ind=mess_id_lst.indexOf(admin.glbObj.selected_hostelid);
           // -1 means the student is bound to a mess this clerk is not linked to.
           if(host_ind==-1)
           {
               JOptionPane.showMessageDialog(null,"Sorry this student does not belong to your mess");
               return;
           }
            
           // The fee form's combo index is the list index plus one for "Select"; a student in
           // mess_id_lst element 1 gives hostel_combo 2.
           admin.glbObj.hostel_combo=host_ind+1;
           System.out.println("hostel combo in student search--"+admin.glbObj.hostel_combo);
           // These flags are set before the fee form is created.
           admin.glbObj.fee_op=true;
           // frm_feature records this screen as the one that opened the fee form.
           admin.glbObj.frm_feature="Student_Search";
            //opening the student fee form
            New_Student_All_Fee_Collection_Details_Optimized_latest_hostel obj = new New_Student_All_Fee_Collection_Details_Optimized_latest_hostel();
            // This frame stays visible behind the fee form.
            obj.setVisible(true);   
        }
    }//GEN-LAST:event_jButton2ActionPerformed

    /**
     * Year change: clears the table and, for a real year, clicks the year row's Load Classes.
     */
    private void jComboBox5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox5ActionPerformed
          DefaultTableModel model=null;
        model=(DefaultTableModel)jTable1.getModel();
        while(model.getRowCount()>0)
        {
          model.removeRow(0);
        }
        admin.glbObj.student_search_table_indx=-1;
       int  ind= jComboBox5.getSelectedIndex();
        if(ind>0)
        {jButton6.doClick();}
        parent_search=false;
    }//GEN-LAST:event_jComboBox5ActionPerformed

    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton4ActionPerformed
        
       // Load Classes for the batch path: needs a chosen batch from the batch combo.
       int  ind= jComboBox1.getSelectedIndex();
          if(ind==0 || ind==-1)
          {
              JOptionPane.showMessageDialog(null,"PLEASE SELECT THE BATCH");
              return;
          }
           // Batch combo index i maps to element i-1 of the institution batch lists.
           String instbatchid_cur=admin.glbObj.instbatchid_lst.get(ind-1).toString();
           String instbatch_cur=admin.glbObj.instbatch_lst.get(ind-1).toString();
        
           // Lists classes of the sub unit that belong to this institution batch, with columns 1
           // classid, 2 batchid, 3 classname, 4 batch, 5 ctype.
           admin.glbObj.tlvStr2="select tinstclasstbl.classid,tinstclasstbl.batchid,classname,batch,ctype from trueguide.tinstclasstbl,trueguide.pclasstbl,trueguide.tbatchtbl where tinstclasstbl.instid='" + admin.glbObj.instid + "' and instbatchid='"+instbatchid_cur+"' and pclasstbl.classid=tinstclasstbl.classid and tbatchtbl.batchid=tinstclasstbl.batchid";

	// Runs the class query built above.
	admin.get_generic_ex("");
        // With no classes the year row's class and section combos are also emptied and the batch
        // row's class combo gets only "Select".
        if(admin.log.error_code==2)
        {
        jComboBox4.removeAllItems();
        jComboBox6.removeAllItems();
        jComboBox2.removeAllItems();
        jComboBox2.addItem("Select");
        JOptionPane.showMessageDialog(null,"NO CLASSES ATTACHED TO THIS BATCH");
        return;
        }
        		
        if(admin.log.error_code!=0)
        {
        JOptionPane.showMessageDialog(null,"ERROR CODE:"+admin.log.error_code);
        return;
        }
        // Class combo index i maps to element i-1 of each of these five lists; jButton10 and Load
        // Students read them that way.
        admin.glbObj.batch_classid_lst=(List)admin.glbObj.genMap.get("1");      
        admin.glbObj.batch_batchid_lst=(List)admin.glbObj.genMap.get("2");      
        admin.glbObj.batch_classname_lst=(List)admin.glbObj.genMap.get("3");       
        admin.glbObj.batch_batch_lst=(List)admin.glbObj.genMap.get("4");
        admin.glbObj.batch_ctype_lst=(List)admin.glbObj.genMap.get("5");
         // Emptying the year row's class and section combos means Load Students sees a class
         // selected only in this row, so the two paths do not mix.
         jComboBox4.removeAllItems();
         jComboBox6.removeAllItems();
       
         // Rebuilding fires jComboBox2ActionPerformed with index 0, which clears the table and
         // disables the journal button.
         jComboBox2.removeAllItems(); 
         jComboBox2.addItem("Select");   

         // One class name per result row, in query order.
         for(int i=0;i<admin.glbObj.batch_classid_lst.size();i++)
         {
             jComboBox2.addItem(admin.glbObj.batch_classname_lst.get(i).toString());         
         } 

    }//GEN-LAST:event_jButton4ActionPerformed

    /**
     * Class change in the batch row: clears the table, loads its sections for a real class and
     * disables the journal button until students are loaded again.
     */
    private void jComboBox2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox2ActionPerformed
          DefaultTableModel model=null;
        model=(DefaultTableModel)jTable1.getModel();
        while(model.getRowCount()>0)
        {
          model.removeRow(0);
        }
        admin.glbObj.student_search_table_indx=-1;
       int  ind= jComboBox2.getSelectedIndex();
        if(ind>0)
        {jButton10.doClick();}
        jButton32.setEnabled(false);
        parent_search=false;
    }//GEN-LAST:event_jComboBox2ActionPerformed

    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton6ActionPerformed
        // The button is disabled while the query runs and re-enabled on every exit path.
        jButton6.setEnabled(false);
       int  ind= jComboBox5.getSelectedIndex();
          if(ind==0 || ind==-1)
          {
              jButton6.setEnabled(true);
              JOptionPane.showMessageDialog(null,"PLEASE SELECT THE YEAR");
              return;
          }
           // Year index i maps to batchid_lst and btc_year_lst element i-1, which Load Years
           // filled in the same order as the combo.
           admin.glbObj.selected_batchid=admin.glbObj.batchid_lst.get(ind-1).toString();
           admin.glbObj.batch_id=admin.glbObj.selected_batchid;
           admin.glbObj.batch_cur=admin.glbObj.btc_year_lst.get(ind-1).toString();
     
     // Lists regular classes (ctype '0') of the sub unit for the chosen batch, ordered by classid.
     // The select list has 23 columns, and the assignments below take them by their 1-based
     // position.
     admin.glbObj.tlvStr2="select batchid,classname,instclassid,instid,tinstclasstbl.classid,atttype,batchid,visible,batch,op,pfromclassid,pfromclass,tinstclasstbl.next,fromclassnext,ctype,prevbatch,frombatchid,formed,instbatch,instbatchid,acdtfrom,acdttill,intake From trueguide.pclasstbl,trueguide.tinstclasstbl where pclasstbl.classid=tinstclasstbl.classid and   instid='"+admin.glbObj.instid+"' and batchid='"+ admin.glbObj.selected_batchid +"' and ctype='0' order by pclasstbl.classid";      
    
	// Runs the class query built above.
	admin.get_generic_ex("");

       jButton6.setEnabled(true);
       // Column 1 is batchid; it is replaced from column 7, which selects batchid again, so both
       // give the same values.
       admin.glbObj.acdm_yr_batchid_lst=(List)admin.glbObj.genMap.get("1");
       admin.glbObj.batch_classname_lst=admin.glbObj.classname_lst = admin.glbObj.acdm_yr_classname_lst=(List)admin.glbObj.genMap.get("2");
       admin.glbObj.instclassid_lst=(List)admin.glbObj.genMap.get("3");
       // Column 5 is the classid from tinstclasstbl; three fields share the same list object.
       admin.glbObj.class_id_lst = admin.glbObj.classid_lst1 = admin.glbObj.acdm_yr_classid_lst=(List)admin.glbObj.genMap.get("5");
       admin.glbObj.acdm_year_atttype_lst=(List)admin.glbObj.genMap.get("6");
       admin.glbObj.acdm_yr_batchid_lst=(List)admin.glbObj.genMap.get("7");

       admin.glbObj.acdm_year_batch_lst=admin.glbObj.batch_batch_lst=(List)admin.glbObj.genMap.get("9");
       admin.glbObj.acdm_yr_ctype_lst=(List)admin.glbObj.genMap.get("15");
       admin.glbObj.acdm_year_instbatch_lst=admin.glbObj.instbatch_batchname_lst=(List)admin.glbObj.genMap.get("19");
       admin.glbObj.acdm_year_instbatchid_lst=admin.glbObj.batch_instbatch_lst=admin.glbObj.instbatch_batchid_lst=(List)admin.glbObj.genMap.get("20");
       admin.glbObj.batch_acdtfrom_lst=(List)admin.glbObj.genMap.get("21");
       admin.glbObj.batch_acdttill_lst=(List)admin.glbObj.genMap.get("22");
       admin.glbObj.batch_class_intake_lst=(List)admin.glbObj.genMap.get("23");
		
        // No classes empties the batch row's class and section combos as well and leaves only
        // "Select" in this row's class combo.
        if(admin.log.error_code==2)
        {
        jComboBox2.removeAllItems();
        jComboBox7.removeAllItems();
        jComboBox4.removeAllItems();
        jComboBox4.addItem("Select");
        JOptionPane.showMessageDialog(null,"SORRY NO CLASS FOUND");
        return;
        }
        		
        if(admin.log.error_code!=0)
        {
        JOptionPane.showMessageDialog(null,"ERROR CODE:"+admin.log.error_code);
        return;
        }
       
          
         // Clearing the batch row's class and section combos means Load Students uses only this
         // row. Rebuilding the class combo fires jComboBox4ActionPerformed with index 0, which
         // only clears the table and disables journals.
         jComboBox2.removeAllItems();
         jComboBox7.removeAllItems();
         jComboBox4.removeAllItems();
         jComboBox4.addItem("Select");
         for(int i=0;i<admin.glbObj.acdm_yr_classid_lst.size();i++)
         {
             jComboBox4.addItem(admin.glbObj.acdm_yr_classname_lst.get(i).toString());         
         }
        jButton6.setEnabled(true);
    }//GEN-LAST:event_jButton6ActionPerformed

    private void jComboBox4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox4ActionPerformed
         DefaultTableModel model=null;
        model=(DefaultTableModel)jTable1.getModel();
        while(model.getRowCount()>0)
        {
          model.removeRow(0);
        }
        admin.glbObj.student_search_table_indx=-1;
       int  ind= jComboBox4.getSelectedIndex();
        if(ind>0)
        {jButton7.doClick();}
        jButton32.setEnabled(false);
        parent_search=false;
    }//GEN-LAST:event_jComboBox4ActionPerformed

    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton7ActionPerformed
          // Load Sections for the year row: needs a chosen class in the year row's class combo.
          jButton7.setEnabled(false);
              int index=jComboBox4.getSelectedIndex();
              if(index==-1){
                  jButton7.setEnabled(true);
                JOptionPane.showMessageDialog(null,"Please select the Class first");
                return;
              }
              if(index==0){
                 jButton7.setEnabled(true);
                 JOptionPane.showMessageDialog(null,"Please select the Class first");
                 return;
              }
              
            // Class index i maps to element i-1 of the acdm_yr lists filled by Load Classes in
            // this row.
            admin.glbObj.classid= admin.glbObj.acdm_yr_classid_lst.get(index-1).toString();
            admin.glbObj.batch_id=admin.glbObj.acdm_yr_batchid_lst.get(index-1).toString();
            admin.glbObj.inst_batch_id=admin.glbObj.batch_id;
            admin.glbObj.class_type_cur =admin.glbObj.acdm_yr_ctype_lst.get(index-1).toString();
            admin.glbObj.acdm_yr_inst_batchid_cur=admin.glbObj.acdm_year_instbatchid_lst.get(index-1).toString(); 
            
            admin.log.println(" admin.glbObj.class_name====="+admin.glbObj.class_name);
            // Section rows are keyed by instid, classid and batch id; only the section description
            // column is read.
            admin.glbObj.tlvStr2="select secdesc from trueguide.tclasectbl where instid='"+admin.glbObj.instid+"' and classid='"+admin.glbObj.classid+"' and batchid='"+admin.glbObj.batch_id+"'";
            admin.get_generic_ex("");
            // sec_id_lst holds section descriptions, not ids; Load Students later compares them
            // with the secdesc column and reads them by the selected section combo index minus
            // one, so it must come from the same row's last Load Sections.
            admin.glbObj.sec_id_lst=(List)admin.glbObj.genMap.get("1");
            jButton7.setEnabled(true);

            if(admin.log.error_code==2)
            {
                jComboBox6.removeAllItems();
                jComboBox6.addItem("Select");
                JOptionPane.showMessageDialog(null,"NO SECTIONS FOUND");
                return;
            }

            if(admin.log.error_code!=0)
            {
                JOptionPane.showMessageDialog(null,"ERROR CODE:"+admin.log.error_code);
                return;
            }
            // Section combo index i maps to sec_id_lst element i-1.
            jComboBox6.removeAllItems();
            jComboBox6.addItem("Select");
            for(int i=0;admin.glbObj.sec_id_lst!=null && i<admin.glbObj.sec_id_lst.size();i++)
            {
                admin.log.println("admin.glbObj.sec_id_lst=="+admin.glbObj.sec_id_lst);
                jComboBox6.addItem(admin.glbObj.sec_id_lst.get(i).toString());
            }
            jButton7.setEnabled(true);
    }//GEN-LAST:event_jButton7ActionPerformed

    /**
     * Selecting a section disables the journal button until students are loaded again with that
     * section.
     */
    private void jComboBox6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox6ActionPerformed
       jComboBox6.getSelectedIndex();
          jButton32.setEnabled(false);
          parent_search=false;
    }//GEN-LAST:event_jComboBox6ActionPerformed

    private void jButton10ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton10ActionPerformed
          // Load Sections for the batch row: same steps as the year row, reading the batch_ lists
          // filled by the batch row's Load Classes.
          jButton10.setEnabled(false);
              int index=jComboBox2.getSelectedIndex();
              if(index==-1){
                  jButton10.setEnabled(true);
                JOptionPane.showMessageDialog(null,"Please select the Class first");
                return;
              }
              if(index==0){
                 jButton10.setEnabled(true);
                 JOptionPane.showMessageDialog(null,"Please select the Class first");
                 return;
              }
              
            // Class index i maps to element i-1 of batch_classid_lst, batch_batchid_lst and
            // batch_ctype_lst.
            admin.glbObj.classid=admin.glbObj.batch_classid_lst.get(index-1).toString();
            admin.glbObj.batch_id=admin.glbObj.batch_batchid_lst.get(index-1).toString();
            admin.glbObj.inst_batch_id=admin.glbObj.batch_id;
            admin.glbObj.class_type_cur=admin.glbObj.batch_ctype_lst.get(index-1).toString();
            // Overwrites the same sec_id_lst as the year row, so whichever Load Sections ran last
            // owns it.
            admin.glbObj.tlvStr2="select secdesc from trueguide.tclasectbl where instid='"+admin.glbObj.instid+"' and classid='"+admin.glbObj.classid+"' and batchid='"+admin.glbObj.batch_id+"'";
            admin.get_generic_ex("");
            admin.glbObj.sec_id_lst=(List)admin.glbObj.genMap.get("1");

            if(admin.log.error_code==2)
            {
                jComboBox7.removeAllItems();
                jComboBox7.addItem("Select");
                JOptionPane.showMessageDialog(null,"NO SECTIONS FOUND");
                return;
            }

            if(admin.log.error_code!=0)
            {
                JOptionPane.showMessageDialog(null,"ERROR CODE:"+admin.log.error_code);
                return;
            }
            jComboBox7.removeAllItems();
            jComboBox7.addItem("Select");
            for(int i=0;i<admin.glbObj.sec_id_lst.size();i++)
            {
                jComboBox7.addItem(admin.glbObj.sec_id_lst.get(i).toString());
            }
            jButton10.setEnabled(true);
    }//GEN-LAST:event_jButton10ActionPerformed

    /**
     * Section change in the batch row disables the journal button until the next load.
     */
    private void jComboBox7ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox7ActionPerformed
       jComboBox7.getSelectedIndex();
          jButton32.setEnabled(false);
          parent_search=false;
    }//GEN-LAST:event_jComboBox7ActionPerformed

    /**
     * Load Students: picks ordering and an optional mess filter, takes class and section from
     * whichever filter row has a class selected, runs the matching student query, copies its 27
     * columns into shared lists and fills the table.
     */
    private void jButton9ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton9ActionPerformed
        paret_stud_usrid_lst=null;
        //order of the student list
        if(jCheckBox5.isSelected())
        {
            // Roll number order is checked first, so it wins if both boxes were somehow ticked.
            admin.glbObj.oby_rollno=true;
            admin.glbObj.oby_aplha=false;
        }
        else if(jCheckBox4.isSelected())
        {
            admin.glbObj.oby_rollno=false;
            admin.glbObj.oby_aplha=true;
        }
        else
        {
            admin.glbObj.oby_rollno=false;
            admin.glbObj.oby_aplha=false;
        }

              // Mess combo index k maps to mess_id_lst element k-1; "Select" means no mess filter.
              int hostel_ind=jComboBox3.getSelectedIndex();

              // Stays empty without a mess filter, so the query then lists bound, unbound and
              // other-mess students alike.
              String cond="";

              if(!(hostel_ind==0 || hostel_ind==(-1)))
               {
                cond=" and messid='"+mess_id_lst.get(hostel_ind-1).toString()+"'";
                admin.glbObj.messid=mess_id_lst.get(hostel_ind-1).toString();
               }

             // The batch path is used only when both a batch and a class are chosen in the first
             // row.
             if(jComboBox1.getSelectedIndex()>0 && jComboBox2.getSelectedIndex()>0)
              {
              int batch_ind=jComboBox1.getSelectedIndex();   
              if(batch_ind==0||batch_ind==-1)
              {
                  JOptionPane.showMessageDialog(null,"PLEASE SELECT THE BATCH");
                  return;
              }
              
              int class_ind=jComboBox2.getSelectedIndex();
                if(class_ind==0||class_ind==-1)
              {
                  JOptionPane.showMessageDialog(null,"PLEASE SELECT THE CLASS");
                  return;
              }
              
             // Class index i maps to element i-1 of batch_classid_lst and batch_batchid_lst.
             admin.glbObj.classid_search=admin.glbObj.batch_classid_lst.get(class_ind-1).toString();
             admin.glbObj.batch_id=admin.glbObj.batch_batchid_lst.get(class_ind-1).toString();
             admin.glbObj.classname_ctrlpnl=admin.glbObj.classname_search=jComboBox2.getSelectedItem().toString();

              //ctype=0 : regular ctype=1 : detained
            admin.glbObj.ctrl_class_type_cur=admin.glbObj.class_type_cur="0";
             // A chosen section takes its description from sec_id_lst; no section sets
             // secid_search and secdesc_ctrlpnl to "NA".
             int sec_ind=jComboBox7.getSelectedIndex();
              if(sec_ind>0){
             admin.glbObj.secid_search=admin.glbObj.sec_id_lst.get(sec_ind-1).toString();

             admin.glbObj.exam_section=admin.glbObj.secid_search;
             
             admin.glbObj.secdesc_ctrlpnl=jComboBox7.getSelectedItem().toString();
              }
             if(sec_ind==0|| sec_ind==-1)
             { 
               admin.glbObj.secdesc_ctrlpnl=admin.glbObj.secid_search="NA";
             }
             // Class without a section gives a class-wise search; for example class index 2 with
             // section index 0 sets search_stud_by to "Class".
             if(class_ind>0 &&(sec_ind==-1 || sec_ind==0))
             {admin.glbObj.search_stud_by="Class";
             class_wise_search=true;sec_wise_search=false;}

             if(class_ind>0 && sec_ind>0)
             {
               admin.glbObj.search_stud_by="Section";
             sec_wise_search=true;class_wise_search=false;
             }    
         }
         
             // The year path is checked after the batch path, so if both rows had a class selected
             // its values would replace the batch row's.
             if(jComboBox5.getSelectedIndex()>0 && jComboBox4.getSelectedIndex()>0)
              {
              int  batch_ind=jComboBox5.getSelectedIndex();   
              if( batch_ind==0||batch_ind==-1)
              {
                  JOptionPane.showMessageDialog(null,"PLEASE SELECT THE YEAR");
                  return;
              }
              
               int class_ind=jComboBox4.getSelectedIndex();
                if(class_ind==0||class_ind==-1)
              {
                  JOptionPane.showMessageDialog(null,"PLEASE SELECT THE CLASS");
                  return;
              }
             
             // Class index i maps to element i-1 of the acdm_yr lists; this path also sets atttype
             // from the same index.
             admin.glbObj.classid_search=admin.glbObj.acdm_yr_classid_lst.get(class_ind-1).toString();
            admin.glbObj.batch_id=admin.glbObj.acdm_yr_batchid_lst.get(class_ind-1).toString();
              admin.glbObj.classname_ctrlpnl=admin.glbObj.classname_search=jComboBox4.getSelectedItem().toString();
              admin.glbObj.atttype=admin.glbObj.acdm_year_atttype_lst.get(class_ind-1).toString();
              
            //ctype=0 : regular ctype=1 : detained
            admin.glbObj.ctrl_class_type_cur=admin.glbObj.class_type_cur="0";
 
             // Section handling mirrors the batch row but reads the year row's section combo.
             int  sec_ind=jComboBox6.getSelectedIndex();
              if(sec_ind>0){
            admin.glbObj.secid_search=admin.glbObj.sec_id_lst.get(sec_ind-1).toString();
            admin.glbObj.exam_section=admin.glbObj.secid_search;
            admin.glbObj.secdesc_ctrlpnl=jComboBox6.getSelectedItem().toString();
              }
             if(sec_ind==0|| sec_ind==-1)
            {  admin.glbObj.secdesc_ctrlpnl=admin.glbObj.secid_search="NA";
            }
             if(class_ind>0 &&(sec_ind==-1 || sec_ind==0))
            {admin.glbObj.search_stud_by="Class";
            class_wise_search=true;sec_wise_search=false;}

             if(class_ind>0 && sec_ind>0)
            {
               admin.glbObj.search_stud_by="Section";
               sec_wise_search=true;class_wise_search=false;
            }    
         }

        // Class-wise query: every shared list is set to null and then refilled from the result
        // map.
        if(class_wise_search)
        {
            parent_search=false;
            admin.glbObj.studids_lst=null;
            admin.glbObj.remarks_lst=null;
            admin.glbObj.stud_userids_lst=null;
            admin.glbObj.stud_secdesc_classwise_lst=null;
            admin.glbObj.stud_rollno_lst=null;
            admin.glbObj.stud_status_lst=null;
            admin.glbObj.adm_status=null;
            admin.glbObj.afps_lst=null;
            admin.glbObj.username_lst=null;
            admin.glbObj.mobno_lst=null;
            admin.glbObj.adhar_lst=null;
            admin.glbObj.pwd_lst=null;
            admin.glbObj.contact_no_lst=null;
            admin.glbObj.stud_addrs_lst=null;
            admin.glbObj.dob_lst=null;
            admin.glbObj.mother_name_lst=null;
            admin.glbObj.stud_adm_no_lst=null;
            admin.glbObj.stud_sts_no_lst=null;
            admin.glbObj.stud_usn_no_lst=null;
            admin.glbObj.father_name_lst=null;
            admin.glbObj.father_contact=null;
            admin.glbObj.mother_contact=null;
            admin.glbObj.stud_caste_lst=null;
            admin.glbObj.stud_income_lst=null;
            admin.glbObj.stud_lastschl_lst=null;
            admin.glbObj.adm_date_lst=null;
            student_hostid_lst=null;

            // The query text is built only while glbObj.visible is true, which the constructor
            // sets.
            if(admin.glbObj.visible)
            {
                if(admin.glbObj.oby_rollno)
                {
                    // Roll order casts rollno to integer, so a roll number that is not a whole
                    // number makes the query fail; that failure is reported below under error code
                    // 3.
                    admin.glbObj.tlvStr2="select studid,remark,tstudenttbl.usrid,secdesc,rollno,tstudenttbl.status,admstat,afps,usrname,mobno,tusertbl.adhar,password,contactno,street,dob,mothername,admno,stsno,usnno,fathername,fcontact,mcontact,caste,incmno,lastschl,admdate,messid from trueguide.tstudenttbl,trueguide.tusertbl where instid='"+admin.glbObj.instid+"' and classid='"+admin.glbObj.classid_search+"' and batchid='"+admin.glbObj.batch_id+"' and ctype='"+admin.glbObj.class_type_cur+"' and tstudenttbl.usrid=tusertbl.usrid"+cond+" order by cast(rollno as integer)";
                }
                else if(admin.glbObj.oby_aplha)
                {
                    // Alphabetical order sorts by usrname ascending.
                    admin.glbObj.tlvStr2="select studid,remark,tstudenttbl.usrid,secdesc,rollno,tstudenttbl.status,admstat,afps,usrname,mobno,tusertbl.adhar,password,contactno,street,dob,mothername,admno,stsno,usnno,fathername,fcontact,mcontact,caste,incmno,lastschl,admdate,messid from trueguide.tstudenttbl,trueguide.tusertbl where instid='"+admin.glbObj.instid+"' and classid='"+admin.glbObj.classid_search+"' and batchid='"+admin.glbObj.batch_id+"' and ctype='"+admin.glbObj.class_type_cur+"' and tstudenttbl.usrid=tusertbl.usrid"+cond+" order by usrname ASC";
                }
                else
                {
                    // No ordering clause: rows come in whatever order the database returns.
                    admin.glbObj.tlvStr2="select studid,remark,tstudenttbl.usrid,secdesc,rollno,tstudenttbl.status,admstat,afps,usrname,mobno,tusertbl.adhar,password,contactno,street,dob,mothername,admno,stsno,usnno,fathername,fcontact,mcontact,caste,incmno,lastschl,admdate,messid from trueguide.tstudenttbl,trueguide.tusertbl where instid='"+admin.glbObj.instid+"' and classid='"+admin.glbObj.classid_search+"' and batchid='"+admin.glbObj.batch_id+"' and ctype='"+admin.glbObj.class_type_cur+"' and tstudenttbl.usrid=tusertbl.usrid"+cond;
                }
            }
            // The result columns are numbered from 1 in select-list order.
            admin.get_generic_ex("");
            // Column mapping: 1 studid, 2 remark, 3 usrid, 4 secdesc, 5 rollno, 6 status, 7
            // admstat, 8 afps, 9 usrname, 10 mobno, 11 adhar, 12 password, 13 contactno, 14
            // street, 15 dob, 16 mothername, 17 admno, 18 stsno, 19 usnno, 20 fathername, 21
            // fcontact, 22 mcontact, 23 caste, 24 incmno, 25 lastschl, 26 admdate, 27 messid.
            admin.glbObj.studids_lst=(List)admin.glbObj.genMap.get("1");
            admin.glbObj.remarks_lst=(List)admin.glbObj.genMap.get("2");
            admin.glbObj.stud_userids_lst=(List)admin.glbObj.genMap.get("3");
            admin.glbObj.stud_secdesc_classwise_lst=(List)admin.glbObj.genMap.get("4");
            admin.glbObj.stud_rollno_lst=(List)admin.glbObj.genMap.get("5");
            admin.glbObj.stud_status_lst=(List)admin.glbObj.genMap.get("6");
            admin.glbObj.adm_status=(List)admin.glbObj.genMap.get("7");
            admin.glbObj.afps_lst=(List)admin.glbObj.genMap.get("8");
            admin.glbObj.username_lst=(List)admin.glbObj.genMap.get("9");
            admin.glbObj.mobno_lst=(List)admin.glbObj.genMap.get("10");
            admin.glbObj.adhar_lst=(List)admin.glbObj.genMap.get("11");
            admin.glbObj.pwd_lst=(List)admin.glbObj.genMap.get("12");
            admin.glbObj.contact_no_lst=(List)admin.glbObj.genMap.get("13");
            admin.glbObj.stud_addrs_lst=(List)admin.glbObj.genMap.get("14");
            admin.glbObj.dob_lst=(List)admin.glbObj.genMap.get("15");
            admin.glbObj.mother_name_lst=(List)admin.glbObj.genMap.get("16");
            admin.glbObj.stud_adm_no_lst=(List)admin.glbObj.genMap.get("17");
            admin.glbObj.stud_sts_no_lst=(List)admin.glbObj.genMap.get("18");
            admin.glbObj.stud_usn_no_lst=(List)admin.glbObj.genMap.get("19");
            admin.glbObj.father_name_lst=(List)admin.glbObj.genMap.get("20");
            admin.glbObj.father_contact=(List)admin.glbObj.genMap.get("21");
            admin.glbObj.mother_contact=(List)admin.glbObj.genMap.get("22");
            admin.glbObj.stud_caste_lst=(List)admin.glbObj.genMap.get("23");
            admin.glbObj.stud_income_lst=(List)admin.glbObj.genMap.get("24");
            admin.glbObj.stud_lastschl_lst=(List)admin.glbObj.genMap.get("25");
            admin.glbObj.adm_date_lst=(List)admin.glbObj.genMap.get("26");
            student_hostid_lst=(List)admin.glbObj.genMap.get("27");

            // No rows clears the table; the message says no students are bound when a mess filter
            // was used, and no students found otherwise.
            if(admin.log.error_code==2)
            {
                DefaultTableModel model=(DefaultTableModel)jTable1.getModel();
                while(model.getRowCount()>0)
                {
                    model.removeRow(0);
                }
                if(hostel_ind>0)
                {
                    JOptionPane.showMessageDialog(null,"Sorry, no students Binded to Mess!!! ");
                    return;
                }
                JOptionPane.showMessageDialog(null,"Sorry No students Found!!! ");
                return;
            }
            if(admin.glbObj.dep_op.equals("promote demote")){}
            // Error 3 gets the roll number hint when roll order was requested, otherwise the plain
            // code.
            if(admin.log.error_code==3)
            {
                if(admin.glbObj.oby_rollno)
                {
                    JOptionPane.showMessageDialog(null,"To Make Students Order By Roll No. Please assign all roll nos to integer value!!!");
                    return;
                }
                JOptionPane.showMessageDialog(null,"ERROR CODE: "+admin.log.error_code);
                return;
            }
            // Code 101 shows the connection message and re-enables the batch row's Load Sections
            // button.
            if(admin.log.error_code==101)
            {
                jButton10.setEnabled(true);
                JOptionPane.showMessageDialog(null,"No Internet Connection... Please Check the Internet Connection!!!");
                return;
            }
        }

        // Section-wise query: same steps as the class-wise block with an extra secdesc condition.
        if(sec_wise_search)
        {
            parent_search=false;
            admin.glbObj.studids_lst=null;
            admin.glbObj.remarks_lst=null;
            admin.glbObj.stud_userids_lst=null;
            admin.glbObj.stud_secdesc_classwise_lst=null;
            admin.glbObj.stud_rollno_lst=null;
            admin.glbObj.stud_status_lst=null;
            admin.glbObj.adm_status=null;
            admin.glbObj.afps_lst=null;
            admin.glbObj.username_lst=null;
            admin.glbObj.mobno_lst=null;
            admin.glbObj.adhar_lst=null;
            admin.glbObj.pwd_lst=null;
            admin.glbObj.contact_no_lst=null;
            admin.glbObj.stud_addrs_lst=null;
            admin.glbObj.dob_lst=null;
            admin.glbObj.mother_name_lst=null;
            admin.glbObj.stud_adm_no_lst=null;
            admin.glbObj.stud_sts_no_lst=null;
            admin.glbObj.stud_usn_no_lst=null;
            admin.glbObj.father_name_lst=null;
            admin.glbObj.father_contact=null;
            admin.glbObj.mother_contact=null;
            admin.glbObj.stud_caste_lst=null;
            admin.glbObj.stud_income_lst=null;
            admin.glbObj.stud_lastschl_lst=null;
            admin.glbObj.adm_date_lst=null;
            student_hostid_lst=null;

            // The three orderings match the class-wise block, each filtered to secdesc equal to
            // secid_search.
            if(admin.glbObj.visible)
            {
                if(admin.glbObj.oby_rollno)
                {
                    // secid_search holds the section description taken from sec_id_lst.
                    admin.glbObj.tlvStr2="select studid,remark,tstudenttbl.usrid,secdesc,rollno,tstudenttbl.status,admstat,afps,usrname,mobno,tusertbl.adhar,password,contactno,street,dob,mothername,admno,stsno,usnno,fathername,fcontact,mcontact,caste,incmno,lastschl,admdate,messid from trueguide.tstudenttbl,trueguide.tusertbl where instid='"+admin.glbObj.instid+"' and classid='"+admin.glbObj.classid_search+"' and batchid='"+admin.glbObj.batch_id+"' and ctype='"+admin.glbObj.class_type_cur+"' and tstudenttbl.usrid=tusertbl.usrid and secdesc='"+admin.glbObj.secid_search+"'"+cond+" order by cast(rollno as integer)";
                }
                else if(admin.glbObj.oby_aplha)
                {
                    admin.glbObj.tlvStr2="select studid,remark,tstudenttbl.usrid,secdesc,rollno,tstudenttbl.status,admstat,afps,usrname,mobno,tusertbl.adhar,password,contactno,street,dob,mothername,admno,stsno,usnno,fathername,fcontact,mcontact,caste,incmno,lastschl,admdate,messid from trueguide.tstudenttbl,trueguide.tusertbl where instid='"+admin.glbObj.instid+"' and classid='"+admin.glbObj.classid_search+"' and batchid='"+admin.glbObj.batch_id+"' and ctype='"+admin.glbObj.class_type_cur+"' and tstudenttbl.usrid=tusertbl.usrid and secdesc='"+admin.glbObj.secid_search+"'"+cond+" order by usrname ASC";
                }
                else
                {
                    admin.glbObj.tlvStr2="select studid,remark,tstudenttbl.usrid,secdesc,rollno,tstudenttbl.status,admstat,afps,usrname,mobno,tusertbl.adhar,password,contactno,street,dob,mothername,admno,stsno,usnno,fathername,fcontact,mcontact,caste,incmno,lastschl,admdate,messid from trueguide.tstudenttbl,trueguide.tusertbl where instid='"+admin.glbObj.instid+"' and classid='"+admin.glbObj.classid_search+"' and batchid='"+admin.glbObj.batch_id+"' and ctype='"+admin.glbObj.class_type_cur+"' and tstudenttbl.usrid=tusertbl.usrid and secdesc='"+admin.glbObj.secid_search+"'"+cond;
                }
            }
            // Columns are mapped exactly as in the class-wise block, messid again in column 27.
            admin.get_generic_ex("");
            admin.glbObj.studids_lst=(List)admin.glbObj.genMap.get("1");
            admin.glbObj.remarks_lst=(List)admin.glbObj.genMap.get("2");
            admin.glbObj.stud_userids_lst=(List)admin.glbObj.genMap.get("3");
            admin.glbObj.stud_secdesc_classwise_lst=(List)admin.glbObj.genMap.get("4");
            admin.glbObj.stud_rollno_lst=(List)admin.glbObj.genMap.get("5");
            admin.glbObj.stud_status_lst=(List)admin.glbObj.genMap.get("6");
            admin.glbObj.adm_status=(List)admin.glbObj.genMap.get("7");
            admin.glbObj.afps_lst=(List)admin.glbObj.genMap.get("8");
            admin.glbObj.username_lst=(List)admin.glbObj.genMap.get("9");
            admin.glbObj.mobno_lst=(List)admin.glbObj.genMap.get("10");
            admin.glbObj.adhar_lst=(List)admin.glbObj.genMap.get("11");
            admin.glbObj.pwd_lst=(List)admin.glbObj.genMap.get("12");
            admin.glbObj.contact_no_lst=(List)admin.glbObj.genMap.get("13");
            admin.glbObj.stud_addrs_lst=(List)admin.glbObj.genMap.get("14");
            admin.glbObj.dob_lst=(List)admin.glbObj.genMap.get("15");
            admin.glbObj.mother_name_lst=(List)admin.glbObj.genMap.get("16");
            admin.glbObj.stud_adm_no_lst=(List)admin.glbObj.genMap.get("17");
            admin.glbObj.stud_sts_no_lst=(List)admin.glbObj.genMap.get("18");
            admin.glbObj.stud_usn_no_lst=(List)admin.glbObj.genMap.get("19");
            admin.glbObj.father_name_lst=(List)admin.glbObj.genMap.get("20");
            admin.glbObj.father_contact=(List)admin.glbObj.genMap.get("21");
            admin.glbObj.mother_contact=(List)admin.glbObj.genMap.get("22");
            admin.glbObj.stud_caste_lst=(List)admin.glbObj.genMap.get("23");
            admin.glbObj.stud_income_lst=(List)admin.glbObj.genMap.get("24");
            admin.glbObj.stud_lastschl_lst=(List)admin.glbObj.genMap.get("25");
            admin.glbObj.adm_date_lst=(List)admin.glbObj.genMap.get("26");
            student_hostid_lst=(List)admin.glbObj.genMap.get("27");
            System.out.println("admin.glbObj.adm_date_lst====="+admin.glbObj.adm_date_lst);

            // Empty results are handled as in the class-wise block.
            if(admin.log.error_code==2)
            {
                DefaultTableModel model=(DefaultTableModel)jTable1.getModel();
                while(model.getRowCount()>0)
                {
                    model.removeRow(0);
                }
                if(hostel_ind>0)
                {
                    JOptionPane.showMessageDialog(null,"Sorry, no students Binded to Mess!!! ");
                    return;
                }
                JOptionPane.showMessageDialog(null,"Sorry No students Found!!! ");
                return;
            }
            if(admin.glbObj.dep_op.equals("promote demote")){}
            if(admin.log.error_code==3)
            {
                if(admin.glbObj.oby_rollno)
                {
                    JOptionPane.showMessageDialog(null,"To Make Students Order By Roll No. Please assign all roll nos to integer value!!!");
                    return;
                }
                JOptionPane.showMessageDialog(null,"ERROR CODE: "+admin.log.error_code);
                return;
            }
            if(admin.log.error_code==101)
            {
                jButton10.setEnabled(true);
                JOptionPane.showMessageDialog(null,"No Internet Connection... Please Check the Internet Connection!!!");
                return;
            }
        }

        //journals can be added only when a mess is selected
        if(mess_info && cond.length()>0)
        {
            // The journal button needs a mess linked to this clerk and a mess filter on this load;
            // a load with "Select" in the mess combo leaves it disabled.
            jButton32.setEnabled(true);
        }
        else
        {
            jButton32.setEnabled(false);
        }
        // The table is rebuilt from the lists just loaded.
        add_into_table_2();
        jButton10.setEnabled(true);
    }//GEN-LAST:event_jButton9ActionPerformed

    /**
     * Builds one table row per loaded student from the shared lists, turning status codes into
     * words and messids into mess names.
     */
    public void add_into_table_2()
    {
             
        admin.log.println("admin.glbObj.username_lst==="+admin.glbObj.username_lst);
        admin.log.println("admin.glbObj.adhar_lst.get(i)======"+admin.glbObj.adhar_lst);
        admin.log.println("admin.glbObj.contact_no_lst===="+admin.glbObj.contact_no_lst);
        
         admin.log.println("admin.glbObj.stud_secdesc_classwise_lst==="+admin.glbObj.stud_secdesc_classwise_lst);
         admin.log.println("admin.glbObj.stud_rollno_lst=="+admin.glbObj.stud_rollno_lst);
           // Nothing is drawn when no student query has filled studids_lst yet.
           if(admin.glbObj.studids_lst==null)
           {
               return;
           }
           // total_students is the size of studids_lst; the loop below runs over stud_userids_lst,
           // which comes from the same query.
           admin.glbObj.total_students=admin.glbObj.studids_lst.size();
           admin.log.println("Total students are==========="+admin.glbObj.total_students);
           admin.log.println("Table model-====");
           DefaultTableModel model=null;
           model=(DefaultTableModel)jTable1.getModel();
           while(model.getRowCount()>0)
           {
                model.removeRow(0);
           } 
           String stud_userid="";
           String status="";
            admin.log.println("search type========="+admin.glbObj.search_stud_by);
             // Every list read in this loop must be at least as long as stud_userids_lst.
             for(int i=0;i<admin.glbObj.stud_userids_lst.size();i++)
             {
                admin.log.println("status=============="+admin.glbObj.stud_status_lst.get(i).toString());
                stud_userid=admin.glbObj.stud_userids_lst.get(i).toString();
                // Status codes: 1 Active, 0 InActive, -1 Blocked, 2 Demoted, 3 Promoted, 4
                // Readmission, 5 Passed, 6 Failed, 7 Enrolled.
                if(admin.glbObj.stud_status_lst.get(i).toString().equals("1"))   
                  status="Active";              
                else if(admin.glbObj.stud_status_lst.get(i).toString().equals("0"))   
                 status="InActive";
                else if(admin.glbObj.stud_status_lst.get(i).toString().equals("-1"))   
                 status="Blocked";
                else if(admin.glbObj.stud_status_lst.get(i).toString().equals("2"))  
                 status="Demoted";     
                else if(admin.glbObj.stud_status_lst.get(i).toString().equals("3"))
                 status="Promoted";
                else if(admin.glbObj.stud_status_lst.get(i).toString().equals("4"))      
                 status="Readmission"; 
                else if(admin.glbObj.stud_status_lst.get(i).toString().equals("5"))   
                 status="Passed";
                else if(admin.glbObj.stud_status_lst.get(i).toString().equals("6"))      
                 status="Failed";
                else if(admin.glbObj.stud_status_lst.get(i).toString().equals("7"))      
                 status="Enrolled";
                
                // Only admstat "1" counts as Confirmed; any other value, including null text,
                // shows Not Confirmed.
                String admission_status=admin.glbObj.adm_status.get(i).toString();
                if(admission_status.equals("1"))
                    admission_status="Confirmed";
                else
                    admission_status="Not Confirmed";      
                                
             //name of the mess the student is bound to
             String bindstat_mess= student_hostid_lst.get(i).toString();
             // "-1" shows NA; a messid found in mess_id_lst shows that mess's name; any other
             // messid shows OTHER HOSTEL. With ids ["4","9"] and names ["A","B"], messid "9" shows
             // B and "12" shows OTHER HOSTEL.
             if(bindstat_mess.equalsIgnoreCase("-1"))
                 bindstat_mess="NA";
             else
             {  //if found some mapping show the mapped mess name
                 int mpidx=mess_id_lst.indexOf(bindstat_mess);
                 if(mpidx>-1)
                 {
                    bindstat_mess=mess_lst.get(mpidx).toString();
                 }
                 else
                    bindstat_mess="OTHER HOSTEL";
             }
                // Class-wise rows show each student's own section, since the class may hold
                // several.
                if(class_wise_search)
                        { 
                        String reason="";
                            
                          // Fourteen values in the header order: name, DOB, contact, father,
                          // mother, father contact, roll no, reg no, class, section, remark,
                          // admission, status, mess.
                          model.addRow(new Object[]{admin.glbObj.username_lst.get(i).toString(),
                          admin.glbObj.dob_lst.get(i).toString(),
                          admin.glbObj.contact_no_lst.get(i).toString(),
                          admin.glbObj.father_name_lst.get(i).toString(),
                          admin.glbObj.mother_name_lst.get(i).toString(),
                          admin.glbObj.father_contact.get(i).toString(),
                          admin.glbObj.stud_rollno_lst.get(i).toString(),
                          admin.glbObj.stud_usn_no_lst.get(i).toString(),   
                          admin.glbObj.classname_search,
                          admin.glbObj.stud_secdesc_classwise_lst.get(i).toString(), 
                          admin.glbObj.remarks_lst.get(i).toString(),
                          admission_status,
                          status, bindstat_mess});
                        }
                        else if(sec_wise_search)
                        { 
                          String reason="";
                            
                          // Section-wise rows repeat the chosen section text in the section
                          // column.
                          model.addRow(new Object[]{admin.glbObj.username_lst.get(i).toString(),
                         admin.glbObj.dob_lst.get(i).toString(),
                         admin.glbObj.contact_no_lst.get(i).toString(),
                         admin.glbObj.father_name_lst.get(i).toString(),
                         admin.glbObj.mother_name_lst.get(i).toString(),
                         admin.glbObj.father_contact.get(i).toString(),
                         admin.glbObj.stud_rollno_lst.get(i).toString(),
                          admin.glbObj.stud_usn_no_lst.get(i).toString(),
                         admin.glbObj.classname_search,
                         admin.glbObj.secid_search, 
                         admin.glbObj.remarks_lst.get(i).toString(),
                         admission_status,
                         status,bindstat_mess});
                        }
             }     
       
    }
        /**
         * Name search: matches the typed text against student names in the chosen class or
         * section, with the same path and mess rules as Load Students, then fills the table.
         */
        private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
         // Clears the stored table index before the rows change.
         admin.glbObj.student_search_table_indx=-1;
            // The raw text is kept in search_pattern; only the quote-escaped copy goes into the
            // query.
            admin.glbObj.search_pattern=jTextField1.getText().toString();
              // A blank or all-space entry is refused.
              if(admin.glbObj.search_pattern.trim().length()==0)
              {
                JOptionPane.showMessageDialog(null,"Please enter the student name!!!");
                return;
             }
              
              // The mess filter works as in Load Students, but glbObj.messid is not updated here.
              int hostel_ind=jComboBox3.getSelectedIndex();

              String cond="";

               
              // Mess combo index k maps to mess_id_lst element k-1.
              if(!(hostel_ind==0 || hostel_ind==(-1)))
               {cond=" and messid='"+mess_id_lst.get(hostel_ind-1).toString()+"'";}
             // Batch path, same as Load Students, but the class-wise and section-wise flags are
             // also copied into admin.glbObj, which picks the query below.
             if(jComboBox1.getSelectedIndex()>0 && jComboBox2.getSelectedIndex()>0)
              {
              int batch_ind=jComboBox1.getSelectedIndex();   
              if(batch_ind==0||batch_ind==-1)
              {
                  JOptionPane.showMessageDialog(null,"Please select the batch!!!");
                  return;
              }
              
              int class_ind=jComboBox2.getSelectedIndex();
                if(class_ind==0||class_ind==-1)
              {
                  JOptionPane.showMessageDialog(null,"Please select the class!!!");
                  return;
              }
              
             // Class index i maps to element i-1 of the batch row lists.
             admin.glbObj.classid_search=admin.glbObj.batch_classid_lst.get(class_ind-1).toString();
             admin.glbObj.batch_id=admin.glbObj.batch_batchid_lst.get(class_ind-1).toString();
             admin.glbObj.classname_ctrlpnl=admin.glbObj.classname_search=jComboBox2.getSelectedItem().toString();

              //ctype=0 : regular ctype=1 : detained
            admin.glbObj.ctrl_class_type_cur=admin.glbObj.class_type_cur="0";
             int sec_ind=jComboBox7.getSelectedIndex();
              if(sec_ind>0){
             admin.glbObj.secid_search=admin.glbObj.sec_id_lst.get(sec_ind-1).toString();

             admin.glbObj.exam_section=admin.glbObj.secid_search;
             
             admin.glbObj.secdesc_ctrlpnl=jComboBox7.getSelectedItem().toString();
              }
             if(sec_ind==0|| sec_ind==-1)
             { 
               admin.glbObj.secdesc_ctrlpnl=admin.glbObj.secid_search="NA";
             }
             // Both the form flags and the admin.glbObj flags are updated together.
             if(class_ind>0 &&(sec_ind==-1 || sec_ind==0))
             {admin.glbObj.search_stud_by="Class";admin.glbObj.class_wise_search=true;admin.glbObj.sec_wise_search=false;
             class_wise_search=true;sec_wise_search=false;}

             if(class_ind>0 && sec_ind>0)
             {
               admin.glbObj.search_stud_by="Section";
               admin.glbObj.sec_wise_search=true;
             admin.glbObj.class_wise_search=false;   
             class_wise_search=false;sec_wise_search=true;
             }    
         }
         
         
         
             // Year path, checked after the batch path, so it wins when both rows have a class
             // selected.
             if(jComboBox5.getSelectedIndex()>0 && jComboBox4.getSelectedIndex()>0)
              {
              int  batch_ind=jComboBox5.getSelectedIndex();   
              if( batch_ind==0||batch_ind==-1)
              {
                  JOptionPane.showMessageDialog(null,"Please select the batch!!!");
                  return;
              }
              
               int class_ind=jComboBox4.getSelectedIndex();
                if(class_ind==0||class_ind==-1)
              {
                  JOptionPane.showMessageDialog(null,"Please select the class!!!");
                  return;
              }
             
             // Class index i maps to element i-1 of the acdm_yr lists.
             admin.glbObj.classid_search=admin.glbObj.acdm_yr_classid_lst.get(class_ind-1).toString();
            admin.glbObj.batch_id=admin.glbObj.acdm_yr_batchid_lst.get(class_ind-1).toString();
              admin.glbObj.classname_ctrlpnl=admin.glbObj.classname_search=jComboBox4.getSelectedItem().toString();
              
            //ctype=0 : regular ctype=1 : detained
            admin.glbObj.ctrl_class_type_cur=admin.glbObj.class_type_cur="0";
 
             int  sec_ind=jComboBox6.getSelectedIndex();
              if(sec_ind>0){
            admin.glbObj.secid_search=admin.glbObj.sec_id_lst.get(sec_ind-1).toString();
            admin.glbObj.exam_section=admin.glbObj.secid_search;
            admin.glbObj.secdesc_ctrlpnl=jComboBox6.getSelectedItem().toString();
              }
             if(sec_ind==0|| sec_ind==-1)
            {  admin.glbObj.secdesc_ctrlpnl=admin.glbObj.secid_search="NA";
            }
             if(class_ind>0 &&(sec_ind==-1 || sec_ind==0))
            {admin.glbObj.search_stud_by="Class";admin.glbObj.class_wise_search=true;admin.glbObj.sec_wise_search=false;
            class_wise_search=true;sec_wise_search=false;}

             if(class_ind>0 && sec_ind>0)
            {
               admin.glbObj.search_stud_by="Section";
               admin.glbObj.sec_wise_search=true;
               admin.glbObj.class_wise_search=false;   
               class_wise_search=false;sec_wise_search=true;
            }    
         }
     

         // Logs which search mode will choose the query.
         admin.log.println("==== admin.glbObj.sec_wise_search="+admin.glbObj.sec_wise_search);
         admin.log.println("===== admin.glbObj.class_wise_search="+admin.glbObj.class_wise_search);
         //quotes in the typed name are escaped for the query
         String search_pattern_sql=admin.glbObj.search_pattern.replace("'","''");
	 // The match is a case-insensitive "contains" through UPPER and LIKE '%text%'; "D'Souza" is
	 // sent as "D''Souza", and % or _ typed by the clerk act as LIKE wildcards.
	 if(admin.glbObj.class_wise_search){
                 admin.glbObj.tlvStr2="select studid,remark,tstudenttbl.usrid,secdesc,rollno,tstudenttbl.status,admstat,afps,usrname,mobno,tusertbl.adhar,password,contactno,street,dob,mothername,admno,stsno,usnno,fathername,fcontact,mcontact,caste,incmno,lastschl,messid from trueguide.tusertbl,trueguide.tstudenttbl  where UPPER(usrname) like UPPER('%"+search_pattern_sql+"%') and tusertbl.usrid=tstudenttbl.usrid and instid='"+admin.glbObj.instid+"' and classid='"+admin.glbObj.classid_search+"' and batchid='"+admin.glbObj.batch_id+"' and ctype='"+admin.glbObj.ctrl_class_type_cur+"'"+cond;
         }
         // The section-wise variant adds the secdesc condition.
         if(admin.glbObj.sec_wise_search){
             admin.glbObj.tlvStr2="select studid,remark,tstudenttbl.usrid,secdesc,rollno,tstudenttbl.status,admstat,afps,usrname,mobno,tusertbl.adhar,password,contactno,street,dob,mothername,admno,stsno,usnno,fathername,fcontact,mcontact,caste,incmno,lastschl,messid from trueguide.tusertbl,trueguide.tstudenttbl  where UPPER(usrname) like UPPER('%"+search_pattern_sql+"%') and tusertbl.usrid=tstudenttbl.usrid and instid='"+admin.glbObj.instid+"' and classid='"+admin.glbObj.classid_search+"' and batchid='"+admin.glbObj.batch_id+"' and ctype='"+admin.glbObj.ctrl_class_type_cur+"' and secdesc='"+admin.glbObj.secid_search+"'"+cond;
         }
         // This select has no admdate column, so messid is column 26 instead of 27.
         admin.get_generic_ex("");
         admin.glbObj.studids_lst=(List)admin.glbObj.genMap.get("1");
         admin.glbObj.remarks_lst=(List)admin.glbObj.genMap.get("2");
         admin.glbObj.stud_userids_lst=(List)admin.glbObj.genMap.get("3");
         admin.glbObj.stud_secdesc_classwise_lst=(List)admin.glbObj.genMap.get("4");
         admin.glbObj.stud_rollno_lst=(List)admin.glbObj.genMap.get("5");    
         admin.glbObj.stud_status_lst=(List)admin.glbObj.genMap.get("6");
         admin.glbObj.adm_status=(List)admin.glbObj.genMap.get("7");
         admin.glbObj.afps_lst=(List)admin.glbObj.genMap.get("8");
         admin.glbObj.username_lst=(List)admin.glbObj.genMap.get("9");    
         admin.glbObj.mobno_lst=(List)admin.glbObj.genMap.get("10");
         admin.glbObj.adhar_lst=(List)admin.glbObj.genMap.get("11");
         admin.glbObj.pwd_lst=(List)admin.glbObj.genMap.get("12");
         admin.glbObj.contact_no_lst=(List)admin.glbObj.genMap.get("13");
         admin.glbObj.stud_addrs_lst=(List)admin.glbObj.genMap.get("14");
         admin.glbObj.dob_lst=(List)admin.glbObj.genMap.get("15");
         admin.glbObj.mother_name_lst=(List)admin.glbObj.genMap.get("16");
         admin.glbObj.stud_adm_no_lst=(List)admin.glbObj.genMap.get("17");
         admin.glbObj.stud_sts_no_lst=(List)admin.glbObj.genMap.get("18");
         admin.glbObj.stud_usn_no_lst=(List)admin.glbObj.genMap.get("19");
         admin.glbObj.father_name_lst=(List)admin.glbObj.genMap.get("20");
         admin.glbObj.father_contact=(List)admin.glbObj.genMap.get("21");
         admin.glbObj.mother_contact=(List)admin.glbObj.genMap.get("22");
         admin.glbObj.stud_caste_lst=(List)admin.glbObj.genMap.get("23");
         admin.glbObj.stud_income_lst=(List)admin.glbObj.genMap.get("24");
         admin.glbObj.stud_lastschl_lst=(List)admin.glbObj.genMap.get("25");
         // adm_date_lst is not touched here and keeps the value from the last Load Students.
         student_hostid_lst=(List)admin.glbObj.genMap.get("26");
        
          // No match clears search_student_by_inst_batch and the table.
          if(admin.log.error_code==2)
         {
             admin.glbObj.search_student_by_inst_batch=false;
             admin.glbObj.student_search_table_indx=-1;
             JOptionPane.showMessageDialog(null,"No data found!!");
             DefaultTableModel model=null;
             model=(DefaultTableModel)jTable1.getModel();
             while(model.getRowCount()>0)
             {
                model.removeRow(0);
             } 
             return;
         }
        		
        // Any other non-zero code gets a generic message.
        if(admin.log.error_code!=0)
        {
        JOptionPane.showMessageDialog(null,"Something went wrong with db or query!!");
        return;
        }
        // Uses the same table builder as Load Students, driven by the form flags set above.
        add_into_table_2();
        
    }//GEN-LAST:event_jButton1ActionPerformed

    private void jTextField1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextField1ActionPerformed
    }//GEN-LAST:event_jTextField1ActionPerformed

    /**
     * Ticking roll order unticks alphabetical order and shows the roll number reminder.
     */
    private void jCheckBox5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox5ActionPerformed
        if(jCheckBox5.isSelected()){
       jCheckBox4.setSelected(false);
       JOptionPane.showMessageDialog(null,"To Make Students Order By Roll No. Please assign roll no to all student!!!");
        }
    }//GEN-LAST:event_jCheckBox5ActionPerformed

    private void jCheckBox4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox4ActionPerformed
        // Ticking alphabetical order unticks roll order; unticking leaves the other box unchanged.
        if(jCheckBox4.isSelected()){
      jCheckBox5.setSelected(false);  
    }
    }//GEN-LAST:event_jCheckBox4ActionPerformed

    private void jComboBox9ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox9ActionPerformed
        // Sub unit change resets both batch and year combos to "Select", which fires their
        // handlers with index 0, and clears the table.
        jComboBox1.removeAllItems();
        jComboBox1.addItem("Select");
        jComboBox5.removeAllItems();
        jComboBox5.addItem("Select");
       DefaultTableModel model=null;
        model=(DefaultTableModel)jTable1.getModel();
        while(model.getRowCount()>0)
        {
          model.removeRow(0);
        }
    }//GEN-LAST:event_jComboBox9ActionPerformed

    private void jButton32ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton32ActionPerformed
   
        // Journals: needs sub unit, main unit, a section-wise load and a chosen mess, then opens
        // the bulk journal form for that mess.
        int inst_ind= jComboBox9.getSelectedIndex();
          if(inst_ind==0 || inst_ind==-1)
          {
              JOptionPane.showMessageDialog(null,"Please Select the institution");
              return;
          }
           String unit_desc="";
          // Main unit index i maps to non_academic_instid_lst element i-1.
          int non_acm_ind= jComboBox10.getSelectedIndex();
          if(non_acm_ind==0 || non_acm_ind==-1)
          {
              JOptionPane.showMessageDialog(null,"Please Selec the mother unit");
              return;
          }
          else
          {
              // instid and the current main unit are set again from the combos before the journal
              // form opens.
              admin.glbObj.instid=linked_instid_lst.get(inst_ind-1).toString();
               admin.glbObj.non_academic_instid_cur = admin.glbObj.non_academic_instid_lst.get(non_acm_ind-1).toString();
            // search_stud_by holds "Class" or "Section" from the last Load Students or name
            // search.
            if(admin.glbObj.search_stud_by.equals("Section")) //journals are added only for a section wise list
            {
                
            // Mess combo index k maps to mess_id_lst and mess_lst element k-1.
            int host_ind=jComboBox3.getSelectedIndex();
          if(host_ind==0 || host_ind==-1)
          {
              JOptionPane.showMessageDialog(null,"Please Select the hostel");
              return;
          }
                       
            // The chosen mess id and name are stored as selected_hostelid and selected_hostelname.
            admin.glbObj.selected_hostelid=mess_id_lst.get(host_ind-1).toString();
            admin.glbObj.selected_hostelname=mess_lst.get(host_ind-1).toString();
           
            System.out.println("In here calling");
           // bind_journal is raised before the journal form is created.
           admin.glbObj.bind_journal=true;
            // This frame stays open behind the journal form.
            New_Bulk_add_Journal_to_other_income_heads obj=new New_Bulk_add_Journal_to_other_income_heads();
                obj.setVisible(true);
            }
            else{
              JOptionPane.showMessageDialog(null,"Not Allowed");
              return;  
            }
            
          }
    }//GEN-LAST:event_jButton32ActionPerformed

    private void jComboBox10ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox10ActionPerformed
            //to load the sub units based on the main unit
        int ind= jComboBox10.getSelectedIndex();
         // "Select" resets the sub unit combo and the stored main unit index to 0.
         if(ind==0)
         {
             // The sub unit combo is emptied and given only "Select".
             admin.glbObj.non_acm_inst_combo=0;
             //empty sub unit list
             jComboBox9.removeAllItems();
             // linked_instid_lst keeps its earlier value in this case.
             jComboBox9.addItem("Select");
         }
         // A real main unit looks up its linked sub units for the current prev_cur.
         if(ind>0)
         {
               //note down the selected inst id of the non academic unit
               String non_acm_instid=admin.glbObj.non_academic_instid_lst.get(ind-1).toString();
              // The chosen main unit becomes non_academic_instid_cur, which get_mess and the Load
              // handlers use.
              admin.glbObj.non_academic_instid_cur=non_acm_instid;
        
             //to get the list of sub units associated with it
              LinkedUnitsObj obj=(LinkedUnitsObj)admin.glbObj.non_academic_unit_to_inst_details_map.get(non_acm_instid+"-"+admin.glbObj.prev_cur);
              // The key is instid, a dash and prev_cur; for instid "21" and prev_cur "0" it is
              // "21-0".
              if(obj!=null)
              {
              // The three lists come from the same object, so their indexes stay aligned.
              linked_instid_lst=obj.LinkedInstid;
              linked_instname_lst=obj.LinkedInstNames;
              linked_inst_cid_lst=obj.LinkedInstCid;
              //empty sub unit list
              jComboBox9.removeAllItems(); 
              jComboBox9.addItem("Select");
              //populate list with the linked sub units
              for(int x=0;x<linked_instid_lst.size();x++)
              {
             // Sub unit x sits at combo index x+1.
             jComboBox9.addItem(linked_instname_lst.get(x).toString());    
              }
              }
              else{
            // No linked object leaves the sub unit combo with only "Select" and sets the id and
            // name lists to null.
            jComboBox9.removeAllItems();    
            jComboBox9.addItem("Select"); 
            linked_instid_lst=null;
            linked_instname_lst=null;
            }
         }
    }//GEN-LAST:event_jComboBox10ActionPerformed

    private void jButton11ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton11ActionPerformed

       // Bind: works on every selected row, not just the first.
       int[] rows=jTable1.getSelectedRows();
       
        // No selection stops the action.
        if(rows.length<=0){
                JOptionPane.showMessageDialog(null,"Please Select the student from table");
                return;
         }
         
 // A mess must be chosen; its id comes from mess_id_lst at index k-1.
 int host_ind=jComboBox3.getSelectedIndex();

              String hostel_id_bind="";

              // Index -1 or 0 means no mess is chosen.
              if(host_ind==-1 ||host_ind==0)
              {
                 JOptionPane.showMessageDialog(null,"Please select the Library to bind");
                return;   
              }
              else
               hostel_id_bind=mess_id_lst.get(host_ind-1).toString();

        // Holders for the row being processed.
        String stud_id="";
        String hostid="";
        String name="";
        //only students not yet bound to any mess are bound
       for(int i=0;i<rows.length;i++)
       {
          // Row indexes map to list indexes as in the FEE handler.
          stud_id=admin.glbObj.studids_lst.get(rows[i]).toString();
          hostid=student_hostid_lst.get(rows[i]).toString();
          name=admin.glbObj.username_lst.get(rows[i]).toString();
          // Only students whose messid is "-1" are updated; students already bound to any mess are
          // skipped without a message.
          if(hostid.equalsIgnoreCase("-1"))
          {
          // Writes the chosen messid on the student's row.
          String query="update trueguide.tstudenttbl set messid='"+hostel_id_bind+"' where studid='"+stud_id+"'";
          admin.non_select(query);
     	// The loop stops at the first failed update; rows updated before it keep the new messid.
     	if(admin.log.error_code!=0)
	{
	 JOptionPane.showMessageDialog(null, "ERROR CODE:"+ admin.log.error_code);
         return;
	}    
          }
       }
          
        // Reloads the list with the current filters; with a mess chosen the reload shows only that
        // mess's students.
        jButton9.doClick();
       
    }//GEN-LAST:event_jButton11ActionPerformed

    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton5ActionPerformed
        // Unbind: for each selected bound student, refuses if any fee transaction exists for that
        // student and mess, otherwise sets messid back to "-1".
        int[] rows=jTable1.getSelectedRows();
        if(rows.length<=0){
                JOptionPane.showMessageDialog(null,"Please Select the student from table to unbind mess");
                return;
         }
        String stud_id="";
        String hostid="";
        String name="";
        for(int i=0;i<rows.length;i++)
        {
          // Row indexes map to the lists filled by the last load.
          stud_id=admin.glbObj.studids_lst.get(rows[i]).toString();
          hostid=student_hostid_lst.get(rows[i]).toString();
          name=admin.glbObj.username_lst.get(rows[i]).toString();
          // Students with messid "-1" are already unbound and skipped.
          if(!hostid.equalsIgnoreCase("-1"))
          {
          // Counts fee transactions recorded for this student against the student's current mess.
          admin.glbObj.tlvStr2="select count(*) from trueguide.tstudfeestranstbl where studid='"+stud_id+"' and messid='"+hostid+"'";
          admin.get_generic_ex("");
          // The count comes back as the first value of column 1.
          String cnt=((ArrayList)admin.glbObj.genMap.get("1")).get(0).toString();
          // Any non-zero count keeps the binding, shows the student's name and moves on to the
          // next row.
          if(!cnt.equalsIgnoreCase("0"))
          {
           JOptionPane.showMessageDialog(null,"Sorry, can't unbind student name- "+name+" because fee is already paid");
           continue;
          }
          // "-1" is the value the rest of the form treats as no mess.
          String query="update trueguide.tstudenttbl set messid='-1' where studid='"+stud_id+"'";
            admin.non_select(query);
          }
        }     
        
        // Reloads so the mess column shows the new state.
        jButton9.doClick();
    }//GEN-LAST:event_jButton5ActionPerformed

    private void jComboBox3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox3ActionPerformed
       // Changing the mess disables journals until students are loaded again with that mess.
       jComboBox3.getSelectedIndex();
          jButton32.setEnabled(false);
    }//GEN-LAST:event_jComboBox3ActionPerformed

    private void jButton8ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton8ActionPerformed
        // Shows a message only.
        JOptionPane.showMessageDialog(null,"Feature under progress");
    }//GEN-LAST:event_jButton8ActionPerformed
 
     
  /**
   * Writes a student's admission record into tstudinfotbl, inserting when none exists for this
   * student and instid and updating otherwise.
   */
  private void insert_student_adm_records(String studname,String fthrname,String mthrname,String dob,String age,String gender,String religion,String stud_caste,String stud_sub_caste,String fthr_caste,String mthr_caste,String categry,String blood_group,String adm_cls,String mthr_tongue,String prev_sch_name,String stud_dist,String stud_citys,String address,String stud_mob_no,String email,String fthr_mob_no,String mthr_mob_no,String bank_ac_no,String ifsc,String land_localty,String handicap,String adm_rte,String fthr_adhr_no,String mthr_adhr_no,String age_approx,String adhr_UID_no,String urban_rural,String fthr_sub_caste,String mthr_sub_caste,String belong_bpl, String bpl_no,String Special,String laxmi_bond,String bmtc_reqmt,String Semester,String Stream,String medium_inst,String Section,String Language,String prv_sch_state,String tc_date,String tc_no,String prv_sch_type,String prv_sch_pincode,String prv_sch_dist,String prv_sch_taluk,String prv_sch_city,String prv_schs,String stud_pin_code,String fthr_email,String mthr_email,String instid,String studid,String usrid )
{   
    // Holds the insert or update text chosen below.
    String q="";
    //quotes in the entered values are escaped for the query
    studname=sql_str(studname); fthrname=sql_str(fthrname); mthrname=sql_str(mthrname); dob=sql_str(dob); age=sql_str(age);
    // Every value is passed through sql_str before it is put between quotes; O'Neil becomes
    // O''Neil.
    gender=sql_str(gender); religion=sql_str(religion); stud_caste=sql_str(stud_caste); stud_sub_caste=sql_str(stud_sub_caste);
    fthr_caste=sql_str(fthr_caste); mthr_caste=sql_str(mthr_caste); categry=sql_str(categry); blood_group=sql_str(blood_group);
    adm_cls=sql_str(adm_cls); mthr_tongue=sql_str(mthr_tongue); prev_sch_name=sql_str(prev_sch_name); stud_dist=sql_str(stud_dist);
    stud_citys=sql_str(stud_citys); address=sql_str(address); stud_mob_no=sql_str(stud_mob_no); email=sql_str(email);
    fthr_mob_no=sql_str(fthr_mob_no); mthr_mob_no=sql_str(mthr_mob_no); bank_ac_no=sql_str(bank_ac_no); ifsc=sql_str(ifsc);
    land_localty=sql_str(land_localty); handicap=sql_str(handicap); adm_rte=sql_str(adm_rte); fthr_adhr_no=sql_str(fthr_adhr_no);
    mthr_adhr_no=sql_str(mthr_adhr_no); age_approx=sql_str(age_approx); adhr_UID_no=sql_str(adhr_UID_no); urban_rural=sql_str(urban_rural);
    fthr_sub_caste=sql_str(fthr_sub_caste); mthr_sub_caste=sql_str(mthr_sub_caste); belong_bpl=sql_str(belong_bpl); bpl_no=sql_str(bpl_no);
    Special=sql_str(Special); laxmi_bond=sql_str(laxmi_bond); bmtc_reqmt=sql_str(bmtc_reqmt); Semester=sql_str(Semester);
    Stream=sql_str(Stream); medium_inst=sql_str(medium_inst); Section=sql_str(Section); Language=sql_str(Language);
    prv_sch_state=sql_str(prv_sch_state); tc_date=sql_str(tc_date); tc_no=sql_str(tc_no); prv_sch_type=sql_str(prv_sch_type);
    prv_sch_pincode=sql_str(prv_sch_pincode); prv_sch_dist=sql_str(prv_sch_dist); prv_sch_taluk=sql_str(prv_sch_taluk);
    prv_sch_city=sql_str(prv_sch_city); prv_schs=sql_str(prv_schs); stud_pin_code=sql_str(stud_pin_code); fthr_email=sql_str(fthr_email);
    mthr_email=sql_str(mthr_email); instid=sql_str(instid); studid=sql_str(studid); usrid=sql_str(usrid);
    // Runs after escaping, so the existence check uses the escaped studid and instid.
    boolean ret=check_if_exists(studid,instid);
    
    // false means the check query returned no rows, so a new record is inserted.
    if(ret==false)
        {
            
       // The column list and the value list follow the same order, 60 fields, ending with instid,
       // studid and usrid.
       q="insert into trueguide.tstudinfotbl (name,fthrname,mthrname,dob,age,gender,religion,caste,subcaste,fcaste,mcaste,category,bldgrp,admitingstd,mthrtng,prevschool,prmntdist,prmntcity,prmntarea,mobno,email,fmobno,mmobno,acctno,ifsc,prmntlandmrk,handicap,rte,fthradrhno,mthradrhno,ageapprotn,adhruidno,urbanrural,fthrsubcaste,mthrsubcaste,belongtobpl,bplcardno,special,bhagyalaxmibond,bmtcreqmt,semester,stream,mediumofinst,section,language,prvschstate,tcdate,tcno,prvschtype,prvschpincode,prvschdist,prvschtluk,prvschcity,prvschs,studpincode,fthremail,mthremail,instid,studid,usrid)values ('"+studname+"','"+fthrname+"','"+mthrname+"','"+dob+"','"+age+"','"+gender+"','"+religion+"','"+stud_caste+"','"+stud_sub_caste+"','"+fthr_caste+"','"+ mthr_caste+"','"+categry+"','"+blood_group+"','"+adm_cls+"','"+mthr_tongue+"','"+prev_sch_name+"','"+stud_dist+"','"+stud_citys+"','"+address+"','"+stud_mob_no+"','"+email+"','"+fthr_mob_no+"','"+mthr_mob_no+"','"+bank_ac_no+"','"+ifsc+"','"+land_localty+"','"+handicap+"','"+adm_rte+"','"+fthr_adhr_no+"','"+mthr_adhr_no+"','"+age_approx+"','"+adhr_UID_no+"','"+urban_rural+"','"+fthr_sub_caste+"','"+mthr_sub_caste+"','"+belong_bpl+"','"+bpl_no+"','"+Special+"','"+laxmi_bond+"','"+bmtc_reqmt+"','"+Semester+"','"+Stream+"','"+medium_inst+"','"+Section+"','"+Language+"','"+prv_sch_state+"','"+tc_date+"','"+tc_no+"','"+prv_sch_type+"','"+prv_sch_pincode+"','"+prv_sch_dist+"','"+prv_sch_taluk+"','"+prv_sch_city+"','"+prv_schs+"','"+stud_pin_code+"','"+fthr_email+"','"+mthr_email+"','"+instid+"','"+studid+"','"+usrid+"')";        
        }
    else
      { 
        // The update matches studid, instid and usrid together and does not change those three
        // columns.
        q="update trueguide.tstudinfotbl set  name='"+studname+"',fthrname='"+fthrname+"',mthrname='"+mthrname+"',dob='"+dob+"',age='"+age+"',gender='"+gender+"',religion='"+religion+"',caste='"+stud_caste+"',subcaste='"+stud_sub_caste+"',fcaste='"+fthr_caste+"',mcaste='"+mthr_caste+"',category='"+categry+"',bldgrp='"+blood_group+"',admitingstd='"+adm_cls+"',mthrtng='"+mthr_tongue+"',prevschool='"+prev_sch_name+"',prmntdist='"+stud_dist+"',prmntcity='"+stud_citys+"',prmntarea='"+address+"',mobno='"+stud_mob_no+"',email='"+email+"',fmobno='"+fthr_mob_no+"',mmobno='"+mthr_mob_no+"',acctno='"+bank_ac_no+"',ifsc='"+ifsc+"',prmntlandmrk='"+land_localty+"',handicap='"+handicap+"',rte='"+adm_rte+"',fthradrhno='"+fthr_adhr_no+"',mthradrhno='"+mthr_adhr_no+"',ageapprotn='"+age_approx+"',adhruidno='"+adhr_UID_no+"',urbanrural='"+urban_rural+"',fthrsubcaste='"+fthr_sub_caste+"',mthrsubcaste='"+mthr_sub_caste+"',belongtobpl='"+belong_bpl+"',bplcardno='"+bpl_no+"',special='"+Special+"',bhagyalaxmibond='"+laxmi_bond+"',bmtcreqmt='"+bmtc_reqmt+"',semester='"+Semester+"',stream='"+Stream+"',mediumofinst='"+medium_inst+"',section='"+Section+"',language='"+Language+"',prvschstate='"+prv_sch_state+"',tcdate='"+tc_date+"',tcno='"+tc_no+"',prvschtype='"+prv_sch_type+"',prvschpincode='"+prv_sch_pincode+"',prvschdist='"+prv_sch_dist+"',prvschtluk='"+prv_sch_taluk+"',prvschcity='"+prv_sch_city+"',prvschs='"+prv_schs+"',studpincode='"+stud_pin_code+"',fthremail='"+fthr_email+"',mthremail='"+mthr_email+"' where studid='"+studid+"' and instid='"+instid+"' and usrid='"+usrid+"'";                  
      }
	// Runs the insert or update through admin.non_select; the error code is not read here.
	admin.non_select(q);
        
}

private String sql_str(String v) {
       // Doubles each single quote; a null stays null, and concatenating it writes the text null
       // between the quotes.
       return v==null ? null : v.replace("'","''");
}

private boolean check_if_exists(String studid,String instid) {
       // Holds the default result before the query runs.
       boolean check = false;
       // Joins the student table with the admission info table for this student and institution.
       admin.glbObj.tlvStr2="select classid,secdesc,batchid from trueguide.tstudenttbl,trueguide.tstudinfotbl where tstudinfotbl.studid=tstudenttbl.studid and tstudinfotbl.instid='"+instid+"' and tstudinfotbl.studid='"+studid+"'"; 
                	
	admin.get_generic_ex("");
       // Only error code 2 means no record; any other code, including other failures, counts as
       // existing and sends the caller to the update path.
       if(admin.log.error_code==2)
       {
         return false;    
       }
       // A successful query means at least one matching record.
       return true;
}

   
   private void populate_lang_map() {
    // Clears the translation maps before registering this screen's components.
    admin.glbObj.langObj.clear();
    admin.glbObj.langObjType.clear();
    // Each number keys one label, button or checkbox that admin.do_translate later updates; the
    // constructor calls this first.
    admin.add_lable(1,this.jLabel12);
    admin.add_lable(2,this.jLabel59);
    admin.add_lable(3,this.jLabel61);
    admin.add_lable(4,this.jLabel60);
    admin.add_button(5,this.jButton3);
    admin.add_button(6,this.jButton4);
    admin.add_button(7,this.jButton10);
    admin.add_button(8,this.jButton17);
    admin.add_button(9,this.jButton6);
    admin.add_button(10,this.jButton7);
    admin.add_lable(11,this.jLabel58);
    admin.add_lable(12,this.jButton1);
    admin.add_checkbox(13,this.jCheckBox4);
    admin.add_checkbox(14,this.jCheckBox5);
    admin.add_button(15,this.jButton9);
    admin.add_button(16,this.jButton32);
    admin.add_button(17,this.jButton2); 
    admin.add_button(18,this.jButton11); 
    admin.add_button(19,this.jButton5);
    admin.add_button(20,this.jButton8);

}


    
    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        try {
            // Switches to Nimbus when it is installed, otherwise the default look and feel stays.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    // The first match stops the search.
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            // Look-and-feel failures are logged and the form still opens.
            java.util.logging.Logger.getLogger(Search_Student_Mess1.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Search_Student_Mess1.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Search_Student_Mess1.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Search_Student_Mess1.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                // Creates the form on the event thread; the constructor already makes it visible,
                // so the call here repeats that.
                new Search_Student_Mess1().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton10;
    private javax.swing.JButton jButton11;
    private javax.swing.JButton jButton17;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton32;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    private javax.swing.JButton jButton7;
    private javax.swing.JButton jButton8;
    private javax.swing.JButton jButton9;
    private javax.swing.JCheckBox jCheckBox4;
    private javax.swing.JCheckBox jCheckBox5;
    private javax.swing.JComboBox jComboBox1;
    private javax.swing.JComboBox jComboBox10;
    private javax.swing.JComboBox jComboBox2;
    private javax.swing.JComboBox jComboBox3;
    private javax.swing.JComboBox<String> jComboBox4;
    private javax.swing.JComboBox jComboBox5;
    private javax.swing.JComboBox<String> jComboBox6;
    private javax.swing.JComboBox<String> jComboBox7;
    private javax.swing.JComboBox jComboBox9;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel58;
    private javax.swing.JLabel jLabel59;
    private javax.swing.JLabel jLabel60;
    private javax.swing.JLabel jLabel61;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel18;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JTable jTable1;
    private javax.swing.JTextField jTextField1;
    // End of variables declaration//GEN-END:variables

  private boolean isDeletable(String studid) {
       // Checks marks, fees, attendance and online exam answers in turn and returns false at the
       // first table where the query ends with code 0; true only when all four end with a non-zero
       // code, so a failed query counts the same as no rows.
       boolean r=true;
        
       // A row in the marks table returns false.
       admin.glbObj.tlvStr2="select studid from trueguide.tstudmarkstbl where studid='"+studid+"'";                  
       admin.get_generic_ex("");
       
      // Code 0 means the query succeeded, taken here as the student having rows.
      if(admin.log.error_code==0)
      {
          return false;
      }
     
      // Fee records are checked next.
      admin.glbObj.tlvStr2="select studid from trueguide.tstudfeestbl where studid='"+studid+"'";                  
      admin.get_generic_ex("");
      
      if(admin.log.error_code==0)
      {
          return false;
      }
     
      // Attendance records are checked next.
      admin.glbObj.tlvStr2="select studid from trueguide.tattendencetbl where studid='"+studid+"'";                  
      admin.get_generic_ex("");
        
      if(admin.log.error_code==0)
      {
          return false;
      }
      
      // Online exam answers are checked last.
      admin.glbObj.tlvStr2="select studid from trueguide.onlineexamanstbl where studid='"+studid+"'";                  
      admin.get_generic_ex("");
       
      if(admin.log.error_code==0)
      {
          return false;
      }
       
       // r was never changed, so reaching this line returns true.
       return r;
       
   }

}
