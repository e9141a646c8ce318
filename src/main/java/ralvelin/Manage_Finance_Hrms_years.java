/*
 * Lets a user sort the year records (batches) of one non-academic unit into finance years and HRMS
 * years, and move data between a finance year and its HRMS twin. The load action runs three
 * queries on the batch table, one for each year type. It keeps each result as a set of parallel
 * column lists and rebuilds the finance, HRMS and uncategorised tables from those lists in the
 * same order, so a table's row number is also the index into its lists. The categorise, convert,
 * make-latest and make-normal actions read the selected row through those lists and issue updates
 * through the shared admin object. They then click the load button again to refresh the screen.
 * Every query is filtered by non_acm_instid, which only the combo box listener assigns; the
 * constructor fires that listener when it preselects the unit.
 */
package ralvelin;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import tgadminlibv2.TGAdminLib;

public class Manage_Finance_Hrms_years extends javax.swing.JFrame 
{
/**
 * Shared session object taken from the login screen. Every query, its error code and the genMap
 * result pass through it, so each call's admin.log.error_code is tested right after that call and
 * before the next query is issued.
 */
public TGAdminLib admin = New_Login_TGDashboard.admin;
private HtmlEditorKitTest htmlPane; 

     List sum_credit_lst=new ArrayList();
     List sum_debit_lst=new ArrayList();
     public String rep_classname="";
     public String rep_batchname="";
    public String tableStr_new="";

public String rep_instname="";

/**
 * Two-decimal number format: for example, 12.5 is written as "12.50" and 3 as "3.00".
 */
DecimalFormat df = new DecimalFormat("0.00");

public List linked_instid_lst=null; 
public List  linked_instname_lst=null;
public List linked_inst_cid_lst=null;
public List hostel_id_lst=null;
public List hostel_lst=null;

    public String other_unitid_cur="";
    public String Stream="";
    
    /**
     * Id of the unit picked in the combo box. It is empty until jComboBox11ActionPerformed sets
     * it, and it is placed in the instid filter of every select, insert and update issued from
     * this screen.
     */
    public String non_acm_instid="";
    
    /**
     * Becomes true once the back arrow has opened the next screen, so a second click cannot open
     * that screen again.
     */
    public boolean form_open=false;
    
     /**
      * Patterns for year-month-day text (yyyy-MM-dd) and for day-month-year text (dd-MM-yyyy). The
      * date choosers display the second form.
      */
     SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd");
     SimpleDateFormat output = new SimpleDateFormat("dd-MM-yyyy");
     
    public List from_dt_lst=null;
    public List till_dt_lst=null;
    
    public List opening_balance_lst=null;
    public List opening_balance_bank_lst=null;
    
    public String batchid_cur="";
    
    public String batch_stat="";
    public String year_cur="";
    public String from_dt_cur="";
    public String till_dt_cur="";
    public String opening_bal_cur="";
    public String selected_manual_head="";
    public String selected_manual_headid="";
    public String opening_balance_bank="";
    
    
    public List added_headid_lst=null;
    public List manual_pandl_headid_lst=null;
    public List manual_pandl_head_lst=null;
    public List added_head_lst=null;
    public List added_enttype_lst=null;
    public List added_head_amount_lst=null;
    
    public List manual_bl_sub_cat_lst=null;
    public List manual_bl_headid_lst=null;
    public List manual_bl_head_lst=null;
    public List added_bl_head_lst;
    public List added_bl_enttype_lst=null;
    public List added_bl_head_amount_lst=null;
    
    public List instbankid_lst=null;
    public List bank_lst=null;
    public List accnt_lst=null;
    public List ifsc_lst=null;
    
    public List bal_instbnkid_lst=null;
    public List bal_opening_bal_lst=null;
    
    /**
     * Parallel lists for the HRMS years, filled by the load action in srno order. Index i in every
     * list describes the same batch and matches row i of the HRMS table. They are null before the
     * first load.
     */
    public List hrms_batchid_lst=null;
    public List hrms_status_lst=null;
    public List hrms_btc_year_lst=null;
    public List hrms_from_dt_lst=null;
    public List hrms_till_dt_lst=null;
    public List hrms_convto_lst=null;//(FINANCE)
    public List hrms_convtobatchid_lst=null;//(BATCHID OF FINANCE)
    public List hrms_confrombatchid_lst=null;//(FINANCE  Id FROM WHICH IT IS CONVTED)
    public List hrms_srno_lst=null;
    
    /**
     * Serial numbers of the finance and uncategorised years, shown in the "Sr." column of their
     * tables.
     */
    public List fin_srno_lst=null;
    public List neutral_srno_lst=null;

    
    
    
    /**
     * Parallel lists for years whose yrtype is still 'NA'. They feed the lower table, where such
     * years wait to be categorised as finance or HRMS.
     */
    public List neutral_batchid_lst=null;
    public List neutral_status_lst=null;
    public List neutral_btc_year_lst=null;
    public List neutral_from_dt_lst=null;
    public List neutral_till_dt_lst=null;
    
    
    /**
     * Parallel lists for the finance years, filled by the load action. Make Normal, Convert and
     * Convert Data index them by the selected row of the finance table.
     */
    public List fin_batchid_lst=null;
    public List fin_status_lst=null;
    public List fin_btc_year_lst=null;
    public List fin_from_dt_lst=null;
    public List fin_till_dt_lst=null;
    public List fin_convto_lst=null;//(HRMS)
    public List fin_convtobatchid_lst=null;//(BATCHID OF HRMS)
    public List fin_confrombatchid_lst=null;//(BATCHID FROM WHICH IT IS CONVTED)
    /**
     * Creates new form Manage_Finance_Hrms_years
     */
    public Manage_Finance_Hrms_years() {
        
        // The components must exist before the combo box is filled and before populate_lang_map
        // registers them for translation.
        initComponents();
         Toolkit toolkit =  Toolkit.getDefaultToolkit();
         Dimension dim = toolkit.getScreenSize();
         // pack lays out the components; the frame is then resized to the screen size and
         // maximised.
         pack();
        this.setSize(dim.width, dim.height);
        this.setExtendedState(this.MAXIMIZED_BOTH);
         
        
        
        // Clearing the box and re-adding "Select" keeps index 0 as a placeholder, so unit x of the
        // shared lists sits at combo index x + 1.
        jComboBox11.removeAllItems();
         jComboBox11.addItem("Select");
        
         
         // Names are read from non_academic_inst_name_lst with the same index x as the id list,
         // but only the id list is checked for null. The two lists must therefore be present
         // together and have the same length.
         if(admin.glbObj.non_academic_instid_lst  !=null)
         {
        for (int x = 0; x < admin.glbObj.non_academic_instid_lst.size(); x++)
         {
               jComboBox11.addItem(admin.glbObj.non_academic_inst_name_lst.get(x).toString());
            
         }
         }   
       if (admin.glbObj.non_academic_instid_lst !=null ) 
       {
        // The +1 skips the placeholder: with monther_unit_ind 0, combo index 1, the first unit, is
        // chosen. The selection change fires jComboBox11ActionPerformed, which sets
        // non_acm_instid. The box is then disabled, so the unit cannot be changed on this screen.
        jComboBox11.setSelectedIndex(admin.glbObj.monther_unit_ind + 1);
        jComboBox11.setEnabled(false);
       }
       else
       {
        // With no unit list the placeholder stays selected and locked, so every action stops at
        // its "Please Select the institution" check.
        jComboBox11.setSelectedIndex(0);
       jComboBox11.setEnabled(false);
       }
       
        
        
       
       admin.glbObj.screenid=135;
       
        // The translatable components are registered first; do_translate then works on that
        // registration.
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

        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel2 = new javax.swing.JPanel();
        jLabel8 = new javax.swing.JLabel();
        jPanel5 = new javax.swing.JPanel();
        jComboBox11 = new javax.swing.JComboBox<>();
        jLabel60 = new javax.swing.JLabel();
        jButton18 = new javax.swing.JButton();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jLabel59 = new javax.swing.JLabel();
        jScrollPane6 = new javax.swing.JScrollPane();
        jTable5 = new javax.swing.JTable();
        jLabel62 = new javax.swing.JLabel();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jButton5 = new javax.swing.JButton();
        jCheckBox3 = new javax.swing.JCheckBox();
        jCheckBox4 = new javax.swing.JCheckBox();
        jPanel1 = new javax.swing.JPanel();
        jCheckBox1 = new javax.swing.JCheckBox();
        jLabel63 = new javax.swing.JLabel();
        jTextField2 = new javax.swing.JTextField();
        jButton1 = new javax.swing.JButton();
        jPanel3 = new javax.swing.JPanel();
        jCheckBox2 = new javax.swing.JCheckBox();
        jLabel64 = new javax.swing.JLabel();
        jTextField3 = new javax.swing.JTextField();
        jButton3 = new javax.swing.JButton();
        jLabel7 = new javax.swing.JLabel();
        jDateChooser6 = new com.toedter.calendar.JDateChooser();
        jDateChooser7 = new com.toedter.calendar.JDateChooser();
        jLabel4 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        jTextField5 = new javax.swing.JTextField();
        jButton6 = new javax.swing.JButton();
        jButton7 = new javax.swing.JButton();
        jButton8 = new javax.swing.JButton();
        jButton9 = new javax.swing.JButton();

        // Closing this window ends the whole application. Returning to the previous screen is done
        // through the back arrow.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jScrollPane1.setPreferredSize(new java.awt.Dimension(1360, 720));

        jPanel2.setBackground(new java.awt.Color(102, 102, 102));
        jPanel2.setMinimumSize(new java.awt.Dimension(27, 27));
        jPanel2.setPreferredSize(new java.awt.Dimension(1360, 720));
        // AbsoluteLayout places each component at the fixed x, y, width and height given in its
        // AbsoluteConstraints, so nothing moves when the frame is resized.
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel8.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel8.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel8MouseClicked(evt);
            }
        });
        jPanel2.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 50, 50));

        jPanel5.setBackground(new java.awt.Color(102, 102, 102));
        jPanel5.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel5.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jComboBox11.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jComboBox11.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select" }));
        jComboBox11.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox11ActionPerformed(evt);
            }
        });
        jPanel5.add(jComboBox11, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 10, 810, 30));

        jLabel60.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel60.setForeground(new java.awt.Color(255, 255, 255));
        jLabel60.setText("Main Unit:");
        jPanel5.add(jLabel60, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 160, 30));

        jPanel2.add(jPanel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 10, 1220, 50));

        jButton18.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton18.setText("Load Academic Years");
        jButton18.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton18ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton18, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 70, -1, 30));

        // Finance years table. Its eight columns match the values add_into_table adds for
        // "FINANCE". Every cell is read-only, so the rows keep mirroring the fin_* lists they were
        // built from.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Sr.", "Year", "From Date", "Till Date", "Converted To", "From Id", "To Id", "Status"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false, false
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
        jScrollPane2.setViewportView(jTable1);

        jPanel2.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 110, 650, 230));

        jLabel59.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel59.setForeground(new java.awt.Color(255, 255, 255));
        jLabel59.setText("HRMS Years");
        jPanel2.add(jLabel59, new org.netbeans.lib.awtextra.AbsoluteConstraints(680, 70, 240, 30));

        // HRMS years table, with the same eight columns as the finance table. It has no mouse
        // listener, so its selection matters only when a button reads getSelectedRow.
        jTable5.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Sr.", "Year", "From Date", "Till Date", "Convetred To", "From Id", "To Id", "Status"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane6.setViewportView(jTable5);

        jPanel2.add(jScrollPane6, new org.netbeans.lib.awtextra.AbsoluteConstraints(680, 110, 650, 230));

        jLabel62.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel62.setForeground(new java.awt.Color(255, 255, 255));
        jLabel62.setText("Finance Years");
        jPanel2.add(jLabel62, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 70, 250, 30));

        // Table of uncategorised years, with five columns. Clicking a row copies its serial number
        // and dates into the inputs on the right through jTable2MouseClicked.
        jTable2.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Sr.", "Year", "From Date", "Till Date", "Status"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false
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

        jPanel2.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(230, 480, 810, 210));

        jButton5.setText("CATEGORISE");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(1160, 660, 140, 30));

        // These two boxes choose the target type for CATEGORISE. jButton5ActionPerformed rejects
        // the case where both are ticked and the case where neither is.
        jCheckBox3.setText("FINANCE YEAR");
        jPanel2.add(jCheckBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(1060, 500, 210, -1));

        jCheckBox4.setText("HRMS YEAR");
        jPanel2.add(jCheckBox4, new org.netbeans.lib.awtextra.AbsoluteConstraints(1060, 470, 210, -1));

        jPanel1.setBackground(new java.awt.Color(102, 102, 102));
        jPanel1.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // Must be ticked before jButton1 will create an HRMS year from the selected finance year.
        jCheckBox1.setText("Convert Year to HRMS");
        jPanel1.add(jCheckBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 20, 140, 30));

        jLabel63.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel63.setForeground(new java.awt.Color(255, 255, 255));
        jLabel63.setText("Enter the Year:");
        jPanel1.add(jLabel63, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 20, 140, 30));
        jPanel1.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(290, 20, 170, 30));

        jButton1.setText("Convert");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(480, 20, 160, 30));

        jPanel2.add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 350, 650, 110));

        jPanel3.setBackground(new java.awt.Color(102, 102, 102));
        jPanel3.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // Must be ticked before jButton3 will create a finance year from the selected HRMS year.
        jCheckBox2.setText("Convert Year to Finance");
        jCheckBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox2ActionPerformed(evt);
            }
        });
        jPanel3.add(jCheckBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 20, 140, 30));

        jLabel64.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel64.setForeground(new java.awt.Color(255, 255, 255));
        jLabel64.setText("Enter the Year:");
        jPanel3.add(jLabel64, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 20, 140, 30));
        jPanel3.add(jTextField3, new org.netbeans.lib.awtextra.AbsoluteConstraints(290, 20, 170, 30));

        jButton3.setText("Convert");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(480, 20, 150, 30));

        jPanel2.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(680, 350, 650, 110));

        jLabel7.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jLabel7.setForeground(new java.awt.Color(255, 255, 255));
        jLabel7.setText("FROM DATE:");
        jPanel2.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(1060, 530, 80, 30));

        // The choosers show dd-MM-yyyy. CATEGORISE writes the chosen date back as yyyy-MM-dd.
        jDateChooser6.setDateFormatString("dd-MM-yyyy");
        jPanel2.add(jDateChooser6, new org.netbeans.lib.awtextra.AbsoluteConstraints(1150, 530, 140, 30));

        jDateChooser7.setDateFormatString("dd-MM-yyyy");
        jPanel2.add(jDateChooser7, new org.netbeans.lib.awtextra.AbsoluteConstraints(1150, 570, 140, 30));

        jLabel4.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(255, 255, 255));
        jLabel4.setText("Sr. No.");
        jPanel2.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(1060, 610, 80, 30));

        jLabel5.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jLabel5.setForeground(new java.awt.Color(255, 255, 255));
        jLabel5.setText("TILL DATE:");
        jPanel2.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(1060, 570, 80, 30));
        jPanel2.add(jTextField5, new org.netbeans.lib.awtextra.AbsoluteConstraints(1150, 610, 50, 30));

        // jButton6, above the HRMS table, repeats the data move for an HRMS year already converted
        // to finance. jButton7, above the finance table, does the same for a finance year already
        // converted to HRMS.
        jButton6.setText("Convert Data");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(1230, 70, 100, 30));

        jButton7.setText("Convert Data");
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(570, 70, 100, 30));

        // Make Normal works on the finance years; Make Latest, below, works on the HRMS table.
        jButton8.setText("Make Normal");
        jButton8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton8ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton8, new org.netbeans.lib.awtextra.AbsoluteConstraints(450, 70, 110, 30));

        jButton9.setText("Make Latest");
        jButton9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton9ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton9, new org.netbeans.lib.awtextra.AbsoluteConstraints(1120, 70, 100, 30));

        jScrollPane1.setViewportView(jPanel2);

        // The scroll pane fills the content pane, so the fixed-size panel can be scrolled when the
        // screen is smaller than it.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 732, Short.MAX_VALUE)
                .addGap(0, 0, 0))
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Loads all year records of the unit with three queries on tbatchtbl, one each for yrtype
     * 'FINANCE', 'HRMS' and 'NA', ordered by srno. Each result is copied into its parallel lists,
     * and add_into_table then rebuilds the three tables. The other actions call this handler
     * through jButton18.doClick() to refresh after their updates.
     */
    private void jButton18ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton18ActionPerformed
        
         int inst_ind=jComboBox11.getSelectedIndex();

// Index 0 is the "Select" placeholder and -1 means nothing is selected; both stop the load.
if(inst_ind==0 || inst_ind==-1)
{
 JOptionPane.showMessageDialog(null , "Please Select the institution");
 return;
}    



// Reset so that the checks below test only the outcome of this query.
admin.log.error_code=0;

admin.glbObj.tlvStr2="select batchid,status,year,frmdt,tlldt,convto,convtobatchid,confrombatchid,srno from trueguide.tbatchtbl where yrtype='FINANCE' and instid='" + non_acm_instid + "' order by srno";
// The result columns come back in genMap under the keys "1", "2", and so on, in the order the
// select names them.
admin.get_generic_ex("");
// Error code 2 is handled as a query with no rows: the finance table is emptied, the lists are set
// to null and the code is reset to 0, so the check below lets the load go on. Any other nonzero
// code shows a dialog and ends the load before any table is rebuilt.
if(admin.log.error_code == 2)
{
DefaultTableModel model = (DefaultTableModel)jTable1.getModel();
 while(model.getRowCount() >0)
{
 model.removeRow(0);   
}
fin_batchid_lst=null;
fin_status_lst=null;
fin_btc_year_lst=null;
fin_from_dt_lst=null;
fin_till_dt_lst=null;
fin_convto_lst=null;
fin_convtobatchid_lst=null;
fin_confrombatchid_lst=null;
fin_srno_lst=null;

admin.log.error_code=0;

}
if(admin.log.error_code != 0)
{
JOptionPane.showMessageDialog(null, "ERROR CODE:"+admin.log.error_code);    
return;
}


// Key order follows the select: "1" batchid, "2" status, "3" year, "4" frmdt, "5" tlldt, "6"
// convto, "7" convtobatchid, "8" confrombatchid, "9" srno.
fin_batchid_lst=(List)admin.glbObj.genMap.get("1");
fin_status_lst=(List)admin.glbObj.genMap.get("2");
fin_btc_year_lst=(List)admin.glbObj.genMap.get("3");
fin_from_dt_lst=(List)admin.glbObj.genMap.get("4");
fin_till_dt_lst=(List)admin.glbObj.genMap.get("5");
fin_convto_lst=(List)admin.glbObj.genMap.get("6");
fin_convtobatchid_lst=(List)admin.glbObj.genMap.get("7");
fin_confrombatchid_lst=(List)admin.glbObj.genMap.get("8");
fin_srno_lst=(List)admin.glbObj.genMap.get("9");

// Same steps for the HRMS years, with the same column order, filling the hrms_* lists.
admin.glbObj.tlvStr2="select batchid,status,year,frmdt,tlldt,convto,convtobatchid,confrombatchid,srno from trueguide.tbatchtbl where yrtype='HRMS' and instid='" + non_acm_instid + "' order by srno";
admin.get_generic_ex("");
if(admin.log.error_code == 2)
{
    
DefaultTableModel model = (DefaultTableModel)jTable1.getModel();
 while(model.getRowCount() >0)
{
 model.removeRow(0);   
}

hrms_batchid_lst=null;
hrms_status_lst=null;
hrms_btc_year_lst=null;
hrms_from_dt_lst=null;
hrms_till_dt_lst=null;
hrms_convto_lst=null;
hrms_convtobatchid_lst=null;
hrms_confrombatchid_lst=null;
hrms_srno_lst=null;

admin.log.error_code=0;

}
if(admin.log.error_code != 0)
{
JOptionPane.showMessageDialog(null, "ERROR CODE:"+admin.log.error_code);    
return;
}

hrms_batchid_lst=(List)admin.glbObj.genMap.get("1");
hrms_status_lst=(List)admin.glbObj.genMap.get("2");
hrms_btc_year_lst=(List)admin.glbObj.genMap.get("3");
hrms_from_dt_lst=(List)admin.glbObj.genMap.get("4");
hrms_till_dt_lst=(List)admin.glbObj.genMap.get("5");
hrms_convto_lst=(List)admin.glbObj.genMap.get("6");
hrms_convtobatchid_lst=(List)admin.glbObj.genMap.get("7");
hrms_confrombatchid_lst=(List)admin.glbObj.genMap.get("8");
hrms_srno_lst=(List)admin.glbObj.genMap.get("9");

// Uncategorised years are those with yrtype 'NA'. This select has no conversion columns, so srno
// arrives under key "6" instead of "9".
admin.glbObj.tlvStr2="select batchid,status,year,frmdt,tlldt,srno from trueguide.tbatchtbl where yrtype='NA' and instid='" + non_acm_instid + "' order by srno";
admin.get_generic_ex("");
if(admin.log.error_code == 2)
{

DefaultTableModel model = (DefaultTableModel)jTable1.getModel();
 while(model.getRowCount() >0)
{
 model.removeRow(0);   
}

neutral_batchid_lst=null;
neutral_status_lst=null;
neutral_btc_year_lst=null;
neutral_from_dt_lst=null;
neutral_till_dt_lst=null;
neutral_srno_lst=null;

admin.log.error_code=0;

}
if(admin.log.error_code != 0)
{
JOptionPane.showMessageDialog(null, "ERROR CODE:"+admin.log.error_code);    
return;
}
neutral_batchid_lst=(List)admin.glbObj.genMap.get("1");
neutral_status_lst=(List)admin.glbObj.genMap.get("2");
neutral_btc_year_lst=(List)admin.glbObj.genMap.get("3");
neutral_from_dt_lst=(List)admin.glbObj.genMap.get("4");
neutral_till_dt_lst=(List)admin.glbObj.genMap.get("5");
neutral_srno_lst=(List)admin.glbObj.genMap.get("6");

 // The tables are rebuilt only after all three queries have passed their error checks, so a failed
 // load leaves the tables as they were drawn before.
 add_into_table("NEUTRAL");   
 add_into_table("FINANCE");
 add_into_table("HRMS");   
        
    }//GEN-LAST:event_jButton18ActionPerformed
/**
 * Empties the table for the given year type ("NEUTRAL", "FINANCE" or "HRMS") and adds one row for
 * each entry of the matching lists, in list order, so row i stays tied to list index i. Any other
 * string changes nothing. A null batch id list leaves the table empty.
 */
public void add_into_table(String yrtype)
{  
      DefaultTableModel model=null;
      String stat="";
      String year="";
      String fdt="";
      String tdt="";
      
      
   if(yrtype.equals("NEUTRAL"))
   {
    model=(DefaultTableModel)jTable2.getModel();
   
   while(model.getRowCount()>0)
    {
      model.removeRow(0);
    }  
      
      
    // The null test in the loop condition covers a load that returned no rows. The other neutral
    // lists are read with the same index, so they must be at least as long as neutral_batchid_lst.
    for(int i=0;neutral_batchid_lst!=null && i<neutral_batchid_lst.size();i++)
    {
     year=neutral_btc_year_lst.get(i).toString();
     fdt=neutral_from_dt_lst.get(i).toString()   ;
     tdt=neutral_till_dt_lst.get(i).toString();
     stat=neutral_status_lst.get(i).toString();
     String srno=neutral_srno_lst.get(i).toString();
     
    String year_stat="";
    // Status "2" is shown as LATEST; any other value is shown as stored, for example "1".
    if(stat.equalsIgnoreCase("2"))
         year_stat="LATEST";
    else    
         year_stat=stat;
       
   model.addRow(new Object[]{srno,year,fdt,tdt,year_stat }); 
    }
      
    }
   if(yrtype.equals("FINANCE"))
   {
    model=(DefaultTableModel)jTable1.getModel();
    
   while(model.getRowCount()>0)
    {
      model.removeRow(0);
    }    
    
     
      
       for(int i=0;fin_batchid_lst!=null && i<fin_batchid_lst.size();i++)
    {
      year=fin_btc_year_lst.get(i).toString();
      fdt=fin_from_dt_lst.get(i).toString();
      tdt=fin_till_dt_lst.get(i).toString();
      stat=fin_status_lst.get(i).toString();
      String srno=fin_srno_lst.get(i).toString();
        
      String year_stat="";  
      if(stat.equalsIgnoreCase("2"))
         year_stat="LATEST";
      else    
         year_stat=stat; 
     
      
      
      
      // The conversion target type and the two linked batch ids are shown as stored.
      String conv=fin_convto_lst.get(i).toString(); ;
      String cov_to_id="";
      String conv_frm_id="";
      
    
            cov_to_id=fin_convtobatchid_lst.get(i).toString(); ;
            conv_frm_id=fin_confrombatchid_lst.get(i).toString(); ;


          
      
    
   // conv_frm_id goes under the "From Id" header and cov_to_id under the "To Id" header.
   model.addRow(new Object[]{srno,year,fdt,tdt,conv,conv_frm_id,cov_to_id,year_stat }); 
    }
      
    }
   if(yrtype.equals("HRMS"))
   {
    model=(DefaultTableModel)jTable5.getModel();
    
    while(model.getRowCount()>0)
    {
      model.removeRow(0);
    }    
    // Same row layout as the finance branch, read from the hrms_* lists into jTable5.
    for(int i=0;hrms_batchid_lst!=null && i<hrms_batchid_lst.size();i++)
    {
        
      year=hrms_btc_year_lst.get(i).toString();
      fdt=hrms_from_dt_lst.get(i).toString();
      tdt=hrms_till_dt_lst.get(i).toString();
      stat=hrms_status_lst.get(i).toString();
      String srno=hrms_srno_lst.get(i).toString();
        
      String year_stat="";  
      if(stat.equalsIgnoreCase("2"))
         year_stat="LATEST";
      else    
         year_stat=stat; 
     
      
      
      
      String conv=hrms_convto_lst.get(i).toString();
      String cov_to_id="";
      String conv_frm_id="";
      
    
            cov_to_id=hrms_convtobatchid_lst.get(i).toString(); ;
            conv_frm_id=hrms_confrombatchid_lst.get(i).toString(); ;
          
       
      
    
   model.addRow(new Object[]{srno,year,fdt,tdt,conv,conv_frm_id,cov_to_id,year_stat }); 
    }
      
    }
}   
   
    /**
     * Back arrow: leaves this screen for another one, chosen from the shared intent and prev_cur
     * values.
     */
    private void jLabel8MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel8MouseClicked
         // A disabled label means a click has already been handled, so further clicks are ignored.
         if(jLabel8.isEnabled()==false)
    {
        return;
    }
    jLabel8.setEnabled(false);
         
     
    // Coordinators go to Default_page. Otherwise, when prev_cur is "FINANCE", finance_feature_form
    // opens. If neither holds, no screen opens and the arrow stays disabled.
    if( admin.glbObj.intent.equalsIgnoreCase("COORDINATOR") )
    {
        if(form_open==false)
        {
      form_open=true;    
    Default_page obj=new Default_page();
    obj.setVisible(true);
    // The frame is hidden, not disposed.
    this.setVisible(false);
        }
    } 
    else    if(  admin.glbObj.prev_cur.equalsIgnoreCase("FINANCE")   )
     {
        
         if(form_open==false)
        {
      form_open=true;    
     finance_feature_form obj=new finance_feature_form();
    obj.setVisible(true);
    this.setVisible(false);
        }
         
     }
        
        
    }//GEN-LAST:event_jLabel8MouseClicked

    /**
     * Keeps non_acm_instid in step with the combo box. An index ind above 0 maps to list entry ind
     * - 1, so combo index 3 gives the id at list index 2. Choosing the placeholder resets
     * non_acm_inst_combo but leaves non_acm_instid unchanged.
     */
    private void jComboBox11ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox11ActionPerformed
        int ind=jComboBox11.getSelectedIndex();

   if(ind==0)
   {
    admin.glbObj.non_acm_inst_combo=0;
   }
    
   if(ind>0)
    {
       
    non_acm_instid=admin.glbObj.non_academic_instid_lst.get(ind-1).toString();
    
    }  
        
    }//GEN-LAST:event_jComboBox11ActionPerformed

    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable1MouseClicked
    }//GEN-LAST:event_jTable1MouseClicked

    private void jCheckBox2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox2ActionPerformed
    }//GEN-LAST:event_jCheckBox2ActionPerformed

    /**
     * Converts the selected finance year into a new HRMS year. After the checks it inserts an HRMS
     * batch named by the typed year, with status '1' and prev and next set to '-1'. It then passes
     * the finance batch id and the new batch id to update_hrms_table, which moves the HRMS data
     * and links the two batches.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        int inst_ind=jComboBox11.getSelectedIndex();

    if(inst_ind==0 || inst_ind==-1)
    {
     JOptionPane.showMessageDialog(null , "Please Select the institution");
     return;
    } 
        
        
        
    if(jCheckBox1.isSelected()!=true)
    {
      JOptionPane.showMessageDialog(null,"Please Select Module of the year");
      return;
    }
     
    // The typed year name is trimmed, so a name of only spaces counts as empty and is rejected.
    String year_str=jTextField2.getText().trim().toString();
     
    if(year_str.length()==0)
    {
      JOptionPane.showMessageDialog(null,"Please Enter the year");
      return;
    }   
    
    
           // The finance table's row index is used directly as the index into the fin_* lists.
           int r=jTable1.getSelectedRow();

        if(r==-1)
        {
     JOptionPane.showMessageDialog(null , "Please Select the year");
     return;
        }
        
         String fin_batchid_cur=fin_batchid_lst.get(r).toString();
         String status=fin_status_lst.get(r).toString();
       
         
         // Duplicates are found by an exact, case-sensitive match against the HRMS year names from
         // the last load: "Year A" blocks "Year A" but not "year a".
         if(hrms_btc_year_lst !=null )
         {
         if(hrms_btc_year_lst.indexOf(year_str)>-1)
        {
       JOptionPane.showMessageDialog(null , "Year already exist with this name");
       return;
        }
         }
         // Single quotes are doubled so the name stays inside its SQL string literal, turning a'b
         // into a''b. The "returning batchid" clause makes non_select hand back the id of the new
         // row.
         String q="insert into trueguide.tbatchtbl(instid,status,year,prev,next,yrtype) values('" + non_acm_instid + "','1','" + year_str.replace("'", "''") + "','-1','-1','HRMS') returning batchid";
        String batchid=admin.non_select(q);
        
        // If the insert fails, update_hrms_table is not called and no data moves.
        if(admin.log.error_code!=0)
        {
       JOptionPane.showMessageDialog(null,"Error Code :" +admin.log.error_code);
       return;
        }
        
  update_hrms_table(fin_batchid_cur,batchid);  
  
    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * The reverse of jButton1ActionPerformed. The selected HRMS year gets a new FINANCE batch, its
     * name is checked against the loaded finance year names, and update_finance_table moves the
     * finance data into the new batch.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
        int inst_ind=jComboBox11.getSelectedIndex();

    if(inst_ind==0 || inst_ind==-1)
    {
     JOptionPane.showMessageDialog(null , "Please Select the institution");
     return;
    } 
    
    
    if(jCheckBox2.isSelected()!=true)
    {
      JOptionPane.showMessageDialog(null,"Please Select Module of the year");
      return;
    }
     
    String year_str=jTextField3.getText().trim().toString();
     
    if(year_str.length()==0)
    {
      JOptionPane.showMessageDialog(null,"Please Enter the year");
      return;
    }   
       
      int r=jTable5.getSelectedRow();

        if(r==-1)
        {
     JOptionPane.showMessageDialog(null , "Please Select the year");
     return;
        }
       
        
        // The HRMS table's row index reads the hrms_* lists directly.
        String hrms_batchid_cur=hrms_batchid_lst.get(r).toString();
        String hrms_status_cur=hrms_status_lst.get(r).toString();
        
          if(fin_btc_year_lst !=null )
         {
        if(fin_btc_year_lst.indexOf(year_str)>-1)
        {
       JOptionPane.showMessageDialog(null , "Year already exist with this name");
       return;
        }
         }
        
         // Same insert as the HRMS conversion, with yrtype 'FINANCE'; quotes in the name are
         // doubled.
         String q="insert into trueguide.tbatchtbl(instid,status,year,prev,next,yrtype) values('" + non_acm_instid + "','1','" + year_str.replace("'", "''") + "','-1','-1','FINANCE') returning batchid";
        String batchid=admin.non_select(q);
      
        if(admin.log.error_code!=0)
        {
       JOptionPane.showMessageDialog(null,"Error Code :" +admin.log.error_code);
       return;
        }
      update_finance_table(hrms_batchid_cur,batchid); 
        
        
        
    }//GEN-LAST:event_jButton3ActionPerformed

    /**
     * CATEGORISE: one update gives the selected uncategorised year a type, a date range and a
     * serial number, and then the tables are reloaded. The lower table lists only yrtype 'NA', so
     * after the reload the row appears in the finance or HRMS table instead.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton5ActionPerformed
      int inst_ind=jComboBox11.getSelectedIndex();

    if(inst_ind==0 || inst_ind==-1)
    {
     JOptionPane.showMessageDialog(null , "Please Select the institution");
     return;
    } 
    
    
    int r=jTable2.getSelectedRow();
    
    if(r==-1)
    {
       JOptionPane.showMessageDialog(null , "Please select the year");
       return;
    }
    
    // The lower table's row index reads the neutral_* lists directly.
    String netral_batchid_cur=neutral_batchid_lst.get(r).toString();
    
    
    // Exactly one of the two boxes must be ticked: both are rejected, and so is neither.
    if(jCheckBox4.isSelected()!=true  &&  jCheckBox3.isSelected()!=true)
    {
       JOptionPane.showMessageDialog(null , "Please select the module");
       return;
    }    
    
     if(jCheckBox4.isSelected()==true  &&  jCheckBox3.isSelected()==true)
    {
       JOptionPane.showMessageDialog(null , "Please select the single module");
       return;
    } 
     String yrtype="";
    if(jCheckBox4.isSelected())
      yrtype="HRMS";
    
    if(jCheckBox3.isSelected())
      yrtype="FINANCE";   
    
    
    // Both dates are required; the code does not check that the from date comes before the till
    // date.
    Date frm_dt=jDateChooser6.getDate();
     String fromdt_str="";
    if(frm_dt==null) 
 {
  JOptionPane.showMessageDialog(null,"Please Enter the From Date");
  return;
 }
    
   Date till_dt=jDateChooser7.getDate();
   String tilldt_str="";
    if(till_dt==null)
 {
  JOptionPane.showMessageDialog(null,"Please Enter the Till Date");
  return;
 }
    
    String srno=jTextField5.getText().trim().toString();
    
     if(srno.length()==0)
     {
      JOptionPane.showMessageDialog(null,"Please Enter the serial no.");
      return;  
     }
     // Dates are written as yyyy-MM-dd, the form jTable2MouseClicked parses back when a row is
     // clicked.
     DateFormat tdf=new SimpleDateFormat( "yyyy-MM-dd" );
    fromdt_str=tdf.format(frm_dt);
    tilldt_str=tdf.format(till_dt);
    
     // Both the batch id and the unit id restrict the update. Quotes in the serial number are
     // doubled.
     String query="update trueguide.tbatchtbl set srno='" + srno.replace("'", "''") + "',frmdt='" + fromdt_str + "',tlldt='" + tilldt_str + "',yrtype='" + yrtype + "' where batchid='" + netral_batchid_cur + "' and instid='" + non_acm_instid + "'";
     admin.non_select(query); 
    
    
   // Code 101 and every other nonzero code get the same treatment: a dialog and no reload.
   if(admin.log.error_code == 101)
   { 
  JOptionPane.showMessageDialog(null,"ErrorCode:"+admin.log.error_code);
  return;
   }   
   if(admin.log.error_code!=0)
   {
      JOptionPane.showMessageDialog(null,"ErrorCode:"+admin.log.error_code);
      return;
   }
   
   // doClick runs the load handler at once on this thread, so the tables show the new category as
   // soon as this handler returns.
   jButton18.doClick();
    
    }//GEN-LAST:event_jButton5ActionPerformed

    /**
     * Copies the clicked uncategorised year's serial number and dates into the CATEGORISE inputs,
     * where they can be edited before saving.
     */
    private void jTable2MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable2MouseClicked
        int r=jTable2.getSelectedRow();
        
    
       
       year_cur=neutral_btc_year_lst.get(r).toString();
       from_dt_cur=neutral_from_dt_lst.get(r).toString();
       till_dt_cur=neutral_till_dt_lst.get(r).toString();
       String srno=neutral_srno_lst.get(r).toString();
       
        jTextField5.setText(srno);
        // Both choosers are cleared first, so a stored "NA" or "None" leaves its chooser empty
        // instead of showing the date of a row clicked earlier.
        jDateChooser6.setDate(null);
        jDateChooser7.setDate(null);
       
        

       java.util.Date transaction_date=null;
   
       // "NA" and "None", in any case, mean no date. Any other value must parse as yyyy-MM-dd. If
       // it does not, "Invalid Date Format" is shown and the handler stops; when the from date
       // fails, the till chooser stays empty as well.
       if(from_dt_cur.equalsIgnoreCase("NA") || from_dt_cur.equalsIgnoreCase("None")==true)
        {
            
        }
        else
        {
            System.out.println("from_dt_cur======"+from_dt_cur); 
            try {

           transaction_date=new SimpleDateFormat("yyyy-MM-dd").parse(from_dt_cur);


       } 
        catch (ParseException ex) {
            JOptionPane.showMessageDialog(null,"Invalid Date Format");
            return;
        }

          jDateChooser6.setDate(transaction_date); 

        }  
        
     // The till date follows the same rule as the from date above.
     if(till_dt_cur.equalsIgnoreCase("NA") || till_dt_cur.equalsIgnoreCase("None")==true)
     {

     }
     else
     {

        try {

           transaction_date=new SimpleDateFormat("yyyy-MM-dd").parse(till_dt_cur);

            } 

         catch (ParseException ex) {
            JOptionPane.showMessageDialog(null,"Invalid Date Format");
            return;
         }

            jDateChooser7.setDate(transaction_date); 

     }          
        
    
    }//GEN-LAST:event_jTable2MouseClicked

    /**
     * Repeats the finance-to-HRMS move for a finance year already converted. It needs convto
     * "HRMS" and a real target id, and it passes the stored pair to update_hrms_table, so any rows
     * still under the finance batch id are moved again.
     */
    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton7ActionPerformed
        int inst_ind=jComboBox11.getSelectedIndex();

    if(inst_ind==0 || inst_ind==-1)
    {
     JOptionPane.showMessageDialog(null , "Please Select the institution");
     return;
    } 
        
      int r=jTable1.getSelectedRow();

        if(r==-1)
        {
     JOptionPane.showMessageDialog(null , "Please select the converted year");
     return;
        }
           
     String src_id=fin_batchid_lst.get(r).toString();
     String dtn_id=fin_convtobatchid_lst.get(r).toString();   
     
     
     String convto=fin_convto_lst.get(r).toString();
     
     
     // "-1" in either id means there is no link, so the move is refused.
     if(src_id.equalsIgnoreCase("-1") || dtn_id.equalsIgnoreCase("-1"))
     {
      JOptionPane.showMessageDialog(null , "Not Allowed");
      return;
     }
     
     // Only finance years whose convto is HRMS can be processed here.
     if(convto.equalsIgnoreCase("HRMS"))
     {
     
     update_hrms_table(src_id,dtn_id);
      
       
     }
     else
     {
        JOptionPane.showMessageDialog(null , "Not allowed");
      return; 
     }
    }//GEN-LAST:event_jButton7ActionPerformed

    /**
     * Repeats the HRMS-to-finance move for an HRMS year already converted to FINANCE, using the
     * stored source and target ids.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton6ActionPerformed
        int inst_ind=jComboBox11.getSelectedIndex();

    if(inst_ind==0 || inst_ind==-1)
    {
     JOptionPane.showMessageDialog(null , "Please Select the institution");
     return;
    } 
    
        
        int r=jTable5.getSelectedRow();

        if(r==-1)
        {
     JOptionPane.showMessageDialog(null , "Please Select the year");
     return;
        }   
    
        
        String src_id=hrms_batchid_lst.get(r).toString();
     String dtn_id=hrms_convtobatchid_lst.get(r).toString();   
     String convto=hrms_convto_lst.get(r).toString();  
              
     // "-1" in either id means the year was never linked.
     if(src_id.equalsIgnoreCase("-1") || dtn_id.equalsIgnoreCase("-1") )
     {
      JOptionPane.showMessageDialog(null , "Not Allowed");
      return;
     }
     
     if(convto.equalsIgnoreCase("FINANCE"))
     {
      update_finance_table(src_id,dtn_id);  
        
     }
     else
     {
      JOptionPane.showMessageDialog(null , "Not Allowed");
      return;   
     }
    
    
    }//GEN-LAST:event_jButton6ActionPerformed

    /**
     * Make Latest for HRMS: sets status '2', shown as LATEST, on the selected HRMS year, then
     * status '1' on every other HRMS year of the unit. When both updates succeed, exactly one HRMS
     * year of the unit is latest.
     */
    private void jButton9ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton9ActionPerformed
        int inst_ind=jComboBox11.getSelectedIndex();

    if(inst_ind==0 || inst_ind==-1)
    {
     JOptionPane.showMessageDialog(null , "Please Select the institution");
     return;
    } 
    
      int r=jTable5.getSelectedRow();

        if(r==-1)
        {
     JOptionPane.showMessageDialog(null , "Please Select the year");
     return;
        } 
        
    String src_id=hrms_batchid_lst.get(r).toString();
   
     
     // The selected year is updated first. If that update fails, the other years keep their status
     // and nothing is reloaded.
     String query="update trueguide.tbatchtbl set status='2' where instid='" + non_acm_instid + "' and batchid='" + src_id + "' and yrtype='HRMS'";
     admin.non_select(query);
   
   if(admin.log.error_code!=0)
   {
       JOptionPane.showMessageDialog(null , "ErrorCode:"+admin.log.error_code);
      return;
   }
   query="update trueguide.tbatchtbl set status='1' where instid='" + non_acm_instid + "' and batchid!='" + src_id + "' and yrtype='HRMS' ";
   admin.non_select(query);
   
   // Error code 9 from the second update is accepted as success, and the reload goes ahead.
   if(admin.log.error_code==9)
     admin.log.error_code=0;
   
   if(admin.log.error_code!=0)
   {
       JOptionPane.showMessageDialog(null , "ErrorCode:"+admin.log.error_code);
      return;
   }  
    
    jButton18.doClick();
    
    }//GEN-LAST:event_jButton9ActionPerformed

    /**
     * Make Normal for finance: sets status '1' on the unit's finance years, so none of them is
     * shown as LATEST. A selected finance row is still required before it runs.
     */
    private void jButton8ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton8ActionPerformed
       int inst_ind=jComboBox11.getSelectedIndex();

    if(inst_ind==0 || inst_ind==-1)
    {
     JOptionPane.showMessageDialog(null , "Please Select the institution");
     return;
    } 
    
      int r=jTable1.getSelectedRow();

        if(r==-1)
        {
     JOptionPane.showMessageDialog(null , "Please select the converted year");
     return;
        }
           
     String src_id=fin_batchid_lst.get(r).toString();
   
     
     // The update filters only by unit and year type, so it covers every finance year of the unit,
     // not just the selected one.
     String query="update trueguide.tbatchtbl set status='1' where instid='" + non_acm_instid + "' and yrtype='FINANCE' ";
     admin.non_select(query);
   
   if(admin.log.error_code!=0)
   {
       JOptionPane.showMessageDialog(null , "ErrorCode:"+admin.log.error_code);
      return;
   }
    
    jButton18.doClick();
    
    
    
    
    }//GEN-LAST:event_jButton8ActionPerformed
/**
 * Moves finance data from batch src_id to batch dtn_id and links the two batches. Rows of
 * tstudfeestranstbl and tinstincmliabilitytbl for this unit with oentry '1' and payroll '-1' are
 * repointed to dtn_id. The source batch then gets convto 'FINANCE' and convtobatchid dtn_id, and
 * the target gets confrombatchid src_id. Code 101 stops with a dialog, keeping the steps already
 * done; any other nonzero code is cleared and the next update runs.
 */
public void update_finance_table(String  src_id,String dtn_id)
{
// Cleared so that a code left by an earlier call does not decide the outcome of the first step.
admin.log.error_code=0;  

    // Both instid and nonacademicinstid must equal the unit id for a row to move.
    String query="update trueguide.tstudfeestranstbl set batchid='" + dtn_id + "' where instid='" + non_acm_instid + "' and nonacademicinstid='" + non_acm_instid + "' and batchid='" + src_id + "' and oentry='1' and payroll='-1'";
    admin.non_select(query);
    
    if(admin.log.error_code == 101)
    { 
   JOptionPane.showMessageDialog(null,"ErrorCode:"+admin.log.error_code);
   return;
    } 
    if(admin.log.error_code!=0)
    {
       admin.log.error_code=0;
    }
    
    query="update trueguide.tinstincmliabilitytbl set batchid='" + dtn_id + "' where instid='" + non_acm_instid + "' and nonacademicinstid='" + non_acm_instid + "' and batchid='" + src_id + "' and oentry='1' and payroll='-1'";
    admin.non_select(query);
   if(admin.log.error_code == 101)
    { 
   JOptionPane.showMessageDialog(null,"ErrorCode:"+admin.log.error_code);
   return;
    }   
    
   if(admin.log.error_code!=0)
    {
       admin.log.error_code=0;
    }
    
    
    // The two linking updates filter only by batch id, not by unit.
    query="update trueguide.tbatchtbl set convto='FINANCE',convtobatchid='" + dtn_id + "' where batchid='" + src_id + "'";
    admin.non_select(query);
    
   if(admin.log.error_code == 101)
    { 
   JOptionPane.showMessageDialog(null,"ErrorCode:"+admin.log.error_code);
   return;
    }   
    
   if(admin.log.error_code!=0)
    {
       admin.log.error_code=0;
    }
     query="update trueguide.tbatchtbl set confrombatchid='" + src_id + "' where batchid='" + dtn_id + "'";
    admin.non_select(query);
    
    if(admin.log.error_code == 101)
    { 
   JOptionPane.showMessageDialog(null,"ErrorCode:"+admin.log.error_code);
   return;
    }
    
     if(admin.log.error_code!=0)
     {
       admin.log.error_code=0;
     }
     
   // The reload shows the new convto and the linked ids in both year tables.
   jButton18.doClick();
}
/**
 * Moves HRMS data from batch src_id to batch dtn_id: the unit's leave, leave status, salary
 * period, encashment, leave consent and holiday rows, plus the fee transaction and liability rows
 * with payroll '1'. It then links the batches with convto 'HRMS', convtobatchid and
 * confrombatchid. It follows the same error rule as update_finance_table: 101 stops at that step
 * with a dialog, and other codes are cleared so the next update runs.
 */
public void update_hrms_table(String  src_id,String dtn_id)
{
      
 String query="update trueguide.tteacherleavetbl set batchid='" + dtn_id + "' where instid='" + non_acm_instid + "' and batchid='" + src_id + "'";
    admin.non_select(query);
    
    if(admin.log.error_code == 101)
    { 
   JOptionPane.showMessageDialog(null,"ErrorCode:"+admin.log.error_code);
   return;
    }
     if(admin.log.error_code!=0)
     {
       admin.log.error_code=0;
     }  
    
     query="update trueguide.tleavestattbl set batchid='" + dtn_id + "' where instid='" + non_acm_instid + "' and batchid='" + src_id + "'";
    admin.non_select(query);
    
    if(admin.log.error_code == 101)
    { 
   JOptionPane.showMessageDialog(null,"ErrorCode:"+admin.log.error_code);
   return;
    }
     if(admin.log.error_code!=0)
     {
       admin.log.error_code=0;
     } 
    
   
     query="update trueguide.tsalperiodtbl set batchid='" + dtn_id + "' where instid='" + non_acm_instid + "' and batchid='" + src_id + "'";
    admin.non_select(query);
    
    if(admin.log.error_code == 101)
    { 
   JOptionPane.showMessageDialog(null,"ErrorCode:"+admin.log.error_code);
   return;
    }
     if(admin.log.error_code!=0)
     {
       admin.log.error_code=0;
     }
    
    
    query="update trueguide.tfullelencashmenttbl set batchid='" + dtn_id + "' where instid='" + non_acm_instid + "' and batchid='" + src_id + "'";
   admin.non_select(query);
   
    if(admin.log.error_code == 101)
    { 
   JOptionPane.showMessageDialog(null,"ErrorCode:"+admin.log.error_code);
   return;
    } 
    
    
     if(admin.log.error_code!=0)
     {
       admin.log.error_code=0;
     }
   
     query="update trueguide.tleaveconsenttbl set batchid='" + dtn_id + "' where instid='" + non_acm_instid + "' and batchid='" + src_id + "'";
   admin.non_select(query);
   
   
   if(admin.log.error_code == 101)
   { 
  JOptionPane.showMessageDialog(null,"ErrorCode:"+admin.log.error_code);
  return;
   } 
   if(admin.log.error_code!=0)
   {
       admin.log.error_code=0;
   }
   
   // payroll '1' selects these rows here; update_finance_table moves the payroll '-1' rows, so the
   // two methods divide these two tables between them.
   query="update trueguide.tstudfeestranstbl set batchid='" + dtn_id + "' where instid='" + non_acm_instid + "' and nonacademicinstid='" + non_acm_instid + "' and batchid='" + src_id + "' and payroll='1'";
    admin.non_select(query);
    
    if(admin.log.error_code == 101)
    { 
   JOptionPane.showMessageDialog(null,"ErrorCode:"+admin.log.error_code);
   return;
    } 
    if(admin.log.error_code!=0)
    {
       admin.log.error_code=0;
    }
    
    query="update trueguide.tinstincmliabilitytbl set batchid='" + dtn_id + "' where instid='" + non_acm_instid + "' and nonacademicinstid='" + non_acm_instid + "' and batchid='" + src_id + "' and payroll='1'";
    admin.non_select(query);
   if(admin.log.error_code == 101)
    { 
   JOptionPane.showMessageDialog(null,"ErrorCode:"+admin.log.error_code);
   return;
    }   
   if(admin.log.error_code!=0)
    {
       admin.log.error_code=0;
    }
    
   
   
   
    query="update trueguide.tholidays set batchid='" + dtn_id + "' where instid='" + non_acm_instid + "' and batchid='" + src_id + "'";
    admin.non_select(query);
    
   if(admin.log.error_code == 101)
    { 
   JOptionPane.showMessageDialog(null,"ErrorCode:"+admin.log.error_code);
   return;
    }   
    
   if(admin.log.error_code!=0)
    {
       admin.log.error_code=0;
    }
    
    
    // The source batch records the target type and id; the target then records its source, which
    // the tables show as "From Id" and "To Id".
    query="update trueguide.tbatchtbl set convto='HRMS',convtobatchid='" + dtn_id + "' where batchid='" + src_id + "'";
    admin.non_select(query);
    
   if(admin.log.error_code == 101)
    { 
   JOptionPane.showMessageDialog(null,"ErrorCode:"+admin.log.error_code);
   return;
    }   
    
   if(admin.log.error_code!=0)
    {
       admin.log.error_code=0;
    }
     query="update trueguide.tbatchtbl set confrombatchid='" + src_id + "' where batchid='" + dtn_id + "'";
    admin.non_select(query);
    
    if(admin.log.error_code == 101)
    { 
   JOptionPane.showMessageDialog(null,"ErrorCode:"+admin.log.error_code);
   return;
    }
    
     if(admin.log.error_code!=0)
     {
       admin.log.error_code=0;
     }
     
   // Reload, as in update_finance_table, so the year tables show the new link.
   jButton18.doClick();
    
}    
  /**
   * Registers components under numeric ids for do_translate. Both shared maps are cleared first,
   * so only this screen's entries remain. Components not listed keep their English text.
   */
  private void populate_lang_map() 
{
     
		admin.glbObj.langObj.clear();
		admin.glbObj.langObjType.clear();
               
                admin.add_lable(1, jLabel59);
                admin.add_button(2,jButton18); 
                
               
              
                
                admin.add_button(9,jButton1);  
                
             
          
                admin.add_checkbox(13,jCheckBox2);
                admin.add_checkbox(14,jCheckBox1);
                admin.add_checkbox(19,jCheckBox4);
                admin.add_checkbox(20,jCheckBox3);
               
             

	
}
    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel. */
        try {
            // Nimbus is used when it is installed; otherwise the default look and feel stays.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(Manage_Finance_Hrms_years.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Manage_Finance_Hrms_years.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Manage_Finance_Hrms_years.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Manage_Finance_Hrms_years.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // The frame is built and shown on the event dispatch thread.
                new Manage_Finance_Hrms_years().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton18;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    private javax.swing.JButton jButton7;
    private javax.swing.JButton jButton8;
    private javax.swing.JButton jButton9;
    private javax.swing.JCheckBox jCheckBox1;
    private javax.swing.JCheckBox jCheckBox2;
    private javax.swing.JCheckBox jCheckBox3;
    private javax.swing.JCheckBox jCheckBox4;
    private javax.swing.JComboBox jComboBox11;
    private com.toedter.calendar.JDateChooser jDateChooser6;
    private com.toedter.calendar.JDateChooser jDateChooser7;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel59;
    private javax.swing.JLabel jLabel60;
    private javax.swing.JLabel jLabel62;
    private javax.swing.JLabel jLabel63;
    private javax.swing.JLabel jLabel64;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JScrollPane jScrollPane6;
    private javax.swing.JTable jTable1;
    private javax.swing.JTable jTable2;
    private javax.swing.JTable jTable5;
    private javax.swing.JTextField jTextField2;
    private javax.swing.JTextField jTextField3;
    private javax.swing.JTextField jTextField5;
    // End of variables declaration//GEN-END:variables
}
