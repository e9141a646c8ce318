/*
 * A Swing screen that takes an operator from exam center, exam and schedule down to one subject's
 * student marks cards, then sends those students an SMS built from a stored template. Each button
 * handler writes SQL into admin.glbObj.tlvStr2, calls admin.get_generic_ex and checks
 * admin.log.error_code. It then reads result columns from genMap under keys "1", "2" and so on, in
 * select order. These columns are kept in parallel list fields that later handlers index by combo
 * position minus one or by table row. So centers and exams must be loaded before a schedule, and
 * subject, schedule row and marks cards before sending.
 */
package ralvelin;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import postlib.PostLib;
import postlib.SMSNameSpace;

/**
 * State is held in parallel lists: index i of every list filled by one query describes the same
 * result row. A handler that reads several lists with one index therefore gets one consistent
 * record, as long as all those lists came from the same load.
 */
public class Exam_Center_Send_MC_NOTIFICATION extends javax.swing.JFrame {
    
    /**
     * The session object is shared with the login dashboard. Its glbObj carries the query text,
     * the genMap result map and the flags that other screens read, and its log.error_code reports
     * the outcome of the last query.
     */
    public tgadminlibv2.TGAdminLib admin;
    /**
     * Creates new form Exam_Center_Send_MC_NOTIFICATION
     */
    public Exam_Center_Send_MC_NOTIFICATION() {
        // Taken from the static field on New_Login_TGDashboard, so this frame works on the
        // logged-in session. That field must already be set, or the glbObj writes below throw
        // NullPointerException.
        admin=New_Login_TGDashboard.admin;
        
        initComponents();
        // The size is applied after initComponents and pack: the frame is set to the full screen
        // size from the default Toolkit, then maximized and centred.
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension dim = toolkit.getScreenSize();
        this.pack();
        this.setSize(dim.width, dim.height);
        this.setExtendedState(JFrame.MAXIMIZED_BOTH);
        // Clicking the window close button does nothing. The back arrow label is the only way out,
        // and its handler resets shared state before opening the Exam_Center screen.
        this.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        this.setLocationRelativeTo(null);
        // Resets flags on the shared glbObj. stud_control_panel is set true here and set false
        // again by the back arrow handler.
        admin.glbObj.oby_rollno = false;
        admin.glbObj.oby_aplha = false;
        admin.glbObj.manage_detaine_classes = false;
        admin.glbObj.latest_detained_classes = false;
        admin.glbObj.stud_control_panel = true;
        admin.glbObj.visible = true;
        
        // The list is filled only while it is still null, so reopening this frame in the same
        // session does not append the eight entries a second time.
        if (admin.glbObj.pbgroup_lst == null) {
            admin.glbObj.pbgroup_lst = new ArrayList();

            admin.glbObj.pbgroup_lst.add("A+");
            admin.glbObj.pbgroup_lst.add("A-");
            admin.glbObj.pbgroup_lst.add("B-");
            admin.glbObj.pbgroup_lst.add("B+");
            admin.glbObj.pbgroup_lst.add("AB+");
            admin.glbObj.pbgroup_lst.add("AB-");
            admin.glbObj.pbgroup_lst.add("O+");
            admin.glbObj.pbgroup_lst.add("O-");

        }
        
        // The screen id is set before the language map is cleared and do_translate is called, so
        // do_translate runs with this id already in place.
        admin.glbObj.screenid=21;
        populate_lang_map();
          admin.do_translate();

    }
    
    /**
     * Exam center ids and names loaded by jButton25ActionPerformed. Element k of ESID_Lst1 matches
     * item k+1 of jComboBox7, because item 0 is the placeholder.
     */
    List ESID_Lst1=null;
    List ExamCenter_lst1=null;
    
    /**
     * Subject ids and names filled by jButton12ActionPerformed. jButton1ActionPerformed reads
     * subid_lst at the subject combo index minus one.
     */
    List subid_lst=null;
    List subject_lst=null;
    /**
     * Class ids and names filled by jButton11ActionPerformed. jButton12ActionPerformed reads
     * Class_id_Lst at the class combo index minus one.
     */
    List Class_id_Lst=null;
    List Class_name_Lst=null;
    List topicid_lst=null;
    List topic_lst=null;
    List notes_lst=null;
    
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
    /**
     * base_url_lst through htmllnk_lst hold the marks-card rows from jButton1ActionPerformed, one
     * element per row of jTable1. jButton2ActionPerformed reads mobile numbers and base URLs, and
     * jButton4ActionPerformed reads HTML links, all at jTable1 row indices.
     */
    List base_url_lst=null; 
    List id_lst=null;
    List usrid_lst=null;
    List usrname_lst=null;
    List mobno_lst=null;
    List htmllnk_lst=null;
    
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
    
    /**
     * Exam form ids, sheet ids, names and form links from jButton3ActionPerformed. exgfid_Lst
     * supplies the schedule filter and examname_Lst the exam name in the SMS, both read at the
     * exam combo index minus one.
     */
    List exgfid_Lst=null;
    List sheetid_Lst=null;
    List examname_Lst=null;
    List formlnk_Lst=null;
    
    public boolean class_wise_search=false;
    public boolean sec_wise_search=false;
    private HtmlEditorKitTest htmlPane;
    public List paret_stud_usrid_lst=null;
    public boolean parent_search=false;
    List ESID_Lst=null;
    List ExamCenter_lst=null;
    
    /**
     * TreeMap keeps entries ordered by their String key, so iteration follows lexicographic order;
     * for example key "10" comes before key "9".
     */
    Map<String, StudObj> StudMap=new TreeMap<>();
    Map<String, StudObj> StudComMap=new TreeMap<>();
    public List linked_instid_lst=null;
    public List linked_instname_lst=null;
    public List linked_inst_cid_lst=null;
    public List linked_inst_stud_view_lst=null;
    
    private New_Bulk_add_Journal_to_other_income_heads bind_journal;
    private New_Bulk_Bind_Route_Stops_To_Students bind_stops;
    public List mapped_head_lst=null;
    public List mapped_colum_lst=null;
    public List mapped_htype_lst=null;
    public List mapped_instid_lst=null;
    
     /**
      * Schedule columns from jButton5ActionPerformed, in select order. Row i of jTable2 shows
      * element i of each list, which is why exshedid_lst1 and exmdate_lst1 are read at the
      * selected table row.
      */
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
    List zip_lnk_lst1=null;
    List specificlnk_lst1=null;
    
    public String stud_view_cur="";
    public java.util.Map<String, java.util.List> vals=new java.util.HashMap<>();
    public DateFormat tdf = new SimpleDateFormat("yyyy-MM-dd");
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
    String classid_promote="";
    String batchid_promote="";
    boolean left_logo=true;
    boolean right_logo=true;
    
    
    
   

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">                          
    private void initComponents() {

        jScrollPane2 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jSeparator2 = new javax.swing.JSeparator();
        jComboBox2 = new javax.swing.JComboBox<>();
        jComboBox3 = new javax.swing.JComboBox<>();
        jButton11 = new javax.swing.JButton();
        jButton12 = new javax.swing.JButton();
        jButton3 = new javax.swing.JButton();
        jComboBox6 = new javax.swing.JComboBox<>();
        jButton5 = new javax.swing.JButton();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jButton25 = new javax.swing.JButton();
        jComboBox7 = new javax.swing.JComboBox<>();
        jLabel62 = new javax.swing.JLabel();
        jButton1 = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jButton2 = new javax.swing.JButton();
        jButton4 = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(153, 153, 255));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // The back arrow icon is loaded from /img on the classpath. The label's mouse listener is
        // the only route back to the Exam_Center screen.
        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 60, 50));
        jPanel1.add(jSeparator2, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 50, 1360, -1));

        jComboBox2.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        // Every combo starts with a single placeholder item at index 0. Handlers treat index 0 or
        // -1 as no selection and subtract one from any other index to reach the matching list
        // element.
        jComboBox2.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select Class" }));
        jComboBox2.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jComboBox2ItemStateChanged(evt);
            }
        });
        jPanel1.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 260, 310, 30));

        jComboBox3.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jComboBox3.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select Subject" }));
        jComboBox3.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jComboBox3ItemStateChanged(evt);
            }
        });
        jPanel1.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(590, 260, 250, 30));

        jButton11.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jButton11.setText("Load Class");
        jButton11.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton11ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton11, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 260, 110, 30));

        jButton12.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jButton12.setText("Load Subject");
        jButton12.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton12ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton12, new org.netbeans.lib.awtextra.AbsoluteConstraints(460, 260, -1, 30));

        jButton3.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jButton3.setText("Load Exam");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(430, 60, -1, 30));

        jComboBox6.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jComboBox6.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select Exam" }));
        jPanel1.add(jComboBox6, new org.netbeans.lib.awtextra.AbsoluteConstraints(550, 60, 280, 30));

        jButton5.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jButton5.setText("LOAD SCHEDULE ");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(840, 60, 160, 30));

        // Schedule table model. The anonymous subclass makes all ten columns read-only through
        // canEdit, and rows are added only by jButton5ActionPerformed.
        jTable2.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SL NO", "SCHEDULE ID", "EXAM NAME", "EXAM CENTER", "EXAM DATE", "START TIME", "END TIME", "TOT MRKS", "PASS MRKS", "Zip Link"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane3.setViewportView(jTable2);

        jPanel1.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 100, 1350, 150));

        jButton25.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jButton25.setText("Load Exam Centers");
        jButton25.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton25ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton25, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 60, 170, 30));

        jComboBox7.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jComboBox7.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select Exam Center" }));
        jPanel1.add(jComboBox7, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 60, 230, 30));

        jLabel62.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel62.setText("Send marks card notification to sudents");
        jPanel1.add(jLabel62, new org.netbeans.lib.awtextra.AbsoluteConstraints(500, 10, 310, 30));

        jButton1.setText("Load Student Marks Card");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(850, 260, -1, 30));

        // Student marks-card table with seven read-only columns. Its row order matches the lists
        // filled by jButton1ActionPerformed, which the send and view handlers rely on.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SL NO", "ID", "USRID", "NAME", "MOBILE", "HTML LINK", "BASE URL"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane1.setViewportView(jTable1);
        // Guards the width settings in case the model has no columns. Only the serial and id
        // columns are sized: 50 pixels preferred, capped at 100.
        if (jTable1.getColumnModel().getColumnCount() > 0) {
            jTable1.getColumnModel().getColumn(0).setMinWidth(50);
            jTable1.getColumnModel().getColumn(0).setPreferredWidth(50);
            jTable1.getColumnModel().getColumn(0).setMaxWidth(100);
            jTable1.getColumnModel().getColumn(1).setMinWidth(50);
            jTable1.getColumnModel().getColumn(1).setPreferredWidth(50);
            jTable1.getColumnModel().getColumn(1).setMaxWidth(100);
        }

        jPanel1.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 300, 1350, 510));

        jButton2.setText("SEND NOTIFICATION");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(1040, 260, -1, 30));

        jButton4.setText("view marks card");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(1200, 260, -1, 30));

        // The absolute-layout panel sits in a scroll pane that GroupLayout stretches over the
        // whole content pane, so parts beyond the window edge can be scrolled into view.
        jScrollPane2.setViewportView(jPanel1);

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
    }// </editor-fold>                        

    /**
     * Refuses to leave while glbObj.form_open is set. It then disables the label, so a second
     * click during the switch returns early, clears the shared student lists and hands over to a
     * new Exam_Center frame. This frame is only hidden, not disposed.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {                                     
        if (admin.glbObj.form_open) {
            JOptionPane.showMessageDialog(null, "Please close opened Form first.");
            return;
        }
        if (!jLabel1.isEnabled()) {
            return;
        }

        jLabel1.setEnabled(false);
        admin.glbObj.from_feature = "";
        admin.glbObj.stud_control_panel = false;
        admin.glbObj.frm_feature = "";
        admin.glbObj.panel = "";
        // clear_value runs before the next screen is created, and every list it clears on glbObj
        // must already exist.
        clear_value();

        Exam_Center obj = new Exam_Center();
        obj.setVisible(true);
        this.setVisible(false);


    }                                    

    /**
     * Reloads the subject combo for the class chosen in jComboBox2. The class id is taken at combo
     * index minus one; for example, index 3 gives element 2 of Class_id_Lst. The combo is emptied
     * before the class check, so a missing class selection leaves only the placeholder.
     */
    private void jButton12ActionPerformed(java.awt.event.ActionEvent evt) {                                          
        
        jComboBox3.removeAllItems();
        jComboBox3.addItem("Select Class");
        String clsid="";
        int row = jComboBox2.getSelectedIndex();
        if (row <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Class From Combo Box");
            return;
        } else {
            clsid= Class_id_Lst.get(row - 1).toString();
            
        }
        // Column 1 of the result is subid and column 2 the subject name, read back from genMap
        // keys "1" and "2".
        admin.glbObj.tlvStr2 = "select subid,subject from trueguide.subjecttbl where classid='"+clsid+"' ";
        admin.get_generic_ex("");
        
        // Error 101 is reported as no internet and 2 as no data; any other non-zero code is a
        // generic failure. All three return before genMap is read, so the previous lists stay in
        // place while the combo already shows only its placeholder.
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code);
            return;
        }
        
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "Data Not Found" + admin.log.error_code);
            return;
        }
        
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Failed" + admin.log.error_code);
            return;
        }
        // Both lists come from the same result, so index i of subid_lst and subject_lst describes
        // the same subject.
        subject_lst=null;
        subid_lst=null;
        subid_lst = admin.glbObj.genMap.get("1");
	subject_lst = admin.glbObj.genMap.get("2");
         
        
        
        // Subject names are added after the placeholder in result order, so combo index i+1
        // matches list index i.
        for (int i = 0; i < subid_lst.size(); i++) {
            jComboBox3.addItem(subject_lst.get(i).toString());
        }   
        
        
    }                                         

    /**
     * Loads every row of classtbl into jComboBox2 with no filter. The same three error checks
     * return before the class lists are replaced.
     */
    private void jButton11ActionPerformed(java.awt.event.ActionEvent evt) {                                          
        
        jComboBox2.removeAllItems();
        jComboBox2.addItem("Select Class");
        
        

        admin.glbObj.tlvStr2 = "select classid,class from trueguide.classtbl";
        admin.get_generic_ex("");
        
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code);
            return;
        }
        
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "Data Not Found" + admin.log.error_code);
            return;
        }
        
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Failed" + admin.log.error_code);
            return;
        }
        Class_name_Lst=null;
        Class_id_Lst=null;
        Class_id_Lst = admin.glbObj.genMap.get("1");
		Class_name_Lst = admin.glbObj.genMap.get("2");
                
                
        
      
        
        // Class names follow the placeholder in result order, which keeps combo index minus one
        // aligned with Class_id_Lst.
        for (int i = 0; i < Class_id_Lst.size(); i++) {
            jComboBox2.addItem(Class_name_Lst.get(i).toString());
        }
            
        
        
        
        
    }                                         

    private void jComboBox2ItemStateChanged(java.awt.event.ItemEvent evt) {                                            
        
    }                                           

    private void jComboBox3ItemStateChanged(java.awt.event.ItemEvent evt) {                                            
        
    }                                           

    /**
     * Loads every exam enrollment form into jComboBox6. The four selected columns land in
     * exgfid_Lst, sheetid_Lst, examname_Lst and formlnk_Lst in select order.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        
        jComboBox6.removeAllItems();
        jComboBox6.addItem("Select Exam");
        admin.glbObj.tlvStr2 = "select exgfid,sheet_id,examname,formlnk from trueguide.tgformexamenrollmenttbl";
        // Prints the query text to standard output before it runs.
        System.out.println("admin.glbObj.tlvStr2=="+admin.glbObj.tlvStr2);
        
        
        admin.get_generic_ex("");
        
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code);
            return;
        }
        
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "Data Not Found" + admin.log.error_code);
            return;
        }
        
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Failed" + admin.log.error_code);
            return;
        }
        formlnk_Lst=null;
        examname_Lst=null;
        sheetid_Lst=null;
        exgfid_Lst=null;
        
        exgfid_Lst=admin.glbObj.genMap.get("1");
        sheetid_Lst=admin.glbObj.genMap.get("2");
        examname_Lst=admin.glbObj.genMap.get("3");
        formlnk_Lst=admin.glbObj.genMap.get("4");
        
        
        // Only exam names are shown. The matching id, sheet and link stay in the lists at the
        // combo index minus one.
        for (int i = 0; i < exgfid_Lst.size(); i++) {
            jComboBox6.addItem(examname_Lst.get(i).toString());
        }
        
        
    }                                        

    /**
     * Shows the schedules of the chosen exam at the chosen center for the session batch. Both
     * combos need a real selection: the exam id comes from exgfid_Lst and the center id from
     * ESID_Lst1, each at combo index minus one.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        
        
        // Rows are removed from the top until the model is empty. This runs before the selection
        // checks and the query, so a failed search leaves the table empty while the schedule lists
        // keep their earlier contents.
        DefaultTableModel model =(DefaultTableModel)jTable2.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }  
        
        String exgfid="";
        String exam="";
        String ecid="";
        String center="";
        String exm_date="";
        String stime="";
        String etime="";
        String q="";
        
        int row = jComboBox6.getSelectedIndex();
        if (row <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Exam From Combo-Box");
            return;
        } else {
            // For example, exam combo index 2 selects element 1 of exgfid_Lst.
            exgfid= exgfid_Lst.get(row - 1).toString();
            
        }
        int ind = jComboBox7.getSelectedIndex();
        if (ind <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Exam Center");
            return;
        } else {
            ecid = ESID_Lst1.get(ind - 1).toString();
        }

        
        
        
        
        // batchid comes from admin.glbObj.batch_id, so only schedules of the current batch are
        // listed. The twelve columns are read back from genMap keys "1" to "12".
        admin.glbObj.tlvStr2 = "select exshedid,exgfid,examname,ecid,examcenter,exmdate,stime,etime,tot_mrks,passing_mrks,ziplnk,specificlnk from trueguide.texamscheduletbl where "
                        + " batchid='" + admin.glbObj.batch_id + "' and exgfid='"+exgfid+"' and ecid='"+ ecid + "'";
        admin.get_generic_ex("");
        
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code);
            return;
        }
        
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "Data Not Found" + admin.log.error_code);
            return;
        }
        
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Failed" + admin.log.error_code);
            return;
        }
        specificlnk_lst1=null;
        zip_lnk_lst1=null;
        pass_mrks_lst1=null;
        tot_mrks_lst1=null;
        etime_lst1=null;
        stime_lst1=null;
        exmdate_lst1=null;
        examcenter_lst1=null;
        ecid_lst1=null;
        examname_lst1=null;
        exgfid_lst1=null;
        exshedid_lst1=null;
        
        exshedid_lst1=admin.glbObj.genMap.get("1");
        exgfid_lst1=admin.glbObj.genMap.get("2");
        examname_lst1=admin.glbObj.genMap.get("3");
        ecid_lst1=admin.glbObj.genMap.get("4");
        examcenter_lst1=admin.glbObj.genMap.get("5");
        exmdate_lst1=admin.glbObj.genMap.get("6");
        stime_lst1=admin.glbObj.genMap.get("7");
        etime_lst1=admin.glbObj.genMap.get("8");
        tot_mrks_lst1=admin.glbObj.genMap.get("9");
        pass_mrks_lst1=admin.glbObj.genMap.get("10");
        zip_lnk_lst1=admin.glbObj.genMap.get("11");
        specificlnk_lst1=admin.glbObj.genMap.get("12");
        
        
        String date_s="";
        String Exm_Date="";
        // dt parses the stored yyyy-MM-dd form and dt1 rewrites it as dd-MM-yyyy for display.
        // exmdate_lst1 itself keeps the stored form.
        SimpleDateFormat dt = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat dt1 = new SimpleDateFormat("dd-MM-yyyy");
        for (int i = 0; i < exshedid_lst1.size(); i++) {
            
            date_s=exmdate_lst1.get(i).toString();
         try {
             Date date = dt.parse(date_s);
             Exm_Date=dt1.format(date);
             
         } catch (Exception e) {
             // show the raw value when it is not in yyyy-MM-dd form
             Exm_Date=date_s;
         }
          
            
            
            // After the serial number, nine of the twelve columns are shown: exgfid, ecid and
            // specificlnk are left out, and the exam name is upper-cased. Serial numbers start at
            // 1.
            model.addRow(new Object[]{i + 1, exshedid_lst1.get(i).toString(),
                examname_lst1.get(i).toString().toUpperCase(), examcenter_lst1.get(i).toString(), 
                    Exm_Date,stime_lst1.get(i).toString(),etime_lst1.get(i).toString(),
                    tot_mrks_lst1.get(i).toString(),pass_mrks_lst1.get(i).toString(),
                zip_lnk_lst1.get(i).toString()});
        
    }           
    }                                        

    /**
     * Loads every exam center into jComboBox7. Only result columns 1 and 2, the center id and
     * name, are read back.
     */
    private void jButton25ActionPerformed(java.awt.event.ActionEvent evt) {                                          
        
        jComboBox7.removeAllItems();
        jComboBox7.addItem("Select Exam Center");
        

        admin.glbObj.tlvStr2 = "select ecid,examcenter,capacity from trueguide.examcentertbl";
        admin.get_generic_ex("");
        
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code);
            return;
        }
        
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "Data Not Found" + admin.log.error_code);
            return;
        }
        
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Failed" + admin.log.error_code);
            return;
        }
        ExamCenter_lst1=null;
        ESID_Lst1=null;
        ESID_Lst1=admin.glbObj.genMap.get("1");
        ExamCenter_lst1=admin.glbObj.genMap.get("2");
        
        for (int i = 0; i < ESID_Lst1.size(); i++) {
            jComboBox7.addItem(ExamCenter_lst1.get(i).toString());
        }
        
        
    }                                         

    /**
     * Lists the marks cards of one subject for the selected schedule row. It needs a subject in
     * jComboBox3 and a row in jTable2; the schedule id comes from exshedid_lst1 at that row, so
     * table row 0 gives the first schedule returned.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        
        DefaultTableModel model =(DefaultTableModel)jTable1.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        
        int selectedIndex=jComboBox3.getSelectedIndex();
        // The subject is checked first, so with neither choice made only the subject message
        // appears.
        if (selectedIndex<=0) {
            JOptionPane.showMessageDialog(null, "Please Select Subject");
            return;
        }
        String subid=subid_lst.get(selectedIndex-1).toString();
        
        
         int row = jTable2.getSelectedRow();
        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Exam Schedule");
            return;
        }
        String shedid=exshedid_lst1.get(row).toString();
        
        // Joins the user and marks-card tables of the trueguide_examcenter schema on usrid, so
        // only marks cards with a matching user row are listed. examshedid and subid restrict the
        // result to one schedule and one subject.
        admin.glbObj.tlvStr2 = "select id,tstudmarkscardtbl.usrid,usrname,mobno,htmllnk,base_url from trueguide_examcenter.tusertbl,trueguide_examcenter.tstudmarkscardtbl "
                + "where tusertbl.usrid=tstudmarkscardtbl.usrid and examshedid='"+shedid+"' and subid='"+subid+"'";
        
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code);
            return;
        }
        
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "Data Not Found" + admin.log.error_code);
            return;
        }
        
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Failed" + admin.log.error_code);
            return;
        }
        
        base_url_lst=null; 
        htmllnk_lst=null;
        mobno_lst=null;
        usrname_lst=null;
        usrid_lst=null;
        id_lst=null;
        
        // The six columns are read in select order. id_lst sets the row count, so every other list
        // must have at least as many elements.
        id_lst=admin.glbObj.genMap.get("1");
        usrid_lst=admin.glbObj.genMap.get("2");
        usrname_lst=admin.glbObj.genMap.get("3");
        mobno_lst=admin.glbObj.genMap.get("4");
        htmllnk_lst=admin.glbObj.genMap.get("5");
        base_url_lst=admin.glbObj.genMap.get("6");
        
        // Row i of jTable1 shows element i of every list, so table row indices double as list
        // indices for sending and viewing. The user id is upper-cased only in the table, not in
        // usrid_lst.
        for (int i = 0; i < id_lst.size(); i++) {
           model.addRow(new Object[]{i + 1, id_lst.get(i).toString(),
                usrid_lst.get(i).toString().toUpperCase(), usrname_lst.get(i).toString(), 
                    mobno_lst.get(i).toString(),
               htmllnk_lst.get(i).toString(),base_url_lst.get(i).toString()});
        }
    }                                        


    /**
     * Sends the exam-result SMS to each selected student. It first reads the template of type Exam
     * Result into glbObj.template_id and glbObj.template, then checks the schedule row, exam and
     * student selections. The template query runs even when a later check stops the send.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        admin.glbObj.tlvStr2 = "select templateid,template from trueguide_examcenter.tsmsteplatetbl where type='Exam Result'";
        admin.get_generic_ex("");
        
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code);
            return;
        }
        
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "Data Not Found" + admin.log.error_code);
            return;
        }
        
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Failed" + admin.log.error_code);
            return;
        }
        // Only the first returned template is used, and its id goes with every SMS sent below.
        admin.glbObj.template_id=admin.glbObj.genMap.get("1").get(0).toString();
        admin.glbObj.template=admin.glbObj.genMap.get("2").get(0).toString();
        
        
        // One namespace object serves all students: nameexam is set once, and resultlink is
        // overwritten before each format_template call.
        SMSNameSpace name_space_obj = PostLib.get_name_space_obj();
        
        String date="";
        int row = jTable2.getSelectedRow();
        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Exam Schedule");
            return;
        }
        date=exmdate_lst1.get(row).toString();
        
        String exmname="";
        int row1 = jComboBox6.getSelectedIndex();
        if (row1 <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Exam From Combo-Box");
            return;
        } else {
             // The exam name comes from the exam combo as it stands now, not from the selected
             // schedule row.
             exmname = examname_Lst.get(row1 - 1).toString();
        }
        
        String mobno="";
        String link="";
        // JTable allows several rows to be selected by default. Each selected index is used
        // directly as a list index, which holds because jTable1 has no row sorter.
        int selectedRows[]=jTable1.getSelectedRows();
        if (selectedRows.length<=0) {
            JOptionPane.showMessageDialog(null, "Please Select Students");
            return;
        }
        
        
        
        
        name_space_obj.nameexam=exmname;
        
        
        
        for (int i = 0; i < selectedRows.length; i++) {
            // The link put in the message is the base URL, not the HTML link shown in the table.
            // For example, with rows 0 and 2 selected, the numbers and base URLs at list positions
            // 0 and 2 are used.
            mobno=mobno_lst.get(selectedRows[i]).toString();
            link=base_url_lst.get(selectedRows[i]).toString();
            
            name_space_obj.resultlink=link;
            String msg = PostLib.format_template(admin.glbObj.template, name_space_obj);
            
            // only 10-digit numbers that have a result link get the SMS
            if (mobno.length()==10&&!link.equalsIgnoreCase("NA")) {
                // The API key, sender id and template id all come from glbObj; the first argument
                // is passed as an empty string.
                PostLib.send_sms_get("", admin.glbObj.smsapikey_exam_center, admin.glbObj.sms_sender_id_1, mobno, msg, admin.glbObj.template_id);
            }
        }
        // Shown after the loop whatever number of messages was actually submitted, including none
        // when every row fails the length or link check.
        JOptionPane.showMessageDialog(null, "SMS SUBMITED TO VENDOR SUCESSFULLY");
        
    }                                        

    /**
     * Opens the HTML link of the selected jTable1 row in the default browser through
     * java.awt.Desktop. getSelectedRow gives the lowest selected index, so only that row is opened
     * when several are selected.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        
                 int row = jTable1.getSelectedRow();
        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Sheet From Below Table");
            return;
        }
         String url=htmllnk_lst.get(row).toString();
         // browse throws IOException when the link cannot be opened; that case is reported with a
         // dialog and the message is printed to the console.
         try {
           java.awt.Desktop.getDesktop().browse(java.net.URI.create(url));
        } catch (IOException e) {
            JOptionPane.showMessageDialog(null, "jAVA Can't convert your url to uri");
            System.out.println(e.getMessage());
        }
    }
    
        /**
         * Clears both translation maps and adds no entries, so do_translate in the constructor
         * runs with empty maps.
         */
        private void populate_lang_map() {
        
        //Format 
        // admin.glbObj.langObj.put(English , Translated Word);
        
        admin.glbObj.langObj.clear();
        admin.glbObj.langObjType.clear();
    }                                        

    /**
     * Starts the screen on its own. It tries the Nimbus look and feel, keeps the default when
     * Nimbus is absent or fails, and creates the frame on the event dispatch thread. The
     * constructor still reads New_Login_TGDashboard.admin, so that field must be set first.
     */
    public static void main(String[] args) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel. */
        try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(Exam_Center_Send_MC_NOTIFICATION.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Exam_Center_Send_MC_NOTIFICATION.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Exam_Center_Send_MC_NOTIFICATION.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Exam_Center_Send_MC_NOTIFICATION.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new Exam_Center_Send_MC_NOTIFICATION().setVisible(true);
            }
        });
    }

    
    /**
     * Checks six tables for any row of the student. Error code 0 means rows were found, and the
     * method returns false at once. Any other code, 2 for no rows or 101 for no internet alike,
     * lets the checks continue, so true is returned when no query came back with code 0.
     */
    private boolean isDeletable(String studid)
    {
        boolean r=true;
        
        admin.glbObj.tlvStr2="select studid from trueguide.tstudmarkstbl where studid='"+studid+"'";
        admin.get_generic_ex("");
        if(admin.log.error_code==0){
            return false;
        }
        
        // Fee transactions count only while their del column is '0'.
        admin.glbObj.tlvStr2="select studid from trueguide.tstudfeestranstbl where studid='"+studid+"' and del='0'";
        admin.get_generic_ex("");
        if(admin.log.error_code==0){
            return false;
        }
        
        admin.glbObj.tlvStr2="select studid from trueguide.tattendencetbl where studid='"+studid+"'";
        admin.get_generic_ex("");
        if(admin.log.error_code==0){
            return false;
        }
        
        admin.glbObj.tlvStr2="select studid from trueguide.onlineexamanstbl where studid='"+studid+"'";
        admin.get_generic_ex("");
        if(admin.log.error_code==0){
            return false;
        }
        
        admin.glbObj.tlvStr2="select studid from trueguide.tliveconfstudattendtbl where studid='"+studid+"'";
        admin.get_generic_ex("");
        if(admin.log.error_code==0){
            return false;
        }
        
        admin.glbObj.tlvStr2="select studid from trueguide.tconsoleattendencetbl where studid='"+studid+"'";
        admin.get_generic_ex("");
        if(admin.log.error_code==0){
            return false;
        }
        return true;
        
    }
    
    
    
    /**
     * Deletes the student's rows from seven tables in a fixed order. Code 101 stops the method
     * with false, and the deletions already run stay applied. Any other non-zero code is reset to
     * 0 and the next table is tried, so true means no delete reported 101.
     */
    private boolean ForcedDelete(String studid)
    {
        boolean r=true;
        String query="";
        
        query="delete from trueguide.tstudmarkstbl where studid='"+studid+"'";
        admin.non_select(query);
        if(admin.log.error_code==101){
            return false;
        }
        if(admin.log.error_code!=0){
             admin.log.error_code=0;
        }
       
        
        query="delete from trueguide.tstudfeestranstbl where studid='"+studid+"'";
        admin.non_select(query);
        if(admin.log.error_code==101){
            return false;
        }
        if(admin.log.error_code!=0){
            admin.log.error_code=0;
        }
        
        query="delete from trueguide.tinstincmliabilitytbl where studid='"+studid+"'";
        admin.non_select(query);
        if(admin.log.error_code==101){
            return false;
        }
        if(admin.log.error_code!=0){
             admin.log.error_code=0;
        }
        
        query="delete from trueguide.tattendencetbl where studid='"+studid+"'";
        admin.non_select(query);
        if(admin.log.error_code==101){
            return false;
        }
        if(admin.log.error_code!=0){
             admin.log.error_code=0;
        }
        
        query="delete from trueguide.onlineexamanstbl where studid='"+studid+"'";
        admin.non_select(query);
        if(admin.log.error_code==101){
            return false;
        }
        if(admin.log.error_code!=0){
             admin.log.error_code=0;
        }
        
        query="delete from trueguide.tliveconfstudattendtbl where studid='"+studid+"'";
        admin.non_select(query);
        if(admin.log.error_code==101){
            return false;
        }
         if(admin.log.error_code!=0){
             admin.log.error_code=0;
        }
        
        query="delete from trueguide.tconsoleattendencetbl where studid='"+studid+"'";
        admin.non_select(query);
        if(admin.log.error_code==101){
            return false;
        }
         if(admin.log.error_code!=0){
             admin.log.error_code=0;
        }
        return true;
    }
    
    
     /**
      * Runs the same kind of deletions on five tables, leaving the fee transaction and liability
      * rows in place. Every error code, 101 included, is reset to 0, and the method returns true
      * in every case.
      */
     private boolean ForcedDelete_2(String studid)
    {
        boolean r=true;
        String query="";
        
        query="delete from trueguide.tstudmarkstbl where studid='"+studid+"'";
        admin.non_select(query);
        if(admin.log.error_code!=0){
             admin.log.error_code=0;
        }
       
        
       
        query="delete from trueguide.tattendencetbl where studid='"+studid+"'";
        admin.non_select(query);
        if(admin.log.error_code!=0){
             admin.log.error_code=0;
        }
        
        query="delete from trueguide.onlineexamanstbl where studid='"+studid+"'";
        admin.non_select(query);
        if(admin.log.error_code!=0){
             admin.log.error_code=0;
        }
        
        query="delete from trueguide.tliveconfstudattendtbl where studid='"+studid+"'";
        admin.non_select(query);
         if(admin.log.error_code!=0){
             admin.log.error_code=0;
        }
        
        query="delete from trueguide.tconsoleattendencetbl where studid='"+studid+"'";
        admin.non_select(query);
         if(admin.log.error_code!=0){
             admin.log.error_code=0;
        }
        return true;
    }
    
        
    
    /**
     * Empties the shared student lists on admin.glbObj and blanks the query string. Every list
     * must already exist, since calling clear on a null list throws NullPointerException.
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
        admin.glbObj.tlvStr2="";
        admin.glbObj.usr_lst.clear();
        admin.glbObj.adm_date_lst.clear();
        admin.glbObj.quota_lst.clear();
        admin.glbObj.prevschname_lst.clear();
        
        
    }
    /**
     * Removes one literal sequence per call. String.replace does not use regular expressions, so
     * the last three calls remove only a backslash followed by ?, $ or +. For example, "a_b'c"
     * becomes "abc", while "a?b" stays "a?b".
     */
    public String replaceSpecial(String input){
        input=input.replace("_", "");
        input=input.replace("&", "");
        input=input.replace("^", "");
        input=input.replace("'", "");
        input=input.replace("=", "");
        input=input.replace("@", "");
        input=input.replace("\\?", "");
        input=input.replace("\\$", "");
        input=input.replace("\\+", "");
        return input;
    }
    
        /**
         * Keeps only printable ASCII from space (32) to tilde (126) and drops single quotes and
         * backticks. Tabs, newlines and non-ASCII letters are removed as well, so "O'Neil\t"
         * becomes "ONeil". A null argument throws NullPointerException at length().
         */
        private String clean_string(String sname)
        {
            
            final int ln = sname.length();
        
        char c;
        final StringBuilder builder = new StringBuilder();
        for (int i = 0; i < ln; i++) {
            c = sname.charAt(i);
            if ((c >= 32 && c <= 126) && c != '\'' && c != '`') {
                builder.append(c);
            }
        }
        return builder.toString();
            
        }

    // Variables declaration - do not modify                     
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton11;
    private javax.swing.JButton jButton12;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton25;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    /**
     * jComboBox2 holds classes, jComboBox3 subjects, jComboBox6 exams and jComboBox7 exam centers,
     * each with a placeholder at index 0.
     */
    private javax.swing.JComboBox<String> jComboBox2;
    private javax.swing.JComboBox<String> jComboBox3;
    private javax.swing.JComboBox<String> jComboBox6;
    private javax.swing.JComboBox<String> jComboBox7;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel62;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JSeparator jSeparator2;
    /**
     * jTable1 lists marks cards and jTable2 schedules; handlers use their row numbers as indices
     * into the matching list fields.
     */
    private javax.swing.JTable jTable1;
    private javax.swing.JTable jTable2;
    // End of variables declaration                   
}
