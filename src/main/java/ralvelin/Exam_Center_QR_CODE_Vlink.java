/*
 * Swing screen that manages exam-center QR records and turns them into printable HTML sheets of QR
 * images. Class, subject and topic combo boxes cascade through item listeners: each selection
 * loads the next list from the database through the shared admin object. Those results are kept as
 * parallel list fields, and later handlers index them by table row or combo position. Buttons
 * insert, update and delete QR names, URL links and types with SQL strings sent through admin,
 * then reload the affected table by clicking its load button. Label handlers build payload
 * strings, base-60 encode them, wrap each in an image tag pointing at a QR image service, write
 * the HTML with admin.create_report_new and open it in HtmlEditorKitTest. Each query reports
 * through admin.log.error_code and returns its columns in admin.glbObj.genMap, and each handler
 * copies genMap out right after its own query.
 */
package ralvelin;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.table.DefaultTableModel;

import tgadminlibv2.TGAdminLib;
import trueguidelibrary.TrueGuideLibrary;

    /**
     * The frame is left only through the back label, which hides it and shows Exam_Center. All
     * working state lives in the list fields below: the load methods fill them, and they are read
     * back by combo index or table row, so a table and its lists must always be filled together.
     */
    public class Exam_Center_QR_CODE_Vlink extends javax.swing.JFrame {
            /**
             * Uploader used only by get_aws_path; after uploadFile returns, its serverResponseCode
             * and visitPath are read to decide whether the upload produced a usable path.
             */
            UploadToServer objj=new UploadToServer();
        /**
         * Shared admin instance read from the login screen's static field when the frame is built.
         * Every query, every global flag in glbObj and every error code goes through it, so this
         * screen reads and changes the same state as the other screens.
         */
        public TGAdminLib admin=New_Login_TGDashboard.admin;
        /**
         * Filled by the Load Tags button. Tag_Lst supplies the jComboBox8 entries after its Select
         * Tag placeholder, so combo item n matches list index n-1.
         */
        List Tag_Id_Lst=null;
        List Tag_Lst=null;

        public boolean class_wise_search=false,sec_wise_search=false;

        /**
         * Parallel class id and name lists from load_classes. Item n of jComboBox2 maps to index
         * n-1 because item 0 is the placeholder, while row n of jTable4 maps to index n directly.
         */
        List Class_id_Lst=null,Class_name_Lst=null;
        /**
         * Topics_qrid_Lst is rebuilt by load_Topic in step with topicid_lst. For each topic it
         * holds a qrid found in qrcodetbl or the text NA, and the Exam/Result sheet reads it with
         * the same loop index as the topic list.
         */
        List Topics_qrid_Lst=new   ArrayList(),Topics_topicid_Lst=new   ArrayList();
        String QR_type="";
        //////////////QR CODES Objects  Info/////////////
        List qrid_lst=null,qrname_lst=null,qr_topicid_lst=null,qr_subid_lst=null,qr_classid_lst=null,typeid_lst=null,type_lst=null,langid_lst=null,lang_lst=null;
           private HtmlEditorKitTest htmlPane;
        
          /**
           * Subject lists come from load_Subject and topic lists from load_Topic; both follow the
           * placeholder rule, so combo item n reads index n-1. The topic lists start as empty
           * lists rather than null, so the Exam/Result sheet finds zero topics instead of failing
           * before any topic load.
           */
          List subid_lst=null,subject_lst=null,topicid_lst=new   ArrayList(),topic_lst=new   ArrayList();
        
public List paret_stud_usrid_lst=null;   
public boolean parent_search=false;
List instid_lst=null,instname_lst=null,number_lst=null,ESID_Lst=null,ExamCenter_lst=null,capacity_Lst=null;
Map<String,StudObj> StudMap=new TreeMap<String,StudObj>();
Map<String,StudObj> StudComMap=new TreeMap<String,StudObj>();

public List linked_instid_lst=null;
public List linked_instname_lst=null;
public List linked_inst_cid_lst=null;
public List linked_inst_stud_view_lst=null;
        private New_Bulk_add_Journal_to_other_income_heads bind_journal;
        private New_Bulk_Bind_Route_Stops_To_Students bind_stops;
        
public List mapped_head_lst=null;
public  List mapped_colum_lst=null;
public List mapped_htype_lst=null;
public List mapped_instid_lst=null;

  /**
   * Columns of the last successful Load URLs query, one entry per jTable1 row in the same order.
   * linkid_Lst supplies the key for update and delete, and the url1, title, status and language
   * lists refill the edit fields when a row is clicked.
   */
  List linkid_Lst=null,QRid_Lst=null,QRName_Lst=null,topic_Lst=null,subject_Lst=null,url1_Lst=null,status_Lst=null,language_Lst=null;  
  List type_Lst=null,title_Lst=null,Tag_Lst1=null;
         public String stud_view_cur="";
         
          public Map<String,List> vals=new HashMap<String,List>();

          public DateFormat tdf = new SimpleDateFormat("yyyy-MM-dd");
        
        private int stud_act=0,stud_inact=0,stud_fail=0,stud_pass=0,stud_prom=0,stud_demo=0,stud_bloc=0,stud_readdm=0,stud_enroll=0;
        
        String set_allow_student_details_edit="";
        
        
        String classid_promote="",batchid_promote="";
        
        boolean left_logo=true;
        boolean right_logo=true;
              /**
               * Digit alphabet for encode and decode: a remainder r selects the character at
               * position r. Because BASE is 60, encode only ever produces the first sixty
               * characters, 0-9, A-Z and a-x.
               */
              private static final String BASE60_CHARSET = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
    /**
     * Radix shared by encode and decode; both must use the same value, and changing it changes
     * every code printed from now on.
     */
    private static final BigInteger BASE = BigInteger.valueOf(60);


        /**
         * Sizes the frame to the screen, then loads classes, languages and types before the user
         * can act, because the combo and table handlers index into the lists those loads fill.
         */
        public Exam_Center_QR_CODE_Vlink() {
        initComponents();
        java.awt.Toolkit toolkit = java.awt.Toolkit.getDefaultToolkit();
        java.awt.Dimension dim = toolkit.getScreenSize();
        pack();
        setSize(dim.width, dim.height);
        this.setExtendedState(this.MAXIMIZED_BOTH);
        // Closing the window does nothing. Leaving goes through the back label, which also resets
        // the shared navigation flags.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        this.setLocationRelativeTo(null);
        // These flags in admin.glbObj are shared with other screens and are set again on every
        // open; stud_control_panel is cleared by the back label.
        admin.glbObj.oby_rollno=false;
        admin.glbObj.oby_aplha=false;
        admin.glbObj.manage_detaine_classes=false;
        admin.glbObj.latest_detained_classes=false;
        admin.glbObj.stud_control_panel=true;
        admin.glbObj.visible=true;
        
        //check if groups are there
        if(admin.glbObj.pbgroup_lst==null){
            admin.glbObj.pbgroup_lst=new ArrayList();
            admin.glbObj.pbgroup_lst.add("A+"); admin.glbObj.pbgroup_lst.add("A-"); admin.glbObj.pbgroup_lst.add("B-"); admin.glbObj.pbgroup_lst.add("B+");
            admin.glbObj.pbgroup_lst.add("AB+"); admin.glbObj.pbgroup_lst.add("AB-"); admin.glbObj.pbgroup_lst.add("O+"); admin.glbObj.pbgroup_lst.add("O-");
        }
        // Order matters: classes and languages fill their combos first. Then Load Types fills
        // jTable3 through its button, so typeid_lst exists before Add URLs or Update Type reads
        // it.
        load_classes();   
        load_language();
        
        jButton6.doClick();
        admin.glbObj.screenid=21;
        // populate_lang_map empties the two shared language maps immediately before
        // admin.do_translate runs, with screenid already set to 21.
        populate_lang_map();
        admin.do_translate();
        }
        
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">                          
    private void initComponents() {

        // Designer-built form. Each handler below is wired to its component by a listener here, so
        // renaming a handler means changing its listener as well.
        jButton11 = new javax.swing.JButton();
        jScrollPane2 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jLabel61 = new javax.swing.JLabel();
        jSeparator2 = new javax.swing.JSeparator();
        jComboBox2 = new javax.swing.JComboBox<>();
        jComboBox3 = new javax.swing.JComboBox<>();
        jComboBox4 = new javax.swing.JComboBox<>();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jLabel63 = new javax.swing.JLabel();
        jButton1 = new javax.swing.JButton();
        jLabel65 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jButton2 = new javax.swing.JButton();
        jButton3 = new javax.swing.JButton();
        jComboBox1 = new javax.swing.JComboBox<>();
        jButton5 = new javax.swing.JButton();
        jScrollPane4 = new javax.swing.JScrollPane();
        jTable3 = new javax.swing.JTable();
        jButton6 = new javax.swing.JButton();
        jButton7 = new javax.swing.JButton();
        jTextField2 = new javax.swing.JTextField();
        jComboBox5 = new javax.swing.JComboBox<>();
        jLabel25 = new javax.swing.JLabel();
        jTextField9 = new javax.swing.JTextField();
        jTextField10 = new javax.swing.JTextField();
        jLabel24 = new javax.swing.JLabel();
        jTextField3 = new javax.swing.JTextField();
        jButton8 = new javax.swing.JButton();
        jButton9 = new javax.swing.JButton();
        jButton10 = new javax.swing.JButton();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jLabel68 = new javax.swing.JLabel();
        jTextField4 = new javax.swing.JTextField();
        jLabel69 = new javax.swing.JLabel();
        jLabel70 = new javax.swing.JLabel();
        jLabel72 = new javax.swing.JLabel();
        jLabel73 = new javax.swing.JLabel();
        jTextField5 = new javax.swing.JTextField();
        jButton4 = new javax.swing.JButton();
        jComboBox6 = new javax.swing.JComboBox<>();
        jLabel74 = new javax.swing.JLabel();
        jButton12 = new javax.swing.JButton();
        jScrollPane7 = new javax.swing.JScrollPane();
        jTable4 = new javax.swing.JTable();
        jSeparator1 = new javax.swing.JSeparator();
        jComboBox7 = new javax.swing.JComboBox<>();
        jLabel64 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jLabel66 = new javax.swing.JLabel();
        jButton13 = new javax.swing.JButton();
        jCheckBox1 = new javax.swing.JCheckBox();
        jSeparator3 = new javax.swing.JSeparator();
        jSeparator4 = new javax.swing.JSeparator();
        jComboBox8 = new javax.swing.JComboBox<>();
        jButton15 = new javax.swing.JButton();
        jLabel67 = new javax.swing.JLabel();

        jButton11.setText("jButton11");

        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(153, 153, 255));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow new.png"))); // NOI18N
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 60, 40));

        jLabel61.setFont(new java.awt.Font("Arial Unicode MS", 1, 18)); // NOI18N
        jLabel61.setForeground(new java.awt.Color(255, 255, 255));
        jLabel61.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/qr_code_new.png"))); // NOI18N
        jLabel61.setText("Generate Video URL");
        jLabel61.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel61MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel61, new org.netbeans.lib.awtextra.AbsoluteConstraints(870, 600, 230, 50));
        jPanel1.add(jSeparator2, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 40, 1360, -1));

        jComboBox2.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        // Item 0 of each of these three combo boxes is a placeholder. Every handler treats index
        // 0, or -1 when the combo is empty, as no selection and subtracts one to reach the backing
        // list.
        jComboBox2.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select Class" }));
        // Item events drive the cascade: a real class choice reloads subjects, and a real subject
        // choice reloads topics together with their QR codes.
        jComboBox2.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jComboBox2ItemStateChanged(evt);
            }
        });
        jPanel1.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, 300, 30));

        jComboBox3.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jComboBox3.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select Subject" }));
        jComboBox3.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jComboBox3ItemStateChanged(evt);
            }
        });
        jComboBox3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox3ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(320, 50, 510, 30));

        jComboBox4.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jComboBox4.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select Topic" }));
        jComboBox4.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jComboBox4ItemStateChanged(evt);
            }
        });
        jComboBox4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox4ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox4, new org.netbeans.lib.awtextra.AbsoluteConstraints(840, 50, 510, 30));

        // URL table, one row per linkid_Lst entry from Load URLs. Its Subtopic column shows the QR
        // name.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Sl_No", "Subject", "Topic", "Subtopic", "URL 1", "Status", "Type", "Language", "Title", "Tag"
            }
        ) {
            // All cells are read-only, so changes go through the text fields and the update
            // buttons, never through the table itself.
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false, false, false, false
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
        jScrollPane1.setViewportView(jTable1);
        if (jTable1.getColumnModel().getColumnCount() > 0) {
            jTable1.getColumnModel().getColumn(0).setPreferredWidth(20);
            jTable1.getColumnModel().getColumn(1).setPreferredWidth(80);
            jTable1.getColumnModel().getColumn(2).setPreferredWidth(100);
            jTable1.getColumnModel().getColumn(3).setPreferredWidth(100);
            jTable1.getColumnModel().getColumn(4).setPreferredWidth(120);
            jTable1.getColumnModel().getColumn(5).setPreferredWidth(80);
            jTable1.getColumnModel().getColumn(6).setPreferredWidth(80);
            jTable1.getColumnModel().getColumn(7).setPreferredWidth(80);
            jTable1.getColumnModel().getColumn(8).setPreferredWidth(200);
        }

        jPanel1.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 350, 1350, 200));

        jLabel63.setFont(new java.awt.Font("Arial Unicode MS", 1, 18)); // NOI18N
        jLabel63.setForeground(new java.awt.Color(255, 255, 255));
        jLabel63.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/qr_code_new.png"))); // NOI18N
        jLabel63.setText("Exam / Result QR Code");
        jLabel63.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel63MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel63, new org.netbeans.lib.awtextra.AbsoluteConstraints(1030, 0, 270, 40));

        jButton1.setText("Update Status");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(730, 310, -1, 30));

        jLabel65.setFont(new java.awt.Font("Arial Unicode MS", 1, 18)); // NOI18N
        jLabel65.setForeground(new java.awt.Color(255, 255, 255));
        jLabel65.setText("QR CODE GENERATION");
        jPanel1.add(jLabel65, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 10, 230, 30));
        jPanel1.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 270, 440, 30));

        jButton2.setText("Load URLs");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 310, -1, 30));

        jButton3.setText("Add URLs");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(630, 310, -1, 30));

        // Status choice: index 1 is stored as status 1, index 2 as status 0, and index 0 is
        // rejected by both Add URLs and Update Status.
        jComboBox1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select Status", "Active", "In-Active" }));
        jPanel1.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(980, 270, -1, 30));

        jButton5.setText("Update Type");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(1190, 100, -1, 30));

        // Type table whose rows run parallel to typeid_lst and type_lst from Load Types; Add URLs
        // takes the typeid of the selected row.
        jTable3.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SL NO", "ID", "TYPE"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false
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
            jTable3.getColumnModel().getColumn(0).setPreferredWidth(20);
            jTable3.getColumnModel().getColumn(1).setMinWidth(30);
            jTable3.getColumnModel().getColumn(2).setPreferredWidth(400);
        }

        jPanel1.add(jScrollPane4, new org.netbeans.lib.awtextra.AbsoluteConstraints(720, 130, 630, 130));

        jButton6.setText("Load Types");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(720, 100, -1, 30));

        jButton7.setText("Add Type");
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(1090, 100, -1, 30));
        jPanel1.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(830, 100, 250, 30));

        jComboBox5.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select Language" }));
        jPanel1.add(jComboBox5, new org.netbeans.lib.awtextra.AbsoluteConstraints(1090, 270, 140, 30));

        jLabel25.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel25.setForeground(new java.awt.Color(255, 255, 255));
        jLabel25.setText("QRCode Height * Width");
        jPanel1.add(jLabel25, new org.netbeans.lib.awtextra.AbsoluteConstraints(820, 560, 180, 30));

        // QR size in inches. get_html_code_regular multiplies each value by 128 to get pixels, so
        // the default of 1 gives a 128-pixel image.
        jTextField9.setText("1");
        jPanel1.add(jTextField9, new org.netbeans.lib.awtextra.AbsoluteConstraints(1000, 560, 30, 30));

        jTextField10.setText("1");
        jPanel1.add(jTextField10, new org.netbeans.lib.awtextra.AbsoluteConstraints(1050, 560, 30, 30));

        jLabel24.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel24.setForeground(new java.awt.Color(255, 255, 255));
        jLabel24.setText("inches");
        jPanel1.add(jLabel24, new org.netbeans.lib.awtextra.AbsoluteConstraints(1090, 560, -1, 30));
        jPanel1.add(jTextField3, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 90, 250, 30));

        jButton8.setText("Load QR Code");
        jButton8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton8ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton8, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 120, -1, 30));

        jButton9.setText("Add QRCode");
        jButton9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton9ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton9, new org.netbeans.lib.awtextra.AbsoluteConstraints(400, 90, -1, 30));

        jButton10.setText("Update QRCode");
        jButton10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton10ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton10, new org.netbeans.lib.awtextra.AbsoluteConstraints(510, 90, -1, 30));

        // QR code table whose rows run parallel to qrid_lst. Add URLs, Update QRCode, Delete and
        // Load URLs all take the qrid from the selected row index.
        jTable2.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SL NO", "QRID", "QR Name"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jTable2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable2MouseClicked(evt);
            }
        });
        jScrollPane3.setViewportView(jTable2);
        if (jTable2.getColumnModel().getColumnCount() > 0) {
            jTable2.getColumnModel().getColumn(0).setPreferredWidth(50);
            jTable2.getColumnModel().getColumn(1).setPreferredWidth(100);
            jTable2.getColumnModel().getColumn(2).setPreferredWidth(400);
        }

        jPanel1.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 160, 700, 100));

        jLabel68.setFont(new java.awt.Font("Arial Unicode MS", 1, 18)); // NOI18N
        jLabel68.setForeground(new java.awt.Color(255, 255, 255));
        jLabel68.setText("Title :");
        jPanel1.add(jLabel68, new org.netbeans.lib.awtextra.AbsoluteConstraints(630, 270, 60, 30));
        jPanel1.add(jTextField4, new org.netbeans.lib.awtextra.AbsoluteConstraints(690, 270, 280, 30));

        jLabel69.setFont(new java.awt.Font("Arial Unicode MS", 1, 18)); // NOI18N
        jLabel69.setForeground(new java.awt.Color(255, 255, 255));
        jLabel69.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/qr_code_new.png"))); // NOI18N
        jLabel69.setText("Summary QR Code");
        jLabel69.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel69MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel69, new org.netbeans.lib.awtextra.AbsoluteConstraints(780, 0, 230, 40));

        jLabel70.setFont(new java.awt.Font("Arial Unicode MS", 1, 18)); // NOI18N
        jLabel70.setForeground(new java.awt.Color(255, 255, 255));
        jLabel70.setText("URL :");
        jPanel1.add(jLabel70, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 270, 60, 30));

        jLabel72.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel72.setForeground(new java.awt.Color(255, 255, 255));
        jLabel72.setText("QR Code Name : ");
        jPanel1.add(jLabel72, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 90, 130, 30));

        jLabel73.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel73.setForeground(new java.awt.Color(255, 255, 255));
        jLabel73.setText("QR_TYPE: ");
        jPanel1.add(jLabel73, new org.netbeans.lib.awtextra.AbsoluteConstraints(480, 120, 90, 40));
        jPanel1.add(jTextField5, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 120, 110, 30));

        jButton4.setText("Search QR_ID Details");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(310, 120, -1, 30));

        // Payload kind. Index 0 yields QRID#id; 1, 2 and 3 yield action:htmlcode,
        // action:pythoncode or action:translation followed by &QRID#id. Both topic sheet builders
        // branch on this index.
        jComboBox6.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "URL", "HTML CODE", "PYTHON CODE", "TRANSLATION" }));
        jPanel1.add(jComboBox6, new org.netbeans.lib.awtextra.AbsoluteConstraints(590, 130, -1, -1));

        jLabel74.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel74.setForeground(new java.awt.Color(255, 255, 255));
        jLabel74.setText("QR_ID: ");
        jPanel1.add(jLabel74, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 120, 60, 30));

        jButton12.setText("Delete");
        jButton12.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton12ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton12, new org.netbeans.lib.awtextra.AbsoluteConstraints(640, 90, -1, 30));

        // Class table filled by load_classes in Class_id_Lst order. The op-code sheets read its
        // selected rows, and several rows may be selected for MULTIPLE CLASS.
        jTable4.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SL NO", "Class_Id", "Class Name"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane7.setViewportView(jTable4);
        if (jTable4.getColumnModel().getColumnCount() > 0) {
            jTable4.getColumnModel().getColumn(0).setPreferredWidth(20);
            jTable4.getColumnModel().getColumn(1).setPreferredWidth(20);
            jTable4.getColumnModel().getColumn(2).setPreferredWidth(400);
        }

        jPanel1.add(jScrollPane7, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 570, 580, 200));
        jPanel1.add(jSeparator1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 558, 810, -1));

        jComboBox7.setFont(new java.awt.Font("Times New Roman", 1, 18)); // NOI18N
        // The selected index itself becomes the opcode number in the payload: 1 for subject wise,
        // 2 for one class and 3 for several classes. Index 0 is refused.
        jComboBox7.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "SELECT OP_CODE", "SUBJECT WISE", "CLASS WISE", "MULTIPLE CLASS" }));
        jComboBox7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox7ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox7, new org.netbeans.lib.awtextra.AbsoluteConstraints(600, 570, 200, -1));

        jLabel64.setFont(new java.awt.Font("Arial Unicode MS", 1, 18)); // NOI18N
        jLabel64.setForeground(new java.awt.Color(255, 255, 255));
        jLabel64.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/qr_code_new.png"))); // NOI18N
        jLabel64.setText("Exam QR Code");
        jLabel64.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel64MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel64, new org.netbeans.lib.awtextra.AbsoluteConstraints(600, 610, 200, 40));

        jLabel2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/html.png"))); // NOI18N
        jLabel2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel2MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(720, 0, -1, 40));

        jLabel66.setFont(new java.awt.Font("Arial Unicode MS", 1, 18)); // NOI18N
        jLabel66.setForeground(new java.awt.Color(255, 255, 255));
        jLabel66.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/qr_code_new.png"))); // NOI18N
        jLabel66.setText("Result QR Code");
        jLabel66.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel66MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel66, new org.netbeans.lib.awtextra.AbsoluteConstraints(600, 660, 200, 40));

        jButton13.setText("Delete URL");
        jButton13.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton13ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton13, new org.netbeans.lib.awtextra.AbsoluteConstraints(850, 310, -1, 30));

        // Clicking the box enables or disables the URL field through jCheckBox1MouseClicked. While
        // it is selected, Add URLs uploads a chosen file instead of reading the field.
        jCheckBox1.setText("Manual Url");
        jCheckBox1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jCheckBox1MouseClicked(evt);
            }
        });
        jPanel1.add(jCheckBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 270, 100, 30));

        jSeparator3.setOrientation(javax.swing.SwingConstants.VERTICAL);
        jPanel1.add(jSeparator3, new org.netbeans.lib.awtextra.AbsoluteConstraints(808, 560, -1, 110));
        jPanel1.add(jSeparator4, new org.netbeans.lib.awtextra.AbsoluteConstraints(810, 670, 550, 10));

        // Filled by Load Tags. Add URLs refuses the Select Tag placeholder, so tags must be loaded
        // before a link can be added.
        jComboBox8.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select Tag" }));
        jPanel1.add(jComboBox8, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 310, 410, 30));

        jButton15.setText("Load Tags");
        jButton15.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton15ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton15, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 310, -1, 30));

        jLabel67.setFont(new java.awt.Font("Arial Unicode MS", 1, 18)); // NOI18N
        jLabel67.setForeground(new java.awt.Color(255, 255, 255));
        jLabel67.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/bill_link.png"))); // NOI18N
        jLabel67.setText("DYNAMIC OP-CODE");
        jLabel67.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel67MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel67, new org.netbeans.lib.awtextra.AbsoluteConstraints(600, 710, 250, 40));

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
     * Back action: refuses while another form is open, disables itself, clears the shared
     * navigation fields and replaces this frame with a new Exam_Center.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {                                     
     if (  admin.glbObj.form_open)
           {   JOptionPane.showMessageDialog(null, "Please close opened Form first.");
                return;
           }
           // The enabled check together with the disable that follows keeps a second click from
           // opening another Exam_Center.
           if (! jLabel1.isEnabled())
               return;
           jLabel1.setEnabled(false);
           admin.glbObj.from_feature="";
           admin.glbObj.stud_control_panel=false;
           admin.glbObj.frm_feature="";
           admin.glbObj.panel="";
           Exam_Center obj=new Exam_Center();
           obj.setVisible(true);
           this.setVisible(false);
        
    }                                    

    /**
     * Runs on every item event of the class combo. Index 0 is the placeholder, including the one
     * load_classes adds while rebuilding, so only a real class reloads subjects.
     */
    private void jComboBox2ItemStateChanged(java.awt.event.ItemEvent evt) {                                            
        { int row=jComboBox2.getSelectedIndex();
            if(row<=0)
            {
               return;
            }
       
            load_Subject();
        }
    }                                           

    /**
     * Same guard for subjects: rebuilding jComboBox3 in load_Subject fires events at the
     * placeholder, which stop here, while a real subject reloads topics and their qrids.
     */
    private void jComboBox3ItemStateChanged(java.awt.event.ItemEvent evt) {                                            
        {
            String subid="";
            int row1=jComboBox3.getSelectedIndex();
            if(row1<=0)
            {
               return;
            }
       
            load_Topic();
        }
    }                                           

    private void jComboBox4ItemStateChanged(java.awt.event.ItemEvent evt) {                                            

        
        
    }                                           

    /**
     * Adds one vurltbl link to the QR code selected in jTable2. Checks run in screen order: QR
     * row, URL, title, status, type row, language and tag. The first failure shows a message and
     * stops before any SQL is built.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {                                         
         {
        String stat="";
        String qrid="";
        String url1="";
        
                int row =jTable2.getSelectedRow();
           if (row<0)
           {  JOptionPane.showMessageDialog(null, "Please Select SubTopic From Table");    
               return;
           }
                qrid=qrid_lst.get(row).toString();
                
                // With the box selected, the URL is the server path returned by the upload.
                // get_aws_path returns NA when the chooser is cancelled or the server does not
                // answer 200.
                if(jCheckBox1.isSelected()){
                    url1=get_aws_path();
                        if(url1.equalsIgnoreCase("NA")){
                            JOptionPane.showMessageDialog(null, "AWS UPLOAD FAILED"+admin.log.error_code);  
       return;
                        }
                }else{
                  url1=jTextField1.getText().toString().trim();   
                    if(url1.isEmpty())
                    {JOptionPane.showMessageDialog(null, "URL 1 Can't Be Empty"+admin.log.error_code);    
                      return;
                    }
                  
                }
                System.out.println("url1==="+url1);
                String title=jTextField4.getText().toString().trim();  
                    if(title.isEmpty())
                    {JOptionPane.showMessageDialog(null, "Title Can't Be Empty"+admin.log.error_code);    
                    return;
                    }
                int ind=jComboBox1.getSelectedIndex();
                if(ind==0)
                {
                 JOptionPane.showMessageDialog(null, "Please Select Status");    
               return;
                }
                if(ind==1)
                stat="1";
                if(ind==2)
                stat="0";
                
   int roww =jTable3.getSelectedRow();
           if (roww<0)
           {  JOptionPane.showMessageDialog(null, "Please Select Type From Below Table");   
               return;
           }
           // typeid_lst rows match jTable3 because Load Types fills both together, and the
           // constructor clicks Load Types before the user can act.
           String typeid=typeid_lst.get(roww).toString();
           
                    int ind1=jComboBox5.getSelectedIndex();
                    if(ind1<=0)
                    {JOptionPane.showMessageDialog(null, "Please Select Language");   
                    return;
                    }
                    // Language and tag are stored as their display text, not as ids, which is why
                    // a row click later reselects the language by text.
                    String lang=jComboBox5.getSelectedItem().toString();
                    String tag=jComboBox8.getSelectedItem().toString();  
                    if(tag.equalsIgnoreCase("Select Tag")){
                             JOptionPane.showMessageDialog(null, "Please Select Tag");   
                             return;
                    }
                    
                    
              
        // Each value is embedded in the SQL text with single quotes doubled. With on conflict do
        // nothing, a link matching an existing one in qrid, url1, status, language, typeid and
        // title is skipped, yet the success message still appears. Tag is not part of that key.
        String q="insert into trueguide_examcenter.vurltbl(qrid,url1,status,language,typeid,title,tag) values('"+qrid.replace("'", "''")+"','"+url1.replace("'", "''")+"','"+stat+"','"+lang.replace("'", "''")+"','"+typeid.replace("'", "''")+"','"+title.replace("'", "''")+"','"+tag.replace("'", "''")+"') on conflict (qrid, url1, status, language, typeid,title) do nothing ";
        System.out.println("q=="+q);
        admin.non_select(q);
           // The code treats 101 as no connection; any other nonzero code shows its raw number.
           if(admin.log.error_code==101)
           {   JOptionPane.showMessageDialog(null, "No Internet Connection"); 
                return;
           }
           if(admin.log.error_code!=0)
           {    { JOptionPane.showMessageDialog(null, "ErrroCode:"+admin.log.error_code);  return;  }
           }
          JOptionPane.showMessageDialog(null, "Added Sucess");
          // Reloads jTable1 so that linkid_Lst lines up with the table rows again before any
          // update or delete.
          jButton2.doClick();
           }
    }                                        

    private void jComboBox4ActionPerformed(java.awt.event.ActionEvent evt) {                                           
      
        
    }                                          

    /**
     * Rebuilds jTable1 and the URL list fields for the current choices. A class and a topic must
     * be chosen, but only subject, topic and qrid enter the filter. The subject is added when one
     * is chosen, and a selected jTable2 row narrows the result to that qrid.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {                                         
      
         DefaultTableModel model1= (DefaultTableModel)jTable1.getModel();
        // Rows are cleared first, so a failed query leaves the table empty. The list fields keep
        // their last values, because they are replaced only after all error checks pass.
        while (model1.getRowCount()>0)
        {  model1.removeRow(0);    }
        
          String fltr="";
         String clsid="";
            int row=jComboBox2.getSelectedIndex();
            if(row<=0)
            {   JOptionPane.showMessageDialog(null, "Please Select Class From Combo Box");    
                return;
            }
            clsid=Class_id_Lst.get(row-1).toString();
            String subid="";
            int row1=jComboBox3.getSelectedIndex();
            if(row1<=0)
            {
                fltr=fltr+"";
            }
            else{
            subid=subid_lst.get(row1-1).toString();
            fltr=fltr+" and topictbl.subid='"+subid.replace("'", "''")+"'";
            }
            int roww=jComboBox4.getSelectedIndex();
            if(roww<=0)
            {  JOptionPane.showMessageDialog(null, "Please Select Topic From Combo Box");   
               return;
            }
            String topicid=topicid_lst.get(roww-1).toString();

              // Example with a subject and a topic but no QR row: the filter becomes and
              // topictbl.subid equal to that subject, followed by and topictbl.topicid equal to
              // that topic.
              fltr=fltr+" and topictbl.topicid='"+topicid.replace("'", "''")+"'";
              
              int Row=jTable2.getSelectedRow();
              if(Row<0)
              { fltr=fltr+"";

              }
              else
              {
                  String qrid=qrid_lst.get(Row).toString();
                  fltr=fltr+" and vurltbl.qrid='"+qrid.replace("'", "''")+"'";
              }
            // Five-table join that ties each link to its QR code, topic, subject and type. The
            // eleven columns come back in genMap under keys 1 to 11 in select order, which the
            // assignments below rely on.
            admin.glbObj.tlvStr2="select linkid,vurltbl.qrid,qrname,topic,subject,url1,status,language,type,title,tag from trueguide_examcenter.types,trueguide_examcenter.subjecttbl,trueguide_examcenter.topictbl,trueguide_examcenter.qrcodetbl,trueguide_examcenter.vurltbl"
                    + " where vurltbl.qrid=qrcodetbl.qrid and topictbl.topicid = qrcodetbl.topicid"
                    + " and subjecttbl.subid = topictbl.subid and types.typeid = vurltbl.typeid "+fltr+"";
           System.out.println("admin.glbObj.tlvStr2=="+admin.glbObj.tlvStr2);
            admin.get_generic_ex("");
   
            if(admin.log.error_code==101)
                  {JOptionPane.showMessageDialog(null, "No Internet: "+admin.log.error_code);
           return; }
             if(admin.log.error_code==2)
                  {JOptionPane.showMessageDialog(null, "Data Not Found"+admin.log.error_code);
                  
           return; }
               if(admin.log.error_code!=0)
                  {
                      JOptionPane.showMessageDialog(null, "Failed"+admin.log.error_code);
            return;
           }
               
            Tag_Lst1=null;
            title_Lst=null;
            type_Lst=null;
            language_Lst=null;
             status_Lst=null;
             url1_Lst=null;
               subject_Lst=null;
               topic_Lst=null;
                QRName_Lst=null;
               QRid_Lst=null;
               linkid_Lst=null;
             linkid_Lst=(List) admin.glbObj.genMap.get("1");
             QRid_Lst=(List)admin.glbObj.genMap.get("2");
             QRName_Lst=(List)admin.glbObj.genMap.get("3");
             topic_Lst=(List) admin.glbObj.genMap.get("4");
                subject_Lst=(List) admin.glbObj.genMap.get("5");
            url1_Lst=(List) admin.glbObj.genMap.get("6");
            status_Lst=(List) admin.glbObj.genMap.get("7");
            language_Lst=(List) admin.glbObj.genMap.get("8");
            type_Lst=(List)admin.glbObj.genMap.get("9");
            title_Lst=(List)admin.glbObj.genMap.get("10");
            Tag_Lst1=(List)admin.glbObj.genMap.get("11");
            String stat="";
            // Status 0 shows as In-Active and any other value as Active. The row number j+1 is
            // display only, while j is the index every other handler uses.
            for(int j=0;j<linkid_Lst.size();j++)
            {
              if( status_Lst.get(j).toString().equalsIgnoreCase("0"))
                  stat="In-Active";
              else
                  stat="Active";

             model1.addRow(new Object[] {j+1,subject_Lst.get(j).toString(),topic_Lst.get(j).toString(),QRName_Lst.get(j).toString(),url1_Lst.get(j).toString(),stat,type_Lst.get(j).toString(),language_Lst.get(j).toString(),title_Lst.get(j).toString(),Tag_Lst1.get(j).toString()});

            
            }
    }                                        

    /**
     * Clears jTable3 and refills it, plus typeid_lst and type_lst, from the types table in query
     * order. It runs at construction and after every add or rename, so row indexes stay aligned.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {                                         
          DefaultTableModel model1= (DefaultTableModel)jTable3.getModel();
        while (model1.getRowCount()>0)
        {  model1.removeRow(0);    }
           admin.glbObj.tlvStr2="select typeid,type from trueguide_examcenter.types";
           System.out.println("admin.glbObj.tlvStr2=="+admin.glbObj.tlvStr2);
            admin.get_generic_ex("");
   
            if(admin.log.error_code==101)
                  {JOptionPane.showMessageDialog(null, "No Internet: "+admin.log.error_code);
           return; }
             if(admin.log.error_code==2)
                  {JOptionPane.showMessageDialog(null, "Data Not Found"+admin.log.error_code);
                  
           return; }
               if(admin.log.error_code!=0)
                  {
                      JOptionPane.showMessageDialog(null, "Failed"+admin.log.error_code);
            return;
           }
            type_lst=null;
            typeid_lst=null;
            typeid_lst=(List)admin.glbObj.genMap.get("1");
            type_lst=(List)admin.glbObj.genMap.get("2");
          
            for(int j=0;j<typeid_lst.size();j++)
            {
             model1.addRow(new Object[] {j+1,typeid_lst.get(j).toString(),type_lst.get(j).toString()});
            
            }
           
    }                                        

    /**
     * Inserts the typed type name with quotes doubled, then reloads the types. An empty name is
     * refused, but the text is not trimmed.
     */
    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {                                         
          String type=jTextField2.getText().toString();
                      if(type.isEmpty())
                    {JOptionPane.showMessageDialog(null, "Please Enter Type Name");   
                    return;
                    }
        String q="insert into trueguide_examcenter.types(type) values('"+type.replace("'", "''")+"')  on conflict(subtopicid,type) do nothing";
        System.out.println("q=="+q);
        admin.non_select(q);
           if(admin.log.error_code==101)
           {   JOptionPane.showMessageDialog(null, "No Internet Connection"); 
                return;
           }
           if(admin.log.error_code!=0)
           {    { JOptionPane.showMessageDialog(null, "ErrroCode:"+admin.log.error_code);  return;  }
           }
          JOptionPane.showMessageDialog(null, "Added Sucess");
          jButton6.doClick();
    }                                        

    /**
     * Renames the type on the selected jTable3 row to the text field value. Any nonzero error
     * other than 101 is reported as a duplicate entry.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {                                         
      
                int row1 =jTable3.getSelectedRow();
           if (row1<0)
           {  JOptionPane.showMessageDialog(null, "Please Select Type From Below Table");    
               return;
           }
           String typeid=typeid_lst.get(row1).toString();
           String type=jTextField2.getText().toString();
                      if(type.isEmpty())
                    {JOptionPane.showMessageDialog(null, "Please Enter Type Name");   
                    return;
                    }
        String q="update trueguide_examcenter.types set type='"+type.replace("'", "''")+"' where typeid='"+typeid.replace("'", "''")+"'";
        System.out.println("q=="+q);
        admin.non_select(q);
           if(admin.log.error_code==101)
           {   JOptionPane.showMessageDialog(null, "No Internet Connection"); 
                return;
           }
           if(admin.log.error_code!=0)
           {    { JOptionPane.showMessageDialog(null, "Duplicate Entry Not Allowed:"+admin.log.error_code);  return;  }
           }
          JOptionPane.showMessageDialog(null, "Added Sucess");
          jButton6.doClick();
    }                                        

    /**
     * Copies the clicked type into the text field, so the same field serves both Add Type and
     * Update Type.
     */
    private void jTable3MouseClicked(java.awt.event.MouseEvent evt) {                                     
         
        int row=jTable3.getSelectedRow();
        if(row<0)
        { return;
        }
        String type=type_lst.get(row).toString();
        jTextField2.setText(type);

    }                                     

    /**
     * Loads the clicked URL row into the edit fields: URL, title, status and language by display
     * text. A status of 1 selects Active and anything else In-Active. If the language text is not
     * in the combo, the previous selection stays. Type and tag are not copied back.
     */
    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {                                     
               int ROW=jTable1.getSelectedRow();
               if(ROW<0)
               { return; }
               jTextField1.setText(url1_Lst.get(ROW).toString());
               jTextField4.setText(title_Lst.get(ROW).toString());
               if(status_Lst.get(ROW).toString().equalsIgnoreCase("1"))
               jComboBox1.setSelectedIndex(1);
               else jComboBox1.setSelectedIndex(2);
               jComboBox5.setSelectedItem(language_Lst.get(ROW).toString());
    }                                     

    /**
     * Builds an HTML sheet with one QR image per entry of qrid_lst, headed by the chosen class,
     * subject and topic. qrid_lst holds whatever Load QR Code or Search put there last, so it has
     * to be loaded for this topic first for the sheet to match its heading.
     */
    private void jLabel61MouseClicked(java.awt.event.MouseEvent evt) {                                      

      QR_type="T";   
         String clsid="";
            int row=jComboBox2.getSelectedIndex();
            if(row<=0)
            { JOptionPane.showMessageDialog(null, "Please Select Class From Combo Box");    
                return;
            }
               String Class=Class_name_Lst.get(row-1).toString();
       
            String subid="";
            int row1=jComboBox3.getSelectedIndex();
            if(row1<=0)
            {  JOptionPane.showMessageDialog(null, "Please Select Subject From Combo Box");    
                return;
            }
             String subject=subject_lst.get(row1-1).toString();

             int row2=jComboBox4.getSelectedIndex();
            if(row2<=0)
            {  JOptionPane.showMessageDialog(null, "Please Select Topic From Combo Box");    
                return;
            }
                String topic=topic_lst.get(row2-1).toString();
             
           String tableStr="";
                
                String desc1 = "";
                String desc2 = "";

                tableStr="<table align=\"center\"  style=\"width:75%\" border=\"1\">\n"
                        + "<h2><center>Video URL QR Codes</center><h2><tr>";
                tableStr=tableStr+"<tr><th>Class :</th><td>"+Class+"</td></tr>";
                tableStr=tableStr+"<tr><th>Subject :</th><td>"+subject+"</td></tr>";
                tableStr=tableStr+"<tr><th>Main Topic :</th><td>"+topic+"</td></tr>";
                // qrid_lst stays null until Load QR Code or Search succeeds at least once.
                if(qrid_lst==null){
                 JOptionPane.showMessageDialog(null, "QRID Topic Not Found");   
                 return;
                }
        //for loop starts ..............................................//
                        for(int i=0;i<qrid_lst.size();i++){
                        String qrid=qrid_lst.get(i).toString();
                        String qrname=qrname_lst.get(i).toString();
                        tableStr=tableStr+"<tr><th colspan=\"2\">QR Name / Topic :  "+qrname+"</th> </tr>";
                        
                        // Payload for one QR code. For example, with HTML CODE selected and qrid
                        // 12 it becomes action:htmlcode&QRID#12 before encoding.
                        String q ="";
                        if(jComboBox6.getSelectedIndex()==1){//html
                            q ="action:htmlcode&QRID#"+qrid;
                        }else if(jComboBox6.getSelectedIndex()==2){//python
                            q ="action:pythoncode&QRID#"+qrid;
                        }else if(jComboBox6.getSelectedIndex()==3){//translation
                            q ="action:translation&QRID#"+qrid;
                        }else{//URL CODE
                            q = "QRID#"+qrid;
                        }       
                        
              
                        
                        // The decode that follows is only printed to the console as a round-trip
                        // check; the encoded text alone goes into the image URL.
                        String base60Str_Encoded = encode(q);
                        System.out.println("base60Str_Encoded=="+base60Str_Encoded);

                        // Decoding the base-60 string back into the original string
                        String base60Str_Decoded = decode(base60Str_Encoded);
                        System.out.println("base60Str_Decoded=="+base60Str_Decoded);

                        tableStr=tableStr+"<tr><td colspan=\"2\">";
                        // The qrid is printed under the image as its OpCode caption.
                        tableStr=tableStr+get_html_code_regular(base60Str_Encoded,qrid);
                     tableStr=tableStr+"</td></tr>";   
                        }                  
        //for loop ends ..............................................//
                 
                String fileName = Class+"_"+subject+"_"+topic+"_Video_QR_Codes.html";
                admin.glbObj.filepath="./QRCODE./";
                // htmlPath is set before create_report_new runs, and the viewer then opens that
                // same path.
                admin.glbObj.htmlPath=admin.glbObj.filepath+fileName;
                admin.create_report_new(tableStr);
                try {
                        new HtmlEditorKitTest(admin.glbObj.htmlPath);
                } catch (URISyntaxException exm) {
                        Logger.getLogger(Exam_Center_QR_CODE_Vlink.class.getName()).log(Level.SEVERE, null, exm);
                }
               
        
    }                                     

    /**
     * Builds a three-column sheet for every topic of the chosen subject. Each row holds an exam
     * code and a result code for the topic. The third cell holds a code for the topic's qrid in
     * the jComboBox6 payload kind when load_Topic found one, and NA otherwise.
     */
    private void jLabel63MouseClicked(java.awt.event.MouseEvent evt) {                                      
         String clsid="";
            int row=jComboBox2.getSelectedIndex();
            if(row<=0)
            {  JOptionPane.showMessageDialog(null, "Please Select Class From Combo Box");    
                return;
            }
               String Class=Class_name_Lst.get(row-1).toString();
       
            String subid="";
            int row1=jComboBox3.getSelectedIndex();
            if(row1<=0)
            { JOptionPane.showMessageDialog(null, "Please Select Subject From Combo Box");    
                return;
            }
             String subject=subject_lst.get(row1-1).toString();
           
                
               // topicid_lst starts as an empty list and is replaced by load_Topic, so this check
               // only matters if the list is set to null elsewhere.
               if(topicid_lst==null){
               JOptionPane.showMessageDialog(null, " Topics Not Found");    
                return;
               }
          String tableStr="";
                String desc1 = "";
                String desc2 = "";

                tableStr="<table align=\"center\"  style=\"width:75%\" border=\"1\">\n"
                        + "<h2><center>Exam / Result QR Codes</center><h2><tr>";
                tableStr=tableStr+"<tr><th>Class :</th><td colspan=\"2\">"+Class+"</td></tr>";
                tableStr=tableStr+"<tr><th>Subject :</th><td colspan=\"2\">"+subject+"</td></tr>";

                //for loop starts ..............................................//
        for(int i=0;i<topicid_lst.size();i++){
                    QR_type="E";
                    tableStr=tableStr+"<tr><th colspan=\"3\">Topic :  "+topic_lst.get(i).toString()+"</th> </tr>";
                    String topicid=topicid_lst.get(i).toString();
                  //Exam QR CODE PART   
                    String Exam_QRq = "action:exam&topic:"+topicid;
                    String base60Str_Encoded_Exam_QRCode = encode(Exam_QRq);
                    System.out.println("base60Str_Encoded=="+base60Str_Encoded_Exam_QRCode);

                    // Decoding the base-60 string back into the original string
                    String base60Str_Decoded_Exam_QRCode = decode(base60Str_Encoded_Exam_QRCode);
                    System.out.println("base60Str_Decoded=="+base60Str_Decoded_Exam_QRCode);
                        tableStr=tableStr+"<tr><td>";
                    tableStr=tableStr+get_html_code_regular(base60Str_Encoded_Exam_QRCode,topicid);
                   //Result QR  CODE PART   
                    
                        tableStr=tableStr+"</td><td>";
                        String q ="action:result&topic:"+topicid;QR_type="R";
                        String base60Str_Encoded_Result_QRCode = encode(q);
                        System.out.println("base60Str_Encoded=="+base60Str_Encoded_Result_QRCode);

                        // Decoding the base-60 string back into the original string
                        String base60Str_Decoded_Result_QRCode = decode(base60Str_Encoded_Result_QRCode);
                        System.out.println("base60Str_Decoded=="+base60Str_Decoded_Result_QRCode);

                        tableStr=tableStr+get_html_code_regular(base60Str_Encoded_Result_QRCode,topicid);
                        
                        tableStr=tableStr+"</td>";
                        
                     // Topics_qrid_Lst runs parallel to topicid_lst because load_Topic fills both
                     // in one loop, so index i names the same topic in each.
                     if(Topics_qrid_Lst!=null){   
                      String qrid=Topics_qrid_Lst.get(i).toString();
                     if(qrid.equalsIgnoreCase("NA")){
                         tableStr=tableStr+"<td>NA";
                     }else{
                      QR_type="T";   
                      if(jComboBox6.getSelectedIndex()==3){//translation
                            q ="action:translation&QRID#"+qrid;
                        }else if(jComboBox6.getSelectedIndex()==1){//html
                            q ="action:htmlcode&QRID#"+qrid;
                        }else if(jComboBox6.getSelectedIndex()==2){//python
                            q ="action:pythoncode&QRID#"+qrid;
                            
                        }else{//URL CODE
                            q = "QRID#"+qrid;
                        }       
                        
              
                        
                        String base60Str_Encoded = encode(q);
                        System.out.println("base60Str_Encoded=="+base60Str_Encoded);

                        // Decoding the base-60 string back into the original string
                        String base60Str_Decoded = decode(base60Str_Encoded);
                        System.out.println("base60Str_Decoded=="+base60Str_Decoded);

                        tableStr=tableStr+"<td>";
                        tableStr=tableStr+get_html_code_regular(base60Str_Encoded,qrid);
                        
                        
                     }  }        
              
                     tableStr=tableStr+"</td></tr>";
              

        }  
        tableStr=tableStr+"</table>";
                String fileName = Class+"_"+subject+"_Exam_QR_Codes.html";
                admin.glbObj.filepath="./QRCODE./";
                admin.glbObj.htmlPath=admin.glbObj.filepath+fileName;
                admin.create_report_new(tableStr);
                try {
                        new HtmlEditorKitTest(admin.glbObj.htmlPath);
                } catch (URISyntaxException exm) {
                        Logger.getLogger(Exam_Center_QR_CODE_Vlink.class.getName()).log(Level.SEVERE, null, exm);
                }
        
    }                                     

    /**
     * Lists the QR codes of the selected topic into jTable2, qrid_lst and qrname_lst. The
     * search-only lists are nulled, so a later row click does not move the combo boxes.
     */
    private void jButton8ActionPerformed(java.awt.event.ActionEvent evt) {                                         
    DefaultTableModel model1= (DefaultTableModel)jTable2.getModel();
        while (model1.getRowCount()>0)
        {  model1.removeRow(0);    }
            int row2=jComboBox4.getSelectedIndex();
            if(row2<=0)
            { JOptionPane.showMessageDialog(null, "Please Select Topic From Combo Box");   
               return;
            }
             String topicid=topicid_lst.get(row2-1).toString();
            admin.glbObj.tlvStr2="select qrid,qrname from trueguide_examcenter.qrcodetbl where topicid='"+topicid.replace("'", "''")+"' ";
    
     admin.get_generic_ex("");
   
             if(admin.log.error_code==101)
                  {JOptionPane.showMessageDialog(null, "No Internet: "+admin.log.error_code);
           return; }
             if(admin.log.error_code==2)
                  {JOptionPane.showMessageDialog(null, "Data Not Found"+admin.log.error_code);
                  
           return; }
               if(admin.log.error_code!=0)
                  {
                      JOptionPane.showMessageDialog(null, "Failed"+admin.log.error_code);
            return;
           }
         qrname_lst=null;
         qrid_lst=null;
         qr_classid_lst=null;
         qr_subid_lst=null;
         qr_topicid_lst=null;
         qrid_lst=(List) admin.glbObj.genMap.get("1");
         qrname_lst=(List) admin.glbObj.genMap.get("2");
           for(int j=0;j<qrid_lst.size();j++)
            {
             model1.addRow(new Object[] {j+1,qrid_lst.get(j).toString(),qrname_lst.get(j).toString()});
            
            }
           
    }                                        

    /**
     * Inserts a QR name under the selected topic, then reloads that topic's codes so the new qrid
     * appears in qrid_lst and jTable2.
     */
    private void jButton9ActionPerformed(java.awt.event.ActionEvent evt) {                                         
           
         int row2=jComboBox4.getSelectedIndex();
            if(row2<=0)
            { JOptionPane.showMessageDialog(null, "Please Select Topic From Combo Box");   
               return;
            }
             String topicid=topicid_lst.get(row2-1).toString();
        String qrcode=jTextField3.getText().toString();
             if(qrcode.isEmpty())
            {  JOptionPane.showMessageDialog(null, "Please Enter QRCode Name"); 
                return;
            }
        String q="insert into trueguide_examcenter.qrcodetbl(topicid,qrname) values('"+topicid.replace("'", "''")+"','"+qrcode.replace("'", "''")+"')";
        System.out.println("q=="+q);
        admin.non_select(q);
           if(admin.log.error_code==101)
           {  JOptionPane.showMessageDialog(null, "No Internet Connection"); 
                return;
           }
           if(admin.log.error_code!=0)
           {    { JOptionPane.showMessageDialog(null, "ErrroCode:"+admin.log.error_code);  return;  }
           }
          JOptionPane.showMessageDialog(null, "Added Sucess");
          jButton8.doClick();
    }                                        

    /**
     * Renames the QR code on the selected jTable2 row. The row index maps straight to qrid_lst,
     * and the list reloads for the topic in the combo afterwards.
     */
    private void jButton10ActionPerformed(java.awt.event.ActionEvent evt) {                                          
          int row=jTable2.getSelectedRow();
          if(row<0)
          { JOptionPane.showMessageDialog(null, "Select Entry From Below Table");  
              return;
          }
          String qrid=qrid_lst.get(row).toString();
          String qrcode=jTextField3.getText().toString();
           if(qrcode.isEmpty())
            { JOptionPane.showMessageDialog(null, "Please Enter QRCode Name"); 
                return;
            }
        String q="update trueguide_examcenter.qrcodetbl set qrname= '"+qrcode.replace("'", "''")+"' where qrid = '"+qrid.replace("'", "''")+"'";
        System.out.println("q=="+q);
        admin.non_select(q);
           if(admin.log.error_code==101)
           {  JOptionPane.showMessageDialog(null, "No Internet Connection"); 
                return;
           }
           if(admin.log.error_code!=0)
           {    { JOptionPane.showMessageDialog(null, "ErrroCode:"+admin.log.error_code);  return;  }
           }
          JOptionPane.showMessageDialog(null, "Update Sucess");
          jButton8.doClick();
    }                                         

    /**
     * Puts the clicked QR name into the edit field. After a Search it also moves the class,
     * subject and topic combos to where that QR code belongs.
     */
    private void jTable2MouseClicked(java.awt.event.MouseEvent evt) {                                     
          int row=jTable2.getSelectedRow();
          if(row<0)
          { return;}
          jTextField3.setText(qrname_lst.get(row).toString());
          if(qr_topicid_lst!=null){
          String clsid=qr_classid_lst.get(row).toString();
          String subid=qr_subid_lst.get(row).toString();
          String topicid=qr_topicid_lst.get(row).toString();
          // Order is required. Selecting the class fires load_Subject, which refills subid_lst
          // before the subject lookup; selecting the subject refills topicid_lst before the topic
          // lookup. A value that is not found leaves its combo unchanged.
          int index=Class_id_Lst.indexOf(clsid);
                if(index>=0)
                { jComboBox2.setSelectedIndex(index+1);
                }
                int index1=subid_lst.indexOf(subid);
                if(index1>=0)
                jComboBox3.setSelectedIndex(index1+1);
                
                int index2=topicid_lst.indexOf(topicid);
                if(index2>=0)
                jComboBox4.setSelectedIndex(index2+1);
                
          }
    }                                    

    /**
     * Builds one summary QR per subject of the chosen class, using subject_lst as last loaded. The
     * payload is action:summary&subid: followed by the id, and the subject id is printed as the
     * caption.
     */
    private void jLabel69MouseClicked(java.awt.event.MouseEvent evt) {                                      
              
         String tableStr="";
                
                String desc1 = "";
                String desc2 = "";
                String clsid="";
                
                int row=jComboBox2.getSelectedIndex();
                    if(row<=0)
                    {  JOptionPane.showMessageDialog(null, "Please Select Class From Combo Box");    
                        return;
                    }
                       String Class=Class_name_Lst.get(row-1).toString();
                // subject_lst stays null until load_Subject succeeds for the first time.
                if(subject_lst==null){
                 JOptionPane.showMessageDialog(null, " Subject Not Found");    
                return;
                  }
          
            tableStr="<table align=\"center\"  style=\"width:75%\" border=\"1\">\n"
                        + "<h2><center>Summary QR Codes</center><h2><tr>";
                tableStr=tableStr+"<tr><th>Class :</th><td>"+Class+"</td></tr>";
               
           
            //for loop starts
                    for(int i=0;i<subject_lst.size();i++){
                       QR_type="S"; 
                        tableStr=tableStr+"<tr><th colspan=\"2\">Subject : "+subject_lst.get(i).toString()+"</th> </tr>";
                        String subid=subid_lst.get(i).toString();
                                        String Sumry_qr_code = "action:summary&subid:"+subid;
                                        String base60Str_Encoded_Sumry_qr_code = encode(Sumry_qr_code);
                                        System.out.println("base60Str_Encoded=="+base60Str_Encoded_Sumry_qr_code);

                                        // Decoding the base-60 string back into the original string
                                        String base60Str_Decoded_Sumry_qr_code = decode(base60Str_Encoded_Sumry_qr_code);
                                        System.out.println("base60Str_Decoded=="+base60Str_Decoded_Sumry_qr_code);
                                        
                                         tableStr=tableStr+"<tr><td colspan=\"2\">";
                                        tableStr=tableStr+get_html_code_regular(base60Str_Encoded_Sumry_qr_code,subid);
                                        
                                    
                                     tableStr=tableStr+"</td></tr>";

                  }                 
                   //for loop ends     

          
                String fileName = Class+"_Sumry_QR_Codes.html";
                admin.glbObj.filepath="./QRCODE./";
                admin.glbObj.htmlPath=admin.glbObj.filepath+fileName;
                admin.create_report_new(tableStr);
                try {
                        new HtmlEditorKitTest(admin.glbObj.htmlPath);
                } catch (URISyntaxException exm) {
                        Logger.getLogger(Exam_Center_QR_CODE_Vlink.class.getName()).log(Level.SEVERE, null, exm);
                }
    }                                     

    /**
     * Updates the URL, status, language and title of the selected jTable1 link; type and tag keep
     * their stored values. The checks mirror Add URLs, except that the URL always comes from the
     * text field.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {                                         
              String stat="";
                int row =jTable1.getSelectedRow();
           if (row<0)
           {  JOptionPane.showMessageDialog(null, "Please Select Entry from Below Table");   
               return;
           }
                String linkid=linkid_Lst.get(row).toString();
                String url1=jTextField1.getText().toString().trim();   
                    if(url1.isEmpty())
                    {JOptionPane.showMessageDialog(null, "URL 1 Can't Be Empty"+admin.log.error_code);    
                      return;
                    }
                String title=jTextField4.getText().toString().trim();  
                    if(title.isEmpty())
                    {JOptionPane.showMessageDialog(null, "Title Can't Be Empty"+admin.log.error_code);    
                    return;
                    }
                int ind=jComboBox1.getSelectedIndex();
                if(ind==0)
                {
                 JOptionPane.showMessageDialog(null, "Please Select Status");    
               return;
                }
                if(ind==1)
                stat="1";
                if(ind==2)
                stat="0";
                    int ind1=jComboBox5.getSelectedIndex();
                    if(ind1<=0)
                    {JOptionPane.showMessageDialog(null, "Please Select Language");   
                    return;
                    }
                    String lang=jComboBox5.getSelectedItem().toString();
                // Single-row update keyed by linkid, with values quote-doubled just as in the
                // inserts.
                String q="update trueguide_examcenter.vurltbl set url1 = '"+url1.replace("'", "''")+"',status = '"+stat+"',language='"+lang.replace("'", "''")+"',title='"+title.replace("'", "''")+"' where linkid = '"+linkid.replace("'", "''")+"'";
                System.out.println("q=="+q);
                admin.non_select(q);
                if(admin.log.error_code==101)
{JOptionPane.showMessageDialog(null, "No Internet Connection"); 
     return;
}
                if(admin.log.error_code!=0)
{ {JOptionPane.showMessageDialog(null, "ErrroCode:"+admin.log.error_code);  return;  }
}
                JOptionPane.showMessageDialog(null, "Added Sucess");
                jButton2.doClick();
    }                                        

    /**
     * Finds one QR code by the typed qrid and joins topictbl for its class and subject. It fills
     * jTable2 and all five qr lists; the extra three are what let a row click move the combos.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        DefaultTableModel model1= (DefaultTableModel)jTable2.getModel();
        while (model1.getRowCount()>0)
        {  model1.removeRow(0);    }
        String qrid=jTextField5.getText().toString();
        if(qrid.isEmpty())
        {  JOptionPane.showMessageDialog(null, "Please Enter QRID");    
            return;
        }
        
        // genMap keys 1 to 5 follow the select order qrid, qrname, topicid, classid, subid, and
        // the assignments below depend on that order.
        admin.glbObj.tlvStr2="select qrid,qrname,qrcodetbl.topicid,classid,subid from trueguide_examcenter.qrcodetbl,trueguide_examcenter.topictbl where topictbl.topicid= qrcodetbl.topicid and qrid='"+qrid.replace("'", "''")+"' ";
    
     admin.get_generic_ex("");
   
             if(admin.log.error_code==101)
                  {JOptionPane.showMessageDialog(null, "No Internet: "+admin.log.error_code);
           return; }
             if(admin.log.error_code==2)
                  {JOptionPane.showMessageDialog(null, "Data Not Found"+admin.log.error_code);
                  
           return; }
               if(admin.log.error_code!=0)
                  {
                      JOptionPane.showMessageDialog(null, "Failed"+admin.log.error_code);
            return;
           }
         qrname_lst=null;
         qrid_lst=null;
         qr_classid_lst=null;
         qr_subid_lst=null;
         qr_topicid_lst=null;
         
         qrid_lst=(List) admin.glbObj.genMap.get("1");
         qrname_lst=(List) admin.glbObj.genMap.get("2");
         qr_topicid_lst=(List) admin.glbObj.genMap.get("3");
            qr_classid_lst=(List) admin.glbObj.genMap.get("4");
            qr_subid_lst=(List) admin.glbObj.genMap.get("5");
           for(int j=0;j<qrid_lst.size();j++)
            {
             model1.addRow(new Object[] {j+1,qrid_lst.get(j).toString(),qrname_lst.get(j).toString()});
            
            }
    }                                        

    private void jComboBox3ActionPerformed(java.awt.event.ActionEvent evt) {                                           
      
      
    }                                          

    /**
     * Deletes every QR code selected in jTable2, but only after a password prompt.
     */
    private void jButton12ActionPerformed(java.awt.event.ActionEvent evt) {                                          
           
                            int type = JOptionPane.OK_CANCEL_OPTION;
                            JPasswordField pf = new JPasswordField();
                            int dialogResult = JOptionPane.showConfirmDialog(null, pf, "Enter Passowrd",type);
                            System.out.println("Dialog======"+dialogResult);
                            boolean ID_correct = false;
                            if (dialogResult!= JOptionPane.OK_OPTION)
                            {
                                     return;
                            }
                            String password = new String(pf.getPassword());
                            // The typed text must equal the value TrueGuideLibrary.setting returns
                            // for the delete-password key. If that value is null, String.equals
                            // returns false and every attempt is refused.
                            if(password.equals(TrueGuideLibrary.setting("auth.qr_delete.password", null)))
                            {
                                ID_correct=true;
                            }
                            if(!ID_correct)
                            {
                                JOptionPane.showMessageDialog(null, "Please Enter Correct Password!!!");    
                                return;
                            }
                            int[] rows = jTable2.getSelectedRows();
                            
                            // getSelectedRows returns an empty array, not null, when nothing is
                            // selected, so the length test is what stops an empty delete.
                            if(rows!=null&&rows.length<=0)
                            {  JOptionPane.showMessageDialog(null, "Please Select One/More QR Codes From Below Tble");    
                                return;
                            }
                            
                            String q="";
                            // One delete statement per selected row, joined with semicolons and
                            // sent in a single non_select call; two selected rows give two
                            // statements in one string.
                            for(int i=0;i<rows.length;i++){
                            String qrid=qrid_lst.get(rows[i]).toString();
                          
                
                q=q+"delete from trueguide_examcenter.qrcodetbl where qrid='"+qrid.replace("'", "''")+"';";
                            }
                System.out.println("q=="+q);
                admin.non_select(q);
                if(admin.log.error_code==101)
{JOptionPane.showMessageDialog(null, "No Internet Connection"); 
     return;
}
                if(admin.log.error_code!=0)
{ {JOptionPane.showMessageDialog(null, "ErrroCode:"+admin.log.error_code);  return;  }
}
                JOptionPane.showMessageDialog(null, "Delete Sucess");
                jButton8.doClick();
    }                                         

    /**
     * Builds one exam QR whose scope depends on the op-code combo. Opcode 1 uses the chosen
     * subject id, opcode 2 the first selected jTable4 class, and opcode 3 the comma-joined ids of
     * all selected classes.
     */
    private void jLabel64MouseClicked(java.awt.event.MouseEvent evt) {                                      
        
String Opcode="";
   int index=jComboBox7.getSelectedIndex();
   if(index==0)
   { JOptionPane.showMessageDialog(null, "Please Select Opcode");    
     return; 
   }
   // The combo index is the opcode: SUBJECT WISE is 1, CLASS WISE is 2 and MULTIPLE CLASS is 3.
   // The same number is printed as the caption under the image.
   Opcode=""+index;
   String clsid="";
   String Class="";
   String subid="";
   String subject="";
   String Exam_QRq ="";
   if(Opcode.equalsIgnoreCase("1")){
            int row1=jComboBox3.getSelectedIndex();
            if(row1<=0)
            {  JOptionPane.showMessageDialog(null, "Please Select Subject From Combo Box");    
                return;
            }
             subid=subid_lst.get(row1-1).toString();
             subject=subject_lst.get(row1-1).toString();
              // Every mode writes its id after topic:, so only the opcode suffix says whether that
              // id is a subject, a class or a class list.
              Exam_QRq = "action:exam&topic:"+subid+"&opcode:1";
   } 
   if(Opcode.equalsIgnoreCase("2")){
            int row =jTable4.getSelectedRow();
            if(row<0)
            {  JOptionPane.showMessageDialog(null, "Please Select Class From Side Table Box");    
               return; 
            }  
            // jTable4 rows follow Class_id_Lst order from load_classes, so the row index reads the
            // list directly, without the combo offset.
            clsid=Class_id_Lst.get(row).toString();
            Class=Class_name_Lst.get(row).toString();
            Exam_QRq = "action:exam&topic:"+clsid+"&opcode:2";
   }if(Opcode.equalsIgnoreCase("3")){
             int[] rows =jTable4.getSelectedRows();
            if(rows==null||rows.length<=0)
            {  JOptionPane.showMessageDialog(null, "Please Select Classes From Side Table Box");    
               return; 
            }   
            // Ids and names are joined with commas and no trailing comma. Selected rows holding
            // ids 4 and 9 give 4,9 and the payload action:exam&topic:4,9&opcode:3.
            for(int i=0;i<rows.length;i++){
                    if(i==rows.length-1){
                     clsid=clsid+Class_id_Lst.get(rows[i]).toString();    
                     Class=Class+Class_name_Lst.get(rows[i]).toString() ;
                    }else{           
                      clsid=clsid+Class_id_Lst.get(rows[i]).toString()+",";    
                     Class=Class+Class_name_Lst.get(rows[i]).toString()+",";
                    }
           
            }
 
            Exam_QRq = "action:exam&topic:"+clsid+"&opcode:3";
   } 
   
                    
                    if(Exam_QRq.isEmpty())
                    {  JOptionPane.showMessageDialog(null, "Exam QR Is Empty");    
                        return;
                    }
                     String tableStr = "";
                    tableStr="<table align=\"center\"  style=\"width:75%\" border=\"1\">\n"
                        + "<h2><center>OP_COde EXAM QR Codes</center><h2><tr>";
                    if(Opcode.equalsIgnoreCase("1")){
                    // Subject mode heads the sheet with the class combo text, which may still be
                    // its placeholder, since only the subject is checked.
                    tableStr=tableStr+"<tr><th>Class : "+jComboBox2.getSelectedItem().toString()+"</th></tr>";
                    tableStr=tableStr+"<tr><th>Subject : "+subject+"</th></tr>";    
                    }else{
                        tableStr=tableStr+"<tr><th>Class : "+Class+"</th></tr>";
                    }

                    String base60Str_Encoded_Exam_QRCode = encode(Exam_QRq);
                    System.out.println("base60Str_Encoded=="+base60Str_Encoded_Exam_QRCode);

                    // Decoding the base-60 string back into the original string
                    String base60Str_Decoded_Exam_QRCode = decode(base60Str_Encoded_Exam_QRCode);
                    System.out.println("base60Str_Decoded=="+base60Str_Decoded_Exam_QRCode);
                    tableStr=tableStr+"<tr><td>";
                    tableStr=tableStr+get_html_code_regular(base60Str_Encoded_Exam_QRCode,Opcode);
                    tableStr=tableStr+"</td></tr>";
                    tableStr=tableStr+"</table>";
                    // The exam and result op-code sheets share this file name, so each run
                    // replaces the previous sheet.
                    String fileName = "_Exam_QR_Codes.html";
                    admin.glbObj.filepath="./QRCODE./";
                    admin.glbObj.htmlPath=admin.glbObj.filepath+fileName;
                    admin.create_report_new(tableStr);
                    try {
                            new HtmlEditorKitTest(admin.glbObj.htmlPath);
                    } catch (URISyntaxException exm) {
                            Logger.getLogger(Exam_Center_QR_CODE_Vlink.class.getName()).log(Level.SEVERE, null, exm);
                    }
     
    }                                     

    private void jComboBox7ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        
        
        
    }                                          

    /**
     * HTML report of video URL counts for the chosen subject: total topics, total links, then for
     * each topic a grid of titles against every language in use. Four queries run in sequence and
     * each overwrites genMap, so every result is copied to a local list before the next query.
     */
    private void jLabel2MouseClicked(java.awt.event.MouseEvent evt) {                                     
        
        int row1=jComboBox3.getSelectedIndex();
                    if(row1<=0)
                    {  JOptionPane.showMessageDialog(null, "Please Select Subject From Combo Box");    
                        return;
                    }
                     String subid=subid_lst.get(row1-1).toString();
                     String subject=subject_lst.get(row1-1).toString();

                    admin.glbObj.tlvStr2="select count(*) from trueguide_examcenter.topictbl where subid='"+subid.replace("'", "''")+"'";
                    System.out.println("admin.glbObj.tlvStr2=="+admin.glbObj.tlvStr2);
                    admin.get_generic_ex("");
                    if(admin.log.error_code==101)
                         {JOptionPane.showMessageDialog(null, "No Internet: "+admin.log.error_code);
                  return; }
                  List topiccount_lst=null;
                 if(admin.log.error_code==0){
                  topiccount_lst=(List) admin.glbObj.genMap.get("1");
                 
                 }
                  
                    //Topic count
                  topiccount_lst=(List) admin.glbObj.genMap.get("1"); 
                  // A count query returns a single row, so element 0 is the count; a missing list
                  // falls back to 0.
                  String all_topic_count="0";
                  if(topiccount_lst==null){     
                      all_topic_count="0";   
                  }else{
                  all_topic_count=topiccount_lst.get(0).toString();
                  }
                    //URL count
                    admin.glbObj.tlvStr2="select count(*) from trueguide_examcenter.vurltbl,trueguide_examcenter.qrcodetbl,trueguide_examcenter.topictbl "
                        + " where vurltbl.qrid=qrcodetbl.qrid and topictbl.topicid=qrcodetbl.topicid "
                        + "and subid='"+subid.replace("'", "''")+"' ";
                            System.out.println("admin.glbObj.tlvStr2=="+admin.glbObj.tlvStr2);
                            admin.get_generic_ex("");
                                 if(admin.log.error_code==101)
                                      {JOptionPane.showMessageDialog(null, "No Internet: "+admin.log.error_code);
                               return; }
                              List ALL_urlcount_lst=null;
                              if(admin.log.error_code==0){
                               ALL_urlcount_lst=(List) admin.glbObj.genMap.get("1");
                              }
                              String all_url_count="0";
                                if(ALL_urlcount_lst==null){     
                                    all_url_count="0";   
                                }else{
                                all_url_count=ALL_urlcount_lst.get(0).toString();
                                }
                    
            
              // all languages used by this subject's URLs
                                admin.glbObj.tlvStr2="select language from trueguide_examcenter.vurltbl,trueguide_examcenter.qrcodetbl,trueguide_examcenter.topictbl "
                        + " where vurltbl.qrid=qrcodetbl.qrid and topictbl.topicid=qrcodetbl.topicid and subid = '"+subid.replace("'", "''")+"'"
                        + " group by language ";
                                System.out.println("admin.glbObj.tlvStr2=="+admin.glbObj.tlvStr2);
                                admin.get_generic_ex("");
                                         if(admin.log.error_code==101)
                                              {JOptionPane.showMessageDialog(null, "No Internet: "+admin.log.error_code);
                                       return; }
                                     if(admin.log.error_code==2)
                                          {JOptionPane.showMessageDialog(null, "Data Not Found"+admin.log.error_code);

                                   return; }
                                       if(admin.log.error_code!=0)
                                          {
                                              JOptionPane.showMessageDialog(null, "Failed"+admin.log.error_code);
                                    return;
                                   }
                                    // The report's language columns take the order returned by the
                                    // group-by query, and every grid row prints one cell per
                                    // language in that order.
                                    List All_Lang_Lst=(List)admin.glbObj.genMap.get("1");
                                    admin.glbObj.tlvStr2="select topic,title,language,count(*) from trueguide_examcenter.vurltbl,trueguide_examcenter.qrcodetbl,trueguide_examcenter.topictbl  "
                                            + "where vurltbl.qrid=qrcodetbl.qrid and topictbl.topicid=qrcodetbl.topicid and subid = '"+subid.replace("'", "''")+"'"
                                            + " group by topic,title,language ";

                                    System.out.println("admin.glbObj.tlvStr2=="+admin.glbObj.tlvStr2);
                                    admin.get_generic_ex("");

                                    if(admin.log.error_code==101)
                                         {JOptionPane.showMessageDialog(null, "No Internet: "+admin.log.error_code);
                                  return; }
                                   if(admin.log.error_code==2)
                                        {JOptionPane.showMessageDialog(null, "Data Not Found"+admin.log.error_code);

                                  return; }
                                      if(admin.log.error_code!=0)
                                         {
                                             JOptionPane.showMessageDialog(null, "Failed"+admin.log.error_code);
                                   return;
                                  }
               List topic_LST=null;
               List title_LST=null;
               List language_LST=null;
               List urlcount_lst=null;

                   topic_LST=(List) admin.glbObj.genMap.get("1");
                   title_LST=(List) admin.glbObj.genMap.get("2");
                   language_LST=(List) admin.glbObj.genMap.get("3");
                   urlcount_lst=(List) admin.glbObj.genMap.get("4");

                    String tableStr="<table align=\"center\"  style=\"width:75%\" border=\"1\">\n"+ "<h2><center>VIDEO URL REPORT - "+jComboBox2.getSelectedItem().toString()+"</center><h2><tr>";
                    // span_size is one less than the number of languages, so two languages give
                    // colspan 1 for the topic name and URL total cells.
                    int span_size=All_Lang_Lst.size()-1;
                    tableStr=tableStr+  "<tr><th>Subject : </th><th>Total Topic Count</th><th colspan=\""+span_size+"\">Total Video URL Count</th></tr><tr><td>"+subject+"</td><td>"+all_topic_count+"</td><td colspan=\""+span_size+"\">"+all_url_count+"</td></tr>";  
                    tableStr=tableStr+"</table>";
                    tableStr=tableStr+"<br><table align=\"center\"  style=\"width:75%\" border=\"1\">\n";
                    // Nesting is topic, then title, then language, then URL count. TreeMap sorts
                    // topics and titles alphabetically, so the report does not follow the query's
                    // row order.
                    TreeMap<String,  TreeMap<String, TreeMap<String, String>>>nestedMap = new TreeMap<>();

                     for(int i=0;i<topic_LST.size();i++){
                      String topic= topic_LST.get(i).toString();
                               String title= title_LST.get(i).toString();
                               String language=  language_LST.get(i).toString();
                               String urlcount=urlcount_lst.get(i).toString();

                                // Check if the key (topic) already exists in the nestedMap
                               if (!nestedMap.containsKey(topic)) {
                                   nestedMap.put(topic,new TreeMap<>());
                               }      
                                // Check if the key (title) already exists in the second level map
                               TreeMap<String, TreeMap<String, String>>secondLevelMap = nestedMap.get(topic);
                               if (!secondLevelMap.containsKey(title)) {
                                   secondLevelMap.put(title, new TreeMap<>());
                               }
                                // Store the URL count for this language in the third level map
                               TreeMap<String, String> thirdLevelMap = secondLevelMap.get(title);
                               // Grouping by topic, title and language makes each triple unique,
                               // so every grouped row sets exactly one count and none is
                               // overwritten.
                               thirdLevelMap.put(language, urlcount);
                     }
                        // Iterate over the nested map and build the report rows
                           int c=0;
                         String lastTitle = "";
                         for (String topic : nestedMap.keySet()) {
                            System.out.println("Topic: " + topic);
                            c++;
                            tableStr=tableStr+"<tr><th>"+c+"</th><th>Topic -> </th><th colspan=\""+span_size+"\">"+topic+"</th></tr>";
                            tableStr=tableStr+"<tr><th>Concept</th>";
                               //Header
                                 for(int i=0;i<All_Lang_Lst.size();i++){
                                tableStr=tableStr+"<th>"+All_Lang_Lst.get(i).toString()+"</th>";
                                }
                            TreeMap<String, TreeMap<String, String>> qrnameMap = nestedMap.get(topic);
                            for (String title : qrnameMap.keySet()) {
                               System.out.println("title: " + title);
                                 if (!title.equals(lastTitle)) {
                                     tableStr=tableStr+"</tr><tr><td>"+title+"</td>";
                                    lastTitle = title;
                                }else{
                                     tableStr=tableStr+"</tr><tr><th></th>";
                                 }
                              
                                TreeMap<String, String> LangUrlCountMap = qrnameMap.get(title);
                                  for(int i=0;i<All_Lang_Lst.size();i++){
                                     String lang=All_Lang_Lst.get(i).toString();
                                      // A language with no links for this title prints NA rather
                                      // than 0.
                                      String val=LangUrlCountMap.get(lang);
                                    if(val==null){val="NA";}
                                    tableStr=tableStr+"<td>"+val+"</td>";
                                    
                               }
                                   tableStr=tableStr+"</tr>";
                            }

                     }
                    String fileName = "qr_report.html";
                    // This report uses its own folder with a backslash separator, and the viewer
                    // is opened with a slash and the file name appended to that folder.
                    admin.glbObj.filepath = ".\\Inst_Phase\\";  
                    admin.glbObj.htmlPath=admin.glbObj.filepath+fileName;
                    admin.create_report_new(tableStr);
                    try {
                        new HtmlEditorKitTest(admin.glbObj.filepath+"/"+fileName);
                    } catch (URISyntaxException ex) {
                        Logger.getLogger(Exam_Center_QR_CODE_Vlink.class.getName()).log(Level.SEVERE, null, ex);
                    }
    }                                    

    /**
     * Same selection rules as the exam op-code sheet, but with action:result in the payload and
     * RESULT in the heading.
     */
    private void jLabel66MouseClicked(java.awt.event.MouseEvent evt) {                                      
       String Opcode="";
   int index=jComboBox7.getSelectedIndex();
   if(index==0)
   { JOptionPane.showMessageDialog(null, "Please Select Opcode");    
     return; 
   }
   Opcode=""+index;
   String clsid="";
   String Class="";
   String subid="";
   String subject="";
   String Exam_QRq ="";
   if(Opcode.equalsIgnoreCase("1")){
            int row1=jComboBox3.getSelectedIndex();
            if(row1<=0)
            {  JOptionPane.showMessageDialog(null, "Please Select Subject From Combo Box");    
                return;
            }
             subid=subid_lst.get(row1-1).toString();
             subject=subject_lst.get(row1-1).toString();
              Exam_QRq = "action:result&topic:"+subid+"&opcode:1";
   } 
   if(Opcode.equalsIgnoreCase("2")){
            int row =jTable4.getSelectedRow();
            if(row<0)
            {  JOptionPane.showMessageDialog(null, "Please Select Class From Side Table Box");    
               return; 
            }  
            clsid=Class_id_Lst.get(row).toString();
            Class=Class_name_Lst.get(row).toString();
            Exam_QRq = "action:result&topic:"+clsid+"&opcode:2";
   }if(Opcode.equalsIgnoreCase("3")){
             int[] rows =jTable4.getSelectedRows();
            if(rows==null||rows.length<=0)
            {  JOptionPane.showMessageDialog(null, "Please Select Classes From Side Table Box");    
               return; 
            }   
            for(int i=0;i<rows.length;i++){
                    if(i==rows.length-1){
                     clsid=clsid+Class_id_Lst.get(rows[i]).toString();    
                     Class=Class+Class_name_Lst.get(rows[i]).toString() ;
                    }else{           
                      clsid=clsid+Class_id_Lst.get(rows[i]).toString()+",";    
                     Class=Class+Class_name_Lst.get(rows[i]).toString()+",";
                    }
           
            }
 
            Exam_QRq = "action:result&topic:"+clsid+"&opcode:3";
   } 
   
                    
                    if(Exam_QRq.isEmpty())
                    {  JOptionPane.showMessageDialog(null, "Result QR Is Empty");    
                        return;
                    }
                     String tableStr = "";
                    tableStr="<table align=\"center\"  style=\"width:75%\" border=\"1\">\n"
                        + "<h2><center>OP_COde RESULT QR Codes</center><h2><tr>";
                    if(Opcode.equalsIgnoreCase("1")){
                    tableStr=tableStr+"<tr><th>Class : "+jComboBox2.getSelectedItem().toString()+"</th></tr>";
                    tableStr=tableStr+"<tr><th>Subject : "+subject+"</th></tr>";    
                    }else{
                        tableStr=tableStr+"<tr><th>Class : "+Class+"</th></tr>";
                    }

                    String base60Str_Encoded_Exam_QRCode = encode(Exam_QRq);
                    System.out.println("base60Str_Encoded=="+base60Str_Encoded_Exam_QRCode);

                    // Decoding the base-60 string back into the original string
                    String base60Str_Decoded_Exam_QRCode = decode(base60Str_Encoded_Exam_QRCode);
                    System.out.println("base60Str_Decoded=="+base60Str_Decoded_Exam_QRCode);
                    tableStr=tableStr+"<tr><td>";
                    tableStr=tableStr+get_html_code_regular(base60Str_Encoded_Exam_QRCode,Opcode);
                    tableStr=tableStr+"</td></tr>";
                    tableStr=tableStr+"</table>";
                    String fileName = "_Exam_QR_Codes.html";
                    admin.glbObj.filepath="./QRCODE./";
                    admin.glbObj.htmlPath=admin.glbObj.filepath+fileName;
                    admin.create_report_new(tableStr);
                    try {
                            new HtmlEditorKitTest(admin.glbObj.htmlPath);
                    } catch (URISyntaxException exm) {
                            Logger.getLogger(Exam_Center_QR_CODE_Vlink.class.getName()).log(Level.SEVERE, null, exm);
                    }
        
    }                                     

    /**
     * Deletes the vurltbl links of all selected jTable1 rows after the same password check. Each
     * linkid is looked up in linkid_Lst by row index, and the URL table reloads afterwards.
     */
    private void jButton13ActionPerformed(java.awt.event.ActionEvent evt) {                                          
         
                            int type = JOptionPane.OK_CANCEL_OPTION;
                            JPasswordField pf = new JPasswordField();
                            int dialogResult = JOptionPane.showConfirmDialog(null, pf, "Enter Passowrd",type);
                            System.out.println("Dialog======"+dialogResult);
                            boolean ID_correct = false;
                            if (dialogResult!= JOptionPane.OK_OPTION)
                            {
                                     return;
                            }
                            String password = new String(pf.getPassword());
                            if(password.equals(TrueGuideLibrary.setting("auth.qr_delete.password", null)))
                            {
                                ID_correct=true;
                            }
                            if(!ID_correct)
                            {
                                JOptionPane.showMessageDialog(null, "Please Enter Correct Password!!!");    
                                return;
                            }
                            int[] rows = jTable1.getSelectedRows();
                            
                            if(rows!=null&&rows.length<=0)
                            {  JOptionPane.showMessageDialog(null, "Please Select One/More URLS From Below Tble");    
                                return;
                            }
                            
                            String q="";
                            for(int i=0;i<rows.length;i++){
                            String linkid=linkid_Lst.get(rows[i]).toString();
                          
                
                q=q+"delete from trueguide_examcenter.vurltbl where linkid='"+linkid.replace("'", "''")+"';";
                            }
                System.out.println("q=="+q);
                admin.non_select(q);
                if(admin.log.error_code==101)
{JOptionPane.showMessageDialog(null, "No Internet Connection"); 
     return;
}
                if(admin.log.error_code!=0)
{ {JOptionPane.showMessageDialog(null, "ErrroCode:"+admin.log.error_code);  return;  }
}
                JOptionPane.showMessageDialog(null, "Delete Sucess");
                jButton2.doClick();
    }                                         

    /**
     * Disables the typed URL field while the box is selected, matching Add URLs, which then takes
     * the URL from an upload instead.
     */
    private void jCheckBox1MouseClicked(java.awt.event.MouseEvent evt) {                                        
        
        if(jCheckBox1.isSelected()){
        jTextField1.setEnabled(false);    
        }else{
         jTextField1.setEnabled(true);   
        }
    }                                       

    /**
     * Refills jComboBox8 from ectagtbl sorted by tag name. The placeholder is added before the
     * query, so after a failure the combo holds only Select Tag.
     */
    private void jButton15ActionPerformed(java.awt.event.ActionEvent evt) {                                          
        
                  jComboBox8.removeAllItems();
                  jComboBox8.addItem("Select Tag");
                  admin.glbObj.tlvStr2="select tagid,tag from trueguide_examcenter.ectagtbl order by tag";
    
                     admin.get_generic_ex("");
         
                         if(admin.log.error_code==101)
                              {JOptionPane.showMessageDialog(null, "No Internet: "+admin.log.error_code);
                       return; }
                         if(admin.log.error_code==2)
                              {JOptionPane.showMessageDialog(null, "Data Not Found"+admin.log.error_code);

                       return; }
                           if(admin.log.error_code!=0)
                              {
                                  JOptionPane.showMessageDialog(null, "Failed"+admin.log.error_code);
                        return;
                       }
                       Tag_Lst=null;
                       Tag_Id_Lst=null;
                               Tag_Id_Lst=(List)admin.glbObj.genMap.get("1");
                               Tag_Lst=(List)admin.glbObj.genMap.get("2");
                      for(int i=0;i<Tag_Id_Lst.size();i++)
                      {       jComboBox8.addItem(Tag_Lst.get(i).toString());

                      }
              
    }                                         

    private void jLabel67MouseClicked(java.awt.event.MouseEvent evt) {                                      
        
    }                                     

              /**
               * Wraps one QR image in a bordered table with the caption OpCode - Id. Each inch
               * value is multiplied by 128 pixels, and the border width is their average plus 18:
               * 1 by 2 inches gives 128 and 256 px, an average of 192 and a width of 210 px. An
               * empty or non-numeric field shows a message and returns an empty string, which
               * callers append unchanged.
               */
              private String get_html_code_regular(String q,String Id) {         
                        int r1=3;
                        int r2=0;
                        int c1=0;
                        int c2=0;
                        int column=0;
                        float height=0.0f;
                        float width=0.0f;
                        float brdr=0.0f;
                        float avg=0.0f;
                        
                        
                        String qrheight=jTextField9.getText().toString();
                        if(qrheight.isEmpty())
                        {  JOptionPane.showMessageDialog(null, "Please Enter Valid QR Height"); 
                            return "";
                        }
                        try{
                         height=Float.parseFloat(qrheight) ;
                         height=height*128;
                        }catch(NumberFormatException ex){
                        JOptionPane.showMessageDialog(null, "Please Enter Valid QR Height"); 
                            return "";   
                        }
                        
                        
                        
                        String qrwidth=jTextField10.getText().toString();
                        if(qrwidth.isEmpty())
                        {  JOptionPane.showMessageDialog(null, "Please Enter Valid QR Width"); 
                            return "";
                        }
                        try{
                         width=Float.parseFloat(qrwidth) ;
                         width=width*128;
                        }catch(NumberFormatException ex){
                        JOptionPane.showMessageDialog(null, "Please Enter Valid QR Width"); 
                            return "";   
                        }
                        
                        //calculate border-width
                        avg=(height+width)/2.0f;//average of width and height
                        brdr=avg+18;

                        String tableStr="";
                               tableStr=tableStr+"<html><body>";
                               tableStr=tableStr+"<table align=\"center\" >";
                               tableStr=tableStr+"<tbody>";
                               int    i          = 0;
                              int     j          = 0;
                              int incr=0;
                        tableStr=tableStr+"<TR>";
                        tableStr=tableStr+"<TD align=\"center\">";
                         tableStr=tableStr+"<table align=\"center\" border=\"1\"  style=\"width: "+brdr+"px;\">";
                  
                            tableStr=tableStr+"<tbody>";
                            tableStr=tableStr+"<TR><TD align=\"center\">";
                            // The image markup is produced by generate_qr_code_book from the
                            // already encoded payload and the pixel sizes.
                            tableStr=tableStr+generate_qr_code_book(q,height,width);
                             tableStr=tableStr+ "<BR><span style=\"font-size:10px;\"> OpCode  - "+Id+" </TD></TR>"
                                     + "";
                           tableStr=tableStr+"</tbody></table>";
                           incr++;
                        tableStr=tableStr+"</TR>";
                        tableStr=tableStr+"</tbody></table></body></html>"; 
                    return tableStr;


            }
            
        /**
         * Returns an HTML fragment whose img src asks the QR image service, with its base URL
         * passed through TrueGuideLibrary.mapUrl, to render data at 2000x2000. The img width and
         * height attributes then scale it to w by h pixels. data is appended unescaped, which
         * works for encode output because it contains only letters and digits.
         */
        public String generate_qr_code_book(String data, float h, float w)
        {
                System.out.println("DATA=========="+data);
                String str="";
                str=str+"<script src=\"http://ajax.googleapis.com/ajax/libs/jquery/1.11.2/jquery.min.js\"></script> ";
                str=str+"<script type=\"text/javascript\"> ";
                str=str+"function generateBarCode() ";
                str=str+"{ ";
                str=str+ "var nric = $('#text').val(); ";
                str=str+ "} ";
                str=str+" </script>";
                str=str+" <type=\"text\"";
                str=str+ "style=\"Width:40%\"";
                str=str+" onblur='generateBarCode();'/>";
                str=str+"&emsp;";
                str=str+" <img id='barcode'";
                str=str+" src=\""+trueguidelibrary.TrueGuideLibrary.mapUrl("https://api.qrserver.com/v1/create-qr-code/?data=")+data+"&amp;size=2000x2000\"";
                str=str+" alt=\"\"";
                str=str+" title=\"Busy Profile\"";
                str=str+" width=\""+w+"\"";    
                str=str+" height=\""+h+"\"/>";
                  System.out.println("STRRRRRRRR======"+str);
                return str;
        }
    
    /**
     * Only empties the two shared language maps and adds nothing back, so the constructor's
     * do_translate call runs with both maps empty.
     */
    private void populate_lang_map() {
        admin.glbObj.langObj.clear();
        admin.glbObj.langObjType.clear();
    }
    
    //MAIN PUBLIC VOID STARTS-------------------------------
    public static void main(String args[]) {
  
        // Standalone launch: tries the Nimbus look and feel, logging any failure and keeping the
        // default, then builds the frame on the event thread. The constructor reads
        // New_Login_TGDashboard.admin, so that field must already be set.
        try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(Exam_Center_QR_CODE_Vlink.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Exam_Center_QR_CODE_Vlink.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Exam_Center_QR_CODE_Vlink.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Exam_Center_QR_CODE_Vlink.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
    
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new Exam_Center_QR_CODE_Vlink().setVisible(true);
            }
        });
    }
    
    // Base-60 encoding of the QR payload
          public static String encode(String input) {
                // Converting the input string to a byte array
                byte[] bytes = input.getBytes();

                // Converting the byte array to a big integer
                BigInteger value = new BigInteger(1, bytes);

                // Encoding the big integer to a base-60 string
                StringBuilder encoded = new StringBuilder();
                // Treats the platform-charset bytes as one unsigned big-endian number and writes
                // it in base 60, inserting each remainder at the front so the most significant
                // digit comes first. Example: A is byte 65 = 1*60 + 5, which gives 15. Empty input
                // skips the loop and returns an empty string.
                while (value.compareTo(BigInteger.ZERO) > 0) {
                    BigInteger[] quotientAndRemainder = value.divideAndRemainder(BASE);
                    value = quotientAndRemainder[0];
                    
                    // Remainders run from 0 to 59, so only the first sixty charset characters can
                    // appear.
                    int remainder = quotientAndRemainder[1].intValue();
                    encoded.insert(0, BASE60_CHARSET.charAt(remainder));
                }

                return encoded.toString();
            }

            public static String decode(String encoded) {
                // Decoding the base-60 string back to a big integer
                BigInteger value = BigInteger.ZERO;
                // Rebuilds the number digit by digit: for 15, 0*60 + 1 = 1, then 1*60 + 5 = 65.
                // Any character missing from the charset throws IllegalArgumentException, which
                // the callers here do not catch.
                for (char c : encoded.toCharArray()) {
                    value = value.multiply(BASE);
                    int charIndex = BASE60_CHARSET.indexOf(c);
                    if (charIndex == -1) {
                        throw new IllegalArgumentException("Invalid character in encoded string: " + c);
                    }
                    value = value.add(BigInteger.valueOf(charIndex));
                }

                // Converting the big integer back to a byte array and then to a string
                byte[] bytes = value.toByteArray();
                // toByteArray adds a leading zero byte when the first byte's top bit is set, as
                // with any byte of 128 or more, and returns a single zero for the value zero.
                // Dropping it restores the original bytes, and an empty string decodes back to an
                // empty string.
                if (bytes[0] == 0) {
                    byte[] tmp = new byte[bytes.length - 1];
                    System.arraycopy(bytes, 1, tmp, 0, tmp.length);
                    bytes = tmp;
                }

                // new String uses the platform charset, matching getBytes in encode, so the round
                // trip holds on the same machine.
                return new String(bytes);
            }
    
    /**
     * Loads the available languages into the language combo box.
     */
    private void load_language() {
        // Rebuilds the language combo from the languages table. Add URLs and Update Status store
        // the chosen text, and a row click reselects by that same text.
        jComboBox5.removeAllItems();
        jComboBox5.addItem("Select Language");
        admin.glbObj.tlvStr2="select langid,lang from trueguide_examcenter.languages ";
        System.out.println("admin.glbObj.tlvStr2=="+admin.glbObj.tlvStr2);
       admin.get_generic_ex("");
         if(admin.log.error_code==101)
              {JOptionPane.showMessageDialog(null, "No Internet: "+admin.log.error_code);
                       return; }
         if(admin.log.error_code==2)
              {JOptionPane.showMessageDialog(null, "Data Not Found"+admin.log.error_code);
                       return; }
         if(admin.log.error_code!=0)
                  {
                      JOptionPane.showMessageDialog(null, "Failed"+admin.log.error_code);
                        return;
                  }
              lang_lst=null;
              langid_lst=null;
              langid_lst=(List)admin.glbObj.genMap.get("1");
              lang_lst=(List) admin.glbObj.genMap.get("2");
              for(int j=0;j<langid_lst.size();j++)
              {       jComboBox5.addItem(lang_lst.get(j).toString());
                 
                 }
    }

    private void load_classes() {
             // Fills the class combo, after its placeholder, and jTable4 from one query, so combo
             // item n and table row n-1 both refer to Class_id_Lst entry n-1.
             DefaultTableModel model1= (DefaultTableModel)jTable4.getModel();
        while (model1.getRowCount()>0)
        {  model1.removeRow(0);    }
        // removeAllItems and the placeholder add fire item events, which
        // jComboBox2ItemStateChanged ignores because the index is 0 or below.
        jComboBox2.removeAllItems();
        jComboBox2.addItem("Select Class");
        admin.glbObj.tlvStr2="select classid,class from trueguide.classtbl";
        admin.get_generic_ex("");
       if(admin.log.error_code==101)
                  {JOptionPane.showMessageDialog(null, "No Internet: "+admin.log.error_code);
                       return; }
         if(admin.log.error_code==2)
                  {JOptionPane.showMessageDialog(null, "Data Not Found"+admin.log.error_code);
                       return; }
           if(admin.log.error_code!=0)
                  {
                      JOptionPane.showMessageDialog(null, "Failed"+admin.log.error_code);
                        return;
                  }
           Class_name_Lst=null;
           Class_id_Lst=null;
           
                   Class_id_Lst=(List)admin.glbObj.genMap.get("1");
                   Class_name_Lst=(List)admin.glbObj.genMap.get("2");
          for(int i=0;i<Class_id_Lst.size();i++)
          {       jComboBox2.addItem(Class_name_Lst.get(i).toString());
                  model1.addRow(new Object[] {i+1,Class_id_Lst.get(i).toString(),Class_name_Lst.get(i).toString()});

          }
    
    }
    
    
    
    private void load_Topic() {
                  
          // Refills the topic combo for the chosen subject, then checks which of those topics
          // already have a QR code. From this it builds topicid_lst, topic_lst and the parallel
          // Topics_qrid_Lst.
          jComboBox4.removeAllItems();
        jComboBox4.addItem("Select Topic");
        String subid="";
            int row1=jComboBox3.getSelectedIndex();
            if(row1<=0)
            {  JOptionPane.showMessageDialog(null, "Please Select Subject From Combo Box");    
                return;
            }
             subid=subid_lst.get(row1-1).toString();
            admin.glbObj.tlvStr2="select topicid,topic from trueguide.topictbl where subid='"+subid.replace("'", "''")+"' ";
    
     admin.get_generic_ex("");
   
     if(admin.log.error_code==101)
           {JOptionPane.showMessageDialog(null, "No Internet: "+admin.log.error_code);
                       return; }
         if(admin.log.error_code==2)

           {JOptionPane.showMessageDialog(null, "Data Not Found"+admin.log.error_code);
                       return; }
           if(admin.log.error_code!=0)
                  {
                      JOptionPane.showMessageDialog(null, "Failed"+admin.log.error_code);
                        return;
                  }
           List main_topicid_LST=null;
           List main_topic_LST=null;

                    main_topicid_LST=(List)admin.glbObj.genMap.get("1");
                    main_topic_LST=(List)admin.glbObj.genMap.get("2");


                    // Builds a quoted, comma-separated id list for the IN clause, with each quote
                    // doubled and no trailing comma after the last id.
                    String topicids="";
                          for(int i=0;i<main_topicid_LST.size();i++)
                          {    
                              jComboBox4.addItem(main_topic_LST.get(i).toString());
                              if(i==main_topicid_LST.size()-1){
                                   topicids=topicids+"'"+main_topicid_LST.get(i).toString().replace("'", "''")+"'"; 
                              }else{
                              topicids=topicids+"'"+main_topicid_LST.get(i).toString().replace("'", "''")+"',"; 
                              }

                          }
                       admin.glbObj.tlvStr2="select qrid,topicid from trueguide_examcenter.qrcodetbl where topicid in ("+topicids+") ";
                        System.out.println("admin.glbObj.tlvStr2=="+admin.glbObj.tlvStr2);
                          admin.get_generic_ex("");
                          if(admin.log.error_code==101)
                                {JOptionPane.showMessageDialog(null, "No Internet: "+admin.log.error_code);
                                         return; }
                          // These local lists shadow the fields of the same names, so this lookup
                          // leaves the field qrid_lst and jTable2 untouched.
                          List qrid_lst=null;
                          List topic_ids_lst=null;
                             // Only a fully successful lookup sets the lists. No rows or any other
                             // error leaves them null, and every topic is then marked NA.
                             if(admin.log.error_code==0){
                              qrid_lst=(List)admin.glbObj.genMap.get("1");
                              topic_ids_lst=(List)admin.glbObj.genMap.get("2");//same as main id
                              }
                              // The three lists are replaced only after both queries, so an early
                              // return above keeps the previous subject's topic lists although the
                              // combo was already cleared.
                              topicid_lst= new   ArrayList();
                              topic_lst= new   ArrayList();
                                 Topics_qrid_Lst= new   ArrayList();
                          for(int i=0;i<main_topicid_LST.size();i++){
                          String main_topic_id=main_topicid_LST.get(i).toString();
                          String main_topic=main_topic_LST.get(i).toString();
                           
                          if(topic_ids_lst!=null){    
                          // indexOf finds the first matching row, so a topic with several QR codes
                          // maps to the first qrid returned. Example: topics 3 and 5 with a single
                          // lookup row of qrid 20 for topic 5 give NA and 20.
                          int index=topic_ids_lst.indexOf(main_topic_id);
                          if(index==-1){
                              Topics_qrid_Lst.add("NA");
                          }else{
                          Topics_qrid_Lst.add(qrid_lst.get(index).toString());          
                          }
                          }else{
                              Topics_qrid_Lst.add("NA");
                          }
                          
                          topicid_lst.add(main_topic_id);        
                          topic_lst.add(main_topic);     
                          }
                         

    
    }
    
    
    
    
    private void load_Subject() {
          // Refills the subject combo, subid_lst and subject_lst for the selected class.
          // Rebuilding the combo fires placeholder item events, which the subject handler ignores.
          jComboBox3.removeAllItems();
        jComboBox3.addItem("Select Subject");
        String clsid="";
            int row=jComboBox2.getSelectedIndex();
            if(row<=0)
            {  JOptionPane.showMessageDialog(null, "Please Select Class From Combo Box");    
                return;
            }
             clsid=Class_id_Lst.get(row-1).toString();
            admin.glbObj.tlvStr2="select subid,subject from trueguide.subjecttbl where classid='"+clsid.replace("'", "''")+"' ";
    
     admin.get_generic_ex("");
   
     if(admin.log.error_code==101)
           {JOptionPane.showMessageDialog(null, "No Internet: "+admin.log.error_code);
                       return; }
         if(admin.log.error_code==2)

           {JOptionPane.showMessageDialog(null, "Data Not Found"+admin.log.error_code);
                       return; }
           if(admin.log.error_code!=0)
                  {
                      JOptionPane.showMessageDialog(null, "Failed"+admin.log.error_code);
                        return;
                  }
           subject_lst=null;
           subid_lst=null;
            subid_lst=(List)admin.glbObj.genMap.get("1");
            subject_lst=(List)admin.glbObj.genMap.get("2");
          for(int i=0;i<subid_lst.size();i++)
          {       jComboBox3.addItem(subject_lst.get(i).toString());
          
          }
    
    }
    
    /**
     * Asks the user to pick a document, uploads it through objj and returns the server path when
     * the response code is 200. A cancelled chooser or any other response code returns NA, which
     * Add URLs checks before building its insert.
     */
    private String get_aws_path() {
      String server_path="NA";  
      JOptionPane.showMessageDialog(null, "Please Select Document Image Manually");    
           JFileChooser fc = new JFileChooser();
           FileNameExtensionFilter filter = new FileNameExtensionFilter(
                            "Supported Files (jpg, png, jpeg, gif, pdf, doc, docx)",
                            "jpg", "png", "jpeg", "gif", "pdf", "doc", "docx");
                    fc.setFileFilter(filter);
		    String server_path1="";
			File file = null;
			int returnVal = fc.showOpenDialog(this);
			if (returnVal ==fc.APPROVE_OPTION) { 
				file = fc.getSelectedFile(); 
			}
			else {
			return "NA";
		}
            Path path = Paths.get(file.getAbsolutePath());
            long sz= 0;
            try {
                // The file size is only logged. A failed size read is logged too, and the upload
                // still goes ahead.
                sz = Files.size(path);
            } catch (IOException ex) {
                Logger.getLogger(ralvelin.Exam_Center_QR_CODE_Vlink.class.getName()).log(Level.SEVERE, null, ex);
            }
            objj.uploadFile(file.getAbsolutePath());
            System.out.println("serverResponseCode=====>"+objj.serverResponseCode);
            System.out.println("pilepath=====>" + objj.visitPath);
             System.out.println("objj size=====>" + sz);
                if (objj.serverResponseCode == 200) {
                    server_path1 = objj.visitPath; 
                    return server_path1;
                }else{
                 JOptionPane.showMessageDialog(null, "Image Not Uploaded Please Try Again");    
                   return "NA";
                }
   }

    // Variables declaration - do not modify                     
    private JButton jButton1;
    private JButton jButton10;
    private JButton jButton11;
    private JButton jButton12;
    private JButton jButton13;
    private JButton jButton15;
    private JButton jButton2;
    private JButton jButton3;
    private JButton jButton4;
    private JButton jButton5;
    private JButton jButton6;
    private JButton jButton7;
    private JButton jButton8;
    private JButton jButton9;
    private JCheckBox jCheckBox1;
    private JComboBox<String> jComboBox1;
    private JComboBox<String> jComboBox2;
    private JComboBox<String> jComboBox3;
    private JComboBox<String> jComboBox4;
    private JComboBox<String> jComboBox5;
    private JComboBox<String> jComboBox6;
    private JComboBox<String> jComboBox7;
    private JComboBox<String> jComboBox8;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel24;
    private JLabel jLabel25;
    private JLabel jLabel61;
    private JLabel jLabel63;
    private JLabel jLabel64;
    private JLabel jLabel65;
    private JLabel jLabel66;
    private JLabel jLabel67;
    private JLabel jLabel68;
    private JLabel jLabel69;
    private JLabel jLabel70;
    private JLabel jLabel72;
    private JLabel jLabel73;
    private JLabel jLabel74;
    private JPanel jPanel1;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    private JScrollPane jScrollPane3;
    private JScrollPane jScrollPane4;
    private JScrollPane jScrollPane7;
    private JSeparator jSeparator1;
    private JSeparator jSeparator2;
    private JSeparator jSeparator3;
    private JSeparator jSeparator4;
    private JTable jTable1;
    private JTable jTable2;
    private JTable jTable3;
    private JTable jTable4;
    private JTextField jTextField1;
    private JTextField jTextField10;
    private JTextField jTextField2;
    private JTextField jTextField3;
    private JTextField jTextField4;
    private JTextField jTextField5;
    private JTextField jTextField9;
    // End of variables declaration                   
}
