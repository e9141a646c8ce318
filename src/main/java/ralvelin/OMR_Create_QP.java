/*
 * Runs a Swing screen where a user picks a main unit, sub unit, year, class, subject and index,
 * then enters one question with four options and marks one option as correct. Each part can be
 * typed text, an image pasted from the system clipboard, or both. Each selection handler queries
 * the server through the shared admin object, reads the result columns back from
 * admin.glbObj.genMap, and stores the chosen ids in admin.glbObj, where later handlers and the
 * final insert read them, so the steps must run in that order. Pasted images are saved as PNG
 * files under a Questions folder in the working directory, and Add Question uploads them through
 * objj before inserting a row into trueguide.tonlnexmqtbl. The class also holds grade-scheme
 * lookups, an HTML header builder, a chart helper, a marks query builder and string cleaners.
 */
package ralvelin;

import java.awt.Component;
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
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import tgadminlibv2.TGAdminLib;

public class OMR_Create_QP extends javax.swing.JFrame {

    public float ret = 0;
    public float obt = 0;
    public float tot = 0;
    /**
     * Read once from the static New_Login_TGDashboard.admin when the form is built, so that field
     * must be set before this screen opens. Every query, error code and shared selection
     * (admin.glbObj) on this screen goes through this one object.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;
    /**
     * Two fixed decimals, used for percentages in insert_migrate_record; for example 45 marks out
     * of 60 gives 75.0, formatted as "75.00".
     */
    public DecimalFormat df1 = new DecimalFormat("0.00");
    public java.util.List distinct_tmarks_lst = null;
    public java.util.List passing_lst = null;
    public java.util.List attype_lst = null;
    /**
     * Only ShowMessage checks this flag; the many direct JOptionPane calls in this class still
     * show their dialogs when it is true.
     */
    public boolean silent = false;
    public boolean secwise = false;
    /**
     * These three lists run in parallel and are filled by jComboBox10ActionPerformed from a
     * LinkedUnitsObj. Item i of jComboBox6 matches element i-1 of each list, because item 0 is the
     * Select placeholder.
     */
    public java.util.List linked_instid_lst = null;
    public java.util.List linked_instname_lst = null;
    public java.util.List linked_inst_cid_lst = null;
    /**
     * studm_studid is the list that check_if_exits searches to decide between an update and an
     * insert of marks.
     */
    List studm_mobt = null;
    List studm_studid = null;
    String temp_instname = "";
    /**
     * Set from attype_lst when a class is chosen, and reset to an empty string when the class
     * selection goes back to Select.
     */
    String attype_cur = "";
    String selected_class = "";
    /**
     * sub_ord and indx_ord hold the order column of the subject and index queries, aligned with
     * sub_id_lst and index_id_lst.
     */
    List sub_ord = null;
    List indx_ord = null;
    /**
     * Both are static, so the snipping window built in jButton10ActionPerformed can show msg in
     * messageLabel after its snip and clear actions; each new snipping window replaces
     * messageLabel.
     */
    public static JLabel messageLabel;
    public static String msg = "";

    HashMap<String, String> studRangeCntMap = new HashMap<String, String>();

    /**
     * get_header_2 adds the society logo cell only when left_logo is true and the institute logo
     * cell only when right_logo is true.
     */
    boolean left_logo = true;
    boolean right_logo = true;

    public java.util.List gcid_lst = null;
    public java.util.List schemename_lst = null;
    /**
     * grade_cond_lst and grade_lst are read by the same index as gid_lst in
     * get_grade_normal_subject_scheme, so the three lists must have matching lengths and order.
     */
    public java.util.List grade_cond_lst = null;
    public java.util.List grade_lst = null;
    public java.util.List gid_lst = null;
    public java.util.List subcat_lst = null;
    public java.util.List unique_groups = null;
    public java.util.List noncore_gcid_lst = null;
    /**
     * The noncore lists are the parallel set that get_grade_for_gradable_subject_scheme walks,
     * indexed by position in noncore_gid_lst.
     */
    public java.util.List noncore_schemename_lst = null;
    public java.util.List noncore_grade_cond_lst = null;
    public java.util.List noncore_grade_lst = null;
    public java.util.List noncore_gid_lst = null;
    public java.util.List subjgroupouter = null;
    String gradetype = "";
    public java.util.List non_lang_subject = null;
    public java.util.List language_obtained = null;
    public java.util.List nonlanguage_obtained = null;
    public java.util.List language_miminum = null;
    public java.util.List nonlanguage_miminum = null;
    public java.util.List unbinded_subid_lst = null;
    public java.util.List unbinded_sub_student_count_lst = null;
    /**
     * One uploader is shared by all five image slots. upload_image_aws reads serverResponseCode
     * and visitPath right after each uploadFile call, so each upload replaces what the previous
     * one left there.
     */
    UploadToServer objj = new UploadToServer();
    /**
     * Holds "1" to "4" for the ticked option, or an empty string when none is ticked. Add Question
     * refuses to save while it is empty and clears it after a successful insert.
     */
    String correct_answer = "";
    /**
     * Each link field ends up as the server path returned by the upload or "NA"; these values go
     * into the qspath and opN path columns.
     */
    String que_lnk = "";
    String opt1_lnk = "";
    String opt2_lnk = "";
    String opt3_lnk = "";
    String opt4_lnk = "";

    /**
     * Local PNG paths written by the paste buttons. An empty value means no image for that slot,
     * and all five are emptied after a successful insert.
     */
    String que_path = "";
    String opt1_path = "";
    String opt2_path = "";
    String opt3_path = "";
    String opt4_path = "";
    Map<String, Map<String, OnObj>> OnlineObj = new TreeMap<String, Map<String, OnObj>>();
    
     /**
      * Filled in the constructor with five score-band labels, from the highest band to the lowest.
      */
     List ranges = new ArrayList<String>();
    /**
     * Sets up the screen and restores selections kept in admin.glbObj (inst_combo, year_combo), so
     * reopening the screen in the same session lands on the same sub unit and year.
     */
    public OMR_Create_QP() {
        // Must run first: every line below works on the combo boxes and buttons that
        // initComponents creates.
        initComponents();

        // pack computes preferred sizes, then the frame is stretched to the full screen size and
        // maximised.
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension dim = toolkit.getScreenSize();
       
        this.pack();
        this.setSize(dim.width, dim.height);
        this.setExtendedState(JFrame.MAXIMIZED_BOTH);
        this.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        setLocationRelativeTo(null);

        // Adding the first item to an empty combo selects it, which fires
        // jComboBox10ActionPerformed with index 0; that handler resets jComboBox6 to a lone Select
        // entry.
        jComboBox10.removeAllItems();
        jComboBox10.addItem("Select");

        ranges.clear();
        ranges.add("above 80");
        ranges.add("60 - 79");
        ranges.add("40 - 59");
        ranges.add("35 - 39");
        ranges.add("below 35");

        admin.glbObj.visible = true;

        jComboBox10.removeAllItems();
        jComboBox10.addItem("Select");

        // Main unit names come from non_academic_inst_name_lst, which is read by the same index as
        // non_academic_instid_lst, so combo item x+1 is unit x.
        if (admin.glbObj.non_academic_instid_lst != null) {
            for (int x = 0; x < admin.glbObj.non_academic_instid_lst.size(); x++) {
                jComboBox10.addItem(admin.glbObj.non_academic_inst_name_lst.get(x).toString());
            }
        }
        if (admin.glbObj.non_academic_instid_lst != null) {
            // The offset of one skips the Select entry; for example monther_unit_ind 0 selects
            // combo item 1, the first unit. The selection fires jComboBox10ActionPerformed, which
            // fills linked_instid_lst and jComboBox6 before the combo is locked against changes.
            jComboBox10.setSelectedIndex(admin.glbObj.monther_unit_ind + 1);
            jComboBox10.setEnabled(false);
        } else {
            jComboBox10.setSelectedIndex(0);
            jComboBox10.setEnabled(false);
        }
        // linked_instid_lst has just been filled by the handler fired above. With exactly one sub
        // unit it is preselected at index 1 and locked; otherwise the Select entry stays.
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

        // inst_combo is written by jComboBox6ActionPerformed, so a sub unit chosen on an earlier
        // visit is selected again here; -1 means none was chosen.
        if (admin.glbObj.inst_combo != -1) {
            jComboBox6.setSelectedIndex(admin.glbObj.inst_combo);
        }
        // The order matters: jButton5.doClick loads the years into jComboBox5 first, so the saved
        // year index exists when it is selected. Selecting it fires jComboBox5ActionPerformed,
        // which in turn clicks Classes.
        if (admin.glbObj.year_combo != -1 && admin.glbObj.inst_combo != -1) {
            jButton5.doClick();
            jComboBox5.setSelectedIndex(admin.glbObj.year_combo);
        }

        // populate_lang_map clears admin.glbObj.langObj and langObjType and registers this
        // screen's components under keys 1 to 22; admin.do_translate is called only after that.
        admin.glbObj.screenid = 121;
        populate_lang_map();
         admin.do_translate();
    }

    /**
     * Builds the form on absolute layouts inside a scroll pane: a top bar (main unit, sub unit, Is
     * Descriptive), a selection bar (Years, Classes, Subjects, Indexes, Add Question), a question
     * panel, and four option panels in a two-by-two grid. Component numbers do not follow option
     * numbers. Option 1 (top left) uses jTextField2, jButton2, jCheckBox2 and jLabel5. Option 2
     * (top right) uses jTextField3, jButton3, jCheckBox4 and jLabel9. Option 3 (bottom left) uses
     * jTextField5, jButton6, jCheckBox5 and jLabel8. Option 4 (bottom right) uses jTextField4,
     * jButton4, jCheckBox1 and jLabel6.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jScrollPane2 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();
        jButton12 = new javax.swing.JButton();
        jComboBox3 = new javax.swing.JComboBox<>();
        jButton13 = new javax.swing.JButton();
        jComboBox15 = new javax.swing.JComboBox<>();
        jComboBox5 = new javax.swing.JComboBox();
        jButton5 = new javax.swing.JButton();
        jComboBox16 = new javax.swing.JComboBox<>();
        jButton14 = new javax.swing.JButton();
        jButton7 = new javax.swing.JButton();
        jLabel3 = new javax.swing.JLabel();
        jPanel6 = new javax.swing.JPanel();
        jComboBox10 = new javax.swing.JComboBox<>();
        jLabel59 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jComboBox6 = new javax.swing.JComboBox<>();
        jCheckBox6 = new javax.swing.JCheckBox();
        jPanel3 = new javax.swing.JPanel();
        jPanel4 = new javax.swing.JPanel();
        jLabel4 = new javax.swing.JLabel();
        jLabel60 = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTextArea1 = new javax.swing.JTextArea();
        jButton1 = new javax.swing.JButton();
        jPanel5 = new javax.swing.JPanel();
        jLabel5 = new javax.swing.JLabel();
        jLabel61 = new javax.swing.JLabel();
        jTextField2 = new javax.swing.JTextField();
        jButton2 = new javax.swing.JButton();
        jCheckBox2 = new javax.swing.JCheckBox();
        jPanel7 = new javax.swing.JPanel();
        jLabel8 = new javax.swing.JLabel();
        jButton6 = new javax.swing.JButton();
        jLabel63 = new javax.swing.JLabel();
        jTextField5 = new javax.swing.JTextField();
        jCheckBox5 = new javax.swing.JCheckBox();
        jPanel8 = new javax.swing.JPanel();
        jLabel6 = new javax.swing.JLabel();
        jButton4 = new javax.swing.JButton();
        jLabel62 = new javax.swing.JLabel();
        jTextField4 = new javax.swing.JTextField();
        jCheckBox1 = new javax.swing.JCheckBox();
        jPanel9 = new javax.swing.JPanel();
        jLabel9 = new javax.swing.JLabel();
        jButton3 = new javax.swing.JButton();
        jLabel64 = new javax.swing.JLabel();
        jTextField3 = new javax.swing.JTextField();
        jCheckBox4 = new javax.swing.JCheckBox();
        jButton10 = new javax.swing.JButton();

        // The constructor later replaces this with DO_NOTHING_ON_CLOSE, so closing the window has
        // no effect; the back arrow in jLabel1 is how the user leaves this screen.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jScrollPane2.setPreferredSize(new java.awt.Dimension(1360, 720));

        jPanel1.setBackground(new java.awt.Color(102, 102, 102));
        jPanel1.setMinimumSize(new java.awt.Dimension(27, 27));
        jPanel1.setPreferredSize(new java.awt.Dimension(1360, 850));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // The icon is loaded from the classpath; if /img/Back Arrow.png is not found, getResource
        // returns null and building the ImageIcon fails, so the form cannot open without that
        // resource.
        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel1.setText("jLabel1");
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 50, 49));

        jPanel2.setBackground(new java.awt.Color(102, 102, 102));
        jPanel2.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton12.setFont(new java.awt.Font("Arial Unicode MS", 1, 16)); // NOI18N
        jButton12.setText("Classes");
        jButton12.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton12ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton12, new org.netbeans.lib.awtextra.AbsoluteConstraints(310, 10, 100, 30));

        jComboBox3.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jComboBox3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox3ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(420, 10, 160, 30));

        jButton13.setFont(new java.awt.Font("Lato", 1, 16)); // NOI18N
        jButton13.setText(" Subjects");
        jButton13.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton13ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton13, new org.netbeans.lib.awtextra.AbsoluteConstraints(590, 10, 110, 30));

        jComboBox15.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jComboBox15.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox15ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox15, new org.netbeans.lib.awtextra.AbsoluteConstraints(710, 10, 180, 30));

        jComboBox5.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jComboBox5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox5ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox5, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 10, 200, 30));

        jButton5.setFont(new java.awt.Font("Arial Unicode MS", 1, 16)); // NOI18N
        jButton5.setText("Years");
        jButton5.setPreferredSize(new java.awt.Dimension(109, 30));
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        // Years sits at the far left of the selection bar. The bar runs left to right in the order
        // the handlers need: year, class, subject, index, then Add Question.
        jPanel2.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 80, -1));

        jComboBox16.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jComboBox16.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox16ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox16, new org.netbeans.lib.awtextra.AbsoluteConstraints(1020, 10, 180, 30));

        jButton14.setFont(new java.awt.Font("Arial Unicode MS", 1, 16)); // NOI18N
        jButton14.setText("Indexes");
        jButton14.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton14ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton14, new org.netbeans.lib.awtextra.AbsoluteConstraints(900, 10, 110, 30));

        jButton7.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jButton7.setText("Add Question");
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(1210, 10, 110, 30));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 90, 1330, 50));

        jLabel3.setFont(new java.awt.Font("Arial Unicode MS", 1, 20)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(255, 255, 255));
        jLabel3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel3.setText("OMR QUESTION PAPER CREATION");
        jPanel1.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(490, 10, 510, 30));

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
        // No listener is attached. jButton7ActionPerformed reads this box; when it is ticked the
        // option checks are skipped, all options are stored as NA, and noop is saved as 1.
        jPanel6.add(jCheckBox6, new org.netbeans.lib.awtextra.AbsoluteConstraints(1190, 10, -1, 30));

        jPanel1.add(jPanel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 40, 1330, 50));

        jPanel3.setBackground(new java.awt.Color(102, 102, 102));
        jPanel3.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel4.setBackground(new java.awt.Color(102, 102, 102));
        jPanel4.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED, java.awt.Color.lightGray, new java.awt.Color(204, 204, 204), java.awt.Color.lightGray, java.awt.Color.lightGray));
        jPanel4.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // The pasted question image is set as this label's icon at natural size inside a fixed
        // 1200 by 120 area, so any larger part is cut off. The QImage text stays next to the icon.
        jLabel4.setText("QImage");
        jPanel4.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 90, 1200, 120));

        jLabel60.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel60.setForeground(new java.awt.Color(255, 255, 255));
        jLabel60.setText("Question:");
        jPanel4.add(jLabel60, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 80, 30));

        jTextArea1.setColumns(20);
        jTextArea1.setRows(5);
        jScrollPane1.setViewportView(jTextArea1);

        jPanel4.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(90, 10, 1130, 70));

        jButton1.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jButton1.setText("+ Img");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, -1, -1));

        jPanel3.add(jPanel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 10, 1290, 220));

        jPanel5.setBackground(new java.awt.Color(102, 102, 102));
        jPanel5.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED, java.awt.Color.lightGray, new java.awt.Color(204, 204, 204), java.awt.Color.lightGray, java.awt.Color.lightGray));
        jPanel5.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel5.setText("QImage");
        jPanel5.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 90, 590, 120));

        jLabel61.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel61.setForeground(new java.awt.Color(255, 255, 255));
        jLabel61.setText("Option 1:");
        jPanel5.add(jLabel61, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 80, 30));

        jPanel5.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(90, 10, 520, 40));

        jButton2.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jButton2.setText("+ Img");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel5.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 60, -1, -1));

        jCheckBox2.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox2.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jCheckBox2.setForeground(new java.awt.Color(255, 255, 255));
        jCheckBox2.setText("Correct Answer");
        // The four Correct Answer boxes use item listeners rather than action listeners, so they
        // also react when another handler unticks them with setSelected(false).
        jCheckBox2.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jCheckBox2ItemStateChanged(evt);
            }
        });
        jPanel5.add(jCheckBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 60, -1, -1));

        jPanel3.add(jPanel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 240, 620, 220));

        jPanel7.setBackground(new java.awt.Color(102, 102, 102));
        jPanel7.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED, java.awt.Color.lightGray, new java.awt.Color(204, 204, 204), java.awt.Color.lightGray, java.awt.Color.lightGray));
        jPanel7.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel8.setText("QImage");
        jPanel7.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 90, 590, 120));

        jButton6.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jButton6.setText("+ Img");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel7.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 60, -1, -1));

        jLabel63.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel63.setForeground(new java.awt.Color(255, 255, 255));
        jLabel63.setText("Option 3:");
        jPanel7.add(jLabel63, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 80, 30));

        jPanel7.add(jTextField5, new org.netbeans.lib.awtextra.AbsoluteConstraints(90, 10, 520, 40));

        jCheckBox5.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox5.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jCheckBox5.setForeground(new java.awt.Color(255, 255, 255));
        jCheckBox5.setText("Correct Answer");
        jCheckBox5.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jCheckBox5ItemStateChanged(evt);
            }
        });
        // jCheckBox5 is the only answer box with an action listener as well, and its handler is
        // empty; the answer logic runs from the item listener above.
        jCheckBox5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox5ActionPerformed(evt);
            }
        });
        jPanel7.add(jCheckBox5, new org.netbeans.lib.awtextra.AbsoluteConstraints(90, 60, -1, -1));

        jPanel3.add(jPanel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 470, 620, 220));

        jPanel8.setBackground(new java.awt.Color(102, 102, 102));
        jPanel8.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED, java.awt.Color.lightGray, new java.awt.Color(204, 204, 204), java.awt.Color.lightGray, java.awt.Color.lightGray));
        jPanel8.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel6.setText("QImage");
        jPanel8.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 90, 580, 120));

        jButton4.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jButton4.setText("+ Img");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel8.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 60, -1, -1));

        jLabel62.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel62.setForeground(new java.awt.Color(255, 255, 255));
        jLabel62.setText("Option 4:");
        jPanel8.add(jLabel62, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 80, 30));

        jPanel8.add(jTextField4, new org.netbeans.lib.awtextra.AbsoluteConstraints(90, 10, 500, 40));

        jCheckBox1.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox1.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jCheckBox1.setForeground(new java.awt.Color(255, 255, 255));
        jCheckBox1.setText("Correct Answer");
        jCheckBox1.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jCheckBox1ItemStateChanged(evt);
            }
        });
        jPanel8.add(jCheckBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(90, 60, -1, -1));

        jPanel3.add(jPanel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(670, 470, 650, 220));

        jPanel9.setBackground(new java.awt.Color(102, 102, 102));
        jPanel9.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED, java.awt.Color.lightGray, new java.awt.Color(204, 204, 204), java.awt.Color.lightGray, java.awt.Color.lightGray));
        jPanel9.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel9.setText("QImage");
        jPanel9.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 90, 580, 120));

        jButton3.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jButton3.setText("+ Img");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel9.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 60, -1, -1));

        jLabel64.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel64.setForeground(new java.awt.Color(255, 255, 255));
        jLabel64.setText("Option 2:");
        jPanel9.add(jLabel64, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 80, 30));

        jPanel9.add(jTextField3, new org.netbeans.lib.awtextra.AbsoluteConstraints(90, 10, 500, 40));

        jCheckBox4.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox4.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jCheckBox4.setForeground(new java.awt.Color(255, 255, 255));
        jCheckBox4.setText("Correct Answer");
        jCheckBox4.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jCheckBox4ItemStateChanged(evt);
            }
        });
        jPanel9.add(jCheckBox4, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 60, -1, -1));

        jPanel3.add(jPanel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(670, 240, 650, 220));

        jPanel1.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 140, 1330, 720));

        // Opens the separate snipping window; see jButton10ActionPerformed.
        jButton10.setText("Snip");
        jButton10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton10ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton10, new org.netbeans.lib.awtextra.AbsoluteConstraints(1300, 10, 40, 30));

        jScrollPane2.setViewportView(jPanel1);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane2, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        // The scroll pane keeps a fixed height of 944 pixels while its width follows the window;
        // the 1360 by 850 panel inside it scrolls when the window is smaller.
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jScrollPane2, javax.swing.GroupLayout.PREFERRED_SIZE, 944, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, Short.MAX_VALUE))
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Shows a new omr_feature_form and only hides this frame, so this screen stays in memory along
     * with its field values.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel1MouseClicked
        omr_feature_form obj = new omr_feature_form();
        obj.setVisible(true);
        this.setVisible(false);
    }//GEN-LAST:event_jLabel1MouseClicked

    /**
     * Case-insensitive linear search of studm_studid; a null list returns false. For example "S12"
     * matches a stored "s12". insert_migrate_record uses the result to choose an update over an
     * insert.
     */
    private boolean check_if_exits(String studid) {
        boolean ret = false;
        for (int i = 0; studm_studid != null && i < studm_studid.size(); i++) {
            if (studm_studid.get(i).toString().equalsIgnoreCase(studid)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns an HTML table used as a report header: optional society logo, a centred block of
     * institute details, and an optional institute logo. Every value is read from admin.glbObj at
     * call time, so the institute must already be selected.
     */
    public String get_header_2() {
        String html = "";
        html += "<table align=\"center\" border=\"0px\" style=\"width:980px\">\n";
        html += "<tbody><tr>\n";
        // Logo paths are built from the working directory with backslash separators; the institute
        // logo sits in a folder named after admin.glbObj.instid.
        String socicon_path = getCwd() + "\\images\\soclogo\\logo.png";
        if (left_logo) {
            html += "<td><img  src=\"" + socicon_path + "\" alt=\"Upload Society Logo\" style=\"width:100px; height:100px;\"></td>\n";
        }
        html += "<td style=\"width:650px\"><table align=\"center\" border=\"0px\">\n";
        html += "<tbody>\n";
        html += "<tr><td align=\"center\"><span style=\"font-size:16px;\"><b>" + admin.glbObj.socity_name + "'s,</b></span></td></tr>\n";
        // The name is uppercased before the replace, so " CBSE" is removed in any original case;
        // for example "Green Valley cbse" becomes "GREEN VALLEY".
        html += "<tr><td align=\"center\"><span style=\"font-size:30px; font-family:sans-serif;\"><b>" + admin.glbObj.inst_name.toUpperCase().replace(" CBSE", "") + "</b></span></td></tr>\n";
        // The affiliation row is left out when its value is NA, ignoring case.
        if (!admin.glbObj.inst_affiliationTo.equalsIgnoreCase("NA")) {
            html += "<tr><td align=\"center\"><span style=\"font-size:18px;\">(" + admin.glbObj.inst_affiliationTo + ")</span></td></tr>\n";
        }
        html += "<tr><td align=\"center\"><span style=\"font-size:16px;\">" + admin.glbObj.inst_address + "</span></td></tr>\n";
        String website_str = "";
        // With a website of NA, website_str stays empty, and the contact row still prints both
        // separators around an empty middle part.
        if (!admin.glbObj.inst_website.equalsIgnoreCase("NA")) {
            website_str = " Website:" + admin.glbObj.inst_website;
        }
        html += "<tr align=\"center\"><span style=\"font-size:18px;\"><td>Email: " + admin.glbObj.inst_email_and_website + " | " + website_str + " | Ph:" + admin.glbObj.inst_contact + "</td></tr>\n";
        html += "</tbody></table></td>\n";
        String insticon_path = getCwd() + "\\images\\logo\\" + admin.glbObj.instid + "\\logo.png";
        if (right_logo) {
            html += "<td><img src=\"" + insticon_path + "\"  alt=\"Upload Institute Logo\" style=\"width:100px; height:100px;\"></td>\n";
        }
        html += "</tr></tbody></table>";
        return html;
    }

    /**
     * Absolute, normalised form of the process working directory; every image path on this screen
     * is built from it, so files land wherever the program was started.
     */
    String getCwd() {
        return Paths.get(".").toAbsolutePath().normalize().toString();
    }

    /**
     * Finds a grade for a score by testing each condition string in grade_cond_lst in list order
     * and returning the matching grade_lst entry on the first hit. A condition holds one or two
     * clauses joined by ^AND^, and each clause is split on ^ with the operator at position 1 and
     * the bound at position 2.
     */
    public String get_grade_normal_subject_scheme(float tot) {
        String range = "";
        // A null gid_lst skips the loop and the score comes back as text; for example 72.5 returns
        // "72.5".
        for (int m = 0; gid_lst != null && m < gid_lst.size(); m++) {
            String range_cond_cur = grade_cond_lst.get(m).toString();
            String tuples[] = range_cond_cur.split("\\^AND\\^");
            // One-clause case. For a condition such as X^>=^60 (the first field is not read), a
            // score of 65 returns that row's grade, while 55 moves on to the next row.
            if (tuples.length == 1) {
                String subtuples[] = tuples[0].split("\\^");
                if (subtuples[1].equalsIgnoreCase(">")) {
                    if (tot > Float.parseFloat(subtuples[2])) {
                        return grade_lst.get(m).toString();
                    }
                } else if (subtuples[1].equalsIgnoreCase(">=")) {
                    if (tot >= Float.parseFloat(subtuples[2])) {
                        return grade_lst.get(m).toString();
                    }
                } else if (subtuples[1].equalsIgnoreCase("<")) {
                    if (tot < Float.parseFloat(subtuples[2])) {
                        return grade_lst.get(m).toString();
                    }
                } else if (subtuples[1].equalsIgnoreCase("<=")) {
                    if (tot <= Float.parseFloat(subtuples[2])) {
                        return grade_lst.get(m).toString();
                    }
                } else {
                    // An operator outside the four known ones ends the whole search with NA rather
                    // than trying the later rows.
                    return "NA";
                }
            } else if (tuples.length == 2) {
                boolean lt1 = false;
                boolean lte1 = false;
                boolean gt1 = false;
                boolean gte1 = false;

                boolean lt2 = false;
                boolean lte2 = false;
                boolean gt2 = false;
                boolean gte2 = false;

                String subtuples[] = tuples[0].split("\\^");
                String subtuple1[] = tuples[1].split("\\^");
                if (subtuples[1].equals(">")) {
                    gt1 = true;
                }
                if (subtuples[1].equals(">=")) {
                    gte1 = true;
                }
                if (subtuples[1].equals("<")) {
                    lt1 = true;
                }
                if (subtuples[1].equals("<=")) {
                    lte1 = true;
                }

                if (subtuple1[1].equals(">")) {
                    gt2 = true;
                }
                if (subtuple1[1].equals(">=")) {
                    gte2 = true;
                }
                if (subtuple1[1].equals("<")) {
                    lt2 = true;
                }
                if (subtuple1[1].equals("<=")) {
                    lte2 = true;
                }
                // Worked case: X^>^59^AND^X^<=^75 with a score of 70 gives 70 > 59 and 70 <= 75,
                // so this row's grade is returned. A score of 80 fails and the loop goes on to the
                // next row.
                if (gt1 && lte2) {
                    if (tot > Float.parseFloat(subtuples[2]) && tot <= Float.parseFloat(subtuple1[2])) {
                        return grade_lst.get(m).toString();
                    }
                } else if (gte1 && lte2) {
                    if (tot >= Float.parseFloat(subtuples[2]) && tot <= Float.parseFloat(subtuple1[2])) {
                        return grade_lst.get(m).toString();
                    }
                } else if (gte1 && lt1) {
                    if (tot >= Float.parseFloat(subtuples[2]) && tot < Float.parseFloat(subtuple1[2])) {
                        return grade_lst.get(m).toString();
                    }
                } else if (gte1 && lt2) {
                    if (tot >= Float.parseFloat(subtuples[2]) && tot < Float.parseFloat(subtuple1[2])) {
                        return grade_lst.get(m).toString();
                    }
                } else if (gt1 && lt2) {
                    if (tot > Float.parseFloat(subtuples[2]) && tot < Float.parseFloat(subtuple1[2])) {
                        return grade_lst.get(m).toString();
                    }
                } else if (lt1 && gt2) {
                    if (tot < Float.parseFloat(subtuples[2]) && tot > Float.parseFloat(subtuple1[2])) {
                        return grade_lst.get(m).toString();
                    }
                } else {
                    return tot + "";
                }
            } else {
                return "NA";
            }
        }
        // Reached when no row matched, so the score is returned unchanged as text.
        return tot + "";
    }

    /**
     * Same clause parsing and matching as get_grade_normal_subject_scheme, but it uses the noncore
     * lists. Two results differ: an unmatched operator pair returns the empty range string, and
     * three or more clauses return the score as text instead of NA.
     */
    public String get_grade_for_gradable_subject_scheme(float tot) {
        String range = "";
        // A null noncore_gid_lst returns the score as text, for example 48.0 gives "48.0".
        for (int m = 0; noncore_gid_lst != null && m < noncore_gid_lst.size(); m++) {
            String range_cond_cur = noncore_grade_cond_lst.get(m).toString();
            String tuples[] = range_cond_cur.split("\\^AND\\^");
            if (tuples.length == 1) {
                String subtuples[] = tuples[0].split("\\^");
                if (subtuples[1].equalsIgnoreCase(">")) {
                    if (tot > Float.parseFloat(subtuples[2])) {
                        return noncore_grade_lst.get(m).toString();
                    }
                } else if (subtuples[1].equalsIgnoreCase(">=")) {
                    if (tot >= Float.parseFloat(subtuples[2])) {
                        return noncore_grade_lst.get(m).toString();
                    }
                } else if (subtuples[1].equalsIgnoreCase("<")) {
                    if (tot < Float.parseFloat(subtuples[2])) {
                        return noncore_grade_lst.get(m).toString();
                    }
                } else if (subtuples[1].equalsIgnoreCase("<=")) {
                    if (tot <= Float.parseFloat(subtuples[2])) {
                        return noncore_grade_lst.get(m).toString();
                    }
                } else {
                    // As in the normal scheme, an unknown single operator ends the search with NA.
                    return "NA";
                }
            } else if (tuples.length == 2) {
                boolean lt1 = false;
                boolean lte1 = false;
                boolean gt1 = false;
                boolean gte1 = false;

                boolean lt2 = false;
                boolean lte2 = false;
                boolean gt2 = false;
                boolean gte2 = false;

                String subtuples[] = tuples[0].split("\\^");
                String subtuple1[] = tuples[1].split("\\^");
                if (subtuples[1].equals(">")) {
                    gt1 = true;
                }
                if (subtuples[1].equals(">=")) {
                    gte1 = true;
                }
                if (subtuples[1].equals("<")) {
                    lt1 = true;
                }
                if (subtuples[1].equals("<=")) {
                    lte1 = true;
                }

                if (subtuple1[1].equals(">")) {
                    gt2 = true;
                }
                if (subtuple1[1].equals(">=")) {
                    gte2 = true;
                }
                if (subtuple1[1].equals("<")) {
                    lt2 = true;
                }
                if (subtuple1[1].equals("<=")) {
                    lte2 = true;
                }
                if (gt1 && lte2) {
                    if (tot > Float.parseFloat(subtuples[2]) && tot <= Float.parseFloat(subtuple1[2])) {
                        return noncore_grade_lst.get(m).toString();
                    }
                } else if (gte1 && lte2) {
                    if (tot >= Float.parseFloat(subtuples[2]) && tot <= Float.parseFloat(subtuple1[2])) {
                        return noncore_grade_lst.get(m).toString();
                    }
                } else if (gte1 && lt1) {
                    if (tot >= Float.parseFloat(subtuples[2]) && tot < Float.parseFloat(subtuple1[2])) {
                        return noncore_grade_lst.get(m).toString();
                    }
                } else if (gte1 && lt2) {
                    if (tot >= Float.parseFloat(subtuples[2]) && tot < Float.parseFloat(subtuple1[2])) {
                        return noncore_grade_lst.get(m).toString();
                    }
                } else if (gt1 && lt2) {
                    if (tot > Float.parseFloat(subtuples[2]) && tot < Float.parseFloat(subtuple1[2])) {
                        return noncore_grade_lst.get(m).toString();
                    }
                } else if (lt1 && gt2) {
                    if (tot < Float.parseFloat(subtuples[2]) && tot > Float.parseFloat(subtuple1[2])) {
                        return noncore_grade_lst.get(m).toString();
                    }
                } else {
                    // range is never assigned in this method, so this branch returns an empty
                    // string.
                    return range;
                }
            } else {
                // With three or more clauses the raw score is returned here, unlike the NA of the
                // normal scheme.
                return tot + "";
            }
        }
        return tot + "";
    }

    /**
     * Loads the sub units linked to the chosen main unit. Index 0 clears the sub unit combo and
     * records 0 in non_acm_inst_combo; any other index looks up a LinkedUnitsObj.
     */
    private void jComboBox10ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox10ActionPerformed
        int ind = jComboBox10.getSelectedIndex() ;
        if(ind==0){
            admin.glbObj.non_acm_inst_combo=0;
            jComboBox6.removeAllItems();
            jComboBox6.addItem("Select");
        }
        
        if(ind>0){
        // Combo item ind matches list element ind-1 because of the Select entry.
        String non_acm_instid = admin.glbObj.non_academic_instid_lst.get(ind-1).toString();
        // The map key joins the unit id and admin.glbObj.prev_cur with a dash; for example unit 12
        // with prev_cur 0 gives the key "12-0".
        LinkedUnitsObj obj = (LinkedUnitsObj) admin.glbObj.non_academic_unit_to_inst_details_map.get(non_acm_instid+"-"+admin.glbObj.prev_cur);
       
        if(obj!=null){
         // These three lists are kept only when a linked object exists. Adding Select to the
         // emptied jComboBox6 fires its handler with index 0, which changes nothing.
         linked_instid_lst = obj.LinkedInstid;
        linked_instname_lst = obj.LinkedInstNames;
        linked_inst_cid_lst = obj.LinkedInstCid;
        jComboBox6.removeAllItems();
        jComboBox6.addItem("Select");
        for (int x = 0; x < linked_instid_lst.size(); x++) {
            jComboBox6.addItem(linked_instname_lst.get(x).toString());
        }
        }else{
           jComboBox6.removeAllItems();
        jComboBox6.addItem("Select");
        JOptionPane.showMessageDialog(null, "No, Institution Operation Allotted To You, Please Contact Main Admin..");

        }
       
        }
    }//GEN-LAST:event_jComboBox10ActionPerformed

    /**
     * Records the sub unit index for the constructor to restore, and empties the year list because
     * years belong to the chosen sub unit. Index 0 changes nothing.
     */
    private void jComboBox6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox6ActionPerformed
        int ind = jComboBox6.getSelectedIndex();
        if (ind > 0) {
            admin.glbObj.inst_combo=ind;
            jComboBox5.removeAllItems();
            jComboBox5.addItem("Select");
        }
    }//GEN-LAST:event_jComboBox6ActionPerformed

    /**
     * Loads the years of the chosen sub unit. It checks both unit selections, copies the sub
     * unit's id, class id and names into admin.glbObj, then fills jComboBox5.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton5ActionPerformed
        int non_acm_ind = jComboBox10.getSelectedIndex();
         // Index -1 happens when the combo is empty and 0 is the Select entry; both stop here
         // before the lists are indexed.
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
      
        // inst_ind-1 indexes the linked_* lists that jComboBox10ActionPerformed filled for this
        // main unit.
        admin.glbObj.instid = linked_instid_lst.get(inst_ind - 1).toString();
        admin.glbObj.linked_inst_cid_cur = linked_inst_cid_lst.get(inst_ind - 1).toString();
        admin.glbObj.inst_name = linked_instname_lst.get(inst_ind - 1).toString();
        admin.glbObj.linked_instname = linked_instname_lst.get(inst_ind - 1).toString();
        // Years come newest first by srno. get_generic_ex returns the five columns in genMap under
        // keys "1" to "5" in select order.
        admin.glbObj.tlvStr2 = "select batchid,status,year,prev,next from trueguide.tbatchtbl where instid=" + admin.glbObj.instid + " order by srno desc ";
        admin.get_generic_ex("");
        // Error code 2 is treated as no rows: the year combo is emptied and the handler stops.
        if (admin.log.error_code == 2) {
            jComboBox5.removeAllItems();
            jComboBox5.addItem("Select");

            JOptionPane.showMessageDialog(null, "NO YEARS FOUND");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ERROR CODE:" + admin.log.error_code);
            return;
        }
        admin.glbObj.noti_batchid_lst = (List) admin.glbObj.genMap.get("1");
        admin.glbObj.status_lst = (List) admin.glbObj.genMap.get("2");
        admin.glbObj.btc_year_lst = (List) admin.glbObj.genMap.get("3");
        admin.glbObj.prevbatch_lst = (List) admin.glbObj.genMap.get("4");
        admin.glbObj.next_batchid_lst = (List) admin.glbObj.genMap.get("5");
        // The chained assignment makes batchid_lst, batchid_lst_opt and batchid_batchname all
        // point to the same list as noti_batchid_lst.
        admin.glbObj.batchid_lst = admin.glbObj.batchid_lst_opt = admin.glbObj.batchid_batchname = admin.glbObj.noti_batchid_lst;
        admin.glbObj.noti_batch_stats_lst = admin.glbObj.status_lst;
        admin.glbObj.noti_btc_year_lst = admin.glbObj.btc_year_lst;

        jComboBox5.removeAllItems();
        jComboBox5.addItem("Select");
        for (int i = 0; i < admin.glbObj.batchid_lst.size(); i++) {
            // The prev flag is checked first. A row with prev "1" is labelled DATA ENTRY even when
            // its status is "2"; for example a year Y with prev 1 shows as "Y- DATA ENTRY".
            if (admin.glbObj.prevbatch_lst.get(i).toString().equals("1")) {
                jComboBox5.addItem(admin.glbObj.btc_year_lst.get(i).toString() + "- DATA ENTRY");
            } else {
                if (admin.glbObj.status_lst.get(i).toString().equals("2")) {
                    // A status of "2" marks the latest year, which is selected at once at i+1
                    // (skipping Select). That fires jComboBox5ActionPerformed, so classes load
                    // with no further click.
                    jComboBox5.addItem(admin.glbObj.btc_year_lst.get(i).toString() + "- LATEST YEAR");
                    jComboBox5.setSelectedIndex(i + 1);
                } else {
                    jComboBox5.addItem(admin.glbObj.btc_year_lst.get(i).toString());
                }
            }
        }


    }//GEN-LAST:event_jButton5ActionPerformed

    /**
     * Saves the year index for the constructor to restore and clicks Classes, so choosing a year
     * reloads the class list right away.
     */
    private void jComboBox5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox5ActionPerformed
        int ind = jComboBox5.getSelectedIndex();
        if (ind > 0) {
            admin.glbObj.year_combo=ind;
            jButton12.doClick();


        }

    }//GEN-LAST:event_jComboBox5ActionPerformed

    /**
     * subid goes back to -1 first, so moving back to Select leaves no stale subject id for later
     * queries.
     */
    private void jComboBox15ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox15ActionPerformed
        admin.glbObj.subid = "-1";
        int indx = jComboBox15.getSelectedIndex();
        if (indx > 0) {

            if (admin.glbObj.sub_id_lst != null && admin.glbObj.sub_id_lst.size() >= 0) {
                // Combo item indx matches sub_id_lst element indx-1.
                admin.glbObj.subid = admin.glbObj.sub_id_lst.get(indx - 1).toString();
                String sord = sub_ord.get(indx - 1).toString();
            }
        }
    }//GEN-LAST:event_jComboBox15ActionPerformed

    /**
     * Loads the subjects of the chosen class for the current sub unit, limited to subtype 0 and
     * sorted by the ord column, and fills jComboBox15 in that order.
     */
    private void jButton13ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton13ActionPerformed
        int ind = jComboBox3.getSelectedIndex();
        if (ind <= 0) {
            JOptionPane.showMessageDialog(null, "Please select the class first..");
            return;
        }
        admin.glbObj.tlvStr2 = "select subname,tinstdcstbl.subid,ord from trueguide.psubtbl, trueguide.tinstdcstbl where tinstdcstbl.subid=psubtbl.subid and psubtbl.classid='" + admin.glbObj.classid + "' and instid='" + admin.glbObj.instid + "' and psubtbl.subtype='0' order by ord";
        admin.get_generic_ex("");
        // Code 101 is reported as no connection and 2 as no data. Any other nonzero code is a
        // generic database failure. These messages go through ShowMessage, so silent hides them.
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
        // Names, ids and order values are stored together so positions stay aligned with the combo
        // items, shifted by one.
        admin.glbObj.cncpt_sub_name_lst = (List) admin.glbObj.genMap.get("1");
        admin.glbObj.sub_id_lst = (List) admin.glbObj.genMap.get("2");
        sub_ord = (List) admin.glbObj.genMap.get("3");

        jComboBox15.removeAllItems();
        jComboBox15.addItem("Select");
        for (int i = 0; i < admin.glbObj.cncpt_sub_name_lst.size(); i++) {
            jComboBox15.addItem(admin.glbObj.cncpt_sub_name_lst.get(i).toString());
        }

    }//GEN-LAST:event_jButton13ActionPerformed

    /**
     * Resets classid to -1 and attype_cur to empty before reading the selection. Because index 0
     * never touches attype_lst, this stays safe while jButton12ActionPerformed has that list set
     * to null.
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
     * Loads the classes of the chosen year. The year row's batch id, prev flag, next batch id and
     * name are copied into admin.glbObj first, because the class query and later screens read
     * them.
     */
    private void jButton12ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton12ActionPerformed
        int ind = jComboBox5.getSelectedIndex();
        if (ind != 0 && ind != -1) {
            admin.glbObj.selected_batchid = admin.glbObj.batchid_lst.get(ind - 1).toString();
            admin.glbObj.selected_batchid_prev = admin.glbObj.prevbatch_lst.get(ind - 1).toString();
            admin.glbObj.sel_next_batchid = admin.glbObj.next_batchid_lst.get(ind - 1).toString();
            admin.glbObj.selected_batchname = admin.glbObj.btc_year_lst.get(ind - 1).toString();

            // attype_lst is cleared before the query, so a failed query leaves it null rather than
            // holding the previous year's values.
            attype_lst = null;
            admin.glbObj.tlvStr2 = "select tinstclasstbl.classid,classname,op,batch,atttype from trueguide.tbatchtbl,trueguide.tinstclasstbl,trueguide.pclasstbl where tbatchtbl.batchid=cast (tinstclasstbl.batchid  as integer) and tinstclasstbl.classid=pclasstbl.classid and tinstclasstbl.instid='" + admin.glbObj.instid + "' and ctype='0'  and tbatchtbl.batchid='" + admin.glbObj.selected_batchid + "' order by tinstclasstbl.classid ";
            admin.get_generic_ex("");
            if (admin.log.error_code == 2) {
                jComboBox3.removeAllItems();
                jComboBox3.addItem("Select");
                JOptionPane.showMessageDialog(null, "NO CLASS FOUND");
                return;
            }
            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "ERROR CODE:" + admin.log.error_code);
                return;
            }
            admin.glbObj.classid_lst = (List) admin.glbObj.genMap.get("1");
            admin.glbObj.class_names_list = (List) admin.glbObj.genMap.get("2");
            admin.glbObj.class_op_lst = (List) admin.glbObj.genMap.get("3");
            admin.glbObj.batch_name_lst = (List) admin.glbObj.genMap.get("4");
            attype_lst = (List) admin.glbObj.genMap.get("5");

            jComboBox3.removeAllItems();
            jComboBox3.addItem("Select");
            for (int i = 0; i < admin.glbObj.class_names_list.size(); i++) {
                // The op column sets the label prefix: "1" gives DETAINED and "0" gives DELAYED,
                // and anything else shows no prefix. For example class X in batch B with op 1
                // reads "DETAINED: X(B)".
                if (admin.glbObj.class_op_lst.get(i).toString().equals("1")) {
                    jComboBox3.addItem("DETAINED: " + admin.glbObj.class_names_list.get(i).toString() + "(" + admin.glbObj.batch_name_lst.get(i).toString() + ")");
                } else if (admin.glbObj.class_op_lst.get(i).toString().equals("0")) {
                    jComboBox3.addItem("DELAYED: " + admin.glbObj.class_names_list.get(i).toString() + "(" + admin.glbObj.batch_name_lst.get(i).toString() + ")");
                } else {
                    jComboBox3.addItem(admin.glbObj.class_names_list.get(i).toString() + "(" + admin.glbObj.batch_name_lst.get(i).toString() + ")");
                }
            }
            // Selecting Select fires jComboBox3ActionPerformed, which resets classid to -1 until
            // the user picks a class.
            jComboBox3.setSelectedIndex(0);
        } else {
            ShowMessage(null, "Please select the batch first!!");
        }
    }//GEN-LAST:event_jButton12ActionPerformed

    /**
     * No action on selection; jButton7ActionPerformed reads this combo's index when the question
     * is added.
     */
    private void jComboBox16ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox16ActionPerformed
    }//GEN-LAST:event_jComboBox16ActionPerformed

    /**
     * Loads the visible indexes (visible=1) for the chosen class, subject and sub unit, sorted by
     * srno, into jComboBox16.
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
        // The three index lists are replaced together so element i-1 keeps matching combo item i.
        admin.glbObj.index_id_lst = admin.glbObj.index_name_lst = indx_ord = null;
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
     * Saves a clipboard image as the question picture and shows it in jLabel4. If the clipboard is
     * empty or holds no image, nothing happens and no message appears.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
              Random rand = new Random();
        // Two numbers from 0 to 999 are joined into the file name; for example 7 and 42 give
        // Question742.png.
        int rand_int1 = rand.nextInt(1000);
        int rand_int2 =rand.nextInt(1000);

        Clipboard clip = Toolkit.getDefaultToolkit().getSystemClipboard();
        Transferable trans = clip.getContents(null);

        if (trans != null) {
            if (trans.isDataFlavorSupported(DataFlavor.imageFlavor)) {
                try {
                    Image image = null;
                    try {
                        image = (Image) trans.getTransferData(DataFlavor.imageFlavor);
                    } catch (UnsupportedFlavorException ex) {
                        JOptionPane.showMessageDialog(null, "Image Not Copied");
                        ex.printStackTrace();
                        Logger.getLogger(Exam_Center_Img_To_QP.class.getName()).log(Level.SEVERE, null, ex);
                    }
                    String localpath = "\\Questions\\Question"+rand_int1+rand_int2+".png";
                    // The file goes into a Questions folder under the working directory.
                    // createDirectories makes the folder when it is missing, and deleteIfExists
                    // clears any file with the same name before writing.
                    Path pathToFile = Paths.get(getCwd() + "/" + localpath);
                    Files.createDirectories(pathToFile.getParent());
                    Files.deleteIfExists(pathToFile);

                    ImageIO.write((RenderedImage) image, "png", pathToFile.toFile());
                    //png -->format
                    JOptionPane.showMessageDialog(null, "Image Copied Path===>>  "+pathToFile.toFile().toString());
                    // que_path is set only after the PNG write succeeds; an IOException leaves the
                    // previous path in place.
                    que_path=pathToFile.toString();
                    
                    // The preview is reloaded from the saved file, so it shows what will be
                    // uploaded rather than the clipboard object.
                    ImageIcon icon = new ImageIcon(pathToFile.toString());
                    File file = new File(pathToFile.toString());

                    if (file.exists() && icon != null) {
                        Image image1 = icon.getImage();
                         ImageIcon iconi1 = new ImageIcon(image1);
                         System.out.println("till paint");
                        System.out.println("image1=="+image1);
                         jLabel4.setIcon(iconi1);
                       
                    }
                } catch (IOException ex2) {
                    JOptionPane.showMessageDialog(null, "Image Not Copied");
                    ex2.printStackTrace();
                }
            }
        }
    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * Same clipboard-to-PNG steps as jButton1ActionPerformed, but the saved path goes to opt1_path
     * and the preview to jLabel5 in the option 1 panel.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
       
            Random rand = new Random();
        int rand_int1 = rand.nextInt(1000);
        int rand_int2 =rand.nextInt(1000);

        Clipboard clip = Toolkit.getDefaultToolkit().getSystemClipboard();
        Transferable trans = clip.getContents(null);

        if (trans != null) {
            if (trans.isDataFlavorSupported(DataFlavor.imageFlavor)) {
                try {
                    Image image = null;
                    try {
                        image = (Image) trans.getTransferData(DataFlavor.imageFlavor);
                    } catch (UnsupportedFlavorException ex) {
                        JOptionPane.showMessageDialog(null, "Image Not Copied");
                        ex.printStackTrace();
                        Logger.getLogger(Exam_Center_Img_To_QP.class.getName()).log(Level.SEVERE, null, ex);
                    }
                    String localpath = "\\Questions\\Question"+rand_int1+rand_int2+".png";
                    Path pathToFile = Paths.get(getCwd() + "/" + localpath);
                    Files.createDirectories(pathToFile.getParent());
                    Files.deleteIfExists(pathToFile);

                    ImageIO.write((RenderedImage) image, "png", pathToFile.toFile());
                    //png -->format
                    JOptionPane.showMessageDialog(null, "Image Copied Path===>>  "+pathToFile.toFile().toString());
                    opt1_path=pathToFile.toString();
                    ImageIcon icon = new ImageIcon(pathToFile.toString());
                    File file = new File(pathToFile.toString());

                    if (file.exists() && icon != null) {
                        Image image1 = icon.getImage();
                         ImageIcon iconi1 = new ImageIcon(image1);
                         System.out.println("till paint");
                        System.out.println("image1=="+image1);
                         jLabel5.setIcon(iconi1);
                       
                    }
                } catch (IOException ex2) {
                    JOptionPane.showMessageDialog(null, "Image Not Copied");
                    ex2.printStackTrace();
                }
            }
        }
    }//GEN-LAST:event_jButton2ActionPerformed

    /**
     * Ticking option 1 sets correct_answer to "1" and unticks the other three boxes. Their item
     * handlers then run, but each clears correct_answer only when it still holds that box's own
     * number, so "1" survives.
     */
    private void jCheckBox2ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_jCheckBox2ItemStateChanged
        if(jCheckBox2.isSelected()){
            correct_answer="1";
            jCheckBox1.setSelected(false);
            jCheckBox4.setSelected(false);
            jCheckBox5.setSelected(false);

        }else if(correct_answer.equals("1")){
            correct_answer="";
        }
    }//GEN-LAST:event_jCheckBox2ItemStateChanged

    /**
     * Same steps as jButton1ActionPerformed for option 3: the path goes to opt3_path and the
     * preview to jLabel8.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton6ActionPerformed
                 Random rand = new Random();
        int rand_int1 = rand.nextInt(1000);
        int rand_int2 =rand.nextInt(1000);

        Clipboard clip = Toolkit.getDefaultToolkit().getSystemClipboard();
        Transferable trans = clip.getContents(null);

        if (trans != null) {
            if (trans.isDataFlavorSupported(DataFlavor.imageFlavor)) {
                try {
                    Image image = null;
                    try {
                        image = (Image) trans.getTransferData(DataFlavor.imageFlavor);
                    } catch (UnsupportedFlavorException ex) {
                        JOptionPane.showMessageDialog(null, "Image Not Copied");
                        ex.printStackTrace();
                        Logger.getLogger(Exam_Center_Img_To_QP.class.getName()).log(Level.SEVERE, null, ex);
                    }
                    String localpath = "\\Questions\\Question"+rand_int1+rand_int2+".png";
                    Path pathToFile = Paths.get(getCwd() + "/" + localpath);
                    Files.createDirectories(pathToFile.getParent());
                    Files.deleteIfExists(pathToFile);

                    ImageIO.write((RenderedImage) image, "png", pathToFile.toFile());
                    //png -->format
                    JOptionPane.showMessageDialog(null, "Image Copied Path===>>  "+pathToFile.toFile().toString());
                    opt3_path=pathToFile.toString();
                    ImageIcon icon = new ImageIcon(pathToFile.toString());
                    File file = new File(pathToFile.toString());

                    if (file.exists() && icon != null) {
                        Image image1 = icon.getImage();
                         ImageIcon iconi1 = new ImageIcon(image1);
                         System.out.println("till paint");
                        System.out.println("image1=="+image1);
                         jLabel8.setIcon(iconi1);
                       
                    }
                } catch (IOException ex2) {
                    JOptionPane.showMessageDialog(null, "Image Not Copied");
                    ex2.printStackTrace();
                }
            }
        }
    }//GEN-LAST:event_jButton6ActionPerformed

    /**
     * Marks option 3 as correct and unticks the other three boxes; the same rule of clearing only
     * one's own number keeps "3" in place.
     */
    private void jCheckBox5ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_jCheckBox5ItemStateChanged
        if(jCheckBox5.isSelected()){
            correct_answer="3";
            jCheckBox1.setSelected(false);
            jCheckBox2.setSelected(false);
            jCheckBox4.setSelected(false);
            
        }else if(correct_answer.equals("3")){
            correct_answer="";
        }
    }//GEN-LAST:event_jCheckBox5ItemStateChanged

    /**
     * Same steps as jButton1ActionPerformed for option 4: the path goes to opt4_path and the
     * preview to jLabel6.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton4ActionPerformed
        
         Random rand = new Random();
        int rand_int1 = rand.nextInt(1000);
        int rand_int2 =rand.nextInt(1000);

        Clipboard clip = Toolkit.getDefaultToolkit().getSystemClipboard();
        Transferable trans = clip.getContents(null);

        if (trans != null) {
            if (trans.isDataFlavorSupported(DataFlavor.imageFlavor)) {
                try {
                    Image image = null;
                    try {
                        image = (Image) trans.getTransferData(DataFlavor.imageFlavor);
                    } catch (UnsupportedFlavorException ex) {
                        JOptionPane.showMessageDialog(null, "Image Not Copied");
                        ex.printStackTrace();
                        Logger.getLogger(Exam_Center_Img_To_QP.class.getName()).log(Level.SEVERE, null, ex);
                    }
                    String localpath = "\\Questions\\Question"+rand_int1+rand_int2+".png";
                    Path pathToFile = Paths.get(getCwd() + "/" + localpath);
                    Files.createDirectories(pathToFile.getParent());
                    Files.deleteIfExists(pathToFile);

                    ImageIO.write((RenderedImage) image, "png", pathToFile.toFile());
                    //png -->format
                    JOptionPane.showMessageDialog(null, "Image Copied Path===>>  "+pathToFile.toFile().toString());
                    opt4_path=pathToFile.toString();
                    ImageIcon icon = new ImageIcon(pathToFile.toString());
                    File file = new File(pathToFile.toString());

                    if (file.exists() && icon != null) {
                        Image image1 = icon.getImage();
                         ImageIcon iconi1 = new ImageIcon(image1);
                         System.out.println("till paint");
                        System.out.println("image1=="+image1);
                         jLabel6.setIcon(iconi1);
                       
                    }
                } catch (IOException ex2) {
                    JOptionPane.showMessageDialog(null, "Image Not Copied");
                    ex2.printStackTrace();
                }
            }
        }
    }//GEN-LAST:event_jButton4ActionPerformed

    /**
     * jCheckBox1 sits in the option 4 panel, so it sets "4" and unticks the other three.
     */
    private void jCheckBox1ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_jCheckBox1ItemStateChanged
       if(jCheckBox1.isSelected()){
           correct_answer="4";
           jCheckBox4.setSelected(false);
            jCheckBox2.setSelected(false);
            jCheckBox5.setSelected(false);
           
       }else if(correct_answer.equals("4")){
           correct_answer="";
       }
    }//GEN-LAST:event_jCheckBox1ItemStateChanged

    /**
     * Same steps as jButton1ActionPerformed for option 2: the path goes to opt2_path and the
     * preview to jLabel9.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
           Random rand = new Random();
        int rand_int1 = rand.nextInt(1000);
        int rand_int2 =rand.nextInt(1000);

        Clipboard clip = Toolkit.getDefaultToolkit().getSystemClipboard();
        Transferable trans = clip.getContents(null);

        if (trans != null) {
            if (trans.isDataFlavorSupported(DataFlavor.imageFlavor)) {
                try {
                    Image image = null;
                    try {
                        image = (Image) trans.getTransferData(DataFlavor.imageFlavor);
                    } catch (UnsupportedFlavorException ex) {
                        JOptionPane.showMessageDialog(null, "Image Not Copied");
                        ex.printStackTrace();
                        Logger.getLogger(Exam_Center_Img_To_QP.class.getName()).log(Level.SEVERE, null, ex);
                    }
                    String localpath = "\\Questions\\Question"+rand_int1+rand_int2+".png";
                    Path pathToFile = Paths.get(getCwd() + "/" + localpath);
                    Files.createDirectories(pathToFile.getParent());
                    Files.deleteIfExists(pathToFile);

                    ImageIO.write((RenderedImage) image, "png", pathToFile.toFile());
                    //png -->format
                    JOptionPane.showMessageDialog(null, "Image Copied Path===>>  "+pathToFile.toFile().toString());
                    opt2_path=pathToFile.toString();
                    ImageIcon icon = new ImageIcon(pathToFile.toString());
                    File file = new File(pathToFile.toString());

                    if (file.exists() && icon != null) {
                        Image image1 = icon.getImage();
                         ImageIcon iconi1 = new ImageIcon(image1);
                         System.out.println("till paint");
                        System.out.println("image1=="+image1);
                         jLabel9.setIcon(iconi1);
                       
                    }
                } catch (IOException ex2) {
                    JOptionPane.showMessageDialog(null, "Image Not Copied");
                    ex2.printStackTrace();
                }
            }
        }
    }//GEN-LAST:event_jButton3ActionPerformed

    /**
     * jCheckBox4 sits in the option 2 panel, so it sets "2" and unticks the other three.
     */
    private void jCheckBox4ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_jCheckBox4ItemStateChanged
        if(jCheckBox4.isSelected()){
            correct_answer="2";
           jCheckBox1.setSelected(false);
            jCheckBox2.setSelected(false);
            jCheckBox5.setSelected(false);
            
        }else if(correct_answer.equals("2")){
            correct_answer="";
        }
    }//GEN-LAST:event_jCheckBox4ItemStateChanged

    /**
     * Checks, uploads and saves one question. It needs an index and a ticked answer, and either
     * text or an image for the question and for each option unless Is Descriptive is ticked. It
     * then inserts the row and resets the answer boxes and image paths.
     */
    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton7ActionPerformed
      String noop="0";
        // The index chosen here is the last link in the chain; classid, subid and instid must
        // already be set by the earlier handlers.
        int ind = jComboBox16.getSelectedIndex();
        if (ind <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Index");
            return;
        }
        admin.glbObj.indexid = admin.glbObj.index_id_lst.get(ind - 1).toString();
   // A ticked answer is required even for a descriptive question, whose options are later saved as
   // NA.
   if(correct_answer.isEmpty()){
       JOptionPane.showMessageDialog(null, "Please Select Correct Option");
            return;
        
   }
        String queTxt="";
        String op1Txt="";
        String op2Txt="";
        String op3Txt="";
        String op4Txt="";
      

  // The question image is uploaded before the text is checked. upload_image_aws returns NA on any
  // failure, so a failed upload counts the same as no image.
  if(que_path.isEmpty()){
        que_lnk="NA";
  }else{
         que_lnk=  upload_image_aws(que_path);
  }
   
      queTxt=jTextArea1.getText().toString().trim();
         if(queTxt.isEmpty()){
     queTxt="NA";
  }
    if(que_lnk.isEmpty()){
     que_lnk="NA";
  }
      // A question needs text, an image link, or both. For example an empty text box with a failed
      // upload ends here.
      if(queTxt.equalsIgnoreCase("NA") && que_lnk.equalsIgnoreCase("NA")){
          JOptionPane.showMessageDialog(null, "Question Text Or Image Is Must");
            return;
      }
        if (jCheckBox6.isSelected()) {
        }
        else{
        // All four option images are uploaded before any option check below runs.
        if(opt1_path.isEmpty()){
            opt1_lnk="NA";
        }else{
            opt1_lnk=  upload_image_aws(opt1_path);
        }
        
        if(opt2_path.isEmpty()){
            opt2_lnk="NA";
        }else{
            opt2_lnk=  upload_image_aws(opt2_path);
        }
        if(opt3_path.isEmpty()){
             opt3_lnk="NA";

        }else{
            opt3_lnk=  upload_image_aws(opt3_path);
        }
         if(opt4_path.isEmpty()){
              opt4_lnk="NA";
        }else{
            opt4_lnk=  upload_image_aws(opt4_path);
        }
        op1Txt=jTextField2.getText().toString().trim();
        if(op1Txt.isEmpty()){
            op1Txt="NA";
        }
           if(opt1_lnk.isEmpty()){
     opt1_lnk="NA";
  }
      // Each option needs text or an image link, checked in order 1 to 4; the first one missing
      // stops the save with its own message.
      if(op1Txt.equalsIgnoreCase("NA") && opt1_lnk.equalsIgnoreCase("NA")){
          JOptionPane.showMessageDialog(null, "Option_1 Text Or Image Is Must");
            return;
      }
        op2Txt=jTextField3.getText().toString().trim();
        if(op2Txt.isEmpty()){
            op2Txt="NA";
        }
            if(opt2_lnk.isEmpty()){
     opt2_lnk="NA";
  }
      if(op2Txt.equalsIgnoreCase("NA") && opt2_lnk.equalsIgnoreCase("NA")){
          JOptionPane.showMessageDialog(null, "Option_2 Text Or Image Is Must");
            return;
      }
        op3Txt=jTextField5.getText().toString().trim();
        if(op3Txt.isEmpty()){
            op3Txt="NA";
        }
        
             if(opt3_lnk.isEmpty()){
     opt3_lnk="NA";
  }
      if(op3Txt.equalsIgnoreCase("NA") && opt3_lnk.equalsIgnoreCase("NA")){
          JOptionPane.showMessageDialog(null, "Option_3 Text Or Image Is Must");
            return;
      }
        op4Txt=jTextField4.getText().toString().trim();
        if(op4Txt.isEmpty()){
            op4Txt="NA";
        }
        
             if(opt4_lnk.isEmpty()){
     opt4_lnk="NA";
  }
      if(op4Txt.equalsIgnoreCase("NA") && opt4_lnk.equalsIgnoreCase("NA")){
          JOptionPane.showMessageDialog(null, "Option_4 Text Or Image Is Must");
            return;
      }
        }
        
      // A descriptive question stores noop 1 and NA in every option text and link column, whatever
      // the option fields hold.
      if(jCheckBox6.isSelected()){
          noop="1";
          op1Txt = "NA";
        op2Txt = "NA";
        op3Txt = "NA";
        op4Txt = "NA";
        opt1_lnk = "NA";
        opt2_lnk = "NA";
        opt3_lnk = "NA";
        opt4_lnk = "NA";
         
      }
        
           // typed texts are quote-escaped before going into the SQL literal
           String q = "insert into trueguide.tonlnexmqtbl (subid,classid,indexid,subindexid,instid,qs,op1,op2,op3,op4,qspath,op1path,op2path,op3path,op4path,ans,teacherid,usrid,noop) values('" + admin.glbObj.subid + "','" + admin.glbObj.classid + "','"+admin.glbObj.indexid+"','-1','" + admin.glbObj.instid + "','"+queTxt.replace("'", "''")+"', '"+op1Txt.replace("'", "''")+"','"+op2Txt.replace("'", "''")+"','"+op3Txt.replace("'", "''")+"','"+op4Txt.replace("'", "''")+"','"+que_lnk+"','"+opt1_lnk+"','"+opt2_lnk+"','"+opt3_lnk+"','"+opt4_lnk+"','"+correct_answer+"','-1','-1','"+noop+"')";
           // subindexid, teacherid and usrid are fixed at -1. ans carries correct_answer ("1" to
           // "4"), and the path columns carry upload links or NA.
           System.out.println("Query=="+q);
           admin.non_select(q);
                 // Code 101 is reported as no connection; any other nonzero code is shown with the
                 // server's value, and the form keeps every entry.
                 if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Question Not Added Server Reply==" + admin.log.error_code);
            return;
        }
        // After a successful insert only the answer boxes, correct_answer and the five image paths
        // are reset. The text fields, preview icons and link fields keep their contents until they
        // are overwritten.
        if (admin.log.error_code == 0) {
            JOptionPane.showMessageDialog(null, "Question Added Sucessfully");
           jCheckBox2.setSelected(false);
            jCheckBox4.setSelected(false);
            jCheckBox1.setSelected(false);
            jCheckBox5.setSelected(false);
            correct_answer="";
            que_path = opt1_path = opt2_path = opt3_path = opt4_path = "";
        }
        
        
    }//GEN-LAST:event_jButton7ActionPerformed

    /**
     * Empty handler; the option 3 answer logic runs from jCheckBox5ItemStateChanged.
     */
    private void jCheckBox5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox5ActionPerformed
    }//GEN-LAST:event_jCheckBox5ActionPerformed

    /**
     * Builds a small always-on-top window on the event queue, with buttons that snip, combine
     * snips, paste into the question or option slots of this form, and clear the clipboard. The
     * println below runs before the window appears, because invokeLater only queues the Runnable.
     */
    private void jButton10ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton10ActionPerformed
         SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                JFrame frame = new JFrame("Snipping Tool");
                frame.setSize(1000, 100);
                frame.setLayout(new FlowLayout());

                JButton snipButton = new JButton("Snip");
                JButton combineButton = new JButton("Combine Snips");
                JButton Add_Que = new JButton("Add Question");
                JButton Add_Opt1 = new JButton("Add Option 1");
                JButton Add_Opt2 = new JButton("Add Option 2");
                JButton Add_Opt3 = new JButton("Add Option 3");
                JButton Add_Opt4 = new JButton("Add Option 4");
                JButton Clear_clip = new JButton("CLEAR CLIPBOARD");

                // Each new snipping window replaces the static messageLabel, so msg updates show
                // only in the most recently opened window.
                messageLabel = new JLabel();
                messageLabel.setText("Message");

                // Action to snip
                snipButton.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        // The label shows whatever msg holds once the SnipWindow constructor has
                        // returned.
                        new SnippingTool.SnipWindow();
                        messageLabel.setText(msg);
                    }
                });

                // Action to combine snips
                combineButton.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        SnippingTool.combineAndSaveImages();
                    }
                });
                
                // The paste buttons reuse this form's handlers through doClick, so they go through
                // the same clipboard checks and file saving as the + Img buttons.
                Add_Que.addActionListener(new ActionListener(){
                    public void actionPerformed(ActionEvent e) {
                        jButton1.doClick();
                    }
                });
                
                 Add_Opt1.addActionListener(new ActionListener(){
                    public void actionPerformed(ActionEvent e) {
                        jButton2.doClick();
                    }
                });
                 
                  // Option numbers map to the form's buttons out of order: option 2 is jButton3,
                  // option 3 is jButton6 and option 4 is jButton4.
                  Add_Opt2.addActionListener(new ActionListener(){
                    public void actionPerformed(ActionEvent e) {
                        jButton3.doClick();
                    }
                });
                  
                   Add_Opt3.addActionListener(new ActionListener(){
                    public void actionPerformed(ActionEvent e) {
                        jButton6.doClick();
                    }
                });
                   
                    Add_Opt4.addActionListener(new ActionListener(){
                    public void actionPerformed(ActionEvent e) {
                        jButton4.doClick();
                    }
                });
                    
                     Clear_clip.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        clearClipboard();
                        messageLabel.setText(msg);
                    }
                });

                frame.add(snipButton);
                frame.add(combineButton);
                frame.add(Add_Que);
                frame.add(Add_Opt1);
                frame.add(Add_Opt2);
                frame.add(Add_Opt3);
                frame.add(Add_Opt4);
                frame.add(Clear_clip);

                frame.add(messageLabel);
                // Staying on top keeps the snipping window reachable while the user works in other
                // windows.
                frame.setAlwaysOnTop(true);
                frame.setVisible(true);
            }
        });
        System.out.println("Exit Sniping tool");
    }//GEN-LAST:event_jButton10ActionPerformed

    
     /**
      * Puts an empty Transferable on the system clipboard, so a later
      * isDataFlavorSupported(imageFlavor) check is false and the paste buttons do nothing. It also
      * empties the static snip list and combined image in SnippingTool, then sets msg for the
      * label.
      */
     private static void clearClipboard() {
        Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
        // Create an empty transferable object.
        Transferable emptyTransferable = new Transferable() {
            public DataFlavor[] getTransferDataFlavors() {
                return new DataFlavor[0];
            }

            public boolean isDataFlavorSupported(DataFlavor flavor) {
                return false;
            }

            public Object getTransferData(DataFlavor flavor) {
                return null;
            }
        };
        // Set empty transferable object to the clipboard (clears it).
        clipboard.setContents(emptyTransferable, null);

        // Clear the snips list.
        SnippingTool.snips.clear();
        SnippingTool.combinedImage = null;
        msg = "Clipboard cleared!";
    }
    
    
    /**
     * Returns chart markup for the given lists, or an empty string when aggregate_lst is null or
     * empty. The loop runs once, so the div is always chart_div0 and the function drawMultSeries0.
     */
    private String getchart(List aggregate_lst, List obj_lst, String hdr) {
        String ret = "";
        String object = "";
        // The axis label depends on an exact header match, ignoring case; any other header is
        // labelled as subjects.
        if (hdr.equalsIgnoreCase("Examwise Aggregate Graphical Report")) {
            object = "Name of Exams";
        } else {
            object = "Name of Subjects";
        }
        String div = "", fn = "", js = "";
        int i = 0, ht = 0;
        if (aggregate_lst != null && aggregate_lst.size() > 0) {
            for (int a = 0; a < 1; a++) {
                div = "chart_div" + a;
                fn = "drawMultSeries" + a;
                // The height is 80 pixels per bar; for example 5 aggregates give 400.
                ht = 80 * aggregate_lst.size();
                js = admin.get_2d_bar1(obj_lst, aggregate_lst, hdr, "PERCENTAGE", object, fn, div, ht);
                ret += js
                        + "   \n <div id=\"" + div + "\" ></div>  ";
            }
        } else {
            return "";
        }
        return ret;
    }

    /**
     * Builds, but does not run, one marks statement ending in CRLF: an update when the student id
     * is already in studm_studid, otherwise an insert. Marks, total and passing must parse as
     * integers, or Integer.parseInt throws NumberFormatException.
     */
    private String insert_migrate_record(String studid, String marksobt, String totmarks, String subid, String classid, String secdesc, String batchid, String examname, String instid, String examid, String teacherid, String rollno, String passing, String subname) {
        boolean r = check_if_exits(studid);
        String q = "";
        String status = "1";
        // Status "2" when the marks reach the pass mark, else "1"; for example 35 against a
        // passing value of 35 gives "2".
        if (Integer.parseInt(marksobt) >= Integer.parseInt(passing)) {
            status = "2";
        }
        int obt = Integer.parseInt(marksobt), m = Integer.parseInt(totmarks);
        String perc = "";
        // The product is cast to float before dividing, so the fraction is kept: 45 of 60 gives
        // 75.0, formatted "75.00", and 2 of 3 gives 66.666664, formatted "66.67".
        float per = (float) (obt * 100) / m;
        perc = df1.format(per);
        if (r) {

            // The update matches on subject, student, class, section, batch, exam and sub unit,
            // and it rewrites the subject name, status, marks, total and percentage.
            q = "update trueguide.tstudmarkstbl set subname='" + subname + "', resultstatus='" + status + "' , marksobt=" + marksobt + " , totmarks=" + totmarks + " ,  perc=" + perc + " where subid=" + subid + " and studid=" + studid + " and classid=" + classid + " and secdesc='" + secdesc + "' and batchid=" + batchid + " and examid='" + examid + "' and instid=" + instid + "\r\n";

        } else {
            q = "insert into trueguide.tstudmarkstbl (subname,studid,marksobt,totmarks,perc,subid,classid,secdesc,batchid,examname,instid,examid,teacherid,rollno,resultstatus) values ('" + subname + "','" + studid + "','" + marksobt + "','" + totmarks + "','" + perc + "','" + subid + "','" + classid + "','" + secdesc + "','" + batchid + "','" + examname + "','" + instid + "','" + examid + "','" + teacherid + "','" + rollno + "','" + status + "')\r\n";

        }
        return q;
    }

    /**
     * Registers this screen's texts with admin under fixed keys 1 to 22, clearing both tables
     * first. The keys pair with the translation lookup, so renumbering them changes which text
     * each component gets.
     */
    private void populate_lang_map() {
        admin.glbObj.langObj.clear();
        admin.glbObj.langObjType.clear();
        admin.add_lable(1, jLabel3);
        admin.add_lable(2, jLabel7);
        admin.add_lable(3, jLabel59);
        admin.add_button(4, jButton5);
        admin.add_button(5, jButton12);
        admin.add_button(6, jButton13);
        admin.add_button(7, jButton14);
         admin.add_button(8, jButton7);
          admin.add_lable(9, jLabel60);
          admin.add_button(10, jButton1);
           // Keys 11 to 22 go in panel order, option 1 to option 4: label, answer box, then + Img
           // button.
           admin.add_lable(11, jLabel61);
            admin.add_checkbox(12, jCheckBox2);
            admin.add_button(13, jButton2);
             admin.add_lable(14, jLabel64);
             admin.add_checkbox(15, jCheckBox4);
             admin.add_button(16, jButton3);
              admin.add_lable(17, jLabel63);
              admin.add_checkbox(18, jCheckBox5);
               admin.add_button(19, jButton6);
                admin.add_lable(20, jLabel62);
                admin.add_checkbox(21, jCheckBox1);
                admin.add_button(22, jButton4);
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {

        // Uses Nimbus when it is installed. Any of the four look-and-feel errors is logged, and
        // the default look and feel stays.
        try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(OMR_Create_QP.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(OMR_Create_QP.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(OMR_Create_QP.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(OMR_Create_QP.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // The form is built on the event dispatch thread, as Swing requires.
                new OMR_Create_QP().setVisible(true);
            }
        });
    }

    /**
     * parent is cast to Component, so it must be a Component or null; null centres the dialog on
     * the screen.
     */
    private void ShowMessage(Object parent, String message) {
        if (!silent) {
            JOptionPane.showMessageDialog((Component) parent, message);
        }

    }

    /**
     * String.replace works on literal text, not patterns; the first six calls remove every
     * underscore, ampersand, caret, single quote, equals sign and at sign, for example
     * "it's_a=b@x" becomes "itsabx".
     */
    public String replaceSpecial(String input) {
        input = input.replace("_", "");
        input = input.replace("&", "");
        input = input.replace("^", "");
        input = input.replace("'", "");
        input = input.replace("=", "");
        input = input.replace("@", "");
        input = input.replace("\\?", "");
        input = input.replace("\\$", "");
        input = input.replace("\\+", "");
        return input;
    }

    /**
     * Keeps only printable ASCII from space to tilde, minus single quotes and backticks; for
     * example "O'Neil" followed by a tab and "X" becomes "ONeilX". A null argument throws on the
     * length call.
     */
    private String clean_string(String sname) {
        int i = 0, ln = sname.length();
        char cc;
        StringBuilder b = new StringBuilder();
        for (i = 0; i < ln; i++) {
            cc = sname.charAt(i);
            if (cc >= ' ' && cc <= '~' && cc != '\'' && cc != '`') {
                b.append(cc);
            }
        }
        return b.toString();
    }

    /**
     * Uploads one local file through objj and returns the server path. On any failure it shows a
     * message and returns NA, which callers treat the same as having no image.
     */
    private String upload_image_aws(String path){
        
         objj.uploadFile(path);
        System.out.println("serverResponseCode=====>" + objj.serverResponseCode);
        System.out.println("pilepath=====>" + objj.visitPath);
        // Only status 200 counts as success, and even then an empty visitPath is refused with a
        // message and NA.
        if (objj.serverResponseCode == 200) {
            if (objj.visitPath.isEmpty()) {
                JOptionPane.showMessageDialog(null, "Please Enter Valid Book URL");
                return "NA";
            } else {
                return objj.visitPath;
            }
        } else {
            JOptionPane.showMessageDialog(null, "Image Not Uploaded Please Try Again");
            return "NA";
        }
        
    }
    
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton10;
    private javax.swing.JButton jButton12;
    private javax.swing.JButton jButton13;
    private javax.swing.JButton jButton14;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    private javax.swing.JButton jButton7;
    /**
     * Answer boxes by option: jCheckBox2 is option 1, jCheckBox4 option 2, jCheckBox5 option 3,
     * jCheckBox1 option 4; jCheckBox6 is the Is Descriptive switch.
     */
    private javax.swing.JCheckBox jCheckBox1;
    private javax.swing.JCheckBox jCheckBox2;
    private javax.swing.JCheckBox jCheckBox4;
    private javax.swing.JCheckBox jCheckBox5;
    private javax.swing.JCheckBox jCheckBox6;
    private javax.swing.JComboBox jComboBox10;
    private javax.swing.JComboBox<String> jComboBox15;
    private javax.swing.JComboBox<String> jComboBox16;
    private javax.swing.JComboBox<String> jComboBox3;
    private javax.swing.JComboBox jComboBox5;
    private javax.swing.JComboBox jComboBox6;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel59;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel60;
    private javax.swing.JLabel jLabel61;
    private javax.swing.JLabel jLabel62;
    private javax.swing.JLabel jLabel63;
    private javax.swing.JLabel jLabel64;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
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
    private javax.swing.JTextArea jTextArea1;
    /**
     * Option text fields: jTextField2 is option 1, jTextField3 option 2, jTextField5 option 3,
     * jTextField4 option 4.
     */
    private javax.swing.JTextField jTextField2;
    private javax.swing.JTextField jTextField3;
    private javax.swing.JTextField jTextField4;
    private javax.swing.JTextField jTextField5;
    // End of variables declaration//GEN-END:variables
}
