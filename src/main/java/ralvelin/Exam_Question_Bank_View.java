/*
 * Shows a bank of multiple-choice questions for one index of a subject, reached through a chain of
 * selections: main unit, sub unit, year, class, subject, index, then Load Questions. Each step
 * writes its choice into the shared admin.glbObj state, puts a query in admin.glbObj.tlvStr2, runs
 * admin.get_generic_ex, checks admin.log.error_code and reads result columns from genMap under
 * keys "1", "2" and so on. Every combo box starts with a "Select" entry, so combo index i maps to
 * list index i - 1. Loaded questions are held as parallel lists and shown one at a time, while the
 * "+ Img" buttons save a clipboard image as a PNG and preview it.
 */
package ralvelin;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.image.BufferedImage;
import java.awt.image.RenderedImage;
import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollBar;

import tgadminlibv2.TGAdminLib;

public class Exam_Question_Bank_View extends javax.swing.JFrame {

    public float ret = 0, obt = 0, tot = 0;
    /**
     * Taken from the login screen's static field when this frame is built, so that field must be
     * set first; the constructor dereferences admin.glbObj at once. Every selection made here is
     * stored on this shared object, so other screens that use the same instance see the same unit,
     * year, class, subject and index values.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;

    /**
     * Formats with two fixed decimals: 3.456 becomes "3.46" and 2.5 becomes "2.50".
     */
    public DecimalFormat df1 = new DecimalFormat("0.00");
    public List distinct_tmarks_lst = null, passing_lst = null;
    public boolean silent = false, secwise = false;
    public List linked_instid_lst = null, linked_instname_lst = null, linked_inst_cid_lst = null;
    public List attype_lst = null;
    List studm_mobt = null, studm_studid = null;
    String temp_instname = "";
    String attype_cur = "";
    String selected_class = "";
    List sub_ord = null;
    List indx_ord = null;
    /**
     * Both are static, so one value is shared by every instance of this frame; clearClipboard
     * writes its status text into msg.
     */
    public static JLabel messageLabel;
    public static String msg = "";

    HashMap<String, String> studRangeCntMap = new HashMap<String, String>();
    boolean left_logo = true, right_logo = true;

    public List gcid_lst = null;
    public List schemename_lst = null;
    public List grade_cond_lst = null;
    public List grade_lst = null;
    public List gid_lst = null;
    public List subcat_lst = null;

    public List unique_groups = null;
    public List noncore_gcid_lst = null;
    public List noncore_schemename_lst = null;
    public List noncore_grade_cond_lst = null;
    public List noncore_grade_lst = null;
    public List noncore_gid_lst = null;
    public List subjgroupouter = null;
    String gradetype = "";
    public List non_lang_subject = null;
    public List language_obtained = null;
    public List nonlanguage_obtained = null;
    public List language_miminum = null;
    public List nonlanguage_miminum = null;
    public List unbinded_subid_lst = null;
    public List unbinded_sub_student_count_lst = null;

    /**
     * One uploader instance is reused, and upload_image_aws reads its serverResponseCode and
     * visitPath right after each uploadFile call, so those fields always describe the latest
     * upload.
     */
    UploadToServer objj = new UploadToServer();

    /**
     * Set only by the four checkbox item listeners: jCheckBox2 gives "1", jCheckBox4 "2",
     * jCheckBox5 "3" and jCheckBox1 "4". Unticking the box that is ticked leaves the last value in
     * place.
     */
    String correct_answer = "";

    String que_lnk = "";
    String opt1_lnk = "";
    String opt2_lnk = "";
    String opt3_lnk = "";
    String opt4_lnk = "";
    String Sol_lnk = "";

    /**
     * Hold the absolute path of the most recent PNG saved by each "+ Img" button: que_path from
     * jButton1, opt1_path from jButton2, opt2_path from jButton3, opt3_path from jButton6,
     * opt4_path from jButton4 and Sol_path from jButton8.
     */
    String que_path = "";
    String opt1_path = "";
    String opt2_path = "";
    String opt3_path = "";
    String opt4_path = "";
    String Sol_path = "";

    /**
     * Position of the question on screen within the loaded lists. Load Questions resets it to 0,
     * and the arrow handlers keep it between 0 and size - 1.
     */
    int currentIndex = 0;

    /**
     * Parallel lists with one entry per question row, aligned by index. jButton7 fills them from
     * genMap keys "1" to "14" in the column order of its select: text, four options, six image
     * paths, answer number, answer text and the option-image flag.
     */
    List qs_Lstt = null;
    List op1_Lstt = null;
    List op2_Lstt = null;
    List op3_Lstt = null;
    List op4_Lstt = null;
    List qspath_Lstt = null;
    List op1path_Lstt = null;
    List op2path_Lstt = null;
    List op3path_Lstt = null;
    List op4path_Lstt = null;
    List ans_Lstt = null;
    List anstxt_Lstt = null;
    List anspath_Lstt = null;
    List noop_Lstt = null;

    Map<String, Map<String, OnObj>> OnlineObj = new TreeMap<>();

    /**
     * Lays out the frame, fills the main-unit combo from the shared unit lists, then replays any
     * selections stored on admin.glbObj from an earlier visit so the user lands on the same sub
     * unit and year.
     */
    public Exam_Question_Bank_View() {
        initComponents();
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension dim = toolkit.getScreenSize();
        // pack runs first so the components are realized; setSize then replaces the packed size
        // with the full screen size before the window is maximized.
        this.pack();
        this.setSize(dim.width, dim.height);
        this.setExtendedState(this.MAXIMIZED_BOTH);
        // Overrides the EXIT_ON_CLOSE set inside initComponents, which runs earlier. The window's
        // close button then does nothing, and the back arrow is the way to leave this screen.
        this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        this.setLocationRelativeTo(null);
        // Moving the scrollbar to its maximum and then resetting the viewport to (0, 0) leaves the
        // view at the top. A unit increment of 50 pixels makes each wheel step or arrow click
        // scroll 50 pixels.
        JScrollBar vertical = jScrollPane2.getVerticalScrollBar();
        vertical.setValue(vertical.getMaximum());
        vertical.setUnitIncrement(50);
        jScrollPane2.getViewport().setViewPosition(new Point(0, 0));
        jComboBox10.removeAllItems();
        jComboBox10.addItem("Select");

        // ranges is declared near the end of the class, but instance field initializers run before
        // the constructor body wherever they appear, so the list already exists here. It is
        // refilled with five score-band labels.
        ranges.clear();
        ranges.add("above 80");
        ranges.add("60 - 79");
        ranges.add("40 - 59");
        ranges.add("35 - 39");
        ranges.add("below 35");

        admin.glbObj.visible = true;

        jComboBox10.removeAllItems();
        jComboBox10.addItem("Select");
        // Names go in the same order as non_academic_instid_lst, so the unit at list index x sits
        // at combo index x + 1.
        if (admin.glbObj.non_academic_instid_lst != null) {
            for (int x = 0; x < admin.glbObj.non_academic_instid_lst.size(); x++) {
                jComboBox10.addItem(admin.glbObj.non_academic_inst_name_lst.get(x).toString());
            }
        }
        // The stored unit position is offset by one to skip "Select": monther_unit_ind 0 selects
        // combo index 1. Setting the index fires jComboBox10ActionPerformed, which fills the
        // sub-unit combo and linked_instid_lst, so the check below can see that list. The combo is
        // then locked to that unit.
        if (admin.glbObj.non_academic_instid_lst != null) {
            jComboBox10.setSelectedIndex(admin.glbObj.monther_unit_ind + 1);
            jComboBox10.setEnabled(false);
        } else {
            jComboBox10.setSelectedIndex(0);
            jComboBox10.setEnabled(false);
        }
        // When the chosen unit links to exactly one sub unit, it is selected and locked. That
        // selection fires jComboBox6ActionPerformed, which records inst_combo = 1.
        if (linked_instid_lst != null) {
            if (linked_instid_lst.size() == 1) {
                jComboBox6.setSelectedIndex(1);
                jComboBox6.setEnabled(false);
            } else {
                jComboBox6.setSelectedIndex(0);
            }
        } else {
            jComboBox6.setSelectedIndex(0);
        }

        // -1 means no sub unit was stored from a previous visit; otherwise the saved combo index
        // is restored, and its handler records it again.
        if (admin.glbObj.inst_combo != -1) {
            jComboBox6.setSelectedIndex(admin.glbObj.inst_combo);
        }
        // Years must be loaded before a year index can be restored, because the year combo holds
        // only "Select" until jButton5 fills it. Restoring the year then fires
        // jComboBox5ActionPerformed, which clicks Classes, so one stored pair rebuilds three
        // combos.
        if (admin.glbObj.year_combo != -1 && admin.glbObj.inst_combo != -1) {

            jButton5.doClick();

            jComboBox5.setSelectedIndex(admin.glbObj.year_combo);
        }

        // The screen id is written into shared state before do_translate runs, and it stays there
        // for other screens until they set their own.
        admin.glbObj.screenid = 121;
        admin.do_translate();

    }

    /**
     * Builds every component on AbsoluteLayout panels inside one scrolling panel. Two selection
     * bars sit at the top: main unit, sub unit and a descriptive checkbox, then the year-to-index
     * chain. Below them are the question panel, a two-by-two grid of option panels (1 and 2 on
     * top, 3 and 4 below) and the solution panel. Each content panel holds a text field or area, a
     * "+ Img" button and an image label.
     */
    private void initComponents() {

        jScrollPane2 = new javax.swing.JScrollPane();
        jPanel2 = new javax.swing.JPanel();
        jLabel44 = new javax.swing.JLabel();
        jPanel1 = new javax.swing.JPanel();
        jPanel6 = new javax.swing.JPanel();
        jComboBox10 = new javax.swing.JComboBox<>();
        jLabel59 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jComboBox6 = new javax.swing.JComboBox<>();
        jCheckBox6 = new javax.swing.JCheckBox();
        jPanel3 = new javax.swing.JPanel();
        jButton12 = new javax.swing.JButton();
        jComboBox3 = new javax.swing.JComboBox<>();
        jButton13 = new javax.swing.JButton();
        jComboBox15 = new javax.swing.JComboBox<>();
        jComboBox5 = new javax.swing.JComboBox<>();
        jButton5 = new javax.swing.JButton();
        jComboBox16 = new javax.swing.JComboBox<>();
        jButton14 = new javax.swing.JButton();
        jButton7 = new javax.swing.JButton();
        jPanel4 = new javax.swing.JPanel();
        jPanel5 = new javax.swing.JPanel();
        jLabel4 = new javax.swing.JLabel();
        jLabel60 = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTextArea1 = new javax.swing.JTextArea();
        jButton1 = new javax.swing.JButton();
        jPanel7 = new javax.swing.JPanel();
        jLabel5 = new javax.swing.JLabel();
        jLabel61 = new javax.swing.JLabel();
        jTextField2 = new javax.swing.JTextField();
        jButton2 = new javax.swing.JButton();
        jCheckBox2 = new javax.swing.JCheckBox();
        jPanel8 = new javax.swing.JPanel();
        jLabel8 = new javax.swing.JLabel();
        jButton6 = new javax.swing.JButton();
        jLabel63 = new javax.swing.JLabel();
        jTextField5 = new javax.swing.JTextField();
        jCheckBox5 = new javax.swing.JCheckBox();
        jPanel9 = new javax.swing.JPanel();
        jLabel6 = new javax.swing.JLabel();
        jButton4 = new javax.swing.JButton();
        jLabel62 = new javax.swing.JLabel();
        jTextField4 = new javax.swing.JTextField();
        jCheckBox1 = new javax.swing.JCheckBox();
        jPanel10 = new javax.swing.JPanel();
        jLabel9 = new javax.swing.JLabel();
        jButton3 = new javax.swing.JButton();
        jLabel64 = new javax.swing.JLabel();
        jTextField3 = new javax.swing.JTextField();
        jCheckBox4 = new javax.swing.JCheckBox();
        jPanel11 = new javax.swing.JPanel();
        jLabel10 = new javax.swing.JLabel();
        jLabel65 = new javax.swing.JLabel();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTextArea2 = new javax.swing.JTextArea();
        jButton8 = new javax.swing.JButton();
        jLabel1 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jLabel11 = new javax.swing.JLabel();

        // Replaced by DO_NOTHING_ON_CLOSE in the constructor, which runs after this method.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jScrollPane2.setPreferredSize(new java.awt.Dimension(1322, 720));

        jPanel2.setBackground(new java.awt.Color(102, 102, 102));
        jPanel2.setForeground(new java.awt.Color(255, 255, 255));
        jPanel2.setMinimumSize(new java.awt.Dimension(100, 100));
        // The inner panel is 1100 pixels tall while the scroll pane prefers 720, so the question,
        // option and solution panels are reached by scrolling vertically.
        jPanel2.setPreferredSize(new java.awt.Dimension(1320, 1100));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel44.setText("-");
        jPanel2.add(jLabel44, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 890, -1, -1));

        jPanel1.setBackground(new java.awt.Color(102, 102, 102));
        jPanel1.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel1.setPreferredSize(new java.awt.Dimension(290, 90));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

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
        jPanel6.add(jComboBox10, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 10, 300, 30));

        jLabel59.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel59.setForeground(new java.awt.Color(255, 255, 255));
        jLabel59.setText("Sub Unit:");
        jPanel6.add(jLabel59, new org.netbeans.lib.awtextra.AbsoluteConstraints(420, 10, -1, 30));

        jLabel7.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel7.setForeground(new java.awt.Color(255, 255, 255));
        jLabel7.setText("Main Unit");
        jPanel6.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 10, 70, 30));

        jComboBox6.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jComboBox6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox6ActionPerformed(evt);
            }
        });
        jPanel6.add(jComboBox6, new org.netbeans.lib.awtextra.AbsoluteConstraints(490, 10, 690, 30));

        jCheckBox6.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox6.setFont(new java.awt.Font("Verdana", 1, 14)); // NOI18N
        jCheckBox6.setForeground(new java.awt.Color(255, 255, 255));
        jCheckBox6.setText("Is Descriptive");

        jPanel6.add(jCheckBox6, new org.netbeans.lib.awtextra.AbsoluteConstraints(1190, 10, -1, 30));

        jPanel1.add(jPanel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 40, 1330, 50));

        jPanel3.setBackground(new java.awt.Color(102, 102, 102));
        jPanel3.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton12.setFont(new java.awt.Font("Arial Unicode MS", 1, 16)); // NOI18N
        jButton12.setText("Classes");
        jButton12.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton12ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton12, new org.netbeans.lib.awtextra.AbsoluteConstraints(310, 10, 100, 30));

        jComboBox3.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jComboBox3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox3ActionPerformed(evt);
            }
        });
        jPanel3.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(420, 10, 160, 30));

        jButton13.setFont(new java.awt.Font("Lato", 1, 16)); // NOI18N
        jButton13.setText(" Subjects");
        jButton13.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton13ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton13, new org.netbeans.lib.awtextra.AbsoluteConstraints(590, 10, -1, 30));

        jComboBox15.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jComboBox15.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox15ActionPerformed(evt);
            }
        });
        jPanel3.add(jComboBox15, new org.netbeans.lib.awtextra.AbsoluteConstraints(700, 10, 180, 30));

        jComboBox5.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jComboBox5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox5ActionPerformed(evt);
            }
        });
        // Positions give the bar's left-to-right order: Years button (x 10), year combo (100),
        // Classes (310), class combo (420), Subjects (590), subject combo (700), Indexes (890),
        // index combo (990) and Load Questions (1170), which matches the order in which the
        // handlers must be used.
        jPanel3.add(jComboBox5, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 10, 200, 30));

        jButton5.setFont(new java.awt.Font("Arial Unicode MS", 1, 16)); // NOI18N
        jButton5.setText("Years");
        jButton5.setPreferredSize(new java.awt.Dimension(109, 30));
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 80, -1));

        jComboBox16.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jComboBox16.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox16ActionPerformed(evt);
            }
        });
        jPanel3.add(jComboBox16, new org.netbeans.lib.awtextra.AbsoluteConstraints(990, 10, 170, 30));

        jButton14.setFont(new java.awt.Font("Arial Unicode MS", 1, 16)); // NOI18N
        jButton14.setText("Indexes");
        jButton14.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton14ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton14, new org.netbeans.lib.awtextra.AbsoluteConstraints(890, 10, 100, 30));

        jButton7.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jButton7.setText("Load Questions");
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(1170, 10, -1, 30));

        jPanel1.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 90, 1330, 50));

        jPanel4.setBackground(new java.awt.Color(102, 102, 102));
        jPanel4.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel4.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel5.setBackground(new java.awt.Color(102, 102, 102));
        jPanel5.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED, java.awt.Color.lightGray, new java.awt.Color(204, 204, 204), java.awt.Color.lightGray, java.awt.Color.lightGray));
        jPanel5.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel4.setText("QImage");
        // The label has fixed bounds of 1200 by 130, so an icon larger than that is clipped to the
        // label's area rather than scaled.
        jPanel5.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 90, 1200, 130));

        jLabel60.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel60.setForeground(new java.awt.Color(255, 255, 255));
        jLabel60.setText("Question:");
        jPanel5.add(jLabel60, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 80, 30));

        jTextArea1.setColumns(20);
        jTextArea1.setRows(5);
        jScrollPane1.setViewportView(jTextArea1);

        jPanel5.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(90, 10, 1130, 70));

        jButton1.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jButton1.setText("+ Img");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel5.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, -1, -1));

        jPanel4.add(jPanel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 10, 1290, 230));

        jPanel7.setBackground(new java.awt.Color(102, 102, 102));
        jPanel7.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED, java.awt.Color.lightGray, new java.awt.Color(204, 204, 204), java.awt.Color.lightGray, java.awt.Color.lightGray));
        jPanel7.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel5.setText("QImage");
        jPanel7.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 90, 590, 120));

        jLabel61.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel61.setForeground(new java.awt.Color(255, 255, 255));
        jLabel61.setText("Option 1:");
        jPanel7.add(jLabel61, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 80, 30));
        jPanel7.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(90, 10, 520, 40));

        jButton2.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jButton2.setText("+ Img");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel7.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 60, -1, -1));

        jCheckBox2.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox2.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jCheckBox2.setForeground(new java.awt.Color(255, 255, 255));
        jCheckBox2.setText("Correct Answer");
        // Item listeners also fire on programmatic setSelected calls, so when updateImages ticks a
        // box for a loaded answer, correct_answer is updated as well.
        jCheckBox2.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jCheckBox2ItemStateChanged(evt);
            }
        });
        jCheckBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox2ActionPerformed(evt);
            }
        });
        jPanel7.add(jCheckBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 60, -1, -1));

        jPanel4.add(jPanel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 240, 620, 220));

        jPanel8.setBackground(new java.awt.Color(102, 102, 102));
        jPanel8.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED, java.awt.Color.lightGray, new java.awt.Color(204, 204, 204), java.awt.Color.lightGray, java.awt.Color.lightGray));
        jPanel8.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel8.setText("QImage");
        jPanel8.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 90, 590, 120));

        jButton6.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jButton6.setText("+ Img");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel8.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 60, -1, -1));

        jLabel63.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel63.setForeground(new java.awt.Color(255, 255, 255));
        jLabel63.setText("Option 3:");
        jPanel8.add(jLabel63, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 80, 30));
        jPanel8.add(jTextField5, new org.netbeans.lib.awtextra.AbsoluteConstraints(90, 10, 520, 40));

        jCheckBox5.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox5.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jCheckBox5.setForeground(new java.awt.Color(255, 255, 255));
        jCheckBox5.setText("Correct Answer");
        jCheckBox5.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jCheckBox5ItemStateChanged(evt);
            }
        });
        jCheckBox5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox5ActionPerformed(evt);
            }
        });
        jPanel8.add(jCheckBox5, new org.netbeans.lib.awtextra.AbsoluteConstraints(90, 60, -1, -1));

        jPanel4.add(jPanel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 470, 620, 220));

        jPanel9.setBackground(new java.awt.Color(102, 102, 102));
        jPanel9.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED, java.awt.Color.lightGray, new java.awt.Color(204, 204, 204), java.awt.Color.lightGray, java.awt.Color.lightGray));
        jPanel9.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel6.setText("QImage");
        jPanel9.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 90, 580, 120));

        jButton4.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jButton4.setText("+ Img");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel9.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 60, -1, -1));

        jLabel62.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel62.setForeground(new java.awt.Color(255, 255, 255));
        jLabel62.setText("Option 4:");
        jPanel9.add(jLabel62, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 80, 30));
        jPanel9.add(jTextField4, new org.netbeans.lib.awtextra.AbsoluteConstraints(90, 10, 500, 40));

        jCheckBox1.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox1.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jCheckBox1.setForeground(new java.awt.Color(255, 255, 255));
        jCheckBox1.setText("Correct Answer");
        jCheckBox1.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jCheckBox1ItemStateChanged(evt);
            }
        });
        jPanel9.add(jCheckBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(90, 60, -1, -1));

        jPanel4.add(jPanel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(670, 470, 650, 220));

        jPanel10.setBackground(new java.awt.Color(102, 102, 102));
        jPanel10.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED, java.awt.Color.lightGray, new java.awt.Color(204, 204, 204), java.awt.Color.lightGray, java.awt.Color.lightGray));
        jPanel10.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel9.setText("QImage");
        jPanel10.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 90, 580, 120));

        jButton3.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jButton3.setText("+ Img");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel10.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 60, -1, -1));

        jLabel64.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel64.setForeground(new java.awt.Color(255, 255, 255));
        jLabel64.setText("Option 2:");
        jPanel10.add(jLabel64, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 80, 30));
        jPanel10.add(jTextField3, new org.netbeans.lib.awtextra.AbsoluteConstraints(90, 10, 500, 40));

        jCheckBox4.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox4.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jCheckBox4.setForeground(new java.awt.Color(255, 255, 255));
        jCheckBox4.setText("Correct Answer");
        jCheckBox4.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jCheckBox4ItemStateChanged(evt);
            }
        });
        jPanel10.add(jCheckBox4, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 60, -1, -1));

        jPanel4.add(jPanel10, new org.netbeans.lib.awtextra.AbsoluteConstraints(670, 240, 650, 220));

        jPanel11.setBackground(new java.awt.Color(102, 102, 102));
        jPanel11.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED, java.awt.Color.lightGray, new java.awt.Color(204, 204, 204), java.awt.Color.lightGray, java.awt.Color.lightGray));
        jPanel11.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel10.setText("QImage");
        jPanel11.add(jLabel10, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 90, 1200, 180));

        jLabel65.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel65.setForeground(new java.awt.Color(255, 255, 255));
        jLabel65.setText("Solution :");
        jPanel11.add(jLabel65, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 80, 30));

        jTextArea2.setColumns(20);
        jTextArea2.setRows(5);
        jScrollPane3.setViewportView(jTextArea2);

        jPanel11.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(90, 10, 1130, 70));

        jButton8.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jButton8.setText("+ Img");
        jButton8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton8ActionPerformed(evt);
            }
        });
        jPanel11.add(jButton8, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, -1, -1));

        jPanel4.add(jPanel11, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 700, 1290, 280));

        jPanel1.add(jPanel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 140, 1330, 990));

        // Icons are loaded from the classpath under /img; if a resource is absent, getResource
        // returns null and the ImageIcon constructor fails, so frame construction fails too.
        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel1.setText("jLabel1");
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 50, 40));

        jLabel3.setFont(new java.awt.Font("Arial Unicode MS", 1, 20)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(255, 255, 255));
        jLabel3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel3.setText("QUESTION BANK VIEW");
        jPanel1.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(560, 0, 250, 40));

        // The right-hand arrow (jLabel2) steps to the next question; the left-hand one (jLabel11)
        // steps back.
        jLabel2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Next_small.png"))); // NOI18N
        jLabel2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel2MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(890, 0, -1, 40));

        jLabel11.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Previous_small.png"))); // NOI18N
        jLabel11.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel11MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel11, new org.netbeans.lib.awtextra.AbsoluteConstraints(440, 0, -1, 40));

        jPanel2.add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 10, 1330, 1130));

        jScrollPane2.setViewportView(jPanel2);

        // GroupLayout stretches the scroll pane to fill the content pane in both directions, so
        // the maximized frame shows as much of the inner panel as the screen allows.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane2, javax.swing.GroupLayout.DEFAULT_SIZE, 1360, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jScrollPane2, javax.swing.GroupLayout.DEFAULT_SIZE, 1155, Short.MAX_VALUE)
                .addGap(0, 0, 0))
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Index 0 clears the sub-unit list. Otherwise the chosen unit's details are looked up under
     * "<unit id>-<prev_cur>": unit id 12 with prev_cur 1 gives the key "12-1". This also runs when
     * addItem puts the first entry into an empty box, because that entry becomes selected.
     */
    private void jComboBox10ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox10ActionPerformed
        int ind = jComboBox10.getSelectedIndex();

        if (ind == 0) {
            admin.glbObj.non_acm_inst_combo = 0;
            jComboBox6.removeAllItems();
            jComboBox6.addItem("Select");
        }
        if (ind > 0) {
            String non_acm_instid = admin.glbObj.non_academic_instid_lst.get(ind - 1).toString();
            LinkedUnitsObj obj = (LinkedUnitsObj) admin.glbObj.non_academic_unit_to_inst_details_map.get(non_acm_instid + "-" + admin.glbObj.prev_cur);

            if (obj != null) {
                // The three linked lists are parallel, so a sub unit's id, name and cid share one
                // index. jButton5 later reads all three at combo index - 1.
                linked_instid_lst = obj.LinkedInstid;
                linked_instname_lst = obj.LinkedInstNames;
                linked_inst_cid_lst = obj.LinkedInstCid;
                jComboBox6.removeAllItems();
                jComboBox6.addItem("Select");
                for (int x = 0; x < linked_instid_lst.size(); x++) {
                    jComboBox6.addItem(linked_instname_lst.get(x).toString());
                }

            } else {
                jComboBox6.removeAllItems();
                jComboBox6.addItem("Select");
                // With no entry for the unit, the sub-unit combo keeps only "Select", so the Years
                // button stops at its sub-unit check.
                JOptionPane.showMessageDialog(null, "No, Institution Operation Allotted To You, Please Contact Main Admin..");
            }
        }

    }//GEN-LAST:event_jComboBox10ActionPerformed

    /**
     * Records the combo index itself, not the list index, because the constructor restores it with
     * setSelectedIndex. Years belong to a sub unit, so the year combo is emptied to force a new
     * Years click; choosing "Select" changes neither.
     */
    private void jComboBox6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox6ActionPerformed
        int ind = jComboBox6.getSelectedIndex();
        if (ind > 0) {
            this.admin.glbObj.inst_combo = ind;

            jComboBox5.removeAllItems();
            jComboBox5.addItem("Select");

        }
    }//GEN-LAST:event_jComboBox6ActionPerformed

    /**
     * With silent set, the message is dropped and the caller still returns. A null parent lets
     * JOptionPane use its default frame.
     */
    private void ShowMessage(Object parent, String message) {
        if (!silent) {
            JOptionPane.showMessageDialog((Component) parent, message);
        }
    }

    /**
     * Needs a real year: index 0 is "Select" and -1 means the box is empty. The chosen batch id,
     * its prev and next values, and the batch name are read at year index - 1 from the lists
     * jButton5 loaded.
     */
    private void jButton12ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton12ActionPerformed
        // SHOW CLASSES
        int ind = -1;
        ind = jComboBox5.getSelectedIndex();
        if (ind != 0 && ind != -1) {
            admin.glbObj.selected_batchid = admin.glbObj.batchid_lst.get(ind - 1).toString();
            admin.glbObj.selected_batchid_prev = admin.glbObj.prevbatch_lst.get(ind - 1).toString();
            admin.glbObj.sel_next_batchid = admin.glbObj.next_batchid_lst.get(ind - 1).toString();
        } else {
            ShowMessage(null, "Please select the batch first!!");
            return;
        }
        admin.glbObj.selected_batchname = admin.glbObj.btc_year_lst.get(ind - 1).toString();

        // Cleared first so that a failed query cannot leave the previous class types paired with
        // new class ids.
        attype_lst = null;
        String q = "select tinstclasstbl.classid,classname,op,batch,atttype from trueguide.tbatchtbl,trueguide.tinstclasstbl,trueguide.pclasstbl where tbatchtbl.batchid=cast (tinstclasstbl.batchid  as integer) and tinstclasstbl.classid=pclasstbl.classid and tinstclasstbl.instid='" + admin.glbObj.instid + "' and ctype='0'  and tbatchtbl.batchid='" + admin.glbObj.selected_batchid + "' order by tinstclasstbl.classid ";
        admin.glbObj.tlvStr2 = q;
        // After this call the code reads the status from admin.log.error_code, where 2 is handled
        // as no rows and any other non-zero value as an error, and reads result columns from
        // genMap.
        admin.get_generic_ex("");
        if (admin.log.error_code == 2) {
            jComboBox3.removeAllItems();
            jComboBox3.addItem("Select");
            JOptionPane.showMessageDialog(null, "NO CLASS FOUND");
            return;

        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ERROR CODE:" + admin.log.error_code);
            return;
        }

        // genMap keys follow the select's column order: "1" class id, "2" class name, "3" op, "4"
        // batch, "5" attendance type. All five lists share one row index.
        admin.glbObj.classid_lst = (List) admin.glbObj.genMap.get("1");
        admin.glbObj.class_names_list = (List) admin.glbObj.genMap.get("2");
        admin.glbObj.class_op_lst = (List) admin.glbObj.genMap.get("3");
        admin.glbObj.batch_name_lst = (List) admin.glbObj.genMap.get("4");
        attype_lst = (List) admin.glbObj.genMap.get("5");

        jComboBox3.removeAllItems();
        jComboBox3.addItem("Select");
        for (int i = 0; i < admin.glbObj.class_names_list.size(); i++) {
            // op "1" adds a "DETAINED: " prefix and op "0" a "DELAYED: " prefix; every other value
            // shows the plain name. For example, class "VIII" with op "1" in batch "B" reads
            // "DETAINED: VIII(B)".
            if (admin.glbObj.class_op_lst.get(i).toString().equals("1")) {
                jComboBox3.addItem("DETAINED: " + admin.glbObj.class_names_list.get(i).toString() + "(" + admin.glbObj.batch_name_lst.get(i).toString() + ")");
            } else if (admin.glbObj.class_op_lst.get(i).toString().equals("0")) {
                jComboBox3.addItem("DELAYED: " + admin.glbObj.class_names_list.get(i).toString() + "(" + admin.glbObj.batch_name_lst.get(i).toString() + ")");
            } else {
                jComboBox3.addItem(admin.glbObj.class_names_list.get(i).toString() + "(" + admin.glbObj.batch_name_lst.get(i).toString() + ")");
            }
        }

        // Selecting "Select" fires jComboBox3ActionPerformed, which resets classid to "-1", so a
        // class chosen under the previous year does not carry over.
        jComboBox3.setSelectedIndex(0);


    }//GEN-LAST:event_jButton12ActionPerformed

    /**
     * classid and attype_cur are reset before the index check, so choosing "Select" clears the
     * previous class instead of keeping it.
     */
    private void jComboBox3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox3ActionPerformed
        admin.glbObj.classid = "-1";
        int ind = jComboBox3.getSelectedIndex();
        attype_cur = "";
        if (ind > 0) {
            admin.glbObj.classid = admin.glbObj.classid_lst.get(ind - 1).toString();
            admin.glbObj.class_name = admin.glbObj.class_names_list.get(ind - 1).toString();
            attype_cur = attype_lst.get(ind - 1).toString();

        }


    }//GEN-LAST:event_jComboBox3ActionPerformed

    /**
     * Needs a class selected. Subjects of subtype '0' for the current class and institute come
     * back ordered by ord, with genMap "1" the name, "2" the subject id and "3" the order value.
     */
    private void jButton13ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton13ActionPerformed
        // SHOW SUBJECTS
        int ind = jComboBox3.getSelectedIndex();
        if (ind <= 0) {
            JOptionPane.showMessageDialog(null, "Please select the class first..");
            return;
        }
        admin.glbObj.tlvStr2 = "select subname,tinstdcstbl.subid,ord from trueguide.psubtbl, trueguide.tinstdcstbl where tinstdcstbl.subid=psubtbl.subid and psubtbl.classid='" + admin.glbObj.classid + "' and instid='" + admin.glbObj.instid + "' and psubtbl.subtype='0' order by ord";
        admin.get_generic_ex("");


        // 101 is reported as a lost connection, 2 as no rows, and any other non-zero code as a
        // database error; each shows a message through ShowMessage and leaves the subject combo
        // unchanged.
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


        admin.glbObj.cncpt_sub_name_lst = (List) admin.glbObj.genMap.get("1");
        admin.glbObj.sub_id_lst = (List) admin.glbObj.genMap.get("2");
        sub_ord = (List) admin.glbObj.genMap.get("3");

        // Subject names fill the combo in query order, so combo index i + 1 holds sub_id_lst entry
        // i and sub_ord entry i.
        jComboBox15.removeAllItems();
        jComboBox15.addItem("Select");
        for (int i = 0; i < admin.glbObj.cncpt_sub_name_lst.size(); i++) {
            jComboBox15.addItem(admin.glbObj.cncpt_sub_name_lst.get(i).toString());
        }

    }//GEN-LAST:event_jButton13ActionPerformed

    /**
     * subid is reset to "-1" first, so "Select" or an unloaded list leaves no stale subject for
     * the Indexes query.
     */
    private void jComboBox15ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox15ActionPerformed
        admin.glbObj.subid = "-1";
        int indx = jComboBox15.getSelectedIndex();
        if (indx > 0 && admin.glbObj.sub_id_lst != null && admin.glbObj.sub_id_lst.size() >= 0) {
            admin.glbObj.subid = admin.glbObj.sub_id_lst.get(indx - 1).toString();
            String currsubord = sub_ord.get(indx - 1).toString();

        }


    }//GEN-LAST:event_jComboBox15ActionPerformed

    /**
     * Stores the combo index for the constructor to restore, then clicks Classes so the class list
     * always matches the year. Because jButton5 selects the latest year while filling this combo,
     * loading years can load classes at once.
     */
    private void jComboBox5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox5ActionPerformed
        int ind = jComboBox5.getSelectedIndex();

        if (ind > 0) {
            this.admin.glbObj.year_combo = ind;

            jButton12.doClick();
        }
    }//GEN-LAST:event_jComboBox5ActionPerformed

    /**
     * Needs both a main unit and a sub unit. The sub unit's id, cid and name are copied from the
     * linked lists at index - 1, and batches for that institute are fetched newest first by srno,
     * with columns batch id, status, year, prev and next.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton5ActionPerformed
        //BUTTON FOR YEARS CLICK
        int non_acm_ind = jComboBox10.getSelectedIndex();
        if (non_acm_ind == 0 || non_acm_ind == -1) {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE MAIN UNIT");
            return;
        }
        admin.glbObj.non_academic_instid_cur = admin.glbObj.non_academic_instid_lst.get(non_acm_ind - 1).toString();

        int inst_ind = jComboBox6.getSelectedIndex();
        if (inst_ind == 0 || inst_ind == -1) {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE SUB UNIT");
            return;
        }
        admin.glbObj.instid = linked_instid_lst.get(inst_ind - 1).toString();
        admin.glbObj.linked_inst_cid_cur = linked_inst_cid_lst.get(inst_ind - 1).toString();
        admin.glbObj.inst_name = linked_instname_lst.get(inst_ind - 1).toString();
        admin.glbObj.linked_instname = linked_instname_lst.get(inst_ind - 1).toString();


        admin.glbObj.tlvStr2 = "select batchid,status,year,prev,next from trueguide.tbatchtbl where instid=" + admin.glbObj.instid + " order by srno desc ";
        admin.get_generic_ex("");

        if (admin.log.error_code == 2) {
            jComboBox5.removeAllItems();
            jComboBox5.addItem("Select");
            JOptionPane.showMessageDialog(null, "NO YEARS FOUND");
            return;

        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ERROR CODE:" + admin.log.error_code);
            return;
        }

        admin.glbObj.noti_batchid_lst = (List) admin.glbObj.genMap.get("1");
        admin.glbObj.status_lst = (List) admin.glbObj.genMap.get("2");
        admin.glbObj.btc_year_lst = (List) admin.glbObj.genMap.get("3");
        admin.glbObj.prevbatch_lst = (List) admin.glbObj.genMap.get("4");
        admin.glbObj.next_batchid_lst = (List) admin.glbObj.genMap.get("5");

        // The chained assignment points batchid_batchname, batchid_lst_opt and batchid_lst at the
        // same list object as noti_batchid_lst, so a change through any of them shows through all.
        // It runs before the combo is filled because the fill can trigger jButton12, which reads
        // batchid_lst.
        admin.glbObj.batchid_batchname = admin.glbObj.batchid_lst_opt = admin.glbObj.batchid_lst = admin.glbObj.noti_batchid_lst;

        admin.glbObj.noti_batch_stats_lst = admin.glbObj.status_lst;
        admin.glbObj.noti_btc_year_lst = admin.glbObj.btc_year_lst;
        jComboBox5.removeAllItems();
        jComboBox5.addItem("Select");
        for (int i = 0; i < admin.glbObj.batchid_lst.size(); i++) {
            // prev "1" is checked before status "2", so a batch with both is labelled "- DATA
            // ENTRY" and is not selected. A batch with status "2" alone is labelled "- LATEST
            // YEAR" and selected at combo index i + 1; if several match, the last one wins.
            if (admin.glbObj.prevbatch_lst.get(i).toString().equals("1")) {
                jComboBox5.addItem(admin.glbObj.btc_year_lst.get(i).toString() + "- DATA ENTRY");
            } else if (admin.glbObj.status_lst.get(i).toString().equals("2")) {
                jComboBox5.addItem(admin.glbObj.btc_year_lst.get(i).toString() + "- LATEST YEAR");
                jComboBox5.setSelectedIndex(i + 1);
            } else {
                jComboBox5.addItem(admin.glbObj.btc_year_lst.get(i).toString());
            }
        }


    }//GEN-LAST:event_jButton5ActionPerformed

    private void jComboBox16ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox16ActionPerformed
    }//GEN-LAST:event_jComboBox16ActionPerformed

    /**
     * Needs a subject. Visible indexes for the current class, subject and institute come back
     * ordered by srno, with genMap "1" the index id, "2" the name and "3" the order value.
     */
    private void jButton14ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton14ActionPerformed
        int ind = jComboBox15.getSelectedIndex();

        if (ind <= 0) {
            JOptionPane.showMessageDialog(null, "Please select the Subject first..");
            return;
        }
        admin.glbObj.tlvStr2 = "select indexid,indexname,srno From trueguide.tindextbl where  visible=1 and  classid=" + admin.glbObj.classid + " and subid=" + admin.glbObj.subid + " and instid=" + admin.glbObj.instid + " order by srno";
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

        // The chained assignment sets the three references to null; the next lines then repoint
        // them at the new genMap columns.
        indx_ord = admin.glbObj.index_id_lst = admin.glbObj.index_name_lst = null;
        admin.glbObj.index_id_lst = (List) admin.glbObj.genMap.get("1");
        admin.glbObj.index_name_lst = (List) admin.glbObj.genMap.get("2");
        indx_ord = (List) admin.glbObj.genMap.get("3");


        jComboBox16.removeAllItems();
        jComboBox16.addItem("Select");
        for (int i = 0; i < admin.glbObj.index_id_lst.size(); i++) {
            jComboBox16.addItem(admin.glbObj.index_name_lst.get(i).toString());
        }

    }//GEN-LAST:event_jButton14ActionPerformed

    /**
     * Needs an index. Its id is stored, then every question row for that class, index and
     * institute is fetched with 14 columns. A no-rows code of 2 falls into the second branch and
     * shows its number in the message.
     */
    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton7ActionPerformed

        String noop = "0";

        int ind = jComboBox16.getSelectedIndex();
        if (ind <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Index");
            return;
        }
        admin.glbObj.indexid = admin.glbObj.index_id_lst.get(ind - 1).toString();

        admin.glbObj.tlvStr2 = "select qs,op1,op2,op3,op4,qspath,op1path,op2path,op3path,op4path,ans,anstxt,anspath,noop from trueguide.tonlnexmqtbl where classid ='" + admin.glbObj.classid + "' and indexid='" + admin.glbObj.indexid + "' and instid='" + admin.glbObj.instid + "' and classid = '" + admin.glbObj.classid + "'";
        System.out.println("admin.glbObj.tlvStr2==" + admin.glbObj.tlvStr2);
        admin.get_generic_ex("");

        if (admin.log.error_code == 101) {

            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;

        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Question Not Added Server Reply==" + admin.log.error_code);
            return;

        }
        if (admin.log.error_code == 0) {
            // All question lists are cleared before being repointed, so each one ends up aligned
            // with the new result set.
            anspath_Lstt = anstxt_Lstt = ans_Lstt = op4path_Lstt = op3path_Lstt = op2path_Lstt = op1path_Lstt = qspath_Lstt = op4_Lstt = op3_Lstt = op2_Lstt = op1_Lstt = qs_Lstt = null;
            qs_Lstt = (List) admin.glbObj.genMap.get("1");
            op1_Lstt = (List) admin.glbObj.genMap.get("2");
            op2_Lstt = (List) admin.glbObj.genMap.get("3");
            op3_Lstt = (List) admin.glbObj.genMap.get("4");
            op4_Lstt = (List) admin.glbObj.genMap.get("5");
            qspath_Lstt = (List) admin.glbObj.genMap.get("6");
            op1path_Lstt = (List) admin.glbObj.genMap.get("7");
            op2path_Lstt = (List) admin.glbObj.genMap.get("8");
            op3path_Lstt = (List) admin.glbObj.genMap.get("9");
            op4path_Lstt = (List) admin.glbObj.genMap.get("10");
            ans_Lstt = (List) admin.glbObj.genMap.get("11");
            anstxt_Lstt = (List) admin.glbObj.genMap.get("12");
            anspath_Lstt = (List) admin.glbObj.genMap.get("13");
            noop_Lstt = (List) admin.glbObj.genMap.get("14");

            // Shows the first loaded question; the arrows then move currentIndex from there.
            currentIndex = 0;
            updateImages();
        }


    }//GEN-LAST:event_jButton7ActionPerformed

    /**
     * Downloads and decodes the image at lnk. ImageIO.read returns null when no registered reader
     * can decode the data, so the icon is null and the label is blank. A string without a
     * protocol, such as "NA", throws MalformedURLException, which is logged and also yields null.
     * IOException from the read goes to the caller.
     */
    private ImageIcon convertLinksToIcons(String lnk) throws IOException {
        ImageIcon icon = null;
        try {
            URL url = new URL(lnk);
            BufferedImage image = ImageIO.read(url);
            if (image != null) {
                icon = new ImageIcon(image);
            } else {
                icon = null;
            }
        } catch (MalformedURLException ex) {
            Logger.getLogger(Exam_Question_Bank_View.class.getName()).log(Level.SEVERE, null, ex);
        }
        return icon;
    }

    /**
     * Draws question currentIndex and does nothing when no questions are loaded or the index is
     * past the end. Each list element has toString called on it, so the lists must not hold null
     * entries at that index.
     */
    private void updateImages() {
        System.out.println("qs_Lstt==" + qs_Lstt);
        System.out.println("qspath_Lstt==" + qspath_Lstt);

        if (qs_Lstt != null && currentIndex < qs_Lstt.size()) {
            jTextArea1.setText(qs_Lstt.get(currentIndex).toString());
            jTextField2.setText(op1_Lstt.get(currentIndex).toString());
            jTextField3.setText(op2_Lstt.get(currentIndex).toString());
            jTextField5.setText(op3_Lstt.get(currentIndex).toString());
            jTextField4.setText(op4_Lstt.get(currentIndex).toString());
            jTextArea2.setText(anstxt_Lstt.get(currentIndex).toString());
            // A question image path of "NA", in any case, is the sign that the question has no
            // images, and all six image labels are cleared.
            if (!qspath_Lstt.get(currentIndex).toString().equalsIgnoreCase("NA")) {
                try {
                    jLabel4.setIcon(convertLinksToIcons(qspath_Lstt.get(currentIndex).toString()));
                    // The solution image is fetched whenever the question image is, using anspath
                    // at the same index.
                    jLabel10.setIcon(convertLinksToIcons(anspath_Lstt.get(currentIndex).toString()));

                    // noop "0" means the options carry images, so all four are downloaded in order
                    // 1 to 4 into jLabel5, jLabel9, jLabel8 and jLabel6. Any other value clears
                    // the option images and unticks all four boxes.
                    if (noop_Lstt.get(currentIndex).toString().equalsIgnoreCase("0")) {
                        jLabel5.setIcon(convertLinksToIcons(op1path_Lstt.get(currentIndex).toString()));
                        jLabel9.setIcon(convertLinksToIcons(op2path_Lstt.get(currentIndex).toString()));
                        jLabel8.setIcon(convertLinksToIcons(op3path_Lstt.get(currentIndex).toString()));
                        jLabel6.setIcon(convertLinksToIcons(op4path_Lstt.get(currentIndex).toString()));
                    } else {
                        jLabel5.setIcon(null);
                        jLabel9.setIcon(null);
                        jLabel8.setIcon(null);
                        jLabel6.setIcon(null);
                        jCheckBox2.setSelected(false);
                        jCheckBox4.setSelected(false);
                        jCheckBox5.setSelected(false);
                        jCheckBox1.setSelected(false);

                    }

                } catch (IOException ex) {
                    Logger.getLogger(Exam_Question_Bank_View.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else {
                jLabel4.setIcon(null);
                jLabel10.setIcon(null);
                jLabel5.setIcon(null);
                jLabel9.setIcon(null);
                jLabel8.setIcon(null);
                jLabel6.setIcon(null);
            }
            // Runs after the image branch, so when the noop branch has unticked every box, the
            // stored answer is ticked again. For example, ans "3" ticks jCheckBox5 and its item
            // listener sets correct_answer to "3". Values other than "1" to "4" leave the boxes as
            // they were.
            String ans = ans_Lstt.get(currentIndex).toString();
            if (ans.equalsIgnoreCase("1")) {
                jCheckBox2.setSelected(true);
                jCheckBox4.setSelected(false);
                jCheckBox5.setSelected(false);
                jCheckBox1.setSelected(false);
            }
            if (ans.equalsIgnoreCase("2")) {
                jCheckBox4.setSelected(true);
                jCheckBox2.setSelected(false);
                jCheckBox5.setSelected(false);
                jCheckBox1.setSelected(false);

            }
            if (ans.equalsIgnoreCase("3")) {
                jCheckBox4.setSelected(false);
                jCheckBox2.setSelected(false);
                jCheckBox5.setSelected(true);
                jCheckBox1.setSelected(false);


            }
            if (ans.equalsIgnoreCase("4")) {
                jCheckBox4.setSelected(false);
                jCheckBox2.setSelected(false);
                jCheckBox5.setSelected(false);
                jCheckBox1.setSelected(true);
            }
        }
    }

    /**
     * Uploads the file at path and returns its visit path. It returns "NA" with a message when the
     * status is not 200 or the visit path is empty, which is the same value updateImages reads as
     * no image.
     */
    private String upload_image_aws(String path) {
        objj.uploadFile(path);

        System.out.println("serverResponseCode=====>" + objj.serverResponseCode);
        System.out.println("pilepath=====>" + objj.visitPath);

        if (objj.serverResponseCode != 200) {
            JOptionPane.showMessageDialog(null, "Image Not Uploaded Please Try Again");
            return "NA";
        } else {

            if (objj.visitPath.isEmpty()) {
                JOptionPane.showMessageDialog(null, "Please Enter Valid Book URL");
                return "NA";
            }

        }
        return objj.visitPath;
    }


    /**
     * Pastes the clipboard image as the question image. A clipboard without an image does nothing
     * and shows no message. The image is written as PNG, shown in jLabel4, and its path kept in
     * que_path.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        Random rand = new Random();
        // Two values from 0 to 999 are joined as text to form the file name. Different pairs can
        // give the same name: 7 and 42, and also 74 and 2, both give Question742.png, and the
        // delete below then replaces the earlier file.
        int rand_int1 = rand.nextInt(1000);
        int rand_int2 = rand.nextInt(1000);
        Transferable contents = Toolkit.getDefaultToolkit().getSystemClipboard().getContents(null);
        if (contents != null && contents.isDataFlavorSupported(DataFlavor.imageFlavor)) {
            try {
                Image image = null;
                try {
                    image = (Image) contents.getTransferData(DataFlavor.imageFlavor);
                } catch (UnsupportedFlavorException ex) {
                    JOptionPane.showMessageDialog(null, "Image Not Copied");
                    ex.printStackTrace();
                    Logger.getLogger(Exam_Center_Img_To_QP.class.getName()).log(Level.SEVERE, null, ex);
                }
                // The backslashes act as separators on Windows, giving <working
                // dir>\Questions\Question742.png. On systems where only "/" separates, they become
                // part of a single file name in the working directory.
                String localpath = "\\Questions\\Question" + rand_int1 + rand_int2 + ".png";
                Path pathToFile = Paths.get(getCwd() + "/" + localpath);
                // Creates the parent folder on first use, then removes any file with the same name
                // so the write starts fresh.
                Files.createDirectories(pathToFile.getParent());
                Files.deleteIfExists(pathToFile);
                // The cast requires the clipboard image to be a RenderedImage, such as a
                // BufferedImage. IOException from the write is caught below and reported as "Image
                // Not Copied".
                ImageIO.write((RenderedImage) image, "png", pathToFile.toFile());
                JOptionPane.showMessageDialog(null, "Image Copied Path===>>  "
                        + pathToFile.toFile().toString());

                que_path = pathToFile.toString();
                // The preview is read back from the saved file rather than from the clipboard
                // object, so what the label shows is the PNG actually on disk.
                ImageIcon icon = new ImageIcon(pathToFile.toString());
                File file = new File(pathToFile.toString());
                if (file.exists() && (icon != null)) {
                    Image image1 = icon.getImage();
                    ImageIcon imageIcon = new ImageIcon(image1);

                    System.out.println("till paint");

                    System.out.println("image1==" + image1);
                    jLabel4.setIcon(imageIcon);

                }

            } catch (IOException ex) {
                JOptionPane.showMessageDialog(null, "Image Not Copied");
                ex.printStackTrace();
            }
        }
    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * Same steps as the question image handler, for option 1: the file prefix is Opt1, the path
     * goes to opt1_path, and the preview goes to jLabel5.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        Random rand = new Random();
        int rand_int1 = rand.nextInt(1000);
        int rand_int2 = rand.nextInt(1000);
        Transferable contents = Toolkit.getDefaultToolkit().getSystemClipboard().getContents(null);
        if (contents != null && contents.isDataFlavorSupported(DataFlavor.imageFlavor)) {
            try {
                Image image = null;
                try {
                    image = (Image) contents.getTransferData(DataFlavor.imageFlavor);
                } catch (UnsupportedFlavorException ex) {
                    JOptionPane.showMessageDialog(null, "Image Not Copied");
                    ex.printStackTrace();
                    Logger.getLogger(Exam_Center_Img_To_QP.class.getName()).log(Level.SEVERE, null, ex);
                }
                String localpath = "\\Questions\\Opt1" + rand_int1 + rand_int2 + ".png";
                Path pathToFile = Paths.get(getCwd() + "/" + localpath);
                Files.createDirectories(pathToFile.getParent());
                Files.deleteIfExists(pathToFile);
                ImageIO.write((RenderedImage) image, "png", pathToFile.toFile());
                JOptionPane.showMessageDialog(null, "Image Copied Path===>>  "
                        + pathToFile.toFile().toString());

                opt1_path = pathToFile.toString();
                ImageIcon icon = new ImageIcon(pathToFile.toString());
                File file = new File(pathToFile.toString());
                if (file.exists() && (icon != null)) {
                    Image image1 = icon.getImage();
                    ImageIcon imageIcon = new ImageIcon(image1);

                    System.out.println("till paint");

                    System.out.println("image1==" + image1);
                    jLabel5.setIcon(imageIcon);

                }

            } catch (IOException ex) {
                JOptionPane.showMessageDialog(null, "Image Not Copied");
                ex.printStackTrace();
            }
        }
    }//GEN-LAST:event_jButton2ActionPerformed

    /**
     * Keeps at most one answer box ticked: ticking option 1 stores "1" and unticks the other
     * three. Their listeners also fire on unticking but do nothing because their boxes are not
     * selected.
     */
    private void jCheckBox2ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_jCheckBox2ItemStateChanged
        if (jCheckBox2.isSelected()) {
            correct_answer = "1";
            jCheckBox1.setSelected(false);
            jCheckBox4.setSelected(false);
            jCheckBox5.setSelected(false);
        }
    }//GEN-LAST:event_jCheckBox2ItemStateChanged

    /**
     * Same steps as the question image handler, for option 3: the file prefix is Opt3, the path
     * goes to opt3_path, and the preview goes to jLabel8.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton6ActionPerformed
        Random rand = new Random();
        int rand_int1 = rand.nextInt(1000);
        int rand_int2 = rand.nextInt(1000);
        Transferable contents = Toolkit.getDefaultToolkit().getSystemClipboard().getContents(null);
        if (contents != null && contents.isDataFlavorSupported(DataFlavor.imageFlavor)) {
            try {
                Image image = null;
                try {
                    image = (Image) contents.getTransferData(DataFlavor.imageFlavor);
                } catch (UnsupportedFlavorException ex) {
                    JOptionPane.showMessageDialog(null, "Image Not Copied");
                    ex.printStackTrace();
                    Logger.getLogger(Exam_Center_Img_To_QP.class.getName()).log(Level.SEVERE, null, ex);
                }
                String localpath = "\\Questions\\Opt3" + rand_int1 + rand_int2 + ".png";
                Path pathToFile = Paths.get(getCwd() + "/" + localpath);
                Files.createDirectories(pathToFile.getParent());
                Files.deleteIfExists(pathToFile);
                ImageIO.write((RenderedImage) image, "png", pathToFile.toFile());
                JOptionPane.showMessageDialog(null, "Image Copied Path===>>  "
                        + pathToFile.toFile().toString());

                opt3_path = pathToFile.toString();
                ImageIcon icon = new ImageIcon(pathToFile.toString());
                File file = new File(pathToFile.toString());
                if (file.exists() && (icon != null)) {
                    Image image1 = icon.getImage();
                    ImageIcon imageIcon = new ImageIcon(image1);

                    System.out.println("till paint");

                    System.out.println("image1==" + image1);
                    jLabel8.setIcon(imageIcon);

                }

            } catch (IOException ex) {
                JOptionPane.showMessageDialog(null, "Image Not Copied");
                ex.printStackTrace();
            }
        }
    }//GEN-LAST:event_jButton6ActionPerformed

    /**
     * Ticking option 3 stores "3" and unticks the other three boxes; unticking this box leaves
     * correct_answer unchanged.
     */
    private void jCheckBox5ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_jCheckBox5ItemStateChanged
        if (jCheckBox5.isSelected()) {
            correct_answer = "3";
            jCheckBox1.setSelected(false);
            jCheckBox2.setSelected(false);
            jCheckBox4.setSelected(false);
        }
    }//GEN-LAST:event_jCheckBox5ItemStateChanged

    private void jCheckBox5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox5ActionPerformed
    }//GEN-LAST:event_jCheckBox5ActionPerformed

    /**
     * Same steps as the question image handler, for option 4: the file prefix is Opt4, the path
     * goes to opt4_path, and the preview goes to jLabel6.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton4ActionPerformed
        Random rand = new Random();
        int rand_int1 = rand.nextInt(1000);
        int rand_int2 = rand.nextInt(1000);
        Transferable contents = Toolkit.getDefaultToolkit().getSystemClipboard().getContents(null);
        if (contents != null && contents.isDataFlavorSupported(DataFlavor.imageFlavor)) {
            try {
                Image image = null;
                try {
                    image = (Image) contents.getTransferData(DataFlavor.imageFlavor);
                } catch (UnsupportedFlavorException ex) {
                    JOptionPane.showMessageDialog(null, "Image Not Copied");
                    ex.printStackTrace();
                    Logger.getLogger(Exam_Center_Img_To_QP.class.getName()).log(Level.SEVERE, null, ex);
                }
                String localpath = "\\Questions\\Opt4" + rand_int1 + rand_int2 + ".png";
                Path pathToFile = Paths.get(getCwd() + "/" + localpath);
                Files.createDirectories(pathToFile.getParent());
                Files.deleteIfExists(pathToFile);
                ImageIO.write((RenderedImage) image, "png", pathToFile.toFile());
                JOptionPane.showMessageDialog(null, "Image Copied Path===>>  "
                        + pathToFile.toFile().toString());

                opt4_path = pathToFile.toString();
                ImageIcon icon = new ImageIcon(pathToFile.toString());
                File file = new File(pathToFile.toString());
                if (file.exists() && (icon != null)) {
                    Image image1 = icon.getImage();
                    ImageIcon imageIcon = new ImageIcon(image1);

                    System.out.println("till paint");

                    System.out.println("image1==" + image1);
                    jLabel6.setIcon(imageIcon);

                }

            } catch (IOException ex) {
                JOptionPane.showMessageDialog(null, "Image Not Copied");
                ex.printStackTrace();
            }
        }
    }//GEN-LAST:event_jButton4ActionPerformed

    /**
     * Ticking option 4 stores "4" and unticks the other three boxes.
     */
    private void jCheckBox1ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_jCheckBox1ItemStateChanged
        if (jCheckBox1.isSelected()) {
            correct_answer = "4";
            jCheckBox4.setSelected(false);
            jCheckBox2.setSelected(false);
            jCheckBox5.setSelected(false);
        }
    }//GEN-LAST:event_jCheckBox1ItemStateChanged

    /**
     * Same steps as the question image handler, for option 2: the file prefix is Opt2, the path
     * goes to opt2_path, and the preview goes to jLabel9.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
        Random rand = new Random();
        int rand_int1 = rand.nextInt(1000);
        int rand_int2 = rand.nextInt(1000);
        Transferable contents = Toolkit.getDefaultToolkit().getSystemClipboard().getContents(null);
        if (contents != null && contents.isDataFlavorSupported(DataFlavor.imageFlavor)) {
            try {
                Image image = null;
                try {
                    image = (Image) contents.getTransferData(DataFlavor.imageFlavor);
                } catch (UnsupportedFlavorException ex) {
                    JOptionPane.showMessageDialog(null, "Image Not Copied");
                    ex.printStackTrace();
                    Logger.getLogger(Exam_Center_Img_To_QP.class.getName()).log(Level.SEVERE, null, ex);
                }
                String localpath = "\\Questions\\Opt2" + rand_int1 + rand_int2 + ".png";
                Path pathToFile = Paths.get(getCwd() + "/" + localpath);
                Files.createDirectories(pathToFile.getParent());
                Files.deleteIfExists(pathToFile);
                ImageIO.write((RenderedImage) image, "png", pathToFile.toFile());
                JOptionPane.showMessageDialog(null, "Image Copied Path===>>  "
                        + pathToFile.toFile().toString());

                opt2_path = pathToFile.toString();
                ImageIcon icon = new ImageIcon(pathToFile.toString());
                File file = new File(pathToFile.toString());
                if (file.exists() && (icon != null)) {
                    Image image1 = icon.getImage();
                    ImageIcon imageIcon = new ImageIcon(image1);

                    System.out.println("till paint");

                    System.out.println("image1==" + image1);
                    jLabel9.setIcon(imageIcon);

                }

            } catch (IOException ex) {
                JOptionPane.showMessageDialog(null, "Image Not Copied");
                ex.printStackTrace();
            }
        }
    }//GEN-LAST:event_jButton3ActionPerformed

    /**
     * Ticking option 2 stores "2" and unticks the other three boxes.
     */
    private void jCheckBox4ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_jCheckBox4ItemStateChanged
        if (jCheckBox4.isSelected()) {
            correct_answer = "2";
            jCheckBox1.setSelected(false);
            jCheckBox2.setSelected(false);
            jCheckBox5.setSelected(false);
        }
    }//GEN-LAST:event_jCheckBox4ItemStateChanged

    /**
     * Opens a new instance of the feature form and hides this frame rather than disposing it, so
     * its fields keep their values while hidden.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel1MouseClicked
        omr_feature_form obj = new omr_feature_form();
        obj.setVisible(true);
        this.setVisible(false);
    }//GEN-LAST:event_jLabel1MouseClicked

    /**
     * Same steps as the question image handler, for the solution: the file prefix is solution, the
     * path goes to Sol_path, and the preview goes to jLabel10.
     */
    private void jButton8ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton8ActionPerformed
        Random rand = new Random();
        int rand_int1 = rand.nextInt(1000);
        int rand_int2 = rand.nextInt(1000);
        Transferable contents = Toolkit.getDefaultToolkit().getSystemClipboard().getContents(null);
        if (contents != null && contents.isDataFlavorSupported(DataFlavor.imageFlavor)) {
            try {
                Image image = null;
                try {
                    image = (Image) contents.getTransferData(DataFlavor.imageFlavor);
                } catch (UnsupportedFlavorException ex) {
                    JOptionPane.showMessageDialog(null, "Image Not Copied");
                    ex.printStackTrace();
                    Logger.getLogger(Exam_Center_Img_To_QP.class.getName()).log(Level.SEVERE, null, ex);
                }
                String localpath = "\\Questions\\solution" + rand_int1 + rand_int2 + ".png";
                Path pathToFile = Paths.get(getCwd() + "/" + localpath);
                Files.createDirectories(pathToFile.getParent());
                Files.deleteIfExists(pathToFile);
                ImageIO.write((RenderedImage) image, "png", pathToFile.toFile());
                JOptionPane.showMessageDialog(null, "Image Copied Path===>>  "
                        + pathToFile.toFile().toString());

                Sol_path = pathToFile.toString();
                ImageIcon icon = new ImageIcon(pathToFile.toString());
                File file = new File(pathToFile.toString());
                if (file.exists() && (icon != null)) {
                    Image image1 = icon.getImage();
                    ImageIcon imageIcon = new ImageIcon(image1);

                    System.out.println("till paint");

                    System.out.println("image1==" + image1);
                    jLabel10.setIcon(imageIcon);

                }

            } catch (IOException ex) {
                JOptionPane.showMessageDialog(null, "Image Not Copied");
                ex.printStackTrace();
            }
        }
    }//GEN-LAST:event_jButton8ActionPerformed

    private void jLabel11MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel11MouseClicked
        // Steps back only when currentIndex is between 1 and size - 1; at the first question it
        // shows "No More Images" and leaves the index at 0.
        if (qs_Lstt != null && currentIndex > 0 && currentIndex < qs_Lstt.size()) {
            currentIndex--;
            updateImages();
        } else {
            JOptionPane.showMessageDialog(null, "No More Images");
            return;
        }
    }//GEN-LAST:event_jLabel11MouseClicked

    private void jLabel2MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel2MouseClicked
        // Steps forward only while currentIndex is at most size - 2. With 3 questions, moving from
        // index 1 to 2 works, but at 2 the user gets "No More Images".
        if (qs_Lstt != null && currentIndex < qs_Lstt.size() - 1 && currentIndex >= 0) {
            currentIndex++;
            updateImages();
        } else {
            JOptionPane.showMessageDialog(null, "No More Images");
            return;
        }
    }//GEN-LAST:event_jLabel2MouseClicked

    private void jCheckBox2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox2ActionPerformed
    }//GEN-LAST:event_jCheckBox2ActionPerformed


    /**
     * Puts an empty Transferable on the system clipboard. It offers no flavors, so a later "+ Img"
     * click finds no image flavor and does nothing. The static snip list and combined image on
     * SnippingTool are reset as well. A null owner means no ownership-lost callback is registered.
     */
    private static void clearClipboard() {
        Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
        Transferable transferable = new Transferable() {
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

        clipboard.setContents(transferable, null);
        SnippingTool.snips.clear();
        SnippingTool.combinedImage = null;
        msg = "Clipboard cleared!";
    }

    /**
     * Resolves "." against the process working directory and normalizes it, so a program started
     * in /opt/app gets "/opt/app". All pasted images are saved under this folder.
     */
    String getCwd() {
        return java.nio.file.Paths.get(".").toAbsolutePath().normalize().toString();
    }


    /**
     * Switches to Nimbus when it is installed and otherwise keeps the default look and feel. Each
     * failure is logged and start-up continues. The frame is created on the Swing event thread
     * through invokeLater.
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        /* If Nimbus is not available, stay with the default look and feel. */
        try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(Exam_Question_Bank_View.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Exam_Question_Bank_View.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Exam_Question_Bank_View.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Exam_Question_Bank_View.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        java.awt.EventQueue.invokeLater(new Runnable() {

            @Override
            public void run() {

                new Exam_Question_Bank_View().setVisible(true);
            }
        });
    }

    /**
     * Five score-band labels are put here by the constructor, replacing any earlier contents.
     */
    List ranges = new ArrayList<>();

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton12;
    private javax.swing.JButton jButton13;
    private javax.swing.JButton jButton14;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    private javax.swing.JButton jButton7;
    private javax.swing.JButton jButton8;
    /**
     * Checkbox to option mapping: jCheckBox2 is option 1, jCheckBox4 option 2, jCheckBox5 option 3
     * and jCheckBox1 option 4, and jCheckBox6 is the "Is Descriptive" flag. There is no
     * jCheckBox3.
     */
    private javax.swing.JCheckBox jCheckBox1;
    private javax.swing.JCheckBox jCheckBox2;
    private javax.swing.JCheckBox jCheckBox4;
    private javax.swing.JCheckBox jCheckBox5;
    private javax.swing.JCheckBox jCheckBox6;
    /**
     * Combo roles: jComboBox10 main unit, jComboBox6 sub unit, jComboBox5 year, jComboBox3 class,
     * jComboBox15 subject, jComboBox16 index. Each starts with "Select" at index 0.
     */
    private javax.swing.JComboBox jComboBox10;
    private javax.swing.JComboBox<String> jComboBox15;
    private javax.swing.JComboBox<String> jComboBox16;
    private javax.swing.JComboBox<String> jComboBox3;
    private javax.swing.JComboBox jComboBox5;
    private javax.swing.JComboBox jComboBox6;
    private javax.swing.JLabel jLabel1;
    /**
     * Image labels: jLabel4 question, jLabel5 option 1, jLabel9 option 2, jLabel8 option 3,
     * jLabel6 option 4, jLabel10 solution. jLabel1 is the back arrow, jLabel2 next and jLabel11
     * previous.
     */
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel44;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel59;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel60;
    private javax.swing.JLabel jLabel61;
    private javax.swing.JLabel jLabel62;
    private javax.swing.JLabel jLabel63;
    private javax.swing.JLabel jLabel64;
    private javax.swing.JLabel jLabel65;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel10;
    private javax.swing.JPanel jPanel11;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JPanel jPanel6;
    private javax.swing.JPanel jPanel7;
    private javax.swing.JPanel jPanel8;
    private javax.swing.JPanel jPanel9;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    /**
     * jTextArea1 holds the question text and jTextArea2 the answer text. jTextField2 to
     * jTextField5 hold options 1, 2, 4 and 3 in that order, matching updateImages.
     */
    private javax.swing.JTextArea jTextArea1;
    private javax.swing.JTextArea jTextArea2;
    private javax.swing.JTextField jTextField2;
    private javax.swing.JTextField jTextField3;
    private javax.swing.JTextField jTextField4;
    private javax.swing.JTextField jTextField5;
    // End of variables declaration//GEN-END:variables
}
