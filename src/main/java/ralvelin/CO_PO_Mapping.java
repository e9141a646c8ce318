/*
 * Swing screen that lets a user pick a main unit, a sub unit and a year, load CO values from
 * tindextbl and PO rows from potbl, store a priority for one CO-PO pair in copotbl, show every
 * pair as a grid, and export that grid as an HTML report. Button and combo handlers pass state to
 * each other through fields and through the shared admin.glbObj: the sub unit choice sets
 * glbObj.instid, Load PO's or MAP CO-PO sets glbObj.selected_batchid, and Load CO's fills
 * glbObj.co_lst. Each query string is put in glbObj.tlvStr2 and run by admin.get_generic_ex, and
 * its columns are then read from glbObj.genMap under the keys "1", "2" and so on, in select order.
 * The handlers expect this sequence: main unit, sub unit, Years, Load CO's and Load PO's, then MAP
 * CO-PO or Load Mapping, and Load Mapping before the report.
 */
package ralvelin;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.File;
import java.net.URISyntaxException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.logging.Level;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import tgadminlibv2.TGAdminGlobal;
import tgadminlibv2.TGAdminLib;

/**
 * Full-screen frame for the CO-PO screen. Of the many fields below, the handlers here rely on the
 * PO lists, the linked-unit lists, COMAP, the CO and index lists and the silent flag.
 */
public class CO_PO_Mapping extends javax.swing.JFrame  {
/**
 * poid_lst, po_lst and pono_lst are filled together by Load PO's from a single query, so index i
 * refers to the same potbl row in each list. PO combo entry i+1 maps to index i because entry 0 is
 * the "Select PO" prompt.
 */
List poid_lst = null; List po_lst = null ; List pono_lst = null;public float ret = 0 ;public float obt = 0 ;public float tot = 0 ;
/**
 * Set by Load Indexes Of CO together with subname_lst and classname_lst. The three lists are
 * parallel and supply one row of the index table per element.
 */
List indexname_lst=null;
List subname_lst = null;
List classname_lst = null;
/**
 * The static admin object from New_Login_TGDashboard, read once when the frame is built. Every
 * query, every error code and the selections shared with other screens (instid, batch, combo
 * indexes) go through this object.
 */
public TGAdminLib admin = New_Login_TGDashboard.admin ;
public DecimalFormat df1 = new DecimalFormat("0.00");
public List distinct_tmarks_lst = null;
public List passing_lst=null;
public List attype_lst=null;
/**
 * When true, ShowMessage shows no dialog, so the handlers return quietly on validation or database
 * errors.
 */
public boolean silent=false;
public boolean secwise=false;
/**
 * Set from a LinkedUnitsObj whenever a main unit is chosen. These three lists run in parallel, and
 * sub unit combo entry i+1 maps to index i.
 */
public List linked_instid_lst = null ;
public List linked_instname_lst = null ;  public List linked_inst_cid_lst = null;
List studm_mobt = null;List studm_studid = null;String temp_instname ="" ;String attype_cur="" ;String selected_class="";
List sub_ord = null;  List indx_ord = null;List subindexid_lst = null; List subindexname_lst=null;List sdtid_lst=null;List fname_lst = null;List upldate_lst = null;List upltime_lst = null;
HashMap<String,String>  studRangeCntMap = new HashMap<String,String>();
boolean left_logo = true ; boolean right_logo = true;
public List gcid_lst = null ; public List schemename_lst = null; public List grade_cond_lst = null; public List grade_lst = null; public List gid_lst = null; public List subcat_lst=null;
        public List unique_groups = null;
        public List noncore_gcid_lst = null ; public List noncore_schemename_lst = null; public List noncore_grade_cond_lst = null; public List noncore_grade_lst = null; public List noncore_gid_lst = null;
       public List subjgroupouter = null;
       List added_oeqid_lst=null;
       List added_oeqid_lst1=null;
       List added_question_lst=null;
       List added_op1_lst=null;
            List added_op2_lst=null;
            List added_op3_lst=null;
            List added_op4_lst=null;
            List added_ans_lst=null;
            List added_mark_lst=null;
            List added_question_pth_lst=null;
            List added_op1_pth_lst=null;
            List added_op2_pth_lst=null;
            List added_op3_pth_lst=null;
            List added_op4_pth_lst=null;

            
            
    List oeqid_lst=null;
    List question_lst=null;
            List op1_lst=null;
            List op2_lst=null;
            List op3_lst=null;
            List op4_lst=null;
            List ans_lst=null;
            List mark_lst=null;
            List question_pth_lst=null;
            List op1_pth_lst=null;
            List op2_pth_lst=null;
            List op3_pth_lst=null;
            List op4_pth_lst=null;
            String gradetype = "";
            String examid_cur = "";
            public List non_lang_subject = null;
        public List language_obtained = null;             public List nonlanguage_obtained = null;
        public List language_miminum = null;              public List nonlanguage_miminum = null;
        public List unbinded_subid_lst = null;public List unbinded_sub_student_count_lst = null; 
          
          
          UploadToServer objj = new UploadToServer();
          
          String correct_answer="";
          String que_lnk="";
          String opt1_lnk="";
          String opt2_lnk="";
          String opt3_lnk="";
          String opt4_lnk="";
          String que_path="";
          String opt1_path="";
          String opt2_path="";
          String opt3_path="";
          String opt4_path="";
          HashMap<Integer,String> hdrMap = new HashMap<Integer,String>();
          List QList = new ArrayList();
          HashMap<String,List>cvsMap=new HashMap<String,List>();
          /**
           * Maps each CO string to a list of TreeMap<Integer,String> from poid to priority text.
           * Being a TreeMap, the grid rows follow String order, so "CO10" comes before "CO2".
           */
          TreeMap<String,List> COMAP = new TreeMap<String,List>();
           String outdir="";
            File DFile = null; String header_value="" ;
        Map<String, Map<String, OnObj>> OnlineObj = new TreeMap<String, Map<String, OnObj>>(); List ranges = new ArrayList();
    /**
     * Creates new form CO_PO_Mapping
     */
    public CO_PO_Mapping() {
         // Must run first, because the statements after it fill and select combos that
         // initComponents creates.
         initComponents();
          Toolkit toolkit = Toolkit.getDefaultToolkit ();
      Dimension dim = toolkit.getScreenSize();
    
      this.pack(); 
// Sizes the frame to the whole screen and then maximizes it, after pack has laid out the form.
this.setSize(dim.width, dim.height);
this.setExtendedState(javax.swing.JFrame.MAXIMIZED_BOTH);
// Replaces the EXIT_ON_CLOSE that initComponents sets, so the window close button does nothing.
// The back arrow label is how the user leaves this screen.
this.setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
this.setLocationRelativeTo(null);
  

// Adding "Select" to the empty combo selects it and fires jComboBox10ActionPerformed with index 0.
// That handler resets glbObj.non_acm_inst_combo and empties the sub unit combo.
jComboBox10.removeAllItems();jComboBox10.addItem("Select");admin.glbObj.visible=true;jComboBox10.removeAllItems();jComboBox10.addItem("Select");
  // Main unit entry x+1 shows non_academic_inst_name_lst at index x. This assumes the names list
  // is as long as the id list.
  if(admin.glbObj.non_academic_instid_lst!=null){for(int x=0;x<admin.glbObj.non_academic_instid_lst.size();x++){jComboBox10.addItem(admin.glbObj.non_academic_inst_name_lst.get(x).toString());}}
  if(admin.glbObj.non_academic_instid_lst!=null){
      
      // The +1 skips the "Select" entry. The selection fires jComboBox10ActionPerformed, which
      // fills the sub unit combo and linked_instid_lst before the combo is locked.
      jComboBox10.setSelectedIndex(admin.glbObj.monther_unit_ind+1);
     jComboBox10.setEnabled(false);}
  else{jComboBox10.setSelectedIndex(0);jComboBox10.setEnabled(false);}
  
  // linked_instid_lst is non-null here only if the main unit selection above found a
  // LinkedUnitsObj. A lone sub unit is selected and locked, and selecting it fires
  // jComboBox6ActionPerformed, which loads the years.
  if(linked_instid_lst!=null){   if(linked_instid_lst.size()==1){jComboBox6.setSelectedIndex(1);jComboBox6.setEnabled(false);}else{jComboBox6.setSelectedIndex(0);}}
  else{jComboBox6.setSelectedIndex(0);}
  
  
   // Restores the sub unit index that an earlier jComboBox6 selection stored in glbObj.inst_combo,
   // where -1 means none. The selection again triggers the Years load through the listener.
   if(admin.glbObj.inst_combo!=-1){jComboBox6.setSelectedIndex(admin.glbObj.inst_combo);}
  // Years must be reloaded before the stored year index is applied, because jButton5 clears
  // jComboBox5 and fills it again.
  if(admin.glbObj.year_combo!=-1&&admin.glbObj.inst_combo!=-1){jButton5.doClick();jComboBox5.setSelectedIndex(admin.glbObj.year_combo);}
  
  
        // Records this screen's id in TGAdminGlobal before the translation tables are filled.
        TGAdminGlobal.screenid=155;
        // The labels and buttons have to be registered first so that do_translate has entries to
        // apply.
        populate_lang_map(); admin.do_translate();
       
    }
  
      

    

    
    
    /**
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jScrollPane2 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jPanel6 = new javax.swing.JPanel();
        jComboBox10 = new javax.swing.JComboBox<>();
        jComboBox6 = new javax.swing.JComboBox<>();
        jLabel60 = new javax.swing.JLabel();
        jLabel12 = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();
        jComboBox5 = new javax.swing.JComboBox<>();
        jButton5 = new javax.swing.JButton();
        jButton14 = new javax.swing.JButton();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jButton3 = new javax.swing.JButton();
        jComboBox1 = new javax.swing.JComboBox<>();
        jButton1 = new javax.swing.JButton();
        jComboBox2 = new javax.swing.JComboBox<>();
        jSeparator1 = new javax.swing.JSeparator();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jButton4 = new javax.swing.JButton();
        jLabel11 = new javax.swing.JLabel();
        jComboBox3 = new javax.swing.JComboBox<>();
        jButton6 = new javax.swing.JButton();
        jButton2 = new javax.swing.JButton();

        // Overridden by the constructor, which sets DO_NOTHING_ON_CLOSE after this method returns.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(102, 102, 102));
        jPanel1.setMinimumSize(new java.awt.Dimension(1350, 930));
        jPanel1.setPreferredSize(new java.awt.Dimension(1350, 930));
        // AbsoluteLayout places every component at the fixed pixel bounds given in its
        // AbsoluteConstraints, so moving a control means editing those numbers.
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel1.setText("jLabel1");
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 50, 49));

        jLabel4.setFont(new java.awt.Font("Arial Unicode MS", 1, 20)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(255, 255, 255));
        jLabel4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel4.setText("Accreditation CO-PO");
        jPanel1.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(500, 10, 370, 30));

        jPanel6.setBackground(new java.awt.Color(102, 102, 102));
        jPanel6.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel6.setPreferredSize(new java.awt.Dimension(1255, 46));
        jPanel6.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jComboBox10.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jComboBox10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox10ActionPerformed(evt);
            }
        });
        jPanel6.add(jComboBox10, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 10, 460, 30));

        jComboBox6.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jComboBox6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox6ActionPerformed(evt);
            }
        });
        jPanel6.add(jComboBox6, new org.netbeans.lib.awtextra.AbsoluteConstraints(650, 10, 630, 31));

        jLabel60.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel60.setForeground(new java.awt.Color(255, 255, 255));
        jLabel60.setText("Sub Unit:");
        jPanel6.add(jLabel60, new org.netbeans.lib.awtextra.AbsoluteConstraints(580, 10, 70, 30));

        jLabel12.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel12.setForeground(new java.awt.Color(255, 255, 255));
        jLabel12.setText("Main Unit");
        jPanel6.add(jLabel12, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 10, 70, 31));

        jPanel1.add(jPanel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 50, 1410, -1));

        jPanel2.setBackground(new java.awt.Color(102, 102, 102));
        jPanel2.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jComboBox5.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jComboBox5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox5ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox5, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 10, 400, 30));

        jButton5.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jButton5.setText("Years");
        jButton5.setPreferredSize(new java.awt.Dimension(109, 30));
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 120, -1));

        jButton14.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jButton14.setText("Load Indexes Of CO");
        jButton14.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton14ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton14, new org.netbeans.lib.awtextra.AbsoluteConstraints(370, 90, 170, 30));

        // Read-only table of index rows for the chosen CO. Its four columns match the Object[]
        // rows that jButton14ActionPerformed adds.
        jTable2.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SL NO", "Class", "Subject", "Index"
            }
        ) {
            // Every column returns false here, so users cannot edit any cell of the index table.
            boolean[] canEdit = new boolean [] {
                false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit[columnIndex];
            }
        });
        jScrollPane3.setViewportView(jTable2);
        if (jTable2.getColumnModel().getColumnCount() > 0) {
            jTable2.getColumnModel().getColumn(0).setMinWidth(80);
            jTable2.getColumnModel().getColumn(0).setPreferredWidth(80);
            jTable2.getColumnModel().getColumn(0).setMaxWidth(100);
            jTable2.getColumnModel().getColumn(1).setMinWidth(100);
            jTable2.getColumnModel().getColumn(1).setPreferredWidth(100);
            jTable2.getColumnModel().getColumn(1).setMaxWidth(120);
            jTable2.getColumnModel().getColumn(2).setMinWidth(120);
            jTable2.getColumnModel().getColumn(2).setPreferredWidth(120);
            jTable2.getColumnModel().getColumn(2).setMaxWidth(140);
        }

        jPanel2.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(560, 10, 740, 220));

        jButton3.setFont(new java.awt.Font("Arial Unicode MS", 1, 13)); // NOI18N
        jButton3.setText("Load PO's");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 130, 120, 30));

        jComboBox1.setFont(new java.awt.Font("Tahoma", 1, 13)); // NOI18N
        jPanel2.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 50, 400, 30));

        jButton1.setFont(new java.awt.Font("Arial Unicode MS", 1, 13)); // NOI18N
        jButton1.setText("Load CO's");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, 120, 30));

        jComboBox2.setFont(new java.awt.Font("Tahoma", 1, 13)); // NOI18N
        jPanel2.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 130, 400, 30));
        jPanel2.add(jSeparator1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 250, 1340, 10));

        // Starts with no columns. Load Mapping replaces this model with one that has a CO column
        // and one column per PO.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {

            }
        ));
        jScrollPane1.setViewportView(jTable1);

        jPanel2.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 262, 1310, 430));

        jButton4.setFont(new java.awt.Font("Arial Unicode MS", 1, 13)); // NOI18N
        jButton4.setText("MAP CO-PO");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(320, 170, 110, 30));

        jLabel11.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel11.setForeground(new java.awt.Color(255, 255, 255));
        jLabel11.setText("Select Priority  :");
        jPanel2.add(jLabel11, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 170, 120, 31));

        jComboBox3.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        // Entry 0 is a prompt, and MAP CO-PO rejects index 0. The other three texts are stored in
        // copotbl exactly as shown.
        jComboBox3.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "SELECT PRIORITY", "LOW", "MEDIUM", "HIGH" }));
        jPanel2.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 170, 150, 30));

        jButton6.setFont(new java.awt.Font("Arial Unicode MS", 1, 13)); // NOI18N
        jButton6.setText("Load Mapping");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 210, 130, 30));

        jButton2.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jButton2.setText("GET MAPPING REPORT");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 210, -1, 30));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 100, 1410, 740));

        jScrollPane2.setViewportView(jPanel1);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1360, Short.MAX_VALUE)
            .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(jScrollPane2, javax.swing.GroupLayout.Alignment.TRAILING))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 930, Short.MAX_VALUE)
            .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(jScrollPane2, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 930, Short.MAX_VALUE))
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel1MouseClicked
        
            // Opens a new Accreditation frame and hides this one. This frame is not disposed.
            Accreditation obj = new Accreditation();obj.setVisible(true); this.setVisible(false);
    }//GEN-LAST:event_jLabel1MouseClicked

    private void jComboBox10ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox10ActionPerformed
        
           // ind is 0 for the "Select" prompt and -1 while the combo is empty. Neither case
           // reaches the lookup below.
           int ind=jComboBox10.getSelectedIndex(); 
    // Choosing the prompt clears the stored main unit index and resets the sub unit combo to its
    // prompt alone.
    if(ind==0){admin.glbObj.non_acm_inst_combo=0;jComboBox6.removeAllItems();jComboBox6.addItem("Select");}

    if(ind>0)
    {
        
        
    // Combo entry ind maps to list index ind-1 because of the "Select" entry at index 0.
    String non_acm_instid=admin.glbObj.non_academic_instid_lst.get(ind-1).toString();

    // The lookup key joins the unit id and glbObj.prev_cur with a dash. For example, id "12" and
    // prev_cur "0" give "12-0". A missing key gives null and the message below.
    LinkedUnitsObj obj=(LinkedUnitsObj)admin.glbObj.non_academic_unit_to_inst_details_map.get(non_acm_instid+"-"+admin.glbObj.prev_cur);

if(obj!=null){
// The three lists from LinkedUnitsObj are kept in parallel. jButton5ActionPerformed reads them at
// sub unit index minus 1.
linked_instid_lst=obj.LinkedInstid; linked_instname_lst = obj.LinkedInstNames;linked_inst_cid_lst=obj.LinkedInstCid;

// Refilling the sub unit combo fires jComboBox6ActionPerformed with index 0, which does nothing.
// Years load only after a real sub unit is picked.
jComboBox6.removeAllItems();jComboBox6.addItem("Select");
for(int x=0;x<linked_instid_lst.size();x++){jComboBox6.addItem(linked_instname_lst.get(x).toString());}}

else{jComboBox6.removeAllItems();jComboBox6.addItem("Select");JOptionPane.showMessageDialog(null,"No, Institution Operation Allotted To You, Please Contact Main Admin..");}
    
    
    
    }

    }//GEN-LAST:event_jComboBox10ActionPerformed

    private void jComboBox6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox6ActionPerformed
        
              // Remembers the sub unit index in glbObj.inst_combo, then clicks Years so the year
              // combo matches the new sub unit.
              int ind=jComboBox6.getSelectedIndex();if(ind>0){admin.glbObj.inst_combo=ind;jButton5.doClick();}

    }//GEN-LAST:event_jComboBox6ActionPerformed

    private void jComboBox5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox5ActionPerformed
        
              // The prompt (0) and an empty combo (-1) are not stored, so year_combo keeps its
              // last real choice.
              int ind=jComboBox5.getSelectedIndex();if(ind>0){admin.glbObj.year_combo=ind;}
          
    }//GEN-LAST:event_jComboBox5ActionPerformed

    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton5ActionPerformed
        
          // Both combos are checked against 0 (prompt) and -1 (empty) before their lists are
          // indexed at position minus 1.
          int non_acm_ind = jComboBox10.getSelectedIndex();
          
          if(non_acm_ind!=0&&non_acm_ind!=-1){
          
          admin.glbObj.non_academic_instid_cur=admin.glbObj.non_academic_instid_lst.get(non_acm_ind-1).toString();
          
          int inst_ind = jComboBox6.getSelectedIndex();
          
          if(inst_ind!=0&&inst_ind!=-1){
              // Copies the chosen sub unit's id, cid and name into glbObj. Every later query on
              // this screen filters on glbObj.instid.
              admin.glbObj.instid = linked_instid_lst.get(inst_ind-1).toString();
                    admin.glbObj. linked_inst_cid_cur=linked_inst_cid_lst.get(inst_ind-1).toString();admin.glbObj.inst_name = linked_instname_lst.get(inst_ind-1).toString(); admin.glbObj.linked_instname  = linked_instname_lst.get(inst_ind-1).toString();
                    
                         
          
          // Lists all batches of the sub unit in descending srno order. The five selected columns
          // come back as genMap keys "1" to "5".
          admin.glbObj.tlvStr2 = "select batchid,status,year,prev,next from trueguide.tbatchtbl where instid="+ admin.glbObj.instid + " order by srno desc ";
          admin.get_generic_ex("");
          
          // This screen treats error code 2 as an empty result: the year combo is reset to its
          // prompt and nothing else changes. Any other non-zero code is shown as a number.
          if(admin.log.error_code==2){
             
              jComboBox5.removeAllItems();
              jComboBox5.addItem("Select");
              
              JOptionPane.showMessageDialog(null,"NO YEARS FOUND");return;
              
          }else if(admin.log.error_code!=0){
              
              JOptionPane.showMessageDialog(null,"ERROR CODE:" +admin.log.error_code);return;
              
          }
          
       
           admin.glbObj.noti_batchid_lst=(List)admin.glbObj.genMap.get("1");admin.glbObj.status_lst=(List)admin.glbObj.genMap.get("2");admin.glbObj.btc_year_lst=(List)admin.glbObj.genMap.get("3");admin.glbObj.prevbatch_lst=(List)admin.glbObj.genMap.get("4");admin.glbObj.next_batchid_lst=(List)admin.glbObj.genMap.get("5");
           
          // A chained assignment, so batchid_lst, batchid_lst_opt and batchid_batchname all point
          // to the same list object as noti_batchid_lst.
          admin.glbObj.batchid_lst = admin.glbObj.batchid_lst_opt = admin.glbObj.batchid_batchname = admin.glbObj.noti_batchid_lst;
              
          admin.glbObj.noti_batch_stats_lst = admin.glbObj.status_lst; admin.glbObj.noti_btc_year_lst = admin.glbObj.btc_year_lst; 
          
          jComboBox5.removeAllItems();jComboBox5.addItem("Select");
          
           // Year entry i+1 maps to batchid_lst index i, an offset that Load PO's and MAP CO-PO
           // depend on. A prev value of "1" is labelled DATA ENTRY, and status "2" is labelled
           // LATEST YEAR and selected. The selection fires jComboBox5ActionPerformed, which also
           // stores that index in year_combo.
           for(int i=0;i<admin.glbObj.batchid_lst.size();i++){
           
           
               
               if(admin.glbObj.prevbatch_lst.get(i).toString().equals("1")){jComboBox5.addItem(admin.glbObj.btc_year_lst.get(i).toString()+"- DATA ENTRY");}
               
               else if(admin.glbObj.status_lst.get(i).toString().equals("2")){jComboBox5.addItem(admin.glbObj.btc_year_lst.get(i).toString()+"- LATEST YEAR");jComboBox5.setSelectedIndex(i+1);}
               
               else {jComboBox5.addItem(admin.glbObj.btc_year_lst.get(i).toString());}
               
               
               
           
           }
          
          }else{
          
          JOptionPane.showMessageDialog(null,"PLEASE SELECT THE SUB UNIT");return;
          }
          
          }else{JOptionPane.showMessageDialog(null,"PLEASE SELECT THE MAIN UNIT");return;}
                
    }//GEN-LAST:event_jButton5ActionPerformed

    private void jButton14ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton14ActionPerformed
        
              String co="";
              DefaultTableModel model1 = (DefaultTableModel) jTable2.getModel();         
// Removes row 0 until the model is empty, so each load replaces the earlier rows instead of adding
// to them.
while (model1.getRowCount() > 0) {
                    model1.removeRow(0);
                }
// Reads the CO combo that Load CO's filled. Entry ind maps to glbObj.co_lst index ind-1.
int ind = jComboBox1.getSelectedIndex();

if (ind <= 0) {
                   ShowMessage( null, "Please Select Co From Combo-Box");
                   return;
                } else {
                    co =  admin.glbObj.co_lst.get(ind - 1).toString();
                }
// Joins psubtbl, pclasstbl and tindextbl on subid and classid to fetch every index tagged with
// this CO in the current sub unit. escapeSql doubles any single quote in the values.
admin.glbObj.tlvStr2 = "select indexname,subname,classname from trueguide.psubtbl,trueguide.pclasstbl,trueguide.tindextbl where psubtbl.subid=tindextbl.subid and tindextbl.classid=pclasstbl.classid and instid='"+  escapeSql(admin.glbObj.instid)+ "' and co='" +  escapeSql(co) + "' ";
                   admin.get_generic_ex("");
                   
                   // Error 101 is reported as no connection and 2 as no rows. Any other non-zero
                   // code stops with a generic message.
                   if (admin.log.error_code == 101) {
                         ShowMessage(null, "No Internet Connection... Please Check the Internet Connection!!!");
                         return;
                     } else if ( admin.log.error_code == 2) {
                          ShowMessage(null, "No Data Found");
                          return;
                      } else if (admin.log.error_code != 0) {
                          ShowMessage(null, "Something went wrong with db...");
                          return;
                      }
                   
                   classname_lst=null;
                   subname_lst=null;
                   indexname_lst=null;
                   indexname_lst = (List) admin.glbObj.genMap.get("1");
                   subname_lst = (List) admin.glbObj.genMap.get("2");
                   classname_lst=(List) admin.glbObj.genMap.get("3");
                   // Each row gets a 1-based serial number followed by the class, subject and
                   // index name from the same position in the three parallel lists.
                   for(int i=0 ;i<indexname_lst.size();i++){
                   model1.addRow(new Object[]{(i+1),classname_lst.get(i).toString(),subname_lst.get(i).toString(),indexname_lst.get(i).toString()});
                   
                   }
              
    }//GEN-LAST:event_jButton14ActionPerformed

    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
        // PO rows are year-specific, so a year must be chosen first. That choice is saved in
        // glbObj.selected_batchid, which Load Mapping also uses.
        int ind  = jComboBox5.getSelectedIndex();
       
         if(ind == 0 || ind == -1){ShowMessage(null, "Please select the batch first!!");return;}else{admin.glbObj.selected_batchid=admin.glbObj.batchid_lst.get(ind-1).toString();}
        

// The PO combo is cleared before the query runs, so it is left with only its prompt when the query
// fails.
jComboBox2.removeAllItems();
jComboBox2.addItem("Select PO");		
            // Fetches the PO id, text and number for the current sub unit and batch. The column
            // order matches genMap keys "1" to "3".
            admin.glbObj.tlvStr2=" select poid,po,pono from trueguide.potbl where instid='"+escapeSql(admin.glbObj.instid)+"' and batchid='"+escapeSql(admin.glbObj.selected_batchid)+"'";
            admin.get_generic_ex("");
            
            // On any error return, poid_lst and po_lst keep whatever an earlier load left in them.
            if (admin.log.error_code == 101) {
                          ShowMessage(null, "No Internet Connection... Please Check the Internet Connection!!!");
                          return;
                      } else if (admin.log.error_code == 2) {
                          ShowMessage(null, "PO Not Found");
                          return;
                      } else if (admin.log.error_code != 0) {
                          ShowMessage(null, "Something went wrong with db...");
                          return;
                      }
            pono_lst=null; po_lst=null; poid_lst=null;
            poid_lst = (List) admin.glbObj.genMap.get("1");
            po_lst=(List) admin.glbObj.genMap.get("2");
            pono_lst=(List) admin.glbObj.genMap.get("3");
            
            // Adds only the PO text to the combo. MAP CO-PO turns the chosen entry back into a
            // poid through poid_lst at the same index.
            for(int i= 0;i<poid_lst.size();i++){
            jComboBox2.addItem(po_lst.get(i).toString());
            }
            
        
    }//GEN-LAST:event_jButton3ActionPerformed

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
     // The CO combo is cleared first, so it holds only "Select CO" if the query below returns
     // early.
     jComboBox1.removeAllItems();   
 jComboBox1.addItem("Select CO");
   // GROUP BY makes each CO appear once, and ORDER BY sorts them. Rows whose co is 'NA' are left
   // out, and no batch filter applies.
   admin.glbObj.tlvStr2= "select co from trueguide.tindextbl where instid='"+escapeSql(admin.glbObj.instid)+"' and co != 'NA' group by co order by co";
   admin.get_generic_ex("");
   
   if (admin.log.error_code == 101) {
                          ShowMessage(null, "No Internet Connection... Please Check the Internet Connection!!!");
                          return;
                      } else if (admin.log.error_code == 2) {
                          ShowMessage(null, "No Data Found");
                          return;
                      } else if (admin.log.error_code != 0) {
                          ShowMessage(null, "Something went wrong with db...");
                          return;
                      }
   // co_lst lives in glbObj rather than in this frame. Load Indexes, MAP CO-PO, Load Mapping and
   // the report all index into it.
   admin.glbObj.co_lst=null; 
   admin.glbObj.co_lst = (List) admin.glbObj.genMap.get("1");
for(int i =0; i<admin.glbObj.co_lst.size();i++){
 jComboBox1.addItem(admin.glbObj.co_lst.get(i).toString());
}   
    }//GEN-LAST:event_jButton1ActionPerformed

    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton4ActionPerformed
        String co = "";
        String po= "";
        String priority = "";String q = "";
        String key = "";
        // The batch is read from the year combo again here, so a mapping is saved under the year
        // shown at that moment.
        int ind = jComboBox5.getSelectedIndex();
       
         if(ind == 0 || ind == -1){ShowMessage(null, "Please select the batch first!!");return;}else{admin.glbObj.selected_batchid=admin.glbObj.batchid_lst.get(ind-1).toString();}
        
        int ind1 = jComboBox1.getSelectedIndex();
        // Each of the three selections rejects the prompt at index 0 and the empty state at -1
        // before indexing its list at position minus 1.
        if(ind1 <= 0) {ShowMessage(null, "Please Select Co From Combo-Box");return;}else{co = admin.glbObj.co_lst.get(ind1-1).toString();}
        int ind2 = jComboBox2.getSelectedIndex();
        if(ind2 <= 0) {ShowMessage(null, "Please Select Po From Combo-Box");return;}else{po = poid_lst.get(ind2-1).toString();}
        int ind3 = jComboBox3.getSelectedIndex();
        // The combo texts are already upper case, so the stored priority is LOW, MEDIUM or HIGH.
        if(ind3 <= 0) {ShowMessage(null, "Please Select Priority From Combo-Box");return;}else{priority = jComboBox3.getSelectedItem().toString().toUpperCase();}
        // The key combines sub unit, batch, CO and poid. For example, instid 7, batch 42, CO "CO1"
        // and poid 15 give "7-42-CO1-15".
        key = admin.glbObj.instid+"-"+admin.glbObj.selected_batchid+"-"+co+"-"+po;
        // ON CONFLICT (key) turns a repeated CO-PO pair in the same batch into an update of its
        // priority alone, so each pair keeps one row. PostgreSQL needs a unique constraint or
        // index on key for this clause.
        q = "insert into trueguide.copotbl (poid,instid,batchid,coid,priority,key) values('"+escapeSql(po)+ "','"+escapeSql(admin.glbObj.instid)+ "','" +escapeSql(admin.glbObj.selected_batchid)+"','"+escapeSql(co)+"','"+escapeSql(priority)+"','"+escapeSql(key)+"') on conflict (key) do update set priority='"+escapeSql(priority)+"'";
        admin.non_select(q);
        // A non-select call has no "no rows" case, so only 101 and other non-zero codes are
        // checked.
        if (admin.log.error_code == 101) {
            ShowMessage(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        } 
         else if (admin.log.error_code != 0) {
            ShowMessage(null, "Something went wrong with db...");
            return;
        }
         ShowMessage(null, "CO-PO Mapped Sucesfully");
         // Reloads the grid so the new priority shows at once. It relies on poid_lst and co_lst
         // still being loaded.
         jButton6.doClick();
    }//GEN-LAST:event_jButton4ActionPerformed

    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton6ActionPerformed
        
        // Both the PO list and the CO list must already be loaded, because the grid has one row
        // per CO and one column per PO.
        if(poid_lst==null){ShowMessage(null, "PO's Not Found");return;}
        
        if(admin.glbObj.co_lst== null){ShowMessage(null, "CO's Not Found");return;}
          
          COMAP.clear(); 
          List copoid_Lst=null;
                    List poid_Lst=null;
                    List coid_Lst=null;
                    List priority_Lst=null;
                    
           // Filters on glbObj.selected_batchid as last set by Load PO's or MAP CO-PO. Changing
           // the year combo without reloading leaves the earlier batch in use.
           admin.glbObj.tlvStr2 = "select copoid,poid,coid,priority from trueguide.copotbl  where instid='"+escapeSql(admin.glbObj.instid)+"' and batchid='"+escapeSql(admin.glbObj.selected_batchid)+"' ";
                    admin.get_generic_ex("");
                    
                    // Any code other than 101 and 0, including 2 for no rows, leaves the four
                    // lists null. The loop below then skips, and every cell stays "NA".
                    if (admin.log.error_code == 101) {
                        ShowMessage(null, "No Internet Connection... Please Check the Internet Connection!!!");
                        return;
                    } else if(admin.log.error_code==0) {
                        copoid_Lst=(List) admin.glbObj.genMap.get("1");
                        poid_Lst=(List) admin.glbObj.genMap.get("2");
                        coid_Lst=(List) admin.glbObj.genMap.get("3");
                        priority_Lst=(List) admin.glbObj.genMap.get("4");                                
                    }   
        // every CO starts with "NA" for each PO; stored priorities overwrite below
        COMAP.clear();
        String Co = "";
        String Po = "";
        List get_lst = new ArrayList();
        // Because co_lst comes from a GROUP BY, each CO is new to COMAP and gets a list with one
        // map. POMAP is created empty for each CO, so every lookup misses and every poid starts at
        // "NA".
        for(int i=0;i<admin.glbObj.co_lst.size();i++)
        { Co = admin.glbObj.co_lst.get(i).toString();
          get_lst = COMAP.get(Co);
          if(get_lst==null){get_lst = new ArrayList();}
          TreeMap<Integer,String> POMAP = new TreeMap<Integer,String>();
           for(int j=0;j<poid_lst.size();j++){Po = poid_lst.get(j).toString();
            // poids must be numeric, or parseInt throws NumberFormatException. Integer keys make
            // the map order numeric, so 3, 12 and 20 come out in that order, not as "12", "20",
            // "3".
            int poid = Integer.parseInt(Po);String priority = POMAP.get(poid);
            if(priority==null){priority = "NA";}
                POMAP.put(poid, priority);
          }
          
          get_lst.add(POMAP);
          COMAP.put(Co, get_lst);
        }
        
        System.out.println("COMAP:===="+COMAP);
        // Each stored row overwrites the placeholder for its PO in every inner map of that CO's
        // list. A coid from copotbl that is not among the loaded COs is skipped, and so is a poid
        // that is not in poid_lst. Parsing assumes every stored poid is numeric.
        for(int i=0;(copoid_Lst!=null) && i<copoid_Lst.size();i++){String curCo = coid_Lst.get(i).toString();String cur_Po = poid_Lst.get(i).toString();int curPo = Integer.parseInt(cur_Po);String curPrio = priority_Lst.get(i).toString();
            List poLst = COMAP.get(curCo);
            if(poLst==null){continue;}
            for(int j=0;j<poLst.size();j++){
            TreeMap<Integer, String> mp = (TreeMap) poLst.get(j);
            System.out.println(" curCo:"+curCo+" curPo:"+curPo+" curPrio:"+curPrio);
            if(mp.containsKey(curPo)){mp.put(curPo, curPrio);}
            System.out.println("MP:"+mp);
            System.out.println("IN LOOP COMAP:===="+COMAP);
            }            
                // poLst is the same list already stored for curCo, and its maps were changed in
                // place. This put stores that same object again.
                COMAP.put(curCo, poLst);
        }        
        
        System.out.println("After COMAP:===="+COMAP);

        System.out.println("COMAP:" + COMAP);
       // Builds a fresh model on every load, so the earlier columns are dropped and the
       // row-clearing loop finds nothing to remove.
       DefaultTableModel tableModel = new DefaultTableModel();
       tableModel.addColumn("CO");
        while(tableModel.getRowCount()>0){tableModel.removeRow(0);}
        // one column per PO
        for(int i=0;i<poid_lst.size();i++){tableModel.addColumn(po_lst.get(i).toString().toUpperCase());}

         // Rows follow COMAP's String key order, not co_lst order. Column headers follow po_lst
         // order, while the cells of each row are filled in ascending numeric poid order.
         for (Map.Entry<String, List> entry : COMAP.entrySet()) {
         String key = entry.getKey();
         List value = entry.getValue();
         System.out.println("COO=="+key);
          System.out.println("value=="+value);
          System.out.println("value.size()=="+value.size());
         // The row holds one slot for the CO plus one per PO. It fills only if each map has
         // exactly poid_lst.size() entries. A stored mapping for a PO that is not in poid_lst is
         // not added to the maps, so no extra key appears.
         String[] tuples =new String[poid_lst.size()+1];
          // Slot 0 holds the CO text, and j then moves through slots 1 to n as each map's values
          // are copied in.
          tuples[0]= key;int j=1;
         for(int i=0;i<value.size();i++)
         { TreeMap<String,String> mp = (TreeMap<String,String>) value.get(i);
            for(Map.Entry<String,String> entry1:mp.entrySet())
            {
               tuples[j]=entry1.getValue();j++;
            }
         }
         tableModel.addRow(tuples);
      }
      

      // Add the tableModel to the JTable
      jTable1.setModel(tableModel);
         
    }//GEN-LAST:event_jButton6ActionPerformed

    /**
     * The guard requires a loaded grid with at least as many rows as co_lst and at least one
     * column more than there are POs, because the loops below read those cells directly.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
         if(poid_lst==null || admin.glbObj.co_lst==null || jTable1.getRowCount()<admin.glbObj.co_lst.size() || jTable1.getColumnCount()<poid_lst.size()+1){ShowMessage(null, "Please Load Mapping First");return;}
         // The report is a single HTML string. Its header row holds "CO" plus the po_lst texts, in
         // the same order as the grid's columns.
         String tableStr = "<br><br><center><b><h1> CO-PO Mapping Report </b></h1></center><table align=\"center\"  style=\"width:75%\" border=\"1\">\n"
            + "<tr><th>CO</th>";
         for(int j=0;j<poid_lst.size();j++){
             tableStr += "<th>"+po_lst.get(j).toString()+"</th>";
         }
         tableStr += "</tr>";
         for(int i=0;i<admin.glbObj.co_lst.size();i++){
            tableStr += "<tr>";     
             // The bound is inclusive because column 0 is the CO and columns 1 to n are the POs.
             // Rows are read by co_lst index, but the table is in COMAP order, so each label comes
             // from the table itself. The grid must be loaded first and hold at least as many rows
             // as co_lst.
             for(int j=0; j<=poid_lst.size();j++){
               tableStr += "<td>"+jTable1.getValueAt(i,j).toString()+"</td>";
             }
             tableStr += "</tr>";
          }
         tableStr += "  </table><br>\n";
         // The chained assignment sets both the local filepath and glbObj.filepath to
         // "./COReports". The viewer below opens the file name inside that glbObj.filepath folder.
         String fileName = "COPO_MAPPING_report.html";String filepath = admin.glbObj.filepath = "./COReports";
         // admin.createReport receives the HTML and the file name, and the path passed to
         // HtmlEditorKitTest assumes the report was written under glbObj.filepath.
         admin.createReport(tableStr, fileName);
         try {
             // A URISyntaxException from the viewer is only logged, so the user sees no report and
             // no message.
             new HtmlEditorKitTest(admin.glbObj.filepath + "/" + fileName);
         } catch (URISyntaxException ex) {
             java.util.logging.Logger.getLogger(CO_PO_Mapping.class.getName()).log(Level.SEVERE, null, ex);
         }   
    }//GEN-LAST:event_jButton2ActionPerformed

      private void populate_lang_map() {
    
      // Both global tables are cleared before this screen's components are registered, so entries
      // from a screen registered earlier do not remain.
      TGAdminGlobal.langObj.clear();
TGAdminGlobal.langObjType.clear();
// Registers the labels and buttons under ids 1 to 11. do_translate, called next in the
// constructor, applies the translations through these ids.
admin.add_lable(1, jLabel4);admin.add_lable(2, jLabel12);admin.add_lable(3, jLabel60);admin.add_button(4, jButton5);
admin.add_button(5, jButton1);admin.add_button(6, jButton14);
admin.add_button(7, jButton3);
admin.add_lable(8, jLabel11);admin.add_button(9, jButton4);admin.add_button(10, jButton6);admin.add_button(11, jButton2);
    
    }
    
    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel. */
        try {
            // Uses Nimbus when the look-and-feel is installed. If it is missing, the loop finds no
            // match and the default look stays.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(CO_PO_Mapping.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(CO_PO_Mapping.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(CO_PO_Mapping.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(CO_PO_Mapping.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // The frame is built on the event dispatch thread, as Swing requires for creating
                // components.
                new CO_PO_Mapping().setVisible(true);
            }
        });
    }
    
    /**
     * Casts the parent to Component. Every call here passes null, which lets JOptionPane use its
     * default frame.
     */
    private void ShowMessage(Object parent,String message) { if(!silent){JOptionPane.showMessageDialog((Component)parent,message);} }

    /**
     * Doubles each single quote so the value can sit inside a quoted SQL literal. For example, A'B
     * becomes A''B. A null value comes back as null and is joined into the query as the text null.
     */
    private static String escapeSql(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton14;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    /**
     * CO combo. Entry 0 is the prompt, and entries 1 to n follow glbObj.co_lst.
     */
    private javax.swing.JComboBox<String> jComboBox1;
    /**
     * Main unit combo, filled from glbObj.non_academic_inst_name_lst and locked by the
     * constructor.
     */
    private javax.swing.JComboBox jComboBox10;
    /**
     * PO combo. Entry 0 is the prompt, and entries 1 to n follow poid_lst and po_lst.
     */
    private javax.swing.JComboBox<String> jComboBox2;
    private javax.swing.JComboBox<String> jComboBox3;
    /**
     * Year combo. Entry i+1 maps to glbObj.batchid_lst index i.
     */
    private javax.swing.JComboBox jComboBox5;
    /**
     * Sub unit combo. Entry i+1 maps to the linked_inst lists at index i.
     */
    private javax.swing.JComboBox jComboBox6;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel60;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel6;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JSeparator jSeparator1;
    /**
     * Mapping grid. Its model is replaced by each Load Mapping, and the report reads its cells.
     */
    private javax.swing.JTable jTable1;
    private javax.swing.JTable jTable2;
    // End of variables declaration//GEN-END:variables
}
