package ralvelin;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.net.URISyntaxException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import tgadminlibv2.TGAdminGlobal;
import tgadminlibv2.TGAdminLib;

/**
 * Each instance restores its selections from admin.glbObj in the constructor, so opening the form
 * can itself run the batch, class and remark queries through the event handlers that the
 * constructor triggers.
 */
public class Add_Exam_Remarks extends javax.swing.JFrame
{
  //Global Class objects
    public TGAdminLib admin = New_Login_TGDashboard.admin;
    
  //Global Variables
    public List marks_obtained = new ArrayList();
    /**
     * Name of the student last clicked in the table, shown in jLabel17; it is reset to empty
     * whenever the year, class or section changes.
     */
    public String stud_name = "";
    public String passing_marks="";
    public boolean insert_op=false;
    private int tot_marks=0;
    
    private List CO=null;
    private List index=null;
    private List sindex = null;
    private List qid = null;
    private List marks = null;
    private List obmarks_lst = null;
    private List queid=null;
    
    int obtt=0;
    private String Exam_name = "";
    /**
     * HTML table of the standard remarks, rebuilt by jButton4ActionPerformed and handed to the
     * report writer by jButton5ActionPerformed; it is empty until a remark load succeeds and keeps
     * its old content when a later load fails.
     */
    private String tableStr="";
    /**
     * Parallel lists of the sub units linked to the chosen main unit, taken from a LinkedUnitsObj
     * in jComboBox10ActionPerformed; sub unit combo index n maps to entry n-1, and the id and name
     * lists are set to null when no linked units are found.
     */
    public List linked_instid_lst = null;
    public List linked_instname_lst = null;
    public List linked_inst_cid_lst = null;
    /**
     * Standard remark texts, upper-cased by the query, and their erid keys;
     * jButton4ActionPerformed fills both from one query, so position i of one list matches
     * position i of the other.
     */
    public List remarks_lst = null;
    public List erid_lst = null;
    /**
     * usrid and erid columns of the stored remark assignments for the current institute, class and
     * batch, loaded by jButton3ActionPerformed; lookups use indexOf, so when a usrid appears twice
     * only its first row counts.
     */
    public List remark_usrid_lst = null;
    public List remark_erid_lst = null;
    /**
     * Result of the last letter-key search in jTextField2, or null when no remark contained the
     * typed text.
     */
    public List retLst = null;

  //constructor
    public Add_Exam_Remarks()
    {
        // initComponents must run first because every following line touches the components it
        // creates.
        initComponents();
       
        Toolkit toolkit =  Toolkit.getDefaultToolkit ();
        Dimension dim = toolkit.getScreenSize();
        // pack() lays the components out, then the frame is stretched to the full screen size and
        // maximized.
        pack();
        setSize(dim.width, dim.height);
        setExtendedState(JFrame.MAXIMIZED_BOTH);    
        // Overrides the EXIT_ON_CLOSE set inside initComponents, so the window's close button does
        // nothing and the user leaves through the back arrow in jLabel2.
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        setLocationRelativeTo(null);       
        
        // Clears the shared table index and the attendance maps that earlier screens may have left
        // in the same global object.
        admin.glbObj.obt_tbl_indx = -1;
        jTextField1.setText("");
        jTextField1.setEnabled(false);
        jButton1.setEnabled(false);
        jButton7.setEnabled(true);
        admin.glbObj.obt_tbl_indx = -1;
        admin.glbObj.total_working_days_map.clear();
        admin.glbObj.total_present_days_map.clear();
        admin.glbObj.from_feature="marks_cards";
        admin.glbObj.visible=true;
        admin.glbObj.stud_control_panel=true;
        // Combo index x+1 shows the name at position x of non_academic_inst_name_lst; the loop is
        // bounded by the id list, so the name list must be at least as long.
        jComboBox10.removeAllItems();
        jComboBox10.addItem("Select");
        if(admin.glbObj.non_academic_instid_lst != null)
        {
            for(int x=0; x < admin.glbObj.non_academic_instid_lst.size(); x++)
            {
                jComboBox10.addItem(admin.glbObj.non_academic_inst_name_lst.get(x).toString());
            }
        }
        // Selecting monther_unit_ind+1 fires jComboBox10ActionPerformed, which fills the sub unit
        // combo and linked_instid_lst before the checks below; the main unit combo is then locked.
        // Without the id list only "Select" exists and index 0 is chosen.
        if(admin.glbObj.non_academic_instid_lst != null){
            jComboBox10.setSelectedIndex(admin.glbObj.monther_unit_ind+1);
            jComboBox10.setEnabled(false);
        }
        else
        {
           jComboBox10.setSelectedIndex(0);
           jComboBox10.setEnabled(false);
        }
        // linked_instid_lst now reflects the main unit just selected. A single sub unit is
        // preselected and locked, and selecting it fires jComboBox9ActionPerformed, which sets
        // instid and loads the standard remarks.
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
        // inst_combo holds the sub unit index stored by jComboBox9ActionPerformed on an earlier
        // visit, so the previous sub unit is restored; -1 means none was stored.
        if(admin.glbObj.inst_combo != -1)
        {
            jComboBox9.setSelectedIndex(admin.glbObj.inst_combo);
        }
        // With a stored year and sub unit, the years are reloaded and the stored year index is
        // reselected, which fires jComboBox6ActionPerformed and so loads the classes as well.
        if(admin.glbObj.year_combo != -1 && admin.glbObj.inst_combo!=-1)
        {
        jButton17.doClick();
        if(admin.glbObj.batchid_lst!=null)
            jComboBox6.setSelectedIndex(admin.glbObj.year_combo);
        }
        // Registers this form's screen id in TGAdminGlobal ahead of the control registrations in
        // populate_lang_map and the do_translate call that follows.
        TGAdminGlobal.screenid = 35;
        populate_lang_map();
        admin.do_translate();
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jPanel2 = new javax.swing.JPanel();
        jButton3 = new javax.swing.JButton();
        jButton17 = new javax.swing.JButton();
        jComboBox6 = new javax.swing.JComboBox<>();
        jComboBox2 = new javax.swing.JComboBox<>();
        jButton6 = new javax.swing.JButton();
        jButton7 = new javax.swing.JButton();
        jComboBox3 = new javax.swing.JComboBox<>();
        jCheckBox1 = new javax.swing.JCheckBox();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jLabel2 = new javax.swing.JLabel();
        jLabel58 = new javax.swing.JLabel();
        jComboBox10 = new javax.swing.JComboBox<>();
        jLabel60 = new javax.swing.JLabel();
        jComboBox9 = new javax.swing.JComboBox<>();
        jLabel17 = new javax.swing.JLabel();
        jLabel19 = new javax.swing.JLabel();
        jLabel20 = new javax.swing.JLabel();
        jComboBox1 = new javax.swing.JComboBox<>();
        jTextField1 = new javax.swing.JTextField();
        jButton1 = new javax.swing.JButton();
        jButton2 = new javax.swing.JButton();
        jButton4 = new javax.swing.JButton();
        jButton5 = new javax.swing.JButton();
        jLabel21 = new javax.swing.JLabel();
        jTextField2 = new javax.swing.JTextField();

        // Replaced by DO_NOTHING_ON_CLOSE in the constructor as soon as initComponents returns.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jScrollPane1.setPreferredSize(new java.awt.Dimension(1360, 720));

        jPanel1.setBackground(new java.awt.Color(102, 102, 102));
        // AbsoluteLayout places every control at the fixed x, y, width and height given in its
        // AbsoluteConstraints, so moving a control means editing those four numbers.
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel2.setBackground(new java.awt.Color(102, 102, 102));
        jPanel2.setBorder(BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton3.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jButton3.setText("Load Students And Remarks");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 190, 217, 30));

        jButton17.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton17.setText("Load Years");
        jButton17.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton17ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton17, new org.netbeans.lib.awtextra.AbsoluteConstraints(12, 43, 180, 30));

        jComboBox6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox6ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox6, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 43, 220, 30));

        jComboBox2.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jComboBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 80, 220, 30));

        jButton6.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton6.setText("Load Classes");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 80, 180, 30));

        jButton7.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton7.setText("Load Section");
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 120, 180, 30));

        jComboBox3.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jComboBox3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox3ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 120, 220, 30));

        jCheckBox1.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox1.setForeground(new java.awt.Color(255, 255, 255));
        jCheckBox1.setText("Order by Roll No.");
        jCheckBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox1ActionPerformed(evt);
            }
        });
        jPanel2.add(jCheckBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 190, 170, 30));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 70, 440, 230));

        // No column is editable; remarks change only through the remark combo and the buttons,
        // never by typing into a cell.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Student Name", "RollNo", "Remark"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false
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
        jScrollPane2.setViewportView(jTable1);
        // A minimum and maximum of 150 pin the name and roll number columns at 150 pixels, and the
        // preferred 200 is clamped to that maximum, leaving the rest of the 860-pixel-wide scroll
        // area to the Remark column.
        if (jTable1.getColumnModel().getColumnCount() > 0) {
            jTable1.getColumnModel().getColumn(0).setMinWidth(150);
            jTable1.getColumnModel().getColumn(0).setPreferredWidth(200);
            jTable1.getColumnModel().getColumn(0).setMaxWidth(150);
            jTable1.getColumnModel().getColumn(1).setMinWidth(150);
            jTable1.getColumnModel().getColumn(1).setPreferredWidth(200);
            jTable1.getColumnModel().getColumn(1).setMaxWidth(150);
        }

        jPanel1.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(460, 70, 860, 540));

        jLabel2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel2.setToolTipText("Back");
        jLabel2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLabel2MouseEntered(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jLabel2MousePressed(evt);
            }
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel2MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 61, 56));

        jLabel58.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel58.setForeground(new java.awt.Color(255, 255, 255));
        jLabel58.setText("Main Unit:");
        jPanel1.add(jLabel58, new org.netbeans.lib.awtextra.AbsoluteConstraints(90, 30, 80, 30));

        jComboBox10.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jComboBox10.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select" }));
        jComboBox10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox10ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox10, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 30, 400, 30));

        jLabel60.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel60.setForeground(new java.awt.Color(255, 255, 255));
        jLabel60.setText("Sub Unit:");
        jPanel1.add(jLabel60, new org.netbeans.lib.awtextra.AbsoluteConstraints(600, 30, 70, 30));

        jComboBox9.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jComboBox9.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select" }));
        jComboBox9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox9ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox9, new org.netbeans.lib.awtextra.AbsoluteConstraints(680, 30, 520, 30));

        jLabel17.setFont(new java.awt.Font("Arial Unicode MS", 0, 16)); // NOI18N
        jLabel17.setForeground(new java.awt.Color(255, 255, 255));
        jLabel17.setText("-");
        jPanel1.add(jLabel17, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 300, 320, -1));

        jLabel19.setFont(new java.awt.Font("Arial Unicode MS", 0, 16)); // NOI18N
        jLabel19.setForeground(new java.awt.Color(255, 255, 255));
        jLabel19.setText("Search Remark:");
        jPanel1.add(jLabel19, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 373, 130, 30));

        jLabel20.setFont(new java.awt.Font("Arial Unicode MS", 0, 16)); // NOI18N
        jLabel20.setForeground(new java.awt.Color(255, 255, 255));
        jLabel20.setText("Student Name:");
        jPanel1.add(jLabel20, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 300, -1, -1));

        // Each change of the remark combo switches jButton1 between add and update modes in
        // jComboBox1ActionPerformed.
        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 410, 440, 30));
        jPanel1.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 530, 440, 30));

        jButton1.setText("Add New Remark");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 570, 180, 30));

        jButton2.setText("Attach Remark to Student");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 450, 180, 30));

        jButton4.setText("Get Standard Remarks");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 331, 200, 30));

        jButton5.setText("Generate Report");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(240, 330, 210, 30));

        jLabel21.setFont(new java.awt.Font("Arial Unicode MS", 0, 16)); // NOI18N
        jLabel21.setForeground(new java.awt.Color(255, 255, 255));
        jLabel21.setText("Enter Remark:");
        jPanel1.add(jLabel21, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 500, 140, -1));

        // Key releases, not key presses, drive the search, so the field text already includes the
        // typed character when jTextField2KeyReleased reads it.
        jTextField2.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                jTextField2KeyReleased(evt);
            }
        });
        jPanel1.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 370, 290, 30));

        jScrollPane1.setViewportView(jPanel1);

        // The single scroll pane fills the content pane in both directions, and the absolutely
        // laid out panel scrolls inside it.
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
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Load Years requires both a main unit and a sub unit, records their ids in admin.glbObj, then
     * lists the batches of admin.glbObj.instid with the highest srno first. Index 0 is the
     * "Select" placeholder and -1 means the combo is empty, so both are rejected.
     */
    private void jButton17ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton17ActionPerformed
         int non_acm_ind = jComboBox10.getSelectedIndex();
        if(non_acm_ind == 0 || non_acm_ind == -1)
        {
            JOptionPane.showMessageDialog(null,"PLEASE SELECT THE MAIN UNIT");
            return;
        }
        // Combo index n maps to list entry n-1; for example, index 2 reads entry 1.
        admin.glbObj.non_academic_instid_cur = admin.glbObj.non_academic_instid_lst.get(non_acm_ind-1).toString();
        int inst_ind = jComboBox9.getSelectedIndex();
        if(inst_ind == 0 || inst_ind == -1)
        {
            JOptionPane.showMessageDialog(null,"PLEASE SELECT THE SUB UNIT");
            return;
        }
        // linked_inst_cid_lst is filled together with linked_instid_lst, so the same n-1 offset
        // applies.
        admin.glbObj.linked_inst_cid_cur = linked_inst_cid_lst.get(inst_ind-1).toString();
        
        admin.glbObj.tlvStr2 = "select batchid,status,year,prev,next from trueguide.tbatchtbl where "
                    +"instid="+admin.glbObj.instid+" order by srno desc ";
        admin.get_generic_ex("");
        // Code 2 is reported as no batches and any other non-zero code as an error; in both cases
        // the year combo keeps its old items.
        if(admin.log.error_code == 2)
        {
            JOptionPane.showMessageDialog(null, "No Batches Found!!!");
            return;
        }
        else if(admin.log.error_code != 0)
        {
           JOptionPane.showMessageDialog(null, "ERROR CODE: "+admin.log.error_code);
            return;
        }
       else
        {
         // Clearing fires jComboBox6ActionPerformed with index -1, and adding "Select" fires it
         // with 0; both return at its ind<=0 guard.
         jComboBox6.removeAllItems();
         jComboBox6.addItem("Select");
         admin.glbObj.batchid_lst=(List)admin.glbObj.genMap.get("1");
         admin.glbObj.status_lst=(List)admin.glbObj.genMap.get("2");
         admin.glbObj.btc_year_lst=(List)admin.glbObj.genMap.get("3");
         admin.glbObj.prevbatch_lst=(List)admin.glbObj.genMap.get("4");
         admin.glbObj.next_batchid_lst=(List)admin.glbObj.genMap.get("5");
         for(int i=0;i<admin.glbObj.batchid_lst.size();i++)
         {
             // The prev flag is tested before status, so a batch with prev "1" gets the DATA ENTRY
             // suffix even when its status is "2". For year text Y with prev "0" and status "2"
             // the item reads "Y- LATEST BATCH". Batch entry i sits at combo index i+1.
             if(admin.glbObj.prevbatch_lst.get(i).toString().equals("1"))
                 jComboBox6.addItem(admin.glbObj.btc_year_lst.get(i).toString()+"- DATA ENTRY");
             else if(admin.glbObj.status_lst.get(i).toString().equals("2"))
                jComboBox6.addItem(admin.glbObj.btc_year_lst.get(i).toString()+"- LATEST BATCH");
             else
                jComboBox6.addItem(admin.glbObj.btc_year_lst.get(i).toString());
         }
        }
    }//GEN-LAST:event_jButton17ActionPerformed

    /**
     * When a year is selected, its index goes into year_combo so the constructor can restore it.
     * The class combo, the table and the current student are then cleared, and the classes are
     * loaded through jButton6.
     */
    private void jComboBox6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox6ActionPerformed
        int ind=jComboBox6.getSelectedIndex();
        if(ind<=0)
            return;
        admin.glbObj.year_combo=ind;
         jComboBox2.removeAllItems();
        DefaultTableModel model=(DefaultTableModel)jTable1.getModel();
        while(model.getRowCount()>0)
            model.removeRow(0);
        admin.glbObj.obt_tbl_indx = -1;
        admin.glbObj.studid_cur="";
        stud_name = "";
        admin.glbObj.roll_cur1="";
        admin.glbObj.marks_obt_cur="";
        // Enabling the field before setText and disabling it after leaves the remark text field
        // empty and locked until a remark is chosen again.
        jTextField1.setEnabled(true);
        jTextField1.setText("");
        jTextField1.setEnabled(false);
        // The programmatic click runs jButton6ActionPerformed as if the user had pressed Load
        // Classes, including its error dialogs.
        jButton6.doClick();
              
    }//GEN-LAST:event_jComboBox6ActionPerformed

    /**
     * When a class is selected, the section combo, the table and the current student state are
     * cleared, and the sections are loaded through jButton7. The ind<=0 guard also absorbs the
     * events fired while jButton6 refills this combo.
     */
    private void jComboBox2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox2ActionPerformed
        int ind=jComboBox2.getSelectedIndex();
        if(ind<=0)
            return;
       
         jComboBox3.removeAllItems();
        DefaultTableModel model=(DefaultTableModel)jTable1.getModel();
        while(model.getRowCount()>0)
            model.removeRow(0);
        admin.glbObj.obt_tbl_indx = -1;
        admin.glbObj.studid_cur="";
        stud_name = "";
        admin.glbObj.roll_cur1="";
        admin.glbObj.marks_obt_cur="";
        jLabel17.setText("-");
        jTextField1.setEnabled(true);
        jTextField1.setText("");
        jTextField1.setEnabled(false);
        jButton7.doClick();
    }//GEN-LAST:event_jComboBox2ActionPerformed

    /**
     * Load Classes reads the batch id from the year combo, stores it in both selected_batchid and
     * batch_id, and lists the classes of that batch with ctype '0' for the current instid.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton6ActionPerformed
        int ind=jComboBox6.getSelectedIndex();
        if(ind==0 || ind==-1)
        {
            JOptionPane.showMessageDialog(null,"Please load and select the batch first!!");
            return;
        }
        admin.glbObj.selected_batchid = admin.glbObj.batchid_lst.get(ind-1).toString();
        // The section and student queries later use batch_id, while jButton2ActionPerformed reads
        // selected_batchid again from the year combo.
        admin.glbObj.batch_id = admin.glbObj.selected_batchid;
        //get the class for this instid and selected batchid
        admin.glbObj.tlvStr2 = "select batchid,classname,tinstclasstbl.classid,"
                +"visible,batch,op,ctype From trueguide.pclasstbl,trueguide.tinstclasstbl "
                +"where pclasstbl.classid=tinstclasstbl.classid and  "
                +" instid='"+admin.glbObj.instid+"' and "
                +"batchid='"+admin.glbObj.selected_batchid+"' and ctype='0' order by pclasstbl.classid";        
        admin.get_generic_ex("");
        // The chained assignments make classid_lst the same list object as acdm_yr_classid_lst,
        // and likewise for the batch and ctype lists; jButton7, jButton3 and jButton2 read
        // classid_lst and ctype_lst. All of these are taken from genMap before error_code is
        // checked.
        admin.glbObj.acdm_yr_classname_lst = (List)admin.glbObj.genMap.get("2");
        admin.glbObj.acdm_yr_classid_lst=admin.glbObj.classid_lst = (List)admin.glbObj.genMap.get("3");
        admin.glbObj.acdm_year_batch_lst = admin.glbObj.batch_batch_lst = (List)admin.glbObj.genMap.get("5");
        admin.glbObj.acdm_yr_ctype_lst=admin.glbObj.ctype_lst=(List)admin.glbObj.genMap.get("7");
        // Code 101 is reported as a lost connection and returns before the class combo is touched,
        // so its previous items stay.
        if(admin.log.error_code==101)
        {
            jButton6.setEnabled(true);
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        // The lowercase "select" placeholder takes index 0, so class entry i appears at index i+1
        // as classname(batch).
        jComboBox2.removeAllItems();
        jComboBox2.addItem("select");
        if(admin.log.error_code==2)
        {
            JOptionPane.showMessageDialog(null, "No Data Found!!!");
            return;
        }
        else if(admin.log.error_code!=0)
        {
           JOptionPane.showMessageDialog(null, "ERROR CODE:"+admin.log.error_code);
            return;
        }
        else
        {
            for(int i=0;i<admin.glbObj.acdm_yr_classid_lst.size();i++)
                jComboBox2.addItem(admin.glbObj.acdm_yr_classname_lst.get(i).toString()+"("+admin.glbObj.acdm_year_batch_lst.get(i).toString()+")");
        }
        // Emptying the section combo here keeps a section of the previously chosen class from
        // staying selected.
        jComboBox3.removeAllItems();
    }//GEN-LAST:event_jButton6ActionPerformed

    /**
     * Load Sections needs a chosen class, records its classid and ctype, then lists the sections
     * of that class for the current instid and batch_id with ctype 0.
     */
    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton7ActionPerformed
        
        int index=jComboBox2.getSelectedIndex();
        if(index<=0)
        {
            JOptionPane.showMessageDialog(null,"Please Load and select the Class First");
            return;
        }
        // The classid and ctype of class entry index-1 stay in admin.glbObj for the section query
        // here and for the student query in jButton3ActionPerformed.
        admin.glbObj.classid = admin.glbObj.classid_lst.get(index-1).toString();
        admin.glbObj.class_type_cur=admin.glbObj.ctype_lst.get(index-1).toString();
        admin.glbObj.tlvStr2 = "select secdesc, batch from trueguide.tclasectbl where "
        +"instid='"+admin.glbObj.instid+"' and "
        +"classid='"+admin.glbObj.classid+"' and "
        +"batchid='"+admin.glbObj.batch_id
        +"' and ctype = 0";
        admin.get_generic_ex("");
        if(admin.log.error_code==101)
        {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        else if(admin.log.error_code==2)
       {
           JOptionPane.showMessageDialog(null, "No Section Found");
           return;
       }
       else if(admin.log.error_code!=0)
      {
           JOptionPane.showMessageDialog(null,"ERROR CODE:"+admin.log.error_code);
           return;
      }
        else
         {
           // sec_id_lst receives the secdesc column, so the section text itself is what
           // jButton3ActionPerformed later matches against secdesc. Each combo item reads
           // secdesc(batch).
           admin.glbObj.sec_id_lst=(List)admin.glbObj.genMap.get("1");
           admin.glbObj.secdesc_batch_lst=(List)admin.glbObj.genMap.get("2");
           jComboBox3.removeAllItems();
           jComboBox3.addItem("Select");
            for(int i=0;i<admin.glbObj.sec_id_lst.size();i++)
            {  
                admin.log.println("admin.glbObj.sec_id_lst=="+admin.glbObj.sec_id_lst);
             jComboBox3.addItem(admin.glbObj.sec_id_lst.get(i).toString()+"("+admin.glbObj.secdesc_batch_lst.get(i).toString()+")");
            }
        }
    }//GEN-LAST:event_jButton7ActionPerformed

    /**
     * A change of section only clears the table and the current student; students are not loaded
     * until Load Students And Remarks is pressed.
     */
    private void jComboBox3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox3ActionPerformed
        DefaultTableModel model=(DefaultTableModel)jTable1.getModel();
        while(model.getRowCount()>0)
            model.removeRow(0);
        admin.glbObj.obt_tbl_indx = -1;
        admin.glbObj.studid_cur="";
        stud_name = "";
        admin.glbObj.roll_cur1="";
        admin.glbObj.marks_obt_cur="";
        jLabel17.setText("-");
        jTextField1.setEnabled(true);
        jTextField1.setText("");
        jTextField1.setEnabled(false);
    }//GEN-LAST:event_jComboBox3ActionPerformed

    /**
     * The back arrow opens the exam feature form and hides this frame with setVisible(false),
     * which keeps the frame and its state in memory instead of disposing of it.
     */
    private void jLabel2MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel2MouseClicked
        exam_feature_form obj = new exam_feature_form();
        obj.setVisible(true);
        setVisible(false);
    }//GEN-LAST:event_jLabel2MouseClicked

    private void jLabel2MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel2MouseEntered
    }//GEN-LAST:event_jLabel2MouseEntered

    private void jLabel2MousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel2MousePressed
    }//GEN-LAST:event_jLabel2MousePressed

    /**
     * Load Students And Remarks validates the class and section, loads the stored remark
     * assignments for the class and batch, then loads the section's students and rebuilds the
     * table. It reads batch_id as set by the last Load Classes rather than rereading the year
     * combo.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
        int index=jComboBox2.getSelectedIndex();
        if(index==-1)       
        {
            JOptionPane.showMessageDialog(null,"Please Load the class First");
            return;
        }
        if(index==0)       
        {
            JOptionPane.showMessageDialog(null,"Please select the class First");
            return;
        }
        // classid is refreshed from the class combo, but class_type_cur stays as set by the last
        // Load Sections.
        admin.glbObj.classid = admin.glbObj.classid_lst.get(index-1).toString();
        
        int index_sec=jComboBox3.getSelectedIndex();
        if(index_sec==-1)       
        {
            JOptionPane.showMessageDialog(null,"Please select the Section First");
            return;
        }
        if(index_sec==0)       
        {
            JOptionPane.showMessageDialog(null,"Please select the Section First");
            return;
        }
        
        // The section's secdesc text, taken from sec_id_lst at the combo index minus one, becomes
        // both secid_search and secdesc for the student query.
        admin.glbObj.Section_cur = admin.glbObj.sec_id_lst.get(index_sec-1).toString();
       
        admin.glbObj.secid_search=admin.glbObj.Section_cur;
        admin.glbObj.classid=admin.glbObj.classid;
        admin.glbObj.secdesc=admin.glbObj.Section_cur;
        
        admin.log.error_code=0;
         // Remark assignments are fetched for the whole class and batch, not just the section;
         // they are matched to students later by usrid alone.
         admin.glbObj.tlvStr2 = "select usrid,erid from trueguide.tstudentexamremarktbl where "
        +" instid='"+admin.glbObj.instid+"' and "
        +"classid='"+admin.glbObj.classid+"'  and "
        +"batchid='"+admin.glbObj.batch_id+"'";
        admin.get_generic_ex("");
        remark_usrid_lst=(List)admin.glbObj.genMap.get("1");
        remark_erid_lst=(List)admin.glbObj.genMap.get("2");
        // An empty remark table is not treated as an error: code 2 is reset so the student query
        // still runs and every row shows NA.
        if(admin.log.error_code==2)
            admin.log.error_code=0;
        
        // With Order by Roll No. checked, students whose rollno is 'NA' are left out and the rest
        // are sorted numerically, so roll 9 comes before roll 10, where text order would put "10"
        // first. Otherwise every student with a status of at least '1' is listed by name.
        if(jCheckBox1.isSelected()){
        admin.glbObj.tlvStr2 = "select studid,tstudenttbl.usrid,rollno,usrname from trueguide.tstudenttbl,trueguide.tusertbl where "
            +"instid='"+admin.glbObj.instid+"' and "
            +"classid='"+admin.glbObj.classid+"' and "
            +"secdesc='"+admin.glbObj.secdesc+"' and "
            +"batchid='"+admin.glbObj.batch_id+"' and ctype='"+admin.glbObj.class_type_cur+"' and tstudenttbl.status>='1' and"
            +" tstudenttbl.usrid=tusertbl.usrid and rollno!='NA' order by cast(rollno as integer)";
        }
        else
        {
            admin.glbObj.tlvStr2 = "select studid,tstudenttbl.usrid,rollno,usrname from trueguide.tstudenttbl,trueguide.tusertbl where "
            +"instid='"+admin.glbObj.instid+"' and "
            +"classid='"+admin.glbObj.classid+"' and "
            +"secdesc='"+admin.glbObj.secdesc+"' and "
            +"batchid='"+admin.glbObj.batch_id+"' and ctype='"+admin.glbObj.class_type_cur+"' and tstudenttbl.status>='1' and"
            +" tstudenttbl.usrid=tusertbl.usrid  order by usrname ASC";
        }
        admin.get_generic_ex("");
        // The four lists are parallel, one entry per student, and the table rows built from them
        // keep the same order.
        admin.glbObj.studids_lst=(List)admin.glbObj.genMap.get("1");
        admin.glbObj.stud_userids_lst=(List)admin.glbObj.genMap.get("2");
        admin.glbObj.stud_rollno_lst=(List)admin.glbObj.genMap.get("3");
        admin.glbObj.student_name_lst=(List)admin.glbObj.genMap.get("4");
        if(admin.log.error_code==101)
        {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if(admin.log.error_code==2)
        {
            JOptionPane.showMessageDialog(null, "No data found ");
            return;
        }
        else if(admin.log.error_code!=0)
        {
            JOptionPane.showMessageDialog(null, "Error Code: "+admin.log.error_code);
            return;
        }
        add_into_marks_obt_table();
        
    }//GEN-LAST:event_jButton3ActionPerformed

    /**
     * The clicked row is used directly as an index into the student lists. This works because the
     * table has no sorter and add_into_marks_obt_table adds rows in list order.
     */
    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable1MouseClicked
       int r = jTable1.rowAtPoint(evt.getPoint());
        String studid_cur = admin.glbObj.studids_lst.get(r).toString();
        admin.glbObj.studid_cur=studid_cur;
	String userid = admin.glbObj.stud_userids_lst.get(r).toString();        
        admin.glbObj.userid=userid;
        stud_name = admin.glbObj.student_name_lst.get(r).toString();
        jLabel17.setText(stud_name);
        // The student's usrid leads to an erid through remark_usrid_lst and remark_erid_lst, and
        // the erid leads to the remark text through erid_lst and remarks_lst. When either lookup
        // fails, or no assignments are loaded, the combo falls back to its index 0 placeholder.
        int rem_ind=-1;
        if(remark_usrid_lst!=null){
            rem_ind= remark_usrid_lst.indexOf(admin.glbObj.userid);
            if(rem_ind>-1){
                String auto=remark_erid_lst.get(rem_ind).toString();
                int auto_ind=erid_lst.indexOf(auto);
                if(auto_ind>-1){
                    String remark_cur=remarks_lst.get(auto_ind).toString();
                    // setSelectedItem fires jComboBox1ActionPerformed, which copies the remark
                    // into jTextField1 and switches jButton1 to Update Remark. If the text is not
                    // in the non-editable combo, as after a search filter, Swing leaves the
                    // selection unchanged.
                    jComboBox1.setSelectedItem(remark_cur);
                }
                else
                    jComboBox1.setSelectedIndex(0);
            }
            else
                jComboBox1.setSelectedIndex(0);
        }
        else
        jComboBox1.setSelectedIndex(0);
        
    }//GEN-LAST:event_jTable1MouseClicked

    /**
     * Any key pressed in the table grays the selection, clears the student label and resets the
     * remark combo to its placeholder. Keyboard row changes do not run the mouse handler, so this
     * keeps the label from naming a student other than the selected row.
     */
    private void jTable1KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTable1KeyPressed
        int obt_tbl_indx=-1;
        jTable1.setSelectionBackground(Color.gray);
        obt_tbl_indx=-1;
        jLabel17.setText("-");
        jComboBox1.setSelectedIndex(0);

    }//GEN-LAST:event_jTable1KeyPressed

    /**
     * A change of main unit is handled by index: 0 empties the sub unit combo, and a positive
     * index looks up the LinkedUnitsObj stored under instid + "-" + prev_cur, for example "12-1"
     * for instid "12" and prev_cur "1". Index -1, fired while the combo is being cleared, changes
     * nothing.
     */
    private void jComboBox10ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox10ActionPerformed
                int ind = jComboBox10.getSelectedIndex();
                if(ind == 0)
                {
                   admin.glbObj.non_acm_inst_combo=0;
                   jComboBox9.removeAllItems();
                   jComboBox9.addItem("Select");
                }
                if(ind>0)
                {
                    String non_acm_instid = admin.glbObj.non_academic_instid_lst.get(ind-1).toString();
                    LinkedUnitsObj obj = (LinkedUnitsObj)admin.glbObj.non_academic_unit_to_inst_details_map.get(non_acm_instid+"-"+admin.glbObj.prev_cur);
                    if(obj != null)
                    {
                        linked_instid_lst = obj.LinkedInstid;
                        linked_instname_lst = obj.LinkedInstNames;
                        linked_inst_cid_lst = obj.LinkedInstCid;
                        // The sub unit combo is rebuilt as "Select" followed by the linked names,
                        // so sub unit x lands at index x+1. Adding "Select" selects it and fires
                        // jComboBox9ActionPerformed, which sets instid to "-1".
                        jComboBox9.removeAllItems();
                        jComboBox9.addItem("Select");
                        for(int x =0; x < linked_instid_lst.size(); x++)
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
    }//GEN-LAST:event_jComboBox10ActionPerformed

    /**
     * When a sub unit is chosen, index 0 or -1 sets instid to "-1" and stops. Otherwise the index
     * goes into inst_combo for the constructor, instid and inst_name are taken from the linked
     * lists, the institute type is read, the table is cleared and the standard remarks are
     * reloaded through jButton4.
     */
    private void jComboBox9ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox9ActionPerformed
        int ind=jComboBox9.getSelectedIndex();
        if(ind==0 || ind==-1)
        {
           admin.glbObj.instid="-1";
           return;
        }
        admin.glbObj.inst_combo=ind;
        admin.glbObj.instid = linked_instid_lst.get(ind-1).toString();
        admin.glbObj.inst_name = linked_instname_lst.get(ind-1).toString();
        admin.glbObj.tlvStr2 = "select type from trueguide.pinsttbl where instid='"+admin.glbObj.instid+"'";
        admin.get_generic_ex("");
        if(admin.log.error_code!=0)
        {
            JOptionPane.showMessageDialog(null, "ERROR CODE:"+admin.log.error_code);
            return;
        }
        else
            admin.glbObj.inst_type =((ArrayList)admin.glbObj.genMap.get("1")).get(0).toString();

         DefaultTableModel model=null;
        model=(DefaultTableModel)jTable1.getModel();
        while(model.getRowCount()>0)
            model.removeRow(0);
         jButton4.doClick();
          
    }//GEN-LAST:event_jComboBox9ActionPerformed

    /**
     * Get Standard Remarks loads every standard remark, upper-cased, with its erid. It then
     * rebuilds the remark combo as "Select", the remarks in query order and "Add New", and
     * rebuilds tableStr as a numbered HTML table. Remark i of remarks_lst sits at combo index i+1.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton4ActionPerformed
        remarks_lst=null;
        erid_lst=null;
        admin.glbObj.tlvStr2 = "select upper(remark),erid from trueguide.pexamremarktbl";
        admin.get_generic_ex("");
        remarks_lst=(List)admin.glbObj.genMap.get("1");
        erid_lst=(List)admin.glbObj.genMap.get("2");
        // On any error, including code 2 for no remarks, the combo offers only Select and Add New
        // so a first remark can still be created, and tableStr keeps its previous content.
        if(admin.log.error_code!=0){
            jComboBox1.removeAllItems();
            jComboBox1.addItem("Select");
            jComboBox1.addItem("Add New");
            JOptionPane.showMessageDialog(null,"ErrorCode:"+admin.log.error_code);
            return;
        }
        jComboBox1.removeAllItems();
        // Adding the first item selects it and fires jComboBox1ActionPerformed with index 0, which
        // locks the text field until a remark is picked.
        jComboBox1.addItem("Select");
        tableStr="";
        tableStr="<html><body>";
        tableStr += "<table border=\"1\" align=\"center\" style=\"width: 85%; font-family: lato; font-size:14px; border-collapse:collapse; word-break: break-all;\"><tbody>";
        tableStr +="<tr><td>Sr</td><td>Remark</td></tr>";
        for(int i=0; remarks_lst!=null && i<remarks_lst.size(); i++)
        { 
                jComboBox1.addItem(remarks_lst.get(i).toString());
                // For remarks GOOD and NEEDS PRACTICE the rows read 1 GOOD and 2 NEEDS PRACTICE
                // under the Sr and Remark header row.
                tableStr +="<tr><td>"+(i+1)+"</td><td align=\"left\">"+remarks_lst.get(i).toString()+"</td></tr>";
        }
        tableStr +="</tbody></table>";
        tableStr +="</body></html>";
        // Add New is told apart from real remarks only by its text, compared ignoring case, in
        // jComboBox1ActionPerformed and jButton2ActionPerformed.
        jComboBox1.addItem("Add New");
       }//GEN-LAST:event_jButton4ActionPerformed

    /**
     * Sets the editing mode. Index 0 or -1 locks the text field and labels jButton1 "-". Add New
     * opens an empty field and labels it Add New Remark. Any other item copies its text into the
     * field and labels it Update Remark. jButton1ActionPerformed reads that label to choose
     * between insert and update.
     */
    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox1ActionPerformed
        int ind=jComboBox1.getSelectedIndex();
        if(ind<=0){
            jTextField1.setText("");
            jTextField1.setEnabled(false);
            jButton1.setText("-");
            jButton1.setEnabled(false);
        }
        else{
            String itm=jComboBox1.getSelectedItem().toString();
            if(itm.equalsIgnoreCase("Add New")){
                jTextField1.setEnabled(true);
                jTextField1.setText("");
                jButton1.setEnabled(true);
                jButton1.setText("Add New Remark");
            }
            else{
                jTextField1.setText(itm);
                jTextField1.setEnabled(true);
                jButton1.setEnabled(true);
                jButton1.setText("Update Remark");
            }
        }
    }//GEN-LAST:event_jComboBox1ActionPerformed

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        // The text is trimmed and upper-cased, so "  good work " becomes "GOOD WORK", which
        // matches the upper-cased texts that jButton4 loads into remarks_lst.
        String remark_cur=jTextField1.getText().trim().toString().toUpperCase();
        if(remark_cur.length()==0){
            JOptionPane.showMessageDialog(null,"Enter the remark");
            return;
        }
        // quotes are doubled so the remark text stays a plain SQL literal
        String remark_sql=remark_cur.replace("'", "''");
        String btn_txt=jButton1.getText().toString();
        String query = "";
        if(btn_txt.equalsIgnoreCase("Add New Remark")){
            // The new row receives only the remark text; no erid is supplied by this query.
            query="insert into trueguide.pexamremarktbl(remark) values('"+remark_sql+"')";
        }
        else{
            int rem_ind=jComboBox1.getSelectedIndex();
            if(rem_ind<=0){
                JOptionPane.showMessageDialog(null,"Please select the remark");
                return;
            }
            // The erid is looked up by the selected remark text, not by the combo index, since
            // after a search filter the combo positions differ from remarks_lst.
            int erid_ind=remarks_lst.indexOf(jComboBox1.getSelectedItem().toString());
            if(erid_ind<0){
                JOptionPane.showMessageDialog(null,"Please select the remark");
                return;
            }
            String auto=erid_lst.get(erid_ind).toString();
            query="update trueguide.pexamremarktbl set remark='"+remark_sql+"' where erid='"+auto+"'";
        }
        // On success the field is cleared and the remarks are reloaded through jButton4, so the
        // combo, erid_lst and tableStr include the change; on failure the typed text stays in the
        // field.
        admin.non_select(query);
        if(admin.log.error_code!=0)
        {
            JOptionPane.showMessageDialog(null,"ErrorCode:"+admin.log.error_code);
            return;
        }
        jTextField1.setText("");
        jButton4.doClick();
    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * Attach Remark to Student checks the year, class and section again from the combos. It takes
     * the student from the selected table row and the remark from the combo, looks up the remark's
     * erid, then inserts or updates the single assignment row for that student, class, institute
     * and batch.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed

        int indb=jComboBox6.getSelectedIndex();
        if(indb==0 || indb==-1)
        {
            JOptionPane.showMessageDialog(null,"Please load and select the batch first!!");
            return;
        }
        // Unlike jButton3ActionPerformed, this rereads the batch from the year combo into
        // selected_batchid, which the count, insert and update below use.
        admin.glbObj.selected_batchid = admin.glbObj.batchid_lst.get(indb-1).toString();
        
        int index=jComboBox2.getSelectedIndex();
        if(index==-1)
        {
            JOptionPane.showMessageDialog(null,"Please Load the class First");
            return;
        }
        if(index==0)
        {
            JOptionPane.showMessageDialog(null,"Please select the class First");
            return;
        }
        admin.glbObj.classid = admin.glbObj.classid_lst.get(index-1).toString();   
        int index_sec=jComboBox3.getSelectedIndex();
        if(index_sec==-1)
        {
            JOptionPane.showMessageDialog(null,"Please select the Section First");
            return;
        }
        if(index_sec==0)
        {
            JOptionPane.showMessageDialog(null,"Please select the Section First");
            return;
        }
        admin.glbObj.Section_cur = admin.glbObj.sec_id_lst.get(index_sec-1).toString();
        admin.glbObj.secid_search=admin.glbObj.Section_cur;
        String classid=admin.glbObj.classid;//current class id of table to be uploaded
        String secdesc=admin.glbObj.Section_cur;
        // The selected row indexes the student lists in the same way as a mouse click; -1 means no
        // row is selected.
        int r=jTable1.getSelectedRow();
        if(r==-1){
            JOptionPane.showMessageDialog(null,"Please select the student");
            return;
        }
        String studid_cur = admin.glbObj.studids_lst.get(r).toString();
	String userid_cur = admin.glbObj.stud_userids_lst.get(r).toString();
        int ind=jComboBox1.getSelectedIndex();
        if(ind<=0){
           JOptionPane.showMessageDialog(null,"Please select the remark");
           return;
       }
        String itm=jComboBox1.getSelectedItem().toString();
        // Placeholders cannot be attached; the search list's "Select Item" sits at index 0 and is
        // already rejected above.
        if(itm.equalsIgnoreCase("Add New") || itm.equalsIgnoreCase("Select"))
        {
            JOptionPane.showMessageDialog(null,"Not Allowed");
            return;
        }
        String remark_combo=jComboBox1.getSelectedItem().toString();
        // Looking up by text gives the same erid whether the combo holds the full list or a search
        // result.
        int rem_ind = remarks_lst.indexOf(remark_combo);
        String auto=erid_lst.get(rem_ind).toString();
        String cnt="0";
        // The count decides between insert and update, so through this form each student keeps at
        // most one remark per class, institute and batch; the section is not part of that key.
        admin.glbObj.tlvStr2 = "select count(*) from trueguide.tstudentexamremarktbl where "
        +"studid='"+studid_cur+"' and usrid='"+userid_cur+"' and "
        +"classid='"+classid+"' "
        +" and instid='"+admin.glbObj.instid+"' and batchid='"+admin.glbObj.selected_batchid+"'";
        admin.get_generic_ex("");
        if(admin.log.error_code==0)
            cnt=((ArrayList)admin.glbObj.genMap.get("1")).get(0).toString();
        // Code 2 is taken as a count of zero.
        if(admin.log.error_code==2){
            cnt="0";
            admin.log.error_code = 0;
        }
        String query="";
        if(cnt.equalsIgnoreCase("0"))
            query="insert into trueguide.tstudentexamremarktbl(studid,usrid,classid,erid,instid,batchid) "
            + "values('"+studid_cur+"','"+userid_cur+"','"+classid+"','"+auto+"','"+admin.glbObj.instid+"','"+admin.glbObj.selected_batchid+"')";
        else
            query="update trueguide.tstudentexamremarktbl set erid='"+auto+"' where "
            +"studid='"+studid_cur+"' and usrid='"+userid_cur+"' and "
            +"classid='"+classid+"' "
            +" and instid='"+admin.glbObj.instid+"' and batchid='"+admin.glbObj.selected_batchid+"'";
        admin.non_select(query);
        if(admin.log.error_code!=0)
        {
            JOptionPane.showMessageDialog(null,"ErrorCode:"+admin.log.error_code);
            return;
        }
        JOptionPane.showMessageDialog(null,"Remark Added Successfully");
        // Reloads the students and remarks so the table's Remark column shows the new assignment;
        // this repeats jButton3's checks and both of its queries.
        jButton3.doClick();
    }//GEN-LAST:event_jButton2ActionPerformed

    /**
     * Toggling does nothing at once; jButton3ActionPerformed reads the box, so the order changes
     * only when Load Students is pressed again.
     */
    private void jCheckBox1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox1ActionPerformed

    }//GEN-LAST:event_jCheckBox1ActionPerformed

    /**
     * Generate Report sets htmlPath to student_remarks.html in the relative Remarks folder, which
     * is resolved against the working directory, passes tableStr to create_report_new, and opens
     * htmlPath in HtmlEditorKitTest. If no remark load has succeeded, tableStr is empty.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton5ActionPerformed
        admin.glbObj.filepath = "./Remarks/";
        admin.glbObj.htmlPath = admin.glbObj.filepath +"student_remarks.html";
        admin.create_report_new(tableStr);
        try {
                new HtmlEditorKitTest(admin.glbObj.htmlPath);
            } catch (URISyntaxException ex) {
                Logger.getLogger(SMS_Reports.class.getName()).log(Level.SEVERE, null, ex);
            }

    }//GEN-LAST:event_jButton5ActionPerformed

    private void jTextField2KeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextField2KeyReleased
        char ch=evt.getKeyChar();
        int keyCode = evt.getKeyCode();
        int extcode = evt.getExtendedKeyCode();
        // A released key with code 65 to 90, the letters A to Z, refilters the combo with
        // getAllItems on the trimmed, upper-cased text. Any other key only refills the combo from
        // dist_remarks_lst when the field is empty, so a Backspace that leaves text behind keeps
        // the previous filter.
        if((keyCode>=65 && keyCode<=90) || (keyCode>=97 && keyCode<=122))
        {
            retLst=getAllItems(jTextField2.getText().toString().trim().toUpperCase());
            System.out.println("retLst="+retLst);
            // With no match the combo keeps its current items and index 0 is selected.
            if(retLst != null)
            {
                // For remarks GOOD, GOOD WORK and POOR, typing "go" lists Select Item, GOOD and
                // GOOD WORK and selects GOOD. That fires jComboBox1ActionPerformed and puts GOOD
                // into the text field in update mode. The filtered list has no Add New entry.
                jComboBox1.removeAllItems();
                jComboBox1.addItem("Select Item");
                for(int i=0; retLst!=null && i<retLst.size(); i++)
                {
                    jComboBox1.addItem(admin.log.restoreValues(retLst.get(i).toString()));
                }
                jComboBox1.setSelectedIndex(1);
            }
            else
               jComboBox1.setSelectedIndex(0);  
            return;
        }  
        if(jTextField2.getText().toString().trim().isEmpty())
        {
                populate_combo();
                return;
        }
        
    }//GEN-LAST:event_jTextField2KeyReleased
    /**
     * Refills the remark combo from admin.glbObj.dist_remarks_lst, not from remarks_lst, with
     * "Select" first and no Add New entry; a null list leaves only "Select".
     */
    private void populate_combo()
    {
        jComboBox1.removeAllItems();
        jComboBox1.addItem("Select");
        for(int i=0; admin.glbObj.dist_remarks_lst!=null && i<admin.glbObj.dist_remarks_lst.size(); i++)
        {
            jComboBox1.addItem(admin.log.restoreValues(admin.glbObj.dist_remarks_lst.get(i).toString()));
        }
        jComboBox1.setSelectedIndex(0);
    }
    /**
     * Matches by substring without regard to case: each remark is upper-cased and tested with
     * contains against itm, which callers pass already upper-cased, and matches keep their
     * remarks_lst order. An empty itm matches every remark, and when nothing matches the method
     * returns null rather than an empty list.
     */
    private List getAllItems(String itm)
    {
        List retLst = new ArrayList();
        String key = "";
        for(int i=0; remarks_lst!=null && i<remarks_lst.size(); i++)
        {
            key = remarks_lst.get(i).toString().toUpperCase();
            if(key.contains(itm))
            {
                retLst.add(key);
            }
        }
        if(retLst.size() ==0)
            return null;
        else
            return retLst;
    }
    /**
     * Rebuilds the table with one row per student, in studids_lst order, so table row i matches
     * entry i of every student list. Each remark goes from usrid to erid to text: if usrid "42" is
     * at position 3 of remark_usrid_lst with erid "7", the text is the remarks_lst entry at the
     * index of "7" in erid_lst. A missing usrid or an unknown erid shows "NA".
     */
    public void add_into_marks_obt_table()
    {
        DefaultTableModel model=(DefaultTableModel)jTable1.getModel();
        while(model.getRowCount()>0)
        {
            model.removeRow(0);
        }
        String status="";
        String usrid_cur="";
        System.out.println("marks_obtained======="+marks_obtained);    
        for(int i = 0; i<admin.glbObj.studids_lst.size();i++)
        {
            usrid_cur = admin.glbObj.stud_userids_lst.get(i).toString();
            String remark="NA";
            int ind;
            if(remark_usrid_lst!=null){
                ind= remark_usrid_lst.indexOf(usrid_cur);
                if(ind>-1){
                    String remark_auto=remark_erid_lst.get(ind).toString();
                    int ind_n=erid_lst.indexOf(remark_auto);
                    if(ind_n>-1)
                        remark=remarks_lst.get(ind_n).toString();                    
                }
            }
            // Name, roll number and usrid come from the same position i, so the four student lists
            // must be the same length.
            model.addRow(new Object[]{admin.glbObj.student_name_lst.get(i).toString(),
                admin.glbObj.stud_rollno_lst.get(i).toString(),
                remark});     
        }
    }
     /**
      * Clears the shared static language maps, then registers this form's labels and buttons under
      * the numeric keys given to add_lable and add_button; jButton5, jLabel20, jLabel21 and
      * jCheckBox1 are not registered here.
      */
     private void populate_lang_map() {
        TGAdminGlobal.langObj.clear();
        TGAdminGlobal.langObjType.clear();
                              admin.add_lable(1,jLabel58);
                              admin.add_lable(2,jLabel60);
                              admin.add_lable(3,jLabel17);
                              admin.add_button(4,jButton17);
                              admin.add_button(5,jButton6);
                              admin.add_button(6,jButton7);
                              admin.add_button(8,jButton2);
                              admin.add_button(11,jButton1);
                              admin.add_button(12,jButton3);
                              admin.add_lable(13,jLabel19);
                              admin.add_button(16,jButton4);
                              
    }

    
    /**
     * Standalone entry point: applies Nimbus when it is installed, logs any failure and keeps the
     * default look, then builds the form on the event dispatch thread. The constructor uses admin,
     * copied from New_Login_TGDashboard.admin, so that static field must already be set.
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
            Logger.getLogger(Add_Exam_Remarks.class.getName()).log(Level.SEVERE, null, ex);
        } 
        catch (InstantiationException ex) 
        {
            Logger.getLogger(Add_Exam_Remarks.class.getName()).log(Level.SEVERE, null, ex);
        } 
        catch (IllegalAccessException ex) 
        {
            Logger.getLogger(Add_Exam_Remarks.class.getName()).log(Level.SEVERE, null, ex);
        } 
        catch (javax.swing.UnsupportedLookAndFeelException ex) 
        {
            Logger.getLogger(Add_Exam_Remarks.class.getName()).log(Level.SEVERE, null, ex);
        }
        
        java.awt.EventQueue.invokeLater(new Runnable() 
        {
            public void run() 
            {
                new Add_Exam_Remarks().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton17;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    private javax.swing.JButton jButton7;
    private javax.swing.JCheckBox jCheckBox1;
    /**
     * Remark chooser whose items are replaced by jButton4ActionPerformed, the search handler and
     * populate_combo; its selection sets jButton1's mode.
     */
    private javax.swing.JComboBox<String> jComboBox1;
    private javax.swing.JComboBox jComboBox10;
    private javax.swing.JComboBox<String> jComboBox2;
    private javax.swing.JComboBox<String> jComboBox3;
    private javax.swing.JComboBox jComboBox6;
    private javax.swing.JComboBox jComboBox9;
    /**
     * Shows the clicked student's name, or "-" when none is current.
     */
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel19;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel20;
    private javax.swing.JLabel jLabel21;
    private javax.swing.JLabel jLabel58;
    private javax.swing.JLabel jLabel60;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JTable jTable1;
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTextField jTextField2;
    // End of variables declaration//GEN-END:variables

    private String get_marks(List queid, List obmarks_lst, String cur_qid) {
    String ret = "0";
    if(queid==null || obmarks_lst==null)
        return "0";
    int sz = queid.size();
    int i = 0;
    for(i=0; i<sz; i++)
    {
        if(queid.get(i).toString().equals(cur_qid))
            return obmarks_lst.get(i).toString();
    }
    return ret;
}
    /**
     * Formats the current time once, with "#" between the date and time parts, and splits on it,
     * so sysDate gets the yyyy-MM-dd part and sysTime the HH:mm:ss part of the same moment.
     */
    public void set_system_date_and_time()
    {
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd#HH:mm:ss");
            Date date = new Date();
            String today_date=dateFormat.format(date);
            String dt[]=today_date.split("#");
            admin.glbObj.sysDate=dt[0];
            admin.glbObj.sysTime=dt[1];
    }
    


}
