/*
 * Builds a question bank from clipboard images in a full-screen Swing form. The operator picks
 * year, class, subject, topic, sub-topic, level, type, tag and marks, captures a question image
 * and a solution image, and saves both against one question row. The lookup combos cascade: a
 * class change loads subjects, a subject change loads topics, and a topic change loads sub-topics.
 * Every query goes through the shared admin object and is read back from its genMap. Capturing the
 * first image inserts a placeholder row, and its id is kept in the static qbid so both images and
 * the final update reach the same row. The lower table lists saved questions, and its selected row
 * drives the view, delete, dump, revoke and update actions.
 */
package ralvelin;

import com.toedter.calendar.JDateChooser;

import java.awt.Color;
import java.awt.Component;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.RenderedImage;
import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

import org.jnativehook.GlobalScreen;
import org.jnativehook.NativeHookException;
import org.jnativehook.keyboard.NativeKeyEvent;
import org.jnativehook.keyboard.NativeKeyListener;

import tgadminlibv2.TGAdminLib;

/**
 * Implements NativeKeyListener so that main can register an instance with GlobalScreen for key
 * events from the whole system. The rest of the form is driven by Swing listeners that
 * initComponents wires to the handler methods below.
 */
public class Exam_Center_Img_To_QP extends javax.swing.JFrame implements NativeKeyListener {

    /**
     * Shared library object taken from the login screen when this form is built. Each query
     * follows one pattern: put the SQL in glbObj.tlvStr2, call get_generic_ex(""), then check
     * log.error_code. The handlers here report 101 as no connection and 2 as no rows, and treat 0
     * as success. Result columns are then read from glbObj.genMap under keys "1", "2", and so on,
     * by select-list position. Writes go through non_select and are checked the same way.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;
    /**
     * Holds the small snipping frame. It is created inside the Runnable that jButton10 queues on
     * the event thread, and the back arrow disposes it.
     */
    JFrame frame = null;

    List ESID_Lst1 = null;
    List ExamCenter_lst1 = null;
    List Tag_Id_Lst = null;
    List Tag_Lst = null;

    /**
     * Subject and topic id/name lists filled by the cascade handlers. A combo index i greater than
     * 0 maps to list index i - 1, because index 0 of each combo is its prompt item.
     */
    List subid_lst = null;
    List subject_lst = null;
    List sub_topicid_lst = null;
    List sub_topic_lst = null;

    /**
     * Class ids and names from jButton11. Each of these lists is parallel to its name list, so
     * index k of one matches index k of the other.
     */
    List Class_id_Lst = null;
    List Class_name_Lst = null;
    List topicid_lst = null;
    List topic_lst = null;
    List notes_lst = null;

    List sheetid_LSTT1 = null;
    List sheet_LSTT1 = null;
    List lnk_LSTT1 = null;
    List exmtype_LSTT1 = null;
    List level_LSTT1 = null;
    List classid_LSTT1 = null;
    List class_LSTT1 = null;
    List subid_LSTT1 = null;
    List subject_LSTT1 = null;
    List topicid_LSTT1 = null;
    List topic_LSTT1 = null;
    List bindid_LSTT1 = null;

    List sutopicid_LSTT1 = null;
    List subtopic_LSTT1 = null;

    List qpid_lst = null;
    List qpcode_lst = null;
    List date_lst = null;
    List qplnk_lst = null;
    List examid_lst = null;
    List solnlnk_lst = null;
    List tot_qns_lst = null;
    List keyanslnk_lst = null;
    List verified_lst = null;

    List subtopic_LSTT = null;
    List subtopicid_LSTT = null;

    List sheetid_LSTT = null;
    List sheet_LSTT = null;
    List lnk_LSTT = null;
    List exmtype_LSTT = null;
    List level_LSTT = null;
    List classid_LSTT = null;
    List class_LSTT = null;
    List subid_LSTT = null;
    List subject_LSTT = null;
    List topicid_LSTT = null;
    List topic_LSTT = null;

    List exgfid_Lst = null;
    List sheetid_Lst = null;
    List examname_Lst = null;
    List formlnk_Lst = null;

    public boolean class_wise_search = false;
    public boolean sec_wise_search = false;
    private HtmlEditorKitTest htmlPane;
    public List paret_stud_usrid_lst = null;
    public boolean parent_search = false;

    List ESID_Lst = null;
    List ExamCenter_lst = null;

    /**
     * Report grouping for the topic-wise report, keyed by date text in yyyy-MM-dd form. The
     * TreeMap therefore iterates dates in calendar order, because that format sorts the same way
     * as text.
     */
    Map<String, StudObj> rep_Map = new TreeMap<String, StudObj>();
    Map<String, StudObj> StudComMap = new TreeMap<String, StudObj>();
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
    public String stud_view_cur = "";
    public Map<String, List> vals = new HashMap<String, List>();
    /**
     * Formats dates as yyyy-MM-dd. It is used for the date column written by get_qnbid and for the
     * range bounds of the topic-wise report.
     */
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
     * Local PNG paths written by jButton1 and jButton2. An empty string means no image has been
     * captured since the last reset, and the add and update handlers refuse to run in that case.
     */
    String que_path = "";
    String sol_path = "";

    /**
     * Syllabus year ids and labels from jButton6, offset by one against jComboBox5 for the same
     * reason as the other combos.
     */
    List syid_Lst = null;
    List syl_year_Lst = null;

    /**
     * Uploader object. After each uploadFile call, upload_image_aws reads its serverResponseCode
     * and visitPath fields.
     */
    UploadToServer objj = new UploadToServer();
    /**
     * Parallel result lists filled by jButton4, one entry per table row. The view, delete, dump
     * and update handlers index them with jTable1.getSelectedRow(), so row k of the table is entry
     * k of every list.
     */
    List qbid_LST1 = null;
    List question_LST1 = null;
    List solution_LST1 = null;
    List rans_LST1 = null;

    List class_LST1 = null;
    List classid_LST1 = null;

    List syl_year_LST1 = null;
    List syidq_LST1 = null;

    List subtopic_LST1 = null;
    List subtopicid_LST1 = null;

    List topic_LST1 = null;
    List topicid_LST1 = null;

    List subject_LST1 = null;
    List subid_LST1 = null;

    List level_LST1 = null;
    List type_LST1 = null;
    List reassign_LST1 = null;
    List marks_LST1 = null;
    List tag_LST1 = null;

    /**
     * Static label on the snip frame. It shows msg after the Snip and Clear buttons are used.
     */
    public static JLabel messageLabel;
    /**
     * Status text set by clearClipboard, and read into messageLabel by the snip frame buttons.
     */
    public static String msg = "";
    /**
     * Id of the question row that the captured images belong to. Because it is static, it is
     * shared by every instance of this form, including the separate listener instance made in
     * main. It stays set between captures and is cleared only after a successful add or update.
     */
    public static String qbid = "";

    /**
     * Builds the form, sizes it to the screen, and then loads the lookups in order. First the
     * years (jButton6), then the classes (jButton11), then the answer types and exam types. In
     * between it opens the snip frame once.
     */
    public Exam_Center_Img_To_QP() {
        initComponents();
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension dim = toolkit.getScreenSize();
        pack();
        setSize(dim.width, dim.height);
        setExtendedState(java.awt.Frame.MAXIMIZED_BOTH);
        setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        setLocationRelativeTo(null);
        // These flags live on the shared glbObj, so the values set here replace whatever an
        // earlier screen left there.
        admin.glbObj.oby_rollno = false;
        admin.glbObj.oby_aplha = false;
        admin.glbObj.manage_detaine_classes = false;
        admin.glbObj.latest_detained_classes = false;
        admin.glbObj.stud_control_panel = true;
        admin.glbObj.visible = true;
        // Fills pbgroup_lst with eight fixed strings only when it is null. A list already set on
        // glbObj is kept as it is.
        if (admin.glbObj.pbgroup_lst == null) {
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
        // Loads syllabus years and preselects the first one, so jButton4 and get_qnbid have a year
        // without any user action.
        jButton6.doClick();
        admin.glbObj.screenid = 21;
        populate_lang_map();
        admin.do_translate();
        // Opens the snip frame and then disables its button. This form therefore opens only the
        // frame created here, and the back arrow can dispose it through the frame field.
        jButton11.doClick();
        jButton10.doClick();
        jButton10.setEnabled(false);
        // Replaces the designer lists with database rows. jComboBox1 gets the answer types and
        // jComboBox6 gets the exam types, each after a prompt item.
        load_anstype();
        load_EXMtype();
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
        jSeparator2 = new javax.swing.JSeparator();
        jComboBox2 = new javax.swing.JComboBox<>();
        jComboBox3 = new javax.swing.JComboBox<>();
        jComboBox4 = new javax.swing.JComboBox<>();
        jButton11 = new javax.swing.JButton();
        jButton12 = new javax.swing.JButton();
        jButton13 = new javax.swing.JButton();
        jLabel62 = new javax.swing.JLabel();
        jButton18 = new javax.swing.JButton();
        jComboBox9 = new javax.swing.JComboBox<>();
        jPanel4 = new javax.swing.JPanel();
        jLabel4 = new javax.swing.JLabel();
        jButton1 = new javax.swing.JButton();
        jPanel5 = new javax.swing.JPanel();
        jLabel5 = new javax.swing.JLabel();
        jButton2 = new javax.swing.JButton();
        jLabel63 = new javax.swing.JLabel();
        jComboBox1 = new javax.swing.JComboBox<>();
        jButton3 = new javax.swing.JButton();
        jButton6 = new javax.swing.JButton();
        jComboBox5 = new javax.swing.JComboBox<>();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jButton4 = new javax.swing.JButton();
        jComboBox6 = new javax.swing.JComboBox<>();
        jComboBox7 = new javax.swing.JComboBox<>();
        jButton5 = new javax.swing.JButton();
        jButton7 = new javax.swing.JButton();
        jButton8 = new javax.swing.JButton();
        jLabel2 = new javax.swing.JLabel();
        jButton10 = new javax.swing.JButton();
        jDateChooser1 = new com.toedter.calendar.JDateChooser();
        jDateChooser2 = new com.toedter.calendar.JDateChooser();
        jLabel3 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jSeparator1 = new javax.swing.JSeparator();
        jButton9 = new javax.swing.JButton();
        jButton14 = new javax.swing.JButton();
        jCheckBox1 = new javax.swing.JCheckBox();
        jLabel64 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jButton15 = new javax.swing.JButton();
        jComboBox8 = new javax.swing.JComboBox<>();
        jCheckBox2 = new javax.swing.JCheckBox();
        jButton16 = new javax.swing.JButton();
        jButton17 = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(153, 153, 255));
        // Each control is placed by AbsoluteConstraints(x, y, width, height) at fixed pixels; a
        // width or height of -1 means the component's preferred size.
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 50, 40));
        jPanel1.add(jSeparator2, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 40, 1360, -1));

        jComboBox2.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        // Index 0 is the prompt item. Each combo's item handler returns when index 0 is selected,
        // and that stops the cascade.
        jComboBox2.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Select Class"}));
        jComboBox2.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jComboBox2ItemStateChanged(evt);
            }
        });
        jPanel1.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, 300, 30));

        jComboBox3.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jComboBox3.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Select Subject"}));
        jComboBox3.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jComboBox3ItemStateChanged(evt);
            }
        });
        jPanel1.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(320, 50, 290, 30));

        jComboBox4.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jComboBox4.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Select Topic"}));
        jComboBox4.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jComboBox4ItemStateChanged(evt);
            }
        });
        jPanel1.add(jComboBox4, new org.netbeans.lib.awtextra.AbsoluteConstraints(620, 50, 340, 30));

        // These small load buttons are mostly pressed in code. The constructor and the combo item
        // handlers call doClick on them to run the same queries.
        jButton11.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jButton11.setText("Load Class");
        jButton11.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton11ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton11, new org.netbeans.lib.awtextra.AbsoluteConstraints(1230, 10, 30, 30));

        jButton12.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jButton12.setText("Load Subject");
        jButton12.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton12ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton12, new org.netbeans.lib.awtextra.AbsoluteConstraints(1320, 10, 30, 30));

        jButton13.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jButton13.setText("Load Topic");
        jButton13.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton13ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton13, new org.netbeans.lib.awtextra.AbsoluteConstraints(1290, 10, 30, 30));

        jLabel62.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel62.setText("Marks :");
        jPanel1.add(jLabel62, new org.netbeans.lib.awtextra.AbsoluteConstraints(590, 90, 60, 30));

        jButton18.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton18.setText("Load Sub Topic");
        jButton18.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton18ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton18, new org.netbeans.lib.awtextra.AbsoluteConstraints(1260, 10, 30, 30));

        jComboBox9.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jComboBox9.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Select Sub Topic"}));
        jComboBox9.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jComboBox9ItemStateChanged(evt);
            }
        });
        jPanel1.add(jComboBox9, new org.netbeans.lib.awtextra.AbsoluteConstraints(970, 50, 310, 30));

        jPanel4.setBackground(new java.awt.Color(204, 204, 255));
        jPanel4.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED, java.awt.Color.lightGray, new java.awt.Color(204, 204, 204), java.awt.Color.lightGray, java.awt.Color.lightGray));
        jPanel4.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel4.setText("QImage");
        jPanel4.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 40, 680, 450));

        jButton1.setFont(new java.awt.Font("Arial Unicode MS", 1, 12)); // NOI18N
        jButton1.setText("Add Question");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, -1, 30));

        jPanel1.add(jPanel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 130, 700, 530));

        jPanel5.setBackground(new java.awt.Color(204, 204, 255));
        jPanel5.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED, java.awt.Color.lightGray, new java.awt.Color(204, 204, 204), java.awt.Color.lightGray, java.awt.Color.lightGray));
        jPanel5.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel5.setText("QImage");
        jPanel5.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 40, 610, 450));

        jButton2.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jButton2.setText("Add Solution");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel5.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, -1, -1));

        jPanel1.add(jPanel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(710, 130, 630, 490));

        jLabel63.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel63.setText("Question Bank Creation ");
        jPanel1.add(jLabel63, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 0, 190, 40));

        // Holds only "Select" until load_anstype replaces its items with the answer types from the
        // database.
        jComboBox1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Select"}));
        jPanel1.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 90, 80, 30));

        jButton3.setText("ADD QUESTION");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(730, 90, 130, 30));

        jButton6.setText("Load Years");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(1190, 10, 40, 30));

        jComboBox5.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Select Year"}));
        jPanel1.add(jComboBox5, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 90, 120, 30));

        // The column order matters. Column 1 holds the qbid, and column 11 holds the reassign flag
        // that the serial-number renderer in jButton4 reads.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SL NO", "QBID", "Class", "Subject", "Topic", "Sub Topic", "Q_Lnk", "Correct", "S_Lnk", "Level", "Type", "Re-Assign", "Marks", "Tag"
            }
        ) {
            // Every column returns false, so the table is read-only, and edits happen only through
            // the buttons and combos.
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false, false, false, false, false, false, false, false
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
        // Narrows the serial, qbid, correct-answer and reassign columns, so the link columns get
        // most of the width.
        if (jTable1.getColumnModel().getColumnCount() > 0) {
            jTable1.getColumnModel().getColumn(0).setMinWidth(20);
            jTable1.getColumnModel().getColumn(0).setPreferredWidth(30);
            jTable1.getColumnModel().getColumn(0).setMaxWidth(50);
            jTable1.getColumnModel().getColumn(1).setMinWidth(20);
            jTable1.getColumnModel().getColumn(1).setPreferredWidth(50);
            jTable1.getColumnModel().getColumn(1).setMaxWidth(100);
            jTable1.getColumnModel().getColumn(7).setMinWidth(40);
            jTable1.getColumnModel().getColumn(7).setPreferredWidth(30);
            jTable1.getColumnModel().getColumn(7).setMaxWidth(50);
            jTable1.getColumnModel().getColumn(11).setMinWidth(10);
            jTable1.getColumnModel().getColumn(11).setPreferredWidth(10);
            jTable1.getColumnModel().getColumn(11).setMaxWidth(20);
        }

        jPanel1.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 710, 1340, 230));

        jButton4.setText("Load Questions");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 670, -1, 30));

        // This fixed list is temporary. load_EXMtype clears it in the constructor and refills it
        // from the exam type table.
        jComboBox6.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"SELECT TYPE", "NEET", "KCET", "MHCET", "JEE", "FOUNDATION", "PYQ"}));
        jPanel1.add(jComboBox6, new org.netbeans.lib.awtextra.AbsoluteConstraints(480, 90, -1, 30));

        // The level text is stored as-is by get_qnbid and compared as-is by the level filter in
        // jButton4.
        jComboBox7.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"SELECT LEVEL", "EASY", "MEDIUM", "HARD"}));
        jPanel1.add(jComboBox7, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 90, -1, 30));

        jButton5.setText("View Solu..");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(400, 670, -1, 30));

        jButton7.setText("View Que");
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(300, 670, -1, 30));

        jButton8.setText("Delete Question");
        jButton8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton8ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton8, new org.netbeans.lib.awtextra.AbsoluteConstraints(510, 670, -1, 30));

        jLabel2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/html.png"))); // NOI18N
        jLabel2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel2MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(1080, 660, -1, 50));

        jButton10.setText("Snip");
        jButton10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton10ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton10, new org.netbeans.lib.awtextra.AbsoluteConstraints(1150, 10, 40, 30));

        jDateChooser1.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(153, 153, 255), 1, true));
        // The chooser displays dd-MM-yyyy. The report reads getDate() and formats it again with
        // tdf, so the display format never reaches the SQL.
        jDateChooser1.setDateFormatString("dd-MM-yyyy");
        jDateChooser1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jDateChooser1MouseClicked(evt);
            }
        });
        jPanel1.add(jDateChooser1, new org.netbeans.lib.awtextra.AbsoluteConstraints(1070, 90, 140, 30));

        jDateChooser2.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(153, 153, 255), 1, true));
        jDateChooser2.setDateFormatString("dd-MM-yyyy");
        jDateChooser2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jDateChooser2MouseClicked(evt);
            }
        });
        // This chooser sits beside the "From :" label and gives the report's start date.
        // jDateChooser1 sits beside "To :" and gives the end date.
        jPanel1.add(jDateChooser2, new org.netbeans.lib.awtextra.AbsoluteConstraints(910, 90, 130, 30));

        jLabel3.setText("To :");
        jPanel1.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(1040, 90, -1, 30));

        jLabel6.setText("From : ");
        jPanel1.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(870, 90, -1, 30));

        jLabel7.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/html.png"))); // NOI18N
        jLabel7.setText("Topic-wise Report");
        jLabel7.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel7MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(1220, 90, -1, 30));
        jPanel1.add(jSeparator1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 122, 1370, -1));

        jButton9.setText("Dump To Reassign");
        jButton9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton9ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton9, new org.netbeans.lib.awtextra.AbsoluteConstraints(640, 670, -1, 30));

        jButton14.setText("Revoke From Dump");
        jButton14.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton14ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton14, new org.netbeans.lib.awtextra.AbsoluteConstraints(790, 670, -1, 30));

        // Read only by the HTML question bank report. When checked, that report prints solution
        // images alone.
        jCheckBox1.setText("only Solutions");
        jPanel1.add(jCheckBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(960, 670, -1, 30));

        jLabel64.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel64.setText("Correct Answer :");
        jPanel1.add(jLabel64, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 90, 130, 30));
        jPanel1.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(650, 90, 70, 30));

        jButton15.setText("Load Tags");
        jButton15.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton15ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton15, new org.netbeans.lib.awtextra.AbsoluteConstraints(290, 10, -1, 30));

        jComboBox8.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Select Tag"}));
        jPanel1.add(jComboBox8, new org.netbeans.lib.awtextra.AbsoluteConstraints(390, 10, 390, 30));

        // Read only by jButton4. When unchecked, rows with reassign='1' are left out of the
        // listing.
        jCheckBox2.setText("Include Dumped Que");
        jPanel1.add(jCheckBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 670, -1, 30));

        jButton16.setFont(new java.awt.Font("Tahoma", 1, 16)); // NOI18N
        jButton16.setText("Update Question");
        jButton16.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton16ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton16, new org.netbeans.lib.awtextra.AbsoluteConstraints(720, 630, 170, 30));

        jButton17.setFont(new java.awt.Font("Tahoma", 1, 16)); // NOI18N
        jButton17.setText("Update Solution");
        jButton17.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton17ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton17, new org.netbeans.lib.awtextra.AbsoluteConstraints(900, 630, 170, 30));

        // The whole absolute-layout panel is placed inside a scroll pane, so the fixed coordinates
        // can be reached on smaller screens.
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
    }// </editor-fold>//GEN-END:initComponents

    /**
     * The back arrow closes the snip frame, opens a new Exam_Center frame and only hides this one. Because the close
     * operation is DO_NOTHING_ON_CLOSE, this is the way out of the screen.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel1MouseClicked
        // frame was assigned by the Runnable that jButton10 queued during construction, so here it
        // is the snip frame for this form.
        frame.dispose();
        Exam_Center obj = new Exam_Center();
        obj.setVisible(true);
        setVisible(false);
    }//GEN-LAST:event_jLabel1MouseClicked

    /**
     * Reloads subjects for the selected class. The combo is cleared and the prompt is re-added
     * first, so on any early return only the prompt is left.
     */
    private void jButton12ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton12ActionPerformed
        jComboBox3.removeAllItems();
        jComboBox3.addItem("Select Subject");
        String clsid = "";
        int row = jComboBox2.getSelectedIndex();
        if (row <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Class From Combo Box");
            return;
        } else {
            // For example, if the second class in the list is shown at combo index 2, its id is
            // Class_id_Lst.get(1).
            clsid = Class_id_Lst.get(row - 1).toString();
        }
        // escapeQuotes doubles any single quote in the id before it is placed inside the SQL
        // literal.
        admin.glbObj.tlvStr2 = "select subid,subject from trueguide.subjecttbl where classid='" + escapeQuotes(clsid) + "' ";
        admin.get_generic_ex(""); // function for executing query

        // Checking for query execution result
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code);
            return;
        }
        // Code 2 is handled as "no rows", and it leaves the subject combo holding only its prompt.
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "Data Not Found" + admin.log.error_code);
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Failed" + admin.log.error_code);
            return;
        }
        // Assigning data to local arraylists
        subject_lst = null;
        subid_lst = null;
        // Key "1" is the subid column and key "2" is the subject column. The combo entries are
        // added in that row order, which keeps the index - 1 mapping.
        subid_lst = (List) admin.glbObj.genMap.get("1");
        subject_lst = (List) admin.glbObj.genMap.get("2");

        // finally filling the combo box with subject names
        for (int i = 0; i < subid_lst.size(); i++) {
            jComboBox3.addItem(subject_lst.get(i).toString());
        }
    }//GEN-LAST:event_jButton12ActionPerformed

    /**
     * Loads every class with no filter, and rebuilds jComboBox2 behind its prompt item.
     */
    private void jButton11ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton11ActionPerformed
        jComboBox2.removeAllItems();
        jComboBox2.addItem("Select Class");

        admin.glbObj.tlvStr2 = "select classid,class from trueguide.classtbl"; // querying for classes
        admin.get_generic_ex(""); // function for executing query

        // Checking for query execution result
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
        Class_name_Lst = null;
        Class_id_Lst = null;
        // The ids are kept so that later handlers can turn a class combo index into a classid.
        Class_id_Lst = (List) admin.glbObj.genMap.get("1");
        Class_name_Lst = (List) admin.glbObj.genMap.get("2");
        for (int i = 0; i < Class_id_Lst.size(); i++) {
            jComboBox2.addItem(Class_name_Lst.get(i).toString());
        }

    }//GEN-LAST:event_jButton11ActionPerformed

    /**
     * Reloads topics for the selected subject. The topic combo is rebuilt with a prompt at index
     * 0, and selecting that prompt does not cascade any further.
     */
    private void jButton13ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton13ActionPerformed
        jComboBox4.removeAllItems();
        jComboBox4.addItem("Select Subject");
        String subid = "";
        int row1 = jComboBox3.getSelectedIndex();
        if (row1 <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Subject From Combo Box");
            return;
        } else {
            // Reads the subid list loaded by jButton12, using the same index - 1 offset as the
            // subject combo.
            subid = subid_lst.get(row1 - 1).toString();
        }
        admin.glbObj.tlvStr2 = "select topicid,topic from trueguide.topictbl where subid='" + escapeQuotes(subid) + "' ";
        admin.get_generic_ex(""); // function for executing query

        // Checking for query execution result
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
        // Assigning data to local arraylists
        topic_lst = null;
        topicid_lst = null;
        topicid_lst = (List) admin.glbObj.genMap.get("1");
        topic_lst = (List) admin.glbObj.genMap.get("2");

        // finally filling the combo box with topic names
        for (int i = 0; i < topicid_lst.size(); i++) {
            jComboBox4.addItem(topic_lst.get(i).toString());
        }

    }//GEN-LAST:event_jButton13ActionPerformed

    /**
     * Runs on each item event of the class combo. When jButton12 rebuilds the subject combo, its
     * prompt becomes selected at index 0, so the chain stops there until a subject is picked.
     */
    private void jComboBox2ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_jComboBox2ItemStateChanged
        int row = jComboBox2.getSelectedIndex();
        if (row <= 0) {
            return;
        }
        // Loads subjects for the class just chosen.
        jButton12.doClick();
    }//GEN-LAST:event_jComboBox2ItemStateChanged

    private void jComboBox3ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_jComboBox3ItemStateChanged

        String subid = "";
        int row1 = jComboBox3.getSelectedIndex();
        if (row1 <= 0) {
            return;
        }
        // Loads topics for the subject just chosen. The topic combo then rests on its prompt.
        jButton13.doClick();
    }//GEN-LAST:event_jComboBox3ItemStateChanged

    private void jComboBox4ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_jComboBox4ItemStateChanged

        int row2 = jComboBox4.getSelectedIndex();
        if (row2 <= 0) {
            return;
        }
        // Loads sub-topics for the topic just chosen.
        jButton18.doClick();
    }//GEN-LAST:event_jComboBox4ItemStateChanged

    /**
     * Rebuilds the sub-topic combo for the selected topic. Sub-topics come from a table in the
     * trueguide_examcenter schema, while classes, subjects and topics come from the trueguide
     * schema.
     */
    private void jButton18ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton18ActionPerformed
        jComboBox9.removeAllItems();
        jComboBox9.addItem("Select Sub-Topic");
        int row2 = jComboBox4.getSelectedIndex();
        if (row2 <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Topic From Combo Box");
            return;
        }
        // topicid_lst was filled by jButton13, and it stays parallel to jComboBox4's entries after
        // the prompt.
        String topicid = topicid_lst.get(row2 - 1).toString();
        admin.glbObj.tlvStr2 = "select subtopicid,subtopic from trueguide_examcenter.tsubtopictbl where topicid='" + escapeQuotes(topicid) + "' ";
        admin.get_generic_ex(""); // function for executing query

        // Checking for query execution result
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
        // Assigning data to local arraylists
        sub_topic_lst = null;
        sub_topicid_lst = null;
        // Stored so that jButton4 and get_qnbid can map the sub-topic combo index back to a
        // subtopicid.
        sub_topicid_lst = (List) admin.glbObj.genMap.get("1");
        sub_topic_lst = (List) admin.glbObj.genMap.get("2");

        // finally filling the combo box with sub topic names
        for (int i = 0; i < sub_topicid_lst.size(); i++) {
            jComboBox9.addItem(sub_topic_lst.get(i).toString());
        }
    }//GEN-LAST:event_jButton18ActionPerformed

    private void jComboBox9ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_jComboBox9ItemStateChanged
    }//GEN-LAST:event_jComboBox9ItemStateChanged

    /**
     * Captures the clipboard image as the question image of the current qbid. It saves the image
     * as a PNG and shows it in jLabel4. The Add Question button on the snip frame runs this same
     * handler.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        que_path = "";
        jLabel4.setIcon(null);
        // A qbid left over from an earlier solution capture is reused, so the question and
        // solution images refer to the same row.
        if (qbid.isEmpty()) {

            // With no table row selected, a new placeholder row is inserted and its id is used.
            // With a row selected, that saved question's id is used, which is the path that
            // jButton16 updates.
            int row = jTable1.getSelectedRow();
            if (row < 0) {
                qbid = get_qnbid();
            } else {

                qbid = qbid_LST1.get(row).toString();
            }

        }
        // get_qnbid returns "" when a selection is missing or the insert fails, and then no file
        // is written.
        if (qbid.isEmpty()) {
            JOptionPane.showMessageDialog(null, "QBID NOt Found");
            return;
        }
        // If the clipboard holds no image, nothing happens: que_path stays empty and the label
        // stays cleared.
        Transferable transferable = Toolkit.getDefaultToolkit().getSystemClipboard().getContents(null);
        if (transferable != null && transferable.isDataFlavorSupported(DataFlavor.imageFlavor)) {
            try {
                Image image = null;
                try {
                    image = (Image) transferable.getTransferData(DataFlavor.imageFlavor);
                } catch (UnsupportedFlavorException e) {
                    JOptionPane.showMessageDialog(null, "Image Not Copied");
                    e.printStackTrace();
                    Logger.getLogger(Exam_Center_Img_To_QP.class.getName()).log(Level.SEVERE, null, e);
                }
                // For example, qbid 57 gives Questions\Question_Q57.png under the working
                // directory. On Windows the backslashes act as path separators.
                String localpath = "\\Questions\\Question_Q" + qbid + ".png";
                Path pathToFile = Paths.get(getCwd() + "/" + localpath);
                // The folder is created on first use. Any old file is deleted so that a second
                // capture for the same qbid replaces it.
                Files.createDirectories(pathToFile.getParent());
                Files.deleteIfExists(pathToFile);
                // ImageIO.write needs a RenderedImage, so the clipboard Image is cast to that
                // type.
                ImageIO.write((RenderedImage) image, "png", pathToFile.toFile());
                JOptionPane.showMessageDialog(null, "Image Copied Path===>>  " + pathToFile.toFile().toString());
                // This path is what jButton3 and jButton16 later upload.
                que_path = pathToFile.toString();
                // The image is read back from the saved file, so the preview shows what was
                // actually written.
                ImageIcon icon = new ImageIcon(pathToFile.toString());
                File file = new File(pathToFile.toString());
                if (file.exists() && icon != null) {
                    // Get the image from the icon
                    Image image1 = icon.getImage();
                    // Create a new ImageIcon using the Image
                    ImageIcon imageIcon = new ImageIcon(image1);
                    System.out.println("till paint");
                    System.out.println("image1==" + image1);
                    // Set the ImageIcon to the JLabel
                    jLabel4.setIcon(imageIcon);

                }
            } catch (IOException e) {
                JOptionPane.showMessageDialog(null, "Image Not Copied");
                e.printStackTrace();
            }
        }
    }//GEN-LAST:event_jButton1ActionPerformed
    /**
     * Returns the absolute, normalized working directory, which is the base for the Questions
     * folder.
     */
    String getCwd() {
        return Paths.get(".").toAbsolutePath().normalize().toString();
    }
    /**
     * Works the same way as jButton1 for the solution image. It writes Solution_sol<qbid>.png,
     * sets sol_path and shows the image in jLabel5. Any new qbid goes into the shared static
     * field.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        sol_path = "";
        if (qbid.isEmpty()) {

            int row = jTable1.getSelectedRow();
            if (row < 0) {
                qbid = get_qnbid();
            } else {
                qbid = qbid_LST1.get(row).toString();
            }
        }
        // Same rule as for the question image: without a qbid there is no file name to write to.
        if (qbid.isEmpty()) {
            JOptionPane.showMessageDialog(null, "QBID NOt Found");
            return;
        }
        Transferable transferable = Toolkit.getDefaultToolkit().getSystemClipboard().getContents(null);
        if (transferable != null && transferable.isDataFlavorSupported(DataFlavor.imageFlavor)) {
            try {
                Image image = null;
                try {
                    image = (Image) transferable.getTransferData(DataFlavor.imageFlavor);
                } catch (UnsupportedFlavorException e) {
                    JOptionPane.showMessageDialog(null, "Image Not Copied");
                    e.printStackTrace();
                }
                // For example, qbid 57 gives Questions\Solution_sol57.png, next to the question
                // file for the same row.
                String localpath = "\\Questions\\Solution_sol" + qbid + ".png";
                Path pathToFile = Paths.get(getCwd() + "/" + localpath);

                Files.createDirectories(pathToFile.getParent());
                Files.deleteIfExists(pathToFile);
                ImageIO.write((RenderedImage) image, "png", pathToFile.toFile());
                JOptionPane.showMessageDialog(null, "Image Copied Path===>>  " + pathToFile.toFile().toString());
                // jButton3 and jButton17 read this path to upload the solution.
                sol_path = pathToFile.toString();
                ImageIcon icon = new ImageIcon(pathToFile.toString());
                File file = new File(pathToFile.toString());
                if (file.exists() && icon != null) {
                    // Get the image from the icon
                    Image image1 = icon.getImage();
                    // Create a new ImageIcon using the Image
                    ImageIcon imageIcon = new ImageIcon(image1);
                    // Set the ImageIcon to the JLabel
                    jLabel5.setIcon(null);
                    jLabel5.setIcon(imageIcon);

                }

            } catch (IOException e) {
                JOptionPane.showMessageDialog(null, "Image Not Copied");
                e.printStackTrace();
            }
        }
    }//GEN-LAST:event_jButton2ActionPerformed

    /**
     * Finishes a new question. Both captured images are uploaded, and the placeholder row named by
     * qbid is updated with their links and the correct answer. A selected table row blocks this
     * handler, because selected rows belong to the update flow.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed

        String que_lnk = "";
        String sol_lnk = "";
        String correct = "";
        String op3Txt = "";
        String op4Txt = "";

        int row = jTable1.getSelectedRow();
        if (row >= 0) {
            JOptionPane.showMessageDialog(null, "uN-SELECT Question From Below Table");
            return;
        }

        if (que_path.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Add Question Image");
            return;
        }
        // The question image is uploaded before the solution path is checked. A missing solution
        // therefore stops the save after the question upload.
        que_lnk = upload_image_aws(que_path);
        if (que_lnk.equals("NA")) {
            return;
        }

        if (sol_path.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Add Solution Image");
            return;
        }
        sol_lnk = upload_image_aws(sol_path);
        if (sol_lnk.equals("NA")) {
            return;
        }
        if (qbid.isEmpty()) {
            JOptionPane.showMessageDialog(null, "QBID Not Found");
            return;
        }

        int index = jComboBox1.getSelectedIndex();
        if (index <= 0) {
            JOptionPane.showMessageDialog(null, "Select Correct Answer");
            return;
        }
        // Answer "5" is stored as "-1". Any other answer text, for example "2", is stored
        // unchanged.
        correct = jComboBox1.getSelectedItem().toString();
        if (correct.equalsIgnoreCase("5")) {
            correct = "-1";
        }
        // The single update is wrapped in BEGIN and COMMIT inside the same statement string passed
        // to non_select.
        String q = "BEGIN;update trueguide_examcenter.quebanktbl set question='" + escapeQuotes(que_lnk) + "',solution='" + escapeQuotes(sol_lnk) + "',rans='" + escapeQuotes(correct) + "' where qbid='" + escapeQuotes(qbid) + "';COMMIT;";

        System.out.println("Query==" + q);

        admin.non_select(q);
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Question Not Added Server Reply==" + admin.log.error_code);
            return;
        } else if (admin.log.error_code == 0) {
            // On success, the answer combo is reset, the table is reloaded, and the previews are
            // cleared. Clearing qbid and both paths means the next capture starts a new
            // placeholder row.
            JOptionPane.showMessageDialog(null, "Question Added Sucessfully");

            jComboBox1.setSelectedIndex(0);
            jButton4.doClick();
            jLabel4.setIcon(null);
            jLabel5.setIcon(null);
            qbid = "";
            que_path = "";
            sol_path = "";
            return;
        }
        qbid = "";
        que_path = "";
        sol_path = "";
    }//GEN-LAST:event_jButton3ActionPerformed
    /**
     * Doubles single quotes for use inside SQL string literals. For example, O'Neil becomes
     * O''Neil. A null value is returned as null.
     */
    private static String escapeQuotes(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Uploads one local file through objj. It returns the visitPath that the server reports, or
     * "NA" after showing a message. Callers compare the result with "NA", so "NA" marks failure.
     */
    private String upload_image_aws(String path) {
        objj.uploadFile(path);
        System.out.println("serverResponseCode=====>" + objj.serverResponseCode);
        System.out.println("pilepath=====>" + objj.visitPath);
        // A 200 response counts as success only when visitPath is non-empty, because that path
        // becomes the stored link.
        if (objj.serverResponseCode == 200) {
            if (objj.visitPath.isEmpty()) {
                JOptionPane.showMessageDialog(null, "Please Enter Valid Book URL");
                return "NA";
            }
            return objj.visitPath;
        } else {
            JOptionPane.showMessageDialog(null, "Image Not Uploaded Please Try Again");
            return "NA";
        }

    }
    /**
     * Loads the syllabus years into jComboBox5 behind a prompt, then selects index 1, the first
     * year returned.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton6ActionPerformed
        jComboBox5.removeAllItems();
        jComboBox5.addItem("Select Syllabus Year");
        admin.glbObj.tlvStr2 = "select syid,syl_year from trueguide_examcenter.sytbl ";

        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code);
            return;
        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found" + admin.log.error_code);
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "SWW" + admin.log.error_code);
            return;
        }
        syl_year_Lst = null;
        syid_Lst = null;
        // Key "1" is syid and key "2" is syl_year, kept parallel for the index - 1 lookup.
        syid_Lst = (List) admin.glbObj.genMap.get("1");
        syl_year_Lst = (List) admin.glbObj.genMap.get("2");
        for (int i = 0; i < syid_Lst.size(); i++) {
            jComboBox5.addItem(syl_year_Lst.get(i).toString());
        }
        jComboBox5.setSelectedIndex(1);
    }//GEN-LAST:event_jButton6ActionPerformed

    /**
     * Lists saved questions for the selected year, narrowed by whichever class, sub-topic, topic,
     * subject, level and type are chosen. Dumped rows are hidden unless jCheckBox2 is checked.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton4ActionPerformed
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();

        // The table is emptied before any check. A failed query or a missing year therefore leaves
        // an empty table rather than stale rows.
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }

        int ind1 = jComboBox5.getSelectedIndex();
        if (ind1 <= 0) {
            JOptionPane.showMessageDialog(null, "Select Syllabus Year");
            return;
        }
        String syid = syid_Lst.get(ind1 - 1).toString();

        String clsid = "";
        String fltr = "";
        // Each chosen combo appends one "and ..." clause, and prompts add nothing. For example, a
        // class at index 2 plus level HARD adds "and quebanktbl.classid = '<Class_id_Lst.get(1)>'
        // and level = 'HARD' ".
        int row = jComboBox2.getSelectedIndex();
        if (row <= 0) {
            fltr = "";
        } else {
            clsid = Class_id_Lst.get(row - 1).toString();
            fltr = fltr + "and quebanktbl.classid = '" + escapeQuotes(clsid) + "' ";
        }

        int ind = jComboBox9.getSelectedIndex();
        if (ind <= 0) {
            fltr = fltr + "";
        } else {
            String sub_topicid = sub_topicid_lst.get(ind - 1).toString();
            fltr = fltr + "and quebanktbl.subtopicid = '" + escapeQuotes(sub_topicid) + "' ";
        }
        int row2 = jComboBox4.getSelectedIndex();
        if (row2 <= 0) {
            fltr = fltr + "";
        } else {
            String topicid = topicid_lst.get(row2 - 1).toString();
            fltr = fltr + "and quebanktbl.topicid = '" + escapeQuotes(topicid) + "' ";

        }

        String subid = "";
        int row1 = jComboBox3.getSelectedIndex();
        if (row1 <= 0) {

            fltr = fltr + "";
        } else {
            subid = subid_lst.get(row1 - 1).toString();
            fltr = fltr + "and quebanktbl.subid = '" + escapeQuotes(subid) + "' ";
        }

        String lvl = "";
        String type = "";

        int lind = jComboBox7.getSelectedIndex();
        if (lind <= 0) {
            fltr = fltr + "";
        } else {

            lvl = jComboBox7.getSelectedItem().toString();
            fltr = fltr + "and level = '" + escapeQuotes(lvl) + "' ";

        }

        int tind = jComboBox6.getSelectedIndex();
        if (tind <= 0) {
            fltr = fltr + "";

        } else {

            type = jComboBox6.getSelectedItem().toString();
            fltr = fltr + "and type = '" + escapeQuotes(type) + "' ";
        }

        // Unless dumped questions are included, only rows with reassign='0' are listed.
        if (jCheckBox2.isSelected()) {
            fltr = fltr + "";
        } else {
            fltr = fltr + " and reassign='0'";
        }
        // Joins the question rows to their class, year, sub-topic, topic and subject rows by id.
        // The results are ordered by subid and then qbid.
        admin.glbObj.tlvStr2 = "select qbid,question,solution,rans,class,quebanktbl.classid,syl_year,quebanktbl.syid,subtopic,quebanktbl.subtopicid,topic,quebanktbl.topicid,subject,quebanktbl.subid,level,type,reassign,marks,tag from trueguide_examcenter.subjecttbl,trueguide_examcenter.topictbl,trueguide_examcenter.tsubtopictbl,trueguide_examcenter.quebanktbl,trueguide_examcenter.sytbl,trueguide_examcenter.classtbl where quebanktbl.classid=classtbl.classid and quebanktbl.syid = sytbl.syid and tsubtopictbl.subtopicid=quebanktbl.subtopicid and topictbl.topicid=quebanktbl.topicid and subjecttbl.subid=quebanktbl.subid and quebanktbl.syid = '" + escapeQuotes(syid) + "' " + fltr + " order by subid,qbid ";

        System.out.println("admin.glbObj.tlvStr2==" + admin.glbObj.tlvStr2);
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code);
            return;
        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found" + admin.log.error_code);
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "SWW" + admin.log.error_code);
            return;
        }

        marks_LST1 = null;
        reassign_LST1 = null;
        type_LST1 = null;
        level_LST1 = null;
        subid_LST1 = null;
        subject_LST1 = null;
        topicid_LST1 = null;
        topic_LST1 = null;
        subtopicid_LST1 = null;
        subtopic_LST1 = null;
        syidq_LST1 = null;
        syl_year_LST1 = null;
        classid_LST1 = null;
        class_LST1 = null;
        rans_LST1 = null;
        solution_LST1 = null;
        question_LST1 = null;
        qbid_LST1 = null;

        // Keys "1" to "19" follow the select-list order. For example, key "4" is rans and key "17"
        // is reassign.
        qbid_LST1 = (List) admin.glbObj.genMap.get("1");
        question_LST1 = (List) admin.glbObj.genMap.get("2");
        solution_LST1 = (List) admin.glbObj.genMap.get("3");
        rans_LST1 = (List) admin.glbObj.genMap.get("4");
        class_LST1 = (List) admin.glbObj.genMap.get("5");
        classid_LST1 = (List) admin.glbObj.genMap.get("6");

        syl_year_LST1 = (List) admin.glbObj.genMap.get("7");
        syidq_LST1 = (List) admin.glbObj.genMap.get("8");

        subtopic_LST1 = (List) admin.glbObj.genMap.get("9");
        subtopicid_LST1 = (List) admin.glbObj.genMap.get("10");
        topic_LST1 = (List) admin.glbObj.genMap.get("11");
        topicid_LST1 = (List) admin.glbObj.genMap.get("12");
        subject_LST1 = (List) admin.glbObj.genMap.get("13");
        subid_LST1 = (List) admin.glbObj.genMap.get("14");

        level_LST1 = (List) admin.glbObj.genMap.get("15");
        type_LST1 = (List) admin.glbObj.genMap.get("16");
        reassign_LST1 = (List) admin.glbObj.genMap.get("17");
        marks_LST1 = (List) admin.glbObj.genMap.get("18");
        tag_LST1 = (List) admin.glbObj.genMap.get("19");

        // Row i of the model is built from index i of every list. No row sorter is installed, so a
        // selected view row is the same as its list index.
        for (int i = 0; i < qbid_LST1.size(); i++) {
            model.addRow(new Object[]{i + 1, qbid_LST1.get(i).toString(), class_LST1.get(i).toString(), subject_LST1.get(i).toString(), topic_LST1.get(i).toString(), subtopic_LST1.get(i).toString(), question_LST1.get(i).toString(), rans_LST1.get(i).toString(), solution_LST1.get(i).toString(), level_LST1.get(i).toString(), type_LST1.get(i).toString(), reassign_LST1.get(i).toString(), marks_LST1.get(i).toString(), tag_LST1.get(i).toString()});
        }

        for (int j = 0; j < reassign_LST1.size(); j++) {

            reassign_LST1.get(j).toString();

            // Highlight the serial number of questions dumped for reassignment
            jTable1.getColumnModel().getColumn(0).setCellRenderer(new DefaultTableCellRenderer() {
                @Override
                public Component getTableCellRendererComponent(JTable table,
                        Object value, boolean isSelected, boolean hasFocus, int row, int column) {
                    Component c = super.getTableCellRendererComponent(table,
                            value, isSelected, hasFocus, row, column);
                    // Column 11 is the Re-Assign value. A "1" paints that row's serial cell red,
                    // and any other value resets the background.
                    String spcl = table.getValueAt(row, 11).toString();

                    if (spcl.equalsIgnoreCase("1")) {
                        c.setBackground(Color.RED);
                    } else {
                        c.setBackground(null);
                    }
                    return c;
                }
            });

        }
    }//GEN-LAST:event_jButton4ActionPerformed

    /**
     * Opens the selected row's question link in the default browser. IOException from the launch
     * is printed to standard output.
     */
    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton7ActionPerformed

        int row = jTable1.getSelectedRow();
        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Question From Below Table");
            return;
        }
        String url = ("" + question_LST1.get(row).toString());
        try {
            Desktop.getDesktop().browse(URI.create(url));
        } catch (IOException e) {
            System.out.println(e.getMessage());
        }
    }//GEN-LAST:event_jButton7ActionPerformed

    /**
     * Opens the selected row's solution link in the default browser, in the same way as View Que.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton5ActionPerformed

        int row = jTable1.getSelectedRow();
        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Question From Below Table");
            return;
        }
        String url = ("" + solution_LST1.get(row).toString());
        try {
            Desktop.getDesktop().browse(URI.create(url));
        } catch (IOException e) {
            System.out.println(e.getMessage());
        }
    }//GEN-LAST:event_jButton5ActionPerformed

    /**
     * Deletes the selected question row and then reloads the table. The local qbid hides the
     * static field, so a pending placeholder id is left untouched.
     */
    private void jButton8ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton8ActionPerformed
        int row = jTable1.getSelectedRow();
        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Question From Below Table");
            return;
        }
        String qbid = qbid_LST1.get(row).toString();

        String q = "BEGIN; delete from trueguide_examcenter.quebanktbl where qbid='" + escapeQuotes(qbid) + "' ;COMMIT;";

        System.out.println("Query==" + q);

        admin.non_select(q);
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Question Not Added Server Reply==" + admin.log.error_code);
            return;
        } else if (admin.log.error_code == 0) {
            JOptionPane.showMessageDialog(null, "Question Deleted Sucessfully");
            jButton4.doClick();
            return;
        }

    }//GEN-LAST:event_jButton8ActionPerformed

    /**
     * Writes an HTML page with the selected questions' images, numbered in table order, and opens
     * it in HtmlEditorKitTest.
     */
    private void jLabel2MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel2MouseClicked

        int[] rows = jTable1.getSelectedRows();
        if (rows.length <= 0) {
            JOptionPane.showMessageDialog(null, "Select Questions From Below Table");
            return;

        }
        List Que_Lst = new ArrayList();
        List sol_lst = new ArrayList();
        // getSelectedRows returns indices in increasing order. For example, rows {3, 7} become
        // entries 1) and 2) on the page.
        for (int i = 0; i < rows.length; i++) {
            String que = question_LST1.get(rows[i]).toString();
            String sol = solution_LST1.get(rows[i]).toString();
            Que_Lst.add(que);
            sol_lst.add(sol);
        }
        String tableStr = "<!DOCTYPE html>\n"
                + "<html lang=\"en\">\n"
                + "<head>\n"
                + "    <meta charset=\"UTF-8\">\n"
                + "    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">\n"
                + "    <title>Image Table with Repeating Watermark</title>\n"
                + "    <style>\n"
                + "        body {\n"
                + "            position: relative;\n"
                + "            margin: 0;\n"
                + "            padding: 0;\n"
                + "        }\n"
                + "        table {\n"
                + "            width: 100%;\n"
                + "            border-collapse: collapse;\n"
                + "        }\n"
                + "        table, th, td {\n"
                + "            border: none;\n"
                + "        }\n"
                + "        td {\n"
                + "            text-align: center;\n"
                + "            padding: 10px;\n"
                + "        }\n"
                + "        img {\n"
                + "            max-width: calc(100vw - 40px); /* Adjust max-width to fit within printable area */\n"
                + "            max-height: calc(100vh - 40px); /* Adjust max-height to fit within printable area */\n"
                + "            width: auto;\n"
                + "            height: auto;\n"
                + "        }\n"
                + "        .watermark-container {\n"
                + "            position: fixed;\n"
                + "            top: 0;\n"
                + "            left: 0;\n"
                + "            width: 100%;\n"
                + "            height: 100%;\n"
                + "            pointer-events: none; /* Prevents interaction with the watermark */\n"
                + "            z-index: 1; /* Ensure the watermark is above other content */\n"
                + "            background: url('data:image/svg+xml,<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"200\" height=\"200\"><text x=\"0\" y=\"20\" fill=\"gray\" font-size=\"20\" opacity=\"0.1\" transform=\"rotate(-45)\">Sample Study Centre</text></svg>') repeat;\n"
                + "        }\n"
                + "\n"
                + "        @media print {\n"
                + "            @page {\n"
                + "                margin: 10mm; /* Set minimal margins for printing */\n"
                + "            }\n"
                + "            body {\n"
                + "                margin: 0; /* Remove default margins */\n"
                + "                zoom: 100%; /* Ensure the content does not get scaled */\n"
                + "            }\n"
                + "            .watermark-container {\n"
                + "                opacity: 0.1; /* Adjust opacity for print if needed */\n"
                + "                z-index: 1; /* Ensure watermark is printed above other content */\n"
                + "            }\n"
                + "            h1, table {\n"
                + "                page-break-after: avoid; /* Prevent page break after the title or table */\n"
                + "            }\n"
                + "        }\n"
                + "    </style>\n"
                + "</head>\n"
                + "<body>\n"
                + "    <div class=\"watermark-container\"></div>\n"
                + "    <h1><CENTER>QUESTION BANK</CENTER></h1>\n";

        // The header shows the current text of the four combos. If a combo is left on its prompt,
        // that prompt text is printed.
        tableStr = tableStr + "<table><tr><th>Class : </th><td>" + jComboBox2.getSelectedItem().toString() + "</td><th>Subject : </th><td>" + jComboBox3.getSelectedItem().toString() + "</td></tr>"
                + "<tr><th>Topic  : </th><td>" + jComboBox4.getSelectedItem().toString() + "</td><th>Sub Topic : </th><td>" + jComboBox9.getSelectedItem().toString() + "</td></tr></table><br><table>\n";

        int c = 0;
        for (int i = 0; i < Que_Lst.size(); i++) {
            c++;
            // With "only Solutions" checked, each row has only the solution image. Otherwise it
            // has the question and solution images side by side.
            if (jCheckBox1.isSelected()) {

                tableStr = tableStr + "<tr>\n<td align=\"right\" width=\"5%\">" + c + ")</td><td align=\"left\"><img src=\"" + sol_lst.get(i).toString() + "\" alt=\"" + i + "q\"></img></td>\n";
                tableStr = tableStr + "</tr>\n";
            } else {
                tableStr = tableStr + "<tr>\n<td align=\"right\" width=\"5%\">" + c + ")</td><td align=\"left\"><img src=\"" + Que_Lst.get(i).toString() + "\" alt=\"" + i + "q\"></img></td>\n<td align=\"left\"><img src=\"" + sol_lst.get(i).toString() + "\" alt=\"" + i + "q\"></img></td>\n";

                tableStr = tableStr + "</tr>\n";
            }
        }

        tableStr = tableStr + "    </table>\n"
                + "</body>\n"
                + "</html>";

        // Sets the output folder and file on glbObj before create_report_new, which is passed only
        // the HTML text.
        String fileName = "Question_Bank_Report.html";
        admin.glbObj.filepath = "./Mess/";
        admin.glbObj.htmlPath = admin.glbObj.filepath + fileName;
        admin.create_report_new(tableStr);

        try {
            new HtmlEditorKitTest(admin.glbObj.htmlPath);
        } catch (URISyntaxException exm) {
            Logger.getLogger(SMS_Reports.class.getName()).log(Level.SEVERE, null, exm);
        }
    }//GEN-LAST:event_jLabel2MouseClicked

    /**
     * Opens a small always-on-top frame with five buttons: Snip, Combine Snips, Add Question, Add
     * Solution and Clear Clipboard. The add buttons run jButton1 and jButton2, so snipped images
     * reach the form through the clipboard.
     */
    private void jButton10ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton10ActionPerformed

        // The frame is built later on the event thread. The frame field is assigned only when this
        // Runnable runs.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                frame = new JFrame("Snipping Tool");
                frame.setSize(1000, 100);
                frame.setLayout(new FlowLayout());

                JButton snipButton = new JButton("Snip");
                JButton combineButton = new JButton("Combine Snips");
                JButton Add_Que = new JButton("Add Question");
                JButton Add_Sol = new JButton("Add Solution");
                JButton Clear_clip = new JButton("CLEAR CLIPBOARD");

                messageLabel = new JLabel();
                messageLabel.setText("Message"); // Initial message

                snipButton.addActionListener(new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        new SnippingTool.SnipWindow();
                        // msg is read right after the SnipWindow constructor returns.
                        messageLabel.setText(Exam_Center_Img_To_QP.msg); // Update message
                    }
                });

                combineButton.addActionListener(new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        // Calls the static combine routine in SnippingTool.
                        SnippingTool.combineAndSaveImages();
                    }
                });
                Add_Que.addActionListener(new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        jButton1.doClick();
                    }
                });

                Add_Sol.addActionListener(new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        jButton2.doClick();
                    }
                });
                Clear_clip.addActionListener(new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        clearClipboard();
                        messageLabel.setText(Exam_Center_Img_To_QP.msg); // Update message
                    }
                });
                frame.add(snipButton);
                frame.add(combineButton);
                frame.add(Add_Que);
                frame.add(Add_Sol);
                frame.add(Clear_clip);
                frame.add(messageLabel); // Add the label to the frame

                frame.setAlwaysOnTop(true); // Keep the frame always on top
                frame.setVisible(true);
            }

        });
        // This line prints before the queued Runnable has built the frame.
        System.out.println("Exit Sniping tool");
    }//GEN-LAST:event_jButton10ActionPerformed

    private void jDateChooser1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jDateChooser1MouseClicked
    }//GEN-LAST:event_jDateChooser1MouseClicked

    private void jDateChooser2MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jDateChooser2MouseClicked
    }//GEN-LAST:event_jDateChooser2MouseClicked

    /**
     * Builds the topic-wise report for the chosen date range. The first table counts questions per
     * day and per operator. Then, for each day, a table lists counts per class, subject and topic
     * with a day total, and a final row adds up all days.
     */
    private void jLabel7MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel7MouseClicked

        String TableStr = "";
        rep_Map.clear();
        String s_Date = "";
        String e_Date = "";
        // jDateChooser2 is the From chooser and gives the start date. Both bounds are formatted as
        // yyyy-MM-dd and used inclusively.
        Date S_Date = jDateChooser2.getDate();
        if (S_Date == null) {
            JOptionPane.showMessageDialog(null, "Please Select Start Date : " + admin.log.error_code);
            return;
        } else {
            s_Date = tdf.format(S_Date);
        }
        Date E_Date = jDateChooser1.getDate();
        if (E_Date == null) {
            JOptionPane.showMessageDialog(null, "Please Select End Date : " + admin.log.error_code);
            return;
        } else {
            e_Date = tdf.format(E_Date);
        }

        // Counts quebanktbl rows per date and user name, by joining on usrid.
        admin.glbObj.tlvStr2 = "select date,usrname,count(*) from trueguide.tusertbl,trueguide_examcenter.quebanktbl where quebanktbl.usrid=tusertbl.usrid and date >= '" + s_Date + "' and date <= '" + e_Date + "' group by date,usrname";
        System.out.println("admin.glbObj.tlvStr2==" + admin.glbObj.tlvStr2);
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code);
            return;
        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found" + admin.log.error_code);
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "SWW" + admin.log.error_code);
            return;
        }

        List date_LST = null;
        List usrname_LST = null;
        List count_LST = null;

        date_LST = (List) admin.glbObj.genMap.get("1");
        usrname_LST = (List) admin.glbObj.genMap.get("2");
        count_LST = (List) admin.glbObj.genMap.get("3");

        TableStr = TableStr + "<br><table align=\"center\"  style=\"width:75%\" border=\"1\"><tr>\n"
                + "<td colspan=\"5\"><CENTER> Questions Added From - " + s_Date + " To " + e_Date + "</CENTER></td></tr>" + "<tr><th>SL NO</th><th>Date</th><th>Operator</th><th>Question Count</th></tr>";

        int cnt = 0;
        for (int i = 0; i < date_LST.size(); i++) {
            cnt++;
            TableStr = TableStr + "<tr><th>" + cnt + "</th><th>" + date_LST.get(i).toString() + "</th><th>" + usrname_LST.get(i).toString() + "</th><th>" + count_LST.get(i).toString() + "</th></tr>";

        }

        // Counts quebanktbl rows per date, topic, class and subject in the range, ordered by class
        // and subject.
        admin.glbObj.tlvStr2 = "select date,class,subject,topic,count(*) from trueguide_examcenter.quebanktbl,trueguide_examcenter.topictbl,trueguide.subjecttbl,trueguide.classtbl where classtbl.classid = quebanktbl.classid and subjecttbl.subid=quebanktbl.subid and topictbl .topicid = quebanktbl.topicid and date >= '" + s_Date + "' and date <= '" + e_Date + "' group by date,topic,class,subject order by class,subject";
        System.out.println("admin.glbObj.tlvStr2==" + admin.glbObj.tlvStr2);
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code);
            return;
        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found" + admin.log.error_code);
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "SWW" + admin.log.error_code);
            return;
        }

        List date_lst = null;
        List class_lst = null;
        List subject_lst = null;
        List topic_lst = null;
        List count_lst = null;

        date_lst = (List) admin.glbObj.genMap.get("1");
        class_lst = (List) admin.glbObj.genMap.get("2");
        subject_lst = (List) admin.glbObj.genMap.get("3");
        topic_lst = (List) admin.glbObj.genMap.get("4");
        count_lst = (List) admin.glbObj.genMap.get("5");

        // Groups the rows by date, and each StudObj collects that date's class, subject, topic and
        // count entries in query order.
        for (int i = 0; i < date_lst.size(); i++) {

            String date = date_lst.get(i).toString();
            StudObj obj = rep_Map.get(date);
            if (obj == null) {
                obj = new StudObj();
            }
            obj.cls_Lst.add(class_lst.get(i).toString());
            obj.sub_Lst.add(subject_lst.get(i).toString());
            obj.Topic_Lst.add(topic_lst.get(i).toString());
            obj.Count_Lst.add(count_lst.get(i).toString());
            rep_Map.put(date, obj);
        }
        // For example, one day with topic counts 3 and 5 gets the day total 8, and another day
        // with 2 gets 2, so sup_tot ends at 10.
        int sup_tot = 0;
        for (Map.Entry<String, StudObj> entry : rep_Map.entrySet()) {
            String date = entry.getKey();
            System.out.println("date==" + date);
            StudObj obj = entry.getValue();

            TableStr = TableStr + "<br><table align=\"center\"  style=\"width:75%\" border=\"1\"><tr>\n"
                    + "<td colspan=\"5\"><CENTER> Questions Added On - " + date + "</CENTER></td></tr>" + "<tr><th>SL NO</th><th>Class</th><th>Subject</th><th>Topic</th><th>Question Count</th></tr>";

            int c = 0;
            int tot = 0;
            for (int i = 0; i < obj.Topic_Lst.size(); i++) {
                int cntt = 0;
                System.out.println("Topic = " + obj.Topic_Lst.get(i).toString());
                System.out.println("Count = " + obj.Count_Lst.get(i).toString());

                // The count text from the query is parsed to an int before it is added to the day
                // total.
                cntt = Integer.parseInt(obj.Count_Lst.get(i).toString());
                tot = tot + cntt;
                c++;
                TableStr = TableStr + "<tr>\n<td>" + c + "</td><td>" + obj.cls_Lst.get(i).toString() + "</td><td>" + obj.sub_Lst.get(i).toString() + "</td><td>" + obj.Topic_Lst.get(i).toString() + "</td><td>" + obj.Count_Lst.get(i).toString() + "</td></tr>";
            }
            TableStr = TableStr + "<tr>\n<td colspan=\"4\"> <CENTER> Total Questions Added On " + date + "</CENTER></td><td >" + tot + "</td></tr><br>";

            sup_tot = sup_tot + tot;
        }
        TableStr = TableStr + "<tr>\n<td colspan=\"4\"><CENTER>Total Questions Added  Between Selected Dates </CENTER></td><td >" + sup_tot + "</td></tr>";
        TableStr = TableStr + "</table><br>\n";

        // The report file is set on glbObj and written by create_report_new, then opened in
        // HtmlEditorKitTest.
        String FileName = "Quetion_count.html";
        admin.glbObj.filepath = "./Mess/";
        admin.glbObj.htmlPath = admin.glbObj.filepath + FileName;
        admin.create_report_new(TableStr);
        try {
            new HtmlEditorKitTest(admin.glbObj.htmlPath);
        } catch (URISyntaxException exm) {
            Logger.getLogger(SMS_Reports.class.getName()).log(Level.SEVERE, null, exm);
        }
    }//GEN-LAST:event_jLabel7MouseClicked

    /**
     * Marks the selected question with reassign='1' and reloads the table. The row then disappears
     * unless "Include Dumped Que" is checked, and when shown its serial cell is red.
     */
    private void jButton9ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton9ActionPerformed
        int row = jTable1.getSelectedRow();
        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Question From Below Table");
            return;
        }
        String qbid = qbid_LST1.get(row).toString();

        String q = "update trueguide_examcenter.quebanktbl set reassign='1' where qbid='" + escapeQuotes(qbid) + "'";

        System.out.println("Query==" + q);

        admin.non_select(q);
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Question Not Added Server Reply==" + admin.log.error_code);
            return;
        } else if (admin.log.error_code == 0) {
            JOptionPane.showMessageDialog(null, "Question Dumped To Reassign Sucessfully");
            jButton4.doClick();
            return;
        }
    }//GEN-LAST:event_jButton9ActionPerformed

    /**
     * Sets reassign back to '0' for the selected question, so it shows again in the default
     * listing.
     */
    private void jButton14ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton14ActionPerformed

        int row = jTable1.getSelectedRow();
        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Question From Below Table");
            return;
        }
        String qbid = qbid_LST1.get(row).toString();

        String q = "update trueguide_examcenter.quebanktbl set reassign='0' where qbid='" + escapeQuotes(qbid) + "'";

        System.out.println("Query==" + q);

        admin.non_select(q);
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Question Not Added Server Reply==" + admin.log.error_code);
            return;
        } else if (admin.log.error_code == 0) {
            JOptionPane.showMessageDialog(null, "RevokeSucessfully");
            jButton4.doClick();
            return;
        }
    }//GEN-LAST:event_jButton14ActionPerformed

    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable1MouseClicked
    }//GEN-LAST:event_jTable1MouseClicked

    /**
     * Loads the tag names, sorted by tag, into jComboBox8. get_qnbid stores the chosen tag text,
     * not its id.
     */
    private void jButton15ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton15ActionPerformed
        jComboBox8.removeAllItems();
        jComboBox8.addItem("Select Tag");

        admin.glbObj.tlvStr2 = "select tagid,tag from trueguide_examcenter.ectagtbl order by tag";
        admin.get_generic_ex(""); // function for executing query

        // Checking for query execution result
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
        // Assigning data to local arraylists
        Tag_Id_Lst = (List) admin.glbObj.genMap.get("1");
        Tag_Lst = (List) admin.glbObj.genMap.get("2");

        // finally filling the combo box with tag names
        for (int i = 0; i < Tag_Id_Lst.size(); i++) {
            jComboBox8.addItem(Tag_Lst.get(i).toString());

        }
    }//GEN-LAST:event_jButton15ActionPerformed

    /**
     * Replaces the question image and correct answer of the selected saved row. The image must
     * have been captured with that row selected, because jButton1 names the file after the
     * selected row's qbid.
     */
    private void jButton16ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton16ActionPerformed

        int row = jTable1.getSelectedRow();
        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Question From Below Table");
            return;
        }
        // This local qbid comes from the selected row and hides the static field.
        String qbid = qbid_LST1.get(row).toString();

        int index = jComboBox1.getSelectedIndex();
        if (index <= 0) {
            JOptionPane.showMessageDialog(null, "Select Correct Answer");
            return;
        }
        String correct = jComboBox1.getSelectedItem().toString();
        if (correct.equalsIgnoreCase("5")) {
            correct = "-1";
        }

        // que_path is set only by a successful clipboard capture in jButton1.
        if (que_path.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Add Question Image");
            return;
        }
        String que_lnk = upload_image_aws(que_path);
        if (que_lnk.equals("NA")) {
            return;
        }

        String q = "BEGIN; update trueguide_examcenter.quebanktbl set question = '" + escapeQuotes(que_lnk) + "',rans='" + escapeQuotes(correct) + "' where qbid='" + escapeQuotes(qbid) + "' ;COMMIT;";

        System.out.println("Query==" + q);

        admin.non_select(q);
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Question Not Added Server Reply==" + admin.log.error_code);
            return;
        } else if (admin.log.error_code == 0) {
            // The static qbid is cleared explicitly, because the local variable hides it. The
            // solution path and its preview are kept.
            JOptionPane.showMessageDialog(null, "Question Updated Sucessfully");
            jLabel4.setIcon(null);
            que_path = "";
            Exam_Center_Img_To_QP.qbid = "";
            return;
        }
    }//GEN-LAST:event_jButton16ActionPerformed

    /**
     * Replaces the solution image and correct answer of the selected saved row, and works the same
     * way as jButton16 but for sol_path.
     */
    private void jButton17ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton17ActionPerformed

        String que_lnk = "";
        String sol_lnk = "";
        String correct = "";
        String op3Txt = "";
        String op4Txt = "";

        int row = jTable1.getSelectedRow();
        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Question From Below Table");
            return;
        }

        int index = jComboBox1.getSelectedIndex();
        if (index <= 0) {
            JOptionPane.showMessageDialog(null, "Select Correct Answer");
            return;
        }
        correct = jComboBox1.getSelectedItem().toString();
        if (correct.equalsIgnoreCase("5")) {
            correct = "-1";
        }
        String qbid = qbid_LST1.get(row).toString();

        if (sol_path.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Add Solution Image");
            return;
        }
        sol_lnk = upload_image_aws(sol_path);
        if (sol_lnk.equals("NA")) {
            return;
        }
        String q = "BEGIN;update trueguide_examcenter.quebanktbl set  solution='" + escapeQuotes(sol_lnk) + "',rans='" + escapeQuotes(correct) + "' where qbid='" + escapeQuotes(qbid) + "';COMMIT;";

        System.out.println("Query==" + q);

        admin.non_select(q);
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Question Not Added Server Reply==" + admin.log.error_code);
            return;
        } else if (admin.log.error_code == 0) {
            JOptionPane.showMessageDialog(null, "Solution Updated Sucessfully");
            sol_path = "";
            Exam_Center_Img_To_QP.qbid = "";
            jLabel5.setIcon(null);
            return;
        }

    }//GEN-LAST:event_jButton17ActionPerformed

    /**
     * Puts a Transferable with no flavors on the system clipboard. The image checks in jButton1
     * and jButton2 then find no image and do nothing. It also empties the snip list and the
     * combined image in SnippingTool.
     */
    private static void clearClipboard() {
        Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
        Transferable emptyTransferable = new Transferable() {
            @Override
            public DataFlavor[] getTransferDataFlavors() {
                return new DataFlavor[0];
            }

            @Override
            public boolean isDataFlavorSupported(DataFlavor flavor) {
                return false;
            }

            @Override
            public Object getTransferData(DataFlavor flavor) {
                return null;
            }
        };
        // A null owner is passed, so no ClipboardOwner is told when other content replaces this.
        clipboard.setContents(emptyTransferable, null);
        // Clear the snips list
        SnippingTool.snips.clear();
        SnippingTool.combinedImage = null; // Clear reference to combined image
        msg = "Clipboard cleared!";
    }

    /**
     * Empties both language maps on glbObj. The constructor calls this just before
     * admin.do_translate.
     */
    private void populate_lang_map() {
        admin.glbObj.langObj.clear();
        admin.glbObj.langObjType.clear();
    }
    /**
     * Fills jComboBox6 from the exmtype table behind a "SELECT TYPE" prompt. The jButton4 filter
     * and get_qnbid both skip index 0.
     */
    private void load_EXMtype() {
        jComboBox6.removeAllItems();
        jComboBox6.addItem("SELECT TYPE");

        admin.glbObj.tlvStr2 = "select exmtype from trueguide_examcenter.exmtype";

        System.out.println("admin.glbObj.tlvStr2==" + admin.glbObj.tlvStr2);
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code);
            return;
        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found" + admin.log.error_code);
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "SWW" + admin.log.error_code);
            return;
        }
        List exmtype = null;
        exmtype = (List) admin.glbObj.genMap.get("1");
        for (int i = 0; i < exmtype.size(); i++) {
            jComboBox6.addItem(exmtype.get(i).toString());
        }
    }

    /**
     * Fills jComboBox1 from anstypetbl behind a "Select" prompt. The add and update handlers
     * require an index above 0 and map "5" to "-1".
     */
    private void load_anstype() {
        jComboBox1.removeAllItems();
        jComboBox1.addItem("Select");

        admin.glbObj.tlvStr2 = "select anstype from trueguide_examcenter.anstypetbl";

        System.out.println("admin.glbObj.tlvStr2==" + admin.glbObj.tlvStr2);
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code);
            return;
        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found" + admin.log.error_code);
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "SWW" + admin.log.error_code);
            return;
        }
        List anstype = null;
        anstype = (List) admin.glbObj.genMap.get("1");
        for (int i = 0; i < anstype.size(); i++) {
            jComboBox1.addItem(anstype.get(i).toString());
        }
    }
    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        try {
            // Uses Nimbus if it is installed, and otherwise keeps the default look and feel.
            // Failures are only logged.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(Exam_Center_Img_To_QP.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Exam_Center_Img_To_QP.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Exam_Center_Img_To_QP.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Exam_Center_Img_To_QP.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>
        try {
            // The global key hook must register before a listener is added. If registration fails,
            // the process exits with status 1.
            GlobalScreen.registerNativeHook();
        } catch (NativeHookException ex) {
            System.err.println("Failed to register native hook.");
            System.err.println(ex.getMessage());
            System.exit(1);
        }

        // Suppress excessive logging
        Logger logger = Logger.getLogger(GlobalScreen.class.getPackage().getName());
        // Silences the hook library's logger so that its per-event messages do not flood the
        // console.
        logger.setLevel(Level.OFF);
        logger.setUseParentHandlers(false);
        // Add key listener
        GlobalScreen.addNativeKeyListener(new Exam_Center_Img_To_QP());

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                // The visible form is a different instance from the key listener added above. Both
                // run the constructor, and both share the static qbid.
                new Exam_Center_Img_To_QP().setVisible(true);
            }
        });
    }
    /**
     * Returns false as soon as any of six tables holds a row for the student id, because error
     * code 0 means rows were found. Any other code counts as "no rows" and the next table is
     * checked. It returns true only when all six checks fail to find rows.
     */
    private boolean isDeletable(String studid) {
        boolean r = true;
        studid = escapeQuotes(studid);
        admin.glbObj.tlvStr2 = "select studid from trueguide.tstudmarkstbl where studid='" + studid + "'";
        admin.get_generic_ex("");
        if (admin.log.error_code == 0) {
            return false;
        }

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
     * Deletes the student's rows from seven tables in sequence. A code 101 stops it and returns
     * false, and the deletes already done stay done. Other error codes are reset to 0, so the next
     * delete still runs.
     */
    private boolean ForcedDelete(String studid) {
        boolean r = true;
        studid = escapeQuotes(studid);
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
     * Deletes the student's rows from five tables, resets every error code, and always returns
     * true, whatever the results.
     */
    private boolean ForcedDelete_2(String studid) {
        boolean r = true;
        studid = escapeQuotes(studid);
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
     * Empties the shared glbObj lists and the query string. Every list cleared here must already
     * be non-null.
     */
    private void clear_value() {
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

    /**
     * Removes nine characters from the text. For example, "a_b@c+1" becomes "abc1".
     */
    public String replaceSpecial(String input) {
        // Replace underscores with an empty string
        input = input.replace("_", "");
        // Replace ampersands with an empty string
        input = input.replace("&", "");
        // Replace carets with an empty string
        input = input.replace("^", "");
        // Replace apostrophes with an empty string
        input = input.replace("'", "");
        // Replace equal signs with an empty string
        input = input.replace("=", "");
        // Replace at signs with an empty string
        input = input.replace("@", "");
        // Replace question marks with an empty string
        input = input.replace("?", "");
        // Replace dollar signs with an empty string
        input = input.replace("$", "");
        // Replace plus signs with an empty string
        input = input.replace("+", "");

        return input;
    }

    /**
     * Keeps only printable ASCII from 32 to 126, and also drops the apostrophe and the backtick
     * (96). For example, "Tab\tO'K`" becomes "TabOK".
     */
    private String clean_string(String sname) {
        int ln = sname.length();
        StringBuilder builder = new StringBuilder();

        for (int i = 0; i < ln; i++) {
            char charAt = sname.charAt(i);
            if (charAt >= 32 && charAt <= 126 && charAt != '\'' && charAt != 96) {
                builder.append(charAt);
            }
        }

        return builder.toString();
    }
    // Method called when a key is pressed

    public void nativeKeyPressed(NativeKeyEvent e) {
        if (e.getKeyCode() == NativeKeyEvent.VC_ALT) {
            switch (e.getKeyCode()) {
                case NativeKeyEvent.VC_Q: // VK_Q
                    System.out.println("Alt + Q pressed");
                    break;

                case NativeKeyEvent.VC_S: // VK_S
                    System.out.println("Alt + S pressed");
                    break;

                case NativeKeyEvent.VC_D: // VK_D
                    System.out.println("Alt + D pressed");
                    break;

                case NativeKeyEvent.VC_F: // VK_F
                    System.out.println("Alt + F pressed");
                    break;

            }

        }
    }
// Method called when a key is released

    public void nativeKeyReleased(NativeKeyEvent e) {
        // Check for the Alt key
        if (e.getKeyCode() == NativeKeyEvent.VC_ALT) {
            switch (e.getKeyCode()) {
                case NativeKeyEvent.VC_Q: // VK_Q
                    System.out.println("Alt + Q pressed");
                    break;

                case NativeKeyEvent.VC_S: // VK_S
                    System.out.println("Alt + S pressed");
                    break;

                case NativeKeyEvent.VC_D: // VK_D
                    System.out.println("Alt + D pressed");
                    break;

                case NativeKeyEvent.VC_F: // VK_F
                    System.out.println("Alt + F pressed");
                    break;

            }
        }
    }
    // Method not used but required by the interface

    public void nativeKeyTyped(NativeKeyEvent e) {
    }

    /**
     * Checks every selection a new question needs: tag, class, sub-topic, year, topic, subject,
     * level, type and numeric marks. It then inserts a placeholder row with 'NA' links. It returns
     * the new qbid, or "" after any message or failed insert.
     */
    private String get_qnbid() {
        String ret_val = "";
        // The prompt is detected by its text, so a tag named "Select Tag" in any letter case would
        // be treated as no tag.
        String Tag = jComboBox8.getSelectedItem().toString();

        if (Tag.equalsIgnoreCase("Select Tag")) {
            JOptionPane.showMessageDialog(null, "Please Select Tag");
            return "";
        }

        String clsid = "";
        int row = jComboBox2.getSelectedIndex();
        if (row <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Class From Combo Box");
            return "";
        } else {
            clsid = Class_id_Lst.get(row - 1).toString();
        }
        int ind = jComboBox9.getSelectedIndex();
        if (ind <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Sub-Topic");

            return "";
        }
        String sub_topicid = sub_topicid_lst.get(ind - 1).toString();
        int ind1 = jComboBox5.getSelectedIndex();
        if (ind1 <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Sub-Topic");

            return "";
        }
        String syid = syid_Lst.get(ind1 - 1).toString();
        int row2 = jComboBox4.getSelectedIndex();
        if (row2 <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Topic From Combo Box");
            return "";
        }
        String topicid = topicid_lst.get(row2 - 1).toString();

        String subid = "";
        int row1 = jComboBox3.getSelectedIndex();
        if (row1 <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Subject From Combo Box");
            return "";
        } else {
            subid = subid_lst.get(row1 - 1).toString();
        }

        String que_lnk = "";
        String sol_lnk = "";
        String correct = "";
        String op3Txt = "";
        String op4Txt = "";

        String lvl = "";
        String type = "";

        int lind = jComboBox7.getSelectedIndex();
        if (lind <= 0) {
            JOptionPane.showMessageDialog(null, "Please Selct Question Level");

            return "";
        }
        else {
        lvl = jComboBox7.getSelectedItem().toString();

        }
        int tind = jComboBox6.getSelectedIndex();
        if (tind <= 0) {
            JOptionPane.showMessageDialog(null, "Please Selct Question Type");

            return "";
        }
        else {

        type = jComboBox6.getSelectedItem().toString();

        }

        // Epoch is whole seconds, because the milliseconds are divided by 1000. For example, 5500
        // ms gives 5. The same Date also supplies the yyyy-MM-dd date column.
        Date date =new Date();
        long epoch = date.getTime()/1000;

        int marks = 0;
        // Marks must parse as an int. For example, "4" gives 4, while "four" or "4.5" shows the
        // numbers message and returns "".
        String mrks = jTextField1.getText().toString();
        if(mrks.isEmpty()){
            JOptionPane.showMessageDialog(null, "Please Enter Marks");
            return "";

        }else{
            try
        {
            marks=Integer.parseInt(mrks);
        }
        catch(Exception e)
        {
            JOptionPane.showMessageDialog(null, "Marks Should Be In Numbers");
            return "";
        }
        }

        // Insert a placeholder row; the question and solution links are filled in later
        String q = "insert into trueguide_examcenter.quebanktbl (question,solution,classid,subid,topicid,subtopicid,syid,level,type,usrid,epoch,marks,tag,date) "
                + "values('NA','NA','" + escapeQuotes(clsid) + "','" + escapeQuotes(subid) + "', '" + escapeQuotes(topicid) + "','" + escapeQuotes(sub_topicid) + "','" + escapeQuotes(syid) + "','" + escapeQuotes(lvl) + "','" + escapeQuotes(type) + "','" + escapeQuotes(String.valueOf(admin.glbObj.login_usrid)) + "',"
                + "'" + epoch + "','" + marks + "','" + escapeQuotes(Tag) + "','" + tdf.format(date) + "') returning qbid";
        // The statement ends with "returning qbid", so the new row's id comes back from
        // non_select.
        System.out.println("Query==" + q);

        // The returned text is stored in the static qbid right away. The caller also assigns the
        // returned value, which is "" when the error code is not 0.
        qbid = admin.non_select(q);
        System.out.println("qbid==" + qbid);
        if (admin.log.error_code == 0) {
            return qbid;
        }

        return "";
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JButton jButton1;
    private JButton jButton10;
    private JButton jButton11;
    private JButton jButton12;
    private JButton jButton13;
    private JButton jButton14;
    private JButton jButton15;
    private JButton jButton16;
    private JButton jButton17;
    private JButton jButton18;
    private JButton jButton2;
    private JButton jButton3;
    private JButton jButton4;
    private JButton jButton5;
    private JButton jButton6;
    private JButton jButton7;
    private JButton jButton8;
    private JButton jButton9;
    private JCheckBox jCheckBox1;
    private JCheckBox jCheckBox2;
    private JComboBox<String> jComboBox1;
    private JComboBox<String> jComboBox2;
    private JComboBox<String> jComboBox3;
    private JComboBox<String> jComboBox4;
    private JComboBox<String> jComboBox5;
    private JComboBox<String> jComboBox6;
    private JComboBox<String> jComboBox7;
    private JComboBox<String> jComboBox8;
    private JComboBox<String> jComboBox9;
    private JDateChooser jDateChooser1;
    private JDateChooser jDateChooser2;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel62;
    private JLabel jLabel63;
    private JLabel jLabel64;
    private JLabel jLabel7;
    private JPanel jPanel1;
    private JPanel jPanel4;
    private JPanel jPanel5;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    private JSeparator jSeparator1;
    private JSeparator jSeparator2;
    private JTable jTable1;
    private JTextField jTextField1;
    // End of variables declaration//GEN-END:variables
}
