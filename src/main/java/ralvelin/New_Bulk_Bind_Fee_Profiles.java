/*
 * Swing screen for binding fee profiles in bulk to the students of one class section and batch,
 * reading its scope (institute, class, section, batch) from fields of admin.glbObj. The
 * constructor calls get_binded_studids_profids, which queries existing bindings and last year's
 * profiles and then calls add_into_table_2 to split the shared student lists into an unbound table
 * (jTable3) and a bound table (jTable2). Alongside each table it fills parallel lists whose
 * indices equal that table's row numbers, which the Bind, Unbind and Add Demand handlers then read
 * by selected row. Binding and demand creation write a text file of lines and hand it to the admin
 * library for upload and server execution, while unbinding runs delete statements directly. Every
 * handler that changes bindings calls get_binded_studids_profids again, so the tables and their
 * parallel lists stay aligned.
 */
package ralvelin;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Label;
import java.awt.Toolkit;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.table.DefaultTableModel;

import tgadminlibv2.TGAdminLib;

public class New_Bulk_Bind_Fee_Profiles extends javax.swing.JFrame {

    /**
     * Taken from a static field of the login screen when the frame is built. Every query goes
     * through it the same way: the SQL goes into glbObj.tlvStr2, get_generic_ex runs it, the
     * columns come back in glbObj.genMap under the keys "1", "2", … by position, and the status is
     * left in log.error_code.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;
    private HtmlEditorKitTest htmlPane;
    /**
     * The three prof_ lists are parallel results of the binding query, so one index gives the
     * student id, profile id and profile name of one binding. They are null when the query returns
     * no rows, which add_into_table_2 reads as "no student is bound".
     */
    List prof_studid_lst = null;
    List prof_profid_lst = null;
    List prof_profname_lst = null;
    /**
     * Profile ids and names for the combo box. Combo item k+1 shows profiles.get(k), because item
     * 0 is the "Select" placeholder.
     */
    List profids = null;
    List profiles = null;
    /**
     * Index i holds the student behind row i of jTable3. The Bind handler maps selected rows
     * through these lists, so they must only be rebuilt together with that table.
     */
    List unbinded_stud_ids = new ArrayList();
    List unbinded_usrids = new ArrayList();
    /**
     * Index i holds the student and profile shown in row i of jTable2. Unbind reads them by
     * selected row, and Add Demand walks them all.
     */
    List binded_stud_ids = new ArrayList();
    List binded_profids = new ArrayList();
/**
 * Previous-batch bindings keyed by user id, not student id, because the previous-class query
 * selects tstudenttbl.usrid. They fill the "Last Year Profile" column.
 */
public List prev_prof_usrid_lst = null;
  public List prev_profile_lst = null;
    

    public New_Bulk_Bind_Fee_Profiles() {
        // Components must exist before the title label is set and before the tables are filled
        // below.
        initComponents();
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension dim = toolkit.getScreenSize();
        pack();
        // Sizes the frame to the whole screen and then maximises it, after pack has computed the
        // preferred layout.
        setSize(dim.width, dim.height);
        setExtendedState(JFrame.MAXIMIZED_BOTH);
          jLabel28.setText(admin.glbObj.inst_name+"["+admin.glbObj.secid_search+"] BIND FEE PROFILES");
          // Fills both tables first. The programmatic click then runs the Load Profiles handler on
          // this thread, so the combo box already holds the frozen profiles when the frame
          // appears.
          get_binded_studids_profids();
          jButton1.doClick();
      
    }
  
    
    
    /**
     * Reloads the current bindings and last year's profiles, then rebuilds both tables through
     * add_into_table_2. On an unexpected error it returns before rebuilding, so the tables and
     * their parallel lists keep their earlier contents.
     */
    public void get_binded_studids_profids(){
        // Grouping by studid, profid and profile collapses duplicate join rows. A student bound to
        // two profiles still yields two rows, though.
        admin.glbObj.tlvStr2 = "select tstudenttbl.studid,profid,profile from trueguide.tstudenttbl,trueguide.tstudfeesprofiletbl where tstudenttbl.studid=tstudfeesprofiletbl.studid and classid='"+admin.glbObj.classid_search+"' and tstudenttbl.instid='"+admin.glbObj.instid+"' and secdesc='"+admin.glbObj.secid_search+"' and tstudenttbl.batchid='"+admin.glbObj.batch_id+"' and ctype='0' and ptype='1' and maininstid='"+admin.glbObj.non_academic_instid_cur+"' group by tstudenttbl.studid,profid,profile";
        admin.get_generic_ex("");
      // Code 2 is treated as an empty result: the lists are nulled and the code is reset so later
      // checks start from 0.
      if(admin.log.error_code==2){
          prof_studid_lst = null;
            prof_profid_lst = null;
            prof_profname_lst = null;
            admin.log.error_code=0;
      }else if(admin.log.error_code!=0){
          admin.log.error_code = 0;
          JOptionPane.showMessageDialog(null,"somthing went wrong");
          return ;
      }else{
          prof_studid_lst = (List)admin.glbObj.genMap.get("1");
            prof_profid_lst = (List)admin.glbObj.genMap.get("2");
            prof_profname_lst = (List)admin.glbObj.genMap.get("3");
      }
      // profiles bound to the same students in the previous class and batch
      String prev_classid = "";
       admin.log.error_code = 0;
// The previous class is the pclasstbl row whose next column names the current class. If several
// rows match, only the first is used.
admin.glbObj.tlvStr2 = "select classid from trueguide.pclasstbl where next='"+admin.glbObj.classid_search+"'";
admin.get_generic_ex("");
 if(admin.log.error_code==0 ){
       prev_classid = ((ArrayList)admin.glbObj.genMap.get("1")).get(0).toString();
    }
    // No previous class leaves prev_classid empty, and the last-year lookup below is skipped.
    if(admin.log.error_code==2){
       prev_classid = "";
       admin.log.error_code=0;
    }else if(admin.log.error_code!=0){
        prev_classid = "";
        JOptionPane.showMessageDialog(null,"ErrorCode:"+admin.log.error_code);
        return;
    }
    if(prev_classid.length()>0){
    // Uses prev_batchid_cur instead of batch_id and drops the section filter, so a student who
    // changed section still finds last year's profile.
    admin.glbObj.tlvStr2 = "select tstudenttbl.usrid,profile from trueguide.tstudenttbl,trueguide.tstudfeesprofiletbl where tstudenttbl.studid=tstudfeesprofiletbl.studid  and classid='"+sqlLiteral(prev_classid)+"' and tstudenttbl.instid='"+admin.glbObj.instid+"'  and tstudenttbl.batchid='"+admin.glbObj.prev_batchid_cur+"' and ctype='0' and ptype='1' and tstudenttbl.instid=tstudfeesprofiletbl.instid and maininstid='"+admin.glbObj.non_academic_instid_cur+"'  group by tstudenttbl.usrid,profid,profile";
admin.get_generic_ex("");
prev_prof_usrid_lst = (List)admin.glbObj.genMap.get("1");
prev_profile_lst = (List)admin.glbObj.genMap.get("2");
// Clears the no-rows code so later readers of admin.log.error_code see 0.
if(admin.log.error_code==2){
   admin.log.error_code=0;
}
}
     
      // Rebuilds both tables from the lists just loaded.
      add_into_table_2();
    }

    /**
     * Doubles each single quote so the value can sit inside a quoted SQL literal. For example,
     * O'Neil becomes O''Neil. A null value is returned as null.
     */
    private static String sqlLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Walks the shared student lists in admin.glbObj (user ids, student ids, names, admission
     * numbers, statuses), which are expected to be parallel and at least as long as
     * stud_userids_lst. Each student becomes one row in exactly one of the two tables.
     */
    public void add_into_table_2(){
         // With no student list loaded it returns without clearing anything, so the old rows and
         // lists remain.
         if(admin.glbObj.studids_lst == null)return ;
            admin.glbObj.total_students = admin.glbObj.studids_lst.size();
            DefaultTableModel model = (DefaultTableModel) jTable3.getModel();
            // Both models are emptied before the parallel lists are cleared, so row numbers and
            // list indices start from zero together.
            while (model.getRowCount() > 0) {
                model.removeRow(0);
            }
            DefaultTableModel model_2 = (DefaultTableModel) jTable2.getModel();
            while (model_2.getRowCount() > 0) {
                model_2.removeRow(0);
            }
            String status = "";
            unbinded_stud_ids.clear();
            unbinded_usrids.clear();
            binded_stud_ids.clear();
            binded_profids.clear();
            for (int i = 0; i < admin.glbObj.stud_userids_lst.size(); i++) {
                String usrid_cur = admin.glbObj.stud_userids_lst.get(i).toString();
                String studid = admin.glbObj.studids_lst.get(i).toString();
                if (prof_studid_lst != null) {
                    // indexOf matches by equals on the string id and returns the first hit. A
                    // student with two bindings is therefore shown once, with the first profile
                    // returned by the query.
                    int ind = prof_studid_lst.indexOf(studid);
                    
                    if (ind == -1) {
                        unbinded_stud_ids.add(studid);
                        unbinded_usrids.add(usrid_cur);
                        
                       // "NA" is shown when there is no previous-year data or this user had no
                       // binding last year.
                       String last_profile = "NA";
                       if (prev_prof_usrid_lst != null) {
// For example, if usrid "57" sits at index 3 of prev_prof_usrid_lst, then the profile at index 3
// of prev_profile_lst is shown.
int stud_prof_ind = prev_prof_usrid_lst.indexOf(usrid_cur);
                             if(stud_prof_ind>-1){
                               last_profile = prev_profile_lst.get(stud_prof_ind).toString();
                             }
                       }
                             
                        model.addRow(new Object[]{
                            admin.glbObj.username_lst.get(i).toString(),
                            admin.glbObj.stud_adm_no_lst.get(i).toString(),
                            admin.glbObj.classname_search,
                            admin.glbObj.secid_search,
                            last_profile
                        });
                    } else {
                        // The bound row records the profile id as well, because Unbind and Add
                        // Demand need it per student.
                        binded_stud_ids.add(studid);
                        String prof_name = prof_profname_lst.get(ind).toString();
                        String prof_id = prof_profid_lst.get(ind).toString();
                        binded_profids.add(prof_id);
                        
                        // Status "0" is shown as Inactive and "1" as Active. Any other value is
                        // shown unchanged.
                        String stat =admin.glbObj.stud_status_lst.get(i).toString();
                            if (stat.equalsIgnoreCase("0")) {
                                stat = "Inactive";
                            }
                            if (stat.equalsIgnoreCase("1")) {
                                stat = "Active";
                            }
                            
                        model_2.addRow(new Object[]{
                            admin.glbObj.username_lst.get(i).toString(),
                            admin.glbObj.stud_adm_no_lst.get(i).toString(),
                            admin.glbObj.classname_search,
                            admin.glbObj.secid_search,
                            prof_name,
                            stat
                        });

                    }
                } else {
                    // When there are no bindings at all, every student lands in the unbound table.
                    unbinded_stud_ids.add(studid);
                    unbinded_usrids.add(usrid_cur);
                    String last_profile = "NA";
                    if (prev_prof_usrid_lst != null) {
int stud_prof_ind = prev_prof_usrid_lst.indexOf(usrid_cur);
                             if(stud_prof_ind>-1){
                               last_profile = prev_profile_lst.get(stud_prof_ind).toString();
                             }
                    }
                    model.addRow(new Object[]{
                        admin.glbObj.username_lst.get(i).toString(),
                        admin.glbObj.stud_adm_no_lst.get(i).toString(),
                        admin.glbObj.classname_search,
                        admin.glbObj.secid_search,
                        
                        last_profile
                    });

                }
            }
    }

    /**
     * Builds the layout: a header with a back arrow and title, a left panel holding the profile
     * combo, Load and Bind buttons over the unbound table, and a right panel holding Unbind, a
     * binding date and Add Demand over the bound table.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jPanel3 = new javax.swing.JPanel();
        jButton1 = new javax.swing.JButton();
        jComboBox1 = new javax.swing.JComboBox<>();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable3 = new javax.swing.JTable();
        jButton6 = new javax.swing.JButton();
        jPanel4 = new javax.swing.JPanel();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jButton2 = new javax.swing.JButton();
        jDateChooser3 = new com.toedter.calendar.JDateChooser();
        jLabel58 = new javax.swing.JLabel();
        jButton3 = new javax.swing.JButton();
        jPanel18 = new javax.swing.JPanel();
        jLabel8 = new javax.swing.JLabel();
        jLabel28 = new javax.swing.JLabel();

        // The window close button does nothing, so the back arrow label is the only way to leave
        // the screen.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);

        jScrollPane1.setPreferredSize(new java.awt.Dimension(1360, 720));

        jPanel1.setBackground(new java.awt.Color(102, 102, 102));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel3.setBackground(new java.awt.Color(102, 102, 102));
        jPanel3.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton1.setText("Load Profiles");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 10, 110, 30));

        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        jPanel3.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 10, 220, 30));

        jTable3.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Name", "Adm.No.", "Class", "Section", "Last Year Profile"
            }
        ) {
            // Every column is read-only, so edits cannot change the displayed rows.
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane3.setViewportView(jTable3);

        jPanel3.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 50, 600, 670));

        jButton6.setText("Bind Fee Profile To Students");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(390, 10, 190, 30));

        jPanel1.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 70, 640, 730));

        jPanel4.setBackground(new java.awt.Color(102, 102, 102));
        jPanel4.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel4.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jTable2.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Name", "Adm.No.", "Class", "Section", "Profile", "Status"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane2.setViewportView(jTable2);

        jPanel4.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 50, 580, 670));

        jButton2.setText("Unbind");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 10, 90, 30));

        // The chooser displays day-month-year. Add Demand reformats the chosen date as yyyy-MM-dd
        // before sending it.
        jDateChooser3.setDateFormatString("dd-MM-yyyy");
        jPanel4.add(jDateChooser3, new org.netbeans.lib.awtextra.AbsoluteConstraints(300, 10, 120, 30));

        jLabel58.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel58.setForeground(new java.awt.Color(255, 255, 255));
        jLabel58.setText("Select Fee Binding Date:");
        jPanel4.add(jLabel58, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 10, 150, 30));

        jButton3.setText("Add Demand");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(440, 10, 150, 30));

        jPanel1.add(jPanel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(700, 70, 610, 730));

        jPanel18.setBackground(new java.awt.Color(102, 102, 102));
        jPanel18.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel18.setMinimumSize(new java.awt.Dimension(1140, 100));
        jPanel18.setPreferredSize(new java.awt.Dimension(1140, 100));
        jPanel18.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel8.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel8.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel8MouseClicked(evt);
            }
        });
        jPanel18.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 50, 60));

        jLabel28.setFont(new java.awt.Font("Times New Roman", 0, 16)); // NOI18N
        jLabel28.setForeground(new java.awt.Color(255, 255, 255));
        jLabel28.setText("-");
        jPanel18.add(jLabel28, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 10, 1060, 30));

        jPanel1.add(jPanel18, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 1380, 60));

        jScrollPane1.setViewportView(jPanel1);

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

    private void jLabel8MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel8MouseClicked
          // The label is disabled after the first click, so repeated clicks return at once.
          if(jLabel8.isEnabled()==false)return ;
        // Clears the bind_fee_op flag in the shared global object and hides this frame without
        // disposing it.
        admin.glbObj.bind_fee_op= false;
        jLabel8.setEnabled(false);
       this.setVisible(false);
      
    }//GEN-LAST:event_jLabel8MouseClicked

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
     // Only frozen profiles (freezstat '1') for the current class, batch and main institute are
     // offered for binding.
     admin.glbObj.tlvStr2="select profid,profile from trueguide.tfeesprofiletbl where instid='"+admin.glbObj.instid+"' and classid='"+admin.glbObj.classid_search+"' and  freezstat='1' and ptype='1' and ctype='0' and batchid='"+admin.glbObj.batch_id+"' and maininstid='"+admin.glbObj.non_academic_instid_cur+"'";
            admin.get_generic_ex("");
            // With no such profile, the combo keeps only "Select" and is disabled.
            if(admin.log.error_code==2){
                admin.log.error_code=0;
                jComboBox1.removeAllItems();
                jComboBox1.addItem("Select");
                 jComboBox1.setEnabled(false);
                return;
            }else{
               jComboBox1.removeAllItems();
                jComboBox1.addItem("Select");
                profids = (List)admin.glbObj.genMap.get("1");
                
                profiles = (List)admin.glbObj.genMap.get("2");
                // Items are added in the order the query returned them, which keeps combo index
                // k+1 aligned with profids index k.
                for(int k=0;k<profids.size();k++){
                    jComboBox1.addItem(profiles.get(k).toString());
                }
            }
    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * Writes insert statements that bind the chosen profile to each selected unbound student and
     * copy the profile's fee particulars to that student. It then uploads the file for execution
     * and refreshes both tables.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton6ActionPerformed
        int ind = jComboBox1.getSelectedIndex();
        // Index 0 is the placeholder and -1 means the combo is empty.
        if(ind==0 || ind ==-1){
            JOptionPane.showMessageDialog(null,"Please select the profile to bind");
            return;
        }
            // Subtracts one to skip the placeholder. For example, the third item (index 2) selects
            // profids.get(1).
            String freezed_fees_profid_cur = profids.get(ind-1).toString();
            String freezed_fees_profile_cur = profiles.get(ind-1).toString();
            String freezed_fees_profile_type_cur = "1";
            int[] rows = jTable3.getSelectedRows();
            if (rows.length == 0) {
                JOptionPane.showMessageDialog(null, "Please select the students to bind the profile");
                return;
            }
            // The dialog is modal, so setVisible(true) blocks. It is shown from a separate thread
            // so this handler can keep working, and it is hidden again once the upload returns or
            // on an early exit.
            JDialog dlg = new JDialog();
            JPanel sliderPanel = new JPanel();
            Label lb = new Label("Fetching Data From Server...");
            lb.setBackground(Color.WHITE);
            
            dlg.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
            dlg.setModal(true);
            dlg.add(sliderPanel, BorderLayout.CENTER);
            dlg.add(lb, BorderLayout.CENTER);
            dlg.pack();

            dlg.setLocation(100, 100);
            dlg.setResizable(false);
            dlg.setTitle("Please Wait");
            dlg.setLocationRelativeTo(this);

            Thread t = new Thread(new Runnable() {
                public void run() {
                    dlg.setVisible(true);
                }
            });
            t.start();
            // one insert per line, executed on the server
            String fileUpload = "upload.txt";
            OutputStream os = null;
            try {
                // The file sits in the working directory and is deleted first, so only this run's
                // statements are uploaded.
                File f = new File(fileUpload);
                if (f.exists()) {
                    f.delete();
                }
                os = new FileOutputStream(f);
                // The profile's fee particulars, ordered by srno, are fetched once and reused for
                // every selected student.
                admin.glbObj.tlvStr2 = "select pfeesid,priority,particular,amount,tag from trueguide.tproffeestructuretbl where profid='"+sqlLiteral(freezed_fees_profid_cur)+"' and instid='"+admin.glbObj.instid+"' and maininstid='"+admin.glbObj.non_academic_instid_cur+"' order by srno";
                admin.get_generic_ex("");
                // If there are no particulars or the query fails, nothing is uploaded. The return
                // still passes through finally, which closes the stream.
                if (admin.log.error_code != 0) {
                    dlg.setVisible(false);
                    JOptionPane.showMessageDialog(null, admin.log.error_code == 2 ? "NO FEE PARTICULARS FOUND!!" : "ErrorCode:" + admin.log.error_code);
                    return;
                }
                List pfeesid_lst = (List) admin.glbObj.genMap.get("1");
                List priority_lst = (List) admin.glbObj.genMap.get("2");
                List particular_lst = (List) admin.glbObj.genMap.get("3");
                List amount_lst = (List) admin.glbObj.genMap.get("4");
                List tag_lst = (List) admin.glbObj.genMap.get("5");
                // Each selected student produces one profile-binding insert and one fee-structure
                // insert per particular. For example, 3 students and 4 particulars give 3 + 4×3 =
                // 15 lines.
                for (int m = 0; m < rows.length; m++) {
                    // rows[m] is a jTable3 row number, which indexes the unbound lists built with
                    // that table.
                    String unbinded_studid = unbinded_stud_ids.get(rows[m]).toString();
                    String usrid_cur = unbinded_usrids.get(rows[m]).toString();
                    String query = "insert into trueguide.tstudfeesprofiletbl(studid,instid,profid,ptype,profile,batchid,maininstid) values ('"+sqlLiteral(unbinded_studid)+"','"+admin.glbObj.instid+"','"+sqlLiteral(freezed_fees_profid_cur)+"','1','"+sqlLiteral(freezed_fees_profile_cur)+"','"+admin.glbObj.batch_id+"','" + admin.glbObj.non_academic_instid_cur + "')\r\n";
                    // Each statement ends in CRLF, so the server sees one statement per line. The
                    // bytes use the platform default charset.
                    os.write(query.getBytes());
                    String pfeesid_cur = "";
                        String priority_cur = "";
                        String particular_cur = "";
                        String amount_cur = "";
                        String tag_cur = "";
                    for (int k = 0; k < pfeesid_lst.size(); k++) {
                        pfeesid_cur = pfeesid_lst.get(k).toString();
                        priority_cur = priority_lst.get(k).toString();
                        particular_cur = particular_lst.get(k).toString();
                        amount_cur = amount_lst.get(k).toString();
                        tag_cur = tag_lst.get(k).toString();
                        
                // srno is written as '-1' and adjustedamount as '0', and remaining starts equal to
                // amount, so every particular begins fully outstanding.
                query = "insert into trueguide.tstudfeestructuretbl(pfeesid,srno,particulars,amount,instid,studid,adjustedamount,remaining,profid,classid,secdesc,batchid,usrid,ctype,ptype,priority,tag,maininstid) values ('"+sqlLiteral(pfeesid_cur)+"','-1','"+sqlLiteral(particular_cur)+"','"+sqlLiteral(amount_cur)+"','"+admin.glbObj.instid+"','"+sqlLiteral(unbinded_studid)+"','0','"+sqlLiteral(amount_cur)+"','"+sqlLiteral(freezed_fees_profid_cur)+"','"+admin.glbObj.classid_search+"','"+admin.glbObj.secid_search+"','"+admin.glbObj.batch_id+"','"+sqlLiteral(usrid_cur)+"','0','1','"+sqlLiteral(priority_cur)+"','"+sqlLiteral(tag_cur)+"','" + admin.glbObj.non_academic_instid_cur + "')\r\n";
                     os.write(query.getBytes());
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // The upload call returns a file whose path is opened in Notepad below once the upload
            // succeeds.
            File upload_and_exec = admin.upload_and_exec2(fileUpload);
            dlg.setVisible(false);
            // Code 101 is reported as a lost connection. Any code other than 0 or 8 aborts with
            // the format message, and both 0 and 8 are treated as success.
            if (admin.log.error_code == 101) {
                JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                return;
            } else if (admin.log.error_code != 0 && admin.log.error_code != 8) {
                int line = 0;
                String msg = "Excel Sheet format Error ";
                JOptionPane.showMessageDialog(null, msg);
                return;
            }
            System.out.println("");
            try {
                // Opens the returned file with Windows Notepad.
                Runtime.getRuntime().exec("notepad.exe " + upload_and_exec.getAbsolutePath());
            } catch (IOException ex) {
                Logger.getLogger(New_Bulk_Bind_Fee_Profiles.class.getName()).log(Level.SEVERE, null, ex);
            }
            // Reloads bindings so the newly bound students move from the left table to the right
            // one.
            get_binded_studids_profids();
            
            
            
    }//GEN-LAST:event_jButton6ActionPerformed

    /**
     * Unbinds each selected bound student, but only if no liability record refers to that student
     * and profile. Skipped students get no message, and the tables are refreshed at the end.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        int[] rows = jTable2.getSelectedRows();
        if(rows.length==0){
            JOptionPane.showMessageDialog(null,"Please Select the students to unbind profiles");
            return;
        }
        
        for(int m=0;m<rows.length;m++){
            // unbind only when no liability record refers to this profile
           String binded_studid = sqlLiteral(binded_stud_ids.get(rows[m]).toString());
           String binded_profid = sqlLiteral(binded_profids.get(rows[m]).toString());
           admin.glbObj.tlvStr2 = "select count(*) from trueguide.tinstincmliabilitytbl where profid='"+binded_profid+"' and head='PROFILE' and studid='"+binded_studid+"' and instid='"+admin.glbObj.instid+"'";
           // The count comes back as a string, and only an exact "0" allows deletion.
           String count = admin.get_sum(admin.glbObj.tlvStr2,1);
            if(count.equals("0")){
               // Three deletes run one after another: the binding itself, then the student's fee
               // structure for the profile, then that profile's transactions with enttype '3'
               // whose pfeesid is not '-1'.
               String query = "delete from trueguide.tstudfeesprofiletbl where studid='"+binded_studid+"' and instid='"+admin.glbObj.instid+"' and profid='"+binded_profid+"' and ptype='1'";
               admin.non_select(query);
               query = "delete from trueguide.tstudfeestructuretbl where studid='"+binded_studid+"' and instid='"+admin.glbObj.instid+"' and profid='"+binded_profid+"'";
               admin.non_select(query);
               query = "delete from trueguide.tstudfeestranstbl where studid='"+binded_studid+"' and instid='"+admin.glbObj.instid+"' and profid='"+binded_profid+"' and enttype='3' and pfeesid!='-1'";
               admin.non_select(query);
            }
        }
      // Refreshes so the unbound students move back to the left table.
      get_binded_studids_profids();
       
            
    }//GEN-LAST:event_jButton2ActionPerformed

    /**
     * The combo's selection is read only when Bind is pressed, so no action is needed here.
     */
    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox1ActionPerformed
    }//GEN-LAST:event_jComboBox1ActionPerformed

    /**
     * Writes one comma-separated demand line for every bound student, not just the selected rows,
     * dated by the chosen binding date. It then uploads the file through upload_and_exec.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
          // binded_stud_ids comes from the last refresh, so it is empty when the right-hand table
          // is empty.
          if(binded_stud_ids.size()==0){
              JOptionPane.showMessageDialog(null,"Not Allowed Please Bind students to Profile First!!");
              return;
          }
         Date dt = jDateChooser3.getDate();
                if (dt == null) {
                    JOptionPane.showMessageDialog(null, "Please select the date");
                    return;
                }
                // The chooser shows day-month-year, but the demand line carries the date as
                // yyyy-MM-dd.
                DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String icm_trans_dt = dateFormat.format(dt);
         
            
            JDialog dlg = new JDialog();
            JPanel sliderPanel = new JPanel();
            Label lb = new Label("Fetching Data From Server...");
            lb.setBackground(Color.WHITE);
            
            dlg.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
            dlg.setModal(true);
            dlg.add(sliderPanel, BorderLayout.CENTER);
            dlg.add(lb, BorderLayout.CENTER);
            dlg.pack();

            dlg.setLocation(100, 100);
            dlg.setResizable(false);
            dlg.setTitle("Please Wait");
            dlg.setLocationRelativeTo(this);

            Thread t = new Thread(new Runnable() {
                public void run() {
                    dlg.setVisible(true);
                }
            });
            t.start();
            // one comma separated demand line per bound student
            String fileUpload = "__reflect__demand__stud.txt";
            OutputStream os = null;
            try {
                File f = new File(fileUpload);
                if (f.exists()) {
                    f.delete();
                }
                os = new FileOutputStream(f);
                for(int m=0;m<binded_stud_ids.size();m++){
                    String studid = binded_stud_ids.get(m).toString();
                    // The user id is found by locating the student id in the shared studids_lst
                    // and reading the same index of stud_userids_lst.
                    int std_ind = admin.glbObj.studids_lst.indexOf(studid);
                    String usrid = admin.glbObj.stud_userids_lst.get(std_ind).toString();
                    String profid = binded_profids.get(m).toString();
                    // Nine fields in a fixed order: institute, main institute, batch, user,
                    // student, class, section, profile, date. The line ends in CRLF.
                    String query = admin.glbObj.instid+","+admin.glbObj.non_academic_instid_cur+","+admin.glbObj.batch_id+","+usrid+","+studid+","+admin.glbObj.classid_search+","+admin.glbObj.secid_search+","+profid+","+icm_trans_dt+"\r\n";
                    os.write(query.getBytes());
                    
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Uses upload_and_exec here, while Bind uses upload_and_exec2. The error handling
            // below matches the Bind handler.
            File upload_and_exec = admin.upload_and_exec(fileUpload);
            dlg.setVisible(false);
            if (admin.log.error_code == 101) {
                JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                return;
            } else if (admin.log.error_code != 0 && admin.log.error_code != 8) {
                int line = 0;
                String msg = "Excel Sheet format Error ";
                JOptionPane.showMessageDialog(null, msg);
                return;
            }
            System.out.println("");
            try {
                Runtime.getRuntime().exec("notepad.exe " + upload_and_exec.getAbsolutePath());
            } catch (IOException ex) {
                Logger.getLogger(New_Bulk_Bind_Fee_Profiles.class.getName()).log(Level.SEVERE, null, ex);
            }
            // The dialog was already hidden right after the upload, so this second call changes
            // nothing visible.
            dlg.setVisible(false);
          
         
      
        
        
    }//GEN-LAST:event_jButton3ActionPerformed

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        try {
            // Uses Nimbus when it is installed. Otherwise the default look and feel stays, and
            // failures are only logged.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(New_Bulk_Bind_Fee_Profiles.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(New_Bulk_Bind_Fee_Profiles.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(New_Bulk_Bind_Fee_Profiles.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(New_Bulk_Bind_Fee_Profiles.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // The frame is built on the event dispatch thread, so its constructor's queries
                // run there as well.
                new New_Bulk_Bind_Fee_Profiles().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton6;
    private javax.swing.JComboBox jComboBox1;
    private com.toedter.calendar.JDateChooser jDateChooser3;
    private javax.swing.JLabel jLabel28;
    private javax.swing.JLabel jLabel58;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel18;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JTable jTable2;
    private javax.swing.JTable jTable3;
    // End of variables declaration//GEN-END:variables
}
