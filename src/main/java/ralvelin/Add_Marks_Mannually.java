/*
 * A Swing window for entering, editing, deleting and freezing one student's marks for one subject
 * of one exam. Combo boxes chain from main unit to sub unit, batch, class, section, exam and
 * subject; each selection clears what depends on it and runs the handler for the next level.
 * Results of each query are read from admin.glbObj.genMap into parallel lists on the shared
 * admin.glbObj, and later handlers index those lists by combo index minus one. The subject handler
 * loads the student list and any recorded marks into the table. Clicking a row puts that student
 * into insert or update mode; Submit, Delete and Freeze write to the marks table and then reload
 * it.
 */
package ralvelin;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.border.BevelBorder;
import javax.swing.table.DefaultTableModel;

import tgadminlibv2.TGAdminLib;

public class Add_Marks_Mannually extends javax.swing.JFrame {
     /**
      * Shared session object taken from the login screen. Every query string, result list and
      * "current" selection on this screen goes through admin.glbObj, so values set here stay
      * visible to other screens that use the same object.
      */
     public TGAdminLib admin=New_Login_TGDashboard.admin;
    /**
     * Three parallel lists filled from the marks query: entry i of each holds the mark, studid and
     * freeze flag of one marks row. All three are set to null when that query reports no rows
     * (error code 2), and readers check marks_ontained_studid for null before they index.
     */
    public List marks_obtained = new ArrayList<>();
    public List marks_ontained_studid = new ArrayList<>();
    public List marks_freez_lst = new ArrayList<>();
    /**
     * Name of the student picked in the table, and the passing mark of the selected subject as
     * text. passing_marks may be "None" or empty, and the Submit handler treats both as "no
     * passing mark".
     */
    public String stud_name = "";
    public String passing_marks = "";
 
    public boolean insert_op = false;
    private int tot_marks = 0;
     
    private List CO = null;
    private List index = null;
    private List sindex = null;
    private List qid = null;
    private List marks = null;
    private List obmarks_lst = null;
    private List queid = null;
    int obtt = 0;
    private String Exam_name = "";
    private String freez_cur = "";
    /**
     * Sub units linked to the chosen main unit, filled from a LinkedUnitsObj when the main unit
     * combo changes. Index i of each list matches combo item i+1 of jComboBox9, because that combo
     * starts with "Select".
     */
    public List linked_instid_lst = null;
    public List linked_instname_lst = null;
    public List linked_inst_cid_lst = null;
    /**
     * Optional surname lookup, loaded only when "Show Surname" is ticked. Both are reset to null
     * before each student load, so a surname from an earlier class never appears.
     */
    public List surname_studid_lst = null;
    public List surname_lst = null;
    
     /**
      * Builds the form, then restores the unit, sub unit and batch selections kept in
      * admin.glbObj. Each setSelectedIndex below fires that combo's action handler, which drives
      * the load chain without a click from the user.
      */
     public Add_Marks_Mannually() {
        initComponents();
         Toolkit toolkit = Toolkit.getDefaultToolkit();
         Dimension dim = toolkit.getScreenSize();
         pack();
         setSize(dim.width, dim.height);
           this.setExtendedState(this.MAXIMIZED_BOTH);
         // Runs after initComponents, so it replaces the EXIT_ON_CLOSE set there; closing the
         // window does nothing and the back arrow is the way out.
         this.setDefaultCloseOperation(this.DO_NOTHING_ON_CLOSE);
         setLocationRelativeTo(null);
       
            // Freeze button starts as "-" and the Edit box starts disabled until a student row is
            // clicked, because both depend on a selected student's marks.
            jButton8.setText("-");
            jButton7.setEnabled(true);
            jCheckBox1.setEnabled(false);
            // Both maps on the shared object are emptied each time this screen opens.
            admin.glbObj.total_working_days_map.clear();
            admin.glbObj.total_present_days_map.clear();
            
        admin.log.println("Institute name is========" + admin.glbObj.inst_name);
        admin.glbObj.from_feature = "marks_cards";
        jButton4.setEnabled(false);
        jButton5.setEnabled(false);
        admin.glbObj.visible = true;
           admin.glbObj.stud_control_panel=true;
           
              // The first item is "Select", so main unit k in non_academic_inst_name_lst shows at
              // combo index k+1.
              jComboBox10.removeAllItems();
        jComboBox10.addItem("Select"); 
         if (admin.glbObj.non_academic_instid_lst != null) {
            for (int x = 0; x < admin.glbObj.non_academic_instid_lst.size(); x++) {
                jComboBox10.addItem(admin.glbObj.non_academic_inst_name_lst.get(x).toString());
            }
        }
        // Selecting monther_unit_ind + 1 fires jComboBox10ActionPerformed, which fills the sub
        // unit combo and linked_instid_lst. The combo is then locked, so the main unit cannot be
        // changed on this screen.
        if (admin.glbObj.non_academic_instid_lst != null) {
            jComboBox10.setSelectedIndex(admin.glbObj.monther_unit_ind + 1);
            jComboBox10.setEnabled(false);
        } else {
            jComboBox10.setSelectedIndex(0);
            jComboBox10.setEnabled(false);
        }
           // linked_instid_lst was just set by the main unit handler. With exactly one linked sub
           // unit it is chosen and locked; choosing index 1 fires jComboBox9ActionPerformed, which
           // loads the batches.
           if (linked_instid_lst != null) {
            if (linked_instid_lst.size() == 1) {
                jComboBox9.setSelectedIndex(1);
                jComboBox9.setEnabled(false);
            } else {
                jComboBox9.setSelectedIndex(0);
            }
        } else {
            jComboBox9.setSelectedIndex(0);
        }
           // A sub unit remembered from an earlier visit (inst_combo, stored by
           // jComboBox9ActionPerformed) overrides the choice above.
           if (admin.glbObj.inst_combo != -1) {
            jComboBox9.setSelectedIndex(admin.glbObj.inst_combo);
        }

        // With both the sub unit and the batch remembered, the batches are reloaded and the old
        // batch re-selected. That selection fires jComboBox6ActionPerformed, which goes on to load
        // the classes.
        if (admin.glbObj.year_combo != -1 && admin.glbObj.inst_combo != -1) {
            // call batch
            jButton17.doClick();
            if (admin.glbObj.batchid_lst != null) {
                jComboBox6.setSelectedIndex(admin.glbObj.year_combo);
            }
        }
                // screenid is set before populate_lang_map and do_translate, so the label and
                // button keys registered there belong to this screen.
                admin.glbObj.screenid = 35;
                populate_lang_map();
                  admin.do_translate();
    }

    /**
     * Places every component with absolute coordinates inside a scrollable panel and wires each
     * listener to its handler method below.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jPanel2 = new javax.swing.JPanel();
        jButton3 = new javax.swing.JButton();
        jButton17 = new javax.swing.JButton();
        jComboBox6 = new javax.swing.JComboBox<>();
        jComboBox2 = new javax.swing.JComboBox<>();
        jButton6 = new javax.swing.JButton();
        jButton7 = new javax.swing.JButton();
        jComboBox3 = new javax.swing.JComboBox<>();
        jButton2 = new javax.swing.JButton();
        jComboBox1 = new javax.swing.JComboBox();
        jButton1 = new javax.swing.JButton();
        jComboBox4 = new javax.swing.JComboBox();
        jCheckBox5 = new javax.swing.JCheckBox();
        jCheckBox2 = new javax.swing.JCheckBox();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jPanel3 = new javax.swing.JPanel();
        jLabel18 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jCheckBox1 = new javax.swing.JCheckBox();
        jButton4 = new javax.swing.JButton();
        jButton5 = new javax.swing.JButton();
        jLabel21 = new javax.swing.JLabel();
        jLabel20 = new javax.swing.JLabel();
        jLabel22 = new javax.swing.JLabel();
        jLabel23 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jLabel58 = new javax.swing.JLabel();
        jComboBox10 = new javax.swing.JComboBox<>();
        jLabel60 = new javax.swing.JLabel();
        jComboBox9 = new javax.swing.JComboBox<>();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jButton8 = new javax.swing.JButton();
        jLabel19 = new javax.swing.JLabel();

        //======== this ========
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        //======== jScrollPane1 ========
        {
            jScrollPane1.setPreferredSize(new java.awt.Dimension(1360, 720));

            //======== jPanel1 ========
            {
                jPanel1.setBackground(new java.awt.Color(102, 102, 102));
                jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

                //======== jPanel2 ========
                {
                    jPanel2.setBackground(new java.awt.Color(102, 102, 102));
                    jPanel2.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
                    jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

                    //---- jButton3 ----
                    jButton3.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
                    jButton3.setText("Load Students And Marks");
                    jButton3.addActionListener(new java.awt.event.ActionListener() {
                        @Override
                        public void actionPerformed(java.awt.event.ActionEvent e) {
                            jButton3ActionPerformed(e);
                        }
                    });
                    jPanel2.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 380, 217, 30));

                    //---- jButton17 ----
                    jButton17.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
                    jButton17.setText("Load All Batches");
                    jButton17.addActionListener(new java.awt.event.ActionListener() {
                        @Override
                        public void actionPerformed(java.awt.event.ActionEvent e) {
                            jButton17ActionPerformed(e);
                        }
                    });
                    jPanel2.add(jButton17, new org.netbeans.lib.awtextra.AbsoluteConstraints(12, 43, 180, 30));

                    //---- jComboBox6 ----
                    jComboBox6.addActionListener(new java.awt.event.ActionListener() {
                        @Override
                        public void actionPerformed(java.awt.event.ActionEvent e) {
                            jComboBox6ActionPerformed(e);
                        }
                    });
                    jPanel2.add(jComboBox6, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 43, 220, 30));

                    //---- jComboBox2 ----
                    jComboBox2.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
                    jComboBox2.addActionListener(new java.awt.event.ActionListener() {
                        @Override
                        public void actionPerformed(java.awt.event.ActionEvent e) {
                            jComboBox2ActionPerformed(e);
                        }
                    });
                    jPanel2.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 80, 220, 30));

                    //---- jButton6 ----
                    jButton6.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
                    jButton6.setText("Load Classes");
                    jButton6.addActionListener(new java.awt.event.ActionListener() {
                        @Override
                        public void actionPerformed(java.awt.event.ActionEvent e) {
                            jButton6ActionPerformed(e);
                        }
                    });
                    jPanel2.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 80, 180, 30));

                    //---- jButton7 ----
                    jButton7.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
                    jButton7.setText("Load Section");
                    jButton7.addActionListener(new java.awt.event.ActionListener() {
                        @Override
                        public void actionPerformed(java.awt.event.ActionEvent e) {
                            jButton7ActionPerformed(e);
                        }
                    });
                    jPanel2.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 120, 180, 30));

                    //---- jComboBox3 ----
                    jComboBox3.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
                    jComboBox3.addActionListener(new java.awt.event.ActionListener() {
                        @Override
                        public void actionPerformed(java.awt.event.ActionEvent e) {
                            jComboBox3ActionPerformed(e);
                        }
                    });
                    jPanel2.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 120, 220, 30));

                    //---- jButton2 ----
                    jButton2.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
                    jButton2.setText("Get Exams");
                    jButton2.addActionListener(new java.awt.event.ActionListener() {
                        @Override
                        public void actionPerformed(java.awt.event.ActionEvent e) {
                            jButton2ActionPerformed(e);
                        }
                    });
                    jPanel2.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 160, 180, 30));

                    //---- jComboBox1 ----
                    jComboBox1.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
                    jComboBox1.addActionListener(new java.awt.event.ActionListener() {
                        @Override
                        public void actionPerformed(java.awt.event.ActionEvent e) {
                            jComboBox1ActionPerformed(e);
                        }
                    });
                    jPanel2.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 160, 220, 30));

                    //---- jButton1 ----
                    jButton1.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
                    jButton1.setText("Get Subjects");
                    jButton1.addActionListener(new java.awt.event.ActionListener() {
                        @Override
                        public void actionPerformed(java.awt.event.ActionEvent e) {
                            jButton1ActionPerformed(e);
                        }
                    });
                    jPanel2.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 200, 180, 30));

                    //---- jComboBox4 ----
                    jComboBox4.addActionListener(new java.awt.event.ActionListener() {
                        @Override
                        public void actionPerformed(java.awt.event.ActionEvent e) {
                            jComboBox4ActionPerformed(e);
                        }
                    });
                    jPanel2.add(jComboBox4, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 200, 220, 30));

                    //---- jCheckBox5 ----
                    jCheckBox5.setBackground(new java.awt.Color(102, 102, 102));
                    jCheckBox5.setForeground(new java.awt.Color(255, 255, 255));
                    jCheckBox5.setText("Order by Roll No");
                    jPanel2.add(jCheckBox5, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 310, 160, 20));

                    //---- jCheckBox2 ----
                    jCheckBox2.setBackground(new java.awt.Color(102, 102, 102));
                    jCheckBox2.setForeground(new java.awt.Color(255, 255, 255));
                    jCheckBox2.setText("Show Surname");
                    jPanel2.add(jCheckBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 340, 160, -1));
                }
                jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 70, 440, 430));

                //======== jScrollPane2 ========
                {

                    //---- jTable1 ----
                    jTable1.setModel(new DefaultTableModel(
                        new Object[][] {
                        },
                        new String[] {
                            "Student Name", "Roll No", "Marks Obtained", "Total Marks", "Passing Mark", "Freeze"
                        }
                    ) {
                        // No cell in the student table is editable; marks can only be changed
                        // through jTextField1 and the Submit button. Column order here must match
                        // the row arrays built in add_into_marks_obt_table.
                        boolean[] canEdit = new boolean[] {
                            false, false, false, false, false, false
                        };
                        @Override
                        public boolean isCellEditable(int rowIndex, int columnIndex) {
                            return canEdit[columnIndex];
                        }
                    });
                    // A mouse click loads the clicked student into the edit panel. A key press on
                    // the table clears that panel, so moving the selection with the keyboard never
                    // leaves a stale student loaded.
                    jTable1.addMouseListener(new java.awt.event.MouseAdapter() {
                        @Override
                        public void mouseClicked(java.awt.event.MouseEvent e) {
                            jTable1MouseClicked(e);
                        }
                    });
                    jTable1.addKeyListener(new java.awt.event.KeyAdapter() {
                        @Override
                        public void keyPressed(java.awt.event.KeyEvent e) {
                            jTable1KeyPressed(e);
                        }
                    });
                    jScrollPane2.setViewportView(jTable1);
                }
                jPanel1.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(460, 70, 700, 650));

                //======== jPanel3 ========
                {
                    jPanel3.setBackground(new java.awt.Color(102, 102, 102));
                    jPanel3.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
                    jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

                    //---- jLabel18 ----
                    jLabel18.setFont(new java.awt.Font("Arial Unicode MS", 0, 16)); // NOI18N
                    jLabel18.setForeground(new java.awt.Color(255, 255, 255));
                    jLabel18.setText("Mark Obtained:");
                    jPanel3.add(jLabel18, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 80, -1, 26));

                    //---- jTextField1 ----
                    jTextField1.addFocusListener(new java.awt.event.FocusAdapter() {
                        @Override
                        public void focusLost(java.awt.event.FocusEvent e) {
                            jTextField1FocusLost(e);
                        }
                        @Override
                        public void focusGained(java.awt.event.FocusEvent e) {
                            jTextField1FocusGained(e);
                        }
                    });
                    jPanel3.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 80, 120, 29));

                    //---- jCheckBox1 ----
                    jCheckBox1.setBackground(new java.awt.Color(102, 102, 102));
                    jCheckBox1.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
                    jCheckBox1.setForeground(new java.awt.Color(255, 255, 255));
                    jCheckBox1.setText("Edit");
                    jCheckBox1.addActionListener(new java.awt.event.ActionListener() {
                        @Override
                        public void actionPerformed(java.awt.event.ActionEvent e) {
                            jCheckBox1ActionPerformed(e);
                        }
                    });
                    jPanel3.add(jCheckBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(300, 80, 70, 30));

                    //---- jButton4 ----
                    jButton4.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
                    jButton4.setText("Submit");
                    jButton4.addActionListener(new java.awt.event.ActionListener() {
                        @Override
                        public void actionPerformed(java.awt.event.ActionEvent e) {
                            jButton4ActionPerformed(e);
                        }
                    });
                    jPanel3.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 120, 131, 30));

                    //---- jButton5 ----
                    jButton5.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
                    jButton5.setText("Delete");
                    jButton5.addActionListener(new java.awt.event.ActionListener() {
                        @Override
                        public void actionPerformed(java.awt.event.ActionEvent e) {
                            jButton5ActionPerformed(e);
                        }
                    });
                    jPanel3.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 120, 123, 30));

                    //---- jLabel21 ----
                    jLabel21.setFont(new java.awt.Font("Times New Roman", 0, 16)); // NOI18N
                    jLabel21.setForeground(new java.awt.Color(255, 255, 255));
                    jLabel21.setText("-");
                    jPanel3.add(jLabel21, new org.netbeans.lib.awtextra.AbsoluteConstraints(167, 45, 137, 26));

                    //---- jLabel20 ----
                    jLabel20.setFont(new java.awt.Font("Times New Roman", 0, 16)); // NOI18N
                    jLabel20.setForeground(new java.awt.Color(255, 255, 255));
                    jLabel20.setText("-");
                    jPanel3.add(jLabel20, new org.netbeans.lib.awtextra.AbsoluteConstraints(167, 13, 260, 26));

                    //---- jLabel22 ----
                    jLabel22.setFont(new java.awt.Font("Arial Unicode MS", 0, 16)); // NOI18N
                    jLabel22.setForeground(new java.awt.Color(255, 255, 255));
                    jLabel22.setText("Roll No:");
                    jPanel3.add(jLabel22, new org.netbeans.lib.awtextra.AbsoluteConstraints(12, 45, 137, 26));

                    //---- jLabel23 ----
                    jLabel23.setFont(new java.awt.Font("Arial Unicode MS", 0, 16)); // NOI18N
                    jLabel23.setForeground(new java.awt.Color(255, 255, 255));
                    jLabel23.setText("Student Name:");
                    jPanel3.add(jLabel23, new org.netbeans.lib.awtextra.AbsoluteConstraints(12, 13, 137, 26));
                }
                jPanel1.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 510, 440, 250));

                //---- jLabel2 ----
                jLabel2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png")));
                jLabel2.setToolTipText("Back");
                jLabel2.addMouseListener(new java.awt.event.MouseAdapter() {
                    @Override
                    public void mouseClicked(java.awt.event.MouseEvent e) {
                        jLabel2MouseClicked(e);
                    }
                    @Override
                    public void mouseEntered(java.awt.event.MouseEvent e) {
                        jLabel2MouseEntered(e);
                    }
                    @Override
                    public void mousePressed(java.awt.event.MouseEvent e) {
                        jLabel2MousePressed(e);
                    }
                });
                jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 61, 56));

                //---- jLabel58 ----
                jLabel58.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
                jLabel58.setForeground(new java.awt.Color(255, 255, 255));
                jLabel58.setText("Main Unit:");
                jPanel1.add(jLabel58, new org.netbeans.lib.awtextra.AbsoluteConstraints(90, 30, 80, 30));

                //---- jComboBox10 ----
                jComboBox10.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
                jComboBox10.setModel(new DefaultComboBoxModel<>(new String[] {
                    "Select"
                }));
                jComboBox10.addActionListener(new java.awt.event.ActionListener() {
                    @Override
                    public void actionPerformed(java.awt.event.ActionEvent e) {
                        jComboBox10ActionPerformed(e);
                    }
                });
                jPanel1.add(jComboBox10, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 30, 400, 30));

                //---- jLabel60 ----
                jLabel60.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
                jLabel60.setForeground(new java.awt.Color(255, 255, 255));
                jLabel60.setText("Sub Unit:");
                jPanel1.add(jLabel60, new org.netbeans.lib.awtextra.AbsoluteConstraints(600, 30, 70, 30));

                //---- jComboBox9 ----
                jComboBox9.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
                jComboBox9.setModel(new DefaultComboBoxModel<>(new String[] {
                    "Select"
                }));
                jComboBox9.addActionListener(new java.awt.event.ActionListener() {
                    @Override
                    public void actionPerformed(java.awt.event.ActionEvent e) {
                        jComboBox9ActionPerformed(e);
                    }
                });
                jPanel1.add(jComboBox9, new org.netbeans.lib.awtextra.AbsoluteConstraints(680, 30, 520, 30));

                //======== jScrollPane3 ========
                {

                    //---- jTable2 ----
                    jTable2.setModel(new DefaultTableModel(
                        new Object[][] {
                        },
                        new String[] {
                            "Obt Marks"
                        }
                    ) {
                        // Single read-only column listing every mark recorded for the selected
                        // student, filled by check_duplicate_marks_for_student.
                        boolean[] canEdit = new boolean[] {
                            false
                        };
                        @Override
                        public boolean isCellEditable(int rowIndex, int columnIndex) {
                            return canEdit[columnIndex];
                        }
                    });
                    jScrollPane3.setViewportView(jTable2);
                }
                jPanel1.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(1170, 70, 160, 320));

                //---- jButton8 ----
                jButton8.setText("Freez Marks");
                jButton8.addActionListener(new java.awt.event.ActionListener() {
                    @Override
                    public void actionPerformed(java.awt.event.ActionEvent e) {
                        jButton8ActionPerformed(e);
                    }
                });
                jPanel1.add(jButton8, new org.netbeans.lib.awtextra.AbsoluteConstraints(1170, 460, 120, 30));

                //---- jLabel19 ----
                jLabel19.setFont(new java.awt.Font("Arial Unicode MS", 0, 16)); // NOI18N
                jLabel19.setForeground(new java.awt.Color(255, 255, 255));
                jLabel19.setText("Freeze:");
                jPanel1.add(jLabel19, new org.netbeans.lib.awtextra.AbsoluteConstraints(1170, 430, 137, 26));
            }
            jScrollPane1.setViewportView(jPanel1);
        }

        // The scroll pane fills the whole content pane in both directions, so the fixed-size panel
        // scrolls when the window is smaller than it.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup()
                .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup()
                .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        pack();
    }//GEN-END:initComponents

    /**
     * Loads the batches of the current sub unit into jComboBox6. Both unit combos must have a real
     * selection (index above 0); their list entries are at index minus one. The batch query
     * filters on admin.glbObj.instid, which jComboBox9ActionPerformed sets.
     */
    private void jButton17ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton17ActionPerformed
        // batch id retrieving
        int non_acm_ind = jComboBox10.getSelectedIndex();
        if (non_acm_ind == 0 || non_acm_ind == -1) {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE MAIN UNIT");
            return;
        }
         // Combo index 3 maps to non_academic_instid_lst.get(2), because index 0 is "Select".
         admin.glbObj.non_academic_instid_cur = admin.glbObj.non_academic_instid_lst.get(non_acm_ind - 1).toString();
        int inst_ind = jComboBox9.getSelectedIndex();
        if (inst_ind == 0 || inst_ind == -1) {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE SUB UNIT");
            return;
        }
        admin.glbObj.linked_inst_cid_cur =linked_inst_cid_lst.get(inst_ind - 1).toString();
        // Newest batches come first (srno descending). genMap keys "1" to "5" hold the five
        // selected columns in this order.
        admin.glbObj.tlvStr2 = "select batchid,status,year,prev,next from trueguide.tbatchtbl where instid=" + admin.glbObj.instid + " order by srno desc ";
        admin.get_generic_ex("");
        // Error code 2 is shown as "no batches" and 101 as no connection by the handlers on this
        // screen; any other nonzero code stops with its number.
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Batches Found!!!");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ERROR CODE: " + admin.log.error_code);
            return;
        }
        jComboBox6.removeAllItems();
        jComboBox6.addItem("Select");
        admin.glbObj.batchid_lst = (List) admin.glbObj.genMap.get("1");
        admin.glbObj.status_lst = (List) admin.glbObj.genMap.get("2");
        admin.glbObj.btc_year_lst = (List) admin.glbObj.genMap.get("3");
        admin.glbObj.prevbatch_lst = (List) admin.glbObj.genMap.get("4");
        admin.glbObj.next_batchid_lst = (List) admin.glbObj.genMap.get("5");

        // The label depends on the batch row: prev "1" adds "- DATA ENTRY", otherwise status "2"
        // adds "- LATEST BATCH", otherwise only the year shows. prev is tested first, so a row
        // with both flags shows as DATA ENTRY.
        for (int i = 0; i < admin.glbObj.batchid_lst.size(); i++) {
            if (admin.glbObj.prevbatch_lst.get(i).toString().equals("1")) {
                jComboBox6.addItem(admin.glbObj.btc_year_lst.get(i).toString() + "- DATA ENTRY");
            } else if (admin.glbObj.status_lst.get(i).toString().equals("2")) {
                jComboBox6.addItem(admin.glbObj.btc_year_lst.get(i).toString() + "- LATEST BATCH");
            } else {
                jComboBox6.addItem(admin.glbObj.btc_year_lst.get(i).toString());
            }
        }
    }//GEN-LAST:event_jButton17ActionPerformed

    /**
     * Batch selection. It stores the index for the next visit, clears the class combo, the student
     * table and the current student, then loads the classes.
     */
    private void jComboBox6ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jComboBox6ActionPerformed
        int ind = jComboBox6.getSelectedIndex();
        // Refilling a combo fires this listener with index -1 or 0 ("Select"); returning here
        // stops those events from running the load chain.
        if (ind <= 0) {
            return;
        }
        admin.glbObj.year_combo = ind;
        jComboBox2.removeAllItems();
         DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
          while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        admin.glbObj.studid_cur = "";
        stud_name = "";
        admin.glbObj.roll_cur1 = "";
        admin.glbObj.marks_obt_cur = "";
        jLabel20.setText("-");
        jLabel21.setText("-");
        // Clears the mark box and locks it again. The Edit box, Submit and Delete stay off until a
        // student is clicked.
        jTextField1.setEnabled(true);
        jTextField1.setText("");
        jTextField1.setEnabled(false);
        jCheckBox1.setEnabled(false);
        jButton4.setEnabled(false);
        jButton5.setEnabled(false);

        // Runs jButton6ActionPerformed, so choosing a batch fills the class combo with no extra
        // click.
        jButton6.doClick();
    }//GEN-LAST:event_jComboBox6ActionPerformed

    /**
     * Class selection. Unlike the batch handler, it clears the section combo and the student table
     * before its guard, so even a move back to "select" empties them.
     */
    private void jComboBox2ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jComboBox2ActionPerformed
        jComboBox3.removeAllItems();
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
          while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        int ind = jComboBox2.getSelectedIndex();
        if (ind <= 0) {
            return;
        }
        admin.glbObj.studid_cur = "";
        stud_name = "";
        admin.glbObj.roll_cur1 = "";
        admin.glbObj.marks_obt_cur = "";
         jLabel20.setText("-");
        jLabel21.setText("-");
        jTextField1.setEnabled(true);
        jTextField1.setText("");
        jTextField1.setEnabled(false);
        jCheckBox1.setEnabled(false);
        jButton4.setEnabled(false);
        jButton5.setEnabled(false);
        // Runs jButton7ActionPerformed to fill the section combo for the chosen class.
        jButton7.doClick();

    }//GEN-LAST:event_jComboBox2ActionPerformed

    /**
     * Loads the classes of the chosen batch with ctype '0'. Each combo item is "classname(batch)",
     * and item k+1 matches entry k of classid_lst and ctype_lst.
     */
    private void jButton6ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton6ActionPerformed
          int ind = jComboBox6.getSelectedIndex();
        if (ind == 0 || ind == -1) {
            JOptionPane.showMessageDialog(null, "Please load and select the batch first!!");
            return;
        }
        // batch_id and selected_batchid hold the same value; later queries use one or the other,
        // so both must be set here.
        admin.glbObj.selected_batchid = admin.glbObj.batchid_lst.get(ind - 1).toString();
        admin.glbObj.batch_id = admin.glbObj.selected_batchid;
        // Result columns reach genMap in select order: "2" is classname, "3" classid, "5" batch
        // and "7" ctype.
        admin.glbObj.tlvStr2 = "select batchid,classname,tinstclasstbl.classid,visible,batch,op,ctype From trueguide.pclasstbl,trueguide.tinstclasstbl where pclasstbl.classid=tinstclasstbl.classid and   instid='" + admin.glbObj.instid + "' and batchid='" + admin.glbObj.selected_batchid + "' and ctype='0' order by pclasstbl.classid";
        admin.get_generic_ex("");
        // The lists are read from genMap before the error code is checked. classid_lst and
        // ctype_lst are the same list objects as the acdm_yr_ lists, which later handlers index.
        admin.glbObj.acdm_yr_classname_lst = (List) admin.glbObj.genMap.get("2");
        admin.glbObj.acdm_yr_classid_lst = (List) admin.glbObj.genMap.get("3");
        admin.glbObj.classid_lst = admin.glbObj.acdm_yr_classid_lst;
        admin.glbObj.acdm_year_batch_lst = (List) admin.glbObj.genMap.get("5");
        admin.glbObj.batch_batch_lst = admin.glbObj.acdm_year_batch_lst;
        admin.glbObj.acdm_yr_ctype_lst = (List) admin.glbObj.genMap.get("7");
        admin.glbObj.ctype_lst = admin.glbObj.acdm_yr_ctype_lst;

        if (admin.log.error_code == 101) {
            jButton6.setEnabled(true);
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        jComboBox2.removeAllItems();
        // This placeholder is lowercase "select", while the other combos use "Select"; the
        // handlers only test the index, so the text does not matter.
        jComboBox2.addItem("select");
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found!!!");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ERROR CODE:" + admin.log.error_code);
            return;
        }
        // The loop runs over classid_lst and assumes classname_lst and batch_lst have the same
        // length, since all three come from one result set.
        for (int i = 0; i < admin.glbObj.acdm_yr_classid_lst.size(); i++) {
            jComboBox2.addItem(admin.glbObj.acdm_yr_classname_lst.get(i).toString() + "(" + admin.glbObj.acdm_year_batch_lst.get(i).toString() + ")");
        }
        jComboBox3.removeAllItems();
    }//GEN-LAST:event_jButton6ActionPerformed

    /**
     * Loads the sections of the chosen class. It also records classid and class_type_cur, which
     * the student query in jButton3ActionPerformed needs.
     */
    private void jButton7ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton7ActionPerformed
       //  get section with classid

        int index = jComboBox2.getSelectedIndex();
        if (index <= 0) {
            JOptionPane.showMessageDialog(null, "Please Load and select the Class First");
            return;
        }
        // Class item k+1 maps to classid_lst.get(k) and ctype_lst.get(k).
        admin.glbObj.classid = admin.glbObj.classid_lst.get(index - 1).toString();
        admin.glbObj.class_type_cur = admin.glbObj.ctype_lst.get(index - 1).toString();
       admin.glbObj.tlvStr2= "select secdesc, batch from trueguide.tclasectbl where instid='" + admin.glbObj.instid + "' and classid='" + admin.glbObj.classid + "' and batchid='" + admin.glbObj.batch_id + "' and ctype = 0";
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Section Found");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ERROR CODE:" + admin.log.error_code);
            return;
        }
        // sec_id_lst holds the first column, secdesc, so Section_cur later carries a section
        // description rather than a numeric id. Each item shows as "secdesc(batch)".
        admin.glbObj.sec_id_lst = (List) admin.glbObj.genMap.get("1");
        admin.glbObj.secdesc_batch_lst = (List) admin.glbObj.genMap.get("2");
        jComboBox3.removeAllItems();
        jComboBox3.addItem("Select");
        for (int i = 0; i < admin.glbObj.sec_id_lst.size(); i++) {
            admin.log.println("admin.glbObj.sec_id_lst==" + admin.glbObj.sec_id_lst);
            jComboBox3.addItem(admin.glbObj.sec_id_lst.get(i).toString() + "(" +
                    admin.glbObj.secdesc_batch_lst.get(i).toString() + ")");
        }

    }//GEN-LAST:event_jButton7ActionPerformed

    /**
     * Section selection: clears the exam combo, the table and the current student, then runs
     * jButton2ActionPerformed to list the exams.
     */
    private void jComboBox3ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jComboBox3ActionPerformed
        jComboBox1.removeAllItems();
         DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
          while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        int ind = jComboBox3.getSelectedIndex();
        if (ind <= 0) {
            return;
        }
        admin.glbObj.studid_cur = "";
        stud_name = "";
        admin.glbObj.roll_cur1 = "";
        admin.glbObj.marks_obt_cur = "";
         jLabel20.setText("-");
        jLabel21.setText("-");
        jTextField1.setEnabled(true);
        jTextField1.setText("");
        jTextField1.setEnabled(false);
        jCheckBox1.setEnabled(false);
        jButton4.setEnabled(false);
        jButton5.setEnabled(false);
        jButton2.doClick();
    }//GEN-LAST:event_jComboBox3ActionPerformed

    /**
     * Lists the distinct exam names for the chosen institute, class, batch and section. Class and
     * section are re-read from their combos, because this handler can also run from a direct
     * button click.
     */
    private void jButton2ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
      
        int index = jComboBox2.getSelectedIndex();
        if (index <= 0) {
            JOptionPane.showMessageDialog(null, "Please Load and select the class First");
            return;
        }
        admin.glbObj.classid = admin.glbObj.classid_lst.get(index - 1).toString();
        int index_sec = jComboBox3.getSelectedIndex();
        if (index_sec <= 0) {
            JOptionPane.showMessageDialog(null, "Please load and select the Section First");
            return;
        }
        // The section entry is the secdesc text, and it matches texamtbl.secdesc in the query
        // below.
        admin.glbObj.Section_cur = admin.glbObj.sec_id_lst.get(index_sec - 1).toString();
        /* exams */

        admin.glbObj.tlvStr2 = "select distinct(examname) from trueguide.texamtbl"
                + " where instid='" + admin.glbObj.instid + "' and classid='" + admin.glbObj.classid + "'"
                + " and batchid='" + admin.glbObj.selected_batchid + "' and secdesc='" + admin.glbObj.Section_cur + "'";
         admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if (admin.log.error_code == 2) {
            jComboBox1.removeAllItems();
            jComboBox1.addItem("Select");
            JOptionPane.showMessageDialog(null, "No Data Found");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ERROR CODE:" + admin.log.error_code);
            return;
        }
        // Exam combo item k+1 maps to distinct_examname_lst.get(k); jButton1, jButton3, jButton4,
        // jButton5 and jButton8 all read the exam name through that offset.
        admin.glbObj.distinct_examname_lst = (List) admin.glbObj.genMap.get("1");

        jComboBox1.removeAllItems();
        jComboBox1.addItem("Select");
        for (int i = 0; i < admin.glbObj.distinct_examname_lst.size(); i++) {
            jComboBox1.addItem(admin.glbObj.distinct_examname_lst.get(i).toString());
        }
         
    }//GEN-LAST:event_jButton2ActionPerformed

    /**
     * Exam selection: clears the subject combo, the table and the current student, then runs
     * jButton1ActionPerformed to load the subjects of that exam.
     */
    private void jComboBox1ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jComboBox1ActionPerformed
        jComboBox4.removeAllItems();
         DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
          while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        int ind = jComboBox1.getSelectedIndex();
        if (ind <= 0) {
            return;
        }
        // Sets obt_tbl_indx on the shared object to -1, as the key press handler also does.
        admin.glbObj.obt_tbl_indx = -1;
        admin.glbObj.studid_cur = "";
        stud_name = "";
        admin.glbObj.roll_cur1 = "";
        admin.glbObj.marks_obt_cur = "";
         jLabel20.setText("-");
        jLabel21.setText("-");
        jTextField1.setEnabled(true);
        jTextField1.setText("");
        jTextField1.setEnabled(false);
        jCheckBox1.setEnabled(false);
        jButton4.setEnabled(false);
        jButton5.setEnabled(false);
        
        jButton1.doClick();
       
    }//GEN-LAST:event_jComboBox1ActionPerformed

    /**
     * Back arrow: opens the exam feature screen and hides this one. Hiding is the way to leave,
     * since the close button does nothing.
     */
    private void jLabel2MouseClicked(MouseEvent evt) {//GEN-FIRST:event_jLabel2MouseClicked
        exam_feature_form obj = new exam_feature_form();
        obj.setVisible(true);
        this.setVisible(false);
    }//GEN-LAST:event_jLabel2MouseClicked

    private void jLabel2MouseEntered(MouseEvent evt) {//GEN-FIRST:event_jLabel2MouseEntered
    }//GEN-LAST:event_jLabel2MouseEntered

    private void jLabel2MousePressed(MouseEvent evt) {//GEN-FIRST:event_jLabel2MousePressed
    }//GEN-LAST:event_jLabel2MousePressed

    /**
     * Loads the subjects of the chosen exam. One query returns examid, total marks, passing marks,
     * subid and subject name per subject, and the subject combo shows the names.
     */
    private void jButton1ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
   
        int index = jComboBox2.getSelectedIndex();
        if (index == -1) {
            JOptionPane.showMessageDialog(null, "Please Load the class First");
            return;
        }
        if (index == 0) {
            JOptionPane.showMessageDialog(null, "Please select the class First");
            return;
        }
        admin.glbObj.classid = admin.glbObj.classid_lst.get(index - 1).toString();
         // Refreshes sysDate and sysTime on the shared object before the subject query runs.
         set_system_date_and_time();
        /* section */
        int index_sec = jComboBox3.getSelectedIndex();
        if (index_sec <= 0) {
            JOptionPane.showMessageDialog(null, "Please load and select the Section First");
            return;
        }
        admin.glbObj.Section_cur = admin.glbObj.sec_id_lst.get(index_sec - 1).toString();
        /* exams */
        int exam_ind = -1;
        exam_ind = jComboBox1.getSelectedIndex();
        if (exam_ind == 0 || exam_ind == -1) {
            JOptionPane.showMessageDialog(null, "Please select the exam!");
            return;
        }
        // examname_add_marks gets the same exam name, so other code that reads the shared object
        // sees the exam chosen here.
        admin.glbObj.marks_exam_name_cur = admin.glbObj.distinct_examname_lst.get(exam_ind - 1).toString();
        admin.glbObj.examname_add_marks = admin.glbObj.marks_exam_name_cur;
        // Joins subjects to exam rows by subid and also filters on the institute type that
        // jComboBox9ActionPerformed read from pinsttbl. A subject with no row in texamtbl for this
        // exam does not appear.
        admin.glbObj.tlvStr2 = "select examid,totmarks,passingmarks,psubtbl.subid, subname from trueguide.psubtbl, trueguide.texamtbl "
                + "where instid='" + admin.glbObj.instid + "' and psubtbl.classid='" + admin.glbObj.classid + "'"
                + " and secdesc='" + admin.glbObj.Section_cur + "'   and batchid='" + admin.glbObj.selected_batchid + "'"
                + " and ctype='" + 0 + "' and examname='" + admin.glbObj.marks_exam_name_cur + "' and " 
                + "type='" + admin.glbObj.inst_type + "' and texamtbl.subid=psubtbl.subid";
         admin.get_generic_ex("");
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with db/query");
            return;
        }
        // Five parallel lists: entry k gives the examid, total, passing mark, subid and name of
        // subject combo item k+1. Submit, Delete and Freeze re-read these by the same offset.
        admin.glbObj.distinct_examid_lst = (List) admin.glbObj.genMap.get("1");
        admin.glbObj.distinct_totalmarks_lst = (List) admin.glbObj.genMap.get("2");
        admin.glbObj.passing_marks = (List) admin.glbObj.genMap.get("3");
        admin.glbObj.cncpt_subid_lst = (List) admin.glbObj.genMap.get("4");
        admin.glbObj.subname_lst = (List) admin.glbObj.genMap.get("5");
        if (admin.log.error_code == 2) {
            jComboBox4.removeAllItems();
            jComboBox4.addItem("Select");
            JOptionPane.showMessageDialog(null, "No Data Found");
            return;
        }
        if (admin.log.error_code != 0) {

            return;
        }
        jComboBox4.removeAllItems();
        jComboBox4.addItem("Select");
        // Loops over subid_lst and shows the name at the same position, so subject k in the combo
        // lines up with every other list at k.
        for (int x = 0; x < admin.glbObj.cncpt_subid_lst.size(); x++) {
            jComboBox4.addItem(admin.glbObj.subname_lst.get(x).toString());
        }
        System.out.println("this.glbObj.distinct_examid_lst==========" + admin.glbObj.distinct_examid_lst);
        System.out.println("this.glbObj.add_marks_subid_lst========" + admin.glbObj.add_marks_subid_lst);

      
    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * Loads the students of the chosen class and section and the marks recorded for the chosen
     * exam and subject, then rebuilds the student table. Submit, Delete and Freeze click this
     * after they write, so the table shows the new state.
     */
    private void jButton3ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
        /* get the students */
         DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
          while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        int index = jComboBox2.getSelectedIndex();
        if (index == -1) {
            JOptionPane.showMessageDialog(null, "Please Load the class First");
            return;
        }
        if (index == 0) {
            JOptionPane.showMessageDialog(null, "Please select the class First");
            return;
        }
        admin.glbObj.classid = admin.glbObj.classid_lst.get(index - 1).toString();
       
        /* section */
        int index_sec = jComboBox3.getSelectedIndex();
        if (index_sec == -1) {
            JOptionPane.showMessageDialog(null, "Please select the Section First");
            return;
        }
        if (index_sec == 0) {
            JOptionPane.showMessageDialog(null, "Please select the Section First");
            return;
        }
        admin.glbObj.Section_cur = admin.glbObj.sec_id_lst.get(index_sec - 1).toString();
        admin.glbObj.secid_search = admin.glbObj.Section_cur;
        /* subjects */
        int index_sub = jComboBox4.getSelectedIndex();
        if (index_sub == 0 || index_sub == -1) {
            JOptionPane.showMessageDialog(null, "Please Select the subject..");
            return;
        }
        // All five subject values come from position index_sub - 1. For example, the third subject
        // in the combo (index 3) uses entry 2 of each list.
        admin.glbObj.marks_subid_cur = admin.glbObj.cncpt_subid_lst.get(index_sub - 1).toString();
        admin.glbObj.ex_subname_cur = admin.glbObj.subname_lst.get(index_sub - 1).toString();
        admin.glbObj.ex_examid_cur = admin.glbObj.distinct_examid_lst.get(index_sub - 1).toString();
        admin.glbObj.ex_totalmarks_cur = admin.glbObj.distinct_totalmarks_lst.get(index_sub - 1).toString();
        passing_marks = admin.glbObj.passing_marks.get(index_sub - 1).toString();

        /* exams */
        int exam_ind = -1;
        exam_ind = jComboBox1.getSelectedIndex();
        if (exam_ind == 0 || exam_ind == -1) {
            JOptionPane.showMessageDialog(null, "Please select the exam!");
            return;
        }
        admin.glbObj.marks_exam_name_cur = admin.glbObj.distinct_examname_lst.get(exam_ind - 1).toString();

        admin.glbObj.classid = admin.glbObj.classid;
        admin.glbObj.secdesc = admin.glbObj.Section_cur;
        // error_code is reset before the query, so the checks below reflect only this query.
        // ids_only is set to true on the shared object before the query runs.
        admin.log.error_code = 0;
        admin.glbObj.ids_only = true;
        // With "Order by Roll No" ticked, students whose roll number is 'NA' are left out and the
        // rest are sorted numerically by casting rollno to integer. Without it, all active
        // students (status 1 or more) are sorted by name.
        if (jCheckBox5.isSelected() == true) {
            admin.glbObj.tlvStr2 = "select studid,tstudenttbl.usrid,rollno,usrname from trueguide.tstudenttbl,trueguide.tusertbl where"
                + " instid='" + admin.glbObj.instid + "' and classid='" + admin.glbObj.classid + "' and "
                + "secdesc='" + admin.glbObj.secdesc + "' and batchid='" + admin.glbObj.batch_id + "' and"
                + " ctype='" + admin.glbObj.class_type_cur + "' and tstudenttbl.status>='1' and tstudenttbl.usrid=tusertbl.usrid "
                + " and tstudenttbl.rollno!='NA'  order by cast(rollno as integer)";
        } else {
            admin.glbObj.tlvStr2 = "select studid,tstudenttbl.usrid,rollno,usrname from trueguide.tstudenttbl,trueguide.tusertbl where"
                + " instid='" + admin.glbObj.instid + "' and classid='" + admin.glbObj.classid + "' and "
                + "secdesc='" + admin.glbObj.secdesc + "' and batchid='" + admin.glbObj.batch_id + "' and"
                + " ctype='" + admin.glbObj.class_type_cur + "' and tstudenttbl.status>='1' and tstudenttbl.usrid=tusertbl.usrid "
                + " order by usrname ASC";
        }

         admin.get_generic_ex("");
        // These four lists set the row order of the table. Row r of jTable1 is student r here, and
        // the row click, Submit, Delete and Freeze handlers rely on that.
        admin.glbObj.studids_lst = (List) admin.glbObj.genMap.get("1");
        admin.glbObj.stud_userids_lst = (List) admin.glbObj.genMap.get("2");
        admin.glbObj.stud_rollno_lst = (List) admin.glbObj.genMap.get("3");
        admin.glbObj.student_name_lst = (List) admin.glbObj.genMap.get("4");

        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        // No students: both tables are emptied so marks from the last class do not stay on screen.
        if (admin.log.error_code == 2) {
            model = (DefaultTableModel) jTable1.getModel();
            while (model.getRowCount() > 0) {
                model.removeRow(0);
            }
            model = (DefaultTableModel) jTable2.getModel();
            while (model.getRowCount() > 0) {
                model.removeRow(0);
            }
            JOptionPane.showMessageDialog(null, "No data found ");
             return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Error Code: " + admin.log.error_code);
            return;
        }
            // Surnames are optional. An empty surname result (code 2) is set back to 0, so the
            // load goes on with names only, while any other error stops it.
            surname_studid_lst = null;
            surname_lst = null;
            if (jCheckBox2.isSelected()) {
               admin.glbObj.tlvStr2= "select tstudenttbl.studid,surname from trueguide.tstudenttbl, trueguide.tstudinfotbl where tstudenttbl.usrid=tstudinfotbl.usrid and tstudinfotbl.instid='" + admin.glbObj.instid + "' and classid='" + admin.glbObj.classid + "' and batchid='" + admin.glbObj.selected_batchid + "' and secdesc='" + admin.glbObj.Section_cur + "'";
                admin.get_generic_ex("");
                if (admin.log.error_code == 2) {
                   admin.log.error_code=0;
                }
                if (admin.log.error_code != 0) {

                    JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                    return;
                }
                surname_studid_lst = (List) admin.glbObj.genMap.get("1");
                surname_lst = (List) admin.glbObj.genMap.get("2");

            }
        
         // Marks are matched on exam name, subid and examid. marks_obtained is replaced with a new
         // list first, so a failed load does not reuse the old one.
         marks_obtained = new ArrayList<>();
        admin.glbObj.get_marks_obt = true;
        admin.glbObj.exam_subs = false;
        admin.glbObj.get_exam_id_for_sub = false;
        admin.log.error_code = 0;
        admin.glbObj.tlvStr2 = "select marksobt,studid,freez from trueguide.tstudmarkstbl where   examname='"
         + admin.glbObj.marks_exam_name_cur + "'"
                + " and subid='" + admin.glbObj.marks_subid_cur + "' and examid='" + admin.glbObj.ex_examid_cur + "'";
         admin.get_generic_ex("");
        // No marks yet: all three lists become null, and every student then shows "NA" in
        // add_into_marks_obt_table.
        if (admin.log.error_code == 2) {
            marks_obtained = null;
            marks_ontained_studid = null;
            marks_freez_lst = null;
        }
        // On code 101 or 3 the flag is cleared and the table is not rebuilt, so the previous rows
        // stay on screen.
        if (admin.log.error_code == 101 || admin.log.error_code == 3) {
            admin.glbObj.get_marks_obt = false;
            JOptionPane.showMessageDialog(null, "Something went wrong");
            return;
        } 
        if (admin.log.error_code == 0) {
            marks_obtained = (List) admin.glbObj.genMap.get("1");
            marks_ontained_studid = (List) admin.glbObj.genMap.get("2");
            marks_freez_lst = (List) admin.glbObj.genMap.get("3");
        }
  
        // get_marks_obt is true only while the marks query runs; every path that passes the checks
        // above clears it here.
        admin.glbObj.get_marks_obt = false;
    
           
            // Reached for code 0 and code 2; for code 2 the lists are null and each row shows
            // "NA".
            add_into_marks_obt_table();
       
    }//GEN-LAST:event_jButton3ActionPerformed

    /**
     * Subject selection: clears the table and the current student, then runs
     * jButton3ActionPerformed so the students and marks for that subject load at once.
     */
    private void jComboBox4ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jComboBox4ActionPerformed
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
          while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        int ind = jComboBox4.getSelectedIndex();
        if (ind <= 0) {
            return;
        }
        admin.glbObj.studid_cur = "";
        stud_name = "";
        admin.glbObj.roll_cur1 = "";
        admin.glbObj.marks_obt_cur = "";
         jLabel20.setText("-");
        jLabel21.setText("-");
        jTextField1.setEnabled(true);
        jTextField1.setText("");
        jTextField1.setEnabled(false);
        jCheckBox1.setEnabled(false);
        jButton4.setEnabled(false);
        jButton5.setEnabled(false);
        jButton3.doClick();
    }//GEN-LAST:event_jComboBox4ActionPerformed

    /**
     * Loads the clicked student into the edit panel. It chooses insert mode when no mark exists
     * and update mode otherwise, sets the Freeze button text and lists that student's recorded
     * marks in jTable2.
     */
    private void jTable1MouseClicked(MouseEvent evt) {//GEN-FIRST:event_jTable1MouseClicked
       jButton8.setEnabled(true);
       int r = jTable1.getSelectedRow();
        // The table has no sorter and its rows were added in studids_lst order, so row r is list
        // position r.
        admin.glbObj.studid_cur = admin.glbObj.studids_lst.get(r).toString();
        admin.glbObj.userid=admin.glbObj.stud_userids_lst.get(r).toString();
        stud_name = admin.glbObj.student_name_lst.get(r).toString();
        admin.glbObj.roll_cur1 = admin.glbObj.stud_rollno_lst.get(r).toString();
        /* get the marks obt */
        int studid_ind = -1;
        admin.glbObj.marks_obt_cur = "NA";
        // indexOf gives the first marks row for this studid, or -1. For example, with studids
        // ["12","17"] in the marks result, studid "17" maps to position 1 of marks_obtained and
        // marks_freez_lst.
        if (marks_ontained_studid != null) {
            studid_ind = marks_ontained_studid.indexOf(admin.glbObj.studid_cur);
        }
        if (studid_ind > -1) {
            admin.glbObj.marks_obt_cur = marks_obtained.get(studid_ind).toString();
            freez_cur = marks_freez_lst.get(studid_ind).toString();
            // Freeze flag "-1" offers to freeze, any other stored value offers to unfreeze.
            // jButton8ActionPerformed reads this button text to decide what to write.
            if(freez_cur.equalsIgnoreCase("-1")) {
                jButton8.setText("Freez Marks");
            }
            else{
                jButton8.setText("Unfreez Marks");
            }
        }
        // With no marks row there is nothing to freeze, so the button shows "-" and is disabled.
        if (studid_ind == -1) {
            admin.glbObj.marks_obt_cur = "NA";
            jButton8.setEnabled(true);
            jButton8.setEnabled(true);
            jButton8.setText("-");
            jButton8.setEnabled(false);
        }
        // A stored mark of "-1" means absent and is shown as "AB"; Submit turns "ab" back into
        // "-1".
        if (admin.glbObj.marks_obt_cur.equals("-1")) {
            admin.glbObj.marks_obt_cur = "AB";
        }
        jLabel20.setText(stud_name);
        jLabel21.setText(admin.glbObj.roll_cur1);
        jTextField1.setEnabled(true);
        if (admin.glbObj.marks_obt_cur.equals("-1")) {
            jTextField1.setText("Absent");
        } else {
            jTextField1.setText(admin.glbObj.marks_obt_cur);
        }
        jTextField1.setEnabled(false);

        // No mark yet: Submit is enabled for an insert and Delete is off. With a mark present,
        // Delete is on and Submit stays off until Edit is ticked. The insert, update and delete
        // flags on the shared object record which case applies.
        if (admin.glbObj.marks_obt_cur.equals("NA")) {
            jCheckBox1.setEnabled(true);
            jCheckBox1.setSelected(false);
            jCheckBox1.setEnabled(false);
            jButton4.setEnabled(true);
            jButton5.setEnabled(false);
            admin.glbObj.insert_op = true;
            admin.glbObj.update_op = false;
            admin.glbObj.delete_op = false;
        } else {
            jButton4.setEnabled(false);
            jCheckBox1.setEnabled(true);
            jButton5.setEnabled(true);
            admin.glbObj.update_op = true;
            admin.glbObj.delete_op = false;
            admin.glbObj.insert_op = false;
        }
        System.out.println("stud id is== " + admin.glbObj.studid_cur);
        System.out.println("Stud userid is == " + admin.glbObj.userid);
        // In both cases the Edit box ends enabled and unticked, so an existing mark is shown
        // read-only until the user opts to edit it.
        jCheckBox1.setEnabled(true);
        jCheckBox1.setSelected(false);
        // Black highlight marks a row that has been loaded into the panel; the key press handler
        // turns it gray.
        jTable1.setSelectionBackground(Color.BLACK);

        /* list the marks recorded for this student */
         check_duplicate_marks_for_student(admin.glbObj.studid_cur);
         
    }//GEN-LAST:event_jTable1MouseClicked
    /**
     * Fills jTable2 with every mark in the loaded marks lists whose studid matches, ignoring case.
     * For example, if studid "17" appears at positions 2 and 5 of marks_ontained_studid, both
     * marks are listed; the main table shows only the first of them.
     */
    public void check_duplicate_marks_for_student(String studid_cur){
         DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
          while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        String status = "";
        System.out.println("marks_obtained=======" + marks_obtained);
        if (marks_ontained_studid != null) {
            for (int j = 0; j < marks_ontained_studid.size(); j++) {
                String itr_studid = marks_ontained_studid.get(j).toString();
                 if(itr_studid.equalsIgnoreCase(studid_cur)){
                 String obt_marks = marks_obtained.get(j).toString();
                model.addRow(new Object[]{obt_marks});
                }
                
                   
            }
        }
    
    }
    /**
     * Edit on: the mark box and Submit become usable and Delete is disabled. Edit off: the
     * reverse, so Submit and Delete are never usable at the same time through this box.
     */
    private void jCheckBox1ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jCheckBox1ActionPerformed
       if (jCheckBox1.isSelected()) {
            jButton4.setEnabled(true);
            jButton5.setEnabled(false);
            jTextField1.setEnabled(true);
        } else {
            jButton4.setEnabled(false);
            jButton5.setEnabled(true);
            jTextField1.setEnabled(false);
        }
    }//GEN-LAST:event_jCheckBox1ActionPerformed

    /**
     * Saves the mark typed for the selected student. It validates the input, works out the result
     * status and teacher id, inserts or updates the marks row depending on whether one exists,
     * marks the exam subject as status "3", then clears the panel and reloads the table.
     */
    private void jButton4ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton4ActionPerformed
     // insert marks into db
        int[] rws = jTable1.getSelectedRows();
         
        // Exactly one student row must be selected, because every value written below belongs to a
        // single studid.
        if (rws.length > 1) {
            JOptionPane.showMessageDialog(null, "Sorry Only one student can be selected at a time");
            return;
        }
        if (rws.length == 0) {
            JOptionPane.showMessageDialog(null, "Please select the student from table!!");
            return;
        }
        DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
          while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        int r = jTable1.getSelectedRow();
        if (r == -1) {
            JOptionPane.showMessageDialog(null, "Please select the student from table!!");
            return;
        }
        admin.glbObj.studid_cur = admin.glbObj.studids_lst.get(r).toString();
        /* subjects */
        int index_sub = jComboBox4.getSelectedIndex();
        if (index_sub == 0 || index_sub == -1) {
            JOptionPane.showMessageDialog(null, "Please Select the subject..");
            return;
        }
        // The subject values are read again from the combo, so the write uses the subject shown
        // now, not one cached from the earlier load.
        admin.glbObj.marks_subid_cur = admin.glbObj.cncpt_subid_lst.get(index_sub - 1).toString();
        admin.glbObj.ex_subname_cur = admin.glbObj.subname_lst.get(index_sub - 1).toString();
        admin.glbObj.ex_examid_cur = admin.glbObj.distinct_examid_lst.get(index_sub - 1).toString();
        admin.glbObj.ex_totalmarks_cur = admin.glbObj.distinct_totalmarks_lst.get(index_sub - 1).toString();
        passing_marks = admin.glbObj.passing_marks.get(index_sub - 1).toString();

        /* exams */
        int exam_ind = -1;
        exam_ind = jComboBox1.getSelectedIndex();
        if (exam_ind == 0 || exam_ind == -1) {
            JOptionPane.showMessageDialog(null, "Please select the exam!");
            return;
        }
        admin.glbObj.marks_exam_name_cur = admin.glbObj.distinct_examname_lst.get(exam_ind - 1).toString();
        // The mark comes from the text field. A value of "NA" left by the focus handler fails the
        // number checks below and is rejected with "Not Allowed".
        admin.glbObj.marks_obt_cur = jTextField1.getText().toString();
        if (admin.glbObj.marks_obt_cur.length() == 0) {
            JOptionPane.showMessageDialog(null, "Please enter marks to obtain");
            return;
        }
        // "ab" in any case means absent and is stored as -1, which passes the number checks and
        // the total check below.
        if(admin.glbObj.marks_obt_cur.equalsIgnoreCase("ab")){
            admin.glbObj.marks_obt_cur="-1";
        }
        
        // The integer parse and then the decimal parse run in turn; the input is accepted if
        // either succeeds. For example, "12.5" fails the integer parse but passes the decimal one,
        // so it is accepted.
        boolean integer = false, decimal = false;
        try {
            int result = Integer.parseInt(admin.glbObj.marks_obt_cur);
            integer = true;
            decimal = false;
        } catch (NumberFormatException ex) {
            integer = false;
        }
        try {
            double result = Double.parseDouble(admin.glbObj.marks_obt_cur);
            decimal = true;
            integer = false;
        } catch (NumberFormatException ex) {
            decimal = false;
        }
        if (integer == false && decimal == false) {
            JOptionPane.showMessageDialog(null, "Not Allowed");
            return;
        }
        // Total and obtained marks are compared as floats. A passing mark of "None" or empty
        // becomes 0 and sets no_passing.
        float tot_marks = Float.parseFloat(admin.glbObj.ex_totalmarks_cur);
        boolean no_passing = passing_marks.equalsIgnoreCase("None") || passing_marks.length() == 0;
        float passing = no_passing ? 0 : Float.parseFloat(passing_marks);
         
        float obt = Float.parseFloat(admin.glbObj.marks_obt_cur);
        // With total 50, an entry of 51 is rejected here, while 50 or -1 (absent) goes on.
        if (obt > tot_marks) {
            JOptionPane.showMessageDialog(null, "obtained marks cannot be more than total  marks");
            return;
        }

        // Result status: "0" when there is no passing mark, "2" when obtained is at least the
        // passing mark, and "1" below it. With passing 18: 20 gives "2", 17 gives "1", and absent
        // (-1) gives "1".
        admin.glbObj.result_status = "0";
        if (no_passing) {
            admin.glbObj.result_status = "0";
        } else if (passing <= obt) {
            admin.glbObj.result_status = "2";
        } else {
            admin.glbObj.result_status = "1";
        }
        // The teacher id written into the marks row depends on intent and from_feature. This
        // constructor sets from_feature to "marks_cards", so the else branch below applies here,
        // which sets add_teacherid to "-1" and copies the clerk id.
        if(admin.glbObj.intent.equals("teacher")){
            admin.glbObj.add_teacherid= admin.glbObj.teacherid_cur;
        }
        if(admin.glbObj.from_feature.equals("faculty_addmarks")){
             if(admin.glbObj.intent.equals("teacher")){
             admin.glbObj.add_teacherid= admin.glbObj.teacherid_cur;
             }
             else{
                admin.glbObj.add_teacherid= admin.glbObj.teacherid_ctrlpnl;   
             }
             admin.glbObj.clerkid_add_marks= "-1";
        }
        else{
        admin.glbObj.add_teacherid= "-1";
        admin.glbObj.clerkid_add_marks=admin.glbObj.clerk_id;
        }
        /* check marks is already present add to the same table(upsert) */
        admin.glbObj.perc_cep = obt < 0 ? "-100" : (((obt * 100) * 100) / tot_marks) + "";
        // perc_cep, set just above, is obtained times 100 times 100 divided by the total, or
        // "-100" for absent; for example 45 of 50 gives 9000.0. This count query then checks
        // whether a marks row already exists for this exam, student and subject, which decides
        // between insert and update.
        admin.glbObj.tlvStr2 = "select count(*) from trueguide.tstudmarkstbl where examid='" + admin.glbObj.ex_examid_cur
                + "' and studid='" + admin.glbObj.studid_cur + "' and  subid='" + admin.glbObj.marks_subid_cur + "'";
        admin.get_generic_ex("");
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }
        boolean insert_op = false, update_op = false;
        // Key "1" holds the single count value; "0" means no row exists yet, and any other count
        // means the existing row or rows are updated.
        String cnt = ((ArrayList) admin.glbObj.genMap.get("1")).get(0).toString();
        if (cnt.equalsIgnoreCase("0")) {
            insert_op = true;
            update_op = false;
        } else {
            update_op = true;
            insert_op = false;
        }
        // The new row stores the ids chosen on this screen, the percentage, the result status, the
        // class type, add_teacherid as teacherid and login_clerkid as adminid. Any nonzero error
        // code stops before the success message.
        if (insert_op) {
            String tlvStr = "insert into trueguide.tstudmarkstbl(examid,studid,marksobt,totmarks,rollno,teacherid,perc,instid,"
                    + "classid,"
                    + "secdesc,"
                    + "subid,subname,examname,batchid,adminid,resultstatus,ctype) "
                    + "values ('" + admin.glbObj.ex_examid_cur + "','" + admin.glbObj.studid_cur
                    + "','" + admin.glbObj.marks_obt_cur + "','" + admin.glbObj.ex_totalmarks_cur
                    + "','" + admin.glbObj.roll_cur1 + "','"
                    + admin.glbObj.add_teacherid + "','" + admin.glbObj.perc_cep + "','" + admin.glbObj.instid
                    + "','" + admin.glbObj.classid + "','" + admin.glbObj.Section_cur + "','" + admin.glbObj.marks_subid_cur + "','" + admin.glbObj.ex_subname_cur
                    + "','" + admin.glbObj.marks_exam_name_cur + "','" + admin.glbObj.batch_id + "','" 
                       + admin.glbObj.login_clerkid+ "','"+ admin.glbObj.result_status
                        + "','"+ admin.glbObj.class_type_cur+"')";
       
            admin.non_select(tlvStr);
            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                return;
            }
        }
        // The update changes only marksobt and resultstatus, matched on exam name, examid, studid
        // and subid.
        if (update_op) {
            String tlvStr = "update trueguide.tstudmarkstbl set marksobt='" + admin.glbObj.marks_obt_cur + "',resultstatus='" + admin.glbObj.result_status + "' "
                    + "where examname='" + admin.glbObj.marks_exam_name_cur + "' "
                    + "and examid='" + admin.glbObj.ex_examid_cur + "' and studid='" + admin.glbObj.studid_cur + "' and subid='"
                    + admin.glbObj.marks_subid_cur + "'";
            admin.non_select(tlvStr);
             if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                return;
            }
        }

        // These checks run after the insert or update and report codes 101, 2 or other nonzero
        // values before any success message.
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No data found ");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with db");
            return;
        }
        if (insert_op) {
            JOptionPane.showMessageDialog(null, "Marks inserted successfully!!");
        }
        if (update_op) {
            JOptionPane.showMessageDialog(null, "Marks updated successfully!!");
        }
        // update examstatus in table
        admin.glbObj.exm_stat = "3";
        // After a successful save, the exam row for this examid, subject, institute and batch gets
        // status "3".
        admin.glbObj.subid1_cur = admin.glbObj.marks_subid_cur;
        String tlvStr = "update trueguide.texamtbl set status='" + admin.glbObj.exm_stat
                + "' where examid='" + admin.glbObj.ex_examid_cur + "' and subid='" + admin.glbObj.subid1_cur + "' "
                + "and instid='" + admin.glbObj.instid + "' and batchid='" + admin.glbObj.batch_id + "'";
        admin.non_select(tlvStr);
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No data found");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "something wrong");
            return;
        }

       // Clears the selected student and the panel, then reloads students and marks, so the table
       // shows the saved value.
       admin.glbObj.studid_cur = "";
        stud_name = "";
        admin.glbObj.roll_cur1 = "";
        admin.glbObj.marks_obt_cur = "";
       jLabel20.setText("-");
        jLabel21.setText("-");
        jTextField1.setEnabled(true);
        jTextField1.setText("");
        jTextField1.setEnabled(false);
        jCheckBox1.setEnabled(false);
        jButton4.setEnabled(false);
        jButton5.setEnabled(false);
        jTable1.clearSelection();
        jButton3.doClick();
    }//GEN-LAST:event_jButton4ActionPerformed

    /**
     * Any key on the table drops the loaded student and disables the edit controls; the student
     * must be clicked again before Submit or Delete can act. The gray highlight shows that no
     * student is loaded.
     */
    private void jTable1KeyPressed(KeyEvent evt) {//GEN-FIRST:event_jTable1KeyPressed
           admin.glbObj.obt_tbl_indx = -1;
        jTable1.setSelectionBackground(Color.gray);
        admin.glbObj.obt_tbl_indx = -1;
        admin.glbObj.studid_cur = "";
        stud_name = "";
        admin.glbObj.roll_cur1 = "";
        admin.glbObj.marks_obt_cur = "";
         jLabel20.setText("-");
        jLabel21.setText("-");
        jTextField1.setEnabled(true);
        jTextField1.setText("");
        jTextField1.setEnabled(false);
        jCheckBox1.setEnabled(false);
        jButton4.setEnabled(false);
        jButton5.setEnabled(false);
    }//GEN-LAST:event_jTable1KeyPressed

    /**
     * Deletes the selected student's mark for the chosen exam and subject. It uses the same
     * selection and subject checks as Submit, then clears the panel and reloads the table.
     */
    private void jButton5ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton5ActionPerformed
        int[] rws = jTable1.getSelectedRows();
        if (rws.length > 1) {
            JOptionPane.showMessageDialog(null, "Sorry Only one student can be selected at a time");
            return;
        }
        if (rws.length == 0) {
            JOptionPane.showMessageDialog(null, "Please select the student from table!!");
            return;
        }
        DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
          while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        int r = jTable1.getSelectedRow();
        if (r == -1) {
            JOptionPane.showMessageDialog(null, "Please select the student from table!!");
            return;
        }
        // Row r maps to studids_lst position r, as in the row click handler.
        admin.glbObj.studid_cur = admin.glbObj.studids_lst.get(r).toString();
      
        /* subjects */
        int index_sub = jComboBox4.getSelectedIndex();
        if (index_sub == 0 || index_sub == -1) {
            JOptionPane.showMessageDialog(null, "Please Select the subject..");
            
            return;
        }
        admin.glbObj.marks_subid_cur = admin.glbObj.cncpt_subid_lst.get(index_sub - 1).toString();
        admin.glbObj.ex_subname_cur = admin.glbObj.subname_lst.get(index_sub - 1).toString();
        admin.glbObj.ex_examid_cur = admin.glbObj.distinct_examid_lst.get(index_sub - 1).toString();
        admin.glbObj.ex_totalmarks_cur = admin.glbObj.distinct_totalmarks_lst.get(index_sub - 1).toString();
        passing_marks = admin.glbObj.passing_marks.get(index_sub - 1).toString();
        
        /* exams */
        int exam_ind = -1;
        exam_ind = jComboBox1.getSelectedIndex();
        if (exam_ind == 0 || exam_ind == -1) {
            JOptionPane.showMessageDialog(null, "Please select the exam!");
            return;
        }
        admin.glbObj.marks_exam_name_cur = admin.glbObj.distinct_examname_lst.get(exam_ind - 1).toString();
        // delete the student marks
        String tlvStr = "delete from trueguide.tstudmarkstbl where examname='" + admin.glbObj.marks_exam_name_cur + "'"
                + " and examid='" + admin.glbObj.ex_examid_cur + "' and studid='" + admin.glbObj.studid_cur + "' "
                + "and subid='" + admin.glbObj.marks_subid_cur + "'";
        // The delete matches exam name, examid, studid and subid, so it removes every marks row
        // for that student, exam and subject, including any extra rows listed in jTable2.
        admin.non_select(tlvStr);
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No data found ");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with db");
            return;
        }
        JOptionPane.showMessageDialog(null, "Marks deleted successfully");
         admin.glbObj.studid_cur = "";
        stud_name = "";
        admin.glbObj.roll_cur1 = "";
        admin.glbObj.marks_obt_cur = "";
          
         jLabel20.setText("-");
        jLabel21.setText("-");
        jTextField1.setEnabled(true);
        jTextField1.setText("");
        jTextField1.setEnabled(false);
        jCheckBox1.setEnabled(false);
        jButton4.setEnabled(false);
        jButton5.setEnabled(false);
         jTable1.clearSelection();
         jButton3.doClick();
       
    }//GEN-LAST:event_jButton5ActionPerformed

    /**
     * Main unit change: refills the sub unit combo from the units linked to the chosen main unit.
     * Index 0 leaves only "Select" in it.
     */
    private void jComboBox10ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jComboBox10ActionPerformed
        int ind = jComboBox10.getSelectedIndex();
        if (ind == 0) {
            admin.glbObj.non_acm_inst_combo = 0;
            jComboBox9.removeAllItems();
            jComboBox9.addItem("Select");
        }
        if (ind > 0) {
            String non_acm_instid = admin.glbObj.non_academic_instid_lst.get(ind - 1).toString();
            // The map key is the main unit id, a dash and prev_cur; for example, unit "40" with
            // prev_cur "1" looks up "40-1". No entry leaves the sub unit combo with only "Select".
            LinkedUnitsObj obj = (LinkedUnitsObj) admin.glbObj.non_academic_unit_to_inst_details_map.get(non_acm_instid + "-" + admin.glbObj.prev_cur);
            if (obj != null) {
                linked_instid_lst = obj.LinkedInstid;
                linked_instname_lst = obj.LinkedInstNames;
                linked_inst_cid_lst = obj.LinkedInstCid;
                jComboBox9.removeAllItems();
                jComboBox9.addItem("Select");
                for (int x = 0; x < linked_instid_lst.size(); x++) {
                    jComboBox9.addItem(linked_instname_lst.get(x).toString());
                }
            } else {
                jComboBox9.removeAllItems();
                jComboBox9.addItem("Select");
                linked_instid_lst = null;
                linked_instname_lst = null;
            }

        }
    }//GEN-LAST:event_jComboBox10ActionPerformed

    /**
     * Sub unit change: sets the current institute, reads its type and loads its batches. The batch
     * combo is emptied first; that fires jComboBox6ActionPerformed with index -1, which returns at
     * once.
     */
    private void jComboBox9ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jComboBox9ActionPerformed
        jComboBox6.removeAllItems();
        DefaultTableModel model=null;
        int ind = jComboBox9.getSelectedIndex();
        // With no sub unit chosen, instid becomes "-1", so later queries on this screen match no
        // institute.
        if (ind == 0 || ind == -1) {
            admin.glbObj.instid = "-1";
        } else {
            admin.glbObj.inst_combo = ind;
            admin.glbObj.instid = linked_instid_lst.get(ind - 1).toString();
            admin.glbObj.inst_name = linked_instname_lst.get(ind - 1).toString();
            // The institute type read here is used as the type filter in the subject query.
            admin.glbObj.tlvStr2 = "select type from trueguide.pinsttbl where instid='" + admin.glbObj.instid + "'";
             admin.get_generic_ex("");
            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "ERROR CODE:" + admin.log.error_code);
                return;
            }
            admin.glbObj.inst_type = ((ArrayList) admin.glbObj.genMap.get("1")).get(0).toString();
            model = (DefaultTableModel) jTable1.getModel();
          while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
          // Loads the batches for the new sub unit, which starts the batch-class-section chain
          // again.
          jButton17.doClick();
        }
    }//GEN-LAST:event_jComboBox9ActionPerformed

    /**
     * Clears "NA" (any case) so the user types into an empty box.
     */
    private void jTextField1FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextField1FocusGained
         String text = jTextField1.getText();
        if (text.equalsIgnoreCase("NA") || (text.equalsIgnoreCase(""))) {
            jTextField1.setText("");
        }
       
    }//GEN-LAST:event_jTextField1FocusGained

    /**
     * An empty box gets "NA" back, so an untouched field still shows that no mark is recorded.
     */
    private void jTextField1FocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextField1FocusLost
        String text = jTextField1.getText();
        if (text.equalsIgnoreCase("NA") || (text.equalsIgnoreCase(""))) {
            jTextField1.setText("NA");
        }
    }//GEN-LAST:event_jTextField1FocusLost

    /**
     * Freezes or unfreezes the selected student's mark for the chosen exam and subject. The value
     * written follows the button text set by the row click, then the table is reloaded.
     */
    private void jButton8ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton8ActionPerformed
        int[] rws = jTable1.getSelectedRows();
         
        if (rws.length > 1) {
            JOptionPane.showMessageDialog(null, "Sorry Only one student can be selected at a time");
            return;
        }
        if (rws.length == 0) {
            JOptionPane.showMessageDialog(null, "Please select the student from table!!");
            return;
        }
        DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
          while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        int r = jTable1.getSelectedRow();
        if (r == -1) {
            JOptionPane.showMessageDialog(null, "Please select the student from table!!");
            return;
        }
        admin.glbObj.studid_cur = admin.glbObj.studids_lst.get(r).toString();
        /* subjects */
        int index_sub = jComboBox4.getSelectedIndex();
        if (index_sub == 0 || index_sub == -1) {
            JOptionPane.showMessageDialog(null, "Please Select the subject..");
            return;
        }
        admin.glbObj.marks_subid_cur = admin.glbObj.cncpt_subid_lst.get(index_sub - 1).toString();
        admin.glbObj.ex_subname_cur = admin.glbObj.subname_lst.get(index_sub - 1).toString();
        admin.glbObj.ex_examid_cur = admin.glbObj.distinct_examid_lst.get(index_sub - 1).toString();
        admin.glbObj.ex_subname_cur = admin.glbObj.subname_lst.get(index_sub - 1).toString();
        admin.glbObj.ex_examid_cur = admin.glbObj.distinct_examid_lst.get(index_sub - 1).toString();

        /* exams */
        int exam_ind = -1;
        exam_ind = jComboBox1.getSelectedIndex();
        if (exam_ind == 0 || exam_ind == -1) {
            JOptionPane.showMessageDialog(null, "Please select the exam!");
            return;
        }
         admin.glbObj.marks_exam_name_cur = admin.glbObj.distinct_examname_lst.get(exam_ind - 1).toString();
         // "Freez Marks" writes freeze "1" and "Unfreez Marks" writes "-1"; for any other text
         // f_stat stays empty.
         String str=jButton8.getText().toString();
         String f_stat="";
         if(str.equalsIgnoreCase("Freez Marks")){
         f_stat="1";
         }
         if(str.equalsIgnoreCase("Unfreez Marks")){
         f_stat="-1";    
         }
        // Only the freez column of the rows matching exam name, examid, studid and subid changes;
        // the mark itself is untouched.
        String tlvStr = "update trueguide.tstudmarkstbl set freez='" + f_stat + "' "
                    + "where examname='" + admin.glbObj.marks_exam_name_cur + "' "
                    + "and examid='" + admin.glbObj.ex_examid_cur + "' and studid='" + admin.glbObj.studid_cur + "' and subid='"
                    + admin.glbObj.marks_subid_cur + "'";
            admin.non_select(tlvStr);
             if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                return;
            }
            // The button goes back to "-" until another row is clicked, because its text now
            // describes a student who is no longer selected.
            jButton8.setText("-");
            jTable1.clearSelection();
            jButton3.doClick();
       
    }//GEN-LAST:event_jButton8ActionPerformed
    /**
     * Rebuilds the student table, one row per entry of studids_lst in the order the query
     * returned. Each row gets the student's first matching mark, or "NA" if there is none, with -1
     * shown as "AB".
     */
    public void add_into_marks_obt_table() {
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        String stud_name = "";
        String status = "";
        System.out.println("marks_obtained=======" + marks_obtained);
        // For example, a student with no marks row shows "NA" and an empty freeze cell, and one
        // whose mark is "-1" with freeze "1" shows "AB" and "YES".
        for (int i = 0; i < admin.glbObj.studids_lst.size(); i++) {
            String studid_itr = admin.glbObj.studids_lst.get(i).toString();
            int studid_ind = -1;
            String marks_obt = "NA";
            if (marks_ontained_studid != null) {
               studid_ind = marks_ontained_studid.indexOf(studid_itr);
            }
            // A studid present in the marks lists takes the mark at the same position; otherwise
            // the mark stays "NA".
            if (studid_ind > -1) {
               marks_obt = marks_obtained.get(studid_ind).toString();
            }
            if (studid_ind == -1) {
                marks_obt = "NA";
            }
            if (marks_obt.equals("-1")) {
            marks_obt = "AB";
        }
            // The freeze cell is "YES" for flag "1", "-" for any other stored flag, and empty when
            // the student has no marks row or the marks lists are null.
            String frz="";
            if(marks_freez_lst!=null ){
               if(studid_ind != -1){
               frz = marks_freez_lst.get(studid_ind).toString();
               if(frz.equalsIgnoreCase("1")){
                   frz="YES";
               }
               else frz= "-";
            }
               
            }
           stud_name = admin.glbObj.student_name_lst.get(i).toString();
           // The surname is found by studid. Without one the name cell starts with a space,
           // because the surname and name are always joined by " ".
           String surname_cur = "";
                if (surname_studid_lst != null) {
                    int ind = surname_studid_lst.indexOf(studid_itr);
                    if (ind > -1) {
                        surname_cur = surname_lst.get(ind).toString();
                    }
                }
            // Cells follow the table's column order: name, roll number, mark, total, passing mark
            // and freeze. The total and passing values are those of the selected subject, the same
            // for every row.
            model.addRow(new Object[]{surname_cur+" "+stud_name, admin.glbObj.stud_rollno_lst.get(i).toString(), marks_obt, admin.glbObj.ex_totalmarks_cur, passing_marks,frz});
        }
    }
    /**
     * Registers this screen's labels and buttons with admin under numeric keys, so do_translate in
     * the constructor can replace their text. The maps are cleared first, so no entries from
     * another screen remain.
     */
    private void populate_lang_map() {
        admin.glbObj.langObj.clear();
        admin.glbObj.langObjType.clear();
        admin.add_lable(1, jLabel58);
        admin.add_lable(2, jLabel60);
        admin.add_button(4, jButton17);
        admin.add_button(5, jButton6);
        admin.add_button(6, jButton7);
        admin.add_button(8, jButton2);
        admin.add_button(11, jButton1);
        admin.add_button(12, jButton3);
        admin.add_lable(13, jLabel19);
        admin.add_lable(14, jLabel22);
        admin.add_lable(15, jLabel18);
        admin.add_button(16,jButton4);
        admin.add_button(17,jButton5); 
      
    }
                          
        /**
         * Standalone start: uses the Nimbus look and feel when it is installed, logs any failure
         * and keeps the default look, then builds the frame on the event dispatch thread. The
         * constructor reads New_Login_TGDashboard.admin, so that object must already exist.
         */
        public static void main(String args[]) {
        try {
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(Add_Marks_Mannually.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Add_Marks_Mannually.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Add_Marks_Mannually.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Add_Marks_Mannually.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        // Swing components are created and shown on the event dispatch thread through invokeLater.
        java.awt.EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                new Add_Marks_Mannually().setVisible(true);
            }
        });
    }

    private JButton jButton1;
    private JButton jButton17;
    private JButton jButton2;
    private JButton jButton3;
    private JButton jButton4;
    private JButton jButton5;
    private JButton jButton6;
    private JButton jButton7;
    private JButton jButton8;
    private JCheckBox jCheckBox1;
    private JCheckBox jCheckBox2;
    private JCheckBox jCheckBox5;
    private JComboBox jComboBox1;
    private JComboBox jComboBox10;
    private JComboBox<String> jComboBox2;
    private JComboBox<String> jComboBox3;
    private JComboBox jComboBox4;
    private JComboBox jComboBox6;
    private JComboBox jComboBox9;
    private JLabel jLabel18;
    private JLabel jLabel19;
    private JLabel jLabel2;
    private JLabel jLabel20;
    private JLabel jLabel21;
    private JLabel jLabel22;
    private JLabel jLabel23;
    private JLabel jLabel58;
    private JLabel jLabel60;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    private JScrollPane jScrollPane3;
    private JTable jTable1;
    private JTable jTable2;
    private JTextField jTextField1;
    /**
     * Returns the obtained mark paired with the first question id equal to cur_qid, or "0" when
     * either list is null or nothing matches. For example, queid ["q1","q2"] and obmarks ["4","7"]
     * with "q2" give "7".
     */
    private String get_marks(List queid, List obmarks_lst, String cur_qid) {
        String ret = "0";
        if (queid == null || obmarks_lst == null) {
            return "0";
        }
        int sz = queid.size();
        int i = 0;
        for (i = 0; i < sz; i++) {
            if (queid.get(i).toString().equals(cur_qid)) {
                return obmarks_lst.get(i).toString();
            }
        }
        return ret;
    }

    /**
     * Formats the current time once with '#' between the date and the time, then splits on '#'.
     * Both parts come from the same instant: sysDate gets the yyyy-MM-dd part and sysTime the
     * HH:mm:ss part.
     */
    public void set_system_date_and_time() {
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd#HH:mm:ss");
        Date date = new Date();
        String today_date = dateFormat.format(date);
        String[] dt = today_date.split("#");
        admin.glbObj.sysDate = dt[0];
        admin.glbObj.sysTime = dt[1];
    }
}
