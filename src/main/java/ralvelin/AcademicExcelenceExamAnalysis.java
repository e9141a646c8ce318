/*
 * Grades students' online-exam answers against a user-defined scheme of percentage bands, stores
 * the results, and shows them as tables and HTML reports. The user narrows the data through a
 * chain of combo boxes: main unit, sub unit, year, class, section, exam, subject and scheme. Most
 * selection handlers fill the next combo, either directly or by calling doClick on a load button.
 * Selected ids live in the shared admin.glbObj object and in parallel lists held here, with a
 * "Select" entry at combo index 0. Analyse must run before the two reports, because their queries
 * read the grades that Analyse uploads.
 */
package ralvelin;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URISyntaxException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import tgadminlibv2.TGAdminLib;

/**
 * Each combo box starts with a "Select" entry at index 0, so every backing list is read at the
 * combo index minus one. For example, choosing combo entry 3 reads list element 2. Handlers that
 * run an analysis or a report re-read every combo and copy the ids into admin.glbObj first, so
 * queries use what is on screen and not a stale earlier selection.
 */
public class AcademicExcelenceExamAnalysis extends javax.swing.JFrame {
    
    /**
     * Shared library instance taken from the login dashboard. Each query here follows the same
     * protocol: put the SQL in admin.glbObj.tlvStr2, call get_generic_ex, get_generic_ex_2 or
     * non_select, then check admin.log.error_code. Result columns are read from
     * admin.glbObj.genMap under the keys "1", "2", "3" and so on, in the order the SELECT lists
     * them.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;
    public DecimalFormat df1 = new DecimalFormat("0.00");
    
    public List distinct_tmarks_lst = null;
    public List passing_lst = null;
    /**
     * Attendance type for each class, parallel to admin.glbObj.classid_lst. Filled by the Load
     * Classes handler and read by the class combo handler into attype_cur.
     */
    public List attype_lst = null;
    public boolean silent = false;
    public String stud_view_cur = "";
    /**
     * linked_instid_lst, linked_instname_lst, linked_inst_cid_lst and linked_inst_stud_view_lst
     * are parallel lists copied from a LinkedUnitsObj when a main unit is chosen. They are indexed
     * by the sub-unit combo index minus one. They stay null until a main unit with linked units is
     * selected.
     */
    public List linked_instid_lst = null;
    public List  linked_instname_lst = null;
    public List linked_inst_cid_lst = null;
    public List linked_inst_stud_view_lst = null;
   List studm_mobt = null;
   List studm_studid = null;
   String temp_instname="";
    String attype_cur = "";
    /**
     * grade_tuple_lst, grade_low_lst, grade_high_lst and grade_name_lst are parallel lists, one
     * entry per band of the selected scheme, loaded in grade-letter order by LoadGradeButton.
     * get_grade, get_low_high, the Analyse loop and both reports read them by the same index. They
     * are null until a scheme with at least one band is loaded, and are set back to null when a
     * loaded scheme has no bands.
     */
    public List grade_tuple_lst = null;
    public List grade_low_lst = null;
    public List grade_high_lst = null;
    public List grade_name_lst = null;
    /**
     * Scheme ids, and in schemename_lst the matching names, filled by the Load Schemes handler and
     * indexed by the scheme combo index minus one.
     */
    public List gcid_lst = null;
    public List schemename_lst = null;
    public List grade_cond_lst = null;
    public List grade_lst = null;
    public List gid_lst = null;
    String gradetype = "";
    /**
     * Order values for the subjects, parallel to admin.glbObj.sub_id_lst, from the subjects query
     * that sorts by them.
     */
    List sub_ord = null;
     /**
      * concern_cnpt and concern_cnpt_agg are parallel lists. getSubTblStr appends a concept name
      * to the first and its explanation to the second in the same step, so entry i of one always
      * belongs to entry i of the other.
      */
     List concern_cnpt = new ArrayList<>();
     List concern_cnpt_agg = new ArrayList<>();
     /**
      * Limits of the band currently being rendered, set by the concept report before each
      * getSubTblStr call. A high value of 0 makes getSubTblStr use its all-students rule
      * (aggregate below 50) instead of the band rule.
      */
     int int_low=  0;
     int int_high =  0;
     /**
      * Output of get_low_high: the low and high limits of the band most recently looked up, read
      * by get_anticipation straight after each lookup.
      */
     int lw = 0;
        int hg = 0;

    /**
     * Creates new form AcademicExcelenceExamAnalysis
     */
    public AcademicExcelenceExamAnalysis() {
        initComponents();
        Toolkit toolkit =  Toolkit.getDefaultToolkit ();
Dimension dim = toolkit.getScreenSize();
        // pack lays the form out at its preferred size first. setSize and the maximized state then
        // stretch the window to the whole screen.
        this.pack();
    this.setSize(dim.width, dim.height);
    this.setExtendedState(this.MAXIMIZED_BOTH);
    
    // This runs after initComponents, so it replaces that method's EXIT_ON_CLOSE. The window's
    // close button then does nothing, and the back-arrow label is the way to leave this screen.
    this.setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
   this.setLocationRelativeTo(null);
         // The main-unit combo is rebuilt from the shared name list. That list is read by the
         // index of the id list, so both are expected to have the same length and order.
         jComboBox10.removeAllItems();
            jComboBox10.addItem("Select");

        
          if(admin.glbObj.non_academic_instid_lst!=null)
          for(int x=0;x<admin.glbObj.non_academic_instid_lst.size();x++)
          {
           jComboBox10.addItem(admin.glbObj.non_academic_inst_name_lst.get(x).toString());   
          }
          
          if(admin.glbObj.non_academic_instid_lst!=null)
          {
              // setSelectedIndex fires jComboBox10's action listener. That listener fills
              // jComboBox6 and sets linked_instid_lst, which is why the check below can find a
              // non-null list even though the field starts as null. The +1 skips the "Select"
              // entry, so a monther_unit_ind of 0 picks the first unit at combo index 1. The combo
              // is then locked so the unit cannot change on this screen.
              jComboBox10.setSelectedIndex(admin.glbObj.monther_unit_ind+1);
              jComboBox10.setEnabled(false);
          }
        else
          {
              // Without a unit list only "Select" exists, so the combo stays on it and is locked.
              // jButton5 and every analysis handler later stop with the "PLEASE SELECT THE MAIN
              // UNIT" message.
              jComboBox10.setSelectedIndex(0);
              jComboBox10.setEnabled(false);
          }
              
              if(linked_instid_lst!=null)
              {
              // With exactly one linked sub unit it is chosen automatically at index 1 and locked.
              // That selection fires jComboBox6's handler, which loads the years and the schemes
              // without any click.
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
         // A stored inst_combo value other than -1 overrides the sub unit choice made above.
         if(admin.glbObj.inst_combo!=-1)
             {
               // JComboBox.setSelectedIndex throws IllegalArgumentException for an index outside
               // -1 to size-1, so the stored value must fit the sub-unit list built above. Like
               // the other selections, it fires jComboBox6's handler and starts the year and
               // scheme loading.
               jComboBox6.setSelectedIndex(admin.glbObj.inst_combo);   
             }
       // The screen id is set before translation so that the following language calls refer to
       // this screen.
       admin.glbObj.screenid = 53;
         
           // The widgets must be registered with their ids before do_translate runs, because the
           // registration gives that call its list of labels and buttons.
           populate_lang_map();
    admin.do_translate();
        
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">                          
    private void initComponents() {

        jScrollPane1 = new javax.swing.JScrollPane();
        jList1 = new javax.swing.JList<>();
        jLabel4 = new javax.swing.JLabel();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jLabel7 = new javax.swing.JLabel();
        jScrollPane7 = new javax.swing.JScrollPane();
        jScrollPane5 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jPanel2 = new javax.swing.JPanel();
        jButton12 = new javax.swing.JButton();
        jComboBox3 = new javax.swing.JComboBox<>();
        jButton17 = new javax.swing.JButton();
        jComboBox9 = new javax.swing.JComboBox<>();
        jButton13 = new javax.swing.JButton();
        jComboBox15 = new javax.swing.JComboBox<>();
        jButton16 = new javax.swing.JButton();
        jComboBox4 = new javax.swing.JComboBox();
        jComboBox1 = new javax.swing.JComboBox<>();
        jComboBox5 = new javax.swing.JComboBox();
        jButton5 = new javax.swing.JButton();
        AxAnalyseButton = new javax.swing.JButton();
        jCheckBox1 = new javax.swing.JCheckBox();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jLabel12 = new javax.swing.JLabel();
        jButton7 = new javax.swing.JButton();
        jButton8 = new javax.swing.JButton();
        jComboBox8 = new javax.swing.JComboBox<>();
        LoadGradeButton = new javax.swing.JButton();
        jScrollPane4 = new javax.swing.JScrollPane();
        GradeTable = new javax.swing.JTable();
        jScrollPane6 = new javax.swing.JScrollPane();
        jTable3 = new javax.swing.JTable();
        jPanel7 = new javax.swing.JPanel();
        jComboBox11 = new javax.swing.JComboBox<>();
        jTextField3 = new javax.swing.JTextField();
        jLabel62 = new javax.swing.JLabel();
        jButton6 = new javax.swing.JButton();
        jTextField6 = new javax.swing.JTextField();
        jLabel65 = new javax.swing.JLabel();
        jButton9 = new javax.swing.JButton();
        jLabel66 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        jLabel67 = new javax.swing.JLabel();
        jTextField5 = new javax.swing.JTextField();
        jButton11 = new javax.swing.JButton();
        jButton1 = new javax.swing.JButton();
        jButton2 = new javax.swing.JButton();
        jPanel6 = new javax.swing.JPanel();
        jComboBox10 = new javax.swing.JComboBox<>();
        jLabel59 = new javax.swing.JLabel();
        jLabel11 = new javax.swing.JLabel();
        jComboBox6 = new javax.swing.JComboBox<>();
        jLabel1 = new javax.swing.JLabel();

        jList1.setModel(new javax.swing.AbstractListModel<String>() {
            String[] strings = { "Item 1", "Item 2", "Item 3", "Item 4", "Item 5" };
            public int getSize() { return strings.length; }
            public String getElementAt(int i) { return strings[i]; }
        });
        jScrollPane1.setViewportView(jList1);

        jLabel4.setText("jLabel4");

        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null}
            },
            new String [] {
                "Title 1", "Title 2", "Title 3", "Title 4"
            }
        ));
        jScrollPane2.setViewportView(jTable1);

        jLabel7.setText("jLabel7");

        // Generated default. The constructor replaces it with DO_NOTHING_ON_CLOSE after this
        // method returns.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(102, 102, 102));
        jPanel1.setMinimumSize(new java.awt.Dimension(1350, 920));
        jPanel1.setPreferredSize(new java.awt.Dimension(1350, 920));
        // Absolute layout: every child below is placed with fixed x, y, width and height values in
        // AbsoluteConstraints, so moving a widget means editing those four numbers.
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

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
        jPanel2.add(jButton12, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 110, 200, 30));

        jComboBox3.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jComboBox3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox3ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(250, 110, 260, 30));

        jButton17.setFont(new java.awt.Font("Arial Unicode MS", 1, 16)); // NOI18N
        jButton17.setText("Load Sections");
        jButton17.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton17ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton17, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 170, 200, 30));

        jComboBox9.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jComboBox9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox9ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox9, new org.netbeans.lib.awtextra.AbsoluteConstraints(250, 170, 260, 30));

        jButton13.setFont(new java.awt.Font("Arial Unicode MS", 1, 16)); // NOI18N
        jButton13.setText("Load Subjects");
        jButton13.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton13ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton13, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 320, 200, 30));

        jComboBox15.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jComboBox15.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox15ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox15, new org.netbeans.lib.awtextra.AbsoluteConstraints(250, 320, 260, 30));

        jButton16.setFont(new java.awt.Font("Arial Unicode MS", 1, 16)); // NOI18N
        jButton16.setText("Load Exams");
        jButton16.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton16ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton16, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 250, 200, 30));

        jComboBox4.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jComboBox4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox4ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox4, new org.netbeans.lib.awtextra.AbsoluteConstraints(250, 250, 260, 29));

        jComboBox1.setFont(new java.awt.Font("Lato", 0, 13)); // NOI18N
        jComboBox1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "MCQ", "Theory" }));
        jPanel2.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 20, 140, 25));

        jComboBox5.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jComboBox5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox5ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox5, new org.netbeans.lib.awtextra.AbsoluteConstraints(250, 60, 260, 30));

        jButton5.setFont(new java.awt.Font("Arial Unicode MS", 1, 16)); // NOI18N
        jButton5.setText("Load Years");
        jButton5.setPreferredSize(new java.awt.Dimension(109, 30));
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 60, 200, -1));

        AxAnalyseButton.setFont(new java.awt.Font("Arial Unicode MS", 1, 18)); // NOI18N
        AxAnalyseButton.setText("Analyse");
        AxAnalyseButton.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
        AxAnalyseButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                AxAnalyseButtonActionPerformed(evt);
            }
        });
        jPanel2.add(AxAnalyseButton, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 380, 220, 40));

        jCheckBox1.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox1.setFont(new java.awt.Font("Arial Unicode MS", 0, 13)); // NOI18N
        jCheckBox1.setForeground(new java.awt.Color(255, 255, 255));
        jCheckBox1.setText("ONLINE");
        jCheckBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox1ActionPerformed(evt);
            }
        });
        jPanel2.add(jCheckBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 230, 90, -1));

        jTable2.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {
                {null, null},
                {null, null},
                {null, null},
                {null, null}
            },
            new String [] {
                "ExamName", "Status"
            }
        ));
        jScrollPane3.setViewportView(jTable2);

        jPanel2.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 450, -1, 190));

        jLabel12.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel12.setForeground(new java.awt.Color(255, 255, 255));
        jLabel12.setText("TYPE :");
        jPanel2.add(jLabel12, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 20, 60, 25));

        jButton7.setFont(new java.awt.Font("Arial Unicode MS", 1, 12)); // NOI18N
        jButton7.setText("Get Concept Detailed Report");
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(560, 390, 200, 30));

        jButton8.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jButton8.setText("Load Schemes");
        jButton8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton8ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton8, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, 40, 120, 40));

        jComboBox8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox8ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox8, new org.netbeans.lib.awtextra.AbsoluteConstraints(740, 40, 240, 40));

        LoadGradeButton.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        LoadGradeButton.setText("<html>LOAD GRADES</html>");
        LoadGradeButton.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        LoadGradeButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                LoadGradeButtonActionPerformed(evt);
            }
        });
        jPanel2.add(LoadGradeButton, new org.netbeans.lib.awtextra.AbsoluteConstraints(990, 40, 100, 40));

        // Grade table columns are Low, High, Grade in the same order that
        // add_into_grade_scheme_table adds values. canEdit is indexed by column, so only the High
        // cell accepts typing.
        GradeTable.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Low", "High", "Grade"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, true, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane4.setViewportView(GradeTable);

        jPanel2.add(jScrollPane4, new org.netbeans.lib.awtextra.AbsoluteConstraints(490, 450, 370, 190));

        // Result table with columns Name, Grade, Exam, %tage. AddToMarkTabl, LoadStudentsMarking
        // and the marking report all add rows in exactly this column order.
        jTable3.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null}
            },
            new String [] {
                "Name", "Grade", "Exam", "%tage"
            }
        ));
        jScrollPane6.setViewportView(jTable3);

        jPanel2.add(jScrollPane6, new org.netbeans.lib.awtextra.AbsoluteConstraints(880, 450, 480, 190));

        jPanel7.setBackground(new java.awt.Color(102, 102, 102));
        jPanel7.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel7.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jComboBox11.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select", "A", "B", "C", "D" }));
        jComboBox11.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox11ActionPerformed(evt);
            }
        });
        jPanel7.add(jComboBox11, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 90, 100, 30));

        jTextField3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField3ActionPerformed(evt);
            }
        });
        jPanel7.add(jTextField3, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 40, 170, 30));

        jLabel62.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel62.setForeground(new java.awt.Color(255, 255, 255));
        jLabel62.setText("Scheme Name -");
        jPanel7.add(jLabel62, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 40, 180, 30));

        jButton6.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jButton6.setText("SUBMIT");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel7.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(310, 40, 100, 30));
        jPanel7.add(jTextField6, new org.netbeans.lib.awtextra.AbsoluteConstraints(350, 90, 80, 30));

        jLabel65.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel65.setForeground(new java.awt.Color(255, 255, 255));
        jLabel65.setText("High:");
        jPanel7.add(jLabel65, new org.netbeans.lib.awtextra.AbsoluteConstraints(300, 90, 50, 30));

        jButton9.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jButton9.setText("ADD GRADE");
        jButton9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton9ActionPerformed(evt);
            }
        });
        jPanel7.add(jButton9, new org.netbeans.lib.awtextra.AbsoluteConstraints(320, 140, 110, 30));

        jLabel66.setFont(new java.awt.Font("Arial Unicode MS", 1, 12)); // NOI18N
        jLabel66.setForeground(new java.awt.Color(255, 255, 255));
        jLabel66.setText("Grade -");
        jPanel7.add(jLabel66, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 90, 50, 30));

        jLabel5.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jLabel5.setForeground(new java.awt.Color(255, 255, 255));
        jLabel5.setText("GRADE SCHEMES:");
        jPanel7.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 10, 140, 30));

        jLabel67.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel67.setForeground(new java.awt.Color(255, 255, 255));
        jLabel67.setText("Low:");
        jPanel7.add(jLabel67, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 90, 50, 30));

        jTextField5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField5ActionPerformed(evt);
            }
        });
        jPanel7.add(jTextField5, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 90, 80, 30));

        jButton11.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jButton11.setText("Delete Grade");
        jButton11.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton11ActionPerformed(evt);
            }
        });
        jPanel7.add(jButton11, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 140, 110, 30));

        jPanel2.add(jPanel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(630, 100, 440, 180));

        jButton1.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jButton1.setText("Load Marked Students");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(560, 350, 200, 30));

        jButton2.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jButton2.setText("Get Student Marking Report");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(770, 390, 200, 30));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 90, 1370, 760));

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
        jPanel6.add(jComboBox10, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 20, 460, 30));

        jLabel59.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel59.setForeground(new java.awt.Color(255, 255, 255));
        jLabel59.setText("Sub Unit:");
        jPanel6.add(jLabel59, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, 20, 70, 30));

        jLabel11.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel11.setForeground(new java.awt.Color(255, 255, 255));
        jLabel11.setText("Main Unit");
        jPanel6.add(jLabel11, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 20, 70, 31));

        jComboBox6.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jComboBox6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox6ActionPerformed(evt);
            }
        });
        jPanel6.add(jComboBox6, new org.netbeans.lib.awtextra.AbsoluteConstraints(690, 20, 630, 31));

        jPanel1.add(jPanel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 10, 1400, 70));

        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel1.setText("jLabel1");
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 50, 49));

        jScrollPane5.setViewportView(jPanel1);

        jScrollPane7.setViewportView(jScrollPane5);

        // The 1350x920 content panel sits inside two nested scroll panes. On screens smaller than
        // the panel the user can still scroll to every control.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addGap(0, 0, Short.MAX_VALUE)
                .addComponent(jScrollPane7, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane7, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 922, Short.MAX_VALUE)
        );

        pack();
    }// </editor-fold>                        

    private void jButton12ActionPerformed(java.awt.event.ActionEvent evt) {                                          
         // Index 0 is "Select" and -1 means the combo is empty. Both stop here before any list
         // lookup.
         int ind = jComboBox5.getSelectedIndex();
           if(ind==0 || ind==-1){
           ShowMessage(null,"Please select the batch first!!");
           return;  
           }
        // These four batch lists come from the Load Years handler and are parallel to the year
        // combo entries. Choosing the second year entry (index 2) reads element 1 of each.
        admin.glbObj.selected_batchid=admin.glbObj.batchid_lst.get(ind - 1).toString();
        admin.glbObj.selected_batchid_prev=admin.glbObj.prevbatch_lst.get(ind - 1).toString();
        admin.glbObj.sel_next_batchid=admin.glbObj.next_batchid_lst.get(ind - 1).toString();
        admin.glbObj.selected_batchname=admin.glbObj.btc_year_lst.get(ind - 1).toString();
        
        // Cleared before the query so a failed load does not leave class types from another batch
        // paired with new classes.
        attype_lst = null;
        // Lists the classes of the current institution in the chosen batch, limited to ctype '0'
        // and ordered by classid. The five selected columns arrive in genMap under "1" to "5" in
        // the order assigned below.
        String q = "select tinstclasstbl.classid,classname,op,batch,atttype from "
                + "trueguide.tbatchtbl,trueguide.tinstclasstbl,trueguide.pclasstbl where tbatchtbl."
                + "batchid=cast (tinstclasstbl.batchid  as integer) and tinstclasstbl.classid=pclasstbl."
                + "classid and tinstclasstbl.instid='"+admin.glbObj.instid+"' and ctype='0'  and tbatchtbl.batchid='"+admin.glbObj.selected_batchid+"' order by tinstclasstbl.classid ";
        admin.glbObj.tlvStr2=q;
        admin.get_generic_ex("");
                // Error code 2 is handled as "no rows": the combo is reset to just "Select" and
                // the user is told no class was found. Any other non-zero code shows the raw code
                // and leaves the combo unchanged.
                if(admin.log.error_code==2)
                {               
                    jComboBox3.removeAllItems();    
                    jComboBox3.addItem( "Select");
                    JOptionPane.showMessageDialog(null, "NO CLASS FOUND");  
                    return;
                }
                else if(admin.log.error_code!=0)
                {
                    JOptionPane.showMessageDialog(null, "ERROR CODE:"+admin.log.error_code);  
                   return; 
                }
                admin.glbObj.classid_lst=(List) admin.glbObj.genMap.get("1");
                admin.glbObj.class_names_list=(List) admin.glbObj.genMap.get("2");
                admin.glbObj.class_op_lst=(List) admin.glbObj.genMap.get("3");
                admin.glbObj.batch_name_lst=(List) admin.glbObj.genMap.get("4");
                attype_lst=(List) admin.glbObj.genMap.get("5");
                jComboBox3.removeAllItems();    
                jComboBox3.addItem( "Select");
                // The op column picks a prefix: "1" gives "DETAINED: ", "0" gives "DELAYED: ",
                // anything else gives the plain name. For example, class "Grade 5" in batch "2B"
                // with op "1" shows as "DETAINED: Grade 5(2B)".
                for(int i=0;i<admin.glbObj.class_names_list.size();i++)
                {
                     if(admin.glbObj.class_op_lst.get(i).toString().equals("1")){              
                    jComboBox3.addItem("DETAINED: "+admin.glbObj.class_names_list.get(i).toString()+"("+admin.glbObj.batch_name_lst.get(i).toString()+")" );
                }
                else if(admin.glbObj.class_op_lst.get(i).toString().equals("0")){ 
                   jComboBox3.addItem("DELAYED: "+admin.glbObj.class_names_list.get(i).toString()+ "("+admin.glbObj.batch_name_lst.get(i).toString()+")" );
                }
                     else{
                     jComboBox3.addItem(admin.glbObj.class_names_list.get(i).toString()+ "("+admin.glbObj.batch_name_lst.get(i).toString()+")" );
                     }
                }
                  // This fires jComboBox3's handler with index 0. That handler only clears the
                  // sections and resets classid to "-1", so no section query runs until the user
                  // picks a class.
                  jComboBox3.setSelectedIndex(0);
                

    }                                         

    private void jComboBox3ActionPerformed(java.awt.event.ActionEvent evt) {                                           
          jComboBox9.removeAllItems(); 
         // Reset before reading the index, so choosing "Select" leaves no previous class id in the
         // shared object for later queries.
         admin.glbObj.classid="-1";
        int ind = jComboBox3.getSelectedIndex();
        attype_cur = "";
        if( ind > 0){

        admin.glbObj.classid=admin.glbObj.classid_lst.get(ind-1).toString();  
             admin.glbObj.class_name=admin.glbObj.class_names_list.get(ind-1).toString();  
        // The attendance type is taken from the same row as the class id, which works only while
        // attype_lst stays parallel to classid_lst.
        attype_cur = attype_lst.get(ind-1).toString();
             jComboBox4.removeAllItems(); 
             // doClick runs the section load at once on the event thread, so the section combo is
             // filled before this handler returns.
             jButton17.doClick();
             
             
        }

    }                                          

    private void jButton17ActionPerformed(java.awt.event.ActionEvent evt) {                                          
              int ind = jComboBox3.getSelectedIndex();
           if(ind<=0)
           {
              JOptionPane.showMessageDialog(null,"Please select the class first..");  
              return;
           }
        // Sections of the selected class in the selected batch and institution, limited to rows
        // with formed='0'. Column 1 holds the section ids and column 2 the descriptions shown in
        // the combo.
        admin.glbObj.tlvStr2="select clasecid,secdesc From trueguide.tbatchtbl,trueguide.tclasectbl where "
                + "tbatchtbl.batchid=tclasectbl.batchid and tbatchtbl.batchid = '"+admin.glbObj.selected_batchid+"' and tclasectbl.instid='"+admin.glbObj.instid+"' and classid='"
        +admin.glbObj.classid+"' and formed='0'";
        admin.get_generic_ex("");
            admin.glbObj.sec_id_lst=(List) admin.glbObj.genMap.get("1");
            admin.glbObj.sec_desc_batch_lst=(List) admin.glbObj.genMap.get("2");
            // Code 101 is reported as a connection problem and code 2 as no data. Either way the
            // section combo keeps what it had, which jComboBox3's handler cleared just before.
            if(admin.log.error_code==101)
            {
                JOptionPane.showMessageDialog(null,"Please check internet connection..");
                return;
            }
            if(admin.log.error_code==2)
            {
                JOptionPane.showMessageDialog(null,"No data found..");
                return;
            }
                            jComboBox9.removeAllItems(); 
                            jComboBox9.addItem("Select");
                // Entries follow sec_desc_batch_lst, so section combo index minus one addresses
                // that list in the section handler and in the analyses.
                for(int i=0;i<admin.glbObj.sec_id_lst.size();i++)
                {
                    jComboBox9.addItem(admin.glbObj.sec_desc_batch_lst.get(i).toString());
                    
                }

    }                                         

    /**
     * Central message helper that shows nothing while silent is true. Only calls routed through
     * here are muted; the direct JOptionPane calls elsewhere always show.
     */
    private void ShowMessage(Object parent, String message) {                                     
        if(!silent)
      JOptionPane.showMessageDialog((Component)parent,message);
    }                                    

    private void jComboBox9ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        jComboBox15.removeAllItems(); 
          // The section key is reset to "-1" first, so choosing "Select" clears it before
          // returning.
          admin.glbObj.secid_cur="-1";
   int ind = jComboBox9.getSelectedIndex();
   if(ind<=0)
       return;
   jComboBox4.removeAllItems();
   // secid_cur holds the section description, not the id. Every later query compares secdesc
   // columns with this text, passing it through escapeQuotes first.
   admin.glbObj.secid_cur = admin.glbObj.sec_desc_batch_lst.get(ind-1).toString();
 // Loads exams, then clicks the ONLINE box, then loads exams again. On the first section choice
 // the click selects the box, which makes its handler clear the exam combo, and the second load
 // then lists only exams with online='1'. Each exam load also reloads the subjects.
 jButton16.doClick();
         jCheckBox1.doClick();
         jButton16.doClick();
    }                                          

    private void jButton13ActionPerformed(java.awt.event.ActionEvent evt) {                                          
              int ind = jComboBox9.getSelectedIndex();
           if(ind<=0)
           {
              JOptionPane.showMessageDialog(null,"Please select section first..");
           }
        // Distinct subjects linked to this batch, institution, class and section through the
        // teacher assignment table, ordered by the ord column. sub_ord keeps that order value
        // alongside each subject.
        admin.glbObj.tlvStr2=" select distinct subname,tteacherdcsstbl.subid, ord from trueguide.tbatchtbl,trueguide.psubtbl,trueguide.tteacherdcsstbl where "
                + "tbatchtbl.batchid=tteacherdcsstbl.batchid and psubtbl.subid=tteacherdcsstbl.subid and tbatchtbl.batchid='"+admin.glbObj.selected_batchid+"' and tteacherdcsstbl.instid='"+admin.glbObj.instid+"' "
                + "and tteacherdcsstbl.classid='"+admin.glbObj.classid+"' and tteacherdcsstbl.secdesc='"+escapeQuotes(admin.glbObj.secid_cur)+"' order by ord";
        admin.get_generic_ex("");
                // Every outcome is reported through ShowMessage, so all three messages here are
                // muted while silent is true.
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
                admin.glbObj.cncpt_sub_name_lst=(List) admin.glbObj.genMap.get("1");
                admin.glbObj.sub_id_lst=(List) admin.glbObj.genMap.get("2");
                sub_ord=(List) admin.glbObj.genMap.get("3");
                jComboBox15.removeAllItems(); 
                jComboBox15.addItem("Select");
                // Subject combo entries follow cncpt_sub_name_lst. Selecting one fires
                // jComboBox15's handler, which reads sub_id_lst at the same index minus one.
                for(int i=0;i<admin.glbObj.cncpt_sub_name_lst.size();i++)
                {
                    jComboBox15.addItem(admin.glbObj.cncpt_sub_name_lst.get(i).toString());   
                }

    }                                         

    private void jComboBox15ActionPerformed(java.awt.event.ActionEvent evt) {                                            
              // The subject id is reset to "-1" before the checks, so "Select" or an unloaded list
              // leaves no old subject behind.
              admin.glbObj.subid="-1";
       int indx = jComboBox15.getSelectedIndex();
                    if( indx >0 && admin.glbObj.sub_id_lst!=null && admin.glbObj.sub_id_lst.size()>=0){
                     admin.glbObj.subid=admin.glbObj.sub_id_lst.get(indx-1).toString();
                     String ord = sub_ord.get(indx-1).toString();
                     // Reloading schemes after each subject choice rebuilds the scheme combo. Its
                     // handler then clears the grade table until a scheme is picked again.
                     jButton8.doClick();
                     
                     
                    }
                    else
                        return;
                    

    }                                           

    private void jButton16ActionPerformed(java.awt.event.ActionEvent evt) {                                          
                
        String f = "";
        // The ONLINE box appends a SQL fragment. With it ticked only rows with online='1' are
        // listed; without it every exam for the section is listed.
        if(jCheckBox1.isSelected())
        {
        f = " and online='1'";
        }
        // Distinct exam names and ids for the chosen batch, class and section, ordered by name.
        // distinct_examid_lst is read at exam combo index minus one by every analysis.
        admin.glbObj.tlvStr2=" select distinct examname,examid  from trueguide.tbatchtbl,trueguide.texamtbl where tbatchtbl.batchid"
                + "=texamtbl.batchid and texamtbl.instid='"+admin.glbObj.instid+"' and tbatchtbl.batchid='"+admin.glbObj.selected_batchid+"' and classid='"+admin.glbObj.classid+"' and secdesc='"
        +escapeQuotes(admin.glbObj.secid_cur)+"' "+f+" order by examname ";
        admin.get_generic_ex("");
                // On no connection (101) or no exams (2) the exam combo is reset to "Select" and
                // the user is told why before returning.
                if(admin.log.error_code==101)
                {
                    jComboBox4.removeAllItems();  
                    jComboBox4.addItem("Select");   
                    ShowMessage(null,"No internet connection!");      
                    return;
                }
                else if(admin.log.error_code==2)
                {
                    jComboBox4.removeAllItems();  
                    jComboBox4.addItem("Select");
                    ShowMessage(null,"No Exam Scheduled. Please go to Exam > Create Exam");         
                return;
                }
                
                admin.glbObj.distinct_examname_lst=(List) admin.glbObj.genMap.get("1");
                admin.glbObj.distinct_examid_lst=(List) admin.glbObj.genMap.get("2");     
                jComboBox4.removeAllItems();  
                jComboBox4.addItem("Select");
                for(int i=0;i<admin.glbObj.distinct_examname_lst.size();i++)
                {
                    jComboBox4.addItem(admin.glbObj.distinct_examname_lst.get(i).toString());
                         
                }
                // The subject list is reloaded each time exams are loaded, so both combos always
                // describe the same section.
                jButton13.doClick();

    }                                         

    /**
     * Choosing an exam triggers nothing. The Analyse and report handlers read this combo's index
     * when they run.
     */
    private void jComboBox4ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        

    }                                          

    private void jComboBox5ActionPerformed(java.awt.event.ActionEvent evt) {                                           
     int ind= jComboBox5.getSelectedIndex();
     if(ind>0)
     {
        // The chosen year position is saved in the shared object before classes are loaded for
        // that year.
        admin.glbObj.year_combo=ind;
         jComboBox4.removeAll();
        jButton12.doClick(); 
     }
    }                                          

    /**
     * Loads the years (batches) of the chosen sub unit. Before querying it also copies the unit
     * and institution ids and names into admin.glbObj.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {                                         
                int non_acm_ind = jComboBox10.getSelectedIndex();
        if(non_acm_ind==0 || non_acm_ind==-1)
        {      
             JOptionPane.showMessageDialog(null, "PLEASE SELECT THE MAIN UNIT");  
            return;
        }
        admin.glbObj.non_academic_instid_cur = admin.glbObj.non_academic_instid_lst.get(non_acm_ind-1).toString();
        int inst_ind = jComboBox6.getSelectedIndex();
        if(inst_ind==0 || inst_ind==-1)
        {      
             JOptionPane.showMessageDialog(null, "PLEASE SELECT THE SUB UNIT");  
            return;
        }
        admin.glbObj.instid=linked_instid_lst.get(inst_ind-1).toString();
        admin.glbObj.linked_inst_cid_cur=linked_inst_cid_lst.get(inst_ind-1).toString();
        admin.glbObj.inst_name=linked_instname_lst.get(inst_ind-1).toString();
        admin.glbObj.linked_instname=linked_instname_lst.get(inst_ind-1).toString();
        // Batches of the institution, newest first (srno descending). The instid value is placed
        // in the SQL without quotes.
        admin.glbObj.tlvStr2="select batchid,status,year,prev,next from trueguide.tbatchtbl where instid="
                + ""+admin.glbObj.instid+" order by srno desc ";
        admin.get_generic_ex("");
                if(admin.log.error_code==2)
                {               
                    jComboBox5.removeAllItems();    
                    jComboBox5.addItem( "Select");
                    JOptionPane.showMessageDialog(null, "NO YEARS FOUND");  
                    return;
                }
                else if(admin.log.error_code!=0)
                {
                    JOptionPane.showMessageDialog(null, "ERROR CODE:"+admin.log.error_code);  
                   return; 
                }
                 admin.glbObj.noti_batchid_lst=(List) admin.glbObj.genMap.get("1");
                admin.glbObj.status_lst=(List) admin.glbObj.genMap.get("2");
                admin.glbObj.btc_year_lst=(List) admin.glbObj.genMap.get("3");
                admin.glbObj.prevbatch_lst=(List) admin.glbObj.genMap.get("4");
                admin.glbObj.next_batchid_lst=(List) admin.glbObj.genMap.get("5");
                // One list object is stored under three shared names, and two more shared names
                // take the status and year lists. Later code reading any of these names sees the
                // same rows.
                admin.glbObj.batchid_lst = admin.glbObj.batchid_batchname=admin.glbObj.batchid_lst_opt=admin.glbObj.noti_batchid_lst;
                admin.glbObj.noti_batch_stats_lst = admin.glbObj.status_lst;
                admin.glbObj.noti_btc_year_lst = admin.glbObj.btc_year_lst;
                jComboBox5.removeAllItems();    
                jComboBox5.addItem( "Select");
                for(int i=0;i<admin.glbObj.batchid_lst.size();i++)
                {
                    // prev "1" labels a batch "- DATA ENTRY". Otherwise status "2" labels it "-
                    // LATEST BATCH" and selects it while the combo is still being filled. That
                    // selection fires jComboBox5's handler, which loads the classes for that year
                    // right away. If several batches have status "2", each one triggers a class
                    // load and the last one stays selected.
                    if(admin.glbObj.prevbatch_lst.get(i).toString().equals("1")){
                          jComboBox5.addItem(admin.glbObj.btc_year_lst.get(i).toString() +"- DATA ENTRY");
                    }
                         else if(admin.glbObj.status_lst.get(i).toString().equals("2"))
                         {
                        jComboBox5.addItem(admin.glbObj.btc_year_lst.get(i).toString() +  "- LATEST BATCH");
                        jComboBox5.setSelectedIndex(i+1);
                        }
                    else{
                        jComboBox5.addItem(admin.glbObj.btc_year_lst.get(i).toString());
                    }
                }

    }                                        

    private void jCheckBox1ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        if(jCheckBox1.isSelected())
        {
            // Once ticked the box disables itself, so the online-only filter stays on for the rest
            // of this window's life. The exam combo is emptied so the next exam load fills it with
            // the filtered list.
            jCheckBox1.setEnabled(false);
            admin.glbObj.online_exam=true;
                jComboBox4.removeAllItems(); 
        }
    }                                          

    private void jComboBox10ActionPerformed(java.awt.event.ActionEvent evt) {                                            
 int ind= jComboBox10.getSelectedIndex();
               // Going back to "Select" empties the section combo down to its placeholder.
               if(ind==0)
               {
                   jComboBox9.removeAllItems();
                   jComboBox9.addItem("Select");
               }
               
               System.out.println("ACA Action Performed ind:"+ind);
               
  if(ind>0)
  {
                // The linked units are looked up under the key "<unit id>-<prev_cur>", so a unit
                // has separate entries for each prev_cur value in admin.glbObj.
                String non_acm_instid = admin.glbObj.non_academic_instid_lst.get(ind-1).toString();
       LinkedUnitsObj obj = (LinkedUnitsObj) admin.glbObj.non_academic_unit_to_inst_details_map.get(non_acm_instid+"-"+admin.glbObj.prev_cur);
              System.out.println("ACA  Inside Populared non_acm_instid:"+non_acm_instid+" obj:"+obj);
              if(obj!=null)
              {
              // The four lists are shared with the LinkedUnitsObj, not copied. The sub-unit combo
              // is rebuilt from the names, and its "Select" placeholder fires jComboBox6's handler
              // at index 0, which does nothing.
              linked_instid_lst  = obj.LinkedInstid;
              linked_instname_lst = obj.LinkedInstNames;
              linked_inst_cid_lst = obj.LinkedInstCid;
              linked_inst_stud_view_lst = obj.LinkedInstStudView;
                jComboBox6.removeAllItems();    
                jComboBox6.addItem( "Select");
                for(int x=0;x<linked_instid_lst.size();x++)
                {
                    jComboBox6.addItem(linked_instname_lst.get(x).toString());
                }
              }
              else
              {
                 // Without an entry the sub-unit combo is reset and the linked lists are set to
                 // null. Handlers that need a sub unit then stop at their "PLEASE SELECT THE SUB
                 // UNIT" check.
                 jComboBox6.removeAllItems(); 
                 jComboBox6.addItem( "Select");
                 linked_instid_lst=null;
                 linked_instname_lst=null;
                JOptionPane.showMessageDialog(null, "No, Institution Operation Allotted To You, Please Contact Main Admin..");  
              }
  }
    }                                           

    private void jComboBox6ActionPerformed(java.awt.event.ActionEvent evt) {                                           
         // Only a real main unit and sub unit together start the loading. Years are loaded first,
         // which can select the latest batch and load classes, and then schemes are loaded.
         if(jComboBox10.getSelectedIndex()>0 && jComboBox6.getSelectedIndex()>0)
         {
             jButton5.doClick();
             jButton8.doClick();
         }
    }                                          

    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {                                     
      // A new exam feature window is created each time. This window is only hidden, so it keeps
      // its state and memory.
      exam_feature_form obj = new exam_feature_form();
        obj.setVisible(true);
        this.setVisible(false);
                
    }                                    

    /**
     * One student's result for one exam key (an exam name or "ALL"). per keeps the percentage text
     * from the query, and grade is derived from it with get_grade.
     */
    class studmarkObj
    {
        String studName;
        String grade;
        String per;
        String exId;
    }
    /**
     * Fills the result table with each student's grade for the selected exam and across all exams.
     * It checks the full selection chain first and rewrites the shared ids from the combos, then
     * runs two percentage queries. The rows are merged into a map from student id to a map from
     * exam key to studmarkObj.
     */
    void LoadStudentsMarking()
    {
        Map<String,HashMap<String,studmarkObj >> mp = new HashMap<>();
        List studid = null, ex_agg = null, name_lst = null; 
         int ind = jComboBox8.getSelectedIndex();
        if(ind<=0)
        {
            JOptionPane.showMessageDialog(null, "Please select grading scheme");  
            return;
        }
         String gcid_cur=gcid_lst.get(ind-1).toString();
         
          int non_acm_ind = jComboBox10.getSelectedIndex();
        if(non_acm_ind==0 || non_acm_ind==-1)
        {      
             JOptionPane.showMessageDialog(null, "PLEASE SELECT THE MAIN UNIT");  
            return;
        }
        admin.glbObj.non_academic_instid_cur = admin.glbObj.non_academic_instid_lst.get(non_acm_ind-1).toString();
        int inst_ind = jComboBox6.getSelectedIndex();
        if(inst_ind==0 || inst_ind==-1)
        {      
             JOptionPane.showMessageDialog(null, "PLEASE SELECT THE SUB UNIT");  
            return;
        }
        admin.glbObj.instid = linked_instid_lst.get(inst_ind-1).toString();
        admin.glbObj.linked_inst_cid_cur = linked_inst_cid_lst.get(inst_ind-1).toString();
        admin.glbObj.inst_name = linked_instname_lst.get(inst_ind-1).toString();
        admin.glbObj.linked_instname = linked_instname_lst.get(inst_ind-1).toString();
        admin.glbObj.linked_instname=linked_instname_lst.get(inst_ind-1).toString();
        ind = jComboBox5.getSelectedIndex();
           if(ind==0 || ind==-1){
           ShowMessage(null,"Please select the batch first!!");
           return;  
           }
        // Batch, class and section ids are reread from the combos here, so this table always
        // matches the current screen even if earlier handlers set the shared fields differently.
        admin.glbObj.selected_batchid=admin.glbObj.batchid_lst.get(ind - 1).toString();
         int clasind=jComboBox3.getSelectedIndex();
        if( clasind > 0){
        

        admin.glbObj.classid=admin.glbObj.classid_lst.get(clasind-1).toString(); 
         }
         else{
            ShowMessage(null,"Please select the Class first!!");  
            return;
         } 
        
         int secind = jComboBox9.getSelectedIndex();
         if(secind<=0 && (secind<=0 || admin.glbObj.sub_id_lst==null || admin.glbObj.sub_id_lst.size()<0))
         {
              ShowMessage(null,"Select Section");
              return;
         }
                admin.glbObj.secid_cur=admin.glbObj.sec_desc_batch_lst.get(secind-1).toString();
         
                 int loadcls = jComboBox4.getSelectedIndex();
         if(loadcls<=0 || admin.glbObj.sub_id_lst==null || admin.glbObj.sub_id_lst.size()<0)
         {
              ShowMessage(null,"Select LoadClass");
              return;
         }
        
         int indx = jComboBox15.getSelectedIndex();
                    if( indx >0 && admin.glbObj.sub_id_lst!=null && admin.glbObj.sub_id_lst.size()>=0){
                     admin.glbObj.subid=admin.glbObj.sub_id_lst.get(indx-1).toString();
                  
                     
                    }
                    else{
                    ShowMessage(null,"Select Subject");
                    return;
                    }
                    
                    int ex_idx = jComboBox4.getSelectedIndex();
         if(ex_idx<=0 || admin.glbObj.distinct_examid_lst==null || admin.glbObj.distinct_examid_lst.size()==0)
         {
              ShowMessage(null,"Select Exam to analyse");
              return;
         }
         String exId = admin.glbObj.distinct_examid_lst.get(ex_idx-1).toString();
         
         // Grades are computed on this machine from the loaded bands. Without a loaded scheme
         // every student would fall back to "D", so the method stops and asks for a scheme.
         if(grade_name_lst==null || grade_high_lst==null || grade_low_lst==null)
         {
          ShowMessage(null,"Please Select Scheme for evaluation");
              return;   
         }
         
              // The percentage is 100 times the sum of ansstat over the number of answer rows for
              // the student in this exam. For example, ansstat values summing to 7 over 10 answers
              // give 700/10 = 70. Joining the student and user tables adds the user name as column
              // 3.
              admin.glbObj.tlvStr2="select (100*sum(ansstat))/count(*),onlineexamanstbl.studid,usrname from trueguide.tusertbl,"
                + "trueguide.tstudenttbl,trueguide.onlineexamanstbl where onlineexamanstbl.instid='"+admin.glbObj.instid+"'  and onlineexamanstbl.classid='"+admin.glbObj.classid+"' and onlineexamanstbl.secdesc='"+escapeQuotes(admin.glbObj.secid_cur)+"' "
                + "and onlineexamanstbl.batchid='"+admin.glbObj.selected_batchid+"'  and examid='"+exId+"' and onlineexamanstbl.instid=tstudenttbl.instid "
                + "and onlineexamanstbl.classid=tstudenttbl.classid and onlineexamanstbl.batchid=tstudenttbl.batchid  "
                + "and onlineexamanstbl.studid=tstudenttbl.studid and tstudenttbl.usrid=tusertbl.usrid group by onlineexamanstbl.studid,usrname ";
         admin.get_generic_ex_2("");
                // Only code 0 fills the map. Any other code, including no rows, skips this exam's
                // part without a message.
                if(admin.log.error_code==0)
                {
                    ex_agg = (List) admin.glbObj.genMap.get("1");
                    studid=(List) admin.glbObj.genMap.get("2");
                    name_lst=(List) admin.glbObj.genMap.get("3");
               String ExamName = this.jComboBox4.getSelectedItem().toString();
                     for(int i=0;i<name_lst.size();i++)
                    {
                         // Get-or-create: a student already seen keeps their inner map, and a new
                         // student gets an empty one that is stored back below.
                         HashMap<String, studmarkObj> tmp = mp.get(studid.get(i).toString());
                         if(tmp == null)
                         {
                           tmp = new HashMap<String,studmarkObj>();        
                         }
                         studmarkObj get = tmp.get(ExamName);
                         if(get == null)
                         {
                           get = new studmarkObj();        
                         }
                         get.exId = exId;
                         // get_grade maps the percentage text to a band letter. It parses the text
                         // as an int, so the query must return whole numbers.
                         get.grade = get_grade(ex_agg.get(i).toString());
                         get.per = ex_agg.get(i).toString();
                         get.studName = name_lst.get(i).toString();
                         tmp.put(ExamName, get);
                         mp.put(studid.get(i).toString(), tmp);
                    }
                   System.out.println("ex_agg="+ex_agg);
                   System.out.println("name_lst="+name_lst);
                }
                // The same query without the examid filter gives each student's percentage over
                // every exam in the section. It is stored under the key "ALL".
                admin.glbObj.tlvStr2="select (100*sum(ansstat))/count(*),onlineexamanstbl.studid,usrname from trueguide.tusertbl,"
                + "trueguide.tstudenttbl,trueguide.onlineexamanstbl where onlineexamanstbl.instid='"+admin.glbObj.instid+"'  and onlineexamanstbl.classid='"+admin.glbObj.classid+"' and onlineexamanstbl.secdesc='"+escapeQuotes(admin.glbObj.secid_cur)+"' "
                + "and onlineexamanstbl.batchid='"+admin.glbObj.selected_batchid+"'  and onlineexamanstbl.instid=tstudenttbl.instid "
                + "and onlineexamanstbl.classid=tstudenttbl.classid and onlineexamanstbl.batchid=tstudenttbl.batchid  "
                + "and onlineexamanstbl.studid=tstudenttbl.studid and tstudenttbl.usrid=tusertbl.usrid group by onlineexamanstbl.studid,usrname  ";
         admin.get_generic_ex_2("");
         if(admin.log.error_code==0)
         {
              ex_agg = (List) admin.glbObj.genMap.get("1");
                    studid=(List) admin.glbObj.genMap.get("2");
                    name_lst=(List) admin.glbObj.genMap.get("3");
               String ExamName = "ALL";
                     for(int i=0;i<name_lst.size();i++)
                    {
                         HashMap<String, studmarkObj> tmp = mp.get(studid.get(i).toString());
                         if(tmp == null)
                         {
                           tmp = new HashMap<String,studmarkObj>();        
                         }
                         studmarkObj get = tmp.get(ExamName);
                         if(get == null)
                         {
                           get = new studmarkObj();        
                         }
                         // The "ALL" entries also record the selected exam's id. Only the student
                         // name, grade, key and percentage reach the table.
                         get.exId = exId;
                         get.grade = get_grade(ex_agg.get(i).toString());
                         get.per = ex_agg.get(i).toString();
                         get.studName = name_lst.get(i).toString();
                         tmp.put(ExamName, get);
                         mp.put(studid.get(i).toString(), tmp);
                    }
                      // The table is cleared only after the all-exams query succeeds. If that
                      // query fails, the previous rows stay on screen.
                      DefaultTableModel model = (DefaultTableModel) jTable3.getModel();
                       while (model.getRowCount() > 0) {
                     model.removeRow(0);
                       }
                   System.out.println("ex_agg="+ex_agg);
                   System.out.println("name_lst="+name_lst);
                   System.out.println("mp==>>"+mp);
                   // HashMap iteration order is unspecified, so rows are neither sorted nor
                   // grouped by student or exam. Each student gives up to two rows: one for the
                   // exam and one for "ALL".
                   for(Map.Entry<String, HashMap<String,studmarkObj>> entry : mp.entrySet())
                   {
                      String studid_key = entry.getKey();
                      HashMap<String,studmarkObj> value = entry.getValue();
                      for(Map.Entry<String, studmarkObj> entry1 : value.entrySet())
                   {
                      String examName = entry1.getKey();
                      studmarkObj value1 = entry1.getValue();
                      model.addRow(new Object[] {value1.studName,value1.grade,examName,value1.per});
                   }
                   }
         }
    }
    
    /**
     * Grades every student of the selected section for one exam and across all exams, band by
     * band. It writes upsert statements to a local file, uploads that file for execution, then
     * stores concept-level aggregates through subIndexAnalysis and finally reloads the result
     * table. The report buttons read the grades saved here.
     */
    private void AxAnalyseButtonActionPerformed(java.awt.event.ActionEvent evt) {
      try {
         int ind = jComboBox8.getSelectedIndex();
        if(ind<=0)
        {
            JOptionPane.showMessageDialog(null, "Please select grading scheme");  
            return;
        }
         // Scheme id stored with every grade row, so results under different schemes are kept
         // apart by the upsert key.
         String gcid_cur=gcid_lst.get(ind-1).toString();
         
          int non_acm_ind = jComboBox10.getSelectedIndex();
        if(non_acm_ind==0 || non_acm_ind==-1)
        {      
             JOptionPane.showMessageDialog(null, "PLEASE SELECT THE MAIN UNIT");  
            return;
        }
        admin.glbObj.non_academic_instid_cur = admin.glbObj.non_academic_instid_lst.get(non_acm_ind-1).toString();
        int inst_ind = jComboBox6.getSelectedIndex();
        if(inst_ind==0 || inst_ind==-1)
        {      
             JOptionPane.showMessageDialog(null, "PLEASE SELECT THE SUB UNIT");  
            return;
        }
        admin.glbObj.instid = linked_instid_lst.get(inst_ind-1).toString();
        admin.glbObj.linked_inst_cid_cur = linked_inst_cid_lst.get(inst_ind-1).toString();
        admin.glbObj.inst_name = linked_instname_lst.get(inst_ind-1).toString();
        admin.glbObj.linked_instname = linked_instname_lst.get(inst_ind-1).toString();
        admin.glbObj.linked_instname=linked_instname_lst.get(inst_ind-1).toString();
        ind = jComboBox5.getSelectedIndex();
           if(ind==0 || ind==-1){
           ShowMessage(null,"Please select the batch first!!");
           return;  
           }
        admin.glbObj.selected_batchid=admin.glbObj.batchid_lst.get(ind - 1).toString();
         int clasind=jComboBox3.getSelectedIndex();
        if( clasind > 0){
        

        admin.glbObj.classid=admin.glbObj.classid_lst.get(clasind-1).toString(); 
         }
         else{
            ShowMessage(null,"Please select the Class first!!");  
            return;
         }
        
         int secind = jComboBox9.getSelectedIndex();
         if(secind<=0 && (secind<=0 || admin.glbObj.sub_id_lst==null || admin.glbObj.sub_id_lst.size()<0))
         {
              ShowMessage(null,"Select Section");
              return;
         }
                admin.glbObj.secid_cur=admin.glbObj.sec_desc_batch_lst.get(secind-1).toString();
         
                 int loadcls = jComboBox4.getSelectedIndex();
         if(loadcls<=0 || admin.glbObj.sub_id_lst==null || admin.glbObj.sub_id_lst.size()<0)
         {
              ShowMessage(null,"Select LoadClass");
              return;
         }
        
         int indx = jComboBox15.getSelectedIndex();
                    if( indx >0 && admin.glbObj.sub_id_lst!=null && admin.glbObj.sub_id_lst.size()>=0){
                     admin.glbObj.subid=admin.glbObj.sub_id_lst.get(indx-1).toString();
                  
                     
                    }
                    else{
                    ShowMessage(null,"Select Subject");
                    return;
                    }
                    
                    int ex_idx = jComboBox4.getSelectedIndex();
         if(ex_idx<=0 || admin.glbObj.distinct_examid_lst==null || admin.glbObj.distinct_examid_lst.size()==0)
         {
              ShowMessage(null,"Select Exam to analyse");
              return;
         }
         String exId = admin.glbObj.distinct_examid_lst.get(ex_idx-1).toString();
         
         if(grade_name_lst==null || grade_high_lst==null || grade_low_lst==null)
         {
          ShowMessage(null,"Please Select Scheme for evaluation");
              return;   
         }
                              
        // Rows are removed one at a time from index 0 until none remain. The band rows added below
        // then start from an empty table.
        DefaultTableModel model = (DefaultTableModel) jTable3.getModel();
       while (model.getRowCount() > 0) {
    model.removeRow(0);
}
        
         final OutputStream os = null;
    // upload.txt is a relative path, so it lands in the working directory. It is deleted and
    // recreated so the upload holds only this run's statements. FileWriter's IOException goes to
    // the outer catch.
    String fileUpload = "upload.txt";
		    	File f = new File(fileUpload);
		    	if(f.exists())
		    	{
		    		f.delete();
		    	}
		    	BufferedWriter b = null;
    FileWriter writer = new FileWriter(fileUpload);
    b = new BufferedWriter(writer);
    List studid = null;
    List ex_agg = null;
    List name_lst = null;
    String exName = this.jComboBox4.getSelectedItem().toString();
    String query ="";
    // One pass per band. Each pass queries the students whose percentage lies within the band,
    // adds their rows to the table, and writes their upsert lines for the exam and for "ALL".
    for(int i=0;i<grade_name_lst.size();i++){
        studid = null;
        ex_agg = null;
        name_lst = null;
         String grade = grade_name_lst.get(i).toString();
         String high = grade_high_lst.get(i).toString();
         String low = grade_low_lst.get(i).toString();
          admin.glbObj.tlvStr2="select (100*sum(ansstat))/count(*),studid from trueguide.onlineexamanstbl "
                + "where instid='"+admin.glbObj.instid+"' and classid='"+admin.glbObj.classid+"' and "
                + "secdesc='"+escapeQuotes(admin.glbObj.secid_cur)+"' and batchid='"+admin.glbObj.selected_batchid+"' "
                + " and examid='"+exId+"' group by studid having (100*sum(ansstat))/count(*)>='"+escapeQuotes(low)+"' and (100*sum(ansstat))/count(*)<='"+escapeQuotes(high)+"'";
         
         // The HAVING clause keeps students whose percentage lies within low and high, both ends
         // included. With bands A 75–100 and B 50–74, a student at 74 falls into B only. If two
         // bands overlap, a student matches both, and the later band's upsert line replaces the
         // earlier one because grade is not part of the conflict key.
         admin.glbObj.tlvStr2="select (100*sum(ansstat))/count(*),onlineexamanstbl.studid,usrname from trueguide.tusertbl,"
                + "trueguide.tstudenttbl,trueguide.onlineexamanstbl where onlineexamanstbl.instid='"+admin.glbObj.instid+"'  and onlineexamanstbl.classid='"+admin.glbObj.classid+"' and onlineexamanstbl.secdesc='"+escapeQuotes(admin.glbObj.secid_cur)+"' "
                + "and onlineexamanstbl.batchid='"+admin.glbObj.selected_batchid+"'  and examid='"+exId+"' and onlineexamanstbl.instid=tstudenttbl.instid "
                + "and onlineexamanstbl.classid=tstudenttbl.classid and onlineexamanstbl.batchid=tstudenttbl.batchid  "
                + "and onlineexamanstbl.studid=tstudenttbl.studid and tstudenttbl.usrid=tusertbl.usrid group by onlineexamanstbl.studid,usrname   "
                + "having (100*sum(ansstat))/count(*)>='"+escapeQuotes(low)+"' and (100*sum(ansstat))/count(*)<='"+escapeQuotes(high)+"'";
         System.out.println("admin.glbObj.tlvStr2:"+admin.glbObj.tlvStr2);
          admin.get_generic_ex_2("");
                // On no rows (code 2) or any other failure the band is skipped for this exam, and
                // the pass continues with the all-exams query.
                if(admin.log.error_code==0)
                {
                 ex_agg = (List) admin.glbObj.genMap.get("1");
                    studid=(List) admin.glbObj.genMap.get("2");
                    name_lst=(List) admin.glbObj.genMap.get("3");
                    
                    // ex_agg is passed twice: once as percentages and once as the displayed value.
                    // Column 3 of the table shows the exam name.
                    AddToMarkTabl(studid,ex_agg,exName,grade,name_lst,ex_agg,model);
                    InsertIntoFile(exId,studid, ex_agg,grade,gcid_cur,b);
                    
  
                }
                
                studid = null;
        ex_agg = null;
        System.out.println("admin.glbObj.tlvStr2:"+admin.glbObj.tlvStr2);
        admin.glbObj.tlvStr2="select (100*sum(ansstat))/count(*),studid from trueguide.onlineexamanstbl "
                + "where instid='"+admin.glbObj.instid+"' and classid='"+admin.glbObj.classid+"' and "
                + "secdesc='"+escapeQuotes(admin.glbObj.secid_cur)+"' and batchid='"+admin.glbObj.selected_batchid+"' "
                + " group by studid having (100*sum(ansstat))/count(*)>='"+escapeQuotes(low)+"' and (100*sum(ansstat))/count(*)<='"+escapeQuotes(high)+"'";
        
        // The same band query without the examid filter. Its grades are stored under exam id "-1",
        // which the reports and LoadStudentsMarking use to mean across all exams.
        admin.glbObj.tlvStr2="select (100*sum(ansstat))/count(*),onlineexamanstbl.studid,usrname from trueguide.tusertbl,"
                + "trueguide.tstudenttbl,trueguide.onlineexamanstbl where onlineexamanstbl.instid='"+admin.glbObj.instid+"'  and onlineexamanstbl.classid='"+admin.glbObj.classid+"' and onlineexamanstbl.secdesc='"+escapeQuotes(admin.glbObj.secid_cur)+"' "
                + "and onlineexamanstbl.batchid='"+admin.glbObj.selected_batchid+"'  and onlineexamanstbl.instid=tstudenttbl.instid "
                + "and onlineexamanstbl.classid=tstudenttbl.classid and onlineexamanstbl.batchid=tstudenttbl.batchid  "
                + "and onlineexamanstbl.studid=tstudenttbl.studid and tstudenttbl.usrid=tusertbl.usrid group by onlineexamanstbl.studid,usrname   "
                + "having (100*sum(ansstat))/count(*)>='"+escapeQuotes(low)+"' and (100*sum(ansstat))/count(*)<='"+escapeQuotes(high)+"'";
         admin.get_generic_ex_2("");
         System.out.println("ALL admin.glbObj.tlvStr2:"+admin.glbObj.tlvStr2);
                if(admin.log.error_code==0)
                {
                 ex_agg = (List) admin.glbObj.genMap.get("1");
                    studid=(List) admin.glbObj.genMap.get("2");
                    name_lst=(List) admin.glbObj.genMap.get("3");
                    
                    AddToMarkTabl(studid,ex_agg,"ALL",grade,name_lst,ex_agg,model);
                    InsertIntoFile("-1",studid, ex_agg,grade,gcid_cur,b);
                }
                
         
    }
    
    try {
    // The writer must be flushed and closed before the upload, or buffered statements would be
    // missing from the file.
    b.flush();
    b.close();
} catch (IOException e) {
    e.printStackTrace();
}
    // The whole file is sent in one call. Code 101 stops with a connection message; any code other
    // than 0 or 8 stops with a format message. In both cases the concept aggregates and the table
    // reload are skipped.
    admin.upload_and_exec2(fileUpload);
    if(admin.log.error_code==101)
    {
        JOptionPane.showMessageDialog(null,"No Internet Connection... Please Check the Internet Connection!!!");  
    return;
    }
    else if(admin.log.error_code!=0 && admin.log.error_code!=8)
    {
       int line = 0; 
        String msg = "Excel Sheet format Error ";
                       
      
    JOptionPane.showMessageDialog(null,msg);
    return;
    }
    int mode = 1;
    // Concept aggregates for the section, first for this exam and then for all exams ("-1"), in
    // mode 1. Mode 3 then repeats this per student. Each call rewrites and uploads upload.txt
    // itself, so the calls must run one after another, after the grade upload above.
    subIndexAnalysis(exId,jComboBox15.getSelectedItem().toString(),gcid_cur,mode);
    subIndexAnalysis("-1",jComboBox15.getSelectedItem().toString(),gcid_cur,mode);
   
    subIndexAnalysis(exId,jComboBox15.getSelectedItem().toString(),gcid_cur,3);
    subIndexAnalysis("-1",jComboBox15.getSelectedItem().toString(),gcid_cur,3);
    
} catch (IOException ex) {
     Logger.getLogger(AcademicExcelenceExamAnalysis.class.getName()).log(Level.SEVERE, null, ex);


} 

         // Reloads the result table through LoadStudentsMarking, which replaces the band rows
         // added above with one row per student and exam key.
         jButton1.doClick();
}

    private void jComboBox8ActionPerformed(java.awt.event.ActionEvent evt) {
        
       
        
        
        // Going back to "Select" empties the grade table. Picking a scheme loads its bands at once
        // through the Load Grades button.
        if( jComboBox8.getSelectedIndex() <=0)
        {
            if(grade_cond_lst!=null){
                grade_cond_lst.clear();
                grade_lst.clear();
                gid_lst.clear();
            }
          DefaultTableModel model = (DefaultTableModel) GradeTable.getModel();
       while (model.getRowCount() > 0) {
    model.removeRow(0);
}
            return;
        }
        else
        this.LoadGradeButton.doClick();
    }
    


    /**
     * Reloads the scheme list for the chosen sub unit. The scheme combo is rebuilt with "Select"
     * first, which fires jComboBox8's handler at index 0 and empties the grade table.
     */
    private void jButton8ActionPerformed(java.awt.event.ActionEvent evt) {
        if(grade_cond_lst!=null){
                grade_cond_lst.clear();
                grade_lst.clear();
                gid_lst.clear();
            }
        
         int non_acm_ind = jComboBox10.getSelectedIndex();
        if(non_acm_ind==0 || non_acm_ind==-1)
        {      
             JOptionPane.showMessageDialog(null, "PLEASE SELECT THE MAIN UNIT");  
            return;
        }
        admin.glbObj.non_academic_instid_cur = admin.glbObj.non_academic_instid_lst.get(non_acm_ind-1).toString();
        int inst_ind = jComboBox6.getSelectedIndex();
        if(inst_ind==0 || inst_ind==-1)
        {      
             JOptionPane.showMessageDialog(null, "PLEASE SELECT THE SUB UNIT");  
            return;
        }
        admin.glbObj.instid = linked_instid_lst.get(inst_ind-1).toString();
        admin.glbObj.linked_inst_cid_cur = linked_inst_cid_lst.get(inst_ind-1).toString();
        admin.glbObj.inst_name = linked_instname_lst.get(inst_ind-1).toString();
        admin.glbObj.linked_instname = linked_instname_lst.get(inst_ind-1).toString();
        admin.glbObj.linked_instname=linked_instname_lst.get(inst_ind-1).toString();
        
        // The old lists are emptied in place before the query. Any code still holding them then
        // sees no schemes even if the reload fails.
        if(gcid_lst!=null)
        {    
            gcid_lst.clear();
            schemename_lst.clear();
        }
        // The instid is added without quotes, unlike most queries here.
        admin.glbObj.tlvStr2 = "select schemeid,schname from trueguide.analyseschemetbl where instid="+admin.glbObj.instid;
                admin.get_generic_ex_2("");
         // When no schemes exist, the scheme box is reset here.
         if(admin.log.error_code==2)
         {
                    jComboBox8.removeAllItems();    
                    jComboBox8.addItem( "Select");
                    JOptionPane.showMessageDialog(null, "ErrorCode: "+admin.log.error_code);
                    return;
         }
         else if(admin.log.error_code!=0)
         { 
                    JOptionPane.showMessageDialog(null, "ErrorCode: "+admin.log.error_code);
                     return;
         }
         // Scheme ids and names come back as parallel columns, so scheme combo index minus one
         // addresses both lists.
         gcid_lst= (List) admin.glbObj.genMap.get("1");
         schemename_lst= (List) admin.glbObj.genMap.get("2");
         jComboBox8.removeAllItems(); 
         jComboBox8.addItem("Select");
         
        for(int i=0;gcid_lst!=null && i<gcid_lst.size();i++){
          jComboBox8.addItem(schemename_lst.get(i).toString());
        }    
        
    }

    /**
     * Choosing a grade letter triggers nothing. The Add Grade handler reads the selected letter
     * when clicked.
     */
    private void jComboBox11ActionPerformed(java.awt.event.ActionEvent evt) {
           }

    /**
     * Creates a new grading scheme for the chosen sub unit from the typed name.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {
         int non_acm_ind = jComboBox10.getSelectedIndex();
        if(non_acm_ind==0 || non_acm_ind==-1)
        {      
             JOptionPane.showMessageDialog(null, "PLEASE SELECT THE MAIN UNIT");  
            return;
        }
        gradetype = "";
        admin.glbObj.non_academic_instid_cur = admin.glbObj.non_academic_instid_lst.get(non_acm_ind-1).toString();
        int inst_ind = jComboBox6.getSelectedIndex();
        if(inst_ind==0 || inst_ind==-1)
        {      
             JOptionPane.showMessageDialog(null, "PLEASE SELECT THE SUB UNIT");  
            return;
        }
        admin.glbObj.instid = linked_instid_lst.get(inst_ind-1).toString();
        admin.glbObj.linked_inst_cid_cur = linked_inst_cid_lst.get(inst_ind-1).toString();
        admin.glbObj.inst_name = linked_instname_lst.get(inst_ind-1).toString();
        admin.glbObj.linked_instname = linked_instname_lst.get(inst_ind-1).toString();
        
        String scheme_name="NA";
        scheme_name = jTextField3.getText();
         System.out.println("admin.glbObj.instid:"+admin.glbObj.instid+" admin.glbObj.linked_inst_cid_cur:"+admin.glbObj.linked_inst_cid_cur);
        // quotes are doubled so the typed name stays a single SQL literal
        admin.glbObj.tlvStr2 ="insert into trueguide.analyseschemetbl(instid,schname) values('"+admin.glbObj.instid+"','"+scheme_name.replace("'", "''")+"')";
        admin.non_select(admin.glbObj.tlvStr2);
        // Any non-zero code is reported as a duplicate name. The scheme combo is not refreshed
        // here; Load Schemes picks up the new name.
        if(admin.log.error_code!=0)
         { 
                    JOptionPane.showMessageDialog(null, " "+scheme_name+" Scheme Name Already Exists ");
                     return;
         }
         else
         {
          JOptionPane.showMessageDialog(null, " "+scheme_name+" Added Sucessfully.. "); 
         }
        System.out.println("error_code:"+admin.log.error_code);
    
    }

    /**
     * Adds a band (a grade letter with low and high percentages) to the selected scheme.
     */
    private void jButton9ActionPerformed(java.awt.event.ActionEvent evt) {
         int non_acm_ind = jComboBox10.getSelectedIndex();
        if(non_acm_ind==0 || non_acm_ind==-1)
        {      
             JOptionPane.showMessageDialog(null, "PLEASE SELECT THE MAIN UNIT");  
            return;
        }
        gradetype = "";
        admin.glbObj.non_academic_instid_cur = admin.glbObj.non_academic_instid_lst.get(non_acm_ind-1).toString();
        int inst_ind = jComboBox6.getSelectedIndex();
        if(inst_ind==0 || inst_ind==-1)
        {      
             JOptionPane.showMessageDialog(null, "PLEASE SELECT THE SUB UNIT");  
            return;
        }
        admin.glbObj.instid = linked_instid_lst.get(inst_ind-1).toString();
        admin.glbObj.linked_inst_cid_cur = linked_inst_cid_lst.get(inst_ind-1).toString();
        admin.glbObj.inst_name = linked_instname_lst.get(inst_ind-1).toString();
        admin.glbObj.linked_instname = linked_instname_lst.get(inst_ind-1).toString();
        
        int idx = jComboBox8.getSelectedIndex();
        if( idx == 0){
            
            JOptionPane.showMessageDialog(null, "Select The Scheme");  
           return; 
        }
        if(jComboBox8.getSelectedIndex()==0 || gcid_lst==null || gcid_lst.size()==0){
             JOptionPane.showMessageDialog(null, "Please Select the scheme");  
              return; 
        }
        String gcid_cur = gcid_lst.get(idx-1).toString();
        
         int grade_idx = jComboBox11.getSelectedIndex();
         
        if(grade_idx == 0){
            
            JOptionPane.showMessageDialog(null, "Select The Grade");  
           return; 
        }
         // Grade letters come only from the fixed A–D list, so the letter needs no quote escaping.
         String grade = jComboBox11.getSelectedItem().toString();
         String low = this.jTextField5.getText();
         String high = this.jTextField6.getText();
         
         // Only emptiness is checked. get_grade and the concept report later parse low and high
         // with Integer.parseInt, so they must be whole numbers such as 50 and 74.
         if(low.isEmpty() || high.isEmpty()){
               JOptionPane.showMessageDialog(null, "Low and high Percentage cant be empty");  
              return;
         }
        // quotes are doubled so the typed limits stay single SQL literals
        admin.glbObj.tlvStr2 ="insert into trueguide.analysechemetuples(instid,schemeid,grade,low,high) values('"+admin.glbObj.instid+"','"
                +gcid_cur+"','"+grade+"','"+low.replace("'", "''")+"','"+high.replace("'", "''")+"')";
        admin.non_select(admin.glbObj.tlvStr2);
        // Any failure is reported as a duplicate band. The grade table is not reloaded after a
        // successful insert; Load Grades or picking the scheme again shows the new band.
        if(admin.log.error_code!=0)
         { 
                    JOptionPane.showMessageDialog(null, "  Already Record Exists ");
                     return;
         }
         else
         {
          JOptionPane.showMessageDialog(null, " Added Sucessfully.. "); 
         }
        
    }

    /**
     * Loads the bands of the selected scheme into the four grade lists and the grade table. Every
     * grading and report step depends on this call.
     */
    private void LoadGradeButtonActionPerformed(java.awt.event.ActionEvent evt) {
                                                
                                       
         int non_acm_ind = jComboBox10.getSelectedIndex();
        if(non_acm_ind==0 || non_acm_ind==-1)
        {      
             JOptionPane.showMessageDialog(null, "PLEASE SELECT THE MAIN UNIT");  
            return;
        }
        gradetype = "";
        admin.glbObj.non_academic_instid_cur = admin.glbObj.non_academic_instid_lst.get(non_acm_ind-1).toString();
        int inst_ind = jComboBox6.getSelectedIndex();
        if(inst_ind==0 || inst_ind==-1)
        {      
             JOptionPane.showMessageDialog(null, "PLEASE SELECT THE SUB UNIT");  
            return;
        }
        admin.glbObj.instid = linked_instid_lst.get(inst_ind-1).toString();
        admin.glbObj.linked_inst_cid_cur = linked_inst_cid_lst.get(inst_ind-1).toString();
        admin.glbObj.inst_name = linked_instname_lst.get(inst_ind-1).toString();
        admin.glbObj.linked_instname = linked_instname_lst.get(inst_ind-1).toString();
        int ind = jComboBox8.getSelectedIndex();
        if(ind<=0)
        {
            JOptionPane.showMessageDialog(null, "Please select grading scheme");  
            return;
        }
        String gcid_cur = gcid_lst.get(ind-1).toString();
        
        String grade = jComboBox11.getSelectedItem().toString();
        String low = this.jTextField5.getText();
        String high = this.jTextField6.getText();
        
         // Sorting by grade makes the list order A, B, C, D for letter grades. get_grade checks
         // bands in this order, so with overlapping bands the earlier letter wins.
         admin.glbObj.tlvStr2= "select tupleid,low,high, grade from trueguide.analysechemetuples where instid='"+admin.glbObj.instid+"' and schemeid='"+gcid_cur+"' order by grade";
         
         System.out.println("admin.glbObj.tlvStr2:"+admin.glbObj.tlvStr2);
        
         admin.get_generic_ex_2("");
         // An empty scheme clears the table and the previously loaded band lists.
         if(admin.log.error_code==2)
         {
             DefaultTableModel model = (DefaultTableModel) GradeTable.getModel();
       while (model.getRowCount() > 0) {
    model.removeRow(0);
}     
                     grade_tuple_lst = null;
                     grade_low_lst = null;
                     grade_high_lst = null;
                     grade_name_lst = null;
                     JOptionPane.showMessageDialog(null, "Sorry no grades found");
                     return;
         }
         else if(admin.log.error_code!=0)
         { 
                    JOptionPane.showMessageDialog(null, "ErrorCode: "+admin.log.error_code);
                     return;
         }
         
    // tupleid, low, high and grade arrive as columns 1 to 4. Keeping them in four index-aligned
    // lists lets the table row number also select the tuple id for deletion.
    grade_tuple_lst= (List) admin.glbObj.genMap.get("1");      
    grade_low_lst = (List) admin.glbObj.genMap.get("2");  
    grade_high_lst = (List) admin.glbObj.genMap.get("3");  
    grade_name_lst = (List) admin.glbObj.genMap.get("4");  
    System.out.println("grade_tuple_lst:"+grade_tuple_lst+" grade_name_lst:"+grade_name_lst);
    add_into_grade_scheme_table();
        
        
    }
    
    
     /**
      * Rebuilds the grade table from the four grade lists, one row per band in list order. Row i
      * of the table therefore always describes entry i of the lists.
      */
     public void add_into_grade_scheme_table()
    {
    DefaultTableModel model = (DefaultTableModel) this.GradeTable.getModel();
    while (model.getRowCount() > 0) {
    model.removeRow(0);
}
    // With no scheme loaded (null list) the table is left empty.
    for(int i=0;grade_tuple_lst!=null && grade_tuple_lst!=null && i<grade_tuple_lst.size();i++)
    {
        String low = grade_low_lst.get(i).toString();
        String high = grade_high_lst.get(i).toString();
        String grd = grade_name_lst.get(i).toString();
        model.addRow(new Object[]{low,high,grd});
    }
    }

    private void jTextField5ActionPerformed(java.awt.event.ActionEvent evt) {
    }

    /**
     * Deletes the selected band, then reloads the scheme. The table row number is used as the list
     * index because add_into_grade_scheme_table writes the rows in list order.
     */
    private void jButton11ActionPerformed(java.awt.event.ActionEvent evt) {
        
        int r = GradeTable.getSelectedRow();
        if(r==-1){
            JOptionPane.showMessageDialog(null, "Please select grade to delete");
            return;
        }
        if(grade_tuple_lst==null || grade_tuple_lst.size()==0)
        {
            JOptionPane.showMessageDialog(null, "Please Load Grades ");
            return;
        }
        String gid_cur = grade_tuple_lst.get(r).toString();
         String query ="delete from trueguide.analysechemetuples where tupleid='"+gid_cur+"'";
                admin.non_select(query);
                if(admin.log.error_code!=0)
                {
                    JOptionPane.showMessageDialog(null, "ErrorCode: "+admin.log.error_code); 
                     return;
                }
                // The reload fetches the remaining bands and rebuilds both the lists and the
                // table.
                this.LoadGradeButton.doClick();
        
    }

    private void jTextField3ActionPerformed(java.awt.event.ActionEvent evt) {
    }

    /**
     * Builds the concept report: for each band, the per-concept aggregate of students holding that
     * grade, for the selected exam on the left and across all exams on the right. Two all-students
     * rows follow. Concepts that fall below the rules in getSubTblStr are collected into a closing
     * table. It reads the grades that Analyse stored, so it shows "No Data" cells until Analyse
     * has run.
     */
    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {
        String subname = "";
        
        if(this.jComboBox15.getSelectedIndex()==0){
           JOptionPane.showMessageDialog(null, "Please select Subject"); 
           return;
        }
        else
        {
          subname = this.jComboBox15.getSelectedItem().toString();  
        }
        admin.glbObj.subid="-1";
       int indx = jComboBox15.getSelectedIndex();
                    if( indx >0 && admin.glbObj.sub_id_lst!=null && admin.glbObj.sub_id_lst.size()>=0){
                     admin.glbObj.subid=admin.glbObj.sub_id_lst.get(indx-1).toString();
                  
                     
                    }
                    else
                    {
                        JOptionPane.showMessageDialog(null, "Subjects not loaded properly ");
                        return;
                    }
                    
        
         int ind = jComboBox8.getSelectedIndex();
        if(ind<=0)
        {
            JOptionPane.showMessageDialog(null, "Please select grading scheme");  
            return;
        }
         String gcid_cur=gcid_lst.get(ind-1).toString();
         
          int non_acm_ind = jComboBox10.getSelectedIndex();
        if(non_acm_ind==0 || non_acm_ind==-1)
        {      
             JOptionPane.showMessageDialog(null, "PLEASE SELECT THE MAIN UNIT");  
            return;
        }
        admin.glbObj.non_academic_instid_cur = admin.glbObj.non_academic_instid_lst.get(non_acm_ind-1).toString();
        int inst_ind = jComboBox6.getSelectedIndex();
        if(inst_ind==0 || inst_ind==-1)
        {      
             JOptionPane.showMessageDialog(null, "PLEASE SELECT THE SUB UNIT");  
            return;
        }
        admin.glbObj.instid = linked_instid_lst.get(inst_ind-1).toString();
        admin.glbObj.linked_inst_cid_cur = linked_inst_cid_lst.get(inst_ind-1).toString();
        admin.glbObj.inst_name = linked_instname_lst.get(inst_ind-1).toString();
        admin.glbObj.linked_instname = linked_instname_lst.get(inst_ind-1).toString();
        admin.glbObj.linked_instname=linked_instname_lst.get(inst_ind-1).toString();
        ind = jComboBox5.getSelectedIndex();
           if(ind==0 || ind==-1){
           ShowMessage(null,"Please select the batch first!!");
           return;  
           }
        admin.glbObj.selected_batchid=admin.glbObj.batchid_lst.get(ind - 1).toString();
         int clasind=jComboBox3.getSelectedIndex();
        if( clasind > 0){
        

        admin.glbObj.classid=admin.glbObj.classid_lst.get(clasind-1).toString(); 
         }
         else{
            ShowMessage(null,"Please select the Class first!!");  
            return;
         }
        
         int secind = jComboBox9.getSelectedIndex();
         if(secind<=0 && (secind<=0 || admin.glbObj.sub_id_lst==null || admin.glbObj.sub_id_lst.size()<0))
         {
              ShowMessage(null,"Select Section");
              return;
         }
                admin.glbObj.secid_cur=admin.glbObj.sec_desc_batch_lst.get(secind-1).toString();
         
                 int loadcls = jComboBox4.getSelectedIndex();
         if(loadcls<=0 || admin.glbObj.sub_id_lst==null || admin.glbObj.sub_id_lst.size()<0)
         {
              ShowMessage(null,"Select LoadClass");
              return;
         }
        
         indx = jComboBox15.getSelectedIndex();
                    if( indx >0 && admin.glbObj.sub_id_lst!=null && admin.glbObj.sub_id_lst.size()>=0){
                     admin.glbObj.subid=admin.glbObj.sub_id_lst.get(indx-1).toString();
                  
                     
                    }
                    else{
                    ShowMessage(null,"Select Subject");
                    return;
                    }
                    
                    int ex_idx = jComboBox4.getSelectedIndex();
         if(ex_idx<=0 || admin.glbObj.distinct_examid_lst==null || admin.glbObj.distinct_examid_lst.size()==0)
         {
              ShowMessage(null,"Select Exam to analyse");
              return;
         }
         String exId = admin.glbObj.distinct_examid_lst.get(ex_idx-1).toString();
         
         if(grade_name_lst==null || grade_high_lst==null || grade_low_lst==null)
         {
          ShowMessage(null,"Please Select Scheme for evaluation");
              return;   
         }
         
          int idx = jComboBox8.getSelectedIndex();
        if(idx==0 || gcid_lst==null || gcid_lst.size()==0){
             JOptionPane.showMessageDialog(null, "Please Select the scheme");  
              return; 
        }
        String schemeid = gcid_lst.get(idx-1).toString();
        

        String leftTable = "";
        String rightTable = "";
        
        // The outer HTML table has two cells per row: exam-specific results on the left and the
        // all-exams aggregate on the right.
        String tbl = "<table border=\"1\" align=\"center\" width=100%>";
        // Both concern lists are cleared so this report lists only concepts flagged during this
        // run.
        concern_cnpt.clear();
        concern_cnpt_agg.clear();
                List subindexIdlst = null,agglst = null;
        for(int i=0;i<grade_name_lst.size();i++)
        {
                String grade = grade_name_lst.get(i).toString();
                String band="";
                String high = grade_high_lst.get(i).toString();
                String low = grade_low_lst.get(i).toString();
                // These fields feed getSubTblStr's colouring rule for the band being rendered. A
                // non-numeric limit throws NumberFormatException here.
                int_low = Integer.parseInt(low);
               int_high = Integer.parseInt(high);
              
                // Captions exist for A to D only. Any other grade letter gets an empty band
                // caption.
                if(grade.equalsIgnoreCase("A"))
                {
                    band="Above Average Students From "+low+" To "+high;
                }
                else if(grade.equalsIgnoreCase("B"))
                {
                   band="Mid Level Students From "+low+" To "+high; 
                }
                else if(grade.equalsIgnoreCase("C"))
                {
                  band="Below Average Students From "+low+" To "+high;   
                }
                else if(grade.equalsIgnoreCase("D"))
                {
                    band="Concern Rage Students From "+low+" To "+high;
                }
                // For each concept (subindex name) of the subject, the query sums ansstat over the
                // marks available on the answered questions, as a percentage. For example, 18 of
                // 30 marks gives 60. Only answers in this exam from students stored with this
                // band's grade for this exam, subject and scheme are counted.
                admin.glbObj.tlvStr2 = "select tsubindextbl.subindexname,(100*sum(ansstat))/sum(tonlnexmqtbl.marks) from "
                + "trueguide.psubtbl,trueguide.onlineexamanstbl,trueguide.tonlnexmqtbl,trueguide.tsubindextbl where "
                + "onlineexamanstbl.batchid='"+admin.glbObj.selected_batchid+"' and "
                + " tonlnexmqtbl.instid=onlineexamanstbl.instid and  tonlnexmqtbl.classid=onlineexamanstbl.classid and  "
                + " onlineexamanstbl.secdesc='"+escapeQuotes(admin.glbObj.secid_cur)+"' and tonlnexmqtbl.instid='"+admin.glbObj.instid+"' and "
                + "tonlnexmqtbl.classid='"+admin.glbObj.classid+"' and tonlnexmqtbl.oeqid=onlineexamanstbl.oeqid "
                + "and tsubindextbl.subindexid=tonlnexmqtbl.subindexid and tsubindextbl.instid=tonlnexmqtbl.instid and "
                + "tonlnexmqtbl.classid=tsubindextbl.classid and psubtbl.subid=tsubindextbl.subid and  psubtbl.classid=tsubindextbl.classid and subname='"+escapeQuotes(subname)+"'  "
                + "and examid='"+exId+"'  "
                + " and studid in (select studid from trueguide.studexamaggrtbl where examid='"+exId+"' and subid='"+admin.glbObj.subid+"' and grade='"+escapeQuotes(grade)+"' "
                + "and instid='"+admin.glbObj.instid+"' and  classid='"+admin.glbObj.classid+"' "
                + "and secdesc='"+escapeQuotes(admin.glbObj.secid_cur)+"' and batchid='"+admin.glbObj.selected_batchid+"' and schemeid='"+schemeid+"')  "
                + "group by tsubindextbl.subindexname";
               admin.get_generic_ex_2("");
               // Any non-zero code, including no rows, puts a "No Data" cell in the left column,
               // so the row stays two cells wide.
               if(admin.log.error_code!=0)
               {
                 leftTable = "No Data Found For Exam Name:"+this.jComboBox4.getSelectedItem().toString()+" "+band;
                 tbl=tbl+"<tr><td>"+leftTable+"</td>";
               }
               else
               {
                subindexIdlst = (List) admin.glbObj.genMap.get("1");
                 agglst = (List) admin.glbObj.genMap.get("2");
                 leftTable=getSubTblStr(subindexIdlst,agglst,exId,grade,"For Exam Name"+this.jComboBox4.getSelectedItem().toString()+" "+band);
                 tbl=tbl+"<tr><td>"+leftTable+"</td>";
                 System.out.println("exId:"+exId+" For Grade "+grade+" subindexIdlst:"+subindexIdlst);
                 System.out.println("agglst:"+agglst);
               }
                
               // The right column counts answers from every exam (no examid filter on the
               // answers). It is limited to students whose all-exams grade, stored under exam id
               // "-1", matches this band.
               admin.glbObj.tlvStr2 = "select tsubindextbl.subindexname,(100*sum(ansstat))/sum(tonlnexmqtbl.marks) from "
                + "trueguide.psubtbl,trueguide.onlineexamanstbl,trueguide.tonlnexmqtbl,trueguide.tsubindextbl where "
                + "onlineexamanstbl.batchid='"+admin.glbObj.selected_batchid+"' and "
                + " tonlnexmqtbl.instid=onlineexamanstbl.instid and  tonlnexmqtbl.classid=onlineexamanstbl.classid and  "
                + " onlineexamanstbl.secdesc='"+escapeQuotes(admin.glbObj.secid_cur)+"' and tonlnexmqtbl.instid='"+admin.glbObj.instid+"' and "
                + "tonlnexmqtbl.classid='"+admin.glbObj.classid+"' and tonlnexmqtbl.oeqid=onlineexamanstbl.oeqid "
                + "and tsubindextbl.subindexid=tonlnexmqtbl.subindexid and tsubindextbl.instid=tonlnexmqtbl.instid and "
                + "tonlnexmqtbl.classid=tsubindextbl.classid and psubtbl.subid=tsubindextbl.subid and  psubtbl.classid=tsubindextbl.classid and subname='"+escapeQuotes(subname)+"'  "
                + "  "
                + " and studid in (select studid from trueguide.studexamaggrtbl where examid='-1' and subid='"+admin.glbObj.subid+"' and grade='"+escapeQuotes(grade)+"' "
                + "and instid='"+admin.glbObj.instid+"' and  classid='"+admin.glbObj.classid+"' "
                + "and secdesc='"+escapeQuotes(admin.glbObj.secid_cur)+"' and batchid='"+admin.glbObj.selected_batchid+"' and schemeid='"+schemeid+"')  "
                + "group by tsubindextbl.subindexname";
               admin.get_generic_ex_2("");
               if(admin.log.error_code!=0)
               {
                 System.out.println("No Data Found for All "+admin.glbObj.tlvStr2);  
                 rightTable = "No Data Found For Aggregate Results for "+band;
                 tbl=tbl+"<td>"+rightTable+"</td></tr>";
               }
               
                else
               {
                subindexIdlst = (List) admin.glbObj.genMap.get("1");
                 agglst = (List) admin.glbObj.genMap.get("2");
                rightTable=getSubTblStr(subindexIdlst,agglst,"ALL",grade,"Aggregate Results for "+band);
                 tbl=tbl+"<td>"+rightTable+"</td></tr>";
                 System.out.println("exId:ALL"+" For Grade "+grade+" subindexIdlst:"+subindexIdlst);
                 System.out.println("agglst:"+agglst);
               }
                
        }
        
          // Resetting the band limits to zero switches getSubTblStr to its all-students rule,
          // which flags any concept below 50.
          int_high = 0;
            int_low = 0;
               // All students graded for this exam under the scheme, whatever their grade. The
               // subquery drops the grade condition.
               admin.glbObj.tlvStr2 = "select tsubindextbl.subindexname,(100*sum(ansstat))/sum(tonlnexmqtbl.marks) from "
                + "trueguide.psubtbl,trueguide.onlineexamanstbl,trueguide.tonlnexmqtbl,trueguide.tsubindextbl where "
                + "onlineexamanstbl.batchid='"+admin.glbObj.selected_batchid+"' and "
                + " tonlnexmqtbl.instid=onlineexamanstbl.instid and  tonlnexmqtbl.classid=onlineexamanstbl.classid and  "
                + " onlineexamanstbl.secdesc='"+escapeQuotes(admin.glbObj.secid_cur)+"' and tonlnexmqtbl.instid='"+admin.glbObj.instid+"' and "
                + "tonlnexmqtbl.classid='"+admin.glbObj.classid+"' and tonlnexmqtbl.oeqid=onlineexamanstbl.oeqid "
                + "and tsubindextbl.subindexid=tonlnexmqtbl.subindexid and tsubindextbl.instid=tonlnexmqtbl.instid and "
                + "tonlnexmqtbl.classid=tsubindextbl.classid and psubtbl.subid=tsubindextbl.subid and  psubtbl.classid=tsubindextbl.classid and subname='"+escapeQuotes(subname)+"'  "
                + "and examid='"+exId+"'  "
                + " and studid in (select studid from trueguide.studexamaggrtbl where examid='"+exId+"' and subid='"+admin.glbObj.subid+"' "
                + "and  instid='"+admin.glbObj.instid+"' and  classid='"+admin.glbObj.classid+"' "
                + "and secdesc='"+escapeQuotes(admin.glbObj.secid_cur)+"' and batchid='"+admin.glbObj.selected_batchid+"' and schemeid='"+schemeid+"')  "
                + "group by tsubindextbl.subindexname";
             admin.get_generic_ex_2("");
               if(admin.log.error_code!=0)
               {
                 leftTable = "No Data Found for Exam Name:"+this.jComboBox4.getSelectedItem().toString()+" All Students ";
                 tbl=tbl+"<tr><td>"+leftTable+"</td>";
               }
               else
               {
                subindexIdlst = (List) admin.glbObj.genMap.get("1");
                 agglst = (List) admin.glbObj.genMap.get("2");
                 leftTable=getSubTblStr(subindexIdlst,agglst,exId,"ALL","Exam Name:"+this.jComboBox4.getSelectedItem().toString()+" All Students ");
                 tbl=tbl+"<tr><td>"+leftTable+"</td>";
                 System.out.println("exId:"+exId+" For All Students subindexIdlst:"+subindexIdlst);
                 System.out.println("agglst:"+agglst);
               }
                
               // All students with an all-exams grade, counting answers from every exam.
               admin.glbObj.tlvStr2 = "select tsubindextbl.subindexname,(100*sum(ansstat))/sum(tonlnexmqtbl.marks) from "
                + "trueguide.psubtbl,trueguide.onlineexamanstbl,trueguide.tonlnexmqtbl,trueguide.tsubindextbl where "
                + "onlineexamanstbl.batchid='"+admin.glbObj.selected_batchid+"' and "
                + " tonlnexmqtbl.instid=onlineexamanstbl.instid and  tonlnexmqtbl.classid=onlineexamanstbl.classid and  "
                + " onlineexamanstbl.secdesc='"+escapeQuotes(admin.glbObj.secid_cur)+"' and tonlnexmqtbl.instid='"+admin.glbObj.instid+"' and "
                + "tonlnexmqtbl.classid='"+admin.glbObj.classid+"' and tonlnexmqtbl.oeqid=onlineexamanstbl.oeqid "
                + "and tsubindextbl.subindexid=tonlnexmqtbl.subindexid and tsubindextbl.instid=tonlnexmqtbl.instid and "
                + "tonlnexmqtbl.classid=tsubindextbl.classid and psubtbl.subid=tsubindextbl.subid and  psubtbl.classid=tsubindextbl.classid and subname='"+escapeQuotes(subname)+"'  "
                + "  "
                + " and studid in (select studid from trueguide.studexamaggrtbl where examid='-1' and subid='"+admin.glbObj.subid+"' "
                + " and instid='"+admin.glbObj.instid+"' and  classid='"+admin.glbObj.classid+"' "
                + "and secdesc='"+escapeQuotes(admin.glbObj.secid_cur)+"' and batchid='"+admin.glbObj.selected_batchid+"' and schemeid='"+schemeid+"')  "
                + "group by tsubindextbl.subindexname";
               admin.get_generic_ex_2("");
               if(admin.log.error_code!=0)
               {
                 leftTable = "No Data Found for Aggregate Analysis For All Students ";   
                 System.out.println("No Data Found for All Exams and All Stduents "+admin.glbObj.tlvStr2);
               }
               
              else
               {
                subindexIdlst = (List) admin.glbObj.genMap.get("1");
                 agglst = (List) admin.glbObj.genMap.get("2");
                rightTable=getSubTblStr(subindexIdlst,agglst,"ALL","ALL","Aggregate Analysis For All Students ");
                 tbl=tbl+"<td>"+rightTable+"</td></tr>";
                 System.out.println("exId:ALL For All Students subindexIdlst:"+subindexIdlst);
                 System.out.println("agglst:"+agglst);
               }
   // The first table is closed and a second one lists the critical concepts with their
   // explanations.
   tbl=tbl+"</table>";
   tbl=tbl+"<table align=\"center\" width=80%>";
    tbl=tbl+"<tbody><tr>\n" +
                                                      "<center> Critical Concepts .. </center></tr><tr>\n" +
"<th>Concept</th>\n" +
"<th>Explaination</th>\n" +
"</tr>";
Map<String,String> mp  = new HashMap<>();
mp.clear();
// concern_cnpt is cleared at the start of each report, so it lists only this report's concepts.
for(int i=0;i<concern_cnpt.size();i++)
{
    // Index i of both lists belongs to the same flagged row. The explanations of a concept flagged
    // several times are merged under one key: the first starts with "*" and later ones are added
    // after a line break as "* ". For example, a concept flagged for bands B and C gets two bullet
    // lines.
    String cpt = concern_cnpt.get(i).toString();
    String exp = concern_cnpt_agg.get(i).toString();
    Object get = mp.get(cpt);
    if(get==null)
    {
      mp.put(cpt, "*"+exp);  
    }
    else
    {
     String str = get.toString(); 
     mp.put(cpt, str+"\r\n"+"<br>* "+exp);
    }
}
    for(Map.Entry<String,String > entry : mp.entrySet())
    {
    String key = entry.getKey();
    String val = entry.getValue();
    tbl = tbl+"<tr><td>"+key+"</td><td>"+val+"</td></tr>";
    }

   tbl = tbl+"</table>";
        // The report is written under ./concepts_reports relative to the working directory. The
        // marking report uses the same file name, so each report replaces the other.
        String fileName = "ConceptWiseAnalysis.html";
         admin.glbObj.filepath="./concepts_reports/";
            admin.glbObj.htmlPath = admin.glbObj.filepath + fileName;
            admin.create_report_new(tbl);
            System.out.println("concern_cnpt:"+concern_cnpt+" ");
            System.out.println("concern_cnpt_agg:"+concern_cnpt_agg+" ");
            try {
          // The saved HTML is opened in a viewer. A URISyntaxException is dropped, so a bad path
          // simply shows nothing.
          new HtmlEditorKitTest(admin.glbObj.htmlPath);
      } catch (URISyntaxException ex) {
               
      }
            System.out.println("Table:"+tbl);        
                    
    }

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {                                         
           // Also run automatically at the end of Analyse, so the table reflects the grades just
           // stored.
           LoadStudentsMarking();
    }                                        

    /**
     * Builds the student marking report. It uses the same two queries and grading as
     * LoadStudentsMarking, but also writes an HTML page and opens it. Students are keyed by name
     * and id together, so the name can be recovered from the key.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {
        Map<String,HashMap<String,studmarkObj >> mp = new HashMap<String,HashMap<String,studmarkObj >>();
        List studid = null, ex_agg = null, name_lst = null; 
         int ind = jComboBox8.getSelectedIndex();
        if(ind<=0)
        {
            JOptionPane.showMessageDialog(null, "Please select grading scheme");  
            return;
        }
         String gcid_cur=gcid_lst.get(ind-1).toString();
         
          int non_acm_ind = jComboBox10.getSelectedIndex();
        if(non_acm_ind==0 || non_acm_ind==-1)
        {      
             JOptionPane.showMessageDialog(null, "PLEASE SELECT THE MAIN UNIT");  
            return;
        }
        admin.glbObj.non_academic_instid_cur = admin.glbObj.non_academic_instid_lst.get(non_acm_ind-1).toString();
        int inst_ind = jComboBox6.getSelectedIndex();
        if(inst_ind==0 || inst_ind==-1)
        {      
             JOptionPane.showMessageDialog(null, "PLEASE SELECT THE SUB UNIT");  
            return;
        }
        admin.glbObj.instid = linked_instid_lst.get(inst_ind-1).toString();
        admin.glbObj.linked_inst_cid_cur = linked_inst_cid_lst.get(inst_ind-1).toString();
        admin.glbObj.inst_name = linked_instname_lst.get(inst_ind-1).toString();
        admin.glbObj.linked_instname = linked_instname_lst.get(inst_ind-1).toString();
        admin.glbObj.linked_instname=linked_instname_lst.get(inst_ind-1).toString();
        ind = jComboBox5.getSelectedIndex();
           if(ind==0 || ind==-1){
           ShowMessage(null,"Please select the batch first!!");
           return;  
           }
        admin.glbObj.selected_batchid=admin.glbObj.batchid_lst.get(ind - 1).toString();
         int clasind=jComboBox3.getSelectedIndex();
        if( clasind > 0){
        

        admin.glbObj.classid=admin.glbObj.classid_lst.get(clasind-1).toString(); 
         }
         else{
            ShowMessage(null,"Please select the Class first!!");  
            return;
         }
        
         int secind = jComboBox9.getSelectedIndex();
         if(secind<=0 && (secind<=0 || admin.glbObj.sub_id_lst==null || admin.glbObj.sub_id_lst.size()<0))
         {
              ShowMessage(null,"Select Section");
              return;
         }
                admin.glbObj.secid_cur=admin.glbObj.sec_desc_batch_lst.get(secind-1).toString();
         
                 int loadcls = jComboBox4.getSelectedIndex();
         if(loadcls<=0 || admin.glbObj.sub_id_lst==null || admin.glbObj.sub_id_lst.size()<0)
         {
              ShowMessage(null,"Select LoadClass");
              return;
         }
        
         int indx = jComboBox15.getSelectedIndex();
                    if( indx >0 && admin.glbObj.sub_id_lst!=null && admin.glbObj.sub_id_lst.size()>=0){
                     admin.glbObj.subid=admin.glbObj.sub_id_lst.get(indx-1).toString();
                  
                     
                    }
                    else{
                    ShowMessage(null,"Select Subject");
                    return;
                    }
                    
                    int ex_idx = jComboBox4.getSelectedIndex();
         if(ex_idx<=0 || admin.glbObj.distinct_examid_lst==null || admin.glbObj.distinct_examid_lst.size()==0)
         {
              ShowMessage(null,"Select Exam to analyse");
              return;
         }
         String exId = admin.glbObj.distinct_examid_lst.get(ex_idx-1).toString();
         
         if(grade_name_lst==null || grade_high_lst==null || grade_low_lst==null)
         {
          ShowMessage(null,"Please Select Scheme for evaluation");
              return;   
         }
         
              admin.glbObj.tlvStr2="select (100*sum(ansstat))/count(*),onlineexamanstbl.studid,usrname from trueguide.tusertbl,"
                + "trueguide.tstudenttbl,trueguide.onlineexamanstbl where onlineexamanstbl.instid='"+admin.glbObj.instid+"'  and onlineexamanstbl.classid='"+admin.glbObj.classid+"' and onlineexamanstbl.secdesc='"+escapeQuotes(admin.glbObj.secid_cur)+"' "
                + "and onlineexamanstbl.batchid='"+admin.glbObj.selected_batchid+"'  and examid='"+exId+"' and onlineexamanstbl.instid=tstudenttbl.instid "
                + "and onlineexamanstbl.classid=tstudenttbl.classid and onlineexamanstbl.batchid=tstudenttbl.batchid  "
                + "and onlineexamanstbl.studid=tstudenttbl.studid and tstudenttbl.usrid=tusertbl.usrid group by onlineexamanstbl.studid,usrname ";
         admin.get_generic_ex_2("");
                if(admin.log.error_code==0)
                {
                    ex_agg = (List) admin.glbObj.genMap.get("1");
                    studid=(List) admin.glbObj.genMap.get("2");
                    name_lst=(List) admin.glbObj.genMap.get("3");
               String ExamName = this.jComboBox4.getSelectedItem().toString();
                     for(int i=0;i<name_lst.size();i++)
                    {
                         // The key has the form "<name>-<studid>", for example "Name-12". A shared
                         // name is kept apart by the id part.
                         HashMap<String, studmarkObj> tmp = mp.get(name_lst.get(i).toString()+"-"+studid.get(i).toString());
                         if(tmp == null)
                         {
                           tmp = new HashMap<String,studmarkObj>();        
                         }
                         studmarkObj get = tmp.get(ExamName);
                         if(get == null)
                         {
                           get = new studmarkObj();        
                         }
                         get.exId = exId;
                         get.grade = get_grade(ex_agg.get(i).toString());
                         get.per = ex_agg.get(i).toString();
                         get.studName = name_lst.get(i).toString();
                         tmp.put(ExamName, get);
                         mp.put(name_lst.get(i).toString()+"-"+studid.get(i).toString(), tmp);
                    }
                   System.out.println("ex_agg="+ex_agg);
                   System.out.println("name_lst="+name_lst);
                }
                admin.glbObj.tlvStr2="select (100*sum(ansstat))/count(*),onlineexamanstbl.studid,usrname from trueguide.tusertbl,"
                + "trueguide.tstudenttbl,trueguide.onlineexamanstbl where onlineexamanstbl.instid='"+admin.glbObj.instid+"'  and onlineexamanstbl.classid='"+admin.glbObj.classid+"' and onlineexamanstbl.secdesc='"+escapeQuotes(admin.glbObj.secid_cur)+"' "
                + "and onlineexamanstbl.batchid='"+admin.glbObj.selected_batchid+"'  and onlineexamanstbl.instid=tstudenttbl.instid "
                + "and onlineexamanstbl.classid=tstudenttbl.classid and onlineexamanstbl.batchid=tstudenttbl.batchid  "
                + "and onlineexamanstbl.studid=tstudenttbl.studid and tstudenttbl.usrid=tusertbl.usrid group by onlineexamanstbl.studid,usrname  ";
         admin.get_generic_ex_2("");
         if(admin.log.error_code==0)
         {
              ex_agg = (List) admin.glbObj.genMap.get("1");
                    studid=(List) admin.glbObj.genMap.get("2");
                    name_lst=(List) admin.glbObj.genMap.get("3");
               String ExamName = "ALL";
                     for(int i=0;i<name_lst.size();i++)
                    {
                         HashMap<String, studmarkObj> tmp = mp.get(name_lst.get(i).toString()+"-"+studid.get(i).toString());
                         if(tmp == null)
                         {
                           tmp = new HashMap<String,studmarkObj>();        
                         }
                         studmarkObj get = tmp.get(ExamName);
                         if(get == null)
                         {
                           get = new studmarkObj();        
                         }
                         get.exId = exId;
                         get.grade = get_grade(ex_agg.get(i).toString());
                         get.per = ex_agg.get(i).toString();
                         get.studName = name_lst.get(i).toString();
                         tmp.put(ExamName, get);
                        mp.put(name_lst.get(i).toString()+"-"+studid.get(i).toString(), tmp);
                    }
                      // The header has a name column plus two Exam, Grade, Percentage triples: one
                      // for the selected exam and one for "ALL". A student with only one of the
                      // two entries gets a shorter row.
                      String tbl = "<table align=\"center\" width=80%>";
    tbl=tbl+"<tbody><tr>\n" +
                                                      "<center> Student Marking .. </center></tr><tr>\n" +
"<th>Student Name</th>\n" +
"<th>Exam Name</th>\n" +
"<th>Grade</th>\n" +
"<th>Percentage</th>\n" +
"<th>Exam Name</th>\n" +
"<th>Grade</th>\n" +
"<th>Percentage</th>\n" +
"</tr>";
                      DefaultTableModel model = (DefaultTableModel) jTable3.getModel();
                       while (model.getRowCount() > 0) {
                     model.removeRow(0);
                       }
                   for(Map.Entry<String, HashMap<String,studmarkObj>> entry : mp.entrySet())
                   {
                      String studName_key = entry.getKey();
                      String studName = "NA";
                      HashMap<String,studmarkObj> value = entry.getValue();
                      // The name is the text before the first "-" in the key, so a name that
                      // itself contains a hyphen shows only its first part.
                      String[] split = studName_key.split("-");
                      if(split.length>=1)
                      {
                         studName = split[0];
                      }
                       tbl=tbl+"<tr><td><center>"+studName+"</center></td>";
                      // The order of a student's two entries follows HashMap iteration, so the
                      // exam and "ALL" triples can appear in either order under the header.
                      for(Map.Entry<String, studmarkObj> entry1 : value.entrySet())
                   {
                      String examName = entry1.getKey();
                      studmarkObj value1 = entry1.getValue();
                      model.addRow(new Object[] {studName,value1.grade,examName,value1.per});
                      tbl=tbl+"<td><center>"+examName+"</center></td><td><center>"+value1.grade+"</center></td><td><center>"+value1.per+"</center></td>";
                   }
                      tbl=tbl+"</tr>";
                   }
                   tbl=tbl+"</table>";
                   // Written to the same path as the concept report, replacing it.
                   String fileName = "ConceptWiseAnalysis.html";
                        admin.glbObj.filepath="./concepts_reports/";
            admin.glbObj.htmlPath = admin.glbObj.filepath + fileName;
            admin.create_report_new(tbl);
            try {
          new HtmlEditorKitTest(admin.glbObj.htmlPath);
      } catch (URISyntaxException ex) {
               
      }
         }
    }
    /**
     * Clears the shared language maps, then registers every translatable label, button and
     * checkbox under a fixed number from 1 to 23. The constructor calls do_translate right after
     * this, so new widgets need their own new number here.
     */
    private void populate_lang_map() {
        admin.glbObj.langObj.clear();
        admin.glbObj.langObjType.clear();

        admin.add_lable(1, jLabel11);
        admin.add_lable(2, jLabel59);
        admin.add_lable(3, jLabel12);
        admin.add_button(4, jButton5);
        admin.add_button(5, jButton12);
        admin.add_button(6, jButton17);
        admin.add_checkbox(7, jCheckBox1);
        admin.add_button(8, jButton16);
        admin.add_button(9, jButton13);
        admin.add_button(10, this.AxAnalyseButton);
        admin.add_button(11, this.jButton8);
        admin.add_button(12, this.LoadGradeButton);
        admin.add_lable(13, this.jLabel5);
        admin.add_lable(14, this.jLabel62);
        admin.add_button(15, this.jButton6);
        admin.add_lable(16, this.jLabel66);
        admin.add_lable(17, this.jLabel67);
        admin.add_lable(18, this.jLabel65);
        admin.add_button(19, this.jButton11);
        admin.add_button(20, this.jButton9);
        admin.add_button(21, this.jButton1);
        admin.add_button(22, this.jButton7);
        admin.add_button(23, this.jButton2);
        
    }
    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        try {
            // Nimbus is used when it is installed; otherwise the default look and feel stays. The
            // catches below only log.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(AcademicExcelenceExamAnalysis.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(AcademicExcelenceExamAnalysis.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(AcademicExcelenceExamAnalysis.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(AcademicExcelenceExamAnalysis.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // The window is created on the Swing event thread, as Swing requires for building
                // components.
                new AcademicExcelenceExamAnalysis().setVisible(true);
            }
        });
    }
    // Variables declaration - do not modify                     
    private javax.swing.JButton AxAnalyseButton;
    private javax.swing.JTable GradeTable;
    private javax.swing.JButton LoadGradeButton;
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton11;
    private javax.swing.JButton jButton12;
    private javax.swing.JButton jButton13;
    private javax.swing.JButton jButton16;
    private javax.swing.JButton jButton17;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    private javax.swing.JButton jButton7;
    private javax.swing.JButton jButton8;
    private javax.swing.JButton jButton9;
    private javax.swing.JCheckBox jCheckBox1;
    private javax.swing.JComboBox jComboBox1;
    private javax.swing.JComboBox jComboBox10;
    private javax.swing.JComboBox jComboBox11;
    private javax.swing.JComboBox<String> jComboBox15;
    private javax.swing.JComboBox<String> jComboBox3;
    private javax.swing.JComboBox jComboBox4;
    private javax.swing.JComboBox jComboBox5;
    private javax.swing.JComboBox jComboBox6;
    private javax.swing.JComboBox jComboBox8;
    private javax.swing.JComboBox<String> jComboBox9;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel59;
    private javax.swing.JLabel jLabel62;
    private javax.swing.JLabel jLabel65;
    private javax.swing.JLabel jLabel66;
    private javax.swing.JLabel jLabel67;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JList<String> jList1;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel6;
    private javax.swing.JPanel jPanel7;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JScrollPane jScrollPane4;
    private javax.swing.JScrollPane jScrollPane5;
    private javax.swing.JScrollPane jScrollPane6;
    private javax.swing.JScrollPane jScrollPane7;
    private javax.swing.JTable jTable1;
    private javax.swing.JTable jTable2;
    private javax.swing.JTable jTable3;
    private javax.swing.JTextField jTextField3;
    private javax.swing.JTextField jTextField5;
    private javax.swing.JTextField jTextField6;
    // End of variables declaration                   

    private void AddToMarkTabl(List studid, List ex_agg, String exName, String grade, List name_lst,List per_lst, DefaultTableModel model) {
        for(int i=0;i<studid.size();i++){
         String studid_cur = studid.get(i).toString();
         String per =  ex_agg.get(i).toString();
         String studNAme =  name_lst.get(i).toString();
         String per_cur =  per_lst.get(i).toString();
          
            model.addRow(new Object[]{studNAme,grade,exName,per_cur});
        }
    }

    /**
     * Writes one upsert line per student, each ending in CRLF, for later upload. The conflict key
     * covers student, exam, class, section, subject, institution, batch and scheme but not grade.
     * Rerunning Analyse therefore updates perc and grade in place. For example, student 12 at 70
     * in band B gives one row with perc '70' and grade 'B'.
     */
    private void InsertIntoFile(String exId,List studid, List ex_agg, String grade,String schemeid,BufferedWriter b) {
      for(int i=0;i<studid.size();i++)
      {
          String agg = ex_agg.get(i).toString();
          String studid_cur = studid.get(i).toString();
    String query="insert into trueguide.studexamaggrtbl(studid,examid,classid,secdesc,subid,batchid,instid,perc,grade,schemeid) values('"+studid_cur+"','"+exId+"','"+admin.glbObj.classid+"','"
            + ""+escapeQuotes(admin.glbObj.secid_cur)+"','"+admin.glbObj.subid+"','"+admin.glbObj.selected_batchid+"','"
            + ""+admin.glbObj.instid+"','"+agg+"','"+escapeQuotes(grade)+"','"+schemeid+"') on conflict (studid, examid, classid, secdesc, subid, instid, batchid, schemeid) do update set perc='"+agg+"' , grade='"+escapeQuotes(grade)+"';\r\n";
         try {
             // A failed write is only logged, so that student's line is missing from the upload
             // and the loop goes on.
             b.write(query);
         } catch (IOException ex) {
             Logger.getLogger(AcademicExcelenceExamAnalysis.class.getName()).log(Level.SEVERE, null, ex);
         }
          System.out.println("query:"+query);
      }

    }

    /**
     * Stores concept-level aggregates for the selected subject through upload.txt. Mode 1 writes
     * section-wide aggregates, first per subindex and then per index, each uploaded separately.
     * Mode 3 writes the aggregates per student per subindex. An exId of "-1" drops the exam
     * filter, so that pass aggregates every exam and stores the rows under exam id "-1".
     */
    private void subIndexAnalysis(String exId,String subname,String schemid,int mode) {
        final OutputStream os = null;
                     String fileUpload = "upload.txt";
		    	// The shared upload file is emptied first, so it holds only this call's statements
		    	// and none of the grade lines uploaded by Analyse.
		    	File f = new File(fileUpload);
		    	if(f.exists())
		    	{
		    		f.delete();
		    	}
		    	BufferedWriter b = null;
                        FileWriter writer = null;
                     try {
                         writer = new FileWriter(fileUpload);
                     } catch (IOException ex) {
                         Logger.getLogger(AcademicExcelenceExamAnalysis.class.getName()).log(Level.SEVERE, null, ex);
                     }
                     b = new BufferedWriter(writer);
                     //1 is for subindex and index aggregates
                     if(mode==1)
                     {
                     // "-1" stands for all exams: this query omits the examid condition, while the
                     // other branch limits the answers to the given exam.
                     if(exId.equalsIgnoreCase("-1"))
                     {
                     // Per subindex id, the percentage of available marks earned by the whole
                     // section in this subject. For example, 45 of 60 marks gives 75.
                     admin.glbObj.tlvStr2 = "select tsubindextbl.subindexid,(100*sum(ansstat))/sum(tonlnexmqtbl.marks) from "
                    + "trueguide.psubtbl,trueguide.onlineexamanstbl,trueguide.tonlnexmqtbl,trueguide.tsubindextbl where "
                    + "onlineexamanstbl.batchid='"+admin.glbObj.selected_batchid+"' and "
                    + " tonlnexmqtbl.instid=onlineexamanstbl.instid and  tonlnexmqtbl.classid=onlineexamanstbl.classid and  "
                    + " onlineexamanstbl.secdesc='"+escapeQuotes(admin.glbObj.secid_cur)+"' and tonlnexmqtbl.instid='"+admin.glbObj.instid+"' and "
                    + "tonlnexmqtbl.classid='"+admin.glbObj.classid+"' and tonlnexmqtbl.oeqid=onlineexamanstbl.oeqid "
                    + "and tsubindextbl.subindexid=tonlnexmqtbl.subindexid and tsubindextbl.instid=tonlnexmqtbl.instid and "
                    + "tonlnexmqtbl.classid=tsubindextbl.classid and psubtbl.subid=tsubindextbl.subid and  psubtbl.classid=tsubindextbl.classid and subname='"+escapeQuotes(subname)+"'  "
                    + " "
                            + "group by tsubindextbl.subindexid";
             
                     }
                     else
                     {
                       admin.glbObj.tlvStr2 = "select tsubindextbl.subindexid,(100*sum(ansstat))/sum(tonlnexmqtbl.marks) from "
                    + "trueguide.psubtbl,trueguide.onlineexamanstbl,trueguide.tonlnexmqtbl,trueguide.tsubindextbl where "
                    + "onlineexamanstbl.batchid='"+admin.glbObj.selected_batchid+"' and "
                    + " tonlnexmqtbl.instid=onlineexamanstbl.instid and  tonlnexmqtbl.classid=onlineexamanstbl.classid and  "
                    + " onlineexamanstbl.secdesc='"+escapeQuotes(admin.glbObj.secid_cur)+"' and tonlnexmqtbl.instid='"+admin.glbObj.instid+"' and "
                    + "tonlnexmqtbl.classid='"+admin.glbObj.classid+"' and tonlnexmqtbl.oeqid=onlineexamanstbl.oeqid "
                    + "and tsubindextbl.subindexid=tonlnexmqtbl.subindexid and tsubindextbl.instid=tonlnexmqtbl.instid and "
                    + "tonlnexmqtbl.classid=tsubindextbl.classid and psubtbl.subid=tsubindextbl.subid and  psubtbl.classid=tsubindextbl.classid and subname='"+escapeQuotes(subname)+"'  "
                    + "and examid='"+exId+"' "
                            + "group by tsubindextbl.subindexid";
                     }
               System.out.println("ALL exId:"+exId+" admin.glbObj.tlvStr2:"+admin.glbObj.tlvStr2);
                List  subindexIdlst = null,agglst = null;
               admin.get_generic_ex_2("");
               if(admin.log.error_code==0)
               {
                 subindexIdlst = (List) admin.glbObj.genMap.get("1");
                 agglst = (List) admin.glbObj.genMap.get("2");
                 for(int i=0;i<subindexIdlst.size();i++)
                 {
                 String subindexid = subindexIdlst.get(i).toString();
                 String sdx_perc = agglst.get(i).toString();
                 // Concept aggregates are graded with the same bands as students. With A 75–100,
                 // an aggregate of 75 is graded A.
                 String grade = get_grade(sdx_perc);
                 // The conflict key includes indexid, which these lines leave unset, so subindex
                 // rows and index rows are stored as separate records.
                 String query="insert into trueguide.subindexanalysistbl(examid,classid,secdesc,subid,batchid,instid,subindexid,perc,grade,schemeid) values('"+exId+"','"+admin.glbObj.classid+"','"
                 + ""+escapeQuotes(admin.glbObj.secid_cur)+"','"+admin.glbObj.subid+"','"+admin.glbObj.selected_batchid+"','"
                 +""+admin.glbObj.instid+"','"+subindexid+"','"+sdx_perc+"','"+escapeQuotes(grade)+"','"+schemid+"') on conflict (instid, examid, classid, subid, batchid, subindexid,indexid, schemeid) "
                         + "  do update  set perc='"+sdx_perc+"' , grade='"+escapeQuotes(grade)+"';\r\n";
                 System.out.println("query::>>"+query);

                 try {
                     b.write(query);
                 } catch (IOException ex) {
                     Logger.getLogger(AcademicExcelenceExamAnalysis.class.getName()).log(Level.SEVERE, null, ex);
                 }
                 }
                   try {
                          b.flush();
                          b.close();
                      } catch (IOException e) {
                                 e.printStackTrace();
                             }
    // Sends the subindex statements before the index query reuses the file.
    admin.upload_and_exec2(fileUpload);
    if(admin.log.error_code==101)
    {
        JOptionPane.showMessageDialog(null,"No Internet Connection... Please Check the Internet Connection!!!");  
    return;
    }
    else if(admin.log.error_code!=0 && admin.log.error_code!=8)
    {
     
        
        int line = 0;
        String s ="Excel Sheet format Error ";                        
              
       
        
    }
          
                 System.out.println("subindexName:"+subindexIdlst+" agg:"+agglst);              
               }           
    
                   // The same aggregation one level up, grouped by index id instead of subindex
                   // id.
                   if(exId.equalsIgnoreCase("-1"))
                   {
                   admin.glbObj.tlvStr2 = "select tindextbl.indexid,(100*sum(ansstat))/sum(tonlnexmqtbl.marks) from "
                    + "trueguide.psubtbl,trueguide.onlineexamanstbl,trueguide.tonlnexmqtbl,trueguide.tindextbl where "
                    + "onlineexamanstbl.batchid='"+admin.glbObj.selected_batchid+"' and "
                    + " tonlnexmqtbl.instid=onlineexamanstbl.instid and  tonlnexmqtbl.classid=onlineexamanstbl.classid and  "
                    + " onlineexamanstbl.secdesc='"+escapeQuotes(admin.glbObj.secid_cur)+"' and tonlnexmqtbl.instid='"+admin.glbObj.instid+"' and "
                    + "tonlnexmqtbl.classid='"+admin.glbObj.classid+"' and tonlnexmqtbl.oeqid=onlineexamanstbl.oeqid "
                    + "and tindextbl.indexid=tonlnexmqtbl.indexid and tindextbl.instid=tonlnexmqtbl.instid and "
                    + "tonlnexmqtbl.classid=tindextbl.classid and psubtbl.subid=tindextbl.subid and  psubtbl.classid=tindextbl.classid and subname='"+escapeQuotes(subname)+"'  "
                    + " "
                            + "group by tindextbl.indexid";
             
                     }
                     else
                     {
                        admin.glbObj.tlvStr2 = "select tindextbl.indexid,(100*sum(ansstat))/sum(tonlnexmqtbl.marks) from "
                    + "trueguide.psubtbl,trueguide.onlineexamanstbl,trueguide.tonlnexmqtbl,trueguide.tindextbl where "
                    + "onlineexamanstbl.batchid='"+admin.glbObj.selected_batchid+"' and "
                    + " tonlnexmqtbl.instid=onlineexamanstbl.instid and  tonlnexmqtbl.classid=onlineexamanstbl.classid and  "
                    + " onlineexamanstbl.secdesc='"+escapeQuotes(admin.glbObj.secid_cur)+"' and tonlnexmqtbl.instid='"+admin.glbObj.instid+"' and "
                    + "tonlnexmqtbl.classid='"+admin.glbObj.classid+"' and tonlnexmqtbl.oeqid=onlineexamanstbl.oeqid "
                    + "and tindextbl.indexid=tonlnexmqtbl.indexid and tindextbl.instid=tonlnexmqtbl.instid and "
                    + "tonlnexmqtbl.classid=tindextbl.classid and psubtbl.subid=tindextbl.subid and  psubtbl.classid=tindextbl.classid and subname='"+escapeQuotes(subname)+"'  "
                    + "and examid='"+exId+"' "
                            + "group by tindextbl.indexid";
                     }
               System.out.println("ALL exId:"+exId+" admin.glbObj.tlvStr2:"+admin.glbObj.tlvStr2);
                 subindexIdlst = null;
                 agglst = null;
               admin.get_generic_ex_2("");
               if(admin.log.error_code==0)
               {
                try {
                         // A new FileWriter on the same path overwrites the file, so only the
                         // index statements go into this second upload.
                         writer = new FileWriter(fileUpload);
                     } catch (IOException ex) {
                         Logger.getLogger(AcademicExcelenceExamAnalysis.class.getName()).log(Level.SEVERE, null, ex);
                     }
                     b = new BufferedWriter(writer);
                 subindexIdlst = (List) admin.glbObj.genMap.get("1");
                 agglst = (List) admin.glbObj.genMap.get("2");
                 for(int i=0;i<subindexIdlst.size();i++)
                 {
                 String subindexid = subindexIdlst.get(i).toString();
                 String sdx_perc = agglst.get(i).toString();
                 String grade = get_grade(sdx_perc);
                 // The variable named subindexid holds an index id here and is stored in the
                 // indexid column.
                 String query="insert into trueguide.subindexanalysistbl(examid,classid,secdesc,subid,batchid,instid,indexid,perc,grade,schemeid) values('"+exId+"','"+admin.glbObj.classid+"','"
                 + ""+escapeQuotes(admin.glbObj.secid_cur)+"','"+admin.glbObj.subid+"','"+admin.glbObj.selected_batchid+"','"
                 +""+admin.glbObj.instid+"','"+subindexid+"','"+sdx_perc+"','"+escapeQuotes(grade)+"','"+schemid+"') on conflict (instid, examid, classid, subid, batchid, subindexid, schemeid,indexid) "
                         + "  do update  set perc='"+sdx_perc+"' , grade='"+escapeQuotes(grade)+"';\r\n";
                 System.out.println("query::>>"+query);

                 try {
                     b.write(query);
                 } catch (IOException ex) {
                     Logger.getLogger(AcademicExcelenceExamAnalysis.class.getName()).log(Level.SEVERE, null, ex);
                 }
                 }
                   try {
                          b.flush();
                          b.close();
                      } catch (IOException e) {
                                 e.printStackTrace();
                             }
    admin.upload_and_exec2(fileUpload);
    if(admin.log.error_code==101)
    {
        JOptionPane.showMessageDialog(null,"No Internet Connection... Please Check the Internet Connection!!!");  
    return;
    }
    else if(admin.log.error_code!=0 && admin.log.error_code!=8)
    {
     
        
        int line = 0;
        String s ="Excel Sheet format Error ";                        
              
       
        
    }
          
                 System.out.println("subindexName:"+subindexIdlst+" agg:"+agglst);              

                   }           
    
    }
    
   // Mode 3 writes with the writer opened at the top of the method; mode 1 closes its writer
   // before returning. Each call therefore passes a single mode.
   if (mode==3){
       
       //per student subindex aggregates
       if(exId.equalsIgnoreCase("-1"))
       {
           // Grouping by both subindex and student gives one aggregate per student per concept.
           // For example, a student earning 8 of 10 marks on a concept gets 80.
           admin.glbObj.tlvStr2 = "select tsubindextbl.subindexid,(100*sum(ansstat))/sum(tonlnexmqtbl.marks),studid from "
                + "trueguide.psubtbl,trueguide.onlineexamanstbl,trueguide.tonlnexmqtbl,trueguide.tsubindextbl where "
                + "onlineexamanstbl.batchid='"+admin.glbObj.selected_batchid+"' and "
                + " tonlnexmqtbl.instid=onlineexamanstbl.instid and  tonlnexmqtbl.classid=onlineexamanstbl.classid and  "
                + " onlineexamanstbl.secdesc='"+escapeQuotes(admin.glbObj.secid_cur)+"' and tonlnexmqtbl.instid='"+admin.glbObj.instid+"' and "
                + "tonlnexmqtbl.classid='"+admin.glbObj.classid+"' and tonlnexmqtbl.oeqid=onlineexamanstbl.oeqid "
                + "and tsubindextbl.subindexid=tonlnexmqtbl.subindexid and tsubindextbl.instid=tonlnexmqtbl.instid and "
                + "tonlnexmqtbl.classid=tsubindextbl.classid and psubtbl.subid=tsubindextbl.subid and  psubtbl.classid=tsubindextbl.classid and subname='"+escapeQuotes(subname)+"'  "
                + " "
                        + "group by tsubindextbl.subindexid,studid";

       }
       else
       {
           admin.glbObj.tlvStr2 = "select tsubindextbl.subindexid,(100*sum(ansstat))/sum(tonlnexmqtbl.marks),studid from "
                + "trueguide.psubtbl,trueguide.onlineexamanstbl,trueguide.tonlnexmqtbl,trueguide.tsubindextbl where "
                + "onlineexamanstbl.batchid='"+admin.glbObj.selected_batchid+"' and "
                + " tonlnexmqtbl.instid=onlineexamanstbl.instid and  tonlnexmqtbl.classid=onlineexamanstbl.classid and  "
                + " onlineexamanstbl.secdesc='"+escapeQuotes(admin.glbObj.secid_cur)+"' and tonlnexmqtbl.instid='"+admin.glbObj.instid+"' and "
                + "tonlnexmqtbl.classid='"+admin.glbObj.classid+"' and tonlnexmqtbl.oeqid=onlineexamanstbl.oeqid "
                + "and tsubindextbl.subindexid=tonlnexmqtbl.subindexid and tsubindextbl.instid=tonlnexmqtbl.instid and "
                + "tonlnexmqtbl.classid=tsubindextbl.classid and psubtbl.subid=tsubindextbl.subid and  psubtbl.classid=tsubindextbl.classid and subname='"+escapeQuotes(subname)+"'  "
                + "and examid='"+exId+"' "
                        + "group by tsubindextbl.subindexid,studid";
       }
         List  subindexName = null;
        List  agg = null;
       admin.get_generic_ex_2("");
       System.out.println("ALL admin.glbObj.tlvStr2:"+admin.glbObj.tlvStr2);
               if(admin.log.error_code==0)
               {
                 subindexName = (List) admin.glbObj.genMap.get("1");
                  agg = (List) admin.glbObj.genMap.get("2");
                  List studLst = (List) admin.glbObj.genMap.get("3");
                 System.out.println("subindexName:"+subindexName+" agg:"+agg);
                 for(int i=0;i<subindexName.size();i++)
                 {
                  String subindexid = subindexName.get(i).toString();
                  String sdx_perc = agg.get(i).toString();
                 String studid = studLst.get(i).toString();
                 String grade = get_grade(sdx_perc);
                // Per-student rows go to a separate table whose conflict key adds studid, so each
                // student keeps one row per concept, exam and scheme.
                String query="insert into trueguide.studsubindexanalysistbl(studid ,examid,classid,secdesc,subid,batchid,instid,subindexid,perc,grade,schemeid) values('"+studid+"','"+exId+"','"+admin.glbObj.classid+"','"
                 + ""+escapeQuotes(admin.glbObj.secid_cur)+"','"+admin.glbObj.subid+"','"+admin.glbObj.selected_batchid+"','"
                 +""+admin.glbObj.instid+"','"+subindexid+"','"+sdx_perc+"','"+escapeQuotes(grade)+"','"+schemid+"') on conflict  (studid,instid, examid, classid, subid, batchid, subindexid,indexid, schemeid) do update   set perc='"+sdx_perc+"' , grade='"+escapeQuotes(grade)+"'; \r\n";

                 try {
                     b.write(query);
                 } catch (IOException ex) {
                     Logger.getLogger(AcademicExcelenceExamAnalysis.class.getName()).log(Level.SEVERE, null, ex);
                 }


                }
                   try {
                          b.flush();
                          b.close();
                      } catch (IOException e) {
                                 e.printStackTrace();
                             }
    admin.upload_and_exec2(fileUpload);
    if(admin.log.error_code==101)
    {
        JOptionPane.showMessageDialog(null,"No Internet Connection... Please Check the Internet Connection!!!");  
    return;
    }
    else if(admin.log.error_code!=0 && admin.log.error_code!=8)
    {
     
        
        int line = 0;
        String s ="Excel Sheet format Error ";                        
              
       
        
    }
          
             
                                

    }   
    
   }
   }

    private String escapeQuotes(String value) {
        // Doubles each single quote so a value stays one SQL literal. For example, O'Neil becomes
        // O''Neil, and null is returned unchanged.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Maps a whole-number percentage to a band letter. Bands are checked in list order, both ends
     * inclusive, and the first match wins. For example, with A 75–100, B 50–74, C 35–49, D 0–34,
     * "62" gives "B". Empty or null text, no loaded scheme, or a value outside every band all
     * return "D". Non-integer text throws NumberFormatException.
     */
    private String get_grade(String sdx_perc) {
         if(sdx_perc==null || sdx_perc.isEmpty() || grade_name_lst == null || grade_high_lst==null || grade_low_lst==null)
            return "D";
        int per = Integer.parseInt(sdx_perc);
        int low;int high;
        for(int i=0;i<grade_low_lst.size();i++)
        {
            low = Integer.parseInt(grade_low_lst.get(i).toString());
            high = Integer.parseInt(grade_high_lst.get(i).toString());
            if(per>=low && per<=high)
            {
              return grade_name_lst.get(i).toString();     
            }
        }
        return "D";
    }

    /**
     * Returns an HTML sub-table listing each concept with its aggregate. Rows that meet the
     * concern rule get a background colour and are added to concern_cnpt with an explanation. The
     * rule depends on int_low and int_high, which the caller sets for the band being rendered.
     * Null lists give an empty string.
     */
    private String getSubTblStr(List subindexIdlst,List agglst,String examName,String grade,String title) {
        if(subindexIdlst==null || agglst==null)
            return "";
       String subTable = "<table  align=\"center\" width=100%>"; 
     subTable=subTable+ "<tbody><tr>" +
"<center><b>\n" +
title.toUpperCase()+"- Grade -"+grade+"</b></center>" +
"</tr>" +
                                                      "<tr>\n" +
"<th>Concept</th>\n" +
"<th>Aggregate</th>\n" +
"</tr>";
    String color = "";
     for(int i=0;i<agglst.size();i++){
         color="";
         // Aggregates must be whole numbers, since each one is parsed as an int.
         int cur_agg = Integer.parseInt(agglst.get(i).toString());
         System.out.println("cur_agg:"+cur_agg+" grade:"+grade+" low:"+int_low+" high:"+int_high);
         if(int_high!=0)
         {
         // && binds tighter than ||. A concept is flagged if its aggregate is at or below the
         // band's low limit, or if the band is C or D and the aggregate lies between the low limit
         // and 50. For example, in B 50–74 an aggregate of 45 is flagged and 60 is not. In C
         // 35–49, 40 is flagged through the second clause.
         if(cur_agg<=int_low || (grade.equalsIgnoreCase("C") || grade.equalsIgnoreCase("D")) && (cur_agg>=int_low && cur_agg<=50)){
              color  = "style=background-color:#B02002";
              concern_cnpt.add(subindexIdlst.get(i).toString());
              String exp="";
              if(grade.equalsIgnoreCase("A"))
              {
                  exp="Your Best Student's Performance is ";
              }
              if(grade.equalsIgnoreCase("B"))
              {
                  exp="This is impacting your Medium Level Students to climb next level As performance is ";
              }
              if(grade.equalsIgnoreCase("C"))
              {
                  exp="This concept is actual responsible for Below Avg Students Situation As performance is ";
              }
              if(grade.equalsIgnoreCase("D"))
              {
                  exp="Few Students Are Failure Because of this concept as performance is  ";
              }
              // The explanation ends with a word from get_anticipation naming the lower band the
              // aggregate falls into, or with nothing if there is none.
              exp=exp+get_anticipation(grade,cur_agg)+" ";
              concern_cnpt_agg.add(exp);
         }
         }
         else if(int_high==0 && cur_agg<50){
                color  = "style=background-color:#B02002";
            concern_cnpt.add(subindexIdlst.get(i).toString());
            concern_cnpt_agg.add("Pushing the Entire class down with less than 50% aggregate performance");
             
         }
 // color is either empty or a style attribute, so unflagged rows get a plain tr tag.
 subTable=subTable+"<tr "+color+">";
                subTable=subTable+"<td><center>"+subindexIdlst.get(i).toString()+"</center></td>";
                subTable=subTable+"<td><center>"+agglst.get(i).toString()+"</center></td>";
                
                subTable=subTable+"</tr>";
 
     }  
     subTable = subTable+"</tbody></table>";
     return subTable;   
    }
    /**
     * Names the lower band an aggregate falls into, relative to the student band. For grade A it
     * checks B, C and D and returns "Average ", "Bad " or "Very Bad". For B it checks C and D, for
     * C it checks C and D, and for D only D. For example, with B 50–74, an A-band concept at 60
     * gives "Average ". No match returns an empty string.
     */
    private String get_anticipation(String grade,int cur_agg) {
        String r = "";
        // Reset before the lookups so a first lookup that finds no band leaves limits of 0, which
        // match only an aggregate of exactly 0.
        lw = 0;
        hg =0;
        if(grade.equalsIgnoreCase("A"))
        {
        get_low_high("B");
        if(cur_agg>=lw && cur_agg<=hg)
            return "Average ";
        
        get_low_high("C");
        if(cur_agg>=lw && cur_agg<=hg)
            return "Bad ";
        
        get_low_high("D");
        if(cur_agg>=lw && cur_agg<=hg)
            return "Very Bad";
        
        }
        if(grade.equalsIgnoreCase("B")){
        get_low_high("C");
        if(cur_agg>=lw && cur_agg<=hg)
            return "Average ";
        
        get_low_high("D");
        if(cur_agg>=lw && cur_agg<=hg)
            return "Bad";
        }
        if(grade.equalsIgnoreCase("C"))
        {
            get_low_high("C");
            if(cur_agg>=lw && cur_agg<=hg)
            return "Average ";
        
            get_low_high("D");
            if(cur_agg>=lw && cur_agg<=hg)
            return "Bad";
            
        }
        
        if(grade.equalsIgnoreCase("D")){
         
            get_low_high("D");
            if(cur_agg>=lw && cur_agg<=hg)
            return "Bad";
        }
        return r;
    }

    /**
     * Finds the first band whose name equals grd, ignoring case, and stores its limits in lw and
     * hg. When no band matches, both fields keep their previous values.
     */
    private void get_low_high(String grd) {
       for(int i=0;i<grade_name_lst.size();i++){
         
         String grade = grade_name_lst.get(i).toString();
         String high = grade_high_lst.get(i).toString();
         String low = grade_low_lst.get(i).toString();
         if(grd.equalsIgnoreCase(grade))
         {
             lw = Integer.parseInt(low);
             hg = Integer.parseInt(high);
             return;
         }
       }
    }
   
}
