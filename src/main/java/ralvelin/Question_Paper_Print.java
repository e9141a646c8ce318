/*
 * Swing screen that walks the user down a chain of combo boxes: main unit, sub unit, year, class,
 * section, subject and exam. Each choice runs a SQL query through the shared admin object and
 * fills the next combo. The table then shows either uploaded offline paper files or online MCQ
 * questions and their four options. Selected questions can be written out as an HTML question
 * paper, an offline file can be downloaded and its folder opened, and a per-faculty question-bank
 * count for an online exam can be produced as an HTML report. Selections live in admin.glbObj
 * fields. Query results arrive as parallel lists whose index i matches combo item i+1, because
 * each combo is refilled with "Select" at index 0.
 */
package ralvelin;

import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Toolkit;
import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.nio.charset.Charset;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableModel;

import tgadminlibv2.TGAdminLib;

public class Question_Paper_Print extends javax.swing.JFrame {
    /**
     * Shared session object taken from the login screen's static field; every query, result map,
     * error code and selected id on this screen goes through it, so changes here are seen by other
     * screens that read admin.glbObj.
     */
    public TGAdminLib admin=New_Login_TGDashboard.admin;
    String temp_instname="";
    /**
     * Subject order values from the subject query, parallel to admin.glbObj.sub_id_lst and to
     * jComboBox5 items shifted by one.
     */
    private ArrayList sub_ord = null;
    private HtmlEditorKitTest htmlPane;
    /**
     * Total marks per exam, parallel to the exam names in jComboBox4 (list index = combo index -
     * 1); read by jComboBox4ActionPerformed to fill the max-marks field.
     */
    private ArrayList distinct_tmarks_lst;
    /**
     * Passing marks per exam, parallel to distinct_tmarks_lst and filled by the same query.
     */
    private ArrayList passing_lst;
    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private static final Charset ISO = Charset.forName("ISO-8859-1");
    /**
     * op1_lst to op4_lst hold the four options of each loaded online question, parallel to
     * question_lst; row r of the table shows element r of each, which jButton2ActionPerformed
     * relies on.
     */
    List op1_lst = null;
    List op2_lst = null;
    List op3_lst = null;
    List op4_lst = null;
    /**
     * Question texts from the last online load, still holding the "--apos--" token that display
     * and paper code turn back into an apostrophe.
     */
    List question_lst = null;
    /**
     * File names of uploaded offline papers, parallel to upload_date and to table rows;
     * jButton3ActionPerformed picks the file by selected row index.
     */
    List fname = null;
    List upload_date=null;
    /**
     * Sub unit ids, names and cids for the chosen main unit, three parallel lists filled by
     * jComboBox10ActionPerformed; element i matches jComboBox6 item i+1.
     */
    public List linked_instid_lst = null;
    public List linked_instname_lst = null;
    public List linked_inst_cid_lst = null;
    
    /**
     * Builds the components, sizes the frame to the screen, fills the main unit combo, then
     * restores earlier year and sub unit choices from admin.glbObj so the screen reopens where the
     * user left it.
     */
    public Question_Paper_Print() {
        initComponents();
       Toolkit toolkit = Toolkit.getDefaultToolkit ();
       Dimension dim = toolkit.getScreenSize();
       // pack() is called before setSize so the layout is computed first; setSize and the
       // maximized state then stretch the frame to the full screen size read from the toolkit.
       pack();
       setSize(dim.width,dim.height);
       this.setExtendedState(JFrame.MAXIMIZED_BOTH);
       // Set after initComponents, so it overrides the EXIT_ON_CLOSE set there; the window close
       // button does nothing and the back arrow label is the way out.
       setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
       setLocationRelativeTo(null);
       // Refilling the combo fires jComboBox10ActionPerformed with index -1 or 0; index 0 only
       // clears the sub unit combo, so these events are harmless.
       jComboBox10.removeAllItems();
       jComboBox10.addItem("Select");
       // Main unit names go in at index x+1, leaving "Select" at 0, so combo index minus one is
       // the position in non_academic_instid_lst.
       if(admin.glbObj.non_academic_instid_lst!=null)
       {
           for(int x=0;x<admin.glbObj.non_academic_instid_lst.size();x++)
           {
               jComboBox10.addItem(admin.glbObj.non_academic_inst_name_lst.get(x).toString());
           }
       }

       if(admin.glbObj.non_academic_instid_lst!=null)
       {
            // The stored main unit position is shifted by one for the "Select" entry;
            // setSelectedIndex fires jComboBox10ActionPerformed, which fills jComboBox6 and the
            // linked_* lists that the check below reads. The combo is then locked so the unit
            // can't change here.
            jComboBox10.setSelectedIndex((admin.glbObj.monther_unit_ind+1));
            jComboBox10.setEnabled(false);
        }
       else
       {
            jComboBox10.setSelectedIndex(0);
            jComboBox10.setEnabled(false);
        }

       // With exactly one sub unit it is preselected and locked; with several, "Select" is shown
       // and the user must choose.
       if(linked_instid_lst!=null)
        {
            if(linked_instid_lst.size()==1)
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

       // inst_combo is written by jComboBox6ActionPerformed, so a sub unit chosen on an earlier
       // visit wins over the defaults above.
       if(admin.glbObj.inst_combo!=-1)
       {
          jComboBox6.setSelectedIndex(admin.glbObj.inst_combo);
       }

       // When both a year and a sub unit were chosen earlier, the years are reloaded first,
       // because jComboBox2 is empty until jButton5 runs; selecting the stored year then fires
       // jComboBox2ActionPerformed, which loads the classes.
       if(admin.glbObj.year_combo!=-1 && admin.glbObj.inst_combo!=-1)
       {
           jButton5.doClick();
           jComboBox2.setSelectedIndex(admin.glbObj.year_combo);
       }

       
        // Screen id and the language map are set before do_translate so the translation step works
        // on this screen's own labels, buttons and check boxes.
        admin.glbObj.screenid=40;
        populate_lang_map();
        admin.do_translate();
    }
  /**
   * Creates every component, wires each listener to its handler and places them with absolute
   * coordinates on a 1360x720 panel inside a scroll pane, so a smaller window scrolls rather than
   * reflowing.
   */
  @SuppressWarnings("unchecked")
    private void initComponents()
    {      
        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();
        jButton12 = new javax.swing.JButton();
        jComboBox3 = new javax.swing.JComboBox<>();
        jButton17 = new javax.swing.JButton();
        jComboBox9 = new javax.swing.JComboBox<>();
        jButton13 = new javax.swing.JButton();
        jComboBox5 = new javax.swing.JComboBox<>();
        jButton16 = new javax.swing.JButton();
        jComboBox4 = new javax.swing.JComboBox();
        jComboBox1 = new javax.swing.JComboBox<>();
        jLabel4 = new javax.swing.JLabel();
        jComboBox2 = new javax.swing.JComboBox<>();
        jButton5 = new javax.swing.JButton();
        jButton4 = new javax.swing.JButton();
        jCheckBox1 = new javax.swing.JCheckBox();
        jLabel2 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jLabel6 = new javax.swing.JLabel();
        jTextField3 = new javax.swing.JTextField();
        jButton1 = new javax.swing.JButton();
        jButton11 = new javax.swing.JButton();
        jCheckBox2 = new javax.swing.JCheckBox();
        jCheckBox3 = new javax.swing.JCheckBox();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jButton2 = new javax.swing.JButton();
        exam_name = new javax.swing.JTextField();
        jLabel3 = new javax.swing.JLabel();
        time_text = new javax.swing.JTextField();
        jLabel5 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jPanel6 = new javax.swing.JPanel();
        jComboBox10 = new javax.swing.JComboBox<>();
        jLabel59 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jComboBox6 = new javax.swing.JComboBox<>();
        jButton3 = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setBackground(new java.awt.Color(102, 102, 102));

        jScrollPane1.setBackground(new java.awt.Color(102, 102, 102));

        jPanel1.setBackground(new java.awt.Color(102, 102, 102));
        jPanel1.setMinimumSize(new java.awt.Dimension(27, 27));
        jPanel1.setPreferredSize(new java.awt.Dimension(1360, 720));
        // Absolute layout: each AbsoluteConstraints gives x, y, width and height in pixels, with
        // -1 meaning the component's preferred size.
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel1.setText("jLabel1");
        // Clicking the back-arrow label runs jLabel1MouseClicked, which returns to the exam
        // feature screen.
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 11, 50, 49));

        jPanel2.setBackground(new java.awt.Color(102, 102, 102));
        jPanel2.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton12.setFont(new java.awt.Font("Arial Unicode MS", 1, 16)); // NOI18N
        jButton12.setText("Load Classes");
        jButton12.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton12ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton12, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 90, 200, 30));

        jComboBox3.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jComboBox3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox3ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(240, 90, 260, 30));

        jButton17.setFont(new java.awt.Font("Arial Unicode MS", 1, 16)); // NOI18N
        jButton17.setText("Load Sections");
        jButton17.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton17ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton17, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 130, 200, 30));

        jComboBox9.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jComboBox9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox9ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox9, new org.netbeans.lib.awtextra.AbsoluteConstraints(240, 130, 260, 30));

        jButton13.setFont(new java.awt.Font("Arial Unicode MS", 1, 16)); // NOI18N
        jButton13.setText("Load Subjects");
        jButton13.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton13ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton13, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 170, 200, 30));

        jComboBox5.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jComboBox5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox5ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox5, new org.netbeans.lib.awtextra.AbsoluteConstraints(240, 170, 260, 30));

        jButton16.setFont(new java.awt.Font("Arial Unicode MS", 1, 16)); // NOI18N
        jButton16.setText("Online Exams");
        jButton16.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton16ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton16, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 250, 200, 30));

        jComboBox4.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jComboBox4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox4ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox4, new org.netbeans.lib.awtextra.AbsoluteConstraints(240, 250, 260, 30));

        // Type combo with fixed items "MCQ" and "Theory".
        jComboBox1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "MCQ", "Theory" }));
        jPanel2.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(240, 10, 140, 30));

        jLabel4.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(255, 255, 255));
        jLabel4.setText("TYPE :");
        jPanel2.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 10, 70, 30));

        // Picking a year here fires jComboBox2ActionPerformed, which records it and triggers the
        // class load.
        jComboBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(240, 50, 260, 30));

        jButton5.setFont(new java.awt.Font("Arial Unicode MS", 1, 16)); // NOI18N
        jButton5.setText("Load Year");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, 200, 30));

        jButton4.setText("jButton4");
        jPanel2.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(670, 300, -1, -1));

        jCheckBox1.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox1.setFont(new java.awt.Font("Arial Unicode MS", 0, 12)); // NOI18N
        jCheckBox1.setForeground(new java.awt.Color(255, 255, 255));
        jCheckBox1.setText("ONLINE");
        jCheckBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox1ActionPerformed(evt);
            }
        });
        jPanel2.add(jCheckBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(240, 210, 80, 20));

        jLabel2.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(255, 255, 255));
        jLabel2.setText("MAX MARKS :");
        jPanel2.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 290, -1, 30));
        jPanel2.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 290, 90, 30));

        jLabel6.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel6.setForeground(new java.awt.Color(255, 255, 255));
        jLabel6.setText("PASSING MARKS :");
        jPanel2.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(240, 290, -1, 30));
        jPanel2.add(jTextField3, new org.netbeans.lib.awtextra.AbsoluteConstraints(380, 290, 90, 30));

        jButton1.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jButton1.setText("Load Questions/Paper");
        // Only ancestorAdded is forwarded, and its handler is empty; the moved and removed
        // callbacks do nothing.
        jButton1.addAncestorListener(new javax.swing.event.AncestorListener() {
            public void ancestorMoved(javax.swing.event.AncestorEvent evt) {
            }
            public void ancestorAdded(javax.swing.event.AncestorEvent evt) {
                jButton1AncestorAdded(evt);
            }
            public void ancestorRemoved(javax.swing.event.AncestorEvent evt) {
            }
        });
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 340, 210, 30));

        jButton11.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jButton11.setText("FORM 2(J) :EXAM QUE BANK COUNT REPORT");
        jButton11.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton11ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton11, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 380, 300, 30));

        jCheckBox2.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox2.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jCheckBox2.setForeground(new java.awt.Color(255, 255, 255));
        jCheckBox2.setText("ASSIGNMENT");
        jCheckBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox2ActionPerformed(evt);
            }
        });
        jPanel2.add(jCheckBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(330, 210, -1, -1));

        jCheckBox3.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox3.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jCheckBox3.setForeground(new java.awt.Color(255, 255, 255));
        jCheckBox3.setText("OFFLINE");
        jCheckBox3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox3ActionPerformed(evt);
            }
        });
        jPanel2.add(jCheckBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 210, -1, -1));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(759, 115, 540, 420));

        jTable1.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        // Column headers serve both table modes: offline rows fill SrNo, file name, upload date
        // and uploader and leave the last two blank; online rows fill the question and options a
        // to d.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SrNo", "Question/ FileName ", "Op1/Upload Date", "Op2/ Upload by", "Op3", "Op4"
            }
        ));
        jTable1.setIntercellSpacing(new java.awt.Dimension(2, 2));
        jTable1.setRowHeight(20);
        jScrollPane2.setViewportView(jTable1);
        // The guard keeps the width setup from failing on a model with no columns; the serial
        // number column is held between 40 and 50 pixels.
        if (jTable1.getColumnModel().getColumnCount() > 0) {
            jTable1.getColumnModel().getColumn(0).setMinWidth(40);
            jTable1.getColumnModel().getColumn(0).setMaxWidth(50);
        }

        jPanel1.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 115, 740, 530));

        jButton2.setFont(new java.awt.Font("Arial Unicode MS", 1, 12)); // NOI18N
        jButton2.setText("Generate Paper");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(390, 660, 198, 31));
        jPanel1.add(exam_name, new org.netbeans.lib.awtextra.AbsoluteConstraints(910, 560, 240, 32));

        jLabel3.setFont(new java.awt.Font("Arial Unicode MS", 1, 13)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(255, 255, 255));
        jLabel3.setText("Enter Exam Name:");
        jPanel1.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(770, 560, -1, 32));

        time_text.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                time_textActionPerformed(evt);
            }
        });
        jPanel1.add(time_text, new org.netbeans.lib.awtextra.AbsoluteConstraints(910, 610, 240, 31));

        jLabel5.setFont(new java.awt.Font("Arial Unicode MS", 1, 13)); // NOI18N
        jLabel5.setForeground(new java.awt.Color(255, 255, 255));
        jLabel5.setText("Time:");
        jPanel1.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(770, 610, 80, 32));

        jLabel7.setFont(new java.awt.Font("Arial Unicode MS", 1, 24)); // NOI18N
        jLabel7.setForeground(new java.awt.Color(255, 255, 255));
        jLabel7.setText("Question Paper");
        jPanel1.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(540, 10, 250, 30));

        jPanel6.setBackground(new java.awt.Color(102, 102, 102));
        jPanel6.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel6.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jComboBox10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox10ActionPerformed(evt);
            }
        });
        jPanel6.add(jComboBox10, new org.netbeans.lib.awtextra.AbsoluteConstraints(98, 15, 370, 30));

        jLabel59.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel59.setForeground(new java.awt.Color(255, 255, 255));
        jLabel59.setText("Sub Unit:");
        jPanel6.add(jLabel59, new org.netbeans.lib.awtextra.AbsoluteConstraints(494, 15, -1, 30));

        jLabel8.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel8.setForeground(new java.awt.Color(255, 255, 255));
        jLabel8.setText("Main Unit");
        jPanel6.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(24, 15, 62, 31));

        jComboBox6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox6ActionPerformed(evt);
            }
        });
        jPanel6.add(jComboBox6, new org.netbeans.lib.awtextra.AbsoluteConstraints(557, 16, 565, 30));

        jPanel1.add(jPanel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 50, 1230, 60));

        jButton3.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jButton3.setText("Download File");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 660, 160, 30));

        jScrollPane1.setViewportView(jPanel1);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 1360, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 720, Short.MAX_VALUE)
        );

        pack();
    }
    /**
     * Casts the parent to a Component for JOptionPane; callers here pass null, so the dialog is
     * shown with a default frame.
     */
    private void ShowMessage(Object parent, String message)
    {
        JOptionPane.showMessageDialog((java.awt.Component)parent,message);
    }
    /**
     * Restores the institution id and name kept for this navigation, then opens the exam feature
     * screen and hides this one.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt)
    {
            admin.glbObj.instid=admin.glbObj.temp_instid_stud_search;
            admin.glbObj.inst_name=temp_instname;
            System.out.println("admin.glbObj.instid="+admin.glbObj.instid);
            System.out.println("admin.glbObj.inst_name="+admin.glbObj.inst_name);
            // The restore above runs on every click; only the screen switch is guarded, so the
            // label is disabled at once to stop a second click opening another exam screen.
            if(!jLabel1.isEnabled()) 
                return;
            jLabel1.setEnabled(false);  
            exam_feature_form obj=new exam_feature_form();
            obj.setVisible(true);
            this.setVisible(false);
    }

    /**
     * Loads the classes of the chosen year for the current institution into jComboBox3, after
     * recording the batch ids and name of that year.
     */
    private void jButton12ActionPerformed(java.awt.event.ActionEvent evt) 
    {
       int ind=jComboBox2.getSelectedIndex();
       if(ind<=0)
       {
            ShowMessage(null,"Please select the batch first!!");
            return;
       }
       
       // ind-1 maps the combo position to the parallel batch lists filled by
       // jButton5ActionPerformed; for example, combo index 2 reads element 1 of batchid_lst,
       // prevbatch_lst, next_batchid_lst and btc_year_lst.
       admin.glbObj.selected_batchid=admin.glbObj.batchid_lst.get(ind-1).toString();
       admin.glbObj.selected_batchid_prev=admin.glbObj.prevbatch_lst.get(ind-1).toString();
       admin.glbObj.sel_next_batchid=admin.glbObj.next_batchid_lst.get(ind-1).toString();
       admin.glbObj.selected_batchname=admin.glbObj.btc_year_lst.get(ind-1).toString();

       // Joins batch, institution class and class name tables, limited to ctype '0' and the chosen
       // batch, ordered by class id; the four selected columns come back in genMap under keys "1"
       // to "4".
       String q="select tinstclasstbl.classid,classname,op,batch from trueguide.tbatchtbl,trueguide.tinstclasstbl,trueguide.pclasstbl "+
                "where tbatchtbl.batchid=cast"+" (tinstclasstbl.batchid  as integer)"+" "+"and tinstclasstbl.classid=pclasstbl.classid and tinstclasstbl.instid='"+admin.glbObj.instid+"'"+
                " and ctype='0'  and tbatchtbl.batchid='"+admin.glbObj.selected_batchid+"' order by tinstclasstbl.classid ";
       admin.glbObj.tlvStr2=q;
       admin.get_generic_ex("");
       // Error code pattern used throughout: 101 means no connection, 2 means the query found no
       // rows, any other non-zero code is shown as a number, and 0 means genMap holds the result.
       if(admin.log.error_code==101)
       {
           JOptionPane.showMessageDialog(null, "No Internet Connection");
           return;
       }
       else if(admin.log.error_code==2)
       {
           // On no rows the combo is reset to just "Select", so classes from an earlier year don't
           // stay selectable.
           jComboBox3.removeAllItems();
           jComboBox3.addItem("Select");
           JOptionPane.showMessageDialog(null, "No Class Found");
           return;
       }
       else if(admin.log.error_code!=0)
       {
           JOptionPane.showMessageDialog(null, "ERROR CODE:"+admin.log.error_code);
           return;
       }
       admin.glbObj.classid_lst=(List)admin.glbObj.genMap.get("1");
       admin.glbObj.class_names_list=(List)admin.glbObj.genMap.get("2");
       admin.glbObj.class_op_lst=(List)admin.glbObj.genMap.get("3");
       admin.glbObj.batch_name_lst=(List)admin.glbObj.genMap.get("4");
       
       jComboBox3.removeAllItems();
       jComboBox3.addItem("Select");
       // An op value of "1" prefixes DETAINED, "0" prefixes DELAYED, anything else shows the bare
       // name; for class "Grade 5", batch "B1" and op "1" the item reads "DETAINED: Grade 5(B1)".
       // Item i+1 still matches classid_lst element i.
       for(int i=0;i<admin.glbObj.class_names_list.size();i++)
       {
             if(admin.glbObj.class_op_lst.get(i).toString().equals("1"))
             {
                  jComboBox3.addItem("DETAINED: "+admin.glbObj.class_names_list.get(i).toString()+"("+admin.glbObj.batch_name_lst.get(i).toString()+")");                
             }
             else if(admin.glbObj.class_op_lst.get(i).toString().equals("0"))
             {
                 jComboBox3.addItem("DELAYED: "+admin.glbObj.class_names_list.get(i).toString()+"("+admin.glbObj.batch_name_lst.get(i).toString()+")");
             }
             else {    jComboBox3.addItem(admin.glbObj.class_names_list.get(i).toString()+"("+admin.glbObj.batch_name_lst.get(i).toString()+")");}
       }
       jComboBox3.setSelectedIndex(0);
    }
    /**
     * Records the chosen class and cascades to the section load; a -1 or 0 index, such as when the
     * combo is cleared or refilled, leaves classid at "-1".
     */
    private void jComboBox3ActionPerformed(java.awt.event.ActionEvent evt)
    {
        admin.glbObj.classid="-1";
        int ind=jComboBox3.getSelectedIndex();
        if(ind>0)
        {
            admin.glbObj.classid=admin.glbObj.classid_lst.get(ind-1).toString();
            admin.glbObj.class_name=admin.glbObj.class_names_list.get(ind-1).toString();
            jComboBox9.removeAllItems();
            // doClick runs jButton17ActionPerformed at once on this thread, so sections load as
            // soon as a class is picked.
            jButton17.doClick();
        }
    }

    /**
     * Loads the sections of the chosen year, class and institution into jComboBox9; year and class
     * must be selected first.
     */
    private void jButton17ActionPerformed(java.awt.event.ActionEvent evt) {
       int ind=jComboBox2.getSelectedIndex();
       if(ind<=0)
       {
           JOptionPane.showMessageDialog(null,"Please Select Year");
           return;
       } 
       
       ind=jComboBox3.getSelectedIndex();
       if(ind<=0)
       {
            JOptionPane.showMessageDialog(null,"Please Select Class");
            return;       
       }

       
          // Only sections with formed='0' in the chosen batch are listed; column 1 is the section
          // id and column 2 its description.
          admin.glbObj.tlvStr2="select clasecid,secdesc From trueguide.tbatchtbl,trueguide.tclasectbl where tbatchtbl.batchid=tclasectbl.batchid and tbatchtbl.batchid = '"+admin.glbObj.selected_batchid+"' "+
                               "and tclasectbl.instid='"+admin.glbObj.instid+"' and classid='"+admin.glbObj.classid+"' and formed='0'"; 
       admin.get_generic_ex("");
       if(admin.log.error_code==101)
       {
           JOptionPane.showMessageDialog(null,"No Internet Connection");
           return;
       }
       else if(admin.log.error_code==2)
       {
           jComboBox9.removeAllItems();
           jComboBox9.addItem("Select");
           JOptionPane.showMessageDialog(null, "No Section Found");
           return;
       }
       else if(admin.log.error_code!=0)
       {
           JOptionPane.showMessageDialog(null, "ERROR CODE:"+admin.log.error_code);
           return;
       }
       admin.glbObj.sec_id_lst=(List)admin.glbObj.genMap.get("1");
       admin.glbObj.sec_desc_batch_lst=(List)admin.glbObj.genMap.get("2");
       jComboBox9.removeAllItems();
       jComboBox9.addItem("Select");
       for(int i=0;i<admin.glbObj.sec_id_lst.size();i++)
       {
           jComboBox9.addItem(admin.glbObj.sec_desc_batch_lst.get(i).toString());
       }
    }

    /**
     * Clearing jComboBox5 first drops subjects of the old section; a real section choice stores
     * its description and triggers the subject load.
     */
    private void jComboBox9ActionPerformed(java.awt.event.ActionEvent evt)
    {
        jComboBox5.removeAllItems();
        admin.glbObj.secid_cur="-1";
        int ind=jComboBox9.getSelectedIndex();
        if(ind>0)
        {
            // secid_cur holds the section description text, not an id, because the subject, exam
            // and online queries compare it with the secdesc column.
            admin.glbObj.secid_cur=admin.glbObj.sec_desc_batch_lst.get(ind-1).toString();
            jButton13.doClick();
        }
    }

    /**
     * Loads the distinct subjects taught in the chosen batch, class and section into jComboBox5,
     * filling the subject name, id and order lists in parallel.
     */
    private void jButton13ActionPerformed(java.awt.event.ActionEvent evt)
    {
        int ind=jComboBox2.getSelectedIndex();
        if(ind<=0)
        {
            JOptionPane.showMessageDialog(null,"Please Select Year");
            return;
        }
        ind=jComboBox3.getSelectedIndex();
        if(ind<=0)
        {
            JOptionPane.showMessageDialog(null,"Please Select Class");
            return;
        }
        ind=jComboBox9.getSelectedIndex();
        if(ind<=0)
        {
             JOptionPane.showMessageDialog(null,"Please select section first");
             return;
         }
         // DISTINCT collapses rows that repeat the same subject, id and order, for example when
         // several teacher assignment rows share a subject.
         admin.glbObj.tlvStr2=" select distinct subname,tteacherdcsstbl.subid,ord from trueguide.tbatchtbl,trueguide.psubtbl,trueguide.tteacherdcsstbl where "+
                              "tbatchtbl.batchid=tteacherdcsstbl.batchid and psubtbl.subid=tteacherdcsstbl.subid "+
                              "and tbatchtbl.batchid='"+admin.glbObj.selected_batchid+"' "+
                              "and tteacherdcsstbl.instid='"+admin.glbObj.instid+"' and tteacherdcsstbl.classid='"+admin.glbObj.classid+"' and tteacherdcsstbl.secdesc='"+admin.glbObj.secid_cur+"' ";

           admin.get_generic_ex("");
           if(admin.log.error_code==101)
           {
               ShowMessage(null,"No Internet Connection... Please Check the Internet Connection!!!");
               return;
           }
           else if(admin.log.error_code==2)
           {
              jComboBox5.removeAllItems();
              jComboBox5.addItem("Select");
              ShowMessage(null,"No Subject Found, Please Add the subject first..");
              return;
           }
           else if(admin.log.error_code!=0)
           {
              ShowMessage(null,"ERROR CODE: "+admin.log.error_code);
              return;
           }   
           admin.glbObj.cncpt_sub_name_lst=(List)admin.glbObj.genMap.get("1");         
           admin.glbObj.sub_id_lst=(List)admin.glbObj.genMap.get("2");
           sub_ord=(ArrayList)admin.glbObj.genMap.get("3");
           jComboBox5.removeAllItems();
           jComboBox5.addItem("Select");
           for(int i=0;i<admin.glbObj.cncpt_sub_name_lst.size();i++)
           {
                jComboBox5.addItem(admin.glbObj.cncpt_sub_name_lst.get(i).toString());
           }
    }

    /**
     * Records the chosen subject id and name for the question, paper and download queries; subid
     * is reset to "-1" first so an unselected combo leaves no stale subject.
     */
    private void jComboBox5ActionPerformed(java.awt.event.ActionEvent evt)
    {
            admin.glbObj.subid="-1";
            int indx=jComboBox5.getSelectedIndex();
            if(indx<=0 || admin.glbObj.sub_id_lst==null || admin.glbObj.sub_id_lst.size()<0)
            {
                    return;
            }    
            admin.glbObj.subid=admin.glbObj.sub_id_lst.get(indx-1).toString();
            admin.glbObj.subname1=admin.glbObj.cncpt_sub_name_lst.get(indx-1).toString();
            sub_ord.get(indx-1).toString();
 }

    /**
     * Loads the exams of the chosen batch, class and section into jComboBox4, with their total and
     * passing marks.
     */
    private void jButton16ActionPerformed(java.awt.event.ActionEvent evt)
    {
       int ind=jComboBox2.getSelectedIndex();
       if(ind<=0)
       {
           JOptionPane.showMessageDialog(null,"Please Select Year");
           return;
       }
       ind=jComboBox3.getSelectedIndex();
       if(ind<=0)
       {
            JOptionPane.showMessageDialog(null,"Please Select Class");
            return;
       }
       ind=jComboBox9.getSelectedIndex();
       if(ind<=0)
       {
            JOptionPane.showMessageDialog(null,"Please Select Section");
            return;
       }
       String f="";
       // ONLINE alone adds online='1', ASSIGNMENT alone adds online='2', and any other check box
       // state adds no filter, so offline mode lists every exam of the section.
       if(jCheckBox1.isSelected() && !jCheckBox2.isSelected())
       {
            f=" and online ='1'";
       }
       else if(jCheckBox2.isSelected() && !jCheckBox1.isSelected())
       {
            f=" and online ='2'";
       }


       admin.glbObj.tlvStr2=" select distinct examname,totmarks,passingmarks  from trueguide.tbatchtbl,trueguide.texamtbl where tbatchtbl.batchid=texamtbl.batchid and "+
                                   "texamtbl.instid='"+admin.glbObj.instid+"' and tbatchtbl.batchid='"+admin.glbObj.selected_batchid+"' and classid='"+admin.glbObj.classid+"' and "+
                                   "secdesc='"+admin.glbObj.secid_cur+"' "+f+" order by examname ";

       admin.get_generic_ex("");
       if(admin.log.error_code==101)
       {
          ShowMessage(null,"No internet connection!");
          return;
       }
       else if(admin.log.error_code==2)
       {
            jComboBox4.removeAllItems();
            jComboBox4.addItem("Select");
            JOptionPane.showMessageDialog(null,"No EXAM Found, Please Schedule the exam first");
           return;
        }
        else if(admin.log.error_code!=0)
        {
            JOptionPane.showMessageDialog(null,"ERROR CODE:"+admin.log.error_code);
            return;
        }
        admin.glbObj.distinct_examname_lst=(List)admin.glbObj.genMap.get("1");
        distinct_tmarks_lst=(ArrayList)admin.glbObj.genMap.get("2");
        passing_lst=(ArrayList)admin.glbObj.genMap.get("3");
        jComboBox4.removeAllItems();
        jComboBox4.addItem("Select");
        // Exam i goes in at combo index i+1, matching element i of distinct_tmarks_lst and
        // passing_lst read in jComboBox4ActionPerformed.
        for(int i=0;i<admin.glbObj.distinct_examname_lst.size();i++)
        {
            jComboBox4.addItem(admin.glbObj.distinct_examname_lst.get(i).toString());
            admin.log.println("combo item="+admin.glbObj.distinct_examname_lst.get(i).toString());
        }
    }

    /**
     * Shows the max and passing marks of the chosen exam; idx is the combo index minus one, so
     * "Select" (0) or an emptied combo (-1) gives a negative idx and nothing changes.
     */
    private void jComboBox4ActionPerformed(java.awt.event.ActionEvent evt) {
       String max="";
       String passing="";
       int idx=jComboBox4.getSelectedIndex()-1;
       if(idx<0)
       {
            return;
       }
       max=distinct_tmarks_lst.get(idx).toString();
       passing=passing_lst.get(idx).toString();
       jTextField1.setText(max);
       jTextField3.setText(passing);
    }

    /**
     * Remembers the chosen year in year_combo for the next visit and cascades to the class load;
     * index 0 or -1 does nothing.
     */
    private void jComboBox2ActionPerformed(java.awt.event.ActionEvent evt) {
        int ind= jComboBox2.getSelectedIndex();
        if(ind>0)
        {
            jComboBox3.removeAll();
            admin.glbObj.year_combo=ind;
            jButton12.doClick();
           
        }
 
    }

    /**
     * Resolves the chosen main unit and sub unit into institution ids and names, then loads that
     * institution's academic years into jComboBox2, newest first.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {
     int non_acm_ind=jComboBox10.getSelectedIndex();
        // 0 is "Select" and -1 means the combo is empty; both stop the load.
        if(non_acm_ind==0 || non_acm_ind==-1)
        {
            JOptionPane.showMessageDialog(null,"PLEASE SELECT THE MAIN UNIT");
            return ;
        }
        admin.glbObj.non_academic_instid_cur=admin.glbObj.non_academic_instid_lst.get(non_acm_ind-1).toString();
        int inst_ind=jComboBox6.getSelectedIndex();
        if(inst_ind==0 || inst_ind==-1)
        {
            JOptionPane.showMessageDialog(null,"PLEASE SELECT THE SUB UNIT");
            return;
        }
        // Position inst_ind-1 is read from the three parallel linked_* lists filled by
        // jComboBox10ActionPerformed; this sets instid, which every later query on the screen
        // uses.
        admin.glbObj.instid=linked_instid_lst.get(inst_ind-1).toString();
        admin.glbObj.linked_inst_cid_cur=linked_inst_cid_lst.get(inst_ind-1).toString();
        admin.glbObj.inst_name=linked_instname_lst.get(inst_ind-1).toString();
        admin.glbObj.linked_instname=linked_instname_lst.get(inst_ind-1).toString();
        // Years are ordered by srno descending; columns come back in genMap as batch id, status,
        // year, previous and next batch.
        admin.glbObj.tlvStr2="select batchid,status,year,prev,next from trueguide.tbatchtbl where instid="+admin.glbObj.instid+" order by srno desc ";
        admin.get_generic_ex("");
        if(admin.log.error_code==2)
        {
            jComboBox5.removeAllItems();
            jComboBox5.addItem("Select");
            JOptionPane.showMessageDialog(null, "NO ACADEMIC YEARS FOUND");
            return;	
        }
        else if(admin.log.error_code!=0)
        {
            JOptionPane.showMessageDialog(null,"ERROR CODE:"+admin.log.error_code);
            return;
        }
        admin.glbObj.noti_batchid_lst=(List)admin.glbObj.genMap.get("1");
        admin.glbObj.status_lst=(List)admin.glbObj.genMap.get("2");
        admin.glbObj.btc_year_lst=(List)admin.glbObj.genMap.get("3");
        admin.glbObj.prevbatch_lst=(List)admin.glbObj.genMap.get("4");
        admin.glbObj.next_batchid_lst=(List)admin.glbObj.genMap.get("5");
        // Chained assignment: batchid_lst, batchid_batchname and batchid_lst_opt all end up
        // pointing to the same list object as noti_batchid_lst.
        admin.glbObj.batchid_lst_opt=admin.glbObj.batchid_batchname=admin.glbObj.batchid_lst=admin.glbObj.noti_batchid_lst;
        admin.glbObj.noti_batch_stats_lst=admin.glbObj.status_lst;
        admin.glbObj.noti_btc_year_lst=admin.glbObj.btc_year_lst;
        jComboBox2.removeAllItems();
        jComboBox2.addItem("Select");
        // A prev value of "1" is checked first and labelled DATA ENTRY; otherwise status "2" is
        // labelled LATEST BATCH and preselected. A row matching both gets only the DATA ENTRY
        // label.
        for(int i=0;i<admin.glbObj.batchid_lst.size();i++)
        {
            if(admin.glbObj.prevbatch_lst.get(i).toString().equals("1"))
            {
               jComboBox2.addItem(admin.glbObj.btc_year_lst.get(i).toString()+"- DATA ENTRY");
            }
            else if(admin.glbObj.status_lst.get(i).toString().equals("2"))
            {   
                jComboBox2.addItem(admin.glbObj.btc_year_lst.get(i).toString()+"- LATEST BATCH");                                    
                // Selecting inside the loop fires jComboBox2ActionPerformed, which loads that
                // year's classes before the remaining years are added; index i+1 is valid because
                // item i+1 was just added.
                jComboBox2.setSelectedIndex(i+1);
            }
            else
            {
                jComboBox2.addItem(admin.glbObj.btc_year_lst.get(i).toString());
             }
        } 
       
    }

    /**
     * Fills the table either with uploaded paper files for an offline exam or with online
     * questions and options, according to the ONLINE and ASSIGNMENT check boxes.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt)
    {
        int ind=jComboBox2.getSelectedIndex();
        if(ind<=0)
        {
            JOptionPane.showMessageDialog(null,"Please Select Year");
            return;
        }
        ind=jComboBox3.getSelectedIndex();
        if(ind<=0)
        {
            JOptionPane.showMessageDialog(null,"Please Select Class");
            return;
        }
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        // Rows are removed from the front until none are left, so table row r always matches
        // element r of the lists loaded below.
        while (model.getRowCount() > 0) 
        {
            model.removeRow(0);
        }
        String filter="";
        // With no exam chosen, examname becomes empty, which the online branch uses to list every
        // question of the subject.
        ind=jComboBox4.getSelectedIndex();
        if(ind > 0)
        {
          admin.glbObj.examname=admin.glbObj.distinct_examname_lst.get(ind-1).toString();        
        }
        else 
        {
           admin.glbObj.examname="";
        }  
        int ind1=jComboBox5.getSelectedIndex();
        if(ind1<=0)
        {
            JOptionPane.showMessageDialog(null,"Please select subject first");
            return;
        }
        else
        {
            // Same online flag filter as the exam load, but with the texamtbl prefix because the
            // online query joins several tables.
            if(jCheckBox1.isSelected() && !jCheckBox2.isSelected())
             {
                filter=" and texamtbl.online='1'";
             }   
             else if(jCheckBox2.isSelected() && !jCheckBox1.isSelected())
             {
                        filter=" and texamtbl.online='2'";                 
             }   
        }
      // Neither ONLINE nor ASSIGNMENT ticked is offline mode, where an exam is required and the
      // table lists uploaded files.
      if(!jCheckBox1.isSelected() && !jCheckBox2.isSelected())
      {
           int exam_ind=jComboBox4.getSelectedIndex();
          if(exam_ind <=0)
          {
              JOptionPane.showMessageDialog(null,"Please select Offline Exam First to view exam file");
              return;
          }
          // Joins uploads to users to get each file's name, upload date and uploader name for the
          // chosen class, subject and exam, oldest upload first.
          admin.glbObj.tlvStr2="select fname, upldate, usrname  from trueguide.tusertbl, trueguide.texamqptbl where instid='"+admin.glbObj.instid+"' "+
                                    "and classid='"+admin.glbObj.classid+"' and subid='"+admin.glbObj.subid+"' and examname='"+admin.glbObj.examname+"' "+
                                    "and texamqptbl.usrid=tusertbl.usrid order by upldate";
          admin.get_generic_ex("");
          if(admin.log.error_code==101)
          {
             ShowMessage(null,"No Internet Connection.");
             return;
          }
          else if(admin.log.error_code==2)
          {
                ShowMessage(null, "No Questions Paper File Found!!");
                return;
          }
          else if(admin.log.error_code!=0)
          {
                ShowMessage(null,"Error Code: "+admin.log.error_code);
                return;
          }
          fname=(List)admin.glbObj.genMap.get("1");
          upload_date=(List)admin.glbObj.genMap.get("2");
          admin.glbObj.user_name_lst=(List)admin.glbObj.genMap.get("3");
          // Offline rows use column 2 for the upload date and column 3 for the uploader, leaving
          // the two last option columns empty.
          for(int i=0;fname!=null && i<fname.size();i++)
          {
              model.addRow(new Object[]{i+1,fname.get(i).toString(),upload_date.get(i).toString(),admin.glbObj.user_name_lst.get(i).toString(),"",""});
          }
      }
      else if(jCheckBox1.isSelected() || jCheckBox2.isSelected())
      {
         // With an exam chosen, questions are those linked to that exam and subject through the
         // exam-question table, with the online flag filter; without one, every question stored
         // for the subject in the institution is listed, in question id order.
         if(admin.glbObj.examname.length()>0)
        {
            admin.glbObj.tlvStr2="select qs,op1,op2,op3,op4 from trueguide.tonlnexmqtbl,trueguide.tonexmquestbl,trueguide.tusertbl,trueguide.texamtbl where tonexmquestbl.oeqid=tonlnexmqtbl.oeqid  and texamtbl.examid=tonexmquestbl.examid and texamtbl.subid= tonexmquestbl.subid "+
                                    "and tonlnexmqtbl.usrid=tusertbl.usrid and tonlnexmqtbl.instid='"+admin.glbObj.instid+"' and texamtbl.examname='"+admin.glbObj.examname+"' and texamtbl.subid='"+admin.glbObj.subid+"' "+filter+" order by tonlnexmqtbl.oeqid";
        }
        else
        {
            admin.glbObj.tlvStr2="select qs,op1,op2,op3,op4 from trueguide.tonlnexmqtbl where tonlnexmqtbl.instid='"+admin.glbObj.instid+"'"+
                                    "and tonlnexmqtbl.subid='"+admin.glbObj.subid+"' order by oeqid";
        }
       admin.get_generic_ex(""); 
       if(admin.log.error_code==2)
       {
           ShowMessage(null,"No Questions Found!!");
		      return;
       }
       else if(admin.log.error_code!=0)
       {
            ShowMessage(null,"Error Code: "+admin.log.error_code);
            return;
       }
       question_lst=(List)admin.glbObj.genMap.get("1");
       op1_lst=(List)admin.glbObj.genMap.get("2");
       op2_lst=(List)admin.glbObj.genMap.get("3");
       op3_lst=(List)admin.glbObj.genMap.get("4");
       op4_lst=(List)admin.glbObj.genMap.get("5");
       // Each "--apos--" token in stored text becomes an apostrophe before display; question_lst
       // keeps the raw text, so the paper generator repeats this replacement.
       for(int i=0;question_lst!=null && i<question_lst.size();i++)
       {

            model.addRow(new Object[]{i+1,question_lst.get(i).toString().replace("--apos--","'"),op1_lst.get(i).toString().replace("--apos--","'"),op2_lst.get(i).toString().replace("--apos--","'"),op3_lst.get(i).toString().replace("--apos--","'"),op4_lst.get(i).toString().replace("--apos--","'")});
       }
              
     }
        
    }

    private void jButton1AncestorAdded(javax.swing.event.AncestorEvent evt) {
    }

    /**
     * Turns the selected table rows into an HTML question paper with a bordered header and
     * numbered questions, each followed by options a) to d), writes it to a fixed file and opens
     * it in a viewer.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {
        
       if(!jCheckBox1.isSelected() && !jCheckBox2.isSelected()){
           JOptionPane.showMessageDialog(null,"Please, make sure you loaded the MCQ by selecting Online/Assessment Checkbox");
           return;
       }
        // Selected row indices index question_lst and the op lists directly, so the table must
        // have been filled by the online branch of jButton1ActionPerformed.
        int rows[]=jTable1.getSelectedRows();
        // The exam name is uppercased for the header; both it and the time must be non-empty
        // before anything is built.
        String examname=exam_name.getText().toString().toUpperCase();
        String time=time_text.getText()
                .toString();
        if(examname.length()==0 || time.length()==0)
        {
            JOptionPane.showMessageDialog(null,"Please enter exam name and time");
            return;
        }
     String tableStr="<html><body>";
      tableStr += "<div style=\"border: 1px solid black\">";

      tableStr+="<center><p><span style=\"font-size:20px;\">"+admin.glbObj.inst_name+"</span></p></center>";
      tableStr+="<center><p><span style=\"font-size:22px;\">"+examname+"</span></p></center>";
      tableStr+="<table border=\"0\" align=\"center\" style=\"width: 1000px;\">";
     tableStr += "<tbody>";
tableStr += "<tr><td span style=\"font-size:20px;\" align=\"left\">Time: "+time+"</span></td><td span style=\"font-size:20px;\" align=\"center\">Subject: "+admin.glbObj.subname1+"</span></td><td span style=\"font-size:20px;\" align=\"center\">CLASS NAME: "+admin.glbObj.class_name+"</span></td></tr>";
tableStr += "</tbody>";
tableStr += "</table>";
tableStr+="</div><br>";
      // Questions are numbered by selection order, not table position: selecting rows 3 and 7
      // (indices 2 and 6) prints them as 1) and 2). With no rows selected the paper holds only the
      // header.
      for(int i=0;i<rows.length;i++)
      {
        tableStr+="<table border=\"0\" align=\"center\" style=\"width: 1000px;\">";
     tableStr += "<tbody>";
tableStr += "<tr><td>"+(i+1)+") "+question_lst.get(rows[i]).toString().replace("--apos--","'")+"</td></tr>";
tableStr += "</tbody>";
tableStr += "</table>";
tableStr+="<table border=\"0\" align=\"center\" style=\"width: 1000px;\">";
     tableStr += "<tbody>";
tableStr += "<tr><td style=\"min-width:250px\" align=\"left\"><span style=\"font-size:16px;\">&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;a) "+op1_lst.get(rows[i]).toString().replace("--apos--","'")+"</span></td><td style=\"min-width:250px\" align=\"left\"><span style=\"font-size:13px;\">b) "+op2_lst.get(rows[i]).toString().replace("--apos--","'")+"</span></td><td style=\"min-width:250px\" align=\"left\"><span style=\"font-size:13px;\">c) "+op3_lst.get(rows[i]).toString().replace("--apos--","'")+"</span></td><td style=\"min-width:250px\" align=\"left\"><span style=\"font-size:13px;\">d) "+op4_lst.get(rows[i]).toString().replace("--apos--","'")+"</span></td></tr>";
tableStr += "</tbody>";
tableStr += "</table><br>";
      }
tableStr += "</body></html>";
String fileName="Exam_Question_Paper.html";
// Report path and file name go into admin.glbObj, so create_report_new writes the HTML there and
// the viewer opens that same htmlPath; a new paper replaces the previous one of the same name.
admin.glbObj.filepath="./QuestionPaper_reports./";
admin.glbObj.htmlPath=admin.glbObj.filepath+fileName;
admin.create_report_new(tableStr);
try 
{
   new HtmlEditorKitTest(admin.glbObj.htmlPath);
} catch (URISyntaxException exm) 
{
           Logger.getLogger(SMS_Reports.class.getName()).log(Level.SEVERE, null, exm);
}

    }

    /**
     * Refills the sub unit combo for the chosen main unit; index 0 resets inst combo tracking and
     * leaves only "Select".
     */
    private void jComboBox10ActionPerformed(java.awt.event.ActionEvent evt) {
          int ind=jComboBox10.getSelectedIndex();
          if(ind==0)
          {
               admin.glbObj.non_acm_inst_combo=0;
               jComboBox6.removeAllItems();
               jComboBox6.addItem("Select");
         }

          if(ind>0)   //if selected main unit is other than select
         {
               String non_acm_instid=admin.glbObj.non_academic_instid_lst.get(ind-1).toString();
               // Lookup key is the main unit id, a hyphen and prev_cur; for example id "7" with
               // prev_cur "0" gives "7-0". A missing entry means no sub units are linked, which is
               // reported to the user.
               LinkedUnitsObj obj=(LinkedUnitsObj)admin.glbObj.non_academic_unit_to_inst_details_map.get(non_acm_instid+"-"+admin.glbObj.prev_cur);
                    if(obj!=null){
                         linked_instid_lst=obj.LinkedInstid;
                         linked_instname_lst=obj.LinkedInstNames;
                         linked_inst_cid_lst=obj.LinkedInstCid;
                         jComboBox6.removeAllItems();
                         jComboBox6.addItem("Select");
                         // Sub unit names are added at x+1, so jComboBox6 index minus one matches
                         // the linked_* lists read in jButton5ActionPerformed.
                         for(int x=0;x<linked_instid_lst.size();x++)
                         {
                              jComboBox6.addItem(linked_instname_lst.get(x).toString());
                         }
                    }
                    else{
                         jComboBox6.removeAllItems();
                         jComboBox6.addItem("Select");
                         JOptionPane.showMessageDialog(null,"No, Institution Operation Allotted To You, Please Contact Main Admin..");
                    }
          }
    }

    /**
     * Stores the sub unit position for the next visit and clears the class combo so classes of the
     * previous sub unit can't be picked.
     */
    private void jComboBox6ActionPerformed(java.awt.event.ActionEvent evt) {
        int ind=jComboBox6.getSelectedIndex();
        if(ind>0)
        {
            admin.glbObj.inst_combo=ind;
            jComboBox3.removeAllItems();
        }
    }

    /**
     * Downloads the uploaded paper file of the selected table row and opens its local folder;
     * works only in offline mode, where table rows match the fname list.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt)
    {
            int ind=jTable1.getSelectedRow();
            if(jCheckBox1.isSelected() || jCheckBox2.isSelected())
            {
                JOptionPane.showMessageDialog(null,"Please select the offline exam to load the uploaded file");
                return;
            }
            if(ind < 0)
            {
               JOptionPane.showMessageDialog(null,"Please select the file from table to download..");
               return;
            }
            String filename=fname.get(ind).toString();
            String local=  "\\qp_mgmt\\";
            File f=null;
            File downL=null;
            local+=filename;
            // Server path is built from the institution id, the EXQP folder, then
            // examname-classid-subid-batchid, then the file; exam "MID", class 5, subject 12 and
            // batch 3 give a folder named "MID-5-12-3".
            String server_path="/var/trueguide/"+admin.glbObj.instid+"/"+"EXQP"+
                               "/"+admin.glbObj.examname+"-"+admin.glbObj.classid+"-"+admin.glbObj.subid+
                               "-"+admin.glbObj.selected_batchid+"/"+filename;
            System.out.println("File name is==="+filename);
            try
            {
                    // An IOException is only logged, so downL stays null and the method returns
                    // without opening anything.
                    downL=admin.Download_File(server_path,local);
            } catch (IOException ex)
            {
                Logger.getLogger(University_paper_download.class.getName()).log(Level.SEVERE, null, ex);
            }
        if(downL==null)
        {
            return;
        }
        String filepath=downL.getAbsolutePath();           
        Path pathToFile = Paths.get(filepath);
        String parent_path = pathToFile.getParent().toString();
        pathToFile.getFileName().toString();
        // "cmd /c start" with a folder path opens that folder in the Windows file manager; the
        // command is started and not waited on.
        String cmd = "cmd /c start"+" "+parent_path;
        try 
        {
            Runtime.getRuntime().exec(cmd);
        } 
        catch (IOException ex)
        {
            ex.printStackTrace();
            System.out.println("unable to open Report");
        }
        System.out.println("New file path=========="+parent_path+""+filepath);
    }
    private void time_textActionPerformed(java.awt.event.ActionEvent evt) {
        }

    /**
     * Builds the question-bank count report for an online exam: number of exam questions per
     * faculty and subject for the chosen class and batch, written to HTML and opened.
     */
    private void jButton11ActionPerformed(java.awt.event.ActionEvent evt) 
    {
        int ind=jComboBox2.getSelectedIndex();
        if(ind<0)
        {
            JOptionPane.showMessageDialog(null,"Please Select Year");
            return;
        }
        ind=jComboBox3.getSelectedIndex();
        if(ind<0)
        {
            JOptionPane.showMessageDialog(null,"Please Select Class");
            return;
        }
        ind=jComboBox9.getSelectedIndex();
        if(ind<0)
        {
            JOptionPane.showMessageDialog(null,"Please Select Section");
            return;
        }
        // The exam is read as the combo's selected text; null means the combo is empty. Any
        // selected text, including "Select", passes this check and is used as the exam name.
        Object o = jComboBox4.getSelectedItem();
        String f="";
        if(o == null)
        {
             JOptionPane.showMessageDialog(null,"Please Select Exam!!!");
             return;
        }
        if(!jCheckBox1.isSelected())
        {
            JOptionPane.showMessageDialog(null,"You can generate this report for online exams only.");
            return;
        }
    // count(*) per group gives one row per class, subject and faculty user; rows are ordered by
    // class id, then user name, then subject, and come back in genMap as count, user name, subject
    // and class name.
    admin.glbObj.tlvStr2="select count(*) as QbankCount,usrname,subname,pclasstbl.classname "+ 
                         "from trueguide.texamtbl,trueguide.tusertbl,trueguide.tteachertbl,trueguide.tbatchtbl,trueguide.tteacherdcsstbl,trueguide.pclasstbl,trueguide.psubtbl,trueguide.tonexmquestbl "+
                         "where tonexmquestbl.examid=texamtbl.examid and   tusertbl.usrid=tteachertbl.usrid  and   tteachertbl.teacherid=tteacherdcsstbl.teacherid and    tteacherdcsstbl.batchid=tbatchtbl.batchid "+
                         "and tbatchtbl.instid=tonexmquestbl.instid   "+
                         "and  tteacherdcsstbl.instid=tonexmquestbl.instid and  tteacherdcsstbl.batchid=tonexmquestbl.batchid and    pclasstbl.classid=tonexmquestbl.classid and   psubtbl.subid=tonexmquestbl.subid "+
                         "and tonexmquestbl.instid='"+admin.glbObj.instid+"' and tonexmquestbl.subid=tteacherdcsstbl.subid "+
                         "and tbatchtbl.batchid='"+admin.glbObj.selected_batchid+"' and  tonexmquestbl.instid=texamtbl.instid and online=1 "+ 
                         "and examname='"+o.toString()+"' and pclasstbl.classid='"+admin.glbObj.classid+"' "+
                         "group by pclasstbl.classname,subname,usrname,pclasstbl.classid order by pclasstbl.classid,usrname,subname ";
    admin.get_generic_ex("");
    if(admin.log.error_code==2)
    {
        JOptionPane.showMessageDialog(null,"No Data Found");
        return;
     }
    else if(admin.log.error_code==101)
    {
        JOptionPane.showMessageDialog(null,"No Internet Connection... Please Check the Internet Connection!!!");
        return;
    }
    else if(admin.log.error_code!=0)
    {
        JOptionPane.showMessageDialog(null,"Error Code: "+admin.log.error_code);
        return;
    }
    List count=(List)admin.glbObj.genMap.get("1");
    List usrname=(List)admin.glbObj.genMap.get("2");
    List subname=(List)admin.glbObj.genMap.get("3");
    List classname=(List)admin.glbObj.genMap.get("4");
     
   	Date date=null;
   	date=java.util.Calendar.getInstance().getTime();
    // Date pattern gives the short weekday name, a comma, then two-digit day, short month name and
    // four-digit year joined by hyphens.
    admin.glbObj.date=new SimpleDateFormat("E, dd-MMM-yyyy").format(date);    

    admin.get_socity_header_details();   

    String tableStr = "<html><body>";
    tableStr += "<div style=\"border: 1px solid black\">";

    
    // The society name line is printed only when cid isn't "-1".
    if(!admin.glbObj.cid.equalsIgnoreCase("-1")){
        tableStr+="<center><p><span style=\"font-size:16px;\"><b>"+admin.glbObj.socity_name+"'S</b></span></p></center>";
    }
    tableStr+="<center><p><span style=\"font-size:20px;\"><b>"+admin.glbObj.inst_name+"</b></span></p></center>";
    tableStr+="<center><p><span style=\"font-size:18px;\">FORM 2(J): EXAM QUESTION BANK STAT REPORT</span></p></center>";
    tableStr+="<center><p><span style=\"font-size:18px;\">DATE: "+admin.glbObj.date+"</span></p></center>";
    tableStr += "<table border=\"0\" align=\"center\" style=\"width: 1000px;\">";
    tableStr += "<tbody>";
// The CLASS cell is filled from the section combo's selected item, while BATCH and EXAM NAME come
// from the stored batch name and the chosen exam text.
tableStr += "<tr><td span style=\"font-size:18px;\" align=\"left\">BATCH: "+admin.glbObj.selected_batchname+"</span></td>"+
                "<td span style=\"font-size:18px;\" align=\"left\">EXAM NAME: "+o.toString()+"</span></td>"+
                "<td span style=\"font-size:18px;\" align=\"left\">CLASS: "+jComboBox9.getSelectedItem()+"</span></td></tr>";
tableStr += "</tbody>";
tableStr += "</table>";  
tableStr+="</div><br>";       
tableStr+="<table align=\"center\"  style=\"width:800px\" border=\"1\">\n"+
   "<tr>\n"+
    "<th>Faculty Name</th>\n"+
    "<th>Subject</th>\n"+
            "<th align=\"center\">Question Count</th>\n"+
 "</tr>";
  // One table row per query row; user names are uppercased and count i stays with user and subject
  // i because all four lists come from the same rows.
  for(int i=0;i<count.size();i++)
  {
     tableStr+="<tr><td align=\"center\">"+usrname.get(i).toString().toUpperCase()+"</td>"+
               "<td align=\"center\">"+subname.get(i).toString()+"</td>"+
               "<td align=\"center\">"+count.get(i).toString()+"</td>"+
               "</tr>";
  }
   tableStr+="</center></table></body></html>";
   String fileName="EXAM_QUE_BANK_STAT.html";
   // The report goes to the ACADEMIC folder under a fixed name, so each run replaces the previous
   // report.
   admin.glbObj.filepath="./ACADEMIC/";
   admin.glbObj.htmlPath=admin.glbObj.filepath+fileName;
   admin.create_report_new(tableStr);
                       try 
                    {
                        new HtmlEditorKitTest(admin.glbObj.htmlPath);
                    } catch (URISyntaxException ex) {
                      Logger.getLogger(SMS_Reports.class.getName()).log(Level.SEVERE, null, ex);
                    }
    }
    /**
     * ONLINE, ASSIGNMENT and OFFLINE act like radio buttons: ticking one disables it so it can't
     * be unticked and clears the others, leaving one mode ticked. Before any click none are
     * ticked, which the loaders treat as offline.
     */
    private void jCheckBox1ActionPerformed(java.awt.event.ActionEvent evt)
    {
        if(jCheckBox1.isSelected())
        {
            jCheckBox1.setEnabled(false);
            jCheckBox2.setEnabled(true);
            jCheckBox2.setSelected(false);
            jCheckBox3.setSelected(false);
            jCheckBox3.setEnabled(true);
        }
    }

    /**
     * Same radio behaviour for ASSIGNMENT: it becomes the only ticked box and stays ticked until
     * ONLINE or OFFLINE is chosen.
     */
    private void jCheckBox2ActionPerformed(java.awt.event.ActionEvent evt)
    {
        if(jCheckBox2.isSelected())
        {
            jCheckBox2.setEnabled(false);
            jCheckBox1.setEnabled(true);
            jCheckBox1.setSelected(false);
            jCheckBox3.setSelected(false);
            jCheckBox3.setEnabled(true);
        }
    }

    /**
     * OFFLINE has no isSelected check: any click disables it and clears ONLINE and ASSIGNMENT,
     * which the loaders read as offline mode.
     */
    private void jCheckBox3ActionPerformed(java.awt.event.ActionEvent evt)
    {
       jCheckBox3.setEnabled(false);
       jCheckBox1.setEnabled(true);
       jCheckBox2.setEnabled(true);
       jCheckBox1.setSelected(false);
       jCheckBox2.setSelected(false);
    }
/**
 * Clears the shared language maps and registers this screen's labels, buttons and check boxes
 * under ids 1 to 20; the ids pair each component with its entry for screen 40 when do_translate
 * runs.
 */
private void populate_lang_map()
    {
        admin.glbObj.langObj.clear();
        admin.glbObj.langObjType.clear();
        admin.add_lable(1,jLabel7);
        admin.add_lable(2,jLabel8);
        admin.add_lable(3,jLabel59);
        admin.add_button(4,jButton3);
        admin.add_button(5,jButton2);
        admin.add_lable(6,jLabel4);
        admin.add_button(7,jButton5);
        admin.add_button(8,jButton12);
        admin.add_button(9,jButton17);
        admin.add_button(10,jButton13);
        admin.add_checkbox(11,jCheckBox3);
        admin.add_checkbox(12,jCheckBox1);
        admin.add_checkbox(13,jCheckBox2);
        admin.add_button(14,jButton16);
        admin.add_lable(15,jLabel2);
        admin.add_lable(16,jLabel6);
        admin.add_button(17,jButton1);
        admin.add_button(18, jButton11);
        admin.add_lable(19,jLabel3);
        admin.add_lable(20,jLabel5);
    }

   
    /**
     * Standalone start: picks the Nimbus look and feel when installed, logging any failure and
     * keeping the default, then creates the frame on the event thread; the frame still needs the
     * shared admin object from the login screen.
     */
    public static void main(String args[])
    {
        try 
        {
            for(UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) 
            {
                if("Nimbus".equals(info.getName())) 
                {
                   UIManager.setLookAndFeel(info.getClassName());
                   break;
                }
            }
        } 
        catch (ClassNotFoundException ex) 
        {
            Logger.getLogger(Question_Paper_Print.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(Question_Paper_Print.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(Question_Paper_Print.class.getName()).log(Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            Logger.getLogger(Question_Paper_Print.class.getName()).log(Level.SEVERE, null, ex);
        }

        EventQueue.invokeLater(new Runnable()
        {
            public void run() {
                new Question_Paper_Print().setVisible(true);
            }
        });
    }

    private javax.swing.JTextField exam_name;
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton11;
    private javax.swing.JButton jButton12;
    private javax.swing.JButton jButton13;
    private javax.swing.JButton jButton16;
    private javax.swing.JButton jButton17;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    private javax.swing.JCheckBox jCheckBox1;
    private javax.swing.JCheckBox jCheckBox2;
    private javax.swing.JCheckBox jCheckBox3;
    private javax.swing.JComboBox jComboBox1;
    private javax.swing.JComboBox jComboBox10;
    private javax.swing.JComboBox jComboBox2;
    private javax.swing.JComboBox<String> jComboBox3;
    private javax.swing.JComboBox jComboBox4;
    private javax.swing.JComboBox<String> jComboBox5;
    private javax.swing.JComboBox jComboBox6;
    private javax.swing.JComboBox<String> jComboBox9;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel59;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel6;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JTable jTable1;
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTextField jTextField3;
    private javax.swing.JTextField time_text;
}
