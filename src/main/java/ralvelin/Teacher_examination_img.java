/*
 * Swing window in which a teacher picks an academic year, class, section, subject and online exam
 * through chained combo boxes, browses the subject's image-based question bank, and attaches
 * questions to or detaches them from that exam in the database. Each combo handler stores its
 * choice in static *_cur fields and in admin.glbObj, then queries the next level, so choices must
 * be made top to bottom: year, class, section, subject, exam. Load Question Bank fills the right
 * table from tonlnexmqtbl, minus the questions already in the exam. Load Question fills the left
 * table and the total mark from tonexmquestbl. Both tables show each question as a scaled image
 * label drawn by a renderer that returns the cell value itself. Generate pdf builds an HTML paper
 * from the loaded exam's image URLs, three questions per row, writes it through admin.createReport
 * and passes the file to HtmlEditorKitTest.
 */
package ralvelin;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

import tgadminlibv2.TGAdminLib;

/**
 * Every query goes through the shared admin object: the SQL is put in admin.glbObj.tlvStr2,
 * get_generic_ex runs it, and the result columns come back as lists in genMap under keys "1", "2"
 * and so on, in select order. admin.log.error_code 2 is handled as the no-rows case throughout.
 */
public class Teacher_examination_img extends javax.swing.JFrame {

    /**
     * Read from the login screen's static field when the frame is built, so this window shares the
     * session state (institution, teacher, batch) held in glbObj.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;

    /**
     * Class ids and names from load_class; entry k matches item k+1 of jComboBox4, because item 0
     * is the "Select" placeholder.
     */
    public List classid_lst = null;
    public List classname_lst = null;
    /**
     * Sections from load_faculty_section, aligned with the jComboBox3 items from index 1.
     */
    public List secdesc_lst = null;

    /**
     * Current selections, static so every instance shares them; most are also copied into
     * admin.glbObj. The combo handlers set them, and each later query reads them.
     */
    public static String classid_cur = "";
    public static String subid_cur = "";
    public static String subname_cur = "";
    public static String secdesc_cur = "";
    public static String examid_cur = "";

    /**
     * Subject ids and names from get_subjects_for_classid, aligned with the jComboBox1 items from
     * index 1.
     */
    public List subid_lst = null;
    public List subname_lst = null;
    /**
     * Total and passing marks of each exam, in jComboBox2 order, filled by load_online_exam.
     */
    private List distinct_tmarks_lst = null;
    private List passing_lst = null;
    
    /**
     * Question bank columns from load_subj_quest, after the questions already in the exam are
     * removed; index i of each list matches row i of jTable2, which the add button and the
     * row-click preview rely on.
     */
    private List question_lst= null;
    private List op1_lst= null;
    private List op2_lst= null;
    private List op3_lst= null;
    private List op4_lst= null;
    
    private List oeqid_lst= null;
    private List ans_lst= null;
    private List mark_lst= null;
    
    /**
     * Questions already attached to the selected exam, filled by the Load Question button; index i
     * matches row i of jTable1, which the remove button relies on.
     */
    List added_question_lst= null;
    List added_op1_lst= null;
    List added_op2_lst= null;
    
    /**
     * Unlike the question and first two option lists above, these exam lists are static, so every
     * instance of the frame shares them.
     */
    public static List added_op3_lst= null;
    public static List added_op4_lst= null;
    
    public static List added_oeqid_lst= null;
    public static List added_ans_lst= null;
    public static List added_mark_lst= null;
    
    /**
     * Image URLs of the bank questions and their four options, aligned with the jTable2 rows; the
     * option paths feed the preview labels.
     */
    public static List question_pth_lst= null;
    public static List op1_pth_lst= null;
    public static List op2_pth_lst= null;
    public static List op3_pth_lst= null;
    public static List op4_pth_lst= null;
    
    /**
     * Image URLs of the exam's questions and options, aligned with added_oeqid_lst; the pdf
     * builder reads all five lists.
     */
    public static List added_question_pth_lst= null;
    public static List added_op1_pth_lst= null;
    public static List added_op2_pth_lst= null;
    public static List added_op3_pth_lst= null;
    public static List added_op4_pth_lst= null;
    
    /**
     * Column name that both cell renderers look up at paint time. It is set to "Question" before
     * jTable1 is filled and to "Questions" before jTable2 is filled, so it must name a column of
     * the table being painted.
     */
    String header_value = "";

    /**
     * Creates new form Teacher_examination_img
     */
    public Teacher_examination_img() {
        // initComponents runs first because every later line uses the components it creates.
        initComponents();
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension dim = toolkit.getScreenSize();

        this.pack();
        // The size from pack() is replaced with the full screen size, and the frame is then
        // maximized.
        this.setSize(dim.width, dim.height);
        this.setExtendedState(MAXIMIZED_BOTH);
        // Overrides the EXIT_ON_CLOSE set in initComponents, so the window's close button does
        // nothing; the user leaves through the back arrow.
        this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        this.setLocationRelativeTo(null);
        this.setVisible(true);
        // The Practical check box is hidden; its handler has an empty body.
        jCheckBox1.setVisible(false);
        // Loads every batch of the institution; the five genMap columns are index-aligned, and
        // entry i becomes item i+1 of the year combo.
        admin.glbObj.tlvStr2 = "select batchid,status,year,prev,next from trueguide.tbatchtbl where instid=" + admin.glbObj.instid + "";
        admin.get_generic_ex("");
        admin.glbObj.batchid_lst = (List) admin.glbObj.genMap.get("1");
        admin.glbObj.status_lst = (List) admin.glbObj.genMap.get("2");
        admin.glbObj.btc_year_lst = (List) admin.glbObj.genMap.get("3");
        admin.glbObj.prevbatch_lst = (List) admin.glbObj.genMap.get("4");
        admin.glbObj.next_batchid_lst = (List) admin.glbObj.genMap.get("5");
        // Error code 2 means there are no batches: the combo keeps only "Select" and the
        // constructor stops, so no class list can be loaded.
        if (admin.log.error_code == 2) {
            jComboBox5.removeAllItems();
            jComboBox5.addItem("Select");

            JOptionPane.showMessageDialog(null, "NO ACADEMIC YEARS FOUND");
            return;
        }
        jComboBox5.removeAllItems();
        jComboBox5.addItem("Select");
        for (int i = 0; i < admin.glbObj.batchid_lst.size(); i++) {
            // A prev value of "1" is tested before a status of "2", so such a batch gets the DATA
            // ENTRY label and is never preselected.
            if (admin.glbObj.prevbatch_lst.get(i).toString().equals("1")) {
                jComboBox5.addItem(admin.glbObj.btc_year_lst.get(i).toString() + "- DATA ENTRY");
            } else if (admin.glbObj.status_lst.get(i).toString().equals("2")) {
                jComboBox5.addItem(admin.glbObj.btc_year_lst.get(i).toString() + "- LATEST BATCH");
                // Selecting an item fires jComboBox5's action listener, which sets
                // admin.glbObj.batchid and loads the classes straight away. If several rows have
                // status "2", the last one stays selected; for example, with rows [2021, 2022
                // status 2], index 2 ends up selected.
                jComboBox5.setSelectedIndex(i + 1);
            } else {
                jComboBox5.addItem(admin.glbObj.btc_year_lst.get(i).toString());
            }
        }
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jComboBox1 = new javax.swing.JComboBox<>();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jComboBox4 = new javax.swing.JComboBox<>();
        jLabel1 = new javax.swing.JLabel();
        jButton1 = new javax.swing.JButton();
        jLabel3 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jLabel11 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jComboBox2 = new javax.swing.JComboBox<>();
        jComboBox3 = new javax.swing.JComboBox<>();
        jLabel2 = new javax.swing.JLabel();
        jCheckBox1 = new javax.swing.JCheckBox();
        jLabel4 = new javax.swing.JLabel();
        jButton2 = new javax.swing.JButton();
        jButton3 = new javax.swing.JButton();
        jCheckBox2 = new javax.swing.JCheckBox();
        jLabel5 = new javax.swing.JLabel();
        jComboBox5 = new javax.swing.JComboBox<>();
        jLabel6 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jLabel12 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();
        jButton4 = new javax.swing.JButton();
        jLabel14 = new javax.swing.JLabel();
        jLabel15 = new javax.swing.JLabel();

        // Replaced by DO_NOTHING_ON_CLOSE in the constructor.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jScrollPane1.setBackground(new java.awt.Color(102, 102, 102));
        jScrollPane1.setPreferredSize(new java.awt.Dimension(1360, 720));

        jPanel1.setBackground(new java.awt.Color(102, 102, 102));
        jPanel1.setPreferredSize(new java.awt.Dimension(1360, 720));
        // Absolute layout: every component below is placed at fixed pixel coordinates, given as x,
        // y, width, height.
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jComboBox1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select" }));
        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(220, 170, 250, 30));

        jTable1.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SrNo", "Question", "Mark"
            }
        ) {
            // Only the Question column, which holds a JLabel, is read-only; edits to SrNo or Mark
            // stay in the table model, and no handler here reads them back.
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return columnIndex != 1;
            }
        });
        jScrollPane2.setViewportView(jTable1);
        if (jTable1.getColumnModel().getColumnCount() > 0) {
            jTable1.getColumnModel().getColumn(0).setMinWidth(50);
            jTable1.getColumnModel().getColumn(0).setMaxWidth(70);
            jTable1.getColumnModel().getColumn(2).setMinWidth(40);
            jTable1.getColumnModel().getColumn(2).setMaxWidth(60);
        }

        jPanel1.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 290, 600, 400));

        jTable2.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jTable2.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SrNo", "Questions", "Mark"
            }
        ) {
            // The bank table is read-only in all three columns; clicks only select rows and
            // trigger the option preview.
            boolean[] canEdit = new boolean [] {
                false, false,false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        // Clicking a bank row shows its four option images in the labels at the panel's right
        // edge.
        jTable2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable2MouseClicked(evt);
            }
        });
        jScrollPane3.setViewportView(jTable2);
        if (jTable2.getColumnModel().getColumnCount() > 0) {
            jTable2.getColumnModel().getColumn(0).setMinWidth(50);
            jTable2.getColumnModel().getColumn(0).setMaxWidth(80);
            jTable2.getColumnModel().getColumn(2).setMinWidth(50);
            jTable2.getColumnModel().getColumn(2).setMaxWidth(80);
        }

        jPanel1.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(710, 100, 600, 600));

        jComboBox4.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select" }));
        jComboBox4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox4ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox4, new org.netbeans.lib.awtextra.AbsoluteConstraints(220, 90, 250, 30));

        jLabel1.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(255, 255, 255));
        jLabel1.setText("Please Select the Subject Added Question from table to Add in Exam");
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(870, 60, 440, 30));

        jButton1.setText("Add Questions");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(710, 60, 140, 30));

        jLabel3.setBackground(new java.awt.Color(0, 120, 120));
        // The back arrow; its image is loaded from the /img folder on the classpath.
        jLabel3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel3MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 50, 50));

        jLabel8.setFont(new java.awt.Font("Times New Roman", 1, 11)); // NOI18N
        jLabel8.setForeground(new java.awt.Color(255, 255, 255));
        jLabel8.setText("ONLINE EXAM :");
        jPanel1.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 210, 90, 30));

        jLabel11.setFont(new java.awt.Font("Times New Roman", 1, 11)); // NOI18N
        jLabel11.setForeground(new java.awt.Color(255, 255, 255));
        jLabel11.setText("CLASSES :");
        jPanel1.add(jLabel11, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 90, 130, 30));

        jLabel9.setFont(new java.awt.Font("Times New Roman", 1, 11)); // NOI18N
        jLabel9.setForeground(new java.awt.Color(255, 255, 255));
        jLabel9.setText("SUBJECT :");
        jPanel1.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 170, 90, 30));

        jComboBox2.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select" }));
        jComboBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(220, 210, 250, 30));

        jComboBox3.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select" }));
        jComboBox3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox3ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(220, 130, 250, 30));

        jLabel2.setFont(new java.awt.Font("Times New Roman", 1, 11)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(255, 255, 255));
        jLabel2.setText("SECTION:");
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 130, 100, 30));

        jCheckBox1.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox1.setForeground(new java.awt.Color(255, 255, 255));
        jCheckBox1.setText("Practical");
        jCheckBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox1ActionPerformed(evt);
            }
        });
        jPanel1.add(jCheckBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 20, -1, -1));

        jLabel4.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(255, 255, 255));
        jLabel4.setText("Total Mark:");
        jPanel1.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(440, 250, 90, 30));

        jButton2.setText("Load Question");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 250, 140, 30));

        jButton3.setText("Remove Quest");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 250, 130, 30));

        jCheckBox2.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox2.setForeground(new java.awt.Color(255, 255, 255));
        jCheckBox2.setText("Assessment");
        jCheckBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox2ActionPerformed(evt);
            }
        });
        jPanel1.add(jCheckBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 20, -1, -1));

        jLabel5.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel5.setForeground(new java.awt.Color(255, 255, 255));
        jLabel5.setText("-");
        jPanel1.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(540, 250, 70, 30));

        jComboBox5.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select" }));
        jComboBox5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox5ActionPerformed(evt);
            }
        });
        // The year combo sits above the class, section, subject and exam combos, the order in
        // which their handlers must be used.
        jPanel1.add(jComboBox5, new org.netbeans.lib.awtextra.AbsoluteConstraints(220, 52, 250, 30));

        jLabel6.setFont(new java.awt.Font("Times New Roman", 1, 11)); // NOI18N
        jLabel6.setForeground(new java.awt.Color(255, 255, 255));
        jLabel6.setText("YEARS :");
        jPanel1.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 50, 100, 30));

        // The four option preview labels are placed at x=1360, to the right of the bank table; the
        // outer layout gives the scroll pane 1890 pixels so that they can be reached.
        jLabel7.setText("OP4");
        jPanel1.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(1360, 520, 550, 150));

        jLabel10.setText("OP3");
        jPanel1.add(jLabel10, new org.netbeans.lib.awtextra.AbsoluteConstraints(1360, 360, 550, 150));

        jLabel12.setText("OP2");
        jPanel1.add(jLabel12, new org.netbeans.lib.awtextra.AbsoluteConstraints(1360, 190, 550, 160));

        jLabel13.setText("OP1");
        jPanel1.add(jLabel13, new org.netbeans.lib.awtextra.AbsoluteConstraints(1360, 20, 550, 160));

        jButton4.setText("Load Question Bank");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(710, 10, 150, 30));

        jLabel14.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel14.setForeground(new java.awt.Color(255, 255, 255));
        jLabel14.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/html.png"))); // NOI18N
        jLabel14.setText("Generate pdf");
        jLabel14.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel14MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel14, new org.netbeans.lib.awtextra.AbsoluteConstraints(500, 50, -1, 50));

        jLabel15.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel15.setForeground(new java.awt.Color(255, 255, 255));
        jLabel15.setText("Evaluvate with answers");
        jLabel15.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel15MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel15, new org.netbeans.lib.awtextra.AbsoluteConstraints(500, 137, -1, 20));

        jScrollPane1.setViewportView(jPanel1);

        // The content pane holds only the scroll pane, which gets a fixed width of 1890 pixels and
        // stretches vertically.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jScrollPane1, javax.swing.GroupLayout.PREFERRED_SIZE, 1890, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void jComboBox4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox4ActionPerformed
        // Index 0 is the "Select" placeholder, and -1 occurs while the combo is empty
        // (removeAllItems fires this listener), so both cases only reset the section combo.
        int class_ind = jComboBox4.getSelectedIndex();
        if (class_ind == 0 || class_ind == -1) {
            jComboBox3.removeAllItems();
            jComboBox3.addItem("Select");
            return;
        } else {
            // Item k maps to classid_lst entry k-1 because of the placeholder; for example, the
            // first class name, at index 1, reads classid_lst.get(0).
            admin.glbObj.classid = classid_cur = classid_lst.get(class_ind - 1).toString();
            admin.glbObj.class_name = jComboBox4.getSelectedItem().toString();
            // Section loading is chained here, so choosing a class refills jComboBox3, which in
            // turn fires that combo's own listener.
            load_faculty_section();
        }
    }//GEN-LAST:event_jComboBox4ActionPerformed

    private void jLabel3MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel3MouseClicked
        // Opens a new teacher home page and hides this frame without disposing of it.
        Default_page_teacher obj=new Default_page_teacher();
        obj.setVisible(true);
        this.setVisible(false);
    }//GEN-LAST:event_jLabel3MouseClicked

    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox1ActionPerformed

        int ind = jComboBox1.getSelectedIndex();
        // Clears the exam combo without adding "Select" back, so it stays empty until a subject is
        // chosen again.
        if (ind == 0 || ind == -1) {
            jComboBox2.removeAllItems();
            return;
        } else {
            // Stores the subject both in the static field and in admin.glbObj before loading that
            // subject's exams.
            admin.glbObj.subid_cur = subid_cur = subid_lst.get(ind - 1).toString();
            subname_cur = subname_lst.get(ind - 1).toString();

            load_online_exam();
        }
    }//GEN-LAST:event_jComboBox1ActionPerformed

    private void jComboBox2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox2ActionPerformed
        // Shifting by one turns the placeholder into -1, so exam item k reads entry k-1 of
        // admin.glbObj.examid_lst, the list load_online_exam filled.
        int idx = jComboBox2.getSelectedIndex() - 1;
        if (idx < 0) {
            return;
        }
        admin.glbObj.examid_cur = examid_cur = admin.glbObj.examid_lst.get(idx).toString();


    }//GEN-LAST:event_jComboBox2ActionPerformed

    private void jComboBox3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox3ActionPerformed
        int sec_ind = jComboBox3.getSelectedIndex();
        if (sec_ind == 0 || sec_ind == -1) {
            jComboBox1.removeAllItems();
            return;
        } else {
            // The same placeholder offset as the class combo; the section must be set before
            // get_subjects_for_classid builds its query from it.
            admin.glbObj.secdesc_cur = secdesc_cur= secdesc_lst.get(sec_ind - 1).toString();
            get_subjects_for_classid();
        }

    }//GEN-LAST:event_jComboBox3ActionPerformed

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        // Both the exam and the subject must be chosen; the exam is checked first, so its message
        // wins when both are missing.
        int ind = jComboBox2.getSelectedIndex();
        if (ind <= 0) {
            JOptionPane.showMessageDialog(null, "Please select the exam");
            return;
        }
        ind = jComboBox1.getSelectedIndex();
        if (ind <= 0) {
            JOptionPane.showMessageDialog(null, "Please select the Subject to load the questions");
            return;
        }
        
        // The selected rows index straight into oeqid_lst, which works because load_subj_quest
        // built jTable2 from the same filtered lists in the same order.
        int[] rows = jTable2.getSelectedRows();
        if (rows == null || rows.length == 0) {
            JOptionPane.showMessageDialog(null, "Please select the the questions from table to add");
            return;
        }
        for (int i = 0; i < rows.length; i++) {
            String sel_quest = "";
            sel_quest = oeqid_lst.get(rows[i]).toString();
            // One insert per selected question. The on conflict clause covers the whole key, so
            // adding a question that is already attached changes nothing; div is always 'NA'.
            String q = "insert into trueguide.tonexmquestbl(examid,oeqid,classid,secdesc,batchid,subid,instid,div) "
                    + "values ('" + examid_cur + "','" + sel_quest + "','" + classid_cur + "','" + secdesc_cur + "','" + admin.glbObj.batchid + "','" + subid_cur + "','" + admin.glbObj.instid + "','NA') on conflict(examid,oeqid,classid,secdesc,batchid,subid,instid,div) do nothing";
            System.out.println("q=="+q);
            admin.non_select(q);
            // Stops at the first failure; questions inserted before it stay attached, and the
            // success message is not shown.
            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Error Code: " + admin.log.error_code);
                return;
            }
        }

        // The left table is not reloaded here; Load Question must be pressed to see the new rows.
        JOptionPane.showMessageDialog(null, "Question added to exam Successfully");
        return;

    }//GEN-LAST:event_jButton1ActionPerformed

    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        // The table is emptied before the checks, so it is left blank even when a check fails.
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        int ind = jComboBox1.getSelectedIndex();
        if (ind <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select the Subject to Load the Questions");
            return;
        }
        ind = jComboBox2.getSelectedIndex();
        if (ind <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select the Exam to Load the Question");
            return;
        }
        // Joins the exam's attached question ids with the bank table to get the text, answer, mark
        // and five image paths, ordered by question id.
        admin.glbObj.tlvStr2 = "select tonexmquestbl.oeqid,qs,op1,op2,op3,op4,ans,marks,qspath,op1path,op2path,op3path,op4path from trueguide.tonlnexmqtbl,trueguide.tonexmquestbl where tonexmquestbl.oeqid=tonlnexmqtbl.oeqid "
                + "and tonexmquestbl.examid='" + examid_cur + "' order by tonexmquestbl.oeqid";
        System.out.println("admin.glbObj.tlvStr2 ====="+admin.glbObj.tlvStr2);
        admin.get_generic_ex("");
        // No rows is not an error here: code 2 is cleared, so an exam with no questions gives an
        // empty table and a total of 0.
        if (admin.log.error_code == 2) {
            admin.log.error_code = 0;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Error Code: " + admin.log.error_code);
            return;
        }
        // Thirteen columns come back in select order; keys "9" to "13" are the question and option
        // image paths.
        added_oeqid_lst = (List) admin.glbObj.genMap.get("1");
        added_question_lst = (List) admin.glbObj.genMap.get("2");
        added_op1_lst = (List) admin.glbObj.genMap.get("3");
        added_op2_lst = (List) admin.glbObj.genMap.get("4");
        added_op3_lst = (List) admin.glbObj.genMap.get("5");
        added_op4_lst = (List) admin.glbObj.genMap.get("6");
        added_ans_lst = (List) admin.glbObj.genMap.get("7");
        added_mark_lst = (List) admin.glbObj.genMap.get("8");
        
        added_question_pth_lst = (List) admin.glbObj.genMap.get("9");
        added_op1_pth_lst = (List) admin.glbObj.genMap.get("10");
        added_op2_pth_lst = (List) admin.glbObj.genMap.get("11");
        added_op3_pth_lst = (List) admin.glbObj.genMap.get("12");
        added_op4_pth_lst = (List) admin.glbObj.genMap.get("13");
        
        // Running sum of the marks column; for example, marks 2, 3 and 5 show 10 in the Total Mark
        // label. Each mark must parse as an int, or parseInt throws.
        int tot_marks=0;
        
        for (int i = 0; added_question_lst != null && i < added_question_lst.size(); i++) {
            jTable1.setFillsViewportHeight(true);
            header_value = "Question";
            // The renderer is set again on every pass; header_value must be "Question" here so
            // that CellRenderer2 finds jTable1's column.
            jTable1.getColumn(header_value).setCellRenderer(new CellRenderer2());
            String queImagePath = added_question_pth_lst.get(i).toString();
            URL q_url;
            BufferedImage que_img_url = null;
            try {
                // A bad URL or a failed read is only logged, and ImageIO.read also returns null
                // for a format it cannot read; in all these cases the row gets an empty label.
                q_url = new URL(queImagePath);
                que_img_url = ImageIO.read(q_url);
            } catch (MalformedURLException ex) {
                Logger.getLogger(Teacher_examination_img.class.getName()).log(Level.SEVERE, null, ex);
            } catch (IOException ex) {
                Logger.getLogger(Teacher_examination_img.class.getName()).log(Level.SEVERE, null, ex);
            }

            JLabel imageLabel = new JLabel();
            if (que_img_url != null) {
                ImageIcon imageicon = new ImageIcon(que_img_url);

                // Scaled to 500 by 150 pixels whatever the original aspect ratio, which fits the
                // 175-pixel row height set by the renderer.
                Image img = imageicon.getImage().getScaledInstance(500, 150, Image.SCALE_SMOOTH);
                imageLabel.setIcon(new ImageIcon(img));
            }
            
            // The JLabel itself is the cell value; CellRenderer2 returns it as the component to
            // paint.
            model.addRow(new Object[]{i + 1, imageLabel, added_mark_lst.get(i).toString()});
            tot_marks=tot_marks + Integer.parseInt(added_mark_lst.get(i).toString());     
        }
        jLabel5.setText(""+tot_marks);
    }//GEN-LAST:event_jButton2ActionPerformed

    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
        int ind = jComboBox2.getSelectedIndex();
        if (ind <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select the exam");
            return;
        }

        ind = jComboBox1.getSelectedIndex();
        if (ind <= 0) {
            JOptionPane.showMessageDialog(null, "Please select the Subject to load the exam");
            return;
        }

        // The rows index added_oeqid_lst, which matches jTable1 only while the table still shows
        // the result of the last Load Question.
        int[] rows = jTable1.getSelectedRows();
        if (rows.length == 0) {
            JOptionPane.showMessageDialog(null, "Please select the the Questions from table to remove");
            return;
        }
        for (int i = 0; i < rows.length; i++) {
            String sel_quest = "";
            sel_quest = added_oeqid_lst.get(rows[i]).toString();

            // A question that already has rows in onlineexamanstbl for this exam is kept, and the
            // message gives its 1-based table row. Any other question is deleted from the exam
            // link table only, and its bank entry stays.
            admin.glbObj.tlvStr2 = "select count(*) from trueguide.onlineexamanstbl where oeqid='" + sel_quest + "' and examid='" + examid_cur + "'";
            admin.get_generic_ex("");
            // count(*) returns exactly one row, so entry 0 of column "1" holds the count as text.
            String count = admin.glbObj.genMap.get("1").get(0).toString();
            if (!count.equals("0")) {
                JOptionPane.showMessageDialog(null, "Question No '" + (rows[i] + 1) + "' can not be Deleted");
            } else {
                String q = "delete from trueguide.tonexmquestbl where oeqid='" + sel_quest + "' and examid='" + examid_cur + "'";
                admin.non_select(q);
                if (admin.log.error_code != 0) {
                    JOptionPane.showMessageDialog(null, "Error Code: " + admin.log.error_code);
                    return;
                }
            }
        }
        // This message appears even when some questions were refused above; doClick then reruns
        // Load Question, so the table and total show the deletions.
        JOptionPane.showMessageDialog(null, "Question Remove Successfully");
        jButton2.doClick();
    }//GEN-LAST:event_jButton3ActionPerformed

    private void jCheckBox2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox2ActionPerformed
        // Toggling Assessment empties the exam combo, so the subject must be chosen again to
        // reload the exams.
        jComboBox2.removeAllItems();
    }//GEN-LAST:event_jCheckBox2ActionPerformed

    private void jComboBox5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox5ActionPerformed
        // Only a real year (index above 0) sets admin.glbObj.batchid to entry ind-1 of batchid_lst
        // and reloads the classes; choosing "Select" leaves the class combo as it was.
        int ind = jComboBox5.getSelectedIndex();
        if (ind > 0) {
            admin.glbObj.batchid = admin.glbObj.batchid_lst.get(ind - 1).toString();
            jComboBox4.removeAllItems();
            jComboBox4.addItem("Select");
            load_class();

        }
    }//GEN-LAST:event_jComboBox5ActionPerformed

    private void jCheckBox1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox1ActionPerformed
    }//GEN-LAST:event_jCheckBox1ActionPerformed

    private void jTable2MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable2MouseClicked
        // The row indexes the bank's option path lists; -1 means no row is selected.
        int row = jTable2.getSelectedRow();
        if(row < 0)  return;
        Image op1image=null,op2image=null,op3image=null,op4image=null;
        // All four reads share one try block, so an IOException (MalformedURLException included)
        // at any step skips the rest, and the options not yet read stay null.
        try{
            URL url1 = new URL(op1_pth_lst.get(row).toString());
            URL url2 = new URL(op2_pth_lst.get(row).toString());
            URL url3 = new URL(op3_pth_lst.get(row).toString());
            URL url4 = new URL(op4_pth_lst.get(row).toString());    
            op1image = ImageIO.read(url1);
            op2image = ImageIO.read(url2);
            op3image = ImageIO.read(url3);
            op4image = ImageIO.read(url4);

        }catch(IOException e){

        }
        // A null image clears the label's icon instead of keeping the previous row's picture;
        // labels 13, 12, 10 and 7 show options 1 to 4.
        jLabel13.setIcon(op1image == null ? null : new ImageIcon(op1image));
        jLabel12.setIcon(op2image == null ? null : new ImageIcon(op2image));
        jLabel10.setIcon(op3image == null ? null : new ImageIcon(op3image));
        jLabel7.setIcon(op4image == null ? null : new ImageIcon(op4image));
    }//GEN-LAST:event_jTable2MouseClicked

    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton4ActionPerformed
            // Builds the bank table for the current subject and class, leaving out the questions
            // returned by the most recent Load Question.
            load_subj_quest();
    }//GEN-LAST:event_jButton4ActionPerformed

    private void jLabel14MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel14MouseClicked
       // sol_stat is "without" here, so each question block below takes the branch that only
       // closes its inner table.
       String sol_stat="without";
       // Load Question must have run at least once; the path lists read below are filled together
       // with added_oeqid_lst.
       if(added_oeqid_lst==null){
           JOptionPane.showMessageDialog(null,"Please Load Added Question To the Exam");
           return;
       }
       if(sol_stat.isEmpty()){
           JOptionPane.showMessageDialog(null,"Please Select Solution Status");
           return;
       }
       int c=0,j=0;
       // Outer table: a title row with the selected exam's name, then a row with the class,
       // section and subject taken from the combos' current text.
       String tableStr = "<table align=\"center\"  style=\"width:75%\" border=\"1\">\n"+
            "<tr><td colspan=\"3\"><center><h2>"+jComboBox2.getSelectedItem().toString()+"</h2></center> </td></tr><tr><td>Class : "+jComboBox4.getSelectedItem().toString()+"</td><td>Section : "+jComboBox3.getSelectedItem().toString()+"</td>"
            + "<td>Subject : "+jComboBox1.getSelectedItem().toString()+"</td></tr>";
         // three questions are laid out per table row
         for(int i=0 ;i<added_question_pth_lst.size();i++){
            // c is the 1-based question number, and i is moved to c-1 before the second and third
            // cells, so one pass of the loop renders up to three questions. With 4 questions, the
            // first pass uses i=0, 1, 2 with c=1, 2, 3; i++ then makes i=3 and c becomes 4 for the
            // first cell, then c=5 exceeds the size and the loop breaks.
            c++;
            System.out.println("1_qspath_lst.size()=="+added_question_pth_lst.size());
            System.out.println("1_c=="+c);
             tableStr = tableStr+"<tr><td align=\"left\"><font size=\"1\">("+c+")</font>";
             // Each question is a nested table: the question image at full width, then options 1
             // and 2 on one line and options 3 and 4 on the next, separated by an em space. The
             // sizes come from obtain_shrinking and obtain_shrinking_height, each of which
             // downloads the image again.
             tableStr = tableStr+"<table align=\"center\"  style=\"width:75%\" border=\"1\"> <tr><td align=\"left\"><img src='"+added_question_pth_lst.get(i).toString()+"' style=\"width:100%\" \"height:"+obtain_shrinking_height(added_question_pth_lst.get(i).toString())+"%\"></td></tr>"
             + "<tr><td align=\"left\"><img src='"+added_op1_pth_lst.get(i).toString()+"'style=\"width:"+obtain_shrinking(added_op1_pth_lst.get(i).toString())+"%\" \"height:"+obtain_shrinking_height(added_op1_pth_lst.get(i).toString())+"%\">&emsp;<img src='"+added_op2_pth_lst.get(i).toString()+"' style=\"width:"+obtain_shrinking(added_op2_pth_lst.get(i).toString())+"%\" \"height:"+obtain_shrinking_height(added_op2_pth_lst.get(i).toString())+"%\"></td></tr>"
             + "</tr><tr><td align=\"left\"><img src='"+added_op3_pth_lst.get(i).toString()+"' style=\"width:"+obtain_shrinking(added_op3_pth_lst.get(i).toString())+"%\" \"height:"+obtain_shrinking_height(added_op3_pth_lst.get(i).toString())+"%\">&emsp;<img src='"+added_op4_pth_lst.get(i).toString()+"' style=\"width:"+obtain_shrinking(added_op4_pth_lst.get(i).toString())+"%\" \"height:"+obtain_shrinking_height(added_op4_pth_lst.get(i).toString())+"%\"></td></tr>";

             if(sol_stat.equalsIgnoreCase("with")){
                 tableStr = tableStr + "<tr><td align=\"left\"><img src='"+added_question_pth_lst.get(i).toString()+"' style=\"width:100%\" \"height:"+obtain_shrinking_height(added_question_pth_lst.get(i).toString())+"%\"></td></tr></table>";
             }else if(sol_stat.equalsIgnoreCase("without")){
                 tableStr = tableStr + "</table>";
             }
             tableStr = tableStr + "</td>";
             c++; 
             System.out.println("2_qspath_lst.size()=="+added_question_pth_lst.size());
             System.out.println("2_c=="+c);
             // Breaks before the second cell once the questions run out; for example, with 1
             // question c reaches 2 against a size of 1.
             if(c>added_question_pth_lst.size()){ break; };
             // Points i at question number c, the next question.
             i =c-1;

             tableStr = tableStr + "<td align=\"left\"><font size=\"1\">("+c+")</font>";
             tableStr = tableStr+"<table align=\"center\"  style=\"width:75%\" border=\"1\"> <td align=\"left\"><img src='"+added_question_pth_lst.get(i).toString()+"' style=\"width:100%\" \"height:"+obtain_shrinking_height(added_question_pth_lst.get(i).toString())+"%\"></td></tr>"
             + "<tr><td align=\"left\"><img src='"+added_op1_pth_lst.get(i).toString()+"'style=\"width:"+obtain_shrinking(added_op1_pth_lst.get(i).toString())+"%\" \"height:"+obtain_shrinking_height(added_op1_pth_lst.get(i).toString())+"%\">&emsp;<img src='"+added_op2_pth_lst.get(i).toString()+"' style=\"width:"+obtain_shrinking(added_op2_pth_lst.get(i).toString())+"%\" \"height:"+obtain_shrinking_height(added_op2_pth_lst.get(i).toString())+"%\"></td></tr>"
             + "<tr><td align=\"left\"><img src='"+added_op3_pth_lst.get(i).toString()+"' style=\"width:"+obtain_shrinking(added_op3_pth_lst.get(i).toString())+"%\" \"height:"+obtain_shrinking_height(added_op3_pth_lst.get(i).toString())+"%\">&emsp;<img src='"+added_op4_pth_lst.get(i).toString()+"' style=\"width:"+obtain_shrinking(added_op4_pth_lst.get(i).toString())+"%\" \"height:"+obtain_shrinking_height(added_op4_pth_lst.get(i).toString())+"%\"></td></tr>";
             if(sol_stat.equalsIgnoreCase("with")){
                 tableStr = tableStr + "<tr><td align=\"left\"><img src='"+added_question_pth_lst.get(i).toString()+"' style=\"width:100%\" \"height:"+obtain_shrinking_height(added_question_pth_lst.get(i).toString())+"%\"></td></tr></table>";
             }else if(sol_stat.equalsIgnoreCase("without")){
                 tableStr = tableStr + "</table>";
             }

             tableStr = tableStr + "</td>";
             c++;
             System.out.println("3_qspath_lst.size()=="+added_question_pth_lst.size());
             System.out.println("3_c=="+c);
             // The same check, made before the third cell.
             if(c>added_question_pth_lst.size()){ break; };
             i =c-1;
             tableStr = tableStr + "<td align=\"left\"><font size=\"1\">("+c+")</font>";
             tableStr = tableStr+"<table align=\"center\"  style=\"width:75%\" border=\"1\"> <tr><td align=\"left\"><img src='"+added_question_pth_lst.get(i).toString()+"' style=\"width:100%\" \"height:"+obtain_shrinking_height(added_question_pth_lst.get(i).toString())+"%\"></td></tr>"
             + "<tr><td align=\"left\"><img src='"+added_op1_pth_lst.get(i).toString()+"'style=\"width:"+obtain_shrinking(added_op1_pth_lst.get(i).toString())+"%\" \"height:"+obtain_shrinking_height(added_op1_pth_lst.get(i).toString())+"%\">&emsp;<img src='"+added_op2_pth_lst.get(i).toString()+"' style=\"width:"+obtain_shrinking(added_op2_pth_lst.get(i).toString())+"%\" \"height:"+obtain_shrinking_height(added_op2_pth_lst.get(i).toString())+"%\"></td></tr>"
             + "<tr><td align=\"left\"><img src='"+added_op3_pth_lst.get(i).toString()+"' style=\"width:"+obtain_shrinking(added_op3_pth_lst.get(i).toString())+"%\" \"height:"+obtain_shrinking_height(added_op3_pth_lst.get(i).toString())+"%\">&emsp;<img src='"+added_op4_pth_lst.get(i).toString()+"' style=\"width:"+obtain_shrinking(added_op4_pth_lst.get(i).toString())+"%\" \"height:"+obtain_shrinking_height(added_op4_pth_lst.get(i).toString())+"%\"></td></tr>";
             if(sol_stat.equalsIgnoreCase("with")){
                 tableStr = tableStr + "<tr><td align=\"left\"><img src='"+added_question_pth_lst.get(i).toString()+"' style=\"width:100%\" \"height:"+obtain_shrinking_height(added_question_pth_lst.get(i).toString())+"%\"></td></tr></table>";
             }else if(sol_stat.equalsIgnoreCase("without")){
                 tableStr = tableStr + "</table>";
             }
             
             // Closes the three-question row; the for loop's i++ then moves on to the question
             // after the third.
             tableStr = tableStr + "</td></tr>";
         }
         tableStr = tableStr +"</table>";
         // The HTML is written as Questions.html under ./Question_report by admin.createReport,
         // and that path is then passed to HtmlEditorKitTest, whose constructor declares
         // URISyntaxException.
         String fileName = "Questions.html";
         admin.glbObj.filepath = "./Question_report";
         admin.createReport(tableStr,fileName);
         try {
             HtmlEditorKitTest pdf_doc = new HtmlEditorKitTest((admin.glbObj.filepath+"/"+fileName));
         } catch (URISyntaxException ex) {
             Logger.getLogger(Teacher_examination_img.class.getName()).log(Level.SEVERE, null, ex);
         }
         
         
    }//GEN-LAST:event_jLabel14MouseClicked

    private void jLabel15MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel15MouseClicked
       // Only checks that the exam's questions have been loaded.
       if(added_oeqid_lst==null){
           JOptionPane.showMessageDialog(null,"Please Load Added Questions Attached To the Exam");
           return;
       }
       
    }//GEN-LAST:event_jLabel15MouseClicked

    public void get_subjects_for_classid() {
        // Distinct subjects assigned to the logged-in teacher for the current class, batch and
        // section, joined with psubtbl for their names.
        admin.glbObj.tlvStr2 = "select distinct(tteacherdcsstbl.subid),psubtbl.subname from trueguide.tteacherdcsstbl,"
                + "trueguide.psubtbl where instid='" + admin.glbObj.instid + "' and teacherid='" + admin.glbObj.teacherid_ctrlpnl + "' and tteacherdcsstbl.classid='" + classid_cur + "' and batchid='" + admin.glbObj.batchid + "' and secdesc='" + secdesc_cur + "'"
                + " and tteacherdcsstbl.subid=psubtbl.subid";
        admin.get_generic_ex("");
        // Both no-rows and other errors reset the subject combo to just "Select" and show a
        // message; subid_lst and subname_lst keep their previous contents.
        if (admin.log.error_code == 2) {
            jComboBox1.removeAllItems();
            jComboBox1.addItem("Select");
            JOptionPane.showMessageDialog(null, "No Subject Alloted to you, Ask your Institution Admin to add it");
            return;
        } else if (admin.log.error_code != 0) {
            jComboBox1.removeAllItems();
            jComboBox1.addItem("Select");
            JOptionPane.showMessageDialog(null, "ERRORCODE:" + admin.log.error_code);
            return;
        }
        subid_lst = (List) admin.glbObj.genMap.get("1");
        subname_lst = (List) admin.glbObj.genMap.get("2");

        jComboBox1.removeAllItems();
        jComboBox1.addItem("Select");
        // Item i+1 of jComboBox1 names subid_lst entry i, the mapping jComboBox1ActionPerformed
        // uses.
        for (int i = 0; i < subid_lst.size(); i++) {
            jComboBox1.addItem(subname_lst.get(i).toString());
        }
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        try {
            // Switches to Nimbus if it is installed; otherwise the default look and feel stays,
            // and any failure is only logged.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(Teacher_examination_img.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Teacher_examination_img.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Teacher_examination_img.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Teacher_examination_img.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // Creates the frame on the event dispatch thread.
                new Teacher_examination_img().setVisible(true);
            }
        });
    }

    private void load_online_exam() {
        String filter = "";
        if (jCheckBox2.isSelected()) {
            filter = "2";
        } else {
            filter = "1";
        }
        // Lists the online exams for the institution, batch, class, section and subject whose
        // status is at least 1, newest exam id first; the four columns are index-aligned.
        admin.glbObj.tlvStr2
                = " select examname, examid, totmarks,passingmarks  from trueguide.texamtbl where texamtbl.instid='" + admin.glbObj.instid + "' and "
                + "batchid='" + admin.glbObj.batchid + "' and classid='" + classid_cur + "' and secdesc='" + secdesc_cur + "' and "
                + "subid = '" + subid_cur + "' and online='1' and status>='1' order by examid desc ";
        admin.get_generic_ex("");
        // With no exams, the combo holds only "Select" and the exam lists in glbObj keep their old
        // contents.
        if (admin.log.error_code == 2) {
            jComboBox2.removeAllItems();
            jComboBox2.addItem("Select");
            JOptionPane.showMessageDialog(null, "No Exam Found, Please ask Admin to Schedule");
            return;
        }
        admin.glbObj.distinct_examname_lst = (List) admin.glbObj.genMap.get("1");
        admin.glbObj.examid_lst = (List) admin.glbObj.genMap.get("2");
        distinct_tmarks_lst = (List) admin.glbObj.genMap.get("3");
        passing_lst = (List) admin.glbObj.genMap.get("4");

        jComboBox2.removeAllItems();
        jComboBox2.addItem("Select");
        // Item i+1 shows exam name i, which matches examid_lst entry i as used by
        // jComboBox2ActionPerformed.
        for (int i = 0; admin.glbObj.examid_lst != null && i < admin.glbObj.examid_lst.size(); i++) {
            jComboBox2.addItem(admin.glbObj.distinct_examname_lst.get(i).toString());
            admin.log.println("combo item=" + admin.glbObj.distinct_examname_lst.get(i).toString());
        }
    }

    private void load_faculty_section() {
         // Sections the teacher handles in the selected class and batch, excluding 'NA' and 'None'
         // and limited to rows where visible='1'. batchid is also selected, but only column "1" is
         // read.
         admin.glbObj.tlvStr2 = "select distinct (tteacherdcsstbl.secdesc), batchid from "
                + "trueguide.tteacherdcsstbl,trueguide.pclasstbl where instid='" + admin.glbObj.instid + "' and teacherid="
                + "'" + admin.glbObj.teacherid_ctrlpnl + "' and visible='1' and tteacherdcsstbl.secdesc  not in ('NA', 'None') and batchid='" + admin.glbObj.batchid + "' "
                + "and tteacherdcsstbl.classid='" + classid_cur + "' and pclasstbl.classid=tteacherdcsstbl.classid order by tteacherdcsstbl.secdesc";

        admin.get_generic_ex("");
        if (admin.log.error_code == 2) {
            jComboBox3.removeAllItems();
            jComboBox3.addItem("Select");
            JOptionPane.showMessageDialog(null, "Sorry, You are not Joined to any Classes in this Institution");
            return;
        } else if (admin.log.error_code != 0) {
            jComboBox3.removeAllItems();
            jComboBox3.addItem("Select");
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }

        secdesc_lst = (List) admin.glbObj.genMap.get("1");

        jComboBox3.removeAllItems();
        jComboBox3.addItem("Select");
        for (int i = 0; i < secdesc_lst.size(); i++) {
            jComboBox3.addItem(secdesc_lst.get(i).toString());
        }
    }

    /**
     * Renderer for the bank table's question column. The cell value is the JLabel built by
     * load_subj_quest and is returned as it is, so that column must only hold Components or the
     * cast throws.
     */
    class CellRenderer implements TableCellRenderer {

        @Override
        public Component getTableCellRendererComponent(JTable table,
                Object value, boolean isSelected, boolean hasFocus,
                int row, int column) {

            // Runs each time a cell in the column is painted. Every time, it keeps the column
            // between 400 and 600 pixels wide and sets all rows to 175 pixels; the column is
            // looked up by header_value's value at that moment.
            TableColumn tb = jTable2.getColumn(header_value);
            tb.setMaxWidth(600);
            tb.setMinWidth(400);
            jTable2.setRowHeight(175);

            return (Component) value;
        }
    }

    /**
     * Same as CellRenderer, but for jTable1, whose question column holds the JLabels added by the
     * Load Question button.
     */
    class CellRenderer2 implements TableCellRenderer {
        @Override
        public Component getTableCellRendererComponent(JTable table,
                Object value, boolean isSelected, boolean hasFocus,
                int row, int column) {

            TableColumn tb = jTable1.getColumn(header_value);
            tb.setMaxWidth(600);
            tb.setMinWidth(400);
            jTable1.setRowHeight(175);

            return (Component) value;
        }
    }

    private void load_class() {
        // Distinct classes the teacher is assigned to in the selected batch, limited to rows where
        // visible='1', with names from pclasstbl, ordered by class id.
        admin.glbObj.tlvStr2 = "select distinct (tteacherdcsstbl.classid), pclasstbl.classname from "
                + "trueguide.tteacherdcsstbl,trueguide.pclasstbl where instid='" + admin.glbObj.instid + "' and teacherid="
                + "'" + admin.glbObj.teacherid_ctrlpnl + "' and visible='1' and batchid='" + admin.glbObj.batchid + "' "
                + "and pclasstbl.classid=tteacherdcsstbl.classid order by tteacherdcsstbl.classid";

        admin.get_generic_ex("");
        if (admin.log.error_code == 2) {
            jComboBox4.removeAllItems();
            jComboBox4.addItem("Select");
            JOptionPane.showMessageDialog(null, "Sorry, You are not joined to any Classes in this Institution");
            return;
        }
        classid_lst = (List) admin.glbObj.genMap.get("1");
        classname_lst = (List) admin.glbObj.genMap.get("2");

        jComboBox4.removeAllItems();
        jComboBox4.addItem("Select");
        // The null check means that if column "1" is missing from genMap, the combo keeps only
        // "Select".
        for (int i = 0; classid_lst != null && i < classid_lst.size(); i++) {
            jComboBox4.addItem(classname_lst.get(i).toString());
        }
    }
   
/**
 * Returns an HTML width percentage as text: 6 for every 100 pixels of image width, so a
 * 500-pixel-wide image gives 6*(500/100) = "30.0". If ImageIO returns null, or reading throws (a
 * malformed link included, since MalformedURLException is an IOException), it returns "15".
 */
private String obtain_shrinking(String lnk)  {
    int tgt_pixel_size =100;
    try {
        URL url = new URL(lnk);
        BufferedImage img = ImageIO.read(url);
        if (img == null) return "15";
        int width = img.getWidth();
        float per=6*((float)width/(float)tgt_pixel_size);
        // Concatenating a float always gives a decimal point, for example "30.0" rather than "30".
        String perStr=per+"";
        System.out.println("widht:"+width+"  size_px=="+perStr);
        return perStr;
    } catch (IOException ex) {
        Logger.getLogger(Teacher_examination_img.class.getName()).log(Level.SEVERE, null, ex);
        return "15";
    }
}

/**
 * The height version: 3 for every 100 pixels, so a 300-pixel-high image gives "9.0"; the same "15"
 * fallback applies.
 */
private String obtain_shrinking_height(String lnk)  {
    int tgt_pixel_size =100;
    try {
        URL url = new URL(lnk);
        BufferedImage img = ImageIO.read(url);
        if (img == null) return "15";
        int height = img.getHeight();
        float per=3*((float)height/(float)tgt_pixel_size);
        String perStr=per+"";
        System.out.println("height:"+height+"  size_px=="+perStr);
        return perStr;
    } catch (IOException ex) {
        Logger.getLogger(Teacher_examination_img.class.getName()).log(Level.SEVERE, null, ex);
        return "15";
    }
}
    
    
    
    private void load_subj_quest() {
        // The bank table is cleared first, so an error still leaves it empty.
        DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        // Questions of the current subject and class in the institution, skipping rows whose
        // qspath is 'NA', so every row shown has a question image path.
        admin.glbObj.tlvStr2 = "select oeqid, qs,op1,op2,op3,op4, ans, marks,qspath,op1path,op2path,op3path,op4path from trueguide.tonlnexmqtbl "
                + "where tonlnexmqtbl.instid='" + admin.glbObj.instid + "'and tonlnexmqtbl.subid='" + subid_cur + "' and classid='" + classid_cur + "' and qspath!='NA' order by oeqid";
        admin.get_generic_ex("");
        // No rows is treated as an empty bank, not as an error.
        if (admin.log.error_code == 2) {
            admin.log.error_code = 0;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Error Code: " + admin.log.error_code);
            return;
        }
        oeqid_lst = (List) admin.glbObj.genMap.get("1");
        question_lst = (List) admin.glbObj.genMap.get("2");
        op1_lst = (List) admin.glbObj.genMap.get("3");
        op2_lst = (List) admin.glbObj.genMap.get("4");
        op3_lst = (List) admin.glbObj.genMap.get("5");
        op4_lst = (List) admin.glbObj.genMap.get("6");
        ans_lst = (List) admin.glbObj.genMap.get("7");
        mark_lst = (List) admin.glbObj.genMap.get("8");
        question_pth_lst = (List) admin.glbObj.genMap.get("9");
        op1_pth_lst = (List) admin.glbObj.genMap.get("10");
        op2_pth_lst = (List) admin.glbObj.genMap.get("11");
        op3_pth_lst = (List) admin.glbObj.genMap.get("12");
        op4_pth_lst = (List) admin.glbObj.genMap.get("13");
        
        // leave out questions already added to the exam
        for(int z=0;added_oeqid_lst!=null && z<added_oeqid_lst.size();z++){
            String added_qid_cur = added_oeqid_lst.get(z).toString();
            int qind = oeqid_lst.indexOf(added_qid_cur);
            if(qind!=-1){
                oeqid_lst.remove(qind);
                question_lst.remove(qind);
                op1_lst.remove(qind);
                op2_lst.remove(qind);
                op3_lst.remove(qind);
                op4_lst.remove(qind);
                ans_lst.remove(qind);
                mark_lst.remove(qind);
                
                question_pth_lst.remove(qind);
                op1_pth_lst.remove(qind);
                op2_pth_lst.remove(qind);
                op3_pth_lst.remove(qind);
                op4_pth_lst.remove(qind);
            }
        }

        // The same image-row building as the Load Question button, but with header_value
        // "Questions" and CellRenderer for jTable2, and with no total.
        for (int i = 0; question_lst != null && i < question_lst.size(); i++) {
            jTable2.setFillsViewportHeight(true);
            header_value = "Questions";
            jTable2.getColumn(header_value).setCellRenderer(new CellRenderer());
            String queImagePath = question_pth_lst.get(i).toString();
            URL q_url;
            BufferedImage que_img_url = null;
            try {
                q_url = new URL(queImagePath);
                que_img_url = ImageIO.read(q_url);
            } catch (MalformedURLException ex) {
                Logger.getLogger(Teacher_examination_img.class.getName()).log(Level.SEVERE, null, ex);
            } catch (IOException ex) {
                Logger.getLogger(Teacher_examination_img.class.getName()).log(Level.SEVERE, null, ex);
            }

            JLabel imageLabel = new JLabel();
            if (que_img_url != null) {
                ImageIcon imageicon = new ImageIcon(que_img_url);

                Image img = imageicon.getImage().getScaledInstance(500, 150, Image.SCALE_SMOOTH);
                imageLabel.setIcon(new ImageIcon(img));
            }
            
            // Row i corresponds to entry i of the filtered lists, which the add button and the
            // row-click preview index into.
            model.addRow(new Object[]{i + 1, imageLabel, mark_lst.get(i).toString()});
        }
        
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JCheckBox jCheckBox1;
    private javax.swing.JCheckBox jCheckBox2;
    /**
     * Subject combo, filled by get_subjects_for_classid.
     */
    private javax.swing.JComboBox jComboBox1;
    /**
     * Exam combo, filled by load_online_exam.
     */
    private javax.swing.JComboBox jComboBox2;
    /**
     * Section combo, filled by load_faculty_section.
     */
    private javax.swing.JComboBox jComboBox3;
    /**
     * Class combo, filled by load_class.
     */
    private javax.swing.JComboBox jComboBox4;
    /**
     * Year combo, filled in the constructor from tbatchtbl.
     */
    private javax.swing.JComboBox jComboBox5;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    /**
     * Shows the total mark after Load Question runs; it starts as "-".
     */
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    /**
     * Left table: the questions attached to the selected exam.
     */
    private javax.swing.JTable jTable1;
    /**
     * Right table: the question bank, minus the questions already attached.
     */
    private javax.swing.JTable jTable2;
    // End of variables declaration//GEN-END:variables
}
