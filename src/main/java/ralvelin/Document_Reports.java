/*
 * Builds a full-screen Swing window where the user picks a main unit, sub unit, batch, class and
 * section, lists the matching students, records a document request for one student and shows that
 * student's requests. Selections cascade through event handlers. The main-unit combo fills the
 * sub-unit combo from a map in admin.glbObj, and Load Batch fills the batch combo. Choosing a
 * batch clicks Load Classes, and choosing a class clicks Load Sections. Each step writes its
 * choice (instid, selected_batchid, classid) into the shared admin.glbObj, and later queries read
 * those values back, so the steps must run in that order. Queries are set in admin.glbObj.tlvStr2
 * and run by admin.get_generic_ex, which returns columns in genMap under keys "1", "2" and so on
 * and reports through admin.log.error_code; the list-backed combos start with "Select", so combo
 * index n maps to list index n-1.
 */
package ralvelin;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import tgadminlibv2.TGAdminGlobal;
import tgadminlibv2.TGAdminLib;

public class Document_Reports extends javax.swing.JFrame {
    /**
     * Uses the TGAdminLib instance held statically by New_Login_TGDashboard, so glbObj values set
     * on other screens (instid, the non-academic unit lists) are visible here, and values written
     * here are visible to them.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;
    /**
     * Copied back into admin.glbObj.inst_name when the back arrow is clicked; nothing in this
     * class assigns it after initialization.
     */
    String temp_instname = "";
    /**
     * Doc_type, Status, Usrname and Dates hold the parallel column lists from the last Load Status
     * query; Load_Status reads them at the same index to build each row of jTable2.
     */
    private List Doc_type = null;
    private List Status = null;
    private List Usrname = null;
    private List TakenNo = null;
    private List Dates = null;
    /**
     * Parallel lists for the sub units linked to the chosen main unit, filled by
     * jComboBox10ActionPerformed from a LinkedUnitsObj; index i matches jComboBox6 entry i+1, and
     * jButton5ActionPerformed reads all three with that offset.
     */
    public List linked_instid_lst=null;
    public List linked_instname_lst=null;
    public List linked_inst_cid_lst=null;
    
    /**
     * Builds the components, sizes the window to the screen, preselects the units, and only then
     * registers text for translation.
     */
    public Document_Reports() {
        initComponents();
        Toolkit toolkit;
        toolkit=Toolkit.getDefaultToolkit();
	Dimension dim=toolkit.getScreenSize();
        // pack() lays the components out first; the full-screen setSize and the maximized state
        // then replace the packed size.
        pack();
        setSize(new Dimension(dim.width, dim.height));
        this.setExtendedState(JFrame.MAXIMIZED_BOTH);
        // Replaces the EXIT_ON_CLOSE set inside initComponents because this line runs later, so
        // closing the window does nothing and the back arrow is the way out.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        this.setLocationRelativeTo(null);      
        this.setVisible(true); 
        
        // Rebuilds the main-unit combo as "Select" plus one name per unit, so entry x+1 matches
        // non_academic_instid_lst index x; the loop is bounded by the id list while reading the
        // name list, so both lists must have the same length.
        jComboBox10.removeAllItems();
        jComboBox10.addItem("Select");

        if(admin.glbObj.non_academic_instid_lst!=null){
            for(int x=0;x<admin.glbObj.non_academic_instid_lst.size();x++){
                jComboBox10.addItem(admin.glbObj.non_academic_inst_name_lst.get(x).toString());
            }
        }
        
        // Locks the combo to the mother unit; the +1 skips "Select", e.g. monther_unit_ind 0
        // selects the first real unit. setSelectedIndex fires jComboBox10ActionPerformed, which
        // fills jComboBox6 and linked_instid_lst before the checks below run.
        if(admin.glbObj.non_academic_instid_lst!=null){
            jComboBox10.setSelectedIndex(admin.glbObj.monther_unit_ind+1);
            jComboBox10.setEnabled(false);
        }else{
            // Without a unit list the combo stays on "Select"; its listener then leaves jComboBox6
            // holding a lone "Select" entry, so selecting index 0 on it below has an item to
            // select.
            jComboBox10.setSelectedIndex(0);
            jComboBox10.setEnabled(false);
        }
        
        // With exactly one linked sub unit, that unit (index 1, the first entry after "Select") is
        // selected and locked; with several, the user must choose, starting from "Select".
        if(linked_instid_lst!=null){
            if(linked_instid_lst.size()==1){
                jComboBox6.setSelectedIndex(1);
                jComboBox6.setEnabled(false);
            }else{
                 jComboBox6.setSelectedIndex(0);
            }
        }else{
            jComboBox6.setSelectedIndex(0);
        }

        // The screen id is set and this screen's labels and buttons are registered by
        // populate_lang_map before admin.do_translate runs.
        TGAdminGlobal.screenid=144;
        populate_lang_map(); 
        admin.do_translate();
    }
    /**
     * Creates every component, places it at fixed pixel positions with AbsoluteLayout inside a
     * scroll pane, and wires each control's listener to the matching handler method below.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jLabel3 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        jPanel4 = new javax.swing.JPanel();
        jButton5 = new javax.swing.JButton();
        jComboBox2 = new javax.swing.JComboBox<>();
        jButton12 = new javax.swing.JButton();
        jComboBox3 = new javax.swing.JComboBox<>();
        jButton17 = new javax.swing.JButton();
        jComboBox9 = new javax.swing.JComboBox<>();
        jLabel4 = new javax.swing.JLabel();
        jComboBox1 = new javax.swing.JComboBox<>();
        jButton4 = new javax.swing.JButton();
        DOA = new com.toedter.calendar.JDateChooser();
        jLabel6 = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jTextField2 = new javax.swing.JTextField();
        jButton8 = new javax.swing.JButton();
        jLabel5 = new javax.swing.JLabel();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jButton1 = new javax.swing.JButton();
        jPanel6 = new javax.swing.JPanel();
        jComboBox10 = new javax.swing.JComboBox<>();
        jLabel60 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jComboBox6 = new javax.swing.JComboBox<>();

        // Overwritten by the constructor's DO_NOTHING_ON_CLOSE once initComponents returns.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jScrollPane1.setPreferredSize(new java.awt.Dimension(1360, 720));

        jPanel1.setBackground(new java.awt.Color(102, 102, 102));
        jPanel1.setMinimumSize(new java.awt.Dimension(27, 27));
        // The content panel prefers 1360 by 760 inside a scroll pane of 1360 by 720, so a smaller
        // window shows scroll bars instead of squeezing the fixed-position layout.
        jPanel1.setPreferredSize(new java.awt.Dimension(1360, 760));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel3.setFont(new java.awt.Font("Arial Unicode MS", 1, 20)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(255, 255, 255));
        jLabel3.setText("DOCUMENT REPORTS");
        jPanel1.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(541, 13, -1, 30));

        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel1.setText("jLabel1");
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 50, 49));

        jPanel4.setBackground(new java.awt.Color(102, 102, 102));
        jPanel4.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel4.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton5.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jButton5.setText("Load Batch");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 20, 160, 31));

        jComboBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });
        jPanel4.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(250, 20, 260, 30));

        jButton12.setFont(new java.awt.Font("Arial Unicode MS", 1, 16)); // NOI18N
        jButton12.setText("Load Classes");
        jButton12.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton12ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton12, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 70, 160, 35));

        jComboBox3.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jComboBox3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox3ActionPerformed(evt);
            }
        });
        jPanel4.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(250, 70, 260, 33));

        jButton17.setFont(new java.awt.Font("Arial Unicode MS", 1, 16)); // NOI18N
        jButton17.setText("Load Sections");
        jButton17.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton17ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton17, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 130, 160, 33));

        jComboBox9.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jComboBox9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox9ActionPerformed(evt);
            }
        });
        jPanel4.add(jComboBox9, new org.netbeans.lib.awtextra.AbsoluteConstraints(250, 130, 260, 33));

        jLabel4.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(255, 255, 255));
        jLabel4.setText("ISSUE DATE  :");
        jPanel4.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 250, 110, 30));

        // Index 0 is the placeholder; jButton4ActionPerformed stores the selected item's text,
        // upper-cased and trimmed, as the doctype.
        jComboBox1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "SELECT DOCUMENT TYPE", "TRANSFER CERTIFICATE", "PROVISIONAL DIPLOMA CERTIFICATE", "STUDY CERTIFICATE", "CHARACTER CERTIFICATE", "INWARD/OUTWARD", "BONIFIED CERTIFICATE", "NO OBJECTION CERTIFICATE", "RELIEVE ORDER", "EXPERIENCE CERTIFICATE" }));
        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        jPanel4.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(250, 200, 260, 30));

        jButton4.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jButton4.setText("GET REPORT");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 330, 120, 30));

        // Same yyyy-MM-dd pattern that jButton4ActionPerformed uses when it formats the issue date
        // for the insert.
        DOA.setDateFormatString("yyyy-MM-dd");
        DOA.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jPanel4.add(DOA, new org.netbeans.lib.awtextra.AbsoluteConstraints(250, 250, 180, 30));

        jLabel6.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel6.setForeground(new java.awt.Color(255, 255, 255));
        jLabel6.setText("DOCUMENT TYPE :");
        jPanel4.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 200, 140, 30));

        jPanel1.add(jPanel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 120, 560, 400));

        jPanel2.setBackground(new java.awt.Color(102, 102, 102));
        jPanel2.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // Column 4 (UID) holds the usrid that jButton4ActionPerformed and jButton1ActionPerformed
        // read from the selected row; column 3 holds the student id.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SLNo", "Student Name", "Roll No", "STUD ID", "UID", "Counsellor"
            }
        ));
        jScrollPane2.setViewportView(jTable1);

        jPanel2.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 100, 627, 290));
        jPanel2.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 50, 332, 30));

        jButton8.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jButton8.setText("Load Students");
        jButton8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton8ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton8, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 50, -1, 30));

        jLabel5.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel5.setForeground(new java.awt.Color(255, 255, 255));
        jLabel5.setText("Student Panel");
        jPanel2.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(330, 10, 109, 20));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, 120, 683, 400));

        jTable2.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jTable2.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Sr No", "Student Name", "Request Status", "Type Of Document", "Taken Date"
            }
        ) {
            // All five columns are read-only, so the status table only displays rows built by
            // Load_Status.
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
        // The model above has five columns; the first is held between 40 and 60 pixels wide for
        // the serial number.
        if (jTable2.getColumnModel().getColumnCount() > 0) {
            jTable2.getColumnModel().getColumn(0).setMinWidth(40);
            jTable2.getColumnModel().getColumn(0).setMaxWidth(60);
        }

        jPanel1.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(330, 530, 830, 200));

        jButton1.setFont(new java.awt.Font("Arial Unicode MS", 0, 11)); // NOI18N
        jButton1.setText("Load Status");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(220, 530, -1, 30));

        jPanel6.setBackground(new java.awt.Color(102, 102, 102));
        jPanel6.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel6.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // Main-unit combo; its listener rebuilds the sub-unit combo on each selection event,
        // including the programmatic ones in the constructor.
        jComboBox10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox10ActionPerformed(evt);
            }
        });
        jPanel6.add(jComboBox10, new org.netbeans.lib.awtextra.AbsoluteConstraints(84, 14, 450, 30));

        jLabel60.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel60.setForeground(new java.awt.Color(255, 255, 255));
        jLabel60.setText("Sub Unit:");
        jPanel6.add(jLabel60, new org.netbeans.lib.awtextra.AbsoluteConstraints(550, 14, 60, 30));

        jLabel8.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel8.setForeground(new java.awt.Color(255, 255, 255));
        jLabel8.setText("Main Unit");
        jPanel6.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(12, 13, 62, 31));

        // The sub-unit combo has no listener; its index is read only when Load Batch is pressed.
        jPanel6.add(jComboBox6, new org.netbeans.lib.awtextra.AbsoluteConstraints(624, 14, 590, 30));

        jPanel1.add(jPanel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 50, 1250, 60));

        jScrollPane1.setViewportView(jPanel1);

        // GroupLayout stretches the scroll pane to fill the frame in both directions.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 1350, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Returns to New_Student_Reports; instid and inst_name are restored before the enabled check,
     * so a repeated click re-applies them as well.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel1MouseClicked
        // Resets instid from temp_instid_stud_search, replacing the sub-unit instid written by
        // jButton5ActionPerformed.
        admin.glbObj.instid = admin.glbObj.temp_instid_stud_search;//for showing the back instname in student panel
        admin.glbObj.inst_name = temp_instname;
        System.out.println("admin.glbObj.instid="+admin.glbObj.instid);
        System.out.println("admin.glbObj.inst_name="+admin.glbObj.inst_name);
        // The first click disables the label, so a second click that arrives before this window
        // hides returns here and does not open another New_Student_Reports.
        if (!jLabel1.isEnabled()) {
            return;
        }
        jLabel1.setEnabled(false);
        // The next screen is shown before this one hides; this frame is hidden, not disposed.
        New_Student_Reports obj = new New_Student_Reports();
        obj.setVisible(true);
        this.setVisible(false);
        
    }//GEN-LAST:event_jLabel1MouseClicked

    /**
     * Loads the active students of the chosen batch, class and section, optionally narrowed by
     * name, into jTable1.
     */
    private void jButton8ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton8ActionPerformed
        String filter = "";
        String batchid = "";
        String classid = "";
        String classname = "";
        // These checks only test for a null selection; the batch and class values in the filter
        // come from admin.glbObj (selected_batchid from jButton12ActionPerformed, classid from
        // jComboBox3ActionPerformed), not from the combo text.
        if ( jComboBox2.getSelectedItem() == null ){
            JOptionPane.showMessageDialog(null, "Please Select Batch");
            return;
        }
        // Each clause begins with " and" so the finished filter can be appended directly after the
        // fixed where clause of the query below.
        filter += " and batchid='" + admin.glbObj.selected_batchid + "'";
        classid = admin.glbObj.classid;
        if (jComboBox3.getSelectedItem()!=null){
            classname = jComboBox3.getSelectedItem().toString();
            filter += "  and classid='" + classid + "'";
        }else{
            JOptionPane.showMessageDialog(null,"Please Select Class");
            return;
        }
        if ( jComboBox9.getSelectedItem() ==null ){
            JOptionPane.showMessageDialog(null, "Please Select Section");
            return;
        }
        // Sections are matched by their description text (secdesc) taken from the combo and passed
        // through sql_text.
        filter += "  and secdesc='" + sql_text(jComboBox9.getSelectedItem().toString()) + "'";
        // An empty search box adds no name clause; otherwise ilike matches the text anywhere in
        // usrname regardless of case, e.g. "ram" matches "Sriram".
        String srch = jTextField2.getText();
        if( !srch.isEmpty()){
            // quotes are doubled so the search text stays inside the SQL literal
            filter += "  and usrname ilike ('%"+ sql_text(srch) +"%') ";
        }
        // Counsellors are loaded for the current instid before the rows are built, and get_couname
        // then converts each couid into the name shown in the Counsellor column.
        admin.load_counsellor(admin.glbObj.instid);
        // Selects studid, usrid, rollno, usrname and couid in that order; genMap returns them
        // under keys "1" to "5" by position, which the reads below depend on. Rows are limited to
        // ctype '0' and student status '1', sorted by name.
        admin.glbObj.tlvStr2="select studid,tstudenttbl.usrid,rollno,usrname,couid from trueguide.tstudenttbl,trueguide.tusertbl where  ctype='0' and tstudenttbl.usrid=tusertbl.usrid and tstudenttbl.status='1' "
                + filter + " order by usrname";
        admin.get_generic_ex("");
        // Error code 2 is treated as an empty result: the message is shown and the previous table
        // contents stay on screen.
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found , see if you have missed migration or Teachers didnt bind concepts to questions ");
            return;
        }
        List stuudid_lst = (List) admin.glbObj.genMap.get("1");
        List uid_lst = (List) admin.glbObj.genMap.get("2");
        List rollno_lst = (List) admin.glbObj.genMap.get("3");
        List uname_lst = (List) admin.glbObj.genMap.get("4");
        List couid_lst = (List) admin.glbObj.genMap.get("5");
        // Rows are removed from the front until the model is empty, then rebuilt; SLNo is i+1, so
        // the first student is numbered 1.
        DefaultTableModel model = (DefaultTableModel)jTable1.getModel();
        while(model.getRowCount() > 0){
            model.removeRow(0);
        }
        // The null check ends the loop at once when key "1" is missing from genMap.
        for(int i = 0;stuudid_lst != null && i < stuudid_lst.size() ; i++ ){
            model.addRow(new Object[]{i+1, uname_lst.get(i).toString(),rollno_lst.get(i).toString(),stuudid_lst.get(i).toString(),uid_lst.get(i).toString(),
            admin.get_couname(couid_lst.get(i).toString())});
        }
    }//GEN-LAST:event_jButton8ActionPerformed

    /**
     * Loads the classes of the selected batch in the current instid into jComboBox3.
     */
    private void jButton12ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton12ActionPerformed
        int ind = jComboBox2.getSelectedIndex(); //extract index of batch

        // Index 0 is "Select" and -1 means an empty combo; either stops the method before the ind
        // - 1 lookup below.
        if (ind == 0 || ind == -1) {
            JOptionPane.showMessageDialog(null, "Please select the batch first!!");
            return;
        }

        // Combo index n maps to batchid_lst index n-1, e.g. index 3 picks batchid_lst.get(2);
        // later queries on this screen use this id.
        admin.glbObj.selected_batchid = admin.glbObj.batchid_lst.get(ind - 1).toString();

        // Joins batch, institute-class and class tables, casting tinstclasstbl.batchid to integer
        // to compare it with tbatchtbl.batchid; sorting by classid fixes the combo order.
        String q = "select tinstclasstbl.classid,classname,op,batch from trueguide.tbatchtbl,trueguide.tinstclasstbl,trueguide.pclasstbl where tbatchtbl.batchid=cast (tinstclasstbl.batchid  as integer) and tinstclasstbl.classid=pclasstbl.classid and tinstclasstbl.instid='" + admin.glbObj.instid + "' and ctype='0'  and tbatchtbl.batchid='" + admin.glbObj.selected_batchid + "' order by tinstclasstbl.classid ";
        admin.glbObj.tlvStr2 = q;

        admin.get_generic_ex("");

        // Four parallel lists by key position: classid, classname, op, batch;
        // jComboBox3ActionPerformed reads classid_lst with the same one-off index.
        admin.glbObj.classid_lst = (List) admin.glbObj.genMap.get("1");
        admin.glbObj.class_names_list = (List) admin.glbObj.genMap.get("2");
        admin.glbObj.class_op_lst = (List) admin.glbObj.genMap.get("3");

        admin.glbObj.batch_name_lst = (List) admin.glbObj.genMap.get("4");

        // Rebuilding the combo can fire jComboBox3's listener; with no real class selected it only
        // resets classid to "-1".
        jComboBox3.removeAllItems();

        jComboBox3.addItem("Select");// adding the all select option
        for (int i = 0; i < admin.glbObj.class_names_list.size(); i++) {
            // op "1" adds the prefix "DETAINED: ", "0" adds "DELAYED: ", and any other value shows
            // the plain name; each entry ends with the batch name in parentheses, e.g. op "0"
            // gives "DELAYED: <class>(<batch>)".
            if (admin.glbObj.class_op_lst.get(i).toString().equals("1")) {
                jComboBox3.addItem("DETAINED: " + admin.glbObj.class_names_list.get(i).toString() + "(" + admin.glbObj.batch_name_lst.get(i).toString() + ")");
            } else if (admin.glbObj.class_op_lst.get(i).toString().equals("0"))
            {
                jComboBox3.addItem("DELAYED: " + admin.glbObj.class_names_list.get(i).toString() + "(" + admin.glbObj.batch_name_lst.get(i).toString() + ")");
            } else {
                jComboBox3.addItem(admin.glbObj.class_names_list.get(i).toString() + "(" + admin.glbObj.batch_name_lst.get(i).toString() + ")");
            }

        }
        // Selecting "Select" fires jComboBox3ActionPerformed with index 0, leaving classid at "-1"
        // until a class is picked.
        jComboBox3.setSelectedIndex(0);
    }//GEN-LAST:event_jButton12ActionPerformed

    /**
     * Maps the selected class to admin.glbObj.classid and loads its sections.
     */
    private void jComboBox3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox3ActionPerformed
        // Cleared first, so "Select" or an empty combo never leaves a previous class id in place.
        admin.glbObj.classid = "-1";
        int ind = jComboBox3.getSelectedIndex(); //extract index of class
        if (ind > 0) {
            // Offset by one for "Select"; doClick runs jButton17ActionPerformed on this thread
            // before returning, so sections load for the classid just stored.
            jComboBox9.removeAllItems();
            admin.glbObj.classid = admin.glbObj.classid_lst.get(ind - 1).toString();
            jButton17.doClick();
        }
    }//GEN-LAST:event_jComboBox3ActionPerformed

    /**
     * Loads sections for the selected_batchid, instid and classid held in glbObj, so it needs
     * jButton12ActionPerformed and jComboBox3ActionPerformed to have run first; only sections with
     * formed='0' are listed.
     */
    private void jButton17ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton17ActionPerformed
        admin.glbObj.tlvStr2 = "select clasecid,secdesc From trueguide.tbatchtbl,trueguide.tclasectbl where tbatchtbl.batchid=tclasectbl.batchid and tbatchtbl.batchid = '" + admin.glbObj.selected_batchid + "' and tclasectbl.instid='" + admin.glbObj.instid + "' and classid='" + admin.glbObj.classid + "' and formed='0'";
        admin.get_generic_ex("");

        admin.glbObj.sec_id_lst = (List) admin.glbObj.genMap.get("1");
        admin.glbObj.sec_desc_batch_lst = (List) admin.glbObj.genMap.get("2");

        // Combo entry i+1 matches index i of sec_id_lst and sec_desc_batch_lst.
        jComboBox9.removeAllItems();
        jComboBox9.addItem("Select");

        for (int i = 0; i < admin.glbObj.sec_id_lst.size(); i++) {
            jComboBox9.addItem(admin.glbObj.sec_desc_batch_lst.get(i).toString());

        }
    }//GEN-LAST:event_jButton17ActionPerformed

    /**
     * secid_cur is reset to "-1" and set only for a real section (index above 0), from
     * sec_desc_batch_lst with the one-off index.
     */
    private void jComboBox9ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox9ActionPerformed
        admin.glbObj.secid_cur = "-1";
        int ind = jComboBox9.getSelectedIndex();
        if (ind > 0) {
            admin.glbObj.secid_cur = admin.glbObj.sec_desc_batch_lst.get(ind - 1).toString();
        }
    }//GEN-LAST:event_jComboBox9ActionPerformed

    /**
     * A real batch reloads classes through jButton12; "Select" (0) and -1 are ignored, so
     * rebuilding the batch combo in jButton5ActionPerformed loads no classes until a batch is
     * chosen.
     */
    private void jComboBox2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox2ActionPerformed
        int ind = jComboBox2.getSelectedIndex();
        if (ind > 0) {

            jComboBox3.removeAll();
            jButton12.doClick();
        }
    }//GEN-LAST:event_jComboBox2ActionPerformed

    /**
     * Checks the main and sub unit, switches admin.glbObj to the chosen sub unit, and loads its
     * batches into jComboBox2.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton5ActionPerformed
        int non_acm_ind = jComboBox10.getSelectedIndex();  //this is for mother unit
        if (non_acm_ind == 0 || non_acm_ind == -1) {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE MAIN UNIT");
            return;
        }
        // Offset by one for "Select": index 2 picks non_academic_instid_lst.get(1).
        admin.glbObj.non_academic_instid_cur = admin.glbObj.non_academic_instid_lst.get(non_acm_ind - 1).toString();

        int inst_ind = jComboBox6.getSelectedIndex();//instid
        if (inst_ind == 0 || inst_ind == -1) {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE SUB UNIT");
            return;
        }
        // From here on instid names the chosen sub unit and later queries filter by it; all four
        // values come from the parallel lists filled by jComboBox10ActionPerformed.
        admin.glbObj.instid = linked_instid_lst.get(inst_ind - 1).toString();
        admin.glbObj.linked_inst_cid_cur=linked_inst_cid_lst.get(inst_ind - 1).toString();
        admin.glbObj.inst_name=linked_instname_lst.get(inst_ind - 1).toString();
        admin.glbObj.linked_instname=linked_instname_lst.get(inst_ind - 1).toString();
        //loading the academic years
        admin.glbObj.tlvStr2 = "select batchid,status,year,prev,next from trueguide.tbatchtbl where instid="+admin.glbObj.instid+" order by srno desc ";
        // Batches come back newest first (srno descending) in the columns batchid, status, year,
        // prev and next.
        admin.get_generic_ex("");

        // Code 2 is treated as no batches: the combo is reset to a lone "Select" so batches of a
        // previous sub unit can't be picked. Other non-zero codes show the code and leave the
        // combo unchanged.
        if (admin.log.error_code == 2) {
            jComboBox2.removeAllItems();
            jComboBox2.addItem("Select");
            JOptionPane.showMessageDialog(null, "NO ACADEMIC YEARS FOUND");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ERROR CODE:" + admin.log.error_code);
            return;
        }
        admin.glbObj.noti_batchid_lst = (List) admin.glbObj.genMap.get("1");
        admin.glbObj.status_lst = (List) admin.glbObj.genMap.get("2");
        admin.glbObj.btc_year_lst = (List) admin.glbObj.genMap.get("3");
        admin.glbObj.prevbatch_lst = (List) admin.glbObj.genMap.get("4");
        admin.glbObj.next_batchid_lst = (List) admin.glbObj.genMap.get("5");
        
        // The chained assignment makes batchid_lst_opt, batchid_batchname and batchid_lst refer to
        // the same list object as noti_batchid_lst; jButton12ActionPerformed reads batchid_lst.
        admin.glbObj.batchid_lst_opt = admin.glbObj.batchid_batchname = admin.glbObj.batchid_lst = admin.glbObj.noti_batchid_lst;
        admin.glbObj.noti_batch_stats_lst = admin.glbObj.status_lst;
        admin.glbObj.noti_btc_year_lst = admin.glbObj.btc_year_lst;
        jComboBox2.removeAllItems();
        jComboBox2.addItem("Select");
        // prev is tested before status, so a batch with prev "1" shows "- DATA ENTRY" even when
        // its status is "2"; combo entry i+1 matches batchid_lst index i.
        for (int i = 0; i < admin.glbObj.batchid_lst.size(); i++) {

            if (admin.glbObj.prevbatch_lst.get(i).toString().equals("1")) {
               jComboBox2.addItem(admin.glbObj.btc_year_lst.get(i).toString()+"- DATA ENTRY" );
            } else if (admin.glbObj.status_lst.get(i).toString().equals("2")) {
                jComboBox2.addItem(admin.glbObj.btc_year_lst.get(i).toString()+"- LATEST BATCH");
            } else {
                jComboBox2.addItem(admin.glbObj.btc_year_lst.get(i).toString());
            }
        }
    }//GEN-LAST:event_jButton5ActionPerformed

    /**
     * Records a document request for the selected student and then refreshes the status table.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton4ActionPerformed
        int ind = jTable1.getSelectedRow();
        // getSelectedRow returns -1 when no row is selected.
        if ( ind  < 0){
             JOptionPane.showMessageDialog(null, "Select The Student From Below Table");
             return;
        }
        // Column 4 of jTable1 is the UID (usrid) filled by jButton8ActionPerformed.
        String uid = jTable1.getValueAt(ind , 4 ).toString();
        String Type = "";
        String Key = "";
        // The document type is the combo text itself, e.g. "STUDY CERTIFICATE".
        Type = jComboBox1.getSelectedItem().toString().toUpperCase().trim();
        Date doa_date = DOA.getDate();
        SimpleDateFormat myformat1 = new SimpleDateFormat("yyyy-MM-dd");
        // Checked before format is called, since formatting a null Date throws.
        if(doa_date == null){
            JOptionPane.showMessageDialog(null, "Please Select Issue Date");
            return;
        }
        admin.glbObj.date_cur = myformat1.format(doa_date);        
        // Joins usrid and type, e.g. uid "57" and "STUDY CERTIFICATE" give "57-STUDY CERTIFICATE".
        Key = uid + "-" + Type ;
        
        // A PostgreSQL upsert on key: the first request inserts a row with status '1' and the
        // issue date; a later request for the same usrid and type updates only status and doctype,
        // so the stored date, batch and class stay from the first insert. Each value passes
        // through sql_text.
        String q = "insert into trueguide.tdocreqtbl (status,instid,classid,usrid,batchid,doctype,key,date) values ('1','"+sql_text(admin.glbObj.instid)+"','"+sql_text(admin.glbObj.classid)+"','"+sql_text(uid)+"','"+sql_text(admin.glbObj.selected_batchid)+"','"+sql_text(Type)+"','"+sql_text(Key)+"','"+sql_text(admin.glbObj.date_cur)+"')"
                + " on conflict (key) do update set status='1',doctype='"+sql_text(Type)+"'";
        admin.non_select(q);
        // On success the Load Status button is clicked so jTable2 shows the new request;
        // jButton1ActionPerformed reads the same selected jTable1 row.
        if(admin.log.error_code==0){
            JOptionPane.showMessageDialog(null,"Request Approved");
            jButton1.doClick();
            return;
        }
        if(admin.log.error_code!=0){
            JOptionPane.showMessageDialog(null,"Something Went Wrong");
            return;
        }
        if(admin.log.error_code == 101){
            JOptionPane.showMessageDialog(null, "No Internet Connection");
            return;
        }
        String head = "";
        int indx = jComboBox1.getSelectedIndex();
        if ( indx == 1 ){
            head = "TRANSFER CERTIFICATE";
        }
        if ( indx == 1 ){
            admin.glbObj.tlvStr2 = "";
            admin.get_generic_ex("");
            String tableStr = "<br><br><center><b><h1> " + head
                    + " </b></h1></center><table style=\"width:100%\" border=\"1\">\n";
            tableStr += "<tr><td><b> 1) Name of the Candidate : <u><b><font size=\"3\"><i><strong>" + admin.glbObj.Fullname + "</i></strong></font></b></u></b></td></tr>";
            tableStr += "<tr><td><b> 2) Father Name : <u><b><font size=\"3\"><i><strong>" + admin.glbObj.fathername + "</i></strong></font></b></u></b></td></tr>";
            tableStr += "<tr><td><b> 3) Religion & Caste : <u><b><font size=\"3\"><i><strong>" + admin.glbObj.inst_name + "</i></strong></font></b></u></b></td></tr>";
            tableStr += "<tr><td><b> 4) Date of Birth As Per college Record : <u><b><font size=\"3\"><i><strong>" + admin.glbObj.inst_name + "</i></strong></font></b></u></b></td></tr>";
            tableStr += "<tr><td><b> 5) Date of Admission of the Institute : <u><b><font size=\"3\"><i><strong>" + admin.glbObj.inst_name + "</i></strong></font></b></u></b></td></tr>";
            tableStr += "<tr><td><b> 6) Date of Leaving School : <u><b><font size=\"3\"><i><strong>" + admin.glbObj.inst_name + "</i></strong></font></b></u></b></td></tr>";
            tableStr += "<tr><td><b> 7) Course of Which Studying : <u><b><font size=\"3\"><i><strong>" + admin.glbObj.inst_name + "</i></strong></font></b></u></b></td></tr>";
            tableStr += "<tr><td><b> 8) Class At Which Studying at the time of leaving : <u><b><font size=\"3\"><i><strong>" + admin.glbObj.inst_name + "</i></strong></font></b></u></b></td></tr>";
            tableStr += "<tr><td><b> 9) Whether qualified for promotion to the next Higher Class : <u><b><font size=\"3\"><i><strong>" + admin.glbObj.inst_name + "</i></strong></font></b></u></b></td></tr>";
            tableStr += "<tr><td><b> 10) Whether he has paid all : <u><b><font size=\"3\"><i><strong>" + admin.glbObj.inst_name + "</i></strong></font></b></u></b></td></tr>";
            tableStr += "<tr><td><b> &nbsp; &nbsp;&nbsp;&nbsp;&nbsp; a) Institute dues : <u><b><font size=\"3\"><i><strong>" + admin.glbObj.inst_name + "</i></strong></font></b></u></b></td></tr>";
            tableStr += "<tr><td><b> &nbsp; &nbsp;&nbsp;&nbsp;&nbsp; b) Institute hostel dues : <u><b><font size=\"3\"><i><strong>" + admin.glbObj.inst_name + "</i></strong></font></b></u></b></td></tr>";
            tableStr += "<tr><td><b> 11) Whether he has returned books of Library : <u><b><font size=\"3\"><i><strong>" + admin.glbObj.inst_name + "</i></strong></font></b></u></b></td></tr>";
            tableStr += "<tr><td><b> 12) Conduct of the candidate : <u><b><font size=\"3\"><i><strong>" + admin.glbObj.inst_name + "</i></strong></font></b></u></b></td></tr>";
            tableStr += "<tr><td><b> 13) Remarks : <u><b><font size=\"3\"><i><strong>" + admin.glbObj.inst_name + "</i></strong></font></b></u></b></td></tr>";
            tableStr += "</center></table>";
            String fileName = "Transfer_Certificate.html";
            admin.glbObj.filepath = "./PDJ_TRansfer_certificate_report./" ;
            admin.glbObj.htmlPath = admin.glbObj.filepath + fileName;
            admin.create_report_new(tableStr);
                try {
                    HtmlEditorKitTest obj = new HtmlEditorKitTest(admin.glbObj.htmlPath);
                } catch (URISyntaxException ex) {
                    Logger.getLogger(SMS_Reports.class.getName()).log(Level.SEVERE, null, ex);
                }
        }
    }//GEN-LAST:event_jButton4ActionPerformed

    private void jTable2MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable2MouseClicked
    }//GEN-LAST:event_jTable2MouseClicked

    /**
     * Lists the selected student's document requests for the current instid, classid and batch in
     * jTable2.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        int ind = jTable1.getSelectedRow();
        if ( ind < 0 ){
            JOptionPane.showMessageDialog(null,"Select The Student From Below Table");
            return;
        }
        String uid = jTable1.getValueAt(ind, 4).toString();
        // Columns come back as doctype, status, usrname and date, which genMap keys "1" to "4"
        // follow below.
        admin.glbObj.tlvStr2 = "select doctype,tdocreqtbl.status,usrname,date from trueguide.tdocreqtbl,trueguide.tusertbl where tdocreqtbl.usrid=tusertbl.usrid and instid='"+sql_text(admin.glbObj.instid)+"' and classid='"+sql_text(admin.glbObj.classid)+"' and batchid='"+sql_text(admin.glbObj.selected_batchid)+"' and tdocreqtbl.usrid='"+sql_text(uid)+"'";
        admin.get_generic_ex("");
         // Code 2 means the student has no requests; the old rows of jTable2 stay on screen.
         if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong");
            return;
        }
        if(admin.log.error_code == 101){
            JOptionPane.showMessageDialog(null, "No Internet Connection");
            return;
        }
        // Kept in fields so Load_Status can read them without parameters.
        Doc_type = (List) admin.glbObj.genMap.get("1");
        Status = (List)  admin.glbObj.genMap.get("2");
        Usrname  = (List) admin.glbObj.genMap.get("3");
        Dates = (List) admin.glbObj.genMap.get("4");
        Load_Status();
    }//GEN-LAST:event_jButton1ActionPerformed

    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox1ActionPerformed

    }//GEN-LAST:event_jComboBox1ActionPerformed
    
    /**
     * Rebuilds the sub-unit combo for the chosen main unit.
     */
    private void jComboBox10ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox10ActionPerformed
        int ind = jComboBox10.getSelectedIndex();
        // "Select" clears non_acm_inst_combo and leaves the sub-unit combo with only "Select".
        if (ind==0){
            admin.glbObj.non_acm_inst_combo=0;
            jComboBox6.removeAllItems();
            jComboBox6.addItem("Select");
        }
        if (ind > 0 ) {            
            // Offset by one for "Select".
            String non_acm_instid = admin.glbObj.non_academic_instid_lst.get(ind - 1).toString();
           
            // The key joins the unit id and prev_cur with "-", e.g. unit "12" and prev_cur "1"
            // give "12-1"; the value holds three parallel lists of linked units.
            LinkedUnitsObj obj =(LinkedUnitsObj) admin.glbObj.non_academic_unit_to_inst_details_map.get(non_acm_instid+"-"+admin.glbObj.prev_cur);
            
            if (obj!=null){
               linked_instid_lst=obj.LinkedInstid;
                linked_instname_lst=obj.LinkedInstNames;
                linked_inst_cid_lst=obj.LinkedInstCid;   
                
                jComboBox6.removeAllItems();
                jComboBox6.addItem("Select");
            
                // Names are added in list order, so combo entry x+1 matches index x of all three
                // lists, as jButton5ActionPerformed expects.
                for(int x=0;x<linked_instid_lst.size();x++){
                    jComboBox6.addItem(linked_instname_lst.get(x).toString());
                }
            }else{
                // With no entry for this key the sub-unit combo holds only "Select", and Load
                // Batch stops at its sub-unit check.
                jComboBox6.removeAllItems();
                jComboBox6.addItem("Select");
                    
                JOptionPane.showMessageDialog(null, "No, Institution Operation Allotted To You, Please Contact Main Admin..");
            } 
            
        }  
    }//GEN-LAST:event_jComboBox10ActionPerformed
    
    /**
     * Clears the shared static language maps, then registers this screen's labels through
     * add_lable and buttons through add_button under ids 1 to 12.
     */
    private void populate_lang_map( ){
         TGAdminGlobal.langObj.clear();
         TGAdminGlobal.langObjType.clear();
        
        admin.add_lable(1, jLabel3);
        admin.add_lable(2, jLabel8);
        admin.add_lable(3, jLabel60);
        admin.add_button(4, jButton5);
        admin.add_button(5, jButton12);
        admin.add_button(6, jButton17);
        admin.add_lable(7, jLabel6);
        admin.add_lable(8, jLabel4);
        admin.add_button(9, jButton4);
        admin.add_lable(10, jLabel5);
        admin.add_button(11, jButton8);
        admin.add_button(12, jButton1);
    }

    /**
     * Standalone launcher: selects Nimbus when it is installed (otherwise the default look and
     * feel stays), logs any failure, and opens the window on the event dispatch thread.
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
            java.util.logging.Logger.getLogger(Document_Reports.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Document_Reports.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Document_Reports.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Document_Reports.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // The constructor already calls setVisible(true), so this call repeats it.
                new Document_Reports().setVisible(true);
            }
        });
    }
    // quotes are doubled so the text stays inside the SQL literal
    private static String sql_text(String s) {
        // "O'Neil" becomes "O''Neil"; null is returned unchanged, and concatenating it into a
        // query yields the text null.
        return s == null ? null : s.replace("'", "''");
    }
    /**
     * Clears jTable2 and adds one row per request from the four lists set by
     * jButton1ActionPerformed, with Sr No counting from 1.
     */
    private void Load_Status( ){
        int Cnt = 0;
        DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
        while(model.getRowCount() > 0){
            model.removeRow(0);
        }
        for (int i = 0; i < Status.size() && Status != null  ; i++) {            
            // Row order differs from query order: name (key "3"), status ("2"), type ("1"), date
            // ("4"); all four lists must have the same length.
            model.addRow(new Object[]{i+1,Usrname.get(i).toString(),Status.get(i).toString(),Doc_type.get(i).toString(),Dates.get(i).toString()});
        }
    }
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private com.toedter.calendar.JDateChooser DOA;
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton12;
    private javax.swing.JButton jButton17;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton8;
    private javax.swing.JComboBox jComboBox1;
    private javax.swing.JComboBox jComboBox10;
    private javax.swing.JComboBox jComboBox2;
    private javax.swing.JComboBox<String> jComboBox3;
    private javax.swing.JComboBox jComboBox6;
    private javax.swing.JComboBox<String> jComboBox9;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel60;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel6;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JTable jTable1;
    private javax.swing.JTable jTable2;
    private javax.swing.JTextField jTextField2;
    // End of variables declaration//GEN-END:variables
}
