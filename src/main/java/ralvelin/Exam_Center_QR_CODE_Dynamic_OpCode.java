/*
 * Lets an operator schedule exam sessions for an institute and print QR codes and HTML reports for
 * them. Each session links a question paper (or the dynamic marker -1), a set of classes, a start
 * and end time, an opcode and an endpoint. Every query follows one pattern: the SQL text goes in
 * admin.glbObj.tlvStr2, get_generic_ex runs it, and each result column comes back in
 * admin.glbObj.genMap under the keys "1", "2" and so on. Handlers copy those columns into parallel
 * list fields whose indexes match combo box items or table rows, so later handlers find ids from
 * the current selection. Institutes must therefore be loaded before papers or schedules, and
 * schedules before any update, delete, QR or report action. QR payloads are key:value pairs joined
 * by '&', encoded to base-60 text and placed in an image request inside an HTML page written by
 * create_report_new.
 */
package ralvelin;

import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.table.DefaultTableModel;

import org.apache.commons.io.FilenameUtils;

import tgadminlibv2.TGAdminLib;

/**
 * A maximized frame whose window close button does nothing, so the back arrow handler is the only
 * way out of it in this class. The list fields below are not copies: each handler assigns them the
 * list objects it reads from genMap after its own query.
 */
public class Exam_Center_QR_CODE_Dynamic_OpCode extends javax.swing.JFrame {

    /**
     * Upload helper used by Add Details, Update GIF and get_aws_path; after uploadFile the code
     * reads serverResponseCode and visitPath from it, treats 200 as success and stores visitPath
     * as the link.
     */
    UploadToServer objj = new UploadToServer();
    /**
     * Read from the static field on New_Login_TGDashboard while the frame is built, so that field
     * must already be set; this object holds the query text, result map, error code and the global
     * flags this screen sets and clears.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;
    /**
     * Filled by the marks report's second query: user ids and display names at matching positions,
     * searched with indexOf to label each attempt row.
     */
    List USERID_LST = null, USERNAME_LST = null;
    /**
     * From here to exqty_LST: parallel lists from the Load Details query, where index i describes
     * row i of jTable1; update, delete, QR, link and report actions read the selected row's values
     * from them.
     */
    List scid_LST = null;
    List qpid_LST = null;
    List classid_LST = null;
    List dur_LST = null;
    List stepoch_LST = null;
    List edepoch_LST = null;
    List opcode_LST = null;
    List collect_LST = null;
    List qty_LST = null;
    List clsnames_LST = null;
    List endpoint_LST = null;
    List Url_LST = null;
    List exqty_LST = null;
    /**
     * From here to usrid_LSTT: per-attempt results of the marks report query, index-aligned, one
     * entry per group of dt_created, qpid, stepoch, edepoch and usrid.
     */
    List qpid_LSTT = null;
    List Ful_Len_LSTT = null;
    List dt_created_LSTT = null;
    List stepoch_LSTT = null;
    List edepoch_LSTT = null;
    List correct_count_LSTT = null;
    List incorrect_count_LSTT = null;
    List unattempted_count_LSTT = null;
    List usrid_LSTT = null;

    List Tag_Id_Lst = null;
    List Tag_Lst = null;
    public boolean class_wise_search = false;
    public boolean sec_wise_search = false;
    /**
     * Filled by load_classes; index i matches row i of jTable4, and jTable1MouseClicked maps
     * stored class ids back to rows through indexOf on this list.
     */
    List Class_id_Lst = null, Class_name_Lst = null;
    List Topics_qrid_Lst = new ArrayList();
    List Topics_topicid_Lst = new ArrayList();
    /**
     * From here to exstatus_lst: question paper columns loaded by the Load QP handler; index i
     * matches row i of jTable3, which Add, Update, Load Details and both reports use to find the
     * selected paper's id or name.
     */
    List qnpid_lst = null;
    List qname_lst = null;
    List qpcode_lst = null;
    List freez_lst = null;
    List r_lst = null;
    List w_lst = null;
    List exdt_lst = null;
    List stepoch_lst = null;
    List endepoch_lst = null;
    List exstatus_lst = null;
    String QR_type = "";

    List qrid_lst = null;
    List qrname_lst = null;
    List qr_topicid_lst = null;
    List qr_subid_lst = null;
    List qr_classid_lst = null;
    List typeid_lst = null;
    List type_lst = null;
    List langid_lst = null;
    List lang_lst = null;

    private HtmlEditorKitTest htmlPane;
    List subid_lst = null;
    List subject_lst = null;
    List topicid_lst = new ArrayList();
    List topic_lst = new ArrayList();
    public List paret_stud_usrid_lst = null;
    public boolean parent_search = false;

    /**
     * Filled by the Load Institute handler; entry i belongs to combo item i + 1 of jComboBox9,
     * because item 0 is the 'Select Institute' prompt, hence every ind - 1 lookup.
     */
    List instid_lst = null;
    List instname_lst = null;
    List number_lst = null;
    List ESID_Lst = null;
    List ExamCenter_lst = null;
    List capacity_Lst = null;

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
    List linkid_Lst = null;
    List QRid_Lst = null;
    List QRName_Lst = null;
    List topic_Lst = null;
    List subject_Lst = null;
    List url1_Lst = null;
    List status_Lst = null;
    List language_Lst = null;
    List type_Lst = null;
    List title_Lst = null;
    List Tag_Lst1 = null;

    //student bulk view cur
    public String stud_view_cur = "";

    public Map<String, List> vals = new HashMap<>();

    public DateFormat tdf = new SimpleDateFormat("yyyy-MM-dd");

    // stud_status_cnt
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
     * Holds sixty-two symbols, but encode takes remainders modulo BASE, so its output uses only
     * the first sixty (0 to 9, A to Z, a to x); decode still accepts all sixty-two.
     */
    private static final String BASE60_CHARSET = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
    /**
     * encode and decode must share this radix for a round trip to give back the input; a different
     * value would change every QR payload text.
     */
    private static final BigInteger BASE = BigInteger.valueOf(60);

    /**
     * Creates new form Exam_Center_QR_CODE_Dynamic_OpCode
     */
    public Exam_Center_QR_CODE_Dynamic_OpCode() {
        // Must run first: the steps below select jCheckBox2 and fill jTable4, both of which it
        // creates.
        initComponents();

        Toolkit tool = Toolkit.getDefaultToolkit();
        Dimension dim = tool.getScreenSize();
        // pack lays out the components before the frame is stretched to the screen size and then
        // maximized.
        this.pack();
        this.setSize(dim.width, dim.height);
        this.setExtendedState(MAXIMIZED_BOTH);
        // Repeats the close setting so clicking the window's close button leaves the frame open;
        // navigation goes through the back arrow label.
        this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        this.setLocationRelativeTo(null);
        // Clears or sets flags on the shared admin object that other screens may have changed,
        // before this screen starts working.
        admin.glbObj.oby_rollno = false;
        admin.glbObj.oby_aplha = false;

        // reset global values
        admin.glbObj.manage_detaine_classes = false;
        admin.glbObj.latest_detained_classes = false;
        admin.glbObj.stud_control_panel = true;
        admin.glbObj.visible = true;
        // Creates and seeds pbgroup_lst with eight labels only when it is still null, so a list
        // built earlier keeps its contents and gets no duplicate entries.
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
        // Add GIF starts checked, so Add Details asks for an image to upload unless the user
        // clears it; with it cleared the stored url is the text NA.
        jCheckBox2.setSelected(true);
        // Queries the class table during construction so the class picker is ready before any
        // schedule is added; on failure a dialog appears and jTable4 stays empty.
        load_classes();
        admin.glbObj.screenid = 21;
        // Clears both translation maps before do_translate runs for screen id 21.
        populate_lang_map();
        admin.do_translate();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jButton11 = new javax.swing.JButton();
        jScrollPane2 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jSeparator2 = new javax.swing.JSeparator();
        jScrollPane4 = new javax.swing.JScrollPane();
        jTable3 = new javax.swing.JTable();
        jButton6 = new javax.swing.JButton();
        jButton8 = new javax.swing.JButton();
        jScrollPane7 = new javax.swing.JScrollPane();
        jTable4 = new javax.swing.JTable();
        jComboBox9 = new javax.swing.JComboBox<>();
        jCheckBox1 = new javax.swing.JCheckBox();
        jLabel67 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jLabel68 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        dob5 = new com.toedter.calendar.JDateChooser();
        jLabel8 = new javax.swing.JLabel();
        dob6 = new com.toedter.calendar.JDateChooser();
        jLabel69 = new javax.swing.JLabel();
        jTextField2 = new javax.swing.JTextField();
        jLabel70 = new javax.swing.JLabel();
        jTextField5 = new javax.swing.JTextField();
        jLabel71 = new javax.swing.JLabel();
        jTextField6 = new javax.swing.JTextField();
        jButton1 = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jButton2 = new javax.swing.JButton();
        jTextField3 = new javax.swing.JTextField();
        jComboBox12 = new javax.swing.JComboBox<>();
        jTextField4 = new javax.swing.JTextField();
        jComboBox8 = new javax.swing.JComboBox<>();
        jPanel2 = new javax.swing.JPanel();
        jLabel25 = new javax.swing.JLabel();
        jTextField9 = new javax.swing.JTextField();
        jLabel24 = new javax.swing.JLabel();
        jTextField10 = new javax.swing.JTextField();
        jLabel26 = new javax.swing.JLabel();
        jLabel64 = new javax.swing.JLabel();
        jLabel65 = new javax.swing.JLabel();
        jLabel72 = new javax.swing.JLabel();
        jLabel66 = new javax.swing.JLabel();
        jTextField7 = new javax.swing.JTextField();
        jButton3 = new javax.swing.JButton();
        jCheckBox2 = new javax.swing.JCheckBox();
        jButton4 = new javax.swing.JButton();
        jLabel3 = new javax.swing.JLabel();
        jButton5 = new javax.swing.JButton();
        jLabel73 = new javax.swing.JLabel();
        jTextField8 = new javax.swing.JTextField();
        jPanel3 = new javax.swing.JPanel();
        jLabel27 = new javax.swing.JLabel();
        jLabel28 = new javax.swing.JLabel();
        jLabel29 = new javax.swing.JLabel();
        jTextField11 = new javax.swing.JTextField();
        jTextField12 = new javax.swing.JTextField();
        jLabel4 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();

        jButton11.setText("jButton11");

        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(153, 153, 255));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // Back arrow; its click handler checks form_open, hides this frame and opens Exam_Center.
        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow new.png"))); // NOI18N
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 60, 40));
        jPanel1.add(jSeparator2, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 40, 1360, -1));

        // Paper table: columns match the ten fields of the Load QP query after a serial number,
        // all cells read-only, and row order equals the order of qnpid_lst.
        jTable3.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]{},
                new String[]{
                    "SL NO", "QPID", "QNAME", "QP CODE", "FREEZED", "R", "W", "DATE", "START TIME", "END TIME", "STATUS"
                }
        ) {
            boolean[] canEdit = new boolean[]{
                false, false, false, false, false, false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit[columnIndex];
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
            jTable3.getColumnModel().getColumn(2).setPreferredWidth(250);
            jTable3.getColumnModel().getColumn(4).setPreferredWidth(20);
            jTable3.getColumnModel().getColumn(5).setPreferredWidth(20);
            jTable3.getColumnModel().getColumn(6).setPreferredWidth(20);
            jTable3.getColumnModel().getColumn(8).setPreferredWidth(150);
            jTable3.getColumnModel().getColumn(9).setPreferredWidth(150);
            jTable3.getColumnModel().getColumn(10).setPreferredWidth(20);
        }

        jPanel1.add(jScrollPane4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 90, 1340, 220));

        jButton6.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jButton6.setText("Load QP");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(720, 50, 130, 30));

        jButton8.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jButton8.setText("Load Institute");
        jButton8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton8ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton8, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, -1, 30));

        // Class picker: rows follow Class_id_Lst, and the rows selected here become the
        // comma-separated classid and clsnames saved with a schedule.
        jTable4.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]{},
                new String[]{
                    "SL NO", "Class_Id", "Class Name"
                }
        ) {
            boolean[] canEdit = new boolean[]{
                false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit[columnIndex];
            }
        });
        jScrollPane7.setViewportView(jTable4);
        if (jTable4.getColumnModel().getColumnCount() > 0) {
            jTable4.getColumnModel().getColumn(0).setPreferredWidth(20);
            jTable4.getColumnModel().getColumn(1).setPreferredWidth(40);
            jTable4.getColumnModel().getColumn(2).setPreferredWidth(450);
        }

        jPanel1.add(jScrollPane7, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 320, 520, 280));

        jComboBox9.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jComboBox9.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Select Institute"}));
        jPanel1.add(jComboBox9, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 50, 560, 30));

        jCheckBox1.setBackground(new java.awt.Color(153, 153, 255));
        jCheckBox1.setFont(new java.awt.Font("Times New Roman", 1, 18)); // NOI18N
        jCheckBox1.setForeground(new java.awt.Color(255, 255, 255));
        // When checked, Add and Update store qpid -1 and do not need a row selected in jTable3.
        jCheckBox1.setText("Dynamic Question Paper");
        jPanel1.add(jCheckBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(540, 320, -1, -1));

        jLabel67.setFont(new java.awt.Font("Arial Unicode MS", 1, 18)); // NOI18N
        jLabel67.setForeground(new java.awt.Color(255, 255, 255));
        jLabel67.setText("DYNAMIC OPCODE QR CODE GENERATION");
        jPanel1.add(jLabel67, new org.netbeans.lib.awtextra.AbsoluteConstraints(460, 0, 420, 40));

        // Duration in minutes; Add and Update reject it unless it parses as an int, then store the
        // text as typed.
        jPanel1.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(950, 430, 70, 30));

        jLabel68.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel68.setForeground(new java.awt.Color(255, 255, 255));
        jLabel68.setText("Minutes");
        jPanel1.add(jLabel68, new org.netbeans.lib.awtextra.AbsoluteConstraints(1020, 430, 70, 30));

        jLabel7.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel7.setForeground(new java.awt.Color(255, 255, 255));
        jLabel7.setText("Start Date : ");
        jPanel1.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(540, 350, 90, 30));

        // Start date; only the day is taken from it, and the time of day comes from jTextField3
        // with jComboBox12.
        dob5.setDateFormatString("dd-MM-yyyy");
        dob5.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        dob5.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                dob5MouseClicked(evt);
            }
        });
        jPanel1.add(dob5, new org.netbeans.lib.awtextra.AbsoluteConstraints(630, 350, 140, 30));

        jLabel8.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel8.setForeground(new java.awt.Color(255, 255, 255));
        jLabel8.setText("End Date : ");
        jPanel1.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(540, 390, 90, 30));

        dob6.setDateFormatString("dd-MM-yyyy");
        dob6.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        dob6.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                dob6MouseClicked(evt);
            }
        });
        jPanel1.add(dob6, new org.netbeans.lib.awtextra.AbsoluteConstraints(630, 390, 140, 30));

        jLabel69.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel69.setForeground(new java.awt.Color(255, 255, 255));
        jLabel69.setText("OP Code :");
        jPanel1.add(jLabel69, new org.netbeans.lib.awtextra.AbsoluteConstraints(540, 470, 80, 30));

        // Opcode, default 100; with instid and classid it forms the key that Add Details checks
        // for duplicates.
        jTextField2.setText("100");
        jPanel1.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(630, 470, 70, 30));

        jLabel70.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel70.setForeground(new java.awt.Color(255, 255, 255));
        jLabel70.setText("Collect :");
        jPanel1.add(jLabel70, new org.netbeans.lib.awtextra.AbsoluteConstraints(540, 430, 60, 30));

        // Collect value; empty text is stored as 0.
        jTextField5.setText("0");
        jPanel1.add(jTextField5, new org.netbeans.lib.awtextra.AbsoluteConstraints(710, 430, 70, 30));

        jLabel71.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel71.setForeground(new java.awt.Color(255, 255, 255));
        jLabel71.setText("Ex Qty : ");
        jPanel1.add(jLabel71, new org.netbeans.lib.awtextra.AbsoluteConstraints(710, 470, 70, 30));

        // Sits beside the QP Qty label and feeds the qty column; empty text is stored as 0.
        jTextField6.setText("0");
        jPanel1.add(jTextField6, new org.netbeans.lib.awtextra.AbsoluteConstraints(780, 430, 70, 30));

        jButton1.setFont(new java.awt.Font("Times New Roman", 1, 18)); // NOI18N
        jButton1.setText("Load Details");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(540, 570, -1, -1));

        // Schedule table: columns follow the Load Details query except scid, which is kept only in
        // scid_LST; the two epoch columns show formatted local date and time.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]{},
                new String[]{
                    "SL NO", "QPID", "CLASS IDS", "CLASSES", "DURATION", "START DATE / TIME", "END DATE / TIME", "OPCODE", "COLLECT", "QTY", "Endpoint", "URL", "Ex Qty"
                }
        ) {
            boolean[] canEdit = new boolean[]{
                false, false, false, false, false, false, false, false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit[columnIndex];
            }
        });
        // Clicking a schedule row copies its values back into the form, so Update Details can then
        // save edits to that row.
        jTable1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable1MouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(jTable1);
        if (jTable1.getColumnModel().getColumnCount() > 0) {
            jTable1.getColumnModel().getColumn(0).setPreferredWidth(30);
            jTable1.getColumnModel().getColumn(1).setPreferredWidth(30);
            jTable1.getColumnModel().getColumn(2).setPreferredWidth(100);
            jTable1.getColumnModel().getColumn(3).setPreferredWidth(250);
            jTable1.getColumnModel().getColumn(4).setPreferredWidth(40);
            jTable1.getColumnModel().getColumn(5).setPreferredWidth(100);
            jTable1.getColumnModel().getColumn(6).setPreferredWidth(100);
            jTable1.getColumnModel().getColumn(7).setPreferredWidth(50);
            jTable1.getColumnModel().getColumn(8).setPreferredWidth(30);
            jTable1.getColumnModel().getColumn(9).setPreferredWidth(30);
        }

        jPanel1.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 610, 1350, 250));

        jButton2.setFont(new java.awt.Font("Times New Roman", 1, 18)); // NOI18N
        jButton2.setText("Add Details");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(540, 530, 130, -1));

        // Start time typed as hh.mm in 12-hour form; its AM or PM comes from jComboBox12 next to
        // it.
        jPanel1.add(jTextField3, new org.netbeans.lib.awtextra.AbsoluteConstraints(780, 350, 70, 30));

        jComboBox12.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"AM", "PM"}));
        jPanel1.add(jComboBox12, new org.netbeans.lib.awtextra.AbsoluteConstraints(850, 350, -1, 30));

        // End time, same hh.mm form, paired with jComboBox8.
        jPanel1.add(jTextField4, new org.netbeans.lib.awtextra.AbsoluteConstraints(780, 390, 70, 30));

        jComboBox8.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"AM", "PM"}));
        jPanel1.add(jComboBox8, new org.netbeans.lib.awtextra.AbsoluteConstraints(850, 390, -1, 30));

        jPanel2.setBackground(new java.awt.Color(204, 255, 204));
        jPanel2.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED, new java.awt.Color(255, 0, 0), new java.awt.Color(255, 0, 0), new java.awt.Color(255, 0, 0), new java.awt.Color(255, 0, 0)));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel25.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel25.setForeground(new java.awt.Color(0, 0, 102));
        jLabel25.setText("QRCode Height * Width");
        jPanel2.add(jLabel25, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 180, 30));

        // QR height and width in inches; get_html_code_regular multiplies each by 128 to get the
        // pixel size of the image.
        jTextField9.setText("1");
        jPanel2.add(jTextField9, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 10, 30, 30));

        jLabel24.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel24.setForeground(new java.awt.Color(0, 0, 102));
        jLabel24.setText(" *");
        jPanel2.add(jLabel24, new org.netbeans.lib.awtextra.AbsoluteConstraints(220, 10, 20, 30));

        jTextField10.setText("1");
        jPanel2.add(jTextField10, new org.netbeans.lib.awtextra.AbsoluteConstraints(240, 10, 30, 30));

        jLabel26.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel26.setForeground(new java.awt.Color(0, 0, 102));
        jLabel26.setText("inches");
        jPanel2.add(jLabel26, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 10, -1, 30));

        jLabel64.setFont(new java.awt.Font("Arial Unicode MS", 1, 18)); // NOI18N
        jLabel64.setForeground(new java.awt.Color(0, 0, 102));
        jLabel64.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/qr_code_new.png"))); // NOI18N
        jLabel64.setText("Result QR Code");
        jLabel64.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel64MouseClicked(evt);
            }
        });
        jPanel2.add(jLabel64, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 50, 200, -1));

        jLabel65.setFont(new java.awt.Font("Arial Unicode MS", 1, 18)); // NOI18N
        jLabel65.setForeground(new java.awt.Color(0, 0, 102));
        jLabel65.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/qr_code_new.png"))); // NOI18N
        jLabel65.setText("Exam QR Code");
        jLabel65.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel65MouseClicked(evt);
            }
        });
        jPanel2.add(jLabel65, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, 200, -1));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(840, 510, 510, 100));

        jLabel72.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel72.setForeground(new java.awt.Color(255, 255, 255));
        jLabel72.setText("Duration : ");
        jPanel1.add(jLabel72, new org.netbeans.lib.awtextra.AbsoluteConstraints(860, 430, 80, 30));

        jLabel66.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel66.setForeground(new java.awt.Color(255, 255, 255));
        jLabel66.setText("End Point :");
        jPanel1.add(jLabel66, new org.netbeans.lib.awtextra.AbsoluteConstraints(860, 470, 80, 30));

        // Default endpoint in host:port form; the exam QR splits it at ':' into ip and port, while
        // the result QR embeds it whole.
        jTextField7.setText("203.0.113.10:4446");
        jPanel1.add(jTextField7, new org.netbeans.lib.awtextra.AbsoluteConstraints(940, 470, 140, 30));

        jButton3.setFont(new java.awt.Font("Times New Roman", 1, 18)); // NOI18N
        jButton3.setText("Update GIF");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(680, 570, 150, -1));

        jCheckBox2.setBackground(new java.awt.Color(153, 153, 255));
        jCheckBox2.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jCheckBox2.setForeground(new java.awt.Color(255, 255, 255));
        jCheckBox2.setText("Add GIF");
        jPanel1.add(jCheckBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(540, 500, -1, -1));

        jButton4.setFont(new java.awt.Font("Times New Roman", 1, 18)); // NOI18N
        jButton4.setText("Update Details");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(680, 530, 150, -1));

        jLabel3.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(255, 255, 255));
        jLabel3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/website_64px.png"))); // NOI18N
        jLabel3.setText("View Link");
        jLabel3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel3MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(630, 500, -1, 20));

        jButton5.setText("delete scid");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(1170, 480, -1, -1));

        jLabel73.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel73.setForeground(new java.awt.Color(255, 255, 255));
        jLabel73.setText("QP Qty : ");
        jPanel1.add(jLabel73, new org.netbeans.lib.awtextra.AbsoluteConstraints(710, 430, 70, 30));

        // Sits beside the Ex Qty label and feeds the exqty column; empty text is stored as 0.
        jTextField8.setText("0");
        jPanel1.add(jTextField8, new org.netbeans.lib.awtextra.AbsoluteConstraints(780, 470, 70, 30));

        jPanel3.setBackground(new java.awt.Color(255, 255, 153));
        jPanel3.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(0, 0, 153), 3, true));
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel27.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel27.setForeground(new java.awt.Color(0, 0, 102));
        jLabel27.setText("Negative Marks : ");
        jPanel3.add(jLabel27, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 30, -1, 30));

        jLabel28.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel28.setForeground(new java.awt.Color(0, 0, 102));
        jLabel28.setText("Scholership Reg / Result Reports");
        jPanel3.add(jLabel28, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 0, 250, 20));

        jLabel29.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel29.setForeground(new java.awt.Color(0, 0, 102));
        jLabel29.setText("Positive Marks : ");
        jPanel3.add(jLabel29, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 30, 130, 30));

        // Going by position next to the labels, jTextField11 holds negative marks and jTextField12
        // positive marks; the marks report reads them in that pairing.
        jTextField11.setText("1");
        jPanel3.add(jTextField11, new org.netbeans.lib.awtextra.AbsoluteConstraints(320, 30, 40, 30));

        jTextField12.setText("4");
        jPanel3.add(jTextField12, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 30, 40, 30));

        jLabel4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/html.png"))); // NOI18N
        jLabel4.setText("Generate Student Reg Report");
        jLabel4.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel4MouseClicked(evt);
            }
        });
        jPanel3.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 70, -1, -1));

        jLabel2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/html.png"))); // NOI18N
        jLabel2.setText("Generate Student Marks Report");
        jLabel2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel2MouseClicked(evt);
            }
        });
        jPanel3.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(230, 70, -1, -1));

        jPanel1.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(900, 316, 460, 110));

        jScrollPane2.setViewportView(jPanel1);

        // The scroll pane fills the whole frame, so the absolutely placed panel can scroll when
        // the window is smaller than its layout.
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

    // Doubles single quotes so typed values cannot break out of SQL string literals
    private static String escape_sql(String value) {
        // Doubles each single quote so the value stays inside a quoted SQL literal, e.g. O'Neil
        // becomes O''Neil; only fields passed through here get this treatment.
        return value.replace("'", "''");
    }

    // Encodes plain text for display inside HTML report cells
    private static String escape_html(String value) {
        // Replaces the five HTML-special characters one by one; each input character is handled
        // once, so text that already holds "&lt;" becomes "&amp;lt;" and shows literally as &lt;,
        // e.g. a<b & "c" becomes a&lt;b &amp; &quot;c&quot;.
        StringBuilder sb = new StringBuilder(value.length());
        for (char ch : value.toCharArray()) {
            switch (ch) {
                case '<':
                    sb.append("&lt;");
                    break;
                case '>':
                    sb.append("&gt;");
                    break;
                case '&':
                    sb.append("&amp;");
                    break;
                case '"':
                    sb.append("&quot;");
                    break;
                case '\'':
                    sb.append("&#39;");
                    break;
                default:
                    sb.append(ch);
            }
        }
        return sb.toString();
    }

    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel1MouseClicked
        // Refuses to leave while another form is flagged open, so that form is not left behind a
        // hidden frame.
        if (admin.glbObj.form_open) {
            JOptionPane.showMessageDialog(null, "Please close opened Form first.");
            return;
        }
        if (!jLabel1.isEnabled()) {
            return;
        }
        // Disabling the label makes the isEnabled check above ignore repeated clicks while the
        // next frame opens.
        jLabel1.setEnabled(false);
        // Clears the feature and panel globals so the next screen does not inherit this screen's
        // context.
        admin.glbObj.from_feature = "";
        admin.glbObj.stud_control_panel = false;
        admin.glbObj.frm_feature = "";
        admin.glbObj.panel = "";
        Exam_Center obj = new Exam_Center();
        obj.setVisible(true);
        // Only hides this frame; it is not disposed, so its state stays in memory.
        this.setVisible(false);
    }//GEN-LAST:event_jLabel1MouseClicked

    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton6ActionPerformed
        DefaultTableModel model1 = (DefaultTableModel) jTable3.getModel();
        // The table is cleared before the institute check, so an invalid selection leaves it empty
        // rather than showing another institute's papers.
        while (model1.getRowCount() > 0) {
            model1.removeRow(0);
        }
        int ind = jComboBox9.getSelectedIndex();
        if (ind <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Institute");
            return;
        }
        // ind - 1 because combo item 0 is the prompt; requires the Load Institute handler to have
        // filled instid_lst.
        String instid = instid_lst.get(ind - 1).toString();
        admin.glbObj.tlvStr2 = "select qnpid,qname,qpcode,freez,r,w,exdt,stepoch,endepoch,exstatus from trueguide_examcenter.tqnpaper where instid = '" + instid + "'";
        System.out.println("admin.glbObj.tlvStr2==" + admin.glbObj.tlvStr2);
        admin.get_generic_ex("");

        // Same error handling as the other loaders: 101 is shown as no internet, 2 as no data, and
        // any other nonzero value as failure; each case returns before the lists are touched.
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
        exstatus_lst = null;
        endepoch_lst = null;
        stepoch_lst = null;
        exdt_lst = null;
        w_lst = null;
        r_lst = null;
        freez_lst = null;
        qpcode_lst = null;
        qname_lst = null;
        qnpid_lst = null;
        // genMap keys are 1-based column positions of the query, so "1" is qnpid and "10" is
        // exstatus.
        qnpid_lst = (List) admin.glbObj.genMap.get("1");
        qname_lst = (List) admin.glbObj.genMap.get("2");
        qpcode_lst = (List) admin.glbObj.genMap.get("3");
        freez_lst = (List) admin.glbObj.genMap.get("4");
        r_lst = (List) admin.glbObj.genMap.get("5");
        w_lst = (List) admin.glbObj.genMap.get("6");
        exdt_lst = (List) admin.glbObj.genMap.get("7");
        stepoch_lst = (List) admin.glbObj.genMap.get("8");
        endepoch_lst = (List) admin.glbObj.genMap.get("9");
        exstatus_lst = (List) admin.glbObj.genMap.get("10");

        for (int j = 0; j < qnpid_lst.size(); j++) {
            // exdt is turned from yyyy-MM-dd into dd-MM-yyyy, and the start and end epochs into
            // readable date and time.
            model1.addRow(new Object[]{j + 1, qnpid_lst.get(j).toString(), qname_lst.get(j).toString(), qpcode_lst.get(j).toString(), freez_lst.get(j).toString(), r_lst.get(j).toString(), w_lst.get(j).toString(), convertDateFormat(exdt_lst.get(j).toString()), convertEpochToDateTime(stepoch_lst.get(j).toString()), convertEpochToDateTime(endepoch_lst.get(j).toString()), exstatus_lst.get(j).toString()
            });
        }
    }//GEN-LAST:event_jButton6ActionPerformed

    public static String convertEpochToDateTime(String epochString) {
        try {
            // Stored epochs are seconds, so they are multiplied by 1000 for Date; text that is not
            // a whole number, such as 12.5 or an empty value, returns the message instead of
            // throwing. Output uses the JVM default time zone, e.g. 14:05 local shows as "@ 02:05
            // PM".
            long epochMillis = Long.parseLong(epochString) * 1000;
            Date date = new Date(epochMillis);
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy @ hh:mm a");
            return dateFormat.format(date);
        } catch (NumberFormatException e) {
            return "Invalid epoch string";
        }
    }

    /**
     * Reorders yyyy-MM-dd text into dd-MM-yyyy; unparseable text prints a stack trace and returns
     * null, which the caller puts into the table cell.
     */
    public static String convertDateFormat(String inputDate) {
        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat outputFormat = new SimpleDateFormat("dd-MM-yyyy");
            Date date = inputFormat.parse(inputDate);
            return outputFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private void jTable3MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable3MouseClicked
    }//GEN-LAST:event_jTable3MouseClicked

    private void jButton8ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton8ActionPerformed
        // Rebuilding the combo with the prompt first keeps combo index = instid_lst index + 1
        // after every reload.
        jComboBox9.removeAllItems();
        jComboBox9.addItem("Select Institute");
        admin.glbObj.tlvStr2 = "select instid,instname from trueguide_examcenter.ecinsttbl order by instname";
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
        instname_lst = null;
        instid_lst = null;
        instid_lst = (List) admin.glbObj.genMap.get("1");
        instname_lst = (List) admin.glbObj.genMap.get("2");
        // Only names are shown; the ids stay in instid_lst at the same positions.
        for (int i = 0; i < instid_lst.size(); i++) {
            jComboBox9.addItem(instname_lst.get(i).toString());
        }
    }//GEN-LAST:event_jButton8ActionPerformed

    private void dob5MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_dob5MouseClicked
    }//GEN-LAST:event_dob5MouseClicked

    private void dob6MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_dob6MouseClicked
    }//GEN-LAST:event_dob6MouseClicked

    /**
     * Validates the form, checks for a duplicate (opcode, instid, classid), optionally uploads an
     * image, inserts one sch_insttbl row and reloads the schedule table. Any failed check shows a
     * dialog and returns before anything is written.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed

        String instid = "", qpid = "", classid = "", clsnames = "", dur = "", opcode = "", collect = "", qty = "", q = "";
        long stepoch = 0;
        long edepoch = 0;
        int ind = jComboBox9.getSelectedIndex();
        if (ind <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Institute");
            return;
        }
        instid = instid_lst.get(ind - 1).toString();
        // A dynamic paper is stored with qpid -1; otherwise the selected jTable3 row picks the
        // paper from qnpid_lst.
        if (jCheckBox1.isSelected()) {
            qpid = "-1";
        } else {
            int row = jTable3.getSelectedRow();
            if (row < 0) {
                JOptionPane.showMessageDialog(null, "Please Select QPID From Above Table");
                return;
            }
            qpid = qnpid_lst.get(row).toString();
        }
        int[] rows = jTable4.getSelectedRows();
        if (rows.length <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Classes From Side Table Box");
            return;
        }
        // Joins the selected class ids and names with commas and no trailing comma, e.g. selected
        // rows holding ids 5 and 7 give "5,7"; getSelectedRows returns rows in ascending order, so
        // the same set always joins to the same text.
        for (int i = 0; i < rows.length; i++) {
            if (i == rows.length - 1) {
                classid = classid + Class_id_Lst.get(rows[i]).toString();
                clsnames = clsnames + Class_name_Lst.get(rows[i]).toString();
            } else {
                classid = classid + Class_id_Lst.get(rows[i]).toString() + ",";
                clsnames = clsnames + Class_name_Lst.get(rows[i]).toString() + ",";
            }
        }
        dur = jTextField1.getText().toString();
        if (dur.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please Enter Duration");
            return;
        }
        try {
            // Only checks that the text parses; the text itself, not the parsed number, is what
            // gets stored.
            Integer.parseInt(dur);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Please Enter Duration In Numbers");
            return;
        }
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date start_date = dob5.getDate();
        if (start_date == null) {
            JOptionPane.showMessageDialog(null, "Please Select Start Date");
            return;
        }
        Date end_date = dob6.getDate();
        if (end_date == null) {
            JOptionPane.showMessageDialog(null, "Please Select End Date");
            return;
        }
        String sdate = dateFormat.format(start_date);

        String edate = dateFormat.format(end_date);
        String stime = jTextField3.getText().trim();
        // Empty or 0 is refused; other text must parse as a number, and a value above 12 is
        // refused when AM is chosen.
        if ((stime.isEmpty()) || stime.equalsIgnoreCase("0")) {
            JOptionPane.showMessageDialog(null, "Please Enter Proper Start Time");
            return;
        }
        try {
            float f = Float.parseFloat(stime);
            if (f > 12 && jComboBox12.getSelectedItem().toString().equalsIgnoreCase("AM")) {
                JOptionPane.showMessageDialog(null, "Time Should be In 12 hour Format");
                return;
            }
            if (f < 0) {
                JOptionPane.showMessageDialog(null, "Time Should be In 12 hour Format");
                return;
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Please Start Time In Not in Correct format");
            return;
        }
        // Appends the meridiem, e.g. "9.30" with PM becomes "9.30 PM" before the dot is turned
        // into a colon.
        stime = stime + " " + jComboBox12.getSelectedItem().toString();

        String etime = jTextField4.getText().trim();
        if ((etime.isEmpty()) || etime.equalsIgnoreCase("0")) {
            JOptionPane.showMessageDialog(null, "Please Enter Proper Start Time");
            return;
        }
        try {
            float f = Float.parseFloat(etime);
            if (f > 12 && jComboBox8.getSelectedItem().toString().equalsIgnoreCase("AM")) {
                JOptionPane.showMessageDialog(null, "Time Should be In 12 hour Format");
                return;
            }
            if (f < 0) {
                JOptionPane.showMessageDialog(null, "Time Should be In 12 hour Format");
                return;
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Please End Time In Not in Correct format");
            return;
        }
        etime = etime + " " + jComboBox8.getSelectedItem().toString();

        // Locale.ENGLISH makes the a marker match the combo's AM and PM text whatever the default
        // locale. "9.30 PM" becomes "9:30 PM" and parses after the date; a bare "9" gives "9 PM",
        // which lacks :mm, so parsing throws, the error is logged and stepoch stays 0.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.ENGLISH);
        String dateInString = sdate + " " + stime.replace(".", ":");
        String dateInString1 = edate + " " + etime.replace(".", ":");
        System.out.println("dateInString==" + dateInString);
        try {
            Date date = formatter.parse(dateInString);
            Date date1 = formatter.parse(dateInString1);
            System.out.println("sdate==" + date);
            System.out.println("edate==" + date1);
            // getTime is in milliseconds; dividing by 1000 stores whole seconds, the unit
            // convertEpochToDateTime expects back.
            stepoch = date.getTime() / 1000;
            edepoch = date1.getTime() / 1000;
            System.out.println("sepoc==" + stepoch);
            System.out.println("esepoc==" + edepoch);
        } catch (ParseException ex) {
            Logger.getLogger(Exam_Center_QR_CODE_Dynamic_OpCode.class.getName()).log(Level.SEVERE, null, ex);
        }
        opcode = jTextField2.getText().toString();
        if (opcode.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please Enter OPCODE");
            return;
        }
        collect = jTextField5.getText().toString();
        if (collect.isEmpty()) {
            collect = "0";
        }
        qty = jTextField6.getText().toString();
        if (qty.isEmpty()) {
            qty = "0";
        }

        String exmqty = jTextField8.getText().toString();
        if (exmqty.isEmpty()) {
            exmqty = "0";
        }
        String endpoint = jTextField7.getText().toString().trim();
        if (endpoint.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please Enter Endpoint");
            return;
        }
        // Catches the parse failure above: a time that did not fit hh:mm leaves its epoch at 0 and
        // stops here before any database call.
        if (stepoch == 0 || edepoch == 0) {
            JOptionPane.showMessageDialog(null, "Please Enter Start And End Time In hh.mm Format");
            return;
        }
        // classid is the whole joined text, so a schedule for "5,7" conflicts only with the exact
        // same class set, not with one that merely overlaps it.
        admin.glbObj.tlvStr2 = "select count(*) from trueguide_examcenter.sch_insttbl where opcode='" + escape_sql(opcode) + "' and instid= '" + instid + "' and  classid= '" + classid + "'";
        System.out.println("admin.glbObj.tlvStr2==" + admin.glbObj.tlvStr2);
        admin.get_generic_ex("");
        // Here an error code of 2 is not handled apart and falls into the general failure message.
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code);
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Failed" + admin.log.error_code);
            return;
        }
        String count = "0";
        // count(*) comes back as the first value of column "1"; any value other than 0 means the
        // key already exists.
        count = admin.glbObj.genMap.get("1").get(0).toString();
        if (!count.equalsIgnoreCase("0")) {
            JOptionPane.showMessageDialog(null, "Primari Key Conflict (opcode, instid, classid) Are Same");
            return;
        }
        String imglnk = "";
        // Cancelling the file dialog aborts the whole add; only a response code of 200 lets the
        // uploaded link be stored.
        if (jCheckBox2.isSelected()) {
            JOptionPane.showMessageDialog(null, "Please Select Profile  Manually");
            JFileChooser fc1 = new JFileChooser();
            fc1.setFileFilter(new FileNameExtensionFilter("jpg", "png", "jpeg", "gif"));
            String server_path1 = "";
            File file1 = null;
            int returnVal1 = fc1.showOpenDialog(this);
            if (returnVal1 != JFileChooser.APPROVE_OPTION) {
                return;
            }
            file1 = fc1.getSelectedFile();
            Path path = Paths.get(file1.getAbsolutePath());
            long sz = 0;
            try {
                sz = Files.size(path);
            } catch (IOException ex) {
                Logger.getLogger(Exam_Center_QR_CODE_Dynamic_OpCode.class.getName()).log(Level.SEVERE, null, ex);
            }
            String PATH = path.toString();
            String extension = FilenameUtils.getExtension(PATH);
            System.out.println("extension==" + extension);
            objj.uploadFile(file1.getAbsolutePath());
            System.out.println("serverResponseCode=====>" + objj.serverResponseCode);
            System.out.println("pilepath=====>" + objj.visitPath);
            if (objj.serverResponseCode != 200) {
                JOptionPane.showMessageDialog(null, "Image Not Uploaded Please Try Again");
                return;
            }
            imglnk = objj.visitPath;
        } else {
            imglnk = "NA";
        }
        // Covers an upload that reports 200 but returns an empty visitPath.
        if (imglnk.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Image/GIF is Not Uploaded Please Try Again");
            return;
        }
        // The conflict target repeats the duplicate key, so a matching row added after the count
        // check is skipped instead of raising an error.
        q = "insert into trueguide_examcenter.sch_insttbl (instid,qpid,classid,dur,stepoch,edepoch,opcode,collect,qty,clsnames,endpoint,url,exqty) values('" + instid + "','" + qpid + "','" + classid + "','" + dur + "','" + stepoch + "','" + edepoch + "','" + escape_sql(opcode) + "','" + escape_sql(collect) + "','" + escape_sql(qty) + "','" + escape_sql(clsnames) + "','" + escape_sql(endpoint) + "','" + escape_sql(imglnk) + "','" + escape_sql(exmqty) + "') on conflict (opcode, instid, classid) do nothing";
        System.out.println("q==" + q);
        admin.non_select(q);
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code);
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Failed" + admin.log.error_code);
            return;
        }
        JOptionPane.showMessageDialog(null, "Added Sucessfully");
        // Reloads jTable1 so scid_LST and the other row lists include the new row.
        jButton1.doClick();
    }//GEN-LAST:event_jButton2ActionPerformed

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        // Cleared first so a failed or empty load never leaves stale rows matched to new lists.
        DefaultTableModel model1 = (DefaultTableModel) jTable1.getModel();
        while (model1.getRowCount() > 0) {
            model1.removeRow(0);
        }
        String fltr = "";
        int ind = jComboBox9.getSelectedIndex();
        if (ind <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Institute");
            return;
        }
        String instid = instid_lst.get(ind - 1).toString();
        // With a paper row selected only that paper's schedules are listed, so dynamic rows stored
        // with qpid -1 appear only when no paper is selected.
        int row = jTable3.getSelectedRow();
        if (row < 0) {
            fltr = fltr + "";
        } else {
            String qpid = qnpid_lst.get(row).toString();
            fltr = fltr + " and qpid='" + qpid + "'";
        }
        admin.glbObj.tlvStr2 = "select scid,qpid,classid,dur,stepoch,edepoch,opcode,collect,qty,clsnames,endpoint,url,exqty from trueguide_examcenter.sch_insttbl where instid='" + instid + "' " + fltr + "";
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
        exqty_LST = null;
        Url_LST = null;
        endpoint_LST = null;
        clsnames_LST = null;
        qty_LST = null;
        collect_LST = null;
        opcode_LST = null;
        edepoch_LST = null;
        stepoch_LST = null;
        dur_LST = null;
        classid_LST = null;
        qpid_LST = null;
        scid_LST = null;
        // Column "1" is scid; it is kept in scid_LST but not shown, and update, delete and QR
        // actions read it by row index.
        scid_LST = (List) admin.glbObj.genMap.get("1");
        qpid_LST = (List) admin.glbObj.genMap.get("2");
        classid_LST = (List) admin.glbObj.genMap.get("3");
        dur_LST = (List) admin.glbObj.genMap.get("4");
        stepoch_LST = (List) admin.glbObj.genMap.get("5");
        edepoch_LST = (List) admin.glbObj.genMap.get("6");
        opcode_LST = (List) admin.glbObj.genMap.get("7");
        collect_LST = (List) admin.glbObj.genMap.get("8");
        qty_LST = (List) admin.glbObj.genMap.get("9");
        clsnames_LST = (List) admin.glbObj.genMap.get("10");
        endpoint_LST = (List) admin.glbObj.genMap.get("11");
        Url_LST = (List) admin.glbObj.genMap.get("12");
        exqty_LST = (List) admin.glbObj.genMap.get("13");
        for (int j = 0; j < scid_LST.size(); j++) {
            model1.addRow(new Object[]{j + 1, qpid_LST.get(j).toString(), classid_LST.get(j).toString(), clsnames_LST.get(j).toString(), dur_LST.get(j).toString(), convertEpochToDateTime(stepoch_LST.get(j).toString()), convertEpochToDateTime(edepoch_LST.get(j).toString()), opcode_LST.get(j).toString(), collect_LST.get(j).toString(), qty_LST.get(j).toString(), endpoint_LST.get(j).toString(), Url_LST.get(j).toString(), exqty_LST.get(j).toString()
            });
        }
    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * Builds the result QR for the selected schedule and writes it as an HTML page named after the
     * institute, then opens it in the viewer.
     */
    private void jLabel64MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel64MouseClicked
        int ind = jComboBox9.getSelectedIndex();
        if (ind <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Institute");
            return;
        }
        String instid = instid_lst.get(ind - 1).toString();
        String instname = instname_lst.get(ind - 1).toString();
        int row = jTable1.getSelectedRow();
        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Entry From Below Table");
            return;
        }
        String scid = scid_LST.get(row).toString();
        String opcode = opcode_LST.get(row).toString();
        String class_Name = clsnames_LST.get(row).toString();
        String endpoint = endpoint_LST.get(row).toString();
        // Payload format, e.g. scid 12, opcode 100, instid 3 and endpoint host:4446 give
        // "action:result&scid:12&opcode:100&instid:3&endpoint:host:4446".
        String Exam_QRq = "action:result&scid:" + scid + "&opcode:" + opcode + "&instid:" + instid + "&endpoint:" + endpoint;
        if (Exam_QRq.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Result QR Is Empty");
            return;
        }
        String tableStr = "";
        tableStr = "<table align=\"center\"  style=\"width:75%\" border=\"1\">\n<h2><center>OP_COde(" + opcode + ") Result QR Codes</center><h2><tr>";
        tableStr = tableStr + "<tr><th>instname : " + instname + "</th></tr>";
        tableStr = tableStr + "<tr><th>Class : " + class_Name + "</th></tr>";
        // Base-60 text contains only letters and digits, so it can be appended to the image
        // request without further encoding.
        String base60Str_Encoded_Exam_QRCode = encode(Exam_QRq);
        System.out.println("base60Str_Encoded==" + base60Str_Encoded_Exam_QRCode);
        // Decoding right away and printing both strings lets the console show that the payload
        // survives the round trip.
        String base60Str_Decoded_Exam_QRCode = decode(base60Str_Encoded_Exam_QRCode);
        System.out.println("base60Str_Decoded==" + base60Str_Decoded_Exam_QRCode);
        tableStr = tableStr + "<tr><td>";
        tableStr = tableStr + get_html_code_regular(base60Str_Encoded_Exam_QRCode, opcode);
        tableStr = tableStr + "</td></tr>";
        tableStr = tableStr + "</table>";
        // One page per institute name; generating again for the same institute writes the same
        // file name.
        String fileName = instname + "_Result_QR_Codes.html";
        admin.glbObj.filepath = "./QRCODE./";
        admin.glbObj.htmlPath = admin.glbObj.filepath + fileName;
        admin.create_report_new(tableStr);
        try {
            // The viewer is created only to display the file; the reference is not used
            // afterwards.
            HtmlEditorKitTest viw = new HtmlEditorKitTest(admin.glbObj.htmlPath);
        } catch (URISyntaxException exm) {
            Logger.getLogger(Exam_Center_QR_CODE_Dynamic_OpCode.class.getName()).log(Level.SEVERE, null, exm);
        }
    }//GEN-LAST:event_jLabel64MouseClicked

    /**
     * Builds the exam QR for the selected schedule; it differs from the result QR in action, in
     * splitting the endpoint into ip and port, and in using one fixed file name.
     */
    private void jLabel65MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel65MouseClicked
        int ind = jComboBox9.getSelectedIndex();
        if (ind <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Institute");
            return;
        }
        String instid = instid_lst.get(ind - 1).toString();
        String instname = instname_lst.get(ind - 1).toString();
        int row = jTable1.getSelectedRow();
        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Entry From Below Table");
            return;
        }
        String scid = scid_LST.get(row).toString();
        String opcode = opcode_LST.get(row).toString();
        String class_Name = clsnames_LST.get(row).toString();
        String endpoint = endpoint_LST.get(row).toString();
        // The endpoint must hold a ':' for split[1] to exist, e.g. "host:4446" gives ip host and
        // port 4446.
        String[] split = endpoint.split(":");
        String Exam_QRq = "action:exam&scid:" + scid + "&opcode:" + opcode + "&instid:" + instid + "&ip:" + split[0] + "&port:" + split[1];
        if (Exam_QRq.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Exam QR Is Empty");
            return;
        }
        String tableStr = "";
        tableStr = "<table align=\"center\"  style=\"width:75%\" border=\"1\">\n<h2><center>OP_COde(" + opcode + ") EXAM QR Codes</center><h2><tr>";
        tableStr = tableStr + "<tr><th>instname : " + instname + "</th></tr>";
        tableStr = tableStr + "<tr><th>Class : " + class_Name + "</th></tr>";
        String base60Str_Encoded_Exam_QRCode = encode(Exam_QRq);
        System.out.println("base60Str_Encoded==" + base60Str_Encoded_Exam_QRCode);
        String base60Str_Decoded_Exam_QRCode = decode(base60Str_Encoded_Exam_QRCode);
        System.out.println("base60Str_Decoded==" + base60Str_Decoded_Exam_QRCode);
        tableStr = tableStr + "<tr><td>";
        tableStr = tableStr + get_html_code_regular(base60Str_Encoded_Exam_QRCode, opcode);
        tableStr = tableStr + "</td></tr>";
        tableStr = tableStr + "</table>";
        // The name is fixed, so each exam QR written overwrites the previous one.
        String fileName = "_Exam_QR_Codes.html";
        admin.glbObj.filepath = "./QRCODE./";
        admin.glbObj.htmlPath = admin.glbObj.filepath + fileName;
        admin.create_report_new(tableStr);
        try {
            HtmlEditorKitTest viw = new HtmlEditorKitTest(admin.glbObj.htmlPath);
        } catch (URISyntaxException exm) {
            Logger.getLogger(Exam_Center_QR_CODE_Dynamic_OpCode.class.getName()).log(Level.SEVERE, null, exm);
        }
    }//GEN-LAST:event_jLabel65MouseClicked

    /**
     * Uploads a new image for the selected schedule and stores its link in the url column; nothing
     * is written unless the upload returns 200.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
        String imglnk = "";
        int row = jTable1.getSelectedRow();
        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Exam From Below Table");
            return;
        }
        String scid = scid_LST.get(row).toString();
        JOptionPane.showMessageDialog(null, "Please Select Profile  Manually");
        JFileChooser fc1 = new JFileChooser();
        fc1.setFileFilter(new FileNameExtensionFilter("jpg", "png", "jpeg", "gif"));
        String server_path1 = "";
        File file1 = null;
        int returnVal1 = fc1.showOpenDialog(this);
        if (returnVal1 != JFileChooser.APPROVE_OPTION) {
            return;
        }
        file1 = fc1.getSelectedFile();
        Path path = Paths.get(file1.getAbsolutePath());
        long sz = 0;
        try {
            sz = Files.size(path);
        } catch (IOException ex) {
            Logger.getLogger(Exam_Center_QR_CODE_Dynamic_OpCode.class.getName()).log(Level.SEVERE, null, ex);
        }
        String PATH = path.toString();
        String extension = FilenameUtils.getExtension(PATH);
        System.out.println("extension==" + extension);
        objj.uploadFile(file1.getAbsolutePath());
        System.out.println("serverResponseCode=====>" + objj.serverResponseCode);
        System.out.println("pilepath=====>" + objj.visitPath);
        // Only a 200 response updates the row; any other code shows a retry message and leaves the
        // old url in place.
        if (objj.serverResponseCode == 200) {
            imglnk = objj.visitPath;
            String q = "update trueguide_examcenter.sch_insttbl set url = '" + imglnk + "' where scid = '" + scid + "'";
            System.out.println("q===" + q);
            admin.non_select(q);
            if (admin.log.error_code == 101) {
                JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code);
                return;
            } else if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Failed" + admin.log.error_code);
                return;
            }
            JOptionPane.showMessageDialog(null, "updated Sucessfully");
            // Reload so Url_LST, which the View Link label opens, holds the new link.
            jButton1.doClick();
        } else {
            JOptionPane.showMessageDialog(null, "Image Not Uploaded Please Try Again");
        }
    }//GEN-LAST:event_jButton3ActionPerformed

    /**
     * Rewrites every field of the selected schedule from the form using the same checks as Add
     * Details. Unlike Add it runs no count check first, and it leaves url alone, which Update GIF
     * changes instead.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton4ActionPerformed
        int row = jTable1.getSelectedRow();
        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Exam From Below Table");
            return;
        }
        // scid is read before the form checks, so the row to update is the one selected in jTable1
        // when the button is pressed.
        String scid = scid_LST.get(row).toString();
        String instid = "", qpid = "", classid = "", clsnames = "", dur = "", opcode = "", collect = "", qty = "", q = "";
        long stepoch = 0;
        long edepoch = 0;
        int ind = jComboBox9.getSelectedIndex();
        if (ind <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Institute");
            return;
        }
        instid = instid_lst.get(ind - 1).toString();
        if (jCheckBox1.isSelected()) {
            qpid = "-1";
        } else {
            int roww = jTable3.getSelectedRow();
            if (roww < 0) {
                JOptionPane.showMessageDialog(null, "Please Select QPID From Above Table");
                return;
            }
            qpid = qnpid_lst.get(roww).toString();
        }
        int[] rows = jTable4.getSelectedRows();
        if (rows.length <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Classes From Side Table Box");
            return;
        }
        for (int i = 0; i < rows.length; i++) {
            if (i == rows.length - 1) {
                classid = classid + Class_id_Lst.get(rows[i]).toString();
                clsnames = clsnames + Class_name_Lst.get(rows[i]).toString();
            } else {
                classid = classid + Class_id_Lst.get(rows[i]).toString() + ",";
                clsnames = clsnames + Class_name_Lst.get(rows[i]).toString() + ",";
            }
        }
        dur = jTextField1.getText().toString();
        if (dur.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please Enter Duration");
            return;
        }
        try {
            Integer.parseInt(dur);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Please Enter Duration In Numbers");
            return;
        }
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date start_date = dob5.getDate();
        if (start_date == null) {
            JOptionPane.showMessageDialog(null, "Please Select Start Date");
            return;
        }
        Date end_date = dob6.getDate();
        if (end_date == null) {
            JOptionPane.showMessageDialog(null, "Please Select End Date");
            return;
        }
        String sdate = dateFormat.format(start_date);

        String edate = dateFormat.format(end_date);
        String stime = jTextField3.getText().trim();
        if ((stime.isEmpty()) || stime.equalsIgnoreCase("0")) {
            JOptionPane.showMessageDialog(null, "Please Enter Proper Start Time");
            return;
        }
        try {
            float f = Float.parseFloat(stime);
            if (f > 12 && jComboBox12.getSelectedItem().toString().equalsIgnoreCase("AM")) {
                JOptionPane.showMessageDialog(null, "Time Should be In 12 hour Format");
                return;
            }
            if (f < 0) {
                JOptionPane.showMessageDialog(null, "Time Should be In 12 hour Format");
                return;
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Please Start Time In Not in Correct format");
            return;
        }
        stime = stime + " " + jComboBox12.getSelectedItem().toString();

        String etime = jTextField4.getText().trim();
        if ((etime.isEmpty()) || etime.equalsIgnoreCase("0")) {
            JOptionPane.showMessageDialog(null, "Please Enter Proper Start Time");
            return;
        }
        try {
            float f = Float.parseFloat(etime);
            if (f > 12 && jComboBox8.getSelectedItem().toString().equalsIgnoreCase("AM")) {
                JOptionPane.showMessageDialog(null, "Time Should be In 12 hour Format");
                return;
            }
            if (f < 0) {
                JOptionPane.showMessageDialog(null, "Time Should be In 12 hour Format");
                return;
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Please End Time In Not in Correct format");
            return;
        }
        etime = etime + " " + jComboBox8.getSelectedItem().toString();

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.ENGLISH);
        String dateInString = sdate + " " + stime.replace(".", ":");
        String dateInString1 = edate + " " + etime.replace(".", ":");
        System.out.println("dateInString==" + dateInString);
        try {
            Date date = formatter.parse(dateInString);
            Date date1 = formatter.parse(dateInString1);
            System.out.println("sdate==" + date);
            System.out.println("edate==" + date1);
            stepoch = date.getTime() / 1000;
            edepoch = date1.getTime() / 1000;
            System.out.println("sepoc==" + stepoch);
            System.out.println("esepoc==" + edepoch);
        } catch (ParseException ex) {
            Logger.getLogger(Exam_Center_QR_CODE_Dynamic_OpCode.class.getName()).log(Level.SEVERE, null, ex);
        }
        opcode = jTextField2.getText().toString();
        if (opcode.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please Enter OPCODE");
            return;
        }
        collect = jTextField5.getText().toString();
        if (collect.isEmpty()) {
            collect = "0";
        }
        qty = jTextField6.getText().toString();
        if (qty.isEmpty()) {
            qty = "0";
        }

        String exmqty = jTextField8.getText().toString();
        if (exmqty.isEmpty()) {
            exmqty = "0";
        }
        String endpoint = jTextField7.getText().toString().trim();
        if (endpoint.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please Enter Endpoint");
            return;
        }
        if (stepoch == 0 || edepoch == 0) {
            JOptionPane.showMessageDialog(null, "Please Enter Start And End Time In hh.mm Format");
            return;
        }

        // The WHERE clause uses only scid, so the institute, paper and classes of that row may all
        // change in one update.
        q = "update trueguide_examcenter.sch_insttbl set instid = '" + instid + "',qpid = '" + qpid + "',classid = '" + classid + "',dur = '" + dur + "',stepoch = '" + stepoch + "',edepoch = '" + edepoch + "',opcode = '" + escape_sql(opcode) + "',collect = '" + escape_sql(collect) + "',qty = '" + escape_sql(qty) + "',clsnames = '" + escape_sql(clsnames) + "',endpoint = '" + escape_sql(endpoint) + "',exqty='" + escape_sql(exmqty) + "' where scid = '" + scid + "'";
        System.out.println("q===" + q);
        admin.non_select(q);
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code);
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Failed" + admin.log.error_code);
            return;
        }
        JOptionPane.showMessageDialog(null, "updated Sucessfully");
        jButton1.doClick();
    }//GEN-LAST:event_jButton4ActionPerformed

    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable1MouseClicked
        // Fills the form from the clicked schedule row, using the same row index into the Load
        // Details lists.
        int j = jTable1.getSelectedRow();
        if (j < 0) {
            return;
        }
        String classid = classid_LST.get(j).toString();
        // Clears the picker and then adds each stored class id's row to the selection; ids not
        // found in Class_id_Lst are skipped.
        jTable4.clearSelection();
        for (String cid : classid.split(",")) {
            int index = Class_id_Lst.indexOf(cid.trim());
            if (index >= 0) {
                jTable4.addRowSelectionInterval(index, index);
            }
        }
        String dur = dur_LST.get(j).toString();
        jTextField1.setText(dur);

        // Epoch seconds back to a Date for the picker; the picker keeps the day, while the time of
        // day goes to the text field below.
        long epoch = Long.parseLong(stepoch_LST.get(j).toString());
        Date date = new Date(epoch * 1000);
        dob5.setDate(date);
        // getDateAndFormattedTime returns e.g. "02.30#PM"; the part before '#' is the hh.mm text
        // Add and Update accept, and the part after selects the AM/PM item.
        String Srtr_date_time = getDateAndFormattedTime(stepoch_LST.get(j).toString());
        String[] split = Srtr_date_time.split("#");
        jTextField3.setText(split[0]);
        jComboBox12.setSelectedItem(split[1]);
        long epoch1 = Long.parseLong(edepoch_LST.get(j).toString());
        Date date1 = new Date(epoch1 * 1000);
        dob6.setDate(date1);
        String End_date_time = getDateAndFormattedTime(edepoch_LST.get(j).toString());
        String[] split1 = End_date_time.split("#");
        jTextField4.setText(split1[0]);
        jComboBox8.setSelectedItem(split1[1]);

        String opcode = opcode_LST.get(j).toString();
        jTextField2.setText(opcode);

        String collect = collect_LST.get(j).toString();
        jTextField5.setText(collect);

        String qty = qty_LST.get(j).toString();
        jTextField6.setText(qty);

        String endpoint = endpoint_LST.get(j).toString();
        jTextField7.setText(endpoint);

        String exqty = exqty_LST.get(j).toString();
        jTextField8.setText(exqty);
    }//GEN-LAST:event_jTable1MouseClicked

    private void jLabel3MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel3MouseClicked
        String link = "";
        int row = jTable1.getSelectedRow();
        if (row >= 0) {
            link = Url_LST.get(row).toString();
            // URI.create rejects spaces, so they are percent-encoded before the link is handed to
            // the desktop browser.
            link = link.replace(" ", "%20");

            try {

                Desktop.getDesktop().browse(URI.create(link));
            } catch (IOException e) {
                System.out.println(e.getMessage());
            }
        } else {
            JOptionPane.showMessageDialog(null, "Please Select Book");
        }
    }//GEN-LAST:event_jLabel3MouseClicked

    /**
     * Deletes the selected schedule row by scid without a confirmation prompt, then reloads the
     * table.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton5ActionPerformed
        int row = jTable1.getSelectedRow();
        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Exam From Below Table");
            return;
        }
        String scid = scid_LST.get(row).toString();
        String q = "delete from trueguide_examcenter.sch_insttbl where scid='" + scid + "'";
        System.out.println("q===" + q);
        admin.non_select(q);
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code);
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Failed" + admin.log.error_code);
            return;
        }
        JOptionPane.showMessageDialog(null, "Deleted Sucessfully");
        jButton1.doClick();

    }//GEN-LAST:event_jButton5ActionPerformed

    /**
     * Builds a marks report for the selected schedule: it counts correct, wrong and unattempted
     * answers per attempt, looks up user names, computes marks and writes an HTML page under
     * ./Mess/.
     */
    private void jLabel2MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel2MouseClicked
        LocalDate currentDate = LocalDate.now();
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("dd-MM-yyyy");
        String formattedDate = currentDate.format(formatter);
        String QPname = "";
        // The paper name is optional and only goes into the title and file name; the schedule row
        // in jTable1 is required.
        int roww = jTable3.getSelectedRow();
        if (roww < 0) {
            QPname = "";
        } else {
            QPname = "Question Paper - " + qname_lst.get(roww).toString();
        }
        int row = jTable1.getSelectedRow();
        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Exam From Below Table");
            return;
        }
        String scid = scid_LST.get(row).toString();
        float Pos_Marks = 0.00f;
        String pos_marks = jTextField12.getText().toString();
        if (pos_marks.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please Enter Positive Marks");
            return;
        }
        try {
            Pos_Marks = Float.parseFloat(pos_marks);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Please Enter Positive Marks in float value");
            return;
        }
        float Neg_Marks = 0.00f;
        String neg_marks = jTextField11.getText().toString();
        if (neg_marks.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please Enter Negative Marks");
            return;
        }
        try {
            Neg_Marks = Float.parseFloat(neg_marks);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Please Enter Negative Marks in float value");
            return;
        }
        // A negative entry is turned positive, so the deduction is always subtracted, e.g. -1 and
        // 1 both take 1 mark per wrong answer.
        if (Neg_Marks < 0) {
            Neg_Marks = Neg_Marks * (float) (-1.00);
        }

        // Groups joined answer rows of this schedule with ful = '-1' into one row per attempt. A
        // row counts as correct when ans equals rans, as incorrect when they differ, and as
        // unattempted when ans is 'NA'. Newest attempts come first.
        admin.glbObj.tlvStr2 = "SELECT qpid,'FULL-LEN',dt_created, stepoch, edepoch, "
                + "COUNT(CASE WHEN rans = ans AND ans != 'NA' THEN 1 END) AS correct_count, "
                + "COUNT(CASE WHEN rans != ans AND ans != 'NA' THEN 1 END) AS incorrect_count, "
                + "COUNT(CASE WHEN ans = 'NA' THEN 1 END) AS unattempted_count,odqp_sch.usrid "
                + "FROM trueguide_examcenter.odqp_sch JOIN trueguide_examcenter.odqps_sch ON odqpid = qpid "
                + "JOIN trueguide_examcenter.quebanktbl ON qid = qbid WHERE ful = '-1' and scid='" + scid + "' GROUP BY dt_created, qpid, stepoch, edepoch,odqp_sch.usrid order by dt_created desc";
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
        usrid_LSTT = null;
        unattempted_count_LSTT = null;
        incorrect_count_LSTT = null;
        correct_count_LSTT = null;
        edepoch_LSTT = null;
        stepoch_LSTT = null;
        dt_created_LSTT = null;
        Ful_Len_LSTT = null;
        qpid_LSTT = null;
        qpid_LSTT = (List) admin.glbObj.genMap.get("1");
        Ful_Len_LSTT = (List) admin.glbObj.genMap.get("2");
        dt_created_LSTT = (List) admin.glbObj.genMap.get("3");
        stepoch_LSTT = (List) admin.glbObj.genMap.get("4");
        edepoch_LSTT = (List) admin.glbObj.genMap.get("5");
        correct_count_LSTT = (List) admin.glbObj.genMap.get("6");
        incorrect_count_LSTT = (List) admin.glbObj.genMap.get("7");
        unattempted_count_LSTT = (List) admin.glbObj.genMap.get("8");
        usrid_LSTT = (List) admin.glbObj.genMap.get("9");
        String userids = "";

        // Quotes and comma-joins the user ids for the IN list, e.g. u1 and u2 give "'u1','u2'".
        for (int i = 0; i < usrid_LSTT.size(); i++) {
            if (i == usrid_LSTT.size() - 1) {
                userids = userids + "'" + usrid_LSTT.get(i).toString() + "'";
            } else {
                userids = userids + "'" + usrid_LSTT.get(i).toString() + "',";
            }
        }
        admin.glbObj.tlvStr2 = "select dc,name from trueguide_examcenter.instcollection where dc in(" + userids + ")";
        System.out.println("admin.glbObj.tlvStr2==" + admin.glbObj.tlvStr2);
        admin.get_generic_ex("");
        // If no names are found at all (code 2), the report stops here, even though attempts were
        // found.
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
        USERNAME_LST = null;
        USERID_LST = null;
        USERID_LST = (List) admin.glbObj.genMap.get("1");
        USERNAME_LST = (List) admin.glbObj.genMap.get("2");

        String tableStr = "<br><br><center><b><h1> Student Marks List - " + formattedDate + " " + QPname + " </b></h1></center>";
        tableStr = tableStr + "<br><table align=\"center\"  style=\"width:75%\" border=\"1\">\n<tr>\n<th>Marks For Each Positive Answers</th>\n<th>" + Pos_Marks + "</th></tr>\n<tr>\n<th>Marks  Deduction For Each Negative Answers</th>\n<th>" + Neg_Marks + "</th></tr>\n</tr>";
        tableStr = tableStr + "<br><table align=\"center\"  style=\"width:75%\" border=\"1\">\n<tr>\n<th>SL NO</th>\n<th>User Name</th>\n<th>Date</th>\n<th>Start time</th>\n<th>End Time</th>\n<th>Correct Ans Count</th>\n<th>Wrong Ans Count</th>\n<th>Attempted Que Count</th>\n<th>UnAttempted Que Count</th>\n<th>Correct Ans Marks</th>\n<th>Wrong Ans MArks</th>\n<th>Obtained Marks</th>\n</tr>";
        int c = 0;
        for (int i = 0; i < qpid_LSTT.size(); i++) {
            c++;
            String username = "";
            String userid = usrid_LSTT.get(i).toString();
            // A user id with no matching name is shown as NA; names that are found are
            // HTML-escaped.
            int index = USERID_LST.indexOf(userid);
            if (index < 0) {
                username = "NA";
            } else {
                username = escape_html(USERNAME_LST.get(index).toString());
            }
            // Example with positive 4 and negative 1: 20 correct, 5 wrong and 3 unattempted give
            // attempted 25, total 28, 80.0 for correct, 5.0 deducted and 75.0 obtained.
            int pcnt = Integer.parseInt(correct_count_LSTT.get(i).toString());
            int ncnt = Integer.parseInt(incorrect_count_LSTT.get(i).toString());
            int UAcnt = Integer.parseInt(unattempted_count_LSTT.get(i).toString());
            int Atcnt = pcnt + ncnt;
            int totcnt = Atcnt + UAcnt;
            float POS_MARKS = pcnt * Pos_Marks;
            float NEG_MARKS = ncnt * Neg_Marks;
            float TOT_MARKS = POS_MARKS - NEG_MARKS;
            tableStr = tableStr + "<tr>\n<td>" + c + "</td>\n<td>" + username + "</td>\n<td>" + dt_created_LSTT.get(i).toString() + "</td>\n<td>" + convertEpochToTime(stepoch_LSTT.get(i).toString()) + "</td>\n<td>" + convertEpochToTime(edepoch_LSTT.get(i).toString()) + "</td>\n<td>" + correct_count_LSTT.get(i).toString() + " / " + Atcnt + "</td>\n<td>" + incorrect_count_LSTT.get(i).toString() + " / " + Atcnt + "</td>\n<td>" + Atcnt + " / " + totcnt + "</td>\n<td>" + unattempted_count_LSTT.get(i).toString() + " / " + totcnt + "</td>\n<td>" + POS_MARKS + "</td>\n<td>" + NEG_MARKS + "</td>\n<td>" + TOT_MARKS + "</td>\n</tr>";
        }
        // The file name holds today's date and the optional paper name, so reports made the same
        // day for the same selection overwrite each other.
        String fileName = "Student Marks List - " + formattedDate + " " + QPname + ".html";
        admin.glbObj.filepath = "./Mess/";
        admin.glbObj.htmlPath = admin.glbObj.filepath + fileName;
        admin.create_report_new(tableStr);
        try {
            HtmlEditorKitTest viw = new HtmlEditorKitTest(admin.glbObj.htmlPath);
        } catch (URISyntaxException exm) {
            Logger.getLogger(SMS_Reports.class.getName()).log(Level.SEVERE, null, exm);
        }
    }//GEN-LAST:event_jLabel2MouseClicked

    /**
     * Lists everyone registered in instcollection for the selected schedule, with each field
     * HTML-escaped, and writes the page under ./Mess/ named by today's date and the optional paper
     * name.
     */
    private void jLabel4MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel4MouseClicked
        LocalDate currentDate = LocalDate.now();
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("dd-MM-yyyy");
        String formattedDate = currentDate.format(formatter);
        String QPname = "";
        int roww = jTable3.getSelectedRow();
        if (roww < 0) {
            QPname = "";
        } else {
            QPname = "Question Paper - " + qname_lst.get(roww).toString();
        }
        int row = jTable1.getSelectedRow();
        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Exam From Below Table");
            return;
        }
        String scid = scid_LST.get(row).toString();

        admin.glbObj.tlvStr2 = "select dc,name,address,foccupation,scontact,pcontact,dob,per_last,instname from trueguide_examcenter.instcollection where scid = '" + scid + "' ";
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

        List dc_lst = null;
        List name_lst = null;
        List address_lst = null;
        List foccupation_lst = null;
        List scontact_lst = null;
        List pcontact_lst = null;
        List dob_lst = null;
        List per_last_lst = null;
        List instname_lstt = null;
        instname_lstt = null;
        per_last_lst = null;
        dob_lst = null;
        pcontact_lst = null;
        scontact_lst = null;
        foccupation_lst = null;
        address_lst = null;
        name_lst = null;
        dc_lst = null;

        dc_lst = (List) admin.glbObj.genMap.get("1");
        name_lst = (List) admin.glbObj.genMap.get("2");
        address_lst = (List) admin.glbObj.genMap.get("3");
        foccupation_lst = (List) admin.glbObj.genMap.get("4");
        scontact_lst = (List) admin.glbObj.genMap.get("5");
        pcontact_lst = (List) admin.glbObj.genMap.get("6");
        dob_lst = (List) admin.glbObj.genMap.get("7");
        per_last_lst = (List) admin.glbObj.genMap.get("8");
        instname_lstt = (List) admin.glbObj.genMap.get("9");

        String tableStr = "<br><br><center><b><h1> Student Registered List on - " + formattedDate + " " + QPname + " </b></h1></center>";
        tableStr = tableStr + "<br><table align=\"center\"  style=\"width:75%\" border=\"1\">\n<tr>\n<th>SL NO</th>\n<th>User Name</th>\n<th>Adress</th>\n<th>Student Contact</th>\n<th>Parent Contact</th>\n<th>Parent Ocuupation</th>\n<th>Student DOB</th>\n<th>Last Percentage (%) </th>\n<th>Institute</th>\n</tr>";
        int c = 0;
        for (int i = 0; i < dc_lst.size(); i++) {
            c++;
            tableStr = tableStr + "<tr>\n<td>" + c + "</td>\n<td>" + escape_html(name_lst.get(i).toString()) + "</td>\n<td>" + escape_html(address_lst.get(i).toString()) + "</td>\n<td>" + escape_html(scontact_lst.get(i).toString()) + "</td>\n<td>" + escape_html(pcontact_lst.get(i).toString()) + "</td>\n<td>" + escape_html(foccupation_lst.get(i).toString()) + "</td>\n<td>" + escape_html(dob_lst.get(i).toString()) + "</td>\n<td>" + escape_html(per_last_lst.get(i).toString()) + "</td>\n<td>" + escape_html(instname_lstt.get(i).toString()) + "</td>\n</tr>";
        }
        String fileName = "Student Registered List on - " + formattedDate + " " + QPname + ".html";
        admin.glbObj.filepath = "./Mess/";
        admin.glbObj.htmlPath = admin.glbObj.filepath + fileName;
        admin.create_report_new(tableStr);
        try {
            HtmlEditorKitTest viw = new HtmlEditorKitTest(admin.glbObj.htmlPath);
        } catch (URISyntaxException exm) {
            Logger.getLogger(SMS_Reports.class.getName()).log(Level.SEVERE, null, exm);
        }
    }//GEN-LAST:event_jLabel4MouseClicked

    /**
     * Unlike convertEpochToDateTime there is no catch, so a non-numeric value throws
     * NumberFormatException out of the report loop.
     */
    public static String convertEpochToTime(String epochString) {
        long epoch = Long.parseLong(epochString) * 1000;
        Date date = new Date(epoch);
        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a");
        sdf.setTimeZone(TimeZone.getDefault());
        return sdf.format(date);
    }

    /**
     * Formats epoch seconds as hh.mm#a, e.g. 14:30 local time gives "02.30#PM"; the a marker
     * follows the default locale, so the combo items match only where it prints AM or PM.
     * Non-numeric input returns a message without '#'.
     */
    public static String getDateAndFormattedTime(String epochString) {
        try {
            long epoch = Long.parseLong(epochString);
            Date date = new Date(epoch * 1000);
            SimpleDateFormat timeFormat = new SimpleDateFormat("hh.mm#a");
            return timeFormat.format(date);
        } catch (NumberFormatException e) {
            return "Invalid epoch string: " + epochString;
        }
    }

    // Regular QR code Report
    private String get_html_code_regular(String q, String Id) {
        int r1 = 3;
        int r2 = 0, c1 = 0, c2 = 0, column = 0;
        float height = 0, width = 0, brdr = 0, avg = 0;
        String qrheight = jTextField9.getText().toString();
        if (qrheight.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please Enter Valid QR Height");
            return "";
        }
        try {
            height = Float.parseFloat(qrheight);
            height = height * 128;
        } catch (NumberFormatException e) {
            JOptionPane.showMessageDialog(null, "Please Enter Valid QR Height");
            return "";
        }
        String qrwidth = jTextField10.getText().toString();
        if (qrwidth.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please Enter Valid QR Width");
            return "";
        }
        try {
            width = Float.parseFloat(qrwidth);
            width = width * 128;
        } catch (NumberFormatException e) {
            JOptionPane.showMessageDialog(null, "Please Enter Valid QR Width");
            return "";
        }
        avg = (height + width) / 2;
        brdr = avg + 18;
        String tableStr = "";
        tableStr = tableStr + "<html><body>";
        tableStr = tableStr + "<table align=\"center\" >";
        tableStr = tableStr + "<tbody>";
        int i = 0;
        int j = 0;
        int incr = 0;
        tableStr = tableStr + "<TR>";
        tableStr = tableStr + "<TD align=\"center\">";
        tableStr = tableStr + "<table align=\"center\" border=\"1\"  style=\"width: " + brdr + "px;\">";
        tableStr = tableStr + "<tbody>";
        tableStr = tableStr + "<TR><TD align=\"center\">";
        tableStr = tableStr + generate_qr_code_book(q, height, width);
        tableStr = tableStr + "<BR><span style=\"font-size:10px;\"> OpCode  - " + Id + " </TD></TR>";
        tableStr = tableStr + "";
        tableStr = tableStr + "</tbody></table>";
        incr++;
        tableStr = tableStr + "</TR>";
        tableStr = tableStr + "</tbody></table></body></html>";
        return tableStr;
    }

    /**
     * The img tag requests a 2000x2000 QR image from an external service, whose base address is
     * passed through TrueGuideLibrary.mapUrl, and the width and height attributes scale it down.
     * The data is appended without percent-encoding, which works for base-60 text.
     */
    public String generate_qr_code_book(String data, float h, float w) {
        System.out.println("DATA==========" + data);
        String str = "";
        str = str + "<script src=\"http://ajax.googleapis.com/ajax/libs/jquery/1.11.2/jquery.min.js\"></script> ";
        str = str + "<script type=\"text/javascript\"> ";
        str = str + "function generateBarCode() ";
        str = str + "{ ";
        str = str + "var nric = $('#text').val(); ";
        str = str + "} ";
        str = str + " </script>";
        str = str + " <type=\"text\"";
        str = str + "style=\"Width:40%\"";
        str = str + " onblur='generateBarCode();'/>";
        str = str + "&emsp;";
        str = str + " <img id='barcode'";
        str = str + " src=\"" + trueguidelibrary.TrueGuideLibrary.mapUrl("https://api.qrserver.com/v1/create-qr-code/?data=") + (data) + "&amp;size=2000x2000\"";
        str = str + " alt=\"\"";
        str = str + " title=\"Busy Profile\"";
        str = str + " width=\"" + w + "\"";
        str = str + " height=\"" + h + "\"/>";
        System.out.println("STRRRRRRRR======" + str);
        return str;
    }

    /**
     * Empties both translation maps so the do_translate call in the constructor starts from
     * nothing.
     */
    private void populate_lang_map() {
        admin.glbObj.langObj.clear();
        admin.glbObj.langObjType.clear();
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel. */
        try {
            // Falls back to the default look and feel when Nimbus is missing; the frame built
            // afterwards still needs New_Login_TGDashboard.admin to be set.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(Exam_Center_QR_CODE_Dynamic_OpCode.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Exam_Center_QR_CODE_Dynamic_OpCode.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Exam_Center_QR_CODE_Dynamic_OpCode.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Exam_Center_QR_CODE_Dynamic_OpCode.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new Exam_Center_QR_CODE_Dynamic_OpCode().setVisible(true);
            }
        });
    }

    /**
     * Treats the default-charset bytes as one unsigned big number and emits base-60 digits, most
     * significant first, e.g. "A" is byte 65, 65 = 1*60 + 5, giving "15". Leading zero bytes add
     * no value, so they are not represented, and empty input yields an empty string.
     */
    public static String encode(String input) {
        // Convert the input string to bytes
        byte[] bytes = input.getBytes();

        // Convert bytes to BigInteger
        BigInteger value = new BigInteger(1, bytes);

        // Encode the value to Base60 string
        StringBuilder encoded = new StringBuilder();
        // Each pass divides by 60; the remainder becomes the next digit, inserted at the front of
        // the result.
        while (value.compareTo(BigInteger.ZERO) > 0) {
            BigInteger[] quotientAndRemainder = value.divideAndRemainder(BASE);
            value = quotientAndRemainder[0];
            int remainder = quotientAndRemainder[1].intValue();
            encoded.insert(0, BASE60_CHARSET.charAt(remainder));
        }

        return encoded.toString();
    }

    /**
     * Reverses encode: "15" gives 1*60 + 5 = 65, byte 65, "A". A character outside the set throws
     * IllegalArgumentException. Bytes become text in the default charset, so a round trip needs
     * the same default as encode.
     */
    public static String decode(String encoded) {
        // Decode the Base60 string to BigInteger
        BigInteger value = BigInteger.ZERO;
        for (char c : encoded.toCharArray()) {
            value = value.multiply(BASE);
            int charIndex = BASE60_CHARSET.indexOf(c);
            if (charIndex == -1) {
                throw new IllegalArgumentException("Invalid character in encoded string: " + c);
            }
            value = value.add(BigInteger.valueOf(charIndex));
        }

        // Convert BigInteger to bytes
        byte[] bytes = value.toByteArray();

        // Remove leading zero byte if necessary
        if (bytes[0] == 0) {
            byte[] tmp = new byte[bytes.length - 1];
            System.arraycopy(bytes, 1, tmp, 0, tmp.length);
            bytes = tmp;
        }

        // Convert bytes to string
        return new String(bytes);
    }

    /**
     * Refills jTable4 and the class lists from the class table in classid order; the table is
     * cleared first so a failed query leaves it empty.
     */
    private void load_classes() {

        DefaultTableModel model1 = (DefaultTableModel) jTable4.getModel();
        while (model1.getRowCount() > 0) {
            model1.removeRow(0);
        }
        admin.glbObj.tlvStr2 = "select classid,class from trueguide.classtbl ORDER BY classid";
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
        Class_name_Lst = null;
        Class_id_Lst = null;
        Class_id_Lst = (List) admin.glbObj.genMap.get("1");
        Class_name_Lst = (List) admin.glbObj.genMap.get("2");
        for (int i = 0; i < Class_id_Lst.size(); i++) {
            model1.addRow(new Object[]{i + 1, Class_id_Lst.get(i).toString(), Class_name_Lst.get(i).toString()});
        }
    }

    /**
     * Asks for a document or image file, uploads it and returns visitPath on a 200 response; a
     * cancelled dialog or a failed upload returns NA. The size is only printed.
     */
    private String get_aws_path() {
        String server_path = "NA";
        JOptionPane.showMessageDialog(null, "Please Select Document Image Manually");
        JFileChooser fc1 = new JFileChooser();
        fc1.setFileFilter(new FileNameExtensionFilter("Supported Files (jpg, png, jpeg, gif, pdf, doc, docx)",
                "jpg", "png", "jpeg", "gif", "pdf", "doc", "docx"));

        String server_path1 = "";
        File file1 = null;
        int returnVal1 = fc1.showOpenDialog(this);
        if (returnVal1 != JFileChooser.APPROVE_OPTION) {
            return "NA";
        }
        file1 = fc1.getSelectedFile();
        Path path = Paths.get(file1.getAbsolutePath());
        long sz = 0;
        try {
            sz = Files.size(path);
        } catch (IOException ex) {
            Logger.getLogger(Exam_Center_QR_CODE_Dynamic_OpCode.class.getName()).log(Level.SEVERE, null, ex);
        }
        objj.uploadFile(file1.getAbsolutePath());
        System.out.println("serverResponseCode=====>" + objj.serverResponseCode);
        System.out.println("pilepath=====>" + objj.visitPath);
        System.out.println("objj size=====>" + sz);

        if (objj.serverResponseCode == 200) {
            server_path = objj.visitPath;
            return server_path;
        } else {
            JOptionPane.showMessageDialog(null, "Image Not Uploaded Please Try Again");
            return "NA";
        }

    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private com.toedter.calendar.JDateChooser dob5;
    private com.toedter.calendar.JDateChooser dob6;
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton11;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    private javax.swing.JButton jButton8;
    private javax.swing.JCheckBox jCheckBox1;
    private javax.swing.JCheckBox jCheckBox2;
    private javax.swing.JComboBox<String> jComboBox12;
    private javax.swing.JComboBox<String> jComboBox8;
    private javax.swing.JComboBox<String> jComboBox9;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel24;
    private javax.swing.JLabel jLabel25;
    private javax.swing.JLabel jLabel26;
    private javax.swing.JLabel jLabel27;
    private javax.swing.JLabel jLabel28;
    private javax.swing.JLabel jLabel29;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel64;
    private javax.swing.JLabel jLabel65;
    private javax.swing.JLabel jLabel66;
    private javax.swing.JLabel jLabel67;
    private javax.swing.JLabel jLabel68;
    private javax.swing.JLabel jLabel69;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel70;
    private javax.swing.JLabel jLabel71;
    private javax.swing.JLabel jLabel72;
    private javax.swing.JLabel jLabel73;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane4;
    private javax.swing.JScrollPane jScrollPane7;
    private javax.swing.JSeparator jSeparator2;
    private javax.swing.JTable jTable1;
    private javax.swing.JTable jTable3;
    private javax.swing.JTable jTable4;
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTextField jTextField10;
    private javax.swing.JTextField jTextField11;
    private javax.swing.JTextField jTextField12;
    private javax.swing.JTextField jTextField2;
    private javax.swing.JTextField jTextField3;
    private javax.swing.JTextField jTextField4;
    private javax.swing.JTextField jTextField5;
    private javax.swing.JTextField jTextField6;
    private javax.swing.JTextField jTextField7;
    private javax.swing.JTextField jTextField8;
    private javax.swing.JTextField jTextField9;
    // End of variables declaration//GEN-END:variables
}
