/*
 * A Swing screen that builds printable HTML other-income reports for one finance unit and opens
 * them in a viewer. The unit is fixed when the form opens. The user then loads finance years,
 * income heads and payers into combos and tables. Report produces a head-wise ledger for one year,
 * with an optional payer and date range. The second Report lists every transaction of one selected
 * payer. All queries go through admin.glbObj.tlvStr2 and get_generic_ex, and columns are read back
 * from genMap. The shared lists in admin.glbObj must stay in the same order as the combo and table
 * entries, offset by one wherever a placeholder fills index 0.
 */
package ralvelin;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.net.URISyntaxException;
import java.nio.file.Paths;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import tgadminlibv2.TGAdminLib;

public class New_Other_Income_Fee_Collection_Report extends javax.swing.JFrame 
{
    /**
     * Every query here sets admin.glbObj.tlvStr2 before calling get_generic_ex. The column lists
     * are then read from genMap under keys "1", "2" and so on, in select order, and
     * admin.log.error_code is checked for the outcome.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;
    private HtmlEditorKitTest htmlPane;
    
    List sum_credit_lst =new ArrayList();
    List sum_debit_lst =new ArrayList();
    
    public String rep_classname="";
    public String rep_batchname="";
    public String  tableStr_new="";
    public String rep_instname="";
    /**
     * Two-decimal amount format used for row amounts, totals and closing balance, so 1500 prints
     * as 1500.00 and 12.5 as 12.50.
     */
    DecimalFormat df = new DecimalFormat("0.00");
    
    public List linked_instid_lst = null;
    public List linked_instname_lst = null;
    public List linked_inst_cid_lst = null;
    public List hostel_id_lst = null;
    public List hostel_lst = null;
    public String other_unitid_cur = "";
    public String Stream = "";
    /**
     * Unit id of the selected main unit, filled by jComboBox11's listener. jButton18 and
     * get_header_2 read this field, while the two report buttons derive their own local copy from
     * the same combo index.
     */
    public String non_acm_instid="";
    
    /**
     * Navigation guard: set before another form is shown, so a second click cannot open a second
     * copy.
     */
    public boolean form_open = false;
    
    /**
     * input matches the date strings stored in the database and is used for the range literals in
     * the query. output is the dd-MM-yyyy form printed in report rows.
     */
    SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat output = new SimpleDateFormat("dd-MM-yyyy");
    
    public New_Other_Income_Fee_Collection_Report() 
    {
        // Must run first: it creates the combos and attaches the listeners that the selections
        // below rely on.
        initComponents();    
        
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        
        Dimension dim = toolkit.getScreenSize();
        
        // The frame is packed, then sized to the full screen and maximised, so the
        // absolute-positioned panels fit inside the scroll pane.
        pack();
        
        setSize(dim.width, dim.height);
        
        setExtendedState(JFrame.MAXIMIZED_BOTH);
       
        // The placeholder keeps index 0 free, so batch i from jButton18's load sits at combo index
        // i+1.
        jComboBox5.addItem("Select");
        
        // After the reset, "Select" sits at index 0 and unit x of non_academic_instid_lst sits at
        // index x+1. The name list is read with the same index, so both lists must have the same
        // length and order.
        jComboBox11.removeAllItems();  
        jComboBox11.addItem("Select");
        
        if(admin.glbObj.non_academic_instid_lst!=null){
        for(int x=0;x<admin.glbObj.non_academic_instid_lst.size();x++)
        {
            jComboBox11.addItem(admin.glbObj.non_academic_inst_name_lst.get(x).toString());
        }
        }
        // Selecting monther_unit_ind+1 fires jComboBox11's listener, which copies the matching id
        // into non_acm_instid. For example, 0 selects index 1, the first unit. Disabling the combo
        // then fixes the unit for the life of this form.
        if(admin.glbObj.non_academic_instid_lst!=null){   
            jComboBox11.setSelectedIndex(admin.glbObj.monther_unit_ind+1);
            
            jComboBox11.setEnabled(false);
        }
        else{
            // With no unit list only the placeholder exists. non_acm_instid stays "", and both
            // report buttons and jButton9 stop with "Please Select the main unit".
            jComboBox11.setSelectedIndex(0);
            
            jComboBox11.setEnabled(false);
        }
        
        admin.glbObj.screenid = 129; // For Other Income Fee Report
        
        // The widgets are registered in the language map before do_translate runs, so the
        // translation pass finds this screen's labels and buttons.
        populate_lang_map();
        admin.do_translate();    
    }
    
    /**
     * Builds the widget tree: three bordered panels on an absolute layout inside one scroll pane,
     * with every event handler of this class wired up here.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel2 = new javax.swing.JPanel();
        jLabel8 = new javax.swing.JLabel();
        jPanel5 = new javax.swing.JPanel();
        jLabel59 = new javax.swing.JLabel();
        jComboBox11 = new javax.swing.JComboBox<>();
        jPanel1 = new javax.swing.JPanel();
        jPanel3 = new javax.swing.JPanel();
        jButton18 = new javax.swing.JButton();
        jComboBox5 = new javax.swing.JComboBox<>();
        jLabel5 = new javax.swing.JLabel();
        jButton9 = new javax.swing.JButton();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jButton8 = new javax.swing.JButton();
        jComboBox1 = new javax.swing.JComboBox<>();
        jButton3 = new javax.swing.JButton();
        jDateChooser2 = new com.toedter.calendar.JDateChooser();
        jDateChooser3 = new com.toedter.calendar.JDateChooser();
        jLabel4 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jComboBox2 = new javax.swing.JComboBox<>();
        jLabel151 = new javax.swing.JLabel();
        jPanel4 = new javax.swing.JPanel();
        jButton1 = new javax.swing.JButton();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable3 = new javax.swing.JTable();
        jButton2 = new javax.swing.JButton();

        // Closing this frame ends the whole application, not just this window.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jScrollPane1.setPreferredSize(new java.awt.Dimension(1360, 720));

        jPanel2.setBackground(new java.awt.Color(102, 102, 102));
        jPanel2.setMinimumSize(new java.awt.Dimension(27, 27));
        jPanel2.setPreferredSize(new java.awt.Dimension(1360, 720));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel8.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel8.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel8MouseClicked(evt);
            }
        });
        jPanel2.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 50, 50));

        jPanel5.setBackground(new java.awt.Color(102, 102, 102));
        jPanel5.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.LOWERED));
        jPanel5.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel59.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel59.setForeground(new java.awt.Color(255, 255, 255));
        jLabel59.setText("Main Unit:");
        jPanel5.add(jLabel59, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 160, 30));

        jComboBox11.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        // Starts with only the placeholder, and the constructor rebuilds the list.
        jComboBox11.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select" }));
        jComboBox11.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox11ActionPerformed(evt);
            }
        });
        jPanel5.add(jComboBox11, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 10, 810, 30));

        jPanel2.add(jPanel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 30, 1220, 50));

        jPanel1.setBackground(new java.awt.Color(102, 102, 102));
        jPanel1.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.LOWERED));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel3.setBackground(new java.awt.Color(102, 102, 102));
        jPanel3.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.LOWERED));
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton18.setFont(new java.awt.Font("Arial Unicode MS", 0, 14)); // NOI18N
        jButton18.setText("Years");
        jButton18.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton18ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton18, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 40, 120, 30));

        jComboBox5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox5ActionPerformed(evt);
            }
        });
        jPanel3.add(jComboBox5, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 40, 200, 30));

        jLabel5.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jLabel5.setForeground(new java.awt.Color(255, 255, 255));
        jLabel5.setText("LOAD CLASSES BY ACADEMIC YEARS:");
        jPanel3.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 240, 24));

        jPanel1.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 40, 350, 80));

        jButton9.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jButton9.setText("Other Income Heads");
        jButton9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton9ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton9, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 140, 170, 30));

        jTable2.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "OTHER INCOME HEADS"
            }
        ) {
            // The single heads column is read-only, so clicks select rows rather than starting an
            // edit, which jButton8 needs.
            boolean[] canEdit = new boolean [] {
                false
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

        jPanel1.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 180, 410, 170));

        jButton8.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jButton8.setText("Report");
        jButton8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton8ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton8, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 460, 150, 30));

        jPanel1.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 370, 310, 30));

        jButton3.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jButton3.setText("Get Payers");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 370, 130, 30));

        // jDateChooser2 is the till date, placed at y 460 beside "Till Date:". jDateChooser3 below
        // it is the from date, beside "From Date:".
        jDateChooser2.setDateFormatString("dd-MM-yyyy");
        jDateChooser2.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jPanel1.add(jDateChooser2, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 460, 160, 30));

        jDateChooser3.setDateFormatString("dd-MM-yyyy");
        jDateChooser3.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jPanel1.add(jDateChooser3, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 420, 160, 30));

        jLabel4.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(255, 255, 255));
        jLabel4.setText("Till Date:");
        jPanel1.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 460, 130, 30));

        jLabel6.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jLabel6.setForeground(new java.awt.Color(255, 255, 255));
        jLabel6.setText("From Date:");
        jPanel1.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 420, 130, 30));

        // jComboBox2 lists the same heads as jTable2. The two handlers keep only one of them
        // holding a choice at a time.
        jComboBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(230, 140, 220, 30));

        jLabel151.setFont(new java.awt.Font("Calibri", 1, 12)); // NOI18N
        jLabel151.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/personal_settings_32px.png"))); // NOI18N
        jLabel151.setText("<html>Transaction to LH Management</html>");
        jLabel151.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel151MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel151, new org.netbeans.lib.awtextra.AbsoluteConstraints(380, 2, 140, 30));

        jPanel2.add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 110, 520, 550));

        jPanel4.setBackground(new java.awt.Color(102, 102, 102));
        jPanel4.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.LOWERED));
        jPanel4.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton1.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jButton1.setText("Get Payers");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 20, 130, 30));

        // Payer names appear in oth_payer_name_lst order, so jButton2 maps selected row r straight
        // to list index r.
        jTable3.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Payer Names"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane2.setViewportView(jTable3);

        jPanel4.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 60, 390, 470));

        jButton2.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jButton2.setText("Report");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(430, 90, 170, 30));

        jPanel2.add(jPanel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(670, 110, 610, 540));

        jScrollPane1.setViewportView(jPanel2);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Loads the FINANCE year batches of the unit in the non_acm_instid field into jComboBox5, and
     * stores the batch columns in global lists for the report.
     */
    private void jButton18ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jButton18ActionPerformed
    {//GEN-HEADEREND:event_jButton18ActionPerformed
        
        int inst_ind = jComboBox11.getSelectedIndex();
        
        // -1 means the combo has no selection at all, and 0 is the "Select" placeholder.
        if(inst_ind==0 || inst_ind==-1)
        {
            JOptionPane.showMessageDialog(null, "Please Select the institution");
        
            return;
        }
                
        admin.glbObj.tlvStr2 = "select batchid,status,year,prev,next from trueguide.tbatchtbl where instid='"+non_acm_instid+"' and yrtype='FINANCE'";
    
        // Error code 2 is handled as "no rows". The year combo is cut back to its placeholder, so
        // years from an earlier load cannot be picked.
        admin.get_generic_ex("");
            
        if(admin.log.error_code==2)
        {
            jComboBox5.removeAllItems();
            jComboBox5.addItem("Select");
            
            JOptionPane.showMessageDialog(null, "NO ACADEMIC YEARS FOUND");
            return;
        }
        
        if(admin.log.error_code!=0)
        {
            JOptionPane.showMessageDialog(null, "ERROR CODE:"+admin.log.error_code);
            return;
        }
        
        // The columns arrive in select order: "1" batchid, "2" status, "3" year, "4" prev, "5"
        // next.
        admin.glbObj.noti_batchid_lst = (List)admin.glbObj.genMap.get("1");
        admin.glbObj.status_lst = (List)admin.glbObj.genMap.get("2");
        admin.glbObj.btc_year_lst = (List)admin.glbObj.genMap.get("3");
        admin.glbObj.prevbatch_lst = (List)admin.glbObj.genMap.get("4");
        admin.glbObj.next_batchid_lst = (List)admin.glbObj.genMap.get("5");
        
        // Several global names are pointed at the same batch id list. jButton8 later reads
        // batchid_lst and btc_year_lst at year index minus one, so those lists must keep the order
        // used in the loop below.
        admin.glbObj.batchid_batchname = admin.glbObj.batchid_lst_opt = admin.glbObj.batchid_lst = admin.glbObj.noti_batchid_lst;
        admin.glbObj.noti_batch_stats_lst = admin.glbObj.status_lst;
        admin.glbObj.noti_btc_year_lst = admin.glbObj.btc_year_lst;
        
        jComboBox5.removeAllItems();
        jComboBox5.addItem("Select");
        
        // Exactly one item is added per batch, which keeps combo index i+1 aligned with list index
        // i. For year Y: prev "1" shows "Y- DATA ENTRY", otherwise status "2" shows "Y- LATEST
        // BATCH", and any other case shows just Y.
        for(int i=0;i<admin.glbObj.batchid_lst.size();i++)
        {
            if(admin.glbObj.prevbatch_lst.get(i).toString().equals("1"))
            {
                jComboBox5.addItem(admin.glbObj.btc_year_lst.get(i).toString()+"- DATA ENTRY");
            }
            else
            {
                if(admin.glbObj.status_lst.get(i).toString().equals("2"))
                {
                    jComboBox5.addItem(admin.glbObj.btc_year_lst.get(i).toString()+"- LATEST BATCH");
                }
                else
                {
                    jComboBox5.addItem(admin.glbObj.btc_year_lst.get(i).toString());
                }
            }
        }
    }//GEN-LAST:event_jButton18ActionPerformed

    private void jComboBox5ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jComboBox5ActionPerformed
    {//GEN-HEADEREND:event_jComboBox5ActionPerformed
        
        // Ignores the placeholder and the no-selection case. jButton8 reads the chosen index
        // itself when the report runs.
        int ind = jComboBox5.getSelectedIndex();
        
        if(ind==0 || ind == -1)
            return;
        
        jComboBox5.getSelectedItem().toString();
        
    }//GEN-LAST:event_jComboBox5ActionPerformed

    private void jLabel8MouseClicked(java.awt.event.MouseEvent evt)//GEN-FIRST:event_jLabel8MouseClicked
    {//GEN-HEADEREND:event_jLabel8MouseClicked
        
        // Disabling the label on the first click turns later clicks into no-ops while the switch
        // to the next form happens.
        if (!jLabel8.isEnabled()) {
            return; // Exit immediately if the label was already clicked
        }
        
        jLabel8.setEnabled(false);
        
        // Coordinators return to Default_page, and any other user with prev_cur FINANCE returns to
        // finance_feature_form. Otherwise nothing opens and the label stays disabled.
        if (admin.glbObj.intent.equalsIgnoreCase("COORDINATOR")) 
        {
            if(form_open == false)
            {   
                form_open = true;
                
                Default_page obj = new Default_page();
                obj.setVisible(true);
                this.setVisible(false);
            }
        } else if (admin.glbObj.prev_cur.equalsIgnoreCase("FINANCE")) 
        {
            if(form_open == false)
            {   
                form_open = true;
                
                finance_feature_form  obj = new finance_feature_form ();
                obj.setVisible(true);

                this.setVisible(false);
            }
        } 
    }//GEN-LAST:event_jLabel8MouseClicked

    /**
     * Builds the head-wise ledger for the chosen year, head, optional payer and optional date
     * range, writes it as HTML and opens it in the viewer.
     */
    private void jButton8ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jButton8ActionPerformed
    {//GEN-HEADEREND:event_jButton8ActionPerformed
    
        // This local variable hides the field of the same name. The queries below use it, while
        // get_header_2 reads the field. Both come from the same index of the disabled unit combo.
        String non_acm_instid = "";
        
        int ind = jComboBox11.getSelectedIndex();
        
        if(ind==0)
        {
            JOptionPane.showMessageDialog(null, "Please Select the main unit");
        
            return;
        }
        
        // When the index is -1, as with an empty combo, the id stays "" and the unit logo falls
        // back to non_academic_instid_cur further down.
        if(ind>0)
        {
            non_acm_instid = admin.glbObj.non_academic_instid_lst.get(ind-1).toString();
        }
        
        java.util.Date from_dt = jDateChooser3.getDate();
        java.util.Date till_dt = jDateChooser2.getDate();
        
        // The range applies only when both dates are set and the from date is not after the till
        // date. If only one date is set, no_range stays true and the whole year is listed with no
        // date filter. A from date later than the till date stops with "Invalid Date Range".
        boolean no_range = true;
        
        if(from_dt==null && till_dt==null)
            no_range=true;
        
        if(from_dt!=null && till_dt!=null)
        {
            if(from_dt.after(till_dt))
            {
               JOptionPane.showMessageDialog(null, "Invalid Date Range");
               return;
            }
            else
            {
                no_range = false;    
            }
        }   
        
        String classid = "";
        String batchid = "";
        String year_str = "";
        String classname_str = "";
        
        int year_ind = jComboBox5.getSelectedIndex();
        
        // A year index of 2, for example, reads the batch at list index 1, because index 0 is the
        // placeholder.
        if(year_ind<=0)
        {
            JOptionPane.showMessageDialog(null, "Please Select Academic year");
            return;
        }
        
        batchid = admin.glbObj.batchid_lst.get(year_ind-1).toString();
        year_str = admin.glbObj.btc_year_lst.get(year_ind-1).toString();
        
        String other_income_head_cond ="";
        String other_income_head ="";
        
        // A head picked in jComboBox2 takes precedence, with combo index c reading
        // other_incm_heads at c-1. Otherwise exactly one jTable2 row must be selected, and row r
        // reads index r. Both views come from the same list in the same order.
        int cmb_ind = jComboBox2.getSelectedIndex();
        
        if(cmb_ind<=0)
        {
            int[] rows = jTable2.getSelectedRows();
            
            if(rows.length<=0)
            {
                JOptionPane.showMessageDialog(null, "Please select a head");
                return;
            }
            
            if(rows.length!=1)
            {
                JOptionPane.showMessageDialog(null, "Not Allowed");
                return;
            }
            
            other_income_head = admin.glbObj.other_incm_heads.get(rows[0]).toString();
 
            // sqlLiteral doubles any single quote in the head name so it stays inside the quoted
            // SQL literal.
            other_income_head_cond+=" tinstincmliabilitytbl.head='"+sqlLiteral(other_income_head)+"' ";
        }
        else
        {
            other_income_head = admin.glbObj.other_incm_heads.get(cmb_ind-1).toString();
 
            other_income_head_cond+=" tinstincmliabilitytbl.head='"+sqlLiteral(other_income_head)+"' ";
        }
        
        String code ="";
        
        code = "FORM 4(B)"+admin.glbObj.prev_cur;
        
        // jComboBox1 index 0 is "All Payers", which means no payer filter. Index p above 0 filters
        // on oth_payer_name_lst at p-1.
        int payer_ind = jComboBox1.getSelectedIndex();
        
        // The query is built only when prev_cur is FINANCE, in four variants: with or without a
        // payer, and with or without a range. Each liability row is joined to its fee transaction
        // by transid = sftransid, and the remark is taken from that transaction. Both tables must
        // have del '0', the liability row must have oentry '1', and results are sorted by dt and
        // then rcptno.
        if(admin.glbObj.prev_cur.equalsIgnoreCase("FINANCE"))
        {
            if(payer_ind<=0)
            {
             if(no_range==true)
                     
                 admin.glbObj.tlvStr2 = "select tinstincmliabilitytbl.othpayer,amount,tinstincmliabilitytbl.enttype,dt,rcptno,tstudfeestranstbl.remark from trueguide.tinstincmliabilitytbl,trueguide.tstudfeestranstbl where tstudfeestranstbl.sftransid=tinstincmliabilitytbl.transid and tinstincmliabilitytbl.instid='"+non_acm_instid+"' and tinstincmliabilitytbl.batchid='"+batchid+"'  and "+other_income_head_cond+" and tinstincmliabilitytbl.prev='"+admin.glbObj.prev_cur+"' and  tinstincmliabilitytbl.nonacademicinstid='"+non_acm_instid+"' and tinstincmliabilitytbl.oentry='1' and tinstincmliabilitytbl.del='0' and tstudfeestranstbl.del='0'  order by dt,rcptno";
                 
             if(no_range==false)
                 
                 admin.glbObj.tlvStr2 = "select tinstincmliabilitytbl.othpayer,amount,tinstincmliabilitytbl.enttype,dt,rcptno,tstudfeestranstbl.remark from trueguide.tinstincmliabilitytbl,trueguide.tstudfeestranstbl where tstudfeestranstbl.sftransid=tinstincmliabilitytbl.transid and tinstincmliabilitytbl.instid='"+non_acm_instid+"' and tinstincmliabilitytbl.batchid='"+batchid+"'  and "+other_income_head_cond+" and tinstincmliabilitytbl.prev='"+admin.glbObj.prev_cur+"' and  tinstincmliabilitytbl.nonacademicinstid='"+non_acm_instid+"' and tinstincmliabilitytbl.oentry='1' and (dt>='"+input.format(from_dt)+"' and dt<='"+input.format(till_dt)+"') and tinstincmliabilitytbl.del='0' and tstudfeestranstbl.del='0' order by dt,rcptno";  
            }
            else
            {
                 String other_payer_name = sqlLiteral(admin.glbObj.oth_payer_name_lst.get(payer_ind-1).toString());
                 
                 if(no_range==true)
               
                 admin.glbObj.tlvStr2 = "select tinstincmliabilitytbl.othpayer,amount,tinstincmliabilitytbl.enttype,dt,rcptno,tstudfeestranstbl.remark from trueguide.tinstincmliabilitytbl,trueguide.tstudfeestranstbl where tstudfeestranstbl.sftransid=tinstincmliabilitytbl.transid and tinstincmliabilitytbl.instid='"+non_acm_instid+"' and tinstincmliabilitytbl.batchid='"+batchid+"'  and "+other_income_head_cond+" and tinstincmliabilitytbl.prev='"+admin.glbObj.prev_cur+"' and  tinstincmliabilitytbl.nonacademicinstid='"+non_acm_instid+"' and tinstincmliabilitytbl.oentry='1' and tinstincmliabilitytbl.othpayer='"+other_payer_name+"' and tinstincmliabilitytbl.del='0' and tstudfeestranstbl.del='0' order by dt,rcptno";
                 
                if(no_range==false)
                 
                 admin.glbObj.tlvStr2 = "select tinstincmliabilitytbl.othpayer,amount,tinstincmliabilitytbl.enttype,dt,rcptno,tstudfeestranstbl.remark from trueguide.tinstincmliabilitytbl,trueguide.tstudfeestranstbl where tstudfeestranstbl.sftransid=tinstincmliabilitytbl.transid and tinstincmliabilitytbl.instid='"+non_acm_instid+"' and tinstincmliabilitytbl.batchid='"+batchid+"'  and "+other_income_head_cond+" and tinstincmliabilitytbl.prev='"+admin.glbObj.prev_cur+"' and  tinstincmliabilitytbl.nonacademicinstid='"+non_acm_instid+"' and tinstincmliabilitytbl.oentry='1' and tinstincmliabilitytbl.othpayer='"+other_payer_name+"' and (dt>='"+input.format(from_dt)+"' and dt<='"+input.format(till_dt)+"') and tinstincmliabilitytbl.del='0' and tstudfeestranstbl.del='0' order by dt,rcptno";    
            }
            
        }
          
        admin.get_generic_ex("");
            
        // Any non-zero code, including 2 for no rows, stops here with the code shown, so no empty
        // report is written.
        if(admin.log.error_code!=0)
        {
            JOptionPane.showMessageDialog(null, "ErrorCode:"+admin.log.error_code);
            return;
        }
        
        // The six columns line up by row index: "1" payer, "2" amount, "3" entry type, "4" date,
        // "5" receipt number, "6" remark.
        List othpayer_lst = (List)admin.glbObj.genMap.get("1");
        List amount_lst = (List)admin.glbObj.genMap.get("2");
        List enttype_lst = (List)admin.glbObj.genMap.get("3");
        List dt_lst = (List)admin.glbObj.genMap.get("4");
        List rcptno_lst = (List)admin.glbObj.genMap.get("5");
        List remark_lst = (List)admin.glbObj.genMap.get("6");
        
        java.util.Date date = new java.util.Date();
        
        // Runs before the header is built, because the header prints admin.glbObj.socity_name,
        // which this call fills.
        get_header_2();
        
        double tot_cr= 0;
        double tot_dr= 0;
        
        //  <----------------- Formatting Part ------------------------>
        
        String header= "<html><body>";
        
        header += "<table border=\"0\" align=\"center\"; style=\"width: 1000px; border-collapse:collapse;\"><tbody><tr>";
        
        // Image sources are absolute paths under the working directory joined with backslashes.
        // The society logo path is fixed, and the unit logo lives under images\logo\<unit id>.
        String socicon_path = getCwd();
        
        socicon_path=socicon_path + "\\images\\soclogo\\logo.png";
        
        header+= "<td align=\"left\"><img  src=\""+socicon_path+"\" alt=\"Upload Society Logo\" style=\"width:100px; height:100px;\"></td>";
        
        header+= "<td align=\"center\">";
        
        // The society name line appears only when cid is not "-1".
        if(!admin.glbObj.cid.equalsIgnoreCase("-1"))
            header += "<center><p><span style=\"font-size:14px;\"><b>"+admin.glbObj.socity_name+"</b></span></p></center>";
             
        if(jComboBox11.getSelectedIndex()>0)
            header += "<center><p><span style=\"font-size:18px;\"><b>"+jComboBox11.getSelectedItem().toString()+"</b></span></p></center>";
                    
        SimpleDateFormat dtout = new SimpleDateFormat("dd-MM-yyyy");
        
        header += "<center><p><span style=\"font-size:16px;\"><b> YEAR: "+year_str+" / "+other_income_head+" REPORT</b></span></p></center>";
        
        if(no_range==false)
        {
            header += "<center><p><span style=\"font-size:15px;\"><b> From: "+from_dt+" To "+till_dt+"</b></span></p></center>";
        }
        
        header +="</td>";
                
        String insticon_path = "";
        
        // Since index 0 returned earlier, the else branch runs only for index -1 and then uses
        // non_academic_instid_cur for the logo folder.
        if(jComboBox11.getSelectedIndex()>0)
        {
            insticon_path = getCwd();
        
            insticon_path = insticon_path +"\\images\\logo\\"+non_acm_instid+"\\logo.png";  
        }
        else
        {
            insticon_path = getCwd();
        
            insticon_path = insticon_path +"\\images\\logo\\"+admin.glbObj.non_academic_instid_cur+"\\logo.png"; 
        }
        
        header += "<td align=\"right\"><img src=\""+insticon_path+"\"  alt=\"Upload Institute Logo\" style=\"width:100px; height:100px;\"></td>";
        
        header +="</tr></tbody></table>";    
        
        header+="<br>";
        
        // Seven columns in this order: Sr., DATE, RCPT.NO., NAME, CREDIT, DEBIT, REMARK. Each row
        // below emits its cells in the same order.
        String tableStr = header+"<table border=\"1\" align=\"center\" style=\"width: 1000px; font-family: lato; font-size:14px; border-collapse:collapse;\"><tr style=\"font-weight:bold\"><th>Sr.</th><th style=\"min-width:90px\" align=\"center\"><span style=\"font-size:15px;\">DATE</th><th>RCPT.NO.</th><th>NAME</th><th>CREDIT</th><th>DEBIT</th><th>REMARK</th></tr>";
        
        //SET main table row items and total credit and debit and add total
              
        String tbrow= "<body>";
        
        int cnt = 0;
    
        // If the payer column is null, the loop writes no rows and only the totals follow.
        for(int i=0;othpayer_lst!=null && i<othpayer_lst.size();i++)
        {
            String othpayer_cur = othpayer_lst.get(i).toString();
            String amount_cur = amount_lst.get(i).toString();
            String entthype_cur = enttype_lst.get(i).toString();
            String rcptno_cur = rcptno_lst.get(i).toString();
            String remark_cur = remark_lst.get(i).toString();
            String dt_cur = dt_lst.get(i).toString();
            
            java.util.Date dateValue = null;
                    
            try 
            {
                // Parsing reads the leading yyyy-MM-dd part of the stored value. One bad date
                // aborts the whole report with a dialog before create_report_new is reached.
                dateValue = input.parse(dt_cur);
            } catch (ParseException ex) 
            {
                JOptionPane.showMessageDialog(null, "Invalid date format");

                Logger.getLogger(New_Other_Income_Fee_Collection_Report.class.getName()).log(Level.SEVERE, null, ex);
                return;
            }

            String transdate = output.format(dateValue);
            
            tbrow+="<tr>";
 
            // The serial number counts from 1 across the printed rows.
            cnt++;
            
            tbrow+="<td>"+cnt+"</td>";
            
            tbrow+="<td align=\"center\">"+transdate+"</td>";
            
            tbrow+="<td align=\"center\">"+rcptno_cur+"</td>";
            
            tbrow+="<td>"+othpayer_cur.toUpperCase()+"</td>";
            
            // Entry type "0" is a debit and "1" is a credit. Overwriting entthype_cur with "Dr."
            // stops the credit test below from matching the same row. Any other type prints no
            // amount cells and adds to neither total.
            if(entthype_cur.equalsIgnoreCase("0"))
            {
                entthype_cur = "Dr.";
                
                // The amount is shown through Float and DecimalFormat but summed as a Double, so
                // "250" shows as 250.00 and adds 250 to tot_dr.
                tbrow+="<td>-</td><td align=\"right\">"+df.format(Float.parseFloat(amount_cur))+"</td>";
                tot_dr+=Double.parseDouble(amount_cur);
            }
            
            if(entthype_cur.equalsIgnoreCase("1"))
            {
                entthype_cur = "Cr.";
                tbrow+="<td align=\"right\">"+df.format(Float.parseFloat(amount_cur))+"</td><td>-</td>";
                tot_cr+=Double.parseDouble(amount_cur);
            } 
            
            tbrow+="<td align=\"left\">"+remark_cur+"</td>";
            
            tbrow+="</tr>";
        }
        
        // For example, credits of 500 and 300 with one debit of 200 print a TOTAL row of 800.00
        // under CREDIT and 200.00 under DEBIT.
        tbrow+="<tr style=\"font-weight:bold\"><td></td><td></td><td></td><td>TOTAL</td><td align=\"right\">"+df.format(tot_cr)+"</td><td align=\"right\">"+df.format(tot_dr)+"</td><td></td></tr>";
               
        // The closing balance is the difference, placed on the side with the smaller total so that
        // the two sides match. In the example above, 600.00 is written under DEBIT. When the
        // totals are equal, no closing row is added.
        double closing_balance = 0;
        
        if(tot_cr>tot_dr)
        { 
            closing_balance = tot_cr-tot_dr;
            
            tbrow+="<tr style=\"font-weight:bold\"><td></td></td><td><td></td><td>CLOSING BALANCE</td><td align=\"right\"></td><td align=\"right\">"+df.format(closing_balance)+"</td><td></td></tr>";
        }
        
        if(tot_dr>tot_cr)
        { 
            closing_balance = tot_dr-tot_cr;
            
            tbrow+="<tr style=\"font-weight:bold\"><td></td><td></td><td></td><td>CLOSING BALANCE</td><td align=\"right\">"+df.format(closing_balance)+"</td><td align=\"right\"></td></tr>";
        }
        
        tableStr+=tbrow+"</body></table><body><html>";
        
        // Both report buttons set this same folder and file name under .\FeeReport\<prev_cur>.
        admin.glbObj.filepath = ".\\FeeReport\\"+admin.glbObj.prev_cur+"\\";
        admin.glbObj.htmlPath = admin.glbObj.filepath+"other_income_head_fee_report"+".html";

        admin.create_report_new(tableStr);

        HtmlEditorKitTest  dialog;
        
        // The viewer is opened with the file path. A URISyntaxException is only logged, and no
        // dialog is shown.
        try 
        {
            dialog = new HtmlEditorKitTest(admin.glbObj.htmlPath);
        } catch (URISyntaxException ex) 
        {
            Logger.getLogger(SMS_Reports.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    
    /**
     * Loads the pinsttbl row of the unit in the non_acm_instid field and keeps element 0 of each
     * of its ten columns in admin.glbObj. It therefore relies on that unit having at least one
     * row.
     */
    public void get_header_2()
    {
        admin.glbObj.tlvStr2 = "select societyname,address,email,contact,stream, dise, regno, website, affiliatedto, area from trueguide.pinsttbl where instid='"+non_acm_instid+"'";    
        admin.get_generic_ex("");
        
        admin.glbObj.socity_name = ((ArrayList)admin.glbObj.genMap.get("1")).get(0).toString();
        admin.glbObj.inst_address = ((ArrayList)admin.glbObj.genMap.get("2")).get(0).toString();
        // Column "3" is the email column, stored under inst_email_and_website, and the website
        // from column "8" is stored separately below.
        admin.glbObj.inst_email_and_website = ((ArrayList)admin.glbObj.genMap.get("3")).get(0).toString();
        admin.glbObj.inst_contact = ((ArrayList)admin.glbObj.genMap.get("4")).get(0).toString();
        admin.glbObj.inst_stream = ((ArrayList)admin.glbObj.genMap.get("5")).get(0).toString();
        admin.glbObj.inst_dise = ((ArrayList)admin.glbObj.genMap.get("6")).get(0).toString();
        admin.glbObj.inst_regno = ((ArrayList)admin.glbObj.genMap.get("7")).get(0).toString();
        admin.glbObj.inst_website = ((ArrayList) admin.glbObj.genMap.get("8")).get(0).toString();
        admin.glbObj.inst_affiliationTo = ((ArrayList) admin.glbObj.genMap.get("9")).get(0).toString();
        admin.glbObj.inst_Place = ((ArrayList) admin.glbObj.genMap.get("10")).get(0).toString();
    }
    
    /**
     * Loads the income heads of the selected unit, sorted by name, and refreshes both the heads
     * table and the heads combo.
     */
    private void jButton9ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jButton9ActionPerformed
    {//GEN-HEADEREND:event_jButton9ActionPerformed
    
        String non_acm_instid = "";
        
        int ind = jComboBox11.getSelectedIndex();
        
        if(ind==0)
        {
            JOptionPane.showMessageDialog(null, "Please Select the main unit");
        
            return;
        }
        
        if(ind>0)
        {
            non_acm_instid = admin.glbObj.non_academic_instid_lst.get(ind-1).toString();
        }
        
        // The "order by head" order becomes the index order that jButton8 relies on for table rows
        // and combo entries.
        admin.glbObj.tlvStr2 = "select head,headid,chead,cehid from trueguide.tinstincmheadstbl where instid='"+non_acm_instid+"' order by head";
        
        admin.get_generic_ex("");
         
        // Error code 2 means the unit has no heads. The four head lists are cleared and the code
        // is reset so the refresh below still runs.
        if(admin.log.error_code==2)
        {
            admin.glbObj.other_incm_heads = null;
            admin.glbObj.other_incm_head_ids = null;
            admin.glbObj.other_incm_cheads = null;
            admin.glbObj.other_incm_cehid = null;
            
            admin.log.error_code=0;
        }
           
        admin.glbObj.other_incm_heads = (List)admin.glbObj.genMap.get("1");
        admin.glbObj.other_incm_head_ids = (List)admin.glbObj.genMap.get("2");
        admin.glbObj.other_incm_cheads = (List)admin.glbObj.genMap.get("3");
        admin.glbObj.other_incm_cehid = (List)admin.glbObj.genMap.get("4");
        
        // Rebuilds jTable2 and jComboBox2 from the same lists, so table row r and combo index r+1
        // name the same head.
        add_into_incm_head_combo();
    
    }//GEN-LAST:event_jButton9ActionPerformed
     
    /**
     * Absolute, normalised path of the process working directory, used as the root for the logo
     * paths.
     */
    String getCwd() 
    {
        return Paths.get(".").toAbsolutePath().normalize().toString();
    }
    
    /**
     * Doubles every single quote so a name can sit inside a quoted SQL literal, so a head named
     * Rent's becomes Rent''s. It is applied to head and payer names.
     */
    private String sqlLiteral(String value)
    {
        return value.replace("'", "''");
    }
    
    /**
     * Runs when the constructor selects the unit. Index 0 sets non_acm_inst_combo to 0, index k
     * above 0 copies id k-1 into the non_acm_instid field, and -1 changes nothing.
     */
    private void jComboBox11ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jComboBox11ActionPerformed
    {//GEN-HEADEREND:event_jComboBox11ActionPerformed
        int ind = jComboBox11.getSelectedIndex();
        
        if(ind==0)
        {
            admin.glbObj.non_acm_inst_combo = 0;
        }
        
        if(ind>0)
        {
            non_acm_instid = admin.glbObj.non_academic_instid_lst.get(ind-1).toString();
        }
        
    }//GEN-LAST:event_jComboBox11ActionPerformed

    private void jTable2MouseClicked(java.awt.event.MouseEvent evt)//GEN-FIRST:event_jTable2MouseClicked
    {//GEN-HEADEREND:event_jTable2MouseClicked
        // A table click resets the combo to its placeholder, so the clicked row decides the head.
        // The handler this fires sees index 0 and leaves the table selection alone.
        jComboBox2.setSelectedIndex(0);
    }//GEN-LAST:event_jTable2MouseClicked

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jButton1ActionPerformed
    {//GEN-HEADEREND:event_jButton1ActionPerformed
        // Both Get Payers buttons call get_payers and both are disabled first, so the payer list
        // loads only once for this form.
        jButton3.setEnabled(false);
        jButton1.setEnabled(false);
        
        get_payers();
    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * Lists every transaction of the one payer selected in jTable3 as an HTML report and opens it
     * in the viewer.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jButton2ActionPerformed
    {//GEN-HEADEREND:event_jButton2ActionPerformed
        
        String non_acm_instid = "";
        
        int ind = jComboBox11.getSelectedIndex();
        
        if(ind==0)
        {
            JOptionPane.showMessageDialog(null, "Please Select the main unit");
        
            return;
        }
        
        if(ind>0)
        {
            non_acm_instid = admin.glbObj.non_academic_instid_lst.get(ind-1).toString();
        }
        
        int[] rows = jTable3.getSelectedRows();
            
        if(rows.length<=0)
        {
            JOptionPane.showMessageDialog(null, "Please select a Payer");
            return;
        }
            
        String other_payer_cond ="";
        String other_payer_name ="";
            
        // Exactly one payer row is required, and selecting more than one falls through to "Not
        // Allowed".
        if(rows.length==1)
        {
            other_payer_name = admin.glbObj.oth_payer_name_lst.get(rows[0]).toString();
     
            other_payer_cond+=" othpayer='"+sqlLiteral(other_payer_name)+"' ";
        
            String code ="";
        
            code = "FORM 4(B)"+admin.glbObj.prev_cur;

            // Reads tstudfeestranstbl alone for the payer, with no batch or date filter, sorted by
            // transdate. The query is built only when prev_cur is FINANCE.
            if(admin.glbObj.prev_cur.equalsIgnoreCase("FINANCE"))
                admin.glbObj.tlvStr2 = "select feespaid,enttype,transdate,remark,rcptno from trueguide.tstudfeestranstbl where instid='"+non_acm_instid+"' and "+other_payer_cond+" and prev='"+admin.glbObj.prev_cur+"' and  nonacademicinstid='"+non_acm_instid+"' and oentry='1' and del='0' order by transdate";

            admin.get_generic_ex("");

            if(admin.log.error_code!=0)
            {
                JOptionPane.showMessageDialog(null, "ErrorCode:"+admin.log.error_code);
                return;
            }

            // The column order here differs from the head report: "1" amount, "2" entry type, "3"
            // date, "4" remark, "5" receipt number.
            List amount_lst = (List)admin.glbObj.genMap.get("1");
            List enttype_lst = (List)admin.glbObj.genMap.get("2");
            List dt_lst = (List)admin.glbObj.genMap.get("3");
            List remark_lst = (List)admin.glbObj.genMap.get("4");
            List rcptno_lst = (List)admin.glbObj.genMap.get("5");
            
            java.util.Date date = new java.util.Date();
        
            get_header_2();
            
            double tot_cr= 0;
            double tot_dr= 0;

            // <----------------- Formatting Part ------------------------>

            String header= "<html><body>";

            header += "<table border=\"0\" align=\"center\"; style=\"width: 1000px; border-collapse:collapse;\"><tbody><tr>";

            String socicon_path = getCwd();

            socicon_path= socicon_path + "\\images\\soclogo\\logo.png";

            header+= "<td align=\"left\"><img  src=\""+socicon_path+"\" alt=\"Upload Society Logo\" style=\"width:100px; height:100px;\"></td>";

            header+= "<td align=\"center\">";

            if(!admin.glbObj.cid.equalsIgnoreCase("-1"))
            header += "<center><p><span style=\"font-size:14px;\"><b>"+admin.glbObj.socity_name+"</b></span></p></center>";

            if(jComboBox11.getSelectedIndex()>0)
            header += "<center><p><span style=\"font-size:18px;\"><b>"+jComboBox11.getSelectedItem().toString()+"</b></span></p></center>";

            SimpleDateFormat dtout = new SimpleDateFormat("dd-MM-yyyy");
    
            // The payer name printed in this heading is the unescaped value from the list, not the
            // doubled-quote form used in the query.
            header += "<center><p><span style=\"font-size:16px;\"><b>"+other_payer_name+" REPORT</b></span></p></center>";
            
            header +="</td>";

            String insticon_path = "";

            if(jComboBox11.getSelectedIndex()>0)
            {
                insticon_path = getCwd();

                insticon_path = insticon_path +"\\images\\logo\\"+non_acm_instid+"\\logo.png"; 
            }
            else
            {
                insticon_path = getCwd();

                insticon_path = insticon_path +"\\images\\logo\\"+admin.glbObj.non_academic_instid_cur+"\\logo.png"; 
            }

            header += "<td align=\"right\"><img src=\""+insticon_path+"\"  alt=\"Upload Institute Logo\" style=\"width:100px; height:100px;\"></td>";

            header +="</tr></tbody></table>";    

            header+="<br>";

            // Six columns: Sr., RCPT.NO., DATE, REMARK, CREDIT, DEBIT. There is no name column
            // because only one payer is shown.
            String tableStr = header+"<table border=\"1\" align=\"center\" style=\"width: 1000px; font-family: lato; font-size:14px; border-collapse:collapse;\"><tr style=\"font-weight:bold\"><td>Sr.</td><td>RCPT.NO.</td><td>DATE</td><td>REMARK</td><td>CREDIT</td><td>DEBIT</td></tr>";

            //SET main table row items and total credit and debit and add total

            String tbrow= "<body>";

            int cnt = 0;

            // The loop is bounded by the remark list, and a null list gives a report with only the
            // totals rows.
            for(int i=0;remark_lst!=null && i<remark_lst.size();i++)
            {
                String remark_cur = remark_lst.get(i).toString();
                String amount_cur = amount_lst.get(i).toString();
                String entthype_cur = enttype_lst.get(i).toString();
                String rcptno_cur = rcptno_lst.get(i).toString();
                String dt_cur = dt_lst.get(i).toString();

                java.util.Date dateValue = null;

                try 
                {
                    dateValue = input.parse(dt_cur);
                } catch (ParseException ex) 
                {
                    JOptionPane.showMessageDialog(null, "Invalid date format");

                    Logger.getLogger(New_Other_Income_Fee_Collection_Report.class.getName()).log(Level.SEVERE, null, ex);
                    return;
                }

                String transdate = output.format(dateValue);

                tbrow+="<tr>";

                cnt++;

                tbrow+="<td>"+cnt+"</td>";

                tbrow+="<td>"+rcptno_cur+"</td>";

                tbrow+="<td>"+transdate+"</td>";

                tbrow+="<td>"+remark_cur.toUpperCase()+"</td>";

                // The same rules as the head report apply: "0" is a debit, "1" is a credit, and
                // any other type adds to neither total.
                if(entthype_cur.equalsIgnoreCase("0"))
                {
                    entthype_cur = "Dr.";

                    tbrow+="<td>-</td><td align=\"right\">"+df.format(Float.parseFloat(amount_cur))+"</td>";
                    tot_dr+=Double.parseDouble(amount_cur);
                }

                if(entthype_cur.equalsIgnoreCase("1"))
                {
                    entthype_cur = "Cr.";
                    tbrow+="<td align=\"right\">"+df.format(Float.parseFloat(amount_cur))+"</td><td>-</td>";
                    tot_cr+=Double.parseDouble(amount_cur);
                } 

                tbrow+="</tr>";
            }

            // The totals and closing-balance rows follow the head report, with the balance on the
            // smaller side and none when the totals are equal.
            tbrow+="<tr style=\"font-weight:bold\"><td></td><td></td><td></td><td>TOTAL</td><td align=\"right\">"+df.format(tot_cr)+"</td><td align=\"right\">"+df.format(tot_dr)+"</td></tr>";

            double closing_balance = 0;

            if(tot_cr>tot_dr)
            { 
                closing_balance = tot_cr-tot_dr;

                tbrow+="<tr style=\"font-weight:bold\"><td></td><td></td><td></td><td>CLOSING BALANCE</td><td align=\"right\"></td><td align=\"right\">"+df.format(closing_balance)+"</td></tr>";
            }

            if(tot_dr>tot_cr)
            { 
                closing_balance = tot_dr-tot_cr;

                tbrow+="<tr style=\"font-weight:bold\"><td></td><td></td><td></td><td>CLOSING BALANCE</td><td align=\"right\">"+df.format(closing_balance)+"</td><td align=\"right\"></td></tr>";
            }

            tableStr+=tbrow+"</body></table><body><html>";

            // This writes to the same path as jButton8.
            admin.glbObj.filepath = ".\\FeeReport\\"+admin.glbObj.prev_cur+"\\";
            admin.glbObj.htmlPath = admin.glbObj.filepath+"other_income_head_fee_report"+".html";

            admin.create_report_new(tableStr);

            HtmlEditorKitTest  dialog;

            try 
            {
                dialog = new HtmlEditorKitTest(admin.glbObj.htmlPath);
            } catch (URISyntaxException ex) 
            {
                Logger.getLogger(SMS_Reports.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        else
        {
            JOptionPane.showMessageDialog(null, "Not Allowed");
        }
    }//GEN-LAST:event_jButton2ActionPerformed

    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jButton3ActionPerformed
    {//GEN-HEADEREND:event_jButton3ActionPerformed

        jButton3.setEnabled(false);
        jButton1.setEnabled(false);
        
        get_payers();
    }//GEN-LAST:event_jButton3ActionPerformed

    /**
     * Choosing a real head in the combo clears the table selection, so jButton8 takes the head
     * from the combo.
     */
    private void jComboBox2ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jComboBox2ActionPerformed
    {//GEN-HEADEREND:event_jComboBox2ActionPerformed
       
        int ind = jComboBox2.getSelectedIndex();
        
        if(ind>0)
        {
            jTable2.clearSelection();
        }
    }//GEN-LAST:event_jComboBox2ActionPerformed

    private void jLabel151MouseClicked(java.awt.event.MouseEvent evt)//GEN-FIRST:event_jLabel151MouseClicked
    {//GEN-HEADEREND:event_jLabel151MouseClicked
        // The first click opens the ledger correction form and hides this one. If form_open is
        // already true while this frame is showing, the click only clears the flag, so the next
        // click opens the form again.
        if (form_open == false) {

            form_open = true;

            New_Other_Income_Transaction_ledger_correction obj2 = new New_Other_Income_Transaction_ledger_correction();
            obj2.setVisible(true);

            this.setVisible(false);

        } else if (this.isShowing()) {
            form_open = false;
        }
    }//GEN-LAST:event_jLabel151MouseClicked

    /**
     * Reloads the payers of non_academic_instid_cur, which is not the combo selection, into both
     * jTable3 and jComboBox1.
     */
    public void get_payers()
    {
        DefaultTableModel model = (DefaultTableModel) jTable3.getModel();
        
        // Removes the old rows one at a time from the top until the model is empty.
        while (model.getRowCount() > 0) 
            model.removeRow(0);
        
        // The code is cleared before querying so that a value left by an earlier query is not read
        // as this query's result.
        admin.log.error_code=0;
        
        admin.glbObj.tlvStr2 = "select payername from trueguide.tinstpayertbl where instid='"+admin.glbObj.non_academic_instid_cur+"' order by payername";
            
        admin.get_generic_ex_2("");

        // Code 0 takes the new list, and code 2 means no payers, so the list is set to null and
        // the code reset. Any other code leaves oth_payer_name_lst as it was.
        if(admin.log.error_code==0)
        {
            admin.glbObj.oth_payer_name_lst = (List)admin.glbObj.genMap.get("1");
        }
            
        if(admin.log.error_code==2)
        {
            admin.log.error_code = 0;
                
            admin.glbObj.oth_payer_name_lst = null;
        }
            
        // "All Payers" takes index 0, so payer k appears at combo index k+1 and at table row k.
        jComboBox1.removeAllItems();
        jComboBox1.addItem("All Payers");

        for(int k=0;admin.glbObj.oth_payer_name_lst!=null && k<admin.glbObj.oth_payer_name_lst.size();k++)
        {
            model.addRow(new Object[]{admin.glbObj.oth_payer_name_lst.get(k).toString()});

            jComboBox1.addItem(admin.glbObj.oth_payer_name_lst.get(k).toString());
        }
    }
    
    /**
     * Clears and refills the heads combo and table from admin.glbObj. The loop runs over the head
     * id list but reads names at the same index, so both lists must be non-null and of equal
     * length.
     */
    public void add_into_incm_head_combo()
    {
        jComboBox2.removeAllItems();  
        jComboBox2.addItem("Select");
        
        DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
      
        while (model.getRowCount() > 0) 
        {
            model.removeRow(0);
        }
        
        for(int j=0;j<admin.glbObj.other_incm_head_ids.size();j++)
        {
            model.addRow(new Object[]{admin.glbObj.other_incm_heads.get(j).toString()});
    
            jComboBox2.addItem(admin.glbObj.other_incm_heads.get(j).toString());    
        }
    }
    
    /**
     * Both language maps are cleared and then this screen's nine widgets are registered under the
     * numbers 1 to 9, leaving only this screen's entries for do_translate.
     */
    private void populate_lang_map() 
    {
        admin.glbObj.langObj.clear();
        admin.glbObj.langObjType.clear();
        
        admin.add_lable(1, jLabel59);
        admin.add_lable(2, jLabel5);
        admin.add_button(3, jButton9);
        admin.add_button(4, jButton3);
        admin.add_lable(5, jLabel6);
        admin.add_lable(6, jLabel4);
        admin.add_button(7, jButton8);
        admin.add_button(8, jButton1);
        admin.add_button(9, jButton2);
    }
    
    /**
     * Starts the frame on its own, using the Nimbus look and feel when it is installed. Any
     * failure to set it is logged and the default look is kept.
     */
    public static void main(String args[]) 
    {
    
        try 
        {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) 
            {
                if ("Nimbus".equals(info.getName())) 
                {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) 
        {
            java.util.logging.Logger.getLogger(New_Other_Income_Fee_Collection_Report.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(New_Other_Income_Fee_Collection_Report.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(New_Other_Income_Fee_Collection_Report.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(New_Other_Income_Fee_Collection_Report.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        
        // The frame is built and shown on the event dispatch thread, as Swing requires.
        java.awt.EventQueue.invokeLater(new Runnable() 
        {
            public void run() 
            {
                new New_Other_Income_Fee_Collection_Report().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton18;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton8;
    private javax.swing.JButton jButton9;
    /**
     * Payer filter for jButton8, with "All Payers" at index 0.
     */
    private javax.swing.JComboBox<String> jComboBox1;
    /**
     * Main unit selector, fixed and disabled by the constructor.
     */
    private javax.swing.JComboBox jComboBox11;
    /**
     * Head picker, which takes precedence over a selected jTable2 row.
     */
    private javax.swing.JComboBox<String> jComboBox2;
    /**
     * Finance years, whose indexes map to batch lists at index minus one.
     */
    private javax.swing.JComboBox jComboBox5;
    /**
     * Till date of the report range.
     */
    private com.toedter.calendar.JDateChooser jDateChooser2;
    /**
     * From date of the report range.
     */
    private com.toedter.calendar.JDateChooser jDateChooser3;
    private javax.swing.JLabel jLabel151;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel59;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    /**
     * Income heads, with row r matching other_incm_heads at index r.
     */
    private javax.swing.JTable jTable2;
    /**
     * Payers, with row r matching oth_payer_name_lst at index r.
     */
    private javax.swing.JTable jTable3;
    // End of variables declaration//GEN-END:variables
}
