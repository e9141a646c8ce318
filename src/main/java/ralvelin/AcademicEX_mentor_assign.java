/*
 * Swing screen that lists an institution's faculty and, beside it, the students of a chosen class
 * or section. All data is fetched by SQL text sent through the shared TGAdminLib session object.
 * Choices cascade through the combo boxes: the main unit fills the sub units, a sub unit loads
 * years or batches, a year or batch loads classes, and a class loads sections. Each step stores
 * its choice on admin.glbObj for the next query. Every result arrives in admin.glbObj.genMap as
 * parallel lists keyed by 1-based column position, and the form copies them into fields before
 * filling jTable1 or jTable2.
 */
package ralvelin;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Label;
import java.awt.Toolkit;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.table.DefaultTableModel;

import tgadminlibv2.TGAdminLib;

public class AcademicEX_mentor_assign extends javax.swing.JFrame {

   /**
    * Parallel lists describing the sub units linked to the chosen main unit, taken from a
    * LinkedUnitsObj by jComboBox10ActionPerformed. Entry k belongs to jComboBox7 index k+1,
    * because index 0 holds the "Select" placeholder, so jButton17 and jComboBox7ActionPerformed
    * read them at index-1. They stay null until a main unit with linked units has been chosen.
    */
   public List linked_instid_lst=null;
    public List linked_instname_lst=null;
    public List linked_inst_cid_lst=null;
    public List linked_inst_stud_view_lst=null;
    /**
     * Student view mode of the chosen sub unit, copied from linked_inst_stud_view_lst when
     * jComboBox7 changes. jButton17, jButton7 and jButton8 compare it with "0" to pick the
     * academic-year tables, while jButton2 and jButton9 compare it with "1" to pick the batch
     * lists. It is empty until a sub unit is picked.
     */
    public String stud_view_cur="";
    /**
     * Shared session object read from the login form's static field when the form is built. Each
     * query is written into admin.glbObj.tlvStr2 and run by get_generic_ex; its rows are read back
     * from admin.glbObj.genMap and its outcome from admin.log.error_code. The constructor uses
     * admin.glbObj at once, so the login form must have set this first.
     */
    public TGAdminLib admin=New_Login_TGDashboard.admin;
    /**
     * Selects which student query jButton2 and jButton9 run: class_wise_search when a class but no
     * section is chosen, sec_wise_search when both are. After those handlers finish, at most one
     * of the two is true. add_into_table_2 only adds rows under one of them, and the year, class
     * and section combo handlers reset both to false.
     */
    public boolean class_wise_search=false;
    public boolean sec_wise_search=false; 
    private HtmlEditorKitTest htmlPane;
    public List paret_stud_usrid_lst=null;
    public boolean parent_search=false;
    Map<String, StudObj> StudMap = new TreeMap<>();
    Map<String, StudObj> StudComMap = new TreeMap<>();
     private New_Bulk_add_Journal_to_other_income_heads bind_journal;
     private New_Bulk_Bind_Route_Stops_To_Students bind_stops;
     public List mapped_head_lst=null;
    public List mapped_colum_lst=null;
    public List mapped_htype_lst=null;
    public List mapped_instid_lst=null;
    public Map<String,List> vals=new HashMap<String,List>();
   
    
    public DateFormat tdf=new SimpleDateFormat("yyyy-MM-dd");
    
    /**
     * Per-status student tallies. add_into_table_2 zeroes all nine before each fill and adds one
     * for every row whose status code is 1, 0, -1 or 2 to 7.
     */
    private int stud_act=0;
    private int stud_inact=0;
    private int stud_fail=0;
    private int stud_pass=0;
    private int stud_prom=0;
    private int stud_demo=0;
    private int stud_bloc=0;
    private int stud_readdm=0;
    private int stud_enroll=0;
    
    String set_allow_student_details_edit="";
    
    /**
     * HTML report rebuilt by add_into_table. It holds a heading with the institution name and one
     * table row of name, login id and password for each active teacher in the current faculty
     * list.
     */
    public String tableStr_new="";
    private List caste_lst=null;
    private List qual_lst2=null;
    private List phd_lst=null;
     public List contact_lst=null;
     public List dob_lst=null;
     public List age_lst=null;
     public List gender_lst=null;
     public List spousename_lst=null;
     public List address_lst=null;
     public List maritalstat_lst=null;
     public List loginid_lst=null;
     public List passwd_lst=null;
     public List staff_type_lst=null;
     public List classteacher_lst=null;
     public List jdate_lst=null;
     public List pan_lst=null;
     public List dl_lst=null;
     public List adhar_lst=null;
     /**
      * Teacher columns from the last faculty query, kept as parallel lists so that index i of each
      * list is row i of jTable1. jButton1 and jButton10 replace them together. add_into_table,
      * jButton13, jButton6, jButton14 and jButton15 read them by the selected row index.
      */
     public List usrid_lst=null;
     public List teacherid_lst=null;
     public List usrname_lst=null;
     public List post_lst=null;
     public List qual_lst=null;
     public List indu_exp_lst=null;
     public List acad_exp_lst=null;
     public List desig_lst=null;
     public List netexm_lst=null;
     public List fdp_lst=null;
     public List stat_lst=null;
     public List this_exp=null;
     public List add_qual=null;
     public  List nconf=null;
     public List inconf=null;
     public List npaper=null;
     public List intpaper=null;
     public List active_memeber=null;
     public List passion_mem=null;
     public List awards=null;
     public List fuan_no_lst=null;
     public List fesi_no_lst=null;
     public List religion_lst=null;
     public List category_lst=null;
     public List bloodgrp_lst=null;
    /**
     * Builds the widgets, sizes the frame to the screen, then seeds the main-unit and sub-unit
     * combos. Each setSelectedIndex here fires that combo's action handler. Selecting the main
     * unit therefore fills jComboBox7 and linked_instid_lst before the sub-unit block below reads
     * them.
     */
    public AcademicEX_mentor_assign() {
        initComponents();
         Toolkit toolkit =  Toolkit.getDefaultToolkit ();
         Dimension dim = toolkit.getScreenSize();
         // pack computes the preferred sizes first; setSize and MAXIMIZED_BOTH then stretch the
         // frame to the whole screen. jPanel1 keeps its fixed 1360 by 800 size, centred by the
         // group layout.
         this.pack();
         this.setSize(dim.width,dim.height);
         this.setExtendedState(this.MAXIMIZED_BOTH);
         
         
         // Overrides the EXIT_ON_CLOSE set inside initComponents, which ran earlier in this
         // constructor. The window's close button then does nothing, and the back arrow (jLabel1)
         // is the way out of the form.
         this.setDefaultCloseOperation(this.DO_NOTHING_ON_CLOSE);
         this.setLocationRelativeTo(null);
            
        
        
         // jButton2 and jButton9 only write the student SQL while this flag is true, so it is
         // raised before any cascade can reach them.
         admin.glbObj.visible=true;
         // Clearing the combo and re-adding "Select" fires jComboBox10ActionPerformed with index
         // 0, which resets jComboBox7 to a lone "Select" entry. That is why jComboBox7 always has
         // an index 0 below.
         jComboBox10.removeAllItems();
         jComboBox10.addItem("Select");
           
         // Main units are shown by name but indexed in parallel with non_academic_instid_lst, so
         // combo index x+1 maps back to id entry x. The loop bound comes from the id list, so the
         // id and name lists must have the same length.
         if(admin.glbObj.non_academic_instid_lst!=null) {
            for(int x=0;x<admin.glbObj.non_academic_instid_lst.size();x++) {
                  jComboBox10.addItem(admin.glbObj.non_academic_inst_name_lst.get(x).toString());
            }
         }
           
           
         if(admin.glbObj.non_academic_instid_lst!=null) {
             // The stored main-unit position is 0-based and the combo has "Select" at 0, hence the
             // +1. For monther_unit_ind 0, the first real unit at index 1 is chosen. The selection
             // fires jComboBox10ActionPerformed, which loads the linked sub units, and the combo
             // is then locked so the main unit cannot change on this screen.
             jComboBox10.setSelectedIndex(admin.glbObj.monther_unit_ind+1);
             jComboBox10.setEnabled(false);
         }
         else
         {
              // With no main-unit list the combo holds only "Select" and is still locked.
              // jButton17 will then refuse to load years, because it rejects index 0.
              jComboBox10.setSelectedIndex(0);
             jComboBox10.setEnabled(false);
         }
           
           
        // linked_instid_lst is set only by the jComboBox10 handler that just fired. With exactly
        // one linked sub unit, index 1 is picked and the combo locked. That selection fires
        // jComboBox7ActionPerformed, which reads the unit's student view and, unless it is "0",
        // clicks jButton17 to load years or batches at once.
        if(linked_instid_lst!=null) {
             if(linked_instid_lst.size()==1) {
                    jComboBox7.setSelectedIndex(1);
                    jComboBox7.setEnabled(false);
             }
             else
             {
                jComboBox7.setSelectedIndex(0);
              
             }
        }
        else
        {
          jComboBox7.setSelectedIndex(0);
        }
        
        // inst_combo holds the last sub-unit index chosen, stored by jComboBox7ActionPerformed.
        // When it is not -1, the earlier choice is restored and fires the same cascade; a stored
        // 2, for example, reselects the second linked sub unit.
        if(admin.glbObj.inst_combo!=-1) {
            jComboBox7.setSelectedIndex(admin.glbObj.inst_combo);
        }
       
    }
    
    
   

    /**
     * This method is called from within the constructor to initialize the
     * form.WARNING: Do NOT modify this code. The content of this method is
     * always regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed"
    // desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jPanel10 = new javax.swing.JPanel();
        jButton1 = new javax.swing.JButton();
        jTextField1 = new javax.swing.JTextField();
        jLabel49 = new javax.swing.JLabel();
        jButton10 = new javax.swing.JButton();
        jCheckBox1 = new javax.swing.JCheckBox();
        jButton13 = new javax.swing.JButton();
        jPanel4 = new javax.swing.JPanel();
        jButton6 = new javax.swing.JButton();
        jButton14 = new javax.swing.JButton();
        jButton15 = new javax.swing.JButton();
        jLabel3 = new javax.swing.JLabel();
        jPanel3 = new javax.swing.JPanel();
        jButton17 = new javax.swing.JButton();
        jComboBox5 = new javax.swing.JComboBox<>();
        jButton7 = new javax.swing.JButton();
        jComboBox4 = new javax.swing.JComboBox<>();
        jButton8 = new javax.swing.JButton();
        jComboBox6 = new javax.swing.JComboBox<>();
        jCheckBox5 = new javax.swing.JCheckBox();
        jCheckBox4 = new javax.swing.JCheckBox();
        jCheckBox2 = new javax.swing.JCheckBox();
        jComboBox11 = new javax.swing.JComboBox<>();
        jButton9 = new javax.swing.JButton();
        jPanel5 = new javax.swing.JPanel();
        jTextField2 = new javax.swing.JTextField();
        jButton2 = new javax.swing.JButton();
        jCheckBox3 = new javax.swing.JCheckBox();
        jButton18 = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jPanel6 = new javax.swing.JPanel();
        jComboBox10 = new javax.swing.JComboBox<>();
        jLabel59 = new javax.swing.JLabel();
        jLabel11 = new javax.swing.JLabel();
        jComboBox7 = new javax.swing.JComboBox<>();

        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(102, 102, 102));
        jPanel1.setPreferredSize(new java.awt.Dimension(1360, 800));
        // Absolute layout: every child below is placed by AbsoluteConstraints with fixed x, y,
        // width and height, so moving a control means editing those four numbers.
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // Back-arrow image loaded from the classpath. A click on this label runs
        // jLabel1MouseClicked, which switches to exam_feature_form.
        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 50, 50));

        jTable1.setBackground(new java.awt.Color(204, 204, 255));
        jTable1.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        // Faculty table model with six display columns. Its rows are filled only by
        // add_into_table, in list order, so a row index selects the same position in every teacher
        // list.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Sr No", "Faculty Name", "Contact", "Gender", "Status", "Class Teacher?"
            }
        ) {
            // All six columns are read-only, so the table serves only for selection;
            // isCellEditable looks this array up by column index.
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jTable1.setRowHeight(22);
        jTable1.setRowMargin(2);
        // Listeners on the faculty table: a click sets a black selection colour, and a key press
        // clears the selected-teacher values kept on admin.glbObj.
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

        jPanel1.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 300, 580, 220));

        jPanel10.setBackground(new java.awt.Color(102, 102, 102));
        jPanel10.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED, new java.awt.Color(0, 0, 0), new java.awt.Color(0, 0, 0), new java.awt.Color(204, 204, 204), new java.awt.Color(153, 153, 153)));
        jPanel10.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton1.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jButton1.setText("Search");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel10.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(330, 10, 120, 30));

        jTextField1.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jTextField1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField1ActionPerformed(evt);
            }
        });
        jPanel10.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 10, 160, 30));

        jLabel49.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jLabel49.setForeground(new java.awt.Color(255, 255, 255));
        jLabel49.setText("Enter Faculty Name:");
        jPanel10.add(jLabel49, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 9, 140, 30));

        jButton10.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        // Load All Faculty runs jButton10ActionPerformed. jButton6, jButton14 and jButton15 call
        // its doClick after changing a teacher so the table shows the new state.
        jButton10.setText("Load All Faculty");
        jButton10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton10ActionPerformed(evt);
            }
        });
        jPanel10.add(jButton10, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 50, 160, 29));

        jCheckBox1.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox1.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jCheckBox1.setForeground(new java.awt.Color(255, 255, 255));
        // INACTIVE box. When ticked, jButton10 loads teachers with status 0 instead of 1, and
        // jButton9 reuses it to load students whose status is not 1.
        jCheckBox1.setText("INACTIVE");
        jCheckBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox1ActionPerformed(evt);
            }
        });
        jPanel10.add(jCheckBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, 100, 30));

        jButton13.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jButton13.setText("Edit Details");
        jButton13.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton13ActionPerformed(evt);
            }
        });
        jPanel10.add(jButton13, new org.netbeans.lib.awtextra.AbsoluteConstraints(330, 50, 120, 30));

        jPanel1.add(jPanel10, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 130, 580, 90));

        jPanel4.setBackground(new java.awt.Color(102, 102, 102));
        jPanel4.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jPanel4.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton6.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        // Delete, Disable and Enable all act on the teacher in the selected jTable1 row, and each
        // refuses to run while admin.glbObj.form_open is set.
        jButton6.setText("Delete");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 10, 120, 30));

        jButton14.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jButton14.setText("Enable");
        jButton14.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton14ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton14, new org.netbeans.lib.awtextra.AbsoluteConstraints(310, 10, 110, 30));

        jButton15.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jButton15.setText("Disable");
        jButton15.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton15ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton15, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 10, 110, 30));

        jLabel3.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(255, 255, 255));
        jLabel3.setText("-");
        jPanel4.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(750, 10, 80, 30));

        jPanel1.add(jPanel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 230, 580, 50));

        jPanel3.setBackground(new java.awt.Color(102, 102, 102));
        jPanel3.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton17.setFont(new java.awt.Font("Lato", 0, 13)); // NOI18N
        // Loads academic years or batches for the chosen sub unit into jComboBox5.
        // jComboBox7ActionPerformed also triggers it through doClick.
        jButton17.setText("<html>Load Academic Years<html>");
        jButton17.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton17ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton17, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 160, 30));

        jComboBox5.setFont(new java.awt.Font("Lato", 0, 13)); // NOI18N
        // Year or batch combo. Choosing a real entry (index above 0) clears the faculty table and
        // clicks jButton7 to load classes.
        jComboBox5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox5ActionPerformed(evt);
            }
        });
        jPanel3.add(jComboBox5, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 10, 140, 30));

        jButton7.setFont(new java.awt.Font("Lato", 0, 13)); // NOI18N
        jButton7.setText("Load Classes");
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, 160, 30));

        jComboBox4.setFont(new java.awt.Font("Lato", 0, 13)); // NOI18N
        // Class combo. Choosing a real entry clears the faculty table and clicks jButton8 to load
        // that class's sections.
        jComboBox4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox4ActionPerformed(evt);
            }
        });
        jPanel3.add(jComboBox4, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 50, 140, 30));

        jButton8.setFont(new java.awt.Font("Lato", 0, 13)); // NOI18N
        jButton8.setText("Load Sections");
        jButton8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton8ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton8, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 90, 160, 30));

        jComboBox6.setFont(new java.awt.Font("Lato", 0, 13)); // NOI18N
        // Section combo. Every action event from it clears the faculty table and disables jButton8
        // until a student load re-enables it.
        jComboBox6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox6ActionPerformed(evt);
            }
        });
        jPanel3.add(jComboBox6, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 90, 140, 30));

        jCheckBox5.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox5.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jCheckBox5.setForeground(new java.awt.Color(255, 255, 255));
        // Roll and Alphabetical are kept mutually exclusive by their handlers and decide the ORDER
        // BY of the student queries. With neither ticked, no ordering is requested.
        jCheckBox5.setText("Roll");
        jCheckBox5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox5ActionPerformed(evt);
            }
        });
        jPanel3.add(jCheckBox5, new org.netbeans.lib.awtextra.AbsoluteConstraints(340, 10, 60, 30));

        jCheckBox4.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox4.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jCheckBox4.setForeground(new java.awt.Color(255, 255, 255));
        jCheckBox4.setText("Alphabetical");
        jCheckBox4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox4ActionPerformed(evt);
            }
        });
        jPanel3.add(jCheckBox4, new org.netbeans.lib.awtextra.AbsoluteConstraints(410, 10, 110, 30));

        jCheckBox2.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox2.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jCheckBox2.setForeground(new java.awt.Color(255, 255, 255));
        jCheckBox2.setText("InActive");
        jPanel3.add(jCheckBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(530, 10, 90, 30));

        jComboBox11.setFont(new java.awt.Font("Lato", 0, 13)); // NOI18N
        // Gender filter. Index 0, "BY ALL GENDER", adds no condition; any other entry's text is
        // compared with the gender column, so MALE adds gender='MALE'.
        jComboBox11.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "BY ALL GENDER", "MALE", "FEMALE", "OTHER" }));
        jPanel3.add(jComboBox11, new org.netbeans.lib.awtextra.AbsoluteConstraints(340, 50, 130, 30));

        jButton9.setFont(new java.awt.Font("Lato", 1, 15)); // NOI18N
        // Load Students runs jButton9ActionPerformed, which lists every student of the chosen
        // class or section. It is disabled while the BY NAME box is ticked.
        jButton9.setText("Load Students");
        jButton9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton9ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton9, new org.netbeans.lib.awtextra.AbsoluteConstraints(480, 50, 160, 30));

        jPanel1.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(690, 130, 650, 140));

        jPanel5.setBackground(new java.awt.Color(102, 102, 102));
        jPanel5.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel5.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jTextField2.setFont(new java.awt.Font("Lato", 0, 13)); // NOI18N
        // Starting text of the name field; jButton2 sends whatever the field holds as the name
        // pattern. Ticking BY NAME empties the field.
        jTextField2.setText("Enter student name to search");
        jTextField2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField2ActionPerformed(evt);
            }
        });
        jPanel5.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(90, 10, 250, 30));

        jButton2.setFont(new java.awt.Font("Lato", 0, 13)); // NOI18N
        jButton2.setText("Search");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel5.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 10, 116, 30));

        jCheckBox3.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox3.setFont(new java.awt.Font("Lato", 0, 13)); // NOI18N
        jCheckBox3.setForeground(new java.awt.Color(255, 255, 255));
        // BY NAME switches between the name search (jTextField2 and jButton2) and the full class
        // load (jButton9); only one side is enabled at a time.
        jCheckBox3.setText("BY NAME");
        jCheckBox3.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
        jCheckBox3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox3ActionPerformed(evt);
            }
        });
        jPanel5.add(jCheckBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(8, 9, 102, 30));

        jButton18.setFont(new java.awt.Font("Lato", 0, 13)); // NOI18N
        jButton18.setText("SEND SMS");
        jButton18.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton18ActionPerformed(evt);
            }
        });
        jPanel5.add(jButton18, new org.netbeans.lib.awtextra.AbsoluteConstraints(490, 10, -1, 30));

        jPanel1.add(jPanel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(690, 280, 650, 50));

        jTable2.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        // Student table model: serial number, upper-cased name, usn number shown as Reg No, class,
        // section and roll number. It is filled only by add_into_table_2 and is read-only like the
        // faculty table.
        jTable2.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Sr No.", "Name", "Reg No", "Class", "Section", "Roll No"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jTable2.setRowHeight(24);
        jTable2.setRowMargin(2);
        // The student table's listeners act on jTable1: a click sets jTable1's selection colour,
        // and a key press clears the faculty selection and the stored student index.
        jTable2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable2MouseClicked(evt);
            }
        });
        jTable2.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTable2KeyPressed(evt);
            }
        });
        jScrollPane1.setViewportView(jTable2);

        jPanel1.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(690, 340, 650, 260));

        jPanel6.setBackground(new java.awt.Color(102, 102, 102));
        jPanel6.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel6.setPreferredSize(new java.awt.Dimension(1255, 46));
        jPanel6.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jComboBox10.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        // Main-unit combo. Its handler rebuilds the sub-unit combo from the linked-unit map on
        // admin.glbObj.
        jComboBox10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox10ActionPerformed(evt);
            }
        });
        jPanel6.add(jComboBox10, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 20, 460, 30));

        jLabel59.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jLabel59.setForeground(new java.awt.Color(255, 255, 255));
        jLabel59.setText("Sub Unit:");
        jPanel6.add(jLabel59, new org.netbeans.lib.awtextra.AbsoluteConstraints(590, 20, 70, 30));

        jLabel11.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jLabel11.setForeground(new java.awt.Color(255, 255, 255));
        jLabel11.setText("Main Unit");
        jPanel6.add(jLabel11, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 20, 70, 31));

        jComboBox7.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        // Sub-unit combo. Its handler reads the unit's student view and starts the year or batch
        // load.
        jComboBox7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox7ActionPerformed(evt);
            }
        });
        jPanel6.add(jComboBox7, new org.netbeans.lib.awtextra.AbsoluteConstraints(660, 20, 580, 31));

        jPanel1.add(jPanel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 10, 1260, 70));

        // Group layout of the content pane. The zero-minimum, Short.MAX_VALUE-maximum gaps on both
        // sides of jPanel1 centre the fixed 1360 by 800 panel inside a larger frame.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1360, Short.MAX_VALUE)
            .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addGap(0, 0, Short.MAX_VALUE)
                    .addComponent(jPanel1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGap(0, 0, Short.MAX_VALUE)))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 800, Short.MAX_VALUE)
            .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addGap(0, 0, Short.MAX_VALUE)
                    .addComponent(jPanel1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGap(0, 0, Short.MAX_VALUE)))
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Opens a new exam_feature_form and hides this frame without disposing it, so the lists loaded
     * here stay in memory while it is hidden.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel1MouseClicked
     exam_feature_form obj=new exam_feature_form();
     obj.setVisible(true);
     this.setVisible(false);
    }//GEN-LAST:event_jLabel1MouseClicked

    
    /**
     * Rebuilds jTable1 and tableStr_new from the teacher lists, one row per entry of usrid_lst.
     * Those lists must already be loaded; jButton1 and jButton10 call this right after copying
     * genMap. The row count is also published as admin.glbObj.total_teachers.
     */
    public void add_into_table()
    {
       admin.glbObj.total_teachers=usrid_lst.size();
        
       DefaultTableModel model=(DefaultTableModel) jTable1.getModel();
       // Rows are removed from the front until none are left, so the table shows only the current
       // result.
       while(model.getRowCount()>0)
       {
         model.removeRow(0);
       }
       
        String status="";
        String ftype="";
        String clstcr="";
       
        // The report is reset before each build, so it never carries teachers from an earlier
        // load.
        this.tableStr_new="";
        this.tableStr_new=tableStr_new+"<html><body>";
        this.tableStr_new=tableStr_new+"<center><p><span style=\"font-size:20px;\">" +admin.glbObj.inst_name+"<br> Teacher Login Report</span></p></center>";
        this.tableStr_new=tableStr_new+"<table border=\"1\" style=\"width: 1000px;\"><tr><td>NAME</td><td>LOGINID</td><td>PASSWORD</td></tr>";
       
           for(int i=0;i<usrid_lst.size();i++)
           {
               
              // Status codes map to labels: "1" is Active, "0" is InActive and "-1" is Blocked.
              if(stat_lst.get(i).toString().equals("1"))
             {
                 status="Active"; 
             } 
            
              if(stat_lst.get(i).toString().equals("0"))
               {
                   status="InActive";
               }
              
              if(stat_lst.get(i).toString().equals("-1"))
              {
                  status="Blocked";
              }
            
              if(staff_type_lst.get(i).toString().equals("0"))
              {
                  ftype="Teaching";
              }
              
             
              if(staff_type_lst.get(i).toString().equals("1"))
              {
                  ftype="Non-Teaching";
              }
              
              
              if(staff_type_lst.get(i).toString().equalsIgnoreCase("None"))
              {
                  ftype="None";
              }
              
              
              // Only the exact value "1" counts as class teacher; any other value shows No.
              if(classteacher_lst.get(i).toString().equals("1"))
              {
                 clstcr="Yes"; 
              }
              else
              {
                 clstcr="No"; 
              }
              
              // Only active teachers reach the HTML report, while every teacher reaches the table.
              // After a load with INACTIVE ticked, the report therefore has its header but no
              // teacher rows.
              if(stat_lst.get(i).toString().equals("1"))
              {
              // Names are stored with "-dot-" in place of a period, and replace restores it for
              // display, so "X-dot-Y" becomes "X.Y". The same replacement is used in the table row
              // below.
              this.tableStr_new=tableStr_new+"<tr><td>"+usrname_lst.get(i).toString().replace("-dot-", ".")+"</td><td>"+loginid_lst.get(i).toString()+"</td><td>"+passwd_lst.get(i).toString()+"</td></tr>";
              }
              
            // The serial number is the 1-based position, so list index 0 shows 1. The row's
            // position still equals the list index used by the edit and status buttons.
            model.addRow(new Object[]{i+1,
                                      usrname_lst.get(i).toString().replace("-dot-", "."),
                                      contact_lst.get(i).toString(),
                                      gender_lst.get(i).toString(),
                                      status,
                                      clstcr
                                     });
           }
           
           this.tableStr_new=tableStr_new+"</tbody>";
           this.tableStr_new=tableStr_new+"</table>";
           this.tableStr_new=tableStr_new+"</body>";
           this.tableStr_new=tableStr_new+"</html>";
           
    }
    
    /**
     * Searches teachers of admin.glbObj.instid whose user name contains the typed text, ignoring
     * case through UPPER on both sides and ignoring status. At least 3 characters are needed, so
     * "ab" is refused while "abc" matches any name containing ABC.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        String search_pattern="";
        search_pattern=jTextField1.getText().toString();
        
         if(search_pattern.length()<3)
         {
             JOptionPane.showMessageDialog(null, "Search String should be atleast 3 characters long");
             return;
         }
        
         /*       0               1         2    3        4                5       6                7     8         9          10           11             12          13       14       15   16      17       18        19       20     21     22      23          24    25         26      27         28        29              30              31  32    33      34         35         36     37      38          39      40         41*/
         admin.glbObj.tlvStr2 = "select contactno,dob,age,gender,spousename,address,maritalstatus,mobno,password,stafftype1,classteacher,joiningdate1,postname1,qualification1,netexam1,fdp1,tteachertbl.status,usrname,tteachertbl.usrid,teacherid,pan,dl,adhar,add_qual,nconf,inconf,npaper,intpaper,active_memeber,passion_mem,awards, uanno1,esnno1,acadmic_exp,indus_exp, religion, category, bgroup,tusertbl.caste , qualification2,phd from trueguide.tusertbl,trueguide.tteachertbl where UPPER(usrname) like UPPER('%"+search_pattern.replace("'", "''")+"%') and instid='"+admin.glbObj.instid+"' and tteachertbl.usrid=tusertbl.usrid order by usrname";
        // Result columns arrive in genMap keyed by their 1-based position in the select list:
        // contactno is "1", tteachertbl.status "17", usrname "18" and phd "41". The copies below
        // rely on that order, so adding or moving a column means renumbering every key after it.
        admin.get_generic_ex("");
       
        // error_code 101 is reported as a connection problem and 2 as an empty result. For 2, the
        // old rows are cleared so no earlier teachers stay selectable.
        if(admin.log.error_code==101)
        {
            JOptionPane.showMessageDialog(null, "Please, Check Internet Connection!!");
            return;
        }
        
        if(admin.log.error_code==2)
        {
            DefaultTableModel model=(DefaultTableModel) jTable1.getModel();
            while(model.getRowCount()>0)
            {
             model.removeRow(0);
            }
            JOptionPane.showMessageDialog(null, "No Teacher found in this Institution...");
            return;
        }
        
        // Any other nonzero code is shown with its number, and the teacher lists keep their
        // previous contents because the copies below are skipped.
        if(admin.log.error_code!=0)
        {
            JOptionPane.showMessageDialog(null, "ERROR CODE: "+admin.log.error_code);
            return;
        }
  
        contact_lst=(List) admin.glbObj.genMap.get("1");
        dob_lst=(List) admin.glbObj.genMap.get("2");
        age_lst=(List) admin.glbObj.genMap.get("3");
        gender_lst=(List) admin.glbObj.genMap.get("4");
        spousename_lst=(List) admin.glbObj.genMap.get("5");
        address_lst=(List) admin.glbObj.genMap.get("6");
        maritalstat_lst=(List) admin.glbObj.genMap.get("7");
        loginid_lst=(List) admin.glbObj.genMap.get("8");
        passwd_lst=(List) admin.glbObj.genMap.get("9");
        staff_type_lst=(List) admin.glbObj.genMap.get("10");
        classteacher_lst=(List) admin.glbObj.genMap.get("11");
        jdate_lst=(List) admin.glbObj.genMap.get("12");
        post_lst=(List) admin.glbObj.genMap.get("13");
        qual_lst=(List) admin.glbObj.genMap.get("14");
        netexm_lst=(List) admin.glbObj.genMap.get("15");
        fdp_lst=(List) admin.glbObj.genMap.get("16");
        stat_lst=(List) admin.glbObj.genMap.get("17");
        usrname_lst=(List) admin.glbObj.genMap.get("18");
        usrid_lst=(List) admin.glbObj.genMap.get("19");
        teacherid_lst=(List) admin.glbObj.genMap.get("20");
        pan_lst=(List) admin.glbObj.genMap.get("21");
        dl_lst=(List) admin.glbObj.genMap.get("22");
        adhar_lst=(List) admin.glbObj.genMap.get("23");
        add_qual=(List) admin.glbObj.genMap.get("24");
        nconf=(List) admin.glbObj.genMap.get("25");
        inconf=(List) admin.glbObj.genMap.get("26");
        npaper=(List) admin.glbObj.genMap.get("27");
        intpaper=(List) admin.glbObj.genMap.get("28");
        active_memeber=(List) admin.glbObj.genMap.get("29");
        passion_mem=(List) admin.glbObj.genMap.get("30");
        awards=(List) admin.glbObj.genMap.get("31");
        
        fuan_no_lst=(List) admin.glbObj.genMap.get("32");
        fesi_no_lst=(List) admin.glbObj.genMap.get("33");
        acad_exp_lst=(List) admin.glbObj.genMap.get("34");
        indu_exp_lst=(List) admin.glbObj.genMap.get("35");
        religion_lst=(List) admin.glbObj.genMap.get("36");
        category_lst=(List) admin.glbObj.genMap.get("37");
        bloodgrp_lst=(List) admin.glbObj.genMap.get("38");
        caste_lst=(List) admin.glbObj.genMap.get("39");
        qual_lst2=(List) admin.glbObj.genMap.get("40");
        phd_lst=(List) admin.glbObj.genMap.get("41");
        /*---------GLOBAL VALUES-------------*/
        admin.glbObj.teacher_username_lst=usrname_lst;
        // The name, id and user id lists are also published on admin.glbObj. These are the same
        // list objects, so later changes through either reference are seen by both.
        admin.glbObj.teacherid_lst=teacherid_lst;
        admin.glbObj.teacher_usrid_lst=usrid_lst;
        
        
        add_into_table();
       
    }//GEN-LAST:event_jButton1ActionPerformed

    private void jTextField1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextField1ActionPerformed
    }//GEN-LAST:event_jTextField1ActionPerformed

    /**
     * Deletes the selected teacher only when four count queries find no linked rows: questions in
     * tonlnexmqtbl, attendance reached through ttimetbl, subject bindings in tteacherdcsstbl and
     * time-table rows. Any nonzero count sets del to false and appends that count to msg; 12
     * time-table rows, for example, add "Time Table Record:12".
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton6ActionPerformed
     // Refuses to act while admin.glbObj.form_open is set. Enable, Disable, Edit, Load All Faculty
     // and both student loads use the same guard.
     if(admin.glbObj.form_open)
       {
         JOptionPane.showMessageDialog(null, "Please Close Opened Form first..");
         return;
       }
        
       int idx=jTable1.getSelectedRow();
       
       // teacherid_lst is null before any faculty load, so a selection alone is not enough. The
       // selected row index is then used directly on teacherid_lst and usrid_lst.
       if(idx<0 || teacherid_lst==null )
       {
        JOptionPane.showMessageDialog(null, "Please Select A Faculty");
        return;
       }
       
   
         
        int dialogButton = JOptionPane.YES_NO_OPTION;
        int dialogResult = JOptionPane.showConfirmDialog (this, "Do you really want to delete Faculty","FACULTY DELETE",dialogButton);
        
        if (dialogResult ==JOptionPane.YES_OPTION)
        {
          // Deletion is refused while the faculty still has records in dependent tables.
          
         String tid="";
         tid=teacherid_lst.get(idx).toString();
         String uid="";
         uid=usrid_lst.get(idx).toString();
         
          String msg="";
          boolean del=true;
          /*---------- checking in questionbank------*/
          
         admin.glbObj.tlvStr2="select count(*) from trueguide.tusertbl,trueguide.tteachertbl,trueguide.tonlnexmqtbl where tteachertbl.teacherid=tonlnexmqtbl.teacherid and tusertbl.usrid=tteachertbl.usrid and tonlnexmqtbl.instid=tteachertbl.instid and tteachertbl.teacherid=tonlnexmqtbl.teacherid and tteachertbl.teacherid="+tid+"  ";
         admin.get_generic_ex("");
         
         // Each count is only considered when its query ends with error_code 0. A query that ends
         // with another code adds nothing to msg and leaves del as it was.
         if(admin.log.error_code==0)
         {
             List tmp=(List) admin.glbObj.genMap.get("1");
             int count=Integer.parseInt(tmp.get(0).toString());
             if(count > 0)
             {
                 msg=msg+"\r\nQuestion Count="+tmp.get(0).toString();
                 del=false;
             }
          }
          
          /*--------checking------tattendencetbl------*/
          
         admin.glbObj.tlvStr2="select count(*) from trueguide.tteachertbl,trueguide.tusertbl,trueguide.ttimetbl,trueguide.tattendencetbl where tusertbl.usrid=tteachertbl.usrid and tteachertbl.teacherid=ttimetbl.teacherid   and  ttimetbl.timetblid=tattendencetbl.timetblid  and tteachertbl.instid=ttimetbl.instid and ttimetbl.teacherid="+tid+"  ";
         admin.get_generic_ex("");
         
         if(admin.log.error_code==0)
         {
             List tmp=(List) admin.glbObj.genMap.get("1");
             int count=Integer.parseInt(tmp.get(0).toString());
             if(count > 0)
             {
                 msg=msg+"\r\nAttendance Count="+tmp.get(0).toString();
                 del=false;
             }
          }
          
         
        /*--------checking------tteacherdcsstbl------*/
          
          
         admin.glbObj.tlvStr2="select count(*) From trueguide.tteacherdcsstbl where teacherid="+tid;
         admin.get_generic_ex("");
         
         if(admin.log.error_code==0)
         {
             List tmp=(List) admin.glbObj.genMap.get("1");
             int count=Integer.parseInt(tmp.get(0).toString());
             if(count > 0)
             {
             msg=msg+"\n\nSubject Bindings:"+tmp.get(0).toString();
             del=false;
             }
          }
          
          
          
          
       /*---------Checking in time table------ */
          
         admin.glbObj.tlvStr2="select count(*) From trueguide.ttimetbl where teacherid='"+tid+"'";
         admin.get_generic_ex("");
           
         if(admin.log.error_code==0)
         {
             List tmp=(List) admin.glbObj.genMap.get("1");
             int count=Integer.parseInt(tmp.get(0).toString());
             if(count > 0)
             {
             msg=msg+"\r\nTime Table Record:"+tmp.get(0).toString();
             del=false;
             }
         }
         
        
            
           // One blocking record is enough to stop the delete. The message lists every nonzero
           // count found and points the user to disabling the teacher instead.
           if(del==false)
           {
             JOptionPane.showMessageDialog(null, "Delete Failed, as Record Found for that Faculty, Please make him/her Disable "+msg);
             return;
           }
          else
          {
               // The success message is shown before the delete runs. Only the tteachertbl row is
               // removed, and the list is then reloaded through jButton10 with the current
               // INACTIVE setting.
               JOptionPane.showMessageDialog(null, "Deleted Success "+msg);
               
                String q="delete from trueguide.tteachertbl where teacherid="+tid;
                admin.non_select(q);
                
                jButton10.doClick();
          }
         
         
        }
        
        
        
        
    }//GEN-LAST:event_jButton6ActionPerformed

    /**
     * Sets status 1 for the selected teacher, matching both usrid and teacherid, then reloads.
     * With INACTIVE ticked, the reload lists status 0 only, so the teacher just enabled leaves the
     * table.
     */
    private void jButton14ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton14ActionPerformed
      if(admin.glbObj.form_open)
       {
         JOptionPane.showMessageDialog(null, "Please Close Opened Form first..");
         return;
       }
        
       int idx=jTable1.getSelectedRow();
       
       if(idx<0 || teacherid_lst==null )
       {
        JOptionPane.showMessageDialog(null, "Please Select A Faculty");
        return;
       }
       
       List tmp=null;
       String tid="";
       tid=teacherid_lst.get(idx).toString();
       String uid="";
        
       uid=usrid_lst.get(idx).toString();
        
         
       String q="update trueguide.tteachertbl set status=1 where usrid="+uid+" and teacherid="+tid;
       admin.non_select(q);
                    
       jButton10.doClick();
    }//GEN-LAST:event_jButton14ActionPerformed

    /**
     * Sets status 0 for the selected teacher by usrid and teacherid, then reloads. With INACTIVE
     * unticked, the teacher drops out of the refreshed list of active staff.
     */
    private void jButton15ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton15ActionPerformed
       
       if(admin.glbObj.form_open)
       {
         JOptionPane.showMessageDialog(null, "Please Close Opened Form first..");
         return;
       }
        
       int idx=jTable1.getSelectedRow();
       
       if( idx<0 || teacherid_lst==null  )
       {
        JOptionPane.showMessageDialog(null, "Please Select A Faculty");
        return;
       }
       
       List tmp=null;
       String tid="";
       tid=teacherid_lst.get(idx).toString();
       String uid="";
        
       uid=usrid_lst.get(idx).toString();
        
         
       String q="update trueguide.tteachertbl set status=0 where usrid="+uid+" and teacherid="+tid;
       admin.non_select(q);
                    
       jButton10.doClick();
       
   
    }//GEN-LAST:event_jButton15ActionPerformed

    /**
     * Toggling INACTIVE empties the faculty table so rows loaded under the other status are not
     * shown. The teacher lists stay in memory until jButton10 or jButton1 runs again.
     */
    private void jCheckBox1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox1ActionPerformed
       DefaultTableModel model=(DefaultTableModel) jTable1.getModel();
       while(model.getRowCount()>0)
       {
         model.removeRow(0);
       }
      
    }//GEN-LAST:event_jCheckBox1ActionPerformed

    /**
     * Copies every column of the selected teacher row into admin.glbObj, several values under more
     * than one name, and sets Operation to "Edit". It then opens Teaching_Faculty_Configure, which
     * reads those values. The row index picks the same entry in each parallel list because
     * add_into_table added rows in list order.
     */
    private void jButton13ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton13ActionPerformed
  
       if(admin.glbObj.form_open)
       {
         JOptionPane.showMessageDialog(null, "Please Close Opened Form first..");
         return;
       }
        
       // Only -1, meaning no selection, is checked here. The teacher lists must already have been
       // loaded by jButton1 or jButton10 for the selected row to exist.
       int row=jTable1.getSelectedRow();
        if(row == -1)
        {
           JOptionPane.showMessageDialog(null, "Please Select A Faculty");
           return;
        }
        admin.glbObj.ctrl_teacher_contact_no=contact_lst.get(row).toString();
        admin.glbObj.teacher_dob=admin.glbObj.ctrl_teacher_dob=dob_lst.get(row).toString();
        admin.glbObj.teacher_gender=admin.glbObj.ctrl_teacher_gender=gender_lst.get(row).toString();
        admin.glbObj.teacher_spouse_name=admin.glbObj.ctrl_teacher_spousename=spousename_lst.get(row).toString();
        admin.glbObj.teacher_addr=admin.glbObj.ctrl_teacher_address=address_lst.get(row).toString();
        admin.glbObj.teacher_mart_status=admin.glbObj.ctrl_teacher_mstat=maritalstat_lst.get(row).toString();
        admin.glbObj.ctrl_teacher_mobno=admin.glbObj.cntrl_teacher_mobno=loginid_lst.get(row).toString();
        admin.glbObj.ctrl_teacher_passwd=admin.glbObj.teacher_ctrl_password=admin.glbObj.cntrl_teacher_password=passwd_lst.get(row).toString();
        admin.glbObj.ctrl_teacher_staff_type=admin.glbObj.staff_type=staff_type_lst.get(row).toString();
        admin.glbObj.ctrl_teacher_class_teacher=classteacher_lst.get(row).toString();
        admin.glbObj.ctrl_teacher_join_dt= admin.glbObj.joining_date=jdate_lst.get(row).toString();
        admin.glbObj.ctrl_teacher_post=post_lst.get(row).toString();
        admin.glbObj.ctrl_teacher_qual=admin.glbObj.teacher_qualif=qual_lst.get(row).toString();
        admin.glbObj.ctrl_teacher_net_exm=admin.glbObj.teacher_net_exam=netexm_lst.get(row).toString();
        admin.glbObj.ctrl_teacher_fdp_cur=admin.glbObj.teacher_fdp=fdp_lst.get(row).toString();
        admin.glbObj.ctrl_stat_cur=stat_lst.get(row).toString();
        admin.glbObj.ctrl_teacher_user_name=usrname_lst.get(row).toString();
        admin.glbObj.ctrl_teacher_userid=usrid_lst.get(row).toString();
        admin.glbObj.teacherid_ctrlpnl=teacherid_lst.get(row).toString();
        admin.glbObj.teacher_ctrl_pan=pan_lst.get(row).toString();
        admin.glbObj.teacher_ctrl_dl=dl_lst.get(row).toString();
        admin.glbObj.teacher_ctrl_adhar=adhar_lst.get(row).toString();
        admin.glbObj.add_qual=add_qual.get(row).toString();
        admin.glbObj.nconf=nconf.get(row).toString();
        admin.glbObj.inconf=inconf.get(row).toString();
        admin.glbObj.npaper=npaper.get(row).toString();
        admin.glbObj.intpaper=intpaper.get(row).toString();
        admin.glbObj.active_memeber=active_memeber.get(row).toString();
        admin.glbObj.passion_mem=passion_mem.get(row).toString();
        admin.glbObj.awards=awards.get(row).toString();
        admin.glbObj.teacher_ctrl_uan=fuan_no_lst.get(row).toString();
        admin.glbObj.teacher_ctrl_esn=fesi_no_lst.get(row).toString();
        admin.glbObj.religion=religion_lst.get(row).toString();
        admin.glbObj.category=category_lst.get(row).toString();
        admin.glbObj.blood_group=bloodgrp_lst.get(row).toString();
        admin.glbObj.caste=caste_lst.get(row).toString();
        admin.glbObj.ind_exp=indu_exp_lst.get(row).toString();
        admin.glbObj.acadmic_exp=acad_exp_lst.get(row).toString();
        admin.glbObj.teacher_qualif2=qual_lst2.get(row).toString();
        admin.glbObj.teacher_phd=phd_lst.get(row).toString();
        admin.glbObj.Operation="Edit";
        Teaching_Faculty_Configure obj=new Teaching_Faculty_Configure();
        obj.setVisible(true);
    }//GEN-LAST:event_jButton13ActionPerformed

    /**
     * Loads every teacher of the current instid with the status chosen by the INACTIVE box ("1"
     * unticked, "0" ticked), ordered by user name, and refills the table. A sub unit must be
     * chosen first, and a modal wait dialog stays up while the query runs.
     */
    private void jButton10ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton10ActionPerformed

        if(admin.glbObj.form_open)
       {
         JOptionPane.showMessageDialog(null, "Please Close Opened Form first..");
         return;
       }
        
    int ind=jComboBox7.getSelectedIndex();
    // Index 0 is the "Select" placeholder and -1 means nothing is selected, as after
    // removeAllItems; both stop the load.
    if(ind==0 || ind==-1)
      {
        JOptionPane.showMessageDialog(null, "Please select sub unit");
        return;
      }
        
    String staff_status="1";
    if(jCheckBox1.isSelected())
    {
      staff_status="0";
    }
       
  // setVisible(true) on a modal dialog blocks the calling thread until the dialog is hidden. The
  // dialog is therefore shown from its own thread while this handler goes on to run the query, and
  // every exit path below hides it again.
  final JDialog dlg = new JDialog();  // modal dialog
  JPanel sliderPanel = new JPanel();
  Label lb=new Label("Fetching Data From Server...");
  lb.setBackground(Color.WHITE);
  dlg.setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
  dlg.setModal(true);

 
  dlg.add(sliderPanel,BorderLayout.CENTER);
  dlg.add(lb,BorderLayout.CENTER);
  dlg.pack();
  dlg.setLocation(100, 100);
  dlg.setResizable(false);
  dlg.setTitle("Please Wait");
  dlg.setLocationRelativeTo(this);

  Thread t = new Thread(new Runnable() {
      @Override
      public void run() {
      dlg.setVisible(true);
      }   
  });
  t.start();  
        
       /*         0               1         2    3        4                5       6                7     8         9          10           11             12          13       14       15   16      17       18        19       20     21     22      23          24    25         26      27         28        29              30              31  32    33      34         35         36     37      38          39      40         41*/
    admin.glbObj.tlvStr2 = "select contactno,dob,age,gender,spousename,address,maritalstatus,mobno,password,stafftype,classteacher,joiningdate1,postname,qualification1,netexam1,fdp1,tteachertbl.status,usrname,tteachertbl.usrid,teacherid,pan,dl,adhar,add_qual,nconf,inconf,npaper,intpaper,active_memeber,passion_mem,awards, uanno1,esnno1,acadmic_exp,indus_exp, religion, category, bgroup,tusertbl.caste, qualification2,phd from trueguide.tusertbl,trueguide.tteachertbl where instid='"+admin.glbObj.instid+"' and tteachertbl.status='"+staff_status+"' and tteachertbl.usrid=tusertbl.usrid order by usrname";
    // Same column order as jButton1's query, so the same genMap keys "1" to "41" apply. This
    // version selects stafftype and postname where jButton1 selects stafftype1 and postname1.
    admin.get_generic_ex("");
        
        
        
    
            
        if(admin.log.error_code==101)
        {
            dlg.setVisible(false);
            JOptionPane.showMessageDialog(null, "Please, Check Internet Connection!!");
            return;
        }
        
        // No teacher with the requested status: the table is emptied, the dialog hidden, and the
        // teacher lists keep their earlier contents.
        if(admin.log.error_code==2)
        {
            DefaultTableModel model=(DefaultTableModel) jTable1.getModel();
            while(model.getRowCount()>0)
            {
             model.removeRow(0);
            }
            dlg.setVisible(false);
            JOptionPane.showMessageDialog(null, "No teacher Added in this Institution, please add First");
            return;
        }
        
        if(admin.log.error_code!=0)
        {
            dlg.setVisible(false);
            JOptionPane.showMessageDialog(null, "ERROR CODE: "+admin.log.error_code);
            return;
        }
  
        contact_lst=(List) admin.glbObj.genMap.get("1");
        dob_lst=(List) admin.glbObj.genMap.get("2");
        age_lst=(List) admin.glbObj.genMap.get("3");
        gender_lst=(List) admin.glbObj.genMap.get("4");
        spousename_lst=(List) admin.glbObj.genMap.get("5");
        address_lst=(List) admin.glbObj.genMap.get("6");
        maritalstat_lst=(List) admin.glbObj.genMap.get("7");
        loginid_lst=(List) admin.glbObj.genMap.get("8");
        passwd_lst=(List) admin.glbObj.genMap.get("9");
        staff_type_lst=(List) admin.glbObj.genMap.get("10");
        classteacher_lst=(List) admin.glbObj.genMap.get("11");
        jdate_lst=(List) admin.glbObj.genMap.get("12");
        post_lst=(List) admin.glbObj.genMap.get("13");
        qual_lst=(List) admin.glbObj.genMap.get("14");
        netexm_lst=(List) admin.glbObj.genMap.get("15");
        fdp_lst=(List) admin.glbObj.genMap.get("16");
        stat_lst=(List) admin.glbObj.genMap.get("17");
        usrname_lst=(List) admin.glbObj.genMap.get("18");
        usrid_lst=(List) admin.glbObj.genMap.get("19");
        teacherid_lst=(List) admin.glbObj.genMap.get("20");
        pan_lst=(List) admin.glbObj.genMap.get("21");
        dl_lst=(List) admin.glbObj.genMap.get("22");
        adhar_lst=(List) admin.glbObj.genMap.get("23");
        add_qual=(List) admin.glbObj.genMap.get("24");
        nconf=(List) admin.glbObj.genMap.get("25");
        inconf=(List) admin.glbObj.genMap.get("26");
        npaper=(List) admin.glbObj.genMap.get("27");
        intpaper=(List) admin.glbObj.genMap.get("28");
        active_memeber=(List) admin.glbObj.genMap.get("29");
        passion_mem=(List) admin.glbObj.genMap.get("30");
        awards=(List) admin.glbObj.genMap.get("31");
        
        fuan_no_lst=(List) admin.glbObj.genMap.get("32");
        fesi_no_lst=(List) admin.glbObj.genMap.get("33");
        acad_exp_lst=(List) admin.glbObj.genMap.get("34");
        indu_exp_lst=(List) admin.glbObj.genMap.get("35");
        
        
        religion_lst= (List) admin.glbObj.genMap.get("36");
        category_lst= (List) admin.glbObj.genMap.get("37");
        bloodgrp_lst= (List) admin.glbObj.genMap.get("38");
        caste_lst=(List) admin.glbObj.genMap.get("39");
        qual_lst2=(List) admin.glbObj.genMap.get("40");
        phd_lst=(List) admin.glbObj.genMap.get("41");
        /*---------GLOBAL VALUES-------------*/
        admin.glbObj.teacher_username_lst=usrname_lst;
        admin.glbObj.teacherid_lst=teacherid_lst;
        admin.glbObj.teacher_usrid_lst=usrid_lst;
        
        // The wait dialog is hidden only after the table has been filled.
        add_into_table();
        dlg.setVisible(false);
    }//GEN-LAST:event_jButton10ActionPerformed


    /**
     * A key press on the faculty table clears the selected-teacher values on admin.glbObj and sets
     * faculty_table_indx to -1, so forms reading them see no teacher chosen. The selection colour
     * turns light grey.
     */
    private void jTable1KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTable1KeyPressed
       jTable1.setSelectionBackground(Color.lightGray);
       
       admin.glbObj.teacherid_ctrlpnl="";
       admin.glbObj.ctrl_teacher_userid="";
       admin.glbObj.ctrl_teacher_user_name="";
       
       admin.glbObj.ctrl_teacher_contact_no="";
       admin.glbObj.cntrl_teacher_mobno="";
       admin.glbObj.teacher_ctrl_pan="";
       admin.glbObj.teacher_ctrl_dl="";
    
       admin.glbObj.teacher_ctrl_adhar="";
       admin.glbObj.teacher_ctrl_password="";

       admin.glbObj.faculty_table_indx=-1;
    
    }//GEN-LAST:event_jTable1KeyPressed

    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable1MouseClicked
         jTable1.setSelectionBackground(Color.BLACK);
    }//GEN-LAST:event_jTable1MouseClicked

    /**
     * Loads academic years or batches for the chosen sub unit into jComboBox5. First it makes the
     * chosen sub unit the current institution for every later query.
     */
    private void jButton17ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton17ActionPerformed
        
    int non_acm_ind=jComboBox10.getSelectedIndex();
    if(non_acm_ind==0 || non_acm_ind==-1)
      {
        JOptionPane.showMessageDialog(null, "PLEASE SELECT THE MAIN UNIT");
        return;
      }
      // The -1 offset accounts for "Select": main-unit index 3 reads entry 2 of
      // non_academic_instid_lst.
      admin.glbObj.non_academic_instid_cur=admin.glbObj.non_academic_instid_lst.get(non_acm_ind-1).toString();
        
    int inst_ind=jComboBox7.getSelectedIndex();
    if(inst_ind==0 || inst_ind==-1)
      {
        JOptionPane.showMessageDialog(null, "PLEASE SELECT THE SUB UNIT");
        return;
      }
     
    // instid, the unit's cid and its name are all taken at inst_ind-1 from the linked lists. The
    // name is stored twice, as inst_name (used in the faculty report heading) and as
    // linked_instname.
    admin.glbObj.instid=linked_instid_lst.get(inst_ind-1).toString();
    admin.glbObj.linked_inst_cid_cur=linked_inst_cid_lst.get(inst_ind-1).toString();
    admin.glbObj.inst_name=linked_instname_lst.get(inst_ind-1).toString();
    admin.glbObj.linked_instname=admin.glbObj.inst_name;
        
    
    if(stud_view_cur.equalsIgnoreCase("0"))
    {
      // Years come newest first (srno descending). batchid, status, year, prev and next are kept
      // as parallel lists on admin.glbObj in that order.
      admin.glbObj.tlvStr2="select batchid,status,year,prev,next from trueguide.tbatchtbl where instid="+admin.glbObj.instid+" order by srno desc ";
      admin.get_generic_ex("");
        
      admin.glbObj.batchid_lst=(List)admin.glbObj.genMap.get("1");
      admin.glbObj.status_lst=(List)admin.glbObj.genMap.get("2");
      admin.glbObj.btc_year_lst=(List)admin.glbObj.genMap.get("3");
      admin.glbObj.prevbatch_lst=(List)admin.glbObj.genMap.get("4");
      admin.glbObj.next_batchid_lst=(List)admin.glbObj.genMap.get("5");
      
      if(admin.log.error_code==2)
      {
         jComboBox5.removeAllItems();
         jComboBox5.addItem("Select");
         
         JOptionPane.showMessageDialog(null, "NO ACADEMIC YEARS FOUND");
         return;
      }
      
      
      if(admin.log.error_code!=0)
      {
         JOptionPane.showMessageDialog(null, "ERROR CODE: "+admin.log.error_code);
         return;
      }
      
      jComboBox5.removeAllItems();
      jComboBox5.addItem("Select");
      
      for(int i=0;i<admin.glbObj.batchid_lst.size();i++)
      {
          // Labels depend on two flags. prev "1" marks a data-entry year; otherwise status "2"
          // marks the latest batch; any other row shows the plain year. A row at list position 0
          // with prev "0" and status "2" becomes combo index 1 and is selected.
          if(admin.glbObj.prevbatch_lst.get(i).toString().equals("1"))
           jComboBox5.addItem(admin.glbObj.btc_year_lst.get(i).toString()+"- DATA ENTRY");
          else if(admin.glbObj.status_lst.get(i).toString().equals("2"))
          {
           jComboBox5.addItem(admin.glbObj.btc_year_lst.get(i).toString()+"- LATEST BATCH");
           // Selecting the latest batch fires jComboBox5ActionPerformed, which clicks jButton7, so
           // that year's classes load without another click. i+1 accounts for the "Select" entry.
           jComboBox5.setSelectedIndex(i+1);
          }
          else
           jComboBox5.addItem(admin.glbObj.btc_year_lst.get(i).toString()); 
      }
      
    }
    else
    {
     // Batch view: named batches come from tinstbatchtbl for the institution. Their ids are kept
     // in instbatchid_lst in combo order for jButton7.
     admin.glbObj.tlvStr2= "select instbatchid,instbatch from trueguide.tinstbatchtbl where instid='" + admin.glbObj.instid + "'";
     admin.get_generic_ex("");
     
     if(admin.log.error_code==2)
     {
         JOptionPane.showMessageDialog(null, "NO BATCHES FOUND, PLEASE SELECT ACADEMIC YEAR");
         return;
     }
     
     if(admin.log.error_code!=0)
     {
         JOptionPane.showMessageDialog(null, "ERROR CODE: "+admin.log.error_code);
         return;
     }
     
     admin.glbObj.instbatchid_lst=(List) admin.glbObj.genMap.get("1");
     admin.glbObj.instbatch_lst=(List) admin.glbObj.genMap.get("2");
     
     jComboBox5.removeAllItems();
     jComboBox5.addItem("Select");
     
     // The null check on instbatchid_lst ends the loop at once when no list was returned.
     for(int i=0;admin.glbObj.instbatchid_lst!=null && i<admin.glbObj.instbatchid_lst.size();i++)
     {
       jComboBox5.addItem(admin.glbObj.instbatch_lst.get(i).toString());
     }
    
    }
    
    }//GEN-LAST:event_jButton17ActionPerformed

    /**
     * Any year or batch change empties the faculty table and resets the stored student row index.
     * Only a real entry goes on to load classes.
     */
    private void jComboBox5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox5ActionPerformed
         DefaultTableModel model=null;
         model=(DefaultTableModel) jTable1.getModel();
         while(model.getRowCount()>0)
         {
          model.removeRow(0);
         }
         admin.glbObj.student_search_table_indx=-1;
         int ind=jComboBox5.getSelectedIndex();
         if(ind>0)
         {
            // year_combo remembers the chosen year position, and batch_combo is set to -1 because
            // a year, not a named batch, was chosen.
            admin.glbObj.year_combo=ind;
            admin.glbObj.batch_combo=-1;
            jButton7.doClick();
         }
         parent_search=false;
         class_wise_search=false;
         sec_wise_search=false;
    }//GEN-LAST:event_jComboBox5ActionPerformed

    /**
     * Loads the classes of the chosen year or batch into jComboBox4. The student view decides
     * which tables are read and which parallel lists receive the rows.
     */
    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton7ActionPerformed
     
     if(stud_view_cur.equalsIgnoreCase("0"))
     {
      int ind=jComboBox5.getSelectedIndex();
      if(ind==0 || ind==-1)
       {
        JOptionPane.showMessageDialog(null, "PLEASE SELECT THE YEAR");
        return;
       }
      
      // The id is read at ind-1 from batchid_lst, which was filled in the same order as the combo
      // entries, so combo index 1 is the newest year.
      admin.glbObj.selected_batchid=admin.glbObj.batchid_lst.get(ind-1).toString();
      admin.glbObj.batch_cur=admin.glbObj.btc_year_lst.get(ind-1).toString();
      // Only classes with ctype '0' are listed, in pclasstbl.srno order. The six columns land in
      // the acdm_yr_* lists used later by jButton8, jButton2 and jButton9.
      admin.glbObj.tlvStr2="select batchid,classname,tinstclasstbl.classid,atttype, batch, ctype  from trueguide.pclasstbl,trueguide.tinstclasstbl where pclasstbl.classid=tinstclasstbl.classid and instid='"+admin.glbObj.instid+"' and batchid='"+admin.glbObj.selected_batchid+"' and ctype='0' order by pclasstbl.srno";
      admin.get_generic_ex("");
      
      admin.glbObj.acdm_yr_batchid_lst=(List) admin.glbObj.genMap.get("1");
      admin.glbObj.acdm_yr_classname_lst=(List) admin.glbObj.genMap.get("2");
      admin.glbObj.acdm_yr_classid_lst=(List) admin.glbObj.genMap.get("3");
      admin.glbObj.acdm_year_atttype_lst=(List) admin.glbObj.genMap.get("4");
      admin.glbObj.acdm_year_batch_lst=(List) admin.glbObj.genMap.get("5");
      admin.glbObj.acdm_yr_ctype_lst=(List) admin.glbObj.genMap.get("6");
      
      if(admin.log.error_code==2)
      {
          jComboBox4.removeAllItems();
          jComboBox4.addItem("Select");
          
          JOptionPane.showMessageDialog(null, "SORRY, NO CLASS FOUND");
          return;
      }
      
      if(admin.log.error_code!=0)
      {
          JOptionPane.showMessageDialog(null, "ERROR CODE: "+admin.log.error_code);
          return;
      }
      
      jComboBox4.removeAllItems();
      jComboBox4.addItem("Select");
      
      for(int i=0;i<admin.glbObj.acdm_yr_classid_lst.size();i++)
      {
       jComboBox4.addItem(admin.glbObj.acdm_yr_classname_lst.get(i).toString());
      }
      
     }
     else
     {
      
      int ind=jComboBox5.getSelectedIndex();
      if(ind==0 || ind==-1)
       {
        JOptionPane.showMessageDialog(null, "PLEASE SELECT THE BATCH");
        return;
       }
     
      String instbatchid_cur="";
      // Batch view: the named batch's id is read from instbatchid_lst at the same index-1 offset.
      instbatchid_cur=admin.glbObj.instbatchid_lst.get(ind-1).toString();
      
      // Joins the institution's classes with their names and batches for the named batch, without
      // a ctype filter. The five columns land in the batch_* lists.
      admin.glbObj.tlvStr2="select tinstclasstbl.classid,tinstclasstbl.batchid,classname,batch,ctype from trueguide.tinstclasstbl,trueguide.pclasstbl,trueguide.tbatchtbl where tinstclasstbl.instid='"+admin.glbObj.instid+"' and instbatchid='"+instbatchid_cur+"' and pclasstbl.classid=tinstclasstbl.classid and tbatchtbl.batchid=tinstclasstbl.batchid";
      admin.get_generic_ex("");
      
      // With no classes, both the class and section combos are emptied without a "Select" entry,
      // so later index checks see -1.
      if(admin.log.error_code==2)
      {
         jComboBox4.removeAllItems();
         jComboBox6.removeAllItems();
         
         JOptionPane.showMessageDialog(null, "NO CLASSES ATTACHED TO THIS BATCH");
         return;
      }
      
      if(admin.log.error_code!=0)
      {
          JOptionPane.showMessageDialog(null, "ERROR CODE: "+admin.log.error_code);
          return;
      }
      
      admin.glbObj.batch_classid_lst=(List) admin.glbObj.genMap.get("1");
      admin.glbObj.batch_batchid_lst=(List) admin.glbObj.genMap.get("2");
      admin.glbObj.batch_classname_lst=(List) admin.glbObj.genMap.get("3");
      admin.glbObj.batch_batch_lst=(List) admin.glbObj.genMap.get("4");
      admin.glbObj.batch_ctype_lst=(List) admin.glbObj.genMap.get("5");
      
      jComboBox4.removeAllItems();
      jComboBox6.removeAllItems();
      
      jComboBox4.removeAllItems();
      jComboBox4.addItem("Select");
      for(int i=0;i<admin.glbObj.batch_classid_lst.size();i++)
      {
       jComboBox4.addItem(admin.glbObj.batch_classname_lst.get(i).toString());
      }
     }
    }//GEN-LAST:event_jButton7ActionPerformed

    private void jComboBox4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox4ActionPerformed
        DefaultTableModel model=null;
         model=(DefaultTableModel) jTable1.getModel();
         while(model.getRowCount()>0)
         {
          model.removeRow(0);
         }
         admin.glbObj.student_search_table_indx=-1;
         int ind=jComboBox4.getSelectedIndex();
         if(ind>0)
         {
             // Clicks jButton8 to load sections. doClick has no effect while jButton8 is disabled,
             // which jComboBox6ActionPerformed does; a student load re-enables it.
             jButton8.doClick();
         }
         
         parent_search=false;
         class_wise_search=false;
         sec_wise_search=false;
         
    }//GEN-LAST:event_jComboBox4ActionPerformed

    /**
     * Loads the sections of the chosen class into jComboBox6. It also stores the class's id,
     * batch, name and type on admin.glbObj.
     */
    private void jButton8ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton8ActionPerformed
    
     if(stud_view_cur.equalsIgnoreCase("0"))
     {
      int index=jComboBox4.getSelectedIndex();
      if(index==-1 || index==0)
      {
         JOptionPane.showMessageDialog(null, "PLEASE SELECT CLASS");
         return;
      }
      
      // The chosen class sets classid, batch_id, class_name and class_type_cur from the acdm_yr_*
      // lists at index-1. The section query then filters on classid, batch_id and ctype 0.
      admin.glbObj.classid=admin.glbObj.acdm_yr_classid_lst.get(index-1).toString();
      admin.glbObj.batch_id=admin.glbObj.acdm_yr_batchid_lst.get(index-1).toString();
      admin.glbObj.class_name=admin.glbObj.acdm_yr_classname_lst.get(index-1).toString();
      admin.glbObj.class_type_cur=admin.glbObj.acdm_yr_ctype_lst.get(index-1).toString();
      admin.glbObj.tlvStr2="select secdesc from trueguide.tclasectbl where instid='"+admin.glbObj.instid+"' and classid='"+admin.glbObj.classid+"' and batchid='"+admin.glbObj.batch_id+"' and ctype = 0";
      admin.get_generic_ex("");
      
      if(admin.log.error_code==2) 
      {
         jComboBox6.removeAllItems();
         jComboBox6.addItem("Select");
         
         JOptionPane.showMessageDialog(null, "NO SECTION FOUND, Please create section first from Academic Section > Class Settings");
         return;
      }
      
      if(admin.log.error_code!=0)
      {
          JOptionPane.showMessageDialog(null, "ERROR CODE:"+admin.log.error_code);
          return;
      }
      
      // Section descriptions serve as section ids: sec_id_lst holds secdesc text, and the student
      // queries compare secdesc with the chosen entry.
      admin.glbObj.sec_id_lst=(List) admin.glbObj.genMap.get("1");
      
      jComboBox6.removeAllItems();
      jComboBox6.addItem("Select");

      for(int i=0;admin.glbObj.sec_id_lst!=null && i<admin.glbObj.sec_id_lst.size();i++)
      {
       jComboBox6.addItem(admin.glbObj.sec_id_lst.get(i).toString());
      }
     }
     else
     {
      int index=jComboBox4.getSelectedIndex();
      if(index==-1 || index==0)
      {
         JOptionPane.showMessageDialog(null, "PLEASE SELECT CLASS");
         return;
      }
      
      // Batch view: the same four class values come from the batch_* lists at index-1, and the
      // section query has no ctype filter.
      admin.glbObj.classid=admin.glbObj.batch_classid_lst.get(index-1).toString();
      admin.glbObj.batch_id=admin.glbObj.batch_batchid_lst.get(index-1).toString();
      admin.glbObj.class_type_cur=admin.glbObj.batch_ctype_lst.get(index-1).toString();
      admin.glbObj.class_name=admin.glbObj.batch_classname_lst.get(index-1).toString();
      admin.glbObj.tlvStr2="select secdesc from trueguide.tclasectbl where instid='"+admin.glbObj.instid+"' and classid='"+admin.glbObj.classid+"' and batchid='"+admin.glbObj.batch_id+"'";
      admin.get_generic_ex("");
      
      // genMap is read before the error checks. A non-zero code other than 101 or 2 still refills
      // the section combo from whatever list is returned.
      admin.glbObj.sec_id_lst=(List) admin.glbObj.genMap.get("1");
      
      if(admin.log.error_code==101)
      {
          JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
          return;
      }
      
      if(admin.log.error_code==2)
      {
         jComboBox6.removeAllItems();
         jComboBox6.addItem("Select");
         
         JOptionPane.showMessageDialog(null, "No Section Found");
         return;
      }
      
      jComboBox6.removeAllItems();
      jComboBox6.addItem("Select");

      for(int i=0;i<admin.glbObj.sec_id_lst.size();i++)
      {
       jComboBox6.addItem(admin.glbObj.sec_id_lst.get(i).toString());
      }
     }
    }//GEN-LAST:event_jButton8ActionPerformed

    private void jComboBox6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox6ActionPerformed
      DefaultTableModel model=null;
      model=(DefaultTableModel) jTable1.getModel();
      while(model.getRowCount()>0)
       {
          model.removeRow(0);
       }
      
      // Disabling jButton8 here is undone at the end of jButton2 and jButton9.
      jButton8.setEnabled(false);
         
      parent_search=false;
      class_wise_search=false;
      sec_wise_search=false;
    }//GEN-LAST:event_jComboBox6ActionPerformed

    private void jTextField2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextField2ActionPerformed
    }//GEN-LAST:event_jTextField2ActionPerformed

    /**
     * Searches students of the chosen class, or section, whose user name contains the typed text.
     * A year or batch and a class must be chosen, and the section is optional. The results are
     * copied to admin.glbObj and shown through add_into_table_2.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed

        admin.glbObj.student_search_table_indx=-1;
        
    if(admin.glbObj.form_open)
    {
      JOptionPane.showMessageDialog(null, "Please close opened Form first..");
      return;
    }
    
     // The raw text is kept in admin.glbObj.search_pattern; an empty or spaces-only entry is
     // refused.
     admin.glbObj.search_pattern=jTextField2.getText().toString();
     if(admin.glbObj.search_pattern.trim().length()==0)
        {
          JOptionPane.showMessageDialog(null, "Please enter the student name!!!");
          return;
        }
     
     // quotes doubled so the pattern stays inside the SQL literal
     String pattern_sql=admin.glbObj.search_pattern.replace("'", "''");
     
     paret_stud_usrid_lst=null;
     
   // Roll is tested first, so if both boxes were ticked roll order wins. The chosen ordering is
   // written to admin.glbObj as two flags.
   if(jCheckBox5.isSelected())
   {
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
   
   // Index 0 or below means no real year, batch or class is chosen, and the search stops with a
   // message.
   if(jComboBox5.getSelectedIndex() <= 0){
       
       JOptionPane.showMessageDialog(null, "PLEASE SELECT THE YEAR OR BATCH");
       return;
      }
   
      if(jComboBox4.getSelectedIndex() <=0){
          JOptionPane.showMessageDialog(null,"PLEASE SELECT THE CLASS");
          return;
      }
   
   
    // Batch view: the class id and batch id come from the batch_* lists filled by jButton7's batch
    // branch, at class_ind-1.
    if(stud_view_cur.equalsIgnoreCase("1"))
    {
      int year_ind=jComboBox5.getSelectedIndex();
      int class_ind=jComboBox4.getSelectedIndex();
      if(class_ind==0 || class_ind==-1)
       {
           JOptionPane.showMessageDialog(null, "Please select the class!!!");
           return;
       }
      admin.glbObj.classid_search=admin.glbObj.batch_classid_lst.get(class_ind-1).toString();
      admin.glbObj.batch_id=admin.glbObj.batch_batchid_lst.get(class_ind-1).toString();
      admin.glbObj.classname_search=jComboBox4.getSelectedItem().toString();
      admin.glbObj.classname_ctrlpnl=admin.glbObj.classname_search;
      admin.glbObj.class_type_cur="0";
      admin.glbObj.ctrl_class_type_cur="0";
      int sec_ind=jComboBox6.getSelectedIndex();
      // A chosen section is stored as secid_search and exam_section, with its display text in
      // secdesc_ctrlpnl.
      if(sec_ind>0)
      {
       admin.glbObj.secid_search=admin.glbObj.sec_id_lst.get(sec_ind-1).toString();
       admin.glbObj.exam_section=admin.glbObj.secid_search;
       admin.glbObj.secdesc_ctrlpnl=jComboBox6.getSelectedItem().toString();
      }
      
      // With no section chosen, both the search id and its display value become "NA".
      if(sec_ind==0 || sec_ind==-1)
      {
       admin.glbObj.secid_search="NA";
       admin.glbObj.secdesc_ctrlpnl="NA";
      }
      
      
     // Class index 2 with section index 0 gives a class-wide search; class index 2 with section
     // index 1 gives a section-wide search. The second test runs last, so it alone sets
     // sec_wise_search.
     if(class_ind>0)
     {
        if((sec_ind==-1 || sec_ind==0)) 
        {
         admin.glbObj.search_stud_by="Class";
         class_wise_search=true;
         sec_wise_search=false;
        }
     }
     
     if( class_ind>0 && sec_ind>0)
     {
           admin.glbObj.search_stud_by="Section";
           sec_wise_search=true;
           class_wise_search=false;
     }
     
    }
    else
    {
      // Academic-year view: the class values come from the acdm_yr_* lists, and the class's
      // attendance type is also stored as atttype.
      int year_ind=jComboBox5.getSelectedIndex();
      int class_ind=jComboBox4.getSelectedIndex();
      if(class_ind==0 || class_ind==-1)
       {
           JOptionPane.showMessageDialog(null, "Please select the class!!!");
           return;
       }
      admin.glbObj.classid_search=admin.glbObj.acdm_yr_classid_lst.get(class_ind-1).toString();
      admin.glbObj.batch_id=admin.glbObj.acdm_yr_batchid_lst.get(class_ind-1).toString();
      admin.glbObj.classname_search=jComboBox4.getSelectedItem().toString();
      admin.glbObj.classname_ctrlpnl=admin.glbObj.classname_search;
      admin.glbObj.atttype=admin.glbObj.acdm_year_atttype_lst.get(class_ind-1).toString();
      admin.glbObj.class_type_cur="0";
      admin.glbObj.ctrl_class_type_cur="0";
      int sec_ind=jComboBox6.getSelectedIndex();
      if(sec_ind>0)
      {
       admin.glbObj.secid_search=admin.glbObj.sec_id_lst.get(sec_ind-1).toString();
       admin.glbObj.exam_section=admin.glbObj.secid_search;
       admin.glbObj.secdesc_ctrlpnl=jComboBox6.getSelectedItem().toString();
      }
      
      if(sec_ind==0 || sec_ind==-1)
      {
       admin.glbObj.secid_search="NA";
       admin.glbObj.secdesc_ctrlpnl="NA";
      }
     
      
     if(class_ind>0)
     {
        if((sec_ind==-1 || sec_ind==0)) 
        {
         admin.glbObj.search_stud_by="Class";
         class_wise_search=true;
         sec_wise_search=false;
        }
     }
     
     if( class_ind>0 && sec_ind>0)
     {
           admin.glbObj.search_stud_by="Section";
           sec_wise_search=true;
           class_wise_search=false;
     }
    }
    
     // Builds the optional gender condition appended to every student query below; index 0 leaves
     // it empty.
     String gen_con="";
     int gender_ind=jComboBox11.getSelectedIndex();
     if(gender_ind>0)
     {
      String gender_cur=jComboBox11.getSelectedItem().toString();
      gen_con=" and gender='"+gender_cur+"' ";
     }
     
// Class-wide name search: students of the class, batch and ctype '0' whose names match the
// pattern, plus the gender condition.
if(class_wise_search)
{
    parent_search=false;
    if(admin.glbObj.visible)
    {
     // Three orderings. Roll order drops students whose rollno is 'NA' and sorts by its integer
     // value; alphabetical sorts by user name; the third adds no ORDER BY. The pattern is wrapped
     // in % on both sides, so "abc" matches any name containing it.
     if(admin.glbObj.oby_rollno)
      admin.glbObj.tlvStr2 = "select studid,remark,tstudenttbl.usrid,secdesc,rollno,tstudenttbl.status,admstat,afps,usrname,mobno,tusertbl.adhar,password,contactno,street,dob,mothername,admno,stsno,usnno,fathername,fcontact,mcontact,caste,incmno,lastschl,gender,bgroup,category,religion,handicap,orphan, singleparent, ews, singlegirlchild, birthplace,examseatno from trueguide.tstudenttbl,trueguide.tusertbl where UPPER(usrname) like UPPER('%"+pattern_sql+"%') and instid='"+admin.glbObj.instid+"' and classid='"+admin.glbObj.classid_search+"' and batchid='"+admin.glbObj.batch_id+"' and ctype='"+admin.glbObj.class_type_cur+"' and tstudenttbl.usrid=tusertbl.usrid and rollno!='NA'"+gen_con+" order by cast(rollno as integer)";
     else if(admin.glbObj.oby_aplha)
      admin.glbObj.tlvStr2 = "select studid,remark,tstudenttbl.usrid,secdesc,rollno,tstudenttbl.status,admstat,afps,usrname,mobno,tusertbl.adhar,password,contactno,street,dob,mothername,admno,stsno,usnno,fathername,fcontact,mcontact,caste,incmno,lastschl,gender,bgroup,category,religion,handicap,orphan, singleparent, ews, singlegirlchild, birthplace,examseatno from trueguide.tstudenttbl,trueguide.tusertbl where UPPER(usrname) like UPPER('%"+pattern_sql+"%') and instid='"+admin.glbObj.instid+"' and classid='"+admin.glbObj.classid_search+"' and batchid='"+admin.glbObj.batch_id+"' and ctype='"+admin.glbObj.class_type_cur+"' and tstudenttbl.usrid=tusertbl.usrid"+gen_con+" order by usrname ASC";
     else 
     admin.glbObj.tlvStr2 = "select studid,remark,tstudenttbl.usrid,secdesc,rollno,tstudenttbl.status,admstat,afps,usrname,mobno,tusertbl.adhar,password,contactno,street,dob,mothername,admno,stsno,usnno,fathername,fcontact,mcontact,caste,incmno,lastschl,gender,bgroup,category,religion,handicap,orphan, singleparent, ews, singlegirlchild, birthplace,examseatno from trueguide.tstudenttbl,trueguide.tusertbl where UPPER(usrname) like UPPER('%"+pattern_sql+"%') and instid='"+admin.glbObj.instid+"' and classid='"+admin.glbObj.classid_search+"' and batchid='"+admin.glbObj.batch_id+"' and ctype='"+admin.glbObj.class_type_cur+"' and tstudenttbl.usrid=tusertbl.usrid"+gen_con+"";
      
    }
    // Columns are keyed "1" to "36" by position: studid "1", secdesc "4", rollno "5", status "6",
    // usrname "9", usnno "19", caste "23", incmno "24", lastschl "25" and examseatno "36". The
    // lists are copied before error_code is checked.
    admin.get_generic_ex("");

    admin.glbObj.studids_lst=(List)  admin.glbObj.genMap.get("1");
    admin.glbObj.remarks_lst=(List) admin.glbObj.genMap.get("2");
    admin.glbObj.stud_userids_lst=(List)  admin.glbObj.genMap.get("3");
    admin.glbObj.stud_secdesc_classwise_lst=(List) admin.glbObj.genMap.get("4"); 
    admin.glbObj.stud_rollno_lst=(List) admin.glbObj.genMap.get("5");
    admin.glbObj.stud_status_lst=(List) admin.glbObj.genMap.get("6");
    admin.glbObj.adm_status=(List) admin.glbObj.genMap.get("7");
    admin.glbObj.afps_lst=(List) admin.glbObj.genMap.get("8");
    admin.glbObj.username_lst=(List)  admin.glbObj.genMap.get("9");
    admin.glbObj.mobno_lst=(List) admin.glbObj.genMap.get("10");
    admin.glbObj.adhar_lst=(List) admin.glbObj.genMap.get("11");
    admin.glbObj.pwd_lst=(List) admin.glbObj.genMap.get("12");
    admin.glbObj.contact_no_lst=(List) admin.glbObj.genMap.get("13");
    admin.glbObj.stud_addrs_lst=(List) admin.glbObj.genMap.get("14");
    admin.glbObj.dob_lst=(List) admin.glbObj.genMap.get("15");
    admin.glbObj.mother_name_lst=(List) admin.glbObj.genMap.get("16");
    admin.glbObj.stud_adm_no_lst=(List) admin.glbObj.genMap.get("17");
    admin.glbObj.stud_sts_no_lst=(List) admin.glbObj.genMap.get("18");
    admin.glbObj.stud_usn_no_lst=(List) admin.glbObj.genMap.get("19");
    admin.glbObj.father_name_lst=(List) admin.glbObj.genMap.get("20");
    admin.glbObj.father_contact=(List) admin.glbObj.genMap.get("21");
    admin.glbObj.mother_contact=(List) admin.glbObj.genMap.get("22");
    admin.glbObj.stud_income_lst=(List) admin.glbObj.genMap.get("24");
    admin.glbObj.stud_lastschl_lst=(List) admin.glbObj.genMap.get("25");
    admin.glbObj.stud_caste_lst=(List) admin.glbObj.genMap.get("23");
    admin.glbObj.gender_lst=(List) admin.glbObj.genMap.get("26");
    admin.glbObj.bgroup_lst=(List) admin.glbObj.genMap.get("27");
    admin.glbObj.category_lst=(List) admin.glbObj.genMap.get("28");
    admin.glbObj.rel_name_lst=(List) admin.glbObj.genMap.get("29");
    admin.glbObj.handicap_lst=(List) admin.glbObj.genMap.get("30");
    admin.glbObj.orphan_lst=(List) admin.glbObj.genMap.get("31");
    admin.glbObj.singleparent_lst=(List) admin.glbObj.genMap.get("32");
    admin.glbObj.ewsdepend_lst=(List) admin.glbObj.genMap.get("33");
    admin.glbObj.singlegirlchild_lst=(List) admin.glbObj.genMap.get("34");
    admin.glbObj.placeofbirth_lst=(List) admin.glbObj.genMap.get("35");
    
    admin.glbObj.exam_seat_lst=(List) admin.glbObj.genMap.get("36");
    
    
    if(admin.log.error_code==2)
    {
     DefaultTableModel model=(DefaultTableModel) jTable1.getModel();
     while(model.getRowCount()>0)
        {
         model.removeRow(0);
        }
      JOptionPane.showMessageDialog(null,"Sorry No students found!!! ");
      return;
    }
    
   if(admin.glbObj.dep_op.equals("promote demote"))
    {
    }
      
    if(admin.log.error_code==101)
    {
      JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
      return;
    }
    
    // In this branch, any other nonzero code with roll order on is reported as missing roll
    // numbers, since the integer cast in ORDER BY needs every selected rollno to be numeric.
    if(admin.log.error_code!=0)
    { 
      if(admin.glbObj.oby_rollno)
      {
        JOptionPane.showMessageDialog(null,"To Make Students Order By Roll No. Please assign roll no to all the student!!!");
        return;  
      }
      
      JOptionPane.showMessageDialog(null,"ERROR CODE: "+admin.log.error_code);
      return;
   
    }

    
   // A second query fetches admission date, quota and previous school for the same class and
   // batch, skipping rows whose doa is 'NA'. A code of 2 (no rows) is turned into 0, so the search
   // still ends with a table fill.
   admin.glbObj.tlvStr2 = "select tstudenttbl.usrid, doa, quota, prevschool from trueguide.tstudenttbl, trueguide.tstudinfotbl where tstudenttbl.usrid=tstudinfotbl.usrid and tstudinfotbl.instid='"+admin.glbObj.instid+"' and classid='"+admin.glbObj.classid_search+"' and batchid='"+admin.glbObj.batch_id+"' and tstudinfotbl.doa !='NA'";
   admin.get_generic_ex("");
    
   if(admin.log.error_code==101)
    {
      JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
      return;
    }
    
    if(admin.log.error_code==2)
    {
      admin.log.error_code=0;
    }

    admin.glbObj.usr_lst=(List) admin.glbObj.genMap.get("1");
    admin.glbObj.adm_date_lst=(List) admin.glbObj.genMap.get("2");
    admin.glbObj.quota_lst=(List) admin.glbObj.genMap.get("3");
    admin.glbObj.prevschname_lst=(List) admin.glbObj.genMap.get("4");
    
    
     
}// end class wise search
   
// Section-wide name search: the same three orderings as the class branch, with an extra secdesc
// filter on the chosen section.
if(sec_wise_search)
{
    parent_search=false;
    if(admin.glbObj.visible)
    {
     if(admin.glbObj.oby_rollno)
      admin.glbObj.tlvStr2 = "select studid,remark,tstudenttbl.usrid,secdesc,rollno,tstudenttbl.status,admstat,afps,usrname,mobno,tusertbl.adhar,password,contactno,street,dob,mothername,admno,stsno,usnno,fathername,fcontact,mcontact,caste,incmno,lastschl,gender,bgroup,category,religion,handicap,orphan, singleparent, ews, singlegirlchild, birthplace,examseatno  from trueguide.tstudenttbl,trueguide.tusertbl where UPPER(usrname) like UPPER('%"+pattern_sql+"%') and instid='"+admin.glbObj.instid+"' and classid='"+admin.glbObj.classid_search+"' and batchid='"+admin.glbObj.batch_id+"' and ctype='"+admin.glbObj.class_type_cur+"' and tstudenttbl.usrid=tusertbl.usrid and secdesc='"+admin.glbObj.secid_search+"' and rollno!='NA'"+gen_con+" order by cast(rollno as integer)";
     else if(admin.glbObj.oby_aplha)
      admin.glbObj.tlvStr2 = "select studid,remark,tstudenttbl.usrid,secdesc,rollno,tstudenttbl.status,admstat,afps,usrname,mobno,tusertbl.adhar,password,contactno,street,dob,mothername,admno,stsno,usnno,fathername,fcontact,mcontact,caste,incmno,lastschl,gender,bgroup,category,religion,handicap,orphan, singleparent, ews, singlegirlchild, birthplace,examseatno  from trueguide.tstudenttbl,trueguide.tusertbl where UPPER(usrname) like UPPER('%"+pattern_sql+"%') and instid='"+admin.glbObj.instid+"' and classid='"+admin.glbObj.classid_search+"' and batchid='"+admin.glbObj.batch_id+"' and ctype='"+admin.glbObj.class_type_cur+"' and tstudenttbl.usrid=tusertbl.usrid and secdesc='"+admin.glbObj.secid_search+"'"+gen_con+" order by usrname ASC";
        else 
     admin.glbObj.tlvStr2 = "select studid,remark,tstudenttbl.usrid,secdesc,rollno,tstudenttbl.status,admstat,afps,usrname,mobno,tusertbl.adhar,password,contactno,street,dob,mothername,admno,stsno,usnno,fathername,fcontact,mcontact,caste,incmno,lastschl,gender,bgroup,category,religion,handicap,orphan, singleparent, ews, singlegirlchild, birthplace,examseatno  from trueguide.tstudenttbl,trueguide.tusertbl where UPPER(usrname) like UPPER('%"+pattern_sql+"%') and instid='"+admin.glbObj.instid+"' and classid='"+admin.glbObj.classid_search+"' and batchid='"+admin.glbObj.batch_id+"' and ctype='"+admin.glbObj.class_type_cur+"' and tstudenttbl.usrid=tusertbl.usrid and secdesc='"+admin.glbObj.secid_search+"'"+gen_con+"";
      
    }
    admin.get_generic_ex("");

    admin.glbObj.studids_lst=(List)  admin.glbObj.genMap.get("1");
    admin.glbObj.remarks_lst=(List) admin.glbObj.genMap.get("2");
    admin.glbObj.stud_userids_lst=(List)  admin.glbObj.genMap.get("3");
    admin.glbObj.stud_secdesc_classwise_lst=(List) admin.glbObj.genMap.get("4"); 
    admin.glbObj.stud_rollno_lst=(List) admin.glbObj.genMap.get("5");
    admin.glbObj.stud_status_lst=(List) admin.glbObj.genMap.get("6");
    admin.glbObj.adm_status=(List) admin.glbObj.genMap.get("7");
    admin.glbObj.afps_lst=(List) admin.glbObj.genMap.get("8");
    admin.glbObj.username_lst=(List)  admin.glbObj.genMap.get("9");
    admin.glbObj.mobno_lst=(List) admin.glbObj.genMap.get("10");
    admin.glbObj.adhar_lst=(List) admin.glbObj.genMap.get("11");
    admin.glbObj.pwd_lst=(List) admin.glbObj.genMap.get("12");
    admin.glbObj.contact_no_lst=(List) admin.glbObj.genMap.get("13");
    admin.glbObj.stud_addrs_lst=(List) admin.glbObj.genMap.get("14");
    admin.glbObj.dob_lst=(List) admin.glbObj.genMap.get("15");
    admin.glbObj.mother_name_lst=(List) admin.glbObj.genMap.get("16");
    admin.glbObj.stud_adm_no_lst=(List) admin.glbObj.genMap.get("17");
    admin.glbObj.stud_sts_no_lst=(List) admin.glbObj.genMap.get("18");
    admin.glbObj.stud_usn_no_lst=(List) admin.glbObj.genMap.get("19");
    admin.glbObj.father_name_lst=(List) admin.glbObj.genMap.get("20");
    admin.glbObj.father_contact=(List) admin.glbObj.genMap.get("21");
    admin.glbObj.mother_contact=(List) admin.glbObj.genMap.get("22");
    admin.glbObj.stud_caste_lst=(List) admin.glbObj.genMap.get("23");
    admin.glbObj.stud_income_lst=(List) admin.glbObj.genMap.get("24");
    admin.glbObj.stud_lastschl_lst=(List) admin.glbObj.genMap.get("25");
    admin.glbObj.gender_lst=(List) admin.glbObj.genMap.get("26");
    admin.glbObj.bgroup_lst=(List) admin.glbObj.genMap.get("27");
    admin.glbObj.category_lst=(List) admin.glbObj.genMap.get("28");
    admin.glbObj.rel_name_lst=(List) admin.glbObj.genMap.get("29");
    admin.glbObj.handicap_lst=(List) admin.glbObj.genMap.get("30");
    admin.glbObj.orphan_lst=(List) admin.glbObj.genMap.get("31");
    admin.glbObj.singleparent_lst=(List) admin.glbObj.genMap.get("32");
    admin.glbObj.ewsdepend_lst=(List) admin.glbObj.genMap.get("33");
    admin.glbObj.singlegirlchild_lst=(List) admin.glbObj.genMap.get("34");
    admin.glbObj.placeofbirth_lst=(List) admin.glbObj.genMap.get("35");
    
    admin.glbObj.exam_seat_lst=(List) admin.glbObj.genMap.get("36");
    
    if(admin.log.error_code==2)
    {
     DefaultTableModel model=(DefaultTableModel) jTable1.getModel();
     while(model.getRowCount()>0)
        {
         model.removeRow(0);
        }
     JOptionPane.showMessageDialog(null,"Sorry No students Found!!! ");
     return;
    
    }
    
    if(admin.glbObj.dep_op.equals("promote demote"))
    {
     
    }
    
    // Here code 3 with roll order gives the integer roll-number message, any other code 3 shows
    // its number, and both stop the search. Code 101 is handled just after.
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
      JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
      return;
    }
    
       
    // Extra admission data for the chosen section only, again skipping rows with doa 'NA'.
    admin.glbObj.tlvStr2 = "select tstudenttbl.usrid, doa, quota, prevschool from trueguide.tstudenttbl, trueguide.tstudinfotbl where tstudenttbl.usrid=tstudinfotbl.usrid and tstudinfotbl.instid='"+admin.glbObj.instid+"' and classid='"+admin.glbObj.classid_search+"' and batchid='"+admin.glbObj.batch_id+"' and secdesc='"+admin.glbObj.secid_search+"' and tstudinfotbl.doa !='NA'";
    admin.get_generic_ex("");
    
    if(admin.log.error_code==101)
    {
      JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
      return;
    }
    
   
    if(admin.log.error_code==2)
    {
      admin.log.error_code=0;
    }



    admin.glbObj.usr_lst=(List) admin.glbObj.genMap.get("1");
    admin.glbObj.adm_date_lst=(List) admin.glbObj.genMap.get("2");
    admin.glbObj.quota_lst=(List) admin.glbObj.genMap.get("3");
    admin.glbObj.prevschname_lst=(List) admin.glbObj.genMap.get("4");

    jButton2.setEnabled(true); 
}// end sec wise search

    // Fills jTable2 from the lists just loaded; with neither search flag set, it only clears the
    // table. jButton8, disabled by the section combo handler, and jButton13 are then re-enabled.
    add_into_table_2();
    jButton8.setEnabled(true);
    jButton13.setEnabled(true);
        
    }//GEN-LAST:event_jButton2ActionPerformed

      /**
       * Rebuilds jTable2 from the student lists on admin.glbObj and recounts students per status
       * code. The lists must come from one student query, so every index i refers to the same
       * student.
       */
      public void add_into_table_2()
      {
            stud_enroll=0;
            stud_readdm=0;
            stud_bloc=0;
            stud_demo=0;
            stud_prom=0;
            stud_pass=0;
            stud_fail=0;
            stud_inact=0;
            stud_act=0;
   
        
           String status = "";
          
            // Returns before touching the table when no student list has been loaded yet, so
            // jTable2 keeps its previous rows.
            if(admin.glbObj.studids_lst==null)
              return;

            // total_students is the size of studids_lst from the last student query.
            admin.glbObj.total_students = admin.glbObj.studids_lst.size();

            DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
            while (model.getRowCount() > 0) {
                model.removeRow(0);
            }

            
            // The loop bound comes from stud_userids_lst, while total_students came from
            // studids_lst. Both are columns of one query, so their sizes agree.
            int size = admin.glbObj.stud_userids_lst.size();
            for (int i = 0; i < size; i++) {
                String userid_cur = admin.glbObj.stud_userids_lst.get(i).toString();
                // Status code to label and counter: 1 Active, 0 InActive, -1 Blocked, 2 Demoted, 3
                // Promoted, 4 Readmission, 5 Passed, 6 Failed, 7 Enrolled. Codes 1, 1, 6 leave
                // stud_act at 2 and stud_fail at 1.
                if (admin.glbObj.stud_status_lst.get(i).toString().equals("1")) {
                    status = "Active";
                    stud_act++;
                } else if (admin.glbObj.stud_status_lst.get(i).toString().equals("0")) {
                    status = "InActive";
                    stud_inact++;
                } else if (admin.glbObj.stud_status_lst.get(i).toString().equals("-1")) {
                    status = "Blocked";
                    stud_bloc++;
                } else if (admin.glbObj.stud_status_lst.get(i).toString().equals("2")) {
                    status = "Demoted";
                    stud_demo++;
                } else if (admin.glbObj.stud_status_lst.get(i).toString().equals("3")) {
                    status = "Promoted";
                    stud_prom++;
                } else if (admin.glbObj.stud_status_lst.get(i).toString().equals("4")) {
                    status = "Readmission";
                    stud_readdm++;
                } else if (admin.glbObj.stud_status_lst.get(i).toString().equals("5")) {
                    status = "Passed";
                    stud_pass++;
                } else if (admin.glbObj.stud_status_lst.get(i).toString().equals("6")) {
                    status = "Failed";
                    stud_fail++;
                }
                else if (admin.glbObj.stud_status_lst.get(i).toString().equals("7")) {
                    status = "Enrolled";
                    stud_enroll++;
                }

                String admission_status = admin.glbObj.adm_status.get(i).toString();
                if (admission_status.equals("1")) {
                    admission_status = "Confirmed";
                } else {
                    admission_status = "Not Confirmed";
                }
                // Both branches add the same six values: serial i+1, upper-cased name, the usn
                // number as Reg No, the class name chosen for the search, the section and the roll
                // number.
                if (class_wise_search) {
                    String reason = "";
                    String name = "";
                    String dob = "";
                    String contact = "";
                    String fname = "";
                    String mname = "";
                    String fcon = "";
                    String mcon = "";
                    String rno = "";
                    String usnno = "";
                    String sec = "";
                    String rmrk = "";
                    String mobno = "";
                    String pwd = "";

                    name = admin.glbObj.username_lst.get(i).toString();
                    dob = admin.glbObj.dob_lst.get(i).toString();
                    contact = admin.glbObj.contact_no_lst.get(i).toString();
                    fname = admin.glbObj.father_name_lst.get(i).toString();
                    mname = admin.glbObj.mother_name_lst.get(i).toString();
                    fcon = admin.glbObj.father_contact.get(i).toString();
                    mcon = admin.glbObj.mother_contact.get(i).toString();
                    rno = admin.glbObj.stud_rollno_lst.get(i).toString();
                    usnno = admin.glbObj.stud_usn_no_lst.get(i).toString();
                    sec = admin.glbObj.stud_secdesc_classwise_lst.get(i).toString();
                    rmrk = admin.glbObj.remarks_lst.get(i).toString();
                    mobno = admin.glbObj.mobno_lst.get(i).toString();
                    pwd = admin.glbObj.pwd_lst.get(i).toString();

                        model.addRow(new Object[]{i + 1,
                                                  admin.glbObj.username_lst.get(i).toString().toUpperCase(),
                                                  admin.glbObj.stud_usn_no_lst.get(i).toString(),
                                                  admin.glbObj.classname_search,
                                                  admin.glbObj.stud_secdesc_classwise_lst.get(i).toString(),
                                                  admin.glbObj.stud_rollno_lst.get(i).toString()
                         });
                          
                }
                else if (sec_wise_search)
                {
                   String reason = "";
                   model.addRow(new Object[]{i+1,
                                             admin.glbObj.username_lst.get(i).toString().toUpperCase(),
                                             admin.glbObj.stud_usn_no_lst.get(i).toString(),
                                             admin.glbObj.classname_search,
                                             admin.glbObj.stud_secdesc_classwise_lst.get(i).toString(),
                                             admin.glbObj.stud_rollno_lst.get(i).toString()
                        });
                   
                   
                }
            }

      
     
     }
    
    /**
     * Ticked, it enables the name field and jButton2, disables Load Students and empties the
     * field. Unticked, it reverses this and restores the hint text.
     */
    private void jCheckBox3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox3ActionPerformed
     if(jCheckBox3.isSelected())
     {
       jTextField2.setEnabled(true);
       jButton2.setEnabled(true);
       jButton9.setEnabled(false);
       jTextField2.setText("");
     }
     if(!jCheckBox3.isSelected())
     {
       jTextField2.setEnabled(false);
       jButton2.setEnabled(false);
       jButton9.setEnabled(true);
       jTextField2.setText("Enter Student Name to Search");
     }
    }//GEN-LAST:event_jCheckBox3ActionPerformed

    private void jButton18ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton18ActionPerformed
     JOptionPane.showMessageDialog(null, "Feature under progress");

    }//GEN-LAST:event_jButton18ActionPerformed

    /**
     * Loads every student of the chosen class, or section, filtered by gender and by the INACTIVE
     * box. The results are copied to admin.glbObj and shown through add_into_table_2. The
     * selection steps match jButton2, but no name pattern is used.
     */
    private void jButton9ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton9ActionPerformed
  
    if(admin.glbObj.form_open)
    {
      JOptionPane.showMessageDialog(null, "Please close opened Form first..");
      return;
    }
    
    // Roll is tested first, so roll order wins if both ordering boxes were ticked.
    if(jCheckBox5.isSelected())
   {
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
   
   if(jComboBox5.getSelectedIndex() <= 0){
       
       JOptionPane.showMessageDialog(null, "PLEASE SELECT THE YEAR OR BATCH");
       return;
      }
   
      if(jComboBox4.getSelectedIndex() <=0){
          JOptionPane.showMessageDialog(null,"PLEASE SELECT THE CLASS");
          return;
      }
   
   
    // Batch view: class and batch ids are read from the batch_* lists at class_ind-1, and the
    // section choice decides between class-wide and section-wide loading.
    if(stud_view_cur.equalsIgnoreCase("1"))
    {
      int year_ind=jComboBox5.getSelectedIndex();
      int class_ind=jComboBox4.getSelectedIndex();
      if(class_ind==0 || class_ind==-1)
       {
           JOptionPane.showMessageDialog(null, "Please select the class!!!");
           return;
       }
      admin.glbObj.classid_search=admin.glbObj.batch_classid_lst.get(class_ind-1).toString();
      admin.glbObj.batch_id=admin.glbObj.batch_batchid_lst.get(class_ind-1).toString();
      admin.glbObj.classname_search=jComboBox4.getSelectedItem().toString();
      admin.glbObj.classname_ctrlpnl=admin.glbObj.classname_search;
      admin.glbObj.class_type_cur="0";
      admin.glbObj.ctrl_class_type_cur="0";
      int sec_ind=jComboBox6.getSelectedIndex();
      if(sec_ind>0)
      {
       admin.glbObj.secid_search=admin.glbObj.sec_id_lst.get(sec_ind-1).toString();
       admin.glbObj.exam_section=admin.glbObj.secid_search;
       admin.glbObj.secdesc_ctrlpnl=jComboBox6.getSelectedItem().toString();
      }
      
      if(sec_ind==0 || sec_ind==-1)
      {
       admin.glbObj.secid_search="NA";
       admin.glbObj.secdesc_ctrlpnl="NA";
      }
      
      
     if(class_ind>0)
     {
        if((sec_ind==-1 || sec_ind==0)) 
        {
         admin.glbObj.search_stud_by="Class";
         class_wise_search=true;
         sec_wise_search=false;
        }
     }
     
     if( class_ind>0 && sec_ind>0)
     {
           admin.glbObj.search_stud_by="Section";
           sec_wise_search=true;
           class_wise_search=false;
     }
     
    }
    else
    {
      // Academic-year view: the ids come from the acdm_yr_* lists, and atttype is also stored for
      // the chosen class.
      int year_ind=jComboBox5.getSelectedIndex();
      int class_ind=jComboBox4.getSelectedIndex();
      if(class_ind==0 || class_ind==-1)
       {
           JOptionPane.showMessageDialog(null, "Please select the class!!!");
           return;
       }
      admin.glbObj.classid_search=admin.glbObj.acdm_yr_classid_lst.get(class_ind-1).toString();
      admin.glbObj.batch_id=admin.glbObj.acdm_yr_batchid_lst.get(class_ind-1).toString();
      admin.glbObj.classname_search=jComboBox4.getSelectedItem().toString();
      admin.glbObj.classname_ctrlpnl=admin.glbObj.classname_search;
      admin.glbObj.atttype=admin.glbObj.acdm_year_atttype_lst.get(class_ind-1).toString();
      admin.glbObj.class_type_cur="0";
      admin.glbObj.ctrl_class_type_cur="0";
      int sec_ind=jComboBox6.getSelectedIndex();
      if(sec_ind>0)
      {
       admin.glbObj.secid_search=admin.glbObj.sec_id_lst.get(sec_ind-1).toString();
       admin.glbObj.exam_section=admin.glbObj.secid_search;
       admin.glbObj.secdesc_ctrlpnl=jComboBox6.getSelectedItem().toString();
      }
      
      if(sec_ind==0 || sec_ind==-1)
      {
       admin.glbObj.secid_search="NA";
       admin.glbObj.secdesc_ctrlpnl="NA";
      }
     
      
     if(class_ind>0)
     {
        if((sec_ind==-1 || sec_ind==0)) 
        {
         admin.glbObj.search_stud_by="Class";
         class_wise_search=true;
         sec_wise_search=false;
        }
     }
     
     if( class_ind>0 && sec_ind>0)
     {
           admin.glbObj.search_stud_by="Section";
           sec_wise_search=true;
           class_wise_search=false;
     }
    }
    
     // The condition string grows in two steps, gender first and then student status, and is
     // appended to the student queries below.
     String gen_con="";
     
     int gender_ind=jComboBox11.getSelectedIndex();
     if(gender_ind>0)
     {
      String gender_cur=jComboBox11.getSelectedItem().toString();
      gen_con=gen_con+" and gender='"+gender_cur+"' ";
     }
     
     if(jCheckBox1.isSelected()) // filter by student status
     {
         // With gender FEMALE and INACTIVE ticked, the string becomes " and gender='FEMALE'  and
         // tstudenttbl.status != '1' ", so statuses 0, -1 and 2 to 7 are all listed. Unticked,
         // only status 1 is listed.
         gen_con=gen_con+" and tstudenttbl.status != '1' ";
     }
     else
     {
         gen_con=gen_con+" and tstudenttbl.status = '1' ";
     }
     
     
     admin.log.error_code=0;     
// Class-wide load: the same three orderings as the name search, but with no name pattern and with
// the status condition from gen_con.
if(class_wise_search)
{
    parent_search=false;
    if(admin.glbObj.visible)
    {
     if(admin.glbObj.oby_rollno)
      admin.glbObj.tlvStr2 = "select studid,remark,tstudenttbl.usrid,secdesc,rollno,tstudenttbl.status,admstat,afps,usrname,mobno,tusertbl.adhar,password,contactno,street,dob,mothername,admno,stsno,usnno,fathername,fcontact,mcontact,caste,incmno,lastschl,gender,bgroup,category,religion,handicap,orphan, singleparent, ews, singlegirlchild, birthplace, examseatno from trueguide.tstudenttbl,trueguide.tusertbl where instid='"+admin.glbObj.instid+"' and classid='"+admin.glbObj.classid_search+"' and batchid='"+admin.glbObj.batch_id+"' and ctype='"+admin.glbObj.class_type_cur+"' and tstudenttbl.usrid=tusertbl.usrid and rollno!='NA' "+gen_con+" order by cast(rollno as integer)";
     else if(admin.glbObj.oby_aplha)
      admin.glbObj.tlvStr2 = "select studid,remark,tstudenttbl.usrid,secdesc,rollno,tstudenttbl.status,admstat,afps,usrname,mobno,tusertbl.adhar,password,contactno,street,dob,mothername,admno,stsno,usnno,fathername,fcontact,mcontact,caste,incmno,lastschl,gender,bgroup,category,religion,handicap,orphan, singleparent, ews, singlegirlchild, birthplace, examseatno from trueguide.tstudenttbl,trueguide.tusertbl where instid='"+admin.glbObj.instid+"' and classid='"+admin.glbObj.classid_search+"' and batchid='"+admin.glbObj.batch_id+"' and ctype='"+admin.glbObj.class_type_cur+"' and tstudenttbl.usrid=tusertbl.usrid "+gen_con+" order by usrname ASC";
     else 
     admin.glbObj.tlvStr2 = "select studid,remark,tstudenttbl.usrid,secdesc,rollno,tstudenttbl.status,admstat,afps,usrname,mobno,tusertbl.adhar,password,contactno,street,dob,mothername,admno,stsno,usnno,fathername,fcontact,mcontact,caste,incmno,lastschl,gender,bgroup,category,religion,handicap,orphan, singleparent, ews, singlegirlchild, birthplace, examseatno from trueguide.tstudenttbl,trueguide.tusertbl where instid='"+admin.glbObj.instid+"' and classid='"+admin.glbObj.classid_search+"' and batchid='"+admin.glbObj.batch_id+"' and ctype='"+admin.glbObj.class_type_cur+"' and tstudenttbl.usrid=tusertbl.usrid "+gen_con+"";
      
    }
    // Keys "1" to "36" follow the same column order as in jButton2. Here the lists are copied only
    // after the error checks pass.
    admin.get_generic_ex("");

    if (admin.log.error_code == 2) {
        clear_value();

        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }

        JOptionPane.showMessageDialog(null, "Sorry No students Found!!! ");
        return;
    }
    
   if(admin.glbObj.dep_op.equals("promote demote"))
    {
    }
      
    if(admin.log.error_code==101)
    {
      JOptionPane.showMessageDialog(null, "Please Check the Internet Connection!!!");
      return;
    }
    
    // Any remaining nonzero code with roll order on is reported as missing roll numbers; otherwise
    // the code itself is shown.
    if(admin.log.error_code!=0)
    { 
      if(admin.glbObj.oby_rollno)
      {
        JOptionPane.showMessageDialog(null,"To Make Students Order By Roll No. Please assign roll no to all the student!!!");
        return;  
      }
      
      JOptionPane.showMessageDialog(null,"ERROR CODE: "+admin.log.error_code);
      return;
   
    }
    
    admin.glbObj.studids_lst=(List)  admin.glbObj.genMap.get("1");
    admin.glbObj.remarks_lst=(List) admin.glbObj.genMap.get("2");
    admin.glbObj.stud_userids_lst=(List)  admin.glbObj.genMap.get("3");
    admin.glbObj.stud_secdesc_classwise_lst=(List) admin.glbObj.genMap.get("4"); 
    admin.glbObj.stud_rollno_lst=(List) admin.glbObj.genMap.get("5");
    admin.glbObj.stud_status_lst=(List) admin.glbObj.genMap.get("6");
    admin.glbObj.adm_status=(List) admin.glbObj.genMap.get("7");
    admin.glbObj.afps_lst=(List) admin.glbObj.genMap.get("8");
    admin.glbObj.username_lst=(List)  admin.glbObj.genMap.get("9");
    admin.glbObj.mobno_lst=(List) admin.glbObj.genMap.get("10");
    admin.glbObj.adhar_lst=(List) admin.glbObj.genMap.get("11");
    admin.glbObj.pwd_lst=(List) admin.glbObj.genMap.get("12");
    admin.glbObj.contact_no_lst=(List) admin.glbObj.genMap.get("13");
    admin.glbObj.stud_addrs_lst=(List) admin.glbObj.genMap.get("14");
    admin.glbObj.dob_lst=(List) admin.glbObj.genMap.get("15");
    admin.glbObj.mother_name_lst=(List) admin.glbObj.genMap.get("16");
    admin.glbObj.stud_adm_no_lst=(List) admin.glbObj.genMap.get("17");
    admin.glbObj.stud_sts_no_lst=(List) admin.glbObj.genMap.get("18");
    admin.glbObj.stud_usn_no_lst=(List) admin.glbObj.genMap.get("19");
    admin.glbObj.father_name_lst=(List) admin.glbObj.genMap.get("20");
    admin.glbObj.father_contact=(List) admin.glbObj.genMap.get("21");
    admin.glbObj.mother_contact=(List) admin.glbObj.genMap.get("22");
    admin.glbObj.stud_income_lst=(List) admin.glbObj.genMap.get("24");
    admin.glbObj.stud_lastschl_lst=(List) admin.glbObj.genMap.get("25");
    admin.glbObj.stud_caste_lst=(List) admin.glbObj.genMap.get("23");
    admin.glbObj.gender_lst=(List) admin.glbObj.genMap.get("26");
    admin.glbObj.bgroup_lst=(List) admin.glbObj.genMap.get("27");
    admin.glbObj.category_lst=(List) admin.glbObj.genMap.get("28");
    admin.glbObj.rel_name_lst=(List) admin.glbObj.genMap.get("29");
    admin.glbObj.handicap_lst=(List) admin.glbObj.genMap.get("30");
    admin.glbObj.orphan_lst=(List) admin.glbObj.genMap.get("31");
    admin.glbObj.singleparent_lst=(List) admin.glbObj.genMap.get("32");
    admin.glbObj.ewsdepend_lst=(List) admin.glbObj.genMap.get("33");
    admin.glbObj.singlegirlchild_lst=(List) admin.glbObj.genMap.get("34");
    admin.glbObj.placeofbirth_lst=(List) admin.glbObj.genMap.get("35");
    
    admin.glbObj.exam_seat_lst=(List) admin.glbObj.genMap.get("36");
    
    // genMap is cleared and error_code zeroed before the second query, so its six columns cannot
    // mix with keys left over from the student query.
    admin.glbObj.genMap.clear();
    admin.log.error_code=0; 
    // Extra data for every student of the class and batch, including last subject studied and last
    // year's percentage. Unlike jButton2, there is no doa filter.
    admin.glbObj.tlvStr2 = "select tstudenttbl.usrid, doa, quota, prevschool,lstsubstudied,lstyearperc from trueguide.tstudenttbl, trueguide.tstudinfotbl where tstudenttbl.usrid=tstudinfotbl.usrid and tstudinfotbl.instid='"+admin.glbObj.instid+"' and classid='"+admin.glbObj.classid_search+"' and batchid='"+admin.glbObj.batch_id+"'";
    admin.get_generic_ex("");
    
    if(admin.log.error_code==101)
    {
      JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
      return;
    }
    
    // The extra lists are replaced only on success. With code 2 the existing lists are emptied
    // instead and the code reset, so the table fill still runs.
    if(admin.log.error_code==0)
    {
      admin.glbObj.usr_lst=(List) admin.glbObj.genMap.get("1");
      admin.glbObj.adm_date_lst=(List) admin.glbObj.genMap.get("2");
      admin.glbObj.quota_lst=(List) admin.glbObj.genMap.get("3");
      admin.glbObj.prevschname_lst=(List) admin.glbObj.genMap.get("4");
      admin.glbObj.lstsubstudied_lst= (List) admin.glbObj.genMap.get("5");
      admin.glbObj.lstyearperc_lst= (List) admin.glbObj.genMap.get("6");
      
      admin.glbObj.genMap.clear();
    }
    

     
    if(admin.log.error_code==2)
    {
      admin.log.error_code=0;
      admin.glbObj.usr_lst.clear();
      admin.glbObj.adm_date_lst.clear();
      admin.glbObj.quota_lst.clear();
      admin.glbObj.prevschname_lst.clear();
      admin.glbObj.lstsubstudied_lst.clear();
      admin.glbObj.lstyearperc_lst.clear();
    }
}// end class wise search

    // Zeroed again so a code left by the class branch is not read in the section branch.
    admin.log.error_code=0; 
    
// Section-wide load: the same queries as the class branch, plus a secdesc filter on the chosen
// section.
if(sec_wise_search)
{
    parent_search=false;
    if(admin.glbObj.visible)
    {
     if(admin.glbObj.oby_rollno)
      admin.glbObj.tlvStr2 = "select studid,remark,tstudenttbl.usrid,secdesc,rollno,tstudenttbl.status,admstat,afps,usrname,mobno,tusertbl.adhar,password,contactno,street,dob,mothername,admno,stsno,usnno,fathername,fcontact,mcontact,caste,incmno,lastschl,gender,bgroup,category,religion,handicap,orphan, singleparent, ews, singlegirlchild, birthplace, examseatno  from trueguide.tstudenttbl,trueguide.tusertbl where instid='"+admin.glbObj.instid+"' and classid='"+admin.glbObj.classid_search+"' and batchid='"+admin.glbObj.batch_id+"' and ctype='"+admin.glbObj.class_type_cur+"' and tstudenttbl.usrid=tusertbl.usrid and secdesc='"+admin.glbObj.secid_search+"' and rollno!='NA' "+gen_con+" order by cast(rollno as integer)";
     else if(admin.glbObj.oby_aplha)
      admin.glbObj.tlvStr2 = "select studid,remark,tstudenttbl.usrid,secdesc,rollno,tstudenttbl.status,admstat,afps,usrname,mobno,tusertbl.adhar,password,contactno,street,dob,mothername,admno,stsno,usnno,fathername,fcontact,mcontact,caste,incmno,lastschl,gender,bgroup,category,religion,handicap,orphan, singleparent, ews, singlegirlchild, birthplace, examseatno  from trueguide.tstudenttbl,trueguide.tusertbl where instid='"+admin.glbObj.instid+"' and classid='"+admin.glbObj.classid_search+"' and batchid='"+admin.glbObj.batch_id+"' and ctype='"+admin.glbObj.class_type_cur+"' and tstudenttbl.usrid=tusertbl.usrid and secdesc='"+admin.glbObj.secid_search+"' "+gen_con+" order by usrname ASC";
    else 
     admin.glbObj.tlvStr2 = "select studid,remark,tstudenttbl.usrid,secdesc,rollno,tstudenttbl.status,admstat,afps,usrname,mobno,tusertbl.adhar,password,contactno,street,dob,mothername,admno,stsno,usnno,fathername,fcontact,mcontact,caste,incmno,lastschl,gender,bgroup,category,religion,handicap,orphan, singleparent, ews, singlegirlchild, birthplace, examseatno from trueguide.tstudenttbl,trueguide.tusertbl where instid='"+admin.glbObj.instid+"' and classid='"+admin.glbObj.classid_search+"' and batchid='"+admin.glbObj.batch_id+"' and ctype='"+admin.glbObj.class_type_cur+"' and tstudenttbl.usrid=tusertbl.usrid and secdesc='"+admin.glbObj.secid_search+"' "+gen_con+"";
      
    }
    admin.get_generic_ex("");
    
    if (admin.log.error_code == 2) {

        clear_value();

        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }

        JOptionPane.showMessageDialog(null, "Sorry No students Found!!! ");
        return;
    }
    
   if(admin.glbObj.dep_op.equals("promote demote"))
    {
     
    }
    
    // Code 3 stops the load; with roll order on, the message asks for integer roll numbers.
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
      JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
      return;
    }
    
    
    // Copied only after codes 2, 3 and 101 have been ruled out; the keys match the class branch.
    admin.glbObj.studids_lst=(List)  admin.glbObj.genMap.get("1");
    admin.glbObj.remarks_lst=(List) admin.glbObj.genMap.get("2");
    admin.glbObj.stud_userids_lst=(List)  admin.glbObj.genMap.get("3");
    admin.glbObj.stud_secdesc_classwise_lst=(List) admin.glbObj.genMap.get("4"); 
    admin.glbObj.stud_rollno_lst=(List) admin.glbObj.genMap.get("5");
    admin.glbObj.stud_status_lst=(List) admin.glbObj.genMap.get("6");
    admin.glbObj.adm_status=(List) admin.glbObj.genMap.get("7");
    admin.glbObj.afps_lst=(List) admin.glbObj.genMap.get("8");
    admin.glbObj.username_lst=(List)  admin.glbObj.genMap.get("9");
    admin.glbObj.mobno_lst=(List) admin.glbObj.genMap.get("10");
    admin.glbObj.adhar_lst=(List) admin.glbObj.genMap.get("11");
    admin.glbObj.pwd_lst=(List) admin.glbObj.genMap.get("12");
    admin.glbObj.contact_no_lst=(List) admin.glbObj.genMap.get("13");
    admin.glbObj.stud_addrs_lst=(List) admin.glbObj.genMap.get("14");
    admin.glbObj.dob_lst=(List) admin.glbObj.genMap.get("15");
    admin.glbObj.mother_name_lst=(List) admin.glbObj.genMap.get("16");
    admin.glbObj.stud_adm_no_lst=(List) admin.glbObj.genMap.get("17");
    admin.glbObj.stud_sts_no_lst=(List) admin.glbObj.genMap.get("18");
    admin.glbObj.stud_usn_no_lst=(List) admin.glbObj.genMap.get("19");
    admin.glbObj.father_name_lst=(List) admin.glbObj.genMap.get("20");
    admin.glbObj.father_contact=(List) admin.glbObj.genMap.get("21");
    admin.glbObj.mother_contact=(List) admin.glbObj.genMap.get("22");
    admin.glbObj.stud_caste_lst=(List) admin.glbObj.genMap.get("23");
    admin.glbObj.stud_income_lst=(List) admin.glbObj.genMap.get("24");
    admin.glbObj.stud_lastschl_lst=(List) admin.glbObj.genMap.get("25");
    admin.glbObj.gender_lst=(List) admin.glbObj.genMap.get("26");
    admin.glbObj.bgroup_lst=(List) admin.glbObj.genMap.get("27");
    admin.glbObj.category_lst=(List) admin.glbObj.genMap.get("28");
    admin.glbObj.rel_name_lst=(List) admin.glbObj.genMap.get("29");
    admin.glbObj.handicap_lst=(List) admin.glbObj.genMap.get("30");
    admin.glbObj.orphan_lst=(List) admin.glbObj.genMap.get("31");
    admin.glbObj.singleparent_lst=(List) admin.glbObj.genMap.get("32");
    admin.glbObj.ewsdepend_lst=(List) admin.glbObj.genMap.get("33");
    admin.glbObj.singlegirlchild_lst=(List) admin.glbObj.genMap.get("34");
    admin.glbObj.placeofbirth_lst=(List) admin.glbObj.genMap.get("35");
    
    admin.glbObj.exam_seat_lst=(List) admin.glbObj.genMap.get("36");
    
    // Cleared before the extra query so only its own columns are read back.
    admin.glbObj.genMap.clear();
    admin.log.error_code=0; 
    
    // Extra admission data restricted to the chosen section.
    admin.glbObj.tlvStr2 = "select tstudenttbl.usrid, doa, quota, prevschool,lstsubstudied,lstyearperc from trueguide.tstudenttbl, trueguide.tstudinfotbl where tstudenttbl.usrid=tstudinfotbl.usrid and tstudinfotbl.instid='"+admin.glbObj.instid+"' and classid='"+admin.glbObj.classid_search+"' and batchid='"+admin.glbObj.batch_id+"' and secdesc='"+admin.glbObj.secid_search+"'";
    admin.get_generic_ex("");

    
    if(admin.log.error_code==0)
    {
      admin.glbObj.usr_lst=(List) admin.glbObj.genMap.get("1");
      admin.glbObj.adm_date_lst=(List) admin.glbObj.genMap.get("2");
      admin.glbObj.quota_lst=(List) admin.glbObj.genMap.get("3");
      admin.glbObj.prevschname_lst=(List) admin.glbObj.genMap.get("4");
      admin.glbObj.lstsubstudied_lst= (List) admin.glbObj.genMap.get("5");
      admin.glbObj.lstyearperc_lst= (List) admin.glbObj.genMap.get("6");
      
      admin.glbObj.genMap.clear();
    }
    
   if(admin.log.error_code==101)
    { 
      JOptionPane.showMessageDialog(null,"Please check the internet connection!");
      return;
    } 
   
   
    // No extra rows: the lists are emptied and the code reset so the table is still filled.
    if(admin.log.error_code==2)
    {
      admin.log.error_code=0;
      admin.glbObj.usr_lst.clear();
      admin.glbObj.adm_date_lst.clear();
      admin.glbObj.quota_lst.clear();
      admin.glbObj.prevschname_lst.clear(); 
      admin.glbObj.lstsubstudied_lst.clear();
      admin.glbObj.lstyearperc_lst.clear();
    }

  jButton2.setEnabled(true); 
}// end sec wise search

    // Fills jTable2 from the lists set by whichever branch ran, then re-enables jButton8 and
    // jButton13.
    add_into_table_2();
    
    jButton8.setEnabled(true);
    jButton13.setEnabled(true);
      
    }//GEN-LAST:event_jButton9ActionPerformed

    /**
     * Ticking Alphabetical unticks Roll; unticking it leaves Roll unchanged.
     */
    private void jCheckBox4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox4ActionPerformed
     if(jCheckBox4.isSelected())
     {
      jCheckBox5.setSelected(false);
     }
    }//GEN-LAST:event_jCheckBox4ActionPerformed

    /**
     * Ticking Roll unticks Alphabetical and warns that roll order needs every student to have a
     * roll number.
     */
    private void jCheckBox5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox5ActionPerformed
      if(jCheckBox5.isSelected())
      {
        jCheckBox4.setSelected(false);
        JOptionPane.showMessageDialog(null, "Please check, all student has compulsory given roll number.. before load student");
      }
      
    }//GEN-LAST:event_jCheckBox5ActionPerformed

    /**
     * A click on the student table sets jTable1's selection colour.
     */
    private void jTable2MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable2MouseClicked
     jTable1.setSelectionBackground(Color.black);
    }//GEN-LAST:event_jTable2MouseClicked

    /**
     * A key press on the student table resets the stored student row index to -1 and clears
     * jTable1's selection.
     */
    private void jTable2KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTable2KeyPressed
        admin.glbObj.student_search_table_indx=-1;
        jTable1.setSelectionBackground(Color.LIGHT_GRAY);
        jTable1.clearSelection();
    }//GEN-LAST:event_jTable2KeyPressed

    /**
     * Rebuilds the sub-unit combo and the linked_* lists for the chosen main unit. Index 0 leaves
     * only "Select".
     */
    private void jComboBox10ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox10ActionPerformed
        
        int ind=jComboBox10.getSelectedIndex();
        if(ind==0)
        {
            jComboBox7.removeAllItems();
            jComboBox7.addItem("Select"); 
        }
        
        System.out.println("ACA Action Performed ind:"+ind);
        if(ind>0)
        {
                  String non_acm_instid=admin.glbObj.non_academic_instid_lst.get(ind-1).toString();
                  
                  // Linked units are looked up by the main unit's instid joined to
                  // admin.glbObj.prev_cur with a dash, so instid 12 with prev_cur 1 gives the key
                  // "12-1".
                  LinkedUnitsObj obj=(LinkedUnitsObj) admin.glbObj.non_academic_unit_to_inst_details_map.get(non_acm_instid+"-"+admin.glbObj.prev_cur);
                  System.out.println("ACA  Inside Populared non_acm_instid:"+non_acm_instid+" obj:"+obj); 
                            // When an entry is found, its four lists become the linked_* fields
                            // and fill jComboBox7 in list order after "Select".
                            if(obj!=null)
                            {
                                     linked_instid_lst=obj.LinkedInstid;
                                     linked_instname_lst=obj.LinkedInstNames;
                                     linked_inst_cid_lst=obj.LinkedInstCid;
                                     linked_inst_stud_view_lst=obj.LinkedInstStudView;
                            
                                     jComboBox7.removeAllItems();
                                     jComboBox7.addItem("Select");
                                
                                     for(int x=0;x<linked_instid_lst.size();x++)
                                     {
                                         jComboBox7.addItem(linked_instname_lst.get(x).toString());
                                     }
                            }   
                            else
                            {
                                    // No entry found: the sub-unit combo keeps only "Select", the
                                    // id and name lists become null, and the user is told that no
                                    // institution was assigned.
                                    jComboBox7.removeAllItems();
                                    jComboBox7.addItem("Select");
                                    linked_instid_lst=null;
                                    linked_instname_lst=null;                         
                                    JOptionPane.showMessageDialog(null, "No, Institution Operation Allotted To You, Please Contact Main Admin..");
                            }
        }
    }//GEN-LAST:event_jComboBox10ActionPerformed

    /**
     * Reacts to a sub-unit choice by storing its position, reading its student view and loading
     * its years or batches. Every event also clears the faculty table.
     */
    private void jComboBox7ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox7ActionPerformed
        
        int ind=jComboBox7.getSelectedIndex();
        
        if(ind>0)
        {
        
         // Stored so the constructor can reselect this sub unit the next time the form is opened.
         admin.glbObj.inst_combo=ind;
         // The year or batch combo is emptied before the new unit's entries are loaded.
         jComboBox5.removeAllItems();
        
         stud_view_cur=linked_inst_stud_view_lst.get(ind-1).toString();
         // A student view of "0" stops here with a message, and no years are loaded for that unit.
         if(stud_view_cur.equalsIgnoreCase("0"))
         {
             jButton17.setText("Load Years");
                    jButton17.setText("Invalid");
                 JOptionPane.showMessageDialog(null, "Invalid Student View");
                 return;
         }
        
         // Loads batches or years for the new unit; a latest-batch selection there continues the
         // cascade to the classes.
         jButton17.doClick();
        }
        // Runs for every event, including indexes 0 and -1: prevschool_lst is cleared and the
        // faculty table emptied, so teachers of the previous sub unit are not shown.
        admin.glbObj.prevschool_lst=null;
       
        DefaultTableModel model=null;
        model=(DefaultTableModel) jTable1.getModel();
        while(model.getRowCount()>0)
        {
           model.removeRow(0);
        }
        
    }//GEN-LAST:event_jComboBox7ActionPerformed

    
    /**
     * Standalone entry point: it applies the Nimbus look and feel when installed and builds the
     * form on the event thread. The constructor still needs admin to be set.
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel. */
        try {
            // Installed look and feels are scanned by name; when Nimbus is absent the default
            // stays, and any failure is only logged.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(AcademicEX_mentor_assign.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(AcademicEX_mentor_assign.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(AcademicEX_mentor_assign.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(AcademicEX_mentor_assign.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // The frame is created inside invokeLater so all widget setup runs on the event
                // dispatch thread.
                new AcademicEX_mentor_assign().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton10;
    private javax.swing.JButton jButton13;
    private javax.swing.JButton jButton14;
    private javax.swing.JButton jButton15;
    private javax.swing.JButton jButton17;
    private javax.swing.JButton jButton18;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton6;
    private javax.swing.JButton jButton7;
    private javax.swing.JButton jButton8;
    private javax.swing.JButton jButton9;
    /**
     * INACTIVE box in the faculty panel, also read by jButton9 for the student status filter.
     */
    private javax.swing.JCheckBox jCheckBox1;
    private javax.swing.JCheckBox jCheckBox2;
    private javax.swing.JCheckBox jCheckBox3;
    private javax.swing.JCheckBox jCheckBox4;
    private javax.swing.JCheckBox jCheckBox5;
    /**
     * Main-unit combo, index x+1 for main unit x, locked by the constructor.
     */
    private javax.swing.JComboBox jComboBox10;
    private javax.swing.JComboBox jComboBox11;
    /**
     * Class combo, filled by jButton7 with "Select" at index 0.
     */
    private javax.swing.JComboBox<String> jComboBox4;
    /**
     * Year or batch combo, filled by jButton17 with "Select" at index 0.
     */
    private javax.swing.JComboBox jComboBox5;
    /**
     * Section combo, filled by jButton8 with section descriptions after "Select".
     */
    private javax.swing.JComboBox<String> jComboBox6;
    /**
     * Sub-unit combo, index k+1 for linked unit k.
     */
    private javax.swing.JComboBox jComboBox7;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel49;
    private javax.swing.JLabel jLabel59;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel10;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JPanel jPanel6;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    /**
     * Faculty table, whose row i matches entry i of each teacher list.
     */
    private javax.swing.JTable jTable1;
    /**
     * Student table, filled only by add_into_table_2.
     */
    private javax.swing.JTable jTable2;
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTextField jTextField2;
    // End of variables declaration//GEN-END:variables

    private void clear_variables() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    private void clear_value() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
