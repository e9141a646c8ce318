/*
 * A Swing screen that lists, adds and edits exam-center institutes, each a name plus a WhatsApp
 * number, kept in the ecinsttbl table. Load runs a select, fills the table and caches the instid,
 * name and number columns in three parallel lists. Clicking a row copies that row's name and
 * number into the two text fields. Update then writes the fields back to the database under the
 * instid cached at the selected row index, so Load must have run first and the table rows must
 * stay in list order. Add and Update both click Load again after a successful write to refresh the
 * table and the lists. Every query goes through the shared admin object, which reports success or
 * failure in admin.log.error_code and returns selected rows in glbObj.genMap. Besides the
 * institute screen, the class holds helpers that check or delete a student's rows across several
 * tables, and helpers that strip characters from strings.
 */
package ralvelin;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import tgadminlibv2.TGAdminLib;

/**
 * A frame that fills the screen and ignores the window close button; the back-arrow label is the
 * way out, and it opens Exam_Center in its place.
 */
public class Exam_Center_Inst_Creation extends javax.swing.JFrame {
    
    /**
     * The shared library object is read from New_Login_TGDashboard's static field when the frame
     * is built; if that field is still null, the constructor's first use of admin.glbObj throws a
     * NullPointerException.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;
    public boolean class_wise_search = false;
    public boolean sec_wise_search = false;
    private HtmlEditorKitTest htmlPane;
    public List paret_stud_usrid_lst = null;
    public boolean parent_search = false;
    /**
     * instid_lst, instname_lst and number_lst are filled together by Load, and index i in each
     * belongs to table row i; the row click and Update handlers depend on that match.
     */
    List instid_lst = null;
    List instname_lst = null;
    List number_lst = null;
    List ESID_Lst = null; 
    List ExamCenter_lst = null;
    List capacity_Lst = null;
    Map<String, StudObj> StudMap = new TreeMap<String, StudObj>();
    Map<String, StudObj> StudComMap = new TreeMap<String, StudObj>();
    public List linked_instid_lst = null;
    public List linked_instname_lst = null;
    public List linked_inst_cid_lst = null;
    public List linked_inst_stud_view_lst = null;
    private New_Bulk_add_Journal_to_other_income_heads bind_journal;
    private New_Bulk_Bind_Route_Stops_To_Students bind_stops;
    public List mapped_head_lst = null;
    public List mapped_colum_lst = null;
    public List mapped_htype_lst = null;
    public List mapped_instid_lst = null;
    public String stud_view_cur = "";
    public Map<String, List> vals = new HashMap<String, List>();
    /**
     * Formats dates as a four-digit year, two-digit month and two-digit day, joined by dashes.
     */
    public DateFormat tdf = new SimpleDateFormat("yyyy-MM-dd");
    
    private int stud_act = 0;
    private int stud_inact = 0;
    private int stud_fail = 0;
    private int stud_pass = 0;
    private int stud_prom = 0;
    private int stud_demo = 0;
    private int stud_bloc = 0;
    private int stud_readdm = 0;
    private int stud_enroll = 0;
    
    String set_allow_student_details_edit = "";
    
    String classid_promote = "";
    String batchid_promote = "";
    boolean left_logo = true;
    boolean right_logo = true;
    
    /**
     * Builds the components, sizes the frame to the screen, sets the shared glbObj flags this
     * screen expects, then registers and translates its labels.
     */
    public Exam_Center_Inst_Creation() {
        initComponents();
        
        // The frame is packed, then given the screen's pixel size, for example 1366 by 768, and
        // then asked to maximize, so it covers the display either way.
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension dim = toolkit.getScreenSize();
        this.pack();
        this.setSize(dim.width,dim.height);
        this.setExtendedState(JFrame.MAXIMIZED_BOTH);
        // Closing the window does nothing, so the shared state is only reset through the
        // back-arrow handler.
        this.setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        this.setLocationRelativeTo(null);
        
       
        admin.glbObj.oby_rollno = false;
        admin.glbObj.oby_aplha = false;
        admin.glbObj.manage_detaine_classes = false;
        admin.glbObj.latest_detained_classes = false;
        admin.glbObj.stud_control_panel = true;
        admin.glbObj.visible = true;
        // The blood-group list is created with its eight entries only when no other screen has
        // made it yet, so an existing list is kept as it is.
        if(admin.glbObj.pbgroup_lst == null){
            admin.glbObj.pbgroup_lst = new ArrayList();
            admin.glbObj.pbgroup_lst.add("A+");
            admin.glbObj.pbgroup_lst.add("A-");
            admin.glbObj.pbgroup_lst.add("B-");
            admin.glbObj.pbgroup_lst.add("B+");
            admin.glbObj.pbgroup_lst.add("AB+");
            admin.glbObj.pbgroup_lst.add("AB-");
            admin.glbObj.pbgroup_lst.add("O+");
            admin.glbObj.pbgroup_lst.add("O-");
        }     
       // The screen id is set before populate_lang_map and do_translate run, and the language maps
       // are filled before translation is requested.
       admin.glbObj.screenid = 21;
       populate_lang_map();
       admin.do_translate();
    }

    

  

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jScrollPane2 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jButton1 = new javax.swing.JButton();
        jButton2 = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jButton3 = new javax.swing.JButton();
        jLabel61 = new javax.swing.JLabel();
        jSeparator2 = new javax.swing.JSeparator();
        jLabel62 = new javax.swing.JLabel();
        jLabel63 = new javax.swing.JLabel();
        jTextField2 = new javax.swing.JTextField();

        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(153, 153, 255));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 60, 60));
        jPanel1.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 70, 410, 30));

        jButton1.setText("Update");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(90, 110, -1, 30));

        jButton2.setText("Add ");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 110, -1, 30));

        // A four-column model with every cell read-only; rows are only added by Load, and edits go
        // through the text fields and Update.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Sl No", "Inst Id", "Inst Name", "WhatsApp Number"
            }
        ) {
            // canEdit is indexed by column number, so it needs one entry for each of the four
            // columns.
            boolean[] canEdit = new boolean [] {
                false, false, false,false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        // A click on a row copies that row's name and number into the edit fields.
        jTable1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable1MouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(jTable1);
        // Columns 0, 1 and 3 get bounded widths, so the name column (2) takes the remaining width.
        if (jTable1.getColumnModel().getColumnCount() > 0) {
            jTable1.getColumnModel().getColumn(0).setMinWidth(60);
            jTable1.getColumnModel().getColumn(0).setPreferredWidth(60);
            jTable1.getColumnModel().getColumn(0).setMaxWidth(100);
            jTable1.getColumnModel().getColumn(1).setMinWidth(100);
            jTable1.getColumnModel().getColumn(1).setPreferredWidth(100);
            jTable1.getColumnModel().getColumn(1).setMaxWidth(100);
            jTable1.getColumnModel().getColumn(3).setMinWidth(100);
            jTable1.getColumnModel().getColumn(3).setPreferredWidth(150);
            jTable1.getColumnModel().getColumn(3).setMaxWidth(200);
        }

        jPanel1.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 150, 1340, 590));

        jButton3.setText("Load");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 110, -1, 30));

        jLabel61.setFont(new java.awt.Font("Arial Unicode MS", 1, 18)); // NOI18N
        jLabel61.setForeground(new java.awt.Color(255, 255, 255));
        jLabel61.setText("EXAM CENTER INSTITUTE CREATION");
        jPanel1.add(jLabel61, new org.netbeans.lib.awtextra.AbsoluteConstraints(530, 0, 370, 60));
        jPanel1.add(jSeparator2, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 60, 1360, -1));

        jLabel62.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel62.setForeground(new java.awt.Color(255, 255, 255));
        jLabel62.setText("Please Enter instituite Mobno : ");
        jPanel1.add(jLabel62, new org.netbeans.lib.awtextra.AbsoluteConstraints(630, 70, 230, 30));

        jLabel63.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel63.setForeground(new java.awt.Color(255, 255, 255));
        jLabel63.setText("Enter Institute Name : ");
        jPanel1.add(jLabel63, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 70, 200, 30));
        jPanel1.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(870, 70, 260, 30));

        jScrollPane2.setViewportView(jPanel1);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane2)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane2, javax.swing.GroupLayout.DEFAULT_SIZE, 937, Short.MAX_VALUE)
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Leaves the screen, but only when no sub-form is open according to glbObj.form_open.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel1MouseClicked
        if(admin.glbObj.form_open){
          JOptionPane.showMessageDialog(null, "Please close opened Form first.");
          return;
        }
        // The label is disabled on the first click, so a quick second click cannot open a second
        // Exam_Center frame.
        if(!jLabel1.isEnabled()) return;
        jLabel1.setEnabled(false);
        admin.glbObj.from_feature = "";
        admin.glbObj.stud_control_panel = false;
        admin.glbObj.frm_feature = "";
        admin.glbObj.panel = "";
        // The shared student lists and tlvStr2 are emptied before the next screen is opened, so it
        // starts without this screen's leftovers.
        clear_value();
        Exam_Center obj = new Exam_Center();
        obj.setVisible(true);
        // The frame is only hidden, not disposed, after Exam_Center is shown.
        this.setVisible(false);
    }//GEN-LAST:event_jLabel1MouseClicked

    /**
     * Inserts a new institute from the two fields after checking that the name is not blank and
     * the number is exactly ten characters.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        String Inst_Name ="",stud_cap ="",number="";
        Inst_Name = jTextField1.getText().trim();
        if(Inst_Name.isEmpty()){
            JOptionPane.showMessageDialog(null, "PLEASE ENTER INSTITUTE NAME");
            return;
        }
        number = jTextField2.getText().trim();
        
        // Only the length is checked after trimming: " 1234567890 " becomes "1234567890" and
        // passes, while a nine-character value is rejected.
        if(number.isEmpty() || number.length() != 10){
            JOptionPane.showMessageDialog(null, "PLEASE ENTER 10 digit INSTITUTE WhatsApp Number");
            return;
        }
         
        // single quotes are doubled so the values stay inside their SQL literals
        String q = "insert into trueguide_examcenter.ecinsttbl(instname,whatsappno) values('" +Inst_Name.replace("'", "''")+ "','"+number.replace("'", "''")+"')";
        System.out.println("q=="+q);
        // The insert result is read from admin.log.error_code: 101 is shown as no internet, any
        // other non-zero code as a failure, and 0 as success.
        admin.non_select(q);
        if(admin.log.error_code == 101){
            JOptionPane.showMessageDialog(null, "No Internet: "+admin.log.error_code);
            return;
        }
        else if(admin.log.error_code != 0){
            JOptionPane.showMessageDialog(null, "Failed"+admin.log.error_code);
            return;
        }
        if(admin.log.error_code == 0){
            JOptionPane.showMessageDialog(null, "Sucess");
            // On success, clicking Load reloads the table and the cached lists, so the new row
            // appears with the instid the database gave it.
            jButton3.doClick();
            return;
        }
        
    }//GEN-LAST:event_jButton2ActionPerformed

    /**
     * Reloads every institute, ordered by name, into the table and the three cached lists.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        // Rows are removed from the top until none remain, so the table is empty even when the
        // select below fails.
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        admin.glbObj.tlvStr2 = "select instid,instname,whatsappno from trueguide_examcenter.ecinsttbl order by instname";
        admin.get_generic_ex("");
        // Code 101 is shown as no internet and code 2 as no rows found. On any error the method
        // returns with the old cached lists left in place while the table stays empty.
        if(admin.log.error_code == 101){
            JOptionPane.showMessageDialog(null, "No Internet: "+admin.log.error_code);
            return;
        }
        else if(admin.log.error_code == 2){
            JOptionPane.showMessageDialog(null, "Data Not Found"+admin.log.error_code);
            return;
        }
        else if(admin.log.error_code != 0){
            JOptionPane.showMessageDialog(null, "Failed"+admin.log.error_code);
            return;
        }
       
        number_lst = null;
        instname_lst = null;
        instid_lst = null;
        // genMap holds one list per selected column under the keys "1", "2" and "3", in the
        // select's column order: instid, instname, whatsappno.
        instid_lst = (List) admin.glbObj.genMap.get("1");
        instname_lst = (List) admin.glbObj.genMap.get("2");
        number_lst = (List) admin.glbObj.genMap.get("3");
        // The instid list sets the row count, and the name and number lists are read at the same
        // index. Sl No is the 1-based position in name order, so the third name alphabetically
        // gets 3.
        for (int i = 0; i < instid_lst.size(); i++) {
             model.addRow(new Object[]{i + 1,instid_lst.get(i).toString(),instname_lst.get(i).toString(),number_lst.get(i).toString()});
        }
    }//GEN-LAST:event_jButton3ActionPerformed

    /**
     * A click with no row selected does nothing; otherwise the cached lists are read at the
     * selected row index, which matches the model row because the table has no sorter.
     */
    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable1MouseClicked
        int row = jTable1.getSelectedRow();
        if(row < 0) return;
        jTextField1.setText(instname_lst.get(row).toString());
        jTextField2.setText(number_lst.get(row).toString());
    }//GEN-LAST:event_jTable1MouseClicked

    /**
     * Saves the two fields over the institute in the selected row, found by the instid cached for
     * that row.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        String q = "";
        String instid = "" , stud_cap ="";
        float capacity = 0;
        int row = jTable1.getSelectedRow();
        if(row < 0){
            JOptionPane.showMessageDialog(null, "Please Select Institite from below table");
            return;
        }
        // The row index is mapped to an instid through the list Load filled, so a row picked after
        // a failed Load still reads the older list.
        instid = instid_lst.get(row).toString();
        String instname = jTextField1.getText().trim();
        if(instname.isEmpty()){
            JOptionPane.showMessageDialog(null, "PLEASE ENTER INSTITUTE NAME");
            return;
        }
        String number = jTextField2.getText().trim();
        // The same ten-character rule as Add applies.
        if(number.isEmpty() || number.length() != 10){
            JOptionPane.showMessageDialog(null, "PLEASE ENTER 10 digit INSTITUTE WhatsApp Number");
            return;
        }
        // single quotes are doubled so the values stay inside their SQL literals
        q = "update trueguide_examcenter.ecinsttbl set instname='"+instname.replace("'", "''")+"',whatsappno='"+number.replace("'", "''")+"' where instid='"+instid+"'";
        System.out.println("q="+q);
        // The result is read from error_code the same way as in Add, and a successful update
        // clicks Load to show the new values.
        admin.non_select(q);
        if(admin.log.error_code == 101){
            JOptionPane.showMessageDialog(null, "No Internet: "+admin.log.error_code);
            return;
        }
        else if(admin.log.error_code != 0){
            JOptionPane.showMessageDialog(null, "Failed"+admin.log.error_code);
            return;
        }
        if(admin.log.error_code == 0){
            JOptionPane.showMessageDialog(null, "Sucess");
            jButton3.doClick();
            return;
        }
        
        
    }//GEN-LAST:event_jButton1ActionPerformed

   
    /**
     * Clears the shared language maps left by the previous screen, then registers the Update
     * button under the number 8 for do_translate.
     */
    private void populate_lang_map(){
        admin.glbObj.langObj.clear();
        admin.glbObj.langObjType.clear();
        admin.add_button(8, jButton1);
    }
    
    /**
     * Uses the Nimbus look and feel when it is installed and keeps the default otherwise, logging
     * any error from setting it. The frame is then created on the event dispatch thread, which
     * still needs New_Login_TGDashboard.admin to be set.
     */
    public static void main(String args[]) {
       
        try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(Exam_Center_Inst_Creation.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Exam_Center_Inst_Creation.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Exam_Center_Inst_Creation.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Exam_Center_Inst_Creation.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new Exam_Center_Inst_Creation().setVisible(true);
            }
        });
    }
    
    /**
     * Returns false as soon as any of six tables has a row for the student, and true only when
     * none does. A query that returns rows leaves error_code at 0. For a student with only
     * attendance rows, the marks and fees checks give non-zero codes and the attendance check
     * gives 0, so the result is false.
     */
    private boolean isDeletable(String studid) {
        boolean r = true;
        admin.glbObj.tlvStr2 = "select studid from trueguide.tstudmarkstbl where studid='" + studid + "'";
        admin.get_generic_ex("");
        if (admin.log.error_code == 0) {
            return false;
        }

        // Only fee transactions with del='0' block deletion, so a student whose fee rows are all
        // marked deleted can still pass this check.
        admin.glbObj.tlvStr2 = "select studid from trueguide.tstudfeestranstbl where studid='" + studid + "' and del='0'";
        admin.get_generic_ex("");
        if (admin.log.error_code == 0) {
            return false;
        }

        admin.glbObj.tlvStr2 = "select studid from trueguide.tattendencetbl where studid='" + studid + "'";
        admin.get_generic_ex("");
        // Any non-zero code, including 101 for no connection, counts as no rows here, so a lost
        // connection can make the method return true.
        if (admin.log.error_code == 0) {
            return false;
        }

        admin.glbObj.tlvStr2 = "select studid from trueguide.onlineexamanstbl where studid='" + studid + "'";
        admin.get_generic_ex("");
        if (admin.log.error_code == 0) {
            return false;
        }

        admin.glbObj.tlvStr2 = "select studid from trueguide.tliveconfstudattendtbl where studid='" + studid + "'";
        admin.get_generic_ex("");
        if (admin.log.error_code == 0) {
            return false;
        }

        admin.glbObj.tlvStr2 = "select studid from trueguide.tconsoleattendencetbl where studid='" + studid + "'";
        admin.get_generic_ex("");
        if (admin.log.error_code == 0) {
            return false;
        }

        return true;
    }
    /**
     * Deletes the student's rows from seven tables in a fixed order: marks, fees, income
     * liability, attendance, online exam answers, live-conference attendance and console
     * attendance. Code 101 stops the run and returns false, and deletions already done stay done.
     * Any other error is set back to 0 and the next table is tried, so a failed table is passed
     * over and the method still returns true.
     */
    private boolean ForcedDelete(String studid) {
        boolean r = true;
        String query = "";

        query = "delete from trueguide.tstudmarkstbl where studid='" + studid + "'";
        admin.non_select(query);
        if (admin.log.error_code == 101) {
            return false;
        } else if (admin.log.error_code != 0) {
            // Setting the code back to 0 means a failed delete does not show as an error to the
            // caller once the method returns true.
            admin.log.error_code = 0;
        }
        // Unlike isDeletable, this deletes every fee row for the student, whatever its del value.
        query = "delete from trueguide.tstudfeestranstbl where studid='" + studid + "'";

        admin.non_select(query);
        if (admin.log.error_code == 101) {
            return false;
        } else if (admin.log.error_code != 0) {
            admin.log.error_code = 0;
        }
         query = "delete from trueguide.tinstincmliabilitytbl where studid='" + studid + "'";

        admin.non_select(query);
        if (admin.log.error_code == 101) {
            return false;
        } else if (admin.log.error_code != 0) {
            admin.log.error_code = 0;
        }
        
        query = "delete from trueguide.tattendencetbl where studid='" + studid + "'";

        admin.non_select(query);
        if (admin.log.error_code == 101) {
            return false;
        } else if (admin.log.error_code != 0) {
            admin.log.error_code = 0;
        }

        query = "delete from trueguide.onlineexamanstbl where studid='" + studid + "'";

        admin.non_select(query);
        if (admin.log.error_code == 101) {
            return false;
        } else if (admin.log.error_code != 0) {
            admin.log.error_code = 0;
        }

        query = "delete from trueguide.tliveconfstudattendtbl where studid='" + studid + "'";

        admin.non_select(query);
        if (admin.log.error_code == 101) {
            return false;
        } else if (admin.log.error_code != 0) {
            admin.log.error_code = 0;
        }

        query = "delete from trueguide.tconsoleattendencetbl where studid='" + studid + "'";

        admin.non_select(query);
        if (admin.log.error_code == 101) {
            return false;
        } else if (admin.log.error_code != 0) {
            admin.log.error_code = 0;
        }


        return true;
    }
    /**
     * Deletes from the five marks, attendance, exam-answer and conference tables only, leaving fee
     * and liability rows. Every error code is set back to 0, 101 included, so it never stops early
     * and always returns true.
     */
    private boolean ForcedDelete_2(String studid) {
        boolean r = true;
        String query = "";
        query = "delete from trueguide.tstudmarkstbl where studid='" + studid + "'";
        admin.non_select(query);
        if (admin.log.error_code != 0) {
            admin.log.error_code = 0;
        }
        query = "delete from trueguide.tattendencetbl where studid='" + studid + "'";

        admin.non_select(query);
        if (admin.log.error_code != 0) {
            admin.log.error_code = 0;
        }

        query = "delete from trueguide.onlineexamanstbl where studid='" + studid + "'";

        admin.non_select(query);
        if (admin.log.error_code != 0) {
            admin.log.error_code = 0;
        }

        query = "delete from trueguide.tliveconfstudattendtbl where studid='" + studid + "'";

        admin.non_select(query);
        if (admin.log.error_code != 0) {
            admin.log.error_code = 0;
        }

        query = "delete from trueguide.tconsoleattendencetbl where studid='" + studid + "'";

        admin.non_select(query);
        if (admin.log.error_code != 0) {
            admin.log.error_code = 0;
        }


        return true;
    }

    /**
     * Empties the shared student lists and tlvStr2 in glbObj. Each list must already exist,
     * because clear() on a null list throws a NullPointerException.
     */
    private void clear_value() {
        admin.glbObj.studids_lst.clear();
        admin.glbObj.remarks_lst.clear();
        admin.glbObj.stud_userids_lst.clear();
        admin.glbObj.stud_secdesc_classwise_lst.clear();
        admin.glbObj.stud_rollno_lst.clear();
        admin.glbObj.stud_status_lst.clear();
        admin.glbObj.adm_status.clear();
        admin.glbObj.afps_lst.clear();
        admin.glbObj.username_lst.clear();
        admin.glbObj.mobno_lst.clear();
        admin.glbObj.adhar_lst.clear();
        admin.glbObj.pwd_lst.clear();
        admin.glbObj.contact_no_lst.clear();
        admin.glbObj.stud_addrs_lst.clear();
        admin.glbObj.dob_lst.clear();
        admin.glbObj.mother_name_lst.clear();
        admin.glbObj.stud_adm_no_lst.clear();
        admin.glbObj.stud_sts_no_lst.clear();
        admin.glbObj.stud_usn_no_lst.clear();
        admin.glbObj.father_name_lst.clear();
        admin.glbObj.father_contact.clear();
        admin.glbObj.mother_contact.clear();
        admin.glbObj.stud_caste_lst.clear();
        admin.glbObj.stud_income_lst.clear();
        admin.glbObj.stud_lastschl_lst.clear();
        admin.glbObj.adm_date_lst.clear();
        admin.glbObj.tlvStr2 = ""; 
        admin.glbObj.usr_lst.clear();
        admin.glbObj.adm_date_lst.clear();
        admin.glbObj.quota_lst.clear();
        admin.glbObj.prevschname_lst.clear();
        
    }

    /**
     * Removes every underscore, ampersand, caret, single quote, equals sign and at sign: "a_b@c"
     * becomes "abc".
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
     * Keeps only printable ASCII from 32 to 126 and drops single quotes and backticks, so control
     * characters and non-ASCII letters are removed. For example, "it's" followed by a tab and "ok"
     * becomes "itsok".
     */
    private String clean_string(String sname){
        int ln = sname.length();
        StringBuilder builder = new StringBuilder();
        for(int i=0;i<ln;i++){
            char charAt = sname.charAt(i);
            if(charAt < 32 || charAt > 126 || charAt == '\'' || charAt == '`') continue;
                builder.append(charAt);
        }
        return builder.toString();
    }
    
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel61;
    private javax.swing.JLabel jLabel62;
    private javax.swing.JLabel jLabel63;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JSeparator jSeparator2;
    /**
     * Row i of this table matches index i of the three cached lists, since Load adds the rows in
     * list order.
     */
    private javax.swing.JTable jTable1;
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTextField jTextField2;
    // End of variables declaration//GEN-END:variables

    
}
