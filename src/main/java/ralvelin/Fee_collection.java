/*
 * Shows a full-screen Swing summary of student fee demand, collection and refunds for the
 * institutions under admin.glbObj.cid, and can save that summary as an HTML report. The
 * constructor fills the date and the company-wide totals panel from three SQL aggregates. LOAD
 * DETAILS runs the per-institution queries, fills jTable1 and the unit counters, and appends HTML
 * fragments to the html_str fields. Clicking a jTable1 row lists linked institutions in jTable2,
 * and GENERATE REPORT joins the HTML fragments into one page. Every query goes through the shared
 * admin object and is followed by an error_code check, so the report holds data only after LOAD
 * DETAILS has run.
 */
package ralvelin;

import java.net.URISyntaxException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JScrollBar;
import javax.swing.table.DefaultTableModel;

public class Fee_collection extends javax.swing.JFrame {
    
    public static Map<String,Object> adminobj_map=null;
    /**
     * Field initializers run before the constructor body, so this shared admin object is in place
     * before the constructor's queries use it.
     */
    public tgadminlibv2.TGAdminLib admin = New_Login_TGDashboard.admin;
  
    /**
     * Set on the first click of jLabel1 and never cleared here, so that label opens the next page
     * at most once per frame instance.
     */
    private boolean form_open = false;
    public List Student_filter_instname_lst=new ArrayList();
    public String instid_cur="-1";
    public String Management_interface="";
    /**
     * Holds "yyyy-MM-dd" text after today_date_day, but the constructor then overwrites it with
     * Date.toString() form, which is what jLabel23 shows.
     */
    public String Today_Date="";
    public String dt="";
    /**
     * Company-wide totals as numeric text; each is "0" when its query fails or the database
     * returns "None". jButton1ActionPerformed reuses them in the summary HTML table.
     */
    public String Tot_studfee_demand="",Tot_studfee_Collected="",Tot_studfee_Refund="";
    public String totsfcred,totsfdebt,totsfdmnd,totsfremcred,totsfremdmnd,enq_cnt,enq_admns,enq_rem,lastmnthdebt,remfeedmndperc;
     /**
      * Icon_lst, stud_fee_instid_lst and stud_fee_inst_lst come from one query, so index i refers
      * to the same main institution in all three.
      */
     public List Icon_lst=null;
     public List stud_fee_instid_lst=null;
     public List stud_fee_inst_lst=null;
     /**
      * demand_List, instid_lst and instname_lst share row order from one grouped query, so
      * instid_lst.indexOf(id) gives the position to read in demand_List.
      */
     public List demand_List=null;
     public List instid_lst=null;
     public List instname_lst=null;
     /**
      * credit_List and Credit_instid_Lst are parallel in the same way: the index of an id in
      * Credit_instid_Lst is the index of its credit sum.
      */
     public List credit_List=null;
     public List Credit_instid_Lst=null;
     /**
      * Refund_List and Refund_instid_Lst are parallel: the index of an id in Refund_instid_Lst is
      * the index of its refund sum.
      */
     public List Refund_List=null;
     public List Refund_instid_Lst=null;
     /**
      * Static, so the values written by selectpopup are shared by every instance of this frame.
      */
     public static String INST_ID="",INST_NAME="";

     /**
      * Linked institution ids and names with matching indexes, loaded by jTable1MouseClicked and
      * read by position in selectpopup.
      */
     List Linked_INSTIDs=null;
     List Linked_INSTs=null;
     List<HashMap<String,String>> aList = new ArrayList<HashMap<String,String>>();
     /**
      * Rebuilt by selectpopup with one map per linked institution name.
      */
     List<HashMap<String,String>> aList1 = new ArrayList<HashMap<String,String>>();
     /**
      * HTML fragments that jButton7ActionPerformed joins in the order html_str, html_str_1,
      * html_str_2, html_str_3, with a <br> between each.
      */
     public String html_str="";
     public String html_str_1="";
     public String html_str_2="";
     public String html_str_3="";
 
    
       /**
        * Stores today's date as "yyyy-MM-dd" text and puts the same Date into the date chooser,
        * which the constructor reads back right after.
        */
       public void today_date_day()
    {
        
    Date date=new Date();
    java.text.Format formatter = new SimpleDateFormat("yyyy-MM-dd");
     java.text.Format formatter1 = new SimpleDateFormat("dd-MM-yyyy");
    Today_Date=formatter.format(date);
   
    // The constructor relies on this call: it reads jDateChooser1 next and stops if the chooser
    // has no date.
    jDateChooser1.setDate(date); 

    }
    
    /**
     * Builds the window, then runs three aggregate queries and fills the right-hand summary
     * labels. The queries run inside the constructor, so they finish before the caller can call
     * setVisible.
     */
    public Fee_collection() {
        // Must run first, because every component used below is created in initComponents.
        initComponents();     

        
          java.awt.Toolkit toolkit = java.awt.Toolkit.getDefaultToolkit ();
          java.awt.Dimension dim = toolkit.getScreenSize();
          // pack() lays the components out, and setSize and the maximized state then stretch the
          // frame to the full screen.
          this.pack();
          this.setSize(dim.width, dim.height);
          
          this.setExtendedState(this.MAXIMIZED_BOTH);
          // Replaces the EXIT_ON_CLOSE set in initComponents because it runs later. The close box
          // then does nothing, and the user leaves through the back arrow.
          this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
          this.setLocationRelativeTo(null);
           
          JScrollBar vertical = jScrollPane1.getVerticalScrollBar();
          vertical.setValue(0);
          // One scroll-wheel notch moves 50 pixels instead of the default step.
          vertical.setUnitIncrement( 50 );  
          
          today_date_day();
     
          Date date=jDateChooser1.getDate();
        // Guard for an empty chooser. It returns before any query runs, so the summary labels keep
        // "_".
        if(date==null)
        {
            javax.swing.JOptionPane.showMessageDialog(null, "Please select the date");
            return;
        }
          Today_Date=date.toString();
         jLabel23.setText(Today_Date);
         
            System.out.println("Today_Date:"+Today_Date+" admin.glbObj.cid:"+admin.glbObj.cid);
          // Demand total: sum of feespaid over the company's institutions for entry types 2 and 3
          // in batches with status '2', excluding the listed payment modes.
          String q="select sum(feespaid) from trueguide.tstudfeestranstbl where " +
                "nonacademicinstid in(select instid from trueguide.pinsttbl where cid='"+admin.glbObj.cid+"') "
                  +"and enttype in(2,3) "
                  +"and batchid in(select batchid from trueguide.tbatchtbl where "
                    +"instid in(select instid from trueguide.pinsttbl where cid='"+admin.glbObj.cid+"') and status='2') "
                    +"and mode not in('Bank Deposite','Cheque','DD','RTGS','NEFT','Cash')";
                  // The SQL text is passed by assigning admin.glbObj.tlvStr2 just before
                  // get_generic_ex. The rows come back in admin.glbObj.genMap, one list per
                  // selected column, keyed "1", "2" and so on.
                  admin.glbObj.tlvStr2=q;
                  admin.get_generic_ex("");
       
            // Error code 101 ends the constructor at once, leaving this total and the ones after
            // it at their defaults.
            if(admin.log.error_code==101){return;}
            // Any other non-zero code is treated as no data, so the total becomes "0" rather than
            // staying empty.
            if(admin.log.error_code!=0)
            {
            Tot_studfee_demand="0";
            }
             if(admin.log.error_code==0)
             { 
             // A SUM query gives one row, so element 0 of column "1" is the total.
             Tot_studfee_demand=(admin.glbObj.genMap.get("1").get(0) ).toString();
             // "None" is what comes back when SUM has no rows to add. It is mapped to "0" so that
             // Double.parseDouble below does not throw.
             if(Tot_studfee_demand.equalsIgnoreCase("None"))
             Tot_studfee_demand="0";
            
          }
    // Collected total: sum of amount for entry type 1 over unit type '0' institutions of the
    // company, counting only the listed payment modes.
    q="select sum(amount) from trueguide.tinstincmliabilitytbl where instid in" +
                "(select instid from trueguide.pinsttbl where cid='"+admin.glbObj.cid+"' and unittype='0') " +
                "and enttype in(1) " +
                "and batchid in(select batchid from trueguide.tbatchtbl where instid in(select instid from trueguide.pinsttbl where " +
                "cid='"+admin.glbObj.cid+"') and status='2') and mode in('Bank Deposite','Cheque','DD','RTGS','NEFT','Cash')";
            
            admin.glbObj.tlvStr2=q;
            admin.get_generic_ex("");
            
            if(admin.log.error_code==101){return;}
            if(admin.log.error_code!=0)
            {
            Tot_studfee_Collected="0";
            }
             if(admin.log.error_code==0)
             { 
             Tot_studfee_Collected=(admin.glbObj.genMap.get("1").get(0) ).toString();
             if(Tot_studfee_Collected.equalsIgnoreCase("None"))
             Tot_studfee_Collected="0";
            
          }
            
       // Same query as the collected total but for entry type 0. Its result is the refund figure
       // that is taken away from collections.
       q="select sum(amount) from trueguide.tinstincmliabilitytbl where instid in" +
                "(select instid from trueguide.pinsttbl where cid='"+admin.glbObj.cid+"' and unittype='0') " +
                "and enttype in(0) " +
                "and batchid in(select batchid from trueguide.tbatchtbl where instid in(select instid from trueguide.pinsttbl where " +
                "cid='"+admin.glbObj.cid+"') and status='2') and mode in('Bank Deposite','Cheque','DD','RTGS','NEFT','Cash')";
            
            admin.glbObj.tlvStr2=q;
            admin.get_generic_ex("");
            
            if(admin.log.error_code==101){return;}
            if(admin.log.error_code!=0)
            {
            Tot_studfee_Refund="0";
            }
             if(admin.log.error_code==0)
             { 
             Tot_studfee_Refund=(admin.glbObj.genMap.get("1").get(0) ).toString();
             if(Tot_studfee_Refund.equalsIgnoreCase("None"))
             Tot_studfee_Refund="0";
            
          }
            
             
             // Each label gets the Lakh/Cr text from get_lakh_cr_string1. That method needs
             // numeric text, which the "None" to "0" mapping above guarantees.
             jLabel19.setText(get_lakh_cr_string1(Tot_studfee_Collected));
             jLabel20.setText(get_lakh_cr_string1(Tot_studfee_Refund));
             jLabel24.setText(get_lakh_cr_string1(Tot_studfee_demand));
             // df is not used after this in the constructor. Only df1 formats the percentage.
             DecimalFormat df=new DecimalFormat("#,###");
            df.setMaximumFractionDigits(340);
            // Pattern "#,##" groups digits in pairs. No maximum fraction digits is set on df1, so
            // the percentage prints as a whole number (for example 33.3 prints "33").
            DecimalFormat df1=new DecimalFormat("#,##");
            df.setMaximumFractionDigits(2);
            double stud_fee_credit=0,stud_fee_rem_credit=0,stud_fee_rem_demand=0,stud_fee_demand=0;
            String amt="";
            // Parsing works because each total is a number or "0" by this point.
            stud_fee_credit=Double.parseDouble(Tot_studfee_Collected);
            stud_fee_demand=Double.parseDouble(Tot_studfee_demand);
            
           // With no collections, stud_fee_rem_credit stays 0, so the remaining demand below
           // equals the full demand.
           if(stud_fee_credit<=0)
            {
             jLabel21.setText("0");
            }
            else
            {
             // Remaining credit is collected minus refunded, for example 150000 - 10000 = 140000.
             stud_fee_rem_credit=stud_fee_credit-Double.parseDouble(Tot_studfee_Refund);
             amt=get_lakh_cr_string1(stud_fee_rem_credit+"");
             jLabel21.setText(amt);
            }  
            // A zero or negative demand skips the division, so no percentage is computed from a
            // zero divisor.
            if(stud_fee_demand<=0)
            {
            jLabel22.setText("0");
            jLabel14.setText("0 %");
            }
            else
            {     
             // Example: demand 200000 and remaining credit 140000 give 60000 remaining, and
             // 60000*100/200000 gives 30, shown as "30 %".
             stud_fee_rem_demand=stud_fee_demand-stud_fee_rem_credit;
             double perc=(stud_fee_rem_demand*100)/stud_fee_demand;
             amt=get_lakh_cr_string1(stud_fee_rem_demand+"");
             jLabel22.setText(amt);
             jLabel14.setText(df1.format(perc)+" %");
            }
        
      }

    /**
     * Creates and places every component on absolute coordinates and wires the listeners to the
     * handler methods below.
     */
    private void initComponents() {

        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jPanel3 = new javax.swing.JPanel();
        jLabel2 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jLabel11 = new javax.swing.JLabel();
        jLabel14 = new javax.swing.JLabel();
        jLabel17 = new javax.swing.JLabel();
        jLabel18 = new javax.swing.JLabel();
        jLabel19 = new javax.swing.JLabel();
        jLabel20 = new javax.swing.JLabel();
        jLabel21 = new javax.swing.JLabel();
        jLabel22 = new javax.swing.JLabel();
        jLabel23 = new javax.swing.JLabel();
        jLabel24 = new javax.swing.JLabel();
        jLabel12 = new javax.swing.JLabel();
        jDateChooser1 = new com.toedter.calendar.JDateChooser();
        jButton1 = new javax.swing.JButton();
        jPanel4 = new javax.swing.JPanel();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jLabel13 = new javax.swing.JLabel();
        jLabel15 = new javax.swing.JLabel();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jPanel2 = new javax.swing.JPanel();
        jScrollPane4 = new javax.swing.JScrollPane();
        jTable3 = new javax.swing.JTable();
        jLabel16 = new javax.swing.JLabel();
        jButton7 = new javax.swing.JButton();
        jLabel49 = new javax.swing.JLabel();

        // This value is replaced by the constructor's DO_NOTHING_ON_CLOSE after initComponents
        // returns.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jScrollPane1.setPreferredSize(new java.awt.Dimension(1370, 900));

        jPanel1.setBackground(new java.awt.Color(102, 102, 102));
        jPanel1.setPreferredSize(new java.awt.Dimension(1370, 900));
        // AbsoluteLayout fixes each child at the x, y, width and height in its
        // AbsoluteConstraints. A width or height of -1 means the preferred size.
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // jLabel1 has no text or icon set and shares position (10,10) with the back-arrow label
        // jLabel49.
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, -1, -1));

        jPanel3.setBackground(new java.awt.Color(204, 204, 255));
        jPanel3.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel2.setFont(new java.awt.Font("Times New Roman", 3, 14)); // NOI18N
        jLabel2.setText("STUDENT FEE COLECTION");
        jPanel3.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 20, -1, -1));

        jLabel3.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        jLabel3.setText("DATE :");
        jPanel3.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 150, -1, -1));

        jLabel4.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        jLabel4.setText("TOT DEMAND :");
        jPanel3.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 180, -1, -1));

        jLabel5.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        jLabel5.setText("PAID FEES :");
        jPanel3.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 210, -1, -1));

        jLabel6.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        jLabel6.setText("TOT REFUND :");
        jPanel3.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 240, -1, -1));

        jLabel7.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        jLabel7.setText("REM FEES :");
        jPanel3.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 270, -1, -1));

        jLabel8.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        jLabel8.setText("REM DEMAND :");
        jPanel3.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 300, -1, -1));

        jLabel9.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        jLabel9.setText("REM DEMAND % :");
        jPanel3.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 330, -1, -1));

        jLabel10.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        jLabel10.setText("TOTAL UNITS :");
        jPanel3.add(jLabel10, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 70, -1, -1));

        jLabel11.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        jLabel11.setText("UTILIZING UNITS :");
        jPanel3.add(jLabel11, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 100, -1, -1));

        jLabel14.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        jLabel14.setText("_");
        jPanel3.add(jLabel14, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 330, -1, -1));

        jLabel17.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        jLabel17.setText("_");
        jPanel3.add(jLabel17, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 70, -1, -1));

        jLabel18.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        jLabel18.setText("_");
        jPanel3.add(jLabel18, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 100, -1, -1));

        jLabel19.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        jLabel19.setText("_");
        jPanel3.add(jLabel19, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 210, -1, -1));

        jLabel20.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        jLabel20.setText("_");
        jPanel3.add(jLabel20, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 240, -1, -1));

        jLabel21.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        jLabel21.setText("_");
        jPanel3.add(jLabel21, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 270, -1, -1));

        jLabel22.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        jLabel22.setText("_");
        jPanel3.add(jLabel22, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 300, -1, -1));

        jLabel23.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        jLabel23.setText("_");
        jPanel3.add(jLabel23, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 150, -1, -1));

        jLabel24.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        jLabel24.setText("_");
        jPanel3.add(jLabel24, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 180, -1, -1));

        // The summary panel: captions sit at x=30 and the value labels the constructor and LOAD
        // DETAILS fill sit at x=160 on the same rows.
        jPanel1.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(980, 70, 360, 370));

        jLabel12.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        jLabel12.setForeground(new java.awt.Color(255, 255, 255));
        jLabel12.setText("Select the Date :");
        jPanel1.add(jLabel12, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 30, -1, -1));
        jPanel1.add(jDateChooser1, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 20, 130, 30));

        jButton1.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jButton1.setText("LOAD DETAILS");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(330, 20, 130, 30));

        jPanel4.setBackground(new java.awt.Color(102, 102, 102));
        jPanel4.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jPanel4.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jScrollPane2.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.LOWERED));

        // These eight columns match, in order, the eight values jButton1ActionPerformed passes to
        // addRow.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SL.No", "Name of Institution", "Total Demand", "Total Credit", "Refund", "Remaining Credit", "Remaining Demand", "Remaining Demand %"
            }
        ));
        // A click here loads the linked institutions for jTable2.
        jTable1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable1MouseClicked(evt);
            }
        });
        jScrollPane2.setViewportView(jTable1);

        jPanel4.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 60, 940, 160));

        jLabel13.setBackground(new java.awt.Color(255, 255, 255));
        jLabel13.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        jLabel13.setForeground(new java.awt.Color(255, 255, 255));
        jLabel13.setText("Please select the Main Institution :");
        jPanel4.add(jLabel13, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 30, -1, -1));

        jLabel15.setBackground(new java.awt.Color(255, 255, 255));
        jLabel15.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        jLabel15.setForeground(new java.awt.Color(255, 255, 255));
        jLabel15.setText("Please select the sub Institution :");
        jPanel4.add(jLabel15, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 240, -1, -1));

        // Two columns, filled with a serial number and a name by jTable1MouseClicked and by
        // selectpopup.
        jTable2.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Sl.No", "Name of Institution"
            }
        ));
        jScrollPane3.setViewportView(jTable2);

        jPanel4.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 270, 400, 90));

        jPanel1.add(jPanel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 70, 960, 370));

        jPanel2.setBackground(new java.awt.Color(102, 102, 102));
        jPanel2.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jScrollPane4.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.LOWERED));

        jTable3.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.LOWERED));
        // Division table with the same seven figure columns as jTable1, the name column being
        // "Division".
        jTable3.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SL.No", "Division", "Total Demand", "Total Credit", "Refund", "Remaining Credit", "Remaining Demand", "Remaining Demand %"
            }
        ));
        jScrollPane4.setViewportView(jTable3);

        jPanel2.add(jScrollPane4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 100, 940, 160));

        jLabel16.setBackground(new java.awt.Color(255, 255, 255));
        jLabel16.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        jLabel16.setForeground(new java.awt.Color(255, 255, 255));
        jLabel16.setText("Please select the Division :");
        jPanel2.add(jLabel16, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 40, -1, -1));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 470, 960, 270));

        jButton7.setText("GENERATE REPORT");
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(730, 20, 180, 30));

        jLabel49.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel49.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel49MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel49, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 60, 60));

        jScrollPane1.setViewportView(jPanel1);

        // The outer scroll pane fills the content pane in both directions, so the fixed-size
        // 1370x900 panel scrolls inside the maximized frame.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(0, 0, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(0, 0, Short.MAX_VALUE))
        );

        pack();
    }

    /**
     * Opens the management default page with intent "Student_filter" and hides this frame.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {                                     
        // form_open makes repeat clicks do nothing once the page has been opened.
        if(form_open)
            return;
        
         form_open=true;
                     
                    // The intent is set on the shared global object before the next page is
                    // constructed, so that page can read it during construction.
                    admin.glbObj.intent = "Student_filter";
                    Management_Default_page obj=new Management_Default_page();
                    obj.setVisible(true);
                    // The frame is hidden, not disposed, so its fields keep their values.
                    this.setVisible(false);
    }                                    

    /**
     * Loads the per-institution figures, fills jTable1 and the unit counters, and appends the
     * institution and summary tables to html_str_2 and html_str.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {                                         
               // Main institutions are rows with unit type '1' and management '1'. Their order
               // sets the row order in jTable1.
               String q="select instid,instname,icontype from trueguide.pinsttbl where cid='"+admin.glbObj.cid+"' and unittype = '1' " 
                        +" and management='1' ";
              
               admin.glbObj.tlvStr2=q;
               admin.get_generic_ex("");
               if(admin.log.error_code==101){return;}
                  
               // On any error except 101 the main-institution lists are set to null.
               if(admin.log.error_code!=0)
               {
               Icon_lst=null;
               stud_fee_inst_lst=null;
               stud_fee_instid_lst=null;
               }
             if(admin.log.error_code==0)
             {
                  
                // Columns 1, 2 and 3 are instid, instname and icontype, in the order of the
                // SELECT.
                stud_fee_instid_lst=(List)admin.glbObj.genMap.get("1");
                stud_fee_inst_lst=(List)admin.glbObj.genMap.get("2");
                Icon_lst=(List)admin.glbObj.genMap.get("3");
                
             }
               
              // Demand per institution: feespaid summed and grouped by nonacademicinstid, with the
              // same entry-type, batch and mode filters as the constructor's total.
              q="select sum(feespaid),nonacademicinstid,instname from trueguide.pinsttbl,trueguide.tstudfeestranstbl where " +
                "pinsttbl.instid=nonacademicinstid and pinsttbl.cid='"+admin.glbObj.cid+"' and enttype in(2,3) " +
                "and batchid in(select batchid from trueguide.tbatchtbl where instid in(select instid from trueguide.pinsttbl where " +
                "cid='"+admin.glbObj.cid+"') and status='2') and tstudfeestranstbl.mode not in('Bank Deposite','Cheque','DD','RTGS','NEFT',"+
                "'Cash') group by nonacademicinstid,instname";
          
            admin.glbObj.tlvStr2=q;
            admin.get_generic_ex("");
            if(admin.log.error_code==101){return;}
              
            // The demand lists are updated only on success. On failure they keep whatever they
            // held before.
            if(admin.log.error_code==0)
            {
           if((admin.glbObj.genMap.get("1").get(0) ).toString().equalsIgnoreCase("None"))
           {
           instname_lst=null;
           instid_lst=null;
           demand_List=null;
            }
            demand_List=(List)admin.glbObj.genMap.get("1");
            instid_lst=(List)admin.glbObj.genMap.get("2");
            instname_lst=(List)admin.glbObj.genMap.get("3");
        }
            
               // Credit per institution: entry type 1 amounts grouped by nonacademicinstid, the
               // same filters as the collected total in the constructor.
               q="select sum(amount),nonacademicinstid from trueguide.pinsttbl,trueguide.tinstincmliabilitytbl where " +
                "pinsttbl.instid=tinstincmliabilitytbl.instid and pinsttbl.cid='"+admin.glbObj.cid+"' and " +
                "unittype='0' and enttype in(1) and batchid in(select batchid from trueguide.tbatchtbl where " +
                "instid in(select instid from trueguide.pinsttbl where cid='"+admin.glbObj.cid+"') and status='2') " +
                "and tinstincmliabilitytbl.mode "+
                "in('Bank Deposite','Cheque','DD','RTGS','NEFT','Cash') group by nonacademicinstid";
                  
            admin.glbObj.tlvStr2=q;
            admin.get_generic_ex("");
            if(admin.log.error_code==101){return;}
              
            if(admin.log.error_code==0)
            {
            if((admin.glbObj.genMap.get("1").get(0) ).toString().equalsIgnoreCase("None"))
            {
            Credit_instid_Lst=null;
            credit_List=null;
            
            }
            credit_List=(List)admin.glbObj.genMap.get("1");
            Credit_instid_Lst=(List)admin.glbObj.genMap.get("2");
            
                 
          }
           // Refund per institution: the credit query with entry type 0.
           q="select sum(amount),nonacademicinstid from trueguide.pinsttbl,trueguide.tinstincmliabilitytbl where " +
                "pinsttbl.instid=tinstincmliabilitytbl.instid and pinsttbl.cid='"+admin.glbObj.cid+"' and " +
                "unittype='0' and enttype in(0) and batchid in(select batchid from trueguide.tbatchtbl where " +
                "instid in(select instid from trueguide.pinsttbl where cid='"+admin.glbObj.cid+"') and status='2') " +
                "and tinstincmliabilitytbl.mode "+
                "in('Bank Deposite','Cheque','DD','RTGS','NEFT','Cash') group by nonacademicinstid";
                        
          admin.glbObj.tlvStr2=q;
          admin.get_generic_ex("");
          if(admin.log.error_code==101){return;}
              
               if(admin.log.error_code==0)
               {
                 if((admin.glbObj.genMap.get("1").get(0) ).toString().equalsIgnoreCase("None"))
                 {
                 Refund_instid_Lst=null;
                 Refund_List=null;
                 }
            Refund_List=(List)admin.glbObj.genMap.get("1");
            Refund_instid_Lst=(List)admin.glbObj.genMap.get("2");
                
          }
               
          // Without demand results the table and the HTML are left as they were and the user sees
          // "No Data Found".
          if(demand_List==null)
               {
              javax.swing.JOptionPane.showMessageDialog(null, "No Data Found");
               return;
          }
               
           // Output lists built one element per main institution, so index i in each describes the
           // same row.
           List Inst_name_Lst=new ArrayList();  
           List Demand_Lst=new ArrayList();
           List Rem_Demand_Lst=new ArrayList();
           List Credit_Lst=new ArrayList();
           List Rem_Credit_Lst=new ArrayList();
           List Refund_Lst=new ArrayList();
           List Perc_Lst=new ArrayList();
           List Icon_List=new ArrayList();
            
           String cred_amt="",refund="";
           double rem_cred=0,rem_demand=0,demand=0;
           // Pattern "####" has no grouping, so the formatted values can be parsed again and
           // compared with "0" below.
           DecimalFormat df=new DecimalFormat("####");
           df.setMaximumFractionDigits(340);
            // Walks the main institutions in query order and looks up each one's demand, credit
            // and refund by id.
            for(int i=0;i<stud_fee_instid_lst.size();i++) 
            {
              // Each total is reset per institution so that no value carries over from the
              // previous row.
              cred_amt="0"; refund="0"; rem_cred=0; rem_demand=0; demand=0;
              if(instid_lst!=null)
              {
                // indexOf matches only if the stored ids equal the String form of this id. A miss
                // (-1) means the institution has no demand rows, so its demand is 0.
                int indx=instid_lst.indexOf(stud_fee_instid_lst.get(i).toString());
                  if(indx<0)
                  demand=0;
                  else
                  demand=Double.parseDouble(demand_List.get(indx).toString());
              }
              else
              demand=0;
               
              // Credit keeps the raw query text, or "0" when there is none, and is later shown as
              // it came back.
              if(credit_List!=null)
                {
               int indx=Credit_instid_Lst.indexOf(stud_fee_instid_lst.get(i).toString());
               if(indx<0)
               cred_amt="0";
               else
               cred_amt=credit_List.get(indx).toString();
               }
              else
               cred_amt="0";
               
              if(Refund_List!=null)
               {
                 int indx=Refund_instid_Lst.indexOf(stud_fee_instid_lst.get(i).toString());
                        
                 if(indx<0)
                 refund="0";
                 else
                 refund=Refund_List.get(indx).toString();
                  
                        
               }
              else
               refund="0";
                  
             // No positive credit means no remaining credit, even when there is a refund.
             if(Float.parseFloat(cred_amt)<=0)
               {
               rem_cred=0;
               }
               else
               rem_cred=Double.parseDouble(cred_amt)-Double.parseDouble(refund);
               
               DecimalFormat df1=new DecimalFormat("###");
                // df's fraction limit is lowered to 2 before its first format call in each pass,
                // so every value df formats has at most two decimals.
                df.setMaximumFractionDigits(2);
                double perc=0;
               // A zero demand leaves both rem_demand and perc at 0 and avoids dividing by zero.
               if(demand<=0)
               {
               rem_demand=0;
               }
               else
               {      
                 // Example: demand 100000, credit "80000" and refund "5000" give rem_cred 75000,
                 // rem_demand 25000 and perc 25.
                 rem_demand=demand-rem_cred;
                 perc=(rem_demand*100)/demand; 
               }
                  // All eight values are added together, which keeps the output lists the same
                  // length.
                  Inst_name_Lst.add(stud_fee_inst_lst.get(i).toString());
                  Demand_Lst.add(df.format(demand));
                  Icon_List.add(Icon_lst.get(i).toString());
                  Rem_Demand_Lst.add(df.format(rem_demand));
                  Credit_Lst.add(cred_amt);
                  Rem_Credit_Lst.add(df.format(rem_cred));
                  Refund_Lst.add(refund);
                  Perc_Lst.add(df1.format(perc));
                  
             }
                  
            // Starts the per-institution HTML table. The header row that follows matches the eight
            // jTable1 columns.
            html_str_2=html_str_2+"<table border=\"1\" align=\"center\" style=\"width: 1000px; font-family: lato; font-size:18px; border-collapse:collapse;\">";
            html_str_2=html_str_2+"<tbody>";
            // The title row spans the table's eight columns.
            html_str_2=html_str_2+"<tr><td colspan=\"8\"><b>"+admin.glbObj.centrename_cur+"</b></td></tr>";
            html_str_2=html_str_2+"<tr><td>SNo</td><td>Unit</TD><TD>Total Demand</TD><TD>Total credit</TD><TD>Refund</TD><TD>Rem_Credit</TD><TD>Rem_Demand</TD><TD>Rem_Demand%</TD></tr>";
                 
            // counter: units without any demand, credit or refund; counter1: units in use
            int counter=0; int counter1=0;
            // Counts unused and used units for the TOTAL UNITS and UTILIZING UNITS labels.
            for(int i=0;Inst_name_Lst!=null && i<Inst_name_Lst.size();i++)
            {
           System.out.println("Demand_Lst.get(j).toString()="+ Demand_Lst.get(i).toString());
           System.out.println("Credit_Lst.get(j).toString()="+Credit_Lst.get(i).toString());
           System.out.println("Refund_Lst.get(j).toString()="+Refund_Lst.get(i).toString());
                  
                  
            // A unit counts as unused only when all three texts are exactly "0". Demand is
            // df-formatted, while credit and refund are compared in the form they came back in or
            // as the "0" default.
            if(Demand_Lst.get(i).toString().equalsIgnoreCase("0") && Credit_Lst.get(i).toString().equalsIgnoreCase("0") && Refund_Lst.get(i).toString().equalsIgnoreCase("0"))
            {
            counter++;
            }
            else
            {
            counter1++;
            }
            }
            
              // Removing row 0 until none are left empties the table before it is refilled.
              DefaultTableModel model = null;
              model = (DefaultTableModel) jTable1.getModel();                
              while(model.getRowCount() > 0) 
                 {
                model.removeRow(0);
                 }
                   
              for(int i=0;Inst_name_Lst!=null && i<Inst_name_Lst.size();i++)
                 {
                  // Demand, credit, remaining credit and remaining demand go through
                  // get_lakh_cr_string1. The refund is shown unconverted.
                  model.addRow(new Object[]{ ""+(i+1), Inst_name_Lst.get(i).toString(), get_lakh_cr_string1(Demand_Lst.get(i).toString()), get_lakh_cr_string1(Credit_Lst.get(i).toString()), Refund_Lst.get(i).toString(), get_lakh_cr_string1(Rem_Credit_Lst.get(i).toString()), get_lakh_cr_string1(Rem_Demand_Lst.get(i).toString()),Perc_Lst.get(i).toString()+" %"});
                      
                  html_str_2=html_str_2+"<tr><td>"+(i+1)+"</td><td>"+Inst_name_Lst.get(i).toString()+"</TD><TD>"
                  +get_lakh_cr_string1(Demand_Lst.get(i).toString())+"</TD><TD>"+get_lakh_cr_string1(Credit_Lst.get(i).toString())+"</TD><TD>"
                  +Refund_Lst.get(i).toString()+"</TD><TD>"+get_lakh_cr_string1(Rem_Credit_Lst.get(i).toString())+"</TD><TD>"
                  +get_lakh_cr_string1(Rem_Demand_Lst.get(i).toString())+"</TD><TD>"+Perc_Lst.get(i).toString()+" %"
                  +"</TD></TR>";
                }
               // Closes the institution table. Only after this does the summary go into html_str.
               html_str_2=html_str_2+"</tbody></table>";
                
                // Integer division runs before the float conversion, so 7 used units out of 9
                // gives 700/9 = 77, stored as 77.0. With no rows both counters are 0 and the
                // division throws ArithmeticException.
                float perc=(100*counter1)/(counter+counter1);
                DecimalFormat df1=new DecimalFormat("#,##");
                  df1.setMaximumFractionDigits(2);
                  // TOTAL UNITS is the number of main institutions listed in jTable1.
                  int tot=counter+counter1;
                  jLabel17.setText(tot+"");
                  jLabel18.setText(counter1+" ("+df1.format(perc)+" %)");
                
                // Builds the summary table from the unit counts and the constructor's totals.
                html_str=html_str+"<table border=\"1\" align=\"center\" style=\"width: 1000px; font-family: lato; font-size:18px; border-collapse:collapse;\">";
                html_str=html_str+"<tbody>";
                html_str=html_str+"<tr><td colspan=\"6\"><b>"+admin.glbObj.centrename_cur+"</b></td></tr>";
                html_str=html_str+"<tr><td>Total Units</TD><TD>Utilizing</TD><TD>Male staff</TD><TD>Female staff</TD></tr>";
                // The two money cells take Tot_studfee_demand and Tot_studfee_Collected, which the
                // constructor set.
                html_str=html_str+"<tr><td>"+tot+"</TD><TD>"+counter1+" ("+df1.format(perc)+" %)</TD><TD>"+get_lakh_cr_string1(Tot_studfee_demand)+"</TD><TD>"+get_lakh_cr_string1(Tot_studfee_Collected)
                +"</TD></tr>";
                html_str=html_str+"</tbody></table><br>";

    }                                        

    /**
     * Loads the institutions linked to a main institution into jTable2 when a jTable1 row is
     * clicked.
     */
    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {                                     
          int row = jTable1.getSelectedRow();
          // getSelectedRow is -1 when no row is selected, so the method stops after a message.
          if(row<0)
          {
          System.out.println("Please Select Row");
          javax.swing.JOptionPane.showMessageDialog(null, "Please Select Institution");
          return;
          }
          String MAIN_INST_ID="";
          // Joins pinsttbl to the link table on linkedinstid to get each linked institution's id
          // and name.
          String q="select linkedinstid,instname from trueguide.pinsttbl,trueguide.nonacademicunitinstlinktbl " +
                "where linkedinstid=instid and nauinstid='"+MAIN_INST_ID+"'";
          admin.glbObj.tlvStr2=q;
          admin.get_generic_ex("");
          if(admin.log.error_code==101){return;}
              
          // The linked lists are replaced only on success. On any other non-zero code they keep
          // their earlier contents, which jTable2 then shows.
          if(admin.log.error_code==0)
          {  
           Linked_INSTIDs=(List)admin.glbObj.genMap.get("1");
           Linked_INSTs=(List)admin.glbObj.genMap.get("2");
                
          }
         
          DefaultTableModel model = null;
          model = (DefaultTableModel) jTable2.getModel();                
             while(model.getRowCount() > 0) 
              {
               model.removeRow(0);
              }
          // The null check in the loop condition leaves jTable2 empty when no linked list has been
          // loaded yet.
          for(int i=0;Linked_INSTs!=null && i<Linked_INSTs.size();i++)
             {
              model.addRow(new Object[]{""+(i+1), Linked_INSTs.get(i).toString()});
             }
    }                                    

    /**
     * Joins the HTML fragments into one document, hands it to admin.create_report_new under
     * ./ManagementReport/, and opens the stored path with HtmlEditorKitTest.
     */
    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {                                         
       
            String html="<html><body>";
            // The fragments are empty until LOAD DETAILS runs, so generating first gives a page
            // with only line breaks.
            html=html+html_str+"<br>"+html_str_1+"<br>"+html_str_2+"<br>"+html_str_3;
            html=html+"</body></html>";
            String fileName="Fees collection.html";
            // The path is relative, so it resolves against the process's working directory.
            admin.glbObj.filepath="./ManagementReport/";
            admin.glbObj.htmlPath=admin.glbObj.filepath+fileName;
            // htmlPath is set on the global object before this call, and the same path is then
            // passed to the viewer.
            admin.create_report_new(html);
            try
            {   
            // The viewer constructor declares URISyntaxException. It is only logged, so a failure
            // to open gives no dialog.
            HtmlEditorKitTest obj4=new HtmlEditorKitTest(admin.glbObj.htmlPath);
            }
            catch (URISyntaxException ex)
            {
            Logger.getLogger(MgmntstudentAttendance.class.getName()).log(Level.SEVERE, null, ex);
            }
    }                                        

    /**
     * Back-arrow handler: opens the management default page and hides this frame.
     */
    private void jLabel49MouseClicked(java.awt.event.MouseEvent evt) {                                      
        // jLabel1's enabled flag works as a one-shot guard here. It is turned off before the next
        // page is created, so later clicks return early.
        if(jLabel1.isEnabled()==false)
            return;
        
        jLabel1.setEnabled(false);
         Management_Default_page obj=new Management_Default_page();
                     obj.setVisible(true);
       
                    this.setVisible(false);
    }                                     

    /**
     * Standalone entry point: selects the Nimbus look and feel when it is installed, then builds
     * the frame on the event dispatch thread.
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        try {
            // If Nimbus is not found the loop ends without a change and the default look and feel
            // stays.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(Fee_collection.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Fee_collection.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Fee_collection.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Fee_collection.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // The frame is built on the event dispatch thread, so its constructor queries also
                // run on that thread.
                new Fee_collection().setVisible(true);
            }
        });
    }

    
  
    
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton7;
    private com.toedter.calendar.JDateChooser jDateChooser1;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel19;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel20;
    private javax.swing.JLabel jLabel21;
    private javax.swing.JLabel jLabel22;
    private javax.swing.JLabel jLabel23;
    private javax.swing.JLabel jLabel24;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel49;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JScrollPane jScrollPane4;
    private javax.swing.JTable jTable1;
    private javax.swing.JTable jTable2;
    private javax.swing.JTable jTable3;
    
    /**
     * Turns numeric text into a short amount string, using the character layout of the value's
     * float string form. Values above 99999 up to 1000000000 get a " Lakh" or " Cr" suffix, and
     * anything else is returned as the float's string.
     */
    private String get_lakh_cr_string1(String amt)
    {
        // Grouping commas are removed first, so formatted input such as "1,00,000" still parses.
        amt=amt.replace(",", "");
        // Non-numeric text such as "None" makes parseFloat throw NumberFormatException, so callers
        // must pass a number.
        float amount=Float.parseFloat(amt);
        String retval="",s1=""+amount;
        System.out.println("amount=="+amt);
        // The branch is chosen by magnitude. The characters are then read at fixed positions of
        // s1, so each branch depends on how Float.toString lays out numbers of that size.
        if(amount>99999 && amount<=999999)
        {
        retval=s1.charAt(0)+"."+s1.charAt(2)+""+s1.charAt(3)+" Lakh";
        System.out.println("retval1=="+retval);
        }
        else if(amount>999999 && amount<=9999999)
        {
         // Example: 2500000 gives s1 "2500000.0", and positions 0, 1, 3 and 4 give "25.00 Lakh".
         retval=s1.charAt(0)+""+s1.charAt(1)+"."+s1.charAt(3)+""+s1.charAt(4)+" Lakh";
         System.out.println("retval2=="+retval);
        }
        else if(amount>9999999 && amount<=100000000)
        {
         retval=s1.charAt(0)+"."+s1.charAt(2)+""+s1.charAt(3)+""+s1.charAt(4)+" Cr";
         System.out.println("retval3=="+retval);
        }
        else if(amount>100000000 && amount<=1000000000)
        {
         retval=s1.charAt(0)+""+s1.charAt(1)+"."+s1.charAt(3)+""+s1.charAt(4)+""+s1.charAt(5)+" Cr";
         System.out.println("retval4=="+retval);
        }
        else
        {
        // Amounts up to 99999, and zero or negative ones, are returned as the float's string, for
        // example 5000 becomes "5000.0".
        retval=amount+"";
        System.out.println("retval5=="+retval);
        }
      System.out.println("retval6=="+retval);
       return retval;
    }
    /**
     * Makes the linked institution at the given position current, rebuilds aList1 from the linked
     * names, and rewrites jTable2.
     */
    private void selectpopup(int position){
        // The chained assignment also sets admin.glbObj.cid, the company id every query in this
        // class filters on, so later loads use this linked institution's id. The position must be
        // a valid index into Linked_INSTIDs.
        INST_ID=admin.glbObj.cid=Linked_INSTIDs.get(position).toString();
        INST_NAME=Linked_INSTs.get(position).toString();
        // aList1 is cleared first, so it is rebuilt from the current linked names and not appended
        // to.
        aList1.clear();
        for(int i=0;i<Linked_INSTIDs.size();i++){
            String s=Linked_INSTs.get(i).toString();
            HashMap<String,String> hm=new HashMap<String,String>();
            // Each map holds one entry, keyed by the literal "instname :", with the institution
            // name as its value.
            hm.put("instname :", s);

            aList1.add(hm);
              
           DefaultTableModel model = null;
           model = (DefaultTableModel) jTable2.getModel();                
            while(model.getRowCount() > 0) 
              {
               model.removeRow(0);
              }
          model.addRow(new Object[]{""+(i+1), INST_NAME=Linked_INSTs.get(i).toString()});
        }
    }
}
