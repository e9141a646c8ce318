/*
 * Lets a user narrow a choice from class to subject to topic with three combo boxes, list the
 * question papers bound to that topic, and then list every topic a chosen paper covers. Each
 * button handler follows the same pattern: it writes an SQL string into admin.glbObj.tlvStr2,
 * calls admin.get_generic_ex, stops with a dialog when admin.log.error_code is non-zero, and reads
 * the result columns from admin.glbObj.genMap as parallel lists keyed "1", "2" and so on. The
 * steps must run in order (Load Class, Load Subject, Load Topic, Load Question Papers), because
 * each handler looks up its id in the list the previous step stored. It does this by taking the
 * combo index minus one, which skips the placeholder item. The back arrow resets shared flags and
 * lists on the admin object and returns to Exam_Center.
 */
package ralvelin;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import tgadminlibv2.TGAdminLib;

public class Exam_Center_Sylabuss_to_QP extends javax.swing.JFrame {
   
     /**
      * Shared instance taken from the login screen when the frame is built, so
      * New_Login_TGDashboard.admin must already be set before construction; the constructor
      * dereferences it at once. All queries, result maps and error codes in this class pass
      * through it, so each query overwrites the previous query's genMap contents.
      */
     public TGAdminLib admin = New_Login_TGDashboard.admin;

   
    
    List ESID_Lst1 = null;
    List ExamCenter_lst1 = null;
    
    /**
     * Subject ids from the last Load Subject, kept in the same order as subject_lst; index i
     * matches item i+1 of jComboBox3, because item 0 is the placeholder.
     */
    List subid_lst= null;
    List subject_lst= null;
    
    List sub_topicid_lst= null;
    List sub_topic_lst= null;
    
    /**
     * Class ids from the last Load Class, parallel to Class_name_Lst; jButton12 reads it with the
     * class combo index minus one, so it must be filled before a subject can be loaded.
     */
    List Class_id_Lst= null;
    List Class_name_Lst= null;
    
    /**
     * Topic ids from the last Load Topic, parallel to topic_lst and to jComboBox4 items shifted by
     * one; Load Question Papers needs it.
     */
    List topicid_lst= null;
    List topic_lst= null;
       
    List notes_lst= null;
    
    List sheetid_LSTT1=null;
    List sheet_LSTT1=null;
    List lnk_LSTT1=null;
    List exmtype_LSTT1=null;
    List level_LSTT1=null;
  
    List classid_LSTT1=null;
    List class_LSTT1=null;
 
    List subid_LSTT1=null;
    List subject_LSTT1=null;
    List topicid_LSTT1=null;
    List topic_LSTT1=null;
    List bindid_LSTT1=null;
    List sutopicid_LSTT1=null;
    List subtopic_LSTT1=null;
       
    
    /**
     * Question paper ids from the last Load Question Papers; unlike the combo lists there is no
     * placeholder, so row r of jTable2 maps directly to index r here.
     */
    List qpid_lst = null;
    List qpcode_lst = null;
    List date_lst = null;
    List qplnk_lst = null;
    List examid_lst = null;
    List solnlnk_lst = null;
    List tot_qns_lst = null;
    List keyanslnk_lst = null;
    List verified_lst = null;
    
    
    List subtopic_LSTT=null;
    List subtopicid_LSTT=null;
   
    List sheetid_LSTT=null;
    List sheet_LSTT=null;
    List lnk_LSTT=null;
    List exmtype_LSTT=null;
    List level_LSTT=null;
  
    List classid_LSTT=null;
    List class_LSTT=null;
 
    List subid_LSTT=null;
    List subject_LSTT=null;
    
    List topicid_LSTT=null;
    List topic_LSTT=null;
    
    List exgfid_Lst=null;
    List sheetid_Lst=null;
    List examname_Lst=null;
    List formlnk_Lst=null;
    
     
   
    
    public boolean class_wise_search=false;
    public boolean sec_wise_search=false;
    
    private HtmlEditorKitTest htmlPane;

    public List paret_stud_usrid_lst = null;
    public boolean parent_search=false;


    
    
    List ESID_Lst = null;
    List ExamCenter_lst = null;
   
    Map<String, StudObj> StudMap = new TreeMap<>();
    Map<String, StudObj> StudComMap = new TreeMap<>();

    
    public List linked_instid_lst = null;
    public List linked_instname_lst = null;
    
    public List linked_inst_cid_lst = null;
    public List linked_inst_stud_view_lst = null;
    
    private New_Bulk_add_Journal_to_other_income_heads bind_journal;
    private New_Bulk_Bind_Route_Stops_To_Students bind_stops;
    
    public List mapped_head_lst = null;
    public List mapped_colum_lst = null;
    public List mapped_htype_lst = null;
    public List mapped_instid_lst = null;
    

   
    List exshedid_lst1 = null;
    List exgfid_lst1 = null;
    List examname_lst1 = null;
    List ecid_lst1 = null;
    List examcenter_lst1 = null;
    List exmdate_lst1 = null;
    List stime_lst1 = null;
    List etime_lst1 = null;
    List tot_mrks_lst1 = null;
    List pass_mrks_lst1 = null;
    List zip_lnk_lst1 = null;
    List specificlnk_lst1 = null;
    
    public String stud_view_cur="";
    
    
    public Map<String, List> vals= new HashMap<>();
    
    public DateFormat tdf = new SimpleDateFormat("yyyy-MM-dd");
   
    
    private int stud_act = 0;
    private int stud_inact = 0;
    private int stud_fail = 0;
    private int stud_pass = 0;
    private int stud_prom = 0;
    private int stud_demo = 0;
        
    private int stud_bloc = 0;
    private int stud_readdm = 0;
    private int stud_enroll = 0;
    
    String set_allow_student_details_edit = "";
    

    String classid_promote = "";
    String batchid_promote = "";
    
    boolean left_logo = true;
    boolean right_logo = true;
    

    
    
    
    /**
     * The frame is packed and then resized to the full screen size and maximized, so the
     * absolute-layout panel is shown at its designed width. Window close does nothing; the back
     * arrow is the way to leave.
     */
    public Exam_Center_Sylabuss_to_QP() {
        initComponents();
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension dim = toolkit.getScreenSize();
        this.pack();
        this.setSize(dim.width,dim.height);
        this.setExtendedState(this.MAXIMIZED_BOTH);
        this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
       
        this.setLocationRelativeTo(null);
        // These shared flags are set on construction, so any other screen reading them sees this
        // window's state as soon as it opens.
        admin.glbObj.oby_rollno  = false; 
        admin.glbObj.oby_aplha = false;
        
        admin.glbObj.manage_detaine_classes = false;
        admin.glbObj.latest_detained_classes = false;
        admin.glbObj.stud_control_panel = true;
        admin.glbObj.visible = true;
        // The shared pbgroup_lst is filled with its eight labels only while it is still null, so
        // opening this window again never appends duplicates to a list another screen has already
        // built.
        if(admin.glbObj.pbgroup_lst == null)
        {
            admin.glbObj.pbgroup_lst = new ArrayList<>();
            admin.glbObj.pbgroup_lst.add("A+");
            admin.glbObj.pbgroup_lst.add("A-");
            admin.glbObj.pbgroup_lst.add("B-");
            admin.glbObj.pbgroup_lst.add("B+");
            admin.glbObj.pbgroup_lst.add("AB+");
            admin.glbObj.pbgroup_lst.add("AB-");
            admin.glbObj.pbgroup_lst.add("O+");
            admin.glbObj.pbgroup_lst.add("O-");
        }
       
         // The shared screenid is set before translation runs, so do_translate works against this
         // screen's value.
         admin.glbObj.screenid = 21;
        

        // The language maps are emptied first, so do_translate gets no entries left over from the
        // previous screen.
        populate_lang_map();
        admin.do_translate();
        
    }

    
    




    /**
     * Builds the widgets, wires each listener to its handler and places everything on an
     * absolute-layout panel inside a scroll pane; handlers refer to the components by the field
     * names created here.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jScrollPane2 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jSeparator2 = new javax.swing.JSeparator();
        jComboBox2 = new javax.swing.JComboBox<>();
        jComboBox3 = new javax.swing.JComboBox<>();
        jComboBox4 = new javax.swing.JComboBox<>();
        jButton11 = new javax.swing.JButton();
        jButton12 = new javax.swing.JButton();
        jButton13 = new javax.swing.JButton();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jButton1 = new javax.swing.JButton();
        jScrollPane4 = new javax.swing.JScrollPane();
        jTable3 = new javax.swing.JTable();
        jLabel62 = new javax.swing.JLabel();
        jButton6 = new javax.swing.JButton();
        jCheckBox1 = new javax.swing.JCheckBox();

        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(153, 153, 255));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // The back arrow icon is loaded from the classpath resource; clicking the label, not a
        // button, triggers navigation.
        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 50, 40));
        jPanel1.add(jSeparator2, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 42, 1360, -1));

        jComboBox2.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        // Index 0 of each combo is a placeholder, and every handler treats a selected index of 0
        // or less as nothing chosen.
        jComboBox2.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select Class" }));
        jComboBox2.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jComboBox2ItemStateChanged(evt);
            }
        });
        jPanel1.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 50, 310, 30));

        jComboBox3.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jComboBox3.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select Subject" }));
        jComboBox3.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jComboBox3ItemStateChanged(evt);
            }
        });
        jPanel1.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(590, 50, 290, 30));

        jComboBox4.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jComboBox4.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select Topic" }));
        jComboBox4.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jComboBox4ItemStateChanged(evt);
            }
        });
        jPanel1.add(jComboBox4, new org.netbeans.lib.awtextra.AbsoluteConstraints(1010, 50, 340, 30));

        jButton11.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jButton11.setText("Load Class");
        jButton11.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton11ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton11, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, 110, 30));

        jButton12.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jButton12.setText("Load Subject");
        jButton12.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton12ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton12, new org.netbeans.lib.awtextra.AbsoluteConstraints(460, 50, -1, 30));

        jButton13.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jButton13.setText("Load Topic");
        jButton13.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton13ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton13, new org.netbeans.lib.awtextra.AbsoluteConstraints(890, 50, 110, 30));

        // All nine columns are read-only. jButton6 fills rows by position in this column order:
        // serial, id, code, paper link, solution link, date, question count.
        jTable2.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SL NO", "QPID", "QP_COde", "QP_LINK", "SOLUTION LINK", "Created Date", "Tot_Qns", "keyAnsLnk", "Varification"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        // Clicking a paper row runs the topic load for that paper through jButton1, so the lower
        // table follows the selection.
        jTable2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable2MouseClicked(evt);
            }
        });
        jScrollPane3.setViewportView(jTable2);
        // Widths apply only when the model has columns, which it always has here. The min/max pair
        // bounds how far a user can drag each column.
        if (jTable2.getColumnModel().getColumnCount() > 0) {
            jTable2.getColumnModel().getColumn(0).setMinWidth(150);
            jTable2.getColumnModel().getColumn(0).setPreferredWidth(50);
            jTable2.getColumnModel().getColumn(0).setMaxWidth(200);
            jTable2.getColumnModel().getColumn(1).setMinWidth(100);
            jTable2.getColumnModel().getColumn(1).setPreferredWidth(50);
            jTable2.getColumnModel().getColumn(1).setMaxWidth(150);
            jTable2.getColumnModel().getColumn(2).setMinWidth(250);
            jTable2.getColumnModel().getColumn(2).setPreferredWidth(200);
            jTable2.getColumnModel().getColumn(2).setMaxWidth(300);
            jTable2.getColumnModel().getColumn(5).setMinWidth(150);
            jTable2.getColumnModel().getColumn(5).setPreferredWidth(100);
            jTable2.getColumnModel().getColumn(5).setMaxWidth(200);
        }

        jPanel1.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 130, 1350, 210));

        jButton1.setFont(new java.awt.Font("Times New Roman", 1, 18)); // NOI18N
        jButton1.setText("Load All Topics Of QP");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 350, 220, -1));

        // Topic table for the selected paper, with columns in the order jButton1 builds its row
        // arrays. Only the SUBJECT column accepts edits, and those edits are never read back by
        // any handler here.
        jTable3.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SL NO", "TOPIC ID", "SUBJECT", "TOPIC"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, true, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jTable3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable3MouseClicked(evt);
            }
        });
        jScrollPane4.setViewportView(jTable3);
        if (jTable3.getColumnModel().getColumnCount() > 0) {
            jTable3.getColumnModel().getColumn(0).setMinWidth(50);
            jTable3.getColumnModel().getColumn(0).setPreferredWidth(75);
            jTable3.getColumnModel().getColumn(0).setMaxWidth(100);
            jTable3.getColumnModel().getColumn(1).setMinWidth(50);
            jTable3.getColumnModel().getColumn(1).setPreferredWidth(100);
            jTable3.getColumnModel().getColumn(1).setMaxWidth(150);
            jTable3.getColumnModel().getColumn(2).setMinWidth(100);
            jTable3.getColumnModel().getColumn(2).setPreferredWidth(150);
            jTable3.getColumnModel().getColumn(2).setMaxWidth(200);
        }

        jPanel1.add(jScrollPane4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 390, 1350, 270));

        jLabel62.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel62.setText("Find Quetion Paper");
        jPanel1.add(jLabel62, new org.netbeans.lib.awtextra.AbsoluteConstraints(500, 0, 160, 20));

        jButton6.setText("Load Question Papers");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 90, -1, 30));

        // Toggling this box reruns the topic load with or without a subject filter taken from
        // jComboBox3.
        jCheckBox1.setText("SELECTED SUBJECT");
        jCheckBox1.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jCheckBox1ItemStateChanged(evt);
            }
        });
        jPanel1.add(jCheckBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 350, -1, -1));

        jScrollPane2.setViewportView(jPanel1);

        // The scroll pane fills the content pane, so the fixed-size panel can still be scrolled
        // when the window is smaller than the panel.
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
     * Navigation is refused while admin.glbObj.form_open is set. Otherwise the label is disabled
     * first, so a second click that arrives before the frame hides is ignored. Shared feature and
     * panel strings are then reset, the shared student lists are emptied, and Exam_Center is
     * shown. This frame is only hidden, not disposed.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel1MouseClicked
        if(admin.glbObj.form_open)
        {
            JOptionPane.showMessageDialog(null, "Please close opened Form first.");
            return;
        }
        if(!jLabel1.isEnabled()) return;
        jLabel1.setEnabled(false);
        admin.glbObj.from_feature = "";
        admin.glbObj.stud_control_panel = false;
        admin.glbObj.frm_feature = "";
        admin.glbObj.panel = "";
        clear_value();
        Exam_Center obj = new Exam_Center();
        obj.setVisible(true);
        this.setVisible(false);
    }//GEN-LAST:event_jLabel1MouseClicked

    /**
     * Resets the subject combo before validating, so a failed or refused load still leaves only
     * the placeholder. The class id is found by offset: with the third class item chosen, the
     * selected index is 3 and Class_id_Lst.get(2) is used.
     */
    private void jButton12ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton12ActionPerformed
        
        jComboBox3.removeAllItems();
        jComboBox3.addItem("Select Subject");
        
        
        String clsid="";
        int row = jComboBox2.getSelectedIndex();
        if (row <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Class From Combo Box");
            return;
        }
        
        clsid=Class_id_Lst.get(row-1).toString();
    
            // Selected columns come back in genMap in select order, so "1" holds subid and "2"
            // holds subject.
            admin.glbObj.tlvStr2="select subid,subject from trueguide.subjecttbl "
                    + "where classid='"+clsid+"' ";
        
        admin.get_generic_ex("");

        // Code 101 is reported as no connection and 2 as no rows; any other non-zero code is a
        // generic failure. Each case returns before genMap is read.
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code);
            return;
        } else if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "Data Not Found" + admin.log.error_code);
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Failed" + admin.log.error_code);
            return;
        }

        subject_lst = null;
        subid_lst = null;
        
        // The fields are replaced only after a successful query, so after an error they still hold
        // the previous result, while the combo has already been cleared.
        subid_lst = (List) admin.glbObj.genMap.get("1");
        subject_lst = (List) admin.glbObj.genMap.get("2");
        
        for(int i=0; i<subid_lst.size(); i++){
            jComboBox3.addItem(subject_lst.get(i).toString());
        }
    }//GEN-LAST:event_jButton12ActionPerformed

    /**
     * Loads every class without a filter. It resets the class combo and replaces Class_id_Lst and
     * Class_name_Lst, which later Load Subject calls index into.
     */
    private void jButton11ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton11ActionPerformed
        
        jComboBox2.removeAllItems();
        jComboBox2.addItem("Select Class");
        
        admin.glbObj.tlvStr2="select classid,class from trueguide.classtbl";
        
        admin.get_generic_ex("");

        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code);
            return;
        } else if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "Data Not Found" + admin.log.error_code);
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Failed" + admin.log.error_code);
            return;
        }

        Class_name_Lst= null;
        Class_id_Lst = null;
        
        Class_id_Lst = (List) admin.glbObj.genMap.get("1");
        Class_name_Lst = (List) admin.glbObj.genMap.get("2");
        
        // Names are appended in the same order as the ids, which keeps combo item i+1 aligned with
        // Class_id_Lst index i.
        for(int i=0; i<Class_id_Lst.size(); i++){
            jComboBox2.addItem(Class_name_Lst.get(i).toString());
        }
    }//GEN-LAST:event_jButton11ActionPerformed

    /**
     * Same pattern as Load Subject, one level down. The subject id comes from subid_lst at the
     * subject combo index minus one, and the topic combo is reset before validation.
     */
    private void jButton13ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton13ActionPerformed
        
        jComboBox4.removeAllItems();
        jComboBox4.addItem("Select Topic");
        
        String subid="";
        int row1 = jComboBox3.getSelectedIndex();
        if (row1 <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Subject From Combo Box");
            return;
        }
       
        subid=subid_lst.get(row1-1).toString();
        
        admin.glbObj.tlvStr2="select topicid,topic from trueguide.topictbl where subid='"+subid+"' ";
        
        admin.get_generic_ex("");

        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code);
            return;
        } else if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "Data Not Found" + admin.log.error_code);
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Failed" + admin.log.error_code);
            return;
        }

        topic_lst= null;
        topicid_lst = null;
        
        topicid_lst = (List) admin.glbObj.genMap.get("1");
        topic_lst = (List) admin.glbObj.genMap.get("2");
        
        for(int i=0; i<topicid_lst.size(); i++){
            jComboBox4.addItem(topic_lst.get(i).toString());
        }
    }//GEN-LAST:event_jButton13ActionPerformed

    /**
     * The three combo item listeners are left empty, so changing a selection runs no query;
     * loading happens only through the buttons.
     */
    private void jComboBox2ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_jComboBox2ItemStateChanged
    }//GEN-LAST:event_jComboBox2ItemStateChanged

    private void jComboBox3ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_jComboBox3ItemStateChanged
    }//GEN-LAST:event_jComboBox3ItemStateChanged

    private void jComboBox4ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_jComboBox4ItemStateChanged
    }//GEN-LAST:event_jComboBox4ItemStateChanged

    /**
     * The topic table is cleared first, so an early return leaves it empty rather than showing
     * another paper's topics. With the checkbox on, the subject is checked before the paper, so a
     * missing subject is reported first.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed

        DefaultTableModel model1 = (DefaultTableModel) jTable3.getModel();
        while (model1.getRowCount() > 0) {
            model1.removeRow(0);
        }
        
        String fltr="";
        if(jCheckBox1.isSelected())
        {
            String subid="";
            int row1 = jComboBox3.getSelectedIndex();
            if (row1 <= 0) {
                JOptionPane.showMessageDialog(null, "Please Select Subject From Combo Box");
                return;
            }

            subid=subid_lst.get(row1-1).toString();
            // The filter is appended inside the where clause, before group by, so it narrows the
            // bound subtopics to one subject.
            fltr=" and tsubtopictbl.subid='"+subid+"'";
        }

        // The selected row maps straight to qpid_lst, because jButton6 adds one table row per list
        // entry in the same order.
        int row1 = jTable2.getSelectedRow();
        if (row1 < 0) {
            JOptionPane.showMessageDialog(null, "Plese Select Question Paper");
            return;
        }

        String qpid=qpid_lst.get(row1).toString();

       // Subtopics bound to the paper in sheetbindtbl are joined up to their topic and subject,
       // and the result is grouped by topic. A topic reached through several bound subtopics
       // therefore appears once, ordered by subject name.
       admin.glbObj.tlvStr2="select tsubtopictbl.topicid,topic,subject from trueguide_examcenter.sheetbindtbl,trueguide_examcenter.tsubtopictbl,trueguide_examcenter.topictbl,trueguide_examcenter.subjecttbl,trueguide_examcenter.classtbl where tsubtopictbl.classid=classtbl.classid and tsubtopictbl.subid=subjecttbl.subid and tsubtopictbl.topicid=topictbl.topicid and tsubtopictbl.subtopicid=sheetbindtbl.sutopicid and qpid ='"+qpid+"' "+fltr+" group by tsubtopictbl.topicid,topic,subject order by subject";

       // The final query text is echoed to standard output on each load.
       System.out.println("admin.glbObj.tlvStr2==" + admin.glbObj.tlvStr2);

        admin.get_generic_ex("");

        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code);
            return;
        } else if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "Data Not Found" + admin.log.error_code);
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Failed" + admin.log.error_code);
            return;
        }

        // These results are kept in locals rather than fields, because nothing else in the class
        // reads the topic list of a paper.
        List topicid_Lstt = null;
        List topic_Lstt = null;
        List subject_Lstt = null;
        
        topicid_Lstt = (List) admin.glbObj.genMap.get("1");
        topic_Lstt = (List) admin.glbObj.genMap.get("2");
        subject_Lstt = (List) admin.glbObj.genMap.get("3");
        
        for (int i = 0; i < topicid_Lstt.size(); i++) {
            // genMap gives topic before subject, but the row puts subject first to match the
            // column headers. The serial number starts at 1, so two topics give rows 1 and 2.
            model1.addRow(new Object[]{i + 1, topicid_Lstt.get(i).toString(), subject_Lstt.get(i).toString(), topic_Lstt.get(i).toString()});
        }
        
    }//GEN-LAST:event_jButton1ActionPerformed

    private void jTable3MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable3MouseClicked
        
    }//GEN-LAST:event_jTable3MouseClicked

    /**
     * Clears the paper table before checking the topic combo, so a refused load leaves it empty.
     * The topic id is taken at the combo index minus one.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton6ActionPerformed
        DefaultTableModel model1 = (DefaultTableModel) jTable2.getModel();
        while (model1.getRowCount() > 0) {
            model1.removeRow(0);
        }

        int row2 = jComboBox4.getSelectedIndex();
        if (row2 <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Topic From Combo Box");
            return;
        }
        String topicid=topicid_lst.get(row2-1).toString();

        // Papers are kept only when dummy is '-1' and their qpid appears among sheetbindtbl rows
        // whose subtopic belongs to the chosen topic. The inner group by qpid yields each paper
        // once.
        admin.glbObj.tlvStr2= " select qpid,qpcode,date,qplnk,examid,solnlnk,tot_qns from trueguide_examcenter.tqptable where dummy='-1' and qpid in(select qpid from trueguide_examcenter.sheetbindtbl,trueguide_examcenter.tsubtopictbl,trueguide_examcenter.topictbl,trueguide_examcenter.subjecttbl,trueguide_examcenter.classtbl where tsubtopictbl.classid=classtbl.classid and tsubtopictbl.subid=subjecttbl.subid and tsubtopictbl.topicid=topictbl.topicid and tsubtopictbl.subtopicid=sheetbindtbl.sutopicid and tsubtopictbl.topicid='"+topicid+"' group by qpid)";

        System.out.println("admin.glbObj.tlvStr2==" + admin.glbObj.tlvStr2);
        admin.get_generic_ex("");

        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code);
            return;
        } else if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found  " + admin.log.error_code);
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Error  " + admin.log.error_code);
            return;
        }

        // The paper lists are replaced only after a successful query; qpid_lst must stay in step
        // with the table rows for jButton1 to pick the right paper.
        solnlnk_lst = null;
        examid_lst = null;
        qplnk_lst = null;
        date_lst = null;
        qpcode_lst = null;
        qpid_lst = null;
        
//qpid,qpcode,date,qplnk,examid,solnlnk,tot_qns

        qpid_lst = (List) admin.glbObj.genMap.get("1");
        qpcode_lst = (List) admin.glbObj.genMap.get("2");
        date_lst = (List) admin.glbObj.genMap.get("3");
        qplnk_lst = (List) admin.glbObj.genMap.get("4");
        examid_lst = (List) admin.glbObj.genMap.get("5");
        solnlnk_lst = (List) admin.glbObj.genMap.get("6");
        // Column "7" maps to tot_qns because genMap keys follow the select list: qpid, qpcode,
        // date, qplnk, examid, solnlnk, tot_qns.
        tot_qns_lst = (List) admin.glbObj.genMap.get("7");

        // Items are taken by position from each list, so every list must have at least as many
        // entries as qpid_lst. toString on a null cell value would throw.
        for (int i = 0; i < qpid_lst.size(); i++) {
            model1.addRow(new Object[]{i + 1, qpid_lst.get(i).toString(), qpcode_lst.get(i).toString(), qplnk_lst.get(i).toString(), solnlnk_lst.get(i).toString(), date_lst.get(i).toString(), tot_qns_lst.get(i).toString()});
        }

        

        
    }//GEN-LAST:event_jButton6ActionPerformed

    /**
     * Clicks that leave no row selected are ignored. Otherwise doClick runs jButton1's handler at
     * once on the event thread, reusing its validation and its checkbox filter.
     */
    private void jTable2MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable2MouseClicked
        int row = jTable2.getSelectedRow();
        if (row < 0) {
            return;
        }

        jButton1.doClick();
    }//GEN-LAST:event_jTable2MouseClicked

    /**
     * The item event fires on both check and uncheck, so every toggle reloads the topics. With no
     * paper selected, the toggle only shows the select-paper prompt.
     */
    private void jCheckBox1ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_jCheckBox1ItemStateChanged
        jButton1.doClick();
    }//GEN-LAST:event_jCheckBox1ItemStateChanged

    
    /**
     * Empties both shared language maps, so the following do_translate call starts with no entries
     * from another screen.
     */
    private void populate_lang_map() {
        admin.glbObj.langObj.clear();
        admin.glbObj.langObjType.clear();
    }
    
    
    
    
   
    /**
     * Nimbus is applied when it is installed; otherwise the default look stays, and each
     * look-and-feel exception is only logged. The frame is created on the event dispatch thread
     * via invokeLater, as Swing requires.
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
            java.util.logging.Logger.getLogger(Exam_Center_Sylabuss_to_QP.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Exam_Center_Sylabuss_to_QP.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Exam_Center_Sylabuss_to_QP.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Exam_Center_Sylabuss_to_QP.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new Exam_Center_Sylabuss_to_QP().setVisible(true);
            }
        });
    }


    

   

    /**
     * Runs six lookups in a fixed order and returns false at the first one whose error_code is 0,
     * meaning a row referencing the student exists. Any non-zero code, whether 2 for no rows or
     * another code, counts as no reference. True comes back only after all six report non-zero;
     * for example, a student with only attendance rows passes the marks and fee checks and then
     * stops at the attendance lookup.
     */
    private boolean isDeletable(String studid) {
        boolean r = true;

        admin.glbObj.tlvStr2 = "select studid from trueguide.tstudmarkstbl where studid='" + studid + "'";
        admin.get_generic_ex("");
        if (admin.log.error_code == 0) {
            return false;
        }

        // Only fee transactions with del='0' block deletion, so a student whose fee rows are all
        // marked deleted can pass this check.
        admin.glbObj.tlvStr2 = "select studid from trueguide.tstudfeestranstbl where studid='" + studid + "' and del='0'";
        admin.get_generic_ex("");
        if (admin.log.error_code == 0) {
            return false;
        }

        admin.glbObj.tlvStr2 = "select studid from trueguide.tattendencetbl where studid='" + studid + "'";
        admin.get_generic_ex("");
        if (admin.log.error_code == 0) {
            return false;
        }

        admin.glbObj.tlvStr2 = "select studid from trueguide.onlineexamanstbl where studid='" + studid + "'";
        admin.get_generic_ex("");
        if (admin.log.error_code == 0) {
            return false;
        }

        admin.glbObj.tlvStr2 = "select studid from trueguide.tliveconfstudattendtbl where studid='" + studid + "'";
        admin.get_generic_ex("");
        if (admin.log.error_code == 0) {
            return false;
        }
        admin.glbObj.tlvStr2 = "select studid from trueguide.tconsoleattendencetbl where studid='" + studid + "'";
        admin.get_generic_ex("");
        if (admin.log.error_code == 0) {
            return false;
        }
        return true;
    }

    /**
     * Deletes the student's rows from seven tables in order. Code 101 stops the run with false,
     * leaving earlier deletes applied; for example, a connection loss on the attendance delete
     * keeps the marks, fee and liability deletes done. Any other error is reset to 0 and the next
     * delete proceeds, so a later check never sees an older code.
     */
    private boolean ForcedDelete(String studid) {
        boolean r = true;
        String query = "";
        query = "delete from trueguide.tstudmarkstbl where studid='" + studid + "'";
        admin.non_select(query);
        if (admin.log.error_code == 101) {
            return false;
        } else if (admin.log.error_code != 0) {
            admin.log.error_code = 0;
        }

        query = "delete from trueguide.tstudfeestranstbl where studid='" + studid + "'";
        admin.non_select(query);
        if (admin.log.error_code == 101) {
            return false;
        } else if (admin.log.error_code != 0) {
            admin.log.error_code = 0;
        }

        query = "delete from trueguide.tinstincmliabilitytbl where studid='" + studid + "'";
        admin.non_select(query);
        if (admin.log.error_code == 101) {
            return false;
        } else if (admin.log.error_code != 0) {
            admin.log.error_code = 0;
        }

        query = "delete from trueguide.tattendencetbl where studid='" + studid + "'";
        admin.non_select(query);
        if (admin.log.error_code == 101) {
            return false;
        } else if (admin.log.error_code != 0) {
            admin.log.error_code = 0;
        }

        query = "delete from trueguide.onlineexamanstbl where studid='" + studid + "'";
        admin.non_select(query);
        if (admin.log.error_code == 101) {
            return false;
        } else if (admin.log.error_code != 0) {
            admin.log.error_code = 0;
        }

        query = "delete from trueguide.tliveconfstudattendtbl where studid='" + studid + "'";
        admin.non_select(query);
        if (admin.log.error_code == 101) {
            return false;
        } else if (admin.log.error_code != 0) {
            admin.log.error_code = 0;
        }

        query = "delete from trueguide.tconsoleattendencetbl where studid='" + studid + "'";
        admin.non_select(query);
        if (admin.log.error_code == 101) {
            return false;
        } else if (admin.log.error_code != 0) {
            admin.log.error_code = 0;
        }

        return true;
    }

    /**
     * Deletes from five tables and, unlike ForcedDelete, leaves the fee and liability tables
     * untouched. It never stops early: every error, 101 included, is reset to 0, and the result is
     * always true.
     */
    private boolean ForcedDelete_2(String studid) {
        boolean r = true;
        String query = "";
        query = "delete from trueguide.tstudmarkstbl where studid='" + studid + "'";
        admin.non_select(query);
        if (admin.log.error_code != 0) {
            admin.log.error_code = 0;
        }

        query = "delete from trueguide.tattendencetbl where studid='" + studid + "'";
        admin.non_select(query);
        if (admin.log.error_code != 0) {
            admin.log.error_code = 0;
        }

        query = "delete from trueguide.onlineexamanstbl where studid='" + studid + "'";
        admin.non_select(query);
        if (admin.log.error_code != 0) {
            admin.log.error_code = 0;
        }

        query = "delete from trueguide.tliveconfstudattendtbl where studid='" + studid + "'";
        admin.non_select(query);
        if (admin.log.error_code != 0) {
            admin.log.error_code = 0;
        }

        query = "delete from trueguide.tconsoleattendencetbl where studid='" + studid + "'";
        admin.non_select(query);
        if (admin.log.error_code != 0) {
            admin.log.error_code = 0;
        }

        return true;
    }

    
    /**
     * Empties the shared student lists and the query string on admin.glbObj, so the next screen
     * starts without this session's data. Each list must already exist, because clear on a null
     * list throws.
     */
    private void clear_value()
    {
        admin.glbObj.studids_lst.clear();
        admin.glbObj.remarks_lst.clear();
        admin.glbObj.stud_userids_lst.clear();
        admin.glbObj.stud_secdesc_classwise_lst.clear();
        admin.glbObj.stud_rollno_lst.clear();
        admin.glbObj.stud_status_lst.clear();
        admin.glbObj.adm_status.clear();
        admin.glbObj.afps_lst.clear();
        admin.glbObj.username_lst.clear();
        admin.glbObj.mobno_lst.clear();
        admin.glbObj.adhar_lst.clear();
        admin.glbObj.pwd_lst.clear();
        admin.glbObj.contact_no_lst.clear();
        admin.glbObj.stud_addrs_lst.clear();
        admin.glbObj.dob_lst.clear();
        admin.glbObj.mother_name_lst.clear();
        admin.glbObj.stud_adm_no_lst.clear();
        admin.glbObj.stud_sts_no_lst.clear();
        admin.glbObj.stud_usn_no_lst.clear();
        admin.glbObj.father_name_lst.clear();
        admin.glbObj.father_contact.clear();
        admin.glbObj.mother_contact.clear();
        admin.glbObj.stud_caste_lst.clear();
        admin.glbObj.stud_income_lst.clear();
        admin.glbObj.stud_lastschl_lst.clear();
        admin.glbObj.adm_date_lst.clear();
        admin.glbObj.tlvStr2 = "";
        admin.glbObj.usr_lst.clear();
        admin.glbObj.adm_date_lst.clear();
        admin.glbObj.quota_lst.clear();
        admin.glbObj.prevschname_lst.clear();
    }
    
    //_,&,^,',=,@,?,$,+
     public String replaceSpecial(String input) {
        // Each String.replace removes every literal occurrence of one character; these are not
        // regex patterns, so "$", "+", "?" and "^" need no escaping. For example, "a_b+c'd"
        // becomes "abcd". A null input throws at the first call.
        input = input.replace("_", "");
        input = input.replace("&", "");
        input = input.replace("^", "");
        input = input.replace("'", "");
        input = input.replace("=", "");
        input = input.replace("@", "");
        input = input.replace("?", "");
        input = input.replace("$", "");
        input = input.replace("+", "");
        return input;
    }

    
     private String clean_string(String sname) {
        // Builds a new string character by character. Tabs, newlines and any non-ASCII letter are
        // dropped along with the quotes, so "it's\tok" becomes "itsok". A null name throws at
        // length().
        int ln = sname.length();
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < ln; i++) {
            char charAt = sname.charAt(i);
            // keep only printable ASCII, without quotes and backticks
            if (charAt < ' ' || charAt > '~' ||  charAt == '\'' || charAt == '`') {
            } else {
                builder.append(charAt);
            }
        }
        return builder.toString();
    }
    
    
     // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton11;
    private javax.swing.JButton jButton12;
    private javax.swing.JButton jButton13;
    private javax.swing.JButton jButton6;
    private javax.swing.JCheckBox jCheckBox1;
    /**
     * Item i+1 of this combo stands for Class_id_Lst index i; the subject and topic combos below
     * follow the same offset rule with their own id lists.
     */
    private javax.swing.JComboBox<String> jComboBox2;
    private javax.swing.JComboBox<String> jComboBox3;
    private javax.swing.JComboBox<String> jComboBox4;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel62;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JScrollPane jScrollPane4;
    private javax.swing.JSeparator jSeparator2;
    /**
     * Rows stay aligned with qpid_lst by position, which jButton1 relies on when it reads the
     * selected paper's id.
     */
    private javax.swing.JTable jTable2;
    private javax.swing.JTable jTable3;
    // End of variables declaration//GEN-END:variables
}
