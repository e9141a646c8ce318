/*
 * Swing screen where an administrator attaches study material to a sub-index under an index of a
 * subject, and adds or deletes those indexes and sub-indexes. The material is either an uploaded
 * file or a typed URL. Selections cascade from the top down: the main unit fills the sub units,
 * the Years button fills the years, choosing a year clicks Classes, choosing a subject clicks
 * Indexes, and choosing an index clicks Sub-Indexes. Each handler therefore relies on the combo
 * above it and on the lists that combo left in admin.glbObj. Queries set admin.glbObj.tlvStr2 and
 * call get_generic_ex, while writes go through non_select; both report through
 * admin.log.error_code, and query columns come back in admin.glbObj.genMap keyed "1", "2", ... by
 * column position. The class also holds grade-scheme lookups, an HTML letterhead builder, CSV
 * answer-sheet parsing and a bulk answer upload.
 */
package ralvelin;

import com.opencsv.CSVReader;

import java.awt.Component;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.table.DefaultTableModel;

import tgadminlibv2.TGAdminLib;

/**
 * Most state sits in fields so that a later click, such as view, delete or upload, can map a combo
 * index or a selected table row back to the ids loaded by an earlier click.
 */
public class Upload_Study_Material extends javax.swing.JFrame
{

    public float ret = 0.0f, obt = 0f, tot = 0f;
    /**
     * Shared session object, taken from the login screen's static field when this frame is built.
     * Writes to admin.glbObj, such as selected ids and combo positions, stay visible to other
     * frames, and the constructor reads some of them back to restore earlier selections.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;
    /**
     * Formats a number with exactly two decimals, for example 7.5 becomes "7.50" and 3 becomes
     * "3.00".
     */
    public DecimalFormat df1 = new DecimalFormat("0.00");
    public List distinct_tmarks_lst = null, passing_lst = null, attype_lst = null;
    /**
     * While silent is true, ShowMessage suppresses its dialogs. Direct JOptionPane calls elsewhere
     * in the class are not affected by this flag.
     */
    public boolean silent = false, secwise = false;
    /**
     * Sub units linked to the chosen main unit, filled by jComboBox10ActionPerformed. The three
     * lists run in parallel, so position k in each describes the same sub unit, which is shown at
     * jComboBox6 index k + 1.
     */
    public List linked_instid_lst = null, linked_instname_lst = null, linked_inst_cid_lst = null;
    List studm_mobt = null, studm_studid = null;
    String temp_instname = "";
    String attype_cur = "";
    String selected_class = "";
    /**
     * sub_ord holds each subject's ord value from jButton13, and indx_ord holds each index's srno
     * from jButton14. Both run parallel to the matching id lists.
     */
    List sub_ord=null,indx_ord=null;
    /**
     * Parallel lists. subindexid_lst and subindexname_lst come from jButton15 and back
     * jComboBox17. sdtid_lst, fname_lst, upldate_lst and upltime_lst come from jButton2 and back
     * the rows of jTable1 in the same order.
     */
    List subindexid_lst=null,subindexname_lst=null ,sdtid_lst=null,fname_lst=null,upldate_lst=null,upltime_lst=null;
    HashMap<String, String> studRangeCntMap = new HashMap<String, String>();
    /**
     * Switches the society logo cell on the left of get_header_2's letterhead on or off.
     */
    boolean left_logo = true;
    /**
     * Switches the institute logo cell on the right of the letterhead on or off.
     */
    boolean right_logo = true;

    /**
     * Core grade scheme read by get_grade_normal_subject_scheme. grade_cond_lst and grade_lst are
     * read at the same position m that walks gid_lst, so all three must have at least as many
     * entries as gid_lst.
     */
    public List gcid_lst = null, schemename_lst = null, grade_cond_lst = null, grade_lst = null, gid_lst = null;
    public List subcat_lst = null, unique_groups = null;

    /**
     * Non-core scheme with the same parallel layout, read by
     * get_grade_for_gradable_subject_scheme.
     */
    public List noncore_gcid_lst = null, noncore_schemename_lst = null, noncore_grade_cond_lst = null, noncore_grade_lst = null, noncore_gid_lst = null;

    public List subjgroupouter = null;

    List added_oeqid_lst=null,added_oeqid_lst1=null,added_question_lst=null,added_op1_lst=null,added_op2_lst=null,added_op3_lst=null,added_op4_lst=null,added_ans_lst=null,added_mark_lst=null;
    List added_question_pth_lst=null,added_op1_pth_lst=null,added_op2_pth_lst=null,added_op3_pth_lst=null,added_op4_pth_lst=null;
    
    List oeqid_lst=null,question_lst=null,op1_lst=null,op2_lst=null,op3_lst=null,op4_lst=null,ans_lst=null,mark_lst=null; 
    List question_pth_lst=null,op1_pth_lst=null,op2_pth_lst=null,op3_pth_lst=null,op4_pth_lst=null;
    
    String gradetype="",examid_cur="";

    public List non_lang_subject = null;
    public List language_obtained = null;
    public List nonlanguage_obtained = null;
    public List language_miminum = null;
    public List nonlanguage_miminum = null;
    public List unbinded_subid_lst = null;
    public List unbinded_sub_student_count_lst = null;

    /**
     * Uploader used by file uploads. After uploadFile, the code reads serverResponseCode and
     * visitPath from this same object, so each upload replaces the previous result.
     */
    UploadToServer objj = new UploadToServer();
    String correct_answer = "";
    String que_lnk = "";
    String opt1_lnk = "";
    String opt2_lnk = "";
    String opt3_lnk = "";
    String opt4_lnk = "";

    String que_path = "";
    String opt1_path = "";
    String opt2_path = "";
    String opt3_path = "";
    String opt4_path = "";
    /**
     * Maps a column position to its header text. get_csv_hdr_cnt fills it, and readCSV uses it to
     * key each cell.
     */
    HashMap<Integer, String> hdrMap = new HashMap<Integer, String>();
    /**
     * Header texts of the question columns, meaning headers that contain an upper-case "Q", kept
     * in file order.
     */
    List QList = new ArrayList();
    /**
     * Maps a header text to that column's cell values. readCSV clears and rebuilds it on each
     * call.
     */
    HashMap<String, List> cvsMap = new HashMap<String, List>();
    /**
     * Parsed answer sheets keyed by source file name, read by insert_Answers.
     */
    HashMap<String, Omr_Obj> omr_Map = new HashMap<String, Omr_Obj>();
    
    String outdir = "";
    File DFile = null;
    String header_value = "";
    Map<String, Map<String, OnObj>> OnlineObj = new TreeMap<String, Map<String, OnObj>>();
    /**
     * Score band labels, filled from highest to lowest by the constructor.
     */
    List ranges = new ArrayList();

    /**
     * Builds the form, stretches it to the screen, and then restores the last main unit, sub unit
     * and year from admin.glbObj, so reopening the screen returns to the earlier selection.
     */
    public Upload_Study_Material()
    {
        initComponents();

        Toolkit toolkit = Toolkit.getDefaultToolkit(); //For setting frame size same as screen size. 
        Dimension dim = toolkit.getScreenSize();
        // pack() first lays components out at their preferred sizes. setSize and the maximized
        // state then stretch the frame to the full screen.
        pack();
        setSize(dim.width, dim.height);
        this.setExtendedState(MAXIMIZED_BOTH);
        // Replaces the EXIT_ON_CLOSE set in initComponents, so the window's close button does
        // nothing. Leaving the screen goes through the back arrow instead.
        this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        setLocationRelativeTo(null);
        jComboBox10.removeAllItems();
        jComboBox10.addItem("Select");
        jTextField1.setEnabled(false);

        ranges.clear();
        ranges.add("above 80");
        ranges.add("60 - 79");
        ranges.add("40 - 59");
        ranges.add("35 - 39");
        ranges.add("below 35");

        admin.glbObj.visible = true;
        jComboBox10.removeAllItems();
        jComboBox10.addItem("Select");
        if (admin.glbObj.non_academic_instid_lst != null)
        {
            // Item k + 1 shows non_academic_inst_name_lst entry k. The loop is bounded by the id
            // list, so the name list must be at least as long.
            for (int x = 0; x < admin.glbObj.non_academic_instid_lst.size(); x++)
            {
                jComboBox10.addItem(admin.glbObj.non_academic_inst_name_lst.get(x).toString());
            }
        }
        if (admin.glbObj.non_academic_instid_lst != null)
        {
            // monther_unit_ind is a list position, so + 1 skips the "Select" item. Selecting fires
            // jComboBox10ActionPerformed, which fills linked_instid_lst and jComboBox6 before the
            // check below reads them.
            jComboBox10.setSelectedIndex(admin.glbObj.monther_unit_ind + 1);
            // The main unit stays fixed for the session, so the combo is disabled on both
            // branches.
            jComboBox10.setEnabled(false);
        }
        else
        {
            jComboBox10.setSelectedIndex(0);
            jComboBox10.setEnabled(false);
        }

        // With exactly one linked sub unit, it is preselected at index 1 and locked. With several,
        // the user must choose one, and with none the combo stays on Select.
        if (linked_instid_lst != null)
        {
            if (linked_instid_lst.size() == 1)
            {
                jComboBox6.setSelectedIndex(1);
                jComboBox6.setEnabled(false);
            }
            else
            {
                jComboBox6.setSelectedIndex(0);
            }
        }
        else
        {
            jComboBox6.setSelectedIndex(0);
        }
        // inst_combo is -1 until a sub unit has been chosen once. After that it holds that combo
        // index, and the index is reapplied here.
        if (admin.glbObj.inst_combo != -1)
        {
            jComboBox6.setSelectedIndex(admin.glbObj.inst_combo);
        }
        // Years have to be loaded by jButton5 before year_combo can be selected. Selecting it
        // fires jComboBox5ActionPerformed, which clicks Classes in turn.
        if (admin.glbObj.year_combo != -1 && admin.glbObj.inst_combo != -1)
        {
            jButton5.doClick();
            jComboBox5.setSelectedIndex(admin.glbObj.year_combo);
        }
    }
    

    /**
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">                          
    private void initComponents()
    {

        jScrollPane2 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();
        jButton12 = new javax.swing.JButton();
        jComboBox3 = new javax.swing.JComboBox<>();
        jButton13 = new javax.swing.JButton();
        jComboBox15 = new javax.swing.JComboBox<>();
        jComboBox5 = new javax.swing.JComboBox<>();
        jButton5 = new javax.swing.JButton();
        jButton14 = new javax.swing.JButton();
        jComboBox16 = new javax.swing.JComboBox<>();
        jButton15 = new javax.swing.JButton();
        jComboBox17 = new javax.swing.JComboBox<>();
        jPanel4 = new javax.swing.JPanel();
        jButton3 = new javax.swing.JButton();
        jButton7 = new javax.swing.JButton();
        jButton4 = new javax.swing.JButton();
        jButton6 = new javax.swing.JButton();
        jTextField2 = new javax.swing.JTextField();
        jTextField3 = new javax.swing.JTextField();
        jLabel9 = new javax.swing.JLabel();
        jLabel11 = new javax.swing.JLabel();
        jCheckBox1 = new javax.swing.JCheckBox();
        jPanel6 = new javax.swing.JPanel();
        jComboBox10 = new javax.swing.JComboBox<>();
        jLabel59 = new javax.swing.JLabel();
        jComboBox6 = new javax.swing.JComboBox<>();
        jLabel10 = new javax.swing.JLabel();
        jPanel3 = new javax.swing.JPanel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jButton2 = new javax.swing.JButton();
        jLabel2 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jButton1 = new javax.swing.JButton();
        jSeparator1 = new javax.swing.JSeparator();
        jLabel4 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();

        // The constructor changes this to DO_NOTHING_ON_CLOSE after initComponents returns.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jScrollPane2.setPreferredSize(new java.awt.Dimension(1360, 720));

        jPanel1.setBackground(new java.awt.Color(102, 102, 102));
        jPanel1.setMinimumSize(new java.awt.Dimension(27, 27));
        jPanel1.setPreferredSize(new java.awt.Dimension(1360, 850));
        // Absolute layout: every child below is placed with a fixed x, y, width and height.
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel1.setText("jLabel1");
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter()
        {
            public void mouseClicked(java.awt.event.MouseEvent evt)
            {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 50, 49));

        jPanel2.setBackground(new java.awt.Color(102, 102, 102));
        jPanel2.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton12.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton12.setText("Classes");
        jButton12.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                jButton12ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton12, new org.netbeans.lib.awtextra.AbsoluteConstraints(410, 10, 120, 30));

        jComboBox3.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jComboBox3.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                jComboBox3ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(540, 10, 250, 30));

        jButton13.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton13.setText(" Subjects");
        jButton13.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                jButton13ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton13, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, 120, 30));

        jComboBox15.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jComboBox15.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                jComboBox15ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox15, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 50, 250, 30));

        jComboBox5.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jComboBox5.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                jComboBox5ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox5, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 10, 250, 30));

        jButton5.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton5.setText("Years");
        jButton5.setPreferredSize(new java.awt.Dimension(109, 30));
        jButton5.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 120, -1));

        jButton14.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton14.setText("Indexes");
        jButton14.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                jButton14ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton14, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 90, 120, 30));

        jComboBox16.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jComboBox16.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                jComboBox16ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox16, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 90, 250, 30));

        jButton15.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton15.setText("Sub-Indexes");
        jButton15.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                jButton15ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton15, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 130, 120, 30));

        jComboBox17.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jComboBox17.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                jComboBox17ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox17, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 130, 250, 30));

        jPanel4.setBackground(new java.awt.Color(102, 102, 102));
        jPanel4.setBorder(javax.swing.BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.RAISED, new java.awt.Color(0, 0, 0), new java.awt.Color(0, 0, 102)));
        jPanel4.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton3.setFont(new java.awt.Font("Arial Rounded MT Bold", 0, 14)); // NOI18N
        jButton3.setText("Delete Index");
        jButton3.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(580, 10, 160, -1));

        jButton7.setFont(new java.awt.Font("Arial Rounded MT Bold", 0, 14)); // NOI18N
        jButton7.setText("Delete Sub-Index");
        jButton7.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(580, 50, 160, -1));

        jButton4.setFont(new java.awt.Font("Arial Rounded MT Bold", 0, 14)); // NOI18N
        jButton4.setText("Add New Index");
        jButton4.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(390, 10, 170, -1));

        jButton6.setFont(new java.awt.Font("Arial Rounded MT Bold", 0, 14)); // NOI18N
        jButton6.setText("Add New Sub-Index");
        jButton6.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(390, 50, 170, -1));

        jTextField2.setFont(new java.awt.Font("Arial Rounded MT Bold", 0, 14)); // NOI18N
        jPanel4.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 10, 250, 30));

        jTextField3.setFont(new java.awt.Font("Arial Rounded MT Bold", 0, 14)); // NOI18N
        jPanel4.add(jTextField3, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 50, 250, 30));

        jLabel9.setFont(new java.awt.Font("Arial Rounded MT Bold", 0, 14)); // NOI18N
        jLabel9.setForeground(new java.awt.Color(255, 255, 255));
        jLabel9.setText("Enter Index :");
        jPanel4.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 120, 31));

        jLabel11.setFont(new java.awt.Font("Arial Rounded MT Bold", 0, 14)); // NOI18N
        jLabel11.setForeground(new java.awt.Color(255, 255, 255));
        jLabel11.setText("Enter Sub Index :");
        jPanel4.add(jLabel11, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, -1, 31));

        jPanel2.add(jPanel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(410, 90, 750, 90));

        jCheckBox1.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox1.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jCheckBox1.setForeground(new java.awt.Color(255, 255, 255));
        jCheckBox1.setText("Upload URL Link");
        jCheckBox1.addItemListener(new java.awt.event.ItemListener()
        {
            public void itemStateChanged(java.awt.event.ItemEvent evt)
            {
                jCheckBox1ItemStateChanged(evt);
            }
        });
        jCheckBox1.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                jCheckBox1ActionPerformed(evt);
            }
        });
        jPanel2.add(jCheckBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 160, -1, 40));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 120, 1410, 200));

        jPanel6.setBackground(new java.awt.Color(102, 102, 102));
        jPanel6.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel6.setPreferredSize(new java.awt.Dimension(1255, 46));
        jPanel6.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jComboBox10.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jComboBox10.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                jComboBox10ActionPerformed(evt);
            }
        });
        jPanel6.add(jComboBox10, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 20, 460, 30));

        jLabel59.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jLabel59.setForeground(new java.awt.Color(255, 255, 255));
        jLabel59.setText("Sub Unit:");
        jPanel6.add(jLabel59, new org.netbeans.lib.awtextra.AbsoluteConstraints(580, 20, 70, 30));

        jComboBox6.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jComboBox6.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                jComboBox6ActionPerformed(evt);
            }
        });
        jPanel6.add(jComboBox6, new org.netbeans.lib.awtextra.AbsoluteConstraints(650, 20, 630, 31));

        jLabel10.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jLabel10.setForeground(new java.awt.Color(255, 255, 255));
        jLabel10.setText("Main Unit");
        jPanel6.add(jLabel10, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 20, 70, 31));

        jPanel1.add(jPanel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 50, 1410, 70));

        jPanel3.setBackground(new java.awt.Color(102, 102, 102));
        jPanel3.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // The column order Sr_No, Link, Added Date, Added Time matches the row arrays built in
        // jButton2ActionPerformed.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][]
            {

            },
            new String []
            {
                "Sr_No", "Link", "Added Date", "Added Time"
            }
        ));
        jScrollPane1.setViewportView(jTable1);

        jPanel3.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 110, 1290, 390));

        jButton2.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jButton2.setText("Load Study Material");
        jButton2.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 70, -1, 30));

        jLabel2.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(255, 255, 255));
        jLabel2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/eye.png"))); // NOI18N
        jLabel2.setText("  View Material");
        jLabel2.addMouseListener(new java.awt.event.MouseAdapter()
        {
            public void mouseClicked(java.awt.event.MouseEvent evt)
            {
                jLabel2MouseClicked(evt);
            }
        });
        jPanel3.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(220, 70, 150, 30));

        jLabel7.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jLabel7.setForeground(new java.awt.Color(255, 255, 255));
        jLabel7.setText("Enter Url Link :");
        jPanel3.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 20, 110, 31));

        jTextField1.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(0, 0, 0), 1, true));
        // The constructor disables this box, and only ticking the URL check box enables it.
        jPanel3.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 20, 660, 30));

        jButton1.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jButton1.setText("Upload Study Material");
        jButton1.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(800, 20, 190, 30));
        jPanel3.add(jSeparator1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 58, 1340, -1));

        jLabel4.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(255, 255, 255));
        jLabel4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/delete1.png"))); // NOI18N
        jLabel4.setText("Delete Material");
        jLabel4.addMouseListener(new java.awt.event.MouseAdapter()
        {
            public void mouseClicked(java.awt.event.MouseEvent evt)
            {
                jLabel4MouseClicked(evt);
            }
        });
        jPanel3.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(380, 70, 150, 30));

        jPanel1.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 320, 1410, 510));

        jLabel3.setFont(new java.awt.Font("Lato", 1, 20)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(255, 255, 255));
        jLabel3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel3.setText("Upload Study Material");
        jPanel1.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(500, 10, 370, 30));

        jScrollPane2.setViewportView(jPanel1);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane2, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane2, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        pack();
    }// </editor-fold>                        

    /**
     * Back arrow. It clears the shared form_open flag, opens the faculty search screen and hides
     * this frame; the frame is hidden, not disposed.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt)
    {                                     
        admin.glbObj.form_open = false;
        New_Faculty_Search obj = new New_Faculty_Search();
        obj.setVisible(true);
        setVisible(false);
    }                                    

    /**
     * Linear, case-insensitive search of studm_studid. For example, "s12" matches a stored "S12",
     * and a null list or no match gives false.
     */
    private boolean check_if_exits(String studid)
    {
        boolean ret = false;
        for (int i = 0; studm_studid != null && i < studm_studid.size(); i++)
        {
            if (studm_studid.get(i).toString().equalsIgnoreCase(studid))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds an HTML letterhead table: an optional society logo, a centred block of institute
     * details read from admin.glbObj, and an optional institute logo. The name, affiliation,
     * address and website fields must be non-null, because they are concatenated and compared with
     * equalsIgnoreCase.
     */
    public String get_header_2()
    {
        String html = "";

        html += "<table align=\"center\" border=\"0px\" style=\"width:980px\">\n";
        html += "<tbody><tr>\n";

        // Logo paths are built from the working directory with backslash separators and placed as
        // raw img src values, so they point at local files.
        String socicon_path = getCwd() + "\\images\\soclogo\\logo.png";
        if (left_logo)
        {
            html += "<td><img  src=\"" + socicon_path + "\" alt=\"Upload Society Logo\" style=\"width:100px; height:100px;\"></td>\n";
        }

        html += "<td style=\"width:650px\"><table align=\"center\" border=\"0px\">\n";

        html += "<tbody>\n";
        html += "<tr><td align=\"center\"><span style=\"font-size:16px;\"><b>" + admin.glbObj.socity_name + "'s,</b></span></td></tr>\n";
        // Upper-casing runs before the replace, so the suffix is removed whatever its case in the
        // stored name.
        html += "<tr><td align=\"center\"><span style=\"font-size:30px; font-family:sans-serif;\"><b>" + admin.glbObj.inst_name.toUpperCase().replace(" CBSE", "") + "</b></span></td></tr>\n";

        // "NA" marks an absent value. The affiliation line is left out, and the website part is
        // left empty, when the field holds it.
        if (!admin.glbObj.inst_affiliationTo.equalsIgnoreCase("NA"))
        {
            html += "<tr><td align=\"center\"><span style=\"font-size:18px;\">(" + admin.glbObj.inst_affiliationTo + ")</span></td></tr>\n";
        }

        html += "<tr><td align=\"center\"><span style=\"font-size:16px;\">" + admin.glbObj.inst_address + "</span></td></tr>\n";

        String website_str = "";
        if (!admin.glbObj.inst_website.equalsIgnoreCase("NA"))
        {
            website_str = " Website:" + admin.glbObj.inst_website;
        }

        // When the website is "NA", the line reads "Email: ... |  | Ph: ..." with an empty middle
        // part.
        html += "<tr align=\"center\"><span style=\"font-size:18px;\"><td>Email: " + admin.glbObj.inst_email_and_website + " | " + website_str + " | Ph:" + admin.glbObj.inst_contact + "</td></tr>\n";

        html += "</tbody></table></td>\n";

        // The institute logo is looked up per instid, under images\logo\<instid>\logo.png.
        String insticon_path = getCwd() + "\\images\\logo\\" + admin.glbObj.instid + "\\logo.png";
        if (right_logo)
        {
            html += "<td><img src=\"" + insticon_path + "\"  alt=\"Upload Institute Logo\" style=\"width:100px; height:100px;\"></td>\n";
        }

        html += "</tr></tbody></table>";
        return html;
    }

    String getCwd()
    {
        // Absolute, normalized working directory. normalize() drops the trailing "." that
        // Paths.get(".") would leave.
        return Paths.get(".").toAbsolutePath().normalize().toString();
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[])
    {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        try
        {
            // Switches to Nimbus when it is installed. If it is not found the loop ends quietly,
            // and any setting failure is logged while the default look and feel stays.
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
            java.util.logging.Logger.getLogger(Upload_Study_Material.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        catch (InstantiationException ex)
        {
            java.util.logging.Logger.getLogger(Upload_Study_Material.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        catch (IllegalAccessException ex)
        {
            java.util.logging.Logger.getLogger(Upload_Study_Material.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        catch (javax.swing.UnsupportedLookAndFeelException ex)
        {
            java.util.logging.Logger.getLogger(Upload_Study_Material.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable()
        {
            public void run()
            {
                // Creates and shows the frame on the event dispatch thread.
                new Upload_Study_Material().setVisible(true);
            }
        });
    }

    /**
     * Maps a total to a grade by testing each row of the core scheme in list order and returning
     * the first grade whose condition holds. A condition holds one or two tuples of the form
     * column^operator^value joined by ^AND^. Only the operator at index 1 and the value at index 2
     * are read. Some outcomes end the search early without looking at later rows.
     */
    public String get_grade_normal_subject_scheme(float tot)
    {
        String range = "";
        for (int m = 0; gid_lst != null && m < gid_lst.size(); m++)
        {
            String range_cond_cur = grade_cond_lst.get(m).toString();
            String tuples[] = range_cond_cur.split("\\^AND\\^");  //"6^>^75.00^AND^6^<=^74.25^AND^6^%^75^25^0^AND^6^%^75^75^100"
            // Single bound. With "6^>=^75", a total of 80 returns this row's grade, while 70 moves
            // on to the next row. An operator other than >, >=, < or <= stops the search and
            // returns "NA".
            if (tuples.length == 1)
            {
                String subtuples[] = tuples[0].split("\\^");   //6^>^75.00
                if (subtuples[1].equalsIgnoreCase(">"))
                {
                    if (tot > Float.parseFloat(subtuples[2]))
                    {
                        return grade_lst.get(m).toString();
                    }
                }
                else if (subtuples[1].equalsIgnoreCase(">="))
                {
                    if (tot >= Float.parseFloat(subtuples[2]))
                    {
                        return grade_lst.get(m).toString();
                    }
                }
                else if (subtuples[1].equalsIgnoreCase("<"))
                {
                    if (tot < Float.parseFloat(subtuples[2]))
                    {
                        return grade_lst.get(m).toString();
                    }
                }
                else if (subtuples[1].equalsIgnoreCase("<="))
                {
                    if (tot <= Float.parseFloat(subtuples[2]))
                    {
                        return grade_lst.get(m).toString();
                    }
                }
                else
                {
                    return "NA";
                }
            }
            else if (tuples.length == 2)
            {
                // Each flag records which operator a tuple uses. The pairs tested below decide how
                // the two values bound the total.
                boolean lt1 = false, lte1 = false, gt1 = false, gte1 = false;
                boolean lt2 = false, lte2 = false, gt2 = false, gte2 = false;
                String subtuples[] = tuples[0].split("\\^");   //6^>^75.00
                String subtuple1[] = tuples[1].split("\\^");
                if (subtuples[1].equals(">"))
                {
                    gt1 = true;
                }

                if (subtuples[1].equals(">="))
                {
                    gte1 = true;
                }

                if (subtuples[1].equals("<"))
                {
                    lt1 = true;
                }
                if (subtuples[1].equals("<="))
                {
                    lte1 = true;
                }
                if (subtuple1[1].equals(">"))
                {
                    gt2 = true;
                }

                if (subtuple1[1].equals(">="))
                {
                    gte2 = true;
                }

                if (subtuple1[1].equals("<"))
                {
                    lt2 = true;
                }
                if (subtuple1[1].equals("<="))
                {
                    lte2 = true;
                }

                // Pairs are tried in this order and the first match decides. For
                // "6^>=^60^AND^6^<^75", gte1 and lt2 are set, so a total of 68 passes 68 >= 60 and
                // 68 < 75 and gets this row's grade.
                if (gt1 && lte2)
                {
                    if (tot > Float.parseFloat(subtuples[2]) && tot <= Float.parseFloat(subtuple1[2]))
                    {
                        return grade_lst.get(m).toString();
                    }
                }
                else if (gte1 && lte2)
                {
                    if (tot >= Float.parseFloat(subtuples[2]) && tot <= Float.parseFloat(subtuple1[2]))
                    {
                        return grade_lst.get(m).toString();
                    }
                }
                else if (gte1 && lt1)
                {
                    if (tot >= Float.parseFloat(subtuples[2]) && tot < Float.parseFloat(subtuple1[2]))
                    {
                        return grade_lst.get(m).toString();
                    }
                }
                else if (gte1 && lt2)
                {
                    if (tot >= Float.parseFloat(subtuples[2]) && tot < Float.parseFloat(subtuple1[2]))
                    {
                        return grade_lst.get(m).toString();
                    }
                }
                else if (gt1 && lt2)
                {
                    if (tot > Float.parseFloat(subtuples[2]) && tot < Float.parseFloat(subtuple1[2]))
                    {
                        return grade_lst.get(m).toString();
                    }
                }
                else if (lt1 && gt2)
                {
                    if (tot < Float.parseFloat(subtuples[2]) && tot > Float.parseFloat(subtuple1[2]))
                    {
                        return grade_lst.get(m).toString();
                    }
                }
                else
                {
                    // An operator pair not listed above stops the search and returns the total as
                    // text.
                    return tot + "";
                }
            }
            else
            {
                // A condition with three or more tuples stops the search with "NA".
                return "NA";
            }
        }

        // Reached when no row matched, or when gid_lst is null or empty. The total itself is
        // returned as text, for example 42.5f gives "42.5".
        return "" + tot;
    }

    /**
     * Uses the same matching as get_grade_normal_subject_scheme, but over the non-core lists. Only
     * the fallbacks differ: an unlisted operator pair returns range, and three or more tuples
     * return the total as text.
     */
    public String get_grade_for_gradable_subject_scheme(float tot)
    {
        String range = "";
        for (int m = 0; noncore_gid_lst != null && m < noncore_gid_lst.size(); m++)
        {
            String range_cond_cur = noncore_grade_cond_lst.get(m).toString();
            String tuples[] = range_cond_cur.split("\\^AND\\^");  //"6^>^75.00^AND^6^<=^74.25^AND^6^%^75^25^0^AND^6^%^75^75^100"
            if (tuples.length == 1)
            {
                String subtuples[] = tuples[0].split("\\^");   //6^>^75.00
                // Single bound over the non-core scheme. An unknown operator still stops the
                // search with "NA".
                if (subtuples[1].equalsIgnoreCase(">"))
                {
                    if (tot > Float.parseFloat(subtuples[2]))
                    {
                        return noncore_grade_lst.get(m).toString();
                    }
                }
                else if (subtuples[1].equalsIgnoreCase(">="))
                {
                    if (tot >= Float.parseFloat(subtuples[2]))
                    {
                        return noncore_grade_lst.get(m).toString();
                    }
                }
                else if (subtuples[1].equalsIgnoreCase("<"))
                {
                    if (tot < Float.parseFloat(subtuples[2]))
                    {
                        return noncore_grade_lst.get(m).toString();
                    }
                }
                else if (subtuples[1].equalsIgnoreCase("<="))
                {
                    if (tot <= Float.parseFloat(subtuples[2]))
                    {
                        return noncore_grade_lst.get(m).toString();
                    }
                }
                else
                {
                    return "NA";
                }
            }
            else if (tuples.length == 2)
            {
                boolean lt1 = false, lte1 = false, gt1 = false, gte1 = false;
                boolean lt2 = false, lte2 = false, gt2 = false, gte2 = false;
                String subtuples[] = tuples[0].split("\\^");   //6^>^75.00
                String subtuple1[] = tuples[1].split("\\^");
                if (subtuples[1].equals(">"))
                {
                    gt1 = true;
                }

                if (subtuples[1].equals(">="))
                {
                    gte1 = true;
                }

                if (subtuples[1].equals("<"))
                {
                    lt1 = true;
                }
                if (subtuples[1].equals("<="))
                {
                    lte1 = true;
                }
                if (subtuple1[1].equals(">"))
                {
                    gt2 = true;
                }

                if (subtuple1[1].equals(">="))
                {
                    gte2 = true;
                }

                if (subtuple1[1].equals("<"))
                {
                    lt2 = true;
                }
                if (subtuple1[1].equals("<="))
                {
                    lte2 = true;
                }

                if (gt1 && lte2)
                {
                    if (tot > Float.parseFloat(subtuples[2]) && tot <= Float.parseFloat(subtuple1[2]))
                    {
                        return noncore_grade_lst.get(m).toString();
                    }
                }
                else if (gte1 && lte2)
                {
                    if (tot >= Float.parseFloat(subtuples[2]) && tot <= Float.parseFloat(subtuple1[2]))
                    {
                        return noncore_grade_lst.get(m).toString();
                    }
                }
                else if (gte1 && lt1)
                {
                    if (tot >= Float.parseFloat(subtuples[2]) && tot < Float.parseFloat(subtuple1[2]))
                    {
                        return noncore_grade_lst.get(m).toString();
                    }
                }
                else if (gte1 && lt2)
                {
                    if (tot >= Float.parseFloat(subtuples[2]) && tot < Float.parseFloat(subtuple1[2]))
                    {
                        return noncore_grade_lst.get(m).toString();
                    }
                }
                else if (gt1 && lt2)
                {
                    if (tot > Float.parseFloat(subtuples[2]) && tot < Float.parseFloat(subtuple1[2]))
                    {
                        return noncore_grade_lst.get(m).toString();
                    }
                }
                else if (lt1 && gt2)
                {
                    if (tot < Float.parseFloat(subtuples[2]) && tot > Float.parseFloat(subtuple1[2]))
                    {
                        return noncore_grade_lst.get(m).toString();
                    }
                }
                else
                {
                    // range is assigned only at its declaration, so this returns the empty string.
                    return range;
                }
            }
            else
            {
                return tot + "";
            }
        }

        // No non-core row matched, or the list is null or empty, so the total is returned as text.
        return "" + tot;
    }

    /**
     * Main unit chosen. Index 0 resets the shared combo index and leaves only Select in the sub
     * unit combo. Any other index looks up the unit's linked sub units and lists them.
     */
    private void jComboBox10ActionPerformed(java.awt.event.ActionEvent evt)
    { // GEN-FIRST:event_jComboBox10ActionPerformed
        int ind = jComboBox10.getSelectedIndex();
        if (ind == 0)
        {
            admin.glbObj.non_acm_inst_combo = 0;
            jComboBox6.removeAllItems();
            jComboBox6.addItem("Select");
        }
        if (ind > 0)
        {
            String non_acm_instid = admin.glbObj.non_academic_instid_lst.get(ind - 1).toString();
            // The map key joins the unit id and admin.glbObj.prev_cur with "-", so unit "12" with
            // prev_cur "0" gives "12-0". A missing entry means no sub units are allotted, and the
            // user is told so.
            LinkedUnitsObj obj = (LinkedUnitsObj) admin.glbObj.non_academic_unit_to_inst_details_map.get(non_acm_instid + "-" + admin.glbObj.prev_cur);
            if (obj != null)
            {
                linked_instid_lst = obj.LinkedInstid;
                linked_instname_lst = obj.LinkedInstNames;
                linked_inst_cid_lst = obj.LinkedInstCid;
                jComboBox6.removeAllItems();
                jComboBox6.addItem("Select");
                // The loop is bounded by the id list, so the name list must be at least as long.
                // Sub unit k appears at combo index k + 1.
                for (int x = 0; x < linked_instid_lst.size(); x++)
                {
                    jComboBox6.addItem(linked_instname_lst.get(x).toString());
                }
            }
            else
            {
                jComboBox6.removeAllItems();
                jComboBox6.addItem("Select");
                JOptionPane.showMessageDialog(null, "No, Institution Operation Allotted To You, Please Contact Main Admin..");
            }
        }
    }                                           

    /**
     * Stores the chosen sub unit's index for the constructor to restore, and clears the years
     * because they belong to the previous sub unit. Years reload only when the Years button is
     * pressed.
     */
    private void jComboBox6ActionPerformed(java.awt.event.ActionEvent evt)
    {                                          
        int ind = jComboBox6.getSelectedIndex();
        if (ind > 0)
        {
            admin.glbObj.inst_combo = ind;
            jComboBox5.removeAllItems();
            jComboBox5.addItem("Select");
        }
    }                                         

    /**
     * Loads the years of the chosen sub unit into jComboBox5. Both unit combos need a real
     * selection, and each index is mapped back with - 1 to skip "Select".
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt)
    {                                         
        int non_acm_ind = jComboBox10.getSelectedIndex();
        if (non_acm_ind != 0 && non_acm_ind != -1)
        {
            admin.glbObj.non_academic_instid_cur = admin.glbObj.non_academic_instid_lst.get(non_acm_ind - 1).toString();
            int inst_ind = jComboBox6.getSelectedIndex();
            if (inst_ind != 0 && inst_ind != -1)
            {
                // Copies the chosen sub unit's id, cid and name into the shared state. Every later
                // query in this class reads the id as admin.glbObj.instid.
                admin.glbObj.instid = linked_instid_lst.get(inst_ind - 1).toString();
                admin.glbObj.linked_inst_cid_cur = linked_inst_cid_lst.get(inst_ind - 1).toString();
                admin.glbObj.inst_name = linked_instname_lst.get(inst_ind - 1).toString();
                admin.glbObj.linked_instname = linked_instname_lst.get(inst_ind - 1).toString();
                // Newest batches come first because of srno descending. The five columns arrive in
                // genMap as "1" (batchid) through "5" (next).
                admin.glbObj.tlvStr2 = "select batchid,status,year,prev,next from trueguide.tbatchtbl where instid="+admin.glbObj.instid+" order by srno desc ";
                admin.get_generic_ex("");
 
                // Error code 2 means no rows and other non-zero codes mean failure. In both cases
                // the year lists in admin.glbObj keep their old values.
                if (admin.log.error_code == 2)
                {
                    jComboBox5.removeAllItems();
                    jComboBox5.addItem("Select");
                    JOptionPane.showMessageDialog(null, "NO YEARS FOUND");
                    
                    return;
                }
                else if (admin.log.error_code != 0)
                {
                    JOptionPane.showMessageDialog(null, "ERROR CODE:" + admin.log.error_code);
                    return;
                }
                admin.glbObj.noti_batchid_lst = (List) admin.glbObj.genMap.get("1");//batchid
                admin.glbObj.status_lst = (List) admin.glbObj.genMap.get("2");//status
                admin.glbObj.btc_year_lst = (List) admin.glbObj.genMap.get("3");//year
                admin.glbObj.prevbatch_lst = (List) admin.glbObj.genMap.get("4");//prev
                admin.glbObj.next_batchid_lst = (List) admin.glbObj.genMap.get("5");//next

                // Four fields now point at the same list object, so a change made through one is
                // seen through all of them.
                admin.glbObj.batchid_batchname = admin.glbObj.batchid_lst_opt = admin.glbObj.batchid_lst = admin.glbObj.noti_batchid_lst;
                admin.glbObj.noti_batch_stats_lst = admin.glbObj.status_lst;
                admin.glbObj.noti_btc_year_lst = admin.glbObj.btc_year_lst;

               
                jComboBox5.removeAllItems();

                jComboBox5.addItem("Select");
                // prev "1" is tested first, so such a batch is labelled DATA ENTRY even when its
                // status is "2". A status "2" batch is labelled LATEST YEAR and selected at i + 1,
                // which fires jComboBox5ActionPerformed and loads its classes.
                for (int i = 0; i < admin.glbObj.batchid_lst.size(); i++)
                {
                    if (admin.glbObj.prevbatch_lst.get(i).toString().equals("1"))
                    {
                        jComboBox5.addItem(admin.glbObj.btc_year_lst.get(i).toString() + "- DATA ENTRY");
                    }
                    else if (admin.glbObj.status_lst.get(i).toString().equals("2"))
                    {
                        jComboBox5.addItem(admin.glbObj.btc_year_lst.get(i).toString() + "- LATEST YEAR");
                        jComboBox5.setSelectedIndex(i + 1);
                    }
                    else
                    {
                        jComboBox5.addItem(admin.glbObj.btc_year_lst.get(i).toString());
                    }
                }
            }
            else
            {
                JOptionPane.showMessageDialog(null, "PLEASE SELECT THE SUB UNIT");
            }
        }
        else
        {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE MAIN UNIT");

        }
    }                                        

    /**
     * Year chosen. The index is remembered for the constructor, and Classes is clicked to load
     * that year's classes. Choosing Select clears the subject combo.
     */
    private void jComboBox5ActionPerformed(java.awt.event.ActionEvent evt)
    {                                           
        int ind = jComboBox5.getSelectedIndex();
        if (ind > 0)
        {
            admin.glbObj.year_combo = ind;
            jButton12.doClick();
        }
        else
        {
            jComboBox15.removeAllItems();
        }
    }                                          

    /**
     * Subject chosen. subid is reset to "-1" first, so clearing the selection leaves no stale
     * subject. A real pick stores the id both here and in Teacher_examination_img.subid_cur, then
     * clicks Indexes.
     */
    private void jComboBox15ActionPerformed(java.awt.event.ActionEvent evt)
    {                                           
        admin.glbObj.subid = "-1";
        int indx = jComboBox15.getSelectedIndex();
        if (indx > 0 && admin.glbObj.sub_id_lst != null && admin.glbObj.sub_id_lst.size() >= 0)
        {
            Teacher_examination_img.subid_cur = admin.glbObj.subid = admin.glbObj.sub_id_lst.get(indx - 1).toString();
            sub_ord.get(indx - 1).toString();
            // Clicking Indexes loads the new subject's indexes, which in turn drive the sub-index
            // and material lists.
            jButton14.doClick();
        } else
        {
            jComboBox16.removeAllItems();
        }
    }                                          

    /**
     * Loads the subjects of subtype '0' for the current class and institute, in ord order, into
     * jComboBox15. Names, ids and order values are kept in parallel lists.
     */
    private void jButton13ActionPerformed(java.awt.event.ActionEvent evt)
    {                                          
        admin.glbObj.tlvStr2 = "select subname,tinstdcstbl.subid,ord from trueguide.psubtbl, trueguide.tinstdcstbl where tinstdcstbl.subid=psubtbl.subid and psubtbl.classid='" + admin.glbObj.classid + "' and instid='" + admin.glbObj.instid + "' and psubtbl.subtype='0' order by ord";

        admin.get_generic_ex("");

        // Code 101 is reported as a lost connection and code 2 as no rows. On any error the
        // subject combo keeps its previous items.
        if (admin.log.error_code == 101)
        {
            ShowMessage(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        else if (admin.log.error_code == 2)
        {
            ShowMessage(null, "No Data Found");
            return;
        }
        else if (admin.log.error_code != 0)
        {
            ShowMessage(null, "Something went wrong with db...");
           
            return;
        }

        admin.glbObj.cncpt_sub_name_lst = (List) admin.glbObj.genMap.get("1");//subname
        admin.glbObj.sub_id_lst = (List) admin.glbObj.genMap.get("2");//subid
        sub_ord = (List) admin.glbObj.genMap.get("3");//ord

        jComboBox15.removeAllItems();
        jComboBox15.addItem("Select");
        // Subject k appears at combo index k + 1, which jComboBox15ActionPerformed maps back with
        // - 1.
        for (int i = 0; i < admin.glbObj.cncpt_sub_name_lst.size(); i++)
        {
            jComboBox15.addItem(admin.glbObj.cncpt_sub_name_lst.get(i).toString());
        }
    }                                         

    /**
     * Class chosen. classid is reset to "-1" and attype_cur to "" first, so index 0 leaves no
     * class selected. A real pick copies the id, the name and the atttype value at position ind -
     * 1.
     */
    private void jComboBox3ActionPerformed(java.awt.event.ActionEvent evt)
    {                                           
        admin.glbObj.classid = "-1";
        int ind = jComboBox3.getSelectedIndex();
        attype_cur = "";
        if (ind > 0)
        {
            admin.glbObj.classid = admin.glbObj.classid_lst.get(ind - 1).toString();
            admin.glbObj.class_name = admin.glbObj.class_names_list.get(ind - 1).toString();
            attype_cur = attype_lst.get(ind - 1).toString();
        }
    }                                          

    
    /**
     * Loads the classes of the chosen batch. The batch's id, prev, next and name are stored first,
     * then classes of ctype '0' ordered by classid fill jComboBox3.
     */
    private void jButton12ActionPerformed(java.awt.event.ActionEvent evt)
    {                                          
        int ind = jComboBox5.getSelectedIndex();
        if (ind != 0 && ind != -1)
        {
            admin.glbObj.selected_batchid = admin.glbObj.batchid_lst.get(ind - 1).toString();
            admin.glbObj.selected_batchid_prev = admin.glbObj.prevbatch_lst.get(ind - 1).toString();
            admin.glbObj.sel_next_batchid = admin.glbObj.next_batchid_lst.get(ind - 1).toString();
            admin.glbObj.selected_batchname = admin.glbObj.btc_year_lst.get(ind - 1).toString();
            // Cleared before the query and refilled only when the query succeeds.
            attype_lst = null;
            String q = "select tinstclasstbl.classid,classname,op,batch,atttype from trueguide.tbatchtbl,trueguide.tinstclasstbl,trueguide.pclasstbl where tbatchtbl.batchid=cast (tinstclasstbl.batchid  as integer) and tinstclasstbl.classid=pclasstbl.classid and tinstclasstbl.instid='" + admin.glbObj.instid + "' and ctype='0'  and tbatchtbl.batchid='" + admin.glbObj.selected_batchid + "' order by tinstclasstbl.classid ";
            admin.glbObj.tlvStr2 = q;
            admin.get_generic_ex("");
            if (admin.log.error_code == 2)
            {
                jComboBox3.removeAllItems();
                jComboBox3.addItem("Select");
                JOptionPane.showMessageDialog(null, "NO CLASS FOUND");
                return;
            }
            else if (admin.log.error_code != 0)
            {
                JOptionPane.showMessageDialog(null, "ERROR CODE:" + admin.log.error_code);
                return;
            }
            admin.glbObj.classid_lst = (List) admin.glbObj.genMap.get("1");//classid
            admin.glbObj.class_names_list = (List) admin.glbObj.genMap.get("2");//classname
            admin.glbObj.class_op_lst = (List) admin.glbObj.genMap.get("3");//op
            admin.glbObj.batch_name_lst = (List) admin.glbObj.genMap.get("4");//batch
            attype_lst = (List) admin.glbObj.genMap.get("5");//attype                                              
            jComboBox3.removeAllItems();
            jComboBox3.addItem("Select");
            // op "1" adds the prefix DETAINED, op "0" adds DELAYED, and any other value shows the
            // plain name. Each label ends with the batch in parentheses, for example "DELAYED:
            // X(A)".
            for (int i = 0; i < admin.glbObj.class_names_list.size(); i++)
            {
                if (admin.glbObj.class_op_lst.get(i).toString().equals("1"))
                {
                    jComboBox3.addItem("DETAINED: " + admin.glbObj.class_names_list.get(i).toString() + "(" + admin.glbObj.batch_name_lst.get(i).toString() + ")");
                }
                else if (admin.glbObj.class_op_lst.get(i).toString().equals("0"))
                {
                    jComboBox3.addItem("DELAYED: " + admin.glbObj.class_names_list.get(i).toString() + "(" + admin.glbObj.batch_name_lst.get(i).toString() + ")");
                }
                else
                {
                    jComboBox3.addItem(admin.glbObj.class_names_list.get(i).toString() + "(" + admin.glbObj.batch_name_lst.get(i).toString() + ")");
                }
            }
            // Resetting to Select fires jComboBox3ActionPerformed, which puts classid back to "-1"
            // until a class is picked.
            jComboBox3.setSelectedIndex(0);
        }
        else
        {
            ShowMessage(null, "Please select the batch first!!");
            return;
        }
    }                                         

    /**
     * Loads the visible indexes (visible=1) of the current class, subject and institute, in srno
     * order, into jComboBox16. The combo is cleared first, so any early return leaves only Select.
     */
    private void jButton14ActionPerformed(java.awt.event.ActionEvent evt){
        jComboBox16.removeAllItems();
        jComboBox16.addItem("Select");
        
        int ind=jComboBox15.getSelectedIndex();
        // Indexes belong to a subject, so nothing is queried until a subject is chosen.
        if(ind<=0)
        {
            JOptionPane.showMessageDialog(null, "Please select the Subject first..");
            return;
        }
        admin.glbObj.tlvStr2="select indexid,indexname,srno From trueguide.tindextbl where visible=1 and classid="+admin.glbObj.classid+" and subid="+admin.glbObj.subid+" and instid="+admin.glbObj.instid+" order by srno";
        admin.get_generic_ex("");
        // The index lists are taken from genMap before the error check. After a failed query they
        // therefore hold whatever genMap returned.
        admin.glbObj.index_id_lst = admin.glbObj.index_name_lst = indx_ord = null;
        admin.glbObj.index_id_lst = (List) admin.glbObj.genMap.get("1");
        admin.glbObj.index_name_lst = (List) admin.glbObj.genMap.get("2");
        indx_ord=(List) admin.glbObj.genMap.get("3");
        
         if(admin.log.error_code==101)
        {
            ShowMessage(null,"No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        else if(admin.log.error_code==2)
        {
            ShowMessage(null,"No Data Found");
            return;
        }
        else if(admin.log.error_code!=0)
        {
            ShowMessage(null,"Something went wrong with db...");
            return;
        }
        // Names are shown upper-cased, and list positions still match combo index - 1.
        for (int i = 0; admin.glbObj.index_id_lst != null && i < admin.glbObj.index_id_lst.size(); i++) {
            jComboBox16.addItem(admin.glbObj.index_name_lst.get(i).toString().toUpperCase());
        }
    }                                          

    /**
     * Index chosen, so Sub-Indexes is clicked. Choosing Select empties the sub-index combo, which
     * then holds not even Select.
     */
    private void jComboBox16ActionPerformed(java.awt.event.ActionEvent evt)
    {                                           
        int indx = jComboBox16.getSelectedIndex();
        if (indx <= 0)
        {
            jComboBox17.removeAllItems();
            return;
        }
   jButton15.doClick(); 
    }                                          

    /**
     * Loads the visible sub-indexes of the chosen index, in srno order, into jComboBox17. The
     * index id comes from the list position behind the combo index.
     */
    private void jButton15ActionPerformed(java.awt.event.ActionEvent evt)
    {                                          
        jComboBox17.removeAllItems();
        jComboBox17.addItem("Select");
        String Indexid = "";
        
        int ind = jComboBox16.getSelectedIndex();
        if(ind<=0)
            {
                JOptionPane.showMessageDialog(null, "Please select Index first..");
                return;
            }
           Indexid = admin.glbObj.index_id_lst.get(ind-1).toString();
       admin.glbObj.tlvStr2="select subindexid,subindexname From trueguide.tsubindextbl where visible=1  and  indexid="+Indexid+" order by srno";
        admin.get_generic_ex("");
                subindexname_lst=subindexid_lst=null;
                subindexid_lst = (List) admin.glbObj.genMap.get("1");
                subindexname_lst = (List) admin.glbObj.genMap.get("2");
            
                // No rows (code 2) is turned into 0, so an index without sub-indexes shows only
                // Select and no message. Other error codes are not reported here.
                if(admin.log.error_code==2)admin.log.error_code=0;
            for (int i = 0; subindexid_lst != null && i < subindexid_lst.size(); i++) 
            {
                jComboBox17.addItem(subindexname_lst.get(i).toString());
            }
    }                                         

    /**
     * Selection alone does nothing. Load and Upload read the sub-index when they are pressed.
     */
    private void jComboBox17ActionPerformed(java.awt.event.ActionEvent evt)
    {      
    }                                          

    /**
     * Adds one study material record under the chosen index and sub-index. The link is the URL
     * typed in jTextField1 when the check box is ticked; otherwise it is the server path returned
     * after uploading a file picked in a chooser. The record stores the current date and time,
     * teacherid '-1' and ctype '0', and the table is then reloaded.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt)
    {                                         
        String Indexid="",sub_index="";
        int ind=jComboBox16.getSelectedIndex();
        if(ind<=0)
        {
            JOptionPane.showMessageDialog(null, "Please select Index first..");
            return;
        }
        Indexid = admin.glbObj.index_id_lst.get(ind-1).toString();
        int ind1=jComboBox17.getSelectedIndex();
        if(ind1<=0)
        {
            JOptionPane.showMessageDialog(null, "Please select Index first..");
            return;
        }
         sub_index = this.subindexid_lst.get(ind1-1).toString();
        
         // Formatting once and splitting on "#" gives a yyyy-MM-dd date part and an HH:mm time
         // part taken from the same instant.
         SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd#HH:mm");
         Date date = new Date();
         String today_date=dateFormat.format(date);
         String dt[] = today_date.split("#");
         admin.glbObj.sysDate = dt[0];
         admin.glbObj.sysTime = dt[1];
         
        String query="";
        String server_path="NA";
        if(jCheckBox1.isSelected())
        {
            // The typed URL is stored as given after trimming; only emptiness is checked.
            server_path = jTextField1.getText().toString().trim();
            if(server_path.isEmpty())
            {
                JOptionPane.showMessageDialog(null, "Please Enter URL in TextBox...");
                return;
            }
        }
        else
        {
           JOptionPane.showMessageDialog(null, "Please Select Document Manually"); 
            JFileChooser fc1=new JFileChooser();
            // The filter lists files ending in jpg, jpeg or pdf. The description text does not
            // change which files are accepted.
            fc1.setFileFilter(new FileNameExtensionFilter("png File", "jpg", "jpeg","pdf"));         
            String server_path1 = "";
            File file1 = null;
            int returnVal1 = fc1.showOpenDialog(this);
            if (returnVal1 == JFileChooser.APPROVE_OPTION) {
               file1 = fc1.getSelectedFile();
               Path path = Paths.get(file1.getAbsolutePath());
               long sz = 0;
                try {
                    sz = Files.size(path);
                } catch (IOException ex) {
                    Logger.getLogger(Upload_Study_Material.class.getName()).log(Level.SEVERE, null, ex);
                }
               // uploadFile updates objj. Only response code 200 counts as success, and then
               // visitPath becomes the stored link.
               objj.uploadFile(file1.getAbsolutePath());
               if (objj.serverResponseCode == 200) {
                   server_path=objj.visitPath;
               } 
               else 
               {
                    JOptionPane.showMessageDialog(null, "Image Not Uploaded Please Try Again");
                    return;
                }
             } else 
            {
                // Cancelling the chooser returns without inserting anything.
                return;
            }
            
        }
        // Single quotes in the link are doubled for the SQL literal. The other values are ids
        // chosen earlier on the screen, plus the date and time just formatted.
        query = "insert into trueguide.syldatatbl(fname,instid,classid,ctype,teacherid,subid,subindexid,upldate,upltime,indx) values('"+server_path.replace("'", "''")+"','"+admin.glbObj.instid+"','"+admin.glbObj.classid+"','0','-1','"+admin.glbObj.subid+"','"+sub_index+"','"+admin.glbObj.sysDate+"','"+admin.glbObj.sysTime+"','"+Indexid+"')";
        admin.non_select(query);
        
        if(admin.log.error_code==101)
        { 
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        else if(admin.log.error_code==0)
        {
           JOptionPane.showMessageDialog(null, "Document Uploded Sucessfull path is=== "+server_path);
           // Clicking Load reruns the listing for the same index and sub-index, so the new record
           // appears at once.
           jButton2.doClick();
        }
        else if(admin.log.error_code!=0) 
        {
           JOptionPane.showMessageDialog(null, "Something Went wrong with db...");
           return;
        }
    }                                         

    /**
     * Ticking the box enables the URL field and unticking disables it. Both clear the text, so a
     * URL typed in one mode is not carried into the other.
     */
    private void jCheckBox1ItemStateChanged(java.awt.event.ItemEvent evt)
    {                                            
        if(jCheckBox1.isSelected())
        {
           jTextField1.setText("");
            jTextField1.setEnabled(true);
        }
        else
        {
             jTextField1.setText("");
            jTextField1.setEnabled(false);
        }
    }                                           

    /**
     * Lists the study material of the chosen class, subject, index and sub-index in jTable1.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt)
    {                                         
    DefaultTableModel model1 = (DefaultTableModel) jTable1.getModel();
     // Rows are removed before any check, so every early return leaves the table empty.
     while(model1.getRowCount()>0)
            {
                model1.removeRow(0);
            }           
     String Indexid="",sub_index="";
        int ind=jComboBox16.getSelectedIndex();
        if(ind<=0)
        {
            JOptionPane.showMessageDialog(null, "Please select Index first..");
            return;
        }
        // The index and sub-index ids come from list positions, so the lists must be the ones
        // loaded for the combos as they now stand.
        Indexid = admin.glbObj.index_id_lst.get(ind-1).toString();
         int ind1=jComboBox17.getSelectedIndex();
        if(ind1<=0)
        {
            JOptionPane.showMessageDialog(null, "Please select Sub-Index first..");
            return;
        }
         sub_index = subindexid_lst.get(ind1-1).toString();
                 
     
     admin.glbObj.tlvStr2 = "select sdtid,fname,upldate,upltime from trueguide.syldatatbl where instid='" + admin.glbObj.instid + "' and classid='" + admin.glbObj.classid + "' and subid='" + admin.glbObj.subid + "' and subindexid='" + sub_index + "' and indx='" + Indexid + "'";
        admin.get_generic_ex("");

        if (admin.log.error_code == 101)
        {
            ShowMessage(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        else if (admin.log.error_code == 2)
        {
            ShowMessage(null, "No Data Found");
            return;
        }
        else if (admin.log.error_code != 0)
        {
            ShowMessage(null, "Something went wrong with db...");
            return;
        }
        // These lists outlive the call. View and Delete map the selected table row straight to the
        // same position, which holds while rows are added in list order and the table has no
        // sorter.
        upltime_lst=upldate_lst=fname_lst=sdtid_lst=null;
        sdtid_lst = (List) admin.glbObj.genMap.get("1");
        fname_lst = (List) admin.glbObj.genMap.get("2");
        upldate_lst = (List) admin.glbObj.genMap.get("3");
        upltime_lst = (List) admin.glbObj.genMap.get("4");

        // Sr_No counts from 1, so list entry i shows the number i + 1.
        for (int i = 0; i < sdtid_lst.size(); i++) {
                model1.addRow(new Object[]{i + 1, fname_lst.get(i).toString(), upldate_lst.get(i).toString(), upltime_lst.get(i).toString()});
        }
    
    }                                        

    /**
     * Opens the selected row's stored link with the desktop's default browser.
     */
    private void jLabel2MouseClicked(java.awt.event.MouseEvent evt)
    {                                     
        
        int row = jTable1.getSelectedRow();
        if(row<0)
        {
            JOptionPane.showMessageDialog(null, "Please Select Profile From Below Table");
            return;
        }
        // Reads fname_lst from the last Load, so the selected row must come from that load.
        String url = "" + fname_lst.get(row).toString();
        try {
             // Only IOException is caught and printed. A link that URI.create rejects raises
             // IllegalArgumentException instead.
             Desktop.getDesktop().browse(URI.create(url));
        } 
        catch (IOException e) {
            System.out.println(e.getMessage());
        }
        
    
    }                                    

    /**
     * Adds a new index for the chosen subject. The name is trimmed and upper-cased, and it is
     * rejected if empty or already in index_name_lst. It is inserted with teacherid '-1', and the
     * index list is then reloaded.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt)
    {                                         
        String query = "";

        int selectedIndex=jComboBox15.getSelectedIndex();
        if(selectedIndex<=0)
        {
            JOptionPane.showMessageDialog(null, "Please Select Subject");
            return;
        }
        String Index = jTextField2.getText().toString().trim().toUpperCase();
        if (Index.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please Enter New Index Name");
            return;
        }
        if(admin.glbObj.index_name_lst!=null)
        if (admin.glbObj.index_name_lst.indexOf(Index)>-1) {
            ShowMessage(null, "Index Already Exist");
            return;
        }
        // Reset before the insert, so the checks below read only this call's result.
        admin.log.error_code=0;
        
        // Doubling single quotes keeps a name such as O'NEIL intact inside the SQL literal.
        query = "insert into trueguide.tindextbl(indexname,instid,classid,teacherid,subid) values('" + Index.replace("'", "''") + "','"+admin.glbObj.instid+"','"+admin.glbObj.classid+"','-1','"+admin.glbObj.subid+"')";
        System.out.println("query==" + query);
        admin.non_select(query);
        
        if(admin.log.error_code==101)
        {
            ShowMessage(null,"No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        else if(admin.log.error_code==0)
        {
            ShowMessage(null,"New Index Added Sucessfully");
            // Clicking Indexes refreshes the combo and index_name_lst, so the next duplicate check
            // sees the new name.
            jButton14.doClick();
            return;
        }
        else if(admin.log.error_code!=0)
        {
            ShowMessage(null,"ErrorCode:"+admin.log.error_code);
            return;
        }
        
        jTextField2.setText("");
    }                                        

    /**
     * Adds a sub-index under the chosen index. The index id and name are stored with it, and the
     * sub-index list is then reloaded.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt)
    {                                         
        String subIndex = "", query = "";
        String Indexid="",Index_Name="";
        int indx=jComboBox16.getSelectedIndex();
        if(indx<=0)
            {
                JOptionPane.showMessageDialog(null, "Please select Index first..");
                return;
            }
        Indexid = admin.glbObj.index_id_lst.get(indx-1).toString();
        Index_Name = admin.glbObj.index_name_lst.get(indx-1).toString();
        subIndex = jTextField3.getText().toString().trim().toUpperCase();
        if (subIndex.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please Enter New Sub-Index Name");
            return;
        }
        // Uses the same exact-match duplicate check as for indexes, against the names loaded by
        // the last Sub-Indexes click.
        if(subindexname_lst!=null)
        if (subindexname_lst.indexOf(subIndex)>-1) {
            ShowMessage(null, "SubIndex Already Exist");
            return;
        }
        admin.log.error_code=0;
        query="insert into trueguide.tsubindextbl(subindexname,indexid,indexname,instid,classid,teacherid,subid) values ('" + subIndex.replace("'", "''") + "','"+Indexid+"','"+Index_Name.replace("'", "''")+"','"+admin.glbObj.instid+"','"+admin.glbObj.classid+"','-1','"+admin.glbObj.subid+"')";
        admin.non_select(query);
        if(admin.log.error_code==101)
        {
            ShowMessage(null,"No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        else if(admin.log.error_code==0)
        {
            ShowMessage(null,"New Sub-Index Added Sucessfully");
            // Clicking Sub-Indexes refreshes subindexname_lst and the combo, so the new entry can
            // be chosen at once.
            jButton15.doClick();
            return;
        }
        else if(admin.log.error_code!=0)
        {
            ShowMessage(null,"ErrorCode:"+admin.log.error_code);
            return;
        }
        jTextField3.setText("");
    }                                        

    private void jCheckBox1ActionPerformed(java.awt.event.ActionEvent evt)
    {                                           
    }                                          

    /**
     * Deletes the chosen index only when it has no sub-indexes.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt)
    {                                         
                
                String query="",Indexid="";
        int indx=jComboBox16.getSelectedIndex();
         if(indx<=0)
            {
                JOptionPane.showMessageDialog(null, "Please select Index first..");
                return;
            }
        Indexid = admin.glbObj.index_id_lst.get(indx-1).toString();
        // This query has no visible=1 filter, unlike jButton15's, so hidden sub-indexes also block
        // deletion.
        admin.glbObj.tlvStr2="select subindexid,subindexname From trueguide.tsubindextbl where  indexid="+Indexid+" order by srno";
        admin.get_generic_ex("");
        
        if(admin.log.error_code==101)
        {
            ShowMessage(null,"No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        else if(admin.log.error_code==2)
        {
            // No sub-index under this index, so it can be deleted
            query="Delete from trueguide.tindextbl where indexid='"+Indexid+"'";
            // The delete matches indexid alone, without the class, subject or institute.
            admin.non_select(query);
            if(admin.log.error_code==101)
            {
                ShowMessage(null,"No Internet Connection... Please Check the Internet Connection!!!");
                return;
            }
            else if(admin.log.error_code==0)
            {
                ShowMessage(null,"Index Deleted Sucessfully");
                // The index list is reloaded so the deleted entry leaves the combo.
                jButton14.doClick();
            }
            else if(admin.log.error_code!=0)
            {
                ShowMessage(null,"Server Reply=="+admin.log.error_code);
                return;
            }
            
        }
        else if(admin.log.error_code==0)
        {
        // Rows were found, so deletion is refused. Codes other than 101, 2 and 0 end the method
        // with no message.
        ShowMessage(null,"Can't Delete Index As Sub Index(s) Assigned");
        return;
        }
        
    }                                        

    /**
     * Deletes the chosen sub-index only when no study material references it. The check runs the
     * same query as Load, restricted to this class, subject, index and sub-index.
     */
    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt)
    {                                         
    String Indexid="",sub_index="";
    String q="";
        int ind=jComboBox16.getSelectedIndex();
        if(ind<=0)
        {
            JOptionPane.showMessageDialog(null, "Please select Index first..");
            return;
        }
        Indexid = admin.glbObj.index_id_lst.get(ind-1).toString();
        int ind1=jComboBox17.getSelectedIndex();
        if(ind1<=0)
        {
            JOptionPane.showMessageDialog(null, "Please select Sub-Index first..");
            return;
        }
         sub_index = subindexid_lst.get(ind1-1).toString();
        
        admin.glbObj.tlvStr2 = "select sdtid,fname,upldate,upltime from trueguide.syldatatbl where instid='" + admin.glbObj.instid + "' and classid='" + admin.glbObj.classid + "' and subid='" + admin.glbObj.subid + "' and subindexid='" + sub_index + "' and indx='" + Indexid + "'";
        
        admin.get_generic_ex("");

        if (admin.log.error_code == 101)
        {
            ShowMessage(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        else if (admin.log.error_code == 2)
        {
            // No study material under this sub-index, so it can be deleted
            q = "delete from trueguide.tsubindextbl where subindexid='" + sub_index + "'";
            // The delete matches subindexid alone.
            admin.non_select(q);
          
            if (admin.log.error_code == 101)
            {
                ShowMessage(null, "No Internet Connection... Please Check the Internet Connection!!!");
                return;
            }
            else if (admin.log.error_code == 0)
            {
                ShowMessage(null, "Sub-Index Deleted Sucessfully");
                // The sub-index list is reloaded so the deleted entry leaves the combo.
                jButton15.doClick();
                return;
            }
        else if (admin.log.error_code != 0)
        {
           ShowMessage(null, "Index Already Exist");
            
            return;
        }
        
            
        }
        else if (admin.log.error_code != 0)
        {
            ShowMessage(null, "Something went wrong with db...");
            return;
        }

        // Reached only with code 0, which means material rows exist, so deletion is refused.
        if(admin.log.error_code==0)
        {
           ShowMessage(null,"Can't Delete Sub-Index Study Material Binded To Selected Sub Index");
           return;
        }
    }                                        

    /**
     * Deletes the selected table row's record by its sdtid and then reloads the table.
     */
    private void jLabel4MouseClicked(java.awt.event.MouseEvent evt)
    {                                     
         String stdid="";
        int row = jTable1.getSelectedRow();
        if(row<0)
        {
            JOptionPane.showMessageDialog(null, "Please Select Profile From Below Table");
            return;
        }
        // The row index maps to the sdtid_lst position from the last Load.
        stdid= ""+sdtid_lst.get(row).toString();
        String q=" delete from trueguide.syldatatbl where sdtid='"+stdid+"'";
        admin.non_select(q);

        if (admin.log.error_code == 101)
        {
            ShowMessage(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        else if (admin.log.error_code == 2)
        {
            ShowMessage(null, "No Data Found");
            return;
        }
        else if (admin.log.error_code != 0)
        {
            ShowMessage(null, "Something went wrong with db...");
            return;
        }

        if(admin.log.error_code==0)
        {
            ShowMessage(null,"Study Material Removed Sucessfully");
            // Reloading rebuilds the table and the row lists, so later row numbers match the fresh
            // lists.
            jButton2.doClick();
            
        }        
        
    }                                    

    /**
     * Dialog helper that honours silent. parent is cast to Component, so it must be null or a
     * Component.
     */
    private void ShowMessage(Object parent, String message)
    {
        if (!this.silent)
        {
            JOptionPane.showMessageDialog((Component) parent, message);
        }
    }

    
    /**
     * Uploads the file at path and returns its server path. After showing a dialog, it returns
     * "NA" when the response code is not 200 or when visitPath is empty.
     */
    private String upload_image_aws(String path)
    {
        objj.uploadFile(path);
        if(objj.serverResponseCode == 200)
        { 
            if(objj.visitPath.isEmpty())
            {
                JOptionPane.showMessageDialog(null, "Please Enter Valid Book URL");
                return "NA";
            }
            return objj.visitPath;
        }    
        else 
        {
           JOptionPane.showMessageDialog(null,"Image Not Uploaded Please Try Again");
           return "NA";
        }
        
    }

    /**
     * Removes _, &, ^, ', = and @ from input. String.replace matches literally, so the last three
     * calls remove the two-character sequences \?, \$ and \+, while a lone ?, $ or + stays. For
     * example, "a_b&c?" becomes "abc?".
     */
    public String replaceSpecial(String input)
    {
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

    // Keeps only printable ASCII characters, dropping quotes and backticks
    private String clean_string(String sname)
    {
        int ln = sname.length();
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < ln; i++)
        {
            char charAt = sname.charAt(i);
            // The range ' ' to '~' covers codes 32 to 126, so tabs, newlines and non-ASCII letters
            // are dropped as well. For example, "O'Brien`s" becomes "OBriens".
            if (charAt >= ' ' && charAt <= '~' && charAt != '\'' && charAt != '`')
            {
                builder.append(charAt);
            }
        }
        return builder.toString();
    }

    // Collects the cell values of each header column once the question columns have started
    private Map<String, List> readCSV(String path)
    {
        // The shared maps are cleared first. get_csv_hdr_cnt then refills hdrMap and QList and
        // returns the column count used to wrap idx.
        hdrMap.clear();
        QList.clear();
        cvsMap.clear();
        int tot_cols = get_csv_hdr_cnt(path);
        int idx = 0;
        CSVReader reader = null;
        try
        {
            boolean Qstarted = false;
            boolean headsStarted = true;
            boolean Qp = false;
            reader = new CSVReader(new FileReader(path));
            String[] nextLine;
            while ((nextLine = reader.readNext()) != null)
            {
                for (String ele : nextLine)
                {
                    // idx runs across every cell of the file and is not reset per row, so a cell
                    // gets the right header only while each row has exactly tot_cols cells.
                    String key = hdrMap.get(idx);
                    if (ele.contains("Q"))
                    {
                        Qstarted = true;
                    }
                    else
                    {
                        Qstarted = false;
                    }
                    // headsStarted is always true, so this reduces to Qstarted. The first cell
                    // containing "Q" switches recording on for the rest of the file.
                    if ((Qp || !headsStarted || Qstarted) && headsStarted && Qstarted)
                    {
                        Qp = true;
                    }
                    // Cells that contain "Q" are never recorded. With header Roll,Name,Q1,Q2 and
                    // row 7,Ann,A,B, the header cells are skipped; then "7" goes under Roll, "Ann"
                    // under Name, "A" under Q1 and "B" under Q2.
                    if (Qp && !Qstarted)
                    {
                        List get = cvsMap.get(key);
                        if (get == null)
                        {
                            get = new ArrayList();
                        }
                        // An empty cell is kept as "NA", so it still takes its place in the
                        // column's list.
                        if (ele.isEmpty())
                        {
                            ele = "NA";
                        }
                        get.add(ele);
                        cvsMap.put(key, get);
                    }
                    // Wraps back to column 0 after the last counted column. A count of 0 would
                    // throw here, and the catch would return the map as built so far.
                    idx = (idx + 1) % tot_cols;
                }
                System.out.print("\n");
            }
        }
        catch (Exception e)
        {
            // Any read or parse error is printed, and the partly built map is still returned.
            e.printStackTrace();
        }
        return cvsMap;
    }

    // Fills hdrMap with the header columns and QList with the question columns, returns the column count
    int get_csv_hdr_cnt(String path)
    {
        int tot_cols = 0;
        CSVReader reader = null;
        try
        {
            boolean Qstarted = false;
            boolean headsStarted = true;
            boolean Qp = false;
            reader = new CSVReader(new FileReader(path));
            String[] nextLine;
            while ((nextLine = reader.readNext()) != null)
            {
                for (String ele : nextLine)
                {
                    if (ele.contains("Q"))
                    {
                        Qstarted = true;
                    }
                    else
                    {
                        Qstarted = false;
                    }
                    // Cells before the first "Q" cell are header columns. Each cell containing "Q"
                    // is a question column and is added to both hdrMap and QList. The "Q" test is
                    // case-sensitive.
                    if (!Qp && headsStarted && !Qstarted)
                    {
                        hdrMap.put(tot_cols, ele);
                        tot_cols++;
                    }
                    else if (headsStarted && Qstarted)
                    {
                        QList.add(ele);
                        hdrMap.put(tot_cols, ele);
                        Qp = true;
                        tot_cols++;
                    }
                    // The first cell without "Q" after the questions ends the scan of that row.
                    // Header Roll,Name,Q1,Q2,Total gives 4 columns and leaves Total out. On later
                    // rows the scan also stops at the first cell without "Q", so a row whose
                    // leading cells contain "Q" would still add columns.
                    if (Qp && !Qstarted)
                    {
                        break;
                    }
                }
                System.out.print("\n");
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return tot_cols;
    }

    /**
     * Turns each parsed answer sheet in omr_Map into one upsert per question. It writes them all
     * to upload.txt, sends that file with admin.upload_and_exec2, and reports the result in a
     * dialog.
     */
    private void insert_Answers(List Source_File_lst)
    {
        String marks = "";
        String key = "";
        String sf = "";
        String q = "";
        String batchid = "";
        String classid = "";
        String subid = "";
        String sec_desc = "";
        String Roll_no = "";
        String usrid = "";
        String studid = "";
        String examid = "";
        String oeqid = "";
        String ans = "";
        String rans = "";
        int c = 0;
        String fileUpload = "upload.txt";
        OutputStream os = null;
        try
        {
            // Any earlier upload.txt in the working directory is deleted, so the file holds only
            // this batch.
            File f = new File(fileUpload);
            if (f.exists())
            {
                f.delete();
            }
            os = new FileOutputStream(f);
            for (int i = 0; i < Source_File_lst.size(); i++)
            {
                sf = Source_File_lst.get(i).toString();
                Omr_Obj get = omr_Map.get(sf);
                // A source file with no parsed entry falls back to a new Omr_Obj, so that object's
                // default field values are used.
                if (get == null)
                {
                    get = new Omr_Obj();
                }
                Roll_no = get.roll_no;
                usrid = get.usrid;
                studid = get.studid;
                sec_desc = get.sec_desc;
                classid = get.class_id;
                subid = get.subid;
                examid = get.examid;
                batchid = get.batchid;
                // oeqid_lst, answers_Lst, correct_answers_Lst and mark_lst are read at the same j,
                // so they must be the same length.
                for (int j = 0; j < get.oeqid_lst.size(); j++)
                {
                    oeqid = get.oeqid_lst.get(j).toString();
                    // Option letters are stored as option numbers, anything else as 0
                    if (get.answers_Lst.get(j).toString().equalsIgnoreCase("A"))
                    {
                        ans = "1";
                    }
                    else if (get.answers_Lst.get(j).toString().equalsIgnoreCase("B"))
                    {
                        ans = "2";
                    }
                    else if (get.answers_Lst.get(j).toString().equalsIgnoreCase("C"))
                    {
                        ans = "3";
                    }
                    else if (get.answers_Lst.get(j).toString().equalsIgnoreCase("D"))
                    {
                        ans = "4";
                    }
                    else
                    {
                        ans = "0";
                    }
                    rans = get.correct_answers_Lst.get(j).toString();
                    marks = get.mark_lst.get(j).toString();
                    // The key student-exam-question, for example "5-9-31", is the conflict target.
                    // A repeat upload updates ans and rans in place instead of adding a row.
                    key = studid + "-" + examid + "-" + oeqid;
                    // The answer number is written unescaped because it is always one of "0" to
                    // "4". The institute and class come from the screen's current selection, not
                    // from the sheet.
                    q = "insert into trueguide.onlineexamanstbl (oeqid,studid,ans,rans,ansstat,examid,instid,classid,secdesc,batchid,key,marks) values('" + sql_literal(oeqid) + "','" + sql_literal(studid) + "','" + ans + "','" + sql_literal(rans) + "','1','" + sql_literal(examid) + "','" + admin.glbObj.instid + "','" + admin.glbObj.classid + "','" + sql_literal(sec_desc) + "','" + sql_literal(batchid) + "','" + sql_literal(key) + "','" + sql_literal(marks) + "') on conflict(key) do update set ans='" + ans + "',rans='" + sql_literal(rans) + "' ";
                    c++;
                    q.getBytes("UTF-8");
                    // Statements are written one after another with no separator added between
                    // them.
                    os.write(q.getBytes(), 0, q.length());
                }
            }
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        finally
        {
            try
            {
                os.close();
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        }
        // Runs after the stream is closed, so the whole file is sent.
        admin.upload_and_exec2(fileUpload);
        if (admin.log.error_code == 101)
        {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if (admin.log.error_code != 0 && admin.log.error_code != 8)
        {
            int line = 0;
            String msg = "File format Error ";
            line = admin.log.error_code / 9;
            msg = msg + " Line Number=" + line;
            JOptionPane.showMessageDialog(null, msg);
            return;
        }
        JOptionPane.showMessageDialog(null, " Data Inserted Successfully... ");
    }

    /**
     * Doubles single quotes for an SQL string literal, so O'Neil becomes O''Neil. null passes
     * through and is then concatenated as the text null.
     */
    private String sql_literal(String value)
    {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Loads the students of the current class, section secid_cur and institute, ordered by roll
     * number, into four parallel lists in admin.glbObj. On any error the lists keep their previous
     * values.
     */
    private void get_students()
    {
        admin.glbObj.tlvStr2 = "select studid,tstudenttbl.usrid,rollno,usrname  from trueguide.tusertbl,trueguide.tstudenttbl where tusertbl.usrid=tstudenttbl.usrid and classid='" + admin.glbObj.classid + "' and secdesc='" + admin.glbObj.secid_cur + "' and instid='" + admin.glbObj.instid + "' order by rollno";
        admin.get_generic_ex("");
        if (admin.log.error_code == 101)
        {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        else if (admin.log.error_code == 2)
        {
            JOptionPane.showMessageDialog(null, "No Students Found");
            return;
        }
        else if (admin.log.error_code != 0)
        {
            JOptionPane.showMessageDialog(null, "ErrorCode#" + admin.log.error_code);
            return;
        }
        admin.glbObj.studids_lst = (List) admin.glbObj.genMap.get("1");
        admin.glbObj.stud_userids_lst = (List) admin.glbObj.genMap.get("2");
        admin.glbObj.stud_rollno_lst = (List) admin.glbObj.genMap.get("3");
        admin.glbObj.username_lst = (List) admin.glbObj.genMap.get("4");
    }

    // Variables declaration - do not modify                     
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton12;
    private javax.swing.JButton jButton13;
    private javax.swing.JButton jButton14;
    private javax.swing.JButton jButton15;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    private javax.swing.JButton jButton7;
    private javax.swing.JCheckBox jCheckBox1;
    private javax.swing.JComboBox jComboBox10;
    private javax.swing.JComboBox<String> jComboBox15;
    private javax.swing.JComboBox<String> jComboBox16;
    private javax.swing.JComboBox<String> jComboBox17;
    private javax.swing.JComboBox<String> jComboBox3;
    private javax.swing.JComboBox jComboBox5;
    private javax.swing.JComboBox jComboBox6;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel59;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel6;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JTable jTable1;
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTextField jTextField2;
    private javax.swing.JTextField jTextField3;
    // End of variables declaration                   
}
